/*
 * Builds a read-only, tabbed Swing view of a deceased person's record for approval: personal
 * information, present and permanent address, other information with an ID table, and a physical
 * description. The constructor loads a locale-specific resource bundle and fetches several DTO
 * views of the record through UnidentifiedDeadBodyDAO. approvalDeceasedPersonInformationTab then
 * creates the tab pane and the panel array and calls the per-tab builders in a fixed order. Each
 * builder adds its own tab and fills JLabels from the DTOs, with address radio buttons disabled.
 * When the record is flagged as unidentified, only the physical description tab is left in the
 * returned pane.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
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
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * Callers must invoke approvalDeceasedPersonInformationTab before any of the public builders or
 * hideTabs. That method creates approvalDeceasedFIRTabPane and approvalDeceasedTabPanel, and the
 * others write into both without checking for null.
 */
public class ApprovalDeceasedPerson implements FIRInterface {
	
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	public JTabbedPane approvalDeceasedFIRTabPane;

	/**
	 * Screen size is read once, when the object is created, and width and height below are taken
	 * from it, so a later screen change does not resize the panels.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize(); // to get the size of the screen

	/**
	 * Full screen width in pixels, used as the width of the tab pane and of the personal
	 * information panels.
	 */
	private int width = (int) dimension.getWidth();
	/**
	 * Used only for the bounds of the personal information tab panel.
	 */
	int height = (int) dimension.getHeight();

	/**
	 * Indexed like approvalDeceasedSubTabPanelNames. Slots 1 to 4 hold the personal, address,
	 * other information and physical description panels, and slot 0 is never filled.
	 */
	public JPanel[] approvalDeceasedTabPanel;

	public JPanel approvalDeceasedPersonalInfoPanel, approvalDeceasedAddressPanel, approvalDeceasedPresentAddressPanel,
			approvalDeceasedPermanentAddressPanel;

	/**
	 * Resource bundle keys for the tab titles. The empty entry at index 0 is never looked up; it
	 * keeps each tab's key at the same index as its panel in approvalDeceasedTabPanel.
	 */
	private String approvalDeceasedSubTabPanelNames[] =
			  { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION",
			  "FIR_Physical_Discription" };

	/**
	 * Keys for the personal information labels. Indices 0 to 5 form the left column and 6 to 9 the
	 * right column; no component is built for index 10.
	 */
	private String approvalDeceasedPersonalInfoLabelNames[] = { "FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME",
			"FIR_LASTNAME", "FIR_ALIAS", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_MOBILENO", "FIR_LANDLINENO",
			"FIR_EMAILID", "FIR_Clear" };

	/**
	 * Keys shared by the present and permanent address blocks, with indices 1 to 6 forming the
	 * left column and 7 to 11 the right column. Entries from 12 on are not turned into components
	 * here, though the component arrays are sized to the whole list.
	 */
	private String approvalDeceasedAddressLabelNames[] = { "", "FIR_HouseNo", "FIR_StreetName", "FIR_Colony/Locality/Area",
			"FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal", "FIR_SameasPresent", "FIR_Country", "FIR_State", "FIR_District",
			"FIR_PoliceStation", "FIR_Pincode", "FIR_Clear", "FIR_Next", "FIR_Previous", "FIR_ADDMORE", "FIR_PRESENTADDRESS",
			"FIR_PERMANENTADDRESS" };

	/**
	 * Only indices 1 to 3 (left column), 12 to 14 (ID table headers) and 16 to 18 (right column)
	 * are used. The full length still sizes the label arrays.
	 */
	private String approvalDeceasedOtherInfoLabelNames[] = { "", "FIR_NATIONALITY", "FIR_PASSPORTISSUEPLACE",
			"FIR_PASSPORTISSURDATE", "FIR_IDTYPE", "FIR_NO", "FIR_RELIGION", "FIR_CATEGORY", "FIR_CASTE_TRIBE",
			"FIR_EDUCATION", "FIR_INCOMEGROUP", "FIR_OCCUPATION", "FIR_S.NO.", "FIR_ID", "FIR_IDNO", "FIR_Add",
			"Uidb_Age_Range", "Uidb_Religion", "Uidb_Category" };

	private JLabel approvalDeceasedPersonalInfoLabels[];

	private JLabel approvalDeceasedAddressInfoLabels[];

	private JLabel approvalDeceasedOtherInfoLabels[];

	/**
	 * Every value holder is a JLabel, including those named as text fields or combos, which keeps
	 * each displayed value read-only.
	 */
	private JLabel approvalDeceasedPersonalInfoTextField[],approvalDeceasedAddressInfoTextField[],
	approvalDeceasedPermanentAddressInfoTextField[],approvalDeceasedOtherInfoTextField[],approvalDeceasedPermanentAddressCombo[],approvalDeceasedPresentAddressCombo[],
	approvalUidbOtherInfoNationalityCombo;

	/**
	 * This field is not assigned anywhere in this class, so it holds false, and every bevel border
	 * built from it gets that flag.
	 */
	private boolean rootPaneCheckingEnabled;

	private ButtonGroup approvalDeceasedAddressBtnGroup;

