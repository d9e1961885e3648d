/*
 * Builds and runs the identifier section of an unidentified-dead-body form, with a
 * personal-information tab and an address tab inside one tabbed pane. A caller first creates the
 * component with the shared DTO, message area and focus policy, then calls identifierDetailsTab
 * once, which builds the personal tab and then the address tab; the address step also installs
 * length limits and key filters on the personal fields, so that order is required. Before saving,
 * validateIdentifierInfoTab checks personal data, then the address panel, then e-mail.
 * saveIdentifierInfoData copies non-blank values into the identifier DTO, and the clear methods
 * reset fields without asking.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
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
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * Holds every widget of both sub-tabs as fields so that validation, save and clear can read the
 * same components after the UI is built.
 */
public class IdentifierDetails implements FIRInterface {
	/**
	 * Shared DTO supplied by the caller; save methods write into its identifier details and return
	 * this same instance.
	 */
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	private JTabbedPane identifierTabPane;
	/**
	 * Screen size read once at construction; its width sizes the tabbed pane and personal panel,
	 * and its height sizes the personal tab panel.
	 */
	private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth();
	private int height = (int) dimension.getHeight();
	/**
	 * Sized from identifierSubTabPanelNames (4 entries); slot 0 is never filled because every loop
	 * over it starts at 1.
	 */
	private JPanel identifierTabPanel[];
	private JPanel identifierPersonalInfoPanel;
	/**
	 * Bundle keys for tab titles; index 0 is an empty placeholder so that indices match the
	 * 1-based loops.
	 */
	private String identifierSubTabPanelNames[] = { "",
			"FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION" };
	/**
	 * Bundle keys indexed 1 to 11. Indices 1 to 4 and 7 to 10 label text fields, 5 and 6 label the
	 * two combos, and 11 supplies the caption of both clear buttons.
	 */
	private String identifierPersonalInfoLabelNames[] = { "", "FIR_UID",
			"FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME","FIR_Relationship_with_Dead_Person",
			"FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_MOBILENO",
			"FIR_LANDLINENO", "FIR_EMAILID","FIR_Clear"  };
	/**
	 * Bundle keys for the four address-tab buttons at indices 1 to 4; index 0 is skipped.
	 */
	private String identifierPersonButton[] = { "", "FIR_Previous",
			"FIR_Save", "FIR_Clear", "FIR_Next" };
	private JButton identifierAddressButton[];
	private JButton personalInfoClearButton;
	/**
	 * Same length as identifierPersonalInfoLabelNames (12); entries 0 and 11 stay null.
	 */
	private JLabel[] identifierPersonalInfoLabels;
	/**
	 * Parallel to the labels. Fields 5 and 6 exist but are hidden and replaced by combos. Field 8
	 * holds the mobile country code, field 9 the landline country code and field 10 the e-mail.
	 */
	private JTextField[] identifierPersonalInfoTextField;
	/**
	 * Ten-digit mobile number shown next to the country-code field 8.
	 */
	private JTextField identifierPersonalInfoMobileTextField2;
	/**
	 * STD code part of the landline, placed between country code field 9 and the number field.
	 */
	private JTextField identifierPersonalInfoLandLine1TextField;
	private JTextField identifierPersonalInfoLandLine2TextField;
	/**
	 * Relationship of the identifier to the dead person; item 0 is the "select" placeholder text
	 * from common properties.
	 */
	private JComboBox identifierRelationDeadBodyTypeCombo;
	/**
	 * Relation type combo, mandatory in validation; item 0 is the same placeholder.
	 */
	private JComboBox identifierRelationTypeCombo;
	/**
	 * Key-to-display-value map of relation types. It is reloaded when each combo is built, and the
	 * save step looks up the selected text of both combos in it to get back the numeric key.
	 */
	private Map<String, String> personalInfoRelationTypeMap;
	private boolean rootPaneCheckingEnabled;
	/**
	 * Copy of the map values used as tooltip data for the combo renderer.
	 */
	private List personalInfoRelationArrayList;
	private ResourceBundle resourceBundal;
	private JTextArea validationArea;
	private JalvoviaLogger jalvoviaLogger;
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Shared focus order; components are appended in the order they should be tabbed through.
	 */
	IndexedFocusTraversalPolicy policy;
	
