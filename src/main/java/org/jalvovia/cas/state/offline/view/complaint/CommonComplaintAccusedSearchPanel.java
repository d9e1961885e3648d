/*
 * Builds a read-only Swing panel that lists a complaint's accused persons in a three-column table
 * and, when the serial-number cell of a row is clicked, opens a modal dialog showing that person's
 * personal and address details. The constructor stores the complaint DTO and resource bundle, then
 * builds and fills the table in one pass. Rows are added in the order of the complaint's accused
 * list, and a clicked row's index picks the entry from that same list. The dialog builders read
 * only the chosen accused DTO and write its values into JLabels, so nothing shown here is written
 * back. Label texts come from the resource bundle, and colours and borders from constants of the
 * implemented FIRInterface.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintAccusedDTO;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Implements FIRInterface, so its colour, border and button constants such as searchFieldColr and
 * buttonBackGround can be used here without qualification.
 */
public class CommonComplaintAccusedSearchPanel extends JPanel implements FIRInterface {
	
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();    ///Getting the Logger
	private ResourceBundle resourceBundle;                     // Resource bundle for labels
	/**
	 * Holds the complaint whose accused list feeds both the table rows and the dialog opened on a
	 * row click, so that list must stay in the same order after construction.
	 */
	private ComplaintBaseDTO complaintBaseDTO;                       // Declare complaint dto for entire complaint basedto
	/**
	 * Reassigned each time the address tab is built; only the most recent dialog's permanent
	 * address panel is kept here.
	 */
	private JPanel accusedPermanentBorderPanel;                      // Accused permanent address border panel
	/**
	 * Replaced by a new dialog on every row click; the close button listener and the window
	 * listener read this field when they run.
	 */
	private JDialog accusedDialog;                             // Declare a dialog for Accused basic Details Panel	
	private JTable complaintAccusedTable;                            // Accused Table Declaration to view	
	private DefaultTableModel complaintAccusedTableModel;            // AccusedTableModel Declaration to view	
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";            // Property key of the combo placeholder text
	/**
	 * Recreated with each dialog; the window closing handler clicks it, so closing through the
	 * title bar and through the button take the same path.
	 */
	private JButton popupCloseButton;
	
	/**
	 * The NPR pair is created anew in every personal tab, so these fields point to the latest
	 * dialog only.
	 */
	private JLabel nprLabel;                             // NPR label in the personal tab
	private JLabel nprTextfield;                             // NPR value in the personal tab

