/*
 * Shows the records that the unidentified-found-person business object returns as possible matches
 * for one registration, lets the user mark one of them as the match, and opens a read-only details
 * dialog for any candidate. The constructor copies the registration number, person code and the
 * logged-in user's state, district and station ids from the passed record, loads the locale
 * bundle, fetches the match list, and only then builds the frame, because the table rows are
 * filled from that list. Row i of the match table and entry i of the list describe the same
 * candidate, and both the Match Found handler and the registration-number editor depend on that
 * alignment. The details dialog is rebuilt each time it opens, and it stores its file list and
 * file table in fields that the three file-link editors read by editing row.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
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

import org.jalvovia.cas.state.offline.bo.unidentifiedFoundPerson.UnidentifiedFoundPersonbo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.RadioButtonRenderer;
import org.jalvovia.cas.state.offline.view.utils.RadioButtonEditor;

/**
 * Internal frame laid out entirely with absolute bounds. The color and border constants it uses,
 * such as buttonBackGround, foreGround, buttonBorder and searchFieldColr, are inherited from the
 * implemented interfaces.
 */
@SuppressWarnings("serial")
public class UIFPMatchSearch extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Model for the match table, with one row per entry of the match list in list order. Column 1
     * holds live JRadioButton objects rather than booleans, and the radio renderer, the radio
     * editor and the ButtonGroup all work on those objects.
     */
    private DefaultTableModel uifpMatchSearchTableModel;
    private JTable uifpMatchSearchTable;
    /**
     * Loaded in the constructor for the logged-in user's locale. Every label and column header
     * comes from it, and the later getColumn lookups find columns by this translated header text,
     * so headers and lookups must use the same keys.
     */
    ResourceBundle resourceBundle;
    /**
     * Static, so all instances share one reference, and each construction overwrites it with its
     * own content pane. The registration-number editor also adds its button to whatever pane this
     * holds at that moment.
     */
    static Container con = null;
    JLabel uifpRegistrationTitleLabel;
    JLabel possibleMatchesFound;
    private JPanel headingPanel;
    private JPanel uifpPanel;
    /**
     * Starts as the record passed to the constructor. The Match Found handler reassigns it to the
     * chosen candidate, but regNum and the ids copied at construction time keep the searched
     * record's values.
     */
    UnidentifiedFoundPersonDto unidentifiedFoundPersonDto;
    /**
     * Single business-object instance, used for the match search, for saving a match and for
     * loading each candidate's file list.
     */
    UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();
    /**
     * Match candidates. Index i equals table row i, because rows are appended in iteration order
     * and the table has no sorter.
     */
    List<UnidentifiedFoundPersonDto> unidentifiedFoundPersonSearchMatchList;
    /**
     * Replaced by a new dialog on every call to witnessInfoPopup, so it refers only to the most
     * recently opened details dialog.
     */
    public JDialog uifpDialog;
    JButton closeButton;

    JButton matchFoundButton;
    JButton matchCloseButton;
    /**
     * Indexed in parallel with uifpSearchMatchDetails. Only indexes 1 to 8 and 11 to 30 are
     * filled; indexes 0, 9, 10 and 31 to 33 stay null.
     */
    private JLabel[] uifpSearchLabel;
    private JLabel[] uifpSearchField;
   
    JLabel generalInformationDetailLabel;
    JLabel personalDetailLabel;

    JLabel physicalDescriptionLabel;
    JTable uifpFileTable;
    DefaultTableModel uifpFileTableModel;
    JScrollPane uifpFileScrollPane;

    /**
     * Set by witnessInfoPopup according to the candidate's registration type. The file editors
     * index it with uifpFileTable's editing row, which works because the file rows are added from
     * this list in the same order.
     */
    List<FileUploadDto> uifpFileList;
    /**
     * Registration number of the searched record. It is passed both to the match search and to
     * saveMatchFoundDetailData, together with Pcode and the three ids below.
     */
    String regNum;
    String Pcode;
    int stateId;
    int districtId;
    int psId;
    private GenericRegistrationBo genericBo = new GenericRegistrationBo();
    /**
     * Resource keys for the details dialog. Their positions drive the layout loops in
     * witnessInfoPopup: 1–3 form the left general block, 4–6 the right general block, 7–14 the
     * personal block (9 and 10 are skipped) and 15–30 the physical block. Entry 0 is empty, so
     * that index 1 lands on the first row at y = 23.
     */
    private String[] uifpSearchMatchDetails = {"", "FIR_RegistrationNo", "SearchQuery_Registration_Date", "FIR_PersonType", "FIR_State", "Missing_per_District", "Missing_per_Police_Station", "FIR_UID", "Name", "FIR_DateOfBirth", "FIR_Victim_Age",
        "Missing_Per_GENDER", "FIR_ALIAS", "FIR_Relation_Type", "FIR_RELATIVENAME", "Missing_Per_BodyBuildType", "Missing_Per_BodyComplexionType",
        "Missing_Per_FaceType", "Missing_Per_EyesColor", "Missing_Per_HairColor", "FIR_BurnMarks", "FIR_Leucoderma(WhitePatches)", "FIR_PlaceOFMole",
        "FIR_Moustache", "Missing_Per_BeardType", "FIR_Dress_Upper", "FIR_Habits", "Missing_Per_DressLower", "Missing_Per_Speech",
        "FIR_Place_of_Tattoo", "Missing_Per_Description", "Missing_Registration", "FIR_PERSONAL_DETAILS", "FIR_Physical_Description"
    };
    private SearchAgePanel searchAgePanel;

    /**
     * Reads the logged-in user from the passed record, so getLoggedInUserDto must not be null. The
     * resource bundle, however, uses the locale of the application-wide logged-in user.
     */
    public UIFPMatchSearch(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
        this.unidentifiedFoundPersonDto = unidentifiedFoundPersonDto;
        regNum = unidentifiedFoundPersonDto.getRegistrationNumber();
         // need to get logedin user data
        stateId = unidentifiedFoundPersonDto.getLoggedInUserDto().getLoggedInUserStateId();
        // The state, district and police-station ids are the logged-in user's ids, not the ids of
        // the found person, and they are later stored with a confirmed match.
        districtId = unidentifiedFoundPersonDto.getLoggedInUserDto().getLoggedInUserDistrictId();
        psId = unidentifiedFoundPersonDto.getLoggedInUserDto().getLoggedInUserPoliceStationId();
        Pcode = unidentifiedFoundPersonDto.getUnidentifyPersonCd();
        setBackground(Color.white);
        setResizable(false);
        // Fixed 1050x549 frame placed 116 pixels from the top of its desktop. Because it cannot be
        // resized, the hard-coded child bounds stay valid.
        setBounds(0, 116, 1050, 549);
        con = getContentPane();
        // On a JInternalFrame this call is forwarded to the content pane, which therefore uses
        // absolute positioning, and every child needs explicit bounds to appear.
        setLayout(null);
        con.setVisible(true);
        setLayout(null);
        // The bundle base name appends the locale's string form. For a locale en_IN this gives
        // properties.FIRProperties_en_IN, and that name is looked up for the same locale.
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        unidentifiedFoundPersonSearchMatchList = new ArrayList<>();
        // Runs the match search before any UI exists. uifpPanel calls size() on the result, so the
        // business object must return a list, which may be empty, and not null.
        unidentifiedFoundPersonSearchMatchList = unidentifiedFoundPersonbo.getMissingPersonSearchMatch(unidentifiedFoundPersonDto, resourceBundle, regNum);
        // Built last, because it needs both resourceBundle and the match list that the steps above
        // set up.
        uifpPanel();

       
    }
