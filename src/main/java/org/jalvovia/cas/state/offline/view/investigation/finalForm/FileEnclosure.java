/*
 * Lets the user choose which case files go into the final form's list of enclosures, give each an
 * order, and build a merged PDF preview of them. The constructor reloads the FIR or NCR enclosure
 * list into an upper table and any saved selection into a lower table. Row i of each table stays
 * paired with index i of getEnclosureUploadDtoList or getSaveSubmitEnclosureUploadDtoList, so
 * every add or delete changes the model and the list together. Clicking a file name either
 * regenerates a known report or fetches the stored upload. validateFileOrder and
 * saveEnclosureFiles read the typed orders, and getPDFFile joins the files in that order.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.EnclosureUploadDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.reports.util.IifFormsReportUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.FileConversionUtil;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Every public method reads the table models and the DTO that the constructor sets up, so they
 * must only be called on a fully constructed instance.
 */
public class FileEnclosure implements FIRInterface {
	/**
	 * Used only to switch its finalFormTabbedPane to index 3 when validateFileOrder rejects an
	 * order.
	 */
	GenerationOfFinalForm generationOfFinalForm;
	/**
	 * Row i of this model is paired with finalFormBaseDto.getEnclosureUploadDtoList().get(i);
	 * isCellEditable and the click handlers look up the DTO by that index.
	 */
	private DefaultTableModel firstFileUploadTableModel;
	/**
	 * Row i of this model is paired with
	 * finalFormBaseDto.getSaveSubmitEnclosureUploadDtoList().get(i); the add button, deletes and
	 * saveEnclosureFiles all depend on that pairing.
	 */
	private DefaultTableModel secondFileUploadTableModel;
	private JTable firstFileUploadTable;
	private JTable secondFileUploadTable;
	/**
	 * Supplies the column headers and messages, and also the "Enclosure_IIF5" text that DTO reg
	 * types are compared against, so that comparison follows the user's locale bundle.
	 */
	private ResourceBundle resourceBundle;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Replaced in the constructor by the object the bo returns, so every later method works on
	 * whatever the bo filled in.
	 */
	private FinalFormBaseDto finalFormBaseDto;
	private FinalFormBo finalFormBo = new FinalFormBo();
	/**
	 * Holds the serial number of the last upload fetched by either button editor.
	 */
	private String fileSerialNo;
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Editor for the order column of the lower table; the constructor limits it to three
	 * characters and adds a numeric key press check.
	 */
	private JTextField serialTextField=null;
	
	/**
	 * Constructs a new FileEnclosure.
	 *
	 */
	public FileEnclosure(JPanel fileUploadPanel,GenerationOfFinalForm generationOfFinalForm,FinalFormBaseDto finalFormBase,JTextArea validationArea) {
		// Order matters here: both DTO lists are reloaded before any table is built, the lower
		// model is created before its handlers can run, and setInterimSaveData runs last because
		// it writes into both models.
		this.finalFormBaseDto=finalFormBase;
		this.generationOfFinalForm = generationOfFinalForm;
		// The bundle base name is the fixed prefix plus the locale's string form, so for locale
		// en_US it becomes properties.FinalFormProperties_en_US, and the same Locale is passed to
		// getBundle.
		String propFileName = "properties.FinalFormProperties_" +CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

		//Query to get File Details
		if (finalFormBaseDto.isIsFir()) {
			// Both lists are cleared before the reload, so building this view a second time on the
			// same DTO does not stack old rows on new ones; the FIR and NCR branches differ only
			// in which bo query fills them.
			finalFormBaseDto.getEnclosureUploadDtoList().clear();
			finalFormBaseDto.getSaveSubmitEnclosureUploadDtoList().clear();
			finalFormBaseDto=finalFormBo.getFirEnclosureFiles(finalFormBaseDto);
		} else {
			finalFormBaseDto.getEnclosureUploadDtoList().clear();
			finalFormBaseDto.getSaveSubmitEnclosureUploadDtoList().clear();
			finalFormBaseDto=finalFormBo.getNcrEnclosureFiles(finalFormBaseDto);
		}

		// Column 1 is always editable so its button editor receives clicks. Column 5 (the tick
		// box) is editable while the table is still null during construction, when the DTO is
		// re-enabled, or when it is not yet checked. For example, a row already added to the lower
		// table has checked true and enabled false, so its box is locked.
		firstFileUploadTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				final EnclosureUploadDto enUploadDto = finalFormBaseDto.getEnclosureUploadDtoList().get(row);
				final boolean isEnable = enUploadDto.isIsCheckEnabled();
				final boolean isChecked = enUploadDto.isIsChecked();
				boolean cellEditable = false;
				if ((column == 1 ) || (column== 5 && ((firstFileUploadTable == null) || isEnable || !isChecked))) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		
		// Column indices fixed by this order are used by number throughout: 0 serial, 1 file name,
		// 2 module, 3 registration number, 4 registration date, 5 tick box with a blank header.
		firstFileUploadTable = new JTable(firstFileUploadTableModel);
		firstFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_S.No."));
		firstFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileName"));
		firstFileUploadTableModel.addColumn(resourceBundle.getString("module_Name"));
		firstFileUploadTableModel.addColumn(resourceBundle.getString("reg_Num"));
		firstFileUploadTableModel.addColumn(resourceBundle.getString("reg_Date"));
        firstFileUploadTableModel.addColumn("");

		firstFileUploadTable.setFocusable(false);
		// With auto resize off, the preferred widths below hold as set: 50+260+150+200+200+50 =
		// 910 pixels in total.
		firstFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		JTableHeader anHeaderUpload = firstFileUploadTable.getTableHeader();
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(260);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(200);
		anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(200);
		anHeaderUpload.getColumnModel().getColumn(5).setPreferredWidth(50);

		anHeaderUpload.setPreferredSize(new Dimension(790, 20));
		anHeaderUpload.setForeground(Color.white);
		anHeaderUpload.setReorderingAllowed(false);
		// JTable.getColumn looks a column up by its identifier, which here is the localized header
		// text, so these lookups depend on that text.
		anHeaderUpload.setTable(firstFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);
		firstFileUploadTable.getColumn(resourceBundle.getString("Seizure_FileName")).setCellRenderer(new ButtonRenderer());
		// DefaultCellEditor needs a component to wrap, so a JCheckBox is passed; the editor
		// actually shown is the link button returned by
		// ButtonEditorFirst.getTableCellEditorComponent.
		firstFileUploadTable.getColumn(resourceBundle.getString("Seizure_FileName")).setCellEditor(
				new ButtonEditorFirst(new JCheckBox()));
		final JCheckBox checkBox = new JCheckBox();
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		// A DefaultCellEditor built on a JCheckBox returns a Boolean, so column 5 keeps Boolean
		// values, which the add button relies on when it casts the cell with (boolean).
		firstFileUploadTable.getColumnModel().getColumn(5).setCellRenderer(new CheckBoxRenderer());
		firstFileUploadTable.getColumnModel().getColumn(5).setCellEditor(new DefaultCellEditor(checkBox));

		JScrollPane complaintUploadTableScrollPane = new JScrollPane(firstFileUploadTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		complaintUploadTableScrollPane.setBounds(20, 15, 927, 160);
		fileUploadPanel.add(complaintUploadTableScrollPane);
		// Numbers only the rows whose reg type matches the bundle's "Enclosure_IIF5" text, as 1,
		// 2, 3 in list order; deleteOtherTabFile later finds such rows by this number.
		int filenumber =1;
		for (final EnclosureUploadDto enUploadDto : finalFormBaseDto.getEnclosureUploadDtoList()) {
			// The serial is the row count plus one, so rows are numbered from 1. Column 3 joins
			// getLastNDigit(regNum, 4) and getFirstNDigit(regDate, 4) with a slash, and column 5
			// starts unticked.
			firstFileUploadTableModel.addRow(new Object[] { firstFileUploadTableModel.getRowCount()+1,enUploadDto.getFileName(),enUploadDto.getFileRegType(),
					JALVOVIAUtil.getLastNDigit(enUploadDto.getFileRegNum(),4)+"/"+JALVOVIAUtil.getFirstNDigit(enUploadDto.getFileRegDate(),4),JalvoviaFormatUtils.getDateForDisplaywithOutTime(enUploadDto.getFileRegDate()),false} );
			if (resourceBundle.getString("Enclosure_IIF5").equalsIgnoreCase(enUploadDto.getFileRegType())) {
				enUploadDto.setOtherTabFileNumber(String.valueOf(filenumber));
				filenumber++;
			}
		}
		// Shows the hovered cell's text as a tooltip split at 55 via MultiLineTooltips, except
		// over the tick box column. rowAtPoint returns -1 below the last row, which clears the
		// tooltip. The UIManager put changes a global default on every mouse move, not only for
		// this table.
		firstFileUploadTable.addMouseMotionListener(new MouseAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = firstFileUploadTable.rowAtPoint(p);
				int column = firstFileUploadTable.columnAtPoint(p);

				if (row >= 0 && column != 5) {
					firstFileUploadTable.setToolTipText(MultiLineTooltips.
			                splitToolTip(String.valueOf(firstFileUploadTable.getValueAt(row,column)), 55));
					 UIManager.put("ToolTip",CCTNSAPP.getFontPreferences().getTableFont());
				}else {
					firstFileUploadTable.setToolTipText("");
				}
			}
		});

