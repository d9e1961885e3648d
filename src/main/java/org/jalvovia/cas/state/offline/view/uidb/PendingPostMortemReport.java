/*
 * Shows a fixed-layout window that lists the GeneralInfoDto records returned by
 * UnidentifiedDeadBodyBO.getPendingPMReportList, one table row per record. Everything is built in
 * the constructor, in this order: load the locale bundle, place the labels and close button, build
 * the table, fill its rows, then install the link renderer and editor on the inquest number
 * column. As each row is added, its record is appended to addPMReportList1, so a table row index
 * is also an index into that list. Clicking a row's link makes ButtonEditor reload that record
 * through UnidentifiedDeadBodyDAO, dispose this window and show an AddPostMortemReport frame on
 * the application desktop.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

/**
 * Lists the unidentified dead body registrations whose post mortem report is
 * still pending.
 */
@SuppressWarnings("serial")
public class PendingPostMortemReport extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
	private ResourceBundle resourceBundle;
	private Container con;
	private JLabel headerLabel;
	private JLabel indicateLabel;
	private JLabel pendingLabel;
	int height = 0;
	int width = 0;
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Model behind the table; its column headers double as the identifiers that getColumn uses
	 * later to attach the link renderer and editor.
	 */
	private DefaultTableModel addPMReportTableModel;
	private JTable addPMReportTable;
	private JScrollPane addPMReportTableScrollPane;
	private UnidentifiedDeadBodyBO unidentifiedDeadBodyBO;
	
	private GeneralInfoDto generalInfoDto;
	private List<GeneralInfoDto> addPMReportList;
	/**
	 * Filled in step with the table rows, so row n of the table corresponds to element n here;
	 * ButtonEditor relies on this to find the clicked record.
	 */
	private List<GeneralInfoDto> addPMReportList1 = new ArrayList<GeneralInfoDto>();
	/**
	 * Starts empty and unplaced in the header; the link editor fills it with the registration
	 * number and hands the same label to AddPostMortemReport.
	 */
	JLabel uidbRegNo ;

	/**
	 * Constructor to Pending Post Mortem Report.
	 *
	 */
	public PendingPostMortemReport() {
		this.setResizable(false);
		CCTNSAPP.getLoggedInUserDto().getLocale();
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside PendingPostMortemReport()");
		// The bundle base name carries the user's locale as a suffix, and the same locale is also
		// passed to getBundle.
		String propFileName = "properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();

		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

		con = this.getContentPane();
		this.setLayout(null);

		headerLabel = new JLabel(resourceBundle.getString("UIDBPMREPORT_Add_Post_Mortem_Report_(forDeadPerson)"));
		headerLabel.setBounds(26, 4, 400, 30);
		headerLabel.setForeground(titleColor);
		con.add(headerLabel);

		uidbRegNo = new JLabel();
		uidbRegNo.setBounds(500, 4, 400, 30);
		uidbRegNo.setForeground(titleColor);
		con.add(uidbRegNo);
		
		indicateLabel = new JLabel(resourceBundle.getString("Unidetified_Indicate_Mandatory_Fields"));
		indicateLabel.setForeground(Color.red);
		indicateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		indicateLabel.setBounds(885, 13, 500, 15);
		con.add(indicateLabel);

		JSeparator transferLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
		transferLineSeperator.setBackground(jSeparatorBackGroundColor);
		transferLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		transferLineSeperator.setBounds(26, 30, 1007, 3);
		con.add(transferLineSeperator);

		pendingLabel = new JLabel(resourceBundle.getString("UIDBPMREPORT_PendingPostMortemReportRegistration"));
		pendingLabel.setBounds(26, 40, 300, 30);
		pendingLabel.setForeground(titleColor);
		con.add(pendingLabel);

		/** Add Post Mortem Report pending table code start */
		addPMReportTableModel = new DefaultTableModel() {
			// Only the inquest number column is editable, so clicks on it reach ButtonEditor while
			// every other cell stays read-only.
			public boolean isCellEditable(int row, int column)

			{
				boolean cellEditable = false;

				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;

			}
		};

		addPMReportTable = new JTable(addPMReportTableModel) {
			// Stripes the rows: even rows whose cell is not selected get white, odd rows and
			// selected cells get the fixed decoded colour. This runs after the cell renderer, so
			// it overrides any background ButtonRenderer set.
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.white);
				} else {
					comp.setBackground(Color.decode("#B0C4DE"));
				}
				return comp;
			}
		};
		
		JButton pendingPMCloseButton = new JButton(resourceBundle.getString("UIDB_Close"));
		pendingPMCloseButton.setBounds(750, 340, 100, 25);
		pendingPMCloseButton.setBackground(buttonBackGround);
		pendingPMCloseButton.setForeground(foreGround);
		pendingPMCloseButton.setBorder(buttonBorder);
		pendingPMCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(pendingPMCloseButton);

		pendingPMCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside pendingPMCloseButton.addActionListener()");
				// Asks for confirmation first; the window is disposed and cleared from the
				// application only on a Yes answer.
				int choice = JOptionPane.showConfirmDialog(rootPane,
						resourceBundle.getString("UIDB_Close_Message"),
						" " + resourceBundle.getString("UIDB_SearchviewUnidentifiedDeadBodyorUnnaturalDeath"),
						JOptionPane.YES_NO_OPTION);

				if (choice == JOptionPane.YES_OPTION) {
					close(true);
				}
			}
		});

		addPMReportTable.setFocusable(false);

		addPMReportTableModel.addColumn(resourceBundle.getString("UIDB_S.No."));
		addPMReportTableModel.addColumn(resourceBundle.getString("UIDB_Inquest_No"));
		addPMReportTableModel.addColumn(resourceBundle.getString("UIDB_Date"));
		addPMReportTableModel.addColumn(resourceBundle.getString("UIDB_Name"));
		addPMReportTableModel.addColumn(resourceBundle.getString("UIDB_Address"));
		addPMReportTableModel.addColumn(resourceBundle.getString("UIDB_Status"));

		addPMReportTable.getColumnModel().getColumn(0).setPreferredWidth(30);
		addPMReportTable.getColumnModel().getColumn(1).setPreferredWidth(200);
		addPMReportTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		addPMReportTable.getColumnModel().getColumn(3).setPreferredWidth(150);
		addPMReportTable.getColumnModel().getColumn(4).setPreferredWidth(200);
		addPMReportTable.getColumnModel().getColumn(5).setPreferredWidth(270);

		JTableHeader anSearchTableHeader = addPMReportTable.getTableHeader();
		addPMReportTable.getTableHeader().setReorderingAllowed(false);
		anSearchTableHeader.setPreferredSize(new Dimension(950, 22));
		anSearchTableHeader.setForeground(Color.WHITE);
		anSearchTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anSearchTableHeader.setBackground(tableHeaderBackGroungColor);
		addPMReportTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		addPMReportTableScrollPane = new JScrollPane(addPMReportTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		addPMReportTableScrollPane.setBounds(26, 70, 1007, 250);
		con.add(addPMReportTableScrollPane);

		unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();

		addPMReportList = new ArrayList<GeneralInfoDto>();

		addPMReportList = unidentifiedDeadBodyBO.getPendingPMReportList();

		Iterator itr = addPMReportList.iterator();
		while (itr.hasNext()) {
			generalInfoDto = (GeneralInfoDto) itr.next();
			// The serial number is the row count before the insert plus one, so rows are numbered
			// 1, 2, 3 in list order. The inquest column joins what getLastFourDigit returns for
			// the inquest number, a slash and the first four characters of the inquest date. Only
			// five values are supplied, so DefaultTableModel leaves the sixth, Status, column
			// empty.
			addPMReportTableModel
					.addRow(new Object[] { addPMReportTable.getRowCount() + 1,
							JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo()) + "/"
									+ generalInfoDto.getInquestDate().substring(0, 4),
							JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInfoDto.getInquestDate()),
							generalInfoDto.getNameOfDeadPerson(), generalInfoDto.getDeadPersonAddress()

					});
			addPMReportList1.add(generalInfoDto);
		}

		// Looked up by the localized header text, so this must come after the addColumn calls and
		// use the same bundle keys.
		addPMReportTable.getColumn(resourceBundle.getString("UIDB_Inquest_No"))
				.setCellRenderer(new ButtonRenderer());
		addPMReportTable.getColumn(resourceBundle.getString("UIDB_Inquest_No"))
				.setCellEditor(new ButtonEditor(new JCheckBox()));

		addPMReportTable.addMouseMotionListener(new MouseMotionAdapter() {
			// Uses the hovered cell's value as the table tooltip; over an empty cell, such as the
			// Status column, the previous tooltip text is left in place.
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = addPMReportTable.rowAtPoint(p);
				int column = addPMReportTable.columnAtPoint(p);

				if (addPMReportTable.getValueAt(row, column) != null) {
					addPMReportTable.setToolTipText(String.valueOf(addPMReportTable.getValueAt(row, column)));
				}

			}
		});

		/** Add Post Mortem Report pending table code end */

	}

	/**
	 * Disposes the frame and, when flag is set, clears it from the application.
	 *
	 * @see org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame#close(boolean)
	 */
	public boolean close(boolean flag) {
		// Always returns true; when flag is false the frame is only disposed and the application's
		// current-frame reference is left as it was.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "close method" + "close(boolean flag)");
		this.dispose();
		if (flag) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	/**
	 * Renders the inquest number cell as a link button.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			setOpaque(true);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see javax.swing.table.TableCellRenderer#
		 * getTableCellRendererComponent(javax.swing.JTable, java.lang.Object,
		 * boolean, boolean, int, int)
		 */
		public Component getTableCellRendererComponent(JTable searchGDTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			// When the cell is not selected only the foreground is set, because the table's
			// prepareRenderer sets the background after this method returns.
			if (isSelected) {

				setForeground(searchGDTable.getSelectionForeground());
				setBackground(searchGDTable.getSelectionBackground());
			} else {
				setForeground(searchGDTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}

	}

	/**
	 * Editor for the inquest number cell; clicking the link opens the post
	 * mortem report of that row.
	 */
	class ButtonEditor extends DefaultCellEditor implements FIRInterface {
		protected JTableLinkButton addPMReportLinkButton = new JTableLinkButton();

		private String label;
		/**
		 * Set when the editor component is handed out and cleared by getCellEditorValue and
		 * stopCellEditing.
		 */
		private boolean isPushed;

		/**
		 * Creates the link editor of the pending post mortem report table.
		 *
		 * @param checkBox
		 */
		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			addPMReportLinkButton.setOpaque(true);
			addPMReportLinkButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					if (e.getSource() == addPMReportLinkButton) {
						try {
							UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
							// The editing row indexes addPMReportList1 directly, which holds
							// because that list was filled in the same order as the table rows.
							GeneralInfoDto generalInfoDto = addPMReportList1
									.get(addPMReportTable.getEditingRow());

							unidentifiedDeadBodyBaseDto.setDeadBodyRegistrationNum(generalInfoDto.getInquestNo());
							unidentifiedDeadBodyBaseDto.setDeadBodyRegistrationDate(generalInfoDto.getInquestDate());

							UnidentifiedDeadBodyDAO uidbDao = new UnidentifiedDeadBodyDAO();
							// The DAO reload supplies the identified-body flag, which is copied
							// into the new DTO; the registration number and date come from the
							// table's record.
							UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto1 = uidbDao.getUIDBGeneralInfo(
									unidentifiedDeadBodyBaseDto, generalInfoDto.getInquestNo());
							
							unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
									.setIsIdentifiedDeadBodyy(unidentifiedDeadBodyBaseDto1.getGeneralInfoDto()
											.getIsIdentifiedDeadBodyy());

							// Disposes this list window before the next frame is built; if any
							// later step throws, the exception is only logged and this window
							// stays closed.
							dispose();
							// The label shows the bundle's registration caption, the
							// getLastFourDigit result for the inquest number, a slash and the
							// record's registration year.
							uidbRegNo.setText(resourceBundle.getString("UIDB_Reg_NUM")+": "+JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo())+"/"+generalInfoDto.getUidbRegYear());
							uidbRegNo.setVisible(true);
							
							AddPostMortemReport addPostMortemReport = new AddPostMortemReport(unidentifiedDeadBodyBaseDto,uidbRegNo);
							addPostMortemReport.setBorder(null);

							// Removing the north pane drops the internal frame's title bar, so the
							// report frame shows as an embedded panel at the fixed desktop
							// position 0,116 with size 1050 by 530.
							BasicInternalFrameUI bi = (BasicInternalFrameUI) addPostMortemReport.getUI();
							bi.setNorthPane(null);
							addPostMortemReport.setVisible(false);
							addPostMortemReport.setBackground(Color.white);
							addPostMortemReport.setResizable(false);
							addPostMortemReport.setBounds(0, 116, 1050, 530);
							CCTNSAPP.getInstance().getDesktop().add(addPostMortemReport);
							addPostMortemReport.setVisible(true);
							// Registers the new frame as the application's current frame, which
							// CCTNSAPP.clearFrame acts on when close(true) is later called.
							CCTNSAPP.getInstance().setFrame(addPostMortemReport);
						} catch (Exception ex) {
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
			});
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see javax.swing.DefaultCellEditor#
		 * getTableCellEditorComponent(javax.swing.JTable, java.lang.Object,
		 * boolean, int, int)
		 */
		public Component getTableCellEditorComponent(JTable missingPersonTable, Object value, boolean isSelected,
				int row, int column) {
			// Copies the table's selection or normal colours onto the button so the edited cell
			// looks like the rendered one.
			if (isSelected) {
				addPMReportLinkButton.setForeground(missingPersonTable.getSelectionForeground());
				addPMReportLinkButton.setBackground(missingPersonTable.getSelectionBackground());
			} else {
				addPMReportLinkButton.setForeground(missingPersonTable.getForeground());
				addPMReportLinkButton.setBackground(missingPersonTable.getBackground());
			}
			// The cell text is kept in label, which getCellEditorValue returns as the edited
			// value, so the cell content stays the same after editing.
			label = (value == null) ? "" : value.toString();
			addPMReportLinkButton.setText(label);
			// Marks that an editor component was just handed out; getCellEditorValue shows its
			// message dialog only while this is set.
			isPushed = true;
			return addPMReportLinkButton;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see javax.swing.DefaultCellEditor#getCellEditorValue()
		 */
		public Object getCellEditorValue() {
			// stopCellEditing clears isPushed before delegating, so the dialog appears only when
			// the value is read while the flag is still set.
			if (isPushed) {
				JOptionPane.showMessageDialog(addPMReportLinkButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see javax.swing.DefaultCellEditor#stopCellEditing()
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see javax.swing.DefaultCellEditor#fireEditingStopped()
		 */
		protected void fireEditingStopped() {
			// Only delegates to DefaultCellEditor, which notifies the table's cell editor
			// listeners that editing ended.
			super.fireEditingStopped();
		}
	}
}
