/*
 * Shows a modal, read-only dialog of an accused person's details during arrest preparation, using
 * opaque JLabels styled as fields instead of input controls. The constructor converts the FIR
 * registration DTO into a crime-investigation AccusedDetailsDto, builds a tabbed panel that reads
 * parts of it, fills the labels from that same DTO, then shows the dialog. Personal information,
 * address and other information tabs are added only when the accused is known; the physical
 * description tab, built and filled through one shared ViewPhysicalDescription, is added in every
 * case. Every panel uses a null layout, so components are placed by absolute bounds, which the
 * fill step also changes to make room for other occupation details.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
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

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.investigation.ViewPhysicalDescription;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Colour values such as searchFieldColr, subHeaderFontColor, buttonBackGround and buttonForeGround
 * are not declared in this class, so they are inherited from FIRInterface.
 */
public class PrepareArrestViewAccusedDetail extends JDialog implements FIRInterface {

	/**
	 * Root panel built by createsAccusedSuspectDetails and added to the dialog's content pane by
	 * the constructor.
	 */
	private JPanel crimeDetailsAccussedPanel, accAgeAssessmentPanel; 

	private JPanel crimeDetailAccusedPhysicalDescriptionPanel;

	/**
	 * Holds the physical description tab in every case, plus three more tabs only when isKnown is
	 * true.
	 */
	private JTabbedPane crimeDetailsAccusedPane;

	/**
	 * Content pane captured in the constructor so its background can be set and the root panel
	 * added to it.
	 */
	private Container con;

	private JLabel[] crimeDetailsGAccusedPermanentComboBox, crimeDetailsGAccusedPresentComboBox;

	/**
	 * Despite the CmbBox and ComboBox suffixes these are all plain JLabels;
	 * createsAccusedSuspectDetails places them and settingvalues writes their text.
	 */
	private JLabel crimeAccussedOtherInfoEducationCmbBox, crimeAccussedOtherInfoNationalCmbBox,

			crimeAccussedOtherInfoReligionCmbBox, crimeAccussedOtherInfoSCSTPBCCmbBox, crimeAccussedOtherInfoIncomeCmbBox,

			crimeAccussedOtherInfoOccupationCmbBox, crimeDetailAccusedPersonalInfoGenderComboBox,

			crimeDetailAccusedPersonalInfoMaritalComboBox, crimeDetailAccusedPersonalInfoRelationNameCombo,

			langDialectCombo, accentTextField;

	private JLabel[] crimeDetailsAccusedAddressPermanentTextField, crimeDetailsAccusedAddressPresentTextField;

	/**
	 * Personal-information value labels, each placed at x 160 or x 650 by
	 * createsAccusedSuspectDetails and filled by settingvalues.
	 */
	private JLabel crimeDetailAccusedPersonalInfoFirstTextField, crimeDetailAccusedPersonalInfoUIDTextField,
			crimeDetailAccusedPersonalInfoMiddleTextField, crimeDetailAccusedPersonalInfoLastTextField,
			crimeDetailAccusedPersonalInfoAlaisTextField, crimeDetailAccusedPersonalInfoRelatonNameTextField,
			crimeDetailAccusedPersonalInfoEmailIdTextField;
	/**
	 * settingvalues writes the landline and first mobile labels with a leading plus sign added to
	 * the stored digits.
	 */
	private JLabel nprLabel, nprTextfield, crimeDetailAccusedPersonalInfoLandlineTextField1,
			crimeDetailAccusedPersonalInfoMobileTextField1, crimeDetailAccusedPersonalInfoMobileTextField2;

	private JLabel isAccJuvenileLabel, ageAssesmntLabel, uploadDocLabel, uploadDocDescLabel, ageAssesmentCombo,
			ageUploadDocTextField, ageUploadDocDescTextField;

	private JRadioButton crimeDetailAccusedAddressYesButton, crimeDetailAccusedAddressNoButton,
			medicalExamReqYesButton, medicalExamReqNoButton, juvenileYesRadioBtn, juvenileNoRadioBtn;

	private JTable crimeDetailsAccussedOtherTable;



	private DefaultTableModel crimeDetailsAccussedOtherTableModel;

	private JButton crimeAccuseSuspectClose;

	/**
	 * Created with the dialog so that createsAccusedSuspectDetails builds its panel and
	 * settingvalues later fills it through the same instance.
	 */
	private ViewPhysicalDescription phicalDescription = new ViewPhysicalDescription();

	private JLabel crimeAccussedOtherInfoPassportPlaceDateLabel, crimeAccussedOtherInfoPassportPlaceLabel;

	Map<String, String> statemap, stateMapPresen;

	public String passportPlace = "", passportDate = "";

	public boolean firstCRIMEflag;

	Map<String, String> districtMap, districtMapPresen;

	private DefaultTableModel multipleMobileModel;

	private JTable multipleMobileTable;

	private AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;

	/**
	 * Receives, at DEBUG level, any NullPointerException caught while the labels are being filled.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Decides which tabs createsAccusedSuspectDetails adds and is copied onto the converted DTO,
	 * so the constructor sets it before the panel is built.
	 */
	public boolean isKnown;

	/**
	 * Supplies every tab title, caption, tooltip and the button text; a missing key makes
	 * getString throw MissingResourceException while the dialog is being built.
	 */
	public ResourceBundle resourceBundle;

	public String landLineNum[] = new String[20];

	/**
	 * Passed together with policy to the address panel; nothing else in this class reads either of
	 * them.
	 */
	private JTextArea validationArea = new JTextArea();

	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();

