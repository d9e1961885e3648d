/*
 * Builds and manages a property-information dialog whose Swing widgets are held in fields and
 * shared by its methods. addHeader draws a blue title and separator at fixed positions on a panel.
 * The two validators return a boolean: one checks the category combo and the other checks the
 * automobile identifier chosen by radio button. clearAll resets the fields, combos and radio
 * groups. setcyberCrimeProperty fills the widgets from a CyberCrimeDto, turning its codes into
 * display text through two lookup maps, and then passes the DTO to a nested panel.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.view.CyberCrimePropertyPanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

/**
 * Dialog for property information: header layout, validation of property and automobile
 * fields, resetting the form, and filling the form from cyber crime property data.
 */
public class UBPPropertyInformation1 extends javax.swing.JDialog implements FIRInterface {
    
    /**
     * Static, so every dialog instance shares it; it supplies the category label for
     * validatePropertyInformation.
     */
    static ResourceBundle resourceBundal;
    private JLabel categoryHeaderJLabel;
    private JComboBox propInfoYesJCB;
    private ResourceBundle rbJLabel;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Maps the nature-of-property code, as a string, to the text shown in propertySeizedCombo.
     */
    private Map<String, String> personalInfoNatureMap;
    private Map<String, String> propertyBelongsToMap;
    /**
     * clearAll skips index 0, and a failed category check moves focus to index 1.
     */
    private JTextField[] propertyInfoText;
    private JComboBox propertySeizedCombo;
    private JComboBox propertyBelongsToCombo;
    JRadioButton yesradioButton;
    JRadioButton noradioButton;
    JRadioButton packetradioButton, bodyradioButton, perishableradioButton, nonperishableradioButton;
    ButtonGroup buttonGroup = new ButtonGroup();
    ButtonGroup ButtonGroup = new ButtonGroup();
    ButtonGroup disposalbuttonGroup = new ButtonGroup();
    ButtonGroup perishableButtonGroup = new ButtonGroup();
    JTextArea remarksTextAreaProp;
    /**
     * automobilePropValidate checks only indexes 4, 7 and 8.
     */
    private JTextField[] automobileTxtFld;
    private JTextField disposalOfPerishableTextField;
    private CyberCrimePropertyPanel cyberCrimePropertyPanel;
    /**
     * These three buttons are checked in order, so the first selected one decides which identifier
     * is required.
     */
    JRadioButton automobileRadioButtonYes1;
    JRadioButton automobileRadioButtonYes2;
    JRadioButton automobileRadioButtonYes3;
    
    /**
     * removeAll runs first, so calling this again replaces the header instead of adding a second
     * one.
     */
    public void addHeader(String category, final JPanel panel) {
        panel.removeAll();
        categoryHeaderJLabel = new javax.swing.JLabel(category);
        panel.add(categoryHeaderJLabel);
        // setBounds only positions components when the panel has no layout manager. The separator
        // at y=30 sits just below this 20-pixel label at y=5.
        categoryHeaderJLabel.setBounds(5, 5, 300, 20);
        categoryHeaderJLabel.setForeground(java.awt.Color.blue);
        JSeparator categorySeparator = new JSeparator();
        categorySeparator.setBounds(0, 30, 1200, 10);
        panel.add(categorySeparator);
        categorySeparator.setForeground(java.awt.Color.blue);
    }
    
    
    /**
     * Returns false and moves focus to propertyInfoText[1] when isComboSelected rejects the
     * category combo. Otherwise it returns true.
     */
    public boolean validatePropertyInformation() {
        boolean isPropertyInformationValidated = true;
        
        if (cctnsofflineValidation.isComboSelected(propInfoYesJCB,
              resourceBundal.getString("AbandonedProperty_Property_Category"))) {
        
        } else {
            isPropertyInformationValidated = false;
            propertyInfoText[1].requestFocus();
            return isPropertyInformationValidated;
        }
        return isPropertyInformationValidated;
    }
    
