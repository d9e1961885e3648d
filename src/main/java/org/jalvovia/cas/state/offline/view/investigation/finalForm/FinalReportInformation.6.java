/*
 * Shows a bailer's present and permanent addresses, nationality and identification records in a
 * read-only popup dialog, and checks the fields of the final report information tab.
 * viewBailerAddressInfo and viewBailerOtherInfo each build null-layout panels of captions and
 * opaque value labels from resource-bundle keys, then fill them from a CoreInfoDto.
 * validateFRInfoTab runs an else-if chain of checks over the combos, maps, text area and
 * court-name field, which all share this object's state. The first failing check ends the chain
 * and moves the final form's tabbed pane back to its first tab. isActsSectionSelected separately
 * requires at least one ticked act-section row for FIR cases. resourceBundle, finalFormBaseDto,
 * the combos, the maps and generationOfFinalForm must all be set before any of these methods runs,
 * since each is dereferenced without a null check.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds the widgets and lookup maps of the final report information tab, which the nested dialog
 * and the validation methods read.
 */
public class FinalReportInformation implements FIRInterface{

    /**
     * Shared logger; every method logs its entry at level 6.
     */
    private JalvoviaLogger           	jalvoviaLogger        	= JalvoviaLogger.getInstance();

    private JTextArea               frUnoccuredFalseTxtArea;
    private JTextField		        courtNameTextField;
    /**
     * The selected items of these combos drive validateFRInfoTab, which converts the display
     * strings back to codes through the maps below.
     */
    private JComboBox               finalFormTypeCombo,courtTypeComoBox, caseTypeComoBox, investigationStatusComoBox, finalReportTypeCombo, frUnoccuredTypeCombo;
    private ResourceBundle          resourceBundle;
    /**
     * Lookup maps searched by value through ViewUtils.getKeyForValue, so a combo's display text
     * can be compared with a code taken from the resource bundle.
     */
    private Map<String,String>      reportTypeMap, frUnoccuredMap;
    /**
     * isIsFir() on this DTO chooses which caption validateFRInfoTab reports, and whether
     * isActsSectionSelected checks anything at all.
     */
    private FinalFormBaseDto        finalFormBaseDto;
    /**
     * Column 3 of each row holds a Boolean tick read by isActsSectionSelected.
     */
    private JTable                  actSectionTable;
    /**
     * Owner whose finalFormTabbedPane is reset to index 0 whenever validateFRInfoTab finds a
     * missing or invalid field.
     */
    private GenerationOfFinalForm	   generationOfFinalForm;
    /**
     * Replaced with a new grid on every call to viewBailerOtherInfo.
     */
    private IdentificationTypeCommonGridPanel	identificationTypeCommonGridPanel;

    //Popup Dialog For View Bailer Details
    class ChargesheetCommonPopupDialog extends JDialog {

        /**
         * Hidden by disableFieldsForView so the dialog has no save action in view mode.
         */
        private JButton popupSaveButton;

