/*
 * Builds and runs the Swing tab of FIR registration where the general diary reference, source of
 * complaint, acts and sections, major and minor heads and links to other registrations are
 * entered. createFIRActsSection must run before anything else, because it creates every widget
 * that the listeners and save methods read, and it refills the tables from interim-saved records
 * when the DTO carries a temporary registration. Each table is paired with a list of TableModelDto
 * rows in the same order, which additions, deletions, GD picks and delinking keep in step. Act and
 * section choices feed the major head combo through loadMajorCombo and the merged map
 * asCommonMajorMap. Saving copies widget state into the shared FirBaseDto.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.bean.TFirMajorMinorHeads;
import org.jalvovia.cas.state.offline.bean.TFirRegistration;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.SearchFirLinkDialog;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GDActsSectionsDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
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
import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;

/**
 *
 * The <tt> FIRActsSection.java </tt> Class is used for data entry for Acts and
 * Sections Tab in FIR Module.
 */
public class FIRActsSection implements ActionListener, ItemListener, FIRInterface {

    /**
     * Shared by all instances. Every trace call in this class passes level 6, and the popup's
     * catch block passes level 3.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance(FIRActsSection.class.getName());
    static int row = 0;

    /**
     * Major head codes, one per row of the major/minor table and in row order. deleteMajorMinor
     * removes by row index, so this list must stay aligned with the table.
     * checkIfMajorMinorPresent also passes it to the business object.
     */
    private List<String> listOfMajorAddedInTable = new ArrayList<String>();

    /**
     * One TableModelDto per row of the acts and sections table, in row order. deleteActsSection
     * removes by the selected row index, and GD picks and delinking rebuild the table from this
     * list. Rows taken from a GD search carry isFromGD true, so a later GD pick can find and drop
     * them.
     */
    private List<TableModelDto> listOfActSecAddedInTable = new ArrayList<TableModelDto>();
    /**
     * Pairs staged in the popup before its Save. Save copies the pairs that are not duplicates
     * into the main table and then empties this list; a confirmed Close also empties it, and
     * deleteFileFromTable removes an entry by its popup row index.
     */
    private List<TableModelDto> listOfActSecAddedInPopup = new ArrayList<TableModelDto>();
    /**
     * One TableModelDto per major/minor row, holding the names and codes of both heads. On delink,
     * checkIfMajorMinorPresent drops the entries whose column-one key is a major code it received,
     * then rebuilds the table and the code list from what is left.
     */
    private List<TableModelDto> listOfMajMinAddedInTable = new ArrayList<TableModelDto>();
    int s;

    // Acts and Section  List.
    private JTable asActSectionTable, popupActsSecTable;

    private JTable asMajorMinorTable;
    private JTable linkFirTable;
    /**
     * Holds six columns. The last two keep each row's linked case type and number; they stay in
     * the model but are removed from the table's view, so delinking can still match rows by the
     * case they came from.
     */
    private DefaultTableModel asActSectionTableModel;
    private DefaultTableModel asMajorMinorTableModel;
    /**
     * Each row describes one linked registration. Row positions match the entries of firBaseDto's
     * linking list, which the delink code reads by the selected table row.
     */
    private DefaultTableModel linkFirTableModel;
    /**
     * Rebuilt each time the popup opens, so staged rows from a previous popup do not show in a new
     * one.
     */
    private NonEditableTableModel popupActsSectTableModel;

    // ComboBoxes.
    Map<String, String> asActsMap = new HashMap<String, String>();
    /**
     * Merged major heads, code to name, for every act and section pair in the table. The major
     * head combo is refilled from its values, and the Add button and save resolve a major code by
     * looking up the chosen name here.
     */
    Map<String, String> asCommonMajorMap = new HashMap<String, String>();
    Map<String, String> asCommonMinorMap = new HashMap<String, String>();
    /**
     * Caches each act code's section map the first time that act is loaded, and never replaces an
     * entry. Section codes are later resolved by name from the cached map of the row's act, so any
     * path that adds a row must fill this cache first.
     */
    Map<String, Map<String, String>> asCommonSectionsMap = new HashMap<String, Map<String, String>>();
    /**
     * Staff code to officer name for the officer combo, plus an added entry with key 9999 whose
     * value is the bundle's FIR_OtherPoliceStation label.
     */
    Map<String, String> officerMap = new HashMap<String, String>();
    /**
     * Loaded from the classpath resource and used as the icon of the button next to the original
     * registration date field.
     */
    private Image calenderIcon
            = Toolkit.getDefaultToolkit().getImage(getClass().getResource(
                            "/image/i_cal.gif"));

    //FIR Registration Module by Manual Date

    private JTextArea manualRegDateRemarksTxtArea;
    /**
     * Registration-type code to label. It fills the link type combo, and the Search and
     * property-delink code use it to turn a label back into its code.
     */
    Map<String, String> firLinkedToMap;

    //GD Panels
    JTextField dateTextField;
    JTextField timeTextField;
    /**
     * The complaint number field is filled from a link whose case type is "4". Validation rejects
     * it while it still holds text and is editable.
     */
    JTextField asComplaintTextField, registrationNoTextField,
            asGDNoTextField, otherOfficerIdTextField;
    /**
     * Read-only; the calendar button writes to it. A document listener turns the remarks area on
     * and off whenever its text is inserted or removed.
     */
    JTextField manualFirRegDateTxtField;
    /**
     * Section map of the act that was loaded most recently. The popup's Add accepts a section only
     * when its name is among these values.
     */
    Map<String, String> asSectionsMap = new HashMap<String, String>();
    private JComboBox asSourceOfCompCombo;
    /**
     * ActAndSectionPopUp assigns new editable combos to asActsCombo and asSectionCombo each time
     * it opens. From then on, the listeners, loadMajorCombo and deleteActsSection work on the
     * popup's combos and no longer on the hidden ones built into the tab.
     */
    private JComboBox asActsCombo, asSectionCombo, asMinorHeadCombo,
            asMajorHeadCombo, registrationTypeCombo;
    /**
     * Source-of-complaint id to label. The chosen label is mapped back to its key, and keys 14 and
     * 13 change the tab layout in itemStateChanged.
     */
    Map<String, String> asSourceOfComplaintMap = new HashMap<String, String>();
    JRadioButton asTypeOfInfoOralRadioBtn;
    /**
     * Choosing Yes shows the registration type combo, the search button and the link table.
     * Choosing No hides them but leaves any link rows in place.
     */
    JRadioButton hurtCaseNoFIRLinkingRadioBtn, hurtCaseYesFIRLinkingRadioBtn,
            asTypeOfInfoWrittenRadioBtn;
    ButtonGroup buttonGroup, buttonGroup1,
            asTypeOfInfoRadioBtnGroup, firHurtButonGrp,
            firLinkingButtonGroup;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();
    private JButton complaintGoButton, complaintResetButton,
            gdSearchButton, asSaveButton, asNextButton, asClearButton,
            asAddActsSectionButton, popupAddButton,
            asAddMajorMinorButton, searchLinkButton, manualRegDateCalBtn;
    Vector existingRows;
    /**
     * The DTO given to the constructor. The Save button, delinking and property delinking use it.
     * createFIRActsSection and the save methods act on the DTO passed to them as an argument,
     * which may be a different object.
     */
    FirBaseDto firBaseDto;
    /**
     * Interim-saved GD details, act and section rows, and major/minor rows. createFIRActsSection
     * loads them only when the DTO has a temporary registration number and sequence number and
     * reports audit data in the temporary table.
     */
    List firGDDetailsList, actSectionList, majorMinerHeadList;
    /**
     * Links loaded from an interim save. They are appended to the DTO's linking list and shown in
     * the link table, and only links whose DTO reports isIsFirLinkingFromInterimSave can be
     * delinked from the table.
     */
    public List<FirLinkingDto> firLinkingDtoListFromInterimSave = new ArrayList<FirLinkingDto>();
    /**
     * The owning form. It is used to clear FIR content, to reach the complainant tab, the property
     * table and the FIR content tab, and as the tab pane that validation switches back to index 0.
     */
    FIRNewRegistration fIRNewRegistration;
    FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
    /**
     * registrationType is assigned twice while the panel is built. The field ends up on the second
     * label, the registration type label, which the Yes/No handlers show and hide; the first label
     * stays on the panel.
     */
    private JLabel registrationType, registrationNO, otherOfficerIdLabel;
    /**
     * Code of the registration type chosen before Search is pressed. It is passed to
     * SearchFirLinkDialog.
     */
    private String likingModuleKey = null;
    private JTableHeader anHeader1;
    JScrollPane firLinkScrollPane;
    SearchFirLinkDialog searchFirLinkDialog;
    public String[] generalInfoFields1occ = {"FIR_PlaceofOccurrence", "FIR_HouseNo.*", "FIR_StreetName*",
        "FIR_Colony/Locality/Area *", "FIR_Village/Town/City",
        "FIR_Tehsil/Block/Mandal", "FIR_State*", "FIR_District *",
        "FIR_OutsideLimitDetails", "FIR_District", "FIR_PoliceStation", "FIR_OrganizedCrime"
    };
    public String[] generalInfoFieldsocc = {"FIR_OccurrenceInformation", "FIR_OccurrenceFrom(date/time)",
        "FIR_OccurrenceTo(date/time)", "FIR_InformationReceivedatPS",
        "FIR_ReasonforDelay(IfAny)", "FIR_RegistrationbyPolice",
        "FIR_ReportingbyComplainant", "FIR_OccurrenceP.S.Details",
        "FIR_DirectionfromP.S*", "FIR_DistancefromP.S*", "FIR_PoliceStation", "FIR_BeatNo."
    };

    //Act and Section Maps.
    String keyOfSelectedActItem = "", keyOfSelectedMajorHeadItem = "";
    /**
     * Result of the most recent major head lookup for one act and section. loadMajorCombo merges
     * it into asCommonMajorMap.
     */
    Map<String, String> majorHeadMap = new HashMap<String, String>();
    List<TableModelDto> majorHeadMinorHeadDtoList = new ArrayList<TableModelDto>();

    /**
     * Minor head code to name, collected from every minor head map used to add a row or to restore
     * interim rows. Saving resolves minor codes by name from this map, so it must still hold the
     * minor heads of major heads that are no longer selected.
     */
    private Map majorMinorHeadMap = new HashMap();
    /**
     * Receives the key-press validation messages of the complaint number field. Other fields
     * report to validationArea.
     */
    JTextArea messageArea = new JTextArea();
    /**
     * Minor heads of the currently selected major head. It is reloaded whenever the major head
     * combo changes, and the Add button uses it to find the chosen minor head's code.
     */
    Map<String, String> minorHeadMap = new HashMap<String, String>();

//    GDDetailsTab variables
    String name, address, gdNumber, source_of_complaint, acts,
            section, major, minor;

    /**
     * Loaded in the constructor from a bundle named after the user's locale.
     */
    ResourceBundle resourceBundle;

    private JTextArea validationArea;
    /**
     * Court fields. The court panel that holds them is visible only when the source of complaint
     * key is 14.
     */
    JTextField courtOredrNoTextField, nameOfCourtTextField;
    JComboBox typeOfCourtCombo, nameOfCourtCombo, officerIdComboBox;

    Map<String, String> typeOfCourtMap, nameOfCourtMap;
    /**
     * courtPanel and officerPanel sit at the same position under the header. itemStateChanged
     * shows at most one of them and moves the acts, major/minor and linking panels down to make
     * room.
     */
    JPanel courtPanel, actsSectionsBorderLabel,
            majorMinorBorderLabel, officerPanel, firLinkingPanel;

    /**
     * JALVOVIA_SELECT_COMBO is a key into the common properties. Its value is the placeholder item
     * kept at index 0 of every combo, and selection checks compare against it.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO", FIR_ActsSections
            = "FIR_Acts&Sections";

    /**
     * Both the GD search and setMissingPersonActsSection give it a new empty acts list. Nothing
     * else in this class reads it.
     */
    GeneralDiaryDto generalDiaryDto = new GeneralDiaryDto();
    private SearchGDDialog searchGDDialog;
    /**
     * Full GD number and date-time from the GD search or the interim load. The text fields show
     * shortened forms, and saving copies these full values when they are not null.
     */
    public String fullGDNumber = null;
    public String fullGdDateTime = null;
    /**
     * Sibling tabs of the same registration. Delinking removes their rows that came from the
     * delinked case.
     */
    FIRAccused fIRAccused;
    FIROccurrence fIROccurrence;
    VictimInfo victimInfo;
    FIRComplainant fIRComplainant;

    //Act and Section popup
    private JDialog ActAndSectionDialog;
    private JPanel popupActAndSectionPanel;
    private JButton popupSaveButton, popupCloseButton;
    /**
     * Property list shared with the property tab. deletePropertyWhileDelink removes from it the
     * entries tied to a delinked case.
     */
    List<PropertyDto> checkList;

    public JTextField getAsGDNoTextField() {
        return asGDNoTextField;
    }

    /**
     * Only replaces the field. createFIRActsSection already added the old text field to the panel,
     * so the panel keeps showing the old component.
     */
    public void setAsGDNoTextField(JTextField asGDNoTextField) {
        this.asGDNoTextField = asGDNoTextField;
    }

    public JTextField getDateTextField() {
        return dateTextField;
    }

    public void setDateTextField(JTextField dateTextField) {
        this.dateTextField = dateTextField;
    }

    public JTextField getTimeTextField() {
        return timeTextField;
    }

    public void setTimeTextField(JTextField timeTextField) {
        this.timeTextField = timeTextField;
    }

    /**
     * Parameterized Constructor.
     *
     * @param fIRNewRegistration
     * @param firBaseDto
     * @param validationArea
     * @param fIRAccused
     * @param fIROccurrence
     */
    public FIRActsSection(FIRNewRegistration fIRNewRegistration,
            FirBaseDto firBaseDto, JTextArea validationArea, FIRAccused fIRAccused,
            FIROccurrence fIROccurrence, VictimInfo victimInfo,
            FIRComplainant fIRComplainant, List<PropertyDto> checkList) {
        // Only stores references and loads the bundle. No widget exists until createFIRActsSection
        // runs, so the action, validation and save methods depend on that call having happened.
        logger.log(6,
                "Inside  FIRActsSection(FIRNewRegistration fIRNewRegistration,"
                + "FirBaseDto firBaseDto, JTextArea validationArea)");
        this.firBaseDto = firBaseDto;

        // These strings start empty. Of them, only source_of_complaint is assigned again, by
        // validateASTabData.
        gdNumber = "";
        source_of_complaint = "";
        acts = "";
        section = "";
        major = "";
        minor = "";

        this.fIRNewRegistration = fIRNewRegistration;
        JPanel panel_general = new JPanel();
        this.validationArea = validationArea;
        // The bundle name adds the locale's string form to the base name, for example locale en_IN
        // gives properties.FIRProperties_en_IN. The same locale is also passed to the lookup
        // itself.
        String propFileName = "properties.FIRProperties_"
                + firBaseDto.getLoggedInUserDto().getLocale();
        this.resourceBundle = ResourceBundle.getBundle(propFileName,
                firBaseDto.getLoggedInUserDto().getLocale());

        panel_general.setBackground(Color.WHITE);
        this.fIRAccused = fIRAccused;
        this.fIROccurrence = fIROccurrence;
        this.victimInfo = victimInfo;
        this.fIRComplainant = fIRComplainant;
        this.checkList = checkList;
    }

