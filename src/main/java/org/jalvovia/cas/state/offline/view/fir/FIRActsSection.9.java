/*
 * Supports the acts-and-sections step of FIR registration: radio-button cells for a table, checks
 * that an act and a section are selected, removal of property entries tied to a case being
 * delinked, a preview list of linked dead-body registrations, a check of the manual registration
 * date against the previous one, and a check for major/minor head rows. All of it works on shared
 * instance state (tables, resource bundle, base DTO, check list, major map), which other code must
 * fill before these methods run. Only asCommonMajorMap is created here, and firLinkedToMap is
 * loaded on first delink.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The action and item listener methods are empty, so registering an instance as a listener
 * triggers nothing in this class.
 */
public class FIRActsSection implements ActionListener, ItemListener, FIRInterface {

    /**
     * Messages below are logged at numeric level 6 through this shared logger.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance(FIRActsSection.class.getName());
    /**
     * The constant row.
     */
    static int row = 0;

    /**
     * The Act sec list added in popup.
     */
    protected List<ActsAndSectionDto> actSecListAddedInPopup;

    /**
     * The Act section list.
     */
    protected List<ActsAndSectionDto> actSectionList;

    /**
     * Rows here line up by index with actSecListAddedInPopup, which deleteFileFromTable depends on
     * to remove the right entry.
     */
    private JTable popupActsSecTable;
    /**
     * Only its row count is read, by validateMajorMinorHead.
     */
    private JTable asMajorMinorTable;

    /**
     * Column 1 holds the registration type, column 2 the number and column 3 the text whose last
     * four characters become the year.
     */
    private JTable linkFirTable;

    /**
     * Column 1 must hold a Boolean in every row, because validateSectionGrid casts each value to
     * boolean.
     */
    private JTable sectionSearchTable;

    /**
     * Cleared when validateActGrid finds no act selected.
     */
    private CommonJTable actSearchCommontable;

    /**
     * The As common major map.
     */
    Map<String, String> asCommonMajorMap = new HashMap<>();

    /**
     * The Fir linked to map.
     */
    Map<String, String> firLinkedToMap;

    /**
     * Its text is compared as the original registration date in
     * isOrgnlDateValidWithPreviosFirDate.
     */
    public static JTextField manualFirRegDateTxtField;

    /**
     * Receives focus when the original date fails the comparison, pointing the user back to the
     * date picker.
     */
    private JButton manualRegDateCalBtn;
    FirBaseDto firBaseDto;
    /**
     * The FIR new registration.
     */
    FIRNewRegistration fIRNewRegistration;
    /**
     * The Resource bundle.
     */
    ResourceBundle resourceBundle;
    /**
     * Any value of 0 or more counts as a selected act in validateActGrid, so only a negative value
     * makes that check fail.
     */
    int actSelectedRow = 0;
    /**
     * Property entries scanned on delink. Matching entries are removed from this list in place.
     */
    List<PropertyDto> checkList;

    /**
     * The type Radio button renderer.
     */
    public class RadioButtonRenderer extends JRadioButton implements
            TableCellRenderer {

        /**
         * Instantiates a new Radio button renderer.
         */
        public RadioButtonRenderer() {

            // Centers the radio button within its cell.
            setHorizontalAlignment(CENTER);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {

            // Cells with no value render nothing. Otherwise the cell's own JRadioButton is
            // returned as the component, with its selected state following row selection.
            if (value == null) {
                return null;
            }
            JRadioButton radioButton = (JRadioButton) value;
            radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            radioButton.setSelected(isSelected);
            return (Component) value;
        }
    }

    /**
     * The type Radio button editor.
     */
    class RadioButtonEditor extends DefaultCellEditor implements ItemListener, FIRInterface {

        /**
         * Replaced on each edit by the cell's own radio button, so the listener is attached to the
         * button actually shown.
         */
        private JRadioButton button = new JRadioButton();
        private JTable table;

        /**
         * Stays -1 until the first edit, so the reset below is skipped the first time.
         */
        private int previousRow = -1;


        /**
         * Instantiates a new Radio button editor.
         *
         * @param checkBox the check box
         */
        public RadioButtonEditor(JCheckBox checkBox) {
            super(checkBox);
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {

            // When editing moves to a different row in column 1, the previous row gets a fresh
            // unselected button, so only one row keeps a selected radio. The row-count check
            // avoids writing to a row that no longer exists.
            if (previousRow != -1 && previousRow != row && table.getRowCount() > previousRow && column == 1) {
                table.setValueAt(new JRadioButton(), previousRow, column);
            }
            previousRow = row;
            if (value == null) {
                return null;
            }
            if (value == null) {
                value = null;
            }
            // The listener added here is removed in getCellEditorValue, so repeated edits of the
            // same button do not stack listeners.
            button = (JRadioButton) value;
            button.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            button.addItemListener(this);
            return (Component) value;
        }

        @Override
        public Object getCellEditorValue() {
            button.removeItemListener(this);
            return button;
        }

        @Override
        public void itemStateChanged(ItemEvent e) {
            // Any state change on the edited button ends editing first, then shows the
            // already-exists message for the major/minor head combination.
            super.fireEditingStopped();

            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), FIRActsSection.this.resourceBundle.getString("Msg_Major_Head_Minor_Head_Comb_Already_exist"), FIRActsSection.this.resourceBundle.getString("FIR_Acts&Sections"), JOptionPane.INFORMATION_MESSAGE);
        }
    }


