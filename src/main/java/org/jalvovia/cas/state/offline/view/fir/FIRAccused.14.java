/*
 * Loads a stored accused record back into a Swing form for editing. setPhysicalDescForEdit reads
 * int codes from a PhysicalInformationDto and an AccusedDetailsDto. It turns each non-zero code
 * into its decimal string, looks that key up in a matching code-to-item Map and selects the result
 * in a combo box at a fixed array slot. All maps, combo arrays, text fields, the identity-mark
 * table and the clothes panel are fields the method reads but never creates, so they must be built
 * and filled before it runs. Identification marks become table rows, drawn partly by the nested
 * EditButtonRenderer, and clothes combos use the male or the female map set depending on the
 * panel's radio buttons.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Component;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

/**
 * Holds the accused section's widgets and raw lookup maps. The maps are keyed by the String form
 * of an int code, and the edit loader never looks up code 0 because it treats 0 as not set.
 */
public class FIRAccused implements FIRInterface {

	private JComboBox accBodyBuildCombo;
	private JComboBox accComplexionCombo;
	/**
	 * Face combos; the edit loader writes slots 2 through 11 except slot 6, so the array needs at
	 * least 12 elements.
	 */
	private JComboBox []accGenralFaceCombo;
	/**
	 * Deformity combos; the edit loader writes slots 3 through 17, so the array needs at least 18
	 * elements.
	 */
	private JComboBox []accGenralDeformitiesCombo;
	/**
	 * Eye combos; slots 2 through 10 are written, so at least 11 elements are needed.
	 */
	private JComboBox []accGenralEyesCombo;
	/**
	 * Hair combos; slots 2 through 9 are written, so at least 10 elements are needed.
	 */
	private JComboBox []accGenralHairCombo;
	/**
	 * Habit and speech combos; only slots 2 and 3 are written.
	 */
	private JComboBox []accGenralHabitsSpeechCombo;
	/**
	 * Poxpitted code 0 selects this button and code 1 selects the Yes button; any other value
	 * leaves both buttons unchanged.
	 */
	private JRadioButton accusedGenralPoxpittedNoRadioBtn;
	private JRadioButton accGenralPoxpittedYesRadioBtn;

	/**
	 * Each map turns a code string such as "3" into the object handed to setSelectedItem on the
	 * matching combo, so its keys must be the plain decimal form of the stored code.
	 */
	private Map accComplexionMap;
	private Map accBodyBuildMap;
	private Map accGenralFaceMap;
	private Map accGenralForehandMap;
	private Map accGenralCheekMap;
	private Map accGenralChinMap;
	private Map accGenralLipsMap;
	private Map accGenralNoseMap;
	private Map accGenralTeethMap;
	private Map accGenralBeardMap;
	private Map accGenralMoustacheMap;
	
	private Map deformToeExtraMap;
	private Map deformToeMissingMap;
	private Map deformLimpingMap;
	private Map deformBowLegMap;
	private Map deformKnocKneeMap;
	private Map deformedEarLobeMap;
	private Map deformGoitreMap;
	
	private Map earMissingMap;
	private Map earDeformedMap;
	private Map earDeafDumpMap;
	private Map armsMap;
	private Map fingerExtraMap;
	private Map fingerMissingMap;
	private Map hunctstoopingbackMap;
	private Map deformLegsMap;
	
	
	/**
	 * Public eye, hair, habit and speech maps, keyed the same way as the private maps above.
	 */
	public Map eyeTypeMap;
	public Map eyeBlindMap;
	public Map eyeColorMap;
	public Map eyeUsingSpecMap;
	public Map eyeSpecsMap;
	public Map eyeBrowThicknessMap;
	public Map eyeBrowShapeMap;
	public Map eyeBlinkingMap;
	public Map eyeSquintMap;

	public Map hairTypeMap;
	public Map hairWingMap;
	public Map hairLengthMap;
	public Map hairStraightnessMap;
	public Map hairColorMap;
	public Map hairDyeMap;
	public Map hairCutMap;
	public Map hairStyleMap;

