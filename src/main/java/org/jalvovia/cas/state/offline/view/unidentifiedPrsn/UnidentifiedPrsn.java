/*
 * Builds a Swing form for registering an unidentified or found person. A separate dialog, owned by
 * the main application window, holds a fixed-size panel with a title, a mandatory-field note,
 * Submit and Close buttons and a four-tab pane. The constructor loads a locale-specific resource
 * bundle and creates one null-layout panel per tab. It then calls four builder methods that fill
 * tabs 0 to 3 with label and field pairs, placed at absolute pixel coordinates computed from each
 * row index. The builders share state through instance fields, so they must run after the bundle
 * and the tab panel array exist. Choosing No for the informant question builds a nested informant
 * tab pane on first use and Choosing Yes hides it, while the other-details tab keeps an upload
 * table whose rows stay index-aligned with two static lists.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.EachRowEditor;
import org.jalvovia.cas.state.offline.view.utils.EachRowRenderer;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Raw JComboBox and List types are used throughout, so unchecked and rawtypes warnings are
 * suppressed for the whole class. The class extends JDialog, but the form is built inside the
 * separate dialog held in unidentifiedJFrame rather than in this instance.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
class UnidentifiedPrsn extends JDialog implements FIRInterface{

	// The dialog that is actually shown. It is created in the constructor with the main
	// application window as owner and receives all sizing, positioning and visibility calls.
	private JDialog unidentifiedJFrame;
	JScrollPane personnalTableScrollPane;
	private Container propInfoContainer;
	private JPanel unIdentifiedJPanel;
	// One null-layout panel per entry of RegistrationUnidifiedPersonTabHeader, indexed 0 general,
	// 1 informant, 2 person description, 3 other details. The builder methods add components
	// straight into these slots by index.
	private JPanel registrationUnidentifiedPersonSubPanel[];
	private JLabel unIdentifiedInfoJLabel;
	// Informant address combos for the nested pane; they are created only in
	// UnknownInformatDetails and stay null until No is first selected.
	private JComboBox informatDetailsSubCountryCombo, informatDetailsSubStateCombo, informatDetailsSubPoliceStationCombo, informatDetailsSubDistrictCombo;
	private JComboBox informatDetailsNationalityCombo, informatDetailsIdTypeCombo, informatDetailsPersonnalNationalityCombo, informatDetailsPersonnalIdTypeCombo;
	private JComboBox informatDetailsCombo,informatDetailsPoliceStationCombo, informatDetailsCountryCombo, informatDetailsStateCombo, informatDetailsDistrictCombo;
	private JComboBox otherDetailsConditionFoundCombo, otherDetailsCountryCombo, otherDetailsPoliceStationCombo,otherDetailsStateCombo, otherDetailsDistrictCombo;
	// Combo arrays sized from the label-key arrays. Only the indices a builder fills are non-null;
	// for example compPresentAddressCombo holds combos only at 3 and 5, and index 0 stays empty
	// because each key array starts with an empty string.
	private JComboBox compPresentAddressCombo[],PersonDescCombo[],PersonDescrghtCombo[];
	private JRadioButton radBtnYes,radBtnNo;
	private JRadioButton informatDetailsYes,informatDetailsNo;
	private JRadioButton otherDetailsReligiousFoundYes,otherDetailsReligiousFoundNo;
	private JRadioButton jwellryNo,jwellryYes;
	private JRadioButton fingerPrintYes,fingerPrintNo;
	private JTextField ageTxtFld,hghtTxtFld,hght2TxtFld;
	// Text-field arrays parallel to the key arrays: slot i holds the field placed beside label i,
	// and slot 0 is never filled because every loop that fills them starts at 1 or higher.
	private JTextField othersDetailsRghtText[],informatDetailsText[],informatDetailsRghtText[],informatDetailsSubText[],informatDetailsSubRghtText[];
	private JTextField generalInfoText[],informatDetailsPersonnalSubText[],personDescText[],generalInforghtText[],otherDetailsText[];
	private JLabel informatDetailsSubLabels[],informatDetailsPersonnalSubLabels[],informatDetailsSubRghtLabels[],informatDetailsLabels[];
	private JLabel informatDetailsRghtLabels[],othersRghtLabels[],generalInfoLabels[],generalInforghtLabels[];
	private JLabel personDescrghtLabels[],personDescLabels[],otherDetailsLabels[];
	private ButtonGroup btnGroup;
	// Value inserted into both upload lists for every new upload row; nothing in this class
	// assigns it, so each added entry is whatever the field holds at that moment.
	File file = null;
	// Backing model for the four-column upload table; its isCellEditable override lets users edit
	// only columns 0, 2 and 3.
	private DefaultTableModel otherDetailsUploadTableModel;
	private JTable otherDetailsFileUploadTable;
	// Loaded first in the constructor; every builder resolves its label keys through it, so a key
	// missing from the bundle makes getString throw MissingResourceException and construction
	// stops there.
	private ResourceBundle resourceBundle;
	
	// Bundle keys for the four tab titles. The array length fixes how many tab panels exist, and a
	// key's position is the panel index the builders use.
	private String[] RegistrationUnidifiedPersonTabHeader ={ "Unidentified_General_Details",
		"Unidentified_Informant_Details","Unidentified_person_desc", "Unidentified_Other_Details"};
	
	// Bundle keys for the left column of the general tab. The leading empty entry keeps key index
	// equal to row index, so row i is drawn at y = 23 * i; only indices 1 to 8 are read.
	private String[] generalInfoFields={"","Unidentified_GD_No","Unidentified_GD_Date",
		"Unidentified_Enquiry/Investigation_Officer","Unidentified_Date/Time_of_Complaint",
		"Unidentified_Source_of_Information","Unidentified_Reasons_for_not_being_Identified",
		"Unidentified_If_Others,Please_specify","Unidentified_Person_Brought_by_Police_Officer"};
	
	// Right-column keys for the general tab, read for indices 1 to 6 and drawn with labels at x
	// 500 and fields at x 670.
	private String[] generalInfoFields1={"","Unidentified_Found_Date/Time","Unidentified_Found_Place","Unidentified_Rank_of_Enquiry_officer",
		"Unidentified_Date/Time_of_Information","Unidentified_Mode_of_Information",
		"Unidentified_Detail_of_Information"};

	// Left-column keys of the person description tab. Indices 1 to 12 are read with one combo per
	// row, and rows 2 and 3 switch to range text boxes.
	private String[] personDescFields={"","Unidentified_Gender","Unidentified_Age_Range","Unidentified_Height_Range",
		"Unidentified_Build","Unidentified_Complexion","Unidentified_Face_Type","Unidentified_Colour_of_eyes",
		"Unidentified_Colour_of_hair","Unidentified_Place_of_Burn_mark","Unidentified_Place_of_Leucoderma_(WhitePatches)",
		"Unidentified_Place_of_Mole","Unidentified_Place_of_Tattoo"};
	
	// Right-column keys of the person description tab, read for indices 1 to 9; rows 8 and 9 are
	// served by text areas instead of combos.
	private String[] personDescFields1={"","Unidentified_Beard_Type","Unidentified_Moustache","Unidentified_Deformity_type",
		"Unidentified_Dress_Upper","Unidentified_Dress_Upper_Colour","Unidentified_Dress_Lower_Colour",
		"Unidentified_Identification_marks","Unidentified_Identification_marks_at","Unidentified_Other_Information"};

	private JScrollPane generalInformationTextAreaScrollPane;
	private JScrollPane personalDescTextAreaScrollPane;
	private JLabel registrationUnidentifiedPersonLabel;
	private JLabel othersDetailsBlankLabel; 
	// Bundle keys for the three column headers of the personnel table built in
	// UnknownInformatDetails.
	String[] tablecolumnname ={"Unidentified_S.No.","Unidentified_ID","Unidentified_No."};
	
	
	// Keys for the informant personal-information sub-tab. Indices 1 to 6 go in the left column
	// and 7 to 9 in the right, where 7 and 8 become combos.
	private String[] personnalField={"","Unidentified_FirstName","Unidentified_MiddleName",
			"Unidentified_LastName","Unidentified_Landline","Unidentified_MobileNo.","Unidentified_EmailId",
			"Unidentified_Nationality","Unidentified_IDtype","Unidentified_IDNumber"};
	
	// Left-column keys of the other-details tab, read for indices 1 to 14. Entries 5 and 9 are
	// hidden rows that leave vertical gaps in the layout.
	private String[] OthersField={"","Unidentified_ConditioninWhichFound","Unidentified_PlaceofsafeCustodywherePersoniskept",
			"Unidentified_ReligiousAttire&SymbolFound","Unidentified_IfyesProvideDetails",
			"Unidentified","Unidentified_FirstName","Unidentified_MiddleName","Unidentified_LastName","Unidentified",
			"Unidentified_HouseNo","Unidentified_StreetName","Unidentified_Colony/Locality/Area",
			"Unidentified_Village/Town/City","Unidentified_Tehsil/Block/Mandal"};

	// Right-column keys of the informant tab; indices 8 to 12 are reused by the nested address
	// sub-tab.
	private String[] informatDetailsrghtField={"","Unidentified_MobileNo.","Unidentified_Landline","Unidentified_EmailId"
			,"Unidentified_Nationality","Unidentified_IDtype","Unidentified_IDNumber","Unidentified","Unidentified_Country",
			"Unidentified_State","Unidentified_District","Unidentified_PoliceStation","Unidentified_Pincode"};

	// Left-column keys of the informant tab; indices 8 to 12 are also reused as the left column of
	// the nested address sub-tab.
	private String[] informatDetailsField={"","Unidentified_IsthePersonbroughtbythePoliceofficer","Unidentified_IfYes,Officerdetails",
			"Unidentified_IfNo,NameofPerson","Unidentified_RelationType","Unidentified_RelativeName","Unidentified_NameofOrganization",
			"Unidentified_Address","Unidentified_HouseNo","Unidentified_StreetName","Unidentified_Colony/Locality/Area",
			"Unidentified_Village/Town/City","Unidentified_Tehsil/Block/Mandal"};

	// Right-column keys of the other-details tab, read for indices 1 to 14; rows 5, 8 and 9 are
	// hidden.
	private String[] OthersrghtField={"","Unidentified_WhetherApparel/OstherArticlesFoundIncludingJewelleryetc.","Unidentified_IfyesProvideDetails",
			"Unidentified_WhetherFingerPrintTaken","Unidentified_IfyesProvideDetails","Unidentified","Unidentified_MobileNo.","Unidentified_Landline",
			"Unidentified","Unidentified","Unidentified_Country","Unidentified_State","Unidentified_District",
			"Unidentified_PoliceStation","Unidentified_Pincode"};
	// Top-level tab pane holding the four sub-panels, placed on unIdentifiedJPanel at (10, 60)
	// with a size of 990 x 500.
	private JTabbedPane registrationUnidentifiedPersonTabbedPane;
	private final JButton unIdentifiedPersonCloseButton;
	private final JButton submitButton;
	// Renderer and editor for column 0 of the upload table. The plus button registers a check-box
	// renderer and editor with them for each new row index before that row exists.
	private EachRowRenderer rowRenderer;
	private CheckBoxRenderer checkBoxRenderer;	
	private EachRowEditor rowEditor;
	private DefaultCellEditor checkBoxEditor;
	// Static lists kept parallel to the upload table rows, so entry x belongs to row x. Because
	// they are static they are shared by all instances, and each call to otherDetails assigns
	// fresh empty lists, discarding entries from any earlier form.
	public static List otherDetailsUploadFileList,otherDetailsUploadFileDirList;
	private JTable personnalTable;
	JTableHeader tableHearder;
	// Groups that make each Yes/No pair mutually exclusive. They are created with the object, so
	// the builders only add buttons to them.
	ButtonGroup otherDetailsReligiousFound = new ButtonGroup();
	ButtonGroup jwellryKnown = new ButtonGroup();
	ButtonGroup fingerPrintKnown = new ButtonGroup();
	ButtonGroup informatDetailsKnown = new ButtonGroup();
	// Nested informant-detail tab pane. It is null until No is first pressed, and both
	// UnknownInformatDetails and the Yes listener check that null state.
	private JTabbedPane complainantInformatDetailsPane;
	private DefaultTableModel personnalTableModel;
	// Text areas that stand in for hidden text fields or combos; each sits in its own scroll pane
	// at fixed coordinates.
	JTextArea generalInformationTextArea;
	JTextArea[] personalDescTextArea;
	JTextArea identificationTextArea;
	JTextArea otherTextArea;
	
	//Image for date picker
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	
		// Builds and shows the whole form synchronously. The bundle and the tab panel array are
		// set up before the builders run, because those methods index into
		// registrationUnidentifiedPersonSubPanel and look up every label through resourceBundle;
		// calling them earlier would throw NullPointerException.
		public UnidentifiedPrsn() {
		// The locale comes from the logged-in user held by CCTNSAPP, so labels follow that user's
		// language setting.
		resourceBundle = ResourceBundle.getBundle("properties.UnidentifiedPersonProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
		
		// The form lives in a new dialog owned by the application's main window, not in this
		// JDialog.
		unidentifiedJFrame = new JDialog(CCTNSAPP.getInstance());
		propInfoContainer = unidentifiedJFrame.getContentPane();
		unIdentifiedJPanel = new JPanel();
		// The scroll pane added at the end measures this 840 x 810 preferred size, so the panel
		// scrolls vertically inside the 1005 x 650 dialog.
		unIdentifiedJPanel.setPreferredSize(new Dimension(840, 810));
		unIdentifiedJPanel.setBackground(Color.white);
		// This direct add is superseded when the same panel is wrapped in a scroll pane later,
		// because Swing removes a component from its previous parent when it is added elsewhere.
		propInfoContainer.add(unIdentifiedJPanel);
		// With a null layout every child needs explicit setBounds; a component added without
		// bounds has zero size and does not show.
		unIdentifiedJPanel.setLayout(null);
		registrationUnidentifiedPersonLabel = new JLabel(resourceBundle.getString("Unidentified_Registration_Unidentified"));
		registrationUnidentifiedPersonLabel.setBounds(25, 7, 200, 30);
		registrationUnidentifiedPersonLabel.setForeground(Color.decode("#2a5eba"));
		registrationUnidentifiedPersonLabel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		unIdentifiedJPanel.add(registrationUnidentifiedPersonLabel);

		unIdentifiedInfoJLabel = new JLabel(resourceBundle.getString("Unidentified_Indicate_Mandatory_Fields"));
		unIdentifiedJPanel.add(unIdentifiedInfoJLabel);
		unIdentifiedInfoJLabel.setBounds(670, 15, 500, 15);
		unIdentifiedInfoJLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		unIdentifiedInfoJLabel.setForeground(Color.red);

						
		//-------------button---------------------------------
		submitButton= new JButton(resourceBundle.getString("Unidentified_Submit"));
		// Button colours come from constants not declared in this class, inherited through
		// FIRInterface.
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.setBounds(690, 560, 100, 25);
		unIdentifiedJPanel.add(submitButton);
		
		unIdentifiedPersonCloseButton = new JButton(resourceBundle.getString("Unidentified_Close"));
		unIdentifiedPersonCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		unIdentifiedPersonCloseButton.setBackground(Color.decode("#cacfd2"));
		unIdentifiedPersonCloseButton.setForeground(Color.decode("#133763"));
		unIdentifiedPersonCloseButton.setBounds(795, 560, 100, 25);
		unIdentifiedJPanel.add(unIdentifiedPersonCloseButton);

		//------------------------- Registration Unidentified Person Tab create----------------------
		registrationUnidentifiedPersonTabbedPane =new JTabbedPane();
		// TabbedPane.selected is a global UIManager default. It is set before the UI is installed
		// so this pane's BasicTabbedPaneUI reads the colour, and it also applies to tabbed panes
		// created later until UnknownInformatDetails overrides it.
		UIManager.put("TabbedPane.selected", Color.decode("#f6c460"));
		// The pane is drawn by the basic delegate, which reads the UIManager colour set just
		// above.
		registrationUnidentifiedPersonTabbedPane.setUI(new BasicTabbedPaneUI());
		registrationUnidentifiedPersonTabbedPane.setForeground(Color.decode("#15428b"));
		registrationUnidentifiedPersonTabbedPane.setBounds(10, 60, 990, 500);
		// This second foreground call overrides the earlier one, so tab titles end up white.
		registrationUnidentifiedPersonTabbedPane.setForeground(Color.white);
		registrationUnidentifiedPersonTabbedPane.setBackground(Color.decode("#33609e"));
		// create a line
		JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);
		unIdentifiedJPanel.add(separator);
		separator.setBackground(Color.decode("#364b94"));
		separator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		separator.setBounds(25, 33, 1007, 3);

		// One panel per tab header. addTab uses the translated header text, and insertion order
		// gives panel i the tab index i.
		registrationUnidentifiedPersonSubPanel=new JPanel[RegistrationUnidifiedPersonTabHeader.length];
		for (int i = 0; i < RegistrationUnidifiedPersonTabHeader.length; i++) {
			registrationUnidentifiedPersonSubPanel[i] = new JPanel();
			registrationUnidentifiedPersonSubPanel[i].setLayout(null);
			registrationUnidentifiedPersonSubPanel[i].setBackground(Color.white);
			registrationUnidentifiedPersonTabbedPane.addTab(resourceBundle.getString(RegistrationUnidifiedPersonTabHeader[i]),registrationUnidentifiedPersonSubPanel[i]);
		}
		
	//-------------------Subpanel------------------------------	
		general();
		// The builders fill tabs 0, 2, 3 and 1 in that order. Both general and otherDetails create
		// the other-details combos, radio buttons and right-side arrays; otherDetails runs later,
		// so its instances are the ones left in those fields and placed on tab 3.
		unidentifiedPersonDescription();
		otherDetails();
		InformatDetails();
		
		// The tab pane is added last, after all four panels are filled.
		unIdentifiedJPanel.add(registrationUnidentifiedPersonTabbedPane);
		// JDialog.add forwards to the content pane. The wrapper keeps a vertical scroll bar always
		// visible and shows a horizontal one only when the panel's 840-pixel preferred width
		// exceeds the viewport.
		unidentifiedJFrame.add(new JScrollPane(unIdentifiedJPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
		unidentifiedJFrame.setFont(CCTNSAPP.getFontPreferences().getPageHeaderFont());
		// Size and location are fixed and resizing is disabled, since every child position is an
		// absolute pixel offset.
		unidentifiedJFrame.setSize(1005, 650);
		unidentifiedJFrame.setLocation(50, 50);
		unidentifiedJFrame.setResizable(false);
		unidentifiedJFrame.setVisible(true);
		unidentifiedJFrame.setTitle("");
	}

	//-------------------------General Details SubPanel-------------------------
	public void general(){

		// Builds tab 0. Left rows 1 to 8 sit at y = 23 * i with labels at x 10 and fields at x
		// 250, and right rows 1 to 6 use x 500 and 670. Date fields get small calendar buttons at
		// x 405 or 825 on the same row offsets. It also creates the other-details combos and radio
		// buttons, which otherDetails, run afterwards, replaces.
		othersRghtLabels = new JLabel[OthersrghtField.length];
		othersDetailsRghtText = new JTextField[OthersrghtField.length];
		otherDetailsCountryCombo = new JComboBox();
		otherDetailsStateCombo = new JComboBox();
		otherDetailsDistrictCombo = new JComboBox();
		otherDetailsConditionFoundCombo = new JComboBox();
		otherDetailsPoliceStationCombo = new JComboBox();
		otherDetailsReligiousFoundYes = new JRadioButton(resourceBundle.getString("Unidentified_Yes"));
		otherDetailsReligiousFoundNo = new JRadioButton("No");
		otherDetailsReligiousFoundYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherDetailsReligiousFoundNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherDetailsReligiousFoundYes.setBackground(Color.WHITE);
		otherDetailsReligiousFoundNo.setBackground(Color.WHITE);
		otherDetailsReligiousFound.add(otherDetailsReligiousFoundYes);
		otherDetailsReligiousFound.add(otherDetailsReligiousFoundNo);
		//------------------General Information-------------------------
		
		generalInfoLabels = new JLabel[generalInfoFields.length];
		// All four arrays are sized from generalInfoFields (9 entries), which also covers the
		// 7-entry right-hand key array.
		generalInfoText = new JTextField[generalInfoFields.length];
		generalInforghtLabels= new JLabel[generalInfoFields.length];
		generalInforghtText= new JTextField[generalInfoFields.length];
		compPresentAddressCombo= new JComboBox[generalInfoFields.length];
		// Row i uses y = 23 * i, so rows 1 to 8 occupy y 23 to 184; for example, row 2 is at 46,
		// the height the GD date calendar button uses.
		for(int i=1;i<9;i++){
			generalInfoLabels[i] = new JLabel(resourceBundle.getString(generalInfoFields[i]));
			generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			generalInfoLabels[i].setBackground(Color.white);
			generalInfoLabels[i].setBounds(10,23*i, 240, 20);
			generalInfoText[i]=new JTextField();
			generalInfoText[i].setBounds(250,23*i, 150, 20);

			// Rows 3 and 5 swap the text field for a combo at the same bounds. The text field is
			// still added below but hidden, and the combo starts with only the common select entry
			// from the shared properties.
			if (i==3||i==5) {
				generalInfoText[i].setVisible(false);
				compPresentAddressCombo[i] = new JComboBox();
				compPresentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				compPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPresentAddressCombo[i].setBackground(Color.WHITE);
				compPresentAddressCombo[i].setBounds(250,23*i, 150, 20);
				registrationUnidentifiedPersonSubPanel[0].add(compPresentAddressCombo[i]);
				
			}
			// These jewellery and fingerprint buttons are rebuilt on every pass of the loop;
			// otherDetails later replaces these fields with the buttons that tab 3 shows.
			jwellryYes = new JRadioButton(resourceBundle.getString("Unidentified_Yes"));
			jwellryNo= new JRadioButton("No");
			jwellryYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			jwellryNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			jwellryYes.setBackground(Color.WHITE);
			jwellryNo.setBackground(Color.WHITE);
			jwellryKnown.add(otherDetailsReligiousFoundYes);
			jwellryKnown.add(otherDetailsReligiousFoundNo);

			// Mandatory rows 1, 2, 3, 5 and 6 get a new HTML label with a red asterisk. This
			// happens before the add at the end of the loop, so the starred label is the one
			// placed on the panel.
			if (i==1||i==2||i==3||i==5||i==6) {
				generalInfoLabels[i] = new JLabel("<html><body>"+ resourceBundle.getString(generalInfoFields[i]) +"<font color=red>"+" * "+ "</font></body></html");
				generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				generalInfoLabels[i].setBackground(Color.white);
				generalInfoLabels[i].setBounds(10,23*i, 240, 20);

			}
			fingerPrintYes = new JRadioButton(resourceBundle.getString("Unidentified_Yes"));
			fingerPrintNo= new JRadioButton("No");
			fingerPrintYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			fingerPrintNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			fingerPrintYes.setBackground(Color.WHITE);
			fingerPrintNo.setBackground(Color.WHITE);
			fingerPrintKnown.add(otherDetailsReligiousFoundYes);
			fingerPrintKnown.add(otherDetailsReligiousFoundNo);

			// Row 8 is answered by a Yes/No pair instead of text. The buttons sit at y 180, close
			// to the row offset 23 * 8 = 184; No starts selected, and btnGroup makes the pair
			// exclusive.
			if (i==8) {
			generalInfoText[i].setVisible(false);
			radBtnYes= new JRadioButton("Yes");
			radBtnYes.setBounds(250, 180, 50, 20);
			radBtnYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			radBtnYes.setBackground(Color.WHITE);
			registrationUnidentifiedPersonSubPanel[0].add(radBtnYes);

			radBtnNo= new JRadioButton("No");
			radBtnNo.setBounds(310, 180, 50, 20);
			radBtnNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			radBtnNo.setBackground(Color.WHITE);
			radBtnNo.setSelected(true);
			registrationUnidentifiedPersonSubPanel[0].add(radBtnNo);
			btnGroup=new ButtonGroup();
			btnGroup.add(radBtnYes);
			btnGroup.add(radBtnNo);

			}
			// The hidden text fields of rows 3, 5 and 8 are still added, so the array holds a
			// component at every index from 1 to 8.
			registrationUnidentifiedPersonSubPanel[0].add(generalInfoText[i]);
			registrationUnidentifiedPersonSubPanel[0].add(generalInfoLabels[i]);
			
		}

		//----------------------------------General Information right side details------------------------

		for(int i=1;i<7;i++){
			// Right-column rows 1 to 6 sit at y = 23 * i. Labels are added first and then marked
			// mandatory through setText, so the change shows on the label already on the panel.
			generalInforghtLabels[i]= new JLabel(resourceBundle.getString(generalInfoFields1[i]));
			generalInforghtLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			generalInforghtLabels[i].setBackground(Color.white);
			generalInforghtLabels[i].setBounds(500,23*i, 240, 20);
			generalInforghtText[i]=new JTextField();
			generalInforghtText[i].setBounds(670,23*i, 150, 20);
			registrationUnidentifiedPersonSubPanel[0].add(generalInforghtText[i]);
			registrationUnidentifiedPersonSubPanel[0].add(generalInforghtLabels[i]);
			
			// Rows 1, 2, 4, 5 and 6 of the right column are mandatory.
			if (i==1||i==2||i==4||i==5||i==6) {
				generalInforghtLabels[i].setText("<html><body>"+ resourceBundle.getString(generalInfoFields1[i]) +"<font color=red>"+" * "+ "</font></body></html");
			
			}
		
			// Row 6 takes free text: a 180 x 60 scrolling text area at y 138 (23 * 6) replaces the
			// hidden field and extends below the row grid.
			if (i==6) {
			generalInformationTextArea = new JTextArea();
			generalInformationTextAreaScrollPane =new JScrollPane(generalInformationTextArea,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			generalInformationTextAreaScrollPane.setBounds(670, 138, 180, 60);
			registrationUnidentifiedPersonSubPanel[0].add(generalInformationTextAreaScrollPane);
			generalInforghtText[i].setVisible(false);
			}
		}
		// Each calendar button constructs a DatePickerCalendar with (450, 190) and writes the
		// value from getPickedDate() into its row's field. The button y values 46, 92, 23 and 92
		// match rows 2 and 4 on the left and rows 1 and 4 on the right.
		JButton gDDOBButton = new JButton(new ImageIcon(calenderIcon));
		gDDOBButton.setBounds(405, 46, 18, 18);
		gDDOBButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				generalInfoText[2].setText(new DatePickerCalendar(450, 190).getPickedDate());
			}
		});
		JButton dateTimeCmpButton = new JButton(new ImageIcon(calenderIcon));
		dateTimeCmpButton.setBounds(405, 92, 18, 18);
		dateTimeCmpButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				generalInfoText[4].setText(new DatePickerCalendar(450, 190).getPickedDate());
			}
		});
		JButton dateFoundButton = new JButton(new ImageIcon(calenderIcon));
		dateFoundButton.setBounds(825, 23, 18, 18);
		dateFoundButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				generalInforghtText[1].setText(new DatePickerCalendar(450, 190).getPickedDate());
			}
		});
		JButton dateTimeInfButton = new JButton(new ImageIcon(calenderIcon));
		dateTimeInfButton.setBounds(825, 92, 18, 18);
		dateTimeInfButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				generalInforghtText[4].setText(new DatePickerCalendar(450, 190).getPickedDate());
			}
		});
		registrationUnidentifiedPersonSubPanel[0].add(gDDOBButton);
		registrationUnidentifiedPersonSubPanel[0].add(dateTimeCmpButton);
		registrationUnidentifiedPersonSubPanel[0].add(dateFoundButton);
		registrationUnidentifiedPersonSubPanel[0].add(dateTimeInfButton);
	}

	//-----------------------personDesc SubPanel---------------------------------------------------
	public void unidentifiedPersonDescription(){
	
		// Builds tab 2. The combo and label arrays are sized from personDescFields (13 entries),
		// which also covers the 10 right-hand keys.
		PersonDescCombo = new JComboBox[personDescFields.length];
		PersonDescrghtCombo = new JComboBox[personDescFields.length];
		personalDescTextArea = new JTextArea[2];
		personDescrghtLabels= new JLabel[personDescFields1.length];
		personDescLabels = new JLabel[personDescFields.length];
		personDescText= new JTextField[personDescFields.length];
		// Left rows 1 to 12 sit at y = 23 * i, with one combo per row that starts with the common
		// select entry.
		for(int i=1;i<13;i++){
			personDescLabels[i] = new JLabel(resourceBundle.getString(personDescFields[i]));
			personDescLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personDescLabels[i].setBackground(Color.white);
			personDescLabels[i].setBounds(10,23*i, 240, 20);

			PersonDescCombo[i] = new JComboBox();
			PersonDescCombo[i].setBounds(250,23*i, 150, 20);
			PersonDescCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			PersonDescCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			PersonDescCombo[i].setBackground(Color.WHITE);
			registrationUnidentifiedPersonSubPanel[2].add(PersonDescCombo[i]);
			registrationUnidentifiedPersonSubPanel[2].add(personDescLabels[i]);
			
			// Rows 1 and 3 are marked mandatory in place, through setText on the label already
			// added to the panel.
			if(i==1||i==3){

				personDescLabels[i].setText(("<html><body>"+resourceBundle.getString(personDescFields[i])+"<font color=red>"+" * "+"</font></body></html"));
				personDescLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				personDescLabels[i].setBackground(Color.white);
				personDescLabels[i].setBounds(10, 23*i, 240, 20);
			}

			// Rows 2 and 3 hide the combo and take ranges as text. A 50-wide field goes at x 250
			// here, and further fields are added at the end of the method at x 305, plus x 360 for
			// row 3, all on the same y. For example, row 3 gets three boxes at y 69 spanning x 250
			// to 410.
			if(i==2 || i==3){
				PersonDescCombo[i].setVisible(false);
				personDescLabels[i]= new JLabel("<html><body>"+resourceBundle.getString(personDescFields[i]) +"<font color=red>"+" * "+"</font></body></html");
				personDescText[i]=new JTextField();
				personDescText[i].setBounds(250, 23*i, 50, 20);
				registrationUnidentifiedPersonSubPanel[2].add(personDescText[i]);

			}
		}

		// Right rows 1 to 9 use x 500 and 670 with y = 23 * i. Row 9 is the exception: its label
		// uses 28 * 9 = 252 to line up with its text area.
		for(int i=1;i<10;i++){
			personDescrghtLabels[i]= new JLabel(resourceBundle.getString(personDescFields1[i]));
			personDescrghtLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personDescrghtLabels[i].setBackground(Color.white);
			personDescrghtLabels[i].setBounds(500,23*i, 240, 20);

			PersonDescrghtCombo[i] = new JComboBox();
			PersonDescrghtCombo[i].setBounds(670,23*i, 150, 20);
			PersonDescrghtCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			PersonDescrghtCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			PersonDescrghtCombo[i].setBackground(Color.WHITE);
			
			// Row 8 hides its combo and uses a scrolling text area at y 190, a little below 23 * 8
			// = 184. This reassigns the scroll-pane field used by the general tab's text area, so
			// afterwards that field refers to this pane; the general tab's pane stays on tab 0
			// because it was already added.
			if(i==8){
				PersonDescrghtCombo[8].setVisible(false);
				otherTextArea = new JTextArea();
				generalInformationTextAreaScrollPane =new JScrollPane(otherTextArea,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				generalInformationTextAreaScrollPane.setBounds(670, 190, 180, 60);
				registrationUnidentifiedPersonSubPanel[2].add(generalInformationTextAreaScrollPane);
			}
			// Row 9 likewise uses a text area, at y 255 next to its label at 252.
			if(i==9){
			personDescrghtLabels[i].setBounds(500,28*i, 240, 20);
			PersonDescrghtCombo[9].setVisible(false);
			identificationTextArea = new JTextArea();
			personalDescTextAreaScrollPane =new JScrollPane(identificationTextArea,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			personalDescTextAreaScrollPane.setBounds(670, 255, 180, 60);
			registrationUnidentifiedPersonSubPanel[2].add(personalDescTextAreaScrollPane);			
			}
			registrationUnidentifiedPersonSubPanel[2].add(PersonDescrghtCombo[i]);
			registrationUnidentifiedPersonSubPanel[2].add(personDescrghtLabels[i]);
		}

		// Second boxes for the age and height ranges; y 46 and 69 are 23 * 2 and 23 * 3, the rows
		// of the visible fields at x 250.
		ageTxtFld = new JTextField();
		ageTxtFld.setBounds(305, 46, 50, 20);
		registrationUnidentifiedPersonSubPanel[2].add(ageTxtFld);

		hghtTxtFld = new JTextField();
		hghtTxtFld.setBounds(305, 69, 50, 20);
		registrationUnidentifiedPersonSubPanel[2].add(hghtTxtFld);

		hght2TxtFld = new JTextField();
		hght2TxtFld.setBounds(360, 69, 50, 20);
		registrationUnidentifiedPersonSubPanel[2].add(hght2TxtFld);
	
	}

	//-----------------------OtherDetails SubPanel-----------------------
	public void otherDetails() {
		// Builds tab 3: fourteen left and fourteen right rows at y = 20 * i, three titled border
		// panels framing the person-in-charge, address and upload sections, and the upload table
		// with its add and remove buttons. It recreates the combos, radio buttons and right-side
		// arrays that general also assigns, so its instances are the ones kept.
		otherDetailsLabels = new JLabel[OthersField.length];
		otherDetailsText = new JTextField[OthersField.length];
		othersRghtLabels = new JLabel[OthersrghtField.length];
		othersDetailsRghtText = new JTextField[OthersrghtField.length];
		otherDetailsCountryCombo = new JComboBox();
		otherDetailsStateCombo = new JComboBox();
		otherDetailsDistrictCombo = new JComboBox();
		otherDetailsConditionFoundCombo = new JComboBox();
		otherDetailsPoliceStationCombo = new JComboBox();
		otherDetailsReligiousFoundYes = new JRadioButton("Yes");
		otherDetailsReligiousFoundNo = new JRadioButton("No");
		otherDetailsReligiousFoundYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherDetailsReligiousFoundNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherDetailsReligiousFoundYes.setBackground(Color.WHITE);
		otherDetailsReligiousFoundNo.setBackground(Color.WHITE);
		// Each Yes/No pair goes into its own ButtonGroup, so selecting one button clears the
		// other.
		otherDetailsReligiousFound.add(otherDetailsReligiousFoundYes);
		otherDetailsReligiousFound.add(otherDetailsReligiousFoundNo);

		jwellryYes = new JRadioButton("Yes");
		jwellryNo= new JRadioButton("No");
		jwellryYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jwellryNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jwellryYes.setBackground(Color.WHITE);
		jwellryNo.setBackground(Color.WHITE);
		jwellryKnown.add(jwellryYes);
		jwellryKnown.add(jwellryNo);


		fingerPrintYes = new JRadioButton("Yes");
		fingerPrintNo= new JRadioButton("No");
		fingerPrintYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fingerPrintNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fingerPrintYes.setBackground(Color.WHITE);
		fingerPrintNo.setBackground(Color.WHITE);
		fingerPrintKnown.add(fingerPrintYes);
		fingerPrintKnown.add(fingerPrintNo);
		
		//----------------------------------other info----------------------------------------		
		for(int i=1;i<15;i++){
			// Left rows 1 to 14 sit at y = 20 * i, with labels at x 10 and fields at x 270.
			otherDetailsLabels[i] = new JLabel(resourceBundle.getString(OthersField[i]));
			otherDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			otherDetailsText[i] =new JTextField();
			otherDetailsLabels[i].setBackground(Color.white);
			otherDetailsLabels[i].setBounds(10,20*i, 240, 20);
			otherDetailsText[i].setBounds(270,20*i, 150, 20);
			// Mandatory rows 1, 3, 6 and 12 are replaced with starred labels before the add at the
			// end of the loop.
			if (i==1||i==3||i==6||i==12) {
			otherDetailsLabels[i] = new JLabel("<html><body>"+resourceBundle.getString(OthersField[i]) +"<font color=red>"+" * "+"</font></body></html");
			otherDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			otherDetailsLabels[i].setBackground(Color.white);
			otherDetailsLabels[i].setBounds(10,20*i, 240, 20);
			
			}
			// Row 1 (condition found) uses a combo at the row's bounds; the combo itself is added
			// to the panel after the border panels.
			if (i==1) {
				otherDetailsText[i].setVisible(false);
				otherDetailsConditionFoundCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				otherDetailsConditionFoundCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				otherDetailsConditionFoundCombo.setBounds(270,20*i, 150, 20);
			}
			// Rows 5 and 9 are blank spacers with both label and field hidden. They leave gaps at
			// y 100 and 180, exactly where the person-details and Address border panels begin.
			if (i==5||i==9) {
				otherDetailsText[i].setVisible(false);
				otherDetailsLabels[i].setVisible(false);
			}
			// Row 3 is answered by the religious-attire Yes/No pair at x 265 and 310.
			if (i==3) {
				otherDetailsText[i].setVisible(false);
				otherDetailsReligiousFoundYes.setBounds(265,20*i, 50, 20);
				otherDetailsReligiousFoundNo.setBounds(310, 20*i, 50, 20);
			}
			registrationUnidentifiedPersonSubPanel[3].add(otherDetailsLabels[i]);
			registrationUnidentifiedPersonSubPanel[3].add(otherDetailsText[i]);
			
		}
		
		//----------------------------------other information right side details------------------------		
		
		for(int i=1;i<15;i++){
			// Right rows 1 to 14 sit at y = 20 * i, with labels at x 500 and fields at x 670.
			othersRghtLabels[i] = new JLabel(resourceBundle.getString(OthersrghtField[i]));
			othersRghtLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			othersDetailsRghtText[i]=new JTextField();
			othersRghtLabels[i].setBackground(Color.white);
			othersRghtLabels[i].setBounds(500,20*i, 240, 20);
			othersDetailsRghtText[i].setBounds(670,20*i, 150, 20);

			// Rows 1, 3, 5 and 6 get starred labels before being added; row 5's starred label is
			// hidden in the next step.
			if (i==1||i==3||i==5||i==6) {
				othersRghtLabels[i] = new JLabel("<html><body>"+resourceBundle.getString(OthersrghtField[i]) +"<font color=red>"+" * "+"</font></body></html");
				othersRghtLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				othersRghtLabels[i].setBackground(Color.white);
				othersRghtLabels[1].setBounds(500,12, 250, 20);
				othersRghtLabels[i].setBounds(500,20*i, 240, 20);
				
			}
			// Rows 5, 8 and 9 are hidden on the right. The single | is a non-short-circuit boolean
			// OR and gives the same result here.
			if (i==5||i==9|i==8) {
			othersDetailsRghtText[i].setVisible(false);
			othersRghtLabels[i].setVisible(false);
			}

			// Row 1 (apparel or jewellery found) uses the jewellery pair at x 750 and 800, to the
			// right of the long label.
			if (i==1) {
			othersDetailsRghtText[i].setVisible(false);
			jwellryYes.setBounds(750, 20*i, 50, 20);
			jwellryNo.setBounds(800, 20*i, 50, 20);
			}
			
			// Row 3 (fingerprint taken) uses the fingerprint pair at x 670 and 718.
			if (i==3) {
			othersDetailsRghtText[i].setVisible(false);
			fingerPrintYes.setBounds(670,20*i, 50, 20);
			fingerPrintNo.setBounds(718, 20*i, 50, 20);
			}
			// Rows 10 to 13 swap the text field for a combo at the same bounds. Each combo is
			// seeded with the common select entry and added once after the loop.
			if (i==10) {
				othersDetailsRghtText[i].setVisible(false);
				otherDetailsCountryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				otherDetailsCountryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				otherDetailsCountryCombo.setBounds(670,20*i, 150, 20);
			}
			if (i==11) {
				othersDetailsRghtText[i].setVisible(false);
				otherDetailsStateCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				otherDetailsStateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				otherDetailsStateCombo.setBounds(670,20*i, 150, 20);
			}
			if (i==13) {
				othersDetailsRghtText[i].setVisible(false);
				otherDetailsPoliceStationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				otherDetailsPoliceStationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				otherDetailsPoliceStationCombo.setBounds(670,20*i, 150, 20);
			}
			if (i==12) {
				othersDetailsRghtText[i].setVisible(false);
				otherDetailsDistrictCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				otherDetailsDistrictCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				otherDetailsDistrictCombo.setBounds(670,20*i, 150, 20);
				
			}
			registrationUnidentifiedPersonSubPanel[3].add(othersRghtLabels[i]);
			registrationUnidentifiedPersonSubPanel[3].add(othersDetailsRghtText[i]);
			
			}
		registrationUnidentifiedPersonSubPanel[3].add(otherDetailsCountryCombo);
		registrationUnidentifiedPersonSubPanel[3].add(otherDetailsStateCombo);
		registrationUnidentifiedPersonSubPanel[3].add(otherDetailsDistrictCombo);
		registrationUnidentifiedPersonSubPanel[3].add(otherDetailsPoliceStationCombo);
		
		// ----------------------File Upload-------------------------
		othersDetailsBlankLabel=new JLabel("Select",JLabel.CENTER);
		// These labels act as column headers for the upload table, whose own header is removed.
		// Their x ranges follow the column widths set below: 150 to 200 for the 50-wide check
		// column, 200 to 515 for the file name over the 205 and 112 columns, and the rest for the
		// description.
		othersDetailsBlankLabel.setOpaque(rootPaneCheckingEnabled);
		othersDetailsBlankLabel.setBackground(tableHeaderBackGroungColor);
		othersDetailsBlankLabel.setBounds(150, 330, 50, 20);
		othersDetailsBlankLabel.setForeground(Color.WHITE);
		othersDetailsBlankLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		othersDetailsBlankLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
		
		JLabel otherDetailsUploadFileLabel = new JLabel("File Name", JLabel.CENTER);
		otherDetailsUploadFileLabel.setBounds(200, 330, 315, 20);
		otherDetailsUploadFileLabel.setForeground(Color.WHITE);
		otherDetailsUploadFileLabel.setOpaque(true);
		otherDetailsUploadFileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherDetailsUploadFileLabel.setBackground(tableHeaderBackGroungColor);
		
		JLabel otherDetailsUploadDescriptionLabel = new JLabel("Description", JLabel.CENTER);
		otherDetailsUploadDescriptionLabel.setForeground(Color.WHITE);
		otherDetailsUploadDescriptionLabel.setBackground(tableHeaderBackGroungColor);
		otherDetailsUploadDescriptionLabel.setBounds(514, 330, 292, 20);
		otherDetailsUploadDescriptionLabel.setOpaque(true);
		otherDetailsUploadDescriptionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		registrationUnidentifiedPersonSubPanel[3].add(othersDetailsBlankLabel);
		registrationUnidentifiedPersonSubPanel[3].add(otherDetailsUploadFileLabel);
		registrationUnidentifiedPersonSubPanel[3].add(otherDetailsUploadDescriptionLabel);
		// The plus button adds one upload row; the minus button removes every row whose check box
		// in column 0 is ticked.
		JButton otherDetailsUploadPlusButton = new JButton("+");
		otherDetailsUploadPlusButton.setActionCommand("addRow");
		otherDetailsUploadPlusButton.setBorder(buttonBorder);
		otherDetailsUploadPlusButton.setBackground(buttonBackGround);
		otherDetailsUploadPlusButton.setForeground(foreGround);
		otherDetailsUploadPlusButton.setBounds(800, 330, 35, 20);

		
		JButton otherDetailsUploadMinusButton = new JButton("-");
		otherDetailsUploadMinusButton.setBounds(845, 330, 35, 20);
		otherDetailsUploadMinusButton.setBorder(buttonBorder);
		otherDetailsUploadMinusButton.setBackground(buttonBackGround);

		otherDetailsUploadMinusButton.setForeground(foreGround);
		
		registrationUnidentifiedPersonSubPanel[3].add(otherDetailsUploadPlusButton);
		registrationUnidentifiedPersonSubPanel[3].add(otherDetailsUploadMinusButton);
		// Fresh lists are created on every call; the two button listeners keep them index-aligned
		// with the table's rows.
		otherDetailsUploadFileList = new ArrayList();
		otherDetailsUploadFileDirList = new ArrayList();
		// Column 1 (file name) is read-only; the check column 0 and columns 2 and 3 can be edited.
		otherDetailsUploadTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				if (column == 0 || column==2 || column==3) {
					return true;	 
				} else {
					return false;
				}
			}
		};
		// The table has four columns added through the model, no header and no focus. Column
		// widths total 50 + 205 + 112 + 300 = 667 with auto-resize off.
		otherDetailsFileUploadTable = new JTable(otherDetailsUploadTableModel);
		otherDetailsFileUploadTable.setFocusable(false);
		otherDetailsFileUploadTable.setTableHeader(null);
		otherDetailsUploadTableModel.addColumn("1");
		otherDetailsUploadTableModel.addColumn("2");
		otherDetailsUploadTableModel.addColumn("3");
		otherDetailsUploadTableModel.addColumn("4");
		otherDetailsFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		otherDetailsFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		otherDetailsFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		otherDetailsFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(205);
		otherDetailsFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(112);
		otherDetailsFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(300);
		
		// The scroll pane sits at (150, 360), below the header labels at y 330, and shows 80
		// pixels of rows before the vertical scroll bar appears.
		JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(otherDetailsFileUploadTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		otherDetailsUploadTableScrollPane.setBounds(150, 360, 662, 80);
		
		registrationUnidentifiedPersonSubPanel[3].add(otherDetailsUploadTableScrollPane);
		
		// Four pixels of spacing go between cells, and the row height grows by that gap plus
		// three; for example, a 16-pixel default becomes 23.
		int gapWidth = 4;
		int gapHeight = 4;
		otherDetailsFileUploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
		otherDetailsFileUploadTable.setRowHeight(otherDetailsFileUploadTable.getRowHeight() + gapHeight + 3);
		// The header was set to null above, so this guard skips the call.
		if (otherDetailsFileUploadTable.getTableHeader() != null) {
			otherDetailsFileUploadTable.getTableHeader().setReorderingAllowed(false);
		}
		// Column 0 gets a per-row renderer and editor. A row receives the check-box renderer and
		// editor only when the plus button registers them for its index.
		checkBoxRenderer = new CheckBoxRenderer();
		rowRenderer = new EachRowRenderer();
		JCheckBox checkBox = new JCheckBox();
		checkBox.setHorizontalAlignment(JCheckBox.CENTER);
		checkBoxEditor = new DefaultCellEditor(checkBox);
		rowEditor = new EachRowEditor(otherDetailsFileUploadTable);
		otherDetailsFileUploadTable.getColumnModel().getColumn(0).setCellRenderer(rowRenderer);
		otherDetailsFileUploadTable.getColumnModel().getColumn(0).setCellEditor(rowEditor);
		otherDetailsFileUploadTable.setCellSelectionEnabled(true);
		otherDetailsFileUploadTable.changeSelection(otherDetailsFileUploadTable.getSelectedRow(), otherDetailsFileUploadTable.getSelectedColumn(), false, false);
		otherDetailsFileUploadTable.requestFocus();
		// Registration uses the current row count, which is the index the new row will take,
		// before addRow runs. For example, with two rows the renderer, editor and both list slots
		// are set for index 2, and then row 2 is appended with false in the check column and empty
		// strings elsewhere.
		otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					rowRenderer.add(otherDetailsFileUploadTable.getRowCount(), checkBoxRenderer);
					rowEditor.setEditorAt(otherDetailsFileUploadTable.getRowCount(), checkBoxEditor);
					otherDetailsUploadFileList.add(otherDetailsFileUploadTable.getRowCount(),file);
					otherDetailsUploadFileDirList.add(otherDetailsFileUploadTable.getRowCount(),file);
					otherDetailsUploadTableModel.addRow(new Object[]{false, "", "", ""});
				}
		});
		
		otherDetailsUploadMinusButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Rows are scanned from last to first, so removing row x does not shift rows still
				// to be checked. With rows 0 to 3 and rows 1 and 3 ticked, row 3 goes first, then
				// row 1, and the list entries at the same indices are removed in the same order to
				// stay aligned.
				int rowCount = otherDetailsUploadTableModel.getRowCount();
				for (int x = rowCount - 1; x >= 0; x--) {
					// Column 0 holds the Boolean written by addRow or by the check-box editor.
					Boolean selected = (Boolean) otherDetailsUploadTableModel.getValueAt(x, 0);
					if (selected) {
						otherDetailsUploadTableModel.removeRow(x);
						otherDetailsUploadFileList.remove(x);
						otherDetailsUploadFileDirList.remove(x);
						otherDetailsFileUploadTable.revalidate();
					}
				}
			 }
		});
		
		// The border panels are added after the text fields. In a Swing container later children
		// paint beneath earlier ones, so the fields they frame stay visible on top.
		JPanel otherDetailsFileUploadBorderPanel = new JPanel();
		otherDetailsFileUploadBorderPanel.setLayout(null);
		TitledBorder otherDetailsUploadDocument = BorderFactory.createTitledBorder("Upload Document(s)");	
		otherDetailsUploadDocument.setTitleJustification(TitledBorder.LEFT);
		otherDetailsFileUploadBorderPanel.setBackground(Color.white.brighter());
		otherDetailsFileUploadBorderPanel.setBorder(otherDetailsUploadDocument);
		otherDetailsFileUploadBorderPanel.setBounds(5, 310, 870, 135);
		otherDetailsFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		otherDetailsFileUploadBorderPanel.setVisible(true);
		registrationUnidentifiedPersonSubPanel[3].add(otherDetailsFileUploadBorderPanel);
		
		// Spans y 180 to 310 and frames rows 9 to 14 (y 180 to 280); the upload panel starts where
		// this one ends.
		JPanel otherDetailsAddresslBorderPanel = new JPanel();
		otherDetailsAddresslBorderPanel.setLayout(null);
		TitledBorder addressTitleBorder = BorderFactory.createTitledBorder("Address");
		addressTitleBorder.setTitleJustification(TitledBorder.LEFT);
		otherDetailsAddresslBorderPanel.setBackground(Color.white.brighter());
		otherDetailsAddresslBorderPanel.setBorder(addressTitleBorder);
		otherDetailsAddresslBorderPanel.setBounds(3, 180, 870, 130);
		otherDetailsAddresslBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		otherDetailsAddresslBorderPanel.setVisible(true);
		registrationUnidentifiedPersonSubPanel[3].add(otherDetailsAddresslBorderPanel);

		// Spans y 100 to 180 and frames rows 5 to 8, between the hidden spacer rows 5 and 9.
		JPanel detailsOfPersonBorderPanel= new JPanel();
		detailsOfPersonBorderPanel.setLayout(null);
		TitledBorder personDetails = BorderFactory.createTitledBorder("Details of person under whom the Unidentified / Found Person is kept");
		personDetails.setTitleJustification(TitledBorder.LEFT);
		detailsOfPersonBorderPanel.setBackground(Color.white.brighter());
		detailsOfPersonBorderPanel.setBorder(personDetails);
		detailsOfPersonBorderPanel.setBounds(3,100, 870, 80);
		detailsOfPersonBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		detailsOfPersonBorderPanel.setVisible(true);
		registrationUnidentifiedPersonSubPanel[3].add(detailsOfPersonBorderPanel);

		// The combos and radio buttons positioned in the loops are added here; their rows, at y 20
		// to 60, lie above the border panels.
		registrationUnidentifiedPersonSubPanel[3].add(otherDetailsConditionFoundCombo);
		registrationUnidentifiedPersonSubPanel[3].add(otherDetailsReligiousFoundYes);
		registrationUnidentifiedPersonSubPanel[3].add(otherDetailsReligiousFoundNo);
		registrationUnidentifiedPersonSubPanel[3].add(jwellryYes);
		registrationUnidentifiedPersonSubPanel[3].add(jwellryNo);
		registrationUnidentifiedPersonSubPanel[3].add(fingerPrintYes);
		registrationUnidentifiedPersonSubPanel[3].add(fingerPrintNo);
	}
	//-------------------------InformatDetails SubPanel------------------------------------------------
	public void InformatDetails(){
		// Builds tab 1: twelve left and twelve right rows at y = 20 * i, combos for the relation
		// type, nationality, ID type and four address fields, and a Yes/No pair whose No choice
		// shows the nested informant pane built by UnknownInformatDetails.
		informatDetailsLabels= new JLabel[informatDetailsField.length];
		informatDetailsText= new JTextField[informatDetailsField.length];
		informatDetailsRghtLabels= new JLabel[informatDetailsrghtField.length];
		informatDetailsRghtText= new JTextField[informatDetailsrghtField.length];

		informatDetailsCountryCombo = new JComboBox();
		informatDetailsStateCombo = new JComboBox();
		informatDetailsDistrictCombo = new JComboBox();
		informatDetailsCombo= new JComboBox();
		informatDetailsPoliceStationCombo = new JComboBox();
		informatDetailsNationalityCombo = new JComboBox();
		informatDetailsIdTypeCombo = new JComboBox();

		informatDetailsYes=new JRadioButton("Yes");
		informatDetailsNo=new JRadioButton("No");
		informatDetailsYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		informatDetailsNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		informatDetailsYes.setBackground(Color.WHITE);
		informatDetailsNo.setBackground(Color.WHITE);
		informatDetailsKnown.add(informatDetailsYes);
		informatDetailsKnown.add(informatDetailsNo);
			
		// No builds or re-shows the nested pane. Yes hides it, and does nothing if No was never
		// chosen, because the pane is then still null.
		informatDetailsNo.addActionListener(new ActionListener() {
	public void actionPerformed(ActionEvent e) {
		UnknownInformatDetails();

			}
		});
		informatDetailsYes.addActionListener(new ActionListener() {
	public void actionPerformed(ActionEvent e) {
			if (complainantInformatDetailsPane != null) {
				complainantInformatDetailsPane.setVisible(false);
			}

			}
		});

		// Left rows 1 to 12 sit at y = 20 * i, with labels at x 10 and fields at x 250.
		for(int i=1;i<13;i++){

			informatDetailsLabels[i]= new JLabel(resourceBundle.getString(informatDetailsField[i]));
			informatDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			informatDetailsText[i]=new JTextField();
			informatDetailsLabels[i].setBackground(Color.white);
			informatDetailsLabels[i].setBounds(10,20*i, 240, 20);
			informatDetailsText[i].setBounds(250,20*i, 150, 20);

			// Row 4 (relation type) is answered by informatDetailsCombo at the row's bounds.
			if (i==4) {
				informatDetailsText[i].setVisible(false);
				informatDetailsCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				informatDetailsCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				informatDetailsCombo.setBounds(250,20*i, 150, 20);
			}
			// Row 7 is a hidden spacer at y 140, just above the Address border panel at y 150.
			if (i==7) {
				informatDetailsText[i].setVisible(false);				
				informatDetailsLabels[i].setVisible(false);
			}
			// Row 1 places the Yes/No pair at x 245 and 295. Its starred label is built here and
			// then rebuilt by the next block, which also runs for index 1, so the label that gets
			// added sits at x 10 rather than 3.
			if (i==1) {
				informatDetailsLabels[1] = new JLabel("<html><body>"+resourceBundle.getString(informatDetailsField[1]) +"<font color=red>"+" * "+"</font></body></html");
				informatDetailsLabels[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				informatDetailsLabels[1].setBackground(Color.white);
				informatDetailsLabels[1].setBounds(3,20*i, 240, 20);
				informatDetailsText[i].setVisible(false);
				informatDetailsYes.setBounds(245,20*i, 50, 20);
				informatDetailsNo.setBounds(295,20*i, 50, 20);
			}
			if (i==1||i==4||i==5) {
				informatDetailsLabels[i] = new JLabel("<html><body>"+resourceBundle.getString(informatDetailsField[i]) +"<font color=red>"+" * "+"</font></body></html");
				informatDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				informatDetailsLabels[i].setBackground(Color.white);
				informatDetailsLabels[i].setBounds(10,20*i, 240, 20);
			}
			
			registrationUnidentifiedPersonSubPanel[1].add(informatDetailsLabels[i]);
			registrationUnidentifiedPersonSubPanel[1].add(informatDetailsText[i]);
		}
	//--------------------------------------------informatDetails right side details----------------------------
		
		for(int i=1;i<13;i++){

			// Right rows 1 to 12 use the same y = 20 * i grid, at x 500 and 670.
			informatDetailsRghtLabels[i]= new JLabel(resourceBundle.getString(informatDetailsrghtField[i]));
			informatDetailsRghtLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			informatDetailsRghtText[i]=new JTextField();
			informatDetailsRghtLabels[i].setBackground(Color.white);
			informatDetailsRghtLabels[i].setBounds(500,20*i, 240, 20);
			informatDetailsRghtText[i].setBounds(670,20*i, 150, 20);

			// Right row 7 is hidden to match the left spacer row.
			if (i==7) {
				informatDetailsRghtText[i].setVisible(false);				
				informatDetailsRghtLabels[i].setVisible(false);
			
			}

			// Rows 4, 5 and 8 to 11 hide their text fields and show a combo at the same bounds,
			// each seeded with the common select entry.
			if(i==4){
				informatDetailsRghtText[i].setVisible(false);
				informatDetailsNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				informatDetailsNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				informatDetailsNationalityCombo.setBounds(670,20*i, 150, 20);
			}

			if (i==5) {
				informatDetailsRghtText[i].setVisible(false);
				informatDetailsIdTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				informatDetailsIdTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				informatDetailsIdTypeCombo.setBounds(670,20*i, 150, 20);
			}	
			if (i==8) {
				informatDetailsRghtText[i].setVisible(false);
				informatDetailsCountryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				informatDetailsCountryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				informatDetailsCountryCombo.setBounds(670,20*i, 150, 20);
			}
			if (i==9) {
				informatDetailsRghtText[i].setVisible(false);
				informatDetailsStateCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				informatDetailsStateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				informatDetailsStateCombo.setBounds(670,20*i, 150, 20);
			}
			
			if (i==10) {
				informatDetailsRghtText[i].setVisible(false);
				informatDetailsPoliceStationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				informatDetailsPoliceStationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				informatDetailsPoliceStationCombo.setBounds(670,20*i, 150, 20);
			}
			
			if (i==11) {
				informatDetailsRghtText[i].setVisible(false);
				informatDetailsDistrictCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				informatDetailsDistrictCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				informatDetailsDistrictCombo.setBounds(670,20*i, 150, 20);
			}
			registrationUnidentifiedPersonSubPanel[1].add(informatDetailsRghtLabels[i]);
			registrationUnidentifiedPersonSubPanel[1].add(informatDetailsRghtText[i]);
		}
		// The address combos, relation combo, Yes/No buttons and the nationality and ID-type
		// combos are added after the loops.
		registrationUnidentifiedPersonSubPanel[1].add(informatDetailsCountryCombo);
		registrationUnidentifiedPersonSubPanel[1].add(informatDetailsStateCombo);
		registrationUnidentifiedPersonSubPanel[1].add(informatDetailsDistrictCombo);
		registrationUnidentifiedPersonSubPanel[1].add(informatDetailsPoliceStationCombo);
		
		// Frames y 150 to 280; the nested pane from UnknownInformatDetails starts at y 280, just
		// below it.
		JPanel informatDetailsAddresslBorderPanel = new JPanel();
		informatDetailsAddresslBorderPanel.setLayout(null);
		TitledBorder addressTitle = BorderFactory.createTitledBorder("Address");
		addressTitle.setTitleJustification(TitledBorder.LEFT);
		informatDetailsAddresslBorderPanel.setBackground(Color.white.brighter());
		informatDetailsAddresslBorderPanel.setBorder(addressTitle);
		informatDetailsAddresslBorderPanel.setBounds(3,150, 940, 130);
		informatDetailsAddresslBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		informatDetailsAddresslBorderPanel.setVisible(true);
		registrationUnidentifiedPersonSubPanel[1].add(informatDetailsAddresslBorderPanel);
		registrationUnidentifiedPersonSubPanel[1].add(informatDetailsCombo);
		registrationUnidentifiedPersonSubPanel[1].add(informatDetailsYes);
		registrationUnidentifiedPersonSubPanel[1].add(informatDetailsNo);
		registrationUnidentifiedPersonSubPanel[1].add(informatDetailsIdTypeCombo);
		registrationUnidentifiedPersonSubPanel[1].add(informatDetailsNationalityCombo);	
	}
	//-----------------------------UnknownInformatDetails---------------------------------------------
	
	public void UnknownInformatDetails() {

		// The nested informant pane is built only once. Later calls just make the existing pane
		// visible again, so its fields keep what was typed. The pane sits at (5, 280) on tab 1 and
		// has a personal-information tab and an address tab.
		if (complainantInformatDetailsPane != null) {
			complainantInformatDetailsPane.setVisible(true);
			return;
		}
		complainantInformatDetailsPane = new JTabbedPane();
		// Changes the global selected-tab colour to white before this pane's UI is installed, so
		// this nested pane and any tabbed pane created later use white.
		UIManager.put("TabbedPane.selected", Color.white);
		complainantInformatDetailsPane.setUI(new BasicTabbedPaneUI());
		complainantInformatDetailsPane.setForeground(Color.decode("#15428b"));
		complainantInformatDetailsPane.setBackground(Color.decode("#d9e2fb"));
		complainantInformatDetailsPane.setBounds(5, 280, 940, 180);
		registrationUnidentifiedPersonSubPanel[1].add(complainantInformatDetailsPane);

		JPanel complainantPersonalInformationInformatDetailsPanel = new JPanel();
		complainantPersonalInformationInformatDetailsPanel.setLayout(null);
		complainantPersonalInformationInformatDetailsPanel.setBackground(Color.white.brighter());
		complainantInformatDetailsPane.addTab(resourceBundle.getString("Unidentified_PersonalInformation"), complainantPersonalInformationInformatDetailsPanel);

		JPanel complainantAddressInformatDetailsPanel = new JPanel();
		complainantAddressInformatDetailsPanel.setLayout(null);
		complainantAddressInformatDetailsPanel.setBackground(Color.white.brighter());
		complainantInformatDetailsPane.addTab(resourceBundle.getString("Unidentified_Address"), complainantAddressInformatDetailsPanel);
		
		// The arrays are sized from the informant key arrays (13 entries), so indices 8 to 12 and
		// 1 to 9 can be used directly.
		informatDetailsSubLabels= new JLabel[informatDetailsField.length];
		informatDetailsSubText= new JTextField[informatDetailsField.length];
		informatDetailsPersonnalSubLabels= new JLabel[informatDetailsField.length];
		informatDetailsPersonnalSubText= new JTextField[informatDetailsField.length];
		informatDetailsSubRghtLabels= new JLabel[informatDetailsrghtField.length];
		informatDetailsSubRghtText= new JTextField[informatDetailsrghtField.length];
		
		informatDetailsSubCountryCombo = new JComboBox();
		informatDetailsSubStateCombo = new JComboBox();
		informatDetailsSubDistrictCombo = new JComboBox();
		informatDetailsPersonnalNationalityCombo= new JComboBox(); 
		informatDetailsPersonnalIdTypeCombo = new JComboBox();
		informatDetailsSubPoliceStationCombo = new JComboBox();
		// Address tab, left column: keys 8 to 12 of informatDetailsField, with y starting at 15
		// and rising by 20, so key 8 is at y 15 and key 12 at y 95.
		for(int i=8,y=15;i<13;i++,y+=20){
			informatDetailsSubLabels[i]=new JLabel(resourceBundle.getString(informatDetailsField[i]));
			informatDetailsSubLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			informatDetailsSubText[i]=new JTextField();
			informatDetailsSubLabels[i].setBackground(Color.red);
			informatDetailsSubLabels[i].setBounds(10,y,240,20);
			informatDetailsSubText[i].setBounds(250,y,150,20);
			complainantAddressInformatDetailsPanel.add(informatDetailsSubLabels[i]);
			complainantAddressInformatDetailsPanel.add(informatDetailsSubText[i]);

		}
		// Address tab, right column: keys 8 to 12 of the informant right-hand array on the same y
		// steps; rows 8 to 11 hide their text field in favour of a combo.
		for(int r=8,k=15;r<13;r++,k+=20){

			informatDetailsSubRghtLabels[r]= new JLabel(resourceBundle.getString(informatDetailsrghtField[r]));
			informatDetailsSubRghtLabels[r].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			informatDetailsSubRghtText[r]=new JTextField();
			informatDetailsSubRghtLabels[r].setBackground(Color.red);
			informatDetailsSubRghtLabels[r].setBounds(500,k, 240, 20);
			informatDetailsSubRghtText[r].setBounds(670,k, 150, 20);

			if(r==8){
				informatDetailsSubRghtText[8].setVisible(false);
				informatDetailsSubCountryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				informatDetailsSubCountryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				informatDetailsSubCountryCombo.setBounds(670, k, 150, 20);
			}
			if(r==9){
				informatDetailsSubRghtText[9].setVisible(false);
				informatDetailsSubStateCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				informatDetailsSubStateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				informatDetailsSubStateCombo.setBounds(670, k, 150, 20);
			}
			if(r==11){
				informatDetailsSubRghtText[11].setVisible(false);
				informatDetailsSubPoliceStationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				informatDetailsSubPoliceStationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				informatDetailsSubPoliceStationCombo.setBounds(670, k, 150, 20);
			}
			if(r==10){
				informatDetailsSubRghtText[10].setVisible(false);
				informatDetailsSubDistrictCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				informatDetailsSubDistrictCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				informatDetailsSubDistrictCombo.setBounds(670, k, 150, 20);
			}

			// The four combos are added on every pass, but Container.add first removes a component
			// from its current parent, so each combo ends up in the panel once.
			complainantAddressInformatDetailsPanel.add(informatDetailsSubCountryCombo);
			complainantAddressInformatDetailsPanel.add(informatDetailsSubStateCombo);
			complainantAddressInformatDetailsPanel.add(informatDetailsSubDistrictCombo);
			complainantAddressInformatDetailsPanel.add(informatDetailsSubPoliceStationCombo);
			
			complainantAddressInformatDetailsPanel.add(informatDetailsSubRghtLabels[r]);
			complainantAddressInformatDetailsPanel.add(informatDetailsSubRghtText[r]);
		}

		// Personal tab, left column: keys 1 to 6 of personnalField at y 15 to 115.
		for(int n=1,d=15;n<7;n++,d+=20){
			informatDetailsPersonnalSubLabels[n] = new JLabel(resourceBundle.getString(personnalField[n]));
			informatDetailsPersonnalSubLabels[n].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			informatDetailsPersonnalSubText[n]=new JTextField();
			informatDetailsPersonnalSubLabels[n].setBackground(Color.red);
			informatDetailsPersonnalSubLabels[n].setBounds(10,d,240,20);
			informatDetailsPersonnalSubText[n].setBounds(250,d,150,20);
			complainantPersonalInformationInformatDetailsPanel.add(informatDetailsPersonnalSubLabels[n]);
			complainantPersonalInformationInformatDetailsPanel.add(informatDetailsPersonnalSubText[n]);
		}
		// Personal tab, right column: keys 7 to 9 at y 15, 35 and 55. Nationality and ID type are
		// combos; ID number stays a text field.
		for(int m=7,b=15;m<10;m++,b+=20){
			informatDetailsPersonnalSubLabels[m] = new JLabel(resourceBundle.getString(personnalField[m]));
			informatDetailsPersonnalSubLabels[m].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			informatDetailsPersonnalSubText[m]=new JTextField();
			informatDetailsPersonnalSubLabels[m].setBackground(Color.red);
			informatDetailsPersonnalSubLabels[m].setBounds(500,b,240,20);
			informatDetailsPersonnalSubText[m].setBounds(670,b,150,20);
			if(m==7){
				informatDetailsPersonnalSubText[7].setVisible(false);
				informatDetailsPersonnalNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				informatDetailsPersonnalNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				informatDetailsPersonnalNationalityCombo.setBounds(670, b, 150, 20);
			}
			if(m==8){
				informatDetailsPersonnalSubText[8].setVisible(false);
				informatDetailsPersonnalIdTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				informatDetailsPersonnalIdTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				informatDetailsPersonnalIdTypeCombo.setBounds(670, b, 150, 20);
			}
			// Re-added on each pass; as with the address combos, each combo is placed in the panel
			// once.
			complainantPersonalInformationInformatDetailsPanel.add(informatDetailsPersonnalIdTypeCombo);
			complainantPersonalInformationInformatDetailsPanel.add(informatDetailsPersonnalNationalityCombo);
			complainantPersonalInformationInformatDetailsPanel.add(informatDetailsPersonnalSubLabels[m]);
			complainantPersonalInformationInformatDetailsPanel.add(informatDetailsPersonnalSubText[m]);
		}
		//----------------------Personnal Table--------------------------------------
		personnalTableModel = new DefaultTableModel()
		{

			public boolean isCellEditable(int row, int column) {
				boolean cellEditable =false;
				if (column == 6) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// The three columns use the translated tablecolumnname keys. Widths are 50, 200 and 200
		// with auto-resize off, so the 450-pixel total scrolls horizontally inside the 400-wide
		// scroll pane.
		personnalTable = new JTable(personnalTableModel);
		personnalTableModel.addColumn(resourceBundle.getString(tablecolumnname[0]));
		personnalTableModel.addColumn(resourceBundle.getString(tablecolumnname[1]));
		personnalTableModel.addColumn(resourceBundle.getString(tablecolumnname[2]));
		// The header gets a fixed 1000 x 20 preferred size and the heading colours, and column
		// reordering is disabled.
		tableHearder = personnalTable.getTableHeader();
		tableHearder.setPreferredSize(new Dimension(1000,20));
		tableHearder.setForeground(Color.WHITE);
		tableHearder.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		tableHearder.setBackground(Color.decode("#2b6ac1"));
		personnalTable.getTableHeader().setReorderingAllowed(false);
		personnalTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		personnalTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		personnalTable.getColumnModel().getColumn(1).setPreferredWidth(200);
		personnalTable.getColumnModel().getColumn(2).setPreferredWidth(200);
		
		personnalTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		
		 // Placed at (500, 75), just below the right-hand rows, which end at y 75.
		 personnalTableScrollPane = new JScrollPane(personnalTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		personnalTableScrollPane.setBounds(500,75,400,70);
		complainantPersonalInformationInformatDetailsPanel.add(personnalTableScrollPane);
		JButton addButton = new JButton(resourceBundle.getString("FIR_Add"));
		addButton.setBounds(610,50, 50, 15);
		addButton.setBackground(Color.decode("#cacfd2"));
		addButton.setForeground(Color.decode("#13376c"));
		addButton.setBorder(buttonBorder);
		addButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		complainantPersonalInformationInformatDetailsPanel.add(addButton);
		
	}


}
