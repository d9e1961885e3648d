/*
 * Shows a window listing stranger-roll registrations that are waiting for an enquiry report,
 * loaded from StrangerRollBo.submitEnquiryReport() into a four-column striped table. The
 * constructor loads a locale-specific resource bundle, then jbInit builds the layout and fills the
 * table through setValueTable, and manualInit sets the texts and adds the row-click listener.
 * Clicking a row disposes this frame, opens SearchSubmissionOfEnquiryReport for that row's request
 * ID on the application desktop, and then updates that row's DTO with freshly fetched general info
 * and address. The arrayList field is the shared state: setValueTable fills it, the click handler
 * indexes it by table row, and setAssigningView searches it.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.strangerRoll.StrangerRollBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.missingCattle.MissingCattleDao;
import org.jalvovia.cas.state.offline.dto.strangerRoll.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class SubmissionOfEnquiryReport extends JInternalFrame implements
		FIRInterface, JALVOVIAFrame {
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger
			.getInstance(SubmissionOfEnquiryReport.class.getName());
	private JDesktopPane desktop;
	/**
	 * Loaded in the constructor; jbInit needs it for the column names and manualInit for the
	 * texts, so neither can run before it is set.
	 */
	private ResourceBundle resourceBundal;
	private JLabel headerLabel = new JLabel();// Header Label
	private JSeparator headerSeparator = new JSeparator();// Separator
	private JLabel indicateLabel = new JLabel();// Mandatory Label
	private JLabel pendingSRLabel = new JLabel();// Pending Stranger Roll Registration 
	private DefaultTableModel pendingStrangerTabelModel;
	private JTable pendingStrangerTabel;
	private JScrollPane pendingStrangerScroll;
	private JButton closeButton = new JButton();
	private SearchSubmissionOfEnquiryReport searchSubmissionOfEnquiryReport;
	/**
	 * Holds the DTO of the most recently clicked row, which is the same object held in arrayList,
	 * so changes made to it also change the list entry.
	 */
	PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
	/**
	 * Rows in the same order as the table rows; stays null if the first load fails.
	 */
	ArrayList<PreparationStrangerRollDto> arrayList;

	@SuppressWarnings("unused")
	public JDesktopPane getDesktop() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDesktop()");
		return desktop;
	}

	@SuppressWarnings({ "unused", "static-access" })
	public void setDesktop(JDesktopPane desktop) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setDesktop(JDesktopPane desktop)");
		this.desktop = desktop;
	}

	/**
	 * This is the default constructor
	 */
	@SuppressWarnings("static-access")
	public SubmissionOfEnquiryReport() {
		setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside SubmissionOfEnquiryReport() ");
		try {
			// The bundle name ends with the locale's string form, so locale en_IN gives
			// "properties.StrangerRollProperties_en_IN".
			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			String propFileName = "properties.StrangerRollProperties_" + locale;
			resourceBundal = ResourceBundle.getBundle(propFileName, locale);
			// jbInit must run before manualInit, because manualInit adds a listener to the table
			// that jbInit creates.
			jbInit();
			manualInit();
		} catch (Exception e) {
			// Any failure in loading or building is only logged, so the frame can still be shown
			// but only partly built.
			Logger.getLogger(SearchSubmissionOfEnquiryReport.class.getName())
					.log(Level.SEVERE, null, e);
		}
	}

	private void jbInit() throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside jbInit()  ");
		// With a null layout, every component is placed only by its setBounds call.
		this.getContentPane().setLayout(null);
		getContentPane().setBackground(Color.WHITE);
		this.setSize(new Dimension(1048, 629));

		headerLabel.setBounds(new Rectangle(26, 4, 400, 30));
		headerLabel.setForeground(Color.decode("#2a5eba"));
		indicateLabel.setForeground(Color.red);
		indicateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		indicateLabel.setBounds(new Rectangle(920, 10, 500, 15));
		// The second setBounds replaces the first, so the label ends up at x 910, y 13.
		indicateLabel.setBounds(910, 13, 500, 15);

		headerSeparator.setBounds(new Rectangle(26, 55, 635, 3));
		headerSeparator.setBackground(Color.decode("#364b94"));
		headerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		// This replaces the bounds set above, so the separator spans from x 25 to 1032 at y 30.
		headerSeparator.setBounds(25, 30, 1007, 3);
		pendingSRLabel.setBounds(new Rectangle(35, 40, 300, 30));
		pendingSRLabel.setForeground(Color.decode("#2a5eba"));

		closeButton.setBounds(new Rectangle(940, 430, 80, 25));
		closeButton.setBorder(buttonBorder);
		closeButton.setForeground(buttonForeGround);
		closeButton.setBackground(buttonBackGround);
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeButton_actionPerformed();
			}
		});

		pendingStrangerTabelModel = new DefaultTableModel();
		// Stripes the rows: cells in rows 0, 2, 4 that are not selected get light blue, and all
		// other cells get white.
		pendingStrangerTabel = new JTable(pendingStrangerTabelModel) {
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super
						.prepareRenderer(renderer, Index_row, Index_col);
				// coloring even rows
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
					comp.setBackground(Color.decode("#B0C4DE"));
				else
					comp.setBackground(Color.white);
				return comp;
			}
		};
		pendingStrangerTabel.setFocusable(false);
		// The column order is serial number, request ID, date, brief, and the row arrays in
		// setValueTable follow the same order.
		pendingStrangerTabelModel.addColumn(resourceBundal
				.getString("Stranger_Roll_SNo"));
		pendingStrangerTabelModel.addColumn(resourceBundal
				.getString("Stranger_Roll_Request_ID"));
		pendingStrangerTabelModel.addColumn(resourceBundal
				.getString("Stranger_Roll_Date"));
		pendingStrangerTabelModel.addColumn(resourceBundal
				.getString("Stranger_Roll_Brief"));
		pendingStrangerTabel.getColumnModel().getColumn(0)
				.setPreferredWidth(50);
		pendingStrangerTabel.getColumnModel().getColumn(1)
				.setPreferredWidth(200);
		pendingStrangerTabel.getColumnModel().getColumn(2)
				.setPreferredWidth(200);
		pendingStrangerTabel.getColumnModel().getColumn(3)
				.setPreferredWidth(605);

		JTableHeader anSearchTableHeader = pendingStrangerTabel
				.getTableHeader();
		pendingStrangerTabel.getTableHeader().setReorderingAllowed(false);
		anSearchTableHeader.setPreferredSize(new Dimension(950, 22));
		anSearchTableHeader.setForeground(Color.WHITE);
		anSearchTableHeader.setFont(CCTNSAPP.getFontPreferences()
				.getTableHeaderFont());
		pendingStrangerTabel.setFont(CCTNSAPP.getFontPreferences()
				.getTableFont());
		anSearchTableHeader.setBackground(Color.decode("#2b6ac1"));

		pendingStrangerScroll = new JScrollPane(pendingStrangerTabel,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		pendingStrangerScroll.setBounds(new Rectangle(35, 70, 985, 350));
		// getColumn looks the column up by its header text, so this key must match the one used in
		// addColumn for column 1.
		pendingStrangerTabel.getColumn(
				resourceBundal.getString("Stranger_Roll_Request_ID"))
				.setCellRenderer(new ButtonRenderer());
		// Called after the columns exist, because each added row fills all four of them.
		setValueTable();
		getContentPane().add(closeButton, null);
		getContentPane().add(pendingStrangerScroll, null);
		getContentPane().add(pendingSRLabel, null);
		getContentPane().add(indicateLabel, null);
		getContentPane().add(headerSeparator, null);
		getContentPane().add(headerLabel, null);
	}

	private void manualInit() throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside manualInit()  ");
		headerLabel.setText(resourceBundal
				.getString("Stranger_Roll_Submission_of_Enquiry_Report_Stranger_Roll"));
		pendingSRLabel
				.setText(resourceBundal
						.getString("Stranger_Roll_Pending_Stranger_Roll_Registration"));
		closeButton.setText(resourceBundal.getString("Stranger_Roll_Close"));
		indicateLabel.setText(resourceBundal
				.getString("Stranger_Roll_Mandatory_Fields"));

		pendingStrangerTabel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {

				// A single click is enough to open the selected registration.
				if (e.getClickCount() == 1) {
					int row = pendingStrangerTabel.getSelectedRow();
					dispose();
					// The table row index maps directly to the list index, because rows were added
					// in list order and the table is never sorted.
					preparationStrangerRollDto = arrayList.get(row);
					searchSubmissionOfEnquiryReport = new SearchSubmissionOfEnquiryReport(
							preparationStrangerRollDto
									.getGeneralInfoDtoObj().getRequestID());
					// Removing the border and the north pane hides the new frame's title bar, so
					// it sits inside the desktop at fixed bounds.
					BasicInternalFrameUI bi = (BasicInternalFrameUI) searchSubmissionOfEnquiryReport
							.getUI();

					searchSubmissionOfEnquiryReport.setBorder(null);
					searchSubmissionOfEnquiryReport.setVisible(false);
					bi.setNorthPane(null);
					searchSubmissionOfEnquiryReport.setResizable(false);
					CCTNSAPP.getInstance().getDesktop()
							.add(searchSubmissionOfEnquiryReport);
					// Makes the new frame the application's current frame, which close(true) later
					// clears.
					CCTNSAPP.getInstance().setFrame(
							searchSubmissionOfEnquiryReport);
					searchSubmissionOfEnquiryReport.setBounds(10, 116, 1050,
							593);
					searchSubmissionOfEnquiryReport.setVisible(true);

					StrangerRollBo strangerRollBo = new StrangerRollBo();

					GeneralInfoDto general = new GeneralInfoDto();

					// Replaces the row's general info with the fetched one, then copies the
					// request ID back onto it.
					general = strangerRollBo
							.getGeneralInformation(preparationStrangerRollDto
									.getGeneralInfoDtoObj().getRequestID());

					general.setRequestID(preparationStrangerRollDto
							.getGeneralInfoDtoObj().getRequestID());

					MissingCattleDao MissingCattleDao1 = new MissingCattleDao();

					preparationStrangerRollDto
							.setGeneralInfoDtoObj(general);

					// Fetches the address for the row's present address code and stores it on the
					// same DTO.
					preparationStrangerRollDto
							.setAddressInformationDto(MissingCattleDao1.getAddress(preparationStrangerRollDto
									.getPresentAddressCode()));
				}
			}
		});
	}

	/**
	 * Always returns true; the current frame is cleared only when flage is true.
	 */
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)  ");
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	private void closeButton_actionPerformed() {
		// Goes through ViewUtils with the header title, not straight to dispose, so the user's
		// choice decides whether the frame closes.
		closeJInternalFrame();
	}

	/**
	 * Searches arrayList in order and returns the first entry whose request ID equals s. If
	 * nothing matches, it returns a new empty DTO, not null. Both s and arrayList must be
	 * non-null.
	 */
	public PreparationStrangerRollDto setAssigningView(String s){
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setAssigningView(String s) ");
		PreparationStrangerRollDto register = new PreparationStrangerRollDto();
		for (PreparationStrangerRollDto r : arrayList) {
			if (  s.equals(r.getGeneralInfoDtoObj().getRequestID())) {
				register = r;
				break;
			}
		}
		return register;
	}
				
	public void setValueTable() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setValueTable()");
		StrangerRollBo strangerRollBo = new StrangerRollBo();
		try {
			// If this call fails, the error is logged and arrayList keeps its earlier value, which
			// is null on the first load, so no rows are added.
			arrayList = strangerRollBo.submitEnquiryReport();
		} catch (Exception ex) {
			Logger.getLogger(SearchAssigningEnquiryOfficer.class.getName())
					.log(Level.SEVERE, null, ex);
		}
		// Serial numbers start at 1 and go up by one for each row.
		int i = 1;
		if (arrayList != null) {
			for (PreparationStrangerRollDto r : arrayList) {
				// The request-ID cell is the last four characters of the request ID, a slash, and
				// the last four digits of the formatted date. For example, an ID ending "0123"
				// becomes "0123/" followed by those digits. Request IDs shorter than four
				// characters would make substring throw.
				pendingStrangerTabelModel.addRow(new Object[] {
						Integer.toString(i),
						r.getGeneralInfoDtoObj()
								.getRequestID()
								.substring(
										r.getGeneralInfoDtoObj()
												.getRequestID().length() - 4)
								+ "/"
								+ JalvoviaFormatUtils
										.getLastFourDigit(JalvoviaFormatUtils
												.getDateForDisplayInDateMonthYear(r
														.getGeneralInfoDtoObj()
														.getDate().toString())),
						JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(r
								.getGeneralInfoDtoObj().getDate().toString()),
						r.getGeneralInfoDtoObj().getBrief() });
				i++;
			}
		}
	}

	/**
	 * Returns the choice value from the ViewUtils close dialog, so callers can tell what the user
	 * picked.
	 */
	public int closeJInternalFrame() {
		int choice = ViewUtils
				.closeJInternalFrame(
						this,
						resourceBundal
								.getString("Stranger_Roll_Submission_of_Enquiry_Report_Stranger_Roll"));
		return choice;
	}
}
