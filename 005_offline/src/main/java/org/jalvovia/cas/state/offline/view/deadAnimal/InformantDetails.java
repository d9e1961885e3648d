/*
 * Builds the informant section of a case form as an inner three-tab pane: personal details, an
 * address tab delegated to AddressInformationPanelNew, and other information with nationality, ID
 * type and a table of ID numbers. informantDetailsTab must be called first. It allocates the
 * shared uidbTabPanel array and builds the tabs in a fixed order, because createInformantOtherInfo
 * also sets the input filters and length caps on the personal-information fields. As each tab is
 * built, most of its inputs are appended to the IndexedFocusTraversalPolicy given to the
 * constructor. saveInformantInfoData copies widget contents into the UnidentifiedDeadBodyBaseDto
 * held since construction. validateInformantInfoTab checks the same widgets and, on the first
 * failure, switches both the caller's tab pane and the inner one to the failing tab.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigInteger;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * Button colours, borders, the label background and the table-header colour (buttonBackGround,
 * buttonBorder, setBackground, tableHeaderBackGroungColor) are not declared in this class, so they
 * come through FIRInterface.
 */
public class InformantDetails implements FIRInterface{
	
	/**
	 * The one DTO this view takes its locale and current date from and writes every saved value
	 * into; saveInformantInfoData returns this same object.
	 */
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	private JTabbedPane	uidbInfoTabPane;
	/**
	 * Screen size is read once at construction; width sizes the tab pane and panels, and height
	 * sizes the personal tab panel.
	 */
	private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();	
	private int width = (int)dimension.getWidth();
	private int height = (int)dimension.getHeight();
	private JPanel[] uidbTabPanel;	
	private JPanel uidbPersonalInfoPanel;
	/**
	 * Index 0 is blank so that index t names the tab built into uidbTabPanel[t]; the label-name
	 * arrays below follow the same 1-based scheme, and slot 0 is never read.
	 */
	private String[] uidbSubTabPanelNames={"","FIR_PERSONALINFORMATION","FIR_ADDRESS","FIR_OTHERINFORMATION"};
	/**
	 * Resource key appended to the personal and address tab titles but not to the
	 * other-information title.
	 */
	private String remainingHeading = "Of_Owner";
	/**
	 * Keys 1 to 9 label the personal rows; key 10 is used only for the Clear button text.
	 */
	private String[] uidbPersonalInfoLabelNames = { "","FIR_UID","FIR_FIRSTNAME",
			"FIR_MIDDLENAME", "FIR_LASTNAME","FIR_RELATIONTYPE","FIR_RELATIVENAME","FIR_MOBILENO","FIR_LANDLINENO","FIR_EMAILID","FIR_Clear"};
	
	/**
	 * Only index 12 of this array is read, as the Clear label on the other-information tab.
	 */
	private String[] uidbAddressLabelNames = { "","FIR_HouseNo.","FIR_StreetName",
			"FIR_Colony/Locality/Area", "FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal","FIR_SameasPermanent","FIR_Country","FIR_State","FIR_District","FIR_PoliceStation","FIR_Pincode","FIR_Clear","FIR_Next","FIR_Previous","FIR_ADDMORE","FIR_PRESENTADDRESS","FIR_PERMANENTADDRESS"};
	
	/**
	 * Labels for uidbAddressButton; all four buttons are built, but only index 3 is placed and
	 * wired.
	 */
	private String[] uidbPersonButton={"","FIR_Previous", "FIR_Save", "FIR_Clear","FIR_Next"};
	
	
	/**
	 * Keys 1 to 5 label the other-information rows, 12 to 14 head the ID table and 15 labels the
	 * Add button.
	 */
	private String[] uidbOtherInfoLabelNames = {"","FIR_NATIONALITY", "FIR_IDTYPE", "FIR_IDNO", "FIR_PASSPORTISSUEPLACE","FIR_PASSPORTISSURDATE","FIR_RELIGION","FIR_CATEGORY","FIR_CASTE_TRIBE","FIR_EDUCATION","FIR_INCOMEGROUP","FIR_OCCUPATION","FIR_S.NO.","FIR_IDTYPE","FIR_IDNO","FIR_Add"};
		
	private JButton[] uidbAddressButton;
		
	private JLabel[] uidbPersonalInfoLabels;
	private JLabel[] uidbOtherInfoLabels;
		
	private JTextField[] uidbPersonalInfoTextField;
	private JTextField[] uidbOtherInfoTextField;
	private JTextField uidbPersonallInfoMobileTextField2;	
	private JTextField uidbPersonalInfoLandLine1TextField;
	private JTextField uidbPersonalInfoLandLine2TextField;
		
	private JComboBox uidbPersonalInfoRelationTypeCombo;
	private JComboBox uidbOtherInfoNationalityCombo;	
	private JComboBox uidbOtherInfoIDTypeCombo;		
		
	private Map<String,String> informantStateMap;
	private Map<String,String> informantDistrictMap;
	private Map<String,String> informantPoliceStationMap;

	private Map<String,String> informantPDistrictMap;
	private Map<String,String> informantPPoliceStationMap;
	/**
	 * Key-to-display-name maps loaded from JalvoviaGenericUtilityBo. Combos list the values, and
	 * saving turns the chosen name back into its key with ViewUtils.getKeyForValue, so display
	 * names need to be unique within a map.
	 */
	private Map<String,String> uidbPersonalInfoRelationTypeMap;
	private Map<String,String> uidbPersonalInfoNationalityMap;
	private Map<String,String> uidbPersonalInfoIDMap;		
	private Map<String,String> informantCountryMap;
	private boolean uidbRootPaneCheckingEnabled;	
		
	/**
	 * Never assigned in this class, so message dialogs get a null parent, and JOptionPane then
	 * uses its default frame.
	 */
	private JFrame parent; 
		
	/**
	 * Reused as the tooltip list for the relation, nationality and ID-type combos; each
	 * reassignment makes a new ArrayList, so a renderer built earlier keeps the list it was given.
	 */
	private List uidbPersonalInfoRelationArrayList;
	/**
	 * The Add button fills this with one TableModelDto per added ID, and both other-information
	 * clears empty it; saveOtherInfoData reads the table model instead.
	 */
	private List<TableModelDto> uidbCompTableModelDtoList=new ArrayList<TableModelDto>();
	private JButton uidbOtherInfoClearButton;	
	private JButton uidbOtherInfoCalendarButton;	
	private JButton uidbPersonalInfoClearButton;
	private JButton uidbOtherInfoNoAddButton;
		
	/**
	 * Static, so every InformantDetails instance shares one model, and each
	 * createInformantOtherInfo call replaces it.
	 */
	static DefaultTableModel uidbOtherInfoTableModel;
		
	private JScrollPane uidbOtherInfoIDNoTableScrollPane;
		
	private JTable  uidbOtherInfoIDNoTable;
	
	private ResourceBundle resourceBundal;	
	private JTextArea validationArea;
	private JalvoviaLogger jalvoviaLogger;
	/**
	 * One validator instance is shared by all listeners and validation methods.
	 */
	JALVOVIAOfflineValidation jalvoViaOfflineValidation=new JALVOVIAOfflineValidation();
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
	/**
	 * Shared focus order, filled tab by tab as the create methods run.
	 */
	IndexedFocusTraversalPolicy policy;
	