	private JRadioButton approvalDeceasedAddressSFPYesRadioBtn, approvalDeceasedAddressSFPNoRadioBtn;

	/**
	 * Extra labels for the second mobile number part and two landline parts, created inside
	 * approvalCreateDeceasedPersonalInfo.
	 */
	JLabel personallInfoMobileTextField2, approvalPersonalInfoLandLine1TextField,
			approvalApprovalPersonalInfoLandLine2TextField;

	 /**
	  * Being static, one model is shared by every instance. Each call to
	  * approvalCreateDeceasedOtherInfo replaces it with a fresh model bound to that call's table.
	  */
	 static NonEditableTableModel approvalDeceasedOtherInfoTableModel = new NonEditableTableModel();

	private JScrollPane approvalDeceasedOtherInfoIDNoTableScrollPane;

	private JTable approvalDeceasedOtherInfoIDNoTable;

	ResourceBundle resourceBundal;

	JTextArea validationArea;

	JTextArea marksstextArea;

	JTextArea approvalOthertextArea;

	
	/**
	 * Results of the DAO lookups made in the constructor. uidbBaseDtoPersonalInfo feeds the
	 * personal tab, and uidbOtherInfoDto feeds nationality, passport and the ID rows.
	 * uidbOtherInformationDto feeds age range, religion and category, and
	 * unidentifiedDeadBodyBaseDtoAddress is reassigned when the tabs are built.
	 */
	UnidentifiedDeadBodyBaseDto uidbBaseDtoPersonalInfo, unidentifiedDeadBodyBaseDtoAddress, uidbOtherInfoDto,
	uidbOtherInformationDto;

	/**
	 * Four separate DAO instances are held, and each is used for one lookup in the constructor.
	 */
	UnidentifiedDeadBodyDAO uidbOtherInformationDao = new UnidentifiedDeadBodyDAO();

	UnidentifiedDeadBodyDAO uidbDaoPersonalInfo = new UnidentifiedDeadBodyDAO();

	UnidentifiedDeadBodyDAO uidbSearchAddress = new UnidentifiedDeadBodyDAO();

	UnidentifiedDeadBodyDAO uidbDao = new UnidentifiedDeadBodyDAO();

	String inquestNum;

	/**
	 * The component actually registered as the address tab, so it is also the one removed when the
	 * record is unidentified.
	 */
	private AddressInformationPanelNew deceasedAddressPanel;	
	
