/*
 * Builds a modal-style child dialog that collects one property-of-interest entry (category,
 * description, value) and writes it into the caller's property table and into the property list
 * held by the NCR registration DTO. The constructor lays out all components with absolute bounds,
 * fills the category combo from a code-to-label map, and wires the Clear, Close and Submit
 * listeners. In edit mode the fields are prefilled from the passed DTO and Submit updates that DTO
 * and the table's selected row in place. In add mode Submit creates a new DTO, appends it to the
 * list, and adds a numbered row. Submit runs propertyValidation first and disposes the dialog only
 * when it passes.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.PropertyOfCategoryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * @Description:Property Of Interest is used for entering property details of
 * the complainant.
 * @see JalvoviaGenericUtilityBo class
 * @see ViewUtils class
 * @see JALVOVIAValidation class
 * @see CCTNSAPP class
 */
public class propertyOfInterest extends JDialog implements FIRInterface {

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    ResourceBundle resourceBundle;
    Container con;
    private JPanel propertyInformationPanel;
    NcrBaseDto ncrbaseDto;
    DefaultTableModel poiTableModel;
    JTable poiTable;
    /**
     * Supplies the category map; its keys are category codes and its values are the labels shown
     * in the combo box.
     */
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Assigned near the end of the constructor from ncrbaseDto, so new entries from Submit are
     * appended to the list that DTO returned; the local of the same name in the constructor is a
     * different list of combo labels.
     */
    private List<PropertyOfCategoryDto> propertyCategoryList;
    JALVOVIAValidation jalvovia = new JALVOVIAValidation();
    JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
    JComboBox propertyTypeComboBox;
    JTextArea propertyDescTextField;
    JScrollPane propertyDescScrollPane;
    JTextField propertyValueTextField;
    private JButton propertySubmitButton;
    private JButton propertyCloseButton;
    /**
     * In edit mode this is the same object as the constructor's poiDto, so Submit changes the
     * caller's DTO directly; in add mode Submit replaces it with a fresh DTO on each successful
     * submit.
     */
    private PropertyOfCategoryDto propCategoryDto;
    private ViewUtils viewUtils = new ViewUtils();

