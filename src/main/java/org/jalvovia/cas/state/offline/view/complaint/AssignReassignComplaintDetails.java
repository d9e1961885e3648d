/*
 * Builds a read-only, tabbed Swing view of one complaint record. The constructor loads the record
 * by complaint number through ComplaintBo, and viewComplaintDetails then creates the top-level
 * tabs on a caller-supplied panel and fills the complainant, incident, complaint and transfer tabs
 * from the single complaintBaseDTO field. All panels use null layouts, so every setBounds call
 * fixes pixel positions and later additions sit beneath earlier ones. The incident and complaint
 * tabs reassign complaintBaseDTO after an uploaded-file lookup, and their file-name cells become
 * link buttons whose editors map the clicked row back to that DTO's file list by position and pass
 * the file's serial number to GenericRegistrationBo.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * Implements FIRInterface; the colour values searchFieldColr and tableHeaderBackGroungColor are
 * used unqualified throughout but are not declared in this class.
 */
public class AssignReassignComplaintDetails implements FIRInterface {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Top-level tab panels indexed by tab position. Slot 0 is never filled because the building
	 * loop starts at 1, and slot 5 stays null because the linking tab is added as a scroll pane
	 * instead of a panel.
	 */
	private JPanel[] complaintTabJpanel;
	private JPanel accusedPermanentBorderPanel;
	/**
	 * Source of every label text and of several lookup keys. viewComplainantPersonalInfo replaces
	 * it with the locale-specific complaint bundle, so every tab filled after that call reads from
	 * the replacement.
	 */
	ResourceBundle resourceBundle;
	ComplaintDto complaintDto;
	/**
	 * Disabled Yes/No pair showing whether the incident date/time is known; created in
	 * viewIncidentTab, where Yes is selected when either incident date is present.
	 */
	JRadioButton incidentTimeKnownYesRadioButton;
	JRadioButton incidentTimeKnownNoRadioButton;
	/**
	 * Incident-tab label and value arrays, indexed 1 to 5 in step with the key array in
	 * viewIncidentTab; slot 0 stays empty.
	 */
	private JLabel[] IncidentViewLabel;
	private JLabel[] IncidentViewTextField;
	/**
	 * The complaint record every tab reads. It is set in the constructor and reassigned from
	 * viewUploadedFileDetails in both viewIncidentTab and viewComplaintTab, so the cell editors'
	 * click handlers read the file list from the most recent reassignment.
	 */
	private ComplaintBaseDTO complaintBaseDTO;
	/**
	 * Non-editable, word-wrapping areas shown in place of the hidden single-line value labels for
	 * the long remarks, description and incident-type fields.
	 */
	private JTextArea complaintRemarksArea;
	private JTextArea complaintDescArea;
	private JTextArea incidentTypeArea;
	/**
	 * Models and tables for the two upload lists; the file-name column of each is the only
	 * editable one, which is how a click reaches the link-button editors.
	 */
	private DefaultTableModel incidentUploadTableModel;
	private DefaultTableModel complaintUploadTableModel;
	private JTable incidentFileUploadTable;
	private JTable complaintFileUploadTable;
	/**
	 * Used for the uploaded-file lookups in the incident and complaint tabs; the constructor uses
	 * its own local instance instead.
	 */
	private ComplaintBo complaintBo = new ComplaintBo();
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();
	/**
	 * Serial number of the file most recently clicked in either upload table; overwritten by each
	 * editor's click handler before the request is built.
	 */
	private String fileSerialNo;
	List<String> linkingList = new ArrayList<String>();
	JTable complLinkedTable;
	DefaultTableModel complLinkedTableModel;
	/**
	 * Panel that takes the place of the date-of-birth entry (index 8) on the personal sub-tab and
	 * is filled from the complainant's personal-info DTO.
	 */
	SearchAgePanel searchAgePanel = new SearchAgePanel(210, 150);

	public AssignReassignComplaintDetails(ResourceBundle resourceBundle,
			String complaintNumber) {
		// The bundle kept here names the top-level and complainant sub-tabs; it is replaced later
		// during the personal-info fill.
		this.resourceBundle = resourceBundle;
		this.complaintBaseDTO = new ComplaintBaseDTO();
		// The request DTO carries only the complaint number and the logged-in user;
		// getComplaintDetail returns the DTO that replaces it, and every view method dereferences
		// that result without a null check.
		complaintBaseDTO.setComplaintNumber(complaintNumber);
		complaintBaseDTO.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
		// A local ComplaintBo is created for this one load; the field of the same name serves the
		// later upload-file lookups.
		ComplaintBo complaintBo = new ComplaintBo();

		complaintBaseDTO = complaintBo.getComplaintDetail(complaintBaseDTO);
	}

	/**
	 * This Method is to view the Complaint Details with all Tabs
	 * 
	 * @param complaintDetailsPanel
	 */
	public void viewComplaintDetails(JPanel complaintDetailsPanel) {
		// Call once per instance: the tab panels are created first and only then filled, because
		// each fill method indexes complaintTabJpanel directly and would find null slots
		// otherwise.
		logger.log(JalvoviaLogger.INFO, "viewComplaintDetails()");
		// Index 0 is an empty placeholder so that tab keys start at 1 and line up with the panel
		// array; the loop below skips it.
		String[] tabPaneNames = { "", "FIR_Complainant_Details",
				"Complaint_Accused", "Complaint_Incident",
				"Complaint_Complaint", "Complaint_ViewLinkingAndDelinkingDetails","Transfer_Details" };
		JTabbedPane complaintDetailsTabbedPane = new JTabbedPane();
		// A basic UI is set explicitly on the pane; the return value of getTabbedFormat on the
		// next line is not used.
		complaintDetailsTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		complaintDetailsTabbedPane.setBounds(2, 5, 1007, 450);
		// Sized to the full key array, so valid panel indices are 0 to 6 while tabs are added only
		// for 1 to 6.
		complaintTabJpanel = new JPanel[tabPaneNames.length];

		// Index 2 gets an accused panel built from the loaded DTO, index 5 adds the linking view
		// directly and uses continue to skip the shared panel setup, and every other index gets an
		// empty panel filled later. The tabs are therefore added in key order 1 to 6.
		for (int i = 1; i < tabPaneNames.length; i++) {
			if (i == 2) {
				complaintTabJpanel[i] = new CommonComplaintAccusedSearchPanel(
						complaintBaseDTO, resourceBundle);
			}
			
			  else if(i==5){
				 // The linking tab content comes from CommonComplaintLinkingDelinkingTabView as a
				 // ready-made scroll pane, so no entry is stored in complaintTabJpanel for it.
				 complaintDetailsTabbedPane.addTab(resourceBundle.getString(tabPaneNames[i]),new CommonComplaintLinkingDelinkingTabView().createLinkDelinkScrollPane(complaintBaseDTO));
				 
				 continue;
			}
			else{
				complaintTabJpanel[i] = new JPanel();
			}
			 
			// With a null layout, children of these panels appear only where their own setBounds
			// calls place them.
			complaintTabJpanel[i].setLayout(null);
			complaintTabJpanel[i].setBackground(Color.WHITE);
			complaintDetailsTabbedPane.addTab(
					resourceBundle.getString(tabPaneNames[i]),
					complaintTabJpanel[i]);
		}
		// The tabbed pane is attached before the tabs are filled; its 1007 by 450 bounds only take
		// effect if the caller's panel also uses a null layout.
		complaintDetailsPanel.add(complaintDetailsTabbedPane);
		// The complainant tab is filled first, and inside it the personal-info fill swaps
		// resourceBundle, so the incident and complaint tabs below look up their keys in the
		// locale-specific complaint bundle.
		viewComplainantTab();
		viewIncidentTab();
		viewComplaintTab();
		// Index 6 is the Transfer_Details tab in the key array above.
		viewTransferDetailsTab(complaintTabJpanel[6]);
	}
	/**
	 * This Method is to view the Transfer Details tab
	 * @param jPanel
	 */
	private void viewTransferDetailsTab(JPanel jPanel){
		// The same panel is both the parent and a constructor argument of TransferDetailsTab,
		// which also receives the shared bundle and complaint DTO.
		jPanel.add(new TransferDetailsTab(resourceBundle,jPanel,complaintBaseDTO));
	}
	
