/*
 * Builds an internal frame that lists pending registered NCRs in a four-column table and lets the
 * user pick one by clicking its number. The constructor loads a resource bundle for the logged-in
 * user's locale and lays out labels, a separator and the table with absolute bounds. It then fills
 * the table from NcrBo.ncrSimpleSearchValue(). The NCR-number column is drawn by ButtonRenderer
 * and edited by ButtonEditor, whose button writes the chosen number and its registration year into
 * the ncrRegNo label and opens a ShowDetailsOfAssignOfficer window. Table row i and element i of
 * pendingListList must describe the same NCR, so rows stay in load order.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.firregistration.NcrBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * AssignEnquiryOfficerRegisteredNCR 
 * This class is used to create AssignEnquiryOfficerRegisteredNCR screen
 *
 */
public class AssignEnquiryOfficerRegisteredNCR extends JInternalFrame implements
		FIRInterface {

	/**
	 * Chosen in the constructor from the logged-in user's locale; every caption and the column
	 * identifiers come from it, so each key used here must exist or getString throws
	 * MissingResourceException.
	 */
	private ResourceBundle resourceBundle;

	private JPanel assingOfficerRegisteredNCRPanel;

	private JSeparator assingOfficerNCRSeprator;

	private Container con;

	private JLabel assingOfficerRegisteredNCRLabel;

	private JLabel assingOfficerRegisteredMandatoryLabel;

	private JLabel pendingRegisterdLabel;

	private DefaultTableModel assignOfficerTableModel;

	private JTable assingOfficerTable;

	private JTableHeader assignOfficerTableHeader;

	private JScrollPane assingOfficerScrollPane;

	/**
	 * Raw list from NcrBo.ncrSimpleSearchValue() holding NcrBaseDto elements; ButtonEditor indexes
	 * it by the table's editing row, so its order must match the table rows.
	 */
	private List pendingListList;

	/**
	 * Loaded once per frame and wrapped in a new ImageIcon for each calendar button of the search
	 * frame.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			this.getClass().getResource("/image/i_cal.gif"));

	JalvoviaFormatUtils formatUtils = new JalvoviaFormatUtils();
	NcrBo ncrBo = new NcrBo();
	NcrBaseDto ncrbaseDto;
	/**
	 * After construction this refers to the label the constructor creates and places on the panel,
	 * and that is the label ButtonEditor writes the selected registration number into.
	 */
	JLabel ncrRegNo;

	JalvoviaLogger logger = JalvoviaLogger
			.getInstance(AssignEnquiryOfficerRegisteredNCR.class.getName());

	@SuppressWarnings("serial")
	public AssignEnquiryOfficerRegisteredNCR(NcrBaseDto ncrbaseDto,
			JLabel ncrRegNo) {

		super("Assign Enquiry Officier to Registered NCR");

		this.ncrbaseDto = ncrbaseDto;
		// The base name already ends with the locale's string form, and getBundle is given the
		// same locale as well.
		String propFileName = "properties.FIRProperties_"
				+ ncrbaseDto.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, ncrbaseDto
				.getLoggedInUserDto().getLocale());
		// The language code is taken from CCTNSAPP's logged-in user rather than from the DTO
		// passed in, and is stored on that DTO as text.
		ncrbaseDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto()
				.getLanguageId()));

		this.ncrRegNo = ncrRegNo;

		con = this.getContentPane();
		// With null layouts on the frame and panel, every component is placed only by its own
		// setBounds call, and resizing the frame does not reflow anything.
		this.setLayout(null);
		this.setTitle(resourceBundle
				.getString("NCR_Assign_Enquiry_Officier_Registered"));
		con.setBackground(Color.white.brighter());
		con.setVisible(true);

		// Assing officer to registered ncrs
		assingOfficerRegisteredNCRPanel = new JPanel();
		assingOfficerRegisteredNCRPanel.setLayout(null);
		assingOfficerRegisteredNCRPanel.setBackground(Color.WHITE.brighter());
		assingOfficerRegisteredNCRPanel.setBounds(5, 10, 1000, 800);

		assingOfficerRegisteredNCRLabel = new JLabel(resourceBundle
				.getString("NCR_Assign_Enquiry_Officier_Registered"));
		assingOfficerRegisteredNCRLabel.setBounds(25, 7, 400, 30);
		assingOfficerRegisteredNCRLabel.setForeground(titleColor);
		assingOfficerRegisteredNCRPanel.add(assingOfficerRegisteredNCRLabel);

		// The field now points to a new empty label at (400,7) on the panel, and the editor's
		// button later fills this label.
		this.ncrRegNo = new JLabel();
		this.ncrRegNo.setBounds(400, 7, 400, 30);
		assingOfficerRegisteredNCRPanel.add(this.ncrRegNo);

		assingOfficerRegisteredMandatoryLabel = new JLabel(
				resourceBundle.getString("FIR_Indicate_Mandatory_Fields"));
		assingOfficerRegisteredMandatoryLabel.setForeground(Color.red);
		assingOfficerRegisteredMandatoryLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		assingOfficerRegisteredMandatoryLabel.setBounds(850, 19, 500, 15);
		assingOfficerRegisteredNCRPanel.add(assingOfficerRegisteredMandatoryLabel);

		assingOfficerNCRSeprator = new JSeparator(JSeparator.HORIZONTAL);
		assingOfficerNCRSeprator.setBackground(jSeparatorBackGroundColor);
		assingOfficerNCRSeprator.setBorder(new javax.swing.border.EtchedBorder(
				javax.swing.border.EtchedBorder.RAISED));
		assingOfficerNCRSeprator.setBounds(25, 33, 1007, 3);
		assingOfficerRegisteredNCRPanel.add(assingOfficerNCRSeprator);

		pendingRegisterdLabel = new JLabel(
				resourceBundle.getString("NCR_Pending_Registered"));
		pendingRegisterdLabel.setBounds(25, 40, 200, 30);
		pendingRegisterdLabel.setForeground(titleColor);
		assingOfficerRegisteredNCRPanel.add(pendingRegisterdLabel);

		// Only model column 1, the NCR number, is editable; that lets a click reach ButtonEditor
		// there while serial, date and brief stay read-only.
		assignOfficerTableModel = new DefaultTableModel() {

			@Override
			public boolean isCellEditable(int row, int column) {
				// make readonly fields non editable
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;

			}
		};
		// addColumn uses each header text as the column identifier, which is how getColumn later
		// finds the NCR-number column by the same bundle string.
		assignOfficerTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
		assignOfficerTableModel.addColumn(resourceBundle.getString("NCR_No1"));
		assignOfficerTableModel.addColumn(resourceBundle.getString("NCR_Date"));
		assignOfficerTableModel
				.addColumn(resourceBundle.getString("NCR_Brief"));

		assingOfficerTable = new JTable(assignOfficerTableModel);
		assingOfficerTable.setFocusable(false);
		assignOfficerTableHeader = assingOfficerTable.getTableHeader();
		assingOfficerTable.getTableHeader().setReorderingAllowed(false);
		assignOfficerTableHeader.setPreferredSize(new Dimension(950, 22));
		assignOfficerTableHeader.setForeground(Color.WHITE);
		assignOfficerTableHeader.setFont(CCTNSAPP.getFontPreferences()
				.getTableHeaderFont());
		assignOfficerTableHeader.setBackground(Color.decode("#2b6ac1"));
		assingOfficerTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		// Preferred widths of 50, 150, 150 and 500 pixels add up to 850 inside the 950-pixel-wide
		// scroll pane.
		assingOfficerTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		assingOfficerTable.getColumnModel().getColumn(1).setPreferredWidth(150);
		assingOfficerTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		assingOfficerTable.getColumnModel().getColumn(3).setPreferredWidth(500);

		assingOfficerScrollPane = new JScrollPane(assingOfficerTable);
		assingOfficerScrollPane.setBounds(25, 90, 950, 200);

		assingOfficerRegisteredNCRPanel.add(assingOfficerScrollPane);

		// Each click builds a separate JFrame with search fields; the frame and its fields exist
		// only inside the listener.
		JButton assignOfficerSearchForMoreButton = new JButton(
				resourceBundle.getString("NCR_Search_More"));
		assignOfficerSearchForMoreButton.setBounds(800, 300, 150, 25);
		assignOfficerSearchForMoreButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		assignOfficerSearchForMoreButton.setBackground(buttonBackGround);
		assignOfficerSearchForMoreButton.setForeground(foreGround);
		assignOfficerSearchForMoreButton
				.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// A new frame is created on every click, so repeated clicks open
						// independent search windows.
						JFrame seachNCRFrame = new JFrame("Search For NCR");
						seachNCRFrame.setLayout(null);
						seachNCRFrame.setBounds(400, 200, 600, 400);
						seachNCRFrame.setBackground(Color.WHITE.brighter());

						JPanel serchNCRPanel = new JPanel();
						serchNCRPanel.setLayout(null);
						serchNCRPanel.setBackground(Color.white.brighter());
						serchNCRPanel.setBounds(5, 5, 600, 400);

						JLabel ncrSearchLabel = new JLabel(
								resourceBundle.getString("NCR"));
						ncrSearchLabel.setBounds(5, 5, 350, 25);
						ncrSearchLabel.setForeground(titleColor);
						ncrSearchLabel.setFont(CCTNSAPP.getFontPreferences()
								.getTitleFont());
						serchNCRPanel.add(ncrSearchLabel);

						JSeparator searchNCRSeprator1 = new JSeparator(
								JSeparator.HORIZONTAL);
						searchNCRSeprator1
								.setBackground(jSeparatorBackGroundColor);
						searchNCRSeprator1
								.setBorder(new javax.swing.border.EtchedBorder(
										javax.swing.border.EtchedBorder.RAISED));
						searchNCRSeprator1.setBounds(5, 30, 350, 3);
						serchNCRPanel.add(searchNCRSeprator1);

						JSeparator searchNCRComplainantSeprator = new JSeparator(
								JSeparator.HORIZONTAL);
						searchNCRComplainantSeprator
								.setBackground(jSeparatorBackGroundColor);
						searchNCRComplainantSeprator
								.setBorder(new javax.swing.border.EtchedBorder(
										javax.swing.border.EtchedBorder.RAISED));
						searchNCRComplainantSeprator.setBounds(357, 30, 198, 3);
						serchNCRPanel.add(searchNCRComplainantSeprator);

						// NCr Number
						JLabel searchNCRNoLabel = new JLabel(
								resourceBundle.getString("NCR_No1"));
						searchNCRNoLabel.setFont(CCTNSAPP.getFontPreferences()
								.getLabelFont());
						searchNCRNoLabel.setBounds(5, 35, 100, 25);
						serchNCRPanel.add(searchNCRNoLabel);

						JTextField searchNCRNoTextField = new JTextField();
						searchNCRNoTextField.setBounds(105, 35, 100, 25);
						serchNCRPanel.add(searchNCRNoTextField);

						// NCR Date Range
						JLabel searchNCRDateRangeLabel = new JLabel(
								resourceBundle.getString("NCR_Date_Range"));
						searchNCRDateRangeLabel.setFont(CCTNSAPP
								.getFontPreferences().getLabelFont());
						searchNCRDateRangeLabel.setBounds(5, 60, 100, 25);
						serchNCRPanel.add(searchNCRDateRangeLabel);

						// Declared final so the date-picker listener below can write into it.
						final JTextField searchNCRDateRangeTextField1 = new JTextField();
						searchNCRDateRangeTextField1.setBounds(105, 60, 100, 25);
						serchNCRPanel.add(searchNCRDateRangeTextField1);

						JButton ncrSearchDateButton1 = new JButton(
								new ImageIcon(calenderIcon));

						ncrSearchDateButton1.setBounds(207, 60, 18, 18);
						serchNCRPanel.add(ncrSearchDateButton1);
						ncrSearchDateButton1
								.addActionListener(new ActionListener() {
									@Override
									public void actionPerformed(ActionEvent e) {
										// On each click the field is overwritten with whatever
										// getPickedDate returns from a newly built
										// DatePickerCalendar.
										searchNCRDateRangeTextField1
												.setText(new DatePickerCalendar(
														450, 190)
														.getPickedDate());
									}
								});

						// Second end of the date range, filled by its own calendar button exactly
						// like the first field.
						final JTextField searchNCRDateRangeTextField2 = new JTextField();
						searchNCRDateRangeTextField2.setBounds(227, 60, 100, 25);
						serchNCRPanel.add(searchNCRDateRangeTextField2);

						JButton ncrSearchDateButton2 = new JButton(
								new ImageIcon(calenderIcon));
						ncrSearchDateButton2.setBounds(329, 60, 18, 18);
						serchNCRPanel.add(ncrSearchDateButton2);
						ncrSearchDateButton2
								.addActionListener(new ActionListener() {
									@Override
									public void actionPerformed(ActionEvent e) {
										searchNCRDateRangeTextField2
												.setText(new DatePickerCalendar(
														450, 190)
														.getPickedDate());
									}
								});

						// Complainant details first name middle name last name
						JLabel searchNCRFirstNameLabel = new JLabel(
								resourceBundle.getString("NCR_First_Name"));
						searchNCRFirstNameLabel.setFont(CCTNSAPP
								.getFontPreferences().getLabelFont());
						searchNCRFirstNameLabel.setBounds(357, 35, 75, 25);
						serchNCRPanel.add(searchNCRFirstNameLabel);

						JTextField searchNCRFirstNametField = new JTextField();
						searchNCRFirstNametField.setBounds(432, 35, 125, 25);
						serchNCRPanel.add(searchNCRFirstNametField);

						JLabel searchNCRMiddleNameLabel = new JLabel(
								resourceBundle.getString("NCR_Middle_Name"));
						searchNCRMiddleNameLabel.setFont(CCTNSAPP
								.getFontPreferences().getLabelFont());
						searchNCRMiddleNameLabel.setBounds(357, 60, 75, 25);
						serchNCRPanel.add(searchNCRMiddleNameLabel);

						JTextField searchNCRMiddleNameField = new JTextField();
						searchNCRMiddleNameField.setBounds(432, 60, 125, 25);
						serchNCRPanel.add(searchNCRMiddleNameField);

						JLabel searchNCRLastNameLabel = new JLabel(
								resourceBundle.getString("NCR_Last_Name"));
						searchNCRLastNameLabel.setFont(CCTNSAPP
								.getFontPreferences().getLabelFont());
						searchNCRLastNameLabel.setBounds(357, 85, 75, 25);
						serchNCRPanel.add(searchNCRLastNameLabel);

						JTextField searchNCRLastNameField = new JTextField();
						searchNCRLastNameField.setBounds(432, 85, 125, 25);
						serchNCRPanel.add(searchNCRLastNameField);
						JButton ncrSeachButton = new JButton(
								resourceBundle.getString("NCR_Search"));
						ncrSeachButton.setFont(CCTNSAPP.getFontPreferences()
								.getButtonFont());
						ncrSeachButton.setBackground(buttonBackGround);
						ncrSeachButton.setForeground(foreGround);
						ncrSeachButton.setBounds(400, 125, 75, 25);
						serchNCRPanel.add(ncrSeachButton);

						// The panel is the only component of the null-layout search frame.
						seachNCRFrame.add(serchNCRPanel);
						seachNCRFrame.setVisible(true);

					}
				});
		assingOfficerRegisteredNCRPanel.add(assignOfficerSearchForMoreButton);

		// Any exception while loading ends the loop and is logged; rows added before it stay in
		// the table and the frame still opens.
		try {
			pendingListList = ncrBo.ncrSimpleSearchValue();
			if (pendingListList != null) {
				// The index loop is bounded by the list size, so the iterator is advanced once per
				// element and never past the end.
				Iterator itr = pendingListList.iterator();
				for (int i = 0; i < pendingListList.size(); i++) {
					NcrBaseDto ncr = (NcrBaseDto) itr.next();
					// Keeps the last three characters of the NCR number, e.g. "0000045" gives
					// "045"; a number shorter than three characters makes substring throw, which
					// ends loading through the catch below.
					String threeDigitGDNUmber = ncr.getNcrNumber().substring(
							ncr.getNcrNumber().length() - 3,
							ncr.getNcrNumber().length());
					// A null GD time makes toString throw, which also ends loading through the
					// catch.
					String ncrDate = formatUtils
							.getDateForDisplayInDateMonthYear(ncr
									.getGdDdSdTime().toString());
					// The serial is the current row count plus one, so rows are numbered from 1;
					// the date cell joins the formatted date and the registration year with "/".
					assignOfficerTableModel
							.addRow(new Object[] {
									assingOfficerTable.getRowCount() + 1,
									threeDigitGDNUmber,
									ncrDate + "/" + ncr.getNcrRegYear(),
									ncr.getNcrBriefDescription() });
				}
			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}

		// getColumn matches by identifier, so this bundle text must equal the header added for
		// NCR_No1; the renderer and editor both attach to that column.
		assingOfficerTable.getColumn(this.resourceBundle

		.getString("NCR_No1")).setCellRenderer(new ButtonRenderer());

		assingOfficerTable.getColumn(
				this.resourceBundle.getString("NCR_No1")).setCellEditor(
				new ButtonEditor(new JCheckBox()));

		// Replaces the table font set earlier, so rows are drawn with the label font.
		assingOfficerTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		con.add(assingOfficerRegisteredNCRPanel);
	}

	/**
	 * One instance paints every NCR-number cell as a button, so each call resets its text and
	 * colours; unselected cells get only the table foreground, and the background keeps whatever
	 * was last set.
	 */
	class ButtonRenderer extends JButton implements TableCellRenderer {

		public ButtonRenderer() {
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable acttable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			if (isSelected) {
				setForeground(acttable.getSelectionForeground());
				setBackground(acttable.getSelectionBackground());
			} else {
				setForeground(acttable.getForeground());
			}
			// A null cell value shows as an empty button instead of the text "null".
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Turns a click on an NCR-number cell into a button press; the checkbox only satisfies
	 * DefaultCellEditor's constructor, and the component handed to the table is always
	 * actFirValue.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JButton actFirValue = new JButton("Search");
		/**
		 * Value of the cell being edited; getCellEditorValue returns it unchanged, so editing
		 * never alters the table data.
		 */
		private String label;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);

			// The table resizes the editor to the cell's rectangle when it installs it, so these
			// bounds do not decide where the button appears.
			actFirValue.setBounds(500, 450, 150, 20);
			actFirValue.setBackground(Color.white);
			actFirValue.setForeground(Color.blue);
			actFirValue.setOpaque(true);
			actFirValue.addActionListener(new ActionListener() {
				// The handler reads the table's current editing row to find the DTO, so it relies
				// on that row still being in editing mode when the button fires.
				public void actionPerformed(ActionEvent e) {

					// The button text is the cell value, which is the three-character NCR number.
					// The year comes from the NcrBaseDto of the row being edited.
					ncrRegNo.setText(resourceBundle
							.getString("NCRRegistrationNo")
							+ " : "
							+ JalvoviaFormatUtils
									.getLastFourDigit(actFirValue.getText())
							+ "/" + ((NcrBaseDto) pendingListList.get(
									assingOfficerTable.getEditingRow())).getNcrRegYear());
					ncrRegNo.setVisible(true);

					// The detail window receives the three-character number from the button text,
					// the bundle and the header label; it is made visible first and sized to
					// 1200x930 afterwards.
					ShowDetailsOfAssignOfficer showDetails = new ShowDetailsOfAssignOfficer(
							actFirValue.getText(), resourceBundle, ncrRegNo);

					// Adding a component already on this panel removes it and re-adds it to the
					// same parent, so the label keeps its bounds at (400,7).
					assingOfficerRegisteredNCRPanel.add(ncrRegNo);

					showDetails.setVisible(true);
					showDetails.setSize(1200, 930);

				}
			});
		}

		/**
		 * Colours follow the table's selection state on each call, and the cell value becomes both
		 * the button text and the stored label.
		 */
		public Component getTableCellEditorComponent(JTable acttable,
				Object value, boolean isSelected, int row, int column) {

			if (isSelected) {
				actFirValue.setForeground(acttable.getSelectionForeground());
				actFirValue.setBackground(acttable.getSelectionBackground());
			} else {
				actFirValue.setForeground(acttable.getForeground());
				actFirValue.setBackground(acttable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			actFirValue.setText(label);

			return actFirValue;
		}

		public Object getCellEditorValue() {
			return label;
		}

		/**
		 * Both overrides only delegate, keeping DefaultCellEditor's stop-editing behaviour.
		 */
		public boolean stopCellEditing() {
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}// /: end of ButtonEditor inner class

}
