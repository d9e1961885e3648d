/*
 * Builds and wires a modal two-tab dialog that records a person's details against a property
 * seizure. The first tab holds names, a relation, gender, an age panel, an occupation and a yes/no
 * property choice. The second tab holds a permanent address that is always shown and a present
 * address that appears only when "No" is chosen. Lookup maps from JalvoviaGenericUtilityBo fill
 * every combo. Country, state, district and police-station combos cascade through item listeners
 * that reload the next map from the code of the selected text. All of this happens in one call to
 * personInfoPopup, which must finish before any listener fires.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PersonDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Constants such as dimension, buttonBackGround, foreGround, buttonBorder, searchFieldColr,
 * personPersonalInfoLabelNames and personAddressLabels are not declared in this class, which
 * extends nothing, so they reach it through the two implemented interfaces.
 */
public class PersonDetails implements FIRInterface,JalvoviaConstants {
	
	/**
	 * Gets a level-6 trace entry when the popup builder starts and at the start of each listener
	 * and button handler.
	 */
	private JalvoviaLogger jalvoviaLogger;
	/**
	 * Attaches key-press filters to text fields; each filter reports rejected input in
	 * validationArea.
	 */
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private ResourceBundle resourceBundal;
	/**
	 * Shared message strip: every LimitedDocument and every key filter in this dialog is handed
	 * this same area for its messages.
	 */
	private JTextArea validationArea;
	/**
	 * Read from dimension once, when the instance is created; the address panels are sized from
	 * it, so they can be wider than the 835-pixel dialog.
	 */
	private int width=(int) dimension.getWidth();
	private int height=(int) dimension.getHeight();
	
	JTabbedPane personInfoJTabbedPane;
	/**
	 * Resource-bundle keys for the tab titles; index 0 is empty and is never turned into a tab, so
	 * tab 1 is personal information and tab 2 is the address.
	 */
	private String[] personInfoTabPanelNames = {"", "PrepSeizure_Personl_Information", "PrepSeizure_Address"};
	/**
	 * Sized to the names array, three slots, but only slots 1 and 2 are filled; slot 0 stays null.
	 */
	private JPanel[] personInfoTabPanel;
	private JPanel personAddressPanel;
	private JPanel personPresentAddressPanel;
	private JPanel personPermanentAddressPanel;
	private JPanel personBorderPanel;
	/**
	 * The label and text-field arrays are indexed from 1 so each index matches its entry in the
	 * label-name constants; slot 0 is never filled.
	 */
	private JLabel[] personPersonalInfoLabels;
	private JLabel[] personPermanentAddressLable;
	private JLabel[] personPresentAddressLabel;
	private JTextField[] personPersonalInfoTextField;
	private JTextField[] personPresentAddressTextField;
	private JTextField[] personPermanentAddressTextField;
	/**
	 * Relation, gender and occupation combos are placed over hidden text fields at indexes 5, 7
	 * and 9, which keeps the arrays aligned.
	 */
	private JComboBox relationTypeCombo;
	private JComboBox genderCombo;
	private JComboBox occupationCombo;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Each map links a code to its display text; the combos show only the values, and a selection
	 * is turned back into a code with getKeyForValue.
	 */
	private Map<String, String> relationTypeMap;
	private Map<String, String> genderTypeMap;
	private Map<String, String> occupationTypeMap;
	/**
	 * Both stolen-property radios sit in one ButtonGroup, so at most one is selected and
	 * clearSelection resets both.
	 */
	JRadioButton stolenPropertyYesRadioButton;
	JRadioButton stolenPropertyNoRadioButton;
	ButtonGroup stolenPropertyButtonGroup;
	JButton personInfoSaveButton;
	JButton personInfoCloseButton;
	JButton personInfoPersonalClearButton;
	JButton clearAddressButton;
	/**
	 * Yes is preselected, and while it is selected the present-address panel stays hidden.
	 */
	private JRadioButton personAddressYes;
	private JRadioButton personAddressNo;
	private ButtonGroup personAddressButtonGroup;
	/**
	 * Indexes 7 to 10 are the cascading country, state, district and police-station combos; the
	 * combo at 11 is hidden and the text field at 11 is shown in its place.
	 */
	private JComboBox[] personPresentAddressCombo;
	private JComboBox[] personPermanentAddressCombo;
	/**
	 * Present-address lookup maps; the state, district and station maps are replaced by the
	 * listeners each time a parent selection changes.
	 */
	private Map countryMap;
	private Map personPreStateMap;
	private Map personPreDistrictMap;
	private Map personPrepoliceStationMap;
	/**
	 * Permanent-address lookup maps, kept separate from the present-address ones so the two
	 * cascades reload independently.
	 */
	private Map personPermCountryMap;
	private Map personPermStateMap;
	private Map personPermDistrictMap;
	private Map personPermPoliceStationMap;
	/**
	 * Scratch tooltip list that is reassigned each time a combo is refilled and then handed to
	 * that combo's ComboBoxToolTip renderer.
	 */
	private List comboToolTipArrayList;
	JDialog personInfoFrame;
	/**
	 * Set to null each time the popup is built.
	 */
	PersonDetailsDto personDetailsDto;
	IndexedFocusTraversalPolicy policy;
	private AgePanel agePanel;
	
	private JLabel propertyLabel;
	/**
	 * Used by the occupation listener to turn the selected text back into its code.
	 */
	ViewUtils view = new ViewUtils();
	/**
	 * Extra occupation-detail row that is shown only for occupation code 140.
	 */
	private JLabel lblOtherOccup;
	private JTextField txtOtherOccup;
	
	/**
	 * When true, the personal Clear button only resets the stolen-property radios and leaves every
	 * other personal field as it is.
	 */
	private boolean isPersonOther;
	
	
	
