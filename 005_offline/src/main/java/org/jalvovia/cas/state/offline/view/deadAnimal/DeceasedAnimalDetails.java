/*
 * Builds a four-tab Swing form for a dead animal record and moves values between its widgets and
 * an UnidentifiedDeadBodyBaseDto. The constructor loads a locale-specific resource bundle.
 * deceasedAnimalDetailsTab then builds the personal, address, other-information and
 * physical-description tabs in that order. validateDeceasedPersonInfoTab checks the tabs, and
 * saveDeceasedPersonData copies widget values back into the same DTO passed to the constructor.
 * Lookup combos show the values of key-to-text maps, and on save each selected text is turned back
 * into its key through ViewUtils.getKeyForValue. The other-information tab keeps an ID table
 * beside a parallel TableModelDto list, which is reconciled with the table rows on save.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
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
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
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
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * Every widget field is null until deceasedAnimalDetailsTab runs, so the save, validate, clear and
 * populate methods may only be called after it.
 */
public class DeceasedAnimalDetails implements FIRInterface {
	

	/**
	 * Tab order in this pane is personal (0), address (1), other information (2) and physical
	 * description (3); the validators rely on these indices when they switch to the tab that
	 * failed.
	 */
	public JTabbedPane deceasedPersonInfoTabPane;
	/**
	 * The screen size is read once, when the instance is built, and its width sizes the tab pane
	 * and the personal-info panel.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int)dimension.getWidth();
	/**
	 * Slots 1 to 4 match deceasedSubTabPanelNames. Slot 0 is never filled, and slot 2 is created
	 * but the address panel is shown in its place.
	 */
	public JPanel[] deceasedPersonInfoTabPanel;
	public JPanel mpPermanentAddBorderPanel;
	/**
	 * Bundle key whose text is appended to the address tab title.
	 */
	private String remainingHeading = "Of_Owner";
	/**
	 * Bundle keys for the tab titles; the blank slot 0 lets the build loop run from 1 to 4 with
	 * the same index.
	 */
	public String deceasedSubTabPanelNames[]={ "","FIR_PERSONALINFORMATION","FIR_ADDRESS","FIR_OTHERINFORMATION","FIR_Physical_Discription"};
	/**
	 * Bundle keys for the other-information labels. Indices 1 to 5 form the left column and 6 to 8
	 * the right column; the build loops read only these indices.
	 */
	private String dpOtherInfoLabelNames[]={"","FIR_NATIONALITY","FIR_IDTYPE","FIR_IDNO","FIR_PASSPORTISSUEPLACE","FIR_PASSPORTISSURDATE",
			"Unidetified_Age_Range" ,"FIR_RELIGION","FIR_CATEGORY","FIR_CASTE_TRIBE","FIR_EDUCATION","FIR_INCOMEGROUP","FIR_OCCUPATION","FIR_S.NO.","FIR_IDTYPE","FIR_IDNo","FIR_Add","FIR_Delete"}; 
	/**
	 * Gets one entry for each successful Add click. Rows deleted from the table stay here until
	 * syncIdListWithTable drops them on save, or until a clear empties it.
	 */
	private List<TableModelDto> dpTableModelDtoList= new ArrayList<TableModelDto>();
	/**
	 * Scratch list rebuilt for each combo's tooltip renderer. Reassigning a new list each time
	 * leaves the lists already given to earlier renderers unchanged.
	 */
	private List dpPersonalInfoRelationArrayList;
	private JButton dpOtherInfoClearButton;
	private JButton dobCalenderButton;
	private DefaultTableModel dpOtherInfoTableModel;
	private ResourceBundle resourceBundle;
	private JTextArea validationArea;
	private JalvoviaLogger jalvoviaLogger;
	private JTable dpOtherInfoIDNoTable;
	private Map<String,String> dpDistrictMap = new HashMap<>();
	/**
	 * These maps hold lookup keys against display texts. The combos show the values, and
	 * getKeyForValue turns a selected text back into the key that is saved as an int.
	 */
	private Map<String,String> dpOtherlInfoNationalityMap;
	private Map<String,String> dpOtherlInfoIDMap;
	private Map<String,String> dpOtherInfoReligionMap;
	private Map<String,String> dpOtherInfoCategoryMap;
	private Map<String,String> dpPersonalInfoRelationTypeMap;
	private Map dpStateMap,dpPoliceStationMap,dpPPoliceStationMap;
	private Map dpPDistrictMap,dpCountryMap;
	private JComboBox dpOtherInfoNationalityCombo;
	private JComboBox dpOtherInfoIDTypeCombo;
	private JComboBox dpOtherInfoReligionCombo;
	private JComboBox daSpecieTypeCombo;
	private JComboBox dpOtherInfoCategoryCombo;
	private JTextField[] dpOtherInfoTextField;
	private JTextField  dpPersonalInfoLandLine2TextField;
	private JTextField[] dpPersonalInfoTextField;
	private JTextField  dpPersonallInfoMobileTextField2,dpPersonalInfoLandLine1TextField;
	private JTextField ageRangeToTextField;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = null;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = null;
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	private JLabel[] dpOtherInfoLabels;
	/**
	 * Loaded from the classpath at construction and used for the issue-date calendar button.
	 */
	private Image calenderIcon =  Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	private JButton dpOtherInfoNoAddButton;
	private JButton dpOtherInfoCalendarButton;
	private JButton photoUploadButton;
	/**
	 * Created in createPhysicalDiscription. Saving, and three of the validators, delegate to it.
	 */
	private DeceasedAnimalPhysicalDescription deceasedAnimalPhysicalDescription;
	/**
	 * Shared focus-traversal policy; components are registered in build order, and that order is
	 * the Tab-key order.
	 */
	IndexedFocusTraversalPolicy policy;
	public AddressInformationPanelNew deceasedPersonAddressPanel;
	private JPanel dpPersonalInfoPanel;
	private AgePanel agePanel;
	
