/*
 * Shows a stored physical description of a person as read-only text. setPhysicalFeaturesforView
 * reads a PhysicalInformationDto and writes text and tooltips onto fixed slots of several JLabel
 * arrays and two single labels. The DTO's description map is keyed by numeric strings, and each
 * slot owns a set of keys, tested either by if/else-if chains or by ascending loops over a key
 * range. Radio buttons, height text fields and the free-text area are filled from direct DTO
 * getters, while the upload, browse and clear controls are hidden. All widget fields must be built
 * before the method runs, and it ends by registering the combos and four height fields with the
 * shared focus traversal policy.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Keeps the panel's widgets as fields so the view method can write into them. Only the text area
 * and the link button are created at declaration; every other widget field starts null, so it must
 * be assigned before setPhysicalFeaturesforView runs, or that call throws NullPointerException at
 * its first use of the field.
 */
public class PhysicalDescriptionPanel implements FIRInterface, ActionListener {
	/**
	 * The view method does not fill these combo boxes; it only adds them to the focus policy at
	 * its end.
	 */
	private JComboBox accBodyBuildCombo, accComplexionCombo;
	
	private JLabel accBodyBuildComboLabel,accComplexionComboLabel;
	/**
	 * The method writes to fixed indexes, so the arrays need at least these lengths: face 12,
	 * deformities 18, eyes 11, hair 10, habits and speech 4, identification marks 10, clothes worn
	 * 8. A shorter array throws ArrayIndexOutOfBoundsException once a matching key is found, or,
	 * for identification mark slots 8 and 9, once the blood group or language is non-null.
	 */
	private JLabel[] accGenralFaceComboLabel, accGenralDeformitiesComboLabel, accGenralEyesComboLabel,
			accGenralHairComboLabel, accGenralHabitsSpeechComboLabel, accOtherInfoIdentiMarksComboLabel,otherInfoClothesWornComboLabel;
		/**
		 * Built at declaration, so it exists even before the other fields are assigned; it
		 * receives the DTO's free-text "other" value.
		 */
		private JTextArea accOtherInfoOthersTextarea = new JTextArea();
	
	private JButton unKnownAccBrowseButton,accUnknownPhyDescClearButton;
	/**
	 * Of these six height fields, the view method writes text only into fields 3 and 6; fields 1,
	 * 2, 4 and 5 are only registered with the focus policy.
	 */
	private JTextField unKnownheightRangeTextField1, unKnownheightRangeTextField2,unKnownheightRangeTextField3,
			unKnownheightRangeTextField4, unKnownheightRangeTextField5, unKnownheightRangeTextField6;
	
	/**
	 * Selected from the DTO's pox-pitted flag, and only when the description map is non-null and
	 * non-empty.
	 */
	private JRadioButton accGenralPoxpittedYesRadioBtn, 
			accusedGenralPoxpittedNoRadioBtn;
	/**
	 * Selected from the DTO's sex code, compared without regard to case.
	 */
	private JRadioButton accOtherInfoPersonMRadiBtn, accOtherInfoPersonFRadioFemale;
	private JTextField unKnownaccOtherInfoUploadDocumentTextField;
	/**
	 * Created at field initialisation, so the view method can style it without any earlier
	 * assignment.
	 */
	JLinkButton jLinkButton =new JLinkButton();
	/**
	 * Starts null; it must hold a policy before setPhysicalFeaturesforView is called, because that
	 * method's last steps call addIndexedComponent on it.
	 */
	IndexedFocusTraversalPolicy policy;

