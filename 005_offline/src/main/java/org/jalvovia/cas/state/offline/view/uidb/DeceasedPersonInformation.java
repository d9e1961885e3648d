/*
 * Builds a four-tab Swing form for a deceased person (personal details, address, other
 * information, physical description) and moves data between its widgets and the
 * UnidentifiedDeadBodyBaseDto given to the constructor. deceasedPersonInformationTab must run
 * first: it creates the tab pane and panel array, then the create methods fill each tab and
 * register their controls with the shared focus policy in screen order.
 * validateDeceasedPersonInfoTab checks the tabs in turn and switches the outer and inner tab panes
 * to the first one that fails. saveDeceasedPersonData copies widget values into the DTO, and the
 * personalDeceasedVictim, addressDeceasedVictim and otherInformantComplainant methods copy stored
 * values back. The ID-number table keeps a parallel list of TableModelDto rows, and that list is
 * what gets saved.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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

public class DeceasedPersonInformation implements FIRInterface
{
	private String databaseDate;
	/**
	 * Created by deceasedPersonInformationTab. The validation methods pick its tabs by index: 0
	 * personal, 1 address, 2 other information. The physical-description validators also receive
	 * it.
	 */
	public JTabbedPane deceasedPersonInfoTabPane;
	/**
	 * Screen size is read once, when the object is created. Its width sizes the tab pane and the
	 * personal-information panel, so a wider screen gives wider panels.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth();
	/**
	 * Indexed 1 to 4 to match deceasedSubTabPanelNames, and slot 0 stays null. Slot 2 is created
	 * but never shown, because the address tab holds deceasedPersonAddressPanel instead.
	 */
	public JPanel deceasedPersonInfoTabPanel[];
	public JPanel mpPermanentAddBorderPanel;
	/**
	 * Bundle keys for the tab titles. The empty first entry keeps them aligned with the 1-based
	 * panel array.
	 */
	public String deceasedSubTabPanelNames[] =
	{ "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS",
			"FIR_OTHERINFORMATION", "FIR_Physical_Discription" };
	
	/**
	 * Bundle keys for the other-information labels, also 1-based. createDeceasedOtherInfo builds
	 * labels only for indices 1 to 8, but the array length of 18 sets the size of both label and
	 * text-field arrays.
	 */
	private String[] dpOtherInfoLabelNames =
	{ "", "FIR_NATIONALITY", "FIR_IDTYPE", "FIR_IDNO",
			"FIR_PASSPORTISSUEPLACE",
			"FIR_PASSPORTISSURDATE", 
			"Unidetified_Age_Range",
			"FIR_RELIGION", "FIR_CATEGORY", "FIR_CASTE_TRIBE",
			"FIR_EDUCATION", "FIR_INCOMEGROUP", "FIR_OCCUPATION",
			"FIR_S.NO.", "FIR_IDTYPE", "FIR_IDNo", "FIR_Add",
			"FIR_Delete" };

	/**
	 * Holds one entry per row added to the ID-number table. saveDeceasedOtherInfoData stores it in
	 * the other-information DTO, and both clear paths empty it together with the table.
	 */
	private List<TableModelDto> dpTableModelDtoList = new ArrayList<TableModelDto>();

	/**
	 * Reused scratch list. Each combo in createDeceasedOtherInfo overwrites it with its own map
	 * values before handing it to a tooltip renderer.
	 */
	private List dpPersonalInfoRelationArrayList;
	private javax.swing.JButton dpOtherInfoClearButton;
	private javax.swing.table.DefaultTableModel dpOtherInfoTableModel;
	private ResourceBundle resourceBundle;
	private javax.swing.JTextArea validationArea;
	private JalvoviaLogger jalvoviaLogger;
	private javax.swing.JTable dpOtherInfoIDNoTable;
	/**
	 * The maps below go from stored key to display text. The combos list only the texts, so saving
	 * and the ID-type listeners turn the selected text back into a key with getKeyForValue.
	 */
	private Map<String, String> dpOtherlInfoNationalityMap;
	private Map<String, String> dpOtherlInfoIDMap;
	private Map<String, String> dpOtherInfoReligionMap;
	private Map<String, String> dpOtherInfoCategoryMap;
	private Map<String, String> dpPersonalInfoRelationTypeMap;
	private javax.swing.JComboBox dpOtherInfoNationalityCombo;
	private javax.swing.JComboBox dpOtherInfoIDTypeCombo;
	private javax.swing.JComboBox dpOtherInfoReligionCombo;
	private javax.swing.JComboBox dpPersonalInfoRelationTypeCombo;
	private javax.swing.JComboBox dpOtherInfoCategoryCombo;
	/**
	 * Other-information inputs by label index: 3 is the ID number, 4 the passport issue place, 5
	 * the passport issue date. Indices 1 and 2 are hidden behind combos.
	 */
	private javax.swing.JTextField dpOtherInfoTextField[];
	
	/**
	 * Subscriber-number part of the landline, shown after the country code in slot 9 and the STD
	 * code field.
	 */
	private javax.swing.JTextField dpPersonalInfoLandLine2TextField;
	/**
	 * Personal inputs by label index. Slot 6 is hidden behind the relation-type combo, 8 holds the
	 * mobile country code, 9 the landline country code and 10 the email. Slots 11 and 12 are never
	 * created, because the age panel covers date of birth and age range.
	 */
	private javax.swing.JTextField dpPersonalInfoTextField[];
	/**
	 * Mobile number body, placed to the right of the mobile country code in slot 8.
	 */
	private javax.swing.JTextField dpPersonallInfoMobileTextField2;
	/**
	 * STD code, placed between the landline country code and dpPersonalInfoLandLine2TextField.
	 */
	private javax.swing.JTextField dpPersonalInfoLandLine1TextField;
	private javax.swing.JTextField ageRangeToTextField;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	private javax.swing.JLabel dpOtherInfoLabels[];
	/**
	 * Calendar image loaded from the classpath and used on the passport issue-date button.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	private javax.swing.JButton dpOtherInfoNoAddButton;
	private javax.swing.JButton dpOtherInfoCalendarButton;
	/**
	 * Created in createPhysicalDiscription. Saving and several validators delegate to it, so they
	 * work only after the tabs are built.
	 */
	private DeceasedPersonPhysicalDescription deceasedPersonPhysicalDescription;
	/**
	 * Shared with the caller and the address panel. Each create method appends its controls here
	 * in the order a user should tab through them.
	 */
	IndexedFocusTraversalPolicy policy;
	/**
	 * Public address tab content. createDeceasedAddressInfo adds its clear button, and save, load
	 * and validation read from it.
	 */
	public AddressInformationPanelNew deceasedPersonAddressPanel;
	private JPanel dpPersonalInfoPanel;
	/**
	 * Null until createDeceasedPersonalInfo builds it. Clear, validate, save and load reach it
	 * through getAgePanel.
	 */
	private AgePanel agePanel;

	/**
	 * Stores collaborators and loads the locale bundle, but builds no widgets. The DTO and its
	 * logged-in user must be non-null, because the locale is read from them here.
	 */
	public DeceasedPersonInformation(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, JTextArea validationArea,
			IndexedFocusTraversalPolicy policy) 
	{
		this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;
		// The bundle name ends with the locale's string form, so a locale of en_IN asks for
		// properties.FIRProperties_en_IN in that same locale.
		String propFileName = "properties.FIRProperties_" + unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName,	unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale());
		this.validationArea = validationArea;
		this.jalvoviaLogger = JalvoviaLogger.getInstance();
		this.jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		this.jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		this.policy = policy;
	}

	/**
	 * Builds the whole form and returns the tab pane for the caller to place. The panel array and
	 * address panel must exist before the create methods run, because they add into panels 1, 3
	 * and 4 and into the address panel.
	 */
	public JTabbedPane deceasedPersonInformationTab()
	{
		deceasedPersonInfoTabPane = new javax.swing.JTabbedPane();
		deceasedPersonInfoTabPane.setUI(new BasicTabbedPaneUI());
		// UIManager.put changes an application-wide default, not just this pane.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		deceasedPersonInfoTabPane.setBounds(1, 2, width, 520);

		// Length 5 from the names array; only indices 1 to 4 are filled below.
		deceasedPersonInfoTabPanel = new JPanel[deceasedSubTabPanelNames.length];
		deceasedPersonAddressPanel=new AddressInformationPanelNew(false, validationArea, policy);
		
		// Each tab panel uses a null layout, so every child below is positioned by explicit
		// setBounds coordinates. Tab 2 shows the address panel rather than its own blank panel.
		for (int t = 1; t < 5; t++)
		{
			deceasedPersonInfoTabPanel[t] = new JPanel();
			deceasedPersonInfoTabPanel[t].setBackground(Color.white);
			deceasedPersonInfoTabPanel[t].setLayout(null);
			if (t != 2)
				deceasedPersonInfoTabPane.addTab(resourceBundle.getString(deceasedSubTabPanelNames[t]),
						deceasedPersonInfoTabPanel[t]);
			if (t == 2)
				deceasedPersonInfoTabPane.addTab(resourceBundle.getString(deceasedSubTabPanelNames[t]),
						deceasedPersonAddressPanel);
		}
		// Build order sets focus order: personal controls register first, then the address clear
		// button, then other information, then whatever the physical-description builder
		// registers.
		createDeceasedPersonalInfo();
		createDeceasedAddressInfo();
		createDeceasedOtherInfo();
		createPhysicalDiscription();
		
		return deceasedPersonInfoTabPane;
	}

	/**
	 * Lets DeceasedPersonPhysicalDescription build the panel from the same bundle, DTO and focus
	 * policy. It then wraps the panel in a 1003 by 500 scroll pane with a vertical bar and no
	 * horizontal bar, placed on tab panel 4.
	 */
	private void createPhysicalDiscription()
	{
		jalvoviaLogger.log(6, "Inside createPhysicalDiscription()");
		JPanel mpPhysicalDescPanel = new JPanel();
		deceasedPersonPhysicalDescription = new DeceasedPersonPhysicalDescription();
		mpPhysicalDescPanel = deceasedPersonPhysicalDescription.createPhysicalDescription(resourceBundle,unidentifiedDeadBodyBaseDto, policy);
		JScrollPane mpPhysicalDescriptionScrollPane = new JScrollPane(mpPhysicalDescPanel,	JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mpPhysicalDescriptionScrollPane.setBounds(0, 0, 1003, 500);
		mpPhysicalDescPanel.setVisible(true);
		mpPhysicalDescPanel.setBackground(Color.WHITE);
		deceasedPersonInfoTabPanel[4].add(mpPhysicalDescriptionScrollPane);
	}
	
	/**
	 * Lays out two columns of labelled inputs plus the age panel, attaches key filters and length
	 * limits, and registers the controls for focus. Left rows 1 to 6 sit at y = 23 * i, so the
	 * last name in row 4 is at y 92. Right rows use their own counter k starting at 1.
	 */
	public void createDeceasedPersonalInfo()
	{
		jalvoviaLogger.log(6, "Inside createDeceasedPersonalInfo()");
		String dpPersonalInfoLabelNames[] =
		{ "", "Missing_Per_UID", "Missing_Per_FirstName",
				"Missing_Per_MIDDLENAME",
				"Missing_Per_LASTNAME", "FIR_ALIAS",
				"Missing_Per_RELATIONTYPE",
				"Missing_Per_RELATIVENAME",
				"Missing_Per_MOBILENO", "Missing_Per_LANDLINENO",
				"Missing_Per_EMAILID", "FIR_DATEOFBIRTH",
				"Unidetified_Age_Range" };

		javax.swing.JLabel dpPersonalInfoLabels[] = new javax.swing.JLabel[dpPersonalInfoLabelNames.length];
		dpPersonalInfoTextField = new javax.swing.JTextField[dpPersonalInfoLabelNames.length];
		dpPersonalInfoPanel = new JPanel();
		dpPersonalInfoPanel.setLayout(null);
		dpPersonalInfoPanel.setBackground(Color.white);
		dpPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
		dpPersonalInfoPanel.setBounds(0, 5, width, 430);
		// Builds the left column. Labels are at x 10 and inputs at x 200, each 150 wide.
		for (int i = 1; i < 7; i++)
		{
			dpPersonalInfoLabels[i] = new javax.swing.JLabel(resourceBundle.getString(dpPersonalInfoLabelNames[i]));
			dpPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpPersonalInfoTextField[i] = new javax.swing.JTextField();
			dpPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpPersonalInfoTextField[i].setBounds(200, 23 * i, 150, 20);
			dpPersonalInfoLabels[i].setBackground(Color.white);
			dpPersonalInfoLabels[i].setBounds(10, 23 * i, 150, 20);
			// A red asterisk after the label text marks the field as required. First name,
			// relation type and relative name get it.
			if (i == 2 || i == 6) dpPersonalInfoLabels[i]
					.setText("<html><body>" + resourceBundle.getString(dpPersonalInfoLabelNames[i])
							+ "<font color='red'>" + " *" + "</font></body></html>");
			if (i == 6)
			{
				dpPersonalInfoRelationTypeCombo = new javax.swing.JComboBox();
				dpPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
				dpPersonalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				dpPersonalInfoLabels[i].setText("<html><body>"
						+ resourceBundle.getString(dpPersonalInfoLabelNames[i])
						+ "<font color='red'>" + " *" + "</font></body></html>");
				// Index 0 of the combo is the select placeholder, so map values follow from index
				// 1 in the map's iteration order.
				dpPersonalInfoRelationTypeMap = jalvoviaGenericUtilityBo
						.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				Iterator iterator = dpPersonalInfoRelationTypeMap.values().iterator();
				while (iterator.hasNext())
				{
					Object values = (String) iterator.next();
					dpPersonalInfoRelationTypeCombo.addItem(values);
				}
				dpPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpPersonalInfoRelationTypeCombo.setBounds(200, 23 * i, 150, 20);
				dpPersonalInfoPanel.add(dpPersonalInfoRelationTypeCombo);
				dpPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
				// The text field in slot 6 is still created, added and cleared by the clear loops,
				// but is hidden under the combo, which takes its place and bounds.
				dpPersonalInfoTextField[i].hide();
			}
			dpPersonalInfoPanel.add(dpPersonalInfoLabels[i]);
			dpPersonalInfoPanel.add(dpPersonalInfoTextField[i]);
		}
		dpPersonallInfoMobileTextField2 = new javax.swing.JTextField();
		dpPersonallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dpPersonalInfoLandLine1TextField = new javax.swing.JTextField();
		dpPersonalInfoLandLine1TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dpPersonalInfoLandLine2TextField = new javax.swing.JTextField();
		dpPersonalInfoLandLine2TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// k counts right-hand rows from 1 while j walks label indices 7 to 12. Relative name lands
		// at y 23, mobile at 46, landline at 69 and email at 92. Indices 11 and 12 still advance k
		// but create nothing.
		int k = 1;
		for (int j = 7; j <= 12; j++)
		{
			if (j != 11 && j != 12)
			{
				dpPersonalInfoLabels[j] = new javax.swing.JLabel(resourceBundle.getString(dpPersonalInfoLabelNames[j]));
				dpPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpPersonalInfoTextField[j] = new javax.swing.JTextField();
				dpPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpPersonalInfoLabels[j].setBackground(Color.white);
				dpPersonalInfoLabels[j].setBounds(500, 23 * k, 250, 20);
				dpPersonalInfoTextField[j].setBounds(650, 23 * k, 150, 20);
			}
			if (j == 7) dpPersonalInfoLabels[j]
					.setText("<html><body>" + resourceBundle.getString(dpPersonalInfoLabelNames[j])
							+ "<font color='red'>" + " *" + "</font></body></html>");
			// Mobile row: the field in slot 8 shrinks to 50 wide for the country code at x 650,
			// the number body follows at x 700, and a plus sign sits at x 635.
			if (j == 8)
			{
				dpPersonalInfoTextField[j].setBounds(650, 23 * k, 50, 20);
				dpPersonallInfoMobileTextField2.setBounds(700, 23 * k, 150, 20);
				JLabel plusLabel = new JLabel("+");
				plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				plusLabel.setBounds(635, 23 * k, 20, 20);
				dpPersonalInfoPanel.add(plusLabel);
			}
			// Landline row splits into three boxes: country code at x 650, STD code at x 700 and
			// number at x 750, with the same leading plus sign.
			if (j == 9)
			{
				dpPersonalInfoTextField[j].setBounds(650, 23 * k, 50, 20);
				dpPersonalInfoLandLine1TextField.setBounds(700, 23 * k, 50, 20);
				dpPersonalInfoLandLine2TextField.setBounds(750, 23 * k, 150, 20);
				JLabel plusLabel = new JLabel("+");
				plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				plusLabel.setBounds(635, 23 * k, 20, 20);
				dpPersonalInfoPanel.add(plusLabel);
			}
			if (j != 11 && j != 12)
			{
				dpPersonalInfoPanel.add(dpPersonalInfoLabels[j]);
				dpPersonalInfoPanel.add(dpPersonalInfoTextField[j]);
			}
			k++;
		}
		dpPersonalInfoPanel.add(dpPersonallInfoMobileTextField2);
		dpPersonalInfoPanel.add(dpPersonalInfoLandLine1TextField);
		dpPersonalInfoPanel.add(dpPersonalInfoLandLine2TextField);
		// Key filters report rejected keystrokes into validationArea, using the bundle label as
		// the field name in the message.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(dpPersonalInfoTextField[1],
				resourceBundle.getString("FIR_UID"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(dpPersonalInfoTextField[2],
				resourceBundle.getString("Msg_Deceased_Person_First_Name"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(dpPersonalInfoTextField[3],
				resourceBundle.getString("Msg_Deceased_Person_Middle_Name"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(dpPersonalInfoTextField[4],
				resourceBundle.getString("Msg_Deceased_Person_Last_Name"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(dpPersonalInfoTextField[5],
				resourceBundle.getString("Msg_Deceased_Person_Alias_Name"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(dpPersonalInfoTextField[7],
				resourceBundle.getString("Msg_Deceased_Person_Relative_name"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(dpPersonallInfoMobileTextField2,
				resourceBundle.getString("Missing_Per_MOBILENO"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(dpPersonalInfoTextField[8],
				resourceBundle.getString("FIR_Mobile_Country_Code"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(dpPersonalInfoTextField[9],
				resourceBundle.getString("FIR_Landline_Country_Code"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(dpPersonalInfoLandLine1TextField,
				resourceBundle.getString("FIR_Complaint_STD"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(dpPersonalInfoLandLine2TextField,
				resourceBundle.getString("FIR_LANDLINENO"), validationArea);
		// Length caps per field: UID 12, names 30, email 100, mobile body 10, country codes 3, STD
		// 5, landline 8. The UID cap pairs with the 12-character minimum in
		// validateDeceasedPersonalTabData.
		dpPersonalInfoTextField[1].setDocument(new LimitedDocument(12, validationArea));
		dpPersonalInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));
		dpPersonalInfoTextField[3].setDocument(new LimitedDocument(30, validationArea));
		dpPersonalInfoTextField[4].setDocument(new LimitedDocument(30, validationArea));
		dpPersonalInfoTextField[5].setDocument(new LimitedDocument(30, validationArea));
		dpPersonalInfoTextField[7].setDocument(new LimitedDocument(30, validationArea));
		dpPersonalInfoTextField[10].setDocument(new LimitedDocument(100, validationArea));
		dpPersonallInfoMobileTextField2.setDocument(new LimitedDocument(10, validationArea));
		dpPersonalInfoTextField[8].setDocument(new LimitedDocument(3, validationArea));
		dpPersonalInfoTextField[9].setDocument(new LimitedDocument(3, validationArea));
		dpPersonalInfoLandLine1TextField.setDocument(new LimitedDocument(5, validationArea));
		dpPersonalInfoLandLine2TextField.setDocument(new LimitedDocument(8, validationArea));

		// Clear button for the personal tab. Its listener clears only after
		// ViewUtils.clearFormToBlank returns 0.
		JButton deceasedPersonInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		deceasedPersonInfoClearButton.setBounds(895, 360, 100, 25);
		deceasedPersonInfoClearButton.setBackground(buttonBackGround);
		deceasedPersonInfoClearButton.setForeground(buttonForeGround);
		deceasedPersonInfoClearButton.setBorder(buttonBorder);
		deceasedPersonInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		dpPersonalInfoPanel.add(deceasedPersonInfoClearButton);
		deceasedPersonInfoClearButton.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				jalvoviaLogger.log(6, "Inside deceasedPersonInfoClearButton Action Listener");
				int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_PERSONALINFORMATION"));
				if (vv == 0)
				{
					// Indices 1 to 10 cover every created text field, including the hidden slot 6.
					// The relation combo goes back to its placeholder at index 0.
					for (int i = 1; i < 11; i++)
					{
						dpPersonalInfoTextField[i].setText("");
						if (i == 6) dpPersonalInfoRelationTypeCombo.setSelectedIndex(0);
					}
					dpPersonallInfoMobileTextField2.setText("");
					dpPersonalInfoLandLine1TextField.setText("");
					dpPersonalInfoLandLine2TextField.setText("");
					// The age panel clears and re-enables its own fields. It is created after this
					// listener, but is reached through getAgePanel only when the button is
					// clicked.
					getAgePanel().clearAndEnableAllFields();
				}
			}
		});
		// The age panel receives the clear button and is placed at x 490, y 110, below the
		// right-hand contact rows.
		setAgePanel(new AgePanel(160, 150, deceasedPersonInfoClearButton, true));
		getAgePanel().setBounds(490, 110, 450, 112);
		getAgePanel().setVisible(true);
		dpPersonalInfoPanel.add(getAgePanel());

		// With a null layout, Swing paints earlier-added children on top. The border panel is
		// added after the inputs, so it shows as a frame behind them.
		JPanel dpPersonalInfoBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		dpPersonalInfoBorderPanel.setBackground(Color.white.brighter());
		dpPersonalInfoBorderPanel.setBorder(leftGDBorder);
		dpPersonalInfoBorderPanel.setBounds(7, 12, 983, 250);
		dpPersonalInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		dpPersonalInfoPanel.add(dpPersonalInfoBorderPanel);
		deceasedPersonInfoTabPanel[1].add(dpPersonalInfoPanel);

		// policy details
		policy.addIndexedComponent(dpPersonalInfoTextField[1]);
		// Order here is the keyboard tab order. The relation combo stands in for hidden slot 6,
		// and the mobile body and landline parts follow their country-code boxes.
		policy.addIndexedComponent(dpPersonalInfoTextField[2]);
		policy.addIndexedComponent(dpPersonalInfoTextField[3]);
		policy.addIndexedComponent(dpPersonalInfoTextField[4]);
		policy.addIndexedComponent(dpPersonalInfoTextField[5]);
		policy.addIndexedComponent(dpPersonalInfoRelationTypeCombo);
		policy.addIndexedComponent(dpPersonalInfoTextField[7]);
		policy.addIndexedComponent(dpPersonalInfoTextField[8]);
		policy.addIndexedComponent(dpPersonallInfoMobileTextField2);
		policy.addIndexedComponent(dpPersonalInfoTextField[9]);
		policy.addIndexedComponent(dpPersonalInfoLandLine1TextField);
		policy.addIndexedComponent(dpPersonalInfoLandLine2TextField);
		policy.addIndexedComponent(dpPersonalInfoTextField[10]);
		// The age panel registers its own fields between the email field and the clear button.
		getAgePanel().setAgePanelCommonPolicy(policy);
		policy.addIndexedComponent(deceasedPersonInfoClearButton);
	}

	/**
	 * Same reset as the personal clear button, but with no confirmation prompt, for callers that
	 * clear the form themselves.
	 */
	public void deceasedPersonalClearButton()
	{
		for (int i = 1; i < 11; i++)
		{
			dpPersonalInfoTextField[i].setText("");
			if (i == 6) dpPersonalInfoRelationTypeCombo.setSelectedIndex(0);
		}
		dpPersonallInfoMobileTextField2.setText("");
		dpPersonalInfoLandLine1TextField.setText("");
		dpPersonalInfoLandLine2TextField.setText("");
		getAgePanel().clearAndEnableAllFields();
	}

	/**
	 * Runs every personal-tab check in one short-circuit chain in screen order. The first failing
	 * check stops the rest, so the user sees one problem at a time. Only first name, relative
	 * name, relation type and the age panel are checked for emptiness; the other fields get length
	 * or first-digit checks.
	 */
	private boolean validateDeceasedPersonalTabData(javax.swing.JTabbedPane uidbMainTabbedPane)
	{
		jalvoviaLogger.log(6, "Inside validateDeceasedPersonalTabData()");
		boolean isDataValidated = false;
		if (jalvoviaOfflineValidation.minLengthValidation(12,
				resourceBundle.getString("Msg_Deceased_Person_UID"), dpPersonalInfoTextField[1]) &&
				jalvoviaOfflineValidation.isValidFirstDigit(
				        dpPersonalInfoTextField[1], resourceBundle.getString("FIR_UID")) &&
				jalvoviaOfflineValidation.validateEmpty(dpPersonalInfoTextField[2],
						resourceBundle.getString("Msg_Deceased_Person_First_Name"))
				&& jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString("Msg_Deceased_Person_First_Name"), dpPersonalInfoTextField[2])
				&& jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString("Msg_Deceased_Person_Middle_Name"), dpPersonalInfoTextField[3])
				&& jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString("Msg_Deceased_Person_Last_Name"), dpPersonalInfoTextField[4])
				&& jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString("Msg_Deceased_Person_Alias_Name"), dpPersonalInfoTextField[5])
				&& jalvoviaOfflineValidation.isComboSelected(dpPersonalInfoRelationTypeCombo,
						resourceBundle.getString("Msg_Deceased_Person_Relation_Type"))
				&& jalvoviaOfflineValidation.validateEmpty(dpPersonalInfoTextField[7],
						resourceBundle.getString("Msg_Deceased_Person_Relative_name"))
				&& jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString("Msg_Deceased_Person_Relative_name"), dpPersonalInfoTextField[7])
				&& jalvoviaOfflineValidation.minLengthValidationForDigits(1,
						resourceBundle.getString("Msg_Deceased_Person_Country_code"), dpPersonalInfoTextField[8]) &&
				jalvoviaOfflineValidation.isValidFirstDigit(dpPersonallInfoMobileTextField2,
				        resourceBundle.getString("Msg_Deceased_Person_Mobile_No")) &&
				jalvoviaOfflineValidation.minLengthValidationForDigits(10,
						resourceBundle.getString("Msg_Deceased_Person_Mobile_No"), dpPersonallInfoMobileTextField2)
				&& jalvoviaOfflineValidation.minLengthValidationForDigits(1,
						resourceBundle.getString("Msg_Deceased_Person_Landline_country_code"), dpPersonalInfoTextField[9])
				&& jalvoviaOfflineValidation.minLengthValidationForDigits(3,
						resourceBundle.getString("Msg_Deceased_Person_STD_code"), dpPersonalInfoLandLine1TextField) &&
				jalvoviaOfflineValidation.isValidFirstDigit(dpPersonalInfoLandLine2TextField,
				        resourceBundle.getString("Msg_Deceased_Person_Landline_number")) &&
				jalvoviaOfflineValidation.minLengthValidationForDigits(6,
						resourceBundle.getString("Msg_Deceased_Person_Landline_number"), dpPersonalInfoLandLine2TextField)
				&& jalvoviaOfflineValidation.minLengthValidation(5,
						resourceBundle.getString("Msg_Deceased_Person_Email_id"), dpPersonalInfoTextField[10])
				&& getAgePanel().validateEmptyAgePanel(getAgePanel().yobTextField,
						resourceBundle.getString("UIDB_DeceasedPerson") + ": "))
			isDataValidated = true;
		else
		{
			// On failure, index 2 of the caller's pane is assumed to hold this form, and inner tab
			// 0 is the personal tab.
			uidbMainTabbedPane.setSelectedIndex(2);
			deceasedPersonInfoTabPane.setSelectedIndex(0);
		}
		return isDataValidated;
	}

	/**
	 * Copies personal-tab values into the personal-info DTO nested in the base DTO. It is meant to
	 * follow a passing validation, because parsing below throws on a missing relation key or
	 * non-digit phone text.
	 */
	private void saveDeceasedPersonalInfoTab()
	{
		jalvoviaLogger.log(6, "Inside saveDeceasedPersonalInfoTab()");
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.setUID(dpPersonalInfoTextField[1].getText());
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.setFirstName(dpPersonalInfoTextField[2].getText());
		// A blank middle name is skipped, so any value already in the DTO stays.
		if (!dpPersonalInfoTextField[3].getText().trim().equals(""))
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setMiddleName(dpPersonalInfoTextField[3].getText());
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.setLastName(dpPersonalInfoTextField[4].getText());
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.setAlias(dpPersonalInfoTextField[5].getText());
		// The combo shows text, so the relation key is looked up by the selected text and parsed
		// as an int. The placeholder has no entry in the map.
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(dpPersonalInfoRelationTypeMap,
						dpPersonalInfoRelationTypeCombo.getSelectedItem().toString())));
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.setRelativeName(dpPersonalInfoTextField[7].getText());
		// The country code in slot 8 goes to MobileNumerOne and the number body to MobileNumerTwo.
		// new BigInteger throws NumberFormatException on any non-digit text, so blanks are skipped
		// first.
		if (!dpPersonalInfoTextField[8].getText().trim().equals(""))
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setMobileNumerOne(new BigInteger(dpPersonalInfoTextField[8].getText()));
		if (!dpPersonallInfoMobileTextField2.getText().trim().equals(""))
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setMobileNumerTwo(new BigInteger(dpPersonallInfoMobileTextField2.getText()));
		// The three landline parts are joined with "- ": country 91, STD 11 and number 23456789
		// give "91- 11- 23456789". Empty parts still produce "- - ". personalDeceasedVictim splits
		// this back on "-".
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.setLandlineNumber(dpPersonalInfoTextField[9].getText() + "- "
						+ dpPersonalInfoLandLine1TextField.getText() + "- " + dpPersonalInfoLandLine2TextField.getText());
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.setEmailId(dpPersonalInfoTextField[10].getText());
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(14);
		// The age panel writes its own year and age values into the same personal DTO.
		getAgePanel().setPersonalAgePanelDto(
				unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto());
		unidentifiedDeadBodyBaseDto.setDeceasedPersonInfoDTo(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo());
	}
	
	/**
	 * Adds a confirm-then-clear button to the shared address panel and registers it for focus.
	 * deceasedPersonAddressPanel must already exist, as deceasedPersonInformationTab ensures.
	 */
	public void createDeceasedAddressInfo()
	{
		jalvoviaLogger.log(6, "Inside createMPComplainantAddressInfo()");
		javax.swing.JButton dpAddressInfoClearButton = new javax.swing.JButton(resourceBundle.getString("FIR_Clear"));
		dpAddressInfoClearButton.setBackground(buttonBackGround);
		dpAddressInfoClearButton.setForeground(buttonForeGround);
		dpAddressInfoClearButton.setBorder(buttonBorder);
		dpAddressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		dpAddressInfoClearButton.setBounds(870, 370, 100, 25);
		deceasedPersonAddressPanel.add(dpAddressInfoClearButton);

		dpAddressInfoClearButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_ADDRESS"));
				if (vv == 0) deceasedPersonAddressPanel.clearAddressInformationPanel();
			}
		});
		policy.addIndexedComponent(dpAddressInfoClearButton);
	}
	
	/**
	 * Clears the address panel directly, without the confirmation dialog the on-screen button
	 * shows.
	 */
	public void deceasedAddressClearButton()
	{
		deceasedPersonAddressPanel.clearAddressInformationPanel();
	}
	
	/**
	 * Takes the address DTO built by the address panel and attaches it to the deceased person's
	 * core info.
	 */
	public void saveAddressData()
	{
		jalvoviaLogger.log(6, "Inside saveAddressData()");
		AddressInformationDto addr = deceasedPersonAddressPanel.getAddressInformationDto();
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().setAddressInformationDto(addr);
	}
	
	/**
	 * Builds the other-information tab: a left column for nationality, ID type, ID number and
	 * passport place and date, and a right column for religion and category. It also adds the
	 * ID-number table with add and delete handling, and the listeners that switch the ID number's
	 * input rules and the passport fields' visibility by ID type.
	 */
	public void createDeceasedOtherInfo()
	{
		jalvoviaLogger.log(6, "createDeceasedOtherInfo()");
		int b = 1;
		dpOtherInfoLabels = new javax.swing.JLabel[dpOtherInfoLabelNames.length];
		dpOtherInfoTextField = new javax.swing.JTextField[dpOtherInfoLabelNames.length];
		// Left rows sit at y = 23 * b: nationality 23, ID type 46, ID number 69, issue place 92
		// and issue date 115. That is why the calendar button below is placed at y 115.
		for (int x = 1; x < 6; x++)
		{
			dpOtherInfoLabels[x] = new javax.swing.JLabel(resourceBundle.getString(dpOtherInfoLabelNames[x]));
			dpOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpOtherInfoTextField[x] = new javax.swing.JTextField();
			dpOtherInfoTextField[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
			dpOtherInfoLabels[x].setBounds(10, 23 * b, 150, 20);
			if (x == 1)
			{
				dpOtherInfoLabels[1]
						.setText("<html><body>" + resourceBundle.getString(dpOtherInfoLabelNames[x])
								+ "<font color='red'>" + " *" + "</font></body></html>");
				dpOtherInfoNationalityCombo = new javax.swing.JComboBox();
				dpOtherInfoNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				dpOtherlInfoNationalityMap = jalvoviaGenericUtilityBo
						.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				Iterator iterator = dpOtherlInfoNationalityMap.values().iterator();
				while (iterator.hasNext())
				{
					Object values = (String) iterator.next();
					dpOtherInfoNationalityCombo.addItem(values);
				}
				// The tooltip renderer gets the combo's texts in map order, so it lines up with
				// items after the placeholder.
				dpPersonalInfoRelationArrayList = new ArrayList(dpOtherlInfoNationalityMap.values());
				dpOtherInfoNationalityCombo.setRenderer(new ComboBoxToolTip(dpPersonalInfoRelationArrayList, 1));
				dpOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpOtherInfoNationalityCombo.setBounds(200, 23 * b, 150, 20);
				dpOtherInfoTextField[x].hide();
				deceasedPersonInfoTabPanel[3].add(dpOtherInfoNationalityCombo);
			}
			if (x == 2)
			{
				dpOtherInfoIDTypeCombo = new javax.swing.JComboBox();
				dpOtherInfoIDTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				dpOtherlInfoIDMap = jalvoviaGenericUtilityBo.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				Iterator iterator = dpOtherlInfoIDMap.values().iterator();
				while (iterator.hasNext())
				{
					Object values = (String) iterator.next();
					dpOtherInfoIDTypeCombo.addItem(values);
				}
				dpPersonalInfoRelationArrayList = new ArrayList(dpOtherlInfoIDMap.values());
				dpOtherInfoIDTypeCombo.setRenderer(new ComboBoxToolTip(dpPersonalInfoRelationArrayList, 1));
				dpOtherInfoIDTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpOtherInfoIDTypeCombo.setBounds(200, 23 * b, 150, 20);
				dpOtherInfoTextField[x].hide();
				deceasedPersonInfoTabPanel[3].add(dpOtherInfoIDTypeCombo);
			}

			// Passport issue place starts hidden. The ID-type action listener shows it when key 1
			// is chosen.
			if (x == 4)
			{
				dpOtherInfoLabels[x].hide();
				dpOtherInfoTextField[x].hide();
			}
			// The issue-date field cannot be typed into. Its text comes from the calendar button
			// or from loaded data.
			if (x == 5)
			{
				dpOtherInfoTextField[x].setEditable(false);
				dpOtherInfoTextField[x].setVisible(false);
				dpOtherInfoLabels[x].hide();
			}
			dpOtherInfoTextField[x].setBounds(200, 23 * b, 150, 20);
			deceasedPersonInfoTabPanel[3].add(dpOtherInfoLabels[x]);
			deceasedPersonInfoTabPanel[3].add(dpOtherInfoTextField[x]);
			b++;
		}

		// Calendar button next to the issue-date field. It starts hidden and appears with the
		// passport fields.
		dpOtherInfoCalendarButton = new javax.swing.JButton(new ImageIcon(calenderIcon));
		dpOtherInfoCalendarButton.setBounds(350, 115, 16, 17);
		dpOtherInfoCalendarButton.setBackground(Color.white);
		dpOtherInfoCalendarButton.hide();
		deceasedPersonInfoTabPanel[3].add(dpOtherInfoCalendarButton);

		int c = 1;
		// Right column uses counter c from 1, so row j = 6 would sit at y 23, religion at y 46 and
		// category at y 69. Every label here gets a red required asterisk.
		for (int j = 6; j < 9; j++)
		{
			dpOtherInfoLabels[j] = new javax.swing.JLabel("<html><body>" + resourceBundle.getString(dpOtherInfoLabelNames[j])
					+ "<font color='red'>" + " *" + "</font></body></html>");
			dpOtherInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			dpOtherInfoTextField[j] = new javax.swing.JTextField();
			dpOtherInfoLabels[j].setBackground(setBackground);
			dpOtherInfoLabels[j].setBounds(450, 23 * c, 150, 20);
			deceasedPersonInfoTabPanel[3].add(dpOtherInfoLabels[j]);
			deceasedPersonInfoTabPanel[3].add(dpOtherInfoTextField[j]);
			dpOtherInfoTextField[j].setBounds(600, 23 * c, 150, 20);
			// The age-range row is built and then taken off the panel, leaving the top right row
			// empty.
			if (j == 6)
			{
				deceasedPersonInfoTabPanel[3].remove(dpOtherInfoLabels[j]);
				deceasedPersonInfoTabPanel[3].remove(dpOtherInfoTextField[j]);
			}
			if (j == 7)
			{
				dpOtherInfoReligionCombo = new javax.swing.JComboBox();
				dpOtherInfoReligionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				dpOtherInfoReligionMap = jalvoviaGenericUtilityBo.loadReligionComboItems(CCTNSAPP.getLoggedInUserDto());
				Iterator iterator = dpOtherInfoReligionMap.values().iterator();
				while (iterator.hasNext())
				{
					Object values = (String) iterator.next();
					dpOtherInfoReligionCombo.addItem(values);
				}
				dpPersonalInfoRelationArrayList = new ArrayList(dpOtherInfoReligionMap.values());
				dpOtherInfoReligionCombo.setRenderer(new ComboBoxToolTip(dpPersonalInfoRelationArrayList, 1));
				dpOtherInfoReligionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpOtherInfoReligionCombo.setBounds(600, 23 * c, 150, 20);
				dpOtherInfoTextField[j].hide();
				deceasedPersonInfoTabPanel[3].add(dpOtherInfoReligionCombo);
			}
			if (j == 8)
			{
				dpOtherInfoCategoryCombo = new javax.swing.JComboBox();
				dpOtherInfoCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				dpOtherInfoCategoryMap = jalvoviaGenericUtilityBo.loadCategoryComboItems(CCTNSAPP.getLoggedInUserDto());
				Iterator iterator = dpOtherInfoCategoryMap.values().iterator();
				while (iterator.hasNext())
				{
					Object values = (String) iterator.next();
					dpOtherInfoCategoryCombo.addItem(values);
				}
				dpPersonalInfoRelationArrayList = new ArrayList(dpOtherInfoCategoryMap.values());
				dpOtherInfoCategoryCombo.setRenderer(new ComboBoxToolTip(dpPersonalInfoRelationArrayList, 1));
				dpOtherInfoCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpOtherInfoCategoryCombo.setBounds(600, 23 * c, 150, 20);
				dpOtherInfoTextField[j].hide();
				deceasedPersonInfoTabPanel[3].add(dpOtherInfoCategoryCombo);
			}
			c++;
		}

		// Fills the issue date from a date picker opened at 230, 260. The field is emptied again
		// when isLesserDate rejects the date compared with today.
		dpOtherInfoCalendarButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jalvoviaLogger.log(6, "complaint other information tab calendar button action listener");
				dpOtherInfoTextField[5].setText(new DatePickerCalendar(230, 260).getPickedDate());
				// Today is formatted as dd/MM/yyyy and parsed back, so it goes through the same
				// conversion as the picked text before the two are compared.
				String date1 = new SimpleDateFormat("dd/MM/yyyy").format(unidentifiedDeadBodyBaseDto.getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
				if (!dpOtherInfoTextField[5].getText().trim().isEmpty() &&
						!jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(dpOtherInfoTextField[5].getText()),
						currentDate, resourceBundle.getString("Complaint_Passport_Issue_Date"))) dpOtherInfoTextField[5]
								.setText(null);

			}
		});
		// adding no & table stuffs now !!!!!
		dpOtherInfoNoAddButton = new javax.swing.JButton(resourceBundle.getString("FIR_Add"));
		// Placed just right of the ID-number field, at row y 69.
		dpOtherInfoNoAddButton.setBounds(355, 68, 65, 25);
		dpOtherInfoNoAddButton.setBackground(buttonBackGround);
		dpOtherInfoNoAddButton.setForeground(foreGround);
		dpOtherInfoNoAddButton.setBorder(buttonBorder);
		dpOtherInfoNoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		deceasedPersonInfoTabPanel[3].add(dpOtherInfoNoAddButton);

		dpOtherInfoNoAddButton.addActionListener(new ActionListener()
		{

			Vector existingRows;

			// Adds one ID type and number pair to the table after checks: a real type must be
			// chosen, a number entered and the type-specific minimum length met, and that type
			// must not already be in the table. Each failure shows a dialog and adds nothing.
			public void actionPerformed(ActionEvent e)
			{
				jalvoviaLogger.log(6, "complaint other information tab add button action listener");
				existingRows = dpOtherInfoTableModel.getDataVector();
				// Passes only when an ID type other than the select placeholder is selected.
				if ((String) dpOtherInfoIDTypeCombo.getSelectedItem() != null &&
						((String) dpOtherInfoIDTypeCombo.getSelectedItem() == null ?
								CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO") != null
								: !((String) dpOtherInfoIDTypeCombo.getSelectedItem())
										.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))))
				{
					// Minimum length depends on the type's key. Key 6 needs 10 characters and key
					// 5 needs 7; keys without a rule get 0.
					int key = Integer.valueOf(new ViewUtils().getKeyForValue(dpOtherlInfoIDMap,
							dpOtherInfoIDTypeCombo.getSelectedItem().toString()));
					int minChar = getMinimumCharactersAllowed(key);
					if (!dpOtherInfoTextField[3].getText().isEmpty())
					{

						if (jalvoviaOfflineValidation.minLengthValidation(minChar, resourceBundle.getString("Inv_Id_Number"),
								dpOtherInfoTextField[3]))
						{
							// Looks for the selected type text among the table's entries, so each
							// ID type can appear at most once.
							boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(
									dpOtherInfoTableModel, dpOtherInfoIDTypeCombo.getSelectedItem().toString());
							if (!isDataPresent && !dpOtherInfoTextField[3].getText().isEmpty())
							{
								// The serial number is the current row count plus one: with two
								// rows the new row is numbered 3. The fourth, delete cell is left
								// empty and drawn by the renderer set below.
								dpOtherInfoTableModel.addRow(new Object[]
								{ dpOtherInfoIDNoTable.getRowCount() + 1, dpOtherInfoIDTypeCombo.getSelectedItem(),
										dpOtherInfoTextField[3].getText() });

								// The saved entry keeps type text and key in column one, and type
								// text plus " No" with the number in column two.
								TableModelDto tableModelDto = new TableModelDto();
								tableModelDto.setColumnOneName(dpOtherInfoIDTypeCombo.getSelectedItem().toString());
								tableModelDto.setColumnOneKey(new ViewUtils().getKeyForValue(dpOtherlInfoIDMap,
										dpOtherInfoIDTypeCombo.getSelectedItem().toString()));
								tableModelDto.setColumnTwoName(dpOtherInfoIDTypeCombo.getSelectedItem().toString() + " No");
								tableModelDto.setColumnTwoKey(dpOtherInfoTextField[3].getText());

								dpTableModelDtoList.add(tableModelDto);
								// Passport is recognised by comparing type text with the bundle's
								// passport label. Its issue place and date go straight into the
								// other-info DTO at add time, not at save.
								if (dpOtherInfoIDTypeCombo.getSelectedItem().toString().equalsIgnoreCase(
										resourceBundle.getString("Missing_Per_Passport")))
								{
									unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
											.getOtherInfoDto().setPassportIssuePlace(dpOtherInfoTextField[4].getText());
									unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
											.getOtherInfoDto().setPassportIssueDate(
													JalvoviaFormatUtils.getSqlDate(dpOtherInfoTextField[5].getText()));
								}
								// Column 3 gets a fresh delete renderer and an editor bound to
								// this table and model after each add.
								dpOtherInfoIDNoTable.getColumnModel().getColumn(3)
										.setCellRenderer(new DeleteButtonRendererUpdated());
								dpOtherInfoIDNoTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(
										new JCheckBox(), dpOtherInfoIDNoTable, dpOtherInfoTableModel));
								// Empties the number and puts the type combo back on the
								// placeholder for the next entry. The type listeners below react
								// to this selection change.
								dpOtherInfoTextField[3].setText(null);
								dpOtherInfoIDTypeCombo
										.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
							}
							else
								JOptionPane.showMessageDialog(null,
										resourceBundle.getString("Msg_Please_select_a_different_ID_Type") + " ");
						}
					}
					else
					{
						JOptionPane.showMessageDialog(null,
								resourceBundle.getString("Msg_Please_enter_No._for_the_selected_Id") + " ");
						dpOtherInfoTextField[3].requestFocus();
					}
				}
				else
				{
					JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Please_Choose_Id_Type") + " ");
					dpOtherInfoIDTypeCombo.requestFocus();
				}

			}

		});
		dpOtherInfoTextField[3].setDocument(new LimitedDocument(0, validationArea));
		// Issue place accepts letters and digits, up to 50 characters.
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(dpOtherInfoTextField[4],
				resourceBundle.getString("FIR_PASSPORTISSUEPLACE"), validationArea);
		dpOtherInfoTextField[4].setDocument(new LimitedDocument(50, validationArea));

		// On each type change, installs the key filter and a new length-capped document for the ID
		// number, which empties it. Key 6 takes letters and digits up to 10, key 7 also allows a
		// backslash, and other keys allow slash and hyphen up to 25. Swing fires this for both
		// deselection and selection, and each run reads the current selection.
		dpOtherInfoIDTypeCombo.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				jalvoviaLogger.log(6, "Item listenerof the complaint other information combo id type");
				String value = dpOtherInfoIDTypeCombo.getSelectedItem().toString();
				int key = Integer.valueOf(new ViewUtils().getKeyForValue(dpOtherlInfoIDMap, value));
				if (key == 3)
				{
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(dpOtherInfoTextField[3],
							resourceBundle.getString("Inv_Id_Number"), validationArea);
					dpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
				}
				else if (key == 2)
				{
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(dpOtherInfoTextField[3],
							resourceBundle.getString("Inv_Id_Number"), validationArea);
					dpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
				}
				else if (key == 1)
				{
					dpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(dpOtherInfoTextField[3],
							resourceBundle.getString("Inv_Id_Number"), validationArea);
				}
				else if (key == 6)
				{
					jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(dpOtherInfoTextField[3],
							resourceBundle.getString("Inv_Id_Number"), validationArea);
					dpOtherInfoTextField[3].setDocument(new LimitedDocument(10, validationArea));
				}
				else if (key == 5)
				{
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(dpOtherInfoTextField[3],
							resourceBundle.getString("Inv_Id_Number"), validationArea);
					dpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
				}
				else if (key == 4)
				{
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(dpOtherInfoTextField[3],
							resourceBundle.getString("Inv_Id_Number"), validationArea);
					dpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
				}
				else if (key == 7)
				{
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(dpOtherInfoTextField[3],
							resourceBundle.getString("Inv_Id_Number"), validationArea);
					dpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
				}
				else
				{
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(dpOtherInfoTextField[3],
							resourceBundle.getString("Inv_Id_Number"), validationArea);
					dpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
				}
			}
		});

		// Only column 3, the delete column, is editable, so clicks there reach the delete editor
		// while other cells stay read-only.
		dpOtherInfoTableModel = new javax.swing.table.DefaultTableModel()
		{
			public boolean isCellEditable(int row, int column)
			{
				jalvoviaLogger.log(6, "isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 3)
				{
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		dpOtherInfoIDNoTable = new javax.swing.JTable(dpOtherInfoTableModel);

		// Column order must match the three values passed to addRow and the index 3 used for the
		// delete renderer and editor.
		dpOtherInfoTableModel.addColumn(resourceBundle.getString("FIR_SNo"));
		dpOtherInfoTableModel.addColumn(resourceBundle.getString("FIR_IDType"));
		dpOtherInfoTableModel.addColumn(resourceBundle.getString("FIR_IDNO"));
		dpOtherInfoTableModel.addColumn(resourceBundle.getString("FIR_Delete"));

		// Fixed widths 50 + 370 + 370 + 65 = 855 fit the 860-wide scroll pane, which has no
		// horizontal bar.
		dpOtherInfoIDNoTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		dpOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		dpOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(370);
		dpOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(370);
		dpOtherInfoIDNoTable.getColumnModel().getColumn(3).setPreferredWidth(65);
		dpOtherInfoIDNoTable.setRowHeight(20);
		dpOtherInfoIDNoTable.setSelectionBackground(Color.WHITE);

		JTableHeader anHeader = dpOtherInfoIDNoTable.getTableHeader();

		// Reordering is off, so the delete column stays at model and view index 3.
		dpOtherInfoIDNoTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		dpOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		JScrollPane compOtherInfoScrollPaneOther = new JScrollPane(dpOtherInfoIDNoTable,
				javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		compOtherInfoScrollPaneOther.setBounds(10, 190, 860, 150);
		deceasedPersonInfoTabPanel[3].add(compOtherInfoScrollPaneOther);

		// complaint other info clear button !!!!!!!!!
		dpOtherInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));

		dpOtherInfoClearButton.setBounds(815, 365, 100, 25);
		dpOtherInfoClearButton.setBackground(buttonBackGround);
		dpOtherInfoClearButton.setForeground(foreGround);
		dpOtherInfoClearButton.setBorder(buttonBorder);
		dpOtherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		deceasedPersonInfoTabPanel[3].add(dpOtherInfoClearButton);

		// Both frame panels are added after the inputs, so Swing paints them behind the fields and
		// table.
		JPanel gotherInfoBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		gotherInfoBorderPanel.setBackground(Color.white.brighter());
		gotherInfoBorderPanel.setBorder(leftGDBorder);
		gotherInfoBorderPanel.setBounds(7, 12, 983, 150);
		gotherInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		deceasedPersonInfoTabPanel[3].add(gotherInfoBorderPanel);

		JPanel otherInfotableBorderPanel = new JPanel();
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		otherInfotableBorderPanel.setBackground(Color.white.brighter());
		otherInfotableBorderPanel.setBorder(leftGDBorder1);
		otherInfotableBorderPanel.setBounds(7, 170, 980, 180);
		otherInfotableBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		deceasedPersonInfoTabPanel[3].add(otherInfotableBorderPanel);

		// complaint other info clear button action listener
		dpOtherInfoClearButton.addActionListener(new ActionListener()
		{
			// After confirmation, empties text fields 1 to 6, puts all four combos back on the
			// placeholder, and removes every table row together with the saved ID list.
			public void actionPerformed(ActionEvent e)
			{
				jalvoviaLogger.log(6, "Action listenercomplaint other information tab clear button");
				int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_OTHERINFORMATION"));
				if (vv == 0)
				{
					for (int j = 1; j < 7; j++)
						dpOtherInfoTextField[j].setText(null);

					dpOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					dpOtherInfoCategoryCombo
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					dpOtherInfoReligionCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					dpOtherInfoNationalityCombo
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					// Removing from the data vector directly sends no model event, so updateUI is
					// called to redraw the table. The DTO list is cleared to stay in step.
					dpOtherInfoTableModel.getDataVector().removeAllElements();
					dpOtherInfoIDNoTable.updateUI();
					dpTableModelDtoList.clear();
				}
			}
		});

		// if the ID TYPE is selected as "Passport", then the DATE and PLACE OF ISSUE
		// text fields will get shown in the screen
		dpOtherInfoIDTypeCombo.addActionListener(new ActionListener()
		{
			// Key 1 shows the passport place, date and calendar controls, and any other type hides
			// them. Issue data is saved in the add handler only when the type text matches the
			// bundle's passport label.
			public void actionPerformed(ActionEvent e)
			{
				jalvoviaLogger.log(6, "Action listenercomplaint other information ID type combo action listener");
				String value = dpOtherInfoIDTypeCombo.getSelectedItem().toString();
				int key = Integer.valueOf(new ViewUtils().getKeyForValue(dpOtherlInfoIDMap, value));
				if (key == 1)
				{
					dpOtherInfoLabels[4].setVisible(true);
					dpOtherInfoLabels[5].setVisible(true);
					dpOtherInfoTextField[4].setVisible(true);
					dpOtherInfoTextField[5].setVisible(true);
					dpOtherInfoCalendarButton.setVisible(true);
				}
				else
				{
					dpOtherInfoLabels[4].setVisible(false);
					dpOtherInfoLabels[5].setVisible(false);
					dpOtherInfoTextField[4].setVisible(false);
					dpOtherInfoTextField[5].setVisible(false);
					dpOtherInfoCalendarButton.setVisible(false);
				}

			}
		});

		// Adding other information details in policy
		policy.addIndexedComponent(dpOtherInfoNationalityCombo);
		// ID type, number and add button follow nationality in focus order, as on screen.
		policy.addIndexedComponent(dpOtherInfoIDTypeCombo);
		policy.addIndexedComponent(dpOtherInfoTextField[3]);
		policy.addIndexedComponent(dpOtherInfoNoAddButton);
		policy.addIndexedComponent(ageRangeToTextField);
		// The right-column combos come after the ID-number controls in focus order, then the clear
		// button.
		policy.addIndexedComponent(dpOtherInfoReligionCombo);
		policy.addIndexedComponent(dpOtherInfoCategoryCombo);
		policy.addIndexedComponent(dpOtherInfoClearButton);

	}
	
	/**
	 * Resets the other-information tab without a prompt: empties text fields 1 to 6, hides the
	 * passport place and date fields and labels, resets the combos to the placeholder, and empties
	 * the table and the saved ID list.
	 */
	public void deceasedOtherClearButton()
	{
		for (int j = 1; j < 7; j++)
			dpOtherInfoTextField[j].setText(null);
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
	
	/**
	 * Nationality, religion and category must each be selected. On that failure the outer pane
	 * goes to index 2 and inner tab 2. A passport date that isLesserDate rejects also returns
	 * false, but leaves the selected tabs as they are.
	 */
	private boolean validateDeceasedOtherInfo(javax.swing.JTabbedPane uidbMainTabbedPane)
	{
		jalvoviaLogger.log(6, "validate other information using validateDeceasedOtherInfo()");
		boolean isDataValidated = false;
		if (jalvoviaOfflineValidation.isComboSelected(dpOtherInfoNationalityCombo,
				resourceBundle.getString("Msg_Deceased_Person_Nationality"))
				&& jalvoviaOfflineValidation.isComboSelected(dpOtherInfoReligionCombo,
						resourceBundle.getString("Msg_Deceased_Person_Religion") + " ")
				&& jalvoviaOfflineValidation.isComboSelected(dpOtherInfoCategoryCombo,
						resourceBundle.getString("Msg_Deceased_Person_Category")))
		{
			isDataValidated = true;
			String date1 = new SimpleDateFormat("dd/MM/yyyy").format(unidentifiedDeadBodyBaseDto.getCurrentDate());
			Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
			if (!dpOtherInfoTextField[5].getText().trim().isEmpty() &&
					!jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(dpOtherInfoTextField[5].getText()),
					currentDate, resourceBundle.getString("Msg_Passport_Issue_Date"))) isDataValidated = false;
		}
		else
		{
			uidbMainTabbedPane.setSelectedIndex(2);
			deceasedPersonInfoTabPane.setSelectedIndex(2);
		}
		return isDataValidated;
	}
	
	/**
	 * Stores each combo's text together with its numeric key, looked up from the matching map and
	 * parsed as an int. This expects a real selection, which validateDeceasedOtherInfo requires.
	 * Passport place and date were already written by the add handler.
	 */
	public void saveDeceasedOtherInfoData()
	{
		jalvoviaLogger.log(6, "save other information using saveDeceasedOtherInfoData()");
		ViewUtils view = new ViewUtils();
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto()
				.setNationality(dpOtherInfoNationalityCombo.getSelectedItem().toString());
		String nationalityId = view.getKeyForValue(dpOtherlInfoNationalityMap,
				dpOtherInfoNationalityCombo.getSelectedItem().toString());
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto()
				.setNationalityId(Integer.parseInt(nationalityId));

		// Hands over the list built by the add handler and by otherInformantComplainant.
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto()
				.setTableModelDtoList(dpTableModelDtoList);
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto()
				.setReligion(dpOtherInfoReligionCombo.getSelectedItem().toString());
		String religionId = view.getKeyForValue(dpOtherInfoReligionMap,
				dpOtherInfoReligionCombo.getSelectedItem().toString());
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto()
				.setReligionId(Integer.parseInt(religionId));

		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto()
				.setCategory(dpOtherInfoCategoryCombo.getSelectedItem().toString());
		String categoryId = view.getKeyForValue(dpOtherInfoCategoryMap,
				dpOtherInfoCategoryCombo.getSelectedItem().toString());
		unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto()
				.setCategoryId(Integer.parseInt(categoryId));

	}
	
	/**
	 * Minimum ID-number length by ID-type key: 1, 2, 3 and 7 need 3; 5 needs 7; 6 needs 10. Any
	 * other key, including 4, returns 0, so minLengthValidation gets 0 for it.
	 */
	public int getMinimumCharactersAllowed(int selectedIDType)
	{
		int minLength = 0;

		if (selectedIDType == 3)
		{
			minLength = 3;
		}
		else if (selectedIDType == 2)
		{
			minLength = 3;
		}
		else if (selectedIDType == 1)
		{
			minLength = 3;
		}
		else if (selectedIDType == 6)
		{
			minLength = 10;
		}
		else if (selectedIDType == 5)
		{
			minLength = 7;
		}
		else if (selectedIDType == 7)
		{
			minLength = 3;
		}

		return minLength;
	}

	/**
	 * With false, saves the personal, address and other tabs, then the physical description. With
	 * true, only the physical description is saved. The same base DTO passed to the constructor is
	 * returned, now updated.
	 */
	public UnidentifiedDeadBodyBaseDto saveDeceasedPersonData(boolean isOnlyPhysicalInfo)
	{
		jalvoviaLogger.log(6,"Inside saveDeceasedPersonData()");
		if (isOnlyPhysicalInfo==false)
		{
		saveDeceasedPersonalInfoTab();
		saveAddressData();
		saveDeceasedOtherInfoData();
		}
		deceasedPersonPhysicalDescription.saveDeceasedPersonPhysicalDesc();
		return unidentifiedDeadBodyBaseDto;
	}
	
	/**
	 * Checks personal, then address, then other information, then email, then physical
	 * description. The && chain stops at the first failure, so later tabs are not checked and do
	 * not move the tab selection.
	 */
	public boolean validateDeceasedPersonInfoTab(javax.swing.JTabbedPane uidbMainTabbedPane)
	{
		jalvoviaLogger.log(6,"Inside validateDeceasedPersonInfoTab()");
		boolean isDeceasedValidated = false;
		boolean deceasedPersonalInfoValidated = false; 
		boolean isAddressValidated= false;
		
		if (validateDeceasedPersonalTabData(uidbMainTabbedPane)) 
		{
			deceasedPersonalInfoValidated = true;
			// An address failure selects the outer form tab and inner tab 1, the address tab.
			if (!deceasedPersonAddressPanel.validateAdressPanelInformation())
			{
				isAddressValidated = false;
				uidbMainTabbedPane.setSelectedIndex(2);
				deceasedPersonInfoTabPane.setSelectedIndex(1);
			}
			else
				isAddressValidated = true;
		}
		
		isDeceasedValidated =deceasedPersonalInfoValidated&& isAddressValidated&& validateDeceasedOtherInfo(uidbMainTabbedPane) && validateEmail()&&
				deceasedPersonPhysicalDescription.validatePhysicaldescription(uidbMainTabbedPane, deceasedPersonInfoTabPane);
		return isDeceasedValidated;

	}

	/**
	 * An empty email passes. Otherwise EmailAddressValidator decides and reports into
	 * validationArea. A failure here does not switch tabs.
	 */
	private boolean validateEmail()
	{
		jalvoviaLogger.log(6,"Inside validateEmail()");
		boolean isEmailValidated = false;
		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
		if (dpPersonalInfoTextField[10].getText().toString().equals(""))
		{
			isEmailValidated = true;
		}
		else if (emailAddressValidator.isValid(dpPersonalInfoTextField[10].getText().toString(), validationArea))
		{
			isEmailValidated = true;
		}
		return isEmailValidated;
	}

	/**
	 * Checks only the physical description, for callers that do not need the other tabs checked.
	 */
	public boolean validateIfUnidentifiedSelected(javax.swing.JTabbedPane uidbMainTabbedPane)
	{
		return deceasedPersonPhysicalDescription.validatePhysicaldescription(uidbMainTabbedPane, deceasedPersonInfoTabPane);
	}

	public boolean validateMandatory(javax.swing.JTabbedPane uidbMainTabbedPane)
	{
		return deceasedPersonPhysicalDescription.validateMandatory(uidbMainTabbedPane, deceasedPersonInfoTabPane);
	}

	/**
	 * Fills the personal tab from the DTO, the reverse of saveDeceasedPersonalInfoTab. It must run
	 * after createDeceasedPersonalInfo, because it writes into the fields created there.
	 */
	public void personalDeceasedVictim(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)
	{
		dpPersonalInfoTextField[1].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getUID());
		dpPersonalInfoTextField[2].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getFirstName());
		dpPersonalInfoTextField[3].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getMiddleName());
		dpPersonalInfoTextField[4].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getLastName());
		dpPersonalInfoTextField[5].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getAlias());
		// A null or empty relation text selects the placeholder. Otherwise the English text is
		// selected, and a JComboBox that does not list that text keeps its current selection.
		if (unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.getRelationTypeEng() == null
				|| "".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
						.getPersonalInfoDto().getRelationTypeEng()))
			dpPersonalInfoRelationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		else
			dpPersonalInfoRelationTypeCombo.setSelectedItem(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo()
					.getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
		dpPersonalInfoTextField[7].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getRelativeName());
		// A stored "0" means no number, so the field is left as it is.
		if (!"0".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getMobileNumerfirst()))
			dpPersonalInfoTextField[8].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
					.getPersonalInfoDto().getMobileNumerfirst());
		if (!"0".equalsIgnoreCase(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getMobileNumberSecond()))
			dpPersonallInfoMobileTextField2.setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
					.getPersonalInfoDto().getMobileNumberSecond());
		if (unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
				.getLandlineNumber() != null)
		{
			// Splits the "cc- std- number" form written at save. "91- 11- 23456789" yields 91, 11
			// and 23456789 after trimming. A saved "- - " gives three parts that all trim to
			// empty. One or two parts fill only the leading boxes, and more than three fill none.
			String arr[] = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.getLandlineNumber().split("-");
			int len = arr.length;
			if (len > 0)
			{
				if (len == 1 && arr[0] != null) dpPersonalInfoTextField[9].setText(arr[0].trim());
				if (len == 2)
				{
					if (arr[0] != null) dpPersonalInfoTextField[9].setText(arr[0].trim());
					if (arr[1] != null) dpPersonalInfoLandLine1TextField.setText(arr[1].trim());
				}
				if (len == 3)
				{
					if (arr[0] != null) dpPersonalInfoTextField[9].setText(arr[0].trim());
					if (arr[1] != null) dpPersonalInfoLandLine1TextField.setText(arr[1].trim());
					if (arr[2] != null) dpPersonalInfoLandLine2TextField.setText(arr[2].trim());
				}
			}
		}
		dpPersonalInfoTextField[10].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getEmailId());
		// The age panel loads its own fields from the same personal DTO.
		getAgePanel().setEnabledAgePanelValues(
				unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto());

	}

	/**
	 * Loads the stored address into the address panel in editable form.
	 */
	public void addressDeceasedVictim(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)
	{
		// Person Address Details:
		deceasedPersonAddressPanel.setAddressInformationDtoEditable(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo()
				.getCoreInfoDto().getAddressInformationDto());
	}

	/**
	 * Restores nationality and the ID-number table from the DTO, and shows the passport fields
	 * when a stored row is a passport. Loaded rows are read from columns three and four, then
	 * added to the saved list in the column-one and column-two form used by the add handler.
	 */
	public void otherInformantComplainant(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)
	{
		// Person Other Information Details:
		dpOtherInfoNationalityCombo.setSelectedItem(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getOtherInfoDto().getNationality());

		List<TableModelDto> IDTypeList = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getOtherInfoDto().getTableModelDtoList();

		for (TableModelDto tableModelDto : IDTypeList)
		{
			// The passport test compares against the literal "passport", ignoring case. The
			// issue-date field is shown only when a date is stored.
			if (tableModelDto.getColumnThreeName().equalsIgnoreCase("passport"))
			{
				dpOtherInfoTextField[4].setVisible(true);
				dpOtherInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dpOtherInfoLabels[4].setVisible(true);
				dpOtherInfoTextField[4].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
						.getOtherInfoDto().getPassportIssuePlace());

				if (unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto()
						.getPassportIssueDate() != null)
				{
					dpOtherInfoTextField[5].setText(JalvoviaFormatUtils.getStringFromUtil(unidentifiedDeadBodyBaseDto
							.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()));
					dpOtherInfoTextField[5].setVisible(true);
					dpOtherInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					dpOtherInfoLabels[5].setVisible(true);
				}

			}
			// Rows are appended after any already in the table, and numbering continues from the
			// current row count.
			dpOtherInfoTableModel.addRow(new Object[]
			{ dpOtherInfoIDNoTable.getRowCount() + 1, tableModelDto.getColumnThreeName(),
					tableModelDto.getColumnFourName() });
			TableModelDto rowDto = new TableModelDto();
			rowDto.setColumnOneName(tableModelDto.getColumnThreeName());
			rowDto.setColumnOneKey(new ViewUtils().getKeyForValue(dpOtherlInfoIDMap, tableModelDto.getColumnThreeName()));
			rowDto.setColumnTwoName(tableModelDto.getColumnThreeName() + " No");
			rowDto.setColumnTwoKey(tableModelDto.getColumnFourName());
			dpTableModelDtoList.add(rowDto);

			// The delete column is found by its header text here; the editor uses index 3.
			dpOtherInfoIDNoTable.getColumn(resourceBundle.getString("FIR_Delete"))
					.setCellRenderer(new DeleteButtonRendererUpdated());
			dpOtherInfoIDNoTable.getColumnModel().getColumn(3)
					.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), dpOtherInfoIDNoTable, dpOtherInfoTableModel));

		}

	}
	
	/**
	 * Returns null until createDeceasedPersonalInfo has built the panel.
	 */
	public AgePanel getAgePanel()
	{
		return agePanel;
	}

	public void setAgePanel(AgePanel agePanel)
	{
		this.agePanel = agePanel;
	}

}
