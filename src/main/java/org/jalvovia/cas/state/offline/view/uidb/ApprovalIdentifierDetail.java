/*
 * Builds a read-only Swing tabbed view of the person who identified an unidentified dead body. The
 * constructor sets up logging and the user's locale resource bundle, then loads identifier
 * personal and address data through the DAO. approvalIdentifierDetailsTab creates the tab pane and
 * calls the personal-info builder and then the address builder, each adding one tab. The builders
 * share the tab pane, the tab-panel array and the label arrays held as fields, and place JLabels
 * at absolute positions in null-layout panels. Values come from the DTO passed to
 * approvalIdentifierDetailsTab, and placeholders such as a mobile number of "0" or a pin code of
 * zero are shown as blank.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/*
 * This class provides the read-only graphical user interface for the identifier details
 * (personal information and address) of an unidentified dead body.
 * 
 */
public class ApprovalIdentifierDetail implements FIRInterface {
	
	/**
	 * Created anew on every approvalIdentifierDetailsTab call. Both builder methods add their tabs
	 * to it, so it must exist before either of them runs.
	 */
	private JTabbedPane approvalIdentifierTabPane; 
	 
	/**
	 * Screen size is read once, when the object is built. The width feeds the tab pane and panel
	 * widths, and the height sizes the personal tab panel.
	 */
	Dimension	dimension		= Toolkit.getDefaultToolkit().getScreenSize();
	private int	width			= (int) dimension.getWidth()-0;
	int			height			= (int) dimension.getHeight();
	
	// identifier panels
	private JPanel[]				approvalIdentifierTabPanel;
	private JPanel					approvalIdentifierPersonalInfoPanel;
	private JPanel					approvalIdentifierAddressPanel;
	private JPanel				   approvalIdentifierPresentAddressPanel;
	
	private JPanel				   approvalIdentifierPermanentAddressPanel;

	/**
	 * Tab titles are resource keys. Slot 0 is blank so that tab panel index t matches its key
	 * index. Only indices 1 and 2 get a tab in this class.
	 */
	private String[] approvalIdentifierSubTabPanelNames    = {"", "FIR_PERSONALINFORMATION","FIR_ADDRESS","FIR_OTHERINFORMATION"};
		
	// personal info label names
	private String[] approvalIdentifierPersonalInfoLabelNames = {"", "FIR_UID","FIR_FIRSTNAME","FIR_MIDDLENAME",
																							  "FIR_LASTNAME","FIR_Relationship_with_Dead_Person",
																							  "FIR_RELATIONTYPE","FIR_RELATIVENAME","FIR_MOBILENO",
																							  "FIR_LANDLINENO","FIR_EMAILID","FIR_Clear"};
	
	/**
	 * Address row keys, blank at 0 so that row i uses key i. Both address grids read indices 1–11,
	 * and the two section titles are fetched by literal key.
	 */
	private String[] approvalIdentifierAddressLabelNames = {"", "FIR_HouseNo","FIR_StreetName","FIR_Colony/Locality/Area",
																	  "FIR_Village/Town/City","FIR_Tehsil/Block/Mandal","FIR_SameasPresent",
																	  "FIR_Country","FIR_State","FIR_District","FIR_PoliceStation","FIR_Pincode"
																	   ,"FIR_Clear","FIR_Next","FIR_Previous","FIR_ADDMORE","FIR_PRESENTADDRESS","FIR_PERMANENTADDRESS"};

	// identifier-info labels and value labels
	private JLabel[]		approvalIdentifierPersonalInfoLabels;
	private JLabel[]		approvalIdentifierAddressInfoLabels;
	