	public Map habitMap;
	public Map speechMap;

	private JTextArea accOtherInfoOthersTextarea;
	private JButton accIdentityMarkaddButton;
	/**
	 * Slot 8 receives the blood group name; the whole array is also handed to every delete-cell
	 * editor built for the identity table.
	 */
	private JComboBox []accOtherInfoIdentiMarksCombo;
	private JComboBox genderCombo;

	/**
	 * Clothes maps for outer top, outer bottom, inner top, inner bottom, accessories top,
	 * accessories bottom and footwear, applied in that order to clothes-panel combo slots 1
	 * through 7; the male set is used when the male radio button is selected, the female set when
	 * the female one is.
	 */
	public Map accusedMaleOuterTopMap;
	public Map accusedMaleOuterBottomMap;
	public Map accusedMaleInnerTopMap;
	public Map accusedMaleInnerBottomMap;
	public Map accusedMaleAccessoriesTopMap;
	public Map accusedMaleAccessoriesBottomMap;
	public Map accusedMaleFootwearMap;
	public Map accusedFemaleOuterTopMap;
	public Map accusedFemaleOuterBottomMap;
	public Map accusedFemaleInnerTopMap;
	public Map accusedFemaleInnerBottomMap;
	public Map accusedFemaleAccessoriesTopMap;
	public Map accusedFemaleAccessoriesBottomMap;
	public Map accusedFemaleFootwearMap;

	private JTextField ageRangeFrom;
	private JTextField ageRangeTo;
	/**
	 * Used only to look up the Edit and Delete column header text by key; JTable.getColumn throws
	 * IllegalArgumentException if no column has that identifier.
	 */
	private ResourceBundle resourceBundal ;
	
	/**
	 * A separate bundle from resourceBundal above; it is only passed on to the delete-cell editor.
	 */
	ResourceBundle resourceBundle;

	
	private JTextField heightFromTextFieldCms;
	private JTextField heightToTextFieldCms;
	PhysicalDescClothesWornPanel physicalDescClothesWornPanel ;
	/**
	 * Set to the DTO's own list reference on each edit load.
	 */
	List<MultipleIdentificationDto> multipleIdentityList ;
	private JTable multipleIdentityTable;
	/**
	 * Rows are appended to this model and never cleared here, so loading a second record adds its
	 * marks after the rows already present.
	 */
	DefaultTableModel multipleIdentityModel;

	
	
