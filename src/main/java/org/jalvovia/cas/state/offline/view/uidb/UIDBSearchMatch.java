/*
 * Shows the candidate records returned by UnidentifiedDeadBodyBO for a registered unidentified
 * dead body and lets the user record one of them as a match. The constructor captures identifiers
 * from the registered record and the logged-in user, loads the locale's resource bundle and
 * fetches the candidate list, then uidbPanel lays out a table with one row per candidate, in list
 * order. Clicking a registration number opens witnessInfoPopup, a modal detail dialog with an
 * attachments table whose link editors fetch the chosen file. The Match Found button saves the
 * selected candidate against the captured identifiers. Row indexes of both tables are used
 * directly as indexes into unidentifiedDeadBOdySearchMatchList and uidbFileList, so rows must stay
 * in list order.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ImageRendererForJTable;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.RadioButtonRenderer;
import org.jalvovia.cas.state.offline.view.utils.RadioButtonEditor;

/**
 * Internal frame that owns both the match table and the detail dialog; the nested editors and
 * listeners read its fields directly, so the order in which the constructor, uidbPanel and
 * witnessInfoPopup fill those fields matters.
 */
public class UIDBSearchMatch extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Backs the match table; rows are appended in the order of
     * unidentifiedDeadBOdySearchMatchList, so row i describes list element i.
     */
    private DefaultTableModel uidbMatchSearchTableModel;
    private JTable uidbMatchSearchTable;
    ResourceBundle resourceBundle;
    /**
     * Static, so it is shared by every instance and overwritten by each constructor; uidbPanel and
     * ButtonEditor add components to whatever pane it holds at that moment.
     */
    static Container con = null;
    JLabel uidbRegistrationTitleLabel;
    JLabel possibleMatchesFound;
    private JPanel headingPanel;
    private JPanel uidbPanel;
    /**
     * Starts as the record passed to the constructor and is replaced by the chosen candidate once
     * Match Found finds a selected row.
     */
    UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
    UnidentifiedDeadBodyBO unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();
    /**
     * Candidates returned by the business object; list position equals table row index, which both
     * ButtonEditor and the Match Found listener rely on.
     */
    List<UnidentifiedDeadBodyBaseDto> unidentifiedDeadBOdySearchMatchList;
    public JDialog uidbDialog;
    JButton closeButton;
    JButton matchFoundButton;
    JButton matchCloseButton;
    /**
     * Label and value slots indexed like uidbSearchMatchDetails; every witnessInfoPopup call
     * rebuilds both arrays, and slots that popup does not fill stay null.
     */
    private JLabel[] uidbSearchLabel;
    private JLabel[] uidbSearchField;
    JLabel generalInformationDetailLabel;
    JLabel personalDetailLabel;
    JLabel physicalDescriptionLabel;
    JTable uidbFileTable;
    DefaultTableModel uidbFileTableModel;
    JScrollPane uidbFileScrollPane;
    /**
     * Attachment list of the record shown in the most recent popup; ButtonEditor1, ButtonEditor2
     * and ButtonEditor3 index it by the editing row of uidbFileTable.
     */
    List<FileUploadDto> uidbFileList;
    /**
     * Captured once from the registered record, so Match Found still saves against it after
     * unidentifiedDeadBodyBaseDto has been replaced by the chosen candidate.
     */
    String regNum;
    String Pcode;
    /**
     * Logged-in user's location ids, taken in the constructor and passed unchanged to
     * saveMatchFoundDetailData.
     */
    int stateId, districtId, psId;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private GenericRegistrationBo genericBo = new GenericRegistrationBo();
    /**
     * Resource bundle keys for the detail dialog; each index is also the slot used in
     * uidbSearchLabel and uidbSearchField. witnessInfoPopup reads keys 1 to 30, skipping 9 and 10,
     * and its loop ranges and positions are written against these exact indexes, so inserting or
     * reordering entries shifts every later field.
     */
    private String uidbSearchMatchDetails[] = new String[]{"", //0
        "FIR_RegistrationNo", //1
        "SearchQuery_Registration_Date", //2
        "FIR_PersonType", //3
        "FIR_State", //4
        "Missing_per_District", //5
        "Missing_per_Police_Station", //6
        "FIR_UID", //7
        "Name", //8
        "FIR_DateOfBirth", //9
        "FIR_Victim_Age", //10
        "Missing_Per_GENDER", //11
        "FIR_ALIAS", //12
        "FIR_Relation_Type", //13
        "FIR_RELATIVENAME", //14
        "Missing_Per_BodyBuildType", //15
        "Missing_Per_BodyComplexionType", //16
        "Missing_Per_FaceType", //17
        "Missing_Per_EyesColor", //18
        "Missing_Per_HairColor", //19
        "FIR_BurnMarks", //20
        "FIR_Leucoderma(WhitePatches)", //21
        "FIR_PlaceOFMole", //22
        "FIR_Moustache", //23
        "Missing_Per_BeardType", //24
        "FIR_Dress_Upper", //25
        "FIR_Habits", //26
        "Missing_Per_DressLower", //27
        "Missing_Per_Speech", //28
        "FIR_Place_of_Tattoo", //29
        "Missing_Per_Description", //30
        "Missing_Registration", //31
        "FIR_PERSONAL_DETAILS", //32
        "FIR_Physical_Description" //33
    };
    private SearchAgePanel searchAgePanel;

    /**
     * Precondition: the DTO must carry a logged-in user and deceased person info with core and
     * personal info, because each link of those chains is dereferenced here. The bundle must load
     * before the match query, which receives it, and before uidbPanel, which takes every label
     * from it; the list must be fetched before uidbPanel because the rows are built from it.
     */
    public UIDBSearchMatch(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;
        regNum = unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum();
        stateId = unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserStateId();
        districtId = unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId();
        psId = unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId();
        Pcode = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getPersonCode();
        setBackground(Color.white);
        setResizable(false);
        setBounds(0, 116, 1050, 549);
        // Assigned before uidbPanel runs, because that method and ButtonEditor add components to
        // this pane.
        con = getContentPane();
        setLayout(null);
        con.setVisible(true);
        setLayout(null);
        // The bundle base name ends with the locale's string form, so a locale of en gives
        // properties.FIRProperties_en, and the same locale is passed to getBundle.
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        unidentifiedDeadBOdySearchMatchList = new ArrayList<UnidentifiedDeadBodyBaseDto>();
        // Receives the same bundle and registration number; uidbPanel adds rows from the returned
        // list only when it is non-empty.
        unidentifiedDeadBOdySearchMatchList = unidentifiedDeadBodyBO.getMissingPersonSearchMatchForUIFP(unidentifiedDeadBodyBaseDto, resourceBundle, regNum);
        uidbPanel();
    }

    /**
     * Link editor for the attachment table when the shown record is an unidentified dead body
     * registration; a click asks GenericRegistrationBo for the file whose serial number belongs to
     * the editing row.
     */
    class ButtonEditor1 extends DefaultCellEditor {

        protected JTableLinkButton actFirValue = new JTableLinkButton();
        private String label;
        private boolean isPushed;

        /**
         * The check box only satisfies DefaultCellEditor's constructor; the component actually
         * handed to the table is actFirValue.
         */
        public ButtonEditor1(JCheckBox checkBox) {
            super(checkBox);
            actFirValue.setOpaque(true);
            actFirValue.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == actFirValue) {
                        try {
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // getEditingRow is valid here because the click arrives while the cell
                            // is being edited; that row maps straight to uidbFileList, which is
                            // why the popup adds file rows in list order.
                            String fileSerialNum = uidbFileList.get(uidbFileTable.getEditingRow()).getFileSerialNumber();
                            uploadedFile.setFileSerialNumber(fileSerialNum);
                            // These three values name the serial column, table and content column
                            // handed to getUploadedFile; ButtonEditor2 and ButtonEditor3 differ
                            // from this class only in the serial column and table name.
                            uploadedFile.setFileSerialColumn("file_upload_srno");
                            uploadedFile.setTableName("t_deadbody_files");
                            uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
                            genericBo.getUploadedFile(uploadedFile);


                        } catch (Exception ex) {
                            // Any failure, such as an index outside uidbFileList, is logged and
                            // the click has no further effect.
                            logger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }
            });
        }

        /**
         * Foreground and background follow the row's selection state; a null cell shows as empty
         * text, and isPushed records that an edit has begun.
         */
        @Override
        public Component getTableCellEditorComponent(JTable searchLPTable,
                Object value, boolean isSelected, int row, int column) {
            if (isSelected) {
                actFirValue.setForeground(searchLPTable.getSelectionForeground());
                actFirValue.setBackground(searchLPTable.getSelectionBackground());
            } else {
                actFirValue.setForeground(searchLPTable.getForeground());
                actFirValue.setBackground(searchLPTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            actFirValue.setText(label);
            isPushed = true;
            return actFirValue;
        }

        /**
         * Returns the shown text, so when editing stops JTable writes the same string back into
         * the model cell, or an empty string where the cell held null. The message dialog appears
         * only if isPushed is still set when this is read.
         */
        @Override
        public Object getCellEditorValue() {
            if (isPushed) {
                JOptionPane.showMessageDialog(actFirValue, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        /**
         * Clears isPushed before delegating, because the superclass call ends in JTable reading
         * getCellEditorValue; after a normal stop that read therefore finds the flag false.
         */
        @Override
        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

    /**
     * Variant of ButtonEditor1 used for unidentified found person registrations, passing its own
     * serial column and file table to getUploadedFile.
     */
    class ButtonEditor2 extends DefaultCellEditor {

        protected JTableLinkButton actFirValue = new JTableLinkButton();
        private String label;
        private boolean isPushed;

        public ButtonEditor2(JCheckBox checkBox) {
            super(checkBox);
            actFirValue.setOpaque(true);
            actFirValue.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == actFirValue) {
                        try {
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // Relies on the same row-to-list mapping as ButtonEditor1, with
                            // uidbFileList loaded by unidentifiedFoundPhyDescFile in the same
                            // popup.
                            String fileSerialNum = uidbFileList.get(uidbFileTable.getEditingRow()).getFileSerialNumber();
                            uploadedFile.setFileSerialNumber(fileSerialNum);
                            uploadedFile.setFileSerialColumn("FILE_UPLOAD_SRNO");
                            uploadedFile.setTableName("t_unidentified_person_files");
                            uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
                            genericBo.getUploadedFile(uploadedFile);


                        } catch (Exception ex) {
                            logger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }
            });
        }

        /**
         * Same selection-dependent coloring and null-to-empty handling as ButtonEditor1.
         */
        @Override
        public Component getTableCellEditorComponent(JTable searchLPTable,
                Object value, boolean isSelected, int row, int column) {
            if (isSelected) {
                actFirValue.setForeground(searchLPTable.getSelectionForeground());
                actFirValue.setBackground(searchLPTable.getSelectionBackground());
            } else {
                actFirValue.setForeground(searchLPTable.getForeground());
                actFirValue.setBackground(searchLPTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            actFirValue.setText(label);
            isPushed = true;
            return actFirValue;
        }

        @Override
        public Object getCellEditorValue() {
            if (isPushed) {
                JOptionPane.showMessageDialog(actFirValue, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        /**
         * As in ButtonEditor1, the flag is cleared before JTable reads the editor value.
         */
        @Override
        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

    /**
     * Variant used for missing person registrations; only the serial column and table name differ
     * from the other two file editors.
     */
    class ButtonEditor3 extends DefaultCellEditor {

        protected JTableLinkButton actFirValue = new JTableLinkButton();
        private String label;
        private boolean isPushed;

        public ButtonEditor3(JCheckBox checkBox) {
            super(checkBox);
            actFirValue.setOpaque(true);
            actFirValue.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == actFirValue) {
                        try {
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // uidbFileList must have been loaded by mpPhyDescFile in the same
                            // popup for the editing row to point at the right file.
                            String fileSerialNum = uidbFileList.get(uidbFileTable.getEditingRow()).getFileSerialNumber();
                            uploadedFile.setFileSerialNumber(fileSerialNum);
                            uploadedFile.setFileSerialColumn("MPERSON_FILE_SRNO");
                            uploadedFile.setTableName("t_missing_person_file_uploads");
                            uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
                            genericBo.getUploadedFile(uploadedFile);


                        } catch (Exception ex) {
                            logger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable searchLPTable,
                Object value, boolean isSelected, int row, int column) {
            if (isSelected) {
                actFirValue.setForeground(searchLPTable.getSelectionForeground());
                actFirValue.setBackground(searchLPTable.getSelectionBackground());
            } else {
                actFirValue.setForeground(searchLPTable.getForeground());
                actFirValue.setBackground(searchLPTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            actFirValue.setText(label);
            isPushed = true;
            return actFirValue;
        }

        @Override
        public Object getCellEditorValue() {
            if (isPushed) {
                JOptionPane.showMessageDialog(actFirValue, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

    /**
     * Builds the whole frame content once, in a fixed order: heading, buttons, table model and
     * columns, renderers and editors, rows, then the Match Found listener. Columns must exist
     * before getColumn or getColumnModel().getColumn is called, and rows must exist before their
     * radio buttons are grouped.
     */
    public void uidbPanel() {
        headingPanel = new JPanel();
        headingPanel.setLayout(null);
        headingPanel.setBounds(20, 0, 1020, 650);
        headingPanel.setBackground(Color.white);
        con.add(headingPanel);
        uidbPanel = new JPanel();
        uidbPanel.setLayout(null);
        uidbPanel.setPreferredSize(new Dimension(1000, 800));
        uidbPanel.setBackground(Color.white);
        headingPanel.add(uidbPanel);
        // Unlike the table rows, which use each record's own registration year, the title puts
        // JalvoviaFormatUtils.YEAR after the last four digits of the registration number.
        uidbRegistrationTitleLabel = new JLabel(resourceBundle.getString("Unidentified_Dead_body_Unnatural_Death_Registration_No") + " " + JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundle.getString("registered_successfully"));
        uidbRegistrationTitleLabel.setBounds(150, 4, 650, 30);
        uidbRegistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
        headingPanel.add(uidbRegistrationTitleLabel);
        JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(
                new javax.swing.border.EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1000, 3);
        headingPanel.add(headerSeperator);
        possibleMatchesFound = new JLabel(resourceBundle.getString("Possible_Matches_Found"));
        possibleMatchesFound.setBounds(20, 40, 550, 30);
        possibleMatchesFound.setForeground(Color.decode("#2a5eba"));
        headingPanel.add(possibleMatchesFound);
        matchFoundButton = new JButton(resourceBundle.getString("Match_Found"));
        matchFoundButton.setBackground(buttonBackGround);
        matchFoundButton.setForeground(foreGround);
        matchFoundButton.setBorder(buttonBorder);
        matchFoundButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        matchFoundButton.setBounds(850, 420, 70, 25);
        headingPanel.add(matchFoundButton);
        matchCloseButton = new JButton(resourceBundle.getString("FIR_Close"));
        matchCloseButton.setBackground(buttonBackGround);
        matchCloseButton.setForeground(foreGround);
        matchCloseButton.setBorder(buttonBorder);
        matchCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        matchCloseButton.setBounds(760, 420, 70, 25);
        headingPanel.add(matchCloseButton);
        // Calls close with true, so the frame is disposed and CCTNSAPP is asked to clear its
        // current frame.
        matchCloseButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                int close = 0;
                if (close == 0) {
                    close(true);
                }
            }
        });
        // Only column 1, holding the radio buttons, and column 3, holding the registration number
        // link, can start an editor; every other cell is read-only.
        uidbMatchSearchTableModel = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 1 || column == 3) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        uidbMatchSearchTable = new JTable(uidbMatchSearchTableModel) {

            // Forces a full repaint after each model event, on top of JTable's own handling of
            // that event.
            @Override
            public void tableChanged(TableModelEvent e) {
                super.tableChanged(e);
                repaint();
            }
        };
        // Column reordering is off, keeping view positions equal to model positions, which the
        // index-based widths, renderers and editors below assume.
        uidbMatchSearchTable.getTableHeader().setReorderingAllowed(false);
        // Nine columns; their order fixes where each value must sit in the Object[] rows added
        // further down.
        uidbMatchSearchTableModel.addColumn(resourceBundle.getString("Missing_per_Missing_Per_S.NO."));
        uidbMatchSearchTableModel.addColumn(resourceBundle.getString("FIR_Select"));
        uidbMatchSearchTableModel.addColumn(resourceBundle.getString("Photograph"));
        uidbMatchSearchTableModel.addColumn(resourceBundle.getString("FIR_RegistrationNo"));
        uidbMatchSearchTableModel.addColumn(resourceBundle.getString("FIR_RegistrationType"));
        uidbMatchSearchTableModel.addColumn(resourceBundle.getString("Missing_Per_PersonType"));
        uidbMatchSearchTableModel.addColumn(resourceBundle.getString("Name"));
        uidbMatchSearchTableModel.addColumn(resourceBundle.getString("FIR_PoliceStation"));
        uidbMatchSearchTableModel.addColumn(resourceBundle.getString("Missing_Per_District"));
        // Column 1 holds JRadioButton objects, drawn and edited through these radio-specific
        // classes.
        uidbMatchSearchTable.getColumnModel().getColumn(1).setCellRenderer(new RadioButtonRenderer());
        uidbMatchSearchTable.getColumnModel().getColumn(1).setCellEditor(new RadioButtonEditor(new JCheckBox()));
        uidbMatchSearchTable.getTableHeader().setTable(uidbMatchSearchTable);
        uidbMatchSearchTable.getTableHeader().setPreferredSize(new Dimension(940, 20));
        uidbMatchSearchTable.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        uidbMatchSearchTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
        uidbMatchSearchTable.getTableHeader().setForeground(Color.white);
        uidbMatchSearchTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // Widths are tuned per operating system; on a system whose name contains neither windows
        // nor linux the default widths and the table font set just above remain.
        final String os = System.getProperty("os.name").toLowerCase();
        if (os.indexOf("windows") != -1) {
            uidbMatchSearchTable.getColumnModel().getColumn(0).setPreferredWidth(40);
            uidbMatchSearchTable.getColumnModel().getColumn(1).setPreferredWidth(40);
            uidbMatchSearchTable.getColumnModel().getColumn(2).setPreferredWidth(75);
            uidbMatchSearchTable.getColumnModel().getColumn(3).setPreferredWidth(100);
            uidbMatchSearchTable.getColumnModel().getColumn(4).setPreferredWidth(140);
            uidbMatchSearchTable.getColumnModel().getColumn(5).setPreferredWidth(120);
            uidbMatchSearchTable.getColumnModel().getColumn(6).setPreferredWidth(120);
            uidbMatchSearchTable.getColumnModel().getColumn(7).setPreferredWidth(110);
            uidbMatchSearchTable.getColumnModel().getColumn(8).setPreferredWidth(110);
            // On both listed systems the label font replaces the table font set before the branch.
            uidbMatchSearchTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        } else if (os.indexOf("linux") != -1) {
            uidbMatchSearchTable.getColumnModel().getColumn(0).setPreferredWidth(10);
            uidbMatchSearchTable.getColumnModel().getColumn(1).setPreferredWidth(5);
            uidbMatchSearchTable.getColumnModel().getColumn(2).setPreferredWidth(75);
            uidbMatchSearchTable.getColumnModel().getColumn(3).setPreferredWidth(80);
            uidbMatchSearchTable.getColumnModel().getColumn(4).setPreferredWidth(140);
            uidbMatchSearchTable.getColumnModel().getColumn(5).setPreferredWidth(140);
            uidbMatchSearchTable.getColumnModel().getColumn(6).setPreferredWidth(150);
            uidbMatchSearchTable.getColumnModel().getColumn(7).setPreferredWidth(130);
            uidbMatchSearchTable.getColumnModel().getColumn(8).setPreferredWidth(110);
            uidbMatchSearchTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        }
        // Horizontal scrolling is disabled, so the table's auto-resize fits all nine columns into
        // the 930-pixel wide viewport.
        JScrollPane scrollFirst = new JScrollPane(uidbMatchSearchTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollFirst.setBounds(20, 70, 930, 320);
        headingPanel.add(scrollFirst);
        // getColumn finds the column by its identifier, which is the header text added above, so
        // this key must match the one used in addColumn.
        uidbMatchSearchTable.getColumn(resourceBundle.getString("FIR_RegistrationNo")).setCellRenderer(new ButtonRenderer());
        uidbMatchSearchTable.getColumn(resourceBundle.getString("FIR_RegistrationNo")).setCellEditor(
                new ButtonEditor(new JCheckBox(), unidentifiedDeadBodyBaseDto));
        // Column 2 receives the value of getFronViewOfDeceasedPerson, drawn by
        // ImageRendererForJTable.
        uidbMatchSearchTable.getColumnModel().getColumn(2).setCellRenderer(
                new ImageRendererForJTable());
        if (unidentifiedDeadBOdySearchMatchList.size() > 0) {
            Iterator itr = unidentifiedDeadBOdySearchMatchList.iterator();
            while (itr.hasNext()) {
                // The loop variable hides the field of the same name, so the field still holds the
                // registered record while rows are added.
                UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = (UnidentifiedDeadBodyBaseDto) itr.next();
                unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getInquestNo();
                // The serial number is the row count before insertion plus one, so rows are
                // numbered 1, 2, 3 in list order; the registration cell joins the last four
                // digits, a slash and the record's registration year.
                uidbMatchSearchTableModel.addRow(new Object[]{uidbMatchSearchTableModel.getRowCount() + 1,
                            new JRadioButton(), unidentifiedDeadBodyBaseDto.getFronViewOfDeceasedPerson(), JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + "/"
                            + unidentifiedDeadBodyBaseDto.getRegistrationYear(), unidentifiedDeadBodyBaseDto.getRegistrationType(), unidentifiedDeadBodyBaseDto.getPersonType(), unidentifiedDeadBodyBaseDto.getNameKnUn(),
                            unidentifiedDeadBodyBaseDto.getPoliceStation(), unidentifiedDeadBodyBaseDto.getDistrict()});
            }
            // Putting every row's radio button in one ButtonGroup lets at most one candidate be
            // selected at a time.
            ButtonGroup group1 = new ButtonGroup();
            for (int i = 0; i < uidbMatchSearchTable.getRowCount(); i++) {
                group1.add((javax.swing.JRadioButton) uidbMatchSearchTableModel.getValueAt(i, 1));
            }
        }
        // A candidate counts as chosen only when the highlighted table row is the row whose radio
        // button is selected. With no highlighted row, getSelectedRow returns -1, no index
        // matches, flag stays false and the user is asked to pick a radio button.
        matchFoundButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                try {
                    int selectedIndex = uidbMatchSearchTable.getSelectedRow();
                    boolean flag = false;
                    for (int i = 0; i < uidbMatchSearchTable.getRowCount(); i++) {
                        JRadioButton tbn = (JRadioButton) uidbMatchSearchTableModel.getValueAt(i, 1);
                        if (i == selectedIndex) {
                            flag = tbn.isSelected();
                        }
                    }
                    if (flag) {
                        // Replaces the field with the chosen candidate; the save still uses
                        // regNum, the user's ids and Pcode captured in the constructor from the
                        // registered record.
                        unidentifiedDeadBodyBaseDto = unidentifiedDeadBOdySearchMatchList.get(selectedIndex);
                        if (unidentifiedDeadBodyBO.saveMatchFoundDetailData(unidentifiedDeadBodyBaseDto, regNum, stateId, districtId, psId, Pcode, resourceBundle)) {
                            // The success message shows the chosen candidate's last four
                            // registration digits followed by JalvoviaFormatUtils.YEAR.
                            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("MatchFoundMSG") + " " + JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundle.getString("MatchFoundMSG2"), resourceBundle.getString("Match_Found"), JOptionPane.INFORMATION_MESSAGE);
                            unidentifiedDeadBodyBaseDto.resetuidbBaseObj(unidentifiedDeadBodyBaseDto);
                        } else {
                            // On a false result the user sees a retry message and CCTNSAPP is
                            // asked to show the missing person registration screen.
                            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("please_retry"),
                                    resourceBundle.getString("Match_Found"), JOptionPane.ERROR_MESSAGE);
                            CCTNSAPP.getInstance().showMissingPersonNewRegistration();
                        }
                    } else {
                        JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Please_Select_Any_RadioButton"));
                    }
                } catch (SQLException ex) {
                    // SQL and other failures are only logged through java.util.logging; no message
                    // reaches the user.
                    Logger.getLogger(UIDBSearchMatch.class.getName()).log(Level.SEVERE, null, ex);
                } catch (Exception ex) {
                    Logger.getLogger(UIDBSearchMatch.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

    }

    /**
     * Draws cell text as a link button; one instance is returned for every cell, with its text and
     * colors set on each call. It serves the registration column here and the file-name column of
     * the popup table.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            // Selected rows take the table's selection colors; unselected rows only reset the
            // foreground.
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            // A null cell value is drawn as empty text.
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Editor for the registration number column; a click opens the detail popup for the candidate
     * on the editing row.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton firNoButton;
        private boolean isPushed;
        private String label;
        String titleFir = "";

        public ButtonEditor(JCheckBox checkBox, final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
            super(checkBox);
            firNoButton = new JTableLinkButton(resourceBundle.getString("FIR_Search"));
            con.add(firNoButton);
            firNoButton.setOpaque(true);
            firNoButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == firNoButton) {
                        try {
                            // The editing row indexes unidentifiedDeadBOdySearchMatchList
                            // directly, which works because rows were appended in list order.
                            int selectedIndex = uidbMatchSearchTable.getEditingRow();
                            UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = unidentifiedDeadBOdySearchMatchList.get(selectedIndex);
                            // witnessInfoPopup builds a new dialog on each click; since it is
                            // modal, setVisible(true) blocks here until the user closes it.
                            witnessInfoPopup(unidentifiedDeadBodyBaseDto);
                            uidbDialog.setVisible(true);
                        } catch (Exception ex) {
                            logger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }
            });
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();

        }

        /**
         * Returns the shown text, so the model cell keeps its value; the message appears only
         * while isPushed is still set.
         */
        @Override
        public Object getCellEditorValue() {
            if (isPushed) {
                JOptionPane.showMessageDialog(firNoButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        /**
         * Colors follow selection; the link text becomes the cell value, or empty text for null.
         */
        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
                boolean isSelected, int row, int column) {
            if (isSelected) {
                firNoButton.setForeground(searchFirTable.getSelectionForeground());
                firNoButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                firNoButton.setForeground(searchFirTable.getForeground());
                firNoButton.setBackground(searchFirTable.getBackground());
            }

            label = (value == null) ? "" : value.toString();
            firNoButton.setText(label);
            isPushed = true;
            return firNoButton;
        }

        /**
         * Clears isPushed before the superclass call leads JTable to read the editor value.
         */
        @Override
        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }
    }
    /**
     * Disposes the frame and returns true; with a true argument CCTNSAPP is also asked to clear
     * its current frame, which the match close button requests.
     */
    @Override
    public boolean close(boolean flage) {
        boolean flag = false;
        int vv = 0;
        if (vv == 0) {
            dispose();
            if (flage) {
                CCTNSAPP.getInstance().clearFrame();
            }
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * Fills a new modal dialog with one record's details and attachments. It reassigns shared
     * fields, including uidbDialog, uidbFileTable, uidbFileTableModel, uidbFileList and the label
     * arrays, so the file editors and the dialog close button act on the most recently built
     * popup. Sections sit at fixed pixel positions, 23 pixels per row.
     */
    private void witnessInfoPopup(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        uidbDialog = new JDialog(CCTNSAPP.getInstance());
        uidbDialog.pack();
        uidbDialog.setModal(true);
        // setSize runs after pack, so the final size is 835 by 600.
        uidbDialog.setSize(835, 600);
        uidbDialog.setLocation(100, 80);
        uidbDialog.setBackground(Color.white.brighter());
        uidbDialog.setResizable(false);
        uidbDialog.setTitle(resourceBundle.getString("Unidentified_dead_body_details"));
        JPanel missingPersonPopUpPanel = new JPanel();
        missingPersonPopUpPanel.setLayout(null);
        missingPersonPopUpPanel.setBackground(Color.white);
        missingPersonPopUpPanel.setBounds(1, 1, 825, 600);
        uidbDialog.add(missingPersonPopUpPanel);
        JScrollPane js5 = new JScrollPane(missingPersonPopUpPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        js5.setBounds(0, 0, 900, 450);
        uidbDialog.add(js5);
        generalInformationDetailLabel = new JLabel();
        generalInformationDetailLabel.setText(resourceBundle.getString("FIR_General_Information"));
        generalInformationDetailLabel.setBounds(10, 6, 150, 20);
        generalInformationDetailLabel.setForeground(Color.decode("#2a5ec6"));
        missingPersonPopUpPanel.add(generalInformationDetailLabel);
        personalDetailLabel = new JLabel();
        personalDetailLabel.setText(resourceBundle.getString("FIR_PERSONALINFORMATION"));
        personalDetailLabel.setBounds(10, 92, 150, 20);
        personalDetailLabel.setForeground(Color.decode("#2a5ec6"));
        missingPersonPopUpPanel.add(personalDetailLabel);
        physicalDescriptionLabel = new JLabel();
        physicalDescriptionLabel.setText(resourceBundle.getString("FIR_Physical_Description"));
        physicalDescriptionLabel.setBounds(10, 235, 150, 20);
        physicalDescriptionLabel.setForeground(Color.decode("#2a5ec6"));
        missingPersonPopUpPanel.add(physicalDescriptionLabel);
        // Only the file-name column can start an editor, and that is where the link editor chosen
        // below is installed.
        uidbFileTableModel = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        uidbFileTableModel.addColumn(resourceBundle.getString("FIR_S.NO."));
        uidbFileTableModel.addColumn(resourceBundle.getString("FIR_FileName"));
        uidbFileTableModel.addColumn(resourceBundle.getString("Complaint_Description"));
        uidbFileTable = new JTable(uidbFileTableModel);
        // Auto-resize is off so the preferred widths of 46, 300 and 400 are kept, and the scroll
        // pane scrolls horizontally when they exceed its 750-pixel width.
        uidbFileTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        uidbFileTable.getColumnModel().getColumn(0).setPreferredWidth(46);
        uidbFileTable.getColumnModel().getColumn(1).setPreferredWidth(300);
        uidbFileTable.getColumnModel().getColumn(2).setPreferredWidth(400);
        uidbFileTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        JTableHeader anHeader = null;
        anHeader = uidbFileTable.getTableHeader();
        uidbFileTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(800, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        uidbFileScrollPane = new JScrollPane(uidbFileTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        missingPersonPopUpPanel.add(uidbFileScrollPane);
        uidbFileScrollPane.setBounds(50, 460, 750, 100);
        // The record's registration type, compared case-insensitively with three bundle strings,
        // decides which business-object call loads the attachment list and which of ButtonEditor1,
        // ButtonEditor2 or ButtonEditor3 fetches a clicked file.
        if(unidentifiedDeadBodyBaseDto.getRegistrationType().equalsIgnoreCase(resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"))){
            uidbFileList = unidentifiedDeadBodyBO.uidbPhyDescFile(unidentifiedDeadBodyBaseDto);
            uidbFileTable.getColumn(resourceBundle.getString("FIR_FileName")).setCellRenderer(new ButtonRenderer());
            uidbFileTable.getColumn(resourceBundle.getString("FIR_FileName")).setCellEditor(
                    new ButtonEditor1(new JCheckBox()));
        }
        if(unidentifiedDeadBodyBaseDto.getRegistrationType().equalsIgnoreCase(resourceBundle.getString("Unidentified_Found_Person"))){
            uidbFileList = unidentifiedDeadBodyBO.unidentifiedFoundPhyDescFile(unidentifiedDeadBodyBaseDto);
            uidbFileTable.getColumn(resourceBundle.getString("FIR_FileName")).setCellRenderer(new ButtonRenderer());
            uidbFileTable.getColumn(resourceBundle.getString("FIR_FileName")).setCellEditor(
                    new ButtonEditor2(new JCheckBox()));
        }
        if(unidentifiedDeadBodyBaseDto.getRegistrationType().equalsIgnoreCase(resourceBundle.getString("Missing"))){
            uidbFileList = unidentifiedDeadBodyBO.mpPhyDescFile(unidentifiedDeadBodyBaseDto);
            uidbFileTable.getColumn(resourceBundle.getString("FIR_FileName")).setCellRenderer(new ButtonRenderer());
            uidbFileTable.getColumn(resourceBundle.getString("FIR_FileName")).setCellEditor(
                    new ButtonEditor3(new JCheckBox()));
        }
        // Rows are numbered from 1 in list order; DefaultTableModel trims each row to the model's
        // three columns, so the trailing empty string never becomes a cell.
        for (FileUploadDto tableModelDto : uidbFileList) {
            uidbFileTableModel.addRow(new Object[]{uidbFileTable.getRowCount() + 1,
                        tableModelDto.getFileName(),
                        tableModelDto.getFileUploadedDescription(), ""});
        }
        // Sized to the full key array so a key's index can be used directly as its slot index.
        uidbSearchLabel = new JLabel[uidbSearchMatchDetails.length];
        uidbSearchField = new JLabel[uidbSearchMatchDetails.length];
        // Left column, rows at y = 23, 46 and 69: registration number as last four digits and
        // record year, registration date, and registration type.
        for (int i = 1; i < 4; i++) {
            uidbSearchLabel[i] = new JLabel(resourceBundle.getString(uidbSearchMatchDetails[i]));
            uidbSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uidbSearchLabel[i].setBackground(Color.white);
            uidbSearchLabel[i].setBounds(10, 23 * i, 150, 20);
            uidbSearchField[i] = new JLabel();
            uidbSearchField[i].setOpaque(true);
            uidbSearchField[i].setBackground(searchFieldColr);
            uidbSearchField[i].setBounds(180, 23 * i, 150, 20);
            uidbSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            if (i == 1) {
                uidbSearchField[i].setText(JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + "/" + unidentifiedDeadBodyBaseDto.getRegistrationYear());
                uidbSearchField[i].setToolTipText(JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + "/" + unidentifiedDeadBodyBaseDto.getRegistrationYear());
            }
            // An absent or empty registration date leaves the field blank instead of being
            // formatted.
            if (i == 2 && unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationDate()!=null && !unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationDate().isEmpty()) {
                uidbSearchField[i].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationDate()));
                uidbSearchField[i].setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationDate()));
            }
            if (i == 3) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getRegistrationType());
                uidbSearchField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getRegistrationType());
            }
            missingPersonPopUpPanel.add(uidbSearchLabel[i]);
            missingPersonPopUpPanel.add(uidbSearchField[i]);
        }
        // Right column beside the first three rows: j runs 1 to 3, so keys 4, 5 and 6 get y = 23,
        // 46 and 69 at x = 400 for labels and 600 for values.
        int j = 1;
        for (int i = 4; i < 7; i++) {
            uidbSearchLabel[i] = new JLabel(resourceBundle.getString(uidbSearchMatchDetails[i]));
            uidbSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uidbSearchLabel[i].setBackground(Color.white);
            uidbSearchLabel[i].setBounds(400, 23 * j, 150, 20);
            uidbSearchField[i] = new JLabel();
            uidbSearchField[i].setBounds(600, 23 * j, 150, 20);
            uidbSearchField[i].setOpaque(true);
            uidbSearchField[i].setBackground(searchFieldColr);
            uidbSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            if (i == 4) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getState());
                uidbSearchField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getState());
            }
            if (i == 5) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDistrict());
                uidbSearchField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getDistrict());
            }
            if (i == 6) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getPoliceStation());
                uidbSearchField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getPoliceStation());
            }
            missingPersonPopUpPanel.add(uidbSearchLabel[i]);
            missingPersonPopUpPanel.add(uidbSearchField[i]);
            j++;
        }
        // Keys 9 and 10 get no components and none of the value checks below touch their slots.
        // Keys 7 and 8 use y = 23 × (i − 2), while keys 11 to 13 are moved up with i − 4 to close
        // the gap: key 8 sits at 138 and key 11 at 161.
        for (int i = 7; i < 14; i++) {
            if (i != 9 && i != 10) {
                uidbSearchLabel[i] = new JLabel(resourceBundle.getString(uidbSearchMatchDetails[i]));
                uidbSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                uidbSearchLabel[i].setBackground(Color.white);
                uidbSearchLabel[i].setBounds(10, 23 * (i - 2), 150, 20);
                uidbSearchField[i] = new JLabel();
                uidbSearchField[i].setBounds(180, 23 * (i - 2), 150, 20);
                uidbSearchField[i].setOpaque(true);
                uidbSearchField[i].setBackground(searchFieldColr);
                uidbSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (i == 7) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getUID());
                uidbSearchField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getUID());
            }
            if (i == 8) {
                // Name parts are joined with no separator, so first, middle and last names A, B
                // and C display as ABC.
                String name = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getFirstName() + "" + unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMiddleName() + "" + unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLastName();
                uidbSearchField[i].setText(name);
                uidbSearchField[i].setToolTipText(name);
            }
            if (i == 11) {
                uidbSearchLabel[i].setBounds(10, 23 * (i - 4), 150, 20);
                uidbSearchField[i].setBounds(180, 23 * (i - 4), 150, 20);
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getGender());
                uidbSearchField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getGender());
            }
            if (i == 12) {
                uidbSearchLabel[i].setBounds(10, 23 * (i - 4), 150, 20);
                uidbSearchField[i].setBounds(180, 23 * (i - 4), 150, 20);
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAlias1());
                uidbSearchField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAlias1());
            }
            if (i == 13) {
                uidbSearchLabel[i].setBounds(10, 23 * (i - 4), 150, 20);
                uidbSearchField[i].setBounds(180, 23 * (i - 4), 150, 20);
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelationType());
                uidbSearchField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelationType());
            }
            if (i != 9 && i != 10) {
                missingPersonPopUpPanel.add(uidbSearchLabel[i]);
                missingPersonPopUpPanel.add(uidbSearchField[i]);
            }
        }
        int k = 1;
        // Runs once, for key 14, placing the relative's name at x = 400 and y = 92 + 23 = 115,
        // level with the UID row on the left.
        for (int i = 14; i < 15; i++) {
            uidbSearchLabel[i] = new JLabel(resourceBundle.getString(uidbSearchMatchDetails[i]));
            uidbSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uidbSearchLabel[i].setBackground(Color.white);
            uidbSearchLabel[i].setBounds(400, 92 + (23 * k), 150, 20);
            uidbSearchField[i] = new JLabel();
            uidbSearchField[i].setBounds(600, 92 + (23 * k), 150, 20);
            uidbSearchField[i].setOpaque(true);
            uidbSearchField[i].setBackground(searchFieldColr);
            uidbSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            if (i == 14) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
                uidbSearchField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
            }
            missingPersonPopUpPanel.add(uidbSearchLabel[i]);
            missingPersonPopUpPanel.add(uidbSearchField[i]);
            k++;
        }
        // The age panel occupies the right side from y = 134 and takes its values from the
        // record's personal info.
        searchAgePanel = new SearchAgePanel(210, 150);
        searchAgePanel.setBounds(390, 134, 410, 110);
        searchAgePanel.setVisible(true);
        missingPersonPopUpPanel.add(searchAgePanel);
        searchAgePanel.setSearchAgePanelValues(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto());
        // Left column of the physical description: keys 15 to 22 at y = 23 × (i − 4), from 253 to
        // 414, just below the section label at 235.
        for (int i = 15; i < 23; i++) {
            uidbSearchLabel[i] = new JLabel(resourceBundle.getString(uidbSearchMatchDetails[i]));
            uidbSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uidbSearchLabel[i].setBackground(Color.white);
            uidbSearchLabel[i].setBounds(10, 23 * (i - 4), 150, 20);
            uidbSearchField[i] = new JLabel();
            uidbSearchField[i].setBounds(180, 23 * (i - 4), 150, 20);
            uidbSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uidbSearchField[i].setOpaque(true);
            uidbSearchField[i].setBackground(searchFieldColr);
            if (i == 15) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbodyBuildType());
                uidbSearchField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbodyBuildType());
            }
            if (i == 16) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getsBodyComplexionType());
                uidbSearchField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getsBodyComplexionType());
            }
            if (i == 17) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSfaceType());
            }
            if (i == 18) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSeyesColor());
            }
            if (i == 19) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShairColor());
            }
            if (i == 20) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSburnMarks());
            }
            if (i == 21) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSleucoderma());
            }
            if (i == 22) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoles());
            }
            missingPersonPopUpPanel.add(uidbSearchLabel[i]);
            missingPersonPopUpPanel.add(uidbSearchField[i]);
        }
        int p = 1;
        // Right column of the physical description: p runs 1 to 8, so keys 23 to 30 get y = 230 +
        // 23p, from 253 to 414, level with the rows on the left.
        for (int i = 23; i < 31; i++) {
            uidbSearchLabel[i] = new JLabel(resourceBundle.getString(uidbSearchMatchDetails[i]));
            uidbSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uidbSearchLabel[i].setBackground(Color.white);
            uidbSearchLabel[i].setBounds(400, 230 + (23 * p), 150, 20);
            uidbSearchField[i] = new JLabel();
            uidbSearchField[i].setBounds(600, 230 + (23 * p), 150, 20);
            uidbSearchField[i].setOpaque(true);
            uidbSearchField[i].setBackground(searchFieldColr);
            uidbSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            if (i == 23) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSmoustaches());
            }
            if (i == 24) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSbeard());
            }
            if (i == 25) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressUpper());
            }
            if (i == 26) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getShabit());
            }
            if (i == 27) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getDressLower());
            }
            if (i == 28) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getSspecsType());
            }
            if (i == 29) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getStattoMarks());
            }
            if (i == 30) {
                uidbSearchField[i].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getOtherIfAny());
                uidbSearchField[i].setToolTipText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().getOtherIfAny());
            }
            missingPersonPopUpPanel.add(uidbSearchLabel[i]);
            missingPersonPopUpPanel.add(uidbSearchField[i]);
            p++;
        }
        // Only disposes this dialog; the match frame and its table stay open.
        closeButton = new JButton(resourceBundle.getString("FIR_Close"));
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setBounds(750, 430, 70, 25);
        missingPersonPopUpPanel.add(closeButton);
        closeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                uidbDialog.dispose();
            }
        });
    }
}