    private boolean validateActGrid() {
        logger.log(6, "inside validateActGrid()");
        boolean isSelected = false;
        if (actSelectedRow >= 0) {
            isSelected = true;
        }
        if (!isSelected) {
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_SELECT_ACT"), resourceBundle.getString("FIR_Acts&Sections"), JOptionPane.INFORMATION_MESSAGE);
            actSearchCommontable.clearTable();

        }
        return isSelected;
    }

    private boolean validateSectionGrid() {
        // Passes if at least one row has its column-1 checkbox ticked. Otherwise it shows a prompt
        // and clears the table's selection.
        logger.log(6, "inside validateActGrid()");
        boolean isSelected = false;
        for (int i = 0; i < sectionSearchTable.getRowCount(); i++) {
            boolean checkbox = (boolean) sectionSearchTable.getValueAt(i, 1);
            if (checkbox) {
                isSelected = true;
            }
        }
        if (!isSelected) {
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_SELECT_SECTION"), resourceBundle.getString("FIR_Acts&Sections"), JOptionPane.INFORMATION_MESSAGE);
            sectionSearchTable.clearSelection();
            sectionSearchTable.updateUI();
        }
        return isSelected;
    }

    /**
     * This method is used to delete the property added from that linked case.
     *
     * @param firLinkingDto
     */
    public void deletePropertyWhileDelink(FirLinkingDto firLinkingDto) {
        // Each property's other-case type is a display value, which is mapped back to its code
        // through firLinkedToMap. A property matches only when both the code and the case number
        // equal the delinked case's values, ignoring case.
        logger.log(6, "inside deletePropertyWhileDelink(FirLinkingDto firLinkingDto)");
        List<Object> objectListTobeDeleted = new ArrayList<>();
        JTable propertyTable = fIRNewRegistration.propertyOfInterestTable;
        ViewUtils viewUtils = new ViewUtils();
        String otherCaseNum = null, otherCaseTypeCD = null, otherCaseType = null;
        boolean flag = false;
        // Loaded once, then reused by later delinks.
        if (firLinkedToMap == null) {
            firLinkedToMap = new GenericRegistrationBo().loadFIRLinkedToComboItems(CCTNSAPP.getLoggedInUserDto());
        }
        ListIterator<PropertyDto> chkListIterator = checkList.listIterator();
        while (chkListIterator.hasNext()) {
            PropertyDto propertyDto = chkListIterator.next();
            otherCaseType = propertyDto.getOtherCaseType();
            otherCaseTypeCD = viewUtils.getKeyForValue(firLinkedToMap, otherCaseType);
            otherCaseNum = propertyDto.getOtherCaseNum();
            if (firLinkingDto.getOtherCaseTypeCD().equalsIgnoreCase(otherCaseTypeCD) && firLinkingDto.getRegNum().equalsIgnoreCase(otherCaseNum)) {
                objectListTobeDeleted.add(propertyDto);
                chkListIterator.remove();
                // After remove, stepping back makes the next call to next() revisit the element
                // before the removed one. That element already failed the match, so every
                // remaining entry is still examined.
                if (chkListIterator.hasPrevious()) {
                    chkListIterator.previous();
                }
                flag = true;
            }

        }
        // Matched entries are also dropped from the DTO's property list, and the registration
        // screen is then rebuilt from that DTO.
        firBaseDto.getPropertyDtoList().removeAll(objectListTobeDeleted);
        for (Object obj : objectListTobeDeleted) {
            if (obj instanceof PropertyDto) {
                PropertyDto propertyDto = (PropertyDto) obj;
                firBaseDto.getPropertyDtoList().remove(propertyDto);
            }
        }
        fIRNewRegistration.addPropertyAfterDelink(firBaseDto);
    }

