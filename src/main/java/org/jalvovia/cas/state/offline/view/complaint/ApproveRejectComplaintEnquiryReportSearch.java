/*
 * Builds an internal frame that lists complaints whose enquiry report awaits approval or
 * rejection. The constructor loads strings for the logged-in user's locale and fetches the
 * complaints from ComplaintBo. It fills a table whose complaint-number column is drawn and edited
 * as a link button. Clicking a number takes the ComplaintDto at the same index of
 * complaintDtoList, disposes this frame and opens ApproveRejectComplaintEnquiryReport on the
 * application desktop. Table rows must stay in the same order as complaintDtoList for that lookup
 * to pick the right complaint.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class ApproveRejectComplaintEnquiryReportSearch extends JInternalFrame implements FIRInterface,JALVOVIAFrame {
	/**
	 * Static, so each new instance overwrites the content pane reference shared by all instances.
	 */
	static Container con = null;
	static ResourceBundle resourceBundal;
	public static JPanel complTablePanel;
	private ComplaintBo complaintBO;
	private JTable complDetailsTable;
	private DefaultTableModel complTableModel;
	/**
	 * Row i of the table was built from element i of this list, and the link editor relies on that
	 * index match.
	 */
	List<ComplaintDto> complaintDtoList;
	static Locale loc;
	private JLabel complTitleLabel;
	JButton searchForMore;
	JButton closeButton;
	JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
	String userName;
	/**
	 * Replaced with the chosen complaint when a complaint-number link is clicked.
	 */
	ComplaintDto complaintDto = new ComplaintDto();
	JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(ApproveRejectComplaintEnquiryReportSearch.class.getName());
	String complNum;
	/**
	 * Stays empty until a link is clicked; it then shows the padded complaint number and is passed
	 * to the report frame.
	 */
	JLabel complNo;
	/**
	 * Disposes this frame, and when the argument is true also clears the application's current
	 * frame; it returns true on every call.
	 */
	@Override
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		boolean flag = false;
		this.dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		flag = true;
		return flag;
	}

	public ApproveRejectComplaintEnquiryReportSearch() {
		this.setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ApproveRejectComplaintEnquiryReportSearch()");
		// The bundle base name ends with the locale's text form, so a locale of en_IN gives
		// properties.ComplaintProperties_en_IN.
		String propFileName = "properties.ComplaintProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		con = this.getContentPane();
		// Null layout means every child below is placed by its own setBounds call.
		this.setLayout(null);
		con.setVisible(true);

		complTitleLabel = new JLabel(resourceBundal.getString("Complaint_ApproveReject_Complaint_Enquiry_Report"));
		complTitleLabel.setBounds(25, 07, 600, 30);
		complTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(complTitleLabel);

		complNo = new JLabel();
		complNo.setBounds(400, 15, 600, 30);
		con.add(complNo);

		JSeparator mpLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
		mpLineSeperator.setBackground(Color.decode("#364b94"));
		mpLineSeperator.setBorder(new EtchedBorder(JSeparator.HORIZONTAL));
		mpLineSeperator.setBounds(25, 33, 1007, 3);
		con.add(mpLineSeperator);

		complTablePanel = new JPanel();
		complTablePanel.setLayout(null);
		complTablePanel.setBounds(20, 45, 980, 500);
		complTablePanel.setBackground(Color.WHITE);
		con.add(complTablePanel);

		JLabel uidbAddPanchnamaTitleLabel1 = new JLabel(resourceBundal.getString("Complaint_Pending_Complaints"));
		uidbAddPanchnamaTitleLabel1.setBounds(05, 05, 600, 20);
		uidbAddPanchnamaTitleLabel1.setForeground(Color.decode("#2a5eba"));
		complTablePanel.add(uidbAddPanchnamaTitleLabel1);

		// Only column 1, the complaint number, reports itself editable, so ButtonEditor is the
		// only editor that can start; the other columns are read-only.
		complTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		
		complTableModel.addColumn(resourceBundal.getString("Comp_S.No."));
		complTableModel.addColumn(resourceBundal.getString("ComplaintSearchNo"));
		complTableModel.addColumn(resourceBundal.getString("Complainant_Name"));
		complTableModel.addColumn(resourceBundal.getString("ComplaintSearchDate"));
		complTableModel.addColumn(resourceBundal.getString("ComplaintSearchBrief"));
		complDetailsTable = new JTable(complTableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// Even unselected rows are white; odd rows and selected cells are light blue, so
				// row 0 is white and row 1 is blue.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.white);
				} else {
					comp.setBackground(Color.decode("#B0C4DE"));
				}
				return comp;
			}
		};
		complDetailsTable.setFocusable(false);
		JTableHeader anHeader = complDetailsTable.getTableHeader();
		complDetailsTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		complDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		complDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(100);
		complDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		complDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		complDetailsTable.getColumnModel().getColumn(4).setPreferredWidth(150);
		complDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		JScrollPane uidbAddPanchnamaScrollPane = new JScrollPane(complDetailsTable);
		uidbAddPanchnamaScrollPane.setBounds(10, 30, 950, 250);
		uidbAddPanchnamaScrollPane.setBackground(Color.white);
		complTablePanel.add(uidbAddPanchnamaScrollPane);

		LoggedInUserDto loggedInUserDto = CCTNSAPP.getLoggedInUserDto();
		userName = loggedInUserDto.getUserName();
		complaintBO = new ComplaintBo();
		complaintDtoList = new ArrayList<>();
		// The rows are filled from this list in order, which keeps table index and list index
		// aligned.
		complaintDtoList = complaintBO.getApproveRejectComplaintEnquiryReportSearch();

		Iterator itr = complaintDtoList.iterator();
		while (itr.hasNext()) {
			ComplaintDto ComplaintDto1 = (ComplaintDto) itr.next();
			String compNumber = ComplaintDto1.getComplaintNumber();
			String complainantName = ComplaintDto1.getComplainantPeronalFirstName() + " "
					+ ComplaintDto1.getComplainantPeronalMiddleName() + " " + ComplaintDto1.getComplainantPeronalLastName();
			// The serial number is the row count before this row is added, plus one, giving 1, 2,
			// 3 and so on. The complaint number is left-padded with zeros to 17 characters, so
			// "12345" shows as twelve zeros followed by 12345.
			complTableModel.addRow(new Object[] {complDetailsTable.getRowCount()+1,StringUtils.leftPad(compNumber, 17, "0"),complainantName,JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(ComplaintDto1.getComplDate()),ComplaintDto1.getComplaintDescription()});
		}
		// The column is looked up by its header text, so this key must match the one used when the
		// column was added.
		complDetailsTable.getColumn(resourceBundal.getString("ComplaintSearchNo")).setCellRenderer(new ButtonRenderer());
		complDetailsTable.getColumn(resourceBundal.getString("ComplaintSearchNo")).setCellEditor(new ButtonEditor(new JCheckBox()));
		
		JButton uidbCloseButton = new JButton(resourceBundal.getString("Complaint_Close"));
		uidbCloseButton.setBounds(750, 340, 100, 25);
		// buttonBackGround, foreGround and buttonBorder are not declared in this class and come
		// from the types it extends or implements.
		uidbCloseButton.setBackground(buttonBackGround);
		uidbCloseButton.setForeground(foreGround);
		uidbCloseButton.setBorder(buttonBorder);
		uidbCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		complTablePanel.add(uidbCloseButton);

		searchForMore = new JButton(resourceBundal.getString("Complaint_Search_More"));
		searchForMore.setBounds(645, 340, 100, 25);
		searchForMore.setBackground(buttonBackGround);
		searchForMore.setForeground(foreGround);
		searchForMore.setBorder(buttonBorder);
		searchForMore.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		complTablePanel.add(searchForMore);

		searchForMore.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// The dialog receives the same model, table and list objects that this frame
				// holds, not copies made here.
				final ApproveRejectDialog complaintEnquiryDialog = new ApproveRejectDialog(resourceBundal,complTableModel,
						complDetailsTable,complaintDtoList);
				complaintEnquiryDialog.setVisible(true);
			}
		});
		uidbCloseButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside uidbCloseButton.addActionListener()");
				// The first custom option is Yes and maps to YES_OPTION, and No is preselected.
				// Choosing No or closing the dialog leaves the frame open.
				int choice = JOptionPane.showOptionDialog(null, resourceBundal.getString("Complaint_Really_Want_To_Exit"),
						resourceBundal.getString("Complaint_dialog"), JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, new String[] { resourceBundal.getString("com_Yes"), resourceBundal.getString("com_No") }, resourceBundal.getString("com_No"));
				if (choice == JOptionPane.YES_OPTION) {
					close(true);
				}
			}
		});

	}
	/**
	 * A single component instance stamps every cell of the column. When a cell is not selected,
	 * only the foreground is reset and the background from the last call is kept.
	 */
	static class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchGDTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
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
	 * Declared as an inner class so the click handler can reach the frame's list, table, label and
	 * dispose method.
	 */
	class ButtonEditor extends DefaultCellEditor implements FIRInterface {
		protected JTableLinkButton searchLinkButton = new JTableLinkButton();
		private String label;
		private boolean isPushed;
		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			searchLinkButton.setOpaque(true);
			searchLinkButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == searchLinkButton) {
						try {
							// The editing row is a view index used directly as a list index. This
							// works because no row sorter is installed here, so view rows match
							// model rows.
							complaintDto = complaintDtoList.get(complDetailsTable.getEditingRow());
							// Unqualified dispose resolves to the enclosing frame, which closes
							// the list before the report frame opens.
							dispose();
							complNo.setText(resourceBundal.getString("ComplaintRegNo") + ": "+ StringUtils.leftPad(complaintDto.getComplaintNumber(), 17, "0"));
							complNo.setVisible(true);

							final ApproveRejectComplaintEnquiryReport approveRejectEnquiry = new ApproveRejectComplaintEnquiryReport(complaintDto.getComplaintNumber(),complNo ,complaintDto);
							approveRejectEnquiry.setBorder(null);
							// Dropping the north pane removes the title bar. The cast assumes the
							// frame uses a Basic internal frame UI.
							BasicInternalFrameUI bi= (BasicInternalFrameUI) approveRejectEnquiry.getUI();
							bi.setNorthPane(null);
							approveRejectEnquiry.setVisible(false);
							approveRejectEnquiry.setBackground(Color.PINK);
							approveRejectEnquiry.setResizable(false);
							// Fixed bounds place the report below the application's top area at y
							// 116.
							approveRejectEnquiry.setBounds(0, 116, 1050, 530);
							CCTNSAPP.getInstance().getDesktop().add(approveRejectEnquiry);
							// Registering the report as the current frame means a later clearFrame
							// call acts on it.
							CCTNSAPP.getInstance().setFrame(approveRejectEnquiry);
							approveRejectEnquiry.setVisible(true);
							CCTNSAPP.getInstance().getValidationArea().setVisible(true);

						} catch (Exception ex) 
						{
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
							ShowError.show(CCTNSAPP.getInstance(), ex);
						}
					}
				}
			});
		}

		/**
		 * Called when editing starts on a complaint-number cell. It copies the cell text into the
		 * button and marks the editor as pushed.
		 */
		@Override
		public Component getTableCellEditorComponent(JTable missingPersonTable, Object value, boolean isSelected,
				int row, int column) {
			if (isSelected) {
				searchLinkButton.setForeground(missingPersonTable.getSelectionForeground());
				searchLinkButton.setBackground(missingPersonTable.getSelectionBackground());
			} else {
				searchLinkButton.setForeground(missingPersonTable.getForeground());
				searchLinkButton.setBackground(missingPersonTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			searchLinkButton.setText(label);
			isPushed = true;
			return searchLinkButton;
		}
		@Override
		public Object getCellEditorValue() 
		{
			// The message appears only when the editor value is read while still marked pushed.
			// The flag is then cleared so the message shows at most once per edit.
			if (isPushed) {
				JOptionPane.showMessageDialog(searchLinkButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		@Override
		public boolean stopCellEditing() 
		{
			// Clearing the flag before the superclass stops editing means the value read made
			// during the stop returns the label without showing the message.
			isPushed = false;
			return super.stopCellEditing();
		}
		@Override
		protected void fireEditingStopped() 
		{
			// Only delegates to the superclass, which notifies the table's editor listeners.
			super.fireEditingStopped();
		}
	}
}
