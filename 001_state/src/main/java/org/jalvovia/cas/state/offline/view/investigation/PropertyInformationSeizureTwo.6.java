package org.jalvovia.cas.state.offline.view.investigation;
import java.util.Vector;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizureTwo implements FIRInterface {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private final DefaultTableModel propertyOfInterestTableModel;

	JALVOVIAValidation validate = new JALVOVIAValidation();

	CrimeDetailsDto crimeDetailsDto;

	JTable propertyDetailTable;

	JTextField[] documentTxtFld = new JTextField[7];
	JLabel[] documentJLabel = new JLabel[jlabelString.length];
	int rowSelected;

	/**
	 * Adds a row only when category and document type are both set and no existing row already
	 * matches the category, document type and nature of property.
	 */
	private void docAddRow(POIDocumentDto pOIDocumentDto) {
		if (pOIDocumentDto.getPropertyOfCategory() != null && pOIDocumentDto.getdocumentType() != null) {
			Vector existingRows = propertyOfInterestTableModel.getDataVector();
			Vector dataToInsert = new ViewUtils().convertToVector(new Object[] {
					pOIDocumentDto.getPropertyOfCategory(), pOIDocumentDto.getdocumentType(),
					pOIDocumentDto.getNatureOfProperty() });
			boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);

			if (!isDataPresent) {

				String value = "";
				String value1 = "";

				// Null, empty and "0" values all leave the cell blank instead of showing a
				// formatted zero; the recovered value below follows the same rule.
				if (pOIDocumentDto.getDocumentEstimatedValue() != null
						&& !"".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())
						&& !"0".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())) {
					value = String.valueOf(pOIDocumentDto.getDocumentEstimatedValue());
				}

				if (pOIDocumentDto.getRecoveredValue() != null
						&& !"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())
						&& !"0".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())) {
					value1 = String.valueOf(pOIDocumentDto.getRecoveredValue());
				}

				// The first column is a 1-based serial, so with 3 rows present the new row gets 4.
				// The category shown comes from the crime's property-of-interest record, not from
				// the document checked above.
				propertyOfInterestTableModel.addRow(new Object[] {
						propertyOfInterestTableModel.getRowCount() + 1,
						crimeDetailsDto.getPropertyOfInterestDto().getPropertyCategory(),
						pOIDocumentDto.getDocumentTypeEng(),
						new ViewUtils().formatCurrency(value), new ViewUtils().formatCurrency(value1) });
				// Set only when a row is actually added; a duplicate leaves the flag unchanged.
				pOIDocumentDto.setDeleteFlag(true);

			}
		}
	}

	/**
	 * Rewrites columns 1 to 4 of the selected row in place and keeps the serial in column 0, so a
	 * row must be selected first.
	 */
	private void docUpdateAddRow(POIDocumentDto pOIDocumentDto) {
		propertyOfInterestTableModel.setValueAt(crimeDetailsDto.getPropertyOfInterestDto().getPropertyCategory(),
				propertyDetailTable.getSelectedRow(), 1);

		propertyOfInterestTableModel.setValueAt(pOIDocumentDto.getDocumentTypeEng(),
				propertyDetailTable.getSelectedRow(), 2);

		if (pOIDocumentDto.getDocumentEstimatedValue() != null
				&& !"".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())
				&& !"0".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())) {
			propertyOfInterestTableModel.setValueAt(
					new ViewUtils().formatCurrency(pOIDocumentDto.getDocumentEstimatedValue()),
					propertyDetailTable.getSelectedRow(), 3);
		} else {
			propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
		}

		if (pOIDocumentDto.getRecoveredValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())
				&& !"0".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())) {
			propertyOfInterestTableModel.setValueAt(
					new ViewUtils().formatCurrency(pOIDocumentDto.getRecoveredValue()),
					propertyDetailTable.getSelectedRow(), 4);
		} else {
			propertyOfInterestTableModel.setValueAt("", rowSelected, 4);
		}
	}

	/**
	 * Checks the first two text fields, passing the texts of the labels at indexes 1 and 3 with
	 * them.
	 */
	public boolean documentValidate(final JLabel[] documentJLabel, final JTextField[] documentTxtFld) {

		jalvoviaLogger.log(6,
				"Inside   documentValidate(JLabel[] documentJLabel, JTextField[] documentTxtFld)");

		boolean flag = false;

		if (validate.isEmptyText(documentTxtFld[0], documentJLabel[1].getText())) {
			flag = false;

		} else if (validate.isEmptyText(documentTxtFld[1], documentJLabel[3].getText())) {
			flag = false;

		}

		return flag;

	}

}
