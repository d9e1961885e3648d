/*
 * Builds and runs a modal dialog that records one place where a crime occurred and the person who
 * showed it, then writes the entries into a PlaceOccurranceDto in the caller's CrimeDetailsDto
 * list and into the caller's summary table. The constructor builds a General Information tab and a
 * Shown By tab with personal and address sub-tabs. When editing, it fills the form from the chosen
 * list entry, then shows the dialog, which blocks while it is modal. Saving runs
 * validatePlaceOfOcc and then validateShownBy, and only when both pass does saveInPlaceOfOccDTO
 * copy the form into the DTO and the caller's table change. All fields report through one shared
 * validationArea and join one IndexedFocusTraversalPolicy, and coded combos show only display
 * values whose ids are recovered later by reverse lookup in the loaded maps.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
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
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.PlaceOccurranceDto;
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
 * Every container here uses a null layout and each component gets fixed pixel bounds, so moving or
 * widening a field means adjusting its coordinates and often those of its neighbours by hand.
 */
public class PlaceOfOccurrence extends JDialog implements FIRInterface
{
	/**
	 * One focus order for the whole dialog. createGeneralTab, createShownByTab, the age panel and
	 * the address panel all register components into it, and the constructor installs it only
	 * after both tabs are built.
	 */
	private IndexedFocusTraversalPolicy policy;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JTabbedPane placeOfOccTabbedPane, shownTabbedPane;
	/**
	 * Sized 5, but slot 0 is never filled. Slots 1 and 2 label the longitude and latitude rows,
	 * slot 3 the description and slot 4 the gist.
	 */
	private JLabel[] crimeDetailsPlaceOfOccurenceLabels;
	/**
	 * Counters under the three 500-character areas: 1 for the description, 2 for the gist, 3 for
	 * the physical evidence.
	 */
	private JLabel remainingCharLabel1, remainingCharLabel2, remainingCharLabel3;
	/**
	 * Sized 3, but only slots 1 and 2 are created: one-letter alphabetic fields after the
	 * longitude and latitude seconds, saved as the fourth dash-separated part of each coordinate.
	 */
	private JTextField[] CrimeDetailsPlaceOfOccurenceText;
	/**
	 * The longitude and latitude triples are degrees, minutes and seconds, two numeric characters
	 * each. ioVisitDateTimeTxtFld is read-only and is set only by the calendar button or when an
	 * existing record is loaded.
	 */
	private JTextField longitude1, longitude2, longitude3, latitude1, latitude2, latitude3, ioVisitDateTimeTxtFld, crimeDetailShownGeneralUIDTextField, crimeDetailShownGeneralFirstTextField, crimeDetailShownGeneralMiddleTextField, crimeDetailShownGeneralLastTextField, crimeDetailShownGeneralAlaisTextField, crimeDetailShownGeneralRelatonNameTextField, crimeDetailShownGeneralLandlineTextField,
			crimeDetailShownGeneralLandlineTextField1, crimeDetailShownGeneralLandlineTextField2, crimeDetailShownGeneralMobileTextField, crimeDetailShownGeneralMobileTextField1, crimeDetailShownGeneralEmailIdTextField;
	/**
	 * Resource keys whose positions match the label array; createGeneralTab reads entries 1 and 2
	 * in its loop and entries 3 and 4 for the text-area labels.
	 */
	private String crimeDetailsPlaceOfOccurancesField[] = { "", "Crime_Longitude", "Crime_Latitude", "Crime_Description", "Gist", "", "Crime_Details", "Place_Occ_major", "Place_Occ_minor" };
	/**
	 * Key into the common properties for the placeholder text that heads every combo.
	 * saveInPlaceOfOccDTO compares selections with that text, ignoring case, to store an empty
	 * name when nothing real is chosen.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private ResourceBundle resourceBundle;
	private JComboBox majorCombo, minorCombo, crimeDetailShownGeneralGenderComboBox, crimeDetailShownGeneralRelationNameCombo, crimeDetailShownGeneralMaritalComboBox, beatNoComboBox;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Gender, marital status and relation type lists are loaded once when the dialog is created;
	 * their values fill the combos and their keys are parsed as ids when saving.
	 */
	private Map<String, String> genderMap = jalvoviaGenericUtilityBo.loadGenderComboItems();
	private Map<String, String> maritalStatusMap = jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
	private Map<String, String> relativeTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
	/**
	 * validationArea is the single message line every validator and LimitedDocument writes to; the
	 * three other areas hold the description, the physical evidence and the gist.
	 */
	private JTextArea briefDescNCRTextArea, physicalEvideneceTextRghtArea, gistTextRghtArea, validationArea;
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private JPanel generalInfoPanel, shownByPnl, personalPanel, mainPanel;
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	private JButton saveButton, closeBtn;
	private JTable multipleMobileTable;
	/**
	 * Rows are {serial, "code-number", delete button}; column 1 carries the joined mobile string
	 * that the duplicate check and savePlaceShownByInDTO both rely on.
	 */
	private DefaultTableModel multipleMobileModel;
	private AddressInformationPanelNew addressInformationPanelNew;
	/**
	 * majorOccPlaceMap and beatMap are loaded in createGeneralTab. minorOccPlaceMap is replaced on
	 * every major selection change, and it starts as an empty map so a lookup before any change
	 * still has a map to search.
	 */
	private Map<String, String> majorOccPlaceMap, minorOccPlaceMap, beatMap;
	boolean isFIR;
	private AgePanel agePanel;