	private AddressInformationPanelNew accusedSuspectAddressPanel;

	/**
	 * Converted DTO set by the constructor before the panel is built; the address panel, the
	 * physical description panel and settingvalues all read it.
	 */
	private AccusedDetailsDto accusedDetailsDtoFromCrime;

	/**
	 * Must be assigned before exchangingDtosData runs, because that method reads its known or
	 * unknown flag.
	 */
	private AccusedSuspectIDto accusedSuspectIDto;

	private SearchAgePanel searchAgePanel;

	/**
	 * Nationality and the other occupation row share y 46 in the other-information tab;
	 * settingvalues decides which of the two sits there.
	 */
	private JLabel crimeAccussedOtherInfoNationalLabel;

	private JLabel otherOccupationDetailsLabel;

	private JLabel otherOccupationDetailsTextfld;

	

	
	/**
	 * Copies the DTO's values into the labels built by createsAccusedSuspectDetails, so it has to
	 * run after that method. Every step sits in one try block: a null personal info, a null other
	 * info or another null along a getter chain throws NullPointerException, which is logged and
	 * ends the fill, leaving earlier labels set and later ones blank. Optional values are written
	 * only when present, and the other-information layout is shifted to show or hide the other
	 * occupation row.
	 */
	private void settingvalues(AccusedDetailsDto accusedInformationDto) {

		try {

			nprTextfield.setText(accusedInformationDto.getPersonalInfoDto().getNPR());

			// UID comes from the top-level DTO, which exchangingDtosData set from the registration
			// DTO's UID, not from the personal info object.
			crimeDetailAccusedPersonalInfoUIDTextField.setText(accusedInformationDto.getUid());

			crimeDetailAccusedPersonalInfoFirstTextField
					.setText(accusedInformationDto.getPersonalInfoDto().getFirstName());

			crimeDetailAccusedPersonalInfoLastTextField
					.setText(accusedInformationDto.getPersonalInfoDto().getLastName());

			crimeDetailAccusedPersonalInfoMiddleTextField
					.setText(accusedInformationDto.getPersonalInfoDto().getMiddleName());

			crimeDetailAccusedPersonalInfoAlaisTextField.setText(accusedInformationDto.getPersonalInfoDto().getAlias());

			// Gender, marital status and relation type are written only when non-null; a null
			// leaves the label with the empty text it was created with.
			if (accusedInformationDto.getPersonalInfoDto().getGender() != null) {

				crimeDetailAccusedPersonalInfoGenderComboBox
						.setText(accusedInformationDto.getPersonalInfoDto().getGender());

			}

			if (accusedInformationDto.getPersonalInfoDto().getMaritalStatus() != null) {

				crimeDetailAccusedPersonalInfoMaritalComboBox
						.setText(accusedInformationDto.getPersonalInfoDto().getMaritalStatus());

			}
 // Age data goes to the search age panel, which takes the whole personal info object and reads
 // what it needs from it.
 searchAgePanel.setSearchAgePanelValues(accusedInformationDto.getPersonalInfoDto());

			if (accusedInformationDto.getPersonalInfoDto().getRelationType() != null) {

				crimeDetailAccusedPersonalInfoRelationNameCombo
						.setText(accusedInformationDto.getPersonalInfoDto().getRelationType());

			}

			crimeDetailAccusedPersonalInfoRelatonNameTextField
					.setText(accusedInformationDto.getPersonalInfoDto().getRelativeName());

			// A landline of exactly "--" is skipped just like null; otherwise a plus sign is
			// prefixed, so a stored 44-20-7000 shows as +44-20-7000.
			if (accusedInformationDto.getPersonalInfoDto().getLandlineNumber() != null && !accusedInformationDto.getPersonalInfoDto().getLandlineNumber().equals("--")) {



				crimeDetailAccusedPersonalInfoLandlineTextField1

						.setText("+" + accusedInformationDto.getPersonalInfoDto().getLandlineNumber());





			}

			// Both mobile parts must be non-null or the label stays empty; they are joined as
			// plus, first part, dash, second part, so parts 44 and 7000123 show as +44-7000123,
			// and toString lets either part be any object type.
			if (accusedInformationDto.getPersonalInfoDto().getMobileNumerfirst() != null && accusedInformationDto.getPersonalInfoDto().getMobileNumerSecond() != null) {

				crimeDetailAccusedPersonalInfoMobileTextField1

						.setText("+" + accusedInformationDto.getPersonalInfoDto().getMobileNumerfirst().toString() + "-"

								+ accusedInformationDto.getPersonalInfoDto().getMobileNumerSecond().toString());

			}

			crimeDetailAccusedPersonalInfoEmailIdTextField
					.setText(accusedInformationDto.getPersonalInfoDto().getEmailId());



// Religion, category, education and income group are written only when they are neither null nor
// empty.
if (accusedInformationDto.getOtherInfoDto().getReligion() != null && !accusedInformationDto.getOtherInfoDto().getReligion().equals("")) {

	crimeAccussedOtherInfoReligionCmbBox.setText(accusedInformationDto.getOtherInfoDto().getReligion());

}

if (accusedInformationDto.getOtherInfoDto().getCategory() != null  && !accusedInformationDto.getOtherInfoDto().getCategory().equals("")) {

	crimeAccussedOtherInfoSCSTPBCCmbBox.setText(accusedInformationDto.getOtherInfoDto().getCategory());

}

if (accusedInformationDto.getOtherInfoDto().getEducation() != null && !accusedInformationDto.getOtherInfoDto().getEducation().equals("")) {

	crimeAccussedOtherInfoEducationCmbBox.setText(accusedInformationDto.getOtherInfoDto().getEducation());

}

if (accusedInformationDto.getOtherInfoDto().getIncomeGroup() != null  && !accusedInformationDto.getOtherInfoDto().getIncomeGroup().equals("")) {

	crimeAccussedOtherInfoIncomeCmbBox.setText(accusedInformationDto.getOtherInfoDto().getIncomeGroup());

	// Income group is also set as the tooltip, so the full text shows on hover even when the
	// 220-pixel label cuts it off.
	crimeAccussedOtherInfoIncomeCmbBox.setToolTipText(accusedInformationDto.getOtherInfoDto().getIncomeGroup());

}

// Occupation is skipped when null or when it equals "select" in any letter case.
if (accusedInformationDto.getOtherInfoDto().getOccupation() != null && !accusedInformationDto.getOtherInfoDto().getOccupation().equalsIgnoreCase("select")) {

	crimeAccussedOtherInfoOccupationCmbBox.setText(accusedInformationDto.getOtherInfoDto().getOccupation());

}

// show the other occupation row and move nationality and the ID grid below it
if(accusedDetailsDtoFromCrime.getOtherInfoDto().getOtherOccupationDetails()!=null && !"".equals(accusedInformationDto.getOtherInfoDto().getOtherOccupationDetails()))

{



	// The test above reads accusedDetailsDtoFromCrime while the text comes from the parameter; the
	// constructor passes that same object, so both refer to the same details. The value also
	// becomes the tooltip for long text.
	otherOccupationDetailsTextfld.setText(accusedInformationDto.getOtherInfoDto().getOtherOccupationDetails());

	otherOccupationDetailsTextfld.setToolTipText(accusedInformationDto.getOtherInfoDto().getOtherOccupationDetails());

	otherOccupationDetailsTextfld.setVisible(true);

	otherOccupationDetailsLabel.setVisible(true);

	// Rows in this tab are about 23 pixels apart, with occupation at y 23, so once the other
	// occupation row takes y 46, nationality moves down one row from 46 to 69 and the
	// identification grid from 70 to 95.
	crimeAccussedOtherInfoNationalLabel.setBounds(5, 69, 150, 25);

	crimeAccussedOtherInfoNationalCmbBox.setBounds(152, 69, 220, 20);

	identificationTypeCommonGridPanel.setBounds(3, 95, 900, 200);

	
} else {



	// Without other occupation details the row stays hidden and nationality and the grid return to
	// the same bounds createsAccusedSuspectDetails gave them.
	otherOccupationDetailsTextfld.setVisible(false);

	otherOccupationDetailsLabel.setVisible(false);

	crimeAccussedOtherInfoNationalLabel.setBounds(5, 46, 150, 25);

	crimeAccussedOtherInfoNationalCmbBox.setBounds(152, 46, 220, 20);

	identificationTypeCommonGridPanel.setBounds(3, 70, 900, 200);

}



// The identification grid is filled from the DTO's table model list after its position has been
// settled.
identificationTypeCommonGridPanel.settingIdTypeTableValues(accusedInformationDto.getOtherInfoDto().getTableModelDtoList());



// Nationality has no null check, unlike the fields above; a null simply leaves the label showing
// no text.
crimeAccussedOtherInfoNationalCmbBox.setText(accusedInformationDto.getOtherInfoDto().getNationality());

// Physical values go last, into the panel built from the same DTO during
// createsAccusedSuspectDetails; an exception on any earlier line means this step never runs.
phicalDescription.settingphysicalvalues(accusedInformationDto);

		} catch (NullPointerException npe) {

			// Catching here lets the dialog still open with partial data instead of the
			// constructor failing.
			logger.log(JalvoviaLogger.DEBUG, npe);

		}
	}

