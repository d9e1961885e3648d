/*
 * A Swing internal frame for registering a medico-legal case: it holds the form's text fields,
 * combos and radio buttons, a table of injurers, validation helpers and a business object that
 * checks numbers against stored data. setInjurerDetails adds rows to multipleInjurerTableModel
 * from DTOs brought in from a linked FIR, marking them "Y" in column 3 and appending the same DTOs
 * to mlcBaseDto's injurer list. clearAllFIRLinkedData undoes that link: it resets the linked
 * fields and removes the "Y" rows from both the table and the list. The code assumes table row i
 * and list element i describe the same injurer. The validate methods return false at the first
 * failing check and switch the tab pane to the tab of the failing field; isValidGDNum checks the
 * GD number first and the FIR number only after it.
 */
package org.jalvovia.cas.state.offline.view.mlc;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.mlc.MedicoLegalCaseBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Internal frame that is its own ActionListener; close(boolean) overrides a method from one of its
 * implemented interfaces so the application shell can close it.
 */
public class MLCNewRegistration extends JInternalFrame implements
		ActionListener, FIRInterface, JALVOVIAFrame {

	/**
	 * This field holds JalvoviaLogger object
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	/**
	 * Reference date passed to isDateGreaterThanSysDate when checking the reporting date and the
	 * GD date in validateGeneralInfoTab.
	 */
	Date date ;
	/**
	 * Renders Edit column cells as a button showing editButtonIcon; each call builds a fresh icon
	 * and button and ignores the value, selection and focus.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			logger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(6,
					"Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(editButtonIcon);
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

	int i = 0;
	/**
	 * Form text fields are addressed by array index: injuredInfoText uses 1 to 21,
	 * placeOfOccurenceText uses 1 to 16 with index 10 as the distance from the police station, and
	 * generalInfoText index 6 is the field checked as an FIR number in isValidGDNum.
	 */
	private JTextField[] generalInfoText;
	private JTextField[] injuredInfoText;
	private JTextField[] placeOfOccurenceText;
	/**
	 * Rows are added as serial number, full name, an empty cell and "Y"; column 3 holds that "Y"
	 * marker for FIR-linked rows and also gets the delete editor.
	 */
	private JTable multipleInjurerTable;
	private JTextArea descTextArea;
	/**
	 * Selecting placeKnownYes makes distance and direction from the police station mandatory in
	 * validatePlaceOfoccurrence.
	 */
	JRadioButton placeKnownYes;
	JRadioButton placeKnownNo ;

	private JTabbedPane mlcRegistTab;

	private JTextField injuredUidTextField;


	private AgePanel agePanel_injured;
	private JButton searchLinkButton;
	private JButton delinkFirBtn;
	private JComboBox mlcTypeCombo;
	private JComboBox hospitalCombo;
	private JComboBox eoCombo;
	private JComboBox injuredPersonCombo;
	private JComboBox specialRequisitionsCombo;
	private JComboBox countryCombo;
	private JComboBox injuredInfoRelationCombo;
	private JComboBox injuredInfoCountryCombo;
	private JComboBox injuredInfoStateCombo;
	private JComboBox injuredInfoDistrictCombo;
	private JComboBox injuredInfoPoliceStationCombo;
	private JComboBox placeOfOccurenceCountryCombo;
	private JComboBox placeOfOccurenceStateCombo;
	private JComboBox placeOfOccurenceDistrictCombo;
	private JComboBox placeOfOccurencePoliceStationCombo;
	private JComboBox injuredInfoGenderCombo;
	private JComboBox injuredInfoNationalityCombo;
	private JComboBox placeOfOccurrenceDirectionCombo;


	private ResourceBundle resourceBundal;

	/**
	 * These maps translate a combo's display text back to its key through getKeyForValue; the two
	 * country maps are also read with key "80" to pick the default country.
	 */
	private Map specialRequisitionMap;
	private Map mlcTypeMap;
	private Map injuredInfoCountryMap;
	private Map placeOfOccuranceCountryMap;
	/**
	 * Row order must match mlcBaseDto's injurer list, because clearAllFIRLinkedData reads the list
	 * with table row indices.
	 */
	private DefaultTableModel multipleInjurerTableModel;

	/**
	 * This field holds JalvoviaLogger object
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance(MLCNewRegistration.class.getName());

	/**
	 * This field holds JALVOVIAValidation object
	 */
	private JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();

	/**
	 * This field holds JALVOVIAOfflineValidation object
	 */
	private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * This field holds MedicoLegalCaseBo object
	 */
	private MedicoLegalCaseBo medicoLegalCaseBo = new MedicoLegalCaseBo();
	
	/**
	 * This field holds JALVOVIAOfflineValidation object
	 */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private JTextField typeOfMLCOtherDetailsTxtFld;
	private JTextField specialRequisitionsOtherDetailsTextfld;

	/**
	 * Holds the injurer list that grows and shrinks alongside multipleInjurerTableModel.
	 */
	private MLCBaseDto mlcBaseDto ;

	/**
	 * Adds one row per DTO whose full name is not already in the table, so repeated calls with the
	 * same injurers add nothing; an empty list changes nothing. The serial is the current row
	 * count plus one, so with two rows the next injurer gets 3. Renderers and editors are set
	 * again after every added row.
	 */
	public void setInjurerDetails(List<MLCBaseDto> InjurerList) {
		for (MLCBaseDto mlcCBaseDto : InjurerList) {
			Vector existingRows1 = multipleInjurerTableModel.getDataVector();
			Vector dataToInsert1 = new ViewUtils().convertToVector(new Object[] { mlcCBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
					.getFullName() });
			boolean isDataPresent = new ViewUtils( ).isTableModelAlreadyContainsData(existingRows1, dataToInsert1);
			if (!isDataPresent) {
				multipleInjurerTableModel.addRow(new Object[] {Integer .valueOf(multipleInjurerTable .getRowCount() + 1),
								mlcCBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getFullName(), "","Y"});

				// The injured person's personal-info object is handed to the injurer details, so
				// the row's name and the injurer's data come from the same DTO.
				mlcCBaseDto.getInjurerDetailsDto().setInjurerDetailsPersonalInfoDto(mlcCBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto());
				mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList().add(mlcCBaseDto);

				// The delete renderer is found by column header text, while the delete editor is
				// set on column index 3.
				multipleInjurerTable .getColumn(resourceBundal .getString("MLC_Delete")).setCellRenderer(
						new DeleteButtonRendererUpdated());
				multipleInjurerTable .getColumnModel() .getColumn(3)
						.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleInjurerTable, multipleInjurerTableModel));
				multipleInjurerTable.getColumn(
						resourceBundal.getString("MLC_Edit")).setCellRenderer(
						new ButtonRenderer());
				multipleInjurerTable.getColumn(
						resourceBundal.getString("MLC_Edit")).setCellEditor(
						new ButtonEditor(new JCheckBox()));

			}
		}
	}
	

	@Override
	public void actionPerformed(ActionEvent e) {

	}

	/**
	 * Delegates to ViewUtils with the localized registration title and returns whatever int it
	 * gives back.
	 */
	public int closeJInternalFrame() {
		jalvoviaLogger.log(6, "Inside close(boolean flage)");
		int vv = ViewUtils.closeJInternalFrame(this,
				resourceBundal.getString("MLC_MLCRegistration"));
		return vv;
	}

	@Override
	public boolean close(boolean flage) {
		logger.log(6, "close(boolean flage)");
		boolean flag = false;
		dispose();
		if (flage)
			CCTNSAPP.getInstance().clearFrame();
		flag = true;

		return flag;
	}

	
	/**
	 * True only when the distance field passes validateCheckDot.
	 */
	public boolean mlcTest() {

		boolean flag = true;
		if (!(jalvoviaOfflineValidation.validateCheckDot(placeOfOccurenceText[10]))) {
			flag = false;
		}
		return flag;
	}

	/**
	 * With Yes selected, the distance must be non-empty, pass the dot check, and the direction
	 * combo must be selected; the && chain stops at the first failure, so later checks run only if
	 * earlier ones pass. With No selected the result is true; otherwise, including Yes with an
	 * empty distance, it is false.
	 */
	private boolean validatePlaceOfoccurrence() {
		
		boolean isValidated = false;
		if (placeKnownYes.isSelected() && (jalvoviaValidation.isEmpty(placeOfOccurenceText[10],
					resourceBundal.getString("MLC_PlaceofOccurrence")
							+ ": "
							+ "Distance from Police Station"))) {
                if ((cctnsofflineValidation.validateCheckDot(placeOfOccurenceText[10])) &&
                		cctnsofflineValidation.isComboSelected(placeOfOccurrenceDirectionCombo,
                				resourceBundal
								.getString("MLC_PlaceofOccurrence")
								+ ": "
								+ "Direction from Police Station")) {
                	isValidated = true;
                } 
		} else if (placeKnownNo.isSelected()) {
			isValidated = true;

		}
		return isValidated;
	}
	
	/**
	 * Resets everything a linked FIR filled in and returns the form to its unlinked state.
	 */
	private void clearAllFIRLinkedData() {
		generalInfoText[6].setText(null);
		eoCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		eoCombo.setEnabled(true);
		injuredUidTextField.setText("");
		// Each combo is reset once, on the iteration whose index it is tied to; text fields 12 and
		// 13 are left untouched. Country defaults to the map entry for key "80", and state,
		// district and police station default to the logged-in user's.
		for (int i = 1; i < 22; i++) {
			if ( i == 4) {
				injuredInfoRelationCombo.setSelectedIndex(0);
			}
			if ( i == 14) {
				injuredInfoGenderCombo.setSelectedIndex(0);
			}
			if ( i == 15) {
				injuredInfoNationalityCombo.setSelectedIndex(0);
			}
			if ( i == 17) {
				injuredInfoCountryCombo.setSelectedItem(this.injuredInfoCountryMap.get(String.valueOf(80)));
			}
			if ( i == 18) {
				injuredInfoStateCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
			}
			if ( i == 19) {
				injuredInfoDistrictCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
			}
			if ( i == 20) {
				injuredInfoPoliceStationCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
			}
			if ( i != 12  && i != 13 ) {
				injuredInfoText[i].setText("");
			}
		}
		for (int i = 1; i < 17; i++) {
			if ( i == 11) {
				placeOfOccurenceCountryCombo.setSelectedItem(this.placeOfOccuranceCountryMap.get(String.valueOf(80)));
			}
			if ( i == 12) {
				placeOfOccurenceStateCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
			}
			if ( i == 13) {
				placeOfOccurenceDistrictCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
			}
			if ( i == 14) {
				placeOfOccurencePoliceStationCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
			}
			// The direction combo is reset on every iteration; the result is the same as resetting
			// it once.
			placeOfOccurrenceDirectionCombo.setSelectedIndex(0);
			placeOfOccurenceText[i].setText("");
		}
		placeKnownNo.setSelected(true);
		// doClick fires the No button's action listeners, so any dependent fields update as if a
		// user had clicked it.
		placeKnownNo.doClick();
		agePanel_injured.clearAndEnableAllFields();
		List injurerFromFIR = new ArrayList();
		// Remove the injurer rows that came from the linked FIR, last row first
		for (int i = multipleInjurerTable.getRowCount() - 1; i >= 0; i--) {
			String isFromLinkedData = (String) multipleInjurerTable
					.getModel().getValueAt(i, 3);
			if ("Y".equalsIgnoreCase(isFromLinkedData)) {
				multipleInjurerTableModel.removeRow(i);
				injurerFromFIR.add(mlcBaseDto.getInjurerDetailsDto()
						.getInjurerDtoTableList().get(i));
			}
		}
		// Renumbers the serial column 1..n; for rows [1 Y, 2 N, 3 Y], the one remaining row
		// becomes 1.
		int j = 1;
		for (int k = 0; k <= multipleInjurerTable.getRowCount() - 1; k++) {
			multipleInjurerTable.setValueAt(j, k, 0);
			j++;
		}
		// List.removeAll removes every element equal to any collected DTO.
		mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList()
				.removeAll(injurerFromFIR);

		// After delinking, the user may search and link an FIR again but has nothing left to
		// delink.
		searchLinkButton.setEnabled(true);
		delinkFirBtn.setEnabled(false);

	}

	/**
	 * An else-if chain in which the first failing check sets flag false, selects tab 0 and skips
	 * the rest, so at most one field is reported per call. Each "other" check receives the
	 * selected item's map key, a fixed key and the matching details field.
	 */
	public boolean validateGeneralInfoTab() {
		jalvoviaLogger.log(6, "Inside validateGeneralInfoTab()");
		boolean flag = true;
		ViewUtils view = new ViewUtils();
		String mlc_Type_Key = view.getKeyForValue(mlcTypeMap, mlcTypeCombo.getSelectedItem().toString());
		String splReqKey =  view.getKeyForValue(specialRequisitionMap, specialRequisitionsCombo.getSelectedItem().toString());
		if (!(jalvoviaValidation.isComboSelected(mlcTypeCombo,
				resourceBundal.getString("MLC_GeneralInformation") + ": "
						+ resourceBundal.getString("MLC_TypeofMLC")))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(0);

		} else if(!(cctnsofflineValidation.isComboSelectedOther(mlcTypeCombo, resourceBundal.getString("MLC_TypeofMLCOthersDetails"), mlc_Type_Key, typeOfMLCOtherDetailsTxtFld, "33"))){
			flag = false;
			mlcRegistTab.setSelectedIndex(0);
			
		} else if(!(jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_GeneralInformation") + ": "
				+ resourceBundal.getString("MLC_TypeofMLCOthersDetails"), typeOfMLCOtherDetailsTxtFld))){
			flag = false;
			mlcRegistTab.setSelectedIndex(0);
			
		}else if (!(jalvoviaValidation.isEmpty(generalInfoText[3], resourceBundal
				.getString("MLC_GeneralInformation") + ": "
				+ resourceBundal.getString("MLC_DateofReporting")))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(0);

		}  else if(!(jalvoviaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(generalInfoText[3].getText()),date, resourceBundal
				.getString("MLC_DateofReporting")))){
			flag = false;
			mlcRegistTab.setSelectedIndex(0);

		} else if (!(jalvoviaValidation.isEmpty(generalInfoText[4],
				resourceBundal.getString("MLC_GeneralInformation") + ": "
						+ resourceBundal.getString("MLC_GDNo") + " "))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(0);

		} else if (!(jalvoviaValidation.isEmpty(generalInfoText[5], resourceBundal
				.getString("MLC_GeneralInformation") + ": "
				+ resourceBundal.getString("MLC_GDDate")))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(0);
			
		}else if(!(jalvoviaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(generalInfoText[5].getText()),date, 
				resourceBundal.getString("MLC_GeneralInformation") + ": "
		 + resourceBundal.getString("MLC_GDDate")))){
			flag = false;
			mlcRegistTab.setSelectedIndex(0);

		}  else if (!(jalvoviaValidation.isComboSelected(eoCombo,
				resourceBundal.getString("MLC_GeneralInformation") + ": "
						+ resourceBundal.getString("MLC_NameoftheEO/IO")))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(0);

		} else if (!(jalvoviaValidation.isComboSelected(hospitalCombo,
				resourceBundal.getString("MLC_GeneralInformation") + ": "
						+ resourceBundal.getString("MLC_NameoftheHospital")))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(0);

		} else if(!(cctnsofflineValidation.isComboSelectedOther(specialRequisitionsCombo, resourceBundal.getString("MLC_SpecialRequisitionsOthersDetails"), splReqKey, specialRequisitionsOtherDetailsTextfld, "5"))){
			flag = false;
			mlcRegistTab.setSelectedIndex(0);
			
		} else if(!(jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_GeneralInformation") + ": "
				+ resourceBundal.getString("MLC_SpecialRequisitionsOthersDetails"), specialRequisitionsOtherDetailsTextfld))){
			flag = false;
			mlcRegistTab.setSelectedIndex(0);
			
		}  else if (!(jalvoviaValidation.isEmpty(generalInfoText[3], resourceBundal
				.getString("MLC_GeneralInformation") + ": "
				+ resourceBundal.getString("MLC_DateofReporting")))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(0);
			

		} else if (!(jalvoviaValidation
				.isComboSelected(
						injuredPersonCombo,
						resourceBundal
								.getString("MLC_GeneralInformation")
								+ ": "
								+ resourceBundal
										.getString("MLC_InjuredPersonBroughttotheHospitalBy")))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(0);
		
		} else if (!(jalvoviaValidation.isEmpty(descTextArea, resourceBundal
				.getString("MLC_GeneralInformation") + ": "
				+ resourceBundal.getString("Search_MLC_BriefDescriptionofIncident")))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(0);
			

		} else if (!(jalvoviaValidation.isComboSelected(countryCombo,
				resourceBundal.getString("MLC_GeneralInformation")+": "+ "Country"))) {
				
			flag= false;
			mlcRegistTab.setSelectedIndex(0);
 
		} else if(!(jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("MLC_GeneralInformation") + ": "
				+ resourceBundal.getString("Search_MLC_BriefDescriptionofIncident"), descTextArea))){
			flag = false;
			mlcRegistTab.setSelectedIndex(0);
		}

		return flag;
	}
	
	/**
	 * At least one injurer row is required; otherwise a message dialog with no parent frame
	 * appears and tab index 3 is selected.
	 */
	private boolean validateInjurerTableModel() {
		jalvoviaLogger.log(6, "Inside validateUnclaimedAbandonedProperty()");
		boolean isValidateData = true;

		if (multipleInjurerTableModel.getRowCount() < 1) {
			JOptionPane.showMessageDialog(null,resourceBundal.getString("UAP_PleaseenteratleastonepropertyDetails"));
			mlcRegistTab.setSelectedIndex(3);
			isValidateData = false;
		}
		return isValidateData;
	}

	/**
	 * The GD number and GD date go to the business object. Only if the GD is valid is the FIR
	 * checked: an empty FIR field counts as valid, otherwise the business object decides. An
	 * invalid GD returns false without any FIR lookup.
	 */
	public boolean isValidGDNum() {
		jalvoviaLogger.log(6, "Inside isValidGDNum()");

		// The new DTO is replaced by the result of isvalidGD on the next statement.
		MLCBaseDto mlcDto = new MLCBaseDto();
		mlcDto = medicoLegalCaseBo.isvalidGD(generalInfoText[4].getText(),
				JalvoviaFormatUtils.getSqlDate(generalInfoText[5].getText()));

		boolean isValidGD = mlcDto.getGeneralInformationDto().isIsValidGDNum();
		boolean isValidFIR = false;
		if (isValidGD) {
			if(generalInfoText[6].getText().isEmpty()){
				isValidFIR = true;
				
			} else{
				mlcDto = medicoLegalCaseBo.isvalidFIR(generalInfoText[6]
						.getText());
				isValidFIR = mlcDto.getGeneralInformationDto().isIsValidFirNum();
			}
		}
		return isValidFIR;
	}

}
