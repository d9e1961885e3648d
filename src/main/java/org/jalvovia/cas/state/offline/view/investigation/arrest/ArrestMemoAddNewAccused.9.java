/*
 * Copies the arrest form's current selections from Swing fields into a map the caller supplies,
 * under fixed string keys, and returns nothing. Gender, build and complexion each go in as a
 * single item, and only when a real choice is made. Height and birth date are built from text
 * fields. Most other groups are written as multi-line text blocks of "label: value" lines, taking
 * labels from the resource bundle and values from combo boxes at fixed array positions. The
 * combos, panels and bundle must all be set up before the preview method runs, because nothing
 * here creates or checks them.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.event.ActionListener;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Arrest memo form for a new accused. Its preview method fills a preview map with the
 * physical description of an arrested accused: gender, build, height, age, complexion,
 * face, deformities, hair, eyes, habits, clothes worn, identification marks and remarks.
 */
public class ArrestMemoAddNewAccused  implements FIRInterface, ActionListener {
	/**
	 * Supplies the label of each line in the grouped text blocks and the "FIR_Select" placeholder
	 * that the array combos are compared with. getString throws MissingResourceException for an
	 * absent key. If one key is missing, the method stops partway and the keys it already wrote
	 * stay in the map.
	 */
	ResourceBundle resourceBundle;

	/**
	 * Its text is copied as it stands into "othidntymarks", with no placeholder or emptiness
	 * check, so blank text is stored as blank.
	 */
	private JTextArea accOtherInfoOthersTextarea;
	/**
	 * The lower end of the height range in centimetres, joined as raw text with the upper end
	 * below; neither is parsed as a number or checked for order.
	 */
	private JTextField heightFromTextFieldCms;
	private JTextField heightToTextFieldCms;
	/**
	 * Single-selection combos whose selected item is stored as the object itself rather than its
	 * string, and only when it is neither null, empty, nor the common-properties placeholder.
	 */
	private JComboBox accBodyBuildCombo, accComplexionCombo;
	/**
	 * Each array is read at fixed indices, so every index used must exist and hold a non-null
	 * combo. The deformities array is read up to index 17 and needs at least 18 elements. The face
	 * array needs 12, eyes 11, hair 10, habits/speech 4 and identification marks 8; a shorter
	 * array throws ArrayIndexOutOfBoundsException partway through the fill.
	 */
	private JComboBox[] accGenralFaceCombo, accGenralDeformitiesCombo, accGenralEyesCombo, accGenralHairCombo, accGenralHabitsSpeechCombo,
			accOtherInfoIdentiMarksCombo;
	/**
	 * Filtered by the same common-property placeholder test as the body-build and complexion
	 * combos, not by the bundle's "FIR_Select" text.
	 */
	private JComboBox personalInfoGenderCombo;
	/**
	 * The preview reads the panel's clotehsWornCombo array directly at indices 1 to 7, so that
	 * array needs at least 8 non-null combos.
	 */
	private PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
	/**
	 * A key looked up in CCTNSAPP's common properties, not the placeholder text itself; each
	 * single-item check repeats the lookup.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	/**
	 * Supplies both the date-of-birth and year-of-birth text fields; the preview reads them
	 * directly and prefers the full date when it is present.
	 */
	AgePanel agePanel;