	/**
	 * Builds, fills and shows the dialog in one call. Because the dialog is modal,
	 * setVisible(true) at the end blocks until it is closed, so the constructor returns only after
	 * the user dismisses it. The order matters: accusedSuspectIDto is stored before the DTO
	 * conversion reads it, the conversion runs before the panel build that reads its address and
	 * physical data, and the build runs before settingvalues, which writes into the labels the
	 * build creates.
	 */
	public PrepareArrestViewAccusedDetail(boolean isKnown, ResourceBundle resourceBundle,
			org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto accusedDetailsDto,
			AccusedSuspectIDto accusedSuspectIDto) {

		// The application frame from CCTNSAPP.getInstance() is the owner, so while this modal
		// dialog is open it blocks input to that frame.
		super(CCTNSAPP.getInstance());

		this.resourceBundle = resourceBundle;

		con = getContentPane();

		// JDialog forwards setLayout to the content pane, so the root panel keeps the absolute
		// bounds it is given.
		setLayout(null);

		// The window is 956 by 640 at screen position 200, 70; the 1024 by 800 root panel is
		// larger, so its right and bottom edges are clipped.
		setBounds(200, 70, 956, 640);

		setModal(true);

		setTitle(resourceBundle.getString("Crime_Accused_Details"));

		con.setBackground(Color.white.brighter());

		this.isKnown = isKnown;
		this.accusedSuspectIDto = accusedSuspectIDto;

		// Any NullPointerException in exchangingDtosData, for example from a registration DTO
		// without core info, propagates out of the constructor because nothing here catches it.
		accusedDetailsDtoFromCrime = exchangingDtosData(accusedDetailsDto);
		// The caller's known flag is stored on the converted DTO through a different setter from
		// the flag exchangingDtosData took from accusedSuspectIDto.
		accusedDetailsDtoFromCrime.setAccusedKnownUnknown(isKnown);
		con.add(createsAccusedSuspectDetails());

		// Filling runs only after the components exist; called earlier it would hit null labels,
		// and the caught exception would leave every value blank.
		settingvalues(accusedDetailsDtoFromCrime);
		setVisible(true);
	}

