/*
 * Builds the FIR contents tab: a wrapped text area capped at 10000 characters and a seven-column
 * upload table (serial, file name, browse, file type, sub type, description, delete). The two
 * static lists hold one File slot per table row. The add, browse, clear, delete and delink paths
 * change those slots, the table model and the FirBaseDto upload list together by row index.
 * createActionTakenTab must run after the three-argument constructor and before the other instance
 * methods, because it creates the table and model and reloads interim text and uploads. The save
 * methods copy the text and rows back into the FirBaseDto, and the validate methods check rows, or
 * the text when there are no rows.
 */
package org.jalvovia.cas.state.offline.view.fir;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.bean.TFirRegistration;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class FIRContent implements FIRInterface {
	/**
	 * One File per upload table row, at the row's index. A null slot marks a row with no newly
	 * chosen file, either a stored upload or a freshly added row. Being static, it is shared by
	 * every FIRContent, and createActionTakenTab replaces it with a new empty list.
	 */
	public static List firContentFileList;
	/**
	 * Kept index-aligned with firContentFileList. Browse stores the same chosen file in both
	 * lists, and the save methods pass this list's entry as the file's current directory.
	 */
	public static List firContentUploadFileDirList;
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;

	public static List getFirContentUploadFileDirList() {
		return firContentUploadFileDirList;
	}

	public static void setFirContentUploadFileDirList(
			List aFirContentUploadFileDirList) {
		firContentUploadFileDirList = aFirContentUploadFileDirList;
	}

	public static List getFirContentFileList() {
		return firContentFileList;
	}

	public static void setFirContentFileList(List aFirContentFileList) {
		firContentFileList = aFirContentFileList;
	}

	/**
	 * Placeholder put into new slots by the Add button and addFilesInTable. It stays null unless
	 * setFile is called, so new rows start without a file.
	 */
	public File file = null;
	private FirBaseDto firBaseDto;
	/**
	 * The row order of this table is the index used by both static lists and by the DTO's upload
	 * list.
	 */
	public JTable firContentFileUploadTable;
	public DefaultTableModel firContentTableModel;
	private JPanel firContentTabPanel;
	public JTextArea firContentTextArea;
	public JTextArea validationArea;
	private IndexedFocusTraversalPolicy policy;
	/**
	 * Interim FIR records loaded for a temporary registration. Only their text content is shown.
	 */
	List firContentList;
	/**
	 * Static and overwritten by every three-argument construction, so the most recently built
	 * instance's locale supplies the FIR_Content_s label read by both save methods.
	 */
	static ResourceBundle resourceBundal;
	/**
	 * Uploads reloaded from an interim save. The save methods later point it at the DTO's
	 * new-upload list, and addFilesInTable and deleteWhileDelink read whichever list it holds.
	 */
	private List<FileUploadDto> fileList;
	FirRegistrationBo firRegistrationBo;


	private JRadioButton videofootageNoButton;
	private JRadioButton videofootageYesButton;
	ButtonGroup videofootageRadioButton;
	private Map<String, String> fileMap;
	JComboBox cmbFileType=null;
	Map fileSubTypeMap;
	Map fileSubTypeMapfull;
	private JComboBox comboBoxSubType=new JComboBox<>();
	
	/**
	 * Background colour of the header-style labels built in createActionTakenTab.
	 */
	private String color_Code="#2b6ac1";
	/**
	 * Key looked up in the common properties to get the "select" placeholder text of the combo
	 * columns.
	 */
	private String JALVOVIA_SELECT_COMBO="JALVOVIA_SELECT_COMBO";
	
	/**
	 * Column handles assigned in initDocTable. The browse and description columns get their own
	 * renderer or editor there.
	 */
	TableColumn fileTypeColumn = null;
	TableColumn descColumn = null;
	TableColumn btnBrowseColumn = null;
	JPanel firContentUploadDocBorderPanel;
	ResourceBundle resourceBundle;

	/** The object of <code>JButton</code>. **/
	JButton btnFileBrowse = null;
	private Component rootPane;

	/**
	 * Creates only the validation helper. firBaseDto, policy and the tab panel stay null, so
	 * createActionTakenTab cannot run on an instance built this way.
	 */
	public FIRContent() {
		logger.log(JalvoviaLogger.INFO, "Inside  FIRContent()");
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	}

	/**
	 * Loads the locale's FIR property bundle and creates the absolutely positioned tab panel that
	 * createActionTakenTab fills.
	 */
	FIRContent(FirBaseDto firBaseDto, JTextArea validationArea,
			IndexedFocusTraversalPolicy policy) {
		logger.log(JalvoviaLogger.INFO, "Inside  FIRContent(FirBaseDto firBaseDto, JTextArea validationArea)");
		this.jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		this.validationArea = validationArea;
		this.firBaseDto = firBaseDto;
		this.policy = policy;
		// The locale's string form is appended to the base name, so each locale needs its own
		// properties.FIRProperties_ bundle on the classpath.
		String propFileName = "properties.FIRProperties_"
				+ firBaseDto.getLoggedInUserDto().getLocale();
		this.resourceBundal = ResourceBundle.getBundle(propFileName,
				firBaseDto.getLoggedInUserDto().getLocale());

		firContentTabPanel = new JPanel();
		firContentTabPanel.setBackground(Color.WHITE);

		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		int width = (int) dimension.getWidth();
		// The layout is null, so every child is placed with explicit bounds. The panel is as wide
		// as the screen and 490 pixels tall.
		firContentTabPanel.setBounds(2, 0, width, 490);
		firContentTabPanel.setLayout(null);
		firContentTabPanel.setVisible(true);
	}

	/**
	 * Builds and returns the tab. It adds three titled panels, the text area with its
	 * remaining-character check, and the upload table. It reloads interim data when a temporary
	 * registration exists and wires the browse, Add and Clear handlers. It resets the static slot
	 * lists and refills them for reloaded uploads.
	 */
	public JPanel createActionTakenTab(ResourceBundle resourceBundle) {
		logger.log(JalvoviaLogger.INFO, "createActionTakenTab(ResourceBundle resourceBundle)");
		// Index 0 is an empty key that the label loop below skips by starting at 1.
		String[] firContentLabelNames = { "", "FIR_Contents",
				"FIR_UploadDocument(s)", "FIR_FileName", "FIR_Description",
				"FIR_Delete" };

		JPanel firContentBorderPanel = new JPanel();
		// The single titleBorder from FIRInterface frames all three panels, so the justification
		// is set on the same object each time.
		titleBorder.setTitleJustification(TitledBorder.LEFT);
		firContentBorderPanel.setBackground(Color.white.brighter());
		firContentBorderPanel.setBorder(titleBorder);
		firContentBorderPanel.setBounds(15, 6, 972, 162);
		firContentBorderPanel.setLayout(null);
		firContentTabPanel.add(firContentBorderPanel);

		JPanel videoFootageBorderPanel = new JPanel();
		titleBorder.setTitleJustification(TitledBorder.LEFT);
		videoFootageBorderPanel.setBackground(Color.white.brighter());
		videoFootageBorderPanel.setBorder(titleBorder);
		videoFootageBorderPanel.setBounds(15, 167, 972, 50);
		videoFootageBorderPanel.setLayout(null);
		firContentTabPanel.add(videoFootageBorderPanel);

		firContentUploadDocBorderPanel = new JPanel();
		titleBorder.setTitleJustification(TitledBorder.LEFT);
		firContentUploadDocBorderPanel.setBackground(Color.white.brighter());
		firContentUploadDocBorderPanel.setBorder(titleBorder);
		firContentUploadDocBorderPanel.setBounds(15, 200, 972, 214);
		firContentUploadDocBorderPanel.setLayout(null);

		firContentTabPanel.add(firContentUploadDocBorderPanel);

		// Bevel border drawn around the whole tab panel.
		firContentTabPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK,
				Color.BLACK));

		final JLabel firContentLabels[] = new JLabel[firContentLabelNames.length];

		for (int t = 1; t < firContentLabelNames.length; t++) {
			firContentLabels[t] = new JLabel(
					resourceBundle.getString(firContentLabelNames[t]));
			firContentLabels[t].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());

			// Labels 3 to 5 get header-cell styling but are hidden. Below, only their bounds are
			// set.
			if (t == 3 || t == 4 || t == 5) {
				firContentLabels[t].setOpaque(true);
				firContentLabels[t].setBackground(Color.decode(color_Code));
				firContentLabels[t].setForeground(Color.WHITE);
				firContentLabels[t].setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				firContentLabels[t].setHorizontalAlignment(JLabel.CENTER);

				firContentLabels[t].hide();
			}
		}

		final JLabel firContentLabel = new JLabel(
				resourceBundle.getString("FIR_Contents"));
		firContentLabel.setBounds(10, 5, 1000, 30);
		firContentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firContentLabel.setBackground(Color.WHITE);

		firContentBorderPanel.add(firContentLabel);

		firContentTextArea = new JTextArea(5, 10);
		final JScrollPane firContentScrollPane = new JScrollPane(
				firContentTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		firContentScrollPane.setBounds(10, 30, 855, 130);
		firContentTextArea
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firContentTextArea.setEditable(true);
		firContentTextArea.setLineWrap(true);
		firContentTextArea.setWrapStyleWord(true);
		// The document caps the text at 10000 characters, the same number the key listener counts
		// down from.
		firContentTextArea.setDocument(new LimitedDocument(10000,
				validationArea));
		jalvoviaOfflineValidation
		.allowAlphaNumericSpecialCharacterforFirContent(
				firContentTextArea,
				resourceBundle.getString("FIR_Content"), validationArea);
		// After each key release it builds the "N characters remaining" text and splits it at
		// spaces to read N back. It shows a dialog only when N is exactly "0": 9990 typed
		// characters give "10" and no dialog, while 10000 give "0" and the dialog.
		firContentTextArea.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				JLabel remainingCharLabel = new JLabel();
				remainingCharLabel.setText((10000 - (firContentTextArea.getText()
						.length()))
						+ " "
						+ CCTNSAPP.getCommonProperties().getProperty(
								"COMMON_characters_remaining"));
				String[] splitremainingCharLabel = remainingCharLabel.getText()
						.split(" ");

				if (splitremainingCharLabel[0].equalsIgnoreCase("0") ) {
					JOptionPane.showMessageDialog(null,
							resourceBundle.getString("FIR_Detail_Text_File_Allowed"));
				}

			}
		});

		JLabel firContentBlankLabel = new JLabel(resourceBundle.getString("FIR_SNo"));
		firContentBlankLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		firContentBlankLabel.setForeground(Color.WHITE);
		firContentBlankLabel.setOpaque(true);
		firContentBlankLabel.setBackground(Color.decode(color_Code));
		firContentBlankLabel.setBounds(10, 40, 45, 20);

		firContentLabels[3].setBounds(50, 40, 250, 20);
		
		JLabel firContentFileType = new JLabel(resourceBundle.getString("FIR_FileType"));
		firContentFileType.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		firContentFileType.setForeground(Color.WHITE);
		firContentFileType.setOpaque(true);
		firContentFileType.setBackground(Color.decode(color_Code));
		firContentFileType.setHorizontalAlignment(JLabel.CENTER);
		firContentFileType.setBounds(300, 40, 150, 20);
		
		JLabel firContentFileSubType = new JLabel(resourceBundle.getString("FIR_FileSubType"));
		firContentFileSubType.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		firContentFileSubType.setForeground(Color.WHITE);
		firContentFileSubType.setOpaque(true);
		firContentFileSubType.setBackground(Color.decode(color_Code));
		firContentFileSubType.setHorizontalAlignment(JLabel.CENTER);
		firContentFileSubType.setBounds(450, 40, 150, 20);

		firContentLabels[4].setBounds(600, 40, 200, 20);

		firContentLabels[5].setBounds(800, 40, 82, 20);

		// Interim text is loaded only when the temporary registration number and sequence number
		// are both non-null and non-empty and the DTO reports audit data in the temp table.
		if (!(firBaseDto.getTempRegistrationNumber() == null || "".equals(firBaseDto.getTempRegistrationNumber()))
				&& !(firBaseDto.getTempSequenceNumber() == null || "".equals(firBaseDto
						.getTempSequenceNumber())) && firBaseDto.isAuditDataPresentInTempTable()) {
			firContentList = new FirRegistrationBo()
					.getFirContentInterinSave(
							firBaseDto.getTempRegistrationNumber(),firBaseDto);
		}

		// Each record with non-null content overwrites the text area, so with several records the
		// last one's content remains.
		if (firContentList != null) {
			Iterator itFirContnet = firContentList.iterator();
			while (itFirContnet.hasNext()) {

				TFirRegistration firReg = (TFirRegistration) itFirContnet.next();

				if (firReg.getFirContents() != null) {

					firContentTextArea.setText(firReg.getFirContents().toString());

				}
			}

		}
		
	
		// Fresh empty slot lists must exist before initDocTable and addFilesInTable, so that slot
		// indices start at 0 together with the new empty table.
		setFirContentFileList(new ArrayList());
		setFirContentUploadFileDirList(new ArrayList());

		// Creates firContentTableModel and firContentFileUploadTable, which the listeners and
		// buttons below depend on.
		initDocTable(resourceBundle);

		firRegistrationBo = new FirRegistrationBo();
		// Same interim condition as above. The stored uploads go into fileList, and each one is
		// also handed to the DTO through setFileUploadDtoList.
		if (!(firBaseDto.getTempRegistrationNumber() == null || "".equals(firBaseDto
				 .getTempRegistrationNumber()))
				 && !(firBaseDto.getTempSequenceNumber() == null || "".equals(firBaseDto
		        		 .getTempSequenceNumber()))
		        		 && firBaseDto.isAuditDataPresentInTempTable()) {

			fileList = firRegistrationBo.getFirContentInterinSaveFileUpload(firBaseDto.getTempRegistrationNumber(),firBaseDto);

			if(fileList.size()>0){
			for (FileUploadDto fileUploadDto : fileList) {

				firBaseDto.getFirContentsDto().setFileUploadDtoList(
						fileUploadDto);

			}
			}

		}

		// A single click in column 2, the Browse column, opens a file chooser for the selected
		// row. Column 2 has only a button renderer, so this listener is what makes the button act.
		firContentFileUploadTable
				.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						JTable docTable = (JTable) e.getSource();

						if (e.getClickCount() == 1
								&& docTable.getSelectedColumn() == 2) {

							File selectedPfile = null;
							JFileChooser fileChooser = new JFileChooser();
							int retVal = fileChooser.showDialog(
									CCTNSAPP.getInstance(),
									"Select");
							fileChooser
									.setFileSelectionMode(JFileChooser.FILES_ONLY);

							if (retVal == JFileChooser.APPROVE_OPTION) {
								// The chosen file must pass validateTextFile. Otherwise the row,
								// the slots and the DTO are left untouched.
								if (new JALVOVIAOfflineValidation().validateTextFile(
										fileChooser.getSelectedFile())) {
									selectedPfile = fileChooser
											.getSelectedFile();
									String path = selectedPfile.getPath();
									// The chosen path is also stored on the DTO as its preview
									// URL.
									firBaseDto.setFileURLUnlimitedPreview(path);
									if (selectedPfile.getPath() != null
											&& selectedPfile.exists()) {
										
										// Column 1 shows only the file's name. The full File goes
										// into the slot lists.
										docTable.setValueAt(
												selectedPfile.getName(),
												docTable.getSelectedRow(), 1);
										// The loop acts only when i reaches the selected row, so
										// its effect is one update of that row's slots.
										for (int i = 0; i <= docTable
												.getSelectedRow(); i++) {
											if (i == docTable.getSelectedRow()) {
												try {

													// set needs an existing slot at this index, which
													// Add and addFilesInTable create. An exception from
													// any of these three steps is logged, and the steps
													// after it are skipped.
													firContentFileList.set(docTable.getSelectedRow(),selectedPfile);

												// Drops the DTO upload entry at the row's index, so
												// a stored upload for this row gives way to the
												// newly chosen file.
												if (firBaseDto!=null && firBaseDto
														.getFirContentsDto()
														.getFileUploadDtoList().size()>0 ){
													firBaseDto
															.getFirContentsDto()
															.getFileUploadDtoList()
															.remove(docTable.getSelectedRow());
												}
													
												firContentUploadFileDirList.set(docTable.getSelectedRow(),selectedPfile);
												} catch (Exception ex) {
													logger.log(JalvoviaLogger.INFO, ex);
												}
											}

										}
									}
								}
							}
						}

					}
				});

		// Adds the single upload row. A second press only shows a message.
		JButton firContentPlusButton = new JButton(resourceBundle.getString("FIR_Add"));
		firContentPlusButton.setActionCommand("addRow");
		firContentPlusButton.setBorder(buttonBorder);
		firContentPlusButton.setBackground(Color.decode("#cacfd2"));
		firContentPlusButton.setForeground(Color.decode("#13376c"));
		firContentPlusButton.setBounds(900, 60, 45, 25);

		JButton firContentClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		firContentClearButton.setBounds(900, 160, 55, 25);
		firContentClearButton.setBackground(Color.decode("#cacfd2"));
		firContentClearButton.setForeground(Color.decode("#13376c"));
		firContentClearButton.setBorder(buttonBorder);
		firContentClearButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());

		firContentUploadDocBorderPanel.add(firContentClearButton);
		firContentBorderPanel.add(firContentScrollPane);
		firContentUploadDocBorderPanel.add(firContentPlusButton);
		firContentPlusButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside firContentPlusButton Action Listener");

				// only a single upload row is allowed
				if (firContentTableModel.getRowCount() < 1) {
					// Reinstalls the delete column's renderer and editor with the three-argument
					// editor, which receives no FIRContent.
					firContentFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
					firContentFileUploadTable.getColumnModel().getColumn(6).setCellEditor(
							new DeleteButtonEditorUpdated(new JCheckBox(),firContentFileUploadTable,firContentTableModel));
					
						// Slots are inserted at the current row count before the row is added, so
						// their index matches the new row. With an empty table both slots go to
						// index 0, and addRow then creates row 0.
						firContentFileList
								.add(firContentFileUploadTable.getRowCount(),
										file);
						firContentUploadFileDirList.add(
								firContentFileUploadTable.getRowCount(),
								getFile());

						firContentFileUploadTable.requestFocus();
						firContentFileUploadTable
								.changeSelection(firContentFileUploadTable
										.getSelectedRow(), 3, false, false);
						firContentFileUploadTable
								.setColumnSelectionAllowed(true);
						// Only the serial number is given, 1 for the first row. The other cells
						// start null until browse, the fixed values below, or the description
						// editor fill them.
						firContentTableModel
								.addRow(new Object[] { firContentTableModel
										.getRowCount() + 1 });

						// File type and sub type are fixed here. The model lets only columns 2, 5
						// and 6 be edited, so these two cells get their values only from this code
						// and from addFilesInTable.
						firContentFileUploadTable.setValueAt(resourceBundle.getString("FIR_FIR"), 0, 3); 
						firContentFileUploadTable.setValueAt(resourceBundle.getString("FIR_Content_s"), 0, 4);

					firContentClearButton.requestFocus();
				} else {
					JOptionPane.showMessageDialog(null,
							resourceBundle.getString("Only_one_Row_Allowed"),
							resourceBundle.getString("FIR_LINK_"), JOptionPane.INFORMATION_MESSAGE);
				}
			}
		});
		// Runs after the table exists and the slot lists were reset, adding one row per reloaded
		// upload.
		addFilesInTable();

		firContentClearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside firContentClearButton Action Listener");
				// A return of 0 from the confirmation clears the text, the footage selection when
				// present, the rows and the slot lists.
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_FIRContents"));

				if (choice == 0) {
					firContentTextArea.setText(null);
					if (videofootageRadioButton != null) {
						videofootageRadioButton.clearSelection();
					}
					// Removing rows straight from the data vector fires no model event, so
					// updateUI is called to repaint the now empty table.
					firContentTableModel.getDataVector().removeAllElements();
					firContentFileUploadTable.updateUI();
					// Both slot lists and fileList are emptied together with the rows, keeping the
					// slot indices aligned with an empty table.
					getFirContentFileList().clear();
					if (fileList != null) {
						fileList.clear();
					}
					getFirContentUploadFileDirList().clear();
				}
			}
		});

		// Registers the two buttons in the tab's focus traversal order.
		this.policy.addIndexedComponent(firContentPlusButton);
		this.policy.addIndexedComponent(firContentClearButton);
		return firContentTabPanel;
	}

	/**
	 * For every upload in fileList it inserts a null slot into both lists at the row's index and
	 * appends a row with serial, name, an empty browse cell, fixed type and sub type, and the
	 * stored description. The null slot tells the save methods that the row is a stored upload.
	 * When fileList is null, no row is added.
	 */
	public void addFilesInTable() {
		
		if(fileList!=null){
		Iterator ite = fileList.iterator();
		while (ite.hasNext()) {
			final FileUploadDto firReg = (FileUploadDto) ite.next();

			getFirContentFileList().add(firContentFileUploadTable.getRowCount(), getFile());
			getFirContentUploadFileDirList().add(firContentFileUploadTable.getRowCount(), getFile());
			firContentTableModel.addRow(new Object[] { firContentTableModel.getRowCount() + 1, firReg.getFileName(), "","FIR","FIR Contents",firReg.getFileUploadedDescription()});

			firContentFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
			// This delete editor also receives this FIRContent, unlike the editor installed by
			// initDocTable and the Add button.
			firContentFileUploadTable.getColumnModel().getColumn(6).setCellEditor(
					new DeleteButtonEditorUpdated(new JCheckBox(), firContentFileUploadTable, firContentTableModel, this));			

		}
		}
	}

	/**
	 * Method to set JTable Object.
	 * 
	 * @param firContentFileUploadTable
	 */
	public void setFirContentFileUploadTable(JTable firContentFileUploadTable) {
		this.firContentFileUploadTable = firContentFileUploadTable;
	}

	/**
	 * Method to get JTable Object.
	 * 
	 * @return firContentFileUploadTable
	 */
	public JTable getFirContentFileUploadTable() {
		return firContentFileUploadTable;
	}

	/**
	 * Method to set JTableModel Object.
	 * 
	 * @param firContentTableModel
	 */
	public void setFirContentTableModel(DefaultTableModel firContentTableModel) {
		this.firContentTableModel = firContentTableModel;
	}

	/**
	 * Method to get JTableModel Object.
	 * 
	 * @return firContentTableModel
	 */
	public DefaultTableModel getFirContentTableModel() {
		return firContentTableModel;
	}

	/**
	 * Copies the text and walks the table rows, using firContentFileList to decide each row's
	 * case. A row with a chosen file gets a new FileUploadDto appended to the upload list. A row
	 * without one first has its new-list entry at the same index appended when it holds a blob.
	 * Its upload-list entry at that index is then refreshed from the table. An exception on one
	 * row is logged, and the loop goes on with the next row.
	 */
	public FirBaseDto saveFIRContentData(FirBaseDto firBaseDto) {
		logger.log(JalvoviaLogger.INFO, "saveFIRContentData(FirBaseDto firBaseDto)");
		firBaseDto.getFirContentsDto().setFirContent(
				new StringBuffer(firContentTextArea.getText()));
		// fileList now refers to the DTO's new-upload list, which addFilesInTable and
		// deleteWhileDelink read later.
		fileList = firBaseDto.getFirContentsDto().getFileUploadDtoNewList();
		for (int i = 0; i <= firContentFileUploadTable.getRowCount() - 1; i++) {
			try {
				File file1 = (File) getFirContentFileList().get(i);
				Blob fileBlob = null;
				// The index check keeps get(i) within the new-upload list when the table has more
				// rows than that list.
				if (file1 == null && i < firBaseDto.getFirContentsDto().getFileUploadDtoNewList().size()) {
					fileBlob = firBaseDto.getFirContentsDto().getFileUploadDtoNewList().get(i).getUploadedFileBlob();

					if (fileBlob != null) {
						firBaseDto.getFirContentsDto().getFileUploadDtoList()
								.add(firBaseDto.getFirContentsDto().getFileUploadDtoNewList().get(i));

					}
				}
				// The directory slot at the row's index. It is read for every row but used only
				// when a file was chosen.
				File fileDir = (File) getFirContentUploadFileDirList().get(i);
				if (file1 != null) {
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(file1);
					fileUploadDto.setFileCurrentDirectory(fileDir);
					// Name, type and description come from columns 1, 3 and 5 of this row.
					fileUploadDto.setFileName((String) firContentFileUploadTable.getValueAt(i, 1));
					
					
					fileUploadDto.setFileType(
							(String) firContentFileUploadTable.getValueAt(i, 3));
					if(firContentFileUploadTable.getValueAt(i, 3)!=null && !"".equals(firContentFileUploadTable.getValueAt(i, 3))){
					}
					if(firContentFileUploadTable.getValueAt(i, 4)!=null && !"".equals(firContentFileUploadTable.getValueAt(i, 4))){
					}
					fileUploadDto.setFileUploadedDescription(
							(String) firContentFileUploadTable.getValueAt(i, 5));
					// getCanonicalPath can throw an IOException, which the catch below logs for
					// this row.
					fileUploadDto.setFileUrl(file1.getCanonicalPath());
					fileUploadDto.setFileBelongsTo(
							resourceBundal.getString("FIR_Content_s"));
					firBaseDto.getFirContentsDto().getFileUploadDtoList().add(fileUploadDto);

				} else if (firBaseDto.getFirContentsDto().getFileUploadDtoList().get(i).getUploadedFileBlob() != null) {
					FileUploadDto fileUploadDto = firBaseDto.getFirContentsDto().getFileUploadDtoList()
							.get(i);
					// Table values are turned into text with toString here, so a null name, type
					// or description cell throws, and the exception is logged for this row.
					fileUploadDto.setFileName(firContentFileUploadTable.getValueAt(i, 1).toString());
					
					fileUploadDto.setFileType(
							firContentFileUploadTable.getValueAt(i, 3).toString());
					
					if(firContentFileUploadTable.getValueAt(i, 3)!=null &&  !"".equals(firContentFileUploadTable.getValueAt(i, 3))){
					}
					if(firContentFileUploadTable.getValueAt(i, 4)!=null && !"".equals(firContentFileUploadTable.getValueAt(i, 4))){
					}
					fileUploadDto.setFileUploadedDescription(
							firContentFileUploadTable
									.getValueAt(i, 5).toString());
					fileUploadDto.setFileBelongsTo(
							resourceBundal.getString("FIR_Content_s"));
				}
			} catch (Exception ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}
		return firBaseDto;
	}
	/**
	 * Like saveFIRContentData, except for rows without a chosen file. At the first such row, the
	 * stored entries with a blob replace the entries the upload list held before this call, and the
	 * flag then stops this from repeating for later rows. The description is copied only when the
	 * cell is non-empty.
	 */
	public FirBaseDto interimSaveFIRContentData(FirBaseDto firBaseDto) {
		logger.log(JalvoviaLogger.INFO, "interimSaveFIRContentData(FirBaseDto firBaseDto)");
		firBaseDto.getFirContentsDto().setFirContent(
				new StringBuffer(firContentTextArea.getText()));
		fileList = firBaseDto.getFirContentsDto().getFileUploadDtoNewList();
		
		// Makes the replacement of the old upload entries happen once per call.
		boolean isDataFromDBAddedIntoBo = false;
		// The count is taken before the loop, so the clear removes only entries present on entry.
		// Example: two entries on entry, and row 0 has a chosen file that is appended (size 3). At
		// row 1, a null slot with blob entries in the new list clears indices 0 and 1, keeps the
		// row-0 entry and appends the blob entries.
		int existingUploadCount = firBaseDto.getFirContentsDto().getFileUploadDtoList().size();
		for (int i = 0; i <= firContentFileUploadTable.getRowCount() - 1; i++) {
			try {
				File file1 = (File) getFirContentFileList().get(i);
				Blob fileBlob = null;
				// Once the flag is set, later rows skip this block, so the blob entries are
				// appended a single time.
				if(isDataFromDBAddedIntoBo==false && !(firBaseDto.getFirContentsDto().getFileUploadDtoNewList().isEmpty())){
					// Every blob entry of the new list is appended on the first null-slot row, not
					// only the one at that row's index.
					for (int j = 0; j < firBaseDto.getFirContentsDto().getFileUploadDtoNewList().size(); j++) {
						
						if (file1 == null && j < firBaseDto.getFirContentsDto().getFileUploadDtoNewList().size()) {

							fileBlob = (firBaseDto.getFirContentsDto().getFileUploadDtoNewList().get(j))
									.getUploadedFileBlob();
							
							if (fileBlob != null) {
								if (!isDataFromDBAddedIntoBo) {
									// Runs only for the first blob entry. The flag set below keeps
									// later entries from clearing what was just added.
									firBaseDto.getFirContentsDto().getFileUploadDtoList().subList(0, existingUploadCount).clear();
								}
								firBaseDto.getFirContentsDto().getFileUploadDtoList()
										.add(firBaseDto.getFirContentsDto().getFileUploadDtoNewList().get(j));
								isDataFromDBAddedIntoBo=true;
							}

						}
					}
				}

				// Same directory slot lookup as in saveFIRContentData.
				File fileDir = (File) getFirContentUploadFileDirList().get(i);
				if (file1 != null) {
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(file1);
					fileUploadDto.setFileCurrentDirectory(fileDir);
					fileUploadDto.setFileName((String) firContentFileUploadTable.getValueAt(i, 1));
					fileUploadDto.setFileType((String) firContentFileUploadTable.getValueAt(i, 3));
					
					
					if(firContentFileUploadTable.getValueAt(i, 3)!=null && !"".equals(firContentFileUploadTable.getValueAt(i, 3))){
					}
					if(firContentFileUploadTable.getValueAt(i, 4)!=null && !"".equals(firContentFileUploadTable.getValueAt(i, 4))){
					}
					// A null or empty description cell leaves the new entry's description unset.
					if (firContentFileUploadTable.getValueAt(i, 5) != null
							&& !"".equals(firContentFileUploadTable.getValueAt(i, 5))) {
						fileUploadDto.setFileUploadedDescription(firContentFileUploadTable.getValueAt(i, 5).toString());
					}
					fileUploadDto.setFileUrl(file1.getCanonicalPath());
					fileUploadDto.setFileBelongsTo(resourceBundal.getString("FIR_Content_s"));
					firBaseDto.getFirContentsDto().getFileUploadDtoList().add(fileUploadDto);
				}
				else if (firBaseDto.getFirContentsDto().getFileUploadDtoList().get(i).getUploadedFileBlob() != null) {
					FileUploadDto fileUploadDto = firBaseDto.getFirContentsDto().getFileUploadDtoList()
							.get(i);
					fileUploadDto.setFileName(firContentFileUploadTable.getValueAt(i, 1).toString());
					fileUploadDto.setFileType(firContentFileUploadTable.getValueAt(i, 3).toString());
					
					if(firContentFileUploadTable.getValueAt(i, 3)!=null && !"".equals(firContentFileUploadTable.getValueAt(i, 3))){
					}
					if(firContentFileUploadTable.getValueAt(i, 4)!=null && !"".equals(firContentFileUploadTable.getValueAt(i, 4))){
					}
					// For stored rows only null is skipped, so an empty cell overwrites the
					// description with an empty string.
					if (firContentFileUploadTable.getValueAt(i, 5) != null) {
						fileUploadDto.setFileUploadedDescription(firContentFileUploadTable.getValueAt(i, 5).toString());

					}
					fileUploadDto.setFileBelongsTo(resourceBundal.getString("FIR_Content_s"));
				}
			} catch (Exception ex) {
				// The row's failure is printed and logged, and the loop goes on with the next row.
				ex.printStackTrace();
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}
		return firBaseDto;
	}

	/**
	 * Checks column 3, the file type column, of every row against a 99-character limit. It shows
	 * one message per offending row with its 1-based number and does not stop at the first: 100
	 * characters fail, 99 pass. Any failure selects tab index 3 of the registration pane and
	 * returns false.
	 */
	public boolean validateInterimFirContent(ResourceBundle resourceBundle) {
		boolean flag = true;
		for (int i = 0; i <= firContentFileUploadTable.getRowCount() - 1; i++) {

			String fileDescription = (String) firContentFileUploadTable
					.getValueAt(i, 3);
			if (fileDescription != null) {
				if (fileDescription.length() > 99) {
					FIRNewRegistration.firRegistrationJTabPane
							.setSelectedIndex(3);
					flag = false;
					JOptionPane.showMessageDialog(null,
							resourceBundle
									.getString("FIR_FileDescription_Maxlength")
									+ " " + (i + 1));
				}
			}
		}
		return flag;
	}

	/**
	 * With upload rows, each row is checked in turn for a file name, a file type and sub type
	 * other than blank or the select placeholder, and a non-empty description of at most 100
	 * characters. The first failure shows a message with the 1-based row number, selects tab 3 and
	 * stops. Without rows, the text area must be non-empty and at least 50 characters long. When
	 * rows exist, the text is not checked here.
	 */
	public boolean validateFIRContent(ResourceBundle resourceBundle) {
		logger.log(JalvoviaLogger.INFO, "Inside validateFIRContent(ResourceBundle resourceBundle)");
		boolean isFIRcontentDataValidated = true;

		if (firContentFileUploadTable.getRowCount() > 0) {

			for (int i = 0; i <= firContentFileUploadTable.getRowCount() - 1; i++) {

				String fileName = (String) firContentFileUploadTable.getValueAt(i, 1);
				String fileType = (String) firContentFileUploadTable.getValueAt(i, 3);
				String fileSubType = (String) firContentFileUploadTable.getValueAt(i, 4);
				String fileDescription = (String) firContentFileUploadTable.getValueAt(i, 5);

				if (fileName == null || "".equalsIgnoreCase(fileName)) {

					// ++i turns the 0-based index into the row number shown, for example "1" for
					// the first row. The following break means the change to the loop variable is
					// never used again.
					JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Message") + " " + ++i);
					isFIRcontentDataValidated = false;
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(3);
					break;
				}
				else if (fileType == null || "".equals(fileType) || (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(fileType))) {
					isFIRcontentDataValidated = false;
					JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_File_Type_Blank") + " " + ++i, "",
							JOptionPane.ERROR_MESSAGE);
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(3);
					break;
				}

				else if (fileSubType == null || "".equals(fileSubType)|| (CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(fileSubType))) {

					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(3);
					isFIRcontentDataValidated = false;
					JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_File_Sub_Type_Blank") + " " + ++i,
							"", JOptionPane.ERROR_MESSAGE);

					break;
				}

				else if (fileDescription == null || "".equals(fileDescription)) {
					isFIRcontentDataValidated = false;
					JOptionPane.showMessageDialog(null,
							resourceBundle.getString("FIR_FileDescription_Blank") + " " + ++i);
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(3);
					break;
				}

				else if (fileDescription != null && fileDescription.length() > 100) {
					isFIRcontentDataValidated = false;
					JOptionPane.showMessageDialog(null,
							resourceBundle.getString("FIR_FileDescription_Maxlength") + " " + ++i);
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(3);
					break;
				}
			}
		} else {
			// validateEmptyArea and minLengthValidationTextArea report their own messages. This
			// branch only switches the tab and records the failure.
			if (!jalvoviaOfflineValidation.validateEmptyArea(firContentTextArea,
					resourceBundle.getString("FIR_Content_File_Upload"))) {
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(3);
				isFIRcontentDataValidated = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(50,
					resourceBundle.getString("FIR_Content"), firContentTextArea)) {
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(3);
				isFIRcontentDataValidated = false;
			}

		}

		return isFIRcontentDataValidated;

	}
	

	public JTextArea getFirContentTextArea() {
		return firContentTextArea;
	}

	public void setFirContentTextArea(JTextArea firContentTextArea) {
		this.firContentTextArea = firContentTextArea;
	}

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	/**
	 * Removes the selected row's slot from both lists, then its entry from the DTO upload list. It
	 * removes no table row itself. The iterator advances selectedRow + 1 times, so selectedRow 2
	 * calls next three times and remove deletes index 2. The upload list must hold at least
	 * selectedRow + 1 entries.
	 */
	public void deleteFileFromTable() {
		
		int selectedRow = firContentFileUploadTable.getSelectedRow();
		if(!getFirContentFileList().isEmpty() && getFirContentFileList()!=null){
			getFirContentFileList().remove(selectedRow);
			getFirContentUploadFileDirList().remove(selectedRow);
			
		}
		if(firBaseDto.getFirContentsDto().getFileUploadDtoList().size()>0){
			ListIterator listIterator = firBaseDto.getFirContentsDto().getFileUploadDtoList().listIterator();
			for (int i = 0; i <= selectedRow; i++) {
				listIterator.next();
			}
			listIterator.remove();
		}
		
	}

	
	
	
	/**
	 * Removes the uploads linked to the given case type code and number, matched
	 * case-insensitively, from fileList and the DTO upload list. Entries with null link fields
	 * never match. It then clears the text, empties the slot lists and table, and rebuilds the
	 * rows from what remains in fileList through addFilesInTable. fileList must be non-null.
	 */
	public void deleteWhileDelink(String otherCaseTypeCD, String otherCaseTypeNum) {
		
		List<FileUploadDto> fileUploadDtoForDelete = new ArrayList<>();
    	for (FileUploadDto fileUploadDto : fileList) {
			if(otherCaseTypeCD.equalsIgnoreCase(fileUploadDto.getLinkToOtherCaseTypeCD()) && otherCaseTypeNum.equalsIgnoreCase(fileUploadDto.getLinkToOtherCaseNum())) {
				fileUploadDtoForDelete.add(fileUploadDto);
			}
		}
    	
    	firContentTextArea.setText("");
    	
    	// removeAll matches by equals, and the same objects are removed from the DTO list below.
    	fileList.removeAll(fileUploadDtoForDelete);
    	
    	getFirContentFileList().clear();
		getFirContentUploadFileDirList().clear();
    	
		firBaseDto.getFirContentsDto().getFileUploadDtoList().removeAll(fileUploadDtoForDelete);
		
		
		// Rows are removed from the data vector without model events, hence the explicit updateUI
		// before the rebuild.
		firContentTableModel.getDataVector().removeAllElements();
		firContentFileUploadTable.updateUI();
		
		addFilesInTable();
	}

	/**
	 * Creates the model and the table, styles the header, adds the seven columns and sets their
	 * widths. The widths 35+170+105+150+150+200+50 add up to 860, inside the 870-pixel scroll
	 * pane. It also installs the browse, description and delete cell handlers and places the
	 * scroll pane in the upload panel.
	 */
	private void initDocTable(ResourceBundle resourceBundle) {
		JTextField txtFileDesc = null;
		JTableHeader header = null;
		
		// Only the browse, description and delete columns can be edited. The other cells are
		// filled only by code.
		firContentTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				 if (column == 2||column==5||column==6) {
		                return true;
		            } else {
		                return false;
		            }
			}
		};
		firContentFileUploadTable = new JTable(firContentTableModel) {

			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				// even index, selected or not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					// Even rows that are not selected get the stripe colour, and every other cell
					// is drawn white, so rows 0, 2, 4 are striped.
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				} 
				return comp;
			}
		};

		
		firContentFileUploadTable.setRowHeight(20);
		firContentFileUploadTable.setFocusable(false);
		firContentFileUploadTable.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		header = firContentFileUploadTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(firContentFileUploadTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));

		firContentTableModel.addColumn(resourceBundle.getString("FIR_S.NO."));
		firContentTableModel.addColumn(resourceBundle.getString("Invest_File_Name"));
		firContentTableModel.addColumn(resourceBundle
				.getString("Seizure_FileToBeUploaded"));
		firContentTableModel.addColumn(resourceBundle
				.getString("FIR_FileType"));
		
		firContentTableModel.addColumn(resourceBundle
				.getString("FIR_FileSubType"));
			
		firContentTableModel.addColumn(resourceBundle
				.getString("FIR_Description"));
		firContentTableModel.addColumn(resourceBundle.getString("FIR_Delete"));
		firContentFileUploadTable.getTableHeader().setReorderingAllowed(false);

		firContentFileUploadTable.getColumnModel().getColumn(0)
				.setPreferredWidth(35);
		firContentFileUploadTable.getColumnModel().getColumn(1)
				.setPreferredWidth(170);
		firContentFileUploadTable.getColumnModel().getColumn(2)
				.setPreferredWidth(105);
		firContentFileUploadTable.getColumnModel().getColumn(3)
				.setPreferredWidth(150);
		firContentFileUploadTable.getColumnModel().getColumn(4)
				.setPreferredWidth(150);
		firContentFileUploadTable.getColumnModel().getColumn(5)
				.setPreferredWidth(200);
		firContentFileUploadTable.getColumnModel().getColumn(6)
				.setPreferredWidth(50);
		firContentFileUploadTable.setFont(CCTNSAPP.getFontPreferences()
				.getTableFont());

		// An edit in progress, such as a typed description, is stopped when the table loses focus,
		// so the save and validate methods read the cell's value.
		firContentFileUploadTable.putClientProperty(
				"terminateEditOnFocusLost", Boolean.TRUE);
		// setting up cell selection enabled
		firContentFileUploadTable.setCellSelectionEnabled(true);

		firContentFileUploadTable.changeSelection(
				firContentFileUploadTable.getSelectedRow(),
				firContentFileUploadTable.getSelectedColumn(), false, false);
		firContentFileUploadTable.requestFocus();

		// One button component draws every cell of column 2. Clicks on it are handled by the mouse
		// listener in createActionTakenTab.
		btnFileBrowse = new FileButtonRenderer(
				resourceBundle.getString("FIR_Browse"), buttonBackGround,
				buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences()
						.getButtonFont());
		
		btnBrowseColumn = firContentFileUploadTable.getColumnModel().getColumn(
				2);
		btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);
				
				// The description editor is a text field whose LimitedDocument caps it at 100
				// characters. The cells themselves are drawn by a default renderer.
				txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP
						.getFontPreferences().getLabelFont(), 100);
				txtFileDesc.setOpaque(true);

				descColumn = firContentFileUploadTable.getColumnModel()
						.getColumn(5);
				descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
				descColumn.setCellRenderer(new DefaultTableCellRenderer());
		
		// The delete column's first renderer and editor. Add and addFilesInTable install new ones
		// later.
		firContentFileUploadTable.getColumnModel().getColumn(6)
		.setCellRenderer(new DeleteButtonRendererUpdated());