	/**
	 * Only stores collaborators and loads the bundle; no widgets are built until
	 * deceasedAnimalDetailsTab is called.
	 */
	public DeceasedAnimalDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,JTextArea validationArea,IndexedFocusTraversalPolicy policy) {
		this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;
		// The bundle name ends in the locale's string form, so a locale of en_IN gives
		// "properties.FIRProperties_en_IN".
		String propFileName = "properties.FIRProperties_"+unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale());
		this.validationArea = validationArea;
		jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		this.policy=policy;
	}
	

	/**
	 * Builds the whole tab pane and returns it; the caller embeds the returned pane.
	 */
	public JTabbedPane deceasedAnimalDetailsTab(){

		deceasedPersonInfoTabPane = new JTabbedPane();
		// A basic UI is set so the pane does not take the platform look-and-feel tab painting.
		deceasedPersonInfoTabPane.setUI(new BasicTabbedPaneUI());
		// This writes to the global UIManager defaults, so it can also affect tabbed panes created
		// later elsewhere.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		deceasedPersonInfoTabPane.setBounds(1, 2,width,520);
		// Sized from the names array, which gives five slots with slot 0 unused.
		deceasedPersonInfoTabPanel=new JPanel[deceasedSubTabPanelNames.length];
		deceasedPersonAddressPanel=new AddressInformationPanelNew(false, validationArea,policy);
		// For t = 2 a blank panel is still created, but the tab shows deceasedPersonAddressPanel
		// under the address title plus the owner suffix.
		for (int t =1;t < 5; t++) {
			deceasedPersonInfoTabPanel[t] = new JPanel() ; 			
			deceasedPersonInfoTabPanel[t].setBackground(Color.white);
			deceasedPersonInfoTabPanel[t].setLayout(null);
			if(t!=2){
				deceasedPersonInfoTabPane.addTab(resourceBundle.getString(deceasedSubTabPanelNames[t]), deceasedPersonInfoTabPanel[t]);
			}
			if(t==2){
				deceasedPersonInfoTabPane.addTab(resourceBundle.getString(deceasedSubTabPanelNames[t])+" "+resourceBundle.getString(remainingHeading), deceasedPersonAddressPanel);
			}
		}
		// Every create method needs the panels made above, and createDeceasedAddressInfo adds its
		// button to deceasedPersonAddressPanel, so these calls must follow the loop.
		createDeceasedPersonalInfo();
		createDeceasedAddressInfo();
		createDeceasedOtherInfo();
		createPhysicalDiscription();
		return deceasedPersonInfoTabPane;
	}
	/**
	 * The panel built by DeceasedAnimalPhysicalDescription replaces the empty one made first, and
	 * it is wrapped in a vertical-only scroll pane on tab slot 4.
	 */
	private void createPhysicalDiscription() {
		jalvoviaLogger.log(6, "Inside createPhysicalDiscription()");
		JPanel mpPhysicalDescPanel=new JPanel();
		deceasedAnimalPhysicalDescription= new DeceasedAnimalPhysicalDescription();
		mpPhysicalDescPanel=deceasedAnimalPhysicalDescription.createPhysicalDescription(resourceBundle, unidentifiedDeadBodyBaseDto, policy);

		// The vertical scrollbar is always shown and horizontal scrolling is disabled, so content
		// wider than 1003 pixels is cut off.
		JScrollPane mpPhysicalDescriptionScrollPane = new JScrollPane(mpPhysicalDescPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mpPhysicalDescriptionScrollPane.setBounds(0,0, 1003, 500);
		mpPhysicalDescPanel.setVisible(true);
		mpPhysicalDescPanel.setBackground(Color.WHITE);	
		deceasedPersonInfoTabPanel[4].add(mpPhysicalDescriptionScrollPane);
	}
	/* Deceased Personal Info Panel*/	
	public void  createDeceasedPersonalInfo(){
		// Builds the personal tab: a mandatory specie combo, a sub-type text field, an AgePanel
		// and a Clear button, all placed absolutely on a null layout.
		jalvoviaLogger.log(6, "Inside createDeceasedPersonalInfo()");
		// Slot 0 is blank so the loop index matches the array index; only indices 1 and 2 are
		// used.
		String dpPersonalInfoLabelNames[]={"","Dead_Animal_Type_Specie","Dead_Animal_SubType_Specie"};
		JLabel [] dpPersonalInfoLabels = new JLabel[dpPersonalInfoLabelNames.length];
		dpPersonalInfoTextField = new JTextField[dpPersonalInfoLabelNames.length];	
		dpPersonalInfoPanel = new JPanel();
		dpPersonalInfoPanel.setLayout(null);
		dpPersonalInfoPanel.setBackground(Color.white);
		dpPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(true,Color.BLACK,Color.BLACK));
		dpPersonalInfoPanel.setBounds(0, 5, width,430);
		for (int i =1;i < 3; i++) {
			dpPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(dpPersonalInfoLabelNames[i]));
			dpPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpPersonalInfoTextField[i] = new JTextField();
			dpPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Rows sit 23 pixels apart, so i = 1 lands at y = 23 and i = 2 at y = 46.
			dpPersonalInfoTextField[i].setBounds(200, 23*i, 150, 20);
			dpPersonalInfoLabels[i].setBackground(Color.white);
			dpPersonalInfoLabels[i].setBounds(20,23*i,150,20);
			// Row 1 gets a red asterisk and a combo at the same bounds as its text field, and the
			// field is hidden, so the combo takes its place.
			if(i==1){
				dpPersonalInfoLabels[i].setText("<html><body>"+resourceBundle.getString(dpPersonalInfoLabelNames[i])+"<font color='red'>"+" *"+"</font></body></html>");
				daSpecieTypeCombo = new JComboBox();
				daSpecieTypeCombo.setBackground(Color.WHITE);
				daSpecieTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				dpPersonalInfoRelationTypeMap=jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				// The placeholder item is added first, so index 0 always means nothing is
				// selected. The other items follow the iteration order of the map the business
				// object returns.
				for(Object values: dpPersonalInfoRelationTypeMap.values()) {
					daSpecieTypeCombo.addItem(values);
				}
				daSpecieTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				daSpecieTypeCombo.setBounds(200, 23*i, 150, 20);
				dpPersonalInfoPanel.add(daSpecieTypeCombo);
				daSpecieTypeCombo.setBackground(Color.WHITE);
				dpPersonalInfoTextField[i].hide();
			}
			dpPersonalInfoPanel.add(dpPersonalInfoLabels[i]);
			dpPersonalInfoPanel.add(dpPersonalInfoTextField[i]);
		}
		// The sub-type field gets a character filter and then a 30-character limit through
		// LimitedDocument.
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(dpPersonalInfoTextField[2], resourceBundle.getString("Msg_Deceased_Person_First_Name"), validationArea);
		dpPersonalInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));
		JButton deceasedPersonInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		deceasedPersonInfoClearButton.setBounds(450, 210, 100, 25);
		deceasedPersonInfoClearButton.setBackground(buttonBackGround);
		deceasedPersonInfoClearButton.setForeground(buttonForeGround);
		deceasedPersonInfoClearButton.setBorder(buttonBorder);
		deceasedPersonInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		dpPersonalInfoPanel.add(deceasedPersonInfoClearButton);
		// The fields are reset only when ViewUtils.clearFormToBlank returns 0. The listener reads
		// agePanel when it runs, and by then agePanel has been assigned below.
		deceasedPersonInfoClearButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				jalvoviaLogger.log(6, "Inside deceasedPersonInfoClearButton Action Listener");
				int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_PERSONALINFORMATION"));
				if(vv==0){
					for (int i =1;i < 3; i++) {
						dpPersonalInfoTextField[i].setText("");
						if(i==1){
							daSpecieTypeCombo.setSelectedIndex(0);
						}
					}
					agePanel.clearAndEnableAllFields();
				}
			}
		});
		// The Clear button is handed to the AgePanel; at y = 69 the panel sits under the two
		// 23-pixel rows.
		agePanel =new AgePanel(190, 150, deceasedPersonInfoClearButton,true);
		agePanel.setBounds(10, 66+3, 420, 112);
		agePanel.setVisible(true);
		dpPersonalInfoPanel.add(agePanel);
		// In Swing, components added later are painted beneath earlier ones, so this border panel,
		// added last, stays behind the fields it frames.
		JPanel dpPersonalInfoBorderPanel = new JPanel();
		final TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		dpPersonalInfoBorderPanel.setBackground(Color.white.brighter());
		dpPersonalInfoBorderPanel.setBorder(leftGDBorder);
		dpPersonalInfoBorderPanel.setBounds(7, 12, 983, 180);
		dpPersonalInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		dpPersonalInfoPanel.add(dpPersonalInfoBorderPanel);
		deceasedPersonInfoTabPanel[1].add(dpPersonalInfoPanel);
		// Tab order is specie combo, sub-type field, the age panel's own fields, then Clear.
		policy.addIndexedComponent(daSpecieTypeCombo);
		policy.addIndexedComponent(dpPersonalInfoTextField[2]);
		agePanel.setAgePanelCommonPolicy(policy);
		policy.addIndexedComponent(deceasedPersonInfoClearButton);
	}
	/**
	 * Resets the personal tab the same way its Clear button does, but without asking the user
	 * first.
	 */
	public void deceasedPersonalClearButton(){
			for (int i =1;i < 3; i++) {
				dpPersonalInfoTextField[i].setText("");
				if(i==1){
					daSpecieTypeCombo.setSelectedIndex(0);
				}
			}
			agePanel.clearAndEnableAllFields();

	}

	/**
	 * The specie combo is the only mandatory personal field. On failure the outer pane moves to
	 * its index 2 and this pane to the personal tab.
	 */
	private boolean validateDeceasedPersonalTabData(JTabbedPane uidbMainTabbedPane) {
		jalvoviaLogger.log(6, "Inside validateDeceasedPersonalTabData()");
		boolean isDataValidated = false;
		if(jalvoviaOfflineValidation.isComboSelected(daSpecieTypeCombo, resourceBundle.getString("Msg_Deceased_Animal_Specie_Type"))){
			isDataValidated = true;
		}else{
			uidbMainTabbedPane.setSelectedIndex(2);
			deceasedPersonInfoTabPane.setSelectedIndex(0);
		}
		return isDataValidated;
	}
	private void saveDeceasedPersonalInfoTab() {
		jalvoviaLogger.log(6, "Inside saveDeceasedPersonalInfoTab()");
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setFirstName(dpPersonalInfoTextField[2].getText());
		// The selected specie text is mapped back to its key and parsed as an int, so a real
		// specie must be selected; validateDeceasedPersonalTabData checks for that.
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(dpPersonalInfoRelationTypeMap, daSpecieTypeCombo.getSelectedItem().toString())));
		// The AgePanel writes its own values into the same personal-info DTO.
		agePanel.setPersonalAgePanelDto(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto());
		unidentifiedDeadBodyBaseDto.setDeceasedPersonInfoDTo(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo());
	}
	/* Deceased Address Info Panel*/	
	public void createDeceasedAddressInfo()
	{
		// Adds a Clear button to the shared address panel and registers it after the address
		// panel's own components in the focus order.
		jalvoviaLogger.log(6, "Inside createMPComplainantAddressInfo()");
		JButton dpAddressInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		dpAddressInfoClearButton.setBackground(buttonBackGround);
		dpAddressInfoClearButton.setForeground(buttonForeGround);
		dpAddressInfoClearButton.setBorder(buttonBorder);
		dpAddressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// The button is placed at fixed coordinates inside the address panel, so it does not
		// depend on that panel's layout.
		dpAddressInfoClearButton.setBounds(870, 370, 100, 25);
		deceasedPersonAddressPanel.add(dpAddressInfoClearButton);
		dpAddressInfoClearButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){

				// As on the other tabs, the address panel is cleared only when the confirmation
				// returns 0.
				int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_ADDRESS"));
				if(vv==0)
					deceasedPersonAddressPanel.clearAddressInformationPanel();
			}
		});
		policy.addIndexedComponent(dpAddressInfoClearButton);	
	}
	/**
	 * Clears the address panel directly, with no confirmation.
	 */
	public void deceasedAddressClearButton(){
			deceasedPersonAddressPanel.clearAddressInformationPanel();
	}	
	/**
	 * Replaces the address DTO on the core info with whatever the address panel builds from its
	 * fields.
	 */
	public void saveAddressData(){
		jalvoviaLogger.log(6, "Inside saveAddressData()");
		AddressInformationDto addr = deceasedPersonAddressPanel.getAddressInformationDto();
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().setAddressInformationDto(addr);
	}
	/* Deceased Other Info Panel*/	
	public void createDeceasedOtherInfo() {
		// Builds the other-information tab: the nationality and ID-type combos, the ID number and
		// passport fields, the religion and category combos, the ID table, and Clear and Add
		// buttons.
		jalvoviaLogger.log(6, "createDeceasedOtherInfo()");
		// b counts rows in the left column, so it runs 1 to 5 and gives y values from 23 to 115.
		int b=1;
		dpOtherInfoLabels = new JLabel[dpOtherInfoLabelNames.length];
		dpOtherInfoTextField = new JTextField[dpOtherInfoLabelNames.length];
		// x = 1 and x = 2 swap their text fields for combos, x = 3 is the visible ID number, and x
		// = 4 and x = 5 (issue place and date) start hidden until the ID-type listener shows them.
		for(int x=1;x<6;x++){			
			dpOtherInfoLabels[x] =new JLabel(resourceBundle.getString(dpOtherInfoLabelNames[x]));
			dpOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpOtherInfoTextField[x] =new JTextField();
			dpOtherInfoTextField[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpOtherInfoLabels[x].setBackground((Color)(Color.decode("#f7f4f4")));
			dpOtherInfoLabels[x].setBounds(10,23*b,150,20);
			if(x==1){
				dpOtherInfoLabels[1].setText("<html><body>"+resourceBundle.getString(dpOtherInfoLabelNames[x])+"<font color='red'>"+" *"+"</font></body></html>");
				dpOtherInfoNationalityCombo= new JComboBox();
				dpOtherInfoNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				dpOtherlInfoNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				for(Object values: dpOtherlInfoNationalityMap.values()) {
					dpOtherInfoNationalityCombo.addItem(values);
				}
				// A fresh list of the map values is built for each combo's tooltip renderer, in
				// the same order as the combo items after the placeholder.
				dpPersonalInfoRelationArrayList = new ArrayList<>(dpOtherlInfoNationalityMap.values());
				dpOtherInfoNationalityCombo.setRenderer(new ComboBoxToolTip(dpPersonalInfoRelationArrayList, 1));
				dpOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpOtherInfoNationalityCombo.setBounds(200, 23*b, 150, 20);
				dpOtherInfoTextField[x].hide();
				deceasedPersonInfoTabPanel[3].add(dpOtherInfoNationalityCombo);
			}
			if(x==2){
				dpOtherInfoIDTypeCombo= new JComboBox();
				dpOtherInfoIDTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				dpOtherlInfoIDMap= jalvoviaGenericUtilityBo.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				for(Object values: dpOtherlInfoIDMap.values()) {
					dpOtherInfoIDTypeCombo.addItem(values);
				}
				dpPersonalInfoRelationArrayList = new ArrayList<>(dpOtherlInfoIDMap.values());
				dpOtherInfoIDTypeCombo.setRenderer(new ComboBoxToolTip(dpPersonalInfoRelationArrayList, 1));
				dpOtherInfoIDTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpOtherInfoIDTypeCombo.setBounds(200, 23*b, 150, 20);
				dpOtherInfoTextField[x].hide();
				deceasedPersonInfoTabPanel[3].add(dpOtherInfoIDTypeCombo);
			}
			if(x==4){
				dpOtherInfoLabels[x].hide();
				dpOtherInfoTextField[x].hide();
			}
			// The issue date cannot be typed and is filled only by the calendar button's listener.
			if(x==5){
				dpOtherInfoTextField[x].setEditable(false);
				dpOtherInfoTextField[x].setVisible(false);
				dpOtherInfoLabels[x].hide();
			}
			dpOtherInfoTextField[x].setBounds(200, 23*b, 150, 20);
			deceasedPersonInfoTabPanel[3].add(dpOtherInfoLabels[x]);
			deceasedPersonInfoTabPanel[3].add(dpOtherInfoTextField[x]);
			b++;
		}
		dpOtherInfoCalendarButton = new JButton(new ImageIcon(calenderIcon));
		// Placed at x = 350, y = 115, right beside the row-5 date field, which ends at x = 200 +
		// 150.
		dpOtherInfoCalendarButton.setBounds(350, 115, 16, 17);
		dpOtherInfoCalendarButton.setBackground(Color.white);
		dpOtherInfoCalendarButton.hide();
		deceasedPersonInfoTabPanel[3].add(dpOtherInfoCalendarButton);
		int c=1;
		// c runs 1 to 3 for the right column at x = 450 and 600. Index 6 is added and removed at
		// once, so only religion (7) and category (8) appear, each as a combo over a hidden field.
		for(int j=6;j<9;j++) {
			dpOtherInfoLabels[j] =new JLabel("<html><body>"+resourceBundle.getString(dpOtherInfoLabelNames[j])+"<font color='red'>"+" *"+"</font></body></html>");
			dpOtherInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpOtherInfoTextField[j] =new JTextField();
			dpOtherInfoLabels[j].setBackground(setBackground);
			dpOtherInfoLabels[j].setBounds(450, 23*c, 150, 20);
			deceasedPersonInfoTabPanel[3].add(dpOtherInfoLabels[j]);
			deceasedPersonInfoTabPanel[3].add(dpOtherInfoTextField[j]);
			dpOtherInfoTextField[j].setBounds(600, 23*c, 150, 20);
			
			if(j==6) {
				deceasedPersonInfoTabPanel[3].remove(dpOtherInfoLabels[j]);
				deceasedPersonInfoTabPanel[3].remove(dpOtherInfoTextField[j]);
			}
			if(j==7) {
				dpOtherInfoReligionCombo = new JComboBox();
				dpOtherInfoReligionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				dpOtherInfoReligionMap= jalvoviaGenericUtilityBo.loadReligionComboItems(CCTNSAPP.getLoggedInUserDto());
				for(Object values: dpOtherInfoReligionMap.values()) {
					dpOtherInfoReligionCombo.addItem(values);
				}
				dpPersonalInfoRelationArrayList = new ArrayList<>(dpOtherInfoReligionMap.values());
				dpOtherInfoReligionCombo.setRenderer(new ComboBoxToolTip(dpPersonalInfoRelationArrayList, 1));
				dpOtherInfoReligionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpOtherInfoReligionCombo.setBounds(600, 23*c, 150, 20);
				dpOtherInfoTextField[j].hide();
				deceasedPersonInfoTabPanel[3].add(dpOtherInfoReligionCombo);
			}
			if(j==8) {
				dpOtherInfoCategoryCombo = new JComboBox();
				dpOtherInfoCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				dpOtherInfoCategoryMap= jalvoviaGenericUtilityBo.loadCategoryComboItems(CCTNSAPP.getLoggedInUserDto());
				for(Object values: dpOtherInfoCategoryMap.values()) {
					dpOtherInfoCategoryCombo.addItem(values);
				}
				dpPersonalInfoRelationArrayList = new ArrayList<>(dpOtherInfoCategoryMap.values());
				dpOtherInfoCategoryCombo.setRenderer(new ComboBoxToolTip(dpPersonalInfoRelationArrayList, 1));
				dpOtherInfoCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpOtherInfoCategoryCombo.setBounds(600, 23*c, 150, 20);
				dpOtherInfoTextField[j].hide();
				deceasedPersonInfoTabPanel[3].add(dpOtherInfoCategoryCombo);
				}
			c++;
		}
		dpOtherInfoCalendarButton.addActionListener(new ActionListener(){
	  		public void actionPerformed(ActionEvent e){
	  			jalvoviaLogger.log(6, "complaint other information tab calendar button action listener");
	  			dpOtherInfoTextField[5].setText(new DatePickerCalendar(230,260).getPickedDate());
				// Formatting the DTO's current date to dd/MM/yyyy and parsing it back drops the
				// time of day, so only calendar days are compared.
				String date1 = new SimpleDateFormat("dd/MM/yyyy").format(unidentifiedDeadBodyBaseDto.getCurrentDate());
				Date currentDate=JalvoviaFormatUtils.getSqlDate(date1);
				// a picked issue date that is not before the current date is discarded
				if(!dpOtherInfoTextField[5].getText().trim().isEmpty()&&
					!jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(dpOtherInfoTextField[5].getText()),currentDate,resourceBundle.getString("Complaint_Passport_Issue_Date")))
						dpOtherInfoTextField[5].setText(null);	
	  		}
	    });
		dpOtherInfoNoAddButton =new JButton(resourceBundle.getString("FIR_Add"));
		dpOtherInfoNoAddButton.setBounds(355, 68, 65, 25);
		dpOtherInfoNoAddButton.setBackground(buttonBackGround);
		dpOtherInfoNoAddButton.setForeground(foreGround);
		dpOtherInfoNoAddButton.setBorder(buttonBorder);
		dpOtherInfoNoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		deceasedPersonInfoTabPanel[3].add(dpOtherInfoNoAddButton);
		dpOtherInfoNoAddButton.addActionListener(new ActionListener(){
			Vector existingRows;
		
			public void actionPerformed(final ActionEvent e) {
				jalvoviaLogger.log(6, "complaint other information tab add button action listener");
				existingRows = dpOtherInfoTableModel.getDataVector();
				// Adding goes on only when the ID-type combo holds an item other than the
				// placeholder text; otherwise a message is shown and focus returns to the combo.
				if((String)dpOtherInfoIDTypeCombo.getSelectedItem() != null
						&& ((String)dpOtherInfoIDTypeCombo.getSelectedItem() == null ? CCTNSAPP.getCommonProperties()
								.getProperty("JALVOVIA_SELECT_COMBO") != null : !((String)dpOtherInfoIDTypeCombo.getSelectedItem())
									.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
					int key=Integer.valueOf(new ViewUtils().getKeyForValue(dpOtherlInfoIDMap,dpOtherInfoIDTypeCombo.getSelectedItem().toString()));
					
					// The minimum length depends on the ID-type key; for example key 6 needs 10
					// characters, and its listener also caps input at 10, so exactly 10 are
					// needed.
					int minChar=getMinimumCharactersAllowed(key);
					if(!dpOtherInfoTextField[3].getText().isEmpty()){
						if(jalvoviaOfflineValidation.minLengthValidation(minChar,resourceBundle.getString("Inv_Id_Number"),dpOtherInfoTextField[3])){
							// Each ID type may appear once. A second row of the same type is
							// refused with a message, and the inputs stay as they are.
							boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(dpOtherInfoTableModel, dpOtherInfoIDTypeCombo.getSelectedItem().toString());
							if(!isDataPresent && !dpOtherInfoTextField[3].getText().isEmpty()){
								// The S.No is the current row count plus one; with two rows
								// present, the new row gets 3.
								dpOtherInfoTableModel.addRow( new Object[]{dpOtherInfoIDNoTable.getRowCount()+1,(String)dpOtherInfoIDTypeCombo.getSelectedItem(),dpOtherInfoTextField[3].getText()});
									// The DTO is kept beside the table row: the type text and its
									// map key, the type text plus " No" as a label, and the typed
									// number as columnTwoKey. syncIdListWithTable later matches
									// rows on the type text and the number.
									TableModelDto  tableModelDto =new TableModelDto();
									tableModelDto.setColumnOneName(dpOtherInfoIDTypeCombo.getSelectedItem().toString());
									tableModelDto.setColumnOneKey(new ViewUtils().getKeyForValue(dpOtherlInfoIDMap,dpOtherInfoIDTypeCombo.getSelectedItem().toString()));
									tableModelDto.setColumnTwoName(dpOtherInfoIDTypeCombo.getSelectedItem().toString()+" No");
									tableModelDto.setColumnTwoKey(dpOtherInfoTextField[3].getText());
									dpTableModelDtoList.add(tableModelDto);
								// For the passport type, the issue place and date go straight into
								// the other-info DTO when Add is clicked, not when the tab is
								// saved.
								if(dpOtherInfoIDTypeCombo.getSelectedItem().toString().equalsIgnoreCase(resourceBundle.getString("Missing_Per_Passport"))){
									unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(dpOtherInfoTextField[4].getText());
									unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(JalvoviaFormatUtils.getSqlDate(dpOtherInfoTextField[5].getText()));
								}
								// The delete renderer and editor are installed again on column 3
								// on each add, and the editor gets this table and model so it can
								// remove rows.
								dpOtherInfoIDNoTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
								dpOtherInfoIDNoTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),dpOtherInfoIDNoTable,dpOtherInfoTableModel));
								dpOtherInfoTextField[3].setText(null);
								// Resetting the combo fires its item and action listeners, which
								// swap the number field's document and hide the passport fields
								// again.
								dpOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
							}
							else{
								JOptionPane.showMessageDialog(null,resourceBundle.getString("Msg_Please_select_a_different_ID_Type")+" ");
								}
						}
					}
					else{
						JOptionPane.showMessageDialog(null,resourceBundle.getString("Msg_Please_enter_No._for_the_selected_Id")+" ");
						dpOtherInfoTextField[3].requestFocus();
						}
				}
				else{
					JOptionPane.showMessageDialog(null,resourceBundle.getString("Msg_Please_Choose_Id_Type")+" ");
					dpOtherInfoIDTypeCombo.requestFocus();
				}
			}
		});
		// A limit of 0 is the starting document; the ID-type item listener replaces it once a type
		// is chosen.
		dpOtherInfoTextField[3].setDocument(new LimitedDocument(0, validationArea));
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(dpOtherInfoTextField[4], resourceBundle.getString("FIR_PASSPORTISSUEPLACE"), validationArea);
		dpOtherInfoTextField[4].setDocument(new LimitedDocument(50, validationArea));
		dpOtherInfoIDTypeCombo.addItemListener(new ItemListener(){
			// JComboBox fires this for both the deselected and the selected item, but each run
			// reads the current selection, so both runs give the same result. Installing a new
			// document also drops any text already typed.
			public void itemStateChanged(ItemEvent e){
				jalvoviaLogger.log(6, "Item listener"+"of the complaint other information combo id type");
				String value=dpOtherInfoIDTypeCombo.getSelectedItem().toString(); 
				int key=Integer.valueOf(new ViewUtils().getKeyForValue(dpOtherlInfoIDMap,value));
				if(key==3){
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(dpOtherInfoTextField[3], resourceBundle.getString("Inv_Id_Number"), validationArea);
					dpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
				}else if(key==2){
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(dpOtherInfoTextField[3], resourceBundle.getString("Inv_Id_Number"), validationArea);
					dpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
				}else if(key==1){
						dpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
						jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(dpOtherInfoTextField[3], resourceBundle.getString("Inv_Id_Number"), validationArea);
				}else if(key==6){
					jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(dpOtherInfoTextField[3], resourceBundle.getString("Inv_Id_Number"), validationArea);
					dpOtherInfoTextField[3].setDocument(new LimitedDocument(10, validationArea));
				}else if(key==5){
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(dpOtherInfoTextField[3], resourceBundle.getString("Inv_Id_Number"), validationArea);
					dpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
				}else if(key==4){
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(dpOtherInfoTextField[3], resourceBundle.getString("Inv_Id_Number"), validationArea);
					dpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
				}else if(key==7){
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(dpOtherInfoTextField[3], resourceBundle.getString("Inv_Id_Number"), validationArea);
					dpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
				}else{
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(dpOtherInfoTextField[3], resourceBundle.getString("Inv_Id_Number"), validationArea);
					dpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
					}
			}
		});
		// Only column 3, the delete button column, is editable, so its cell editor can receive
		// clicks while the other cells stay read-only.
		dpOtherInfoTableModel= new DefaultTableModel() {
			public boolean isCellEditable(int row, int column){
				jalvoviaLogger.log(6, "isCellEditable(int row, int column)");
				boolean cellEditable  = false;
				if(column == 3) {
					cellEditable = true;
				}																			
				return cellEditable;
			}
		};
		dpOtherInfoIDNoTable = new JTable(dpOtherInfoTableModel);
		dpOtherInfoTableModel.addColumn(resourceBundle.getString("FIR_SNo")); // 0
		dpOtherInfoTableModel.addColumn(resourceBundle.getString("FIR_IDType"));// 1
		dpOtherInfoTableModel.addColumn(resourceBundle.getString("FIR_IDNO"));// 2
		dpOtherInfoTableModel.addColumn(resourceBundle.getString("FIR_Delete"));// 3
		// With auto-resize off, the column widths are fixed: 50 + 370 + 370 + 65 = 855 pixels,
		// inside the 860-pixel scroll pane.
		dpOtherInfoIDNoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		dpOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		dpOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(370);
		dpOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(370);
		dpOtherInfoIDNoTable.getColumnModel().getColumn(3).setPreferredWidth(65);
		dpOtherInfoIDNoTable.setRowHeight(20);
		dpOtherInfoIDNoTable.setSelectionBackground(Color.WHITE);
		JTableHeader anHeader = dpOtherInfoIDNoTable.getTableHeader();
		// The code finds the delete column by its view index 3, so column reordering is turned off
		// to keep that index valid.
		dpOtherInfoIDNoTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		JScrollPane compOtherInfoScrollPaneOther = new JScrollPane(dpOtherInfoIDNoTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		compOtherInfoScrollPaneOther.setBounds(10, 190, 860,150);
		deceasedPersonInfoTabPanel[3].add(compOtherInfoScrollPaneOther);
		dpOtherInfoClearButton =new JButton(resourceBundle.getString("FIR_Clear"));
		dpOtherInfoClearButton.setBounds(815, 365, 100, 25);
		dpOtherInfoClearButton.setBackground(buttonBackGround);
		dpOtherInfoClearButton.setForeground(foreGround);
		dpOtherInfoClearButton.setBorder(buttonBorder);
		dpOtherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		deceasedPersonInfoTabPanel[3].add(dpOtherInfoClearButton);
		JPanel gotherInfoBorderPanel = new JPanel();
		final TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		gotherInfoBorderPanel.setBackground(Color.white.brighter());
		gotherInfoBorderPanel.setBorder(leftGDBorder);
		gotherInfoBorderPanel.setBounds(7, 12, 983, 150 );
		gotherInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		deceasedPersonInfoTabPanel[3].add(gotherInfoBorderPanel);
		JPanel otherInfotableBorderPanel = new JPanel();
		final TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		otherInfotableBorderPanel.setBackground(Color.white.brighter());
		otherInfotableBorderPanel.setBorder(leftGDBorder1);
		otherInfotableBorderPanel.setBounds(7, 170, 980, 180);
		otherInfotableBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		deceasedPersonInfoTabPanel[3].add(otherInfotableBorderPanel);
		dpOtherInfoClearButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				jalvoviaLogger.log(6, "Action listener"+"complaint other information tab clear button");
				int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_OTHERINFORMATION"));
				if(vv==0){
					// Fields 1 to 6 are blanked, including the hidden fields behind the combos.
					// Table rows are removed straight from the data vector, which fires no model
					// event, so updateUI is called to repaint; the parallel DTO list is emptied
					// too.
					for(int j=1; j<7; j++) {
						dpOtherInfoTextField[j].setText(null);
					}
					dpOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					dpOtherInfoCategoryCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					dpOtherInfoReligionCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					dpOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					dpOtherInfoTableModel.getDataVector().removeAllElements();
					dpOtherInfoIDNoTable.updateUI();
					dpTableModelDtoList.clear();
				}
			}
	  	});
		// The action listener runs alongside the item listener on each selection change, and it
		// handles visibility while the item listener handles input rules.
		dpOtherInfoIDTypeCombo.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				jalvoviaLogger.log(6, "Action listener"+"complaint other information ID type combo action listener");
				String value = dpOtherInfoIDTypeCombo.getSelectedItem().toString();
				int key=Integer.valueOf(new ViewUtils().getKeyForValue(dpOtherlInfoIDMap,value));
				// passport issue place/date are only shown for ID type key 1
				if(key==1){
					dpOtherInfoLabels[4].setVisible(true);
					dpOtherInfoLabels[5].setVisible(true);
					dpOtherInfoTextField[4].setVisible(true);
					dpOtherInfoTextField[5].setVisible(true);
					dpOtherInfoCalendarButton.setVisible(true);
				}else{
					dpOtherInfoLabels[4].setVisible(false);
					dpOtherInfoLabels[5].setVisible(false);
					dpOtherInfoTextField[4].setVisible(false);
					dpOtherInfoTextField[5].setVisible(false);
					dpOtherInfoCalendarButton.setVisible(false);
				}
			}
		});
		
		// Focus order is nationality, ID type, ID number, Add, ageRangeToTextField, religion,
		// category, then Clear.
		policy.addIndexedComponent(dpOtherInfoNationalityCombo);
		policy.addIndexedComponent(dpOtherInfoIDTypeCombo);
		policy.addIndexedComponent(dpOtherInfoTextField[3]);
		policy.addIndexedComponent(dpOtherInfoNoAddButton);
		policy.addIndexedComponent(ageRangeToTextField);
		policy.addIndexedComponent(dpOtherInfoReligionCombo);
		policy.addIndexedComponent(dpOtherInfoCategoryCombo);
		policy.addIndexedComponent(dpOtherInfoClearButton);
	}
	
	/**
	 * Does the same reset as the Clear button without confirmation, and also hides the passport
	 * place and date fields and their labels.
	 */
	public void  deceasedOtherClearButton(){
			for(int j=1; j<7; j++) {
				dpOtherInfoTextField[j].setText(null);
			}
				dpOtherInfoTextField[4].setVisible(false);
				dpOtherInfoLabels[4].setVisible(false);
				dpOtherInfoTextField[5].setVisible(false);
				dpOtherInfoLabels[5].setVisible(false);
				dpOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				dpOtherInfoCategoryCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				dpOtherInfoReligionCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				dpOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				dpOtherInfoTableModel.getDataVector().removeAllElements();
				dpOtherInfoIDNoTable.updateUI();
				dpTableModelDtoList.clear();
	}
	private  boolean validateDeceasedOtherInfo(JTabbedPane uidbMainTabbedPane) {
		jalvoviaLogger.log(6, "validate other information using validateDeceasedOtherInfo()");
		boolean isDataValidated = false;
		// Nationality, religion and category must all be chosen. Evaluation stops at the first
		// combo that fails, so later combos are not checked.
		if(
			jalvoviaOfflineValidation.isComboSelected(dpOtherInfoNationalityCombo, resourceBundle.getString("Msg_Deceased_Person_Nationality"))&&
			jalvoviaOfflineValidation.isComboSelected(dpOtherInfoReligionCombo,resourceBundle.getString("Msg_Deceased_Person_Religion")+" ") &&
				jalvoviaOfflineValidation.isComboSelected(dpOtherInfoCategoryCombo,resourceBundle.getString("Msg_Deceased_Person_Category"))
				){
				isDataValidated = true;
				// Even when the combos pass, a non-empty issue date that isLesserDate rejects
				// against the current date makes the result false, and no tab switch is made in
				// that case.
				String date1 = new SimpleDateFormat("dd/MM/yyyy").format(unidentifiedDeadBodyBaseDto.getCurrentDate());
				Date currentDate=JalvoviaFormatUtils.getSqlDate(date1);
				if(!dpOtherInfoTextField[5].getText().trim().isEmpty()
						&& !jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(dpOtherInfoTextField[5].getText()),currentDate,resourceBundle.getString("Msg_Passport_Issue_Date")))
						isDataValidated = false;
		}else{
			// A combo failure moves the outer pane to its index 2 and this pane to other
			// information (index 2).
			uidbMainTabbedPane.setSelectedIndex(2);
			deceasedPersonInfoTabPane.setSelectedIndex(2);
		}
		return isDataValidated;
	}
	
	public void saveDeceasedOtherInfoData(){
		jalvoviaLogger.log(6, "save other information using saveDeceasedOtherInfoData()");
		ViewUtils view = new ViewUtils();
		// Each combo is saved twice, as its display text and as its map key parsed to an int, so
		// the placeholder must not be selected; validateDeceasedOtherInfo checks that first.
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setNationality(dpOtherInfoNationalityCombo.getSelectedItem().toString());
	 	String nationalityId = view.getKeyForValue(dpOtherlInfoNationalityMap,dpOtherInfoNationalityCombo.getSelectedItem().toString());
	 	unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setNationalityId(Integer.parseInt(nationalityId));
	 	// The list is synced before it is stored, so rows removed through the table's delete
	 	// buttons are not saved.
	 	syncIdListWithTable();
	 	unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setTableModelDtoList(dpTableModelDtoList);
	 	unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setReligion(dpOtherInfoReligionCombo.getSelectedItem().toString());
	 	String religionId = view.getKeyForValue(dpOtherInfoReligionMap,dpOtherInfoReligionCombo.getSelectedItem().toString());
	 	unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setReligionId(Integer.parseInt(religionId));
	 	unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setCategory(dpOtherInfoCategoryCombo.getSelectedItem().toString());
	 	String categoryId = view.getKeyForValue(dpOtherInfoCategoryMap,dpOtherInfoCategoryCombo.getSelectedItem().toString());
	 	unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setCategoryId(Integer.parseInt(categoryId));
	}
	/**
	 * Keeps only the ID entries that still have a matching row in the table, one entry per row.
	 */
	private void syncIdListWithTable(){
		// For each table row in order, the first DTO with the same type text and number is moved
		// into kept. Removing it from the source stops two identical rows from matching the same
		// DTO. For example, with DTOs A and B and only B's row left, the result is [B].
		List<TableModelDto> kept = new ArrayList<TableModelDto>();
		for(int r=0; r<dpOtherInfoTableModel.getRowCount(); r++){
			for(Iterator<TableModelDto> it = dpTableModelDtoList.iterator(); it.hasNext();){
				TableModelDto dto = it.next();
				if(String.valueOf(dpOtherInfoTableModel.getValueAt(r,1)).equals(dto.getColumnOneName())
						&& String.valueOf(dpOtherInfoTableModel.getValueAt(r,2)).equals(dto.getColumnTwoKey())){
					kept.add(dto);
					it.remove();
					break;
				}
			}
		}
		// The list object is refilled in place rather than replaced, so any holder of this
		// reference, such as a DTO given it on an earlier save, sees the new contents.
		dpTableModelDtoList.clear();
		dpTableModelDtoList.addAll(kept);
	}
	/**
	 * Gives the minimum ID-number length for an ID-type key, as used by the Add button: keys 1, 2,
	 * 3 and 7 need 3, key 5 needs 7, key 6 needs 10, and any other key, such as 4, needs 0.
	 */
	public int getMinimumCharactersAllowed(final int selectedIDType){
		int minLength=0;
		if (selectedIDType == 3){
			minLength = 3;
		} else if(selectedIDType == 2) {
			minLength = 3;
		} else if (selectedIDType == 1) {
			minLength = 3;
		} else if(selectedIDType == 6) {
			minLength = 10;
		} else if (selectedIDType == 5) {
			minLength = 7;
		} else if (selectedIDType == 7){
			minLength = 3 ;
		}
		return minLength;
		}
	/**
	 * With isOnlyPhysicalInfo true, only the physical description is saved; otherwise the
	 * personal, address and other-information tabs are saved first, in that order. The same DTO
	 * instance given to the constructor is returned.
	 */
	public UnidentifiedDeadBodyBaseDto saveDeceasedPersonData(boolean isOnlyPhysicalInfo) {
		jalvoviaLogger.log(6, "Inside saveDeceasedPersonData()");
		if(!isOnlyPhysicalInfo){
			saveDeceasedPersonalInfoTab();
			saveAddressData();
			saveDeceasedOtherInfoData();
		}
		deceasedAnimalPhysicalDescription.saveDeceasedPersonPhysicalDesc();
		return unidentifiedDeadBodyBaseDto;
	}
	public boolean validateDeceasedPersonInfoTab(JTabbedPane uidbMainTabbedPane) {
		jalvoviaLogger.log(6, "Inside validateDeceasedPersonInfoTab()");
		boolean isDeceasedValidated = false;
		boolean deceasedPersonalInfoValidated = false;
		boolean isAddressValidated=false;
		// The address panel is validated only when the personal tab passes; on address failure
		// this pane moves to the address tab (index 1).
		if(validateDeceasedPersonalTabData(uidbMainTabbedPane)){	
			 deceasedPersonalInfoValidated = true;
		if(!deceasedPersonAddressPanel.validateAdressPanelInformation()){
			isAddressValidated=false;
			uidbMainTabbedPane.setSelectedIndex(2);
			deceasedPersonInfoTabPane.setSelectedIndex(1);
			
		}else{
			isAddressValidated=true;
		}
		}
	// Because && short-circuits, other information, email and physical description are checked
	// only after personal and address both pass, and each stops the chain at its first failure.
	isDeceasedValidated = deceasedPersonalInfoValidated && isAddressValidated && 
			validateDeceasedOtherInfo(uidbMainTabbedPane)&& validateEmail()&&
				deceasedAnimalPhysicalDescription.validatePhysicaldescription(uidbMainTabbedPane,deceasedPersonInfoTabPane);
	return isDeceasedValidated;
	}
	
	private boolean validateEmail()
	{
		jalvoviaLogger.log(6, "Inside validateEmail()");
		boolean isEmailValidated=false;
		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
		 // A missing field or empty text counts as valid; otherwise the result comes from EmailAddressValidator.
		 if(dpPersonalInfoTextField.length <= 10 || dpPersonalInfoTextField[10].getText().toString().equals("")){
			isEmailValidated=true;
		}else if(emailAddressValidator.isValid(dpPersonalInfoTextField[10].getText().toString(),validationArea)){
			isEmailValidated=true;
		}
		return isEmailValidated;
	}
	/**
	 * Checks only the physical description, through the helper, with this pane passed so it can
	 * switch tabs.
	 */
	public boolean validateIfUnidentifiedSelected(JTabbedPane uidbMainTabbedPane) {
		return deceasedAnimalPhysicalDescription.validatePhysicaldescription(uidbMainTabbedPane,deceasedPersonInfoTabPane);
	}
	/**
	 * Runs the helper's own mandatory-field check, with this pane passed so it can switch tabs.
	 */
	public boolean validateMandatory(JTabbedPane uidbMainTabbedPane) {
		return deceasedAnimalPhysicalDescription.validateMandatory(uidbMainTabbedPane,deceasedPersonInfoTabPane);
	}
	/**
	 * Fills the personal tab from a DTO. The sub-type field gets the first name, and the specie
	 * combo is selected by its English text.
	 */
	public void personalDeceasedVictim(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		dpPersonalInfoTextField[2].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getFirstName());
		// A null or empty specie text selects the placeholder. Because the combo is not editable,
		// a text that is not among its items leaves the current selection unchanged.
		if(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng()!=null && 
				!"".equalsIgnoreCase( unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng())){
			daSpecieTypeCombo.setSelectedItem(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
		}else{
			daSpecieTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO") );
		}
		agePanel.setEnabledAgePanelValues(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto());
		}
	public void addressDeceasedVictim(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {

		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressDtoList();		
		// The address panel is filled from the core info's single address DTO.
		deceasedPersonAddressPanel.setAddressInformationDtoEditable(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressInformationDto());		
	}
	/**
	 * Fills the other-information tab from a DTO. Nationality is selected by its text, and each
	 * saved ID entry becomes a new table row after any rows already present; nothing here clears
	 * the table first.
	 */
	public void otherInformantComplainant(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		dpOtherInfoNationalityCombo.setSelectedItem(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getNationality());
		final List<TableModelDto> IDTypeList = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList(); 
		for(TableModelDto tableModelDto : IDTypeList) {
		// An entry whose columnThreeName equals "passport", ignoring case, shows the issue place,
		// and the issue date too when one is stored.
		if(tableModelDto.getColumnThreeName().equalsIgnoreCase("passport")){
			dpOtherInfoTextField[4].setVisible(true);
			dpOtherInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpOtherInfoLabels[4].setVisible(true);
			dpOtherInfoTextField[4].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
			if(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()!=null){
				dpOtherInfoTextField[5].setText(JalvoviaFormatUtils.getStringFromUtil(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()));
				dpOtherInfoTextField[5].setVisible(true);
				dpOtherInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpOtherInfoLabels[5].setVisible(true);
				}
			}
		// Rows are built from columnThreeName and columnFourName, and the S.No continues from the
		// current row count.
		dpOtherInfoTableModel.addRow( new Object[]{dpOtherInfoIDNoTable.getRowCount()+1,tableModelDto.getColumnThreeName(),tableModelDto.getColumnFourName()});
		// The delete renderer is found by its header text and the editor by index 3; both resolve
		// to the same column while reordering is off.
		dpOtherInfoIDNoTable.getColumn(resourceBundle.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
		dpOtherInfoIDNoTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),dpOtherInfoIDNoTable,dpOtherInfoTableModel));
		}
	}

	
}
