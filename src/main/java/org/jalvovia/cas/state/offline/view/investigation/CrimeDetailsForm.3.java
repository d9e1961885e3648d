/*
 * Builds the place-of-occurrence tab and the property-details tab of an internal crime-details
 * frame, all working on one shared CrimeDetailsDto. The place tab holds three parts. A place
 * table's edit and delete columns open a PlaceOfOccurrence dialog or remove the matching DTO
 * entry. A document-upload table keeps each row aligned with two parallel file lists and the DTO's
 * upload list. A linking table's delink column picks a delete routine from the row's registration
 * type. The resource bundle, the sub-panel array, linkCombo and linkSearchBtn must already exist
 * before crimeDetailsPlaceOfOccurance runs, since that method reads them at once.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.CrimeLinkingDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.PlaceOccurranceDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.EditButtonRenderer;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.TableCellLongTextRenderer;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Internal frame for crime details, whose tabs are filled into crimeDetailsFormSubPanel slots by
 * the tab-building methods below.
 */
public class CrimeDetailsForm extends JInternalFrame implements
		FIRInterface, JALVOVIAFrame {

	/** The application logger. */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Initializes the property details tab.
	 *
	 * It adds property details components in the crime details screen.
	 */
	private void propertyDetailTab(boolean statusFir, boolean statusNcr) {
		logger.log(6, "Inside propertyDetailTab()");
		// A null layout means the panel returned by propertyDetails() is placed only by its own
		// bounds, so it must set those itself.
		crimeDetailsFormSubPanel[5].setLayout(null);
		// The property tab gets the form's own DTO along with both status flags, and the created
		// object is kept in a public field so other code can reach it.
		propertyDetails = new PropertyDetails(statusFir, statusNcr,
				crimeDetailsDto);
		crimeDetailsFormSubPanel[5].add(propertyDetails.propertyDetails());
	}

	/**
	 * Shared by every tab. Its place-of-occurrence list, file-upload list and crime-linking list
	 * are indexed by the row numbers of the matching tables, so list order must follow table row
	 * order.
	 */
	private CrimeDetailsDto crimeDetailsDto;
	// create object for property tab
	public PropertyDetails propertyDetails;
	/**
	 * Slot 0 hosts the place-of-occurrence tab and slot 5 the property tab; both slots must be
	 * created before the tab builders run.
	 */
	private JPanel[] crimeDetailsFormSubPanel;
	private JPanel mlcLinkingPanel;
	private JLabel registrationType;
	private JLabel registrationMLCType;
	private DefaultTableModel linkCrimeTableModel;
	private DefaultTableModel crimeDetailsPlaceOfOccurenceUploadTableModel;
	private DefaultTableModel occurrenceTableModel;
	private JTableHeader anHeader1; // instantiate table header
	/**
	 * Always null here, so each new upload row starts with a null placeholder in both file lists
	 * until a file is chosen for that row.
	 */
	private File file = null;

	// instantiate linkCrime details variable scroll pane
	private JScrollPane crimeLinkScrollPane;

	private ResourceBundle resourceBundle = null;

	/**
	 * Added to the linking panel without being created in this method, so it must be set up
	 * beforehand.
	 */
	private JComboBox linkCombo;

	// combobox for supported file format
	JComboBox cmbFileType = null;

	/**
	 * Holds one entry per upload-table row; the file picker replaces the entry at the clicked row,
	 * and the plus button appends a new one.
	 */
	private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
	/**
	 * Parallel to the list above, with the same index per row; both receive the same File object
	 * when a file is picked.
	 */
	private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();
	/**
	 * Loaded from the utility DAO each time the place tab is built.
	 */
	private Map<String, String> fileMap;// map of file types for uploads
	private JTable linkCrimeTable;
	private JTable crimeDetailsPlaceOfOccurenceFileUploadTable;
	private JTable occurrenceTable;
	private JButton linkSearchBtn;

	/**
	 * Passed to each PlaceOfOccurrence dialog opened from this tab.
	 */
	private boolean isFIR;

	/**
	 * Place of Occurrence Tab
	 */
	private void crimeDetailsPlaceOfOccurance() {
		logger.log(6, "Inside crimeDetailsPlaceOfOccurance() ");

		// Edit and delete on this table are handled by the mouse listener on columns 3 and 4, not
		// by cell editors.
		occurrenceTableModel = new NonEditableTableModel();
		occurrenceTable = new JTable(occurrenceTableModel);
		occurrenceTable.getTableHeader().setReorderingAllowed(false);

		occurrenceTableModel.addColumn(resourceBundle
				.getString("Crime_S_No"));
		occurrenceTableModel.addColumn(resourceBundle
				.getString("Crime_Type_of_Place_Of_Occ"));
		occurrenceTableModel.addColumn(resourceBundle
				.getString("Crime_Shown_By"));
		occurrenceTableModel.addColumn(resourceBundle
				.getString("Crime_Edit"));
		occurrenceTableModel.addColumn(resourceBundle
				.getString("Crime_Delete"));

		// Set the table header style
		JTableHeader occurrenceTableHeader = occurrenceTable.getTableHeader();
		occurrenceTableHeader.setPreferredSize(new Dimension(850, 20));
		occurrenceTableHeader.setForeground(Color.WHITE);
		occurrenceTableHeader.setFont(CCTNSAPP.getFontPreferences()
				.getTableHeaderFont());
		occurrenceTableHeader.setBackground(tableHeaderBackGroungColor);

		// With auto-resize off, the fixed widths 40+400+300+50+50 = 840 fit inside the 860-wide
		// scroll pane, which never shows a horizontal scrollbar.
		occurrenceTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		occurrenceTable.getColumnModel().getColumn(0).setPreferredWidth(40);
		occurrenceTable.getColumnModel().getColumn(1).setPreferredWidth(400);
		occurrenceTable.getColumnModel().getColumn(2).setPreferredWidth(300);
		occurrenceTable.getColumnModel().getColumn(3).setPreferredWidth(50);
		occurrenceTable.getColumnModel().getColumn(4).setPreferredWidth(50);

		occurrenceTable.getColumnModel().getColumn(1)
				.setCellRenderer(new TableCellLongTextRenderer());
		occurrenceTable.getColumnModel().getColumn(3)
				.setCellRenderer(new EditButtonRenderer());
		occurrenceTable.getColumnModel().getColumn(4)
				.setCellRenderer(new DeleteButtonRendererUpdated());

		JScrollPane occurrenceTableScrollPane = new JScrollPane(occurrenceTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		occurrenceTableScrollPane.setBounds(10, 10, 860, 150);
		crimeDetailsFormSubPanel[0].add(occurrenceTableScrollPane);

		// Place of Occurrence Add Button
		JButton addMoreBtn = new JButton(
				resourceBundle.getString("Place_Occ")); // ADD button
		addMoreBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addMoreBtn.setBorder(buttonBorder);
		addMoreBtn.setBackground(buttonBackGround);
		addMoreBtn.setForeground(foreGround);
		addMoreBtn.setBounds(890, 23, 80, 25);
		crimeDetailsFormSubPanel[0].add(addMoreBtn);
		addMoreBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Opens the dialog in add mode, with false and row 0; the edit path below passes
				// true and the clicked row to the same constructor.
				new PlaceOfOccurrence(resourceBundle, false, 0, crimeDetailsDto,
						isFIR, occurrenceTableModel, occurrenceTable);
			}
		});

		// Document Upload Panel
		crimeDetailsOtherDetailsUploadFileList = new ArrayList();
		crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();
		fileMap = new JalvoviaGenericUtilityDao().getFileTypeForProperties();

		// Plus Button For Add
		JButton otherDetailsUploadPlusButton = new JButton(
				resourceBundle.getString("Crime_Add")); // ADD button
		otherDetailsUploadPlusButton.setActionCommand("addRow");
		otherDetailsUploadPlusButton.setBorder(buttonBorder);
		otherDetailsUploadPlusButton.setBackground(buttonBackGround);
		otherDetailsUploadPlusButton.setForeground(foreGround);
		otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		otherDetailsUploadPlusButton.setBounds(890, 184, 80, 25);
		crimeDetailsFormSubPanel[0].add(otherDetailsUploadPlusButton);

		// Label of Document Upload to group
		JLabel _lblOtherDetails = new JLabel(
				"<html><body>"
						+ resourceBundle
								.getString("Upload_Site_map_and_other_documents")
						+ "</body></html>");
		// The HTML wrapper lets the long localized caption wrap within the 160-pixel-wide label.
		_lblOtherDetails.setBounds(12, 184, 160, 30);
		_lblOtherDetails.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailsFormSubPanel[0].add(_lblOtherDetails);

		// ---mlcLinking------
		mlcLinkingPanel = new JPanel();
		TitledBorder firLinkingBorder = BorderFactory
				.createTitledBorder(resourceBundle
						.getString("Crime_MLCLinking"));
		firLinkingBorder.setTitleJustification(TitledBorder.LEFT);

		mlcLinkingPanel.setLayout(null);
		mlcLinkingPanel.setBackground(Color.white);
		mlcLinkingPanel.setBorder(firLinkingBorder);
		// Placed at y=285, below the upload button row at y=184, and spans almost the full tab
		// width.
		mlcLinkingPanel.setBounds(5, 285, 972, 190);
		mlcLinkingPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		crimeDetailsFormSubPanel[0].add(mlcLinkingPanel);

		// ----------------------------------------- Link Crime details
		registrationType = new JLabel(
				resourceBundle.getString("Link_Crime_Detail"));
		registrationType
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		registrationType.setBounds(10, 23, 200, 20);
		mlcLinkingPanel.add(registrationType);
		// linkCombo and linkSearchBtn are shared fields added here as they stand; neither is
		// configured in this method.
		mlcLinkingPanel.add(linkCombo);

		mlcLinkingPanel.add(linkSearchBtn);

		// ------Registration as MLC
		registrationMLCType = new JLabel();
		registrationMLCType
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		registrationMLCType.setText(resourceBundle.getString("MLC_Link"));
		registrationMLCType.setBounds(167, 46, 120, 20);
		registrationMLCType.setOpaque(true);
		mlcLinkingPanel.add(registrationMLCType);
		// The MLC label starts hidden.
		registrationMLCType.setVisible(false);

		linkCrimeTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				// only column 7 is editable
				boolean cellEditable = false;
				if (column == 7) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// Repaints after every model event so rows added or removed are redrawn at once, including
		// the delete-button column.
		linkCrimeTable = new JTable(linkCrimeTableModel) {
			@Override
			public void tableChanged(TableModelEvent tblMdlEvtTmp) {
				super.tableChanged(tblMdlEvtTmp);
				repaint();
			}
		};
		linkCrimeTable.setFocusable(false);
		linkCrimeTableModel.addColumn(resourceBundle.getString("Crime_S_No"));
		linkCrimeTableModel.addColumn(resourceBundle.getString("Crime_RegistrationType"));
		linkCrimeTableModel.addColumn(resourceBundle.getString("Crime_RegistrationNo"));
		linkCrimeTableModel.addColumn(resourceBundle.getString("INVST_Date_Registration"));
		linkCrimeTableModel.addColumn(resourceBundle.getString("Delink"));

		linkCrimeTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		linkCrimeTable.getColumnModel().getColumn(1).setPreferredWidth(100);
		linkCrimeTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		linkCrimeTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		linkCrimeTable.getColumnModel().getColumn(4).setPreferredWidth(50);

		// Column 4 is the Delink column; the mouse listener below reacts only to clicks on it.
		linkCrimeTable.getColumnModel().getColumn(4)
				.setCellRenderer(new DeleteButtonRendererUpdated());

		if (crimeDetailsDto.getCrimeLinkingDtoList() != null
				&& crimeDetailsDto.getCrimeLinkingDtoList().isEmpty()) {
		}

		anHeader1 = linkCrimeTable.getTableHeader();
		linkCrimeTable.getTableHeader().setReorderingAllowed(false);
		anHeader1.setPreferredSize(new Dimension(550, 22));
		anHeader1.setForeground(Color.WHITE);
		anHeader1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader1.setBackground(Color.decode("#2b6ac1"));
		linkCrimeTable.getTableHeader().setReorderingAllowed(false);
		linkCrimeTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		// Add Scroll to Linking table
		crimeLinkScrollPane = new JScrollPane(linkCrimeTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		crimeLinkScrollPane.setBounds(20, 92, 550, 80);
		mlcLinkingPanel.add(crimeLinkScrollPane);
		// The linking table starts hidden.
		crimeLinkScrollPane.setVisible(false);
		// ---------------------------------------------------
		linkCrimeTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				JTable table = (JTable) e.getSource();
				if (table.getSelectedColumn() == 4) {
					String regType = "";
					// The registration type in column 1 chooses the delink path. A match with the
					// localized MLC_Link text is MLC, a match with link_Arrest is arrest, and any
					// other value, empty included, is treated as a seizure link.
					if (table.getValueAt(table.getSelectedRow(), 1) != null
							&& !"".equals(table.getValueAt(table
									.getSelectedRow(), 1))) {
						regType = table.getValueAt(table.getSelectedRow(), 1)
								.toString();
					}
					if (!"".equals(regType)
							&& regType.equals(resourceBundle
									.getString("MLC_Link"))) {

						// Uses the table row as the index into the DTO's linking list, which
						// relies on both being in the same order.
						CrimeLinkingDto crimeLinkingDto = (CrimeLinkingDto) crimeDetailsDto
								.getCrimeLinkingDtoList().get(
										linkCrimeTable.getSelectedRow());
						boolean isArrested = isAccusedArrested(crimeLinkingDto
								.getRegNum());

						// Delinking an MLC entry is refused with an error dialog when
						// isAccusedArrested reports the linked registration number as arrested.
						if (isArrested) {
							JOptionPane.showMessageDialog(CCTNSAPP
									.getInstance(), resourceBundle
									.getString("CRIME_LINK_MSG6"),
									resourceBundle.getString("Crime_MLCLinking"),
									JOptionPane.ERROR_MESSAGE);

						} else {

							String clearYes = resourceBundle.getString("Yes");
							String clearNo = resourceBundle.getString("No");
							// The default button is No, so pressing Enter without choosing leaves
							// the link in place.
							int vv = JOptionPane.showOptionDialog(null,
									resourceBundle.getString("CRIME_LINK_MSG2"),
									resourceBundle
											.getString("Crime_MLCLinking"),
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE, null,
									new String[] { clearYes, clearNo },
									clearNo);
							if (vv == JOptionPane.YES_OPTION) {

								// Only this branch clears all MLC linking data; the arrest and
								// seizure branches delete by the selected row.
								deleteAllMLCLinkngData();
								if (crimeDetailsDto.getCrimeLinkingDtoList()
										.size() == 1) {
								}
							}

						}
					} else if (!"".equals(regType)
							&& regType.equals(resourceBundle
									.getString("link_Arrest"))) {
						String clearYes = resourceBundle.getString("Yes");
						String clearNo = resourceBundle.getString("No");
						int vv = JOptionPane.showOptionDialog(null,
								resourceBundle.getString("CRIME_LINK_MSG2"),
								resourceBundle.getString("Crime_MLCLinking"),
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null,
								new String[] { clearYes, clearNo }, clearNo);
						if (vv == JOptionPane.YES_OPTION) {
							deleteLinkedArrestData(table.getSelectedRow());
						}

					} else {
						String clearYes = resourceBundle.getString("Yes");
						String clearNo = resourceBundle.getString("No");
						int vv = JOptionPane.showOptionDialog(null,
								resourceBundle.getString("CRIME_LINK_MSG2"),
								resourceBundle.getString("Crime_MLCLinking"),
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null,
								new String[] { clearYes, clearNo }, clearNo);
						if (vv == JOptionPane.YES_OPTION) {
							deleteLinkSeizureData(table.getSelectedRow());

						}
					}

				}
			}

		});

		// Must create the upload table, its model and cmbFileType, because the listeners below use
		// all three.
		initDocTable();

		crimeDetailsPlaceOfOccurenceFileUploadTable
				.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						JTable docTable = (JTable) e.getSource();
						// A single click in column 2 opens the file picker for that row.
						if (e.getClickCount() == 1
								&& docTable.getSelectedColumn() == 2) {

							File selectedPfile = null;
							JFileChooser fileChooser = new JFileChooser();
							int retVal = fileChooser.showDialog(rootPane,
									"Select");
							fileChooser.setFileSelectionMode(
									JFileChooser.FILES_ONLY);

							if (retVal == JFileChooser.APPROVE_OPTION){
								// If the user cancels or validation rejects the file, the handler
								// returns and the row is left unchanged.
								if (new JALVOVIAOfflineValidation()
										.validateFile(fileChooser
												.getSelectedFile())) {
									selectedPfile = fileChooser
											.getSelectedFile();
								} else {
									return;
								}
								}
							else
								return;

							if (selectedPfile != null && selectedPfile.getPath() != null
									&& selectedPfile.exists()) {

								// Column 1 shows only the file name; the full File object is
								// stored in the two lists.
								docTable.setValueAt(selectedPfile.getName(),
										docTable.getSelectedRow(), 1);

								// The loop body acts only when i reaches the selected row, so only
								// that row's index is written.
								for (int i = 0; i <= docTable.getSelectedRow(); i++) {
									if (i == docTable.getSelectedRow()) {
										try {

											// List.set needs an existing index, so the row must
											// have been added through the plus button. An
											// out-of-range index throws, and that exception is
											// caught and logged below.
											crimeDetailsOtherDetailsUploadFileList
													.set(
															docTable
																	.getSelectedRow(),
															selectedPfile);
											// The row's stored upload DTO is set to null when the
											// list has entries, so the newly picked file takes its
											// place for that row.
											if (null != crimeDetailsDto
													.getFileUploadDtoList()
													&& crimeDetailsDto
															.getFileUploadDtoList()
															.size() > 0) {
												crimeDetailsDto
														.getFileUploadDtoList()
														.set(
																docTable
																		.getSelectedRow(),
																null);
											}

											crimeDetailsOtherDetailsUploadFileDirList
													.set(
															docTable
																	.getSelectedRow(),
															selectedPfile);
										} catch (Exception ex) {
											logger.log(6, ex);
										}

									}
								}
							}
						}
					}
				});

		otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The delete renderer and editor for column 6 are installed again on each click,
				// bound to the current table and model.
				crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel()
						.getColumn(6).setCellRenderer(
								new DeleteButtonRendererUpdated());
				crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel()
						.getColumn(6).setCellEditor(
								new DeleteButtonEditorUpdated(
										new JCheckBox(),
										crimeDetailsPlaceOfOccurenceFileUploadTable,
										crimeDetailsPlaceOfOccurenceUploadTableModel));

				// The file entries are added at the current row count before the model row is
				// added, so they append. For example, with two rows both lists get index 2, then
				// the new row is numbered 3.
				crimeDetailsOtherDetailsUploadFileList.add(
						crimeDetailsPlaceOfOccurenceFileUploadTable
								.getRowCount(), file);
				crimeDetailsOtherDetailsUploadFileDirList.add(
						crimeDetailsPlaceOfOccurenceFileUploadTable
								.getRowCount(), file);
				crimeDetailsPlaceOfOccurenceFileUploadTable.requestFocus();
				// Moves selection to column 3 of the selected row.
				crimeDetailsPlaceOfOccurenceFileUploadTable
						.changeSelection(
								crimeDetailsPlaceOfOccurenceFileUploadTable
										.getSelectedRow(), 3, false, false);
				cmbFileType.setEditable(false);
				// The new row's only value is its serial number, the row count plus one; all other
				// cells start empty.
				crimeDetailsPlaceOfOccurenceUploadTableModel
						.addRow(new Object[] {
								(crimeDetailsPlaceOfOccurenceUploadTableModel
										.getRowCount() + 1) });

				addMoreBtn.requestFocus();
				// The null DTO entry keeps the upload list the same length as the table rows,
				// which the set call in the picker handler depends on.
				crimeDetailsDto.getFileUploadDtoList().add(null);// add
				// empty
				// entry
				// to
				// FileUploadDtoList

			}
		});

		occurrenceTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				logger.log(6, "Inside occurrenceTable.addMouseListener(new MouseAdapter() )");
				JTable table = (JTable) e.getSource();
				// Column 3 opens the edit dialog for the clicked row, and column 4 deletes that
				// row after confirmation.
				if (e.getClickCount() == 1
						&& table.getSelectedColumn() == 3) {
					int row = table.getSelectedRow();

					new PlaceOfOccurrence(resourceBundle, true, row,
							crimeDetailsDto, isFIR, occurrenceTableModel,
							occurrenceTable);
				} else if (e.getClickCount() == 1
						&& table.getSelectedColumn() == 4) {
					int reply = ViewUtils.DeleteFormToBlank(resourceBundle.getString("Crime_Place_of_Occurence"));
					// The code proceeds only when the confirmation helper returns 0.
					if (reply == 0) {
					List<PlaceOccurranceDto> accusedList = crimeDetailsDto
							.getPlaceOfOccuranceList();
					// Walks the iterator onto the selected index and removes that entry. For row
					// 2, next() runs three times (0, 1, 2) and remove() deletes index 2, keeping
					// the DTO list in step with the table.
					ListIterator listIterator = accusedList.listIterator();
					int j = table.getSelectedRow();
					// move the iterator onto the selected entry
					for (int i = 0; i <= j; i++) {
						listIterator.next();
					}
					listIterator.remove();

					if (table.getSelectedRow() > -1) {

						occurrenceTableModel.removeRow(table.getSelectedRow());
						// renumber the serial number column
						int jo = 1;
						// Renumbers the serial column after a removal: i counts down from rowCount
						// to 1, so the row index rowCount - i runs from 0 upward while jo runs
						// from 1. With three rows left, rows 0, 1 and 2 get 1, 2 and 3.
						for (int i = table.getRowCount(); i > 0; i--) {
							table.setValueAt(jo, table.getRowCount() - i, 0);
							jo++;
						}
					}
				}
				}
			}
		});

	}

}
