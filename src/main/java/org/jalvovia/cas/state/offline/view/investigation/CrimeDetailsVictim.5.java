/*
 * Builds and wires the victim entry form of a dialog: one build method lays out a tabbed pane with
 * a scrollable personal-information tab and an address tab, fills its combo boxes from loaded
 * lookup maps, and attaches validators, length limits, tooltips and listeners. The listeners share
 * the dialog's fields: two clear buttons reset groups of controls, an Add button moves checked
 * mobile numbers into a table, the juvenile radio buttons show or hide the age-assessment panel,
 * and a browse button records a chosen proof file. The build method reads fields it never assigns
 * (resource bundle, validation area, focus policy, gender, marital-status and relation-type maps,
 * kidnapping flag, close button), so these must be set before it runs. The order of calls on the
 * focus policy at the end fixes the keyboard tab order.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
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
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog holding the victim form. The label-name array and the colour and border constants it uses
 * are not declared in this class body, so by Java's rules they come from its supertypes.
 */
public class CrimeDetailsVictim extends JDialog implements FIRInterface {

	// Logger
	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	// BO
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * One validation helper serves every key-press filter and every check in the Add-mobile
	 * listener, and it writes its messages to the validation area passed in.
	 */
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	// panel
	private JPanel crimeDetailsVictimPersonalAgeAssessmentPanel, crimeDetailsVictimGeneralPanel, crimeDetailVictimGeneralPersonalInfoPanel,
			crimeDetailVictimGeneralInfoPanel;
	// tabbed pane
	private JTabbedPane crimeDetailsVictimGeneralPane, complainantNCRPane;

	// Text Field Declarations
	private JTextField crimeDetailVictimPersonnalInfoTextfield1[];
	/**
	 * Nine slots, filled by the first layout loop as slot i-1 for label i, so slots 0 to 7 exist
	 * after the build and slot 8 stays null. Slots 0, 6 and 7 are hidden. Slots 1 to 5 are the
	 * visible, length-limited name and number fields that the personal clear button blanks.
	 */
	private JTextField[] crimeDetailVictimPersonnalInfoTextfield;

	// Label Declaration
	private JLabel[] crimeDetailVictimPersonnalInfoLabels;
	/**
	 * Three yes/no pairs, each in its own ButtonGroup so that selecting one side deselects the
	 * other: accident, juvenile and medical examination.
	 */
	private JRadioButton crimeDetailsVictimPersonalAccidentYesRadioBtn, crimeDetailsVictimPersonalAccidentNoRadioBtn, crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn,
			crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn, crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn, crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn;

	// Table declaration
	private JTable  multipleMobileTable;
	/**
	 * Resource keys for the navigation buttons. Index 0 is blank because the button loop starts at
	 * 1, so button i uses key i.
	 */
	private String[] comPersonButton = { "", "Crime_Previous", "Crime_Clear", "Crime_Next" };
	/**
	 * Backing model of the mobile-number table, with columns serial number, "code-number" text and
	 * delete. Rows are added by the Add listener and wiped by the personal clear button.
	 */
	private DefaultTableModel multipleMobileModel;
	private JPanel crimeDetailVictimPersonnalBorderPanel;
	private JTextField crimeDetailVictimPersonnalInfoDescTextField , crimeDetailVictimPersonnalInfoUploadDocTextField;
	/**
	 * Phone number parts. After the build the landline parts hold at most 3, 5 and 8 characters
	 * and the mobile parts at most 3 and 10.
	 */
	private JTextField landLineNoThirdText, landLineNoSecondText , landLineNoCrimestText , mobNoCrimestText , mobNoSecondText;
	/**
	 * Set only when a file picked through the browse button passes validateFile, and null until
	 * then. Neither clear handler assigns it, so it keeps the last accepted file.
	 */
	private File accAgeFile = null;

	// Combo Box Declaration
	private JComboBox crimeDetailVictimPersonnalInfoGenderCombo,crimeDetailVictimPersonnalInfoMaritalStatusCombo, crimeDetailVictimPersonnalInfoRelationTypeCombo,
	crimeDetailVictimPersonnalInfoAgeAssesmentCombo , crimeDetailVictimRecoveredComboBox;
	/**
	 * Label of the recovered row. It and its combo are shown or hidden together, based on the
	 * kidnapping flag.
	 */
	private JLabel crimeDetailVictimRecoveredLabel;

	// Button Declaration
	private JButton[] crimeDetailsVictimButton;
	/**
	 * The close button is clicked programmatically by the window-closing handler, so it must
	 * already exist and carry its listener for closing the window to do anything.
	 */
	private JButton crimeDetailVictimPersonnalInfoSaveButton, crimeDetailVictimPersonnalInfoCloseButton;
	/**
	 * Data access object that the build method calls for the juvenile age-proof list.
	 */
	JalvoviaGenericUtilityDao cud = new JalvoviaGenericUtilityDao();

	/**
	 * Lookup maps whose values become combo items in iteration order, after a placeholder at index
	 * 0. Combo index k therefore shows the map's value at position k-1. All except the age-proof
	 * map are read but not filled here.
	 */
	Map<String,String> victimInfoGenderMap,victimInfoRelationTypeMap,victimInfoMaritalStatusMap,victimAgeAssessmentProofMap;
	/**
	 * A property key, not display text. The actual placeholder text is looked up in the common
	 * properties each time a combo is filled.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO" ;
	JComboBox crimeDetailPhysicalConditionComboBox = new JComboBox();
	JComboBox relationshipWithAccusedCombo = new JComboBox();
	/**
	 * Untyped maps returned by the BO loaders for physical condition, relation to accused and
	 * recovered status. Only their values are shown in the combos.
	 */
	Map PhyConditionMap,relattionAccusedMap,victimRecoveredMap;
	
	/**
	 * Source of every label, button and message text in this form. It must be set before the
	 * build, since ResourceBundle.getString throws MissingResourceException for an absent key.
	 */
	private ResourceBundle resourceBundle;

	/**
	 * Shared message area handed to every LimitedDocument and validator here, so rejected input is
	 * reported in one place.
	 */
	private JTextArea validationArea;
	/**
	 * Focus order container. Components are tabbed through in the order they are added, which the
	 * end of the build method relies on.
	 */
	IndexedFocusTraversalPolicy policy;
	/**
	 * Address tab. It is built with the same validation area and focus policy as the personal tab.
	 */
	private AddressInformationPanelNew victimAddressPanel;
	/**
	 * Age entry sub-panel. It is linked to the relation-type combo and to the juvenile controls,
	 * and is reset by the personal clear button.
	 */
	private AgePanel agePanel;
	/**
	 * Read once during the build to decide whether the recovered row is visible. Changing it
	 * afterwards has no effect on a form already built.
	 */
	private boolean isKidnappingAbduction;

