/*
 * Builds a read-only Swing dialog that shows the enquiry recorded for one unidentified found
 * person. The constructor does all the work: it loads the record through
 * UnidentifiedFoundPersonDao, fills a header strip (registration number, enquiry officer, date,
 * identified flag, enquiry text), then a tabbed pane with personal details and address, and ends
 * with a close button that disposes the dialog. Values are shown in opaque JLabels, not editable
 * fields, and every radio button that could change a value is disabled or already selected. Every
 * container uses a null layout, so each component is placed by fixed setBounds rectangles that
 * must be moved by hand if any size changes.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson.UnidentifiedFoundPersonDao;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * This class provides interface to view the registered enquiry details of an unidentified person.
 * 
 */

public class ViewRegisteredEnquiryDetails extends JDialog implements FIRInterface{
	
	//Component Declarations
	JPanel enquirydetailspanel;
	JTextArea messageArea=new JTextArea();
	/**
	 * Handed to AddressInformationPanelNew through its constructor; within this class it is only
	 * passed along, never filled.
	 */
	IndexedFocusTraversalPolicy policy=new IndexedFocusTraversalPolicy();
	private JPanel personalInformationPanelNew=new JPanel();
	private AddressInformationPanelNew addressPanel;
	private JTabbedPane jTabbedPane= new JTabbedPane();
	private JPanel personalAddressPanel=new JPanel();
	/**
	 * Shown in the right half of the personal tab and filled from the personal-info DTO through
	 * setSearchAgePanelValues during construction.
	 */
	SearchAgePanel searchAgePanel = new SearchAgePanel(160,220);

	private  JLabel detailsOfEnquiryLabel=new JLabel();
	private JLabel uipRegNumberLabel = new JLabel();
	private  JLabel uipRegNumber=new JLabel();
	private  JLabel nameOfTheEnquiryOfficer=new JLabel();
	
	private JLabel isPersonIdentifiedLabel=new JLabel();
	
	private JLabel enquirydateLabel=new JLabel();
	private  JLabel nameOfTheEnquiry=new JLabel();
	private  JLabel enquirydate=new JLabel();

	private  JLabel uidLabel=new JLabel();
	private JLabel firstNameLabel =new JLabel();
	private  JLabel middleNameLabel =new JLabel();
	private  JLabel lastNameLabel =new JLabel();
	private  JLabel relationTypeLabel =new JLabel();
	private  JLabel relativeNameLabel =new JLabel();
	private  JLabel landLineNoLabel =new JLabel();
	private  JLabel mobileNoLabel =new JLabel();
	private  JLabel emailIdLabel =new JLabel();
	private  JLabel aliasLabel =new JLabel();
	private  JLabel relationTypeComboBoxLabel =new JLabel();
	private  JLabel uidTextField =new JLabel();
	private  JLabel firstNameTextField =new JLabel();
	private  JLabel middleNameTextField =new JLabel();
	private  JLabel lastNameTextField =new JLabel();
	private  JLabel relativeNameTextField =new JLabel();
	private  JLabel relationTypeComboBox =new JLabel();
	private  JLabel mobileNoTextField =new JLabel();
	private  JLabel landLineNoTextField =new JLabel();
	private  JLabel emailIdTextField =new JLabel();
	private  JLabel aliasTextField =new JLabel();