	/**
	 * This method is to view the Complainant Tab with three Sub-tabs
	 */
	private void viewComplainantTab() {
		// Places a nested tabbed pane inside top-level tab 1 and hands each of its sub-panels to a
		// dedicated fill method.
		logger.log(JalvoviaLogger.INFO, "viewComplainantTab()");
		// Index 0 is again an unused placeholder so that sub-tab positions start at 1.
		String[] complainantSubTabNames = { "", "Complaint_Personal",
				"Complaint_Address", "Complaint_Identification" };
		JTabbedPane complainantJTabbedPane = new JTabbedPane();
		complainantJTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		// Slightly smaller than the outer pane (990 by 420 against 1007 by 450) so it fits inside
		// the tab's content area.
		complainantJTabbedPane.setBounds(2, 5, 990, 420);

		// complaintTabJpanel[1] must already exist, which viewComplaintDetails guarantees by
		// building all panels before calling this method.
		complaintTabJpanel[1].add(complainantJTabbedPane);

		JPanel[] complainantTabPanel = new JPanel[complainantSubTabNames.length];

		for (int t = 1; t < complainantSubTabNames.length; t++) {
			// Each sub-panel uses a null layout with a white background, matching the top-level
			// tabs.
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setLayout(null);
			complainantTabPanel[t].setBackground(Color.WHITE);
			complainantJTabbedPane.addTab(
					resourceBundle.getString(complainantSubTabNames[t]),
					complainantTabPanel[t]);
			if (t == 3) {
				complainantJTabbedPane
						.addTab(resourceBundle
								.getString(complainantSubTabNames[t]),
								complainantTabPanel[t]);
			}
		}
		// Sub-panels are handed over by index: 1 personal details, 2 addresses, 3 identification
		// and nationality.
		viewComplainantPersonalInfo(complainantTabPanel[1]);
		viewComplainantAddressInfo(complainantTabPanel[2]);
		viewComplainantOtherInfo(complainantTabPanel[3]);

	}

	/**
	 * This Method is to view the Complainant Personal Info
	 */
	private void viewComplainantPersonalInfo(JPanel personalPanel) {
		// Lays out a two-column grid of key labels and value labels, then copies the complainant's
		// personal data into the value labels.
		logger.log(JalvoviaLogger.INFO,
				"viewComplainantPersonalInfo(JPanel personalPanel)");
		// Builds the bundle base name from the logged-in user's locale; a locale of en, for
		// example, gives properties.ComplaintProperties_en, which is then loaded for the same
		// locale.
		StringBuilder builder = new StringBuilder();
		builder = builder.append("properties.ComplaintProperties_");
		CCTNSAPP.getInstance();
		builder.append(CCTNSAPP.getLoggedInUserDto().getLocale());
		String propFileName = builder.toString();
		CCTNSAPP.getInstance();
		// Overwrites the shared field, so every later getString call in this class, including
		// those of the incident and complaint tabs, reads from this bundle.
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP
				.getLoggedInUserDto().getLocale());

