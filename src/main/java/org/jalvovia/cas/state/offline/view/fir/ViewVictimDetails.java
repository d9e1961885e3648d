/*
 * Shows a victim's registration details in a modal dialog with four tabs: personal information,
 * address, other information and statement. pop is the entry point: it builds the dialog and tab
 * pane, then calls the tab builders in a fixed order. Each builder creates its panel in the shared
 * victimInfoTabPanel array and adds it as a tab. When the victim is not the complainant, pop first
 * passes the dto to FirRegistrationBo to load details and address. setPersonDataToForm runs last
 * and writes into widgets that the builders created, so it needs all of them to have run. Values
 * appear in labels, a non-editable table, a read-only text area and radio buttons, all placed with
 * absolute coordinates on null layouts.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bean.TPersonAddress;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.common.view.PresentAddressPopup;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Uses buttonBackGround, foreGround, buttonBorder and searchFieldColr without qualification; they
 * are not declared in this class, so they come in through FIRInterface.
 */
public class ViewVictimDetails implements FIRInterface{
	/**
	 * Both stay 0 here. The personal tab panel sized with them is laid out by the tab pane, which
	 * sets the size of its tab components itself.
	 */
	private static  int height = 0;
	private static  int width = 0;
	/**
	 * A new modal dialog is created on every pop call; the window listener and the close button
	 * both refer to it through this field.
	 */
	private JDialog victimVictimAddNewFrame;
	private JTabbedPane victimTabPane;
	/**
	 * Tab title keys. Index 0 is empty and unused, so indexes 1 to 4 match the panels in
	 * victimInfoTabPanel and the order in which the tabs are added.
	 */
	private String [] victimInfoTab={"","FIR_PERSONALINFORMATION","FIR_ADDRESS","FIR_OTHERINFORMATION","FIR_VictimStatement"};
	private JPanel victimPersonalPanel ;
	private JPanel victimPersonalInfoBorderPanel;
	/**
	 * Resource keys for the personal tab, indexed like victimPersonalInfoLabels and
	 * victimPersonalInfoText. Indexes 1 to 11 form the left column and 12 to 19 the right.
	 * setPersonDataToForm writes by the same indexes, so 12 is the mobile number and 19 the
	 * category.
	 */
	private String [] victimPersonalInfoLabelName



	={"","FIR_WhetherVictimissameasComplainant","FIR_UID","FIR_FIRSTNAME","FIR_MIDDLENAME","FIR_LASTNAME","FIR_ALIAS1","FIR_ALIAS2","FIR_GENDER","FIR_RELATIONTYPE", "FIR_RELATIVENAME","FIR_RELATIVEALIASNAME","FIR_MOBILENO","FIR_LANDLINENO","FIR_EMAILID","FIR_VictimType","FIR_MedicalExaminationRequired","FIR_AgeRange","FIR_Age","FIR_CATEGORY"};
	/**
	 * Key looked up in CCTNSAPP's common properties to get the placeholder text that
	 * stringBuilderFromDto treats as no selection.
	 */
	private String JALVOVIA_SELECT_COMBO="JALVOVIA_SELECT_COMBO";
	private JLabel[]  victimPersonalInfoLabels;
	private JLabel[]    addressInfoLabels;
	private JLabel [] victimOtherInfoLabels;
	private JLabel [] victimStatementinfoLabels;
	/**
	 * Value labels paired by index with victimPersonalInfoLabels. Only indexes 1 to 19 are
	 * created; index 0 stays null.
	 */
	private JLabel [] victimPersonalInfoText;
	private JLabel [] victimOtherInfoTextField;
	/**
	 * Read-only labels that show the nationality and occupation text on the other-information tab,
	 * in place of the hidden entries of victimOtherInfoTextField.
	 */
	private JLabel victimOtherInfoNationalityComdo;
	private JLabel victimOtherInfoOccupationCombo;
	private JTextArea victimStatementTextArea;
	Vector existingRows;
	private JRadioButton victimPersonalInfoMedicalYesRadioBtn;
	private JRadioButton victimPersonalInfoMedicalNoRadioBtn;
	/**
	 * Show the same-as-present flag of one present-address entry, which viewVictimAddressInfo
	 * chooses by its position in the address list.
	 */
	private JRadioButton addressYesRadioBtn;
	private JRadioButton addressNoRadioBtn;
	private JRadioButton victimPersonalInfoAdultRadioBtn;
	private JRadioButton victimPersonalInfoJuvenileRadioBtn;
	private JRadioButton victimIsSameAsComplainantYesRadioBtn;
	private JRadioButton victimIsSameAsComplainantNoRadioBtn;
	private ButtonGroup victimPersonalInfomedicalGroup;
	private ButtonGroup victimPersonalInfoButtonGroup;
	private ButtonGroup victimPersonalInfoGroup;
	/**
	 * Plus signs drawn just left of the mobile and landline values. setPersonDataToForm hides both
	 * in every branch.
	 */
	private JLabel complainantPersonalLandLinePlusLabel;
	private JLabel complainantPersonalMobilePlusLabel;
	/**
	 * Address keys indexed like addressInfoLabels. Indexes 1 to 6 form the left column of the
	 * permanent address and 7 to 11 the right; the loops here read no later key.
	 */
	private String [] addressLabelNames={"","FIR_HouseNo.","FIR_StreetName","FIR_Colony/Locality/Area","FIR_Village/Town/City","FIR_Tehsil/Block/Mandal","FIR_SameasPresent","FIR_Country","FIR_State","FIR_District","FIR_PoliceStation","FIR_Pincode","FIR_Clear","FIR_Close","FIR_PREVIEW","FIR_ADDMORE","FIR_PRESENTADDRESS","FIR_PERMANENTADDRESS"};
	/**
	 * victimOtherInfo uses only indexes 1 and 2, occupation and nationality.
	 */
	private String [] victimOtherInfoFields={"","FIR_OCCUPATION","FIR_NATIONALITY","FIR_PASSPORTISSUEPLACE","FIR_PASSPORTISSURDATE","FIR_RELIGION","FIR_CATEGORY","FIR_CASTE_TRIBE","FIR_EDUCATION","FIR_INCOMEGROUP","FIR_S.NO.","FIR_ID","FIR_NO","FIR_Add"};
	private DefaultTableModel  victimTableModelForOther;
	private DefaultTableModel  presentAddressTableModel;
	private JTable  victimTableOther;
	private JTable  presentAddressTable;
	private String [] tableColumnNameForOtherTab ={"FIR_S.No.","FIR_IDType","FIR_IDNO","FIR_Delete","FIR_Name","FIR_Address"};
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * The dto being shown. pop sets it before any tab is built; the address tab, the
	 * other-information tab and setPersonDataToForm read it.
	 */
	private VictimInformationDto victimInformationDto;
	/**
	 * One panel per tab, sized from victimInfoTab in pop. Each builder creates its own index, and
	 * later code reaches the panels only through the fixed indexes 1 to 4.
	 */
	private JPanel[] victimInfoTabPanel;
	private ResourceBundle resourceBundle;
	private FirRegistrationBo firRegistrationBo;
	List<TPersonAddress> addressList;
	private JButton  victimPersonalInfoCloseButton ;
	/**
	 * Reset to false by the close button every time the dialog is closed.
	 */
	private boolean passport=false;
	private boolean DL=false;
	private boolean rationCard=false;
	private boolean armsL=false;
	private boolean voterId=false;
	private boolean IncomeTex=false;
	private boolean anyOther=false;
	/**
	 * Created once with this object and reused by every pop call. Each call adds it to the new
	 * personal panel, and setPersonDataToForm fills it from the personal info dto.
	 */
	private SearchAgePanel searchAgePanel=new SearchAgePanel(204,220);
	/**
	 * Grid of identification types on the other-information tab, filled from the dto's table model
	 * list.
	 */
	private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
	/**
	 * Alias grid that takes the place of the hidden alias rows 6 and 7 on the personal tab.
	 */
	private CommonMultipleAlias commonMultipleAlias;
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	/**
	 * Row for other-occupation details. It becomes visible only when the dto holds a non-empty
	 * value.
	 */
	private JLabel otherOccupationDetailsLabel;
	private JLabel otherOccupationDetailsTxtfld;
	
