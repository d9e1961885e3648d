/*
 * Lists the possible matches found for a missing-person registration and lets the user confirm one
 * of them. The constructor copies the registration number, the logged-in user's state, district
 * and police-station ids, and the person code. It then loads the localized bundle, fetches the
 * candidate list and calls mpPanel, which adds one table row per candidate in list order. Clicking
 * a registration-number cell opens a modal detail dialog built by witnessInfoPopup; its file table
 * downloads attachments through one of three editors, chosen by the candidate's registration type.
 * Match Found passes the chosen candidate and the copied values to saveMatchFoundDetailData, and
 * Close disposes the frame.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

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
import javax.swing.border.EtchedBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.missingperson.MissingPersonBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ImageRendererForJTable;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.RadioButtonRenderer;
import org.jalvovia.cas.state.offline.view.utils.RadioButtonEditor;

/**
 * Internal frame laid out with null layouts throughout, so every component is placed by fixed
 * pixel bounds and moving one element means shifting its neighbours by hand. A row index is the
 * only key that ties the visible table, the candidate list and the cell editors together.
 */
public class MissingPersonMatchSearch extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Table Model Instance
     */
    private DefaultTableModel mpMatchSearchTableModel;
    /**
     * Table Instance.
     */
    private JTable mpMatchSearchTable;
    /**
     * Localized text for every caption, header and message. It must be loaded before mpPanel runs,
     * and the header strings it yields also serve as column identifiers in the getColumn lookups.
     */
    ResourceBundle resourceBundle;
    /**
     * Container Instance for Frame.
     */
    static Container con = null;
    JLabel MPRegistrationTitleLabel;
    JLabel possibleMatchesFound;
    private JPanel headingPanel;
    private JPanel misingPersonPanel;
    /**
     * Holds the registration passed to the constructor until the Match Found handler overwrites it
     * with the chosen candidate. witnessInfoPopup's parameter shadows it, so the values copied in
     * the constructor are the only stable record of the original.
     */
    MissingPersonbaseDTO missingPersonbaseDTO;
    /**
     * A single BO instance serves the match search, the match save and the three file-list
     * lookups.
     */
    MissingPersonBo missingPersonBo = new MissingPersonBo();
    /**
     * Candidates in the order the BO returned them. Table row i and element i describe the same
     * person, and every handler relies on that when it maps a row index back to a DTO.
     */
    List<MissingPersonbaseDTO> missingPersonSearchMatchList;
    /**
     * Replaced on every popup. The registration-number editor shows it right after
     * witnessInfoPopup has assigned it.
     */
    public JDialog missingPersonDialog;
    JButton closeButton;
    JButton matchFoundButton;
    JButton matchCloseButton;
    /**
     * Parallel to missingPersonSearchMatchDetails: slot i holds the caption for key i, and the
     * same slot of missingPersonSearchField holds its value. Slots that no popup loop touches stay
     * null.
     */
    private JLabel[] missingPersonSearchLabel;
    private JLabel[] missingPersonSearchField;
    JLabel generalInformationDetailLabel;
    JLabel personalDetailLabel;
    JLabel physicalDescriptionLabel;
    JTable missingPersonFileTable;
    DefaultTableModel missingPersonFileTableModel;
    JScrollPane missingPersonFileScrollPane;
    /**
     * Files of the candidate shown in the popup. File-table row i maps to element i, and the three
     * file editors use that element to find the serial number to download.
     */
    List<FileUploadDto> missingPersonFileList;
    /**
     * Copied from the original registration in the constructor and passed to the save call, even
     * after missingPersonbaseDTO has been replaced by a candidate.
     */
    String regNum;
    String Pcode;
    /**
     * Logged-in user's location ids, read once in the constructor and handed unchanged to
     * saveMatchFoundDetailData.
     */
    int stateId,  districtId,  psId;
    /**
     * Used only by the three file editors, which fetch an uploaded file by table name, serial
     * column and serial number.
     */
    private GenericRegistrationBo genericBo = new GenericRegistrationBo();
    /**
     * Bundle keys for the popup captions, addressed by index. Keys 1–3 fill the
     * general-information left column and 4–6 its right column; 7–14 hold personal details and
     * 15–30 the physical description. The popup loops switch on the index to choose the getter, so
     * reordering this array pairs captions with the wrong values.
     */
    private String[] missingPersonSearchMatchDetails = {"", "FIR_RegistrationNo",
        "SearchQuery_Registration_Date","FIR_PersonType","FIR_State","Missing_per_District","Missing_per_Police_Station",
        "FIR_UID","Name","FIR_DateOfBirth","FIR_Victim_Age","Missing_Per_GENDER","FIR_ALIAS","FIR_Relation_Type","FIR_RELATIVENAME",
        "Missing_Per_BodyBuildType","Missing_Per_BodyComplexionType","Missing_Per_FaceType","Missing_Per_EyesColor","Missing_Per_HairColor",
        "FIR_BurnMarks","FIR_Leucoderma(WhitePatches)","FIR_PlaceOFMole","FIR_Moustache","Missing_Per_BeardType","FIR_Dress_Upper","FIR_Habits",
        "Missing_Per_DressLower","Missing_Per_Speech","FIR_Place_of_Tattoo","Missing_Per_Description","Missing_Registration",
        "FIR_PERSONAL_DETAILS","FIR_Physical_Description"};
    /**
     * Recreated for every popup and filled from the candidate's personal-info DTO.
     */
    SearchAgePanel searchAgePanel;

    /**
     * Every getter chain below is dereferenced without checks, so the DTO's logged-in user and
     * nested person objects must be populated. The search runs once, here, before any UI exists,
     * and the table is never refreshed afterwards, so a new search needs a new frame.
     */
    public MissingPersonMatchSearch(MissingPersonbaseDTO missingPersonbaseDTO) {
        this.missingPersonbaseDTO = missingPersonbaseDTO;
        // These copies keep the original registration's identity for the save call, because the
        // Match Found handler later reuses the missingPersonbaseDTO field for the chosen
        // candidate.
        regNum = missingPersonbaseDTO.getMissingPersonRegdNumber();
        stateId = missingPersonbaseDTO.getLoggedInUserDto().getLoggedInUserStateId();
        districtId = missingPersonbaseDTO.getLoggedInUserDto().getLoggedInUserDistrictId();
        psId = missingPersonbaseDTO.getLoggedInUserDto().getLoggedInUserPoliceStationId();
        Pcode = missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode();
        setBackground(Color.white);
        setResizable(false);
        this.setBounds(0, 116, 1050, 549);
        // con is static, so it always refers to the content pane of the most recently constructed
        // instance. ButtonEditor also adds its link button to it.
        con = this.getContentPane();
        this.setLayout(null);

        //TO make Frame Visible.
        con.setVisible(true);
        setLayout(null);
        // For Locale
        String propFileName = ("properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

        missingPersonSearchMatchList = new ArrayList<MissingPersonbaseDTO>();
        // The freshly created empty list is replaced right away by the BO result. mpPanel calls
        // size() on whatever comes back, so this assignment must stay before the mpPanel call.
        missingPersonSearchMatchList = missingPersonBo.getMissingPersonSearchMatchForUIFP(missingPersonbaseDTO, resourceBundle,regNum);
        // Must run last, because it reads both resourceBundle and missingPersonSearchMatchList.
        mpPanel();
    }

    /**
     * Editor for the popup's file-name column, installed when the candidate's registration type
     * matches the unidentified-dead-body bundle string. The table shows the link button; the
     * checkbox given to super only satisfies DefaultCellEditor's constructor.
     */
    class ButtonEditor1 extends DefaultCellEditor {

        /**
         * One button is reused for every edited cell, and getTableCellEditorComponent resets its
         * colours and text on each call.
         */
        protected JTableLinkButton actFirValue = new JTableLinkButton();
        private String label;
        /**
         * Set when editing starts and cleared by stopCellEditing before JTable reads the value, so
         * the message in getCellEditorValue only appears if the value is requested while the flag
         * is still set.
         */
        private boolean isPushed;

        public ButtonEditor1(JCheckBox checkBox) {
            super(checkBox);
            actFirValue.setOpaque(true);
            actFirValue.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == actFirValue) {
                        try {
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // getEditingRow gives the file-table row under edit, which equals the
                            // list index because rows were added in list order. With no active
                            // edit it returns -1 and get throws, which the catch below logs.
                            String fileSerialNum = missingPersonFileList.get(missingPersonFileTable.getEditingRow()).getFileSerialNumber();
                            uploadedFile.setFileSerialNumber(fileSerialNum);
                            // The three file editors differ only in these table and serial-column
                            // names. The serial number selects the record and UPLOADED_FILE names
                            // the column holding the file.
                            uploadedFile.setFileSerialColumn("file_upload_srno");
                            uploadedFile.setTableName("t_deadbody_files");
                            uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
                            // Any failure in the lookup or download is only logged, so the user
                            // sees no error dialog.
                            genericBo.getUploadedFile(uploadedFile);

                        } catch (Exception ex) {
                            Logger.getLogger(MissingPersonMatchSearch.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                }
            });
        }

        /*
         *  Function to get value of cell on Click of it
         */
        @Override
        public Component getTableCellEditorComponent(JTable searchLPTable, Object value,
                boolean isSelected, int row, int column) {
            // Copies the table's selection or normal colours so the button blends with its row,
            // then records the cell text, with null becoming an empty label.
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
            // Returns the label unchanged, so JTable writes the same text back into the cell when
            // editing stops.
            if (isPushed) {
                JOptionPane.showMessageDialog(actFirValue, label + ": Hi! Welcome");

            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            // The flag must be cleared first. super.stopCellEditing fires editingStopped, and
            // JTable answers by calling getCellEditorValue, which would otherwise show the message
            // dialog.
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

    /**
     * Same as ButtonEditor1, but installed for candidates whose registration type matches the
     * unidentified-found-person bundle string, and it reads from that file store.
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
                            // Same row-to-list mapping as in ButtonEditor1; a -1 editing row ends
                            // in the logged exception.
                            String fileSerialNum = missingPersonFileList.get(missingPersonFileTable.getEditingRow()).getFileSerialNumber();
                            uploadedFile.setFileSerialNumber(fileSerialNum);
                            uploadedFile.setFileSerialColumn("FILE_UPLOAD_SRNO");
                            uploadedFile.setTableName("t_unidentified_person_files");
                            uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
                            genericBo.getUploadedFile(uploadedFile);

                        } catch (Exception ex) {
                            Logger.getLogger(MissingPersonMatchSearch.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                }
            });
        }

        /*
         *  Function to get value of cell on Click of it
         */
        @Override
        public Component getTableCellEditorComponent(JTable searchLPTable, Object value,
                boolean isSelected, int row, int column) {
            // Same colour and label handling as ButtonEditor1.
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
            // Cleared before super for the same reason as in ButtonEditor1: JTable reads the value
            // during the stop.
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }
     /**
      * Variant for candidates whose registration type matches the Missing bundle string; it reads
      * from the missing-person upload store, keyed by MPERSON_FILE_SRNO.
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
                            // Same row-to-list mapping as the other file editors.
                            String fileSerialNum = missingPersonFileList.get(missingPersonFileTable.getEditingRow()).getFileSerialNumber();
                            uploadedFile.setFileSerialNumber(fileSerialNum);
                            uploadedFile.setFileSerialColumn("MPERSON_FILE_SRNO");
                            uploadedFile.setTableName("t_missing_person_file_uploads");
                            uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
                            genericBo.getUploadedFile(uploadedFile);

                        } catch (Exception ex) {
                            Logger.getLogger(MissingPersonMatchSearch.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                }
            });
        }

        /*
         *  Function to get value of cell on Click of it
         */
        @Override
        public Component getTableCellEditorComponent(JTable searchLPTable, Object value,
                boolean isSelected, int row, int column) {
            // Same colour and label handling as the other file editors.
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
            // Cleared before super so that JTable's value read during the stop shows no message.
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }
   

    /**
     * Builds the heading, the candidate table and the two buttons, fills one row per candidate,
     * and attaches the Match Found action last, once the table and list are ready. The constructor
     * calls it once.
     */
    public void mpPanel() {
        headingPanel = new JPanel();
        headingPanel.setLayout(null);
        headingPanel.setBounds(20, 0, 1020, 650);
        headingPanel.setBackground(Color.white);
        con.add(headingPanel);
        misingPersonPanel = new JPanel();
        misingPersonPanel.setLayout(null);
        misingPersonPanel.setPreferredSize(new Dimension(1000, 800));
        misingPersonPanel.setBackground(Color.white);
        headingPanel.add(misingPersonPanel);
        // The title uses the last four digits of the original registration number and
        // JalvoviaFormatUtils.YEAR, not the registration year of any match.
        MPRegistrationTitleLabel = new JLabel(resourceBundle.getString("Missing_Per_MissingPersonRegistrationNo") + " " + JalvoviaFormatUtils.getLastFourDigit(missingPersonbaseDTO.getMissingPersonRegdNumber()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundle.getString("registered_successfully") + "");
        MPRegistrationTitleLabel.setBounds(150, 4, 550, 30);
        MPRegistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
        headingPanel.add(MPRegistrationTitleLabel);
        JSeparator headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1000, 3);
        headingPanel.add(headerSeperator);
        possibleMatchesFound = new JLabel(resourceBundle.getString("Possible_Matches_Found"));
        possibleMatchesFound .setBounds(20,40,550,30);
        possibleMatchesFound.setForeground(Color.decode("#2a5eba"));
        headingPanel.add(possibleMatchesFound);
        //Button for Match Found....
        matchFoundButton = new JButton(resourceBundle.getString("Match_Found"));
        matchFoundButton.setBackground(buttonBackGround);
        matchFoundButton.setForeground(foreGround);
        matchFoundButton.setBorder(buttonBorder);
        matchFoundButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // Close at x=760 and Match Found at x=850 share one row below the table, which ends at
        // y=290.
        matchFoundButton.setBounds(850, 320, 70, 25);
        headingPanel.add(matchFoundButton);

        //Button for Close
        matchCloseButton = new JButton(resourceBundle.getString("FIR_Close"));
        matchCloseButton.setBackground(buttonBackGround);
        matchCloseButton.setForeground(foreGround);
        matchCloseButton.setBorder(buttonBorder);
        matchCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        matchCloseButton.setBounds(760, 320, 70, 25);
        headingPanel.add(matchCloseButton);
        // Disposes this frame through close(true), which also asks CCTNSAPP to clear its frame.
        matchCloseButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                int close = 0;
                if (close == 0) {
                    close(true);
                }
            }
        });
        // Only column 1 (the select radio) and column 3 (the registration-number link) accept
        // edits. Editing is how those cells receive clicks.
        mpMatchSearchTableModel = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 1 || column == 3) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        // Forces a full repaint after every model change, on top of the standard handling.
        mpMatchSearchTable = new JTable(mpMatchSearchTableModel) {

            @Override
            public void tableChanged(TableModelEvent e) {
                super.tableChanged(e);
                repaint();
            }
        };
        //To Disable the rearranging of columns
        mpMatchSearchTable.getTableHeader().setReorderingAllowed(false);
        // Setting of table column names
        mpMatchSearchTableModel.addColumn(resourceBundle.getString("Missing_per_Missing_Per_S.NO."));
        mpMatchSearchTableModel.addColumn(resourceBundle.getString("FIR_Select"));
        mpMatchSearchTableModel.addColumn(resourceBundle.getString("Photo_Graph"));
        mpMatchSearchTableModel.addColumn(resourceBundle.getString("FIR_RegistrationNo"));
        mpMatchSearchTableModel.addColumn(resourceBundle.getString("FIR_RegistrationType"));
        mpMatchSearchTableModel.addColumn(resourceBundle.getString("Missing_Per_PersonType"));
        mpMatchSearchTableModel.addColumn(resourceBundle.getString("Name"));
        mpMatchSearchTableModel.addColumn(resourceBundle.getString("FIR_PoliceStation"));
        mpMatchSearchTableModel.addColumn(resourceBundle.getString("Missing_Per_District"));
        // Column 1 cells hold JRadioButton objects, which these renderer and editor classes draw
        // and click.
        mpMatchSearchTable.getColumnModel().getColumn(1).setCellRenderer(new RadioButtonRenderer());
        mpMatchSearchTable.getColumnModel().getColumn(1).setCellEditor(new RadioButtonEditor(new JCheckBox()));
        mpMatchSearchTable.getTableHeader().setTable(mpMatchSearchTable);
        //Fix the size of the header.
        mpMatchSearchTable.getTableHeader().setPreferredSize(new Dimension(940, 20));
        //Setting the Font Size   
        mpMatchSearchTable.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        mpMatchSearchTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
        mpMatchSearchTable.getTableHeader().setForeground(Color.white);
        mpMatchSearchTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // Column widths are tuned only when os.name contains windows or linux. On any other OS the
        // columns keep default widths and the table keeps the table font set just above.
        String os = System.getProperty("os.name").toLowerCase();

        if (os.indexOf("windows") != -1) {
            // The widths sum to 765. Horizontal scrolling is off, so the table stretches them to
            // fill the scroll pane and they act as proportions; 10 and 5 keep the serial and radio
            // columns narrow.
            mpMatchSearchTable.getColumnModel().getColumn(0).setPreferredWidth(10);
            mpMatchSearchTable.getColumnModel().getColumn(1).setPreferredWidth(5);
            mpMatchSearchTable.getColumnModel().getColumn(2).setPreferredWidth(120);
            mpMatchSearchTable.getColumnModel().getColumn(3).setPreferredWidth(80);
            mpMatchSearchTable.getColumnModel().getColumn(4).setPreferredWidth(110);
            mpMatchSearchTable.getColumnModel().getColumn(5).setPreferredWidth(110);
            mpMatchSearchTable.getColumnModel().getColumn(6).setPreferredWidth(120);
            mpMatchSearchTable.getColumnModel().getColumn(7).setPreferredWidth(110);
            mpMatchSearchTable.getColumnModel().getColumn(8).setPreferredWidth(100);
            // Replaces the table font set above with the label font, but only on these two OS
            // names.
            mpMatchSearchTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        } else if (os.indexOf("linux") != -1) {
            mpMatchSearchTable.getColumnModel().getColumn(0).setPreferredWidth(10);
            mpMatchSearchTable.getColumnModel().getColumn(1).setPreferredWidth(5);
            mpMatchSearchTable.getColumnModel().getColumn(2).setPreferredWidth(120);
            mpMatchSearchTable.getColumnModel().getColumn(3).setPreferredWidth(80);
            mpMatchSearchTable.getColumnModel().getColumn(4).setPreferredWidth(110);
            mpMatchSearchTable.getColumnModel().getColumn(5).setPreferredWidth(110);
            mpMatchSearchTable.getColumnModel().getColumn(6).setPreferredWidth(120);
            mpMatchSearchTable.getColumnModel().getColumn(7).setPreferredWidth(110);
            mpMatchSearchTable.getColumnModel().getColumn(8).setPreferredWidth(100);
             mpMatchSearchTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        }
        // Columns must fit in the 930-px width because the horizontal bar is never shown; a
        // vertical bar appears once the rows exceed the 220-px height.
        JScrollPane scrollFirst = new JScrollPane(mpMatchSearchTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollFirst.setBounds(20, 70, 930, 220);
        headingPanel.add(scrollFirst);
        // mpMatchSearchTableModel button -config
        mpMatchSearchTable.getColumn(resourceBundle.getString("FIR_RegistrationNo")).setCellRenderer(new ButtonRenderer());
        // Clicking a registration-number cell starts editing with ButtonEditor, whose button opens
        // the candidate popup.
        mpMatchSearchTable.getColumn(resourceBundle.getString("FIR_RegistrationNo")).setCellEditor(new ButtonEditor(new JCheckBox()));
        // With an empty list no rows or button group are created, and Match Found can only show
        // the selection prompt.
        if (missingPersonSearchMatchList.size() > 0) {
            Iterator itr = missingPersonSearchMatchList.iterator();
            while (itr.hasNext()) {
                MissingPersonbaseDTO missingPersonBaseDto = (MissingPersonbaseDTO) itr.next();
                missingPersonBaseDto.getMissingPersonRegdNumber();
                // The serial cell is the row count before the add plus one, so rows are numbered
                // 1, 2, 3. The registration cell joins the last four digits, "/" and the
                // candidate's registration year; a number ending in 0042 with year Y shows as
                // 0042/Y.
                mpMatchSearchTableModel.addRow(new Object[]{mpMatchSearchTableModel.getRowCount() + 1, new JRadioButton(), missingPersonBaseDto.getMissingPersonPhoto(), JalvoviaFormatUtils.getLastFourDigit(missingPersonBaseDto.getMissingPersonRegdNumber()) + "/" + missingPersonBaseDto.getMissingPersonRegYear(),
                            missingPersonBaseDto.getRegistrationType(), missingPersonBaseDto.getPersonType(), missingPersonBaseDto.getNameKnUn(), missingPersonBaseDto.getPoliceStation(), missingPersonBaseDto.getDistrict()});
            }
          
            // Grouping the row buttons makes selecting one deselect the others, so at most one
            // candidate radio is on at a time. The local group stays reachable through the buttons
            // it holds.
            ButtonGroup group = new ButtonGroup();
            for (int i = 0; i < mpMatchSearchTable.getRowCount(); i++) {
                JRadioButton tbn = (JRadioButton) mpMatchSearchTableModel.getValueAt(i, 1);
                group.add(tbn);
            }
            
        }
        // Photo cells hold whatever getMissingPersonPhoto returned, and this renderer draws them.
        mpMatchSearchTable.getColumnModel().getColumn(2).setCellRenderer(new ImageRendererForJTable());
        //radio button code written here...

        matchFoundButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                try {
                    // Row selection and radio state are checked together: flag becomes true only
                    // when the selected row's own radio is on. No selection (-1), or a radio that
                    // is on in another row, leaves flag false and shows the prompt.
                    int selectedIndex = mpMatchSearchTable.getSelectedRow();
                    boolean flag = false;
                    for (int i = 0; i < mpMatchSearchTable.getRowCount(); i++) {

                        JRadioButton tbn = (JRadioButton) mpMatchSearchTableModel.getValueAt(i, 1);

                        if (i == selectedIndex) {

                            flag = tbn.isSelected();
                        }
                    }
                    if (flag == true) {

                        // The row index maps straight to the list because rows were added in list
                        // order and no sorter is installed. This replaces the field, so the
                        // success message reads the candidate's number, while regNum, Pcode and
                        // the ids still describe the original.
                        missingPersonbaseDTO = missingPersonSearchMatchList.get(selectedIndex);
                        // A false status shows a retry error and then opens the new-registration
                        // screen. An exception, by contrast, logs and shows the retry error but
                        // leaves this frame open.
                        boolean status = missingPersonBo.saveMatchFoundDetailData(missingPersonbaseDTO, regNum, stateId, districtId, psId, Pcode, resourceBundle);
                        if (status) {
                            // The message pairs the candidate's last four digits with
                            // JalvoviaFormatUtils.YEAR, not with the candidate's own registration
                            // year.
                            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("MatchFoundMSG") + " " + JalvoviaFormatUtils.getLastFourDigit(missingPersonbaseDTO.getMissingPersonRegdNumber()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundle.getString("MatchFoundMSG2") + "", resourceBundle.getString("Match_Found"), JOptionPane.INFORMATION_MESSAGE);
                            // Runs on the chosen candidate DTO only after a successful save; the
                            // frame itself stays open.
                            missingPersonbaseDTO.resetMissingPersonObj(missingPersonbaseDTO);
                        } else {
                               JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("please_retry"), resourceBundle.getString("Match_Found"), JOptionPane.ERROR_MESSAGE);
                               CCTNSAPP.getInstance().showMissingPersonNewRegistration();
                        }
                    } else {
                        JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Please_Select_Any_RadioButton"));
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(MissingPersonMatchSearch.class.getName()).log(Level.SEVERE, null, ex);
                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("please_retry"), resourceBundle.getString("Match_Found"), JOptionPane.ERROR_MESSAGE);
                } catch (Exception ex) {
                    Logger.getLogger(MissingPersonMatchSearch.class.getName()).log(Level.SEVERE, null, ex);
                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("please_retry"), resourceBundle.getString("Match_Found"), JOptionPane.ERROR_MESSAGE);
                }

            }
        });
    }

    /**
     * Disposes this frame and returns true. flage decides whether CCTNSAPP.clearFrame is also
     * called, and the Close button passes true.
     */
    public boolean close(boolean flage) {
        int vv = 0;
        boolean flag;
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

    // mpMatchSearchTableModel button-config
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable,
                Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            // A null cell value paints as an empty link.
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

     /**
      * Editor for the registration-number column: its link button opens the detail popup for the
      * candidate in the row being edited.
      */
     class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton firNoButton;
        private boolean isPushed;
        private String label;
        String titleFir = "";

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            // The initial FIR_Search text is replaced by the cell text whenever editing starts.
            firNoButton = new JTableLinkButton(resourceBundle.getString("FIR_Search"));
            // The button is also added to the static con. While a cell is edited, JTable adds it
            // as the editor component, which moves it into the table.
            con.add(firNoButton);
            firNoButton.setOpaque(true);
            firNoButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == firNoButton) {
                        try {
                       // The editing row indexes the candidate list, which shares the rows' order.
                       // witnessInfoPopup must run first because it creates missingPersonDialog,
                       // and setVisible then blocks until the modal dialog closes.
                       int selectedIndex = mpMatchSearchTable.getEditingRow();
                       MissingPersonbaseDTO missingPersonbaseDTO =  missingPersonSearchMatchList.get(selectedIndex);
                        witnessInfoPopup(missingPersonbaseDTO);
                     missingPersonDialog.setVisible(true);
                        } catch (Exception ex) {
                            // Errors, including an out-of-range row, are only logged.
                            Logger.getLogger(MissingPersonMatchSearch.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }

                }
            });


        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }

        @Override
        public Object getCellEditorValue() {
            // Same flag handling as the file editors: stopCellEditing clears isPushed before
            // JTable reads this value.
            if (isPushed) {
                JOptionPane.showMessageDialog(firNoButton, label + ": Hi! Welcome");


            }
            isPushed = false;
            return label;
        }
        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {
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

         @Override
        public boolean stopCellEditing() {
            // Cleared before super because JTable calls getCellEditorValue while the stop is
            // processed.
            isPushed = false;
            return super.stopCellEditing();
        }
     }
       
            
