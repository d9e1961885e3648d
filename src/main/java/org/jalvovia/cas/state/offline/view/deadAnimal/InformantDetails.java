/*
 * Builds and drives the three-tab informant section of the unidentified dead body form: a personal
 * tab with name, relation, phone and email fields, an address tab backed by an address panel, and
 * an other tab with a nationality combo and an identification-type grid. informantDetailsTab must
 * run first, because it creates every component that the validate, save, link and reset methods
 * later read or write. validateInformantInfoTab checks the personal fields, the email and the
 * address. saveInformantTabData copies the widgets into the DTO held since construction, while
 * setFirLinkingDataInInformantTab and resetInformantTabDataOnDelink fill or blank the widgets from
 * a DTO passed in. The order in which components are registered with the shared focus policy sets
 * the keyboard focus order.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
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
 * Holds the Swing components of the informant tabs as fields, so the build methods, validation,
 * saving, linking and delinking all work on the same widget instances.
 */
public class InformantDetails implements FIRInterface

{
	
	
	
	/**
	 * Target of the save methods. The linking and delinking methods take their own DTO parameter
	 * with the same name, which shadows this field inside them.
	 */
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	private JTabbedPane informantSubTabbedPane;
	/**
	 * The screen size is read once, when the object is created. Its width sets the width of the
	 * tabbed pane and of the personal tab panel.
	 */
	private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth();

	private int height = (int) dimension.getHeight();
	/**
	 * Sized to informantSubTabNames, so indexes 1 to 3 match the personal, address and other
	 * captions. Slot 0 is left unfilled.
	 */
	private JPanel[] informantSubTabBasePanels;

	

	
	// SUBTABS CAPTIONS

		private String[] informantSubTabNames = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION" };

		// VARIABLES FOR OTHER TAB

		private JLabel otherTabNationalityLabel;

		// VARIABLES FOR PERSONALTAB
		private String[] personalTabLabelNames = { "", "FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME",
				"FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_MOBILENO", "FIR_LANDLINENO", "FIR_EMAILID", "FIR_Clear" };
		/**
		 * Parallel to personalTabLabelNames. Index 10 holds the Clear caption and gets no label.
		 */
		private JLabel[] personalTabLabels;
		/**
		 * Slot 5 is created but hidden, and the relation type combo sits in its place. Slot 7
		 * holds the mobile country code, slot 8 the landline country code and slot 9 the email.
		 */
		private JTextField[] personalTabTextFields;
		/**
		 * Holds the mobile number that follows the country code in slot 7.
		 */
		private JTextField personalTabMobileTextField2;
		/**
		 * Holds the middle part of the landline number, between the country code in slot 8 and the
		 * number in personalTabLandLineTextField2.
		 */
		private JTextField personalTabLandLineTextField1;
		private JTextField personalTabLandLineTextField2;
		private JComboBox personalTabRelationTypeCombo;
		private JComboBox otherTabNationalityCombo;
		/**
		 * The map's values are shown in the relation combo. On save, the key of the chosen value
		 * is parsed as an integer id.
		 */
		private Map<String, String> personalTabRelationTypeMap;
		/**
		 * Values fill the nationality combo. The entry under key "80" is selected by default, on
		 * clear and on delink.
		 */
		private Map<String, String> otherTabNationalityMap;
		private List otherTabNationalityArrayList;
		private JButton otherTabClearButton;
		private JButton personalTabClearButton;
		private ResourceBundle resourceBundal;
		private JTextArea validationArea;
		private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
		private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
		private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		private IndexedFocusTraversalPolicy policy;
		/**
		 * A property key, not display text. The placeholder shown first in each combo is looked up
		 * under this key in the common properties.
		 */
		private String JALVOVIA_SELECT_COMBO ="JALVOVIA_SELECT_COMBO";
		private AddressInformationPanelNew informantAddressPanel;
		private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
		
