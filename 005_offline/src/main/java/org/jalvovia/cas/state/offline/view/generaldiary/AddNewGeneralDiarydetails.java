/*
 * Builds and runs an internal frame that creates a general diary entry while an FIR is being
 * registered, then writes the saved entry's number, date and time back into text fields owned by
 * the calling screen. The eight-argument constructor only stores references.
 * addingGeneralDiaryDetails must run next, because it creates every component, loads the lookup
 * maps and wires the listeners that the other methods use. Submit passes through validateRC and
 * saveValueOfGdEntry to the business object; on success the frame empties itself, the creation
 * dialog is disposed and FIR saving continues. calculate recomputes the roll-call figures on each
 * key release in the count fields.
 */
package org.jalvovia.cas.state.offline.view.generaldiary;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.generaldiary.GeneralDiaryBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CreateNewGDDialog;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.RollCallDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.FIRNewRegistration;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * 
 * This class is used for General Diary Details.
 * 
 *
 */

public class AddNewGeneralDiarydetails extends JInternalFrame implements FIRInterface, KeyListener, ActionListener, JALVOVIAFrame{


	/**
	 * Static, so every instance of this frame shares one reference. addingGeneralDiaryDetails
	 * assigns it twice: first to the caption label, then to the value label that shows the
	 * database date and time.
	 */
	static JLabel gd_GeneralInformationTab_DateTimeLabel;
	static Timer m_t;
	static String[] Month = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
	
	/**
	 * Replaced with a new business object on every call to saveValueOfGdEntry, so nothing carries
	 * over between submits.
	 */
	private GeneralDiaryBo addGeneralDiaryBo;
	/**
	 * Starts as the DTO passed to the constructor. Each submit replaces it with whatever
	 * saveValueOfGdEntry returns, so after a failed save it may hold null or an unsaved DTO.
	 */
	private GeneralDiaryDto addGeneralDiaryDto;
	
	private JTableHeader anHeader;
	/**
	 * Application shell given to the constructor. Its validation area is read once in the
	 * constructor, and the close button hides that area again.
	 */
	private CCTNSAPP cCTNSAPP;

	/**
	 * Set up inside the acts combo listener, and used only to load the section list for the act
	 * just chosen.
	 */
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
	/**
	 * Set up during building to load the diary-type map and the acts map. A fresh instance is
	 * created before each of those loads.
	 */
	private JalvoviaGenericUtilityBo jalvoviaGenericUtility;
	/**
	 * Created in addingGeneralDiaryDetails and later used by gdHeaderValidate. Validation
	 * therefore needs the builder to have run, otherwise this field is still null.
	 */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;

	/**
	 * Assigned near the end of the builder, after the Add button listener has been attached. The
	 * listener only reads it on a click, and by then the builder has finished.
	 */
	private JALVOVIAValidation jalvoviaValidate;

	/**
	 * Button colours used throughout the frame. Index 0 is the background and index 1 is the
	 * foreground of the Add, Submit, Clear and Close buttons.
	 */
	private String[] colorCode= {"#cacfd2","#13376c"};

	/**
	 * Scratch value for the Add button: the act and section pair about to be inserted, wrapped as
	 * a vector so it can be compared with existing table rows.
	 */
	private Vector dataToInsert;
	String defaultSelectKey;
	/**
	 * Together with forMandatoryField2, wraps a caption as HTML with a red asterisk. "Brief"
	 * becomes "<html><body>Brief<font color='red'> *</font></body></html>".
	 */
	String forMandatoryField1;
	String forMandatoryField2;
	/**
	 * Type keys compared by focusTransfer and saveValueOfGdEntry. Each comparison trims the value
	 * and ignores case.
	 */
	String rollCallStr;
	String criminalCaseStr;
	String othersStr;
	/**
	 * Holds the table model's data vector during the duplicate check in the Add button listener.
	 */
	private Vector existingRows;
	/**
	 * Font family for the titled border panels. Most labels use the application's font preferences
	 * instead.
	 */
	private String fontName = "Verdana";
	private JTextArea gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea, gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea,
	gd_RemarksTextArea, gd_GeneralDiaryBriefTextArea;
	
	private JPanel gd_entry_RollCalls_BorderLabel1, gd_GeneralInformationUpperPanel, generalInformationPanel,gd_GeneralInformationUpperLeftPanel,gd_GeneralInformationUpperRightPanel,
	gd_entry_ActsSections_BorderLabel,gd_entry_RollCalls_BorderLabel;
	
	private JButton gd_GeneralInformationTab_AddButton, gd_RollCallTab_SubmitButton, gd_RollCallTab_ClearButton, gd_RollCallTab_CloseButton;
	
	private JScrollPane gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane,asActSectionScrollPane,gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane,
	gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane,gd_RemarksScrollPane;
	
	private List gd_GeneralInformationTab_GeneralDiaryTypeList,gd_GeneralInformationTab_entryForOfficerTypeList,
	gd_GeneralInformationTab_gdActsMapTypeList,gdActsMapList,gdSectionsMapList ;
	
	private JComboBox gd_GeneralInformationTab_SectionsCombo,gd_GeneralInformationTab_ActsCombo;
	
	private JLabel gd_GeneralInformationTab_SectionsLabel,gd_GeneralInformationTab_SubjectTextField, gd_GeneralInformationTab_GeneralDiaryTypeCombo,
	gd_GeneralInformationTab_EntryforOfficerCombo, gd_GeneralInformationTab_ActsLabel,gd_GeneralInformationTab_SubjectLabel,
	gd_GeneralInformationTab_GDNumLabel,gd_rollCallDate_TimeLabel,gd_totalSanctionedStaffNoLabel,gd_totalPostedStaffNoLabel,
	gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel,gd_TotalNoOfStaffonLeaveSickLabel,gd_TotalAvailableStaffNoLabel,gd_TotalAvailableFemaleStaffNoLabel,
	gd_TotalNoOfInspectorsLabel, gd_TotalNoOfSubInspectorsLabel,gd_TotalNoOfAssistantSubInspectorsLabel,gd_TotalNoOfHeadConstablesLabel,
	gd_TotalNoOfConstablesLabel,gd_OverstaffedByLabel,gd_UnderstaffedByLabel,gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel,
	gd_DetailsOfOtherForcesAvailableInPoliceStationLabel, gd_RemarksLabel, gd_rollCallDate_TimeValueLabel,
	gd_totalPostedStaffNoValueLabel,gd_TotalAvailableStaffNoValueLabel,gd_OverstaffedByValueLabel,gd_UnderstaffedByValueLabel,
	gd_GeneralInformationTab_EntryforOfficerLabel,gd_GeneralInformationTab_GeneralDiaryTypeLabel,gd_GeneralInformationTab_GeneralDiaryBriefLabel,
	generalDiaryEntryIndicateMandatoryLabel, addGeneralDiaryDetailsHeaderLabel,gd_GeneralInformationTab_GDNumberValueLabel;

	private JTextField gd_totalSanctionedStaffNoTextField,gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField,gd_TotalNoOfStaffonLeaveSickTextField,
	gd_TotalAvailableFemaleStaffNoTextField,gd_TotalNoOfInspectorsTextField,gd_TotalNoOfSubInspectorsTextField,gd_TotalNoOfAssistantSubInspectorsTextField,
	gd_TotalNoOfHeadConstablesTextField, gd_TotalNoOfConstablesTextField, gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField;

	/**
	 * Collects every section map loaded so far. The Add button listener merges the current section
	 * map into it on each click.
	 */
	private Map gdActSectionMap = new HashMap();
	private JTable gdActSectionTable;
	private  DefaultTableModel gdActSectionTableModel;
	/**
	 * Lookup maps from key to display text. gdActsMap is also searched in reverse to find the key
	 * of the act chosen in the combo.
	 */
	private Map gdActsMap, gdSectionsMap,entryForOfficerMap, gd_GeneralInformationTab_GeneralDiaryTypeMap;
	private JSeparator gdLineSeperator2, gdLineSeperator;
	/**
	 * key holds the act key found for the current acts combo value.
	 * gdNumShowingToUserAfterDataSubmit holds the full serial number returned by a successful
	 * save.
	 */
	private String key, actsComString, gdNumShowingToUserAfterDataSubmit, key2, rollCallStrHeader,gd_GeneralInformationTab_GeneralDiaryTypeComboKey;
	private TitledBorder leftRollCallMMBorder, leftRollCallMMBorder1,leftMMBorder;
	private JalvoviaLogger logger=JalvoviaLogger.getInstance(AddGeneralDiaryDetails.class.getName());
	private ResourceBundle resourcebundle;
	/**
	 * Rebuilt by every call to saveValueOfGdEntry. It is attached to the DTO only when the type
	 * key equals rollCallStr.
	 */
	private RollCallDto rollCallDto;
	/**
	 * Message area shared with the application shell. It is handed to every LimitedDocument and
	 * validator, and is cleared after a successful save.
	 */
	private JTextArea validationArea;
	public String value2;
	private ViewUtils viewUtilsObj;
	/**
	 * Registration DTO owned by the caller. A submit flags it as having a new GD and stores the
	 * full GD number on its act and section DTO.
	 */
	private FirBaseDto firBaseDto;
	/**
	 * Text fields owned by the caller. On a successful submit they receive the last three
	 * characters of the GD number, the date and the time.
	 */
	private JTextField asGDNoTextField, dateTextField, timeTextField;
	private CreateNewGDDialog createNewGDDialog;
	private FIRNewRegistration fIRNewRegistration;
	/**
	 * Act and section rows supplied by the FIR screen while the frame is built. The same list is
	 * later attached to the DTO when the saved type key matches criminalCaseStr.
	 */
	List<TableModelDto> actSectionList;

	/**
	 * Leaves the caller references and the validation area null. The build and submit paths read
	 * fIRNewRegistration, firBaseDto and the caller's text fields, so only the eight-argument
	 * constructor gives a working frame.
	 */
	public AddNewGeneralDiarydetails (){

	}

	/**
	 * This is a constructor to initialize variables.
	 * 
	 * @param addGeneralDiaryDto
	 * @param cCTNSAPP
	 */
	public AddNewGeneralDiarydetails(GeneralDiaryDto addGeneralDiaryDto, CCTNSAPP cCTNSAPP, FirBaseDto firBaseDto,
			JTextField asGDNoTextField, JTextField dateTextField, JTextField timeTextField, CreateNewGDDialog createNewGDDialog,
			FIRNewRegistration fIRNewRegistration) {
		// Only stores references; no Swing component exists until addingGeneralDiaryDetails is
		// called. cCTNSAPP must not be null, because its validation area is read straight away.
		this.addGeneralDiaryDto=addGeneralDiaryDto;
		this.validationArea=cCTNSAPP.getValidationArea();
		this.cCTNSAPP=cCTNSAPP;
		this.firBaseDto = firBaseDto;
		this.asGDNoTextField = asGDNoTextField;
		this.dateTextField = dateTextField;
		this.timeTextField = timeTextField;
		this.createNewGDDialog = createNewGDDialog;
		this.fIRNewRegistration = fIRNewRegistration;
	}

