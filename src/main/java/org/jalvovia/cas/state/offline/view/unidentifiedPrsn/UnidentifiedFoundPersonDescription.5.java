/*
 * Displays a stored unidentified-person record read-only by copying its physical description into
 * labels, radio buttons and text fields. setPhysicalFeaturesforView first swaps the upload field
 * and browse button for a link that fetches the stored file when clicked. It then reads the
 * code-keyed description map, where each label is filled from a fixed set of keys and later writes
 * replace earlier ones. Height and sex are then filled from the same DTO, and the method ends by
 * appending the two combos and six height fields to the focus policy. Every component field must
 * be assigned before that method runs, because it dereferences them without null checks.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

// Fills the physical description fields of the view from a map of description codes, and sets up
// the uploaded file link and the traversal order.
public class UnidentifiedFoundPersonDescription implements FIRInterface, ActionListener {

	/**
	 * The browse button is hidden when a record is viewed, and the clear button is hidden only
	 * when the description map has entries.
	 */
	private JButton unKnownAccBrowseButton, accUnknownPhyDescClearButton;
	/**
	 * Only fields 3 and 6 receive text in this class, but all six are appended to the focus policy
	 * in numeric order.
	 */
	private JTextField unKnownheightRangeTextField1, unKnownheightRangeTextField2, unKnownheightRangeTextField3,
			unKnownheightRangeTextField4, unKnownheightRangeTextField5, unKnownheightRangeTextField6;
	/**
	 * The poxpitted pair is chosen by getPoxpitted() being 1 or 0, and the male/female pair by the
	 * sex string "M" or "F", compared without regard to case.
	 */
	private JRadioButton accGenralPoxpittedYesRadioBtn, accusedGenralPoxpittedNoRadioBtn, accOtherInfoPersonMRadiBtn,
			accOtherInfoPersonFRadioFemale;
	/**
	 * These labels show the chosen text in place of a selection, and each one's tooltip repeats
	 * its text so that long values can still be read.
	 */
	private JLabel accBodyBuildComboLabel, accComplexionComboLabel, genderComboLabel;
	/**
	 * Arrays are indexed by row position and must be long enough for the highest index written:
	 * face 11, deformities 17, eyes 10, hair 9, habits 3, identification marks 9 and clothes 7. A
	 * shorter array throws ArrayIndexOutOfBoundsException.
	 */
	private JLabel[] accGenralFaceComboLabel, accGenralDeformitiesComboLabel, accGenralEyesComboLabel,
			accGenralHairComboLabel, accGenralHabitsSpeechComboLabel, accOtherInfoIdentiMarksComboLabel,
			otherInfoClothesWornComboLabel;
	/**
	 * Created with the instance, and given getOtherIfAny() only when the description map is
	 * non-empty.
	 */
	private JTextArea accOtherInfoOthersTextarea = new JTextArea();
	/**
	 * These combos are never filled here; they are only the first two components added to the
	 * focus policy.
	 */
	private JComboBox accBodyBuildCombo;
	private JComboBox accComplexionCombo;
	/**
	 * Receives any IOException raised while fetching the uploaded file from the link button.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Hidden in the view, where the link button takes its place.
	 */
	private JTextField unKnownaccOtherInfoUploadDocumentTextField;
	/**
	 * Shows the uploaded file name, and clicking it fetches that file through genericBo.
	 */
	JLinkButton jLinkButton = new JLinkButton();
	/**
	 * Used only by the link listener to fetch the file by its table, columns and serial number.
	 */
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();
	/**
	 * Must be assigned before setPhysicalFeaturesforView runs, because the method ends by calling
	 * addIndexedComponent on it.
	 */
	IndexedFocusTraversalPolicy policy;

	/**
	 * Both DTOs, uifpDto.getFileUploadDto() and the description map must be non-null, because each
	 * is dereferenced before any check. Steps run in order: file link, description map, heights,
	 * sex with clothes, then focus order. Only the map-driven part is skipped for an empty map.
	 */
	public void setPhysicalFeaturesforView(PhysicalInformationDto physicalInformationDto,
			UnidentifiedFoundPersonDto uifpDto) {
		// Viewing replaces the upload controls with a link, so the text field and the browse
		// button are hidden here and the link is made visible below.
		unKnownaccOtherInfoUploadDocumentTextField.setVisible(false);

		// setOpaque(true) is needed for the background colour to be painted on the button.
		jLinkButton.setOpaque(true);
		jLinkButton.setBackground(searchFieldColr);
		jLinkButton.setBorder(labelBorderFieldColr);
		unKnownAccBrowseButton.setVisible(false);
		jLinkButton.setVisible(true);
		// The file name is used both as the visible text and as the tooltip, so a long name can be
		// read in full on hover.
		jLinkButton.setText(uifpDto.getFileUploadDto().getFileName());
		jLinkButton.setToolTipText(uifpDto.getFileUploadDto().getFileName());
		// Each click builds a new request and reads the serial number from uifpDto at that moment,
		// so the click uses whatever file upload the DTO holds then.
		jLinkButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					UploadedFileDto uploadedFile = new UploadedFileDto();
					// The table name and the two column names tell getUploadedFile where the file
					// is stored, and the serial number selects the row.
					uploadedFile.setTableName("t_unidentified_person_files");
					uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
					uploadedFile.setFileSerialColumn("FILE_UPLOAD_SRNO");
					uploadedFile.setFileSerialNumber(uifpDto.getFileUploadDto().getFileSerialNumber());
					genericBo.getUploadedFile(uploadedFile);
				} catch (IOException ex) {
					logger.log(3, ex);
				}
			}
		});

		// Keys are decimal code strings such as "37" and values are the display text, so each
		// lookup builds the key with String.valueOf.
		Map<String, String> physicalDescMap = physicalInformationDto.getPhysicalDescMap();

		// With an empty map this whole block is skipped, including the poxpitted buttons, blood
		// group, dialect, gender, the others text and hiding the clear button. Heights, sex and
		// the focus order are still set.
		if (!physicalDescMap.isEmpty()) {
			// The three chains for keys 1–2, 3–5 and 6–7 all write to the body build label. Within
			// a chain the first listed key present wins, and a later chain that matches overwrites
			// an earlier one. For example, with keys "2" and "6" the label ends with the value of
			// "6".
			if (physicalDescMap.containsKey("1")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("1"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("1"));

			} else if (physicalDescMap.containsKey("2")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("2"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("2"));

			}
			// This chain overwrites any value set from key 1 or 2 if key 3, 4 or 5 is present.
			if (physicalDescMap.containsKey("3")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("3"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("3"));

			} else if (physicalDescMap.containsKey("4")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("4"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("4"));

			} else if (physicalDescMap.containsKey("5")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("5"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("5"));

			}
			// This is the last chain writing the body build label, so key 6 or 7 takes precedence
			// over keys 1 to 5.
			if (physicalDescMap.containsKey("6")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("6"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("6"));

			} else if (physicalDescMap.containsKey("7")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("7"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("7"));

			}
			// The chains for keys 8–10, 11–12 and 13–15 all write to the complexion label, so the
			// last chain that matches decides the text. With keys "9" and "12", the label shows
			// the value of "12".
			if (physicalDescMap.containsKey("8")) {
				accComplexionComboLabel.setText(physicalDescMap.get("8"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("8"));

			} else if (physicalDescMap.containsKey("9")) {
				accComplexionComboLabel.setText(physicalDescMap.get("9"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("9"));

			} else if (physicalDescMap.containsKey("10")) {
				accComplexionComboLabel.setText(physicalDescMap.get("10"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("10"));

			}
			if (physicalDescMap.containsKey("11")) {
				accComplexionComboLabel.setText(physicalDescMap.get("11"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("11"));

			} else if (physicalDescMap.containsKey("12")) {
				accComplexionComboLabel.setText(physicalDescMap.get("12"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("12"));

			}
			// Key 13, 14 or 15 replaces any complexion text set by the two chains above.
			if (physicalDescMap.containsKey("13")) {
				accComplexionComboLabel.setText(physicalDescMap.get("13"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("13"));

			} else if (physicalDescMap.containsKey("14")) {
				accComplexionComboLabel.setText(physicalDescMap.get("14"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("14"));

			} else if (physicalDescMap.containsKey("15")) {
				accComplexionComboLabel.setText(physicalDescMap.get("15"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("15"));

			}
			// Keys are tried in the listed order 16, 17, 18, 19, 533, 546, 539, 545, 547, not in
			// numeric order. With both "539" and "546" present, face label 2 shows the value of
			// "546".
			if (physicalDescMap.containsKey("16")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("16"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("16"));

			} else if (physicalDescMap.containsKey("17")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("17"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("17"));

			} else if (physicalDescMap.containsKey("18")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("18"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("18"));

			} else if (physicalDescMap.containsKey("19")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("19"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("19"));

			} else if (physicalDescMap.containsKey("533")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("533"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("533"));

			} else if (physicalDescMap.containsKey("546")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("546"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("546"));

			} else if (physicalDescMap.containsKey("539")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("539"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("539"));

			} else if (physicalDescMap.containsKey("545")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("545"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("545"));

			}else if (physicalDescMap.containsKey("547")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("547"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("547"));

			}
			
			// Face label 3 takes the first present key of 20, 21 or 22.
			if (physicalDescMap.containsKey("20")) {
				accGenralFaceComboLabel[3].setText(physicalDescMap.get("20"));
				accGenralFaceComboLabel[3].setToolTipText(physicalDescMap.get("20"));

			} else if (physicalDescMap.containsKey("21")) {
				accGenralFaceComboLabel[3].setText(physicalDescMap.get("21"));
				accGenralFaceComboLabel[3].setToolTipText(physicalDescMap.get("21"));

			} else if (physicalDescMap.containsKey("22")) {
				accGenralFaceComboLabel[3].setText(physicalDescMap.get("22"));
				accGenralFaceComboLabel[3].setToolTipText(physicalDescMap.get("22"));

			}
			// Face label 4 takes the first present key of 23 to 27.
			if (physicalDescMap.containsKey("23")) {
				accGenralFaceComboLabel[4].setText(physicalDescMap.get("23"));
				accGenralFaceComboLabel[4].setToolTipText(physicalDescMap.get("23"));

			} else if (physicalDescMap.containsKey("24")) {
				accGenralFaceComboLabel[4].setText(physicalDescMap.get("24"));
				accGenralFaceComboLabel[4].setToolTipText(physicalDescMap.get("24"));

			} else if (physicalDescMap.containsKey("25")) {
				accGenralFaceComboLabel[4].setText(physicalDescMap.get("25"));
				accGenralFaceComboLabel[4].setToolTipText(physicalDescMap.get("25"));

			} else if (physicalDescMap.containsKey("26")) {
				accGenralFaceComboLabel[4].setText(physicalDescMap.get("26"));
				accGenralFaceComboLabel[4].setToolTipText(physicalDescMap.get("26"));

			} else if (physicalDescMap.containsKey("27")) {
				accGenralFaceComboLabel[4].setText(physicalDescMap.get("27"));
				accGenralFaceComboLabel[4].setToolTipText(physicalDescMap.get("27"));

			}
			// Face label 5 takes the first present key of 28 to 31.
			if (physicalDescMap.containsKey("28")) {
				accGenralFaceComboLabel[5].setText(physicalDescMap.get("28"));
				accGenralFaceComboLabel[5].setToolTipText(physicalDescMap.get("28"));

			} else if (physicalDescMap.containsKey("29")) {
				accGenralFaceComboLabel[5].setText(physicalDescMap.get("29"));
				accGenralFaceComboLabel[5].setToolTipText(physicalDescMap.get("29"));

			} else if (physicalDescMap.containsKey("30")) {
				accGenralFaceComboLabel[5].setText(physicalDescMap.get("30"));
				accGenralFaceComboLabel[5].setToolTipText(physicalDescMap.get("30"));

			} else if (physicalDescMap.containsKey("31")) {
				accGenralFaceComboLabel[5].setText(physicalDescMap.get("31"));
				accGenralFaceComboLabel[5].setToolTipText(physicalDescMap.get("31"));

			}
			// The poxpitted flag comes from the DTO rather than the map. A value other than 1 or 0
			// leaves both buttons as they were.
			if (physicalInformationDto.getPoxpitted() == 1) {
				accGenralPoxpittedYesRadioBtn.setSelected(true);
			} else if (physicalInformationDto.getPoxpitted() == 0) {
				accusedGenralPoxpittedNoRadioBtn.setSelected(true);
			}
			// Face label 7 takes the first present key of 34, 35 or 36.
			if (physicalDescMap.containsKey("34")) {
				accGenralFaceComboLabel[7].setText(physicalDescMap.get("34"));
				accGenralFaceComboLabel[7].setToolTipText(physicalDescMap.get("34"));

			} else if (physicalDescMap.containsKey("35")) {
				accGenralFaceComboLabel[7].setText(physicalDescMap.get("35"));
				accGenralFaceComboLabel[7].setToolTipText(physicalDescMap.get("35"));

			} else if (physicalDescMap.containsKey("36")) {
				accGenralFaceComboLabel[7].setText(physicalDescMap.get("36"));
				accGenralFaceComboLabel[7].setToolTipText(physicalDescMap.get("36"));

			}
			// Unlike the else-if chains, this ascending loop keeps the last key present. For keys
			// 37 to 47, if "37" and "42" are both present, face label 8 ends with the value of
			// "42".
			for (int i = 37; i < 48; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralFaceComboLabel[8].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralFaceComboLabel[8].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			// Checked after the loop, so key 537 overrides any key from 37 to 47.
			if (physicalDescMap.containsKey("537")) {
				accGenralFaceComboLabel[8].setText(physicalDescMap.get("537"));
				accGenralFaceComboLabel[8].setToolTipText(physicalDescMap.get("537"));
			}
			// Keys 48 to 58 feed face label 9, and the highest key present wins.
			for (int i = 48; i < 59; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralFaceComboLabel[9].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralFaceComboLabel[9].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			// This loop runs once, for key 525, and overrides any value from keys 48 to 58.
			for (int i = 525; i <= 525; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralFaceComboLabel[9].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralFaceComboLabel[9].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			// Keys 60 to 70 feed face label 10, and the highest key present wins.
			for (int i = 60; i < 71; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralFaceComboLabel[10].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralFaceComboLabel[10].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// The bound is inclusive, so keys 71 to 78 feed face label 11.
			for (int i = 71; i <= 78; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralFaceComboLabel[11].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralFaceComboLabel[11].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			
			// Keys 393 to 395 feed deformities label 3, and the highest key present wins.
			for (int i = 393; i < 396; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[3].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[3].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Keys 396 to 398 feed deformities label 4.
			for (int i = 396; i < 399; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[4].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[4].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			// Checked after the loop, so key 535, or else 536, overrides keys 396 to 398 on label
			// 4.
			if (physicalDescMap.containsKey("535")) {
				accGenralDeformitiesComboLabel[4].setText(physicalDescMap.get("535"));
				accGenralDeformitiesComboLabel[4].setToolTipText(physicalDescMap.get("535"));
			} else if (physicalDescMap.containsKey("536")) {
				accGenralDeformitiesComboLabel[4].setText(physicalDescMap.get("536"));
				accGenralDeformitiesComboLabel[4].setToolTipText(physicalDescMap.get("536"));
			}

			// Keys 399 to 401 feed deformities label 5.
			for (int i = 399; i < 402; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[5].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[5].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Keys 402 to 404 feed deformities label 6.
			for (int i = 402; i < 405; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[6].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[6].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			// Key 542, or else 543, overrides keys 402 to 404 on label 6.
			if (physicalDescMap.containsKey("542")) {
				accGenralDeformitiesComboLabel[6].setText(physicalDescMap.get("542"));
				accGenralDeformitiesComboLabel[6].setToolTipText(physicalDescMap.get("542"));
			} else if (physicalDescMap.containsKey("543")) {
				accGenralDeformitiesComboLabel[6].setText(physicalDescMap.get("543"));
				accGenralDeformitiesComboLabel[6].setToolTipText(physicalDescMap.get("543"));
			}
			
			// Keys 405 and 406 feed deformities label 7.
			for (int i = 405; i < 407; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[7].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[7].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Keys 407 and 408 feed deformities label 8.
			for (int i = 407; i < 409; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[8].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[8].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			// This loop runs after the one above, so any key from 549 to 558 replaces keys 407 and
			// 408 on label 8, and the highest key present wins.
			for (int i = 549; i <= 558; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[8].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[8].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Keys 409 and 410 feed deformities label 9.
			for (int i = 409; i < 411; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[9].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[9].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			
			// Keys 411 to 413 feed deformities label 10.
			for (int i = 411; i < 414; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[10].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[10].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			// The first present key of 540, 544 and 548 overrides keys 411 to 413 on label 10.
			if (physicalDescMap.containsKey("540")) {
				accGenralDeformitiesComboLabel[10].setText(physicalDescMap.get("540"));
				accGenralDeformitiesComboLabel[10].setToolTipText(physicalDescMap.get("540"));
			} else if (physicalDescMap.containsKey("544")) {
				accGenralDeformitiesComboLabel[10].setText(physicalDescMap.get("544"));
				accGenralDeformitiesComboLabel[10].setToolTipText(physicalDescMap.get("544"));
			} else if (physicalDescMap.containsKey("548")) {
				accGenralDeformitiesComboLabel[10].setText(physicalDescMap.get("548"));
				accGenralDeformitiesComboLabel[10].setToolTipText(physicalDescMap.get("548"));
			}

			// Keys 414 and 415 feed deformities label 11.
			for (int i = 414; i < 416; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[11].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[11].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			// Keys 416 and 417 feed deformities label 12.
			for (int i = 416; i < 418; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[12].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[12].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			// Keys 418 to 420 feed deformities label 13.
			for (int i = 418; i < 421; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[13].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[13].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			// Keys 421 to 423 feed deformities label 14.
			for (int i = 421; i < 424; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[14].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[14].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			// Keys 424 and 425 feed deformities label 15.
			for (int i = 424; i < 426; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[15].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[15].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			// Keys 426 and 427 feed deformities label 16.
			for (int i = 426; i < 428; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[16].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[16].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			// Keys 428 and 429 feed deformities label 17, the highest index the deformities array
			// must hold.
			for (int i = 428; i < 430; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[17].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[17].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			// Keys 79 to 86 feed eyes label 2, and the highest key present wins.
			for (int i = 79; i < 87; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[2].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[2].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			// Key 538 overrides keys 79 to 86 on eyes label 2.
			if (physicalDescMap.containsKey("538")) {
				accGenralEyesComboLabel[2].setText(physicalDescMap.get("538"));
				accGenralEyesComboLabel[2].setToolTipText(physicalDescMap.get("538"));
			}
			// The bound is inclusive, so keys 87 to 91 feed eyes label 3.
			for (int i = 87; i <= 91; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[3].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[3].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			// Keys 92 to 97 feed eyes label 4.
			for (int i = 92; i < 98; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[4].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[4].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			// Keys 98 and 99 feed eyes label 5.
			for (int i = 98; i < 100; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[5].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[5].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			// Keys 100 to 103 feed eyes label 6.
			for (int i = 100; i < 104; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[6].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[6].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			// Keys 104 to 106 feed eyes label 7.
			for (int i = 104; i < 107; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[7].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[7].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			// Keys 108 to 112 feed eyes label 8.
			for (int i = 108; i < 113; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[8].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[8].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Keys 113 and 114 feed eyes label 9.
			for (int i = 113; i < 115; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[9].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[9].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Keys 115 to 117 feed eyes label 10.
			for (int i = 115; i < 118; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[10].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[10].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Keys 120 to 124 feed hair label 2.
			for (int i = 120; i < 125; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[2].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[2].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			// This loop runs second, so any key from 527 to 530 replaces keys 120 to 124 on hair
			// label 2.
			for (int i = 527; i < 531; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[2].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[2].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Keys 125 and 126 feed hair label 3.
			for (int i = 125; i < 127; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[3].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[3].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Keys 127 to 129 feed hair label 4.
			for (int i = 127; i < 130; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[4].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[4].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Keys 130 to 132 feed hair label 5.
			for (int i = 130; i < 133; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[5].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[5].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Keys 133 to 139 feed hair label 6.
			for (int i = 133; i < 140; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[6].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[6].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Keys 140 to 142 feed hair label 7.
			for (int i = 140; i < 143; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[7].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[7].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Keys 143 to 147 feed hair label 8.
			for (int i = 143; i < 148; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[8].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[8].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Keys 148 to 152 feed hair label 9.
			for (int i = 148; i < 153; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[9].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[9].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Keys 493 to 514 feed habits/speech label 2, and the highest key present wins.
			for (int i = 493; i < 515; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHabitsSpeechComboLabel[2].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHabitsSpeechComboLabel[2].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			// Keys 515 to 524 feed habits/speech label 3.
			for (int i = 515; i < 525; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHabitsSpeechComboLabel[3].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHabitsSpeechComboLabel[3].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// The identification-mark labels each read a block of about forty keys: 153–192 for
			// label 2, then 193–232, 233–272, 273–312, 313–351 and 353–392 for labels 3 to 7.
			for (int i = 153; i < 193; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accOtherInfoIdentiMarksComboLabel[2].setText(physicalDescMap.get(String.valueOf(i)));
					accOtherInfoIdentiMarksComboLabel[2].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			for (int i = 193; i < 233; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accOtherInfoIdentiMarksComboLabel[3].setText(physicalDescMap.get(String.valueOf(i)));
					accOtherInfoIdentiMarksComboLabel[3].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			for (int i = 233; i < 273; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accOtherInfoIdentiMarksComboLabel[4].setText(physicalDescMap.get(String.valueOf(i)));
					accOtherInfoIdentiMarksComboLabel[4].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			for (int i = 273; i < 313; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accOtherInfoIdentiMarksComboLabel[5].setText(physicalDescMap.get(String.valueOf(i)));
					accOtherInfoIdentiMarksComboLabel[5].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			for (int i = 313; i < 352; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accOtherInfoIdentiMarksComboLabel[6].setText(physicalDescMap.get(String.valueOf(i)));
					accOtherInfoIdentiMarksComboLabel[6].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			for (int i = 353; i < 393; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accOtherInfoIdentiMarksComboLabel[7].setText(physicalDescMap.get(String.valueOf(i)));
					accOtherInfoIdentiMarksComboLabel[7].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			// Blood group, dialect and gender come from named DTO fields rather than the map. Each
			// is written only when non-null and also gets the label font from the application's
			// font preferences.
			if (physicalInformationDto.getBloodGroupName() != null) {
				accOtherInfoIdentiMarksComboLabel[8]
						.setText(String.valueOf(physicalInformationDto.getBloodGroupName()));
				accOtherInfoIdentiMarksComboLabel[8]
						.setToolTipText(String.valueOf(physicalInformationDto.getBloodGroupName()));
				accOtherInfoIdentiMarksComboLabel[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (physicalInformationDto.getLanguageDialectName() != null) {
				accOtherInfoIdentiMarksComboLabel[9]
						.setText(String.valueOf(physicalInformationDto.getLanguageDialectName()));
				accOtherInfoIdentiMarksComboLabel[9]
						.setToolTipText(String.valueOf(physicalInformationDto.getLanguageDialectName()));
				accOtherInfoIdentiMarksComboLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (physicalInformationDto.getGenderTypeName() != null) {
				genderComboLabel.setText(String.valueOf(physicalInformationDto.getGenderTypeName()));
				genderComboLabel.setToolTipText(String.valueOf(physicalInformationDto.getGenderTypeName()));
				genderComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// JTextComponent.setText treats null as clearing the area, so a record with no other
			// information leaves it empty.
			accOtherInfoOthersTextarea.setText(physicalInformationDto.getOtherIfAny());
			// Hidden only when description data exists, so a record with an empty map keeps the
			// clear button.
			accUnknownPhyDescClearButton.hide();
		}
		// Heights are written whether or not the map is empty. Field 3 holds the "from" string as
		// text and tooltip.
		unKnownheightRangeTextField3.setText(physicalInformationDto.getHeightFromStr());
		unKnownheightRangeTextField3.setToolTipText((physicalInformationDto.getHeightFromStr()));
		// When the centimetre value is non-zero, for example 170, field 6 first gets "170". The
		// next two lines then set field 6 to getHeightToStr(), which is what it finally shows.
		if (physicalInformationDto.getHeightRangeCmTo() != 0) {
			int cms = physicalInformationDto.getHeightRangeCmTo();
			unKnownheightRangeTextField6.setText(String.valueOf(cms));
			unKnownheightRangeTextField6.setToolTipText(String.valueOf(cms));
		}
		unKnownheightRangeTextField6.setText(physicalInformationDto.getHeightToStr());
		unKnownheightRangeTextField6.setToolTipText(physicalInformationDto.getHeightToStr());
		
		// An empty sex string skips the radio buttons and the whole clothes section. A null string
		// passes this check and reaches equalsIgnoreCase, so it must not be null.
		if (!"".equals(physicalInformationDto.getPersonSex())) {
			// The match ignores case, so "m" and "M" both select the male button before male() is
			// called.
			if (physicalInformationDto.getPersonSex().equalsIgnoreCase("M")) {
				accOtherInfoPersonMRadiBtn.setSelected(true);
				male();

			} else if (physicalInformationDto.getPersonSex().equalsIgnoreCase("F")) {
				accOtherInfoPersonFRadioFemale.setSelected(true);
				female();
			}
			// The clothes loops run for any non-empty sex string, including one that is neither M
			// nor F.
			for (int i = 430; i < 437; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[1].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[1].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			for (int i = 437; i < 442; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[2].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[2].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			for (int i = 442; i < 443; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[3].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[3].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			for (int i = 443; i < 444; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[4].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[4].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			for (int i = 444; i < 451; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[5].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[5].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			for (int i = 451; i < 452; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[6].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[6].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			for (int i = 452; i < 457; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[7].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[7].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			// This second pass writes keys 457 to 492 onto the same labels 1 to 7 as the first
			// pass, and runs later, so it wins. With "432" and "460" both present, clothes label 1
			// shows the value of "460".
			for (int i = 457; i < 466; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[1].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[1].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			for (int i = 466; i < 475; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[2].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[2].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			for (int i = 475; i < 476; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[3].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[3].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			// Keys 476 and 477 feed clothes label 4 in the second pass.
			for (int i = 476; i < 478; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[4].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[4].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			for (int i = 478; i < 487; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[5].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[5].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			for (int i = 487; i < 488; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[6].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[6].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			// Keys 488 to 492 feed clothes label 7, the highest index the clothes array must hold.
			for (int i = 488; i < 493; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[7].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[7].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
		}
		// Components are handed to the policy in this sequence: body build, complexion, then
		// height fields 1 to 6. This runs on every call, whatever the map held.
		policy.addIndexedComponent(accBodyBuildCombo);
		policy.addIndexedComponent(accComplexionCombo);
		
		policy.addIndexedComponent(unKnownheightRangeTextField1);
		policy.addIndexedComponent(unKnownheightRangeTextField2);
		policy.addIndexedComponent(unKnownheightRangeTextField3);
		policy.addIndexedComponent(unKnownheightRangeTextField4);
		policy.addIndexedComponent(unKnownheightRangeTextField5);
		policy.addIndexedComponent(unKnownheightRangeTextField6);
	
	}

}
