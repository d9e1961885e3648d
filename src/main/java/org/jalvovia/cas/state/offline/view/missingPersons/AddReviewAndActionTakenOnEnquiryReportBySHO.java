/*
 * Shows the missing-person registrations waiting for review and action on their enquiry reports,
 * lets the user narrow the list with a search, and opens one registration in a review frame. The
 * constructor lays out every component with absolute bounds and loads the pending list for the
 * logged-in user through MissingPersonBo. It then fills the table model in list order, so table
 * row n always holds the entry at index n of missingPersonListPendingForReview. The search button
 * clears the table, checks the criteria with validateAdvanceSearch and refills both the list and
 * the table from the advanced search. Clicking a registration number reaches ButtonEditor's link
 * button, which looks up the entry by selected row, opens ReviewAndActionTakenOnEnquiryReportBySHO
 * on the application desktop and disposes this frame.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.missingperson.MissingPersonBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonGeneralInfoDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Internal frame hosted on the CCTNSAPP desktop; implements close(boolean) so the application can
 * shut it down like its other frames.
 */
public class AddReviewAndActionTakenOnEnquiryReportBySHO extends JInternalFrame
 implements FIRInterface, JALVOVIAFrame{
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(AddReviewAndActionTakenOnEnquiryReportBySHO.class.getName());
	ResourceBundle resourceBundal;
/**
 * Static content pane, set in the constructor and also used by ButtonEditor to hold its link
 * button; a newer instance replaces it.
 */
static Container con = null;
	private JButton closeButton, reportSubmitCalBtnFrom, searchButton, reportSubmitCalBtnTo;
	private JLabel MPRegistrationTitleLabel,mpRegNo;
	JALVOVIAValidation missingPersonDateValidation = new JALVOVIAValidation();
	private JTextField mPersonRegNoText;
	private JTextField missingPersonNameText, dateOfRegistrationTextFrom,
			dateOfRegistrationTextTo;
	/**
	 * Static and public, so the most recently built instance's panel is reachable from outside;
	 * all search fields and the table sit on it.
	 */
	public static JPanel mpReviewAndActionTakenSearchPanel;
	private DefaultTableModel pendingMPRegNoForReviewTableModel;
	private JTable pendingMPRegNoForReviewTable;
	/**
	 * Must stay in the same order as the table rows, because the link button resolves the clicked
	 * registration by table row index into this list.
	 */
	private List<MissingPersonGeneralInfoDTO> missingPersonListPendingForReview;
/**
 * Loaded from loadActionTakenCombo for the logged-in user; the constructor loop reverse-looks-up
 * keys in it by value.
 */
Map<String, String> actionTakenMap = new HashMap<String, String>();
	/**
	 * Sized to the initial pending list and filled one slot per row by the constructor loop, so
	 * slot n matches table row n of the first load.
	 */
	private String[] actionTaken;
	private MissingPersonBo missingPersonBo;
	/**
	 * Write index into actionTaken, advanced once per row in the constructor loop.
	 */
	int i=0;
private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			getClass().getResource("/image/i_cal.gif"));

	/**
	 * Disposes this frame and, when the flag is true, also tells CCTNSAPP to clear its current
	 * frame; the result is true in every case.
	 */
	@Override
	public boolean close(boolean flage) {
		    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		flage = true;
		return flage;
	}
	/**
	 * Builds the whole screen, loads the pending registrations and wires the date pickers, search
	 * and close actions; the bundle and logged-in user must be available from CCTNSAPP before this
	 * runs.
	 */
	public AddReviewAndActionTakenOnEnquiryReportBySHO() {
		setResizable(false);
		 jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside AddMissingPersonEnquiryDetails()");
		String propFileName = "properties.FIRProperties";
		// The bundle base name carries the locale as a suffix, e.g. a user locale "en" gives
		// "properties.FIRProperties_en", and the same locale is passed to getBundle.
		propFileName = propFileName+"_"+CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		
		con = getContentPane();
		// Null layout: nothing is sized automatically, so every component added below needs its
		// own setBounds to appear.
		con.setLayout(null);
		con.setVisible(true);
		MPRegistrationTitleLabel = new JLabel(
				resourceBundal.getString("Missing_Per_AddMissingReviewAndActionTaken"));
		MPRegistrationTitleLabel.setBounds(25, 7, 700, 30);
		MPRegistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(MPRegistrationTitleLabel);	
		
		mpRegNo = new JLabel();
		mpRegNo.setBounds(400, 7, 250, 30);
		con.add(mpRegNo);

		
		JSeparator mpLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
		mpLineSeperator.setBackground(Color.decode("#364b94"));
		mpLineSeperator.setBorder(new EtchedBorder(0));
		mpLineSeperator.setBounds(25, 33, 1007, 3);
		con.add(mpLineSeperator);
	

		mpReviewAndActionTakenSearchPanel = new JPanel();
		mpReviewAndActionTakenSearchPanel.setLayout(null);
		mpReviewAndActionTakenSearchPanel.setBounds(20, 45, 980, 450);
		mpReviewAndActionTakenSearchPanel.setBackground(Color.white);
		con.add(mpReviewAndActionTakenSearchPanel);

		// Label width depends on the OS name, with the Linux layout given 30 pixels more than the
		// Windows one.
		String os = System.getProperty("os.name").toLowerCase();
		JLabel MPRegistrationTitleLabel1 = new JLabel(
				resourceBundal.getString("Missing_Per_PendingMissingPersonRegistrations"));

		if (os.indexOf("windows") != -1) {
			MPRegistrationTitleLabel1.setBounds(5, 5, 250, 20);
		} else if (os.indexOf("linux") != -1) {
			MPRegistrationTitleLabel1.setBounds(5, 5, 280, 20);

		}

		MPRegistrationTitleLabel1.setForeground(Color.decode("#2a5eba"));
		mpReviewAndActionTakenSearchPanel.add(MPRegistrationTitleLabel1);

		/*
		 * ---------------------------START BUTTON
		 * PANEL----------------------------
		 * ----------------------------------
		 */

		closeButton = new JButton(resourceBundal.getString("MP_Enquiry_Close"));
		// Placed on the content pane below the white search panel, which ends at y 495.
		closeButton.setBounds(925, 500, 100, 25);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(buttonForeGround);
		con.add(closeButton);
		closeButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// Custom option strings are in Yes, No order, so picking Yes returns index 0,
				// which equals YES_OPTION; No returns 1 and closing the dialog returns -1, and
				// both leave the frame open.
				int choice = JOptionPane.showOptionDialog(rootPane, resourceBundal.getString("DoYouReallyWantToExit?"),
						resourceBundal.getString("Missing_Search_Lable"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
						null, new String[] { resourceBundal.getString("Missing_Yes"), resourceBundal.getString("Missing_No") }, resourceBundal.getString("Missing_No"));

				if (choice == JOptionPane.YES_OPTION) {
					close(true);
				}
			}
		});
		/*
		 * ----------------------------- END BUTTON
		 * PANEL--------------------------
		 * ----------------------------------
		 */

		/*
		 * . ---------------------- TABLE FOR Advance Search
		 * ----------------------------
		 */
		pendingMPRegNoForReviewTableModel = new DefaultTableModel() {

			// Only column 1 (registration number) is editable, so a click there starts
			// ButtonEditor; every other cell is read-only.
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		pendingMPRegNoForReviewTableModel.addColumn(resourceBundal.getString("FIR_S.No."));
		pendingMPRegNoForReviewTableModel.addColumn(resourceBundal.getString("Missing_Per_MissingPersonRegistrationNo"));
		
		pendingMPRegNoForReviewTableModel.addColumn(resourceBundal.getString("Missing_Per_Date"));
		pendingMPRegNoForReviewTableModel.addColumn(resourceBundal.getString("Missing_Per_NameOftheMissingPerson"));

		

		// Beyond the striping, selected cells in any row also get the light blue colour, not the
		// table's selection colour.
		pendingMPRegNoForReviewTable = new JTable(pendingMPRegNoForReviewTableModel) {
			public Component prepareRenderer(TableCellRenderer r,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(r, Index_row, Index_col);
				// line below is just to make sure selection is not overwritten
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					// even rows ===> default background
					comp.setBackground(Color.white);
				} else {
					// odd rows ===> alternative background
					comp.setBackground(Color.decode("#B0C4DE"));
				}
				return comp;
			}
		};
		

		// Not focusable, so keyboard navigation does not move through the table cells.
		pendingMPRegNoForReviewTable.setFocusable(false);

		final JTableHeader anHeader = pendingMPRegNoForReviewTable
				.getTableHeader();
		
		// Column reordering is disabled because the renderer, editor and isCellEditable all assume
		// the registration number stays at column index 1.
		pendingMPRegNoForReviewTable.getTableHeader().setReorderingAllowed(
				false);

		anHeader.setPreferredSize(new Dimension(950, 22));

		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		pendingMPRegNoForReviewTable.setFont(CCTNSAPP.getFontPreferences()
				.getTableFont());
		// Preferred widths 50, 230, 350 and 350 total 980 pixels, against a 950 pixel scroll pane.
		pendingMPRegNoForReviewTable.getColumnModel().getColumn(0)
				.setPreferredWidth(50);
		
		pendingMPRegNoForReviewTable.getColumnModel().getColumn(1)
				.setPreferredWidth(230);

		pendingMPRegNoForReviewTable.getColumnModel().getColumn(2)
		.setPreferredWidth(350);
		
		pendingMPRegNoForReviewTable.getColumnModel().getColumn(3)
		.setPreferredWidth(350);

		/*
		 * ----------------------------- FIN TABLE FOR ADVANCE
		 * SEARCH------------------------
		 * ----------------------------------------------
		 */

		
		
		String os1 = System.getProperty("os.name").toLowerCase();
		JLabel mPersonRegNoLabel = new JLabel(
				resourceBundal.getString("Missing_Per_MissingPersonRegistrationNo"));
		mPersonRegNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mPersonRegNoLabel.setBackground(Color.white);

		if (os1.indexOf("windows") != -1) {

			mPersonRegNoLabel.setBounds(10, 30, 160, 20);

		} else if (os1.indexOf("linux") != -1) {
			mPersonRegNoLabel.setBounds(10, 30, 180, 20);
		}

		mpReviewAndActionTakenSearchPanel.add(mPersonRegNoLabel);
		
		

		mPersonRegNoText = new JTextField();
		// Search fields share x 200 and sit 30 pixels apart vertically (30, 60, 90), with the To
		// date field moved right to x 450 on the same row as From.
		mPersonRegNoText.setBounds(200, 30, 150, 20);
		mPersonRegNoText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mPersonRegNoText.setBackground(Color.white);
		mpReviewAndActionTakenSearchPanel.add(mPersonRegNoText);
		

		JLabel missingPersonNameLabel = new JLabel(
				resourceBundal.getString("Missing_Person_Name"));
		missingPersonNameLabel.setBounds(10, 60, 150, 20);
		missingPersonNameLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		missingPersonNameLabel.setBackground(Color.white);
		mpReviewAndActionTakenSearchPanel.add(missingPersonNameLabel);

		missingPersonNameText = new JTextField();
		missingPersonNameText.setBounds(200, 60, 150, 20);
		missingPersonNameText.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		missingPersonNameText.setBackground(Color.white);
		mpReviewAndActionTakenSearchPanel.add(missingPersonNameText);

		JLabel dateOfRegistrationLabel = new JLabel(
				resourceBundal.getString("Missing_Per_Date"));
		dateOfRegistrationLabel.setBounds(10, 90, 100, 20);
		dateOfRegistrationLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		dateOfRegistrationLabel.setBackground(Color.white);
		mpReviewAndActionTakenSearchPanel.add(dateOfRegistrationLabel);

		JLabel dateOfRegistrationFromLabel = new JLabel(
				resourceBundal.getString("FIR_From"));
		dateOfRegistrationFromLabel.setBounds(90, 90, 100, 20);
		dateOfRegistrationFromLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		dateOfRegistrationFromLabel.setBackground(Color.white);
		mpReviewAndActionTakenSearchPanel.add(dateOfRegistrationFromLabel);

		dateOfRegistrationTextFrom = new JTextField();
		dateOfRegistrationTextFrom.setBounds(200, 90, 150, 20);
		dateOfRegistrationTextFrom.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		dateOfRegistrationTextFrom.setBackground(Color.white);
		mpReviewAndActionTakenSearchPanel.add(dateOfRegistrationTextFrom);
		  // Calendar button next to the From field; its action sets the field through the date
		  // picker.
		  reportSubmitCalBtnFrom = new JButton(new ImageIcon(calenderIcon));
		    reportSubmitCalBtnFrom.setBounds(355, 90, 18, 18);
				 mpReviewAndActionTakenSearchPanel.add(reportSubmitCalBtnFrom); 

		JLabel dateOfRegistrationToLabel = new JLabel(
				resourceBundal.getString("FIR_To"));
		dateOfRegistrationToLabel.setBounds(410, 90, 50, 20);
		dateOfRegistrationToLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		dateOfRegistrationToLabel.setBackground(Color.white);
		mpReviewAndActionTakenSearchPanel.add(dateOfRegistrationToLabel);

		dateOfRegistrationTextTo = new JTextField();
		dateOfRegistrationTextTo.setBounds(450, 90, 150, 20);
		dateOfRegistrationTextTo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		dateOfRegistrationTextTo.setBackground(Color.white);
		mpReviewAndActionTakenSearchPanel.add(dateOfRegistrationTextTo);
		  reportSubmitCalBtnTo = new JButton(new ImageIcon(calenderIcon));
		    reportSubmitCalBtnTo.setBounds(610, 90, 18, 18);
				 mpReviewAndActionTakenSearchPanel.add(reportSubmitCalBtnTo);
		
		JScrollPane mpAddEnquiryDetailsScrollPane = new JScrollPane(
				pendingMPRegNoForReviewTable);
		// Table area starts at y 160, below the search button row at y 120.
		mpAddEnquiryDetailsScrollPane.setBounds(10, 160, 950, 250);
		mpAddEnquiryDetailsScrollPane.setBackground(Color.white);
		mpReviewAndActionTakenSearchPanel.add(mpAddEnquiryDetailsScrollPane);
		
		LoggedInUserDto loggedInUserDto = CCTNSAPP.getLoggedInUserDto();
		missingPersonBo = new MissingPersonBo();
		missingPersonListPendingForReview = new ArrayList<MissingPersonGeneralInfoDTO>();
		// Initial load of all registrations pending review for the logged-in user, before any
		// search criteria are applied.
		missingPersonListPendingForReview = missingPersonBo.getMisingPersonDetailsForReview(loggedInUserDto);
		actionTakenMap = new JalvoviaGenericUtilityBo().loadActionTakenCombo(CCTNSAPP.getLoggedInUserDto());
		// Each row gets a serial number equal to the current row count plus one (1, 2, 3...), the
		// registration number in last-four-digit form joined to its year with a slash, the display
		// date and the name.
		Iterator itr = missingPersonListPendingForReview.iterator();
		actionTaken = new String[missingPersonListPendingForReview.size()];
		while(itr.hasNext()){
			MissingPersonGeneralInfoDTO missingPersonGeneralInfoDTO= (MissingPersonGeneralInfoDTO)itr.next();
			pendingMPRegNoForReviewTableModel.addRow(new Object[] { pendingMPRegNoForReviewTable.getRowCount()+1,
					JalvoviaFormatUtils.getLastFourDigit(missingPersonGeneralInfoDTO.getMissingPersonRegNumber())+"/"+missingPersonGeneralInfoDTO.getMissingPersonRegYear(),
					JalvoviaFormatUtils.getDateForDisplayInGD(missingPersonGeneralInfoDTO.getDateTimeOfRegistration()),
					missingPersonGeneralInfoDTO.getMissingPersonName()});
			// Maps the entry's enquiry closure action value back to its key in actionTakenMap.
			actionTaken[i] = new ViewUtils().getKeyForValue(actionTakenMap, missingPersonGeneralInfoDTO.getEnqiryClosureAction());
			i++;
		}
		

		
		// table buttons action
		pendingMPRegNoForReviewTable.getColumn(resourceBundal.getString("Missing_Per_MissingPersonRegistrationNo")).setCellRenderer(new ButtonRenderer());
		pendingMPRegNoForReviewTable.getColumn(resourceBundal.getString("Missing_Per_MissingPersonRegistrationNo")).setCellEditor(
				new ButtonEditor(new JCheckBox()));
		// event
		
		  reportSubmitCalBtnFrom.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {

					// Opens the date picker at 230, 260 and puts the picked text in the field.
					// Today is formatted as dd/MM/yyyy and parsed back, which drops the time part
					// before comparing. A date that passes isLesserDate locks the field against
					// typing; one that fails is cleared, and an empty pick skips the check.
					dateOfRegistrationTextFrom.setText(new DatePickerCalendar(
							230, 260).getPickedDate());
					
				    String date1 = new SimpleDateFormat("dd/MM/yyyy")
							.format(new ComplaintBaseDTO().getCurrentDate());
					Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
					if (!dateOfRegistrationTextFrom.getText().trim().isEmpty()){
						if(new JALVOVIAOfflineValidation().isLesserDate(JalvoviaFormatUtils.getSqlDate(dateOfRegistrationTextFrom
								.getText()), currentDate, resourceBundal.getString("Missing_Per_Date")))
						dateOfRegistrationTextFrom.setEditable(false);
						else
							dateOfRegistrationTextFrom.setText(null);
						}

				}
			}); 
		  
		  
		  // Same picker and today-check as the From button, applied to the To field.
		  reportSubmitCalBtnTo.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {

					dateOfRegistrationTextTo.setText(new DatePickerCalendar(
							230, 260).getPickedDate());
					
				    String date1 = new SimpleDateFormat("dd/MM/yyyy")
							.format(new ComplaintBaseDTO().getCurrentDate());
					Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
					if (!dateOfRegistrationTextTo.getText().trim().isEmpty()){
						if(new JALVOVIAOfflineValidation().isLesserDate(JalvoviaFormatUtils.getSqlDate(dateOfRegistrationTextTo
								.getText()), currentDate, resourceBundal.getString("Missing_Per_Date")))
						dateOfRegistrationTextTo.setEditable(false);
						else
							dateOfRegistrationTextTo.setText(null);
						}

				}
			});
		
		searchButton = new JButton(resourceBundal.getString("Missing_Search"));
		searchButton.setBounds(850, 120, 100, 25);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(buttonForeGround);
		mpReviewAndActionTakenSearchPanel.add(searchButton);
		searchButton.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				// Rows are removed from the last index down, so each removeRow(i - 1) still points
				// at an existing row as the model shrinks.
				if (pendingMPRegNoForReviewTableModel.getRowCount() > 0) {

					int len = pendingMPRegNoForReviewTableModel.getRowCount();
					for (int i = len; i > 0; i--) {

						pendingMPRegNoForReviewTableModel.removeRow(i - 1);
						}
				}

				// Criteria are passed by position: registration number, name, From date, To date,
				// in that order.
				List allFieldList = new ArrayList();
				// Strips leading zeros only, e.g. "0042" becomes "42" and "000" becomes an empty
				// string.
				String num = mPersonRegNoText.getText().replaceFirst("^0*", "");
				allFieldList.add(num);
				allFieldList.add(missingPersonNameText.getText());
				allFieldList.add(dateOfRegistrationTextFrom.getText());
				allFieldList.add(dateOfRegistrationTextTo.getText());

				// The table was already cleared above, so a failed validation leaves it empty
				// until the next successful search.
				if (validateAdvanceSearch()) {

					try {
						missingPersonBo = new MissingPersonBo();

						missingPersonListPendingForReview = new ArrayList<MissingPersonGeneralInfoDTO>();

						// Replaces the list the link button indexes, keeping it aligned with the
						// rows added next.
						missingPersonListPendingForReview = missingPersonBo.getMisingPersonDetailsForReviewAdvanceSearch(allFieldList, CCTNSAPP.getLoggedInUserDto());

						if (missingPersonListPendingForReview
								.size() > 0) {
							actionTakenMap = new JalvoviaGenericUtilityBo().loadActionTakenCombo(CCTNSAPP.getLoggedInUserDto());;
							Iterator itr = missingPersonListPendingForReview.iterator();
							while (itr.hasNext()) {
								MissingPersonGeneralInfoDTO missingPersonGeneralInfoDTO = (MissingPersonGeneralInfoDTO) itr.next();
								// Rows are built the same way as in the constructor, numbered from
								// 1 again because the table was emptied first.
								pendingMPRegNoForReviewTableModel.addRow(new Object[] {pendingMPRegNoForReviewTable.getRowCount() + 1,JalvoviaFormatUtils.getLastFourDigit(missingPersonGeneralInfoDTO.getMissingPersonRegNumber())+"/"+missingPersonGeneralInfoDTO.getMissingPersonRegYear(),JalvoviaFormatUtils.getDateForDisplayInGD(missingPersonGeneralInfoDTO.getDateTimeOfRegistration()),missingPersonGeneralInfoDTO.getMissingPersonName()});

							}
						}else {
							// No matches: error dialog, then all four search fields are reset.
							JOptionPane
									.showMessageDialog(
											null,
											resourceBundal.getString("FIR_Search_Record_Message"),
											resourceBundal.getString("Search_Advance_Search"),
											JOptionPane.ERROR_MESSAGE);
							
							dateOfRegistrationTextFrom.setText("");
							dateOfRegistrationTextTo.setText("");
							missingPersonNameText.setText("");
							mPersonRegNoText.setText("");
						}

					} catch (Exception ex) {
						// Any failure in the search is logged at INFO level and the table keeps
						// whatever rows were added before it.
						jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
					}

				}
				
			}
			
		});
		
		con.setVisible(true);

	}
	
	/**
	 * Draws registration-number cells as link buttons, taking the selection colours when the row
	 * is selected and only the table's text colour otherwise.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchGDTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			if (isSelected) {
				setForeground(searchGDTable.getSelectionForeground());
				setBackground(searchGDTable.getSelectionBackground());
			} else {

				setForeground(searchGDTable.getForeground());
			}
			// Null cell values show as empty text.
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Puts a live link button in the registration-number cell when editing starts; clicking that
	 * button opens the review frame for the row's registration.
	 */
	class ButtonEditor extends DefaultCellEditor implements FIRInterface{
		protected JTableLinkButton missingPersonLinkButton;
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);

			missingPersonLinkButton = new JTableLinkButton();
			con.add(missingPersonLinkButton);
			missingPersonLinkButton.setOpaque(true);
			missingPersonLinkButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside missingPersonLinkButton ");

					// Acts only on events from this editor's own button.
					if (e.getSource() == missingPersonLinkButton){
						try {
								
							// Uses the selected table row as an index into the list, which holds
							// only while the list and table rows stay in the same order.
							MissingPersonGeneralInfoDTO mpDetails = missingPersonListPendingForReview.get(pendingMPRegNoForReviewTable.getSelectedRow());
							
							// Shows the chosen registration in the header label; the same label is
							// handed to the review frame.
							mpRegNo.setText(resourceBundal.getString("MpRegNo")+": "+JalvoviaFormatUtils.getLastFourDigit(mpDetails.getMissingPersonRegNumber())+"/"+mpDetails.getMissingPersonRegYear());
							mpRegNo.setVisible(true);
							ReviewAndActionTakenOnEnquiryReportBySHO missingPersonAddEnquiryDetails = new ReviewAndActionTakenOnEnquiryReportBySHO(mpDetails.getMissingPersonRegNumber(), mpRegNo);
							
							missingPersonAddEnquiryDetails.setBorder(null);
							// Removing the north pane hides the internal frame's title bar, so it
							// is embedded on the desktop without window controls.
							BasicInternalFrameUI bi = (BasicInternalFrameUI)missingPersonAddEnquiryDetails.getUI();
							bi.setNorthPane(null);
							// Kept hidden while it is configured, then added to the desktop at 0,
							// 116 with size 1050 by 530, shown, registered as CCTNSAPP's current
							// frame, and only then is this frame disposed.
							missingPersonAddEnquiryDetails.setVisible(false);
							missingPersonAddEnquiryDetails.setBackground(Color.white);
							missingPersonAddEnquiryDetails.setResizable(false);
							missingPersonAddEnquiryDetails.setBounds(0, 116, 1050, 530);
							CCTNSAPP.getInstance().getDesktop().add(missingPersonAddEnquiryDetails);
							missingPersonAddEnquiryDetails.setVisible(true);
							CCTNSAPP.getInstance().setFrame(missingPersonAddEnquiryDetails);
							dispose();
						} catch(Exception ex){
							// Errors while opening the review frame are logged and leave this
							// frame open.
							jalvoviaLogger.log(JalvoviaLogger.ERROR,ex);
						}
					}
				}
			
			});
		}

		public Component getTableCellEditorComponent(JTable missingPersonTable, Object value, boolean isSelected,
				int row, int column) {
			if (isSelected) {
				missingPersonLinkButton.setForeground(missingPersonTable.getSelectionForeground());
				missingPersonLinkButton.setBackground(missingPersonTable.getSelectionBackground());
			} else {
				missingPersonLinkButton.setForeground(missingPersonTable.getForeground());
				missingPersonLinkButton.setBackground(missingPersonTable.getBackground());
			}

			// The cell text is kept as the editor value, and isPushed stays true until the value
			// is read or editing stops.
			label = (value == null) ? "" : value.toString();
			missingPersonLinkButton.setText(label);
			isPushed = true;
			return missingPersonLinkButton;
		}

		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(missingPersonLinkButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			// Returns the same text the cell started with, so ending the edit leaves the cell text
			// unchanged.
			return label;
		}

		public boolean stopCellEditing() {
			// Clears the pushed flag before the normal stop, so getCellEditorValue called during
			// the stop does not treat it as a fresh press.
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}
	
	/**
	 * Checks the search criteria in a fixed order and shows a message for the first failure only,
	 * e.g. a From date with no To date shows the To-date message and returns false without
	 * checking the dates against today. A date later than today also clears that field. An
	 * exception is logged and the flag is returned as it stood.
	 */
	public boolean validateAdvanceSearch() {
		Boolean flag = true;
		String fromDate = dateOfRegistrationTextFrom.getText();
		String toDate = dateOfRegistrationTextTo.getText();
		try{
		// Uses the raw text, so a field holding only spaces counts as filled.
		if (mPersonRegNoText.getText().isEmpty()
				&& missingPersonNameText.getText().isEmpty()
				&& dateOfRegistrationTextFrom.getText().isEmpty()
				&& dateOfRegistrationTextTo.getText().isEmpty()) {
			
			// Changes the OK button text for every option pane shown afterwards, not only this
			// one.
			UIManager.put("OptionPane.okButtonText",resourceBundal.getString("FIR_Ok"));
            JOptionPane.showMessageDialog(null, resourceBundal.getString("Missing_Search_Criteria"),
                    resourceBundal.getString("Error"),JOptionPane.ERROR_MESSAGE,null);
			flag = false;
		} else if (!fromDate.isEmpty() && toDate.isEmpty()) {
			JOptionPane.showMessageDialog(null,
					resourceBundal.getString("Missing_Person_To_Date"));
			flag = false;
		} else if (fromDate.isEmpty() && !toDate.isEmpty()) {
			JOptionPane.showMessageDialog(null,
					resourceBundal.getString("Missing_Person_From_Date"));
			flag = false;
		} else if (!fromDate.isEmpty() && !missingPersonDateValidation.matchFromCurrentDate(fromDate)) {
			JOptionPane.showMessageDialog(null,
					resourceBundal.getString("Missing_Person_Date_Greater_Current_Date"));
			dateOfRegistrationTextFrom.setText("");
			flag = false;
		} else if (!toDate.isEmpty() && !missingPersonDateValidation.matchFromCurrentDate(toDate)) {
			JOptionPane.showMessageDialog(null,
					resourceBundal.getString("Missing_Person_Date_Greater_Current_Date"));
			dateOfRegistrationTextTo.setText("");
			flag = false;
		} else {

			// Earlier branches rule out exactly one date being filled, so here both dates are
			// either empty or filled; the range is compared only when both are set.
			if (!toDate.isEmpty() && !fromDate.isEmpty()) {
				boolean validRange = new JALVOVIAValidation().compareDateRange(
						fromDate, toDate);
				if (!validRange) {
					JOptionPane.showMessageDialog(null, resourceBundal.getString("Missing_Person_From_Date_Greater_To_Date"));
					flag = false;
				}

			}
		}
		}catch (Exception ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
		}
		return flag;
	}


	
}
