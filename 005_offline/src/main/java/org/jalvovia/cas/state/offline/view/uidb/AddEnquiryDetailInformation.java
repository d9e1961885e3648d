/*
 * Builds a read-only, three-tab Swing view of an informant's details for an unidentified dead body
 * record: personal information, address and other information. Every value is shown in a JLabel,
 * not an editable field. The constructor loads the resource bundle for the user's locale and
 * fetches the informant's personal, address and other-info DTOs through UnidentifiedDeadBodyDAO.
 * approvalInformantInformationTab then creates the tabbed pane and calls the three create methods
 * in tab order. Those methods share the tab pane, the approvalUidbTabPanel array and the bundle,
 * so the constructor must run first, and the tab method must run before any create method is
 * called on its own. Every panel uses a null layout, so all positions come from fixed pixel bounds
 * on rows 23 pixels apart.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.util.List;
import java.util.Map;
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
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * searchFieldColr, the background of every value label, is not declared in this class or imported
 * statically, so it reaches this code through FIRInterface.
 */
public class AddEnquiryDetailInformation implements FIRInterface{

	/**
	 * Shared logger instance; in this class only the constructor writes to it, at level 6.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
 
	private JTabbedPane approvalUidbInfoTabPane;

	/**
	 * The screen size is read once, when the instance is created. width sizes the tab pane and the
	 * personal-info panels; height is used only for the personal tab panel's bounds.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		private int width = (int) dimension.getWidth();
	
	int height = (int) dimension.getHeight();
		/**
		 * Indexed by tab position 1 to 3, matching uidbSubTabPanelNames; slot 0 is allocated but
		 * never filled.
		 */
		private JPanel[] approvalUidbTabPanel;
		private JPanel approvalUidbPersonalInfoPanel;
		private JPanel approvalUidbAddressPanel;
		private JPanel approvalUidbPresentAddressPanel;
		private JPanel approvalUidbPermanentAddressPanel;