	private Container con=null;
	/**
	 * Groups the identified Yes/No buttons so only one can appear selected; both buttons are
	 * disabled later, so the group only governs the initial selection.
	 */
	private ButtonGroup yesNoRadioButtonGrp=new ButtonGroup();
	private JRadioButton yesRadioButton=new JRadioButton();
	private JRadioButton noRadioButton=new JRadioButton();
	private JLabel uifpRegistrationTitleLabel;
	private JTextArea detailsOfEnquiryTextArea;
	/**
	 * Not shown by this dialog itself; it is passed to AddressInformationPanelNew together with
	 * the focus policy.
	 */
	private JTextArea validationArea = new JTextArea();
	/**
	 * Used for a single lookup in the constructor; the dialog keeps no other link to storage.
	 */
	private UnidentifiedFoundPersonDao uifpDao=new UnidentifiedFoundPersonDao();
	private JButton closeBtn;
	/**
	 * Value labels for the address rows, indexed 1 to 11 to match addressLabelNames; slot 0 is
	 * never filled. For indexes 7 to 10 these labels are created and added but never given bounds,
	 * because those rows show their text in the combo arrays instead.
	 */
	private JLabel[] presentAddressInfoTextField, permanentAddressInfoTextField;
	/**
	 * Caption labels shared by all four layout loops. Each loop overwrites the slots it covers, so
	 * after construction the array points at the permanent block's captions, while the present
	 * block keeps the earlier instances that were already added to it.
	 */
	private JLabel[] addressInfoLabels;
	/**
	 * Index 0 is empty so array positions equal row numbers: 1 to 5 are free-text address rows, 6
	 * is the same-as-permanent row, 7 to 10 are name rows shown in the combo labels, and 11 is the
	 * pin code.
	 */
	private String[] addressLabelNames = {"","UIFP_HouseNo",
		"UIFP_StreetName",
		"UIFP_ColonyLocalityArea",
		"UIFP_VillageTownCity",
		"UIFP_TehsilBlockMandal",
		"UIFP_SameasPermanent",
		"UIFP_Country",
		"UIFP_State",
		"UIFP_District",
		"UIFP_PoliceStation",
	"UIFP_Pincode"};
	private JPanel presentBorderPanel;
	private JPanel permanentBorderPanel;
	private TitledBorder permanentAddressTitleBorder;
	private TitledBorder presentAddressTitleBorder;
	private JRadioButton addressSFPYesRadioBtn;
	private JRadioButton addressSFPNoRadioBtn;
	/**
	 * Only slots 7 to 11 are created; 7 to 10 show country, state, district and police station
	 * names, and slot 11 is built but hidden because the pin code uses the text-field array.
	 */
	private JLabel[] presentAddressCombo, permanentAddressCombo;
	private ButtonGroup addressBtnGroup;
	/**
	 * Resolved once, when the dialog is created, with the locale of the user logged in at that
	 * moment; a key missing from the bundle makes getString throw MissingResourceException and
	 * stops construction.
	 */
	private ResourceBundle resourceBundal = ResourceBundle.getBundle("properties.UnidentifiedPersonProperties",CCTNSAPP.getLoggedInUserDto().getLocale());
	/**
	 * Constructor to initialize the registered enquiry data
	 * @param serialNum
	 * @param uifpRegdNum
	 * @param unidentifiedFoundPersonDto
	 */
	ViewRegisteredEnquiryDetails(String serialNum,String uifpRegdNum,UnidentifiedFoundPersonDto unidentifiedFoundPersonDto){
		// Makes the main application window the owner, so the dialog belongs to that window rather
		// than floating free.
		super(CCTNSAPP.getInstance());
		con=getContentPane();
		// JDialog forwards setLayout to its content pane, so every child of con is placed by
		// absolute bounds.
		setLayout( null );
		setTitle(resourceBundal.getString("Registered_Enquiry_Details")); 
		con.setBackground(Color.white.brighter());
		// The DTO passed by the caller is replaced here by the DAO result for serialNum and
		// uifpRegdNum, so every value shown below comes from this lookup.
		unidentifiedFoundPersonDto=uifpDao.getRegisteredEnquiryDetailsForUifpRegNumber(serialNum,uifpRegdNum,CCTNSAPP.getLoggedInUserDto());
		// Attaches the current user to the loaded record before any of its parts are read.
		unidentifiedFoundPersonDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
		uifpRegistrationTitleLabel = new JLabel(resourceBundal.getString("Registered_Enquiry_Details"));
		uifpRegistrationTitleLabel.setBounds(5, 5, 250, 30);
		uifpRegistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(uifpRegistrationTitleLabel);
		JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		mpLineSeperator.setBackground(Color.decode("#364b94"));
		mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mpLineSeperator.setBounds(5,35,1050,3);
		con.add(mpLineSeperator);
		enquirydetailspanel=new JPanel();
		enquirydetailspanel.setLayout( null );
		enquirydetailspanel.setBackground(Color.white.brighter());
		// Holds the header rows, the tabbed pane and the close button; at 1050 by 650 it covers
		// almost the whole dialog below the title.
		enquirydetailspanel.setBounds(5,25,1050,650);
		// Header captions sit at x 10 and values at x 230, one row every 23 pixels (23, 46, 69,
		// 92): a 20-pixel row plus a 3-pixel gap.
		uipRegNumberLabel.setBounds( 10, 23, 220, 20);
		uipRegNumberLabel.setText(resourceBundal.getString("Unidentified_Person_Registration_No"));
		uipRegNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquirydetailspanel.add(uipRegNumberLabel);
		nameOfTheEnquiryOfficer.setBounds( 10, 46, 220, 20);
		nameOfTheEnquiryOfficer.setText(resourceBundal.getString("Unidentified_Name_of_Enquiry_Officer"));
		nameOfTheEnquiryOfficer.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquirydetailspanel.add(nameOfTheEnquiryOfficer);
		enquirydateLabel.setBounds(10, 69, 220, 20);
		enquirydateLabel.setText(resourceBundal.getString("Unidentified_Date"));
		enquirydateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquirydetailspanel.add(enquirydateLabel);
		isPersonIdentifiedLabel.setBounds(new Rectangle(10, 92, 220, 20));
		isPersonIdentifiedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		isPersonIdentifiedLabel.setText(resourceBundal.getString("UIFP_Is_Person_Identified"));
		enquirydetailspanel.add(isPersonIdentifiedLabel);
		yesRadioButton.setBounds(new Rectangle(230, 92, 80, 20));
		noRadioButton.setBounds(new Rectangle(350, 92, 80, 20));
		enquirydetailspanel.add(yesRadioButton);
		enquirydetailspanel.add(noRadioButton);
		yesNoRadioButtonGrp.add(yesRadioButton);
		yesNoRadioButtonGrp.add(noRadioButton);
		yesRadioButton.setText("Yes");
		yesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		yesRadioButton.setOpaque(true);
		// Disabled so the identified flag can be seen but not changed.
		yesRadioButton.setEnabled(false);
		noRadioButton.setText("No");
		noRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		noRadioButton.setOpaque(true);
		noRadioButton.setEnabled(false);
		// Only a flag equal to Y, ignoring case, counts as identified and shows the tabbed pane;
		// null, N or any other value selects No and hides the whole personal and address section.
		if(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getIsUIFPIdentified() !=null
				&&"Y".equalsIgnoreCase(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getIsUIFPIdentified())){
			yesRadioButton.setSelected(true);
			noRadioButton.setSelected(false);
			jTabbedPane.setVisible(true);

		}else{
			noRadioButton.setSelected(true);
			yesRadioButton.setSelected(false);
			jTabbedPane.setVisible(false);
		}
		// A second header column starts at x 560, with the enquiry text area at x 710.
		detailsOfEnquiryLabel.setBounds(  560, 23, 220, 20);
		detailsOfEnquiryLabel.setText(resourceBundal.getString("Unidentified_Details_ofEnquiry"));
		detailsOfEnquiryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquirydetailspanel.add(detailsOfEnquiryLabel);	
		uipRegNumber.setBounds( 230, 23, 200, 20);
		uipRegNumber.setOpaque(true);
		uipRegNumber.setBackground(searchFieldColr);
		// The stored registration number goes through JalvoviaFormatUtils.getLastFourDigit before
		// it is displayed.
		uipRegNumber.setText(JalvoviaFormatUtils.getLastFourDigit(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getUifpNo()));
		uipRegNumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquirydetailspanel.add(uipRegNumber);
		nameOfTheEnquiry.setBounds( 230, 46, 200, 20);
		nameOfTheEnquiry.setOpaque(true);
		nameOfTheEnquiry.setBackground(searchFieldColr);
		nameOfTheEnquiry.setText(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryOfficer());
		nameOfTheEnquiry.setToolTipText(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryOfficer());
		nameOfTheEnquiry.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquirydetailspanel.add(nameOfTheEnquiry);
		enquirydate.setBounds( 230, 69, 200, 20);
		enquirydate.setOpaque(true);
		enquirydate.setBackground(searchFieldColr);
		// A null or empty enquiry date leaves the label blank; any other value is formatted by
		// getDateForDisplayInGD for both the text and the tooltip.
		if(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryDate() != null && !"".equals(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryDate())){
			enquirydate.setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryDate()));
			enquirydate.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryDate()));

	   	}else{
	   		enquirydate.setText("");		   	}
		enquirydate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquirydetailspanel.add(enquirydate);
		detailsOfEnquiryTextArea = new JTextArea();
		// The tooltip uses MultiLineTooltips.splitToolTip so long enquiry text is readable on
		// hover, while the area itself shows it wrapped.
		detailsOfEnquiryTextArea.setText(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getDetailsOfEnquiry());
		detailsOfEnquiryTextArea.setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getDetailsOfEnquiry()));
		// The vertical scrollbar is always present, and horizontal scrolling is only needed if a
		// word cannot wrap, since line and word wrap are both on.
		JScrollPane detailOfInformationJScrollPane = new JScrollPane(detailsOfEnquiryTextArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		detailOfInformationJScrollPane.setBounds(710, 23, 200, 80);
		detailsOfEnquiryTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Read-only and word-wrapped, so the 200 by 80 box shows long text as lines that can be
		// scrolled.
		detailsOfEnquiryTextArea.setEditable(false);
		detailsOfEnquiryTextArea.setLineWrap(true);
		detailsOfEnquiryTextArea.setWrapStyleWord(true);
		enquirydetailspanel.add(detailOfInformationJScrollPane);
		// Personal tab contents, absolutely positioned like the rest of the dialog.
		personalInformationPanelNew.setLayout(null);
		personalInformationPanelNew.setBounds(10, 150, 850, 400);        
		personalInformationPanelNew.setBackground(Color.white);
		personalInformationPanelNew.setPreferredSize(new Dimension(850, 350));
		// Left column: captions at x 15 and values at x 170, rows from y 23 to y 184 in 23-pixel
		// steps (UID, first, middle and last name, email, alias, landline, mobile).
		uidLabel.setText(resourceBundal.getString("Unidentified_UID"));
		uidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uidLabel.setBounds(new Rectangle( 15,23, 220, 20));
		uidTextField.setBounds(new Rectangle( 170, 23, 200,20));
		uidTextField.setOpaque(true);
		uidTextField.setBackground(searchFieldColr);
		uidTextField.setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getUID());
		uidTextField.setToolTipText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getUID());
		firstNameLabel.setText(resourceBundal.getString("Unidentified_FirstName"));
		firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firstNameLabel.setBounds(new Rectangle(15, 46, 220, 20));
		firstNameTextField.setBounds(new Rectangle( 170, 46, 200, 20));
		firstNameTextField.setOpaque(true);
		firstNameTextField.setBackground(searchFieldColr);
		firstNameTextField.setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getFirstName());
		firstNameTextField.setToolTipText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getFirstName());
		middleNameLabel.setText(resourceBundal.getString("Unidentified_MiddleName"));
		middleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		middleNameLabel.setBounds(new Rectangle(15, 69, 220, 20));
		middleNameTextField.setBounds(new Rectangle( 170, 69, 200,20));
		middleNameTextField.setOpaque(true);
		middleNameTextField.setBackground(searchFieldColr);
		middleNameTextField.setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getMiddleName());
		middleNameTextField.setToolTipText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getMiddleName());
		lastNameLabel.setText(resourceBundal.getString("Unidentified_LastName"));
		lastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lastNameLabel.setBounds(new Rectangle(15, 92, 220, 20));
		lastNameTextField.setBounds(new Rectangle(170,92, 200, 20));
		lastNameTextField.setOpaque(true);
		lastNameTextField.setBackground(searchFieldColr);
		lastNameTextField.setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getLastName());
		lastNameTextField.setToolTipText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getLastName());
		emailIdLabel.setText(resourceBundal.getString("Unidentified_EmailId"));
		emailIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		emailIdLabel.setBounds(new Rectangle( 15,115, 220, 20));
		emailIdTextField.setBounds(new Rectangle(170,115, 200,20));
		emailIdTextField.setOpaque(true);
		emailIdTextField.setBackground(searchFieldColr);
		emailIdTextField.setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getEmailId());
		emailIdTextField.setToolTipText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getEmailId());
		aliasLabel.setText(resourceBundal.getString("Unidetified_Alias"));
		aliasLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		aliasLabel.setBounds(new Rectangle(15, 138, 220, 20));
		aliasTextField.setBounds(new Rectangle(170,138,200,20));
		aliasTextField.setOpaque(true);
		aliasTextField.setBackground(searchFieldColr);
		aliasTextField.setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getAlias());
		aliasTextField.setToolTipText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getAlias());
		landLineNoLabel.setText(resourceBundal.getString("Unidentified_Landline_no") );
		landLineNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landLineNoLabel.setBounds(new Rectangle(15,161, 220, 20));
		landLineNoTextField.setBounds(new Rectangle(170, 161, 200,20));
		landLineNoTextField.setOpaque(true);
		landLineNoTextField.setBackground(searchFieldColr);
		// A null or empty landline leaves the label text unset; otherwise every "--" is removed,
		// so "080--2345" displays as "0802345".
		if(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getLandlineNumber() != null && !unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getLandlineNumber().isEmpty()){
			landLineNoTextField.setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getLandlineNumber().replace("--", ""));
			landLineNoTextField.setToolTipText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getLandlineNumber().replace("--", ""));
		}
		mobileNoLabel.setText(resourceBundal.getString("Unidentified_MobileNo_no"));
		mobileNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobileNoLabel.setBounds(new Rectangle(15,184, 220, 20));
		mobileNoTextField.setBounds(new Rectangle(170,184, 200, 20));
		mobileNoTextField.setOpaque(true);
		mobileNoTextField.setBackground(searchFieldColr);
		// Builds the mobile text from two BigInteger parts, treating null or zero as absent and
		// joining the parts with a hyphen; for example 91 and 9876543210 give "91-9876543210", and
		// a first part of 91 with a zero second part gives "91".
		String mobileNo = "";
		if(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getMobileNumerfirst() != null && !unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getMobileNumerfirst().equals(new BigInteger("0"))){
			mobileNo = unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getMobileNumerfirst().toString();
		}
		if(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getMobileNumberSecond() != null && !unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getMobileNumberSecond().equals(new BigInteger("0"))){
			mobileNo = mobileNo + "-" + unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getMobileNumberSecond().toString();
		}
		mobileNoTextField.setText(mobileNo);
		mobileNoTextField.setToolTipText(mobileNo);
		// The age panel fills the right column from y 10 to y 122, which is why the relation rows
		// start lower, at y 138.
		searchAgePanel.setBounds(560, 10, 400, 112);
		searchAgePanel.setVisible(true);
		searchAgePanel.setSearchAgePanelValues(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto());
		relationTypeLabel.setText(resourceBundal.getString("Unidentified_RelationType"));
		relationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		relationTypeLabel.setBounds(new Rectangle(560, 138, 220, 20));
		relativeNameLabel.setText(resourceBundal.getString("Unidentified_RelativeName"));
		relativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		relativeNameLabel.setBounds(new Rectangle(560, 161, 220, 20));
		// The relation value and relationTypeComboBoxLabel share one rectangle; the second label
		// has a font but no text.
		relationTypeComboBox.setBounds(new Rectangle(710, 138, 200, 20));
		relationTypeComboBoxLabel.setBounds(new Rectangle(710, 138, 200, 20));
		relationTypeComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		relationTypeComboBox.setOpaque(true);
		relationTypeComboBox.setBackground(searchFieldColr);
		relationTypeComboBox.setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getRelationType());
		relationTypeComboBox.setToolTipText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getRelationType());
		relativeNameTextField.setBounds(new Rectangle( 710,161, 200, 20));
		relativeNameTextField.setOpaque(true);
		relativeNameTextField.setBackground(searchFieldColr);
		relativeNameTextField.setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getRelativeName());
		relativeNameTextField.setToolTipText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getPersonalInfoDto().getRelativeName());
		// Nothing reaches the screen until it is added here; the order only matters where bounds
		// overlap, as with the two relation labels.
		personalInformationPanelNew.add(mobileNoTextField, null);
		personalInformationPanelNew.add(landLineNoTextField, null);
		personalInformationPanelNew.add(lastNameTextField, null);
		personalInformationPanelNew.add(middleNameTextField, null);
		personalInformationPanelNew.add(firstNameTextField, null);
		personalInformationPanelNew.add(relativeNameTextField, null);
		personalInformationPanelNew.add(relationTypeComboBox, null);
		personalInformationPanelNew.add(relationTypeComboBoxLabel, null);
		personalInformationPanelNew.add(emailIdTextField, null);
		personalInformationPanelNew.add(emailIdLabel, null);		
		personalInformationPanelNew.add(mobileNoLabel,null);
		personalInformationPanelNew.add(relationTypeLabel,null);
		personalInformationPanelNew.add(relativeNameLabel,null);
		personalInformationPanelNew.add(landLineNoLabel,null);
		personalInformationPanelNew.add(lastNameLabel,null);
		personalInformationPanelNew.add(middleNameLabel,null);
		personalInformationPanelNew.add(firstNameLabel,null);
		personalInformationPanelNew.add(uidLabel,null);
		personalInformationPanelNew.add(uidTextField,null);		
		personalInformationPanelNew.add(searchAgePanel,null);
		personalInformationPanelNew.add(aliasTextField,null);
		personalInformationPanelNew.add(aliasLabel,null);
		// The address tab uses this shared panel, fed with the validation area and focus policy
		// declared above.
		addressPanel=new AddressInformationPanelNew(true, validationArea, policy, true);
		jTabbedPane.addTab(resourceBundal.getString("Unidentified_PersonalInformation"), personalInformationPanelNew);
		jTabbedPane.addTab(resourceBundal.getString("Unidentified_Address"), addressPanel);
		// Replaces the look-and-feel tab UI with the basic one for this pane only.
		jTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		// The tabs sit at y 150, below the header rows and the 80-pixel enquiry text area.
		jTabbedPane.setBounds(new Rectangle(8, 150, 1000, 375));
		enquirydetailspanel.add(jTabbedPane);
		addressPanel.setBounds(10, 150, 850, 400);        
		addressPanel.setPreferredSize(new Dimension(850, 650));
		personalAddressPanel=new JPanel();
		personalAddressPanel.setLayout(null); 

		personalAddressPanel.setBackground(Color.white.brighter());

		// The address panel gets the whole address DTO and renders it by its own code.
		addressPanel.setAddressInformationDto(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto());
		// Hidden here; what the Address tab displays depends on how JTabbedPane and the panel
		// manage visibility when the tab is chosen.
		addressPanel.setVisible(false);
		// Sized to addressLabelNames, 12 slots, so indexes 1 to 11 can be used directly as row
		// numbers.
		addressInfoLabels = new JLabel[addressLabelNames.length];
		presentAddressInfoTextField = new JLabel[addressLabelNames.length];
		permanentAddressInfoTextField = new JLabel[addressLabelNames.length];
		// Set up with a null layout and bounds here; the border panels below are built
		// independently of it.
		personalAddressPanel.setBounds(10, 10, 900, 700);        
		personalAddressPanel.setBackground(Color.white.brighter());
		permanentBorderPanel = new JPanel();
		permanentBorderPanel.setLayout(null);
		// The permanent block starts at y 190, just below the present block (2 + 180), and is
		// hidden until the same-as-permanent flag is read.
		permanentAddressTitleBorder = BorderFactory.createTitledBorder(resourceBundal.getString("UIFP_Permanent_Address"));
		permanentAddressTitleBorder.setTitleJustification(TitledBorder.LEFT);
		permanentBorderPanel.setBackground(Color.white.brighter());
		permanentBorderPanel.setBorder(permanentAddressTitleBorder);
		permanentBorderPanel.setBounds(5, 190, 900, 171);
		permanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		permanentBorderPanel.setVisible(false);
		// The present block holds rows 1 to 5 and the same-as-permanent row on the left, with the
		// region rows and pin code on the right.
		presentBorderPanel = new JPanel();
		presentBorderPanel.setLayout(null);
		presentAddressTitleBorder = BorderFactory.createTitledBorder(resourceBundal.getString("UIFP_Present_Address"));
		presentAddressTitleBorder.setTitleJustification(TitledBorder.LEFT);
		presentBorderPanel.setBackground(Color.white.brighter());
		presentBorderPanel.setBorder(presentAddressTitleBorder);
		presentBorderPanel.setBounds(5, 2, 900, 180);
		presentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		
		// Yes/No display of the same-as-permanent flag, placed on row 6 of the present block in
		// place of a value label.
		addressSFPYesRadioBtn = new JRadioButton(resourceBundal.getString("UIFP_Yes"));
		addressSFPNoRadioBtn = new JRadioButton(resourceBundal.getString("UIFP_No"));
		addressSFPYesRadioBtn.setBackground(Color.white);
		addressSFPNoRadioBtn.setBackground(Color.white);
		addressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		addressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		presentAddressCombo = new JLabel[addressLabelNames.length];
		permanentAddressCombo = new JLabel[addressLabelNames.length];
		// Lowercased once so the contains checks below match names such as "Windows 10" or
		// "Linux".
		String os = System.getProperty("os.name").toLowerCase();
		// Left column of the present block, rows 1 to 6 at y = 23 * i, so row 3 lands at y 69.
		for(int i=1; i<7; i++){
			addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
			presentAddressInfoTextField[i] = new JLabel();
			presentAddressInfoTextField[i].setOpaque(true);
			presentAddressInfoTextField[i].setBackground(searchFieldColr);
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			presentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Linux gets wider captions than Windows; on any other system these captions get no
			// bounds and so stay zero-sized.
			if(os.indexOf( "windows" ) != -1 ){
				addressInfoLabels[i].setBounds(15, (23*i), 200, 20);
			} else if(os.indexOf( "linux" ) != -1 ){
				addressInfoLabels[i].setBounds(15, (23*i), 250, 20);
			}
			// Row 6 shows radio buttons instead of a value; the buttons too get bounds only on
			// Windows or Linux.
			if(i==6){
				// radio button position depends on the OS
				if(os.indexOf( "windows" ) != -1 ){
					addressSFPYesRadioBtn.setBounds(245, (23*i), 50, 20);
				} else if(os.indexOf( "linux" ) != -1 ){
					addressSFPYesRadioBtn.setBounds(255, (23*i), 50, 20);
				}
				// radio button position depends on the OS
				if(os.indexOf( "windows" ) != -1 ){
					addressSFPNoRadioBtn.setBounds(295, (23*i), 50, 20);
				} else if(os.indexOf( "linux" ) != -1 ){
					addressSFPNoRadioBtn.setBounds(305, (23*i), 50, 20);
				}
				
				// hide() has the same effect as setVisible(false); the value label still gets
				// bounds and is added, but stays invisible.
				presentAddressInfoTextField[i].hide();
			}
			// Values start at x 150 for every row, whatever width the caption was given.
			presentAddressInfoTextField[i].setBounds(150, (23*i), 200, 20);
			presentBorderPanel.add(addressInfoLabels[i]);
			presentBorderPanel.add(presentAddressInfoTextField[i]);
		}
		// Right column of the present block; y = 23 * i - 138 moves rows 7 to 11 up beside rows 1
		// to 5, so row 7 is at y 23 and row 11 at y 115.
		for(int i=7; i<12; i++){
			addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
			presentAddressCombo[i]= new JLabel();
			presentAddressCombo[i].setOpaque(true);
			presentAddressCombo[i].setBackground(searchFieldColr);
			presentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			presentAddressInfoTextField[i] = new JLabel();
			presentAddressInfoTextField[i].setOpaque(true);
			presentAddressInfoTextField[i].setBackground(searchFieldColr);
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			presentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			addressInfoLabels[i].setBounds(445, (23*i)-138, 180, 20);
			presentAddressCombo[i].setBounds(650, (23*i)-138, 200, 20);
			// Only the pin code row shows its value in the text-field label; its combo label is
			// hidden and the text labels of rows 7 to 10 keep zero bounds.
			if(i==11){
				presentAddressInfoTextField[i].setBounds(650, (23*i)-138, 200, 20);
				presentAddressCombo[i].hide();
			}
			presentBorderPanel.add(addressInfoLabels[i]);
			presentBorderPanel.add(presentAddressInfoTextField[i]);
			presentBorderPanel.add(presentAddressCombo[i]);
		}
		// The group keeps the two same-as-permanent buttons mutually exclusive; they are added to
		// the present block after its rows.
		addressBtnGroup = new ButtonGroup();
		addressBtnGroup.add(addressSFPYesRadioBtn);
		addressBtnGroup.add(addressSFPNoRadioBtn);
		presentBorderPanel.add(addressSFPYesRadioBtn);
		presentBorderPanel.add(addressSFPNoRadioBtn);
		// Permanent block left column: same row formula as the present block, but a fixed caption
		// width of 180 and no check on the operating system.
		for(int i=1; i<7; i++){
			addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
			permanentAddressInfoTextField[i] = new JLabel();
			permanentAddressInfoTextField[i].setOpaque(true);
			permanentAddressInfoTextField[i].setBackground(searchFieldColr);
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			permanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			addressInfoLabels[i].setBounds(15, (23*i), 180, 20);
			// Row 6 has no meaning for the permanent address, so both its caption and value are
			// hidden and no radio buttons are placed.
			if(i==6){
				addressInfoLabels[i].hide();			 
				permanentAddressInfoTextField[i].hide();
			}
			permanentAddressInfoTextField[i].setBounds(150, (23*i), 200, 20);
			permanentBorderPanel.add(addressInfoLabels[i]);
			permanentBorderPanel.add(permanentAddressInfoTextField[i]);
		}
		// Permanent right column, at x 450 and 640 instead of the present block's 445 and 650; as
		// before, only row 11 shows its text-field label.
		for(int i=7; i<12; i++){
			addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
			permanentAddressInfoTextField[i] = new JLabel();
			permanentAddressInfoTextField[i].setOpaque(true);
			permanentAddressInfoTextField[i].setBackground(searchFieldColr);
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			permanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			addressInfoLabels[i].setBounds(450, (23*i) - 138, 180, 20);
			permanentAddressCombo[i] = new JLabel();
			permanentAddressCombo[i].setOpaque(true);
			permanentAddressCombo[i].setBackground(searchFieldColr);
			permanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			permanentAddressCombo[i].setBounds(640, (23*i) - 138, 200, 20);
			if(i==11){
				permanentAddressInfoTextField[i].setBounds(640, (23*i) - 138, 200, 20);
				permanentAddressCombo[i].hide();			 
			}
			permanentBorderPanel.add(addressInfoLabels[i]);
			permanentBorderPanel.add(permanentAddressCombo[i]);
			permanentBorderPanel.add(permanentAddressInfoTextField[i]);
		}
		// Rows 1 to 5 map one to one to house number, street, colony or locality, village or town,
		// and tehsil or block.
		presentAddressInfoTextField[1].setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPresentAddressDto().getHouseNumber());
		presentAddressInfoTextField[2].setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPresentAddressDto().getStreetName());
		presentAddressInfoTextField[3].setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPresentAddressDto().getColonyLocalityArea());
		presentAddressInfoTextField[4].setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPresentAddressDto().getVillageTownCity());
		presentAddressInfoTextField[5].setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPresentAddressDto().getTehsilBlockMandal());
		//Displaying Country Name in the text field for present address
		presentAddressCombo[7].setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPresentAddressDto().getCountryName());
		//Displaying State Name in the text field for present address
		presentAddressCombo[8].setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPresentAddressDto().getStateName());
		//Displaying District Name in the text field for present address
		presentAddressCombo[9].setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPresentAddressDto().getDistrict());
		//Displaying PoliceStation Name in the text field for present address
		presentAddressCombo[10].setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPresentAddressDto().getPoliceStation());
		//PinCode field loading
		if(!String.valueOf(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPresentAddressDto().getPinCode()).equals("0"))
			presentAddressInfoTextField[11].setText(String.valueOf(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPresentAddressDto().getPinCode()));
		else
			presentAddressInfoTextField[11].setText("");
		// Same mapping as the present address, read from the permanent-address DTO.
		permanentAddressInfoTextField[1].setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPermanentAddressDto().getHouseNumber());
		permanentAddressInfoTextField[2].setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPermanentAddressDto().getStreetName());
		permanentAddressInfoTextField[3].setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPermanentAddressDto().getColonyLocalityArea());
		permanentAddressInfoTextField[4].setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPermanentAddressDto().getVillageTownCity());
		permanentAddressInfoTextField[5].setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPermanentAddressDto().getTehsilBlockMandal());
		//Displaying Country Name in the text field for permanent address
		permanentAddressCombo[7].setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPermanentAddressDto().getCountryName());
		//Displaying State Name in the text field for permanent address
		permanentAddressCombo[8].setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPermanentAddressDto().getStateName());
		//Displaying District Name in the text field for permanent address
		permanentAddressCombo[9].setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPermanentAddressDto().getDistrict());
		//Displaying PoliceStation Name in the text field for permanent address
		permanentAddressCombo[10].setText(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPermanentAddressDto().getPoliceStation());
		// A pin code whose string form is "0" is shown blank; for example 0 gives "" and 560001
		// gives "560001", for the present and the permanent address alike.
		if(!String.valueOf(String.valueOf(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPermanentAddressDto().getPinCode())).equals("0"))
			permanentAddressInfoTextField[11].setText(String.valueOf(String.valueOf(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().getPermanentAddressDto().getPinCode())));
		else
			permanentAddressInfoTextField[11].setText("");
		// When the address is the same as the permanent one, Yes is selected and the permanent
		// block hidden; otherwise No is selected and the block shown. The opposite button is
		// disabled, and clicking the enabled one changes nothing because it is already selected.
		if(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getAddressInformationDto().isIsSameAsPermanentAddress()){
			addressSFPYesRadioBtn.setSelected(true);
			addressSFPNoRadioBtn.setEnabled(false);
			permanentBorderPanel.setVisible(false);
		} else {
			addressSFPNoRadioBtn.setSelected(true);
			addressSFPYesRadioBtn.setEnabled(false);
			permanentBorderPanel.setVisible(true);
		}
		// The only action in the dialog; it is styled with the shared button colours and border.
		closeBtn=new JButton(resourceBundal.getString("Unidentified_Close"));
		closeBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		closeBtn.setBackground(buttonBackGround);
		closeBtn.setForeground(buttonForeGround);
		closeBtn.setBorder(buttonBorder);

		closeBtn.setBounds(900, 580, 90, 25);
		enquirydetailspanel.add(closeBtn);
		// Closing disposes the dialog and frees its window resources; nothing is saved, because
		// nothing can be edited.
		closeBtn.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				ViewRegisteredEnquiryDetails.this.dispose();
			}
		});
		// The main panel is added last, after all its children are in place, and it carries every
		// field shown below the title.
		con.add(enquirydetailspanel);
	}

}
