/*
 * Shows one victim's crime details in a read-only modal dialog over the main application window.
 * The constructor builds three outer tabs for general information, other information and
 * statements. They are made of JLabels, disabled radio buttons and non-editable text areas placed
 * at fixed coordinates. It then calls settingvalues to copy each part of the VictimSummeryDto into
 * those components. Building must come first because settingvalues writes straight into the fields
 * and arrays the builders create. Clicking a file-name label fetches the stored upload through
 * GenericRegistrationBo, and both the window close box and the Close button go through
 * ViewUtils.closePopup.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Read-only dialog for one victim. The colors and borders used throughout, such as
 * searchFieldColr, buttonBackGround, buttonBorder, foreGround and subHeaderFontColor, are not
 * declared in this class or in JDialog, so they come from FIRInterface.
 */
public class ViewCrimeDetailVictimDetails extends JDialog implements FIRInterface {
	private static final long serialVersionUID = 1L;

/**
 * Used only by the catch at the end of settingvalues, to record the exception that stopped the
 * fields from being filled.
 */
private JalvoviaLogger logger = JalvoviaLogger.getInstance();



/**
 * Border panel carrying the Crime_Permanent_Address title. It starts hidden, and settingvalues
 * shows and fills it only when the present address dto reports "N", meaning the permanent address
 * differs.
 */
private JPanel crimeDetailsVictimtBorderPanel;



/**
 * Despite its name, this panel carries the Crime_Present_Address title. It holds the present
 * address values and the disabled same-as-present Yes/No row.
 */
private JPanel compPermanentBorderPanel;
/**
 * Holds the age assessment proof, the uploaded document link and its description. It stays hidden
 * unless settingvalues finds the victim marked juvenile.
 */
private JPanel crimeDetailsVictimPersonalAgeAssessmentPanel;
private JPanel crimeDetailsVictimGeneralPanel;

/**
 * Root panel returned by createVictimPopup. Like the other panels this class creates, it uses a
 * null layout, so every child needs explicit bounds to appear.
 */
private JPanel crimeDetailsVictimPanel;
private JPanel crimeDetailVictimGeneralPersonalInfoPanel,crimeDetailVictimGeneralAddressPanel,crimeDetailVictimStatementsPanel,crimeDetailVictimGeneralInfoPanel;
/**
 * Outer tab pane holding general information, other information and statements, added in that
 * order.
 */
private JTabbedPane crimeDetailsVictimPane;
private JTabbedPane crimeDetailsVictimGeneralPane;
private JTabbedPane complainantNCRPane;

/**
 * Content pane captured in the constructor. The dialog adds only the root panel to it.
 */
private Container con;
/**
 * Resource keys for the statement rows. Index 0 is empty so the builder loop runs from 1 and
 * places row i at y = 10 + 45 * i. Rows 3 to 5 are hidden, and settingvalues writes text into rows
 * 1, 2 and 5.
 */
private String[] crimeDetailsVictimStatement = {"", "Crime_Meansofcausinginjury", "Crime_Victim_Statement","Crime_File_Upload","Crime_Upload","Crime_Description"};

/**
 * Right-hand present-address values, country to police station at indices 7 to 10. Index 11 is
 * created but hidden, because the pincode is shown in the text-field array instead.
 */
private JLabel[]crimeDetailsPresentAddressCombo;
/**
 * Right-hand permanent-address values with the same index layout as the present ones. They are
 * filled only when the address is marked as not the same as present.
 */
private JLabel[]crimeDetailsVictimPermanentAddressCombo;
/**
 * Left-hand present-address values, filled at indices 1 to 5 and at 11 for the pincode. Index 6 is
 * hidden.
 */
private JLabel[]crimeDetailsPresentAddressInfoTextField;
/**
 * Right column of the personal section, stored at t - 1 for t from 4 to 9. settingvalues reads
 * index 3 for the relative name and index 7 for the e-mail id; the others are hidden.
 */
private JLabel[] crimeDetailVictimPersonnalInfoTextfield1;

/**
 * Left column of the personal section, stored at i - 1 for caption i. Slots 1 to 5 show UID,
 * first, middle and last name and alias. Slots 0, 6 and 7 are hidden, with 6 and 7 replaced by the
 * gender and marital status labels.
 */
private JLabel[] crimeDetailVictimPersonnalInfoTextfield;

/**
 * Shared by the present and permanent address builders. The second pass replaces the array
 * entries, but the labels from the first pass stay on the panels they were already added to.
 */
private JLabel[] CrimeDetailsVictimAddressInfoLabels;

/**
 * Sized to the key array but only partly filled: slots 1 to 12 and 18 to 23. Slots 9 to 12 are
 * built from keys 11 to 14, so slot and key numbers differ there.
 */
private JLabel[] crimeDetailVictimPersonnalInfoLabels;

/**
 * One caption per statement row. Index 0 is unused to match the key array.
 */
private JLabel[] crimeDetailsVictimStatementLabels;
/**
 * Same-as-present pair. Both buttons are disabled; Yes starts selected, and settingvalues may
 * switch the selection from the dto.
 */
private JRadioButton compAddressSFPYesRadioBtn,compAddressSFPNoRadioBtn;
/**
 * Road accident pair, selected from the dto flag and then disabled.
 */
private JRadioButton crimeDetailsVictimPersonalAccidentYesRadioBtn,crimeDetailsVictimPersonalAccidentNoRadioBtn;
/**
 * Juvenile pair. Its selection also decides whether the age assessment panel is shown.
 */
private JRadioButton crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn,crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn;

/**
 * Medical-examination-for-age pair, selected from the dto flag and disabled in both branches.
 */
private JRadioButton crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn,crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn;
private JTable crimeDetailsVictimOtherTable,multipleMobileTable;
/**
 * Keys for the Previous, Clear and Next buttons. Index 0 is empty so buttons 1 to 3 are built.
 */
private String[] comPersonButton = {"", "Crime_Previous", "Crime_Clear","Crime_Next"};



/**
 * Model behind the mobile number table, created as a NonEditableTableModel so the listed numbers
 * cannot be edited in place.
 */
private DefaultTableModel crimeDetailsVictimOtherTableModel,multipleMobileModel;
/**
 * Keys for the address captions. Indices 1 to 5 form the left column, 6 is the same-as-present
 * question and 7 to 11 form the right column. The builders do not read keys past 11.
 */
private String[] compAddressLabelNames ={ "", "Crime_House_No", "Crime_Street_Name", "Crime_Colony_locality","Crime_Village_Town", 
										"Crime_Tehsil","Crime_Permanent_same_as_present","Crime_Country",
										"Crime_State", "Crime_District","Crime_PoliceStation","Crime_Pincode",
										"FIR_Clear", "FIR_Next", "FIR_Previous", "FIR_ADDMORE",
										"FIR_PRESENTADDRESS","FIR_PERMANENTADDRESS"};
/**
 * Title of the file upload border panel in the statements tab, which is added hidden.
 */
private TitledBorder crimeDetailVictimDetailsTitledBorder;
private JPanel crimeDetailVictimOtherInformationPanel;
/**
 * One read-only, word-wrapping text area per statement row, each wrapped in its own scroll pane.
 */
private JTextArea[] crimeDetailsVictimStatementTextArea;
private JLabel[] crimeDetailsVictimPermanentAddressInfoTextField;


/**
 * Description of the juvenile age-proof upload, set only when the juvenile file dto has a file
 * name.
 */
private JLabel crimeDetailVictimPersonnalInfoDescTextField;
/**
 * File name of the juvenile age-proof upload, drawn in blue with a hand cursor. Clicking it
 * fetches the file by its serial number.
 */
private JLabel crimeDetailVictimPersonnalInfoUploadDocTextField;
/**
 * Landline value, shown with each "--" in the stored number turned into a space.
 */
private JLabel landLineNoCrimestText;
/**
 * Link label placed in the hidden upload row of the statements tab. Its click handler fetches the
 * file identified by the dto's getFiledto serial number.
 */
private JLabel crimeDetailsVictimStatementsText;
private JLabel crimeVictimOtherPassportPlacedateTextField;
private JLabel crimeVictimOtherPassportPlaceTextField;
/**
 * Caption for the victim-recovered value. It is hidden together with the value when the dto has no
 * recovered text.
 */
private JLabel crimeDetailVictimRecoveredLabel;

/**
 * Scroll panes around the statement text areas, sharing their indices.
 */
private JScrollPane 		[]crimeDetailsVictimStatementsTextAreaScrollPane;
 
/**
 * Caption and value for the occupation detail. They get bounds only in settingvalues when a detail
 * exists; otherwise they keep zero size under the null layout and take no space.
 */
private JLabel              lblOtherOccup;
private JLabel              txtOtherOccup;
/**
 * Named as combos but built as JLabels, because the dialog only displays stored values.
 */
private JLabel crimeDetailVictimPersonnalInfoGenderCombo;
private JLabel          crimeDetailVictimPersonnalInfoMaritalStatusCombo;
private JLabel    crimeDetailVictimPersonnalInfoRelationTypeCombo;

/**
 * Age assessment proof text, shown with the same text as its tooltip so long values can still be
 * read.
 */
private JLabel crimeDetailVictimPersonnalInfoAgeAssesmentCombo;
private JLabel crimeVictimOtherInfoNationalCmbBox;
private JLabel crimeVictimOtherInfoOccupationCmbBox;
private JLabel crimeVictimOtherInfoReligionCmbBox;
private JLabel crimeVictimOtherInfoSCSTPBCCmbBox;
private JLabel crimeVictimOtherInfoEducationCmbBox;
private JLabel crimeVictimOtherInfoIncomeCmbBox;
/**
 * Makes the same-as-present Yes and No buttons mutually exclusive.
 */
private ButtonGroup crimeDetailsVictimBtnGroup;
private TitledBorder leftGDBorder1;
/**
 * Keys for the personal captions. The loops read 1 to 8 and 18 to 23, keys 11 to 14 feed captions
 * 9 to 12, and the medical question uses the same key as entry 24.
 */
private String[] crimeDetailVictimPersonnalInfoLabelNames= {"", "Crime_OFFICERID", "Crime_UID", "Crime_CrimeSTNAME", "Crime_MIDDLENAME", "Crime_LASTNAME", 
 	"Crime_ALIAS", "Crime_GENDER","Crime_MARITALSTATUS","Crime_MedicalExaminationRequired",
 	"Crime_Age","Crime_Accused_is_Juvenile","Crime_Age_Assessment_Proof","Crime_Upload_Document(s)"
 	,"Crime_Description","Crime_AgeRange",
 	"Crime_DateOfBirth","Crime_Age","Crime_Relation_Type","Crime_RELATIVENAME","Crime_MOBILENO","Crime_LANDLINENO"
 	,"Crime_EMAILID","Crime_IS_Road_Accident","Crime_WhetherMedicalExaminationRequiredtodeterminetheAge?"};
 	
/**
 * Previous, Clear and Next buttons, stored at indices 1 to 3.
 */
private JButton[] crimeDetailsVictimButton;
private JButton crimeDetailVictimPersonnalInfoCloseButton;
final List<TableModelDto> tableModelDtoList = new ArrayList<TableModelDto>();
public String[] personcodesVictim = new String[100];
/**
 * Created at declaration, so the builder only configures and places it.
 */
private JLabel crimeDetailPhysicalConditionComboBox=new JLabel();

private JLabel crimeDetailVictimRecoveredComboBox=new JLabel();
private JLabel                  relationshipWithAccusedCombo          = new JLabel();  
/**
 * Supplies every caption, and also the column and table names sent with upload requests.
 */
private ResourceBundle resourceBundle;
 /**
  * Kept so the address builder and the click handlers can read it after the constructor has
  * returned.
  */
 VictimSummeryDto victimSummeryDto;
 /**
  * Handed to AddressInformationPanelNew together with the focus traversal policy below.
  */
 private JTextArea               validationArea                  = new JTextArea();
 IndexedFocusTraversalPolicy            policy                          = new IndexedFocusTraversalPolicy();
 /**
  * Address tab actually added to the nested tab pane. It takes its values from
  * getAddressInformationDto.
  */
 private AddressInformationPanelNew	 	victimAddressPanel;
 /**
  * Age search panel in the personal section. settingvalues fills it from the dto's personal info.
  */
 private SearchAgePanel searchAgePanel;
 /**
  * Identification type grid in the other-information tab. Its rows come from
  * settingIdTypeTableValues.
  */
 private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
 
