/*
 * Builds a read-only Swing view of a deceased person's record in up to four tabs: personal
 * details, addresses, other information and a physical description. The constructor loads the
 * personal, address and other-information records through UnidentifiedDeadBodyDAO.
 * approvalDeceasedPersonInformationTab then creates the shared tab pane and calls the three
 * approvalCreate methods and approvalCreatePhysicalDiscription in that order. Each of those adds
 * its own tab to approvalDeceasedFIRTabPane and fills the approvalDeceasedTabPanel slot it owns.
 * Most values sit in opaque JLabels placed with absolute bounds on null-layout panels, and every
 * caption comes from a locale-specific resource bundle. When the general info marks the body as
 * 'N', only the physical description tab is kept.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * Implements FIRInterface, which is where searchFieldColr comes from: the class declares no such
 * field and has no other supertype. searchFieldColr is the background given to the value labels so
 * they look like fields.
 */
public class AddEnquiryDetailDeceasedPerson implements FIRInterface {

	//Logger
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	/**
	 * Holds the tabs in the order they are added: personal information, address, other
	 * information, then physical description. The indexes shift when the 'N' branch removes the
	 * first three tabs.
	 */
	public JTabbedPane approvalDeceasedFIRTabPane;
	/**
	 * Screen size is read once, when the instance is built. width sizes the tab pane and the wide
	 * panels, while height is used only for the personal-information tab panel.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth();
	int height = (int) dimension.getHeight();

	/**
	 * Indexed like approvalDeceasedSubTabPanelNames, so slots 1, 3 and 4 hold the personal,
	 * other-information and physical-description tab panels. Slot 0 is never filled, and slot 2 is
	 * created but its tab shows deceasedAddressPanel instead.
	 */
	public JPanel approvalDeceasedTabPanel[];

	public JPanel approvalDeceasedPersonalInfoPanel;
	public JPanel approvalDeceasedAddressPanel;
	public JPanel approvalDeceasedPresentAddressPanel;
	public JPanel approvalDeceasedPermanentAddressPanel;

	/**
	 * Resource-bundle keys for the tab titles, looked up with the same index as
	 * approvalDeceasedTabPanel; the empty key at index 0 is never read.
	 */
	private String[] approvalDeceasedSubTabPanelNames = { "",
			"FIR_PERSONALINFORMATION", "FIR_ADDRESS",
			"FIR_OTHERINFORMATION", "FIR_Physical_Discription"};

	/**
	 * Keys for the personal-information captions: indexes 0 to 5 form the left column and 6 to 9
	 * the right column.
	 */
	private String[] approvalDeceasedPersonalInfoLabelNames = {"FIR_UID",
			"FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_ALIAS",
			"FIR_RELATIONTYPE", "FIR_RELATIVENAME",
			"FIR_MOBILENO", 
			"FIR_LANDLINENO", "FIR_EMAILID",
			"FIR_Clear" };
	/**
	 * Keys for the address captions: 1 to 5 are the free-text rows, 6 is the same-for-permanent
	 * question, 7 to 10 are country, state, district and police station, and 11 is the pincode.
	 * The present and permanent panels are both built from these same indexes.
	 */
	private String[] approvalDeceasedAddressLabelNames = { "",
			"FIR_HouseNo", "FIR_StreetName",
			"FIR_Colony/Locality/Area", "FIR_Village/Town/City",
			"FIR_Tehsil/Block/Mandal", "FIR_SameforPermanent",
			"FIR_Country", "FIR_State", "FIR_District",
			"FIR_PoliceStation", "FIR_Pincode",
			"FIR_Clear", "FIR_Next", "FIR_Previous",
			"FIR_ADDMORE", "FIR_PRESENTADDRESS",
			"FIR_PERMANENTADDRESS" };
	/**
	 * Keys for the other-information captions; only index 1 (nationality) and indexes 17 and 18
	 * (religion and category) are turned into labels.
	 */
	private String[] approvalDeceasedOtherInfoLabelNames = { "",
			"FIR_NATIONALITY", "FIR_PASSPORTISSUEPLACE",
			"FIR_PASSPORTISSURDATE", 
			"FIR_IDTYPE", "FIR_NO", "FIR_RELIGION", "FIR_CATEGORY",
			"FIR_CASTE_TRIBE", "FIR_EDUCATION", "FIR_INCOMEGROUP",
			"FIR_OCCUPATION", "FIR_S.NO.", "FIR_ID", "FIR_IDNO", "FIR_Add",
			"Uidb_Age_Range", "Uidb_Religion",
			"Uidb_Category"
			 };

	/**
	 * Each label array is sized from its key array, so a caption and its value share an index.
	 */
	private JLabel[] approvalDeceasedPersonalInfoLabels;
	private JLabel[] approvalDeceasedAddressInfoLabels;
	private JLabel[] approvalDeceasedOtherInfoLabels;

	/**
	 * Value arrays despite the name: every entry is a non-editable JLabel with the opaque
	 * searchFieldColr background, which makes it look like a field.
	 */
	private JLabel[] approvalDeceasedPersonalInfoTextField;
	private JLabel[] approvalDeceasedAddressInfoTextField;
	private JLabel[] approvalDeceasedPermanentAddressInfoTextField;
	private JLabel[] approvalDeceasedOtherInfoTextField;
	private JLabel lblOccupation;
	//Occupation text field
	private JLabel occupationText;
	//Others occupation details Label
	private JLabel otherOccupationDetailsLabel;
	//Others occupation details textfield
	private JLabel otherOccupationDetailsTxtfld;	
	//Permanent Address Combo
	private JLabel[] approvalDeceasedPermanentAddressCombo;
	/**
	 * Present-address counterpart of the permanent combo array. Indexes 7 to 10 carry country,
	 * state, district and police station; index 11 is created but hidden, because the pincode uses
	 * the text-field array.
	 */
	private JLabel[] approvalDeceasedPresentAddressCombo;
	