	/**
	 * Copies the DTO into the view widgets in a fixed order: hide the input-only controls, fill
	 * the map-driven labels, fill the heights, then the sex radios and clothes labels, and last
	 * register focus order. physicalInformationDto must be non-null, since its map is read
	 * straight away.
	 */
	public void setPhysicalFeaturesforView(PhysicalInformationDto physicalInformationDto,
			PreparationStrangerRollDto uifpDto) {
		// Hides the document path field and, below, the browse button, so the view shows no way to
		// attach a file.
		unKnownaccOtherInfoUploadDocumentTextField.setVisible(false);
		// A Swing button paints its background colour only when opaque, so this call is what makes
		// the background set next visible.
		jLinkButton.setOpaque(true);
		jLinkButton.setBackground(searchFieldColr);
		jLinkButton.setBorder(labelBorderFieldColr);
		
		unKnownAccBrowseButton.setVisible(false);
		
		
		// Each key is a numeric string and its value is the display text for the slot that owns
		// that key.
		Map<String, String> physicalDescMap = physicalInformationDto.getPhysicalDescMap();
		// A null or empty map skips every map-driven slot, and also the pox-pitted radios, blood
		// group, language, the other-information text and the hiding of the clear button, since
		// all of these sit inside this block.
		if (physicalDescMap != null && !physicalDescMap.isEmpty()) {
			// In an if/else-if chain the first key found wins: with both "1" and "2" present, the
			// label shows the value of "1".
			if (physicalDescMap.containsKey("1")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("1"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("1"));
			} else if (physicalDescMap.containsKey("2")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("2"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("2"));

			}
			// This chain is independent of the one above and targets the same label, so a match
			// here replaces what key 1 or 2 wrote; keys "2" and "4" together leave the value of
			// "4".
			if (physicalDescMap.containsKey("3")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("3"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("3"));
			}

			else if (physicalDescMap.containsKey("4")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("4"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("4"));
			}

			else if (physicalDescMap.containsKey("5")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("5"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("5"));
			}
			// A third independent chain on the body-build label; a value at key 6 or 7 replaces
			// anything written from keys 1 to 5.
			if (physicalDescMap.containsKey("6")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("6"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("6"));
			} else if (physicalDescMap.containsKey("7")) {
				accBodyBuildComboLabel.setText(physicalDescMap.get("7"));
				accBodyBuildComboLabel.setToolTipText(physicalDescMap.get("7"));
			}
			// Complexion uses three independent chains (8 to 10, 11 to 12, 13 to 15). The last
			// chain that finds a key decides the final text, so keys "9" and "14" together leave
			// the value of "14".
			if (physicalDescMap.containsKey("8")) {
				accComplexionComboLabel.setText(physicalDescMap.get("8"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("8"));
			}

			else if (physicalDescMap.containsKey("9")) {
				accComplexionComboLabel.setText(physicalDescMap.get("9"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("9"));
			}

			else if (physicalDescMap.containsKey("10")) {
				accComplexionComboLabel.setText(physicalDescMap.get("10"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("10"));

			}

			// Second complexion chain; a hit here overwrites a value from keys 8 to 10.
			if (physicalDescMap.containsKey("11")) {
				accComplexionComboLabel.setText(physicalDescMap.get("11"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("11"));
			}

			else if (physicalDescMap.containsKey("12")) {
				accComplexionComboLabel.setText(physicalDescMap.get("12"));
				accComplexionComboLabel.setToolTipText(physicalDescMap.get("12"));
			}

			// Third complexion chain; a hit on 13, 14 or 15 overwrites both earlier chains.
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
			// Face slot 2 uses one chain over keys 16 to 19 and then 533, 546, 539, 545, 547 in
			// that order. When several are present, the order written here decides the winner, not
			// numeric order: with 539 and 546 both present, 546 wins.
			if (physicalDescMap.containsKey("16")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("16"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("16"));
			} else if (physicalDescMap.containsKey("17")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("17"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("17"));
			} else if (physicalDescMap.containsKey("18")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("18"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("18"));
			}
			else if (physicalDescMap.containsKey("19")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("19"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("19"));
			}
			else if (physicalDescMap.containsKey("533")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("533"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("533"));
			}
			else if (physicalDescMap.containsKey("546")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("546"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("546"));
			}
			else if (physicalDescMap.containsKey("539")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("539"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("539"));
			}
			else if (physicalDescMap.containsKey("545")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("545"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("545"));
			}
			else if (physicalDescMap.containsKey("547")) {
				accGenralFaceComboLabel[2].setText(physicalDescMap.get("547"));
				accGenralFaceComboLabel[2].setToolTipText(physicalDescMap.get("547"));
			}
			// Face slots 3, 4 and 5 each use a single chain, so within a slot the first listed key
			// that is present wins and later ones are ignored.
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
			// Face slot 4 tests keys 23 to 27, taking the lowest one present.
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
			// Pox-pitted flag: 1 selects yes and 0 selects no. Any other value changes neither
			// radio button and leaves whatever selection was there before.
			if (physicalInformationDto.getPoxpitted() == 1) {
				accGenralPoxpittedYesRadioBtn.setSelected(true);
			} else if (physicalInformationDto.getPoxpitted() == 0) {
				accusedGenralPoxpittedNoRadioBtn.setSelected(true);
			}
			// Face slot 7 tests keys 34, 35 and 36, taking the first present.
			if (physicalDescMap.containsKey("34")) {
				accGenralFaceComboLabel[7].setText(physicalDescMap.get("34"));
				accGenralFaceComboLabel[7].setToolTipText(physicalDescMap.get("34"));
			}

			else if (physicalDescMap.containsKey("35")) {
				accGenralFaceComboLabel[7].setText(physicalDescMap.get("35"));
				accGenralFaceComboLabel[7].setToolTipText(physicalDescMap.get("35"));
			}

			else if (physicalDescMap.containsKey("36")) {
				accGenralFaceComboLabel[7].setText(physicalDescMap.get("36"));
				accGenralFaceComboLabel[7].setToolTipText(physicalDescMap.get("36"));
			}
			// Loops work unlike chains: every key in the range is tested in ascending order and
			// each hit overwrites the label, so the highest key present wins. Keys "37" and "45"
			// together leave the value of "45". The upper bound is exclusive, so key 48 belongs to
			// the next slot.
			for (int i = 37; i < 48; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralFaceComboLabel[8].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralFaceComboLabel[8].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			// Face slot 9 takes keys 48 to 58.
			for (int i = 48; i < 59; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralFaceComboLabel[9].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralFaceComboLabel[9].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			// A one-pass loop that tests only key 525. It runs after the 48 to 58 loop, so a value
			// at 525 replaces any of those on face slot 9.
			for (int i = 525; i <= 525; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralFaceComboLabel[9].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralFaceComboLabel[9].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			// Face slot 10 takes keys 60 to 70, with the highest present winning.
			for (int i = 60; i < 71; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralFaceComboLabel[10].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralFaceComboLabel[10].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			// Inclusive bound here: keys 71 through 78 feed face slot 11.
			for (int i = 71; i <= 78; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralFaceComboLabel[11].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralFaceComboLabel[11].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Deformity slots start at index 3 and each take a short run of consecutive keys,
			// mostly two or three.
			for (int i = 393; i < 396; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[3].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[3].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 396; i < 399; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[4].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[4].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			// Checked after the 396 to 398 loop, so key 535 or 536 replaces that loop's result on
			// deformity slot 4; if both are present, 535 wins.
			if (physicalDescMap.containsKey("535")) {
				accGenralDeformitiesComboLabel[4].setText(physicalDescMap.get("535"));
				accGenralDeformitiesComboLabel[4].setToolTipText(physicalDescMap.get("535"));
			}
			else if (physicalDescMap.containsKey("536")) {
				accGenralDeformitiesComboLabel[4].setText(physicalDescMap.get("536"));
				accGenralDeformitiesComboLabel[4].setToolTipText(physicalDescMap.get("536"));
			}

			// Deformity slot 5 takes keys 399 to 401.
			for (int i = 399; i < 402; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[5].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[5].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 402; i < 405; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[6].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[6].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			// Same pattern for deformity slot 6: key 542, or else 543, overrides anything from
			// keys 402 to 404.
			if (physicalDescMap.containsKey("542")) {
				accGenralDeformitiesComboLabel[6].setText(physicalDescMap.get("542"));
				accGenralDeformitiesComboLabel[6].setToolTipText(physicalDescMap.get("542"));

			}
			else if (physicalDescMap.containsKey("543")) {
				accGenralDeformitiesComboLabel[6].setText(physicalDescMap.get("543"));
				accGenralDeformitiesComboLabel[6].setToolTipText(physicalDescMap.get("543"));

			}
			// Deformity slots 7 and 8 each take two keys, 405 to 406 and 407 to 408.
			for (int i = 405; i < 407; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[7].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[7].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 407; i < 409; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[8].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[8].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			// Keys 549 through 558 also feed deformity slot 8. Because this loop runs after the
			// 407 to 408 loop, its hits take precedence.
			for (int i = 549; i <= 558; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[8].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[8].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			// Deformity slots 9 and 10 take keys 409 to 410 and 411 to 413.
			for (int i = 409; i < 411; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[9].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[9].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 411; i < 414; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[10].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[10].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			// Chain of 540, then 544, then 548 for deformity slot 10; any hit replaces the result
			// of the 411 to 413 loop.
			if (physicalDescMap.containsKey("540")) {
				accGenralDeformitiesComboLabel[10].setText(physicalDescMap.get("540"));
				accGenralDeformitiesComboLabel[10].setToolTipText(physicalDescMap.get("540"));

			}
			else if (physicalDescMap.containsKey("544")) {
				accGenralDeformitiesComboLabel[10].setText(physicalDescMap.get("544"));
				accGenralDeformitiesComboLabel[10].setToolTipText(physicalDescMap.get("544"));

			}
			else if (physicalDescMap.containsKey("548")) {
				accGenralDeformitiesComboLabel[10].setText(physicalDescMap.get("548"));
				accGenralDeformitiesComboLabel[10].setToolTipText(physicalDescMap.get("548"));

			}
			// Deformity slots 11 to 17 continue in order with two or three keys each, ending at
			// key 429.
			for (int i = 414; i < 416; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[11].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[11].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 416; i < 418; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[12].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[12].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 418; i < 421; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[13].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[13].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 421; i < 424; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[14].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[14].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 424; i < 426; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[15].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[15].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 426; i < 428; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[16].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[16].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			for (int i = 428; i < 430; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralDeformitiesComboLabel[17].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralDeformitiesComboLabel[17].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}


			// Eye slots begin at index 2, and slot 2 takes keys 79 to 86.
			for (int i = 79; i < 87; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[2].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[2].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			// Key 538 is tested after the 79 to 86 loop, so its value overrides theirs on eye slot
			// 2.
			if (physicalDescMap.containsKey("538")) {
				accGenralEyesComboLabel[2].setText(physicalDescMap.get("538"));
				accGenralEyesComboLabel[2].setToolTipText(physicalDescMap.get("538"));

			}
			// Inclusive bound: keys 87 through 91 feed eye slot 3.
			for (int i = 87; i <= 91; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[3].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[3].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			// Eye slots 4 to 7 take consecutive runs: 92 to 97, 98 to 99, 100 to 103 and 104 to
			// 106.
			for (int i = 92; i < 98; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[4].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[4].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 98; i < 100; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[5].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[5].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			for (int i = 100; i < 104; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[6].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[6].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 104; i < 107; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[7].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[7].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			// Eye slot 8 takes keys 108 to 112.
			for (int i = 108; i < 113; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[8].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[8].setToolTipText(physicalDescMap.get(String.valueOf(i)));


				}
			}


			// Eye slots 9 and 10 take keys 113 to 114 and 115 to 117.
			for (int i = 113; i < 115; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[9].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[9].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 115; i < 118; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[10].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[10].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			// A single-key loop for 534 that runs after 115 to 117, so its value overrides them on
			// eye slot 10.
			for (int i = 534; i < 535; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralEyesComboLabel[10].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralEyesComboLabel[10].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			// Hair slot 2 takes keys 120 to 124 and then 527 to 530. The second loop runs later,
			// so any of its keys wins over the first range.
			for (int i = 120; i < 125; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[2].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[2].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}
			for (int i = 527; i < 531; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[2].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[2].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Hair slots 3 to 9 take consecutive runs from key 125 up to 152.
			for (int i = 125; i < 127; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[3].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[3].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 127; i < 130; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[4].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[4].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 130; i < 133; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[5].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[5].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 133; i < 140; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[6].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[6].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 140; i < 143; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[7].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[7].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}

			for (int i = 143; i < 148; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[8].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[8].setToolTipText(physicalDescMap.get(String.valueOf(i)));


				}
			}

			for (int i = 148; i < 153; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHairComboLabel[9].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHairComboLabel[9].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			// Habits and speech use two slots: keys 493 to 514 fill slot 2 and keys 515 to 524
			// fill slot 3.
			for (int i = 493; i < 515; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHabitsSpeechComboLabel[2].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHabitsSpeechComboLabel[2].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			for (int i = 515; i < 525; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					accGenralHabitsSpeechComboLabel[3].setText(physicalDescMap.get(String.valueOf(i)));
					accGenralHabitsSpeechComboLabel[3].setToolTipText(physicalDescMap.get(String.valueOf(i)));
				}
			}

			// Identification marks use blocks of forty keys per slot (153 to 192, 193 to 232, 233
			// to 272, 273 to 312), then 313 to 351 for slot 6 and 353 to 392 for slot 7, with the
			// highest key present in each block winning.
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

			// Blood group and language come from DTO getters, not from the map. Each is written
			// only when non-null, and the label font is set from the application's label font
			// preference.
			if(physicalInformationDto.getBloodGroupName()!=null)
			{
				accOtherInfoIdentiMarksComboLabel[8].setText(String.valueOf(physicalInformationDto.getBloodGroupName()));
				accOtherInfoIdentiMarksComboLabel[8].setToolTipText(String.valueOf(physicalInformationDto.getBloodGroupName()));
				accOtherInfoIdentiMarksComboLabel[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(physicalInformationDto.getLanguageDialectName()!=null)
			{
				accOtherInfoIdentiMarksComboLabel[9].setText(String.valueOf(physicalInformationDto.getLanguageDialectName()));
				accOtherInfoIdentiMarksComboLabel[9].setToolTipText(String.valueOf(physicalInformationDto.getLanguageDialectName()));
				accOtherInfoIdentiMarksComboLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// The text is set as given; JTextArea.setText treats null like an empty string, so a
			// null value leaves the area blank.
			accOtherInfoOthersTextarea.setText(physicalInformationDto.getOtherIfAny());
			// hide() has the same effect as setVisible(false), so the clear button disappears only
			// when the map held data.
			accUnknownPhyDescClearButton.hide();

		}
		
		
		// Height fields are filled whether or not the map had data; field 3 takes the DTO's
		// from-height string as it is.
		unKnownheightRangeTextField3.setText(physicalInformationDto.getHeightFromStr());
		unKnownheightRangeTextField3.setToolTipText(physicalInformationDto.getHeightFromStr());
		if(physicalInformationDto.getHeightRangeCmTo() != 0 ){
			int cms = physicalInformationDto.getHeightRangeCmTo();
			unKnownheightRangeTextField6.setText(String.valueOf(cms));
			unKnownheightRangeTextField6.setToolTipText(String.valueOf(cms));
		}
		unKnownheightRangeTextField6.setText(physicalInformationDto.getHeightToStr());
		unKnownheightRangeTextField6.setToolTipText(physicalInformationDto.getHeightToStr());
		
		// Sex code compared without regard to case. A value other than M or F selects no radio
		// button and calls neither male() nor female(), but the clothes loops below still run. A
		// null or empty code skips this whole block, clothes included.
		if(physicalInformationDto.getPersonSex() != null && !physicalInformationDto.getPersonSex().equals("")) {
			if(physicalInformationDto.getPersonSex().equalsIgnoreCase("M")) {
				accOtherInfoPersonMRadiBtn.setSelected(true);
				male();
			}
			else if(physicalInformationDto.getPersonSex().equalsIgnoreCase("F")) {
				accOtherInfoPersonFRadioFemale.setSelected(true);
				female();
			}
			// This block is reached even when the map was null. Putting an empty map in its place
			// lets every containsKey call below return false instead of throwing.
			if (physicalDescMap == null) {
				physicalDescMap = Collections.emptyMap();
			}
			// Clothes slots 1 to 7 are filled twice: first from keys 430 to 456, then from 457 to
			// 492. Both passes use the same slot order and the second runs later, so keys 431 and
			// 460 together leave slot 1 showing the value of 460.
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
			// Single-key loops: key 442 alone feeds clothes slot 3, and key 443 feeds slot 4.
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



			// Clothes slot 5 takes keys 444 to 450, slot 6 only 451, and slot 7 keys 452 to 456.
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
			// The second pass starts here and revisits slots 1 to 7 with keys 457 to 492,
			// overwriting any first-pass text for the same slot.
			for (int i = 457; i <466; i++) {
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

			// In the second pass, slot 4 takes keys 476 to 477 and slot 5 takes 478 to 486.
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

			for (int i = 488; i < 493; i++) {
				if (physicalDescMap.containsKey(String.valueOf(i))) {
					otherInfoClothesWornComboLabel[7].setText(physicalDescMap.get(String.valueOf(i)));
					otherInfoClothesWornComboLabel[7].setToolTipText(physicalDescMap.get(String.valueOf(i)));

				}
			}
			
		}
		// Runs on every call, including when the map was null or empty. Height fields 3 and 6, the
		// ones that receive text above, are not added. policy must be non-null here.
		policy.addIndexedComponent(accBodyBuildCombo);
		policy.addIndexedComponent(accComplexionCombo);
		policy.addIndexedComponent(unKnownheightRangeTextField1);
		policy.addIndexedComponent(unKnownheightRangeTextField2);
		policy.addIndexedComponent(unKnownheightRangeTextField4);
		policy.addIndexedComponent(unKnownheightRangeTextField5);

	}


}
