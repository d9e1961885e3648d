/*
 * Swing internal frame for the crime details stage of a case. It checks the data on four tabs:
 * file uploads (0), modus operandi (1), accused (2) and victims (3). On the first problem it shows
 * a message, switches to that tab and returns false. It fills the modus operandi table from a DAO
 * result and from the major/minor head list of crimeDetailsDto, and decides which property and
 * major/minor rows may be deleted. It can also hand the record to a report invoker for printing.
 * crimeDetailsDto, resourceBundle (null until set), majormap and the tables must be assigned
 * before any of these methods run, since each one reads them directly.
 */
package org.jalvovia.cas.state.offline.view.investigation;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsSearchDao;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ModusSearchResultdto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class CrimeDetailsForm extends JInternalFrame implements FIRInterface,  JALVOVIAFrame {

    private JalvoviaLogger logger =  JalvoviaLogger.getInstance() ;
    /**
     * Record being edited; the validators and table loaders read its accused, victim and
     * major/minor head lists.
     */
    private CrimeDetailsDto crimeDetailsDto;

    /**
     * Model behind crimeDetailsModusTable; each row holds a serial number in column 0, a localized
     * category label in column 1 and a "--" joined description in column 2.
     */
    private DefaultTableModel crimeDetailsModusTableModel;
    private ResourceBundle resourceBundle = null;
    public JTabbedPane crimeDetailsRegistrationUnidentifiedPersonTabbedPane;
    private JTable crimeDetailsPlaceOfOccurenceFileUploadTable;
    private JTable crimeDetailsModusTable;
    /**
     * Properties already saved; its size is the boundary between saved rows (lower indexes) and
     * unsaved rows in the property table.
     */
    private List<PropertyOfInterestDto> regProprerties;
    /**
     * One entry per unsaved property row, in table order after the saved rows, so table row
     * regProprerties.size() + k matches entry k.
     */
    private List<Map<String, Object>> unSavePropertyHistory = new LinkedList();
    private ViewUtils viewUtils = new ViewUtils();
    /**
     * Code-to-name map of major heads; getKeyForValue turns a displayed name back into its code,
     * and an empty map switches off the major head requirement in validateModusOperandi.
     */
    private Map<String, String> majormap;
    private Map<String, String> minormap;
    /**
     * Result of the last loadModusOperandi call.
     */
    private ModusSearchResultdto modusSearchResultdto;
    /**
     * Receives every character "other detail" string on each load, appended to what is already
     * there.
     */
    List<String> otheDataList = new ArrayList<>();

	
    // Delete button editor for property rows; only rows not yet saved may be removed.
    public class DeletePOIButtonEdit extends DefaultCellEditor {

        /**
         * The same button is returned both as the editor component and as the editor value.
         */
        public JButton button = new JButton(new ImageIcon(Toolkit.getDefaultToolkit()
                .getImage(getClass().getResource("/image/delete.gif"))));
        /**
         * Set when editing starts and cleared after one value read, so each click runs the delete
         * logic at most once.
         */
        private boolean isPushed;
        private DefaultTableModel dm;
        private JTable table;
        DefaultTableModel model = new DefaultTableModel();

        public DeletePOIButtonEdit(JCheckBox checkBox, JTable table, DefaultTableModel dm) {
            super(checkBox);
            this.table = table;
            this.dm = dm;
            button.setOpaque(true);
            // Clicking ends editing at once, which makes the table read getCellEditorValue and so
            // run the delete check.
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    fireEditingStopped();
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                int column) {
            isPushed = true;
            return button;
        }

        @Override
        public Object getCellEditorValue() {
            if (isPushed) {
                {
                    try {

                        // Rows at or beyond the count of saved properties are unsaved and may be
                        // removed after the user confirms.
                        if (table.getSelectedRow() >= regProprerties.size()) {
                            int reply = JOptionPane.showConfirmDialog(null, "Are You Confirm to Delete this row", "",
                                    JOptionPane.YES_NO_OPTION);
                            int unSaveIndex = 0;
                            if (reply == JOptionPane.YES_OPTION) {
                                // The offset into unSavePropertyHistory is worked out before
                                // removing the row, because the selection may shift once the row
                                // is gone. Example: with 3 saved properties and table row 4
                                // selected, entry 1 is removed.
                                unSaveIndex = table.getSelectedRow() - regProprerties.size();
                                dm.removeRow(table.getSelectedRow());
                                // Keeps the unsaved history aligned with the table by dropping the
                                // entry that matches the removed row.
                                unSavePropertyHistory.remove(unSaveIndex);
                            }
                        } else {
                            // Saved rows stay in place; the user only gets an error message.
                            JOptionPane.showMessageDialog(rootPane,
                                    "Existing data are not allowed to delete", "", JOptionPane.ERROR_MESSAGE);
                        }
                    } catch (Exception ex) {
                    	logger.log(3, ex);
                    }
                }
            }
            // Reset on every read so a later value request without a new click does nothing.
            isPushed = false;
            return button;
        }

        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }

        /**
         * Any exception raised by listeners while editing stops is logged at level 3 instead of
         * reaching the table.
         */
        protected void fireEditingStopped() {
            try {
                super.fireEditingStopped();
            } catch (Exception ex) {
            	logger.log(3, ex);
            }
        }
    }


    /**
     * Passes when the modus table has at least one row whose column 1 equals the localized
     * Crime_Head label, or when majormap is empty. Otherwise it warns and opens tab 1.
     */
    private boolean validateModusOperandi() {
        boolean majorminor = false;
        if (crimeDetailsModusTable.getRowCount() > 0) {
            majorminor = false;
            for (int i = 0; i < crimeDetailsModusTable.getRowCount(); i++) {

                String head = String.valueOf(crimeDetailsModusTable.getValueAt(i, 1));
                if (head.equals(resourceBundle.getString("Crime_Head"))) {
                    majorminor = true;
                }
            }
        }
        if (!majorminor && !majormap.isEmpty()) {
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("please_enter") + " "
                    + resourceBundle.getString("Crime_Modus_Operandi") + " : "
                    + resourceBundle.getString("Crime_MajorValidation"));
            crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(1);
        } else if (majormap.isEmpty()) {
            majorminor = true;
        }
        return majorminor;
    }


    /**
     * Checks each upload row for a file name (column 1), type (3), sub type (4) and description
     * (5). Description must be at most 100 characters. Type and sub type must not be blank or the
     * "select" placeholder from the common properties.
     */
    public boolean validateFileUpload() {
        boolean flag = true;
        String fileName;
        String fileType;
        String fileSubType;
        String fileDescription;
        // Stops at the first bad row. The ++i in each message shows the 1-based row number, so a
        // failure at index 2 reports row 3, and the break that follows makes the change to i
        // harmless.
        for (int i = 0; i <= crimeDetailsPlaceOfOccurenceFileUploadTable.getRowCount() - 1; i++) {
            fileName = (String) crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 1);
            fileType = (String) crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 3);
            fileSubType = (String) crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 4);
            fileDescription = (String) crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 5);
            if (fileName == null || "".equalsIgnoreCase(fileName)) {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_Message") + " " + ++i, "",
                        JOptionPane.ERROR_MESSAGE);
                crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(0);
                flag = false;
                break;
            } else if (fileType == null || "".equals(fileType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
                flag = false;
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_File_Type_Blank") + " " + ++i, "",
                        JOptionPane.ERROR_MESSAGE);
                crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(0);
                break;
            } else if (fileSubType == null || "".equals(fileSubType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
                flag = false;
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_File_Sub_Type_Blank") + " " + ++i,
                        "", JOptionPane.ERROR_MESSAGE);
                crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(0);
                break;
            } else if (fileDescription == null || "".equals(fileDescription)) {
                flag = false;
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_FileDescription_Blank") + " " + ++i, "",
                        JOptionPane.ERROR_MESSAGE);
                crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(0);
                break;
            } else if (fileDescription != null && fileDescription.length() > 100) {
                flag = false;
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_FileDescription_Maxlength") + " " + ++i, "",
                        JOptionPane.ERROR_MESSAGE);
                crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(0);
                break;
            }

        }
        return flag;
    }

    /**
     * Expects a selected row. Rows whose category is not the major/minor head label are always
     * deletable.
     */
    public boolean isMajorMinorDeleteable() {
        boolean isDeletable = true;
        int row = crimeDetailsModusTable.getSelectedRow();
        String type = crimeDetailsModusTableModel.getValueAt(row, 1).toString();
        // Column 2 was built by addMajorMinorToTable as label--major--label--minor, so index 1 is
        // the major head name and index 3 the minor head name.
        String[] descDet = crimeDetailsModusTableModel.getValueAt(row, 2).toString().split("--");
        if (type.equalsIgnoreCase(resourceBundle.getString(crimeDetailsPersonDescFields[6]))) {
            String majorCode = viewUtils.getKeyForValue(majormap, descDet[1]);
            // Replaces the minormap field with the minor heads of this major code, so the minor
            // name can be mapped back to its code.
            minormap = new JalvoviaGenericUtilityBo().loadMinorHeadComboItems(majorCode, CCTNSAPP.getLoggedInUserDto());
            String minorCode = new ViewUtils().getKeyForValue(minormap, descDet[3]);
            // A pair whose codes match an entry flagged as coming from the FIR ("Y") blocks
            // deletion, and a message explains why.
            for (TableModelDto tableModelDto : crimeDetailsDto.getMajorAndMinorHeadTableList()) {
                if (tableModelDto.getColumnOneKey().equals(majorCode) && tableModelDto.getColumnTwoKey().equals(minorCode)
                        && tableModelDto.getIsFromFIR().equalsIgnoreCase("Y")) {
                    isDeletable = false;
                    break;
                }
            }
            if (isDeletable == false) {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Crime_Major_Minor_Delete_Msg"));
            }
            return isDeletable;

        } else {
            return isDeletable;
        }
    }

    /**
     * Adds one table row per conveyance, method, motive, character, language and special feature
     * found for this record, in that order. The empty first argument and the DTO are passed
     * straight to the DAO.
     */
    private void loadModusOperandi() {
        modusSearchResultdto = new CrimeDetailsSearchDao().getModusOperendiDetailsByFir("", crimeDetailsDto, CCTNSAPP.getLoggedInUserDto());

        for (ModusSearchResultdto.Conveyance conveyanceDto : modusSearchResultdto.getConveyances()) {
            // Conveyance text joins the type, colour and number labels with "--" before each
            // value; each serial number is one more than the current row count.
            crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTableModel.getRowCount() + 1,
                        resourceBundle.getString(crimeDetailsPersonDescFields[2]),
                        resourceBundle.getString(crimeDetailsPersonDescFields[3]) + "--" + conveyanceDto.getType()
                        + resourceBundle.getString(crimeDetailsPersonDescFields[4]) + "--"
                        + conveyanceDto.getColour() + resourceBundle.getString(crimeDetailsPersonDescFields[5]) + "--"
                        + conveyanceDto.getNumber()});
        }
        for (String method : modusSearchResultdto.getMethods()) {
            crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTable.getRowCount() + 1, resourceBundle.getString(crimeDetailsPersonDescFields[0]), method});
            
        }
        for (String motive : modusSearchResultdto.getMotives()) {
            crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTable.getRowCount() + 1, resourceBundle.getString(crimeDetailsPersonDescFields[1]), motive});
            
        }
       
        String detailValue = "";
        int row = 0;
       
        // getChAssumedOtherDetail is read by the same index as the characters, so it needs at
        // least as many entries as there are characters.
        for (String character : modusSearchResultdto.getCharacters()) {
              if (modusSearchResultdto.getChAssumedOtherDetail().get(row) != null && !modusSearchResultdto.getChAssumedOtherDetail().get(row).isEmpty()) {
                detailValue = modusSearchResultdto.getChAssumedOtherDetail().get(row);
                
              }           
              // A non-empty detail is appended as "--detail" and then cleared, so it never spills
              // into the next character. Example: characters A and B with details "x" and "" give
              // rows "A--x" and "B".
              if (detailValue != null && !detailValue.isEmpty()) {
                detailValue = "--" + detailValue;
                crimeDetailsModusTableModel.addRow(new Object[]{ crimeDetailsModusTable.getRowCount() + 1,resourceBundle.getString(crimeDetailsPersonDescFields[10]),character + detailValue });
                detailValue = "";
           } else {
                crimeDetailsModusTableModel.addRow(new Object[]{ crimeDetailsModusTable.getRowCount() + 1, resourceBundle.getString(crimeDetailsPersonDescFields[10]),character});
               }
            row++;
          }
        for (String language : modusSearchResultdto.getLanguages()) {
            crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTable.getRowCount() + 1, resourceBundle.getString(crimeDetailsPersonDescFields[11]), language});
            
            
        }

        for (String splFeature : modusSearchResultdto.getSpacialFeatures()) {
            crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTable.getRowCount() + 1, resourceBundle.getString(crimeDetailsPersonDescFields[12]), splFeature});          
        


        }
        // Every detail string is also kept in otheDataList, including empty ones.
        for (String characterAssumedOtherDetails : modusSearchResultdto.getChAssumedOtherDetail()) {
             otheDataList.add(characterAssumedOtherDetails);
        }
     
    }

    /**
     * Adds one row per major/minor head pair of the record and puts a delete button in column 3.
     * The editor receives this form along with the table and model.
     */
    private void addMajorMinorToTable() {
        if (crimeDetailsDto.getMajorAndMinorHeadTableList().size() > 0) {
            for (TableModelDto tableModelDto : crimeDetailsDto.getMajorAndMinorHeadTableList()) {
                crimeDetailsModusTableModel.addRow(new Object[]{crimeDetailsModusTableModel.getRowCount() + 1, resourceBundle.getString(crimeDetailsPersonDescFields[6]),
                            resourceBundle.getString(crimeDetailsPersonDescFields[7]) + "--"
                            + tableModelDto.getColumnOneName() + "--" + resourceBundle.getString(crimeDetailsPersonDescFields[8]) + "--"
                            + tableModelDto.getColumnTwoName()});
                crimeDetailsModusTable.getColumnModel().getColumn(3).setCellRenderer(
                        new DeleteButtonRendererUpdated());
                crimeDetailsModusTable.getColumnModel().getColumn(3).setCellEditor(
                        new DeleteButtonEditorUpdated(new JCheckBox(), crimeDetailsModusTable, crimeDetailsModusTableModel, this));
            }
        }
    }
    
    /**
     * Passes the crime detail serial number, the FIR number, the logged-in user's language id as a
     * string and the property flag to the report invoker. Any failure is logged at level 3 and not
     * shown to the user.
     */
    public void printForm(boolean propertyPresent) {
        try {
            String crmNo = crimeDetailsDto.getCrimeDetailSrno();
            String firNum= crimeDetailsDto.getFirNumber();  
            String lang = CCTNSAPP.getLoggedInUserDto().getLanguageId()+ "";
            new CallIIFReports().printCrimeDetails(crmNo,firNum,lang,propertyPresent);
           	     
        } catch (Exception jrex) {
        	logger.log(3, jrex);
        }
    }


    /**
     * Returns true for an empty list or when every accused passes. Only accused who are known ("Y"
     * or the localized known label), not interim-saved and not taken from the FIR are checked.
     */
    public boolean validateAccusedMissingDetails(CrimeDetailsDto crimeDetailsDto) {
        List accusedList = crimeDetailsDto.getAccusedDetailsDtoList();
        boolean flag = false;
        if (!accusedList.isEmpty()) {
            Iterator itr = accusedList.iterator();
            int row = 1;
            while(itr.hasNext()) {
                AccusedDetailsDto accusedDetailsDto = (AccusedDetailsDto) itr.next();
                AddressInformationDto addr = accusedDetailsDto.getAddressInformationDto();
                if ((accusedDetailsDto.getAccusedKnown().equalsIgnoreCase("Y") || accusedDetailsDto.getAccusedKnown().equalsIgnoreCase(resourceBundle.getString("Crime_Accuse_Known")))
                        && !"Y".equalsIgnoreCase(accusedDetailsDto.getIsInterimSaved()) && !"Y".equalsIgnoreCase(accusedDetailsDto.getIsAccusedFromFIR())) {
                    // Both permanent and present addresses need a village/town/city, and none of
                    // country, state or district may still hold the "select" placeholder.
                    if (addr.getPermanentAddressDto().getVillageTownCity() == null
                            || "".equals(addr.getPermanentAddressDto().getVillageTownCity())
                            || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(addr.getPermanentAddressDto().getCountryName())
                            || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(addr.getPermanentAddressDto().getStateName())
                            || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(addr.getPermanentAddressDto().getDistrict())
                            || addr.getPresentAddressDto().getVillageTownCity() == null
                            || "".equals(addr.getPresentAddressDto().getVillageTownCity())
                            || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(addr.getPresentAddressDto().getCountryName())
                            || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(addr.getPresentAddressDto().getStateName())
                            || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(addr.getPresentAddressDto().getDistrict())) {
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("Accused_validate_msg1") + " " + row + " "
                                + resourceBundle.getString("Accused_validate_msg2"), resourceBundle.getString("Crime_Prepare_Form"), JOptionPane.ERROR_MESSAGE);
                        // Opens the accused tab and stops at the first failing accused, whose
                        // 1-based position is named in the message.
                        crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(2);
                        flag = false;
                        return flag;
                    } else {
                        flag = true;
                    }

                } else {
                    flag = true;
                }
                // Counts every accused, checked or not, so the number in the message matches the
                // list position.
                row++;
            }

        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Each victim needs a physical condition code that is neither null nor "0". The first victim
     * without one is reported by its 1-based position, the victims tab (3) is opened and false is
     * returned; an empty list passes.
     */
    public boolean validateVictimMissingDetails(CrimeDetailsDto crimeDetailsDto) {
        List<VictimSummeryDto> victimList = crimeDetailsDto.getVictimsummerydtoList();
        boolean flag = true;
        int count = 1;
        if (!victimList.isEmpty()) {
            Iterator itr = victimList.iterator();
            while (itr.hasNext()) {
                VictimSummeryDto victimSummeryDto = (VictimSummeryDto) itr.next();
                if (victimSummeryDto.getGeneralDtoObj().getPhysicalConditionCd() == null
                        || "0".equals(victimSummeryDto.getGeneralDtoObj().getPhysicalConditionCd())) {
                    flag = false;
                } 
                if (!flag) {
                    JOptionPane.showMessageDialog(this, resourceBundle.getString("Victim_validate_msg1") + " " + count + " "
                            + resourceBundle.getString("Victim_validate_msg2"), resourceBundle.getString("Crime_Prepare_Form"), JOptionPane.ERROR_MESSAGE);
                    crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(3);
                    return flag;
                }
                count++;
            }
        }
        return flag;
    }

}