	/**
	 * Every caption and title comes from this bundle through getString, which throws
	 * MissingResourceException when a key is missing. Each key used in this class must therefore
	 * exist in it.
	 */
	public ViewVictimDetails(ResourceBundle resourceBundle){
		this.resourceBundle=resourceBundle;
	}

	
	/**
	 * The call order here matters. victimInfoTabPanel must exist before any builder runs. The
	 * personal tab does not read the dto, so it can come before the load. The load must come
	 * before the address and other tabs, which read the dto's lists. setPersonDataToForm must come
	 * after all builders, since it writes to their widgets. Because the dialog is modal, the
	 * method returns only after it closes.
	 */
	public void pop(VictimInformationDto victimInformationDto, boolean isVictimSameAsComplainant) {
		// Owned by the application's main window. With a null layout, every child below is placed
		// only by the absolute bounds it is given.
		victimVictimAddNewFrame = new JDialog(CCTNSAPP.getInstance());
		victimVictimAddNewFrame.setModal(true);
		victimVictimAddNewFrame.setTitle(resourceBundle.getString("FIR_VictimRegistration"));
		victimVictimAddNewFrame.setLocation(200,150);
		victimVictimAddNewFrame.setSize(1000,560);
		victimVictimAddNewFrame.setResizable(false);
		victimVictimAddNewFrame.setLayout(null);
		victimVictimAddNewFrame.setBackground(Color.red);
		this.victimInformationDto=victimInformationDto;
		victimTabPane=new JTabbedPane();
		victimTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		victimTabPane.setBackground(Color.decode("#15428b"));
		// The tabs take 980x430 of the 1000x560 dialog, leaving the strip below them for the close
		// button at y = 440.
		victimTabPane.setBounds(1,2,980,430);
		victimVictimAddNewFrame.add(victimTabPane);
		// Sized to 5 so the builders can use indexes 1 to 4; index 0 stays null.
		victimInfoTabPanel=new JPanel[victimInfoTab.length];
		victimPersonalInformation();
		// Runs only for a victim who is not the complainant. The service gets the dto and the
		// logged-in user, and its return values are not kept, so whatever it loads reaches the
		// tabs through the dto.
		if(!isVictimSameAsComplainant){
			firRegistrationBo=new FirRegistrationBo();
			LoggedInUserDto loginDto=CCTNSAPP.getLoggedInUserDto();
			firRegistrationBo.getVictimDetails(victimInformationDto,loginDto);
		    firRegistrationBo.getVictimAddress(victimInformationDto,loginDto);
		}
		// The same flag also decides the row-to-list index offset when an address is clicked, and
		// whether Select placeholders are blanked on the other tab.
		viewVictimAddressInfo(isVictimSameAsComplainant);
		victimOtherInfo( isVictimSameAsComplainant);
		victimStatementInfo();
		setPersonDataToForm(isVictimSameAsComplainant);
		// Sits below the tabs at x = 900, y = 440; its action is the only path that closes the
		// dialog.
		victimPersonalInfoCloseButton=new JButton(resourceBundle.getString("FIR_Close"));
		
		victimPersonalInfoCloseButton.setBackground(buttonBackGround);
		victimPersonalInfoCloseButton.setForeground(foreGround);
		//setting Button border
		victimPersonalInfoCloseButton.setBorder(buttonBorder);
		victimPersonalInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		victimPersonalInfoCloseButton.setBounds(900,440,80,25);
		victimVictimAddNewFrame.add(victimPersonalInfoCloseButton);
		// JDialog applies its default close operation after its window listeners run. Switching to
		// DO_NOTHING here stops the dialog from hiding itself, and routes the close through the
		// button's action.
		victimVictimAddNewFrame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				victimVictimAddNewFrame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
				victimPersonalInfoCloseButton.doClick();
			}
		});
		
		// Clears the identification-type flags, then hands the dialog and its title to
		// ViewUtils.closePopup.
		victimPersonalInfoCloseButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				passport=false;
				 DL=false;
				 rationCard=false;
				 armsL=false;
				 voterId=false;
				 IncomeTex=false;
				 anyOther=false;
				ViewUtils.closePopup(victimVictimAddNewFrame,resourceBundle.getString("FIR_VictimRegistration"));
			}
		});
		// show makes the dialog visible; since it is modal, this blocks until the dialog is
		// hidden.
		victimVictimAddNewFrame.show();
	}
	/**
	 * This is personalInformation tab
	 */
	public void victimPersonalInformation(){
		logger.log(JalvoviaLogger.INFO, "Method of victim personal information tab victimPersonalInformation(final FirBaseDto firBaseDto)");
		// Builds the personal tab in victimInfoTabPanel[1]. Left-column rows sit at y = 23 *
		// index. Right-column rows use their own counter k, which starts at 2, so row j sits at y
		// = 23 * (j - 10) unless it is moved by hand.
		victimPersonalInfoBorderPanel = new JPanel();
		 victimPersonalInfoLabels	=new JLabel[victimPersonalInfoLabelName.length];
		   victimPersonalInfoText= new JLabel[victimPersonalInfoLabelName.length];
				victimPersonalPanel = new JPanel();
				victimPersonalPanel.setLayout(null);
				victimPersonalPanel.setBounds(0, 5, width, 430);
				@SuppressWarnings("unused")
				JLabel field = new JLabel();
				// Runs once, for t = 1, and registers the personal tab with the tab pane.
				for (int t = 1; t < 2; t++) {
					victimInfoTabPanel[t] = new JPanel();
					victimInfoTabPanel[t].setBackground(Color.white);
					//adding panel to tabed pane
					victimTabPane.addTab(resourceBundle.getString(victimInfoTab[t]), victimInfoTabPanel[t]);
				}
				victimInfoTabPanel[1].setLayout(null);
				// Left column: UID, names, aliases, gender, relation and relative names, each a
				// caption at x = 20 and a shaded value label at x = 140.
				for (int i = 1; i <= 11; i++) {
					victimPersonalInfoLabels[i] = new JLabel(
							resourceBundle.getString(victimPersonalInfoLabelName[i]));
					victimPersonalInfoLabels[i].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
					victimPersonalInfoLabels[i].setBackground(Color.white);
					victimPersonalInfoLabels[i].setBounds(20, 23 * i, 200, 20);
					
					victimPersonalInfoText[i]=new JLabel();
					victimPersonalInfoText[i].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
					victimPersonalInfoText[i].setOpaque(true);
					victimPersonalInfoText[i].setBackground(searchFieldColr);
					// Row 1, whether the victim is the same as the complainant, is built but
					// hidden along with its value label.
					if(i==1){
						victimPersonalInfoText[i].hide();
						victimPersonalInfoLabels[i].setBounds(20,23 * i, 250, 20);
						victimPersonalInfoLabels[i].setVisible(false);
					}
					// Alias rows 6 and 7 are hidden. At i == 6 the CommonMultipleAlias grid takes
					// their place at y = 23 * 6 + 3 = 141, 110 pixels tall.
					if(i==6 || i==7){
						
						victimPersonalInfoLabels[i].hide();
						victimPersonalInfoText[i].hide();
						if(i==6){
							commonMultipleAlias = new CommonMultipleAlias(350,110);
							commonMultipleAlias.setBounds(15,23 * i + 3, 350, 110);
							commonMultipleAlias.setVisible(true);
							victimInfoTabPanel[1].add(commonMultipleAlias);
						}
					}
					victimPersonalInfoText[i].setBounds(140, 23 * i, 220,20);
					
					// Rows after the aliases move down three rows to clear the alias grid. Gender
					// (8) goes to 23 * 11 = 253, just below the grid's bottom edge at 141 + 110 =
					// 251.
					if (i > 7) {
						victimPersonalInfoLabels[i].setBounds(20, 23 * (i+3), 200, 20);
						victimPersonalInfoText[i].setBounds(140,23 * (i+3) , 220,20);
					}
					victimInfoTabPanel[1].add(victimPersonalInfoLabels[i]);
					victimInfoTabPanel[1].add(victimPersonalInfoText[i]);
				}
				victimInfoTabPanel[1].setBounds(2, 2, width, height);
				// Each radio pair gets its own ButtonGroup, so at most one of the two can be
				// selected.
				victimPersonalInfoJuvenileRadioBtn=new JRadioButton(resourceBundle.getString("FIR_Victim_Juvenile"));
				 victimPersonalInfoAdultRadioBtn=new JRadioButton(resourceBundle.getString("FIR_Victim_Adult"));
				 victimPersonalInfoJuvenileRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 victimPersonalInfoAdultRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 victimPersonalInfoButtonGroup= new ButtonGroup();
				 victimPersonalInfoButtonGroup.add(victimPersonalInfoJuvenileRadioBtn);
				  victimPersonalInfoButtonGroup.add(victimPersonalInfoAdultRadioBtn);
				  
				  victimIsSameAsComplainantYesRadioBtn = new JRadioButton(resourceBundle.getString("FIR_SameASComplaint_Yes"));
				  victimIsSameAsComplainantNoRadioBtn = new JRadioButton(resourceBundle.getString("FIR_SameASComplaint_No"));
				  victimIsSameAsComplainantYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				  victimIsSameAsComplainantNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				  victimIsSameAsComplainantYesRadioBtn.setBounds(280, 23, 50, 20);
				  victimIsSameAsComplainantNoRadioBtn.setBounds(340, 23, 50, 20);
				  // The same-as-complainant radios are placed but kept hidden, like row 1.
				  victimIsSameAsComplainantNoRadioBtn.setVisible(false);
				  victimIsSameAsComplainantYesRadioBtn.setVisible(false);
 victimPersonalInfoGroup= new ButtonGroup();
 victimPersonalInfoGroup.add(victimIsSameAsComplainantNoRadioBtn);
 victimPersonalInfoGroup.add(victimIsSameAsComplainantYesRadioBtn);
				  
			
victimPersonalInfoMedicalYesRadioBtn=new JRadioButton(resourceBundle.getString("FIR_Medical_Yes"));
 victimPersonalInfoMedicalNoRadioBtn=new JRadioButton(resourceBundle.getString("FIR_Medical_No"));
 victimPersonalInfoMedicalYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
 victimPersonalInfoMedicalNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
 victimPersonalInfomedicalGroup= new ButtonGroup();
 
 victimPersonalInfomedicalGroup.add(victimPersonalInfoMedicalYesRadioBtn);
 victimPersonalInfomedicalGroup.add(victimPersonalInfoMedicalNoRadioBtn);
 
			     // k counts right-column rows from 2, so mobile (12) lands at y = 46, landline at
			     // 69, email at 92 and victim type at 115.
			     int k=2;
				for (int j = 12; j <= 19; j++) {
					// The html prefix makes JLabel render the caption as HTML. The long
					// medical-examination text can then wrap inside the 30-pixel-high bounds it is
					// given at j == 16.
					if(j==16) {
						victimPersonalInfoLabels[j] = new JLabel("<html><body>"+
								resourceBundle.getString(victimPersonalInfoLabelName[j]));
					} else {
						victimPersonalInfoLabels[j] = new JLabel(
								resourceBundle.getString(victimPersonalInfoLabelName[j]));
					}
					victimPersonalInfoLabels[j].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());

					victimPersonalInfoText[j]=new JLabel();
					victimPersonalInfoText[j].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
					victimPersonalInfoText[j].setOpaque(true);
					victimPersonalInfoText[j].setBackground(searchFieldColr);
					victimPersonalInfoText[j].setBounds(570,23 * k , 220,20);
					
					victimPersonalInfoLabels[j].setBackground(Color.white);
					victimPersonalInfoLabels[j].setBounds(375,23 * k, 250, 20);
					
					// The plus sign at x = 550 sits just left of the value label at x = 570 on the
					// same row.
					if(j==12){
					
					complainantPersonalMobilePlusLabel=new JLabel("+");
					complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
					complainantPersonalMobilePlusLabel.setOpaque(true);
					complainantPersonalMobilePlusLabel.setBounds(550,23 *  k, 50, 20);
					victimInfoTabPanel[1].add(complainantPersonalMobilePlusLabel);
					}
					if(j==13){
					complainantPersonalLandLinePlusLabel=new JLabel("+");
					complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
					complainantPersonalLandLinePlusLabel.setBounds(550,23 * k, 50, 20);
					victimInfoTabPanel[1].add(complainantPersonalLandLinePlusLabel);
					}
					// Age range (17) and age (18) are hidden. Their rows would fall at y = 161 and
					// 184, inside the area from 171 to 283 that the SearchAgePanel added at j ==
					// 16 covers.
					if(j==17 || j==18){
					victimPersonalInfoLabels[j].hide();
					victimPersonalInfoText[j].hide();
					}
					
					victimInfoTabPanel[1].add(victimPersonalInfoLabels[j]);
					victimInfoTabPanel[1].add(victimPersonalInfoText[j]);
					// Victim type (15) shows as Juvenile/Adult radios at y = 23 * 5 = 115 instead
					// of a text value.
					if(j==15){
					victimPersonalInfoJuvenileRadioBtn.setBounds(570,23*k , 70,20);
					victimPersonalInfoJuvenileRadioBtn.setVisible(true);
					victimPersonalInfoAdultRadioBtn.setBounds(640, 23*k, 100,20);
					victimPersonalInfoAdultRadioBtn.setVisible(true);
					victimPersonalInfoText[j].hide();
					}
					// Medical examination (16): the caption is moved to y = 23 + 115 = 138 with a
					// 30-pixel height. The radios get two setBounds calls; the second, at x = 570
					// and 640, is what stays.
					if(j==16){
						searchAgePanel.setBounds(375,171, 450, 112);
						searchAgePanel.setVisible(true);
						victimInfoTabPanel[1].add(searchAgePanel);
						victimInfoTabPanel[1].setLayout(null);
						 // changing the position of Medical Examination required  Label
						victimPersonalInfoLabels[j].setBounds(375, 23+115, 200, 30);
						victimInfoTabPanel[1].add(victimPersonalInfoLabels[j]);
					victimPersonalInfoMedicalYesRadioBtn.setBounds(570, 23 * k, 50, 20);
					victimPersonalInfoMedicalNoRadioBtn.setBounds(620, 23 * k, 50, 20);
					victimPersonalInfoText[j].hide();
					
					victimPersonalInfoMedicalYesRadioBtn.setBounds(570,23*k , 50,20);
					victimPersonalInfoMedicalNoRadioBtn.setBounds(640, 23*k, 50,20);
					victimPersonalInfoMedicalYesRadioBtn.setVisible(true);
					victimPersonalInfoMedicalNoRadioBtn.setVisible(true);
					victimPersonalInfoText[j].hide();
					}
					// Category (19) is placed by hand, caption at y = 288 and value at 298, below
					// the age panel's bottom edge at 171 + 112 = 283.
					if(j==19){
						victimPersonalInfoLabels[j].setBounds(375,288, 200, 40);
						victimPersonalInfoText[j].setBounds(570,298, 220,20);
						
					}
					
					// These adds run on every pass. Swing removes a component from its parent
					// before adding it again, so each button ends up in the panel only once.
					victimInfoTabPanel[1].add(victimPersonalInfoJuvenileRadioBtn);
					victimInfoTabPanel[1].add(victimPersonalInfoAdultRadioBtn);
					victimInfoTabPanel[1].add(victimPersonalInfoMedicalYesRadioBtn);
					victimInfoTabPanel[1].add(victimPersonalInfoMedicalNoRadioBtn);
					victimInfoTabPanel[1].add(victimIsSameAsComplainantYesRadioBtn);
					victimInfoTabPanel[1].add(victimIsSameAsComplainantNoRadioBtn);
					 k=k+1;
					 
					 // The border panel is set up again on every pass with the same values; it is
					 // added to the tab only after the loop.
					 TitledBorder leftGDBorder1 = BorderFactory
								.createTitledBorder(resourceBundle.getString("FIR_Victim_PersonalInformation"));
						leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
						victimPersonalInfoBorderPanel.setBackground(Color.white.brighter());
						victimPersonalInfoBorderPanel.setBorder(leftGDBorder1);
						victimPersonalInfoBorderPanel.setBounds(5, 5, 870, 360);
						victimPersonalInfoBorderPanel.setFont(CCTNSAPP
							.getFontPreferences().getBorderPanelFont());
					
				}
			
				// Added last, so it has the highest index in the null-layout panel. It is painted
				// first and lies behind the labels and fields added earlier.
				victimInfoTabPanel[1].add(victimPersonalInfoBorderPanel);
				
					
					
				
				}
				
	
	
	
	/**
	 * This is address information tab
	 */
	
	public void viewVictimAddressInfo(boolean isVictimSameAsComplainant){
		logger.log(JalvoviaLogger.INFO, "Inside createComplainantAddressInfo(String searchComplaintAddressId)");
			
		// Builds the address tab in victimInfoTabPanel[2]. The permanent address goes into labels
		// at the top, present addresses become table rows below, and both are then filled from the
		// dto's address list.
		addressInfoLabels=new JLabel[addressLabelNames.length];
			// Runs once, for t = 2, and registers the address tab.
			for (int t = 2; t < 3; t++) {
				victimInfoTabPanel[t] = new JPanel();
				
					victimInfoTabPanel[t].setBackground(Color.WHITE);
				victimInfoTabPanel[t].setLayout(null);
				victimTabPane.addTab(resourceBundle.getString(victimInfoTab[t]),
						victimInfoTabPanel[t]);
			}
			JPanel presentAddressBorderPanel = new JPanel();
			//Adding  present address Border panel to address panel 
			presentAddressBorderPanel.setLayout(null);
			TitledBorder presentAddressInfo = BorderFactory
					.createTitledBorder(resourceBundle.getString("FIR_PRESENTADDRESS"));
			presentAddressInfo.setTitleJustification(TitledBorder.LEFT);

			presentAddressBorderPanel.setBackground(Color.white.brighter());
			presentAddressBorderPanel.setBorder(presentAddressInfo);
			// The present panel spans y 180 to 380, below the permanent panel, which spans y 4 to
			// 169.
			presentAddressBorderPanel.setBounds(5, 180, 900, 200);
			presentAddressBorderPanel.setFont(CCTNSAPP
					.getFontPreferences().getBorderPanelFont());
			presentAddressBorderPanel.setVisible(true);
			victimInfoTabPanel[2].add(presentAddressBorderPanel);
			
			
			
			JPanel permanentAddressBorderPanel = new JPanel();
			//Adding Permanent Address Border panel to address panel 
			permanentAddressBorderPanel.setLayout(null);
			TitledBorder permanentaddressInfo = BorderFactory
					.createTitledBorder(resourceBundle.getString("FIR_PERMANENTADDRESS"));
			permanentaddressInfo.setTitleJustification(TitledBorder.LEFT);

			permanentAddressBorderPanel.setBackground(Color.white.brighter());
			permanentAddressBorderPanel.setBorder(permanentaddressInfo);
			permanentAddressBorderPanel.setBounds(5, 4, 900, 165);
			permanentAddressBorderPanel.setFont(CCTNSAPP
					.getFontPreferences().getBorderPanelFont());
			permanentAddressBorderPanel.setVisible(true);
			victimInfoTabPanel[2].add(permanentAddressBorderPanel);
			
			
			addressInfoLabels=new JLabel[addressLabelNames.length];
			// Local arrays indexed like addressLabelNames. View labels hold the free-text parts
			// and the pincode; combo labels hold country, state, district and police station.
			JLabel[]         permanentAddressViewLabel=new JLabel[addressLabelNames.length];
			JLabel[]         permanentAddressComboLabel=new JLabel[addressLabelNames.length];

			victimInfoTabPanel[2].setLayout(null);
			addressYesRadioBtn = new JRadioButton(resourceBundle.getString("FIR_Yes"));
			addressNoRadioBtn  = new JRadioButton(resourceBundle.getString("FIR_No"));
			addressYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			addressNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// A NonEditableTableModel lets rows be viewed but not edited. It has two columns:
			// serial number and the joined address text.
			presentAddressTableModel=new NonEditableTableModel();
		     presentAddressTable=new JTable(presentAddressTableModel);
		     presentAddressTableModel.addColumn(resourceBundle.getString("FIR_S.NO."));
		     presentAddressTableModel.addColumn(resourceBundle.getString("Fir_Address_Details"));
			// Auto-resize is off so the widths of 50 and 815 hold. With the horizontal scrollbar
			// disabled, text wider than its column is cut off, and the tooltip below shows it in
			// full.
			presentAddressTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			presentAddressTable.getColumnModel().getColumn(0).setPreferredWidth(50);
			presentAddressTable.getColumnModel().getColumn(1).setPreferredWidth(815);
			
			presentAddressTable.getColumn(resourceBundle.getString("FIR_S.No.")).setCellRenderer(new ButtonRenderer());
			presentAddressTable.setRowHeight(20);
			// A white selection background keeps clicked rows looking unselected; ButtonRenderer
			// copies this colour for selected cells.
			presentAddressTable.setSelectionBackground(Color.WHITE);
			JTableHeader anHeader=presentAddressTable.getTableHeader();
			presentAddressTable.getTableHeader().setReorderingAllowed(false);
			anHeader.setPreferredSize(new Dimension(850,22));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			presentAddressTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
			anHeader.setBackground(Color.decode("#2b6ac1"));
			JScrollPane addressTableScrollPane =new JScrollPane(presentAddressTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			addressTableScrollPane.setBounds(10, 20, 870, 170);
			// On each mouse move, the table's tooltip becomes the text of the cell under the
			// pointer. The tooltip font is set globally through UIManager, so later tooltips
			// everywhere use the table font.
			presentAddressTable.addMouseMotionListener(new MouseMotionAdapter() {
				  public void mouseMoved(MouseEvent e) {
				    Point p = e.getPoint();
				    int row = presentAddressTable.rowAtPoint(p);
				    int column = presentAddressTable.columnAtPoint(p);
				    if(presentAddressTable.getValueAt(row, column)!=null){

				    presentAddressTable.setToolTipText(String.valueOf(presentAddressTable.getValueAt(row, column)));
					UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
				    }
				  }
				});
			presentAddressBorderPanel.add(addressTableScrollPane);
			permanentAddressBorderPanel.add(addressYesRadioBtn);
			permanentAddressBorderPanel.add(addressNoRadioBtn);
			// Left column, rows 1 to 6 at y = 23 * i. Row 6 is same-as-present and shows the
			// Yes/No radios at x = 250 and 300; its view label stays transparent instead of
			// shaded.
			for (int i = 1; i < 7; i++) {
				addressInfoLabels[i] = new JLabel(
						resourceBundle.getString(addressLabelNames[i]));
				addressInfoLabels[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				addressInfoLabels[i].setBackground(Color.white);
				   permanentAddressViewLabel[i]=new JLabel();
				   permanentAddressViewLabel[i].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
				   permanentAddressViewLabel[i].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
				   if(i!=6){
				   permanentAddressViewLabel[i].setOpaque(true);
				   permanentAddressViewLabel[i].setBackground(searchFieldColr);
			        }
				addressInfoLabels[i].setBounds(10, 23 * i, 220, 20);
				if(i==6){
				addressYesRadioBtn.setBounds(250,23 * i, 50, 20);
				addressNoRadioBtn.setBounds(300,23 * i, 50, 20);
				}
				permanentAddressViewLabel[i].setBounds(150, 23* i, 220,20);
		     	permanentAddressBorderPanel.add(permanentAddressViewLabel[i]);
				permanentAddressBorderPanel.add(addressInfoLabels[i]);
				}
			// Right column, rows 7 to 11 at y = 23 * i - 138: country at 23 through pincode at
			// 115, level with the first five left rows. Only pincode (11) also uses a view label,
			// laid over its combo label at the same spot.
			for (int i = 7; i < 12; i++) {
				addressInfoLabels[i] = new JLabel(
						resourceBundle.getString(addressLabelNames[i]));
				permanentAddressViewLabel[i]=new JLabel();
				

				addressInfoLabels[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				permanentAddressViewLabel[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				addressInfoLabels[i].setBounds(450, 23 * i-138, 220, 20);
				permanentAddressComboLabel[i]=new JLabel();
				permanentAddressComboLabel[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				permanentAddressComboLabel[i].setBounds(600, 23 * i-138, 220,20);
				permanentAddressComboLabel[i].setOpaque(true);
				permanentAddressComboLabel[i].setBackground(searchFieldColr);
				if(i==11){
					permanentAddressViewLabel[i].setBounds(600, 23* i-138, 220,20);
				    permanentAddressViewLabel[i].setOpaque(true);
				    permanentAddressViewLabel[i].setBackground(searchFieldColr);
			     }
				permanentAddressBorderPanel.add(permanentAddressViewLabel[i]);
				permanentAddressBorderPanel.add(permanentAddressComboLabel[i]);
				permanentAddressBorderPanel.add(addressInfoLabels[i]);
				}
			permanentAddressBorderPanel.setBackground(Color.white);
			// A single click opens PresentAddressPopup for the selected row. When the victim is
			// the same as the complainant, row r is read from list index r + 1, so one list entry
			// is expected before the present addresses the table shows. Otherwise row r maps to
			// index r.
			presentAddressTable.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					if (e.getClickCount() == 1) {
						JTable target = (JTable) e.getSource();
						final int row = target.getSelectedRow();
			    		PresentAddressPopup presentAddressPopup = new PresentAddressPopup();
						if(isVictimSameAsComplainant){
			    		presentAddressPopup.viewPopup(victimInformationDto.getAddressDtoList().get(row + 1));
						} else {
							presentAddressPopup.viewPopup(victimInformationDto.getAddressDtoList().get(row));
						}
					}
			    }				
			});
			// counter is the 1-based position in the address list. flag becomes true once a
			// permanent address (type 2) has been met.
			int counter=0;
			boolean flag=false;
			for(AddressDto addressDto:victimInformationDto.getAddressDtoList()){
				counter++;
				// Type 1 entries become present-address rows, in list order.
				if( addressDto.getAddressType()==1){
				String addressString=stringBuilderFromDto(addressDto);
			     // The serial number is the row count before adding plus one, so rows read 1, 2,
			     // 3. The two trailing empty values exceed the two columns, and DefaultTableModel
			     // trims each inserted row to the column count.
			     presentAddressTableModel.addRow(new Object[] {presentAddressTableModel.getRowCount()+1,addressString,"",""});
			     // Picks which present entry sets the radios. If a permanent entry came earlier,
			     // it is the last list entry; otherwise the second-to-last. For [permanent,
			     // present, present] the entry at counter 3 decides; for [present, present,
			     // permanent] the one at counter 2 does. Its isSameForPresent value "Y", in any
			     // case, selects Yes, and anything else selects No.
			     if((flag && counter==victimInformationDto.getAddressDtoList().size()) || (!flag && counter==victimInformationDto.getAddressDtoList().size()-1)){
			    	 if("Y".equalsIgnoreCase(addressDto.isSameForPresent())){
			 			addressYesRadioBtn.setSelected(true);
			 			continue;
			 		}
			 		else{
			 			addressNoRadioBtn.setSelected(true);
			 		}
			     }
				} else if( addressDto.getAddressType()==2){
					flag=true;
					permanentAddressViewLabel[1].setText(addressDto.getHouseNumber());
					permanentAddressViewLabel[2].setText(addressDto.getStreetName());
					permanentAddressViewLabel[3].setText(addressDto.getColonyLocalityArea());
					permanentAddressViewLabel[4].setText(addressDto.getVillageTownCity());
					permanentAddressViewLabel[5].setText(addressDto.getTehsilBlockMandal());
					permanentAddressComboLabel[7].setText(addressDto.getCountryName());
					permanentAddressComboLabel[8].setText(addressDto.getStateName());
					permanentAddressComboLabel[9].setText(addressDto.getDistrictNameItem());
					// A police station that is null or equals DEFAULT_CASE, in any case, leaves
					// its label empty.
					if(addressDto.getPoliceStation()!=null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_CASE")){
					permanentAddressComboLabel[10].setText(addressDto.getPoliceStation());
					}
					// A pincode of 0 is shown blank rather than as "0".
					if(addressDto.getPinCode()!=0)
					permanentAddressViewLabel[11].setText(String.valueOf(addressDto.getPinCode()));
					else
					permanentAddressViewLabel[11].setText("");	
					// Once a permanent address is present, both radios are disabled, so the flag
					// they show cannot be changed from the dialog.
					addressNoRadioBtn.setEnabled(false);
					addressYesRadioBtn.setEnabled(false);
				}
				
			}
			
	}
				
	/**
	 * This is other information tab
	 * 
	 */
	 public void victimOtherInfo(boolean isVictimSameAsComplainant){
		 logger.log(JalvoviaLogger.INFO, "Method of victim other information tab victimOtherInfo(final FirBaseDto firBaseDto)");
		 final JPanel     victimOtherInfoIDTypeBorderPanel=new JPanel();
		 // Builds the other-information tab in victimInfoTabPanel[3]: occupation and nationality
		 // rows, an optional other-occupation row, and the identification-type grid. Bounds are
		 // then adjusted depending on whether other-occupation details exist.
		 victimOtherInfoLabels= new JLabel[victimOtherInfoFields.length];
		 victimOtherInfoTextField=new JLabel[victimOtherInfoFields.length];
	 		// Runs once, for t = 3, and registers the other-information tab.
	 		for(int t=3;t<4;t++){
	 			victimInfoTabPanel[t]=new JPanel();
	 			victimInfoTabPanel[t].setBackground(Color.white);
	 			//adding panel to panel tab
	 			victimTabPane.addTab(resourceBundle.getString(victimInfoTab[t]), victimInfoTabPanel[t]);
	 		}
	 		victimInfoTabPanel[3].setBounds(2, 3, 980, 580);
			victimInfoTabPanel[3].setLayout(null);
			int b=1;
			// Rows 1 and 2 sit at y = 23 and 46. Their values show through
			// victimOtherInfoOccupationCombo and victimOtherInfoNationalityComdo at x = 165, and
			// the matching victimOtherInfoTextField labels are hidden.
			for (int y = 1; y < 3; y++) {
				victimOtherInfoLabels[y]=new JLabel(resourceBundle.getString(victimOtherInfoFields[y]));
				victimOtherInfoLabels[y].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				victimOtherInfoTextField[y]=new JLabel();
				victimOtherInfoTextField[y].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				victimOtherInfoLabels[y].setBackground(Color.decode("#f7f4f4"));
				victimOtherInfoLabels[y].setBounds(20, 23 * b, 220, 20);
				if (y==1){
					victimOtherInfoOccupationCombo=new JLabel();
					victimOtherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					victimOtherInfoOccupationCombo.setBounds(165, 23 * b, 220, 20);
					victimOtherInfoOccupationCombo.setOpaque(true);
					victimOtherInfoOccupationCombo.setBackground(searchFieldColr);
					victimOtherInfoTextField[y].hide();
					victimInfoTabPanel[3].add(victimOtherInfoOccupationCombo);
				}
			    if(y == 2){
			    	victimOtherInfoLabels[y].setText(resourceBundle.getString(victimOtherInfoFields[y]));
			    	victimOtherInfoNationalityComdo=new JLabel();
			    	victimOtherInfoNationalityComdo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			    	victimOtherInfoNationalityComdo.setBounds(165, 23 * b, 220, 20);
					victimOtherInfoTextField[y].hide();
					victimOtherInfoNationalityComdo.setOpaque(true);
					victimOtherInfoNationalityComdo.setBackground(searchFieldColr);
					victimInfoTabPanel[3].add(victimOtherInfoNationalityComdo);
			    }

					victimOtherInfoTextField[y].setBounds(155, 23 * b, 220, 20);
					victimOtherInfoTextField[y].setOpaque(true);
					victimOtherInfoTextField[y].setBackground(searchFieldColr);
					b++;
					victimInfoTabPanel[3].add(victimOtherInfoLabels[y]);
					victimInfoTabPanel[3].add(victimOtherInfoTextField[y]);
				}
			
			// The details row sits at y = 46, the nationality row's default position, and stays
			// hidden until a value is found below.
			otherOccupationDetailsLabel = new  JLabel(resourceBundle.getString("FIR_OthersOccupationDetailsLabel"));
			otherOccupationDetailsLabel.setBounds(20, 46, 220, 20);
			otherOccupationDetailsLabel.setBackground(Color.decode("#f7f4f4"));
			otherOccupationDetailsLabel.setVisible(false);
			victimInfoTabPanel[3].add(otherOccupationDetailsLabel);
			otherOccupationDetailsTxtfld = new  JLabel();
			otherOccupationDetailsTxtfld.setBounds(165, 46, 220, 20);
			otherOccupationDetailsTxtfld.setOpaque(true);
			otherOccupationDetailsTxtfld.setBackground(searchFieldColr);
			otherOccupationDetailsTxtfld.setVisible(false);
			victimInfoTabPanel[3].add(otherOccupationDetailsTxtfld);

			// Identification-type rows come from the dto's other-info table model list; the grid
			// starts at y = 73, below the first two rows.
			List<TableModelDto> IDTypeList=victimInformationDto.getOtherInfoDto().getTableModelDtoList();
			identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(900,false);
			identificationTypeCommonGridPanel.setBounds(15, 73, 900, 250);
			identificationTypeCommonGridPanel.setVisible(true);
			victimInfoTabPanel[3].add(identificationTypeCommonGridPanel);
			identificationTypeCommonGridPanel.settingIdTypeTableValues(IDTypeList);
			// For a victim who is the same as the complainant, occupation and nationality equal to
			// the FIR_Select text, in any case, are shown blank.
			if(isVictimSameAsComplainant){
				//occupation
				if(resourceBundle.getString("FIR_Select").equalsIgnoreCase(victimInformationDto.getPersonalInfoDto().getOccupation())){
					victimOtherInfoOccupationCombo.setText("");
				}else{
					victimOtherInfoOccupationCombo.setText(victimInformationDto.getPersonalInfoDto().getOccupation());
				}
				if(victimInformationDto.getOtherInfoDto().getOtherOccupationDetails()!=null && !"".equals(victimInformationDto.getOtherInfoDto().getOtherOccupationDetails())){
					otherOccupationDetailsTxtfld.setText(victimInformationDto.getOtherInfoDto().getOtherOccupationDetails());
 				 	otherOccupationDetailsLabel.setVisible(true);
 				 	otherOccupationDetailsTxtfld.setVisible(true);
 				 	otherOccupationDetailsTxtfld.setToolTipText(victimInformationDto.getOtherInfoDto().getOtherOccupationDetails());
 				 	victimOtherInfoLabels[2].setBounds(20,69, 220, 20);
	 				victimOtherInfoNationalityComdo.setBounds(165,69, 220, 20);
	 				identificationTypeCommonGridPanel.setBounds(15, 109, 870, 250);
 				 }
				//nationality
				if(resourceBundle.getString("FIR_Select").equalsIgnoreCase(victimInformationDto.getOtherInfoDto().getNationality())){
					victimOtherInfoNationalityComdo.setText("");
				}else{
					victimOtherInfoNationalityComdo.setText(victimInformationDto.getOtherInfoDto().getNationality());
				}
				
	 		}else{
				// Otherwise the values are shown as stored, with no placeholder check.
				victimOtherInfoOccupationCombo.setText(victimInformationDto.getPersonalInfoDto().getOccupation());
				victimOtherInfoNationalityComdo.setText(victimInformationDto.getOtherInfoDto().getNationality());
				
				
			}
			// Runs for both kinds of victim after the branch above, so its bounds are the ones
			// that stay. With details: occupation stays at 23, details take 46, nationality drops
			// to 69, and the grid to 117 at width 870. Without details: nationality stays at 46
			// and the grid at 73 with width 900.
			if(victimInformationDto.getOtherInfoDto().getOtherOccupationDetails()!=null && !"".equals(victimInformationDto.getOtherInfoDto().getOtherOccupationDetails())){
		 			otherOccupationDetailsLabel.setVisible(true);
		 		    otherOccupationDetailsTxtfld.setVisible(true);
		 		    otherOccupationDetailsTxtfld.setText(victimInformationDto.getOtherInfoDto().getOtherOccupationDetails());
		 		    otherOccupationDetailsTxtfld.setToolTipText(victimInformationDto.getOtherInfoDto().getOtherOccupationDetails());
			   		victimOtherInfoLabels[2].setBounds(20,69, 220, 20);
			   	    victimOtherInfoNationalityComdo.setBounds(165,69, 220, 20);
			   	    identificationTypeCommonGridPanel.setBounds(15, 117, 870, 250);
		     	 } else {
		     		otherOccupationDetailsLabel.setVisible(false);
			    	otherOccupationDetailsTxtfld.setVisible(false);
			    	otherOccupationDetailsTxtfld.setText("");
					victimOtherInfoLabels[2].setBounds(20,46, 220, 20);
					victimOtherInfoNationalityComdo.setBounds(165,46, 220, 20);
					identificationTypeCommonGridPanel.setBounds(15, 73, 900, 250);
		     	 }
	 }
	 
	 /**
	 * This is statement Information tab
	 * 
	 */
	 public void victimStatementInfo(){
		 logger.log(JalvoviaLogger.INFO, "Method of victim statement information tab victimStatementInfo(final FirBaseDto firBaseDto)");
		 // Only index 1 is used; index 0 is a blank placeholder, like in the other key arrays.
		 final String [] victimStatmentInfoFields={"","FIR_VictimStatement500character"};
		 final JPanel     victimStatementInfoBorderPanel=new JPanel();
		 victimStatementinfoLabels= new JLabel[victimStatmentInfoFields.length];
		 // Runs once, for t = 4, and registers the statement tab.
		 for(int t=4;t<5;t++){
	 			victimInfoTabPanel[t]=new JPanel();
	 			victimInfoTabPanel[t].setBackground(Color.white);
	 			//adding panel to panel tab
	 			victimTabPane.addTab(resourceBundle.getString(victimInfoTab[t]), victimInfoTabPanel[t]);
	 		}
	 		victimInfoTabPanel[4].setLayout(null);
			int b=1;
			for (int xz = 1; xz < 2; xz++) {
				victimStatementinfoLabels[xz]=new JLabel(resourceBundle.getString(victimStatmentInfoFields[xz]));
				victimStatementinfoLabels[xz].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				victimStatementinfoLabels[xz].setBounds(10, 23 * b, 200, 20);
				victimStatementTextArea = new JTextArea();
				victimStatementTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// The vertical scrollbar is always shown and the horizontal one never. With word
				// wrapping, long statements scroll only downward.
				JScrollPane scrollPane =new JScrollPane(victimStatementTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				scrollPane.setBounds(210, 25, 600, 200);
				victimStatementTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				victimStatementTextArea.setEditable(true);
				victimStatementTextArea.setLineWrap(true);
				victimStatementTextArea.setWrapStyleWord(true);
				// This later setEditable(false) is the call that holds, so the statement is
				// read-only.
				victimStatementTextArea.setEditable(false);
				victimStatementInfoBorderPanel.setLayout(null);
				TitledBorder leftGDBorderOtherVictim = BorderFactory
						.createTitledBorder(resourceBundle.getString("FIR_VictimStatement"));
				leftGDBorderOtherVictim.setTitleJustification(TitledBorder.LEFT);
				victimStatementInfoBorderPanel.setBackground(Color.white.brighter());
				victimStatementInfoBorderPanel.setBorder(leftGDBorderOtherVictim);
				victimStatementInfoBorderPanel.setBounds(5, 20, 870, 250);
				victimStatementInfoBorderPanel.setFont(CCTNSAPP
					.getFontPreferences().getBorderPanelFont());
				victimStatementInfoBorderPanel.setVisible(true);
				victimStatementInfoBorderPanel.add(victimStatementinfoLabels[xz]);
				victimStatementInfoBorderPanel.add(scrollPane);
				//adding border panel
				victimInfoTabPanel[4].add(victimStatementInfoBorderPanel);
				
			}
	 }
	 /**
	  * Fills the form fields from the victim information dto.
	  */
	 private void setPersonDataToForm(boolean isVictimSameAsComplainant){
		 
		 // For a victim who is the same as the complainant, the mobile number comes in two parts
		 // and gender and relation come from the item and English getters; a FIR_Select value is
		 // shown blank. Otherwise only the first mobile part is used, together with the plain
		 // gender and relation getters.
		 if(isVictimSameAsComplainant){
		   String   mobilePartOne=victimInformationDto.getPersonalInfoDto().getMobileNumerfirst();
		   String  mobilePartTwo=victimInformationDto.getPersonalInfoDto().getMobileNumberSecond();
		   // Both parts equal to "0" mean no number, and the field is left blank. Otherwise the
		   // parts are joined, so "12" and "345" show "12345".
		   if("0".equalsIgnoreCase(mobilePartOne) && "0".equalsIgnoreCase(mobilePartTwo)){
			   victimPersonalInfoText[12].setText("");
		   }else{
		   victimPersonalInfoText[12].setText(mobilePartOne+mobilePartTwo);
		   }
		   complainantPersonalMobilePlusLabel.setVisible(false);
		   String genderValue = victimInformationDto.getPersonalInfoDto().getGenderItem();
		   if(resourceBundle.getString("FIR_Select").equalsIgnoreCase(genderValue)){
			   victimPersonalInfoText[8].setText("");
		   }else{
		   victimPersonalInfoText[8].setText(victimInformationDto.getPersonalInfoDto().getGenderItem());
		   }
		   String relationTypeValue = victimInformationDto.getPersonalInfoDto().getRelationTypeEng();
		   if(resourceBundle.getString("FIR_Select").equalsIgnoreCase(relationTypeValue)){
			   victimPersonalInfoText[9].setText("");
		   }else{
		   victimPersonalInfoText[9].setText(victimInformationDto.getPersonalInfoDto().getRelationTypeEng());
		   }
	   }else{
		   // A first part of "0" or "00" leaves the field empty. Otherwise any literal "null" text
		   // is removed: "nullnull" becomes "" and "12null" becomes "12".
		   if(victimInformationDto.getPersonalInfoDto().getMobileNumerfirst().equals("0") || "00".equals(victimInformationDto.getPersonalInfoDto().getMobileNumerfirst())){
			   complainantPersonalMobilePlusLabel.setVisible(false);
		   } else {
			   String noNull = victimInformationDto.getPersonalInfoDto().getMobileNumerfirst();
			   noNull = noNull.replace("nullnull", "");
			   noNull = noNull.replace("null", "");
			   victimPersonalInfoText[12].setText(noNull);
			   complainantPersonalMobilePlusLabel.setVisible(false);
		   }
		   victimPersonalInfoText[8].setText(victimInformationDto.getPersonalInfoDto().getGender());
		   victimPersonalInfoText[9].setText(victimInformationDto.getPersonalInfoDto().getRelationType());

	   }
		   // The fields below are filled the same way for both kinds of victim.
		   victimPersonalInfoText[2].setText(victimInformationDto.getPersonalInfoDto().getUID());
		   victimPersonalInfoText[3].setText(victimInformationDto.getPersonalInfoDto().getFirstName());
		   victimPersonalInfoText[4].setText(victimInformationDto.getPersonalInfoDto().getMiddleName());
		   victimPersonalInfoText[5].setText(victimInformationDto.getPersonalInfoDto().getLastName());
		   commonMultipleAlias.settingAliasGridValues(victimInformationDto.getPersonalInfoDto().getAliasList());
		   victimPersonalInfoText[10].setText(victimInformationDto.getPersonalInfoDto().getRelativeName());
		   victimPersonalInfoText[11].setText(victimInformationDto.getPersonalInfoDto().getRelativeAliasName());
		   // A landline value of "--" leaves the field empty. The plus label is hidden in both
		   // branches.
		   if(!"--".equals(victimInformationDto.getPersonalInfoDto().getLandlineNumber())){
		   victimPersonalInfoText[13].setText(victimInformationDto.getPersonalInfoDto().getLandlineNumber());
		   complainantPersonalLandLinePlusLabel.setVisible(false);}else{
			   complainantPersonalLandLinePlusLabel.setVisible(false);
		   }
		   victimPersonalInfoText[14].setText(victimInformationDto.getPersonalInfoDto().getEmailId());
		   if(victimInformationDto.getPersonalInfoDto().getCategory()!=null){
		   victimPersonalInfoText[19].setText(victimInformationDto.getPersonalInfoDto().getCategory());
		   }
		   if(victimInformationDto.getVictimStatement()!=null){
		   victimStatementTextArea.setText(victimInformationDto.getVictimStatement().toString());	
		   }
		   // Victim type 1 selects Juvenile and any other value selects Adult. Both radios are
		   // then disabled so the choice cannot be changed here.
		   if(victimInformationDto.getVictimJuvenile()==1){
		   victimPersonalInfoJuvenileRadioBtn.setSelected(true);
		   victimPersonalInfoJuvenileRadioBtn.setEnabled(false);
		   victimPersonalInfoAdultRadioBtn.setEnabled(false);
		   }else{
		   victimPersonalInfoAdultRadioBtn.setSelected(true);
		   victimPersonalInfoJuvenileRadioBtn.setEnabled(false);
		   victimPersonalInfoAdultRadioBtn.setEnabled(false);
		   }
		   // Medical examination follows the same pattern: true selects Yes, false selects No, and
		   // both radios are then disabled.
		   if(	victimInformationDto.isMedicalExaminationRequired()){
		   victimPersonalInfoMedicalYesRadioBtn.setSelected(true);
		   victimPersonalInfoMedicalYesRadioBtn.setEnabled(false);
		   victimPersonalInfoMedicalNoRadioBtn.setEnabled(false);
		   }else{
		   victimPersonalInfoMedicalNoRadioBtn.setSelected(true);
		   victimPersonalInfoMedicalYesRadioBtn.setEnabled(false);
		   victimPersonalInfoMedicalNoRadioBtn.setEnabled(false);
		   }
		   // Hands the whole personal info dto to the age panel, which shows the age values
		   // itself.
		   searchAgePanel.setSearchAgePanelValues(victimInformationDto.getPersonalInfoDto());
	 }
	 
	 
	 /**
	  * Joins the filled address parts with commas in this order: house, street, locality, town,
	  * tehsil, police station, district, state, pincode, country. Null or empty parts are dropped,
	  * as are combo values equal to the JALVOVIA_SELECT_COMBO property and a pincode of 0. For
	  * example, house "A", town "B" and country "C" give "A,B,C". Country takes no comma, so
	  * without it the result ends in one. The property has to exist whenever a combo field is
	  * non-null.
	  */
	 public String stringBuilderFromDto(AddressDto addressDto) {
			String presentAddress = ((addressDto.getHouseNumber()!=null && !"".equals(addressDto.getHouseNumber()))?(addressDto.getHouseNumber() + ","):"")
					+((addressDto.getStreetName()!=null && !"".equals(addressDto.getStreetName()))? (addressDto.getStreetName() + ","):"")
					+((addressDto.getColonyLocalityArea()!=null && !"".equals(addressDto.getColonyLocalityArea()))? (addressDto.getColonyLocalityArea() + ","):"")
					+((addressDto.getVillageTownCity()!=null && !"".equals(addressDto.getVillageTownCity()))? (addressDto.getVillageTownCity() + ","):"")
					+((addressDto.getTehsilBlockMandal()!=null && !"".equals(addressDto.getTehsilBlockMandal()))? (addressDto.getTehsilBlockMandal()+","):"")
					+((addressDto.getPoliceStation()!=null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation()) &&  !"".equalsIgnoreCase(addressDto.getPoliceStation()))? (addressDto.getPoliceStation()+","):"")
					+((addressDto.getDistrictNameItem()!=null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrictNameItem()) && !"".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? (addressDto.getDistrictNameItem() + ","):"")
					+((addressDto.getStateName()!=null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName()) &&  !"".equalsIgnoreCase(addressDto.getStateName()))? (addressDto.getStateName()+","):"")
					+((addressDto.getPinCode()!=0)? (addressDto.getPinCode()+","):"")
					+((addressDto.getCountryName()!=null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName())  &&  !"".equalsIgnoreCase(addressDto.getCountryName()))? addressDto.getCountryName():"");
			return presentAddress;
		}
	 /**
	  * Renders a cell as a JTableLinkButton showing the value's text, or empty for null. Selected
	  * cells take the table's selection colours, which is a white background for the
	  * present-address table. Unselected cells only get the table's foreground. A single instance
	  * paints every cell, so each call overwrites the state left by the one before.
	  */
	 class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
			
			public ButtonRenderer() {
				logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer() ");
				setOpaque(true);
			}

			public Component getTableCellRendererComponent(
					JTable searchFirTable, Object value, boolean isSelected,
					boolean hasFocus, int row, int column) {
				// Logs once for every cell painted, so each repaint of the table writes one INFO
				// line per visible cell.
				logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");
				if (isSelected) {
					setForeground(searchFirTable.getSelectionForeground());
					setBackground(searchFirTable.getSelectionBackground());
				} else {
					setForeground(searchFirTable.getForeground());
				}
				setText((value == null) ? "" : value.toString());
				return this;
			}
		}

}
