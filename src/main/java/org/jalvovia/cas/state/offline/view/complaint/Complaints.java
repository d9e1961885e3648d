/*
 * Builds the complaint-entry form of a Swing internal frame on a caller-supplied panel with a null
 * layout. The form holds a read-only complaint date, a description with a live character counter,
 * a mode-of-receipt combo, remarks, and a one-row attachment table with a Clear button. Three
 * lists stay index-aligned with the table rows: picked files, their directories, and the frame's
 * own DTO upload list. The Add button appends to all three, a click on the upload column fills
 * them, deleteFileFromTable removes the selected row's entries, and saveFileDetailsData reads rows
 * back into a DTO. The validation methods return false and switch the tabbed pane to index 3 when
 * a check fails, and complaintSave copies the form into a given DTO.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class Complaints extends JInternalFrame implements FIRInterface {

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Resource-bundle keys for the form's labels. Index 0 is blank and every loop starts at 1 to
     * skip it. In the constructor, index 1 is laid out as the date, 2 as the description and 5 as
     * the remarks. Indices 3 and 4 get a label and text field but no bounds, so under the null
     * layout they keep zero size.
     */
    private String complaint[] = {"", "Complaint_DateofComplaint", "Complaint_ComplaintDescription", "Complaint_UploadDocument", "Complaint_Description", "Complaint_Remark"};
    private JTextArea complaintDescription;
    private JTextArea remarkTextArea;
    private JTextArea validationArea;
    /**
     * Both arrays are sized to complaint.length and index 0 is never filled, so it stays null.
     */
    private JLabel complaintLabel[];
    private JTextField complaintTextField[];
    private JButton complaintClearButton;
    private ResourceBundle resourceBundle;
    private java.io.File file;
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
    private JLabel remainingCharLabel;
    private JLabel remainingCharLabelremarks;
    public static List complaintUploadFileList;
    public static List complaintUploadFileDirList;
    private DefaultTableModel complaintUploadTableModel;
    private JTable complaintFileUploadTable;
    private Map fileSubTypeMap;
    private Map fileSubTypeMapFull;
    IndexedFocusTraversalPolicy policy;
    private JLabel modeOfReceiptLabel;
    private JComboBox modeTypeComboBox;
    /**
     * Common-properties key whose value is the placeholder text shown as the first combo item.
     * validationFileUpload compares file type and subtype against the same placeholder.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    Map modeOfReceiptMap;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    JTabbedPane complaintTabbedPane;
    /**
     * This frame's own DTO. Its FileUploadDto list is kept at one entry per table row by the Add
     * button, the file-picker click and deleteFileFromTable. It is separate from the DTO passed
     * into complaintSave.
     */
    private ComplaintBaseDTO complaintDto = new ComplaintBaseDTO();
    /**
     * Filled in initDocTable from the DAO. saveFileDetailsData looks up a key by its display
     * value, and that key must parse as an int to become a file-type code.
     */
    private Map<String, String> fileMap;
    /**
     * Holds one entry per table row, at the row's index, for the chosen File. The list below holds
     * the matching directory at the same index.
     */
    private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
    private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();
    private JComboBox cmbFileType = null;
    private JComboBox comboBox1 = new JComboBox();

    /**
     * Lays out every field with absolute bounds on complaintPanel, wires the listeners, builds the
     * table through initDocTable, and finally registers the editable components with the shared
     * focus policy in tab order.
     */
    public Complaints(final ResourceBundle resourceBundle, JPanel complaintPanel, IndexedFocusTraversalPolicy indexFoucusPolicy, JTabbedPane complaintTabbedPane) {
        this.logger.log(JalvoviaLogger.INFO, "Inside Complaints(final ResourceBundle resourceBundle, JPanel complaintPanel)");
        this.validationArea = CCTNSAPP.getInstance().getValidationArea();
        this.resourceBundle = resourceBundle;
        this.policy = indexFoucusPolicy;
        this.complaintTabbedPane = complaintTabbedPane;
        this.jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        complaintPanel.setBackground(Color.WHITE);
        complaintPanel.setLayout(null);
        this.complaintLabel = new JLabel[this.complaint.length];
        // Created before the loop because the i == 5 branch wraps this area in a scroll pane.
        this.remarkTextArea = new JTextArea(29, 20);
		
		this.remarkTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.remarkTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.complaintTextField = new JTextField[this.complaint.length];
        // Rows are placed 23 pixels apart by index. For example, i = 1 puts the date at y = 23,
        // and i = 2 puts the description at y = 46 + 7 = 53.
        for (int i = 1; i < this.complaint.length; ++i) {
            this.complaintLabel[i] = new JLabel(resourceBundle.getString(this.complaint[i]));
            this.complaintLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.complaintTextField[i] = new JTextField();
			this.complaintTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            if (i == 1) {
                this.complaintLabel[i].setBounds(10, 23 * i, 180, 20);
                this.complaintTextField[i].setBounds(200, 23 * i, 100, 20);
                this.complaintTextField[i].setEditable(false);
                this.complaintTextField[1].setBorder(null);
                // The date field is read-only and borderless, so it reads as plain text. It shows
                // the database date formatted without time.
                this.complaintTextField[1].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase()));
            }
            else if (i == 2) {
                // The HTML label adds a red asterisk to mark the description as required.
                this.complaintLabel[i].setText("<html><body>" + resourceBundle.getString(this.complaint[i]) + "<font color='red'> *</font></body></html>");
                this.complaintLabel[i].setBounds(10, 23 * i + 7, 380, 20);
                this.complaintDescription = new JTextArea();
				this.complaintDescription.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // Swing's constants 22 and 30 show the vertical scrollbar always and the
                // horizontal one only when needed.
                final JScrollPane scrollPane = new JScrollPane(this.complaintDescription, 22, 30);
                this.complaintDescription.setLineWrap(true);
                this.complaintDescription.setWrapStyleWord(true);
                scrollPane.setBounds(200, 23 * i + 7, 300, 100);
                complaintPanel.add(scrollPane);
                (this.remainingCharLabel = new JLabel("10000  " + CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"))).setBounds(200, 23 * i + 107 + 10, 150, 15);
				this.remainingCharLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                complaintPanel.add(this.remainingCharLabel);
            }
			
			else if (i == 5) {
                // The remarks label and area use fixed coordinates in the right-hand column, one
                // row below the mode-of-receipt combo at y = 23.
                this.complaintLabel[i].setBounds(580, 53, 120, 20);
                this.complaintLabel[i].setVisible(true);
                final JScrollPane remarkScrollPane = new JScrollPane(this.remarkTextArea, 22, 30);
                this.remarkTextArea.setLineWrap(true);
                this.remarkTextArea.setWrapStyleWord(true);
                remarkScrollPane.setBounds(735, 53, 200, 60);
                this.remarkTextArea.setVisible(true);
                complaintPanel.add(remarkScrollPane);
                (this.remainingCharLabelremarks = new JLabel("500  " + CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"))).setBounds(735, 120, 150, 15);
                this.remainingCharLabelremarks.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                complaintPanel.add(this.remainingCharLabelremarks);
				}
            // Each index adds both its label and its text field. For indices 2 and 5 the text
            // field gets no bounds, but it still exists for the Clear loop to blank.
            complaintPanel.add(this.complaintLabel[i]);
            complaintPanel.add(this.complaintTextField[i]);
        }
		
		
		 modeOfReceiptLabel = new JLabel("<html><body>" + resourceBundle.getString("ModeOfReceipt_Complaint") + "<font color='red'> *</font></body></html>");
		 modeOfReceiptLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        modeOfReceiptLabel.setBounds(580, 23, 150, 20);
        complaintPanel.add(modeOfReceiptLabel);
		
		modeTypeComboBox = new JComboBox();
        modeTypeComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // The map loads and the options are added only when the combo has a non-null selected item
        // after the placeholder is added. Otherwise modeOfReceiptMap stays null.
        if (modeTypeComboBox.getSelectedItem() != null) {
            modeOfReceiptMap = jalvoviaGenericUtilityBo.loadModeOfReceiptComboItem(CCTNSAPP.getLoggedInUserDto());
            modeTypeComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(modeOfReceiptMap), 1));
            // Options follow the map's iteration order after the placeholder, so index 0 is always
            // the placeholder that Clear resets to.
            for (Object modeOfReceipt : modeOfReceiptMap.values()) {
                modeTypeComboBox.addItem(modeOfReceipt);
            }
        }
		modeTypeComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());												
		modeTypeComboBox.setBounds(735, 23, 100, 20);
		complaintPanel.add(modeTypeComboBox);
		

        (this.complaintClearButton = new JButton(resourceBundle.getString("Complaint_Clear"))).setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.complaintClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		this.complaintClearButton.setBackground(buttonBackGround);
		this.complaintClearButton.setForeground(foreGround);
		this.complaintClearButton.setBorder(buttonBorder);
        this.complaintClearButton.setBounds(852, 357, 70, 20);
        complaintPanel.add(this.complaintClearButton);
        // The Clear handler proceeds only when ViewUtils.clearFormToBlank returns 0. It then
        // blanks the text fields from index 2 up, both text areas and the table rows, and puts the
        // combo back on its placeholder.
        this.complaintClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                Complaints.this.logger.log(JalvoviaLogger.INFO, "Inside actionPerformed(ActionEvent e) of complaintClearButton ");
                if (e.getSource() == Complaints.this.complaintClearButton) {
                    final int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Complaint_Complaint"));
                    if (val == 0) {
                        // The loop starts at 2, so the read-only date in field 1 is kept.
                        for (int i = 2; i < Complaints.this.complaint.length; ++i) {
                            Complaints.this.complaintTextField[i].setText("");
                            if (i == 4) {
                                Complaints.this.complaintTextField[i].setEditable(false);
                            }
                        }
                        Complaints.this.complaintDescription.setText("");
                        Complaints.this.remarkTextArea.setText("");
                        Complaints.this.modeTypeComboBox.setSelectedIndex(0);
                        // Removing rows straight from the data vector fires no model event, so the
                        // next call redraws the table by hand.
                        Complaints.this.complaintUploadTableModel.getDataVector().removeAllElements();
                        Complaints.this.complaintFileUploadTable.updateUI();
                    }
                }
            }
        });
        // Caps the description at 10000 characters, the same number the counter subtracts from.
        // The LimitedDocument is also given the validation area.
        this.complaintDescription.setDocument(new LimitedDocument(10000, this.validationArea));
        this.complaintDescription.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(final KeyEvent e) {
                // Recomputes the counter from the text length on every key release. For example,
                // 9,990 characters give "10 characters remaining".
                Complaints.this.remainingCharLabel.setText(10000 - Complaints.this.complaintDescription.getText().length() + " " + CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
                // The counter text is split on spaces, so token 0 is the number. The dialog fires
                // on each key release while the text is exactly at the limit.
                final String[] splitremainingCharLabel = Complaints.this.remainingCharLabel.getText().split(" ");
                if (splitremainingCharLabel[0].equalsIgnoreCase("0")) {
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("Complaint_Detail_Text_File_Allowed"));
                }
            }
        });
		 // Caps the remarks at 500 characters, matching the counter updated in the listener below.
		 this.remarkTextArea.setDocument(new LimitedDocument(500, this.validationArea));
        this.remarkTextArea.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(final KeyEvent e) {
                Complaints.this.remainingCharLabelremarks.setText(500 - Complaints.this.remarkTextArea.getText().length() + " " + CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
            }
        });	
		// Each text area gets two validation helpers from JALVOVIAOfflineValidation. The bundle
		// names passed in label the messages written to the validation area.
		this.jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(this.complaintDescription, resourceBundle.getString("ComplaintDescription"), this.validationArea);
        this.jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(this.complaintDescription, resourceBundle.getString("ComplaintDescription"), this.validationArea);
        this.jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(this.remarkTextArea, resourceBundle.getString("Complaint_Remark"), this.validationArea);
        this.jalvoviaOfflineValidation.allowAllSpclChar(this.remarkTextArea, resourceBundle.getString("Complaint_Remark"), this.validationArea);
        // The Add button creates the single attachment row. Its handler keeps all three parallel
        // lists in step with the new row.
        final JButton otherDetailsUploadPlusButton = new JButton(resourceBundle.getString("Complaint_Add"));
        otherDetailsUploadPlusButton.setActionCommand("addRow");
        otherDetailsUploadPlusButton.setBorder(buttonBorder);
        otherDetailsUploadPlusButton.setBackground(buttonBackGround);
        otherDetailsUploadPlusButton.setForeground(foreGround);
		otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherDetailsUploadPlusButton.setBounds(670, 193 + 14, 80, 25);
		
        // Only a single attachment row is allowed for the complaint
        otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                // Guards the one-row limit. Any later click only shows the Only_one_Row_Allowed
                // message.
                if (Complaints.this.complaintUploadTableModel.getRowCount() < 1) {
                    // Re-installs the delete column's renderer and editor, this time passing this
                    // frame to the editor, unlike the version set in initDocTable.
                    Complaints.this.complaintFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
					Complaints.this.complaintFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), Complaints.this.complaintFileUploadTable, Complaints.this.complaintUploadTableModel, Complaints.this));
					// Inserts at getRowCount() before the row is added, so the list index equals
					// the new row's index (0 here). The Add button puts the current file field
					// into both the file list and the directory list.
					Complaints.this.getCrimeDetailsOtherDetailsUploadFileList().add(Complaints.this.complaintFileUploadTable.getRowCount(), Complaints.this.file);
					Complaints.this.getCrimeDetailsOtherDetailsUploadFileDirList().add(Complaints.this.complaintFileUploadTable.getRowCount(), Complaints.this.file);
                    Complaints.this.complaintFileUploadTable.requestFocus();
                    Complaints.this.complaintFileUploadTable.changeSelection(Complaints.this.complaintFileUploadTable.getSelectedRow(), 3, false, false);

                    // The new row carries only its 1-based serial number (rowCount + 1 = 1). The
                    // other cells start null until set below or by the file picker.
                    Complaints.this.complaintUploadTableModel.addRow(new Object[]{Complaints.this.complaintUploadTableModel.getRowCount() + 1});
                    Complaints.this.complaintClearButton.requestFocus();
					// The file type and subtype columns are not editable, so code fills them with
					// fixed bundle text. Row 0 is safe because only one row can exist.
					Complaints.this.complaintFileUploadTable.setValueAt(resourceBundle.getString("Complaint"), 0, 3);
					Complaints.this.complaintFileUploadTable.setValueAt(resourceBundle.getString("Complaint_Content"), 0, 4);
					// Adds a null placeholder so the frame DTO's list has an entry at the new
					// row's index.
					Complaints.this.complaintDto.getFileUploadDtoList().add(null);
                }
                else {
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("Only_one_Row_Allowed"), resourceBundle.getString("complaint_"), JOptionPane.INFORMATION_MESSAGE);
                }
            }
        });
        complaintPanel.add(otherDetailsUploadPlusButton);
        // initDocTable must run first, because the lines below and the Add and Clear handlers use
        // the table and its model.
        this.initDocTable(complaintPanel);
        this.complaintFileUploadTable.setCellSelectionEnabled(true);
        this.complaintFileUploadTable.changeSelection(this.complaintFileUploadTable.getSelectedRow(), this.complaintFileUploadTable.getSelectedColumn(), false, false);
        this.complaintFileUploadTable.requestFocus();
        this.complaintFileUploadTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(final MouseEvent e) {
                final JTable docTable = (JTable)e.getSource();
                // A single click while column 2 (the upload button column) is selected opens the
                // file chooser.
                if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {
                    File selectedPfile = null;
                    File selectedDirectory = null;
                    final JFileChooser fileChooser = new JFileChooser();
                    // A return value of 0 is JFileChooser.APPROVE_OPTION. The chosen file must
                    // also pass validateTextFile before anything changes.
                    final int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                    fileChooser.setFileSelectionMode(0);
				if (retVal == 0 && (new JALVOVIAOfflineValidation()).validateTextFile(fileChooser.getSelectedFile())) {
                        selectedPfile = fileChooser.getSelectedFile();
                        selectedDirectory = fileChooser.getCurrentDirectory();
                        if (selectedPfile.getPath() != null) {
                            // Shows the chosen file's name in column 1. validationFileUpload and
                            // saveFileDetailsData later read it from there.
                            docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                            // The loop acts only when i reaches the selected row, so its body runs
                            // once, for that row.
                            for (int i = 0; i <= docTable.getSelectedRow(); ++i) {
                                if (i == docTable.getSelectedRow()) {
                                    try {
                                        // set needs the index to exist already, which the Add
                                        // button guarantees. An IndexOutOfBoundsException here is
                                        // caught and logged at INFO.
                                        Complaints.this.getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
										if(Complaints.this.complaintDto.getFileUploadDtoList() != null && Complaints.this.complaintDto.getFileUploadDtoList().size() >0 ){												 
										// Drops the frame DTO's entry for this row, such as the
										// null placeholder from Add, whenever that list is
										// non-empty.
										Complaints.this.complaintDto.getFileUploadDtoList().remove(docTable.getSelectedRow());
										}
                                        Complaints.this.getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
									}
                                    catch (Exception ex) {
                                        Complaints.this.logger.log(JalvoviaLogger.INFO, ex);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // The order of registration is the tab order: description, mode combo, remarks, Add, then
        // Clear.
        this.policy.addIndexedComponent(this.complaintDescription);
        this.policy.addIndexedComponent(this.modeTypeComboBox);
        this.policy.addIndexedComponent(this.remarkTextArea);
        this.policy.addIndexedComponent(otherDetailsUploadPlusButton);
        this.policy.addIndexedComponent(this.complaintClearButton);


    }

	 /**
	  * Creates the attachment model and table, defines the seven columns with their widths,
	  * renderers and editors, and adds the table's scroll pane to the given panel.
	  */
	 private void initDocTable(final JPanel placeDetailsTabPanel) {
        JTableHeader header = null;
        TableColumn fileTypeColumn = null;
		TableColumn descColumn = null;
        TableColumn btnBrowseColumn = null;
        TableColumn txtFileTypeColumn = null;
        TableColumn txtFileSubTypeColumn = null;
        JTextField txtFileDesc = null;
		JTextField txtFileType = null;
        JTextField txtFileSubType = null;
		JButton btnFileBrowse = null;
        this.complaintUploadTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(final int row, final int column) {
                // Only columns 2 (upload), 5 (description) and 6 (delete) are editable. Serial,
                // name, type and subtype change only from code.
                if (column != 2 && column != 5 && column != 6) {
                    return false;
                }
                return true;
            }
        };
        this.complaintFileUploadTable = new JTable(this.complaintUploadTableModel) {
            @Override
            public Component prepareRenderer(final TableCellRenderer renderer, final int Index_row, final int Index_col) {
                final Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if (Index_row % 2 == 0 && !this.isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                }
                else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        this.complaintFileUploadTable.setRowHeight(20);
        this.complaintFileUploadTable.setFocusable(false);
		this.complaintFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.complaintFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        header = this.complaintFileUploadTable.getTableHeader();
         header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
        header.setTable(this.complaintFileUploadTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(700, 22));
        this.complaintFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // The order in which columns are added fixes the indices used throughout: 0 serial, 1 file
        // name, 2 upload, 3 type, 4 subtype, 5 description, 6 delete.
        this.complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_SNo"));
        this.complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileName"));
        this.complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_File_To_Be_Upload"));
        this.complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileType"));
        this.complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileSubType"));
        this.complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_Description"));
        this.complaintUploadTableModel.addColumn(resourceBundle.getString("Comp_Delete"));
        //Set preferred widths
        this.complaintFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
        this.complaintFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
        this.complaintFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        this.complaintFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        this.complaintFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(120);
        this.complaintFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(180);
        this.complaintFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
        // Makes JTable stop editing when focus leaves, so a typed description reaches column 5 of
        // the model before validation or save reads it.
        this.complaintFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);


		// One shared button is painted in every upload cell. It is only a renderer, so clicks are
		// handled by the table's mouse listener in the constructor.
		btnFileBrowse = new FileButtonRenderer(resourceBundle.getString("Complaint_upload"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
		btnBrowseColumn = complaintFileUploadTable.getColumnModel().getColumn(2);
		btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

		// Loads the file-type map that saveFileDetailsData uses to turn the type text in column 3
		// into a numeric code.
		fileMap = new JalvoviaGenericUtilityDao().getFileType();
	
		
		//Text Box for description
		txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont() , 100);
		txtFileDesc.setOpaque(true);

		descColumn = complaintFileUploadTable.getColumnModel().getColumn(5);
		descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));

		// Set the default cell renderer
		descColumn.setCellRenderer(new DefaultTableCellRenderer());

		
		 this.complaintFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
         // This delete editor gets no frame reference. The Add handler replaces it with one that
         // does.
         this.complaintFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), this.complaintFileUploadTable, this.complaintUploadTableModel));
        // Swing's constants 20 and 31 show the vertical scrollbar as needed and never show a
        // horizontal one.
        final JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(this.complaintFileUploadTable, 20, 31);
        otherDetailsUploadTableScrollPane.setBounds(10, 193 + 14, 655, 100 + 30);
        placeDetailsTabPanel.add(otherDetailsUploadTableScrollPane);
        final int gapWidth = 4;
        final int gapHeight = 4;
        this.complaintFileUploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
        // The row height grows by the vertical gap plus 3: 20 + 4 + 3 = 27 pixels.
        this.complaintFileUploadTable.setRowHeight(this.complaintFileUploadTable.getRowHeight() + gapHeight + 3);

	}
	
	/**
	 * Returns the field itself, so callers such as the Add and click handlers change the live
	 * list.
	 */
	public List getCrimeDetailsOtherDetailsUploadFileList() {	
			return this.crimeDetailsOtherDetailsUploadFileList;	
		}
	
	 public List getCrimeDetailsOtherDetailsUploadFileDirList() {		
			return this.crimeDetailsOtherDetailsUploadFileDirList;	
		}
	
	/**
	 * A text field that returns itself for every cell and ignores the value. Here it is used only
	 * as the description column's editor component, capped by a LimitedDocument of maxLength.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

		public FileDescTextBoxRenderer(Color bgColor, Font labelFont,int maxLength) {
		
			setOpaque(true);	
			setFocusable(true);		
			setFont(labelFont);	
			setBackground(bgColor);	
			setDocument(new LimitedDocument(maxLength));
			setText("Hi");

		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {

			return this;
		}

	}

	
	/**
	 * A single button instance returned for every cell, ignoring the value, so all upload cells
	 * look the same.
	 */
	private class FileButtonRenderer extends JButton implements TableCellRenderer {

		public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font buttonFont) {
			super(buttonLabel);
			this.setOpaque(true);
			this.setBackground(bgColor);
			this.setForeground(frColor);
			this.setBorder(buttonBorder);
			this.setFont(buttonFont);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			return this;
		}

	}/*------------------------------- End of Button Renderer ----------------------------*/
	
	
	/**
	 * Copies the description, the mode-of-receipt key, the attachments and the remarks into the
	 * given DTO, in that order. Any exception is logged at DEBUG, and the steps after the failing
	 * one are skipped, so the DTO may be only partly filled.
	 */
	public void complaintSave(ComplaintBaseDTO complaintBaseDTO) {
        this.logger.log(JalvoviaLogger.INFO, "complaintSave(ComplaintBaseDTO complaintBaseDTO) ");
        try {
            complaintBaseDTO.getComplaintDetailsDTO().setComplaintDescription(this.complaintDescription.getText());
            final String selectedModeText = this.modeTypeComboBox.getSelectedItem().toString();
            // Maps the selected display text back to its key in modeOfReceiptMap. The result for
            // the placeholder depends on ViewUtils.getKeyForValue.
            final String modeOfReceipt = new ViewUtils().getKeyForValue(modeOfReceiptMap, selectedModeText);
            complaintBaseDTO.getComplaintDetailsDTO().setModeOfReceipt(modeOfReceipt);
			// saveFileDetailsData returns the same DTO it was given, so this reassignment keeps
			// the same object.
			complaintBaseDTO = this.saveFileDetailsData(complaintBaseDTO);
            complaintBaseDTO.getComplaintDetailsDTO().setComplaintRemarks(this.remarkTextArea.getText());
        }
        catch (Exception ex) {
            this.logger.log(JalvoviaLogger.DEBUG, ex);
        }
    }
	
	
	 /**
	  * Blanks every text field from index 1, both text areas and the table rows. It does not touch
	  * the mode combo, the counters or the parallel file lists.
	  */
	 public void clearAllIncidentTab() {
        this.logger.log(JalvoviaLogger.INFO, "clearAllIncidentTab()");
        for (int i = 1; i < this.complaint.length; ++i) {
            this.complaintTextField[i].setText("");
        }
        this.complaintTextField[1].setText("");
        this.complaintDescription.setText("");
        this.remarkTextArea.setText("");
        this.complaintUploadTableModel.getDataVector().clear();
        this.complaintFileUploadTable.updateUI();
    }
	
	/**
	 * The checks are chained with else-if, so at most one failure is reported: an empty
	 * description, then a description shorter than 10 characters, then the attachment checks. Any
	 * failure selects tab 3.
	 */
	public boolean validateComplaintTab() {
        this.logger.log(JalvoviaLogger.INFO, "Inside validateComplaintTab()");
        boolean isDataValidated = true;
        if (!this.jalvoviaOfflineValidation.validateEmptyArea(this.complaintDescription, resourceBundle.getString("Complaint_Complaint") + ": " + resourceBundle.getString("ComplaintDescription"))) {
            isDataValidated = false;
        }
		else if (!this.jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourceBundle.getString("ComplaintDescription"), this.complaintDescription)) {
			isDataValidated = false;
		}
		else if (!this.validationFileUpload()) {
			isDataValidated = false;
		}

        if (!isDataValidated) {
           complaintTabbedPane.setSelectedIndex(3);
        }
        return isDataValidated;
    }

	/**
	 * Checks each row in order and stops at the first failing row and check. The order is file
	 * name, type, subtype, a non-blank description, then a description of at most 100 characters.
	 * The message uses the 1-based row via ++i; for example, a missing name in row 0 shows "...
	 * 1". The break right after makes the increment harmless to the loop.
	 */
	public boolean validationFileUpload() {
		boolean flag = true;
		for (int i = 0; i <= this.complaintFileUploadTable.getRowCount() - 1; i++) {
			 String fileName = (String) complaintFileUploadTable.getValueAt(i, 1);
			 String fileType = (String) complaintFileUploadTable.getValueAt(i, 3);
			 String fileSubType = (String) complaintFileUploadTable.getValueAt(i, 4);
			 String fileDescription = (String) complaintFileUploadTable.getValueAt(i, 5);

			if (fileName == null || "".equalsIgnoreCase(fileName)) {
                JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Message") + " " + ++i);
				flag = false;
				break;
			}

			// A type equal to the combo placeholder text counts as blank, just like null or "".
			if (fileType == null || "".equals(fileType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_File_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
				break;
			}

			if (fileSubType == null || "".equals(fileSubType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_File_Sub_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
				break;
			}

			// Trimming makes a description of only spaces count as blank.
			if (fileDescription == null || (fileDescription != null && fileDescription.trim().isEmpty())) {
				flag = false;
                JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_FileDescription_Blank") + " " + ++i);
				break;
			}

			if (fileDescription != null && fileDescription.length() > 100) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_FileDescription_Maxlength") + " " + ++i);
				break;
			}
		}
		return flag;
	}
	

    /**
     * Returns true only when isComboSelected accepts the mode combo. Otherwise it switches the
     * tabbed pane to index 3.
     */
    public boolean validateModeOfRecipt() {
        this.logger.log(JalvoviaLogger.INFO, "Inside validateComplaintTab()");
        boolean isDataValidated = false;
        if (this.jalvoviaOfflineValidation.isComboSelected(this.modeTypeComboBox, resourceBundle.getString("Complaint_Complaint") + ": " + resourceBundle.getString("ModeOfReceipt_Complaint"))) {
            isDataValidated = true;
        }
        if (!isDataValidated) {
           complaintTabbedPane.setSelectedIndex(3);
        }
        return isDataValidated;
    }

	/**
	 * Handles each table row one of two ways. A row with a newly picked file gets a fresh
	 * FileUploadDto, added to the DTO's list. A row without one reuses the DTO's existing entry at
	 * that index when it holds a blob, refreshing its name, type codes and description. Exceptions
	 * are caught per row, so one bad row does not stop the rest.
	 */
	public ComplaintBaseDTO saveFileDetailsData(ComplaintBaseDTO complaintDto) {

		for (int i = 0; i <= this.complaintFileUploadTable.getRowCount() - 1; i++) {
			try {
				// get(i) needs both lists to have at least as many entries as the table has rows.
				// The Add button and deleteFileFromTable keep them aligned.
				File file1 = (File) this.getCrimeDetailsOtherDetailsUploadFileList().get(i);
				File fileDir = (File) this.getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
				if (file1 != null) {
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(file1);
					fileUploadDto.setFileCurrentDirectory(fileDir);
					fileUploadDto.setFileName(this.complaintFileUploadTable.getValueAt(i, 1).toString());
					if (this.complaintFileUploadTable.getValueAt(i, 3) != null && !"".equals(this.complaintFileUploadTable.getValueAt(i, 3))) {
						fileUploadDto.setFileType(this.complaintFileUploadTable.getValueAt(i, 3).toString());
					}
					if (this.complaintFileUploadTable.getValueAt(i, 4) != null && !"".equals(this.complaintFileUploadTable.getValueAt(i, 4))) { }

					fileUploadDto.setFileUploadedDescription(this.complaintFileUploadTable.getValueAt(i, 5).toString());
					// getCanonicalPath can throw IOException. It is caught by the per-row handler
					// below.
					fileUploadDto.setFileUrl(file1.getCanonicalPath());
					fileUploadDto.setFileBelongsTo(resourceBundle.getString("Complaint_Content"));
					// Appended at the end of the DTO's list rather than set at index i.
					complaintDto.getFileUploadDtoList().add(fileUploadDto);
				} else if (complaintDto.getFileUploadDtoList().get(i).getUploadedFileBlob() != null) {
					FileUploadDto fileUploadDto = complaintDto.getFileUploadDtoList().get(i);
					fileUploadDto.setFileName(this.complaintFileUploadTable.getValueAt(i, 1).toString());
					fileUploadDto.setFileType(this.complaintFileUploadTable.getValueAt(i, 3).toString());

					if (this.complaintFileUploadTable.getValueAt(i, 3) != null && !"".equals(this.complaintFileUploadTable.getValueAt(i, 3))) {
						// The type code is the fileMap key whose value equals the text in column
						// 3, parsed as an int.
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(this.fileMap, this.complaintFileUploadTable.getValueAt(i, 3)).toString()));
					}
					if (this.complaintFileUploadTable.getValueAt(i, 4) != null && !"".equals(this.complaintFileUploadTable.getValueAt(i, 4))) {
						fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(this.fileSubTypeMapFull , this.complaintFileUploadTable.getValueAt(i, 4)).toString()));
					}

					fileUploadDto.setFileUploadedDescription(this.complaintFileUploadTable.getValueAt(i, 5).toString());
					fileUploadDto.setFileBelongsTo(resourceBundle.getString("Complaint_Content"));
				}
            }
			catch (Exception ex) {
				this.logger.log(JalvoviaLogger.ERROR, ex);
			}
        }
		return complaintDto;
	}


    /**
     * Removes the selected row's entries from the file list, the directory list and the frame
     * DTO's upload list. It needs a selected row: if selectedRow is -1, remove(-1) throws. The
     * table row itself is not removed here.
     */
    public void deleteFileFromTable() {
        final int selectedRow = this.complaintFileUploadTable.getSelectedRow();
        this.crimeDetailsOtherDetailsUploadFileList.remove(selectedRow);
        this.crimeDetailsOtherDetailsUploadFileDirList.remove(selectedRow);
       final ListIterator listIterator = this.complaintDto.getFileUploadDtoList().listIterator();
        // Calling next() selectedRow + 1 times leaves the iterator on the element at selectedRow,
        // which remove() then deletes. For example, row 0 means one next() and removal of index 0.
        for (int i = 0; i <= selectedRow; i++) {
            listIterator.next();
        }
        listIterator.remove();
    }
}