	/**
	 * Focus order policy handed to the address panel when it is created.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	
	/**
	 * Loads all data up front, so the tab builders read the fetched DTOs without making DAO calls
	 * of their own. Every lookup receives the same base DTO and number.
	 */
	public ApprovalDeceasedPerson(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String ueNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside ApprovalDeceasedPerson()");
		// The bundle is chosen from the logged-in user's locale. A key missing from it makes
		// getString throw MissingResourceException while the tabs are built.
		resourceBundal = ResourceBundle.getBundle("properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		unidentifiedDeadBodyBaseDtoAddress = unidentifiedDeadBodyBaseDto;
		inquestNum = ueNum;
		this.uidbBaseDtoPersonalInfo = uidbDaoPersonalInfo.getUIDBDeceasedPersonalInfo(unidentifiedDeadBodyBaseDto,ueNum);
		// Replaces the address DTO assigned two lines above with the DAO result.
		this.unidentifiedDeadBodyBaseDtoAddress = uidbSearchAddress.getUIDBDeceasedAddress(unidentifiedDeadBodyBaseDto,ueNum);
		this.uidbOtherInfoDto = uidbDao.getUIDBDeceasedOtherInfo(unidentifiedDeadBodyBaseDto, ueNum);
		this.uidbOtherInformationDto = uidbOtherInformationDao.getUIDBDeceasedOtherInformation(unidentifiedDeadBodyBaseDto,ueNum);
	}


	/**
	 * Builds and returns the complete tab pane, and must run before the other builders because it
	 * allocates the pane and the panel array they add to. Tabs are added in call order, so the
	 * full pane shows personal information, address, other information and physical description at
	 * tab indices 0 to 3.
	 */
	public JTabbedPane approvalDeceasedPersonInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String uenum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside approvalDeceasedPersonInformationTab()");
		// From here on the address field refers to the DTO passed in, not the one fetched in the
		// constructor.
		this.unidentifiedDeadBodyBaseDtoAddress = unidentifiedDeadBodyBaseDto;

		approvalDeceasedFIRTabPane = new JTabbedPane();
		approvalDeceasedFIRTabPane.setUI(new BasicTabbedPaneUI());
		// UIManager defaults are process-wide, so this selected-tab colour is put for the whole
		// application, not only for this pane.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));

		JalvoviaFormatUtils.getTabbedFormat();
		
		approvalDeceasedFIRTabPane.setBounds(1, 2, width, 520);
		// Five slots, one per tab name, and slot 0 stays null.
		approvalDeceasedTabPanel = new JPanel[approvalDeceasedSubTabPanelNames.length];
		// Each builder calls addTab itself, so this sequence fixes the tab order.
		approvalCreateDeceasedPersonalInfo(unidentifiedDeadBodyBaseDto,uenum);
		approvalCreateDeceasedAddressInfo(unidentifiedDeadBodyBaseDto,uenum);
		approvalCreateDeceasedOtherInfo(unidentifiedDeadBodyBaseDto,uenum);
		// Runs once, for index 4, creating the empty physical description panel that
		// approvalCreatePhysicalDiscription fills.
		for (int t = 4; t < 5; t++) {
			approvalDeceasedTabPanel[t] = new JPanel();
			approvalDeceasedTabPanel[t].setBackground(Color.white);
			approvalDeceasedTabPanel[t].setLayout(null);
			approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]),
					approvalDeceasedTabPanel[t]);
		}

		// Must come after the loop above, because it adds into approvalDeceasedTabPanel[4].
		this.approvalCreatePhysicalDiscription(unidentifiedDeadBodyBaseDto,uenum);
		// unidentified bodies only show the physical description tab
		if(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy() == 'N'){
			// The flag is compared with the char 'N'; any other value keeps all four tabs. The
			// tabs are removed by their component, not by index, so the order of these removals
			// does not matter.
			approvalDeceasedFIRTabPane.remove(approvalDeceasedTabPanel[1]);
			// The address tab's component is deceasedAddressPanel, not
			// approvalDeceasedTabPanel[2], so removing this panel is what takes the address tab
			// out.
			approvalDeceasedFIRTabPane.remove(deceasedAddressPanel);
			approvalDeceasedFIRTabPane.remove(approvalDeceasedTabPanel[3]);
		}
		
		return approvalDeceasedFIRTabPane;
	}
	
	 /**
	  * Delegates the content to SearchUIDBPhysicalDiscription and places the returned panel,
	  * wrapped in a scroll pane, inside tab panel 4. It assumes that panel already exists.
	  */
	 private void approvalCreatePhysicalDiscription(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String uenum) {
		 jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside approvalDeceasedPersonInformationTab()");
		 	JPanel ApprovalPhysicalDescPanel = new JPanel();
			SearchUIDBPhysicalDiscription approvalPhysicalDiscription = new SearchUIDBPhysicalDiscription(unidentifiedDeadBodyBaseDto, uenum);
			// The returned panel replaces the empty one created on the line above.
			ApprovalPhysicalDescPanel = approvalPhysicalDiscription.approvalViewPhysicalDescription(unidentifiedDeadBodyBaseDto,uenum,resourceBundal);
			
			// The vertical scrollbar is always shown and the horizontal one never is, so content
			// wider than 1003 pixels is clipped rather than scrolled.
			JScrollPane ApprovalPhysicalDescriptionScrollPane = new JScrollPane(ApprovalPhysicalDescPanel,
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			ApprovalPhysicalDescriptionScrollPane.setBounds(0, 0 , 1003, 400);
			ApprovalPhysicalDescPanel.setVisible(true);
			ApprovalPhysicalDescPanel.setBackground(Color.WHITE);
			
			approvalDeceasedTabPanel[4].add(ApprovalPhysicalDescriptionScrollPane);
	 }
	
	/**
	 * Creates the personal information tab at slot 1 and lays out label and value pairs in two
	 * columns with absolute bounds. Every value is read from uidbBaseDtoPersonalInfo, so the
	 * constructor's lookup must have returned it with its nested DTOs.
	 */
	public void approvalCreateDeceasedPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String uenum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside approvalCreateDeceasedPersonalInfo()");
		
		// Both arrays have 11 slots, one per key, but only indices 0 to 9 are filled.
		approvalDeceasedPersonalInfoLabels = new JLabel[approvalDeceasedPersonalInfoLabelNames.length];
		approvalDeceasedPersonalInfoTextField = new JLabel[approvalDeceasedPersonalInfoLabelNames.length];
		// This panel gets a border and bounds, but the fields below are added straight to
		// approvalDeceasedTabPanel[1].
		approvalDeceasedPersonalInfoPanel = new JPanel();
		approvalDeceasedPersonalInfoPanel.setLayout(null);
		approvalDeceasedPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalDeceasedPersonalInfoPanel.setBounds(0, 5, width, 430);

		

		// Runs once, for t = 1.
		for (int t = 1; t < 2; t++) {
			approvalDeceasedTabPanel[t] = new JPanel();
			approvalDeceasedTabPanel[t].setBackground(Color.white);
			approvalDeceasedTabPanel[t].setLayout(null);
			approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]),
					approvalDeceasedTabPanel[t]);

		}

		// Left column: row i sits at y = 23 * (i + 1), so UID (i = 0) is at y 23 and relation type
		// (i = 5) at y 138. Labels start at x 10 and values at x 200.
		for (int i = 0; i < 6; i++) {
			approvalDeceasedPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedPersonalInfoLabelNames[i]));
			approvalDeceasedPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPersonalInfoTextField[i] = new JLabel();
			approvalDeceasedPersonalInfoTextField[i].setBounds(200, 23 * (i + 1), 250, 20);
			approvalDeceasedPersonalInfoLabels[i].setBackground(Color.white);
			approvalDeceasedPersonalInfoLabels[i].setBounds(10, 23 * (i + 1), 150, 20);

			if (i == 0) {
				approvalDeceasedPersonalInfoTextField[i].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getUID());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 1) {
				approvalDeceasedPersonalInfoTextField[i].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getFirstName());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 2) {
				approvalDeceasedPersonalInfoTextField[i].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 3) {
				approvalDeceasedPersonalInfoTextField[i].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLastName());

				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}
			if (i == 4) {
				approvalDeceasedPersonalInfoTextField[i].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAlias());

				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}
			if (i == 5) {
				// Shows the English form of the relation type.
				approvalDeceasedPersonalInfoTextField[i].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoLabels[i]);
			approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoTextField[i]);

		}
		
		// The tab panel is sized to the full screen, and under null layout its children keep their
		// own absolute bounds.
		approvalDeceasedTabPanel[1].setBounds(2, 2, width, height);

		int k = 1;
		// Right column: k counts rows from 1, so relative name (j = 6) is at y 23 and email (j =
		// 9) at y 92, level with the first four left rows. Labels are at x 400 and values at x
		// 550.
		for (int j = 6; j < 10; j++) {
			approvalDeceasedPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(approvalDeceasedPersonalInfoLabelNames[j]));
			approvalDeceasedPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPersonalInfoTextField[j] = new JLabel();
			approvalDeceasedPersonalInfoLabels[j].setBackground(Color.white);
			approvalDeceasedPersonalInfoLabels[j].setBounds(400, 23 * k, 250, 20);
			approvalDeceasedPersonalInfoTextField[j].setBounds(550, 23 * k, 150, 20);

			if (j == 6) {
				approvalDeceasedPersonalInfoTextField[j].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
				approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// The mobile number is shown in two parts: the first in a 50-pixel label at x 550, the
			// second in personallInfoMobileTextField2 at x 600.
			if (j == 7) {
				personallInfoMobileTextField2 = new JLabel();
				approvalDeceasedPersonalInfoTextField[j].setBounds(550, 23 * k, 50, 20);
				personallInfoMobileTextField2.setBounds(600, 23 * k, 150, 20);
				approvalDeceasedPersonalInfoTextField[j].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());
				approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				personallInfoMobileTextField2.setText(
						uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond());
                personallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				String mobOne = uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst();
				String mobTwo = uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond();
				// A stored "0" in either part is shown as blank, while a null part keeps whatever
				// setText received above.
				if (mobOne != null && mobOne.equalsIgnoreCase("0")) {
					approvalDeceasedPersonalInfoTextField[j].setText("");
				}
				if (mobTwo != null && mobTwo.equalsIgnoreCase("0")) {
					personallInfoMobileTextField2.setText("");
				}
				approvalDeceasedTabPanel[1].add(personallInfoMobileTextField2);
			}
			if (j == 8) {
				approvalPersonalInfoLandLine1TextField = new JLabel();
				approvalApprovalPersonalInfoLandLine2TextField = new JLabel();
				approvalDeceasedPersonalInfoTextField[j].setBounds(550, 23 * k, 150, 20);
				// When the landline is present, every "- -" sequence is removed from it before
				// display; a null landline leaves the label empty.
				if (uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
						.getLandlineNumber() != null)
					approvalDeceasedPersonalInfoTextField[j].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo()
							.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().replace("- -", ""));
				approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// These two landline labels get no bounds or text, so under the null layout they
				// have zero size.
				approvalDeceasedTabPanel[1].add(approvalPersonalInfoLandLine1TextField);
				approvalDeceasedTabPanel[1].add(approvalApprovalPersonalInfoLandLine2TextField);

			}

			if (j == 9) {
				approvalDeceasedPersonalInfoTextField[j].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getEmailId());
				approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoLabels[j]);
			approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoTextField[j]);
			k++;
		}

		// Added after the fields, this frame gets the highest index in the container, and Swing
		// paints higher indices beneath lower ones. It therefore stays behind the labels it
		// surrounds, from x 7 to 990 and y 12 to 312.
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 12, 983, 300);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalDeceasedTabPanel[1].add(generalOccBorderPanel);

	}
	
	/**
	 * Disables whichever tab is last in the pane. That is the physical description tab in both the
	 * full and the reduced layout, since it is added last. Calling this before
	 * approvalDeceasedPersonInformationTab throws NullPointerException, and on an empty pane
	 * setEnabledAt receives -1 and throws.
	 */
	public void hideTabs(boolean result) {
		JTabbedPane pane = approvalDeceasedFIRTabPane ;
		int index = pane.getTabCount() - 1 ;
		pane.setEnabledAt(index, false);
	}


	/**
	 * Registers the address tab and builds two read-only address blocks, present and permanent,
	 * then fills them from the address list of the DTO passed in. The registered tab component is
	 * deceasedAddressPanel, which receives that DTO's address information. The hand-built blocks
	 * go into approvalDeceasedTabPanel[2] through a scroll pane.
	 */
	public void approvalCreateDeceasedAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String uenum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside approvalCreateDeceasedAddressInfo()");
		
		approvalDeceasedAddressInfoLabels = new JLabel[approvalDeceasedAddressLabelNames.length];
		approvalDeceasedAddressInfoTextField = new JLabel[approvalDeceasedAddressLabelNames.length];
		approvalDeceasedAddressPanel = new JPanel();
		approvalDeceasedAddressPanel.setLayout(null);
		approvalDeceasedAddressPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalDeceasedAddressPanel.setPreferredSize(new Dimension(900, 500));
		approvalDeceasedAddressPanel.setBackground(Color.WHITE);
		
		// The panel is built from validationArea and policy as they stand at this point.
		deceasedAddressPanel = new AddressInformationPanelNew(true, validationArea, policy);
		deceasedAddressPanel.setAddressInformationDto(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressInformationDto());
		deceasedAddressPanel.setVisible(false);

		approvalDeceasedPresentAddressPanel = new JPanel();
		approvalDeceasedPresentAddressPanel.setLayout(null);
		approvalDeceasedPermanentAddressPanel = new JPanel();
		approvalDeceasedPermanentAddressPanel.setLayout(null);

		approvalDeceasedPresentAddressPanel.setBounds(4, 15, 980, 160);
		approvalDeceasedPermanentAddressPanel.setBounds(4, 18, 980, 145);
		approvalDeceasedPermanentAddressPanel.setBackground(Color.WHITE);

		// Runs once, for t = 2. The new approvalDeceasedTabPanel[2] is not the tab's component,
		// because addTab registers deceasedAddressPanel under the address title.
		for (int t = 2; t < 3; t++) {
			approvalDeceasedTabPanel[t] = new JPanel();
			approvalDeceasedTabPanel[t].setBackground(Color.WHITE);
			approvalDeceasedTabPanel[t].setLayout(null);
			approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]), deceasedAddressPanel);
		}

		JScrollPane addressPane = new JScrollPane(approvalDeceasedAddressPanel,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		addressPane.setBounds(0, 0, 1000, 450);

		// This scroll pane, and with it every address label built below, lives in
		// approvalDeceasedTabPanel[2].
		approvalDeceasedTabPanel[2].add(addressPane);

		// The three arrays are allocated again with 18 slots each, replacing the arrays created
		// above before anything was stored in them.
		approvalDeceasedAddressInfoLabels = new JLabel[approvalDeceasedAddressLabelNames.length];
		approvalDeceasedAddressInfoTextField = new JLabel[approvalDeceasedAddressLabelNames.length];
		approvalDeceasedPermanentAddressInfoTextField = new JLabel[approvalDeceasedAddressLabelNames.length];

		JPanel compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBackground(Color.white.brighter());
		compPresentBorderPanel.setBorder(leftGDBorder);
		// Present block frame: x 5, y 2, 990 wide by 180 high, holding
		// approvalDeceasedPresentAddressPanel.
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
		// The permanent block frame starts at y 190, just below the present frame's bottom edge at
		// y 182.
		compPermanentBorderPanel.setBounds(5, 190, 990, 171);
		compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalDeceasedAddressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(approvalDeceasedPermanentAddressPanel);
		// Hidden until the address loop meets an address whose type is not 1.
		compPermanentBorderPanel.setVisible(false);

		approvalDeceasedTabPanel[2].setLayout(null);
		// Both radio buttons are disabled, so they only display the stored same-as-present answer.
		approvalDeceasedAddressSFPYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Yes"));
		approvalDeceasedAddressSFPYesRadioBtn.setEnabled(false);
		approvalDeceasedAddressSFPNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_No"));
		approvalDeceasedAddressSFPNoRadioBtn.setEnabled(false);
		approvalDeceasedAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalDeceasedAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalDeceasedPresentAddressCombo = new JLabel[approvalDeceasedAddressLabelNames.length];
		approvalDeceasedPermanentAddressCombo = new JLabel[approvalDeceasedAddressLabelNames.length];

		// Present block left column: row i is at y = 23 * i, from house number at y 23 to the
		// same-as-present row at y 138. Labels are at x 15 and values at x 150.
		for (int i = 1; i < 7; i++) {

			approvalDeceasedAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedAddressLabelNames[i]));
			approvalDeceasedAddressInfoTextField[i] = new JLabel();
			approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedAddressInfoLabels[i].setBounds(15, 23 * i, 200, 20);
			// The same-as-present row shows the two radio buttons at x 245 and x 295 instead of a
			// value label.
			if (i == 6) {
				approvalDeceasedAddressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
				approvalDeceasedAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
				approvalDeceasedAddressInfoTextField[i].hide();
			}
			approvalDeceasedAddressInfoTextField[i].setBounds(150, 23 * i, 150, 20);
			approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);
			approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoTextField[i]);
		}

		// Right column rows use y = 23 * i - 138, which maps i = 7 to 11 onto y 23 to 115, so
		// country lines up with house number. Country, state, district and police station values
		// go in approvalDeceasedPresentAddressCombo, and their text-field slots are added without
		// bounds.
		for (int i = 7; i < 12; i++) {
			approvalDeceasedAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedAddressLabelNames[i]));
			approvalDeceasedPresentAddressCombo[i] = new JLabel();
			approvalDeceasedPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPresentAddressCombo[i].setBackground(Color.WHITE);
			approvalDeceasedAddressInfoTextField[i] = new JLabel();
			approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedAddressInfoLabels[i].setBounds(445, (23 * i - 138), 150, 20);
			approvalDeceasedPresentAddressCombo[i].setBounds(650, (23 * i - 138), 150, 20);
			// The pin code row does the reverse: its text-field label takes the visible spot at x
			// 650 and the combo label is hidden.
			if (i == 11) {
				approvalDeceasedAddressInfoTextField[i].setBounds(650, (23 * i - 138), 150, 20);
				approvalDeceasedPresentAddressCombo[i].hide();
			}
			approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);
			approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoTextField[i]);
			approvalDeceasedPresentAddressPanel.add(approvalDeceasedPresentAddressCombo[i]);

		}
		// Grouping makes the two buttons mutually exclusive, so at most one shows as selected.
		approvalDeceasedAddressBtnGroup = new ButtonGroup();
		approvalDeceasedAddressBtnGroup.add(approvalDeceasedAddressSFPYesRadioBtn);
		approvalDeceasedAddressBtnGroup.add(approvalDeceasedAddressSFPNoRadioBtn);
		approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressSFPYesRadioBtn);
		approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressSFPNoRadioBtn);

		// Permanent block left column, with the same geometry as the present block. The label
		// array slots are reused here, so the present labels remain reachable only through their
		// panel.
		for (int i = 1; i < 7; i++) {
			approvalDeceasedAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedAddressLabelNames[i]));
			approvalDeceasedPermanentAddressInfoTextField[i] = new JLabel();
			approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedAddressInfoLabels[i].setBounds(15, 23 * i, 180, 20);
			// The same-as-present row does not apply to the permanent address, so its label and
			// value are hidden.
			if (i == 6) {
				approvalDeceasedAddressInfoLabels[i].hide();
				approvalDeceasedPermanentAddressInfoTextField[i].hide();
			}
			approvalDeceasedPermanentAddressInfoTextField[i].setBounds(150, 23 * i, 150, 20);
			approvalDeceasedPermanentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);
			approvalDeceasedPermanentAddressPanel.add(approvalDeceasedPermanentAddressInfoTextField[i]);
		}

		// Permanent right column, with the same y formula and values at x 640. Pin code again uses
		// the text-field slot while the combo slot is hidden.
		for (int i = 7; i < 12; i++) {
			approvalDeceasedAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedAddressLabelNames[i]));
			approvalDeceasedPermanentAddressInfoTextField[i] = new JLabel();
			approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			approvalDeceasedAddressInfoLabels[i].setBounds(450, (23 * i - 138), 180, 20);
			approvalDeceasedPermanentAddressCombo[i] = new JLabel();
			approvalDeceasedPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			approvalDeceasedPermanentAddressCombo[i].setBackground(Color.WHITE);
			approvalDeceasedPermanentAddressCombo[i].setBounds(640, (23 * i - 138), 150, 20);
			if (i == 11) {
				approvalDeceasedPermanentAddressInfoTextField[i].setBounds(640, (23 * i - 138), 150, 20);
				approvalDeceasedPermanentAddressCombo[i].hide();
			}
			approvalDeceasedPermanentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);
			approvalDeceasedPermanentAddressPanel.add(approvalDeceasedPermanentAddressCombo[i]);
			approvalDeceasedPermanentAddressPanel.add(approvalDeceasedPermanentAddressInfoTextField[i]);
		}

		approvalDeceasedPresentAddressPanel.setBackground(Color.WHITE);
		approvalDeceasedAddressPanel.setBackground(Color.white);

		
		
