/*
 * Builds a read-only Swing view of a complainant's personal and address details for the case
 * progress report. The constructor loads a locale-specific resource bundle and fetches the
 * complainant's person data through CaseProgressReportBo. complaintDetailsTab then places labels
 * at fixed positions, fills them from that data, and as its last step calls
 * createComplaintAddressInfo. That method builds the present and permanent address panels and
 * passes the address DTO to the shared AddressInformationPanelNew shown on the address tab. Every
 * value appears in a JLabel rather than an editable field, and the only buttons are disabled, so
 * nothing here can be edited.
 */
package org.jalvovia.cas.state.offline.view.investigation.caseProgressReport;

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
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.investigation.caseProgressReport.CaseProgressReportBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * searchFieldColr, the background of every value label, is not declared in this class, so it comes
 * from FIRInterface, which is the only supertype besides Object.
 */
public class ComplaintDetails implements FIRInterface {
	
    /**
     * Assigned once in the constructor. Every caption and tab title below is looked up in it by
     * key, and ResourceBundle.getString throws MissingResourceException for a key the bundle
     * lacks.
     */
    ResourceBundle resourcebundle;

	//tabbed pane for complainant panel
	private String[] personalTabLabelNames = {"", "Case_Progress_Report_UID",
        "Case_Progress_Report_First_Name", "Case_Progress_Report_Middle_Name", "Case_Progress_Report_Last_Name",
          "FIR_ALIAS", "FIR_GENDER", "FIR_MARITALSTATUS",
		"Missing_Per_DateOfBirth", "MLC_Age", "FIR_Relation_Type", 
                "FIR_RELATIVENAME", "Missing_Per_LANDLINENO", "Missing_Per_MOBILENO","FIR_EMAILID"

    };
	/**
	 * Indexed in step with personalTabLabelNames, so it has 15 slots. Only indices 1 to 7 and 10
	 * to 14 are ever filled; slots 0, 8 and 9 stay null because the date of birth and age captions
	 * are never created here.
	 */
	private JLabel personalInfoLabels[];
	/**
	 * Sized from addressLabelNames and reused by both address blocks. The permanent-address loops
	 * overwrite the entries made for the present address, so after createComplaintAddressInfo the
	 * array holds only the permanent panel's labels, while the present panel still shows its own.
	 */
	private JLabel addressInfoLabels[];
	
	// personal info text feild

	private JLabel uidTextField;
	// first name
	private JLabel firstNameTextField;

	// middle name
	private JLabel middleNameTextField;

	// last name
	private JLabel lastNameTextField;

	// alias
	private JLabel aliasTextField;

	// gender
	private JLabel genderTextField;

	// marital status
	private JLabel maritalStatusTextField;

	// relation type
	private JLabel relationTypeTextField;

	// relative name
	private JLabel relativeNameTextField;

	// landline number
	private JLabel landLineTextField;

	// mobile number
	private JLabel mobileNoTextField;

	// e-mail
	private JLabel emailTextField;


	// personal information title basrd tabbed pane
	private String[] personalTabPanelNames = {"", "Case_Progress_Report_Personal_Information",
        "Case_Progress_Report_Address"

    };
	/**
	 * Holds two tabs: the personal information panel, and the shared complainant address panel.
	 */
	private JTabbedPane personalTabbedPane;
	/**
	 * Sized from personalTabPanelNames, which has length 3. Slot 0 stays null and slot 1 becomes
	 * the personal tab. Slot 2 is created, but the address tab shows complainantAddressPanel
	 * instead of it.
	 */
	private JPanel[] personalTabPanel;

	/**
	 * Screen width in pixels. It is 0 until complaintDetailsTab runs and is then used both for
	 * each personal tab panel's width and for compAddressPanel's width.
	 */
	private int width = 0;
	/**
	 * Last screen size read from the default toolkit; it is overwritten on every pass of the tab
	 * loop.
	 */
	Dimension dimension;
	
	//Address panel
		JPanel compAddressPanel;
		/**
		 * Inner panel holding the present-address rows; it sits inside a titled border panel built
		 * in createComplaintAddressInfo.
		 */
		JPanel compPresentAddressPanel;
		/**
		 * Inner panel holding the permanent-address rows; its border panel is set invisible after
		 * it is built.
		 */
		JPanel compPermanentAddressPanel;
		