	/**
	 * Value labels for the personal tab, parallel to the personal key array: slot i holds the
	 * value shown beside caption i. Slots 1–6 form the left column and 7–10 the right column.
	 */
	private JLabel[]		approvalIdentifierPersonalInfoTextField;
	/**
	 * Present-address values for text rows 1–5, plus the pin code at slot 11. Rows 7–10 of the
	 * present address show their values through approvalIdentifierPresentAddressCombo instead.
	 */
	private JLabel[]		approvalIdentifierAddressInfoTextField;
	/**
	 * Same slot layout as the present-address values, but placed on the permanent-address panel.
	 */
	private JLabel[]		approvalIdentifierPermanentAddressInfoTextField;
	
	/**
	 * Values for country, state, district and police station (slots 7–10) of the present address.
	 * Slot 11 is created but hidden, because the pin code appears in the text-field array.
	 */
	private JLabel[]        approvalIdentifierPresentAddressCombo;
	/**
	 * Permanent-address counterpart of the present combo labels, with the same slot use and the
	 * same hidden slot 11.
	 */
	private JLabel[]        approvalIdentifierPermanentAddressCombo;
	
	/**
	 * Never assigned in this class, so it stays false and is passed as the first argument of each
	 * bevel border.
	 */
	private boolean			rootPaneCheckingEnabled;
	
	/**
	 * Groups the Yes/No buttons for "permanent same as present" so that at most one can appear
	 * selected. Both buttons are disabled, so only the loaded data selects them.
	 */
	private ButtonGroup approvalIdentifierAddressBtnGroup;
	private JRadioButton approvalIdentifierAddressSFPYesRadioBtn;
	private JRadioButton approvalIdentifierAddressSFPNoRadioBtn;
	
	/**
	 * Holds the second mobile number, drawn beside the first on right-column row 8 of the personal
	 * tab. It is created inside the row loop at index 8 and added to the panel after that loop.
	 */
	private JLabel approvalIdentifierPersonalInfoMobileTextField2;
	
	/**
	 * Locale bundle set in the constructor; every visible caption is looked up here. A missing key
	 * makes getString throw MissingResourceException.
	 */
	private ResourceBundle      resourceBundal;
	private JalvoviaLogger         jalvoviaLogger;
	
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyAddressBaseDto;
	
	
	/**
	 * DAO the constructor uses to load identifier personal information for the inquest number.
	 */
	UnidentifiedDeadBodyDAO uidbIdentifierPersonalInfoDao=new UnidentifiedDeadBodyDAO();
	/**
	 * Second DAO instance, used by the constructor for the identifier address lookup.
	 */
	UnidentifiedDeadBodyDAO uidbIdentifierAddressDto=new UnidentifiedDeadBodyDAO();

	/**
	 * Address component that becomes the address tab's component. It receives the DTO's address
	 * information and is hidden right after.
	 */
	private	AddressInformationPanelNew    identifierAddressPanel; 
	
	 /**
	  * The focus policy and the validation area below are handed to AddressInformationPanelNew
	  * when the address tab is built. This class does not read either of them itself.
	  */
	 IndexedFocusTraversalPolicy	policy				= new IndexedFocusTraversalPolicy();
	 
	 private JTextArea                   validationArea      = new JTextArea();
	/**
	 * Creates a new ApprovalIdentfierDetails.
	 */
	public ApprovalIdentifierDetail(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		// Logger and bundle must be set here because both builder methods use them without checks.
		// The bundle's base name and its locale both come from the logged-in user.
		jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside IdentifierDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, JTextArea validationArea)");
		resourceBundal = ResourceBundle.getBundle("properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		// The personal-info lookup's result replaces the parameter's value, and that result is
		// what the address lookup receives next.
		unidentifiedDeadBodyBaseDto=uidbIdentifierPersonalInfoDao.getUIDBIdentifierPersonalInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		unidentifiedDeadBodyAddressBaseDto=uidbIdentifierAddressDto.getUIDBIdentifierAddress(unidentifiedDeadBodyBaseDto, inquestNum);
	}