	/**
	 * Every key except gender, buildtype and complexiontype is written on each call, even when
	 * nothing was chosen, so those keys always overwrite older values in a reused map. The three
	 * single-item keys are written only for a real selection. The map must accept put, and each
	 * field read below must already be non-null.
	 */
	public void saveArrestPersonPhysicalInformationPreview(Map<String, Object> previewMap) {
		// The placeholder here is the common property named by JALVOVIA_SELECT_COMBO, compared
		// ignoring case. The array combos below compare with the bundle's "FIR_Select" instead.
		// Each combo's placeholder item must match its own source, or it is stored as a real
		// choice. If the property is absent, getProperty returns null and equalsIgnoreCase(null)
		// is false, so only null or empty selections are skipped. When nothing is chosen the key
		// is not written, so a reused map keeps any earlier "gender" value.
		if (personalInfoGenderCombo.getSelectedItem() != null
				&& !personalInfoGenderCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& !personalInfoGenderCombo.getSelectedItem().toString().isEmpty()) {
			// The selected object goes into the map, not its string form, so the consumer gets
			// whatever type the combo model holds.
			previewMap.put("gender", personalInfoGenderCombo.getSelectedItem());
		}
		// Uses the same test as gender: a null item, an empty string or the common placeholder is
		// skipped, and any earlier "buildtype" in the map is left alone.
		if (accBodyBuildCombo.getSelectedItem() != null
				&& !accBodyBuildCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& !accBodyBuildCombo.getSelectedItem().toString().isEmpty()) {
			previewMap.put("buildtype", accBodyBuildCombo.getSelectedItem());
		}

		// The result is never null, because concatenation always yields a string. For example,
		// "160" and "170" give "160-170", "160" with an empty upper field gives "160-", and two
		// empty fields give "-".
		String height = heightFromTextFieldCms.getText() + "-" + heightToTextFieldCms.getText();
		// Only the all-empty text "-" reaches the else branch. One-sided input such as "160-" or
		// "-170" is stored with its hyphen as typed.
		if (height != null && !height.equalsIgnoreCase("-") && !height.equals("0")) {
			previewMap.put("height", height);
		} else {
			// Turns "-" into an empty string, so "height" is still written, as empty, rather than
			// left out of the map.
			previewMap.put("height", height.replace("-", ""));
		}
		
		// The full date wins whenever it has any text. Otherwise the year-of-birth text is stored
		// under the same "dob" key, even when it too is empty, so the consumer can't tell the two
		// sources apart by key.
		if (agePanel.dobTextField.getText() != null && !agePanel.dobTextField.getText().isEmpty()) {
			previewMap.put("dob", agePanel.dobTextField.getText());
		} else {
			previewMap.put("dob", agePanel.yobTextField.getText());
		}
		
		// Stores the complexion item under the same placeholder and empty-string test as gender
		// and build; with no real choice, "complexiontype" is not written.
		if (accComplexionCombo.getSelectedItem() != null
				&& !accComplexionCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& !accComplexionCombo.getSelectedItem().toString().isEmpty()) {
			previewMap.put("complexiontype", accComplexionCombo.getSelectedItem());
		}

		if (accComplexionCombo.getSelectedItem() != null
				&& !accComplexionCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& !accComplexionCombo.getSelectedItem().toString().isEmpty()) {
			previewMap.put("complexiontype", accComplexionCombo.getSelectedItem());
		}

		// Five lines in the order Face, Beard, Nose, Moustache, Speech, taken from face indices 2,
		// 10, 8 and 11 and speech index 3. Each line is the label, ": ", then the value, or
		// nothing when the item is null, empty or equal to "FIR_Select" ignoring case. With Face
		// "Round" and Beard left on the placeholder, the text starts "Face: Round", a separator,
		// then "Beard: ". The last line also ends with the separator.
		previewMap.put(
				"othidnty",
				// Face
				resourceBundle.getString("FIR_Face")
						+ ": "
						+ (accGenralFaceCombo[2].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
								accGenralFaceCombo[2].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralFaceCombo[2].getSelectedItem().toString()) ? accGenralFaceCombo[2]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Beard
						resourceBundle.getString("FIR_Beard")
						+ ": "
						+ (accGenralFaceCombo[10].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralFaceCombo[10].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralFaceCombo[10].getSelectedItem().toString()) ? accGenralFaceCombo[10].getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Nose
						resourceBundle.getString("FIR_Nose")
						+ ": "
						+ (accGenralFaceCombo[8].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralFaceCombo[8].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralFaceCombo[8].getSelectedItem().toString()) ? accGenralFaceCombo[8].getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Moustache
						resourceBundle.getString("FIR_Moustaches")
						+ ": "
						+ (accGenralFaceCombo[11].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralFaceCombo[11].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralFaceCombo[11].getSelectedItem().toString()) ? accGenralFaceCombo[11]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Speech
						resourceBundle.getString("FIR_Speech")
						+ ": "
						+ (accGenralHabitsSpeechCombo[3].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHabitsSpeechCombo[3].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralHabitsSpeechCombo[3].getSelectedItem().toString()) ? accGenralHabitsSpeechCombo[3]
								.getSelectedItem() : "") + System.getProperty("line.separator"));

