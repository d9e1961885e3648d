/*
 * Builds the informant part of an unidentified-dead-body record as a three-tab Swing form and
 * moves data between those widgets and the UnidentifiedDeadBodyBaseDto given to the constructor.
 * The tabs hold personal details, an address page delegated to AddressInformationPanelNew, and
 * other details with an ID type/number table. informantInformationTab must run first, since it
 * creates the tab pane and the panel array that every other method uses. validateInformantInfoTab
 * checks the entries and switches to a failing page; saveInformantInfoData copies fields into the
 * DTO, and the methods ending in Complainant fill the widgets from one. The ID table model is
 * static, so all instances share it.
 */
package org.jalvovia.cas.state.offline.view.uidb;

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
import javax.swing.ScrollPaneConstants;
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
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * Implementing FIRInterface supplies the unqualified colour and border constants used below
 * (buttonBackGround, buttonForeGround, buttonBorder, setBackground, tableHeaderBackGroungColor),
 * since the class declares none of them and extends no other class.
 */
public class InformantInformation implements FIRInterface {
	/**
	 * The save and validate methods read this DTO, and saving writes into its nested informant
	 * objects; saveInformantInfoData hands back this same reference.
	 */
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	private JTabbedPane uidbInfoTabPane;
	/**
	 * Screen size is read once, when the object is built; width sizes the tab pane and the panels,
	 * and height is used only for the personal tab panel.
	 */
	private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth();
	private int height = (int) dimension.getHeight();
	/**
	 * Indexed by tab position from uidbSubTabPanelNames; slot 0 is never filled, and the address
	 * tab displays informantAddressPanel rather than slot 2.
	 */
	private JPanel[] uidbTabPanel;
	private JPanel uidbPersonalInfoPanel;

	/**
	 * Each label-key array starts with an empty entry so its indices line up with the loop
	 * counters, which all start at 1; every entry is a ResourceBundle key, not display text.
	 */
	private String[] uidbSubTabPanelNames = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION" };
	/**
	 * Indices 1 to 5 fill the left column, 6 to 9 the right column, and 10 labels the Clear
	 * button; row 5 shows a combo box in place of its text field.
	 */
	private String[] uidbPersonalInfoLabelNames = { "", "FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME",
			"FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_MOBILENO", "FIR_LANDLINENO", "FIR_EMAILID", "FIR_Clear" };
	/**
	 * Of these keys only index 12 is read here, as the label of the other-information Clear
	 * button.
	 */
	private String[] uidbAddressLabelNames = { "", "FIR_HouseNo.", "FIR_StreetName", "FIR_Colony/Locality/Area",
			"FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal", "FIR_SameasPermanent", "FIR_Country", "FIR_State",
			"FIR_District", "FIR_PoliceStation", "FIR_Pincode", "FIR_Clear", "FIR_Next", "FIR_Previous", "FIR_ADDMORE",
			"FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS" };

	/**
	 * A button is created for each key from index 1, but only the one at index 3 (Clear) is placed
	 * on the address panel and given a listener.
	 */
	private String[] uidbPersonButton = { "", "FIR_Previous", "FIR_Save", "FIR_Clear", "FIR_Next" };

	/**
	 * Indices 1 to 5 label the form rows (4 and 5 are the passport place and date rows), 12 to 14
	 * become the first three table columns, and 15 labels the Add button.
	 */
	private String[] uidbOtherInfoLabelNames = { "", "FIR_NATIONALITY", "FIR_IDTYPE", "FIR_IDNO",
			"FIR_PASSPORTISSUEPLACE", "FIR_PASSPORTISSURDATE", "FIR_RELIGION", "FIR_CATEGORY", "FIR_CASTE_TRIBE",
			"FIR_EDUCATION", "FIR_INCOMEGROUP", "FIR_OCCUPATION", "FIR_S.NO.", "FIR_IDTYPE", "FIR_IDNO", "FIR_Add"};

	private JButton[] uidbAddressButton;
	private JLabel[] uidbPersonalInfoLabels;
	private JLabel[] uidbOtherInfoLabels;

	/**
	 * Same indexing as the matching label arrays; rows that show a combo still get a hidden text
	 * field, so loops over an index range can call setText on every slot.
	 */
	private JTextField[] uidbPersonalInfoTextField;
	private JTextField[] uidbOtherInfoTextField;

	/**
	 * Holds the ten-digit mobile number; uidbPersonalInfoTextField[7] beside it holds only the
	 * country code.
	 */
	private JTextField uidbPersonallInfoMobileTextField2;
	/**
	 * Holds the STD code of the landline; uidbPersonalInfoTextField[8] is its country code,
	 * uidbPersonalInfoLandLine2TextField is the number, and the three are joined on save.
	 */
	private JTextField uidbPersonalInfoLandLine1TextField;
	private JTextField uidbPersonalInfoLandLine2TextField;

	private JComboBox uidbPersonalInfoRelationTypeCombo;

	private JComboBox uidbOtherInfoNationalityCombo;
	private JComboBox uidbOtherInfoIDTypeCombo;

	/**
	 * These maps are loaded from JalvoviaGenericUtilityBo. The combos show the map values, and the
	 * save code turns the selected value back into its key with ViewUtils.getKeyForValue, then
	 * parses that key as an int.
	 */
	private Map<String, String> uidbPersonalInfoRelationTypeMap;

	/**
	 * Also read by both clear paths, to reselect the default nationality stored under key "80".
	 */
	private Map<String, String> uidbPersonalInfoNationalityMap;
	private Map<String, String> uidbPersonalInfoIDMap;

	private boolean uidbRootPaneCheckingEnabled;

	private JFrame parent;

	/**
	 * Reused for each combo's tooltip list; after createInformantOtherInfo it holds the ID-type
	 * values, the last list built.
	 */
	private List uidbPersonalInfoRelationArrayList;

	/**
	 * The Add button appends one entry per added row, and both other-information clear paths empty
	 * it.
	 */
	private List<TableModelDto> uidbCompTableModelDtoList = new ArrayList<TableModelDto>();

	private JButton uidbOtherInfoClearButton;

	private JButton uidbOtherInfoCalendarButton;

	private JButton uidbPersonalInfoClearButton;

	private JButton uidbOtherInfoNoAddButton;

	/**
	 * Static, so every instance of this class reads and writes one shared reference; each
	 * createInformantOtherInfo call replaces it, and the table built in that call is bound to the
	 * new model.
	 */
	static DefaultTableModel uidbOtherInfoTableModel = new DefaultTableModel();

	private JScrollPane uidbOtherInfoIDNoTableScrollPane;

	private JTable uidbOtherInfoIDNoTable;

	/**
	 * Loaded in the constructor from the bundle matching the logged-in user's locale. Every label,
	 * tab title and message key in this class is looked up here, and getString throws
	 * MissingResourceException for an absent key.
	 */
	private ResourceBundle resourceBundal;

	/**
	 * Handed on to the LimitedDocument instances, the key-press validators and the e-mail check.
	 */
	private JTextArea validationArea;

	private JalvoviaLogger jalvoviaLogger;

	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Replaced by a fresh instance just before each combo map is loaded.
	 */
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Focus order shared with the rest of the form; components are registered in the order the
	 * create methods run, so reordering those calls changes the Tab order.
	 */
	IndexedFocusTraversalPolicy policy;

	/**
	 * Loaded from the classpath when the object is built and used as the icon of each calendar
	 * button.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit()
			.getImage(this.getClass().getResource("/image/i_cal.gif"));

	JPanel compPermanentBorderPanel;

	/**
	 * Key into the common properties whose value is the placeholder item added first to every
	 * combo; code tells "nothing chosen" apart by comparing the selection with this text.
	 */
	String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	/**
	 * Owns the address widgets; this class only adds a Clear button to it, reads its DTO on save
	 * and fills it on load.
	 */
	private AddressInformationPanelNew informantAddressPanel;