	/**
	 * This method is used for button actions.
	 *  
	 */
	@SuppressWarnings("unchecked")
	public void actionPerformed(ActionEvent e) {
		// Registered only on the Submit button, at the end of the builder. Events from any other
		// source fall through without effect.
		logger.log(6,"In ActionPerformed method");

		if(e.getSource()==gd_RollCallTab_SubmitButton ) {
			// validateRC currently checks only the diary brief. When it fails, nothing is saved
			// and the frame stays as it is.
			if(validateRC()) {
				// Overwrites the field with the business object's result, so the saved flag and
				// serial number checked below come from that result.
				addGeneralDiaryDto=saveValueOfGdEntry(addGeneralDiaryDto);
				// If the result is null or not marked saved, the frame, the dialog and the
				// caller's fields stay unchanged, and no message is shown here.
				if (null != addGeneralDiaryDto && addGeneralDiaryDto.isSaved()){
					validationArea.setText(null);
					gdNumShowingToUserAfterDataSubmit=addGeneralDiaryDto.getTempSerialNumber();
					// split GD number and set it in the gd number textfield
					int start = gdNumShowingToUserAfterDataSubmit.length()-3;
					int end = gdNumShowingToUserAfterDataSubmit.length();
					String gd_number=gdNumShowingToUserAfterDataSubmit.substring(start, end);
					asGDNoTextField.setText(gd_number);
					// The full serial goes onto firBaseDto's act and section DTO, while the GD
					// text field shows only the three-character tail.
					firBaseDto.getActAndSectionDto().setGdNumber(gdNumShowingToUserAfterDataSubmit);
					// getting last saved GD Date
					String gdDateTime=new GeneralDiaryBo().getGDTimeFromGDNumber(addGeneralDiaryDto.getTempSerialNumber());
					gdDateTime = JalvoviaFormatUtils.getDateForDisplayInGD(gdDateTime);
					// Characters 0 to 9 become the date and characters 11 to 15 become the time.
					// The formatted string must therefore be at least 16 characters long, with one
					// separator at index 10.
					String gdDate = gdDateTime.substring(0, 10);
					String gdTime = gdDateTime.substring(11, 16);
					dateTextField.setText(gdDate);
					timeTextField.setText(gdTime);
					// Empties the content pane, then hides and shows it so Swing repaints it
					// without the old components.
					getContentPane().removeAll();
					getContentPane().setVisible(false);
					getContentPane().setVisible(true);
					// The creation dialog is disposed before the FIR save resumes.
					createNewGDDialog.dispose(); // closing GD creation frame
					// saveDataAfterValidation runs before gdNumberForFir is assigned on the next
					// line. During that call the new number is available on firBaseDto, which was
					// set above.
					fIRNewRegistration.saveDataAfterValidation();
					fIRNewRegistration.gdNumberForFir = gdNumShowingToUserAfterDataSubmit;
				}
			}
		}

	}
	/**
	 * This method covers fields of general diary details.
	 * 
	 * 
	 */
	@SuppressWarnings({ "deprecation", "serial", "unchecked" })
	public void addingGeneralDiaryDetails() {
		// Must run once, after the eight-argument constructor, before the frame is shown.
		// Everything is inside one try block, so the first exception stops building and leaves
		// later components null.
		logger.log(6,"addingGeneralDiaryDetails()");
	try{
		// The bundle base name carries the locale's string form. A locale printing as "en" gives
		// "properties.FIRProperties_en", which is looked up for that same locale.
		String propFileName = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourcebundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		
		// Read from common properties here. The acts and sections combos read the same property
		// directly when they add their placeholder item.
		defaultSelectKey= CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");

		forMandatoryField1 = "<html><body>";
		forMandatoryField2 = "<font color='red'> *</font></body></html>";

		rollCallStrHeader=resourcebundle.getString("GD_RollCallHeader");
		// Fixed keys for this frame. The diary-type label, however, always shows the map entry
		// under "6", and saveValueOfGdEntry always saves type 6.
		rollCallStr = "7";
		criminalCaseStr = "6";
		othersStr = "9";

		// JInternalFrame forwards setLayout to its content pane, so the pane has no layout
		// manager. The BorderLayout.CENTER constraint used below is therefore ignored, and the
		// panel's explicit bounds apply.
		setLayout(null);

		// A one-by-one grid makes the single upper panel fill this 1050 by 500 area.
		generalInformationPanel=new JPanel(new GridLayout(1,1));
		generalInformationPanel.setBounds(0, 0, 1050, 500);
		generalInformationPanel.setBackground(Color.WHITE);

		gd_GeneralInformationUpperPanel=new JPanel();
		gd_GeneralInformationUpperPanel.setLayout(null);
		gd_GeneralInformationUpperPanel.setBackground(Color.WHITE);
		// The upper panel is created with a null layout, but is switched to a two-column grid once
		// both halves are added.
		generalInformationPanel.add(gd_GeneralInformationUpperPanel);
		add(generalInformationPanel, BorderLayout.CENTER);


		//implementation of left side panel
		gd_GeneralInformationUpperLeftPanel =new JPanel();
		gd_GeneralInformationUpperLeftPanel.setBackground(Color.WHITE);
		gd_GeneralInformationUpperLeftPanel.setLayout(null);
		gd_GeneralInformationUpperPanel.add(gd_GeneralInformationUpperLeftPanel);

		//implementation of right side panel
		gd_GeneralInformationUpperRightPanel =new JPanel();
		gd_GeneralInformationUpperRightPanel.setBackground(Color.WHITE);
		gd_GeneralInformationUpperRightPanel.setLayout(null);
		gd_GeneralInformationUpperPanel.add(gd_GeneralInformationUpperRightPanel);

		// GridLayout(1,2) gives the left and right panels equal halves. Each half keeps a null
		// layout, so the setBounds coordinates below are relative to its own panel.
		gd_GeneralInformationUpperPanel.setLayout(new GridLayout(1,2));


		// creating a label header for this panel

		addGeneralDiaryDetailsHeaderLabel=new JLabel(resourcebundle.getString("GD_AddGeneralDiaryDetails"));
		// The header colour is fixed here and does not come from the font preferences.
		addGeneralDiaryDetailsHeaderLabel.setForeground(Color.decode("#2a5eba"));
		addGeneralDiaryDetailsHeaderLabel.setBounds( 30,1,500,50);
		gd_GeneralInformationUpperLeftPanel.add(addGeneralDiaryDetailsHeaderLabel);

		gdLineSeperator=new JSeparator(JSeparator.HORIZONTAL);
		gdLineSeperator.setBackground(Color.decode("#364b94"));
		gdLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		gdLineSeperator.setBounds(30, 35, 1000, 3);
		gd_GeneralInformationUpperLeftPanel.add(gdLineSeperator);

		// setting General Diary details in left side panel

		gd_GeneralInformationTab_GDNumLabel=new JLabel(resourcebundle.getString("GD_GeneralDiaryNo"));
		gd_GeneralInformationTab_GDNumLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_GDNumLabel);

		gd_GeneralInformationTab_GDNumberValueLabel=new JLabel();
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_GDNumberValueLabel);
		gd_GeneralInformationTab_GDNumberValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		
		// This is Date Time label
		gd_GeneralInformationTab_DateTimeLabel=new JLabel(resourcebundle.getString("GD_Date/Time"));
		gd_GeneralInformationTab_DateTimeLabel.setBounds(30, 50,120,25);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_DateTimeLabel);
		gd_GeneralInformationTab_DateTimeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Current date and time from the database
		gd_GeneralInformationTab_DateTimeLabel	=new JLabel(JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.getDateFromDatabase()));
		gd_GeneralInformationTab_DateTimeLabel.setBackground(searchFieldColr);
		// JLabel is not opaque by default, so without this call the background colour set above
		// would not be painted.
		gd_GeneralInformationTab_DateTimeLabel.setOpaque(true);
		// The tooltip makes a second database time query, so its text can differ from the label
		// text by the time that passes between the two calls.
		gd_GeneralInformationTab_DateTimeLabel.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.getDateFromDatabase()));
		gd_GeneralInformationTab_DateTimeLabel.setBounds(250, 50, 290, 20);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_DateTimeLabel);
		gd_GeneralInformationTab_DateTimeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


		gd_GeneralInformationTab_EntryforOfficerLabel=new  JLabel (resourcebundle.getString("GD_Entryfor(Officer)"));
		gd_GeneralInformationTab_EntryforOfficerLabel.setBounds(30,75,150,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_EntryforOfficerLabel);
		gd_GeneralInformationTab_EntryforOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Logged in officer name
		gd_GeneralInformationTab_EntryforOfficerCombo=new JLabel();
		gd_GeneralInformationTab_EntryforOfficerCombo.setBackground(Color.white);
		gd_GeneralInformationTab_EntryforOfficerCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationTab_EntryforOfficerCombo.setBounds(250,75,290,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_EntryforOfficerCombo);
		gd_GeneralInformationTab_EntryforOfficerCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Map from staff code to officer name, loaded for the logged-in user's station.
		entryForOfficerMap=new GenericRegistrationBo().loadIONameComboItemForGD(CCTNSAPP.getLoggedInUserDto());
		gd_GeneralInformationTab_entryForOfficerTypeList = new ArrayList(entryForOfficerMap.values());

		Collections.sort(gd_GeneralInformationTab_entryForOfficerTypeList);
		// The map must contain the logged-in user's staff code. Otherwise get returns null,
		// toString throws, and the outer catch logs it with the rest of the frame unbuilt.
		gd_GeneralInformationTab_EntryforOfficerCombo.setText(entryForOfficerMap.get(CCTNSAPP.getLoggedInUserDto().getPsStaffCd()).toString());
		gd_GeneralInformationTab_EntryforOfficerCombo.setBackground(searchFieldColr);
		gd_GeneralInformationTab_EntryforOfficerCombo.setOpaque(true);
		gd_GeneralInformationTab_EntryforOfficerCombo.setToolTipText(entryForOfficerMap.get(CCTNSAPP.getLoggedInUserDto().getPsStaffCd()).toString());

		
		// This is General Diary label
		gd_GeneralInformationTab_GeneralDiaryTypeLabel=new  JLabel (resourcebundle.getString("GD_GeneralDiaryType"));
		gd_GeneralInformationTab_GeneralDiaryTypeLabel.setBounds(30,90,250,50);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_GeneralDiaryTypeLabel);
		gd_GeneralInformationTab_GeneralDiaryTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		
		// others General Diary Type field
		gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField=new JTextField();
		gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setBounds(415,106,100,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField);
		gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setVisible(false);
		gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		

		// Installed before the character validator below, which is then attached to this document.
		gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setDocument(new LimitedDocument(30, validationArea));

		// GD type selection Label
		gd_GeneralInformationTab_GeneralDiaryTypeCombo=new JLabel();
		gd_GeneralInformationTab_GeneralDiaryTypeCombo.setBounds(250, 105, 290, 20);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
		gd_GeneralInformationTab_GeneralDiaryTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jalvoviaGenericUtility = new JalvoviaGenericUtilityBo();
		gd_GeneralInformationTab_GeneralDiaryTypeMap=jalvoviaGenericUtility.loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems(CCTNSAPP.getLoggedInUserDto());
	  
		gd_GeneralInformationTab_GeneralDiaryTypeList = new ArrayList(gd_GeneralInformationTab_GeneralDiaryTypeMap.values());
		@SuppressWarnings("rawtypes")
		Set keys= gd_GeneralInformationTab_GeneralDiaryTypeMap.keySet();
		 for (Iterator i =  keys.iterator(); i.hasNext();) {
			    
			  key2 = (String) i.next();
			  value2 = (String)  gd_GeneralInformationTab_GeneralDiaryTypeMap.get(key2);

		    }
		Collections.sort(gd_GeneralInformationTab_GeneralDiaryTypeList);
		// The diary-type map must contain key "6", or toString on null throws and stops the build.
		gd_GeneralInformationTab_GeneralDiaryTypeCombo.setText( gd_GeneralInformationTab_GeneralDiaryTypeMap.get("6").toString());
		gd_GeneralInformationTab_GeneralDiaryTypeCombo.setToolTipText( gd_GeneralInformationTab_GeneralDiaryTypeMap.get("6").toString());
		gd_GeneralInformationTab_GeneralDiaryTypeCombo.setBackground(searchFieldColr);
		gd_GeneralInformationTab_GeneralDiaryTypeCombo.setOpaque(true);

		gd_GeneralInformationTab_SubjectLabel=new  JLabel (resourcebundle.getString("GD_Subject"));
		gd_GeneralInformationTab_SubjectLabel.setBounds( 30,110,250,50);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_SubjectLabel);
		gd_GeneralInformationTab_SubjectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


		// General Diary Subject selection Label
		gd_GeneralInformationTab_SubjectTextField=new JLabel();
		gd_GeneralInformationTab_SubjectTextField.setBounds(250, 125, 160, 20);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_SubjectTextField);
		gd_GeneralInformationTab_SubjectTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField, resourcebundle.getString("GD_GeneralDiaryType"), validationArea);

		// Acts & Sections table Display
		gd_entry_ActsSections_BorderLabel=new JPanel();
		leftMMBorder = BorderFactory.createTitledBorder(resourcebundle.getString("Gd_Acts&Sections"));
		leftMMBorder.setTitleJustification(TitledBorder.LEFT);
		gd_entry_ActsSections_BorderLabel.setBackground(Color.white.brighter());
		gd_entry_ActsSections_BorderLabel.setBorder(leftMMBorder);
		gd_entry_ActsSections_BorderLabel.setBounds(20, 155, 500, 170);
		gd_entry_ActsSections_BorderLabel.setFont(new Font(fontName,Font.BOLD,10));
		gd_entry_ActsSections_BorderLabel.setVisible(false);

		gd_GeneralInformationTab_ActsLabel=new  JLabel (resourcebundle.getString("GD_Acts"));
		gd_GeneralInformationTab_ActsLabel.setBounds( 30,160,120,50);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_ActsLabel);
		gd_GeneralInformationTab_ActsLabel.setVisible(false);
		gd_GeneralInformationTab_ActsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Both combos start with the placeholder item at index 0. The Add button treats index 0 as
		// "nothing chosen".
		gd_GeneralInformationTab_ActsCombo=new JComboBox();
		gd_GeneralInformationTab_ActsCombo.setBounds(250,170,180,20);
		gd_GeneralInformationTab_ActsCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_ActsCombo);
		gd_GeneralInformationTab_ActsCombo.setVisible(false);

		gd_GeneralInformationTab_SectionsLabel=new  JLabel ( resourcebundle.getString("GD_Sections"));
		gd_GeneralInformationTab_SectionsLabel.setBounds( 30,180,120,50);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_SectionsLabel);
		gd_GeneralInformationTab_SectionsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationTab_SectionsLabel.setVisible(false);

		gd_GeneralInformationTab_SectionsCombo=new JComboBox();
		gd_GeneralInformationTab_SectionsCombo.setBounds(250,195,180,20);
		gd_GeneralInformationTab_SectionsCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		gd_GeneralInformationTab_SectionsCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_SectionsCombo);
		gd_GeneralInformationTab_SectionsCombo.setVisible(false);

		jalvoviaGenericUtility = new JalvoviaGenericUtilityBo();
		// Act names are sorted and appended after the placeholder. Map values "B" and "A" give the
		// items [placeholder, "A", "B"].
		gdActsMap=jalvoviaGenericUtility.loadActsComboItems(CCTNSAPP.getLoggedInUserDto());
		gd_GeneralInformationTab_gdActsMapTypeList = new ArrayList(gdActsMap.values());
		
		Collections.sort(gd_GeneralInformationTab_gdActsMapTypeList);
		for(int k=0;k<gd_GeneralInformationTab_gdActsMapTypeList.size();k++){
			gd_GeneralInformationTab_ActsCombo.addItem(gd_GeneralInformationTab_gdActsMapTypeList.get(k));
		}
		gdActsMapList = new ArrayList(gdActsMap.values());
		// The tooltip renderer receives the map's values in the map's own order, not the sorted
		// order used for the items.
		gd_GeneralInformationTab_ActsCombo.setRenderer(new ComboBoxToolTip(gdActsMapList,1));
		gd_GeneralInformationTab_ActsCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		gd_GeneralInformationTab_ActsCombo.addItemListener(new ItemListener() {


			// Finds the act's key by searching the acts map for the selected display text, loads
			// that act's sections, and refills the sections combo sorted. removeAllItems clears
			// the placeholder too, so after a change the combo holds only loaded sections.
			public void itemStateChanged(ItemEvent e) {
				logger.log(6,"In GD GeneralInformationTab_ActsCombo AddItemListener");
				actsComString = (String) gd_GeneralInformationTab_ActsCombo.getSelectedItem();
				viewUtilsObj = new ViewUtils();
				key = viewUtilsObj.getKeyForValue(gdActsMap,actsComString);
				jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				 gdSectionsMap = jalvoviaGenericUtilityBo.loadSectionComboItems(key, CCTNSAPP.getLoggedInUserDto());
				gd_GeneralInformationTab_SectionsCombo.removeAllItems();
				 gdSectionsMapList = new ArrayList(gdSectionsMap.values());
				Collections.sort(gdSectionsMapList);
				gd_GeneralInformationTab_SectionsCombo.setRenderer(new ComboBoxToolTip(gdSectionsMapList,1));
				for(int k=0;k<gdSectionsMapList.size();k++){
					gd_GeneralInformationTab_SectionsCombo.addItem(gdSectionsMapList.get(k));
				}	
			}
		});


		// Created hidden, and showForGDTypeCombo hides it again on every call, so the Add listener
		// below only runs if something else makes the button visible.
		gd_GeneralInformationTab_AddButton=new JButton(resourcebundle.getString("GD_CriminalCaseAdd"));
		gd_GeneralInformationTab_AddButton.setBackground(Color.decode(colorCode[0]));
		gd_GeneralInformationTab_AddButton.setForeground(Color.decode(colorCode[1]));
		gd_GeneralInformationTab_AddButton.setBorder(buttonBorder);
		gd_GeneralInformationTab_AddButton.setBounds(440,195,60,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_GeneralInformationTab_AddButton);
		gd_GeneralInformationTab_AddButton.setVisible(false);

		generalDiaryEntryIndicateMandatoryLabel=new JLabel(resourcebundle.getString("GD_*MandatoryFields"));
		generalDiaryEntryIndicateMandatoryLabel.setForeground(Color.red);
		generalDiaryEntryIndicateMandatoryLabel.setBounds(350, 1,1400,50);
		gd_GeneralInformationUpperRightPanel.add(generalDiaryEntryIndicateMandatoryLabel);
		generalDiaryEntryIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		//line separator for right side panel
		gdLineSeperator2=new JSeparator(JSeparator.HORIZONTAL);
		gdLineSeperator2.setBackground(Color.decode("#364b94"));
		gdLineSeperator2.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		gdLineSeperator2.setBounds(0, 35, 510, 3);
		gd_GeneralInformationUpperRightPanel.add(gdLineSeperator2);

		// The HTML wrapper adds the red asterisk that marks the brief as mandatory, which
		// gdHeaderValidate enforces.
		gd_GeneralInformationTab_GeneralDiaryBriefLabel =new  JLabel (forMandatoryField1 + resourcebundle.getString("GD_GeneralDiaryBrief") + forMandatoryField2);
		gd_GeneralInformationTab_GeneralDiaryBriefLabel.setBounds(60, 30,300,50);
		gd_GeneralInformationUpperRightPanel.add(gd_GeneralInformationTab_GeneralDiaryBriefLabel);
		gd_GeneralInformationTab_GeneralDiaryBriefLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


		gd_GeneralDiaryBriefTextArea = new JTextArea();
		// The vertical bar appears only when needed and the horizontal bar never appears. Word
		// wrapping, set below, keeps long lines inside the 420-pixel width.
		gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane = new JScrollPane(gd_GeneralDiaryBriefTextArea,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane.setBounds(60, 70, 420, 100);
		gd_GeneralInformationUpperRightPanel.add(gd_GeneralInformationTab_GDEntryDetailsInBriefScrollPane);
		gd_GeneralDiaryBriefTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// LimitedDocument is built with 8000 as its limit, and the validation area receives its
		// messages.
		gd_GeneralDiaryBriefTextArea.setDocument(new LimitedDocument(8000, validationArea));
		jalvoviaOfflineValidation.allowAllSpclChar(gd_GeneralDiaryBriefTextArea,resourcebundle.getString("GD_GeneralDiaryBrief"),validationArea);
		gd_GeneralDiaryBriefTextArea.setLineWrap(true); // automatic wrapping the text
		gd_GeneralDiaryBriefTextArea.setWrapStyleWord(true);

		gd_GeneralDiaryBriefTextArea.addKeyListener(new KeyListener() {

			public void keyTyped(KeyEvent k) {
				logger.log(6,"In GD GeneralDiaryBriefTextArea AddKeyListener_ KeyTyped");
				if (k.getKeyCode()==KeyEvent.VK_TAB){
					KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
				}
				// Consuming the typed apostrophe stops the text area from inserting it, so the
				// brief never contains that character.
				String keyValue = Character.toString(k.getKeyChar());
				if (keyValue.equals("'")) {
					k.consume();
				}
			}

			public void keyReleased(KeyEvent k) {

				logger.log(6,"In GD GeneralDiaryBriefTextArea AddKeyListener_ KeyReleased");
			}

			public void keyPressed(KeyEvent e) {
				logger.log(6,"In GD GeneralDiaryBriefTextArea AddKeyListener_ KeyPressed");
				// A JTextArea takes Tab as text by default. Moving focus explicitly on the key
				// press lets Tab leave the brief.
				if(e.getKeyCode() == KeyEvent.VK_TAB) {
					KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
						}
			}

		});


		// Only column index 3 is editable. That is the delete column whose button editor is
		// installed when a row is added.
		gdActSectionTableModel=new  DefaultTableModel(){
			public boolean isCellEditable(int row,int column) {
				logger.log(6,"In GD gdActSectionTableModel isCellEditable");
				boolean cellEditable = false;
				if(column == 3){
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// The model starts with three columns: serial number, act and section.
		gdActSectionTableModel.addColumn(resourcebundle.getString("GD_S.No."));
		gdActSectionTableModel.addColumn(resourcebundle.getString("GD_TableHeaderActs"));
		gdActSectionTableModel.addColumn(resourcebundle.getString("GD_TableHeaderSections"));

		gdActSectionTable=new JTable(gdActSectionTableModel);

		// This second table, built on the same model, is the one kept. It colours rows by index.
		gdActSectionTable = new JTable(gdActSectionTableModel)
		{
			public Component prepareRenderer(TableCellRenderer renderer,int Index_row, int Index_col)
			{
			logger.log(6,"In GD gdActSectionTable prepareRenderer");
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// An unselected even row is white. Odd rows and any selected cell use #B0C4DE, so
				// row 0 is white, row 1 is blue, and a selected cell in row 0 is blue.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {

					comp.setBackground(Color.white);
				} else {

					comp.setBackground(Color.decode("#B0C4DE"));
				}
				return comp;
			}
		};
		// With focus turned off, Tab skips the table, and rows are changed only through the Add
		// and delete controls.
		gdActSectionTable.setFocusable(false);

		anHeader = gdActSectionTable.getTableHeader();
		// The header's preferred width of 950 is wider than the 480-pixel scroll pane, so the
		// table scrolls sideways inside it.
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		gdActSectionTable.getColumnModel().getColumn(0).setPreferredWidth(40);
		gdActSectionTable.getColumnModel().getColumn(1).setPreferredWidth(220);
		gdActSectionTable.getColumnModel().getColumn(2).setPreferredWidth(220);

		// Hidden at first. showForGDTypeCombo(true, ...) at the end of building makes the table
		// and its border visible.
		asActSectionScrollPane=new JScrollPane(gdActSectionTable);
		asActSectionScrollPane.setBounds(30, 173, 480, 140);
		gd_GeneralInformationUpperLeftPanel.add(asActSectionScrollPane);
		asActSectionScrollPane.setVisible(false);
		// The border panel is added after the scroll pane. Swing paints the component added first
		// on top, so the border sits behind the table.
		gd_GeneralInformationUpperLeftPanel.add(gd_entry_ActsSections_BorderLabel);
		// Columns cannot be dragged, so the fixed indices 0 to 3 used by the model and the delete
		// editor always match what is displayed.
		gdActSectionTable.getTableHeader().setReorderingAllowed(false);


		gd_GeneralInformationTab_AddButton.addActionListener(new ActionListener() {

			@SuppressWarnings("unchecked")
			public void actionPerformed(ActionEvent arg0) {
				logger.log(6,"In GD gd_GeneralInformationTab_AddButton actionPerformed");

				// Index 0 in either combo counts as no choice. A message from the bundle key
				// "Request_Message" is shown and no row is added.
				if((gd_GeneralInformationTab_ActsCombo.getSelectedIndex() == 0) ||(gd_GeneralInformationTab_SectionsCombo.getSelectedIndex() ==0)) {
					jalvoviaValidate.showMessage(resourcebundle.getString("Request_Message"),resourcebundle.getString("FIR_General_Diary"));
				} 
				else if(gd_GeneralInformationTab_ActsCombo.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(gd_GeneralInformationTab_ActsCombo.getSelectedItem()) && ((gd_GeneralInformationTab_SectionsCombo.getSelectedItem() != null && !"Select".equals(gd_GeneralInformationTab_SectionsCombo.getSelectedItem())) || !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").trim().equals(gd_GeneralInformationTab_SectionsCombo.getSelectedItem()))) {

					// getDataVector returns the model's own row storage, and the duplicate check
					// below compares against it.
					existingRows=gdActSectionTableModel.getDataVector();
					dataToInsert=new ViewUtils().convertToVector(new Object[]{(String)gd_GeneralInformationTab_ActsCombo.getSelectedItem(),(String)gd_GeneralInformationTab_SectionsCombo.getSelectedItem()});

					// An act and section pair already in the table is rejected, and a message from
					// the bundle key "Act_Message" is shown.
					boolean isDataPresent=new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
					if(!isDataPresent)
					{
						// The row number is the current row count plus one. With two rows already
						// present, the new row is numbered 3.
						gdActSectionTableModel.addRow(new Object[]{gdActSectionTable.getRowCount()+1,(String)gd_GeneralInformationTab_ActsCombo.getSelectedItem(),(String)gd_GeneralInformationTab_SectionsCombo.getSelectedItem()});
						// The delete renderer is found by the column named from "GD_delete", while
						// the editor is installed by column index 3. Both are set again on every
						// successful add.
						gdActSectionTable.getColumn(resourcebundle.getString("GD_delete")).setCellRenderer(new DeleteButtonRendererUpdated());
						gdActSectionTable.getColumnModel().getColumn(3).setCellEditor
						(new DeleteButtonEditorUpdated(new JCheckBox(),gdActSectionTable,gdActSectionTableModel));
					} 
					else
					{
						jalvoviaValidate.showMessage(resourcebundle.getString("Act_Message"),resourcebundle.getString("FIR_General_Diary"));
					}
				}
				// Runs after either branch, so the sections of the current act are merged into
				// gdActSectionMap whether or not a row was added.
				gdActSectionMap.putAll(gdSectionsMap);
				// Resetting the acts combo fires its item listener, which reloads the sections
				// combo before it is reset.
				gd_GeneralInformationTab_ActsCombo.setSelectedIndex(0);
				gd_GeneralInformationTab_SectionsCombo.setSelectedIndex(0);
			}
		});

		// Loading the acts and sections mapped for this GD into the table
		actSectionList = fIRNewRegistration.getActsSecForDynamicGD();
		for(TableModelDto tableModelDto : actSectionList){
			gdActSectionTableModel.addRow(new Object[]{gdActSectionTable.getRowCount()+1,tableModelDto.getColumnOneName(),tableModelDto.getColumnTwoName()});
		}



		// Panel for Roll Call entries
		gd_entry_RollCalls_BorderLabel=new JPanel();
		leftRollCallMMBorder= BorderFactory.createTitledBorder(rollCallStrHeader);
		leftRollCallMMBorder.setTitleJustification(TitledBorder.LEFT);
		gd_entry_RollCalls_BorderLabel.setBackground(Color.white.brighter());
		gd_entry_RollCalls_BorderLabel.setBorder(leftRollCallMMBorder);
		gd_entry_RollCalls_BorderLabel.setBounds(20, 200, 1000, 265);
		gd_entry_RollCalls_BorderLabel.setFont(new Font(fontName,Font.BOLD,10));
		gd_entry_RollCalls_BorderLabel.setVisible(false);

		//Roll Call Date/Time Label
		gd_rollCallDate_TimeLabel=new  JLabel (resourcebundle.getString("GD_RollCallDate/Time"));
		gd_rollCallDate_TimeLabel.setBounds(30,220,200,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_rollCallDate_TimeLabel);
		gd_rollCallDate_TimeLabel.setVisible(false);
		gd_rollCallDate_TimeLabel.setFont(new Font(fontName,Font.PLAIN,10));
		gd_rollCallDate_TimeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		//Roll Call Date/Time Value Label
		gd_rollCallDate_TimeValueLabel=new JLabel();
		// Filled with the database time while the frame is built, and not refreshed later. The
		// save stores its own database time instead.
		gd_rollCallDate_TimeValueLabel.setText(JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.getDateFromDatabase()));
		gd_rollCallDate_TimeValueLabel.setBounds(308,220,200,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_rollCallDate_TimeValueLabel);
		gd_rollCallDate_TimeValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_rollCallDate_TimeValueLabel.setVisible(false);

		//Total Sanctioned Staff No. Label
		gd_totalSanctionedStaffNoLabel=new  JLabel (forMandatoryField1 + resourcebundle.getString("GD_TotalSanctionedStaffNo") + forMandatoryField2);
		gd_totalSanctionedStaffNoLabel.setBounds(30,243,200,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_totalSanctionedStaffNoLabel);
		gd_totalSanctionedStaffNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_totalSanctionedStaffNoLabel.setVisible(false);

		//Total Sanctioned Staff No. TextField
		gd_totalSanctionedStaffNoTextField=new JTextField();
		gd_totalSanctionedStaffNoTextField.setBounds(308,243,150,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_totalSanctionedStaffNoTextField);
		gd_totalSanctionedStaffNoTextField.setVisible(false);
		// This frame is registered as the key listener, so each key release in a count field
		// reaches keyReleased and then calculate.
		gd_totalSanctionedStaffNoTextField.addKeyListener(this);
		gd_totalSanctionedStaffNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		//Total Posted Staff No. Label
		gd_totalPostedStaffNoLabel=new  JLabel (resourcebundle.getString("GD_TotalPostedStaffNo"));
		gd_totalPostedStaffNoLabel.setBounds(30,266 ,200,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_totalPostedStaffNoLabel);
		gd_totalPostedStaffNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_totalPostedStaffNoLabel.setVisible(false);

		//Total Posted Staff No. Value Label
		gd_totalPostedStaffNoValueLabel=new JLabel();
		// The computed labels start at "0". calculate and clearTextFieldRC are the only places
		// that change them.
		gd_totalPostedStaffNoValueLabel.setText("0");
		gd_totalPostedStaffNoValueLabel.setBounds(308,266,200,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_totalPostedStaffNoValueLabel);
		gd_totalPostedStaffNoValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFontForRollCall());
		gd_totalPostedStaffNoValueLabel.setVisible(false);

		//Total No.of Staff on Duty-Out of Police Station Label
		gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel=new  JLabel (forMandatoryField1 +resourcebundle.getString("GD_TotalNoofStaffOnDutyOutofPoliceStation") + forMandatoryField2);
		gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setBounds(30,289,300,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel);
		gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setVisible(false);

		//Total No.of Staff on Duty-Out of Police Station TextField
		gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField=new JTextField();
		gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.addKeyListener(this);
		gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setBounds(310,289,150,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField);
		gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setVisible(false);
		gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		//Total No.of Staff on Leave/Sick Label
		gd_TotalNoOfStaffonLeaveSickLabel=new  JLabel (forMandatoryField1 +resourcebundle.getString("GD_TotalNoofStaffonLeave/Sick")+ forMandatoryField2);
		gd_TotalNoOfStaffonLeaveSickLabel.setBounds(30,312,250,25);
		gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfStaffonLeaveSickLabel);
		gd_TotalNoOfStaffonLeaveSickLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_TotalNoOfStaffonLeaveSickLabel.setVisible(false);
		gd_TotalNoOfStaffonLeaveSickLabel.addKeyListener(this);
		
		//Total No.of Staff on Leave/Sick TextField
		gd_TotalNoOfStaffonLeaveSickTextField=new JTextField();
		gd_TotalNoOfStaffonLeaveSickTextField.addKeyListener(this);
		gd_TotalNoOfStaffonLeaveSickTextField.setBounds(308,312,150,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfStaffonLeaveSickTextField);
		gd_TotalNoOfStaffonLeaveSickTextField.setVisible(false);
		gd_TotalNoOfStaffonLeaveSickTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		//Total Available Staff No. Label
		gd_TotalAvailableStaffNoLabel=new  JLabel (resourcebundle.getString("GD_TotalAvailableStaffNo"));
		gd_TotalAvailableStaffNoLabel.setBounds(30,335,200,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_TotalAvailableStaffNoLabel);
		gd_TotalAvailableStaffNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_TotalAvailableStaffNoLabel.setVisible(false);

		
		//Total Available Staff No. Value Label
		gd_TotalAvailableStaffNoValueLabel=new JLabel();
		gd_TotalAvailableStaffNoValueLabel.setText("0");
		gd_TotalAvailableStaffNoValueLabel.setBounds(308,335,200,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_TotalAvailableStaffNoValueLabel);
		gd_TotalAvailableStaffNoValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFontForRollCall());
		gd_TotalAvailableStaffNoValueLabel.setVisible(false);

		
		//Total Available Female Staff No. Label
		gd_TotalAvailableFemaleStaffNoLabel=new  JLabel (forMandatoryField1 +resourcebundle.getString("GD_TotalAvailableFemalestaffNo")+ forMandatoryField2);
		gd_TotalAvailableFemaleStaffNoLabel.setBounds(30,358,200,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_TotalAvailableFemaleStaffNoLabel);
		gd_TotalAvailableFemaleStaffNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_TotalAvailableFemaleStaffNoLabel.setVisible(false);

		//Total Available Female Staff No. TextField
		gd_TotalAvailableFemaleStaffNoTextField=new JTextField();
		gd_TotalAvailableFemaleStaffNoTextField.setBounds(308,358,150,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_TotalAvailableFemaleStaffNoTextField);
		gd_TotalAvailableFemaleStaffNoTextField.setVisible(false);
		gd_TotalAvailableFemaleStaffNoTextField.addKeyListener(this);
		gd_TotalAvailableFemaleStaffNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		//Total No of Inspectors Label
		gd_TotalNoOfInspectorsLabel=new  JLabel ( forMandatoryField1 +resourcebundle.getString("GD_TotalNoofInspectors")+ forMandatoryField2);
		gd_TotalNoOfInspectorsLabel.setBounds(30,381,200,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfInspectorsLabel);
		gd_TotalNoOfInspectorsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_TotalNoOfInspectorsLabel.setVisible(false);

		gd_TotalNoOfInspectorsTextField=new JTextField();
		gd_TotalNoOfInspectorsTextField.setBounds(308,381,150,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfInspectorsTextField);
		gd_TotalNoOfInspectorsTextField.setVisible(false);
		gd_TotalNoOfInspectorsTextField.addKeyListener(this);
		gd_TotalNoOfInspectorsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		//Total No of Sub-Inspectors Label
		gd_TotalNoOfSubInspectorsLabel=new  JLabel ( forMandatoryField1 +resourcebundle.getString("GD_TotalNoofSub-Inspectors")+ forMandatoryField2);
		gd_TotalNoOfSubInspectorsLabel.setBounds(30,404,200,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfSubInspectorsLabel);
		gd_TotalNoOfSubInspectorsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_TotalNoOfSubInspectorsLabel.setVisible(false);

		gd_TotalNoOfSubInspectorsTextField=new JTextField();
		gd_TotalNoOfSubInspectorsTextField.setBounds(308,404,150,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfSubInspectorsTextField);
		gd_TotalNoOfSubInspectorsTextField.setVisible(false);
		gd_TotalNoOfSubInspectorsTextField.addKeyListener(this);
		gd_TotalNoOfSubInspectorsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		//Total No of Assistant Sub-Inspectors Label
		gd_TotalNoOfAssistantSubInspectorsLabel=new  JLabel (forMandatoryField1 + resourcebundle.getString("GD_TotalNoofAssistantSub-Inspectors")+ forMandatoryField2);
		gd_TotalNoOfAssistantSubInspectorsLabel.setBounds(30,427,300,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfAssistantSubInspectorsLabel);
		gd_TotalNoOfAssistantSubInspectorsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_TotalNoOfAssistantSubInspectorsLabel.setVisible(false);
		
		//Total No of Assistant Sub-Inspectors TextField
		gd_TotalNoOfAssistantSubInspectorsTextField=new JTextField();
		gd_TotalNoOfAssistantSubInspectorsTextField.setBounds(308,427,150,20);
		gd_GeneralInformationUpperLeftPanel.add(gd_TotalNoOfAssistantSubInspectorsTextField);
		gd_TotalNoOfAssistantSubInspectorsTextField.setVisible(false);
		gd_TotalNoOfAssistantSubInspectorsTextField.addKeyListener(this);
		gd_TotalNoOfAssistantSubInspectorsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			
		
		//Panel for Right side border label

		gd_entry_RollCalls_BorderLabel1=new JPanel();
		// Untitled border behind the right-hand roll-call fields. Its visibility follows
		// rollCallflag, like the left-hand border.
		leftRollCallMMBorder1= BorderFactory.createTitledBorder("");
		leftRollCallMMBorder.setTitleJustification(TitledBorder.LEFT);
		gd_entry_RollCalls_BorderLabel1.setBackground(Color.white.brighter());
		gd_entry_RollCalls_BorderLabel1.setBorder(leftRollCallMMBorder1);
		gd_entry_RollCalls_BorderLabel1.setBounds(-1, 208, 500, 255);
		gd_entry_RollCalls_BorderLabel1.setFont(new Font(fontName,Font.BOLD,10));
		gd_entry_RollCalls_BorderLabel1.setVisible(false);

		
		//Total No of Head Constables Label
		gd_TotalNoOfHeadConstablesLabel=new  JLabel ( forMandatoryField1 +resourcebundle.getString("GD_TotalNoofHeadConstables")+ forMandatoryField2);
		// These coordinates are relative to the right panel, so x = 2 places the label at that
		// panel's left edge.
		gd_TotalNoOfHeadConstablesLabel.setBounds(2,220,200,20);
		gd_GeneralInformationUpperRightPanel.add(gd_TotalNoOfHeadConstablesLabel);
		gd_TotalNoOfHeadConstablesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_TotalNoOfHeadConstablesLabel.setVisible(false);

		//Total No of Head Constables TextField
		gd_TotalNoOfHeadConstablesTextField=new JTextField();
		gd_TotalNoOfHeadConstablesTextField.setBounds(310,220,160,20);
		gd_GeneralInformationUpperRightPanel.add(gd_TotalNoOfHeadConstablesTextField);
		gd_TotalNoOfHeadConstablesTextField.setVisible(false);
		gd_TotalNoOfHeadConstablesTextField.addKeyListener(this);
		gd_TotalNoOfHeadConstablesTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		//Total No of Constables Label
		gd_TotalNoOfConstablesLabel=new  JLabel ( forMandatoryField1 +resourcebundle.getString("GD_TotalNoofConstables")+ forMandatoryField2);
		gd_TotalNoOfConstablesLabel.setBounds(2,243,300,20);
		gd_GeneralInformationUpperRightPanel.add(gd_TotalNoOfConstablesLabel);
		gd_TotalNoOfConstablesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_TotalNoOfConstablesLabel.setVisible(false);

		//Total No of Constables TextField
		gd_TotalNoOfConstablesTextField=new JTextField();
		gd_TotalNoOfConstablesTextField.setBounds(310,243,160,20);
		gd_GeneralInformationUpperRightPanel.add(gd_TotalNoOfConstablesTextField);
		gd_TotalNoOfConstablesTextField.setVisible(false);
		gd_TotalNoOfConstablesTextField.addKeyListener(this);
		gd_TotalNoOfConstablesTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		//Overstaffed By Label
		gd_OverstaffedByLabel=new  JLabel (resourcebundle.getString("GD_OverstaffedBy"));
		gd_OverstaffedByLabel.setBounds(2,266,300,20);
		gd_GeneralInformationUpperRightPanel.add(gd_OverstaffedByLabel);
		gd_OverstaffedByLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_OverstaffedByLabel.setVisible(false);

		//Overstaffed By Value Label
		gd_OverstaffedByValueLabel=new JLabel();
		gd_OverstaffedByValueLabel.setText("0");
		gd_OverstaffedByValueLabel.setBounds(310,266,160,20);
		gd_GeneralInformationUpperRightPanel.add(gd_OverstaffedByValueLabel);
		gd_OverstaffedByValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFontForRollCall());
		gd_OverstaffedByValueLabel.setVisible(false);
		
		//Undrestaffed By Label
		gd_UnderstaffedByLabel=new  JLabel (resourcebundle.getString("GD_UnderstaffedBy"));
		gd_UnderstaffedByLabel.setBounds(2,289,300,20);
		gd_GeneralInformationUpperRightPanel.add(gd_UnderstaffedByLabel);
		gd_UnderstaffedByLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_UnderstaffedByLabel.setVisible(false);

		//Undrestaffed By Value Label
		gd_UnderstaffedByValueLabel=new JLabel();
		gd_UnderstaffedByValueLabel.setText("0");
		gd_UnderstaffedByValueLabel.setBounds(310, 289,160,20);
		gd_GeneralInformationUpperRightPanel.add(gd_UnderstaffedByValueLabel);
		gd_UnderstaffedByValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFontForRollCall());
		gd_UnderstaffedByValueLabel.setVisible(false);


		//Details of Mounted Police Available in Police Station
		gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel=new  JLabel (forMandatoryField1 +resourcebundle.getString("GD_DetailsofMountedPoliceAvailableinPoliceStation")+ forMandatoryField2);
		gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel.setBounds(2,320,300,30);
		gd_GeneralInformationUpperRightPanel.add(gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel);
		gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel.setVisible(false);

		
		// Free-text roll-call field with a limit of 400 characters, which is applied further down
		// once the font is set.
		gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea=new JTextArea();
		
		gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setEditable(true);
		gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setLineWrap(true); // automatic wrapping the text
		gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setWrapStyleWord(true);

		gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane=new JScrollPane(gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	
		gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane.setBounds(310,312,180,45);
		gd_GeneralInformationUpperRightPanel.add(gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane);
		// The label-font call a few lines down replaces this font, so the font preference is what
		// the field finally shows.
		gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setFont(new Font(null,10,12));
		gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane.setVisible(false);
		gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setDocument(new LimitedDocument(400,validationArea));
		gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setLineWrap(true); // automatic wrapping the text
		gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setWrapStyleWord(true);
		// Tab moves focus to the other-forces area. Together with the next two listeners this
		// builds a Tab chain: mounted police, other forces, remarks, submit.
		gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				logger.log(6,"In GD gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea keyPressed");
				if(e.getKeyCode() == KeyEvent.VK_TAB) {
					gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.requestFocus();
				} 
			}
		});
		
	
		

		
		
		//Details of Other Forces Avalable in Police Station Label
		gd_DetailsOfOtherForcesAvailableInPoliceStationLabel=new  JLabel (forMandatoryField1 +resourcebundle.getString("GD_DetailsofOtherForcesAvailableinPoliceStation")+ forMandatoryField2);
		gd_DetailsOfOtherForcesAvailableInPoliceStationLabel.setBounds(2, 360, 300, 20);
		gd_GeneralInformationUpperRightPanel.add(gd_DetailsOfOtherForcesAvailableInPoliceStationLabel);
		gd_DetailsOfOtherForcesAvailableInPoliceStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_DetailsOfOtherForcesAvailableInPoliceStationLabel.setVisible(false);
	
	
		gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea=new JTextArea();
		gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setEditable(true);
		gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setLineWrap(true); // automatic wrapping the text
		gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setWrapStyleWord(true);

		gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane=new JScrollPane(gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane.setBounds(310,360,180,45);
		gd_GeneralInformationUpperRightPanel.add(gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane);
		gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setFont(new Font(null,10,12));
		gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane.setVisible(false);
		gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setDocument(new LimitedDocument(400,validationArea));
		gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setLineWrap(true); // automatic wrapping the text
		gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setWrapStyleWord(true);

		// Tab moves focus from the other-forces area to the remarks area.
		gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				logger.log(6,"In GD gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea keyPressed");
				if(e.getKeyCode() == KeyEvent.VK_TAB) {
					gd_RemarksTextArea.requestFocus();
				} 
			}
		});
		

		

		gd_RemarksLabel=new  JLabel (resourcebundle.getString("GD_Remarks"));
		gd_RemarksLabel.setBounds(2,410,300,20);
		gd_GeneralInformationUpperRightPanel.add(gd_RemarksLabel);
		gd_RemarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_RemarksLabel.setVisible(false);

		
		gd_RemarksTextArea=new JTextArea();
		

		gd_RemarksTextArea.setEditable(true);
		gd_RemarksTextArea.setLineWrap(true); // automatic wrapping the text
		gd_RemarksTextArea.setWrapStyleWord(true);

		gd_RemarksScrollPane=new JScrollPane(gd_RemarksTextArea,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		gd_RemarksScrollPane.setBounds(310,410,180,45);
		gd_GeneralInformationUpperRightPanel.add(gd_RemarksScrollPane);
		gd_RemarksScrollPane.setVisible(false);
		// The left roll-call border is added after its fields, so it is painted behind them.
		gd_GeneralInformationUpperLeftPanel.add(gd_entry_RollCalls_BorderLabel);
		gd_RemarksTextArea.setFont(new Font(null,10,12));
		gd_RemarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gd_RemarksTextArea.setDocument(new LimitedDocument(400,validationArea));

		gd_RemarksTextArea.setLineWrap(true); // automatic wrapping the text
		gd_RemarksTextArea.setWrapStyleWord(true);
		// Tab moves focus from the remarks area to the Submit button, the last step of the
		// roll-call Tab chain.
		gd_RemarksTextArea.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				logger.log(6,"In GD gd_RemarksTextArea keyPressed");
				if(e.getKeyCode() == KeyEvent.VK_TAB) {
					gd_RollCallTab_SubmitButton.requestFocus();
				} 
			}
		});
	
		// making Field Visible
		showForGDTypeCombo(true, false, false);


		//All the Validation for the input Fields
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(gd_GeneralInformationTab_SubjectTextField,resourcebundle.getString("GD_Subject"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea,resourcebundle.getString("GD_DetailsofMountedPoliceAvailableinPoliceStation"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea,resourcebundle.getString("GD_DetailsofOtherForcesAvailableinPoliceStation"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(gd_RemarksTextArea,resourcebundle.getString("GD_Remarks"), validationArea);
		
		// Numeric-only key filtering for the nine count fields. calculate parses them with
		// Integer.parseInt and only catches the exception.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfConstablesTextField,resourcebundle.getString("GD_TotalNoofConstables"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfHeadConstablesTextField,resourcebundle.getString("GD_TotalNoofHeadConstables"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfAssistantSubInspectorsTextField,resourcebundle.getString("GD_TotalNoofAssistantSub-Inspectors"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfSubInspectorsTextField,resourcebundle.getString("GD_TotalNoofSub-Inspectors"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfInspectorsTextField,resourcebundle.getString("GD_TotalNoofInspectors"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalAvailableFemaleStaffNoTextField,resourcebundle.getString("GD_TotalAvailableFemalestaffNo"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfStaffonLeaveSickTextField,resourcebundle.getString("GD_TotalNoofStaffonLeave/Sick"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField,resourcebundle.getString("GD_TotalNoofStaffOnDuty-OutofPoliceStation"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(gd_totalSanctionedStaffNoTextField,resourcebundle.getString("GD_TotalSanctionedStaffNoVal"),validationArea);


		
		jalvoviaValidate=new JALVOVIAValidation();
		// Each count field gets a fresh LimitedDocument with 3 as its limit. The document set here
		// is the one calculate later reads.
		gd_totalSanctionedStaffNoTextField.setDocument(new LimitedDocument(3,validationArea));
		gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setDocument(new LimitedDocument(3,validationArea));
		gd_TotalNoOfStaffonLeaveSickTextField.setDocument(new LimitedDocument(3,validationArea));
		gd_TotalAvailableFemaleStaffNoTextField.setDocument(new LimitedDocument(3,validationArea));
		gd_TotalNoOfInspectorsTextField.setDocument(new LimitedDocument(3,validationArea));
		gd_TotalNoOfSubInspectorsTextField.setDocument(new LimitedDocument(3,validationArea));
		gd_TotalNoOfAssistantSubInspectorsTextField.setDocument(new LimitedDocument(3,validationArea));
		gd_TotalNoOfHeadConstablesTextField.setDocument(new LimitedDocument(3,validationArea));
		gd_TotalNoOfConstablesTextField.setDocument(new LimitedDocument(3,validationArea));

		// Its action listener, this frame, is attached only at the end of the builder, after the
		// Clear and Close listeners.
		gd_RollCallTab_SubmitButton=new JButton(resourcebundle.getString("GD_Submit"));
		gd_RollCallTab_SubmitButton.setBackground(Color.decode(colorCode[0]));
		gd_RollCallTab_SubmitButton.setForeground(Color.decode(colorCode[1]));
		gd_RollCallTab_SubmitButton.setBorder(buttonBorder);
		gd_RollCallTab_SubmitButton.setBounds(250,475,75,20);
		gd_GeneralInformationUpperRightPanel.add(gd_RollCallTab_SubmitButton);
		// The right border panel is added after the Submit button, so it is painted behind the
		// button and the right-hand fields.
		gd_GeneralInformationUpperRightPanel.add(gd_entry_RollCalls_BorderLabel1);

		gd_RollCallTab_ClearButton=new JButton(resourcebundle.getString("GD_Clear"));
		gd_RollCallTab_ClearButton.setBackground(Color.decode(colorCode[0]));
		gd_RollCallTab_ClearButton.setForeground(Color.decode(colorCode[1]));
		gd_RollCallTab_ClearButton.setBorder(buttonBorder);
		gd_RollCallTab_ClearButton.setBounds(330,475,75,20);
		gd_GeneralInformationUpperRightPanel.add(gd_RollCallTab_ClearButton);

		gd_RollCallTab_ClearButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"In GD RollCallTab_ClearButton actionPerformed");
				// The brief is cleared only when the helper returns 0. Any other return value
				// leaves the form unchanged. Roll-call fields and the act and section table are
				// not touched.
				int val = ViewUtils.clearFormToBlank(resourcebundle.getString("GD_General_Diary"));
				if(val == 0) {
					clearHeaderFields();
				}
		       }
	        });

		gd_RollCallTab_CloseButton=new JButton(resourcebundle.getString("GD_Close"));
		gd_RollCallTab_CloseButton.setBackground(Color.decode(colorCode[0]));
		gd_RollCallTab_CloseButton.setForeground(Color.decode(colorCode[1]));
		gd_RollCallTab_CloseButton.setBorder(buttonBorder);
		gd_RollCallTab_CloseButton.setBounds(410,475,75,20);
		gd_GeneralInformationUpperRightPanel.add(gd_RollCallTab_CloseButton);
		
		gd_RollCallTab_CloseButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"In GD RollCallTab_ClearButton actionPerformed");
				// The shared validation area is hidden before the close question is answered, so
				// it stays hidden even if closing is declined.
				cCTNSAPP.getValidationArea().setVisible(false);
				int vv = closeJInternalFrame();
				 // A return of 0 from closeJInternalFrame also disposes the creation dialog. Any
				 // other value leaves both the frame and the dialog open.
				 if(vv==0){ 
					 createNewGDDialog.dispose(); // closing GD creation frame
			    	} 
		       
		       }
	       });


		// Connects the Submit button to actionPerformed. Submitting is impossible until this line
		// runs, so a build that fails earlier leaves Submit inert.
		gd_RollCallTab_SubmitButton.addActionListener(this);

	} catch (Exception e ) {
		// Build failures are logged at level 7 and are not shown to the user. The frame then shows
		// whatever was added before the failure.
		logger.log(7,e);
	}
	// Runs after the try block, so it runs even after a failed build. "Default" matches none of
	// the three type keys, so the five-component fallback order is used.
	focusTransfer("Default");
}