	/**
	 * Built in the personal tab and filled from the accused person's personal info DTO at the end
	 * of that tab's setup.
	 */
	private SearchAgePanel searchAgePanel;

	
	/**
	 * @param complaintBaseDTO
	 * @param resourceBundle
	 */
	public CommonComplaintAccusedSearchPanel(ComplaintBaseDTO complaintBaseDTO, ResourceBundle resourceBundle) {		
		// Both fields must be set before the table is built, because building it reads the accused
		// list and the label keys.
		this.complaintBaseDTO = complaintBaseDTO;
		this.resourceBundle = resourceBundle;
		
		// Builds the table and loads every accused row at once; later changes to the DTO's list
		// are not reflected in the table.
		createAccusedViewTab();		
	}

	
	/**
	 * Complaint accused tab
	 *
	 */
	@SuppressWarnings("serial")
	private void createAccusedViewTab() {	
	
		// The table model is non-editable, so clicking a cell only selects it and the mouse
		// listener below can treat a click on column 0 as a request to open details.
		complaintAccusedTableModel = new NonEditableTableModel();

		// Overrides prepareRenderer to stripe rows: even rows (0, 2, 4 …) whose cell is not
		// selected get the shared table background, and odd rows and selected cells are painted
		// white.
		complaintAccusedTable = new JTable(complaintAccusedTableModel) {
			
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row,int Index_col) {
				logger.log(JalvoviaLogger.INFO,"Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

				if(Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					
					comp.setBackground(FIRInterface.tableCellRenderBackGround);
				} else {
					comp.setBackground(Color.white);
				}

				return (comp);
			}
		};
		complaintAccusedTable.setFocusable(true);
		complaintAccusedTableModel.addColumn(resourceBundle.getString("Comp_S.No."));
		complaintAccusedTableModel.addColumn(resourceBundle.getString("Name_Of_Accused"));
		complaintAccusedTableModel.addColumn(resourceBundle.getString("Complaint_Accused_Address"));
		complaintAccusedTable.getTableHeader().setReorderingAllowed(false);
		// Auto resize is off and the horizontal scrollbar is never shown, so the fixed widths 60 +
		// 320 + 420 = 800 must fit the 805 pixel wide scroll pane set below.
		complaintAccusedTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		complaintAccusedTable.getColumnModel().getColumn(0).setPreferredWidth(60);
		complaintAccusedTable.getColumnModel().getColumn(1).setPreferredWidth(320);
		complaintAccusedTable.getColumnModel().getColumn(2).setPreferredWidth(420);
		complaintAccusedTable.setRowHeight(20);

		// Together with the white background of odd rows, a white selection background keeps a
		// selected row from standing out; the striping above decides the visible colour.
		complaintAccusedTable.setSelectionBackground(Color.WHITE);
		JTableHeader anHeader = complaintAccusedTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		anHeader.setResizingAllowed(false);

		// Rows scroll vertically when they exceed the 200 pixel height, that is about ten rows at
		// the 20 pixel row height.
		JScrollPane accusedScrollPane = new JScrollPane(complaintAccusedTable, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		accusedScrollPane.setBounds(30, 46, 805, 200);

		add(accusedScrollPane);
		// Show the serial number column as links
		complaintAccusedTable.getColumn(resourceBundle.getString("Comp_S.No.")).setCellRenderer(new ButtonRenderer());
		// Sets the table's single tooltip to the value under the pointer whenever it is non-null
		// and not empty; over an empty cell the previous tooltip is kept, so long names and
		// addresses cut off by the fixed widths can still be read.
		complaintAccusedTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				if(complaintAccusedTable.getRowCount() > 0){
					int row = complaintAccusedTable.rowAtPoint(p);
					int column = complaintAccusedTable.columnAtPoint(p);
					if(complaintAccusedTable.getValueAt(row, column) != null &&
							!"".equals(complaintAccusedTable.getValueAt(row, column))) {
						complaintAccusedTable.setToolTipText(String.valueOf(complaintAccusedTable.getValueAt(row, column)));
					}
				}
			}
		});

		// One row per accused entry, in list order, so table row n matches list index n; the click
		// handler below relies on this.
		for(ComplaintAccusedDTO complaintAccusedDTO : complaintBaseDTO.getComplaintAccusedList()){
			// The full name joins first, middle and last name, each skipped when null or empty,
			// with a space after first and middle. Example: first "A", no middle, last "B" gives
			// "A B"; only a first name "A" gives "A " with a trailing space.
			String accusedFullName = "";
			if(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getFirstName() != null && 
					!"".equalsIgnoreCase(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getFirstName())){
				accusedFullName = complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " ";
			}

			if(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMiddleName() != null && 
					!"".equalsIgnoreCase(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMiddleName())){
				accusedFullName = accusedFullName + complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " ";
			}
			if(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getLastName() != null && 
					!"".equalsIgnoreCase(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getLastName())){
				accusedFullName = accusedFullName + complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getLastName();
			}
			// The serial number is taken from the row count before the add, so entries are
			// numbered 1, 2, 3 in order; the address column uses the permanent address joined by
			// stringBuilderFromDto.
			complaintAccusedTableModel.addRow(new Object[] { complaintAccusedTable.getRowCount() + 1, accusedFullName, 
					stringBuilderFromDto(complaintAccusedDTO.getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto()) });

		}

		// A single click whose selected column is the serial column opens the details dialog for
		// the selected row; clicks in the name or address columns do nothing.
		complaintAccusedTable.addMouseListener(new MouseAdapter() {			
			public void mouseClicked(MouseEvent e) {
				if(e.getClickCount() == 1 && complaintAccusedTable.getSelectedColumn() == 0) {
					int row = complaintAccusedTable.getSelectedRow();
					if(row > -1) {
						// Because no sorter is installed, the selected view row equals the model
						// row and so the list index of the accused entry that produced it.
						viewAccusedTab(complaintBaseDTO.getComplaintAccusedList().get(row));
					}							
				}
			}						
		});			
	}

	/**
	 * Method to create accused Show Tab.
	 */
	private void viewAccusedTab(ComplaintAccusedDTO complaintAccusedDTO) {
		// The dialog is owned by the main application window and uses absolute positioning, so
		// every child below is placed with setBounds.
		accusedDialog = new JDialog(CCTNSAPP.getInstance());
		// Being modal, setVisible(true) at the end of this method blocks until the dialog is
		// closed, and clicks on the table behind it wait until then.
		accusedDialog.setModal(true);
		accusedDialog.setResizable(false);
		accusedDialog.setTitle(resourceBundle.getString("Accused_Information"));
		accusedDialog.setLocation(180, 100);
		accusedDialog.setSize(1000, 540);
		accusedDialog.setLayout(null);
		accusedDialog.setBackground(Color.white);


		logger.log(JalvoviaLogger.INFO, "viewAccusedTab()");
		// Index 0 is left empty and unused; tab panels are created from index 1, so index 1 is the
		// personal tab and index 2 the address tab.
		String[] complainantSubTabNames = { "", "Complaint_Personal", "Complaint_Address"};

		JTabbedPane complainantJTabbedPane = new JTabbedPane();
		complainantJTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		complainantJTabbedPane.setBounds(2, 5, 970, 450);
		accusedDialog.add(complainantJTabbedPane);

		JPanel[] complainantTabPanel = new JPanel[complainantSubTabNames.length];

		// Each tab panel has a null layout and a white background, and its title is read from the
		// bundle using the key at the same index.
		for(int t = 1; t < complainantSubTabNames.length; t++) {
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setLayout(null);
			complainantTabPanel[t].setBackground(Color.white);
			complainantJTabbedPane.addTab(resourceBundle.getString(complainantSubTabNames[t]), complainantTabPanel[t]);
		}
		// The personal and address builders fill the panels made above; both need the tab array
		// indices 1 and 2 to match the key order in the names array.
		viewAccusedPersonalInfo(complainantTabPanel[1],complaintAccusedDTO);
		viewAccusedAddressInfo(complainantTabPanel[2],complaintAccusedDTO);
		popupCloseButton = new JButton(resourceBundle.getString("Close"));
		popupCloseButton.setBounds(775, 480, 70, 23);
		popupCloseButton.setBackground(buttonBackGround);
		popupCloseButton.setForeground(foreGround);
		popupCloseButton.setBorder(buttonBorder);
		popupCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		accusedDialog.add(popupCloseButton);


		// Window closing routes to the close button's action, so ViewUtils.closePopup handles the
		// dialog in the same way for the title bar close and the button.
		accusedDialog.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent wvt) {
				// Switching to DO_NOTHING_ON_CLOSE leaves closing to closePopup, called through
				// the button click on the next line.
				accusedDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
				popupCloseButton.doClick();
			}
		});

		// Passes the dialog and the complaint accused title to ViewUtils.closePopup, which decides
		// how the popup is closed.
		popupCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ViewUtils.closePopup(accusedDialog,resourceBundle.getString("Complaint_Accused"));
			}
		});
		// Called last so that both tabs and the close button are fully built before the modal
		// dialog blocks on showing.
		accusedDialog.setVisible(true);
	}
	
	/**
	 * @param personalPanel
	 */
	private void viewAccusedPersonalInfo(JPanel personalPanel,ComplaintAccusedDTO complaintAccusedDTO) {
		logger.log(JalvoviaLogger.INFO, "viewAccusedPersonalInfo(JPanel personalPanel)");					
		String[] approvalUidbPersonalInfoLabelNames = { "", "complainant_UID", "Complaint_FirstName",
				"Complaint_MiddleName", "Complaint_LastName", "Complaint_Mobile", "Complaint_LandlineNo","ComplainantPersonal_Category"};

		// Both arrays are sized to the key array, and index 0, like the empty first key, is never
		// used; indices 1 to 7 match the keys for UID, names, mobile, landline and category.
		JLabel[] accusedPersonalInfoLabels = new JLabel[approvalUidbPersonalInfoLabelNames.length];
		JLabel[] accusedPersonalInfoTextField = new JLabel[approvalUidbPersonalInfoLabelNames.length];			
		// The NPR row sits at the top of the left column, with its label at y 3 and its value at y
		// 7, above the four-field loop.
		nprLabel = new JLabel(resourceBundle.getString("Complaint_NPR"));
		nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nprLabel.setBounds(20, 3, 300, 20);
		personalPanel.add(nprLabel);

		nprTextfield = new JLabel();
		nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nprTextfield.setOpaque(true);
		nprTextfield.setBackground(searchFieldColr);
		nprTextfield.setBounds(155, 7, 200, 20);
		personalPanel.add(nprTextfield);

		// Left column for keys 1 to 4: label y is 23i + 3 and value y is 23i + 7 with k = 23.
		// Example: i = 1 gives 26 and 30, i = 4 gives 95 and 99, just below the NPR row.
		int k = 23;
		for(int i = 1; i < 5; i++) {
			accusedPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(approvalUidbPersonalInfoLabelNames[i]));
			accusedPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedPersonalInfoTextField[i] = new JLabel();
			accusedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedPersonalInfoTextField[i].setBounds(155, (i * 23) - 16 + k, 200, 20);
			accusedPersonalInfoTextField[i].setOpaque(true);
			accusedPersonalInfoTextField[i].setBackground(searchFieldColr);
			accusedPersonalInfoLabels[i].setBackground(Color.white);
			accusedPersonalInfoLabels[i].setBounds(20, (i * 23) - 20 + k, 150, 20);
			personalPanel.add(accusedPersonalInfoLabels[i]);
			personalPanel.add(accusedPersonalInfoTextField[i]);
		}
		// Right column for keys 5 to 7: label y is 23j - 112 and value y is 23j - 108. Example: j
		// = 5 gives 3 and 7, the same rows as NPR, and j = 7 gives 49 and 53.
		for(int j = 5; j < 8; j++) {
			accusedPersonalInfoLabels[j] = new JLabel(resourceBundle.getString(approvalUidbPersonalInfoLabelNames[j]));
			accusedPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedPersonalInfoTextField[j] = new JLabel();
			accusedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedPersonalInfoLabels[j].setBackground(Color.white);
			accusedPersonalInfoLabels[j].setBounds(510, j * 23 - 112, 200, 20);
			accusedPersonalInfoTextField[j].setBounds(710, j * 23 - 108, 150, 20);
			accusedPersonalInfoTextField[j].setOpaque(true);
			accusedPersonalInfoTextField[j].setBackground(searchFieldColr);
			personalPanel.add(accusedPersonalInfoLabels[j]);
			personalPanel.add(accusedPersonalInfoTextField[j]);
		}

		// The age panel is placed at y 125, below the last left-column field ending near y 119.
		searchAgePanel = new SearchAgePanel(145, 200);
		searchAgePanel.setBounds(10, 125, 380, 112);
		personalPanel.add(searchAgePanel);

		// This untitled border panel is added after all fields; in a null layout the components
		// added earlier are drawn on top, so the border stays behind the labels.
		JPanel generalOccBorderPanel = new JPanel();
		final TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 1, 920, 250);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		personalPanel.add(generalOccBorderPanel);

		// An NPR of "0" counts as no value and leaves the field blank; any other string is shown
		// and used as the tooltip.
		if(!(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getNPR()).equals("0")) {
			nprTextfield.setText(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getNPR());
			nprTextfield.setToolTipText(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getNPR());
		}
		// The UID follows the same rule as NPR: "0" leaves field 1 blank.
		if(!(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getUID()).equals("0")) {
			accusedPersonalInfoTextField[1].setText(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getUID());
			accusedPersonalInfoTextField[1].setToolTipText(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getUID());
		}
		// Names are copied as they are, so a null middle name leaves field 3 empty.
		accusedPersonalInfoTextField[2].setText(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getFirstName());
		accusedPersonalInfoTextField[3].setText(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		accusedPersonalInfoTextField[4].setText(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getLastName());
		accusedPersonalInfoTextField[2].setToolTipText(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getFirstName());
		accusedPersonalInfoTextField[3].setToolTipText(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		accusedPersonalInfoTextField[4].setToolTipText(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getLastName());


		// The mobile field is filled only when both numbers are non-null and neither prints as
		// "0"; they are shown as "one - two". Example: 98 and 76 give "98 - 76"; if either is
		// missing or 0, the field stays blank.
		if((complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null)
				&& !(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString()).equals("0")
				&& complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null
				&& !(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString()).equals("0")){

			accusedPersonalInfoTextField[5]
					.setText(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString() + " - "
							+ complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString());
			accusedPersonalInfoTextField[5]
					.setToolTipText(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString() + " - "
							+ complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString());
		}
		// A landline value of "--" is treated as empty, so the field is only filled with any other
		// non-null value.
		if(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null
				&& !("--").equals(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().toString())){
			accusedPersonalInfoTextField[6].setText(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
			accusedPersonalInfoTextField[6].setToolTipText(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
		}
		if(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getCategory()!=null) {
			accusedPersonalInfoTextField[7].setText(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getCategory());
			accusedPersonalInfoTextField[7].setToolTipText(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getCategory());
		}
		// The age panel reads its values straight from the personal info DTO after the labels are
		// filled.
		searchAgePanel.setSearchAgePanelValues(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto());

	}
	
	/**
	 * @param addressPanel
	 */
	private void viewAccusedAddressInfo(JPanel addressPanel,ComplaintAccusedDTO complaintAccusedDTO) {
		logger.log(JalvoviaLogger.INFO, "viewAccusedAddressInfo(JPanel addressPanel)");				
		String[] accAddressLabelNames = { "", "Complaint_House_No.", "Complaint_Street_Name", "Complaint_Colony/Locality/Area",
				"Complaint_Village/Town/City", "Complaint_Tehsil/Block/Mandal", "Complaint_SameforPermanent",
				"Complaint_Country", "Complaint_State", "Complaint_District", "Complaint_Police_Station", "Complaint_Pincode"};

		// All four arrays are indexed by the key array; index 0 is unused and index 6 (same as
		// permanent) is only used for the permanent address, where its row holds the Yes and No
		// radio buttons.
		JLabel[] accPresentAddressLabels = new JLabel[accAddressLabelNames.length];
		JLabel[] accPermanentAddressLabels = new JLabel[accAddressLabelNames.length];
		JLabel[] accPresentAddressTextField = new JLabel[accAddressLabelNames.length];
		JLabel[] accPermanentAddressTextField = new JLabel[accAddressLabelNames.length];

		// The present panel sits in a border panel that starts hidden and is shown only when the
		// permanent address differs from the present one.
		JPanel accPresentAddressPanel = new JPanel();
		accPresentAddressPanel.setLayout(null);
		JPanel accPermanentAddressPanel = new JPanel();
		accPermanentAddressPanel.setLayout(null);
       
		accPresentAddressPanel.setBounds(4, 25, 980, 140);
		accPermanentAddressPanel.setBounds(4, 18, 980, 160);

		accPermanentAddressPanel.setBackground(Color.WHITE);
		// Border panels
		JPanel accPresentBorderPanel = new JPanel();
		accPresentBorderPanel.setLayout(null);
		final TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundle.getString("ComplaintAddress_Present_Address"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		accPresentBorderPanel.setBackground((Color.white).brighter());
		accPresentBorderPanel.setBorder(leftGDBorder);
		accPresentBorderPanel.setBounds(5, 200, 990, 171);
		accPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		addressPanel.add(accPresentBorderPanel);
		accPresentBorderPanel.add(accPresentAddressPanel);
		accPresentBorderPanel.setVisible(false);

		// The permanent address panel is always shown and is placed above the present one, at y 2
		// against y 200.
		accusedPermanentBorderPanel = new JPanel();
		accusedPermanentBorderPanel.setLayout(null);
		final TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundle.getString("ComplaitAddress_Permanent_Address"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		accusedPermanentBorderPanel.setBackground(Color.WHITE);
		accusedPermanentBorderPanel.setBorder(leftGDBorder1);
		accusedPermanentBorderPanel.setBounds(5, 2, 990, 190);
		accusedPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		addressPanel.add(accusedPermanentBorderPanel);
		accusedPermanentBorderPanel.add(accPermanentAddressPanel);
		accusedPermanentBorderPanel.setVisible(true);

		// Both radio buttons are disabled, so they only display the stored same-as-permanent flag
		// and cannot be changed.
		JRadioButton accAddressSFPYesRadioBtn = new JRadioButton(resourceBundle.getString("com_Yes"));
		accAddressSFPYesRadioBtn.setEnabled(false);

		JRadioButton accAddressSFPNoRadioBtn = new JRadioButton(resourceBundle.getString("com_No"));
		accAddressSFPNoRadioBtn.setEnabled(false);

		accAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Present address left column for keys 1 to 5 at y = 23i, that is 23 up to 115.
		for(int i = 1; i < 6; i++) {
			accPresentAddressLabels[i] = new JLabel(resourceBundle.getString(accAddressLabelNames[i]));
			accPresentAddressTextField[i] = new JLabel();

			accPresentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			accPresentAddressLabels[i].setBounds(10, 23 * i, 150, 20);
			accPresentAddressTextField[i].setBounds(200, 23 * i, 150, 20);
			accPresentAddressTextField[i].setOpaque(true);
			accPresentAddressTextField[i].setBackground(searchFieldColr);

			accPresentAddressPanel.add(accPresentAddressTextField[i]);
			accPresentAddressPanel.add(accPresentAddressLabels[i]);
		}

		// Right column for keys 7 to 11 at y = 23i - 138, so key 7 lands at 23 on the same row as
		// key 1, and key 11 at 115 on the row of key 5.
		for(int i = 7; i < 12; i++) {
			accPresentAddressLabels[i] = new JLabel(resourceBundle.getString(accAddressLabelNames[i]));
			accPresentAddressTextField[i] = new JLabel();

			accPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accPresentAddressTextField[i].setBackground(Color.WHITE);
			accPresentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accPresentAddressTextField[i].setFont(new Font(null, 10, 12));
			accPresentAddressLabels[i].setBounds(500, 23 * i - 138, 180, 20);
			accPresentAddressTextField[i].setBounds(690, 23 * i - 138, 200, 20);
			accPresentAddressTextField[i].setOpaque(true);
			accPresentAddressTextField[i].setBackground(searchFieldColr);

			accPresentAddressPanel.add(accPresentAddressLabels[i]);
			accPresentAddressPanel.add(accPresentAddressTextField[i]);

		}

		// Grouping the buttons makes selecting one clear the other, so exactly one reflects the
		// flag set further down.
		ButtonGroup accAddressBtnGroup = new ButtonGroup();
		accAddressBtnGroup.add(accAddressSFPYesRadioBtn);
		accAddressBtnGroup.add(accAddressSFPNoRadioBtn);

		accPermanentAddressPanel.add(accAddressSFPYesRadioBtn);
		accPermanentAddressPanel.add(accAddressSFPNoRadioBtn);

		// Permanent address left column for keys 1 to 6 at y = 23i; row 6 at y 138 holds the Yes
		// button at x 245 and the No button at x 295.
		for(int i = 1; i < 7; i++) {
			accPermanentAddressLabels[i] = new JLabel(resourceBundle.getString(accAddressLabelNames[i]));
			accPermanentAddressTextField[i] = new JLabel();

			accPermanentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			accPermanentAddressTextField[i].setFont(new Font(null, 10, 12));

			accPermanentAddressLabels[i].setBounds(10, 23 * i, 250, 20);

			if(i == 6) {
				accAddressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
				accAddressSFPYesRadioBtn.setOpaque(true);
				accAddressSFPYesRadioBtn.setBackground(searchFieldColr);
				accAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
				accAddressSFPNoRadioBtn.setOpaque(true);
				accAddressSFPNoRadioBtn.setBackground(searchFieldColr);

				// The text field for key 6 is hidden because the radio buttons take its place; it
				// is still added so the array entry exists.
				accPermanentAddressTextField[i].hide();
			}
			accPermanentAddressTextField[i].setBounds(200, 23 * i, 150, 20);

			accPermanentAddressTextField[i].setOpaque(true);
			accPermanentAddressTextField[i].setBackground(searchFieldColr);
			accPermanentAddressPanel.add(accPermanentAddressLabels[i]);
			accPermanentAddressPanel.add(accPermanentAddressTextField[i]);
		}
		// Same right-column layout as the present address: keys 7 to 11 at y = 23i - 138, aligned
		// with keys 1 to 5.
		for(int i = 7; i < 12; i++) {
			accPermanentAddressLabels[i] = new JLabel(resourceBundle.getString(accAddressLabelNames[i]));
			accPermanentAddressTextField[i] = new JLabel();

			accPermanentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accPermanentAddressLabels[i].setBounds(500, 23 * i - 138, 150, 20);
			accPermanentAddressTextField[i].setBounds(690, 23 * i - 138, 150, 20);

			accPermanentAddressTextField[i].setOpaque(true);
			accPermanentAddressTextField[i].setBackground(searchFieldColr);
			accPermanentAddressPanel.add(accPermanentAddressLabels[i]);
			accPermanentAddressPanel.add(accPermanentAddressTextField[i]);

		}

		accPresentAddressPanel.setBackground(Color.WHITE);
		addressPanel.setBackground(Color.white);
		
		// The permanent address is always shown; fields 1 to 5 and 7 to 10 are copied directly,
		// and field 6 has no text.
		AddressDto addressDto1 = complaintAccusedDTO.getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto();
		accPermanentAddressTextField[1].setText(addressDto1.getHouseNumber());
		accPermanentAddressTextField[2].setText(addressDto1.getStreetName());
		accPermanentAddressTextField[3].setText(addressDto1.getColonyLocalityArea());
		accPermanentAddressTextField[4].setText(addressDto1.getVillageTownCity());
		accPermanentAddressTextField[5].setText(addressDto1.getTehsilBlockMandal());
		accPermanentAddressTextField[7].setText(addressDto1.getCountryName());
		accPermanentAddressTextField[8].setText(addressDto1.getStateName());
		accPermanentAddressTextField[9].setText(addressDto1.getDistrict());
		accPermanentAddressTextField[10].setText(addressDto1.getPoliceStation());

		accPermanentAddressTextField[1].setToolTipText(addressDto1.getHouseNumber());
		accPermanentAddressTextField[2].setToolTipText(addressDto1.getStreetName());
		accPermanentAddressTextField[3].setToolTipText(addressDto1.getColonyLocalityArea());
		accPermanentAddressTextField[4].setToolTipText(addressDto1.getVillageTownCity());
		accPermanentAddressTextField[5].setToolTipText(addressDto1.getTehsilBlockMandal());
		accPermanentAddressTextField[7].setToolTipText(addressDto1.getCountryName());
		accPermanentAddressTextField[8].setToolTipText(addressDto1.getStateName());
		accPermanentAddressTextField[9].setToolTipText(addressDto1.getDistrict());
		accPermanentAddressTextField[10].setToolTipText(addressDto1.getPoliceStation());
		// A pin code of 0 or less leaves field 11 blank instead of showing a number.
		if(addressDto1.getPinCode()>0){
			accPermanentAddressTextField[11].setText(String.valueOf(addressDto1.getPinCode()));
			accPermanentAddressTextField[11].setToolTipText(String.valueOf(addressDto1.getPinCode()));
		}
		// The flag picks the radio button and decides whether the present address panel, hidden
		// when it was built, becomes visible.
		if(addressDto1.isPermanentAddressSameAsPresent()) {
			accAddressSFPYesRadioBtn.setSelected(true);
		} else {
			accAddressSFPNoRadioBtn.setSelected(true);
			accPresentBorderPanel.setVisible(true);
		}
		// Present address fields are filled only when they differ from the permanent one; when
		// they are the same, the present panel stays hidden and empty.
		if(!addressDto1.isPermanentAddressSameAsPresent()) {
			AddressDto addressDto = complaintAccusedDTO.getCoreInfoDto().getAddressInformationDto().getPresentAddressDto();
			accPresentAddressTextField[1].setText(addressDto.getHouseNumber());
			accPresentAddressTextField[2].setText(addressDto.getStreetName());
			accPresentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
			accPresentAddressTextField[4].setText(addressDto.getVillageTownCity());
			accPresentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
			accPresentAddressTextField[7].setText(addressDto.getCountryName());
			accPresentAddressTextField[8].setText(addressDto.getStateName());
			accPresentAddressTextField[9].setText(addressDto.getDistrict());
			accPresentAddressTextField[10].setText(addressDto.getPoliceStation());

			accPresentAddressTextField[1].setToolTipText(addressDto.getHouseNumber());
			accPresentAddressTextField[2].setToolTipText(addressDto.getStreetName());
			accPresentAddressTextField[3].setToolTipText(addressDto.getColonyLocalityArea());
			accPresentAddressTextField[4].setToolTipText(addressDto.getVillageTownCity());
			accPresentAddressTextField[5].setToolTipText(addressDto.getTehsilBlockMandal());
			accPresentAddressTextField[7].setToolTipText(addressDto.getCountryName());
			accPresentAddressTextField[8].setToolTipText(addressDto.getStateName());
			accPresentAddressTextField[9].setToolTipText(addressDto.getDistrict());
			accPresentAddressTextField[10].setToolTipText(addressDto.getPoliceStation());

			if(addressDto.getPinCode()>0){
				accPresentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
				accPresentAddressTextField[11].setToolTipText(String.valueOf(addressDto.getPinCode()));
			}
		}
		
	}
	/**
	 * Concatenating all the individual address  to Main address to show in a table
	 *  
	 * @param addressDto
	 * @return String
	 */

	private String stringBuilderFromDto(AddressDto addressDto) {

		// Parts are joined in the order house, street, colony, village, tehsil, police station,
		// district, state, pin code, country. Null and empty values are skipped, and so is the
		// select-combo placeholder text, compared ignoring case. A comma follows every present
		// part except country. Example: house "12", village "Alpha", pin 0 and country "India"
		// give "12,Alpha,India"; with no country the result ends in a comma. The table takes the
		// district from getDistrictNameItem, while the dialog shows getDistrict. The
		// JALVOVIA_SELECT_COMBO property must be defined, because its lookup result is dereferenced.
		String present_address_fromDTO = (addressDto.getHouseNumber() != null && !"".equals(addressDto.getHouseNumber()) ? addressDto.getHouseNumber() + ","
				: "")
				+ (addressDto.getStreetName() != null && !"".equals(addressDto.getStreetName()) ? addressDto.getStreetName() + "," : "")
				+ (addressDto.getColonyLocalityArea() != null && !"".equals(addressDto.getColonyLocalityArea()) ? addressDto.getColonyLocalityArea()
						+ "," : "")
						+ (addressDto.getVillageTownCity() != null && !"".equals(addressDto.getVillageTownCity()) ? addressDto.getVillageTownCity() + "," : "")
						+ (addressDto.getTehsilBlockMandal() != null && !"".equals(addressDto.getTehsilBlockMandal()) ? addressDto.getTehsilBlockMandal()
								+ "," : "")
								+ (addressDto.getPoliceStation() != null
										&& !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation())
										&& !"".equalsIgnoreCase(addressDto.getPoliceStation()) ? addressDto.getPoliceStation() + "," : "")
										+ (addressDto.getDistrictNameItem() != null
												&& !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrictNameItem())
												&& !"".equalsIgnoreCase(addressDto.getDistrictNameItem()) ? addressDto.getDistrictNameItem() + "," : "")
												+ (addressDto.getStateName() != null
														&& !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName())
														&& !"".equalsIgnoreCase(addressDto.getStateName()) ? addressDto.getStateName() + "," : "")
														+ (addressDto.getPinCode() != 0 ? addressDto.getPinCode() + "," : "")
														+ (addressDto.getCountryName() != null
																&& !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName())
																&& !"".equalsIgnoreCase(addressDto.getCountryName()) ? addressDto.getCountryName() : "");
		
		// The joined string goes into the address column of the table row being added.
		return present_address_fromDTO;

	}

	/**
	 * @Description: Button Renderer to display Accused No as Hyperlink in
	 *               Accused table on Accused Show Tab
	 */
	@SuppressWarnings("serial")
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		/**
		 * Renders the serial number column as a link-styled button; opaque so its background is
		 * painted over the cell.
		 */
		public ButtonRenderer() {	
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer() ");
			setOpaque(true);
		}

		/**
		 * One instance is reused for every serial cell: each call resets the colours for the
		 * selection state and the text, then returns itself.
		 */
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");
			// Selected cells take the table's selection colours; unselected cells take the table
			// foreground and keep the background they already have.
			if(isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			// A null value is shown as an empty cell; otherwise the serial number's string form,
			// such as "1", is the link text.
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}
}