        /**
         * Builds both address blocks inside addressPanel, then copies each AddressDto from
         * coreInfoDto into the block that matches its address type.
         */
        private void viewBailerAddressInfo(JPanel addressPanel,
                                           CoreInfoDto coreInfoDto){

            jalvoviaLogger.log(6,"inside viewBailerAddressInfo(JPanel addressPanel)");

            // Index 0 is empty so that array positions match the row numbers used by the loops.
            // Indexes 1 to 5 make the left column, 6 is the "same for permanent" row, and 7 to 11
            // make the right column. Indexes 12 and 13 are the border titles, which are read
            // directly rather than through the loops.
            String[] addressLabelNames = {"","FinalForm_HouseNo","FinalForm_StreetName",
                    "FinalForm_Colony/Locality/Area","FinalForm_Village/Town/City",
                    "FinalForm_Tehsil/Block/Mandal","FinalForm_SameforPermanent","FinalForm_Country","FinalForm_State",
                    "FinalForm_District","FinalForm_PoliceStation","FinalForm_Pincode","FinalForm_PRESENTADDRESS",
                    "FinalForm_PERMANENTADDRESS"};

            // Sized to 14 so that the label and value arrays share indexes with addressLabelNames;
            // the slots that no loop fills stay null.
            JLabel[] presentAddressLabels  = new JLabel[addressLabelNames.length];
            JLabel[] presentAddressTextField = new JLabel[addressLabelNames.length];

            addressPanel.setBackground(Color.white);

            JPanel presentAddressPanel   = new JPanel();
            presentAddressPanel.setLayout(null);
            JPanel permanentAddressPanel = new JPanel();
            permanentAddressPanel.setLayout(null);

            // Positions of the inner panels relative to their titled border panels, just below
            // each border's title.
            presentAddressPanel.setBounds(4,15,980,145);
            permanentAddressPanel.setBounds(4,18,980,160);
            permanentAddressPanel.setBackground(Color.WHITE);
            presentAddressPanel.setBackground(Color.WHITE);

            presentAddressLabels   = new JLabel[addressLabelNames.length];
            presentAddressTextField = new JLabel[addressLabelNames.length];

            JLabel[] permanentAddressTextField = new JLabel[addressLabelNames.length];
            JLabel[] permanentAddressLabel = new JLabel[addressLabelNames.length];

            // The present-address block sits below the permanent block at y=200. It starts hidden
            // and is shown only when an address of type 1 says the permanent address differs.
            JPanel presentBorderPanel = new JPanel();
            presentBorderPanel.setLayout(null);
            TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FinalForm_PRESENTADDRESS"));
            leftGDBorder.setTitleJustification(TitledBorder.LEFT);
            presentBorderPanel.setBackground(Color.white);
            presentBorderPanel.setBorder(leftGDBorder);
            presentBorderPanel.setBounds(5, 200, 990, 180);
            presentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
            addressPanel.add(presentBorderPanel);
            presentBorderPanel.add(presentAddressPanel);
            presentBorderPanel.setVisible(false);

            // The permanent-address block sits at the top of addressPanel and is always visible.
            JPanel permanentBorderPanel = new JPanel();
            permanentBorderPanel.setLayout(null);
            TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundle.getString("FinalForm_PERMANENTADDRESS"));
            leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
            permanentBorderPanel.setBackground(Color.white.brighter());
            permanentBorderPanel.setBorder(leftGDBorder1);
            permanentBorderPanel.setBounds(5, 2, 990, 190);
            permanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
            addressPanel.add(permanentBorderPanel);
            permanentBorderPanel.add(permanentAddressPanel);
            permanentBorderPanel.setVisible(true);

