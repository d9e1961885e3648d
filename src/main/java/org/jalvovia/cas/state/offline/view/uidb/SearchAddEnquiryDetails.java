/*
 * Builds an internal frame that lists pending unidentified-dead-body records still awaiting
 * enquiry details, loaded once from UnidentifiedDeadBodyBO when the frame is constructed. Each
 * row's inquest-number cell is drawn and edited as a link button. Clicking that link checks
 * whether the inquest is already linked to an FIR. If it is, an error is shown; if not, this frame
 * is disposed and an AddEnquiryDetails frame is opened on the application desktop, receiving the
 * shared registration-number label. The addEnqUIDBList field holds records in exactly the table's
 * row order, so an editing row index selects the matching record.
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
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class SearchAddEnquiryDetails extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
	private JDesktopPane desktop;

	public JDesktopPane getDesktop() {
		return desktop;
	}

	public void setDesktop(JDesktopPane desktop) {
		this.desktop = desktop;
	}

	/**
	 * Static, so every instance shares the bundle loaded by the most recent constructor; the inner
	 * renderer and editor read it too.
	 */
	private static ResourceBundle resourceBundal;
	private Container con;

	private JLabel headerLabel;
	private JLabel indicateLabel;
	private JLabel pendingLabel;

	int height = 0;
	int width = 0;

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private DefaultTableModel approvalTableModel;
	private JTable approvalTable;

	private JScrollPane searchTableScrollPane;
	String userName;

	private UnidentifiedDeadBodyBO unidentifiedDeadBodyBO;

	/**
	 * Overwritten by the link editor with the record of the clicked row before AddEnquiryDetails
	 * is opened.
	 */
	GeneralInfoDto generalInfoDto = new GeneralInfoDto();

	List<GeneralInfoDto> uidbApprovalDtoList;

	/**
	 * Filled in the same loop that adds table rows, so list index i always corresponds to table
	 * row i.
	 */
	List<GeneralInfoDto> addEnqUIDBList;

	SearchAddEnquiryDetails search;

	String inquestNum;

	/**
	 * Hidden text target that the editor fills with the registration number and hands to
	 * AddEnquiryDetails.
	 */
	JLabel uidbRegNo;

	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();

	public SearchAddEnquiryDetails() {
		this.setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside UnidentifiedDeadbodyRegistration(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDTO, JTextArea validationArea)");

		// The bundle base name embeds the user's locale, and the same locale is passed to
		// getBundle, so each locale resolves to its own properties file.
		String propFileName = "properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		con = getContentPane();
		// With a null layout, every component below is placed only through its setBounds call.
		this.setLayout(null);

		headerLabel = new JLabel(
				resourceBundal.getString("Unidentified_AddEnquiryDetailsforunidentifieddeadBodyorUnnaturaldeath"));
		headerLabel.setBounds(26, 4, 500, 30);
		headerLabel.setForeground(Color.decode("#2a5eba"));
		con.add(headerLabel);

		uidbRegNo = new JLabel();
		uidbRegNo.setBounds(500, 4, 500, 30);
		uidbRegNo.setForeground(titleColor);
		con.add(uidbRegNo);

		indicateLabel = new JLabel(resourceBundal.getString("Unidetified_Indicate_Mandatory_Fields"));
		indicateLabel.setForeground(Color.red);
		indicateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		indicateLabel.setBounds(910, 13, 500, 15);
		con.add(indicateLabel);

		JSeparator transferLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
		transferLineSeperator.setBackground(Color.decode("#364b94"));
		transferLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		transferLineSeperator.setBounds(26, 30, 1007, 3);
		con.add(transferLineSeperator);

		pendingLabel = new JLabel(resourceBundal.getString("UIDB_PendingAddEnquiryDetailsforunidentifieddeadBodyUnnaturaldeath"));
		pendingLabel.setBounds(26, 40, 550, 30);
		pendingLabel.setForeground(Color.decode("#2a5eba"));
		con.add(pendingLabel);

		// only the inquest number column is editable, so its link button can be clicked
		approvalTableModel = new DefaultTableModel() {

			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				// Index 1 is the second column added below (inquest number); header reordering is
				// turned off later so this index keeps pointing at it.
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		approvalTable = new JTable(approvalTableModel) {

			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// Stripes rows: an unselected even row is white, while odd rows and any selected
				// cell get light blue, e.g. row 0 white, row 1 blue, row 2 blue when selected.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.white);
				} else {
					comp.setBackground(Color.decode("#B0C4DE"));
				}
				return comp;
			}
		};

		JButton uidbCloseButton = new JButton(resourceBundal.getString("UIDB_Close"));
		uidbCloseButton.setBounds(750, 340, 100, 25);
		uidbCloseButton.setBackground(buttonBackGround);
		uidbCloseButton.setForeground(foreGround);
		uidbCloseButton.setBorder(buttonBorder);
		uidbCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(uidbCloseButton);
		uidbCloseButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside uidbCloseButton.addActionListener()");
				int choice = JOptionPane.showOptionDialog(rootPane,
						resourceBundal.getString("UIDB_Close_Message"),
						resourceBundal.getString("Add_Enquiry_Details"),

						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE,
						null,
						new String[] { resourceBundal.getString("Unidetified_Yes"),
								resourceBundal.getString("Unidetified_No") },
						resourceBundal.getString("Unidetified_No"));
				// showOptionDialog returns the index of the chosen button; "Yes" is index 0, which
				// equals YES_OPTION, while "No" (1) or dismissing the dialog (-1) leaves the frame
				// open.
				if (choice == JOptionPane.YES_OPTION)
					close(true);
			}
		});

		approvalTable.setFocusable(false);
		// The order of these addColumn calls fixes the column indexes used by isCellEditable and
		// by the width settings below.
		approvalTableModel.addColumn(resourceBundal.getString("UIDB_S.No."));
		approvalTableModel.addColumn(resourceBundal.getString("UIDB_Inquest_No"));
		approvalTableModel.addColumn(resourceBundal.getString("UIDB_Date"));
		approvalTableModel.addColumn(resourceBundal.getString("UIDB_Name"));
		approvalTableModel.addColumn(resourceBundal.getString("UIDB_Address"));
		approvalTableModel.addColumn(resourceBundal.getString("UIDB_Status"));

		// The preferred widths add up to 950, the same width given to the header.
		approvalTable.getColumnModel().getColumn(0).setPreferredWidth(30);
		approvalTable.getColumnModel().getColumn(1).setPreferredWidth(200);
		approvalTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		approvalTable.getColumnModel().getColumn(3).setPreferredWidth(150);
		approvalTable.getColumnModel().getColumn(4).setPreferredWidth(200);
		approvalTable.getColumnModel().getColumn(5).setPreferredWidth(270);

		JTableHeader anSearchTableHeader = approvalTable.getTableHeader();
		approvalTable.getTableHeader().setReorderingAllowed(false);
		anSearchTableHeader.setPreferredSize(new Dimension(950, 22));

		anSearchTableHeader.setForeground(Color.WHITE);
		anSearchTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anSearchTableHeader.setBackground(Color.decode("#2b6ac1"));

		approvalTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		searchTableScrollPane = new JScrollPane(approvalTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		searchTableScrollPane.setBounds(26, 70, 1007, 250);
		con.add(searchTableScrollPane);
		LoggedInUserDto loggedInUserDto = CCTNSAPP.getLoggedInUserDto();
		userName = loggedInUserDto.getUserName();
		unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();
		uidbApprovalDtoList = new ArrayList<GeneralInfoDto>();
		// The empty list created on the line above is replaced by the BO's list, which the loop
		// below iterates directly.
		uidbApprovalDtoList = unidentifiedDeadBodyBO.getUIDBAddEnquiryDetailsList();
		addEnqUIDBList = new ArrayList<GeneralInfoDto>();
		// Each record becomes one row: a serial number (row count before adding, plus one, so the
		// first row gets 1), the inquest number's last four digits joined by "/" to the first four
		// characters of the inquest date, the formatted date, the name and the address. The status
		// column receives no value.
		for (Iterator itr = uidbApprovalDtoList.iterator(); itr.hasNext();) {
			GeneralInfoDto generalInfoDto = (GeneralInfoDto) itr.next();
			addEnqUIDBList.add(generalInfoDto);
			approvalTableModel.addRow(new Object[] { (approvalTable.getRowCount()) + 1,
					JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo())
							+ "/" + generalInfoDto.getInquestDate().substring(0, 4),
					JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInfoDto.getInquestDate()),
					generalInfoDto.getNameOfDeadPerson(),
					generalInfoDto.getDeadPersonAddress() });
		}
		// getColumn looks the column up by its header identifier, so this key must match the one
		// used when the column was added.
		approvalTable.getColumn(resourceBundal.getString("UIDB_Inquest_No")).setCellRenderer(new ButtonRenderer());
		approvalTable.getColumn(resourceBundal.getString("UIDB_Inquest_No")).setCellEditor(new ButtonEditor(new JCheckBox()));

		// On each mouse move the table tooltip becomes the text of the hovered cell; a cell
		// holding null leaves the previous tooltip unchanged.
		approvalTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = approvalTable.rowAtPoint(p);
				int column = approvalTable.columnAtPoint(p);
				if (approvalTable.getValueAt(row, column) != null) {
					approvalTable.setToolTipText(String.valueOf(approvalTable.getValueAt(row, column)));
				}
			}
		});

	}

	/**
	 * Always disposes the frame and returns true; only when flage is true does it also ask the
	 * application to clear its current frame, as the Close button does.
	 */
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
		this.dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	/*
	 * Renders the inquest number as a link
	 */

	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		/**
		 * Opaque so the background colours set per cell are actually painted.
		 */
		public ButtonRenderer() {
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchGDTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			// A selected cell takes the table's selection colours; otherwise only the foreground
			// is reset to the table's colour.
			if (isSelected) {
				setForeground(searchGDTable.getSelectionForeground());
				setBackground(searchGDTable.getSelectionBackground());
			} else {
				setForeground(searchGDTable.getForeground());
			}
			// A null cell value is shown as empty text.
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/*
	 * Clicking the inquest number link opens the Add Enquiry Details screen
	 */
	class ButtonEditor extends DefaultCellEditor implements FIRInterface {

		protected JTableLinkButton missingPersonLinkButton = new JTableLinkButton();
		private String label;
		private boolean isPushed;

		/**
		 * The check box only satisfies DefaultCellEditor's constructor; the component actually
		 * returned for editing is the link button.
		 */
		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			this.missingPersonLinkButton.setOpaque(true);
			this.missingPersonLinkButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == missingPersonLinkButton) {

						try {
							// This local DTO is the one handed to AddEnquiryDetails, built fresh
							// for each click.
							UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
							unidentifiedDeadBodyBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
							// The inquest number set here is the button text, i.e. the formatted
							// "digits/year" value shown in the cell.
							unidentifiedDeadBodyBaseDto.getInquestDetailsDto()
									.setInquestNo(missingPersonLinkButton.getText());
							// The row being edited is the clicked row, and because addEnqUIDBList
							// shares the table's order this fetches that row's full record.
							generalInfoDto = addEnqUIDBList
									.get(approvalTable.getEditingRow());
							boolean flag;
							// The check uses the record's full inquest number rather than the
							// formatted cell text.
							flag = unidentifiedDeadBodyBO.isUIDBLinkedToFIR(generalInfoDto.getInquestNo());
							if (flag == true) {
								JOptionPane.showMessageDialog(rootPane,
										resourceBundal.getString("ADD_Enquiry_MSG1"),
										resourceBundal.getString("Add_Enquiry_Details"),
										JOptionPane.ERROR_MESSAGE);
							} else {
								// DefaultCellEditor has no dispose method, so this call closes the
								// enclosing SearchAddEnquiryDetails frame.
								dispose();

								// Shows the last four digits of the inquest number followed by "/"
								// and the registration year.
								uidbRegNo.setText(resourceBundal.getString("UIDB_Reg_NUM")
										+ ": " + JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo()) + "/"
										+ generalInfoDto.getUidbRegYear());
								uidbRegNo.setVisible(true);
								unidentifiedDeadBodyBaseDto.getInquestDetailsDto()
										.setInquestDate(generalInfoDto.getInquestDate());
								AddEnquiryDetails addEnquiry = new AddEnquiryDetails(
										unidentifiedDeadBodyBaseDto, generalInfoDto.getInquestNo(),
										uidbRegNo);
								addEnquiry.setBorder(null);
								// Setting the north pane to null removes the title bar, so the new
								// frame appears as an embedded panel placed at y 116 on the
								// desktop.
								BasicInternalFrameUI bi = (BasicInternalFrameUI) addEnquiry.getUI();
								bi.setNorthPane(null);
								addEnquiry.setVisible(false);
								addEnquiry.setBackground(Color.white);
								addEnquiry.setResizable(false);
								addEnquiry.setBounds(0, 116, 1050, 593);
								CCTNSAPP.getInstance().getDesktop().add(addEnquiry);
								addEnquiry.setVisible(true);
								// Registers the new frame as the application's current frame, the
								// same frame that close(true) asks the application to clear.
								CCTNSAPP.getInstance().setFrame(addEnquiry);

							}

						} catch (Exception ex) {
							// Failures, such as a lookup or BO error, are only printed and logged;
							// the user sees no message and this frame stays open.
							ex.printStackTrace();
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}

					}
				}
			});
		}

		/**
		 * Copies the table's colours onto the button, stores the cell text as label and marks the
		 * editor as pushed.
		 */
		public Component getTableCellEditorComponent(JTable missingPersonTable, Object value, boolean isSelected,
				int row, int column) {
			if (isSelected) {
				missingPersonLinkButton.setForeground(missingPersonTable.getSelectionForeground());
				missingPersonLinkButton.setBackground(missingPersonTable.getSelectionBackground());
			} else {
				missingPersonLinkButton.setForeground(missingPersonTable.getForeground());
				missingPersonLinkButton.setBackground(missingPersonTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			missingPersonLinkButton.setText(label);
			isPushed = true;
			return missingPersonLinkButton;
		}

		/**
		 * While pushed, reading the value shows a greeting dialog with the label; the flag is then
		 * cleared, so the next read returns the label without a dialog.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(missingPersonLinkButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * Clearing isPushed before the superclass stops editing means the value the table reads
		 * while stopping comes back without the greeting dialog.
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		/**
		 * Only delegates to the superclass, which notifies registered listeners that editing has
		 * stopped.
		 */
		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}

}