		// Twelve slots: 0 is unused, 1 to 6 go in the left column, 7 and 9 to 11 in the right
		// column, and 8 is represented by searchAgePanel rather than a label pair.
		String[] approvalUidbPersonalInfoLabelNames = { "",
				"complainant_UID", "Complaint_FirstName",
				"Complaint_MiddleName", "Complaint_LastName",
				"Complaint_RelationType", "Complaint_RelativeName",
				"Complaint_NatureOfComplaint", "Complaint_DateOfBirth",
				"Complaint_Mobile", "Complaint_LandlineNo",
				"Complaint_EmailId" };
		// Both arrays are sized to the key array, so slots 0 and 8 stay null; the value
		// assignments below never touch those two slots.
		JLabel complainantPersonalInfoLabels[] = new JLabel[approvalUidbPersonalInfoLabelNames.length];
		JLabel complainantPersonalInfoTextField[] = new JLabel[approvalUidbPersonalInfoLabelNames.length];
		// Left column: labels at x=10 and values at x=155, stepping 23 pixels per row, with each
		// value 4 pixels lower than its label; i=1 puts the label at y=3 and the value at y=7, i=6
		// at y=118 and y=122.
		for (int i = 1; i < 7; i++) {
			complainantPersonalInfoLabels[i] = new JLabel(
					resourceBundle.getString(approvalUidbPersonalInfoLabelNames[i]));
			complainantPersonalInfoLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complainantPersonalInfoTextField[i] = new JLabel();
			complainantPersonalInfoTextField[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complainantPersonalInfoTextField[i].setBounds(155, i * 23 - 16,
					200, 20);
			complainantPersonalInfoTextField[i].setOpaque(true);
			complainantPersonalInfoTextField[i]
					.setBackground(searchFieldColr);
			complainantPersonalInfoLabels[i].setBackground(Color.white);
			complainantPersonalInfoLabels[i].setBounds(10, i * 23 - 20, 150,
					20);
			personalPanel.add(complainantPersonalInfoLabels[i]);
			personalPanel.add(complainantPersonalInfoTextField[i]);
		}
		// Right column covering slots 7 to 11, with slot 8 handled by the age panel instead of a
		// label pair.
		for (int j = 7; j < 12; j++) {
			if (j == 8) {
				// The age panel is placed at y = 8*3+1 = 25 with height 112, occupying the space
				// between the slot-7 row and the slot-9 row.
				searchAgePanel.setBounds(500, j * 3 + 1, 450, 112);
				personalPanel.add(searchAgePanel);
			} else {
				// Only slot 7 takes this branch: label y = 7*23-158 = 3 and value y = 7*23-154 =
				// 7, level with the first left-column row.
				if (j < 8) {
					complainantPersonalInfoLabels[j] = new JLabel(
							resourceBundle.getString(approvalUidbPersonalInfoLabelNames[j]));
					complainantPersonalInfoLabels[j].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
					complainantPersonalInfoTextField[j] = new JLabel();
					complainantPersonalInfoTextField[j].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
					complainantPersonalInfoLabels[j].setBackground(Color.white);
					complainantPersonalInfoLabels[j].setBounds(510, j * 23 - 158,
							200, 20);
					complainantPersonalInfoTextField[j].setBounds(710, j * 23
							- 154, 150, 20);
					complainantPersonalInfoTextField[j].setOpaque(true);
					complainantPersonalInfoTextField[j]
							.setBackground(searchFieldColr);
					personalPanel.add(complainantPersonalInfoLabels[j]);
					personalPanel.add(complainantPersonalInfoTextField[j]);
				}

				else {
					// Slots 9 to 11 are pushed below the age panel: y = (j+3)*23-136 gives 140 for
					// mobile, 163 for landline and 186 for e-mail.
					complainantPersonalInfoLabels[j] = new JLabel(
							resourceBundle.getString(approvalUidbPersonalInfoLabelNames[j]));
					complainantPersonalInfoLabels[j].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
					complainantPersonalInfoTextField[j] = new JLabel();
					complainantPersonalInfoTextField[j].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());

					complainantPersonalInfoLabels[j].setBackground(Color.white);
					complainantPersonalInfoLabels[j].setBounds(510,
							(j + 3) * 23 - 136, 200, 20);
					complainantPersonalInfoTextField[j].setBounds(710, (j + 3)
							* 23 - 136, 150, 20);
					complainantPersonalInfoTextField[j].setOpaque(true);
					complainantPersonalInfoTextField[j]
							.setBackground(searchFieldColr);

					personalPanel.add(complainantPersonalInfoLabels[j]);
					personalPanel.add(complainantPersonalInfoTextField[j]);
				}
			}
		}
		// An untitled frame added after the fields; in a null-layout container later children lie
		// beneath earlier ones, so the frame is drawn behind the grid.
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 5, 983, 250);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		personalPanel.add(generalOccBorderPanel);

		// A stored UID of "0" leaves the UID value blank; any other value is shown as text and
		// tooltip.
		if (!complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto().getUID().equals("0")) {
			complainantPersonalInfoTextField[1].setText(complaintBaseDTO
					.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto().getUID());
			complainantPersonalInfoTextField[1].setToolTipText(complaintBaseDTO
					.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto().getUID());
		}

		// Name, relation and relative fields are copied without checks, so a null value simply
		// leaves the label empty.
		complainantPersonalInfoTextField[2]
				.setText(complaintBaseDTO.getComplaintComplainantDTO()
						.getCoreInfoDto().getPersonalInfoDto().getFirstName());
		complainantPersonalInfoTextField[2]
				.setToolTipText(complaintBaseDTO.getComplaintComplainantDTO()
						.getCoreInfoDto().getPersonalInfoDto().getFirstName());
		complainantPersonalInfoTextField[3]
				.setText(complaintBaseDTO.getComplaintComplainantDTO()
						.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		complainantPersonalInfoTextField[3]
				.setToolTipText(complaintBaseDTO.getComplaintComplainantDTO()
						.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		complainantPersonalInfoTextField[4]
				.setToolTipText(complaintBaseDTO.getComplaintComplainantDTO()
						.getCoreInfoDto().getPersonalInfoDto().getLastName());
		complainantPersonalInfoTextField[4]
				.setText(complaintBaseDTO.getComplaintComplainantDTO()
						.getCoreInfoDto().getPersonalInfoDto().getLastName());

		// The English form of the relation type is shown regardless of the bundle locale chosen
		// above.
		complainantPersonalInfoTextField[5]
				.setText(complaintBaseDTO.getComplaintComplainantDTO()
						.getCoreInfoDto().getPersonalInfoDto()
						.getRelationTypeEng());
		complainantPersonalInfoTextField[5]
				.setToolTipText(complaintBaseDTO.getComplaintComplainantDTO()
						.getCoreInfoDto().getPersonalInfoDto()
						.getRelationTypeEng());
		complainantPersonalInfoTextField[6]
				.setText(complaintBaseDTO.getComplaintComplainantDTO()
						.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		complainantPersonalInfoTextField[6]
				.setToolTipText(complaintBaseDTO.getComplaintComplainantDTO()
						.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		// Nature of complaint is read from the complainant DTO itself, not from its personal-info
		// part like the neighbouring fields.
		complainantPersonalInfoTextField[7]
				.setText(complaintBaseDTO.getComplaintComplainantDTO()
						.getComplaintNature());
		complainantPersonalInfoTextField[7].setToolTipText(complaintBaseDTO
				.getComplaintComplainantDTO().getComplaintNature());

		// The age panel takes the whole personal-info DTO and shows its date and age values by its
		// own rules.
		searchAgePanel.setSearchAgePanelValues(complaintBaseDTO
				.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto());

		// Mobile numbers are shown only when both are non-null and neither prints as "0"; values
		// 12345 and 678 display as "12345 - 678", while a second number of 0 leaves slot 9 blank.
		if ((complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto().getMobileNumerOne() != null)
				&& (!(complaintBaseDTO.getComplaintComplainantDTO()
						.getCoreInfoDto().getPersonalInfoDto()
						.getMobileNumerOne().toString()).equals("0"))
				&& (complaintBaseDTO.getComplaintComplainantDTO()
						.getCoreInfoDto().getPersonalInfoDto()
						.getMobileNumerTwo() != null)
				&& (!(complaintBaseDTO.getComplaintComplainantDTO()
						.getCoreInfoDto().getPersonalInfoDto()
						.getMobileNumerTwo().toString()).equals("0"))) {

			complainantPersonalInfoTextField[9].setText(complaintBaseDTO
					.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto().getMobileNumerOne().toString()
					+ " - "
					+ complaintBaseDTO.getComplaintComplainantDTO()
							.getCoreInfoDto().getPersonalInfoDto()
							.getMobileNumerTwo().toString());
			complainantPersonalInfoTextField[9].setToolTipText(complaintBaseDTO
					.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto().getMobileNumerOne().toString()
					+ " - "
					+ complaintBaseDTO.getComplaintComplainantDTO()
							.getCoreInfoDto().getPersonalInfoDto()
							.getMobileNumerTwo().toString());

		}

		// The landline is shown unless it is null or prints exactly as "--".
		if ((complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto().getLandlineNumber() != null)
				&& (!"--".equals(complaintBaseDTO.getComplaintComplainantDTO()
						.getCoreInfoDto().getPersonalInfoDto()
						.getLandlineNumber().toString()))) {
			complainantPersonalInfoTextField[10]
					.setText(complaintBaseDTO.getComplaintComplainantDTO()
							.getCoreInfoDto().getPersonalInfoDto()
							.getLandlineNumber().toString());
			complainantPersonalInfoTextField[10].setToolTipText(complaintBaseDTO
					.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto().getLandlineNumber().toString());

		}

		// E-mail is copied as is; no check is made for null or empty text.
		complainantPersonalInfoTextField[11]
				.setText(complaintBaseDTO.getComplaintComplainantDTO()
						.getCoreInfoDto().getPersonalInfoDto().getEmailId());
		complainantPersonalInfoTextField[11]
				.setToolTipText(complaintBaseDTO.getComplaintComplainantDTO()
						.getCoreInfoDto().getPersonalInfoDto().getEmailId());
	}

	/**
	 * This Method is to view the Complainant Address information
	 */
	private void viewComplainantAddressInfo(JPanel addressPanel) {
		// Builds two address grids, a permanent one always visible at the top and a present one
		// shown lower down, then fills them from the complainant's address list.
		logger.log(JalvoviaLogger.INFO,
				"viewComplainantAddressInfo(JPanel addressPanel)");
		// Twelve slots: 1 to 5 are street-level fields, 6 is the same-for-permanent question shown
		// as radio buttons, and 7 to 11 are country down to pincode; 0 is unused.
		String[] addressLabelNames = { "", "Complaint_House_No.",
				"Complaint_Street_Name", "Complaint_Colony/Locality/Area",
				"Complaint_Village/Town/City", "Complaint_Tehsil/Block/Mandal",
				"Complaint_SameforPermanent", "Complaint_Country",
				"Complaint_State", "Complaint_District",
				"Complaint_Police_Station", "Complaint_Pincode" };
		JLabel complPresentAddressLabels[] = new JLabel[addressLabelNames.length];
		JLabel complPresentAddressTextField[] = new JLabel[addressLabelNames.length];

		addressPanel.setBackground(Color.white);
		JPanel complPresentAddressPanel = new JPanel();
		complPresentAddressPanel.setLayout(null);
		JPanel complPermanentAddressPanel = new JPanel();
		complPermanentAddressPanel.setLayout(null);
		// Inner grid panels sit inside their titled frames, offset a few pixels so the frame title
		// stays clear.
		complPresentAddressPanel.setBounds(4, 15, 980, 145);
		complPermanentAddressPanel.setBounds(4, 18, 980, 160);
		complPermanentAddressPanel.setBackground(Color.WHITE);
		complPresentAddressPanel.setBackground(Color.WHITE);

		complPresentAddressLabels = new JLabel[addressLabelNames.length];
		complPresentAddressTextField = new JLabel[addressLabelNames.length];

		JLabel complPermanentAddressTextField[] = new JLabel[addressLabelNames.length];
		JLabel complPermanentAddressLabel[] = new JLabel[addressLabelNames.length];
		// Titled frame for the grid filled from address type 1; it starts hidden and is shown only
		// when that address says the permanent address differs.
		JPanel compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);

		TitledBorder leftGDBorder = BorderFactory
				.createTitledBorder(resourceBundle
						.getString("Complaint_PersentAddress"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBackground(Color.white);
		compPresentBorderPanel.setBorder(leftGDBorder);
		// Placed at y=200, just below the permanent frame that spans y=2 to 192.
		compPresentBorderPanel.setBounds(5, 200, 990, 180);
		compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		addressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(complPresentAddressPanel);
		compPresentBorderPanel.setVisible(false);

		// Frame for the grid filled from every address whose type is not 1; it is always visible.
		JPanel compPermanentBorderPanel = new JPanel();
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(
				resourceBundle.getString("ComplaitAddress_Permanent_Address"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		compPermanentBorderPanel.setBounds(5, 2, 990, 190);
		compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		addressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(complPermanentAddressPanel);
		compPermanentBorderPanel.setVisible(true);
		
		// Both radio buttons are disabled so the answer is display only; they are selected later
		// from the type-1 address.
		JRadioButton complAddressSFPYesRadioBtn = new JRadioButton(
				resourceBundle.getString("Yes"));
		complAddressSFPYesRadioBtn.setEnabled(false);
		JRadioButton complAddressSFPNoRadioBtn = new JRadioButton(
				resourceBundle.getString("No"));
		complAddressSFPNoRadioBtn.setEnabled(false);
		complAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		complAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		// Present grid left column, rows 1 to 5 at y = 23*i; no row 6 is created here, so slot 6
		// of the present arrays stays null.
		for (int i = 1; i < 6; i++) {
			complPresentAddressLabels[i] = new JLabel(
					resourceBundle.getString(addressLabelNames[i]));
			complPresentAddressTextField[i] = new JLabel();
			complPresentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			complPresentAddressTextField[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complPresentAddressLabels[i].setBounds(10, 23 * i, 150, 20);
			complPresentAddressTextField[i].setBounds(200, 23 * i, 150, 20);

			complPresentAddressTextField[i].setOpaque(true);
			complPresentAddressTextField[i].setBackground(searchFieldColr);

			complPresentAddressPanel.add(complPresentAddressLabels[i]);
			complPresentAddressPanel.add(complPresentAddressTextField[i]);
		}

		// Present grid right column: y = 23*i-138 puts slot 7 at 23 and slot 11 at 115, level with
		// left rows 1 to 5.
		for (int i = 7; i < 12; i++) {
			complPresentAddressLabels[i] = new JLabel(
					resourceBundle.getString(addressLabelNames[i]));
			complPresentAddressTextField[i] = new JLabel();
			complPresentAddressTextField[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complPresentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());

			// Overrides the preference font set two statements earlier with a font of size 12.
			complPresentAddressTextField[i].setFont(new Font(null, 10,
					12));

			complPresentAddressLabels[i].setBounds(500, 23 * i - 138, 180, 20);
			complPresentAddressTextField[i].setBounds(690, 23 * i - 138, 150,
					20);
			complPresentAddressTextField[i].setOpaque(true);
			complPresentAddressTextField[i].setBackground(searchFieldColr);
			if (i == 11) {
				complPresentAddressTextField[i].setBounds(690, 23 * i - 138,
						150, 20);
			}
			complPresentAddressPanel.add(complPresentAddressLabels[i]);
			complPresentAddressPanel.add(complPresentAddressTextField[i]);
		
			
		}

		// Grouping makes the Yes and No buttons mutually exclusive, so selecting one deselects the
		// other.
		ButtonGroup complAddressBtnGroup = new ButtonGroup();
		complAddressBtnGroup.add(complAddressSFPYesRadioBtn);
		complAddressBtnGroup.add(complAddressSFPNoRadioBtn);
		complPermanentAddressPanel.add(complAddressSFPYesRadioBtn);
		complPermanentAddressPanel.add(complAddressSFPNoRadioBtn);

		// Permanent grid left column, rows 1 to 6; row 6 carries the same-for-permanent question.
		for (int i = 1; i < 7; i++) {
			complPermanentAddressLabel[i] = new JLabel(
					resourceBundle.getString(addressLabelNames[i]));
			complPermanentAddressTextField[i] = new JLabel();
			complPermanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());

			complPermanentAddressTextField[i].setFont(new Font(null, 10,
					12));
			complPermanentAddressLabel[i].setBounds(10, 23 * i, 250, 20);
			// At row 6, y=138, the Yes and No buttons sit at x=245 and x=295 and the row's text
			// label is hidden so the buttons show in its place.
			if (i == 6) {
				complAddressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
				complAddressSFPYesRadioBtn.setOpaque(true);
				complAddressSFPYesRadioBtn.setBackground(searchFieldColr);
				complAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
				complAddressSFPNoRadioBtn.setOpaque(true);
				complAddressSFPNoRadioBtn.setBackground(searchFieldColr);
				complPermanentAddressTextField[i].hide();
			}
			complPermanentAddressTextField[i]
					.setBounds(200, 23 * i, 150, 20);
			complPermanentAddressTextField[i].setOpaque(true);
			complPermanentAddressTextField[i].setBackground(searchFieldColr);
			complPermanentAddressPanel.add(complPermanentAddressLabel[i]);
			complPermanentAddressPanel.add(complPermanentAddressTextField[i]);
		}
		// Permanent grid right column, slots 7 to 11 at y = 23*i-138, matching the present grid's
		// positions.
		for (int i = 7; i < 12; i++) {
			complPermanentAddressLabel[i] = new JLabel(
					resourceBundle.getString(addressLabelNames[i]));
			complPermanentAddressTextField[i] = new JLabel();
			complPermanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());

			complPermanentAddressTextField[i].setFont(new Font(null, 10,
					12));

			complPermanentAddressLabel[i].setBounds(500, 23 * i - 138, 150, 20);

			complPermanentAddressTextField[i] = new JLabel();
			complPermanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());

			complPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			complPermanentAddressTextField[i].setBounds(690, 23 * i - 138, 150,
					20);

			complPermanentAddressTextField[i].setOpaque(true);
			complPermanentAddressTextField[i].setBackground(searchFieldColr);

			if (i == 11) {
				complPermanentAddressTextField[i].setBounds(690,
						23 * i - 138, 150, 20);
			}

			complPermanentAddressPanel.add(complPermanentAddressLabel[i]);
			complPermanentAddressPanel.add(complPermanentAddressTextField[i]);
		}

		// Each address fills one grid by type: type 1 goes to the present grid and sets the radio
		// buttons, every other type goes to the permanent grid. When several addresses share a
		// grid, the last one in the list wins.
		List<AddressDto> addressList = complaintBaseDTO
				.getComplaintComplainantDTO().getCoreInfoDto()
				.getAddressDtoList();
		for (AddressDto addressDto : addressList) {

			if (addressDto.getAddressType() == 1) {
				complPresentAddressTextField[1].setText(addressDto
						.getHouseNumber());
				complPresentAddressTextField[1].setToolTipText(addressDto
						.getHouseNumber());
				complPresentAddressTextField[2].setText(addressDto
						.getStreetName());
				complPresentAddressTextField[2].setToolTipText(addressDto
						.getStreetName());
				complPresentAddressTextField[3].setText(addressDto
						.getColonyLocalityArea());
				complPresentAddressTextField[3].setToolTipText(addressDto
						.getColonyLocalityArea());
				complPresentAddressTextField[4].setText(addressDto
						.getVillageTownCity());
				complPresentAddressTextField[4].setToolTipText(addressDto
						.getVillageTownCity());
				complPresentAddressTextField[5].setText(addressDto
						.getTehsilBlockMandal());
				complPresentAddressTextField[5].setToolTipText(addressDto
						.getTehsilBlockMandal());
				complPresentAddressTextField[7].setText(addressDto
						.getCountryName());
				complPresentAddressTextField[7].setToolTipText(addressDto
						.getCountryName());
				complPresentAddressTextField[8].setText(addressDto
						.getStateName());
				complPresentAddressTextField[8].setToolTipText(addressDto
						.getStateName());
				complPresentAddressTextField[9].setText(addressDto
						.getDistrict());
				complPresentAddressTextField[9].setToolTipText(addressDto
						.getDistrict());
				complPresentAddressTextField[10].setText(addressDto
						.getPoliceStation());
				complPresentAddressTextField[10].setToolTipText(addressDto
						.getPoliceStation());
				// A pincode of 0 or below leaves the slot blank instead of showing a number.
				if (addressDto.getPinCode() > 0) {
					complPresentAddressTextField[11].setText(String
							.valueOf(addressDto.getPinCode()));
					complPresentAddressTextField[11].setToolTipText(String
							.valueOf(addressDto.getPinCode()));
				}

				// Yes is selected when the permanent address is the same; otherwise No is selected
				// and the present-address frame is made visible.
				if (addressDto.isPermanentAddressSameAsPresent() == true) {
					complAddressSFPYesRadioBtn.setSelected(true);
				}
				else {
					complAddressSFPNoRadioBtn.setSelected(true);
					compPresentBorderPanel.setVisible(true);

				}

			} else {
				// Permanent grid values; slot 10 receives text only, with no tooltip.
				complPermanentAddressTextField[1].setText(addressDto
						.getHouseNumber());
				complPermanentAddressTextField[1].setToolTipText(addressDto
						.getHouseNumber());
				complPermanentAddressTextField[2].setText(addressDto
						.getStreetName());
				complPermanentAddressTextField[2].setToolTipText(addressDto
						.getStreetName());
				complPermanentAddressTextField[3].setText(addressDto
						.getColonyLocalityArea());
				complPermanentAddressTextField[3].setToolTipText(addressDto
						.getColonyLocalityArea());
				complPermanentAddressTextField[4].setText(addressDto
						.getVillageTownCity());
				complPermanentAddressTextField[4].setToolTipText(addressDto
						.getVillageTownCity());
				complPermanentAddressTextField[5].setText(addressDto
						.getTehsilBlockMandal());
				complPermanentAddressTextField[5].setToolTipText(addressDto
						.getTehsilBlockMandal());

				complPermanentAddressTextField[7].setText(addressDto
						.getCountryName());
				complPermanentAddressTextField[7].setToolTipText(addressDto
						.getCountryName());
				complPermanentAddressTextField[8].setText(addressDto
						.getStateName());
				complPermanentAddressTextField[8].setToolTipText(addressDto
						.getStateName());
				complPermanentAddressTextField[9].setText(addressDto
						.getDistrict());
				complPermanentAddressTextField[9].setToolTipText(addressDto
						.getDistrict());
				complPermanentAddressTextField[10].setText(addressDto
						.getPoliceStation());

				// Same rule as the present grid: only a positive pincode is displayed.
				if (addressDto.getPinCode() > 0) {
					complPermanentAddressTextField[11].setText(String
							.valueOf(addressDto.getPinCode()));
					complPermanentAddressTextField[11].setToolTipText(String
							.valueOf(addressDto.getPinCode()));
				}
			}
		}

	}

	/**
	 * This Method is to view the Complainant Other Info
	 */
	private void viewComplainantOtherInfo(JPanel otherInfoPanel) {
		// Shows nationality plus passport rows that appear only when a passport entry exists,
		// above a table listing every identification document.
		logger.log(JalvoviaLogger.INFO,
				"viewComplainantOtherInfo(JPanel otherInfoPanel)");
		JTableHeader anHeader = null;
		// Rows 1 and 2 are the passport issue place and date, hidden until the ID loop finds a
		// matching entry; row 3, nationality, is always shown.
		String labelNames[] = { "","Complaint_Passport_Issue_Place", "Complaint_Passport_Issue_Date","Complaint_Nationality"};
	
		JLabel otherInfoLabels[] = new JLabel[labelNames.length];
		JLabel otherInfoTextFields[] = new JLabel[labelNames.length];
		// The lower-cased os.name decides the value-label bounds; both recognised branches use the
		// same bounds, and other names set none.
		String os = System.getProperty("os.name").toLowerCase();
		for (int i = 1; i <=3; i++) {
			otherInfoLabels[i] = new JLabel(resourceBundle.getString(labelNames[i]));
			// Labels at y = i*23-18, so the three rows sit at y=5, 28 and 51.
			otherInfoLabels[i].setBounds(10, i * 23 - 18, 200, 20);
			otherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			otherInfoTextFields[i] = new JLabel();
			otherInfoTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			if (os.indexOf("windows") != -1) {
				otherInfoTextFields[i].setBounds(160, i * 23 - 18, 200, 20);

			} else if (os.indexOf("linux") != -1) {
				otherInfoTextFields[i].setBounds(160, i * 23 - 18, 200, 20);
			}
			otherInfoTextFields[i].setOpaque(true);
			otherInfoTextFields[i].setBackground(searchFieldColr);

			// The passport rows are hidden here and revealed again in the ID loop below.
			if (i < 3) {
				otherInfoTextFields[i].hide();
				otherInfoLabels[i].hide();
			} else if (i == 3) {
				otherInfoTextFields[i].setText(complaintBaseDTO
						.getComplaintComplainantDTO().getCoreInfoDto()
						.getPersonalInfoDto().getNationality());
				otherInfoTextFields[i].setToolTipText(complaintBaseDTO
						.getComplaintComplainantDTO().getCoreInfoDto()
						.getPersonalInfoDto().getNationality());
			}

			otherInfoPanel.add(otherInfoLabels[i]);
			otherInfoPanel.add(otherInfoTextFields[i]);
		}

		// Three columns: serial number, identification type and identification number; the model
		// class name indicates cells cannot be edited.
		NonEditableTableModel complainantIDTablleModel = new NonEditableTableModel();
		complainantIDTablleModel
				.addColumn(resourceBundle.getString("ComplaintSearchSNo"));

		complainantIDTablleModel.addColumn(resourceBundle
				.getString("Identification_Type"));

		complainantIDTablleModel.addColumn(resourceBundle
				.getString("Identification_Number"));
		JTable complainantIDTable = new JTable(complainantIDTablleModel);
		complainantIDTable.setFocusable(false);
		// Auto-resize is off, so the preferred widths 35 + 432 + 450 = 917 fit the 920-wide scroll
		// pane that has no horizontal bar.
		complainantIDTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		complainantIDTable.getColumnModel().getColumn(0).setPreferredWidth(35);
		complainantIDTable.getColumnModel().getColumn(1).setPreferredWidth(432);
		complainantIDTable.getColumnModel().getColumn(2).setPreferredWidth(450);
		anHeader = complainantIDTable.getTableHeader();
		complainantIDTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		JScrollPane complainantIDTableScrollPane = new JScrollPane(
				complainantIDTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		otherInfoPanel.add(complainantIDTableScrollPane);
		complainantIDTableScrollPane.setBounds(15, 100, 920, 165);

		// Each TableModelDto is one identification document, with the type in column one and the
		// number in column two.
		List<TableModelDto> IDTypeList = complaintBaseDTO
				.getComplaintComplainantDTO().getCoreInfoDto()
				.getOtherInfoDto().getTableModelDtoList();

		for (TableModelDto tableModelDto : IDTypeList) {
			// An entry whose column-one key trims to "1" reveals the passport labels and place;
			// the date value is shown only when an issue date exists, so the date label can appear
			// with an empty value.
			if (tableModelDto.getColumnOneKey().trim().equalsIgnoreCase("1")) {
				otherInfoLabels[1].setVisible(true);// PassPort
				otherInfoLabels[2].setVisible(true);

				otherInfoTextFields[1].setVisible(true);
				otherInfoTextFields[1].setText(complaintBaseDTO
						.getComplaintComplainantDTO().getCoreInfoDto()
						.getOtherInfoDto().getPassportIssuePlace());
				if (complaintBaseDTO.getComplaintComplainantDTO()
						.getCoreInfoDto().getOtherInfoDto()
						.getPassportIssueDate() != null) {
					otherInfoTextFields[2]
							.setText(JalvoviaFormatUtils.getStringFromUtil(complaintBaseDTO
									.getComplaintComplainantDTO()
									.getCoreInfoDto().getOtherInfoDto()
									.getPassportIssueDate()));
					otherInfoTextFields[2]
							.setToolTipText(JalvoviaFormatUtils.getStringFromUtil(complaintBaseDTO
									.getComplaintComplainantDTO()
									.getCoreInfoDto().getOtherInfoDto()
									.getPassportIssueDate()));
					otherInfoTextFields[2].setVisible(true);

				}

			}
			// Serial numbers come from the current row count plus one, so rows are numbered 1, 2,
			// 3 in list order.
			complainantIDTablleModel
					.addRow(new Object[] {
							complainantIDTable.getRowCount() + 1,
							tableModelDto.getColumnOneName(),
							tableModelDto.getColumnTwoName() });
		}
	}

	/**
	 * This Method is to view the Incident Tab
	 */
	private void viewIncidentTab() {
		// Lays out the incident fields and the table of complainant-attached files on top-level
		// tab 3, then fills them from the incident DTO.
		logger.log(JalvoviaLogger.INFO, "viewIncidentTab()");
		// Five rows: place, type, whether the date/time is known, date from and date to; index 0
		// is unused.
		String IncidentViewLabelContnet[] = { "", "Incident_PlaceofIncident",
				"Incident_TypeofIncident", "Incident_IsDate_TimeOfIncidentknown",
				"Incident_DateOfIncidentFrom", "Incident_DateOfIncidentTo" };
		IncidentViewLabel = new JLabel[IncidentViewLabelContnet.length];
		IncidentViewTextField = new JLabel[IncidentViewLabelContnet.length];
		// Rows start in a left column with labels at x=10 and values at x=150, y = 23*i; rows 3 to
		// 5 are moved right below because the type area covers their left positions.
		for (int i = 1; i < IncidentViewLabelContnet.length; i++) {
			IncidentViewLabel[i] = new JLabel(
					resourceBundle.getString(IncidentViewLabelContnet[i]));
			IncidentViewLabel[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());

			IncidentViewTextField[i] = new JLabel();
			IncidentViewTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			IncidentViewLabel[i].setBounds(10, 23 * i, 150, 20);
			IncidentViewTextField[i].setBounds(150, 23 * i, 250, 20);
			IncidentViewTextField[i].setOpaque(true);
			IncidentViewTextField[i].setBackground(searchFieldColr);

			// The incident type gets a 250 by 100 wrapping area at y=46, which covers the left
			// column from row 2 down past row 5.
			if (i == 2) {
				IncidentViewTextField[i].hide();
				incidentTypeArea = new JTextArea();
				incidentTypeArea.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				incidentTypeArea.setWrapStyleWord(true);
				incidentTypeArea.setLineWrap(true);
				incidentTypeArea.setEditable(false);
				JScrollPane incidentTypeAreaScrollPane = new JScrollPane(
						incidentTypeArea,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				incidentTypeAreaScrollPane.setBounds(150, 23 * i, 250, 100);
				incidentTypeArea.setOpaque(true);
				incidentTypeArea.setBackground(searchFieldColr);
				complaintTabJpanel[3].add(incidentTypeAreaScrollPane);

			}

			// Row 3 moves to the right column at y = 3*23-46 = 23, and its value label is hidden
			// in favour of the disabled radio pair, which defaults to No.
			if (i == 3) {
				IncidentViewLabel[i].setBounds(500, 23 * i - 46, 180, 20);
				IncidentViewTextField[i].hide();
				incidentTimeKnownYesRadioButton = new JRadioButton(resourceBundle.getString("com_Yes"));
				incidentTimeKnownYesRadioButton.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				incidentTimeKnownYesRadioButton.setEnabled(false);
				incidentTimeKnownYesRadioButton.setBounds(690, 23 * i - 46, 50, 20);
				incidentTimeKnownYesRadioButton.setOpaque(true);
				incidentTimeKnownYesRadioButton.setBackground(searchFieldColr);

				incidentTimeKnownNoRadioButton = new JRadioButton(resourceBundle.getString("com_No"));
				incidentTimeKnownNoRadioButton.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				incidentTimeKnownNoRadioButton.setEnabled(false);
				incidentTimeKnownNoRadioButton.setSelected(true);
				incidentTimeKnownNoRadioButton.setBounds(740, 23 * i - 46, 50, 20);
				incidentTimeKnownNoRadioButton.setOpaque(true);
				incidentTimeKnownNoRadioButton.setBackground(searchFieldColr);

				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(incidentTimeKnownYesRadioButton);
				buttonGroup.add(incidentTimeKnownNoRadioButton);

				complaintTabJpanel[3].add(incidentTimeKnownYesRadioButton);
				complaintTabJpanel[3].add(incidentTimeKnownNoRadioButton);
			}
			
			// Rows 4 and 5 sit in the right column at y=46 and y=69 and start hidden; the date
			// check below reveals them.
			if(i==4 || i==5){
				IncidentViewLabel[i].setVisible(false);
				IncidentViewTextField[i].setVisible(false);
				IncidentViewLabel[i].setBounds(500, 23 * i - 46, 180, 20);
				IncidentViewTextField[i].setBounds(690, 23 * i - 46, 250, 20);
			}
			
			complaintTabJpanel[3].add(IncidentViewLabel[i]);
			complaintTabJpanel[3].add(IncidentViewTextField[i]);

		}
		// Place of incident goes into the row-1 label, and the incident type goes into the
		// wrapping area rather than the hidden row-2 label.
		IncidentViewTextField[1].setText(complaintBaseDTO
				.getIncidentDetailsDTO().getPlaceOfIncident());
		incidentTypeArea.setText(complaintBaseDTO.getIncidentDetailsDTO()
				.getIncidentType());
		IncidentViewTextField[1].setToolTipText(complaintBaseDTO
				.getIncidentDetailsDTO().getPlaceOfIncident());
		incidentTypeArea.setText(complaintBaseDTO.getIncidentDetailsDTO()
				.getIncidentType());

		// If either date is present, Yes is selected and both date rows are shown; a row whose own
		// date is missing stays visible but empty.
		if ((complaintBaseDTO.getIncidentDetailsDTO()
				.getDateTimeOfIncidentFrom() != null)
				|| (complaintBaseDTO.getIncidentDetailsDTO()
						.getDateTimeOfIncidentTo() != null)) {

			incidentTimeKnownYesRadioButton.setSelected(true);
			IncidentViewLabel[4].setVisible(true);
			IncidentViewTextField[4].setVisible(true);
			IncidentViewLabel[5].setVisible(true);
			IncidentViewTextField[5].setVisible(true);

		}
		if (complaintBaseDTO.getIncidentDetailsDTO()
				.getDateTimeOfIncidentFrom() != null) {
			// Dates are formatted by getDateForDisplayInGD for both text and tooltip.
			IncidentViewTextField[4].setText(JalvoviaFormatUtils
					.getDateForDisplayInGD(complaintBaseDTO
							.getIncidentDetailsDTO().getDateTimeOfIncidentFrom()));
			IncidentViewTextField[4]
					.setToolTipText(JalvoviaFormatUtils
							.getDateForDisplayInGD(complaintBaseDTO
									.getIncidentDetailsDTO()
									.getDateTimeOfIncidentFrom()));
		}
		if (complaintBaseDTO.getIncidentDetailsDTO()
				.getDateTimeOfIncidentTo() != null) {
			IncidentViewTextField[5].setText(JalvoviaFormatUtils
					.getDateForDisplayInGD(complaintBaseDTO
							.getIncidentDetailsDTO().getDateTimeOfIncidentTo()));
			IncidentViewTextField[5]
					.setToolTipText(JalvoviaFormatUtils
							.getDateForDisplayInGD(complaintBaseDTO
									.getIncidentDetailsDTO()
									.getDateTimeOfIncidentTo()));
		}
		// Only column 1, the file name, is editable, so a single click on it starts the
		// link-button editor while the other columns remain plain text.
		incidentUploadTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO,
						"Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// Columns are added after the table is created; the table builds its columns from the
		// model as they arrive, so the lookups by header name below find them.
		incidentFileUploadTable = new JTable(incidentUploadTableModel);
		incidentUploadTableModel.addColumn(resourceBundle.getString("Comp_S.No."));
		incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileName"));
		incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileType"));
		incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileSubType"));
		incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_Description"));
		incidentFileUploadTable.setFocusable(false);
		incidentFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		final Iterator ite;
		FileUploadDto de;

		// Reassigns the shared DTO with uploaded-file details; viewComplaintTab repeats this call,
		// and the editors read the list from the later result.
		complaintBaseDTO = complaintBo.viewUploadedFileDetails(complaintBaseDTO);
		ite = complaintBaseDTO.getFileUploadDtoList().iterator();
		de = new FileUploadDto();
		// Only files whose belongs-to value equals the bundle's "Complainant" text become rows,
		// numbered from 1; ButtonEditor repeats this exact filter to map a row back to its DTO.
		while (ite.hasNext()) {
			de = (FileUploadDto) ite.next();
			if (de.getFileBelongsTo().equalsIgnoreCase(
					resourceBundle.getString("Complainant"))) {
				incidentUploadTableModel.addRow(new Object[] {
						incidentUploadTableModel.getRowCount() + 1,
						de.getFileName(), de.getFileType(),
						de.getSubFileType(), de.getFileUploadedDescription() });
			}
		}

		// Column widths total 900, matching the scroll pane width, because auto-resize is off.
		JTableHeader anHeaderUpload = incidentFileUploadTable.getTableHeader();
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(200);
		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(250);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(100);
		anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(200);
		anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(incidentFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);

		incidentFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		// The file-name column is found by its localized header text, so the same key must be used
		// when the column is added and here.
		incidentFileUploadTable.getColumn(resourceBundle.getString("Complaint_FileName")).setCellRenderer(new ButtonRenderer());
		incidentFileUploadTable.getColumn(resourceBundle.getString("Complaint_FileName")).setCellEditor(new ButtonEditor(new JCheckBox()));
		JScrollPane incidentUploadTableScrollPane = new JScrollPane(
				incidentFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		incidentUploadTableScrollPane.setBounds(15, 250, 900, 150);
		complaintTabJpanel[3].add(incidentUploadTableScrollPane);

		/**
		 * Border for the Incident upload doc table
		 */
		JPanel complFileUploadBorderPanel = new JPanel();
		// Frame at x=5, y=229 drawn around the upload table at x=15, y=250; added after the table,
		// so it lies beneath it.
		complFileUploadBorderPanel.setLayout(null);
		TitledBorder mlcUploadDocument = BorderFactory
				.createTitledBorder(resourceBundle
						.getString("Complaint_Upload_Documents"));
		TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		complFileUploadBorderPanel.setBackground(Color.white.brighter());
		complFileUploadBorderPanel.setBorder(mlcUploadDocument);
		complFileUploadBorderPanel.setBounds(5, 229, 920, 180);
		complFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		complFileUploadBorderPanel.setVisible(true);
		complaintTabJpanel[3].add(complFileUploadBorderPanel);

	}

	/**
	 * This Method is to view the Complaint Tab
	 */
	private void viewComplaintTab() {
		// Lays out the complaint date, description, remarks and mode of receipt on top-level tab
		// 4, with a table of complaint-content files below.
		logger.log(JalvoviaLogger.INFO, "viewComplaintTab()");
		// Six rows; row 3 ends up showing the main upload's file name, and row 4 contributes only
		// a hidden label.
		String[] complaint = { "", "Complaint_DateofComplaint",
				"Complaint_ComplaintDescription", "Complaint_UploadDocument",
				"Complaint_Description", "Complaint_Remark",
				"ModeOfReceipt_Complaint" };
		JLabel[] complaintLabel = new JLabel[complaint.length];
		final JLabel[] complaintTextField = new JLabel[complaint.length];

		// A link button that is never given bounds; it is hidden when the main upload has no file
		// name.
		final JLinkButton uploadedFileName = new JLinkButton();
		// Default placement is a left column with labels at x=10 and values at x=250, y = 23*i;
		// rows 5 and 6 are moved to the right column below.
		for (int i = 1; i < complaint.length; i++) {
			complaintLabel[i] = new JLabel(resourceBundle.getString(complaint[i]));
			complaintLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			complaintTextField[i] = new JLabel();
			complaintTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			complaintLabel[i].setBounds(10, 23 * i, 240, 20);
			complaintTextField[i].setBounds(250, 23 * i, 280, 20);
			complaintTextField[i].setOpaque(true);
			complaintTextField[i].setBackground(searchFieldColr);
			complaintTabJpanel[4].add(complaintLabel[i]);
			complaintTabJpanel[4].add(complaintTextField[i]);

			// The description gets a 280 by 100 wrapping area at y=46 in place of its hidden row-2
			// value label.
			if (i == 2) {
				complaintTextField[i].hide();
				complaintDescArea = new JTextArea();
				complaintDescArea.setEditable(false);
				complaintDescArea.setWrapStyleWord(true);
				complaintDescArea.setLineWrap(true);
				complaintDescArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				JScrollPane complaintDescScrollpane = new JScrollPane(
						complaintDescArea,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				complaintDescScrollpane.setBounds(250, 23 * i, 280, 100);
				complaintDescArea.setOpaque(true);
				complaintDescArea.setBackground(searchFieldColr);

				complaintTabJpanel[4].add(complaintDescScrollpane);

			}
			// Only the labels of rows 3 and 4 are hidden; the row-3 value label stays and receives
			// the file name below.
			if(i==3){
			complaintLabel[i].setVisible(false);
			}
			if(i==4){
				complaintLabel[i].setVisible(false);
			}
			// Remarks move to the right column at y=53, in a 200 by 100 wrapping area at x=735.
			if (i == 5) {
				complaintLabel[i].setBounds(580, 30 + 23, 120, 20);
				complaintTextField[i].hide();
				complaintRemarksArea = new JTextArea();
				complaintRemarksArea.setEditable(false);
				complaintRemarksArea.setWrapStyleWord(true);
				complaintRemarksArea.setLineWrap(true);
				complaintRemarksArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				JScrollPane complaintRemarksScrollpane = new JScrollPane(
						complaintRemarksArea,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				complaintRemarksScrollpane.setBounds(735, 30 + 23, 200, 100);
				complaintRemarksArea.setOpaque(true);
				complaintRemarksArea.setBackground(searchFieldColr);

				complaintTabJpanel[4].add(complaintRemarksScrollpane);

			}
			// Mode of receipt takes the top row of the right column at y=23, above the remarks.
			if (i == 6) {
				complaintLabel[i].setBounds(580, 23, 150, 20);
				complaintTextField[i].setBounds(740, 23, 150, 20);
			}

			// A null or empty main file name hides the link button; this check and the add below
			// run on every row iteration, and adding a component that already has this parent
			// leaves it there once.
			if (complaintBaseDTO.getComplaintDetailsDTO().getFileUploadDto()
					.getFileName() == null
					|| "".equals(complaintBaseDTO.getComplaintDetailsDTO()
							.getFileUploadDto().getFileName())) {
				uploadedFileName.setVisible(false);

			}
			complaintTabJpanel[4].add(uploadedFileName);
		}
		// Same rule as the incident table: only the file-name column is editable so that clicks
		// reach ButtonEditorComplaint.
		complaintUploadTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO,
						"Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		complaintFileUploadTable = new JTable(complaintUploadTableModel);
		complaintUploadTableModel.addColumn(resourceBundle
				.getString("Comp_S.No."));
		complaintUploadTableModel.addColumn(resourceBundle
				.getString("Complaint_FileName"));
		complaintUploadTableModel.addColumn(resourceBundle
				.getString("Complaint_FileType"));
		complaintUploadTableModel.addColumn(resourceBundle
				.getString("Complaint_FileSubType"));
		complaintUploadTableModel.addColumn(resourceBundle
				.getString("Complaint_Description"));
		complaintFileUploadTable.setFocusable(false);
		complaintFileUploadTable
				.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		final Iterator ite;
		FileUploadDto de;

		// Reloads uploaded-file details into the shared DTO again; the click handlers read this
		// latest list.
		complaintBaseDTO = complaintBo
				.viewUploadedFileDetails(complaintBaseDTO);
		ite = complaintBaseDTO.getFileUploadDtoList().iterator();
		de = new FileUploadDto();
		while (ite.hasNext()) {
			de = (FileUploadDto) ite.next();
			// Only files whose belongs-to value equals the bundle's "Complaint_Content" text
			// become rows; the type columns show fixed bundle texts instead of the DTO's own type
			// values.
			if (de.getFileBelongsTo().equalsIgnoreCase(
					resourceBundle.getString("Complaint_Content"))) {
				complaintUploadTableModel.addRow(new Object[] {
						complaintUploadTableModel.getRowCount() + 1,
						de.getFileName(),
						resourceBundle.getString("Complaint"),
						resourceBundle.getString("Complaint_Content"),
						de.getFileUploadedDescription() });
			}
		}

		JTableHeader anHeaderUpload = complaintFileUploadTable.getTableHeader();
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(200);
		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(250);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(100);
		anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(200);
		anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(complaintFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences()
				.getTableHeaderFont());
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);

		complaintFileUploadTable.setFont((CCTNSAPP.getFontPreferences()
				.getTableFont()));
		// Looked up by localized header text, as in the incident table.
		complaintFileUploadTable.getColumn(
				resourceBundle.getString("Complaint_FileName"))
				.setCellRenderer(new ButtonRendererComplaint());
		complaintFileUploadTable.getColumn(
				resourceBundle.getString("Complaint_FileName"))
				.setCellEditor(new ButtonEditorComplaint(new JCheckBox()));
		JScrollPane complaintUploadTableScrollPane = new JScrollPane(
				complaintFileUploadTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		complaintUploadTableScrollPane.setBounds(15, 250, 900, 150);
		complaintTabJpanel[4].add(complaintUploadTableScrollPane);

		/**
		 * For Complaint upload doc table
		 */
		JPanel complFileUploadBorderPanel = new JPanel();
		// Same frame placement as the incident tab, drawn behind the complaint upload table.
		complFileUploadBorderPanel.setLayout(null);
		TitledBorder mlcUploadDocument = BorderFactory
				.createTitledBorder(resourceBundle
						.getString("Complaint_Upload_Documents"));
		TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		complFileUploadBorderPanel.setBackground(Color.white.brighter());
		complFileUploadBorderPanel.setBorder(mlcUploadDocument);
		complFileUploadBorderPanel.setBounds(5, 229, 920, 180);
		complFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		complFileUploadBorderPanel.setVisible(true);
		complaintTabJpanel[4].add(complFileUploadBorderPanel);

		// The registration date is shown without its time part.
		complaintTextField[1].setText(JalvoviaFormatUtils
				.getDateForDisplaywithOutTime(complaintBaseDTO
						.getComplaintRegDate()));
		complaintTextField[1].setToolTipText(JalvoviaFormatUtils
				.getDateForDisplaywithOutTime(complaintBaseDTO
						.getComplaintRegDate()));
		complaintDescArea.setText(complaintBaseDTO.getComplaintDetailsDTO()
				.getComplaintDescription());
		complaintDescArea.setToolTipText(complaintBaseDTO
				.getComplaintDetailsDTO().getComplaintDescription());
		// The main upload's file name is copied as text and tooltip; a null name leaves the label
		// empty.
		complaintTextField[3].setText(complaintBaseDTO.getComplaintDetailsDTO()
				.getFileUploadDto().getFileName());
		complaintTextField[3].setToolTipText(complaintBaseDTO
				.getComplaintDetailsDTO().getFileUploadDto().getFileName());
		complaintRemarksArea.setText(complaintBaseDTO.getComplaintDetailsDTO()
				.getComplaintRemarks());
		complaintRemarksArea.setToolTipText(complaintBaseDTO
				.getComplaintDetailsDTO().getComplaintRemarks());
		// Mode of receipt fills the relocated row-6 value label at the top right.
		complaintTextField[6].setText(complaintBaseDTO
				.getComplaintDetailsDTO().getModeOfReceipt());
		complaintTextField[6].setToolTipText(complaintBaseDTO
				.getComplaintDetailsDTO().getModeOfReceipt());

	}

	/**
	 * This Class is the editor for the Upload Doc button
	 */
	class ButtonEditorNew extends DefaultCellEditor {
		protected JTableLinkButton docNameButton;

		private String label;

		private boolean isPushed;
		Desktop.Action action;

		public ButtonEditorNew(JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO,
					"Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,
							"Inside docNameButton.addActionListener()");
				}
			});
		}

		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
			logger.log(JalvoviaLogger.INFO,
					"Inside getTableCellEditorComponent()");
			if (isSelected) {
				docNameButton.setForeground(table.getSelectionForeground());
				docNameButton.setBackground(table.getSelectionBackground());
			} else {
				docNameButton.setForeground(table.getForeground());
				docNameButton.setBackground(table.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			isPushed = true;
			return docNameButton;
		}

		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": "
						+ "Hi! Welcome");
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
	 * This Class is the editor for the Incident Upload Doc button
	 */
	class ButtonEditor extends DefaultCellEditor {
		/**
		 * The link button returned as the editing component for the incident table's file-name
		 * cell; its click handler does the file lookup.
		 */
		protected JTableLinkButton docNameButton;

		private String label;

		/**
		 * Set when editing of a cell starts and cleared when the value is read or editing stops.
		 */
		private boolean isPushed;
		Desktop.Action action;

		public ButtonEditor(JCheckBox checkBox) {
			// A check-box based DefaultCellEditor starts editing on a single click, so one click
			// on a file name shows this button.
			super(checkBox);
			logger.log(JalvoviaLogger.INFO,
					"Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,
							"Inside docNameButton.addActionListener()");
					// Only clicks on this editor's own button are handled.
					if (e.getSource() == docNameButton) {
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							// Rows of the incident table hold only the complainant files
							List<FileUploadDto> fileUploadDtoList = new ArrayList<>();

							// Rebuilds the row order with the same "Complainant" filter that
							// filled the table, so row n is the n-th matching DTO; with files
							// marked Complaint_Content, Complainant, Complainant, row 0 maps to
							// the second file.
							for (FileUploadDto fileUploadDto : complaintBaseDTO
									.getFileUploadDtoList()) {
								if (fileUploadDto.getFileBelongsTo()
										.equalsIgnoreCase(
												resourceBundle
														.getString("Complainant"))) {
									fileUploadDtoList.add(fileUploadDto);
								}
							}
							// getEditingRow gives the row being edited; the mapping holds only
							// while table rows stay in list order.
							FileUploadDto fileUploadDto = fileUploadDtoList
									.get(incidentFileUploadTable
											.getEditingRow());
							fileSerialNo = fileUploadDto.getFileSerialNumber();
							// The request carries the file serial number plus the serial column,
							// table and file column names read from the bundle, and is handed to
							// GenericRegistrationBo.getUploadedFile.
							uploadedFile.setFileSerialNumber(fileSerialNo);
							uploadedFile.setFileSerialColumn(resourceBundle
									.getString("Complaint_File_Serial_Column"));
							uploadedFile.setTableName(resourceBundle
									.getString("Complaint_File_Upload_Table"));
							uploadedFile
									.setUploadedFileColumn(resourceBundle
											.getString("Complaint_Uploaded_File_Column"));
							genericBo.getUploadedFile(uploadedFile);

						} catch (Exception ex) {
							// Any failure, including a row index outside the filtered list, is
							// logged and the click is otherwise ignored.
							logger.log(JalvoviaLogger.ERROR, ex);
						}

					}

				}
			});
		}

		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
			logger.log(JalvoviaLogger.INFO,
					"Inside getTableCellEditorComponent()");
			// The button takes the selection colours when the cell is selected and the table
			// colours otherwise.
			if (isSelected) {
				docNameButton.setForeground(table.getSelectionForeground());
				docNameButton.setBackground(table.getSelectionBackground());
			} else {
				docNameButton.setForeground(table.getForeground());
				docNameButton.setBackground(table.getBackground());
			}
			// The cell value becomes the button text, with null shown as an empty string.
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			isPushed = true;
			return docNameButton;
		}

		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": "
						+ "Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			// The flag is cleared before delegating, so stopping an edit leaves no pending state
			// for the next cell.
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

	/**
	 * This Class is to render the Incident Upload button
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			// One renderer instance paints every file-name cell: each call resets its colours and
			// text and returns the same component.
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setHorizontalAlignment(JLabel.CENTER);
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO,
					"Inside getTableCellRendererComponent()");
			// Selected cells take the table's selection colours; otherwise only the foreground is
			// reset.
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
			}
			// Null cell values render as empty text.
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * This Class is to rendor the Complaint Upload Doc button
	 */
	class ButtonRendererComplaint extends JTableLinkButton implements
			TableCellRenderer {

		public ButtonRendererComplaint() {
			// Same rendering as ButtonRenderer, applied to the complaint upload table.
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setHorizontalAlignment(JLabel.CENTER);
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO,
					"Inside getTableCellRendererComponent()");
			// Selection colours follow the table, as in ButtonRenderer.
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * This Class is the editor for the Complaint Upload Doc button
	 */
	class ButtonEditorComplaint extends DefaultCellEditor {
		/**
		 * Editor for the complaint upload table's file-name cell; it matches ButtonEditor except
		 * for the file filter used in its click handler.
		 */
		protected JTableLinkButton docNameButton;

		private String label;

		/**
		 * True from the start of an edit until the value is read or editing stops.
		 */
		private boolean isPushed;
		Desktop.Action action;

		public ButtonEditorComplaint(JCheckBox checkBox) {
			// A check-box based editor, so a single click on the file name starts editing.
			super(checkBox);
			logger.log(JalvoviaLogger.INFO,
					"Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,
							"Inside docNameButton.addActionListener()");
					// Only clicks on this editor's own button are handled.
					if (e.getSource() == docNameButton) {
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							List<FileUploadDto> fileUploadDtoList = new ArrayList<>();

							// Filters with "Complaint_Content", the same rule that filled the
							// complaint table, so the editing row index selects the matching DTO.
							for (FileUploadDto fileUploadDto : complaintBaseDTO
									.getFileUploadDtoList()) {
								if (fileUploadDto.getFileBelongsTo()
										.equalsIgnoreCase(
												resourceBundle
														.getString("Complaint_Content"))) {
									fileUploadDtoList.add(fileUploadDto);
								}
							}
							// Row index from the table being edited; it must match the filtered
							// list order for the right file to be chosen.
							FileUploadDto fileUploadDto = fileUploadDtoList
									.get(complaintFileUploadTable
											.getEditingRow());
							// Stores the serial number in the shared field and passes it, with
							// bundle-supplied table and column names, to getUploadedFile.
							fileSerialNo = fileUploadDto.getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fileSerialNo);
							uploadedFile.setFileSerialColumn(resourceBundle
									.getString("Complaint_File_Serial_Column"));
							uploadedFile.setTableName(resourceBundle
									.getString("Complaint_File_Upload_Table"));
							uploadedFile
									.setUploadedFileColumn(resourceBundle
											.getString("Complaint_Uploaded_File_Column"));
							genericBo.getUploadedFile(uploadedFile);
						} catch (Exception ex) {
							// Exceptions are logged and swallowed, leaving the view unchanged.
							logger.log(JalvoviaLogger.ERROR, ex);
						}

					}

				}
			});
		}

		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
			logger.log(JalvoviaLogger.INFO,
					"Inside getTableCellEditorComponent()");
			// Editor colours follow the table's selection state.
			if (isSelected) {
				docNameButton.setForeground(table.getSelectionForeground());
				docNameButton.setBackground(table.getSelectionBackground());
			} else {
				docNameButton.setForeground(table.getForeground());
				docNameButton.setBackground(table.getBackground());
			}
			// Null values become an empty button label.
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			isPushed = true;
			return docNameButton;
		}

		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": "
						+ "Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			// Clears the flag before the superclass finishes the edit and notifies listeners.
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

}
