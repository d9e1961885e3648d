/*
 * Builds the occurrence step of an FIR registration form: a tab with a table of occurrence
 * records, and a modal dialog that adds or edits one record. createOccuranceTab builds the table
 * and fills it through addOccurrenceDetailsToTable, which copies occuranceList into the FirBaseDto
 * list. Add New and each row's edit button open createOccAddInfo. Save runs validateOccurance, and
 * then saveOccurrenceData writes the widgets into occuranceDto. validateOccurrenceRows checks the
 * whole list before submission, and getOccListForPreview exports it. Widgets sit in arrays indexed
 * like the label-key arrays, and the table rows must keep the order of the FirBaseDto list.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.IllegalComponentStateException;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.FIROccurrenceDeleteButtonEditor;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class FIROccurrence implements FIRInterface{

	/**
	 * Puts the Known and Unknown buttons in one group so at most one is selected. The Clear button
	 * empties the group and then selects Unknown again.
	 */
	ButtonGroup asTypeOfInfoRadioBtnGroup;
	private JRadioButton asTypeOfOccKnownBtn;
	private JRadioButton asTypeOfOccUnknownBtn;
	/**
	 * Shared by the three date-picker buttons, each of which wraps it in its own ImageIcon.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	
	/**
	 * Supplies the current-date and numeric checks used in validateOccurance.
	 */
	private JALVOVIAValidation jalvovia = new JALVOVIAValidation();
	
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Supplies the future-date check behind the date pickers and most of the required-field and
	 * length checks in validateOccurance. createOccAddInfo uses a separate local instance to
	 * attach the key filters.
	 */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Set once by the constructor. isValidDateRange, validateOccurance, saveOccurrenceData,
	 * addOccurrenceDetailsToTable, getSelectedRow, validateOccurrenceRows and getOccListForPreview
	 * read this field. createOccAddInfo and createOccuranceTab instead work on the parameter of
	 * the same name that they receive.
	 */
	private final FirBaseDto firBaseDto;	
	String id;
	private String FIR_Pincode = "FIR_Pincode";
	private String FIR_Village_Town_City = "FIR_Village/Town/City";
	/**
	 * The record the dialog writes into, and saveOccurrenceData requires it to be set first. The
	 * Save listener points it at a new OccurenceDto when adding, or at the list entry for the row
	 * being edited. getSelectedRow also sets it before it opens the dialog.
	 */
	OccurenceDto occuranceDto;
	public JLabel astrikLabel,astrikLabel1,astrickVillage;
	JTextField occOccInfoDirectionFromComboLbl;
	JTextField occOccInfoBeatCombolbl;
	JTextField occOccInfoStateCombolbl;
	JTextField occOccInfoOrganizedPSCombolbl;
	JTextField occOccInfoDistrictCombolbl;
	JTextField occOccInfoOutsidePSCombolbl;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Kept in a field because the same key labels the beat row and also names the beat field in
	 * validation messages.
	 */
	private String FIR_BeatNo = "FIR_BeatNo.";
	
	/**
	 * Resource keys for the left column. Index i here is also the index into occOccInfoLabels and
	 * occOccInfoTextField: 0 is the known/unknown choice, 1 and 2 are the from and to date-times,
	 * 3 is the information-received date, 5 and 6 are the two delay-reason texts, 8 is direction,
	 * 9 is distance and 10 is beat. Rows 4 and 7 are hidden in the dialog.
	 */
	private String[] occOccInfoLabelNames = { "FIR_OccurrenceTime",
			"FIR_OccurrenceFrom(date/time)", "FIR_OccurrenceTo(date/time)",
			"FIR_InformationReceivedatPS", "FIR_ReasonforDelay(IfAny)",
			"FIR_RegistrationbyPolice", "FIR_ReportingbyComplainant",
			"FIR_OccurrenceP.S.Details", "FIR_DirectionfromP.S",
			"FIR_DistancefromP.S",FIR_BeatNo };

	/**
	 * Resource keys for the right column, indexed like occOccInfoLabels1 and occInfoTextField1.
	 * Rows 1 to 6 are free-text address fields (house, street, colony, village, tehsil, pin), and
	 * rows 0 and 7 are hidden. For rows 8 to 11 the text field is hidden and a state, district,
	 * police-station or yes/no combo takes its place.
	 */
	private String[] occOccInfoLabelNames1 = { "FIR_PlaceofOccurrence",
			"FIR_HouseNo.", "FIR_StreetName", "FIR_Colony/Locality/Area",
			FIR_Village_Town_City, "FIR_Tehsil/Block/Mandal", FIR_Pincode,
			"FIR_OutsideLimitDetails", "FIR_State_occurance","FIR_District","FIR_PoliceStation","FIR_OrganizedCrime"};

	private JLabel[] occOccInfoLabels,occOccInfoLabels1;
	private JComboBox occOccInfoOutsidePSCombo,occOccInfoOrganizedPSCombo,occOccInfoDirectionFromCombo, occOccInfoBeatCombo, occOccInfoStateCombo, occOccInfoDistrictCombo;
	private JDialog occOccInfoPopUpFrame;
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	
	/**
	 * Starting content of the police-station and organized-crime combos: only the placeholder
	 * text, read from the common properties under JALVOVIA_SELECT_COMBO. Every combo uses this
	 * same text as its item 0, and the code compares selections against it to detect that nothing
	 * was chosen.
	 */
	private String[] occOccInfoPSComboValues = { CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)};
	private JButton occOccInfoSaveButton, occOccInfoToDateButton,occOccInfoFromDateButton, occOccInfoReceivedDateButton, occOccInfoCloseButton;
	/**
	 * Both arrays are created in createOccAddInfo with the lengths of the two key arrays, 11 and
	 * 12 fields.
	 */
	private JTextField[] occOccInfoTextField, occInfoTextField1;
	private JTable occTable;
	private DefaultTableModel occTableModel;
	/**
	 * Code-to-name maps from JalvoviaGenericUtilityBo. The combos list only the map values, and
	 * ViewUtils maps a selected name back to its key when ids are saved. The district and
	 * police-station maps are reloaded each time the state or district selection changes.
	 */
	Map occuranceStateMap,OccuranceDistrictMap,OccurancePoliceStationMap,occuranceDirectionMap,occuranceBeatMap;
	Date occuranceToDate,occuranceFromDate,InformationfromPsDate;
	/**
	 * Holds the last pin code parsed by saveOccurrenceData, and stays 0 until a pin is entered.
	 */
	int pincode=0;
    FirRegistrationBo firRegistrationBo;
    java.sql.Date sqltDate,sqlfDate,sqlInformationfromPsDate;
	private ResourceBundle resourcebundle;
	private IndexedFocusTraversalPolicy policy;
	/**
	 * validateOccurrenceMissingData reassigns this to the FirBaseDto list before it walks the
	 * records.
	 */
	List<OccurenceDto> occurenceDtoList = new ArrayList<OccurenceDto>();
	/**
	 * Records shown in the table. createOccuranceTab may replace it with interim-saved records,
	 * addOccurrenceDetailsToTable copies it into the FirBaseDto list, and Save in add mode appends
	 * the new record here as well.
	 */
	public List<OccurenceDto> occuranceList = new ArrayList<OccurenceDto>();
	/**
	 * Column keys. createOccuranceTab inserts an extra edit column before the last entry, so the
	 * table has eight columns and the delete key at index 6 becomes model column 7.
	 */
	String[] tablecolumnname = new String[] { "FIR_S.No.", "FIR_Occurrence_From&To(Date/time)", "FIR_Occurrence_Direction_From_PS", "FIR_Occurrence_Distance_From_PS", "FIR_Area", "FIR_City", "FIR_Delete" };
	/**
	 * Chooses the Save path: true after getSelectedRow opens a row for editing, false after Add
	 * New.
	 */
	private boolean isEdited = false;
	
	/**
	 * Loads the FIR resource bundle for the logged-in user's locale. createOccAddInfo later
	 * replaces resourcebundle with the bundle it is given, and the other methods read whichever
	 * bundle was set last.
	 */
	public FIROccurrence(final  FirBaseDto firBaseDto) {
		String propFileName = "properties.FIRProperties_"+CCTNSAPP.getLoggedInUserDto().getLocale();
        CCTNSAPP.getInstance();
        resourcebundle =   ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());       
		this.firBaseDto = firBaseDto;
	}

	/**
	 * Builds a new modal dialog on every call, lays out every widget with absolute bounds, and
	 * attaches input limits and listeners. When isEdited is true it fills the dialog from
	 * occurenceDto before showing it. The new widgets replace the instance arrays and combos, so
	 * the listeners, saveOccurrenceData and validateOccurance always work on the dialog opened
	 * last. Because the dialog is modal, setVisible at the end does not return until Save, Close
	 * or the window close disposes it.
	 */
	public void createOccAddInfo(final FirBaseDto firBaseDto, String valstr,final ResourceBundle resourceBundal,boolean isEdited,final OccurenceDto occurenceDto) {
		this.resourcebundle = resourceBundal;

		occOccInfoLabels = new JLabel[occOccInfoLabelNames.length];
		occOccInfoTextField = new JTextField[occOccInfoLabelNames.length];
		occInfoTextField1 = new JTextField[occOccInfoLabelNames1.length];
		
		// Owned by the main CCTNSAPP window. setModal(true) blocks input to the rest of the form
		// while the record is being edited.
		occOccInfoPopUpFrame = new JDialog(CCTNSAPP.getInstance());
		occOccInfoPopUpFrame.setModal(true);
		occOccInfoPopUpFrame.setTitle(resourceBundal.getString("FIR_OccurrenceInformation"));
		occOccInfoPopUpFrame.setBounds(75, 20, 900, 600);
		JPanel occurrenceInfoPopUpPanel = new JPanel();
		// With no layout manager, each component shows only where setBounds puts it, so every
		// widget below sets its own x, y, width and height.
		occurrenceInfoPopUpPanel.setLayout(null);
		// The tab order is the order in which components are added to this policy near the end of
		// the method.
		policy = new IndexedFocusTraversalPolicy();
		JLabel occOccInfoTitleLabel = new JLabel();
		occOccInfoTitleLabel.setText(resourceBundal.getString("FIR_OccurrenceInformation"));
		occOccInfoTitleLabel.setBounds(8, 25, 600, 20);

		occOccInfoTitleLabel.setForeground(Color.decode("#2a5ec6"));

		JSeparator occOccInfoTitleSeparator = new JSeparator();
		occOccInfoTitleSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		occOccInfoTitleSeparator.setBounds(0, 60, 900, 3);
		occOccInfoTitleSeparator.setBackground(Color.decode("#364b94"));

		// One shared message strip. Every LimitedDocument and key filter below receives it, and it
		// starts out showing the Alert_Message text.
		final JTextArea validationMessageArea = new JTextArea();
		validationMessageArea.setBackground(Color.white);
		validationMessageArea.setBounds(25, 490, 850, 25);
		validationMessageArea.setForeground(Color.RED.brighter());
		validationMessageArea.setBorder(new LineBorder(Color.red.brighter(), 1,true));
		validationMessageArea.setText(resourceBundal.getString("Alert_Message"));
		validationMessageArea.setVisible(true);
		
		occurrenceInfoPopUpPanel.add(validationMessageArea);
		
		// k is always i + 1, so the default row height puts row i at y = 60 + 25 * (i + 1). For
		// example, row 3 lands at 160, the same y as the information-received date button.
		int k =1;
		for (int i = 0; i < occOccInfoLabelNames.length; i++) {
			occOccInfoLabels[i] = new JLabel(
					resourceBundal.getString(occOccInfoLabelNames[i]));
			// Row 0's label is the only one built with a red asterisk from the start. The
			// occurrence-time choice is required whenever validateOccurance runs its checks.
			occOccInfoLabels[0] = new JLabel(
					"<html><body>"
							+ resourceBundal
									.getString(occOccInfoLabelNames[0])
							+ "<font color='red'> *</font></body></html>");
			occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			occOccInfoTextField[i] = new JTextField();
			occOccInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Each left-hand field gets a default limit of 20 characters. The rows that need other
			// limits get a new LimitedDocument after the loop.
			occOccInfoTextField[i].setDocument(new LimitedDocument(20,validationMessageArea));

			occOccInfoTextField[i].setBounds(220, 60 + 25 * k, 150, 20);
			// Rows 4 and 7 take no input. The reason-for-delay and PS-details titles appear
			// instead on the bordered panels added after the loop.
			if(i==4 || i==7)
			{
				occOccInfoTextField[i].hide();
				occOccInfoLabels[i].hide();
				occOccInfoLabels[i].setForeground(Color.decode("#35488e"));
			}
			// Row 0 hides its text field and shows the Known/Unknown pair in its place. Unknown
			// starts selected, so the from and to pickers do nothing until Known is chosen.
			if (i == 0) {
				occOccInfoLabels[i].setBackground(Color.decode("#f7f4f4"));
				occOccInfoLabels[i].setBounds(15, 85, 230, 20);
				occOccInfoTextField[i].hide();
				JPanel asRadioBtnPanel = new JPanel();
				asRadioBtnPanel.setBackground(Color.WHITE);
				asTypeOfOccKnownBtn = new JRadioButton(resourceBundal.getString("FIR_Known"), false);
				asTypeOfOccKnownBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				asTypeOfOccUnknownBtn = new JRadioButton(resourceBundal.getString("FIR_UnKnown"));
				asTypeOfOccUnknownBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				asTypeOfOccUnknownBtn.setSelected(true);
				asTypeOfInfoRadioBtnGroup = new ButtonGroup();
				asTypeOfInfoRadioBtnGroup.add(asTypeOfOccKnownBtn);
				asTypeOfInfoRadioBtnGroup.add(asTypeOfOccUnknownBtn);

				asTypeOfOccKnownBtn.setBackground(Color.WHITE);
				asTypeOfOccUnknownBtn.setBackground(Color.WHITE);
				asRadioBtnPanel.add(asTypeOfOccKnownBtn);
				asRadioBtnPanel.add(asTypeOfOccUnknownBtn);
				asRadioBtnPanel.setBounds(245, 80 + 25 * i, 200, 30);
				asRadioBtnPanel.setBackground(Color.WHITE);
				occurrenceInfoPopUpPanel.add(asRadioBtnPanel);
			}
			// Rows 1 to 3 get their text only from the date pickers, so they are not editable.
			// Label 3 gets a red asterisk because the information-received date is required in
			// both branches of validateOccurance.
			if (i == 1||i== 2||i== 3) {
					occOccInfoLabels[3] = new JLabel(
							"<html><body>"
									+ resourceBundal
											.getString(occOccInfoLabelNames[3])
									+ "<font color='red'> *</font></body></html>");
					occOccInfoLabels[i].setBounds(15, 60 + 25 * k, 200, 20);
					occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					occOccInfoTextField[i]
							.setEditable(false);
			}
			
			// Rows 5 and 6 use 100 + 25 * i, 15 pixels below the default row height. That puts
			// them at y 225 and 250, inside the reason-for-delay panel that spans y 200 to 290.
			if (i == 5 || i == 6) {
				occOccInfoLabels[i].setBounds(15, 100 + 25 * i, 200, 20);
				occOccInfoTextField[i].setBounds(220, 100 + 25 * i, 150, 20);
			}

			// Rows 8 to 10 use 120 + 25 * i, giving y 320, 345 and 370, inside the PS-details
			// panel that spans y 295 to 420.
			if (i == 8 || i == 9||i== 10) {
				occOccInfoLabels[i] = new JLabel(resourceBundal.getString(occOccInfoLabelNames[i]));
				occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoLabels[i].setBounds(15, 120 + 25 * i, 200, 20);
				occOccInfoTextField[i].setBounds(220, 120 + 25 * i, 150, 20);
			}
			
			// The direction combo replaces row 8's text field. It holds the placeholder first,
			// then every value of the direction map in the map's iteration order, with tool tips
			// built from the same values.
			if (i == 8) {
				occOccInfoDirectionFromCombo = new JComboBox();
				occOccInfoDirectionFromCombo.setBackground(Color.WHITE);
				occOccInfoDirectionFromCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				occuranceDirectionMap=jalvoviaGenericUtilityBo.loadDirectionComboItems(CCTNSAPP.getLoggedInUserDto());
				occOccInfoDirectionFromCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(occuranceDirectionMap), 1));

				for (Object key : occuranceDirectionMap.values()) {
					occOccInfoDirectionFromCombo.addItem(key);
				}
				occOccInfoDirectionFromCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoDirectionFromCombo.setBounds(220, 120 + 25 * i, 150, 20);

				occOccInfoLabels[i] = new JLabel(resourceBundal.getString(occOccInfoLabelNames[i]));
				occOccInfoLabels[i].setBounds(15, 120 + 25 * i, 200, 20);
				occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoTextField[i].hide();
				occurrenceInfoPopUpPanel.add(occOccInfoDirectionFromCombo);
			}
			
			// The distance field is narrowed to 70 pixels at y 345 so the km label fits beside it
			// at x 295.
			if(i==9)
			{
				occOccInfoTextField[i].setBounds(220,345, 70, 20);
				JLabel dps = new JLabel();
				dps.setBounds(295,345,70,20);
				dps.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dps.setText(resourceBundal.getString("km"));
				occurrenceInfoPopUpPanel.add(dps);
			}
			
			// The beat combo replaces row 10's text field and is filled from the beat map the same
			// way the direction combo is.
			if (i == 10) {
				occOccInfoBeatCombo = new JComboBox();
				occOccInfoBeatCombo.setBackground(Color.WHITE);
				occOccInfoBeatCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoBeatCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				occuranceBeatMap=jalvoviaGenericUtilityBo.loadBeatCombo(CCTNSAPP.getLoggedInUserDto());
				occOccInfoBeatCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(occuranceBeatMap), 1));
				for (Object key : occuranceBeatMap.values()) {
					occOccInfoBeatCombo.addItem(key);
				}
				occOccInfoBeatCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoBeatCombo.setBounds(220, 120 + 25 * i, 150, 20);
				occOccInfoLabels[i].setBounds(15, 120 + 25 * i, 200, 20);
				occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoTextField[i].hide();
				occurrenceInfoPopUpPanel.add(occOccInfoBeatCombo);
			}
			k =k+1;
			occOccInfoFromDateButton = new JButton(new ImageIcon(calenderIcon));
			occOccInfoFromDateButton.setBounds(370, 110, 18, 18);
			occOccInfoFromDateButton.setBackground(Color.white);
		
			occOccInfoToDateButton = new JButton(new ImageIcon(calenderIcon));
			occOccInfoToDateButton.setBounds(370, 135, 18, 18);
			occOccInfoToDateButton.setBackground(Color.white);
			occOccInfoToDateButton.setEnabled(true);
			
			occurrenceInfoPopUpPanel.add(occOccInfoToDateButton);

			occOccInfoReceivedDateButton = new JButton(new ImageIcon(calenderIcon));
			occOccInfoReceivedDateButton.setBounds(370, 160, 18, 18);
			occOccInfoReceivedDateButton.setBackground(Color.white);
			occOccInfoReceivedDateButton.setEnabled(true);
			
			// Choosing Known marks the from, to, direction, distance and village labels with red
			// asterisks; these are the fields validateOccurance then requires. It also enables and
			// shows the from and to fields and their picker buttons, undoing what the Unknown
			// listener does.
			asTypeOfOccKnownBtn.addActionListener(new ActionListener() {		
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(6, "FIR Occurrence asTypeOfOccKnownBtn");
					if (asTypeOfOccKnownBtn.isSelected())
					{
						occOccInfoLabels[1].setText("<html><body>"+ resourceBundal.getString(occOccInfoLabelNames[1])+ "<font color='red'> *</font></body></html>");
						occOccInfoLabels[2].setText("<html><body>"+ resourceBundal.getString(occOccInfoLabelNames[2])+ "<font color='red'> *</font></body></html>");
						occOccInfoLabels[8].setText("<html><body>"+ resourceBundal.getString(occOccInfoLabelNames[8])+ "<font color='red'> *</font></body></html>");
						occOccInfoLabels[9].setText("<html><body>"+ resourceBundal.getString(occOccInfoLabelNames[9])+ "<font color='red'> *</font></body></html>");
						occOccInfoLabels1[4].setText("<html><body>"+ resourceBundal.getString(occOccInfoLabelNames1[4])+ "<font color='red'> *</font></body></html>");
						
						
						occOccInfoLabels[1].setBounds(15, 110, 200, 20);
						occOccInfoLabels[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						
						occOccInfoLabels[2].setBounds(15, 135, 200, 20);
						occOccInfoLabels[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						
						occOccInfoLabels[8].setBounds(15, 320, 200, 20);
						occOccInfoLabels[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						
						occOccInfoLabels[9].setBounds(15, 345, 200, 20);
						occOccInfoLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						
						occOccInfoLabels1[4].setBounds(452, 175, 200, 20);
						occOccInfoLabels1[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						
						
					}
						occOccInfoLabels[1].setEnabled(true);
						occOccInfoLabels[2].setEnabled(true);
						occOccInfoTextField[1].setEnabled(true);
						occOccInfoTextField[2].setEnabled(true);
						occOccInfoFromDateButton.setEnabled(true);
						occOccInfoToDateButton.setEnabled(true);
						occOccInfoFromDateButton.setVisible(true);
						occOccInfoToDateButton.setVisible(true);
					
				}
			});
			
			// Choosing Unknown restores the plain labels, clears and disables the from and to
			// fields, and hides their pickers. As a result, saveOccurrenceData stores empty from
			// and to date-times for the record.
			asTypeOfOccUnknownBtn.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(6, "FIR Occurrence asTypeOfOccUnknownBtn");
					if (asTypeOfOccUnknownBtn.isSelected())
					{
						occOccInfoLabels[1].setEnabled(true);
						occOccInfoLabels[1].setText(resourceBundal.getString(occOccInfoLabelNames[1]));
						occOccInfoLabels[2].setText(resourceBundal.getString(occOccInfoLabelNames[2]));
						occOccInfoLabels[8].setText(resourceBundal.getString(occOccInfoLabelNames[8]));
						occOccInfoLabels[9].setText(resourceBundal.getString(occOccInfoLabelNames[9]));
						occOccInfoLabels1[4].setText(resourceBundal.getString(occOccInfoLabelNames1[4]));
					
						occOccInfoLabels[1].setBounds(15, 110, 200, 20);
						occOccInfoLabels[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						
						occOccInfoLabels[2].setBounds(15, 135, 200, 20);
						occOccInfoLabels[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						
						occOccInfoLabels[8].setBounds(15, 320, 200, 20);
						occOccInfoLabels[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						
						occOccInfoLabels[9].setBounds(15, 345, 200, 20);
						occOccInfoLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						
						occOccInfoLabels1[4].setBounds(452, 175, 200, 20);
						occOccInfoLabels1[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());	
					}
						occOccInfoLabels[2].setEnabled(true);
						
						occOccInfoTextField[1].setText("");
						occOccInfoTextField[2].setText("");
						
						occOccInfoTextField[1].setEnabled(false);
						occOccInfoTextField[2].setEnabled(false);
						
						occOccInfoFromDateButton.setVisible(false);
						occOccInfoToDateButton.setVisible(false);
				}
			});
			// Opens the picker only while Known is selected. The button's screen position is used
			// to place the calendar; if the button is not showing, getLocationOnScreen throws
			// IllegalComponentStateException and the position relative to its parent is kept
			// instead. The calendar opens 20 pixels to the right of that point and 20 pixels above
			// it.
			occOccInfoFromDateButton.addActionListener(new ActionListener(){

				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(6, "FIR Occurrence occOccInfoFromDateButton");
					Point pt= new Point(occOccInfoFromDateButton.getLocation());
					if (asTypeOfOccKnownBtn.isSelected())
					{
						try {
							pt= new Point(occOccInfoFromDateButton.getLocationOnScreen());
						} catch (IllegalComponentStateException i) {
							logger.log(6, i);
						}
					
						occOccInfoTextField[1].setText(new DatePickerCalendar(occOccInfoPopUpFrame,pt.x+20, pt.y-20,true).getPickedDate());
						occOccInfoTextField[1].setFocusable(true);
						occOccInfoTextField[1].setEditable(false);
						// An empty pick skips the check. Otherwise, a true result from
						// checkIsFutureDate empties the field again, and the user has to pick
						// another date.
						if(!occOccInfoTextField[1].getText().trim().isEmpty())
						{
							// reject dates later than the database date
							String sqlDate= JalvoviaFormatUtils.getDateFromDatabase();
							boolean isOk=false;
							try
							{
								isOk=jalvoviaOfflineValidation.checkIsFutureDate(occOccInfoTextField[1].getText(),sqlDate,resourceBundal.getString("FIR_OccurrenceFrom(date/time)"));
							}
							catch (ParseException ex) 
							{
								Logger.getLogger(FIROccurrence.class.getName()).log(Level.SEVERE, null, ex);
							}
							if(isOk)
							{
								occOccInfoTextField[1].setText(null);
								return;
							}
						}
					}
				}
			});
			
			// Follows the same steps as the from-date picker, but writes into row 2 and names the
			// to-date label in its message.
			occOccInfoToDateButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(6, "FIR Occurrence occOccInfoToDateButton");
					Point pt= new Point(occOccInfoToDateButton.getLocation());
					if (asTypeOfOccKnownBtn.isSelected())
					{
						try {
							pt= new Point(occOccInfoToDateButton.getLocationOnScreen());
						} catch (IllegalComponentStateException i) {
							logger.log(6, i);
						}
						occOccInfoTextField[2].setText(new DatePickerCalendar(occOccInfoPopUpFrame,pt.x+20, pt.y-20,true).getPickedDate());
						occOccInfoTextField[2].setFocusable(true);
						occOccInfoTextField[2].setEditable(false);
						
						if(!occOccInfoTextField[2].getText().trim().isEmpty())
						{
							String sqlDate= JalvoviaFormatUtils.getDateFromDatabase();
							boolean isOk=false;
							try
							{
								isOk=jalvoviaOfflineValidation.checkIsFutureDate(occOccInfoTextField[2].getText(),sqlDate,resourceBundal.getString("FIR_OccurrenceTo(date/time)"));
							}
							catch (ParseException ex) 
							{
								Logger.getLogger(FIROccurrence.class.getName()).log(Level.SEVERE, null, ex);
							}
							if(isOk)
							{
								occOccInfoTextField[2].setText(null);
								return;
							}
						}
					}
				}
			});

			// Unlike the from and to pickers, this one works whatever the radio choice, because
			// the information-received date is required for both known and unknown occurrence
			// times. A picked date that checkIsFutureDate flags is cleared.
			occOccInfoReceivedDateButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(6, "FIR Occurrence InfoReceivedDateButton");
					Point pt= new Point(occOccInfoReceivedDateButton.getLocationOnScreen());
					occOccInfoTextField[3].setText(new DatePickerCalendar(occOccInfoPopUpFrame,pt.x+20, pt.y-20,true).getPickedDate());
					occOccInfoTextField[3].setFocusable(true);
					occOccInfoTextField[3].setEditable(false);
					if(!occOccInfoTextField[3].getText().trim().isEmpty())
					{
						String sqlDate= JalvoviaFormatUtils.getDateFromDatabase();
						boolean isOk=false;
						try
						{
							isOk=jalvoviaOfflineValidation.checkIsFutureDate(occOccInfoTextField[3].getText(),sqlDate,resourceBundal.getString("FIR_InformationReceivedatPS"));
						}
						catch (ParseException ex) 
						{
							Logger.getLogger(FIROccurrence.class.getName()).log(Level.SEVERE, null, ex);
						}
						if(isOk)
						{
							occOccInfoTextField[3].setText(null);
							return;
						}
					}
				}
			});

			// Each pass adds its own label and field. The from and received date buttons are added
			// here; the to-date button is added earlier in the pass.
			occurrenceInfoPopUpPanel.add(occOccInfoLabels[i]);
			occurrenceInfoPopUpPanel.add(occOccInfoTextField[i]);
			occurrenceInfoPopUpPanel.add(occOccInfoFromDateButton);
			occurrenceInfoPopUpPanel.add(occOccInfoReceivedDateButton);
		}
		
		// l is always i + 1, so right-column rows default to y = 50 + 25 * (i + 1). House number
		// (row 1) lands at 100 and pin (row 6) at 225, both inside the place-of-occurrence panel
		// that spans y 70 to 265.
		int l =1;
		occOccInfoLabels1 = new JLabel[occOccInfoLabelNames1.length];
		for (int i = 0; i < occOccInfoLabelNames1.length; i++) {
			occOccInfoLabels1[i] = new JLabel(resourceBundal.getString(occOccInfoLabelNames1[i]));
			occOccInfoLabels1[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			occInfoTextField1[i] = new JTextField();
			occInfoTextField1[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Right-column fields default to 30 characters. House number and pin get tighter
			// limits after the loop.
			occInfoTextField1[i].setDocument(new LimitedDocument(30,validationMessageArea));
			
			occOccInfoLabels1[i].setBackground(Color.decode("#f7f4f4"));
			occOccInfoLabels1[i].setBounds(452, 50 + 25 * l, 200, 20);
			occInfoTextField1[i].setBounds(660, 50 + 25 * l, 150, 20);
			// Rows 0 and 7 are section headings shown by the place and outside-limit panels, so
			// their label and field are hidden.
			if(i==0 || i==7)
			{
				occInfoTextField1[i].hide();
				occOccInfoLabels1[i].hide();
			}
			// Rows 8 to 11 use 70 + 25 * l, 20 pixels below the default. State, district and
			// police station therefore land at y 295, 320 and 345, inside the outside-limit panel
			// that spans y 270 to 375.
			if (i == 8) {
				occOccInfoLabels1[i].setBounds(452, 70 + 25 * l, 200, 20);

				occOccInfoStateCombo = new JComboBox();

				occOccInfoStateCombo.setBackground(Color.WHITE);
				occOccInfoStateCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				occuranceStateMap=jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());

			// Empty state names are skipped, and the tool-tip list collects exactly the names that
			// are added. It therefore holds the same names, in the same order, as the combo
			// entries after the placeholder.
			List toolTipList=new ArrayList<String>();
			 for (Object key : occuranceStateMap.values()) {
				 if(!key.toString().isEmpty())
					{
					occOccInfoStateCombo.addItem(key);
					toolTipList.add(key);
					}
			 }
			 occOccInfoStateCombo.setRenderer(new ComboBoxToolTip(toolTipList, 1));
				occOccInfoStateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoStateCombo.setBounds(660, 70 + 25 * l, 150, 20);
				occInfoTextField1[i].hide();
				occurrenceInfoPopUpPanel.add(occOccInfoStateCombo);
			}

			if (i == 9) {
				occOccInfoLabels1[i].setBounds(452, 70 + 25 * l, 200, 20);
				
				occOccInfoDistrictCombo = new JComboBox();

				occOccInfoDistrictCombo.setBackground(Color.WHITE);
				occOccInfoDistrictCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				
				// The listener is attached here, once the district combo exists. On every item
				// event it looks up the code of the selected state name, reloads the district map
				// for that code, and rebuilds the district combo with the placeholder first. If no
				// districts come back, only the placeholder remains. Item events fire for both the
				// deselected and the newly selected item, but each run reads the current
				// selection, so both runs build the same list.
				occOccInfoStateCombo.addItemListener(new ItemListener()
				{		
					@Override
					public void itemStateChanged(ItemEvent ie)
					{
						logger.log(6, "FIR Occurrence State Combo");
					if(occOccInfoStateCombo.getSelectedItem() != null)
						{
						String stateValue = occOccInfoStateCombo.getSelectedItem().toString();
						
						String stateCode = new ViewUtils().getKey(occuranceStateMap, stateValue);
						OccuranceDistrictMap=jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());		
						if(!OccuranceDistrictMap.isEmpty())
						{

							// Emptying and refilling the district combo fires its own item events.
							// Those run the district listener, which reloads the police-station
							// combo.
							occOccInfoDistrictCombo.removeAllItems();

							occOccInfoDistrictCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
							
						 List toolTipList=new ArrayList<String>();
							 for (Object key : OccuranceDistrictMap.values()) {
								 if(!key.toString().isEmpty())
									{
									occOccInfoDistrictCombo.addItem(key);
									toolTipList.add(key);
									}
							 }
							 occOccInfoDistrictCombo.setRenderer(new ComboBoxToolTip(toolTipList, 1));
						}
						else
						{
							occOccInfoDistrictCombo.removeAllItems();
							occOccInfoDistrictCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						}
					}
				}	
				});
				
				
				occOccInfoDistrictCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoDistrictCombo.setBounds(660, 70 + 25 * l, 150, 20);
				occInfoTextField1[i].hide();
				occurrenceInfoPopUpPanel.add(occOccInfoDistrictCombo);
			}
			
			if (i == 10) {
				occOccInfoLabels1[i].setBounds(452, 70 + 25 * l, 200, 20);

				// Starts with only the placeholder; the stations arrive when a district is chosen.
				occOccInfoOutsidePSCombo = new JComboBox(occOccInfoPSComboValues);
				occOccInfoOutsidePSCombo.setBackground(Color.WHITE);
				occOccInfoOutsidePSCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoOutsidePSCombo.setBounds(660, 70 + 25 * l, 150, 20);
				occInfoTextField1[i].hide();
				occurrenceInfoPopUpPanel.add(occOccInfoOutsidePSCombo);
				
				// Attached at row 10 rather than row 9 because it fills the police-station combo,
				// which only exists from this point. On each event it resolves the district name
				// to its code through the current district map. It then empties the station combo
				// back to the placeholder and adds the non-empty station names.
				occOccInfoDistrictCombo.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent ie) {
						logger.log(6, "FIR Occurrence District Combo");
						if(occOccInfoDistrictCombo.getSelectedItem() != null)
						{
						String districtValue = (String) occOccInfoDistrictCombo.getSelectedItem();
						String districtCode = new ViewUtils().getKey(OccuranceDistrictMap, districtValue);
						occOccInfoOutsidePSCombo.removeAllItems();
						occOccInfoOutsidePSCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						OccurancePoliceStationMap=jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());

						List toolTipList=new ArrayList<String>();
						 for (Object key : OccurancePoliceStationMap.values()) {
							 if(!key.toString().isEmpty())
								{
								occOccInfoOutsidePSCombo.addItem(key);
								toolTipList.add(key);
								}
						 }
						 occOccInfoOutsidePSCombo.setRenderer(new ComboBoxToolTip(toolTipList, 1));
						}
					}
				});
			}
			
			// Moved a further 21 pixels down to y 391, inside the organized-crime panel that spans
			// y 376 to 421. The items are placeholder, Yes and No, and index 0 selects the
			// placeholder. saveOccurrenceData turns the three choices into null, "Y" and "N".
			if(i==11)
			{
				occOccInfoLabels1[i].setBounds(452, 70 + 25 * l+21, 200, 20);
				occOccInfoOrganizedPSCombo = new JComboBox(occOccInfoPSComboValues);
				occOccInfoOrganizedPSCombo.setBackground(Color.WHITE);
				occOccInfoOrganizedPSCombo.addItem(resourceBundal.getString("FIR_Yes"));
				occOccInfoOrganizedPSCombo.addItem(resourceBundal.getString("FIR_No"));
				occOccInfoOrganizedPSCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occOccInfoOrganizedPSCombo.setBounds(660, 70 + 25 * l+21, 150, 20);
				occInfoTextField1[i].hide();
				occOccInfoOrganizedPSCombo.setSelectedIndex(0);
				occurrenceInfoPopUpPanel.add(occOccInfoOrganizedPSCombo);
			}
			
			occurrenceInfoPopUpPanel.add(occOccInfoLabels1[i]);
			occurrenceInfoPopUpPanel.add(occInfoTextField1[i]);
			
			 l =l+1;
		}
		

		occurrenceInfoPopUpPanel.add(occOccInfoTitleLabel);
		occurrenceInfoPopUpPanel.add(occOccInfoTitleSeparator);

		
		occurrenceInfoPopUpPanel.setBackground(Color.white);
		occurrenceInfoPopUpPanel.setBounds(2, 2, 900, 900);

		// The six bordered panels are added after the fields. Swing paints earlier-added children
		// on top, so the panels act as frames drawn behind the widgets placed over them.
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_Occurance_Information"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(8, 70, 430, 125);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		occurrenceInfoPopUpPanel.add(generalOccBorderPanel);

		JPanel generalOccReasonForDelayBorderPanel = new JPanel();
		TitledBorder leftGDBorderReason = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_Reason_For_Delay"));
		leftGDBorderReason.setTitleJustification(TitledBorder.LEFT);
		generalOccReasonForDelayBorderPanel.setBackground(Color.white.brighter());
		generalOccReasonForDelayBorderPanel.setBorder(leftGDBorderReason);
		generalOccReasonForDelayBorderPanel.setBounds(8, 200, 430, 90);
		generalOccReasonForDelayBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		occurrenceInfoPopUpPanel.add(generalOccReasonForDelayBorderPanel);

		JPanel generalOccPSDetailsBorderPanel = new JPanel();
		TitledBorder leftGDBorderPSDetails = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_OccuranceP.S.Details"));
		leftGDBorderPSDetails.setTitleJustification(TitledBorder.LEFT);
		generalOccPSDetailsBorderPanel.setBackground(Color.white.brighter());
		generalOccPSDetailsBorderPanel.setBorder(leftGDBorderPSDetails);
		generalOccPSDetailsBorderPanel.setBounds(8, 295, 430, 125);
		generalOccPSDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		occurrenceInfoPopUpPanel.add(generalOccPSDetailsBorderPanel);

		JPanel generalOccPlaceBorderPanel = new JPanel();
		TitledBorder leftGDBorderPlace = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_Place_of_Occurence"));
		leftGDBorderPlace.setTitleJustification(TitledBorder.LEFT);
		generalOccPlaceBorderPanel.setBackground(Color.white.brighter());
		generalOccPlaceBorderPanel.setBorder(leftGDBorderPlace);
		generalOccPlaceBorderPanel.setBounds(445, 70, 440, 195);
		generalOccPlaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		occurrenceInfoPopUpPanel.add(generalOccPlaceBorderPanel);

		JPanel generalOccoutsideLimitDetailsBorderPanel = new JPanel();
		TitledBorder leftGDBorderOutsideLimitDetails = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_Outside_Details"));
		leftGDBorderOutsideLimitDetails.setTitleJustification(TitledBorder.LEFT);
		generalOccoutsideLimitDetailsBorderPanel.setBackground(Color.white.brighter());
		generalOccoutsideLimitDetailsBorderPanel.setBorder(leftGDBorderOutsideLimitDetails);
		generalOccoutsideLimitDetailsBorderPanel.setBounds(445, 270, 440, 105);
		generalOccoutsideLimitDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		occurrenceInfoPopUpPanel.add(generalOccoutsideLimitDetailsBorderPanel);
		
		JPanel generalorgcrimeDetailsBorderPanel = new JPanel();
		TitledBorder leftGDBorderorgcrimeDetails = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_Organized_Crime"));
		leftGDBorderOutsideLimitDetails.setTitleJustification(TitledBorder.LEFT);
		generalorgcrimeDetailsBorderPanel.setBackground(Color.white.brighter());
		generalorgcrimeDetailsBorderPanel.setBorder(leftGDBorderorgcrimeDetails);
		generalorgcrimeDetailsBorderPanel.setBounds(445, 376, 440, 45);
		generalorgcrimeDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		occurrenceInfoPopUpPanel.add(generalorgcrimeDetailsBorderPanel);

		// Save, Clear and Close sit side by side at y 450 on the right.
		occOccInfoSaveButton = new JButton(resourceBundal.getString("FIR_Save"));
		occOccInfoSaveButton.setBounds(630, 450, 80, 25);
		occOccInfoSaveButton.setBackground(buttonBackGround);
		occOccInfoSaveButton.setForeground(foreGround);
		occOccInfoSaveButton.setBorder(buttonBorder);
		occOccInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		occurrenceInfoPopUpPanel.add(occOccInfoSaveButton);

		JButton occOccInfoClearButton = new JButton(resourceBundal.getString("FIR_Clear"));
		occOccInfoClearButton.setBackground(buttonBackGround);
		occOccInfoClearButton.setForeground(foreGround);
		occOccInfoClearButton.setBorder(buttonBorder);
		occOccInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		occOccInfoClearButton.setBounds(715, 450, 80, 25);
		occurrenceInfoPopUpPanel.add(occOccInfoClearButton);

		occOccInfoCloseButton = new JButton(resourceBundal.getString("FIR_Close"));
		occOccInfoCloseButton.setBackground(buttonBackGround);
		occOccInfoCloseButton.setForeground(foreGround);
		occOccInfoCloseButton.setBorder(buttonBorder);
		occOccInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		occOccInfoCloseButton.setBounds(800, 450, 80, 25);
		occurrenceInfoPopUpPanel.add(occOccInfoCloseButton);

		// A separate validator instance attaches key-level filters. The delay reasons accept
		// descriptive characters, and the distance accepts digits and a dot and gets a decimal
		// check. Beat and pin accept digits, and the address fields accept letters, digits, slash,
		// hyphen and comma. Each filter reports problems in the shared message strip.
		JALVOVIAOfflineValidation jalvoviaOfflineValidation =new JALVOVIAOfflineValidation();
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(occOccInfoTextField[5],resourcebundle.getString("FIR_RegistrationbyPolice"),validationMessageArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(occOccInfoTextField[6],resourcebundle.getString("FIR_ReportingbyComplainant"),validationMessageArea);
		jalvoviaOfflineValidation.allowNumericDigitDotOnly(occOccInfoTextField[9],resourcebundle.getString("FIR_DistancefromP.S"),validationMessageArea);
		jalvoviaOfflineValidation.validateDecimalNumber(occOccInfoTextField[9], validationMessageArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(occOccInfoTextField[10],resourcebundle.getString(FIR_BeatNo),validationMessageArea);
		
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(occInfoTextField1[1],resourceBundal.getString(occOccInfoLabelNames1[1]),validationMessageArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(occInfoTextField1[2], resourceBundal.getString(occOccInfoLabelNames1[2]),validationMessageArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(occInfoTextField1[3], resourceBundal.getString(occOccInfoLabelNames1[3]),validationMessageArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(occInfoTextField1[4],resourceBundal.getString(FIR_Village_Town_City),validationMessageArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(occInfoTextField1[5], resourceBundal.getString(occOccInfoLabelNames1[5]),validationMessageArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(occInfoTextField1[6],resourceBundal.getString(FIR_Pincode),validationMessageArea);
		// New documents with tighter limits replace the defaults: beat 10, the two delay reasons
		// 200, distance 3, house number 10, street and colony 30, pin 6. With a limit of 3, the
		// distance can be "2.5" or "120" but not "12.5".
		occOccInfoTextField[10].setDocument(new LimitedDocument(10,validationMessageArea));//for beat
		occOccInfoTextField[5].setDocument(new LimitedDocument(200,validationMessageArea));
		occOccInfoTextField[6].setDocument(new LimitedDocument(200,validationMessageArea));
		occOccInfoTextField[9].setDocument(new LimitedDocument(3,validationMessageArea));//distance from ps
		occInfoTextField1[1].setDocument(new LimitedDocument(10,validationMessageArea));
		occInfoTextField1[2].setDocument(new LimitedDocument(30,validationMessageArea));
		occInfoTextField1[3].setDocument(new LimitedDocument(30,validationMessageArea));
		occInfoTextField1[6].setDocument(new LimitedDocument(6,validationMessageArea));

		// Save runs validateOccurance first and leaves the dialog open if it fails. The occurrence
		// column text is the localized unknown text unless Known is selected. In that case it is
		// the from value, the separator and the to value joined by spaces. When both dates are
		// empty, only the separator remains after trimming, and the text becomes empty.
		occOccInfoSaveButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						logger.log(6, "FIR Occurrence Save Button");
						if(validateOccurance())
						{
							String Unknown = resourceBundal.getString("FIR_Unkown");
							if (asTypeOfOccKnownBtn.isSelected()) {
								Unknown = occOccInfoTextField[1].getText() + " " + resourceBundal.getString("FIR_FromTo_Separation_Symbol") + " " + occOccInfoTextField[2].getText();
								if (resourceBundal.getString("FIR_FromTo_Separation_Symbol").equalsIgnoreCase(Unknown.trim()))
								{
									Unknown = "";
								}
							}
							// Edit path: the record at the table's editing row is updated in
							// place, and columns 1 to 5 of the selected row are rewritten.
							// replace("0", "") turns the "0" that saveOccurrenceData stores for no
							// direction into an empty cell.
							if (isEdited) 
							{
								occuranceDto = firBaseDto.getOccurenceDtoList().get(occTable.getEditingRow());
								saveOccurrenceData();
								occTable.setValueAt(Unknown, occTable.getSelectedRow(), 1);
								occTable.setValueAt(occuranceDto.getDirectionsFromPs().replace("0", ""), occTable.getSelectedRow(), 2);
								occTable.setValueAt(occuranceDto.getDistancefromPs(), occTable.getSelectedRow(), 3);
								occTable.setValueAt(occuranceDto.getAddressDto().getColonyLocalityArea(), occTable.getSelectedRow(), 4);
								occTable.setValueAt(occuranceDto.getAddressDto().getVillageTownCity(), occTable.getSelectedRow(), 5);
							} 
							else 
							{
								// Add path: a new record is filled, appended to occuranceList, and
								// handed to firBaseDto.setOccurenceDtoList. It is shown as a new
								// row numbered one past the current row count, so the first row
								// shows 1.
								occuranceDto=new OccurenceDto();
								saveOccurrenceData();
								occuranceList.add(occuranceDto);
								firBaseDto.setOccurenceDtoList(occuranceDto);
								
								(occTableModel).addRow(new Object[] {occTableModel.getRowCount() + 1, Unknown, occuranceDto.getDirectionsFromPs().replace("0", ""), occuranceDto.getDistancefromPs(),occuranceDto.getAddressDto().getColonyLocalityArea(),occuranceDto.getAddressDto().getVillageTownCity()});
								
							}
							// Disposing the dialog lets the modal setVisible call in
							// createOccAddInfo return.
							occOccInfoPopUpFrame.dispose();
						}
					}
				});

		// The window's close box is routed through the Close button, so both paths go through
		// ViewUtils.closePopup. DO_NOTHING_ON_CLOSE stops Swing from hiding the dialog on its own
		// before that runs.
		occOccInfoPopUpFrame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent wvt) {
				occOccInfoPopUpFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				occOccInfoCloseButton.doClick();
			}
		});

		occOccInfoCloseButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "FIR Occurrence Close Button");
				ViewUtils.closePopup(occOccInfoPopUpFrame, resourceBundal.getString("FIR_Occurrence"));
			}
		});

		// Clear acts only when ViewUtils.clearFormToBlank returns OK_OPTION. If the list has
		// records and a table row is selected, that row's record is replaced by an empty
		// OccurenceDto, while the row's text stays as it was. Then every field is emptied, all
		// combos return to the placeholder at index 0, the asterisk labels revert to plain text,
		// and Unknown is selected again.
		occOccInfoClearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "FIR Occurrence Clear Button");
				int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_Occurrence"));
				if (vv == JOptionPane.OK_OPTION) 
				{
					if(firBaseDto.getOccurenceDtoList().size()>0 && occTable.getSelectedRow() > -1)
					{
						firBaseDto.getOccurenceDtoList().set(occTable.getSelectedRow(),new OccurenceDto());
					}
					for (int i = 0; i < occOccInfoLabelNames.length; i++) 
					{
						occOccInfoTextField[i].setText(null);
						if(i==8)
						{
							occOccInfoDirectionFromCombo.setSelectedIndex(0);
						}
						if(i==10)
						{
							occOccInfoBeatCombo.setSelectedIndex(0);
						}
					}
					occOccInfoLabels[1].setText(resourceBundal.getString(occOccInfoLabelNames[1]));
					occOccInfoLabels[2].setText(resourceBundal.getString(occOccInfoLabelNames[2]));
					occOccInfoLabels[8].setText(resourceBundal.getString(occOccInfoLabelNames[8]));
					occOccInfoLabels[9].setText(resourceBundal.getString(occOccInfoLabelNames[9]));
					occOccInfoLabels1[4].setText(resourceBundal.getString(occOccInfoLabelNames1[4]));
					
					// Clears right-column fields 0 to 6, the free-text rows. Rows 8 to 11 are
					// reset below through their combos.
					for (int j = 0; j <7; j++) 
					{
						occInfoTextField1[j].setText(null);
					}
					
					occOccInfoStateCombo.setSelectedIndex(0);
					occOccInfoOutsidePSCombo.setSelectedIndex(0);
					occOccInfoOrganizedPSCombo.setSelectedIndex(0);
					asTypeOfInfoRadioBtnGroup.clearSelection();
					asTypeOfOccUnknownBtn.setSelected(true);
				}
			}
		});

		// Tab moves through components in the order they are added here: the radio buttons, the
		// three date buttons, the delay reasons, direction, distance and beat. Then come the
		// address fields, state, district, police station and organized crime, and finally Save,
		// Clear and Close.
		policy.addIndexedComponent(asTypeOfOccKnownBtn);
		policy.addIndexedComponent(asTypeOfOccUnknownBtn);
		policy.addIndexedComponent(occOccInfoFromDateButton);
		policy.addIndexedComponent(occOccInfoToDateButton);
		policy.addIndexedComponent(occOccInfoReceivedDateButton);
		policy.addIndexedComponent(occOccInfoTextField[5]);
		policy.addIndexedComponent(occOccInfoTextField[6]);
		policy.addIndexedComponent(occOccInfoDirectionFromCombo);
		policy.addIndexedComponent(occOccInfoTextField[9]);
		policy.addIndexedComponent(occOccInfoBeatCombo);
		policy.addIndexedComponent(occInfoTextField1[1]);
		policy.addIndexedComponent(occInfoTextField1[2]);
		policy.addIndexedComponent(occInfoTextField1[3]);
		policy.addIndexedComponent(occInfoTextField1[4]);
		policy.addIndexedComponent(occInfoTextField1[5]);
		policy.addIndexedComponent(occInfoTextField1[6]);
		policy.addIndexedComponent(occOccInfoStateCombo);
		policy.addIndexedComponent(occOccInfoDistrictCombo);
		policy.addIndexedComponent(occOccInfoOutsidePSCombo);
		policy.addIndexedComponent(occOccInfoOrganizedPSCombo);
		policy.addIndexedComponent(occOccInfoSaveButton);
		policy.addIndexedComponent(occOccInfoClearButton);
		policy.addIndexedComponent(occOccInfoCloseButton);
		
		// The form is filled only after every listener is attached. Setting the state and district
		// in setOccuranceDate therefore triggers the same cascading reloads that a user selection
		// would.
		if (isEdited)
		{
			setOccuranceDate(occurenceDto, resourceBundal);
		}
		occOccInfoPopUpFrame.setFocusTraversalPolicy(policy);
		occOccInfoPopUpFrame.add(occurrenceInfoPopUpPanel);

		occOccInfoPopUpFrame.setResizable(false);
		occOccInfoPopUpFrame.setVisible(true);
	}
	
	/**
	 * Returns true when a record's dates are out of order, and validateOccurrenceMissingData
	 * treats true as a failure. It checks only after submit has been fired, and only for records
	 * whose time is known. A value that is null, empty, or nothing but the "DD/MM/YYYY" mask is
	 * skipped. It returns true if the from date is strictly later than the to date, or strictly
	 * later than the information-received date; equal dates pass.
	 */
	private boolean isValidDateRange(String frmDt, String toDt, String psDate, OccurenceDto occurenceDto) {

		boolean isValidated = false;
		if (firBaseDto.isFIRSubmitFired()) {
			if ("Y".equalsIgnoreCase(occurenceDto.getIsOccTimeKnown())) {
				if (frmDt != null && toDt != null && !"".equalsIgnoreCase(frmDt.toString()) && !"".equalsIgnoreCase(toDt.toString()) && !(frmDt.trim().replace("DD/MM/YYYY", "").isEmpty()) && !(toDt.trim().replace("DD/MM/YYYY", "").isEmpty())) {
					// getSqlDateTM parses both strings before they are compared. Equal values, or
					// a from date before the other date, leave the result false.
					java.sql.Date fDate = JalvoviaFormatUtils.getSqlDateTM(frmDt);
					java.sql.Date tDate = JalvoviaFormatUtils.getSqlDateTM(toDt);
					if (!fDate.equals(tDate) && !fDate.before(tDate)) {
						isValidated = true;
					}
				}
				if (frmDt != null && psDate != null && !"".equalsIgnoreCase(frmDt.toString())
						&& !"".equalsIgnoreCase(psDate.toString())
						&& !(frmDt.trim().replace("DD/MM/YYYY", "").isEmpty())
						&& !(psDate.trim().replace("DD/MM/YYYY", "").isEmpty())) {
					java.sql.Date fDate = JalvoviaFormatUtils.getSqlDateTM(frmDt);
					java.sql.Date tDate = JalvoviaFormatUtils.getSqlDateTM(psDate);
					if (!fDate.equals(tDate) && !fDate.before(tDate)) {
						isValidated = true;
					}
				}
			}
		}

		return isValidated;
	}
	
	/**
	 * Builds the occurrence tab: the record table with edit and delete buttons, the Add New,
	 * Previous, Save and Next buttons, and the starting rows. It must run before
	 * addOccurrenceDetailsToTable, validateOccurrenceRows and the dialog's Save, because they use
	 * the table and model created here.
	 */
	public JPanel createOccuranceTab(final FirBaseDto firBaseDto,final ResourceBundle resourceBundal) {
		final JPanel panel_occurrence = new JPanel();
		logger.log(6, "createOccuranceTab(final FirBaseDto firBaseDto, final ResourceBundle resourceBundal)");
		// Only the edit and delete columns, 6 and 7, are editable. A click there starts their
		// button editors, while all other cells stay read-only.
		occTableModel=new DefaultTableModel(){
		     @Override
		     public boolean isCellEditable(int row, int column) {
		       boolean cellEditable = false;
		       if(column==6|| column==7)
		    	   {
		    	   cellEditable = true;
		       }
		       return cellEditable;
		     }
		    };
		occTable = new JTable(occTableModel) ;
		occTableModel.addColumn(resourceBundal.getString(tablecolumnname[0]));
		occTableModel.addColumn(resourceBundal.getString(tablecolumnname[1]));
		occTableModel.addColumn(resourceBundal.getString(tablecolumnname[2]));
		// The distance header gets the localized km suffix.
		occTableModel.addColumn(resourceBundal.getString(tablecolumnname[3])+" "+resourceBundal.getString("FIR_KM"));
		occTableModel.addColumn(resourceBundal.getString(tablecolumnname[4]));
		occTableModel.addColumn(resourceBundal.getString(tablecolumnname[5]));
		occTableModel.addColumn(resourceBundal.getString("AbondonedProperty_Edit"));
		occTableModel.addColumn(resourceBundal.getString(tablecolumnname[6]));
		occTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		JTableHeader tableHearder = occTable.getTableHeader();
		tableHearder.setPreferredSize(new Dimension(1000,20));
		tableHearder.setForeground(Color.WHITE);
		tableHearder.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		tableHearder.setBackground(Color.decode("#2b6ac1"));
		// Auto-resize is off, so the preferred widths below, from 55 to 220 pixels, are used as
		// given.
		occTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		occTable.getColumnModel().getColumn(0).setPreferredWidth(55);
		occTable.getColumnModel().getColumn(1).setPreferredWidth(220);
		occTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		occTable.getColumnModel().getColumn(3).setPreferredWidth(170);
		occTable.getColumnModel().getColumn(4).setPreferredWidth(100);
		occTable.getColumnModel().getColumn(5).setPreferredWidth(80);
		occTable.getColumnModel().getColumn(6).setPreferredWidth(100);
		occTable.getColumnModel().getColumn(7).setPreferredWidth(100);
	
		JScrollPane occTableScrollPane=new JScrollPane(occTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		occTableScrollPane.setBounds(10,10,970,350);
		panel_occurrence.add(occTableScrollPane);
		occTable.getTableHeader().setReorderingAllowed(false);
		
		// Columns are found by header text, so these lookups depend on the localized header
		// strings matching the ones added above. The edit column's editor calls getSelectedRow.
		// The delete editor receives the table, the model, FirBaseDto and the bundle so it can
		// remove a row.
		occTable.getColumn(resourceBundal.getString("AbondonedProperty_Edit")).setCellRenderer(new ButtonRenderer());
		occTable.getColumn(resourceBundal.getString("AbondonedProperty_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));
		occTable.getColumn(resourceBundal.getString(tablecolumnname[6])).setCellRenderer(new DeleteButtonRendererUpdated());
		occTable.getColumn(resourceBundal.getString(tablecolumnname[6])).setCellEditor(new FIROccurrenceDeleteButtonEditor(new JCheckBox(), occTable, occTableModel,firBaseDto,resourceBundal));
		firRegistrationBo = new FirRegistrationBo();
		
		// Interim-saved records are loaded only when the temporary registration number and
		// sequence number are both non-empty and audit data exists in the temporary table.
		// Otherwise occuranceList keeps its current contents, which is an empty list for a new
		// instance.
		if(firBaseDto.getTempRegistrationNumber()!=null && !"".equals(firBaseDto.getTempRegistrationNumber()) && firBaseDto.getTempSequenceNumber()!=null && !"".equals(firBaseDto.getTempSequenceNumber()) && firBaseDto.isAuditDataPresentInTempTable())
		  {
			occuranceList = firRegistrationBo.getSearchOccuranceInterinSaveById(firBaseDto.getTempRegistrationNumber(),firBaseDto);
		  }		
		// Brings FirBaseDto's list and the table in line with occuranceList before the tab is
		// shown.
		addOccurrenceDetailsToTable();
		JButton occAddNewButton=new JButton(resourceBundal.getString("FIR_AddNew"));
		occAddNewButton.setBounds(900,375,80,25);
		occAddNewButton.setBackground(buttonBackGround);
		occAddNewButton.setForeground(foreGround); 
		occAddNewButton.setBorder(buttonBorder);
		occAddNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		panel_occurrence.add(occAddNewButton);
		
		
		JButton occPreviousButton =new JButton(resourceBundal.getString("FIR_Previous"));
		occPreviousButton.setBounds(730,390,80,25);
		occPreviousButton.setBackground(buttonBackGround);
		occPreviousButton.setForeground(foreGround); 
		occPreviousButton.setBorder(buttonBorder);
		occPreviousButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		
		JButton occSubmitButton =new JButton(resourceBundal.getString("FIR_Save"));
		occSubmitButton.setBackground(buttonBackGround);
		occSubmitButton.setForeground(foreGround); 
		occSubmitButton.setBorder(buttonBorder);
		occSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		occSubmitButton.setBounds(815,390,80,25);
		
		JButton occNextButton =new JButton(resourceBundal.getString("FIR_Next"));
		occNextButton.setBounds(900,390,80,25);
		occNextButton.setBackground(buttonBackGround);
		occNextButton.setForeground(foreGround); 
		occNextButton.setBorder(buttonBorder);
		occNextButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		
		occSubmitButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "FIROccurrenceSubmitButton");
				firBaseDto.getOccurenceDtoList();
			}
		});
		
		// Next and Previous switch FIRNewRegistration's tab pane to tabs 2 and 0. Validation
		// failures return to tab 1.
		occNextButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "FIROccurrenceNextButton");
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
			}
		});
		
		occPreviousButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "FIROccurrencePreviousButton");
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
			}
		});
		
		// Add New clears the table selection, so a Clear in the new dialog does not overwrite a
		// selected row. It also resets isEdited, so Save appends a record instead of updating one.
		occAddNewButton.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent ae) 
		{
			logger.log(6, "FIROccurrenceNewButton");
			occTable.getSelectionModel().clearSelection();
			isEdited = false;
			createOccAddInfo(firBaseDto, "", resourceBundal,isEdited,occuranceDto);
		}
		});
		return panel_occurrence;
	}
				
	/**
	 * Makes FirBaseDto's list an element-by-element copy of occuranceList, then rebuilds the table
	 * from occuranceList. A null occuranceList leaves both untouched.
	 */
	public void addOccurrenceDetailsToTable() {
		if(occuranceList!=null){
			firBaseDto.getOccurenceDtoList().clear();
			for(OccurenceDto occurenceDto: occuranceList){
				firBaseDto.getOccurenceDtoList().add(occurenceDto);
			}
		}
		if (occuranceList != null) {
			// Removing rows through the data vector skips the model's change events, so updateUI
			// forces the table to repaint with no rows before the new ones are added.
			occTableModel.getDataVector().removeAllElements();
			occTable.updateUI();
			Iterator<OccurenceDto> itOccurance = occuranceList.iterator();
			// Row numbers count the rows already in the table, so they run 1, 2, 3 in list order.
			// Each matches its record's position in the FirBaseDto list plus one.
			while (itOccurance.hasNext()) {
				String toDate = "";
				String fromDate = "";
				// The occurrence column shows the localized unknown text unless both the from and
				// to date-times are present. In that case it shows their formatted values joined
				// by a space.
				String unKnown = resourcebundle.getString("FIR_Unkown");
				OccurenceDto occuranceDto = itOccurance.next();
				if(occuranceDto.getOccurenceFromDateTime() != null){
				fromDate = JalvoviaFormatUtils.getShowSQlDateTime1(occuranceDto.getOccurenceFromDateTime());
				}
				if(occuranceDto.getOccurenceToDateTime() != null){
				toDate = JalvoviaFormatUtils.getShowSQlDateTime1(occuranceDto.getOccurenceToDateTime());
				}
				if (!fromDate.equals("") && !toDate.equals("")) {
					unKnown = fromDate + " " + toDate;
				}
				String address = "";
				// area holds the colony/locality value; it and the village/town/city fill the last
				// two text columns.
				String area = "";
				if(occuranceDto.getAddressDto().getHouseNumber() != null){
					address =occuranceDto.getAddressDto().getHouseNumber();
				}
				if(occuranceDto.getAddressDto().getStreetName() != null){
					address =address + occuranceDto.getAddressDto().getStreetName();
				}
				if(occuranceDto.getAddressDto().getColonyLocalityArea() != null){
					address =address + occuranceDto.getAddressDto().getColonyLocalityArea();
					area = occuranceDto.getAddressDto().getColonyLocalityArea();
				}
				if(occuranceDto.getAddressDto().getVillageTownCity() != null){
					address =address + occuranceDto.getAddressDto().getVillageTownCity();
				}
				if(occuranceDto.getAddressDto().getTehsilBlockMandal() != null){
					address =address + occuranceDto.getAddressDto().getTehsilBlockMandal();
				}

				(occTableModel).addRow(new Object[] { occTable.getRowCount() + 1, unKnown, occuranceDto.getDirectionsFromPs(), occuranceDto.getDistancefromPs(),area,occuranceDto.getAddressDto().getVillageTownCity()});
				
			}
		}
	}
	
	public String getSearchID() {
		logger.log(6, "getSearchID()");
		return id;
	}
	
	/**
	 * Draws the edit column. Each call returns a new button showing the edit icon, loaded from the
	 * classpath resource next1.png.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer
	{
		public ButtonRenderer() {
			logger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);
		}
		
		private Image editIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"));
		
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			logger.log(6, "Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(editIcon);
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

	/**
	 * Editor for the edit column. DefaultCellEditor needs a component, so it is given a check box,
	 * but getTableCellEditorComponent returns editButton instead. Clicking that button opens the
	 * record through getSelectedRow.
	 */
	class ButtonEditor extends DefaultCellEditor 
	{
		private Image editIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"));
		protected JTableLinkButton editButton;
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			logger.log(6, "Inside ButtonEditor(JCheckBox checkBox)");
			editButton = new JTableLinkButton(new ImageIcon(editIcon));
			editButton.setOpaque(true);
			editButton.addActionListener(new ActionListener() 
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					logger.log(6, "Inside mlcNoButton.addActionListener()");
					if (e.getSource() == editButton)
					{
						getSelectedRow(occTable);
					}
				}
			});
		}

		/**
		 * Colors the button to match the row's selection state and uses the cell value as its
		 * text.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected,int row, int column)
		{
			logger.log(6, "Inside getTableCellEditorComponent()");
			if (isSelected) 
			{
				editButton.setForeground(searchFirTable.getSelectionForeground());
				editButton.setBackground(searchFirTable.getSelectionBackground());
			}
			else
			{
				editButton.setForeground(searchFirTable.getForeground());
				editButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			editButton.setText(label);
			isPushed = true;
			return editButton;
		}

		public Object getCellEditorValue() {
			logger.log(6, "Inside getCellEditorValue()");
			if (isPushed) 
			{
				JOptionPane.showMessageDialog(editButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * Clears the pushed flag before ending the edit the normal way.
		 */
		public boolean stopCellEditing() {
			logger.log(6, "Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(6, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

	/**
	 * Opens the record at the table's editing row for editing. isEdited is set to true first, even
	 * when no row is being edited. The record is taken from FirBaseDto's list by that row index,
	 * so rows and list must stay in the same order. It is stored in occuranceDto and passed to
	 * createOccAddInfo, which fills the form from it.
	 */
	public void getSelectedRow(javax.swing.JTable table) {
		logger.log(6, "Inside getSelectedRow(JTable table)");
		isEdited = true;
		if (table.getEditingRow() >-1) 
		{
			int i = table.getEditingRow();
			if (firBaseDto.getOccurenceDtoList() != null)
			{
				List personList = firBaseDto.getOccurenceDtoList();
				occuranceDto = (OccurenceDto) personList.get(i);
					createOccAddInfo(firBaseDto, "", resourcebundle,isEdited,occuranceDto);
			}
		}
	}
	
	/**
	 * Fills the dialog from a stored record; createOccAddInfo calls it once all widgets and
	 * listeners exist. setSelected does not fire action events, so the Known branch sets the
	 * asterisk labels itself instead of relying on the Known listener.
	 */
	public void setOccuranceDate(OccurenceDto occuranceDto,ResourceBundle resourceBundal)
	{
		logger.log(6, "saveOccurrenceData()");
		if ("Y".equalsIgnoreCase(occuranceDto.getIsOccTimeKnown()))
		{
			asTypeOfOccKnownBtn.setSelected(true);
			occOccInfoLabels[1].setText("<html><body>"+ resourceBundal.getString(occOccInfoLabelNames[1])+ "<font color='red'> *</font></body></html>");
			occOccInfoLabels[2].setText("<html><body>"+ resourceBundal.getString(occOccInfoLabelNames[2])+ "<font color='red'> *</font></body></html>");
			occOccInfoLabels[8].setText("<html><body>"+ resourceBundal.getString(occOccInfoLabelNames[8])+ "<font color='red'> *</font></body></html>");
			occOccInfoLabels[9].setText("<html><body>"+ resourceBundal.getString(occOccInfoLabelNames[9])+ "<font color='red'> *</font></body></html>");
			occOccInfoLabels1[4].setText("<html><body>"+ resourceBundal.getString(occOccInfoLabelNames1[4])+ "<font color='red'> *</font></body></html>");
		}
		else
		{
			asTypeOfOccUnknownBtn.setSelected(true);
		}
		// Stored date-times are shown through getDateForDisplayInGD. Null or empty values leave
		// the field blank.
		if(occuranceDto.getOccurenceFromDateTime() != null && !occuranceDto.getOccurenceFromDateTime().isEmpty()){
			occOccInfoTextField[1].setText(JalvoviaFormatUtils.getDateForDisplayInGD(occuranceDto.getOccurenceFromDateTime()));
		}
		if(occuranceDto.getOccurenceToDateTime() != null && !occuranceDto.getOccurenceToDateTime().isEmpty()){
			occOccInfoTextField[2].setText(JalvoviaFormatUtils.getDateForDisplayInGD(occuranceDto.getOccurenceToDateTime()));
		}
		if(occuranceDto.getInformationReceivedAtPsDateTime() != null && !occuranceDto.getInformationReceivedAtPsDateTime().isEmpty()){
			occOccInfoTextField[3].setText(JalvoviaFormatUtils.getDateForDisplayInGD(occuranceDto.getInformationReceivedAtPsDateTime()));
		}
		occOccInfoTextField[5].setText(occuranceDto.getRegistrationByPolice());
		occOccInfoTextField[6].setText(occuranceDto.getRegistrationByComplainant());
		occOccInfoTextField[9].setText(occuranceDto.getDistancefromPs());
		// An empty beat or direction selects the placeholder. A direction of "0" also selects it,
		// because saveOccurrenceData stores "0" when no direction was chosen.
		if (occuranceDto.getBeatName() != null && !occuranceDto.getBeatName().isEmpty()) {
			occOccInfoBeatCombo.setSelectedItem(occuranceDto.getBeatName());
		}else{
			occOccInfoBeatCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}
		if (occuranceDto.getDirectionsFromPs() != null && !("0").equals(occuranceDto.getDirectionsFromPs()) && !("").equals(occuranceDto.getDirectionsFromPs())) {
			occOccInfoDirectionFromCombo.setSelectedItem(occuranceDto.getDirectionsFromPs());
		}else{
			occOccInfoDirectionFromCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}
		// A pin of 0 means none was saved, so the pin field stays empty.
		if(occuranceDto.getAddressDto().getPinCode() != 0){
			occInfoTextField1[6].setText(String.valueOf(occuranceDto.getAddressDto().getPinCode()));
		}
		occInfoTextField1[1].setText(occuranceDto.getAddressDto().getHouseNumber());
		occInfoTextField1[4].setText(occuranceDto.getAddressDto().getVillageTownCity());
		occInfoTextField1[5].setText(occuranceDto.getAddressDto().getTehsilBlockMandal());
		occInfoTextField1[2].setText(occuranceDto.getAddressDto().getStreetName());
		occInfoTextField1[3].setText(occuranceDto.getAddressDto().getColonyLocalityArea());
		// The order is state, then district, then police station. Each selection fires the
		// listener that reloads the next combo, so this order lets each name be found in the list
		// its parent has just loaded.
		if(occuranceDto.getAddressDto().getStateName()!= null){
			occOccInfoStateCombo.setSelectedItem(occuranceDto.getAddressDto().getStateName());
		}else{
			occOccInfoStateCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}
		if(occuranceDto.getAddressDto().getDistrict()!= null){
			occOccInfoDistrictCombo.setSelectedItem(occuranceDto.getAddressDto().getDistrict());
		}else{
			occOccInfoDistrictCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}
		if(occuranceDto.getAddressDto().getPoliceStation()!= null){
			occOccInfoOutsidePSCombo.setSelectedItem(occuranceDto.getAddressDto().getPoliceStation());
		}else{
			occOccInfoOutsidePSCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}
		// A stored "Y" or "N" is shown as the localized Yes or No; anything else selects the
		// placeholder.
		if (occuranceDto.getOutSidePSOrganizedCrime()!= null && occuranceDto.getOutSidePSOrganizedCrime().equals("Y")){
			occOccInfoOrganizedPSCombo.setSelectedItem(resourcebundle.getString("FIR_Yes"));
		} else if(occuranceDto.getOutSidePSOrganizedCrime()!= null && occuranceDto.getOutSidePSOrganizedCrime().equals("N")) {
			occOccInfoOrganizedPSCombo.setSelectedItem(resourcebundle.getString("FIR_No"));
		} else {
			occOccInfoOrganizedPSCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}
		}
	
	/**
	 * Copies the dialog's widgets into occuranceDto, which the caller must set first, and then
	 * marks occurrence data as filled on FirBaseDto. Every value is written even when unchanged,
	 * except the distance and the pin, which are overwritten only when their fields hold text.
	 */
	public void saveOccurrenceData()
		{
		logger.log(6, "saveOccurrenceData()");
		// Empty date fields store "", so an unknown-time record ends up with empty from and to
		// values.
		if (occOccInfoTextField[1].getText() != null && !("").equals(occOccInfoTextField[1].getText()))
			{
				occuranceDto.setOccurenceFromDateTime(JalvoviaFormatUtils.getStringSqlDateTime(occOccInfoTextField[1].getText()));
			} 
			else 
			{
				occuranceDto.setOccurenceFromDateTime("");
			}
		if (occOccInfoTextField[2].getText() != null && !("").equals(occOccInfoTextField[2].getText()))
		{
			occuranceDto.setOccurenceToDateTime(JalvoviaFormatUtils.getStringSqlDateTime(occOccInfoTextField[2].getText()));
		} else {
			occuranceDto.setOccurenceToDateTime("");
		}
		if (occOccInfoTextField[3].getText() != null && !occOccInfoTextField[3].getText().isEmpty()) 
		{
			occuranceDto.setInformationReceivedAtPsDateTime(JalvoviaFormatUtils.getStringSqlDateTime(occOccInfoTextField[3].getText()));
		}else 
		{
			occuranceDto.setInformationReceivedAtPsDateTime("");
		}
		occuranceDto.setRegistrationByPolice(occOccInfoTextField[5].getText());
		occuranceDto.setRegistrationByComplainant(occOccInfoTextField[6].getText());
		occuranceDto.setOutSideLimitPoliceStation((String) occOccInfoOutsidePSCombo.getSelectedItem());
		// The placeholder direction is stored as "0". setOccuranceDate and the Save listener both
		// treat "0" as no direction.
		if (occOccInfoDirectionFromCombo.getSelectedItem().toString() != null && !(occOccInfoDirectionFromCombo.getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))){
			occuranceDto.setDirectionsFromPs(occOccInfoDirectionFromCombo.getSelectedItem().toString());
		}else{
			occuranceDto.setDirectionsFromPs("0");
		}
		// The direction and beat ids are the map keys for the selected names, converted with
		// Integer.valueOf. Integer.valueOf throws NumberFormatException if the returned key is not
		// a number.
		occuranceDto.setDirectionsFromPsId(Integer.valueOf(new ViewUtils().getKeyForValue(occuranceDirectionMap, occOccInfoDirectionFromCombo.getSelectedItem().toString())));
		// A blank distance field leaves the record's previous distance in place.
		if(occOccInfoTextField[9].getText().toString()!= null && !("").equals(occOccInfoTextField[9].getText())){
			occuranceDto.setDistancefromPs(occOccInfoTextField[9].getText().toString());
		}
		occuranceDto.setBeatNumber(Integer.valueOf(new ViewUtils().getKeyForValue(occuranceBeatMap, occOccInfoBeatCombo.getSelectedItem().toString())));
		occuranceDto.setBeatName(occOccInfoBeatCombo.getSelectedItem().toString());
		// The pin field is limited to 6 characters, so any all-digit pin is at most 999999 and
		// fits in an int.
		if(occInfoTextField1[6].getText() != null && !occInfoTextField1[6].getText().equals("") && occInfoTextField1[6].getText().length()!=0){
			pincode =Integer.parseInt(occInfoTextField1[6].getText().toString());
			occuranceDto.getAddressDto().setPinCode(pincode);
		}
		occuranceDto.getAddressDto().setHouseNumber(occInfoTextField1[1].getText());
		occuranceDto.getAddressDto().setVillageTownCity(occInfoTextField1[4].getText());
		occuranceDto.getAddressDto().setTehsilBlockMandal(occInfoTextField1[5].getText());
		occuranceDto.getAddressDto().setStreetName(occInfoTextField1[2].getText());
		occuranceDto.getAddressDto().setColonyLocalityArea(occInfoTextField1[3].getText());
		occuranceDto.getAddressDto().setDistrict((String) occOccInfoDistrictCombo.getSelectedItem());
		// Stores "Y" when Known is selected and "N" otherwise. validateOccurrenceMissingData and
		// isValidDateRange use this value to decide which fields are required.
		occuranceDto.setIsOccTimeKnown(asTypeOfOccKnownBtn.isSelected() ? "Y" : "N");
		// When a state is chosen (any index except the placeholder at 0), the state, district and
		// police-station names and ids are stored from the three maps, along with the
		// outside-limit fields. The placeholder clears those names to empty strings.
		if (occOccInfoStateCombo.getSelectedIndex() != 0) {
			occuranceDto.getAddressDto().setStateName((String) occOccInfoStateCombo.getSelectedItem());
			occuranceDto.getAddressDto().setStateId(Integer.valueOf(new ViewUtils().getKeyForValue(occuranceStateMap, occOccInfoStateCombo.getSelectedItem().toString())));
			occuranceDto.getAddressDto().setDistrictId(Integer.valueOf(new ViewUtils().getKeyForValue(OccuranceDistrictMap, occOccInfoDistrictCombo.getSelectedItem().toString())));
			occuranceDto.getAddressDto().setDistrict((String) occOccInfoDistrictCombo.getSelectedItem());
			occuranceDto.getAddressDto().setPoliceStation((String) occOccInfoOutsidePSCombo.getSelectedItem());
			occuranceDto.getAddressDto().setPoliceStationId(Integer.valueOf(new ViewUtils().getKeyForValue(OccurancePoliceStationMap, occOccInfoOutsidePSCombo.getSelectedItem().toString())));
			occuranceDto.setOutSideLimitOrganizedCrime(new JalvoviaFormatUtils().toBoolean(occOccInfoOrganizedPSCombo.getSelectedItem().toString()));
			occuranceDto.setOutSideLimitPoliceStation((String) occOccInfoOutsidePSCombo.getSelectedItem());
			occuranceDto.setOutSideLimitDistrict((String) occOccInfoDistrictCombo.getSelectedItem());
			occuranceDto.getRegistrationByPolice();
			occuranceDto.getRegistrationByComplainant();
			occuranceDto.setOutsideStateName((String) occOccInfoStateCombo.getSelectedItem());
			
			
		} else {
			occuranceDto.getAddressDto().setStateName("");
			occuranceDto.getAddressDto().setDistrict("");
			occuranceDto.getAddressDto().setPoliceStation("");
			occuranceDto.setOutSideLimitPoliceStation("");
			occuranceDto.setOutSideLimitDistrict("");

		}
		// The organized-crime choice becomes "Y" or "N" by comparison with the localized Yes and
		// No; the placeholder stores null.
		if (occOccInfoOrganizedPSCombo.getSelectedItem().toString().equals(resourcebundle.getString("FIR_Yes"))){
			occuranceDto.setOutSidePSOrganizedCrime("Y");
		}else if(occOccInfoOrganizedPSCombo.getSelectedItem().toString().equals(resourcebundle.getString("FIR_No"))){
			occuranceDto.setOutSidePSOrganizedCrime("N");
		}else{
			occuranceDto.setOutSidePSOrganizedCrime(null);
		}
		
		firBaseDto.setOccurenceFilled(true);
	}

	public void setSearchID(String val) {
		logger.log(6, "setSearchID(String val)");
		id = val;
	}
	
	/**
	 * Validates the open dialog and returns true only if every check passes. When FIR submission
	 * has not been fired, it returns true without checking anything. A failing check reports
	 * through the validator or a message box and returns false at once, so only the first problem
	 * is shown.
	 */
	public boolean validateOccurance()
		{
		logger.log(6, "validateOccurance()");
			boolean result = true;
			if (firBaseDto.isFIRSubmitFired()) 
			{
				// If no radio choice is made, the method returns false through the else branch at
				// the end.
				if (jalvoviaOfflineValidation.isRadioButtonSelected(asTypeOfOccKnownBtn,asTypeOfOccUnknownBtn,resourcebundle.getString("FIR_Date_Of_Occurrence_Know_Or_Known"))) 
				{
					if (asTypeOfOccKnownBtn.isSelected()) 
					{
						
						try
						{
							// The Known branch checks in this order. First, from and to must be
							// present, and to is checked against from through
							// checkDateTimeGreaterThanGiven. Next, the received date must be
							// present and is checked against from the same way. Then direction,
							// distance and village are required, and none of the three dates may
							// be after the current date. After that come minimum lengths: village
							// 2, beat 2, house number 1, street 2, colony 3, tehsil 2 and pin 6.
							// Last are the pin's validity and numeric checks.
							if (!jalvoviaOfflineValidation.isDateNull(occOccInfoTextField[1], resourcebundle.getString("FIR_OccurrenceFrom(date/time)_final"))) 
							{
								return false;
							}else if (!jalvoviaOfflineValidation.isDateNull(occOccInfoTextField[2], resourcebundle.getString("FIR_OccurrenceTo(date/time)_final"))) 
							{
								return false;
							}else if(!jalvoviaOfflineValidation.checkDateTimeGreaterThanGiven(occOccInfoTextField[2].getText(), occOccInfoTextField[1].getText(), resourcebundle.getString("FIR_OccurrenceToDate")+" ", " "+resourcebundle.getString("FIR_OccurrenceFromDate")))
							{
								return false;
							}else if (!jalvoviaOfflineValidation.isDateNull(occOccInfoTextField[3], resourcebundle.getString("FIR_InformationRecieved_at_PS"))) 
							{
								return false;
							}else if(!jalvoviaOfflineValidation.checkDateTimeGreaterThanGiven(occOccInfoTextField[3].getText(), occOccInfoTextField[1].getText(), resourcebundle.getString("FIR_InformationRecieved_at_PS")+" ", " "+resourcebundle.getString("FIR_OccurrenceFromDate")))
							{
								return false;
							}
							else if (!jalvoviaOfflineValidation.isComboSelected(occOccInfoDirectionFromCombo,resourcebundle.getString("FIR_DirectionFromPS"))) 
								{
									return false;
								}else if (!jalvoviaOfflineValidation.isEmptyTextField(occOccInfoTextField[9], resourcebundle.getString("FIR_DistanceFromPS"))) 
								{
									return false;
								}else if (!jalvoviaOfflineValidation.isEmptyTextField(occInfoTextField1[4], resourcebundle.getString(FIR_Village_Town_City))) 
								{
									
									return false;
								}else if (!jalvovia.matchFromCurrentDate(occOccInfoTextField[1].getText())) 
								{
									// A date after the current date pops a message, clears that
									// field and fails the check. Save can then succeed only after
									// the date is picked again.
									JOptionPane.showMessageDialog(null, resourcebundle.getString("FIR_Date_should_not_be_greater_than_current_date"));
									occOccInfoTextField[1].setText("");
									return false;
								}
								else if (!jalvovia.matchFromCurrentDate(occOccInfoTextField[2].getText())) 
								{
									JOptionPane.showMessageDialog(null, resourcebundle.getString("FIR_Date_should_not_be_greater_than_current_date"));
									occOccInfoTextField[2].setText("");
									return false;
								}
								else if (!jalvovia.matchFromCurrentDate(occOccInfoTextField[3].getText())) 
								{
									JOptionPane.showMessageDialog(null, resourcebundle.getString("FIR_Date_should_not_be_greater_than_current_date"));
									occOccInfoTextField[3].setText("");
									return false;
								}
								
								else if (!jalvoviaOfflineValidation.minLengthValidation(2,resourcebundle.getString(FIR_Village_Town_City), occInfoTextField1[4])) 
								{
									return false;
								}
								else if (!jalvoviaOfflineValidation.minLengthValidation(2,resourcebundle.getString(FIR_Village_Town_City), occInfoTextField1[4]))
								{
									return false;
								}
									
								else if (!jalvoviaOfflineValidation.minLengthValidation(2,resourcebundle.getString(FIR_BeatNo), occOccInfoTextField[10])) 
								{
									return false;
								}
								else if (!jalvoviaOfflineValidation.minLengthValidation(1,resourcebundle.getString(occOccInfoLabelNames1[1]), occInfoTextField1[1])) 
								{
									return false;
								}
								else if (!jalvoviaOfflineValidation.minLengthValidation(2,resourcebundle.getString(occOccInfoLabelNames1[2]), occInfoTextField1[2])) 
								{
									return false;
								}
								else if (!jalvoviaOfflineValidation.minLengthValidation(3,resourcebundle.getString(occOccInfoLabelNames1[3]), occInfoTextField1[3])) 
								{
									return false;
								}
								else if (!jalvoviaOfflineValidation.minLengthValidation(2,resourcebundle.getString(occOccInfoLabelNames1[5]), occInfoTextField1[5])) 
								{
									return false;
								}
								else if (!jalvoviaOfflineValidation.minLengthValidation(6,resourcebundle.getString(FIR_Pincode)+" ", occInfoTextField1[6])) 
								{
									return false;
								}
								else if(!jalvoviaOfflineValidation.isValidPincode(occInfoTextField1[6],resourcebundle.getString("MLC_PlaceofOccurrence")))
				     				 {
				     				  return false;
				     			 }
								else if(!jalvovia.isValidateNumeric(occInfoTextField1[6],6,resourcebundle.getString(FIR_Pincode)+" "))
								{
									return false;
								}
						}
						catch (Exception e)
						{
							logger.log(3, e);	
						}
					}
					else 
					{
						// In the Unknown branch, the received date is required and the distance
						// must pass validateCheckDot. The same minimum lengths apply to village,
						// beat, house, street, colony and tehsil. The pin is checked for validity
						// before its length of 6.
						if (!jalvoviaOfflineValidation.isDateNull(occOccInfoTextField[3], resourcebundle.getString("FIR_InformationRecieved_at_PS"))) 
						{
							return false;
						}else if (!jalvoviaOfflineValidation.validateCheckDot(occOccInfoTextField[9])) 
						{
							return false;
						}
						
						else if (!jalvoviaOfflineValidation.minLengthValidation(2,resourcebundle.getString(FIR_Village_Town_City), occInfoTextField1[4])) 
						{
							return false;
						}
						else if (!jalvoviaOfflineValidation.minLengthValidation(2,resourcebundle.getString(FIR_BeatNo), occOccInfoTextField[10])) 
						{
							return false;
						}
						else if (!jalvoviaOfflineValidation.minLengthValidation(1,resourcebundle.getString(occOccInfoLabelNames1[1]), occInfoTextField1[1])) 
						{
							return false;
						}
						else if (!jalvoviaOfflineValidation.minLengthValidation(2,resourcebundle.getString(occOccInfoLabelNames1[2]), occInfoTextField1[2])) 
						{
							return false;
						}
						else if (!jalvoviaOfflineValidation.minLengthValidation(3,resourcebundle.getString(occOccInfoLabelNames1[3]), occInfoTextField1[3])) 
						{
							return false;
						}
						else if (!jalvoviaOfflineValidation.minLengthValidation(2,resourcebundle.getString(occOccInfoLabelNames1[5]), occInfoTextField1[5])) 
						{
							return false;
						}
						else if(!jalvoviaOfflineValidation.isValidPincode(occInfoTextField1[6],resourcebundle.getString("MLC_PlaceofOccurrence")))
			     		{
			     				  return false;
			    		}
						else if (!jalvoviaOfflineValidation.minLengthValidation(6,resourcebundle.getString(FIR_Pincode)+" ", occInfoTextField1[6])) 
						{
							return false;
						}
					}
				}
				else
				{
					return false;
				}
			}
			return result;
		}
	
		/**
		 * Runs before submission. If the table has no rows, it shows an error, returns the tab
		 * pane to tab 1 and returns false without checking any records. With rows present, the
		 * result is that of validateOccurrenceMissingData.
		 */
		public boolean validateOccurrenceRows(final ResourceBundle resourceBundle) {
			logger.log(6, "validateOccurrenceRows()");
	
		boolean flag = true;
		
//		  Checking rows present in table 
		if (occTableModel.getRowCount() < 1) {
		JOptionPane.showMessageDialog(null,
		resourceBundle.getString("FIR_Please_Add_at_least_one_row_in_table_of_Occurrence"),
			 resourceBundle.getString("FIR_Occurance"),
		JOptionPane.ERROR_MESSAGE);
		
		FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(1);
		flag = false;
		}
		return (flag && validateOccurrenceMissingData(firBaseDto));
		}
	
	/**
	 * Walks FirBaseDto's records in order, counting rows from 1 for the message. A Known record
	 * needs from, to and received date-times, a non-zero direction id, a distance and a village.
	 * An Unknown record needs only the received date-time, and any record flagged by
	 * isValidDateRange also fails. When submission is fired, the first failing record shows its
	 * row number, switches to tab 1 and stops the loop with false. Otherwise failing records are
	 * marked with setIsMandatoryFieldCompleted(false), the loop continues, and the result is true.
	 */
	public boolean validateOccurrenceMissingData(FirBaseDto firBaseDto)
	{
		boolean flag = true;
		int row = 1;
		occurenceDtoList = firBaseDto.getOccurenceDtoList();
		for (OccurenceDto occurenceDto : occurenceDtoList) 
		{
			if (("Y".equalsIgnoreCase(occurenceDto.getIsOccTimeKnown()) && ("".equalsIgnoreCase(occurenceDto.getOccurenceFromDateTime()) || occurenceDto.getOccurenceFromDateTime() == null))
			  ||("Y".equalsIgnoreCase(occurenceDto.getIsOccTimeKnown()) && ("".equalsIgnoreCase(occurenceDto.getOccurenceToDateTime()) || occurenceDto.getOccurenceToDateTime() == null))
			  ||("Y".equalsIgnoreCase(occurenceDto.getIsOccTimeKnown()) && ("".equalsIgnoreCase(occurenceDto.getInformationReceivedAtPsDateTime()) || occurenceDto.getInformationReceivedAtPsDateTime() == null))
			  ||("N".equalsIgnoreCase(occurenceDto.getIsOccTimeKnown()) && ("".equalsIgnoreCase(occurenceDto.getInformationReceivedAtPsDateTime()) || occurenceDto.getInformationReceivedAtPsDateTime() == null))
			  ||("Y".equalsIgnoreCase(occurenceDto.getIsOccTimeKnown()) && (occurenceDto.getDirectionsFromPsId() == 0))
			  ||("Y".equalsIgnoreCase(occurenceDto.getIsOccTimeKnown()) && ("".equalsIgnoreCase(occurenceDto.getDistancefromPs()) || occurenceDto.getDistancefromPs() == null))
			  ||("Y".equalsIgnoreCase(occurenceDto.getIsOccTimeKnown()) && ("".equalsIgnoreCase(occurenceDto.getAddressDto().getVillageTownCity()) || occurenceDto.getAddressDto().getVillageTownCity() == null))
			  ||(isValidDateRange(occurenceDto.getOccurenceFromDateTime(), occurenceDto.getOccurenceToDateTime(), occurenceDto.getInformationReceivedAtPsDateTime(), occurenceDto)))
			{
					if (firBaseDto.isFIRSubmitFired()) 
					{
						JOptionPane.showMessageDialog(null, resourcebundle.getString("Occurrence_validate_msg1") +" " + row +" "+resourcebundle.getString("Occurrence_validate_msg2"),
						resourcebundle.getString("FIR_Registration"),
						JOptionPane.ERROR_MESSAGE);
						flag = false;
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(1);
						break;
	
		}else {
			occurenceDto.setIsMandatoryFieldCompleted(false);
		}
					 
		}
			row++;
		}
		return flag;
	}
	
	/**
	 * Builds preview data: one map per occurrence record, keyed by fixed field names, with the GD
	 * number and entry date copied into each map. An empty list still yields one map holding only
	 * those two values.
	 */
	public List<Map<String, ?>> getOccListForPreview(String gdNum,String gdDate)
	{
		List<Map<String, ?>> maps=new ArrayList<Map<String, ?>>();
		List<OccurenceDto> occurenceDtoListPreviewLst = firBaseDto.getOccurenceDtoList();
		// Each date is parsed from its display form, so the from and to dates are compared by day
		// only.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		if(occurenceDtoListPreviewLst.size()>0)
		{
			for (OccurenceDto occurenceDtoPrev : occurenceDtoListPreviewLst) 
			{
				Map<String, Object> occMap = new HashMap<String, Object>();
				
				try {
					Date convertedDate_from = null;
					Date convertedDate_to = null;
					if(occurenceDtoPrev.getOccurenceFromDateTime() != null && !occurenceDtoPrev.getOccurenceFromDateTime().isEmpty()){
						
						
						convertedDate_from = dateFormat.parse(JalvoviaFormatUtils.getDateForDisplaywithOutTime(occurenceDtoPrev.getOccurenceFromDateTime()));
						occMap.put("FROM_DT", JalvoviaFormatUtils.getDateForDisplaywithOutTime(occurenceDtoPrev.getOccurenceFromDateTime()));
						// The stored date-time begins with yyyy-MM-dd, as the parse below needs.
						// Characters 11 to 15 are read as HH:mm and characters 11 to 12 as the
						// hour. For a value shaped yyyy-MM-dd HH:mm:ss with time 14:30, FROM_TIME
						// is "14:30" and HourOfFROM_TIME is 14.
						occMap.put("FROM_TIME", occurenceDtoPrev.getOccurenceFromDateTime().substring(11, 16));
						occMap.put("HourOfFROM_TIME", Integer.valueOf(occurenceDtoPrev.getOccurenceFromDateTime().substring(11, 13)));
					}else{
						occMap.put("FROM_DT", "");
						occMap.put("FROM_TIME", null);
						// A missing date gives an empty date string, a null time and the hour
						// value 25.
						occMap.put("HourOfFROM_TIME", 25);
						
					}
					if(occurenceDtoPrev.getOccurenceToDateTime() != null && !occurenceDtoPrev.getOccurenceToDateTime().isEmpty()){
						convertedDate_to = dateFormat.parse(JalvoviaFormatUtils.getDateForDisplaywithOutTime(occurenceDtoPrev.getOccurenceToDateTime()));
						occMap.put("TO_TIME", occurenceDtoPrev.getOccurenceToDateTime().substring(11, 16));
						occMap.put("HourOfTO_TIME", Integer.valueOf(occurenceDtoPrev.getOccurenceToDateTime().substring(11, 13)));
						occMap.put("TO_DT", JalvoviaFormatUtils.getDateForDisplaywithOutTime(occurenceDtoPrev.getOccurenceToDateTime()));
					}else{
						occMap.put("TO_DT", "");
						occMap.put("TO_TIME", null);
						occMap.put("HourOfTO_TIME", 25);
					}
						
					if (convertedDate_from != null && convertedDate_to != null) {
						// differencedate is the compareTo result of the two day-level dates:
						// positive when the to date is later, 0 on the same day, and negative when
						// it is earlier.
						occMap.put("differencedate", Long.parseLong(String.valueOf(convertedDate_to.compareTo(convertedDate_from))));
						Date dateStr = null;
						// The day name is computed only when both dates exist. It comes from the
						// yyyy-MM-dd prefix of the from date-time and the application locale.
						SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
						dateStr = formatter.parse(occurenceDtoPrev.getOccurenceFromDateTime().toString());
						String dayName = FIRNewRegistration.getDayName(dateStr, CCTNSAPP.getInstance().getLocale());
						occMap.put("FromDayName", dayName);
					}else{
						occMap.put("FromDayName", "");
					}
					if(occurenceDtoPrev.getInformationReceivedAtPsDateTime() != null && !occurenceDtoPrev.getInformationReceivedAtPsDateTime().isEmpty()){
						occMap.put("PS_RECV_INFORM_DT",JalvoviaFormatUtils.getDateForDisplaywithOutTime(occurenceDtoPrev.getInformationReceivedAtPsDateTime()));
						occMap.put("PS_RECV_INFORM_TIME", occurenceDtoPrev.getInformationReceivedAtPsDateTime().substring(11, 16));
					}else{
						occMap.put("PS_RECV_INFORM_DT", "");
						occMap.put("PS_RECV_INFORM_TIME", "");
					}
					occMap.put("GD_NUM", gdNum);
					occMap.put("GD_ENTRY_DT", gdDate);
					occMap.put("DIRECTION_FROM_PS", "");
					// The direction is shown only when its id is non-zero.
					if (occurenceDtoPrev.getDirectionsFromPsId() != 0) {
						occMap.put("DIRECTION_FROM_PS", occurenceDtoPrev.getDirectionsFromPs());
					}
					occMap.put("DISTANCE_FROM_PS", "");
					if(occurenceDtoPrev.getDistancefromPs() != null){
						occMap.put("DISTANCE_FROM_PS", occurenceDtoPrev.getDistancefromPs());
					}
					// A beat that is empty or equal to the placeholder text is shown as empty.
					if (occurenceDtoPrev.getBeatName() != null && !"".equalsIgnoreCase(occurenceDtoPrev.getBeatName()) && !(occurenceDtoPrev.getBeatName()).equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
						occMap.put("OCC_BEAT_CD", occurenceDtoPrev.getBeatName());
					}else{
						occMap.put("OCC_BEAT_CD", "");
					}
					// Non-blank parts are each followed by ", " in house, street, colony, village,
					// tehsil order, and then " Pin - " and a positive pin are appended. For
					// example, house "12", street "Main" and pin 560001 give "12, Main,  Pin -
					// 560001".
					String occ_add = "";
		
					occMap.put("ADDRESS", "");
					if(occurenceDtoPrev.getAddressDto() != null){
					if (occurenceDtoPrev.getAddressDto().getHouseNumber() != null && occurenceDtoPrev.getAddressDto().getHouseNumber().trim().length()>0) {
						occ_add = occurenceDtoPrev.getAddressDto().getHouseNumber() + ", ";
					}
					if (occurenceDtoPrev.getAddressDto().getStreetName() != null && occurenceDtoPrev.getAddressDto().getStreetName().trim().length()>0) {
						occ_add = occ_add + occurenceDtoPrev.getAddressDto().getStreetName()+ ", ";
					}
					if (occurenceDtoPrev.getAddressDto().getColonyLocalityArea() != null && occurenceDtoPrev.getAddressDto().getColonyLocalityArea().trim().length()>0) {
						occ_add = occ_add + occurenceDtoPrev.getAddressDto().getColonyLocalityArea()+ ", ";
					}
					if (occurenceDtoPrev.getAddressDto().getVillageTownCity() != null&& occurenceDtoPrev.getAddressDto().getVillageTownCity().trim().length()>0) {
						occ_add = occ_add + occurenceDtoPrev.getAddressDto().getVillageTownCity()+ ", ";
					}
					if (occurenceDtoPrev.getAddressDto().getTehsilBlockMandal() != null && occurenceDtoPrev.getAddressDto().getTehsilBlockMandal().trim().length()>0) {
						occ_add = occ_add + occurenceDtoPrev.getAddressDto().getTehsilBlockMandal()+ ", ";
					}
					if(occurenceDtoPrev.getAddressDto().getPinCode() != 0 && occurenceDtoPrev.getAddressDto().getPinCode()>0){
						occ_add = occ_add+" Pin - "+occurenceDtoPrev.getAddressDto().getPinCode();
					}
						occMap.put("ADDRESS", occ_add);
					}
				
					// Outside-limit values are copied as stored; they are empty strings when no
					// state was chosen at save time.
					occMap.put("OUTSIDE_PS", occurenceDtoPrev.getOutSideLimitPoliceStation());
					occMap.put("OUTSIDE_DISTRICT", occurenceDtoPrev.getOutSideLimitDistrict());
					occMap.put("OUTSIDE_STATE", occurenceDtoPrev.getOutsideStateName());
					// The delay reason comes from the reporting-by-complainant text saved from row
					// 6 of the dialog.
					String reason="";
					if(occurenceDtoListPreviewLst.indexOf(occurenceDtoPrev)==0)
					{ // delay reason is shown for the first occurrence only
					if(occurenceDtoPrev.getRegistrationByComplainant()!=null)
						{
						reason=occurenceDtoPrev.getRegistrationByComplainant();
						}
					occMap.put("DELAY_REASON_COMPL",reason);
					}
					
				} catch (ParseException ex) {
					Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
				} catch (Exception ex) {
					Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
				}
				// If parsing or anything else fails, the error is logged and the map is still
				// added with whatever keys were put before the failure.
				maps.add(occMap);
			}
		}else {
			Map<String, Object> occMap = new HashMap<String, Object>();
			
			occMap.put("GD_NUM", gdNum);
			occMap.put("GD_ENTRY_DT", gdDate);
			
			maps.add(occMap);
		}
		return maps;
	}
}