    /**
     * Handles the button actions of the tab.
     *
     * @param e
     */
    @Override
    public final void actionPerformed(ActionEvent e) {

        // Handlers are chosen by event source. Go only logs. The add-act-and-section button and
        // the Next button are also registered here but have no branch, so this method ignores
        // them; the add button's own listener opens the popup.
        if (e.getSource() == this.complaintGoButton) {
            logger.log(6, "Inside complaintDetailsButton Action Listener");
        } else if (e.getSource() == this.complaintResetButton) {
            // Reset makes the complaint field editable and empty again, clears the FIR content
            // through the owning form, and enables Go.
            asComplaintTextField.setEditable(true);
            asComplaintTextField.setText(null);
            fIRNewRegistration.clearFirContentData();
            complaintGoButton.setEnabled(true);
        } else if (e.getSource() == this.asAddMajorMinorButton) {
            logger.log(6, "Inside asAddMajorMinorButton Action Listener");

            // Both combos need a non-null selection that differs from the placeholder text.
            // Because each null test comes first, the conditional inside always takes its equals
            // branch.
            if ((((String) asMajorHeadCombo.getSelectedItem()) != null
                    && ((((String) asMajorHeadCombo.getSelectedItem()) == null ? CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO) != null : !((String) asMajorHeadCombo.getSelectedItem()).equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))))
                    && ((String) asMinorHeadCombo.getSelectedItem()) != null
                    && ((((String) asMinorHeadCombo.getSelectedItem()) == null ? CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO) != null : !((String) asMinorHeadCombo.getSelectedItem()).equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))))) {
                // The chosen pair of names is compared with the existing rows, so the same major
                // and minor head cannot be added twice.
                Vector existingRowsMinorHead = asMajorMinorTableModel.getDataVector();

                Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{(String) asMajorHeadCombo.getSelectedItem(), (String) asMinorHeadCombo.getSelectedItem()});
                boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRowsMinorHead, dataToInsert);
                if (!isDataPresent) {
                    // The serial number is the current row count plus one, so a table with two
                    // rows gets serial 3. The delete column is left empty and drawn by its
                    // renderer.
                    asMajorMinorTableModel.addRow(
                            new Object[]{asMajorMinorTable.getRowCount() + 1,
                                (String) asMajorHeadCombo.getSelectedItem(),
                                (String) asMinorHeadCombo.getSelectedItem()
                            });
                    // The major code is found by name in the merged map and appended to the code
                    // list, keeping that list in the same order as the table rows.
                    String majorCode = new ViewUtils().getKeyForValue(asCommonMajorMap, (String) asMajorHeadCombo.getSelectedItem());
                    listOfMajorAddedInTable.add(majorCode);
                    // The current minor head map is merged here so that saving can still resolve
                    // this row's minor code after the minor combo is reloaded for another major
                    // head.
                    majorMinorHeadMap.putAll(minorHeadMap);
                    TableModelDto tableModelDto = new TableModelDto();
                    tableModelDto.setColumnOneName((String) asMajorHeadCombo.getSelectedItem());
                    tableModelDto.setColumnTwoName((String) asMinorHeadCombo.getSelectedItem());
                    tableModelDto.setColumnOneKey(majorCode);
                    tableModelDto.setColumnTwoKey(new ViewUtils().getKeyForValue(minorHeadMap, (String) asMinorHeadCombo.getSelectedItem()));
                    listOfMajMinAddedInTable.add(tableModelDto);
                    // The minor head combo is reset first. Resetting the major head combo then
                    // fires itemStateChanged, which rebuilds the minor head combo.
                    asMinorHeadCombo.setSelectedIndex(0);
                    asMajorHeadCombo.setSelectedIndex(0);
                } else {
                    JOptionPane.showMessageDialog(null, this.resourceBundle.getString("Msg_Major_Head_Minor_Head_Comb_Already_exist"), "", JOptionPane.INFORMATION_MESSAGE);
                }
            } else {
                JOptionPane.showMessageDialog(null, this.resourceBundle.getString("Msg_Select_Appropriate_MajorMinor_Head"), "", JOptionPane.WARNING_MESSAGE);
            }
        } else if (e.getSource() == asClearButton) {
            logger.log(6, "Inside asClearButton Action Listener FirActSection");

            // The form is cleared only when the confirmation helper returns 0.
            int vv = ViewUtils.clearFormToBlank(resourceBundle.getString(FIR_ActsSections));
            if (vv == 0) {
                this.asGDNoTextField.setText("");
                this.dateTextField.setText("");
                this.timeTextField.setText("");
                this.fullGDNumber = null;
                this.fullGdDateTime = null;
                manualFirRegDateTxtField.setText("");
                manualRegDateRemarksTxtArea.setText("");

                // Combos are reset only when they hold items, because setSelectedIndex(0) on an
                // empty JComboBox throws IllegalArgumentException.
                asTypeOfInfoWrittenRadioBtn.setSelected(true);
                if (asSourceOfCompCombo.getItemCount() > 0) {
                    asSourceOfCompCombo.setSelectedIndex(0);
                }
                if (asActsCombo.getItemCount() > 0) {
                    asActsCombo.setSelectedIndex(0);
                }
                if (asSectionCombo.getItemCount() > 0) {
                    asSectionCombo.setSelectedIndex(0);
                }
                // Rows are removed one at a time from index 0 until none are left, and the
                // parallel list is emptied right after, so both stay at zero rows.
                while (asActSectionTable.getRowCount() > 0) {
                    ((DefaultTableModel) asActSectionTable.getModel()).removeRow(0);
                }
                this.listOfActSecAddedInTable.clear();

                // The major and minor head combos go back to holding only the placeholder. The
                // major/minor table and both of its lists are emptied below.
                if (asMajorHeadCombo.getItemCount() > 0) {
                    asMajorHeadCombo.removeAllItems();
                    asMajorHeadCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                }
                if (asMinorHeadCombo.getItemCount() > 0) {
                    asMinorHeadCombo.removeAllItems();
                    asMinorHeadCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                }
                while (asMajorMinorTable.getRowCount() > 0) {
                    ((DefaultTableModel) asMajorMinorTable.getModel()).removeRow(0);
                }
                this.listOfMajorAddedInTable.clear();
                this.listOfMajMinAddedInTable.clear();

            }
        }   //GD Pop Up Search Button
        else if (e.getSource() == this.gdSearchButton) {

            // The dialog is given the three GD fields so it can fill them. Its list of acts and
            // sections is read as soon as the constructor returns.
            searchGDDialog = new SearchGDDialog(resourceBundle, "6", asGDNoTextField, dateTextField, timeTextField);
            // The GD DTO gets a new empty list. The local variable is then pointed at the dialog's
            // list, and that list drives the loop below.
            List<GDActsSectionsDto> actsSectionDtoLst = new ArrayList<GDActsSectionsDto>();
            generalDiaryDto.setGdActsSectionsDtoList(actsSectionDtoLst);
            actsSectionDtoLst = searchGDDialog.actsSectionDtoLst;

            // Unless the dialog was left with Close, the full GD number and time are kept. Rows
            // from an earlier GD pick are dropped together with their major heads, and the table
            // is rebuilt from the remaining list so serials run from 1.
            if (!searchGDDialog.isIsClosedBtnClked()) {
                this.fullGDNumber = searchGDDialog.getFullGDNumber();
                this.fullGdDateTime = searchGDDialog.getGdDateTime();
                ListIterator listIterator = listOfActSecAddedInTable.listIterator();
                List<TableModelDto> listForDelete = new ArrayList<TableModelDto>();
                while (listIterator.hasNext()) {
                    TableModelDto tableModelDto = (TableModelDto) listIterator.next();

                    if (tableModelDto.isIsFromGD()) {
                        checkIfMajorMinorPresent(true, tableModelDto);
                        listForDelete.add(tableModelDto);
                    }
                }
                // Entries are collected while iterating and removed afterwards. Removing them
                // inside the loop would break the iterator with ConcurrentModificationException.
                this.listOfActSecAddedInTable.removeAll(listForDelete);
                // The model's data vector is emptied directly and the view refreshed. The loop
                // below adds the kept rows back with serials counted from the new row count.
                this.asActSectionTableModel.getDataVector().removeAllElements();
                this.asActSectionTable.updateUI();
                for (TableModelDto tableModelDto : this.listOfActSecAddedInTable) {
                    asActSectionTableModel.addRow(
                            new Object[]{this.asActSectionTableModel.getRowCount() + 1,
                                tableModelDto.getColumnOneName(),
                                tableModelDto.getColumnTwoName(),
                                tableModelDto.getOtherCaseTypeCD(),
                                tableModelDto.getOtherCaseNum()
                            });
                }
            }

            // This loop runs whether or not the dialog was closed. A pair is skipped when a row
            // with the same act and section names already exists.
            for (GDActsSectionsDto gdActsSectionsDto : actsSectionDtoLst) {

                Vector existingRows1 = asActSectionTableModel.getDataVector();
                Vector dataToInsert1 = new ViewUtils().convertToVector(new Object[]{
                    gdActsSectionsDto.getActName(),
                    gdActsSectionsDto.getSectionName()
                });
                boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows1, dataToInsert1);
                if (!isDataPresent) {

                    // The act's sections are loaded and cached before the row is added, because
                    // loadMajorCombo and saving resolve the section code through that cache.
                    this.asSectionsMap = jalvoviaGenericUtilityBo.loadSectionComboItems(String.valueOf(gdActsSectionsDto.getAct_code()), CCTNSAPP.getLoggedInUserDto());
                    this.majorHeadMap = jalvoviaGenericUtilityBo.loadMajorHeadComboItems(gdActsSectionsDto.getSectionCode(), String.valueOf(gdActsSectionsDto.getAct_code()), CCTNSAPP.getLoggedInUserDto());
                    if (!this.asCommonSectionsMap.containsKey(String.valueOf(gdActsSectionsDto.getAct_code()))) {
                        this.asCommonSectionsMap.put(String.valueOf(gdActsSectionsDto.getAct_code()), this.asSectionsMap);
                    }
                    this.asActSectionTableModel.addRow(
                            new Object[]{this.asActSectionTable.getRowCount() + 1,
                                gdActsSectionsDto.getActName(),
                                gdActsSectionsDto.getSectionName(),
                                gdActsSectionsDto.getLinkToOtherCaseTypeCD(),
                                gdActsSectionsDto.getLinkToOtherCaseNum()
                            });

                    // The DTO copies the GD's codes and linked case, and the isFromGD flag lets a
                    // later GD search remove this row again.
                    TableModelDto tableModelDto = new TableModelDto();
                    tableModelDto.setColumnOneName(gdActsSectionsDto.getActName());
                    tableModelDto.setColumnTwoName(gdActsSectionsDto.getSectionName());
                    tableModelDto.setColumnOneKey(String.valueOf(gdActsSectionsDto.getAct_code()));
                    tableModelDto.setColumnTwoKey(gdActsSectionsDto.getSectionCode());
                    tableModelDto.setOtherCaseTypeCD(gdActsSectionsDto.getLinkToOtherCaseTypeCD());
                    tableModelDto.setOtherCaseNum(gdActsSectionsDto.getLinkToOtherCaseNum());
                    tableModelDto.setIsFromGD(true);

                    this.listOfActSecAddedInTable.add(tableModelDto);
                    // Merges this pair's major heads into the major head combo.
                    this.loadMajorCombo(tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName());
                }
            }
        } else if (e.getSource() == asSaveButton) {
            // Copies into the DTO only when every check passes. The confirmation message appears
            // only after the copy.
            if (validateASTabData(resourceBundle)) {
                saveActSectionTab(firBaseDto);
                JOptionPane.showMessageDialog(null, this.resourceBundle.getString("Act_Sect_Data_Saved"));
            }

        } else if (e.getSource() == searchLinkButton) {
            // A registration type must be chosen. Its label is turned back into a code, and the
            // search dialog gets the link table, the sibling tabs and the complaint field so it
            // can add rows and fill them.
            if (this.jalvoviaOfflineValidation.isComboSelected(registrationTypeCombo,
                    this.resourceBundle.getString("FIR_RegistrationType"))) {
                likingModuleKey = JALVOVIAUtil.getKeyFromValue(firLinkedToMap, registrationTypeCombo.getSelectedItem()).toString();
                searchFirLinkDialog = new SearchFirLinkDialog(resourceBundle, firBaseDto,
                        likingModuleKey, fIROccurrence, fIRAccused, victimInfo, linkFirTableModel, linkFirTable,
                        registrationTypeCombo, this, fIRNewRegistration, this.asComplaintTextField, this.hurtCaseNoFIRLinkingRadioBtn);
            }

        }
    }

    public void setMissingPersonActsSection(List<GDActsSectionsDto> actsSectionDtoLst1) {
        // Same empty-list assignment as the GD search. The caller's list then drives the loop.
        List<GDActsSectionsDto> actsSectionDtoLst = new ArrayList<GDActsSectionsDto>();
        generalDiaryDto.setGdActsSectionsDtoList(actsSectionDtoLst);
        actsSectionDtoLst = actsSectionDtoLst1;
        // Adds the caller's pairs the way a GD search does, skipping duplicate names and caching
        // sections. The rows are not marked isFromGD, so a later GD search keeps them.
        for (GDActsSectionsDto gdActsSectionsDto : actsSectionDtoLst) {

            Vector existingRows = asActSectionTableModel.getDataVector();
            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{
                gdActsSectionsDto.getActName(),
                gdActsSectionsDto.getSectionName()
            });
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
            if (!isDataPresent) {

                this.asSectionsMap = jalvoviaGenericUtilityBo.loadSectionComboItems(String.valueOf(gdActsSectionsDto.getAct_code()), CCTNSAPP.getLoggedInUserDto());
                if (!this.asCommonSectionsMap.containsKey(String.valueOf(gdActsSectionsDto.getAct_code()))) {
                    this.asCommonSectionsMap.put(String.valueOf(gdActsSectionsDto.getAct_code()), this.asSectionsMap);
                }
                this.asActSectionTableModel.addRow(
                        new Object[]{this.asActSectionTable.getRowCount() + 1,
                            gdActsSectionsDto.getActName(),
                            gdActsSectionsDto.getSectionName(),
                            gdActsSectionsDto.getLinkToOtherCaseTypeCD(),
                            gdActsSectionsDto.getLinkToOtherCaseNum()
                        });

                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneName(gdActsSectionsDto.getActName());
                tableModelDto.setColumnTwoName(gdActsSectionsDto.getSectionName());
                tableModelDto.setColumnOneKey(String.valueOf(gdActsSectionsDto.getAct_code()));
                tableModelDto.setColumnTwoKey(gdActsSectionsDto.getSectionCode());
                tableModelDto.setOtherCaseTypeCD(gdActsSectionsDto.getLinkToOtherCaseTypeCD());
                tableModelDto.setOtherCaseNum(gdActsSectionsDto.getLinkToOtherCaseNum());

                this.listOfActSecAddedInTable.add(tableModelDto);
                this.loadMajorCombo(tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName());
            }
        }
    }

    public void checkIsComplainantDataPresentAndSetData(String personalCD,
            boolean flag, String complaintNo, String linkToOtherCaseCD, String linkToOtherCaseNum,
            List list, boolean isFromPoliceOfficer) {
        // The test is true unless field 1 holds an empty string, which means the complainant tab
        // already has text there. In that case the user is asked before it is overwritten, except
        // when the data comes from a police officer.
        if (!((fIRComplainant.compPersonalInfoTextField[1].getText() != null)
                && (fIRComplainant.compPersonalInfoTextField[1].getText().isEmpty()))) {

            if (isFromPoliceOfficer) {
                getSetComplainantDetails(personalCD, flag, complaintNo, linkToOtherCaseCD, linkToOtherCaseNum, list, isFromPoliceOfficer);
            } else {
                String clearYes = resourceBundle.getString("FIR_Medical_Yes");
                String clearNo = resourceBundle.getString("FIR_Medical_No");

                // The options are the bundle's Yes and No labels, with No as the default. A result
                // of 0 means Yes was chosen.
                int vv = JOptionPane.showOptionDialog(null, resourceBundle.getString("FIR_LINK_MSG4"),
                        resourceBundle.getString("FIR_FIRLinking"),
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                        new String[]{clearYes, clearNo}, clearNo);

                if (vv == 0) {
                    getSetComplainantDetails(personalCD, flag, complaintNo, linkToOtherCaseCD, linkToOtherCaseNum, list, isFromPoliceOfficer);
                }
            }
        } else {
            getSetComplainantDetails(personalCD, flag, complaintNo, linkToOtherCaseCD, linkToOtherCaseNum, list, isFromPoliceOfficer);
        }
    }

    public void getSetComplainantDetails(String personalCD, boolean flag, String complaintNo,
            String linkToOtherCaseCD, String linkToOtherCaseNum, List list, boolean isFromPoliceOfficer) {
        List<ComplaintDto> compliantDtoList = null;
        List<FileUploadDto> fileList = null;
        ComplaintBo bo = new ComplaintBo();
        String complaintDesc = null;
        List details = null;

        try {
            // Except for case type "8", the complainant is looked up by personal code and the
            // complaint description is taken from the first item returned for the linked case
            // number. Type "8" looks the complainant up from the passed list, and type "9" also
            // sets a mobile number.
            if (!"8".equalsIgnoreCase(linkToOtherCaseCD)) {
                compliantDtoList = bo.findPersonal(personalCD, isFromPoliceOfficer);
                details = bo.getComplaintDescription(linkToOtherCaseNum);
                if (details != null && !details.isEmpty()) {
                    complaintDesc = details.get(0).toString();
                }
            } else {
                compliantDtoList = bo.findComplainantInformationForMissingCattle(list);
            }
            if ("9".equalsIgnoreCase(linkToOtherCaseCD)) {
                bo.setComplainantrMblNoFrmLostProp(personalCD, compliantDtoList);
            }
        } catch (Exception ex) {
            // Exceptions from the lookups are logged and swallowed, and the code below continues
            // with whatever was assigned before the failure.
            logger.log(6, ex);
        }
        // For case type "4", the linked complaint's uploaded files are tagged with its case type
        // and number and appended to the FIR contents, and the complainant tab then refreshes its
        // content file from the DTO.
        if ("4".equalsIgnoreCase(linkToOtherCaseCD)) {
            fileList = bo.viewUploadedFileDetailsForComplaint(linkToOtherCaseNum);
            if (fileList != null && fileList.size() > 0) {
                for (FileUploadDto fileUploadDto : fileList) {
                    fileUploadDto.setLinkToOtherCaseNum(linkToOtherCaseNum);
                    fileUploadDto.setLinkToOtherCaseTypeCD(linkToOtherCaseCD);
                    this.firBaseDto.getFirContentsDto().setFileUploadDtoNewList(fileUploadDto);
                }
            }
            fIRNewRegistration.getFirComplainant().setContentFile(firBaseDto);
        }

        // Only the first DTO found is used. Its description and linked case are set before it is
        // handed to the complainant tab.
        Iterator its = compliantDtoList.iterator();
        if (its.hasNext()) {
            ComplaintDto complaintDTos = (ComplaintDto) its.next();
            complaintDTos.setFirContent(complaintDesc);
            complaintDTos.setLinkToOtherCaseTypeCd(linkToOtherCaseCD);
            complaintDTos.setLinkToOtherCaseNum(linkToOtherCaseNum);

            fIRNewRegistration.getFirComplainant().setData(complaintDTos);
            // With flag set, the user sees which complaint was found and the complaint field is
            // locked, which also satisfies the "click Go" check in validation.
            if (flag) {
                JOptionPane.showMessageDialog(null, this.resourceBundle.getString("Msg_Complaint_Found") + " " + asComplaintTextField.getText(), "", JOptionPane.INFORMATION_MESSAGE);
                asComplaintTextField.setEditable(false);
            }
        }
    }

    public final JPanel createFIRActsSection(FirBaseDto firBaseDto, ResourceBundle resourceBundal, IndexedFocusTraversalPolicy policy) {
        // Components are placed with absolute bounds. Panels below the header are offset by
        // shiftBy, and itemStateChanged later moves them using the same values.
        logger.log(6, "Inside createFIRActsSection(FirBaseDto firBaseDto, ResourceBundle resourceBundle)");
        // Vertical offset added to the panel positions: the acts border starts at 80+52=132 and
        // the major/minor border at 232+52=284.
        int shiftBy = 52;
        JPanel asActsSectionPanel = new JPanel();
        JLabel asGDNoLabel = new JLabel();
        // The HTML label adds a red asterisk to mark the field as required.
        asGDNoLabel.setText("<html><body>" + resourceBundal.getString("GD_SDNumer") + "<font color='red'> *</font></body></html>");
        asGDNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asGDNoLabel.setBounds(20, 18, 120, 30);
        this.asGDNoTextField = new JTextField();
        asGDNoTextField.setBounds(150, 23, 40, 20);
        // Limited to 3 characters, the same length as the shortened form of the GD number placed
        // here by the interim load.
        asGDNoTextField.setDocument(new LimitedDocument(3, validationArea));
        asGDNoTextField.setText("");
        // The GD fields are read-only. Only the search dialog and the interim load fill them.
        asGDNoTextField.setEditable(false);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(asGDNoTextField, resourceBundal.getString("GD_SDNumer"), validationArea);
        this.dateTextField = new JTextField();
        dateTextField.setBounds(192, 23, 70, 20);
        dateTextField.setEditable(false);
        this.timeTextField = new JTextField();
        timeTextField.setBounds(264, 23, 50, 20);
        timeTextField.setEditable(false);

        JLabel manualFirRegDateLabel = new JLabel();
        manualFirRegDateLabel.setText("<html><body>" + resourceBundle.getString("FIR_Original_Date_and_Time") + "</body></html>");
        manualFirRegDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        manualFirRegDateLabel.setBounds(500, 18, 120, 30);
        asActsSectionPanel.add(manualFirRegDateLabel);

        this.manualFirRegDateTxtField = new JTextField();
        manualFirRegDateTxtField.setBounds(650, 23, 200, 20);
        // The original registration date cannot be typed; only the calendar button sets it.
        manualFirRegDateTxtField.setEditable(false);
        asActsSectionPanel.add(manualFirRegDateTxtField);

        this.manualRegDateCalBtn = new JButton(new ImageIcon(calenderIcon));
        this.manualRegDateCalBtn.setBounds(852, 23, 18, 20);
        this.manualRegDateCalBtn.setBackground(Color.white);
        this.manualRegDateCalBtn.setEnabled(true);
        asActsSectionPanel.add(manualRegDateCalBtn);

        JLabel manualFirRegDateRemarksLabel = new JLabel();
        manualFirRegDateRemarksLabel.setText(resourceBundle.getString("Remarks"));
        manualFirRegDateRemarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        manualFirRegDateRemarksLabel.setBounds(500, 46, 120, 20);
        asActsSectionPanel.add(manualFirRegDateRemarksLabel);

        this.manualRegDateRemarksTxtArea = new JTextArea();
        // The remarks area starts read-only on the search-field colour. The vertical scrollbar is
        // always shown and lines wrap at word boundaries.
        JScrollPane scrollPane = new JScrollPane(manualRegDateRemarksTxtArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        this.manualRegDateRemarksTxtArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        manualRegDateRemarksTxtArea.setEditable(false);
        manualRegDateRemarksTxtArea.setLineWrap(true);
        manualRegDateRemarksTxtArea.setWrapStyleWord(true);
        manualRegDateRemarksTxtArea.setBackground(FIRInterface.searchFieldColr);
        scrollPane.setBounds(650, 50, 200, 75);
        asActsSectionPanel.add(scrollPane);
        // A LimitedDocument replaces the default document and caps the remarks at 200 characters.
        this.manualRegDateRemarksTxtArea.setDocument(new LimitedDocument(200, validationArea));
        this.jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(this.manualRegDateRemarksTxtArea, resourceBundle.getString("Remarks"), validationArea);

        manualRegDateCalBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "FIR Manual Date Cal Button");
                // The picker opens 120 pixels left of and 30 pixels above the button's screen
                // position, so a button at (900, 400) puts it at (780, 370).
                Point pt = new Point(manualRegDateCalBtn.getLocationOnScreen());
                manualFirRegDateTxtField.setText(new DatePickerCalendar(pt.x - 120, pt.y - 30, true).getPickedDate());
                manualFirRegDateTxtField.setFocusable(true);
                manualFirRegDateTxtField.setEditable(false);

                // A picked date is checked against the database date. When checkIsFutureDate
                // returns true, the date and remarks are cleared. An empty pick clears only the
                // remarks.
                if (!manualFirRegDateTxtField.getText().trim().isEmpty()) {
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk = false;
                    try {
                        isOk = jalvoviaOfflineValidation.checkIsFutureDate(manualFirRegDateTxtField.getText(), sqlDate, resourceBundle.getString("FIR_Original_Date_and_Time"));
                    } catch (ParseException ex) {
                        // A parse failure is logged and isOk stays false, so the picked date stays
                        // in place.
                        Logger.getLogger(FIROccurrence.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (isOk) {
                        manualFirRegDateTxtField.setText(null);
                        manualRegDateRemarksTxtArea.setText("");
                    }
                } else {
                    manualRegDateRemarksTxtArea.setText("");
                }
            }
        });

        // setText on the date field fires a removal and then an insertion. A new date therefore
        // ends with the remarks required, editable and white, and clearing the date ends with them
        // optional and read-only.
        manualFirRegDateTxtField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                manualFirRegDateRemarksLabel.setText("<html><body>"
                        + resourceBundle.getString("Remarks")
                        + "<font color='red'> *</font></body></html>");
                manualRegDateRemarksTxtArea.setEditable(true);
                manualRegDateRemarksTxtArea.setBackground(Color.white);
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                manualFirRegDateRemarksLabel.setText(resourceBundle.getString("Remarks"));
                manualRegDateRemarksTxtArea.setEditable(false);
                manualRegDateRemarksTxtArea.setBackground(FIRInterface.searchFieldColr);
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
            }
        });
        // Opens the GD search dialog through the shared actionPerformed.
        gdSearchButton = new JButton(
                new CommonUIControls().getSearchImage());
        gdSearchButton.setBounds(316, 23, 20, 20);
        gdSearchButton.setBackground(Color.white);
        gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdSearchButton.addActionListener(this);
        gdSearchButton.setBorderPainted(false);
        JLabel asSourceOfCompLabel = new JLabel();
        asSourceOfCompLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asSourceOfCompLabel.setText("<html><body>" + resourceBundal.getString("FIR_General_SourceofComplaint") + "<font color='red'> *</font></body></html>");
        asSourceOfCompLabel.setBounds(20, 104, 190, 20);
        this.asSourceOfCompCombo = new JComboBox();
        this.asSourceOfCompCombo.setBackground(Color.WHITE);
        this.asSourceOfCompCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        asSourceOfCompCombo.setBounds(150, 104, 200, 20);
        this.asSourceOfCompCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Load interim-saved GD details and FIR links
        if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber())) {
            if (firBaseDto.getTempSequenceNumber() != null && !"".equals(firBaseDto.getTempSequenceNumber())) {
                if (firBaseDto.isAuditDataPresentInTempTable()) {
                    // Interim GD details and links are read. The links are also appended to the
                    // DTO's linking list, and the registration year comes from the first GD
                    // record.
                    firGDDetailsList = firRegistrationBo.getFirGDInterinSaveSearchDetails(firBaseDto.getTempRegistrationNumber(), firBaseDto);
                    firLinkingDtoListFromInterimSave = firRegistrationBo.getFirLinkingInterimSaveDetails(firBaseDto.getTempRegistrationNumber(), firBaseDto);
                    firBaseDto.getFirLinkingDtoList().addAll(this.firLinkingDtoListFromInterimSave);
                    if (!firGDDetailsList.isEmpty()) {
                        TFirRegistration tFirRegistration = (TFirRegistration) firGDDetailsList.get(0);
                        firBaseDto.setFirRegYear(String.valueOf(tFirRegistration.getRegYear()));
                    }
                }
            }
        }

        // The same three guards again, this time before loading interim act and section rows, and
        // again below for major/minor rows.
        if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber())) {
            if (firBaseDto.getTempSequenceNumber() != null && !"".equals(firBaseDto.getTempSequenceNumber())) {
                if (firBaseDto.isAuditDataPresentInTempTable()) {
                    actSectionList = firRegistrationBo.getSearchActInterinSaveSectionById(firBaseDto.getTempRegistrationNumber(), firBaseDto);
                }
            }
        }
        if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber())) {
            if (firBaseDto.getTempSequenceNumber() != null && !"".equals(firBaseDto.getTempSequenceNumber())) {
                if (firBaseDto.isAuditDataPresentInTempTable()) {
                    majorMinerHeadList = firRegistrationBo.getSearchMajorMinerInterinSaveHeadById(firBaseDto.getTempRegistrationNumber(), firBaseDto);
                }
            }
        }
        // The combo gets the map's values in the order the map iterates them, after the
        // placeholder at index 0.
        this.asSourceOfComplaintMap = this.jalvoviaGenericUtilityBo.loadSourceOfComplaintComboItems(CCTNSAPP.getLoggedInUserDto());
        asSourceOfCompCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(asSourceOfComplaintMap), 1));
        for (String actsList : asSourceOfComplaintMap.values()) {
            asSourceOfCompCombo.addItem(actsList);
        }
        // The listener is added after the items. Adding the first item to an empty combo selects
        // it and fires an item event, which would otherwise run the layout code.
        this.asSourceOfCompCombo.addItemListener(this);
        JLabel asComplaintLabel = new JLabel();
        asComplaintLabel.setText(resourceBundal.getString("FIR_ComplaintNo."));
        asComplaintLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asComplaintLabel.setBounds(20, 75, 120, 20);
        asActsSectionPanel.add(asComplaintLabel);
        asComplaintTextField = new JTextField();
        asComplaintTextField.setBounds(150, 75, 200, 20);
        asComplaintTextField.setEditable(false);
        asActsSectionPanel.add(asComplaintTextField);
        // Messages for this field go to messageArea and not to validationArea.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(asComplaintTextField, resourceBundal.getString("FIR_ComplaintNo."), messageArea);
        // Go, Reset and the complaint field are added to the focus order below. Reset's handler
        // clears the content and enables Go again.
        complaintGoButton = new JButton(resourceBundle.getString("FIR_Go"));
        complaintGoButton.setBounds(790, 48, 55, 20);
        complaintGoButton.setBackground(Color.white);
        complaintGoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complaintGoButton.addActionListener(this);
        complaintGoButton.setToolTipText(resourceBundle.getString("FIR_Go"));
        complaintResetButton = new JButton(resourceBundle.getString("FIR_Reset"));
        complaintResetButton.setBounds(850, 48, 70, 20);
        complaintResetButton.setBackground(Color.white);
        complaintResetButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complaintResetButton.addActionListener(this);
        JLabel asTypeOfInfoLabel = new JLabel();
        asTypeOfInfoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asTypeOfInfoLabel.setText(resourceBundal.getString("FIR_General_TypeofInformation"));
        asTypeOfInfoLabel.setBounds(20, 50, 150, 20);
        JPanel asRadioBtnPanel = new JPanel();
        asRadioBtnPanel.setBackground(Color.WHITE);
        // The written option starts selected. Both type-of-information buttons share one group, so
        // choosing one clears the other.
        asTypeOfInfoWrittenRadioBtn = new JRadioButton(resourceBundal.getString("FIR_General_Written"), true);
        asTypeOfInfoWrittenRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asTypeOfInfoWrittenRadioBtn.setSelected(true);
        asTypeOfInfoOralRadioBtn = new JRadioButton(resourceBundal.getString("FIR_General_Oral"), false);
        asTypeOfInfoOralRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asTypeOfInfoRadioBtnGroup = new ButtonGroup();
        asTypeOfInfoRadioBtnGroup.add(asTypeOfInfoWrittenRadioBtn);
        asTypeOfInfoRadioBtnGroup.add(asTypeOfInfoOralRadioBtn);
        asTypeOfInfoWrittenRadioBtn.setBackground(Color.WHITE);
        asTypeOfInfoOralRadioBtn.setBackground(Color.WHITE);
        asRadioBtnPanel.add(asTypeOfInfoWrittenRadioBtn);
        asRadioBtnPanel.add(asTypeOfInfoOralRadioBtn);
        asRadioBtnPanel.setBounds(140, 45, 150, 28);
        asRadioBtnPanel.setBackground(Color.WHITE);

        //Panels for AS.
        actsSectionsBorderLabel = new JPanel();
        TitledBorder leftASBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Search_Act_and_Section"));
        leftASBorder.setTitleJustification(TitledBorder.LEFT);
        actsSectionsBorderLabel.setLayout(null);
        actsSectionsBorderLabel.setBackground(Color.white.brighter());
        actsSectionsBorderLabel.setBorder(leftASBorder);
        // Placed at y = 80+52 = 132. Source keys 13 and 14 move it lower.
        actsSectionsBorderLabel.setBounds(5, 80 + shiftBy, 972, 150);
        actsSectionsBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        asActsSectionPanel.add(actsSectionsBorderLabel);

        JLabel asActsLabel = new JLabel(
                "<html><body>" + resourceBundal.getString("FIR_A&S_Acts") + "<font color='red'> *</font></body></html>");
        // The act and section label and combo on the tab are hidden; acts and sections are chosen
        // in the popup.
        asActsLabel.setVisible(false);
        asActsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asActsLabel.setBounds(15, 15, 100, 25);
        asActsCombo = new JComboBox();
        asActsCombo.setBackground(Color.WHITE);
        asActsCombo.setBounds(145, 15, 300, 20);
        asActsCombo.setVisible(false);
        asActsCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        asActsCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Act code to act name. The popup loads it again each time it opens.
        asActsMap = jalvoviaGenericUtilityBo.loadActsComboItems(CCTNSAPP.getLoggedInUserDto());
        for (String actsComboValues : asActsMap.values()) {
            asActsCombo.addItem(actsComboValues);
        }
        asActsCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(asActsMap), 1));
        asActsCombo.addItemListener(this);

        JLabel asSectionLabel = new JLabel(
                "<html><body>" + resourceBundal.getString("FIR_A&S_Sections") + "<font color='red'> *</font></body></html>");
        asSectionLabel.setVisible(false);
        asSectionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asSectionLabel.setBounds(495, 15, 100, 25);
        asSectionCombo = new JComboBox();
        asSectionCombo.setBackground(Color.WHITE);
        asSectionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        asSectionCombo.setVisible(false);
        asSectionCombo.addItemListener(this);
        asSectionCombo.setBounds(625, 15, 220, 20);
        asSectionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Registered with this class, which has no branch for it, and with the anonymous listener
        // below, which builds the popup and shows it.
        asAddActsSectionButton = new JButton(resourceBundal.getString("FIR_Add_Act&Section"));
        asAddActsSectionButton.setBounds(780, 15, 150, 25);
        asAddActsSectionButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        asAddActsSectionButton.setBackground(callenderButton);
        asAddActsSectionButton.setForeground(buttonForeGround);
        asAddActsSectionButton.addActionListener(this);
        // Columns: serial, act, section, delete, then two columns named "1" and "2" that hold the
        // linked case type and number.
        asActSectionTableModel = new NonEditableTableModel();
        asActSectionTableModel.addColumn(resourceBundal.getString("FIR_S.No."));
        asActSectionTableModel.addColumn(resourceBundal.getString("FIR_Acts"));
        asActSectionTableModel.addColumn(resourceBundal.getString("FIR_Sections"));
        asActSectionTableModel.addColumn(resourceBundal.getString("FIR_Delete"));
        asActSectionTableModel.addColumn("1");
        asActSectionTableModel.addColumn("2");
        asActSectionTable = new JTable(asActSectionTableModel);
        asActSectionTable.setFocusable(false);

        // Column 5 is removed before column 4. In the other order, the old column 5 would move to
        // index 4 and getColumn(5) would be out of range. The model keeps both columns.
        asActSectionTable.removeColumn(asActSectionTable.getColumnModel().getColumn(5));
        asActSectionTable.removeColumn(asActSectionTable.getColumnModel().getColumn(4));
        JTableHeader anHeader = asActSectionTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(950, 22));
        anHeader.setForeground(Color.WHITE);

        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        asActSectionTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // Only trailing columns were removed, so view indexes 0 to 3 match model indexes 0 to 3,
        // which the mouse handler relies on.
        asActSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        asActSectionTable.getColumnModel().getColumn(1).setPreferredWidth(450);
        asActSectionTable.getColumnModel().getColumn(2).setPreferredWidth(450);
        asActSectionTable.getColumnModel().getColumn(3).setPreferredWidth(50);

        asActSectionTable.getTableHeader().setReorderingAllowed(false);
        // This table has a renderer but no editor for the delete column; clicks there are handled
        // by the mouse listener.
        asActSectionTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());

        asAddActsSectionButton.addActionListener(new ActionListener() {
            //Action Listener for add Act And Section
            @Override
            public void actionPerformed(ActionEvent arg0) {
                logger.log(6,
                        " Act and Section Add Button Action ListenerasAddActsSectionButton.addActionListener(new ActionListener()");
                //Create the popup and show it
                ActAndSectionPopUp(resourceBundle);
                ActAndSectionDialog.setVisible(true);
            }
        });
        /* Single click on a row fills the combos; a click on the delete
         * column removes the row after confirmation.
         */
        asActSectionTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JTable target = (JTable) e.getSource();
                // A click outside the delete column copies that row's act and section into the act
                // and section combos. A click in the delete column asks for confirmation and then
                // deletes the row. The selected view row is used as the model row because the
                // table is not sorted.
                if (e.getClickCount() == 1 && target.getSelectedColumn() != 3) {
                    int row = target.getSelectedRow();
                    asActsCombo.setSelectedItem(target.getModel().getValueAt(row, 1));
                    String sec = (String) target.getModel().getValueAt(row, 2);
                    asSectionCombo.setSelectedItem(sec);
                } else if (e.getClickCount() == 1 && target.getSelectedColumn() == 3) {
                    int reply = ViewUtils.DeleteFormToBlank(resourceBundle.getString("Msg_Error_Dialog"));
                    if (reply == 0) {
                        deleteActsSection();
                    }
                }
            }
        });
        final JScrollPane asActSectionScrollPane = new JScrollPane(
                asActSectionTable);
        // Sits inside the bordered acts panel below the hidden combos.
        asActSectionScrollPane.setBounds(15, 50, 950, 88);

        //Panel For Major And Minor Head.
        majorMinorBorderLabel = new JPanel();
        TitledBorder leftMMBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_Major_Minor_Head"));
        leftMMBorder.setTitleJustification(TitledBorder.LEFT);
        majorMinorBorderLabel.setLayout(null);
        majorMinorBorderLabel.setBackground(Color.white.brighter());
        majorMinorBorderLabel.setBorder(leftMMBorder);
        // Placed at y = 232+52 = 284. Source keys 13 and 14 move it to 352 and 402.
        majorMinorBorderLabel.setBounds(5, 232 + shiftBy, 972, 150);
        majorMinorBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        asActsSectionPanel.add(majorMinorBorderLabel);
        JLabel asMajorHeadLabel = new JLabel(resourceBundal.getString("FIR_A&S_MajorHead"));
        asMajorHeadLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asMajorHeadLabel.setBounds(15, 15, 100, 25);
        asMajorHeadCombo = new JComboBox();
        asMajorHeadCombo.setBackground(Color.WHITE);
        // The placeholder is added after the listener is attached, so its selection runs
        // itemStateChanged for the major head combo.
        asMajorHeadCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        asMajorHeadCombo.addItemListener(this);
        asMajorHeadCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asMajorHeadCombo.setBounds(145, 15, 300, 20);
        JLabel asMinorHeadLabel = new JLabel(resourceBundal.getString("FIR_A&S_MinorHead"));
        asMinorHeadLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asMinorHeadLabel.setBounds(495, 15, 100, 25);
        asMinorHeadCombo = new JComboBox();
        asMinorHeadCombo.setBackground(Color.WHITE);
        asMinorHeadCombo.addItemListener(this);
        asMinorHeadCombo.setBounds(625, 15, 220, 20);
        asMinorHeadCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asMinorHeadCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        asAddMajorMinorButton = new JButton(resourceBundal.getString("FIR_Add"));
        asAddMajorMinorButton.setBounds(870, 15, 70, 20);
        asAddMajorMinorButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        asAddMajorMinorButton.setBackground(callenderButton);
        asAddMajorMinorButton.setForeground(buttonForeGround);
        asAddMajorMinorButton.addActionListener(this);
        // Four visible columns. This table keeps no hidden columns.
        asMajorMinorTableModel = new NonEditableTableModel();
        asMajorMinorTableModel.addColumn(resourceBundal.getString("FIR_S.No."));
        asMajorMinorTableModel.addColumn(resourceBundal.getString("FIR_MajorHead"));
        asMajorMinorTableModel.addColumn(resourceBundal.getString("FIR_MinorHead"));
        asMajorMinorTableModel.addColumn(resourceBundal.getString("FIR_Delete"));
        asMajorMinorTable = new JTable(asMajorMinorTableModel);
        asMajorMinorTable.setFocusable(false);
        anHeader = asMajorMinorTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(1000, 20));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        asMajorMinorTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        asMajorMinorTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        asMajorMinorTable.getColumnModel().getColumn(1).setPreferredWidth(450);
        asMajorMinorTable.getColumnModel().getColumn(2).setPreferredWidth(450);
        asMajorMinorTable.getColumnModel().getColumn(3).setPreferredWidth(50);
        asMajorMinorTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
        final JScrollPane asMajorMinorScrollPane = new JScrollPane(
                asMajorMinorTable);
        asMajorMinorScrollPane.setBounds(15, 50, 950, 88);
        asMajorMinorTable.getTableHeader().setReorderingAllowed(false);
        // Only clicks in the delete column do something here, after confirmation.
        asMajorMinorTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JTable target = (JTable) e.getSource();
                if (e.getClickCount() == 1 && target.getSelectedColumn() == 3) {
                    int reply = ViewUtils.DeleteFormToBlank(resourceBundle.getString("Msg_Error_Dialog"));
                    if (reply == 0) {
                        deleteMajorMinor();
                    }
                }
            }
        });

        // Shares y = 132 with the acts border. Source key 14 shows it and moves the acts border
        // 100 pixels down.
        courtPanel = new JPanel();
        courtPanel.setLayout(null);
        courtPanel.setBackground(Color.white);
        courtPanel.setBounds(5, 80 + shiftBy, 972, 100);
        asActsSectionPanel.add(courtPanel);
        courtPanel.setVisible(false);

        JLabel courtTypeLabel = new JLabel(resourceBundal.getString("FIR_Court_Type"));
        courtTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        courtTypeLabel.setBounds(15, 15, 100, 25);
        courtPanel.add(courtTypeLabel);

        typeOfCourtCombo = new JComboBox();
        typeOfCourtCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        typeOfCourtCombo.setBounds(147, 15, 200, 20);
        courtPanel.add(typeOfCourtCombo);

        typeOfCourtCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        typeOfCourtMap = new GenericRegistrationBo().loadCourtType(CCTNSAPP.getLoggedInUserDto());
        for (Iterator it = typeOfCourtMap.values().iterator(); it.hasNext();) {
            Object obj = (String) it.next();
            typeOfCourtCombo.addItem(String.valueOf(obj));

        }
        typeOfCourtCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(typeOfCourtMap), 1));

        JLabel nameOfCourtLabel = new JLabel(resourceBundal.getString("FIR_Name_of_Court"));
        nameOfCourtLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameOfCourtLabel.setBounds(15, 45, 100, 25);
        courtPanel.add(nameOfCourtLabel);
        nameOfCourtTextField = new JTextField();
        nameOfCourtTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameOfCourtTextField.setBounds(147, 45, 200, 20);
        courtPanel.add(nameOfCourtTextField);
        nameOfCourtTextField.setDocument(new LimitedDocument(100, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(nameOfCourtTextField, resourceBundal.getString("FIR_Name_of_Court"), validationArea);

        JLabel courtOrderNoLabel = new JLabel(resourceBundal.getString("FIR_Court_Order_No."));
        courtOrderNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        courtOrderNoLabel.setBounds(495, 15, 100, 25);
        courtPanel.add(courtOrderNoLabel);
        courtOredrNoTextField = new JTextField();
        courtOredrNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        courtOredrNoTextField.setBounds(650, 15, 200, 20);
        courtPanel.add(courtOredrNoTextField);
        // The court order number is limited to 10 characters, and the court name above to 100.
        courtOredrNoTextField.setDocument(new LimitedDocument(10, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(courtOredrNoTextField, resourceBundal.getString("FIR_Court_Order_No."), validationArea);

        // A single row, 50 pixels high, shown for source key 13. The acts border then moves down
        // by 60.
        officerPanel = new JPanel();
        officerPanel.setLayout(null);
        officerPanel.setBackground(Color.white);
        officerPanel.setBounds(5, 80 + shiftBy, 972, 50);
        asActsSectionPanel.add(officerPanel);
        officerPanel.setVisible(false);
        JLabel officerIdLabel = new JLabel("<html><body>" + resourceBundal.getString("FIR_Officer_ID") + "<font color='red'> *</font></body></html>");
        officerIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        officerIdLabel.setBounds(15, 15, 100, 25);
        officerPanel.add(officerIdLabel);

        otherOfficerIdLabel = new JLabel(resourceBundle.getString("FIR_OtherPoliceOfficerId"));
        otherOfficerIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherOfficerIdLabel.setBounds(495, 15, 150, 25);
        otherOfficerIdLabel.setVisible(false);
        officerPanel.add(otherOfficerIdLabel);

        otherOfficerIdTextField = new JTextField();
        otherOfficerIdTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherOfficerIdTextField.setBounds(650, 16, 200, 20);
        otherOfficerIdTextField.setVisible(false);
        // Holds up to 350 characters. It is shown only when the officer combo selects the label of
        // the extra 9999 entry.
        otherOfficerIdTextField.setDocument(new LimitedDocument(350, validationArea));
        officerPanel.add(otherOfficerIdTextField);

        officerIdComboBox = new JComboBox();
        officerIdComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        officerIdComboBox.setBounds(147, 15, 200, 20);
        officerPanel.add(officerIdComboBox);
        officerIdComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        officerMap = new GenericRegistrationBo().loadIONameComboItem(CCTNSAPP.getLoggedInUserDto());
        // Adds an entry so an officer outside the loaded list can be chosen. The item listener
        // below detects it by comparing the selected text with the same bundle label.
        officerMap.put(String.valueOf(9999), resourceBundle.getString("FIR_OtherPoliceStation"));
        for (Iterator it = officerMap.values().iterator(); it.hasNext();) {
            Object obj = (String) it.next();
            officerIdComboBox.addItem(String.valueOf(obj));

        }
        officerIdComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(officerMap), 1));

        // Any item change clears the other-officer text, then shows the label and field only when
        // the selected text equals the FIR_OtherPoliceStation label.
        officerIdComboBox.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                otherOfficerIdTextField.setText("");
                String val = officerIdComboBox.getSelectedItem().toString();
                if (resourceBundle.getString("FIR_OtherPoliceStation").equals(val)) {
                    otherOfficerIdLabel.setVisible(true);
                    otherOfficerIdTextField.setVisible(true);
                } else {
                    otherOfficerIdLabel.setVisible(false);
                    otherOfficerIdTextField.setVisible(false);
                }
            }
        });
        // Save and Next use fixed y = 390. Clear uses 390+52 = 442, and itemStateChanged moves
        // Clear together with the source-dependent layout.
        asSaveButton = new JButton(resourceBundal.getString("FIR_Save"));
        asSaveButton.setBounds(730, 390, 80, 25);
        asSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        asSaveButton.setBackground(callenderButton);
        asSaveButton.setForeground(buttonForeGround);
        asSaveButton.addActionListener(this);
        asClearButton = new JButton(resourceBundal.getString("FIR_A&S_Clear"));
        asClearButton.setBounds(880, 390 + shiftBy, 80, 20);
        asClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        asClearButton.setBackground(callenderButton);
        asClearButton.setForeground(buttonForeGround);
        asClearButton.addActionListener(this);
        asNextButton = new JButton(resourceBundal.getString("FIR_A&S_Next"));
        asNextButton.setBounds(900, 390, 80, 25);
        asNextButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        asNextButton.setBackground(callenderButton);
        asNextButton.setForeground(buttonForeGround);

        //Panel for FIR Linking
        firLinkingPanel = new JPanel();
        TitledBorder firLinkingBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_FIRLinking"));
        firLinkingBorder.setTitleJustification(TitledBorder.LEFT);
        firLinkingPanel.setLayout(null);
        firLinkingPanel.setBackground(Color.white);
        firLinkingPanel.setBorder(firLinkingBorder);
        // The linking panel starts at y = 390+52+20 = 462, and itemStateChanged moves it to 532 or
        // 582 for keys 13 and 14.
        firLinkingPanel.setBounds(5, 390 + shiftBy + 20, 972, 250);
        firLinkingPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        asActsSectionPanel.add(firLinkingPanel);
        //FIR LINKING TAB - IN GENERAL
        registrationType = new JLabel(resourceBundle.getString("FIR_FIRLinking"));
        registrationType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationType.setBounds(20, 23, 120, 20);
        firLinkingPanel.add(registrationType);

        // Both buttons start unselected, then No is selected. The button group below makes them
        // exclusive.
        hurtCaseNoFIRLinkingRadioBtn = new JRadioButton(resourceBundle.getString("FIR_HurtCaseNoFIRLinkingRadioBtn"), false);
        hurtCaseYesFIRLinkingRadioBtn = new JRadioButton(resourceBundle.getString("FIR_HurtCaseYesFIRLinkingRadioBtn"), false);
        hurtCaseNoFIRLinkingRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        hurtCaseYesFIRLinkingRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        hurtCaseYesFIRLinkingRadioBtn.setBackground(Color.WHITE);
        hurtCaseNoFIRLinkingRadioBtn.setBackground(Color.WHITE);
        hurtCaseNoFIRLinkingRadioBtn.setSelected(true);
        hurtCaseYesFIRLinkingRadioBtn.setBounds(145, 23, 50, 20);
        hurtCaseNoFIRLinkingRadioBtn.setBounds(200, 23, 50, 20);
        firLinkingPanel.add(hurtCaseYesFIRLinkingRadioBtn);
        firLinkingPanel.add(hurtCaseNoFIRLinkingRadioBtn);
        firLinkingButtonGroup = new ButtonGroup();
        firLinkingButtonGroup.add(hurtCaseYesFIRLinkingRadioBtn);
        firLinkingButtonGroup.add(hurtCaseNoFIRLinkingRadioBtn);

        // A second label is assigned to the same field. The Yes/No handlers and delinking toggle
        // this one, while the first label stays on the panel.
        registrationType = new JLabel(resourceBundle.getString("FIR_RegistrationType"));
        registrationType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationType.setBounds(20, 46, 120, 20);
        firLinkingPanel.add(registrationType);
        registrationType.setVisible(false);

        registrationTypeCombo = new JComboBox();
        registrationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationTypeCombo.setBackground(Color.white);
        // Uses the literal key, which equals the value of the JALVOVIA_SELECT_COMBO field.
        registrationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // The combo holds the map's labels, and the Search branch turns the chosen label back into
        // its code with the same map.
        firLinkedToMap = new GenericRegistrationBo().loadFIRLinkedToComboItems(CCTNSAPP.getLoggedInUserDto());
        for (Iterator it = firLinkedToMap.values().iterator(); it.hasNext();) {
            Object values = (String) it.next();
            registrationTypeCombo.addItem(values);
        }
        registrationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(firLinkedToMap), 1));
        registrationTypeCombo.setBounds(145, 46, 150, 20);
        registrationTypeCombo.setVisible(false);
        firLinkingPanel.add(registrationTypeCombo);

        searchLinkButton = new JButton(resourceBundle.getString("FIR_Link_Search"));
        searchLinkButton.setBounds(300, 46, 70, 20);
        searchLinkButton.setBackground(Color.white);
        searchLinkButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        searchLinkButton.setVisible(false);
        firLinkingPanel.add(searchLinkButton);
        searchLinkButton.addActionListener(this);

        registrationNO = new JLabel(resourceBundle.getString("FIR_RegistrationNo"));
        registrationNO.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationNO.setBounds(20, 69, 120, 20);
        registrationNO.setVisible(false);
        firLinkingPanel.add(registrationNO);
        registrationNO.setVisible(false);

        registrationNoTextField = new JTextField();
        registrationNoTextField.setBounds(145, 69, 100, 20);
        registrationNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationNoTextField.setVisible(false);
        firLinkingPanel.add(registrationNoTextField);
        registrationNoTextField.setVisible(false);

        // The override allows editing only in column 7. The model has five columns, so none of its
        // cells can be edited, and delink clicks reach the mouse listener.
        linkFirTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;

                if (column == 7) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        // Repaints after every model change, so rows added by the search dialog show at once.
        linkFirTable = new JTable(this.linkFirTableModel) {
            @Override
            public void tableChanged(TableModelEvent e) {

                super.tableChanged(e);
                repaint();
            }
        };
        linkFirTable.setFocusable(false);
        // Columns: serial, registration type, registration number, date of registration, delink.
        this.linkFirTableModel.addColumn(resourceBundle.getString("FIR_Sno"));
        this.linkFirTableModel.addColumn(resourceBundle.getString("FIR_RegistrationType"));
        this.linkFirTableModel.addColumn(resourceBundle.getString("FIR_RegistrationNo"));
        this.linkFirTableModel.addColumn(resourceBundle.getString("DateOfRegistration"));
        this.linkFirTableModel.addColumn(resourceBundle.getString("Delink"));
        linkFirTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        linkFirTable.getColumnModel().getColumn(1).setPreferredWidth(150);
        linkFirTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        linkFirTable.getColumnModel().getColumn(3).setPreferredWidth(150);
        linkFirTable.getColumnModel().getColumn(4).setPreferredWidth(50);
        // The delink column has a renderer only. Clicks on it are handled by the mouse listener
        // registered further down.
        linkFirTable.getColumnModel().getColumn(4).setCellRenderer(new DeleteButtonRendererUpdated());

        // With no links yet, No is enabled and selected and the link controls are hidden. The
        // interim data loaded below may change this.
        if (firBaseDto.getFirLinkingDtoList() == null || firBaseDto.getFirLinkingDtoList().isEmpty()) {
            hurtCaseNoFIRLinkingRadioBtn.setEnabled(true);
            hurtCaseNoFIRLinkingRadioBtn.setSelected(true);
            registrationType.setVisible(false);
            registrationTypeCombo.setVisible(false);
            registrationTypeCombo.setSelectedIndex(0);
            searchLinkButton.setVisible(false);
        }
        anHeader1 = linkFirTable.getTableHeader();
        linkFirTable.getTableHeader().setReorderingAllowed(false);
        anHeader1.setPreferredSize(new Dimension(550, 22));
        anHeader1.setForeground(Color.WHITE);
        anHeader1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader1.setBackground(Color.decode("#2b6ac1"));
        linkFirTable.getTableHeader().setReorderingAllowed(false);
        linkFirTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        // The scroll pane stays hidden until Yes is chosen or interim data marks the FIR as
        // linked.
        firLinkScrollPane = new JScrollPane(linkFirTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        firLinkScrollPane.setBounds(20, 92, 550, 100);
        firLinkingPanel.add(firLinkScrollPane);
        firLinkScrollPane.setVisible(false);

        // Yes shows the link controls and resets the type combo to the placeholder.
        hurtCaseYesFIRLinkingRadioBtn.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                registrationType.setVisible(true);
                registrationTypeCombo.setVisible(true);
                registrationTypeCombo.setSelectedIndex(0);
                searchLinkButton.setVisible(true);
                firLinkScrollPane.setVisible(true);
            }
        });

        hurtCaseNoFIRLinkingRadioBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                registrationType.setVisible(false);
                registrationTypeCombo.setVisible(false);
                searchLinkButton.setVisible(false);
                firLinkScrollPane.setVisible(false);
            }
        });

        // Fires in addition to the item listener. The chosen label is turned into a staff code and
        // then a person code. When that code exists and the complainant is flagged "Y", the
        // complainant tab is filled from the officer without a prompt. Otherwise the
        // officer-derived complainant fields are cleared.
        officerIdComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String ps_staff_cd = new ViewUtils().getKeyForValue(officerMap, officerIdComboBox.getSelectedItem().toString());
                String person_cd = new GenericRegistrationBo().getPersonCodeFromPs_Staff_Cd(ps_staff_cd, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                if (person_cd != null) {
                    if ("Y".equalsIgnoreCase(firBaseDto.getComplainantDto().getLinkToPoliceOfficerCD())) {
                        checkIsComplainantDataPresentAndSetData(person_cd, false, "", "", "", null, true);
                        fIRComplainant.linkToOtherCaseNum.setText(null);
                        fIRComplainant.linkToOtherCaseType.setText(null);
                        fIRComplainant.linkPoliceOfficerCD.setText(person_cd);
                    }
                } else {
                    fIRComplainant.clearAllComplainantTabFromPO();
                    fIRComplainant.linkPoliceOfficerCD.setText(null);
                }
            }
        });
        asNextButton.addActionListener(this);
        asActsSectionPanel.add(asGDNoLabel);
        asActsSectionPanel.add(asSourceOfCompLabel);
        asActsSectionPanel.add(asGDNoTextField);
        asActsSectionPanel.add(dateTextField);
        asActsSectionPanel.add(timeTextField);
        asActsSectionPanel.add(gdSearchButton);
        asActsSectionPanel.add(asClearButton);
        asActsSectionPanel.add(asTypeOfInfoLabel);
        asActsSectionPanel.add(asRadioBtnPanel);

        asActsSectionPanel.add(asSourceOfCompCombo);

        actsSectionsBorderLabel.add(asActsLabel);
        actsSectionsBorderLabel.add(asActsCombo);
        actsSectionsBorderLabel.add(asSectionLabel);
        actsSectionsBorderLabel.add(asSectionCombo);
        actsSectionsBorderLabel.add(asAddActsSectionButton);
        actsSectionsBorderLabel.add(asActSectionScrollPane);
        majorMinorBorderLabel.add(asMajorHeadLabel);
        majorMinorBorderLabel.add(asMinorHeadLabel);
        majorMinorBorderLabel.add(asMajorHeadCombo);
        majorMinorBorderLabel.add(asMinorHeadCombo);
        majorMinorBorderLabel.add(asAddMajorMinorButton);
        majorMinorBorderLabel.add(asMajorMinorScrollPane);

        // Sets the keyboard focus order of the tab. Index order follows the calls.
        policy.addIndexedComponent(asGDNoTextField);
        policy.addIndexedComponent(gdSearchButton);
        policy.addIndexedComponent(asSourceOfCompCombo);
        policy.addIndexedComponent(asTypeOfInfoWrittenRadioBtn);
        policy.addIndexedComponent(asTypeOfInfoOralRadioBtn);
        policy.addIndexedComponent(asComplaintTextField);
        policy.addIndexedComponent(complaintGoButton);
        policy.addIndexedComponent(complaintResetButton);
        policy.addIndexedComponent(asComplaintTextField);
        policy.addIndexedComponent(asActsCombo);
        policy.addIndexedComponent(asSectionCombo);
        policy.addIndexedComponent(asAddActsSectionButton);
        policy.addIndexedComponent(asMajorHeadCombo);
        policy.addIndexedComponent(asMinorHeadCombo);
        policy.addIndexedComponent(asAddMajorMinorButton);

        // Load interim-saved data while editing
        if (actSectionList != null) {
            // Rebuilds acts and sections from the interim rows, skipping rows that lack an act or
            // section name. Sections are cached first so later code lookups work. These rows are
            // not marked isFromGD, so a later GD search keeps them.
            for (Iterator actIt = actSectionList.iterator(); actIt.hasNext();) {
                TFirActSection actSec = (TFirActSection) actIt.next();
                if (actSec.getSecName() != null && actSec.getActName() != null) {

                    this.asSectionsMap = jalvoviaGenericUtilityBo.loadSectionComboItems(String.valueOf(actSec.getActCd()), CCTNSAPP.getLoggedInUserDto());
                    if (!this.asCommonSectionsMap.containsKey(String.valueOf(actSec.getActCd()))) {
                        this.asCommonSectionsMap.put(String.valueOf(actSec.getActCd()), this.asSectionsMap);
                    }
                    this.asActSectionTableModel.addRow(
                            new Object[]{this.asActSectionTable.getRowCount() + 1,
                                actSec.getActName(),
                                actSec.getSecName(),
                                actSec.getLinkOtherCaseTypeCD(),
                                actSec.getLinkOtherCaseNum()
                            });

                    TableModelDto tableModelDto = new TableModelDto();
                    tableModelDto.setColumnOneName(actSec.getActName());
                    tableModelDto.setColumnTwoName(actSec.getSecName());
                    tableModelDto.setColumnOneKey(String.valueOf(actSec.getActCd()));
                    tableModelDto.setColumnTwoKey(actSec.getSectionCd());
                    tableModelDto.setOtherCaseTypeCD(actSec.getLinkOtherCaseTypeCD());
                    tableModelDto.setOtherCaseNum(actSec.getLinkOtherCaseNum());

                    this.listOfActSecAddedInTable.add(tableModelDto);
                    this.loadMajorCombo(tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName());
                }
            }
        }

        // Restores major/minor rows. Each major head's minor map is merged so saving can resolve
        // minor codes. The major head combo itself was already filled by the loadMajorCombo calls
        // for the interim act rows.
        if (majorMinerHeadList != null) {
            for (Iterator majorIts = majorMinerHeadList.iterator(); majorIts.hasNext();) {
                TFirMajorMinorHeads majorMinor = (TFirMajorMinorHeads) majorIts.next();

                if (majorMinor.getMajorHeadName() != null && majorMinor.getMinorHeadName() != null) {
                    minorHeadMap = new JalvoviaGenericUtilityBo().loadMinorHeadComboItems(String.valueOf(majorMinor.getMajorHeadCd()), CCTNSAPP.getLoggedInUserDto());
                    majorMinorHeadMap.putAll(minorHeadMap);

                    asMajorMinorTableModel.addRow(new Object[]{
                        asMajorMinorTable.getRowCount() + 1,
                        majorMinor.getMajorHeadName(),
                        majorMinor.getMinorHeadName()
                    });
                    listOfMajorAddedInTable.add(String.valueOf(majorMinor.getMajorHeadCd()));

                    TableModelDto tableModelDto = new TableModelDto();
                    tableModelDto.setColumnOneName(majorMinor.getMajorHeadName());
                    tableModelDto.setColumnTwoName(majorMinor.getMinorHeadName());
                    tableModelDto.setColumnOneKey(String.valueOf(majorMinor.getMajorHeadCd()));
                    tableModelDto.setColumnTwoKey(String.valueOf(majorMinor.getMinorHeadCd()));

                    this.listOfMajMinAddedInTable.add(tableModelDto);
                }
            }
        }
        // Each interim link adds a row whose number is passed through JALVOVIAUtil.getLastNDigit
        // with 4. A link of case type "4" also puts its full number into the complaint field.
        if (this.firLinkingDtoListFromInterimSave != null) {
            for (Iterator linkingIts = this.firLinkingDtoListFromInterimSave.iterator(); linkingIts.hasNext();) {
                FirLinkingDto firLinkingDto = (FirLinkingDto) linkingIts.next();
                linkFirTableModel.addRow(new Object[]{linkFirTableModel.getRowCount() + 1,
                    firLinkingDto.getRegistrationType(), JALVOVIAUtil.getLastNDigit(firLinkingDto.getRegNum(), 4), firLinkingDto.getRegDate()});
                if ("4".equalsIgnoreCase(firLinkingDto.getOtherCaseTypeCD())) {
                    asComplaintTextField.setText(firLinkingDto.getRegNum());
                }
            }
        }

        // While link rows exist, No is disabled, so linking cannot be switched off with rows still
        // present.
        if (linkFirTable.getRowCount() > 0) {
            hurtCaseNoFIRLinkingRadioBtn.setEnabled(false);
        } else {
            hurtCaseNoFIRLinkingRadioBtn.setEnabled(true);
        }

        // The GD date string is split at fixed offsets: characters 0 to 9 become the date and 10
        // to 15 the time. The value must therefore be at least 16 characters long.
        if (firGDDetailsList != null) {

            for (Iterator it = firGDDetailsList.iterator(); it.hasNext();) {
                TFirRegistration gdDetails = (TFirRegistration) it.next();
                String gdSearchNumber = gdDetails.getGdNumber();
                if (gdDetails.getGdDate() != null) {
                    String gdDt = gdDetails.getGdDate();
                    String dt = gdDt.substring(0, 10);
                    String tm = gdDt.substring(10, 16);
                    fullGDNumber = gdSearchNumber;
                    fullGdDateTime = gdDt;
                    if (fullGDNumber != null) {
                        asGDNoTextField.setText(JALVOVIAUtil.getLastNDigit(fullGDNumber, 3));
                        dateTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(dt));
                        timeTextField.setText(tm);
                    }
                }
                manualFirRegDateTxtField.setText(gdDetails.getFirOrgnlRegDateandTm());
                manualRegDateRemarksTxtArea.setText(gdDetails.getFirOrgnlDtandTmRemarks());
                // "Y" restores the Yes state with the link controls shown. Any other value
                // restores the No state.
                if ("Y".equalsIgnoreCase(gdDetails.getIsFirLinkedTo())) {
                    this.hurtCaseYesFIRLinkingRadioBtn.setSelected(true);
                    this.hurtCaseNoFIRLinkingRadioBtn.setSelected(false);
                    this.registrationType.setVisible(true);
                    this.registrationTypeCombo.setVisible(true);
                    this.registrationTypeCombo.setSelectedIndex(0);
                    this.searchLinkButton.setVisible(true);
                    this.firLinkScrollPane.setVisible(true);
                } else {
                    this.hurtCaseYesFIRLinkingRadioBtn.setSelected(false);
                    this.hurtCaseNoFIRLinkingRadioBtn.setSelected(true);
                    this.registrationType.setVisible(false);
                    this.registrationTypeCombo.setVisible(false);
                    this.registrationTypeCombo.setSelectedIndex(0);
                    this.searchLinkButton.setVisible(false);
                    this.firLinkScrollPane.setVisible(false);
                }

                // A positive id selects the matching label. The combo's item listener then applies
                // the layout for that key before the block below runs.
                if (gdDetails.getInformationSourceTypeID() > 0) {

                    this.asSourceOfCompCombo.setSelectedItem(asSourceOfComplaintMap.get(
                            String.valueOf(gdDetails.getInformationSourceTypeID())));
                }
                // Key 14 puts the acts border at 80+52+100 = 232 and the major border at 350+52 =
                // 402, then fills the court fields. Key 13 uses 192 and 352.
                if (gdDetails.getInformationSourceTypeID() == 14) {
                    courtPanel.setVisible(true);
                    actsSectionsBorderLabel.setBounds(5, 80 + shiftBy + 100, 972, 150);
                    majorMinorBorderLabel.setBounds(5, 350 + shiftBy, 972, 150);
                    typeOfCourtCombo.setSelectedItem(gdDetails.getCourtType());
                    nameOfCourtTextField.setText(gdDetails.getSrcCourtName());
                    courtOredrNoTextField.setText(gdDetails.getSrcCourtOrderNo());
                } else if (gdDetails.getInformationSourceTypeID() == 13) {
                    officerPanel.setVisible(true);

                    actsSectionsBorderLabel.setBounds(5, 80 + shiftBy + 60, 972, 150);
                    majorMinorBorderLabel.setBounds(5, 300 + shiftBy, 972, 150);

                    if ((gdDetails.getSetCogniganceByPoliceId() != null)) {
                        // The officer is selected before the name is set, because selecting fires
                        // the officer listener, which clears the other-officer text.
                        officerIdComboBox.setSelectedItem(officerMap.get(gdDetails.getSetCogniganceByPoliceId()));
                        if ((String.valueOf(9999).equals(gdDetails.getSetCogniganceByPoliceId()))) {
                            otherOfficerIdTextField.setText(gdDetails.getSuoOfficerName());
                        }
                    }
                    asActsSectionPanel.updateUI();
                } else {
                    officerPanel.setVisible(false);
                    courtPanel.setVisible(false);
                    actsSectionsBorderLabel.setBounds(5, 80 + shiftBy, 972, 150);
                    majorMinorBorderLabel.setBounds(5, 232 + shiftBy, 972, 150);
                }
                // A stored type of 1 selects written and 2 selects oral.
                int intoType = gdDetails.getInformType();
                if (intoType == 1) {
                    this.asTypeOfInfoOralRadioBtn.setSelected(false);
                    this.asTypeOfInfoWrittenRadioBtn.setSelected(true);

                } else if (intoType == 2) {
                    this.asTypeOfInfoWrittenRadioBtn.setSelected(false);
                    this.asTypeOfInfoOralRadioBtn.setSelected(true);

                } else {
                    this.asTypeOfInfoWrittenRadioBtn.setSelected(false);
                    this.asTypeOfInfoOralRadioBtn.setSelected(false);
                }
            }
        }

        // A click in the delink column reads firBaseDto's linking list at the selected row's
        // index, so that list must stay in the same order as the link table. Only links from an
        // interim save can be delinked here, after confirmation.
        linkFirTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JTable table = (JTable) e.getSource();
                if (table.getSelectedColumn() == 4) {

                    FirLinkingDto firLinkingDto = (FirLinkingDto) firBaseDto.getFirLinkingDtoList().get(linkFirTable.getSelectedRow());

                    if (firLinkingDto.isIsFirLinkingFromInterimSave()) {

                        String clearYes = resourceBundle.getString("FIR_Medical_Yes");
                        String clearNo = resourceBundle.getString("FIR_Medical_No");

                        int vv = JOptionPane.showOptionDialog(null, resourceBundle.getString("FIR_LINK_MSG2"),
                                resourceBundle.getString("FIR_FIRLinking"),
                                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                                new String[]{clearYes, clearNo}, clearNo);

                        if (vv == 0) {
                            asComplaintTextField.setText("");
                            // When the last link is being removed, No is enabled again before the
                            // data is deleted.
                            if (firBaseDto.getFirLinkingDtoList().size() == 1) {

                                hurtCaseNoFIRLinkingRadioBtn.setEnabled(true);
                            }
                            deleteAllFirLinkngData();
                        }
                    } else {
                        JOptionPane.showMessageDialog(new JFrame(), resourceBundle.getString("Delink_Msg"), resourceBundle.getString("FIR_FIRLinking"), JOptionPane.INFORMATION_MESSAGE);
                    }
                }
            }
        });

        // Flags the complainant as linkable to a police officer. The officer combo's action
        // listener checks this flag before filling the complainant tab.
        firBaseDto.getComplainantDto().setLinkToPoliceOfficerCD("Y");

        return asActsSectionPanel;
    }

    /**
     * Copies the Acts and Sections tab data into the given FIR DTO.
     *
     * @param firBaseDto
     * @return
     */
    public final FirBaseDto saveActSectionTab(FirBaseDto firBaseDto) {

        logger.log(6, "Inside saveActSectionTab(FirBaseDto firBaseDto) ");

        // The first link of case type "4" sets the complaint number and stops the loop. Each other
        // link met before it sets the complaint number to "0" and overwrites the link type and
        // number. For links [type 2 A, type 3 B] the result is "0", type 3, B; for [type 2 A, type
        // 4 C] it is complaint C with link fields type 2, A.
        for (FirLinkingDto firLinkingDto : firBaseDto.getFirLinkingDtoList()) {
            if ("4".equalsIgnoreCase(firLinkingDto.getOtherCaseTypeCD())) {
                firBaseDto.getActAndSectionDto().setComplaintNumber(firLinkingDto.getRegNum());
                break;
            } else {
                firBaseDto.getActAndSectionDto().setComplaintNumber("0");
                firBaseDto.getActAndSectionDto().setFirLinkOtherTypeCd(firLinkingDto.getOtherCaseTypeCD());
                firBaseDto.getActAndSectionDto().setFirLinkRegNum(firLinkingDto.getRegNum());
            }
        }

        // The original date and its remarks are copied only when a date was picked.
        if (manualFirRegDateTxtField.getText() != null && !"".equals(manualFirRegDateTxtField.getText())) {
            firBaseDto.getActAndSectionDto().setFirOrgnlRegDateandTm(manualFirRegDateTxtField.getText());
            firBaseDto.getActAndSectionDto().setFirOrgnlDtandTmRemarks(manualRegDateRemarksTxtArea.getText());
        }

        // Only sets the linking flag to true. A DTO that already holds true keeps it when No is
        // selected.
        if (this.hurtCaseYesFIRLinkingRadioBtn.isSelected()) {
            firBaseDto.getHurtCaseDto().setFirLinking(true);
        }

        firBaseDto.getActAndSectionDto().setNameOfCourt(this.nameOfCourtTextField.getText());
        firBaseDto.getActAndSectionDto().setCourtOrderNumber(this.courtOredrNoTextField.getText());
        // When a real court type is selected, the key of its label is parsed as an int court type
        // id.
        if (!typeOfCourtCombo.getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) || typeOfCourtCombo.getSelectedItem() == null) {
            firBaseDto.getActAndSectionDto().setCourtTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(typeOfCourtMap, typeOfCourtCombo.getSelectedItem().toString())));
        }

        // The selected source label is turned into its key and parsed. validateASTabData requires
        // a real selection before the Save button reaches this point.
        firBaseDto.getActAndSectionDto().setSourceOfComplaintId(Integer.parseInt(new ViewUtils().getKeyForValue(asSourceOfComplaintMap, asSourceOfCompCombo.getSelectedItem().toString())));
        if (this.fullGDNumber != null) {
            firBaseDto.getActAndSectionDto().setGdNumber(this.fullGDNumber);
        }
        if (this.fullGdDateTime != null) {
            firBaseDto.getActAndSectionDto().setGdDateTime(this.fullGdDateTime);
        }
        // The type of information is decided twice: first against the literal "written", then
        // against the bundle's "written" label. The second decision is the one stored.
        if (new ViewUtils().getSelectedButtonName(asTypeOfInfoRadioBtnGroup).getText().equalsIgnoreCase("written")) {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(1);
        } else {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(2);
        }
        // The stored lists are built from the table models' data vectors and the code maps, not
        // from the parallel DTO lists.
        firBaseDto.getActAndSectionDto().setActsAndSectionTableList(new ViewUtils().createTableModelDtoListForActsSection(asActSectionTableModel.getDataVector(), asActsMap, asCommonSectionsMap));
        firBaseDto.getActAndSectionDto().setMajorAndMinorHeadTableList(new ViewUtils().createTableModelDtoListFromTableModel(asMajorMinorTableModel.getDataVector(), asCommonMajorMap, majorMinorHeadMap));

        // The officer id is stored when an officer is chosen. The other-officer name is stored
        // only when one was typed.
        if (officerIdComboBox.getSelectedItem() != null
                && !officerIdComboBox.getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            String officerID = new ViewUtils().getKeyForValue(officerMap, officerIdComboBox.getSelectedItem().toString());
            firBaseDto.getActAndSectionDto().setOfficerID(officerID);
            if (otherOfficerIdTextField.getText() != null && !"".equals(otherOfficerIdTextField.getText())) {
                firBaseDto.getActAndSectionDto().setSuoOfficerName(otherOfficerIdTextField.getText());
            }
        }

        firBaseDto.getActAndSectionDto().setIsObjectPopulated(true);

        if (new ViewUtils().getSelectedButtonName(this.asTypeOfInfoRadioBtnGroup).getText().equalsIgnoreCase(resourceBundle.getString("written"))) {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(1);
        } else {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(2);
        }
        firBaseDto.getActAndSectionDto().setIsObjectPopulated(true);
        return firBaseDto;
    }

    public final FirBaseDto interimSaveActSectionTab(FirBaseDto firBaseDto) {

        // Copies the same fields in the same order as saveActSectionTab, but does not run
        // validation first.
        logger.log(6, "Inside saveActSectionTab(FirBaseDto firBaseDto) ");

        for (FirLinkingDto firLinkingDto : firBaseDto.getFirLinkingDtoList()) {
            if ("4".equalsIgnoreCase(firLinkingDto.getOtherCaseTypeCD())) {
                firBaseDto.getActAndSectionDto().setComplaintNumber(firLinkingDto.getRegNum());
                break;
            } else {
                firBaseDto.getActAndSectionDto().setComplaintNumber("0");
                firBaseDto.getActAndSectionDto().setFirLinkOtherTypeCd(firLinkingDto.getOtherCaseTypeCD());
                firBaseDto.getActAndSectionDto().setFirLinkRegNum(firLinkingDto.getRegNum());
            }
        }
        if (manualFirRegDateTxtField.getText() != null && !"".equals(manualFirRegDateTxtField.getText())) {
            firBaseDto.getActAndSectionDto().setFirOrgnlRegDateandTm(manualFirRegDateTxtField.getText());
            firBaseDto.getActAndSectionDto().setFirOrgnlDtandTmRemarks(manualRegDateRemarksTxtArea.getText());
        }

        if (this.hurtCaseYesFIRLinkingRadioBtn.isSelected()) {
            firBaseDto.getHurtCaseDto().setFirLinking(true);
        }

        firBaseDto.getActAndSectionDto().setNameOfCourt(this.nameOfCourtTextField.getText());
        firBaseDto.getActAndSectionDto().setCourtOrderNumber(this.courtOredrNoTextField.getText());
        if (!typeOfCourtCombo.getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) || typeOfCourtCombo.getSelectedItem() == null) {
            firBaseDto.getActAndSectionDto().setCourtTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(typeOfCourtMap, typeOfCourtCombo.getSelectedItem().toString())));
        }

        firBaseDto.getActAndSectionDto().setSourceOfComplaintId(Integer.parseInt(new ViewUtils().getKeyForValue(asSourceOfComplaintMap, asSourceOfCompCombo.getSelectedItem().toString())));
        if (this.fullGDNumber != null) {
            firBaseDto.getActAndSectionDto().setGdNumber(this.fullGDNumber);
        }
        if (this.fullGdDateTime != null) {
            firBaseDto.getActAndSectionDto().setGdDateTime(this.fullGdDateTime);
        }
        if (new ViewUtils().getSelectedButtonName(asTypeOfInfoRadioBtnGroup).getText().equalsIgnoreCase("written")) {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(1);
        } else {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(2);
        }
        firBaseDto.getActAndSectionDto().setActsAndSectionTableList(new ViewUtils().createTableModelDtoListForActsSection(asActSectionTableModel.getDataVector(), asActsMap, asCommonSectionsMap));
        firBaseDto.getActAndSectionDto().setMajorAndMinorHeadTableList(new ViewUtils().createTableModelDtoListFromTableModel(asMajorMinorTableModel.getDataVector(), asCommonMajorMap, majorMinorHeadMap));

        if (officerIdComboBox.getSelectedItem() != null
                && !officerIdComboBox.getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            String officerID = new ViewUtils().getKeyForValue(officerMap, officerIdComboBox.getSelectedItem().toString());
            firBaseDto.getActAndSectionDto().setOfficerID(officerID);
            if (otherOfficerIdTextField.getText() != null && !"".equals(otherOfficerIdTextField.getText())) {
                firBaseDto.getActAndSectionDto().setSuoOfficerName(otherOfficerIdTextField.getText());
            }
        }

        firBaseDto.getActAndSectionDto().setIsObjectPopulated(true);

        if (new ViewUtils().getSelectedButtonName(this.asTypeOfInfoRadioBtnGroup).getText().equalsIgnoreCase(resourceBundle.getString("written"))) {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(1);
        } else {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(2);
        }
        firBaseDto.getActAndSectionDto().setIsObjectPopulated(true);
        return firBaseDto;
    }

    /**
     *
     * @param resourceBundal
     * @return
     */
    public final boolean validateASTabData(ResourceBundle resourceBundal) {
        logger.log(6, "Inside validateASTabData() ");

        // Checks run in order and stop at the first failure, which selects tab index 0. The
        // link-table check runs only when every earlier check passed.
        boolean isAStabDataValidated = true;
        // Kept in a field. Nothing else in this class reads it.
        source_of_complaint = (String) this.asSourceOfCompCombo.getSelectedItem();

        if (manualFirRegDateTxtField.getText() != null && !"".equals(manualFirRegDateTxtField.getText())
                && (!isOrgnlDateValidWithPreviosFirDate()
                || !this.jalvoviaOfflineValidation.validateEmptyAreas(
                        manualRegDateRemarksTxtArea, resourceBundle.getString("Please_Enter_Fir_Manual_Date_Remarks")))) {

            // Reached when a manual date is present but is earlier than the previous FIR's date or
            // has no remarks.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (!this.jalvoviaOfflineValidation.isComboSelected(this.asSourceOfCompCombo,
                resourceBundal.getString(FIR_ActsSections)
                + ": "
                + resourceBundle.getString("Source_of_Complaint"))) {
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (asSourceOfCompCombo.getSelectedItem().equals("Cognizance by Police") && !this.jalvoviaOfflineValidation.isComboSelected(
                this.officerIdComboBox,
                resourceBundal.getString("FIR_Officer_ID"))) {

            // Reached when the source equals the literal English label and no officer is chosen. A
            // later branch applies the same rule to the bundle's label.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;
        } else if (!this.jalvoviaValidation.isTableModelContainsData(this.asActSectionTableModel)) {
            // At least one act and section row is required. Focus moves to the button that opens
            // the popup.
            JOptionPane.showMessageDialog(null, resourceBundle.getString("Please_add_appropriate_Acts_and_Sections"));
            this.asAddActsSectionButton.requestFocus();
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (!this.jalvoviaOfflineValidation.isComboSelected(asSourceOfCompCombo,
                resourceBundal.getString(FIR_ActsSections) + ": " + resourceBundle.getString("Source_of_Complaint"))) {
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;
        } else if (asSourceOfCompCombo.getSelectedItem().toString().trim().equals(resourceBundle.getString("FIR_CognizanceByPolice").trim())
                && !this.jalvoviaOfflineValidation.isComboSelected(officerIdComboBox, resourceBundal.getString("FIR_Officer_ID"))) {
            // Requires an officer when the source matches the localized Cognizance-by-Police
            // label.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;
        } else if (!this.jalvoviaValidation.isTableModelContainsData(this.asActSectionTableModel)) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString("Please_add_appropriate_Acts_and_Sections"));
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;
        } else if (!this.jalvoviaOfflineValidation.minLengthValidation(5, resourceBundle.getString("Complaint_No"), asComplaintTextField)) {
            // The complaint number's minimum length of 5 is left to minLengthValidation.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;
        } else if ((!asComplaintTextField.getText().isEmpty()) && asComplaintTextField.isEditable()) {
            // A complaint number that is still editable has not been confirmed; a successful
            // lookup makes the field read-only.
            JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Click_On_Go_Button"));
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;
        }
        return isAStabDataValidated && ckeckForLinkTable();
    }

    private boolean ckeckForLinkTable() {
        boolean flag = true;
        // Choosing Yes requires at least one link row in the table.
        if (hurtCaseYesFIRLinkingRadioBtn.isSelected() && linkFirTable.getRowCount() == 0) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_LINK_MSG1"), resourceBundle.getString("FIR_FIRLinking"), JOptionPane.ERROR_MESSAGE);
            flag = false;
        }
        return flag;
    }

    /**
     * Looks up the major heads linked to the selected act and section, or to
     * the given row when delinking; in that case the major heads are also
     * removed from the major head combo and table.
     *
     * @param isLinkDelete
     * @param tableModelDto
     * @return
     */
    public List<String> checkIfMajorMinorPresent(boolean isLinkDelete, TableModelDto tableModelDto) {

        // Resolves the row's act and section codes by name, then asks the business object which
        // major heads depend on them, passing the codes already used in the major/minor table.
        // deleteActsSection reads a first element "Y" as a refusal and treats any other list as
        // major codes to drop.
        GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
        LoggedInUserDto loggedInUserDto = CCTNSAPP.getLoggedInUserDto();
        List<String> mjrList = null;
        // Without delinking, the selected row of the acts table is used. With no selected row the
        // result stays null.
        if (!isLinkDelete) {
            final int row = asActSectionTable.getSelectedRow();

            if (row > -1) {
                // The section code is looked up in the cached section map of the row's act, so
                // that map must have been cached when the row was added.
                String act = (String) asActSectionTable.getValueAt(row, 1);
                String actCode = new ViewUtils().getKeyForValue(asActsMap, act);
                String section = (String) asActSectionTable.getValueAt(row, 2);
                String sectionCode = new ViewUtils().getKeyForValue(asCommonSectionsMap.get(actCode), section);
                //checking if major minor present
                mjrList = genericRegistrationBo.checkIfMajorMinorPresent(loggedInUserDto, actCode, sectionCode, listOfMajorAddedInTable);

            }
        } else {
            String act = tableModelDto.getColumnOneName();
            String actCode = new ViewUtils().getKeyForValue(asActsMap, act);
            String section = tableModelDto.getColumnTwoName();
            String sectionCode = new ViewUtils().getKeyForValue(asCommonSectionsMap.get(actCode), section);
            //checking if major minor present
            mjrList = genericRegistrationBo.checkIfMajorMinorPresent(loggedInUserDto, actCode, sectionCode, listOfMajorAddedInTable);
            // On delink, the returned codes are removed from the merged map. The combo is rebuilt
            // from the remaining values, with the placeholder inserted at index 0 and selected.
            for (String majorCode : mjrList) {
                asCommonMajorMap.remove(majorCode);
            }
            asMajorHeadCombo.removeAllItems();
            for (Iterator it = this.asCommonMajorMap.values().iterator(); it.hasNext();) {
                Object obj = (String) it.next();
                asMajorHeadCombo.addItem(obj.toString());
            }
            asMajorHeadCombo.insertItemAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), 0);
            asMajorHeadCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

            // Major/minor entries whose major code matches a returned code, compared without
            // regard to case, are collected and removed.
            ListIterator listIterator = listOfMajMinAddedInTable.listIterator();
            List<TableModelDto> listForDelete = new ArrayList<TableModelDto>();
            while (listIterator.hasNext()) {
                TableModelDto majMinTableModelDto = (TableModelDto) listIterator.next();
                for (String majorCode : mjrList) {
                    if (majMinTableModelDto.getColumnOneKey().equalsIgnoreCase(majorCode)) {
                        listForDelete.add(majMinTableModelDto);

                    }
                }
            }
            // The table and the code list are rebuilt from the entries that remain, so serials run
            // from 1 and the code list keeps the table's row order.
            this.listOfMajMinAddedInTable.removeAll(listForDelete);
            asMajorMinorTableModel.getDataVector().removeAllElements();
            asMajorMinorTable.updateUI();
            listOfMajorAddedInTable.clear();
            for (TableModelDto majModelDto : this.listOfMajMinAddedInTable) {
                listOfMajorAddedInTable.add(majModelDto.getColumnOneKey());
                asMajorMinorTableModel.addRow(
                        new Object[]{this.asMajorMinorTableModel.getRowCount() + 1,
                            majModelDto.getColumnOneName(),
                            majModelDto.getColumnTwoName()
                        });
            }
        }
        return mjrList;
    }

    /**
     * Adds the major heads of the given act and section to the major head
     * combo.
     *
     * @param actsName
     * @param sectionName
     */
    public void loadMajorCombo(String actsName, String sectionName) {
        // Resolves the pair's codes by name, loads that section's major heads, merges them into
        // asCommonMajorMap, and rebuilds the major head combo from the merged values.
        String keyOfActItem = "", keyOfSectionItem = "";
        // A null section or the placeholder leaves everything unchanged.
        if (sectionName != null) {
            if (!sectionName.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                keyOfActItem = new ViewUtils().getKeyForValue(asActsMap, actsName);
                keyOfSectionItem = new ViewUtils().getKeyForValue(asCommonSectionsMap.get(keyOfActItem), sectionName);
                majorHeadMap = new JalvoviaGenericUtilityBo().loadMajorHeadComboItems(keyOfSectionItem, keyOfActItem, CCTNSAPP.getLoggedInUserDto());
                // An entry is skipped when its key already maps to the same name, compared without
                // regard to case; otherwise it is put, replacing any other name for that key.
                // Merging {10:"A", 11:"B"} into {10:"a"} keeps 10 and adds 11.
                for (String key : majorHeadMap.keySet()) {

                    if (this.asCommonMajorMap.containsKey(key)
                            && majorHeadMap.get(key).equalsIgnoreCase(asCommonMajorMap.get(key))) {
                        continue;
                    }
                    this.asCommonMajorMap.put(key, majorHeadMap.get(key));
                }
                // Clearing and refilling the combo fires item events that reload the minor heads.
                // The placeholder is then inserted at index 0 and selected.
                asMajorHeadCombo.removeAllItems();
                asMajorHeadCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(this.asCommonMajorMap), 1));
                for (Iterator it = this.asCommonMajorMap.values().iterator(); it.hasNext();) {
                    Object obj = (String) it.next();
                    asMajorHeadCombo.addItem(obj.toString());
                }
                asMajorHeadCombo.insertItemAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), 0);
                asMajorHeadCombo.setSelectedIndex(0);
                // The act and section pickers return to the placeholder, ready for the next pair.
                asActsCombo.setSelectedIndex(0);
                asSectionCombo.setSelectedIndex(0);
            }
        }
    }

    private void deleteActsSection() {
        logger.log(6, "Inside deleteActsSection()");
        // If the business object's answer starts with "Y", deletion is refused with a message.
        // Otherwise the returned major codes are removed from the merged map.
        List<String> majorList = checkIfMajorMinorPresent(false, null);
        if (majorList.get(0).equalsIgnoreCase("Y")) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_first_delete_mjr_mnr_corresspond_to_this_act"), resourceBundle.getString(FIR_ActsSections), JOptionPane.INFORMATION_MESSAGE);
        } else {
            for (String majorCode : majorList) {
                asCommonMajorMap.remove(majorCode);
            }
            // The list entry is removed before the model row, because removing the row changes the
            // table's selection and getSelectedRow would then return a different index.
            listOfActSecAddedInTable.remove(asActSectionTable.getSelectedRow());
            asActSectionTableModel.removeRow(asActSectionTable.getSelectedRow());

            // Serials are renumbered from 1, so rows 1, 2, 3 with the second deleted become 1, 2.
            int j = 1;
            for (int i = 0; i <= asActSectionTable.getRowCount() - 1; i++) {
                asActSectionTable.setValueAt(j, i, 0);
                j++;
            }

            // Major heads are merged again for every remaining pair. Codes that are still shared
            // with other pairs come back after the removal above.
            for (TableModelDto tableModelDto : this.listOfActSecAddedInTable) {
                loadMajorCombo(tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName());
            }
            // The section combo is emptied back to the placeholder alone. The act and head combos
            // are reset to their placeholders.
            asSectionCombo.removeAllItems();
            asSectionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            asActsCombo.setSelectedIndex(0);
            asMajorHeadCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            asMinorHeadCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }
    }

    private void deleteMajorMinor() {
        logger.log(6, "Inside deleteMajorMinor()");
        // A row must be selected, because the removal below calls remove on the iterator.
        int row = asMajorMinorTable.getSelectedRow();

        // next is called row+1 times, so the last element returned is the one at index row, and
        // remove deletes it. For row 2, next runs three times and index 2 goes.
        ListIterator listIterator = listOfMajorAddedInTable.listIterator();
        for (int i = 0; i <= row; i++) {
            listIterator.next();
        }
        listIterator.remove();
        // The parallel DTO list and the model row are removed at the same index, and the serials
        // are then renumbered from 1.
        listOfMajMinAddedInTable.remove(row);
        asMajorMinorTableModel.removeRow(row);
        int j = 1;
        for (int i = 0; i <= asMajorMinorTable.getRowCount() - 1; i++) {
            asMajorMinorTable.setValueAt(j, i, 0);
            j++;
        }
        asMajorHeadCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        asMinorHeadCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
    }

    public String getComplainantDetailsTabDataForFirLinking(String complaintNO) {
        logger.log(6, "Inside getComplainantDetailsTabDataForFirLinking()");
        // Returns the complainant's personal code, or "" after showing a message. The answer is
        // checked in this order: null, "Used", empty, then "Invalid".
        String complainantCd = "";
        ComplaintDto dto = new ComplaintDto();
        String compNo = complaintNO;
        dto.setComplaintNumber(compNo);
        ComplaintBo bo = new ComplaintBo();
        String personalCD = bo.complaintComplainantPersonCD(compNo);
        if (personalCD == null) {
            JOptionPane.showMessageDialog(null, this.resourceBundle.getString("Complaint_No") + " " + compNo + " " + this.resourceBundle.getString("Complaint_No_In_Flow"), "", JOptionPane.INFORMATION_MESSAGE);
        } else if (personalCD.equalsIgnoreCase("Used")) {
            JOptionPane.showMessageDialog(null, this.resourceBundle.getString("Complaint_No") + " " + compNo + " " + this.resourceBundle.getString("Complaint_No_Already_Used"), "", JOptionPane.INFORMATION_MESSAGE);
        } else if (personalCD.equals("") || personalCD.isEmpty()) {
            JOptionPane.showMessageDialog(null, this.resourceBundle.getString("Complaint_No") + " " + compNo + " " + this.resourceBundle.getString("Complaint_No_Not_Found"), "", JOptionPane.INFORMATION_MESSAGE);
        } else if (personalCD.equalsIgnoreCase("Invalid")) {
            JOptionPane.showMessageDialog(null, this.resourceBundle.getString("Complaint_No") + " " + compNo + " " + this.resourceBundle.getString("Complaint_No_Not_Permitted"), "", JOptionPane.INFORMATION_MESSAGE);
        } else {
            complainantCd = personalCD;
        }
        return complainantCd;
    }

    public List<Map<String, ?>> saveActSectForPreview() {
        List<Map<String, ?>> maps = new ArrayList<Map<String, ?>>();
        // One map per visible row. SECTION_CD carries the section name as shown in the table.
        for (int i = 0; i < this.asActSectionTable.getRowCount(); i++) {
            Map<String, String> actSecMap = new HashMap<String, String>();
            actSecMap.put("ACT_LONG", this.asActSectionTable.getValueAt(i, 1).toString()); // Act
            actSecMap.put("SECTION_CD", this.asActSectionTable.getValueAt(i, 2).toString());    // Section
            maps.add(actSecMap);
        }
        return maps;
    }

    /**
     * Reloads the section or minor head combo when the act or major head
     * changes, and shows the court or officer panel for the chosen source of
     * complaint.
     *
     * @param e
     */
    @Override
    public final void itemStateChanged(ItemEvent e) {

//        Loading data for Act and Section
        if (e.getSource() == this.asActsCombo) {
            // Runs on both the deselect and the select event of each change. The chosen act is
            // mapped to its code, its sections are loaded and cached if absent, and the section
            // combo is rebuilt after the placeholder.
            logger.log(6, "Inside asActsCombo ItemStateChanged ItemEvent ");
            final ViewUtils viewUtils = new ViewUtils();
            keyOfSelectedActItem = viewUtils.getKeyForValue(asActsMap, asActsCombo.getSelectedItem().toString());
            asSectionsMap = new JalvoviaGenericUtilityBo().loadSectionComboItems(keyOfSelectedActItem, CCTNSAPP.getLoggedInUserDto());
            if (!this.asCommonSectionsMap.containsKey(keyOfSelectedActItem)) {
                this.asCommonSectionsMap.put(keyOfSelectedActItem, this.asSectionsMap);
            }
            asSectionCombo.removeAllItems();
            asSectionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            asSectionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(this.asSectionsMap), 1));
            for (Iterator it = asSectionsMap.values().iterator(); it.hasNext();) {
                Object obj = (String) it.next();
                asSectionCombo.addItem(String.valueOf(obj));
            }

            //Loading Major and Minor Combo
        } else if (e.getSource() == this.asMajorHeadCombo) {
            logger.log(6, "Inside asMajorHeadCombo ItemStateChanged ItemEvent ");
            // removeAllItems fires events with no selection. In that case the minor head combo is
            // simply emptied.
            if (asMajorHeadCombo.getSelectedItem() != null) {
                keyOfSelectedMajorHeadItem = new ViewUtils().getKeyForValue(asCommonMajorMap, asMajorHeadCombo.getSelectedItem().toString());

                minorHeadMap = new JalvoviaGenericUtilityBo().loadMinorHeadComboItems(keyOfSelectedMajorHeadItem, CCTNSAPP.getLoggedInUserDto());
                asMinorHeadCombo.removeAllItems();
                asMinorHeadCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                asMinorHeadCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(minorHeadMap), 1));
                for (Iterator it = minorHeadMap.values().iterator(); it.hasNext();) {
                    Object obj = (String) it.next();
                    asMinorHeadCombo.addItem(obj.toString());
                }
            } else {
                asMinorHeadCombo.removeAllItems();
            }
        }