// Addresses are read from the DTO passed to this method, not from the constructor's DAO result. A
// null list makes the for-each throw NullPointerException.
List<AddressDto> addressList= unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressDtoList();
		
		for (AddressDto addressDto : addressList) {
			// Address type 1 fills the present block, and any other type fills the permanent
			// block. Two addresses of the same type write to the same labels, so the later one in
			// the list is shown.
			if(addressDto.getAddressType()==1){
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
		// Null and the placeholder "DEFAULT_VALUE" (in any case) are not displayed, leaving the
		// police station blank.
		if (addressDto.getPoliceStation()!=null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
			approvalDeceasedPresentAddressCombo[10].setText(addressDto.getPoliceStation());
			approvalDeceasedPresentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		
	       // Yes is selected when the address is marked same as present. Otherwise No is selected
	       // only when isNotPermanentAddressSameAsPresent is true, and when both are false neither
	       // button is selected.
	       if (addressDto.isPermanentAddressSameAsPresent()) {
			approvalDeceasedAddressSFPYesRadioBtn
					.setSelected(addressDto.isPermanentAddressSameAsPresent());
		} else if (addressDto.isNotPermanentAddressSameAsPresent()) {
			approvalDeceasedAddressSFPNoRadioBtn
					.setSelected(addressDto.isNotPermanentAddressSameAsPresent());
		}
		
		// A pin code of zero or less counts as absent and is not shown. For example, 0 leaves the
		// field blank, while 123456 is shown as the text "123456".
		if (addressDto.getPinCode()>0) {
			approvalDeceasedAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
			approvalDeceasedAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		
			}else{
		// Any non-present address reveals the permanent frame hidden earlier.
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

		approvalDeceasedPermanentAddressCombo[7].setText(addressDto.getCountryName());
		approvalDeceasedPermanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		approvalDeceasedPermanentAddressCombo[8].setText(addressDto.getStateName());
		approvalDeceasedPermanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		approvalDeceasedPermanentAddressCombo[9].setText(addressDto.getDistrict());
		approvalDeceasedPermanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		if (addressDto.getPoliceStation()!=null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
			approvalDeceasedPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
			approvalDeceasedPermanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		
		if (addressDto.getPinCode()>0) {
			approvalDeceasedPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
			approvalDeceasedPermanentAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
			}
		}
	
	}

	/**
	 * Creates the other information tab at slot 3. It shows nationality, passport fields, age
	 * range, religion and category as labels, plus a read-only table of the person's IDs.
	 * Nationality and IDs come from uidbOtherInfoDto and the right column from
	 * uidbOtherInformationDto, so both constructor lookups must have returned populated DTOs.
	 */
	public void approvalCreateDeceasedOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String uenum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside approvalCreateDeceasedOtherInfo() ");
		int b = 1;
		JTableHeader anHeader = null;

		approvalDeceasedOtherInfoLabels = new JLabel[approvalDeceasedOtherInfoLabelNames.length];
		approvalDeceasedOtherInfoTextField = new JLabel[approvalDeceasedOtherInfoLabelNames.length];

		for (int t = 3; t < 4; t++) {
			approvalDeceasedTabPanel[t] = new JPanel();
			approvalDeceasedTabPanel[t].setBackground(Color.white);
			approvalDeceasedTabPanel[t].setLayout(null);
			approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]),
					approvalDeceasedTabPanel[t]);

		}
		// Left column rows, with b giving y = 23 * b: nationality at y 23, passport issue place at
		// y 46 and issue date at y 69.
		for (int x = 1; x < 4; x++) {
			approvalDeceasedOtherInfoLabels[x] = new JLabel(resourceBundal.getString(approvalDeceasedOtherInfoLabelNames[x]));
			approvalDeceasedOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedOtherInfoTextField[x] = new JLabel();
			approvalDeceasedOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
			approvalDeceasedOtherInfoLabels[x].setBounds(10, 23 * b, 150, 20);
			// Nationality is shown in a separate label at x 200, and its text-field slot is
			// hidden.
			if (x == 1) {
				approvalUidbOtherInfoNationalityCombo = new JLabel();
				approvalUidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbOtherInfoNationalityCombo.setBounds(200, 23 * b, 150, 20);
				approvalDeceasedOtherInfoTextField[x].hide();
				approvalUidbOtherInfoNationalityCombo.setText(
						uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getNationality());
				approvalUidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedTabPanel[3].add(approvalUidbOtherInfoNationalityCombo);

			}
			// The passport rows start hidden and are revealed only if a passport appears in the ID
			// list below.
			if (x == 2 || x == 3) {
				approvalDeceasedOtherInfoLabels[x].hide();
				approvalDeceasedOtherInfoTextField[x].hide();
			}
			approvalDeceasedOtherInfoTextField[x].setBounds(200, 23 * b, 150, 20);
			approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoLabels[x]);
			approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoTextField[x]);

			// Adding a component that its container already holds first removes it, so these
			// repeated adds leave one copy of each, moved to the end of the order.
			approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoLabels[x]);
			approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoTextField[x]);
			b++;
		}
		int k = 1;
		// Right column for age range, religion and category at y 23, 46 and 69, with labels at x
		// 400 and values at x 600.
		for (int i = 16; i < 19; i++) {
			approvalDeceasedOtherInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedOtherInfoLabelNames[i]));
			approvalDeceasedOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedOtherInfoTextField[i] = new JLabel();
			approvalDeceasedOtherInfoLabels[i].setBackground(Color.decode("#f7f4f4"));
			approvalDeceasedOtherInfoLabels[i].setBounds(400, 23 * k, 150, 20);
			approvalDeceasedOtherInfoTextField[i].setBounds(600, 23 * k, 150, 20);
			JLabel secondLbl = new JLabel();
			secondLbl.setBackground(Color.decode("#f7f4f4"));
			if (i == 16) {
				// The age range is split into two 30-pixel labels: the from-age at x 600 and the
				// to-age in secondLbl at x 630. A secondLbl is created on every pass but added
				// only for this row.
				approvalDeceasedOtherInfoTextField[i].setBounds(600, 23 * k, 30, 20);
				String ageRange = String
						.valueOf(uidbOtherInformationDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
								.getPersonalInfoDto().getFromAgeRange());
				if (ageRange != null && !ageRange.equalsIgnoreCase("")) {
					approvalDeceasedOtherInfoTextField[i].setText(String.valueOf(uidbOtherInformationDto
							.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getFromAgeRange()));
					approvalDeceasedOtherInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				secondLbl.setBounds(630, 23 * k, 30, 20);
				secondLbl.setVisible(true);
				approvalDeceasedTabPanel[3].add(secondLbl);
				String ageTo = String.valueOf(uidbOtherInformationDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
						.getPersonalInfoDto().getToAgeRange());
				if (ageTo != null && !ageTo.equalsIgnoreCase("")) {
					secondLbl.setText(String.valueOf(uidbOtherInformationDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
							.getPersonalInfoDto().getToAgeRange()));
					secondLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			}
			if (i == 17) {
				approvalDeceasedOtherInfoTextField[i]
						.setText(uidbOtherInformationDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getReligion());
				approvalDeceasedOtherInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}
			if (i == 18) {
				approvalDeceasedOtherInfoTextField[i]
						.setText(uidbOtherInformationDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getCategory());
				approvalDeceasedOtherInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			k++;
			approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoLabels[i]);
			approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoTextField[i]);
			approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoLabels[i]);
			approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoTextField[i]);
		}

		// A fresh model with three columns (serial number, ID type, ID number) is assigned to the
		// static field and bound to a new table.
		approvalDeceasedOtherInfoTableModel = new NonEditableTableModel();
		approvalDeceasedOtherInfoTableModel.addColumn(resourceBundal.getString(approvalDeceasedOtherInfoLabelNames[12]));
		approvalDeceasedOtherInfoTableModel.addColumn(resourceBundal.getString(approvalDeceasedOtherInfoLabelNames[13]));
		approvalDeceasedOtherInfoTableModel.addColumn(resourceBundal.getString(approvalDeceasedOtherInfoLabelNames[14]));
		approvalDeceasedOtherInfoIDNoTable = new JTable(approvalDeceasedOtherInfoTableModel);
		approvalDeceasedOtherInfoIDNoTable.setFocusable(false);
		approvalDeceasedOtherInfoIDNoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With auto resize off, the preferred widths hold. They total 46 + 450 + 450 = 946 pixels,
		// just inside the 950-pixel scroll pane, so a horizontal bar appears only if the columns
		// grow beyond it.
		approvalDeceasedOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(46);
		approvalDeceasedOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(450);
		approvalDeceasedOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(450);
		approvalDeceasedOtherInfoIDNoTable.setRowHeight(20);
		approvalDeceasedOtherInfoIDNoTable.setSelectionBackground(Color.WHITE);
		// The header is fixed at 950 by 22 pixels, and columns cannot be reordered by dragging.
		anHeader = approvalDeceasedOtherInfoIDNoTable.getTableHeader();
		approvalDeceasedOtherInfoIDNoTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		approvalDeceasedOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		approvalDeceasedOtherInfoIDNoTableScrollPane = new JScrollPane(approvalDeceasedOtherInfoIDNoTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoIDNoTableScrollPane);
		approvalDeceasedOtherInfoIDNoTableScrollPane.setBounds(15, 150, 950, 160);

		// Two frames are added after the content so they paint behind it. The upper one (y 12 to
		// 102) surrounds the three field rows, and the lower one (y 140 to 320) surrounds the ID
		// table at y 150.
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 12, 983, 90);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalDeceasedTabPanel[3].add(generalOccBorderPanel);

		JPanel generalBorderPanel = new JPanel();
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		generalBorderPanel.setBackground(Color.white.brighter());
		generalBorderPanel.setBorder(leftGDBorder1);
		generalBorderPanel.setBounds(7, 140, 980, 180);
		generalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalDeceasedTabPanel[3].add(generalBorderPanel);

		// Sets the nationality text again, with the same value as in the first loop.
		approvalUidbOtherInfoNationalityCombo.setText(
				uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getNationality());

		// A null list, or an entry with a null ID type name, makes this loop throw
		// NullPointerException.
		List<TableModelDto> IDTypeList = uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getOtherInfoDto().getTableModelDtoList();
		for (TableModelDto tableModelDto : IDTypeList) {
			// A passport entry, matched case-insensitively, reveals the passport issue place row.
			// The issue date row is also revealed when a date is stored, and otherwise both rows
			// stay hidden.
			if (tableModelDto.getColumnThreeName().equalsIgnoreCase("passport")) {
				approvalDeceasedOtherInfoTextField[2].setVisible(true);
				approvalDeceasedOtherInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedOtherInfoLabels[2].show();
				approvalDeceasedOtherInfoTextField[2].setText(
						uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());

				if (uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto()
						.getPassportIssueDate() != null) {
					// The stored date is turned into display text by
					// JalvoviaFormatUtils.getStringFromUtil.
					approvalDeceasedOtherInfoTextField[3].setText(JalvoviaFormatUtils.getStringFromUtil(uidbOtherInfoDto
							.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()));
					approvalDeceasedOtherInfoTextField[3].setVisible(true);
					approvalDeceasedOtherInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalDeceasedOtherInfoLabels[3].show(true);

				}
			}

			// The serial number is the current row count plus one, so rows are numbered 1, 2, 3 in
			// list order. For example, a list holding a passport and one other ID gives rows 1 and
			// 2.
			approvalDeceasedOtherInfoTableModel.addRow(new Object[] {
					approvalDeceasedOtherInfoIDNoTable.getRowCount() + 1, tableModelDto.getColumnThreeName(),
					tableModelDto.getColumnFourName() });
		}

	}

	
	
}