	/**
	 * The DTO must already carry a logged-in user with a locale, since the bundle name is built
	 * from it; the tabs are built later, in informantInformationTab, not here.
	 */
	public InformantInformation(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, JTextArea validationArea,
			IndexedFocusTraversalPolicy policy) {
		jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside InformantInformation(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, JTextArea validationArea)");
		this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;
		// For a locale whose toString is "en" this gives "properties.FIRProperties_en", which is
		// then looked up with that same locale.
		String propFileName = "properties.FIRProperties_" + unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName,
				unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale());
		this.validationArea = validationArea;
		this.policy = policy;
	}

	/**
	 * This method will create tab and initialize then create all required 
	 * form for informant details and return the tabbed pane.
	 * 
	 * @return JTabbedPane
	 */
	public JTabbedPane informantInformationTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside informantInformationTab()");
		uidbInfoTabPane = new JTabbedPane();
		uidbInfoTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		// Fixed height of 520 pixels; the panels inside use null layouts, so every child is placed
		// by its own setBounds call.
		uidbInfoTabPane.setBounds(1, 2, width, 520);
		// Sized to the tab-name array (four slots) so that tab t can use uidbTabPanel[t] directly.
		uidbTabPanel = new JPanel[uidbSubTabPanelNames.length];

		// Order matters. createInformantOtherInfo attaches validators and length limits to the
		// personal fields, so it must run after createInformantPersonalInfo has created them. Tabs
		// also appear in the order added (personal 0, address 1, other 2), and the validators rely
		// on those positions when they select a tab.
		createInformantPersonalInfo();
		createInformantAddressInfo();
		createInformantOtherInfo();

		return uidbInfoTabPane;
	}

	/**
	 * This method will create Informant Personal Information details with
	 * below fields:
	 * 
	 * UID First Name Middle Name Last Name Relation type Relative name Mobile no
	 * Landline no E-mail ID
	 */
	public void createInformantPersonalInfo() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createUidbPersonalInfo()");

		// Both arrays get one slot per key, eleven in all, though only indices 1 to 9 receive
		// components.
		uidbPersonalInfoLabels = new JLabel[uidbPersonalInfoLabelNames.length];
		uidbPersonalInfoTextField = new JTextField[uidbPersonalInfoLabelNames.length];

		uidbPersonalInfoPanel = new JPanel();
		uidbPersonalInfoPanel.setLayout(null);
		uidbPersonalInfoPanel
				.setBorder(new MotifBorders.BevelBorder(uidbRootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		uidbPersonalInfoPanel.setBounds(0, 5, width, 430);
		/*
		 * Adding tabs to the JTabbed Panel
		 */
		for (int t = 1; t < 2; t++) {
			// Runs once, for t = 1, creating the personal tab at position 0 of the tab pane.
			uidbTabPanel[t] = new JPanel();
			uidbTabPanel[t].setBackground(Color.white);
			uidbTabPanel[t].setLayout(null);
			uidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]), uidbTabPanel[t]);

		}
		/*
		 * For loop to add fields in Left side
		 */
		for (int i = 1; i < 6; i++) {
			// Left column: row i sits at y = 23 * i, so rows 1 to 5 land at 23, 46, 69, 92 and
			// 115, with labels at x 10 and fields at x 200.
			uidbPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(uidbPersonalInfoLabelNames[i]));
			uidbPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uidbPersonalInfoTextField[i] = new JTextField();
			uidbPersonalInfoTextField[i].setBounds(200, 23 * i, 150, 20);
			uidbPersonalInfoLabels[i].setBackground(Color.white);
			uidbPersonalInfoLabels[i].setBounds(10, 23 * i, 150, 20);
			if (i == 2) {
				uidbPersonalInfoLabels[i].setText(resourceBundal.getString(uidbPersonalInfoLabelNames[i]));
			}
			// Row 5 is the relation type. The combo takes the text field's bounds and the text
			// field is hidden, but the field stays in the array and on the panel.
			if (i == 5) {
				uidbPersonalInfoLabels[i].setText(resourceBundal.getString(uidbPersonalInfoLabelNames[i]));
				/*
				 * Relation type combo box
				 */
				uidbPersonalInfoRelationTypeCombo = new JComboBox();
				// The placeholder goes in first, at index 0, and the relation values follow in the
				// map's iteration order; this is why clearing can reset with setSelectedIndex(0).
				uidbPersonalInfoRelationTypeCombo
						.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				// The map is loaded for the logged-in user read through
				// CCTNSAPP.getLoggedInUserDto().
				jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				uidbPersonalInfoRelationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				uidbPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(uidbPersonalInfoRelationTypeMap),1)); 
				for (Iterator iterator = uidbPersonalInfoRelationTypeMap.values().iterator(); iterator.hasNext();) {
					Object values = iterator.next();
					uidbPersonalInfoRelationTypeCombo.addItem(values);
				}
				// The tooltip renderer is rebuilt from a list of the same map values that were
				// added to the combo.
				uidbPersonalInfoRelationArrayList = new ArrayList(uidbPersonalInfoRelationTypeMap.values());
				uidbPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(uidbPersonalInfoRelationArrayList,1));
				uidbPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				uidbPersonalInfoRelationTypeCombo.setBounds(200, 23 * i, 150, 20);
				uidbPersonalInfoTextField[i].hide();
			}
			uidbTabPanel[1].add(uidbPersonalInfoLabels[i]);
			uidbTabPanel[1].add(uidbPersonalInfoTextField[i]);
		}
		/*
		 * Clear button
		 */
		uidbPersonalInfoClearButton = new JButton(resourceBundal.getString(uidbPersonalInfoLabelNames[10]));
		// Placed at x 900, y 170, just below the 140-pixel-high bordered area that frames the
		// field rows.
		uidbPersonalInfoClearButton.setBounds(900, 170, 100, 25);
		uidbPersonalInfoClearButton.setBackground(buttonBackGround);
		uidbPersonalInfoClearButton.setForeground(buttonForeGround);
		uidbPersonalInfoClearButton.setBorder(buttonBorder);
		uidbPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		uidbTabPanel[1].add(uidbPersonalInfoClearButton);
		uidbTabPanel[1].add(uidbPersonalInfoRelationTypeCombo);
		uidbTabPanel[1].setBounds(2, 2, width, height);

		/*
		 * For loop to add fields in Right side
		 */
		int k = 1;
		// Right column: k restarts at 1, so field j sits on the same row as left field k. For
		// example, j = 6 shares y 23 with the UID row and j = 9 shares y 92 with the last-name
		// row; labels are at x 500 and fields at x 690.
		for (int j = 6; j < 10; j++) {
			uidbPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(uidbPersonalInfoLabelNames[j]));
			uidbPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uidbPersonalInfoTextField[j] = new JTextField();
			uidbPersonalInfoLabels[j].setBackground(Color.white);
			uidbPersonalInfoLabels[j].setBounds(500, 23 * k, 250, 20);
			uidbPersonalInfoTextField[j].setBounds(690, 23 * k, 150, 20);

			if (j == 6) {
				uidbPersonalInfoLabels[j].setText(resourceBundal.getString(uidbPersonalInfoLabelNames[j]));
			}

			// Mobile row: the country-code field shrinks to 50 pixels at x 690, the number field
			// follows at x 740, and a "+" label sits at x 675 just left of the code.
			if (j == 7) {
				uidbPersonallInfoMobileTextField2 = new JTextField();
				uidbPersonalInfoTextField[j].setBounds(690, 23 * k, 50, 20);
				uidbPersonallInfoMobileTextField2.setBounds(740, 23 * k, 150, 20);
				uidbTabPanel[1].add(uidbPersonallInfoMobileTextField2);
				JLabel plusLabel = new JLabel("+");
				plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				plusLabel.setBounds(675, 23 * k, 20, 20);
				uidbTabPanel[1].add(plusLabel);
			}
			// Landline row: country code at x 690, STD code at 740 and the number at 790, the
			// first two 50 pixels wide, with the same "+" label before them.
			if (j == 8) {
				uidbPersonalInfoLandLine1TextField = new JTextField();
				uidbPersonalInfoLandLine2TextField = new JTextField();
				uidbPersonalInfoTextField[j].setBounds(690, 23 * k, 50, 20);
				uidbPersonalInfoLandLine1TextField.setBounds(740, 23 * k, 50, 20);
				uidbPersonalInfoLandLine2TextField.setBounds(790, 23 * k, 150, 20);
				uidbTabPanel[1].add(uidbPersonalInfoLandLine1TextField);
				uidbTabPanel[1].add(uidbPersonalInfoLandLine2TextField);
				JLabel plusLabel = new JLabel("+");
				plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				plusLabel.setBounds(675, 23 * k, 20, 20);
				uidbTabPanel[1].add(plusLabel);
			}
			uidbTabPanel[1].add(uidbPersonalInfoLabels[j]);
			uidbTabPanel[1].add(uidbPersonalInfoTextField[j]);
			k++;
		}

		// Added after the fields. Swing paints later-added children first, so this bordered
		// backdrop (y 12, height 140) stays behind the rows it frames.
		JPanel personalInfoBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		personalInfoBorderPanel.setBackground(Color.white.brighter());
		personalInfoBorderPanel.setBorder(leftGDBorder);
		personalInfoBorderPanel.setBounds(7, 12, 983, 140);
		personalInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		uidbTabPanel[1].add(personalInfoBorderPanel);

		// Acts only after the user confirms in the dialog from ViewUtils.clearFormToBlank;
		// personalClearButton repeats the same steps without asking.
		uidbPersonalInfoClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside uidbPersonalInfoClearButton Action Listener of Informant ");
				int choice=ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
				if(choice==JOptionPane.YES_OPTION){
				uidbPersonallInfoMobileTextField2.setText("");
				uidbPersonalInfoLandLine1TextField.setText("");
				uidbPersonalInfoLandLine2TextField.setText("");

				// Fields 1 to 4 are emptied, and on the pass for i = 4 the relation combo goes
				// back to its placeholder at index 0. The second loop empties fields 5 to 9,
				// including the hidden field behind the combo.
				for (int i = 1; i < 5; i++) {
					uidbPersonalInfoTextField[i].setText("");

					if (i == 4) {
						uidbPersonalInfoRelationTypeCombo.setSelectedIndex(0);
					}
				}
				for (int j = 5; j < 10; j++) {
					uidbPersonalInfoTextField[j].setText("");
				}
				}
			}
		});
		
		/*
		 * Registering the informant details components in the focus traversal order.
		 */
		policy.addIndexedComponent(uidbPersonalInfoTextField[1]);
		// Together with the UID field registered just above, this fixes the Tab order: names,
		// relation combo, relative name, mobile code and number, landline code, STD and number,
		// e-mail, then Clear.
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
	 * This method will clear the data inserted in the Personal information 
	 * fields.
	 */
	public void personalClearButton() {
		// Performs the same clearing as the confirmed Clear button, but shows no dialog.
		uidbPersonallInfoMobileTextField2.setText("");
		uidbPersonalInfoLandLine1TextField.setText("");
		uidbPersonalInfoLandLine2TextField.setText("");

		for (int i = 1; i < 5; i++) {
			uidbPersonalInfoTextField[i].setText("");

			if (i == 4) {
				uidbPersonalInfoRelationTypeCombo.setSelectedIndex(0);
			}
		}
		for (int j = 5; j < 10; j++) {
			uidbPersonalInfoTextField[j].setText("");
		}
	}
	
	/**
	 * This method will create the Informant Address tab using the common
	 * address panel and add its Clear button.
	 */
	public void createInformantAddressInfo() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createUidbAddressInfo()");
		// The shared address panel is given the same validation area and focus policy as the rest
		// of this form.
		informantAddressPanel = new AddressInformationPanelNew(false,validationArea,policy,true);
		
		for (int t = 2; t < 3; t++) {
			// Runs once, for t = 2; the tab added at position 1 shows informantAddressPanel itself
			// rather than uidbTabPanel[2].
			uidbTabPanel[t] = new JPanel();
			uidbTabPanel[t].setBackground(Color.WHITE);
			uidbTabPanel[t].setLayout(null);
			uidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]), informantAddressPanel);
		}
		
		uidbAddressButton = new JButton[uidbPersonButton.length];

		// Every button from index 1 is styled, but only index 3 is positioned and added to the
		// address panel, at x 870, y 370.
		for (int i = 1; i < uidbPersonButton.length; i++) {
			uidbAddressButton[i] = new JButton(resourceBundal.getString(uidbPersonButton[i]));
			uidbAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			uidbAddressButton[i].setBackground(buttonBackGround);
			uidbAddressButton[i].setForeground(buttonForeGround);
			uidbAddressButton[i].setBorder(buttonBorder);

			/*
			 * Clear button
			 */
			if (i == 3) {
				uidbAddressButton[i].setBounds(870, 370, 100, 25);
				informantAddressPanel.add(uidbAddressButton[i]);
			}

		}

		uidbTabPanel[2].setLayout(null);


		// Clears the address panel only after the user confirms; addressClearButton does the same
		// without the dialog.
		uidbAddressButton[3].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "InsideuidbAddressButton[3] Action Listener ");
				int choice=ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_ADDRESS"));
				if(choice==JOptionPane.YES_OPTION){
				informantAddressPanel.clearAddressInformationPanel();
				}
			}
		});

		/*
		 * Registering the informant address Clear button in the focus traversal order.
		 */

		policy.addIndexedComponent(uidbAddressButton[3]);

	}
	
	/**
	 * This method will clear the data inserted in the Address information 
	 * fields.
	 */
	public void addressClearButton() {
		// Delegates entirely to the address panel; this class holds no address values of its own.
		informantAddressPanel.clearAddressInformationPanel();
	}

	/**
	 * This method will create Informant Other information fields showing below
	 * attributes:
	 * 
	 * Nationality Identification type Identification no. Passport issue
	 * place(Only for passport) Passport issue date(Only for passport)
	 */
	public void createInformantOtherInfo() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createUidbOtherInfo()");
		// Row counter for the left column, advanced once per pass of the loop, giving rows at y 23
		// to 115.
		int b = 1;
		JTableHeader anHeader = null;
		uidbOtherInfoLabels = new JLabel[uidbOtherInfoLabelNames.length];
		uidbOtherInfoTextField = new JTextField[uidbOtherInfoLabelNames.length];
		for (int t = 3; t < 4; t++) {
			uidbTabPanel[t] = new JPanel();
			uidbTabPanel[t].setBackground(Color.white);
			uidbTabPanel[t].setLayout(null);
			uidbInfoTabPane.addTab(resourceBundal.getString(uidbSubTabPanelNames[t]), uidbTabPanel[t]);
		}
		// Loops over rows 1 to 5: 1 is nationality and 2 is ID type (combos over hidden text
		// fields), 3 is the ID number, 4 the passport issue place and 5 the passport issue date.
		// Rows 4 and 5 stay hidden until a passport type is chosen.
		for (int x = 1; x < 6; x++) {
			uidbOtherInfoLabels[x] = new JLabel(resourceBundal.getString(uidbOtherInfoLabelNames[x]));
			uidbOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			uidbOtherInfoTextField[x] = new JTextField();
			uidbOtherInfoLabels[x].setBackground(setBackground);
			uidbOtherInfoLabels[x].setBounds(10, 23 * b, 150, 20);
			
			if (x == 1) {
				/*
				 * Nationality combo box
				 */
				uidbOtherInfoNationalityCombo = new JComboBox();
				// The placeholder goes first, then the nationality names. The default selection is
				// the value stored under key "80", and both clear paths restore that same entry.
				uidbOtherInfoNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				uidbPersonalInfoNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				for (Iterator iterator = uidbPersonalInfoNationalityMap.values().iterator(); iterator.hasNext();) {
					Object values = iterator.next();
					uidbOtherInfoNationalityCombo.addItem(values);
				}
				uidbPersonalInfoRelationArrayList = new ArrayList(uidbPersonalInfoNationalityMap.values());
				uidbOtherInfoNationalityCombo.setRenderer(new ComboBoxToolTip(uidbPersonalInfoRelationArrayList,1));
				uidbOtherInfoNationalityCombo.setSelectedItem(uidbPersonalInfoNationalityMap.get(String.valueOf(80)));
				uidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				uidbOtherInfoNationalityCombo.setBounds(200, 23 * b, 150, 20);
				uidbOtherInfoTextField[x].hide();
				uidbTabPanel[3].add(uidbOtherInfoNationalityCombo);
			}
			if (x == 2) {
				/*
				 * Identification type combo
				 */
				uidbOtherInfoIDTypeCombo = new JComboBox();
				// Same pattern for ID types; the keys of this map drive the per-type rules in the
				// item listener and in getMinimumCharactersAllowed.
				uidbOtherInfoIDTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				uidbPersonalInfoIDMap = jalvoviaGenericUtilityBo.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				for (Iterator iterator = uidbPersonalInfoIDMap.values().iterator(); iterator.hasNext();) {
					Object values = iterator.next();
					uidbOtherInfoIDTypeCombo.addItem(values);
				}
				uidbPersonalInfoRelationArrayList = new ArrayList(uidbPersonalInfoIDMap.values());
				uidbOtherInfoIDTypeCombo.setRenderer(new ComboBoxToolTip(uidbPersonalInfoRelationArrayList,1));
				uidbOtherInfoIDTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				uidbOtherInfoIDTypeCombo.setBounds(200, 23 * b, 150, 20);
				uidbOtherInfoTextField[x].hide();
				uidbTabPanel[3].add(uidbOtherInfoIDTypeCombo);

			}
			if (x == 3) {
				// Installed before any type is picked; the item listener replaces this document
				// with one whose limit matches the chosen type.
				uidbOtherInfoTextField[x].setDocument(new LimitedDocument(0, validationArea));
			}
			if (x == 4) {
				uidbOtherInfoLabels[x].hide();
				uidbOtherInfoTextField[x].hide();
			}
			if (x == 5) {
				uidbOtherInfoLabels[x].hide();
				uidbOtherInfoTextField[x].hide();
				// The issue-date field is not typed into; it is filled by the calendar button or
				// when loading a DTO.
				uidbOtherInfoTextField[x].setEditable(false);
			}
			uidbOtherInfoTextField[x].setBounds(200, 23 * b, 150, 20);
			// This block runs on every pass of the row loop, so five calendar buttons are added at
			// the same bounds, all hidden. The field keeps the last one, which is the one
			// showPassportDetails and hidePassportDetails toggle.
			uidbOtherInfoCalendarButton = new JButton(new ImageIcon(calenderIcon));
			uidbOtherInfoCalendarButton.setBounds(350, 115, 16, 17);
			uidbOtherInfoCalendarButton.setBackground(Color.white);
			uidbOtherInfoCalendarButton.hide();
			uidbTabPanel[3].add(uidbOtherInfoCalendarButton);

			uidbOtherInfoCalendarButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside uidbOtherInfoCalendarButton");
					// The picked text is written first and then checked in place. A date that
					// isLesserDate rejects is cleared with setText(null), while an accepted one
					// stays and the field remains read-only.
					uidbOtherInfoTextField[5].setText(new DatePickerCalendar(230, 260).getPickedDate());
					// Formatting to dd/MM/yyyy and parsing back keeps only the day, so the
					// comparison ignores the time of day in the DTO's current date.
					String date1 = new SimpleDateFormat("dd/MM/yyyy").format(unidentifiedDeadBodyBaseDto.getCurrentDate());
					Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
					// An empty pick skips the check and leaves the field empty.
					if (!uidbOtherInfoTextField[5].getText().trim().isEmpty()) {
						Boolean toDateValid = jalvoViaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(uidbOtherInfoTextField[5].getText()), currentDate,
								resourceBundal.getString("Msg_Passport_Issue_Date"));
						if (toDateValid) {
							
							uidbOtherInfoTextField[5].setEditable(false);
						} else {
						uidbOtherInfoTextField[5].setText(null);
						}
					}
				}
			});

			/*
			 * Add button for Table
			 */

			uidbOtherInfoNoAddButton = new JButton(resourceBundal.getString(uidbOtherInfoLabelNames[15]));
			// Like the calendar button, a new Add button with its own listener is created on each
			// of the five passes, all at x 355, y 68. The field keeps the last one, which is the
			// one registered for focus.
			uidbOtherInfoNoAddButton.setBounds(355, 68, 65, 25);
			uidbOtherInfoNoAddButton.setBackground(buttonBackGround);
			uidbOtherInfoNoAddButton.setForeground(buttonForeGround);
			uidbOtherInfoNoAddButton.setBorder(buttonBorder);
			uidbOtherInfoNoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			uidbOtherInfoNoAddButton.addActionListener(new ActionListener() {
				Vector existingRows;
				Vector dataToInsert;

				// Steps run in order: a real ID type must be chosen, a number must be typed, the
				// number must meet the type's minimum length, and the type must not already be in
				// the table. Each failing step shows its own message here, except the length
				// check.
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside uidbOtherInfoNoAddButton Action Listener");
					existingRows = uidbOtherInfoTableModel.getDataVector();
					if (uidbOtherInfoIDTypeCombo.getSelectedItem().toString() != null
							&& !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
									.equals(uidbOtherInfoIDTypeCombo.getSelectedItem())) {

						// For example, if the type's key is 6 the minimum is 10, so a
						// nine-character number fails minLengthValidation and nothing is added.
						int minChar = getMinimumCharactersAllowed(uidbOtherInfoIDTypeCombo.getSelectedItem().toString());
						if (!uidbOtherInfoTextField[3].getText().isEmpty()) {
							if (jalvoViaOfflineValidation.minLengthValidation(minChar, resourceBundal.getString("FIR_IDNO"),
									uidbOtherInfoTextField[3])) {
								dataToInsert = new ViewUtils().convertToVector(new Object[] {
										(String) uidbOtherInfoIDTypeCombo.getSelectedItem(), uidbOtherInfoTextField[3].getText() });

								boolean isDataPresent = (new ViewUtils()).isTableModelAlreadyContainsFirstElement(uidbOtherInfoTableModel,
										uidbOtherInfoIDTypeCombo.getSelectedItem().toString());

								if (isDataPresent == false && !uidbOtherInfoTextField[3].getText().isEmpty()) {
									// The serial cell is the current row count plus one, so with
									// two rows the new row gets 3. The Delete cell is left empty
									// and is drawn by the renderer set below.
									uidbOtherInfoTableModel
											.addRow(new Object[] { uidbOtherInfoIDNoTable.getRowCount() + 1,
													(String) uidbOtherInfoIDTypeCombo.getSelectedItem(), uidbOtherInfoTextField[3].getText()

													});

									// Mirrors the row as a TableModelDto. For type text "Passport"
									// and number "X1234", column one holds "Passport" and its map
									// key, and column two holds the name "Passport No" with the
									// number "X1234" as its key.
									TableModelDto tableModelDto = new TableModelDto();
									tableModelDto.setColumnOneName(uidbOtherInfoIDTypeCombo.getSelectedItem().toString());
									tableModelDto.setColumnOneKey(new ViewUtils().getKeyForValue(uidbPersonalInfoIDMap,
											uidbOtherInfoIDTypeCombo.getSelectedItem().toString()));

									tableModelDto.setColumnTwoName(uidbOtherInfoIDTypeCombo.getSelectedItem().toString() + " No");

									tableModelDto.setColumnTwoKey(uidbOtherInfoTextField[3].getText());
									uidbCompTableModelDtoList.add(tableModelDto);
									// The Delete column gets its renderer and editor here, once a
									// row exists, and again on every add; the editor is given this
									// table and the current static model.
									uidbOtherInfoIDNoTable.getColumn(resourceBundal.getString("FIR_Delete"))
											.setCellRenderer(new DeleteButtonRendererUpdated());
									uidbOtherInfoIDNoTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(
											new JCheckBox(), uidbOtherInfoIDNoTable, uidbOtherInfoTableModel));

									// Resetting the combo to the placeholder fires the item
									// listener, which hides the passport rows and replaces the ID
									// number field's document.
									uidbOtherInfoTextField[3].setText("");
									uidbOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

								} else {
									// Reached when the ViewUtils check reports the type as already
									// present; neither the row nor its TableModelDto is added.
									JOptionPane.showMessageDialog(parent, resourceBundal.getString("Msg_Please_select_a_different_ID_Type"));
								}
							}
						} else {
							JOptionPane.showMessageDialog(parent, resourceBundal.getString("Msg_Please_enter_No._for_the_selected_Id") + " ");
							// With no number typed, focus returns to the number field.
							uidbOtherInfoTextField[3].requestFocus();
						}
					} else {
						JOptionPane.showMessageDialog(parent, resourceBundal.getString("Msg_Please_Choose_Id_Type") + " ");
						uidbOtherInfoIDTypeCombo.requestFocus();
					}

				}
			});

			uidbTabPanel[3].add(uidbOtherInfoLabels[x]);
			uidbTabPanel[3].add(uidbOtherInfoTextField[x]);
			uidbTabPanel[3].add(uidbOtherInfoLabels[x]);
			uidbTabPanel[3].add(uidbOtherInfoTextField[x]);
			uidbTabPanel[3].add(uidbOtherInfoNoAddButton);
			b++;
		}
		/*
		 * JTable for ID type and number
		 */
		uidbOtherInfoTableModel = new NonEditableTableModel();
		{
			// This model, assigned last, is the one bound to the table below. Only column 3
			// (Delete) reports itself editable, so its editor can receive clicks while serial,
			// type and number stay read-only.
			uidbOtherInfoTableModel = new DefaultTableModel() {
				public boolean isCellEditable(int row, int column) {

					jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
					boolean cellEditable = false;
					if (column == 3) {
						cellEditable = true;
					}
					return cellEditable;

				}
			};
		}

		// Column 0 holds the serial number, 1 the ID type, 2 the ID number and 3 the Delete
		// button; code in this class addresses the Delete column by position 3.
		uidbOtherInfoTableModel.addColumn(resourceBundal.getString(uidbOtherInfoLabelNames[12]));
		uidbOtherInfoTableModel.addColumn(resourceBundal.getString(uidbOtherInfoLabelNames[13]));
		uidbOtherInfoTableModel.addColumn(resourceBundal.getString(uidbOtherInfoLabelNames[14]));
		uidbOtherInfoTableModel.addColumn(resourceBundal.getString("FIR_Delete"));
		
		uidbOtherInfoIDNoTable = new JTable(uidbOtherInfoTableModel);
		uidbOtherInfoIDNoTable.setFocusable(false);
		uidbOtherInfoIDNoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Preferred widths 46 + 450 + 400 + 50 = 946 pixels fit inside the 950-pixel scroll pane;
		// with auto-resize off, wider content scrolls horizontally instead of squeezing the
		// columns.
		uidbOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(46);
		uidbOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(450);
		uidbOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(400);
		uidbOtherInfoIDNoTable.getColumnModel().getColumn(3).setPreferredWidth(50);

		/*
		 * Table header
		 */
		anHeader = uidbOtherInfoIDNoTable.getTableHeader();
		// With reordering off, getColumnModel().getColumn(3) always refers to the Delete column;
		// if headers could be dragged, that view index could point at another column.
		uidbOtherInfoIDNoTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());

		anHeader.setBackground(tableHeaderBackGroungColor);
		uidbOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		uidbOtherInfoIDNoTableScrollPane = new JScrollPane(uidbOtherInfoIDNoTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		uidbTabPanel[3].add(uidbOtherInfoIDNoTableScrollPane);
		uidbOtherInfoIDNoTableScrollPane.setBounds(15, 175, 950, 160);

		/*
		 * Clear button
		 */
		uidbOtherInfoClearButton = new JButton(resourceBundal.getString(uidbAddressLabelNames[12]));
		// Takes its label from the Clear key in the address label array and sits at x 830, y 365,
		// below the table area.
		uidbOtherInfoClearButton.setBounds(830, 365, 100, 25);
		uidbOtherInfoClearButton.setBackground(buttonBackGround);
		uidbOtherInfoClearButton.setForeground(buttonForeGround);
		uidbOtherInfoClearButton.setBorder(buttonBorder);
		uidbOtherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		uidbTabPanel[3].add(uidbOtherInfoClearButton);

		// Two bordered backdrops are added after the widgets so they paint behind them: the upper
		// one frames the form rows (y 12, height 150) and the lower one the table (y 170, height
		// 180).
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7, 12, 983, 150);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		uidbTabPanel[3].add(generalOccBorderPanel);

		JPanel generalBorderPanel = new JPanel();
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		generalBorderPanel.setBackground(Color.white.brighter());
		generalBorderPanel.setBorder(leftGDBorder1);
		generalBorderPanel.setBounds(7, 170, 980, 180);
		generalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		uidbTabPanel[3].add(generalBorderPanel);

		// On confirmation, empties the ID number and passport fields, resets both combos, drops
		// all table rows and clears uidbCompTableModelDtoList. Rows are removed from the data
		// vector directly, which fires no model event, so updateUI makes the table redraw.
		uidbOtherInfoClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside uidbOtherInfoClearButton Action Listener");
				int choice=ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_OTHERINFORMATION"));
				if(choice==JOptionPane.YES_OPTION){
				uidbOtherInfoTextField[3].setText("");
				uidbOtherInfoTextField[4].setText("");
				uidbOtherInfoTextField[5].setText("");
				uidbOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				uidbOtherInfoNationalityCombo.setSelectedItem(uidbPersonalInfoNationalityMap.get(String.valueOf(80)));
				uidbOtherInfoTableModel.getDataVector().removeAllElements();
				uidbOtherInfoIDNoTable.updateUI();
				uidbCompTableModelDtoList.clear();
				}
			}
		});
		/*
		 * Identification type Combo box Event listener
		 */

		uidbOtherInfoIDTypeCombo.addItemListener(new ItemListener() {
			// JComboBox reports a deselect and a select for one change, so this runs twice; both
			// runs read getSelectedItem, which already holds the new item, and do the same work.
			public void itemStateChanged(ItemEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside uidbOtherInfoIDTypeCombo");
				// The branch picks a key-press rule and a new LimitedDocument for the ID number.
				// Keys 1, 2, 3 and 5 use the slash-and-hyphen rule with limit 25; key 6 uses the
				// alphanumeric rule with limit 10; key 7 also allows a backslash. Only key 1 shows
				// the passport rows. setDocument installs an empty document, so changing the type
				// also discards any number already typed.
				String selectedIDType = uidbOtherInfoIDTypeCombo.getSelectedItem().toString();
				int key = Integer.valueOf(new ViewUtils().getKeyForValue(uidbPersonalInfoIDMap, selectedIDType));
				{
					if (key == 3) {
						hidePassportDetails();
						jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphen(uidbOtherInfoTextField[3], resourceBundal.getString("FIR_IDNO"),
								validationArea);
						uidbOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
					} else if (key == 2) {
						hidePassportDetails();
						jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphen(uidbOtherInfoTextField[3], resourceBundal.getString("FIR_IDNO"),
								validationArea);
						uidbOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));

					} else if (key == 1) { // Passport
						jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphen(uidbOtherInfoTextField[3], resourceBundal.getString("FIR_IDNO"),
								validationArea);
						uidbOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
						showPassportDetails();
					} 
					else if (key == 6) {
						hidePassportDetails();
						jalvoViaOfflineValidation.allowAlphaNumericOnKeyPress(uidbOtherInfoTextField[3], resourceBundal.getString("FIR_IDNO"),
								validationArea);
						uidbOtherInfoTextField[3].setDocument(new LimitedDocument(10, validationArea));
					}  else if (key == 5) {
						hidePassportDetails();
						jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphen(uidbOtherInfoTextField[3], resourceBundal.getString("FIR_IDNO"),
								validationArea);
						uidbOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
					}
					else if (key == 7) {
						hidePassportDetails();
						jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(uidbOtherInfoTextField[3], resourceBundal.getString("FIR_IDNO"),
								validationArea);
						uidbOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
					}
					else if (selectedIDType.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
						hidePassportDetails();
						jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphen(uidbOtherInfoTextField[3], resourceBundal.getString("FIR_IDNO"),
								validationArea);
						uidbOtherInfoTextField[3].setDocument(new LimitedDocument(0));
					}
					 else {
						hidePassportDetails();
						jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphen(uidbOtherInfoTextField[3], resourceBundal.getString("FIR_IDNO"),
								validationArea);
						uidbOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
					}

				}
			}
		});

		// These rules and limits belong to the personal tab but are set here, so they need
		// createInformantPersonalInfo to have created those fields. UID gets the numeric rule with
		// limit 12, names 30, e-mail 100, mobile code 3 and number 10, landline code 3, STD 5 and
		// number 8.
		jalvoViaOfflineValidation.allowNumericOnKeyPress(uidbPersonalInfoTextField[1], resourceBundal.getString("FIR_UID"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(uidbPersonalInfoTextField[2],
				resourceBundal.getString("FIR_FIRSTNAME"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(uidbPersonalInfoTextField[3],
				resourceBundal.getString("FIR_MIDDLENAME"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(uidbPersonalInfoTextField[4],
				resourceBundal.getString("FIR_LASTNAME"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(uidbPersonalInfoTextField[6],
				resourceBundal.getString("FIR_RELATIVENAME"), validationArea);
		jalvoViaOfflineValidation.allowNumericOnKeyPress(uidbPersonalInfoTextField[7],
				resourceBundal.getString("FIR_Mobile_Country_Code"), validationArea);
		jalvoViaOfflineValidation.allowNumericOnKeyPress(uidbPersonallInfoMobileTextField2,
				resourceBundal.getString("Missing_Per_MOBILENO"), validationArea);
		jalvoViaOfflineValidation.allowNumericOnKeyPress(uidbPersonalInfoTextField[8],
				resourceBundal.getString("FIR_Landline_Country_Code"), validationArea);
		jalvoViaOfflineValidation.allowNumericOnKeyPress(uidbPersonalInfoLandLine1TextField,
				resourceBundal.getString("FIR_Complaint_STD"), validationArea);
		jalvoViaOfflineValidation.allowNumericOnKeyPress(uidbPersonalInfoLandLine2TextField,
				resourceBundal.getString("FIR_LANDLINENO"), validationArea);
		uidbPersonalInfoTextField[1].setDocument(new LimitedDocument(12, validationArea));
		uidbPersonalInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));
		uidbPersonalInfoTextField[3].setDocument(new LimitedDocument(30, validationArea));
		uidbPersonalInfoTextField[4].setDocument(new LimitedDocument(30, validationArea));
		uidbPersonalInfoTextField[6].setDocument(new LimitedDocument(30, validationArea));
		uidbPersonalInfoTextField[9].setDocument(new LimitedDocument(100, validationArea));
		uidbPersonallInfoMobileTextField2.setDocument(new LimitedDocument(10, validationArea));
		uidbPersonalInfoTextField[7].setDocument(new LimitedDocument(3, validationArea));
		uidbPersonalInfoTextField[8].setDocument(new LimitedDocument(3, validationArea));
		uidbPersonalInfoLandLine1TextField.setDocument(new LimitedDocument(5, validationArea));
		uidbPersonalInfoLandLine2TextField.setDocument(new LimitedDocument(8, validationArea));
		// Passport issue place gets the alphanumeric key-press rule and a limit of 50.
		jalvoViaOfflineValidation.allowAlphaNumericOnKeyPress(uidbOtherInfoTextField[4],
				resourceBundal.getString("FIR_PASSPORTISSUEPLACE"), validationArea);
		uidbOtherInfoTextField[4].setDocument(new LimitedDocument(50, validationArea));
		
		/*
		 * Registering the informant other details components in the focus traversal order.
		 */
		
		policy.addIndexedComponent(uidbOtherInfoNationalityCombo);
		// Together with the nationality combo registered just above, only the ID type, ID number,
		// Add and Clear join the focus order; the passport rows do not.
		policy.addIndexedComponent(uidbOtherInfoIDTypeCombo);
		policy.addIndexedComponent(uidbOtherInfoTextField[3]);
		policy.addIndexedComponent(uidbOtherInfoNoAddButton);
		policy.addIndexedComponent(uidbOtherInfoClearButton);
	}
	/**
	 * This method will show the Passport Issue date and Issue place Label and
	 * fields when we select Passport option in Identification type field
	 */
	public void showPassportDetails() {
		// Also shows the calendar button held in uidbOtherInfoCalendarButton, which is how the
		// read-only date field gets filled.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  showPassportDetails()");
		uidbOtherInfoLabels[4].setVisible(true);
		uidbOtherInfoLabels[5].setVisible(true);
		uidbOtherInfoTextField[4].setVisible(true);
		uidbOtherInfoTextField[5].setVisible(true);
		uidbOtherInfoCalendarButton.setVisible(true);
	}
	/**
	 * This method will hide the Passport Issue date and Issue place Label and
	 * fields
	 */
	public void hidePassportDetails() {
		// Hides the passport rows without clearing them, so a place or date entered earlier stays
		// in the fields and is still written by saveOtherInfoData.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside hidePassportDetails()");
		uidbOtherInfoLabels[4].setVisible(false);
		uidbOtherInfoLabels[5].setVisible(false);
		uidbOtherInfoTextField[4].setVisible(false);
		uidbOtherInfoTextField[5].setVisible(false);
		uidbOtherInfoCalendarButton.setVisible(false);
	}

	/**
	 * This method will start the saving of data.
	 * 
	 * @return UnidentifiedDeadBodyBaseDto
	 */

	public UnidentifiedDeadBodyBaseDto saveInformantInfoData() {
		// Runs the three copy steps in tab order and returns the same DTO given to the
		// constructor, now updated; it performs no validation of its own.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  saveInformantInfoData()");
		saveInformantPersonalInfoTab();
		saveAddressData();
		saveOtherInfoData();
		return unidentifiedDeadBodyBaseDto;
	}

	/**
	 * This method will save all the Informant Information details which are
	 * inserted by user
	 * 
	 * Saving Personal Info: UID First Name Middle Name Last Name Relation Type ID
	 * Relative Name Mobile Number 1 Mobile Number 2
	 * Landline Number Email ID Person Type Code
	 */
	private void saveInformantPersonalInfoTab() {
		// Copies the personal tab into the personal info DTO nested in the informant's core info;
		// field indices follow uidbPersonalInfoLabelNames.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveInformantPersonalInfoTab()");
		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
				.setUID(uidbPersonalInfoTextField[1].getText());
		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
				.setFirstName(uidbPersonalInfoTextField[2].getText());

		/*
		 * Middle name is optional, it is saved only when entered
		 */

		if (!uidbPersonalInfoTextField[3].getText().trim().equals("")) {
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
					.setMiddleName(uidbPersonalInfoTextField[3].getText());
		}

		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
				.setLastName(uidbPersonalInfoTextField[4].getText());

		/*
		 * Selecting on the basis of key from Relation type combo
		 */
		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
				.setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(uidbPersonalInfoRelationTypeMap,
						uidbPersonalInfoRelationTypeCombo.getSelectedItem().toString())));

		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
				.setRelativeName(uidbPersonalInfoTextField[6].getText());
		// Field [7] is the mobile country code and is stored as MobileNumerOne, while the
		// ten-digit number goes to MobileNumerTwo. As a BigInteger, "091" becomes 91, and text
		// that is not a whole number makes the constructor throw NumberFormatException.
		if (!uidbPersonalInfoTextField[7].getText().trim().equals("")) {
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
					.setMobileNumerOne(new BigInteger(uidbPersonalInfoTextField[7].getText()));
		}

		if (!uidbPersonallInfoMobileTextField2.getText().trim().equals("")) {
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
					.setMobileNumerTwo(new BigInteger(uidbPersonallInfoMobileTextField2.getText()));
		}

		// Always written, even when all three parts are empty. For "91", "11" and "2345678" it
		// stores "91- 11- 2345678", and for three empty fields it stores "- - ".
		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
				.setLandlineNumber((uidbPersonalInfoTextField[8].getText() + "- "
						+ uidbPersonalInfoLandLine1TextField.getText() + "- " + uidbPersonalInfoLandLine2TextField.getText()));
		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
				.setEmailId(uidbPersonalInfoTextField[9].getText());
		// The person-type code is the fixed value 32 for every informant saved here.
		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(32);

		unidentifiedDeadBodyBaseDto.setInformantInfoDto(unidentifiedDeadBodyBaseDto.getInformantInfoDto());
	}
	
	/**
	 * This method will clear the data inserted in the other information fields
	 */
	public void otherClearButton(){
		
		// Performs the confirmed Clear button's steps without the dialog and also hides the
		// passport field and label rows itself. The calendar button is hidden by the item listener
		// when resetting the combo changes its selection.
		uidbOtherInfoTextField[3].setText("");
		uidbOtherInfoTextField[4].setText("");
		uidbOtherInfoTextField[5].setText("");
		uidbOtherInfoTextField[4].setVisible(false);
		uidbOtherInfoLabels[4].setVisible(false);
		uidbOtherInfoTextField[5].setVisible(false);
		uidbOtherInfoLabels[5].setVisible(false);
		uidbOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		uidbOtherInfoNationalityCombo.setSelectedItem(uidbPersonalInfoNationalityMap.get(String.valueOf(80)));
		uidbOtherInfoTableModel.getDataVector().removeAllElements();
		uidbOtherInfoIDNoTable.updateUI();
		uidbCompTableModelDtoList.clear();
		
	}

	/**
	 * This method will save the Address information details entered by user
	 * in the address panel.
	 */
	public void saveAddressData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveAddressData()");
		
		// The panel builds the AddressInformationDto, which then replaces the one held by the core
		// info DTO.
		AddressInformationDto addr = informantAddressPanel.getAddressInformationDto();
		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().setAddressInformationDto(addr);
	}

	/**
	 * This method will save all the Informant other information details which are
	 * inserted by user
	 * 
	 * Nationality ID Identification type ID Identification no. ID type
	 * table entries Passport issue place Passport issue date
	 */
	private void saveOtherInfoData() {
		// Copies the other-information tab into the other-info DTO nested in the informant's core
		// info.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveOtherInfoData()");
		// The selected nationality name is turned back into its key and parsed as an int.
		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto()
				.setNationalityId(Integer.parseInt(new ViewUtils().getKeyForValue(uidbPersonalInfoNationalityMap,
						uidbOtherInfoNationalityCombo.getSelectedItem().toString())));
		// The ID type is written when the combo is off index 0 or its item differs from the
		// placeholder text; when neither holds, the DTO keeps its previous type.
		if (uidbOtherInfoIDTypeCombo.getSelectedIndex() != 0
				|| !(uidbOtherInfoIDTypeCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))) {
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto()
					.setNationalityIdType(Integer.parseInt(new ViewUtils().getKeyForValue(uidbPersonalInfoIDMap,
							uidbOtherInfoIDTypeCombo.getSelectedItem().toString())));
		}
		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto()
				.setNationalIDNum(uidbOtherInfoTextField[3].getText());
		// The ID list in the DTO is rebuilt from the table rows, not from
		// uidbCompTableModelDtoList. With no rows the DTO's list is set to an empty list.
		if (uidbOtherInfoTableModel.getRowCount() > 0) {
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto()
					.setTableModelDtoList((new ViewUtils()).createTableModelDtoListForIDType(uidbOtherInfoTableModel.getDataVector(),
							uidbPersonalInfoIDMap));
		} else {
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto()
					.setTableModelDtoList(new ArrayList<TableModelDto>());
		}

		// The place is written even when its row is hidden; the date is written only when its
		// field is non-empty, parsed by JalvoviaFormatUtils.getSqlDate.
		unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto()
				.setPassportIssuePlace(uidbOtherInfoTextField[4].getText());

		if (!uidbOtherInfoTextField[5].getText().isEmpty()) {
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto()
					.setPassportIssueDate(JalvoviaFormatUtils.getSqlDate(uidbOtherInfoTextField[5].getText()));
		}
	}

	/**
	 * This method will start the validation of data inserted in Informant
	 * information fields: personal details, other details and e-mail.
	 * 
	 * @param uidbTabbedPane
	 *            outer tabbed pane to select on validation failure
	 * @return boolean
	 */
	public boolean validateInformantInfoTab(JTabbedPane uidbTabbedPane){
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  validateInformantInfoTab()");
		boolean isInformantValidated = false;
		boolean informantPersonalInfoValidated = false;
		boolean isAddressValidated = false;
		
		if (validatePersonalTabData(uidbTabbedPane)) {
			informantPersonalInfoValidated = true;
			isAddressValidated = true;
		}
		// Evaluated left to right with short-circuit &&. The other-information check runs only
		// when the personal check passed, and the e-mail check only when both passed, so at most
		// one tab switch happens per call.
		isInformantValidated = ((informantPersonalInfoValidated) && (isAddressValidated)
				&& (validateInformantOtherInfoTab(uidbTabbedPane)
				&& validateEmail(uidbTabbedPane)));
		
		return isInformantValidated;
	}

	/**
	 * This method will validate all the Personal Information fields 
	 * 
	 * @param uidbTabbedPane
	 *            outer tabbed pane to select on validation failure
	 * @return boolean
	 */
	private boolean validatePersonalTabData(JTabbedPane uidbTabbedPane) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validatePersonalTabData()");
		boolean isDataValidated = false;
		// The checks run in order and stop at the first false, so only the first failing field is
		// reported. For example, a 10-digit UID fails the 12-character minimum before any name is
		// checked.
		if (

				jalvoViaOfflineValidation.minLengthValidation(12, resourceBundal.getString("Msg_Informant_UID"),
						uidbPersonalInfoTextField[1])
				&& jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Msg_Informant_First_Name"),
						uidbPersonalInfoTextField[2])
				&& jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Msg_Informant_Middle_Name"),
						uidbPersonalInfoTextField[3])
				&& jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Msg_Informant_Last_Name"),
						uidbPersonalInfoTextField[4])
				&& jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Msg_Informant_Relative_name"),
						uidbPersonalInfoTextField[6])
				&& jalvoViaOfflineValidation.minLengthValidation(1, resourceBundal.getString("Msg_Informant_Mobile_Country_code"),
						uidbPersonalInfoTextField[7])
				&& jalvoViaOfflineValidation.isValidFirstDigit(uidbPersonallInfoMobileTextField2, resourceBundal.getString("Msg_Informant_Mobile_No"))
				&& jalvoViaOfflineValidation.minLengthValidationForDigits(10, resourceBundal.getString("Msg_Informant_Mobile_No"),
						uidbPersonallInfoMobileTextField2)
				&& jalvoViaOfflineValidation.minLengthValidationForDigits(1, resourceBundal.getString("Msg_Informant_Landline_country_code"),
						uidbPersonalInfoTextField[8])
				&& jalvoViaOfflineValidation.minLengthValidationForDigits(3, resourceBundal.getString("Msg_Informant_STD_code"),
						uidbPersonalInfoLandLine1TextField)
				&& jalvoViaOfflineValidation.isValidFirstDigit(uidbPersonalInfoLandLine2TextField,
						resourceBundal.getString("Msg_Informant_Landline_number"))
				&& jalvoViaOfflineValidation.minLengthValidationForDigits(6, resourceBundal.getString("Msg_Informant_Landline_number"),
						uidbPersonalInfoLandLine2TextField)
				&& jalvoViaOfflineValidation.isValidFirstDigit(uidbPersonalInfoTextField[1], resourceBundal.getString("FIR_UID"))
				&& jalvoViaOfflineValidation.minLengthValidation(5, resourceBundal.getString("Msg_Informant_Email_id"),
						uidbPersonalInfoTextField[9])) {
			isDataValidated = true;

		} else {
			// Selects outer index 1 in the caller's pane and inner index 0, the
			// personal-information page, so the user lands on the failing fields.
			uidbTabbedPane.setSelectedIndex(1);
			uidbInfoTabPane.setSelectedIndex(0);
		}
		return isDataValidated;
	}
	/**
	 * This method will validate all the Other Information fields 
	 * 
	 * @param uidbTabbedPane
	 *            outer tabbed pane to select on validation failure
	 * @return boolean
	 */
	private boolean validateInformantOtherInfoTab(JTabbedPane uidbTabbedPane) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateInformantOtherInfoTab() ");
		// Passes when no issue date is set. Otherwise the date is compared with the DTO's current
		// date cut to the day, and a failure selects inner tab 2, the other-information page.
		boolean isInformantOtherInfoDataValidated = true;
		JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
		String date1 = new SimpleDateFormat("dd/MM/yyyy").format(unidentifiedDeadBodyBaseDto.getCurrentDate());
		Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
		if (!uidbOtherInfoTextField[5].getText().trim().isEmpty()) {
			if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(uidbOtherInfoTextField[5].getText()), currentDate,
					"Passport Issue Date")) {
				isInformantOtherInfoDataValidated = false;
				uidbTabbedPane.setSelectedIndex(1);
				uidbInfoTabPane.setSelectedIndex(2);
			}
		}
		return isInformantOtherInfoDataValidated;
	}

	/**
	 * This method will validate the Email format only if user entered some data
	 * 
	 * @param uidbTabbedPane
	 *            outer tabbed pane to select on validation failure
	 * @return boolean
	 */
	private boolean validateEmail(JTabbedPane uidbTabbedPane) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateEmail()");
		boolean isEmailValidated = false;

		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
		// An empty e-mail passes without calling the validator; anything else must satisfy
		// EmailAddressValidator, and a failure selects the personal page where the e-mail field
		// sits.
		if (uidbPersonalInfoTextField[9].getText().toString().equals("")) {
			isEmailValidated = true;

		} else {
			if (emailAddressValidator.isValid(uidbPersonalInfoTextField[9].getText().toString(), validationArea)) {
				isEmailValidated = true;

			} else {
				uidbTabbedPane.setSelectedIndex(1);

				uidbInfoTabPane.setSelectedIndex(0);
			}
		}
		return isEmailValidated;
	}

	/**
	 * This method will find the minimum character length according to the
	 * selected identification type
	 * 
	 * @param selectedIDType
	 *            selected identification type
	 * @return minimum number of characters
	 */
	public int getMinimumCharactersAllowed(String selectedIDType) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "get minimum characters allowed method");
		ViewUtils view = new ViewUtils();

		int minLength = 0;
		// Minimums by map key: 6 needs 10 characters, 5 needs 7, and 1, 2, 3, 4 and 7 need 3; any
		// other key returns 0.
		int key = Integer.valueOf(view.getKeyForValue(uidbPersonalInfoIDMap, selectedIDType));
		if (key == 3) {
			minLength = 3;
		} else if (key == 2) {
			minLength = 3;
		} else if (key == 1) { // Passport
			minLength = 3;
		} else if (key == 6) {
			minLength = 10;
		}  else if (key == 5) {
			minLength = 7;
		} else if (key == 4) {
			minLength = 3;
		} else if (key == 7) {
			minLength = 3;

		}
		return minLength;
	}

	/**
	 * This method will populate the UI with Personal details.
	 * 
	 * @param unidentifiedDeadBodyBaseDto
	 *            source of the informant details
	 */
	public void personalInformantComplainant(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		
		// Fills the personal tab from the DTO. UID is set only when present; the other text fields
		// take their values directly, and setText(null) leaves a field empty.
		if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID() != null) {
			uidbPersonalInfoTextField[1]
					.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID());
		}
		uidbPersonalInfoTextField[2]
				.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
		uidbPersonalInfoTextField[3]
				.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		uidbPersonalInfoTextField[4]
				.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
		// A relation name that is not among the combo's items leaves the current selection
		// unchanged, since setSelectedItem ignores unknown items on a non-editable combo; a
		// missing or empty name selects the placeholder.
		if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng() != null
				&& !"".equalsIgnoreCase(
						unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng())) {
			uidbPersonalInfoRelationTypeCombo.setSelectedItem(
					unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
		} else {
			uidbPersonalInfoRelationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}
		uidbPersonalInfoTextField[6]
				.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		// "^0+" strips leading zeros, so a stored "0091" shows as "91" and an all-zero value shows
		// as empty.
		if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond() != null) {
			uidbPersonallInfoMobileTextField2.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto()
					.getPersonalInfoDto().getMobileNumberSecond().replaceAll("^0+", ""));
		}
		if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst() != null) {
			uidbPersonalInfoTextField[7]
					.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst()
							.replaceAll("^0+", ""));
		}
		if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null) {
			// Split on "-" to undo the format written by saveInformantPersonalInfoTab. Part 0
			// fills the country code, part 1 the STD code and part 2 the number, and the space
			// after each dash is split off with it. With fewer parts only the leading fields are
			// filled.
			String[] arr = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber()
					.split("-\\s*");
			// Each part goes through "^0+$", which blanks only a part made entirely of zeros, such
			// as "000"; "011" keeps its leading zero. A stored "- - " splits into no parts, so len
			// is 0 and nothing is filled; more than three parts also fill nothing.
			int len = arr.length;
			if (len > 0) {
				if (len == 1) {
					if (arr[0] != null) {
						uidbPersonalInfoTextField[8].setText(arr[0].replaceAll("^0+$", ""));
					}
				}
				if (len == 2) {
					if (arr[0] != null) {
						uidbPersonalInfoTextField[8].setText(arr[0].replaceAll("^0+$", ""));
					}
					if (arr[1] != null) {
						uidbPersonalInfoLandLine1TextField.setText(arr[1].replaceAll("^0+$", ""));
					}
				}
				if (len == 3) {
					if (arr[0] != null) {
						uidbPersonalInfoTextField[8].setText(arr[0].replaceAll("^0+$", ""));
					}
					if (arr[1] != null) {
						uidbPersonalInfoLandLine1TextField.setText(arr[1].replaceAll("^0+$", ""));
					}
					if (arr[2] != null) {
						uidbPersonalInfoLandLine2TextField.setText(arr[2].replaceAll("^0+$", ""));
					}
				}
			}
		}
		uidbPersonalInfoTextField[9]
				.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());
	}
	/**
	 * This method will populate the UI with Address details.
	 * 
	 * @param unidentifiedDeadBodyBaseDto
	 *            source of the informant details
	 */

	public void addressInformationComplainant(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		// Delegates to the address panel, which fills its own fields from the stored address.
		informantAddressPanel.setAddressInformationDtoEditable(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto());
	}
	/**
	 * This method will populate the UI with Other details.
	 * 
	 * @param unidentifiedDeadBodyBaseDto
	 *            source of the informant details
	 */

	public void otherInformantComplainant(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		// Selects the nationality by its name; a name missing from the combo leaves the current
		// selection.
		uidbOtherInfoNationalityCombo
				.setSelectedItem(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationality());
		List<TableModelDto> IDTypeList = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto()
				.getTableModelDtoList();
		// Rows are appended to whatever the table already holds and numbered from its current row
		// count. For each entry whose type name is "passport", ignoring case, the place row is
		// shown, and the date row too when a date is stored; the calendar button stays hidden.
		for (TableModelDto tableModelDto : IDTypeList) {
			if ((tableModelDto.getColumnOneName()).equalsIgnoreCase("passport")) {
				uidbOtherInfoTextField[4].setVisible(true);
				uidbOtherInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				uidbOtherInfoLabels[4].setVisible(true);
				uidbOtherInfoTextField[4].setText(
						unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
				if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate() != null) {
					uidbOtherInfoTextField[5].setText(
							JalvoviaFormatUtils.getStringFromUtil(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()));
					uidbOtherInfoTextField[5].setVisible(true);
					uidbOtherInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					uidbOtherInfoLabels[5].setVisible(true);
				}

			}
			// Shows the DTO's column-one name as the type cell and its column-two name as the
			// number cell.
			uidbOtherInfoTableModel.addRow(
					new Object[] { uidbOtherInfoIDNoTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
			
			// Renderer and editor are reinstalled per row, as in the Add listener; with an empty
			// list they are not set here at all.
			uidbOtherInfoIDNoTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
			uidbOtherInfoIDNoTable.getColumnModel().getColumn(3)
					.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), uidbOtherInfoIDNoTable, uidbOtherInfoTableModel));
		}

	}
}
