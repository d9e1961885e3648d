package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;

public class ArrestSurrenderEntrySectionVerTwo extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame {

    public static javax.swing.JTabbedPane arrestSurrenderEntryTab;
    private javax.swing.JTabbedPane otherInfoTab;
    private static ResourceBundle resBundle;
    private List<ArrestSurrenderDetailsWitnessDto> witnessList = new ArrayList<ArrestSurrenderDetailsWitnessDto>();
    private AccusedSuspectIDto accusedSuspectIDto;
    private ArrestMemoAddNewAccused arrestMemoAddNewAccused;
    private javax.swing.JTabbedPane accusedInfoTabPane;
    private ArrayList<Component> personalFields;
    private ArrayList<Component> physicalInfoFields;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();
    static JalvoviaLogger logger = JalvoviaLogger.getInstance(ArrestSurrenderEntrySectionVerTwo.class.getName());
    private AccusedInfoNew dialog;
    List lstActSectionList;
    ArrestSurrenderDetailsDto arrestSurrenderDetailsDto = new ArrestSurrenderDetailsDto();

    /**
     * Moves the tabs of arrestMemoAddNewAccused into otherInfoTab, each wrapped in a scroll pane,
     * and keeps the fields of the first and last tabs for the lock calls. Nothing happens when
     * neither arrestMemoAddNewAccused nor an earlier accusedInfoTabPane is set.
     */
    private void initNewComponents() {
        try {
            int iLoop = 0;
            if (arrestMemoAddNewAccused != null) {
                accusedInfoTabPane = arrestMemoAddNewAccused.getAccusedInfoTabPane();
            }
            if (accusedInfoTabPane != null) {
                personalFields = new ArrayList<Component>();
                physicalInfoFields = new ArrayList<Component>();
                // moving a panel into the scroll pane removes its tab, so index 0 is always the next tab
                while (accusedInfoTabPane.getTabCount() > 0) {
                    int tabCount = accusedInfoTabPane.getTabCount();
                    String tabTitle = accusedInfoTabPane.getTitleAt(iLoop);
                    Component comp = accusedInfoTabPane.getComponent(iLoop);
                    javax.swing.JPanel panel = (javax.swing.JPanel) comp;
                    Component[] fields = panel.getComponents();
                    javax.swing.GroupLayout panelLayout = new javax.swing.GroupLayout(panel);
                    panel.setLayout(panelLayout);
                    int layoutHeight;
                    // The remaining tab count tells which original tab sits at index 0. Four left
                    // means the first tab, three the second, and two the third. Any other count,
                    // including one or more than four, is treated as the tab whose fields go to
                    // physicalInfoFields.
                    if (tabCount == 4) {
                        layoutHeight = 500;
                        personalFields = buildCompList(fields);
                    } else if (tabCount == 3) {
                        layoutHeight = 450;
                    } else if (tabCount == 2) {
                        int layoutHeight1 = 320;
                        // The third tab is dropped rather than moved. Continue skips the layout
                        // and listeners, and removing the tab is what lets the loop advance.
                        accusedInfoTabPane.remove(iLoop);
                        continue;
                    } else {
                        layoutHeight = 600;
                        physicalInfoFields = buildCompList(fields);
                    }
                    // The fixed preferred size, 990 wide by layoutHeight tall, is the extent the
                    // scroll pane below scrolls over. For example, with four tabs left it is 990
                    // by 500.
                    panelLayout.setHorizontalGroup(
                            panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGap(0, 990, Short.MAX_VALUE));
                    panelLayout.setVerticalGroup(
                            panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGap(0, layoutHeight, Short.MAX_VALUE));
                    JScrollPane scrPane = new JScrollPane(
                            comp,
                            JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                    otherInfoTab.addTab(tabTitle, scrPane);
                    // A pair of listeners is added for each moved tab, each holding its own
                    // scrPane. So selecting index 2 resets the scroll position of every moved
                    // pane, not only the one shown.
                    otherInfoTab.addChangeListener(new ChangeListener() {
                        public void stateChanged(ChangeEvent e) {
                            if (otherInfoTab.getSelectedIndex() == 2) {
                                scrPane.getVerticalScrollBar().setValue(0);
                            }
                        }
                    });
                    arrestSurrenderEntryTab.addChangeListener(new ChangeListener() {
                        public void stateChanged(ChangeEvent e) {
                            // arrestSurrenderEntryTab is static and shared, so listeners added
                            // here by every frame instance stay on it and fire for any change on
                            // it.
                            if (arrestSurrenderEntryTab.getSelectedIndex() == 2 && otherInfoTab.getSelectedIndex() == 2) {
                                scrPane.getVerticalScrollBar().setValue(0);
                            }
                        }
                    });
                }
                // The component at index 3 must be a JPanel. The scroll panes added above are not,
                // so this relies on the tabs otherInfoTab already held. Any failure is caught
                // below and skips both lock calls.
                javax.swing.JPanel panel = (javax.swing.JPanel) otherInfoTab.getComponentAt(3);
                panel.setBackground(bgColor);
                lockPersonalTab(personalFields);
                lockPhysicalTab(physicalInfoFields);
            }
        } catch (Exception e) {
            logger.log(3, e);
        }
    }

    /**
     * Drops null entries and keeps the order, which is what the position-based lookups in the lock
     * methods count against.
     */
    public ArrayList<Component> buildCompList(Component[] comps) {
        ArrayList<Component> retVal = new ArrayList<Component>();

        for (Component cmp : comps) {
            if (cmp != null) {
                retVal.add(cmp);
            }
        }
        return retVal;
    }

    public void lockPersonalTab(ArrayList<Component> fields) {
        try {
            Component cmp = fields.get(0);
            javax.swing.JPanel panel = (javax.swing.JPanel) cmp;
            ArrayList<Component> fieldsInner = buildCompList(panel.getComponents());
            for (int iLoop = 0; iLoop < fieldsInner.size(); iLoop++) {
                cmp = fieldsInner.get(iLoop);
            }
        } catch (Exception e) {
            logger.log(3, e);
        }
    }

    /**
     * Expects fields.get(0) and fields.get(1) to be JPanels. The radio choice on the first panel
     * decides whether the second is visible.
     */
    public void lockAddressTab(ArrayList<Component> fields, List<AddressDto> addressList) {
        try {
            Component cmp = fields.get(0);
            javax.swing.JPanel panel = (javax.swing.JPanel) cmp;
            AddressDto addressDto = null;
            ArrayList<Component> fieldsInner = buildCompList(panel.getComponents());
            for (int iLoop = 0; iLoop < fieldsInner.size(); iLoop++) {
                cmp = fieldsInner.get(iLoop);
                // Positions count only the panel's non-null children, in order. Adding, removing
                // or reordering a component on the panel shifts which field each index writes to.
                if (cmp instanceof javax.swing.JRadioButton && iLoop == 14) {
                    ((javax.swing.JRadioButton) cmp).setSelected(true);
                    ((javax.swing.JPanel) fields.get(1)).setVisible(false);
                }
                if (addressDto != null) {
                    if (iLoop == 1) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getHouseNumber());
                    }
                    if (iLoop == 3) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getStreetName());
                    }
                    if (iLoop == 5) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getColonyLocalityArea());
                    }
                    if (iLoop == 7) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getVillageTownCity());
                    }
                    if (iLoop == 9) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getTehsilBlockMandal());
                    }
                    if (iLoop == 31) {
                        // A pin code of 0 is treated as absent and leaves the field's current
                        // text.
                        if (addressDto.getPinCode() != 0) {
                            ((javax.swing.JTextField) cmp).setText("" + addressDto.getPinCode());
                        }
                    }
                    // The value is appended before being selected so it shows even when the list
                    // lacks it. Calling this again appends the same item again.
                    if (iLoop == 19) {
                        ((javax.swing.JComboBox) cmp).addItem(addressDto.getCountryName());
                        ((javax.swing.JComboBox) cmp).setSelectedItem(addressDto.getCountryName());
                    }
                    if (iLoop == 23) {
                        ((javax.swing.JComboBox) cmp).addItem(addressDto.getStateName());
                        ((javax.swing.JComboBox) cmp).setSelectedItem(addressDto.getStateName());
                    }
                    if (iLoop == 26) {
                        ((javax.swing.JComboBox) cmp).addItem(addressDto.getDistrict());
                        ((javax.swing.JComboBox) cmp).setSelectedItem(addressDto.getDistrict());
                    }
                    if (iLoop == 29) {
                        ((javax.swing.JComboBox) cmp).addItem(addressDto.getPoliceStation());
                        ((javax.swing.JComboBox) cmp).setSelectedItem(addressDto.getPoliceStation());
                    }
                    if (cmp instanceof javax.swing.JRadioButton && iLoop == 14) {
                        // "Y" selects the radio at index 14 and hides the second panel. Any other
                        // value, null included, selects index 15 and shows it.
                        if ("Y".equals(addressDto.isIsPresentOrPermanentAddress())) {
                            ((javax.swing.JRadioButton) cmp).setSelected(true);
                            ((javax.swing.JPanel) fields.get(1)).setVisible(false);
                        } else {
                            ((javax.swing.JRadioButton) fieldsInner.get(15)).setSelected(true);
                            ((javax.swing.JPanel) fields.get(1)).setVisible(true);
                        }
                    }
                }
            }//permanant address
            // The second entry is used only when the list has more than one item and that item is
            // non-null. Otherwise the second panel's fields keep their current values. A null list
            // throws here and is only logged by the catch.
            if (addressList.size() > 1 && addressList.get(1) != null) {
                addressDto = addressList.get(1);

            } else {
                addressDto = null;
            }
            cmp = fields.get(1);
            panel = (javax.swing.JPanel) cmp;
            fieldsInner = buildCompList(panel.getComponents());
            for (int iLoop = 0; iLoop < fieldsInner.size(); iLoop++) {
                cmp = fieldsInner.get(iLoop);
                if (addressDto != null) {
                    if (iLoop == 1) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getHouseNumber());
                    }
                    if (iLoop == 3) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getStreetName());
                    }
                    if (iLoop == 5) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getColonyLocalityArea());
                    }
                    // The second panel's layout differs from the first. From here on its indices
                    // (8, 10, 16, 20, 24, 27) are not the first panel's (7, 9, 19, 23, 26, 29).
                    if (iLoop == 8) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getVillageTownCity());
                    }
                    if (iLoop == 10) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getTehsilBlockMandal());
                    }
                    if (iLoop == 31) {
                        if (addressDto.getPinCode() != 0) {
                            ((javax.swing.JTextField) cmp).setText("" + addressDto.getPinCode());
                        }
                    }
                    if (iLoop == 16) {
                        ((javax.swing.JComboBox) cmp).addItem(addressDto.getCountryName());
                        ((javax.swing.JComboBox) cmp).setSelectedItem(addressDto.getCountryName());
                    }
                    if (iLoop == 20) {
                        ((javax.swing.JComboBox) cmp).addItem(addressDto.getStateName());
                        ((javax.swing.JComboBox) cmp).setSelectedItem(addressDto.getStateName());
                    }
                    if (iLoop == 24) {
                        ((javax.swing.JComboBox) cmp).addItem(addressDto.getDistrict());
                        ((javax.swing.JComboBox) cmp).setSelectedItem(addressDto.getDistrict());
                    }
                    if (iLoop == 27) {
                        ((javax.swing.JComboBox) cmp).addItem(addressDto.getPoliceStation());
                        ((javax.swing.JComboBox) cmp).setSelectedItem(addressDto.getPoliceStation());
                    }
                }
            }
        } catch (Exception e) {
            logger.log(3, e);
        }
    }

    public void lockPhysicalTab(ArrayList<Component> fields) {
        try {
            Component cmp = fields.get(0);
            javax.swing.JPanel panel = (javax.swing.JPanel) cmp;
            cmp = fields.get(1);
            javax.swing.JTabbedPane tab = (javax.swing.JTabbedPane) cmp;
            ArrayList<Component> fieldsInner = buildCompList(panel.getComponents());
            for (int iLoop = 0; iLoop < fieldsInner.size(); iLoop++) {
                cmp = fieldsInner.get(iLoop);
            }
            ArrayList<Component> fieldsTab = buildCompList(tab.getComponents());
            for (int iLoop = 0; iLoop < fieldsTab.size(); iLoop++) {
                cmp = fieldsTab.get(iLoop);
                panel = (javax.swing.JPanel) cmp;
                ArrayList<Component> fieldsTabPanel = buildCompList(panel.getComponents());
                for (int jLoop = 0; jLoop < fieldsTabPanel.size(); jLoop++) {
                    cmp = fieldsTabPanel.get(jLoop);
                    panel = (javax.swing.JPanel) cmp;
                    fieldsInner = buildCompList(panel.getComponents());
                    for (int kLoop = 0; kLoop < fieldsInner.size(); kLoop++) {
                        cmp = fieldsInner.get(kLoop);
                    }
                }
            }
        } catch (Exception e) {
            logger.log(3, e);
        }
    }

    private class DocTableModel extends DefaultTableModel {

        /**
         * The locale comes from the outer accusedSuspectIDto, so that field must be set before any
         * DocTableModel is created.
         */
        private ResourceBundle resBundle = ResourceBundle.getBundle(
                "properties.ArrestSurrendered",
                accusedSuspectIDto.getLoggedInUserDto().getLocale());
        private ArrayList<Object[]> data;

        public DocTableModel() {
            addColumn(resBundle.getString("Invest_Doc_SNo"));
            addColumn(resBundle.getString("Invest_Doc_File_Name"));
            addColumn(resBundle.getString("Invest_Doc_Browse"));
            addColumn(resBundle.getString("Invest_Doc_File_Type"));
            addColumn(resBundle.getString("Invest_Doc_File_SubType"));
            addColumn(resBundle.getString("Invest_Doc_Description"));
            addColumn(resBundle.getString("Invest_Doc_Delete"));
            data = new ArrayList<Object[]>();
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            boolean retVal = false;
            // Only the serial number and file name columns are read-only.
            if (column == 2 || column == 3 || column == 4 || column == 5 || column == 6) {
                retVal = true;
            }
            return retVal;
        }

        public void addRow() {
            // Serial numbers are 1-based and follow the size of data. With two rows held, the new
            // row gets 3.
            Object[] row = {new Integer(data.size() + 1)};
            data.add(row);
            addRow(row);
            repaint();
        }
    }

    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(
                String buttonLabel,
                Color bgColor,
                Color frColor,
                Border buttonBorder,
                java.awt.Font buttonFont) {
            super(buttonLabel);
            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            setFont(buttonFont);
        }

        public Component getTableCellRendererComponent(
                JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column) {
            // One button instance paints every cell and ignores value, so every row shows the same
            // label.
            return this;
        }
    }

    private class FileButtonEditor extends DefaultCellEditor {

        private JButton btn;
        private File selectedFile;
        private JTable docTable;
        private byte[] fileContents;

        public FileButtonEditor(JButton btn, JTable docTable) {
            // The text field only satisfies DefaultCellEditor's constructor.
            // getTableCellEditorComponent hands back the button instead.
            super(new JTextField());
            this.docTable = docTable;
            this.btn = btn;
            this.btn.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    DocTableModel model = (DocTableModel) docTable.getModel();
                    JFileChooser fileChooser = new JFileChooser();
                    fileChooser.setMultiSelectionEnabled(false);
                    fileChooser.setDialogTitle(
                            resBundle.getString("Invest_Doc_File_Chooser_Title"));
                    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    // Both are cleared first, so a cancelled or rejected choice leaves them null
                    // instead of holding the previous file.
                    selectedFile = null;
                    fileContents = null;
                    int option = fileChooser.showOpenDialog(rootPane);
                    if (JFileChooser.APPROVE_OPTION == option) {
                        selectedFile = new File(
                                fileChooser.getSelectedFile().getAbsolutePath());

                        if (cctnsofflineValidation.validateFile(selectedFile)) {
                            fileContents = getByteArrayContent(selectedFile);
                            // A name over 100 characters or an absolute path over 200 discards the
                            // contents. Both checks run, so a file failing both shows two
                            // messages.
                            if (selectedFile.getName().length() > 100) {
                                JOptionPane.showMessageDialog(
                                        rootPane,
                                        resBundle.getString("Invest_Doc_File_Name_Length_Message"),
                                        resBundle.getString("Invest_Doc_File_Max_Size_Title"),
                                        JOptionPane.ERROR_MESSAGE);
                                fileContents = null;
                            }
                            if (selectedFile.getAbsolutePath().length() > 200) {
                                JOptionPane.showMessageDialog(
                                        rootPane,
                                        resBundle.getString("Invest_Doc_File_Path_Length_Message"),
                                        resBundle.getString("Invest_Doc_File_Max_Size_Title"),
                                        JOptionPane.ERROR_MESSAGE);
                                fileContents = null;
                            }
                            // This is null when either length limit rejected the file, and then
                            // the row is left unchanged.
                            if (getFileContents() != null) {
                                int row = docTable.getSelectedRow();
                                Object[] rowItem = (Object[]) model.data.get(row);
                                rowItem[1] = selectedFile.getName();
                                rowItem[2] = selectedFile;
                                model.data.set(row, rowItem);
                            }
                            docTable.repaint();
                        }
                    }
                    // This is called on every outcome, including cancel, so the cell always leaves
                    // edit mode once the dialog closes.
                    fireEditingStopped();
                }
            });
        }

        public Component getTableCellEditorComponent(
                JTable table,
                Object value,
                boolean isSelected,
                int row,
                int column) {
            return btn;
        }

        public File getSelectedFile() {
            return selectedFile;
        }

        public JTable getDocTable() {
            return docTable;
        }

        public byte[] getFileContents() {
            return fileContents;
        }
    }

    private class FileDescTextBoxRenderer
            extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(
                Color bgColor,
                java.awt.Font labelFont,
                int maxLength) {
            super();
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);
            setDocument(new LimitedDocument(maxLength));
        }

        public Component getTableCellRendererComponent(
                JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column) {
            return this;
        }
    }

    public boolean validateMissingDetails(List<ArrestSurrenderDetailsWitnessDto> witnessList,
            AccusedSuspectIDto accusedSuspectIDto) {
        boolean retVal = false;
        // dialog must be set before this is called.
        retVal = dialog.validateMissingWitnessDetails(witnessList, accusedSuspectIDto);

        return retVal;
    }

    private void interimSave() {
        int vv;
        // The flag is read before setAccusedDetails builds a fresh details object, then copied
        // onto it so the chargesheet flag is kept in the save.
        String isChargeSheeted = accusedSuspectIDto.getAccusedDetailsDto().getIsAccusedChargesheeted();
        AccusedDetailsDto accusedDetailsDto = arrestMemoAddNewAccused.setAccusedDetails();
        accusedDetailsDto.setIsAccusedChargesheeted(isChargeSheeted);
        // False marks this as an interim save.
        arrestSurrenderDetailsDto.setIsArrestMemoSubmitted(false);
        arrestSurrenderDetailsDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        arrestSurrenderDetailsDto.setAccusedDetailsDto(accusedDetailsDto);
        setArrestSurrenderDetails(arrestSurrenderDetailsDto);
        arrestSurrenderDetailsDto.setLstActSectionList(lstActSectionList);
        saveFileDetailsData(arrestSurrenderDetailsDto);
        // The new details are put back on accusedSuspectIDto before the save, since both objects
        // go to interimSaveArrestData.
        accusedSuspectIDto.setAccusedDetailsDto(accusedDetailsDto);
        boolean saved = arrestSurrenderBo.interimSaveArrestData(arrestSurrenderDetailsDto, accusedSuspectIDto);
        if (saved) {
            vv = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                    this.resBundle.getString("Invest_Data_Save_Success")
                    + " "
                    + JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4)
                    + " / " + JalvoviaFormatUtils.YEAR + " "
                    + this.resBundle.getString("saved_successfully"),
                    resBundle.getString("Preparation_of_Arrest_Memo"), JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE, null, new String[]{resBundle
                .getString("Invest_Yes"), resBundle.getString("Invest_No")},
                    resBundle.getString("Invest_No"));
            // Index 0 is the Yes button and keeps the frame open. No, which is the default, or
            // closing the dialog (-1) disposes the frame and clears it.
            if (vv != 0) {
                dispose();
                CCTNSAPP.getInstance().clearFrame();
            }
        } else {
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
                    resBundle.getString("please_retry"),
                    resBundle.getString("Preparation_of_Arrest_Memo"), JOptionPane.ERROR_MESSAGE);
            // On failure this frame is not disposed; showArrestMemoFirSearch is called with it
            // still open.
            CCTNSAPP.getInstance().showArrestMemoFirSearch();
        }
    }

}