		// Uses the selected row and column rather than the click point. A single click on a box
		// that deleteRowFromSeconTable re-enabled clears both flags, so the row becomes a normal
		// unchecked row that can be ticked and added again.
		firstFileUploadTable.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent e) {
				JTable jTable = (JTable) e.getSource();
				int row = jTable.getSelectedRow();
				if (e.getClickCount() == 1 && jTable.getSelectedColumn() == 5) {
					final EnclosureUploadDto enUploadDto = finalFormBaseDto.getEnclosureUploadDtoList().get(row);
					if (enUploadDto.isIsCheckEnabled()) {
						enUploadDto.setIsCheckEnabled(false);
						enUploadDto.setIsChecked(false);
					}
				}
			}
		});

		JButton addButton = new JButton(resourceBundle.getString("add_To_List"));
		addButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addButton.setBorder(buttonBorder);
		addButton.setBackground(buttonBackGround);
		addButton.setForeground(foreGround);
		addButton.setBounds(867, 182, 80, 20);
		fileUploadPanel.add(addButton);
		// Copies every ticked row that is not yet checked into the lower table with an empty
		// order, marks its DTO checked and not enabled, which locks the box, and appends the same
		// DTO object to the save list so lower row and list index stay paired. Rows already added
		// are skipped, so pressing twice does not duplicate them. An exception stops the loop, and
		// rows handled before it stay added.
		addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, " Inside actionInfoAddButton");
				try {
					for (int i = 0; i < firstFileUploadTable.getRowCount(); i++) {
						final boolean checkBox1 = (boolean) firstFileUploadTable.getValueAt(i, 5);
						final EnclosureUploadDto enUploadDto = finalFormBaseDto.getEnclosureUploadDtoList().get(i);
						if (checkBox1 && !enUploadDto.isIsChecked()) {
							firstFileUploadTableModel.isCellEditable(i, 5);
							enUploadDto.setIsChecked(true);
							enUploadDto.setIsCheckEnabled(false);
							secondFileUploadTableModel.addRow(new Object[] { "",enUploadDto.getFileName(),enUploadDto.getFileRegType(),
									JALVOVIAUtil.getLastNDigit(enUploadDto.getFileRegNum(),4)+"/"+JALVOVIAUtil.getFirstNDigit(enUploadDto.getFileRegDate(),4),JalvoviaFormatUtils.getDateForDisplaywithOutTime(enUploadDto.getFileRegDate())});
							finalFormBaseDto.getSaveSubmitEnclosureUploadDtoList().add(enUploadDto);
						}

					}
				} catch (Exception ex) {
					logger.log(JalvoviaLogger.ERROR, ex);
				}
			}
		});



		// In the lower table the order (0), file name button (1) and delete (5) columns are
		// editable; module, number and date are read only.
		secondFileUploadTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");

				boolean cellEditable = false;

				if (column == 0|| (column == 1 || column==5)) {
					cellEditable = true;
				}

				return cellEditable;
			}

		};

		secondFileUploadTable = new JTable(secondFileUploadTableModel);
		secondFileUploadTableModel.addColumn(resourceBundle.getString("File_Order"));
		secondFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileName"));
		secondFileUploadTableModel.addColumn(resourceBundle.getString("module_Name"));
		secondFileUploadTableModel.addColumn(resourceBundle.getString("reg_Num"));
		secondFileUploadTableModel.addColumn(resourceBundle.getString("reg_Date"));
		secondFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_Delete"));
		secondFileUploadTable.setFocusable(false);
		secondFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		TableColumn serialColumn = null;

		// The constructor installs a LimitedDocument of 100 characters, but the setDocument call
		// below replaces it with a limit of 3, so orders can have at most three characters, for
		// example 999.
		this.serialTextField = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(),100);
		serialTextField.setOpaque(true);
		serialColumn = secondFileUploadTable.getColumnModel().getColumn(0);
		// The column is edited with the text field but drawn by a plain DefaultTableCellRenderer,
		// so cells show their text rather than the field itself.
		serialColumn.setCellEditor(new DefaultCellEditor(this.serialTextField));
		serialColumn.setCellRenderer(new DefaultTableCellRenderer());

		// here we will call the validations on the serial column.
		this.jalvoviaOfflineValidation.allowNumericOnKeyPress(this.serialTextField,resourceBundle.getString("Seizure_S.No."), validationArea);

		this.serialTextField.setDocument(new LimitedDocument(3, validationArea));
		this.serialTextField.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (serialTextField.getText() == null && "".equals(serialTextField.getText())) {
					final int n = secondFileUploadTable.getSelectedRow();
					secondFileUploadTable.setValueAt("", n, 0);
				}
			}
		});




		final JTableHeader anHeader = secondFileUploadTable.getTableHeader();
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(260);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(150);
		anHeader.getColumnModel().getColumn(3).setPreferredWidth(200);
		anHeader.getColumnModel().getColumn(4).setPreferredWidth(200);
		anHeader.getColumnModel().getColumn(5).setPreferredWidth(50);

		anHeader.setPreferredSize(new Dimension(790, 20));
		anHeader.setForeground(Color.white);
		anHeader.setReorderingAllowed(false);
		anHeader.setTable(secondFileUploadTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		// This JTable client property commits a typed order when focus leaves the cell;
		// saveEnclosureFiles and validateFileOrder read the model, so an uncommitted edit would
		// not be seen by them.
		secondFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		secondFileUploadTable.getColumn(resourceBundle.getString("Seizure_FileName")).setCellRenderer(new ButtonRenderer());
		secondFileUploadTable.getColumn(resourceBundle.getString("Seizure_FileName")).setCellEditor(
				new ButtonEditorSecond(new JCheckBox()));
		// This renderer only draws the delete cell; the delete itself is handled by the mouse
		// listener below.
		secondFileUploadTable.getColumn(resourceBundle.getString("Seizure_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
		
		JScrollPane uploadTableScrollPane = new JScrollPane(secondFileUploadTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		uploadTableScrollPane.setBounds(20, 210, 927, 150);
		fileUploadPanel.add(uploadTableScrollPane);
		// Cell selection makes getSelectedColumn report the clicked cell, which the mouse listener
		// needs to tell the order column from the delete column.
		secondFileUploadTable.setCellSelectionEnabled(true);
		secondFileUploadTable.changeSelection(secondFileUploadTable.getSelectedRow(), secondFileUploadTable.getSelectedColumn(),false, false);
		secondFileUploadTable.requestFocus();

		secondFileUploadTable.addMouseMotionListener(new MouseAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = secondFileUploadTable.rowAtPoint(p);
				int column = secondFileUploadTable.columnAtPoint(p);

				if (row >= 0 && column != 5) {
					secondFileUploadTable.setToolTipText(MultiLineTooltips.
			                splitToolTip(String.valueOf(secondFileUploadTable.getValueAt(row,column)), 55));
					 UIManager.put("ToolTip",CCTNSAPP.getFontPreferences().getTableFont());
				}else {
					secondFileUploadTable.setToolTipText("");
				}
			}
		});
		// Uses the table's current selection as the clicked cell, which cell selection makes
		// possible.
		secondFileUploadTable.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent e) {
				JTable jTable = (JTable) e.getSource();
				int row = jTable.getSelectedRow();
				if (e.getClickCount() == 1 && jTable.getSelectedColumn() == 0) {
					secondFileUploadTable.getValueAt(row, 0).toString();
					if (serialTextField.getText() == null && "".equals(serialTextField.getText())) {
						secondFileUploadTable.setValueAt("", row, 0);
						serialTextField.setText("");
						secondFileUploadTable.updateUI();
					}
				}
				
				// The click count is not checked, so every click on the delete column asks for
				// confirmation before deleteRowFromSeconTable removes the selected row.
				if (jTable.getSelectedColumn() == 5) {
					final int reply = ViewUtils.DeleteFormToBlank(resourceBundle.getString("Msg_Error_Dialog"));
					if (reply == JOptionPane.YES_OPTION) {
						deleteRowFromSeconTable();
					}

				}
			}
		});	
		// The bo may have filled the save list with a previously saved selection;
		// setInterimSaveData is called only when that list holds at least one DTO.
		if (finalFormBaseDto.getSaveSubmitEnclosureUploadDtoList() != null && !finalFormBaseDto.getSaveSubmitEnclosureUploadDtoList().isEmpty()) {
			setInterimSaveData();
		}
	}