//        Court Section Show.
        int shiftBy = 52;
        // The chosen label is mapped to its key and parsed as an int. The three branches move the
        // panels using the same 52-pixel offset as createFIRActsSection.
        if (e.getSource() == this.asSourceOfCompCombo) {
            if (asSourceOfCompCombo.getSelectedItem() != null) {
                String val = asSourceOfCompCombo.getSelectedItem().toString();
                int key = Integer.valueOf(new ViewUtils().getKeyForValue(this.asSourceOfComplaintMap, val));
                // Key 14 puts the acts border at 232, the major border at 402, the linking panel
                // at 500+52+30 = 582 and Clear at 562, and it resets the officer combo.
                if (key == 14) {
                    courtPanel.setVisible(true);
                    officerPanel.setVisible(false);
                    actsSectionsBorderLabel.setBounds(5, 80 + shiftBy + 100, 972, 150);
                    majorMinorBorderLabel.setBounds(5, 350 + shiftBy, 972, 150);
                    firLinkingPanel.setBounds(5, 500 + shiftBy + 30, 972, 250);
                    asClearButton.setBounds(880, 390 + shiftBy + 120, 80, 20);
                    officerIdComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                } else if (key == 13) {
                    courtPanel.setVisible(false);
                    officerPanel.setVisible(true);
                    actsSectionsBorderLabel.setBounds(5, 80 + shiftBy + 60, 972, 150);
                    majorMinorBorderLabel.setBounds(5, 300 + shiftBy, 972, 150);
                    typeOfCourtCombo.setSelectedIndex(0);
                    courtOredrNoTextField.setText(null);
                    nameOfCourtTextField.setText(null);
                    firLinkingPanel.setBounds(5, 480 + shiftBy, 972, 250);
                    asClearButton.setBounds(880, 390 + shiftBy + 70, 80, 20);
                    otherOfficerIdTextField.setText("");
                } else {
                    // Any other key restores the defaults of createFIRActsSection, 132, 284, 462
                    // and 442, and resets both the court and officer inputs.
                    courtPanel.setVisible(false);
                    officerPanel.setVisible(false);
                    actsSectionsBorderLabel.setBounds(5, 80 + shiftBy, 972, 150);
                    majorMinorBorderLabel.setBounds(5, 232 + shiftBy, 972, 150);
                    officerIdComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    typeOfCourtCombo.setSelectedIndex(0);
                    courtOredrNoTextField.setText(null);
                    nameOfCourtTextField.setText(null);
                    firLinkingPanel.setBounds(5, 390 + shiftBy + 20, 972, 250);
                    asClearButton.setBounds(880, 390 + shiftBy, 80, 20);
                }
            }
        }
    }

    /**
     * Delinks the selected registration: removes its occurrences, victims,
     * accused, complainant, FIR content, acts and sections and properties.
     */
    public void deleteAllFirLinkngData() {
        logger.log(6, "Inside deleteAllFirLinkngData() ");

        // The selected row of the link table indexes firBaseDto's linking list. The row is removed
        // from the table only at the end, after every step that needs the selection.
        FirLinkingDto firLinkingDto = (FirLinkingDto) firBaseDto.getFirLinkingDtoList().get(linkFirTable.getSelectedRow());
        //      removing occurrences of the delinked item
        List<OccurenceDto> deleteOccurrenceList = new ArrayList<OccurenceDto>();
        // Occurrence rows whose linked case number and type both match are removed, and the
        // occurrence table is redrawn. Victims and accused are handled the same way below.
        for (OccurenceDto occurenceDto : fIROccurrence.occuranceList) {
            if (firLinkingDto.getRegNum().equals(occurenceDto.getLinkToOtherCaseNum())
                    && firLinkingDto.getOtherCaseTypeCD().equals(occurenceDto.getLinkToOtherCaseTypeCd())) {
                deleteOccurrenceList.add(occurenceDto);
            }
        }
        fIROccurrence.occuranceList.removeAll(deleteOccurrenceList);
        fIROccurrence.addOccurrenceDetailsToTable();

        //      removing victims of the delinked item
        List<VictimInformationDto> devleteVictimInfoList = new ArrayList<VictimInformationDto>();
        for (VictimInformationDto victimInformationDto : victimInfo.victimInfoList) {
            if (firLinkingDto.getRegNum().equals(victimInformationDto.getLinkToOtherCaseNum())
                    && firLinkingDto.getOtherCaseTypeCD().equals(victimInformationDto.getLinkToOtherCaseTypeCd())) {
                devleteVictimInfoList.add(victimInformationDto);
            }
        }
        victimInfo.victimInfoList.removeAll(devleteVictimInfoList);
        victimInfo.addVictimInTable();

        //      removing accused of the delinked item
        List<AccusedDetailsDto> devleteAccusedDetailsDtoList = new ArrayList<AccusedDetailsDto>();
        for (AccusedDetailsDto accusedDetailsDto : fIRAccused.accusedInfoList) {
            if (firLinkingDto.getRegNum().equals(accusedDetailsDto.getLinkToOtherCaseNum())
                    && firLinkingDto.getOtherCaseTypeCD().equals(accusedDetailsDto.getLinkToOtherCaseTypeCD())) {

                devleteAccusedDetailsDtoList.add(accusedDetailsDto);
            }
        }
        fIRAccused.accusedInfoList.removeAll(devleteAccusedDetailsDtoList);
        fIRAccused.addAccusedListToTable();

        // The link is removed from the DTO's list here. The checks below use the local copy.
        if (!firBaseDto.getFirLinkingDtoList().isEmpty()) {
            firBaseDto.getFirLinkingDtoList().remove(linkFirTable.getSelectedRow());
        }

        //removing complainant of delinked item
        if ((!firLinkingDto.getOtherCaseTypeCD().equalsIgnoreCase("1")) && (firLinkingDto.getOtherCaseTypeCD().equalsIgnoreCase(this.firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD()))
                && (firLinkingDto.getRegNum().equalsIgnoreCase(this.firBaseDto.getComplainantDto().getLinkToOtherCaseNum()))) {
            // Runs only when the link's case type is not "1" and the complainant data came from
            // the same case type and number.
            fIRNewRegistration.getFirComplainant().clearAllComplainantTab(firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD());
        }

        // Case type "4" also resets the temporary FIR content stored for this temporary
        // registration.
        if ("4".equalsIgnoreCase(firLinkingDto.getOtherCaseTypeCD())) {
            this.firRegistrationBo.resetTempFirContentData(firBaseDto.getTempRegistrationNumber());
        }

        // The FIR content tab removes whatever it holds for the delinked case.
        this.fIRNewRegistration.firContent.deleteWhileDelink(firLinkingDto.getOtherCaseTypeCD(), firLinkingDto.getRegNum());

        // Act rows from the delinked case are removed together with the major heads that depend on
        // them, and the table is rebuilt so serials run from 1.
        ListIterator listIterator = this.listOfActSecAddedInTable.listIterator();
        List<TableModelDto> listForDelete = new ArrayList<TableModelDto>();
        while (listIterator.hasNext()) {
            TableModelDto tableModelDto = (TableModelDto) listIterator.next();
            if (firLinkingDto.getOtherCaseTypeCD().equals(tableModelDto.getOtherCaseTypeCD())
                    && firLinkingDto.getRegNum().equals(tableModelDto.getOtherCaseNum())) {
                checkIfMajorMinorPresent(true, tableModelDto);
                listForDelete.add(tableModelDto);
            }
        }

        this.listOfActSecAddedInTable.removeAll(listForDelete);
        this.asActSectionTableModel.getDataVector().removeAllElements();
        this.asActSectionTable.updateUI();
        for (TableModelDto tableModelDto : this.listOfActSecAddedInTable) {
            asActSectionTableModel.addRow(
                    new Object[]{this.asActSectionTableModel.getRowCount() + 1,
                        tableModelDto.getColumnOneName(),
                        tableModelDto.getColumnTwoName(),
                        tableModelDto.getOtherCaseTypeCD(),
                        tableModelDto.getOtherCaseNum()
                    });
        }
        // Removes the delinked case's properties from the shared check list and from the DTO.
        deletePropertyWhileDelink(firLinkingDto);
        // The row is removed last, because every earlier lookup depends on the current selection.
        int row1 = linkFirTable.getSelectedRow();
        linkFirTableModel.removeRow(row1);
        int j = 1;
        for (int i = 0; i <= linkFirTable.getRowCount() - 1; i++) {
            linkFirTable.setValueAt(j, i, 0);
            j++;
        }
        // With no links left, the tab returns to the No state with the link controls hidden.
        if (linkFirTable.getRowCount() == 0) {
            hurtCaseNoFIRLinkingRadioBtn.setEnabled(true);
            hurtCaseNoFIRLinkingRadioBtn.setSelected(true);
            registrationType.setVisible(false);
            registrationTypeCombo.setVisible(false);
            searchLinkButton.setVisible(false);
            firLinkScrollPane.setVisible(false);
        }
    }

    public void ActAndSectionPopUp(ResourceBundle resourceBundle) {
        logger.log(6, "Inside ActAndSectionPopUp()");
        try {

            // A new modal dialog, owned by the application frame, is built on each call. The
            // caller's setVisible(true) therefore blocks until the dialog is disposed. The fixed
            // size and position are applied after pack.
            ActAndSectionDialog = new JDialog(CCTNSAPP.getInstance());
            ActAndSectionDialog.pack();
            ActAndSectionDialog.setModal(true);
            ActAndSectionDialog.setSize(700, 400);
            ActAndSectionDialog.setLocation(200, 250);
            ActAndSectionDialog.setBackground(Color.white.brighter());
            ActAndSectionDialog.setResizable(false);
            ActAndSectionDialog.setTitle(resourceBundle.getString("Search_Act_and_Section"));

            popupActAndSectionPanel = new JPanel();
            popupActAndSectionPanel.setLayout(null);
            popupActAndSectionPanel.setBackground(Color.white);
            popupActAndSectionPanel.setBounds(1, 1, 600, 600);

            ActAndSectionDialog.add(popupActAndSectionPanel);

            JLabel asActsLabel = new JLabel(
                    resourceBundle.getString("FIR_A&S_Acts"));
            asActsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            asActsLabel.setBounds(15, 15, 50, 25);

            // The shared combo fields are assigned these new editable combos.
            // AutoCompleteDecorator from SwingX completes typed text against the items.
            asActsCombo = new JComboBox();
            asActsCombo.setBackground(Color.WHITE);
            asActsCombo.setBounds(145, 15, 220, 20);
            asActsCombo.setEditable(true);
            asActsCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

            asActsCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Acts are reloaded on each opening, so asActsMap matches the popup's items.
            asActsMap = jalvoviaGenericUtilityBo.loadActsComboItems(CCTNSAPP.getLoggedInUserDto());
            for (String actsComboValues : asActsMap.values()) {
                asActsCombo.addItem(actsComboValues);
            }
            asActsCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(asActsMap), 1));
            // itemStateChanged loads the sections of the chosen act into the section combo and
            // into asSectionsMap.
            asActsCombo.addItemListener(this);
            AutoCompleteDecorator.decorate(asActsCombo);
            JLabel asSectionLabel = new JLabel(
                    resourceBundle.getString("FIR_A&S_Sections"));
            asSectionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            asSectionLabel.setBounds(15, 60, 50, 25);
            asSectionCombo = new JComboBox();
            asSectionCombo.setBackground(Color.WHITE);
            asSectionCombo.setEditable(true);
            asSectionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            asSectionCombo.addItemListener(this);
            asSectionCombo.setBounds(145, 60, 220, 20);
            asSectionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // Only column 3 is editable, so the delete editor receives clicks. Each call logs the
            // query.
            popupActsSectTableModel = new NonEditableTableModel() {
                @Override
                public boolean isCellEditable(int row, int column) {
                    FIRActsSection.logger.log(6, "isCellEditable(int row, int column)");
                    boolean cellEditable = false;
                    if (column == 3) {
                        cellEditable = true;
                    }
                    return cellEditable;
                }
            };
            popupActsSectTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
            popupActsSectTableModel.addColumn(resourceBundle.getString("FIR_Acts"));
            popupActsSectTableModel.addColumn(resourceBundle.getString("FIR_Sections"));
            popupActsSectTableModel.addColumn(resourceBundle.getString("FIR_Delete"));
            popupActsSectTableModel.addColumn("1");
            popupActsSectTableModel.addColumn("2");
            popupActsSecTable = new JTable(popupActsSectTableModel);
            popupActsSecTable.setFocusable(false);

            // The same two trailing case columns are hidden as in the main table, removed in the
            // same order.
            popupActsSecTable.removeColumn(popupActsSecTable.getColumnModel().getColumn(5));
            popupActsSecTable.removeColumn(popupActsSecTable.getColumnModel().getColumn(4));
            JTableHeader anHeader = popupActsSecTable.getTableHeader();
            anHeader.setPreferredSize(new Dimension(950, 22));
            anHeader.setForeground(Color.WHITE);
            anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            anHeader.setBackground(Color.decode("#2b6ac1"));
            popupActsSecTable.getColumnModel().getColumn(0).setPreferredWidth(50);
            popupActsSecTable.getColumnModel().getColumn(1).setPreferredWidth(450);
            popupActsSecTable.getColumnModel().getColumn(2).setPreferredWidth(450);
            popupActsSecTable.getColumnModel().getColumn(3).setPreferredWidth(50);
            popupActsSecTable.getTableHeader().setReorderingAllowed(false);
            popupActsSecTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
            // The delete editor is given this instance.
            popupActsSecTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), popupActsSecTable, popupActsSectTableModel, this));

            popupActsSecTable.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    JTable target = (JTable) e.getSource();
                    // A click elsewhere fills the combos from the row. A confirmed click in the
                    // delete column installs a fresh renderer and a fresh editor.
                    if (e.getClickCount() == 1 && target.getSelectedColumn() != 3) {
                        int row = target.getSelectedRow();
                        asActsCombo.setSelectedItem(target.getModel().getValueAt(row, 1));
                        String sec = (String) target.getModel().getValueAt(row, 2);
                        asSectionCombo.setSelectedItem(sec);
                    } else if (e.getClickCount() == 1 && target.getSelectedColumn() == 3) {
                        int reply = ViewUtils.DeleteFormToBlank(resourceBundle.getString("Msg_Error_Dialog"));
                        if (reply == 0) {
                            popupActsSecTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
                            popupActsSecTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), popupActsSecTable, popupActsSectTableModel, FIRActsSection.this));
                        }
                    }
                }
            });
            final JScrollPane asActSectionScrollPane = new JScrollPane(
                    popupActsSecTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            asActSectionScrollPane.setBounds(15, 150, 650, 88);
            popupActAndSectionPanel.add(asActSectionScrollPane);

            AutoCompleteDecorator.decorate(asSectionCombo);

            popupSaveButton = new JButton(resourceBundle.getString("FIR_Save"));
            popupSaveButton.setBounds(500, 300, 80, 25);

            popupSaveButton.setBackground(buttonBackGround);
            popupSaveButton.setForeground(foreGround);
            popupSaveButton.setBorder(buttonBorder);
            popupSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            popupActAndSectionPanel.add(popupSaveButton);

            popupCloseButton = new JButton(resourceBundle.getString("FIR_Close"));
            popupCloseButton.setBackground(buttonBackGround);
            popupCloseButton.setForeground(foreGround);
            popupCloseButton.setBorder(buttonBorder);
            popupCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            popupCloseButton.setBounds(600, 300, 80, 25);

            popupAddButton = new JButton(resourceBundle.getString("FIR_Add"));
            popupAddButton.setBounds(600, 60, 60, 20);
            popupAddButton.setBackground(buttonBackGround);
            popupAddButton.setForeground(foreGround);
            popupAddButton.setBorder(buttonBorder);
            popupAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            popupActAndSectionPanel.add(popupAddButton);

            // Save closes the dialog first, then moves the staged pairs into the main table.
            popupSaveButton.addActionListener(new ActionListener() {
                Vector existingRowsinOriginalTable;

                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(6,
                            "Action Listener for save the Act and section information");
                    ActAndSectionDialog.dispose();
                    if (!listOfActSecAddedInPopup.isEmpty()) {
                        for (TableModelDto tableModelDto1 : listOfActSecAddedInPopup) {
                            // The existing rows are read again for each staged pair, so a pair
                            // added earlier in the same loop counts as a duplicate.
                            existingRowsinOriginalTable = asActSectionTableModel.getDataVector();
                            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{tableModelDto1.getColumnOneName(),
                                tableModelDto1.getColumnTwoName()
                            });
                            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRowsinOriginalTable, dataToInsert);
                            if (!isDataPresent) {
                                asActSectionTableModel.addRow(new Object[]{
                                    asActSectionTable.getRowCount() + 1,
                                    tableModelDto1.getColumnOneName(),
                                    tableModelDto1.getColumnTwoName(), "", ""
                                });

                                String actCode = tableModelDto1.getColumnOneKey();
                                String sectionCode = tableModelDto1.getColumnTwoKey();
                                listOfActSecAddedInTable.add(tableModelDto1);
                                loadMajorCombo(tableModelDto1.getColumnOneName(), tableModelDto1.getColumnTwoName());
                            }
                        }
                        listOfActSecAddedInPopup.clear();
                    }
                }
            });

            // Closing the window goes through the Close button, so the same confirmation applies.
            ActAndSectionDialog.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent wvt) {
                    // JDialog applies its default close operation after the listeners run. Setting
                    // DO_NOTHING_ON_CLOSE here stops it from hiding the dialog on its own and
                    // leaves closing to closePopup.
                    ActAndSectionDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
                    popupCloseButton.doClick();
                }
            });

            popupCloseButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // When closePopup returns 0, the staged pairs are discarded.
                    int v = ViewUtils.closePopup(ActAndSectionDialog, resourceBundle.getString("Search_Act_and_Section"));
                    if (v == 0) {
                        listOfActSecAddedInPopup.clear();
                    }
                }
            });

            // The chosen act and section must both differ from the placeholder, and the section
            // must be among the values of asSectionsMap. A section typed into the editable combo
            // that is not in that map is refused.
            popupAddButton.addActionListener(new ActionListener() {
                Vector existingRowsinPopupTable;

                @Override
                public void actionPerformed(ActionEvent arg0) {
                    logger.log(6, "Inside asAddActsSectionButton Action Listener FirActsSection");
                    /*Validation for the selected act and section*/
                    if (((asActsCombo.getSelectedItem().toString() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(asActsCombo.getSelectedItem().toString())))
                            && ((asSectionCombo.getSelectedItem().toString() != null) && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(asSectionCombo.getSelectedItem().toString())))
                            && ((asSectionsMap.containsValue(asSectionCombo.getSelectedItem().toString())))) {

                        // Duplicate names within the popup table are refused with a message. New
                        // pairs are staged with empty case columns.
                        existingRowsinPopupTable = popupActsSectTableModel.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{(String) asActsCombo.getSelectedItem(), (String) asSectionCombo.getSelectedItem()});
                        boolean isDataPresentInPopupTable = new ViewUtils().isTableModelAlreadyContainsData(existingRowsinPopupTable, dataToInsert);
                        if (!isDataPresentInPopupTable) {
                            popupActsSectTableModel.addRow(new Object[]{
                                popupActsSecTable.getRowCount() + 1,
                                (String) asActsCombo.getSelectedItem(),
                                (String) asSectionCombo.getSelectedItem(), "", ""
                            });

                            TableModelDto tableModelDto = new TableModelDto();
                            tableModelDto.setColumnOneName(asActsCombo.getSelectedItem().toString());
                            tableModelDto.setColumnTwoName(asSectionCombo.getSelectedItem().toString());
                            // Codes are resolved now while the act's sections are cached. The
                            // section code comes from that act's cached map.
                            tableModelDto.setColumnOneKey(new ViewUtils().getKeyForValue(asActsMap, asActsCombo.getSelectedItem().toString()));
                            tableModelDto.setColumnTwoKey(new ViewUtils().getKeyForValue(asCommonSectionsMap.get(tableModelDto.getColumnOneKey()),
                                    asSectionCombo.getSelectedItem().toString()));
                            listOfActSecAddedInPopup.add(tableModelDto);
                            // A fresh renderer and editor are installed after each addition.
                            popupActsSecTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
                            popupActsSecTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), popupActsSecTable, popupActsSectTableModel, FIRActsSection.this));
                        } else {
                            JOptionPane.showMessageDialog(ActAndSectionDialog, resourceBundle.getString("Msg_Acts_section_Comb_exists"), resourceBundle.getString("Search_Act_and_Section"), JOptionPane.ERROR_MESSAGE);
                        }
                    } else {

                        JOptionPane.showMessageDialog(ActAndSectionDialog, resourceBundle.getString("Select_App_Act_Sec"), resourceBundle.getString("Search_Act_and_Section"), JOptionPane.ERROR_MESSAGE);

                    }
                }
            });

            popupActsSecTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
            popupActsSecTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), popupActsSecTable, popupActsSectTableModel, FIRActsSection.this));

            popupActAndSectionPanel.add(asActsLabel);
            popupActAndSectionPanel.add(asActsCombo);
            popupActAndSectionPanel.add(asSectionLabel);
            popupActAndSectionPanel.add(asSectionCombo);
            popupActAndSectionPanel.add(popupSaveButton);
            popupActAndSectionPanel.add(popupCloseButton);
        } catch (Exception ea) {
            // Any failure while building the popup is logged at level 3. The caller still calls
            // setVisible on the dialog field.
            logger.log(3,
                    ea);
        }
    }

    public void deletePropertyWhileDelink(FirLinkingDto firLinkingDto) {
        logger.log(6, "inside deletePropertyWhileDelink(FirLinkingDto firLinkingDto)");
//        deleting the properties of the delinked item
        List<Object> objectListTobeDeleted = new ArrayList<Object>();
        JTable propertyTable = fIRNewRegistration.propertyOfInterestTable;
        ViewUtils viewUtils = new ViewUtils();
        String otherCaseNum = null;
        String otherCaseType = null;
        boolean flag = false;
        // Loads the type map if it is still null, because the property entries name their linked
        // case type by label.
        if (this.firLinkedToMap == null) {
            this.firLinkedToMap = new GenericRegistrationBo().loadFIRLinkedToComboItems(CCTNSAPP.getLoggedInUserDto());
        }

        // Each property's type label is turned back into a code, then compared with the link's
        // type code and registration number without regard to case. Matches are removed from the
        // shared check list and collected.
        for (ListIterator<PropertyDto> chkListIterator = checkList.listIterator(); chkListIterator.hasNext();) {
            PropertyDto propertyDto = chkListIterator.next();
            otherCaseType = propertyDto.getOtherCaseType();
            String otherCaseTypeCD = viewUtils.getKeyForValue(this.firLinkedToMap, otherCaseType);
            otherCaseNum = propertyDto.getOtherCaseNum();
            if (firLinkingDto.getOtherCaseTypeCD().equalsIgnoreCase(otherCaseTypeCD) && firLinkingDto.getRegNum().equalsIgnoreCase(otherCaseNum)) {
                objectListTobeDeleted.add(propertyDto);
                chkListIterator.remove();
                if (chkListIterator.hasPrevious()) {
                    chkListIterator.previous();
                }
                flag = true;
            }
        }

        // The collected properties are also removed from the DTO's list, and the owning form then
        // redraws the property table from the DTO.
        this.firBaseDto.getPropertyDtoList().removeAll(objectListTobeDeleted);
        for (Iterator it = objectListTobeDeleted.iterator(); it.hasNext();) {
            Object obj = it.next();
            if (obj instanceof PropertyDto) {
                PropertyDto propertyDto = (PropertyDto) obj;
                this.firBaseDto.getPropertyDtoList().remove(propertyDto);
            }
        }
        fIRNewRegistration.addPropertyAfterDelink(firBaseDto);
    }

    public void deleteFileFromTable() {
        // A popup row must be selected. next runs row+1 times and remove deletes the entry at that
        // index. The popup table model is not changed here.
        int selectedRow = popupActsSecTable.getSelectedRow();

        ListIterator listIterator = listOfActSecAddedInPopup.listIterator();
        for (int i = 0; i <= selectedRow; i++) {
            listIterator.next();
        }
        listIterator.remove();

    }

    public List<TableModelDto> getActsSecForDynamicGD() {
        // Builds a fresh list from the acts table's model rows, using the same helper and maps as
        // saving.
        List<TableModelDto> actsSectionDtosForGD = new ViewUtils().createTableModelDtoListForActsSection(asActSectionTableModel.getDataVector(), asActsMap, asCommonSectionsMap);
        return actsSectionDtosForGD;

    }