/**
 * Builds a fresh modal dialog for one candidate. Its parts are a file table, whose source and
 * editor depend on the registration type; caption/value label pairs laid out in fixed blocks from
 * missingPersonSearchMatchDetails; the age panel; and a Close button. It fills the dialog but does
 * not show it; the caller does.
 */
private void witnessInfoPopup(MissingPersonbaseDTO missingPersonbaseDTO) {
        // Owned by the application frame. Modality makes the caller's setVisible block until the
        // dialog is disposed.
        missingPersonDialog = new JDialog(CCTNSAPP.getInstance());
        missingPersonDialog.pack();
        missingPersonDialog.setModal(true);
        missingPersonDialog.setSize(835, 600);
        missingPersonDialog.setLocation(100, 80);
        missingPersonDialog.setBackground(Color.white.brighter());
        missingPersonDialog.setResizable(false);
        missingPersonDialog.setTitle(resourceBundle.getString("Missing_MissingPersonDetails"));
        JPanel missingPersonPopUpPanel = new javax.swing.JPanel();
        missingPersonPopUpPanel.setLayout(null);
        missingPersonPopUpPanel.setBackground(Color.white);
        missingPersonPopUpPanel.setBounds(1, 1, 825, 600);
        missingPersonDialog.add(missingPersonPopUpPanel);
        // Wrapping the panel in js5 moves it into the scroll viewport, so js5 is what the dialog
        // actually shows.
        JScrollPane js5 = new JScrollPane(missingPersonPopUpPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        js5.setBounds(0, 0, 900, 450);
        missingPersonDialog.add(js5);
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
        // Only column 1 (file name) is editable, which lets its link editor receive clicks.
        missingPersonFileTableModel = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        missingPersonFileTableModel.addColumn(resourceBundle.getString("FIR_S.NO.")); //0
         missingPersonFileTableModel.addColumn(resourceBundle.getString("FIR_FileName"));  // 1                                                               
        missingPersonFileTableModel.addColumn(resourceBundle.getString("Complaint_Description"));
        missingPersonFileTable = new JTable(missingPersonFileTableModel);
        // Auto-resize is off, so the three preferred widths (46+300+400=746) are real pixel
        // widths, just under the 750-wide scroll pane.
        missingPersonFileTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        missingPersonFileTable.getColumnModel().getColumn(0).setPreferredWidth(46);
        missingPersonFileTable.getColumnModel().getColumn(1).setPreferredWidth(300);
        missingPersonFileTable.getColumnModel().getColumn(2).setPreferredWidth(400);
        JTableHeader anHeader = null;
        anHeader = missingPersonFileTable.getTableHeader();
        missingPersonFileTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(800, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        missingPersonFileTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        missingPersonFileScrollPane = new JScrollPane(missingPersonFileTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        missingPersonPopUpPanel.add(missingPersonFileScrollPane);

        // Placed at y=460, below the Close button at y=430.
        missingPersonFileScrollPane.setBounds(50, 460, 750, 100);
          // Each check compares the candidate's registration type, ignoring case, with a localized
          // bundle string, so the type must be in the bundle's language for a branch to run. The
          // matching branch decides both where the file list comes from and which editor, and so
          // which file store, handles downloads.
          if (missingPersonbaseDTO.getRegistrationType().equalsIgnoreCase(resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"))) {
            missingPersonFileList = missingPersonBo.uidbPhyDescFile(missingPersonbaseDTO);
            missingPersonFileTable.getColumn(resourceBundle.getString("FIR_FileName")).setCellRenderer(new ButtonRenderer());
            missingPersonFileTable.getColumn(resourceBundle.getString("FIR_FileName")).setCellEditor(new ButtonEditor1(new JCheckBox()));
        }
                if (missingPersonbaseDTO.getRegistrationType().equalsIgnoreCase(resourceBundle.getString("Unidentified_Found_Person"))) {
                    missingPersonFileList = missingPersonBo.unidentifiedFoundPhyDescFile(missingPersonbaseDTO);
                    missingPersonFileTable.getColumn(resourceBundle.getString("FIR_FileName")).setCellRenderer(new ButtonRenderer());
                    missingPersonFileTable.getColumn(resourceBundle.getString("FIR_FileName")).setCellEditor(new ButtonEditor2(new JCheckBox()));
                }
                if (missingPersonbaseDTO.getRegistrationType().equalsIgnoreCase(resourceBundle.getString("Missing"))) {
            missingPersonFileList = missingPersonBo.mpPhyDescFile(missingPersonbaseDTO);
            missingPersonFileTable.getColumn(resourceBundle.getString("FIR_FileName")).setCellRenderer(new ButtonRenderer());
            missingPersonFileTable.getColumn(resourceBundle.getString("FIR_FileName")).setCellEditor(new ButtonEditor3(new JCheckBox()));
        }
            
        // Rows are numbered from 1 using the table's row count before each add, keeping row i
        // aligned with element i of the file list.
        for (FileUploadDto tableModelDto : missingPersonFileList) {
            missingPersonFileTableModel.addRow(new Object[]{missingPersonFileTable.getRowCount() + 1, tableModelDto.getFileName(), tableModelDto.getFileUploadedDescription(), ""});
        }
        // Both arrays are sized to the key array, so slot indices match key indices.
        missingPersonSearchLabel = new JLabel[missingPersonSearchMatchDetails.length];
        missingPersonSearchField = new JLabel[missingPersonSearchMatchDetails.length];
        // General-information left column: keys 1–3 at x=10 and x=180, with y=23*i, giving 23, 46
        // and 69.
        for (int i = 1; i < 4; i++) {
            missingPersonSearchLabel[i] = new JLabel(resourceBundle.getString(missingPersonSearchMatchDetails[i]));
            missingPersonSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            missingPersonSearchLabel[i].setBackground(Color.white);
            missingPersonSearchLabel[i].setBounds(10, (23 * i), 150, 20);
            missingPersonSearchField[i] = new JLabel();
              missingPersonSearchField[i].setOpaque(true);
            missingPersonSearchField[i].setBackground(searchFieldColr);
            missingPersonSearchField[i].setBounds(180, (23 * i), 150, 20);
            missingPersonSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
         
            if (i == 1) {
                // Shows the last four digits, "/" and the candidate's own registration year, in
                // both the text and the tooltip.
                missingPersonSearchField[i].setText(JalvoviaFormatUtils.getLastFourDigit(missingPersonbaseDTO.getMissingPersonRegdNumber())+ "/" + missingPersonbaseDTO.getMissingPersonRegYear());
                missingPersonSearchField[i].setToolTipText(JalvoviaFormatUtils.getLastFourDigit(missingPersonbaseDTO.getMissingPersonRegdNumber())+ "/" + missingPersonbaseDTO.getMissingPersonRegYear());
            }
            if (i == 2) {
                // The date is formatted only when it is present and non-empty; otherwise the field
                // stays blank.
                if ((missingPersonbaseDTO.getMissingPersonRegDate() != null) && (!missingPersonbaseDTO.getMissingPersonRegDate().isEmpty())) {
                    missingPersonSearchField[i].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(missingPersonbaseDTO.getMissingPersonRegDate()));
                    missingPersonSearchField[i].setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(missingPersonbaseDTO.getMissingPersonRegDate()));
                }
            }
              if (i == 3) {
                missingPersonSearchField[i].setText(missingPersonbaseDTO.getPersonType());
                missingPersonSearchField[i].setToolTipText(missingPersonbaseDTO.getPersonType());
         
            }
            missingPersonPopUpPanel.add(missingPersonSearchLabel[i]);
            missingPersonPopUpPanel.add(missingPersonSearchField[i]);
        }
        
        // j restarts the rows at 1, so keys 4–6 line up beside keys 1–3 in the right column at
        // x=400 and x=600.
        int j = 1;
        for (int i = 4; i < 7; i++) {
            missingPersonSearchLabel[i] = new JLabel(resourceBundle.getString(missingPersonSearchMatchDetails[i]));
            missingPersonSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            missingPersonSearchLabel[i].setBackground(Color.white);
            missingPersonSearchLabel[i].setBounds(400, (23 * j), 150, 20);
            missingPersonSearchField[i] = new JLabel();
            missingPersonSearchField[i].setBounds(600, (23 * j), 150, 20);
            missingPersonSearchField[i].setOpaque(true);
            missingPersonSearchField[i].setBackground(searchFieldColr);
            missingPersonSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            if (i == 4) {
                missingPersonSearchField[i].setText(missingPersonbaseDTO.getState());
                missingPersonSearchField[i].setToolTipText(missingPersonbaseDTO.getState());
            }
            if (i == 5) {
                missingPersonSearchField[i].setText(missingPersonbaseDTO.getDistrict());   
                missingPersonSearchField[i].setToolTipText(missingPersonbaseDTO.getDistrict());
            }
            if (i == 6) {
                missingPersonSearchField[i].setText(missingPersonbaseDTO.getPoliceStation());  
                missingPersonSearchField[i].setToolTipText(missingPersonbaseDTO.getPoliceStation());  
            }
            missingPersonPopUpPanel.add(missingPersonSearchLabel[i]);
            missingPersonPopUpPanel.add(missingPersonSearchField[i]);
           
            j++;

        }
        
        // indices 9 and 10 (date of birth, age) are shown by the search age panel instead
        for (int i = 7; i < 14; i++) {
              
          // Keys 7–8 use y=23*(i-2), giving 115 and 138, and keys 11–13 use y=23*(i-4), giving
          // 161, 184 and 207. Skipping keys 9 and 10 therefore leaves no gap below the
          // personal-details heading at y=92.
          if(i != 9 && i != 10){
            if (i < 9) {
                missingPersonSearchLabel[i] = new JLabel(resourceBundle.getString(missingPersonSearchMatchDetails[i]));
                missingPersonSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                missingPersonSearchLabel[i].setBackground(Color.white);
                missingPersonSearchLabel[i].setBounds(10, (23 * (i - 2)), 150, 20);
                missingPersonSearchField[i] = new JLabel();
                missingPersonSearchField[i].setBounds(180, (23 * (i - 2)), 150, 20);
                missingPersonSearchField[i].setOpaque(true);
                missingPersonSearchField[i].setBackground(searchFieldColr);
                missingPersonSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
                    else {
            missingPersonSearchLabel[i] = new JLabel(resourceBundle.getString(missingPersonSearchMatchDetails[i]));
            missingPersonSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            missingPersonSearchLabel[i].setBackground(Color.white);
            missingPersonSearchLabel[i].setBounds(10, (23 * (i - 4)), 150, 20);
            missingPersonSearchField[i] = new JLabel();
            missingPersonSearchField[i].setBounds(180, (23 * (i - 4)), 150, 20);
            missingPersonSearchField[i].setOpaque(true);
            missingPersonSearchField[i].setBackground(searchFieldColr);
            missingPersonSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());                                                    
        }                                                       
        if (i == 7) {

            missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getUID());             
            missingPersonSearchField[i].setToolTipText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getUID());             
        }                   
        if (i == 8) {
            // First, middle and last names are joined with no separator, so the parts A, B and C
            // show as ABC.
            String name = (missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName()+"")+(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName()+"")+(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
            missingPersonSearchField[i].setText(name);
            missingPersonSearchField[i].setToolTipText(name);
        }                     

        if (i ==11) {
            missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getGender());        
             missingPersonSearchField[i].setToolTipText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getGender());        
        }  

        if (i == 12) {
            missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getAlias1());
             missingPersonSearchField[i].setToolTipText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getAlias1());
        }                                  
          if (i == 13) {
            missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
            missingPersonSearchField[i].setToolTipText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
        } 
          // Adds only the slots this loop created; slots 9 and 10 keep null.
          if(i!= 9 && i!=10) {
            missingPersonPopUpPanel.add(missingPersonSearchLabel[i]);
            missingPersonPopUpPanel.add(missingPersonSearchField[i]);
        }  
 }
        }
        int k = 1;
        // Runs once, for key 14, placing the relative name in the right column at y=90+23=113.
        for (int i = 14; i < 15; i++) {

            missingPersonSearchLabel[i] = new JLabel(resourceBundle.getString(missingPersonSearchMatchDetails[i]));
            missingPersonSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            missingPersonSearchLabel[i].setBackground(Color.white);
            missingPersonSearchLabel[i].setBounds(400, 90 + (23 * k), 150, 20);
            missingPersonSearchField[i] = new JLabel();
            missingPersonSearchField[i].setBounds(600, 90 + (23 * k), 150, 20);
            missingPersonSearchField[i].setOpaque(true);
            missingPersonSearchField[i].setBackground(searchFieldColr);
            missingPersonSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            if (i == 14) {

                missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
                missingPersonSearchField[i].setToolTipText(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
            }

            missingPersonPopUpPanel.add(missingPersonSearchLabel[i]);
            missingPersonPopUpPanel.add(missingPersonSearchField[i]);
            k++;

        }
        // Sits at x=390, y=132 in the right column, below the relative name at y=113, and is
        // filled from the candidate's personal-info DTO.
        searchAgePanel = new SearchAgePanel(210, 150);
        searchAgePanel.setBounds(390, 132, 405, 110);
        searchAgePanel.setVisible(true);
        searchAgePanel.setSearchAgePanelValues(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto());
        missingPersonPopUpPanel.add(searchAgePanel);
        // Physical-description left column: keys 15–22 at y=23*(i-4), running from 253 to 414,
        // just below the heading at y=234. These fields get text but no tooltip.
        for (int i = 15; i < 23; i++) {
            missingPersonSearchLabel[i] = new JLabel(resourceBundle.getString(missingPersonSearchMatchDetails[i]));                                                      //Get soft Key Text
            missingPersonSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            missingPersonSearchLabel[i].setBackground(Color.white);
            missingPersonSearchLabel[i].setBounds(10, (23 * (i - 4)), 150, 20);
            missingPersonSearchField[i] = new JLabel();
           missingPersonSearchField[i].setBounds(180, (23 * (i - 4)), 150, 20);
            missingPersonSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            missingPersonSearchField[i].setOpaque(true);
            missingPersonSearchField[i].setBackground(searchFieldColr);
            
            if (i == 15) {
                missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getSbodyBuildType());   
            }                    
                if (i == 16) {
                missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getsBodyComplexionType());  
            }
                if (i == 17) {
                missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getSfaceType());   
            }
         
            if (i == 18) {
                 missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getSeyesColor());              
            } 
               if (i == 19) {
                  missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getShairColor());                       
            }
               if (i == 20) {
                  missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getSburnMarks())  ;                    
            }
              if (i == 21) {
                  missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getSleucoderma()) ;                          
            }
               if (i == 22) {
                  missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getSmoles());                        
            }
            
            missingPersonPopUpPanel.add(missingPersonSearchLabel[i]);
            missingPersonPopUpPanel.add(missingPersonSearchField[i]);

          
        }
         // p runs from 1 to 8, so keys 23–30 land at y=230+23*p, from 253 to 414, level with the
         // left-column rows.
         int p = 1;
        for (int i = 23; i < 31; i++) {
            missingPersonSearchLabel[i] = new JLabel(resourceBundle.getString(missingPersonSearchMatchDetails[i]));                                                      //Get soft Key Text
            missingPersonSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            missingPersonSearchLabel[i].setBackground(Color.white);
            missingPersonSearchLabel[i].setBounds(400, 230+(23 * p), 150, 20);
            missingPersonSearchField[i] = new JLabel();
           missingPersonSearchField[i].setBounds(600, 230+(23 * p), 150, 20);
            missingPersonSearchField[i].setOpaque(true);
            missingPersonSearchField[i].setBackground(searchFieldColr);
            missingPersonSearchField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            if (i == 23) {
                missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getSmoustaches());                        
            }
             if (i == 24) {
                missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getSbeard());                        
            }
             if (i == 25) {
                missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getDressUpper());                  
            }
             if (i == 26) {
                missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getShabit());                      
            }
             if (i == 27) {
                missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getDressLower());  
             }
             if (i == 28) {
                missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getSspecsType());                      
            }
             if (i == 29) {
                missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getStattoMarks());  
             }
             if (i == 30) {
                missingPersonSearchField[i].setText(missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().getOtherIfAny());                                 
            }
            
            missingPersonPopUpPanel.add(missingPersonSearchLabel[i]);
            missingPersonPopUpPanel.add(missingPersonSearchField[i]);
          
          p++;
        }
        // Closes only the dialog; the match frame and its radio selection are left as they were.
        closeButton = new JButton(resourceBundle.getString("FIR_Close"));
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // At y=430, between the last detail row at 414 and the file table at 460.
        closeButton.setBounds(750, 430, 70, 25);
        missingPersonPopUpPanel.add(closeButton);
        closeButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    missingPersonDialog.dispose();
                }
            });

    }
}