    /**
     * @param ncrbaseDto
     * @param resourceBundle
     * @param poiTableModel
     * @param poiTable
     * @param textarea
     * @param isEdited
     * @param poiDto
     * @Description:Property Of Interest dialog Constructor used to add
     * Property of interest details of the complainant
     */
    propertyOfInterest(final NcrBaseDto ncrbaseDto, ResourceBundle resourceBundle, final DefaultTableModel poiTableModel, final JTable poiTable,JTextArea textarea, boolean isEdited,PropertyOfCategoryDto poiDto) {
        // The main application window is the dialog's owner.
        super(CCTNSAPP.getInstance());
        try {
            logger.log(JalvoviaLogger.INFO, " propertyOfInterest( final NcrBaseDto ncrbaseDto,ResourceBundle resourceBundle ,final DefaultTableModel poiTableModel, final JTable poiTable,JTextArea textarea) ");
            this.resourceBundle = resourceBundle;
            this.ncrbaseDto = ncrbaseDto;
            this.poiTableModel = poiTableModel;
            this.poiTable = poiTable;
            this.propCategoryDto=poiDto;
            setResizable(false);
            // Side effect on the caller's DTO: its language code is overwritten with the logged-in
            // user's language id each time the dialog is built.
            ncrbaseDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            con = getContentPane();
            // With a null layout every component below is placed only by its setBounds call, so
            // moving or resizing one means adjusting its coordinates by hand.
            setLayout(null);
            setTitle(resourceBundle.getString("NCR_Registration"));
            con.setBackground(Color.white.brighter());
            propertyInformationPanel = new JPanel();
            propertyInformationPanel.setLayout(null);
            propertyInformationPanel.setBackground(Color.white.brighter());

            propertyInformationPanel.setBounds(5, 5, 500, 500);
            //Property Category Label
            JLabel propertyTypeLabel = new JLabel("<html><body>" + resourceBundle.getString("NCR_Property_Category") + "<font color='red'> *</font></body></html>");
            propertyTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propertyTypeLabel.setBounds(10, 10, 150, 20);
            propertyInformationPanel.add(propertyTypeLabel);
            //Property Category Combo Box
            propertyTypeComboBox = new JComboBox();
            propertyTypeComboBox.setBounds(160, 10, 300, 20);
            propertyTypeComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Index 0 is the placeholder entry; Clear resets to it and isComboSelected is expected
            // to reject it.
            propertyTypeComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            Map propertyCateogryMap = jalvoviaGenericUtilityBo.loadPropertyNotInArmsDrugsExplosivesComboItem(CCTNSAPP.getLoggedInUserDto());
            if (!propertyCateogryMap.isEmpty()) {
                // Only the labels are copied and sorted alphabetically, so combo order is label
                // order and the code must be recovered later by reverse lookup on the label.
                List propertyCategoryList = new ArrayList(propertyCateogryMap.values());
                Collections.sort(propertyCategoryList);
                for (Object value : propertyCategoryList) {
                     propertyTypeComboBox.addItem(value);
                }     
            }
            propertyInformationPanel.add(propertyTypeComboBox);
            //Property Description Label
            final JLabel propertyDescLabel = new JLabel(resourceBundle.getString("NCR_property_Name"));
            propertyDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propertyDescLabel.setBounds(10, 37, 150, 20);
            propertyInformationPanel.add(propertyDescLabel);
            //Property Description TextField
            propertyDescTextField = new JTextArea();
            new JALVOVIAOfflineValidation().allowAlphaNumericWithSlashHyphenComma(propertyDescTextField, resourceBundle.getString("NCR_property_Name"),textarea);
            propertyDescTextField.setDocument(new LimitedDocument(200));
            propertyDescTextField.setLineWrap(true);
            propertyDescTextField.setWrapStyleWord(true);
            propertyDescScrollPane = new JScrollPane(propertyDescTextField, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            propertyDescScrollPane.setBounds(160, 37, 250, 100);
            propertyInformationPanel.add(propertyDescScrollPane);
            // Tab moves focus to the value field instead of inserting a tab character
            propertyDescTextField.addKeyListener(new KeyListener() {
                @Override
                public void keyPressed(KeyEvent e) {
                }

                @Override
                public void keyReleased(KeyEvent e) {
                }

                @Override
                public void keyTyped(KeyEvent e) {
                    // The tab character arrives here as a typed key; consuming it keeps it out of
                    // the text area, and focus jumps to the value field.
                    if (e.getKeyChar() == KeyEvent.VK_TAB) {
                        e.consume();
                        propertyValueTextField.requestFocus();
                    }
                }
            });
            //Property Value Label
            final JLabel propertyValueLabel = new JLabel(resourceBundle.getString("NCR_property_value"));
            propertyValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propertyValueLabel.setBounds(10, 150, 150, 20);
            propertyInformationPanel.add(propertyValueLabel);
            //Property Value TextField
            propertyValueTextField = new JTextField();
            propertyValueTextField.setBounds(160, 150,150, 20);
            propertyInformationPanel.add(propertyValueTextField);
            //Submit Button
            propertySubmitButton = new JButton(resourceBundle.getString("NCR_Submit"));
            propertySubmitButton.setBounds(95, 200, 80, 25);
            propertySubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            propertySubmitButton.setBackground(Color.decode("#cacfd2"));
            propertySubmitButton.setForeground(Color.decode("#133763"));
            propertyInformationPanel.add(propertySubmitButton);
            //Clear Button
            final JButton propertyClearButton = new JButton(resourceBundle.getString("NCR_Clear"));
            propertyClearButton.setBounds(180, 200, 80, 25);
            propertyClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            propertyClearButton.setBackground(Color.decode("#cacfd2"));
            propertyClearButton.setForeground(Color.decode("#133763"));
            propertyInformationPanel.add(propertyClearButton);
             //Close Button
            propertyCloseButton = new JButton(resourceBundle.getString("NCR_Close"));
            propertyCloseButton.setBounds(270, 200, 80, 25);
            propertyCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            propertyCloseButton.setBackground(Color.decode("#cacfd2"));
            propertyCloseButton.setForeground(Color.decode("#133763"));
            propertyInformationPanel.add(propertyCloseButton);
            
            addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent wvt) {

                    // Disabling the default close means the window control no longer hides the
                    // dialog by itself; closing is left to the Close button's handler, so both
                    // routes behave the same.
                    setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                    propertyCloseButton.doClick();
                }
            });
              //Close Button Click
            propertyCloseButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                       ViewUtils.closePopup(propertyOfInterest.this,resourceBundle.getString("NCR_Registration"));
                }
            });
              //Clear Button Click
            propertyClearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                      int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_Propety_Information"));
                    // Fields are reset only when the confirmation returns option 0; any other
                    // choice leaves the entered data untouched.
                    if (choice == 0) {
                          propertyTypeComboBox.setSelectedIndex(0);
                          propertyValueTextField.setText("");
                          propertyDescTextField.setText("");
                    }
                }
            });
             propertyCategoryList = ncrbaseDto.getPropertyOfCategoryDtoList();
            // Restricts the value field to digit key presses and reports rejected input into the
            // caller's text area.
            new JALVOVIAOfflineValidation().allowNumericOnKeyPress(propertyValueTextField, resourceBundle.getString("NCR_property_value"),textarea);
            // The documents must be installed before the edit-mode setText calls below, because
            // setDocument discards any text already in the field; values are capped at 15
            // characters.
            propertyValueTextField.setDocument(new LimitedDocument(15));
            // This document replaces the one set earlier, so the 1000 character cap is the one in
            // effect for descriptions.
            propertyDescTextField.setDocument(new LimitedDocument(1000));
            if(isEdited){
                 // The stored category is a code, so it is mapped to its label before selection;
                 // for example a DTO with code "C1" mapped to "Jewellery" selects the "Jewellery"
                 // item, and a code missing from the map yields a null selection.
                 propertyTypeComboBox.setSelectedItem(propertyCateogryMap.get(poiDto.getPropertyCategory()));
                 propertyDescTextField.setText(poiDto.getPropertyType());
                 propertyValueTextField.setText(poiDto.getPropertyValue());
            }
          
             //Submit Button Click
            propertySubmitButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (propertyValidation()) {
                        logger.log(JalvoviaLogger.INFO, "propertySubmitButton.addActionListener");
                        if(isEdited){
                            // Reverse lookup turns the selected label back into its category code,
                            // the form stored in the DTO.
                            String propertyCode = new ViewUtils().getKeyForValue(propertyCateogryMap, propertyTypeComboBox.getSelectedItem().toString());
                            propCategoryDto.setPropertyCategory(propertyCode);
                            propCategoryDto.setPropertyType(propertyDescTextField.getText());
                            // The value is optional: blank input is saved as an empty string
                            // rather than left unset.
                            if (propertyValueTextField.getText() != null && !"".equalsIgnoreCase(propertyValueTextField.getText())) {
                                propCategoryDto.setPropertyValue(propertyValueTextField.getText());
                            } else {
                                propCategoryDto.setPropertyValue("");
                            }
                            // Edit mode rewrites columns 1 to 3 of the row selected in the
                            // caller's table, so a row must be selected when the dialog is opened
                            // for editing; column 0, the serial number, is kept.
                            poiTable.setValueAt(propertyTypeComboBox.getSelectedItem().toString(),poiTable.getSelectedRow(), 1 );
                            // poiDto is the object just updated above, so these reads return the
                            // newly entered description and value.
                            poiTable.setValueAt(poiDto.getPropertyType(), poiTable.getSelectedRow(),2);
                            poiTable.setValueAt(viewUtils.formatCurrency(poiDto.getPropertyValue()),poiTable.getSelectedRow(),3);
                            }else{
                            String propertyCode = new ViewUtils().getKeyForValue(propertyCateogryMap, propertyTypeComboBox.getSelectedItem().toString());
                            // A new DTO is created for each add so earlier entries already in the
                            // list are not changed.
                            propCategoryDto = new PropertyOfCategoryDto();
                            propCategoryDto.setPropertyCategory(propertyCode);
                            propCategoryDto.setPropertyType(propertyDescTextField.getText());
                            if (propertyValueTextField.getText() != null && !"".equalsIgnoreCase(propertyValueTextField.getText())) {
                                propCategoryDto.setPropertyValue(propertyValueTextField.getText());
                            } else {
                                propCategoryDto.setPropertyValue("");
                            }
                            propertyCategoryList.add(propCategoryDto);
                            // The serial number is the row count plus one, so with three rows
                            // present the new row is numbered 4; columns follow the same order as
                            // the edit path, with the value shown through formatCurrency.
                            poiTableModel.addRow(new Object[]{poiTable.getRowCount() + 1, propertyTypeComboBox.getSelectedItem().toString(), propertyDescTextField.getText(), viewUtils.formatCurrency(propertyValueTextField.getText())});
                        }
                        // The dialog closes only after a passing validation; on failure it stays
                        // open with the entered data.
                        dispose();
                    }
                }
            });
            con.add(propertyInformationPanel);
        } catch (SQLException ex) {
            // Only the category load declares SQLException; if it throws, the remaining components
            // and listeners are never added and the failure is only logged.
            Logger.getLogger(propertyOfInterest.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * @return Boolean
     * @Description: to check validations for Property Description and
     * Property Category
     */
    public Boolean propertyValidation() {
        // The checks run in order and stop at the first failure, so at most one problem is
        // reported per Submit. The description needs at least 10 characters, and the category is
        // checked only once that passes. The value field is not checked here.
        Boolean flag = true;
        if(!jalvoviaOffline.minLengthValidationTextArea(10, resourceBundle.getString("NCR_property_Name"),propertyDescTextField)){
                flag=false;
            }
        else if (!jalvoviaOffline.isComboSelected(propertyTypeComboBox, resourceBundle.getString("NCR_Property_Category"))) {
          
            flag = false;
        }
        return flag;
    }
}
