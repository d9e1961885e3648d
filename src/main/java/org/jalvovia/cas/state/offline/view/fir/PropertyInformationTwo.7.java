/*
 * Copies the values of a property-of-interest form into one of three DTOs: cultural property,
 * document or drugs, each with its own save method. All three follow the same path. When the
 * passed DTO is flagged as populated, the object actually filled is the one at rowSelected in
 * commonPropertyList. Both that list slot and the matching entry in firBaseDto's property list are
 * swapped for fresh empty DTOs before the form is read. Combo boxes showing the placeholder text
 * stored under the JALVOVIA_SELECT_COMBO property key count as no choice and give 0 or an empty
 * string, and a chosen poiFile, when present, replaces the DTO's upload record at the end.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.io.File;
import java.util.List;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds the form's Swing components and lookup maps; the save methods read them and only write
 * back to reset empty fields and unchosen combos to their blank or placeholder state.
 */
public class PropertyInformationTwo implements FIRInterface {

    JComboBox propInfoYesJCB;
    JComboBox methodOfConcealmentCombo; 
    JComboBox drugsJCB;
    JComboBox docCombo;
    /**
     * These combos show display texts; the matching maps declared below are searched by value to
     * recover the numeric key stored on the DTO.
     */
    JComboBox materialCombo,culturalTypeCombo,nomenClatureCombo,specialFeatureCombo; 
    
    /**
     * drugsTxtFld slots read: 0 packet count, 1 weight, 3 estimated value, 4 file name.
     * drugsRadBtnYes and drugsRadBtnNo are paired by index 0 to 6, one pair per yes/no question.
     */
    JTextField[] drugsTxtFld;
    JRadioButton[] drugsRadBtnYes; JRadioButton[] drugsRadBtnNo;
    JTextArea drugsJTextArea;
    JTextArea drugsDescTextArea;
    /**
     * Fourteen slots, of which the save code reads 1 estimated value, 4 the height-breadth-depth
     * value, 5 weight, 6 age, 7 and 8 certificate numbers, 9 insurance company and 10 file name.
     */
    JTextField[] culPropTxtFld = new JTextField[14];
    /**
     * Slot 1 holds the document's estimated value and slot 2 its file name.
     */
    JTextField[] documentTxtFld;
    JTextField breadthTextfield;
    JTextField depthTextfield;
    JTextField documentTextAreaNo;
    private JTextField recoveredValueTextFieldDocument;

    
    JTextArea documentJTextArea;
    JTextArea fileDescriptionArea;
    
    JRadioButton authenticationRadioButttonYes;
    JRadioButton authenticationRadioButtonNo;
    
    /**
     * Maps from key to display text; getKeyForValue reverses them to turn the selected combo text
     * into the id stored on the DTO.
     */
    private Map<String, String> methodOfConcealmentMap;
    private Map<String, String> propertyDrugsMap;
    Map materialMap,culturalTypeMap,nomenMap,specialMap;
    Map docMap;
    /**
     * commonPropertyList and rowSelected are read only when the passed DTO is flagged as
     * populated, so rowSelected must then be a valid index into the list.
     */
    List commonPropertyList;
    int rowSelected;
    
    FirBaseDto firBaseDto;
    
    private JRadioButton culPropRadBtnYes;
    private JRadioButton culPropRadBtnNo;
    
    /**
     * When poiFile is non-null, each save method builds a fresh FileUploadDto from it and
     * poiFileDirectory, overriding the file name typed in the form.
     */
    private File poiFile;
    private File poiFileDirectory;
    
    /**
     * A property key, not the placeholder itself; its value is fetched from the common properties
     * on each comparison.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    /**
     * Keeps the last selected cultural type text after saveCulturalProperty returns.
     */
    String cul;
    