		/**
		 * The DTO must already carry a logged-in user with a locale, because the resource bundle
		 * is loaded from it here. If the bundle is missing, ResourceBundle.getBundle throws
		 * MissingResourceException and construction fails.
		 */
		public InformantDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, JTextArea validationArea, IndexedFocusTraversalPolicy policy) 
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside InformantDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, JTextArea validationArea, IndexedFocusTraversalPolicy policy)");
			this.unidentifiedDeadBodyBaseDto=unidentifiedDeadBodyBaseDto;
			this.validationArea =validationArea;
			this.policy=policy;
			// The bundle base name ends with the locale's string form, and the same locale is also
			// passed to getBundle.
			String propFileName = "properties.FIRProperties_" + unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale();
			resourceBundal = ResourceBundle.getBundle(propFileName, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale());
		}

		/***
		 * Defines the InformantDetails tab.
		 * 
		 * @return JTabbedPane
		 */
		public JTabbedPane informantDetailsTab() 
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside informantDetailsTab()");
			informantSubTabbedPane = new JTabbedPane();
			informantSubTabbedPane.setUI(new BasicTabbedPaneUI());
			// The pane is fixed at 520 pixels high, while its width follows the screen width read
			// at construction.
			informantSubTabbedPane.setBounds(1, 2, width, 520);
			JalvoviaFormatUtils.getTabbedFormat();
			informantSubTabBasePanels = new JPanel[informantSubTabNames.length];
			createInformantPersonalInfo();
			createInformantAddressInfo();
			createInformantOtherInfo();
			return informantSubTabbedPane;

		}

		/***
		 * Defines the Personal Tab
		 */
		private void createInformantPersonalInfo()
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createInformantPersonalInfo()");
			// Runs once, for t = 1 only, to create the personal tab panel. It uses absolute
			// layout, so every child below needs explicit bounds.
			for (int t = 1; t < 2; t++) 
			{
				informantSubTabBasePanels[t] = new JPanel();
				informantSubTabBasePanels[t].setBackground(Color.white);
				informantSubTabBasePanels[t].setLayout(null);
				informantSubTabBasePanels[t].setBounds(2, 2, width, height);
				informantSubTabbedPane.addTab(resourceBundal.getString(informantSubTabNames[t]), informantSubTabBasePanels[t]);
			}
			personalTabLabels = new JLabel[personalTabLabelNames.length];
			personalTabTextFields = new JTextField[personalTabLabelNames.length];
			// Builds the left column for indexes 1 to 5, one row 23 pixels apart: label at x 10
			// and field at x 200. For example, i = 3 gives y = 69.
			for (int i = 1; i < 6; i++)
			{
				personalTabLabels[i] = new JLabel(resourceBundal.getString(personalTabLabelNames[i]));
				personalTabLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				personalTabLabels[i].setBackground(Color.white);
				personalTabLabels[i].setBounds(10, 23 * i, 150, 20);
				personalTabTextFields[i] = new JTextField();
				personalTabTextFields[i].setBounds(200, 23 * i, 150, 20);
				// The first name label gets a red asterisk appended as HTML. The relation type and
				// relative name labels below get the same mark, and these are the fields that
				// validatePersonalTabData checks with isEmptyTextField or isComboSelected.
				if (i == 2) 
				{
					personalTabLabels[i].setText("<html><body>"
							+ resourceBundal.getString(personalTabLabelNames[i])
							+ "<font color='red'> *</font></body></html>");
				} 
				// For index 5 the text field is hidden and a relation type combo takes its exact
				// bounds. The hidden field is still added to the panel and still cleared by
				// clearPersonalTabData.
				if (i == 5)
				{
					personalTabTextFields[i].hide();
					personalTabLabels[i]
							.setText("<html><body>" + resourceBundal.getString(personalTabLabelNames[i])
									+ "<font color='red'> *</font></body></html>");
					personalTabRelationTypeCombo = new JComboBox();
					// The placeholder is added before the map values, so index 0 always means
					// nothing chosen. Both clear and delink reset the combo to index 0.
					personalTabRelationTypeCombo
							.addItem(CCTNSAPP.getCommonProperties()
									.getProperty(JALVOVIA_SELECT_COMBO));
					jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
					personalTabRelationTypeMap=jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
					// Items follow the iteration order of the returned map, so the combo order
					// depends on the map type built by loadRelationTypeComboItems.
					for (Object values : personalTabRelationTypeMap.values()) 
					{
						personalTabRelationTypeCombo
								.addItem(values);
					}
					personalTabRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils()
							.getValuesOfMap(personalTabRelationTypeMap), 1));
					personalTabRelationTypeCombo
							.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					personalTabRelationTypeCombo.setBounds(200, 23 * i, 150, 20);
					informantSubTabBasePanels[1].add(personalTabRelationTypeCombo);
				}
				informantSubTabBasePanels[1].add(personalTabLabels[i]);
				informantSubTabBasePanels[1].add(personalTabTextFields[i]);
			}
			// Index 10 of personalTabLabelNames supplies the Clear caption.
			personalTabClearButton = new JButton(resourceBundal.getString(personalTabLabelNames[10]));
			personalTabClearButton.setBounds(890, 170, 100, 25);
			personalTabClearButton.setBackground(buttonBackGround);
			personalTabClearButton.setForeground(buttonForeGround);
			personalTabClearButton.setBorder(buttonBorder);
			personalTabClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			informantSubTabBasePanels[1].add(personalTabClearButton);
			
			// k counts rows separately from j, so the right column starts on the first row: j = 6
			// gives k = 1 and y = 23, level with the UID row, and j = 9 gives y = 92.
			int k = 1;
			for (int j = 6; j < 10; j++)
			{
				
				personalTabLabels[j] = new JLabel(resourceBundal.getString(personalTabLabelNames[j]));
				personalTabLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				personalTabLabels[j].setBackground(Color.white);
				personalTabLabels[j].setBounds(500, 23 * k, 250, 20);
				personalTabTextFields[j] = new JTextField();
				personalTabTextFields[j].setBounds(690, 23 * k, 150, 20);
				if (j == 6)
				{
					personalTabLabels[j]
							.setText("<html><body>" + resourceBundal.getString(personalTabLabelNames[j])
									+ "<font color='red'> *</font></body></html>");

				}
				// For the mobile row the slot 7 field shrinks to 50 pixels for the country code at
				// x 690. The mobile number field follows at x 740, and a plus label sits just left
				// of it at x 675.
				if (j == 7)
				{

					personalTabTextFields[j].setBounds(690, 23 * k, 50, 20);
					personalTabMobileTextField2 = new JTextField();
					personalTabMobileTextField2.setBounds(740, 23 * k, 150, 20);
					informantSubTabBasePanels[1].add(personalTabMobileTextField2);
					JLabel plusLabel = new JLabel("+");
					plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
					plusLabel.setBounds(675, 23 * k, 20, 20);
					informantSubTabBasePanels[1].add(plusLabel);
				}
				// The landline row is split into three fields: country code at x 690, middle part
				// at x 740 and number at x 790, each 50 pixels wide except the last at 150. The
				// same plus label is drawn at x 675.
				if (j == 8) 
				{

					personalTabTextFields[j].setBounds(690, 23 * k, 50, 20);
					personalTabLandLineTextField1 = new JTextField();
					personalTabLandLineTextField1.setBounds(740, 23 * k, 50, 20);
					informantSubTabBasePanels[1].add(personalTabLandLineTextField1);
					personalTabLandLineTextField2 = new JTextField();
					personalTabLandLineTextField2.setBounds(790, 23 * k, 150, 20);
					informantSubTabBasePanels[1].add(personalTabLandLineTextField2);
					JLabel plusLabel = new JLabel("+");
					plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
					plusLabel.setBounds(675, 23 * k, 20, 20);
					informantSubTabBasePanels[1].add(plusLabel);
				}
				informantSubTabBasePanels[1].add(personalTabLabels[j]);
				informantSubTabBasePanels[1].add(personalTabTextFields[j]);
				k++;
			}
			// The bordered panel is added after the labels and fields. It only draws the frame
			// around the first five rows.
			JPanel personalTabBorderPanel = new JPanel();
			TitledBorder PersonalTabTitleBorder = BorderFactory.createTitledBorder("");
			PersonalTabTitleBorder.setTitleJustification(TitledBorder.LEFT);
			personalTabBorderPanel.setBackground(Color.white.brighter());
			personalTabBorderPanel.setBorder(PersonalTabTitleBorder);
			personalTabBorderPanel.setBounds(7, 12, 983, 140);
			personalTabBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			informantSubTabBasePanels[1].add(personalTabBorderPanel);
			// INFORMANT PERSONAL INFO ADDITION OF ACTION LISTNERS
			personalTabClearButton.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e)
				{
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside uidbPersonalInfoClearButton Action Listener of Informant ");
					// Only a choice of 0 clears the tab. Any other answer leaves every field as it
					// is.
					int choice =ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
					if(0 == choice){
						clearPersonalTabData();
					}
						
				}
			});
			// Key-press rules are attached per field. UID and all phone parts take only digits,
			// while the name fields use the name character rule.
			jalvoViaOfflineValidation.allowNumericOnKeyPress(personalTabTextFields[1],
					resourceBundal.getString("FIR_UID"), validationArea);
			jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalTabTextFields[2],
					resourceBundal.getString("FIR_FIRSTNAME"), validationArea);
			jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalTabTextFields[3],
					resourceBundal.getString("FIR_MIDDLENAME"), validationArea);
			jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalTabTextFields[4],
					resourceBundal.getString("FIR_LASTNAME"), validationArea);
			jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalTabTextFields[6],
					resourceBundal.getString("FIR_RELATIVENAME"), validationArea);
			jalvoViaOfflineValidation.allowNumericOnKeyPress(personalTabTextFields[7],
					resourceBundal.getString("FIR_Mobile_Country_Code"), validationArea);
			jalvoViaOfflineValidation.allowNumericOnKeyPress(personalTabMobileTextField2,
					resourceBundal.getString("Missing_Per_MOBILENO"), validationArea);
			jalvoViaOfflineValidation.allowNumericOnKeyPress(personalTabTextFields[8],
					resourceBundal.getString("FIR_Landline_Country_Code"), validationArea);
			jalvoViaOfflineValidation.allowNumericOnKeyPress(personalTabLandLineTextField1,
					resourceBundal.getString("FIR_Complaint_STD"), validationArea);
			jalvoViaOfflineValidation.allowNumericOnKeyPress(personalTabLandLineTextField2,
					resourceBundal.getString("FIR_LANDLINENO"), validationArea);
			// Each field gets a LimitedDocument built with its own length: 12 for the UID, 30 for
			// the names, 100 for the email, 10 for the mobile number, 3 for each country code, 5
			// for the middle landline part and 8 for the landline number.
			personalTabTextFields[1].setDocument(new LimitedDocument(12, validationArea));
			personalTabTextFields[2].setDocument(new LimitedDocument(30, validationArea));
			personalTabTextFields[3].setDocument(new LimitedDocument(30, validationArea));
			personalTabTextFields[4].setDocument(new LimitedDocument(30, validationArea));
			personalTabTextFields[6].setDocument(new LimitedDocument(30, validationArea));
			personalTabTextFields[9].setDocument(new LimitedDocument(100, validationArea));
			personalTabMobileTextField2.setDocument(new LimitedDocument(10, validationArea));
			personalTabTextFields[7].setDocument(new LimitedDocument(3, validationArea));
			personalTabTextFields[8].setDocument(new LimitedDocument(3, validationArea));
			personalTabLandLineTextField1.setDocument(new LimitedDocument(5, validationArea));
			personalTabLandLineTextField2.setDocument(new LimitedDocument(8, validationArea));
			// Registration order becomes focus order: the left column top to bottom with the combo
			// in place of slot 5, then relative name, mobile, landline, email and finally the
			// Clear button.
			policy.addIndexedComponent(personalTabTextFields[1]);
			policy.addIndexedComponent(personalTabTextFields[2]);
			policy.addIndexedComponent(personalTabTextFields[3]);
			policy.addIndexedComponent(personalTabTextFields[4]);
			policy.addIndexedComponent(personalTabRelationTypeCombo);
			policy.addIndexedComponent(personalTabTextFields[6]);
			policy.addIndexedComponent(personalTabTextFields[7]);
			policy.addIndexedComponent(personalTabMobileTextField2);
			policy.addIndexedComponent(personalTabTextFields[8]);
			policy.addIndexedComponent(personalTabLandLineTextField1);
			policy.addIndexedComponent(personalTabLandLineTextField2);
			policy.addIndexedComponent(personalTabTextFields[9]);
			policy.addIndexedComponent(personalTabClearButton);

		}
		
		/**
		 * Blanks every personal field and resets the relation combo to its placeholder. It is
		 * reached only through the confirmed Clear button.
		 */
		private void clearPersonalTabData()
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearPersonalTabData()");
			personalTabMobileTextField2.setText("");
			personalTabLandLineTextField1.setText("");
			personalTabLandLineTextField2.setText("");
			
			// The combo reset sits inside the first loop at i == 4, and the second loop then
			// clears slots 5 to 9. Slot 5 is the hidden field, and slot 10 was never created, so
			// the loop stops at 9.
			for(int i=1;i<5;i++)
			{
				personalTabTextFields[i].setText("");
				if(i==4)
				{
					personalTabRelationTypeCombo.setSelectedIndex(0);
				}
			}
			for(int j=5;j<10;j++)
			{
				personalTabTextFields[j].setText("");
				
			}
			
			
		}

		/***
		 * Defines the AddressTab
		 */
		private void createInformantAddressInfo()
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createInformantAddressInfo()");
			// The address panel receives the shared validation area and focus policy in its
			// constructor. Any components it registers there come before the address Clear button
			// added at the end of this method.
			informantAddressPanel = new AddressInformationPanelNew(false,validationArea, policy);
			for (int t = 2; t < 3; t++) 
			{
				informantSubTabBasePanels[t] = new JPanel();
				informantSubTabBasePanels[t].setBackground(Color.WHITE);
				informantSubTabBasePanels[t].setLayout(null);
				informantSubTabbedPane.addTab(resourceBundal.getString(informantSubTabNames[t]), informantAddressPanel);
			}
			// The Clear button is added onto the address panel itself at fixed bounds, so it
			// depends on that panel using absolute positioning.
			JButton addressTabClearButton = new JButton(resourceBundal.getString("FIR_Clear"));
			addressTabClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			addressTabClearButton.setBackground(buttonBackGround);
			addressTabClearButton.setForeground(buttonForeGround);
			addressTabClearButton.setBorder(buttonBorder);
			addressTabClearButton.setBounds(870, 370, 100, 25);
			informantAddressPanel.add(addressTabClearButton);

			addressTabClearButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e) 
				{
					jalvoviaLogger.log(JalvoviaLogger.INFO, "addressTabClearButton Action Listener ");
					// Only a choice of 0 runs the clear.
					int choice =ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_ADDRESS"));
					if(0 == choice){
						clearAdressTabData();
					}
					
				}
			});
		
			policy.addIndexedComponent(addressTabClearButton);

		}
		
		/**
		 * Delegates the whole clear to the address panel. Delinking uses the same call.
		 */
		private void clearAdressTabData()
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearAdressTabData()");
			informantAddressPanel.clearAddressInformationPanel();
		}

		/***
		 * Defines the OtherTab
		 */
		private void createInformantOtherInfo() 
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createInformantOtherInfo()");
			for (int t = 3; t < 4; t++) 
			{
				informantSubTabBasePanels[t] = new JPanel();
				informantSubTabBasePanels[t].setBackground(Color.white);
				informantSubTabBasePanels[t].setLayout(null);
				informantSubTabbedPane.addTab(resourceBundal.getString(informantSubTabNames[t]), informantSubTabBasePanels[t]);
			}
			otherTabNationalityLabel = new JLabel(resourceBundal.getString("FIR_NATIONALITY"));
			otherTabNationalityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			otherTabNationalityLabel.setBackground(setBackground);
			otherTabNationalityLabel.setBounds(10, 23, 150, 20);
			informantSubTabBasePanels[3].add(otherTabNationalityLabel);
			otherTabNationalityCombo = new JComboBox();
			otherTabNationalityCombo.addItem(CCTNSAPP.getCommonProperties()
					.getProperty(JALVOVIA_SELECT_COMBO));
			jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
			otherTabNationalityMap=jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
			for (Object values : otherTabNationalityMap.values()) 
			{
				otherTabNationalityCombo.addItem(values);
			}
			// A second copy of the map values feeds the tooltip renderer, in the same order as the
			// combo items added just above.
			otherTabNationalityArrayList= new ArrayList(otherTabNationalityMap.values());
			otherTabNationalityCombo.setRenderer(new ComboBoxToolTip(otherTabNationalityArrayList, 1));
			// The default selection is the map value stored under the string key "80". If the map
			// has no such key, get returns null and that null is what gets passed to
			// setSelectedItem.
			otherTabNationalityCombo.setSelectedItem(otherTabNationalityMap.get(String.valueOf(80)));
			otherTabNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			otherTabNationalityCombo.setBounds(200, 23, 150, 20);
			informantSubTabBasePanels[3].add(otherTabNationalityCombo);
			// The grid is built with the validation area so its own input checks can report
			// messages there. Its bounds are then set to 870 by 280 at y 41, just below the
			// nationality row.
			identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(870, 192, 150, false, validationArea);
			identificationTypeCommonGridPanel.setBounds(8, 41, 870, 280);
			informantSubTabBasePanels[3].add(identificationTypeCommonGridPanel);
			otherTabClearButton = new JButton(resourceBundal.getString("FIR_Clear"));

			otherTabClearButton.setBounds(830, 365, 100, 25);

			otherTabClearButton.setBackground(buttonBackGround);
			otherTabClearButton.setForeground(buttonForeGround);
			otherTabClearButton.setBorder(buttonBorder);
			otherTabClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

			informantSubTabBasePanels[3].add(otherTabClearButton);
			otherTabClearButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e) 
				{
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside otherTabClearButton Action Listener");
					// Only a choice of 0 clears the tab.
					int choice =ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_OTHERINFORMATION"));
					if(0 == choice){
						clearOtherTabData();
					}
					
				}
			});
		
			// The grid registers its own components between the combo and the Clear button, so
			// focus moves from the nationality combo into the grid and then to Clear.
			policy.addIndexedComponent(otherTabNationalityCombo);
			identificationTypeCommonGridPanel.setTraversalPolicyForIdTypePanel(policy);
			policy.addIndexedComponent(otherTabClearButton);

		}
		
		/**
		 * Restores the same default nationality used at build time and empties the identification
		 * grid.
		 */
		private void clearOtherTabData()
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearOtherTabData()");
			otherTabNationalityCombo.setSelectedItem(otherTabNationalityMap.get(String.valueOf(80)));
			identificationTypeCommonGridPanel.clearIdTypePanel();
		}

		/***
		 * Checks whether InformantInfoTab is validated or not 
		 * @return true if InformantInfoTab is validated else false
		 */
		public  boolean validateInformantInfoTab()
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  validateInformantInfoTab()");
			boolean isInformantValidated = true;
			if (validatePersonalTabData() && validateEmail()) 
			{
				if(! informantAddressPanel.validateAdressPanelInformation())
				{
					isInformantValidated = false;
					informantSubTabbedPane.setSelectedIndex(1);
				}
			} else 
			{
				isInformantValidated = false;
				informantSubTabbedPane.setSelectedIndex(0);
			}
			return isInformantValidated;
		}
		
		/***
		 * Checks whether PersonalInfoTab is validated or not 
		 * @return true if PersonalInfoTab is validated else false
		 */		
		private boolean validatePersonalTabData() 
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validatePersonalTabData()");
			boolean isDataValidated = false;
			// The UID is checked for length here, and its first digit only at the end of the
			// chain. So a UID with a bad first digit is reported only after every phone check has
			// passed.
			if (jalvoViaOfflineValidation.minLengthValidation(12,
					resourceBundal.getString("Msg_Informant_UID"), personalTabTextFields[1])
					&& jalvoViaOfflineValidation.isEmptyTextField(personalTabTextFields[2],
							resourceBundal.getString("Msg_Informant_First_Name"))
					&& jalvoViaOfflineValidation.minLengthValidation(2,
							resourceBundal.getString("Msg_Informant_First_Name"), personalTabTextFields[2])
					&& jalvoViaOfflineValidation.minLengthValidation(2,
							resourceBundal.getString("Msg_Informant_Middle_Name"), personalTabTextFields[3])
					&& jalvoViaOfflineValidation
							.minLengthValidation(2,
									resourceBundal.getString("Msg_Informant_Last_Name"),
									personalTabTextFields[4])
					&& jalvoViaOfflineValidation.isComboSelected(personalTabRelationTypeCombo,
							resourceBundal.getString("FIR_RELATIONTYPE"))
					&& jalvoViaOfflineValidation.isEmptyTextField(personalTabTextFields[6],
							resourceBundal.getString("Msg_Informant_Relative_name"))
					&& jalvoViaOfflineValidation.minLengthValidation(2,
							resourceBundal.getString("Msg_Informant_Relative_name"), personalTabTextFields[6])
					&& jalvoViaOfflineValidation.minLengthValidation(1,
							resourceBundal.getString("Msg_Informant_Mobile_Country_code"), personalTabTextFields[7])
					&& jalvoViaOfflineValidation.isValidFirstDigit(personalTabMobileTextField2,
							resourceBundal.getString("Msg_Informant_Mobile_No"))
					&& jalvoViaOfflineValidation.minLengthValidationForDigits(10,
							resourceBundal.getString("Msg_Informant_Mobile_No"), personalTabMobileTextField2)
					&& jalvoViaOfflineValidation.isValidMobileNumber(personalTabTextFields[7], personalTabMobileTextField2)
					&& jalvoViaOfflineValidation.minLengthValidationForDigits(1,
							resourceBundal.getString("Msg_Informant_Landline_country_code"), personalTabTextFields[8])
					&& jalvoViaOfflineValidation.minLengthValidationForDigits(2,
							resourceBundal.getString("Msg_Informant_STD_code"), personalTabLandLineTextField1)
					&& jalvoViaOfflineValidation.isValidFirstDigit(personalTabLandLineTextField2,
							resourceBundal.getString("Msg_Informant_Landline_number"))
					&& jalvoViaOfflineValidation.minLengthValidationForDigits(6,
							resourceBundal.getString("Msg_Informant_Landline_number"), personalTabLandLineTextField2)
					&& jalvoViaOfflineValidation.isValidLandlineNumber(personalTabTextFields[8],
							personalTabLandLineTextField1, personalTabLandLineTextField2)
					&& jalvoViaOfflineValidation.isValidFirstDigit(personalTabTextFields[1],
							resourceBundal.getString("FIR_UID"))
					&& jalvoViaOfflineValidation.minLengthValidation(5,
							resourceBundal.getString("Msg_Informant_Email_id"), personalTabTextFields[9])) 
			{
				isDataValidated = true;
			}
			return isDataValidated;
		}
		/***
		 * Checks whether EmailID is validated or not  
		 * @return true if EmailID is validated else false
		 */
		private boolean validateEmail()
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateEmail()");
			boolean isEmailValidated = false;
			EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
			// The comparison is exact, so text made only of spaces is not treated as empty and is
			// sent to the validator.
			if (personalTabTextFields[9].getText().toString().equals("")) 
			{
				 isEmailValidated = true;
			} 
			else
			{
				if (emailAddressValidator.isValid(personalTabTextFields[9].getText().toString(), validationArea)) 
				{
					isEmailValidated = true;
				}
			}
			return isEmailValidated;
		}
		
		
		/**
		 * Used to save the data that is entered in InformantInfoTab
		 */
		public void saveInformantTabData()
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  saveInformantTabData()");
			savePersonalTabData();
			saveAddressTabData();
			saveOtherTabData();
		}
		
		/**
		 * Used to save the personal tab data entered by UserInInformantTab
		 */
		private void savePersonalTabData() 
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside savePersonalTabData()");
			// The UID, first name, last name, relative name and email are copied as typed, even
			// when empty. The middle name and both mobile parts are skipped when blank after
			// trimming.
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setUID(personalTabTextFields[1].getText());
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(personalTabTextFields[2].getText());
			
			if(!personalTabTextFields[3].getText().trim().equals("")){
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(personalTabTextFields[3].getText());
			}
			
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setLastName(personalTabTextFields[4].getText());
			// The selected combo text is mapped back to its map key, which Integer.parseInt turns
			// into the id. A key that is not numeric would throw NumberFormatException, as would a
			// null key.
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(personalTabRelationTypeMap,personalTabRelationTypeCombo.getSelectedItem().toString())));
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(personalTabTextFields[6].getText());
			
			if(!personalTabTextFields[7].getText().trim().equals("")){
				// BigInteger is built from the untrimmed text. The key-press rule limits these
				// fields to digits, and the trim check only skips a field whose trimmed text is
				// empty.
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne( new BigInteger(personalTabTextFields[7].getText()));
			}
			
			if(!personalTabMobileTextField2.getText().trim().equals("")){
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(personalTabMobileTextField2.getText()));
				
			}
			
			// All three landline parts are joined with a hyphen and a space, even when empty. For
			// example, "12", "345" and "678901" give "12- 345- 678901", and three empty fields
			// give "- - ". The linking and delinking methods split this format back into its
			// parts.
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(personalTabTextFields[8].getText()+"- "+personalTabLandLineTextField1.getText()+"- "+personalTabLandLineTextField2.getText());
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setEmailId(personalTabTextFields[9].getText());
			// The person type is always the fixed code 64, whatever was entered.
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(64);
			
		}
		
		/**
		 * Used to save the Address tab data entered by User In InformantInfoTab
		 */
		private void saveAddressTabData()
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveAddressTabData()");
			// The address panel builds the DTO, and it replaces any address DTO already held by
			// the core info.
			AddressInformationDto addr=informantAddressPanel.getAddressInformationDto();
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().setAddressInformationDto(addr);
		}
		
		/**
		 * Used to save the Other tab data entered by User In InformantInfoTab
		 */
		private void saveOtherTabData() 
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveOtherTabData()");
			// The nationality id is written only when the selected text maps back to a key.
			// Otherwise the id already in the DTO is left as it is.
			Object selectedNationality = otherTabNationalityCombo.getSelectedItem();
			String nationalityKey = selectedNationality == null ? null : new ViewUtils().getKeyForValue(otherTabNationalityMap, selectedNationality.toString());
			if (nationalityKey != null)
			{
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setNationalityId(Integer.parseInt(nationalityKey));
			}
			// The grid's list is stored first, and the check below then reads it back through the
			// DTO.
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());
			// When the grid has no rows but a real nationality, not the placeholder, is selected,
			// one empty TableModelDto is added to the list held by the DTO. The list is then not
			// empty whenever a nationality was chosen.
			if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().isEmpty()
											&& selectedNationality != null
											&& !(CCTNSAPP.getCommonProperties()
											.getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(selectedNationality.toString())))
			{
				unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().add((new TableModelDto()));
			}
		}
		/**
		 * Fills the InformantInfo Tab with the data linked with the FIR
		 * @param unidentifiedDeadBodyBaseDto
		 */
		public void setFirLinkingDataInInformantTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setFirLinkingDataInInformantTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
			setFirLinkingDataInInfrmtPersonalTab(unidentifiedDeadBodyBaseDto);
			setFirLinkingDataInInfrmtAddressTab(unidentifiedDeadBodyBaseDto);
			setFirLinkingDataInInfrmtOtherTab(unidentifiedDeadBodyBaseDto);
		}
		/**
		 * Fills the InformantInfo PersonalInformation Tab with the data linked with the FIR
		 * @param unidentifiedDeadBodyBaseDto
		 */
		private void setFirLinkingDataInInfrmtPersonalTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setFirLinkingDataInInfrmtPersonalTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
			// Each personal field is set only when its DTO value is non-null and non-empty. The
			// two mobile values are skipped when they equal "0", and the landline only when it is
			// null.
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID() != null && !unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID().isEmpty())
			{
					personalTabTextFields[1].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID());
			}
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getFirstName() != null && !unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getFirstName().isEmpty())
			{
					personalTabTextFields[2].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
			}
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName() != null && !unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName().isEmpty())
			{
					personalTabTextFields[3].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			}
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLastName() != null && !unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLastName().isEmpty())
			{
					personalTabTextFields[4].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
			}
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng() != null && !unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng().isEmpty())
			{
				// The relation combo is selected by its English text. setSelectedItem leaves the
				// selection unchanged when that text is not one of the combo items.
				personalTabRelationTypeCombo.setSelectedItem(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
			}
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName() != null && !unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName().isEmpty())
			{
				personalTabTextFields[6].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
			}
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond() != null && !"0".equals(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond()))
			{
				personalTabMobileTextField2.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond());
			}
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst() != null && !"0".equals(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst()))
			{
					personalTabTextFields[7].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());
			}
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null)
			{
				// The split is on "-" only, so the space written after each hyphen stays at the
				// start of the second and third parts and is trimmed before display. The number of parts decides how many of the
				// three landline fields are filled, from left to right.
				String[] arr = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().split("-");
	            int len = arr.length;
					  // Worked example: "- - " splits into "", " " and " ", since only trailing
					  // empty strings are dropped, so len is 3 and all three fields get empty text
					  // after trimming. The first part is not trimmed, because the save format
					  // puts no space before a hyphen.
					  if(len>0)
					  {
						  if(len == 1)
						  {
							  if(arr[0] != null)
							  {
								  personalTabTextFields[8].setText(arr[0]);
							  }					
						  }
						   if(len == 2)
						   {
							   if(arr[0] != null)
								   personalTabTextFields[8].setText(arr[0]);
							   if(arr[1] != null)
								   personalTabLandLineTextField1.setText(arr[1].trim());
						   }
						   if(len == 3)
						   {
							   if(arr[0] != null)
								   personalTabTextFields[8].setText(arr[0]);
							   if(arr[1] != null)
								   personalTabLandLineTextField1.setText(arr[1].trim());
							   if(arr[2] != null)
								   personalTabLandLineTextField2.setText(arr[2].trim());
						   }
					  }
			}
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getEmailId() != null && !unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getEmailId().isEmpty())
			{
				// The email is written back as stored, with no format check.
				personalTabTextFields[9].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());
			}
		
		}
		
		/**
		 * Fills the InformantInfo Address Tab with the data linked with the FIR
		 * @param unidentifiedDeadBodyBaseDto
		 */
		private void setFirLinkingDataInInfrmtAddressTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setFirLinkingDataInInfrmtAddressTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
			// Address fields are filled by the address panel from the linked address DTO.
			informantAddressPanel.setAddressInformationDtoEditable(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto());
		}
		
		/**
		 * Fills the InformantInfo OtherInformation Tab with the data linked with the FIR
		 * @param unidentifiedDeadBodyBaseDto
		 */
		private void setFirLinkingDataInInfrmtOtherTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setFirLinkingDataInInfrmtOtherTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
			otherTabNationalityCombo.setSelectedItem(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationality());
			List<TableModelDto> existingDtoListInTable = identificationTypeCommonGridPanel
					.gettingTableModelDtoList();
			List<TableModelDto> firTableModelDtoList = unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
			// When both lists have rows, existing rows whose column-one name matches no FIR row,
			// ignoring case, are kept first, and then every FIR row is appended. For example,
			// existing [A, B] and FIR [b, C] give [A, b, C], so a FIR row replaces an existing row
			// with the same name.
			if (!existingDtoListInTable.isEmpty() && !firTableModelDtoList.isEmpty())
			{
				List<TableModelDto> listToAddInTable = new ArrayList<>();
				for (TableModelDto existingDto : existingDtoListInTable)
				{
					boolean isExistInFir = false;
					for (TableModelDto firDto : firTableModelDtoList)
					{
						if (firDto.getColumnOneName().equalsIgnoreCase(existingDto.getColumnOneName()))
						{
							isExistInFir = true;
							break;
						}
					}
					if (!isExistInFir)
					{
						listToAddInTable.add(existingDto);
					}
				}
				for (TableModelDto firDto : firTableModelDtoList)
				{
					listToAddInTable.add(firDto);
				}
				identificationTypeCommonGridPanel.settingIdTypeTableValues(listToAddInTable);
				
			}
			else if (!firTableModelDtoList.isEmpty())
			{
				identificationTypeCommonGridPanel.settingIdTypeTableValues(unidentifiedDeadBodyBaseDto
						.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList());
			}
		}
		
		/**
		 * Undoes setFirLinkingDataInInformantTab for the given DTO: personal fields that linking
		 * would have filled are blanked, the address panel is cleared, and FIR rows are removed
		 * from the identification grid.
		 */
		public void resetInformantTabDataOnDelink(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside resetInformantTabDataOnDelink(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
			resetInfrmntPersnlTabDataOnDelink(unidentifiedDeadBodyBaseDto);
			resetInfrmntAddrsTabDataOnDelink();
			resetInfrmntOtherTabDataOnDelink(unidentifiedDeadBodyBaseDto);
		}
		
		/**
		 * Uses the same per-field conditions as the linking method. Each field is blanked only
		 * when the DTO held a value for it, so text in fields the FIR left empty is kept.
		 */
		private void resetInfrmntPersnlTabDataOnDelink(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside resetInfrmntPersnlTabDataOnDelink(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID() != null && !unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID().isEmpty())
			{
					personalTabTextFields[1].setText("");
			}
			
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getFirstName() != null && !unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getFirstName().isEmpty())
			{
					personalTabTextFields[2].setText("");
			}
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName() != null && !unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName().isEmpty())
			{
					personalTabTextFields[3].setText("");
			}
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLastName() != null && !unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLastName().isEmpty())
			{
					personalTabTextFields[4].setText("");
			}
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng() != null && !unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng().isEmpty())
			{
				// The combo returns to the placeholder at index 0, not to an earlier choice.
				personalTabRelationTypeCombo.setSelectedIndex(0);
			}
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName() != null && !unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName().isEmpty())
			{
				personalTabTextFields[6].setText("");
			}
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond() != null && !"0".equals(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond()))
			{
				personalTabMobileTextField2.setText("");
			}
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst() != null && !"0".equals(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst()))
			{
					personalTabTextFields[7].setText("");
			}
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null){
				// Splits the stored landline the same way as linking, and blanks as many of the
				// three fields as there are parts. For example, "12- 345" gives two parts,
				// clearing the country code and the middle part but not the number.
				String[] arr = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().split("-");
	            int len = arr.length;
					  if(len>0)
					  {
						  if(len == 1)
						  {
							  if(arr[0] != null)
							  {
								  personalTabTextFields[8].setText("");
							  }					
						  }
						   if(len == 2)
						   {
							   if(arr[0] != null)
								   personalTabTextFields[8].setText("");
							   if(arr[1] != null)
								   personalTabLandLineTextField1.setText("");
						   }
						   if(len == 3)
						   {
							   if(arr[0] != null)
								   personalTabTextFields[8].setText("");
							   if(arr[1] != null)
								   personalTabLandLineTextField1.setText("");
							   if(arr[2] != null)
								   personalTabLandLineTextField2.setText("");
						   }
					  }
			}
			if(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getEmailId() != null && !unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getEmailId().isEmpty())
			{
				personalTabTextFields[9].setText("");
			}
		}
		
		/**
		 * Unlike the personal tab, the whole address panel is cleared whatever the DTO held.
		 */
		private void resetInfrmntAddrsTabDataOnDelink()
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside resetInfrmntAddrsTabDataOnDelink()");
			informantAddressPanel.clearAddressInformationPanel();
			
		}

		/**
		 * The nationality is reset to the key "80" default, not to the value that was on screen
		 * before linking.
		 */
		private void resetInfrmntOtherTabDataOnDelink(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) 
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside resetInfrmntOtherTabDataOnDelink(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
			otherTabNationalityCombo.setSelectedItem(otherTabNationalityMap.get(String.valueOf(80)));
			List<TableModelDto> existingDtoListInTable = identificationTypeCommonGridPanel
					.gettingTableModelDtoList();
			List<TableModelDto> firTableModelDtoList = unidentifiedDeadBodyBaseDto.getInformantInfoDto()
					.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
			// When the FIR has rows and the grid has more, only grid rows whose column-one name
			// matches no FIR row, ignoring case, are kept. For example, grid [A, B, C] and FIR [b]
			// give [A, C].
			if (!firTableModelDtoList.isEmpty() && firTableModelDtoList.size() < existingDtoListInTable.size()) 
			{
				List<TableModelDto> listToAddInTable = new ArrayList<>();
				for (TableModelDto existingDto : existingDtoListInTable) 
				{
					boolean isExistInFir = false;
					for (TableModelDto firDto : firTableModelDtoList)
					{
						if (firDto.getColumnOneName().equalsIgnoreCase(existingDto.getColumnOneName())) 
						{
							isExistInFir = true;
							break;
						}
					}
					if (!isExistInFir) 
					{
						listToAddInTable.add(existingDto);
					}
				}
				identificationTypeCommonGridPanel.settingIdTypeTableValues(listToAddInTable);
			}
			else if(!firTableModelDtoList.isEmpty() && firTableModelDtoList.size()==existingDtoListInTable.size())
			{
				identificationTypeCommonGridPanel.clearIdTypePanel();
			}
		}
}
