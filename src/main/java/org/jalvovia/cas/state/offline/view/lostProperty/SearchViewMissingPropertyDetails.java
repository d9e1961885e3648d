/*
 * Builds a read-only Swing internal frame that shows one lost-property registration, looked up by
 * its registration number. The constructor loads the complainant's personal details, addresses and
 * enquiry-officer details through LostPropertyDao. It then creates a tab pane with property,
 * complainant and enquiry-officer tabs and calls three create methods that fill those tabs with
 * non-editable labels, text areas and disabled radio buttons placed by absolute coordinates. The
 * create methods share the tab-panel arrays and the loaded dto fields, so they must run after the
 * tab loop. The address method also adds the Print and Close buttons; Close asks for confirmation,
 * disposes the frame and reopens the lost-property search.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import net.sf.jasperreports.engine.JRException;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dao.lostProperty.LostPropertyDao;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Everything this frame shows is read and laid out during construction; no method here reloads the
 * data afterwards.
 */
public class SearchViewMissingPropertyDetails extends JInternalFrame
implements ActionListener,FIRInterface,JALVOVIAFrame
{

	private static final long serialVersionUID = -2378811649256193923L;
	JalvoviaLogger logger=JalvoviaLogger.getInstance();
	/**
	 * Screen width and height in pixels, written by every constructor call; being static, every
	 * open instance sees the values of the most recently constructed one, and the panels use them
	 * as their widths.
	 */
	private static int height=0;
	private static int width=0;
	int pincode=0;

	ResourceBundle resourceBundal;
	/**
	 * Tab title keys. Index 0 is an empty placeholder so that tab panel i uses key i: 1 is
	 * property, 2 is complainant, 3 is enquiry officer.
	 */
	private String[] panelAll={"","FIR_Property_Details","FIR_Complainant_Details","FIR_Enquiry_Officer_Details"};
	/**
	 * Sub-tab keys for the complainant tab, again with an empty slot 0; only slots 1 (personal
	 * information) and 2 (address) get tabs.
	 */
	private String[] complainantSubTabPanelNames={"","FIR_PERSONALINFORMATION","FIR_ADDRESS","FIR_OTHERINFORMATION"};
	/**
	 * Keys for the enquiry-officer rows: indexes 0 to 3 form the left column, and index 4 is the
	 * remarks box on the right.
	 */
	private String[] enquiryOfficer={"Enquiry_Brief","Name_of_EO","Rank","Expected_Date_to_Complete_the_Enquiry","Search_Remarks"};
	/**
	 * Personal-info keys: 0 to 4 fill the left column and 5 to 8 the right column; index 9 gets no
	 * component.
	 */
	private String[] compPersonalInfoLabelNames={"FIR_UID","FIR_FIRSTNAME","FIR_MIDDLENAME","FIR_LASTNAME",
			"FIR_GENDER","FIR_AGE","FIR_OCCUPATION","FIR_RELATIONTYPE","FIR_RELATIVENAME","FIR_Clear"};
	/**
	 * Address keys, 18 slots: 1 to 6 are the left column, 7 to 11 the right column, and the slots
	 * above 11 get no component here.
	 */
	private String[] compAddressLabelNames={"","FIR_HouseNo","FIR_StreetName",
			"FIR_Colony/Locality/Area","Village/Town/City","FIR_TehsilBlockMandal","FIR_SameasPermanent","FIR_Country","FIR_State","FIR_District","FIR_PoliceStation","FIR_Pincode","FIR_Clear","FIR_Next","FIR_Previous","FIR_ADDMORE","FIR_PRESENTADDRESS","FIR_PERMANENTADDRESS"};
	private JTabbedPane complainantFIRTabPane;
	/**
	 * Static, so each new instance replaces the pane that an earlier instance stored here.
	 */
	public static JTabbedPane firRegistrationJTabPane;
	/**
	 * Sized from panelAll; slot 0 stays null, matching the empty key there.
	 */
	private JPanel firRegistrationTabJpanel[];
	private JPanel complainantTabPanel[];
	private JPanel propertyPanel;
	private JPanel compPersonalInfoPanel;
	private JPanel compAddressPanel;
	private JPanel officerPanel;
	private JPanel compPresentAddressPanel;
	private JPanel compPermanentAddressPanel;
	private JLabel FIRregistrationTitleLabel;
	private JLabel complainantPersonalCategoryLabel;
	private JLabel[]compPersonalInfoLabels;
	private JLabel[]officerLabels;
	private JLabel[]compAddressInfoLabels;
	JTextField fieldHNO,fieldPinCd,fieldStreet,fieldColony,fieldVillage,fieldTeh,fieldPinCode,personallInfoMobileTextField2,descJTxtFld,UploadTextField,dgTextField;
	JTextField propertyMissingTextField,personalInfoLandLine1TextField, personalInfoLandLine2TextField;

	private JTextArea RemarksTextArea;
	private JTextArea enquiryBriefTextArea;
	private JButton propertyDetailClearButton;
	private JButton commonCloseButton;
	/**
	 * Values are shown in JLabels rather than text fields, so none of them can be edited.
	 */
	private JLabel[]officerTextField;
	private JLabel[]compPersonalInfoTextField;
	private JLabel[]compAddressInfoTextField,compPermanentAddressInfoTextField;
	private JLabel EOCombo, RankCombo;
	private JLabel compPersonalInfoRelationTypeCombo;
	private JLabel compPersonalInfoGenderCombo;
	/**
	 * Slots 7 to 10 hold the country, state, district and police-station values for the present
	 * and permanent address grids.
	 */
	private JLabel[]compPresentAddressCombo;
	private JLabel[]complaintPermanentAddressCombo;
	private ButtonGroup  compAddressBtnGroup;
	private JRadioButton compAddressSFPYesRadioBtn,compAddressSFPNoRadioBtn;
	File file=null;
	public static int row=0,row1=0;
	public static int colorcount=0;
	boolean flag=true;
	boolean flag1=true;
	boolean flag2=true;
	JButton searchClose,searchEnqClose;
	int x=0;
	int month=Calendar.getInstance().get(Calendar.MONTH);
	int year=Calendar.getInstance().get(Calendar.YEAR);
	Collections collSort;
	Map occuranceStateMap;
	Map OccuranceDistrictMap;
	Map OccurancePoliceStationMap;
	Map<String,String> personalInfoRelationTypeMap;
	Map<String,String> personalInfoGenderMap;
	Map<String,String> personalInfoMaritalStatusMap;
	Map<String,String> personalInfoNationalityMap;
	Map<String,String> personalInfoIDMap;
	Map<String,String> personalInfoReligionMap;
	Map<String,String> personalInfoCategoryMap;
	Map personalInfoCasteTribeMap;
	Map personalInfoEducationMap;
	Map propertyPOICategoriesMap;
	Map personalInfoIncomeMap,personalInfoOccupationMap;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	FirBaseDto firBaseDto;
	LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
	/**
	 * Addresses for the registration, loaded in the constructor; the address tab reads both its
	 * address-information dto and its address list.
	 */
	LostPropertyBaseDto lostPropAddress;
	/**
	 * Replaced in the constructor by the loaded record; createEnquiryOfficer reads every value
	 * from this field and not from its dto argument.
	 */
	LostPropertyBaseDto lostPropEnquiryOfficer = new LostPropertyBaseDto();
	JALVOVIAValidation JALVOVIAValidation;
	DefaultTableModel compOtherInfoTableModel = new DefaultTableModel();
	java.sql.Date sqltDate;
	java.sql.Date sqlfDate;
	java.sql.Date sqlInformationfromPsDate;
	JTextArea messageArea=new JTextArea();
	public static List firContentFileList;
	JLabel lbl,lbl1,lbl2,lbl5,lblRel,lblH,lblS,lblC;
	LostPropertyDao lostPropertyDao = new LostPropertyDao();
	Container con = null;
	int categoryID;
	/**
	 * Registration number; used for all three lookups and later for the printed report.
	 */
	String lostNumber;
	/**
	 * Label supplied by the caller, placed in the header row and hidden when the frame is closed
	 * through its Close button.
	 */
	JLabel mpRegNo;
	DefaultTableModel multipleMobileModel;
	JTable multipleMobileTable;
	JLabel enqRemarksLabel;
	private AddressInformationPanelNew complainantAddressPanel;
	/**
	 * Passed to the address panel when the address sub-tab is built.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	private JRadioButton recovered;
	private JRadioButton notRecovered;
	/**
	 * Filled from the complainant's personal-info dto and placed by createComplainantPersonalInfo.
	 */
	private SearchAgePanel agePanel=new SearchAgePanel(190,150);
	private JLabel othersOccupationLabel;
	private JLabel othersOccupationTextfld;

	/**
	 * All three DAO lookups run before any component is created, so if one throws, the exception
	 * leaves the constructor with nothing laid out.
	 */
	public SearchViewMissingPropertyDetails(LostPropertyBaseDto lostPropertyBaseDto, String lostNumber,JLabel mpRegNo) throws SQLException,Exception
	{
		super("Lost Property Registration");

		this.lostPropertyBaseDto = lostPropertyBaseDto;
		this.lostNumber=lostNumber;
		this.mpRegNo=mpRegNo;
		// the tabs are built from freshly loaded details, not from the passed dto
		lostPropertyBaseDto=lostPropertyDao.getPersonalInfoSearchDetails(lostNumber);
		lostPropAddress=lostPropertyDao.getPersonAddress(lostNumber);
		// The logged-in user is attached to the freshly loaded dto, which is the one passed to the
		// tab builders.
		lostPropertyBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
		lostPropEnquiryOfficer = lostPropertyDao.getEnquiryOfficerSearch(lostNumber);
		// The screen size becomes the static width and height; for example, on a 1366-pixel-wide
		// screen the property panel is 1366 pixels wide, wider than the 1007-pixel tab pane that
		// holds it.
		Dimension d= Toolkit.getDefaultToolkit().getScreenSize();
		width= (int) d.getWidth();
		height= (int) (d.getHeight() );
		// The bundle name is built from the user's locale, e.g. locale en_IN gives
		// properties.FIRProperties_en_IN. Every label below calls getString, which throws
		// MissingResourceException for an absent key.
		resourceBundal=ResourceBundle.getBundle("properties.FIRProperties_"+CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		JALVOVIAValidation = new JALVOVIAValidation();
		con = this.getContentPane();
		// With root-pane checking on, JInternalFrame forwards setLayout to the content pane, so
		// con uses absolute positioning and each setBounds call below is what places a component.
		this.setLayout(null);
		// Replaces the fixed English title passed to super with the localized one.
		this.setTitle(resourceBundal.getString("Lost_PropRegistration"));
		con.setVisible(true);

		FIRregistrationTitleLabel= new JLabel(resourceBundal.getString("Lost_SearchandViewLostPropertyDetails"));
		FIRregistrationTitleLabel.setBounds(25, 7, 300,30);
		FIRregistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(FIRregistrationTitleLabel);
		// Puts the caller's registration-number label in the header row, right of the title.
		mpRegNo.setBounds(400,7,500,30);
		con.add(mpRegNo);

		JSeparator firLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
		firLineSeperator.setBackground(Color.decode("#364b94"));
		firLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		firLineSeperator.setBounds(25,33,1007,3);
		con.add(firLineSeperator);

		firRegistrationJTabPane = new JTabbedPane();
		// This changes an application-wide UI default. It must come before setUI, because the new
		// BasicTabbedPaneUI reads the selected-tab colour from the defaults when it is installed.
		UIManager.put("TabbedPane.selected",Color.decode("#f3b446"));
		firRegistrationJTabPane.setUI(new BasicTabbedPaneUI());

		JalvoviaFormatUtils.getTabbedFormat();
		firRegistrationJTabPane.setBounds(25,42,1007,455);
		con.add(firRegistrationJTabPane);

		// Starting at 1 means slot 0 stays null and tab panel i matches panelAll[i].
		firRegistrationTabJpanel=new JPanel[panelAll.length];
		for (int i = 1; i < panelAll.length; i++)
		{
			firRegistrationTabJpanel[i] = new JPanel();
			// Null layout, so each create method positions its panel inside the tab by setBounds.
			firRegistrationTabJpanel[i].setLayout(null);
			firRegistrationTabJpanel[i].setBackground(Color.white);
			firRegistrationJTabPane.addTab(resourceBundal.getString(panelAll[i]), firRegistrationTabJpanel[i]);
		}
		// These calls index tab panels 1 to 3, so they must follow the loop above. The tab order
		// comes from that loop, not from the order of these calls.
		createComplainantTab(lostPropertyBaseDto);
		createPropertyDetails(lostPropertyBaseDto);
		createEnquiryOfficer(lostPropertyBaseDto);

	}
	/***** Method to close the FIR Input from***/

	public boolean close(boolean flage)
	{
		logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
		this.dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}
	/**
	 * Event handler
	 */
	public void actionPerformed(ActionEvent e) {
		// Does nothing visible; the frame's buttons use their own anonymous listeners.
		System.out.print("");
	}
	/**
	 * Fills tab panel 3. Rows 0 to 3 put the label at x=10 and the value at x=250 with y=23*i, so
	 * the rank row lands at y=46 and the expected-date row at y=69. The search-remarks box sits on
	 * the right at x=650. The enquiry brief, the outcome and the enquiry remarks are created and
	 * filled but set invisible.
	 */
	public void createEnquiryOfficer(LostPropertyBaseDto dto) throws SQLException{
		firRegistrationTabJpanel[3].setLayout(null);
		officerLabels =new JLabel [enquiryOfficer.length];
		officerTextField=new JLabel[enquiryOfficer.length];
		officerPanel = new JPanel();
		officerPanel.setBackground(Color.WHITE);
		firRegistrationTabJpanel[3].add(officerPanel);
		officerPanel.setLayout(null);
		officerPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled,Color.BLACK,Color.BLACK));
		officerPanel.setBounds(0,5,width,430);
		// Covers only the first four keys; index 4 is built by the later loop because it needs a
		// text area instead of a label.
		for(int i=0;i<4;i++)
		{
			officerLabels[i]=new JLabel(resourceBundal.getString(enquiryOfficer[i]));
			officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			officerTextField[i]=new JLabel();
			officerTextField[i].setOpaque(true);
			officerTextField[i].setBackground(searchFieldColr);
			officerTextField[i].setBounds(250,23*(i),160,20);
			officerLabels[i].setBackground(Color.white);
			officerLabels[i].setBounds(10,23*(i),250,20);
			// Row 0's label and value label are hidden; its text goes into a wrapped, non-editable
			// text area at y=92, and that area and its scroll pane are hidden too.
			if(i==0){
				enquiryBriefTextArea=new JTextArea(5,10);
				JScrollPane  enquiryBriefScrollPane =new JScrollPane(enquiryBriefTextArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
				enquiryBriefScrollPane.setBounds(250,92,160,55);
				enquiryBriefTextArea.setEditable(false);
				enquiryBriefTextArea.setLineWrap(true);
				enquiryBriefTextArea.setWrapStyleWord(true);
				enquiryBriefTextArea.setOpaque(true);
				enquiryBriefTextArea.setBackground(searchFieldColr);
				enquiryBriefTextArea.setText(lostPropEnquiryOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().getEnquiryBrief());
				enquiryBriefTextArea.setVisible(false);
				enquiryBriefScrollPane.setVisible(false);
				officerLabels[i].setVisible(false);
				officerLabels[i].setBounds(10,92,250,25);
				// hide() has the same effect as setVisible(false).
				officerTextField[i].hide();
				officerPanel.add(enquiryBriefScrollPane);

			}

			// A null expected date leaves the row blank; otherwise the date is formatted without
			// its time part.
			if (i==3) {
				Date expDate = lostPropEnquiryOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().getExpectedDateToCompleteEnquiry();
				if(expDate!=null){
					officerTextField[i].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(expDate.toString()));
					officerTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}

			}
			// Rows 1 and 2 show their text in separate labels at the same position and hide the
			// generic value label, so the two do not overlap; the tooltip carries the same text.
			if (i==1) {
				EOCombo=new JLabel();
				EOCombo.setOpaque(true);
				EOCombo.setBackground(searchFieldColr);
				EOCombo.setText(lostPropEnquiryOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().getNameOfEO());
				EOCombo.setToolTipText(lostPropEnquiryOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().getNameOfEO());
				EOCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				EOCombo.setBounds(250,23*(i),160,20);
				officerTextField[i].hide();
			}
			if (i==2) {
				RankCombo=new JLabel();
				RankCombo.setOpaque(true);
				RankCombo.setBackground(searchFieldColr);
				RankCombo.setText(lostPropEnquiryOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().getRank());
				RankCombo.setToolTipText(lostPropEnquiryOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().getRank());
				RankCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				RankCombo.setBounds(250,23*(i),160,20);
				officerTextField[i].hide();
			}
			// Both are added even when hidden, so every slot 0 to 3 is in the panel.
			officerPanel.add(officerLabels[i]);
			officerPanel.add(officerTextField[i]);
		}

		JLabel outcomeRemarksLabel=new JLabel();
		outcomeRemarksLabel.setText(resourceBundal.getString("Outcome_of_Enquiry"));
		outcomeRemarksLabel.setBackground(Color.white);
		outcomeRemarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		outcomeRemarksLabel.setBounds(10,161,250,20);
		outcomeRemarksLabel.setVisible(false);
		officerPanel.add(outcomeRemarksLabel);

		// The two buttons are disabled and invisible and only hold the outcome. Y, in any case,
		// selects recovered and N selects not recovered; any other value or null selects neither,
		// since equalsIgnoreCase on a literal returns false for null.
		recovered = new JRadioButton(resourceBundal.getString("Lost_Recovered"));
		notRecovered = new JRadioButton(resourceBundal.getString("Lost_NotRecovered"));
		recovered.setEnabled(false);
		notRecovered.setEnabled(false);
		recovered.setVisible(false);
		notRecovered.setVisible(false);
		recovered.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		notRecovered.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		recovered.setBounds(250,161,90,20);
		notRecovered.setBounds(340,161,130,20);

		officerPanel.add(recovered);
		officerPanel.add(notRecovered);
		if ("Y".equalsIgnoreCase(lostPropEnquiryOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().getOutComeOfEnq())) {
			recovered.setSelected(true);
		} else if ("N".equalsIgnoreCase(lostPropEnquiryOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().getOutComeOfEnq())) {
			notRecovered.setSelected(true);
		}

		enqRemarksLabel=new JLabel();
		enqRemarksLabel.setText(resourceBundal.getString("Enquiry_Remarks"));
		enqRemarksLabel.setBackground(Color.white);
		enqRemarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enqRemarksLabel.setBounds(10,184,250,20);
		enqRemarksLabel.setVisible(false);
		officerPanel.add(enqRemarksLabel);

		// Enquiry remarks area, read-only and wrapped at word boundaries, kept hidden together
		// with its label.
		JTextArea enqRemarksTextArea=new JTextArea(5,10);
		enqRemarksTextArea.setOpaque(true);
		enqRemarksTextArea.setBackground(searchFieldColr);

		JScrollPane  enqremarkScrollPane =new JScrollPane(enqRemarksTextArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		enqremarkScrollPane.setBounds(250,184,200,120);
		enqRemarksTextArea.setEditable(false);
		enqRemarksTextArea.setLineWrap(true);
		enqRemarksTextArea.setWrapStyleWord(true);
		enqremarkScrollPane.setVisible(false);
		officerPanel.add(enqremarkScrollPane);
		// Only a non-null description is copied, so the area stays empty otherwise.
		if (lostPropEnquiryOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().getDescription() != null) {
			enqRemarksTextArea.setText(lostPropEnquiryOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().getDescription());
		}

		// EOCombo and RankCombo exist by now because rows 1 and 2 of the loop above create them.
		officerPanel.add(EOCombo);
		officerPanel.add(RankCombo);
		// The loop runs once, for j=4 with k=1, placing the label at (500,23) and the remarks box
		// at (650,23), 200 by 120 pixels.
		int k=1;
		for(int j=4;j<5;j++)
		{
			officerLabels[j]=new JLabel(resourceBundal.getString(enquiryOfficer[j]));
			officerLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			RemarksTextArea=new JTextArea(5,10);
			RemarksTextArea.setOpaque(true);
			RemarksTextArea.setBackground(searchFieldColr);

			JScrollPane  remarkScrollPane=new JScrollPane(RemarksTextArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			remarkScrollPane.setBounds(650,23 * (k),200,120);
			RemarksTextArea.setEditable(true);
			RemarksTextArea.setLineWrap(true);
			RemarksTextArea.setWrapStyleWord(true);
			officerLabels[j].setBackground(Color.white);
			officerLabels[j].setBounds(500,23*(k),250,20);
			// The remarks end up read-only, because this setEditable(false) runs after the
			// setEditable(true) above.
			if(j==4){
				RemarksTextArea.setText(lostPropEnquiryOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().getRemarks());
				RemarksTextArea.setEditable(false);
				RemarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			k++;
			officerPanel.add(officerLabels[j]);
			officerPanel.add(remarkScrollPane);
		}

	}
	/**
	 * Fills tab panel 1 with a scrolling panel built for this registration number; the property
	 * data itself is laid out by PropertyCategorySearch.
	 */
	public void createPropertyDetails(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException
	{
		firRegistrationTabJpanel[1].setLayout(null);
		propertyPanel = new JPanel();
		propertyPanel.setBackground(Color.WHITE);
		firRegistrationTabJpanel[1].add(propertyPanel);
		propertyPanel.setLayout(null);
		propertyPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled,Color.BLACK,Color.BLACK));
		propertyPanel.setBounds(0, 0, width,430);
		propertyDetailClearButton=new JButton(resourceBundal.getString("Lost_Prop_Clear"));
		propertyDetailClearButton.setBounds(550,600,80,25);
		propertyDetailClearButton.setBackground(callenderButton);
		propertyDetailClearButton.setForeground(foreGround);
		propertyDetailClearButton.setBorder(buttonBorder);
		propertyDetailClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		propertyPanel.add(propertyDetailClearButton);

		// Built in "Search" mode with the loaded dto and the registration number. The literal 22
		// passed to the scroll pane below is its vertical scrollbar policy.
		PropertyCategorySearch pInfo = new PropertyCategorySearch(lostPropertyBaseDto,lostNumber,"Search");
		JPanel panel = new JPanel();
		panel=pInfo.propertyOfInterestYesClicked();
		JScrollPane sPan = new JScrollPane(panel,22,JScrollPane. HORIZONTAL_SCROLLBAR_NEVER);
		sPan.setBounds(5, 5, width, 500);
		propertyPanel.add(sPan);
	}
	/**
	 * Fills tab panel 2 with a nested tab pane. Personal info must be built before the address
	 * tab: it adds sub-tab 1 first, which fixes the tab order, and it fills
	 * compPersonalInfoTextField, which the address code later sets fonts on. Running the address
	 * step first would throw a NullPointerException as soon as a present address is processed.
	 */
	public void createComplainantTab(LostPropertyBaseDto lostPropertyBaseDto)
	{
		firRegistrationTabJpanel[2].setLayout(null);
		complainantFIRTabPane = new JTabbedPane();
		complainantFIRTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		complainantFIRTabPane.setBounds(1,2, width,520);
		firRegistrationTabJpanel[2].add(complainantFIRTabPane);
		// Four slots from complainantSubTabPanelNames; slot 0 stays unused.
		complainantTabPanel=new JPanel[complainantSubTabPanelNames.length];
		createComplainantPersonalInfo(lostPropertyBaseDto);
		createComplainantAddressInfo(lostPropertyBaseDto);

	}
	/**
	 * Builds the personal-information sub-tab from the complainant's personal-info dto. It lays
	 * out a left column for UID, names and gender with the age panel below, and a right column for
	 * occupation, relation type and relative name. Below the right column comes a read-only
	 * mobile-number table, whose position depends on whether an 'others' occupation text is
	 * present.
	 */
	public void createComplainantPersonalInfo(LostPropertyBaseDto lostPropertyBaseDto){

		compPersonalInfoLabels=new JLabel[compPersonalInfoLabelNames.length];
		compPersonalInfoTextField=new JLabel[compPersonalInfoLabelNames.length];
		compPersonalInfoPanel = new JPanel();
		compPersonalInfoPanel.setLayout(null);
		compPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled,Color.BLACK,Color.BLACK));
		compPersonalInfoPanel.setBounds(0, 5, width,430);
		JalvoviaFormatUtils.getTabbedFormat();

		// Runs once, creating and adding only the personal-information sub-tab in slot 1.
		for(int t=1;t<2;t++)
		{
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.white);
			complainantTabPanel[t].setLayout(null);
			complainantFIRTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]),complainantTabPanel[t]);
		}
		// Left column: labels at x=20 and values at x=200 with y=23*(i+1), so UID sits at y=23 and
		// gender at y=115.
		for(int i=0;i<5;i++)
		{
			compPersonalInfoLabels[i]=new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[i]));
			compPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			compPersonalInfoTextField[i]=new JLabel();
			compPersonalInfoTextField[i].setOpaque(true);
			compPersonalInfoTextField[i].setBackground(searchFieldColr);

			compPersonalInfoTextField[i].setBounds(200,23*(i+1),150,20);
			compPersonalInfoLabels[i].setBackground(Color.white);
			compPersonalInfoLabels[i].setBounds(20,23*(i+1),150,20);

			if(i==0){
				compPersonalInfoTextField[0].setText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getUID());
				compPersonalInfoTextField[0].setToolTipText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getUID());
				compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}
			if(i==1){
				compPersonalInfoTextField[1].setText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
				compPersonalInfoTextField[1].setToolTipText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
				compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}
			if(i==2){
				compPersonalInfoTextField[2].setText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				compPersonalInfoTextField[2].setToolTipText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}
			if(i==3){
				compPersonalInfoTextField[3].setText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
				compPersonalInfoTextField[3].setToolTipText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
				compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}

			// Gender is shown in its own label at the same spot, and the generic value label for
			// that row is hidden.
			if(i==4){
				compPersonalInfoGenderCombo = new JLabel();
				compPersonalInfoGenderCombo.setOpaque(true);
				compPersonalInfoGenderCombo.setBackground(searchFieldColr);
				compPersonalInfoGenderCombo.setText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getGender());
				compPersonalInfoGenderCombo.setToolTipText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getGender());
				compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoGenderCombo.setBounds(200,23*(i+1),150,20);
				compPersonalInfoTextField[i].hide();
			}


			// Placed at (10,140), just below the gender row, which ends at y=135. These calls
			// repeat on every pass, but Container.add first removes a component from its current
			// parent, so the panel holds one copy.
			agePanel.setBounds(10, 140, 385,115);
			agePanel.setSearchAgePanelValues(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto());
			complainantTabPanel[1].add(compPersonalInfoLabels[i]);
			complainantTabPanel[1].add(compPersonalInfoTextField[i]);
			complainantTabPanel[1].add(agePanel);
		}
		// Added after the loop because the loop creates it on its last pass.
		complainantTabPanel[1].add(compPersonalInfoGenderCombo);
		complainantTabPanel[1].setBounds(2, 2, width, height);
		personallInfoMobileTextField2 = new JTextField();
		personallInfoMobileTextField2.setOpaque(true);
		personallInfoMobileTextField2.setBackground(searchFieldColr);


			personalInfoLandLine1TextField = new JTextField();
			personalInfoLandLine1TextField.setOpaque(true);
			personalInfoLandLine1TextField.setBackground(searchFieldColr);

			personalInfoLandLine2TextField = new JTextField();
			personalInfoLandLine2TextField.setOpaque(true);
			personalInfoLandLine2TextField.setBackground(searchFieldColr);

			// Right column: y=23*(k-1), so age is at y=0, occupation at 23, relation type at 46
			// and relative name at 69, before the adjustment further down.
			int k = 1;
			for (int j = 5; j < 9; j++) {
				compPersonalInfoLabels[j] = new JLabel(
						resourceBundal.getString(compPersonalInfoLabelNames[j]));
				compPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				compPersonalInfoTextField[j] = new JLabel();
				compPersonalInfoTextField[j].setOpaque(true);
				compPersonalInfoTextField[j].setBackground(searchFieldColr);

				compPersonalInfoLabels[j].setBackground(Color.white);
				compPersonalInfoLabels[j].setBounds(400, 23 * (k - 1), 250, 20);

				// An age of 0 is shown as an empty cell, and the whole age row is then hidden.
				if (j == 5) {
					compPersonalInfoTextField[5].setText(String.valueOf(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAge()));
					String ageText = String.valueOf(lostPropertyBaseDto
							.getComplainantDto().getCoreInfoDto()
							.getPersonalInfoDto().getAge());
					if (ageText.equalsIgnoreCase("0")) {
						compPersonalInfoTextField[5].setText("");
					}

					compPersonalInfoTextField[5]
							.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					compPersonalInfoLabels[5].setVisible(false);
					compPersonalInfoTextField[5].setVisible(false);
				}

				if (j == 6) {
					compPersonalInfoTextField[6].setText(lostPropertyBaseDto
							.getComplainantDto().getCoreInfoDto()
							.getPersonalInfoDto().getOccupation());
					compPersonalInfoTextField[6].setToolTipText(lostPropertyBaseDto
							.getComplainantDto().getCoreInfoDto()
							.getPersonalInfoDto().getOccupation());
					compPersonalInfoTextField[j].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());

				}
				// Relation type is shown in its own label at x=550, and the generic value label
				// for row 7 is hidden.
				if (j == 7) {
					compPersonalInfoRelationTypeCombo = new JLabel();
					compPersonalInfoRelationTypeCombo.setOpaque(true);
					compPersonalInfoRelationTypeCombo.setBackground(searchFieldColr);
					compPersonalInfoRelationTypeCombo.setText(lostPropertyBaseDto
							.getComplainantDto().getCoreInfoDto()
							.getPersonalInfoDto().getRelationType());
					compPersonalInfoRelationTypeCombo.setToolTipText(lostPropertyBaseDto
							.getComplainantDto().getCoreInfoDto()
							.getPersonalInfoDto().getRelationType());
					compPersonalInfoRelationTypeCombo.setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
					compPersonalInfoRelationTypeCombo
					.setBounds(550, 23 * (k - 1), 150, 20);
					compPersonalInfoTextField[j].hide();
				}
				if (j == 8) {
					compPersonalInfoTextField[8].setText(lostPropertyBaseDto
							.getComplainantDto().getCoreInfoDto()
							.getPersonalInfoDto().getRelativeName());
					compPersonalInfoTextField[8].setToolTipText(lostPropertyBaseDto
							.getComplainantDto().getCoreInfoDto()
							.getPersonalInfoDto().getRelativeName());
					compPersonalInfoTextField[j].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());

				}
				// Sets the value position for every right-column row, including rows 5 and 7,
				// whose cells are hidden.
				compPersonalInfoTextField[j]
						.setBounds(550, 23 * (k - 1), 150, 20);
				k++;
				complainantTabPanel[1].add(compPersonalInfoLabels[j]);
				complainantTabPanel[1].add(compPersonalInfoTextField[j]);

			}
			complainantTabPanel[1].add(compPersonalInfoRelationTypeCombo);


			// The model refuses every cell edit, which makes the table display-only; each check
			// also writes an INFO log line.
			multipleMobileModel = new DefaultTableModel() {
				@Override
				public boolean isCellEditable(int row, int column) {
					logger.log(JalvoviaLogger.INFO,
							"isCellEditable(int row, int column)");
					boolean cellEditable = false;

					return cellEditable;
				}
			};
			multipleMobileModel.addColumn(resourceBundal.getString("FIR_S.No."));
			multipleMobileModel.addColumn(resourceBundal.getString("FIR_MOBILENO"));
			multipleMobileTable = new JTable(multipleMobileModel);
			multipleMobileTable.setFocusable(false);
			JTableHeader anHeader = multipleMobileTable.getTableHeader();
			multipleMobileTable.getTableHeader().setReorderingAllowed(false);
			anHeader.setPreferredSize(new Dimension(450, 22));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground(Color.decode("#2b6ac1"));

			multipleMobileTable.setFont(CCTNSAPP.getFontPreferences()
					.getTableFont());
			// Column widths of 50 and 210 pixels for the serial number and the mobile number.
			multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
			multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(210);
			JScrollPane mobileNumLangScrollPane = new JScrollPane(
					multipleMobileTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			// These initial bounds are replaced in both branches of the others-occupation check
			// below.
			mobileNumLangScrollPane.setBounds(400, 100, 310, 135);
			complainantTabPanel[1].add(mobileNumLangScrollPane);

			/* showing others occupation */
			othersOccupationLabel=new JLabel(resourceBundal.getString("LostProperty_othersOccupationLabel"));
			othersOccupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			othersOccupationLabel.setBackground(Color.white);
			othersOccupationLabel.setBounds(400,46,150,20);
			othersOccupationLabel.setVisible(false);
			othersOccupationTextfld=new JLabel();
			othersOccupationTextfld.setBounds(550,46,150,20);
			othersOccupationTextfld.setText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
			othersOccupationTextfld.setToolTipText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
			othersOccupationTextfld.setOpaque(true);
			othersOccupationTextfld.setBackground(searchFieldColr);
			othersOccupationTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			othersOccupationTextfld.setVisible(false);

			complainantTabPanel[1].add(othersOccupationLabel);
			complainantTabPanel[1].add(othersOccupationTextfld);

			// With a non-empty others-occupation text, that row takes y=46 and the rows below move
			// down one step. Labels 7 and 8 get 23*(offset+2) = 69 and 92, relation type goes to
			// 69, relative name to 92 and the table to 115. Without it they stay at 46 and 69, and
			// the table starts at 92. Either way the table widens from 310 to 430.
			if(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails() != null && !"".equals(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails())){
				othersOccupationLabel.setVisible(true);
				othersOccupationTextfld.setVisible(true);
				othersOccupationTextfld.setText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
				othersOccupationTextfld.setToolTipText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
				int offset=1;
				for (int j = 7; j < 9; j++) {
					compPersonalInfoLabels[j].setBounds(400,23 * (offset+2), 250, 20);
					offset++;
				}
				compPersonalInfoRelationTypeCombo.setBounds(550, 69 , 150, 20);
				compPersonalInfoTextField[8].setBounds(550, 92 , 150, 20);
				mobileNumLangScrollPane.setBounds(400, 115, 430, 135);
			}else{
				othersOccupationLabel.setVisible(false);
				othersOccupationTextfld.setVisible(false);
				othersOccupationTextfld.setText("");
				int offset=1;
				for (int j = 7; j < 9; j++) {
					compPersonalInfoLabels[j].setBounds(400,23 * (offset+1), 250, 20);
					offset++;
				}
				compPersonalInfoRelationTypeCombo.setBounds(550, 46 , 150, 20);
				compPersonalInfoTextField[8].setBounds(550, 69 , 150, 20);
				mobileNumLangScrollPane.setBounds(400, 92, 430, 135);
			}

			// Each entry becomes a row numbered from the current row count, so three entries get
			// 1, 2 and 3. The number shown joins the two keys with a hyphen; keys A and B, for
			// example, give A-B.
			List<TableModelDto> mobileList = lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto()
					.getMobileNumberTableModelDtoList();
			// An empty list adds no rows and leaves just the header.
			if (mobileList.size() > 0) {

				for (TableModelDto tableModelDto : mobileList) {
					Object[] data = null;
					String formattedMobNum = tableModelDto.getColumnOneKey() + "-"
							+ tableModelDto.getColumnTwoKey();
					data = new Object[] {
							multipleMobileTable.getRowCount() + 1,
							formattedMobNum };
					multipleMobileModel.addRow(data);
				}
			}

			// Added last: in a null-layout container, components added earlier are painted above
			// later ones, so this bordered panel frames the fields from behind.
			JPanel generalOccBorderPanel = new JPanel();
			TitledBorder leftGDBorder = BorderFactory
					.createTitledBorder("");
			leftGDBorder.setTitleJustification(TitledBorder.LEFT);
			generalOccBorderPanel.setBackground(Color.white.brighter());
			generalOccBorderPanel.setBorder(leftGDBorder);
			generalOccBorderPanel.setBounds(5, 12, 983, 300);
			generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences()
					.getBorderPanelFont());


			complainantTabPanel[1].add(generalOccBorderPanel);

		}
	/**
	 * Builds the address sub-tab and the frame's Print and Close buttons. The sub-tab shows
	 * complainantAddressPanel, filled from the address-information dto. The method also lays out
	 * present and permanent address grids of labels in compAddressPanel and fills them from the
	 * address list, where type 1 is the present address and any other type the permanent one.
	 */
	public void createComplainantAddressInfo(LostPropertyBaseDto lostPropertyBaseDto)
	{
		compAddressInfoLabels=new JLabel[compAddressLabelNames.length];
		compAddressInfoTextField=new JLabel[compAddressLabelNames.length];
		compAddressPanel  = new JPanel();
		compAddressPanel.setLayout(null);
		compAddressPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled,Color.BLACK,Color.BLACK));
		compAddressPanel.setBounds(0, 1, width,500);
		compAddressPanel.setBackground(Color.WHITE);

		JTextArea validationArea = new JTextArea();
		// The panel receives a validation area, the shared focus policy and two true flags.
		complainantAddressPanel = new AddressInformationPanelNew(true,validationArea, policy, true);
		complainantAddressPanel.setAddressInformationDto(lostPropAddress.getComplainantDto().getCoreInfoDto().getAddressInformationDto());
		compPresentAddressPanel = new JPanel();
		compPresentAddressPanel.setLayout(null);
		compPermanentAddressPanel= new JPanel();
		compPermanentAddressPanel.setLayout(null);

		compPresentAddressPanel.setBounds(4, 15, 980,160);
		compPermanentAddressPanel.setBounds(4, 18, 980,145);
		compPermanentAddressPanel.setBackground(Color.WHITE);
		// Runs once, for slot 2. The sub-tab added shows complainantAddressPanel, while
		// complainantTabPanel[2] only gets its background and layout set.
		for(int t=2;t<3;t++)
		{
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.WHITE);
			complainantTabPanel[t].setLayout(null);
			complainantFIRTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]), complainantAddressPanel);
		}
		// Fresh arrays replace those allocated at the start of the method, each with the 18 slots
		// of compAddressLabelNames.
		compAddressInfoLabels=new JLabel[compAddressLabelNames.length];
		compAddressInfoTextField=new JLabel[compAddressLabelNames.length];
		compPermanentAddressInfoTextField=new JLabel[compAddressLabelNames.length];
		JPanel compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Lost_PresentAddress"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBackground(Color.white.brighter());
		compPresentBorderPanel.setBorder(leftGDBorder);
		compPresentBorderPanel.setBounds(5, 2, 990, 180);
		compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		compAddressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(compPresentAddressPanel);

		JPanel compPermanentBorderPanel = new JPanel();
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("Lost_PermanentAddress"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		compPermanentBorderPanel.setBounds(5, 190, 990, 171);
		compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		compAddressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(compPermanentAddressPanel);
		// The permanent block starts hidden; the address loop below decides whether it is shown.
		compPermanentBorderPanel.setVisible(false);
		complainantTabPanel[2].setLayout(null);
		compAddressSFPYesRadioBtn = new JRadioButton(resourceBundal.getString("Lost_Yes"));
		compAddressSFPYesRadioBtn.setOpaque(true);
		compAddressSFPYesRadioBtn.setBackground(searchFieldColr);
		compAddressSFPNoRadioBtn= new JRadioButton(resourceBundal.getString("Lost_No"));
		compAddressSFPNoRadioBtn.setOpaque(true);
		compAddressSFPNoRadioBtn.setBackground(searchFieldColr);
		compAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		compAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// The radios are disabled, so their selection only reflects the loaded flag.
		compAddressSFPNoRadioBtn.setEnabled(false);
		compAddressSFPYesRadioBtn.setEnabled(false);

		compPresentAddressCombo=new JLabel[compAddressLabelNames.length];
		complaintPermanentAddressCombo=new JLabel[compAddressLabelNames.length];
		// Present-address left column: labels at x=15 and values at x=150 with y=23*i, so house
		// number is at y=23 and row 6 at y=138. Row 6 shows the Yes/No radios instead of a value.
		for(int i=1;i<7;i++)
		{
			compAddressInfoLabels[i]=new JLabel(resourceBundal.getString(compAddressLabelNames[i]));
			compAddressInfoTextField[i]=new JLabel();
			compAddressInfoTextField[i].setOpaque(true);
			compAddressInfoTextField[i].setBackground(searchFieldColr);
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(15,23 * (i),200,20);
			if(i==6){
				compAddressSFPYesRadioBtn.setBounds(245,23 * (i),50,20);
				compAddressSFPNoRadioBtn.setBounds(295,23 * (i),50,20);
				compAddressInfoTextField[i].hide();
			}
			compAddressInfoTextField[i].setBounds(150,23 * (i),200,20);
			compPresentAddressPanel.add(compAddressInfoLabels[i]);
			compPresentAddressPanel.add(compAddressInfoTextField[i]);
		}
		// Right-column rows 7 to 11 sit at y=23*i-138, lining up with rows 1 to 5: country at 23,
		// pincode at 115. Only the pincode row (11) shows its value in the text label, and its
		// combo label is hidden. Rows 7 to 10 show theirs in the combo label, and their text
		// labels get no bounds.
		for(int i=7;i<12;i++)
		{
			compAddressInfoLabels[i]=new JLabel(resourceBundal.getString(compAddressLabelNames[i]));

			compPresentAddressCombo[i] = new JLabel();
			compPresentAddressCombo[i].setOpaque(true);
			compPresentAddressCombo[i].setBackground(searchFieldColr);
			compPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoTextField[i]=new JLabel();
			compAddressInfoTextField[i].setOpaque(true);
			compAddressInfoTextField[i].setBackground(searchFieldColr);
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(445,23 * (i)-138,180,20);
			compPresentAddressCombo[i].setBounds(650,23 * (i)-138,200,20);
			if(i==11){
				compAddressInfoTextField[i].setBounds(650,23 * (i)-138,200,20);
				compPresentAddressCombo[i].hide();
			}
			compPresentAddressPanel.add(compAddressInfoLabels[i]);
			compPresentAddressPanel.add(compAddressInfoTextField[i]);
			compPresentAddressPanel.add(compPresentAddressCombo[i]);
		}
		compPresentAddressPanel.setBackground(Color.WHITE);
		compAddressPanel.setBackground(Color.white);
		// Grouping keeps at most one of Yes and No selected.
		compAddressBtnGroup= new ButtonGroup();
		compAddressBtnGroup.add(compAddressSFPYesRadioBtn);
		compAddressBtnGroup.add(compAddressSFPNoRadioBtn);
		compPresentAddressPanel.add(compAddressSFPYesRadioBtn);
		compPresentAddressPanel.add(compAddressSFPNoRadioBtn);

		// The permanent grid repeats the present layout and reuses the compAddressInfoLabels
		// slots; the labels already added to the present panel stay there. Row 6 is hidden in this
		// grid.
		for(int i=1;i<7;i++)
		{
			compAddressInfoLabels[i]=new JLabel(resourceBundal.getString(compAddressLabelNames[i]));

			compPermanentAddressInfoTextField[i]=new JLabel();
			compPermanentAddressInfoTextField[i].setOpaque(true);
			compPermanentAddressInfoTextField[i].setBackground(searchFieldColr);
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(15,23 * (i),180,20);
			if(i==6){
				compAddressInfoLabels[i].hide();
				compPermanentAddressInfoTextField[i].hide();
			}
			compPermanentAddressInfoTextField[i].setBounds(150,23 * (i),200,20);
			compPermanentAddressPanel.add(compAddressInfoLabels[i]);
			compPermanentAddressPanel.add(compPermanentAddressInfoTextField[i]);
		}

		for(int i=7;i<12;i++)
		{
			compAddressInfoLabels[i]=new JLabel(resourceBundal.getString(compAddressLabelNames[i]));


			compPermanentAddressInfoTextField[i]=new JLabel();
			compPermanentAddressInfoTextField[i].setOpaque(true);
			compPermanentAddressInfoTextField[i].setBackground(searchFieldColr);
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(450,23 * (i)-138,180,20);

			complaintPermanentAddressCombo[i] = new JLabel();
			complaintPermanentAddressCombo[i].setOpaque(true);
			complaintPermanentAddressCombo[i].setBackground(searchFieldColr);
			complaintPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complaintPermanentAddressCombo[i].setBounds(650,23 * (i)-138,200,20);
			if(i==11){
				compPermanentAddressInfoTextField[i].setBounds(650,23 * (i)-138,200,20);
				complaintPermanentAddressCombo[i].hide();
			}
			compPermanentAddressPanel.add(compAddressInfoLabels[i]);
			compPermanentAddressPanel.add(complaintPermanentAddressCombo[i]);
			compPermanentAddressPanel.add(compPermanentAddressInfoTextField[i]);
		}
		compPermanentAddressPanel.setBackground(Color.WHITE);
		compAddressPanel.setBackground(Color.white);

		// The address list comes from the same loaded record as the address panel's dto.
		List<AddressDto> addressList = lostPropAddress.getComplainantDto().getCoreInfoDto().getAddressDtoList();



		// Each address overwrites the cells of its kind, so with two present addresses the later
		// one is shown. The permanent block's visibility is set on every pass, so the last address
		// in the list decides it: the block is shown only when that address is not type 1 and its
		// flag is not Y.
		for(AddressDto addressDto : addressList){
			if(addressDto.getAddressType() == 1){
				compAddressInfoTextField[1].setText(addressDto.getHouseNumber());
				compAddressInfoTextField[1].setToolTipText(addressDto.getHouseNumber());
				compAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				compAddressInfoTextField[2].setText(addressDto.getStreetName());
				compAddressInfoTextField[2].setToolTipText(addressDto.getStreetName());
				compPersonalInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				compAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
				compAddressInfoTextField[3].setToolTipText(addressDto.getColonyLocalityArea());
				compPersonalInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				compAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
				compAddressInfoTextField[4].setToolTipText(addressDto.getVillageTownCity());
				compPersonalInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				compAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
				compAddressInfoTextField[5].setToolTipText(addressDto.getTehsilBlockMandal());
				compPersonalInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				compPresentAddressCombo[7].setText(addressDto.getCountryName());
				compPresentAddressCombo[7].setToolTipText(addressDto.getCountryName());
				compPresentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				compPresentAddressCombo[8].setText(addressDto.getStateName());
				compPresentAddressCombo[8].setToolTipText(addressDto.getStateName());
				compPresentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				compPresentAddressCombo[9].setText(addressDto.getDistrict());
				compPresentAddressCombo[9].setToolTipText(addressDto.getDistrict());
				compPresentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				// A null police station or the DEFAULT_VALUE marker leaves the cell empty.
				if(addressDto.getPoliceStation()!=null && !"DEFAULT_VALUE".equals(addressDto.getPoliceStation())){
					compPresentAddressCombo[10].setText(addressDto.getPoliceStation());
					compPresentAddressCombo[10].setToolTipText(addressDto.getPoliceStation());
					compPresentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}

				// Pin codes of 0 or below are left blank.
				if(addressDto.getPinCode()>0){
					compAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					compAddressInfoTextField[11].setToolTipText(String.valueOf(addressDto.getPinCode()));
				}

				// Y selects the Yes radio; any other value, including null, selects No.
				if("Y".equals(addressDto.isIsPresentOrPermanentAddress())){
					compAddressSFPYesRadioBtn.setSelected(true);
					compPermanentBorderPanel.setVisible(false);

				}else{
					compAddressSFPNoRadioBtn.setSelected(true);
					compPermanentBorderPanel.setVisible(false);
				}

			}else{
				// Shown first for a permanent address, then set again by the flag check at the end
				// of this branch.
				compPermanentBorderPanel.setVisible(true);
				compPermanentAddressInfoTextField[1].setText(addressDto.getHouseNumber());
				compPermanentAddressInfoTextField[1].setToolTipText(addressDto.getHouseNumber());
				compPermanentAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				compPermanentAddressInfoTextField[2].setText(addressDto.getStreetName());
				compPermanentAddressInfoTextField[2].setToolTipText(addressDto.getStreetName());
				compPermanentAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				compPermanentAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
				compPermanentAddressInfoTextField[3].setToolTipText(addressDto.getColonyLocalityArea());
				compPermanentAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				compPermanentAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
				compPermanentAddressInfoTextField[4].setToolTipText(addressDto.getVillageTownCity());
				compPermanentAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				compPermanentAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
				compPermanentAddressInfoTextField[5].setToolTipText(addressDto.getTehsilBlockMandal());
				compPermanentAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				complaintPermanentAddressCombo[7].setText(addressDto.getCountryName());
				complaintPermanentAddressCombo[7].setToolTipText(addressDto.getCountryName());
				compPermanentAddressInfoTextField[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				complaintPermanentAddressCombo[8].setText(addressDto.getStateName());
				complaintPermanentAddressCombo[8].setToolTipText(addressDto.getStateName());
				compPermanentAddressInfoTextField[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				complaintPermanentAddressCombo[9].setText(addressDto.getDistrict());
				complaintPermanentAddressCombo[9].setToolTipText(addressDto.getDistrict());
				compPermanentAddressInfoTextField[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				if(addressDto.getPoliceStation()!=null && !"DEFAULT_VALUE".equals(addressDto.getPoliceStation())){
					complaintPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
					complaintPermanentAddressCombo[10].setToolTipText(addressDto.getPoliceStation());
					complaintPermanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				compPermanentAddressInfoTextField[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// As in the present grid, a pin code of 0 or below leaves the cell blank.
				if(addressDto.getPinCode()>0){
					compPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					compPermanentAddressInfoTextField[11].setToolTipText(String.valueOf(addressDto.getPinCode()));
				}

				if("Y".equals(addressDto.isIsPresentOrPermanentAddress())){
					compAddressSFPYesRadioBtn.setSelected(true);
					compPermanentBorderPanel.setVisible(false);

				}else{
					compAddressSFPNoRadioBtn.setSelected(true);
					compPermanentBorderPanel.setVisible(true);
				}
			}
		}

		// Placed on the frame's content pane at (815,500), just below the tab pane, which ends at
		// y=497.
		commonCloseButton=new JButton(resourceBundal.getString("FIR_Close"));
		commonCloseButton.setBounds(815,500,80,25);
		commonCloseButton.setBackground(callenderButton);
		commonCloseButton.setForeground(foreGround);
		commonCloseButton.setBorder(buttonBorder);
		commonCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(commonCloseButton);
		commonCloseButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e)
			{
				logger.log(JalvoviaLogger.INFO,"Inside commonCloseButton");
				// The options are the localized Yes and No, with No preselected. Choice 0 is the
				// first option, Yes; picking No or closing the dialog, which returns -1, keeps the
				// frame open.
				int choice=JOptionPane.showOptionDialog(rootPane, resourceBundal.getString("DoYouReallyWantToExit?"), resourceBundal.getString("LP_Search"),JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,new String[]{resourceBundal.getString("Missing_Yes"),resourceBundal.getString("Missing_No")},resourceBundal.getString("Missing_No"));
				if(choice == 0){
					// The frame is disposed and cleared before the search screen opens, and the
					// caller's header label is hidden afterwards.
					close(true);
					CCTNSAPP.getInstance().searchLostProperty();
					mpRegNo.setVisible(false);
				}
			}
		});

		// Print sits left of Close at (730,500) on the content pane.
		JButton printButton=new JButton(resourceBundal.getString("NCR_Print"));
		printButton.setBounds(730,500,80,25);
		printButton.setBackground(callenderButton);
		printButton.setForeground(foreGround);
		printButton.setBorder(buttonBorder);
		printButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		printButton.setVisible(true);
		con.add(printButton);
		printButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// The report runs with the registration number, the user's language id as text and
				// the staff name. Each of the four checked failures is only logged at SEVERE
				// level; the user sees no message.
				CallIIFReports cf = new CallIIFReports();
				String name =CCTNSAPP.getLoggedInUserDto().getPsStaffName();
				try {
					cf.searchAndViewLostPropertyReport(lostNumber,String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()),name);
				} catch (ClassNotFoundException ex) {
					Logger.getLogger(SearchViewMissingPropertyDetails.class.getName()).log(Level.SEVERE, null, ex);
				} catch (IOException ex) {
					Logger.getLogger(SearchViewMissingPropertyDetails.class.getName()).log(Level.SEVERE, null, ex);
				} catch (SQLException ex) {
					Logger.getLogger(SearchViewMissingPropertyDetails.class.getName()).log(Level.SEVERE, null, ex);
				} catch (JRException ex) {
					Logger.getLogger(SearchViewMissingPropertyDetails.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
		});

	}

		}
