/*
 * Copies one accused person's stored description into display widgets for read-only viewing.
 * setPhysicalDescForUnknown reads an AccusedDetailsDto and its PhysicalInformationDto and writes
 * each string value into a fixed slot of the label arrays, usually as both text and tooltip.
 * Identification marks become numbered rows of a table model. Gender, poxpitted and clothing
 * values go to radio buttons and to the clothes panel. Every widget field must be assigned, and
 * each array must be long enough for its fixed indices, before the method runs; actionPerformed
 * takes no action.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;

public class FirSearchAccused implements FIRInterface, ActionListener {

	/**
	 * Receives one seven-column row per identification mark: a running number, then moles, black
	 * marks, scar marks, burn marks, leucoderma and tatto marks in that order.
	 */
	DefaultTableModel multipleIdentityModel;
	/**
	 * Its row count is read when numbering new rows, and it carries the hover listener that shows
	 * each cell's value as a tooltip.
	 */
	JTable multipleIdentityTable;
	private JLabel accBodyBuildFatCombo;
	private JLabel accComplexionFairCombo;
	/**
	 * Only slots 2 to 5 and 7 to 11 are written, so the array needs at least 12 elements; slots 0,
	 * 1 and 6 keep whatever they already hold.
	 */
	private JLabel[] accGenralFaceCombo;
	/**
	 * Slots 3 to 17 are written, so at least 18 elements are needed or an
	 * ArrayIndexOutOfBoundsException is thrown.
	 */
	private JLabel[] accGenralDeformitiesCombo;
	/**
	 * Slots 2 to 10 are written, so at least 11 elements are needed.
	 */
	private JLabel[] accGenralEyesCombo;
	/**
	 * Slots 2 to 9 are written, so at least 10 elements are needed.
	 */
	private JLabel[] accGenralHairCombo;
	/**
	 * Only slots 2 and 3 are written, so at least 4 elements are needed.
	 */
	private JLabel[] accGenralHabitsSpeechCombo;
	/**
	 * Only slot 8 is written, with the blood group name, so at least 9 elements are needed.
	 */
	private JLabel[] accOtherInfoIdentiMarksCombo;
	/**
	 * Its male and female radio buttons and clotehsWornCombo slots 1 to 7 are set directly, so
	 * that array must have at least 8 elements.
	 */
	PhysicalDescClothesPanel physicalDescClothesPanel;
	private JTextArea accOtherInfoOthersTextarea;
	/**
	 * Shows the height-from value and its paired field shows height-to; a stored string of "0" is
	 * treated as not recorded and leaves the label unchanged.
	 */
	private JLabel heightRangeTextField2;
	private JLabel heightRangeTextField3;
	/**
	 * The loader selects at most one of this pair, depending on whether the poxpitted code is 0 or
	 * 1.
	 */
	private JRadioButton accGenralPoxpittedYesRadioBtn,
			accusedGenralPoxpittedNoRadioBtn;
	private JLabel genderCombo;
	private JLabel ageRangeFrom;
	private JLabel ageRangeTo;

	/**
	 * Fills the physical description widgets (build, face, eyes, hair,
	 * deformities, clothing and other identifying marks) from an accused
	 * record.
	 */
	public void setPhysicalDescForUnknown(AccusedDetailsDto tFirAccusedInfo) {
		// Fetched once and used for most of the fields below; the poxpitted and other-info steps
		// call the same getter again.
		PhysicalInformationDto physicalInformationDto = tFirAccusedInfo
				.getAccusedPhysicalInfomation();

		// Each value is written as text and as tooltip, so the full value stays readable on hover
		// when the label is too narrow; a null value clears the text and removes the tooltip.
		accBodyBuildFatCombo.setText(physicalInformationDto
				.getSbodyBuildType());
		accBodyBuildFatCombo.setToolTipText(physicalInformationDto
				.getSbodyBuildType());

		accComplexionFairCombo.setText(physicalInformationDto
				.getsBodyComplexionType());
		accComplexionFairCombo.setToolTipText(physicalInformationDto
				.getsBodyComplexionType());

		// Gender and age are filled only when isAccusedKnownUnknown() returns false; otherwise
		// these three labels keep what they held before.
		if (!tFirAccusedInfo.isAccusedKnownUnknown()) {	
		genderCombo.setText(tFirAccusedInfo.getPersonalInfoDto().getGender());
		genderCombo.setToolTipText(tFirAccusedInfo.getPersonalInfoDto()
				.getGender());

		// An age of 0 counts as not recorded and leaves its label untouched; for example, ageFrom
		// 25 with ageTo 0 shows "25" in the from label and changes nothing in the to label.
		if (tFirAccusedInfo.getPersonalInfoDto().getAgeFrom() != 0) {
			ageRangeFrom.setText(String.valueOf(tFirAccusedInfo
					.getPersonalInfoDto().getAgeFrom()));
		}
		if (tFirAccusedInfo.getPersonalInfoDto().getAgeTo() != 0) {
			ageRangeTo.setText(String.valueOf(tFirAccusedInfo
					.getPersonalInfoDto().getAgeTo()));
		}

		}

		// Face slots run 2, 3, 4, 5, then skip 6 and continue from 7 to 11.
		accGenralFaceCombo[2].setText(physicalInformationDto.getSfaceType());
		accGenralFaceCombo[2].setToolTipText(physicalInformationDto
				.getSfaceType());

		accGenralFaceCombo[3].setText(physicalInformationDto.getSforehead());
		accGenralFaceCombo[3].setToolTipText(physicalInformationDto
				.getSforehead());

		accGenralFaceCombo[4].setText(physicalInformationDto.getScheek());
		accGenralFaceCombo[4].setToolTipText(physicalInformationDto.getScheek());

		accGenralFaceCombo[5].setText(physicalInformationDto.getSchin());
		accGenralFaceCombo[5].setToolTipText(physicalInformationDto.getSchin());

		accGenralFaceCombo[7].setText(physicalInformationDto.getSlips());
		accGenralFaceCombo[7].setToolTipText(physicalInformationDto.getSlips());


		accGenralFaceCombo[8].setText(physicalInformationDto.getSnose());
		accGenralFaceCombo[8].setToolTipText(physicalInformationDto.getSnose());


		accGenralFaceCombo[9].setText(physicalInformationDto.getStheeth());
		accGenralFaceCombo[9]
				.setToolTipText(physicalInformationDto.getStheeth());


		accGenralFaceCombo[10].setText(physicalInformationDto.getSbeard());
		accGenralFaceCombo[10].setToolTipText(physicalInformationDto.getSbeard());


		accGenralFaceCombo[11].setText(physicalInformationDto.getSmoustaches());
		accGenralFaceCombo[11].setToolTipText(physicalInformationDto
				.getSmoustaches());


		// The deformity entries fill consecutive slots from 3 to 17 without gaps.
		accGenralDeformitiesCombo[3].setText(physicalInformationDto
				.getSearsMissing());
		accGenralDeformitiesCombo[3].setToolTipText(physicalInformationDto
				.getSearsMissing());


		accGenralDeformitiesCombo[4].setText(physicalInformationDto
				.getSearsDeformed());
		accGenralDeformitiesCombo[4].setToolTipText(physicalInformationDto
				.getSearsDeformed());


		accGenralDeformitiesCombo[5].setText(physicalInformationDto
				.getSdeafOrDumb());
		accGenralDeformitiesCombo[5].setToolTipText(physicalInformationDto
				.getSdeafOrDumb());


		accGenralDeformitiesCombo[6].setText(physicalInformationDto.getSarms());
		accGenralDeformitiesCombo[6].setToolTipText(physicalInformationDto
				.getSarms());


		accGenralDeformitiesCombo[7].setText(physicalInformationDto
				.getSfingerExtra());
		accGenralDeformitiesCombo[7].setToolTipText(physicalInformationDto
				.getSfingerExtra());


		accGenralDeformitiesCombo[8].setText(physicalInformationDto
				.getSfingerMissing());
		accGenralDeformitiesCombo[8].setToolTipText(physicalInformationDto
				.getSfingerMissing());


		accGenralDeformitiesCombo[9].setText(physicalInformationDto
				.getShunchOrStoopingBack());
		accGenralDeformitiesCombo[9]
				.setToolTipText(physicalInformationDto
						.getShunchOrStoopingBack());


		accGenralDeformitiesCombo[10].setText(physicalInformationDto.getSlegs());
		accGenralDeformitiesCombo[10].setToolTipText(physicalInformationDto
				.getSlegs());


		accGenralDeformitiesCombo[11].setText(physicalInformationDto
				.getStoeExtra());
		accGenralDeformitiesCombo[11].setToolTipText(physicalInformationDto
				.getStoeExtra());


		accGenralDeformitiesCombo[12].setText(physicalInformationDto
				.getStoeMissing());
		accGenralDeformitiesCombo[12].setToolTipText(physicalInformationDto
				.getStoeMissing());


		accGenralDeformitiesCombo[13].setText(physicalInformationDto
				.getSlimping());
		accGenralDeformitiesCombo[13].setToolTipText(physicalInformationDto
				.getSlimping());


		accGenralDeformitiesCombo[14].setText(physicalInformationDto
				.getSbowLeg());
		accGenralDeformitiesCombo[14].setToolTipText(physicalInformationDto
				.getSbowLeg());


		accGenralDeformitiesCombo[15].setText(physicalInformationDto
				.getSknockKnee());
		accGenralDeformitiesCombo[15].setToolTipText(physicalInformationDto
				.getSknockKnee());


		accGenralDeformitiesCombo[16].setText(physicalInformationDto
				.getSearLobes());
		accGenralDeformitiesCombo[16].setToolTipText(physicalInformationDto
				.getSearLobes());


		accGenralDeformitiesCombo[17].setText(physicalInformationDto
				.getSgoitre());
		accGenralDeformitiesCombo[17].setToolTipText(physicalInformationDto
				.getSgoitre());


		// Eye entries fill consecutive slots from 2 to 10.
		accGenralEyesCombo[2].setText(physicalInformationDto.getSeyesType());
		accGenralEyesCombo[2].setToolTipText(physicalInformationDto
				.getSeyesType());

		accGenralEyesCombo[3].setText(physicalInformationDto.getSblind());
		accGenralEyesCombo[3].setToolTipText(physicalInformationDto.getSblind());

		accGenralEyesCombo[4].setText(physicalInformationDto.getSeyesColor());
		accGenralEyesCombo[4].setToolTipText(physicalInformationDto
				.getSeyesColor());

		accGenralEyesCombo[5].setText(physicalInformationDto.getSusingSpecs());
		accGenralEyesCombo[5].setToolTipText(physicalInformationDto
				.getSusingSpecs());

		accGenralEyesCombo[6].setText(physicalInformationDto.getSspecsType());
		accGenralEyesCombo[6].setToolTipText(physicalInformationDto
				.getSspecsType());

		accGenralEyesCombo[7].setText(physicalInformationDto
				.getSeyebrowThickness());
		accGenralEyesCombo[7].setToolTipText(physicalInformationDto
				.getSeyebrowThickness());

		accGenralEyesCombo[8].setText(physicalInformationDto.getSeyebrowShape());
		accGenralEyesCombo[8].setToolTipText(physicalInformationDto
				.getSeyebrowShape());

		accGenralEyesCombo[9].setText(physicalInformationDto.getSblinking());
		accGenralEyesCombo[9].setToolTipText(physicalInformationDto
				.getSblinking());

		accGenralEyesCombo[10].setText(physicalInformationDto.getSsquint());
		accGenralEyesCombo[10].setToolTipText(physicalInformationDto
				.getSsquint());
		
		// Hair entries fill consecutive slots from 2 to 9.
		accGenralHairCombo[2].setText(physicalInformationDto.getShairType());
		accGenralHairCombo[2].setToolTipText(physicalInformationDto
				.getShairType());

		accGenralHairCombo[3].setText(physicalInformationDto.getSusingWig());
		accGenralHairCombo[3].setToolTipText(physicalInformationDto
				.getSusingWig());

		accGenralHairCombo[4].setText(physicalInformationDto.getShairLength());
		accGenralHairCombo[4].setToolTipText(physicalInformationDto
				.getShairLength());

		accGenralHairCombo[5].setText(physicalInformationDto
				.getShairStraightness());
		accGenralHairCombo[5].setToolTipText(physicalInformationDto
				.getShairStraightness());

		accGenralHairCombo[6].setText(physicalInformationDto.getShairColor());
		accGenralHairCombo[6].setToolTipText(physicalInformationDto
				.getShairColor());

		accGenralHairCombo[7].setText(physicalInformationDto.getShairDye());
		accGenralHairCombo[7].setToolTipText(physicalInformationDto
				.getShairDye());

		accGenralHairCombo[8].setText(physicalInformationDto.getShairCut());
		accGenralHairCombo[8].setToolTipText(physicalInformationDto
				.getShairCut());

		accGenralHairCombo[9].setText(physicalInformationDto.getShairStyle());
		accGenralHairCombo[9].setToolTipText(physicalInformationDto
				.getShairStyle());

		accGenralHabitsSpeechCombo[2].setText(physicalInformationDto.getShabit());
		accGenralHabitsSpeechCombo[2].setToolTipText(physicalInformationDto
				.getShabit());

		accGenralHabitsSpeechCombo[3].setText(physicalInformationDto.getSspeech());
		accGenralHabitsSpeechCombo[3].setToolTipText(physicalInformationDto
				.getSspeech());

		// Rows are appended to whatever the model already holds; an empty list adds no rows.
		List<MultipleIdentificationDto> multipleIdentityList = tFirAccusedInfo
				.getMultipleIdentificationMarkList();
		for (MultipleIdentificationDto multipleIdentificationDto : multipleIdentityList) {
			// The running number is the table's current row count plus one, so on an empty table
			// three marks are numbered 1, 2 and 3.
			multipleIdentityModel.addRow(new Object[] {
					multipleIdentityTable.getRowCount() + 1,
					multipleIdentificationDto.getSmoles(),
					multipleIdentificationDto.getSblackMarks(),
					multipleIdentificationDto.getSscarMarks(),
					multipleIdentificationDto.getSburnMarks(),
					multipleIdentificationDto.getSleucoderma(),
					multipleIdentificationDto.getStattoMarks()});

			multipleIdentityTable.addMouseMotionListener(new MouseMotionAdapter() {
				@Override
				public void mouseMoved(MouseEvent e) {
					// The row and column under the pointer pick the cell whose string form becomes
					// the table's tooltip.
					Point p = e.getPoint();
					int row = multipleIdentityTable.rowAtPoint(p);
					int column = multipleIdentityTable.columnAtPoint(p);
					// A null cell leaves the previous tooltip text in place.
					if (multipleIdentityTable.getValueAt(row, column) != null) {
						multipleIdentityTable.setToolTipText(String
								.valueOf(multipleIdentityTable.getValueAt(row,
										column)));
						// Writes the ToolTip.font entry of the shared UIManager defaults, so the
						// font change is not limited to this table.
						UIManager.put("ToolTip.font", CCTNSAPP
								.getFontPreferences().getTableFont());
					}
				}
			});
		}


		// Height strings equal to "0" mean not recorded; for example, from "160" and to "0" fills
		// only the first label.
		if (!"0".equals(physicalInformationDto.getHeightRangeFromCms())) {
			heightRangeTextField2.setText(physicalInformationDto
					.getHeightRangeFromCms());
		}

		if (!"0".equals(physicalInformationDto.getHeightRangeToCms())) {
			heightRangeTextField3.setText(physicalInformationDto
					.getHeightRangeToCms());
		}

		// isMale is tested first, so it wins if both flags are set; if neither is set, both
		// buttons keep their current state.
		if (physicalInformationDto.isMale()) {
			physicalDescClothesPanel.malePersonRadioButton.setSelected(true);
		} else if (physicalInformationDto.isFemale()) {
			physicalDescClothesPanel.femalePersonRadioButton.setSelected(true);
		}

		// Both buttons are disabled whatever the flags say, so the user cannot change the stored
		// gender here.
		physicalDescClothesPanel.malePersonRadioButton.setEnabled(false);
		physicalDescClothesPanel.femalePersonRadioButton.setEnabled(false);

		// A code of 0 selects No and a code of 1 selects Yes; any other value selects neither
		// button.
		if (tFirAccusedInfo.getAccusedPhysicalInfomation().getPoxpitted() == 0) {
			accusedGenralPoxpittedNoRadioBtn.setSelected(true);
		} else if (tFirAccusedInfo.getAccusedPhysicalInfomation()
				.getPoxpitted() == 1) {
			accGenralPoxpittedYesRadioBtn.setSelected(true);
		}

		// clothes worn

		physicalDescClothesPanel.clotehsWornCombo[1].setText(physicalInformationDto
				.getDressOuterTop());
		// The clothing slots 1 to 7 follow the same text-and-tooltip pattern: outer top and
		// bottom, inner top and bottom, top and bottom accessories, then footware.
		physicalDescClothesPanel.clotehsWornCombo[1].setToolTipText(physicalInformationDto
				.getDressOuterTop());


		physicalDescClothesPanel.clotehsWornCombo[2].setText(physicalInformationDto
				.getDressOuterBottom());
		physicalDescClothesPanel.clotehsWornCombo[2]
				.setToolTipText(physicalInformationDto
						.getDressOuterBottom());


		physicalDescClothesPanel.clotehsWornCombo[3].setText(physicalInformationDto
				.getDressInnerTop());
		physicalDescClothesPanel.clotehsWornCombo[3].setToolTipText(physicalInformationDto
				.getDressInnerTop());


		physicalDescClothesPanel.clotehsWornCombo[4].setText(physicalInformationDto
				.getDressInnerBottom());
		physicalDescClothesPanel.clotehsWornCombo[4]
				.setToolTipText(physicalInformationDto
						.getDressInnerBottom());


		physicalDescClothesPanel.clotehsWornCombo[5].setText(physicalInformationDto
				.getAccessoriesTopStr());
		physicalDescClothesPanel.clotehsWornCombo[5]
				.setToolTipText(physicalInformationDto
						.getAccessoriesTopStr());


		physicalDescClothesPanel.clotehsWornCombo[6].setText(physicalInformationDto
				.getAccessoriesBottomStr());
		physicalDescClothesPanel.clotehsWornCombo[6]
				.setToolTipText(physicalInformationDto
						.getAccessoriesBottomStr());


		physicalDescClothesPanel.clotehsWornCombo[7].setText(physicalInformationDto
				.getFootware());
		physicalDescClothesPanel.clotehsWornCombo[7].setToolTipText(physicalInformationDto
				.getFootware());


		// Only the blood group is written into the identification marks array; its other slots are
		// not touched here.
		accOtherInfoIdentiMarksCombo[8].setText(physicalInformationDto
				.getBloodGroupName());
		accOtherInfoIdentiMarksCombo[8].setToolTipText(physicalInformationDto
				.getBloodGroupName());


		// The free-text other information goes into a text area rather than a label and is
		// mirrored into its tooltip the same way.
		accOtherInfoOthersTextarea.setText(tFirAccusedInfo
				.getAccusedPhysicalInfomation().getOtherIfAny());
		accOtherInfoOthersTextarea.setToolTipText(tFirAccusedInfo
				.getAccusedPhysicalInfomation().getOtherIfAny());

	}

	/**
	 * The view is read-only, so actions need no handling here.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
	}

}