    /**
     * this method is used to delete the selected data from table
     */
    public void deleteFileFromTable() {
        // ask the user to confirm the deletion
        int reply = ViewUtils.DeleteFormToBlank(resourceBundle.getString("FIR_Acts&Sections"));
        // A reply of 0 is the confirm option. Any other reply leaves the list untouched.
        if (reply == 0) {
            int selectedRow = popupActsSecTable.getSelectedRow();
            ListIterator listIterator = actSecListAddedInPopup.listIterator();
            // The loop calls next() selectedRow + 1 times, so the last call returns the selected
            // entry: row 2 means three calls, then index 2 is removed. With no selection (-1)
            // there is no call to next(), and remove() throws IllegalStateException.
            for (int i = 0; i <= selectedRow; i++) {
                listIterator.next();
            }
            listIterator.remove();
        }

    }

    /**
     * Gets act sec for dynamic gd.
     *
     * @return the act sec for dynamic gd
     */
    public List<ActsAndSectionDto> getActsSecForDynamicGD() {
        // Returns the field's list itself, so callers see and share any later changes.
        return actSectionList;
    }

    /**
     * this method is used to get linked UIDB value in format UIDB number/year
     *
     * @param previewMap the preview map
     */
    public void getLinkedUIDBForPreview(Map<String, Object> previewMap) {
        List<Map<String, ?>> linkedUIDBList = new ArrayList<>();
        for (int i = 0; i < linkFirTable.getRowCount(); i++) {
            String regType = linkFirTable.getValueAt(i, 1).toString();
            // Only rows whose type equals the dead-body label (ignoring case) are added. For
            // example, number "15" with column-3 text "ABC0042" gives "15/0042".
            if (regType.equalsIgnoreCase(resourceBundle.getString("FIR_DEADBODY"))) {
                String regYear = JALVOVIAUtil.getLastNDigit(linkFirTable.getValueAt(i, 3).toString(), 4);
                String regNum = linkFirTable.getValueAt(i, 2).toString();
                String finalUIDBNum = regNum + "/" + regYear;
                Map<String, Object> uIDBMap = new HashMap<>();
                uIDBMap.put("LINKED_TO_CASE_NUM", finalUIDBNum);
                linkedUIDBList.add(uIDBMap);
            }
        }
        // The list is stored even when it is empty, so the preview always finds the key.
        previewMap.put("LINKED_UIDB_LIST", linkedUIDBList);
    }

   /**
    * Returns true when there is no previous FIR date or the manual date passes the comparison. A
    * ParseException is logged and also leaves the result true.
    */
   private boolean isOrgnlDateValidWithPreviosFirDate() {
        boolean isValid = true;
        try {
            String previousFirDate = JALVOVIAOfflineValidation.getFirRegDateForOrgnlDtValidtn();

            if (previousFirDate != null && !previousFirDate.isEmpty()) {
                // The stored previous date is converted to display format first, so both values
                // are in the same format as the text field.
                if (!JalvoviaFormatUtils.compareTwoDateForFIROriginalDate(manualFirRegDateTxtField.getText(), JalvoviaFormatUtils.getDateForDisplayInGD(previousFirDate))) {
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Original_DateTm_Less_Thn_Previos_fir_DtTm_Msg"), resourceBundle.getString("FIR_FIRRegistration"), JOptionPane.ERROR_MESSAGE);
                    isValid = false;
                    manualRegDateCalBtn.requestFocus();
                }
            } else {
                isValid = true;
            }

        } catch (ParseException ex) {
            Logger.getLogger(FIRActsSection.class.getName()).log(Level.SEVERE, null, ex);

        }
        return isValid;
    }

    /**
     *
     * @return boolean if it is true then it will move to next form
     */
    public boolean validateMajorMinorHead() {
        // Passes when the major/minor table has rows, or when asCommonMajorMap is empty. If the
        // table is empty but the map has entries, it prompts the user and switches the
        // registration tab pane to its first tab.
        boolean majorminor = false;
        
        System.out.println("asMajorMinorTable.getRowCount() = " + asMajorMinorTable.getRowCount());
        if (asMajorMinorTable.getRowCount() > 0) {
            majorminor = true;
        } else {
            majorminor=false;
        }
        System.out.println("majorminor = " + majorminor);
        System.out.println("asCommonMajorMap.size = " + asCommonMajorMap.size());
        
        if (!majorminor && !asCommonMajorMap.isEmpty()) {
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("MSG_Please_Enter") + " " + resourceBundle.getString("FIR_A&S_MajorHead") + " & " + resourceBundle.getString("FIR_A&S_MinorHead"));
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
        } else if (asCommonMajorMap.isEmpty()) {
            majorminor = true;
        }
         System.out.println("majorminor final " + majorminor);
        return majorminor;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
    }

}
