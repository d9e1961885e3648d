/*
 * Builds a tabbed Swing display of a deceased person's record. The constructor loads localized
 * strings and fetches four record DTOs through UnidentifiedDeadBodyDAO for the given inquest
 * number. approvalDeceasedPersonInformationTab then creates the JTabbedPane and the panel array,
 * and calls the personal, address, other-information and physical-description builders in that
 * order. Each builder adds one tab and fills its panel with labels placed at absolute coordinates.
 * Values come from the fetched DTOs, except on the address tab, which reads the DTO passed in.
 * When the record's identified flag is 'N', only the physical description tab is kept.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.JTableHeader;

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
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * Holds the widgets of every tab as fields, so the builder methods called in sequence from
 * approvalDeceasedPersonInformationTab can share the tab pane and the panel array. Because it
 * implements FIRInterface, it can use searchFieldColr, the background of every shaded value label
 * here, without declaring it.
 */
public class ChangeEnquiryOfficerDetailDeceasedPerson implements FIRInterface 
{
	/**
	 * Shared logger instance. Every builder logs an INFO line on entry, which records the order in
	 * which the tabs were built.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Public, and replaced on each approvalDeceasedPersonInformationTab call. hideTabs and outside
	 * callers act on whichever pane the latest call built.
	 */
	public JTabbedPane approvalDeceasedFIRTabPane;
	/**
	 * Screen size is read once, when the object is created. Width sizes the tab pane and the
	 * personal panel, and height sizes the personal tab panel, so a later resolution change is not
	 * picked up.
	 */
	Dimension  dimension= Toolkit.getDefaultToolkit().getScreenSize();
	private int width=(int)dimension.getWidth();
	int height=(int)dimension.getHeight();
	/**
	 * Indexed by tab slot 1 to 4, matching approvalDeceasedSubTabPanelNames; slot 0 is never
	 * filled. Each builder creates its own slot before adding widgets, so the array must be
	 * allocated before any builder runs.
	 */
	public JPanel[] approvalDeceasedTabPanel; 
	public JPanel approvalDeceasedPersonalInfoPanel,approvalDeceasedAddressPanel, approvalDeceasedPresentAddressPanel, approvalDeceasedPermanentAddressPanel;
	/**
	 * Resource bundle keys for the tab titles. The empty first entry keeps each key's index equal
	 * to its panel slot, so slot 4 reads the physical description title.
	 */
	private String[] approvalDeceasedSubTabPanelNames = {"", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION", "FIR_Physical_Discription"};
	/**
	 * Bundle keys for the personal labels. The array's length sets the size of both personal
	 * arrays, so a label and its value share an index.
	 */
	private String[] approvalDeceasedPersonalInfoLabelNames = {"FIR_UID","FIR_FIRSTNAME","FIR_MIDDLENAME","FIR_LASTNAME","FIR_ALIAS","FIR_RELATIONTYPE","FIR_RELATIVENAME","FIR_MOBILENO","FIR_LANDLINENO","FIR_EMAILID","FIR_Clear"};
	/**
	 * Address label keys. Index 0 is empty so that loop counters 1 to 11 map straight to fields: 1
	 * to 5 are house number through tehsil, 6 is the same-as-permanent question, 7 to 10 are
	 * country, state, district and police station, and 11 is the pin code.
	 */
	private String[] approvalDeceasedAddressLabelNames={"","FIR_HouseNo.","FIR_StreetName","FIR_Colony/Locality/Area","FIR_Village/Town/City","FIR_Tehsil/Block/Mandal","FIR_SameasPermanent","FIR_Country","FIR_State","FIR_District",
														"FIR_PoliceStation","FIR_Pincode","FIR_Clear","FIR_Next",			"FIR_Previous","FIR_ADDMORE","FIR_PRESENTADDRESS","FIR_PERMANENTADDRESS"};
	/**
	 * Other-information label keys. The builder reads index 1 for nationality and indices 17 and
	 * 18 for religion and category, and the array's length sizes both other-information arrays.
	 */
	private String[] approvalDeceasedOtherInfoLabelNames={"","FIR_NATIONALITY","FIR_PASSPORTISSUEPLACE","FIR_PASSPORTISSURDATE","FIR_IDTYPE","FIR_NO","FIR_RELIGION","FIR_CATEGORY",
																"FIR_CASTE_TRIBE","FIR_EDUCATION","FIR_INCOMEGROUP","FIR_OCCUPATION","FIR_S.NO.","FIR_ID","FIR_IDNO","FIR_Add","Uidb_Age_Range","Uidb_Religion","Uidb_Category"};
	private JLabel[] approvalDeceasedPersonalInfoLabels, approvalDeceasedAddressInfoLabels,approvalDeceasedOtherInfoLabels;
	/**
	 * Every value widget is a JLabel, including those in the Combo arrays, so the tabs show data
	 * without offering editing.
	 */
	private JLabel[] approvalDeceasedPersonalInfoTextField,approvalDeceasedAddressInfoTextField, approvalDeceasedPermanentAddressInfoTextField,approvalDeceasedOtherInfoTextField;
	private JLabel[] approvalDeceasedPermanentAddressCombo,  approvalDeceasedPresentAddressCombo;
	/**
	 * Value label for nationality on the other-information tab. It is created inside that tab's x
	 * loop, so it is null until approvalCreateDeceasedOtherInfo runs.
	 */
	private JLabel approvalUidbOtherInfoNationalityCombo;
	private JLabel lblOccupation;
	private JLabel occupationText;
	private JLabel otherOccupationDetailsLabel;
	private JLabel otherOccupationDetailsTxtfld;
	/**
	 * Never assigned here, so it stays false when passed as the first BevelBorder argument.
	 */
	private boolean rootPaneCheckingEnabled;
	/**
	 * Disabled Yes and No pair for the same-as-permanent question. The group allows at most one
	 * selection, and the address data decides which.
	 */
	private ButtonGroup approvalDeceasedAddressBtnGroup;
	private JRadioButton approvalDeceasedAddressSFPYesRadioBtn;
	private JRadioButton approvalDeceasedAddressSFPNoRadioBtn;
	 /**
	  * Extra value labels on the personal tab: the second mobile box and two landline labels, all
	  * created while that tab is built.
	  */
	 JLabel personallInfoMobileTextField2;
	 JLabel approvalPersonalInfoLandLine1TextField ;
	 JLabel approvalApprovalPersonalInfoLandLine2TextField;
	/**
	 * Static, so a single model is shared by every instance of this class.
	 */
	static NonEditableTableModel approvalDeceasedOtherInfoTableModel = new NonEditableTableModel();
	private JScrollPane approvalDeceasedOtherInfoIDNoTableScrollPane;
	private JTable approvalDeceasedOtherInfoIDNoTable;
	/**
	 * Loaded in the constructor from the logged-in user's locale. Every getString call in the
	 * builders depends on it, and an absent key throws MissingResourceException.
	 */
	ResourceBundle resourceBundal;
	JTextArea validationArea, marksstextArea;
	JTextArea  approvalOthertextArea;
	/**
	 * Personal-information record fetched in the constructor. The personal tab fields and the age
	 * panel read from it.
	 */
	UnidentifiedDeadBodyBaseDto uidbBaseDtoPersonalInfo;
	/**
	 * First set to the constructor argument, then replaced by the fetched address record, then set
	 * back to the argument by approvalDeceasedPersonInformationTab.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoAddress;
	/**
	 * Source of the nationality and of the identification-type rows on the other-information tab.
	 */
	UnidentifiedDeadBodyBaseDto uidbOtherInfoDto;
	/**
	 * Source of religion and category on the other-information tab, fetched by a separate DAO call
	 * from the one that fills uidbOtherInfoDto.
	 */
	UnidentifiedDeadBodyBaseDto uidbOtherInformationDto;
	/**
	 * One DAO instance per fetch. The constructor uses each once, with the same argument DTO and
	 * inquest number.
	 */
	UnidentifiedDeadBodyDAO uidbOtherInformationDao = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbDaoPersonalInfo = new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbSearchAddress =new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbDao =new UnidentifiedDeadBodyDAO();
	/**
	 * Inquest number given at construction. The builders use their own inquestNum parameter
	 * instead.
	 */
	String inquestNum;
	/**
	 * Address panel shown in the address tab's scroll pane. It is filled from the argument DTO's
	 * address information object.
	 */
	private  AddressInformationPanelNew deceasedAddressPanel;
	/**
	 * Focus order object handed to the address panel.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	/**
	 * Age display on the personal tab. Its values are set from the personal DTO while that tab is
	 * built.
	 */
	private SearchAgePanel searchAgePanel = new SearchAgePanel(160, 150);
	/**
	 * Created by the other-information builder, which gives it the identification-type rows from
	 * uidbOtherInfoDto.
	 */
	private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;

	/**
	 * Runs four DAO fetches on the calling thread before any widget exists. The builders
	 * dereference long getter chains on the results, so each fetched DTO and its nested
	 * deceased-person objects must be non-null, or building throws NullPointerException.
	 */
	public ChangeEnquiryOfficerDetailDeceasedPerson(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside ApprovalDeceasedPerson()");
		// The bundle base name is properties.FIRProperties_ followed by the locale's string form,
		// and the same locale goes to getBundle. For example, a locale printed as en_IN gives
		// properties.FIRProperties_en_IN.
		String propFileName="properties.FIRProperties_"+CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName,CCTNSAPP.getInstance().getLoggedInUserDto().getLocale() );
		// This assignment is overwritten by the address fetch below.
		unidentifiedDeadBodyBaseDtoAddress=unidentifiedDeadBodyBaseDto;
		this.inquestNum=inquestNum;
		// Each fetch takes the same argument DTO and inquest number. The returned DTOs, not the
		// argument, feed the personal and other-information tabs.
		this.uidbBaseDtoPersonalInfo = uidbDaoPersonalInfo.getUIDBDeceasedPersonalInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		this.unidentifiedDeadBodyBaseDtoAddress = uidbSearchAddress.getUIDBDeceasedAddress(unidentifiedDeadBodyBaseDto,inquestNum);
		this.uidbOtherInfoDto = uidbDao.getUIDBDeceasedOtherInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		this.uidbOtherInformationDto = uidbOtherInformationDao.getUIDBDeceasedOtherInformation(unidentifiedDeadBodyBaseDto,inquestNum);
	}