// ----------------------------------- Button Editor: dead body files --------------

    class ButtonEditor1 extends DefaultCellEditor {

        /**
         * Single link-style button returned as the editor component for every cell of the
         * file-name column. Clicking it is what triggers the file fetch below.
         */
        protected JTableLinkButton actFirValue = new JTableLinkButton();
        private String label;
        private boolean isPushed;

        /**
         * DefaultCellEditor requires a component, and the check box only satisfies that
         * constructor. The component actually shown while editing is actFirValue.
         */
        public ButtonEditor1(JCheckBox checkBox) {
            super(checkBox);

            actFirValue.setOpaque(true);

            // Fetches the dead-body file behind the clicked row. The serial number comes from
            // uifpFileList at the file table's editing row, and the UploadedFileDto names the
            // table, the serial column and the blob column for
            // GenericRegistrationBo.getUploadedFile.
            actFirValue.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == actFirValue) {
                        try {

                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // getEditingRow is -1 when no cell is being edited. In that case get
                            // throws, and the catch below only prints the trace.
                            String fileSerialNum = uifpFileList.get(uifpFileTable.getEditingRow()).getFileSerialNumber();

                            uploadedFile.setFileSerialNumber(fileSerialNum);
                            uploadedFile.setFileSerialColumn("file_upload_srno");
                            uploadedFile.setTableName("t_deadbody_files");
                            uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
                            genericBo.getUploadedFile(uploadedFile);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            });
        }

        /**
         * Copies the table's selection or normal colors onto the shared button, shows the cell
         * text (empty for null) and marks editing as started.
         */
        @Override
        public Component getTableCellEditorComponent(JTable searchLPTable, Object value, boolean isSelected, int row, int column) {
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
         * Returns the text captured when editing began, so the file-name cell keeps its value
         * after editing ends. The flag is cleared on every call.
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
         * Clears isPushed before the superclass fires editingStopped. JTable then calls
         * getCellEditorValue, which finds the flag already false and skips its message branch.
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

    // ----------------------------------- Button Editor: unidentified person files --------------
    class ButtonEditor2 extends DefaultCellEditor {

        /**
         * Same link-button editor as ButtonEditor1, but the fetch points at the
         * unidentified-person file table and its upper-case serial column.
         */
        protected JTableLinkButton actFirValue = new JTableLinkButton();
        private String label;
        private boolean isPushed;

        /**
         * The check box only satisfies the DefaultCellEditor constructor; the editing component is
         * actFirValue.
         */
        public ButtonEditor2(JCheckBox checkBox) {
            super(checkBox);

            actFirValue.setOpaque(true);

            // Looks up the clicked row's serial in uifpFileList by the file table's editing row
            // and requests that file through genericBo. Only the table and column names differ
            // from the other two file editors.
            actFirValue.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == actFirValue) {
                        try {

                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // With no active edit the row is -1, and the resulting exception ends
                            // in the catch below.
                            String fileSerialNum = uifpFileList.get(uifpFileTable.getEditingRow()).getFileSerialNumber();

                            uploadedFile.setFileSerialNumber(fileSerialNum);
                            uploadedFile.setFileSerialColumn("FILE_UPLOAD_SRNO");
                            uploadedFile.setTableName("t_unidentified_person_files");
                            uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
                            genericBo.getUploadedFile(uploadedFile);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            });
        }

        /**
         * Mirrors selection colors, shows the cell text (empty for null) and marks editing as
         * started.
         */
        @Override
        public Component getTableCellEditorComponent(JTable searchLPTable, Object value, boolean isSelected, int row, int column) {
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
         * Returns the original label, so the file-name cell is written back unchanged.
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
         * Resetting the flag first means the getCellEditorValue call made during editingStopped
         * does not take its message branch.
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

    // ----------------------------------- Button Editor: missing person files --------------
    class ButtonEditor3 extends DefaultCellEditor {

        /**
         * Link-button editor for missing-person registrations. It targets the missing-person
         * upload table, whose serial column is named MPERSON_FILE_SRNO.
         */
        protected JTableLinkButton actFirValue = new JTableLinkButton();
        private String label;
        private boolean isPushed;

        /**
         * The check box is only the component required by DefaultCellEditor; editing shows
         * actFirValue.
         */
        public ButtonEditor3(JCheckBox checkBox) {
            super(checkBox);

            actFirValue.setOpaque(true);

            // Resolves the serial number from uifpFileList at the file table's editing row and
            // asks genericBo for that upload.
            actFirValue.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == actFirValue) {
                        try {

                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // getEditingRow returns -1 outside an edit. get then throws, and the
                            // catch below swallows the exception after printing it.
                            String fileSerialNum = uifpFileList.get(uifpFileTable.getEditingRow()).getFileSerialNumber();

                            uploadedFile.setFileSerialNumber(fileSerialNum);
                            uploadedFile.setFileSerialColumn("MPERSON_FILE_SRNO");
                            uploadedFile.setTableName("t_missing_person_file_uploads");
                            uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
                            genericBo.getUploadedFile(uploadedFile);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            });
        }

        /**
         * Applies the table's selection or normal colors, sets the label from the value (empty for
         * null) and marks editing as started.
         */
        @Override
        public Component getTableCellEditorComponent(JTable searchLPTable, Object value, boolean isSelected, int row, int column) {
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
         * Returns the label read when editing began and clears the flag.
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
         * Clearing the flag before the superclass stops editing keeps the later getCellEditorValue
         * call from taking its message branch.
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
     * Builds the frame content: a title, the match table with a radio column and a
     * registration-number link column, and Close and Match Found buttons. It then attaches the
     * Match Found handler and the tooltip listener once the table and its rows exist.
     */
    public void uifpPanel() {

        headingPanel = new JPanel();
        headingPanel.setLayout(null);
        // Every visible control of the frame is placed on this absolutely positioned panel, which
        // is attached directly to the content pane.
        headingPanel.setBounds(20, 0, 1020, 650);
        headingPanel.setBackground(Color.white);
        con.add(headingPanel);

        uifpPanel = new JPanel();
        uifpPanel.setLayout(null);
        uifpPanel.setPreferredSize(new Dimension(1000, 800));
        uifpPanel.setBackground(Color.white);
        headingPanel.add(uifpPanel);

        // The year comes from JalvoviaFormatUtils.YEAR, not from the record's registration year.
        uifpRegistrationTitleLabel = new JLabel(resourceBundle.getString("Unidentified_Registration_Unidentified_No") + " " + JalvoviaFormatUtils.getLastFourDigit(unidentifiedFoundPersonDto.getRegistrationNumber()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundle.getString("registered_successfully"));
        // The title uses only the last four digits of the searched registration number, as
        // formatted by JalvoviaFormatUtils.getLastFourDigit.
        uifpRegistrationTitleLabel.setBounds(150, 4, 550, 30);
        uifpRegistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
        headingPanel.add(uifpRegistrationTitleLabel);

        JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(SwingConstants.HORIZONTAL));
        headerSeperator.setBounds(10, 30, 1000, 3);
        headingPanel.add(headerSeperator);

        possibleMatchesFound = new JLabel(resourceBundle.getString("Possible_Matches_Found"));
        possibleMatchesFound.setBounds(20, 40, 550, 30);
        possibleMatchesFound.setForeground(Color.decode("#2a5eba"));
        headingPanel.add(possibleMatchesFound);

        // Created here, but its listener is attached further down, after the table has its rows
        // and the handler can read the radio buttons.
        matchFoundButton = new JButton(resourceBundle.getString("Match_Found"));
        matchFoundButton.setBackground(buttonBackGround);
        matchFoundButton.setForeground(foreGround);
        matchFoundButton.setBorder(buttonBorder);
        matchFoundButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        matchFoundButton.setBounds(850, 320, 70, 25);
        headingPanel.add(matchFoundButton);

        matchCloseButton = new JButton(resourceBundle.getString("FIR_Close"));
        matchCloseButton.setBackground(buttonBackGround);
        matchCloseButton.setForeground(foreGround);
        matchCloseButton.setBorder(buttonBorder);
        matchCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        matchCloseButton.setBounds(760, 320, 70, 25);
        headingPanel.add(matchCloseButton);
        // Closing from this button passes true, so close also calls clearFrame on the application
        // after disposing the frame.
        matchCloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int close = 0;
                if (close == 0) {
                    close(true);
                }
            }
        });

        // Only the radio column (1) and the registration-number column (2) are editable, because
        // their cell editors are how radio clicks and link clicks reach the code. Every other
        // column is read-only.
        uifpMatchSearchTableModel = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if ((column == 1) || (column == 2)) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        // Repaints the whole table after each model change, so that the radio buttons, which are
        // stored components, redraw with their current state.
        uifpMatchSearchTable = new JTable(uifpMatchSearchTableModel) {

            @Override
            public void tableChanged(TableModelEvent e) {
                super.tableChanged(e);
                repaint();
            }
        };

        // Reordering is disabled because columns are addressed by fixed view indexes (1 and 2, and
        // the widths below), while isCellEditable tests model indexes; those only agree while view
        // order equals model order.
        uifpMatchSearchTable.getTableHeader().setReorderingAllowed(false);
        // The eight headers are added in the same order as the values in each row array built
        // below.
        uifpMatchSearchTableModel.addColumn(resourceBundle.getString("Missing_per_Missing_Per_S.NO."));
        uifpMatchSearchTableModel.addColumn(resourceBundle.getString("FIR_Select"));
        uifpMatchSearchTableModel.addColumn(resourceBundle.getString("FIR_RegistrationNo"));
        uifpMatchSearchTableModel.addColumn(resourceBundle.getString("FIR_RegistrationType"));
        uifpMatchSearchTableModel.addColumn(resourceBundle.getString("Missing_Per_PersonType"));
        uifpMatchSearchTableModel.addColumn(resourceBundle.getString("Name"));
        uifpMatchSearchTableModel.addColumn(resourceBundle.getString("FIR_PoliceStation"));
        uifpMatchSearchTableModel.addColumn(resourceBundle.getString("Missing_Per_District"));

        // Column 1 uses the radio renderer and editor from the view utilities, which match the
        // JRadioButton objects stored in that column.
        uifpMatchSearchTable.getColumnModel().getColumn(1).setCellRenderer(new RadioButtonRenderer());
        uifpMatchSearchTable.getColumnModel().getColumn(1).setCellEditor(new RadioButtonEditor(new JCheckBox()));

        uifpMatchSearchTable.getTableHeader().setTable(uifpMatchSearchTable);
        uifpMatchSearchTable.getTableHeader().setPreferredSize(new Dimension(940, 20));
        uifpMatchSearchTable.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        uifpMatchSearchTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
        uifpMatchSearchTable.getTableHeader().setForeground(Color.white);
        uifpMatchSearchTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        // Windows and Linux get the same column widths and the label font. Any other os.name
        // matches neither branch and keeps the default widths and the table font set just above.
        String os = System.getProperty("os.name").toLowerCase();
        if (os.indexOf("windows") != -1) {

            uifpMatchSearchTable.getColumnModel().getColumn(0).setPreferredWidth(10);
            uifpMatchSearchTable.getColumnModel().getColumn(1).setPreferredWidth(5);
            uifpMatchSearchTable.getColumnModel().getColumn(2).setPreferredWidth(80);
            uifpMatchSearchTable.getColumnModel().getColumn(3).setPreferredWidth(140);
            uifpMatchSearchTable.getColumnModel().getColumn(4).setPreferredWidth(140);
            uifpMatchSearchTable.getColumnModel().getColumn(5).setPreferredWidth(150);
            uifpMatchSearchTable.getColumnModel().getColumn(6).setPreferredWidth(130);
            uifpMatchSearchTable.getColumnModel().getColumn(6).setPreferredWidth(110);

            uifpMatchSearchTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        } else if (os.indexOf("linux") != -1) {
            uifpMatchSearchTable.getColumnModel().getColumn(0).setPreferredWidth(10);
            uifpMatchSearchTable.getColumnModel().getColumn(1).setPreferredWidth(5);
            uifpMatchSearchTable.getColumnModel().getColumn(2).setPreferredWidth(80);
            uifpMatchSearchTable.getColumnModel().getColumn(3).setPreferredWidth(140);
            uifpMatchSearchTable.getColumnModel().getColumn(4).setPreferredWidth(140);
            uifpMatchSearchTable.getColumnModel().getColumn(5).setPreferredWidth(150);
            uifpMatchSearchTable.getColumnModel().getColumn(6).setPreferredWidth(130);
            uifpMatchSearchTable.getColumnModel().getColumn(6).setPreferredWidth(110);
            uifpMatchSearchTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        }

        // Horizontal scrolling is off, so the column widths are scaled to fit the 930-pixel
        // viewport; vertical scrolling appears once rows exceed 220 pixels.
        JScrollPane scrollFirst = new JScrollPane(uifpMatchSearchTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollFirst.setBounds(20, 70, 930, 220);
        headingPanel.add(scrollFirst);

        // getColumn looks the column up by header text and throws IllegalArgumentException if no
        // header matches. It finds the column here because the header was added with the same
        // FIR_RegistrationNo key.
        uifpMatchSearchTable.getColumn(resourceBundle.getString("FIR_RegistrationNo")).setCellRenderer(new ButtonRenderer());
        uifpMatchSearchTable.getColumn(resourceBundle.getString("FIR_RegistrationNo")).setCellEditor(new ButtonEditor(new JCheckBox(), unidentifiedFoundPersonDto));
        // With an empty match list the table shows only headers, and no ButtonGroup is created.
        if (unidentifiedFoundPersonSearchMatchList.size() > 0) {
            Iterator itr = unidentifiedFoundPersonSearchMatchList.iterator();
            while (itr.hasNext()) {
                // This local variable hides the field only inside the loop, so the field still
                // holds the searched record afterwards.
                UnidentifiedFoundPersonDto unidentifiedFoundPersonDto = (UnidentifiedFoundPersonDto) itr.next();
                unidentifiedFoundPersonDto.getRegistrationNumber();
                // The first value is the row count plus one, giving 1-based serial numbers: the
                // third candidate is added when two rows exist and gets 3. The registration value
                // is the last four digits, a slash and the candidate's registration year.
                uifpMatchSearchTableModel.addRow(new Object[]{
                    uifpMatchSearchTableModel.getRowCount() + 1,
                    new JRadioButton(),
                    JalvoviaFormatUtils.getLastFourDigit(unidentifiedFoundPersonDto.getRegistrationNumber()) + "/" + unidentifiedFoundPersonDto.getRegistrationYear(),//Registration No.
                    unidentifiedFoundPersonDto.getRegistrationType(),//FIR_RegistrationType
                    unidentifiedFoundPersonDto.getPersonType(),// Persontype
                    unidentifiedFoundPersonDto.getNameKnUn(),//Name
                    unidentifiedFoundPersonDto.getPoliceStation(),//Police Station
                    unidentifiedFoundPersonDto.getDistrict() //District
                }
                );

            }
            // Grouping the stored radio buttons makes them mutually exclusive across rows. The
            // group is built after all rows exist and reads each button back from model column 1.
            ButtonGroup group1 = new ButtonGroup();

            for (int i = 0; i < uifpMatchSearchTable.getRowCount(); i++) {
                group1.add((JRadioButton) uifpMatchSearchTableModel.getValueAt(i, 1));

            }

        }

        // Records the match for the candidate in the selected row. That row's radio button must
        // also be selected, so the selected table row and the chosen radio have to agree.
        matchFoundButton.addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {

                        try {
                            // getSelectedRow is -1 when no row is selected. The loop then never
                            // hits the index, flag stays false and the user is asked to select a
                            // radio button.
                            int selectedIndex = uifpMatchSearchTable.getSelectedRow();
                            boolean flag = false;
                            // For example, with row 2 selected and its radio on, flag becomes true
                            // and list entry 2 is used. With row 2 selected but the radio on in
                            // row 0, flag is false.
                            for (int i = 0; i < uifpMatchSearchTable.getRowCount(); i++) {
                                JRadioButton tbn = (JRadioButton) uifpMatchSearchTableModel.getValueAt(i, 1);
                                if (i == selectedIndex) {
                                    flag = tbn.isSelected();

                                }
                            }
                            if (flag) {
                                // Overwrites the field with the chosen candidate, then saves it
                                // together with the searched record's regNum, the logged-in ids
                                // and Pcode. The business object returns true on success.
                                unidentifiedFoundPersonDto = unidentifiedFoundPersonSearchMatchList.get(selectedIndex);
                                boolean saveData = unidentifiedFoundPersonbo.saveMatchFoundDetailData(unidentifiedFoundPersonDto, regNum, stateId, districtId, psId, Pcode, resourceBundle);

                                if (saveData) {
                                    // The year in this message also comes from
                                    // JalvoviaFormatUtils.YEAR, not from the matched record.
                                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("MatchFoundMSG") + " " + JalvoviaFormatUtils.getLastFourDigit(unidentifiedFoundPersonDto.getRegistrationNumber()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundle.getString("MatchFoundMSG2"), resourceBundle.getString("Match_Found"), JOptionPane.INFORMATION_MESSAGE);
                                } else {
                                    // On a failed save the error message is followed by a call to
                                    // CCTNSAPP's showMissingPersonNewRegistration.
                                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("please_retry"), resourceBundle.getString("Match_Found"), JOptionPane.ERROR_MESSAGE);
                                    CCTNSAPP.getInstance().showMissingPersonNewRegistration();
                                }

                            } else {
                                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Please_Select_Any_RadioButton"));
                            }

                        } catch (SQLException ex) {
                            Logger.getLogger(UIFPMatchSearch.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (Exception ex) {
                            Logger.getLogger(UIFPMatchSearch.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                }
        );
// MultiLine ToolTips

        uifpMatchSearchTable.addMouseMotionListener(
                new MouseMotionAdapter() {
                    // Sets the table tooltip to the hovered cell's text, split by
                    // MultiLineTooltips. Column 1 is skipped because its value is a JRadioButton,
                    // not readable text.
                    public void mouseMoved(MouseEvent e) {
                        Point p = e.getPoint();
                        int row = uifpMatchSearchTable.rowAtPoint(p);
                        int column = uifpMatchSearchTable.columnAtPoint(p);
                        if (column != 1) {
                            // String.valueOf turns a null cell value into the text null rather
                            // than failing.
                            String sToolTip = String.valueOf(uifpMatchSearchTable.getValueAt(row, column));
                            sToolTip = MultiLineTooltips.splitToolTip(sToolTip);
                            uifpMatchSearchTable.setToolTipText(sToolTip);
                        }

                    }
                }
        );

    }

    /**
     * Disposes this frame and, when flage is true, also calls clearFrame on the application. In
     * the shown code it returns true.
     */
    @Override
    public boolean close(boolean flage) {
        int vv = 0;
        boolean flag;
        if (vv == 0) {
            dispose();
            if (flage == true) {
                CCTNSAPP.getInstance().clearFrame();
            }
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * Link-style renderer shared by the registration-number column and the file-name column. A
     * single instance paints every cell of its column, so it sets its colors and text again on
     * each call.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            // A null cell value renders as an empty link instead of the text null.
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Editor for the registration-number column. Clicking its link opens the details dialog for
     * the candidate in the editing row.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton firNoButton;
        private boolean isPushed;
        private String label;
        String titleFir = "";

        public ButtonEditor(JCheckBox checkBox, UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
            super(checkBox);

            // The initial FIR_Search caption is replaced by the cell text as soon as
            // getTableCellEditorComponent runs.
            firNoButton = new JTableLinkButton(resourceBundle.getString("FIR_Search"));
            con.add(firNoButton);
            firNoButton.setOpaque(true);

            firNoButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == firNoButton) {
                        try {
                            // The editing row doubles as the match-list index, which relies on the
                            // table and the list sharing the same order.
                            int selectedIndex = uifpMatchSearchTable.getEditingRow();
                            UnidentifiedFoundPersonDto unidentifiedFoundPersonDto = unidentifiedFoundPersonSearchMatchList.get(selectedIndex);
                            // witnessInfoPopup builds a new modal dialog. setVisible(true) then
                            // blocks this handler until the dialog is disposed by its Close button
                            // or closed by the user.
                            witnessInfoPopup(unidentifiedFoundPersonDto);
                            uifpDialog.setVisible(true);
                        } catch (Exception ex) {
                            ex.printStackTrace();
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
         * Returns the label captured at edit start, so the registration cell keeps its text, and
         * clears the flag.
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
         * Applies the table's selection or normal colors, shows the cell text (empty for null) and
         * marks editing as started.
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
         * The flag is cleared before the superclass notifies the table, so the getCellEditorValue
         * call made during that notification skips its message branch.
         */
        @Override
        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();

        }
    }

    /**
     * Builds a fresh modal details dialog for one candidate: general, personal and physical
     * sections, an age panel and a file table. It overwrites the shared fields uifpDialog,
     * uifpFileTable, uifpFileTableModel, uifpFileList, the label arrays and searchAgePanel on
     * every call.
     */
    private void witnessInfoPopup(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {

        uifpDialog = new JDialog(CCTNSAPP.getInstance());
        uifpDialog.pack();
        uifpDialog.setModal(true);
        // This explicit size replaces whatever size the pack call before it computed.
        uifpDialog.setSize(835, 600);
        uifpDialog.setLocation(100, 80);
        uifpDialog.setBackground(Color.white.brighter());
        uifpDialog.setResizable(false);
        uifpDialog.setTitle(resourceBundle.getString("Unidentified_Found_Person_Details"));

        JPanel missingPersonPopUpPanel = new JPanel();
        missingPersonPopUpPanel.setLayout(null);
        missingPersonPopUpPanel.setBackground(Color.white);

        missingPersonPopUpPanel.setBounds(1, 1, 825, 600);
        // AWT removes a component from its old parent when it is added to a new one, so once the
        // scroll pane wraps this panel below, the panel lives only inside the scroll pane.
        uifpDialog.add(missingPersonPopUpPanel);

        JScrollPane js5 = new JScrollPane(missingPersonPopUpPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        js5.setBounds(0, 0, 900, 450);
        uifpDialog.add(js5);

        // The three section headings sit at y 6, 92 and 234, just above their first rows at y 23,
        // 115 and 253 produced by the loops below.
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
        physicalDescriptionLabel.setBounds(10, 234, 150, 20);
        physicalDescriptionLabel.setForeground(Color.decode("#2a5ec6"));
        missingPersonPopUpPanel.add(physicalDescriptionLabel);

        // Only the file-name column is editable, so only that column's link editor reacts to
        // clicks.
        uifpFileTableModel = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int col) {
                boolean isCellEditable = false;
                if (col == 1) {
                    isCellEditable = true;
                }
                return isCellEditable;
            }

        };
        uifpFileTableModel.addColumn(resourceBundle.getString("FIR_S.NO."));
        uifpFileTableModel.addColumn(resourceBundle.getString("FIR_FileName"));
        uifpFileTableModel.addColumn(resourceBundle.getString("Complaint_Description"));
        uifpFileTable = new JTable(uifpFileTableModel);
        // With auto-resize off, the fixed widths of 46, 300 and 400 pixels (746 in total) are
        // kept, and the 750-wide scroll pane scrolls horizontally only if needed.
        uifpFileTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        uifpFileTable.getColumnModel().getColumn(0).setPreferredWidth(46);
        uifpFileTable.getColumnModel().getColumn(1).setPreferredWidth(300);
        uifpFileTable.getColumnModel().getColumn(2).setPreferredWidth(400);
        JTableHeader anHeader = null;
        anHeader = uifpFileTable.getTableHeader();
        uifpFileTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(800, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        uifpFileTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        uifpFileScrollPane = new JScrollPane(uifpFileTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        missingPersonPopUpPanel.add(uifpFileScrollPane);
        uifpFileScrollPane.setBounds(50, 460, 750, 100);

        // Registration types are compared case-insensitively with translated bundle values. The
        // type must equal one of these three values, otherwise uifpFileList keeps the previous
        // call's list, or null on the first call, which the loop below cannot iterate.
        if (unidentifiedFoundPersonDto.getRegistrationType().equalsIgnoreCase(resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"))) {
            // Each branch pairs a business-object file query with the editor whose listener names
            // the matching file table, so the fetched list and the fetch target always belong to
            // the same registration type.
            uifpFileList = unidentifiedFoundPersonbo.uidbPhyDescFile(unidentifiedFoundPersonDto);
            uifpFileTable.getColumn(resourceBundle.getString("FIR_FileName")).setCellRenderer(new ButtonRenderer());
            uifpFileTable.getColumn(resourceBundle.getString("FIR_FileName")).setCellEditor(new ButtonEditor1(new JCheckBox()));
        }
        if (unidentifiedFoundPersonDto.getRegistrationType().equalsIgnoreCase(resourceBundle.getString("Unidentified_Found_Person"))) {
            uifpFileList = unidentifiedFoundPersonbo.unidentifiedFoundPhyDescFile(unidentifiedFoundPersonDto);
            uifpFileTable.getColumn(resourceBundle.getString("FIR_FileName")).setCellRenderer(new ButtonRenderer());
            uifpFileTable.getColumn(resourceBundle.getString("FIR_FileName")).setCellEditor(new ButtonEditor2(new JCheckBox()));
        }
        if (unidentifiedFoundPersonDto.getRegistrationType().equalsIgnoreCase(resourceBundle.getString("Missing"))) {
            uifpFileList = unidentifiedFoundPersonbo.mpPhyDescFile(unidentifiedFoundPersonDto);
            uifpFileTable.getColumn(resourceBundle.getString("FIR_FileName")).setCellRenderer(new ButtonRenderer());
            uifpFileTable.getColumn(resourceBundle.getString("FIR_FileName")).setCellEditor(new ButtonEditor3(new JCheckBox()));
        }

        // Serial numbers are 1-based: the first file gets 1, the next 2. Each row array carries
        // four values, but DefaultTableModel trims every row to its three columns.
        for (FileUploadDto tableModelDto : uifpFileList) {
            uifpFileTableModel.addRow(new Object[]{uifpFileTable.getRowCount() + 1, tableModelDto.getFileName(), tableModelDto.getFileUploadedDescription(), ""});
        }

        // Both arrays get one slot per resource key, 34 in all, and the index of each slot matches
        // its key's position.
        uifpSearchLabel = new JLabel[uifpSearchMatchDetails.length];
        uifpSearchField = new JLabel[uifpSearchMatchDetails.length];
        // Left general block: keys 1–3 at x 10 for the label and x 180 for the value, with y = 23
        // × i, giving rows at 23, 46 and 69.
        for (int i = 1; i < 4; i++) {

            uifpSearchLabel[i] = new JLabel(resourceBundle.getString(uifpSearchMatchDetails[i]));
            uifpSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uifpSearchLabel[i].setBackground(Color.white);
            uifpSearchLabel[i].setBounds(10, (23 * (i)), 150, 20);

            uifpSearchField[i] = new JLabel();

            uifpSearchField[i].setOpaque(true);
            uifpSearchField[i].setBackground(searchFieldColr);

            uifpSearchField[i].setBounds(180, (23 * (i)), 150, 20);
            uifpSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            if (i == 1) {
                uifpSearchField[i].setText(JalvoviaFormatUtils.getLastFourDigit(unidentifiedFoundPersonDto.getRegistrationNumber()) + "/" + unidentifiedFoundPersonDto.getRegistrationYear());
                uifpSearchField[i].setToolTipText(JalvoviaFormatUtils.getLastFourDigit(unidentifiedFoundPersonDto.getRegistrationNumber()) + "/" + unidentifiedFoundPersonDto.getRegistrationYear());
            }

            if (i == 2) {
                // The registration date is shown only when it is non-null and non-empty; otherwise
                // the value label stays blank.
                if (unidentifiedFoundPersonDto.getRegistrationDate() != null && !unidentifiedFoundPersonDto.getRegistrationDate().isEmpty()) {
                    uifpSearchField[i].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(unidentifiedFoundPersonDto.getRegistrationDate()));
                    uifpSearchField[i].setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(unidentifiedFoundPersonDto.getRegistrationDate()));
                }
            }
            if (i == 3) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getRegistrationType());
                uifpSearchField[i].setToolTipText(unidentifiedFoundPersonDto.getRegistrationType());
            }

            missingPersonPopUpPanel.add(uifpSearchLabel[i]);
            missingPersonPopUpPanel.add(uifpSearchField[i]);

        }
        // j restarts at 1, so state, district and police station (keys 4–6) appear at x 400 and
        // 600 on the same rows, 23, 46 and 69, as the left block.
        int j = 1;
        for (int i = 4; i < 7; i++) {

            uifpSearchLabel[i] = new JLabel(resourceBundle.getString(uifpSearchMatchDetails[i]));
            uifpSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uifpSearchLabel[i].setBackground(Color.white);
            uifpSearchLabel[i].setBounds(400, (23 * (j)), 150, 20);

            uifpSearchField[i] = new JLabel();
            uifpSearchField[i].setBounds(600, (23 * (j)), 150, 20);
            uifpSearchField[i].setOpaque(true);
            uifpSearchField[i].setBackground(searchFieldColr);
            uifpSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            if (i == 4) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getState());
                uifpSearchField[i].setToolTipText(unidentifiedFoundPersonDto.getState());
            }
            if (i == 5) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getDistrict());
                uifpSearchField[i].setToolTipText(unidentifiedFoundPersonDto.getDistrict());
            }
            if (i == 6) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getPoliceStation());
                uifpSearchField[i].setToolTipText(unidentifiedFoundPersonDto.getPoliceStation());
            }

            missingPersonPopUpPanel.add(uifpSearchLabel[i]);
            missingPersonPopUpPanel.add(uifpSearchField[i]);
            j++;
        }
        // Keys 9 and 10 get no label or field here. Keys 7 and 8 use y = 23 × (i − 2), giving 115
        // and 138, and keys 11–13 use y = 23 × (i − 4), giving 161, 184 and 207, which closes the
        // gap left by the skipped keys.
        for (int i = 7; i < 14; i++) {
            if (i != 9 && i != 10) {
                if (i < 9) {

                    uifpSearchLabel[i] = new JLabel(resourceBundle.getString(uifpSearchMatchDetails[i]));
                    uifpSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    uifpSearchLabel[i].setBackground(Color.white);
                    uifpSearchLabel[i].setBounds(10, (23 * (i - 2)), 150, 20);

                    uifpSearchField[i] = new JLabel();
                    uifpSearchField[i].setBounds(180, (23 * (i - 2)), 150, 20);
                    uifpSearchField[i].setOpaque(true);
                    uifpSearchField[i].setBackground(searchFieldColr);
                    uifpSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    uifpSearchLabel[i] = new JLabel(resourceBundle.getString(uifpSearchMatchDetails[i]));
                    uifpSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    uifpSearchLabel[i].setBackground(Color.white);
                    uifpSearchLabel[i].setBounds(10, (23 * (i - 4)), 150, 20);

                    uifpSearchField[i] = new JLabel();
                    uifpSearchField[i].setBounds(180, (23 * (i - 4)), 150, 20);
                    uifpSearchField[i].setOpaque(true);
                    uifpSearchField[i].setBackground(searchFieldColr);
                    uifpSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                }
            }

            // No branch handles 9 or 10, so their null array slots are never touched, and the add
            // step below also skips them.
            if (i == 7) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getUID());
                uifpSearchField[i].setToolTipText(unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getUID());
            }
            if (i == 8) {
                // The name parts are joined with no separator, and string concatenation turns a
                // null part into the text null.
                String name = unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getFirstName()
                        + "" + unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getMiddleName()
                        + "" + unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getLastName();
                uifpSearchField[i].setText(name);
                uifpSearchField[i].setToolTipText(name);
            }

            if (i == 11) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getGender());
                uifpSearchField[i].setToolTipText(unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getGender());
            }
            if (i == 12) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getAlias1());
                uifpSearchField[i].setToolTipText(unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getAlias1());
            }
            if (i == 13) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getRelationType());
                uifpSearchField[i].setToolTipText(unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getRelationType());
            }

            if (i != 9 && i != 10) {
                missingPersonPopUpPanel.add(uifpSearchLabel[i]);
                missingPersonPopUpPanel.add(uifpSearchField[i]);
            }
        }
        // The relative name goes in the right column at y = 90 + 23 × 1 = 113, on the first
        // personal-information row.
        int k = 1;
        for (int i = 14; i < 15; i++) {

            uifpSearchLabel[i] = new JLabel(resourceBundle.getString(uifpSearchMatchDetails[i]));
            uifpSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uifpSearchLabel[i].setBackground(Color.white);
            uifpSearchLabel[i].setBounds(400, (90) + (23 * (k)), 150, 20);

            uifpSearchField[i] = new JLabel();
            uifpSearchField[i].setBounds(600, (90) + (23 * (k)), 150, 20);
            uifpSearchField[i].setOpaque(true);
            uifpSearchField[i].setBackground(searchFieldColr);
            uifpSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            if (i == 14) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getRelativeName());
                uifpSearchField[i].setToolTipText(unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getRelativeName());
            }

            missingPersonPopUpPanel.add(uifpSearchLabel[i]);
            missingPersonPopUpPanel.add(uifpSearchField[i]);
            k++;
        }
        searchAgePanel = new SearchAgePanel(210, 150);
        // The age panel fills the right column from y 132 to 242, just below the relative-name
        // row, which ends at 133. Its values come from the physical-information record's personal
        // info, not from the other-details path used above.
        searchAgePanel.setBounds(390, 132, 405, 110);
        searchAgePanel.setVisible(true);
        searchAgePanel.setSearchAgePanelValues(unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto());
        missingPersonPopUpPanel.add(searchAgePanel);

        // Left physical block: keys 15–22 at y = 23 × (i − 4), running from 253 to 414 in steps of
        // 23.
        for (int i = 15; i < 23; i++) {

            uifpSearchLabel[i] = new JLabel(resourceBundle.getString(uifpSearchMatchDetails[i]));
            uifpSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uifpSearchLabel[i].setBackground(Color.white);
            uifpSearchLabel[i].setBounds(10, (23 * (i - 4)), 150, 20);

            uifpSearchField[i] = new JLabel();
            uifpSearchField[i].setBounds(180, (23 * (i - 4)), 150, 20);
            uifpSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uifpSearchField[i].setOpaque(true);
            uifpSearchField[i].setBackground(searchFieldColr);

            if (i == 15) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getSbodyBuildType());
            }
            if (i == 16) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getsBodyComplexionType());
            }
            if (i == 17) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getSfaceType());
            }
            if (i == 18) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getSeyesColor());
            }
            if (i == 19) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getShairColor());
            }
            if (i == 20) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getSburnMarks());
            }
            if (i == 21) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getSleucoderma());
            }
            if (i == 22) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getSmoles());
            }

            missingPersonPopUpPanel.add(uifpSearchLabel[i]);
            missingPersonPopUpPanel.add(uifpSearchField[i]);
        }

        // p restarts at 1, so keys 23–30 land at y = 230 + 23 × p, also 253 to 414, each row level
        // with a left-column key eight positions earlier.
        int p = 1;
        for (int i = 23; i < 31; i++) {

            uifpSearchLabel[i] = new JLabel(resourceBundle.getString(uifpSearchMatchDetails[i]));
            uifpSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uifpSearchLabel[i].setBackground(Color.white);
            uifpSearchLabel[i].setBounds(400, (230) + (23 * (p)), 150, 20);

            uifpSearchField[i] = new JLabel();
            uifpSearchField[i].setBounds(600, (230) + (23 * (p)), 150, 20);
            uifpSearchField[i].setOpaque(true);
            uifpSearchField[i].setBackground(searchFieldColr);
            uifpSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            if (i == 23) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getSmoustaches());
            }
            if (i == 24) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getSbeard());
            }
            if (i == 25) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getDressUpper());
            }
            if (i == 26) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getShabit());
            }
            if (i == 27) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getDressLower());
            }
            if (i == 28) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getSspecsType());
            }
            if (i == 29) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getStattoMarks());
            }
            if (i == 30) {
                uifpSearchField[i].setText(unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getOtherIfAny());
            }

            missingPersonPopUpPanel.add(uifpSearchLabel[i]);
            missingPersonPopUpPanel.add(uifpSearchField[i]);
            p++;
        }
        closeButton = new JButton(resourceBundle.getString("FIR_Close"));
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // The Close button sits at y 430, above the file table, which starts at y 460.
        closeButton.setBounds(750, 430, 70, 25);
        missingPersonPopUpPanel.add(closeButton);
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Disposing the modal dialog lets the blocked setVisible(true) call in
                // ButtonEditor return. The match frame itself stays open.
                uifpDialog.dispose();
            }
        });

    }
}