	/**
	 * Builds every component with absolute bounds, attaches limits, key filters and listeners, and
	 * sets the focus order; propertySeizureBaseDto is captured by the Save listener, which decides
	 * from it whether to validate first.
	 */
	private void personInfoPopup(PropertySeizureBaseDto propertySeizureBaseDto){
		jalvoviaLogger.log(6, "Inside  personInfoPopup()");
		// Label widths depend on the platform: the name is lowercased and searched for "windows"
		// or "linux", and only those two cases set bounds on the affected labels.
		String os=System.getProperty("os.name").toLowerCase();
		
		// Owned by the main application window and modal, so while shown it blocks input to that
		// window.
		personInfoFrame = new JDialog(CCTNSAPP.getInstance());
		personInfoFrame.setTitle(resourceBundal.getString("PrepSeizure_Person_From_Whom_The_Property_Recovered"));
		// With a null layout every component is placed with setBounds, so moving one row means
		// editing the hard-coded coordinates of every row beneath it.
		personInfoFrame.setLayout(null);
		personInfoFrame.setModal(true);
		personInfoFrame.setResizable(false);
		personInfoFrame.setBackground(Color.white.brighter());
		personInfoFrame.setBounds(100,80, 835, 600);
		 // Drops any dto left from an earlier build of this popup.
		 personDetailsDto= null;
		
		//-------Person Info Main Panel
		JPanel personInfoPopUpPanel=new JPanel();
		personInfoPopUpPanel.setLayout(null);
		personInfoPopUpPanel.setBackground(Color.white);
		personInfoPopUpPanel.setBounds(1,1, 825, 600);
				
		personInfoFrame.add(personInfoPopUpPanel);
		
	
		//------Person Info Main Tabbed Pane
		personInfoJTabbedPane = new JTabbedPane();
		// An explicit BasicTabbedPaneUI sets the tab look instead of the installed look and feel.
		personInfoJTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		personInfoJTabbedPane.setBounds(1,2, 820, 480);
		personInfoPopUpPanel.add(personInfoJTabbedPane);
		
		personInfoTabPanel=new JPanel[personInfoTabPanelNames.length];
		
		// Runs for t = 1 and 2 only, matching the non-empty title keys; tab 1 becomes the personal
		// tab and tab 2 the address tab.
		for(int t=1;t<3;t++){
			personInfoTabPanel[t]=new JPanel();
			personInfoTabPanel[t].setBackground(Color.white);
			personInfoTabPanel[t].setLayout(null);
			personInfoJTabbedPane.addTab(resourceBundal.getString(personInfoTabPanelNames[t]),personInfoTabPanel[t]);
		}
		
		// Starts with a default alert text that stays until a field validator writes a message
		// over it.
		validationArea = new JTextArea();
		validationArea.setBackground(Color.white);
		validationArea.setBounds(1,540,790, 20);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1,true));
		validationArea.setText(resourceBundal.getString("PrepSeizure_User_Messages_Alerts"));
		validationArea.setEditable(false);
		validationArea.setVisible(true);
		personInfoPopUpPanel.add(validationArea);
		
			
		// Save and Close sit on the main panel below the tabbed pane, at y 500, so they are
		// visible from both tabs.
		personInfoSaveButton = new JButton(resourceBundal.getString("PrepSeizure_Save"));
		personInfoSaveButton.setBackground(buttonBackGround);
		personInfoSaveButton.setForeground(foreGround);
		personInfoSaveButton.setBorder(buttonBorder);
		personInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		personInfoSaveButton.setBounds(650, 500,70, 25);
		personInfoPopUpPanel.add(personInfoSaveButton);
		
		personInfoCloseButton = new JButton(resourceBundal.getString("PrepSeizure_Close"));
		personInfoCloseButton.setBackground(buttonBackGround);
		personInfoCloseButton.setForeground(foreGround);
		personInfoCloseButton.setBorder(buttonBorder);
		personInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		personInfoCloseButton.setBounds(725,500,70, 25);
		personInfoPopUpPanel.add(personInfoCloseButton);
		
		//-----------person personal information
		 personPersonalInfoLabels= new JLabel[personPersonalInfoLabelNames.length];
		 personPersonalInfoTextField=new JTextField[personPersonalInfoLabelNames.length];
		for(int i=1;i<7;i++){
			personPersonalInfoLabels[i]=new JLabel(resourceBundal.getString(personPersonalInfoLabelNames[i]));
			personPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personPersonalInfoLabels[i].setBackground(Color.white);
			personPersonalInfoLabels[i].setBounds(10, 23*(i), 150, 20);
			personPersonalInfoTextField[i]=new JTextField();
			personPersonalInfoTextField[i].setBounds(180,23*(i),150, 20);
			personPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personPersonalInfoTextField[i].setBackground(Color.white);
			
			if(i==2){
				String label=personPersonalInfoLabelNames[i];
				personPersonalInfoLabels[i].setText(resourceBundal.getString(label));
			}
			
			
			// Row 5 keeps its text field, hidden, so the array and the clear loops stay aligned;
			// the relation combo takes its exact bounds.
			if(i==5){
				personPersonalInfoTextField[i].hide();
				relationTypeCombo = new JComboBox();
				relationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				relationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				relationTypeCombo.setBackground(Color.white);
				relationTypeCombo.setBounds(180,23*(i),150, 20);
				
				//-----relation type mapping
				jalvoviaGenericUtilityBo= new JalvoviaGenericUtilityBo();
				// The relation entries are loaded for the logged-in user; after the placeholder at
				// index 0, they appear in the map's iteration order.
				relationTypeMap=jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				relationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(relationTypeMap),1));
				
				for(Object values: relationTypeMap.values()) {
					relationTypeCombo.addItem(values);
				}
				ArrayList relationArrayList = new ArrayList<String>(relationTypeMap.values());
				// This renderer replaces the one set just above; both tooltip lists come from the
				// same map values.
				relationTypeCombo.setRenderer(new ComboBoxToolTip(relationArrayList,1));
				
				personInfoTabPanel[1].add(relationTypeCombo);
					
			}
			// The relative-name field starts disabled and shaded; the relation listener enables it
			// only once a real relation is chosen.
			if(i==6){
				personPersonalInfoTextField[i].setEnabled(false);
				personPersonalInfoTextField[i].setOpaque(true);
				personPersonalInfoTextField[6].setBackground(searchFieldColr);
			}				
						
			personInfoTabPanel[1].add(personPersonalInfoLabels[i]);
			personInfoTabPanel[1].add(personPersonalInfoTextField[i]);
		}
		
		// Placed at x 390, y 50 to 160, filling the right-column gap between the gender row at y
		// 23 and the occupation row at y 169.
		agePanel = new AgePanel(210, 150,occupationCombo, false);
		agePanel.setBounds(390,50,405,110);
		agePanel.setVisible(true);
		personInfoTabPanel[1].add(agePanel);
		
		
		// j restarts the row count for the right column: i = 7 maps to j = 1 (y 23), i = 8 to j =
		// 2, i = 9 to j = 3, and i = 10 to j = 4.
		int j=1;
		for(int i=7;i<11;i++){
			
			personPersonalInfoLabels[i]=new JLabel(resourceBundal.getString(personPersonalInfoLabelNames[i]));
			personPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personPersonalInfoLabels[i].setBackground(Color.white);			
			
			// Windows labels are 160 wide and Linux labels 190; the x position of 400 is the same
			// on both.
			if(os.indexOf( "windows" )!=-1)
				personPersonalInfoLabels[i].setBounds(400, 23*(j), 160, 20);
			else if(os.indexOf( "linux" )!=-1)
				personPersonalInfoLabels[i].setBounds(400, 23*(j), 190, 20);
			
			personPersonalInfoTextField[i]=new JTextField();
			personPersonalInfoTextField[i].setBounds(600,23*(j), 150, 20);
			personPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personPersonalInfoTextField[i].setBackground(Color.white);
			
			// The gender combo is built like the relation combo, over the hidden field 7 at y 23.
			if(i==7){
				personPersonalInfoTextField[i].hide();
				genderCombo = new JComboBox();
				genderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				genderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				genderCombo.setBackground(Color.white);
				genderCombo.setBounds(600,23*(j),150, 20);
				
				jalvoviaGenericUtilityBo= new JalvoviaGenericUtilityBo();  
				genderTypeMap=jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
				genderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(genderTypeMap),1));
				
				for(Object values: genderTypeMap.values()) {
					genderCombo.addItem(values);
				}
								
				ArrayList relationArrayList = new ArrayList<String>(genderTypeMap.values());
				genderCombo.setRenderer(new ComboBoxToolTip(relationArrayList,1));
				
		
				personInfoTabPanel[1].add(genderCombo);
			}
			
			// The occupation row is pushed 100 pixels down to clear the age panel: j = 3 gives 69
			// + 100 = 169.
			if(i==9){
				personPersonalInfoTextField[i].hide();
				personPersonalInfoLabels[i].setBounds(400, 23*(j)+100, 190, 20);
				occupationCombo= new JComboBox();
				occupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				occupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occupationCombo.setBackground(Color.white);
				occupationCombo.setBounds(600,23*(j)+100, 150, 20);
				
				jalvoviaGenericUtilityBo= new JalvoviaGenericUtilityBo();  
				occupationTypeMap=jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
				occupationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(occupationTypeMap),1));
				
				for(Object values: occupationTypeMap.values()) {
					occupationCombo.addItem(values);
				}
								
				ArrayList relationArrayList = new ArrayList<String>(occupationTypeMap.values());
				occupationCombo.setRenderer(new ComboBoxToolTip(relationArrayList,1));
				
		
				personInfoTabPanel[1].add(occupationCombo);
			}if(i==10){
				propertyLabel=new JLabel(resourceBundal.getString("PrepSeizure_Property"));
				propertyLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				propertyLabel.setBackground(Color.white);	
				propertyLabel.setBounds(400, 23*(j)+125, 160, 25);
				personInfoTabPanel[1].add(propertyLabel);
				
				personPersonalInfoTextField[i].hide();
				personPersonalInfoLabels[i].setBounds(400, 23*(j)+105, 190, 20);
				
				stolenPropertyYesRadioButton = new JRadioButton(resourceBundal.getString("PrepSeizure_Yes"));
				stolenPropertyYesRadioButton.setBackground(Color.WHITE);
				stolenPropertyYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				stolenPropertyYesRadioButton.setBounds(600, 23*(j)+105, 50, 18);
				personInfoTabPanel[1].add(stolenPropertyYesRadioButton);

				stolenPropertyNoRadioButton = new JRadioButton(resourceBundal.getString("PrepSeizure_No"));
				stolenPropertyNoRadioButton.setBackground(Color.WHITE);
				stolenPropertyNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				stolenPropertyNoRadioButton.setBounds(670, 23*(j)+105, 70, 18);
				personInfoTabPanel[1].add(stolenPropertyNoRadioButton);
				
				stolenPropertyButtonGroup = new ButtonGroup();
				stolenPropertyButtonGroup.add(stolenPropertyYesRadioButton);
				stolenPropertyButtonGroup.add(stolenPropertyNoRadioButton);
			}
			
			// Row 8's label and field are created but never added, so that slot of the right
			// column is left to the age panel.
			if(i!=8){
				personInfoTabPanel[1].add(personPersonalInfoLabels[i]);
				personInfoTabPanel[1].add(personPersonalInfoTextField[i]);
			}
			
			
			j++;
		}

		// HTML text lets the label append a red asterisk after the localized text.
		lblOtherOccup = new JLabel("<html><body>"+resourceBundal.getString("Occupation_Other_Detail") + "<font color='red'> *</font></body></html>");
		lblOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    lblOtherOccup.setBackground(Color.white);	
		lblOtherOccup.setBounds(400, 202, 160, 25);
	    personInfoTabPanel[1].add(lblOtherOccup);
	    
		txtOtherOccup = new JTextField();
		txtOtherOccup.setBounds(600,202, 150, 20);
		txtOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		txtOtherOccup.setBackground(Color.white);
		personInfoTabPanel[1].add(txtOtherOccup);
		// Hidden until the occupation listener sees code 140.
		txtOtherOccup.setVisible(false);
		lblOtherOccup.setVisible(false);
	    
		
		// The occupation listener maps the selected text to its key with getKeyForValue and parses
		// it as an int. The clear button and border panel it moves are assigned later in this
		// method, and the listener reads those fields only when it runs.
		occupationCombo.addActionListener(new ActionListener() {
		
		@Override
		public void actionPerformed(ActionEvent e) {
			jalvoviaLogger.log(6, " occupationCombo.addItemListener()");
			int key = Integer.valueOf(view.getKeyForValue(occupationTypeMap, occupationCombo.getSelectedItem().toString()));
			// occupation code 140 asks for the other-occupation detail field
			if(key == 140){
				txtOtherOccup.setVisible(true);
				lblOtherOccup.setVisible(true);
				
				propertyLabel.setBounds(400, 247, 160, 25);
				personPersonalInfoLabels[10].setBounds(400, 227, 190, 20);
				
				stolenPropertyYesRadioButton.setBounds(600, 227, 50, 18);
				stolenPropertyNoRadioButton.setBounds(670, 227, 70, 18);
				
				personInfoPersonalClearButton.setBounds(680, 280, 70, 25);
				personBorderPanel.setBounds(2, 1, 810, 280);
			}else{
				// Any other occupation empties the detail text before hiding it, so a value typed
				// for code 140 is not left behind.
				txtOtherOccup.setText("");
				txtOtherOccup.setVisible(false);
				lblOtherOccup.setVisible(false);
				
				propertyLabel.setBounds(400, 217, 160, 25);
				personPersonalInfoLabels[10].setBounds(400, 197, 190, 20);
				
				stolenPropertyYesRadioButton.setBounds(600, 197, 50, 18);
				stolenPropertyNoRadioButton.setBounds(670, 197, 70, 18);
				
				personInfoPersonalClearButton.setBounds(680, 250, 70, 25);
				personBorderPanel.setBounds(2, 1, 810, 240);
			}
		}
		});
		
		// Starts at y 250, the position the occupation listener uses when no extra row is shown.
		personInfoPersonalClearButton = new JButton(resourceBundal.getString("PrepSeizure_Clear"));
		personInfoPersonalClearButton.setBackground(buttonBackGround);
		personInfoPersonalClearButton.setForeground(foreGround);
		personInfoPersonalClearButton.setBorder(buttonBorder);
		personInfoPersonalClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		personInfoPersonalClearButton.setBounds(680,250,70, 25);
		personInfoTabPanel[1].add(personInfoPersonalClearButton);
		personInfoPersonalClearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6, "Inside  personInfoPersonalClearButton action Listener");
				// Proceeds only when clearFormToBlank returns 0 for the personal-information tab
				// title.
				int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("PrepSeizure_Personl_Information"));
				// The full reset blanks fields 1 to 10, returns the three combos to the
				// placeholder at index 0, clears the radios and resets the age panel.
				if(vv==0 && !isPersonOther){
					for(int i=1;i<7;i++){
						personPersonalInfoTextField[i].setText(null);
						if(i==5)
							relationTypeCombo.setSelectedIndex(0);
						// Re-applies the disabled, shaded state of the relative-name field,
						// matching the state that the relation placeholder produces.
						if(i==6){
							personPersonalInfoTextField[i].setEnabled(false);
							personPersonalInfoTextField[i].setOpaque(true);
							personPersonalInfoTextField[i].setBackground(searchFieldColr);
							personPersonalInfoTextField[i].setText(null);
						}						
					}
					for(int i=7;i<11;i++){
						personPersonalInfoTextField[i].setText(null);
						
						if(i==7)
							genderCombo.setSelectedIndex(0);
						if(i==9)
							occupationCombo.setSelectedIndex(0);
						if(i==10)
							stolenPropertyButtonGroup.clearSelection();
					}
					agePanel.clearAndEnableAllFields();
					

				}
				// When isPersonOther is true, only the property radios are cleared.
				if(vv==0 && isPersonOther){
					stolenPropertyButtonGroup.clearSelection();
				}
			}
		});
		
		/* TEXT FIELD VALIDATION*/
		
		/**for Personl information**/
		personPersonalInfoTextField[1].setDocument(new LimitedDocument(12, validationArea));//UID
		personPersonalInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));//FirstName
		personPersonalInfoTextField[3].setDocument(new LimitedDocument(30, validationArea));//MiddleName
		personPersonalInfoTextField[4].setDocument(new LimitedDocument(30, validationArea));//LastName
		personPersonalInfoTextField[6].setDocument(new LimitedDocument(30, validationArea));//Relative Name				
		txtOtherOccup.setDocument(new LimitedDocument(30, validationArea));

		jalvoViaOfflineValidation.allowNumericOnKeyPress(personPersonalInfoTextField[1], resourceBundal.getString("PrepSeizure_UID"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personPersonalInfoTextField[2], resourceBundal.getString("PrepSeizure_FirstName"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personPersonalInfoTextField[3], resourceBundal.getString("PrepSeizure_MiddleName"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personPersonalInfoTextField[4], resourceBundal.getString("PrepSeizure_LastName"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personPersonalInfoTextField[6], resourceBundal.getString("PrepSeizure_RelativeName"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(txtOtherOccup, resourceBundal.getString("Occupation_Other_Detail"),validationArea);
		
		// Window listeners run before a JDialog applies its default close operation, so switching
		// to DO_NOTHING here keeps even the first close from hiding the dialog; closing then goes
		// through the Close button's confirmation.
		personInfoFrame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent wvt) {
				personInfoFrame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
				personInfoCloseButton.doClick();
			}
		});
		
		personInfoCloseButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6, "Inside  personInfoCloseButton Action Listener");
				String clearYes = resourceBundal.getString("Yes_Button");
			    String clearNo = resourceBundal.getString("No_Button");
			    // Uses localized Yes/No labels with No as the default. Only index 0, Yes, calls
			    // close(true); No, or dismissing the prompt (which returns -1), leaves the dialog
			    // open.
			    int close = JOptionPane.showOptionDialog(null, resourceBundal.getString("PrepSeizur_CloseMsg"), resourceBundal.getString("PrepSeizure_Preparation_of_Seizure_Memo"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{clearYes, clearNo}, clearNo);
				if(close == 0){
					close(true);
				}
			}
		});
		
		// This listener does not check getStateChange, so it runs for both the deselect and the
		// select event of a change. A real relation enables the relative-name field; the
		// placeholder disables it, shades it and empties it.
		relationTypeCombo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				jalvoviaLogger.log(6, " Item listener of relationTypeCombo");
				if (relationTypeCombo.getSelectedItem() != null && !relationTypeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
					personPersonalInfoTextField[6].setEnabled(true);
					personPersonalInfoTextField[6].setOpaque(false);
				}
				if (relationTypeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
					personPersonalInfoTextField[6].setEnabled(false);
					personPersonalInfoTextField[6].setBackground(searchFieldColr);
					personPersonalInfoTextField[6].setOpaque(true);
					personPersonalInfoTextField[6].setText("");			
				}
			}
		});
		
		
		
		//---------------person address------------------------------------//
		
		
		personAddressPanel=new JPanel();
		personAddressPanel.setBackground(Color.white);
		personAddressPanel.setLayout(null);
		personAddressPanel.setBounds(0,1,width, height-100);
		personInfoTabPanel[2].add(personAddressPanel);
		//------PRESENT ADDRESS----//
		personPresentAddressPanel=new JPanel();
		// Placed at y 160, just below the permanent panel at y 1, and hidden while Yes is
		// selected.
		personPresentAddressPanel.setVisible(false);
		personPresentAddressPanel.setBackground(Color.WHITE);
		
		personPresentAddressPanel.setLayout(null);
		 personPresentAddressPanel.setBounds(2,160,width, 160);
		 
		 personPresentAddressLabel = new JLabel[personAddressLabels.length];
		personPresentAddressTextField= new JTextField[personAddressLabels.length];
		 
		// Yes starts selected; the two radios are added to the permanent panel's row 6 further
		// down.
		personAddressYes = new JRadioButton(resourceBundal.getString("PrepSeizure_Yes"));
		personAddressYes.setSelected(true);
		
		personAddressNo = new JRadioButton(resourceBundal.getString("PrepSeizure_No"));
		
		personAddressYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personAddressNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		personAddressButtonGroup = new ButtonGroup();
		personAddressButtonGroup.add(personAddressYes);
		personAddressButtonGroup.add(personAddressNo);
		
		personPresentAddressCombo =new JComboBox[personAddressLabels.length];
		 
		 personPresentAddressTextField= new JTextField[personAddressLabels.length];
		 
		  // Left-column text fields 1 to 5 sit at y = 23*i. Right-column rows 7 to 11 use y = 23*i
		  // - 138, so i = 7 gives y 23 and i = 11 gives y 115, lining up with the first and fifth
		  // left rows.
		  for(int i=1;i<personAddressLabels.length;i++){
			  personPresentAddressLabel[i]= new JLabel(resourceBundal.getString(personAddressLabels[i]));
			  personPresentAddressTextField[i]= new JTextField();
			  personPresentAddressTextField[i].requestFocusInWindow();
			  personPresentAddressCombo[i]=new JComboBox();
			  personPresentAddressCombo[i].setBackground(Color.WHITE);
			  personPresentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			  personPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			  personPresentAddressLabel[i].setBounds(10, 23*(i), 200, 20);
			  personPresentAddressTextField[i].setBounds(150,23*(i),200, 20);
			  // Row 6 holds the Yes/No radios in the permanent panel; in the present panel that
			  // row is hidden.
			  if(i==6){
				  personPresentAddressLabel[i].setVisible(false);
				  personPresentAddressTextField[i].setVisible(false);
			  }
			  if(i==4){
				  String label = personAddressLabels[i];
				  // An "<html><body>" prefix makes the label render as HTML, which lets long
				  // localized text wrap.
				  personPresentAddressLabel[i].setText("<html><body>"+resourceBundal.getString(label));
			  }
				  if(i==7 || i==8 || i==9){
				  String label=personAddressLabels[i];
				  personPresentAddressLabel[i].setText("<html><body>"+resourceBundal.getString(label));
			  } 
				  if(i==7 || i==8 || i==9|| i==10|| i==11){
					 
					  personPresentAddressLabel[i].setBounds(450, 23*(i)-138, 180, 20);
					  personPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					  // Each right-column combo gets the placeholder first, at index 0, which the
					  // clear handlers later select with setSelectedIndex(0).
					  personPresentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
					  personPresentAddressCombo[i].setBounds(600,23*(i)-138, 200, 20);
					  personPresentAddressTextField[i].hide();
					  
					  // Row 11 swaps the two: the combo is hidden and the text field is shown at y
					  // 115.
					  if(i==11){
						  personPresentAddressTextField[i].setBounds(600,115, 200, 20);
						  personPresentAddressCombo[i].hide();
						  personPresentAddressTextField[i].setVisible(true);
					  }
				  }
			  personPresentAddressPanel.add(personPresentAddressCombo[i]);			  
			  personPresentAddressPanel.add(personPresentAddressLabel[i]);
			  personPresentAddressPanel.add(personPresentAddressTextField[i]);			  
		  }
		  
		  // The present country combo is filled before its listener is attached, so selecting the
		  // country keyed "80" here starts no cascade.
		  countryMap=jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		  
		  for(Object values: countryMap.values()) {
			  personPresentAddressCombo[7].addItem(values);
		   }
		  
		  personPresentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		  
		 comboToolTipArrayList= new ArrayList<String>(countryMap.values());
		  personPresentAddressCombo[7].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
		
		  
		  personPreStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		  
		  personPresentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		  comboToolTipArrayList= new ArrayList<String>();
			// Values that are empty strings are skipped, both in the combo and in its tooltip
			// list.
			for(Object values: personPreStateMap.values()) {
				if(!values.toString().isEmpty()) {
					personPresentAddressCombo[8].addItem(values);
					comboToolTipArrayList.add(values);
				}
			}
			// Selecting the user's state happens before the state listener is attached, so the
			// present district and police-station combos stay at their placeholder here. A
			// non-editable combo ignores setSelectedItem for text it does not contain.
			personPresentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
			personPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
			
			
			  // The country listener, which runs for both item events, compares the selected text
			  // with the value keyed "80". On a match it enables combos 8 to 10, rebuilds the
			  // states and selects the user's state, which triggers the state listener. It then
			  // appends the current district and station map entries with the user's names
			  // selected.
			  personPresentAddressCombo[7].addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						
						jalvoviaLogger.log(6, " Item listener of present address Country combo");
						if (personPresentAddressCombo[7].getSelectedItem() != null) {
							personPreStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
							String actionTakenValue = (String)personPresentAddressCombo[7].getSelectedItem().toString();									
							if (actionTakenValue.equalsIgnoreCase(countryMap.get("80").toString())){
								
								for(int i=8;i<=10;i++){
									personPresentAddressCombo[i].setEnabled(true);
								}
								
								personPresentAddressCombo[8].removeAllItems();
								personPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
								personPreStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
								
								List toolTipList = new ArrayList();
								for (Object values : personPreStateMap.values()) {
									if (!values.toString().isEmpty()) {
										personPresentAddressCombo[8].addItem(values);
										toolTipList.add(values);
									}
								}
								personPresentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
								personPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList,1));
								
								for (Object values : personPreDistrictMap.values()) {
									if (!values.toString().isEmpty()) {
										personPresentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
										personPresentAddressCombo[9].addItem(values);
									}
								}
								personPresentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personPreDistrictMap),1));
								
								for (Object values : personPrepoliceStationMap.values()) {
									if (!values.toString().isEmpty()) {
										personPresentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
										personPresentAddressCombo[10].addItem(values);
									}
								}
								personPresentAddressCombo[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personPrepoliceStationMap),1));
								
							}
							else{
								comboToolTipArrayList= new ArrayList<String>();
								for (Object values : personPreStateMap.values()) {
									if (!values.toString().isEmpty()){
										personPresentAddressCombo[8].addItem(values);		
										}
								}
								personPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
								
								personPresentAddressCombo[8].addItem(personPreStateMap.get(String.valueOf(0)));
								personPresentAddressCombo[8].setSelectedItem(personPreStateMap.get(String.valueOf(0)));
																
								personPresentAddressCombo[9].addItem(personPreDistrictMap.get(String.valueOf(0)));
								personPresentAddressCombo[9].setSelectedItem(personPreDistrictMap.get(String.valueOf(0)));
								
								personPresentAddressCombo[10].addItem(personPrepoliceStationMap.get(String.valueOf(0)));
								personPresentAddressCombo[10].setSelectedItem(personPrepoliceStationMap.get(String.valueOf(0)));
								for(int i=8;i<=10;i++){
									personPresentAddressCombo[i].setEnabled(false);
								}
							}
								
						}
					}
					});
			
			  // Turns the state text into its code, loads the districts for that code and rebuilds
			  // combo 9 from the placeholder. Adding the placeholder to the emptied combo selects
			  // it, so the district listener runs with the placeholder text.
			  personPresentAddressCombo[8].addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent ie) {
						jalvoviaLogger.log(6, " Item listener of present address State combo");
						// removeAllItems and refills can leave the selection null for a moment,
						// and this check skips that event.
						if (personPresentAddressCombo[8].getSelectedItem() != null) {
							String stateValue = (String) personPresentAddressCombo[8].getSelectedItem().toString();
							ViewUtils view = new ViewUtils();
							String stateCode = view.getKeyForValue(personPreStateMap, stateValue);
							personPreDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
							
							personPresentAddressCombo[9].removeAllItems();
							personPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
							comboToolTipArrayList = new ArrayList<String>();
							
							for (Object values : personPreDistrictMap.values()) {
								if (!values.toString().isEmpty()) {
									personPresentAddressCombo[9].addItem(values);
									comboToolTipArrayList.add(values);
								}
							}
							personPresentAddressCombo[9].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
						
						}
					}
				});
			  
			  // Turns the district text into its code with the present district map, loads that
			  // district's police stations and rebuilds combo 10 from the placeholder, leaving out
			  // empty values.
			  personPresentAddressCombo[9].addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent ie) {
						jalvoviaLogger.log(6, " Item listener of present address District combo");
						if (personPresentAddressCombo[9].getSelectedItem() != null) {
							String districtValue = (String) personPresentAddressCombo[9].getSelectedItem();
							personPresentAddressCombo[10].removeAllItems();
							personPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
							
							ViewUtils view = new ViewUtils();
							String districtCode = view.getKeyForValue(personPreDistrictMap, districtValue);
							
							personPrepoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,	CCTNSAPP.getLoggedInUserDto());
						
							comboToolTipArrayList= new ArrayList<String>();
							for (Object values : personPrepoliceStationMap.values()) {
								if (!values.toString().isEmpty()) {
									personPresentAddressCombo[10].addItem(values);
									comboToolTipArrayList.add(values);
								}
							}
							personPresentAddressCombo[10].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
						}
					}
				});
			  
		//-----------PERMANENT ADDRESS------------//
		
		
		personAddressPanel.add(personPresentAddressPanel);
		
		// The permanent panel sits at the top, y 1, with height 160, and stays visible whichever
		// radio is selected.
		personPermanentAddressPanel=new JPanel();
		personPermanentAddressPanel.setBackground(Color.white);
		
		personPermanentAddressPanel.setLayout(null);
		personPermanentAddressPanel.setBounds(2,1,width, 160);
		
		 personPermanentAddressLable = new JLabel[personAddressLabels.length];
		 personPermanentAddressTextField= new JTextField[personAddressLabels.length];
		 personPermanentAddressCombo =new JComboBox[personAddressLabels.length];
		
		 for(int i=1;i<personAddressLabels.length;i++){
			 personPermanentAddressLable[i]=new JLabel(resourceBundal.getString(personAddressLabels[i]));
			 personPermanentAddressTextField[i]=new JTextField();
			 personPermanentAddressTextField[i].requestFocusInWindow();
			 personPermanentAddressCombo[i] = new JComboBox();
			 personPermanentAddressCombo[i].requestFocusInWindow();
			 
			 personPermanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 // Unlike the present panel, every permanent combo gets the placeholder, including the
			 // hidden one at 11.
			 personPermanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			 personPermanentAddressCombo[i].setBackground(Color.white);
			 personPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 
			 personPermanentAddressLable[i].setBounds(10, 23*(i), 200, 20);
			 personPermanentAddressTextField[i].setBounds(150,23*(i),200, 20);
			
			 // Row 6 holds the Yes/No radios instead of a text field: on Windows at x 225 and 275
			 // after a 200-wide label, on Linux at x 255 and 305 after a 250-wide label.
			 if(i==6){
					if(os.indexOf( "windows" )!=-1){
						personPermanentAddressLable[i].setBounds(10, 23*(i), 200, 20);
						personPermanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
						personAddressYes.setBounds(225,23*(i),50, 20);
						personAddressYes.setBackground(Color.white);
						personAddressNo.setBackground(Color.white);
						personAddressNo.setBounds(275,23*(i),180, 20);
						personPermanentAddressPanel.add(personAddressYes);
						personPermanentAddressPanel.add(personAddressNo);
						personPermanentAddressTextField[i].setVisible(false);
					}
					else if(os.indexOf( "linux" )!=-1){
						 personPermanentAddressLable[i].setBounds(10, 23*(i), 250, 20);
						 personPermanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						 personAddressYes.setBounds(255,23*(i),50, 20);
						 personAddressYes.setBackground(Color.white);
						 personAddressNo.setBackground(Color.white);
						 personAddressNo.setBounds(305,23*(i),180, 20);
						 personPermanentAddressPanel.add(personAddressYes);
						 personPermanentAddressPanel.add(personAddressNo);
						 personPermanentAddressTextField[i].setVisible(false);
					}
				 }
			 
			 		if(i==4){
				 String label=personAddressLabels[i];
				 personPermanentAddressLable[i].setText("<html><body>"+resourceBundal.getString(label));
			 }
			 if(i==7 || i==8 || i==9){
				
				 String label=personAddressLabels[i];
				 personPermanentAddressLable[i].setText("<html><body>"+resourceBundal.getString(label));

			 }
			 if(i==7 || i==8 || i==9 || i==10 || i==11){
				
				 personPermanentAddressLable[i].setBounds(450, 23*(i)-138, 180, 20);
				 personPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				 personPermanentAddressCombo[i].setBounds(600,23*(i)-138,200, 20);
							  
				 if(i==11){
						 // 23*11 - 1 - 138 gives y 114, one pixel above the present panel's field
						 // at 115.
						 personPermanentAddressTextField[i].setBounds(600,23*(i)-1-138, 200, 20);
						 personPermanentAddressCombo[i].hide();					
				  }
			 }
			 personPermanentAddressPanel.setVisible(true);
			 personPermanentAddressPanel.add(personPermanentAddressCombo[i]);
			 personPermanentAddressPanel.add(personPermanentAddressLable[i]);
			 personPermanentAddressPanel.add(personPermanentAddressTextField[i]);
			 
		}
		 personAddressPanel.add(personPermanentAddressPanel);
		 
		 
		
		/* TEXT FIELD VALIDATION*/
		 /**for present address*/
		 personPresentAddressTextField[1].setDocument(new LimitedDocument(10,validationArea)); //HouseNo
		 personPresentAddressTextField[2].setDocument(new LimitedDocument(30,validationArea)); //Street Name
		 personPresentAddressTextField[3].setDocument(new LimitedDocument(30,validationArea)); //Colony/Locality/Area
		 personPresentAddressTextField[4].setDocument(new LimitedDocument(30,validationArea)); //Village/Town/City
		 personPresentAddressTextField[5].setDocument(new LimitedDocument(30,validationArea)); //Tehsil/Block/Mandal
		 personPresentAddressTextField[11].setDocument(new LimitedDocument(6, validationArea)); //Pincode
		
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPresentAddressTextField[1], resourceBundal.getString("PrepSeizure_HouseNo."), validationArea);
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPresentAddressTextField[2], resourceBundal.getString("PrepSeizure_StreetName"), validationArea);
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPresentAddressTextField[3], resourceBundal.getString("PrepSeizure_Colony/Locality/Area"), validationArea);
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPresentAddressTextField[4], resourceBundal.getString("PrepSeizure_Village/Town/City"), validationArea);
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPresentAddressTextField[5], resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal"), validationArea);
		 jalvoViaOfflineValidation.allowNumericOnKeyPress(personPresentAddressTextField[11], resourceBundal.getString("PrepSeizure_Pincode"), validationArea);
		 
		 /**for permanent address*/
		 personPermanentAddressTextField[1].setDocument(new LimitedDocument(10,validationArea)); //HouseNo
		 personPermanentAddressTextField[2].setDocument(new LimitedDocument(30,validationArea)); //Street Name
		 personPermanentAddressTextField[3].setDocument(new LimitedDocument(30,validationArea)); //Colony/Locality/Area
		 personPermanentAddressTextField[4].setDocument(new LimitedDocument(30, validationArea)); //Village/Town/City
		 personPermanentAddressTextField[5].setDocument(new LimitedDocument(30, validationArea)); //Tehsil/Block/Mandal
		 personPermanentAddressTextField[11].setDocument(new LimitedDocument(6, validationArea)); //Pincode
		
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPermanentAddressTextField[1], resourceBundal.getString("PrepSeizure_HouseNo."), validationArea);
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPermanentAddressTextField[2], resourceBundal.getString("PrepSeizure_StreetName"), validationArea);
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPermanentAddressTextField[3], resourceBundal.getString("PrepSeizure_Colony/Locality/Area"), validationArea);
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPermanentAddressTextField[4], resourceBundal.getString("PrepSeizure_Village/Town/City"), validationArea);
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPermanentAddressTextField[5], resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal"), validationArea);
		 jalvoViaOfflineValidation.allowNumericOnKeyPress(personPermanentAddressTextField[11], resourceBundal.getString("PrepSeizure_Pincode"), validationArea);
		
		 
		 // Loaded separately from countryMap, so the permanent and present combos keep their own
		 // maps; the entry keyed "80" is preselected.
		 personPermCountryMap= jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		 
		 personPermanentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personPermCountryMap),1));
		 
		 for(Object values: personPermCountryMap.values()) {
			 personPermanentAddressCombo[7].addItem(values);
		 }
		 
		 personPermanentAddressCombo[7].setSelectedItem(personPermCountryMap.get(String.valueOf(80)));
		 
		 // Permanent states are filled, and the user's state selected, before any permanent
		 // listener exists, so the district and station lists are loaded explicitly just below.
		 personPermStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		 comboToolTipArrayList= new ArrayList<String>();
			for(Object values: personPermStateMap.values()) {
				if(!values.toString().isEmpty()) {
					personPermanentAddressCombo[8].addItem(values);
					comboToolTipArrayList.add(values);
				}
			}
			
			personPermanentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
			personPermanentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
			
			// If the user's state is not among the items, the placeholder stays selected and its
			// text is what gets looked up.
			String stateValue = (String) personPermanentAddressCombo[8].getSelectedItem().toString();
			ViewUtils view = new ViewUtils();
			String stateCode = view.getKeyForValue(personPermStateMap, stateValue);
			
			// With the state code in hand, districts load for it, the user's district is selected
			// and its code then drives the station load, so the permanent address opens already
			// set to the user's state, district and station.
			personPermDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
			
			personPermanentAddressCombo[9].removeAllItems();
			personPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			for (Object values : personPermDistrictMap.values()) {
				if(!values.toString().isEmpty()) {
					personPermanentAddressCombo[9].addItem(values);
				}
			}
			personPermanentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
			personPermanentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personPermDistrictMap),1));
			
			String districtValue = (String) personPermanentAddressCombo[9].getSelectedItem();
			
			personPermanentAddressCombo[10].removeAllItems();
			personPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			
			//-------Loading police station
			String districtCode = view.getKeyForValue(personPermDistrictMap, districtValue);
			
			personPermPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,
					CCTNSAPP.getLoggedInUserDto());
			
			for (Object values : personPermPoliceStationMap.values()) {
				if(!values.toString().isEmpty())
					personPermanentAddressCombo[10].addItem(values);
			}
			personPermanentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
			personPermanentAddressCombo[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personPermPoliceStationMap),1));
			
			//-----Permanent address combo listeners
			
			personPermanentAddressCombo[7].addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					
					jalvoviaLogger.log(6, " Item listener ofpermanent address Country combo");
					if (personPermanentAddressCombo[7].getSelectedItem() != null) {
						
						String actionTakenValue = (String)personPermanentAddressCombo[7].getSelectedItem().toString().trim();
						
						if (actionTakenValue.equalsIgnoreCase(personPermCountryMap.get("80").toString())){
							
							for(int i=8;i<=10;i++){
								personPermanentAddressCombo[i].setEnabled(true);
							}
							
						
							personPermanentAddressCombo[8].removeAllItems();
							personPermanentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
							personPermStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
							
							List toolTipList = new ArrayList();
							for (Object values : personPermStateMap.values()) {
								if (!values.toString().isEmpty()) {
									personPermanentAddressCombo[8].addItem(values);
									toolTipList.add(values);
								}
							}
							personPermanentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
							personPermanentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList,1));
							
							for (Object values : personPermDistrictMap.values()) {
								if (!values.toString().isEmpty()) {
									personPermanentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
									personPermanentAddressCombo[9].addItem(values);
								}
							}
							personPermanentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personPermDistrictMap),1));
							
							for (Object values : personPermPoliceStationMap.values()) {
								if (!values.toString().isEmpty()) {
									personPermanentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
									personPermanentAddressCombo[10].addItem(values);
								}
							}
							personPermanentAddressCombo[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personPermPoliceStationMap),1));
							
						}
						else{
							personPermanentAddressCombo[8].addItem(personPermStateMap.get(String.valueOf(0)));
							personPermanentAddressCombo[8].setSelectedItem(personPermStateMap.get(String.valueOf(0)));
														
							personPermanentAddressCombo[9].addItem(personPermDistrictMap.get(String.valueOf(0)));
							personPermanentAddressCombo[9].setSelectedItem(personPermDistrictMap.get(String.valueOf(0)));
							
							personPermanentAddressCombo[10].addItem(personPermPoliceStationMap.get(String.valueOf(0)));
							personPermanentAddressCombo[10].setSelectedItem(personPermPoliceStationMap.get(String.valueOf(0)));
							for(int i=8;i<=10;i++){
								personPermanentAddressCombo[i].setEnabled(false);
							}
						}
					}
				}
			});
				
			// Works like the present-state listener against the permanent maps, using a local
			// JalvoviaGenericUtilityBo instead of the field.
			personPermanentAddressCombo[8].addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent ie) {
					jalvoviaLogger.log(6, " Item listener ofpermanent address State combo");
					if (personPermanentAddressCombo[8].getSelectedItem() != null) {
						String stateValue = (String) personPermanentAddressCombo[8].getSelectedItem().toString();
						ViewUtils view = new ViewUtils();
						String stateCode = view.getKeyForValue(personPermStateMap, stateValue);
						JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
						personPermDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
						
						personPermanentAddressCombo[9].removeAllItems();
						personPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						comboToolTipArrayList= new ArrayList<String>();
						for (Object values : personPermDistrictMap.values()) {
							if (!values.toString().isEmpty()) {
								personPermanentAddressCombo[9].addItem(values);
								comboToolTipArrayList.add(values);
							}
						}
						personPermanentAddressCombo[9].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
						
					}
				}
			});
		
		 // Loads the police stations for the chosen permanent district and rebuilds combo 10 with
		 // the placeholder first, leaving out empty values.
		 personPermanentAddressCombo[9].addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent ie) {
					jalvoviaLogger.log(6, " Item listener ofpermanent address District combo");
					if (personPermanentAddressCombo[9].getSelectedItem() != null) {
						String districtValue = (String) personPermanentAddressCombo[9].getSelectedItem();
						personPermanentAddressCombo[10].removeAllItems();
						personPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						
						ViewUtils view = new ViewUtils();
						String districtCode = view.getKeyForValue(personPermDistrictMap, districtValue);
						
						JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
						 personPermPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,	CCTNSAPP.getLoggedInUserDto());
						
						comboToolTipArrayList= new ArrayList<String>();
						for (Object values : personPermPoliceStationMap.values()) {
							if (!values.toString().isEmpty()) {
								personPermanentAddressCombo[10].addItem(values);
								comboToolTipArrayList.add(values);
							}
						}
						personPermanentAddressCombo[10].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
					}
				}
			});
		 
		
		 personAddressPanel.add(personPermanentAddressPanel);
		 // Yes was selected when the radio was created, so this keeps the present panel hidden at
		 // start.
		 if(personAddressYes.isSelected()){
			 personPresentAddressPanel.setVisible(false);
		 }
		 
		 // The check on the source and the selection state means the panel hides only when Yes is
		 // actually the selected radio.
		 personAddressYes.addActionListener(new ActionListener() {
			 
			 public void actionPerformed(ActionEvent e) {
			 
				jalvoviaLogger.log(6, " Item actionPerformed(ActionEvent e) of comAddressYes");
			 if(e.getSource()==personAddressYes && personAddressYes.isSelected())
			 {
				 personPresentAddressPanel.setVisible(false);
				 personPresentAddressPanel.setVisible(false);
			 }
			 }
		 });
		 
		 // Selecting No shows the present panel and calls sameAsPermanentAddressNO while it is
		 // visible.
		 personAddressNo.addActionListener(new ActionListener() {
			 public void actionPerformed(ActionEvent e) {
			jalvoviaLogger.log(6, " Item actionPerformed(ActionEvent e) of comAddressNo");
			 if(e.getSource()==personAddressNo && personAddressNo.isSelected())
			 {
				 personPresentAddressPanel.setVisible(true);
				 sameAsPermanentAddressNO();
				 personPresentAddressPanel.setVisible(true);
			 }
			 }
		 });
		 
		 
		 
		 
		 
		 clearAddressButton = new JButton(resourceBundal.getString("PrepSeizure_Clear"));
		 clearAddressButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		 clearAddressButton.setBackground(buttonBackGround);
		 clearAddressButton.setForeground(foreGround);
		 clearAddressButton.setBorder(buttonBorder);
		 // Placed at y 400 inside the address panel, below both stacked address panels.
		 clearAddressButton.setBounds(700,400,70, 25);
		 personAddressPanel.add(clearAddressButton);
		 clearAddressButton.addActionListener(new ActionListener() {
			 public void actionPerformed(ActionEvent e) {
			jalvoviaLogger.log(6, " Item actionPerformed(ActionEvent e) of clearAddressButton");
			// Acts only when clearFormToBlank returns 0 for the address tab title. It then
			// reselects Yes, hides the present panel and blanks every address text field.
			int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("PrepSeizure_Address"));
			if(vv==0){
			 personAddressYes.setSelected(true);
			 
				 personPresentAddressPanel.setVisible(false);
				 
				 for (int i=1;i<personAddressLabels.length;i++){
				 personPermanentAddressTextField[i].setText("");
				 personPresentAddressTextField[i].setText("");
				 
			 }
			// Resets run from country to station because each setSelectedItem starts that combo's
			// listener, which rebuilds the child list before the child is reset. For example,
			// resetting the permanent state reloads its districts, so the user's district can then
			// be found.
			if(personPresentAddressCombo[7].getSelectedItem()!=null)
				 personPresentAddressCombo[7].setSelectedIndex(0);
			if(personPermanentAddressCombo[7].getSelectedItem()!=null)
				personPermanentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));

			if(personPresentAddressCombo[8].getSelectedItem()!=null)
				personPresentAddressCombo[8].setSelectedIndex(0);
			if(personPermanentAddressCombo[8].getSelectedItem()!=null)
				personPermanentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
		
			if(personPermanentAddressCombo[9].getSelectedItem()!=null)
				personPermanentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
			if(personPresentAddressCombo[9].getSelectedItem()!=null)
				personPresentAddressCombo[9].setSelectedIndex(0);
			
			if(personPermanentAddressCombo[10].getSelectedItem()!=null)
				personPermanentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
			if(personPresentAddressCombo[10].getSelectedItem()!=null)
				personPresentAddressCombo[10].setSelectedIndex(0);
		}
			 }
		 });
		 

				  // When getNcrSeizure equals "SUB", ignoring case, validatePersonDetailsTab must
				  // return true before savePersonalTabData runs; for any other value the data is
				  // saved without that check.
				  personInfoSaveButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
					
						jalvoviaLogger.log(6, " inside personInfoSaveButton action Listener");
						
						if("SUB".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())){ 
							if(validatePersonDetailsTab(propertySeizureBaseDto)){	
								savePersonalTabData();
							}
						}else{
							savePersonalTabData();	
						}
				}
});
		// Turning off the focus traversal keys lets the Tab key reach this listener. For a country
		// other than the one keyed "80", whose state to station combos are disabled, Tab jumps
		// straight to the field at 11; otherwise it moves to the state combo.
		personPermanentAddressCombo[7].setFocusTraversalKeysEnabled(false);
		personPermanentAddressCombo[7].addKeyListener(new KeyAdapter() {
			 @Override
	            public void keyPressed(KeyEvent e) {
	                int keyCode = e.getKeyCode();
	                if (keyCode == KeyEvent.VK_TAB) {
		               
                    String countryName = personPermanentAddressCombo[7].getSelectedItem().toString().trim();
                    if(!countryName.equals(countryMap.get(String.valueOf(80)))){
                    	personPermanentAddressTextField[11].requestFocus();
                    }
                    else {
                    	personPermanentAddressCombo[8].requestFocus();

    				}
                 }
	                }
		});

		// Same Tab handling for the present address, comparing against countryMap.
		personPresentAddressCombo[7].setFocusTraversalKeysEnabled(false);
		personPresentAddressCombo[7].addKeyListener(new KeyAdapter() {
			 @Override
	            public void keyPressed(KeyEvent e) {
	                int keyCode = e.getKeyCode();
	                if (keyCode == KeyEvent.VK_TAB) {
		               
                    String countryName = personPresentAddressCombo[7].getSelectedItem().toString().trim();
                    if(!countryName.equals(countryMap.get(String.valueOf(80)))){
                    	personPresentAddressTextField[11].requestFocus();
                    }
                    else {
                    	personPresentAddressCombo[8].requestFocus();

    				}
	            }
		}
	});
		/*** Indexed Focus Traversal Policy**/
		policy=new IndexedFocusTraversalPolicy();
		policy.addIndexedComponent(personPersonalInfoTextField[1]);
		policy.addIndexedComponent(personPersonalInfoTextField[2]);
		policy.addIndexedComponent(personPersonalInfoTextField[3]);
		policy.addIndexedComponent(personPersonalInfoTextField[4]);
		policy.addIndexedComponent(relationTypeCombo);
		policy.addIndexedComponent(personPersonalInfoTextField[6]);
		policy.addIndexedComponent(genderCombo);
		agePanel.setAgePanelCommonPolicy(policy);
		policy.addIndexedComponent(occupationCombo);
		policy.addIndexedComponent(stolenPropertyYesRadioButton);
		policy.addIndexedComponent(stolenPropertyNoRadioButton);
		policy.addIndexedComponent(personInfoPersonalClearButton);
		
		//------PERMANENT ADDRESS
		
		for(int i=1;i<6;i++){
			policy.addIndexedComponent(personPermanentAddressTextField[i]);
		}for(int i=7;i<11;i++){
		    policy.addIndexedComponent(personPermanentAddressCombo[i]);
		}
		
		policy.addIndexedComponent(personPermanentAddressTextField[11]);
		policy.addIndexedComponent(personAddressYes);
		policy.addIndexedComponent(personAddressNo);
		
		//-------PRESENT ADDRESS
		for(int i=1;i<6;i++){
			 policy.addIndexedComponent(personPresentAddressTextField[i]);
		}for(int i=7;i<11;i++){
			policy.addIndexedComponent(personPresentAddressCombo[i]);
	    } 
			 policy.addIndexedComponent(personPresentAddressTextField[11]);
			 policy.addIndexedComponent(clearAddressButton);
			 policy.addIndexedComponent(personInfoSaveButton);
		policy.addIndexedComponent(personInfoCloseButton);
		
		
		// The policy is set on the dialog, so one order covers both tabs.
		personInfoFrame.setFocusTraversalPolicy(policy);
	
		// Added after the fields, so it sits last in the child order; Swing paints the children
		// added earlier on top of it, keeping the bordered panel behind the fields.
		personBorderPanel = new JPanel();  
		personBorderPanel.setLayout(null);
		TitledBorder personTitle = BorderFactory.createTitledBorder("");
		personTitle.setTitleJustification(TitledBorder.LEFT);
		personBorderPanel.setBackground(Color.white.brighter());
		personBorderPanel.setBorder(personTitle);
		personBorderPanel.setBounds(2, 1, 810, 240);
		personBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		personBorderPanel.setVisible(true);
		personInfoTabPanel[1].add(personBorderPanel);
		
		
		
		// The titled border for the permanent address is added last to its panel for the same
		// painting reason and matches the panel's 810 by 160 area.
		JPanel permanentAddressBorderPanel = new JPanel();  
		permanentAddressBorderPanel.setLayout(null);
		TitledBorder permanentAddressTitle = BorderFactory.createTitledBorder(resourceBundal.getString("PrepSeizure_Permanent_Address"));
		permanentAddressTitle.setTitleJustification(TitledBorder.LEFT);
		permanentAddressBorderPanel.setBackground(Color.white.brighter());
		permanentAddressBorderPanel.setBorder(permanentAddressTitle);
		permanentAddressBorderPanel.setBounds(2, 1, 810, 160);
		permanentAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		permanentAddressBorderPanel.setVisible(true);
		personPermanentAddressPanel.add(permanentAddressBorderPanel);
		
		// The present address border follows the same pattern inside the present panel, so it
		// shows and hides with that panel.
		JPanel presenttAddressBorderPanel = new JPanel();  
		presenttAddressBorderPanel.setLayout(null);
		TitledBorder presenttAddressTitle = BorderFactory.createTitledBorder(resourceBundal.getString("PrepSeizure_Present_Address"));
		presenttAddressTitle.setTitleJustification(TitledBorder.LEFT);
		presenttAddressBorderPanel.setBackground(Color.white.brighter());
		presenttAddressBorderPanel.setBorder(presenttAddressTitle);
		presenttAddressBorderPanel.setBounds(2, 1, 810, 160);
		presenttAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		presenttAddressBorderPanel.setVisible(true);
		personPresentAddressPanel.add(presenttAddressBorderPanel);
		
		// Called once every address component and listener exists.
		addressYes();
		addressNo();


	}

	}