/**
 * 
 * This method calculate the for the ROll Call No.
 * 
 * 
 */

public void calculate() {
	// Derives the understaffed, available, overstaffed and posted figures from the nine count
	// fields. A blank field counts as 0, because each local total starts at 0 and is set only when
	// its field has text.
	logger.log(6,"In calculate method");
	int understaffedBy = 0;
	int overstaffedBy = 0;
	int f=0;
	int totalSanctionedStaffNo = 0;
	int totalNoOfStaffOnDutyOutOfPoliceStation = 0;
	int totalNoOfStaffOnLeaveSick = 0;
	int totalNoOfConstables = 0;
	int totalNoOfHeadConstables = 0;
	int totalNoOfAssistantSubInspectors = 0;
	int totalNoOfSubInspectors = 0;
	int totalNoOfInspectors = 0;
	int totalAvailableStaffNo = 0;
	int totalNoOfFemaleStaffNo = 0;
	
	try{

		// A non-empty sanctioned count is parsed and copied into the posted and understaffed
		// labels. Both labels are overwritten again further down.
		if(gd_totalSanctionedStaffNoTextField.getText() != null && !gd_totalSanctionedStaffNoTextField.getText().isEmpty()) {
			totalSanctionedStaffNo = Integer.parseInt(gd_totalSanctionedStaffNoTextField.getText());  
			gd_totalPostedStaffNoValueLabel.setText(String.valueOf(totalSanctionedStaffNo));
			gd_UnderstaffedByValueLabel.setText(String.valueOf(totalSanctionedStaffNo));

		}
		else if(gd_totalSanctionedStaffNoTextField.getText().equals("")) {
			gd_totalPostedStaffNoValueLabel.setText("");
			gd_UnderstaffedByValueLabel.setText("");
			gd_TotalNoOfStaffonLeaveSickTextField.setText("");
			gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setText("");
			gd_TotalAvailableFemaleStaffNoTextField.setText("");
			gd_TotalNoOfInspectorsTextField.setText("");
			gd_TotalNoOfSubInspectorsTextField.setText("");
			gd_TotalNoOfAssistantSubInspectorsTextField.setText("");
			gd_TotalNoOfHeadConstablesTextField.setText("");
			gd_TotalNoOfConstablesTextField.setText("");
			gd_OverstaffedByValueLabel.setText("");

		}
		// Each block has the same form: skip when the field is blank, otherwise parse it and
		// recompute understaffedBy from all totals so far. The last non-blank field decides the
		// final value.
		if(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.getText() == null || gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.getText().isEmpty()){

		} else if(!(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.getText().equals(""))) {
			totalNoOfStaffOnDutyOutOfPoliceStation = Integer.parseInt(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.getText());
			// With 50 sanctioned and 5 on outside duty, understaffedBy becomes 45 at this point.
			int x = totalSanctionedStaffNo - totalNoOfStaffOnDutyOutOfPoliceStation;
			understaffedBy = x;
		}
		if(gd_TotalNoOfStaffonLeaveSickTextField.getText() == null || gd_TotalNoOfStaffonLeaveSickTextField.getText().isEmpty()){

		} else if(!(gd_TotalNoOfStaffonLeaveSickTextField.getText().equals(""))) {
			totalNoOfStaffOnLeaveSick = Integer.parseInt(gd_TotalNoOfStaffonLeaveSickTextField.getText());
			// Continuing the example, 3 on leave or sick gives 50 - 5 - 3 = 42.
			int y = totalSanctionedStaffNo - totalNoOfStaffOnDutyOutOfPoliceStation - totalNoOfStaffOnLeaveSick;
			understaffedBy = y;
		}
		if(gd_TotalAvailableFemaleStaffNoTextField.getText() == null || gd_TotalAvailableFemaleStaffNoTextField.getText().isEmpty()){

		} else if(!(gd_TotalAvailableFemaleStaffNoTextField.getText().equals(""))) {
			totalNoOfFemaleStaffNo = Integer.parseInt(gd_TotalAvailableFemaleStaffNoTextField.getText());
			int z = totalSanctionedStaffNo - totalNoOfStaffOnDutyOutOfPoliceStation - totalNoOfStaffOnLeaveSick - 
				totalNoOfFemaleStaffNo;
			understaffedBy = z;
		}
		

		if(gd_TotalNoOfInspectorsTextField.getText() == null || gd_TotalNoOfInspectorsTextField.getText().isEmpty()){

		} else if(!(gd_TotalNoOfInspectorsTextField.getText().equals(""))) {
			totalNoOfInspectors = Integer.parseInt(gd_TotalNoOfInspectorsTextField.getText());
			int a = totalSanctionedStaffNo - totalNoOfStaffOnDutyOutOfPoliceStation - totalNoOfStaffOnLeaveSick - 
				totalNoOfFemaleStaffNo - totalNoOfInspectors;
			understaffedBy = a;
		}
		if(gd_TotalNoOfSubInspectorsTextField.getText() == null || gd_TotalNoOfSubInspectorsTextField.getText().isEmpty()){

		} else if(!(gd_TotalNoOfSubInspectorsTextField.getText().equals(""))) {
			totalNoOfSubInspectors = Integer.parseInt(gd_TotalNoOfSubInspectorsTextField.getText());
			int s = totalSanctionedStaffNo - totalNoOfStaffOnDutyOutOfPoliceStation - totalNoOfStaffOnLeaveSick - 
				totalNoOfFemaleStaffNo - totalNoOfInspectors - totalNoOfSubInspectors;
			understaffedBy = s;
		}
		if(gd_TotalNoOfAssistantSubInspectorsTextField.getText() == null || gd_TotalNoOfAssistantSubInspectorsTextField.getText().isEmpty()){

		} else if(!(gd_TotalNoOfAssistantSubInspectorsTextField.getText().equals(""))) {
			totalNoOfAssistantSubInspectors = Integer.parseInt(gd_TotalNoOfAssistantSubInspectorsTextField.getText());
			int d = totalSanctionedStaffNo - totalNoOfStaffOnDutyOutOfPoliceStation - totalNoOfStaffOnLeaveSick - 
				totalNoOfFemaleStaffNo - totalNoOfInspectors - totalNoOfSubInspectors - totalNoOfAssistantSubInspectors;
			understaffedBy = d;
		}
		if(gd_TotalNoOfHeadConstablesTextField.getText() == null || gd_TotalNoOfHeadConstablesTextField.getText().isEmpty()){

		} else if(!(gd_TotalNoOfHeadConstablesTextField.getText().equals(""))) {
			totalNoOfHeadConstables = Integer.parseInt(gd_TotalNoOfHeadConstablesTextField.getText());
			int e = totalSanctionedStaffNo - totalNoOfStaffOnDutyOutOfPoliceStation - totalNoOfStaffOnLeaveSick - 
				totalNoOfFemaleStaffNo - totalNoOfInspectors - totalNoOfSubInspectors - totalNoOfAssistantSubInspectors -
				totalNoOfHeadConstables;
			understaffedBy = e;
		}
		if(gd_TotalNoOfConstablesTextField.getText() == null || gd_TotalNoOfConstablesTextField.getText().isEmpty()){

		} else if(!(gd_TotalNoOfConstablesTextField.getText().equals(""))) {
			totalNoOfConstables = Integer.parseInt(gd_TotalNoOfConstablesTextField.getText());
			// With 50 sanctioned, 5 outside, 3 on leave, 4 female, 1 inspector, 2 sub-inspectors,
			// 3 assistant sub-inspectors, 5 head constables and 20 constables, f = 50 - 43 = 7.
			f = totalSanctionedStaffNo - totalNoOfStaffOnDutyOutOfPoliceStation - totalNoOfStaffOnLeaveSick - 
				totalNoOfFemaleStaffNo - totalNoOfInspectors - totalNoOfSubInspectors - totalNoOfAssistantSubInspectors -
				totalNoOfHeadConstables - totalNoOfConstables;
			understaffedBy = f;
		}
		
		// A negative shortfall is shown as 0. If only the sanctioned field is filled,
		// understaffedBy stays 0 and replaces the sanctioned value written earlier.
		if (understaffedBy < 0) {
			understaffedBy = 0;
		}	
		gd_UnderstaffedByValueLabel.setText(String.valueOf(understaffedBy));
		
		// Available staff excludes only those on outside duty and on leave. In the example, 50 - 5
		// - 3 = 42.
		totalAvailableStaffNo = totalSanctionedStaffNo - totalNoOfStaffOnDutyOutOfPoliceStation - totalNoOfStaffOnLeaveSick;
		gd_TotalAvailableStaffNoValueLabel.setText(String.valueOf(totalAvailableStaffNo));
		
		// Sums the six rank and female counts and subtracts the available staff. In the example,
		// 35 - 42 = -7, which the next check clamps to 0.
		overstaffedBy = totalNoOfFemaleStaffNo +  totalNoOfInspectors + totalNoOfSubInspectors +
			totalNoOfAssistantSubInspectors + totalNoOfHeadConstables + totalNoOfConstables - totalAvailableStaffNo; 
		if (overstaffedBy < 0) {
			overstaffedBy = 0;
		}
		gd_OverstaffedByValueLabel.setText(String.valueOf(overstaffedBy));
		// Posted staff is sanctioned plus any surplus, so the example shows 50. When the
		// sanctioned field is empty every term is 0 and the label reads "0".
		gd_totalPostedStaffNoValueLabel.setText(String.valueOf(totalSanctionedStaffNo + overstaffedBy));
		
	}
	catch (Exception e){
		// A parse failure is logged at level 3. Labels already updated before the failure keep
		// their new text, and later labels keep their old text.
		logger.log(3,e);
	}
}