	/**
	 * Shows the nationality in place of the hidden value label at other-information index 1.
	 */
	private JLabel approvalUidbOtherInfoNationalityCombo;
	/**
	 * Never assigned in this class, so it stays false; it is passed as the first flag of both
	 * Motif bevel borders.
	 */
	private boolean rootPaneCheckingEnabled;

	/**
	 * Groups the disabled Yes and No buttons, so at most one of them shows as selected.
	 */
	private ButtonGroup approvalDeceasedAddressBtnGroup;
	private JRadioButton approvalDeceasedAddressSFPYesRadioBtn;
	private JRadioButton approvalDeceasedAddressSFPNoRadioBtn;

	/**
	 * Second part of the mobile number, placed right after the 30-pixel first part at value index
	 * 7.
	 */
	JLabel personallInfoMobileTextField2;
	JLabel approvalPersonalInfoLandLine1TextField;
	JLabel approvalApprovalPersonalInfoLandLine2TextField;

	/**
	 * Static, so a single model is shared by all instances.
	 */
	static DefaultTableModel approvalDeceasedOtherInfoTableModel = new DefaultTableModel();

	private JScrollPane approvalDeceasedOtherInfoIDNoTableScrollPane;
	private JTable approvalDeceasedOtherInfoIDNoTable;

	/**
	 * Locale-specific captions, loaded in the constructor and also handed to the physical
	 * description view.
	 */
	ResourceBundle resourceBundal;

	/**
	 * Not assigned in this class, so the address panel receives null for it.
	 */
	JTextArea validationArea;
	JTextArea marksstextArea;
	JTextArea approvalOthertextArea;

	/**
	 * Results of the constructor's DAO calls. The personal record feeds the personal tab,
	 * uidbOtherInfoDto supplies the nationality and the ID grid, and uidbOtherInformationDto
	 * supplies religion and category.
	 */
	UnidentifiedDeadBodyBaseDto uidbBaseDtoPersonalInfo;
	/**
	 * Reassigned to its argument by approvalDeceasedPersonInformationTab; the address tab reads
	 * its own argument directly rather than this field.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoAddress;
	UnidentifiedDeadBodyBaseDto uidbOtherInfoDto;
	UnidentifiedDeadBodyBaseDto uidbOtherInformationDto;

	/**
	 * Four separate DAO instances, one for each load in the constructor.
	 */
	UnidentifiedDeadBodyDAO uidbOtherInformationDao = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbDaoPersonalInfo = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbSearchAddress = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbDao = new UnidentifiedDeadBodyDAO();

	/**
	 * Stored by the constructor; the build methods take their own inquestNum argument instead.
	 */
	String inquestNum;

	/**
	 * This is the component actually registered as the address tab, so it is also the one that
	 * must be passed to remove when that tab is dropped.
	 */
	private AddressInformationPanelNew deceasedAddressPanel;

	/**
	 * Focus policy handed to the address panel.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	/**
	 * Age display for the personal tab, created with the instance and filled from the personal
	 * info record.
	 */
	private SearchAgePanel searchAgePanel = new SearchAgePanel(160, 150);
	/**
	 * ID type and number grid for the other-information tab, created anew on each
	 * approvalCreateDeceasedOtherInfo call.
	 */
	private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
	
