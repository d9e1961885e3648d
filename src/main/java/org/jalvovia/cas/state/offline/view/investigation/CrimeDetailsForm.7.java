/*
 * Builds the accused/suspect section of a crime-details internal frame: a panel with a
 * known/unknown radio choice, a five-column table of accused rows, and buttons to add accused
 * either from an existing lookup or through a new-entry dialog. Accused chosen from the lookup are
 * copied into new AccusedDetailsDto objects, and each one is added as a table row and appended to
 * finalAccusedList at the same time. The Edit column's editor takes the selected row index as an
 * index into finalAccusedList and accusedSerialNo, so row i and list entry i must describe the
 * same accused. CrimeDetailsAccuseSuspectDetails(ResourceBundle) must run before any listener or
 * saveAccusedDataFromExisting, because they read the bundle and the table model it sets up.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AccusedLookUpPanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.EditButtonRenderer;

/**
 * Internal frame holding the accused table; CrimeDetailsForm.this is handed to every accused
 * dialog it opens.
 */
public class CrimeDetailsForm extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
    
    /**
     * Shared logger taken from the singleton; it is called with numeric levels in
     * saveAccusedDataFromExisting and in the editor's fireEditingStopped.
     */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();

    private JPanel crimeDetailsAccussedPanel;
    
    private JLabel accuseSuspecTypeLbl,accuseSuspectKnownLbl, accuseSuspectUnknownLbl;
    
    private DefaultTableModel crimeDetailsAccusedTableModel;

    /**
     * Stays null until the panel builder stores the bundle passed to it, and every localized
     * string read later comes from it.
     */
    private ResourceBundle resourceBundle = null;

    /**
     * Index-aligned with the table rows: saveAccusedDataFromExisting adds a row and then appends
     * here, and the edit editor looks up entry i for table row i.
     */
    public List<AccusedDetailsDto> finalAccusedList = new ArrayList<>();

    private String selecFirNcr;

    /**
     * Loaded once per form from the classpath and later wrapped in an ImageIcon for the edit
     * button of EditButtonEditor.
     */
    private Image editIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/edit.png"));
        
    private JTable crimeDetailsAccusedTable;

    private JTableHeader crimeDetailsAccussedheader;

    /**
     * Makes the two radio buttons mutually exclusive; neither starts selected, which is why the
     * add-new handler has a branch for no selection.
     */
    private ButtonGroup accuseSuspectKnownUnKnown = new ButtonGroup();

    private JRadioButton accuseSuspectKnownBtn;

    private JRadioButton accuseSuspectUnknownBtn;

    private JButton addNewAccusedButton;

    /**
     * Indexed by table row in the edit editor, so it has slots only for rows 0 to 999.
     */
    private String[] accusedSerialNo = new String[1000];

    /**
     * Passed unchanged to each CrimeDetailsAccuseSuspectDetails dialog that is created here.
     */
    public List accusedSuspectList;

    /**
     * Forwarded to every accused dialog, in both the add path and the edit path.
     */
    public boolean firstCrimeFlag = false;

    private AccusedLookUpPanel accusedLookUpPanel;

    /**
     * Replaced with the lookup panel's result each time Add From Existing is clicked.
     */
    private List<AccusedDto> selectedCrimeAccusedList = new ArrayList<>();

    /**
     * Replaced by a labelled button in the panel builder; the radio-button listeners read this
     * field, so they act on that replacement.
     */
    private JButton addFromExistingButton = new JButton();

    /**
     * Builds and returns the accused panel, storing the bundle in the field first. Every component
     * gets explicit bounds because the panel has no layout manager.
     */
    private JPanel CrimeDetailsAccuseSuspectDetails(ResourceBundle resourceBundle) {
        this.resourceBundle = resourceBundle;
        crimeDetailsAccussedPanel = new JPanel();
        // With a null layout, a child that is not given setBounds keeps a zero size and does not
        // show.
        crimeDetailsAccussedPanel.setLayout(null);
        crimeDetailsAccussedPanel.setBounds(5, 5, 1024, 600);
        crimeDetailsAccussedPanel.setBackground(Color.white.brighter());
      
        accuseSuspecTypeLbl=new JLabel(resourceBundle.getString("Crime_Accuse_Type"));
        accuseSuspecTypeLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accuseSuspecTypeLbl.setBounds(20, 8, 150, 20);
        
        accuseSuspectKnownLbl = new JLabel(resourceBundle.getString("Crime_Accuse_Known"));
        accuseSuspectUnknownLbl = new JLabel(resourceBundle.getString("Crime_Accuse_Unknown_Seen"));
        accuseSuspectKnownLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accuseSuspectUnknownLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accuseSuspectKnownLbl.setBounds(260, 10, 60, 10);
        accuseSuspectUnknownLbl.setBounds(375, 10, 140, 10);
        
        accuseSuspectKnownBtn = new JRadioButton();
        accuseSuspectUnknownBtn = new JRadioButton();   
        accuseSuspectKnownBtn.setBounds(225, 8, 25, 20);
        accuseSuspectUnknownBtn.setBounds(340, 8, 25, 20);
        
        crimeDetailsAccussedPanel.add(accuseSuspecTypeLbl);
        crimeDetailsAccussedPanel.add(accuseSuspectUnknownBtn);
        crimeDetailsAccussedPanel.add(accuseSuspectKnownBtn);
        crimeDetailsAccussedPanel.add(accuseSuspectKnownLbl);
        crimeDetailsAccussedPanel.add(accuseSuspectUnknownLbl);

        // The radio buttons and their labels are separate components placed side by side, and only
        // the buttons join the group.
        accuseSuspectKnownUnKnown.add(accuseSuspectKnownBtn);
        accuseSuspectKnownUnKnown.add(accuseSuspectUnknownBtn);
        
        addFromExistingButton = new JButton(resourceBundle.getString("AddFromExisting"));
        addFromExistingButton.setBounds(667, 220, 100, 28);
        addFromExistingButton.setBackground(buttonBackGround);
        addFromExistingButton.setForeground(foreGround);
        addFromExistingButton.setBorder(buttonBorder);
        addFromExistingButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        
        crimeDetailsAccussedPanel.add(addFromExistingButton);

        // For each accused returned by a fresh lookup panel, a new AccusedDetailsDto is filled and
        // appended. For example, if the table has 2 rows and the lookup returns 3 accused, rows
        // numbered 3, 4 and 5 are added.
        addFromExistingButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                accusedLookUpPanel = new AccusedLookUpPanel();

                selectedCrimeAccusedList = accusedLookUpPanel.getFinalListOfSelectedAccused();

                // Copying runs only when the lookup returned at least one accused.
                if (selectedCrimeAccusedList.size() > 0 &&
                        selectedCrimeAccusedList != null &&
                        !selectedCrimeAccusedList.isEmpty()) {
                    // saveAccusedDataFromExisting both adds the table row and appends to
                    // finalAccusedList, so nothing else is needed in the loop.
                    for (int i = 0; i < selectedCrimeAccusedList.size(); i++) {
                        AccusedDto accusedSelectedDto = selectedCrimeAccusedList.get(i);

                        AccusedDetailsDto accusedDto = new AccusedDetailsDto();
                        saveAccusedDataFromExisting(accusedSelectedDto, accusedDto);

                    }
                }

            }
        });

        addNewAccusedButton = new JButton(resourceBundle.getString("Crime_Add_New"));
        addNewAccusedButton.setBounds(802, 220, 100, 28);
        addNewAccusedButton.setBackground(buttonBackGround);
        addNewAccusedButton.setForeground(foreGround);
        addNewAccusedButton.setBorder(buttonBorder);
        addNewAccusedButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeDetailsAccussedPanel.add(addNewAccusedButton);
        addNewAccusedButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                // Known opens the dialog with its second argument true, and unknown with false.
                // Both pass false and null for the edit flag and serial number, which the edit
                // path fills with true and the row's serial.
                if (accuseSuspectKnownBtn.isSelected()) {
                  CrimeDetailsAccuseSuspectDetails crimeDetailsAccusedDetails = new CrimeDetailsAccuseSuspectDetails(crimeDetailsAccusedTableModel,
                            true, getCrimeDetailsDto(), resourceBundle, false, null, firstCrimeFlag,
                            CrimeDetailsForm.this, accusedSuspectList);

                    crimeDetailsAccusedDetails.setVisible(true);
                    crimeDetailsAccusedDetails.setBounds(100, 50, 1024, 550);

                } else if (accuseSuspectUnknownBtn.isSelected()) {
                  CrimeDetailsAccuseSuspectDetails crimeDetailsAccusedDetails = new CrimeDetailsAccuseSuspectDetails(crimeDetailsAccusedTableModel,
                            false, getCrimeDetailsDto(), resourceBundle, false, null, firstCrimeFlag,
                            CrimeDetailsForm.this, accusedSuspectList);
                    crimeDetailsAccusedDetails.setVisible(true);
                    crimeDetailsAccusedDetails.setSize(new Dimension(1024, 600));
                } else {
                    // Shown when neither radio button is chosen; with a null parent, JOptionPane
                    // uses its default frame.
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("crime_Accused_Select_RadioButton_Message"));
                }
            }


        });
            
        // Only the Edit and Delete columns (3 and 4) accept editing, so their button cells can
        // take clicks while the other columns stay read-only.
        crimeDetailsAccusedTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 3 || column == 4) {
                    cellEditable = true;
                }
                
                return cellEditable;
            }
        };
       
        crimeDetailsAccusedTable = new JTable(crimeDetailsAccusedTableModel);
        crimeDetailsAccusedTable.setFocusable(true);
        crimeDetailsAccusedTable.getTableHeader().setReorderingAllowed(false);
        // The table builds its column model from these five model columns, so getColumn(0) to
        // getColumn(4) below are valid only after all five addColumn calls.
        crimeDetailsAccusedTableModel.addColumn(resourceBundle.getString("Crime_S.No."));
        crimeDetailsAccusedTableModel.addColumn(resourceBundle.getString("Crime_Accused_Details"));
        crimeDetailsAccusedTableModel.addColumn(resourceBundle.getString("Crime_Accused_Type"));
        crimeDetailsAccusedTableModel.addColumn(resourceBundle.getString("Crime_Edit"));
        crimeDetailsAccusedTableModel.addColumn(resourceBundle.getString("Crime_Delete"));
        crimeDetailsAccussedheader = crimeDetailsAccusedTable.getTableHeader();
        crimeDetailsAccussedheader.setBackground(Color.decode("#2b6ac1"));
        crimeDetailsAccussedheader.setForeground(Color.white);
        crimeDetailsAccussedheader.setPreferredSize(new Dimension(950, 22));
        // Preferred widths of 60, 600, 310, 50 and 50 total 1070, which is wider than the 950-wide
        // header and 900-wide scroll pane.
        crimeDetailsAccusedTable.getColumnModel().getColumn(0).setPreferredWidth(60);
        crimeDetailsAccusedTable.getColumnModel().getColumn(1).setPreferredWidth(600);
        crimeDetailsAccusedTable.getColumnModel().getColumn(2).setPreferredWidth(310);
        crimeDetailsAccusedTable.getColumnModel().getColumn(3).setPreferredWidth(50);
        crimeDetailsAccusedTable.getColumnModel().getColumn(4).setPreferredWidth(50);
        crimeDetailsAccussedheader.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailsAccusedTable.getColumnModel().getColumn(4).setCellRenderer(new DeleteButtonRendererUpdated());
        crimeDetailsAccusedTable.getColumnModel().getColumn(3).setCellRenderer(new EditButtonRenderer());
        // DefaultCellEditor needs a component for its constructor, so the check box fills that
        // role, but the overridden getTableCellEditorComponent shows the edit button instead.
        crimeDetailsAccusedTable.getColumnModel().getColumn(3).setCellEditor(new EditButtonEditor(new JCheckBox(), crimeDetailsAccusedTable, crimeDetailsAccusedTableModel));
        crimeDetailsAccusedTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // The visible size comes from the scroll pane bounds set below, because the viewport lays
        // out the table it wraps.
        crimeDetailsAccusedTable.setBounds(10, 10, 950, 200);
        
        JScrollPane crimeDetailsAccussedPane = new JScrollPane(crimeDetailsAccusedTable);
        crimeDetailsAccussedPanel.add(crimeDetailsAccussedPane);
        crimeDetailsAccussedPane.setBounds(5, 30, 900, 150);
       
        JButton crimeDetailsAccusedClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
        crimeDetailsAccusedClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeDetailsAccusedClearButton.setBackground(Color.decode("#cacfd2"));
        crimeDetailsAccusedClearButton.setForeground(Color.decode("#133763"));
        crimeDetailsAccusedClearButton.setBounds(650, 320, 75, 25);

        // Add From Existing stays visible for known accused and is hidden for unknown ones; before
        // either is chosen it keeps its default visible state.
        accuseSuspectKnownBtn.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                addFromExistingButton.setVisible(true);

            }
        });
        accuseSuspectUnknownBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                addFromExistingButton.setVisible(false);
            }
        });
        return crimeDetailsAccussedPanel;
    }

    /**
     * Cell editor for the Edit column: clicking its button opens the accused dialog prefilled from
     * the matching finalAccusedList entry.
     */
    public class EditButtonEditor extends DefaultCellEditor {
        public JButton button = new JButton(new ImageIcon(editIcon));
        DefaultTableModel model = new DefaultTableModel();
        private String accusedSerialno;
        

        /**
         * Once set true it stays true for this editor instance, and it is passed to each dialog as
         * its edit flag.
         */
        private boolean isEditButtonClicked = false;
        
        public EditButtonEditor(JCheckBox checkBox, JTable crimeDetailsAccusedTable, DefaultTableModel crimeDetailsAccusedTableModel) {
            super(checkBox);
            button.setOpaque(true);
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The selected row indexes both finalAccusedList and accusedSerialNo, which
                    // relies on table row i matching list entry i.
                    int i = crimeDetailsAccusedTable.getSelectedRow();
                    setSelectedRow(i);
                    AccusedDetailsDto accusedDetailsDto = finalAccusedList.get(i);
                    // Entries marked "Y", in any letter case, cannot be edited and only show a
                    // message; a null flag counts as not interim-saved.
                    if(accusedDetailsDto.getIsInterimSaved()!=null && accusedDetailsDto.getIsInterimSaved().equalsIgnoreCase("Y")){
                        JOptionPane.showMessageDialog(rootPane,resourceBundle.getString("CD_Accused_Edit_Msg"));
                    }else {
                        isEditButtonClicked = true;
                        accusedSerialno = accusedSerialNo[i];
                        CrimeDetailsAccuseSuspectDetails crimeDetailsAccuseSuspectDetails = new CrimeDetailsAccuseSuspectDetails(crimeDetailsAccusedTableModel,
                                true, getCrimeDetailsDto(), resourceBundle, isEditButtonClicked, accusedSerialno, firstCrimeFlag, CrimeDetailsForm.this, accusedSuspectList);

                        // settingvalues fills the dialog from the row's stored dto before it
                        // becomes visible.
                        crimeDetailsAccuseSuspectDetails.settingvalues(finalAccusedList.get(i));

                        crimeDetailsAccuseSuspectDetails.setVisible(true);
                    }
                        // Runs in both branches, so the table leaves edit mode after every click
                        // and the button can be pressed again.
                        fireEditingStopped();
                }
            });
        }

        // Override the method that returns the component to display in the table cell
        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            // The same button is returned for every row, whatever the cell value.
            return button;
        }

        // Override the method that returns the value to store in the table model
        @Override
        public Object getCellEditorValue() {
            // The button itself is the value the table stores back into the cell when editing
            // stops.
            return button;
        }

        @Override
        public boolean stopCellEditing() {
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            // An exception from a listener during the stop notification is logged and not
            // rethrown, so it does not escape the button's click handler.
            try {
                super.fireEditingStopped();
            } catch (Exception ex) {
                logger.log(3, ex);
            }
        }


    }
    
    public final String getSelecFirNcr() {
        return selecFirNcr;
    }

    /**
     * Copies the selected accused's personal, other-information, physical and address data into a
     * new AccusedDetailsDto, then adds a table row and appends the dto to finalAccusedList. The
     * nested getters are called on the new dto before anything is set, so it must be created with
     * its personal-info and core-info parts already present.
     */
    private void saveAccusedDataFromExisting(AccusedDto accusedSelectedDto, AccusedDetailsDto accusedDto) {
        logger.log(6, "Inside saveAccusedDataFromExisting()");
        accusedDto.setUid(accusedSelectedDto.getUid());
        accusedDto.getPersonalInfoDto().setFirstName(accusedSelectedDto.getPersonalInfoDto().getFirstName());
        accusedDto.getPersonalInfoDto().setMiddleName(accusedSelectedDto.getPersonalInfoDto().getMiddleName());
        accusedDto.getPersonalInfoDto().setLastName(accusedSelectedDto.getPersonalInfoDto().getLastName());
        accusedDto.getPersonalInfoDto().setAlias(accusedSelectedDto.getPersonalInfoDto().getAlias());
        accusedDto.getPersonalInfoDto().setGender(accusedSelectedDto.getPersonalInfoDto().getGender());
        accusedDto.getPersonalInfoDto().setMaritalStatus(accusedSelectedDto.getPersonalInfoDto().getMaritalStatus());
        accusedDto.getPersonalInfoDto().setDateOfBirth(accusedSelectedDto.getPersonalInfoDto().getDateOfBirth());
        accusedDto.getPersonalInfoDto().setYearOfBirth(accusedSelectedDto.getPersonalInfoDto().getYearOfBirth());
        accusedDto.getPersonalInfoDto().setAge(accusedSelectedDto.getPersonalInfoDto().getAge());
        accusedDto.getPersonalInfoDto().setAgeInMonths(accusedSelectedDto.getPersonalInfoDto().getAgeInMonths());
        accusedDto.getPersonalInfoDto().setAgeFrom(accusedSelectedDto.getPersonalInfoDto().getAgeFrom());
        accusedDto.getPersonalInfoDto().setAgeTo(accusedSelectedDto.getPersonalInfoDto().getAgeTo());
        // The relation type is read from the source's getRelationTypeEng value.
        accusedDto.getPersonalInfoDto().setRelationType(accusedSelectedDto.getPersonalInfoDto().getRelationTypeEng());
        accusedDto.getPersonalInfoDto().setCategory(accusedSelectedDto.getPersonalInfoDto().getCategory());
        accusedDto.getPersonalInfoDto().setRelativeName(accusedSelectedDto.getPersonalInfoDto().getRelativeName());
        accusedDto.setOfficerId(accusedSelectedDto.getOfficerId());
        accusedDto.getPersonalInfoDto().setMobileNumerOne(accusedSelectedDto.getPersonalInfoDto().getMobileNumerOne());
        accusedDto.getPersonalInfoDto().setMobileNumerTwo(accusedSelectedDto.getPersonalInfoDto().getMobileNumerTwo());
        accusedDto.getPersonalInfoDto().setLandlineNumber(accusedSelectedDto.getPersonalInfoDto().getLandlineNumber());
        accusedDto.getPersonalInfoDto().setMedicalExaminationRequired(accusedSelectedDto.getPersonalInfoDto().getMedicalExaminationRequired());
        accusedDto.getPersonalInfoDto().setAccusedIsJuvenile(accusedSelectedDto.getPersonalInfoDto().isAccusedIsJuvenile());
        accusedDto.getPersonalInfoDto().setAgeProofDocCode(accusedSelectedDto.getPersonalInfoDto().getAgeProofDocCode());
        accusedDto.getPersonalInfoDto().setFileUploadDto(accusedSelectedDto.getPersonalInfoDto().getFileUploadDto());
        accusedDto.getPersonalInfoDto().setMobileNumberTableModelDtoList(accusedSelectedDto.getPersonalInfoDto().getMobileNumberTableModelDtoList());
        accusedDto.getPersonalInfoDto().setEmailId(accusedSelectedDto.getPersonalInfoDto().getEmailId());
        accusedDto.getPersonalInfoDto().setFullName(accusedSelectedDto.getPersonalInfoDto().getFullName());
        accusedDto.getCoreInfoDtoList().getOtherInfoDto().setReligion(accusedSelectedDto.getOtherInfoDto().getReligion());
        accusedDto.getCoreInfoDtoList().getOtherInfoDto().setCategory(accusedSelectedDto.getOtherInfoDto().getCategory());
        accusedDto.getCoreInfoDtoList().getOtherInfoDto().setEducation(accusedSelectedDto.getOtherInfoDto().getEducation());
        accusedDto.getCoreInfoDtoList().getOtherInfoDto().setIncomeGroup(accusedSelectedDto.getOtherInfoDto().getIncomeGroup());
        accusedDto.getCoreInfoDtoList().getOtherInfoDto().setOccupation(accusedSelectedDto.getOtherInfoDto().getOccupation());
        accusedDto.getCoreInfoDtoList().getOtherInfoDto().setLangDialectName(accusedSelectedDto.getOtherInfoDto().getLangDialectName());
        accusedDto.getCoreInfoDtoList().getOtherInfoDto().setAccent(accusedSelectedDto.getOtherInfoDto().getAccent());
        accusedDto.getOtherInfoDto().setTableModelDtoList(accusedSelectedDto.getOtherInfoDto().getTableModelDtoList());
        accusedDto.getCoreInfoDtoList().getOtherInfoDto().setNationality(accusedSelectedDto.getOtherInfoDto().getNationality());
        accusedDto.setAccusedPhysicalInfomation(accusedSelectedDto.getAccusedPhysicalInfomation());
        accusedDto.setAddressInformationDto(accusedSelectedDto.getAddressInformationDto());
        // Every accused added from an existing record is labelled with the localized "known" text,
        // which then fills the type column.
        accusedDto.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Known"));
        // The serial number is the row count before the row is added, plus one, so numbering
        // starts at 1; with 2 rows, the new row gets 3. The Edit and Delete cells are left empty
        // for their renderers to draw.
        crimeDetailsAccusedTableModel.addRow(new Object[]{crimeDetailsAccusedTableModel.getRowCount() + 1, accusedDto.getPersonalInfoDto().getFullName(),
                accusedDto.getAccusedKnown()});
        // The entry is appended right after its row is added, which keeps list index and row index
        // equal for the edit editor.
        finalAccusedList.add(accusedDto);
    }
    
}