    // copies the FIR registration accused data into the crime investigation DTO
    private AccusedDetailsDto exchangingDtosData(org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto accusedDetailsDto) {

        // Builds a new crime-side DTO and fills it from the registration DTO, handing the
        // personal, other-info and physical objects to the setters as they are.
        AccusedDetailsDto accusedDetailsDtoCrime = new AccusedDetailsDto();

        accusedDetailsDtoCrime.setPersonalInfoDto(accusedDetailsDto.getPersonalInfoDto());

        accusedDetailsDtoCrime.setOtherInfoDto(accusedDetailsDto.getOtherInfoDto());

        // Other occupation details are taken from the core info's other info, not from the
        // top-level one, and written into the other-info object just set; settingvalues later uses
        // this value to decide whether the extra row is shown.
        accusedDetailsDtoCrime.getOtherInfoDto().setOtherOccupationDetails(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails());

        accusedDetailsDtoCrime.setAccusedPhysicalInfomation(accusedDetailsDto.getAccusedPhysicalInfomation());

        accusedDetailsDtoCrime.setUid(accusedDetailsDto.getUid());

        // The known flag here comes from accusedSuspectIDto, which is why the constructor stores
        // that field before calling this method.
        accusedDetailsDtoCrime.setAccusedKnown(accusedSuspectIDto.getIsAccusedSuspectKnown());

        // Address also comes from the core info; createsAccusedSuspectDetails passes it to the
        // address panel.
        accusedDetailsDtoCrime.setAddressInformationDto(accusedDetailsDto.getCoreInfoDto().getAddressInformationDto());





        return accusedDetailsDtoCrime;

    }

/**
 * Builds the whole dialog body on null layouts with every position fixed by setBounds, and returns
 * the root panel for the constructor to add. Value labels are created blank here and settingvalues
 * fills them afterwards. Tabs are added in the order personal, address, other information,
 * physical description, but the first three only when isKnown is true, so an unknown accused sees
 * the physical description tab alone.
 */
private JPanel createsAccusedSuspectDetails() {

		crimeDetailsAccussedPanel = new JPanel();
		crimeDetailsAccussedPanel.setLayout(null);
		crimeDetailsAccussedPanel.setBackground(Color.WHITE);
		crimeDetailsAccussedPanel.setBounds(5, 5, 1024, 800);

		crimeDetailsAccusedPane = new JTabbedPane();
		JalvoviaFormatUtils.getTabbedFormat();
		// A BasicTabbedPaneUI replaces the look-and-feel tab painting for this pane only.
		crimeDetailsAccusedPane.setUI(new BasicTabbedPaneUI());

		// The pane ends at y 535 inside the root panel, leaving room for the Close button placed
		// at y 540.
		crimeDetailsAccusedPane.setBounds(0, 5, 950, 530);
		
		crimeDetailsAccussedPanel.add(crimeDetailsAccusedPane);
		
		/**
			*  Accused Personal Information
		**/

		JPanel accPersonalBorderPanel = new JPanel();
		accPersonalBorderPanel.setLayout(null);
		accPersonalBorderPanel.setBackground(Color.white.brighter());
		JPanel crimeDetailAccusedPersonalInfoPanel = new JPanel();
		crimeDetailAccusedPersonalInfoPanel.setLayout(null);

		// An empty title gives the personal panel a plain titled-border outline with no caption.
		TitledBorder accPersonalBorder = BorderFactory.createTitledBorder("");
		accPersonalBorder.setTitleJustification(TitledBorder.LEFT);

		crimeDetailAccusedPersonalInfoPanel.setBackground(Color.white.brighter());
		crimeDetailAccusedPersonalInfoPanel.setForeground(subHeaderFontColor);
		crimeDetailAccusedPersonalInfoPanel.setBorder(accPersonalBorder);
		
		// Personal fields sit in two columns, captions at x 10 with values at x 160 and captions
		// at x 500 with values at x 650, on rows spaced 23 pixels apart from y 1.
		crimeDetailAccusedPersonalInfoPanel.setBounds(10, 1, 900, 280);
	
		crimeDetailAccusedPersonalInfoPanel.setVisible(true);
		crimeDetailAccusedPersonalInfoPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		
		accPersonalBorderPanel.add(crimeDetailAccusedPersonalInfoPanel);
		if (isKnown) { crimeDetailsAccusedPane.addTab(resourceBundle.getString("Crime_Personal_Information"), accPersonalBorderPanel); }

		
		/**
			* NPR
		 **/

		

		nprLabel = new JLabel(resourceBundle.getString("Crime_NPR"));
		nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// The NPR caption is 300 by 20, unlike the 150 by 25 captions below, and shares row y 1
		// with its value label at x 160.
		nprLabel.setBounds(10,	1,	300,	20);
		crimeDetailAccusedPersonalInfoPanel.add(nprLabel);

	

	

		nprTextfield = new JLabel();
		// A JLabel paints its background only when opaque, so every value label sets this before
		// searchFieldColr to look like a filled field.
		nprTextfield.setOpaque(true);

		nprTextfield.setBackground(searchFieldColr); 

		nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		nprTextfield.setBounds(160, 1, 220, 20);
		crimeDetailAccusedPersonalInfoPanel.add(nprTextfield);

		/**
			* UID
		**/

		

		JLabel crimeDetailAccusedPersonalInfoUIDLabel = new JLabel(resourceBundle.getString("Crime_UID"));
		crimeDetailAccusedPersonalInfoUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeDetailAccusedPersonalInfoUIDLabel.setBounds(10,	23,	150,	25);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoUIDLabel);

	

	

