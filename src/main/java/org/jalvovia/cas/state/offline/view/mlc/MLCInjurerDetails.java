/*
 * Shows a modal Swing dialog for entering or editing one injurer's identity, age, gender,
 * nationality, category and address, and writes it into an MLCBaseDto. The constructor places
 * every control at fixed coordinates, fills the combos from JalvoviaGenericUtilityBo lookups for
 * the logged-in user, and chains country, state, district and police station through item
 * listeners. The code-to-name maps are shared state: listeners replace them, and
 * setinjurerDetailsDto gets numeric codes back by looking up the key of each displayed name. Save
 * runs validateInjurerDetailsTab, then setinjurerDetailsDto, then calls
 * MLCNewRegistration.addNewRow and disposes. In edit mode the constructor ends by prefilling
 * through setInjurerDetails.
 */
package org.jalvovia.cas.state.offline.view.mlc;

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
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Being a JDialog, every control is laid out in the constructor. Nothing outside the constructor's
 * listeners and the three public methods changes the form.
 */
public class MLCInjurerDetails extends JDialog implements FIRInterface
{
	private JPanel mlcInjurerPanel;	
	private ResourceBundle resourceBundle ;
	private static final long serialVersionUID = 774464504874801110L;

	Thread dated;
	Thread times;
	Date date;
	GregorianCalendar calendar; // Variable for gergorian calendar
	String Month[] = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
			"Aug", "Sep", "Oct", "Nov", "Dec" };
	JLabel dateLabel; 
	JLabel timeLabel; 
	JLabel timerLabel;
	JLabel loginLogo;
	JLabel l2;
	String x, c;
	String str, str1;
	String strMonth, strTime, strDate, strYear, strHour, strMinut, strSecond;
	int i = 0, j = 0, count = 0, height = 0, width = 0;
	JButton mlcInjurerDetailsSaveButton;
	JButton mlcInjurerDetailsCloseButton;
	
	 /**
	  * Chooses the x position of the right-column labels: 520 when the name contains "windows",
	  * 500 when it contains "linux". On any other system those labels are never given bounds, so
	  * under the null layout they keep zero size.
	  */
	 String os=System.getProperty("os.name").toLowerCase(); 
	
	/**
	 * Resource-bundle keys. Slot 0 is blank so that positions can start at 1. The other key arrays
	 * reuse entries by position: index 12 is "MLC_HouseNo.", 13 to 16 are the remaining address
	 * lines, and 25 to 29 are country, state, district, police station and pincode.
	 */
	private String[] generalInfoFields = { "" ,"MLC_TypeofMLC", "MLC_MLCNo","MLC_DateofReporting","MLC_GDNo","MLC_GDDate","MLC_FIRNo","MLC_TrainAccidentType",
			"MLC_NameoftheEO/IO","MLC_NameoftheHospital","MLC_InjuredPersonBroughttotheHospitalBy","MLC_AddressoftheHospital" ,"MLC_HouseNo."
			,"MLC_StreetName","MLC_Colony/Locality/Area", "MLC_Village/Town/City","MLC_Tehsil/Block/Mandal","MLC_Checklist",
			"MLC_AddQuestions","MLC_S.No.","MLC_Questions","MLC_SpecialRequisitions","MLCXRay","MLC_DNARequired","MLC_BriefDescriptionofIncident","MLC_Country","MLC_State","MLC_District","MLC_PoliceStation","MLC_Pincode" };
	
	/**
	 * Only index 6 ("MLC_Address") is read elsewhere in this class, by injurerDetailsField and
	 * placeOfOccurenceField.
	 */
	private String[] injuredInformationField = { "","MLC_FirstName","MLC_MiddleName","MLC_LastName","MLC_RelationType","MLC_RelativesName","MLC_Address",generalInfoFields[12],generalInfoFields[13],
			generalInfoFields[14],generalInfoFields[15],generalInfoFields[16],"MLC_DateofBirth","MLC_Age","MLC_Gender","MLC_Nationality","MLC_OtherParticularsofInjuredPerson" ,generalInfoFields[25],generalInfoFields[26],generalInfoFields[27],generalInfoFields[28],generalInfoFields[29] };
	
	/**
	 * Twenty keys, where index i names label i and text field i. Indexes 1 to 3 are the names, 4
	 * is date of birth, 5 is address, 6 to 10 are house number, street, colony, village and
	 * tehsil, 11 is age, 12 gender, 13 nationality, 14 other particulars, 15 to 18 country, state,
	 * district and police station, and 19 pincode. Every other piece of code addresses fields by
	 * these numbers.
	 */
	private String[] injurerDetailsField = { "","MLC_FirstName","MLC_MiddleName","MLC_LastName","MLC_DateofBirth",injuredInformationField[6],generalInfoFields[12],generalInfoFields[13],
			generalInfoFields[14],generalInfoFields[15],generalInfoFields[16],"MLC_Age","MLC_Gender","MLC_Nationality","MLC_OtherParticularsofInjurerPerson",generalInfoFields[25],generalInfoFields[26],generalInfoFields[27],
			generalInfoFields[28],generalInfoFields[29]};
	
 	public String[] placeOfOccurenceField ={"","MLC_IsthePlaceKnown","MLC_DirectionfromPoliceStation",injuredInformationField[6],generalInfoFields[12],generalInfoFields[13],
							generalInfoFields[14],generalInfoFields[15],generalInfoFields[16], "MLC_UploadDocumen(s)","MLC_DistancefromPoliceStation","MLC_DirectionfromPoliceStation",generalInfoFields[25],generalInfoFields[26],generalInfoFields[27],
														generalInfoFields[28],generalInfoFields[29]};
	
	/**
	 * Parallel to injurerDetailsField. Slot 0 is never filled, so loops over these arrays must
	 * start at 1.
	 */
	private JLabel[] injurerDetailsLabels;
    private JTextField[] injurerDetailsText;
	/**
	 * Created early in the constructor, because the country branch of the right-column loop fills
	 * the state, district and police station combos before those combos reach their own branches.
	 */
	JComboBox injurerDetailsCountryCombo;
	JComboBox injurerDetailsStateCombo;
	JComboBox injurerDetailsDistrictCombo;
	JComboBox  injurerDetailsPoliceStationCombo;
	JComboBox injurerDetailsGenderCombo;
	JComboBox injurerDetailsNationalityCombo;
	JComboBox categoryTypeCombo;

	
	JButton[] generalInfoButon;
	JButton[] injuryDetailsButton;
	JPanel generalInfoPanel;
	JComponent component;	
	JLabel mlcUploadBlankLabel;
	JLabel injuredUidLabel;
	JLabel injurerUidLabel;
	JLabel nprLabel;
	JTextField injuredUidTextField;
	JTextField injurerUidTextField;
	JTextField nprTextfield;
	public String fullGDNumber = null;
	public String fullGdDateTime = null;
	/**
	 * Shared validator. It attaches the key-press checks in the constructor and runs most of the
	 * minimum-length checks in validateInjurerDetailsTab.
	 */
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	Map generalInfoCountryMap;
	Map hospitalMap;
	Map generalInfoStateMap;
	Map generalInfoDistrictMap;
	Map generalInfoPoliceStationMap;
	Map injuredInfoRelationTypeMap;
	Map injuredPersonTypeMap;
	Map specialRequisitionMap;
	Map checklistMap;
	Map mlcTypeMap;
	Map trainAccidentTypeMap;
	Map injuredInfoGenderMap;
	Map injuredInfoCountryMap;
	Map injuredInfoStateMap;
	Map injuredInfoDistrictMap;
	Map injuredInfoPoliceStationMap;
	Map injuredInfoNationalityMap;
	Map injurerDetailsGenderMap;
	Map injurerDetailsNationalityMap;
	Map eoNameMap;
	/**
	 * Each map has code strings as keys and display names as values. The state, district and
	 * police station maps are replaced whenever a parent combo changes, so a saved code always
	 * comes from the map that filled the combo currently on screen.
	 */
	Map injurerDetailCountryMap;
	Map injurerDetailStateMap;
	Map injurerDetailDistrictMap;
	Map injurerDetailPoliceStationMap;
	Map placeOfOccuranceCountryMap;
	Map placeOfOccuranceStateMap;
	Map placeOfOccuranceDistrictMap;
	Map placeOfOccurancePoliceStationMap;
	Map placeOfOccuranceDirectionMap;
	Map categoryMap;
	JButton mlcInjurerDetailsClearButton ;
	/**
	 * Set on save, from text fields 1 to 3, just before they are passed to addNewRow.
	 */
	private String firstNameString;
	private String middleNameString;
	private String lastNameString;
	/**
	 * In edit mode this is the object that gets overwritten. In new mode a fresh DTO is filled and
	 * appended to this one's injurer table list.
	 */
	MLCBaseDto mlcBaseDto ;
	/**
	 * Fixed at construction. True means prefill from mlcBaseDto and, on save, overwrite it instead
	 * of adding a new row.
	 */
	boolean edit = false;
	
	/**
	 * Holds the age and date-of-birth inputs in the right column above the gender row, where the
	 * hidden age row would otherwise sit.
	 */
	private AgePanel agePanel_injurer;
	
	/**
	 * iftp is the focus policy the caller supplies. This constructor adds its own fields to it in
	 * tab order and installs it. mlcNewRegistrationInstance is told about each save through
	 * addNewRow.
	 */
	public MLCInjurerDetails(ResourceBundle resourceBundle,MLCBaseDto mlcBaseDto,IndexedFocusTraversalPolicy iftp,
			MLCNewRegistration mlcNewRegistrationInstance,boolean mlcEditFlag)
	{
		// The application frame from CCTNSAPP.getInstance() owns the dialog, so the dialog stays
		// attached to that frame.
		super(CCTNSAPP.getInstance());
		setSize(950,500);
		setLocation(200,150);
		setBackground(Color.WHITE);
		// Because the dialog is modal, showing it blocks the caller until dispose runs on save or
		// the close path.
		setModal(true);
		setResizable(false);
		this.resourceBundle = resourceBundle;
		this.mlcBaseDto = mlcBaseDto;
 		this.edit = mlcEditFlag;
		setTitle(resourceBundle.getString("MLC_InjurerDetails"));
		mlcInjurerPanel = new JPanel();
		// The layout is null, so each component needs an explicit setBounds. A component without
		// bounds is not visible.
		mlcInjurerPanel.setLayout(null);
		mlcInjurerPanel.setBackground(Color.WHITE);
		mlcInjurerPanel.setBounds(0, 0, 1100, 500);
		add(mlcInjurerPanel);
		
		// Starts with the MLC_User_Alert text. It is passed to every key-press validator and to
		// the size-capped documents below.
		JTextArea validationArea = new JTextArea();
		validationArea.setBackground(Color.white);
		validationArea.setBounds(25, 430, 900, 20);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText(resourceBundle.getString("MLC_User_Alert"));
		validationArea.setEditable(false);
		validationArea.setVisible(true);
		mlcInjurerPanel.add(validationArea);
		
		injurerDetailsCountryCombo = new JComboBox();
		injurerDetailsStateCombo = new JComboBox();
		injurerDetailsDistrictCombo = new JComboBox();
		injurerDetailsPoliceStationCombo = new JComboBox();
		// Both arrays get 20 slots, matching injurerDetailsField. The first loop covers indexes 1
		// to 10 and the second covers 11 to 19.
		injurerDetailsLabels = new JLabel[injurerDetailsField.length];
		injurerDetailsText = new JTextField[injurerDetailsField.length];
		
		nprLabel = new JLabel(resourceBundle.getString("MLC_NPR"));
		nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nprLabel.setBounds(10, 23, 300, 20);
		mlcInjurerPanel.add(nprLabel);

		nprTextfield = new JTextField();
		nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nprTextfield.setBounds(175, 23, 150, 20);
		mlcInjurerPanel.add(nprTextfield);
		nprTextfield.setDocument(new LimitedDocument(20));

		injurerUidLabel = new JLabel(resourceBundle.getString("MLC_UID"));
		injurerUidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		injurerUidLabel.setBounds(10, 46, 240, 20);
		mlcInjurerPanel.add(injurerUidLabel);
		injurerUidTextField = new JTextField();
		injurerUidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		injurerUidTextField.setBounds(175, 46, 150, 20);
		mlcInjurerPanel.add(injurerUidTextField);
		injurerUidTextField.setDocument(new LimitedDocument(12));

		// Left column. Rows sit at y = 23*(i+2), so i=1 gives 69 and i=3 gives 115. Slots 4 and 5
		// are hidden further down, and y 138 is then used by the category combo.
		for(int i = 1 ;i< 11;i++)
		{
			injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
			injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			injurerDetailsText[i] = new JTextField();
			injurerDetailsText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			injurerDetailsLabels[i].setBackground(Color.white);
			injurerDetailsLabels[i].setBounds(10, 23*(i+2), 240, 20);
			injurerDetailsText[i].setBounds(175, 23*(i+2), 150, 20);
			if(i==1)
			{
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
				injurerDetailsLabels[i].setBounds(10, 23*(i+2), 240, 20);
			}
			// The date-of-birth row stays in the arrays but is never shown or typed into.
			// validateAllFields still reads its empty text.
			if(i==4)
			{
				injurerDetailsText[i].setEditable(false);
				injurerDetailsText[i].hide();
				injurerDetailsLabels[i].hide();
			}
			// The address label row is hidden. The titled border created further down supplies the
			// address heading instead.
			if(i==5)
			{
				injurerDetailsText[i].hide();
				injurerDetailsLabels[i].hide();
			}
			if(i==6)
			{
				// Address rows move down to y = 23*(i+4), so i=6 lands at 230 and i=10 at 322. All
				// five fall inside the address border panel, which starts at y 207.
				injurerDetailsLabels[i].setBounds(10, 23*(i+4), 240, 20);
				injurerDetailsText[i].setBounds(175, 23*(i+4), 150, 20);
			}
			if(i==7)
			{
				injurerDetailsLabels[i].setBounds(10, 23*(i+4), 240, 20);
				injurerDetailsText[i].setBounds(175, 23*(i+4), 150, 20);
			}
			if(i==8)
			{
				injurerDetailsLabels[i].setBounds(10, 23*(i+4), 240, 20);
				injurerDetailsText[i].setBounds(175, 23*(i+4), 150, 20);
				
			}
			if(i==9)
			{
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
				injurerDetailsLabels[i].setBounds(10, 23*(i+4), 240, 20);
				injurerDetailsText[i].setBounds(175, 23*(i+4), 150, 20);
			}
			if(i==10)
			{
				injurerDetailsLabels[i].setBounds(10, 23*(i+4), 240, 20);
				injurerDetailsText[i].setBounds(175, 23*(i+4), 150, 20);
				
			}
				// Hidden rows are added to the panel as well. This keeps every slot from 1 to 10
				// non-null, which the clear and save code rely on.
				mlcInjurerPanel.add(injurerDetailsLabels[i]);
				mlcInjurerPanel.add(injurerDetailsText[i]);
		}
		
		// Category sits at y 138, where the hidden date-of-birth row would have been. The list
		// starts with the common-properties select placeholder, so index 0 means nothing chosen.
		JLabel categoryTypeLabel = new JLabel(resourceBundle.getString("MLC_Category"));
		categoryTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		categoryTypeLabel.setBackground(Color.white);
		categoryTypeLabel.setBounds(10, 138, 150, 20);
		mlcInjurerPanel.add(categoryTypeLabel);
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = null;
		categoryTypeCombo = new JComboBox();

		categoryTypeCombo.setBackground(Color.white);
		categoryTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(
				"JALVOVIA_SELECT_COMBO"));
		jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		categoryMap = jalvoviaGenericUtilityBo.loadCategoryComboItems(CCTNSAPP
				.getLoggedInUserDto());
		// Items follow the iteration order of the map's values. The tooltip list is built from the
		// same values in the same order.
		Iterator it = categoryMap.values().iterator();
		while (it.hasNext()) {
			categoryTypeCombo.addItem(it.next());
		}
		int j = 1;

		ArrayList personalInfoRelationArrayList = new ArrayList(
				categoryMap.values());
		categoryTypeCombo
		.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, j));

		categoryTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		categoryTypeCombo.setBounds(175, 138, 150, 20);
		mlcInjurerPanel.add(categoryTypeCombo);
		
		// Empty display names are skipped, here and in every later fill. As a result, a combo
		// index does not track the map's iteration position.
		injurerDetailsStateCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		injurerDetailStateMap =  jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		ArrayList setToolTipsList = new ArrayList();
		Iterator iterator1 = injurerDetailStateMap.values().iterator();
		while (iterator1.hasNext()) 
		{
			Object obj = iterator1.next();
			if(!obj.toString().isEmpty())
			{
				injurerDetailsStateCombo.addItem(obj);
				setToolTipsList.add(obj);
			}
		}
		injurerDetailsStateCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
		
		// Row counter for the right column. It starts at 5 and grows once per pass, so the generic
		// text field for i=14 sits at y 23*8 = 184. Gender, nationality, country and the rows
		// after them override it with fixed y values.
		int m = 5;
		
		// The AgePanel takes up x 515 to 915 and y 15 to 123, above the right-column rows.
		agePanel_injurer = new AgePanel(200, 150, injurerDetailsGenderCombo, false);
		agePanel_injurer.setBounds(515, 15, 400, 108);
		agePanel_injurer.setVisible(true);
		agePanel_injurer.setAgePanelforAccused();
		mlcInjurerPanel.add(agePanel_injurer);
		
		// Right column, slots 11 to 19. Each pass builds a generic label and text field, and a
		// branch may then hide the text field and put a combo at that row.
		for(int i = 11 ;i< 20;i++)
		{
			injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
			injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			injurerDetailsText[i] = new JTextField();
			injurerDetailsText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			injurerDetailsLabels[i].setBackground(Color.white);
			// Only the label x depends on the operating system. Every text field and combo in this
			// column sits at x 715.
			if (os.indexOf("windows")!=-1) 
			{
				 injurerDetailsLabels[i].setBounds(520, 23*m, 240, 20);
			       
			}
			else if (os.indexOf("linux")!=-1) 
			{
				injurerDetailsLabels[i].setBounds(500, 23*m, 240, 20); 
			        
			}
			injurerDetailsText[i].setBounds(715, 23*m, 150, 20);
			// Age has its own input in the AgePanel, so this row is hidden. injurerDetailsText[11]
			// is still validated, cleared and made editable elsewhere.
			if(i==11)
			{
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
				if (os.indexOf("windows")!=-1) 
				{
					 injurerDetailsLabels[i].setBounds(520, 23*(m+1), 240, 20); 
				     
				}
				else if (os.indexOf("linux")!=-1) 
				{
					injurerDetailsLabels[i].setBounds(500, 23*(m+1), 240, 20);
				     
				}
				injurerDetailsLabels[i].hide();
				injurerDetailsText[i].hide();
			}
			if(i==12)
			{
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
				injurerDetailsText[i].hide();
				// Created here, not with the location combos, so it does not exist until this
				// pass. It appears in the focus order later.
				injurerDetailsGenderCombo = new JComboBox();
				injurerDetailsGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsGenderCombo.setBackground(java.awt.Color.WHITE);
				injurerDetailsGenderCombo.setBounds(715, 138, 150, 20);
				
				
				
				if (os.indexOf("windows")!=-1) 
				{
					 injurerDetailsLabels[i].setBounds(520, 138, 240, 20);             
					     
				}
				else if (os.indexOf("linux")!=-1) 
				{
					injurerDetailsLabels[i].setBounds(500, 138, 240, 20);
					     
				}
				// The placeholder goes in first. In an empty combo the first added item becomes
				// the selection, so the placeholder starts selected at index 0.
				injurerDetailsGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				injurerDetailsGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
				Iterator iterator = injurerDetailsGenderMap.values().iterator();
				while (iterator.hasNext()) {
					injurerDetailsGenderCombo.addItem(iterator.next());
				}
				
				setToolTipsList = new ArrayList(injurerDetailsGenderMap.values());
				injurerDetailsGenderCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
				mlcInjurerPanel.add(injurerDetailsGenderCombo);
			}
			if(i==13)
			{
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
				injurerDetailsText[i].hide();
				// Nationality is filled from loadNationalityComboItems. The country combo at slot
				// 15 uses the same loader.
				injurerDetailsNationalityCombo= new JComboBox();
				injurerDetailsNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsNationalityCombo.setBackground(java.awt.Color.WHITE);
				
				injurerDetailsNationalityCombo.setBounds(715, 161, 150, 20);
				if (os.indexOf("windows")!=-1) 
				{
					 injurerDetailsLabels[i].setBounds(520, 161, 240, 20);
				               
				}
				else if (os.indexOf("linux")!=-1) 
				{
					injurerDetailsLabels[i].setBounds(500, 161, 240, 20);
				        
				}
		
				injurerDetailsNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				
				jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				injurerDetailsNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				
				
				  setToolTipsList = new ArrayList();
				Iterator iterator = injurerDetailsNationalityMap.values().iterator();
				while (iterator.hasNext()) 
				{
					Object obj = iterator.next();
					if(!obj.toString().isEmpty())
					{
						// A non-editable JComboBox ignores setSelectedItem for a value it does not
						// contain yet. This call, repeated on each pass, only takes effect once
						// the entry stored under key "80" has already been added.
						injurerDetailsNationalityCombo.setSelectedItem(injurerDetailsNationalityMap.get(String.valueOf(80)));
						injurerDetailsNationalityCombo.addItem(obj);
						
						setToolTipsList.add(obj);
					}
				}
				
				injurerDetailsNationalityCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
				
				mlcInjurerPanel.add(injurerDetailsNationalityCombo);
			}
			
			if(i==15)
			{
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
				injurerDetailsText[i].hide();
				// Country uses the same placeholder-then-values pattern, and the same key "80"
				// default as nationality.
				injurerDetailsCountryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				injurerDetailsCountryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsCountryCombo.setBackground(java.awt.Color.WHITE);
				injurerDetailsCountryCombo.setBounds(715, 230, 150, 20);
				// Turning off focus traversal keys lets Tab reach the KeyListener added after the
				// loops. Without this, the focus manager would consume Tab and the pincode jump
				// would never run.
				injurerDetailsCountryCombo.setFocusTraversalKeysEnabled(false);
				if (os.indexOf("windows")!=-1) 
				{
					 injurerDetailsLabels[i].setBounds(520, 230, 240, 20);
				            
				}
				else if (os.indexOf("linux")!=-1) 
				{
					injurerDetailsLabels[i].setBounds(500, 230, 240, 20);
				        
				}
				
				jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				injurerDetailCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				
				 setToolTipsList = new ArrayList();
				Iterator iterator = injurerDetailCountryMap.values().iterator();
				while (iterator.hasNext()) {
					Object obj = iterator.next();
					if(!obj.toString().isEmpty())
					{
						injurerDetailsCountryCombo.setSelectedItem(injurerDetailCountryMap.get(String.valueOf(80)));
						injurerDetailsCountryCombo.addItem(obj);
						
						setToolTipsList.add(obj);
					}
				}
				
				injurerDetailsCountryCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
				// The state listener is not attached until slot 17, so this pass fills state,
				// district and police station by hand to start them at the logged-in user's
				// location.
				injurerDetailStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
				List toolTipList = new ArrayList();
				iterator1 = injurerDetailStateMap.values().iterator();

				while (iterator1.hasNext()) 
				{
					Object obj  = iterator1.next();
					if(!obj.toString().isEmpty())
					{
						injurerDetailsStateCombo.addItem(obj);
						toolTipList.add(obj);
					}
				}
				
				
				// If the user's state name is not among the items, setSelectedItem is ignored and
				// the placeholder stays selected.
				injurerDetailsStateCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
				injurerDetailsStateCombo.setRenderer(new ComboBoxToolTip(toolTipList , 1));
				String stateValue = injurerDetailsStateCombo.getSelectedItem().toString();
				ViewUtils view = new ViewUtils();
				// Finds the map key whose value equals the displayed name. That key is the state
				// code used to load the districts.
				String stateCode = view.getKeyForValue(injurerDetailStateMap, stateValue);
				injurerDetailDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
				// The district combo is emptied and rebuilt for the selected state, starting with
				// the placeholder at index 0.
				injurerDetailsDistrictCombo.removeAllItems();
				injurerDetailsDistrictCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				for(Object districtList: injurerDetailDistrictMap.values())
				{
						if(!districtList.toString().isEmpty())
						{
							// The selection call repeats on each pass and only takes effect once
							// the user's district name is in the list.
							injurerDetailsDistrictCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
							injurerDetailsDistrictCombo.addItem(districtList);
						}
				}
				injurerDetailsDistrictCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(injurerDetailDistrictMap), 1));
				
				// The selected item is cast to String here. The district code is found by reverse
				// lookup in the district map just loaded.
				String districtValue = (String) injurerDetailsDistrictCombo.getSelectedItem();
				injurerDetailsPoliceStationCombo.removeAllItems();
				injurerDetailsPoliceStationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				String districtCode = view.getKeyForValue(injurerDetailDistrictMap, districtValue);
				injurerDetailPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
				for(Object policeStationList: injurerDetailPoliceStationMap.values())
				{
					if(!policeStationList.toString().isEmpty())
					{
						
						injurerDetailsPoliceStationCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
						injurerDetailsPoliceStationCombo.addItem(policeStationList);
					}
				}
				injurerDetailsPoliceStationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(injurerDetailPoliceStationMap), 1));
								
				// Swing fires itemStateChanged both for the item losing selection and for the item
				// gaining it. The body therefore runs twice per change, each time reading the
				// combo's new selection.
				injurerDetailsCountryCombo.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(final ItemEvent e) {
						if (e.getSource() == injurerDetailsCountryCombo) {
							// The comparison ignores case and uses the localized text stored under
							// MLC_India.
							if (injurerDetailsCountryCombo.getSelectedItem().toString()
									.equalsIgnoreCase(resourceBundle.getString("MLC_India"))) {
								injurerDetailsStateCombo.setEnabled(true);
								injurerDetailsDistrictCombo.setEnabled(true);
								injurerDetailsPoliceStationCombo.setEnabled(true);
								// The state listener added at slot 17 exists whenever this handler
								// runs. Emptying and refilling the state combo here fires it, and
								// it rebuilds the district combo and replaces
								// injurerDetailDistrictMap before the loop below reads that map.
								injurerDetailsStateCombo.removeAllItems();
								injurerDetailsStateCombo.addItem(CCTNSAPP.getCommonProperties()
										.getProperty("JALVOVIA_SELECT_COMBO"));
								injurerDetailsDistrictCombo.addItem(CCTNSAPP.getCommonProperties()
										.getProperty("JALVOVIA_SELECT_COMBO"));
								injurerDetailsPoliceStationCombo.addItem(CCTNSAPP.getCommonProperties()
										.getProperty("JALVOVIA_SELECT_COMBO"));
								injurerDetailStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(
										CCTNSAPP.getLoggedInUserDto());
								ArrayList setToolTipsList = new ArrayList();
								 Iterator iterator1 = injurerDetailStateMap.values()
										.iterator();
								while (iterator1.hasNext()) {
									Object obj = iterator1.next();
									if(!obj.toString().isEmpty())
									{
										injurerDetailsStateCombo.addItem(obj);
										setToolTipsList.add(obj);
									}
								}
								// Falls back to the user's own state. The state listener then
								// reloads the districts for it.
								injurerDetailsStateCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
								injurerDetailsStateCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
								// Reads whatever injurerDetailDistrictMap holds after the state
								// listener ran. No new lookup is made here.
								for(Object districtList: injurerDetailDistrictMap.values())
									{
									if(!districtList.toString().isEmpty())
									{
										injurerDetailsDistrictCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
										injurerDetailsDistrictCombo.addItem(districtList);
									}
									}
								injurerDetailsDistrictCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(injurerDetailDistrictMap), 1));
								for(Object policeStationList: injurerDetailPoliceStationMap.values())
								{
									if(!policeStationList.toString().isEmpty())
									{
										injurerDetailsPoliceStationCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
										injurerDetailsPoliceStationCombo.addItem(policeStationList);
									}
								}
								injurerDetailsPoliceStationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(injurerDetailPoliceStationMap), 1));
							} else
							{
								// For any other country, the value stored under key "0" of each
								// map is added and selected. The three combos are then disabled so
								// that value stays in place.
								injurerDetailsStateCombo.addItem(injurerDetailStateMap.get(String.valueOf(0)));
								injurerDetailsStateCombo.setSelectedItem(injurerDetailStateMap.get(String.valueOf(0)));
								injurerDetailsDistrictCombo.addItem(injurerDetailDistrictMap.get(String.valueOf(0)));
								injurerDetailsDistrictCombo.setSelectedItem(injurerDetailDistrictMap.get(String.valueOf(0)));
								injurerDetailsPoliceStationCombo.addItem(injurerDetailPoliceStationMap.get(String.valueOf(0)));
								injurerDetailsPoliceStationCombo.setSelectedItem(injurerDetailPoliceStationMap.get(String.valueOf(0)));
								injurerDetailsStateCombo.setEnabled(false);
								injurerDetailsDistrictCombo.setEnabled(false);
								injurerDetailsPoliceStationCombo.setEnabled(false);
							}
						}
							}
						});
				mlcInjurerPanel.add(injurerDetailsCountryCombo);
			}
			if(i==16)
			{
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
				injurerDetailsText[i].hide();
				// State items were already loaded in the slot 15 branch. This branch only styles
				// and places the combo.
				injurerDetailsStateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsStateCombo.setBackground(java.awt.Color.WHITE);
				injurerDetailsStateCombo.setBounds(715, 253, 150, 20);
				if (os.indexOf("windows")!=-1) 
				{
					 injurerDetailsLabels[i].setBounds(520, 253, 240, 20);
				          
				}
				else if (os.indexOf("linux")!=-1) 
				{
					injurerDetailsLabels[i].setBounds(500, 253, 240, 20);
				           
				}
			}
			
			
			
			if(i==17)
			{
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
				injurerDetailsText[i].hide();
				injurerDetailsDistrictCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				injurerDetailsDistrictCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsDistrictCombo.setBackground(java.awt.Color.WHITE);
				injurerDetailsDistrictCombo.setBounds(715, 276, 150, 20);
				if (os.indexOf("windows")!=-1) 
				{
					 injurerDetailsLabels[i].setBounds(520, 276, 240, 20);
				            
				}
				else if (os.indexOf("linux")!=-1) 
				{
					injurerDetailsLabels[i].setBounds(500, 276, 240, 20);
				        
				}
				// Second link of the chain. A state change reloads injurerDetailDistrictMap for
				// that state's code and rebuilds the district combo. Because the district listener
				// from slot 18 also exists by then, the rebuild cascades into the police stations.
				injurerDetailsStateCombo.addItemListener(new ItemListener(){

					@Override
					public void itemStateChanged(ItemEvent e) {
						
						// removeAllItems leaves the combo with no selection, and that still fires
						// an item event. The null check skips the reload for that moment, so
						// getSelectedItem().toString() is not called on null.
						if (injurerDetailsStateCombo.getSelectedItem() != null) {
							
							String stateValue = injurerDetailsStateCombo.getSelectedItem().toString();
							ViewUtils view = new  ViewUtils();
							String stateCode = view.getKeyForValue(injurerDetailStateMap, stateValue);
							JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
							injurerDetailDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
							// Emptying the district combo fires the district listener with a null
							// selection, which it ignores. Adding the placeholder then selects it,
							// which triggers one police station reload for the placeholder before
							// the real districts arrive.
							injurerDetailsDistrictCombo.removeAllItems();
							injurerDetailsDistrictCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
							ArrayList setToolTipsList = new ArrayList();
							for(Object districtList: injurerDetailDistrictMap.values())
							{
									if(!districtList.toString().isEmpty())
									{
										injurerDetailsDistrictCombo.addItem(districtList);
										setToolTipsList.add(districtList);
									}
							}
							injurerDetailsDistrictCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
							
							
						}
					
					
						
						
					}
					
				});
			}
			
			if(i==18)
			{
				
				// This slot keeps the label built at the top of the pass; only its position
				// changes below.
				injurerDetailsText[i].hide();
				injurerDetailsPoliceStationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				injurerDetailsPoliceStationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsPoliceStationCombo.setBackground(java.awt.Color.WHITE);
				
				injurerDetailsPoliceStationCombo.setBounds(715, 299, 150, 20);
				if (os.indexOf("windows")!=-1) 
				{
					 injurerDetailsLabels[i].setBounds(520, 299, 240, 20);
				          
				}
				else if (os.indexOf("linux")!=-1) 
				{
					injurerDetailsLabels[i].setBounds(500, 299, 240, 20);
				           
				}
				// Last link of the chain. A district change replaces injurerDetailPoliceStationMap
				// and rebuilds the police station combo from it, with the placeholder at index 0.
				injurerDetailsDistrictCombo.addItemListener(new ItemListener(){

					@Override
					public void itemStateChanged(ItemEvent e) {
						
						// Same null check as the state listener. The district combo passes through
						// a null selection whenever the state listener empties it.
						if (injurerDetailsDistrictCombo.getSelectedItem() != null) {
							
							String districtValue = (String) injurerDetailsDistrictCombo.getSelectedItem();
							injurerDetailsPoliceStationCombo.removeAllItems();
							ViewUtils view = new  ViewUtils();
							String districtCode = view.getKeyForValue(injurerDetailDistrictMap, districtValue);
							JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
							
							injurerDetailPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
							// The combo is rebuilt after the new map is loaded, so the items and
							// the map used later for the reverse lookup stay in step.
							injurerDetailsPoliceStationCombo.removeAllItems();
							injurerDetailsPoliceStationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
							ArrayList setToolTipsList = new ArrayList();
							for(Object policeStationList: injurerDetailPoliceStationMap.values())
							{
								if(!policeStationList.toString().isEmpty())
								{
									injurerDetailsPoliceStationCombo.addItem(policeStationList);
									setToolTipsList.add(policeStationList);
								}
							}
							injurerDetailsPoliceStationCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
							
					}
					
					}
					
				});
				
			}
			
			// The pincode keeps its generic text field, pinned to y 322 to line up with the last
			// left-column address row.
			if(i==19)
			{
				if (os.indexOf("windows")!=-1) 
				{
					injurerDetailsLabels[i].setBounds(520, 322, 240, 20);
				        
				}
				else if (os.indexOf("linux")!=-1) 
				{
					injurerDetailsLabels[i].setBounds(500, 322, 240, 20);
				        
				}
				injurerDetailsText[i].setBounds(715, 322, 150, 20);
				
			}
			
			
			
			// Adding a component that is already in this panel moves it instead of duplicating it.
			// Repeating these adds on each pass therefore still leaves one copy of each combo.
			mlcInjurerPanel.add(injurerDetailsStateCombo);

			mlcInjurerPanel.add(injurerDetailsCountryCombo);
			mlcInjurerPanel.add(injurerDetailsStateCombo);
			mlcInjurerPanel.add(injurerDetailsDistrictCombo);
			mlcInjurerPanel.add(injurerDetailsPoliceStationCombo);
			mlcInjurerPanel.add(injurerDetailsLabels[i]);
			mlcInjurerPanel.add(injurerDetailsText[i]);
			// Advances the row counter that the generic right-column bounds use on the next pass.
			m++;
		}
		
		// Key-press checks, each tied to a field index and to the label text used in its message.
		// Age (11) and pincode (19) accept only digits. The address lines accept letters, digits,
		// slash, hyphen and comma.
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(injurerDetailsText[1],resourceBundle.getString("MLC_FirstName"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(injurerDetailsText[2],resourceBundle.getString("MLC_MiddleName"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(injurerDetailsText[3],resourceBundle.getString("MLC_LastName"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(injurerDetailsText[6],resourceBundle.getString("MLC_HouseNo."),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(injurerDetailsText[7],resourceBundle.getString("MLC_StreetName"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(injurerDetailsText[8],resourceBundle.getString("MLC_Colony/Locality/Area"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(injurerDetailsText[9],resourceBundle.getString("MLC_Village/Town/City"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(injurerDetailsText[10],resourceBundle.getString("MLC_Tehsil/Block/Mandal"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(injurerDetailsText[11],resourceBundle.getString("MLC_Age"),validationArea);
		jalvoviaOfflineValidation.allowAlphabaticOnKeyPress(injurerDetailsText[14], resourceBundle.getString("MLC_OtherParticularsofInjuredPerson"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(injurerDetailsText[19],resourceBundle.getString("MLC_Pincode"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(injurerUidTextField, resourceBundle.getString("MLC_UID"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(nprTextfield, resourceBundle.getString("MLC_NPR"),validationArea);
		
		
		// Replaces each field's document with a LimitedDocument holding the given size and the
		// alert area. Pincode gets 6, the same figure validateInjurerDetailsTab passes as its
		// minimum for this field.
		injurerDetailsText[1].setDocument(new LimitedDocument(30,validationArea));
		injurerDetailsText[2].setDocument(new LimitedDocument(30,validationArea));
		injurerDetailsText[3].setDocument(new LimitedDocument(30,validationArea));
		injurerDetailsText[6].setDocument(new LimitedDocument(10,validationArea));
		injurerDetailsText[7].setDocument(new LimitedDocument(30,validationArea));
		injurerDetailsText[8].setDocument(new LimitedDocument(30,validationArea));
		injurerDetailsText[9].setDocument(new LimitedDocument(30,validationArea));
		injurerDetailsText[10].setDocument(new LimitedDocument(30,validationArea));
		injurerDetailsText[11].setDocument(new LimitedDocument(3,validationArea));
		injurerDetailsText[14].setDocument(new LimitedDocument(150,validationArea));
		injurerDetailsText[19].setDocument(new LimitedDocument(6,validationArea));

		// Tab from the country combo skips to the pincode unless the default country is selected
		injurerDetailsCountryCombo.addKeyListener(new KeyAdapter() {
			// Shift+Tab produces the same VK_TAB code, so it also follows these forward jumps.
			public void keyPressed(KeyEvent e) 
			{
				if (e.getKeyCode() == KeyEvent.VK_TAB) 
				{
					final String countryName = injurerDetailsCountryCombo.getSelectedItem().toString().trim();
					// Any selection other than the entry under key "80" sends focus to the pincode
					// field (index 19), skipping the location combos.
					if (!countryName
							.equals(injurerDetailCountryMap.get(String.valueOf(80)))) 
					{
						injurerDetailsText[19].requestFocus();
					} 
					else 
					{
						injurerDetailsStateCombo.requestFocus();
					}

				}
			}
		});
		
		// The order of these calls sets the Tab order: NPR, UID, the three names, the AgePanel's
		// own fields, gender, nationality, other particulars, the address lines, the location
		// combos, then pincode.
		iftp.addIndexedComponent(nprTextfield);
		iftp.addIndexedComponent(injurerUidTextField);
		iftp.addIndexedComponent(injurerDetailsText[1]);
		iftp.addIndexedComponent(injurerDetailsText[2]);
		iftp.addIndexedComponent(injurerDetailsText[3]);
		agePanel_injurer.setAgePanelCommonPolicy(iftp);
		iftp.addIndexedComponent(injurerDetailsGenderCombo);
		iftp.addIndexedComponent(injurerDetailsNationalityCombo);
		iftp.addIndexedComponent(injurerDetailsText[14]);
		iftp.addIndexedComponent(injurerDetailsText[6]);
		iftp.addIndexedComponent(injurerDetailsText[7]);
		iftp.addIndexedComponent(injurerDetailsText[8]);
		iftp.addIndexedComponent(injurerDetailsText[9]);
		iftp.addIndexedComponent(injurerDetailsText[10]);
		iftp.addIndexedComponent(injurerDetailsCountryCombo);
		iftp.addIndexedComponent(injurerDetailsStateCombo);
		iftp.addIndexedComponent(injurerDetailsDistrictCombo);
		iftp.addIndexedComponent(injurerDetailsPoliceStationCombo);
		iftp.addIndexedComponent(injurerDetailsText[19]);
		iftp.addIndexedComponent(mlcInjurerDetailsClearButton);
		// Installs the policy filled above on this dialog.
		setFocusTraversalPolicy(iftp);

		// Border panel for Registration Injurer Details details
			
			JPanel mlcRegistInjurerDetailsBorderPanel = new JPanel();
			mlcRegistInjurerDetailsBorderPanel.setLayout(null);
			TitledBorder mlcInjurerDetails = BorderFactory.createTitledBorder(""); 
			mlcInjurerDetails.setTitleJustification(TitledBorder.LEFT);
		
			mlcRegistInjurerDetailsBorderPanel.setBackground(java.awt.Color.WHITE.brighter());
			mlcRegistInjurerDetailsBorderPanel.setBorder(mlcInjurerDetails);
			mlcRegistInjurerDetailsBorderPanel
					.setBounds(5, 10,930, 197);
			mlcRegistInjurerDetailsBorderPanel
					.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			mlcRegistInjurerDetailsBorderPanel.setVisible(true);
			mlcInjurerPanel.add(mlcRegistInjurerDetailsBorderPanel);
			
			// Spans y 207 to 362 and frames the left-column address rows (230 to 322) and the
			// right-column location rows (230 to 322).
			JPanel mlcRegistInjurerDetailsAddressBorderPanel = new JPanel();
			mlcRegistInjurerDetailsAddressBorderPanel.setLayout(null);
			TitledBorder mlcInjurerDetailsAddress = BorderFactory.createTitledBorder(resourceBundle.getString("MLC_Address")); 
			mlcInjurerDetailsAddress.setTitleJustification(TitledBorder.LEFT);
		
			mlcRegistInjurerDetailsAddressBorderPanel.setBackground(java.awt.Color.white.brighter());
			mlcRegistInjurerDetailsAddressBorderPanel.setBorder(mlcInjurerDetailsAddress);
			mlcRegistInjurerDetailsAddressBorderPanel
					.setBounds(5, 207,930, 155);
			mlcRegistInjurerDetailsAddressBorderPanel
					.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			mlcRegistInjurerDetailsAddressBorderPanel.setVisible(true);
			mlcInjurerPanel.add(mlcRegistInjurerDetailsAddressBorderPanel);
			
			// The buttons share one row at y 389: Save at x 584, Clear at 685, Close at 786.
			mlcInjurerDetailsClearButton = new JButton(
					resourceBundle.getString("MLC_Clear"));
			
			mlcInjurerDetailsClearButton.setBackground(buttonBackGround);
			mlcInjurerDetailsClearButton.setForeground(foreGround);
			mlcInjurerDetailsClearButton.setBorder(buttonBorder);
			mlcInjurerDetailsClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			mlcInjurerDetailsClearButton.setBounds(685, 389, 100, 25);
			
			mlcInjurerPanel.add(mlcInjurerDetailsClearButton);
			
			
			mlcInjurerDetailsSaveButton = new JButton(resourceBundle.getString("MLC_Save"));
			mlcInjurerDetailsSaveButton.setBackground(buttonBackGround);
			mlcInjurerDetailsSaveButton.setForeground(foreGround);
			mlcInjurerDetailsSaveButton.setBorder(buttonBorder);
			mlcInjurerDetailsSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			mlcInjurerDetailsSaveButton.setBounds(584, 389, 100, 25);
			mlcInjurerPanel.add(mlcInjurerDetailsSaveButton);
			
			mlcInjurerDetailsCloseButton = new JButton(resourceBundle.getString("MLC_Close"));
			mlcInjurerDetailsCloseButton.setBackground(buttonBackGround);
			mlcInjurerDetailsCloseButton.setForeground(foreGround);
			mlcInjurerDetailsCloseButton.setBorder(buttonBorder);
			mlcInjurerDetailsCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			 mlcInjurerDetailsCloseButton.setBounds(786, 389, 100, 25);
			
			
			mlcInjurerPanel.add(mlcInjurerDetailsCloseButton);
			
			mlcInjurerDetailsClearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == mlcInjurerDetailsClearButton) {
						// Asks for confirmation. The form is reset only when the helper returns 0.
						int value = ViewUtils.clearFormToBlank(resourceBundle.getString("MLC_InjurerDetails"));
						if (0 == value) {
							
							// Walks slots 1 to 19 so that every text field, hidden ones included,
							// is emptied. The combo slots are reset inside the same pass.
							for(int i =1;i<20 ;i++){
								if(i==12)
								{
									injurerDetailsGenderCombo.setSelectedIndex(0);
								}
								if(i==13)
								{
									injurerDetailsNationalityCombo.setSelectedIndex(0);
								}
								if(i==15)
								{
									injurerDetailsCountryCombo.setSelectedItem(injurerDetailCountryMap.get(String.valueOf(80)));
								}
								// Order matters. Setting the state fires the state listener, which
								// rebuilds the districts, before slot 17 selects the user's
								// district, whose listener in turn rebuilds the police stations.
								if(i==16)
								{
									injurerDetailsStateCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
								}
								if(i==17)
								{
									injurerDetailsDistrictCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
								}
								if(i==18)
								{
									injurerDetailsPoliceStationCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
								}
											
								injurerDetailsText[i].setText("");
								injurerUidTextField.setText("");
								nprTextfield.setText("");
							}
							// The age text field is made editable again, to match the AgePanel
							// reset just before.
							agePanel_injurer.clearAndEnableAllFields();
							injurerDetailsText[11].setEditable(true);
						}
					}
				}
			});
			
			// Captures the edit mode at construction for the save handler.
			final boolean flag = edit;
			
			mlcInjurerDetailsSaveButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == mlcInjurerDetailsSaveButton) {
						// On failed validation the dialog stays open with the entered values
						// intact.
						if (validateInjurerDetailsTab() == true) {
							
							// New injurer: a fresh MLCBaseDto is filled and appended to the
							// caller's injurer table list, and addNewRow is told true.
							if (flag==false){
								mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList().add(setinjurerDetailsDto(new MLCBaseDto()));
								firstNameString = injurerDetailsText[1].getText();
								middleNameString = injurerDetailsText[2].getText();
								lastNameString =injurerDetailsText[3].getText();
								mlcNewRegistrationInstance.addNewRow(firstNameString,middleNameString,lastNameString,true);
								
							}else{
								// Edit: the caller's DTO is overwritten in place, and addNewRow is
								// told false.
								setinjurerDetailsDto(mlcBaseDto);
								firstNameString = injurerDetailsText[1].getText();
								middleNameString = injurerDetailsText[2].getText();
								lastNameString =injurerDetailsText[3].getText();
								mlcNewRegistrationInstance.addNewRow(firstNameString,middleNameString,lastNameString,false);
								
							}
							// Shown only after the DTO and the registration row are updated.
							// dispose then ends the modal wait of the code that showed this
							// dialog.
							JOptionPane.showMessageDialog( null, resourceBundle.getString("MLC_Injurer_Details_saved"));
							dispose();
						}
					}
				}
			});
			
			// The window close button goes through the Close button, so both paths use the same
			// closePopup confirmation.
			addWindowListener(new WindowAdapter(){
				public void windowClosing(WindowEvent e){
					// JDialog applies its default close operation after the window listeners
					// return. Setting it to DO_NOTHING here stops the dialog from hiding before
					// closePopup decides.
					setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
					mlcInjurerDetailsCloseButton.doClick();
					}
				});

			
					mlcInjurerDetailsCloseButton.addActionListener(new ActionListener() {
						public void actionPerformed(final ActionEvent e) {
							// Closing is left entirely to ViewUtils.closePopup, which is given
							// this dialog and its title.
							ViewUtils.closePopup(MLCInjurerDetails.this,resourceBundle.getString("MLC_InjurerDetails"));
						}
					});
					// Prefill runs last, after every listener is attached. Setting country, state
					// and district then triggers the same cascade a user would.
					if(edit==true)
					{
						setInjurerDetails(mlcBaseDto);
					}
			}
	/**
	 * Copies the form into the given DTO and returns that same object. Each getter chain must
	 * return non-null objects, both for the caller's DTO and for a freshly built MLCBaseDto. Name,
	 * NPR and UID go into the injurer personal info, the address lines go into the injurer
	 * address.
	 */
	public MLCBaseDto setinjurerDetailsDto(MLCBaseDto mlcBaseDto)
	{
		mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsPersonalInfoDto().setUID(injurerUidTextField.getText());	
		mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsPersonalInfoDto().setNPR(nprTextfield.getText());
		mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsPersonalInfoDto().setFirstName(injurerDetailsText[1].getText());
		mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsPersonalInfoDto().setMiddleName(injurerDetailsText[2].getText());
		mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsPersonalInfoDto().setLastName(injurerDetailsText[3].getText());
		
		
		// Category is written only when a real item is chosen. The code comes from
		// Integer.parseInt of the key the category map holds for the displayed name.
		if (categoryTypeCombo.getSelectedItem() != null && !categoryTypeCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
			mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsPersonalInfoDto().setCategorycd(Integer.parseInt(new ViewUtils().getKeyForValue(categoryMap,
							categoryTypeCombo.getSelectedItem().toString())));
			mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsPersonalInfoDto().setCategory(categoryTypeCombo.getSelectedItem().toString());
			}
		
		
		mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsAddressDto().setHouseNumber(injurerDetailsText[6].getText());
		mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsAddressDto().setStreetName(injurerDetailsText[7].getText());
		mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsAddressDto().setColonyLocalityArea(injurerDetailsText[8].getText());
		mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsAddressDto().setVillageTownCity(injurerDetailsText[9].getText());
		mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsAddressDto().setTehsilBlockMandal(injurerDetailsText[10].getText());
		 
		agePanel_injurer.setPersonalAgePanelDto(mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsPersonalInfoDto());
		// Gender and nationality store both the displayed name and the integer parsed from that
		// name's key in the matching map.
		mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsPersonalInfoDto().setGender(injurerDetailsGenderCombo.getSelectedItem().toString());
		mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsPersonalInfoDto().setGender_cd(Integer.valueOf(new ViewUtils().getKeyForValue(injurerDetailsGenderMap, injurerDetailsGenderCombo.getSelectedItem().toString())));
		mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsPersonalInfoDto().setNationality(injurerDetailsNationalityCombo.getSelectedItem().toString());
		mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsPersonalInfoDto().setNationalityId(Integer.valueOf(new ViewUtils().getKeyForValue(injurerDetailsNationalityMap, injurerDetailsNationalityCombo.getSelectedItem().toString())));
		mlcBaseDto.getInjurerDetailsDto().setOtherParticularsofInjurerPerson(injurerDetailsText[14].getText());
		
		mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsAddressDto().setCountryName(injurerDetailsCountryCombo.getSelectedItem().toString());
		mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsAddressDto().setCountryNameId(Integer.valueOf(new ViewUtils().getKeyForValue(injurerDetailCountryMap, injurerDetailsCountryCombo.getSelectedItem().toString())));
		// Index 0 is the placeholder. State and district are written only for a real choice, and
		// otherwise keep whatever the DTO already held.
		if(injurerDetailsStateCombo.getSelectedIndex()!=0)
		{	
			mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsAddressDto().setStateName(injurerDetailsStateCombo.getSelectedItem().toString());
			mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsAddressDto().setStateId(Integer.valueOf(new ViewUtils().getKeyForValue(injurerDetailStateMap, injurerDetailsStateCombo.getSelectedItem().toString())));
		}	
		if(injurerDetailsDistrictCombo.getSelectedIndex()!=0)
		{
			mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsAddressDto().setDistrict(injurerDetailsDistrictCombo.getSelectedItem().toString());
			mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsAddressDto().setDistrictId(Integer.valueOf(new ViewUtils().getKeyForValue(injurerDetailDistrictMap, injurerDetailsDistrictCombo.getSelectedItem().toString())));
		}	
		// When no police station is chosen, its id is set to 0 explicitly, unlike state and
		// district.
		if(injurerDetailsPoliceStationCombo.getSelectedIndex()!=0)
		{
			mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsAddressDto().setPoliceStation(injurerDetailsPoliceStationCombo.getSelectedItem().toString());
			mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsAddressDto().setPoliceStationId(Integer.valueOf(new ViewUtils().getKeyForValue(injurerDetailPoliceStationMap, injurerDetailsPoliceStationCombo.getSelectedItem().toString())));
		}
			else
		{
			mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsAddressDto().setPoliceStationId(0);
		}
			// Pincode is parsed only when the field is non-empty, so an empty field leaves the
			// DTO's pin code as it was.
			if(injurerDetailsText[19].getText()!=null && !"".equals(injurerDetailsText[19].getText()))
			{
				mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsAddressDto().setPinCode(Integer.parseInt(injurerDetailsText[19].getText())); 
			}
			
			// Makes the injured core info point at this same personal info object.
			// setInjurerDetails later reads the injurer's name, age and gender back from there.
			mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().setPersonalInfoDto(mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsPersonalInfoDto());
			
		
		return mlcBaseDto;
	}
	
	/**
	 * Checks run as an else-if chain and stop at the first failure. At most one check fails per
	 * save, and the method returns false as soon as one does.
	 */
	public boolean validateInjurerDetailsTab()
	{
		JALVOVIAOfflineValidation cctnsofflineValidation=new JALVOVIAOfflineValidation();
		boolean result = true;
		// The first check only rejects a form where every listed field is empty. It shows the MLC
		// message stored under injurer_PleaseenteratleastonepropertyDetails.
		if(!validateAllFields())
		{
			JOptionPane.showMessageDialog( null, resourceBundle.getString("injurer_PleaseenteratleastonepropertyDetails"));
			result = false;
		}
		else if (!cctnsofflineValidation.minLengthValidation( 12,resourceBundle.getString("MLC_InjurerDetails")+": "+resourceBundle.getString("MLC_UID"),injurerUidTextField)) {
			result = false;
		} 
		else if (!cctnsofflineValidation.isValidFirstDigit(nprTextfield, resourceBundle.getString("MLC_NPR"))) {
			result = false;
		} 
		else if (!cctnsofflineValidation.isValidFirstDigit(injurerUidTextField, resourceBundle.getString("MLC_UID"))) {
			result = false;
		}		
		else if (!new JALVOVIAOfflineValidation().isValidAge(injurerDetailsText[11],
				resourceBundle.getString("MLC_InjurerDetails")+": "+resourceBundle.getString("MLC_Age"))) {
			result = false;
		}else if (!jalvoviaOfflineValidation.minLengthValidation( 2,resourceBundle.getString("MLC_InjurerDetails")+": "+resourceBundle.getString("MLC_FirstName"),injurerDetailsText[1])) {
			result = false;
		} 
		else if (!jalvoviaOfflineValidation.minLengthValidation( 2,resourceBundle.getString("MLC_InjurerDetails")+": "+resourceBundle.getString("MLC_MiddleName"),injurerDetailsText[2])) {
			result = false;
		}
		else if (!jalvoviaOfflineValidation.minLengthValidation( 2,resourceBundle.getString("MLC_InjurerDetails")+": "+resourceBundle.getString("MLC_LastName"),injurerDetailsText[3])) {
			result = false;
		}
		else if (!jalvoviaOfflineValidation.minLengthValidation( 2,resourceBundle.getString("MLC_InjurerDetails")+": "+resourceBundle.getString("MLC_StreetName"),injurerDetailsText[7])) {
			result = false;
		}
		else if (!jalvoviaOfflineValidation.minLengthValidation( 3,resourceBundle.getString("MLC_InjurerDetails")+": "+resourceBundle.getString("MLC_Colony/Locality/Area"),injurerDetailsText[8])) {
			result = false;
		} 
		else if (!jalvoviaOfflineValidation.minLengthValidation( 3,resourceBundle.getString("MLC_InjurerDetails")+": "+resourceBundle.getString("MLC_Village/Town/City"),injurerDetailsText[9])) {
			result = false;
		}
		else if (!jalvoviaOfflineValidation.minLengthValidation( 3,resourceBundle.getString("MLC_InjurerDetails")+": "+resourceBundle.getString("MLC_Tehsil/Block/Mandal"),injurerDetailsText[10])) {
			result = false;
		}
		else if (!jalvoviaOfflineValidation.minLengthValidation( 6,resourceBundle.getString("MLC_InjurerDetails")+": "+resourceBundle.getString("MLC_Pincode"),injurerDetailsText[19])) {
			result = false;
			
		} 
		else if (!jalvoviaOfflineValidation.isValidPincode(injurerDetailsText[19], resourceBundle.getString("MLC_InjurerDetails"))) {
			result = false;
		}
		
		return result;
	}
	/**
	 * Only text fields count. A form where just gender, nationality, category or location is
	 * chosen still counts as empty.
	 */
	private boolean validateAllFields()
	{
		boolean isDataEntered = true;
		// Returns false when all of these fields are empty: NPR, UID, text fields 1 to 4, 6 to 11,
		// 14 and 19. One non-empty field, for example street name alone, is enough for true.
		if(nprTextfield.getText().isEmpty() && injurerUidTextField.getText().isEmpty() && injurerDetailsText[1].getText().isEmpty() && injurerDetailsText[2].getText().isEmpty() && injurerDetailsText[3].getText().isEmpty() &&
			injurerDetailsText[4].getText().isEmpty() && injurerDetailsText[11].getText().isEmpty() && injurerDetailsText[14].getText().isEmpty() && injurerDetailsText[6].getText().isEmpty() && injurerDetailsText[7].getText().isEmpty() && injurerDetailsText[8].getText().isEmpty()
			&& injurerDetailsText[9].getText().isEmpty() && injurerDetailsText[10].getText().isEmpty() && injurerDetailsText[11].getText().isEmpty() && injurerDetailsText[19].getText().isEmpty())
		{
			isDataEntered = false;
		}
		
		return isDataEntered;
	}
/**
 * Fills the form from a saved DTO and is called only from the constructor in edit mode. Text
 * fields are set directly. Combos change only when the stored name is non-null and non-empty.
 */
public void setInjurerDetails(MLCBaseDto mlcBaseDto) 
{
	// Personal details come from the injured core info, where setinjurerDetailsDto left the
	// injurer's personal info object. The address comes from the injurer's own address DTO.
	PersonalInfoDto personalInfoDto = mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto();
	AddressDto addressDto = mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsAddressDto();
	injurerUidTextField.setText(personalInfoDto.getUID());
	nprTextfield.setText(personalInfoDto.getNPR());
	injurerDetailsText[1].setText(personalInfoDto.getFirstName());
	injurerDetailsText[2].setText(personalInfoDto.getMiddleName());
	injurerDetailsText[3].setText(personalInfoDto.getLastName());
	// The age and date-of-birth values are handed to the AgePanel rather than to text field 11.
	agePanel_injurer.setEnabledAgePanelValues(personalInfoDto);
	if (personalInfoDto.getGender() != null && !"".equals(personalInfoDto.getGender())) 
	{
		injurerDetailsGenderCombo.setSelectedItem(personalInfoDto.getGender());
	}
	if (personalInfoDto.getNationality() != null	&& !"".equals(personalInfoDto.getNationality())) 
	{
		injurerDetailsNationalityCombo.setSelectedItem(personalInfoDto.getNationality());
	}
	injurerDetailsText[14].setText(mlcBaseDto.getInjurerDetailsDto().getOtherParticularsofInjurerPerson());
	injurerDetailsText[6].setText(addressDto.getHouseNumber());
	injurerDetailsText[7].setText(addressDto.getStreetName());
	injurerDetailsText[8].setText(addressDto.getColonyLocalityArea());
	injurerDetailsText[9].setText(addressDto.getVillageTownCity());
	injurerDetailsText[10].setText(addressDto.getTehsilBlockMandal());
	// Country, then state, then district, then police station. Each selection fires its listener
	// and rebuilds the next combo before that combo is set, so the stored names can be found in
	// the refreshed lists.
	if (addressDto.getCountryName() != null	&& !"".equals(addressDto.getCountryName())) 
	{
		injurerDetailsCountryCombo.setSelectedItem(addressDto.getCountryName());
	}
	if (addressDto.getStateName() != null	&& !"".equals(addressDto.getStateName())) 
	{
		injurerDetailsStateCombo.setSelectedItem(addressDto.getStateName());
	}
	if (addressDto.getDistrict() != null	&& !"".equals(addressDto.getDistrict())) 
	{
		injurerDetailsDistrictCombo.setSelectedItem(addressDto.getDistrict());
	}
	if (addressDto.getPoliceStation() != null	&& !"".equals(addressDto.getPoliceStation())) 
	{
		injurerDetailsPoliceStationCombo.setSelectedItem(addressDto.getPoliceStation());
	}
	
	
	// A pin code of 0 or less is treated as unset and leaves the field blank, which matches
	// setinjurerDetailsDto skipping the parse for an empty field.
	if(addressDto.getPinCode() > 0)
	{
		injurerDetailsText[19].setText(String.valueOf(addressDto.getPinCode()));
	}
	
	// Category is matched by its stored display name. A name that is not in the list leaves the
	// placeholder selected.
	if (mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsPersonalInfoDto().getCategory()!= null && !"".equals(mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsPersonalInfoDto().getCategory())) 
	{
		categoryTypeCombo.setSelectedItem(mlcBaseDto.getInjurerDetailsDto().getInjurerDetailsPersonalInfoDto().getCategory());
	}
	
	// After loading, the injurer details DTO and the injured core info share one personal info
	// object again, so a later save writes to both.
	mlcBaseDto.getInjurerDetailsDto().setInjurerDetailsPersonalInfoDto(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto());
	
	}

}
