/*
 * Copies the values of a seized cultural property form (combo boxes, text fields and radio
 * buttons) into a CulturalPropertyDto and mirrors saved records into a four-column property table.
 * saveCulturalProperty fills the record only when propertyInformationSeizure.commonValidation()
 * and culturalPropValidate() both pass. It maps each selected display label back to its id through
 * ViewUtils.getKeyForValue, attaches either a chosen file or an existing blob, and then closes the
 * dialog. cultAddRow and cultUpdateAddRow then add or rewrite the matching table row. All methods
 * read shared widgets, maps and crimeDetailsDto, which must be populated before any of them is
 * called.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.io.File;
import java.sql.Blob;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

// Handles seized cultural property in an investigation form: adds table rows for
// cultural property and saves the form values into a cultural property record.
public class PropertyInformationSeizureTwo implements FIRInterface {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private ResourceBundle rbJLabel;

    /**
     * Holds the serial number, property category, cultural type name and formatted estimated value
     * in columns 0 to 3, which cultUpdateAddRow addresses by index.
     */
    private DefaultTableModel propertyOfInterestTableModel;

	JComboBox propInfoYesJCB;

	/**
	 * Maps weight unit display labels to their id strings, which saveCulturalProperty parses as
	 * integers.
	 */
	private Map<String, String> cultWeightMeasurementMap;

	private JDialog propInfoJFrame;

	/**
	 * When both poiFile and poiBlob are set, saveCulturalProperty attaches the file and ignores
	 * the blob.
	 */
	private File poiFile;
	private File poiFileDirectory;
	JALVOVIAValidation validate = new JALVOVIAValidation();

	private Blob poiBlob;

	JComboBox materialCombo;
	JComboBox culturalTypeCombo;
	JComboBox nomenClatureCombo;
	JComboBox specialFeatureCombo;
	JComboBox weightComboBox;
	
	Map materialMap;
	Map culturalTypeMap;
	Map nomenMap;
	Map specialMap;
	/**
	 * Index use in saveCulturalProperty: 1 estimated value, 4 height/breadth/depth, 5 weight, 6
	 * age, 7 ASI certificate, 8 insurance certificate, 9 insurance company, 10 uploaded file name.
	 */
	JTextField culPropTxtFld[] = new JTextField[14];
	PropertyInformationSeizure propertyInformationSeizure;

	CrimeDetailsDto crimeDetailsDto;
	JRadioButton culPropRadBtnYes;
	JRadioButton culPropRadBtnNo;
	String cul;
	Map propertyPOICategoriesMap;
	Map natureMap;
	Map belongsMap;
	JComboBox natureOfPropertySeizedCombo;
	JComboBox propBelongCombo;
	JTextArea fileDescriptionArea;
	JTextField culEstRecoveredTextField;
	/**
	 * saveCulturalProperty fills this one instance instead of creating a new one, so every record
	 * it saves references the same FileUploadDto.
	 */
	FileUploadDto fileUploadDTO = new FileUploadDto();
	/**
	 * Index of the table row that cultUpdateAddRow overwrites; it must name an existing row.
	 */
	int rowSelected;
	 private JTextField breadthTextfield;
	    private JTextField depthTextfield;
	    private JTextField actionTakenTextField;
	private JRadioButton perishableRadioButton;
    private JRadioButton nonPerishableRadioButton;

    
    
	/**
	 * Checks the category, type name and nature of the record against the existing rows through
	 * isTableModelAlreadyContainsData and appends a row only when no match is found.
	 */
	private void cultAddRow(CulturalPropertyDto pOICulturalPropertyDto) {
		Vector existingRows = propertyOfInterestTableModel.getDataVector();
		Vector dataToInsert =  new ViewUtils().convertToVector(new Object[] { pOICulturalPropertyDto.getPropertyOfCategory(), pOICulturalPropertyDto.getCulturalPropertyTypeName(), pOICulturalPropertyDto.getNatureOfProperty() });
		boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
		if(!isDataPresent) {
			String value = "";
			// The estimated value cell stays blank unless the value is non-null, non-empty and not
			// "0"; for example "0" is passed to formatCurrency as "".
			if ((pOICulturalPropertyDto.getCulturalPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()) && !"0".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue())))
				value = String.valueOf(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue());

			// The serial number is the current row count plus one, so a third row gets 3. The
			// category comes from crimeDetailsDto's property-of-interest record, not from the
			// record passed in.
			propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTableModel.getRowCount() + 1, crimeDetailsDto.getPropertyOfInterestDto().getPropertyCategory(), (pOICulturalPropertyDto.getCulturalPropertyTypeName()), new ViewUtils().formatCurrency(value) });
			// The delete flag is set only when a row was actually appended.
			pOICulturalPropertyDto.setDeleteFlag(true);

		}
	}
	/**
	 * Overwrites columns 1 to 3 of the row at rowSelected, leaving the serial number in column 0
	 * unchanged.
	 */
	private void cultUpdateAddRow(CulturalPropertyDto pOICulturalPropertyDto) {
		propertyOfInterestTableModel.setValueAt((crimeDetailsDto.getPropertyOfInterestDto().getPropertyCategory()), rowSelected, 1);
		propertyOfInterestTableModel.setValueAt((pOICulturalPropertyDto.getCulturalPropertyTypeName()), rowSelected, 2);
		// Applies the same blank-or-"0" rule as cultAddRow, writing "" so a stale value does not
		// stay in the cell.
		if ((pOICulturalPropertyDto.getCulturalPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()) && !"0".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue())))
			propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()), rowSelected, 3);
		else
			propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
	}

	   
	/**
	 * Checks field 0 against label 1 and field 1 against label 2, so the label array must hold at
	 * least three entries. The check stops at the first empty field and returns false.
	 */
	public boolean culturalValidate(JLabel culPropJLabel[], JTextField culPropTxtFld[]) {
        jalvoviaLogger.log(6,"Inside   culturalValidate(JLabel[] culPropJLabel, JTextField[] culPropTxtFld)");
        boolean flag = true;

        if (validate.isEmptyText(culPropTxtFld[0], culPropJLabel[1].getText())) {
            flag = false;
        }
        else if (validate.isEmptyText(culPropTxtFld[1], culPropJLabel[2].getText())) {
            flag = false;
        }

        return flag;
    }
	
    /**
     * Returns crimeDetailsDto whether or not validation passed; on failure the record is left
     * untouched and the dialog stays open.
     */
    public CrimeDetailsDto saveCulturalProperty(CulturalPropertyDto pOICulturalPropertyDto,Blob poiBlob) {
        this.poiBlob = poiBlob;
        jalvoviaLogger.log(6,"Inside  culPropJButton[0]");
        if (propertyInformationSeizure.commonValidation() && culturalPropValidate()) {

        	pOICulturalPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
            pOICulturalPropertyDto.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
            pOICulturalPropertyDto.setPropertyBelongs((String) propBelongCombo.getSelectedItem());

            // getKeyForValue returns the id as a string, so the selected label must exist in
            // propertyPOICategoriesMap for Integer.valueOf to succeed; the same holds for the
            // nature and belongs lookups below.
            pOICulturalPropertyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
            // When neither radio button is selected, the perishable flag keeps whatever value the
            // record already had.
            if(perishableRadioButton.isSelected()) {
              pOICulturalPropertyDto.setPerishableRadioButton("Y");
            } if(nonPerishableRadioButton.isSelected()) {

              pOICulturalPropertyDto.setPerishableRadioButton("N");
            }
            pOICulturalPropertyDto.setActionTaken(actionTakenTextField.getText());
            pOICulturalPropertyDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String)natureOfPropertySeizedCombo.getSelectedItem())));
            pOICulturalPropertyDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String)propBelongCombo.getSelectedItem())));

            // A combo still showing the common "select" placeholder is skipped, leaving the type
            // id and name on the record unchanged.
            if(!culturalTypeCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                cul = (String) culturalTypeCombo.getSelectedItem().toString();
                String cultural = new ViewUtils().getKeyForValue(culturalTypeMap, cul);
                pOICulturalPropertyDto.setCulturalPropertyTypeId(Integer.parseInt(cultural));
                pOICulturalPropertyDto.setCulturalPropertyTypeName(cul);
            }

            // Grouping commas are stripped before storing, so "1,25,000" is saved as "125000".
            if(!culPropTxtFld[1].getText().isEmpty() && culPropTxtFld[1].getText() != null){
                pOICulturalPropertyDto.setCulturalPropertyEstimatedValue(culPropTxtFld[1].getText().replaceAll(",",""));
            } else {
                pOICulturalPropertyDto.setCulturalPropertyEstimatedValue("");
            }
            if(!culEstRecoveredTextField.getText().isEmpty() && culEstRecoveredTextField.getText() != null){
                pOICulturalPropertyDto.setCulturalPropertyEstimatedRecoveredValue(culEstRecoveredTextField.getText().replaceAll(",",""));
            } else {
                pOICulturalPropertyDto.setCulturalPropertyEstimatedRecoveredValue("");
            }
            
            if (!materialCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                String m = (String) materialCombo.getSelectedItem().toString();
                String mat = new ViewUtils().getKeyForValue(materialMap, m);
                pOICulturalPropertyDto.setCulturalPropertyMaterialUsed(Integer.parseInt(mat));
            }

            if(!nomenClatureCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                String n = (String) nomenClatureCombo.getSelectedItem().toString();
                String nomen = new ViewUtils().getKeyForValue(nomenMap, n);
            	pOICulturalPropertyDto.setCulturalPropertyNomenclature(Integer.parseInt(nomen));
            }

            // Integer.valueOf throws NumberFormatException for non-numeric text here and in the
            // breadth, depth and age fields.
            if(!culPropTxtFld[4].getText().isEmpty()) {
                pOICulturalPropertyDto.setCulPropHeightBreadthDepth(Integer.valueOf(culPropTxtFld[4].getText()));
            }
            


            // A blank breadth is stored as 0, and the field is reset to empty text; depth below
            // follows the same rule.
            if(breadthTextfield.getText()!=null && !"".equals(breadthTextfield.getText())) {

                pOICulturalPropertyDto.setBreadth(Integer.valueOf(breadthTextfield.getText()));
            }
            else {

                pOICulturalPropertyDto.setBreadth(0);
                breadthTextfield.setText("");
            }
            if(depthTextfield.getText()!=null && !"".equals(depthTextfield.getText())) {

                pOICulturalPropertyDto.setDepth(Integer.valueOf(depthTextfield.getText()));
            }
            else {

                pOICulturalPropertyDto.setDepth(0);
                depthTextfield.setText("");
            }

            if(!(culPropTxtFld[5].getText().isEmpty()) && culPropTxtFld[5].getText()!=null)
                pOICulturalPropertyDto.setCulturalPropertyWeight(culPropTxtFld[5].getText());
            // Unlike the other combos, this placeholder check uses the JALVOVIA_SELECT label from
            // rbJLabel. Both the unit id and its display label are stored on the record.
            if (!weightComboBox.getSelectedItem().toString().contains(rbJLabel.getString("JALVOVIA_SELECT"))){
                String weightValue = (String) weightComboBox.getSelectedItem().toString();
                String value = new ViewUtils().getKeyForValue(cultWeightMeasurementMap, weightValue);
                pOICulturalPropertyDto.setWeightUnit(Integer.parseInt(value));
                pOICulturalPropertyDto.setWeightUnits(weightValue);
            }


            if(!culPropTxtFld[6].getText().isEmpty())
                pOICulturalPropertyDto.setCulturalPropertyAgeAdBc(Integer.valueOf(culPropTxtFld[6].getText()));

            if(!specialFeatureCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                String sp = (String) specialFeatureCombo.getSelectedItem().toString();
                String special = new ViewUtils().getKeyForValue(specialMap, sp);
                pOICulturalPropertyDto.setCulturalPropertySpecialFeature(Integer.parseInt(special));
            }

            // The photographed flag is the character 'Y' or 'N' and stays unchanged when neither
            // button is selected.
            if (culPropRadBtnYes.isSelected()) {
                pOICulturalPropertyDto.setCulPropIsPhotgraphedCollected('Y');

            }
            if (culPropRadBtnNo.isSelected()) {
                pOICulturalPropertyDto.setCulPropIsPhotgraphedCollected('N');

            }
            pOICulturalPropertyDto.setCulPropASICertificateNo(culPropTxtFld[7].getText());
            pOICulturalPropertyDto.setCulPropInsuranceCertificateNo(culPropTxtFld[8].getText());
            pOICulturalPropertyDto.setCulpropInsuranceCompanyName(culPropTxtFld[9].getText());

            // Marks the record as saved through this form.
            pOICulturalPropertyDto.setIsCulturalPropertySavedBtnClicked(true);
            // A newly chosen file takes precedence over an already stored blob; both branches take
            // the file name from text field 10.
            if (poiFile != null) {
                fileUploadDTO.setFile(poiFile);
                fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
                fileUploadDTO.setFileName(culPropTxtFld[10].getText());
                fileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
                pOICulturalPropertyDto.setFileUploadDto(fileUploadDTO);
            } else if (poiBlob != null) {
                fileUploadDTO.setUploadedFileBlob(poiBlob);
                fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
                fileUploadDTO.setFileName(culPropTxtFld[10].getText());
                fileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
                pOICulturalPropertyDto.setFileUploadDto(fileUploadDTO);
            }
            
           
            // The description is copied to the shared FileUploadDto even when neither a file nor a
            // blob was attached, in which case this call does not link it to the record.
            if(!fileDescriptionArea.getText().isEmpty()){

                fileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
            }

            // The dialog closes only after a save that passed validation.
            propInfoJFrame.dispose();

        }
        return crimeDetailsDto;
    }
    
    
}
