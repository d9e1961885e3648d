/*
 * Builds the Swing tabs for entering, checking and showing a dead person's relative, and copies
 * their values into and out of the shared record objects. The constructor stores the record and
 * the shared focus policy. It also loads the locale's resource bundle, whose strings label every
 * tab, field and button. relativeDetailsTab builds the personal tab first and the address tab
 * second, so they take tab indexes 0 and 1, and the validation code selects tabs by those indexes.
 * validateRelativeInfoTab checks the personal fields before the address, saveRelativeInfoData
 * writes both into the record passed to the constructor, and setData loads a stored record and
 * locks the personal fields.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.uidb.DeadBodyPostMortomDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class DeadBodyRelative implements FIRInterface {

	/**
	 * Record passed in by the caller; saveRelativeInfoData writes into this same object and
	 * returns it rather than building a new one.
	 */
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	private JTabbedPane relativeTabPane;
	/**
	 * Screen size is read once, when the object is built, and its width and height set the panel
	 * bounds below.
	 */
	private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth();
	private int height = (int) dimension.getHeight();
	private JPanel[] relativeTabPanel;
	private JPanel relativePersonalInfoPanel;
	
	
	/**
	 * Index 0 is an empty placeholder so that tab numbers start at 1; index 1 is the personal tab
	 * and index 2 the address tab.
	 */
	private String[] relativeSubTabPanelNames = { "", 
			"FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION" };
	/**
	 * Also 1-based: indexes 1 to 4 label the text fields built in the loop, and index 11 is the
	 * key for the text of both Clear buttons.
	 */
	private String[] relativePersonalInfoLabelNames = { "", "FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME","FIR_LASTNAME",
			"FIR_Relationship_with_Dead_Person","FIR_RELATIONTYPE","FIR_RELATIVENAME","FIR_MOBILENO","FIR_LANDLINENO","FIR_EMAILID",                                                           
			"FIR_Clear"};

	
	/**
	 * Index 0 is skipped by the button loop, which only builds buttons 1 to 4.
	 */
	private String[] relativePersonButton = {"","Previous","Save","Clear","Next"}; 
	

	private JButton[] relativeAddressButton;
	private JButton personalInfoClearButton;
	private JButton addressInfoClearButton;
	
	private JLabel[] relativePersonalInfoLabels;
	
	private JTextField[] relativePersonalInfoTextField;
	private JTextField[] relativeAddressInfoTextField;
	
	private JComboBox relativeRelationTypeCombo;
	private JComboBox[] relativePresentAddressCombo ;

	private Map<String, String> relativeCountryMap;
	private Map<String,String> personalInfoRelationTypeMap;

	
	private boolean rootPaneCheckingEnabled;

	/**
	 * Holds the relation type names in the map's iteration order, the same order the combo items
	 * were added in, for the tooltip renderer.
	 */
	private List personalInfoRelationArrayList;

	
	private ResourceBundle resourceBundal;
	private JTextArea validationArea;
	private JalvoviaLogger jalvoviaLogger;

	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	IndexedFocusTraversalPolicy policy;

	private AddressInformationPanelNew relativeAddressPanel;
	
	/**
	 * The resource bundle name is built from the logged-in user's locale; for example, a locale
	 * printing as en_IN gives properties.FIRProperties_en_IN.
	 */
	public DeadBodyRelative(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto , IndexedFocusTraversalPolicy policy ) {

		jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside DeadBodyRelative(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		
		this.policy = policy;
		this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;

		String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		validationArea = CCTNSAPP.getInstance().getValidationArea();
	}
	
	/**
	 * The tab panel array must exist before the two builders run, and the personal tab must be
	 * added before the address tab so that they keep indexes 0 and 1.
	 */
	public JTabbedPane relativeDetailsTab(boolean seacrhView) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  relativeDetailsTab()");
		
		relativeTabPane = new JTabbedPane();
		
		relativeTabPane.setUI( new BasicTabbedPaneUI()) ;
		// This is a UIManager default, so it is shared by every tabbed pane whose UI reads it, not
		// only this one.
		UIManager.put( "TabbedPane.selected", Color.decode("#f3b446") );
		
		JalvoviaFormatUtils.getTabbedFormat();

		relativeTabPane.setBounds(1, 2, 1000, 520);
		
		relativeTabPanel = new JPanel[relativeSubTabPanelNames.length];

		createRelativePersonalInfo();
		createRelativeAddressInfo(seacrhView);
		return relativeTabPane;
	}

	public void createRelativePersonalInfo() {
		
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  createRelativePersonalInfo()");
		
		// Both arrays get the full label list length of 12, but this method fills only indexes 1
		// to 4.
		relativePersonalInfoLabels = new JLabel[relativePersonalInfoLabelNames.length];
		relativePersonalInfoTextField = new JTextField[relativePersonalInfoLabelNames.length];

		relativePersonalInfoPanel = new JPanel();
		relativePersonalInfoPanel.setLayout(null);

		relativePersonalInfoPanel.setBorder(
				new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		relativePersonalInfoPanel.setBounds(0, 5, width, 430);

		// Only the personal information tab is created here
		for (int t = 1; t < 2; t++) {
			relativeTabPanel[t] = new JPanel();
			relativeTabPanel[t].setBackground(Color.white);
			
			relativeTabPanel[t].setLayout(null);
			relativeTabPane.addTab(resourceBundal.getString(relativeSubTabPanelNames[t]), relativeTabPanel[t]);
		}
		
		
		JLabel relativeRelationType = new JLabel(resourceBundal.getString("FIR_RELATIONTYPE"));
		relativeRelationType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		relativeRelationType.setBackground(Color.white);
		relativeRelationType.setBounds(10, 23, 150, 20);

		relativeTabPanel[1].add(relativeRelationType);
		
		// Item 0 is the common "select" placeholder, and the relation types follow from item 1 on;
		// the Clear action and setData rely on index 0 being the placeholder.
		relativeRelationTypeCombo = new JComboBox();
		
		relativeRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties()
				.getProperty("JALVOVIA_SELECT_COMBO"));

		jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		personalInfoRelationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
		
		relativeRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(
				personalInfoRelationTypeMap), 1));

		for (Object values : personalInfoRelationTypeMap.values()) {
			relativeRelationTypeCombo.addItem(values);
		}
		
		personalInfoRelationArrayList = new ArrayList(personalInfoRelationTypeMap.values());
		// This renderer replaces the one set above and uses the values list kept in the field.
		relativeRelationTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
		
		relativeRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		relativeRelationTypeCombo.setBounds(200,23,150,20);
		relativeTabPanel[1].add(relativeRelationTypeCombo);

		// Builds rows 1 to 4 (UID, first, middle and last name) below the relation type row at y =
		// 23; row i sits at 23*i + 23, so i = 1 gives y = 46 and i = 4 gives y = 115.
		for (int i = 1; i < 5; i++) {

			relativePersonalInfoLabels[i] = new JLabel(resourceBundal.getString(relativePersonalInfoLabelNames[i]));
			relativePersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			relativePersonalInfoTextField[i] = new JTextField();
			
			relativePersonalInfoTextField[i].setBounds(200, (23 * i)+23, 150, 20);
			relativePersonalInfoLabels[i].setBackground(Color.white);
			relativePersonalInfoLabels[i].setBounds(10, (23 * i)+23, 150, 20);

			relativeTabPanel[1].add(relativePersonalInfoLabels[i]);
			relativeTabPanel[1].add(relativePersonalInfoTextField[i]);
			
		}

		
		jalvoViaOfflineValidation.allowNumericOnKeyPress(relativePersonalInfoTextField[1],resourceBundal.getString("FIR_UID"), validationArea);

		// Each field gets a LimitedDocument sized 12 for the UID and 30 for each name part;
		// minLengthValidation later requires 12 characters for the UID.
		relativePersonalInfoTextField[1].setDocument(new LimitedDocument(12, validationArea));
		relativePersonalInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));
		relativePersonalInfoTextField[3].setDocument(new LimitedDocument(30 , validationArea));
		relativePersonalInfoTextField[4].setDocument(new LimitedDocument(30, validationArea));
		
		personalInfoClearButton = new JButton(resourceBundal.getString(relativePersonalInfoLabelNames[11]));
		personalInfoClearButton.setBounds(880, 180, 100, 25);
		personalInfoClearButton.setBackground(buttonBackGround);
		personalInfoClearButton.setForeground(buttonForeGround);
		personalInfoClearButton.setBorder(buttonBorder);
		personalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		relativeTabPanel[1].add(personalInfoClearButton);
		
		relativeTabPanel[1].setBounds(2, 2, width, height);
		
		JPanel relativePersonalInfoBorderPanel = new JPanel();
		
		TitledBorder informanetPersonalInfoBorder = BorderFactory.createTitledBorder("");
		informanetPersonalInfoBorder.setTitleJustification(TitledBorder.LEFT);
		relativePersonalInfoBorderPanel.setBackground(Color.white.brighter());
		relativePersonalInfoBorderPanel.setBorder(informanetPersonalInfoBorder);
		relativePersonalInfoBorderPanel.setBounds(7 , 12,  983 , 200);
		relativePersonalInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		
		// Added after the labels and fields so that it sits behind them as the framed background
		// of the form.
		relativeTabPanel[1].add(relativePersonalInfoBorderPanel);
		
		personalInfoClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside personalInfoClearButton Action Listener of relative personal info tab ");
				// The fields are cleared only when the user confirms with YES; any other answer
				// leaves them unchanged.
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
				
				if (choice == JOptionPane.YES_OPTION) {
					relativeRelationTypeCombo.setSelectedIndex(0);
					
					for(int i=1;i<5;i++)
					{
						relativePersonalInfoTextField[i].setText("");	
					}
				}
			}
		});	
		
		 // Registers the combo, the four text fields in order, and then the Clear button with the
		 // shared focus policy.
		 policy.addIndexedComponent(relativeRelationTypeCombo);
			for(int i=1;i<=4;i++)
			{
				policy.addIndexedComponent(relativePersonalInfoTextField[i]);	
			}
			policy.addIndexedComponent(personalInfoClearButton);
			
	}

	public void createRelativeAddressInfo(boolean  seacrhView) {

		
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  createRelativeAddressInfo()");	
		
		// The only difference between the two branches is the first constructor argument, which is
		// the search view flag.
		if(seacrhView)
		{
			relativeAddressPanel = new AddressInformationPanelNew(true , validationArea , policy ,true);
		}
		else{
			relativeAddressPanel = new AddressInformationPanelNew(false , validationArea , policy ,true);	
		}
		
		// The address tab shows the shared address panel
		for (int t = 2; t < 3; t++) {
			relativeTabPanel[t] = new JPanel();
			relativeTabPanel[t].setBackground(Color.gray);
			relativeTabPanel[t].setLayout(null);
			relativeTabPane.addTab(resourceBundal.getString(relativeSubTabPanelNames[t]), relativeAddressPanel);
		}
		
		relativeAddressButton = new JButton[relativePersonButton.length]; 
		
		// Buttons 1 to 4 (Previous, Save, Clear, Next) share one style and sit on the row at y =
		// 365, with x set to 645, 730, 815 or 900 by i.
		for (int i = 1; i < relativePersonButton.length; i++) {

				relativeAddressButton[i] = new JButton(relativePersonButton[i]);
				relativeAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				relativeAddressButton[i].setBackground(buttonBackGround);
				relativeAddressButton[i].setForeground(buttonForeGround);
				relativeAddressButton[i].setBorder(buttonBorder);
				
			if (i == 1) {
				
				relativeAddressButton[i].setBounds(645, 365, 100, 25);
			} else if (i == 2) {
				relativeAddressButton[i].setBounds(730, 365, 100, 25);
			} else if (i == 3) {
				relativeAddressButton[i].setBounds(815, 365, 100, 25);
			} else if (i == 4) {
				relativeAddressButton[i].setBounds(900, 365, 100, 25);
			}

		}
		
		// Uses the same FIR_Clear label key as the personal tab's Clear button, and is placed on
		// the address panel itself.
		addressInfoClearButton = new JButton(resourceBundal.getString(relativePersonalInfoLabelNames[11]));
		addressInfoClearButton.setBounds(870, 370, 100, 20);
		addressInfoClearButton.setBackground(buttonBackGround);
		addressInfoClearButton.setForeground(buttonForeGround);
		addressInfoClearButton.setBorder(buttonBorder);
		addressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		relativeAddressPanel.add(addressInfoClearButton);
		
		addressInfoClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside addressInfoClearButton Action Listener");
				// On YES the shared address panel resets its own fields; this class does not touch
				// the panel's components directly.
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_ADDRESS"));
				if (choice == JOptionPane.YES_OPTION) {
					relativeAddressPanel.clearAddressInformationPanel();
				}
			}
		});	
		
		
		policy.addIndexedComponent(addressInfoClearButton);
		
	}

	/**
	 * The address is checked only when the personal checks pass, so the result is true only when
	 * both pass.
	 */
	public boolean validateRelativeInfoTab() {

		
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateRelativeInfoTab()");	
		boolean isRelativeValidated = false;
		boolean relativePersonalInfoValidated = false;
		boolean isAddressValidated = false;
		
		
		if (validatePersonalTabData()) {
			relativePersonalInfoValidated = true;
			isAddressValidated = validateAddressData();
		}
		
		isRelativeValidated = relativePersonalInfoValidated && isAddressValidated;
		

		return isRelativeValidated;
	}

	/**
	 * Checks run in this order and stop at the first failure: the UID must have 12 characters,
	 * each name part at least 2, and then the address. On a failure, the tab holding the bad field
	 * is selected: index 0 for the personal tab, index 1 for the address.
	 */
	public boolean validatePersonalTabData() {
		
		
		boolean flag = true;

		if (!jalvoViaOfflineValidation.minLengthValidation(12, resourceBundal.getString("FIR_UID"), relativePersonalInfoTextField[1])) {
			
			flag = false;
			relativeTabPane.setSelectedIndex(0);
			
		} else if (!jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("UIDBPMREPORT_Relative_First_Name"),
				relativePersonalInfoTextField[2])) {
			relativeTabPane.setSelectedIndex(0);
			flag = false;
			
		} else if (!jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("UIDBPMREPORT_Relative_Middle_Name"),
				relativePersonalInfoTextField[3])) {
			relativeTabPane.setSelectedIndex(0);
			flag = false;
			
		}else if (!jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("UIDBPMREPORT_Relative_Last_Name"),
				relativePersonalInfoTextField[4])) {
			relativeTabPane.setSelectedIndex(0);
			flag = false;
		}else if (!relativeAddressPanel.nonMandatoryAddressValidate()) {
			
			relativeTabPane.setSelectedIndex(1);
			flag = false;
		} 

		return flag;
	}

	
	/**
	 * Returns the result of the address panel's nonMandatoryAddressValidate.
	 */
	public boolean validateAddressData(){
	
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateRelativeBothAddressData()");
		
		boolean isAddressValidated = false;
		
		
		if(relativeAddressPanel.nonMandatoryAddressValidate()){
			
			isAddressValidated = true;
			
		}else {
			isAddressValidated = false;
		}
		
		return isAddressValidated;
	}

	/**
	 * Writes the personal fields first and then the address, and returns the constructor's record
	 * object after changing it in place.
	 */
	public UnidentifiedDeadBodyBaseDto saveRelativeInfoData() {

		
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  saveInformantInfoData()");
		
		saveRelativePersonalInfoTab();
		saveAddressData();
		
		return unidentifiedDeadBodyBaseDto;
	}

	private void saveRelativePersonalInfoTab() {

		
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveRelativePersonalInfoTab()");
		
		unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().getCoreInfoDto().getPersonalInfoDto().setUID(
				relativePersonalInfoTextField[1].getText());
		unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(
				relativePersonalInfoTextField[2].getText());
		// A blank middle name is not written, so any middle name already on the record stays as it
		// was.
		if(!relativePersonalInfoTextField[3].getText().trim().equals("")){
			unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(
					relativePersonalInfoTextField[3].getText());
		}
		unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().getCoreInfoDto().getPersonalInfoDto().setLastName(
				relativePersonalInfoTextField[4].getText());
		// The selected display text is mapped back to its map key, which is parsed as an int. This
		// needs the selected item to be a value in personalInfoRelationTypeMap whose key is an
		// integer string.
		unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(
				Integer.parseInt(new ViewUtils().getKeyForValue(personalInfoRelationTypeMap,
						relativeRelationTypeCombo.getSelectedItem().toString())));
	
		 unidentifiedDeadBodyBaseDto.setRelativeDetailsDto(unidentifiedDeadBodyBaseDto.getRelativeDetailsDto());
	
		}
	
	public void saveAddressData(){
		
		jalvoviaLogger.log(JalvoviaLogger.INFO,"saveAddressData");
		// Replaces the relative's address object with whatever object the address panel returns.
		AddressInformationDto addr = relativeAddressPanel.getAddressInformationDto();
		
		unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().getCoreInfoDto().setAddressInformationDto(addr);
	}

	/**
	 * Each field is filled only when the stored value is neither null nor empty; otherwise it
	 * keeps its current text. Once filled, the form becomes read-only, so it is for viewing stored
	 * records.
	 */
	public void setData(DeadBodyPostMortomDto deadBodyPostMortomDto) {

		if (deadBodyPostMortomDto.getRelativeDetailsDto().getCoreInfoDto().getPersonalInfoDto().getUID() != null
				&& !"".equals(deadBodyPostMortomDto.getRelativeDetailsDto().getCoreInfoDto().getPersonalInfoDto().getUID())) {
			relativePersonalInfoTextField[1].setText(deadBodyPostMortomDto.getRelativeDetailsDto().getCoreInfoDto()
					.getPersonalInfoDto().getUID());
			relativePersonalInfoTextField[1].setToolTipText(deadBodyPostMortomDto.getRelativeDetailsDto().getCoreInfoDto()
					.getPersonalInfoDto().getUID());
		}

		if (deadBodyPostMortomDto.getRelativeDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName() != null
				&& !"".equals(deadBodyPostMortomDto.getRelativeDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName())) {
			relativePersonalInfoTextField[2].setText(deadBodyPostMortomDto.getRelativeDetailsDto().getCoreInfoDto()
					.getPersonalInfoDto().getFirstName());
			relativePersonalInfoTextField[2].setToolTipText(deadBodyPostMortomDto.getRelativeDetailsDto().getCoreInfoDto()
					.getPersonalInfoDto().getFirstName());
		}

		if (deadBodyPostMortomDto.getRelativeDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName() != null
				&& !"".equals(deadBodyPostMortomDto.getRelativeDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName())) {
			relativePersonalInfoTextField[3].setText(deadBodyPostMortomDto.getRelativeDetailsDto().getCoreInfoDto()
					.getPersonalInfoDto().getMiddleName());
			relativePersonalInfoTextField[3].setToolTipText(deadBodyPostMortomDto.getRelativeDetailsDto().getCoreInfoDto()
					.getPersonalInfoDto().getMiddleName());
		}
		
		if (deadBodyPostMortomDto.getRelativeDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName() != null
				&& !"".equals(deadBodyPostMortomDto.getRelativeDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName())) {
			relativePersonalInfoTextField[4].setText(deadBodyPostMortomDto.getRelativeDetailsDto().getCoreInfoDto()
					.getPersonalInfoDto().getLastName());
			relativePersonalInfoTextField[4].setToolTipText(deadBodyPostMortomDto.getRelativeDetailsDto().getCoreInfoDto()
					.getPersonalInfoDto().getLastName());
		}
		
		
		
		// The address is passed to the panel only when one is stored, so a missing address leaves
		// the panel as it is.
		if(deadBodyPostMortomDto.getRelativeDetailsDto().getCoreInfoDto().getAddressInformationDto() != null)
		relativeAddressPanel.setAddressInformationDto(deadBodyPostMortomDto.getRelativeDetailsDto().getCoreInfoDto().getAddressInformationDto());

		
		// The relation type id is looked up by its string form, so id 3 selects the value under
		// key "3". An id of 0 selects the placeholder at index 0.
		if (deadBodyPostMortomDto.getRelativeDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeId() != 0) {
			relativeRelationTypeCombo.setSelectedItem(personalInfoRelationTypeMap.get(String.valueOf(deadBodyPostMortomDto
					.getRelativeDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeId())));
		}else {
			relativeRelationTypeCombo.setSelectedIndex(0);
		}
		
		// Locks the four text fields and scrolls each one back to its first character, so long
		// values show from the start.
		for(int i=1;i<5;i++)
		{
			relativePersonalInfoTextField[i].setEditable(false);
			relativePersonalInfoTextField[i].setBackground(searchFieldColr);
			relativePersonalInfoTextField[i].setCaretPosition(0);
		}
		relativeRelationTypeCombo.setEnabled(false);
		// Hides both Clear buttons, because the fields cannot be edited in this view.
		personalInfoClearButton.setVisible(false);
		addressInfoClearButton.setVisible(false);

	}

	
	/**
	 * Makes text fields 1 to 5 and 11 editable again and empties them. It then resets combos 7 to
	 * 10 to only the placeholder and refills combo 7 from the nationality map.
	 */
	public void sameAsPermanentAddressNO() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "sameAsPermanentAddressNO");
		
		for (int i = 1; i < 6; i++) {
			relativeAddressInfoTextField[i].setEditable(true);
			relativeAddressInfoTextField[i].setText(null);
		}
		relativeAddressInfoTextField[11].setEditable(true);
		relativeAddressInfoTextField[11].setText(null);
		
		for (int i = 7; i < 11; i++) {
			relativePresentAddressCombo[i].enable();
			relativePresentAddressCombo[i].removeAllItems();
			relativePresentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		// Refreshes the country map from the utility object on every call, rather than reusing an
		// earlier result.
		relativeCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(
				CCTNSAPP.getLoggedInUserDto());
		relativePresentAddressCombo[7].removeAllItems();
		relativePresentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties()
				.getProperty("JALVOVIA_SELECT_COMBO"));
		
		for (Object values : relativeCountryMap.values()) {
			relativePresentAddressCombo[7].addItem(values);
		}
		// Preselects the country whose map key is the string "80"; if that key is missing, the map
		// returns null.
		relativePresentAddressCombo[7].setSelectedItem(relativeCountryMap.get(String
				.valueOf(80)));
		relativePresentAddressCombo[7].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(relativeCountryMap), 1));
	}
	
	
}