		// Sixteen labelled lines from deformity indices 3 through 17 in ascending order, each
		// ending with the platform line separator. An unselected combo still yields its "label: "
		// line, so the block always has the same line count and only the values change. The
		// separator comes from the line.separator system property, so the stored text differs
		// between platforms.
		previewMap.put(
				"deformities",
				// legs
				resourceBundle.getString("FIR_Legs")
						+ ": "
						+ (accGenralDeformitiesCombo[3].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[3].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[3].getSelectedItem().toString()) ? accGenralDeformitiesCombo[3]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Earmissing
						resourceBundle.getString("Missing_Per_EarsMissin")
						+ ": "
						+ (accGenralDeformitiesCombo[4].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[4].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[4].getSelectedItem().toString()) ? accGenralDeformitiesCombo[4]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// earDefored
						resourceBundle.getString("Missing_Per_EarsDeformed")
						+ ": "
						+ (accGenralDeformitiesCombo[5].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[5].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[5].getSelectedItem().toString()) ? accGenralDeformitiesCombo[5]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// ToeExtra
						resourceBundle.getString("FIR_ToeExtra")
						+ ": "
						+ (accGenralDeformitiesCombo[6].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[6].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[6].getSelectedItem().toString()) ? accGenralDeformitiesCombo[6]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// ToeMissing
						resourceBundle.getString("FIR_ToeMissing")
						+ ": "
						+ (accGenralDeformitiesCombo[7].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[7].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[7].getSelectedItem().toString()) ? accGenralDeformitiesCombo[7]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// DeafDumb
						resourceBundle.getString("Missing_Per_Deaf/Dumb")
						+ ": "
						+ (accGenralDeformitiesCombo[8].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[8].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[8].getSelectedItem().toString()) ? accGenralDeformitiesCombo[8]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Arms
						resourceBundle.getString("Missing_Per_Arms")
						+ ": "
						+ (accGenralDeformitiesCombo[9].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[9].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[9].getSelectedItem().toString()) ? accGenralDeformitiesCombo[9]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// FingerExtra
						resourceBundle.getString("FIR_FingerExtra")
						+ ": "
						+ (accGenralDeformitiesCombo[10].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[10].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[10].getSelectedItem().toString()) ? accGenralDeformitiesCombo[10]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// 	Stooping
						resourceBundle.getString("FIR_Hunch/StoopingBack")
						+ ": "
						+ (accGenralDeformitiesCombo[11].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[11].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[11].getSelectedItem().toString()) ? accGenralDeformitiesCombo[11]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// 	Toedeform
						resourceBundle.getString("FIR_ToeExtra")
						+ ": "
						+ (accGenralDeformitiesCombo[12].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[12].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[12].getSelectedItem().toString()) ? accGenralDeformitiesCombo[12]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Limp
						resourceBundle.getString("FIR_Limping")
						+ ": "
						+ (accGenralDeformitiesCombo[13].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[13].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[13].getSelectedItem().toString()) ? accGenralDeformitiesCombo[13]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Bow
						resourceBundle.getString("FIR_BowLeg")
						+ ": "
						+ (accGenralDeformitiesCombo[14].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[14].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[14].getSelectedItem().toString()) ? accGenralDeformitiesCombo[14]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Knock
						resourceBundle.getString("FIR_KnockKnee")
						+ ": "
						+ (accGenralDeformitiesCombo[15].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[15].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[15].getSelectedItem().toString()) ? accGenralDeformitiesCombo[15]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Earlobes
						resourceBundle.getString("FIR_EarLobes")
						+ ": "
						+ (accGenralDeformitiesCombo[16].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[16].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[16].getSelectedItem().toString()) ? accGenralDeformitiesCombo[16]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Goitre
						resourceBundle.getString("FIR_Goitre")
						+ ": "
						+ (accGenralDeformitiesCombo[17].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[17].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(accGenralDeformitiesCombo[17].getSelectedItem().toString()) ? accGenralDeformitiesCombo[17]
								.getSelectedItem() : "") + System.getProperty("line.separator"));

