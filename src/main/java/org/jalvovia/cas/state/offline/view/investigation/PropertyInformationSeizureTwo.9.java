/*
 * Loads one seized-drugs record from a POIDrugsDto into a Swing form and rearranges the form to
 * match its yes/no flags. setDrugs looks up each stored id, as a string, in a lookup map and
 * selects the matching text in a combo box. When no match is found it selects the common "select"
 * entry read from CCTNSAPP's properties. The maps, combos, panels, buttons and the table model are
 * fields that setDrugs dereferences, so they must all be assigned before it is called. Two private
 * renderers paint one fixed component in every table cell, and deleteRows removes the selected row
 * and renumbers the rest.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Map;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds the widgets and lookup maps that setDrugs writes into; nothing shown here creates the
 * combos, maps or most of the panels.
 */
public class PropertyInformationSeizureTwo implements FIRInterface {

	// ###########Fields start here##############

	JComboBox propInfoYesJCB, drugsJCB;
	/**
	 * Selected from methodOfConcealmentMap values, keyed by the concealment method as a string.
	 */
	JComboBox methodOfConcealmentCombo;
	JComboBox quantityMeasurementCombo;
	/**
	 * Keyed by String.valueOf of the drugs name id; each value is the item text shown in drugsJCB.
	 */
	private Map<String, String> propertyDrugsMap;
	private Map<String, String> methodOfConcealmentMap;
	/**
	 * A raw map keyed by the weight unit id as a string; its values are selected in
	 * quantityMeasurementCombo.
	 */
	private Map quantityMeasurementMap;
	/**
	 * Id-to-text lookups for the category, nature and belongs combos, all keyed by String.valueOf
	 * of the id.
	 */
	Map propertyPOICategoriesMap, natureMap, belongsMap;
	JComboBox natureOfPropertySeizedCombo, propBelongCombo;
	JTextField estimatedRecoveredValueTextField;
	JScrollPane scrollPane = null;
	JButton addMoreBtn = null;
	JTextArea drugsJTextArea;
	JTextArea drugsDescTextArea;

	/**
	 * setDrugs uses slot 0 for packet count, 1 for weight, 3 for estimated value and 4 for the
	 * uploaded file name.
	 */
	JTextField[] drugsTxtFld = new JTextField[8];
	/**
	 * Each index pairs with the same index in drugsRadBtnNo: 0 is the NDPS flag, 1 the lab
	 * analysis form flag and 2 the peddler/addict flag.
	 */
	JRadioButton[] drugsRadBtnYes = new JRadioButton[7];
	JRadioButton[] drugsRadBtnNo = new JRadioButton[7];
	boolean isEdit = false;

	// Text field for the action taken on the seized property.
	private JTextField actionTakenTextField;

	JPanel drugsRightTCTJPanelDown;
	JPanel drugsRightTCTJPanelDownMore;
	/**
	 * These three panels are built at construction, while the TCT panels have no initializer and
	 * stay null until assigned, which setDrugs requires.
	 */
	JPanel drugsRightJPanelDown = new JPanel();
	JPanel drugsRightJPanelDownMore = new JPanel();
	JPanel drugsRightJPanelProvideDetails = new JPanel();
	JPanel drugsRightTCTJPanelProvideDetails;
	JPanel drugsRightJPanelSealedDetails = new JPanel();

	JTextField sealedTextFieldIfYes;
	JLabel sealedLabelIfYes;
	JLabel provideDetailsLabel;
	JTextField provideDetailsTextField;
	JTextField placeOriginTextField;
	JTextField intendedDestinationTextField;
	JTable drugsTable;
	DefaultTableModel drugsTableModel;

	// Perishable and non-perishable radio buttons.
	private ButtonGroup perishableButtonGroup;
	private JRadioButton perishableRadioButton;
	private JRadioButton nonPerishableRadioButton;

	JRadioButton samplesYesRadioButton;
	JRadioButton samplesNoRadioButton;
	JRadioButton sealedYesRadioButton;
	JRadioButton sealedNoRadioButton;

	// ###########Fields end here##############