            // These radio buttons only display the "same for permanent" flag; the ButtonGroup
            // keeps exactly one selected, and both are disabled further down.
            JRadioButton addressSFPYesRadioBtn = new JRadioButton(resourceBundle.getString("FinalForm_Yes"));
            JRadioButton addressSFPNoRadioBtn = new JRadioButton(resourceBundle.getString("FinalForm_No"));
            addressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            addressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // Left column, one row per index with y = 23*i: the house number lands at y=23 and the
            // tehsil/block at y=115.
            for(int i = 1; i < 6; i++) {
                presentAddressLabels[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
                presentAddressTextField[i] = new JLabel();
                presentAddressTextField[i].setOpaque(true);
                presentAddressTextField[i].setBackground(searchFieldColr);
                presentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                presentAddressLabels[i].setBounds(10, 23 * i, 150, 20);
                presentAddressTextField[i].setBounds(200, 23 * i, 150, 20);
                presentAddressPanel.add(presentAddressLabels[i]);
                presentAddressPanel.add(presentAddressTextField[i]);
            }
            // Right column with y = 23*i - 138 (138 = 23*6), so i=7 (country) lands at y=23 and
            // i=11 (pincode) at y=115, level with rows 1 to 5 on the left.
            for(int i = 7; i < 12; i++) {
                presentAddressLabels[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
                presentAddressTextField[i] = new JLabel();
                presentAddressTextField[i].setOpaque(true);
                presentAddressTextField[i].setBackground(searchFieldColr);
                presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                presentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                presentAddressLabels[i].setBounds(500, (23 * i) - 138, 180, 20);
                presentAddressTextField[i].setBounds(690, (23 * i) - 138, 150, 20);

                if(i == 11) {
                    presentAddressTextField[i].setBounds(690, (23 * i) - 138, 150, 20);
                }
                presentAddressPanel.add(presentAddressLabels[i]);
                presentAddressPanel.add(presentAddressTextField[i]);
            }
            ButtonGroup addressBtnGroup = new ButtonGroup();
            addressBtnGroup.add(addressSFPYesRadioBtn);
            addressBtnGroup.add(addressSFPNoRadioBtn);
            permanentAddressPanel.add(addressSFPYesRadioBtn);
            permanentAddressPanel.add(addressSFPNoRadioBtn);
            // Unlike the present block, this loop also covers i=6. That row's caption sits at
            // y=138, with the Yes/No buttons at x=245 and x=295 in place of its value label.
            for(int i = 1; i < 7; i++) {
                permanentAddressLabel[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
                permanentAddressTextField[i] = new JLabel();
                permanentAddressTextField[i].setOpaque(true);
                permanentAddressTextField[i].setBackground(searchFieldColr);
                permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                permanentAddressLabel[i].setBounds(10, 23 * i, 250, 20);
                if(i == 6) {
                    addressSFPYesRadioBtn.setBounds(245, (23 * i), 50, 20);
                    addressSFPNoRadioBtn.setBounds(295, (23 * i), 50, 20);
                    permanentAddressTextField[i].hide();
                }
                permanentAddressTextField[i].setBounds(200, 23 * i, 150, 20);
                permanentAddressPanel.add(permanentAddressLabel[i]);
                permanentAddressPanel.add(permanentAddressTextField[i]);
            }
            // Same right-column arithmetic as the present block, so the country through pincode
            // rows line up with house number through tehsil.
            for(int i = 7; i < 12; i++) {
                permanentAddressLabel[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
                permanentAddressTextField[i] = new JLabel();
                permanentAddressTextField[i].setOpaque(true);
                permanentAddressTextField[i].setBackground(searchFieldColr);
                permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                permanentAddressLabel[i].setBounds(500, (23 * i) - 138, 150, 20);
                permanentAddressTextField[i] = new JLabel();
                permanentAddressTextField[i].setOpaque(true);
                permanentAddressTextField[i].setBackground(searchFieldColr);
                permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                permanentAddressTextField[i].setBounds(690, (23 * i) - 138, 150, 20);
                if(i == 11) {
                    permanentAddressTextField[i].setBounds(690, (23 * i) - 138, 150, 20);
                }
                permanentAddressPanel.add(permanentAddressLabel[i]);
                permanentAddressPanel.add(permanentAddressTextField[i]);
            }
            // Disabled straight away, so the flag stays read-only even when the list holds no
            // address of type 1.
            addressSFPYesRadioBtn.setEnabled(false);
            addressSFPNoRadioBtn.setEnabled(false);
            // An address of type 1 fills the present block and any other type fills the permanent
            // block. If two entries share a block, the later entry's values overwrite the earlier
            // ones.
            List<AddressDto> addressList = coreInfoDto.getAddressDtoList();
            for (AddressDto addressDto : addressList) {
                if (addressDto.getAddressType() == 1) {
                    presentAddressTextField[1].setText(addressDto.getHouseNumber());
                    presentAddressTextField[2].setText(addressDto.getStreetName());
                    presentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
                    presentAddressTextField[4].setText(addressDto.getVillageTownCity());
                    presentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
                    presentAddressTextField[7].setText(addressDto.getCountryName());
                    presentAddressTextField[8].setText(addressDto.getStateName());
                    presentAddressTextField[9].setText(addressDto.getDistrict());
                    presentAddressTextField[10].setText(addressDto.getPoliceStation());
                    // A pin code of zero or less leaves the pincode label blank instead of showing
                    // "0".
                    if (addressDto.getPinCode() > 0) {
                        presentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
                    }
                    // The flag sets which radio button is selected. Only the "No" case also
                    // reveals the present-address block, so when the two addresses are the same
                    // only the permanent block is shown.
                    if (addressDto.isPermanentAddressSameAsPresent()) {
                        addressSFPYesRadioBtn.setSelected(true);
                        addressSFPYesRadioBtn.setEnabled(false);
                        addressSFPNoRadioBtn.setEnabled(false);
                    } else {
                        addressSFPNoRadioBtn.setSelected(true);
                        presentBorderPanel.setVisible(true);
                        addressSFPYesRadioBtn.setEnabled(false);
                        addressSFPNoRadioBtn.setEnabled(false);
                    }
                } else {
                    permanentAddressTextField[1].setText(addressDto.getHouseNumber());
                    permanentAddressTextField[2].setText(addressDto.getStreetName());
                    permanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
                    permanentAddressTextField[4].setText(addressDto.getVillageTownCity());
                    permanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
                    permanentAddressTextField[7].setText(addressDto.getCountryName());
                    permanentAddressTextField[8].setText(addressDto.getStateName());
                    permanentAddressTextField[9].setText(addressDto.getDistrict());
                    permanentAddressTextField[10].setText(addressDto.getPoliceStation());
                    if (addressDto.getPinCode() > 0) {
                        permanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
                    }
                }
            }
        }

        /**
         * Shows the nationality row and an identification-type grid taken from
         * coreInfoDto.getOtherInfoDto().
         */
        private void viewBailerOtherInfo(JPanel otherInfoPanel,
                                         CoreInfoDto coreInfoDto){
            jalvoviaLogger.log(6,"inside viewBailerOtherInfo(JPanel otherInfoPanel)");

            JTableHeader anHeader= null;
            String[] labelNames = { "", "FinalForm_Nationality", "FinalForm_Passport_Issue_Place",
                    "FinalForm_Passport_Issue_Date"};
            JLabel[] otherInfoLabels = new JLabel[labelNames.length];
            JLabel[] otherInfoTextFields = new JLabel[labelNames.length];

            // Rows follow y = 23*i - 18, giving y=5, 28 and 51. Only row 1 (nationality) stays
            // visible, so the passport place and date rows are built but hidden.
            for (int i = 1; i <4; i++) {
                otherInfoLabels[i] = new JLabel(resourceBundle.getString(labelNames[i]));
                otherInfoLabels[i].setBounds(5, (i*23) - 18, 200, 20);
                otherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                otherInfoTextFields[i] = new JLabel();
                otherInfoTextFields[i].setOpaque(true);
                otherInfoTextFields[i].setBackground(searchFieldColr);
                otherInfoTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherInfoTextFields[i].setBounds(157, (i*23) - 18, 220, 20);

                if( i != 1) {
                    otherInfoLabels[i].setVisible(false);
                    otherInfoTextFields[i].setVisible(false);
                }
                otherInfoPanel.add(otherInfoLabels[i]);
                otherInfoPanel.add(otherInfoTextFields[i]);
            }

            // The grid is placed at y=30, directly under the single visible nationality row, and
            // is filled from the table-model list of the other-info DTO.
            List<TableModelDto> IDTypeList= coreInfoDto.getOtherInfoDto().getTableModelDtoList();
            identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(950,false);
            identificationTypeCommonGridPanel.setBounds(3,30,950,220);
            identificationTypeCommonGridPanel.setVisible(true);
            otherInfoPanel.add(identificationTypeCommonGridPanel);
            identificationTypeCommonGridPanel.settingIdTypeTableValues(IDTypeList);

            // Only nationality is filled; the hidden passport labels keep no text.
            otherInfoTextFields[1].setText(coreInfoDto.getOtherInfoDto().getNationality());
        }
        /**
         * Puts the dialog into view-only mode by hiding its save button; popupSaveButton must have
         * been created before this is called.
         */
        private void disableFieldsForView(){
            popupSaveButton.setVisible(false);
        }
    }
    /**
     * Returns true only when every check passes. Checks run in order and the first one that fails
     * ends the chain, so at most one field is reported per call; every failure returns the user to
     * tab 0, where these fields live.
     */
    public boolean validateFRInfoTab(){
        jalvoviaLogger.log(6, "inside validateFRInfoTab()");
        JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        boolean isDataValidated=true;
        // The same combo is checked in both branches; isIsFir only changes whether the caption
        // passed to the validator is "Type of Final Form" or "Type of Final Report".
        if(finalFormBaseDto.isIsFir() && !jalvoviaOfflineValidation.isComboSelected(finalFormTypeCombo, resourceBundle.getString("FinalForm_Type_of_Final_Form"))){
            isDataValidated=false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }else if(!finalFormBaseDto.isIsFir() && !jalvoviaOfflineValidation.isComboSelected(finalFormTypeCombo, resourceBundle.getString("FinalForm_Type_of_Final_Report"))){
            isDataValidated=false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }else if(resourceBundle.getString("FinalForm_final_ReportCD").equals(new ViewUtils().getKeyForValue(reportTypeMap, finalFormTypeCombo.getSelectedItem().toString())) && !jalvoviaOfflineValidation.isComboSelected(finalReportTypeCombo, resourceBundle.getString("FinalForm_Type_of_Final_Report"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }else if(resourceBundle.getString("FinalForm_finalReport_UnoccuredCD").equals(new ViewUtils().getKeyForValue(reportTypeMap, finalReportTypeCombo.getSelectedItem().toString())) && !jalvoviaOfflineValidation.isComboSelected(frUnoccuredTypeCombo, resourceBundle.getString("FinalForm_finalReport_Unoccured"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }else if(resourceBundle.getString("FinalForm_finalReport_Unoccured_falseCD").equals(new ViewUtils().getKeyForValue(frUnoccuredMap, frUnoccuredTypeCombo.getSelectedItem().toString())) && !jalvoviaOfflineValidation.validateEmptyArea(frUnoccuredFalseTxtArea, resourceBundle.getString("FinalForm_finalReport_Unoccured_false"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }else if(!jalvoviaOfflineValidation.isComboSelected(investigationStatusComoBox, resourceBundle.getString("FinalForm_Investigation_status"))){
            isDataValidated=false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }else if(!jalvoviaOfflineValidation.isComboSelected(courtTypeComoBox, resourceBundle.getString("FinalForm_Court_type"))){
            isDataValidated=false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }else if(!jalvoviaOfflineValidation.isEmptyTextField(courtNameTextField, resourceBundle.getString("FinalForm_Court_Name"))){
            isDataValidated=false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }else if(!jalvoviaOfflineValidation.minLengthValidation(2,resourceBundle.getString("FinalForm_Court_Name"),courtNameTextField)){
            isDataValidated=false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }else if(!jalvoviaOfflineValidation.isComboSelected(caseTypeComoBox, resourceBundle.getString("FinalForm_Case_type"))){
            isDataValidated=false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }
        // Stays true only if no branch of the chain matched.
        return isDataValidated;
    }
    
    /**
     * Non-FIR cases pass at once. For FIR cases at least one row must have its column-3 tick set;
     * otherwise the user gets a message and tabbedPane is switched to index 2.
     */
    private boolean isActsSectionSelected(JTabbedPane tabbedPane) {
        jalvoviaLogger.log(6,"inside isActsSectionSelected()");
        boolean isSelected= false;
        if(!finalFormBaseDto.isIsFir()){
            return true;
        }
        // Scans every row without stopping early; one ticked row is enough to pass.
        for (int i = 0; i < actSectionTable.getRowCount(); i++) {
            boolean checkBox = (Boolean) actSectionTable.getValueAt(i, 3);
            if (checkBox) {
                isSelected= true;
            }
        }
        // An empty table also ends up here, since isSelected keeps its starting value of false.
        if(!isSelected) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString("FinalForm_Please_select_act_section_for_the_accused"));
            tabbedPane.setSelectedIndex(2);
        }
        return isSelected;
    }
}
