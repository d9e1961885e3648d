/*
 * Builds an internal frame where a user approves or rejects a pending request to link other FIRs
 * with a selected FIR. A constructor stores its content pane in the shared con field, loads the
 * locale's resource bundle, then calls createApproveRejectRequest. That method lays out the
 * controls and two tables and wires their listeners. The first table shows the selected FIR as one
 * row, and the second shows the FIRs from getLinkedFirList in list order. Their FIR number cells
 * open a modal detail dialog. Submit validates the input, passes an action code and the remarks to
 * firRegistrationBo, and on success returns to the pending list.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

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
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * This class is used for approve or reject request for linking another FIR with
 * selected FIR.
 * */

/**
 * @class ApproveRejectLinkRequest
 * @extends JInternalFrame
 * @implements FIRInterface,JALVOVIAFrame
 * 
 */
public class ApproveRejectLinkRequest extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	/**
	 * One logger shared by every instance; the listeners, the table models and close all write to
	 * it.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Static, so it is shared by all instances. Each constructor points it at its own content pane
	 * before calling createApproveRejectRequest. That method and the link editors add components
	 * to con, so the call must come after this assignment.
	 */
	static Container con = null;

	/**
	 * Bundle for the logged-in user's locale, loaded by the constructors. All labels, messages and
	 * column headers come from it. The column headers also serve as the identifiers that getColumn
	 * uses to find the FIR number column.
	 */
	private ResourceBundle resourceBundle;

	// panels
	private JPanel headingPanel;

	// separators
	private JSeparator footerLine;

	// labels
	private JLabel footerLabel;

	private JLabel approveRejectActionLabel;

	private JLabel approveRejectRemarksLabel;

	/**
	 * Indexes 1 and 2 are the bundle keys for the action and remarks labels, reused as field names
	 * in validation messages; index 0 is not read in this class.
	 */
	private String[] approveRejectLabelNames = { "", "FIR_Link_Action",
			"Remarks" };

	// radio buttons
	private JRadioButton approveRadioButton;

	private JRadioButton rejectRadioButton;

	/**
	 * Grouping the two radio buttons keeps at most one selected, so submit calls
	 * approveRejectLinking at most once; clearSelection on Clear leaves neither selected.
	 */
	private ButtonGroup approveRejectButtonGroup;

	// text areas

	private JTextArea remarksTextArea;

	private JScrollPane remarksScrollPane;

	// buttons

	private JButton approveRejectSubmitButton;

	private JButton approveRejectClearButton;

	private JButton approveRejectCloseButton;

	// table
	private JTable firListFirstTable;

	/**
	 * Lists the linked FIRs. Row i is built from element i of firBaseDtoList, which is what lets
	 * ButtonEditor map the editing row back to a DTO.
	 */
	private JTable firListOtherTable;

	private DefaultTableModel firListFirstTableModel;

	private DefaultTableModel firListOtherTableModel;

	/**
	 * Filled by getLinkedFirList in createApproveRejectRequest and read by ButtonEditor by row
	 * index, so its order must match the rows of the other table.
	 */
	List<FirBaseDto> firBaseDtoList;

	private FirRegistrationBo firRegistrationBo = new FirRegistrationBo();

	private JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();

	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Replaced by the DTO given to createApproveRejectRequest before any listener can run. Submit
	 * sends this instance to approveRejectLinking and takes the FIR number for its messages from
	 * it.
	 */
	private FirBaseDto d = new FirBaseDto();

	/**
	 * Created only after the layout is built, which works because the link editors read it only
	 * when a cell is clicked. They write the dialog title into it and pass it to
	 * FIRSearchViewDetails.
	 */
	JLabel firRegNo;

	/**
	 * Area that the remarks input check reports into; both constructors make it visible.
	 */
	private JTextArea validationArea;

	@Override
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		dispose();

		if (flage) {
			// Clear stack
			CCTNSAPP.getInstance().clearFrame();
		}
		boolean flag = true;
		return flag;
	}

	/**
	 * Builds the approval screen for the given FIR, showing its validation
	 * messages in the given text area.
	 */
	public ApproveRejectLinkRequest(FirBaseDto firBaseDto,
			JTextArea validationArea) {

		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"inside GenerationOfFinalForm(FinalFormBaseDto finalFormBaseDto)");
		// con must point at this frame's pane before createApproveRejectRequest adds panels and
		// buttons to it.
		con = this.getContentPane();

		setLayout(null);
		con.setVisible(true);

		con.setBackground(Color.white);

		this.validationArea = validationArea;

		validationArea.setVisible(true);

		// The bundle base name ends in the locale's string form, so a locale printed as fr gives
		// properties.FIRProperties_fr, and getBundle is asked for that same locale.
		String propFileName = "properties.FIRProperties_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP
				.getLoggedInUserDto().getLocale());
		this.setTitle(resourceBundle.getString("FIR_ApprovalForLinkinganFIR"));

		// Builds the whole screen from the given DTO; firRegNo is created only afterwards, since
		// nothing reads it until a link cell is clicked.
		createApproveRejectRequest(firBaseDto);
		// label referenced by the search view dialog
		firRegNo = new JLabel();
		firRegNo.setBounds(400, 4, 400, 30);
		con.add(firRegNo);
	}

	/**
	 * Package-private variant that takes a registration number and loads the pending link details
	 * through getPendingLinkedFirDetails first. It then builds the same screen as the public
	 * constructor, without that constructor's entry log line.
	 */
	ApproveRejectLinkRequest(String firRegNum, JTextArea validationArea) {
		con = this.getContentPane();

		setLayout(null);
		con.setVisible(true);

		con.setBackground(Color.white);

		String propFileName = "properties.FIRProperties_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP
				.getLoggedInUserDto().getLocale());
		this.setTitle(resourceBundle.getString("FIR_ApprovalForLinkinganFIR"));

		// The loaded DTO feeds both the header label and the first table, so a null result would
		// throw once createApproveRejectRequest reads its FIR number.
		FirBaseDto firBaseDto = firRegistrationBo
				.getPendingLinkedFirDetails(firRegNum);
		this.validationArea = validationArea;

		validationArea.setVisible(true);

		createApproveRejectRequest(firBaseDto);
		firRegNo = new JLabel();
		firRegNo.setBounds(400, 4, 400, 30);
		con.add(firRegNo);
	}

	/**
	 * Lays out every control on headingPanel with absolute bounds, stores the DTO in d and wires
	 * submit, clear and close. It then fills both tables and finally attaches input rules to the
	 * remarks area. The panel has a null layout, so moving a control means editing its coordinates
	 * by hand.
	 */
	private void createApproveRejectRequest(FirBaseDto firBaseDto) {

		headingPanel = new JPanel();
		headingPanel.setLayout(null);
		headingPanel.setBounds(20, 0, 1020, 650);
		headingPanel.setBackground(Color.white);
		con.add(headingPanel);

		// header label

		JLabel linkingFirLabel = new JLabel(
				resourceBundle.getString("FIR_ApprovalForLinkinganFIR"));
		linkingFirLabel.setBounds(10, 4, 400, 30);
		linkingFirLabel.setForeground(titleColor);
		headingPanel.add(linkingFirLabel);

		JLabel FirLabel = new JLabel(
				resourceBundle.getString("FIR_ApprovalForLinkinganFIR"));
		FirLabel.setBounds(400, 4, 400, 30);
		FirLabel.setForeground(titleColor);
		// The header becomes the registration label, a colon and whatever getLastFourDigit returns
		// for the FIR number, replacing the text given in the constructor call.
		FirLabel.setText(resourceBundle.getString("FIR_Registration_no")
				+ " : "
				+ JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getFirNumber()));
		headingPanel.add(FirLabel);

		JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(10, 30, 1000, 3);
		headingPanel.add(headerSeperator);
		// Footer Line

		footerLine = new JSeparator(SwingConstants.HORIZONTAL);
		footerLine.setForeground(Color.decode("#cccccc"));
		footerLine.setBackground(Color.BLACK);
		footerLine.setBorder(new LineBorder(Color.decode("#35488e"), 2, true));
		footerLine.setBounds(5, 540, 1007, 2);
		headingPanel.add(footerLine);

		footerLabel = new JLabel(
				"Copyright 2011 National Crime Records Bureau. All rights reserved.");
		footerLabel.setBounds(25, 544, 500, 15);
		footerLabel.setFont(new Font("Verdana", Font.PLAIN, 11));
		footerLabel.setForeground(Color.decode("#6e6f6f"));
		headingPanel.add(footerLabel);

		// indicate mandatory fields *

		JLabel mandatoryLabel = new JLabel();
		mandatoryLabel.setText(resourceBundle
				.getString("FIR_Indicate_Mandatory_Fields"));
		mandatoryLabel.setForeground(Color.red);
		mandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mandatoryLabel.setBounds(920, 15, 400, 13);
		headingPanel.add(mandatoryLabel);

		// approve or reject radio button

		approveRejectActionLabel = new JLabel("<html><body>"
				+ resourceBundle.getString(approveRejectLabelNames[1])
				+ "<font color='red'>" + " *" + "</font></body></html>");
		approveRejectActionLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		approveRejectActionLabel.setBounds(14, 40, 400, 30);
		headingPanel.add(approveRejectActionLabel);

		// approve or reject remarks text Area
		approveRejectRemarksLabel = new JLabel("<html><body>"
				+ resourceBundle.getString(approveRejectLabelNames[2])
				+ "<font color='red'>" + " *" + "</font></body></html>");

		approveRejectRemarksLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		approveRejectRemarksLabel.setBounds(14, 73, 400, 30);
		headingPanel.add(approveRejectRemarksLabel);

		approveRejectButtonGroup = new ButtonGroup();

		approveRadioButton = new JRadioButton(
				resourceBundle.getString("FIR_Link_Approve"));
		approveRadioButton.setBounds(200, 40, 80, 30);
		approveRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approveRadioButton.setBackground(Color.white);
		approveRejectButtonGroup.add(approveRadioButton);
		headingPanel.add(approveRadioButton);

		rejectRadioButton = new JRadioButton(
				resourceBundle.getString("FIR_Link_Reject"));
		rejectRadioButton.setBounds(285, 40, 80, 30);
		rejectRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		rejectRadioButton.setBackground(Color.white);
		approveRejectButtonGroup.add(rejectRadioButton);
		headingPanel.add(rejectRadioButton);

		// remarks text Area

		remarksTextArea = new JTextArea();
		remarksTextArea
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Scroll bars appear only when the wrapped text no longer fits the 200 by 60 area set
		// below.
		remarksScrollPane = new JScrollPane(remarksTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		remarksTextArea.setEditable(true);
		remarksTextArea.setLineWrap(true);
		remarksTextArea.setWrapStyleWord(true);
		remarksScrollPane.setBounds(200, 80, 200, 60);
		headingPanel.add(remarksScrollPane);

		// Footer button - Approve or Reject submit , clear and close button

		approveRejectSubmitButton = new JButton(
				resourceBundle.getString("FIR_Submit"));
		approveRejectSubmitButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		approveRejectSubmitButton.setBounds(787, 150, 50, 24);
		approveRejectSubmitButton.setBackground(buttonBackGround);
		approveRejectSubmitButton.setForeground(foreGround);
		approveRejectSubmitButton.setBorder(buttonBorder);
		headingPanel.add(approveRejectSubmitButton);

		approveRejectClearButton = new JButton(
				resourceBundle.getString("FIR_Clear"));
		approveRejectClearButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		approveRejectClearButton.setBounds(842, 150, 50, 24);
		approveRejectClearButton.setBackground(buttonBackGround);
		approveRejectClearButton.setForeground(foreGround);
		approveRejectClearButton.setBorder(buttonBorder);
		headingPanel.add(approveRejectClearButton);

		approveRejectCloseButton = new JButton(
				resourceBundle.getString("FIR_Close"));
		approveRejectCloseButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		approveRejectCloseButton.setBounds(897, 150, 50, 24);
		approveRejectCloseButton.setBackground(buttonBackGround);
		approveRejectCloseButton.setForeground(foreGround);
		approveRejectCloseButton.setBorder(buttonBorder);
		headingPanel.add(approveRejectCloseButton);
		// Stored here so that the submit listener, created next, works on the same DTO the screen
		// shows.
		this.d = firBaseDto;

		/*
		 * actionListeners
		 */

		approveRejectSubmitButton.addActionListener(new ActionListener() {

			// Runs only when validateScreen passes. The selected radio button picks action code
			// 'A' or 'R', and actionStatus records it so the matching message is chosen
			// afterwards. When approveRejectLinking returns false, nothing is shown and the screen
			// keeps its input.
			public void actionPerformed(ActionEvent e) {
				if (validateScreen()) {
					boolean updateStatus = false;
					char actionStatus = ' ';
					if (approveRadioButton.isSelected()) {

						updateStatus = firRegistrationBo.approveRejectLinking(
								d, 'A', remarksTextArea.getText());

						/*
						 * Approved firNumber.
						 */
						actionStatus = 'A';
					}

					if (rejectRadioButton.isSelected()) {

						updateStatus = firRegistrationBo.approveRejectLinking(
								d, 'R', remarksTextArea.getText());

						/*
						 * Rejected firNumber.
						 */
						actionStatus = 'R';
					}

					if (updateStatus) {

						if (actionStatus == 'A') {
							// Setting the OK text through UIManager changes it for every later
							// option pane in the application, not just this one.
							UIManager
									.put("OptionPane.okButtonText",
											resourceBundle.getString("FIR_Ok"));
							// The message is the approval success text directly followed by the
							// value getLastFourDigit gives for d's FIR number.
							JOptionPane.showMessageDialog(
									null,
									resourceBundle
											.getString("FIR_Link_Approve_Success")
											+ JalvoviaFormatUtils
													.getLastFourDigit(d
															.getFirNumber()),
									resourceBundle
											.getString("FIR_LinkAnFIR"),
									JOptionPane.INFORMATION_MESSAGE);
						}
						if (actionStatus == 'R') {
							UIManager
									.put("OptionPane.okButtonText",
											resourceBundle.getString("FIR_Ok"));
							// The reject message puts the short FIR number between two bundle
							// texts, with a space before the second.
							JOptionPane.showMessageDialog(
									null,
									resourceBundle
											.getString("FIR_Link_Reject_Message1")
											+ JalvoviaFormatUtils
													.getLastFourDigit(d
															.getFirNumber())
											+ " "
											+ resourceBundle
													.getString("FIR_Link_Reject_Message2"),
									resourceBundle
											.getString("FIR_LinkAnFIR"),
									JOptionPane.INFORMATION_MESSAGE);

						}
						// On success only, the pending list is shown first and the session is then
						// checked (an ended session goes back to the Login window).
						CCTNSAPP.getInstance().showPendingLinkingFirRegistrations();

						CCTNSAPP.getInstance().forceLogoutUser();
						
					}
				}

			}
		});

		approveRejectClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside approveRejectClearButton.addActionListener()");

				// clearFormToBlank asks for confirmation. Only a return of 0 resets the radio
				// selection and the remarks, and both tables stay as they are.
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_Approval_for_Linking_an_FIR"));

				if (choice == 0) {

					approveRejectButtonGroup.clearSelection();
					remarksTextArea.setText("");
				}

			}
		});

		approveRejectCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside approveRejectCloseButton.addActionListener()");
				// This listener is added only to the close button, so the source check always
				// passes here.
				if (e.getSource() == approveRejectCloseButton) {

					// Yes and No labels come from the bundle, with No preselected. Yes switches to
					// the pending list. No, or closing the dialog (which returns a value other
					// than YES_OPTION), leaves the frame open.
					int choice = JOptionPane.showOptionDialog(rootPane,
							resourceBundle.getString("FIR_Want_Exit"),
							resourceBundle.getString("FIR_Confirm_Close"),
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE,
							null,
							new String[] {
									resourceBundle.getString("FIR_Yes"),
									resourceBundle.getString("FIR_No") },
							resourceBundle.getString("FIR_No"));
					if (choice == javax.swing.JOptionPane.YES_OPTION) {
						CCTNSAPP.getInstance().showPendingLinkingFirRegistrations();
					}
				}

			}
		});

		firListFirstTableModel = new DefaultTableModel() {

			// Only column 2, the FIR number, is editable, because the link button works as that
			// column's cell editor; a click on any other cell starts no editor.
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				boolean editableField = false;
				if (column == 2) {
					editableField = true;
				} else {
					editableField = false;
				}
				return editableField;
			}

		};

		firListFirstTable = new JTable(firListFirstTableModel) {
			// Repainting after each model change redraws the link-style cells once rows are added
			// or removed.
			public void tableChanged(TableModelEvent e) {
				super.tableChanged(e);
				repaint();
			}
		};
		// Disallowing column dragging keeps the visual column order equal to the model order.
		firListFirstTable.getTableHeader().setReorderingAllowed(false);
		firListFirstTableModel.addColumn(resourceBundle
				.getString("FIR_Link_SNo"));
		firListFirstTableModel.addColumn(resourceBundle.getString("FIR_Date"));
		firListFirstTableModel
				.addColumn(resourceBundle.getString("FIR_FIRNo"));
		firListFirstTableModel.addColumn(resourceBundle
				.getString("FIR_PoliceStation"));
		firListFirstTableModel
				.addColumn(resourceBundle.getString("FIR_Brief"));
		firListFirstTable.getTableHeader().setTable(firListFirstTable);
		firListFirstTable.getTableHeader().setPreferredSize(
				new Dimension(940, 20));
		firListFirstTable.getTableHeader().setFont(
				CCTNSAPP.getFontPreferences().getTableHeaderFont());
		firListFirstTable.getTableHeader().setBackground(
				tableHeaderBackGroungColor);
		firListFirstTable.getTableHeader().setForeground(Color.white);
		// Preferred widths give most of the room to the brief column at index 4.
		firListFirstTable.getColumnModel().getColumn(0).setPreferredWidth(10);
		firListFirstTable.getColumnModel().getColumn(1).setPreferredWidth(50);
		firListFirstTable.getColumnModel().getColumn(2).setPreferredWidth(120);
		firListFirstTable.getColumnModel().getColumn(3).setPreferredWidth(130);
		firListFirstTable.getColumnModel().getColumn(4).setPreferredWidth(450);
		firListFirstTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JScrollPane scrollFirst = new JScrollPane(firListFirstTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		// The first table is only 40 pixels high, sized for the header plus the single row added
		// below.
		scrollFirst.setBounds(20, 190, 930, 40);

		headingPanel.add(scrollFirst);

		// getColumn finds the FIR number column by its header text, which works because addColumn
		// used that text as the identifier. This ButtonRenderer is the member class, since the
		// local class of the same name is declared further down.
		firListFirstTable
				.getColumn(resourceBundle.getString("FIR_FIRNo"))
				.setCellRenderer(new ButtonRenderer());

		// ButtonEditor1 receives the DTO itself because this table only ever holds that one row.
		firListFirstTable.getColumn(resourceBundle.getString("FIR_FIRNo"))
				.setCellEditor(
						new ButtonEditor1(new JCheckBox(), firBaseDto));
		// S.No is the row count plus one, taken before the add, so this single row is numbered 1.
		// The police station and contents objects of the DTO must be non-null, or these calls
		// throw.
		firListFirstTableModel.addRow(new Object[] {
				(firListFirstTableModel.getRowCount() + 1),
				JalvoviaFormatUtils.getDateForDisplaywithOutTime(firBaseDto
						.getFirRegistrationDate()),
				JalvoviaFormatUtils
						.getLastFourDigit(firBaseDto.getFirNumber()),
				firBaseDto.getPoliceStationInfo()
						.getPoliceStationState(),
				firBaseDto.getFirContentsDto().getFirContent() });

		// Same editing rule as the first model: only the FIR number column accepts the link
		// editor.
		firListOtherTableModel = new DefaultTableModel() {

			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				boolean editableField = false;
				if (column == 2) {
					editableField = true;
				} else {
					editableField = false;
				}
				return editableField;
			}

		};

		firListOtherTable = new JTable(firListOtherTableModel) {
			public void tableChanged(TableModelEvent e) {
				super.tableChanged(e);
				repaint();
			}
		};
		firListOtherTable.getTableHeader().setReorderingAllowed(false);
		firListOtherTableModel.addColumn(resourceBundle
				.getString("FIR_Link_SNo"));
		firListOtherTableModel
				.addColumn(resourceBundle.getString("FIR_Date"));
		firListOtherTableModel
				.addColumn(resourceBundle.getString("FIR_FIRNo"));
		firListOtherTableModel.addColumn(resourceBundle
				.getString("FIR_PoliceStation"));
		firListOtherTableModel.addColumn(resourceBundle
				.getString("FIR_Brief"));
		firListOtherTable.getTableHeader().setTable(firListOtherTable);
		firListOtherTable.getTableHeader()
				.setPreferredSize(new Dimension(940, 20));
		firListOtherTable.getTableHeader().setFont(
				CCTNSAPP.getFontPreferences().getTableHeaderFont());
		firListOtherTable.getTableHeader().setBackground(
				tableHeaderBackGroungColor);
		firListOtherTable.getTableHeader().setForeground(Color.white);
		firListOtherTable.getColumnModel().getColumn(0).setPreferredWidth(10);
		firListOtherTable.getColumnModel().getColumn(1).setPreferredWidth(50);
		firListOtherTable.getColumnModel().getColumn(2).setPreferredWidth(120);
		firListOtherTable.getColumnModel().getColumn(3).setPreferredWidth(130);
		firListOtherTable.getColumnModel().getColumn(4).setPreferredWidth(450);
		firListOtherTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JScrollPane scrollOther = new JScrollPane(firListOtherTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		// The linked-FIR table is taller, and its vertical scroll bar appears once the rows exceed
		// 150 pixels.
		scrollOther.setBounds(20, 250, 930, 150);

		headingPanel.add(scrollOther);

		// Link Button used for accessing FIR Contents
		class ButtonRenderer extends JTableLinkButton implements
				TableCellRenderer {

			public ButtonRenderer() {
				setOpaque(true);
			}

			public Component getTableCellRendererComponent(
					JTable searchFirTable, Object value, boolean isSelected,
					boolean hasFocus, int row, int column) {
				// Selected rows take the table's selection colors; otherwise only the foreground
				// is reset.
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

		firListOtherTable
				.getColumn(resourceBundle.getString("FIR_FIRNo"))
				.setCellRenderer(new ButtonRenderer());

		firListOtherTable.getColumn(resourceBundle.getString("FIR_FIRNo"))
				.setCellEditor(new ButtonEditor(new JCheckBox()));

		// The other model was created just above, so the removal loop finds no rows. Removing from
		// the last index downward keeps the remaining indexes valid on each removal.
		firBaseDtoList = new ArrayList<>();
		if (firListOtherTableModel.getRowCount() > 0) {
			int len = firListOtherTableModel.getRowCount();
			for (int i = len; i > 0; i--) {
				firListOtherTableModel.removeRow(i - 1);
			}
		}

		// Rows are appended in list order and numbered 1, 2, 3 and so on, so that row index and
		// list index stay equal for ButtonEditor.
		firBaseDtoList = firRegistrationBo.getLinkedFirList(firBaseDto);

		if (firBaseDtoList.size() > 0) {
			Iterator itr = firBaseDtoList.iterator();
			while (itr.hasNext()) {
				FirBaseDto de = (FirBaseDto) itr.next();
				firListOtherTableModel
						.addRow(new Object[] {
								(firListOtherTableModel.getRowCount() + 1),
								JalvoviaFormatUtils
										.getDateForDisplaywithOutTime(de
												.getFirRegistrationDate()),
								JalvoviaFormatUtils.getLastFourDigit(de
										.getFirNumber()),
								de.getPoliceStationInfo()
										.getPoliceStationState(),
								de.getFirContentsDto().getFirContent() });
			}
		}

		// Character rules for the remarks area, with messages sent to validationArea.
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				remarksTextArea,
				resourceBundle.getString(approveRejectLabelNames[2]),validationArea);
		// Gives the remarks area a new LimitedDocument built with 100, replacing the document it
		// held until now.
		remarksTextArea.setDocument(new LimitedDocument(100));

	}

	/**
	 * Three checks joined with &&, so they run in order and stop at the first one that fails. An
	 * action must be chosen, the remarks must not be empty, and then the remarks length check runs
	 * with 10. Only when all three pass does it return true and let submit proceed.
	 */
	public boolean validateScreen() {

		boolean allValid = false;

		if (jalvoviaValidation.isValidateRadioButton(approveRadioButton,
				rejectRadioButton,
				resourceBundle.getString(approveRejectLabelNames[1]))

				&& jalvoviaValidation.isEmptyArea(remarksTextArea,
						resourceBundle.getString(approveRejectLabelNames[2]))

				&& jalvoviaOfflineValidation.minLengthValidationTextArea(10,
						resourceBundle.getString(approveRejectLabelNames[2]),
						remarksTextArea)) {
			allValid = true;
		}
		return allValid;
	}

	/**
	 * Draws a FIR number cell as a link-style button showing the cell value, or empty text for
	 * null. One instance serves every row, so its colors are reset on each call.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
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
	 * Editor for the linked-FIR table's FIR number column. Its one link button is shown while a
	 * cell is being edited. A click looks up the DTO by the editing row and opens a modal detail
	 * dialog titled with the registration number.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton firNoButton;
		private boolean isPushed;
		private String label;
		String titleFir = "";

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			firNoButton = new JTableLinkButton(
					resourceBundle.getString("FIR_Search"));
			// The button is also added to con, the content pane of the most recently built frame.
			con.add(firNoButton);
			firNoButton.setOpaque(true);
			firNoButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside firNoButton Action Listener");
					if (e.getSource() == firNoButton) {
						try {

							// The row index maps straight to firBaseDtoList because rows were
							// added in list order. When no row is being edited the index is -1 and
							// get throws, which the catch below logs.
							int selectedIndex = firListOtherTable
									.getEditingRow();

							FirBaseDto firBaseDto = firBaseDtoList
									.get(selectedIndex);

							// With a registration year, the title is the label, two spaces, the
							// short number, a slash and the year; without one, the slash and year
							// are left off.
							if (firBaseDto.getFirRegYear() != null) {
								firRegNo.setText(resourceBundle
										.getString("FIR_Registration_no")
										+ "  "
										+ JalvoviaFormatUtils
												.getLastFourDigit(firBaseDto
														.getFirNumber())
										+ "/"
										+ firBaseDto.getFirRegYear());
							} else {
								firRegNo.setText(resourceBundle
										.getString("FIR_Registration_no")
										+ "  "
										+ JalvoviaFormatUtils
												.getLastFourDigit(firBaseDto
														.getFirNumber()));
							}

							titleFir = firRegNo.getText();

							// setSize after pack fixes the dialog at 1100 by 600. setModal
							// followed by setVisible blocks this listener until the dialog is
							// closed.
							JDialog gDialog = new JDialog(CCTNSAPP
									.getInstance());
							JPanel firSeachView = new FIRSearchViewDetails(
									firRegNo, firBaseDto.getFirNumber(),
									gDialog).createFIRSearchViewPanel(firBaseDto
									.getFirNumber());
							gDialog.setTitle(titleFir);
							gDialog.pack();
							gDialog.setSize(1100, 600);
							gDialog.setLocation(100, 80);
							gDialog.setBackground(Color.white.brighter());
							gDialog.setResizable(false);
							gDialog.add(firSeachView);
							gDialog.setModal(true);
							gDialog.setVisible(true);

						} catch (Exception ex) {
							// Any failure while building or showing the dialog is only logged; the
							// user sees no message.
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}

					}
				}
			});
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}

		/**
		 * Returns the text the cell was opened with, so the FIR number value is unchanged by
		 * editing; isPushed is cleared on every call.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(firNoButton, label
						+ ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * Copies the table's colors onto the shared button, sets its text to the cell value and
		 * marks it as pushed.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {

			if (isSelected) {
				firNoButton.setForeground(searchFirTable
						.getSelectionForeground());
				firNoButton.setBackground(searchFirTable
						.getSelectionBackground());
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
		 * isPushed is cleared before the superclass stops editing, and getCellEditorValue is
		 * reached through that call, so it skips its message dialog there.
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

	}

	/**
	 * Works like ButtonEditor but for the one-row table: it closes over the DTO it was built with
	 * instead of looking up a row, so every click opens that same FIR.
	 */
	class ButtonEditor1 extends DefaultCellEditor {
		protected JTableLinkButton firNoButton;
		private boolean isPushed;
		private String label;
		String titleFir = "";

		public ButtonEditor1(JCheckBox checkBox, final FirBaseDto firBaseDto) {
			super(checkBox);
			firNoButton = new JTableLinkButton(
					resourceBundle.getString("FIR_Search"));
			con.add(firNoButton);
			firNoButton.setOpaque(true);
			firNoButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside firNoButton Action Listener");
					if (e.getSource() == firNoButton) {
						try {

							// Same title rule as ButtonEditor: the slash and year are added only
							// when a registration year is present.
							if (firBaseDto.getFirRegYear() != null) {
								firRegNo.setText(resourceBundle
										.getString("FIR_Registration_no")
										+ "  "
										+ JalvoviaFormatUtils
												.getLastFourDigit(firBaseDto
														.getFirNumber())
										+ "/"
										+ firBaseDto.getFirRegYear());
							} else {
								firRegNo.setText(resourceBundle
										.getString("FIR_Registration_no")
										+ "  "
										+ JalvoviaFormatUtils
												.getLastFourDigit(firBaseDto
														.getFirNumber()));
							}

							titleFir = firRegNo.getText();

							// The dialog is fixed at 1100 by 600 and modal, so this listener waits
							// until the user closes it.
							JDialog gDialog = new JDialog(CCTNSAPP
									.getInstance());
							JPanel firSeachView = new FIRSearchViewDetails(
									firRegNo, firBaseDto.getFirNumber(),
									gDialog).createFIRSearchViewPanel(firBaseDto
									.getFirNumber());
							gDialog.setTitle(titleFir);
							gDialog.pack();
							gDialog.setSize(1100, 600);
							gDialog.setLocation(100, 80);
							gDialog.setBackground(Color.white.brighter());
							gDialog.setResizable(false);
							gDialog.add(firSeachView);
							gDialog.setModal(true);
							gDialog.setVisible(true);

						} catch (Exception ex) {
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}

					}
				}
			});
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}

		/**
		 * Returns the text the cell was opened with and clears isPushed, as in ButtonEditor.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(firNoButton, label
						+ ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {

			if (isSelected) {
				firNoButton.setForeground(searchFirTable
						.getSelectionForeground());
				firNoButton.setBackground(searchFirTable
						.getSelectionBackground());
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
		 * Clears isPushed first so the value fetch made while editing stops shows no message
		 * dialog.
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

	}
}