	//This is Constructor which gathers all the Data from Database
	public AddEnquiryDetailDeceasedPerson(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		// Runs four DAO queries, keyed by the passed record and inquest number, before any UI
		// exists. The personal and other-information tabs later read only these stored results.
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside ApprovalDeceasedPerson()");
		// The bundle base name is built from the logged-in user's locale, and the same locale is
		// passed for the lookup. getString later throws MissingResourceException for any caption
		// key the bundle lacks.
		resourceBundal = ResourceBundle.getBundle("properties.FIRProperties_"+CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		this.unidentifiedDeadBodyBaseDtoAddress = unidentifiedDeadBodyBaseDto;
		this.inquestNum = inquestNum;
		this.uidbBaseDtoPersonalInfo = uidbDaoPersonalInfo.getUIDBDeceasedPersonalInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		// Replaces the argument stored on the line above with the DAO's address result.
		unidentifiedDeadBodyBaseDtoAddress = uidbSearchAddress.getUIDBDeceasedAddress(unidentifiedDeadBodyBaseDto, inquestNum);
		this.uidbOtherInfoDto = uidbDao.getUIDBDeceasedOtherInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		this.uidbOtherInformationDto = uidbOtherInformationDao.getUIDBDeceasedOtherInformation(unidentifiedDeadBodyBaseDto, inquestNum);
	}
	
	//This is for Deceased Person Information Tabs in Approval page
	//where we view all Information of Person data
	public JTabbedPane approvalDeceasedPersonInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		// Entry point for the view. It must run before hideTabs, and before any public
		// approvalCreate method is used on its own, because it creates the tab pane and the panel
		// array those methods write into.
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside approvalDeceasedPersonInformationTab()");
		this.unidentifiedDeadBodyBaseDtoAddress = unidentifiedDeadBodyBaseDto;
		approvalDeceasedFIRTabPane = new JTabbedPane();
		// A plain BasicTabbedPaneUI is installed, so tab painting does not use the current look
		// and feel's own tab UI.
		approvalDeceasedFIRTabPane.setUI(new BasicTabbedPaneUI());
		// UIManager defaults are application-wide, so this selected-tab colour reaches any
		// component that reads the key from now on, not just this pane.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		// Absolute bounds: the full screen width and 520 pixels high. setBounds only holds if the
		// parent does not lay the pane out itself.
		approvalDeceasedFIRTabPane.setBounds(1, 2, width, 520);
		// Sized to the title array (five slots), so each tab panel is stored at the same index as
		// its title key.
		approvalDeceasedTabPanel = new JPanel[approvalDeceasedSubTabPanelNames.length];		
		// Order matters: the addTab calls inside these methods set the tab order, so personal,
		// address and other info come before the physical description tab added below.
		approvalCreateDeceasedPersonalInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		approvalCreateDeceasedAddressInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		approvalCreateDeceasedOtherInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		// Runs once, for t = 4, creating the physical description tab panel. The panel must exist
		// before approvalCreatePhysicalDiscription adds its scroll pane to slot 4.
		for (int t = 4; t < 5; t++) {
			approvalDeceasedTabPanel[t] = new JPanel();
			approvalDeceasedTabPanel[t].setBackground(Color.white);
			approvalDeceasedTabPanel[t].setLayout(null);
			approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]), approvalDeceasedTabPanel[t]);
		}
		
		approvalCreatePhysicalDiscription(unidentifiedDeadBodyBaseDto, inquestNum);

		// Only an exact 'N' drops the three identity tabs. Any other character keeps all four;
		// after removal, the physical description is the single tab left.
		if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy() == 'N') {
			approvalDeceasedFIRTabPane.remove(approvalDeceasedTabPanel[1]);
			// The address tab's component is deceasedAddressPanel, not
			// approvalDeceasedTabPanel[2], so that is the component removed.
			approvalDeceasedFIRTabPane.remove(deceasedAddressPanel);
			approvalDeceasedFIRTabPane.remove(approvalDeceasedTabPanel[3]);
		}
		// The returned pane is the same object held in approvalDeceasedFIRTabPane, which hideTabs
		// later changes.
		return approvalDeceasedFIRTabPane;

	}

	//This is for Deceased Person Information Tabs in Physical_Discription
	//where we view all Information of Person data
	private void approvalCreatePhysicalDiscription(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		// Delegates to SearchUIDBPhysicalDiscription, which builds its panel from the same record,
		// inquest number and bundle. This method only wraps that panel in a scroll pane inside tab
		// slot 4.
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside approvalDeceasedPersonInformationTab()");
		JPanel ApprovalPhysicalDescPanel = new JPanel();
		SearchUIDBPhysicalDiscription approvalPhysicalDiscription = new SearchUIDBPhysicalDiscription(unidentifiedDeadBodyBaseDto,inquestNum);
		
		ApprovalPhysicalDescPanel = approvalPhysicalDiscription.approvalViewPhysicalDescription(unidentifiedDeadBodyBaseDto ,inquestNum,resourceBundal);
		// Vertical scrolling is always shown and horizontal scrolling never is, so the content has
		// to fit the 1003-pixel width set next.
		JScrollPane ApprovalPhysicalDescriptionScrollPane = new JScrollPane(ApprovalPhysicalDescPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		ApprovalPhysicalDescriptionScrollPane.setBounds(0, 0, 1003, 500);
		ApprovalPhysicalDescPanel.setVisible(true);
		ApprovalPhysicalDescPanel.setBackground(Color.WHITE);
		// Slot 4 uses a null layout, so the scroll pane's explicit bounds alone decide its size.
		approvalDeceasedTabPanel[4].add(ApprovalPhysicalDescriptionScrollPane);						
	}
	
	//This method fetches Information of Person in Database
	// And displays in Approval Page Under Person Information Tab
	public void approvalCreateDeceasedPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		// Builds the personal-information tab in slot 1 and registers it on the tab pane. The
		// values come from uidbBaseDtoPersonalInfo, loaded in the constructor, not from the
		// method's argument.
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside approvalCreateDeceasedPersonalInfo()");
		approvalDeceasedPersonalInfoLabels = new JLabel[approvalDeceasedPersonalInfoLabelNames.length];
		approvalDeceasedPersonalInfoTextField = new JLabel[approvalDeceasedPersonalInfoLabelNames.length];
		approvalDeceasedPersonalInfoPanel = new JPanel();
		approvalDeceasedPersonalInfoPanel.setLayout(null);
		approvalDeceasedPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalDeceasedPersonalInfoPanel.setBounds(0, 5, width, 430);

		// Single pass for t = 1 that creates and registers the personal tab; as the first addTab
		// call, it becomes the first tab.
		for (int t = 1; t < 2; t++) {
			approvalDeceasedTabPanel[t] = new JPanel();
			approvalDeceasedTabPanel[t].setBackground(Color.white);
			approvalDeceasedTabPanel[t].setLayout(null);
			approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]),
					approvalDeceasedTabPanel[t]);
		}

		// Left column, one row per index at y = 23 * (i + 1), so UID sits at 23 and relation type
		// at 138. Captions go at x 10 and values at x 200, and the value for each index comes from
		// the personal-record getter matching the caption key.
		for (int i = 0; i < 6; i++) {
			approvalDeceasedPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedPersonalInfoLabelNames[i]));
			approvalDeceasedPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPersonalInfoTextField[i] = new JLabel();
			approvalDeceasedPersonalInfoTextField[i].setOpaque(true);
			approvalDeceasedPersonalInfoTextField[i].setBackground(searchFieldColr);
			approvalDeceasedPersonalInfoTextField[i].setBounds(200,23 * (i + 1), 225, 20);
			
			// Name Of Data Viewed in Label
			approvalDeceasedPersonalInfoLabels[i].setBackground(Color.white);
			approvalDeceasedPersonalInfoLabels[i].setBounds(10, 23 * (i + 1),150, 20);

			if (i == 0) {								//UID
				approvalDeceasedPersonalInfoTextField[i].
				setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getUID());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 1) {								//First Name
				approvalDeceasedPersonalInfoTextField[i].
				setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getFirstName());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 2) {								//Middle Name
				approvalDeceasedPersonalInfoTextField[i].
				setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 3) {								//Last Name
				approvalDeceasedPersonalInfoTextField[i].
				setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLastName());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 4) {								//Alias
				approvalDeceasedPersonalInfoTextField[i].
				setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAlias());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 5) {								//RelationType
				approvalDeceasedPersonalInfoTextField[i].
				setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoLabels[i]);
			approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoTextField[i]);
		}

		// The tab panel gets full-screen bounds. The rows below continue the left column at fixed
		// y values under relation type, which sits at 138.
		approvalDeceasedTabPanel[1].setBounds(2, 2, width, height);
		lblOccupation = new JLabel();
		lblOccupation.setText(resourceBundal.getString("FIR_OCCUPATION"));
		lblOccupation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalDeceasedTabPanel[1].add(lblOccupation);
		// Occupation row at y 162, one 24-pixel step below the last loop row.
		lblOccupation.setBounds(10, 162, 150, 20);
		
		occupationText = new JLabel();
		occupationText.setBounds(200, 162, 190, 18);
		occupationText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalDeceasedTabPanel[1].add(occupationText);
		occupationText.setBackground(searchFieldColr);
		occupationText.setOpaque(true);
		// The occupation text, plus a tooltip split by MultiLineTooltips at 100, is set only when
		// the value is non-null and non-empty; otherwise the label stays blank.
		if (uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOccupation() != null 
				&& !""
						.equals(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto()
								.getPersonalInfoDto().getOccupation())) {
			occupationText.setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOccupation());
			occupationText.setToolTipText(MultiLineTooltips.splitToolTip(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOccupation(), 100));
		} 
		
		// The other-occupation caption and value start hidden and become visible only when details
		// exist.
		otherOccupationDetailsLabel = new JLabel(resourceBundal.getString("FIR_othersDetailLabel"));
		otherOccupationDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalDeceasedTabPanel[1].add(otherOccupationDetailsLabel);
		otherOccupationDetailsLabel.setBounds(10, 184, 150, 20);
		otherOccupationDetailsLabel.setVisible(false);
		otherOccupationDetailsTxtfld = new JLabel();
		otherOccupationDetailsTxtfld.setBounds(200, 183, 190, 18);
		approvalDeceasedTabPanel[1].add(otherOccupationDetailsTxtfld);
		otherOccupationDetailsTxtfld.setVisible(false);
		otherOccupationDetailsTxtfld.setBackground(searchFieldColr);
		otherOccupationDetailsTxtfld.setOpaque(true);
		// The caption and the value become visible together, and only for non-null, non-empty
		// details; the value also doubles as the unsplit tooltip.
		if (uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails() != null && !""
				.equals(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto()
						.getPersonalInfoDto().getOthersOccupationDetails())) {
			otherOccupationDetailsTxtfld.setVisible(true);
			otherOccupationDetailsTxtfld.setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
			otherOccupationDetailsTxtfld.setToolTipText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
			otherOccupationDetailsLabel.setVisible(true);
		}else{
			otherOccupationDetailsTxtfld.setVisible(false);
			otherOccupationDetailsLabel.setVisible(false);
		}
		
		// k counts rows separately from j, so the right column starts at the top. j = 6 to 9 maps
		// to k = 1 to 4, giving y 23, 46, 69 and 92, with captions at x 450 and values at x 600.
		int k = 1;
		for (int j = 6; j < 10; j++) {
			approvalDeceasedPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(approvalDeceasedPersonalInfoLabelNames[j]));
			approvalDeceasedPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPersonalInfoTextField[j] = new JLabel();
			approvalDeceasedPersonalInfoTextField[j].setOpaque(true);
			 
			approvalDeceasedPersonalInfoTextField[j].setBackground(searchFieldColr);
			// Name Of Data Viewed in Label
			approvalDeceasedPersonalInfoLabels[j].setBackground(Color.white);
			approvalDeceasedPersonalInfoLabels[j].setBounds(450, 23 * k, 250, 20);
			approvalDeceasedPersonalInfoTextField[j].setBounds(600, 23 * k, 150, 20);
			
			if (j == 6) {				//Relative Name
				approvalDeceasedPersonalInfoTextField[j].
				setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
				approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// The mobile number is split across two labels. The first part narrows to 30 pixels at
			// x 600, and the second spans x 630 to 750, matching the 150-pixel width the other
			// values use.
			if (j == 7) {	// Mobile No
				personallInfoMobileTextField2 = new JLabel();
				personallInfoMobileTextField2.setOpaque(true);
				personallInfoMobileTextField2.setBackground(searchFieldColr);
				approvalDeceasedPersonalInfoTextField[j].setBounds(600, 23 * k, 30, 20);
				personallInfoMobileTextField2.setBounds(630, 23 * k, 120, 20);
				approvalDeceasedPersonalInfoTextField[j].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());
				approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				personallInfoMobileTextField2.setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond());
				personallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				String mobOne = uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst();
				String mobTwo = uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond();
				
				// A part stored as "0" is shown as blank instead of as a zero; a null part is left
				// as whatever setText received.
				if (mobOne != null && mobOne.equalsIgnoreCase("0")){
					approvalDeceasedPersonalInfoTextField[j].setText("");
				}
				if (mobTwo != null && mobTwo.equalsIgnoreCase("0")){
					personallInfoMobileTextField2.setText("");
				}
				approvalDeceasedTabPanel[1].add(personallInfoMobileTextField2);

			}
			// Landline text is set only when the value is non-null, with every occurrence of the
			// literal "- -" removed.
			if (j == 8) { //LandLine No
				approvalPersonalInfoLandLine1TextField = new JLabel(); 
				approvalPersonalInfoLandLine1TextField.setOpaque(true);
				approvalPersonalInfoLandLine1TextField.setBackground(searchFieldColr);
				approvalApprovalPersonalInfoLandLine2TextField = new JLabel();
				approvalApprovalPersonalInfoLandLine2TextField.setOpaque(true);
				approvalApprovalPersonalInfoLandLine2TextField.setBackground(searchFieldColr);
				approvalDeceasedPersonalInfoTextField[j].setBounds(600, 23 * k, 150, 20);
				if (uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber()!=null)
				approvalDeceasedPersonalInfoTextField[j].
				setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber()
						.replace("- -", ""));
				approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedTabPanel[1].add(approvalPersonalInfoLandLine1TextField);
				approvalDeceasedTabPanel[1].add(approvalApprovalPersonalInfoLandLine2TextField);
			}
			
			if (j == 9) { //EMail Id
				
				approvalDeceasedPersonalInfoTextField[j].
				setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getEmailId());
				approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoLabels[j]);
			approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoTextField[j]);
			k++;
		}

		// The age panel sits at x 440, y 115, just below the four right-column rows, which end at
		// y 112 (92 + 20).
		searchAgePanel.setBounds(440, 115, 410, 112);
		searchAgePanel.setVisible(true);
		// The age values come from the same personal info record as the other fields on this tab.
		searchAgePanel.setSearchAgePanelValues(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto());
		approvalDeceasedTabPanel[1].add(searchAgePanel);

		// Blank-titled border panel framing the tab. It is added last, and Swing paints
		// later-added children underneath earlier ones, so the fields stay visible on top of it.
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 12, 983, 250);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalDeceasedTabPanel[1].add(generalOccBorderPanel);
	}

	/**
	 * Disables whichever tab is last at call time. After approvalDeceasedPersonInformationTab,
	 * that is the physical description tab, whether all four tabs remain or only that one. The tab
	 * pane must already be built.
	 */
	public void hideTabs(boolean flag) {
		approvalDeceasedFIRTabPane.setEnabledAt(
				approvalDeceasedFIRTabPane.getTabCount() - 1, false);

	}

	//This method fetches Address Information of Person in Database
	// And displays in approval Page Under Address Tab
		public void approvalCreateDeceasedAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
			// Builds the address tab from the argument's address list, not from the constructor's
			// DAO result. Present and permanent addresses go in two titled panels, each with a
			// left column of free-text rows and a right column of place names. The permanent panel
			// is shown only when the list holds an address whose type is not 1.
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside approvalCreateDeceasedAddressInfo()");
			approvalDeceasedAddressInfoLabels = new JLabel[approvalDeceasedAddressLabelNames.length];
			approvalDeceasedAddressInfoTextField = new JLabel[approvalDeceasedAddressLabelNames.length];
			approvalDeceasedAddressPanel = new JPanel();
			approvalDeceasedAddressPanel.setLayout(null);
			approvalDeceasedAddressPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
			approvalDeceasedAddressPanel.setBounds(0, 1, width, 500);
			approvalDeceasedAddressPanel.setBackground(Color.WHITE);

			deceasedAddressPanel = new AddressInformationPanelNew(true, validationArea,policy, true);
			// deceasedAddressPanel is given the argument's address information DTO and set
			// invisible; it is then registered below as the address tab's component.
			deceasedAddressPanel.setAddressInformationDto(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressInformationDto());
			deceasedAddressPanel.setVisible(false);

			approvalDeceasedPresentAddressPanel = new JPanel();
			approvalDeceasedPresentAddressPanel.setLayout(null);
			approvalDeceasedPermanentAddressPanel = new JPanel();
			approvalDeceasedPermanentAddressPanel.setLayout(null);

			approvalDeceasedPresentAddressPanel.setBounds(4, 15, 980, 160);

			approvalDeceasedPermanentAddressPanel.setBounds(4, 18, 980, 145);

			approvalDeceasedPermanentAddressPanel.setBackground(Color.WHITE);

			// Single pass for t = 2. A slot-2 panel is created and receives
			// approvalDeceasedAddressPanel, but the tab added is deceasedAddressPanel.
			for (int t = 2; t < 3; t++) {
				approvalDeceasedTabPanel[t] = new JPanel();
				approvalDeceasedTabPanel[t].setBackground(Color.WHITE);
				approvalDeceasedTabPanel[t].setLayout(null);
				approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]), deceasedAddressPanel);
			}

			approvalDeceasedTabPanel[2].add(approvalDeceasedAddressPanel);

			approvalDeceasedAddressInfoLabels = new JLabel[approvalDeceasedAddressLabelNames.length];
			approvalDeceasedAddressInfoTextField = new JLabel[approvalDeceasedAddressLabelNames.length];
			approvalDeceasedPermanentAddressInfoTextField = new JLabel[approvalDeceasedAddressLabelNames.length];
			JPanel compPresentBorderPanel = new JPanel();
			compPresentBorderPanel.setLayout(null);
			TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
			leftGDBorder.setTitleJustification(TitledBorder.LEFT);
			compPresentBorderPanel.setBackground(Color.white.brighter());
			compPresentBorderPanel.setBorder(leftGDBorder);
			compPresentBorderPanel.setBounds(5, 2, 990, 180);
			compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			approvalDeceasedAddressPanel.add(compPresentBorderPanel);
			compPresentBorderPanel.add(approvalDeceasedPresentAddressPanel);

			JPanel compPermanentBorderPanel = new JPanel();
			compPermanentBorderPanel.setLayout(null);
			TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
			leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
			compPermanentBorderPanel.setBackground(Color.white.brighter());
			compPermanentBorderPanel.setBorder(leftGDBorder1);
			compPermanentBorderPanel.setBounds(5, 190, 990, 171);
			compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			approvalDeceasedAddressPanel.add(compPermanentBorderPanel);
			compPermanentBorderPanel.add(approvalDeceasedPermanentAddressPanel);

			// The permanent section starts hidden; the address loop reveals it when it meets an
			// address whose type is not 1.
			compPermanentBorderPanel.setVisible(false);

			approvalDeceasedTabPanel[2].setLayout(null);

			// Both radio buttons are disabled, so the same-for-permanent answer is display-only.
			approvalDeceasedAddressSFPYesRadioBtn = new JRadioButton(
					resourceBundal.getString("FIR_Yes"));
			approvalDeceasedAddressSFPYesRadioBtn.setEnabled(false);
			approvalDeceasedAddressSFPNoRadioBtn = new JRadioButton(
					resourceBundal.getString("FIR_No"));
			approvalDeceasedAddressSFPNoRadioBtn.setEnabled(false);

			approvalDeceasedAddressSFPYesRadioBtn.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			approvalDeceasedAddressSFPNoRadioBtn.setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());

			approvalDeceasedPresentAddressCombo = new JLabel[approvalDeceasedAddressLabelNames.length];
			approvalDeceasedPermanentAddressCombo = new JLabel[approvalDeceasedAddressLabelNames.length];

			// Present-address left column: rows i = 1 to 6 at y = 23 * i (23 to 138), with
			// captions at x 15 and values at x 150.
			for (int i = 1; i < 7; i++) {
				// Name Of Data Viewed in Label
				approvalDeceasedAddressInfoLabels[i] = new JLabel(
						resourceBundal
								.getString(approvalDeceasedAddressLabelNames[i]));
				approvalDeceasedAddressInfoTextField[i] = new JLabel();
				approvalDeceasedAddressInfoTextField[i].setOpaque(true);
				approvalDeceasedAddressInfoTextField[i]
						.setBackground(searchFieldColr);

				approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				approvalDeceasedAddressInfoTextField[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());

				approvalDeceasedAddressInfoLabels[i].setBounds(15, 23 * i, 200, 20);
				// Row 6 is the same-for-permanent question, so its value label is hidden and the
				// Yes and No buttons take its place at x 245 and 295.
				if (i == 6) {
					approvalDeceasedAddressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
					approvalDeceasedAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
					approvalDeceasedAddressInfoTextField[i].hide();
				}
				approvalDeceasedAddressInfoTextField[i].setBounds(150, 23 * i, 250, 20);
				approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);
				approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoTextField[i]);
				
			}

			// Right column: y = 23 * i - 138 lifts indexes 7 to 11 to the top rows, for example i
			// = 7 gives 23 and i = 11 gives 115, aligning them with left rows 1 to 5. Indexes 7 to
			// 10 show their values in the combo-array labels at x 650.
			for (int i = 7; i < 12; i++) {
				approvalDeceasedAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedAddressLabelNames[i]));
				approvalDeceasedPresentAddressCombo[i] = new JLabel();
				approvalDeceasedPresentAddressCombo[i].setOpaque(true);
				approvalDeceasedPresentAddressCombo[i].setBackground(searchFieldColr);
				approvalDeceasedPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				approvalDeceasedAddressInfoTextField[i] = new JLabel();
				approvalDeceasedAddressInfoTextField[i].setOpaque(true);
				approvalDeceasedAddressInfoTextField[i].setBackground(searchFieldColr);

				approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedAddressInfoLabels[i].setBounds(445, 23 * i - 138, 150, 20);
				approvalDeceasedPresentAddressCombo[i].setBounds(650, 23 * i- 138, 150, 20);
				// The pincode row swaps roles: its text-field label takes the 250-pixel slot and
				// its combo label is hidden.
				if (i == 11) {
					approvalDeceasedAddressInfoTextField[i].setBounds(650,23 * i - 138, 250, 20);
					approvalDeceasedPresentAddressCombo[i].hide();
				}
				approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);
				approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoTextField[i]);
				approvalDeceasedPresentAddressPanel.add(approvalDeceasedPresentAddressCombo[i]);
			}

			// The group is formed before the address loop selects a button, so selecting one
			// clears the other.
			approvalDeceasedAddressBtnGroup = new ButtonGroup();
			approvalDeceasedAddressBtnGroup.add(approvalDeceasedAddressSFPYesRadioBtn);
			approvalDeceasedAddressBtnGroup.add(approvalDeceasedAddressSFPNoRadioBtn);

			approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressSFPYesRadioBtn);
			approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressSFPNoRadioBtn);

			// The permanent panel reuses the caption array slots with new JLabels. The present
			// panel keeps its earlier captions because they were already added to it, so
			// afterwards the array refers to the permanent captions.
			for (int i = 1; i < 7; i++) {
				// Name Of Data Viewed in Label
				approvalDeceasedAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedAddressLabelNames[i]));

				approvalDeceasedPermanentAddressInfoTextField[i] = new JLabel();
				approvalDeceasedPermanentAddressInfoTextField[i].setOpaque(true);
				approvalDeceasedPermanentAddressInfoTextField[i].setBackground(searchFieldColr);
				approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				approvalDeceasedAddressInfoLabels[i].setBounds(15, 23 * i, 180,20);
				// The same-for-permanent row has no place in the permanent panel, so its caption
				// and value are hidden there.
				if (i == 6) {
					approvalDeceasedAddressInfoLabels[i].hide();
					approvalDeceasedPermanentAddressInfoTextField[i].hide();
				}
				approvalDeceasedPermanentAddressInfoTextField[i].setBounds(150, 23 * i, 250, 20);
				approvalDeceasedPermanentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);
				approvalDeceasedPermanentAddressPanel.add(approvalDeceasedPermanentAddressInfoTextField[i]);
				
			}

			// Same right-column formula as the present panel, with values at x 640 instead of 650.
			for (int i = 7; i < 12; i++) {
				// Name Of Data Viewed in Label
				approvalDeceasedAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedAddressLabelNames[i]));
				approvalDeceasedPermanentAddressInfoTextField[i] = new JLabel();
				approvalDeceasedPermanentAddressInfoTextField[i].setOpaque(true);
				approvalDeceasedPermanentAddressInfoTextField[i].setBackground(searchFieldColr);

				approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				approvalDeceasedAddressInfoLabels[i].setBounds(450, 23 * i- 138, 180, 20);

				approvalDeceasedPermanentAddressCombo[i] = new JLabel();
				approvalDeceasedPermanentAddressCombo[i].setOpaque(true);
				approvalDeceasedPermanentAddressCombo[i].setBackground(searchFieldColr);
				approvalDeceasedPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedPermanentAddressCombo[i].setBounds(640, 23 * i - 138, 150, 20);

				if (i == 11) {
					approvalDeceasedPermanentAddressInfoTextField[i].setBounds(640,23 * i - 138, 250, 20);
					approvalDeceasedPermanentAddressCombo[i].hide();
				}
				approvalDeceasedPermanentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);
				approvalDeceasedPermanentAddressPanel.add(approvalDeceasedPermanentAddressCombo[i]);
				approvalDeceasedPermanentAddressPanel.add(approvalDeceasedPermanentAddressInfoTextField[i]);
				
			}

			approvalDeceasedPresentAddressPanel.setBackground(Color.WHITE);
			approvalDeceasedAddressPanel.setBackground(Color.white);

		// Each address is routed by type: type 1 fills the present panel, and any other type fills
		// the permanent panel and reveals it. If several addresses share a destination, the last
		// one wins; an empty list leaves every value blank and the permanent section hidden.
		List<AddressDto> addressList = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo()
				.getCoreInfoDto().getAddressDtoList();
		
		for(AddressDto addressDto : addressList){
			if (addressDto.getAddressType() == 1) {

				approvalDeceasedAddressInfoTextField[1].setText(addressDto.getHouseNumber());
				approvalDeceasedAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedAddressInfoTextField[2].setText(addressDto.getStreetName());
				approvalDeceasedAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
				approvalDeceasedAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
				approvalDeceasedAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
				approvalDeceasedAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedPresentAddressCombo[7].setText(addressDto.getCountryName());
				approvalDeceasedPresentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedPresentAddressCombo[8].setText(addressDto.getStateName());
				approvalDeceasedPresentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedPresentAddressCombo[9].setText(addressDto.getDistrict());
				approvalDeceasedPresentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				// Police station text is skipped when it is null or equals the literal
				// "DEFAULT_VALUE" in any letter case, which leaves the label blank.
				if(addressDto.getPoliceStation() != null 
						&& !addressDto.getPoliceStation()
						.equalsIgnoreCase("DEFAULT_VALUE")){
					approvalDeceasedPresentAddressCombo[10].setText(addressDto.getPoliceStation());
				}
				approvalDeceasedPresentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// A pincode of zero or less is left blank rather than shown as a number.
				if(addressDto.getPinCode() > 0){
					approvalDeceasedAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					approvalDeceasedAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
						
		} else {
			// Setting the permanent border panel visible here is the only way it becomes visible.
			compPermanentBorderPanel.setVisible(true);
			approvalDeceasedPermanentAddressInfoTextField[1].setText(addressDto.getHouseNumber());
			approvalDeceasedPermanentAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPermanentAddressInfoTextField[2].setText(addressDto.getStreetName());
			approvalDeceasedPermanentAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPermanentAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
			approvalDeceasedPermanentAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPermanentAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
			approvalDeceasedPermanentAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPermanentAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
			approvalDeceasedPermanentAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			// Yes is selected when the address is flagged as the same as present, otherwise No
			// when it is flagged as not the same; with neither flag, both stay unselected. These
			// flags are read only from addresses whose type is not 1.
			if(addressDto.isPermanentAddressSameAsPresent()){
				approvalDeceasedAddressSFPYesRadioBtn.setSelected(addressDto.isPermanentAddressSameAsPresent());
			} else if(addressDto.isNotPermanentAddressSameAsPresent()){
				approvalDeceasedAddressSFPNoRadioBtn.setSelected(addressDto.isNotPermanentAddressSameAsPresent());
			}
			approvalDeceasedPermanentAddressCombo[7].setText(addressDto.getCountryName());
			approvalDeceasedPermanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPermanentAddressCombo[8].setText(addressDto.getStateName());
			approvalDeceasedPermanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPermanentAddressCombo[9].setText(addressDto.getDistrict());
			approvalDeceasedPermanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			if(addressDto.getPoliceStation() != null 
					&& !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")){
				approvalDeceasedPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
			}
			approvalDeceasedPermanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			if(addressDto.getPinCode() > 0){
				approvalDeceasedPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
				approvalDeceasedPermanentAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			
		}
			}
		
	}
				
		
		//This method fetches Other Information of Person in Database
		//And displays in approval Page Under Other Information Tab
			public void approvalCreateDeceasedOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
				// Builds the other-information tab in slot 3: nationality on the left, religion
				// and category on the right, and the ID type grid below. Nationality and the ID
				// list come from uidbOtherInfoDto, and religion and category from
				// uidbOtherInformationDto, both loaded in the constructor.
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside approvalCreateDeceasedOtherInfo() ");
				JTableHeader anHeader = null;
				approvalDeceasedOtherInfoLabels = new JLabel[approvalDeceasedOtherInfoLabelNames.length];
				approvalDeceasedOtherInfoTextField = new JLabel[approvalDeceasedOtherInfoLabelNames.length];
				// Single pass for t = 3; adding the tab here places it after the address tab.
				for (int t = 3; t < 4; t++) {
					approvalDeceasedTabPanel[t] = new JPanel();
					approvalDeceasedTabPanel[t].setBackground(Color.white);
					approvalDeceasedTabPanel[t].setLayout(null);
					approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]), approvalDeceasedTabPanel[t]);
				}
				int b = 1;
				// Runs once, for nationality (x = 1), at y 23. Its value label is hidden, and
				// approvalUidbOtherInfoNationalityCombo at x 157 shows the text instead.
				for (int x = 1; x < 2; x++) {
					approvalDeceasedOtherInfoLabels[x] = new JLabel(resourceBundal.getString(approvalDeceasedOtherInfoLabelNames[x]));
					approvalDeceasedOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalDeceasedOtherInfoTextField[x] = new JLabel();
					approvalDeceasedOtherInfoTextField[x].setOpaque(true);
					approvalDeceasedOtherInfoTextField[x].setBackground(searchFieldColr);
					approvalDeceasedOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
					approvalDeceasedOtherInfoLabels[x].setBounds(10, 23 * b, 150, 20);

					if(x==1){
						approvalUidbOtherInfoNationalityCombo = new JLabel();
						approvalUidbOtherInfoNationalityCombo.setOpaque(true);
						approvalUidbOtherInfoNationalityCombo.setBackground(searchFieldColr);
						approvalUidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalUidbOtherInfoNationalityCombo.setBounds(157, 23*b,220,20);
						approvalDeceasedOtherInfoTextField[x].hide();
						approvalUidbOtherInfoNationalityCombo.setText(uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getNationality());
						approvalUidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedTabPanel[3].add(approvalUidbOtherInfoNationalityCombo);
					} 
					
					
					approvalDeceasedOtherInfoTextField[x].setBounds(200, 23 * b, 150, 20);
					approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoLabels[x]);
					approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoTextField[x]);
					b++;
				}
				
				// Religion and category use caption keys 17 and 18 and rows k = 1 and 2 (y 23 and
				// 46), with captions at x 400 and values at x 600.
				int k = 1;
				for (int i = 17; i < 19; i++) {
					// Name Of Data Viewed in Label
					approvalDeceasedOtherInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedOtherInfoLabelNames[i]));
					approvalDeceasedOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalDeceasedOtherInfoTextField[i] = new JLabel();
					approvalDeceasedOtherInfoTextField[i].setOpaque(true);
					approvalDeceasedOtherInfoTextField[i].setBackground(searchFieldColr);
					approvalDeceasedOtherInfoLabels[i].setBackground(Color.decode("#f7f4f4"));
					approvalDeceasedOtherInfoLabels[i].setBounds(400, 23 * k, 150, 20);
					approvalDeceasedOtherInfoTextField[i].setBounds(600, 23 * k, 150, 20);
					if (i == 17) {		//religion
						approvalDeceasedOtherInfoTextField[i].
						setText(uidbOtherInformationDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getReligion());
						approvalDeceasedOtherInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}
					if (i == 18) {		//category
						approvalDeceasedOtherInfoTextField[i].
						setText(uidbOtherInformationDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getCategory());
						approvalDeceasedOtherInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}
					k++;
					approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoLabels[i]);
					approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoTextField[i]);
				}
				
				//ID type and ID number grid
				identificationTypeCommonGridPanel=new IdentificationTypeCommonGridPanel(870,false);
				// The grid starts at y 69, one row below category (46 + 23), and spans 870 pixels,
				// matching the width it was built with.
				identificationTypeCommonGridPanel.setBounds(8, 69, 870, 280);
				identificationTypeCommonGridPanel.setVisible(true);
				approvalDeceasedTabPanel[3].add(identificationTypeCommonGridPanel);				
				
				// Border panel for the tab. It is added after everything else, so it is painted
				// beneath the fields.
				JPanel generalOccBorderPanel = new JPanel();
				TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
				leftGDBorder.setTitleJustification(TitledBorder.LEFT);
				generalOccBorderPanel.setBackground(Color.white.brighter());
				generalOccBorderPanel.setBorder(leftGDBorder);
				generalOccBorderPanel.setBounds(7, 12, 983, 350);
				generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
				approvalUidbOtherInfoNationalityCombo.setText(uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getNationality());				
				// The ID rows come from uidbOtherInfoDto, the same record as the nationality,
				// rather than from the method's argument.
				List<TableModelDto> IDTypeList = uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();				
				identificationTypeCommonGridPanel.settingIdTypeTableValues(IDTypeList);				
				approvalDeceasedTabPanel[3].add(generalOccBorderPanel);

			}

		/**
		 * Cell renderer that draws a table value as a left-aligned JTableLinkButton. One instance
		 * serves every cell it renders, so each call resets the colours and the text.
		 */
		class ButtonRenderer1 extends JTableLinkButton implements
				TableCellRenderer {

			/**
			 * Opaque, so the background set for each cell is actually painted.
			 */
			public ButtonRenderer1() {
				setHorizontalAlignment(SwingConstants.LEFT);
				setOpaque(true);
			}

			@Override
			public Component getTableCellRendererComponent(JTable searchFirTable,
					Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {
				// Selected cells take the table's selection colours; unselected cells get the
				// table's own colours.
				if (isSelected) {
					setForeground(searchFirTable.getSelectionForeground());
					setBackground(searchFirTable.getSelectionBackground());
				} else {
					setForeground(searchFirTable.getForeground());
					setBackground(searchFirTable.getBackground());
				}
				// A null cell value renders as empty text instead of "null".
				setText(value == null ? "" : value.toString());
				return this;
			}
		}

	
}