	/**
	 * Loaded from the classpath resource /image/i_cal.gif for the passport-date calendar button.
	 */
	private Image calenderIcon =  Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif")); 
	JPanel compPermanentBorderPanel;
	/**
	 * Key into the CCTNSAPP common properties for the placeholder text placed first in every
	 * combo.
	 */
	String JALVOVIA_SELECT_COMBO="JALVOVIA_SELECT_COMBO";
        /**
         * Built by createInformantAddressInfo; the address tab, its Clear button, saving and
         * validation all go through it.
         */
        private AddressInformationPanelNew informantAddressPanel;
	
	/**
	 * Only stores the DTO, message area and focus policy and loads the bundle; no widgets exist
	 * until informantDetailsTab runs, so that call must come before any other method.
	 */
	public InformantDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,JTextArea validationArea,IndexedFocusTraversalPolicy  policy) {
		super();
		this.jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaLogger.log(6,"Inside InformantInformation(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, JTextArea validationArea)");
		
		this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;
		// The base name already ends with the user's locale, e.g. en_GB gives
		// properties.FIRProperties_en_GB; getBundle, given the same locale again, tries that name
		// with locale suffixes appended and then falls back to the name itself.
		String propFileName="properties.FIRProperties_"+unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName,unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale());
		this.validationArea=validationArea;
		this.policy=policy;
		

	}
		
	
	/**
	 * Creates a fresh inner tab pane with tabs personal, address and other, in that order.
	 * uidbTabPanel must exist before the create methods index it, and createInformantOtherInfo
	 * must run last because it configures personal fields too.
	 */
	public JTabbedPane informantDetailsTab() {
            jalvoviaLogger.log(6,"Inside informantInformationTab()");
            uidbInfoTabPane = new JTabbedPane();
            // The Basic UI is set explicitly rather than taken from the installed look and feel.
            uidbInfoTabPane.setUI(new BasicTabbedPaneUI());
            JalvoviaFormatUtils.getTabbedFormat();
            uidbInfoTabPane.setBounds(1, 2, width, 520);

            // Length 4 for slots 1 to 3; slot 0 stays null.
            uidbTabPanel = new JPanel[uidbSubTabPanelNames.length];
            createInformantPersonalInfo();
            createInformantAddressInfo();
            createInformantOtherInfo();
            return uidbInfoTabPane;
	}
	
	
	
	/**
	 * Builds tab 1 on a null layout with fixed pixel positions: five rows in a left column, four
	 * in a right column, and a Clear button.
	 */
	public void createInformantPersonalInfo() {
	    	jalvoviaLogger.log(6,"Inside createUidbPersonalInfo()");
		// Sized 11 to match the label keys, but only slots 1 to 9 are filled.
		uidbPersonalInfoLabels = new JLabel[uidbPersonalInfoLabelNames.length];
		uidbPersonalInfoTextField = new JTextField[uidbPersonalInfoLabelNames.length];		

		uidbPersonalInfoPanel = new JPanel();
		uidbPersonalInfoPanel.setLayout(null);
		uidbPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(uidbRootPaneCheckingEnabled,Color.BLACK,Color.BLACK));
		uidbPersonalInfoPanel.setBounds(0,5, width, 430);		

		// Runs once, for t = 1; the title is the personal-information text followed by the
		// Of_Owner text.
		for(int t=1;t<2;t++){ 
			uidbTabPanel[t] = new JPanel();
			uidbTabPanel[t].setBackground(Color.white);         
			uidbTabPanel[t].setLayout(null);
		   uidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t])+" "+resourceBundal.getString(remainingHeading), uidbTabPanel[t]);
		}		
		for(int i=1; i<6;i++){
			uidbPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(uidbPersonalInfoLabelNames[i]));
                    uidbPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uidbPersonalInfoTextField[i] = new JTextField();
			// Fields sit at x 200 and labels at x 10, one row per 23 pixels; row 5, the relation
			// type, is at y 115.
			uidbPersonalInfoTextField[i].setBounds(200,23*i,150,20);
			uidbPersonalInfoLabels[i].setBackground(Color.white);
			uidbPersonalInfoLabels[i].setBounds(10,23*i,150,20);
	    	
			if(i==2){
				uidbPersonalInfoLabels[i].setText(resourceBundal.getString(uidbPersonalInfoLabelNames[i]));
			}
			if(i==5){
				uidbPersonalInfoLabels[i].setText(resourceBundal.getString(uidbPersonalInfoLabelNames[i]));
				// Relation type uses a combo: the placeholder is item 0, then the map's values in
				// iteration order, so index 0 always means nothing chosen.
				uidbPersonalInfoRelationTypeCombo = new JComboBox<Object>();
				uidbPersonalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)); 
				jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
				uidbPersonalInfoRelationTypeMap=jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				uidbPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(uidbPersonalInfoRelationTypeMap),1));
				Iterator iterator=uidbPersonalInfoRelationTypeMap.values().iterator();
				while(iterator.hasNext()){
				Object values=(String)iterator.next();
				uidbPersonalInfoRelationTypeCombo.addItem(values);
				}
				// This renderer replaces the one set a few lines above, so the list built here is
				// the one the tooltips use.
				uidbPersonalInfoRelationArrayList = new ArrayList(uidbPersonalInfoRelationTypeMap.values());
				uidbPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(uidbPersonalInfoRelationArrayList,1));
                                uidbPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			    uidbPersonalInfoRelationTypeCombo.setBounds(200,23*i,150,20);
		    	// The text field in slot 5 is hidden but still added; the clear code writes to it,
		    	// and nothing saves it.
		    	uidbPersonalInfoTextField[i].hide();
			}
			uidbTabPanel[1].add(uidbPersonalInfoLabels[i]);
			uidbTabPanel[1].add(uidbPersonalInfoTextField[i]);
	     }
		// Clear button text comes from label key 10.
		uidbPersonalInfoClearButton = new JButton(resourceBundal.getString(uidbPersonalInfoLabelNames[10]));
		uidbPersonalInfoClearButton.setBounds(900, 170, 100, 25);
		uidbPersonalInfoClearButton.setBackground(buttonBackGround);
		uidbPersonalInfoClearButton.setForeground(buttonForeGround);
		uidbPersonalInfoClearButton.setBorder(buttonBorder);
		uidbPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());		

		uidbTabPanel[1].add(uidbPersonalInfoClearButton);
		uidbTabPanel[1].add(uidbPersonalInfoRelationTypeCombo);
		uidbTabPanel[1].setBounds(2, 2, width, height);

		/****************************Right Side**********************************/  

		int k = 1;
		// k restarts at 1, so right-column rows 6 to 9 line up with left rows 1 to 4 at y 23, 46,
		// 69 and 92.
		for(int j=6; j<10;j++,k++){
			uidbPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(uidbPersonalInfoLabelNames[j]));
                    uidbPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uidbPersonalInfoTextField[j] = new JTextField();
			uidbPersonalInfoLabels[j].setBackground(Color.white);
			uidbPersonalInfoLabels[j].setBounds(500,23*k,250,20);
			uidbPersonalInfoTextField[j].setBounds(690,23*k,150,20);		

			if(j==6){
				uidbPersonalInfoLabels[j].setText(resourceBundal.getString(uidbPersonalInfoLabelNames[j]));
			}
			// Mobile row: field 7 shrinks to a 50-pixel country-code box after the plus sign, and
			// uidbPersonallInfoMobileTextField2 holds the number beside it.
			if(j==7){
				uidbPersonallInfoMobileTextField2 = new JTextField();
				uidbPersonalInfoTextField[j].setBounds(690,23*k,50,20);
				uidbPersonallInfoMobileTextField2.setBounds(740,23*k,150,20);
				uidbTabPanel[1].add(uidbPersonallInfoMobileTextField2);
				JLabel plusLabel=new JLabel("+");
                        plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				plusLabel.setBounds(675, 23*k, 20,20);
				uidbTabPanel[1].add(plusLabel);
			}
			// Landline row splits into three boxes: country code in field 8, STD code in LandLine1
			// and number in LandLine2; saving joins them into one string.
			if(j==8){
				uidbPersonalInfoLandLine1TextField = new JTextField();
				uidbPersonalInfoLandLine2TextField = new JTextField();
				uidbPersonalInfoTextField[j].setBounds(690,23*k,50,20);
				uidbPersonalInfoLandLine1TextField.setBounds(740,23*k,50,20);
				uidbPersonalInfoLandLine2TextField.setBounds(790,23*k,150,20);
				uidbTabPanel[1].add(uidbPersonalInfoLandLine1TextField);
				uidbTabPanel[1].add(uidbPersonalInfoLandLine2TextField);
				JLabel plusLabel=new JLabel("+");
                        plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				plusLabel.setBounds(675, 23*k, 20,20);
				uidbTabPanel[1].add(plusLabel);
			}
	      	uidbTabPanel[1].add(uidbPersonalInfoLabels[j]);
	      	uidbTabPanel[1].add(uidbPersonalInfoTextField[j]);		

	      		     
	    }		
		//To Create Border in personal information panel
		JPanel personalInfoBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		personalInfoBorderPanel.setBackground(Color.white.brighter());
		personalInfoBorderPanel.setBorder(leftGDBorder);
		// Bounds 7,12 and 983×140 enclose the rows, which end at y 135, but not the Clear button
		// at y 170.
		personalInfoBorderPanel.setBounds(7, 12, 983, 140);
		personalInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// Added after the row widgets; in a null layout, components added later paint underneath,
		// so this frame sits behind the fields.
		uidbTabPanel[1].add(personalInfoBorderPanel);	
		
		//To write the logic of uidbPersonalInfoClearButton
		uidbPersonalInfoClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6,"Inside uidbPersonalInfoClearButton Action Listener of Informant ");
				// clearFormToBlank receives the tab title; the fields are cleared only when it
				// returns 0, and any other result leaves them as they are.
				int vv=ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
				if(vv==0){
				uidbPersonallInfoMobileTextField2.setText("");	
				uidbPersonalInfoLandLine1TextField.setText("");
				uidbPersonalInfoLandLine2TextField.setText("");
				for(int i=1;i<5;i++){
					uidbPersonalInfoTextField[i].setText("");
					// Resets the relation combo to index 0, the placeholder, once per clear.
					if(i==4){
				    uidbPersonalInfoRelationTypeCombo.setSelectedIndex(0);
					}
				}			
				// Starts at slot 5, the hidden relation text field, and ends at the email field in
				// slot 9.
				for(int j=5;j<10;j++){
					uidbPersonalInfoTextField[j].setText("");
			    }		
				}
				
			}
		});
		// Focus order follows the screen: left fields, relation combo, then each phone box left to
		// right, email, and finally Clear.
		policy.addIndexedComponent(uidbPersonalInfoTextField[1]);
		policy.addIndexedComponent(uidbPersonalInfoTextField[2]);
		policy.addIndexedComponent(uidbPersonalInfoTextField[3]);
		policy.addIndexedComponent(uidbPersonalInfoTextField[4]);
		policy.addIndexedComponent(uidbPersonalInfoRelationTypeCombo);
		policy.addIndexedComponent(uidbPersonalInfoTextField[6]);
		policy.addIndexedComponent(uidbPersonalInfoTextField[7]);
		policy.addIndexedComponent(uidbPersonallInfoMobileTextField2);
		policy.addIndexedComponent(uidbPersonalInfoTextField[8]);
		policy.addIndexedComponent(uidbPersonalInfoLandLine1TextField);
		policy.addIndexedComponent(uidbPersonalInfoLandLine2TextField);
		policy.addIndexedComponent(uidbPersonalInfoTextField[9]);
		policy.addIndexedComponent(uidbPersonalInfoClearButton);
	}
	
	/**
	 * Same reset as the personal Clear button, but unconditional: there is no clearFormToBlank
	 * check.
	 */
	public void personalClearButton(){
		uidbPersonallInfoMobileTextField2.setText("");	
		uidbPersonalInfoLandLine1TextField.setText("");
		uidbPersonalInfoLandLine2TextField.setText("");
		for(int i=1;i<5;i++){
			uidbPersonalInfoTextField[i].setText("");
			if(i==4){
		    uidbPersonalInfoRelationTypeCombo.setSelectedIndex(0);
			}
		}			
		for(int j=5;j<10;j++){
			uidbPersonalInfoTextField[j].setText("");
	    }		
}
    /**
     * Builds tab 2 from AddressInformationPanelNew and passes it the shared message area and focus
     * policy.
     */
    public void createInformantAddressInfo(){
        jalvoviaLogger.log(6,"Inside createUidbAddressInfo()");
        informantAddressPanel=new AddressInformationPanelNew(false,validationArea,policy);
        for(int t=2;t<3;t++){ 
            uidbTabPanel[t] = new JPanel();
            uidbTabPanel[t].setBackground(Color.WHITE);	          
            uidbTabPanel[t].setLayout(null);
            // The tab content is informantAddressPanel, not uidbTabPanel[2].
            uidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t])+" "+resourceBundal.getString(remainingHeading), informantAddressPanel);
        }
        // Slots 1 to 4 are created and styled, but only slot 3, the Clear label, gets bounds, a
        // parent and a listener.
        uidbAddressButton = new JButton[uidbPersonButton.length];		
        for(int i=1 ; i< uidbPersonButton.length;i++) {
            uidbAddressButton[i]= new JButton(resourceBundal.getString(uidbPersonButton[i]));
                    uidbAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            uidbAddressButton[i].setBackground(buttonBackGround);
            uidbAddressButton[i].setForeground(buttonForeGround);
            uidbAddressButton[i].setBorder(buttonBorder);			    			

           if(i==3){
               uidbAddressButton[i].setBounds(870, 370, 100, 25);
                    informantAddressPanel.add(uidbAddressButton[i]);
            }
        }
	    		    		
        uidbTabPanel[2].setLayout(null);
				
	// Uses the same gate as the personal Clear button: the address panel clears itself only when
	// clearFormToBlank returns 0.
	uidbAddressButton[3].addActionListener(new ActionListener() {
			
            @Override
            public void actionPerformed(ActionEvent e) {
               jalvoviaLogger.log(6,"InsideuidbAddressButton[3] Action Listener ");
               int vv=ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_ADDRESS"));
                if(vv==0){
                    informantAddressPanel.clearAddressInformationPanel();
                }	      				
            }
	});
        policy.addIndexedComponent(uidbAddressButton[3]);
    }
    
    /**
     * Clears the address panel directly, with no clearFormToBlank check.
     */
    public void addressClearButton(){
    	informantAddressPanel.clearAddressInformationPanel();
    }

    
    /**
     * Builds tab 3: nationality and ID-type combos, the ID number field, hidden passport place and
     * date with a calendar button, an Add button feeding the ID table, and Clear. It then adds the
     * ID-type listener and the key filters and caps for the personal fields, so it needs
     * createInformantPersonalInfo to have run.
     */
    public void createInformantOtherInfo(){   	  
        jalvoviaLogger.log(6,"Inside createUidbOtherInfo()");
	// b gives the row for y = 23 × b and moves in step with x, since both start at 1.
	int b=1;
	JTableHeader anHeader = null;
	
    	uidbOtherInfoLabels = new JLabel[uidbOtherInfoLabelNames.length];
    	uidbOtherInfoTextField = new JTextField[uidbOtherInfoLabelNames.length];
		// Runs once, for t = 3; this title has no Of_Owner suffix.
		for(int t=3;t<4;t++){ 
			uidbTabPanel[t] = new JPanel();
			uidbTabPanel[t].setBackground(Color.white);
			uidbTabPanel[t].setLayout(null);
		   uidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]), uidbTabPanel[t]);  	          
		}
		for(int x=1; x<6; x++,b++){			
			uidbOtherInfoLabels[x] = new JLabel(resourceBundal.getString(uidbOtherInfoLabelNames[x]));
                    uidbOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uidbOtherInfoTextField[x] = new JTextField();
			uidbOtherInfoLabels[x].setBackground(setBackground);
			uidbOtherInfoLabels[x].setBounds(10,23*b,150,20);
			
			if(x==1){			
				uidbOtherInfoNationalityCombo = new JComboBox<Object>();
				uidbOtherInfoNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
				uidbPersonalInfoNationalityMap=jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				Iterator iterator=uidbPersonalInfoNationalityMap.values().iterator();
				while(iterator.hasNext()){
				Object values=(String)iterator.next();
				uidbOtherInfoNationalityCombo.addItem(values);
				}
				uidbPersonalInfoRelationArrayList= new ArrayList(uidbPersonalInfoNationalityMap.values());
				uidbOtherInfoNationalityCombo.setRenderer(new ComboBoxToolTip(uidbPersonalInfoRelationArrayList,1));
				// Preselects whatever display value the nationality map holds under the key "80";
				// both other-information clears restore the same entry.
				uidbOtherInfoNationalityCombo.setSelectedItem(uidbPersonalInfoNationalityMap.get(String.valueOf(80)));
                                uidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			    uidbOtherInfoNationalityCombo.setBounds(200,23*b,150,20);
		    	// As with relation type, the text field behind a combo row is hidden but kept in
		    	// the array.
		    	uidbOtherInfoTextField[x].hide();
		    	uidbTabPanel[3].add(uidbOtherInfoNationalityCombo);		    	
		    	}			    
		    	if(x==2){
		    		
		    		// Placeholder first, then the ID-type map values; the item listener added near
		    		// the end of this method sets the ID-number rules from the selected key.
		    		uidbOtherInfoIDTypeCombo = new JComboBox<Object>();
		    		uidbOtherInfoIDTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		    		jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
		    		uidbPersonalInfoIDMap=jalvoviaGenericUtilityBo.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
		    			Iterator iterator=uidbPersonalInfoIDMap.values().iterator();
				while(iterator.hasNext()){
				Object values=(String)iterator.next();
				uidbOtherInfoIDTypeCombo.addItem(values);
				}
				uidbPersonalInfoRelationArrayList= new ArrayList(uidbPersonalInfoIDMap.values());
				uidbOtherInfoIDTypeCombo.setRenderer(new ComboBoxToolTip(uidbPersonalInfoRelationArrayList,1));
			    uidbOtherInfoIDTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			    uidbOtherInfoIDTypeCombo.setBounds(200,23*b,150,20);
		    	uidbOtherInfoTextField[x].hide();
		    	uidbTabPanel[3].add(uidbOtherInfoIDTypeCombo);
			    }		    
		    	if(x==3){
		        // Starts with a limit of 0; the ID-type listener replaces this document on each
		        // selection, so the real limit depends on the chosen type.
		        uidbOtherInfoTextField[x].setDocument(new LimitedDocument(0,validationArea));
		    	}
		    	if(x==4){
		    		// Passport issue place and date, rows 4 and 5, start hidden;
		    		// showPassportDetails reveals them.
		    		uidbOtherInfoLabels[x].hide();
		    		uidbOtherInfoTextField[x].hide(); 
			    	} if(x==5){
			    	uidbOtherInfoLabels[x].hide();
	    		    uidbOtherInfoTextField[x].hide(); 
	    		    // The date field is not editable, so its text comes from the calendar button.
	    		    uidbOtherInfoTextField[x].setEditable(false);
		    	}
		    	uidbOtherInfoTextField[x].setBounds(200,23*b,150,20);
		    	// The calendar button sits at y 115, level with row 5, the passport date field.
		    	uidbOtherInfoCalendarButton = new JButton(new ImageIcon(calenderIcon));
		    	uidbOtherInfoCalendarButton.setBounds(350,115,16,17);		
		    	uidbOtherInfoCalendarButton.setBackground(Color.white);
		    	uidbOtherInfoCalendarButton.hide();
				uidbTabPanel[3].add(uidbOtherInfoCalendarButton);					
				
/****************************Calendar button**********************************/     
				
				uidbOtherInfoCalendarButton.addActionListener(new ActionListener() {					
					@Override
                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(6,"Inside uidbOtherInfoCalendarButton");
						// The picked text goes through the same getSqlDate as the current date, so
						// both must use a format getSqlDate accepts.
						uidbOtherInfoTextField[5].setText(new DatePickerCalendar(230, 260).getPickedDate());
						// Formatting to dd/MM/yyyy and parsing back drops the time of day from the
						// DTO's current date, so the comparison is by calendar day.
						String date=new SimpleDateFormat("dd/MM/yyyy").format(unidentifiedDeadBodyBaseDto.getCurrentDate());
						Date currentDate=JalvoviaFormatUtils.getSqlDate(date);
						if( !uidbOtherInfoTextField[5].getText().trim().isEmpty()){
							// If isLesserDate accepts the picked date, the field stays locked;
							// otherwise setText(null) empties it.
							if(jalvoViaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(uidbOtherInfoTextField[5].getText()),currentDate,resourceBundal.getString("Msg_Passport_Issue_Date"))){
								uidbOtherInfoTextField[5].setEditable(false);
							}else{
								uidbOtherInfoTextField[5].setText(null);
							}
						}
					}
				});				
				// Placed at y 68, level with row 3, the ID-number field.
				uidbOtherInfoNoAddButton = new JButton(resourceBundal.getString(uidbOtherInfoLabelNames[15]));
				uidbOtherInfoNoAddButton.setBounds(355,68,65,25);
				uidbOtherInfoNoAddButton.setBackground(buttonBackGround);
				uidbOtherInfoNoAddButton.setForeground(buttonForeGround);
				uidbOtherInfoNoAddButton.setBorder(buttonBorder);
				uidbOtherInfoNoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				
				// Adds one table row per ID type. The placeholder, an empty number and a duplicate
				// type each get a dialog; the minimum-length check reports through
				// minLengthValidation.
				uidbOtherInfoNoAddButton.addActionListener(new ActionListener() {
					Vector existingRows, dataToInsert;
									
					@Override
                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(6,"Inside uidbOtherInfoNoAddButton Action Listener");
						existingRows = uidbOtherInfoTableModel.getDataVector();
						// Comparing with the placeholder text is what rejects the no-choice entry.
						if(uidbOtherInfoIDTypeCombo.getSelectedItem().toString() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(uidbOtherInfoIDTypeCombo.getSelectedItem())){
                            // The minimum length follows the type's key, e.g. key 6 requires 10
                            // characters and key 5 requires 7.
                            int minChar = getMinimumCharactersAllowed(uidbOtherInfoIDTypeCombo.getSelectedItem().toString());
                            if(!uidbOtherInfoTextField[3].getText().isEmpty()){
                                if(jalvoViaOfflineValidation.minLengthValidation(minChar,resourceBundal.getString("FIR_IDNO"), uidbOtherInfoTextField[3])){
                                    dataToInsert = new ViewUtils().convertToVector(new Object[] { (String) uidbOtherInfoIDTypeCombo.getSelectedItem(), uidbOtherInfoTextField[3].getText() });
                                    // The duplicate check is by ID type, so each type appears in
                                    // the table at most once, and a second number for the same
                                    // type is refused.
                                    boolean isDataPresent=new ViewUtils().isTableModelAlreadyContainsFirstElement(uidbOtherInfoTableModel,uidbOtherInfoIDTypeCombo.getSelectedItem().toString());
                                    if(!isDataPresent && ! uidbOtherInfoTextField[3].getText().isEmpty()){
                                        // S.No. is the row count plus one, so with two rows the
                                        // new row gets 3; numbers already shown are not renumbered
                                        // here.
                                        uidbOtherInfoTableModel.addRow(new Object[]{uidbOtherInfoIDNoTable.getRowCount()+1,(String) uidbOtherInfoIDTypeCombo.getSelectedItem(),uidbOtherInfoTextField[3].getText()});
                                        TableModelDto tableModelDto=new TableModelDto();	
                                        tableModelDto.setColumnOneName(uidbOtherInfoIDTypeCombo.getSelectedItem().toString());
                                        // The column-one key is the ID-type map key for the
                                        // display name; column two stores the typed number under
                                        // the name type + " No".
                                        tableModelDto.setColumnOneKey(new ViewUtils().getKeyForValue(uidbPersonalInfoIDMap, uidbOtherInfoIDTypeCombo.getSelectedItem().toString()));
                                        tableModelDto.setColumnTwoName(uidbOtherInfoIDTypeCombo.getSelectedItem().toString()+ " No");
                                        tableModelDto.setColumnTwoKey(uidbOtherInfoTextField[3].getText());
                                        uidbCompTableModelDtoList.add(tableModelDto);
                                        // The Delete renderer and editor are reinstalled on column
                                        // 3 after every add; column 3 is also the only cell
                                        // isCellEditable allows, which the editor needs in order
                                        // to receive clicks.
                                        uidbOtherInfoIDNoTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                                        uidbOtherInfoIDNoTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), uidbOtherInfoIDNoTable, uidbOtherInfoTableModel));
                                        uidbOtherInfoTextField[3].setText("");
                                        // Resetting to the placeholder fires the ID-type item
                                        // listener for that selection.
                                        uidbOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                                    }else{
                                        JOptionPane.showMessageDialog(parent,resourceBundal.getString("Msg_Please_select_a_different_ID_Type"));
                                    }
                                }
                            }else{
                                JOptionPane.showMessageDialog(parent,resourceBundal.getString("Msg_Please_enter_No._for_the_selected_Id")+" ");
                                uidbOtherInfoTextField[3].requestFocus();
                            }
                        }else{
                            JOptionPane.showMessageDialog(parent,resourceBundal.getString("Msg_Please_Choose_Id_Type")+" ");
                            uidbOtherInfoIDTypeCombo.requestFocus();
                            }
					}
				});	
			uidbTabPanel[3].add(uidbOtherInfoLabels[x]);
			uidbTabPanel[3].add(uidbOtherInfoTextField[x]);		
			uidbTabPanel[3].add(uidbOtherInfoLabels[x]);
	      	uidbTabPanel[3].add(uidbOtherInfoTextField[x]);
	     	uidbTabPanel[3].add(uidbOtherInfoNoAddButton);	      		     
	    }		
		
		// Only column 3, Delete, is editable; the S.No., type and number cells are read-only.
		uidbOtherInfoTableModel = new DefaultTableModel() {
						
			@Override
            public boolean isCellEditable(int row, int column) {
                jalvoviaLogger.log(6,"isCellEditable(int row, int column)");
				boolean cellEditable=false;
				if(column==3) {
					cellEditable=true;
				} else {
					cellEditable=false;
				}
				
				return cellEditable;
			}			
		};		
		
		// Columns in model order: S.No., ID type, ID number, Delete. Index 3 is hard-coded for the
		// delete editor and in isCellEditable.
		uidbOtherInfoTableModel.addColumn(resourceBundal.getString(uidbOtherInfoLabelNames[12]));
		uidbOtherInfoTableModel.addColumn(resourceBundal.getString(uidbOtherInfoLabelNames[13]));
		uidbOtherInfoTableModel.addColumn(resourceBundal.getString(uidbOtherInfoLabelNames[14]));	
		uidbOtherInfoTableModel.addColumn(resourceBundal.getString("FIR_Delete"));
		

		uidbOtherInfoIDNoTable = new JTable(uidbOtherInfoTableModel);	
		// Not focusable, so keyboard traversal skips the table.
		uidbOtherInfoIDNoTable.setFocusable(false);
		// With auto-resize off, the preferred widths 46 + 450 + 400 + 50 = 946 fit inside the
		// 950-pixel scroll pane.
		uidbOtherInfoIDNoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    	uidbOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(46);   
		uidbOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(450);
		uidbOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(400);
		uidbOtherInfoIDNoTable.getColumnModel().getColumn(3).setPreferredWidth(50);
                anHeader = uidbOtherInfoIDNoTable.getTableHeader(); 
		// Reordering is off, so view column 3 stays the Delete column that
		// getColumnModel().getColumn(3) targets.
		uidbOtherInfoIDNoTable.getTableHeader().setReorderingAllowed(false);					
		anHeader.setPreferredSize(new Dimension(950,22));
		anHeader.setForeground(Color.WHITE);
                anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
	    uidbOtherInfoIDNoTableScrollPane = new JScrollPane(uidbOtherInfoIDNoTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	    uidbTabPanel[3].add(uidbOtherInfoIDNoTableScrollPane);
	    uidbOtherInfoIDNoTableScrollPane.setBounds(15, 175, 950, 160);		
		
		// Label taken from uidbAddressLabelNames[12], the Clear text.
		uidbOtherInfoClearButton = new JButton(resourceBundal.getString(uidbAddressLabelNames[12]));
		uidbOtherInfoClearButton.setBounds(830,365,100,25);
		uidbOtherInfoClearButton.setBackground(buttonBackGround);
		uidbOtherInfoClearButton.setForeground(buttonForeGround);
		uidbOtherInfoClearButton.setBorder(buttonBorder);
                uidbOtherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		uidbTabPanel[3].add(uidbOtherInfoClearButton);
		
		//	TO create the Border in uidbTabPanel[3]
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 12, 983, 150);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// Added after the widgets so that, in this null layout, it paints behind them; bounds 7,12
		// and 983×150 frame rows 1 to 5.
		uidbTabPanel[3].add(generalOccBorderPanel);
		
		JPanel generalBorderPanel = new JPanel();
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		generalBorderPanel.setBackground(Color.white.brighter());
		generalBorderPanel.setBorder(leftGDBorder1);
		//To set the size of the ID table border panel
		generalBorderPanel.setBounds(7, 170, 980, 180);
		generalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// Second frame, 7,170 and 980×180, around the ID table scroll pane at 15,175.
		uidbTabPanel[3].add(generalBorderPanel);
		
		
		
		uidbOtherInfoClearButton.addActionListener(new ActionListener() {
			@Override
                        public void actionPerformed(ActionEvent e) {
                            jalvoviaLogger.log(6,"Inside uidbOtherInfoClearButton Action Listener");
                            // Same 0-result gate as the other Clear buttons; the ID-type reset
                            // below also fires the item listener.
                            int vv=ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_OTHERINFORMATION"));
                            if(vv==0){
				uidbOtherInfoTextField[3].setText("");
				uidbOtherInfoTextField[4].setText("");
				uidbOtherInfoTextField[5].setText("");
				uidbOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				uidbOtherInfoNationalityCombo.setSelectedItem(uidbPersonalInfoNationalityMap.get(String.valueOf(80)));
				// Rows are removed straight from the data vector, which raises no table-model
				// event, so updateUI is what repaints the table empty.
				uidbOtherInfoTableModel.getDataVector().removeAllElements();
				uidbOtherInfoIDNoTable.updateUI();
				uidbCompTableModelDtoList.clear();
                            }
			}
	     });
		
		