		//arrays index of for address panel
		private JLabel compAddressInfoTextField[];		 
						
		/**
		 * Permanent-address value labels, indexed like addressLabelNames; slot 0 is never filled.
		 */
		private JLabel compPermanentAddressInfoTextField[];
		/**
		 * Never assigned in this class, so it is always false when passed as the first argument of
		 * the Motif bevel border.
		 */
		private boolean compRootPaneCheckingEnabled;
		/**
		 * Yes and No for "same as permanent". Both are disabled, Yes is preselected, and they
		 * share uidbAddressBtnGroup, so at most one can be selected.
		 */
		private JRadioButton compAddressSFPYesRadioBtn;
		private JRadioButton compAddressSFPNoRadioBtn;
						
		/**
		 * Value labels for the second present-address column, indices 7 to 11. The one at 11 is
		 * hidden and the plain value label takes its place.
		 */
		private JLabel compPresentAddressCombo[];
		/**
		 * Permanent-address counterpart of compPresentAddressCombo, indexed and laid out the same
		 * way.
		 */
		private JLabel compPermanentAddressCombo[];

		//instance of validation
		JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();					
	    /**
	     * Groups the two disabled Yes/No radio buttons.
	     */
	    private ButtonGroup uidbAddressBtnGroup;
	    //getter objects
	    CaseProgressReportBo caseProgressReportBo = new CaseProgressReportBo();
	    /**
	     * DTO passed to the constructor. It is handed to both BO calls, and the address shown on
	     * the address tab is read from it.
	     */
	    CaseProgressReportBaseDto caseProgressReportBaseDto;
	    /**
	     * Result of getSearchComplainantPersonInfo. Every personal value label reads from the
	     * personal info DTO inside it, so a null anywhere along that getter chain throws
	     * NullPointerException in complaintDetailsTab.
	     */
	    CaseProgressReportBaseDto caseProgressReportDto;
	    List personAddressList;

	    /**
	     * Placed in the right column above the relation rows, where captions 8 and 9 (date of
	     * birth, age) would otherwise go.
	     */
	    private SearchAgePanel searchAgePanel;

	    //address panel members
	    private String[] addressLabelNames = {"", "Case_Progress_Report_House_No", "Case_Progress_Report_Street_Name", "Case_Progress_Report_Colony_Locality_Area",
	        "Case_Progress_Report_Village_Town_City",
	        "Case_Progress_Report_Tehsil_Block_Mandal", "Case_Progress_Report_Same_As_Permanent",
	        "Case_Progress_Report_Country", "Case_Progress_Report_State", "Case_Progress_Report_District", "Case_Progress_Report_Police_Station", "Case_Progress_Report_Pincode"
	    };

	    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	    /**
	     * Shared address panel shown as the second tab. It is created in complaintDetailsTab and
	     * filled at the end of createComplaintAddressInfo.
	     */
	    private AddressInformationPanelNew complainantAddressPanel;
	    /**
	     * The policy and the validation area are passed to AddressInformationPanelNew when it is
	     * constructed.
	     */
	    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	    private JTextArea validationArea = new JTextArea();