/**
	 * <p>This method stores the file order of each listed enclosure</p>
 */
	public FinalFormBaseDto saveEnclosureFiles() {
		// Relies on lower row i and save list index i being the same DTO; a null or empty order
		// cell is stored as an empty string, and any other value is stored through toString.
		for (int i = 0; i < secondFileUploadTable.getRowCount(); i++) {
			EnclosureUploadDto enclosureUpload =finalFormBaseDto.getSaveSubmitEnclosureUploadDtoList().get(i);
			if (secondFileUploadTable.getValueAt(i, 0) != null && !"".equals(secondFileUploadTable.getValueAt(i, 0))) {
				enclosureUpload.setFileOrder(secondFileUploadTable.getValueAt(i, 0).toString());
			} else {
				enclosureUpload.setFileOrder("");
			}
		}
		return finalFormBaseDto;
	}
/**
	 * <p>This method validates the file Order</p>
 */
	public boolean validateFileOrder() {
		// Checks rows top to bottom and stops at the first problem, showing a message and
		// selecting tab index 3. Each order must be non-empty, not 0, not greater than the row
		// count, and not shared with another row. With 3 rows, orders 1,4,2 fail on 4 > 3, and
		// orders 1,3,3 fail as duplicates. If every value is at least 1, n distinct values up to n
		// are exactly 1..n, the range getPDFFile walks.
		boolean flag = true;
		int fileOrder = 0;
		try {
			for (int i = 0; i < secondFileUploadTable.getRowCount(); i++) {
				if (secondFileUploadTable.getValueAt(i, 0) == null || ("").equals(secondFileUploadTable.getValueAt(i, 0))) {
					flag = false;
					JOptionPane.showMessageDialog(null,resourceBundle.getString("Enclosure_File_Order"), "",JOptionPane.ERROR_MESSAGE);
					 generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(3);
					return flag;										
				} else {
					if (Integer.parseInt(secondFileUploadTable.getValueAt(i, 0).toString()) == 0) {
						flag = false;
						JOptionPane.showMessageDialog(null,resourceBundle.getString("Enclosure_File_Order_3"), "",JOptionPane.ERROR_MESSAGE);
						 generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(3);
						return flag;						
					}
					if (Integer.parseInt(secondFileUploadTable.getValueAt(i, 0).toString()) > secondFileUploadTable.getRowCount()) {
						flag = false;
						JOptionPane.showMessageDialog(null,resourceBundle.getString("Enclosure_File_Order_1"), "",JOptionPane.ERROR_MESSAGE);
						 generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(3);
						return flag;											
					}
					if ((secondFileUploadTable.getValueAt(i, 0)) != null	&&!("").equals(secondFileUploadTable.getValueAt(i, 0))) {

						fileOrder=Integer.parseInt(secondFileUploadTable.getValueAt(i, 0).toString());

						// The inner loop also counts row i itself, so a count of 2 or more means
						// at least one other row has the same order; the check costs n squared
						// comparisons.
						int count = 0;

						for (int j = 0; j < secondFileUploadTable.getRowCount(); j++) {

							if (secondFileUploadTable.getValueAt(j, 0) != null && !("").equals(secondFileUploadTable.getValueAt(j, 0))
									&& fileOrder == (Integer.parseInt(secondFileUploadTable.getValueAt(j, 0).toString()))) {

								count++;

							}

						}

						if (count >= 2) {
							flag = false;
							JOptionPane.showMessageDialog(null, resourceBundle.getString("Enclosure_File_Order_2"), "",JOptionPane.ERROR_MESSAGE);
							 generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(3);
							return flag;					

						}

					}
				}
			}

		} catch (Exception e) {
			// Text that Integer.parseInt rejects ends up here; it is logged, and the method
			// returns the flag as it stood, which is true if no earlier row failed.
			logger.log(JalvoviaLogger.INFO, "Error while inserting in Validating File Order ");
		}
		return flag;
	}