		crimeDetailAccusedPersonalInfoUIDTextField = new JLabel();
		crimeDetailAccusedPersonalInfoUIDTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeDetailAccusedPersonalInfoUIDTextField.setOpaque(true);

		crimeDetailAccusedPersonalInfoUIDTextField.setBackground(searchFieldColr);
		crimeDetailAccusedPersonalInfoUIDTextField.setBounds(160, 23, 220, 20);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoUIDTextField);

		/**
			* First Name
		**/

	

		JLabel crimeDetailAccusedPersonalInfoFirstLabel = new JLabel(resourceBundle.getString("Crime_First_Name"));
		crimeDetailAccusedPersonalInfoFirstLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeDetailAccusedPersonalInfoFirstLabel.setBounds(10,	46,	150,	25);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoFirstLabel);

	

		crimeDetailAccusedPersonalInfoFirstTextField = new JLabel();
		crimeDetailAccusedPersonalInfoFirstTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeDetailAccusedPersonalInfoFirstTextField.setOpaque(true);

		crimeDetailAccusedPersonalInfoFirstTextField.setBackground(searchFieldColr);
		crimeDetailAccusedPersonalInfoFirstTextField.setBounds(160, 46, 220, 20);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoFirstTextField);

		/**
			* Middle Name
		**/

		

		JLabel crimeDetailAccusedPersonalInfoMiddleLabel = new JLabel(resourceBundle.getString("Crime_Middle_Name"));
		crimeDetailAccusedPersonalInfoMiddleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeDetailAccusedPersonalInfoMiddleLabel.setBounds(10,	69,	150,	25);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMiddleLabel);

	

		crimeDetailAccusedPersonalInfoMiddleTextField = new JLabel();
		crimeDetailAccusedPersonalInfoMiddleTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeDetailAccusedPersonalInfoMiddleTextField.setOpaque(true);

		crimeDetailAccusedPersonalInfoMiddleTextField.setBackground(searchFieldColr);
		crimeDetailAccusedPersonalInfoMiddleTextField.setBounds(160, 69, 220, 20);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMiddleTextField);

		/**
			* Last Name
		**/

		

		JLabel crimeDetailAccusedPersonalInfoLastLabel = new JLabel(resourceBundle.getString("Crime_Last_Name"));
		crimeDetailAccusedPersonalInfoLastLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeDetailAccusedPersonalInfoLastLabel.setBounds(10,	92,	150,	25);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLastLabel);

		

	

		crimeDetailAccusedPersonalInfoLastTextField = new JLabel();
		crimeDetailAccusedPersonalInfoLastTextField.setOpaque(true);

		crimeDetailAccusedPersonalInfoLastTextField.setBackground(searchFieldColr);
		crimeDetailAccusedPersonalInfoLastTextField.setBounds(160, 92, 220, 20);
		crimeDetailAccusedPersonalInfoLastTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLastTextField);

		/**
			* Alias
		**/

	
		JLabel crimeDetailAccusedPersonalInfoAlaisLabel = new JLabel(resourceBundle.getString("Crime_Alias"));
		crimeDetailAccusedPersonalInfoAlaisLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeDetailAccusedPersonalInfoAlaisLabel.setBounds(10,	115,	150,	25);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoAlaisLabel);

	

		crimeDetailAccusedPersonalInfoAlaisTextField = new JLabel();
		crimeDetailAccusedPersonalInfoAlaisTextField.setOpaque(true);

		crimeDetailAccusedPersonalInfoAlaisTextField.setBackground(searchFieldColr);
		crimeDetailAccusedPersonalInfoAlaisTextField.setBounds(160, 115, 220, 20);
		crimeDetailAccusedPersonalInfoAlaisTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoAlaisTextField);

		/**
			* Gender
		**/

		

		JLabel crimeDetailAccusedPersonalInfoGenderLabel = new JLabel(resourceBundle.getString("Crime_GENDER"));
		crimeDetailAccusedPersonalInfoGenderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeDetailAccusedPersonalInfoGenderLabel.setBounds(10,	138,	150,	25);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoGenderLabel);

	crimeDetailAccusedPersonalInfoGenderComboBox = new JLabel();
		crimeDetailAccusedPersonalInfoGenderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		
		crimeDetailAccusedPersonalInfoGenderComboBox.setOpaque(true);
		crimeDetailAccusedPersonalInfoGenderComboBox.setBackground(searchFieldColr);

		
		crimeDetailAccusedPersonalInfoGenderComboBox.setBounds(160, 138, 220, 20);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoGenderComboBox);

		/**
			* Marital Status
		**/

	

		JLabel crimeDetailAccusedPersonalInfoMaritalLabel = new JLabel(resourceBundle.getString("Crime_Marital_Status"));
		crimeDetailAccusedPersonalInfoMaritalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


		crimeDetailAccusedPersonalInfoMaritalLabel.setBounds(10,	161,	150,	25);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMaritalLabel);

	

		
	
		crimeDetailAccusedPersonalInfoMaritalComboBox = new JLabel();
		crimeDetailAccusedPersonalInfoMaritalComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	
		crimeDetailAccusedPersonalInfoMaritalComboBox.setOpaque(true);
		crimeDetailAccusedPersonalInfoMaritalComboBox.setBackground(searchFieldColr);

		crimeDetailAccusedPersonalInfoMaritalComboBox.setBounds(160,	161,220,	20);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMaritalComboBox);

		// The age search panel covers the right column from y 23 to y 135, so the right column's
		// own fields start below it at y 138.
		searchAgePanel = new SearchAgePanel(160, 220);

		searchAgePanel.setBounds(490, 23, 390, 112);
		searchAgePanel.setVisible(true);
		crimeDetailAccusedPersonalInfoPanel.add(searchAgePanel);

		/**
			* Relation Name Combo
		**/

		JLabel crimeDetailAccusedPersonalInfoRelativeTypeLabel = new JLabel(resourceBundle.getString("Crime_Relation_Type"));
		crimeDetailAccusedPersonalInfoRelativeTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeDetailAccusedPersonalInfoRelativeTypeLabel.setBounds(500,	161, 150,	25);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoRelativeTypeLabel);

	

		
		crimeDetailAccusedPersonalInfoRelationNameCombo = new JLabel();
		crimeDetailAccusedPersonalInfoRelationNameCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeDetailAccusedPersonalInfoRelationNameCombo.setOpaque(true);

		crimeDetailAccusedPersonalInfoRelationNameCombo.setBackground(searchFieldColr);

		crimeDetailAccusedPersonalInfoRelationNameCombo.setBounds(650, 161,	220,	20);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoRelationNameCombo);

		/**
			* Accused Relation Name
		**/

		JLabel crimeDetailAccusedPersonalInfoRelatonNameLabel = new JLabel(resourceBundle.getString("Crime_Relative_Name"));
		crimeDetailAccusedPersonalInfoRelatonNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Right column from the top runs relative name at 138, relation type at 161, mobile at
		// 184, landline at 207 and email at 230, so the relative name sits above the relation type
		// created before it.
		crimeDetailAccusedPersonalInfoRelatonNameLabel.setBounds(500,	138,	150,	25);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoRelatonNameLabel);

		

		
		crimeDetailAccusedPersonalInfoRelatonNameTextField = new JLabel();
		crimeDetailAccusedPersonalInfoRelatonNameTextField.setOpaque(true);

		crimeDetailAccusedPersonalInfoRelatonNameTextField.setBackground(searchFieldColr);

		crimeDetailAccusedPersonalInfoRelatonNameTextField.setBounds(650, 138,	220,	20);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoRelatonNameTextField);
		crimeDetailAccusedPersonalInfoRelatonNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		/**
			* Accused Landline Number
		**/

		

		JLabel crimeDetailAccusedPersonalInfoLandlineLabel = new JLabel(resourceBundle.getString("Crime_Landline"));
		crimeDetailAccusedPersonalInfoLandlineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeDetailAccusedPersonalInfoLandlineLabel.setBounds(500,	207,	150,	25);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLandlineLabel);

		

		crimeDetailAccusedPersonalInfoLandlineTextField1 = new JLabel();

		JLabel crimeDetailShownPlusSignLabel = new JLabel();
		crimeDetailShownPlusSignLabel.setText("+");

		
		crimeDetailShownPlusSignLabel.setBounds(640, 214,30,	5);
		crimeDetailAccusedPersonalInfoLandlineTextField1.setBounds(650, 207,	220,	20);

		crimeDetailAccusedPersonalInfoLandlineTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	
		crimeDetailAccusedPersonalInfoLandlineTextField1.setOpaque(true);

		crimeDetailAccusedPersonalInfoLandlineTextField1.setBackground(searchFieldColr);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLandlineTextField1);

		/**
			* Mobile Number
		**/

	

		JLabel crimeDetailAccusedPersonalInfoMobileLabel = new JLabel(resourceBundle.getString("Crime_Mobile"));
		crimeDetailAccusedPersonalInfoMobileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeDetailAccusedPersonalInfoMobileLabel.setBounds(500,	184,	150,	25);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMobileLabel);

	

		
		crimeDetailAccusedPersonalInfoMobileTextField1 = new JLabel();
		crimeDetailAccusedPersonalInfoMobileTextField1.setOpaque(true);

		crimeDetailAccusedPersonalInfoMobileTextField1.setBackground(searchFieldColr);
		crimeDetailAccusedPersonalInfoMobileTextField1.setBounds(650, 184,	220,	20);
		crimeDetailAccusedPersonalInfoMobileTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMobileTextField1);

		/**
			* Accused Email Id
		**/

		

		JLabel crimeDetailAccusedPersonalInfoEmailIdLabel = new JLabel(resourceBundle.getString("Crime_Email"));
		crimeDetailAccusedPersonalInfoEmailIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeDetailAccusedPersonalInfoEmailIdLabel.setBounds(500,	230,	150,	25);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoEmailIdLabel);

	

		

		crimeDetailAccusedPersonalInfoEmailIdTextField = new JLabel();
		crimeDetailAccusedPersonalInfoEmailIdTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeDetailAccusedPersonalInfoEmailIdTextField.setOpaque(true);

		crimeDetailAccusedPersonalInfoEmailIdTextField.setBackground(searchFieldColr);

		crimeDetailAccusedPersonalInfoEmailIdTextField.setBounds(650, 230,	220,	20);
		crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoEmailIdTextField);

		

		// Tooltips are assigned in one block after every value label exists; a missing key here
		// throws the same way as for the captions above.
		crimeDetailAccusedPersonalInfoUIDTextField.setToolTipText(resourceBundle.getString("Crime_Enter_UID"));

		crimeDetailAccusedPersonalInfoFirstTextField.setToolTipText(resourceBundle.getString("Crime_Enter_First_Name"));

		

		crimeDetailAccusedPersonalInfoMiddleTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Middle_Name"));

		

		crimeDetailAccusedPersonalInfoLastTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Last_Name"));

		

		crimeDetailAccusedPersonalInfoAlaisTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Alias"));

		

		crimeDetailAccusedPersonalInfoGenderComboBox.setToolTipText(resourceBundle.getString("Crime_Select_Gender"));

		crimeDetailAccusedPersonalInfoMaritalComboBox.setToolTipText(resourceBundle.getString("Crime_Select_Marital_Status"));

		

		crimeDetailAccusedPersonalInfoRelationNameCombo.setToolTipText(resourceBundle.getString("Crime_Select_Relation_Type"));

		

		crimeDetailAccusedPersonalInfoRelatonNameTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Relative_Name"));

	

	

		crimeDetailAccusedPersonalInfoLandlineTextField1.setToolTipText(resourceBundle.getString("Crime_Enter_Country_Code"));

	

	

		crimeDetailAccusedPersonalInfoEmailIdTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Email_id"));
					

	/**
			* Address Panel
		**/	

		accusedSuspectAddressPanel = new AddressInformationPanelNew(true, validationArea, policy);

		accusedSuspectAddressPanel.setAddressInformationDto(accusedDetailsDtoFromCrime.getAddressInformationDto());
	
		if (isKnown) { crimeDetailsAccusedPane.addTab(resourceBundle.getString("Crime_Address"), accusedSuspectAddressPanel); }



		/**

			*Accused Other Information Panel

		**/
		
		JPanel crimeDetailAccusedOtherInformationPanel = new JPanel();
		crimeDetailAccusedOtherInformationPanel.setLayout(null);
		crimeDetailAccusedOtherInformationPanel.setBackground(Color.white.brighter());
		// The other-information panel is always built and later filled, even when its tab is not
		// added for an unknown accused.
		if (isKnown) { crimeDetailsAccusedPane.addTab(resourceBundle.getString("Crime_Accussed_Other_Information"), crimeDetailAccusedOtherInformationPanel); }

		/**

			*Occupation

		**/
		
		JLabel crimeAccussedOtherInfoOccupationLabel = new JLabel(resourceBundle.getString("Crime_Occupation"));
		crimeAccussedOtherInfoOccupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Left column uses captions at x 5 and values at x 152; the right column uses captions at
		// x 400 and values at x 550.
		crimeAccussedOtherInfoOccupationLabel.setBounds( 5, 23, 150, 25);
		crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoOccupationLabel);
		
		crimeAccussedOtherInfoOccupationCmbBox = new JLabel();
		crimeAccussedOtherInfoOccupationCmbBox.setBounds(152, 23, 220, 20);
		crimeAccussedOtherInfoOccupationCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeAccussedOtherInfoOccupationCmbBox.setOpaque(true);
		crimeAccussedOtherInfoOccupationCmbBox.setBackground(searchFieldColr);;
		crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoOccupationCmbBox);
		
		/**

			*Nationality

		**/

		
	crimeAccussedOtherInfoNationalLabel = new JLabel(resourceBundle.getString("Crime_Nationality"));

	crimeAccussedOtherInfoNationalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	// Default nationality position is y 46; settingvalues moves it to 69 when other occupation
	// details are shown.
	crimeAccussedOtherInfoNationalLabel.setBounds( 5, 46, 150, 25);

		crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoNationalLabel);

		
	

	
		crimeAccussedOtherInfoNationalCmbBox = new JLabel();

		crimeAccussedOtherInfoNationalCmbBox.setBounds(152, 46, 220, 20);
		crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoNationalCmbBox);
		crimeAccussedOtherInfoNationalCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeAccussedOtherInfoNationalCmbBox.setOpaque(true);
		crimeAccussedOtherInfoNationalCmbBox.setBackground(searchFieldColr);
		
		/**

			*Religion

		**/

		

		JLabel crimeAccussedOtherInfoReligionLabel = new JLabel(resourceBundle.getString("Crime_Religion"));
		crimeAccussedOtherInfoReligionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeAccussedOtherInfoReligionLabel.setBounds(400, 23, 150, 25);
		crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoReligionLabel);

		
		crimeAccussedOtherInfoReligionCmbBox = new JLabel();
		crimeAccussedOtherInfoReligionCmbBox.setBounds(550, 23, 220, 20);
		crimeAccussedOtherInfoReligionCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeAccussedOtherInfoReligionCmbBox.setOpaque(true);
		crimeAccussedOtherInfoReligionCmbBox.setBackground(searchFieldColr);
		crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoReligionCmbBox);
		
		/**

			*SC/ST/OBC/OTHERS

		**/
		
		JLabel crimeAccussedOtherInfoSCSTPBCLabel = new JLabel("<html><body>"+resourceBundle.getString("Crime_SC")+""+"</body></html>");
		crimeAccussedOtherInfoSCSTPBCLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeAccussedOtherInfoSCSTPBCLabel.setBounds( 400, 49, 150, 25);
	crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoSCSTPBCLabel);		
		crimeAccussedOtherInfoSCSTPBCCmbBox = new JLabel();


		// Right-column rows are slightly uneven: values at y 23, 47, 71 and 95, captions at 23,
		// 49, 75 and 95.
		crimeAccussedOtherInfoSCSTPBCCmbBox.setBounds( 550, 47, 220, 20);
		crimeAccussedOtherInfoSCSTPBCCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeAccussedOtherInfoSCSTPBCCmbBox.setOpaque(true);
		crimeAccussedOtherInfoSCSTPBCCmbBox.setBackground(searchFieldColr);
		crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoSCSTPBCCmbBox);
		
		/**

			*Educational Qualification

		**/

		JLabel crimeAccussedOtherInfoEducationLabel = new JLabel(resourceBundle.getString("Crime_Education"));
		crimeAccussedOtherInfoEducationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeAccussedOtherInfoEducationLabel.setBounds( 400, 75, 150, 25);
		crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoEducationLabel);
		
							
		crimeAccussedOtherInfoEducationCmbBox = new JLabel();
		crimeAccussedOtherInfoEducationCmbBox.setBounds( 550, 71, 220, 20);

		crimeAccussedOtherInfoEducationCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeAccussedOtherInfoEducationCmbBox.setOpaque(true);
		crimeAccussedOtherInfoEducationCmbBox.setBackground(searchFieldColr);
		crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoEducationCmbBox);
		
		/**

			*Income Group

		**/

		

		JLabel crimeAccussedOtherInfoIncomeGroupLabel = new JLabel(resourceBundle.getString("Crime_Income_Group"));
		crimeAccussedOtherInfoIncomeGroupLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeAccussedOtherInfoIncomeGroupLabel.setBounds(400, 95, 150, 25);
		crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoIncomeGroupLabel);
		
													
		crimeAccussedOtherInfoIncomeCmbBox = new JLabel();
		crimeAccussedOtherInfoIncomeCmbBox.setBounds(550, 95, 220, 20);
		crimeAccussedOtherInfoIncomeCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		crimeAccussedOtherInfoIncomeCmbBox.setOpaque(true);
		crimeAccussedOtherInfoIncomeCmbBox.setBackground(searchFieldColr);
	
		crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoIncomeCmbBox);
		
		/**

			*Identification Type

		**/

		

	identificationTypeCommonGridPanel = new AccusedPassportIdentificationPanel(900, false);

		// y 70 is the default spot under nationality; settingvalues moves the grid to 95 when the
		// extra row is shown.
		identificationTypeCommonGridPanel.setBounds(3, 70, 900, 200);

		identificationTypeCommonGridPanel.setVisible(true);

		crimeDetailAccusedOtherInformationPanel.add(identificationTypeCommonGridPanel);
		
		/**

			*Other Occupation Details Label	

		**/

		otherOccupationDetailsLabel = new JLabel(resourceBundle.getString("Crime_OthersOccupationDetailsLabel"));
		otherOccupationDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Starts hidden at y 46, the row nationality uses by default, so once settingvalues has
		// run only one of the two occupies that row.
		otherOccupationDetailsLabel.setBounds(5,46, 150, 25);
		otherOccupationDetailsLabel.setVisible(false);
		
		crimeDetailAccusedOtherInformationPanel.add(otherOccupationDetailsLabel);

		
		otherOccupationDetailsTextfld = new JLabel();
		otherOccupationDetailsTextfld.setBounds(152, 46, 220, 20);

		otherOccupationDetailsTextfld.setOpaque(true);
		otherOccupationDetailsTextfld.setBackground(searchFieldColr);

		otherOccupationDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherOccupationDetailsTextfld.setVisible(false);
		crimeDetailAccusedOtherInformationPanel.add(otherOccupationDetailsTextfld);
		
		



	
		crimeAccuseSuspectClose = new JButton(resourceBundle.getString("Crime_Close"));
		// Placed on the root panel, outside the tabbed pane, so it stays visible whichever tab is
		// selected.
		crimeAccuseSuspectClose.setBounds(805, 540, 100, 25);
		crimeAccuseSuspectClose.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		crimeAccuseSuspectClose.setBackground(buttonBackGround);
		crimeAccuseSuspectClose.setForeground(buttonForeGround);
		crimeDetailsAccussedPanel.add(crimeAccuseSuspectClose);
		
			// The listener only disposes the dialog, which ends the modal wait so the constructor
			// returns; no values are read or saved.
			crimeAccuseSuspectClose.addActionListener(new ActionListener(){	

		public void actionPerformed(ActionEvent e)

			{

			PrepareArrestViewAccusedDetail.this.dispose();

			return;
		}
		});

		// The physical description panel is built here from the converted DTO and filled later by
		// settingphysicalvalues through the same instance.
		crimeDetailAccusedPhysicalDescriptionPanel = phicalDescription.createPhysicalDescription(resourceBundle,accusedDetailsDtoFromCrime);

		JScrollPane crimeDetailAccusedPhysicalDescriptionScrollPane = new JScrollPane(
				crimeDetailAccusedPhysicalDescriptionPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		crimeDetailAccusedPhysicalDescriptionScrollPane.setBounds(900,	150,	900,	650);

		// The document upload section is hidden only after the panel has been created, so the tab
		// shows without it.
		phicalDescription.hideDocumentUploadPanel();

		// Added regardless of isKnown, making it the last tab for a known accused and the only tab
		// for an unknown one.
		crimeDetailsAccusedPane.addTab(resourceBundle.getString("Crime_Physical_Description"), crimeDetailAccusedPhysicalDescriptionPanel);

		/**

			*Crime Details Accussed Panel

		**/

		return crimeDetailsAccussedPanel;
	}
	

}