/**
 * This method resets the acts and sections combos.
 * 
 * 
 */

	public void clearFieldCriminalCase(){
		logger.log(6,"In clearFieldCriminalCase method");
		// Resetting the acts combo fires its item listener, which reloads the sections combo
		// before that combo is reset to index 0.
		gd_GeneralInformationTab_ActsCombo.setSelectedIndex(0);
		gd_GeneralInformationTab_SectionsCombo.setSelectedIndex(0);
	}
	/**
	 * Clears only the diary brief. The roll-call fields are reset by clearTextFieldRC instead.
	 */
	public void clearHeaderFields() {
		logger.log(6,"In clearHeaderFields method");
		//Resetting the Header Fields
		gd_GeneralDiaryBriefTextArea.setText("");
	}


	/**
	 * This method is used to clear the Roll Call fields.
	 * 
	 * 
	 */

	public void clearTextFieldRC() {
		// Count fields and text areas become empty, and the four computed labels go back to "0",
		// the values they had when built.
		gd_totalSanctionedStaffNoTextField.setText("");
		gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setText("");
		gd_TotalNoOfStaffonLeaveSickTextField.setText("");
		gd_TotalNoOfSubInspectorsTextField.setText("");
		gd_TotalNoOfInspectorsTextField.setText("");
		gd_TotalNoOfAssistantSubInspectorsTextField.setText("");
		gd_TotalNoOfHeadConstablesTextField.setText("");
		gd_TotalNoOfConstablesTextField.setText("");
		gd_totalPostedStaffNoValueLabel.setText("0");
		gd_TotalAvailableStaffNoValueLabel.setText("0");
		gd_OverstaffedByValueLabel.setText("0");
		gd_UnderstaffedByValueLabel.setText("0");
		gd_TotalAvailableFemaleStaffNoTextField.setText("");
		gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.setText("");
		gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.setText("");
		gd_RemarksTextArea.setText("");
	}

	/**
	 * This method is used to close the general diary frame.
	 * 
	 * 
	 */

	public int closeJInternalFrame() {
		// The helper receives this frame and a title from the bundle. The close button treats a
		// return of 0 as the cue to also dispose the creation dialog.
		int vv = ViewUtils.closeJInternalFrame(this,resourcebundle.getString("FIR_General_Diary"));
		return vv;
	}
	/**
	 * This method is used for focus transfer keeping general diary type as base.
	 * 
	 * 
	 */
	public void focusTransfer(String generalDiaryType) {
		// Sets the Tab order from a type key. The key is trimmed and compared ignoring case. A
		// null key leaves the current policy in place.
		logger.log(6,"In focusTransfer method");
		if(generalDiaryType != null){
			if(generalDiaryType.trim().equalsIgnoreCase(rollCallStr) || generalDiaryType.trim().equalsIgnoreCase(criminalCaseStr) || generalDiaryType.trim().equalsIgnoreCase(othersStr)){

				if(generalDiaryType.trim().equalsIgnoreCase(rollCallStr)){

					// The roll-call order holds 17 components: the header labels and brief, the
					// nine count fields, the three text areas and the Submit button.
					IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
					policy.addIndexedComponent(gd_GeneralInformationTab_EntryforOfficerCombo);
					policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
					policy.addIndexedComponent(gd_GeneralInformationTab_SubjectTextField);
					policy.addIndexedComponent(gd_GeneralDiaryBriefTextArea);
					policy.addIndexedComponent(gd_totalSanctionedStaffNoTextField);
					policy.addIndexedComponent(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField);
					policy.addIndexedComponent(gd_TotalNoOfStaffonLeaveSickTextField);
					policy.addIndexedComponent(gd_TotalAvailableFemaleStaffNoTextField);
					policy.addIndexedComponent(gd_TotalNoOfInspectorsTextField);
					policy.addIndexedComponent(gd_TotalNoOfSubInspectorsTextField);
					policy.addIndexedComponent(gd_TotalNoOfAssistantSubInspectorsTextField);
					policy.addIndexedComponent(gd_TotalNoOfHeadConstablesTextField);
					policy.addIndexedComponent(gd_TotalNoOfConstablesTextField);
					policy.addIndexedComponent(gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea);
					policy.addIndexedComponent(gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea);
					policy.addIndexedComponent(gd_RemarksTextArea);
					policy.addIndexedComponent(gd_RollCallTab_SubmitButton);

					setFocusTraversalPolicy(policy);
				}
				if(generalDiaryType.trim().equalsIgnoreCase(criminalCaseStr)){

					// The criminal-case order holds 8 components: it puts the acts combo, sections
					// combo and Add button between the subject and the brief.
					IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
					policy.addIndexedComponent(gd_GeneralInformationTab_EntryforOfficerCombo);
					policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
					policy.addIndexedComponent(gd_GeneralInformationTab_SubjectTextField);
					policy.addIndexedComponent(gd_GeneralInformationTab_ActsCombo);
					policy.addIndexedComponent(gd_GeneralInformationTab_SectionsCombo);
					policy.addIndexedComponent(gd_GeneralInformationTab_AddButton);
					policy.addIndexedComponent(gd_GeneralDiaryBriefTextArea);
					policy.addIndexedComponent(gd_RollCallTab_SubmitButton);
					
					setFocusTraversalPolicy(policy);
				}
				if(generalDiaryType.trim().equalsIgnoreCase(othersStr)){

					// The "9" order holds 6 components: it adds the custom-type field after the
					// type label.
					IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
					policy.addIndexedComponent(gd_GeneralInformationTab_EntryforOfficerCombo);
					policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
					policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField);
					policy.addIndexedComponent(gd_GeneralInformationTab_SubjectTextField);
					policy.addIndexedComponent(gd_GeneralDiaryBriefTextArea);
					policy.addIndexedComponent(gd_RollCallTab_SubmitButton);
					setFocusTraversalPolicy(policy);
				}
			}
			else
			{

				// Any other non-null key, including "Default" passed by the builder, gets 5
				// components: officer, type, subject, brief and Submit.
				IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
				policy.addIndexedComponent(gd_GeneralInformationTab_EntryforOfficerCombo);
				policy.addIndexedComponent(gd_GeneralInformationTab_GeneralDiaryTypeCombo);
				policy.addIndexedComponent(gd_GeneralInformationTab_SubjectTextField);
				policy.addIndexedComponent(gd_GeneralDiaryBriefTextArea);
				policy.addIndexedComponent(gd_RollCallTab_SubmitButton);

				setFocusTraversalPolicy(policy);

			}
		}
	}
	/**
	 * This method is used  for validate the general diary type.
	 * 
	 * 
	 */
	public boolean gdHeaderValidate () {
	logger.log(6,"In gdHeaderValidate method");
		// The minimum-length check runs only after the emptiness check passes, so at most one of
		// the two fails per call. Both validators take the brief's caption for their messages.
		boolean flag = true;
		if(!jalvoviaOfflineValidation.validateEmptyArea(gd_GeneralDiaryBriefTextArea, resourcebundle.getString("GD_GeneralDiaryBrief"))){ 
			flag = false;
		} else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourcebundle.getString("GD_GeneralDiaryBrief"), gd_GeneralDiaryBriefTextArea)) {
			flag = false;
		} 
		
		return flag;

	}



	/**
	 * Checks the roll-call fields in screen order and stops at the first failure, so each call
	 * reports at most one problem. Each text area is checked for emptiness and then for a length
	 * of at least 10.
	 */
	public boolean gdRollCallTextFieldValidate() {
		logger.log(6,"In gdRollCallTextFieldValidate method");
				boolean flag = true;
				if(jalvoviaValidate.isEmptyText(gd_totalSanctionedStaffNoTextField,resourcebundle.getString("GD_TotalSanctionedStaffNoVal"))){ 
					flag = false;
				} else if(jalvoviaValidate.isEmptyText(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField,resourcebundle.getString("GD_TotalNoofStaffOnDuty-OutofPoliceStation"))){ 
					flag = false;
				} else if(jalvoviaValidate.isEmptyText(gd_TotalNoOfStaffonLeaveSickTextField,resourcebundle.getString("GD_TotalNoofStaffonLeave/Sick"))){ 
					flag = false;
				} else if(jalvoviaValidate.isEmptyText(gd_TotalAvailableFemaleStaffNoTextField,resourcebundle.getString("GD_TotalAvailableFemalestaffNo"))){ 
					flag = false;
				} else if(jalvoviaValidate.isEmptyText(gd_TotalNoOfInspectorsTextField,resourcebundle.getString("GD_TotalNoofInspectors"))){ 
					flag = false;
				} else if(jalvoviaValidate.isEmptyText(gd_TotalNoOfSubInspectorsTextField,resourcebundle.getString("GD_TotalNoofSub-Inspectors"))){ 
					flag = false;
				} else if(jalvoviaValidate.isEmptyText(gd_TotalNoOfAssistantSubInspectorsTextField,resourcebundle.getString("GD_TotalNoofAssistantSub-Inspectors"))){ 
					flag = false;
				} else if(jalvoviaValidate.isEmptyText(gd_TotalNoOfHeadConstablesTextField,resourcebundle.getString("GD_TotalNoofHeadConstables"))){ 
					flag = false;
				} else if(jalvoviaValidate.isEmptyText(gd_TotalNoOfConstablesTextField,resourcebundle.getString("GD_TotalNoofConstables"))){ 
					flag = false;
				} else if(jalvoviaValidate.isEmptyText(gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea,resourcebundle.getString("GD_DetailsofMountedPoliceAvailableinPoliceStation"))){ 
					flag = false;
				} else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourcebundle.getString("GD_DetailsofMountedPoliceAvailableinPoliceStation"), gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea)) {
					flag = false;
				} else if(jalvoviaValidate.isEmptyText(gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea,resourcebundle.getString("GD_DetailsofOtherForcesAvailableinPoliceStation"))){ 
					flag = false;
				} else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourcebundle.getString("GD_DetailsofOtherForcesAvailableinPoliceStation"), gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea)) {
					flag = false;
				} else if(jalvoviaValidate.isEmptyText(gd_GeneralDiaryBriefTextArea,resourcebundle.getString("GD_GeneralDiaryBrief")) && (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourcebundle.getString("GD_GeneralDiaryBrief"), gd_GeneralDiaryBriefTextArea))){
					flag = false;
				} else if(!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourcebundle.getString("GD_Remarks"), gd_RemarksTextArea)){
					flag =false;
				} 
					
				
				return flag;

			}


	/**
	 * Kept empty to satisfy KeyListener; recalculation happens on key release instead.
	 */
	public void keyPressed(KeyEvent e) {


	}

	/**
	 * This method used for calculate the roll call number based on total number of staff.
	 * 
	 * 
	 */

	public void keyReleased(KeyEvent e) { 

		logger.log(6,"In keyReleased method");
		try {
		
			// Recalculates only for events from the nine numeric count fields. It runs on release,
			// so the field already holds the typed character.
			if(e.getSource()==gd_TotalNoOfConstablesTextField || e.getSource()==gd_TotalNoOfHeadConstablesTextField || 
				e.getSource()==gd_TotalNoOfAssistantSubInspectorsTextField || e.getSource()==gd_totalSanctionedStaffNoTextField ||
				e.getSource()==gd_TotalNoOfSubInspectorsTextField || e.getSource()==gd_TotalNoOfInspectorsTextField ||
				e.getSource()==gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField || e.getSource()==gd_TotalNoOfStaffonLeaveSickTextField
				|| e.getSource()==gd_TotalAvailableFemaleStaffNoTextField) {
				
				calculate();
			}

		}catch(Exception  ex) {

		// Exceptions from calculate are logged here at level 7, but calculate already catches its
		// own parse errors.
		logger.log(7,e);
		}
	}

	/**
	 * Kept empty to satisfy KeyListener.
	 */
	public void keyTyped(KeyEvent e) {


	}

	/**
	 * In this method, Values are set in Data transfer Object for Roll Call
	 * 
	 * 
	 * @param addGeneralDiaryDto
	 * @return saveValueOfGdEntryBO(addGeneralDiaryDto)
	 */
	
	public GeneralDiaryDto saveValueOfGdEntry(GeneralDiaryDto addGeneralDiaryDto) {
		logger.log(6,"In saveValueOfGdEntry method");
		// Passing true when New GD Created
		firBaseDto.setIsNewGDCreated(true);
		// The diary time is a new database read taken at save time, not the time shown when the
		// frame opened.
		addGeneralDiaryDto.setGd_DateTime(JalvoviaFormatUtils.getDateFromDatabase());
		addGeneralDiaryDto.setGd_EntryforOfficer(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
		// The type is fixed at 6, matching the label built from map key "6".
		addGeneralDiaryDto.setGd_GeneralDiaryType(6);
		addGeneralDiaryDto.setOthersGeneralDiaryType(gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.getText());
		addGeneralDiaryDto.setGd_Subject(gd_GeneralInformationTab_SubjectTextField.getText());
		addGeneralDiaryDto.setGd_generalDiaryBrief(gd_GeneralDiaryBriefTextArea.getText());

		rollCallDto =new RollCallDto();
		// The key is "6", which equals criminalCaseStr and not rollCallStr ("7"). So the act and
		// section branch below runs and the roll-call branch is skipped.
		gd_GeneralInformationTab_GeneralDiaryTypeComboKey = String.valueOf(6);
		addGeneralDiaryDto.setTypeOfGd((gd_GeneralInformationTab_GeneralDiaryTypeComboKey.trim()).toString());

		if((gd_GeneralInformationTab_GeneralDiaryTypeComboKey.trim()).equals(rollCallStr))
		{   
			rollCallDto.setRollCallDateTime(JalvoviaFormatUtils.getDateFromDatabase());
			// Each count is parsed from its field or computed label. An empty or non-numeric value
			// would throw NumberFormatException, which is not caught here.
			rollCallDto.setTotalSanctionedStaffNo(Integer.parseInt(gd_totalSanctionedStaffNoTextField.getText()));
			rollCallDto.setTotalPostedStaffNo(Integer.parseInt(gd_totalPostedStaffNoValueLabel.getText()));
			rollCallDto.setTotalNoOfStaffOnDutyOutOfPoliceStation(Integer.parseInt(gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.getText()));
			rollCallDto.setTotalNoOfStaffOnLeaveSick(Integer.parseInt(gd_TotalNoOfStaffonLeaveSickTextField.getText()));
			rollCallDto.setTotalAvailableStaffNo(Integer.parseInt(gd_TotalAvailableStaffNoValueLabel.getText()));
			rollCallDto.setTotalAvailableFemaleStaffNo(Integer.parseInt(gd_TotalAvailableFemaleStaffNoTextField.getText()));
			rollCallDto.setTotalNoOfInspectors(Integer.parseInt(gd_TotalNoOfInspectorsTextField.getText()));
			rollCallDto.setTotalNoOfSubInspectors(Integer.parseInt(gd_TotalNoOfSubInspectorsTextField.getText()));
			rollCallDto.setTotalNoOfAssistantSubInspectors(Integer.parseInt(gd_TotalNoOfAssistantSubInspectorsTextField.getText()));
			rollCallDto.setTotalNoOfHeadConstables(Integer.parseInt(gd_TotalNoOfHeadConstablesTextField.getText()));
			rollCallDto.setTotalNoOfConstables(Integer.parseInt(gd_TotalNoOfConstablesTextField.getText()));
			rollCallDto.setOverstaffedBy(Integer.parseInt(gd_OverstaffedByValueLabel.getText()));
			rollCallDto.setUnderstaffedBy(Integer.parseInt(gd_UnderstaffedByValueLabel.getText()));
			rollCallDto.setDetailsofMountedPoliceAvailableInPoliceStation(gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea.getText());
			rollCallDto.setDetailsOfOtherForcesAvailableinPoliceStation(gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea.getText());
			rollCallDto.setRemarks(gd_RemarksTextArea.getText());
			addGeneralDiaryDto.setRollCallDto(rollCallDto);
		}

		if((gd_GeneralInformationTab_GeneralDiaryTypeComboKey.trim()).equals(criminalCaseStr)){

			// Attaches the list received from the FIR screen while the frame was built. Rows added
			// or deleted in the table afterwards are not read back.
			addGeneralDiaryDto.setGd_actsAndSectionTableList(actSectionList);
			addGeneralDiaryDto.setTypeOfGd((gd_GeneralInformationTab_GeneralDiaryTypeComboKey.trim()).toString());
		}
		addGeneralDiaryBo = new GeneralDiaryBo();
		// The caller checks the returned DTO for null and for isSaved before using its serial
		// number.
		return addGeneralDiaryBo.saveValueOfGdEntryBO(addGeneralDiaryDto);
	}


	/**
	 * This method showing fields according to GD type.
	 * 
	 * 
	 * @param crimCaseflag
	 * @param rollCallflag
	 * @param generalDiaryTypeflag
	 */


	public void showForGDTypeCombo(boolean crimCaseflag ,boolean  rollCallflag , boolean generalDiaryTypeflag){

		logger.log(6,"In showForGDTypeCombo method");
		// Only the third flag controls the custom-type field. The acts label, both combos and the
		// Add button are hidden on every call, whatever the flags.
		gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField.setVisible(generalDiaryTypeflag);
		gd_GeneralInformationTab_ActsLabel.setVisible(false);
		gd_GeneralInformationTab_ActsCombo.setVisible(false);
		gd_GeneralInformationTab_SectionsLabel.setVisible(false);
		gd_GeneralInformationTab_SectionsCombo.setVisible(false);
		gd_GeneralInformationTab_AddButton.setVisible(false);
		// The first flag controls the act and section table and its border.
		asActSectionScrollPane.setVisible(crimCaseflag);
		gd_entry_ActsSections_BorderLabel.setVisible(crimCaseflag);
		// The second flag controls every roll-call label, field, scroll pane and both roll-call
		// border panels.
		gd_rollCallDate_TimeLabel.setVisible(rollCallflag);
		gd_rollCallDate_TimeValueLabel.setVisible(rollCallflag);
		gd_totalSanctionedStaffNoLabel.setVisible(rollCallflag);
		gd_totalSanctionedStaffNoTextField.setVisible(rollCallflag);
		gd_totalPostedStaffNoLabel.setVisible(rollCallflag);
		gd_totalPostedStaffNoValueLabel.setVisible(rollCallflag);
		gd_TotalNoOfStaffOnDutyOutofPoliceStationLabel.setVisible(rollCallflag);
		gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField.setVisible(rollCallflag);
		gd_TotalNoOfStaffonLeaveSickLabel.setVisible(rollCallflag);
		gd_TotalNoOfStaffonLeaveSickTextField.setVisible(rollCallflag);
		gd_TotalAvailableStaffNoLabel.setVisible(rollCallflag);
		gd_TotalAvailableStaffNoValueLabel.setVisible(rollCallflag);
		gd_TotalAvailableFemaleStaffNoLabel.setVisible(rollCallflag);
		gd_TotalAvailableFemaleStaffNoTextField.setVisible(rollCallflag);
		gd_TotalNoOfInspectorsLabel.setVisible(rollCallflag);
		gd_TotalNoOfInspectorsTextField.setVisible(rollCallflag);
		gd_TotalNoOfSubInspectorsLabel.setVisible(rollCallflag);
		gd_TotalNoOfSubInspectorsTextField.setVisible(rollCallflag);
		gd_TotalNoOfAssistantSubInspectorsLabel.setVisible(rollCallflag);
		gd_TotalNoOfAssistantSubInspectorsTextField.setVisible(rollCallflag);
		gd_TotalNoOfHeadConstablesLabel.setVisible(rollCallflag);
		gd_TotalNoOfHeadConstablesTextField.setVisible(rollCallflag);
		gd_TotalNoOfConstablesLabel.setVisible(rollCallflag);
		gd_TotalNoOfConstablesTextField.setVisible(rollCallflag);
		gd_OverstaffedByLabel.setVisible(rollCallflag);
		gd_OverstaffedByValueLabel.setVisible(rollCallflag);
		gd_UnderstaffedByLabel.setVisible(rollCallflag);
		gd_UnderstaffedByValueLabel.setVisible(rollCallflag);
		gd_DetailsOfMountedPoliceAvailableInPoliceStationLabel.setVisible(rollCallflag);
		gd_InDetailsOfMountedPoliceAvailableInPoliceStationScrollPane.setVisible(rollCallflag);
		gd_DetailsOfOtherForcesAvailableInPoliceStationLabel.setVisible(rollCallflag);
		gd_DetailsOfOtherForcesAvailableInPoliceStationScrollPane.setVisible(rollCallflag);
		gd_RemarksLabel.setVisible(rollCallflag);
		gd_RemarksScrollPane.setVisible(rollCallflag);
		gd_entry_RollCalls_BorderLabel.setVisible(rollCallflag);
		gd_entry_RollCalls_BorderLabel1.setVisible(rollCallflag);

	}
	/**
	 * This is used for validation check for roll call.
	 * 
	 * 
	 * @return flagRc 
	 */
		public boolean validateRC(){
			logger.log(6,"In validateRC method");
			// The result is exactly the result of gdHeaderValidate. The roll-call checks in
			// gdRollCallTextFieldValidate are not called from here.
			boolean flagRc;
			if(!gdHeaderValidate()){
				flagRc = false;
			}else {
				flagRc = true;
			}
			return flagRc;
		}
		
		/**
		 * This method close the internal frame.
		 * 
		 * 
		 * @param flage
		 * @return flag
		 */
		@Override
		public boolean close(boolean flage) {
			// Disposes this frame first, and clears the application's frame only when the argument
			// is true. It returns true in both cases.
			boolean flag=false;
			dispose();
			if(flage)
			CCTNSAPP.getInstance().clearFrame();
			flag=true;
			return flag;
		}

}