	/**
	 * Draws the edit column of the identification-mark table.
	 */
	class EditButtonRenderer extends JTableLinkButton implements TableCellRenderer
	{
		public EditButtonRenderer() {
			logger.log(6, "Inside EditButtonRenderer()");
			setOpaque(true);
		}
		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,int column) 
		{
			// Each call builds a new button with the edit icon and ignores value, selection,
			// focus, row and column, so every cell in the column shows the same icon.
			logger.log(6, "Inside getTableCellRendererComponent()");

			ImageIcon imgDel = new ImageIcon(editButtonIcon);  
			JButton delbutton = new JButton(imgDel);

			return delbutton;
		}
	}

	/**
	 * Copies stored codes into the form. A field is written only when its code is non-zero, so 0
	 * keeps whatever the widget already shows rather than resetting it: face type 4 selects
	 * accGenralFaceMap.get("4") in accGenralFaceCombo[2], while 0 leaves that combo untouched.
	 * Poxpitted, heights, blood group, sex and other info come from
	 * accusedDetailsDto.getAccusedPhysicalInfomation(), not from the second argument.
	 */
	private void setPhysicalDescForEdit(AccusedDetailsDto accusedDetailsDto, PhysicalInformationDto physicalInformationDto)
	{
		if(physicalInformationDto.getBodyBuildType()!=0)
		{
			accBodyBuildCombo.setSelectedItem(accBodyBuildMap.get(String.valueOf(physicalInformationDto.getBodyBuildType())));
		}
		if(physicalInformationDto.getBodyComplexionType()!=0)
		{
			accComplexionCombo.setSelectedItem(accComplexionMap.get(String.valueOf(physicalInformationDto.getBodyComplexionType())));
		}
		// Gender and age are restored only when isAccusedKnownUnknown() is false; otherwise those
		// three widgets keep their current content.
		if(!accusedDetailsDto.isAccusedKnownUnknown())
		{
			if(accusedDetailsDto.getPersonalInfoDto().getGender()!=null)
			{
				genderCombo.setSelectedItem(accusedDetailsDto.getPersonalInfoDto().getGender());
			}
			else
			{
				// Unlike the code fields, a null gender does not leave the old choice; it resets
				// to the first entry.
				genderCombo.setSelectedIndex(0);
			}
			// Ages of 0 or below are skipped, leaving the field as it was.
			if(accusedDetailsDto.getPersonalInfoDto().getAgeFrom()>0)
			{
				ageRangeFrom.setText(String.valueOf(accusedDetailsDto.getPersonalInfoDto().getAgeFrom()));
			}
			
			if(accusedDetailsDto.getPersonalInfoDto().getAgeTo()>0)
			{
				ageRangeTo.setText(String.valueOf(accusedDetailsDto.getPersonalInfoDto().getAgeTo()));
			}
		}

		if(physicalInformationDto.getFaceType()!=0)
		{
			accGenralFaceCombo[2].setSelectedItem(accGenralFaceMap.get(String.valueOf(physicalInformationDto.getFaceType())));
		}
		if(physicalInformationDto.getForehead()!=0)
		{
			accGenralFaceCombo[3].setSelectedItem(accGenralForehandMap.get(String.valueOf(physicalInformationDto.getForehead())));
		}
		if(physicalInformationDto.getCheek()!=0)
		{
			accGenralFaceCombo[4].setSelectedItem(accGenralCheekMap.get(String.valueOf(physicalInformationDto.getCheek())));
		}
		if(physicalInformationDto.getChin()!=0)
		{
			accGenralFaceCombo[5].setSelectedItem(accGenralChinMap.get(String.valueOf(physicalInformationDto.getChin())));
		}

		// Only exact values 0 and 1 are handled; for example a value of 2 selects neither button.
		if(accusedDetailsDto.getAccusedPhysicalInfomation().getPoxpitted()==0)
			{
				accusedGenralPoxpittedNoRadioBtn.setSelected(true);
			}
		else if(accusedDetailsDto.getAccusedPhysicalInfomation().getPoxpitted()==1)
			{
				accGenralPoxpittedYesRadioBtn.setSelected(true); 
			}


		// Face slot 6, between chin and lips, is not written by this method.
		if(physicalInformationDto.getLips()!=0)
		{
			accGenralFaceCombo[7].setSelectedItem(accGenralLipsMap.get(String.valueOf(physicalInformationDto.getLips())));
		}
		if(physicalInformationDto.getNose()!=0)
		{
			accGenralFaceCombo[8].setSelectedItem(accGenralNoseMap.get(String.valueOf(physicalInformationDto.getNose())));
		}
		if(physicalInformationDto.getTheeth()!=0)
		{
			accGenralFaceCombo[9].setSelectedItem(accGenralTeethMap.get(String.valueOf(physicalInformationDto.getTheeth())));
		}
		if(physicalInformationDto.getBeard()!=0)
		{
			accGenralFaceCombo[10].setSelectedItem(accGenralBeardMap.get(String.valueOf(physicalInformationDto.getBeard())));
		}
		if(physicalInformationDto.getMoustaches()!=0)
		{
			accGenralFaceCombo[11].setSelectedItem(accGenralMoustacheMap.get(String.valueOf(physicalInformationDto.getMoustaches())));
		}
		if(physicalInformationDto.getEarsMissing()!=0)
		{
			// Deformity codes start at slot 3 with ears missing and run in a fixed order up to
			// goitre at slot 17.
			accGenralDeformitiesCombo[3].setSelectedItem(earMissingMap.get(String.valueOf(physicalInformationDto.getEarsMissing())));
		}
		
		if(physicalInformationDto.getEarsDeformed()!=0)
		{
			accGenralDeformitiesCombo[4].setSelectedItem(earDeformedMap.get(String.valueOf(physicalInformationDto.getEarsDeformed())));
		}
		if(physicalInformationDto.getDeafOrDumb()!=0)
		{
			accGenralDeformitiesCombo[5].setSelectedItem(earDeafDumpMap.get(String.valueOf(physicalInformationDto.getDeafOrDumb())));
		}
		if(physicalInformationDto.getArms()!=0)
		{
			accGenralDeformitiesCombo[6].setSelectedItem(armsMap.get(String.valueOf(physicalInformationDto.getArms())));
		}
		if(physicalInformationDto.getFingerExtra()!=0)
		{
			accGenralDeformitiesCombo[7].setSelectedItem(fingerExtraMap.get(String.valueOf(physicalInformationDto.getFingerExtra())));
		}
		if(physicalInformationDto.getFingerMissing()!=0)
		{
			accGenralDeformitiesCombo[8].setSelectedItem(fingerMissingMap.get(String.valueOf(physicalInformationDto.getFingerMissing())));
		}
		if(physicalInformationDto.getHunchOrStoopingBack()!=0)
		{
			accGenralDeformitiesCombo[9].setSelectedItem(hunctstoopingbackMap.get(String.valueOf(physicalInformationDto.getHunchOrStoopingBack())));
		}
		if(physicalInformationDto.getLegs()!=0)
		{
			accGenralDeformitiesCombo[10].setSelectedItem(deformLegsMap.get(String.valueOf(physicalInformationDto.getLegs())));
		}
		if(physicalInformationDto.getToeExtra()!=0)
		{
			accGenralDeformitiesCombo[11].setSelectedItem(deformToeExtraMap.get(String.valueOf(physicalInformationDto.getToeExtra())));
		}
		if(physicalInformationDto.getToeMissing()!=0)
		{
			accGenralDeformitiesCombo[12].setSelectedItem(deformToeMissingMap.get(String.valueOf(physicalInformationDto.getToeMissing())));
		}
		if(physicalInformationDto.getLimping()!=0)
		{
			accGenralDeformitiesCombo[13].setSelectedItem(deformLimpingMap.get(String.valueOf(physicalInformationDto.getLimping())));
		}
		if(physicalInformationDto.getBowLeg()!=0)
		{
			accGenralDeformitiesCombo[14].setSelectedItem(deformBowLegMap.get(String.valueOf(physicalInformationDto.getBowLeg())));
		}
		if(physicalInformationDto.getKnockKnee()!=0)
		{
			accGenralDeformitiesCombo[15].setSelectedItem(deformKnocKneeMap.get(String.valueOf(physicalInformationDto.getKnockKnee())));
		}
		if(physicalInformationDto.getEarLobes()!=0)
		{
			accGenralDeformitiesCombo[16].setSelectedItem(deformedEarLobeMap.get(String.valueOf(physicalInformationDto.getEarLobes())));
		}
		if(physicalInformationDto.getGoitre()!=0)
		{
			accGenralDeformitiesCombo[17].setSelectedItem(deformGoitreMap.get(String.valueOf(physicalInformationDto.getGoitre())));
		}
		
		//Eyes
		if(physicalInformationDto.getEyesType()!=0)
		{
			// Eye codes fill slots 2 through 10 in a fixed order, from eye type to squint.
			accGenralEyesCombo[2].setSelectedItem(eyeTypeMap.get(String.valueOf(physicalInformationDto.getEyesType())));
		}
		
		if(physicalInformationDto.getBlind()!=0)
		{
			accGenralEyesCombo[3].setSelectedItem(eyeBlindMap.get(String.valueOf(physicalInformationDto.getBlind())));
		}
		if(physicalInformationDto.getEyesColor()!=0)
		{
			accGenralEyesCombo[4].setSelectedItem(eyeColorMap.get(String.valueOf(physicalInformationDto.getEyesColor())));
		}
		if(physicalInformationDto.getUsingSpecs()!=0)
		{
			accGenralEyesCombo[5].setSelectedItem(eyeUsingSpecMap.get(String.valueOf(physicalInformationDto.getUsingSpecs())));
		}
		if(physicalInformationDto.getSpecsType()!=0)
		{
			accGenralEyesCombo[6].setSelectedItem(eyeSpecsMap.get(String.valueOf(physicalInformationDto.getSpecsType())));
		}
		if(physicalInformationDto.getEyebrowThickness()!=0)
		{
			accGenralEyesCombo[7].setSelectedItem(eyeBrowThicknessMap.get(String.valueOf(physicalInformationDto.getEyebrowThickness())));
		}
		if(physicalInformationDto.getEyebrowShape()!=0)
		{
			accGenralEyesCombo[8].setSelectedItem(eyeBrowShapeMap.get(String.valueOf(physicalInformationDto.getEyebrowShape())));
		}
		if(physicalInformationDto.getBlinking()!=0)
		{
			accGenralEyesCombo[9].setSelectedItem(eyeBlinkingMap.get(String.valueOf(physicalInformationDto.getBlinking())));
		}
		if(physicalInformationDto.getSquint()!=0)
		{
			accGenralEyesCombo[10].setSelectedItem(eyeSquintMap.get(String.valueOf(physicalInformationDto.getSquint())));
		}
		
		//Hair
		if(physicalInformationDto.getHairType()!=0)
		{
			// Hair codes fill slots 2 through 9, from hair type to hair style.
			accGenralHairCombo[2].setSelectedItem(hairTypeMap.get(String.valueOf(physicalInformationDto.getHairType())));
		}
		if(physicalInformationDto.getUsingWig()!=0)
		{
			accGenralHairCombo[3].setSelectedItem(hairWingMap.get(String.valueOf(physicalInformationDto.getUsingWig())));
		}
		if(physicalInformationDto.getHairLength()!=0)
		{
			accGenralHairCombo[4].setSelectedItem(hairLengthMap.get(String.valueOf(physicalInformationDto.getHairLength())));
		}
		if(physicalInformationDto.getHairStraightness()!=0)
		{
			accGenralHairCombo[5].setSelectedItem(hairStraightnessMap.get(String.valueOf(physicalInformationDto.getHairStraightness())));
		}
		if(physicalInformationDto.getHairColor()!=0)
		{
			accGenralHairCombo[6].setSelectedItem(hairColorMap.get(String.valueOf(physicalInformationDto.getHairColor())));
		}
		if(physicalInformationDto.getHairDye()!=0)
		{
			accGenralHairCombo[7].setSelectedItem(hairDyeMap.get(String.valueOf(physicalInformationDto.getHairDye())));
		}
		if(physicalInformationDto.getHairCut()!=0)
		{
			accGenralHairCombo[8].setSelectedItem(hairCutMap.get(String.valueOf(physicalInformationDto.getHairCut())));
		}
		if(physicalInformationDto.getHairStyle()!=0)
		{
			accGenralHairCombo[9].setSelectedItem(hairStyleMap.get(String.valueOf(physicalInformationDto.getHairStyle())));
		}
		//Habits and Speech
		if(physicalInformationDto.getHabit()!=0)
		{
			// Habit goes to slot 2 and speech to slot 3.
			accGenralHabitsSpeechCombo[2].setSelectedItem(habitMap.get(String.valueOf(physicalInformationDto.getHabit())));
		}
		if(physicalInformationDto.getSpeech()!=0)
		{
			accGenralHabitsSpeechCombo[3].setSelectedItem(speechMap.get(String.valueOf(physicalInformationDto.getSpeech())));
		}
		// The list must not be null, since the for-each below dereferences it.
		multipleIdentityList = accusedDetailsDto.getMultipleIdentificationMarkList();
		
		// An empty list adds no rows, and because the column setup sits inside the loop, it then
		// also installs no renderers or editors.
		for(MultipleIdentificationDto multipleIdentificationDto : multipleIdentityList)
		{
			// The first cell is a serial number from the table's current row count: with 2 rows
			// already shown, the next mark gets 3, and on an empty table the marks are numbered 1,
			// 2, 3 as each addRow grows the count.
			multipleIdentityModel.addRow(new Object[] 
				{ 
					multipleIdentityTable.getRowCount() + 1,
					multipleIdentificationDto.getSmoles(),
					multipleIdentificationDto.getSblackMarks(),
					multipleIdentificationDto.getSscarMarks(),
					multipleIdentificationDto.getSburnMarks(),
					multipleIdentificationDto.getSleucoderma(),
					multipleIdentificationDto.getStattoMarks()
				});
			// Renderers and editors are reinstalled on every pass, so the instances from the last
			// pass are the ones that stay; the Edit and Delete columns are found by their header
			// text.
			multipleIdentityTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new EditButtonRenderer());
			multipleIdentityTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellEditor( new EditButtonEditor(new JCheckBox(),accIdentityMarkaddButton ));
			multipleIdentityTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
			// The delete editor is attached by position 8 in the column model, the ninth column as
			// currently ordered, rather than by header text, so reordering columns would attach it
			// elsewhere.
			multipleIdentityTable.getColumnModel().getColumn(8).setCellEditor(new DeleteButtonEditorUpdated(
					new JCheckBox(), multipleIdentityTable, multipleIdentityModel,accIdentityMarkaddButton,
					resourceBundle,accOtherInfoIdentiMarksCombo));

		}
		//POPULATE Height Range For Edit 
		if(!"0".equals(accusedDetailsDto.getAccusedPhysicalInfomation().getHeightRangeFromCms()))
		{
			// A height bound is skipped only when it is exactly the string "0"; any other value is
			// copied into the field as is.
			heightFromTextFieldCms.setText(accusedDetailsDto.getAccusedPhysicalInfomation().getHeightRangeFromCms());
		}
		if(!"0".equals(accusedDetailsDto.getAccusedPhysicalInfomation().getHeightRangeToCms()))
		{
			heightToTextFieldCms.setText(accusedDetailsDto.getAccusedPhysicalInfomation().getHeightRangeToCms());
		}
		//POPULATE Cloths Worn For Edit

		if(accusedDetailsDto.getAccusedPhysicalInfomation().getBloodGroupName() !=null)
		{
			// Blood group goes to identity-combo slot 8, and the label font is reapplied only when
			// a blood group name is present.
			accOtherInfoIdentiMarksCombo[8].setSelectedItem(accusedDetailsDto.getAccusedPhysicalInfomation().getBloodGroupName());
			accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		// isMale is tested first, so it wins if both flags are true; if neither is true, the radio
		// buttons keep their previous state.
		if(accusedDetailsDto.getAccusedPhysicalInfomation().isMale())
		{
			physicalDescClothesWornPanel.malePersonRadioButton.setSelected(true);

			populateMaleClothes();
		}
		else if(accusedDetailsDto.getAccusedPhysicalInfomation().isFemale())
		{
			physicalDescClothesWornPanel.femalePersonRadioButton.setSelected(true);
			populateFemaleTransgenderClothes();
		}
		// The clothes map set is chosen from the radio state, not the DTO flags, so when neither
		// flag held, whichever button was already selected decides; with neither selected, no
		// clothes combo is set. Outer top through footwear go to slots 1 through 7, each skipped
		// when its code is 0.
		if(physicalDescClothesWornPanel.malePersonRadioButton.isSelected())
		{
			/**
			 * POPULATE DATA FOR MALE
			 */
			if(physicalInformationDto.getOuterTop()!=0){ physicalDescClothesWornPanel.clotehsWornCombo[1].setSelectedItem(accusedMaleOuterTopMap.get(String.valueOf(physicalInformationDto.getOuterTop())));}
			if(physicalInformationDto.getOuterBottom()!=0){physicalDescClothesWornPanel.clotehsWornCombo[2].setSelectedItem(accusedMaleOuterBottomMap.get(String.valueOf(physicalInformationDto.getOuterBottom())));}
			if(physicalInformationDto.getInnerTop()!=0){ physicalDescClothesWornPanel.clotehsWornCombo[3].setSelectedItem(accusedMaleInnerTopMap.get(String.valueOf(physicalInformationDto.getInnerTop())));}
			if(physicalInformationDto.getInnerBottom()!=0){physicalDescClothesWornPanel.clotehsWornCombo[4].setSelectedItem(accusedMaleInnerBottomMap.get(String.valueOf(physicalInformationDto.getInnerBottom())));}
			if(physicalInformationDto.getAccessoriesTop()!=0){physicalDescClothesWornPanel.clotehsWornCombo[5].setSelectedItem(accusedMaleAccessoriesTopMap.get(String.valueOf(physicalInformationDto.getAccessoriesTop())));}
			if(physicalInformationDto.getAccessoriesBottom()!=0){physicalDescClothesWornPanel.clotehsWornCombo[6].setSelectedItem(accusedMaleAccessoriesBottomMap.get(String.valueOf(physicalInformationDto.getAccessoriesBottom())));}
			if(physicalInformationDto.getFootwear()!=0){physicalDescClothesWornPanel.clotehsWornCombo[7].setSelectedItem(accusedMaleFootwearMap.get(String.valueOf(physicalInformationDto.getFootwear())));}
		}
		// Same seven slots as the male branch, looked up in the female maps instead; this check is
		// independent of the male one.
		if(physicalDescClothesWornPanel.femalePersonRadioButton.isSelected())
		{
			/**
			 * POPULATE DATA FOR FEMALE
			 */
			if(physicalInformationDto.getOuterTop()!=0){physicalDescClothesWornPanel.clotehsWornCombo[1].setSelectedItem(accusedFemaleOuterTopMap.get(String.valueOf(physicalInformationDto.getOuterTop())));}
			if(physicalInformationDto.getOuterBottom()!=0){physicalDescClothesWornPanel.clotehsWornCombo[2].setSelectedItem(accusedFemaleOuterBottomMap.get(String.valueOf(physicalInformationDto.getOuterBottom())));}
			if(physicalInformationDto.getInnerTop()!=0){physicalDescClothesWornPanel.clotehsWornCombo[3].setSelectedItem(accusedFemaleInnerTopMap.get(String.valueOf(physicalInformationDto.getInnerTop())));}
			if(physicalInformationDto.getInnerBottom()!=0){physicalDescClothesWornPanel.clotehsWornCombo[4].setSelectedItem(accusedFemaleInnerBottomMap.get(String.valueOf(physicalInformationDto.getInnerBottom())));}
			if(physicalInformationDto.getAccessoriesTop()!=0){physicalDescClothesWornPanel.clotehsWornCombo[5].setSelectedItem(accusedFemaleAccessoriesTopMap.get(String.valueOf(physicalInformationDto.getAccessoriesTop())));}
			if(physicalInformationDto.getAccessoriesBottom()!=0){physicalDescClothesWornPanel.clotehsWornCombo[6].setSelectedItem(accusedFemaleAccessoriesBottomMap.get(String.valueOf(physicalInformationDto.getAccessoriesBottom())));}
			if(physicalInformationDto.getFootwear()!=0){physicalDescClothesWornPanel.clotehsWornCombo[7].setSelectedItem(accusedFemaleFootwearMap.get(String.valueOf(physicalInformationDto.getFootwear())));}
		}

		// Written last and unconditionally, so a null value clears the text area instead of
		// keeping its earlier text.
		accOtherInfoOthersTextarea.setText(accusedDetailsDto.getAccusedPhysicalInfomation().getOtherIfAny());
	}
}