//    puts the linked UIDB numbers into the preview map
    public void getLinkedUIDBForPreview(Map<String, Object> previewMap) {
        // Only rows whose type label equals the bundle's FIR_DEADBODY label are included. Each
        // gives the number column, a slash, and getLastNDigit with 4 applied to the date column,
        // so number N and date text D give N/ followed by that result. An empty list is still
        // stored.
        List<Map<String, ?>> linkedUIDBList = new ArrayList<Map<String, ?>>();
        for (int i = 0; i < this.linkFirTable.getRowCount(); i++) {
            String regType = this.linkFirTable.getValueAt(i, 1).toString();
            if (regType.equalsIgnoreCase(resourceBundle.getString("FIR_DEADBODY"))) {
                String regYear = JALVOVIAUtil.getLastNDigit(this.linkFirTable.getValueAt(i, 3).toString(), 4);
                String regNum = this.linkFirTable.getValueAt(i, 2).toString();
                String finalUIDBNum = regNum + "/" + regYear;

                Map<String, Object> uIDBMap = new HashMap<String, Object>();
                uIDBMap.put("LINKED_TO_CASE_NUM", finalUIDBNum);
                linkedUIDBList.add(uIDBMap);
            }
        }

        previewMap.put("LINKED_UIDB_LIST", linkedUIDBList);
    }

    private boolean isOrgnlDateValidWithPreviosFirDate() {
        // Compares the picked original date with the previous FIR's registration date formatted
        // for GD display. If compareTwoDate returns false, an error is shown, focus moves to the
        // calendar button and false is returned.
        boolean isValid = true;
        try {
            if (!JalvoviaFormatUtils.compareTwoDate(manualFirRegDateTxtField.getText(),
                    JalvoviaFormatUtils.getDateForDisplayInGD(JALVOVIAOfflineValidation.getFirRegDateForOrgnlDtValidtn()))) {

                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Original_DateTm_Less_Thn_Previos_fir_DtTm_Msg"),
                        resourceBundle.getString("FIR_FIRRegistration"), JOptionPane.ERROR_MESSAGE);
                isValid = false;
                manualRegDateCalBtn.requestFocus();
            }
        } catch (ParseException ex) {
            // A parse failure is logged and the date is treated as valid.
            Logger.getLogger(FIRActsSection.class.getName()).log(Level.SEVERE, null, ex);
        }
        return isValid;
    }

}