	    /**
	     * Order matters here. The bundle must exist before any caption lookup, and both BO calls
	     * run now so that the data is ready before complaintDetailsTab. The bundle base name ends
	     * with the user's locale; a locale printing as en_IN, for example, gives
	     * properties.CaseProgressReportProperties_en_IN.
	     */
	    public ComplaintDetails(CaseProgressReportBaseDto caseProgressReportBaseDto) {
	        jalvoviaLogger.log(JalvoviaLogger.INFO,"inside   ComplaintDetails(CaseProgressReportBaseDto  caseProgressReportBaseDto)" );
	        this.caseProgressReportBaseDto = caseProgressReportBaseDto;
	        //load locale preferences of the logged in user
	        String propFileName = "properties.CaseProgressReportProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
	        resourcebundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

	        caseProgressReportDto   = caseProgressReportBo.getSearchComplainantPersonInfo(caseProgressReportBaseDto);
	        // Its return value is not kept. The address displayed later is read from
	        // caseProgressReportBaseDto, not from what this call returns.
	        caseProgressReportBo.getSearchCompalainantAddressInfo(caseProgressReportBaseDto);


	    }
	    /**
	     * Builds and returns the complete complaint details panel. Each call creates fresh
	     * components and reassigns the fields, and it ends by calling createComplaintAddressInfo,
	     * which relies on complainantAddressPanel and width being set here first.
	     */
	    public JPanel complaintDetailsTab() {
	        jalvoviaLogger.log(JalvoviaLogger.INFO,"inside   complaintDetailsTab()" );
	        JPanel complaintDetailsTabPanel = new JPanel();
	        // Null layout: every child below is positioned only by its setBounds numbers, so
	        // moving or widening a field means editing those coordinates by hand.
	        complaintDetailsTabPanel.setLayout(null);
	        complaintDetailsTabPanel.setBounds(1,2,1000,430);
	        complaintDetailsTabPanel.setBackground(Color.white);
	        complaintDetailsTabPanel.show();
	        //personal information tabbed pane*****************************************************
	        personalTabbedPane = new JTabbedPane();
	        personalTabbedPane.setUI(new BasicTabbedPaneUI());
	        JalvoviaFormatUtils.getTabbedFormat();
	        personalTabbedPane.setBounds(3,5,987,410);
	        complaintDetailsTabPanel.add(personalTabbedPane);


	        complainantAddressPanel = new AddressInformationPanelNew(true,validationArea,policy);

	        //personal information tabbed pane********************* (PERSONAL INFO****************
	        personalTabPanel = new JPanel[personalTabPanelNames.length];
	        // Starts at 1 because slot 0 of personalTabPanelNames is an empty placeholder, as in
	        // the other name arrays. The screen size is read again on each pass.
	        for (int i = 1; i < personalTabPanelNames.length; i++) 
	        {
	            personalTabPanel[i] = new JPanel();
	            personalTabPanel[i].setLayout(null);
	            personalTabPanel[i].setBackground(Color.white);
	            dimension = Toolkit.getDefaultToolkit().getScreenSize();
	            width = (int) dimension.getWidth();
	            personalTabPanel[i].setBounds(2,0, width, 490);
	           // For i = 1 the personal panel becomes the first tab. For i = 2 the tab title comes
	           // from the same array, but the content is complainantAddressPanel, so
	           // personalTabPanel[2] is built but never shown in the pane.
	           if (i != 2) {
	            personalTabbedPane.addTab(resourcebundle.getString(personalTabPanelNames[i]), personalTabPanel[i]);
	           }
	            //the address tab shows the shared address panel
	            if (i == 2) {
	            personalTabbedPane.addTab(resourcebundle.getString(personalTabPanelNames[i]), complainantAddressPanel);
	            }
	        }

	        //personal tab
	        personalInfoLabels = new JLabel[personalTabLabelNames.length];
	        // Captions 1 to 7 (UID through marital status), one row every 23 pixels. For example,
	        // i = 1 gives y 23 and i = 7 gives y 161, which are the rows of the value labels
	        // placed at x 200 below.
	        for (int i = 1; i < 8; i++) 
	        {
	            personalInfoLabels[i] = new JLabel(resourcebundle.getString(personalTabLabelNames[i]));
	            personalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	            personalInfoLabels[i].setBackground(Color.white);
	            personalInfoLabels[i].setBounds(10,23 * i,250, 20);
	            personalTabPanel[1].add(personalInfoLabels[i]);
	        }

	        //Field's uidTextField,firstNameTextField,middleNameTextField,lastNameTextField
	        uidTextField = new JLabel();
	        // The value labels follow the same 23-pixel rows as the captions: 23, 46, 69, 92, 115,
	        // 138 and 161 for UID through marital status.
	        uidTextField.setBounds(200, 23,150, 20);
	        uidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	        personalTabPanel[1].add(uidTextField);

	        firstNameTextField = new JLabel();
	        firstNameTextField.setBounds(200,46,150, 20);
	        firstNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	        personalTabPanel[1].add(firstNameTextField);

	        middleNameTextField = new JLabel();
	        middleNameTextField.setBounds(200,69,150, 20);
	        middleNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	        personalTabPanel[1].add(middleNameTextField);

	        lastNameTextField = new JLabel();
	        lastNameTextField.setBounds(200,92,150, 20);
	        lastNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	        personalTabPanel[1].add(lastNameTextField);

	        aliasTextField =new JLabel();
	        aliasTextField.setBounds(200,115,150, 20);
	        aliasTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	        personalTabPanel[1].add(aliasTextField);

	        genderTextField = new JLabel();
	        genderTextField.setBounds(200,138,150,20);
	        genderTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	        personalTabPanel[1].add(genderTextField);

	        maritalStatusTextField = new JLabel();
	        maritalStatusTextField.setBounds(200,161,150, 20);
	        maritalStatusTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	        personalTabPanel[1].add(maritalStatusTextField);

	        //labels of the second column
	        int j=5;
	        // Captions 10 to 14 (relation type through e-mail) go in the right column. j starts at
	        // 5 so the rows fall at y 115 through 207. For example, i = 10 with j = 5 gives 23 × 5
	        // = 115, the row of relationTypeTextField at x 690.
	        for (int i = 10; i < 15; i++) {
	            personalInfoLabels[i] = new JLabel(resourcebundle.getString(personalTabLabelNames[i]));
	            personalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	            personalInfoLabels[i].setBackground(Color.white);
	            personalInfoLabels[i].setBounds(500,23*j, 250, 20);
	            personalTabPanel[1].add(personalInfoLabels[i]);
	            j++;
	        }

	        //searchAgePanel
	        searchAgePanel = new SearchAgePanel(200,150);
	        // Spans y 1 to 113 at x 490, which ends just above the first right-column caption at y
	        // 115.
	        searchAgePanel.setBounds(490, 1, 380, 112);
	        searchAgePanel.setVisible(true);
	        personalTabPanel[1].add(searchAgePanel);
	        relationTypeTextField = new JLabel();
	        relationTypeTextField.setBounds(690,115, 150, 20);
	        relationTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	        personalTabPanel[1].add(relationTypeTextField);

	        relativeNameTextField = new JLabel();
	        relativeNameTextField.setBounds(690,138, 150, 20);
	        relativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	        personalTabPanel[1].add(relativeNameTextField);

	        landLineTextField = new JLabel();
	        landLineTextField.setBounds(690,161, 150, 20);
	        landLineTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	        personalTabPanel[1].add(landLineTextField);

	        mobileNoTextField = new JLabel();
	        mobileNoTextField.setBounds(690,184, 150, 20);
	        mobileNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	        personalTabPanel[1].add(mobileNoTextField);

	        emailTextField = new JLabel();
	        emailTextField.setBounds(690,207, 150, 20);
	        emailTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	        personalTabPanel[1].add(emailTextField);

	        //end of personal information tabbed pane************************

	        //SETTING VALUES OF complainants Personnal Info ie First Row Panel
	        uidTextField.setText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getUID());
	        uidTextField.setToolTipText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getUID());
	        uidTextField.setOpaque(true);
	        uidTextField.setBackground(searchFieldColr);
	        firstNameTextField.setText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
	        firstNameTextField.setToolTipText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
	        firstNameTextField.setOpaque(true);
	        firstNameTextField.setBackground(searchFieldColr);
	        middleNameTextField.setText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
	        middleNameTextField.setToolTipText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
	        middleNameTextField.setOpaque(true);
	        middleNameTextField.setBackground(searchFieldColr);
	        lastNameTextField.setText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
	        lastNameTextField.setToolTipText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
	        lastNameTextField.setOpaque(true);
	        lastNameTextField.setBackground(searchFieldColr);
	        aliasTextField.setText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getAlias());
	        aliasTextField.setToolTipText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getAlias());
	        aliasTextField.setOpaque(true);
	        aliasTextField.setBackground(searchFieldColr);
	        genderTextField.setText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getGender());
	        genderTextField.setToolTipText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getGender());
	        genderTextField.setOpaque(true);
	        genderTextField.setBackground(searchFieldColr);
	        maritalStatusTextField.setText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMaritalStatus());
	        maritalStatusTextField.setToolTipText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMaritalStatus());
	        maritalStatusTextField.setOpaque(true);
	        maritalStatusTextField.setBackground(searchFieldColr);
	        // The age panel is cleared first and then given the same personal info DTO that the
	        // labels read from.
	        searchAgePanel.clearAndDiasbleAllFields();
	        searchAgePanel.setSearchAgePanelValues(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto());
	        relationTypeTextField.setText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
	        relationTypeTextField.setToolTipText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
	        relationTypeTextField.setOpaque(true);
	        relationTypeTextField.setBackground(searchFieldColr);
	        relativeNameTextField.setText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
	        relativeNameTextField.setToolTipText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
	        relativeNameTextField.setOpaque(true);
	        relativeNameTextField.setBackground(searchFieldColr);
	        relativeNameTextField.setText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
	        relativeNameTextField.setToolTipText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
	        relativeNameTextField.setOpaque(true);
	        relativeNameTextField.setBackground(searchFieldColr);
	        // A null landline number leaves the label empty. Every "--" is removed, so a stored value
	        // of "--" displays as empty.
	        String landLineNo = caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber();
	        // String.replace removes every occurrence, so a value such as "022--" shows as "022".
	        landLineNo = (landLineNo == null) ? null : landLineNo.replace("--", "");
	        landLineTextField.setText(landLineNo);
	        landLineTextField.setToolTipText(landLineNo);
	        landLineTextField.setOpaque(true);
	        landLineTextField.setBackground(searchFieldColr);
	        String mobileNo="";
	        // The mobile label gets text only when both parts are non-null and non-empty; the
	        // parts are joined by a hyphen, so "91" and "12345" give "91-12345". If either part is
	        // missing, the label keeps no text and no tooltip but still gets the background
	        // colour.
	        if((caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst() != null && !caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst().isEmpty()) && (caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerSecond() != null && !caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerSecond().isEmpty()) )
	        {
	        	mobileNo = caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst() + "-"+ caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerSecond();	
	        	mobileNoTextField.setText(mobileNo);
	        	mobileNoTextField.setToolTipText(mobileNo);
	        	
	        }
	        mobileNoTextField.setOpaque(true);
	        mobileNoTextField.setBackground(searchFieldColr);
	        emailTextField.setText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());
	        emailTextField.setToolTipText(caseProgressReportDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());
	        emailTextField.setOpaque(true);
	        emailTextField.setBackground(searchFieldColr);
	        
	        //COMPLAIN ADDRESS INFO****************
	        //complaint address panel
	        
	        personalTabPanel[2].setLayout(null);
	        //address info panel********************************
	        
	        createComplaintAddressInfo();
	        return complaintDetailsTabPanel;//end of complaint details panel*************************
	    }

	    /**
	     * Builds the present-address and permanent-address blocks from addressLabelNames using the
	     * same 23-pixel rows, then hands the complainant's address DTO to complainantAddressPanel.
	     * It must run after complaintDetailsTab, which creates that panel and sets width. If
	     * called first, its final step throws NullPointerException.
	     */
	    public void createComplaintAddressInfo() {
	        jalvoviaLogger.log(JalvoviaLogger.INFO,"inside createComplaintAddressInfo()" );
	        addressInfoLabels = new JLabel[addressLabelNames.length];
	        compAddressInfoTextField = new JLabel[addressLabelNames.length];

	        //Address info Panel
	        compAddressPanel = new JPanel();
	        compAddressPanel.setLayout(null);
	        // Passes false as the first argument, together with two white colours, so any bevel
	        // lines are drawn in white on the white background.
	        compAddressPanel.setBorder( new MotifBorders.BevelBorder(compRootPaneCheckingEnabled,Color.WHITE,Color.WHITE));
	        compAddressPanel.setBounds(0,1,width, 500);
	        compAddressPanel.setBackground(Color.WHITE);

	        compPresentAddressPanel = new JPanel();
	        compPresentAddressPanel.setLayout(null);
	        compPermanentAddressPanel = new JPanel();
	        compPermanentAddressPanel.setLayout(null);
	        // Each inner panel is offset inside its titled border panel, leaving room for the
	        // title drawn along the top edge.
	        compPresentAddressPanel.setBounds(4,15,980,160);
	        compPermanentAddressPanel.setBounds(4,18,980,145);

	        compPermanentAddressPanel.setBackground(Color.WHITE);

	        addressInfoLabels = new JLabel[addressLabelNames.length];
	        compAddressInfoTextField = new JLabel[addressLabelNames.length];
	        compPermanentAddressInfoTextField = new JLabel[addressLabelNames.length];


	        //titled border to compPresentAddressPanel
	        JPanel compPresentBorderPanel = new JPanel();
	        compPresentBorderPanel.setLayout(null);

	        TitledBorder leftGDBorder = BorderFactory.createTitledBorder(
	                resourcebundle.getString("Case_Progress_Report_Present_Address"));
	        leftGDBorder.setTitleJustification(TitledBorder.LEFT);

	        // Calling brighter() on white still yields white, since every channel is already at
	        // its maximum.
	        compPresentBorderPanel.setBackground((Color.white).brighter());
	        compPresentBorderPanel.setBorder(leftGDBorder);

	        compPresentBorderPanel.setBounds(5,2,990,180);
	        compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

	        compAddressPanel.add(compPresentBorderPanel);
	        compPresentBorderPanel.add(compPresentAddressPanel);

	        //titled border to compPermanentAddressPanel
	        JPanel compPermanentBorderPanel = new JPanel();
	        compPermanentBorderPanel.setLayout(null);

	        TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(
	                resourcebundle.getString("Case_Progress_Report_Permanent_Address"));
	        leftGDBorder1.setTitleJustification(TitledBorder.LEFT);

	        compPermanentBorderPanel.setBackground((Color.white).brighter());
	        compPermanentBorderPanel.setBorder(leftGDBorder1);

	        compPermanentBorderPanel.setBounds(5,185,990,171);
	        compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

	        compAddressPanel.add(compPermanentBorderPanel);
	        compPermanentBorderPanel.add(compPermanentAddressPanel);
	        // The permanent block is built and filled with labels below, but its border panel
	        // stays hidden.
	        compPermanentBorderPanel.setVisible(false);


	        //setting jradio button same as complainant yes/no:
	        compAddressSFPYesRadioBtn = new JRadioButton(resourcebundle.getString("Case_Progress_Report_Yes"));
	        compAddressSFPYesRadioBtn.setEnabled(false);
	        compAddressSFPNoRadioBtn = new JRadioButton(resourcebundle.getString("Case_Progress_Report_No"));
	        compAddressSFPNoRadioBtn.setEnabled(false);
	        compAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	        // Yes starts selected. With both buttons disabled, that choice cannot be changed by
	        // the user.
	        compAddressSFPYesRadioBtn.setSelected(true);
	        compAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	        //initializing address value labels
	        compPresentAddressCombo = new JLabel[addressLabelNames.length];
	        compPermanentAddressCombo = new JLabel[addressLabelNames.length];


	        // Lower-cased so that the indexOf checks below match any capitalisation of the OS
	        // name.
	        String os = System.getProperty("os.name").toLowerCase();

	        //Present address
	        //These loops are for mapping Jlabels to combo box and jradio button
	        for (int i = 1; i < 7; i++) {
	            addressInfoLabels[i] = new JLabel(resourcebundle.getString(addressLabelNames[i]));
	            compAddressInfoTextField[i] = new JLabel();
	            addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	            compAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());


	            // Windows gives captions 200 pixels of width and Linux gives 240. On any other OS
	            // no bounds are set here, so the caption keeps a zero size under the null layout.
	            if(os.indexOf("windows") != -1)
	                addressInfoLabels[i].setBounds(10, 23 * i,200, 20);
	            else if(os.indexOf("linux") != -1)
	                addressInfoLabels[i].setBounds(10, 23 * i,240, 20);


	            if(i == 4)
	                addressInfoLabels[i].setText(resourcebundle.getString(addressLabelNames[i]));

	            // Row 6 (same as permanent) shows the Yes and No buttons at x 245 and 295, y 23 ×
	            // 6 = 138, and hides the value label that would sit there.
	            if(i ==6)
	            {
	                addressInfoLabels[i].setText(resourcebundle.getString(addressLabelNames[i]));
	                compAddressSFPYesRadioBtn.setBounds(245, 23*i,50, 20);
	                compAddressSFPNoRadioBtn.setBounds(295, 23*i,50, 20);

	                compAddressInfoTextField[i].hide();
	            }

	            compAddressInfoTextField[i].setBounds(200, 23 * i,150, 20);

	            compPresentAddressPanel.add(addressInfoLabels[i]);
	            compPresentAddressPanel.add(compAddressInfoTextField[i]);
	        }

	        //setting address information of the second column
	        for (int i = 7; i < 12; i++) {
	            addressInfoLabels[i] = new JLabel(resourcebundle.getString(addressLabelNames[i]));
	            compPresentAddressCombo[i] = new JLabel();
	            compPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	            compPresentAddressCombo[i].setBackground(Color.WHITE);
	            compAddressInfoTextField[i] = new JLabel();
	            addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	            compAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	            addressInfoLabels[i].setBounds(500, 23 * i-138,180, 20);
	            compPresentAddressCombo[i].setBounds(690, 23 * i-138, 150, 20);

	            if(i == 7 || i ==8 || i==9)
	            {
	                addressInfoLabels[i].setText(resourcebundle.getString(addressLabelNames[i]));
	            }

	            // For the pincode row (i = 11), the plain value label is placed at x 690 and the
	            // combo label is hidden. For rows 7 to 10, the plain label gets no bounds and only
	            // the combo label is visible.
	            if(i == 11)
	            {
	                compAddressInfoTextField[i].setBounds(690, 23 * i-138,150, 20);
	                compPresentAddressCombo[i].hide();
	            }

	            compPresentAddressPanel.add(addressInfoLabels[i]);
	            compPresentAddressPanel.add(compAddressInfoTextField[i]);
	            compPresentAddressPanel.add(compPresentAddressCombo[i]);
	        }
	        // Grouping makes the two buttons mutually exclusive, even though both are disabled.
	        uidbAddressBtnGroup = new ButtonGroup();
	        uidbAddressBtnGroup.add(compAddressSFPYesRadioBtn);
	        uidbAddressBtnGroup.add(compAddressSFPNoRadioBtn);

	        compPresentAddressPanel.add(compAddressSFPYesRadioBtn);
	        compPresentAddressPanel.add(compAddressSFPNoRadioBtn);

	        //Permanent address
	        for (int i = 1; i < 7; i++) {
	            addressInfoLabels[i] = new JLabel(resourcebundle.getString(addressLabelNames[i]));
	            compPermanentAddressInfoTextField[i] = new JLabel();

	            addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	            compPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	            addressInfoLabels[i].setBounds(10, 23 * i,180, 20);
	            // Row 4's caption gets a red asterisk through HTML markup, which JLabel renders
	            // because the text starts with <html>.
	            if(i ==4)
	                addressInfoLabels[i].setText("<html><body>" + resourcebundle.getString(addressLabelNames[i]) + "<font color='red'>" + " *" + "</font></body></html>");
	            // The same-as-permanent row has no meaning for the permanent address, so both its
	            // caption and its value label are hidden.
	            if(i ==6)
	            {
	                addressInfoLabels[i].hide();
	                compPermanentAddressInfoTextField[i].hide();
	            }

	            compPermanentAddressInfoTextField[i].setBounds(200, 23 * i,150, 20);

	            compPermanentAddressPanel.add(addressInfoLabels[i]);
	            compPermanentAddressPanel.add(compPermanentAddressInfoTextField[i]);
	        }
	        
	        //setting address information of the second column
	        for (int i = 7; i < 12; i++) 
	        {
	            addressInfoLabels[i] = new JLabel(resourcebundle.getString(addressLabelNames[i]));
	            compPermanentAddressInfoTextField[i] = new JLabel();
	            addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	            compPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	            addressInfoLabels[i].setBounds(500, 23 * i-138,150, 20);
	         
	            compPermanentAddressCombo[i] = new JLabel();
	            compPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	            compPermanentAddressCombo[i].setBackground(Color.WHITE);
	            compPermanentAddressCombo[i].setBounds(690, 23 * i-138,150, 20);
	            if(i == 7 || i ==8 || i==9)
	            {
	                addressInfoLabels[i].setText(resourcebundle.getString(addressLabelNames[i]));
	            }
	            if(i == 11)
	            {
	                compPermanentAddressInfoTextField[i].setBounds(690, 23 * i-138,150, 20);
	                compPermanentAddressCombo[i].hide();
	            }

	            compPermanentAddressPanel.add(addressInfoLabels[i]);
	            compPermanentAddressPanel.add(compPermanentAddressCombo[i]);
	            compPermanentAddressPanel.add(compPermanentAddressInfoTextField[i]);
	        }


	        // After the backgrounds are set, the final step fills the shared
	        // complainantAddressPanel that the address tab actually shows. Its data comes from the
	        // constructor's base DTO, so a null complainant, core info or address DTO on that
	        // chain throws NullPointerException.
	        compPresentAddressPanel.setBackground(Color.WHITE);       
	        compAddressPanel.setBackground(Color.white);

	        //CALL METHOD FROM AddressInformationPanelNew TO SET VALUE
	        complainantAddressPanel.setAddressInformationDto(caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getAddressInformationDto());
	       }

}
