/*
 * Lists unidentified dead body inquest records whose enquiry officer can be changed, and lets the
 * user narrow that list through a modal search dialog. The constructor lays out absolutely
 * positioned labels, a six-column table and two buttons, then fills the table from the business
 * object's change-enquiry list. The search dialog checks its criteria, asks the business object
 * for matching records, and replaces both the table rows and uidbApprovalDtoList, which must stay
 * in the same order as the rows. Clicking an inquest number goes through ButtonEditor, which uses
 * the editing row as an index into that list. Unless isUIDBLinkedToFIR reports true, it replaces
 * this frame with a ChangeEnquiryOfficerDetails frame on the application desktop.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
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
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * This class Displays Search for change enquiry officer
 *
 */
public class SearchChangeEnquiryOfficerDetails extends JInternalFrame
		implements FIRInterface, JALVOVIAFrame {
	private JDesktopPane desktop;

	public JDesktopPane getDesktop() {
		return desktop;
	}

	public void setDesktop(JDesktopPane desktop) {
		this.desktop = desktop;
	}

	/**
	 * Static, so every construction reloads it, and all instances, including the popup and editor
	 * handlers, read whichever bundle was loaded last.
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
	JButton searchForMore;
	private Image calenderIcon = Toolkit.getDefaultToolkit()
			.getImage(this.getClass().getResource("/image/i_cal.gif"));
	/**
	 * Created in the constructor and shared by the initial fill, the popup search and the link
	 * editor's FIR-link check.
	 */
	private UnidentifiedDeadBodyBO unidentifiedDeadBodyBO;

	/**
	 * The constructor's fill loop declares a local of the same name, so this field changes only
	 * when the link editor copies the clicked row's record into it.
	 */
	GeneralInfoDto generalInfoDto = new GeneralInfoDto();
	/**
	 * Element i must describe table row i, because ButtonEditor reads it with the editing row as
	 * the index; the constructor fill and a successful search both build rows in list order to
	 * keep them in step.
	 */
	List<GeneralInfoDto> uidbApprovalDtoList;
	SearchChangeEnquiryOfficerDetails search;
	String inquestNum;
	/**
	 * Starts empty; the link editor fills it with the registration number and passes the same
	 * label to the next frame.
	 */
	JLabel uidbRegNo;
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();

	/**
	 * Default constructor
	 */
	public SearchChangeEnquiryOfficerDetails() {
		setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside UnidentifiedDeadbodyRegistration(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDTO, JTextArea validationArea)");
		// The bundle base name embeds the user's locale, so each locale needs its own properties
		// file under this prefix; a missing bundle or key throws MissingResourceException and the
		// frame is not built.
		final String propFileName = "properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName,	CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		con = getContentPane();
		// With no layout manager, every component below is placed only by its setBounds call, so
		// moving one means editing its coordinates by hand.
		setLayout(null);

		headerLabel = new JLabel(resourceBundal.getString("Unidentified_ChangeEnquiryOfficerforDeadPerson"));
		headerLabel.setBounds(26, 4, 500, 30);
		headerLabel.setForeground(Color.decode("#2a5eba"));
		con.add(headerLabel);
		
		uidbRegNo = new JLabel();
		uidbRegNo.setBounds(500, 7, 500, 30);
		uidbRegNo.setForeground(titleColor);
		con.add(uidbRegNo);

		indicateLabel = new JLabel(resourceBundal.getString("Unidetified_Indicate_Mandatory_Fields"));
		indicateLabel.setForeground(Color.red);
		indicateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		indicateLabel.setBounds(880, 13, 500, 15);
		con.add(indicateLabel);

		JSeparator transferLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		transferLineSeperator.setBackground(Color.decode("#364b94"));
		transferLineSeperator.setBorder(new EtchedBorder(
				EtchedBorder.RAISED));
		transferLineSeperator.setBounds(26, 30, 1007, 3);
		con.add(transferLineSeperator);
		
		pendingLabel = new JLabel (resourceBundal.getString("Unidentified_MostRecentUnidentifiedDeadBodyUnnaturalDeathRegistration"));
		pendingLabel.setBounds(26,40,550,30);
		pendingLabel.setForeground(Color.decode("#2a5eba"));
		con.add(pendingLabel);
		// Every column except column 1 reports itself read-only, so only the inquest-number cell
		// can start ButtonEditor.
		approvalTableModel = new DefaultTableModel() {
			// only the inquest number column holds the clickable link
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable=false;
				if(column==1)
					cellEditable=true;
				return cellEditable;
			}
		};
		approvalTable = new JTable(approvalTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				// Unselected even rows are white, while odd rows and any selected cell get the
				// light blue; for example, row 0 unselected is white, row 1 is blue, and row 2
				// when selected is blue.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
					comp.setBackground(Color.white);
				else
					comp.setBackground(Color.decode("#B0C4DE"));

				return comp;
			}
		};
		JButton searchForMoreButton = new JButton(resourceBundal.getString("UIDB_SearchForMore"));
		searchForMoreButton.setBounds(870, 340, 110, 25);
		searchForMoreButton.setBackground(buttonBackGround);
		searchForMoreButton.setForeground(foreGround);
		searchForMoreButton.setBorder(buttonBorder);
		searchForMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(searchForMoreButton);

		JButton uidbCloseButton = new JButton(resourceBundal.getString("UIDB_Close"));
		uidbCloseButton.setBounds(750, 340, 100, 25);
		uidbCloseButton.setBackground(buttonBackGround);
		uidbCloseButton.setForeground(foreGround);
		uidbCloseButton.setBorder(buttonBorder);
		uidbCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(uidbCloseButton);
		
		uidbCloseButton.addActionListener(new ActionListener() {
		       @Override
		       public void actionPerformed(ActionEvent e) {
		    	   jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside uidbCloseButton.addActionListener()");
		 			// The No label is passed as the initial value, so it is the default choice;
		 			// only the first option, Yes, maps to YES_OPTION, and dismissing the dialog
		 			// returns CLOSED_OPTION, which leaves the frame open.
		 			int choice = JOptionPane.showOptionDialog(rootPane, resourceBundal.getString("Msg_Do_you_wish_to_close"), resourceBundal.getString("Change_Enquiry_Officer"), JOptionPane.YES_NO_OPTION,
		 					JOptionPane.QUESTION_MESSAGE, null, new String[] {resourceBundal.getString("Unidetified_Yes"), resourceBundal.getString("Unidetified_No")}, resourceBundal.getString("Unidetified_No"));
		 			
		 			if (choice == JOptionPane.YES_OPTION) {
		 				// Passing true also clears the application's current frame after this one
		 				// is disposed.
		 				close(true);
		 			}
		       }
		      });
		searchForMoreButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside searchForMoreButton.addActionListener()");
				if (e.getSource() == searchForMoreButton) {
					// Opens a modal dialog, so this handler blocks until the dialog is disposed.
					popup();
				}

			}
		});

		approvalTable.setFocusable(false);

		// Column order matters: index 1 must stay the inquest number, because isCellEditable and
		// the renderer/editor lookups below rely on it.
		approvalTableModel.addColumn(resourceBundal.getString("UIDB_S.No."));
		approvalTableModel.addColumn(resourceBundal.getString("UIDB_Inquest_No"));
		approvalTableModel.addColumn(resourceBundal.getString("UIDB_Date"));
		approvalTableModel.addColumn(resourceBundal.getString("UIDB_Name"));
		approvalTableModel.addColumn(resourceBundal.getString("UIDB_Address"));
		approvalTableModel.addColumn(resourceBundal.getString("UIDB_Status"));

		// The preferred widths add up to 30+200+100+150+200+270 = 950, matching the header's
		// preferred width set below.
		approvalTable.getColumnModel().getColumn(0).setPreferredWidth(30);
		approvalTable.getColumnModel().getColumn(1).setPreferredWidth(200);
		approvalTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		approvalTable.getColumnModel().getColumn(3).setPreferredWidth(150);
		approvalTable.getColumnModel().getColumn(4).setPreferredWidth(200);
		approvalTable.getColumnModel().getColumn(5).setPreferredWidth(270);

		JTableHeader anSearchTableHeader = approvalTable.getTableHeader();
		// Locked column order keeps the link column in second place, where the model allows
		// editing.
		approvalTable.getTableHeader().setReorderingAllowed(false);
		anSearchTableHeader.setPreferredSize(new Dimension(950, 22));
		anSearchTableHeader.setForeground(Color.WHITE);
		anSearchTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anSearchTableHeader.setBackground(Color.decode("#2b6ac1"));
		approvalTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		searchTableScrollPane = new JScrollPane(approvalTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		searchTableScrollPane.setBounds(26, 70, 1007, 250);
		con.add(searchTableScrollPane);

		LoggedInUserDto loggedInUserDto = CCTNSAPP.getInstance().getLoggedInUserDto();
		this.userName = loggedInUserDto.getUserName();
		unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();
		uidbApprovalDtoList = new ArrayList<GeneralInfoDto>();
		// The business object's list replaces the empty list just built; a null result would fail
		// at the iterator below.
		uidbApprovalDtoList = unidentifiedDeadBodyBO.getUIDBChangeEnquiryDetailsList();


		Iterator itr = uidbApprovalDtoList.iterator();

		while (itr.hasNext()) {
			GeneralInfoDto generalInfoDto = (GeneralInfoDto) itr.next();					
			// The serial number is read before the row is added, so the first row gets 1 and a row
			// added after two others gets 3. The inquest cell joins the last four digits of the
			// inquest number, a slash and the first four characters of the inquest date string, so
			// that string needs at least four characters.
			approvalTableModel.addRow(new Object[] { 
													approvalTable.getRowCount() + 1, 
													JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo()) + "/"+ generalInfoDto.getInquestDate().substring(0,4),
													JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInfoDto.getInquestDate()),
													generalInfoDto.getNameOfDeadPerson(),
													generalInfoDto.getDeadPersonAddress(),
													generalInfoDto.getActionTaken()});

		}

		// DefaultTableModel uses each header string as the column identifier, so the link column
		// is found by its localized header text.
		approvalTable.getColumn(resourceBundal.getString("UIDB_Inquest_No")).setCellRenderer(
				new ButtonRenderer());
		approvalTable.getColumn(resourceBundal.getString("UIDB_Inquest_No")).setCellEditor(
				new ButtonEditor(new JCheckBox()));
		
		// Sets the table tooltip to the text of whatever cell the pointer is over, so long names
		// and addresses cut off by the column widths can still be read.
		approvalTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = approvalTable.rowAtPoint(p);
				int column = approvalTable.columnAtPoint(p);
				if (approvalTable.getValueAt(row, column) != null) {
					approvalTable.setToolTipText((approvalTable.getValueAt(
							row, column) + ""));
					UIManager.put(
							"Tooltip.font",
							CCTNSAPP.getFontPreferences().getTableFont());
				}
			}
		});
	}

	/**
	 * Disposes this frame in every case, and also clears the application's current frame when the
	 * flag is true; it always returns true.
	 */
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"close methodclose(boolean flage)");
		this.dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	/**
	 * Builds and shows the modal Search For More dialog; its handlers refill the main table and
	 * dispose the dialog when a search runs.
	 */
	public void popup() {
		final JDialog popupFrame = new JDialog(CCTNSAPP.getInstance());
		// Being modal, the setVisible(true) call at the end of this method blocks until the dialog
		// is disposed.
		popupFrame.setModal(true);
		JPanel panel = new JPanel();
		popupFrame.setTitle(resourceBundal.getString("UIDB_SearchForMore"));
		popupFrame.pack();
		popupFrame.setSize(640, 250);
		popupFrame.setLocation(380, 150);
		popupFrame.setResizable(false);
		panel.setBackground(Color.WHITE);
		panel.setLayout(null);
		panel.setBounds(0, 0, 640, 100);
		popupFrame.add(panel);

		JLabel uidbLabel = new JLabel(resourceBundal.getString("UIDB_Service_RequestNo"));
		uidbLabel.setBounds(20, 15, 640, 20);
		uidbLabel.setForeground(titleColor);
		popupFrame.add(uidbLabel);

		JSeparator uidbSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		uidbSeperator.setBackground(jSeparatorBackGroundColor);
		uidbSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		uidbSeperator.setBounds(20, 35, 600, 1);
		popupFrame.add(uidbSeperator);

		final JLabel inquestNo = new JLabel(resourceBundal.getString("UIDB_AddPanchNama_InquestNo"));
		inquestNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		inquestNo.setBounds(20, 50, 100, 20);
		inquestNo.setBackground(Color.white);
		popupFrame.add(inquestNo);
		final JTextField inquestNoTextField = new JTextField();
		inquestNoTextField.setBounds(150, 50, 150, 20);
		popupFrame.add(inquestNoTextField);
		
		final JLabel inquestDateRangeLabel = new JLabel(resourceBundal.getString("UIDB_DateOf_Regstration"));
		inquestDateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		inquestDateRangeLabel.setBounds(20, 110, 150, 20);
		inquestDateRangeLabel.setBackground(Color.white);
		popupFrame.add(inquestDateRangeLabel);

		final JTextField fromDateTextField = new JTextField();
		fromDateTextField.setBounds(150, 110, 100, 20);
		popupFrame.add(fromDateTextField);
		// The date fields cannot be typed into; only the calendar buttons below fill them.
		fromDateTextField.setEditable(false);

		final JTextField toDateTextField = new JTextField();
		toDateTextField.setBounds(300, 110, 100, 20);
		popupFrame.add(toDateTextField);
		toDateTextField.setEditable(false);

		final JLabel injuredPersonNameLabel = new JLabel(resourceBundal.getString("UIDB_AddPanchNama_NameOf_DeadPerson"));
		injuredPersonNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		injuredPersonNameLabel.setBounds(20, 80, 150, 20);
		injuredPersonNameLabel.setBackground(Color.white);
		popupFrame.add(injuredPersonNameLabel);

		final JTextField deadPersonFirstNameTextField = new JTextField();
		deadPersonFirstNameTextField.setBounds(150, 80, 100, 20);
		popupFrame.add(deadPersonFirstNameTextField);

		JButton fromDateCalander = new JButton( new ImageIcon(calenderIcon));
		fromDateCalander.setBounds(255, 110, 20, 17);
		fromDateCalander.setBackground(callenderButton);
		fromDateCalander.setForeground(foreGround);
		fromDateCalander.setBorder(buttonBorder);
		fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		popupFrame.add(fromDateCalander);

		JButton toDateCalander = new JButton( new ImageIcon(calenderIcon));
		toDateCalander.setBounds(405, 110, 20, 17);
		toDateCalander.setBackground(callenderButton);
		toDateCalander.setForeground(foreGround);
		toDateCalander.setBorder(buttonBorder);
		toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		popupFrame.add(toDateCalander);

		JButton searchButton = new JButton(resourceBundal.getString("UIDB_Search"));
		searchButton.setBounds(440, 160, 50, 25);
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(foreGround);
		searchButton.setBorder(buttonBorder);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		popupFrame.add(searchButton);
		
		final JButton clearButton = new JButton(resourceBundal.getString("UIDB_PanchNama_Clear"));
		clearButton.setBounds(495, 160, 50, 25);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		popupFrame.add(clearButton);
		
		final JButton closeButton = new JButton(resourceBundal.getString("UIDB_PanchNama_Close"));
		closeButton.setBounds(550, 160, 50, 25);
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		popupFrame.add(closeButton);
		
		fromDateCalander.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside fromDateCalander.addActionListener()");
				// Each click opens a picker at a fixed position and overwrites the field with
				// whatever date string it returns.
				fromDateTextField.setText(new DatePickerCalendar(590, 250).getPickedDate());
			}

		});
		toDateCalander.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside toDateCalander.addActionListener()");
				toDateTextField.setText(new DatePickerCalendar(590, 250).getPickedDate());
			}

		});
		
		clearButton.addActionListener(new ActionListener() {
	       @Override
	       public void actionPerformed(ActionEvent e) {
	    	   jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside clearButton.addActionListener()");
	    	   // After the helper is called with the dialog's title, all four criteria fields are
	    	   // emptied directly.
	    	   ViewUtils.clearFormToBlank(resourceBundal.getString("UIDB_SearchForMore"));
	    	   if (e.getSource() == clearButton) {
				inquestNoTextField.setText("");
				fromDateTextField.setText("");
				toDateTextField.setText("");
				deadPersonFirstNameTextField.setText("");
	    	   }
	       }
	      });
		
		searchButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside searchButton.addActionListener()");

				// Dropping the selection first keeps no stale row highlighted while the rows are
				// replaced.
				approvalTable.getSelectionModel().clearSelection();
				Boolean flag = true;
				String fromDate = fromDateTextField.getText();
				String toDate = toDateTextField.getText();

				try {
					// Only the first failing rule in this else-if chain is reported. In order: all
					// criteria empty, a from date without a to date, a to date without a from
					// date, either date later than today, and a from date after the to date.
					if ((fromDate.isEmpty())
							&& (toDate.isEmpty())
							&& (inquestNoTextField.getText()
									.isEmpty())
							&& (deadPersonFirstNameTextField.getText()
									.isEmpty())) {
						JOptionPane.showMessageDialog(null, resourceBundal.getString("EnteratleastoneSearchCriteria"));
						flag = false;
					} else if (!fromDate.isEmpty() && toDate.isEmpty()){
						JOptionPane.showMessageDialog(null, resourceBundal.getString("EnterRegistrationToDate"));
						flag=false;
					}else if (fromDate.isEmpty() && !toDate.isEmpty()){
						JOptionPane.showMessageDialog(null, resourceBundal.getString("EnterRegistrationFromDate"));
						flag=false; 
					} else if ((!fromDate.isEmpty()) && (!new JALVOVIAValidation()
							.matchFromCurrentDate(fromDate))) {
						// The future date is cleared so the user must pick it again.
						JOptionPane.showMessageDialog(null, resourceBundal.getString("RegistrationFromDatecannotbegreaterthancurrentdate"));
						fromDateTextField.setText("");
						flag = false;
					} else if ((!toDate.isEmpty())
							&& (!new JALVOVIAValidation()
									.matchFromCurrentDate(toDate))) {
						JOptionPane.showMessageDialog(null, resourceBundal.getString("RegistrationToDatecannotbegreaterthancurrentdate"));
						toDateTextField.setText("");
						flag = false;
					} else if (!toDate.isEmpty() && !fromDate.isEmpty()) {
						boolean validRange = new JALVOVIAValidation()
								.compareDateRange(fromDate, toDate);
						if (!validRange) {
							JOptionPane.showMessageDialog(
									null,
									resourceBundal.getString("RegistrationFromDatecannotbegreaterthanToDate"));
							flag = false;
						}
					}

				} catch (Exception ex) {
					// An exception from the validators is logged at INFO, and flag keeps whatever
					// value it had when the exception was thrown.
					jalvoviaLogger.log(JalvoviaLogger.INFO, "validateAdvanceSearch())");
				}

				// On a failed check the dialog stays open with its fields intact, so the user can
				// correct them.
				if (flag) {
					try {
						List<GeneralInfoDto> generalInfoDtoList = new ArrayList<GeneralInfoDto>();

						String inquestNum = null;
						String deadPersonFirstName = null;
						
						if (approvalTableModel.getRowCount() > 0) {
							
							int len = approvalTableModel.getRowCount();
							// Rows are removed from the last index down, so the indices still to
							// be removed stay valid; with 3 rows, indexes 2, 1 and 0 are removed
							// in that order.
							for (int i = len; i > 0; i--) {
								approvalTableModel.removeRow(i - 1);
							}
						}
						approvalTable.getSelectionModel().clearSelection();
						fromDate = String.valueOf(fromDateTextField.getText());
						toDate = String.valueOf(toDateTextField.getText());
						inquestNum = String.valueOf(inquestNoTextField.getText());
						deadPersonFirstName = String.valueOf(deadPersonFirstNameTextField.getText());

						// All four criteria are passed together; blank fields arrive as empty
						// strings.
						generalInfoDtoList = unidentifiedDeadBodyBO.getUnidentifiedDeadBodyChangeAdvanceSearch(inquestNum, fromDate, toDate, deadPersonFirstName);
						
						if (generalInfoDtoList.size() > 0) {								
							// keep the link editor's row lookup in step with the rows shown
							uidbApprovalDtoList = generalInfoDtoList;
							Iterator it = generalInfoDtoList.iterator();
							while (it.hasNext()) {
								GeneralInfoDto generalInfoDto = (GeneralInfoDto) it.next();
								// Because the table was just emptied, serial numbers restart at 1
								// for the search results.
								approvalTableModel
										.addRow(new Object[] { 
												approvalTable.getRowCount() + 1,
												JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo()),
												JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInfoDto.getInquestDate()),
												generalInfoDto.getNameOfDeadPerson(),
												generalInfoDto.getDeadPersonAddress()});

							}
							// Disposing the modal dialog returns control from popup() to the
							// Search For More handler.
							popupFrame.dispose();
						} else {
							JOptionPane.showMessageDialog(null, resourceBundal.getString("UIDB_Search_Error_Message"));
							// The row data is cleared directly on the model's vector, and updateUI
							// makes the table redraw without the old rows.
							approvalTableModel.getDataVector().clear();
							approvalTable.updateUI();
							popupFrame.dispose();
						}
						
					} catch (Exception ex) {
						// A failure while fetching or filling is only logged, and the dialog stays
						// open.
						jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
					}
				}

			}
		});
		// closing the window goes through the close button's confirmation
		popupFrame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent wvt) {
				// DO_NOTHING_ON_CLOSE is set during the event, before JDialog applies
				// its close operation, so the window stays open unless the close button's handler
				// disposes it.
				popupFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				closeButton.doClick();
			}
		});
		closeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside closeButton.addActionListener()");
				if (e.getSource() == closeButton) {
					// Closing goes through the shared helper with the dialog title; the
					// window-closing listener above routes the title-bar close here too.
					ViewUtils.closePopup(popupFrame, resourceBundal.getString("UIDB_SearchForMore"));
				}

			}
		});
		popupFrame.add(closeButton);

		popupFrame.add(panel);
		popupFrame.setVisible(true);
	}
	/**
	 * This class helps to render button with specified title in specified column.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		/**
		 * Opaque, so the background colour set while rendering is actually painted.
		 */
		public ButtonRenderer() {
			setOpaque(true);
		}

		/**
		 * One renderer instance serves every cell in the column; it is recoloured and relabelled
		 * for each cell and then returned.
		 */
		public Component getTableCellRendererComponent(JTable searchGDTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			// The selected state takes the table's selection colours; otherwise only the
			// foreground is reset.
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
	 * This class helps to edit button with specified title in specified column.
	 *
	 */
	class ButtonEditor extends DefaultCellEditor implements FIRInterface {
		
		protected JTableLinkButton missingPersonLinkButton = new JTableLinkButton();

		private String label;
		private boolean isPushed;

		/**
		 * DefaultCellEditor needs a component in its constructor, so a check box is supplied, but
		 * getTableCellEditorComponent returns the link button instead.
		 */
		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			missingPersonLinkButton.setOpaque(true);
			missingPersonLinkButton
					.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							if (e.getSource() == missingPersonLinkButton) {
							try {
									UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
									// The editing row is used as the list index, which holds only
									// while uidbApprovalDtoList and the table rows are in the same
									// order.
									generalInfoDto = uidbApprovalDtoList.get(approvalTable.getEditingRow());
									unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setInquestNo(generalInfoDto.getInquestNo());
									unidentifiedDeadBodyBaseDto.setPrevEnqOfficer(generalInfoDto.getPrevEOCode());
									// A record linked to an FIR only gets an error dialog, and the
									// user stays on this screen.
									boolean flag = unidentifiedDeadBodyBO.isUIDBLinkedToFIR(generalInfoDto.getInquestNo());
									if (flag) 
									{									
										JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("Change_Enquiry_MSG1"), resourceBundal.getString("Change_Enquiry_Officer"), JOptionPane.ERROR_MESSAGE);
									}else{
										// ButtonEditor has no dispose method of its own, so this
										// closes the enclosing search frame before the next frame
										// is shown.
										dispose();										
										uidbRegNo.setText( resourceBundal.getString("UIDB_Reg_NUM")+ ": "+ JalvoviaFormatUtils.getLastFourDigit(generalInfoDto.getInquestNo())+ "/" + generalInfoDto.getUidbRegYear());
										uidbRegNo.setVisible(true);
										ChangeEnquiryOfficerDetails changeEnquiry = new ChangeEnquiryOfficerDetails(unidentifiedDeadBodyBaseDto, generalInfoDto.getInquestNo(), uidbRegNo);
										changeEnquiry.setBorder(null);
										BasicInternalFrameUI bi = (BasicInternalFrameUI) changeEnquiry.getUI();
										// Removing the north pane strips the title bar, so the new
										// frame looks embedded in the desktop rather than
										// floating.
										bi.setNorthPane(null);
										changeEnquiry.setVisible(false);
										changeEnquiry.setBackground(Color.white);
										changeEnquiry.setResizable(false);
										changeEnquiry.setBounds(0, 116, 1050, 593);
										// The frame is kept hidden until it is added to the
										// desktop, then shown and registered as the application's
										// current frame.
										CCTNSAPP.getInstance().getDesktop().add(changeEnquiry);				
										changeEnquiry.setVisible(true);
										CCTNSAPP.getInstance().setFrame(changeEnquiry);
									}
							} catch (Exception ex) {
								jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
							}
						}
						}
					});
		}

		/**
		 * The editor button takes the selection or plain table colours and the cell's text, and
		 * marks itself pushed for getCellEditorValue.
		 */
		public Component getTableCellEditorComponent(JTable missingPersonTable,
				Object value, boolean isSelected, int row, int column) {
			if (isSelected) {
				missingPersonLinkButton.setForeground(missingPersonTable
						.getSelectionForeground());
				missingPersonLinkButton.setBackground(missingPersonTable
						.getSelectionBackground());
			} else {
				missingPersonLinkButton.setForeground(missingPersonTable
						.getForeground());
				missingPersonLinkButton.setBackground(missingPersonTable
						.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			missingPersonLinkButton.setText(label);
			isPushed = true;
			return missingPersonLinkButton;
		}

		public Object getCellEditorValue() {
			// After a value is read, isPushed is reset, so a second read returns the label without
			// the dialog.
			if (isPushed) {
				JOptionPane.showMessageDialog(missingPersonLinkButton, label
						+ ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			// Because isPushed is cleared before the superclass stops editing, the value read that
			// stopping triggers returns the label without showing the dialog.
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}
}