firContentFileUploadTable.getColumnModel().getColumn(6).setCellEditor( 
new DeleteButtonEditorUpdated(new JCheckBox(), firContentFileUploadTable,
		firContentTableModel));

		final JScrollPane firContentcTableScrollPane = new JScrollPane(
				firContentFileUploadTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		// The table's scroll pane sits inside the upload panel, below the header area.
		firContentcTableScrollPane.setBounds(10, 60, 870, 140);
		firContentUploadDocBorderPanel.add(firContentcTableScrollPane);
	}

	/**
	 * Table renderer that returns the same styled button for every cell, ignoring the cell's value
	 * and selection.
	 */
	private class FileButtonRenderer extends JButton implements
			TableCellRenderer {

		public FileButtonRenderer(String ButtonLabel, Color bgColor,
				Color frColor, Border buttonBorder, Font fontbutton) {
			super(ButtonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
			setFont(fontbutton);
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			return this;
		}

	}
	
	/**
	 * Combo box renderer that copies the table's selection or normal colours and shows the cell's
	 * value as the selected item. A null value shows the select placeholder instead.
	 */
	class JComboBoxRenderer extends JComboBox implements TableCellRenderer, FIRInterface {
		/**
		 * param item for super class constructor.
		 */
		public JComboBoxRenderer(String items[]) {
			super(items);
		}

		/**
		 * param table JTable to be added.
		 * @param value to be set in cell.
		 * param isSelected for cell.
		 * param hasFocus for cell.
		 * param row for the table.
		 * param column for the table.
		 * @return the component to be added.
		 */
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				super.setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}
			if(value==null){
				setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			}else {
				setSelectedItem(value);
			}
			
			setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			return this;
		}
	}
	
	
	/**
	 * Combo editor whose single model is refilled each time editing starts. Column 3 gets the
	 * placeholder followed by obtainedList. Column 4 gets the placeholder followed by the sub
	 * types of the file type already in column 3 of the same row.
	 */
	class CustomComboBoxEditor extends DefaultCellEditor {
		private DefaultComboBoxModel model = (DefaultComboBoxModel) ((JComboBox) getComponent()).getModel();
		private List<String> obtainedList = new ArrayList<String>();
		private List<String> subTypeList = new ArrayList<String>();
		/**
		 * File types are read from the DAO when the editor is created. Their keys are the codes
		 * used to load sub types.
		 */
		private Map<String, String> fileMap = new JalvoviaGenericUtilityDao().getFileType();
		
		private Map<String,String> fileSubTypeMap;
		
		private Map<String,String> fileSubTypeMapFull;

		public CustomComboBoxEditor() {
			super(new JComboBox());
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
				int column) {
			if (column == 3) {
				model.removeAllElements();
				model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				for (int i = 0; i < obtainedList.size(); i++) {
					model.addElement(obtainedList.get(i));
				}
				table.requestFocus();
				table.changeSelection(row, column, false, false);
				table.setColumnSelectionAllowed(true);
			}
			if (column == 4) {
				model.removeAllElements();
				model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				String selectedItem = (String) table.getValueAt(row, 3);

				if (selectedItem != null && !"".equalsIgnoreCase(selectedItem)) {

					// The displayed file type is mapped back to its key. A key that is not numeric
					// makes Integer.valueOf throw.
					int fileTypeKey = (Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, selectedItem)));

					String stateValue = selectedItem;
					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(fileMap, stateValue);
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					if (fileSubTypeMap != null && !fileSubTypeMap.isEmpty()) {
						fileSubTypeMap.clear();
					}
					// Sub types are loaded for the code of the row's file type and the logged-in
					// user, then copied in the map's iteration order.
					fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode,
							CCTNSAPP.getLoggedInUserDto());
					fileSubTypeMapFull = jalvoviaGenericUtilityBo
							.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

					// The list is cleared before refilling, so options from a previously edited
					// row do not carry over.
					if (subTypeList != null && !subTypeList.isEmpty()) {
						subTypeList.clear();
					}
					for (String val : fileSubTypeMap.values()) {
						subTypeList.add(val);
					}
					for (int i = 0; i < subTypeList.size(); i++) {
						model.addElement(subTypeList.get(i));
					}
				}
			}

			// The superclass sets the cell's current value as the combo's selection and returns
			// the combo.
			return super.getTableCellEditorComponent(table, value, isSelected, row, column);
		}
	}
	
	
	
	/**
	 * Text field used as the description editor. Its LimitedDocument limits typing to maxLength
	 * characters, and as a renderer it returns itself regardless of value.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements
			TableCellRenderer {

		public FileDescTextBoxRenderer(Color bgColor, Font FontLabel, int maxLength) {
			setOpaque(true);
			setFocusable(true);
			setFont(FontLabel);
			setBackground(bgColor);
			setDocument(new LimitedDocument(maxLength));
		}

		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			return this;
		}
	}
	

}