    /**
     * Only one identifier is checked. For example, if buttons 1 and 2 are both selected, only
     * field 4 is validated. With no button selected, the method returns true.
     */
    public boolean automobilePropValidate() {
        boolean flag = true;
        if (automobileRadioButtonYes1.isSelected()) {
            if (!(cctnsofflineValidation.validateEmpty(automobileTxtFld[4], rbJLabel.getString("Invest_Registration_Number_of_Vehicle")))) {
                flag = false;
            }
        } else if (automobileRadioButtonYes2.isSelected()) {
            if (!(cctnsofflineValidation.validateEmpty(automobileTxtFld[7], rbJLabel.getString("Invest_Full_Chasis_No")))) {
                flag = false;
            }
        } else if (automobileRadioButtonYes3.isSelected()) {
            if (!(cctnsofflineValidation.validateEmpty(automobileTxtFld[8], rbJLabel.getString("Invest_Full_Engine_No_of_Vehicle")))) {
                flag = false;
            }
        }
        return flag;
    }
    
    
    public void clearAll() {
        int i;
        // The loop starts at 1, so the text in element 0 is kept.
        for (i = 1; i < propertyInfoText.length; i++) {
            propertyInfoText[i].setText("");
        }
        ButtonGroup.clearSelection();
        buttonGroup.clearSelection();
        disposalbuttonGroup.clearSelection();
        // Selects the first item, which is assumed to be the placeholder. On an empty combo,
        // setSelectedIndex(0) throws IllegalArgumentException.
        propInfoYesJCB.setSelectedIndex(0);
        propertyBelongsToCombo.setSelectedIndex(0);
        propertySeizedCombo.setSelectedIndex(0);
        perishableButtonGroup.clearSelection();
        // The disposal field stays locked until setcyberCrimeProperty reads a Y or N perishable
        // flag.
        disposalOfPerishableTextField.setEditable(false);
        disposalOfPerishableTextField.setText("");
        remarksTextAreaProp.setText("");
    }
    
    /**
     * For example, "a\nb" becomes "<html>a<br>b". The pattern has no regex metacharacters, so it
     * matches a literal newline. A null argument throws NullPointerException.
     */
    public static String convertToMultiline(String orig) {
        return ("<html>" + orig.replaceAll("\n", "<br>"));
    }
    
    private void setcyberCrimeProperty(CyberCrimeDto cyberCrimeDto) {
        // Locks the category combo while data taken from the DTO is shown.
        propInfoYesJCB.setEnabled(false);
        // Falls back to the select placeholder when the map is null, the code has no entry, or the
        // entry is empty.
        if (personalInfoNatureMap != null
              && personalInfoNatureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())) != null
              && !"".equalsIgnoreCase(
                  personalInfoNatureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())))) {
            propertySeizedCombo.setSelectedItem(
                  personalInfoNatureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())));
        } else {
            propertySeizedCombo.setSelectedItem(
                  CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        if (propertyBelongsToMap != null
              && propertyBelongsToMap.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())) != null
              && !"".equalsIgnoreCase(propertyBelongsToMap
                  .get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())))) {
            propertyBelongsToCombo.setSelectedItem(
                  propertyBelongsToMap.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())));
        } else {
            propertyBelongsToCombo.setSelectedItem(
                  CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        // This comparison ignores case, so "y" also selects perishable. Y and N both unlock the
        // disposal field. Any other value changes nothing.
        if (cyberCrimeDto.getPerishableNonPerishable() != null) {
            if ("Y".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
                perishableradioButton.setSelected(true);
                disposalOfPerishableTextField.setEditable(true);
            }
            if ("N".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
                nonperishableradioButton.setSelected(true);
                disposalOfPerishableTextField.setEditable(true);
            }
        }
        // The action text is loaded even if the field stays locked.
        if (cyberCrimeDto.getActionTaken() != null) {
            disposalOfPerishableTextField.setText(cyberCrimeDto.getActionTaken());
        }
        if (cyberCrimeDto.getIdentificationRequired() != null) {
            // Unlike the perishable flag, this uses case-sensitive equals, so a lowercase "y"
            // selects no button.
            if ("Y".equals(cyberCrimeDto.getIdentificationRequired())) {
                yesradioButton.setSelected(true);
            }
            if ("N".equals(cyberCrimeDto.getIdentificationRequired())) {
                noradioButton.setSelected(true);
            }
        }
        if (cyberCrimeDto.getSignatureObtained() != null) {
            // P selects the packet button and B selects the body button. Other values leave both
            // unselected.
            if ("P".equals(cyberCrimeDto.getSignatureObtained())) {
                packetradioButton.setSelected(true);
            }
            if ("B".equals(cyberCrimeDto.getSignatureObtained())) {
                bodyradioButton.setSelected(true);
            }
        }
        // The remaining cyber crime fields are handed to the nested panel after this dialog's own
        // widgets are set.
        cyberCrimePropertyPanel.setCyberCrimeData(cyberCrimeDto);
    }
}