	/**
	 * Returns ApprovalIdentifierDetails JTabbedPane.
	 */
	public JTabbedPane approvalIdentifierDetailsTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		// Builds a fresh tab pane on each call: personal info first, then address, so the personal
		// tab sits at tab index 0 and the address tab at 1. Every displayed value comes from the
		// DTO passed to this method.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  identifierDetailsTab()");
		approvalIdentifierTabPane = new JTabbedPane();
		approvalIdentifierTabPane.setUI(new BasicTabbedPaneUI());
		// Writes a global UIManager default, so this selected-tab colour is shared by every tabbed
		// pane whose UI is installed after this point.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		approvalIdentifierTabPane.setBounds(1, 2, width, 520);

        // Sized from the tab-name array, which has four slots. Only slots 1 and 2 are filled, one
        // by each builder.
        approvalIdentifierTabPanel = new JPanel[approvalIdentifierSubTabPanelNames.length];
		//creates identifierInfo 
		approvalCreateIdentifierPersonalInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		
		// creates identifier address info
		approvalCreateIdentifierAddressInfo(unidentifiedDeadBodyBaseDto, inquestNum);
		return approvalIdentifierTabPane;
	}

	/**
	 * Fills tab panel 1 with the identifier's personal details. Six rows on the left put captions
	 * at x 10 and values at x 200; four rows on the right use x 500 and x 690. It writes into
	 * approvalIdentifierTabPane and approvalIdentifierTabPanel, so approvalIdentifierDetailsTab
	 * must have created both first.
	 */
	public void approvalCreateIdentifierPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  createIdentifierPersonalInfo()");
		approvalIdentifierPersonalInfoLabels = new JLabel[approvalIdentifierPersonalInfoLabelNames.length];
		approvalIdentifierPersonalInfoTextField = new JLabel[approvalIdentifierPersonalInfoLabelNames.length];
		//personal info Panel creation
		approvalIdentifierPersonalInfoPanel = new JPanel();
		// Null layout: every component below is placed only by setBounds, so all sizes and
		// positions are absolute pixels.
		approvalIdentifierPersonalInfoPanel.setLayout(null);
		approvalIdentifierPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalIdentifierPersonalInfoPanel.setBounds(0,5,width,430);
		
		//add tabpanels to the tabs 
		for(int t=1;t<2;t++) {
			// The loop runs once, for t = 1. It creates the white personal tab panel and registers
			// it under the FIR_PERSONALINFORMATION title.
			approvalIdentifierTabPanel[t] = new JPanel();
			approvalIdentifierTabPanel[t].setBackground(Color.white);
			approvalIdentifierTabPanel[t].setLayout(null);
			approvalIdentifierTabPane.addTab(resourceBundal.getString(approvalIdentifierSubTabPanelNames[t]), approvalIdentifierTabPanel[t]);
		}
		// Left column, rows 1–6. Row y is 23 * i, so captions and values sit at y = 23, 46, up to
		// 138. Each index selects one DTO getter: UID, first, middle and last name, relation to
		// the dead body, and relation type.
		for (int i = 1; i < 7; i++) {
			approvalIdentifierPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(approvalIdentifierPersonalInfoLabelNames[i]));
			approvalIdentifierPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierPersonalInfoTextField[i] = new JLabel();
			approvalIdentifierPersonalInfoTextField[i].setBounds(200, 23 * i, 150, 20);
			approvalIdentifierPersonalInfoLabels[i].setBackground(Color.white);
			approvalIdentifierPersonalInfoLabels[i].setBounds(10, 23 * i, 150, 20);
			
			 if(i==1){
				 approvalIdentifierPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getUID());
				 approvalIdentifierPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 }
			 if(i==2){
				 approvalIdentifierPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
				 approvalIdentifierPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 }
			 if(i==3){
				 approvalIdentifierPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				 approvalIdentifierPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
			 }
			 if(i==4){
				 approvalIdentifierPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
				 approvalIdentifierPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
			 }
			 if(i==5){
				 // Unlike the other rows, this value is read from the identifier details object
				 // itself rather than from its personal-info DTO.
				 approvalIdentifierPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getRalationWithDeadBody());
				 approvalIdentifierPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
			 }
			 if(i==6){
				 approvalIdentifierPersonalInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
				 approvalIdentifierPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
			 }
			 approvalIdentifierTabPanel[1].add(approvalIdentifierPersonalInfoLabels[i]);
			 approvalIdentifierTabPanel[1].add(approvalIdentifierPersonalInfoTextField[i]);
		  }
		
		// The personal tab panel is sized to the whole screen, using the dimensions read at
		// construction.
		approvalIdentifierTabPanel[1].setBounds(2, 2, width,height);
		// k counts right-column rows from 1, so indices 7–10 line up with left rows 1–4 (y = 23 to
		// 92) instead of continuing below them.
		int k=1;
		for (int j = 7; j < 11; j++) {
			approvalIdentifierPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(approvalIdentifierPersonalInfoLabelNames[j]));
			approvalIdentifierPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalIdentifierPersonalInfoTextField[j] = new JLabel();
			approvalIdentifierPersonalInfoLabels[j].setBackground(Color.white);
			approvalIdentifierPersonalInfoLabels[j].setBounds(500,23 * k,250,20);
			approvalIdentifierPersonalInfoTextField[j].setBounds(690, 23*k, 150,  20);
			
			 if(j==7){
				 approvalIdentifierPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
				 approvalIdentifierPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
			 }
			 if(j==8){
				 // Row 8 holds two mobile numbers. The first value label is narrowed to 100 px,
				 // and a second label is created at x 745 for the other number.
				 approvalIdentifierPersonalInfoMobileTextField2 = new JLabel();
				 approvalIdentifierPersonalInfoTextField[j].setBounds(690, 23*k, 100,  20); 
				 approvalIdentifierPersonalInfoMobileTextField2.setBounds(745, 23*k, 300,  20);
				 approvalIdentifierPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());
				 approvalIdentifierPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
				 approvalIdentifierPersonalInfoMobileTextField2.setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond());
				 approvalIdentifierPersonalInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 // A stored value of "0" for either mobile number is blanked right after being
				 // set, so zero reads as no number. A null value skips the comparison.
				 String mobOne = "";
				 mobOne = unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst();
					if (mobOne != null) {
						if (mobOne.equalsIgnoreCase("0")) {
							approvalIdentifierPersonalInfoTextField[j].setText("");
						}
					}
				 String mobTwo = unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond();
				 if (mobTwo != null) {
					 if (mobTwo.equalsIgnoreCase("0")) {
							approvalIdentifierPersonalInfoMobileTextField2.setText("");
						}
					}
			 }
			 if(j==9){
				 approvalIdentifierPersonalInfoTextField[j].setBounds(690, 23*k, 150,  20); 
				 
				 // Every "- -" is removed from the landline text before display; for example, a
				 // value of "- -" alone becomes empty. A null landline leaves the label without
				 // text.
				 if(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber()!=null){
					 approvalIdentifierPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().replace("- -", "")); 
				  }
				 approvalIdentifierPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
			 }
			 if(j==10){
				 approvalIdentifierPersonalInfoTextField[j].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());
				 approvalIdentifierPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
			 }
			 
			// k advances after each right-column row, so the next index is drawn 23 px lower.
			k++;
			approvalIdentifierTabPanel[1].add(approvalIdentifierPersonalInfoLabels[j]);
			approvalIdentifierTabPanel[1].add(approvalIdentifierPersonalInfoTextField[j]);
		}
		// Added once after the loop. The label was created in the j == 8 branch, which this loop
		// always reaches.
		approvalIdentifierTabPanel[1].add(approvalIdentifierPersonalInfoMobileTextField2);
		// Titled frame with an empty title, added after all the labels. In a null-layout Swing
		// container, later-added components paint beneath earlier ones, so this 983 × 200 box at
		// (7, 12) sits behind the rows.
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder(""); //$NON-NLS-1$
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 12, 983,200);
		generalOccBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10)); //$NON-NLS-1$
		approvalIdentifierTabPanel[1].add(generalOccBorderPanel);
		
	 
	}

	/**
	 * Builds the address tab: a present-address grid, a permanent-address grid and a disabled
	 * Yes/No choice for "permanent same as present". It then fills them from the DTO's address
	 * list. Like the personal builder, it needs the tab pane and the tab-panel array to exist
	 * first.
	 */
	public void approvalCreateIdentifierAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside   createIdentifierAddressInfo()");
		approvalIdentifierAddressInfoLabels = new JLabel[approvalIdentifierAddressLabelNames.length];
		approvalIdentifierAddressInfoTextField = new JLabel[approvalIdentifierAddressLabelNames.length];
		// address info panel creation
		
		approvalIdentifierAddressPanel = new JPanel();
		approvalIdentifierAddressPanel.setLayout(null);
		approvalIdentifierAddressPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalIdentifierAddressPanel.setPreferredSize(new Dimension(900, 500));
		approvalIdentifierAddressPanel.setBackground(Color.WHITE);
		
		// Created with true, the validation area and the focus policy. It is given the DTO's
		// address information and then hidden.
		identifierAddressPanel =new AddressInformationPanelNew(true,validationArea,policy);
		identifierAddressPanel.setAddressInformationDto(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getAddressInformationDto());
		identifierAddressPanel.setVisible(false);
		approvalIdentifierPresentAddressPanel = new JPanel();
		approvalIdentifierPresentAddressPanel.setLayout(null);
		approvalIdentifierPermanentAddressPanel = new JPanel();
		approvalIdentifierPermanentAddressPanel.setLayout(null);
		
		approvalIdentifierPresentAddressPanel.setBounds(4, 15, 980, 160);
		approvalIdentifierPermanentAddressPanel.setBounds(4, 18, 980, 145);
	    approvalIdentifierPermanentAddressPanel.setBackground(Color.white);
		approvalIdentifierPresentAddressPanel.setBackground(Color.WHITE);
		//add tabpanels to the tabs 
		for(int t=2;t<3;t++) {
			// The loop runs once, for t = 2. The FIR_ADDRESS tab uses identifierAddressPanel as
			// its component. approvalIdentifierTabPanel[2] is created here and receives the scroll
			// pane and the grids built below.
			approvalIdentifierTabPanel[t] = new JPanel();
			approvalIdentifierTabPanel[t].setBackground(Color.gray);
			approvalIdentifierTabPanel[t].setLayout(null);
			approvalIdentifierTabPane.addTab(resourceBundal.getString(approvalIdentifierSubTabPanelNames[t]), identifierAddressPanel);
		}
		// Wraps the address panel, whose preferred size is 900 × 500. The vertical scrollbar is
		// always shown and the horizontal one never is.
		JScrollPane addressPane = new JScrollPane(approvalIdentifierAddressPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		addressPane.setBounds(0,0,1000,450);
		approvalIdentifierTabPanel[2].add(addressPane);
				
		// Allocated again here, replacing the arrays made at the start of the method before any of
		// their slots were filled.
		approvalIdentifierAddressInfoLabels = new JLabel[approvalIdentifierAddressLabelNames.length];
		approvalIdentifierAddressInfoTextField = new JLabel[approvalIdentifierAddressLabelNames.length];
		approvalIdentifierPermanentAddressInfoTextField = new JLabel[approvalIdentifierAddressLabelNames.length];
		
		// Present-address frame at the top (y 2, 180 px high), titled from FIR_PRESENTADDRESS,
		// holding the present grid panel.
		JPanel compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS")); //$NON-NLS-1$
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBackground(Color.white.brighter());
		compPresentBorderPanel.setBorder(leftGDBorder);
		compPresentBorderPanel.setBounds(5, 2, 990, 180);
		compPresentBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10)); //$NON-NLS-1$
		approvalIdentifierAddressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(approvalIdentifierPresentAddressPanel);
		
		// Permanent-address frame at y 190, just below the present frame's 180 px plus a gap. It
		// starts hidden and is shown only when a non-present address is loaded.
		JPanel compPermanentBorderPanel = new JPanel();
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS")); //$NON-NLS-1$
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		compPermanentBorderPanel.setBounds(5, 190, 990, 171);
		compPermanentBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10)); //$NON-NLS-1$
		approvalIdentifierAddressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(approvalIdentifierPermanentAddressPanel);
		compPermanentBorderPanel.setVisible(false);

		approvalIdentifierTabPanel[2].setLayout(null);
		// Both radio buttons are disabled, so the user cannot change them. Their state only
		// reflects the loaded address.
		approvalIdentifierAddressSFPYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Yes")); //$NON-NLS-1$
		approvalIdentifierAddressSFPYesRadioBtn.setEnabled(false);
		approvalIdentifierAddressSFPNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_No")); //$NON-NLS-1$
		approvalIdentifierAddressSFPNoRadioBtn.setEnabled(false);
		approvalIdentifierAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalIdentifierAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		approvalIdentifierPresentAddressCombo=new JLabel[approvalIdentifierAddressLabelNames.length];
		approvalIdentifierPermanentAddressCombo=new JLabel[approvalIdentifierAddressLabelNames.length];
		 
		 // Present grid, left column, rows 1–6 at y = 23 * i. Row 6 is the "same as present"
		 // question: its value label is hidden, and the Yes/No buttons take its place at x 245 and
		 // 295.
		 for(int i=1;i<7;i++) {
	
			 approvalIdentifierAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalIdentifierAddressLabelNames[i]));
			 approvalIdentifierAddressInfoTextField[i] = new JLabel();
			 approvalIdentifierAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 approvalIdentifierAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 approvalIdentifierAddressInfoLabels[i].setBounds(15,  23*i, 200, 20);
            if(i==6)
         	{
        		approvalIdentifierAddressSFPYesRadioBtn.setBounds(245, 23*i, 50,  20);
        	    approvalIdentifierAddressSFPNoRadioBtn.setBounds(295, 23*i, 50, 20);
        	    approvalIdentifierAddressInfoTextField[i].hide();
         	}	
            // Value labels are placed at x 150 even on row 6, where the label was hidden above.
            approvalIdentifierAddressInfoTextField[i].setBounds(150, 23*i, 200, 20);
         	approvalIdentifierPresentAddressPanel.add(approvalIdentifierAddressInfoLabels[i]);
			approvalIdentifierPresentAddressPanel.add(approvalIdentifierAddressInfoTextField[i]);
		 }
		 
		 // Present grid, right column: y = 23 * i - 138 maps i = 7 to 11 onto 23, 46, 69, 92 and
		 // 115, the heights of left rows 1–5. Rows 7–10 show their value in the combo label at x
		 // 650. Row 11, the pin code, hides the combo and uses the text-field label instead.
		 for(int i=7;i<12;i++) {
			
			 approvalIdentifierAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalIdentifierAddressLabelNames[i]));
			 approvalIdentifierPresentAddressCombo[i]= new JLabel();
			 approvalIdentifierPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 approvalIdentifierPresentAddressCombo[i].setBackground(Color.WHITE);
			 // Created for every index from 7 to 11, but only index 11 gets bounds here and
			 // receives text from the DTO.
			 approvalIdentifierAddressInfoTextField[i] = new JLabel();
			 approvalIdentifierAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		     approvalIdentifierAddressInfoTextField[i].setFont(new Font(null, 10, 12));
		     approvalIdentifierAddressInfoLabels[i].setBounds(445,  23*i-138, 180, 20);
		     approvalIdentifierPresentAddressCombo[i].setBounds(650,  23*i-138, 200, 20);
		     
		     	if(i==11)
              	{
		     		approvalIdentifierAddressInfoTextField[i].setBounds(650,  23*i-138,150, 20);
		     		approvalIdentifierPresentAddressCombo[i].hide();
              	}
	         	approvalIdentifierPresentAddressPanel.add(approvalIdentifierAddressInfoLabels[i]);
			    approvalIdentifierPresentAddressPanel.add(approvalIdentifierAddressInfoTextField[i]);
			    approvalIdentifierPresentAddressPanel.add(approvalIdentifierPresentAddressCombo[i]);
		 }
		 
		 // Grouping makes the two buttons mutually exclusive. They are added to the present grid
		 // after the loops, at the bounds set for row 6.
		 approvalIdentifierAddressBtnGroup =new ButtonGroup();
	     approvalIdentifierAddressBtnGroup.add(approvalIdentifierAddressSFPYesRadioBtn);
	     approvalIdentifierAddressBtnGroup.add(approvalIdentifierAddressSFPNoRadioBtn);

	     approvalIdentifierPresentAddressPanel.add(approvalIdentifierAddressSFPYesRadioBtn);
         approvalIdentifierPresentAddressPanel.add(approvalIdentifierAddressSFPNoRadioBtn);
        
         // Permanent grid, left column. Fresh caption labels overwrite slots 1–6 of the shared
         // caption array. The present-grid captions stay on their panel because that panel holds
         // its own references.
         for(int i=1;i<7;i++) {
		
		 approvalIdentifierAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalIdentifierAddressLabelNames[i]));
		 approvalIdentifierPermanentAddressInfoTextField[i] = new JLabel();
		 approvalIdentifierAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	     approvalIdentifierPermanentAddressInfoTextField[i].setFont(new Font(null, 10, 12));
	     approvalIdentifierAddressInfoLabels[i].setBounds(15,  23*i, 180, 20);
	     approvalIdentifierPermanentAddressInfoTextField[i].setBounds(150, 23*i, 200,20);
	     
	     approvalIdentifierPermanentAddressPanel.add(approvalIdentifierAddressInfoLabels[i]);
		 approvalIdentifierPermanentAddressPanel.add(approvalIdentifierPermanentAddressInfoTextField[i]);
      }
         // Permanent grid, right column. It uses the same y = 23 * i - 138 rows as the present
         // grid, shifted to x 450 and 640. Row 11 again hides the combo and shows the pin code
         // label.
         for(int i=7;i<12;i++) {
        		
   		 approvalIdentifierAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalIdentifierAddressLabelNames[i]));
   		 approvalIdentifierPermanentAddressInfoTextField[i] = new JLabel();
   		 approvalIdentifierAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
   	     approvalIdentifierPermanentAddressInfoTextField[i].setFont(new Font(null, 10, 12));
   	     approvalIdentifierAddressInfoLabels[i].setBounds(450,  23*i-138, 180, 20);
   	     
   	  	 approvalIdentifierPermanentAddressCombo[i]= new JLabel();
		 approvalIdentifierPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		 approvalIdentifierPermanentAddressCombo[i].setBackground(Color.WHITE);
		 approvalIdentifierPermanentAddressCombo[i].setBounds(640,  23*i-138, 200, 20);
	     	if(i==11)
          	{
	     		approvalIdentifierPermanentAddressInfoTextField[i].setBounds(640,  23*i-138,150, 20);
	     		approvalIdentifierPermanentAddressCombo[i].hide();
          	}
	     	approvalIdentifierPermanentAddressPanel.add(approvalIdentifierAddressInfoLabels[i]);
	     	approvalIdentifierPermanentAddressPanel.add(approvalIdentifierPermanentAddressCombo[i]);
		    approvalIdentifierPermanentAddressPanel.add(approvalIdentifierPermanentAddressInfoTextField[i]);
	     
          }

         approvalIdentifierPresentAddressPanel.setBackground(Color.WHITE);
		
        // Each address is routed by its type. Type 1 fills the present grid; any other type fills
        // the permanent grid and reveals its frame. Several non-1 addresses overwrite one another,
        // so the last one in the list is shown. An empty list leaves every value blank and the
        // permanent frame hidden.
        List<AddressDto> addressList = unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getAddressDtoList();
		for (AddressDto addressDto : addressList) {
			
			if(addressDto.getAddressType()==1){
				approvalIdentifierAddressInfoTextField[1].setText(addressDto.getHouseNumber());
				approvalIdentifierAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierAddressInfoTextField[2].setText(addressDto.getStreetName());
				approvalIdentifierAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
				approvalIdentifierAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
				approvalIdentifierAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalIdentifierAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
				approvalIdentifierAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
					approvalIdentifierPresentAddressCombo[7].setText(addressDto.getCountryName());
					approvalIdentifierPresentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 
				approvalIdentifierPresentAddressCombo[8].setText(addressDto.getStateName());
				approvalIdentifierPresentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				approvalIdentifierPresentAddressCombo[9].setText(addressDto.getDistrict());
				approvalIdentifierPresentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				// A police station equal to "DEFAULT_VALUE", in any case, counts as not chosen and
				// is left blank. The permanent address follows the same rule.
				if(addressDto.getPoliceStation()!=null&&! addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")){
					approvalIdentifierPresentAddressCombo[10].setText(addressDto.getPoliceStation());
					approvalIdentifierPresentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				
				// Yes is selected when the same-as-present flag is set. Otherwise No is selected,
				// but only when the opposite flag is set; with neither flag set, no button is
				// selected.
				if(addressDto.isPermanentAddressSameAsPresent()){
					  approvalIdentifierAddressSFPYesRadioBtn.setSelected(addressDto.isPermanentAddressSameAsPresent());
				 }else if(addressDto.isNotPermanentAddressSameAsPresent()){
					 approvalIdentifierAddressSFPNoRadioBtn.setSelected(addressDto.isNotPermanentAddressSameAsPresent());
				 }
				// The pin code is an int, and zero or a negative value means it was not given and
				// leaves the label empty. For example, 0 shows nothing, while 110001 shows
				// "110001".
				if(addressDto.getPinCode() >0 ){
					approvalIdentifierAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					approvalIdentifierAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				}else
				{
					// Any address whose type is not 1 lands here. Showing the frame is what makes
					// the permanent section visible.
					compPermanentBorderPanel.setVisible(true);		
					approvalIdentifierPermanentAddressInfoTextField[1].setText(addressDto.getHouseNumber());
					approvalIdentifierPermanentAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalIdentifierPermanentAddressInfoTextField[2].setText(addressDto.getStreetName());
					approvalIdentifierPermanentAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalIdentifierPermanentAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
					approvalIdentifierPermanentAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalIdentifierPermanentAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
					approvalIdentifierPermanentAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalIdentifierPermanentAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
					approvalIdentifierPermanentAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					approvalIdentifierPermanentAddressCombo[7].setText(addressDto.getCountryName());
					approvalIdentifierPermanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					approvalIdentifierPermanentAddressCombo[8].setText(addressDto.getStateName());
					approvalIdentifierPermanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 
					approvalIdentifierPermanentAddressCombo[9].setText(addressDto.getDistrict());
					approvalIdentifierPermanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					if(addressDto.getPoliceStation()!=null&&! addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")){
						approvalIdentifierPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
						approvalIdentifierPermanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}
					
					// Same pin-code rule as for the present address: only positive values are
					// shown.
					if(addressDto.getPinCode()>0){
						approvalIdentifierPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
						approvalIdentifierPermanentAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}		
			}		
		}
		
		

	}
}
