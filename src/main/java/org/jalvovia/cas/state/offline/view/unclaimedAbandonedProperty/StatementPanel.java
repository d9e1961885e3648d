/*
 * Builds the statement section of a form: an evidence-type drop-down and a witness-statement text
 * area, placed at fixed positions. The constructor runs jbInit for layout, fonts and focus order,
 * then manualInit for localized labels, input validation and combo items. Any exception from
 * either is logged and not rethrown. The evidence map is kept so that getStatementDto can turn the
 * chosen display name back into a numeric code. The other methods validate the input, copy it to
 * or from a StatementDto, switch editing on or off, and reset the fields.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.StatementDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class StatementPanel extends JPanel implements FIRInterface {

	/**
	 * Set in manualInit; later getString calls rely on construction having reached that point.
	 */
	private ResourceBundle resourcebundel;
	private JLabel typeOfEvidenceLabel = new JLabel();
	private JComboBox typeOfEvidenceComboBox = new JComboBox();
	private JLabel witnessStatementLabel = new JLabel();
	private JTextArea witnessStatementTextArea = new JTextArea();
	private JScrollPane statementJScrollPane = new JScrollPane();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Maps codes to display names; fills the combo and serves the reverse lookup in
	 * getStatementDto.
	 */
	private Map<String, String> typeOfEvidenceMap;
	private List typeOfEvidenceList;
	/**
	 * Message area passed in by the caller and handed to LimitedDocument and the validation
	 * helpers.
	 */
	private JTextArea validationArea;
	/**
	 * Focus policy shared with the enclosing form; this panel appends its two fields.
	 */
	private IndexedFocusTraversalPolicy policy;
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	public StatementPanel(JTextArea validationArea,
			IndexedFocusTraversalPolicy policy) {
		// If jbInit or manualInit fails, the panel stays partly built and the error is only
		// logged.
		try {
			this.validationArea = validationArea;
			this.policy = policy;
			jbInit();
			manualInit();

		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		}
	}

	private void jbInit() throws Exception {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside jbInit()");

		// With a null layout, the setBounds calls below give absolute pixel positions.
		this.setLayout(null);
		this.setBackground(Color.WHITE);
		this.setSize(new Dimension(516, 300));

		// Type of Evidence to be Tendered
		typeOfEvidenceLabel.setText("Type of evidence to be tendered");
		// This placeholder label text is replaced by the localized text in manualInit.
		typeOfEvidenceLabel.setBounds(new Rectangle(10, 25, 170, 25));
		typeOfEvidenceComboBox.setBounds(new Rectangle(220, 25, 200, 20));

		// Witness Statement
		witnessStatementLabel.setText("Witness Statement");
		witnessStatementLabel.setBounds(new Rectangle(10, 55, 135, 25));
		// Replaces the scroll pane from the field initializer so it wraps the text area; the
		// vertical bar always shows.
		statementJScrollPane = new JScrollPane(witnessStatementTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		statementJScrollPane.setBounds(new Rectangle(220, 55, 700, 120));
		witnessStatementTextArea.setEditable(true);
		witnessStatementTextArea.setLineWrap(true);
		witnessStatementTextArea.setWrapStyleWord(true);
		// Replaces the text area's document before manualInit attaches validation to the same text
		// area.
		witnessStatementTextArea.setDocument(new LimitedDocument(8000,
				validationArea));

		// set common font
		typeOfEvidenceLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		typeOfEvidenceComboBox.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		witnessStatementLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		witnessStatementTextArea.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		this.add(statementJScrollPane, null);
		this.add(witnessStatementLabel, null);
		this.add(typeOfEvidenceComboBox, null);
		this.add(typeOfEvidenceLabel, null);

		// Registers the combo before the text area in the shared traversal policy.
		policy.addIndexedComponent(typeOfEvidenceComboBox);
		policy.addIndexedComponent(witnessStatementTextArea);

	}

	// responsible for manual initialization
	private void manualInit() {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside manualInit()");

		// The bundle follows the logged-in user's locale; getString throws
		// MissingResourceException for an absent key.
		resourcebundel = ResourceBundle.getBundle(
				"properties.UnclaimedAbandonedProperties",
				CCTNSAPP.getLoggedInUserDto().getLocale());

		// Type of Evidence to be Tendered
		typeOfEvidenceLabel
				.setText("<html><body>"
						+ resourcebundel
								.getString("UAP_Type_of_Evidence_to_be_Tendered")
						+ " "
						+ "<font color='red'> *</font></body></html>");
		// Witness Statement
		witnessStatementLabel.setText(resourcebundel
				.getString("UAP_Witness_Statement"));

		// witnessStatementTextArea Validation
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(
				witnessStatementTextArea,
				resourcebundel.getString("UAP_Witness_Statement"),
				validationArea);

		// Load Combo items
		typeOfEvidenceComboBox.addItem(CCTNSAPP.getCommonProperties()
				.getProperty("JALVOVIA_SELECT_COMBO"));
		// The prompt is added first, so it sits at index 0, and the loaded names follow in map
		// order.
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		typeOfEvidenceMap = jalvoviaGenericUtilityBo
				.loadEvidenceTenderComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Object values : typeOfEvidenceMap.values()) {
			typeOfEvidenceComboBox.addItem(values);
		}
		// *****For Tool Tip
		typeOfEvidenceList = new ArrayList(typeOfEvidenceMap.values());
		typeOfEvidenceComboBox
				.setRenderer(new ComboBoxToolTip(typeOfEvidenceList, 1));
		// *****Till here

	} // End of manualInit()

	// Responsible for validating statement panel
	public boolean validateStatementPanel() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateStatementPanel()");
		boolean isStatementValidated = true;
		// The else-if checks the statement only after the combo passes, so each call reports at
		// most one failure.
		if (!jalvoviaOfflineValidation.isComboSelected(
				typeOfEvidenceComboBox,
				resourcebundel
						.getString("UAP_Statement_TypeofEvidencetobeTendered"))) {
			isStatementValidated = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10,
				resourcebundel.getString("UAP_Statementwitnessstatement"),
				witnessStatementTextArea)) {
			// A statement shorter than 10 characters fails here.
			isStatementValidated = false;
		}

		return isStatementValidated;
	}

	// Responsible for returning statementDto
	public StatementDto getStatementDto() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getStatementDto()");
		// The code is a reverse lookup of the selected name, parsed with Integer.parseInt, which
		// throws NumberFormatException if the lookup yields null or non-numeric text.
		StatementDto statementDto = new StatementDto();
		statementDto.setTypeOfEvidencetobeTendered(typeOfEvidenceComboBox
				.getSelectedItem().toString());
		statementDto.setTypeOfEvidencetobeTenderedCD(Integer
				.parseInt(new ViewUtils().getKeyForValue(typeOfEvidenceMap,
						typeOfEvidenceComboBox.getSelectedItem().toString())));
		statementDto.setWitnessStatement(witnessStatementTextArea.getText());
		return statementDto;
	}

	public void readOnly(boolean bool) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside readOnly()");

		// true disables both fields and false re-enables them; nothing else is changed.
		if (bool) {
			typeOfEvidenceComboBox.setEnabled(false);
			witnessStatementTextArea.setEditable(false);
		} else {
			typeOfEvidenceComboBox.setEnabled(true);
			witnessStatementTextArea.setEditable(true);
		}
	}

	public String getTypeToBeTendered() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTypeToBeTendered()");
		// The combo always holds the prompt, so a selection exists; with the prompt chosen, its
		// text is returned.
		String typeToBeTendered = typeOfEvidenceComboBox.getSelectedItem()
				.toString();
		return typeToBeTendered;
	}

	public void setStatementDto(StatementDto statementDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setStatementDto()");
		// Selects by display name; a non-editable JComboBox ignores a name not in its list and
		// keeps the current selection.
		typeOfEvidenceComboBox.setSelectedItem(statementDto
				.getTypeOfEvidencetobeTendered());
		witnessStatementTextArea.setText(statementDto.getWitnessStatement());

	}

	public void clearStatementPanel() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearStatementPanel()");
		// Index 0 is the "select" prompt added first in manualInit.
		typeOfEvidenceComboBox.setSelectedIndex(0);
		witnessStatementTextArea.setText("");
	}

}