	/**
	 * Address tab content, created in createIdentifierAddressInfo; validation, save and clear
	 * delegate to it.
	 */
	private AddressInformationPanelNew identifierDetailsAddressPanel;

	
	/**
	 * Stores the inputs and loads the localized bundle; identifierDetailsTab must be called
	 * afterwards to build any widgets.
	 */
	public IdentifierDetails(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			JTextArea validationArea,IndexedFocusTraversalPolicy policy) {
		 jalvoviaLogger = JalvoviaLogger.getInstance();
		 jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside IdentifierDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, JTextArea validationArea)");
		this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;
		// The bundle base name ends with the locale's string form, for example
		// properties.FIRProperties_en_IN for locale en_IN, and the same locale is passed again to
		// getBundle.
		String propFileName = "properties.FIRProperties_"
				+ unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale();
		// getBundle throws MissingResourceException if no bundle matches this name, so
		// construction fails before any UI exists.
		resourceBundal = ResourceBundle.getBundle(propFileName,
				unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale());
		this.validationArea = validationArea;
		this.policy=policy;
	}

	/*
	 * Creates UI of IdentifierDetails
	 */

	public JTabbedPane identifierDetailsTab() {
		// Builds the tabbed pane and fills it in a fixed order: the personal tab becomes index 0
		// and the address tab index 1, which the validators rely on when they select a failing
		// tab.
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside  identifierDetailsTab()");
		identifierTabPane = new JTabbedPane(); 
		identifierTabPane.setUI(new BasicTabbedPaneUI());
		// This UIManager key is global Swing state, so the selected-tab colour applies to tabbed
		// panes created later in the application as well.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();  
		identifierTabPane.setBounds(1, 2, width, 520);
		// The panel array must exist before the two create methods run, since both store into it.
		identifierTabPanel = new JPanel[identifierSubTabPanelNames.length];
		// Personal info has to be built first because createIdentifierAddressInfo attaches
		// documents and key filters to the personal text fields.
		createIdentifierPersonalInfo();
		createIdentifierAddressInfo();
		return identifierTabPane;
	}

	/**
	 * Lays out the personal tab with absolute positions: rows 1 to 6 in a left column at y = 23 *
	 * i, and rows 7 to 10 in a right column at y = 23 * k with k from 1 to 4. It then adds a clear
	 * button and registers the focus order.
	 */
	public void createIdentifierPersonalInfo() {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside  createIdentifierPersonalInfo()");
		// Both arrays have 12 slots so that indices match identifierPersonalInfoLabelNames
		// directly.
		identifierPersonalInfoLabels = new JLabel[identifierPersonalInfoLabelNames.length];
		identifierPersonalInfoTextField = new JTextField[identifierPersonalInfoLabelNames.length];
		identifierPersonalInfoPanel = new JPanel();
		identifierPersonalInfoPanel.setLayout(null);
		identifierPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(
				rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		identifierPersonalInfoPanel.setBounds(0, 5, width, 430);    
		// Runs only for t = 1, so it creates exactly the personal tab panel and adds it as the
		// first tab.
		for (int t = 1; t < 2; t++) {
			identifierTabPanel[t] = new JPanel();
			identifierTabPanel[t].setBackground(Color.white);
			identifierTabPanel[t].setLayout(null);
			identifierTabPane.addTab(
					resourceBundal.getString(identifierSubTabPanelNames[t]),
					identifierTabPanel[t]);
		}
		// Left column, i from 1 to 6: UID, first, middle and last name, relationship with the dead
		// person, and relation type. For example, row 3 is placed at y = 69.
		for (int i = 1; i < 7; i++) {
			identifierPersonalInfoLabels[i] = new JLabel(
					resourceBundal.getString(identifierPersonalInfoLabelNames[i]));
			identifierPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			identifierPersonalInfoTextField[i] = new JTextField();
			// Every row gets a text field; rows 5 and 6 hide theirs later and show a combo in the
			// same place.
			identifierPersonalInfoTextField[i].setBounds(200, 23 * i, 150, 20);
			
			identifierPersonalInfoLabels[i].setBackground(Color.white);
			identifierPersonalInfoLabels[i].setBounds(10, 23 * i, 150, 20);
			// First name is marked mandatory with a red asterisk through HTML label text; the
			// label keeps the same bundle string.
			if(i==2){
			identifierPersonalInfoLabels[i].setText("<html><body>"+resourceBundal.getString(identifierPersonalInfoLabelNames[i])+"<font color='red'>"+" *"+"</font></body></html>");            	
			}if(i==5){ 
				identifierRelationDeadBodyTypeCombo = new JComboBox();
				identifierRelationDeadBodyTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				personalInfoRelationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());			
				
				identifierRelationDeadBodyTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoRelationTypeMap), 1));
				
 				// Iterates values, not keys; the key is recovered at save time by reverse lookup
 				// of the displayed text.
 				Iterator it = personalInfoRelationTypeMap.values().iterator();
 				while (it.hasNext()) {
 					Object list = it.next();
 					identifierRelationDeadBodyTypeCombo.addItem(list);
 				} 
 				// The renderer is replaced with one built from this list, so the earlier renderer
 				// set from ViewUtils does not remain in use.
 				personalInfoRelationArrayList = new ArrayList(personalInfoRelationTypeMap.values());
 				identifierRelationDeadBodyTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
				
				
				identifierRelationDeadBodyTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				identifierRelationDeadBodyTypeCombo.setBounds(200, 23 * i, 150, 20);
				identifierPersonalInfoTextField[i].hide();
			}if(i==6){
				identifierPersonalInfoLabels[i].setText("<html><body>"+resourceBundal.getString(identifierPersonalInfoLabelNames[i])+"<font color='red'>"+" *"+"</font></body></html>");            	
				identifierRelationTypeCombo = new JComboBox();
				identifierRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				personalInfoRelationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());			
				
				identifierRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoRelationTypeMap), 1));
				
 				Iterator it = personalInfoRelationTypeMap.values().iterator();
 				while (it.hasNext()) {
 					Object list = it.next();
 					identifierRelationTypeCombo.addItem(list);
 				} 
 				personalInfoRelationArrayList = new ArrayList(personalInfoRelationTypeMap.values());
 				identifierRelationTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
				
				
				
				identifierRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				identifierRelationTypeCombo.setBounds(200, 23 * i, 150, 20);  
				identifierPersonalInfoTextField[i].hide();
			}  
			// Hidden text fields 5 and 6 are still added to the panel so that the clear loop can
			// reset all indices 1 to 10 uniformly.
			identifierTabPanel[1].add(identifierPersonalInfoLabels[i]);
			identifierTabPanel[1].add(identifierPersonalInfoTextField[i]);
		}
		// Caption comes from index 11 of the label keys (FIR_Clear); it is placed at x 860, y 180,
		// inside the bordered area.
		personalInfoClearButton = new JButton(
				resourceBundal.getString(identifierPersonalInfoLabelNames[11]));
		personalInfoClearButton.setBounds(860, 180, 100, 25);
		personalInfoClearButton.setBackground(buttonBackGround);
		personalInfoClearButton.setForeground(buttonForeGround);
		personalInfoClearButton.setBorder(buttonBorder); 
		personalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		identifierTabPanel[1].add(personalInfoClearButton);
		// Both combos are added here, after the loop, so each must have been created at i = 5 and
		// i = 6.
		identifierTabPanel[1].add(identifierRelationDeadBodyTypeCombo);
		identifierTabPanel[1].add(identifierRelationTypeCombo);
		identifierTabPanel[1].setBounds(2, 2, width, height);

		// k counts the right-column rows from 1, so labels 7 to 10 sit at y = 23, 46, 69, 92
		// beside left rows 1 to 4.
		int k = 1;
		for (int j = 7; j < 11; j++) {
			identifierPersonalInfoLabels[j] = new JLabel(
					resourceBundal.getString(identifierPersonalInfoLabelNames[j]));
			identifierPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			identifierPersonalInfoTextField[j] = new JTextField();

			identifierPersonalInfoLabels[j].setBackground(Color.white);
			// Right-column labels start at x 500 with width 250, and their fields at x 690.
			identifierPersonalInfoLabels[j].setBounds(500, 23 * k, 250, 20);
			identifierPersonalInfoTextField[j].setBounds(690, 23 * k, 150, 20);

			// Relative name is the mandatory field in the right column.
			if(j==7){
				identifierPersonalInfoLabels[j].setText("<html><body>"+resourceBundal.getString(identifierPersonalInfoLabelNames[j])+"<font color='red'>"+" *"+"</font></body></html>");            	

			}if(j==8){

				// The mobile row shrinks field 8 to a 50-pixel country-code box at x 690 and puts
				// the 10-digit number box at x 740. A "+" label at x 675 precedes the code.
				identifierPersonalInfoMobileTextField2 = new JTextField();  
				identifierPersonalInfoTextField[j].setBounds(690, 23 * k, 50, 20);
				identifierPersonalInfoMobileTextField2.setBounds(740, 23 * k, 150, 20);
				JLabel plusLabel = new JLabel("+");  
				plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				plusLabel.setBounds(675, 23 * k, 20, 20);
				identifierTabPanel[1].add(plusLabel);

			}if(j==9){

				// The landline row splits into country code (field 9, x 690), STD code (x 740) and
				// number (x 790, width 150), again with a "+" in front.
				identifierPersonalInfoTextField[j].setBounds(690, 23 * k, 50, 20);
				identifierPersonalInfoLandLine1TextField = new JTextField();
				identifierPersonalInfoLandLine2TextField = new JTextField();
				identifierPersonalInfoLandLine1TextField.setBounds(740, 23 * k, 50, 20);
				identifierPersonalInfoLandLine2TextField.setBounds(790, 23 * k, 150, 20);
				JLabel plusLabel = new JLabel("+");
				plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				plusLabel.setBounds(675, 23 * k, 20, 20);
				identifierTabPanel[1].add(plusLabel);
			} 
			// Incremented before the adds, but the bounds for this row were already set, so
			// placement is unaffected.
			k++;
			identifierTabPanel[1].add(identifierPersonalInfoLabels[j]);
			identifierTabPanel[1].add(identifierPersonalInfoTextField[j]);
		}
		// These three extra fields are created only inside the j = 8 and j = 9 branches and are
		// added once the loop has made them.
		identifierTabPanel[1].add(identifierPersonalInfoMobileTextField2);
		identifierTabPanel[1].add(identifierPersonalInfoLandLine1TextField);
		identifierTabPanel[1].add(identifierPersonalInfoLandLine2TextField);

		// Added last, so it paints beneath the earlier fields and gives an untitled frame, 983 by
		// 200, around both columns.
		JPanel identifierPersonalInfoBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT); 
		identifierPersonalInfoBorderPanel.setBackground(Color.white.brighter());
		identifierPersonalInfoBorderPanel.setBorder(leftGDBorder);
		identifierPersonalInfoBorderPanel.setBounds(7, 12, 983, 200);
		identifierPersonalInfoBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		identifierTabPanel[1].add(identifierPersonalInfoBorderPanel);

		// Asks for confirmation through ViewUtils.clearFormToBlank and clears only on YES.
		personalInfoClearButton
		.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside personalInfoClearButton Action Listener of identifier personal info tab ");
				// The dialog text is built from the personal-information tab title.
				int choice = ViewUtils
						.clearFormToBlank(resourceBundal
								.getString("FIR_PERSONALINFORMATION"));
				// Blanks text fields 1 to 10, including hidden 5 and 6, plus the three extra phone
				// fields. Both combos go back to the placeholder at index 0.
				if (choice == JOptionPane.YES_OPTION) {
				
					identifierPersonalInfoMobileTextField2.setText("");
					identifierPersonalInfoLandLine1TextField.setText("");
					identifierPersonalInfoLandLine2TextField.setText("");
					for (int i = 1; i < 11; i++) {
						identifierPersonalInfoTextField[i].setText("");
						if (i == 5) {
							identifierRelationDeadBodyTypeCombo
							.setSelectedIndex(0);
						}
						if (i == 6) {
							identifierRelationTypeCombo
							.setSelectedIndex(0);
						}
					}
				}

			}
		});
		
		// Focus order runs UID, first, middle and last name, then the two combos, then relative
		// name, mobile code and number, landline code, STD and number, e-mail, and finally the
		// clear button. This matches the visual flow rather than array order.
		for (int i =1; i <=4; i ++){
			policy.addIndexedComponent(identifierPersonalInfoTextField[i]);
		}
		policy.addIndexedComponent(identifierRelationDeadBodyTypeCombo);
		policy.addIndexedComponent(identifierRelationTypeCombo);
		policy.addIndexedComponent(identifierPersonalInfoTextField[7]);
		policy.addIndexedComponent(identifierPersonalInfoTextField[8]);
		policy.addIndexedComponent(identifierPersonalInfoMobileTextField2);
		policy.addIndexedComponent(identifierPersonalInfoTextField[9]);
		policy.addIndexedComponent(identifierPersonalInfoLandLine1TextField);
		policy.addIndexedComponent(identifierPersonalInfoLandLine2TextField);
		policy.addIndexedComponent(identifierPersonalInfoTextField[10]);
		policy.addIndexedComponent(personalInfoClearButton);

		
	}

	/**
	 * Same reset as the clear button but without a confirmation dialog, for callers that reset the
	 * whole form.
	 */
	public void clearIdentifierPersonalInfo(){
		identifierPersonalInfoMobileTextField2.setText("");
		identifierPersonalInfoLandLine1TextField.setText("");
		identifierPersonalInfoLandLine2TextField.setText("");
		for (int i = 1; i < 11; i++) {
			identifierPersonalInfoTextField[i].setText("");
			if (i == 5) {
				identifierRelationDeadBodyTypeCombo
				.setSelectedIndex(0);
			}
			if (i == 6) {
				identifierRelationTypeCombo
				.setSelectedIndex(0);
			}
		}
	}  
	
	/**
	 * Functionality of clearing address information panel
	 */
	public void clearIdentifierAddressInfo(){
		// Delegates wholly to the address panel's own clear routine.
		identifierDetailsAddressPanel.clearAddressInformationPanel();
	}
	/**
	 * This method creates AddressInformation panel and sets the input rules of the personal info fields.
	 */
	public void createIdentifierAddressInfo() {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside   createIdentifierAddressInfo()");
		// The address panel receives the same validation area and focus policy, so its messages
		// and tab order join the personal tab's.
		identifierDetailsAddressPanel = new AddressInformationPanelNew(false, validationArea,policy); 
		// Runs only for t = 2. The tab added is the address panel itself, so identifierTabPanel[2]
		// is created but is not the tab content.
		for (int t = 2; t < 3; t++) {

			identifierTabPanel[t] = new JPanel();
			identifierTabPanel[t].setBackground(Color.gray);
			identifierTabPanel[t].setLayout(null);
			identifierTabPane.addTab(
					resourceBundal.getString(identifierSubTabPanelNames[t]), identifierDetailsAddressPanel);
		}

		// Builds four styled buttons (Previous, Save, Clear, Next) spaced 85 pixels apart at y
		// 365; this method does not add them to any container.
		identifierAddressButton = new JButton[identifierPersonButton.length];
		for (int i = 1; i < identifierPersonButton.length; i++) {
			identifierAddressButton[i] = new JButton(
					resourceBundal.getString(identifierPersonButton[i]));
			identifierAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
       
			identifierAddressButton[i].setBackground(buttonBackGround);
			identifierAddressButton[i].setForeground(buttonForeGround);
			identifierAddressButton[i].setBorder(buttonBorder);
			if (i == 1) {
				identifierAddressButton[i].setBounds(645, 365, 100, 25);
			} else if (i == 2) {
				identifierAddressButton[i].setBounds(730, 365, 100, 25);
			} else if (i == 3) {
				identifierAddressButton[i].setBounds(815, 365, 100, 25); 
			} else if (i == 4) {
				identifierAddressButton[i].setBounds(900, 365, 100, 25);
			}    
		}
		// This clear button is added directly to the address panel at x 870, y 370.
		JButton addressInfoClearButton = new JButton(
				resourceBundal.getString(identifierPersonalInfoLabelNames[11]));
		addressInfoClearButton.setBounds(870, 370, 100, 25);
		addressInfoClearButton.setBackground(buttonBackGround);
		addressInfoClearButton.setForeground(buttonForeGround);
		addressInfoClearButton.setBorder(buttonBorder); 
		addressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		identifierDetailsAddressPanel.add(addressInfoClearButton);
	 
		// Clears the address panel only after a YES answer to the confirmation built from the
		// address tab title.
		addressInfoClearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside addressInfoClearButton Action Listener");
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_ADDRESS"));
				if (choice == JOptionPane.YES_OPTION) {
					identifierDetailsAddressPanel.clearAddressInformationPanel();
				}
			}
		});
		// Each filter call pairs a field with a localized field name and the shared message area,
		// which the helper uses for its feedback: numeric-only for UID and phone parts, name
		// characters for the four name fields.
		jalvoViaOfflineValidation.allowNumericOnKeyPress(
				identifierPersonalInfoTextField[1], resourceBundal
						.getString("FIR_UID"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				identifierPersonalInfoTextField[2], resourceBundal.getString("FIR_FIRSTNAME"),validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				identifierPersonalInfoTextField[3], resourceBundal
						.getString("FIR_MIDDLENAME"),validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				identifierPersonalInfoTextField[4], resourceBundal
						.getString("FIR_LASTNAME"),validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				identifierPersonalInfoTextField[7], resourceBundal.getString("FIR_RELATIVENAME"),validationArea);
		jalvoViaOfflineValidation.allowNumericOnKeyPress(
				identifierPersonalInfoTextField[8], resourceBundal
						.getString("FIR_Mobile_Country_Code"),validationArea);
		jalvoViaOfflineValidation.allowNumericOnKeyPress(
				identifierPersonalInfoMobileTextField2, resourceBundal
						.getString("Missing_Per_MOBILENO"),validationArea);
		jalvoViaOfflineValidation.allowNumericOnKeyPress(identifierPersonalInfoTextField[9],
				resourceBundal.getString("FIR_Landline_Country_Code"), validationArea);
		jalvoViaOfflineValidation.allowNumericOnKeyPress(
				identifierPersonalInfoLandLine1TextField, resourceBundal
						.getString("FIR_Complaint_STD"),validationArea);
		jalvoViaOfflineValidation.allowNumericOnKeyPress(identifierPersonalInfoLandLine2TextField, 
				resourceBundal.getString("FIR_LANDLINENO"), validationArea);
		
		// setDocument replaces each field's document, so length caps are set here after the fields
		// exist. UID allows 12 characters and names 30.
		identifierPersonalInfoTextField[1].setDocument(new LimitedDocument(12,validationArea)); 
		identifierPersonalInfoTextField[2].setDocument(new LimitedDocument(30,validationArea));
		identifierPersonalInfoTextField[3].setDocument(new LimitedDocument(30,validationArea));
		identifierPersonalInfoTextField[4].setDocument(new LimitedDocument(30,validationArea));
		identifierPersonalInfoTextField[7].setDocument(new LimitedDocument(30,validationArea));
		// E-mail allows 100 characters, the mobile number 10, both country codes 3, STD 5 and the
		// landline number 8.
		identifierPersonalInfoTextField[10].setDocument(new LimitedDocument(100,validationArea));
		identifierPersonalInfoMobileTextField2 .setDocument(new LimitedDocument(10,validationArea));
		identifierPersonalInfoTextField[8].setDocument(new LimitedDocument(3,validationArea));
		identifierPersonalInfoTextField[9].setDocument(new LimitedDocument(3,validationArea));
		identifierPersonalInfoLandLine1TextField.setDocument(new LimitedDocument(5,validationArea));
		identifierPersonalInfoLandLine2TextField.setDocument(new LimitedDocument(8,validationArea));
		// Added after the address panel was constructed, so this button comes after whatever the
		// address panel itself registered in the focus order.
		policy.addIndexedComponent(addressInfoClearButton);
	}
	
	
	/*
	 * Validates identifier info tab data.
	 */
	
	public boolean validateIdentifierInfoTab(JTabbedPane uidbMainTabbedPane){
		// Checks the personal tab first; the address panel is checked only if that passes, and
		// e-mail only if both pass, because of short-circuit &&.
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside validateIdentifierInfoTab()");
		boolean isIdentifierValidated = false;
		boolean identifierPersonalInfoValidated=false;
		boolean isAddressValidated=false;
		if(validatePersonalTabData(uidbMainTabbedPane)){
				 identifierPersonalInfoValidated=true;
				if (identifierDetailsAddressPanel.validateAdressPanelInformation()) {
					isAddressValidated = true;  
				} else { 
					isAddressValidated = false;
					// On address failure, index 4 of the caller's main pane and index 1 here (the
					// address tab) are selected so the user sees the failing panel.
					uidbMainTabbedPane.setSelectedIndex(4); 
					identifierTabPane.setSelectedIndex(1);
				}
				
			}
		// validateEmail is reached only when both flags are true; otherwise the result is false
		// without calling it.
		isIdentifierValidated = identifierPersonalInfoValidated &&isAddressValidated &&validateEmail();
		return isIdentifierValidated;
		
	}
	/**
	 * Chains the helper checks with &&, so evaluation stops at the first failing check and only
	 * that message is produced. On any failure it selects main tab 4 and sub-tab 0, the personal
	 * tab.
	 */
	private boolean validatePersonalTabData(JTabbedPane uidbMainTabbedPane){
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside validatePersonalTabData() of identifier");
		boolean isDataValidated = false;
		// Order of checks: UID length 12 and first digit, first name present and at least 2 long,
		// middle and last name length, relation type chosen, and relative name present and at
		// least 2 long. Then come mobile code and number, landline code, STD, number and combined
		// landline, and e-mail length 5. The relationship-with-dead-person combo is not checked
		// here.
		if (jalvoViaOfflineValidation.minLengthValidation(12,
				resourceBundal.getString("Msg_Identifier_UID"),
				identifierPersonalInfoTextField[1])
				&& jalvoViaOfflineValidation.isValidFirstDigit(identifierPersonalInfoTextField[1],
						resourceBundal.getString("FIR_UID"))
				&& jalvoViaOfflineValidation.validateEmpty(
						identifierPersonalInfoTextField[2],
						resourceBundal.getString("Msg_Identifier_First_Name"))
				&& jalvoViaOfflineValidation.minLengthValidation(2,
						resourceBundal.getString("Msg_Identifier_First_Name"),
						identifierPersonalInfoTextField[2])
				&& jalvoViaOfflineValidation.minLengthValidation(2,
						resourceBundal.getString("Msg_Identifier_Middle_Name"),
						identifierPersonalInfoTextField[3])
				&& jalvoViaOfflineValidation.minLengthValidation(2,
						resourceBundal.getString("Msg_Identifier_Last_Name"),
						identifierPersonalInfoTextField[4])
				&& jalvoViaOfflineValidation.isComboSelected(
						identifierRelationTypeCombo,
						resourceBundal
								.getString("Msg_Identifier_Relation_Type"))
				&& jalvoViaOfflineValidation.validateEmpty(
						identifierPersonalInfoTextField[7],
						resourceBundal.getString("Msg_Identifier_Relative_name"))
				&& jalvoViaOfflineValidation.minLengthValidation(2,
						resourceBundal
								.getString("Msg_Identifier_Relative_Name"),
						identifierPersonalInfoTextField[7])
				&& jalvoViaOfflineValidation.minLengthValidationForDigits(
						1,
						resourceBundal
								.getString("Msg_Identifier_Country_code"),
						identifierPersonalInfoTextField[8])
						&& jalvoViaOfflineValidation.isValidFirstDigit(identifierPersonalInfoMobileTextField2,
								resourceBundal.getString("Msg_Identifier_Mobile_No"))
				&& jalvoViaOfflineValidation.minLengthValidationForDigits(
						10,
						resourceBundal.getString("Msg_Identifier_Mobile_No"),identifierPersonalInfoMobileTextField2)
				&& jalvoViaOfflineValidation.minLengthValidationForDigits(
						1,
						resourceBundal
								.getString("Msg_Identifier_Landline_country_code"),
						identifierPersonalInfoTextField[9])
				&& jalvoViaOfflineValidation.minLengthValidationForDigits(
						2,
						resourceBundal.getString("Msg_Identifier_STD_code"),
						identifierPersonalInfoLandLine1TextField)
				&& jalvoViaOfflineValidation.isValidFirstDigit(identifierPersonalInfoLandLine2TextField,
						resourceBundal.getString("Msg_Identifier_Landline_number"))
				&& jalvoViaOfflineValidation.minLengthValidationForDigits(
						6,
						resourceBundal
								.getString("Msg_Identifier_Landline_number"),
						identifierPersonalInfoLandLine2TextField)
				&& jalvoViaOfflineValidation.isValidLandlineNumber(identifierPersonalInfoTextField[9], 
						identifierPersonalInfoLandLine1TextField, identifierPersonalInfoLandLine2TextField)
				&& jalvoViaOfflineValidation.minLengthValidation(5,
						resourceBundal.getString("Msg_Identifier_Email_id"),
						identifierPersonalInfoTextField[10])) {
			isDataValidated=true;
		} else {
			// Index 4 is the position of this section in the caller's main tabbed pane.
			uidbMainTabbedPane.setSelectedIndex(4);
			identifierTabPane.setSelectedIndex(0);
			
		}
		return isDataValidated;
	}
	
	
	/*
	 * Validate email address
	 */
	private  boolean validateEmail(){
		// An empty e-mail counts as valid; otherwise EmailAddressValidator decides and may report
		// into the validation area.
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside validateEmail()");
		boolean isEmailValidated=false;
		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();

		// Compares the raw text, so an e-mail field holding only spaces is not treated as empty
		// and goes to the validator.
		if (identifierPersonalInfoTextField[10].getText().toString().equals("")) {
			isEmailValidated=true;
		}else{
			if (emailAddressValidator.isValid(identifierPersonalInfoTextField[10].getText().toString(), validationArea)) {
				isEmailValidated=true;
			} 
		}
		return isEmailValidated;
	}
	
	
	/**
	 * Writes the personal fields and then the address into the shared DTO and returns that same
	 * instance.
	 */
	public UnidentifiedDeadBodyBaseDto saveIdentifierInfoData(){
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  saveIdentifierInfoData()");
		saveIdentifierPersonalInfoTab();
		saveAddressData();	
		return unidentifiedDeadBodyBaseDto;
	}
	