	/**
	 * isEdit with selectedRow means the entry at that index of crimeDetailsDto's place list is
	 * loaded and later updated in place; otherwise a new entry is appended. The list,
	 * occurrenceTableModel and occurrenceTable belong to the caller and are changed directly on
	 * save. Because setVisible(true) on a modal dialog blocks, the constructor returns only after
	 * the dialog is disposed.
	 */
	public PlaceOfOccurrence(ResourceBundle resourceBundle, boolean isEdit, int selectedRow, final CrimeDetailsDto crimeDetailsDto, boolean isFIR, final DefaultTableModel occurrenceTableModel, final JTable occurrenceTable)
	{
		// The main application window is the owner, so the modal dialog stays in front of it and
		// blocks input to it.
		super(CCTNSAPP.getInstance());
		this.resourceBundle = resourceBundle;
		setTitle(resourceBundle.getString("Crime_Place_of_Occurence"));
		this.isFIR = isFIR;
		this.minorOccPlaceMap = new HashMap<String, String>();

		setSize(1000, 650);
		setLocation(200, 50);
		// A null layout on the dialog itself means mainPanel must be given explicit bounds to
		// appear at all.
		setLayout(null);
		setBackground(Color.WHITE);
		// Modality is set before setVisible, because that call then blocks until dispose.
		setModal(true);

		mainPanel = new JPanel();
		mainPanel.setLayout(null);
		mainPanel.setBounds(5, 5, 1000, 650);
		mainPanel.setBackground(Color.WHITE);
		add(mainPanel);

		policy = new IndexedFocusTraversalPolicy();

		JLabel titleLabl = new JLabel(resourceBundle.getString("Crime_Place_of_Occurence"));
		titleLabl.setBounds(5, 10, 200, 25);
		mainPanel.add(titleLabl);

		JSeparator accTitleLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		accTitleLineSeperator.setBackground(Color.decode("#364b94"));
		accTitleLineSeperator.setBorder(new EtchedBorder(SwingConstants.HORIZONTAL));
		accTitleLineSeperator.setBounds(0, 29 + 1, 1007, 3);
		mainPanel.add(accTitleLineSeperator);

		// The starting text comes from "Crime_User_Messages" and is replaced by whatever a
		// validator writes; the area is read-only and sits under the tabs at y 540.
		validationArea = new JTextArea();
		validationArea.setBackground(Color.white);
		validationArea.setBounds(10, 540, 865, 25);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText(resourceBundle.getString("Crime_User_Messages"));
		validationArea.setEditable(false);
		validationArea.setVisible(true);
		mainPanel.add(validationArea);

		placeOfOccTabbedPane = new JTabbedPane();
		// The selected-tab colour is put into UIManager before setUI, so the BasicTabbedPaneUI
		// installed next picks it up.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		placeOfOccTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();

		placeOfOccTabbedPane.setBounds(0, 35, 1000, 460);

		mainPanel.add(placeOfOccTabbedPane);

		generalInfoPanel = new JPanel();
		generalInfoPanel.setLayout(null);
		generalInfoPanel.setBackground(Color.WHITE);

		placeOfOccTabbedPane.add(resourceBundle.getString("Crime_General_Information"), generalInfoPanel);

		shownByPnl = new JPanel();
		shownByPnl.setLayout(null);
		shownByPnl.setBackground(Color.WHITE);
		placeOfOccTabbedPane.add(resourceBundle.getString("Crime_Shown_By"), shownByPnl);

		shownTabbedPane = new JTabbedPane();
		// The colour is set again before the inner pane's UI is installed, for the same reason as
		// on the outer pane.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		shownTabbedPane.setUI(new BasicTabbedPaneUI());
		shownTabbedPane.setBounds(5, 2, 950, 430);
		shownByPnl.add(shownTabbedPane);
		JalvoviaFormatUtils.getTabbedFormat();

		personalPanel = new JPanel();
		personalPanel.setLayout(null);
		personalPanel.setBackground(Color.WHITE);
		personalPanel.setBounds(0, 0, 950, 430);
		shownTabbedPane.add(resourceBundle.getString("Crime_Personal_Information"), personalPanel);

		saveButton = new JButton(resourceBundle.getString("Crime_Save"));
		saveButton.setBounds(728, 480 + 20, 80, 25);
		saveButton.setBackground(buttonBackGround);
		saveButton.setForeground(foreGround);
		saveButton.setBorder(buttonBorder);
		saveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		mainPanel.add(saveButton);
		// Save path: validate the general tab, then the Shown By tab, copy the form into a DTO,
		// close the dialog, then reflect the entry in the caller's table.
		saveButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent ae)
			{
				// The nested ifs stop at the first failing stage. Each validator also switches the
				// tabs to the one holding the bad field, so Shown By checks run only once the
				// general tab is valid.
				if (validatePlaceOfOcc())
				{
					if ((validateShownBy()))
					{
						if (isEdit)
						{
							// In edit mode the DTO is the very object held in the caller's list,
							// so filling it updates the list without re-adding anything.
							PlaceOccurranceDto placeOccurranceDto = (PlaceOccurranceDto) crimeDetailsDto.getPlaceOfOccuranceList().get(selectedRow);
							saveInPlaceOfOccDTO(placeOccurranceDto);
							// dispose only hides and releases the dialog; this listener keeps
							// running and can still update the caller's table afterwards.
							dispose();
							// Column 1 gets two localized lines, for example "Major: Shop\nMinor:
							// Counter", built from the names saveInPlaceOfOccDTO just stored.
							// Column 2 joins first, middle and last name with single spaces.
							occurrenceTable.setValueAt(resourceBundle.getString("Place_Occ_major") + ": " + placeOccurranceDto.getMajorPlaceOfOcc() + "\n" + resourceBundle.getString("Place_Occ_minor") + ": " + placeOccurranceDto.getMinorPlaceOfOcc(), selectedRow, 1);
							occurrenceTable.setValueAt(placeOccurranceDto.getShownByDto().getGeneralDTOObj().getFirstName() + " " + placeOccurranceDto.getShownByDto().getGeneralDTOObj().getMidName() + " " + placeOccurranceDto.getShownByDto().getGeneralDTOObj().getLastName(), selectedRow, 2);
						}
						else
						{
							// New mode: a fresh DTO is filled, appended to the caller's list, and
							// given a new table row.
							PlaceOccurranceDto placeOccurranceDto = new PlaceOccurranceDto();
							saveInPlaceOfOccDTO(placeOccurranceDto);
							crimeDetailsDto.getPlaceOfOccuranceList().add(placeOccurranceDto);
							dispose();
							// The serial shown is the current row count plus one, so with two rows
							// already present the new row is numbered 3.
							occurrenceTableModel.addRow(new Object[] { occurrenceTableModel.getRowCount() + 1, resourceBundle.getString("Place_Occ_major") + ": " + placeOccurranceDto.getMajorPlaceOfOcc() + "\n" + resourceBundle.getString("Place_Occ_minor") + ": " + placeOccurranceDto.getMinorPlaceOfOcc(), placeOccurranceDto.getShownByDto().getGeneralDTOObj().getFirstName() + " " + placeOccurranceDto.getShownByDto().getGeneralDTOObj().getMidName() + " " + placeOccurranceDto.getShownByDto().getGeneralDTOObj().getLastName() });
						}
					}
				}
			}
		});

		// Routes the title-bar close through the same confirmation as the Close button.
		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(WindowEvent wvt)
			{
				// JDialog applies its default close operation after the window listeners run, so
				// switching to DO_NOTHING here keeps the dialog open when the user answers No.
				setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
				// closeBtn is assigned further down in the constructor, before the dialog can be
				// shown, so it exists whenever this handler runs.
				closeBtn.doClick();
			}
		});

		closeBtn = new JButton(resourceBundle.getString("Crime_Close"));
		closeBtn.setBounds(810, 480 + 20, 80, 25);
		closeBtn.setBackground(buttonBackGround);
		closeBtn.setForeground(foreGround);
		closeBtn.setBorder(buttonBorder);
		closeBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		mainPanel.add(closeBtn);

		closeBtn.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent ae)
			{
				// The option type 0 is YES_NO_OPTION and the message type 3 is QUESTION_MESSAGE.
				// The result is the index of the chosen button, or -1 if the prompt itself is
				// dismissed.
				int vv = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Crime_Confirm_Close"), resourceBundle.getString("Crime_Place_of_Occurence"), 0, 3, null, new String[] { resourceBundle.getString("Crime_yes"), resourceBundle.getString("Crime_No") }, resourceBundle.getString("Option"));

				// Only the first button, Yes, closes; No or dismissing the prompt leaves every
				// entry in place.
				if (vv == 0)
				{
					dispose();
				}
			}
		});

		// Both tabs must exist before setPlaceOfOccDetailsInForm runs, because it writes straight
		// into their components.
		createGeneralTab();

		createShownByTab();
		if (isEdit)
		{
			setPlaceOfOccDetailsInForm((PlaceOccurranceDto) crimeDetailsDto.getPlaceOfOccuranceList().get(selectedRow));
		}
		// Installed after both tabs and the age and address panels have registered their
		// components.
		setFocusTraversalPolicy(policy);

		setVisible(true);

	}

	/**
	 * Lays out the General Information tab: coordinate fields, three 500-character text areas with
	 * live counters, the beat combo, the IO visit date with its calendar button, and the linked
	 * major and minor place combos. It then attaches input filters, length-limited documents, Tab
	 * handling and the tab's part of the focus order.
	 */
	@SuppressWarnings({ "deprecation", "unchecked" })
	private void createGeneralTab()
	{
		// Index 0 of both arrays stays empty so that index 1 means longitude and index 2 means
		// latitude throughout the class.
		crimeDetailsPlaceOfOccurenceLabels = new JLabel[5];
		CrimeDetailsPlaceOfOccurenceText = new JTextField[3];

		// Two passes: i = 1 builds the longitude label and direction field at y 23, and i = 2
		// builds the latitude ones at y 46, matching the rows of the degree fields placed below.
		for (int i = 1; i < 3; i++)
		{
			crimeDetailsPlaceOfOccurenceLabels[i] = new JLabel(resourceBundle.getString(crimeDetailsPlaceOfOccurancesField[i]));
			crimeDetailsPlaceOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			CrimeDetailsPlaceOfOccurenceText[i] = new JTextField();
			CrimeDetailsPlaceOfOccurenceText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			crimeDetailsPlaceOfOccurenceLabels[i].setBackground(Color.white);
			crimeDetailsPlaceOfOccurenceLabels[i].setBounds(10, 23 * i, 200, 20);
			CrimeDetailsPlaceOfOccurenceText[i].setBounds(300, 23 * i, 60, 20);

			generalInfoPanel.add(crimeDetailsPlaceOfOccurenceLabels[i]);
			generalInfoPanel.add(CrimeDetailsPlaceOfOccurenceText[i]);

		}

		// Each coordinate row is degrees at x 125, minutes at x 185 and seconds at x 243, with the
		// direction field at x 300 from the loop above.
		longitude1 = new JTextField();
		longitude1.setBounds(125, 23, 50, 20);
		generalInfoPanel.add(longitude1);

		JLabel degree = new JLabel("\u2022");
		degree.setBounds(177, 23, 10, 10);
		generalInfoPanel.add(degree);

		longitude2 = new JTextField();
		longitude2.setBounds(185, 23, 50, 20);
		generalInfoPanel.add(longitude2);

		JLabel minute = new JLabel("'");
		minute.setBounds(237, 23, 30, 20);
		generalInfoPanel.add(minute);

		longitude3 = new JTextField();
		longitude3.setBounds(243, 23, 50, 20);
		generalInfoPanel.add(longitude3);

		JLabel second = new JLabel("\"");
		second.setBounds(293, 23, 40, 20);
		generalInfoPanel.add(second);

		latitude1 = new JTextField();
		latitude1.setBounds(125, 23 * 2, 50, 20);
		generalInfoPanel.add(latitude1);

		JLabel degree1 = new JLabel("\u2022");
		// The symbols on the latitude row are raised 6 pixels above the field top to line up with
		// the marks on the longitude row.
		degree1.setBounds(177, 23 * 2 - 6, 10, 10);
		generalInfoPanel.add(degree1);

		latitude2 = new JTextField();
		latitude2.setBounds(185, 23 * 2, 50, 20);
		generalInfoPanel.add(latitude2);

		JLabel minute1 = new JLabel("'");
		minute1.setBounds(237, 23 * 2 - 6, 30, 20);
		generalInfoPanel.add(minute1);

		latitude3 = new JTextField();
		latitude3.setBounds(243, 23 * 2, 50, 20);
		generalInfoPanel.add(latitude3);

		JLabel second1 = new JLabel("\"");
		second1.setBounds(293, 23 * 2 - 6, 40, 20);
		generalInfoPanel.add(second1);

		crimeDetailsPlaceOfOccurenceLabels[3] = new JLabel();
		// The red asterisk marks the description as required; validatePlaceOfOcc enforces it as
		// non-empty and at least 10 characters.
		crimeDetailsPlaceOfOccurenceLabels[3].setText("<html><body>" + resourceBundle.getString(crimeDetailsPlaceOfOccurancesField[3]) + "<font color='red'> *</font></body></html>");
		crimeDetailsPlaceOfOccurenceLabels[3].setBounds(10, 69, 160, 20);
		crimeDetailsPlaceOfOccurenceLabels[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailsPlaceOfOccurenceLabels[3].setBackground(Color.white);

		briefDescNCRTextArea = new JTextArea();
		JScrollPane descScrollPane = new JScrollPane(briefDescNCRTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		descScrollPane.setBounds(125, 69, 240, 60);
		generalInfoPanel.add(descScrollPane);

		briefDescNCRTextArea.setEditable(true);
		briefDescNCRTextArea.setWrapStyleWord(true);
		briefDescNCRTextArea.setLineWrap(true);

		generalInfoPanel.add(descScrollPane);
		generalInfoPanel.add(crimeDetailsPlaceOfOccurenceLabels[3]);

		// The counter starts at 500 to match the LimitedDocument cap set later, and it changes
		// only on key release in the area.
		remainingCharLabel1 = new JLabel("500  " + CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
		remainingCharLabel1.setBounds(125, 69 + 64, 150, 15);
		remainingCharLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalInfoPanel.add(remainingCharLabel1);

		crimeDetailsPlaceOfOccurenceLabels[4] = new JLabel();
		crimeDetailsPlaceOfOccurenceLabels[4].setText(resourceBundle.getString(crimeDetailsPlaceOfOccurancesField[4]));
		crimeDetailsPlaceOfOccurenceLabels[4].setBounds(10, 163 - 5, 160, 20);
		crimeDetailsPlaceOfOccurenceLabels[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailsPlaceOfOccurenceLabels[4].setBackground(Color.white);

		gistTextRghtArea = new JTextArea();
		JScrollPane gistScrollPane = new JScrollPane(gistTextRghtArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		gistScrollPane.setBounds(125, 158, 240, 60);
		generalInfoPanel.add(gistScrollPane);

		gistTextRghtArea.setEditable(true);
		gistTextRghtArea.setWrapStyleWord(true);
		gistTextRghtArea.setLineWrap(true);

		generalInfoPanel.add(gistScrollPane);
		generalInfoPanel.add(crimeDetailsPlaceOfOccurenceLabels[4]);

		remainingCharLabel2 = new JLabel("500  " + CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
		remainingCharLabel2.setBounds(125, 158 + 62, 150, 15);
		remainingCharLabel2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalInfoPanel.add(remainingCharLabel2);
		

		/****
		 * Beat No. combo
		 */
		JLabel beatNoLbl = new JLabel(resourceBundle.getString("INVST_BEAT_NO"));
		beatNoLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		beatNoLbl.setBounds(10, 247, 200, 20);
		generalInfoPanel.add(beatNoLbl);

		beatNoComboBox = new JComboBox();
		beatNoComboBox.setBounds(125, 247, 240, 20);
		beatNoComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		beatNoComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		beatNoComboBox.setBackground(Color.WHITE);
		generalInfoPanel.add(beatNoComboBox);
		
		// The beat combo lists the map's values in the map's iteration order after the
		// placeholder; saveInPlaceOfOccDTO turns the chosen text back into its key.
		beatMap = jalvoviaGenericUtilityBo.loadBeatCombo(CCTNSAPP.getLoggedInUserDto());
		for (String value : beatMap.values())
		{
			beatNoComboBox.addItem(value);
		}
		beatNoComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(beatMap),1));

		JLabel ioVisitDateTimeLbl = new JLabel();
		// Marked required; validatePlaceOfOcc rejects an empty visit date.
		ioVisitDateTimeLbl.setText("<html><body>" + resourceBundle.getString("Crime_DateTimeofVisitofIO") + "<font color='red'> *</font></body></html>");
		ioVisitDateTimeLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ioVisitDateTimeLbl.setBackground(Color.white);
		ioVisitDateTimeLbl.setBounds(450, 20, 200, 25);

		ioVisitDateTimeTxtFld = new JTextField();
		ioVisitDateTimeTxtFld.setBounds(450 + 180, 23, 200, 20);
		ioVisitDateTimeTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalInfoPanel.add(ioVisitDateTimeTxtFld);
		// The date field is read-only, so its text can come only from the calendar button or from
		// a loaded record.
		ioVisitDateTimeTxtFld.setEditable(false);
		generalInfoPanel.add(ioVisitDateTimeLbl);

		JLabel detailsOfPhysicalEvdLbl = new JLabel(resourceBundle.getString("Crime_DetailsofPhysicalEvidence"));
		detailsOfPhysicalEvdLbl.setBounds(450, 23 * 2, 200, 20);
		detailsOfPhysicalEvdLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		physicalEvideneceTextRghtArea = new JTextArea();
		JScrollPane physicalEvidenceScrollPane = new JScrollPane(physicalEvideneceTextRghtArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		physicalEvidenceScrollPane.setBounds(450 + 180, 23 * 2, 240, 60);
		generalInfoPanel.add(physicalEvidenceScrollPane);

		physicalEvideneceTextRghtArea.setWrapStyleWord(true);
		physicalEvideneceTextRghtArea.setLineWrap(true);

		generalInfoPanel.add(detailsOfPhysicalEvdLbl);

		remainingCharLabel3 = new JLabel("500  " + CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
		remainingCharLabel3.setBounds(450 + 180, 110, 150, 15);
		remainingCharLabel3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalInfoPanel.add(remainingCharLabel3);
		
		JLabel majorTypeLbl = new JLabel(resourceBundle.getString("Place_Occ_major"));
		majorTypeLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		majorTypeLbl.setBounds(450, 23 * 6, 200, 20);
		generalInfoPanel.add(majorTypeLbl);

		majorCombo = new JComboBox();
		majorCombo.setBounds(450 + 180, 23 * 6, 240, 20);
		majorCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		majorCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		majorCombo.setBackground(Color.WHITE);
		generalInfoPanel.add(majorTypeLbl);
		generalInfoPanel.add(majorCombo);

		// Major places are loaded for the logged-in user, and only their display values go into
		// the combo.
		majorOccPlaceMap = jalvoviaGenericUtilityBo.loadMajorPlaceOfOccComboItems(CCTNSAPP.getLoggedInUserDto());
		for (String value : majorOccPlaceMap.values())
		{
			majorCombo.addItem(value);
		}
		majorCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(majorOccPlaceMap),1));
		// Any selection change rebuilds the minor list from the newly selected major. The listener
		// runs for both the deselect and the select event of a change, so the reload happens
		// twice, and any minor choice is lost each time.
		majorCombo.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				// Clearing first keeps minors of the previous major out of the list; the
				// placeholder is then put back as item 0.
				minorCombo.removeAllItems();
				minorCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

				// The selected display text is turned back into its major code by reverse lookup.
				// With the placeholder selected, that code is whatever the lookup returns for text
				// absent from the map.
				String majorCode = new ViewUtils().getKeyForValue(majorOccPlaceMap, String.valueOf(majorCombo.getSelectedItem().toString()));
				// The shared minorOccPlaceMap is replaced here, and saveInPlaceOfOccDTO later
				// resolves the minor id against this latest map.
				minorOccPlaceMap = jalvoviaGenericUtilityBo.loadMinorPlaceOfOccComboItems(CCTNSAPP.getLoggedInUserDto(), majorCode);
				for (String value : minorOccPlaceMap.values())
				{
					minorCombo.addItem(value);
				}
				minorCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(minorOccPlaceMap),1));

			}
		});
		
		
		JLabel minorTypeLbl = new JLabel(resourceBundle.getString("Place_Occ_minor"));
		minorTypeLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		minorTypeLbl.setBounds(450, 23 * 7, 200, 20);
		generalInfoPanel.add(minorTypeLbl);

		minorCombo = new JComboBox();
		minorCombo.setBounds(450 + 180, 23 * 7, 240, 20);
		minorCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		minorCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		minorCombo.setBackground(Color.WHITE);
		generalInfoPanel.add(minorTypeLbl);
		generalInfoPanel.add(minorCombo);

		// Degrees, minutes and seconds accept digits only, and any rejection message names the
		// whole coordinate.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(longitude1, resourceBundle.getString("Crime_Longitude"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(longitude2, resourceBundle.getString("Crime_Longitude"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(longitude3, resourceBundle.getString("Crime_Longitude"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(latitude1, resourceBundle.getString("Crime_Latitude"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(latitude2, resourceBundle.getString("Crime_Latitude"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(latitude3, resourceBundle.getString("Crime_Latitude"), validationArea);
		// Direction fields accept letters only.
		jalvoviaOfflineValidation.allowAlphabaticOnKeyPress(CrimeDetailsPlaceOfOccurenceText[1], resourceBundle.getString("Crime_Longitude"), validationArea);
		jalvoviaOfflineValidation.allowAlphabaticOnKeyPress(CrimeDetailsPlaceOfOccurenceText[2], resourceBundle.getString("Crime_Latitude"), validationArea);

		// The three text areas share one character filter; the description message uses the
		// "Crime_DescValid" text.
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(briefDescNCRTextArea, resourceBundle.getString("Crime_DescValid"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(physicalEvideneceTextRghtArea, resourceBundle.getString("Crime_DetailsofPhysicalEvidence"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(gistTextRghtArea, resourceBundle.getString("Gist"), validationArea);

		/**** Calender ****/
		final JButton crimeDetailsOccOccInfoFromDateButton = new JButton(new ImageIcon(calenderIcon));
		// The calendar button sits just right of the read-only date field, at x 832.
		crimeDetailsOccOccInfoFromDateButton.setBounds(450 + 180 + 202, 23, 18, 18);
		crimeDetailsOccOccInfoFromDateButton.setBackground(Color.white);
		generalInfoPanel.add(crimeDetailsOccOccInfoFromDateButton);
		crimeDetailsOccOccInfoFromDateButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The picker's result replaces the field text before any check is made.
				ioVisitDateTimeTxtFld.setText(new DatePickerCalendar(590, 210, true).getPickedDate());
				try {
					// The future-date check compares against the date read through
					// getDateFromDatabase, not the local clock; any failure there is logged at
					// level 3 and the picked date stays.
					String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
					if (jalvoviaOfflineValidation.checkIsFutureDate(ioVisitDateTimeTxtFld.getText(), sqlDate, resourceBundle.getString("Crime_DateTimeofVisitofIO"))) 
					{
						// A date later than that reference date is cleared, which leaves the
						// required field empty again.
						ioVisitDateTimeTxtFld.setText(null);
					}
				} catch (Exception ex) {
					logger.log(3, ex);
				}
			}
		});

		/**** Clear Button **/

		JButton clearButton = new JButton(resourceBundle.getString("Crime_Clear"));

		clearButton.setBorder(buttonBorder);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBounds(800, 252, 75, 25);
		generalInfoPanel.add(clearButton);
		clearButton.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Clearing happens only when the confirmation returns YES_OPTION.
				int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Place_of_Occurence"));
				if (val == JOptionPane.YES_OPTION)
				{
					longitude1.setText("");
					longitude2.setText("");
					longitude3.setText("");
					latitude1.setText("");
					latitude2.setText("");
					latitude3.setText("");
					gistTextRghtArea.setText("");
					ioVisitDateTimeTxtFld.setText("");
					briefDescNCRTextArea.setText("");
					CrimeDetailsPlaceOfOccurenceText[1].setText("");
					CrimeDetailsPlaceOfOccurenceText[2].setText("");
					physicalEvideneceTextRghtArea.setText("");

					// Resetting the major to the placeholder fires its listener whenever the
					// selection actually changes, and that listener empties the minor list, so the
					// minor combo needs no reset of its own.
					majorCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					beatNoComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				}
			}
		});

		/** Document of Place of occurrence **/
		longitude1.setDocument(new LimitedDocument(2, validationArea));
		longitude2.setDocument(new LimitedDocument(2, validationArea));
		longitude3.setDocument(new LimitedDocument(2, validationArea));
		latitude1.setDocument(new LimitedDocument(2, validationArea));
		latitude2.setDocument(new LimitedDocument(2, validationArea));
		latitude3.setDocument(new LimitedDocument(2, validationArea));
		CrimeDetailsPlaceOfOccurenceText[1].setDocument(new LimitedDocument(1, validationArea));
		CrimeDetailsPlaceOfOccurenceText[2].setDocument(new LimitedDocument(1, validationArea));
		briefDescNCRTextArea.setDocument(new LimitedDocument(500, validationArea)); // 500 for length
		physicalEvideneceTextRghtArea.setDocument(new LimitedDocument(500, validationArea));
		gistTextRghtArea.setDocument(new LimitedDocument(500, validationArea));

		// Tab in the description moves focus to the gist.
		briefDescNCRTextArea.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				logger.log(6, "In Crime detail " + "crimeDetailsPlaceofOccurenceBriefDescNCRTextArea" + " keyPressed");
				if (e.getKeyCode() == KeyEvent.VK_TAB)
					gistTextRghtArea.requestFocus();
			}

			public void keyReleased(KeyEvent e)
			{
				// Remaining count is 500 minus the current length; for example, 37 characters
				// typed shows "463" followed by the common "characters remaining" text.
				remainingCharLabel1.setText((500 - briefDescNCRTextArea.getText().length()) + " " + CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
			}
		});

		physicalEvideneceTextRghtArea.addKeyListener(new KeyAdapter()
		{

			public void keyPressed(KeyEvent e)
			{
				logger.log(6, "In Crime detail " + "crimeDetailsPlaceOfOccurenceBriefDescNCRTextRghtArea" + " keyPressed");
				// Tab in the physical evidence area jumps to the major combo.
				if (e.getKeyCode() == KeyEvent.VK_TAB)
					majorCombo.requestFocus();
			}

			public void keyReleased(KeyEvent e)
			{
				remainingCharLabel3.setText((500 - physicalEvideneceTextRghtArea.getText().length()) + " " + CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
			}
		});

		gistTextRghtArea.addKeyListener(new KeyAdapter()
		{

			public void keyPressed(KeyEvent e)
			{
				logger.log(6, "In Crime detail " + "crimeDetailsPlaceOfOccurenceBriefDescNCRTextRghtArea" + " keyPressed");
				// Tab in the gist jumps to the calendar button, which is the next component in the
				// right-hand column.
				if (e.getKeyCode() == KeyEvent.VK_TAB)
					crimeDetailsOccOccInfoFromDateButton.requestFocus();
			}

			public void keyReleased(KeyEvent e)
			{
				remainingCharLabel2.setText((500 - gistTextRghtArea.getText().length()) + " " + CCTNSAPP.getCommonProperties().getProperty("COMMON_characters_remaining"));
			}
		});

		/** Global Focus Cycling for Place of occurrence **/

		policy.addIndexedComponent(longitude1);
		policy.addIndexedComponent(longitude2);
		policy.addIndexedComponent(longitude3);
		policy.addIndexedComponent(CrimeDetailsPlaceOfOccurenceText[1]);

		policy.addIndexedComponent(latitude1);
		policy.addIndexedComponent(latitude2);
		policy.addIndexedComponent(latitude3);
		policy.addIndexedComponent(CrimeDetailsPlaceOfOccurenceText[2]);

		policy.addIndexedComponent(briefDescNCRTextArea);
		policy.addIndexedComponent(gistTextRghtArea);

		policy.addIndexedComponent(crimeDetailsOccOccInfoFromDateButton);
		policy.addIndexedComponent(physicalEvideneceTextRghtArea);
		policy.addIndexedComponent(majorCombo);
		policy.addIndexedComponent(minorCombo);
		policy.addIndexedComponent(clearButton);

	}

	/**
	 * Builds the Shown By tab: a personal sub-tab with identity fields, an age panel, landline
	 * parts, email and a list of mobile numbers with add and delete, plus an address sub-tab
	 * backed by AddressInformationPanelNew. Each sub-tab has its own confirmed clear button, and
	 * the method extends the shared focus policy.
	 */
	@SuppressWarnings({"deprecation","unchecked"})
	private void createShownByTab()
	{
		JLabel crimeDetailShownGeneralUIDLabel = new JLabel(resourceBundle.getString("Crime_UID_No"));
		crimeDetailShownGeneralUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralUIDLabel.setBounds(10, 23, 150, 25);
		personalPanel.add(crimeDetailShownGeneralUIDLabel);

		crimeDetailShownGeneralUIDTextField = new JTextField();
		crimeDetailShownGeneralUIDTextField.setBounds(160, 23, 150, 20);
		// UID takes at most 12 digits, and validatePersonalTabData applies a minimum length of 12
		// as well.
		crimeDetailShownGeneralUIDTextField.setDocument(new LimitedDocument(12, validationArea));
		personalPanel.add(crimeDetailShownGeneralUIDTextField);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralUIDTextField, resourceBundle.getString("Crime_UID_No"), validationArea);

		/* First Name Field */
		JLabel crimeDetailShownGeneralFirstLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_First_Name") + "<font color='red'> *</font></body></html>");
		crimeDetailShownGeneralFirstLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralFirstLabel.setBounds(10, 23 * 2, 150, 25);
		personalPanel.add(crimeDetailShownGeneralFirstLabel);

		crimeDetailShownGeneralFirstTextField = new JTextField();
		crimeDetailShownGeneralFirstTextField.setBounds(160, 23 * 2, 150, 20);
		crimeDetailShownGeneralFirstTextField.setDocument(new LimitedDocument(30, validationArea));
		personalPanel.add(crimeDetailShownGeneralFirstTextField);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralFirstTextField, resourceBundle.getString("Crime_First_Name"), validationArea);

		JLabel crimeDetailShownGeneralMiddleLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Middle_Name") + "</body></html>");
		crimeDetailShownGeneralMiddleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralMiddleLabel.setBounds(10, 23 * 3, 150, 25);
		personalPanel.add(crimeDetailShownGeneralMiddleLabel);

		crimeDetailShownGeneralMiddleTextField = new JTextField();
		crimeDetailShownGeneralMiddleTextField.setBounds(160, 23 * 3, 150, 20);
		crimeDetailShownGeneralMiddleTextField.setDocument(new LimitedDocument(30, validationArea));
		personalPanel.add(crimeDetailShownGeneralMiddleTextField);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralMiddleTextField, resourceBundle.getString("Crime_Middle_Name"), validationArea);

		JLabel crimeDetailShownGeneralLastLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Last_Name") + "</body></html>");
		crimeDetailShownGeneralLastLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralLastLabel.setBounds(10, 23 * 4, 150, 25);
		personalPanel.add(crimeDetailShownGeneralLastLabel);

		crimeDetailShownGeneralLastTextField = new JTextField();
		crimeDetailShownGeneralLastTextField.setBounds(160, 23 * 4, 150, 20);
		crimeDetailShownGeneralLastTextField.setDocument(new LimitedDocument(30, validationArea));
		personalPanel.add(crimeDetailShownGeneralLastTextField);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralLastTextField, resourceBundle.getString("Crime_Last_Name"), validationArea);

		JLabel crimeDetailShownGeneralAlaisLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Alias") + "</body></html>");
		crimeDetailShownGeneralAlaisLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralAlaisLabel.setBounds(10, 23 * 5, 150, 25);
		personalPanel.add(crimeDetailShownGeneralAlaisLabel);

		crimeDetailShownGeneralAlaisTextField = new JTextField();
		crimeDetailShownGeneralAlaisTextField.setBounds(160, 23 * 5, 150, 20);
		crimeDetailShownGeneralAlaisTextField.setDocument(new LimitedDocument(30, validationArea));
		personalPanel.add(crimeDetailShownGeneralAlaisTextField);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralAlaisTextField, resourceBundle.getString("Crime_Alias"), validationArea);

		JLabel crimeDetailShownGeneralGenderLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Gender") + "</body></html>");
		crimeDetailShownGeneralGenderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralGenderLabel.setBounds(10, 23 * 6, 150, 25);
		personalPanel.add(crimeDetailShownGeneralGenderLabel);

		crimeDetailShownGeneralGenderComboBox = new JComboBox();
		crimeDetailShownGeneralGenderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralGenderComboBox.setBackground(Color.WHITE);
		crimeDetailShownGeneralGenderComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (String values : genderMap.values())
		{
			crimeDetailShownGeneralGenderComboBox.addItem(values);
		}
		crimeDetailShownGeneralGenderComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(genderMap),1));
		crimeDetailShownGeneralGenderComboBox.setBounds(160, 23 * 6, 150, 20);
		personalPanel.add(crimeDetailShownGeneralGenderComboBox);

		JLabel crimeDetailShownGeneralMaritalLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Marital_Status") + "</body></html>");
		crimeDetailShownGeneralMaritalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralMaritalLabel.setBounds(10, 23 * 7, 150, 25);
		personalPanel.add(crimeDetailShownGeneralMaritalLabel);

		crimeDetailShownGeneralMaritalComboBox = new JComboBox();
		crimeDetailShownGeneralMaritalComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeDetailShownGeneralMaritalComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralMaritalComboBox.setBackground(Color.WHITE);
		for (String values : maritalStatusMap.values())
		{
			crimeDetailShownGeneralMaritalComboBox.addItem(values);
		}
		crimeDetailShownGeneralMaritalComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(maritalStatusMap),1));
		crimeDetailShownGeneralMaritalComboBox.setBounds(160, 23 * 7, 150, 20);

		personalPanel.add(crimeDetailShownGeneralMaritalComboBox);

		JLabel crimeDetailShownGeneralRelativeTypeLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Relation_Type") + "</body></html>");
		crimeDetailShownGeneralRelativeTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralRelativeTypeLabel.setBounds(400, 23, 150, 25);
		personalPanel.add(crimeDetailShownGeneralRelativeTypeLabel);

		crimeDetailShownGeneralRelationNameCombo = new JComboBox();
		crimeDetailShownGeneralRelationNameCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralRelationNameCombo.setBackground(Color.WHITE);
		crimeDetailShownGeneralRelationNameCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (String values : relativeTypeMap.values())
		{
			crimeDetailShownGeneralRelationNameCombo.addItem(values);
		}
		crimeDetailShownGeneralRelationNameCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(relativeTypeMap),1));
		crimeDetailShownGeneralRelationNameCombo.setBounds(400 + 200, 23, 150, 20);
		personalPanel.add(crimeDetailShownGeneralRelationNameCombo);
		
		// Age
		agePanel=new AgePanel(160,150,crimeDetailShownGeneralRelationNameCombo,false);
		agePanel.setBounds(1, 23*8, 380, 112);
		agePanel.setVisible(true);
		personalPanel.add(agePanel);
		
		JLabel crimeDetailShownGeneralRelatonNameLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Relative_Name") + "</body></html>");
		crimeDetailShownGeneralRelatonNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralRelatonNameLabel.setBounds(400, 23 * 2, 150, 25);
		personalPanel.add(crimeDetailShownGeneralRelatonNameLabel);

		crimeDetailShownGeneralRelatonNameTextField = new JTextField();
		crimeDetailShownGeneralRelatonNameTextField.setBounds(400 + 200, 23 * 2, 150, 20);
		personalPanel.add(crimeDetailShownGeneralRelatonNameTextField);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralRelatonNameTextField, resourceBundle.getString("Crime_Relative_Name"), validationArea);
		// The 30-character document is set after the name filter, like the other name fields,
		// which set their documents before it.
		crimeDetailShownGeneralRelatonNameTextField.setDocument(new LimitedDocument(30, validationArea));

		JLabel crimeDetailShownGeneralLandlineLabel = new JLabel(resourceBundle.getString("Crime_Landline"));
		crimeDetailShownGeneralLandlineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralLandlineLabel.setBounds(400, 23 * 3, 150, 25);
		personalPanel.add(crimeDetailShownGeneralLandlineLabel);

		JLabel crimeDetailShownPlusSignLabel = new JLabel();
		crimeDetailShownPlusSignLabel.setText("+");
		crimeDetailShownPlusSignLabel.setBounds(400 + 200 - 10, 23 * 3 + 8, 30, 5);
		personalPanel.add(crimeDetailShownPlusSignLabel);

		crimeDetailShownGeneralLandlineTextField = new JTextField();
		crimeDetailShownGeneralLandlineTextField.setBounds(400 + 200 + 79, 23 * 3, 70, 20);
		// Landline parts sit right to left in code: country code (3, at x 600), STD (5, at x 640),
		// number (8, at x 679). They are saved and restored as "country-STD-number".
		crimeDetailShownGeneralLandlineTextField.setDocument(new LimitedDocument(8, validationArea));
		personalPanel.add(crimeDetailShownGeneralLandlineTextField);

		crimeDetailShownGeneralLandlineTextField1 = new JTextField();
		crimeDetailShownGeneralLandlineTextField1.setBounds(400 + 200 + 40, 23 * 3, 38, 20);
		crimeDetailShownGeneralLandlineTextField1.setDocument(new LimitedDocument(5, validationArea));
		personalPanel.add(crimeDetailShownGeneralLandlineTextField1);

		crimeDetailShownGeneralLandlineTextField2 = new JTextField();
		crimeDetailShownGeneralLandlineTextField2.setBounds(400 + 200, 23 * 3, 37, 20);
		crimeDetailShownGeneralLandlineTextField2.setDocument(new LimitedDocument(3, validationArea));
		personalPanel.add(crimeDetailShownGeneralLandlineTextField2);

		jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralLandlineTextField, resourceBundle.getString("Crime_LANDLINENO"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralLandlineTextField1, resourceBundle.getString("Crime_STD"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralLandlineTextField2, resourceBundle.getString("Crime_LandLineCountryCode"), validationArea);

		JLabel crimeDetailShownGeneralMobileLabel = new JLabel(resourceBundle.getString("Crime_Mobile"));
		crimeDetailShownGeneralMobileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralMobileLabel.setBounds(400, 23 * 5, 150, 25);
		personalPanel.add(crimeDetailShownGeneralMobileLabel);

		JLabel crimeDetailShownPlusSignLabel1 = new JLabel();
		crimeDetailShownPlusSignLabel1.setText("+");
		crimeDetailShownPlusSignLabel1.setBounds(400 + 200 - 10, 23 * 5 + 8, 30, 5);
		personalPanel.add(crimeDetailShownPlusSignLabel1);

		crimeDetailShownGeneralMobileTextField = new JTextField();
		crimeDetailShownGeneralMobileTextField.setBounds(400 + 200 + 51, 23 * 5, 99, 20);
		// Mobile number takes 10 digits and its country code 3; the add button requires the number
		// to be exactly at least 10 long.
		crimeDetailShownGeneralMobileTextField.setDocument(new LimitedDocument(10, validationArea));
		personalPanel.add(crimeDetailShownGeneralMobileTextField);

		crimeDetailShownGeneralMobileTextField1 = new JTextField();
		crimeDetailShownGeneralMobileTextField1.setBounds(400 + 200, 23 * 5, 50, 20);
		crimeDetailShownGeneralMobileTextField1.setDocument(new LimitedDocument(3, validationArea));
		personalPanel.add(crimeDetailShownGeneralMobileTextField1);

		final JButton addButtonForMobileNumber = new JButton(resourceBundle.getString("Crime_Add"));
		addButtonForMobileNumber.setBounds(757, 115, 60, 20);
		addButtonForMobileNumber.setBackground(buttonBackGround);
		addButtonForMobileNumber.setForeground(foreGround);
		addButtonForMobileNumber.setBorder(buttonBorder);
		addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		personalPanel.add(addButtonForMobileNumber);

		// Only column 2, the delete button, can be edited, which lets the delete editor receive
		// clicks while serial and number stay fixed.
		multipleMobileModel = new DefaultTableModel()
		{
			@Override
			@SuppressWarnings("rawtypes")
			public boolean isCellEditable(int row, int column)
			{
				logger.log(6, "isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 2)
					cellEditable = true;

				return cellEditable;
			}
		};
		multipleMobileModel.addColumn(resourceBundle.getString("INVST_S_No"));
		multipleMobileModel.addColumn(resourceBundle.getString("Crime_Mobile"));
		multipleMobileModel.addColumn(resourceBundle.getString("INV_Delete"));
		multipleMobileTable = new JTable(multipleMobileModel);
		// The table is unfocusable, so keyboard focus moves past it.
		multipleMobileTable.setFocusable(false);

		// Get Table Header
		JTableHeader anHeader = multipleMobileTable.getTableHeader();
		// Column reordering is turned off because the code addresses the mobile text and the
		// delete editor by column index 1 and 2.
		multipleMobileTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(450, 22)); // Set Header Height
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));

		// Set Column Size
		multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
		multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);

		JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mobileNumLangScrollPane.setBounds(400, 23 * 6, 430, 135);
		personalPanel.add(mobileNumLangScrollPane);

		jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralMobileTextField, resourceBundle.getString("Crime_Mobile"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralMobileTextField1, resourceBundle.getString("Crime_MOBILECountryCode"), validationArea);

		JLabel crimeDetailShownGeneralEmailIdLabel = new JLabel(resourceBundle.getString("Crime_Email"));
		crimeDetailShownGeneralEmailIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralEmailIdLabel.setBounds(400, 23 * 4, 150, 25);
		personalPanel.add(crimeDetailShownGeneralEmailIdLabel);

		crimeDetailShownGeneralEmailIdTextField = new JTextField();
		crimeDetailShownGeneralEmailIdTextField.setBounds(400 + 200, 23 * 4, 150, 20);
		crimeDetailShownGeneralEmailIdTextField.setDocument(new LimitedDocument(100, validationArea));
		personalPanel.add(crimeDetailShownGeneralEmailIdTextField);
		// Email keystrokes are filtered here; format is checked only on save by validateEmail.
		jalvoviaOfflineValidation.allowEmailCharacters(crimeDetailShownGeneralEmailIdTextField, resourceBundle.getString("Crime_Email"), validationArea);

		JButton crimeDetailShownGeneralClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
		crimeDetailShownGeneralClearButton.setBounds(690, 322, 75, 25);
		crimeDetailShownGeneralClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		crimeDetailShownGeneralClearButton.setBackground(Color.decode("#cacfd2"));
		crimeDetailShownGeneralClearButton.setForeground(Color.decode("#133763"));
		personalPanel.add(crimeDetailShownGeneralClearButton);
		crimeDetailShownGeneralClearButton.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{
				int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Personal_Information"));
				if (val == JOptionPane.YES_OPTION)
				{
					// Resetting the three combos to index 0 selects their placeholders.
					crimeDetailShownGeneralRelationNameCombo.setSelectedIndex(0);
					crimeDetailShownGeneralMaritalComboBox.setSelectedIndex(0);
					crimeDetailShownGeneralGenderComboBox.setSelectedIndex(0);
					crimeDetailShownGeneralUIDTextField.setText("");
					crimeDetailShownGeneralFirstTextField.setText("");
					crimeDetailShownGeneralMiddleTextField.setText("");
					crimeDetailShownGeneralLastTextField.setText("");
					crimeDetailShownGeneralAlaisTextField.setText("");
					agePanel.clearAndEnableAllFields();
					crimeDetailShownGeneralRelatonNameTextField.setText("");
					crimeDetailShownGeneralLandlineTextField.setText("");
					crimeDetailShownGeneralLandlineTextField1.setText("");
					crimeDetailShownGeneralLandlineTextField2.setText("");
					crimeDetailShownGeneralMobileTextField.setText("");
					crimeDetailShownGeneralMobileTextField1.setText("");
					crimeDetailShownGeneralEmailIdTextField.setText("");
					// Rows are removed straight from the data vector, which fires no table-model
					// event, so updateUI is called to make the table show the empty model.
					multipleMobileModel.getDataVector().clear();
					multipleMobileTable.updateUI();
				}
			}
		});

		// Add mobile: both parts empty gives a prompt; otherwise the country code and number must
		// pass first-digit, minimum-length and combined checks before the joined string is
		// compared against existing rows.
		addButtonForMobileNumber.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				logger.log(6, "Inside mpDetailsAddButton()");
				if (crimeDetailShownGeneralMobileTextField1.getText().isEmpty() && crimeDetailShownGeneralMobileTextField.getText().isEmpty())
				{
					JOptionPane.showMessageDialog(PlaceOfOccurrence.this, resourceBundle.getString("Crime_FirstAddMobileNumber"));
					return;
				}
				else if (jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailShownGeneralMobileTextField1, resourceBundle.getString("Crime_Shown_By") + ": " + resourceBundle.getString("Crime_MOBILECountryCode")) && jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("Crime_Shown_By") + ": " + resourceBundle.getString("Crime_MOBILECountryCode"), crimeDetailShownGeneralMobileTextField1) && jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailShownGeneralMobileTextField, resourceBundle.getString("Crime_Shown_By") + ": " + resourceBundle.getString("Crime_Mobile")) && jalvoviaOfflineValidation.minLengthValidation(10, resourceBundle.getString("Crime_Shown_By") + ": " + resourceBundle.getString("Crime_Mobile"), crimeDetailShownGeneralMobileTextField) && jalvoviaOfflineValidation.isValidMobileNumber(crimeDetailShownGeneralMobileTextField1, crimeDetailShownGeneralMobileTextField))
				{
					// The duplicate test compares the joined "code-number" text with column 1 of
					// every row.
					boolean present = false;

					for (int i = 0; i < multipleMobileTable.getRowCount(); i++)
					{

						// For example, code "91" with number "9000000001" becomes "91-9000000001",
						// and the row is refused if that exact text is already listed.
						if ((crimeDetailShownGeneralMobileTextField1.getText() + "-" + crimeDetailShownGeneralMobileTextField.getText()).equals(multipleMobileTable.getValueAt(i, 1)))
						{
							present = true;
							break;
						}
					}

					if (present)
					{
						// A duplicate clears both inputs as well as showing the message.
						JOptionPane.showMessageDialog(PlaceOfOccurrence.this, resourceBundle.getString("MobileNumberAlreadyexists"));
						crimeDetailShownGeneralMobileTextField.setText("");
						crimeDetailShownGeneralMobileTextField1.setText("");
						return;
					}
					else
					{
						// The serial is the row count plus one, and column 2 is left empty for the
						// delete renderer and editor set just below.
						multipleMobileModel.addRow(new Object[] { multipleMobileTable.getRowCount() + 1, crimeDetailShownGeneralMobileTextField1.getText() + "-" + crimeDetailShownGeneralMobileTextField.getText() });
						// Renderer and editor are (re)installed on each add, so the delete column
						// works once the first row exists.
						multipleMobileTable.getColumn(resourceBundle.getString("INV_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
						multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleMobileTable, multipleMobileModel, "S"));
						crimeDetailShownGeneralMobileTextField.setText("");
						crimeDetailShownGeneralMobileTextField1.setText("");
						return;

					}
				}
			}
		});

		/** Global Focus Cycling **/

		policy.addIndexedComponent(crimeDetailShownGeneralUIDTextField);
		// Shown By fields continue the focus sequence after the general tab's clear button.
		policy.addIndexedComponent(crimeDetailShownGeneralFirstTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralMiddleTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralLastTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralAlaisTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralGenderComboBox);
		policy.addIndexedComponent(crimeDetailShownGeneralMaritalComboBox);
		// The age panel adds its own components to the shared policy at this point, between the
		// marital combo and the relation combo.
		agePanel.setAgePanelCommonPolicy(policy);
		policy.addIndexedComponent(crimeDetailShownGeneralRelationNameCombo);
		policy.addIndexedComponent(crimeDetailShownGeneralRelatonNameTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralLandlineTextField2);
		policy.addIndexedComponent(crimeDetailShownGeneralLandlineTextField1);
		policy.addIndexedComponent(crimeDetailShownGeneralLandlineTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralEmailIdTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralMobileTextField1);
		policy.addIndexedComponent(crimeDetailShownGeneralMobileTextField);
		policy.addIndexedComponent(crimeDetailShownGeneralClearButton);

		// -------------------------------------------- Address -----------------------------------

		addressInformationPanelNew = new AddressInformationPanelNew(false, validationArea, policy);
		// The address panel receives the shared message area and focus policy. Its scroll pane
		// keeps the vertical bar always visible.
		JScrollPane addressScrollPane = new JScrollPane(addressInformationPanelNew, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		addressScrollPane.setBounds(0, 0, 1000, 300); 
		shownTabbedPane.addTab(resourceBundle.getString("Crime_Address"), addressScrollPane);

		/**
		 * Clear button in Address
		 */

		JButton crimeDetailShownAddressClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
		
		crimeDetailShownAddressClearButton.setBounds(770, 350, 75, 25);
		crimeDetailShownAddressClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		crimeDetailShownAddressClearButton.setBackground(Color.decode("#cacfd2"));
		crimeDetailShownAddressClearButton.setForeground(Color.decode("#133763"));
		// The clear button is added inside the address panel itself, so it scrolls with the
		// address fields.
		addressInformationPanelNew.add(crimeDetailShownAddressClearButton);
		crimeDetailShownAddressClearButton.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{

				int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Address"));
				if (val == JOptionPane.YES_OPTION)
				{
					// The address panel clears its own fields after the confirmation returns
					// YES_OPTION.
					addressInformationPanelNew.clearAddressInformationPanel();
				}
			}
		});

	}

	/**
	 * Copies a stored entry into every form field. It must run after both tabs are built, and it
	 * is called only in edit mode. The whole body is in one try, so an exception is logged at
	 * level 3 and every field after the failing one is left unset.
	 */
	public void setPlaceOfOccDetailsInForm(PlaceOccurranceDto placeOfOccurance)
	{
		try
		{

			if (placeOfOccurance.getLongitude() != null)
			{
				// Coordinates are stored as "degrees-minutes-seconds-direction". split drops
				// trailing empty strings, so "12-34-56-" yields three parts and the direction
				// stays blank; the length checks cover such shorter results.
				String[] lon = placeOfOccurance.getLongitude().split("-");
				if (lon.length > 0)
					longitude1.setText(lon[0]);
				if (lon.length > 1)
					longitude2.setText(lon[1]);
				if (lon.length > 2)
					longitude3.setText(lon[2]);
				if (lon.length > 3)
					CrimeDetailsPlaceOfOccurenceText[1].setText(lon[3]);
	
			}
			
			if (placeOfOccurance.getLatitude() != null)
			{
				String[] lati = placeOfOccurance.getLatitude().split("-");
				if (lati.length > 0)
					latitude1.setText(lati[0]);
				if (lati.length > 1)
					latitude2.setText(lati[1]);
				if (lati.length > 2)
					latitude3.setText(lati[2]);
				if (lati.length > 3)
					CrimeDetailsPlaceOfOccurenceText[2].setText(lati[3]);
			}
			briefDescNCRTextArea.setText(placeOfOccurance.getPlaceDesc());
			ioVisitDateTimeTxtFld.setText(placeOfOccurance.getFromDt());
			// The major must be selected before the minor: selecting it fires the listener that
			// loads that major's minor list, and only then can the saved minor be found. On a
			// non-editable combo, text not in the list leaves the selection unchanged.
			if (!"".equals(placeOfOccurance.getMajorPlaceOfOcc())) {
				majorCombo.setSelectedItem(placeOfOccurance.getMajorPlaceOfOcc());
			}
			if (!"".equals(placeOfOccurance.getMinorPlaceOfOcc())) {
				minorCombo.setSelectedItem(placeOfOccurance.getMinorPlaceOfOcc());
			}
			// Beat is restored only when the stored name is neither empty nor null.
			if (!"".equals(placeOfOccurance.getBeatName()) && placeOfOccurance.getBeatName()!=null) {
				beatNoComboBox.setSelectedItem(placeOfOccurance.getBeatName());
			}
			crimeDetailShownGeneralUIDTextField.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getUidNo());
			crimeDetailShownGeneralFirstTextField.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getFirstName());
			crimeDetailShownGeneralMiddleTextField.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getMidName());
			crimeDetailShownGeneralLastTextField.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getLastName());
			crimeDetailShownGeneralAlaisTextField.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getAlias());
			if (placeOfOccurance.getShownByDto().getGeneralDTOObj().getGender() != null && !placeOfOccurance.getShownByDto().getGeneralDTOObj().getGender().equals(""))
				crimeDetailShownGeneralGenderComboBox.setSelectedItem(placeOfOccurance.getShownByDto().getGeneralDTOObj().getGender());
			if (placeOfOccurance.getShownByDto().getGeneralDTOObj().getMaritalStatus() != null && !placeOfOccurance.getShownByDto().getGeneralDTOObj().getMaritalStatus().equals(""))
				crimeDetailShownGeneralMaritalComboBox.setSelectedItem(placeOfOccurance.getShownByDto().getGeneralDTOObj().getMaritalStatus());
			// The age panel fills and enables its own fields from the stored personal-info DTO.
			agePanel.setEnabledAgePanelValues(placeOfOccurance.getShownByDto().getGeneralDTOObj().getPersonalInfoDto());
			if (placeOfOccurance.getShownByDto().getGeneralDTOObj().getRelationType() != null && !placeOfOccurance.getShownByDto().getGeneralDTOObj().getRelationType().equals(""))
				crimeDetailShownGeneralRelationNameCombo.setSelectedItem(placeOfOccurance.getShownByDto().getGeneralDTOObj().getRelationType());
			crimeDetailShownGeneralRelatonNameTextField.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getRelativeName());
			if (placeOfOccurance.getShownByDto().getGeneralDTOObj().getLandlineNo() != null)
			{
				String[] landline = placeOfOccurance.getShownByDto().getGeneralDTOObj().getLandlineNo().split("-");
				// The landline is restored only when the stored text splits into exactly three
				// parts. "91-080-" gives two parts, so all three fields stay empty.
				if (landline.length == 3)
				{

					crimeDetailShownGeneralLandlineTextField2.setText(landline[0]);
					crimeDetailShownGeneralLandlineTextField1.setText(landline[1]);
					crimeDetailShownGeneralLandlineTextField.setText(landline[2]);

				}
			}

			// The list must be non-null, as size() is called on it; each entry becomes one table
			// row in the same "code-number" form the add button produces.
			List<TableModelDto> mobileList = placeOfOccurance.getShownByDto().getGeneralDTOObj().getMobileNumberTableModelDtoList();

			if (mobileList.size() > 0)
			{
				for (TableModelDto tableModelDto : mobileList)
				{
					// Column one key is the country code and column two key is the number, for
					// example "91" and "9000000001" giving "91-9000000001".
					String formattedMobNum = tableModelDto.getColumnOneKey() + "-" + tableModelDto.getColumnTwoKey();
					multipleMobileModel.addRow(new Object[] { multipleMobileTable.getRowCount() + 1, formattedMobNum });
					multipleMobileTable.getColumn(resourceBundle.getString("INV_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
					multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleMobileTable, multipleMobileModel, "S"));
				}
			}

			crimeDetailShownGeneralEmailIdTextField.setText(placeOfOccurance.getShownByDto().getGeneralDTOObj().getEmailId());
			AddressInformationDto addr = placeOfOccurance.getShownByDto().getAddressInformationDto();

			// The address panel takes the stored address DTO and fills its own fields.
			addressInformationPanelNew.setAddressInformationDtoEditable(addr);

			physicalEvideneceTextRghtArea.setText(placeOfOccurance.getDetailsOfPhysicalEvid());
			gistTextRghtArea.setText(placeOfOccurance.getGist());

		}
		catch (Exception e)
		{
			// Level 3 is the level this class uses for caught exceptions.
			logger.log(3, e);
		}
	}

	/**
	 * Fills the given DTO from the general tab, then calls savePlaceShownByInDTO for the Shown By
	 * part. Fields are written in order, so an exception partway leaves the earlier ones already
	 * changed; in edit mode that DTO is the caller's list entry.
	 */
	public void saveInPlaceOfOccDTO(PlaceOccurranceDto placeOccurranceDto)
	{
		// Each coordinate joins its four fields with dashes. Degrees 12, minutes 34, seconds 56
		// and direction "N" give "12-34-56-N", and an empty direction gives "12-34-56-", the form
		// setPlaceOfOccDetailsInForm splits again.
		String latitude = latitude1.getText() + "-" + latitude2.getText() + "-" + latitude3.getText() + "-" + CrimeDetailsPlaceOfOccurenceText[2].getText();
		String longitude = longitude1.getText() + "-" + longitude2.getText() + "-" + longitude3.getText() + "-" + CrimeDetailsPlaceOfOccurenceText[1].getText();
		placeOccurranceDto.setLatitude(latitude);
		placeOccurranceDto.setLongitude(longitude);
		placeOccurranceDto.setPlaceDesc(briefDescNCRTextArea.getText());
		placeOccurranceDto.setGist(gistTextRghtArea.getText());
		placeOccurranceDto.setDetailsOfPhysicalEvid(physicalEvideneceTextRghtArea.getText());
		placeOccurranceDto.setFromDt(ioVisitDateTimeTxtFld.getText());
		// Ids come from reverse lookup of the selected display text, then Integer.valueOf. Each
		// lookup must yield a decimal integer, or NumberFormatException leaves this method and the
		// save listener before the caller's list or table change.
		placeOccurranceDto.setMajorPlaceOfOccId(Integer.valueOf(new ViewUtils().getKeyForValue(majorOccPlaceMap, String.valueOf(majorCombo.getSelectedItem().toString()))));
		// The minor id is resolved against minorOccPlaceMap as last reloaded by the major
		// listener.
		placeOccurranceDto.setMinorPlaceOfOccId(Integer.valueOf(new ViewUtils().getKeyForValue(minorOccPlaceMap, String.valueOf(minorCombo.getSelectedItem().toString()))));
		// Names are stored as the selected text, or as "" when the selection is null or equals the
		// placeholder text ignoring case.
		placeOccurranceDto.setMajorPlaceOfOcc((majorCombo.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(majorCombo.getSelectedItem().toString())) ? majorCombo.getSelectedItem().toString() : "");
		placeOccurranceDto.setMinorPlaceOfOcc((minorCombo.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(minorCombo.getSelectedItem().toString())) ? minorCombo.getSelectedItem().toString() : "");
		
		// Beat follows the same pattern as the places: id by reverse lookup and Integer.valueOf,
		// name blank for the placeholder.
		placeOccurranceDto.setBeatID( Integer.valueOf(new ViewUtils().getKeyForValue(beatMap, String.valueOf(beatNoComboBox.getSelectedItem().toString()))));
		placeOccurranceDto.setBeatName( (beatNoComboBox.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(beatNoComboBox.getSelectedItem().toString())) ? beatNoComboBox.getSelectedItem().toString() : "");
		// The Shown By part is written last, after every general-tab field is in the DTO.
		savePlaceShownByInDTO(placeOccurranceDto);
	}

	/**
	 * Checks the general tab in order: description present with at least 10 characters, visit date
	 * present, then physical evidence and gist each checked by the 10-character text-area rule.
	 * The && chain stops at the first failure.
	 */
	private boolean validatePlaceOfOcc()
	{
		boolean isDataValidated = false;

		if (jalvoviaOfflineValidation.validateEmptyArea(briefDescNCRTextArea, resourceBundle.getString("Crime_Place_of_Occurence") + ": " + resourceBundle.getString("Crime_DescValid")) && jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourceBundle.getString("Crime_Place_of_Occurence") + ": " + resourceBundle.getString("Crime_Description"), briefDescNCRTextArea)
				&& jalvoviaOfflineValidation.isEmptyTextField(ioVisitDateTimeTxtFld, resourceBundle.getString("Crime_Place_of_Occurence") + ": " + resourceBundle.getString("Crime_DateTimeofVisitofIO")) && jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourceBundle.getString("Crime_Place_of_Occurence") + ": " + resourceBundle.getString("Crime_DetailsofPhysicalEvidence"), physicalEvideneceTextRghtArea)
				&& jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourceBundle.getString("Crime_Place_of_Occurence") + ": " + resourceBundle.getString("Gist"), gistTextRghtArea))
		{
			isDataValidated = true;

		}
		else
		{
			// Any failure brings the General Information tab to the front so the reported field is
			// visible.
			placeOfOccTabbedPane.setSelectedIndex(0);
		}

		return isDataValidated;
	}

	/**
	 * Personal data is checked first, and the address is checked only if personal data passes. The
	 * result is true only when the personal checks, the address checks and validateEmail all pass;
	 * validateEmail runs on every call.
	 */
	public boolean validateShownBy()
	{
		logger.log(6, "Inside validateShownBy()");
		boolean isShownByValidated = false;
		boolean isPersonalInfoValidated = true;
		boolean isAddressValidated = false;

		if (validatePersonalTabData())
		{
			isPersonalInfoValidated = true;
			if (validateAddressData())
			{
				isAddressValidated = true;
			}
			else
				isAddressValidated = false;
		}

		// When personal validation fails, isAddressValidated keeps its false value, so the result
		// is false whatever the email check returns.
		isShownByValidated = (isPersonalInfoValidated && validateEmail() && isAddressValidated);

		return isShownByValidated;

	}

	/**
	 * Personal-tab checks in order: first name present, then minimum lengths (UID 12, names, alias
	 * and relative name 2), UID first digit, the mobile inputs, landline country code first digit
	 * and minimum 1, STD minimum 3, number first digit and minimum 6, the combined landline check,
	 * and email minimum 5. The first failure stops the chain.
	 */
	private boolean validatePersonalTabData()
	{
		logger.log(6, "To validate " + "validatePersonalTabData()");
		boolean isDataValidated = false;
		if (jalvoviaOfflineValidation.validateEmpty(crimeDetailShownGeneralFirstTextField, resourceBundle.getString("Crime_Shown_By") + ": " + resourceBundle.getString("Crime_First_Name")) && jalvoviaOfflineValidation.minLengthValidation(12, resourceBundle.getString("Crime_Shown_By") + ": " + resourceBundle.getString("Crime_UID_No"), crimeDetailShownGeneralUIDTextField) && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Crime_Shown_By") + ": " + resourceBundle.getString("Crime_First_Name"), crimeDetailShownGeneralFirstTextField)
				&& jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Crime_Shown_By") + ": " + resourceBundle.getString("Crime_Middle_Name"), crimeDetailShownGeneralMiddleTextField) && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Crime_Shown_By") + ": " + resourceBundle.getString("Crime_Last_Name"), crimeDetailShownGeneralLastTextField) && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Crime_Shown_By") + ": " + resourceBundle.getString("Crime_Alias"), crimeDetailShownGeneralAlaisTextField)
				&& jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Crime_Shown_By") + ": " + resourceBundle.getString("Crime_Relative_Name"), crimeDetailShownGeneralRelatonNameTextField)
				&& jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailShownGeneralUIDTextField, resourceBundle.getString("Crime_Shown_By") + ": " + resourceBundle.getString("Crime_UID_No")) && jalvoviaOfflineValidation.isValidMobileNumber(crimeDetailShownGeneralMobileTextField1, crimeDetailShownGeneralMobileTextField) && jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailShownGeneralLandlineTextField2, resourceBundle.getString("Crime_Shown_By") + ": " + resourceBundle.getString("Crime_LandLineCountryCode")) && jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("Crime_Shown_By") + ": " + resourceBundle.getString("Crime_LandLineCountryCode"), crimeDetailShownGeneralLandlineTextField2)
				&& jalvoviaOfflineValidation.minLengthValidation(3, resourceBundle.getString("Crime_Shown_By") + ": " + resourceBundle.getString("Crime_STD"), crimeDetailShownGeneralLandlineTextField1) && jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailShownGeneralLandlineTextField, resourceBundle.getString("Crime_Shown_By") + ": " + resourceBundle.getString("Crime_LANDLINENO")) && jalvoviaOfflineValidation.minLengthValidation(6, resourceBundle.getString("Crime_Shown_By") + ": " + resourceBundle.getString("Crime_LANDLINENO"), crimeDetailShownGeneralLandlineTextField)
				&& jalvoviaOfflineValidation.isValidLandlineNumber(crimeDetailShownGeneralLandlineTextField2, crimeDetailShownGeneralLandlineTextField1, crimeDetailShownGeneralLandlineTextField)
				&& jalvoviaOfflineValidation.minLengthValidation(5, resourceBundle.getString("Crime_Shown_By") + ": " + resourceBundle.getString("Crime_Email"), crimeDetailShownGeneralEmailIdTextField)
		)
		{
			isDataValidated = true;
		}

		if (!isDataValidated)
		{
			// On failure the outer pane shows Shown By and the inner pane shows the personal
			// sub-tab.
			placeOfOccTabbedPane.setSelectedIndex(1);
			shownTabbedPane.setSelectedIndex(0);
		}

		return isDataValidated;
	}

	/**
	 * Delegates to the address panel; a failure brings the Shown By tab and its address sub-tab
	 * forward.
	 */
	public boolean validateAddressData()
	{
		logger.log(6, "Inside validateAddressData()");
		boolean isAddressValidated = false;

		if (addressInformationPanelNew.validateAdressPanelInformation())
		{
			isAddressValidated = true;
		}
		else
		{
			placeOfOccTabbedPane.setSelectedIndex(1);
			shownTabbedPane.setSelectedIndex(1);
		}
		return isAddressValidated;

	}

	/**
	 * An empty email is accepted; otherwise EmailAddressValidator decides and may write its
	 * message to validationArea.
	 */
	private boolean validateEmail()
	{
		logger.log(6, "validate Email data using " + "validateEmail() ");
		boolean isEmailValidated = false;
		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();

		if (crimeDetailShownGeneralEmailIdTextField.getText().toString().equals(""))
		{
			isEmailValidated = true;
		}
		else if (emailAddressValidator.isValid(crimeDetailShownGeneralEmailIdTextField.getText().toString(), validationArea))
		{
			isEmailValidated = true;
		}

		return isEmailValidated;
	}
	
	/**
	 * Writes the Shown By fields into the DTO's existing shown-by and general objects, which must
	 * already exist. Any exception is logged at level 3, and the fields after the failing line
	 * keep their previous values.
	 */
	private void savePlaceShownByInDTO(PlaceOccurranceDto placeOccurranceDto)
	{
		try
		{
			placeOccurranceDto.getShownByDto().getGeneralDTOObj().setUidNo(crimeDetailShownGeneralUIDTextField.getText());
			placeOccurranceDto.getShownByDto().getGeneralDTOObj().setFirstName(crimeDetailShownGeneralFirstTextField.getText());
			placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMidName(crimeDetailShownGeneralMiddleTextField.getText());
			placeOccurranceDto.getShownByDto().getGeneralDTOObj().setLastName(crimeDetailShownGeneralLastTextField.getText());
			placeOccurranceDto.getShownByDto().getGeneralDTOObj().setAlias(crimeDetailShownGeneralAlaisTextField.getText());
			// Gender and marital status are stored as display text even when the placeholder is
			// selected; their ids are resolved further down.
			placeOccurranceDto.getShownByDto().getGeneralDTOObj().setGender(crimeDetailShownGeneralGenderComboBox.getSelectedItem().toString());
			placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMaritalStatus(crimeDetailShownGeneralMaritalComboBox.getSelectedItem().toString());
			// The age panel writes its own values into the stored personal-info DTO.
			agePanel.setPersonalAgePanelDto(placeOccurranceDto.getShownByDto().getGeneralDTOObj().getPersonalInfoDto());
			
			// Gender, marital status and relation ids are parsed from the looked-up keys with
			// Integer.parseInt, so a non-numeric key throws here and skips the relation, phone,
			// email and address fields below.
			placeOccurranceDto.getShownByDto().getGeneralDTOObj().setGenderId(Integer.parseInt(new ViewUtils().getKeyForValue(genderMap, crimeDetailShownGeneralGenderComboBox.getSelectedItem().toString())));
			placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMaritalStatusId(Integer.parseInt(new ViewUtils().getKeyForValue(maritalStatusMap, crimeDetailShownGeneralMaritalComboBox.getSelectedItem().toString())));
			placeOccurranceDto.getShownByDto().getGeneralDTOObj().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(relativeTypeMap, crimeDetailShownGeneralRelationNameCombo.getSelectedItem().toString())));
			placeOccurranceDto.getShownByDto().getGeneralDTOObj().setRelationType(crimeDetailShownGeneralRelationNameCombo.getSelectedItem().toString());
			placeOccurranceDto.getShownByDto().getGeneralDTOObj().setRelativeName(crimeDetailShownGeneralRelatonNameTextField.getText());
			// The landline is stored as "country-STD-number", for example "91-080-2345678", or
			// "--" when all three fields are empty.
			placeOccurranceDto.getShownByDto().getGeneralDTOObj().setLandlineNo(crimeDetailShownGeneralLandlineTextField2.getText() + "-" + crimeDetailShownGeneralLandlineTextField1.getText() + "-" + crimeDetailShownGeneralLandlineTextField.getText());
			// The whole mobile table is converted into the DTO's list through
			// createTableModelDtoListForMobileNumbers.
			placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumberTableModelDtoList(new ViewUtils().createTableModelDtoListForMobileNumbers(multipleMobileModel.getDataVector()));
			if(multipleMobileModel.getRowCount()>0){
				// Only the first row also goes into the single mobile fields. "91-9000000001"
				// splits into mobileNo "91" and mobileNumerTwo "9000000001".
				String mob = multipleMobileModel.getValueAt(0, 1).toString();
				String[] mobArray = mob.split("-");
				if(mobArray.length==2)
				{
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNo(mobArray[0]);
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumerTwo(mobArray[1]);
				}
				else if(mobArray.length==1)
				{
					// One part only: it goes into mobileNo and the second field is blanked.
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNo(mobArray[0]);
					placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumerTwo("");
				}
			}else
			{
				// With no rows both single mobile fields are blanked, so an older value does not
				// survive an edit.
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNo("");
				placeOccurranceDto.getShownByDto().getGeneralDTOObj().setMobileNumerTwo("");
			}
			placeOccurranceDto.getShownByDto().getGeneralDTOObj().setEmailId(crimeDetailShownGeneralEmailIdTextField.getText());

			// The address DTO is taken from the address panel as it stands and replaces the one
			// held in the shown-by DTO.
			AddressInformationDto addr = addressInformationPanelNew.getAddressInformationDto();
			placeOccurranceDto.getShownByDto().setAddressInformationDto(addr);
		}
		catch (Exception e)
		{
			logger.log(3, e);
		}

	}

}