    public void saveCulturalProperty(CulturalPropertyDto pOICulturalPropertyDto) {
        int ik;
        // Editing an existing row: from here on the object filled is the one stored at
        // rowSelected, not the argument, and that slot in commonPropertyList becomes a new empty
        // CulturalPropertyDto.
        if (pOICulturalPropertyDto.isIsObjectPopulated()) {
            pOICulturalPropertyDto = (CulturalPropertyDto) commonPropertyList.get(rowSelected);
            commonPropertyList.set(rowSelected, new CulturalPropertyDto());
            // indexOf matches by equals; a result of -1 means the object is not in firBaseDto's
            // cultural list, which is then left unchanged.
            ik = firBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().indexOf(
                    pOICulturalPropertyDto);
            if (ik >= 0) {
                firBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().set(ik, new CulturalPropertyDto());
            }
            pOICulturalPropertyDto.setIsObjectPopulated(true);
        }
        // If neither authentication button is selected, the DTO keeps its previous authentic
        // value.
        if (authenticationRadioButttonYes.isSelected()) {
            pOICulturalPropertyDto.setAuthentic("Y");
        }
        if (authenticationRadioButtonNo.isSelected()) {
            pOICulturalPropertyDto.setAuthentic("N");
        }
        pOICulturalPropertyDto.setPropertyOfCategory(
                (String) propInfoYesJCB.getSelectedItem());
        // Fixed category id for cultural property; documents use 11 and drugs 12.
        pOICulturalPropertyDto.setPropertyOfCategoryId(10);
        // Text containing the placeholder counts as no cultural type; any other text is reversed
        // through culturalTypeMap, and that key must parse as an integer or parseInt throws
        // NumberFormatException.
        if(!(culturalTypeCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))){
            cul=culturalTypeCombo.getSelectedItem().toString();
            String cultural=new ViewUtils().getKeyForValue(culturalTypeMap, cul);
        pOICulturalPropertyDto.setCulturalPropertyTypeId(Integer.parseInt(cultural));
        if (culturalTypeCombo.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(culturalTypeCombo.getSelectedItem())) {
            pOICulturalPropertyDto.setCulturalPropertyTypeName(cul);
        }
        else{
            pOICulturalPropertyDto.setCulturalPropertyTypeId(0);
            pOICulturalPropertyDto.setCulturalPropertyTypeName("");
        }
        }else{
            // No type chosen: id 0, empty name, and the combo is set back to the placeholder.
            pOICulturalPropertyDto.setCulturalPropertyTypeId(0);
            pOICulturalPropertyDto.setCulturalPropertyTypeName("");
            culturalTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }

        // Commas are stripped from the estimated value, so "1,25,000" is stored as "125000"; an
        // empty field stores "0".
        if(!culPropTxtFld[1].getText().isEmpty() && !"".equals(culPropTxtFld[1].getText())){
        pOICulturalPropertyDto.setCulturalPropertyEstimatedValue(culPropTxtFld[1].getText().replaceAll(",", ""));
        }else{
          pOICulturalPropertyDto.setCulturalPropertyEstimatedValue("0");  
        }
        // Material, nomenclature and special feature follow the same rule: the placeholder gives 0
        // and reselects the placeholder, while any other text is reversed through its map and
        // parsed as an integer.
        if(!(materialCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))){
            String m=materialCombo.getSelectedItem().toString();
            String mat=new ViewUtils().getKeyForValue(materialMap, m);
        pOICulturalPropertyDto.setCulturalPropertyMaterialUsed(Integer.parseInt(mat));
        }else{
            pOICulturalPropertyDto.setCulturalPropertyMaterialUsed(0);
        materialCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
    }
    if(!(nomenClatureCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))){
        String n=nomenClatureCombo.getSelectedItem().toString();
        String nomen=new ViewUtils().getKeyForValue(nomenMap, n);
        pOICulturalPropertyDto.setCulturalPropertyNomenclature(Integer.parseInt(nomen));
    }else{
        pOICulturalPropertyDto.setCulturalPropertyNomenclature(0);
        nomenClatureCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
    }
    
    // Height, breadth, depth and age are parsed with Integer.valueOf, so text such as "12.5" or
    // "1,200" throws NumberFormatException; empty text stores 0 and clears the field.
    if (culPropTxtFld[4].getText() != null && !"".equals(culPropTxtFld[4].getText())) {
        pOICulturalPropertyDto.setCulPropHeightBreadthDepth(Integer.valueOf(culPropTxtFld[4].getText()));
    }else{
        pOICulturalPropertyDto.setCulPropHeightBreadthDepth(0);
        culPropTxtFld[4].setText("");
    }
   
    if (breadthTextfield.getText() != null && !"".equals(breadthTextfield.getText())) {
        pOICulturalPropertyDto.setBreadth(Integer.valueOf(breadthTextfield.getText()));
    }else{
        pOICulturalPropertyDto.setBreadth(0);
        breadthTextfield.setText("");
    }
    
    if(depthTextfield.getText()!= null && !"".equals(depthTextfield.getText())){
        pOICulturalPropertyDto.setDepth(Integer.valueOf(depthTextfield.getText()));
    }else{
        pOICulturalPropertyDto.setDepth(0);
        depthTextfield.setText("");
    }
    
    if(culPropTxtFld[5].getText()!= null && !"".equals(culPropTxtFld[5].getText())){
        // Weight is stored as the raw text, without parsing.
        pOICulturalPropertyDto.setCulturalPropertyWeight(culPropTxtFld[5].getText());
    }else{
        pOICulturalPropertyDto.setCulturalPropertyWeight("");
        culPropTxtFld[5].setText("");
    }
    
    if(culPropTxtFld[6].getText()!=null && !"".equals(culPropTxtFld[6].getText())){
        pOICulturalPropertyDto.setCulturalPropertyAgeAdBc(Integer.valueOf(culPropTxtFld[6].getText()));
    }else{
        pOICulturalPropertyDto.setCulturalPropertyAgeAdBc(0);
        culPropTxtFld[6].setText("");
    }
    
    if(!(specialFeatureCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))){
        String sp=specialFeatureCombo.getSelectedItem().toString();
        String special=new ViewUtils().getKeyForValue(specialMap, sp);
        pOICulturalPropertyDto.setCulturalPropertySpecialFeature(Integer.parseInt(special));
    }else{
        pOICulturalPropertyDto.setCulturalPropertySpecialFeature(0);
        specialFeatureCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
    }
    if (culPropRadBtnYes.isSelected()) {
        pOICulturalPropertyDto.setCulPropIsPhotgraphedCollected('Y');
    }
    if (culPropRadBtnNo.isSelected()) {
        pOICulturalPropertyDto.setCulPropIsPhotgraphedCollected('N');
    }
    // An empty ASI certificate field only clears the text field; unlike the insurance fields, the
    // DTO keeps whatever certificate number it already had.
    if (culPropTxtFld[7].getText() != null && !"".equals(culPropTxtFld[7].getText())) {
        pOICulturalPropertyDto.setCulPropASICertificateNo(culPropTxtFld[7].getText());
    }else{
        culPropTxtFld[7].setText("");
    }
    if (culPropTxtFld[8].getText() != null && !"".equals(culPropTxtFld[8].getText())) {
        pOICulturalPropertyDto.setCulPropInsuranceCertificateNo(culPropTxtFld[8].getText());
    }else{
        pOICulturalPropertyDto.setCulPropInsuranceCertificateNo("");
        culPropTxtFld[8].setText("");
    }
    if (culPropTxtFld[9].getText() != null && !"".equals(culPropTxtFld[9].getText())) {
        pOICulturalPropertyDto.setCulpropInsuranceCompanyName(culPropTxtFld[9].getText());
    }else{
        pOICulturalPropertyDto.setCulpropInsuranceCompanyName("");
        culPropTxtFld[9].setText("");
    }
    // The typed file name and description go into the DTO's existing FileUploadDto, so
    // getFileUploadDto must return a non-null object here.
    if (culPropTxtFld[10].getText() != null && !"".equals(culPropTxtFld[10].getText())) {
        pOICulturalPropertyDto.getFileUploadDto().setFileName(culPropTxtFld[10].getText());

    } else{
        pOICulturalPropertyDto.getFileUploadDto().setFileName("");
    }
    if(fileDescriptionArea.getText() != null && !"".equals(fileDescriptionArea.getText())){
        pOICulturalPropertyDto.getFileUploadDto().setFileUploadedDescription(fileDescriptionArea.getText());
    }else{
        pOICulturalPropertyDto.getFileUploadDto().setFileUploadedDescription("");
    }
    // Marks the DTO as saved through the form before the optional file replacement below.
    pOICulturalPropertyDto.setIsCulturalPropertySavedBtnClicked(true);
    // A chosen file wins: the new FileUploadDto takes its name from poiFile, discarding the name
    // typed in slot 10, and its description from fileDescriptionArea.
    if (culPropTxtFld[10] != null && poiFile != null) {
        FileUploadDto fileUploadDTO = new FileUploadDto();
        fileUploadDTO.setFile(poiFile);
        fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
        fileUploadDTO.setFileName(poiFile.getName());
        fileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
        pOICulturalPropertyDto.setFileUploadDto(fileUploadDTO);
    }
  }

    public void saveDocumentProperty(POIDocumentDto pOIDocumentDto) {
        int ik;
        // Same edit handling as the cultural case, using the document lists and new POIDocumentDto
        // objects.
        if (pOIDocumentDto.isIsObjectPopulated()) {
            pOIDocumentDto = (POIDocumentDto) commonPropertyList.get(rowSelected);
            commonPropertyList.set(rowSelected, new POIDocumentDto());
            ik = firBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().indexOf(
                    pOIDocumentDto);
            if (ik >= 0) {
                firBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().set(ik, new POIDocumentDto());
            }
            pOIDocumentDto.setIsObjectPopulated(true);
        }
        if (authenticationRadioButttonYes.isSelected()) {
            pOIDocumentDto.setAuthentic("Y");
        }
        if (authenticationRadioButtonNo.isSelected()) {
            pOIDocumentDto.setAuthentic("N");
        }
        pOIDocumentDto.setPropertyOfCategory(propInfoYesJCB.getSelectedItem().toString());

        // The document type keeps the combo's display text, placeholder included; documentId below
        // holds the key found in docMap, or an empty string for the placeholder.
        if (docCombo.getSelectedItem() != null) {
            pOIDocumentDto.setDocumentType(docCombo.getSelectedItem().toString());
        } else {
            pOIDocumentDto.setDocumentType("");
        }
        pOIDocumentDto.setPropertyOfCategoryId(11);
        if(!(docCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))){
     
        pOIDocumentDto.setDocumentId(new ViewUtils().getKeyForValue(docMap, docCombo.getSelectedItem().toString()));
        }else{
            pOIDocumentDto.setDocumentId("");
        }
        // The document number is copied as typed, with no empty check.
        pOIDocumentDto.setDocumentNo(documentTextAreaNo.getText());
        if (documentTxtFld[1].getText() != null && !"".equals(documentTxtFld[1].getText())) {
            pOIDocumentDto.setDocumentEstimatedValue(documentTxtFld[1].getText().replaceAll(",", ""));
        }else{
            pOIDocumentDto.setDocumentEstimatedValue("0");
        }
        // The recovered value gets the same comma stripping and "0" default as the estimated
        // value.
        if (recoveredValueTextFieldDocument.getText() != null && !"".equals(recoveredValueTextFieldDocument.getText())) {
            pOIDocumentDto.setRecoveredValue(recoveredValueTextFieldDocument.getText().replaceAll(",", ""));
        }else{
            pOIDocumentDto.setRecoveredValue("0");
        }
        
        // Unlike the other two save methods, empty file name or description text leaves the
        // existing upload values untouched here.
        if (documentTxtFld[2].getText() != null && !"".equals(documentTxtFld[2].getText())) {
            pOIDocumentDto.getFileUploadDto().setFileName(documentTxtFld[2].getText());
        }
        if(documentJTextArea.getText()!= null && !"".equals(documentJTextArea.getText())){
            pOIDocumentDto.getFileUploadDto().setFileUploadedDescription(documentJTextArea.getText());
        }
        pOIDocumentDto.setIsDocumentSavedBtnClicked(true);
        if (documentTxtFld[2] != null && poiFile != null) {
            FileUploadDto fileUploadDTO = new FileUploadDto();
            fileUploadDTO.setFile(poiFile);
            fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
            fileUploadDTO.setFileName(poiFile.getName());
            fileUploadDTO.setFileUploadedDescription(documentJTextArea.getText());
            pOIDocumentDto.setFileUploadDto(fileUploadDTO);
        }
       }

    public void saveDrugs(POIDrugsDto pOIDrugsDto){
        ViewUtils viewUtils = new ViewUtils();
        int ik;
        
        // Same edit handling, with the drugs lists and new POIDrugsDto objects.
        if(pOIDrugsDto.isIsObjectPopulated()){
            pOIDrugsDto = (POIDrugsDto) commonPropertyList.get(rowSelected);
            commonPropertyList.set(rowSelected,new POIDrugsDto());
            ik = firBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().indexOf(pOIDrugsDto);
            if (ik >= 0) {
                firBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().set(ik, new POIDrugsDto());
            }
            pOIDrugsDto.setIsObjectPopulated(true);
        }
      if (authenticationRadioButttonYes.isSelected()) {
          pOIDrugsDto.setAuthentic("Y");
      }
      if (authenticationRadioButtonNo.isSelected()) {
          pOIDrugsDto.setAuthentic("N");
      }
      pOIDrugsDto.setPropertyOfCategory((String)propInfoYesJCB.getSelectedItem());
      pOIDrugsDto.setPropertyOfCategoryId(12);
      // The placeholder or a null selection gives an empty drugs type.
      if ((String) drugsJCB.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals((String) drugsJCB.getSelectedItem())) {
          pOIDrugsDto.setDrugsType((String) drugsJCB.getSelectedItem());
      } else {
          pOIDrugsDto.setDrugsType("");
      }
      // Any non-empty selection is reversed through propertyDrugsMap and parsed with
      // Integer.valueOf; only a null or empty selection gives id 0.
      if (drugsJCB.getSelectedItem() != null &&  !"".equalsIgnoreCase(drugsJCB.getSelectedItem().toString())) {
          pOIDrugsDto.setDrugsNameId(Integer.valueOf(viewUtils.getKeyForValue(propertyDrugsMap, (String) drugsJCB.getSelectedItem())));
      } else{
          pOIDrugsDto.setDrugsNameId(0);
      }
      // An empty packet field leaves the packet count unchanged, while an empty weight field
      // stores 0.
      if ((drugsTxtFld[0].getText() != null) && !"".equals(drugsTxtFld[0].getText())) {
          pOIDrugsDto.setDrugsNoOfPacket(Integer.valueOf(drugsTxtFld[0].getText()));
      }
      if ((drugsTxtFld[1].getText() != null) && !"".equals(drugsTxtFld[1].getText())) {
          pOIDrugsDto.setDrugsWeight(Integer.valueOf(drugsTxtFld[1].getText()));
      }else{
      pOIDrugsDto.setDrugsWeight(0);
      }
      // Index 0 of the concealment combo counts as no method and stores 0; other entries are
      // reversed through methodOfConcealmentMap.
      if(methodOfConcealmentCombo.getSelectedIndex() != 0){
          pOIDrugsDto.setDrugsConcealmentMethod(Integer.valueOf(new ViewUtils().getKeyForValue(methodOfConcealmentMap, methodOfConcealmentCombo.getSelectedItem().toString())));
      }else{
          pOIDrugsDto.setDrugsConcealmentMethod(0);
      }
      if ((drugsTxtFld[3].getText() != null) && !"".equals(drugsTxtFld[3].getText())) {
          pOIDrugsDto.setDrugsEstimatedVlaue(drugsTxtFld[3].getText().replaceAll(",", ""));
      }else{
          pOIDrugsDto.setDrugsEstimatedVlaue("0");
      } 
      // The description is copied as typed, even when empty.
      pOIDrugsDto.setDrugsDescription(drugsJTextArea.getText());
      // Each yes/no pair sets one flag; if neither button of a pair is selected, that flag keeps
      // its earlier value.
      if (drugsRadBtnYes[0].isSelected()) {
          pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
      }
      if (drugsRadBtnNo[0].isSelected()) {
          pOIDrugsDto.setDrugsIsUnderNDPSAct(false);
      }
      if (drugsRadBtnYes[1].isSelected()) {
          pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
      }
      if (drugsRadBtnNo[1].isSelected()) {
          pOIDrugsDto.setDrugsIsLabAnalysisForm(false);
      }
      if (drugsRadBtnYes[2].isSelected()) {
          pOIDrugsDto.setDrugsIsPeddlerAddict(true);
      }
      if (drugsRadBtnNo[2].isSelected()) {
          pOIDrugsDto.setDrugsIsPeddlerAddict(false);
      }
      if (drugsRadBtnYes[3].isSelected()) {
          pOIDrugsDto.setDrugsIsAccGangMember(true);
      }
      if (drugsRadBtnNo[3].isSelected()) {
          pOIDrugsDto.setDrugsIsAccGangMember(false);
      }
      if (drugsRadBtnYes[4].isSelected()) {
          pOIDrugsDto.setIsDetainedUnderPITNDPS(true);
      }
      if (drugsRadBtnNo[4].isSelected()) {
          pOIDrugsDto.setIsDetainedUnderPITNDPS(false);
      }
      if (drugsRadBtnYes[5].isSelected()) {
          pOIDrugsDto.setIsEmergencyFormation(true);
      }
      if (drugsRadBtnNo[5].isSelected()) {
          pOIDrugsDto.setIsEmergencyFormation(false);
      }
      if (drugsRadBtnYes[6].isSelected()) {
          pOIDrugsDto.setIsJointInterroDone(true);
      }
      if (drugsRadBtnNo[6].isSelected()) {
          pOIDrugsDto.setIsJointInterroDone(false);
      }
      // Empty file name or description text resets the existing upload values to empty strings.
      if (drugsTxtFld[4].getText() != null && !"".equals(drugsTxtFld[4].getText())) {
          pOIDrugsDto.getFileUploadDto().setFileName(drugsTxtFld[4].getText());
      } else {
          pOIDrugsDto.getFileUploadDto().setFileName("");
      }
      if(drugsDescTextArea.getText()!= null && !"".equals(drugsDescTextArea.getText())){
          pOIDrugsDto.getFileUploadDto().setFileUploadedDescription(drugsDescTextArea.getText());
      } else{
          pOIDrugsDto.getFileUploadDto().setFileUploadedDescription("");
      }
      pOIDrugsDto.setIsDrugsSavedBtnClicked(true);
      // As in the other save methods, a chosen poiFile replaces the upload record and takes its
      // description from drugsDescTextArea.
      if (drugsTxtFld[4] != null && poiFile != null) {
          FileUploadDto fileUploadDTO = new FileUploadDto();
          fileUploadDTO.setFile(poiFile);
          fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
          fileUploadDTO.setFileName(poiFile.getName());
          fileUploadDTO.setFileUploadedDescription(drugsDescTextArea.getText());
          pOIDrugsDto.setFileUploadDto(fileUploadDTO);
      }
      
    }

}