	    /**
	     * Resource-bundle keys for the tab titles, read by position: index 0 is empty and unused,
	     * and indices 1 to 3 title the personal, address and other-information tabs.
	     */
	    private String[] uidbSubTabPanelNames = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION"

	    };

	    /**
	     * Keys for the personal-info labels, read by index: 0 to 4 form the left column and 5 to 8
	     * the right. Index 9 is never read, because both loops stop before it.
	     */
	    private String[] approvalUidbPersonalInfoLabelNames = {
				"FIR_UID",
				"FIR_FIRSTNAME","FIR_MIDDLENAME","FIR_LASTNAME", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_MOBILENO", "FIR_LANDLINENO", "FIR_EMAILID", "FIR_Clear",
		};
	    
	    /**
	     * Keys for the address labels: 1 to 5 are free-text lines, 6 is the same-as-permanent
	     * question, 7 to 10 are country, state, district and police station, and 11 is the
	     * pincode. The address loops stop at 11, so the later keys are not read from this array.
	     */
	    private String[] approvalUidbAddressLabelNames = { 
	    					"",	
	   						"FIR_HouseNo.", "FIR_StreetName", "FIR_Colony/Locality/Area", "FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal", "FIR_SameasPermanent", "FIR_Country", "FIR_State", "FIR_District", "FIR_PoliceStation", "FIR_Pincode", "FIR_Clear",
	   						"FIR_Next", "FIR_Previous",  "FIR_ADDMORE", "FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS"
	    					};

	    /**
	     * Keys for the other-info tab: only indices 1 to 3 (nationality, passport issue place and
	     * passport issue date) become labels, and indices 10 to 12 become the ID table's column
	     * titles.
	     */
	    private String[] approvalUidbOtherInfoLabelNames={
   						 "",
	    				"FIR_NATIONALITY", "FIR_PASSPORTISSUEPLACE", "FIR_PASSPORTISSURDATE", "FIR_RELIGION","FIR_CATEGORY","FIR_CASTE_TRIBE",
	    				"FIR_EDUCATION", "FIR_INCOMEGROUP", "FIR_OCCUPATION",
	    				"FIR_S.NO.", "FIR_ID", "FIR_IDNO",
	    				"FIR_Add",
	    		};
	    
	    
	    private JLabel[] approvalUidbPersonalInfoLabels;
	    private JLabel[] approvalUidbAddressInfoLabels;
	    private JLabel[] approvalUidbOtherInfoLabels;
	    /**
	     * Despite their names, these arrays hold JLabels, so every value in the view is read-only
	     * text.
	     */
	    private JLabel[]  uidbPersonalInfoTextField;
	    private JLabel[]  approvalUidbAddressInfoTextField;
	    private JLabel[]  approvalUidbPermanentAddressInfoTextField;
	    private JLabel[] approvalUidbOtherInfoTextField;
	    
	    /**
	     * Hold the country, state, district and police station values (indices 7 to 10) as labels
	     * in the right column of each address block.
	     */
	    private JLabel[]  uidbPresentAddressCombo;
	    private JLabel[]  approvalUidbPermanentAddressCombo;
	    private JLabel approvalUidbOtherInfoNationalityCombo;
	  
	    Map<String, String> approvalUidbOccuranceStateMap;
	    Map<String, String> approvalUidbOccuranceDistrictMap;
	    Map<String, String> approvalUidbOccurancePoliceStationMap;
	    
	    /**
	     * This private field is never assigned in the class, so it stays false, and both bevel
	     * borders below are built with false as their first argument.
	     */
	    private boolean uidbRootPaneCheckingEnabled;
		private ButtonGroup approvalUidbAddressBtnGroup;
		/**
		 * Both radio buttons are disabled as soon as they are created, so they only show the
		 * stored same-as-permanent answer.
		 */
		private JRadioButton approvalUidbAddressSFPYesRadioBtn;
		private JRadioButton approvalUidbAddressSFPNoRadioBtn;

		JLabel uidbPersonallInfoMobileTextField2;
		JLabel approvalUidbPersonalInfoLandLine1TextField;
		JLabel approvalUidbPersonalInfoLandLine2TextField;

		Map<String, String> approvalUidbPersonalInfoGenderMap;
		Map<String, String> approvalUidbPersonalInfoMaritalStatusMap;
		Map<String, String> approvalUidbPersonalInfoNationalityMap;
		Map<String, String> approvalUidbPersonalInfoIDMap;
	    Map<String, String> uidbPersonalInfoReligionMap;
	    Map<String, String> approvalUidbPersonalInfoCategoryMap;

	    
	    /* for ID infoTable */
	    static NonEditableTableModel approvalUidbOtherInfoTableModel = new NonEditableTableModel();
		/**
		 * Scroll pane and table for the identity-document list on the other-info tab; its rows
		 * come from the other-info DTO's table model list.
		 */
		private JScrollPane approvalUidbOtherInfoIDNoTableScrollPane;
		private JTable approvalUidbOtherInfoIDNoTable;
		
		Map<String, String> approvaluidbPersonalInfoCasteTribeMap;
		Map<String, String> approvalUidbPersonalInfoEducationMap;
		Map<String, String> approvalUidbPersonalInfoIncomeMap;
		Map<String, String> approvalUidbPersonalInfoOccupationMap;
		Map<String, String> approvalUidbOccuranceCountryMap;
		/**
		 * Set by the constructor and read by every create method for label texts and tab titles;
		 * ResourceBundle.getString throws MissingResourceException for any key the bundle lacks.
		 */
		ResourceBundle resourceBundal;
		JTextArea validationArea;
		
		Map<String, String> approvalUidbGlobalPersonalInfoNationalityMap;
		Map<String, String> approvalUidbGlobalPersonalInfoIDMap;

		/**
		 * The constructor fills unidentifiedDeadBodyBaseDtoAddress and uidbOtherInfoDto. The
		 * address tab's AddressInformationPanelNew and the whole other-info tab read from these,
		 * while personal details and the address list come from the DTO passed to each create
		 * method.
		 */
		UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
		 UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoAddress;
		 UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoOtherInfo;
		 UnidentifiedDeadBodyBaseDto uidbOtherInfoDto;
		
		/**
		 * The constructor calls uidbDao, uidbSearchAddress and uidbOtherInfoDao, once each, for
		 * the three lookups.
		 */
		UnidentifiedDeadBodyDAO uidbDao = new UnidentifiedDeadBodyDAO();
		 UnidentifiedDeadBodyDAO uidbSearchAddress = new UnidentifiedDeadBodyDAO();
		 UnidentifiedDeadBodyDAO uidbOtherInfo = new UnidentifiedDeadBodyDAO();
		UnidentifiedDeadBodyDAO uidbOtherInfoDao = new UnidentifiedDeadBodyDAO();
		
		JScrollPane addressPane;
		/**
		 * This is the component actually placed as the Address tab; it is filled from
		 * unidentifiedDeadBodyBaseDtoAddress.
		 */
		private  AddressInformationPanelNew informantAddressPanel ;
		IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
		
		
	/**
	 * Loads the bundle for the logged-in user's locale and runs the three DAO lookups for the
	 * given inquest number. The address and other-info tabs read these results, so
	 * approvalInformantInformationTab must only be called on an object whose constructor has
	 * finished.
	 */
	public AddEnquiryDetailInformation(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)
	{


		this.logger
				.log(
						6,
						"Inside AddEnquiryDetailInformation(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum)");
		
		// The locale supplies both the suffix of the bundle base name and the lookup locale. For
		// example, a logged-in locale of en_IN gives the base name properties.FIRProperties_en_IN.
		String propFileName = "properties.FIRProperties_"
			+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		
	    resourceBundal = ResourceBundle.getBundle(propFileName,
				CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		
		// This assigns the parameter, not the field of the same name, so the reloaded
		// personal-info DTO is only passed on to the next two lookups.
		unidentifiedDeadBodyBaseDto= uidbDao.getUIDBInformentPersonalInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		unidentifiedDeadBodyBaseDtoAddress= uidbSearchAddress.getInformantPersonAddress(unidentifiedDeadBodyBaseDto, inquestNum);
		uidbOtherInfoDto  = uidbOtherInfoDao.getUIDBOtherInfo(unidentifiedDeadBodyBaseDto, inquestNum);
	}
	
	/**
	 * Creates a fresh tab pane on each call, replacing the one held in the field, and fills tabs 1
	 * to 3. The three create calls must keep this order: each addTab appends, so the call order
	 * fixes the tab positions, and each call writes into the approvalUidbTabPanel array allocated
	 * here. The DTO passed in must already hold the informant's personal info and address list.
	 */
	public JTabbedPane approvalInformantInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)
	{
		approvalUidbInfoTabPane = new JTabbedPane();

		approvalUidbInfoTabPane.setUI(new BasicTabbedPaneUI());

		// UIManager defaults are global, so this selected-tab colour applies to every tab pane in
		// the application that reads this key after the call, not only this one.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		
		JalvoviaFormatUtils.getTabbedFormat();
		
		// The height is fixed at 520 pixels and the width follows the screen; a parent with its
		// own layout manager would override these bounds.
		approvalUidbInfoTabPane.setBounds(1, 2, width, 520);
		
		// Length 4, taken from the tab-name array, so the create methods can index panels 1 to 3
		// directly by tab position.
		approvalUidbTabPanel = new JPanel[uidbSubTabPanelNames.length];
		
		createapprovalUidbPersonalInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		createapprovalUidbAddressInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		createapprovalUidbOtherInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		
		return approvalUidbInfoTabPane;
		
		
	}

	
	/**
	 * Lays out the personal tab as label/value pairs in two columns and fills each value from the
	 * personal-info DTO reached through
	 * getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto(). A null anywhere along that
	 * chain throws NullPointerException, so the DTO must carry the informant's core and personal
	 * info.
	 */
	public void createapprovalUidbPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)
	{
//This Module is used to display the Personal Information of Informant's 
		approvalUidbPersonalInfoLabels = new JLabel[approvalUidbPersonalInfoLabelNames.length];
		// Both arrays have one slot per key (10 in all), but slot 9 stays null because the loops
		// below fill only slots 0 to 8.
		uidbPersonalInfoTextField = new JLabel[approvalUidbPersonalInfoLabelNames.length];
		approvalUidbPersonalInfoPanel = new JPanel();
		approvalUidbPersonalInfoPanel.setLayout(null);
		approvalUidbPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(
				uidbRootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalUidbPersonalInfoPanel.setBounds(0, 5, width, 430);

		// Runs once, for t = 1, creating the personal tab and adding it as the first tab, titled
		// from uidbSubTabPanelNames[1].
		for (int t = 1; t < 2; t++) {

			approvalUidbTabPanel[t] = new JPanel();
			approvalUidbTabPanel[t].setBackground(Color.white);
			approvalUidbTabPanel[t].setLayout(null);
			 this.approvalUidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]),  approvalUidbTabPanel[t]);
		}
		
		// Left-column rows sit at y = 23 * (i + 1), so i = 0 is at 23 and i = 4 at 115. Labels
		// start at x = 10 and values at x = 200.
		for (int i = 0; i < 5; i++) {
			approvalUidbPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(approvalUidbPersonalInfoLabelNames[i]));
			approvalUidbPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uidbPersonalInfoTextField[i]=new JLabel();
			uidbPersonalInfoTextField[i].setOpaque(true);
			uidbPersonalInfoTextField[i].setBackground(searchFieldColr);
			 uidbPersonalInfoTextField[i].setBounds(200, 23 * (i + 1), 150, 20);
			approvalUidbPersonalInfoLabels[i].setBackground(Color.white);
			approvalUidbPersonalInfoLabels[i].setBounds(10, 23 * (i + 1), 150,
					20);
			
			// 1st Column 0 to 4
			 if(i==0)
			 {
				 // Each branch fills the value whose label key has the same index, here FIR_UID
				 // for index 0.
				 uidbPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID());
				 uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 }
			 if(i==1)
			 {
				 uidbPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
				 uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 }
			 if(i==2)
			 {
				 uidbPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				 uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 }
			 if(i==3)
			 {
				 uidbPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLastName());	
				 uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());					 

			 }
			 if(i==4)
			 {
                 uidbPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());	
                 uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());					 

			}

			approvalUidbTabPanel[1].add(approvalUidbPersonalInfoLabels[i]);
			approvalUidbTabPanel[1].add(uidbPersonalInfoTextField[i]);
			
		}
		approvalUidbTabPanel[1].setBounds(2,2,width,height);
        // k counts right-column rows from 1, so j = 5 lands at y = 23, level with the left
        // column's first row, and j = 8 lands at y = 92.
        int k=1;
		for (int j = 5; j < 9; j++) {
			approvalUidbPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(approvalUidbPersonalInfoLabelNames[j]));
			approvalUidbPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uidbPersonalInfoTextField[j] = new JLabel();

			uidbPersonalInfoTextField[j].setOpaque(true);
			uidbPersonalInfoTextField[j].setBackground(searchFieldColr);
			approvalUidbPersonalInfoLabels[j].setBackground(Color.white);
			// Right-column labels start at x = 500 and are 250 wide; values start at x = 690.
			approvalUidbPersonalInfoLabels[j].setBounds(500, 23 * k, 250, 20);
			uidbPersonalInfoTextField[j].setBounds(690, 23 * k, 150, 20);
			
			
		
			// 2nd Column
			if(j==5)
			 {
				 uidbPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());	
				 uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());					 

			 }
			
			if(j==6)
			{
				// The mobile number is split across two labels. Index 6 is narrowed to 30 pixels
				// at x = 690 for the first part, and this extra label, 120 wide at x = 720, holds
				// the second part. Together they span the same 150 pixels, 690 to 840, as the
				// other values.
				uidbPersonallInfoMobileTextField2 = new JLabel();
				uidbPersonalInfoTextField[j].setBounds(690, 23 * k, 30, 20);
				uidbPersonallInfoMobileTextField2.setBounds(720, 23 * k, 120, 20);
				approvalUidbTabPanel[1].add(uidbPersonallInfoMobileTextField2);
				uidbPersonallInfoMobileTextField2.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond());	
				uidbPersonallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				uidbPersonallInfoMobileTextField2.setOpaque(true);
				uidbPersonallInfoMobileTextField2.setBackground(searchFieldColr);
				uidbPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());
				uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// a stored "0" means no mobile number, so show it blank
				String mobOne=  unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst();
				
				// These checks run after setText, so they overwrite it. An empty value is also
				// blanked, and a null value is skipped, leaving the label as setText left it.
				if(mobOne !=null && ("0".equals(mobOne) || mobOne.equalsIgnoreCase("")))
				{
					uidbPersonalInfoTextField[j].setText(""); 
				} 
				
				String mobTwo=  unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond();
				
				if(mobTwo !=null && ("0".equals(mobTwo) || mobTwo.equalsIgnoreCase("")))
				{
					uidbPersonallInfoMobileTextField2.setText(""); 
				} 
				
			}
			
			 if(j==7)
			 {
					 approvalUidbPersonalInfoLandLine1TextField = new JLabel();
					 approvalUidbPersonalInfoLandLine2TextField = new JLabel();


					// Index 7 keeps the full 150-pixel width. String.replace removes every
					// occurrence of the "- -" sequence before display, and a null landline leaves
					// the label empty.
					uidbPersonalInfoTextField[j].setBounds(690, 23 * k, 150, 20);

					if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() !=null)
					{
							uidbPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().replace("- -", ""));
					
					}
					uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());					 
			 
			}
			 if(j==8)
				{
				 uidbPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());	
                 uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());					 
				
				}
			 
			approvalUidbTabPanel[1].add(approvalUidbPersonalInfoLabels[j]);
			approvalUidbTabPanel[1].add(uidbPersonalInfoTextField[j]);
			k++;
		}
		
		/*--------------------------------General Occurrence Details Panel(Left)--------------------------------------*/
		JPanel  generalOccBorderPanel = new JPanel();
		// The bordered panel is added after the fields, and Swing paints later-added children
		// beneath earlier ones, so it frames both columns from behind. Its vertical span, 12 to
		// 137, covers rows from y = 23 down to the last row, which ends at 135.
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
	leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 12, 983, 125);
		generalOccBorderPanel.setFont(new java.awt.Font("Verdana", 1,10));
		approvalUidbTabPanel[1].add(generalOccBorderPanel);
		/*--------------------------------------------------------------------------------------------*/
	}

	/**
	 * Builds the Address tab. The tab itself shows informantAddressPanel, filled from the
	 * constructor's address DTO. The method also lays out present and permanent blocks of labels
	 * inside approvalUidbAddressPanel, which is wrapped in addressPane on approvalUidbTabPanel[2],
	 * and fills those blocks from the address list of the DTO passed in.
	 */
	public void createapprovalUidbAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)
	{

		/*---------------------Address Tab (Present Address)---------------------------------*/
		
		approvalUidbAddressInfoLabels = new JLabel[approvalUidbAddressLabelNames.length];

		approvalUidbAddressInfoTextField = new JLabel[approvalUidbAddressLabelNames.length];
		
		approvalUidbAddressPanel = new JPanel();
		approvalUidbAddressPanel.setLayout(null);
		approvalUidbAddressPanel.setBorder(new MotifBorders.BevelBorder(
				uidbRootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalUidbAddressPanel.setPreferredSize(new Dimension(900, 600));
		approvalUidbAddressPanel.setBackground(Color.WHITE);	
		// Built with the validationArea and focus-policy fields, then filled from the DTO loaded
		// by uidbSearchAddress; a null result from that lookup throws NullPointerException at the
		// next line.
		informantAddressPanel = new AddressInformationPanelNew(true, validationArea, policy, true);
		informantAddressPanel.setAddressInformationDto(unidentifiedDeadBodyBaseDtoAddress.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto());
		informantAddressPanel.setVisible(false);
		approvalUidbPresentAddressPanel = new JPanel();
		approvalUidbPresentAddressPanel.setLayout(null);
		approvalUidbPermanentAddressPanel = new JPanel();
		approvalUidbPermanentAddressPanel.setLayout(null);
		
		approvalUidbPresentAddressPanel.setBounds(4,15,980,160);
		approvalUidbPermanentAddressPanel.setBounds(4, 18, 980, 145);	
		approvalUidbPermanentAddressPanel.setBackground(Color.WHITE);

		// Runs once, for t = 2. The tab it adds is informantAddressPanel; the newly created
		// approvalUidbTabPanel[2] instead receives the scroll pane of label blocks just below.
		for (int t = 2; t < 3; t++) {
			approvalUidbTabPanel[t] = new JPanel();
			approvalUidbTabPanel[t].setBackground(Color.WHITE);
			approvalUidbTabPanel[t].setLayout(null);
			approvalUidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]), informantAddressPanel);
			
		}
		// The vertical scrollbar is always shown and horizontal scrolling is off, so anything
		// wider than the 1000-pixel pane is clipped rather than scrolled to.
		addressPane=new JScrollPane(approvalUidbAddressPanel,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		addressPane.setBounds(0, 0, 1000, 600);
		approvalUidbTabPanel[2].add(addressPane);
		
		// These allocations replace the arrays created at the top of the method. The permanent
		// block gets its own value array but shares this label array with the present block.
		approvalUidbAddressInfoLabels = new JLabel[approvalUidbAddressLabelNames.length];
		approvalUidbAddressInfoTextField = new JLabel[approvalUidbAddressLabelNames.length];
		approvalUidbPermanentAddressInfoTextField = new JLabel[approvalUidbAddressLabelNames.length];

		// for Present Address
		
		JPanel compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
	leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBackground(Color.white.brighter());
		compPresentBorderPanel.setBorder(leftGDBorder);
		// The present block is 180 pixels tall at the top of the panel; the permanent block below
		// starts at y = 190.
		compPresentBorderPanel.setBounds(5, 2, 990, 180);
		compPresentBorderPanel.setFont(new java.awt.Font("Verdana", 1,10));
		approvalUidbAddressPanel.add(compPresentBorderPanel);
		
		compPresentBorderPanel.add(approvalUidbPresentAddressPanel);
		
	
		//For Permanent Address Panel.
		JPanel compPermanentBorderPanel = new JPanel();
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		compPermanentBorderPanel.setBounds(5, 190, 990, 171);
		compPermanentBorderPanel.setFont(new java.awt.Font("Verdana", 1,10));
		approvalUidbAddressPanel.add(compPermanentBorderPanel);
	
		compPermanentBorderPanel.add(approvalUidbPermanentAddressPanel);
		// Hidden by default, so an informant whose list has no address of a type other than 1
		// shows only the present block.
		compPermanentBorderPanel.setVisible(false);
		approvalUidbTabPanel[2].setLayout(null);
		//Yes and No Button
		approvalUidbAddressSFPYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Yes"));
		approvalUidbAddressSFPYesRadioBtn.setEnabled(false);
		approvalUidbAddressSFPNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_No"));
		approvalUidbAddressSFPNoRadioBtn.setEnabled(false);
		
		approvalUidbAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalUidbAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// Only slots 7 to 11 of the combo arrays are created, and slot 11 is hidden in favour of
		// the pincode text label.
		uidbPresentAddressCombo = new JLabel[approvalUidbAddressLabelNames.length];

		approvalUidbPermanentAddressCombo = new JLabel[approvalUidbAddressLabelNames.length];
		//First column
		for (int i = 1; i < 7; i++) {
			
			approvalUidbAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalUidbAddressLabelNames[i]));
			
			approvalUidbAddressInfoTextField[i] = new JLabel();
			approvalUidbAddressInfoTextField[i].setOpaque(true);
			approvalUidbAddressInfoTextField[i].setBackground(searchFieldColr);
			
			//for label font 
			approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Label
				approvalUidbAddressInfoLabels[i].setBounds(10, 23 * i, 200, 20);
				// Left rows sit at y = 23 * i, from 23 for i = 1 to 138 for i = 6. Row 6 is the
				// same-as-permanent question: the radios take the value position, and hide(), the
				// older form of setVisible(false), keeps that row's text label from showing.
				if (i == 6) 
				{
					approvalUidbAddressSFPYesRadioBtn.setBounds(200, 23 * i, 50, 20);
					approvalUidbAddressSFPNoRadioBtn.setBounds(245, 23 * i, 50, 20);
					approvalUidbAddressInfoTextField[i].hide();
				}
				// In the present block, values start at x = 295, not 200, so they clear the No
				// radio, which spans 245 to 295.
				approvalUidbAddressInfoTextField[i].setBounds(295, 23 * i, 150,20);// Text Field
			approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
			approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoTextField[i]);
		}
		
		for (int i = 7; i < 12; i++) {
			approvalUidbAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalUidbAddressLabelNames[i]));

		uidbPresentAddressCombo[i] = new JLabel();
		uidbPresentAddressCombo[i].setOpaque(true);
		uidbPresentAddressCombo[i].setBackground(searchFieldColr);
		uidbPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		
		
		approvalUidbAddressInfoTextField[i] = new JLabel();
		approvalUidbAddressInfoTextField[i].setOpaque(true);
		approvalUidbAddressInfoTextField[i].setBackground(searchFieldColr);
	
		//Label Font
		approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalUidbAddressInfoTextField[i].setFont(new java.awt.Font(null, 10, 12));
		
		
			// Subtracting 138 moves the right column up so it starts level with the left: i = 7
			// gives 161 - 138 = 23, and i = 11 gives 253 - 138 = 115.
			approvalUidbAddressInfoLabels[i].setBounds(500, (23 * i) - 138, 180,
					20);
			uidbPresentAddressCombo[i].setBounds(690, (23 * i) - 138, 150, 20);
				// Only the pincode row, 11, gives its text label bounds and hides its combo label.
				// For rows 7 to 10 the text label is added with no bounds, so under the null
				// layout it has zero size and shows nothing.
				if (i==11) {
					approvalUidbAddressInfoTextField[i].setBounds(690,(23 * i) - 138, 150,20);// Text Field
					uidbPresentAddressCombo[i].hide();
				}
		
			approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoLabels[i]);

		approvalUidbPresentAddressPanel.add(approvalUidbAddressInfoTextField[i]);
		approvalUidbPresentAddressPanel.add(uidbPresentAddressCombo[i]);
		}
		approvalUidbAddressBtnGroup = new ButtonGroup();
		approvalUidbAddressBtnGroup.add(approvalUidbAddressSFPYesRadioBtn);
		approvalUidbAddressBtnGroup.add(approvalUidbAddressSFPNoRadioBtn);
		approvalUidbPresentAddressPanel.add(approvalUidbAddressSFPYesRadioBtn);
		approvalUidbPresentAddressPanel.add(approvalUidbAddressSFPNoRadioBtn);
		
		/*--------------------------------------For PermanentAddressPanel------------------------------------*/
		// First column
		for (int i = 1; i < 7; i++) {
			// New labels for the permanent block overwrite the entries of the shared label array.
			// The present labels still show because they were already added to their own panel.
			approvalUidbAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalUidbAddressLabelNames[i]));
			
			approvalUidbPermanentAddressInfoTextField[i] = new JLabel();
			approvalUidbPermanentAddressInfoTextField[i].setOpaque(true);
			approvalUidbPermanentAddressInfoTextField[i].setBackground(searchFieldColr);
			
			//label Font
			approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbPermanentAddressInfoTextField[i].setFont(new java.awt.Font(null, 10, 12));
		
			approvalUidbAddressInfoLabels[i].setBounds(10, 23 * i, 180, 20);
				// The permanent block has no same-as-permanent question, so both the label and the
				// value of row 6 are hidden; its values start at x = 200.
				if (i == 6) 
				{
					approvalUidbAddressInfoLabels[i].hide();
					approvalUidbPermanentAddressInfoTextField[i].hide();
				}
				
				approvalUidbPermanentAddressInfoTextField[i]
						.setBounds(200, 23 * i, 150, 20);// Text Field


			approvalUidbPermanentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
			approvalUidbPermanentAddressPanel.add(approvalUidbPermanentAddressInfoTextField[i]);
				
		}
		
		for (int i = 7; i < 12; i++) {
			approvalUidbAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalUidbAddressLabelNames[i]));

		
		approvalUidbPermanentAddressInfoTextField[i] = new JLabel();
		approvalUidbPermanentAddressInfoTextField[i].setOpaque(true);
		approvalUidbPermanentAddressInfoTextField[i].setBackground(searchFieldColr);
		approvalUidbPermanentAddressInfoTextField[i].setFont(new java.awt.Font(null, 10, 12));

		//Font 
		approvalUidbAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbAddressInfoLabels[i].setBounds(500, (23 * i) - 138,
					150, 20);
			approvalUidbPermanentAddressCombo[i] = new JLabel();
			approvalUidbPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbPermanentAddressCombo[i].setOpaque(true);
			approvalUidbPermanentAddressCombo[i].setBackground(searchFieldColr);
			approvalUidbPermanentAddressCombo[i].setBounds(690, (23 * i) - 138,
					150, 20);
				// Same rule as in the present block: only row 11 places the pincode text label,
				// and its combo label is hidden.
				if (i==11) {
					approvalUidbPermanentAddressInfoTextField[i].setBounds(690,
							(23 * i) - 138, 150,20);// Text Field
					approvalUidbPermanentAddressCombo[i].hide();
				}
			approvalUidbPermanentAddressPanel.add(approvalUidbAddressInfoLabels[i]);
			approvalUidbPermanentAddressPanel.add(approvalUidbPermanentAddressCombo[i]);
			approvalUidbPermanentAddressPanel.add(approvalUidbPermanentAddressInfoTextField[i]);
			
		}
		
		approvalUidbPresentAddressPanel.setBackground(Color.WHITE);
		approvalUidbAddressPanel.setBackground(Color.white);

		// The list comes from the DTO passed in, not from the constructor's address DTO, and a
		// null list throws NullPointerException at the for-each. Entries are applied in list
		// order, so a later entry of the same kind overwrites the labels an earlier one set.
		List<AddressDto> addressList = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressDtoList();
		
		// Address type 1 fills the present block; every other type value fills the permanent
		// block.
		for (AddressDto addressDto : addressList) 
		{
			//Present Address
			if (addressDto.getAddressType() == 1)
			{
				approvalUidbAddressInfoTextField[1].setText(addressDto.getHouseNumber());
				approvalUidbAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbAddressInfoTextField[2].setText(addressDto.getStreetName());
				approvalUidbAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
				approvalUidbAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
				approvalUidbAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
				approvalUidbAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
				uidbPresentAddressCombo[7].setText(addressDto.getCountryName());
				uidbPresentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				uidbPresentAddressCombo[8].setText(addressDto.getStateName());
				uidbPresentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				uidbPresentAddressCombo[9].setText(addressDto.getDistrict());
				uidbPresentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// A null police station, or one equal to DEFAULT_VALUE in any case, leaves the
				// label blank.
				if(addressDto.getPoliceStation()!=null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE"))
				{
					uidbPresentAddressCombo[10].setText(addressDto.getPoliceStation());
					uidbPresentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				// Yes is selected when the same-as-present flag is set; otherwise No is selected
				// when the not-same flag is set. If neither flag is set, neither radio is
				// selected. Both radios sit in one ButtonGroup, so selecting one clears the other.
				if (addressDto.isPermanentAddressSameAsPresent())
				{
					approvalUidbAddressSFPYesRadioBtn.setSelected(addressDto.isPermanentAddressSameAsPresent());
					
				}
				
				else if(addressDto.isNotPermanentAddressSameAsPresent())
				{
					approvalUidbAddressSFPNoRadioBtn.setSelected(addressDto.isNotPermanentAddressSameAsPresent());
				}
				//Pincode
				if (addressDto.getPinCode() > 0) {
					// A pincode of zero or less is treated as not entered, and its label stays
					// blank.
					approvalUidbAddressInfoTextField[11].setText(String
							.valueOf(addressDto.getPinCode()));
									approvalUidbAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				}
			}
			
			//Permanent Information
			else{
				
					// Any entry whose type is not 1 reveals the permanent block before filling it.
					compPermanentBorderPanel.setVisible(true);
					approvalUidbPermanentAddressInfoTextField[1].setText(addressDto.getHouseNumber());
					approvalUidbPermanentAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalUidbPermanentAddressInfoTextField[2].setText(addressDto.getStreetName());
					approvalUidbPermanentAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalUidbPermanentAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
					approvalUidbPermanentAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalUidbPermanentAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
					approvalUidbPermanentAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalUidbPermanentAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());	
					approvalUidbPermanentAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());	
				
					approvalUidbPermanentAddressCombo[7].setText(addressDto.getCountryName());
					approvalUidbPermanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalUidbPermanentAddressCombo[8].setText(addressDto.getStateName());
					approvalUidbPermanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalUidbPermanentAddressCombo[9].setText(addressDto.getDistrict());
					approvalUidbPermanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					if(addressDto.getPoliceStation()!=null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE"))
					{
						approvalUidbPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
						approvalUidbPermanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}
					
					
					//Pincode
					if (addressDto.getPinCode() > 0) {
						// Same pincode rule as in the present block: only a positive value is
						// shown.
						approvalUidbPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
						approvalUidbPermanentAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						
					}
			}

		}
	}
	
	/**
	 * Builds the other-information tab entirely from uidbOtherInfoDto, loaded in the constructor,
	 * and never reads the DTO parameter. Nationality sits at the top, passport issue place and
	 * date appear only for a passport entry, and a three-column identity-document table sits
	 * below.
	 */
	public void createapprovalUidbOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)
	{
		//Module is used for binding the value for other Informant details
		
		// NationalityDetailsPanel
		int b = 1;
		
		JTableHeader anHeader =null;
		approvalUidbOtherInfoLabels = new JLabel[approvalUidbOtherInfoLabelNames.length];
		approvalUidbOtherInfoTextField = new JLabel[approvalUidbOtherInfoLabelNames.length];

		// Runs once, for t = 3, adding the third and last tab.
		for (int t = 3; t < 4; t++) {
			approvalUidbTabPanel[t] = new JPanel();
			approvalUidbTabPanel[t].setBackground(Color.white);
			approvalUidbTabPanel[t].setLayout(null);
			approvalUidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]), approvalUidbTabPanel[t]);

		}

		

		
		// Rows x = 1 to 3 use b for y = 23 * b, putting nationality at 23 and passport place and
		// date at 46 and 69. Keys 4 to 9 of the name array are not laid out.
		for (int x = 1; x < 4; x++) 
		{
			approvalUidbOtherInfoLabels[x] = new JLabel(resourceBundal.getString(approvalUidbOtherInfoLabelNames[x]));
			approvalUidbOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUidbOtherInfoTextField[x] = new JLabel();
			approvalUidbOtherInfoTextField[x].setOpaque(true);
			approvalUidbOtherInfoTextField[x].setBackground(searchFieldColr);
			approvalUidbOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
			approvalUidbOtherInfoLabels[x].setBounds(10, 23 * b, 150, 20);
			
			if(x == 1)
			{
				// Nationality is shown in this separate label at the value position, and the row's
				// own text label is hidden.
				approvalUidbOtherInfoNationalityCombo = new JLabel();
				approvalUidbOtherInfoNationalityCombo.setOpaque(true);
				approvalUidbOtherInfoNationalityCombo.setBackground(searchFieldColr);
				approvalUidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbOtherInfoNationalityCombo.setBounds(200, 23 * b, 150, 20);
				
				approvalUidbOtherInfoTextField[x].hide();
				
			
				approvalUidbOtherInfoNationalityCombo.setText(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationality());
				approvalUidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				approvalUidbTabPanel[3].add(approvalUidbOtherInfoNationalityCombo);
			}
			
			
			// Passport place and date start hidden and are revealed only when the ID list holds a
			// passport entry.
			if (x == 2 || x == 3) 
			{
				approvalUidbOtherInfoLabels[x].hide();
				approvalUidbOtherInfoTextField[x].hide();
			}
			
			approvalUidbOtherInfoTextField[x].setBounds(200, 23 * b, 150, 20);
			
			// Each component is added twice. AWT removes a component from a container it already
			// belongs to before adding it again, so one copy of each remains.
			approvalUidbTabPanel[3].add(approvalUidbOtherInfoLabels[x]);
			approvalUidbTabPanel[3].add(approvalUidbOtherInfoTextField[x]);
			approvalUidbTabPanel[3].add(approvalUidbOtherInfoLabels[x]);
			approvalUidbTabPanel[3].add(approvalUidbOtherInfoTextField[x]);
			b++;
		}
			
		// The table model field is static, so each call replaces the model shared by all instances
		// of this class. A table built earlier keeps the model it was given.
		approvalUidbOtherInfoTableModel = new NonEditableTableModel();
		
		//idNO Panel
		/* Add Table */
	
		approvalUidbOtherInfoTableModel.addColumn(resourceBundal.getString(approvalUidbOtherInfoLabelNames[10]));
		approvalUidbOtherInfoTableModel.addColumn(resourceBundal.getString(approvalUidbOtherInfoLabelNames[11]));
		approvalUidbOtherInfoTableModel.addColumn(resourceBundal.getString(approvalUidbOtherInfoLabelNames[12]));
		// With auto-resize off, the preferred widths hold as set: 46 + 450 + 450 = 946 pixels,
		// just inside the 950-pixel header and scroll pane.
		approvalUidbOtherInfoIDNoTable = new JTable(approvalUidbOtherInfoTableModel);
		approvalUidbOtherInfoIDNoTable.setFocusable(false);
		approvalUidbOtherInfoIDNoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(46);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(450);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(450);
		
		approvalUidbOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		
		 anHeader = approvalUidbOtherInfoIDNoTable.getTableHeader();
		// Reordering is disabled, so the serial, ID and ID-number columns stay at positions 0, 1
		// and 2.
		approvalUidbOtherInfoIDNoTable.getTableHeader().setReorderingAllowed( false );
		anHeader.setPreferredSize(new Dimension(950,22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
	
		approvalUidbOtherInfoIDNoTableScrollPane = new JScrollPane(approvalUidbOtherInfoIDNoTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		approvalUidbTabPanel[3].add(approvalUidbOtherInfoIDNoTableScrollPane);
	
		// The scroll pane at y = 150 sits inside generalBorderPanel (y = 140, 180 tall), and
		// generalOccBorderPanel (y = 12, 90 tall) frames the rows from 23 to 89. Both frames are
		// added after the content, so they paint behind it.
		approvalUidbOtherInfoIDNoTableScrollPane.setBounds(15, 150, 950, 160);

		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
	    leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 12, 983, 90);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalUidbTabPanel[3].add(generalOccBorderPanel);
		
		
		JPanel generalBorderPanel = new JPanel();
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		generalBorderPanel.setBackground(Color.white.brighter());
		generalBorderPanel.setBorder(leftGDBorder1);
		generalBorderPanel.setBounds(7,140,980, 180);
		generalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		approvalUidbTabPanel[3].add(generalBorderPanel);

		approvalUidbOtherInfoNationalityCombo.setText(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationality());
		
		// A null list throws NullPointerException at the for-each; each entry becomes one table
		// row.
		List<TableModelDto> IDTypeList = uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
		for (TableModelDto tableModelDto : IDTypeList) {
			
			// a passport entry also shows the passport issue place and date
			if(tableModelDto.getColumnOneName().equalsIgnoreCase("passport"))
			{
				// Reached when the first column equals passport in any case, such as Passport or
				// PASSPORT; a null first column would throw NullPointerException at the
				// comparison. The issue date is formatted through
				// JalvoviaFormatUtils.getStringFromUtil, and when no date is stored the date row
				// stays hidden.
				approvalUidbOtherInfoTextField[2].setVisible(true);
				approvalUidbOtherInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalUidbOtherInfoLabels[2].show();
				approvalUidbOtherInfoTextField[2].setText(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
				if(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()!=null)
				{
					approvalUidbOtherInfoTextField[3].setText(JalvoviaFormatUtils.getStringFromUtil(uidbOtherInfoDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()));
					approvalUidbOtherInfoTextField[3].setVisible(true);
					approvalUidbOtherInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalUidbOtherInfoLabels[3].show(true);
					}
			}
			// The serial number is the table's current row count plus one, so rows are numbered 1,
			// 2, 3 in list order. This holds because the model is new for this call and the table
			// has no sorter.
			approvalUidbOtherInfoTableModel.addRow(new Object[] {
				(int) approvalUidbOtherInfoIDNoTable.getRowCount() + 1,
				tableModelDto.getColumnOneName(),
			    tableModelDto.getColumnTwoName()
					
			});
		}
	
	
	}
	
}