/********************************** ID type selection *****************************************/ 
		uidbOtherInfoIDTypeCombo.addItemListener(new ItemListener() {
			@Override
            public void itemStateChanged(ItemEvent e) {
                 // JComboBox fires this for both the deselected and the selected item; both runs
                 // read the current selection, so they take the same branch.
                 jalvoviaLogger.log(6,"Inside uidbOtherInfoIDTypeCombo");
				  String  selectedIDType = uidbOtherInfoIDTypeCombo.getSelectedItem().toString();
				  // The branch is chosen by the map key of the shown name, not by the name; e.g.
				  // key 6 gets a 10-character cap that equals its minimum, so such a number must
				  // be exactly 10 long.
				  int key=Integer.valueOf(new ViewUtils().getKeyForValue(uidbPersonalInfoIDMap,selectedIDType));
				  if (key==3){
					  hidePassportDetails();
					  jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphen(uidbOtherInfoTextField[3], resourceBundal.getString("FIR_IDNO"), validationArea);
					  // setDocument installs a new empty document, so any number already typed is
					  // dropped whenever the type changes.
					  uidbOtherInfoTextField[3].setDocument(new LimitedDocument(25,validationArea));
						 			  }else if (key==2){
							               hidePassportDetails();
						                   jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphen(uidbOtherInfoTextField[3], resourceBundal.getString("FIR_IDNO"), validationArea);
										   uidbOtherInfoTextField[3].setDocument(new LimitedDocument(25,validationArea)); 
									   } else if(key==1){
										   // Key 1 is the only branch that shows the passport
										   // place, date and calendar; every other branch hides
										   // them.
										   jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphen(uidbOtherInfoTextField[3], resourceBundal.getString("FIR_IDNO"), validationArea);
										   uidbOtherInfoTextField[3].setDocument(new LimitedDocument(25,validationArea));
										   //To show the passport issue date and passport issue place
										   showPassportDetails(); 
										}else if(key==6){
									      hidePassportDetails();
									      jalvoViaOfflineValidation.allowAlphaNumericOnKeyPress(uidbOtherInfoTextField[3], resourceBundal.getString("FIR_IDNO"), validationArea);
										  uidbOtherInfoTextField[3].setDocument(new LimitedDocument(10,validationArea));											
									   }else if(key==5){
									      hidePassportDetails();
									      jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphen(uidbOtherInfoTextField[3], resourceBundal.getString("FIR_IDNO"), validationArea);
										  uidbOtherInfoTextField[3].setDocument(new LimitedDocument(25,validationArea));
									   }else if(key==7){
										   hidePassportDetails();
										   // Key 7 uses the variant that also accepts a backslash.
										   jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(uidbOtherInfoTextField[3], resourceBundal.getString("FIR_IDNO"), validationArea);
										   uidbOtherInfoTextField[3].setDocument(new LimitedDocument(25,validationArea));
									   }else{
									      // The placeholder gets a zero-length document built
									      // without the message area; any other unlisted key, such
									      // as 4, gets the 25-character default.
									      if(selectedIDType.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))){
									    	  hidePassportDetails();
									    	  jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphen(uidbOtherInfoTextField[3], resourceBundal.getString("FIR_IDNO"), validationArea);
										      uidbOtherInfoTextField[3].setDocument(new LimitedDocument(0));
										   }else{
											   hidePassportDetails();
											   jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphen(uidbOtherInfoTextField[3], resourceBundal.getString("FIR_IDNO"), validationArea);
										       uidbOtherInfoTextField[3].setDocument(new LimitedDocument(25,validationArea));
										   }
									   }
			}
		});		
		
		//To allow digits to UIDB & MObile No
		jalvoViaOfflineValidation.allowNumericOnKeyPress(uidbPersonalInfoTextField[1],resourceBundal.getString("FIR_UID"),validationArea);
		// Personal-field rules are set here, after tab 1 exists: the UID and phone parts take
		// digits, and the four name fields use the name character rule.
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(uidbPersonalInfoTextField[2],resourceBundal.getString("FIR_FIRSTNAME"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(uidbPersonalInfoTextField[3],resourceBundal.getString("FIR_MIDDLENAME"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(uidbPersonalInfoTextField[4],resourceBundal.getString("FIR_LASTNAME"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(uidbPersonalInfoTextField[6],resourceBundal.getString("FIR_RELATIVENAME"), validationArea);
		// Each phone box reports under its own label: mobile country code, mobile number, landline
		// country code, STD code and landline number.
		jalvoViaOfflineValidation.allowNumericOnKeyPress(uidbPersonalInfoTextField[7],resourceBundal.getString("FIR_Mobile_Country_Code"), validationArea);
		jalvoViaOfflineValidation.allowNumericOnKeyPress(uidbPersonallInfoMobileTextField2,resourceBundal.getString("Missing_Per_MOBILENO"), validationArea);
		jalvoViaOfflineValidation.allowNumericOnKeyPress(uidbPersonalInfoTextField[8],resourceBundal.getString("FIR_Landline_Country_Code"),validationArea);
		jalvoViaOfflineValidation.allowNumericOnKeyPress(uidbPersonalInfoLandLine1TextField,resourceBundal.getString("FIR_Complaint_STD"),validationArea);
		jalvoViaOfflineValidation.allowNumericOnKeyPress(uidbPersonalInfoLandLine2TextField,resourceBundal.getString("FIR_LANDLINENO"),validationArea);
		
		
		//To allow only 12 digits to UIDB
		uidbPersonalInfoTextField[1].setDocument(new LimitedDocument(12,validationArea));
		// Names are capped at 30 characters and the email at 100.
		uidbPersonalInfoTextField[2].setDocument(new LimitedDocument(30,validationArea));
		uidbPersonalInfoTextField[3].setDocument(new LimitedDocument(30,validationArea));
		uidbPersonalInfoTextField[4].setDocument(new LimitedDocument(30,validationArea));
		uidbPersonalInfoTextField[6].setDocument(new LimitedDocument(30,validationArea));
		uidbPersonalInfoTextField[9].setDocument(new LimitedDocument(100,validationArea));
		//To allow only 10 digits to Mobile No
		uidbPersonallInfoMobileTextField2.setDocument(new LimitedDocument(10,validationArea));
		//To allow only 3 digits to CountryCode in Mobile & Landline
		uidbPersonalInfoTextField[7].setDocument(new LimitedDocument(3,validationArea));
		uidbPersonalInfoTextField[8].setDocument(new LimitedDocument(3,validationArea));
		//To allow only 5 digits to LandNumber 1 & 8 digits to LandNumber 2
		uidbPersonalInfoLandLine1TextField.setDocument(new LimitedDocument(5,validationArea));
		// These caps pair with validatePersonalTabData: the STD code needs at least 3 of its 5
		// characters and the landline number at least 6 of its 8.
		uidbPersonalInfoLandLine2TextField.setDocument(new LimitedDocument(8,validationArea));
		//To allow alphanumeric characters for Passport Issue Place.
		jalvoViaOfflineValidation.allowAlphaNumericOnKeyPress(uidbOtherInfoTextField[4],resourceBundal.getString("FIR_PASSPORTISSUEPLACE"),validationArea);
		// Passport issue place is capped at 50 characters.
		uidbOtherInfoTextField[4].setDocument(new LimitedDocument(50,validationArea));
		// Focus order for tab 3: nationality, ID type, ID number, Add, then Clear; the passport
		// fields and the table are not registered.
		policy.addIndexedComponent(uidbOtherInfoNationalityCombo);
		policy.addIndexedComponent(uidbOtherInfoIDTypeCombo);
		policy.addIndexedComponent(uidbOtherInfoTextField[3]);
		policy.addIndexedComponent(uidbOtherInfoNoAddButton);
		policy.addIndexedComponent(uidbOtherInfoClearButton);
		
 }
	
	 
		
    // Used to Activate or Show Passport Details Components
    public void showPassportDetails(){
    // Called from the ID-type listener for key 1 only.
    jalvoviaLogger.log(6,"Inside  showPassportDetails()");
    uidbOtherInfoLabels[4].setVisible(true);
    uidbOtherInfoLabels[5].setVisible(true);
    uidbOtherInfoTextField[4].setVisible(true);
    uidbOtherInfoTextField[5].setVisible(true);
    uidbOtherInfoCalendarButton.setVisible(true);
    }
    //Used to Deactivate or Hide Passport Details Components
    public void hidePassportDetails(){
    // Called for every other ID type and the placeholder; hiding does not clear the fields, and
    // saveOtherInfoData still reads their text.
    jalvoviaLogger.log(6,"Inside hidePassportDetails()");
    uidbOtherInfoLabels[4].setVisible(false);
    uidbOtherInfoLabels[5].setVisible(false);
    uidbOtherInfoTextField[4].setVisible(false);
    uidbOtherInfoTextField[5].setVisible(false);
    uidbOtherInfoCalendarButton.setVisible(false);
    }

    /**
     * Copies the three tabs into the held DTO (personal, then address, then other) and returns
     * that same DTO; it does not call validateInformantInfoTab.
     */
    public UnidentifiedDeadBodyBaseDto saveInformantInfoData(){
	    jalvoviaLogger.log(6,"Inside  saveInformantInfoData()");
	    saveInformantPersonalInfoTab();
	    saveAddressData();
	    saveOtherInfoData();
           return unidentifiedDeadBodyBaseDto;
    
    }
    /**
     * Writes through getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto(), so those nested
     * objects must already exist on the DTO.
     */
    private void  saveInformantPersonalInfoTab(){
    	jalvoviaLogger.log(6,"Inside saveInformantPersonalInfoTab()");
    	unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setUID(uidbPersonalInfoTextField[1].getText());
			
		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(uidbPersonalInfoTextField[2].getText());
			
		// The middle name is written only when non-blank, so a blank field leaves whatever the DTO
		// already held.
		if(!uidbPersonalInfoTextField[3].getText().trim().equals("")){
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(uidbPersonalInfoTextField[3].getText());
		}
		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setLastName(uidbPersonalInfoTextField[4].getText());
			
		// Relation type is stored as the integer map key of the chosen display name, parsed with
		// Integer.parseInt.
		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(uidbPersonalInfoRelationTypeMap,uidbPersonalInfoRelationTypeCombo.getSelectedItem().toString())));

		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(uidbPersonalInfoTextField[6].getText());
			
		if(!uidbPersonalInfoTextField[7].getText().trim().equals("")){
			// The country code and mobile number become BigInteger only when non-blank; new
			// BigInteger throws NumberFormatException for text that is not a plain integer.
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(uidbPersonalInfoTextField[7].getText()));
		}
		 
		if(!uidbPersonallInfoMobileTextField2.getText().trim().equals("")){
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(uidbPersonallInfoMobileTextField2.getText()));
			}
		 
		// The landline becomes one string joined with "- "; e.g. 44, 20 and 7946000 give "44- 20-
		// 7946000", and empty boxes still give "- - ".
		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(uidbPersonalInfoTextField[8].getText()+"- "+uidbPersonalInfoLandLine1TextField.getText()+"- "+uidbPersonalInfoLandLine2TextField.getText());

		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setEmailId(uidbPersonalInfoTextField[9].getText());
   	    // Person type is fixed at 32 for this informant section.
   	    unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(32);
   	    //Now set back to InformantInfoDto
			unidentifiedDeadBodyBaseDto.setInformantInfoDto(unidentifiedDeadBodyBaseDto.getInformantInfoDto());
    }
    
    /**
     * Resets tab 3 with no clearFormToBlank check. The passport rows are hidden explicitly because
     * resetting the ID-type combo fires its listener only when the selection actually changes.
     */
    public void otherClearButton(){
        uidbOtherInfoTextField[3].setText("");
	uidbOtherInfoTextField[4].setText("");
	uidbOtherInfoTextField[5].setText("");
		
	uidbOtherInfoTextField[4].setVisible(false);
	uidbOtherInfoLabels[4].setVisible(false);
        uidbOtherInfoTextField[5].setVisible(false);
	uidbOtherInfoLabels[5].setVisible(false);
		
	uidbOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        uidbOtherInfoNationalityCombo.setSelectedItem(uidbPersonalInfoNationalityMap.get(String.valueOf(80)));
	// Emptying the data vector raises no model event, so updateUI is what refreshes the table.
	uidbOtherInfoTableModel.getDataVector().removeAllElements();
	uidbOtherInfoIDNoTable.updateUI();
	uidbCompTableModelDtoList.clear();
		
    }
    
   /**
    *To save the  Address   Details
    *
    */  
     public void saveAddressData(){
         jalvoviaLogger.log(6,"Inside saveAddressData()");
           //Save Address
        AddressInformationDto addr=informantAddressPanel.getAddressInformationDto();
        // Stores the AddressInformationDto built by the panel on the core info.
        unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().setAddressInformationDto(addr);
    }

     /**
      * Nationality and ID type are stored as integer map keys, not as display names.
      */
     private void saveOtherInfoData(){
    	 jalvoviaLogger.log(6,"Inside saveOtherInfoData()");
    	    	 unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setNationalityId(Integer.parseInt(new ViewUtils().getKeyForValue(uidbPersonalInfoNationalityMap,uidbOtherInfoNationalityCombo.getSelectedItem().toString())));
    	    	// ID type is written only when a real type is selected; since Add resets the combo
    	    	// after each row, this is set only if a type was left selected.
    	    	if(uidbOtherInfoIDTypeCombo.getSelectedIndex()!=0||!uidbOtherInfoIDTypeCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))){
    	    		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setNationalityIdType(Integer.parseInt(new ViewUtils().getKeyForValue(uidbPersonalInfoIDMap,uidbOtherInfoIDTypeCombo.getSelectedItem().toString())));
    	    	}
    	    	// The single ID number is whatever is left in the field, which Add clears after
    	    	// each row.
    	    	unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setNationalIDNum(uidbOtherInfoTextField[3].getText());
    	    	
    	    // Table rows are converted only when present, so an empty table leaves the DTO's
    	    // existing list unchanged.
    	    if(uidbOtherInfoTableModel.getRowCount()>0){  	
    	    	unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setTableModelDtoList(new ViewUtils().createTableModelDtoListForIDType(uidbOtherInfoTableModel.getDataVector(), uidbPersonalInfoIDMap));
    	    	 }
 	
    	    	unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(uidbOtherInfoTextField[4].getText());
    	    	// Passport place is always written and the date only when non-blank; both are read
    	    	// even while hidden.
    	    	if(!uidbOtherInfoTextField[5].getText().isEmpty()){
    	    		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(JalvoviaFormatUtils.getSqlDate(uidbOtherInfoTextField[5].getText()));
    	    	}
    	 
        }
   