/**
	 * <p>This method loads the interim saved enclosures into both tables</p>
 */
	public void setInterimSaveData() {
		// For each saved DTO, finds upper DTOs with the same non-null serial number and reg type.
		// For each match it copies the file columns, name and URL onto the saved DTO, ticks and
		// locks the upper row, and adds a lower row with the saved order. n tracks the upper row
		// index alongside the for-each loop. Lower rows stay paired with the save list only when
		// each saved DTO matches exactly one upper DTO.
		for (EnclosureUploadDto saveEnUploadDto : finalFormBaseDto.getSaveSubmitEnclosureUploadDtoList()) {
			String fileSrNo = saveEnUploadDto.getFileSerialNumber();
			String regType = saveEnUploadDto.getFileRegType();
			int n=0;
			for (final EnclosureUploadDto enclosureUploadDto : finalFormBaseDto.getEnclosureUploadDtoList()) {
                
				if ((fileSrNo != null) && fileSrNo.equals(enclosureUploadDto.getFileSerialNumber()) && (regType != null) && regType.equals(enclosureUploadDto.getFileRegType())) {
					saveEnUploadDto.setUploadedFileColumn(enclosureUploadDto.getUploadedFileColumn());
					saveEnUploadDto.setFileSerialColumn(enclosureUploadDto.getFileSerialColumn());
					saveEnUploadDto.setFileName(enclosureUploadDto.getFileName());
					saveEnUploadDto.setFileUrl(enclosureUploadDto.getFileUrl());
					enclosureUploadDto.setIsCheckEnabled(false);
					enclosureUploadDto.setIsChecked(true);
					firstFileUploadTableModel.isCellEditable(n, 5);
					firstFileUploadTable.setValueAt(true, n, 5);

					String fileOrder=saveEnUploadDto.getFileOrder();
					if (resourceBundle.getString("Enclosure_IIF5").equalsIgnoreCase(enclosureUploadDto.getFileRegType())) {
						saveEnUploadDto.setOtherTabFileNumber(enclosureUploadDto.getOtherTabFileNumber());
				    }
					secondFileUploadTableModel.addRow(new Object[] { fileOrder,enclosureUploadDto.getFileName(),saveEnUploadDto.getFileRegType(),
							JALVOVIAUtil.getLastNDigit(saveEnUploadDto.getFileRegNum(),4)+"/"+JALVOVIAUtil.getFirstNDigit(saveEnUploadDto.getFileRegDate(),4)
							,JalvoviaFormatUtils.getDateForDisplaywithOutTime(saveEnUploadDto.getFileRegDate())});


				}
				  n++;
			  }
			// Runs once per saved DTO so the upper table repaints with the newly ticked boxes.
			firstFileUploadTable.updateUI();
		}
	}
	
	/**
	 * Adds a file from another tab as a new upper row of the "Enclosure_IIF5" reg type with fixed
	 * table and column names. The registration number is the final report serial once
	 * getIsInterimSaved is "Y", and otherwise the FIR/NCR number with "01" appended, so "123"
	 * becomes "12301". The model row is added before the DTO, and both go at the end, so the
	 * indices match again when the method returns. No serial number is set on this DTO.
	 */
	public void addOtherTabFile(File file,File selectedDirectory,int otherTabFileNumber,String Path) {
		final EnclosureUploadDto enUploadDto = new EnclosureUploadDto();
		enUploadDto.setOtherTabFileNumber(String.valueOf(otherTabFileNumber));
		enUploadDto.setFileSerialColumn("FR_FILE_SRNO");
		enUploadDto.setTableName("tmp_final_report_files");
		enUploadDto.setFileName(file.getName());
		enUploadDto.setFileUrl(Path);
		enUploadDto.setFileCurrentDirectory(selectedDirectory);
		enUploadDto.setUploadedFileColumn("UPLOADED_FILE");
		enUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF5"));
		enUploadDto.setIsInterimFile(false);
		if("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())){
			enUploadDto.setFileRegNum(finalFormBaseDto.getFinalReportSRNO());
		}else{
		      enUploadDto.setFileRegNum(finalFormBaseDto.getFirNCRNumber()+"01");
		}
		enUploadDto.setFileRegDate(JalvoviaFormatUtils.getDateAndTimeFromDatabase());
		firstFileUploadTableModel.addRow(new Object[] { firstFileUploadTableModel.getRowCount()+1,enUploadDto.getFileName(),enUploadDto.getFileRegType(),
				JALVOVIAUtil.getLastNDigit(enUploadDto.getFileRegNum(),4)+"/"+JALVOVIAUtil.getFirstNDigit(enUploadDto.getFileRegDate(),4),JalvoviaFormatUtils.getDateForDisplaywithOutTime(enUploadDto.getFileRegDate()),false} );
		finalFormBaseDto.getEnclosureUploadDtoList().add(enUploadDto);
		
	}
	/**
	 * <p>This method deletes the selected row of the second table and re-enables the matching file in the first table</p>
	 */
	public void deleteRowFromSeconTable() {
		// Uses the selected lower row j; with no selection j is -1, and get throws an
		// IndexOutOfBoundsException that is not caught here.
		int j = secondFileUploadTable.getSelectedRow();
		EnclosureUploadDto enDto =finalFormBaseDto.getSaveSubmitEnclosureUploadDtoList().get(j);
		String fileSrNo = enDto.getFileSerialNumber();
		String regType = enDto.getFileRegType();
		int n=0;
		// Re-enables and unticks every upper row with the same non-null serial number and reg
		// type. A saved DTO whose serial number is null, such as one made by addOtherTabFile,
		// matches no upper row, so no box is reset.
		for (final EnclosureUploadDto enclosureUploadDto : finalFormBaseDto.getEnclosureUploadDtoList()) {
			if ((fileSrNo != null) && fileSrNo.equals(enclosureUploadDto.getFileSerialNumber()) && (regType != null) && regType.equals(enclosureUploadDto.getFileRegType())) {
				enclosureUploadDto.setIsCheckEnabled(true);
				enclosureUploadDto.setIsChecked(false);
				firstFileUploadTableModel.isCellEditable(n, 5);
				firstFileUploadTableModel.setValueAt(false, n, 5);
				
			}
			n++;
		  }
		firstFileUploadTable.updateUI();
        ListIterator listIterator = finalFormBaseDto.getSaveSubmitEnclosureUploadDtoList().listIterator();	
        
		  // The iterator is advanced j+1 times so that remove drops index j; for j = 2 the three
		  // next calls return indices 0, 1 and 2, and index 2 is removed. The model row is removed
		  // right after, keeping both in step.
		  for(int i=0; i<=j;i++){
			 listIterator.next();
	      }
		  listIterator.remove();	   
		  secondFileUploadTableModel.removeRow(j);
	}
	
	/**
	 * An empty or null number does nothing. Otherwise it finds the upper row whose IIF5 DTO has
	 * this otherTabFileNumber; the last match wins, and because j starts at 0, row 0 is used when
	 * nothing matches. The row and its DTO are removed at the same index. Serials in column 0 are
	 * not renumbered, so removing the second of rows 1,2,3 leaves 1,3.
	 */
	public void deleteOtherTabFile(String otherFileNum) {	
		if (otherFileNum != null && !"".equals(otherFileNum)) {
			int n = 0;
			int j = 0;
			for(EnclosureUploadDto encUploadDto:finalFormBaseDto.getEnclosureUploadDtoList()){
				if (resourceBundle.getString("Enclosure_IIF5").equalsIgnoreCase(encUploadDto.getFileRegType())) {
					if(otherFileNum.equals(encUploadDto.getOtherTabFileNumber())){
						j=n;
					}					
				}
				n++;
			}
			// The tick is read before the row goes; only a ticked file can also be in the lower
			// table.
			boolean ifTrue = (boolean) firstFileUploadTable.getValueAt(j, 5);
			firstFileUploadTableModel.removeRow(j);
			finalFormBaseDto.getEnclosureUploadDtoList().remove(j);
			if( ifTrue ){
				n = 0;
				// Here -1 means no saved DTO matched, so nothing is removed from the lower table;
				// when one matches, its row and list entry are removed at the same index.
				j = -1;
				for(EnclosureUploadDto saveEncUploadDto:finalFormBaseDto.getSaveSubmitEnclosureUploadDtoList()){
					if (resourceBundle.getString("Enclosure_IIF5").equalsIgnoreCase(saveEncUploadDto.getFileRegType())) {
						if(otherFileNum.equals(saveEncUploadDto.getOtherTabFileNumber())){
							j=n;
						}					
					}
					n++;
				}
				if (j >= 0) {
					secondFileUploadTableModel.removeRow(j);
					finalFormBaseDto.getSaveSubmitEnclosureUploadDtoList().remove(j);
				}
			}		
		}	
	}

	/**
	 * One instance paints every file name cell as a link button; a null value is shown as an empty
	 * label.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		/**
		 * Constructs a {@code ButtonRenderer} for a Doc Name JTableLinkButton.
		 */
		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setHorizontalAlignment(CENTER);
			setOpaque(true);
		}

		/**
		 * A selected cell takes the table's selection colors; an unselected cell sets only the
		 * foreground, because the same component is reused for every cell.
		 */
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Turns a click on an upper table file name into a preview: the editor hands the table its
	 * link button, and the button's action opens the file.
	 */
	class ButtonEditorFirst extends DefaultCellEditor {
		protected JTableLinkButton docNameButton;

		private String label;

		private boolean isPushed;

		Desktop.Action action;

		/**
		 * Constructs an editor component object that will be hosted by the
		 * table.
		 * 
		 * @param checkBox
		 *            the JcheckBox object.
		 */
		public ButtonEditorFirst(final JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);

			// Gets the DTO by the upper table's editing row. For IIF5 rows that are not interim
			// files, it calls insertTimeFilePreview first. Then the name in column 1 picks a
			// report: exact names such as IIF1.pdf or NCR.pdf, or the prefixes IIF3_ and IIF4_.
			// Each match regenerates the report through CallIIFReports with the registration
			// number and the user's language, and clears isPrinted. If nothing matched, the stored
			// upload is fetched through genericBo.
			docNameButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");
					if (e.getSource() == docNameButton) {
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							EnclosureUploadDto enFileUploadDto = finalFormBaseDto.getEnclosureUploadDtoList().
									get(firstFileUploadTable.getEditingRow());
							boolean isPrinted=true;
							if(resourceBundle.getString("Enclosure_IIF5").equals(enFileUploadDto.getFileRegType())){
							if (!enFileUploadDto.isIsInterimFile()) {
								JalvoviaFormatUtils.insertTimeFilePreview(enFileUploadDto.getFileCurrentDirectory(),enFileUploadDto.getFileName());
							}
							}
							if("IIF1.pdf".equalsIgnoreCase(firstFileUploadTable.getValueAt(firstFileUploadTable.getEditingRow(), 1).toString())){
								isPrinted=false;
								FirRegistrationBo firRegistrationBo= new FirRegistrationBo();
								String Fir_content = firRegistrationBo.getfirContentwithtextcontent(enFileUploadDto.getFileRegNum());
								String languageCode=CCTNSAPP.getLoggedInUserDto().getLanguageId()+"";
								new CallIIFReports().printFirDetails(enFileUploadDto.getFileRegNum(), languageCode,CCTNSAPP.getLoggedInUserDto().getPsStaffCd(),
										CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd(), Fir_content );
							}
							if("IIF2.pdf".equalsIgnoreCase(firstFileUploadTable.getValueAt(firstFileUploadTable.getEditingRow(), 1).toString())){
								isPrinted=false;
								String lang=CCTNSAPP.getLoggedInUserDto().getLanguageId()+"";
								new CallIIFReports().printCrimeDetails(enFileUploadDto.getFileRegNum(),finalFormBaseDto.getFirNCRNumber(), lang,finalFormBaseDto.isIsCrimeProperty()) ;											
							}
							// substring(0, 5) throws on a name shorter than five characters, for
							// example "ab.c". The catch below then logs it, and the later checks
							// and the upload fetch are skipped for that click.
							if("IIF3_".equalsIgnoreCase(firstFileUploadTable.getValueAt(firstFileUploadTable.getEditingRow(), 1).toString().substring(0, 5))){
								isPrinted=false;
								new CallIIFReports().printArrestMemo(enFileUploadDto.getFileRegNum(),finalFormBaseDto.getFirNCRNumber(),CCTNSAPP.getLoggedInUserDto().getLanguageId()+"");			
							}
							if("IIF4_".equalsIgnoreCase(firstFileUploadTable.getValueAt(firstFileUploadTable.getEditingRow(), 1).toString().substring(0, 5))){
								isPrinted=false;
								new CallIIFReports().printPropertySeizure(enFileUploadDto.getFileRegNum(),Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()),
												CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd());						}
							if("MLC.pdf".equalsIgnoreCase(firstFileUploadTable.getValueAt(firstFileUploadTable.getEditingRow(), 1).toString())){
								isPrinted=false;
								new CallIIFReports().printMedicoLegalCase(enFileUploadDto.getFileRegNum(), Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
							}
							if("MissingPerson.pdf".equalsIgnoreCase(firstFileUploadTable.getValueAt(firstFileUploadTable.getEditingRow(), 1).toString())){
								isPrinted=false;
								new CallIIFReports().printMissingPerson(enFileUploadDto.getFileRegNum(), String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
							}
							if("UIDB.pdf".equalsIgnoreCase(firstFileUploadTable.getValueAt(firstFileUploadTable.getEditingRow(), 1).toString())){
								isPrinted=false;
								// getDeathType picks the dead body report for "Y" and the
								// unnatural death report for "N"; the missing person report below
								// is printed in every case, including any other value.
								String isDeath = finalFormBo.getDeathType(enFileUploadDto.getFileRegNum());
								if("Y".equalsIgnoreCase(isDeath)){
									new CallIIFReports().printUnidentifiedDeadBodyReport(enFileUploadDto.getFileRegNum(), Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
								}else if("N".equalsIgnoreCase(isDeath)){
									new CallIIFReports().printUnnaturalDeathReport(enFileUploadDto.getFileRegNum(), Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()));										
								}
								new CallIIFReports().printMissingPerson(enFileUploadDto.getFileRegNum(), String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
							}
							if("Complaint.pdf".equalsIgnoreCase(firstFileUploadTable.getValueAt(firstFileUploadTable.getEditingRow(), 1).toString())){
								isPrinted=false;
								ComplaintBo complaintBo= new ComplaintBo();
								String file_content = complaintBo.complaintDescription(enFileUploadDto.getFileRegNum());
								new CallIIFReports().printViewComplaintDetailsReport(enFileUploadDto.getFileRegNum(), String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()),file_content);
								
							}
							if ("NCR.pdf".equalsIgnoreCase(firstFileUploadTable.getValueAt(firstFileUploadTable.getEditingRow(), 1).toString())) {
								isPrinted = false;
								new CallIIFReports().printNCR(enFileUploadDto.getFileRegNum(),Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
							}
							if ("UIFP.pdf".equalsIgnoreCase(firstFileUploadTable.getValueAt(firstFileUploadTable.getEditingRow(), 1).toString())) {
								isPrinted = false;
								final Integer Lang_Cd =CCTNSAPP.getLoggedInUserDto().getLanguageId();
								new CallIIFReports().printUnidentifiedFoundPersonReport(enFileUploadDto.getFileRegNum(),Lang_Cd);
							}
							if ("MissingCattle.pdf".equalsIgnoreCase(firstFileUploadTable.getValueAt(firstFileUploadTable.getEditingRow(), 1).toString())) {
								isPrinted = false;
								new CallIIFReports().printMissingCattle(enFileUploadDto.getFileRegNum(),String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
							}
							// Unlike the lower table's editor, isPrinted stays true for IIF5 rows
							// here, so after insertTimeFilePreview those rows also go through the
							// stored upload fetch using their serial number.
							if (isPrinted) {
								fileSerialNo = enFileUploadDto.getFileSerialNumber();
								uploadedFile.setFileSerialNumber(fileSerialNo);
								uploadedFile.setFileSerialColumn(enFileUploadDto.getFileSerialColumn());
								uploadedFile.setTableName(enFileUploadDto.getTableName());
								uploadedFile.setUploadedFileColumn(enFileUploadDto.getUploadedFileColumn());
								genericBo.getUploadedFile(uploadedFile);
								docNameButton.getText();								
							}
						} catch (Exception ex) {
							logger.log(JalvoviaLogger.ERROR, ex);
						}

					}
				}
			});
		}

		/**
		 * Records the clicked cell's text as label and arms isPushed; the same button is returned
		 * for every row, with colors taken from the table.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
			if (isSelected) {
				docNameButton.setForeground(searchFirTable.getSelectionForeground());
				docNameButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				docNameButton.setForeground(searchFirTable.getForeground());
				docNameButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			isPushed = true;
			return docNameButton;
		}

		/**
		 * Returns the unchanged label, so the model's file name is never altered by editing. The
		 * message dialog appears only while isPushed is still set.
		 */
		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label; 
		}

		/**
		 * The flag is cleared before the superclass fires editingStopped and the table then reads
		 * getCellEditorValue, so a stop that goes through this method shows no dialog.
		 */
		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

	/**
	 * The lower table's counterpart of ButtonEditorFirst. It looks DTOs up in the save list by the
	 * editing row, so it relies on lower rows and save list indices being paired.
	 */
	class ButtonEditorSecond extends DefaultCellEditor {
		protected JTableLinkButton docNameButton;

		private String label;

		private boolean isPushed;

		Desktop.Action action;

		/**
		 * Constructs an editor component object that will be hosted by the
		 * table.
		 * 
		 * @param checkBox
		 *            the JcheckBox object.
		 */
		public ButtonEditorSecond(final JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);

			docNameButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");
					if (e.getSource() == docNameButton) {
						try {
							boolean isPrinted=true;
							UploadedFileDto uploadedFile = new UploadedFileDto();
							EnclosureUploadDto enFileUploadDto = finalFormBaseDto.getSaveSubmitEnclosureUploadDtoList().get(
									secondFileUploadTable.getEditingRow());
							// Here IIF5 rows that are not interim files also clear isPrinted, so
							// they get only insertTimeFilePreview and no stored upload fetch.
							if(resourceBundle.getString("Enclosure_IIF5").equals(enFileUploadDto.getFileRegType())){
							if (!enFileUploadDto.isIsInterimFile()) {
								isPrinted=false;	
								JalvoviaFormatUtils.insertTimeFilePreview(enFileUploadDto.getFileCurrentDirectory(),enFileUploadDto.getFileName());
							}
							}
							if("IIF1.pdf".equalsIgnoreCase(secondFileUploadTable.getValueAt(secondFileUploadTable.getEditingRow(), 1).toString())){
								isPrinted=false;
								FirRegistrationBo firRegistrationBo= new FirRegistrationBo();
								String Fir_content = firRegistrationBo.getfirContentwithtextcontent(enFileUploadDto.getFileRegNum());
								String languageCode=CCTNSAPP.getLoggedInUserDto().getLanguageId()+"";
								new CallIIFReports().printFirDetails(enFileUploadDto.getFileRegNum(), languageCode,CCTNSAPP.getLoggedInUserDto().getPsStaffCd(),
										CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd(), Fir_content );
							}
							if("IIF2.pdf".equalsIgnoreCase(secondFileUploadTable.getValueAt(secondFileUploadTable.getEditingRow(), 1).toString())){
								isPrinted=false;
								String lang=CCTNSAPP.getLoggedInUserDto().getLanguageId()+"";
								new CallIIFReports().printCrimeDetails(enFileUploadDto.getFileRegNum(),finalFormBaseDto.getFirNCRNumber(), lang,finalFormBaseDto.isIsCrimeProperty()) ;											
							}
							if("IIF3_".equalsIgnoreCase(secondFileUploadTable.getValueAt(secondFileUploadTable.getEditingRow(), 1).toString().substring(0, 5))){
								isPrinted=false;
								new CallIIFReports().printArrestMemo(enFileUploadDto.getFileRegNum(),finalFormBaseDto.getFirNCRNumber(),CCTNSAPP.getLoggedInUserDto().getLanguageId()+"");			
							}
							if("IIF4_".equalsIgnoreCase(secondFileUploadTable.getValueAt(secondFileUploadTable.getEditingRow(), 1).toString().substring(0, 5))){
								isPrinted=false;
								new CallIIFReports().printPropertySeizure(enFileUploadDto.getFileRegNum(),Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()),
												CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd());						}
							if("MLC.pdf".equalsIgnoreCase(secondFileUploadTable.getValueAt(secondFileUploadTable.getEditingRow(), 1).toString())){
								isPrinted=false;
								new CallIIFReports().printMedicoLegalCase(enFileUploadDto.getFileRegNum(), Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
							}
							if("MissingPerson.pdf".equalsIgnoreCase(secondFileUploadTable.getValueAt(secondFileUploadTable.getEditingRow(), 1).toString())){
								isPrinted=false;
								new CallIIFReports().printMissingPerson(enFileUploadDto.getFileRegNum(), String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
							}
							if("UIDB.pdf".equalsIgnoreCase(secondFileUploadTable.getValueAt(secondFileUploadTable.getEditingRow(), 1).toString())){
								isPrinted=false;
								String isDeath = finalFormBo.getDeathType(enFileUploadDto.getFileRegNum());
								if("Y".equalsIgnoreCase(isDeath)){
									new CallIIFReports().printUnidentifiedDeadBodyReport(enFileUploadDto.getFileRegNum(), Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
								}else if("N".equalsIgnoreCase(isDeath)){
									new CallIIFReports().printUnnaturalDeathReport(enFileUploadDto.getFileRegNum(), Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()));										
								}
								new CallIIFReports().printMissingPerson(enFileUploadDto.getFileRegNum(), String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
							}
							if("Complaint.pdf".equalsIgnoreCase(secondFileUploadTable.getValueAt(secondFileUploadTable.getEditingRow(), 1).toString())){
								isPrinted=false;
								ComplaintBo complaintBo= new ComplaintBo();
								String file_content = complaintBo.complaintDescription(enFileUploadDto.getFileRegNum());
								new CallIIFReports().printViewComplaintDetailsReport(enFileUploadDto.getFileRegNum(), String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()),file_content);
								
							}
							if ("NCR.pdf".equalsIgnoreCase(	secondFileUploadTable.getValueAt(secondFileUploadTable.getEditingRow(), 1).toString())) {
								isPrinted = false;
								new CallIIFReports().printNCR(enFileUploadDto.getFileRegNum(),Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
							}
							if ("UIFP.pdf".equalsIgnoreCase(secondFileUploadTable.getValueAt(
									secondFileUploadTable.getEditingRow(), 1).toString())) {
								isPrinted = false;
								final Integer Lang_Cd =CCTNSAPP.getLoggedInUserDto().getLanguageId();
								new CallIIFReports().printUnidentifiedFoundPersonReport(enFileUploadDto.getFileRegNum(),Lang_Cd);
							}
							if ("MissingCattle.pdf".equalsIgnoreCase(secondFileUploadTable.getValueAt(secondFileUploadTable.getEditingRow(), 1).toString())) {
								isPrinted = false;
								new CallIIFReports().printMissingCattle(enFileUploadDto.getFileRegNum(),String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
							}
							if (isPrinted) {
								fileSerialNo = enFileUploadDto.getFileSerialNumber();
								uploadedFile.setFileSerialNumber(fileSerialNo);
								uploadedFile.setFileSerialColumn(enFileUploadDto.getFileSerialColumn());
								uploadedFile.setTableName(enFileUploadDto.getTableName());
								uploadedFile.setUploadedFileColumn(enFileUploadDto.getUploadedFileColumn());
								genericBo.getUploadedFile(uploadedFile);
							}
						} catch (Exception ex) {
							logger.log(JalvoviaLogger.ERROR, ex);
						}

					}
				}
			});
		}

		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
			if (isSelected) {
				docNameButton.setForeground(searchFirTable.getSelectionForeground());
				docNameButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				docNameButton.setForeground(searchFirTable.getForeground());
				docNameButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			isPushed = true;
			return docNameButton;
		}

		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}
	
	/**
	 * A text field serving as the order editor. Its renderer method returns the field unchanged,
	 * but the column draws with a DefaultTableCellRenderer instead.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {
		public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {
			setOpaque(true);
			setFocusable(true);
			setFont(labelFont);
			setBackground(bgColor);
			// This length limit lasts only until the constructor of FileEnclosure calls
			// setDocument on serialTextField with a LimitedDocument of 3.
			setDocument(new LimitedDocument(maxLength));
		}

		/* Overrides the methods */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			return this;
		}
	}
	
	/**
	 * Static, so it is shared by every instance; getPDFFile resets it to the reports printing path
	 * plus "/" for each DTO, and it is the folder for converted files and the merged preview.
	 */
	private static String REPORT_URL="";
	/**
	 * Builds PreviewListOfEnclosure.pdf: every file in the save list is converted, regenerated or
	 * copied to a PDF in REPORT_URL, opened as a stream, and the streams are joined with a
	 * watermark. With an empty list it only shows the "Msg_Add" message.
	 */
	public void getPDFFile() throws IOException, Exception {
		String getfileName="";
		List<InputStream> pdfs = null;
		OutputStream output = null;
		String getfileUrl = "";
		int arrestNum = 1;
		int seizureNum = 1;

			{
				pdfs = new ArrayList<InputStream>();
				int fileOrder=1;
				// saveEnclosureFiles runs first so each DTO's order matches what is currently
				// typed in the lower table.
				if (finalFormBaseDto.getSaveSubmitEnclosureUploadDtoList().size() > 0 && finalFormBaseDto.getSaveSubmitEnclosureUploadDtoList() != null && !finalFormBaseDto.getSaveSubmitEnclosureUploadDtoList().equals("")) {
					saveEnclosureFiles();
				// The outer loop walks orders 1..n, and the inner loop handles the DTO whose order
				// equals i, so streams are added in order 1, 2, 3; this costs n squared
				// iterations. fileOrder is declared outside both loops, so a DTO with an empty
				// order reuses the value parsed for the DTO before it, or 1 before any is parsed.
				for (int i = 1; i <= secondFileUploadTable.getRowCount(); i++) {
				for (EnclosureUploadDto enUploadDto : finalFormBaseDto.getSaveSubmitEnclosureUploadDtoList()) {
					try {
						boolean flag = false;
						boolean pdfFlag = false;
						boolean fileOrderfFlag=false;
						getfileUrl = enUploadDto.getFileUrl();
						getfileName = enUploadDto.getFileName();
						REPORT_URL=IifFormsReportUtils.getReportsPrintingPath()+"/";
						if(enUploadDto.getFileOrder() != null && !enUploadDto.getFileOrder().isEmpty()){
                            fileOrder=Integer.parseInt(enUploadDto.getFileOrder());
						}else{
							fileOrderfFlag=true;
						}
						// A name without a dot gives lastIndexOf -1, and substring(-1) throws; the
						// catch logs it and that file is left out of the preview.
						int dotPos = getfileName.lastIndexOf(".");
						String extention = getfileName.substring(dotPos);
						// .docx, .doc, .jpg and .txt files are converted to the output folder as
						// the same name with a .pdf extension; an upload named x.docx becomes
						// REPORT_URL + "x.pdf".
						if (extention.equalsIgnoreCase(".docx") && fileOrder==i) {
							DocxtoPdf.convertDocToPdf(getfileUrl, REPORT_URL + removeExtension(getfileName) + ".pdf",getfileName);
							flag = true;
						}
						if (extention.equalsIgnoreCase(".jpg") && fileOrder==i) {
							FileConversionUtil.convertImgToPdf(getfileUrl, REPORT_URL + removeExtension(getfileName) + ".pdf",getfileName);
							flag = true;
						}
						if (extention.equalsIgnoreCase(".doc") && fileOrder==i) {
							DocxtoPdf.convertDocToPdf(getfileUrl, REPORT_URL + removeExtension(getfileName) + ".pdf",getfileName);
							flag = true;
						}
						if (extention.equalsIgnoreCase(".txt") && fileOrder==i) {
							FileConversionUtil.convertTxtToPdf(getfileUrl, REPORT_URL + removeExtension(getfileName) + ".pdf",getfileName);
							flag = true;
						}
						// Generated report names are rebuilt with the LOE report calls instead of
						// reading a stored upload; pdfFlag stops the plain .pdf copy below from
						// running for them.
						if ("IIF1.pdf".equalsIgnoreCase(getfileName) && fileOrder==i) {
							FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
							String Fir_content = firRegistrationBo.getfirContentwithtextcontent(enUploadDto.getFileRegNum());
							String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
							new CallIIFReports().printFirinLOE(enUploadDto.getFileRegNum(),
									languageCode, CCTNSAPP.getLoggedInUserDto().getPsStaffCd(),
									CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd(), Fir_content, false);
							flag = true;
							pdfFlag = true;
						}
						if ("IIF2.pdf".equalsIgnoreCase(getfileName) && fileOrder==i) {
							final String lang = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
							new CallIIFReports().printCrimeinLOE(enUploadDto.getFileRegNum(),
									finalFormBaseDto.getFirNCRNumber(), lang, finalFormBaseDto.isIsCrimeProperty(),false);
							flag = true;
							pdfFlag = true;
						}
						// Only an exact name built from the running counter matches, and the
						// counter rises after each match. If IIF3_2.pdf has order 1 and IIF3_1.pdf
						// has order 2, then at i=1 the name IIF3_2 does not equal IIF3_1, and at
						// i=2 IIF3_1 matches. IIF3_2's turn has passed, so it is not merged. IIF4_
						// files follow the same rule with seizureNum.
						final String arrestFileName = "IIF3_" + arrestNum + ".pdf";
						if (arrestFileName.equalsIgnoreCase(getfileName) && fileOrder==i) {
							final String lang = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
							new CallIIFReports().printArrestMemoinLOE(enUploadDto.getFileRegNum(),
									finalFormBaseDto.getFirNCRNumber(), lang, removeExtension(getfileName),false);
							arrestNum++;
							flag = true;
							pdfFlag = true;

						}
						final String seizureFileName = "IIF4_" + seizureNum + ".pdf";
						if (seizureFileName.equalsIgnoreCase(getfileName) && fileOrder==i) {
							new CallIIFReports().printPropertySeizureLOE(enUploadDto.getFileRegNum(),
									Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()),
									CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd(), removeExtension(getfileName),false);
							seizureNum++;
							flag = true;
							pdfFlag = true;
						}

						if ("MLC.pdf".equalsIgnoreCase(getfileName) && fileOrder==i) {
							new CallIIFReports().printMedicoLegalCaseLOE(enUploadDto.getFileRegNum(),
									Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()), false);
							flag = true;
							pdfFlag = true;
						}

						if ("MissingPerson.pdf".equalsIgnoreCase(getfileName) && fileOrder==i) {
							new CallIIFReports().printMissingPersonLOE(enUploadDto.getFileRegNum(),
									String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()), false);
							flag = true;
							pdfFlag = true;
						}
						if ("UIDB.pdf".equalsIgnoreCase(getfileName) && fileOrder==i) {
							final String isDeath = finalFormBo.getDeathType(enUploadDto.getFileRegNum());
							if ("Y".equalsIgnoreCase(isDeath)) {
								new CallIIFReports().printUnidentifiedDeadBodyReportLOE(enUploadDto.getFileRegNum(),
										Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()), false);
							} else if ("N".equalsIgnoreCase(isDeath)) {
								new CallIIFReports().printUnnaturalDeathReportLOE(enUploadDto.getFileRegNum(),
										Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()), false);
							}
							pdfFlag = true;
							flag = true;
						}
						if ("Complaint.pdf".equalsIgnoreCase(getfileName) && fileOrder==i) {
							final ComplaintBo complaintBo = new ComplaintBo();
							final String file_content = complaintBo.complaintDescription(enUploadDto.getFileRegNum());
							new CallIIFReports().printViewComplaintDetailsReportLOE(enUploadDto.getFileRegNum(),
									String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()), file_content,false);
							flag = true;
							pdfFlag = true;
						}
						if ("NCR.pdf".equalsIgnoreCase(getfileName) && fileOrder==i) {
							new CallIIFReports().printNCRLOE(enUploadDto.getFileRegNum(),
									Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()), false);

							flag = true;
							pdfFlag = true;
						}
						if ("UIFP.pdf".equalsIgnoreCase(getfileName) && fileOrder==i) {
							final Integer Lang_Cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
							new CallIIFReports().printUnidentifiedFoundPersonReportLOE(enUploadDto.getFileRegNum(),
									Lang_Cd, false);
							flag = true;
							pdfFlag = true;
						}
						if ("MissingCattle.pdf".equalsIgnoreCase(getfileName) && fileOrder==i) {
							new CallIIFReports().printMissingCattleLOE(enUploadDto.getFileRegNum(),
									String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()), false);
							flag = true;
							pdfFlag = true;
						}
						// Any other .pdf, meaning one not rebuilt above, is copied unchanged into
						// the output folder under its own name.
						if (extention.equalsIgnoreCase(".pdf") && !pdfFlag && fileOrder==i) {
							final File source = new File(getfileUrl);
							final File dest = new File(REPORT_URL + removeExtension(getfileName) + ".pdf");
							if (source != null && dest != null) {
								FileConversionUtil.copyFileUsingFileStreams(source, dest);
							}
							flag = true;
						}

						// The stream is opened from the expected output path; if a conversion
						// produced no file, the FileNotFoundException is caught and logged and
						// that enclosure is left out of the merge.
						if (flag) {
							final String getpdfs = REPORT_URL + removeExtension(getfileName)+ ".pdf";
							final InputStream fis = new FileInputStream(getpdfs);
							pdfs.add(fis);
						}
					} catch (Exception ex) {
						logger.log(JalvoviaLogger.ERROR, ex);
					}
				}
				}
				output = new FileOutputStream(REPORT_URL + "PreviewListOfEnclosure.pdf");
				// Passes the list of streams, the output stream, the watermark flag, the folder
				// and the file name handled last in the loop.
				FileConversionUtil.previewWatermarkconcatPDFs(pdfs, output, true,REPORT_URL,getfileName);
			}
			else{
				JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Add"),resourceBundle.getString("FinalForm_List_of_enclosure"),JOptionPane.ERROR_MESSAGE);
			}
				
			}
			
	}
	/**
	 * Writes the enclosure count and a comma-separated list of the lower table's file names into
	 * the other information DTO. With no rows the count is 0 and the details are empty.
	 */
	public void getFileEnclosuredata() {
		final int numberOfEnclosures = secondFileUploadTable.getRowCount();
		final StringBuffer enclosureList = new StringBuffer("");
		for (int i = 0; i < numberOfEnclosures; i++) {
			enclosureList.append(secondFileUploadTable.getValueAt(i, 1)).append(", ");
		}
		// deleteCharAt removes only the comma of the last ", ". Names A.pdf and B.jpg give "A.pdf,
		// B.jpg, ", which becomes "A.pdf, B.jpg " with a trailing space.
		if (enclosureList != null && enclosureList.length() > 0) {
		 enclosureList.deleteCharAt(enclosureList.lastIndexOf(", "));
		}
		finalFormBaseDto.getOtherInformation().setNoOfEnclosure(numberOfEnclosures);
		finalFormBaseDto.getOtherInformation().setEnclosureDetails(enclosureList.toString());	
	}

	/**
	 * Returns the bare file name without folder or extension. With "/" as the separator,
	 * "dir/IIF3_1.pdf" gives "IIF3_1", "a.tar.gz" gives "a.tar", "README" is returned as is, and
	 * ".txt" gives an empty string.
	 */
	public static String removeExtension(String s) {

		// Only the platform's own file separator is searched, so a path written with the other
		// separator keeps its folder part.
		String separator = System.getProperty("file.separator");
		String filename;

		// Remove the path upto the filename.
		int lastSeparatorIndex = s.lastIndexOf(separator);
		if (lastSeparatorIndex == -1) {
			filename = s;
		} else {
			filename = s.substring(lastSeparatorIndex + 1);
		}

		// Remove the extension.
		int extensionIndex = filename.lastIndexOf(".");
		if (extensionIndex == -1)
			return filename;

		return filename.substring(0, extensionIndex);
	}
}