	/**
	 * Builds and returns a new tab pane on each call, replacing the public field. The builders
	 * must run in this order because each one appends its tab, which gives the title order
	 * personal, address, other information, physical description.
	 */
	public JTabbedPane approvalDeceasedPersonInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum){
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside approvalDeceasedPersonInformationTab()");
		// The address builder reads addresses from this same argument, not from the DTO fetched in
		// the constructor.
		unidentifiedDeadBodyBaseDtoAddress=unidentifiedDeadBodyBaseDto;
		approvalDeceasedFIRTabPane=new JTabbedPane();
		// BasicTabbedPaneUI replaces the look-and-feel's tab renderer for this pane only.
		approvalDeceasedFIRTabPane.setUI(new BasicTabbedPaneUI());
		// UIManager defaults are shared across the whole application, so this selected-tab colour
		// is seen by any tabbed pane UI that reads the key after this point.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		// These fixed bounds only take effect if the pane is added to a container with a null
		// layout. The width here is the screen width.
		approvalDeceasedFIRTabPane.setBounds(1,2,width,520);
		// Sized 5 from the tab-name array; slot 0 stays null.
		approvalDeceasedTabPanel=new JPanel[approvalDeceasedSubTabPanelNames.length];
		// The tab pane and the panel array must already exist here, because each builder adds its
		// tab to approvalDeceasedFIRTabPane and writes its own slot.
		approvalCreateDeceasedPersonalInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		approvalCreateDeceasedAddressInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		approvalCreateDeceasedOtherInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		// Runs once, for slot 4, creating the physical description panel. It must come before
		// approvalCreatePhysicalDiscription, which adds its content into slot 4.
		for(int t=4;t<5;t++){
			approvalDeceasedTabPanel[t] = new JPanel();
			approvalDeceasedTabPanel[t].setBackground(Color.white);
			approvalDeceasedTabPanel[t].setLayout(null);
			// Tab titles are looked up by slot, so slot t uses approvalDeceasedSubTabPanelNames[t]
			// as its bundle key.
			approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]),approvalDeceasedTabPanel[t]);
		}
		approvalCreatePhysicalDiscription(unidentifiedDeadBodyBaseDto,inquestNum);
		// A record flagged 'N' keeps only the physical description tab. Tabs 1 to 3 are still
		// built and filled first, then removed by component. Any other flag value keeps all four
		// tabs.
		if(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy() == 'N'){
			approvalDeceasedFIRTabPane.remove(approvalDeceasedTabPanel[1]);
			approvalDeceasedFIRTabPane.remove(approvalDeceasedTabPanel[2]);
			approvalDeceasedFIRTabPane.remove(approvalDeceasedTabPanel[3]);
		}
		return approvalDeceasedFIRTabPane;
	}



	/**
	 * Delegates the content to SearchUIDBPhysicalDiscription and wraps the returned panel in a
	 * scroll pane on tab slot 4. It needs resourceBundal loaded and slot 4 already created.
	 */
	private void approvalCreatePhysicalDiscription(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) 
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside approvalDeceasedPersonInformationTab()");
		// This empty panel is replaced by the one returned below.
		JPanel ApprovalPhysicalDescPanel = new JPanel();
		SearchUIDBPhysicalDiscription approvalPhysicalDiscription = new SearchUIDBPhysicalDiscription(unidentifiedDeadBodyBaseDto,inquestNum);
		ApprovalPhysicalDescPanel=approvalPhysicalDiscription.approvalViewPhysicalDescription(unidentifiedDeadBodyBaseDto, inquestNum, resourceBundal);		
		// The vertical scrollbar is always shown and the horizontal one never, so content wider
		// than the viewport is clipped rather than scrolled.
		JScrollPane ApprovalPhysicalDescriptionScrollPane = new JScrollPane(ApprovalPhysicalDescPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		ApprovalPhysicalDescriptionScrollPane.setBounds(0,0,1003,400);
		ApprovalPhysicalDescPanel.setVisible(true);
		ApprovalPhysicalDescPanel.setBackground(Color.WHITE);
		approvalDeceasedTabPanel[4].add(ApprovalPhysicalDescriptionScrollPane);

	}



	/**
	 * Adds tab slot 1 and lays out, at absolute positions on a null layout: a left column of
	 * personal fields, the occupation rows, a right column of relative and contact fields, the age
	 * panel and a background frame. Every value comes from uidbBaseDtoPersonalInfo.
	 */
	public void approvalCreateDeceasedPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum){
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside approvalCreateDeceasedPersonalInfo()");
		approvalDeceasedPersonalInfoLabels=new JLabel[this.approvalDeceasedPersonalInfoLabelNames.length];
		approvalDeceasedPersonalInfoTextField=new JLabel[this.approvalDeceasedPersonalInfoLabelNames.length];
		approvalDeceasedPersonalInfoPanel=new JPanel();
		approvalDeceasedPersonalInfoPanel.setLayout(null);
		approvalDeceasedPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled,  Color.BLACK,  Color.BLACK));
		approvalDeceasedPersonalInfoPanel.setBounds(0,5,width,430);
		// Runs once, for slot 1. The tab is added before it has content, and widgets appear as
		// they are added to its panel.
		for(int t=1;t<2;t++){
			approvalDeceasedTabPanel[t] = new JPanel();
			approvalDeceasedTabPanel[t].setBackground(Color.white);
			approvalDeceasedTabPanel[t].setLayout(null);
			approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]),approvalDeceasedTabPanel[t]);
		}
		// Left column: indices 0 to 5 sit at y = 23*(i+1), so UID is at y 23 and relation type (i
		// = 5) is at y 138. Labels are at x 10 and values at x 200.
		for(int i=0;i<6;i++){
			// The label text is the bundle value for the key at the same index.
			approvalDeceasedPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedPersonalInfoLabelNames[i]));
			approvalDeceasedPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPersonalInfoTextField[i]=new JLabel();
			approvalDeceasedPersonalInfoTextField[i].setBounds(200, 23*(i+1), 150, 20);
			approvalDeceasedPersonalInfoTextField[i].setOpaque(true);
			// searchFieldColr shades the value box only together with setOpaque(true), because a
			// JLabel paints no background unless it is opaque.
			approvalDeceasedPersonalInfoTextField[i].setBackground(searchFieldColr);
			approvalDeceasedPersonalInfoLabels[i].setBackground(Color.white);
			approvalDeceasedPersonalInfoLabels[i].setBounds(10, 23*(i+1), 150, 20);
			// Each index reads one getter. The value is repeated as the tooltip, so text clipped
			// at 150 pixels can still be read in full.
			if (i==0){					
				approvalDeceasedPersonalInfoTextField[i].setText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getUID());
				approvalDeceasedPersonalInfoTextField[i].setToolTipText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getUID());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i==1){					
				approvalDeceasedPersonalInfoTextField[i].setText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getFirstName());
				approvalDeceasedPersonalInfoTextField[i].setToolTipText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getFirstName());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i==2){					
				approvalDeceasedPersonalInfoTextField[i].setText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				approvalDeceasedPersonalInfoTextField[i].setToolTipText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i==3){					
				approvalDeceasedPersonalInfoTextField[i].setText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLastName());
				approvalDeceasedPersonalInfoTextField[i].setToolTipText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLastName());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i==4){					
				approvalDeceasedPersonalInfoTextField[i].setText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAlias());
				approvalDeceasedPersonalInfoTextField[i].setToolTipText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAlias());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
			if (i==5){					
				approvalDeceasedPersonalInfoTextField[i].setText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
				approvalDeceasedPersonalInfoTextField[i].setToolTipText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
				approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// Label and value are added directly to the slot 1 tab panel, not to
			// approvalDeceasedPersonalInfoPanel.
			approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoLabels[i]);
			approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoTextField[i]);
		}
        approvalDeceasedTabPanel[1].setBounds(2, 2, width, height);
        // Panel for Ocuupation
        lblOccupation = new JLabel();
        lblOccupation.setText(resourceBundal.getString("FIR_OCCUPATION"));
        lblOccupation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        approvalDeceasedTabPanel[1].add(lblOccupation);
        lblOccupation.setBounds(10,162,150,20);
        occupationText = new JLabel();
        occupationText.setBounds(200,162,150, 18);
        occupationText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        approvalDeceasedTabPanel[1].add(occupationText);
        occupationText.setBackground(searchFieldColr);
        occupationText.setOpaque(true);
        // A null or empty occupation leaves the value box blank but still shown.
        if (this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOccupation() != null && !("").equals(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOccupation()))
        {
        	occupationText.setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOccupation());
        	// Only the occupation tooltip goes through MultiLineTooltips.splitToolTip, with the
        	// argument 100; the other tooltips are plain text.
        	occupationText.setToolTipText(MultiLineTooltips.splitToolTip(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOccupation(),100));
        }
        // The other-occupation row at y 184 starts hidden and is shown only when details are
        // present.
        otherOccupationDetailsLabel = new JLabel(resourceBundal.getString("FIR_othersDetailLabel"));
        otherOccupationDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        approvalDeceasedTabPanel[1].add(otherOccupationDetailsLabel);
        otherOccupationDetailsLabel.setBounds(10,184,150,20);
        otherOccupationDetailsLabel.setVisible(false);
        otherOccupationDetailsTxtfld = new JLabel();
        otherOccupationDetailsTxtfld.setBounds(200,183,150, 18);
        approvalDeceasedTabPanel[1].add(otherOccupationDetailsTxtfld);
        otherOccupationDetailsTxtfld.setVisible(false);
        otherOccupationDetailsTxtfld.setBackground(searchFieldColr);
        otherOccupationDetailsTxtfld.setOpaque(true);
        // Null and empty strings both count as no details, and the else branch keeps both widgets
        // hidden.
        if (this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails() != null && !("").equals(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails()))
        {
        	otherOccupationDetailsTxtfld.setVisible(true);
        	otherOccupationDetailsTxtfld.setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
        	otherOccupationDetailsTxtfld.setToolTipText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
        	otherOccupationDetailsLabel.setVisible(true);
        }
        else
        {
        	otherOccupationDetailsTxtfld.setVisible(false);
        	otherOccupationDetailsLabel.setVisible(false);
        }
		// k restarts the row count at 1, so the right column's first row lines up with UID. For
		// example, j = 6 gives y 23 and j = 9 gives y 92. Labels are at x 400 and values at x 550.
		int k=1;
		for(int j=6; j<10; j++){
			approvalDeceasedPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(approvalDeceasedPersonalInfoLabelNames[j]));
			approvalDeceasedPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPersonalInfoTextField[j]=new JLabel();
			approvalDeceasedPersonalInfoLabels[j].setBackground(Color.white);
			// Every column in this class steps 23 pixels per row. With widgets 20 pixels high,
			// that leaves a 3-pixel gap between rows.
			approvalDeceasedPersonalInfoLabels[j].setBounds(400, 23*k, 150, 20);
			approvalDeceasedPersonalInfoTextField[j].setBounds(550, 23*k, 150, 20);
			approvalDeceasedPersonalInfoTextField[j].setOpaque(true);
			approvalDeceasedPersonalInfoTextField[j].setBackground(searchFieldColr);
			if (j==6){					
				approvalDeceasedPersonalInfoTextField[j].setText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
				approvalDeceasedPersonalInfoTextField[j].setToolTipText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
				approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (j==7){					
				personallInfoMobileTextField2 = new JLabel();
				// The mobile number is split over two boxes: the first is narrowed to 30 pixels at
				// x 550 for getMobileNumerfirst, and the second is 120 pixels at x 580 for
				// getMobileNumberSecond. Together they fill the usual 150-pixel span.
				approvalDeceasedPersonalInfoTextField[j].setBounds(550, 23*k, 30, 20);
				personallInfoMobileTextField2.setBounds(580, 23*k, 120, 20);
				personallInfoMobileTextField2.setOpaque(true);
				personallInfoMobileTextField2.setBackground(searchFieldColr);
				approvalDeceasedPersonalInfoTextField[j].setText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());
				approvalDeceasedPersonalInfoTextField[j].setToolTipText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());
				approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				personallInfoMobileTextField2.setText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond());
				personallInfoMobileTextField2.setToolTipText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond());
				personallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// a stored "0" means no mobile number; show it blank
				String mobOne = this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst();
				String mobTwo = this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond();
				// This check runs after setText and clears only the text, so the tooltip still
				// shows the stored value. The null test comes first, so a missing number is simply
				// left as set.
				if(mobOne != null && mobOne.equalsIgnoreCase("0"))
				{
					approvalDeceasedPersonalInfoTextField[j].setText("");
				}
				if(mobTwo != null && mobTwo.equalsIgnoreCase("0"))
				{
					personallInfoMobileTextField2.setText("");
				}
				approvalDeceasedTabPanel[1].add(personallInfoMobileTextField2); 
			}
			if (j==8){					
				approvalPersonalInfoLandLine1TextField = new JLabel();
				approvalApprovalPersonalInfoLandLine2TextField = new JLabel();
				approvalDeceasedPersonalInfoTextField[j].setBounds(550, 23*k, 150, 20);
				approvalDeceasedPersonalInfoTextField[j].setText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
				approvalDeceasedPersonalInfoTextField[j].setToolTipText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
				approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedTabPanel[1].add(approvalPersonalInfoLandLine1TextField); 
				approvalDeceasedTabPanel[1].add(approvalApprovalPersonalInfoLandLine2TextField);
            }
			if (j==9){					
				approvalDeceasedPersonalInfoTextField[j].setText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getEmailId());
				approvalDeceasedPersonalInfoTextField[j].setToolTipText(this.uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getEmailId());
				approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
			approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoLabels[j]);
			approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoTextField[j]);
			k++;
		}
		//added age panel components
		searchAgePanel.setBounds(390,115,400,112);
		searchAgePanel.setVisible(true);
		// The age panel is given the whole personal DTO and reads its own fields from it.
		searchAgePanel.setSearchAgePanelValues(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto());
		approvalDeceasedTabPanel[1].add(searchAgePanel);
        // The frame is added last because Swing paints later-added children beneath earlier ones.
        // That makes it a background border around the fields; an opaque JPanel added first would
        // paint over them.
        JPanel generalOccBorderPanel= new JPanel();
		TitledBorder leftGDBorder=BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 12, 983, 250);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalDeceasedTabPanel[1].add(generalOccBorderPanel);
	}

	
	/**
	 * Disables whichever tab is last. After a full build that is the physical description tab;
	 * when the 'N' flag removed tabs 1 to 3, it is the only tab. It must be called after
	 * approvalDeceasedPersonInformationTab, or the tab pane is null.
	 */
	public void hideTabs(boolean focusInquest){
		approvalDeceasedFIRTabPane.setEnabledAt(approvalDeceasedFIRTabPane.getTabCount()-1, false);
	}


	//   Address information 

	public void approvalCreateDeceasedAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {		
		// Adds tab slot 2, showing an AddressInformationPanelNew in a scroll pane. It then builds
		// present and permanent label grids in approvalDeceasedAddressPanel and fills them from
		// the argument DTO's address list. Address data here comes only from the argument, not
		// from the fetched address record.
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside approvalCreateDeceasedAddressInfo()");
		approvalDeceasedAddressInfoLabels=new JLabel[this.approvalDeceasedAddressLabelNames.length];
		approvalDeceasedAddressInfoTextField=new JLabel[this.approvalDeceasedAddressLabelNames.length];
		approvalDeceasedAddressPanel = new JPanel();
		approvalDeceasedAddressPanel.setLayout(null);
		approvalDeceasedAddressPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled,  Color.BLACK,  Color.BLACK));
		approvalDeceasedAddressPanel.setPreferredSize(new Dimension(900,500) );
		approvalDeceasedAddressPanel.setBackground(Color.WHITE);

		// Built with the shared focus policy and the validationArea field. Its content comes from
		// the argument DTO's address information object.
		deceasedAddressPanel = new AddressInformationPanelNew(true,validationArea,policy,true);
		deceasedAddressPanel.setAddressInformationDto(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressInformationDto());
		deceasedAddressPanel.setVisible(true);
		deceasedAddressPanel.setPreferredSize(new Dimension(900,500));

		approvalDeceasedPresentAddressPanel= new JPanel();
		approvalDeceasedPresentAddressPanel.setLayout(null);
		approvalDeceasedPermanentAddressPanel= new JPanel();
		approvalDeceasedPermanentAddressPanel.setLayout(null);
		approvalDeceasedPresentAddressPanel.setBounds(4,15,980,160);
		approvalDeceasedPermanentAddressPanel.setBounds(4,18,980,145);
		approvalDeceasedPermanentAddressPanel.setBackground(Color.WHITE);

		// Runs once, for slot 2.
		for(int t=2;t<3;t++){
			approvalDeceasedTabPanel[t]= new JPanel();
			approvalDeceasedTabPanel[t].setBackground(Color.WHITE);
			approvalDeceasedTabPanel[t].setLayout(null);
			approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]),approvalDeceasedTabPanel[t]);
		}
		
		 JScrollPane addressPane = new JScrollPane(deceasedAddressPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		 // The scroll pane covers a 1000 by 400 area on slot 2.
		 addressPane.setBounds(0,0,1000,400);
		 approvalDeceasedTabPanel[2].add(addressPane);

		approvalDeceasedAddressInfoLabels=new JLabel[this.approvalDeceasedAddressLabelNames.length];
		approvalDeceasedAddressInfoTextField=new JLabel[this.approvalDeceasedAddressLabelNames.length];
		approvalDeceasedPermanentAddressInfoTextField=new JLabel[this.approvalDeceasedAddressLabelNames.length];

		// Present-address frame at y 2, 180 pixels high, inside approvalDeceasedAddressPanel. Its
		// inner panel's bounds are relative to this frame.
		JPanel compPresentBorderPanel= new JPanel();
		compPresentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder=BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBackground(Color.white.brighter());
		compPresentBorderPanel.setBorder(leftGDBorder);
		compPresentBorderPanel.setBounds(5, 2, 990, 180);		
		compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalDeceasedAddressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(approvalDeceasedPresentAddressPanel);
		
		JPanel compPermanentBorderPanel= new JPanel(); 
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1=BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		compPermanentBorderPanel.setBounds(5, 190, 990, 171);
		compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalDeceasedAddressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(approvalDeceasedPermanentAddressPanel);
		// The permanent frame at y 190 starts hidden. The population loop shows it only when it
		// meets an address whose type is not 1.
		compPermanentBorderPanel.setVisible(false);

		approvalDeceasedTabPanel[2].setLayout(null);		
		approvalDeceasedAddressSFPYesRadioBtn=new JRadioButton(resourceBundal.getString("FIR_Yes"));
		// Both radio buttons are disabled, so the selection reflects the stored data and cannot be
		// changed.
		approvalDeceasedAddressSFPYesRadioBtn.setEnabled(false);
		approvalDeceasedAddressSFPNoRadioBtn=new JRadioButton(resourceBundal.getString("FIR_No"));
		approvalDeceasedAddressSFPNoRadioBtn.setEnabled(false);
		approvalDeceasedAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalDeceasedAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalDeceasedPresentAddressCombo=new JLabel[this.approvalDeceasedAddressLabelNames.length];
		approvalDeceasedPermanentAddressCombo=new JLabel[this.approvalDeceasedAddressLabelNames.length];
		// Present left column: indices 1 to 6 sit at y = 23*i (23 to 138), with labels at x 15 and
		// values at x 150.
		for(int i=1;i<7;i++){
			approvalDeceasedAddressInfoLabels[i]=new JLabel(resourceBundal.getString(approvalDeceasedAddressLabelNames[i]));
			approvalDeceasedAddressInfoTextField[i]=new JLabel();
			approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedAddressInfoLabels[i].setBounds(15, 23*i, 200, 20);
			// Row 6 is the same-as-permanent question. Its text box is hidden, and the Yes and No
			// buttons take x 245 and x 295 instead.
			if(i==6){
				approvalDeceasedAddressSFPYesRadioBtn.setBounds(245,23*i, 50, 20);
				approvalDeceasedAddressSFPNoRadioBtn.setBounds(295,23*i, 50, 20);
				approvalDeceasedAddressInfoTextField[i].hide();
			}
			approvalDeceasedAddressInfoTextField[i].setBounds(150, 23*i, 150, 20);
			approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);
			approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoTextField[i]);
		}

		// Present right column: indices 7 to 11 sit at y = 23*i - 138, so i = 7 gives y 23 beside
		// the first left row and i = 11 gives y 115. Values for 7 to 10 go in the combo labels at
		// x 650.
		for(int i=7;i<12;i++){
			approvalDeceasedAddressInfoLabels[i]=new JLabel(resourceBundal.getString(approvalDeceasedAddressLabelNames[i]));
			approvalDeceasedPresentAddressCombo[i]=new JLabel();
			approvalDeceasedPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPresentAddressCombo[i].setBackground(Color.WHITE);
			approvalDeceasedAddressInfoTextField[i]=new JLabel();
			approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedAddressInfoLabels[i].setBounds(445, 23*i-138, 150, 20);
			approvalDeceasedPresentAddressCombo[i].setBounds(650, 23*i-138, 150, 20);
			// The pin code, index 11, swaps roles: its text box gets the x 650 bounds and its
			// combo label is hidden. For 7 to 10 the text boxes get no bounds, so under the null
			// layout they take up no space.
			if(i==11){
				approvalDeceasedAddressInfoTextField[i].setBounds(650, 23*i-138, 150, 20);
				approvalDeceasedPresentAddressCombo[i].hide();
			}
			approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);
			approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoTextField[i]);
			approvalDeceasedPresentAddressPanel.add(approvalDeceasedPresentAddressCombo[i]);
		}
		// The group ensures at most one of Yes and No appears selected.
		approvalDeceasedAddressBtnGroup=new ButtonGroup();
		approvalDeceasedAddressBtnGroup.add(approvalDeceasedAddressSFPYesRadioBtn);
		approvalDeceasedAddressBtnGroup.add(approvalDeceasedAddressSFPNoRadioBtn);
		approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressSFPYesRadioBtn);
		approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressSFPNoRadioBtn);
		// populating permanent address panel fields
		for(int i=1;i<7;i++){
			// The permanent labels reuse the label array and overwrite the references to the
			// present labels. Those labels are already added to the present panel, so they stay on
			// screen.
			approvalDeceasedAddressInfoLabels[i]=new JLabel(resourceBundal.getString(approvalDeceasedAddressLabelNames[i]));
			approvalDeceasedPermanentAddressInfoTextField[i]=new JLabel();
			approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedAddressInfoLabels[i].setBounds(15, 23*i, 180, 20);
			// The permanent grid has no same-as-permanent row, so the label and box at index 6 are
			// hidden.
			if(i==6){
				approvalDeceasedAddressInfoLabels[i].hide();
				approvalDeceasedPermanentAddressInfoTextField[i].hide();
			}
			approvalDeceasedPermanentAddressInfoTextField[i].setBounds(150, 23*i, 150, 20);
			approvalDeceasedPermanentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);
			approvalDeceasedPermanentAddressPanel.add(approvalDeceasedPermanentAddressInfoTextField[i]);
		}
		// The permanent right column uses x 450 and x 640 instead of the present column's 445 and
		// 650. It follows the same y rule and the same pin-code swap at index 11.
		for(int i=7;i<12;i++){
			approvalDeceasedAddressInfoLabels[i]=new JLabel(resourceBundal.getString(approvalDeceasedAddressLabelNames[i]));
			approvalDeceasedPermanentAddressInfoTextField[i]=new JLabel();
			approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedAddressInfoLabels[i].setBounds(450, 23*i-138, 180, 20);
			approvalDeceasedPermanentAddressCombo[i]=new JLabel();
			approvalDeceasedPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedPermanentAddressCombo[i].setBackground(Color.WHITE);
			approvalDeceasedPermanentAddressCombo[i].setBounds(640, 23*i-138, 150, 20);
			if(i==11){
				approvalDeceasedPermanentAddressInfoTextField[i].setBounds(640, 23*i-138, 150, 20);
				approvalDeceasedPermanentAddressCombo[i].hide();	
			}
			approvalDeceasedPermanentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);
			approvalDeceasedPermanentAddressPanel.add(approvalDeceasedPermanentAddressCombo[i]);
			approvalDeceasedPermanentAddressPanel.add(approvalDeceasedPermanentAddressInfoTextField[i]);	
		}
		approvalDeceasedPresentAddressPanel.setBackground(Color.WHITE);
		approvalDeceasedAddressPanel.setBackground(Color.white);

		/* Populating the fields with the deceased person's address values */
		List<AddressDto> addressList = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressDtoList();;
		for(AddressDto addressDto : addressList)
		{
			// Type 1 fills the present grid and any other type fills the permanent grid. If
			// several entries share a type, the last one's values win field by field, but a police
			// station or pin code skipped below keeps the earlier entry's text.
			if(addressDto.getAddressType()==(byte) 1){// for present address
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
				// Country, state, district and police station go into the combo-array labels at
				// indices 7 to 10. House number through tehsil use the text array at indices 1 to
				// 5.
				approvalDeceasedPresentAddressCombo[7].setText(addressDto.getCountryName());
				approvalDeceasedPresentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedPresentAddressCombo[8].setText(addressDto.getStateName());
				approvalDeceasedPresentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedPresentAddressCombo[9].setText(addressDto.getDistrict());
				approvalDeceasedPresentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// A null police station, or the DEFAULT_VALUE marker, leaves the box blank.
				if(addressDto.getPoliceStation()!=null && !(addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE"))){
					approvalDeceasedPresentAddressCombo[10].setText(addressDto.getPoliceStation());
					approvalDeceasedPresentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				// Yes is selected when the same-as-present flag is true. Otherwise No is selected
				// only when the separate not-same flag is true, so if both flags are false neither
				// button is selected.
				if(addressDto.isPermanentAddressSameAsPresent())
					approvalDeceasedAddressSFPYesRadioBtn.setSelected(addressDto.isPermanentAddressSameAsPresent());
				else if(addressDto.isNotPermanentAddressSameAsPresent())
					approvalDeceasedAddressSFPNoRadioBtn.setSelected(addressDto.isNotPermanentAddressSameAsPresent());

				// Only a positive pin code is shown; for example, 0 leaves the box blank.
				// String.valueOf turns the number into display text.
				if(addressDto.getPinCode()> 0){
					approvalDeceasedAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					approvalDeceasedAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			}
			else
			{// for permanent address
				// Reaching a non-present address is what reveals the permanent frame.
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
				if(addressDto.getPoliceStation()!=null && !(addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE"))){
					approvalDeceasedPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
					approvalDeceasedPermanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}		
				if(addressDto.getPinCode()> 0){
					approvalDeceasedPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					approvalDeceasedPermanentAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			}
		}
	
	}
	


	//  Other Information
	public void approvalCreateDeceasedOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum){
		// Adds tab slot 3 with nationality, religion and category rows, the identification-type
		// grid and a background frame. Nationality and the grid rows come from uidbOtherInfoDto;
		// religion and category come from uidbOtherInformationDto.
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside approvalCreateDeceasedOtherInfo() ");
		int b=1;
		JTableHeader anHeader=null;
		approvalDeceasedOtherInfoLabels=new JLabel[this.approvalDeceasedOtherInfoLabelNames.length];
		approvalDeceasedOtherInfoTextField=new JLabel[this.approvalDeceasedOtherInfoLabelNames.length];
		for(int t=3;t<4;t++){
			approvalDeceasedTabPanel[t] = new JPanel(); 
			approvalDeceasedTabPanel[t].setBackground(Color.white);
			approvalDeceasedTabPanel[t].setLayout(null);		
			approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]),approvalDeceasedTabPanel[t]);
		}
		// Runs once, with x = 1, for the nationality row at y 23. Its standard text box is hidden,
		// and a wider 220-pixel label at x 157 holds the value.
		for(int x=1;x<2;x++){
			approvalDeceasedOtherInfoLabels[x]=new JLabel(resourceBundal.getString(approvalDeceasedOtherInfoLabelNames[x]));
			approvalDeceasedOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedOtherInfoTextField[x]=new JLabel();
			approvalDeceasedOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
			approvalDeceasedOtherInfoLabels[x].setBounds(10, 23*b, 150, 20);
			if(x==1){
				approvalUidbOtherInfoNationalityCombo = new JLabel();
				approvalUidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbOtherInfoNationalityCombo.setBounds(157, 23*b, 220, 20);
				approvalDeceasedOtherInfoTextField[x].hide();
				// Nationality comes from uidbOtherInfoDto and is repeated as the tooltip.
				approvalUidbOtherInfoNationalityCombo.setText(uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getNationality());
				approvalUidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbOtherInfoNationalityCombo.setBackground(searchFieldColr);
				approvalUidbOtherInfoNationalityCombo.setOpaque(true);
				approvalUidbOtherInfoNationalityCombo.setToolTipText(uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getNationality());
				approvalDeceasedTabPanel[3].add(approvalUidbOtherInfoNationalityCombo);
			}

			// The hidden nationality text box still receives bounds at x 200.
			approvalDeceasedOtherInfoTextField[x].setBounds(200,23*b, 150, 20);
			approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoLabels[x]);
			approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoTextField[x]);
			b++;
		}	
		int k=1;
		// Indices 17 and 18 use the Uidb religion and category keys. k gives y 23 and y 46, with
		// labels at x 400 and values at x 600.
		for(int i=17;i<19;i++){
			approvalDeceasedOtherInfoLabels[i]=new JLabel(resourceBundal.getString(approvalDeceasedOtherInfoLabelNames[i]));
			approvalDeceasedOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalDeceasedOtherInfoTextField[i]=new JLabel();
			approvalDeceasedOtherInfoLabels[i].setBackground(Color.decode("#f7f4f4"));
			approvalDeceasedOtherInfoLabels[i].setBounds(400, 23*k, 150, 20);
			approvalDeceasedOtherInfoTextField[i].setBounds(600,23*k, 150, 20);
			if(i==17){
				approvalDeceasedOtherInfoTextField[i].setText(uidbOtherInformationDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getReligion());
				approvalDeceasedOtherInfoTextField[i].setToolTipText(uidbOtherInformationDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getReligion());
				approvalDeceasedOtherInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());				
				approvalDeceasedOtherInfoTextField[i].setBackground(searchFieldColr);
				approvalDeceasedOtherInfoTextField[i].setOpaque(true);
			}
			if(i==18){
				approvalDeceasedOtherInfoTextField[i].setText(uidbOtherInformationDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getCategory());
				approvalDeceasedOtherInfoTextField[i].setToolTipText(uidbOtherInformationDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getCategory());
				approvalDeceasedOtherInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());				
				approvalDeceasedOtherInfoTextField[i].setBackground(searchFieldColr);
				approvalDeceasedOtherInfoTextField[i].setOpaque(true);
			}				
            k++;
			approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoLabels[i]);
			approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoTextField[i]);
		}
		// The grid sits at y 50, below the religion and category rows. Its rows are set at the end
		// of this method.
		identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(870,false);
		identificationTypeCommonGridPanel.setBounds(8, 50, 870, 280);
		identificationTypeCommonGridPanel.setVisible(true);		
		approvalDeceasedTabPanel[3].add(identificationTypeCommonGridPanel);
		// As on the personal tab, the frame is added last so it paints beneath the rows and the
		// grid.
		JPanel generalOccBorderPanel= new JPanel();
		TitledBorder leftGDBorder=BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 12, 983, 340);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// Sets the nationality again from the same DTO. It relies on the x loop having created the
		// label; otherwise this throws NullPointerException.
		approvalUidbOtherInfoNationalityCombo.setText(uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getNationality());
		List<TableModelDto> IDTypeList = uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
		// Hands the DTO's identification-type rows to the grid panel, which fills its own table
		// from them.
		identificationTypeCommonGridPanel.settingIdTypeTableValues(IDTypeList);
		approvalDeceasedTabPanel[3].add(generalOccBorderPanel);
	}

}