	/**
	 * Builds the whole victim form in one pass. Several steps depend on earlier ones: a combo must
	 * be created inside a layout loop before it is filled, the relation-type combo must exist
	 * before the AgePanel that receives it, and the juvenile controls and age panel must exist
	 * before they are linked and put into the focus order.
	 */
	public void crimeDetailsVictimStatementGeneral() {

		// victim Information
		{
			crimeDetailsVictimGeneralPanel = new JPanel();
			// Null layouts are used throughout, so every child is placed by its own setBounds call
			// and nothing resizes with the dialog.
			crimeDetailsVictimGeneralPanel.setLayout(null);
			crimeDetailsVictimGeneralPanel.setBackground(Color.white.brighter());
			crimeDetailsVictimGeneralPanel.setSize(1000, 980);
			{
				crimeDetailsVictimGeneralPane = new JTabbedPane();
				JalvoviaFormatUtils.getTabbedFormat();
				// Installs the basic tab UI on this pane explicitly, instead of the default
				// look-and-feel delegate.
				crimeDetailsVictimGeneralPane.setUI(new BasicTabbedPaneUI());
				crimeDetailsVictimGeneralPane.setBounds(1, 1, 960, 820);

				crimeDetailsVictimGeneralPanel.add(crimeDetailsVictimGeneralPane);

				// Nests the general panel inside the info panel, which must already be created, or
				// this call throws a NullPointerException.
				crimeDetailVictimGeneralInfoPanel.add(crimeDetailsVictimGeneralPanel);
				crimeDetailVictimGeneralPersonalInfoPanel = new JPanel();
				crimeDetailVictimGeneralPersonalInfoPanel.setPreferredSize(new Dimension(800, 1000));
				crimeDetailVictimGeneralPersonalInfoPanel.setLayout(null);
				crimeDetailVictimGeneralPersonalInfoPanel.setBackground(Color.white.brighter());
				// The inner panel prefers a height of 1000 inside an 810-high scroll pane. With
				// the vertical bar always on, the lower rows stay reachable, and horizontal
				// scrolling is disabled.
				JScrollPane personalScrollPane = new JScrollPane(crimeDetailVictimGeneralPersonalInfoPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				personalScrollPane.setBounds(1, 1, 800, 810);
				crimeDetailsVictimGeneralPane.addTab(resourceBundle.getString("Crime_Personnal_Information"), personalScrollPane);
				
				// Victim address tab
				victimAddressPanel = new AddressInformationPanelNew(false, validationArea, policy);
				crimeDetailsVictimGeneralPane.addTab(resourceBundle.getString("Crime_Address_Information"), victimAddressPanel);

				{
				
					// Main bordered block of personal fields, 880x400 at the top of the personal
					// tab. Both layout loops and the extra rows place their controls inside it.
					crimeDetailVictimPersonnalBorderPanel = new JPanel();
					crimeDetailVictimPersonnalBorderPanel.setLayout(null);
					TitledBorder crimeDetailVictimPersonnalBorder = BorderFactory.createTitledBorder("");
					crimeDetailVictimPersonnalBorder.setTitleJustification(TitledBorder.LEFT);
					crimeDetailVictimPersonnalBorderPanel.setBackground(Color.white.brighter());
					crimeDetailVictimPersonnalBorderPanel.setForeground(subHeaderFontColor);
					crimeDetailVictimPersonnalBorderPanel.setBorder(crimeDetailVictimPersonnalBorder);
					crimeDetailVictimPersonnalBorderPanel.setBounds(10, 10, 880, 400);
					crimeDetailVictimPersonnalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
					
					crimeDetailVictimGeneralPersonalInfoPanel.add(crimeDetailVictimPersonnalBorderPanel);

					//Medical examination Panel
					JPanel crimeDetailsVictimPersonalMedicalBorderPanel = new JPanel();
					crimeDetailsVictimPersonalMedicalBorderPanel.setLayout(null);
					TitledBorder crimeDetailsVictimMedicalBorder = BorderFactory.createTitledBorder("");
					crimeDetailsVictimMedicalBorder.setTitleJustification(TitledBorder.LEFT);
					crimeDetailsVictimPersonalMedicalBorderPanel.setBackground(Color.white.brighter());
					crimeDetailsVictimPersonalMedicalBorderPanel.setForeground(subHeaderFontColor);
					crimeDetailsVictimPersonalMedicalBorderPanel.setBorder(crimeDetailsVictimMedicalBorder);
					// The medical and juvenile strips sit side by side on the row at y=420 (x 10
					// to 570 and 575 to 895). The age-assessment block goes below them at y=455.
					crimeDetailsVictimPersonalMedicalBorderPanel.setBounds(10, 420, 560, 30);
					crimeDetailsVictimPersonalMedicalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
					crimeDetailVictimGeneralPersonalInfoPanel.add(crimeDetailsVictimPersonalMedicalBorderPanel);

					//Juvenile Panel
					JPanel crimeDetailsVictimPersonalJuvenileBorderPanel = new JPanel();
					crimeDetailsVictimPersonalJuvenileBorderPanel.setLayout(null);
					TitledBorder crimeDetailsVictimJuvenileBorder = BorderFactory.createTitledBorder("");
					crimeDetailsVictimJuvenileBorder.setTitleJustification(TitledBorder.LEFT);
					crimeDetailsVictimPersonalJuvenileBorderPanel.setBackground(Color.white.brighter());
					crimeDetailsVictimPersonalJuvenileBorderPanel.setForeground(subHeaderFontColor);
					crimeDetailsVictimPersonalJuvenileBorderPanel.setBorder(crimeDetailsVictimJuvenileBorder);
					crimeDetailsVictimPersonalJuvenileBorderPanel.setBounds(575, 420, 320, 30);
					crimeDetailsVictimPersonalJuvenileBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
					crimeDetailVictimGeneralPersonalInfoPanel.add(crimeDetailsVictimPersonalJuvenileBorderPanel);

					// personal age assessment panel
					crimeDetailsVictimPersonalAgeAssessmentPanel = new JPanel();
					crimeDetailsVictimPersonalAgeAssessmentPanel.setLayout(null);
					TitledBorder crimeDetailsVictimAgeAssessmentBorder = BorderFactory.createTitledBorder("");
					crimeDetailsVictimAgeAssessmentBorder.setTitleJustification(TitledBorder.LEFT);
					crimeDetailsVictimPersonalAgeAssessmentPanel.setBackground(Color.white.brighter());
					crimeDetailsVictimPersonalAgeAssessmentPanel.setForeground(subHeaderFontColor);
					crimeDetailsVictimPersonalAgeAssessmentPanel.setBorder(crimeDetailsVictimAgeAssessmentBorder);
					// An 80-high block for proof type, upload and description. It is hidden at the
					// end of the build and shown only while juvenile Yes is chosen.
					crimeDetailsVictimPersonalAgeAssessmentPanel.setBounds(10, 455, 880, 80);
					crimeDetailsVictimPersonalAgeAssessmentPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
					crimeDetailVictimGeneralPersonalInfoPanel.add(crimeDetailsVictimPersonalAgeAssessmentPanel);
					
					// The phone fields are created before the layout loops because the second loop
					// sets some of their bounds and documents.
					mobNoCrimestText = new JTextField();
					mobNoSecondText = new JTextField();
					
					landLineNoCrimestText = new JTextField();
					landLineNoSecondText = new JTextField();
					landLineNoThirdText = new JTextField();

					// Sized by the label-name list, which must have at least 24 entries, since
					// slots up to 23 are written and name indexes up to 23 are read.
					crimeDetailVictimPersonnalInfoLabels = new JLabel[crimeDetailVictimPersonnalInfoLabelNames.length];
					crimeDetailVictimPersonnalInfoTextfield = new JTextField[9];
					
					// Clear button for the personal tab, placed below the bordered blocks at
					// y=560.
					JButton victimPersonalDetailsClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
					victimPersonalDetailsClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
					victimPersonalDetailsClearButton.setBackground(buttonBackGround);
					victimPersonalDetailsClearButton.setForeground(foreGround);
					victimPersonalDetailsClearButton.setBounds(820, 560, 75, 25);
					crimeDetailVictimGeneralPersonalInfoPanel.add(victimPersonalDetailsClearButton);
					victimPersonalDetailsClearButton.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							// Asks the user to confirm. Only a return value of 0 goes on to reset,
							// and any other answer leaves the form as it is.
							int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Personal_Information"));
							if (val == 0) {
								// Text slots 1 to 5 are the visible UID and name fields. Hidden
								// slots 0, 6 and 7 are not reset.
								crimeDetailVictimPersonnalInfoTextfield[1].setText("");
								crimeDetailVictimPersonnalInfoTextfield[2].setText("");
								crimeDetailVictimPersonnalInfoTextfield[3].setText("");
								crimeDetailVictimPersonnalInfoTextfield[4].setText("");
								crimeDetailVictimPersonnalInfoTextfield[5].setText("");
								crimeDetailVictimPersonnalInfoGenderCombo.setSelectedIndex(0);
								crimeDetailVictimPersonnalInfoMaritalStatusCombo.setSelectedIndex(0);
								mobNoCrimestText.setText("");
								mobNoSecondText.setText("");
								landLineNoCrimestText.setText("");
								landLineNoSecondText.setText("");
								landLineNoThirdText.setText("");
								crimeDetailPhysicalConditionComboBox.setSelectedIndex(0);
								crimeDetailVictimRecoveredComboBox.setSelectedIndex(0);
								relationshipWithAccusedCombo.setSelectedIndex(0);
								crimeDetailVictimPersonnalInfoRelationTypeCombo.setSelectedIndex(0);
								// Slot 3 is the relative-name field and slot 7 the email field.
								// These are the only visible text fields in the second array.
								crimeDetailVictimPersonnalInfoTextfield1[3].setText("");
								crimeDetailVictimPersonnalInfoTextfield1[7].setText("");
								crimeDetailVictimPersonnalInfoAgeAssesmentCombo.setSelectedIndex(0);
								crimeDetailVictimPersonnalInfoUploadDocTextField.setText("");
								crimeDetailVictimPersonnalInfoDescTextField.setText("");
								// Returns the juvenile and medical questions to No and hides the
								// age-assessment block, matching a form with no juvenile data.
								crimeDetailsVictimPersonalAgeAssessmentPanel.setVisible(false);
								crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.setSelected(true);
								crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.setSelected(true);
								// Lets the age panel reset and re-enable its own fields, which
								// this class does not reach directly.
								agePanel.clearAndEnableAllFields();
								crimeDetailVictimPersonnalInfoDescTextField.setEditable(false);
								crimeDetailVictimPersonnalBorderPanel.updateUI();
								
								// Clearing the model's backing vector removes the rows without
								// firing table-model events, so updateUI is called afterwards to
								// redraw the table empty.
								multipleMobileModel.getDataVector().clear();
								
								multipleMobileTable.updateUI();
							}
						}
					});
					
					// Lays out labels 1 to 8 in one column at x=10, with fields at x=200. Row y is
					// 20+25*(i-1), so label 1 is at y=20, label 3 at y=70 and label 8 at y=195.
					for (int i = 1; i < 9; i++) {

						crimeDetailVictimPersonnalInfoLabels[i] = new JLabel(resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[i]));
						crimeDetailVictimPersonnalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

						crimeDetailVictimPersonnalInfoTextfield[i - 1] = new JTextField();

						crimeDetailVictimPersonnalInfoLabels[i].setBounds(10, 20 + 25 * (i - 1), 80, 20);
						crimeDetailVictimPersonnalInfoTextfield[i - 1].setBounds(200, 20 + 25 * (i - 1), 150, 20);

						// Mandatory markers for victim statement
						if (i == 1) {
							// Label 1 gets a red asterisk in HTML, but it and its field are hidden
							// just below, so that row never shows.
							crimeDetailVictimPersonnalInfoLabels[i].setText("<html><body>"
									+ resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[i]) 
									+"<font color='red'> *</font></body></html>");
							crimeDetailVictimPersonnalInfoLabels[i].setVisible(false);
							crimeDetailVictimPersonnalInfoTextfield[i-1].setVisible(false);
						}
						// Marks label 3 (first-name row, y=70) as required.
						if (i == 3) {
							crimeDetailVictimPersonnalInfoLabels[i].setText("<html><body>"
									+ resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[i]) 
									+"<font color='red'> *</font></body></html>");
						}
						if (i == 7) {
							crimeDetailVictimPersonnalInfoLabels[i].setText("<html><body>"
									+ resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[i]) 
									+"<font color='red'> *</font></body></html>");
						}

						// For label 7 (y=20+25*6=170), the plain text field is hidden and a gender
						// combo takes its place at the same bounds. The combo is filled after the
						// loop.
						if (i == 7) {
							crimeDetailVictimPersonnalInfoTextfield[i-1].setVisible(false);
							crimeDetailVictimPersonnalInfoGenderCombo = new JComboBox();
							crimeDetailVictimPersonnalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
							crimeDetailVictimPersonnalInfoGenderCombo.setBackground(Color.WHITE);
							crimeDetailVictimPersonnalInfoGenderCombo.setBounds(200, 20 + 25 * (i - 1), 150, 20);

							crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoGenderCombo);
						}
						// Label 8 (y=195) gets the marital-status combo in the same way, over a
						// hidden text field.
						if (i == 8) {
							crimeDetailVictimPersonnalInfoTextfield[i-1].setVisible(false);
							crimeDetailVictimPersonnalInfoMaritalStatusCombo = new JComboBox();
							crimeDetailVictimPersonnalInfoMaritalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
							crimeDetailVictimPersonnalInfoMaritalStatusCombo.setBackground(Color.WHITE);
							crimeDetailVictimPersonnalInfoMaritalStatusCombo.setBounds(200, 20 + 25 * (i - 1), 150, 20);

							crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoMaritalStatusCombo);
						}

						// Every label and text field is added even when hidden, so all slots up to
						// index 8 of the labels and index 7 of the fields are non-null after the
						// loop.
						crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoLabels[i]);
						crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoTextfield[i-1]);
					}
					
					//To add Mandatory Label to Physical Condition
					JLabel crimeDetailPhysicalConditionLabel = new JLabel("<html><body>"
							+ resourceBundle.getString("Crime_Physical_Condition") 
							+"<font color='red'> *</font></body></html>");
					crimeDetailPhysicalConditionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					// Physical condition takes the next row after marital status, since y=220 is
					// 195+25.
					crimeDetailPhysicalConditionLabel.setBounds(10, 220, 150, 25);
					
					//To add Physical Condition to Panel
					crimeDetailVictimPersonnalBorderPanel.add(crimeDetailPhysicalConditionLabel);
					// The placeholder is added first so that index 0 means nothing is selected.
					// The clear handler resets to this index.
					crimeDetailPhysicalConditionComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					crimeDetailPhysicalConditionComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailPhysicalConditionComboBox.setBackground(Color.WHITE);
					// Items follow the map's value iteration order, so the order of choices
					// depends on the map type the BO returns.
					PhyConditionMap=jalvoviaGenericUtilityBo.loadPhysicalConditionComboItems();
					for(Iterator iterator = PhyConditionMap.values().iterator();iterator.hasNext();){
						crimeDetailPhysicalConditionComboBox.addItem(iterator.next());
					}
					// Custom renderer built from the same map values, so each item can show its
					// text as a tooltip.
					crimeDetailPhysicalConditionComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(PhyConditionMap),1));					
					crimeDetailPhysicalConditionComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailPhysicalConditionComboBox.setBounds(200, 220, 150, 20);
					
					//Label for Victim Accused Relation
					
					JLabel labelRelationshipWithAccused = new JLabel("<html><body>"
							+ resourceBundle.getString("Victim_Accused_Relation")
							 );
					labelRelationshipWithAccused.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					// Relation-to-accused sits one row lower, at y=245, with its combo at the same
					// height.
					labelRelationshipWithAccused.setBounds(10, 245, 150, 25);
					
					//To add victim Accused Relation to Panel
					crimeDetailVictimPersonnalBorderPanel.add(labelRelationshipWithAccused);
					
					
					//To add combo item to combo box
					 relationshipWithAccusedCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					 relationshipWithAccusedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					 relationshipWithAccusedCombo.setBackground(Color.WHITE);
					 
					//To load the relation items into the combo box
					 relattionAccusedMap=jalvoviaGenericUtilityBo.loadRelationTypeComboItemsForArrest();
					 // Fills the combo after its placeholder with the values of the map from the
					 // arrest relation-type loader.
					 for(Iterator iterator = relattionAccusedMap.values().iterator();iterator.hasNext();){
						 relationshipWithAccusedCombo.addItem(iterator.next());
					}
					relationshipWithAccusedCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(relattionAccusedMap),1));					
					relationshipWithAccusedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					relationshipWithAccusedCombo.setBounds(200, 245, 150, 20);
					
					//To add victim Accused Relation to panel.
					 crimeDetailVictimPersonnalBorderPanel.add(relationshipWithAccusedCombo);
					 
					// Second counter that runs from 4 to 9 alongside i. It gives the array slot
					// t-1 (3 to 8) and the default row 20+25*(t-3).
					int t = 4;
					// Ten slots, of which the loop creates 3 to 8. Slots 0 to 2 and 9 stay null.
					crimeDetailVictimPersonnalInfoTextfield1 = new JTextField[10];
					// Lays out labels 18 to 23 in a right column at x=450, with fields at x=650.
					// For example, i=18 gives t=4, label y=20+25*1=45 and field slot 3, while i=22
					// gives t=8 and field slot 7.
					for (int i = 18; i < 24; i++) {
							
						crimeDetailVictimPersonnalInfoLabels[i] = new JLabel(
								resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[i]));
						crimeDetailVictimPersonnalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

						crimeDetailVictimPersonnalInfoLabels[i].setBounds(450, 20 + 25 * (t - 3), 150, 20);
						crimeDetailVictimPersonnalInfoTextfield1[t - 1] = new JTextField();

						crimeDetailVictimPersonnalInfoTextfield1[t - 1].setBounds(650, 20 + 25 * (t - 3), 150, 20);
						// Slot 3 is moved down to y=70, next to label 19. The relation-type combo
						// made for i=19 takes y=45, next to label 18, so the two rows swap their
						// widgets.
						if (t == 4) {

							crimeDetailVictimPersonnalInfoTextfield1[t - 1].setBounds(650, 70, 150, 20);

						}

						crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoLabels[i]);
						crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoTextfield1[t - 1]);
						

						// For i=19 the text field in slot 4 is hidden and replaced by the
						// relation-type combo, filled at once from the relation-type map.
						if (i == 19) {
							crimeDetailVictimPersonnalInfoTextfield1[t - 1].setVisible(false);
							crimeDetailVictimPersonnalInfoRelationTypeCombo = new JComboBox();
							crimeDetailVictimPersonnalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
							crimeDetailVictimPersonnalInfoRelationTypeCombo.setBackground(Color.WHITE);
							crimeDetailVictimPersonnalInfoRelationTypeCombo.setBounds(650, 45, 150, 20);
							crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoRelationTypeCombo);
							
							crimeDetailVictimPersonnalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
							for(String values : victimInfoRelationTypeMap.values()){
								crimeDetailVictimPersonnalInfoRelationTypeCombo.addItem(values);
							}
							crimeDetailVictimPersonnalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimInfoRelationTypeMap),1));
						}
						if (i == 20) {
							// For i=20 the label moves down to the mobile row at y=164. Its slot 5
							// field is hidden, because the mobile number is entered in the two
							// split fields instead.
							crimeDetailVictimPersonnalInfoLabels[i].setBounds(450, 164, 150, 20);
							crimeDetailVictimPersonnalInfoTextfield1[t - 1].setVisible(false);
							// Mobile number 
							mobNoCrimestText.setDocument(new LimitedDocument(3, validationArea));
							// These documents are replaced later in the build by new ones with the
							// same limits.
							mobNoSecondText.setDocument(new LimitedDocument(10, validationArea));
						}
						if (i == 21) {
							// For i=21 the label sits at y=95 and the landline is split into code,
							// STD and number fields of 3, 5 and 8 characters, laid left to right
							// from x=650.
							crimeDetailVictimPersonnalInfoLabels[i].setBounds(450, 95, 150, 20);
							crimeDetailVictimPersonnalInfoTextfield1[t - 1].setVisible(false);
							
							//landline number
							landLineNoCrimestText.setBounds(650, 95, 50, 20);
							landLineNoCrimestText.setDocument(new LimitedDocument(3, validationArea));
							landLineNoSecondText.setBounds(705, 95, 50, 20);
							landLineNoSecondText.setDocument(new LimitedDocument(5, validationArea));
							landLineNoThirdText.setBounds(760, 95, 80, 20);
							landLineNoThirdText.setDocument(new LimitedDocument(8, validationArea));
						}
						if (i == 22) {
							// For i=22 the label and field slot 7 are placed at y=118. This field
							// is the email entry, with a 100-character limit and an email
							// character filter applied later.
							crimeDetailVictimPersonnalInfoLabels[i].setBounds(450, 118, 150, 20);
							crimeDetailVictimPersonnalInfoTextfield1[t - 1].setBounds(650, 118, 150, 20);
						} 
						if (i == 23) {
							// For i=23 the label is marked as required at y=141 and its text field
							// is hidden. A yes/no accident pair is shown instead, with No selected
							// at the end of the build.
							crimeDetailVictimPersonnalInfoLabels[i].setText("<html><body>"
									+ resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[23]) 
									+"<font color='red'> *</font></body></html>");
							crimeDetailVictimPersonnalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
							crimeDetailVictimPersonnalInfoLabels[i].setBounds(450, 141, 150, 20);
							crimeDetailVictimPersonnalInfoTextfield1[t - 1].setVisible(false);
							crimeDetailsVictimPersonalAccidentYesRadioBtn = new JRadioButton(resourceBundle.getString("Crime_yes"));
							crimeDetailsVictimPersonalAccidentYesRadioBtn.setBounds(650, 141, 50, 20);
							crimeDetailsVictimPersonalAccidentYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

							crimeDetailsVictimPersonalAccidentNoRadioBtn = new JRadioButton(resourceBundle.getString("Crime_No"));
							crimeDetailsVictimPersonalAccidentNoRadioBtn.setBounds(700, 141, 50, 20);
							crimeDetailsVictimPersonalAccidentNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

							// A local group is enough. Swing keeps each group reachable through
							// its buttons' models, so the exclusive selection lasts after the
							// method returns.
							ButtonGroup crimeDetailsVictimPersonalButtonGrp = new ButtonGroup();
							crimeDetailsVictimPersonalButtonGrp.add(crimeDetailsVictimPersonalAccidentYesRadioBtn);
							crimeDetailsVictimPersonalButtonGrp.add(crimeDetailsVictimPersonalAccidentNoRadioBtn);
							crimeDetailVictimPersonnalBorderPanel.add(crimeDetailsVictimPersonalAccidentNoRadioBtn);
							crimeDetailVictimPersonnalBorderPanel.add(crimeDetailsVictimPersonalAccidentYesRadioBtn);
						}
						t++;
					}
					// The AgePanel is created only after the loop, because the relation-type combo
					// it receives is built inside the loop.
					agePanel = new AgePanel(200, 150, crimeDetailVictimPersonnalInfoRelationTypeCombo, true);
					agePanel.setBounds(1, 270, 410, 112);
					agePanel.setVisible(true);
					crimeDetailVictimPersonnalBorderPanel.add(agePanel);
					
					
					// The mobile fields share the y=164 row with label 20. The code is 50 wide at
					// x=650 and the number 100 wide at x=705.
					mobNoCrimestText.setBounds(650, 164, 50, 20);
					mobNoSecondText.setBounds(705, 164, 100, 20);
					crimeDetailVictimPersonnalBorderPanel.add(mobNoCrimestText);
					crimeDetailVictimPersonnalBorderPanel.add(mobNoSecondText);
					
					crimeDetailVictimPersonnalBorderPanel.add(landLineNoCrimestText);
					crimeDetailVictimPersonnalBorderPanel.add(landLineNoSecondText);
					crimeDetailVictimPersonnalBorderPanel.add(landLineNoThirdText);
					
					// Plus signs at x=640 sit just left of the mobile and landline country-code
					// fields, on rows 164 and 95.
					JLabel crimeDetailShownPlusSignLabel = new JLabel();
					crimeDetailShownPlusSignLabel.setText("+");
					crimeDetailShownPlusSignLabel.setBounds(640, 169, 30, 5);
					crimeDetailVictimPersonnalBorderPanel.add(crimeDetailShownPlusSignLabel);
					
					JLabel crimeDetailShownPlusSignLabel1 = new JLabel();
					crimeDetailShownPlusSignLabel1.setText("+");
					crimeDetailShownPlusSignLabel1.setBounds(640, 102, 30, 5);
					crimeDetailVictimPersonnalBorderPanel.add(crimeDetailShownPlusSignLabel1);
					
					// The gender and marital combos are filled here, after the first loop, because
					// they are created inside it. They use the same placeholder-first pattern as
					// the other combos.
					crimeDetailVictimPersonnalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					for(String values : victimInfoGenderMap.values()){
						crimeDetailVictimPersonnalInfoGenderCombo.addItem(values);
					}
					crimeDetailVictimPersonnalInfoGenderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimInfoGenderMap),1));
					
					crimeDetailVictimPersonnalInfoMaritalStatusCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					for(String values : victimInfoMaritalStatusMap.values()){
						crimeDetailVictimPersonnalInfoMaritalStatusCombo.addItem(values);
					}
					crimeDetailVictimPersonnalInfoMaritalStatusCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimInfoMaritalStatusMap),1));

					// Add button to the right of the mobile fields. It copies the entered number
					// into the table below.
					JButton addButtonForMobileNumber = new JButton(resourceBundle.getString("Crime_Add"));
					addButtonForMobileNumber.setBounds(810, 164, 60, 20);
					addButtonForMobileNumber.setBackground(buttonBackGround);
					addButtonForMobileNumber.setForeground(foreGround);
					addButtonForMobileNumber.setBorder(buttonBorder);
					addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
					
					/*
					 * to add the multiple mobile number and 
					 * to create the table
					 * */
					crimeDetailVictimPersonnalBorderPanel.add(addButtonForMobileNumber);
					// Overrides editability so that only column 2, the delete column, accepts
					// edits. That lets the delete editor receive clicks while the serial and
					// number cells stay read-only.
					multipleMobileModel = new DefaultTableModel() {
						public boolean isCellEditable(int row, int column) {
							// Logs at level 6 every time Swing asks whether a cell is editable,
							// which happens often during rendering and clicks.
							logger.log(6, "isCellEditable(int row, int column)");

							boolean cellEditable = false;

							if (column == 2) {
								cellEditable = true;
							}
							return cellEditable;
						}

					};

					multipleMobileModel.addColumn(resourceBundle.getString("INVST_S_No"));
					multipleMobileModel.addColumn(resourceBundle.getString("Crime_Mobile"));
					// Three columns, in the order serial, number, delete. Column index 2 here
					// matches the editable column and the editor installed on Add.
					multipleMobileModel.addColumn(resourceBundle.getString("INV_Delete"));

					multipleMobileTable = new JTable(multipleMobileModel);
					// The table does not take focus, which keeps it out of the keyboard path set
					// by the focus policy.
					multipleMobileTable.setFocusable(false);
					
					JTableHeader anHeader = multipleMobileTable.getTableHeader();
					multipleMobileTable.getTableHeader().setReorderingAllowed(false);
					anHeader.setPreferredSize(new Dimension(450, 22));
					anHeader.setForeground(Color.WHITE);
					anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
					anHeader.setBackground(Color.decode("#2b6ac1"));

					// Width hints 50/320/30 split the 420-wide scroll area across the three
					// columns.
					multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
					multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
					multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(30);

					JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
							JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
					// The table sits under the mobile row, from y=189 to y=324, just above the
					// recovered row at y=340.
					mobileNumLangScrollPane.setBounds(450, 189, 420, 135);
					crimeDetailVictimPersonnalBorderPanel.add(mobileNumLangScrollPane);

					addButtonForMobileNumber.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							logger.log(6, "Inside mpDetailsAddButton()");
							
							// Only when both mobile parts are empty does it prompt the user. If
							// just one is filled, the code goes on to the validators, which report
							// the gap themselves.
							if (mobNoCrimestText.getText().isEmpty() && mobNoSecondText.getText().isEmpty()) {
								JOptionPane.showMessageDialog(null, resourceBundle.getString("Crime_FirstAddMobileNumber"));
							} else {
								// The checks run in sequence: first digit of the country code,
								// then a country code of at least 1 character and the first digit
								// of the number, then a number of at least 10 characters and the
								// combined mobile check. A failure at any step ends the handler
								// without a row being added.
								if (jalvoviaOfflineValidation.isValidFirstDigit(mobNoCrimestText , 
										resourceBundle.getString("Crime_Personal_Information")
										+": "+resourceBundle.getString("Crime_MOBILECountryCode"))) {
									if (jalvoviaOfflineValidation.minLengthValidation(1,resourceBundle.getString("Crime_Personal_Information")
										+": "+resourceBundle.getString("Crime_MOBILECountryCode"), mobNoCrimestText) 
										&& jalvoviaOfflineValidation.isValidFirstDigit(mobNoSecondText,resourceBundle.getString("Crime_Personal_Information")
											+": "+ resourceBundle.getString("Crime_Mobile"))) {
										boolean present = false;
										if (jalvoviaOfflineValidation.minLengthValidation(10, resourceBundle.getString("Crime_Personal_Information")
												+": "+resourceBundle.getString("Crime_Mobile"), mobNoSecondText)
												&& jalvoviaOfflineValidation.isValidMobileNumber(mobNoCrimestText,mobNoSecondText)) {

											// Looks for a duplicate by comparing the joined
											// "code-number" string with column 1 of each existing
											// row.
											for (int i = 0; i < multipleMobileTable.getRowCount(); i++) {
												if ((mobNoCrimestText.getText() + "-"
														+ mobNoSecondText.getText())
														.equals(multipleMobileTable.getValueAt(i, 1))) {
													present = true;
	
													break;
													}
												}
											// A duplicate clears both inputs and shows a message.
											// The table is left unchanged.
											if (present) {
	
												JOptionPane.showMessageDialog(null,resourceBundle.getString("MobileNumberAlreadyexists"));
												mobNoCrimestText.setText("");
												mobNoSecondText.setText("");
												return;
												}
											else {
												{				
													// The serial is the row count plus one, and only two
													// cells are supplied, so the delete cell stays
													// empty. For example, code 91 and number 9876543210
													// on an empty table gives the row 1,
													// "91-9876543210".
													multipleMobileModel.addRow(new Object[] {(multipleMobileTable.getRowCount() + 1),
															mobNoCrimestText.getText() + "-"+ mobNoSecondText.getText()});

													// Renderer and editor are installed again on every
													// add. The editor receives the table, the model and
													// the tag "V".
													multipleMobileTable.getColumn(resourceBundle.getString("INV_Delete"))
																	.setCellRenderer(new DeleteButtonRendererUpdated());
													multipleMobileTable.getColumnModel().getColumn(2)
															.setCellEditor(new DeleteButtonEditorUpdated
																	(new JCheckBox(), multipleMobileTable, multipleMobileModel,"V"));
													mobNoCrimestText.setText("");
													mobNoSecondText.setText("");
												}
												}

										}

									}

								}

							}
						}
					});	
					
					// The recovered label is marked as required and placed at y=340 in the right
					// column.
					crimeDetailVictimRecoveredLabel = new JLabel("<html><body>"+
							resourceBundle.getString("crimeDetailVictimRecoveredLabel")
							 +"<font color='red'> *</font></body></html>");
					crimeDetailVictimRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailVictimRecoveredLabel.setBounds(450, 340, 150, 20);
					crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimRecoveredLabel);
					
					/*To add item to this combo box.*/
					
					crimeDetailVictimRecoveredComboBox= new JComboBox();
					crimeDetailVictimRecoveredComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					crimeDetailVictimRecoveredComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailVictimRecoveredComboBox.setBackground(Color.WHITE);
					victimRecoveredMap = jalvoviaGenericUtilityBo.loadVictimRecoveredComboItems();
					for(Iterator iterator = victimRecoveredMap.values().iterator();iterator.hasNext();){
							crimeDetailVictimRecoveredComboBox.addItem(iterator.next());
					}
					crimeDetailVictimRecoveredComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimRecoveredMap),1));
					crimeDetailVictimRecoveredComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailVictimRecoveredComboBox.setBounds(650, 340, 150, 20);
					
					// Added in all cases. The branch below only toggles visibility, so the combo
					// always exists for the clear handler and the focus policy.
					crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimRecoveredComboBox);
					/*The recovered field is shown only for kidnapping/abduction cases.*/
					if(isKidnappingAbduction){
						crimeDetailVictimRecoveredLabel.setVisible(true);
						crimeDetailVictimRecoveredComboBox.setVisible(true);
					}
					else{
						crimeDetailVictimRecoveredLabel.setVisible(false);
						crimeDetailVictimRecoveredComboBox.setVisible(false);
					}
					
					//Medical examination label, marked as mandatory.
					
					crimeDetailVictimPersonnalInfoLabels[23] = new JLabel(resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[23]));
					// Slot 23 already holds the accident label added to the personal panel by the
					// loop. Assigning a new label here changes only the array reference, so the
					// accident label stays on screen and this one goes into the medical strip.
					crimeDetailVictimPersonnalInfoLabels[23] = new JLabel("<html><body>" +resourceBundle.getString("Crime_WhetherMedicalExaminationRequiredtodeterminetheAge?")
					  +"<font color='red'> *</font></body></html>");
					crimeDetailVictimPersonnalInfoLabels[23].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					// Placed relative to the medical strip, 400 wide, so the long question fits
					// before the Yes button at x=400.
					crimeDetailVictimPersonnalInfoLabels[23].setBounds(10, 5, 400, 20);
					crimeDetailsVictimPersonalMedicalBorderPanel.add(crimeDetailVictimPersonnalInfoLabels[23]);
					crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn = new JRadioButton(resourceBundle.getString("Crime_yes"));
					crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.setBounds(400, 5, 50, 20);
					crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn = new JRadioButton(resourceBundle.getString("Crime_No"));
					crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.setBounds(455, 5, 80, 20);
					crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					// The medical yes/no pair gets its own group, separate from the accident and
					// juvenile pairs.
					ButtonGroup crimeDetailVictimPersonnalInfoMedicalButtonGrp = new ButtonGroup();
					crimeDetailVictimPersonnalInfoMedicalButtonGrp.add(crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn);
					crimeDetailVictimPersonnalInfoMedicalButtonGrp.add(crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn);
					crimeDetailsVictimPersonalMedicalBorderPanel.add(crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn);
					crimeDetailsVictimPersonalMedicalBorderPanel.add(crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn);

					// Closing the window is routed through the close button's click, so the window
					// close and the button share one path. Switching to DO_NOTHING_ON_CLOSE first
					// means Swing does not hide the dialog on its own.
					addWindowListener(new java.awt.event.WindowAdapter() {
						public void windowClosing(WindowEvent wvt) {
							setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
							crimeDetailVictimPersonnalInfoCloseButton.doClick();
						}
					});
					
					
					crimeDetailVictimPersonnalInfoCloseButton.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							// Every close, whether by button or by window, goes through
							// close(true).
							close(true);
						}
					});
						
					
					// Slots 9 to 12 reuse label positions with names 11 to 14, an offset of two.
					// For example, slot 9 shows name 11, the required juvenile question.
					crimeDetailVictimPersonnalInfoLabels[9] = new JLabel("<html><body>"
							+ resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[11]) 
							+"<font color='red'> *</font></body></html>");
					crimeDetailVictimPersonnalInfoLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailVictimPersonnalInfoLabels[9].setBounds(10, 5, 180, 20);
					crimeDetailsVictimPersonalJuvenileBorderPanel.add(crimeDetailVictimPersonnalInfoLabels[9]);

					// Juvenile Yes and No are laid out at x=200 and x=255 inside the juvenile
					// strip.
					crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn = new JRadioButton(resourceBundle.getString("Crime_yes"));
					crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.setBounds(200, 5, 50, 20);
					crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn = new JRadioButton(resourceBundle.getString("Crime_No"));
					crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.setBounds(255, 5, 80, 20);
					crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					ButtonGroup crimeDetailVictimPersonnalInfoJuvenileButtonGrp = new ButtonGroup();
					crimeDetailVictimPersonnalInfoJuvenileButtonGrp.add(crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn);
					crimeDetailVictimPersonnalInfoJuvenileButtonGrp.add(crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn);
					crimeDetailsVictimPersonalJuvenileBorderPanel.add(crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn);
					crimeDetailsVictimPersonalJuvenileBorderPanel.add(crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn);

					// Slot 10 shows name 12 as the first row of the age-assessment block, beside
					// the proof combo at y=5.
					crimeDetailVictimPersonnalInfoLabels[10] = new JLabel(
							 resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[12]));
					crimeDetailVictimPersonnalInfoLabels[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailVictimPersonnalInfoLabels[10].setBounds(10, 5, 180, 20);
					crimeDetailsVictimPersonalAgeAssessmentPanel.add(crimeDetailVictimPersonnalInfoLabels[10]);
					
					JLabel mandat=new JLabel("*");
					mandat.setForeground(Color.red);
					
					
					mandat.setBounds(137, 5, 180, 20);
					
					
					crimeDetailVictimPersonnalInfoLabels[11] = new JLabel(
							 resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[13]));
					crimeDetailVictimPersonnalInfoLabels[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					// Slot 11 shows name 13 on the upload row at y=30, beside the read-only file
					// field and the Browse and Clear buttons.
					crimeDetailVictimPersonnalInfoLabels[11].setBounds(10, 30, 180, 20);
					crimeDetailsVictimPersonalAgeAssessmentPanel.add(crimeDetailVictimPersonnalInfoLabels[11]);
					JButton accAgeAssessmentBrowseButton = new JButton( resourceBundle.getString("Crime_Browse"));
					accAgeAssessmentBrowseButton.setBounds(360, 30, 80, 20);
					accAgeAssessmentBrowseButton.setBackground(Color.decode("#cacfd2")); 
					accAgeAssessmentBrowseButton.setForeground(Color.decode("#13376c")); //buttontext colour
					accAgeAssessmentBrowseButton.setBorder(buttonBorder);
					accAgeAssessmentBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont()); 
					crimeDetailsVictimPersonalAgeAssessmentPanel.add(accAgeAssessmentBrowseButton);
					
					// This clear button resets only the proof type, the file name and the
					// description. It does not touch the rest of the form.
					JButton victimClearButton = new JButton( resourceBundle.getString("Crime_Clear"));
					victimClearButton.setBounds(450, 30, 80, 20);
					victimClearButton.setBackground(Color.decode("#cacfd2")); 
					victimClearButton.setForeground(Color.decode("#13376c")); //buttontext colour
					victimClearButton.setBorder(buttonBorder); 
					victimClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont()); 
					crimeDetailsVictimPersonalAgeAssessmentPanel.add(victimClearButton);
					victimClearButton.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							crimeDetailVictimPersonnalInfoUploadDocTextField.setText("");
							crimeDetailVictimPersonnalInfoDescTextField.setText("");
							crimeDetailVictimPersonnalInfoAgeAssesmentCombo.setSelectedIndex(0);
						}
					});
					
					crimeDetailVictimPersonnalInfoLabels[12] = new JLabel(resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[14]));
					crimeDetailVictimPersonnalInfoLabels[12].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					// Slot 12 shows name 14 on the description row at y=55.
					crimeDetailVictimPersonnalInfoLabels[12].setBounds(10, 55, 180, 20);
					crimeDetailsVictimPersonalAgeAssessmentPanel.add(crimeDetailVictimPersonnalInfoLabels[12]);

					crimeDetailVictimPersonnalInfoAgeAssesmentCombo = new JComboBox();
					crimeDetailVictimPersonnalInfoAgeAssesmentCombo.setBounds(200, 5, 150, 20);
					crimeDetailVictimPersonnalInfoAgeAssesmentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailsVictimPersonalAgeAssessmentPanel.add(crimeDetailVictimPersonnalInfoAgeAssesmentCombo);
					// The placeholder comes first, so index 0 is the reset state used by both
					// clear handlers.
					crimeDetailVictimPersonnalInfoAgeAssesmentCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					victimAgeAssessmentProofMap = cud.loadJuvenileAgeProof();
					
					// toArray with a 20-slot array returns that same array when the map has 20 or
					// fewer values, leaving nulls after them. The loop stops at size() so those
					// nulls are never added; for example, 5 proofs fill slots 0 to 4. With more
					// than 20 values a right-sized array is returned.
					String juvAgeProof[] = cud.loadJuvenileAgeProof().values().toArray(new String[20]);
					for (int i = 0; i < cud.loadJuvenileAgeProof().size(); i++) {
						crimeDetailVictimPersonnalInfoAgeAssesmentCombo.addItem(juvAgeProof[i]);
				
					}

					// Read-only, so the user cannot type into it. Only the browse listener fills
					// it, with the chosen file's name.
					crimeDetailVictimPersonnalInfoUploadDocTextField = new JTextField();
					crimeDetailVictimPersonnalInfoUploadDocTextField.setBounds(200, 30, 150, 20);
					crimeDetailsVictimPersonalAgeAssessmentPanel.add(crimeDetailVictimPersonnalInfoUploadDocTextField);
					crimeDetailVictimPersonnalInfoUploadDocTextField.setEditable(false);

					crimeDetailVictimPersonnalInfoDescTextField = new JTextField();
					crimeDetailVictimPersonnalInfoDescTextField.setBounds(200, 55, 150, 20);
					// The description stays read-only until a valid file has been chosen. It is
					// capped at 100 characters and filtered to letters, digits and the punctuation
					// named by the validator.
					crimeDetailVictimPersonnalInfoDescTextField.setEditable(false);
					crimeDetailsVictimPersonalAgeAssessmentPanel.add(crimeDetailVictimPersonnalInfoDescTextField);
					crimeDetailVictimPersonnalInfoDescTextField.setDocument(new LimitedDocument(100));
					jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(crimeDetailVictimPersonnalInfoDescTextField, resourceBundle.getString("Crime_Description"), validationArea);				
					// Hidden at start. It is shown by juvenile Yes and hidden by juvenile No or by
					// the personal clear button.
					crimeDetailsVictimPersonalAgeAssessmentPanel.setVisible(false);
				
					accAgeAssessmentBrowseButton.addActionListener(new ActionListener() {
						// The frame serves only as the parent for the dialog. The chooser is
						// created once with the listener and reused on each click, so it opens
						// where it was last left.
						final JFrame accAgeAssesementContentUploadFileFrame = new JFrame("JFileChooser Demo");
						final JFileChooser accusedFileChooser = new JFileChooser();
					
						@Override
						public void actionPerformed(ActionEvent e) {
							// Acts only when the event comes from the browse button itself.
							if (e.getSource() == accAgeAssessmentBrowseButton) {
								try {
							    	accusedFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
									int retVal = accusedFileChooser.showDialog(accAgeAssesementContentUploadFileFrame, resourceBundle.getString("FIR_Open"));
									// Cancelling the chooser or closing it leaves the file, the
									// name and the description state unchanged.
									if (retVal == JFileChooser.APPROVE_OPTION) {
									     // A file that fails validateFile is not stored and the
									     // description stays read-only.
									     if(new JALVOVIAOfflineValidation().validateFile(accusedFileChooser.getSelectedFile())){
										      accAgeFile = accusedFileChooser.getSelectedFile();
										      if (accAgeFile.getPath() != null) {										
										    	  crimeDetailVictimPersonnalInfoUploadDocTextField.setText(accAgeFile.getName());
											      crimeDetailVictimPersonnalInfoDescTextField.setEditable(true);
										      }
									     }
									}
								} catch (Exception ex) {
									// Any exception from the chooser or the validation is printed
									// and swallowed, so the form stays open in its current state.
									ex.printStackTrace();
								}
							}
						}
					});
					
					//To add juvenile dependency to age panel
					agePanel.addJuvenileDependency(crimeDetailVictimPersonnalInfoJuvenileButtonGrp, 
							crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn, crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn, 
							crimeDetailsVictimPersonalAgeAssessmentPanel,crimeDetailVictimPersonnalInfoAgeAssesmentCombo,
							crimeDetailVictimPersonnalInfoUploadDocTextField,crimeDetailVictimPersonnalInfoDescTextField,
							false);	
		
					// Juvenile Yes only reveals the age-assessment block. Any values already
					// entered there are kept.
					crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.addActionListener(new ActionListener() {

						@Override
						public void actionPerformed(ActionEvent e) {
							crimeDetailsVictimPersonalAgeAssessmentPanel.setVisible(true);
						}
					});
					
					// Juvenile No hides the block but does not clear it. Only the clear buttons
					// reset its fields.
					crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.addActionListener(new ActionListener() {

						@Override
						public void actionPerformed(ActionEvent e) {
							crimeDetailsVictimPersonalAgeAssessmentPanel.setVisible(false);
						}
					});
					
					//To add Numeric to UID.
					
					jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailVictimPersonnalInfoTextfield[1], resourceBundle.getString("Crime_UID"), validationArea);
					
					//Name validation for First Name, Middle Name, Last Name, Alias.
					
					
					jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailVictimPersonnalInfoTextfield[2], resourceBundle.getString("Crime_First_Name"), validationArea);
					// Middle, last and alias fields get the same name character filter as the
					// first name, each with its own label in messages.
					jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailVictimPersonnalInfoTextfield[3], resourceBundle.getString("Crime_Middle_Name"), validationArea);
					jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailVictimPersonnalInfoTextfield[4], resourceBundle.getString("Crime_Last_Name"), validationArea);
					jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailVictimPersonnalInfoTextfield[5], resourceBundle.getString("Crime_Alias"), validationArea);
					
					//Name validation for relative Name
					
					jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailVictimPersonnalInfoTextfield1[3], resourceBundle.getString("Crime_Relative_Name"), validationArea);

					//To add Numeric to Landline No.
					
					jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoCrimestText, resourceBundle.getString("Crime_LandLineCountryCode"), validationArea);
					
					// Landline STD and number parts accept digits only. Their length limits are
					// set separately below.
					jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoSecondText, resourceBundle.getString("Crime_STD"), validationArea);
					
					jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoThirdText , resourceBundle.getString("Crime_LANDLINENO") , validationArea);
					
					//To add Numeric to Mobile No.
					
					jalvoviaOfflineValidation.allowNumericOnKeyPress(mobNoCrimestText, resourceBundle.getString("Crime_MOBILECountryCode"), validationArea);
					
					// The mobile parts take digits only, which the Add listener's first-digit and
					// length checks build on.
					jalvoviaOfflineValidation.allowNumericOnKeyPress(mobNoSecondText , resourceBundle.getString("Crime_MOBILENO"),validationArea);
					
					jalvoviaOfflineValidation.allowEmailCharacters(crimeDetailVictimPersonnalInfoTextfield1[7] ,resourceBundle.getString("Crime_EMAILID"), validationArea);

					// Sets the final length limits: UID 12, each name and alias 30, the hidden
					// slot 6 field 30, email 100 and relative name 30.
					crimeDetailVictimPersonnalInfoTextfield[1].setDocument(new LimitedDocument(12, validationArea));
					crimeDetailVictimPersonnalInfoTextfield[2].setDocument(new LimitedDocument(30, validationArea));
					crimeDetailVictimPersonnalInfoTextfield[3].setDocument(new LimitedDocument(30, validationArea));
					crimeDetailVictimPersonnalInfoTextfield[4].setDocument(new LimitedDocument(30, validationArea));
					crimeDetailVictimPersonnalInfoTextfield[5].setDocument(new LimitedDocument(30, validationArea));
					crimeDetailVictimPersonnalInfoTextfield[6].setDocument(new LimitedDocument(30, validationArea));
					crimeDetailVictimPersonnalInfoTextfield1[7].setDocument(new LimitedDocument(100, validationArea));
					crimeDetailVictimPersonnalInfoTextfield1[3].setDocument(new LimitedDocument(30, validationArea));
					
					// These replace the phone documents created in the loop with new ones of the
					// same limits, so the limits in force are 3 and 10 for mobile and 3, 5 and 8
					// for landline.
					mobNoCrimestText.setDocument(new LimitedDocument(3, validationArea));
					mobNoSecondText.setDocument(new LimitedDocument(10, validationArea));
					
					landLineNoCrimestText.setDocument(new LimitedDocument(3, validationArea));
					landLineNoSecondText.setDocument(new LimitedDocument(5, validationArea));
					landLineNoThirdText.setDocument(new LimitedDocument(8, validationArea));

					//tool tips for personnal information tab
					crimeDetailVictimPersonnalInfoTextfield[1].setToolTipText(resourceBundle.getString("Crime_Enter_UID"));
					// Tooltips are set only on the visible entry fields and the three personal
					// combos. The hidden slots get none.
					crimeDetailVictimPersonnalInfoTextfield[2].setToolTipText(resourceBundle.getString("Crime_Enter_First_Name"));
					crimeDetailVictimPersonnalInfoTextfield[3].setToolTipText(resourceBundle.getString("Crime_Enter_Middle_Name"));
					crimeDetailVictimPersonnalInfoTextfield[4].setToolTipText(resourceBundle.getString("Crime_Enter_Last_Name"));
					crimeDetailVictimPersonnalInfoTextfield[5].setToolTipText(resourceBundle.getString("Crime_Enter_Alias"));
					crimeDetailVictimPersonnalInfoTextfield1[3].setToolTipText(resourceBundle.getString("Crime_Enter_Relative_Name"));
					mobNoSecondText.setToolTipText(resourceBundle.getString("Crime_Enter_Mobile_No"));
					landLineNoThirdText.setToolTipText(resourceBundle.getString("Crime_Enter_LandLine_No"));
					crimeDetailVictimPersonnalInfoTextfield1[7].setToolTipText(resourceBundle.getString("Crime_Enter_Email_id"));
					crimeDetailVictimPersonnalInfoRelationTypeCombo.setToolTipText(resourceBundle.getString("Crime_Select_Relation_Type"));
					crimeDetailVictimPersonnalInfoMaritalStatusCombo.setToolTipText(resourceBundle.getString("Crime_Select_Marital_Status"));
					crimeDetailVictimPersonnalInfoGenderCombo.setToolTipText(resourceBundle.getString("Crime_Select_Gender"));
					
					/* To clear entered data in victim address tab     */
					JButton crimeDetailVictimAddressClearButton=new JButton(resourceBundle.getString("Crime_Clear"));
					// Clear button for the address tab, added to the address panel at 800,447
					// rather than to the personal tab.
					crimeDetailVictimAddressClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
					crimeDetailVictimAddressClearButton.setBackground(buttonBackGround);
					crimeDetailVictimAddressClearButton.setForeground(foreGround);
					crimeDetailVictimAddressClearButton.setBounds(800, 447, 75, 25);
					victimAddressPanel.add(crimeDetailVictimAddressClearButton);
					crimeDetailVictimAddressClearButton.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							// Asks for confirmation. Only a return of 0 clears the address panel,
							// through its own clear method.
							int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Address"));
							if (val == 0) {
								victimAddressPanel.clearAddressInformationPanel();
							}
						}
					});
					
					{
						
						// An array of four with slot 0 left null, matching the blank first key.
						// Buttons 1 to 3 are Previous, Clear and Next.
						crimeDetailsVictimButton = new JButton[comPersonButton.length];
						for (int i = 1; i < comPersonButton.length; i++) {

							crimeDetailsVictimButton[i] = new JButton(resourceBundle.getString(comPersonButton[i]));
							crimeDetailsVictimButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
							crimeDetailsVictimButton[i].setBackground(buttonBackGround);
							crimeDetailsVictimButton[i].setForeground(foreGround);
							crimeDetailsVictimButton[i].setBorder(buttonBorder);

							// The three buttons are spaced 82 pixels apart on the row at y=340,
							// starting at x=682.
							if (i == 1) {
								crimeDetailsVictimButton[i].setBounds(682, 340, 80, 25);
							} else if (i == 2) {

								crimeDetailsVictimButton[i].setBounds(764, 340, 80, 25);
							} else if (i == 3) {

								crimeDetailsVictimButton[i].setBounds(846, 340, 80, 25);
							}
						}

						// To add action listener to previous
						crimeDetailsVictimButton[1].addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								// Previous switches the other tabbed pane back to its first tab.
								complainantNCRPane.setSelectedIndex(0);
							}
						});

				
						
					}
					
					/*Focus traversal order.*/
					
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoTextfield[1]);
					// Tab order runs through the identity fields, the gender, marital,
					// physical-condition and relation-to-accused combos, then the age panel's own
					// fields, relation details, phones, email, accident, mobile, recovered,
					// medical, juvenile and proof, and finally the clear, save and close buttons.
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoTextfield[2]);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoTextfield[3]);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoTextfield[4]);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoTextfield[5]);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoGenderCombo);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoMaritalStatusCombo);
					policy.addIndexedComponent(crimeDetailPhysicalConditionComboBox);
					policy.addIndexedComponent(relationshipWithAccusedCombo);
					// The age panel adds its internal fields to the policy here, so they are
					// tabbed through right after the relation-to-accused combo.
					agePanel.setAgePanelCommonPolicy(policy);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoRelationTypeCombo);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoTextfield1[3]);
					policy.addIndexedComponent(landLineNoCrimestText);
					policy.addIndexedComponent(landLineNoSecondText);
					policy.addIndexedComponent(landLineNoThirdText);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoTextfield1[7]);
					policy.addIndexedComponent(crimeDetailsVictimPersonalAccidentYesRadioBtn);
					policy.addIndexedComponent(crimeDetailsVictimPersonalAccidentNoRadioBtn);
					policy.addIndexedComponent(mobNoCrimestText);
					policy.addIndexedComponent(mobNoSecondText);
					policy.addIndexedComponent(crimeDetailVictimRecoveredComboBox);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoAgeAssesmentCombo);
					policy.addIndexedComponent(victimPersonalDetailsClearButton);
					policy.addIndexedComponent(crimeDetailVictimAddressClearButton);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoSaveButton);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoCloseButton);
						
					// The accident question starts on No, so it always has an answer even if the
					// user never touches it.
					crimeDetailsVictimPersonalAccidentNoRadioBtn.setSelected(true);
					crimeDetailsVictimPersonalAccidentYesRadioBtn.setSelected(false);
				}
			}
		}
	}

	
}