	/**
	 * Builds, fills and shows the dialog in one step. The dialog is modal, so the constructor
	 * returns only after it has been closed.
	 */
	public ViewCrimeDetailVictimDetails(ResourceBundle resourceBundlle,VictimSummeryDto victimSummeryDto)
	{
    	  
    	// The main application window owns the dialog, so the modal dialog stays in front of it.
    	super(CCTNSAPP.getInstance());
    	resourceBundle = resourceBundlle;
    	con = this.getContentPane();
    	// JDialog forwards this call to its content pane. The root panel therefore keeps the
    	// bounds set for it in createVictimPopup.
    	setLayout(null);
    	setBounds(190, 25, 980, 660);
       // Stored before building because the address tab reads this dto inside createVictimPopup.
       this.victimSummeryDto=victimSummeryDto;
        setTitle(resourceBundle.getString("Crime_Detail_Victim_Information"));
       	setModal(true);
       	// Must run before settingvalues, which writes into the components created here.
       	con.add(createVictimPopup());
    	settingvalues(victimSummeryDto);
       	con.setBackground(Color.white.brighter());
       	// The dialog is modal, so this call blocks until it is closed.
       	setVisible(true);
	}
	/**
	 * Assembles the root panel: the outer tab pane, the Close button and the three tabs. Each tab
	 * panel is created and added before its builder runs, because the builders add their
	 * components straight into those fields.
	 */
	private JPanel createVictimPopup() {
	
		crimeDetailsVictimPanel = new JPanel();
		crimeDetailsVictimPanel.setLayout(null);
		crimeDetailsVictimPanel.setBackground(Color.WHITE);
		crimeDetailsVictimPanel.setBounds(5, 5, 1024, 660);
		
		crimeDetailsVictimPane	= new JTabbedPane();
		JalvoviaFormatUtils.getTabbedFormat();
		// A basic tabbed pane UI is forced here; the nested general tabs below do the same.
		crimeDetailsVictimPane.setUI(new BasicTabbedPaneUI());
		crimeDetailsVictimPane.setBounds(5, 5, 950, 535);
		crimeDetailsVictimPanel.add(crimeDetailsVictimPane);
		
		// Close button below the tab pane. Its handler is attached later, in
		// crimeDetailsVictimStatementGeneral.
		crimeDetailVictimPersonnalInfoCloseButton = new JButton(resourceBundle.getString("Crime_Close"));
		crimeDetailVictimPersonnalInfoCloseButton.setBounds(805, 550, 80, 25);
		crimeDetailVictimPersonnalInfoCloseButton.setBackground(buttonBackGround);
		crimeDetailVictimPersonnalInfoCloseButton.setForeground(buttonForeGround);
		crimeDetailVictimPersonnalInfoCloseButton.setBorder(buttonBorder);
		crimeDetailVictimPersonnalInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		crimeDetailsVictimPanel.add(crimeDetailVictimPersonnalInfoCloseButton);
		
		crimeDetailVictimGeneralInfoPanel 	= new JPanel();
		crimeDetailVictimGeneralInfoPanel.setLayout(null);
		crimeDetailVictimGeneralInfoPanel.setBackground(Color.white.brighter());
		// The general tab receives a nested tab pane built by crimeDetailsVictimStatementGeneral.
		// That method also wires the close handlers, so it must run before the dialog is shown.
		crimeDetailsVictimPane.addTab(resourceBundle.getString("Crime_General_Information"), crimeDetailVictimGeneralInfoPanel);
		crimeDetailsVictimStatementGeneral();

		crimeDetailVictimOtherInformationPanel = new JPanel();
		crimeDetailVictimOtherInformationPanel.setLayout(null);
		crimeDetailVictimOtherInformationPanel.setBackground(Color.white.brighter());
		crimeDetailsVictimPane.addTab(resourceBundle.getString("Crime_Other_Information"), crimeDetailVictimOtherInformationPanel);
		// The other-information builder adds straight into the panel created above.
		crimeDetailsVictimOtherInfo();
		
		crimeDetailVictimStatementsPanel 	= new JPanel();
		crimeDetailVictimStatementsPanel.setLayout(null);
		crimeDetailVictimStatementsPanel.setBackground(Color.white.brighter());
		crimeDetailsVictimPane.addTab(resourceBundle.getString("Crime_Statements"), crimeDetailVictimStatementsPanel);
		// The statements builder adds straight into crimeDetailVictimStatementsPanel, so that
		// panel must exist first.
		crimeDetailsVictimStatements();
		
		return crimeDetailsVictimPanel;
		
	}
	/**
	 * Fills the other-information tab with caption and value pairs at fixed rows, then the
	 * identification grid below at y = 115. settingvalues moves the grid down to 138 when an
	 * occupation detail needs room above it.
	 */
	public void crimeDetailsVictimOtherInfo()
	