/**
 * Copies each non-blank field into the personal-info DTO. A blank field leaves whatever value the
 * DTO already held, so earlier saved values are not cleared.
 */
private void saveIdentifierPersonalInfoTab() {
	jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside saveIdentifierPersonalInfoTab()");
	// The UID is stored as text, with no numeric conversion.
	if(isDataValidForSave(identifierPersonalInfoTextField[1])){
		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
		.getPersonalInfoDto().setUID(identifierPersonalInfoTextField[1].getText());			   	
	}if(isDataValidForSave(identifierPersonalInfoTextField[2])){
		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
		.getPersonalInfoDto()
		.setFirstName(identifierPersonalInfoTextField[2].getText());
	} if(isDataValidForSave(identifierPersonalInfoTextField[3])){ 
		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
		.getPersonalInfoDto().setMiddleName(identifierPersonalInfoTextField[3].getText());
	} if(isDataValidForSave(identifierPersonalInfoTextField[4])){
		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
		.getPersonalInfoDto().setLastName(identifierPersonalInfoTextField[4].getText()); 
	} if(isDataValidForSave(identifierRelationDeadBodyTypeCombo)){ 
		// Maps the selected display text back to its key in personalInfoRelationTypeMap;
		// Integer.parseInt throws NumberFormatException if that key is not a decimal integer.
		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto()
		.setRelationWithDeadBodyRelationIDType(Integer.parseInt(new ViewUtils()
		.getKeyForValue(personalInfoRelationTypeMap,
				identifierRelationDeadBodyTypeCombo.getSelectedItem()
				.toString())));
	}if(isDataValidForSave(identifierRelationTypeCombo)){
		// Relation type is resolved against the same map as the relationship combo above.
		unidentifiedDeadBodyBaseDto
		.getIdentifierDetailsDto().getCoreInfoDto()
		.getPersonalInfoDto().setRelationTypeId(
				Integer.parseInt(new ViewUtils()
				.getKeyForValue(personalInfoRelationTypeMap,
						identifierRelationTypeCombo.getSelectedItem()
						.toString())));
	}if(isDataValidForSave(identifierPersonalInfoTextField[7])){
		unidentifiedDeadBodyBaseDto
		.getIdentifierDetailsDto().getCoreInfoDto()
		.getPersonalInfoDto().setRelativeName(identifierPersonalInfoTextField[7].getText());  
	}if(isDataValidForSave(identifierPersonalInfoTextField[8])){
		// Field 8 is the country-code box, so mobile number one holds the country code. new
		// BigInteger throws NumberFormatException on any non-digit text.
		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
		.getPersonalInfoDto()
		.setMobileNumerOne(new BigInteger(identifierPersonalInfoTextField[8].getText()));
	}if(isDataValidForSave(identifierPersonalInfoMobileTextField2)){
		// Mobile number two holds the 10-digit number from the second box.
		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
		.setMobileNumerTwo(new BigInteger(identifierPersonalInfoMobileTextField2.getText()));
	} if(isDataValidForSave(identifierPersonalInfoTextField[9]) || isDataValidForSave(identifierPersonalInfoLandLine1TextField) || 
			isDataValidForSave(identifierPersonalInfoLandLine2TextField)){

		// Saved when any one of the three parts is non-blank, joined with "- ". For example, 91,
		// 11 and 23456789 become "91- 11- 23456789", and blank parts leave empty segments such as
		// "- 11- 23456789".
		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
		.getPersonalInfoDto()
		.setLandlineNumber(identifierPersonalInfoTextField[9].getText()
		+ "- "+ identifierPersonalInfoLandLine1TextField.getText()
		+ "- "+ identifierPersonalInfoLandLine2TextField.getText());
	}if(isDataValidForSave(identifierPersonalInfoTextField[10])){
		// The e-mail is stored as typed, without trimming.
		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
		.getPersonalInfoDto().setEmailId(identifierPersonalInfoTextField[10].getText());
	}
	// Person type code 15 is set on every save, regardless of which fields were filled.
	unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(15);
	// Sets the identifier DTO back onto the base DTO; it is the same object that the getter
	// returned.
	unidentifiedDeadBodyBaseDto.setIdentifierDetailsDto(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto());
}

	
	/**
	 * This method is to save data into AddressInformationDto 
	 * 
	 */
	public void saveAddressData(){
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside saveAddressData()");
		// Takes the DTO built by the address panel and attaches it to the identifier's core info,
		// replacing any previous address.
		AddressInformationDto addr = identifierDetailsAddressPanel.getAddressInformationDto();
		unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().setAddressInformationDto(addr);
	}
	/**
	 * Returns true only for a text field or text area with non-whitespace text, or a combo whose
	 * selection is not the placeholder; any other component type gives false.
	 */
	private boolean isDataValidForSave(JComponent component) {
		boolean valid=false;
		if (component instanceof JTextField) {  
			JTextField textField = (JTextField) component;
			// Trimming means a field holding only spaces counts as blank and is skipped on save.
			if (textField.getText() != null && !textField.getText().trim().isEmpty()) {
				valid=true; 
			}
		}else if (component instanceof JTextArea) {
			JTextArea textArea = (JTextArea) component;
			if (textArea.getText() != null && !textArea.getText().trim().isEmpty()) {
				valid=true;
			}
		}else if (component instanceof JComboBox) {
			JComboBox comboBox = (JComboBox) component;
			// The placeholder is compared without case against the common property, so a real item
			// whose text matches it in any letter case also counts as unselected.
			if (comboBox.getSelectedItem() != null && !comboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) ) {
				valid=true;
			}
		}
		return valid;
	}
}