/***************************Validations***************************************/
    public boolean validateInformantInfoTab(JTabbedPane uidbTabbedPane){
    	// Personal checks run first, and address checks only if they pass; the && chain then skips
    	// the other-information and email checks unless both passed, so later checks never run
    	// after a failure.
    	jalvoviaLogger.log(6,"Inside  validateInformantInfoTab()");
    	boolean isInformantValidated=false;
    	boolean informantPersonalInfoValidated=false;
    	boolean isAddressValidated=false;
    	if(validatePersonalTabData(uidbTabbedPane)){
    		informantPersonalInfoValidated=true;
    		if(informantAddressPanel.validateAdressPanelInformation()){
                   isAddressValidated=true;
    		}
    	}
    	
    	isInformantValidated=(informantPersonalInfoValidated && isAddressValidated &&
    			validateInformantOtherInfoTab(uidbTabbedPane) && validateEmail(uidbTabbedPane));
    	return isInformantValidated;
    }
    
    /**
     * Stops at the first failing check in the && chain; on any failure it selects index 1 of the
     * passed pane and the personal tab, index 0, of the inner pane.
     */
    private boolean validatePersonalTabData(JTabbedPane uidbTabbedPane){
        jalvoviaLogger.log(6,"Inside validatePersonalTabData()");
	// The UID minimum of 12 equals its 12-character cap and the mobile minimum of 10 equals its
	// cap; the UID first-digit check runs only after every phone check has passed.
	boolean isDataValidated=false;
	//To Validate the UID, names, Mobile No, LandLine and Email
            if( (jalvoViaOfflineValidation.minLengthValidation(12,resourceBundal.getString("Msg_Informant_UID"),uidbPersonalInfoTextField[1]))
			&&(jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("Msg_Informant_First_Name"),uidbPersonalInfoTextField[2]))
			&&(jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("Msg_Informant_Middle_Name"),uidbPersonalInfoTextField[3]))
			&&(jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("Msg_Informant_Last_Name"),uidbPersonalInfoTextField[4]))
			&&(jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("Msg_Informant_Relative_name"),uidbPersonalInfoTextField[6]))
			&&(jalvoViaOfflineValidation.minLengthValidation(1,resourceBundal.getString("Msg_Informant_Mobile_Country_code"),uidbPersonalInfoTextField[7]))
			&&(jalvoViaOfflineValidation.isValidFirstDigit(uidbPersonallInfoMobileTextField2,resourceBundal.getString("Msg_Informant_Mobile_No")))
			&&(jalvoViaOfflineValidation.minLengthValidationForDigits(10,resourceBundal.getString("Msg_Informant_Mobile_No"),uidbPersonallInfoMobileTextField2))
			&&(jalvoViaOfflineValidation.minLengthValidationForDigits(1,resourceBundal.getString("Msg_Informant_Landline_country_code"),uidbPersonalInfoTextField[8]))
			&&(jalvoViaOfflineValidation.minLengthValidationForDigits(3,resourceBundal.getString("Msg_Informant_STD_code"),uidbPersonalInfoLandLine1TextField))
			&&(jalvoViaOfflineValidation.isValidFirstDigit(uidbPersonalInfoLandLine2TextField,resourceBundal.getString("Msg_Informant_Landline_number")))
			&&(jalvoViaOfflineValidation.minLengthValidationForDigits(6,resourceBundal.getString("Msg_Informant_Landline_number"),uidbPersonalInfoLandLine2TextField))
			&&(jalvoViaOfflineValidation.isValidFirstDigit(uidbPersonalInfoTextField[1],resourceBundal.getString("FIR_UID")))//To Validate whether first digit is zero
		    &&(jalvoViaOfflineValidation.minLengthValidation(5,resourceBundal.getString("Msg_Informant_Email_id"),uidbPersonalInfoTextField[9]))){
                isDataValidated=true;
            }else{
                uidbTabbedPane.setSelectedIndex(1);
                uidbInfoTabPane.setSelectedIndex(0);
            }
	return isDataValidated;
    }
    
    private boolean validateInformantOtherInfoTab(JTabbedPane uidbTabbedPane){
    	// Passes when the passport date is blank; otherwise it fails when isDateGreaterThanSysDate
    	// returns false and selects the other-information tab, index 2.
    	jalvoviaLogger.log(6,"Inside validateInformantOtherInfoTab() ");
    	boolean isInformantOtherInfoDataValidated = true;
		// The current date is cut to the day, as in the calendar listener.
		String date=new SimpleDateFormat("dd/MM/yyyy").format(unidentifiedDeadBodyBaseDto.getCurrentDate());
		Date currentDate=JalvoviaFormatUtils.getSqlDate(date);
		if(!uidbOtherInfoTextField[5].getText().trim().isEmpty()){
		    			if(!(new JALVOVIAValidation().isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(uidbOtherInfoTextField[5].getText()),currentDate,"Passport Issue Date"))){
			                isInformantOtherInfoDataValidated = false;
			                uidbTabbedPane.setSelectedIndex(1);
                            uidbInfoTabPane.setSelectedIndex(2);
			                
		    			}
		    		}
    		return isInformantOtherInfoDataValidated;    		
    }
    /**
     * A blank email passes; a non-blank one must satisfy EmailAddressValidator, which reports
     * through validationArea. When called from validateInformantInfoTab, the 5-character minimum
     * in validatePersonalTabData has already run.
     */
    private boolean validateEmail(JTabbedPane uidbTabbedPane){
    	jalvoviaLogger.log(6,"Inside validateEmail()");
    	boolean isEmailValidated=false;
		EmailAddressValidator emailAddressValidator=new EmailAddressValidator();
	
		if(uidbPersonalInfoTextField[9].getText().toString().equals("")){
			isEmailValidated=true;
		}else
		if((emailAddressValidator.isValid(uidbPersonalInfoTextField[9].getText().toString(),validationArea))){
			isEmailValidated=true;			
		}else{
			uidbTabbedPane.setSelectedIndex(1);
            uidbInfoTabPane.setSelectedIndex(0);
		}
		return isEmailValidated;
    }
    
    /**
     * Maps the ID-type key to the minimum number length that Add enforces: keys 1, 2, 3, 4 and 7
     * need 3, key 5 needs 7, key 6 needs 10, and any other key 0. E.g. for key 5, "AB1234" (6
     * characters) fails, while 7 to 25 characters pass.
     */
    public int getMinimumCharactersAllowed(String selectedIDType) {
              jalvoviaLogger.log(6,"get minimum characters allowed method");
              ViewUtils view=new ViewUtils();
              // The looked-up key must be a numeric string; Integer.valueOf throws
              // NumberFormatException otherwise.
              int key=Integer.valueOf(view.getKeyForValue(uidbPersonalInfoIDMap,selectedIDType));
              int minLength = 0;
              if(key==3){
	         	  minLength =3;
            	  }else if (key==2){
        		     minLength =3;
				  }else if(key==1){
					 minLength =3;
				  }else if(key==6){
					 minLength=10;
				   }else if(key==5){
					 minLength=7;
				   }else if(key==4){
					 minLength =3;  
				   }else if(key==7){
					 minLength=3; 
				   }else{
					 minLength=0; 
				   }	
			return minLength;
	      } 	
}