	{
		JLabel crimeVictimOtherInfoNationalLabel = new JLabel(
				resourceBundle.getString("Crime_Nationality"));
		crimeVictimOtherInfoNationalLabel.setBounds(5, 5, 150, 20);
		crimeVictimOtherInfoNationalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel.add(crimeVictimOtherInfoNationalLabel);
		
		crimeVictimOtherInfoNationalCmbBox 	= new JLabel();
		crimeVictimOtherInfoNationalCmbBox.setBounds(156, 5, 220, 20);
		crimeVictimOtherInfoNationalCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeVictimOtherInfoNationalCmbBox.setOpaque(true);
		crimeVictimOtherInfoNationalCmbBox.setBackground(searchFieldColr);
		crimeDetailVictimOtherInformationPanel.add(crimeVictimOtherInfoNationalCmbBox);
		
		JLabel crimeVictimOtherInfoReligionLabel = new JLabel(resourceBundle.getString("Crime_Religion"));
		crimeVictimOtherInfoReligionLabel.setBounds(450, 5, 150, 20);
		crimeVictimOtherInfoReligionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel.add(crimeVictimOtherInfoReligionLabel);
		
		crimeVictimOtherInfoReligionCmbBox 	= new JLabel();
		crimeVictimOtherInfoReligionCmbBox.setBounds(600, 5, 220, 20);
		crimeVictimOtherInfoReligionCmbBox.setOpaque(true);
		crimeVictimOtherInfoReligionCmbBox.setBackground(searchFieldColr);
		crimeVictimOtherInfoReligionCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel.add(crimeVictimOtherInfoReligionCmbBox);
		
		// The html prefix lets the category caption wrap inside its 150 by 32 area.
		JLabel crimeVictimOtherInfoSCSTPBCLabel = new JLabel("<html><body>"+resourceBundle.getString("CRIME_CATEGORY"));
		crimeVictimOtherInfoSCSTPBCLabel.setBounds(450, 28, 150, 32);
		crimeVictimOtherInfoSCSTPBCLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel.add(crimeVictimOtherInfoSCSTPBCLabel);

		crimeVictimOtherInfoSCSTPBCCmbBox 	= new JLabel();
		crimeVictimOtherInfoSCSTPBCCmbBox.setBounds(600, 32, 220, 20);
		crimeVictimOtherInfoSCSTPBCCmbBox.setOpaque(true);
		crimeVictimOtherInfoSCSTPBCCmbBox.setBackground(searchFieldColr);
		crimeVictimOtherInfoSCSTPBCCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel.add(crimeVictimOtherInfoSCSTPBCCmbBox);

		JLabel crimeVictimOtherInfoEducationLabel = new JLabel(resourceBundle.getString("Crime_Education"));
		crimeVictimOtherInfoEducationLabel.setBounds(450, 60, 150, 20);
		crimeVictimOtherInfoEducationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeVictimOtherInfoEducationCmbBox 	= new JLabel();
		crimeVictimOtherInfoEducationCmbBox.setBounds(600, 59, 220, 20);
		crimeVictimOtherInfoEducationCmbBox.setOpaque(true);
		crimeVictimOtherInfoEducationCmbBox.setBackground(searchFieldColr);
		crimeVictimOtherInfoEducationCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		JLabel crimeVictimOtherInfoIncomeGroupLabel = new JLabel(resourceBundle.getString("Crime_Income_Group"));
		crimeVictimOtherInfoIncomeGroupLabel.setBounds(450, 59, 150, 20);
		crimeVictimOtherInfoIncomeGroupLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel.add(crimeVictimOtherInfoIncomeGroupLabel);
		
		crimeVictimOtherInfoIncomeCmbBox	= new JLabel();
		crimeVictimOtherInfoIncomeCmbBox.setBounds(600, 59, 220, 20);
		crimeVictimOtherInfoIncomeCmbBox.setOpaque(true);
		crimeVictimOtherInfoIncomeCmbBox.setBackground(searchFieldColr);
		crimeVictimOtherInfoIncomeCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel.add(crimeVictimOtherInfoIncomeCmbBox);
		
		// Occupation row at y = 86. An occupation detail, when present, is placed in the next row
		// at 110.
		JLabel crimeVictimOtherInfoOccupationLabel = new JLabel(resourceBundle.getString("Crime_Occupation"));
		crimeVictimOtherInfoOccupationLabel.setBounds(450, 86, 150, 20);
		crimeVictimOtherInfoOccupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel.add(crimeVictimOtherInfoOccupationLabel);
		
		crimeVictimOtherInfoOccupationCmbBox = new JLabel();
		crimeVictimOtherInfoOccupationCmbBox.setBounds(600, 86, 220, 20);
		crimeVictimOtherInfoOccupationCmbBox.setOpaque(true);
		crimeVictimOtherInfoOccupationCmbBox.setBackground(searchFieldColr);
		crimeVictimOtherInfoOccupationCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel.add(crimeVictimOtherInfoOccupationCmbBox);

		// No bounds are set here; settingvalues positions these two labels only when an occupation
		// detail is present.
		lblOtherOccup = new JLabel(resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"));
		lblOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel.add(lblOtherOccup);

		txtOtherOccup = new JLabel();
		txtOtherOccup.setOpaque(true);
		txtOtherOccup.setBackground(searchFieldColr);
		txtOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel.add(txtOtherOccup);

		// Grid of width 900, added at y = 115 with a height of 250.
		identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(900, false);
		identificationTypeCommonGridPanel.setBounds(5,115,900,250);
		identificationTypeCommonGridPanel.setVisible(true);
		crimeDetailVictimOtherInformationPanel.add(identificationTypeCommonGridPanel);
	}
	/**
	 * Builds the statements tab. Rows 1 to 5 each get a caption and a read-only wrapping text area
	 * inside a scroll pane at y = 10 + 45 * i, so row 1 sits at 55 and row 5 at 235. Rows 3 to 5
	 * are hidden, which leaves the means of injury and the victim statement visible.
	 */
	public void crimeDetailsVictimStatements()
	{
		// The arrays use the key count of 6, so index i matches its key and slot 0 stays empty.
		crimeDetailsVictimStatementTextArea = new JTextArea[crimeDetailsVictimStatement.length];
		crimeDetailsVictimStatementLabels = new JLabel[crimeDetailsVictimStatement.length];
		crimeDetailsVictimStatementsTextAreaScrollPane =new JScrollPane[crimeDetailsVictimStatement.length];
		crimeDetailsVictimStatementsText   = new JLabel();

		// The upper bound of 6 equals the length of crimeDetailsVictimStatement.
		for (int i = 1; i < 6; i++) {
			crimeDetailsVictimStatementLabels[i] = new JLabel(resourceBundle.getString(crimeDetailsVictimStatement[i]));
			crimeDetailsVictimStatementLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetailsVictimStatementLabels[i].setBackground(Color.white);
			crimeDetailsVictimStatementLabels[i].setBounds(10, 10+45*i, 240, 20);

			crimeDetailsVictimStatementTextArea[i] = new JTextArea();
			crimeDetailsVictimStatementTextArea[i].setOpaque(true);
			crimeDetailsVictimStatementTextArea[i].setBackground(searchFieldColr);
			// The scroll pane below gets the same bounds, and its viewport then manages the size
			// of the text area.
			crimeDetailsVictimStatementTextArea[i].setBounds(210, 10+45*i, 350, 40);
			// The vertical bar is always shown, and the horizontal bar appears only if needed,
			// since line wrapping keeps text within the width.
			crimeDetailsVictimStatementsTextAreaScrollPane[i] = new JScrollPane(
					crimeDetailsVictimStatementTextArea[i],
					ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			crimeDetailsVictimStatementsTextAreaScrollPane[i].setBounds(210, 10+45*i, 350, 40);
			crimeDetailsVictimStatementTextArea[i].setEditable(false);
			crimeDetailsVictimStatementTextArea[i].setWrapStyleWord(true);
			crimeDetailsVictimStatementTextArea[i].setLineWrap(true);
			if(i==3)
			{
				crimeDetailsVictimStatementLabels[i].setVisible(false);
				crimeDetailsVictimStatementsTextAreaScrollPane[i].setVisible(false);
			}

			if(i==4)
			{
				// the upload row shows a clickable file link instead of a text area
				crimeDetailsVictimStatementsTextAreaScrollPane[i].setVisible(false);
				// Replaces the label created before the loop, so the field refers to the one added
				// to this panel. It stays hidden.
				crimeDetailsVictimStatementsText   = new JLabel();
				crimeDetailsVictimStatementLabels[i].setVisible(false);
				crimeDetailsVictimStatementsText.setBounds(210, 10+45*i, 200, 20);

				crimeDetailVictimStatementsPanel.add(crimeDetailsVictimStatementsText);
				crimeDetailsVictimStatementsText.setForeground(Color.blue);
				crimeDetailsVictimStatementsText.setVisible(false);
				crimeDetailsVictimStatementsText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				crimeDetailsVictimStatementsText.setOpaque(true);
				crimeDetailsVictimStatementsText.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			}
			if(i==5)
			{
				crimeDetailsVictimStatementLabels[i].setVisible(false);
				crimeDetailsVictimStatementsTextAreaScrollPane[i].setVisible(false);
			}

			crimeDetailVictimStatementsPanel.add(crimeDetailsVictimStatementsTextAreaScrollPane[i]);
			crimeDetailVictimStatementsPanel.add(crimeDetailsVictimStatementLabels[i]);
		}
		// Titled file upload panel at y = 150, added to the statements tab but hidden.
		final JPanel crimeDetailVictimStatementPanel = new JPanel();
		crimeDetailVictimStatementPanel.setLayout(null);
		crimeDetailVictimDetailsTitledBorder = BorderFactory.createTitledBorder(
				resourceBundle.getString("Crime_File_Upload"));
		crimeDetailVictimDetailsTitledBorder.setTitleJustification(TitledBorder.LEFT);
		crimeDetailVictimStatementPanel.setBackground(Color.white.brighter());
		crimeDetailVictimStatementPanel.setBorder(crimeDetailVictimDetailsTitledBorder);
		crimeDetailVictimStatementPanel.setBounds(5, 150, 565, 130);
		crimeDetailVictimStatementPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		crimeDetailVictimStatementsPanel.add(crimeDetailVictimStatementPanel);
		crimeDetailVictimStatementPanel.setVisible(false);
		}
	/**
	 * Builds the general tab. It creates nested tabs for personal information, inside a vertical
	 * scroll pane, and for address. It then lays out the personal, medical, juvenile and age
	 * assessment sections, builds the present and permanent address label grids, and attaches the
	 * close handlers. Personal rows step 25 pixels and address rows step 23 pixels.
	 */
	public void crimeDetailsVictimStatementGeneral(){

	crimeDetailsVictimGeneralPanel 	= new JPanel();
	crimeDetailsVictimGeneralPanel.setLayout(null);
	crimeDetailsVictimGeneralPanel.setBackground(Color.white.brighter());
	crimeDetailsVictimGeneralPanel.setSize(1000, 800);
		
	crimeDetailsVictimGeneralPane	= new JTabbedPane();
	JalvoviaFormatUtils.getTabbedFormat();
	crimeDetailsVictimGeneralPane.setUI(new BasicTabbedPaneUI());
	crimeDetailsVictimGeneralPane.setBounds(1, 1, 1500, 820);
	crimeDetailsVictimGeneralPanel.add(crimeDetailsVictimGeneralPane);
	crimeDetailVictimGeneralInfoPanel.add(crimeDetailsVictimGeneralPanel);
	
	crimeDetailVictimGeneralPersonalInfoPanel 	= new JPanel();
	
	// A null-layout panel has no computed size. This preferred size tells the scroll pane how far
	// to scroll: 1000 pixels of content against an 810-pixel view.
	crimeDetailVictimGeneralPersonalInfoPanel.setPreferredSize(new Dimension(800,1000));
	crimeDetailVictimGeneralPersonalInfoPanel.setLayout(null);
	crimeDetailVictimGeneralPersonalInfoPanel.setBackground(Color.white.brighter());
	// Vertical scrolling only, because the content is laid out for a fixed width.
	JScrollPane personalInfoScrollPane = new JScrollPane(crimeDetailVictimGeneralPersonalInfoPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	personalInfoScrollPane.setBounds(1,1,800,810);
	crimeDetailsVictimGeneralPane.addTab(resourceBundle.getString("Crime_Personnal_Information"), personalInfoScrollPane);

	crimeDetailVictimGeneralAddressPanel 		= new JPanel();
	crimeDetailVictimGeneralAddressPanel.setLayout(null);
	crimeDetailVictimGeneralAddressPanel.setBackground(Color.white.brighter());

	// Receives the shared validation area and focus policy, then gets its values from the dto's
	// address information before its tab is added.
	victimAddressPanel = new AddressInformationPanelNew(true, validationArea, policy);
	victimAddressPanel.setAddressInformationDto(victimSummeryDto.getAddressInformationDto());
	crimeDetailsVictimGeneralPane.addTab(resourceBundle.getString("Crime_Address_Information"), victimAddressPanel);

	// Main personal border panel, 880 by 400, holding both personal columns, the mobile table and
	// the age search panel.
	JPanel crimeDetailVictimPersonnalBorderPanel 	= new JPanel();
	crimeDetailVictimPersonnalBorderPanel.setLayout(null);
	TitledBorder crimeDetailVictimPersonnalBorder = BorderFactory.createTitledBorder(
	"");
	crimeDetailVictimPersonnalBorder.setTitleJustification(TitledBorder.LEFT);
	crimeDetailVictimPersonnalBorderPanel.setBackground(Color.white.brighter());
	crimeDetailVictimPersonnalBorderPanel.setForeground(subHeaderFontColor);
	crimeDetailVictimPersonnalBorderPanel.setBorder(crimeDetailVictimPersonnalBorder);
	crimeDetailVictimPersonnalBorderPanel.setBounds(10, 10, 880, 400);
	crimeDetailVictimPersonnalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
	crimeDetailVictimGeneralPersonalInfoPanel.add(crimeDetailVictimPersonnalBorderPanel);
	
	// Medical-examination row at y = 420, beside the juvenile row at x = 575.
	JPanel crimeDetailsVictimPersonalMedicalBorderPanel 	= new JPanel();
	crimeDetailsVictimPersonalMedicalBorderPanel.setLayout(null);
	TitledBorder crimeDetailsVictimMedicalBorder = BorderFactory.createTitledBorder(
	"");
	crimeDetailsVictimMedicalBorder.setTitleJustification(TitledBorder.LEFT);
	crimeDetailsVictimPersonalMedicalBorderPanel.setBackground(Color.white.brighter());
	crimeDetailsVictimPersonalMedicalBorderPanel.setForeground(subHeaderFontColor);
	crimeDetailsVictimPersonalMedicalBorderPanel.setBorder(crimeDetailsVictimMedicalBorder);
	crimeDetailsVictimPersonalMedicalBorderPanel.setBounds(10, 420, 560, 30);
	crimeDetailsVictimPersonalMedicalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
	crimeDetailVictimGeneralPersonalInfoPanel.add(crimeDetailsVictimPersonalMedicalBorderPanel);
	
	JPanel crimeDetailsVictimPersonalJuvenileBorderPanel 	= new JPanel();
	crimeDetailsVictimPersonalJuvenileBorderPanel.setLayout(null);
	TitledBorder crimeDetailsVictimJuvenileBorder = BorderFactory.createTitledBorder(
	"");
	crimeDetailsVictimJuvenileBorder.setTitleJustification(TitledBorder.LEFT);
	crimeDetailsVictimPersonalJuvenileBorderPanel.setBackground(Color.white.brighter());
	crimeDetailsVictimPersonalJuvenileBorderPanel.setForeground(subHeaderFontColor);
	crimeDetailsVictimPersonalJuvenileBorderPanel.setBorder(crimeDetailsVictimJuvenileBorder);
	crimeDetailsVictimPersonalJuvenileBorderPanel.setBounds(575, 420, 320, 30);
	crimeDetailsVictimPersonalJuvenileBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
	crimeDetailVictimGeneralPersonalInfoPanel.add(crimeDetailsVictimPersonalJuvenileBorderPanel);
	
	
	// Age assessment section at y = 455, below the medical and juvenile rows.
	crimeDetailsVictimPersonalAgeAssessmentPanel 	= new JPanel();
	crimeDetailsVictimPersonalAgeAssessmentPanel.setLayout(null);
	TitledBorder crimeDetailsVictimAgeAssessmentBorder = BorderFactory.createTitledBorder(
	"");
	crimeDetailsVictimAgeAssessmentBorder.setTitleJustification(TitledBorder.LEFT);
	crimeDetailsVictimPersonalAgeAssessmentPanel.setBackground(Color.white.brighter());
	crimeDetailsVictimPersonalAgeAssessmentPanel.setForeground(subHeaderFontColor);
	crimeDetailsVictimPersonalAgeAssessmentPanel.setBorder(crimeDetailsVictimAgeAssessmentBorder);
	crimeDetailsVictimPersonalAgeAssessmentPanel.setBounds(10, 455, 880, 80);
	crimeDetailsVictimPersonalAgeAssessmentPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
	crimeDetailVictimGeneralPersonalInfoPanel.add(crimeDetailsVictimPersonalAgeAssessmentPanel);
	// Created here so the landline row (i == 21) in the right-column loop can position it. It is
	// added to the panel after that loop.
	landLineNoCrimestText = new JLabel();
	crimeDetailVictimPersonnalInfoLabels 			= new JLabel[crimeDetailVictimPersonnalInfoLabelNames.length];
	// Eight slots for captions 1 to 8, stored at i - 1.
	this.crimeDetailVictimPersonnalInfoTextfield 	= new JLabel[8];
	
	// Left-column rows: caption i and its value at y = 20 + 25 * (i - 1). UID (i = 2) lands at 45
	// and marital status (i = 8) at 195. Physical condition and relation with the accused follow
	// at 220 and 245.
	for (int i = 1; i < 9; i++)
	{
		crimeDetailVictimPersonnalInfoLabels[i] = new JLabel(
		resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[i]));
		crimeDetailVictimPersonnalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
		crimeDetailVictimPersonnalInfoTextfield[i - 1] = new JLabel();
		crimeDetailVictimPersonnalInfoLabels[i].setBounds(10, 20 + 25 * (i - 1), 80, 20);
		crimeDetailVictimPersonnalInfoTextfield[i - 1].setBounds(200, 20 + 25 * (i - 1), 220, 20);
		crimeDetailVictimPersonnalInfoTextfield[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailVictimPersonnalInfoTextfield[i - 1].setOpaque(true);
		crimeDetailVictimPersonnalInfoTextfield[i - 1].setBackground(searchFieldColr);
		
		// Row 1 (officer id) is built but hidden, which leaves its row at y = 20 empty.
		if(i == 1){
			crimeDetailVictimPersonnalInfoLabels[i].setText(resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[i]));
			crimeDetailVictimPersonnalInfoLabels[i].setVisible(false);
			crimeDetailVictimPersonnalInfoTextfield[i - 1].setVisible(false);
		}
		 if(i == 3){
			crimeDetailVictimPersonnalInfoLabels[i].setText(resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[i]));
			}
		else if(i == 7){
			// Gender and marital status are shown in dedicated labels at the same position, so the
			// generic value labels for rows 7 and 8 are hidden.
			crimeDetailVictimPersonnalInfoTextfield[i - 1].setVisible(false);
			crimeDetailVictimPersonnalInfoGenderCombo= new JLabel();
			crimeDetailVictimPersonnalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetailVictimPersonnalInfoGenderCombo.setOpaque(true);
			crimeDetailVictimPersonnalInfoGenderCombo.setBackground(searchFieldColr);
			crimeDetailVictimPersonnalInfoGenderCombo.setBounds(200, 20 + 25 * (i - 1), 220, 20);
			crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoGenderCombo);
		}
		else if(i == 8){
			crimeDetailVictimPersonnalInfoTextfield[i - 1].setVisible(false);
			 crimeDetailVictimPersonnalInfoMaritalStatusCombo = new JLabel();
			 crimeDetailVictimPersonnalInfoMaritalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 crimeDetailVictimPersonnalInfoMaritalStatusCombo.setOpaque(true);
			 crimeDetailVictimPersonnalInfoMaritalStatusCombo.setBackground(searchFieldColr);
			 crimeDetailVictimPersonnalInfoMaritalStatusCombo.setBounds(200, 20 + 25 * (i - 1), 220, 20);
			crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoMaritalStatusCombo);
		}
		// Every caption and value is added, hidden or not, so that indices stay aligned with
		// settingvalues.
		crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoLabels[i]);
		crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoTextfield[i - 1]);
	}
	// Physical condition row at y = 220, directly below marital status at 195.
	JLabel crimeDetailPhysicalConditionLabel=new JLabel(resourceBundle.getString("Crime_Physical_Condition"));
	crimeDetailPhysicalConditionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	crimeDetailPhysicalConditionLabel.setBounds(10, 220, 150, 25);
	crimeDetailVictimPersonnalBorderPanel.add(crimeDetailPhysicalConditionLabel);
	
	crimeDetailPhysicalConditionComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	crimeDetailPhysicalConditionComboBox.setOpaque(true);
	crimeDetailPhysicalConditionComboBox.setBackground(searchFieldColr);
	crimeDetailPhysicalConditionComboBox.setBounds(200, 220, 220, 20);
	crimeDetailVictimPersonnalBorderPanel.add(crimeDetailPhysicalConditionComboBox);
	// Victim-recovered pair at y = 340 in the right column, shown by settingvalues only when a
	// recovered value exists.
	crimeDetailVictimRecoveredLabel=new JLabel(resourceBundle.getString("crimeDetailVictimRecoveredLabel"));
	crimeDetailVictimRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	crimeDetailVictimRecoveredLabel.setBounds(450, 340, 150, 25);
	crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimRecoveredLabel);
	
	crimeDetailVictimRecoveredComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	crimeDetailVictimRecoveredComboBox.setOpaque(true);
	crimeDetailVictimRecoveredComboBox.setBackground(searchFieldColr);
	crimeDetailVictimRecoveredComboBox.setBounds(650, 340, 220, 20);
	crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimRecoveredComboBox);
	
	// The html prefix lets this longer caption wrap within its 200-pixel width.
	JLabel labelRelationshipWithAccused = new JLabel("<html><body>"+resourceBundle.getString("Victim_Accused_Relation"));
	labelRelationshipWithAccused.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	labelRelationshipWithAccused.setBounds(10, 245, 200, 25);
	crimeDetailVictimPersonnalBorderPanel.add(labelRelationshipWithAccused);
	
	relationshipWithAccusedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	relationshipWithAccusedCombo.setOpaque(true);
	relationshipWithAccusedCombo.setBackground(searchFieldColr);
	relationshipWithAccusedCombo.setBounds(200, 245, 220, 20);
	crimeDetailVictimPersonnalBorderPanel.add(relationshipWithAccusedCombo);
	// t runs from 4 to 9 alongside i from 18 to 23. The right-column rows therefore start at y =
	// 20 + 25 * (4 - 3) = 45, and the values are stored at t - 1 = 3 to 8.
	int t = 4;
	// Ten slots, of which only indices 3 to 8 are used.
	crimeDetailVictimPersonnalInfoTextfield1 			= new JLabel[10];
	
	
	// Right-column rows: relation type, relative name, mobile, landline, e-mail and road accident.
	// Several rows then hide the generic value label, move their caption or put a dedicated
	// component in its place.
	for (int i = 18; i < 24; i++)
	{
		crimeDetailVictimPersonnalInfoLabels[i] = new JLabel(resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[i]));
		crimeDetailVictimPersonnalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailVictimPersonnalInfoLabels[i].setBounds(450, 20 + 25 * (t - 3), 150, 20);
		
		crimeDetailVictimPersonnalInfoTextfield1[t - 1] = new JLabel();
		crimeDetailVictimPersonnalInfoTextfield1[t - 1].setOpaque(true);
		crimeDetailVictimPersonnalInfoTextfield1[t - 1].setBackground(searchFieldColr);
		crimeDetailVictimPersonnalInfoTextfield1[t - 1].setBounds(650, 20 + 25 * (t - 3), 220, 20);
		crimeDetailVictimPersonnalInfoTextfield1[t - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The first value label (t = 4, index 3) moves from 45 down to 70, beside the
		// relative-name caption, because the relation type label takes y = 45. settingvalues
		// writes the relative name into index 3.
		if(t==4){
			crimeDetailVictimPersonnalInfoTextfield1[t - 1].setOpaque(true);
			crimeDetailVictimPersonnalInfoTextfield1[t - 1].setBackground(searchFieldColr);
			crimeDetailVictimPersonnalInfoTextfield1[t - 1].setBounds(650, 70, 220, 20);
		}
		crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoLabels[i]);
		crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoTextfield1[t - 1]);
		// Relation type is shown in its own label at y = 45, beside the relation type caption
		// built in the previous pass.
		if(i==19){
			crimeDetailVictimPersonnalInfoTextfield1[t - 1].setVisible(false);
			crimeDetailVictimPersonnalInfoRelationTypeCombo   = new JLabel();
			crimeDetailVictimPersonnalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetailVictimPersonnalInfoRelationTypeCombo.setOpaque(true);
			crimeDetailVictimPersonnalInfoRelationTypeCombo.setBackground(searchFieldColr);
			crimeDetailVictimPersonnalInfoRelationTypeCombo.setBounds(650, 45, 220, 20);
			crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoRelationTypeCombo);
		}
		// The mobile caption moves to y = 170, just above the mobile table at 197, because the
		// numbers are listed in the table rather than in a label.
		if(i==20){
			crimeDetailVictimPersonnalInfoTextfield1[t - 1].setVisible(false);
			crimeDetailVictimPersonnalInfoLabels[i].setBounds(450, 170, 150, 20);
		}
		// The landline value goes into landLineNoCrimestText at y = 95 instead of the generic
		// label, with a small plus sign just left of it.
		if(i==21){
			crimeDetailVictimPersonnalInfoTextfield1[t - 1].setVisible(false);
			landLineNoCrimestText.setOpaque(true);
			landLineNoCrimestText.setBackground(searchFieldColr);
			landLineNoCrimestText.setBounds(650, 95, 220, 20);
			landLineNoCrimestText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetailVictimPersonnalInfoLabels[i].setBounds(450, 95, 150, 20);
			JLabel crimeDetailShownPlusSignLabel=new JLabel();
			crimeDetailShownPlusSignLabel.setText("+");
			crimeDetailShownPlusSignLabel.setBounds(640, 105, 30, 5);
			crimeDetailVictimPersonnalBorderPanel.add(crimeDetailShownPlusSignLabel);
		}
		
		// E-mail row at y = 120. settingvalues fills value index 7 here.
		if(i==22){
			crimeDetailVictimPersonnalInfoLabels[i].setBounds(450, 120, 150, 20);
			crimeDetailVictimPersonnalInfoTextfield1[t - 1].setBounds(650, 120, 220, 20);
		}
		// Road accident row at y = 145. It uses a Yes/No pair in its own button group instead of a
		// value label.
		if(i==23){
			crimeDetailVictimPersonnalInfoLabels[i].setText(resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[23]));
			crimeDetailVictimPersonnalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetailVictimPersonnalInfoLabels[i].setBounds(450, 145, 150, 20);
			crimeDetailVictimPersonnalInfoTextfield1[t - 1].setVisible(false);
			
			crimeDetailsVictimPersonalAccidentYesRadioBtn = new JRadioButton(resourceBundle.getString("Crime_yes"));
			crimeDetailsVictimPersonalAccidentYesRadioBtn.setBounds(650, 145, 50, 20);
			crimeDetailsVictimPersonalAccidentYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetailsVictimPersonalAccidentNoRadioBtn = new JRadioButton(resourceBundle.getString("Crime_No"));
			crimeDetailsVictimPersonalAccidentNoRadioBtn.setBounds(700, 145, 50, 20);
			crimeDetailsVictimPersonalAccidentNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			ButtonGroup crimeDetailsVictimPersonalButtonGrp = new ButtonGroup();
			crimeDetailsVictimPersonalButtonGrp.add(crimeDetailsVictimPersonalAccidentYesRadioBtn);
			crimeDetailsVictimPersonalButtonGrp.add(crimeDetailsVictimPersonalAccidentNoRadioBtn);
			crimeDetailVictimPersonnalBorderPanel.add(crimeDetailsVictimPersonalAccidentNoRadioBtn);
			crimeDetailVictimPersonnalBorderPanel.add(crimeDetailsVictimPersonalAccidentYesRadioBtn);
		}
		// t advances together with i, so the value slot and the y position follow the row.
		t++;
	}
	// Age search panel under the left column at y = 270. Its height of 112 ends it at 382, inside
	// the 400-pixel border panel.
	searchAgePanel =new SearchAgePanel(200,220);
	searchAgePanel.setBounds(1, 270, 430, 112);
	searchAgePanel.setVisible(true);
	crimeDetailVictimPersonnalBorderPanel.add(searchAgePanel);
	// The landline label is added only now, after its bounds were set in the loop.
	crimeDetailVictimPersonnalBorderPanel.add(landLineNoCrimestText);
	// Two columns, serial number and mobile number, filled one row per stored number in
	// settingvalues.
	multipleMobileModel = new NonEditableTableModel();
	multipleMobileModel.addColumn(resourceBundle.getString("INVST_S_No"));
	multipleMobileModel.addColumn(resourceBundle.getString("Crime_Mobile"));
	multipleMobileTable = new JTable(multipleMobileModel);
	multipleMobileTable.setFocusable(false);
	JTableHeader anHeader = multipleMobileTable.getTableHeader();
	// Column reordering is turned off so the serial number stays first.
	multipleMobileTable.getTableHeader().setReorderingAllowed(false);
	anHeader.setPreferredSize(new Dimension(450, 22));
	anHeader.setForeground(Color.WHITE);
	anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
	// Header drawn in white on a fixed blue background.
	anHeader.setBackground(Color.decode("#2b6ac1"));
	multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
	multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
	// Scrolls vertically as needed but never horizontally. It sits at 450,197, 420 by 135, under
	// the mobile caption.
	JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	mobileNumLangScrollPane.setBounds(450, 197, 420, 135); 
	crimeDetailVictimPersonnalBorderPanel.add(mobileNumLangScrollPane);
	// Slot 23 is replaced by the medical question caption. The road accident caption created in
	// the loop keeps its place, because replacing an array entry does not remove a component that
	// was already added.
	crimeDetailVictimPersonnalInfoLabels[23] = new JLabel(resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[23]));
	crimeDetailVictimPersonnalInfoLabels[23] = new JLabel(resourceBundle.getString("Crime_WhetherMedicalExaminationRequiredtodeterminetheAge?"));
	crimeDetailVictimPersonnalInfoLabels[23].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	crimeDetailVictimPersonnalInfoLabels[23].setBounds(10, 5, 400, 20);
	crimeDetailsVictimPersonalMedicalBorderPanel.add(crimeDetailVictimPersonnalInfoLabels[23]);
	
	// Medical Yes/No pair in its own button group, to the right of the 400-pixel question caption.
	crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn = new JRadioButton(resourceBundle.getString("Crime_yes"));
	crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.setBounds(400, 5, 50, 20);
	crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn = new JRadioButton(resourceBundle.getString("Crime_No"));
	crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.setBounds(455, 5, 80, 20);
	crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	ButtonGroup crimeDetailVictimPersonnalInfoMedicalButtonGrp = new ButtonGroup();
	crimeDetailVictimPersonnalInfoMedicalButtonGrp.add(crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn);
	crimeDetailVictimPersonnalInfoMedicalButtonGrp.add(crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn);
	crimeDetailsVictimPersonalMedicalBorderPanel.add(crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn);
	crimeDetailsVictimPersonalMedicalBorderPanel.add(crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn);
	// Routes the window close box through the Close button. Switching to DO_NOTHING_ON_CLOSE
	// inside windowClosing stops JDialog from hiding itself after its listeners run, and leaves
	// that decision to ViewUtils.closePopup.
	addWindowListener(new WindowAdapter(){

	 @Override
	 public void windowClosing(WindowEvent wvt){
	 ViewCrimeDetailVictimDetails.this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	 crimeDetailVictimPersonnalInfoCloseButton.doClick();
	 }});	
	
	// Close passes the dialog and its title caption to ViewUtils.closePopup.
	crimeDetailVictimPersonnalInfoCloseButton.addActionListener(new ActionListener()
	{
		@Override
		public void actionPerformed(ActionEvent e)
		{
			
			ViewUtils.closePopup(ViewCrimeDetailVictimDetails.this,resourceBundle.getString("Crime_Detail_Victim_Information"));
			
		}
	});

	/*---------------------------------Details Juvenile information panel start----------------------------------*/
	crimeDetailVictimPersonnalInfoLabels[9] = new JLabel(resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[11]));
	// Caption slot 9 holds the juvenile question from key 11. Slots 10 to 12 below take keys 12 to
	// 14.
	crimeDetailVictimPersonnalInfoLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	crimeDetailVictimPersonnalInfoLabels[9].setBounds(10, 5, 180, 20);
	crimeDetailsVictimPersonalJuvenileBorderPanel.add(crimeDetailVictimPersonnalInfoLabels[9]);
	
	// Juvenile Yes/No pair in its own group. settingvalues selects one side and then disables
	// both.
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
	/*---------------------------------Details Age assessment information panel start----------------------------------*/
	crimeDetailVictimPersonnalInfoLabels[10] = new JLabel(resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[12]));
	// Age assessment captions at y = 5, 30 and 55, each paired with a value label at x = 200.
	crimeDetailVictimPersonnalInfoLabels[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	crimeDetailVictimPersonnalInfoLabels[10].setBounds(10, 5, 180, 20);
	crimeDetailsVictimPersonalAgeAssessmentPanel.add(crimeDetailVictimPersonnalInfoLabels[10]);
	
	crimeDetailVictimPersonnalInfoLabels[11] = new JLabel(resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[13]));
	crimeDetailVictimPersonnalInfoLabels[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	crimeDetailVictimPersonnalInfoLabels[11].setBounds(10, 30, 180, 20);
	crimeDetailsVictimPersonalAgeAssessmentPanel.add(crimeDetailVictimPersonnalInfoLabels[11]);
	
	crimeDetailVictimPersonnalInfoLabels[12] = new JLabel(resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[14]));
	crimeDetailVictimPersonnalInfoLabels[12].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	crimeDetailVictimPersonnalInfoLabels[12].setBounds(10, 55, 180, 20);
	crimeDetailsVictimPersonalAgeAssessmentPanel.add(crimeDetailVictimPersonnalInfoLabels[12]);
	
	crimeDetailVictimPersonnalInfoAgeAssesmentCombo =  new JLabel();
	crimeDetailVictimPersonnalInfoAgeAssesmentCombo.setOpaque(true);
	crimeDetailVictimPersonnalInfoAgeAssesmentCombo.setBackground(searchFieldColr);
	crimeDetailVictimPersonnalInfoAgeAssesmentCombo.setBounds(200, 5, 220, 20);
	crimeDetailVictimPersonnalInfoAgeAssesmentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	crimeDetailsVictimPersonalAgeAssessmentPanel.add(crimeDetailVictimPersonnalInfoAgeAssesmentCombo);
	
	// Shows the juvenile upload's file name as a blue link with a hand cursor. The click handler
	// added in settingvalues fetches the file.
	crimeDetailVictimPersonnalInfoUploadDocTextField = new JLabel();
	crimeDetailVictimPersonnalInfoUploadDocTextField.setOpaque(true);
	crimeDetailVictimPersonnalInfoUploadDocTextField.setBackground(searchFieldColr);
	crimeDetailVictimPersonnalInfoUploadDocTextField.setBounds(200, 30, 220, 20);
	crimeDetailVictimPersonnalInfoUploadDocTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	crimeDetailsVictimPersonalAgeAssessmentPanel.add(crimeDetailVictimPersonnalInfoUploadDocTextField);
	crimeDetailVictimPersonnalInfoUploadDocTextField.setForeground(Color.blue);
	crimeDetailVictimPersonnalInfoUploadDocTextField.setOpaque(true);
	crimeDetailVictimPersonnalInfoUploadDocTextField.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	
	crimeDetailVictimPersonnalInfoDescTextField = new JLabel();
	crimeDetailVictimPersonnalInfoDescTextField.setOpaque(true);
	crimeDetailVictimPersonnalInfoDescTextField.setBackground(searchFieldColr);
	crimeDetailVictimPersonnalInfoDescTextField.setBounds(200, 55, 220, 20);
	crimeDetailVictimPersonnalInfoDescTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	crimeDetailsVictimPersonalAgeAssessmentPanel.add(crimeDetailVictimPersonnalInfoDescTextField);
	
	
	// Hidden until settingvalues finds the victim marked juvenile.
	crimeDetailsVictimPersonalAgeAssessmentPanel.setVisible(false);
	
	/*---------------------------------- Details - Address Information Panel ------------------------------*/
	CrimeDetailsVictimAddressInfoLabels 			= new JLabel[compAddressLabelNames.length];
	// Both value arrays are sized to the address key count so indices match the keys.
	crimeDetailsVictimPermanentAddressInfoTextField	= new JLabel[compAddressLabelNames.length];
	crimeDetailsPresentAddressInfoTextField	= new JLabel[compAddressLabelNames.length];
	crimeDetailVictimGeneralAddressPanel.setBounds(10, 10, 900, 700);
	crimeDetailVictimGeneralAddressPanel.setBackground(Color.white.brighter());
	
	// Two address border panels. compPermanentBorderPanel sits at the top (y 2 to 182) with the
	// present-address title. crimeDetailsVictimtBorderPanel sits below at y = 190 with the
	// permanent title and starts hidden.
	compPermanentBorderPanel 	= new JPanel();
	crimeDetailsVictimtBorderPanel		= new JPanel();
	compPermanentBorderPanel.setLayout(null);
	this.leftGDBorder1 = BorderFactory.createTitledBorder(
			resourceBundle.getString("Crime_Present_Address"));
	leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
	compPermanentBorderPanel.setBackground(Color.white.brighter());
	compPermanentBorderPanel.setBorder(leftGDBorder1);
	crimeDetailsVictimtBorderPanel.setBounds(5, 190, 880, 150);
	compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
	crimeDetailsVictimtBorderPanel.setVisible(false);
	crimeDetailVictimGeneralAddressPanel.add(compPermanentBorderPanel);
	crimeDetailsVictimtBorderPanel.setLayout(null);
	TitledBorder leftGDBorder = BorderFactory.createTitledBorder(
			resourceBundle.getString("Crime_Permanent_Address"));
	leftGDBorder.setTitleJustification(TitledBorder.LEFT);
	crimeDetailsVictimtBorderPanel.setBackground(Color.white.brighter());
	crimeDetailsVictimtBorderPanel.setBorder(leftGDBorder);
	compPermanentBorderPanel.setBounds(5, 2, 880, 180);
	crimeDetailsVictimtBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
	crimeDetailVictimGeneralAddressPanel.add(crimeDetailsVictimtBorderPanel);
	
	compAddressSFPYesRadioBtn	= new JRadioButton(resourceBundle.getString("Crime_yes"));
	compAddressSFPNoRadioBtn		= new JRadioButton(resourceBundle.getString("Crime_No"));
	
	
	compAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	compAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	// Yes stays selected unless settingvalues reads "N" from the dto.
	compAddressSFPYesRadioBtn.setSelected(true);
	crimeDetailsVictimPermanentAddressCombo 		= new JLabel[compAddressLabelNames.length];
	crimeDetailsPresentAddressCombo 				= new JLabel[compAddressLabelNames.length];
	// Permanent-address left column: captions 1 to 6 at y = 23 * i (23 to 138), with values at x =
	// 150. Caption 6, the same-as-present question, and its disabled Yes/No pair go to the present
	// panel instead, and its value label is hidden.
	for (int i = 1; i < 7; i++)
	{
		CrimeDetailsVictimAddressInfoLabels[i] = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
		crimeDetailsVictimPermanentAddressInfoTextField[i] = new JLabel();
		CrimeDetailsVictimAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailsVictimPermanentAddressInfoTextField[i].setOpaque(true);
		crimeDetailsVictimPermanentAddressInfoTextField[i].setBackground(searchFieldColr);
		crimeDetailsVictimPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		CrimeDetailsVictimAddressInfoLabels[i].setBounds(15, 23 * i, 180, 20);
		if(i==6){
			compAddressSFPYesRadioBtn.setBounds(200, 23 * i, 50, 20);
			compAddressSFPYesRadioBtn.setEnabled(false);
			compAddressSFPNoRadioBtn.setEnabled(false);
			compAddressSFPNoRadioBtn.setBounds(250, 23 * i, 50, 20);
			crimeDetailsVictimPermanentAddressInfoTextField[i].setVisible(false);
			
		}
		crimeDetailsVictimPermanentAddressInfoTextField[i].setBounds(150, 23 * i, 220, 20);
		if(i==6){
			compPermanentBorderPanel.add(CrimeDetailsVictimAddressInfoLabels[i]);
		}else{
			crimeDetailsVictimtBorderPanel.add(CrimeDetailsVictimAddressInfoLabels[i]);
		}
		crimeDetailsVictimtBorderPanel.add(crimeDetailsVictimPermanentAddressInfoTextField[i]);
	}

	// Right column for keys 7 to 11 at y = 23 * i - 138. Country (i = 7) lands at 23 and pincode
	// (i = 11) at 115, level with left rows 1 to 5.
	for (int i = 7; i < 12; i++)
	{
		CrimeDetailsVictimAddressInfoLabels[i] = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
		crimeDetailsVictimPermanentAddressCombo[i] = new JLabel();
		crimeDetailsVictimPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailsVictimPermanentAddressCombo[i].setOpaque(true);
		crimeDetailsVictimPermanentAddressCombo[i].setBackground(searchFieldColr);
		crimeDetailsVictimPermanentAddressCombo[i].setBackground(searchFieldColr);
		crimeDetailsVictimPermanentAddressInfoTextField[i] = new JLabel();
		CrimeDetailsVictimAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailsVictimPermanentAddressInfoTextField[i].setOpaque(true);
		crimeDetailsVictimPermanentAddressInfoTextField[i].setBackground(searchFieldColr);
		crimeDetailsVictimPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		CrimeDetailsVictimAddressInfoLabels[i].setBounds(445, (23 * i-138), 180, 20);
		crimeDetailsVictimPermanentAddressCombo[i].setOpaque(true);
		crimeDetailsVictimPermanentAddressCombo[i].setBackground(searchFieldColr);
		crimeDetailsVictimPermanentAddressCombo[i].setBounds(650, (23 * i-138), 220, 20);
		// The pincode uses a text-field label in the combo's position, and the combo label is
		// hidden.
		if(i == 11)
		{
			crimeDetailsVictimPermanentAddressInfoTextField[i].setBounds(650, (23 * i-138), 220, 20);
			crimeDetailsVictimPermanentAddressCombo[i].setVisible(false);
		}
		crimeDetailsVictimtBorderPanel.add(CrimeDetailsVictimAddressInfoLabels[i]);
		crimeDetailsVictimtBorderPanel.add(crimeDetailsVictimPermanentAddressInfoTextField[i]);
		crimeDetailsVictimtBorderPanel.add(crimeDetailsVictimPermanentAddressCombo[i]);
	}
	crimeDetailsVictimPermanentAddressCombo[8].setEnabled(true);
	crimeDetailsVictimPermanentAddressCombo[9].setEnabled(true);
	crimeDetailsVictimPermanentAddressCombo[10].setEnabled(true);
	// Previous, Clear and Next buttons in one row at y = 340 of the permanent panel, 82 pixels
	// apart.
	crimeDetailsVictimButton 	= new JButton[comPersonButton.length];
	for (int i = 1; i < comPersonButton.length; i++)
	{
		crimeDetailsVictimButton[i] = new JButton(resourceBundle.getString(comPersonButton[i]));
		crimeDetailsVictimButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		crimeDetailsVictimButton[i].setBackground(buttonBackGround);
		crimeDetailsVictimButton[i].setForeground(foreGround);
		crimeDetailsVictimButton[i].setBorder(buttonBorder);
		if(i == 1)
		{
			crimeDetailsVictimButton[i].setBounds(682, 340, 80, 25);
		}
		else if(i == 2)
		{
			crimeDetailsVictimButton[i].setBounds(764, 340, 80, 25);
		}
		else if(i == 3)
		{
			crimeDetailsVictimButton[i].setBounds(846, 340, 80, 25);
		}
		crimeDetailsVictimtBorderPanel.add(crimeDetailsVictimButton[i]);
	}
	// Previous is wired to select index 0 of complainantNCRPane.
	crimeDetailsVictimButton[1].addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			complainantNCRPane.setSelectedIndex(0);
		}
	});
	// Groups the same-as-present pair so only one button can be selected.
	crimeDetailsVictimBtnGroup = new ButtonGroup();
	crimeDetailsVictimBtnGroup.add(compAddressSFPYesRadioBtn);
	crimeDetailsVictimBtnGroup.add(compAddressSFPNoRadioBtn);
	compPermanentBorderPanel.add(compAddressSFPYesRadioBtn);
	compPermanentBorderPanel.add(compAddressSFPNoRadioBtn);
	// Present-address left column, at the same positions as the permanent one. This pass replaces
	// the caption array entries and hides its own caption 6. The same-as-present caption visible
	// in the present panel is the one added by the permanent loop.
	for (int i = 1; i < 7; i++)
	{
		CrimeDetailsVictimAddressInfoLabels[i] = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
		crimeDetailsPresentAddressInfoTextField[i] = new JLabel();
		CrimeDetailsVictimAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailsPresentAddressInfoTextField[i].setOpaque(true);
		crimeDetailsPresentAddressInfoTextField[i].setBackground(searchFieldColr);
		crimeDetailsPresentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		CrimeDetailsVictimAddressInfoLabels[i].setBounds(15, 23 * i, 180, 20);
		if(i==6){ 
			CrimeDetailsVictimAddressInfoLabels[i].setVisible(false);
			crimeDetailsPresentAddressInfoTextField[i].setVisible(false);
		}
		crimeDetailsPresentAddressInfoTextField[i].setBounds(150, 23 * i, 220, 20);
		compPermanentBorderPanel.add(CrimeDetailsVictimAddressInfoLabels[i]);
		compPermanentBorderPanel.add(crimeDetailsPresentAddressInfoTextField[i]);
	}

	// Present-address right column at x = 450 and 640, using the same y = 23 * i - 138 rows as the
	// permanent side.
	for (int i = 7; i < 12; i++)
	{
		CrimeDetailsVictimAddressInfoLabels[i] = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
		crimeDetailsPresentAddressInfoTextField[i] = new JLabel();
		CrimeDetailsVictimAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailsPresentAddressInfoTextField[i].setOpaque(true);
		crimeDetailsPresentAddressInfoTextField[i].setBackground(searchFieldColr);
		crimeDetailsPresentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		CrimeDetailsVictimAddressInfoLabels[i].setBounds(450, (23 * i-138), 180, 20);
		crimeDetailsPresentAddressCombo[i] = new JLabel();
		crimeDetailsPresentAddressCombo[i].setOpaque(true);
		crimeDetailsPresentAddressCombo[i].setBackground(searchFieldColr);
		crimeDetailsPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailsPresentAddressCombo[i].setBounds(640, (23 * i-138), 220, 20);
		if(i == 11)
		{
			crimeDetailsPresentAddressInfoTextField[i].setBounds(640, (23 * i-138), 220, 20);
			crimeDetailsPresentAddressCombo[i].setVisible(false);
		}
		compPermanentBorderPanel.add(CrimeDetailsVictimAddressInfoLabels[i]);
		compPermanentBorderPanel.add(crimeDetailsPresentAddressCombo[i]);
		compPermanentBorderPanel.add(crimeDetailsPresentAddressInfoTextField[i]);
	}
	}		
	/**
	 * Copies the dto into the built components section by section: personal values and flags,
	 * statements, other information, identification grid, present and permanent address, then the
	 * two click handlers. Everything runs in one try block. The first exception, such as a null
	 * sub-dto, is logged, and every later step, including attaching the click handlers, is
	 * skipped.
	 */
	private void settingvalues(VictimSummeryDto victimSummeryDto){
		try{
		// UID goes into slot 1, the second left-column row, since slot 0 (officer id) is hidden.
		crimeDetailVictimPersonnalInfoTextfield[1].setText(victimSummeryDto.getUid());
		
			crimeDetailVictimPersonnalInfoTextfield[2].setText(victimSummeryDto.getGeneralDtoObj().getFirstName());
			crimeDetailVictimPersonnalInfoTextfield[3].setText(victimSummeryDto.getGeneralDtoObj().getMidName());
			crimeDetailVictimPersonnalInfoTextfield[4].setText(victimSummeryDto.getGeneralDtoObj().getLastName());
			crimeDetailVictimPersonnalInfoTextfield[5].setText(victimSummeryDto.getGeneralDtoObj().getAlias());
			// Slot 3 of the right column is the label moved down to y = 70 beside the
			// relative-name caption.
			crimeDetailVictimPersonnalInfoTextfield1[3].setText(victimSummeryDto.getGeneralDtoObj().getRelativeName());
			crimeDetailVictimPersonnalInfoGenderCombo.setText(victimSummeryDto.getGeneralDtoObj().getGender());
			crimeDetailVictimPersonnalInfoMaritalStatusCombo.setText(victimSummeryDto.getGeneralDtoObj().getMaritalStatus());
			crimeDetailVictimPersonnalInfoRelationTypeCombo.setText(victimSummeryDto.getGeneralDtoObj().getRelationType());
			crimeDetailPhysicalConditionComboBox.setText(victimSummeryDto.getGeneralDtoObj().getPhysicalConditionStr());
			// The recovered caption and value are visible only for a non-null, non-empty recovered
			// value; otherwise both are hidden.
			if(victimSummeryDto.getGeneralDtoObj().getVictimRecoveredStr()!=null&&!victimSummeryDto.getGeneralDtoObj().getVictimRecoveredStr().isEmpty()){
				crimeDetailVictimRecoveredLabel.setVisible(true);
				crimeDetailVictimRecoveredComboBox.setVisible(true);
			}else{
				crimeDetailVictimRecoveredLabel.setVisible(false);
				crimeDetailVictimRecoveredComboBox.setVisible(false);
			}
			crimeDetailVictimRecoveredComboBox.setText(victimSummeryDto.getGeneralDtoObj().getVictimRecoveredStr());
			// A null or empty relation with the accused shows as blank text.
			if(victimSummeryDto.getGeneralDtoObj().getRelationWithAccused()!=null && !"".equals(victimSummeryDto.getGeneralDtoObj().getRelationWithAccused())){
				relationshipWithAccusedCombo.setText(victimSummeryDto.getGeneralDtoObj().getRelationWithAccused());
			}else{
				relationshipWithAccusedCombo.setText("");
			}
			// Only a non-empty landline is shown. Each "--" becomes a space, so "12--345" reads
			// "12 345".
			if((victimSummeryDto.getGeneralDtoObj().getLandlineNo()) != null && !((victimSummeryDto.getGeneralDtoObj().getLandlineNo())).equals(""))
			{
				String landLineNo = victimSummeryDto.getGeneralDtoObj().getLandlineNo().replaceAll("--", " ");
				landLineNoCrimestText.setText(landLineNo);
			}
			crimeDetailVictimPersonnalInfoTextfield1[7].setText(victimSummeryDto.getGeneralDtoObj().getEmailId());
			// A null list throws here and ends filling through the outer catch.
			List<TableModelDto> mobileList = victimSummeryDto
					.getGeneralDtoObj().getMobileNumberTableModelDtoList();
			// Each entry is shown as columnOneKey-columnTwoKey, numbered one above the current row
			// count, so three entries get serial numbers 1, 2 and 3.
			if (mobileList.size() > 0) {
				for (TableModelDto tableModelDto : mobileList) {
					String formattedMobNum = tableModelDto.getColumnOneKey()+ "-" +tableModelDto.getColumnTwoKey();
					multipleMobileModel.addRow(new Object[] {
							multipleMobileTable.getRowCount() + 1,
							formattedMobNum });
				}
			}
                                 // The age search panel takes the dto's personal info as it is.
                                 searchAgePanel.setSearchAgePanelValues(victimSummeryDto.getGeneralDtoObj().getPersonalInfoDto());
		       
		        boolean medreq = victimSummeryDto.isMedicalExamAge();
		        boolean isjuv = victimSummeryDto.isVictimJuvenile();
		        boolean roadAcc =victimSummeryDto.isRoadAccident();
		        
		        // Road accident selects Yes or No from the flag, and both buttons are then
		        // disabled so the choice is display-only.
		        if(roadAcc){
		        	crimeDetailsVictimPersonalAccidentYesRadioBtn.setSelected(true);
		        	crimeDetailsVictimPersonalAccidentNoRadioBtn.setSelected(false);
		        }	       
		        if(!roadAcc){
		        	crimeDetailsVictimPersonalAccidentYesRadioBtn.setSelected(false);
		        	crimeDetailsVictimPersonalAccidentNoRadioBtn.setSelected(true);
		        }	
		        crimeDetailsVictimPersonalAccidentYesRadioBtn.setEnabled(false);
		        crimeDetailsVictimPersonalAccidentNoRadioBtn.setEnabled(false);
		        
		         // The medical flag selects Yes or No and disables both buttons, with the same
		         // result on either branch.
		         if (medreq) {
		        	 	crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.setSelected(false);
						crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.setSelected(true);
						crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.setEnabled(false);
						crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.setEnabled(false);
					}
					else if (!medreq) {
						
						crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.setSelected(true);
						crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.setSelected(false);
						crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.setEnabled(false);
						crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.setEnabled(false);
					}
				// For a juvenile victim, shows the age assessment panel with the proof text, also
				// set as its tooltip. The file name and description are filled only when the
				// juvenile file dto and its file name are non-null.
				if (isjuv) {
					crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.setSelected(false);
					crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.setSelected(true);
					crimeDetailsVictimPersonalAgeAssessmentPanel.setVisible(true);
					crimeDetailVictimPersonnalInfoAgeAssesmentCombo.setText(victimSummeryDto.getAgeAssessmentProof());
					crimeDetailVictimPersonnalInfoAgeAssesmentCombo.setToolTipText(victimSummeryDto.getAgeAssessmentProof());
					if(victimSummeryDto.getFiledtoJuvenile()!= null && victimSummeryDto.getFiledtoJuvenile().getFileName()!=null){
						crimeDetailVictimPersonnalInfoUploadDocTextField.setText(victimSummeryDto.getFiledtoJuvenile().getFileName());
						crimeDetailVictimPersonnalInfoDescTextField.setText(victimSummeryDto.getFiledtoJuvenile().getFileUploadedDescription());
					}
					
				} else if (!isjuv) {
					
					// Not juvenile: hides the age assessment panel and clears the file name and
					// description.
					crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.setSelected(false);
					crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.setSelected(true);
					crimeDetailsVictimPersonalAgeAssessmentPanel.setVisible(false);
					crimeDetailVictimPersonnalInfoUploadDocTextField.setText(null);
					crimeDetailVictimPersonnalInfoDescTextField.setText(null);
				}
				crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.setEnabled(false);
				crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.setEnabled(false);
		// Statement rows 1, 2 and 5 receive text; rows 3 and 4 are left empty.
		crimeDetailsVictimStatementTextArea[1].setText(victimSummeryDto.getStatementDtoObj().getCausingInjury());
		crimeDetailsVictimStatementTextArea[2].setText(victimSummeryDto.getStatementDtoObj().getVictimStatement());
		crimeDetailsVictimStatementTextArea[5].setText(victimSummeryDto.getStatementDtoObj().getDescription());
		// Other-information values are copied as they are, with no null checks.
		crimeVictimOtherInfoReligionCmbBox.setText(victimSummeryDto.getOtherInfoDtoObj().getReligion());
		crimeVictimOtherInfoSCSTPBCCmbBox.setText(victimSummeryDto.getOtherInfoDtoObj().getCategory());
		crimeVictimOtherInfoEducationCmbBox.setText(victimSummeryDto.getOtherInfoDtoObj().getEducation());
		crimeVictimOtherInfoIncomeCmbBox.setText(victimSummeryDto.getOtherInfoDtoObj().getIncomeGroup());
		crimeVictimOtherInfoNationalCmbBox.setText(victimSummeryDto.getOtherInfoDtoObj().getNationality());
		// The occupation is left blank when it equals the common "select" placeholder, compared
		// case-insensitively. A missing JALVOVIA_SELECT_COMBO property throws here and ends the
		// method through the outer catch.
		if(!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(victimSummeryDto.getOtherInfoDtoObj().getOccupation()))
		{
			crimeVictimOtherInfoOccupationCmbBox.setText(victimSummeryDto.getOtherInfoDtoObj().getOccupation());	
		}
		
		// With an occupation detail, the grid moves from y = 115 to 138, and the detail pair is
		// placed at y = 110 between the occupation row at 86 and the grid. The detail is also set
		// as the tooltip.
		if((victimSummeryDto.getOtherInfoDtoObj().getOccupationOtherDetail()!=null) && !victimSummeryDto.getOtherInfoDtoObj().getOccupationOtherDetail().equals("")){
			System.out.print(victimSummeryDto.getOtherInfoDtoObj().getOccupationOtherDetail());
			identificationTypeCommonGridPanel.setBounds(5, 138, 900, 250);
			System.out.print("Sample Person");
			lblOtherOccup.setBounds(450, 110, 150, 20);
			txtOtherOccup.setBounds(600, 110, 220, 20);
			lblOtherOccup.setVisible(true);
			txtOtherOccup.setVisible(true);
			txtOtherOccup.setText(victimSummeryDto.getOtherInfoDtoObj().getOccupationOtherDetail());
			txtOtherOccup.setToolTipText(victimSummeryDto.getOtherInfoDtoObj().getOccupationOtherDetail());
		}
		// The identification grid is filled from the other-information table list.
		List<TableModelDto> IDTypeList = victimSummeryDto.getOtherInfoDtoObj().getTableModelDtoList();
		identificationTypeCommonGridPanel.settingIdTypeTableValues(IDTypeList);

		// Present-address values 1 to 5; the pincode at index 11 is handled separately below.
		crimeDetailsPresentAddressInfoTextField[1].setText(victimSummeryDto.getAddressDtoObjPRESENT().getHouseNo());
		crimeDetailsPresentAddressInfoTextField[2].setText(victimSummeryDto.getAddressDtoObjPRESENT().getStreetName());
		crimeDetailsPresentAddressInfoTextField[3].setText(victimSummeryDto.getAddressDtoObjPRESENT().getColony());
		crimeDetailsPresentAddressInfoTextField[4].setText(victimSummeryDto.getAddressDtoObjPRESENT().getVillage());
		crimeDetailsPresentAddressInfoTextField[5].setText(victimSummeryDto.getAddressDtoObjPRESENT().getBlock());
		// The pincode is shown only when it is present and non-zero, so a stored 0 leaves the
		// label empty.
		if(victimSummeryDto.getAddressDtoObjPRESENT().getPinCode()!=null && victimSummeryDto.getAddressDtoObjPRESENT().getPinCode().intValue()!=0) 
		{
			crimeDetailsPresentAddressInfoTextField[11].setText(victimSummeryDto.getAddressDtoObjPRESENT().getPinCode().toString());
		}
		// Country, state, district and police station go into the right-column labels 7 to 10.
		crimeDetailsPresentAddressCombo[7].setText(victimSummeryDto.getAddressDtoObjPRESENT().getCountry());
		crimeDetailsPresentAddressCombo[8].setText(victimSummeryDto.getAddressDtoObjPRESENT().getState());
		crimeDetailsPresentAddressCombo[9].setText(victimSummeryDto.getAddressDtoObjPRESENT().getDistrict());
		crimeDetailsPresentAddressCombo[10].setText(victimSummeryDto.getAddressDtoObjPRESENT().getPoliceStation());
		
		// the permanent address block is shown only when it differs from the present address
		if("Y".equalsIgnoreCase(victimSummeryDto.getAddressDtoObjPRESENT().getIspresentAddress())){
			compAddressSFPYesRadioBtn.setSelected(true);
			crimeDetailsVictimtBorderPanel.setVisible(false);
			compAddressSFPNoRadioBtn.setSelected(false);
		}
		// "N" shows the permanent panel and fills it, with the pincode following the same non-zero
		// rule. Any other value, null included, changes nothing here, so the builder defaults
		// stay: Yes selected and the permanent panel hidden.
		if("N".equalsIgnoreCase(victimSummeryDto.getAddressDtoObjPRESENT().getIspresentAddress())){
			compAddressSFPNoRadioBtn.setSelected(true);
			crimeDetailsVictimtBorderPanel.setVisible(true);
			compAddressSFPYesRadioBtn.setSelected(false);
			crimeDetailsVictimPermanentAddressCombo[7].setText(victimSummeryDto.getAddressDtoObjPermanent().getCountry());
			crimeDetailsVictimPermanentAddressCombo[8].setText(victimSummeryDto.getAddressDtoObjPermanent().getState());
			crimeDetailsVictimPermanentAddressCombo[9].setText(victimSummeryDto.getAddressDtoObjPermanent().getDistrict());
			crimeDetailsVictimPermanentAddressCombo[10].setText(victimSummeryDto.getAddressDtoObjPermanent().getPoliceStation());
			crimeDetailsVictimPermanentAddressInfoTextField[1].setText(victimSummeryDto.getAddressDtoObjPermanent().getHouseNo());
			crimeDetailsVictimPermanentAddressInfoTextField[2].setText(victimSummeryDto.getAddressDtoObjPermanent().getStreetName());
			crimeDetailsVictimPermanentAddressInfoTextField[3].setText(victimSummeryDto.getAddressDtoObjPermanent().getColony());	
			crimeDetailsVictimPermanentAddressInfoTextField[4].setText(victimSummeryDto.getAddressDtoObjPermanent().getVillage());
			crimeDetailsVictimPermanentAddressInfoTextField[5].setText(victimSummeryDto.getAddressDtoObjPermanent().getBlock());
			if(victimSummeryDto.getAddressDtoObjPermanent().getPinCode()!=null && victimSummeryDto.getAddressDtoObjPermanent().getPinCode().intValue()!=0) 
			{
				crimeDetailsVictimPermanentAddressInfoTextField[11].setText(victimSummeryDto.getAddressDtoObjPermanent().getPinCode().toString());
			}
		}
		
		// On click, builds an UploadedFileDto from the general file's serial number plus column
		// and table names from the resource bundle, and passes it to
		// GenericRegistrationBo.getUploadedFile. Any failure, such as a null file dto, is printed
		// and shown through ShowError.
		crimeDetailsVictimStatementsText.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				try {
					UploadedFileDto uploadedFile = new UploadedFileDto();
					String fileSerialNo = victimSummeryDto.getFiledto().getFileSerialNumber();
					uploadedFile.setFileSerialNumber(fileSerialNo);
					uploadedFile.setFileSerialColumn(resourceBundle.getString("crime_file_srno"));
					uploadedFile.setTableName(resourceBundle.getString("t_crime_file_uploads"));
					uploadedFile.setUploadedFileColumn(resourceBundle.getString("uploaded_file"));
					new GenericRegistrationBo().getUploadedFile(uploadedFile);
				} catch (Exception ex) {
					ex.printStackTrace();
					ShowError.show(CCTNSAPP.getInstance(), ex);
				}
			}
		});
		// Same request built from the juvenile file's serial number. A failure is only shown
		// through ShowError, not printed.
		crimeDetailVictimPersonnalInfoUploadDocTextField.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				try {
					UploadedFileDto uploadedFile = new UploadedFileDto();
					String fileSerialNo = victimSummeryDto.getFiledtoJuvenile().getFileSerialNumber();
					uploadedFile.setFileSerialNumber(fileSerialNo);
					uploadedFile.setFileSerialColumn(resourceBundle.getString("crime_file_srno"));
					uploadedFile.setTableName(resourceBundle.getString("t_crime_file_uploads"));
					uploadedFile.setUploadedFileColumn(resourceBundle.getString("uploaded_file"));
					new GenericRegistrationBo().getUploadedFile(uploadedFile);
				} catch (Exception ex) {
					ShowError.show(CCTNSAPP.getInstance(), ex);
				}
			}
		});
		}catch(Exception e){
			// Failures are printed and logged at ERROR level. The dialog still opens, with only
			// the fields filled before the failure.
			e.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, e); 
		}
	}
}