	public void setDrugs(POIDrugsDto pOIDrugsDto, boolean isEdit) {

		this.isEdit = isEdit;

		// The category combo is locked, so the category loaded from the record cannot be changed
		// here.
		propInfoYesJCB.setEnabled(false);
		// A new document replaces the field's content, so this must run before the value is
		// written further down; that value is then held to 20 characters.
		drugsTxtFld[3].setDocument(new LimitedDocument(20));
		// An id of 0 means no category was stored, so the placeholder entry is selected.
		if (pOIDrugsDto.getPropertyOfCategoryId() == 0) {
			propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			propInfoYesJCB
					.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIDrugsDto.getPropertyOfCategoryId())));
		}

		// A missing or empty mapping falls back to the placeholder rather than selecting nothing.
		if (natureMap.get(String.valueOf(pOIDrugsDto.getNatureOfPropertyId())) != null
				&& !"".equals(natureMap.get(String.valueOf(pOIDrugsDto.getNatureOfPropertyId())))) {
			natureOfPropertySeizedCombo
					.setSelectedItem(natureMap.get(String.valueOf(pOIDrugsDto.getNatureOfPropertyId())));
		} else {
			natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (belongsMap.get(String.valueOf(pOIDrugsDto.getPropertyBelongsId())) != null
				&& !"".equals(belongsMap.get(String.valueOf(pOIDrugsDto.getPropertyBelongsId())))) {
			propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIDrugsDto.getPropertyBelongsId())));
		} else {
			propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}

		// Only "y" or "n", in either case, changes the radio buttons and action text; any other
		// value, null included, leaves them as they were.
		if ("y".equalsIgnoreCase(pOIDrugsDto.getPerishableRadioButton())) {
			perishableRadioButton.setSelected(true);
			actionTakenTextField.setText(pOIDrugsDto.getActionTaken());
			actionTakenTextField.setEditable(true);

		}
		if ("N".equalsIgnoreCase(pOIDrugsDto.getPerishableRadioButton())) {
			nonPerishableRadioButton.setSelected(true);
			actionTakenTextField.setText(pOIDrugsDto.getActionTaken());
			actionTakenTextField.setEditable(true);

		}
		// An id of 0 selects the placeholder; any other id is looked up in propertyDrugsMap.
		if (pOIDrugsDto.getDrugsNameId() == 0) {
			drugsJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			drugsJCB.setSelectedItem(propertyDrugsMap.get(String.valueOf(pOIDrugsDto.getDrugsNameId())));
		}
		// A packet count of 0 leaves the field unchanged rather than clearing it.
		if (pOIDrugsDto.getDrugsNoOfPacket() != 0) {
			drugsTxtFld[0].setText(String.valueOf(pOIDrugsDto.getDrugsNoOfPacket()));
		}

		if (pOIDrugsDto.getWeightInDecimal() != null && !pOIDrugsDto.getWeightInDecimal().isEmpty()) {
			drugsTxtFld[1].setText(String.valueOf(pOIDrugsDto.getWeightInDecimal()));
		} else {
			drugsTxtFld[1].setText("");
		}
		if (methodOfConcealmentMap.get(String.valueOf(pOIDrugsDto.getDrugsConcealmentMethod())) == null) {
			methodOfConcealmentCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			methodOfConcealmentCombo
					.setSelectedItem(methodOfConcealmentMap.get(String.valueOf(pOIDrugsDto.getDrugsConcealmentMethod())));
		}

		if (quantityMeasurementMap.get(String.valueOf(pOIDrugsDto.getDrugWeightUnitId())) == null) {
			quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			quantityMeasurementCombo
					.setSelectedItem(quantityMeasurementMap.get(String.valueOf(pOIDrugsDto.getDrugWeightUnitId())));
		}

		// "0" is treated like an empty value, so a zero estimate shows as a blank field. Any other
		// value goes through ViewUtils.formatCurrency.
		if (pOIDrugsDto.getdrugsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())
				&& !"0".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())) {
			drugsTxtFld[3].setText(new ViewUtils().formatCurrency(pOIDrugsDto.getdrugsEstimatedVlaue()));
		} else {
			drugsTxtFld[3].setText("");
		}
		if (pOIDrugsDto.getDrugsEstimatedRecoveredValue() != null
				&& !"".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue())
				&& !"0".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue())) {

			estimatedRecoveredValueTextField
					.setText(new ViewUtils().formatCurrency(pOIDrugsDto.getDrugsEstimatedRecoveredValue()));

		} else {
			estimatedRecoveredValueTextField.setText("");
		}

		if (drugsJTextArea.getText() != null) {
			drugsJTextArea.setText(pOIDrugsDto.getDrugsDescription());
		}
		// Origin and destination are written only when non-empty, so an empty value keeps whatever
		// text the field already holds.
		if (pOIDrugsDto.getPlaceOrigin() != null && !"".equals(pOIDrugsDto.getPlaceOrigin())) {

			placeOriginTextField.setText(pOIDrugsDto.getPlaceOrigin());
		}
		if (pOIDrugsDto.getIntendedDestination() != null && !"".equals(pOIDrugsDto.getIntendedDestination())) {

			intendedDestinationTextField.setText(pOIDrugsDto.getIntendedDestination());
		}

		// For each boolean flag, exactly one of the yes or no buttons at that index is selected.
		if (pOIDrugsDto.getDrugsIsUnderNDPSAct()) {
			drugsRadBtnYes[0].setSelected(true);
		}
		if (!pOIDrugsDto.getDrugsIsUnderNDPSAct()) {
			drugsRadBtnNo[0].setSelected(true);
		}
		if (pOIDrugsDto.getDrugsIsLabAnalysisForm()) {
			drugsRadBtnYes[1].setSelected(true);
		}

		if (!pOIDrugsDto.getDrugsIsLabAnalysisForm()) {
			drugsRadBtnNo[1].setSelected(true);
		}
		// The peddler flag selects exactly one of the peddler buttons.
		if (pOIDrugsDto.getDrugsIsPeddlerAddict()) {
			drugsRadBtnYes[2].setSelected(true);
		}
		if (!pOIDrugsDto.getDrugsIsPeddlerAddict()) {
			drugsRadBtnNo[2].setSelected(true);
		}
		// "Y" shows the sample table, the add button and the details row, and moves the lower
		// panels down to make room. The left panel's y becomes 393, the right panel's 390, and the
		// sealed row sits 50 below at 440. Any other value hides these parts and moves the panels
		// up to y 180, with the sealed row at 230.
		if ("Y".equalsIgnoreCase(pOIDrugsDto.getSampleDrawnFromBulk())) {
			drugsRightJPanelSealedDetails.setVisible(true);
			addMoreBtn.setVisible(true);
			scrollPane.setVisible(true);
			drugsRightJPanelProvideDetails.setVisible(true);
			drugsRightTCTJPanelProvideDetails.setVisible(true);
			provideDetailsLabel.setVisible(true);
			provideDetailsTextField.setVisible(true);
			drugsRightTCTJPanelDown.setBounds(665, 390, 220, 50);
			drugsRightJPanelDown.setBounds(445, 393, 225, 50);
			drugsRightJPanelDownMore.setBounds(445, 440, 225, 30);
			drugsRightTCTJPanelDownMore.setBounds(665, 440, 220, 30);
			samplesYesRadioButton.setSelected(true);
		} else {
			addMoreBtn.setVisible(false);
			scrollPane.setVisible(false);
			drugsRightJPanelSealedDetails.setVisible(false);
			drugsRightJPanelProvideDetails.setVisible(false);
			drugsRightTCTJPanelProvideDetails.setVisible(false);
			provideDetailsLabel.setVisible(false);
			provideDetailsTextField.setVisible(false);
			drugsRightTCTJPanelDown.setBounds(665, 180, 220, 50);
			drugsRightJPanelDown.setBounds(445, 180, 225, 50);
			drugsRightJPanelDownMore.setBounds(445, 230, 225, 30);
			drugsRightTCTJPanelDownMore.setBounds(665, 230, 220, 30);
			samplesNoRadioButton.setSelected(true);
		}
		// Sample codes are stored joined by "#$#"; each one becomes a numbered table row.
		if (pOIDrugsDto.getSampleCodes() != null && !(pOIDrugsDto.getSampleCodes().isEmpty())) {
			String value = pOIDrugsDto.getSampleCodes();
			// For example "A1#$#B2" becomes "A1-B2" and splits into "A1" and "B2". Row numbers
			// continue from the table's current row count, so these rows are appended after any
			// that are already present.
			value = value.replace("#$#", "-");
			String[] array = value.split("-");
			for (int i = 0; i < array.length; i++) {
				drugsTableModel
						.addRow(new Object[] { Integer.valueOf(this.drugsTable.getRowCount() + 1), array[i] });
			}
		}

		// The sealed-details row is shown or hidden on its own, whatever the samples flag says.
		if ("Y".equalsIgnoreCase(pOIDrugsDto.getBulkSealed())) {
			drugsRightJPanelDownMore.setVisible(true);
			drugsRightTCTJPanelDownMore.setVisible(true);
			sealedLabelIfYes.setVisible(true);
			sealedTextFieldIfYes.setVisible(true);
			sealedYesRadioButton.setSelected(true);
		} else {
			drugsRightJPanelDownMore.setVisible(false);
			drugsRightTCTJPanelDownMore.setVisible(false);

			sealedLabelIfYes.setVisible(false);
			sealedTextFieldIfYes.setVisible(false);
			sealedNoRadioButton.setSelected(true);
		}

		// The sealed text is always set or cleared, even when its field is hidden.
		if (pOIDrugsDto.getSealedYesValue() != null && (!pOIDrugsDto.getSealedYesValue().isEmpty())) {
			sealedTextFieldIfYes.setText(pOIDrugsDto.getSealedYesValue());
		} else {
			sealedTextFieldIfYes.setText("");
		}

		// With no upload DTO, the file name and description fields are left untouched.
		if (pOIDrugsDto.getPoidrugsFileUploadDTO() != null) {
			if (pOIDrugsDto.getPoidrugsFileUploadDTO().getFileName() != null) {
				drugsTxtFld[4].setText(String.valueOf(pOIDrugsDto.getPoidrugsFileUploadDTO().getFileName()));
			} else {
				drugsTxtFld[4].setText("");
			}
			if (pOIDrugsDto.getPoidrugsFileUploadDTO().getFileUploadedDescription() != null) {
				drugsDescTextArea.setText(pOIDrugsDto.getPoidrugsFileUploadDTO().getFileUploadedDescription());
			} else {
				drugsDescTextArea.setText("");
			}
		}
	}

	/**
	 * Undoes what the perishable branches of setDrugs set: the group loses its selection and the
	 * action field goes blank and read-only.
	 */
	private void clearCommonField() {
		perishableButtonGroup.clearSelection();
		actionTakenTextField.setText("");
		actionTakenTextField.setEditable(false);

	}

	/**
	 * Returns the same text field for every cell and ignores the cell value, so every cell shows
	 * this one field's text, capped at maxLength characters.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {
		public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {

			setOpaque(true);
			setFocusable(true);
			setFont(labelFont);
			setBackground(bgColor);
			setDocument(new LimitedDocument(maxLength));
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			return this;
		}
	}

	/**
	 * Returns one button styled by the constructor for every cell; a renderer only paints the
	 * button and does not receive clicks.
	 */
	private class FileButtonRenderer extends JButton implements TableCellRenderer {
		public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder,
				Font buttonFont) {

			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
			setFont(buttonFont);

		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			return this;
		}
	}

	// Removes the selected row and renumbers the first column of the remaining rows.
	private void deleteRows(JTable table, DefaultTableModel fileUploadTableModel) {

		// getSelectedRow returns -1 when no row is selected, and in that case nothing happens.
		if (table.getSelectedRow() > -1) {
			fileUploadTableModel.removeRow(table.getSelectedRow());
			int j = 1;
			// After removal, i counts down from the new row count. For example, with 2 rows left,
			// i=2 writes 1 into row 0 and i=1 writes 2 into row 1, so numbering is again 1..n.
			for (int i = table.getRowCount(); i > 0; i--) {
				table.setValueAt(j, table.getRowCount() - i, 0);
				j++;
			}
		}
	}

}