		// A single "label: value" line from face index 9 with a trailing separator; an unselected
		// combo leaves the label followed by an empty value.
		previewMap.put("teethtype", resourceBundle.getString("FIR_Teeth")
				+ ": "
				+ (accGenralFaceCombo[9].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralFaceCombo[9].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralFaceCombo[9].getSelectedItem().toString()) ? accGenralFaceCombo[9].getSelectedItem() : "")
				+ System.getProperty("line.separator"));

		// Eight lines from hair indices 2 through 9, in ascending order: hair type, wig use,
		// straightness, cut, length, colour, dye and style. Each value goes through the same test
		// against "FIR_Select" and the empty string.
		previewMap.put("hairtype", resourceBundle.getString("FIR_HairType")
				+ ": "
				+ (accGenralHairCombo[2].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHairCombo[2].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHairCombo[2].getSelectedItem().toString()) ? accGenralHairCombo[2].getSelectedItem() : "")
				+ System.getProperty("line.separator") + resourceBundle.getString("FIR_UsingWig")
				+ ": "
				+ (accGenralHairCombo[3].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHairCombo[3].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHairCombo[3].getSelectedItem().toString()) ? accGenralHairCombo[3].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// Straightness
				resourceBundle.getString("Missing_Per_HairStraightness")
				+ ": "
				+ (accGenralHairCombo[4].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHairCombo[4].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHairCombo[4].getSelectedItem().toString()) ? accGenralHairCombo[4].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// 	HairCut
				resourceBundle.getString("Missing_Per_HairCut")
				+ ": "
				+ (accGenralHairCombo[5].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHairCombo[5].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHairCombo[5].getSelectedItem().toString()) ? accGenralHairCombo[5].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// 	length
				resourceBundle.getString("Missing_Per_HairLength")
				+ ": "
				+ (accGenralHairCombo[6].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHairCombo[6].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHairCombo[6].getSelectedItem().toString()) ? accGenralHairCombo[6].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// 	color
				resourceBundle.getString("Missing_Per_HairColor")
				+ ": "
				+ (accGenralHairCombo[7].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHairCombo[7].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHairCombo[7].getSelectedItem().toString()) ? accGenralHairCombo[7].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// 	Dye
				resourceBundle.getString("Missing_Per_HairDye")
				+ ": "
				+ (accGenralHairCombo[8].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHairCombo[8].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHairCombo[8].getSelectedItem().toString()) ? accGenralHairCombo[8].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// 	Style
				resourceBundle.getString("Missing_Per_HairStyle")
				+ ": "
				+ (accGenralHairCombo[9].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHairCombo[9].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHairCombo[9].getSelectedItem().toString()) ? accGenralHairCombo[9].getSelectedItem() : "")
				+ System.getProperty("line.separator"));

		// Nine lines from eye indices 2 through 10, covering eye type and colour, blindness,
		// spectacle use and type, eyebrow thickness and shape, blinking and squint, each followed
		// by the separator.
		previewMap.put("eyetype", resourceBundle.getString("Missing_Per_EyesType")
				+ ": "
				+ (accGenralEyesCombo[2].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralEyesCombo[2].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralEyesCombo[2].getSelectedItem().toString()) ? accGenralEyesCombo[2].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// Color
				resourceBundle.getString("Missing_Per_EyesColor")
				+ ": "
				+ (accGenralEyesCombo[3].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralEyesCombo[3].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralEyesCombo[3].getSelectedItem().toString()) ? accGenralEyesCombo[3].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// Blindness
				resourceBundle.getString("Missing_Per_Blind")
				+ ": "
				+ (accGenralEyesCombo[4].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralEyesCombo[4].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralEyesCombo[4].getSelectedItem().toString()) ? accGenralEyesCombo[4].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// Specs
				resourceBundle.getString("FIR_UsingSpecs")
				+ ": "
				+ (accGenralEyesCombo[5].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralEyesCombo[5].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralEyesCombo[5].getSelectedItem().toString()) ? accGenralEyesCombo[5].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// Specstype
				resourceBundle.getString("FIR_SpecsType")
				+ ": "
				+ (accGenralEyesCombo[6].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralEyesCombo[6].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralEyesCombo[6].getSelectedItem().toString()) ? accGenralEyesCombo[6].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// Eyebrowthick
				resourceBundle.getString("FIR__EyeBrowThickness")
				+ ": "
				+ (accGenralEyesCombo[7].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralEyesCombo[7].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralEyesCombo[7].getSelectedItem().toString()) ? accGenralEyesCombo[7].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// EyeBrowShape
				resourceBundle.getString("FIR_EyeBrowShape")
				+ ": "
				+ (accGenralEyesCombo[8].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralEyesCombo[8].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralEyesCombo[8].getSelectedItem().toString()) ? accGenralEyesCombo[8].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// Blinking
				resourceBundle.getString("FIR_Blinking")
				+ ": "
				+ (accGenralEyesCombo[9].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralEyesCombo[9].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralEyesCombo[9].getSelectedItem().toString()) ? accGenralEyesCombo[9].getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// Squint
				resourceBundle.getString("FIR_Squint")
				+ ": "
				+ (accGenralEyesCombo[10].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralEyesCombo[10].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralEyesCombo[10].getSelectedItem().toString()) ? accGenralEyesCombo[10].getSelectedItem() : "")
				+ System.getProperty("line.separator"));

		// Habits come from index 2 and speech from index 3, the same combo that fills the speech
		// line of "othidnty". The chosen speech value therefore shows up in both entries, labelled
		// through the bundle keys "FIR_Speech" and "FIR__Speech".
		previewMap.put("habits", resourceBundle.getString("FIR__Habits")
				+ ": "
				+ (accGenralHabitsSpeechCombo[2].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHabitsSpeechCombo[2].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHabitsSpeechCombo[2].getSelectedItem().toString()) ? accGenralHabitsSpeechCombo[2]
						.getSelectedItem() : "")
				+ System.getProperty("line.separator") +
				// 	Speech
				resourceBundle.getString("FIR__Speech")
				+ ": "
				+ (accGenralHabitsSpeechCombo[3].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
						accGenralHabitsSpeechCombo[3].getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accGenralHabitsSpeechCombo[3].getSelectedItem().toString()) ? accGenralHabitsSpeechCombo[3]
						.getSelectedItem() : "")
				+ System.getProperty("line.separator"));

		// Seven lines from the clothes panel's combos at indices 1 through 7: outer top and
		// bottom, inner top and bottom, seasonal or accessory top and bottom, and footwear. Each
		// is tested against the same "FIR_Select" placeholder as the other array combos.
		previewMap.put(
				"dresshabits",
				resourceBundle.getString("FIR_OuterTop")
						+ ": "
						+ (physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
										physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString()) ? physicalDescClothesWornPanel.clotehsWornCombo[1]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Bottom
						resourceBundle.getString("FIR_OuterBottom")
						+ ": "
						+ (physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
										physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString()) ? physicalDescClothesWornPanel.clotehsWornCombo[2]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Inner Top
						resourceBundle.getString("FIR_InnerTop")
						+ ": "
						+ (physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
										physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString()) ? physicalDescClothesWornPanel.clotehsWornCombo[3]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Inner Bottom
						resourceBundle.getString("FIR_InnerBottom")
						+ ": "
						+ (physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
										physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString()) ? physicalDescClothesWornPanel.clotehsWornCombo[4]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Seasonal / Accessories Top
						resourceBundle.getString("FIR_Seasonal/AccessoriesTop")
						+ ": "
						+ (physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
										physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString()) ? physicalDescClothesWornPanel.clotehsWornCombo[5]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// Seasonal / Accessories bottom 
						resourceBundle.getString("FIR_Seasonal/AccessoriesBottom")
						+ ": "
						+ (physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
										physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString()) ? physicalDescClothesWornPanel.clotehsWornCombo[6]
								.getSelectedItem() : "")
						+ System.getProperty("line.separator") +
						// FootWear 
						resourceBundle.getString("FIR_Footwear")
						+ ": "
						+ (physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem() != null
								&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
										physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())
								&& !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString()) ? physicalDescClothesWornPanel.clotehsWornCombo[7]
								.getSelectedItem() : "") + System.getProperty("line.separator"));
		// Identification marks
		previewMap.put("mole", (accOtherInfoIdentiMarksCombo[2].getSelectedItem() != null
				&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())
				&& !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[2]
				.getSelectedItem() : "") + System.getProperty("line.separator"));
		
		// Like "mole" above, each identification-mark entry holds only the value, with no label,
		// followed by the separator. An unselected mark is therefore stored as a lone line
		// separator rather than left out. Scar comes from index 4.
		previewMap.put("scar", (accOtherInfoIdentiMarksCombo[4].getSelectedItem() != null
				&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())
				&& !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[4]
				.getSelectedItem() : "") + System.getProperty("line.separator"));
		
		// Burn mark comes from index 5 under the same placeholder and empty tests, and is always
		// written.
		previewMap.put("burnmark", (accOtherInfoIdentiMarksCombo[5].getSelectedItem() != null
				&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())
				&& !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[5]
				.getSelectedItem() : "") + System.getProperty("line.separator"));
		
		// Leucoderma comes from index 6; the value is the selected item's text, or nothing, plus
		// the separator.
		previewMap.put("leucoderma", (accOtherInfoIdentiMarksCombo[6].getSelectedItem() != null
				&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())
				&& !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[6]
				.getSelectedItem() : "") + System.getProperty("line.separator"));
		
		// Tattoo comes from index 7, the highest identification-mark index read, so that array
		// needs at least 8 elements.
		previewMap.put("tattoo", (accOtherInfoIdentiMarksCombo[7].getSelectedItem() != null
				&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())
				&& !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[7]
				.getSelectedItem() : "") + System.getProperty("line.separator"));
		
		// Always written as an empty string, whatever the form holds, overwriting any earlier
		// "langcd" in a reused map.
		previewMap.put("langcd", "");
		// The free-text other-marks area is stored as its raw text, unlike the identification-mark
		// entries above, which have a separator added.
		previewMap.put("othidntymarks", accOtherInfoOthersTextarea.getText());
	}
}
