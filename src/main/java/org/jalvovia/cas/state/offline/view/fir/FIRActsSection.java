package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.common.view.SearchFirLinkDialog;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.ListIterator;
import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import org.jalvovia.cas.state.offline.bean.TFirMajorMinorHeads;
import org.jalvovia.cas.state.offline.bean.TFirRegistration;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.DefaultCellEditor;
import javax.swing.ScrollPaneConstants;
import org.jalvovia.cas.state.offline.view.complaint.TableInTooltipExample;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import java.awt.Component;
import javax.swing.table.TableCellRenderer;

/**
 * Acts and sections section of the FIR registration form.
 */
public class FIRActsSection implements ActionListener, ItemListener,FIRInterface {
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance(FIRActsSection.class.getName());
    static int row = 0;
    /**
     * Major head codes of the major/minor table, one per row and in row order. deleteMajorMinor
     * removes an entry by the selected row's position, so every add, delete and rebuild must keep
     * this list aligned with the table. It is also passed to the business layer in
     * checkIfMajorMinorPresent to find heads tied to an act and section.
     */
    private List<String> listOfMajorAddedInTable = new ArrayList<String>();
    /**
     * One TableModelDto per major/minor table row, holding both names and both codes. When an act
     * is removed, the table is wiped and rebuilt from this list, so a row that is not recorded
     * here disappears on the next rebuild.
     */
    private List<TableModelDto> listOfMajMinAddedInTable = new ArrayList<TableModelDto>();
    /**
     * Working copy of actSectionList while the acts popup is open. ActAndSectionPopUp fills it
     * with the same dto objects, popup add and delete change only this list, and the popup save
     * button copies it back into actSectionList; confirming the close button clears it instead.
     */
    protected List<ActsAndSectionDto> actSecListAddedInPopup;
    protected List<ActsAndSectionDto> mainActSectionList;
    /**
     * Acts and sections shown in asActSectionTable, one dto per row in the same order.
     * deleteActsSection indexes it by the selected table row, the GD import and delink code
     * rebuild the table from it, and saving hands it to firBaseDto, so any path that changes the
     * table must change this list too.
     */
    protected List<ActsAndSectionDto> actSectionList;
    int s;

    private JTable asActSectionTable;
    private JTable actSectionTable;
    private JTable popupActsSecTable;
    private JTable asMajorMinorTable;
    private JTable linkFirTable;
    private JTable sectionSearchTable;
    private JTable addActsSectionTable;
    private CommonJTable actSearchCommontable;
    private DefaultTableModel asActSectionTableModel;
    private DefaultTableModel actSectionTableModel;
    private DefaultTableModel asMajorMinorTableModel;
    private DefaultTableModel linkFirTableModel;
    private DefaultTableModel sectionSearchTableModel;
    private DefaultTableModel addActsSectionTableModel;
    private NonEditableTableModel popupActsSectTableModel;
    /**
     * Act code to act name for the hidden acts combo; the selected name is turned back into a code
     * with getKeyForValue before the act's sections are loaded.
     */
    Map<String, String> asActsMap = new HashMap<String, String>();
    /**
     * Major head code to name, merged from every added act and section by loadMajorCombo and used
     * as the only source of the major head combo items. Clear empties it and the delete paths
     * remove the heads tied to a removed section; validateMajorMinorHead treats an empty map as
     * nothing to enter.
     */
    Map<String, String> asCommonMajorMap = new HashMap<String, String>();
    Map<String, String> asCommonMinorMap = new HashMap<String, String>();
    /**
     * Act code to that act's section map. An act's sections are stored the first time they are
     * loaded; later loads of the same act code do not replace the stored map.
     */
    Map<String, Map<String, String>> asCommonSectionsMap = new HashMap<String, Map<String, String>>();
    /**
     * Staff code to officer name for the officer combo, plus an entry under key "9999" whose value
     * is the other-police-station label; choosing that label shows the other-officer text field.
     */
    Map<String, String> officerMap = new HashMap<String, String>();
    Map<String, String> sectionmap;
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    private JTextArea manualRegDateRemarksTxtArea;
    Map<String, String> firLinkedToMap;
    JTextField dateTextField;
    JTextField timeTextField;
    JTextField asComplaintTextField;
    JTextField registrationNoTextField;
    JTextField asActShortTextField;
    JTextField asActDescTextField;
    JTextField sectionShortTextField;
    JTextField sectionDescTextField;
    JTextField asGDNoTextField;
    JTextField otherOfficerIdTextField;
    public static JTextField manualFirRegDateTxtField;
    /**
     * Sections of the act most recently loaded; replaced on every acts combo change and for every
     * act imported from a GD.
     */
    Map<String, String> asSectionsMap = new HashMap<String, String>();
    private JComboBox asSourceOfCompCombo;
    private JComboBox asActsCombo;
    private JComboBox asSectionCombo;
    private JComboBox asMinorHeadCombo;
    private JComboBox asMajorHeadCombo;
    private JComboBox registrationTypeCombo;
    private JCheckBox heinousCheckBox;
    private JCheckBox sensitiveCheckBox;
    /**
     * Source-of-complaint code to label. Saving and validation turn the selected label back into
     * its code, and itemStateChanged switches the court, officer and other-detail panels on that
     * code.
     */
    Map<String, String> asSourceOfComplaintMap = new HashMap<String, String>();
    JRadioButton asTypeOfInfoOralRadioBtn;
    JRadioButton hurtCaseNoFIRLinkingRadioBtn;
    JRadioButton hurtCaseYesFIRLinkingRadioBtn;

    JRadioButton asTypeOfInfoWrittenRadioBtn;
    ButtonGroup buttonGroup;
    ButtonGroup buttonGroup1;
    ButtonGroup asTypeOfInfoRadioBtnGroup;
    ButtonGroup group1;
    ButtonGroup firHurtButonGrp;
    ButtonGroup firLinkingButtonGroup;

    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();

    private JButton complaintGoButton;
    private JButton complaintResetButton;
    private JButton gdSearchButton;
    private JButton asSaveButton;
    private JButton asNextButton;
    private JButton asClearButton;
    private JButton asAddActsSectionButton;
    private JButton popupAddButton;
    private JButton asAddMajorMinorButton;
    private JButton searchLinkButton;
    private JButton manualRegDateCalBtn;
    Vector existingRows;
    FirBaseDto firBaseDto;
    List firGDDetailsList;
    List majorMinerHeadList;
    public List<FirLinkingDto> firLinkingDtoListFromInterimSave = new ArrayList<FirLinkingDto>();
    /**
     * Acts returned by the popup's act search; actSelectedRow is an index into this list and picks
     * the act whose sections are searched and added.
     */
    public List<ActsAndSectionDto> matchingActsList = new ArrayList<ActsAndSectionDto>();
    /**
     * Sections returned by the popup's section search; row i of sectionSearchTable corresponds to
     * element i, which both the add button and the hover tooltip rely on.
     */
    public List<ActsAndSectionDto> sectionListOnSelectedAct;
    public List<ActsAndSectionDto> sectionListToBeSaved;
    FIRNewRegistration fIRNewRegistration;
    FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
    private JLabel registrationType;
    private JLabel registrationNO;
    private JLabel otherOfficerIdLabel;
    private String likingModuleKey = null;
    private JTableHeader anHeader1;
    JScrollPane firLinkScrollPane;
    JScrollPane sectionSearchTableScrollPane;
    JScrollPane actSectionAddTableScrollPane;
    private JTableHeader tableHeader;

    SearchFirLinkDialog searchFirLinkDialog;
    ActsAndSectionDto actsAndSectionsDto = new ActsAndSectionDto();
    ActsAndSectionDto actDto;

    private GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
    public String[] generalInfoFields1occ = {"FIR_PlaceofOccurrence", "FIR_HouseNo.*", "FIR_StreetName*",
            "FIR_Colony/Locality/Area *", "FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal",
            "FIR_State*", "FIR_District *", "FIR_OutsideLimitDetails", "FIR_District", "FIR_PoliceStation", "FIR_OrganizedCrime"};
    public String[] generalInfoFieldsocc = {"FIR_OccurrenceInformation", "FIR_OccurrenceFrom(date/time)", "FIR_OccurrenceTo(date/time)",
            "FIR_InformationReceivedatPS", "FIR_ReasonforDelay(IfAny)",
            "FIR_RegistrationbyPolice",
            "FIR_ReportingbyComplainant", "FIR_OccurrenceP.S.Details", "FIR_DirectionfromP.S*",
            "FIR_DistancefromP.S*", "FIR_PoliceStation", "FIR_BeatNo."};
    String keyOfSelectedActItem = "";
    String keyOfSelectedMajorHeadItem = "";
    Map<String, String> majorHeadMap = new HashMap<String, String>();
    List<TableModelDto> majorHeadMinorHeadDtoList = new ArrayList<TableModelDto>();
    /**
     * Raw map of every minor head code to name loaded so far, filled with putAll on each
     * major/minor add and on interim restore. Saving passes it with asCommonMajorMap to turn table
     * names back into codes; nothing in this class removes entries from it.
     */
    private Map majorMinorHeadMap = new HashMap();
    JTextArea messageArea = new JTextArea();
    /**
     * Minor heads of the currently selected major head; reloaded by itemStateChanged and read by
     * the add button to find the chosen minor's code.
     */
    Map<String, String> minorHeadMap = new HashMap<String, String>();
    String name;
    String address;
    String gdNumber;
    String source_of_complaint;
    String acts;
    String section;
    String major;
    String minor;
    String secShort;
    String secDescShort;
    ResourceBundle resourceBundle;
    private JTextArea validationArea;
    JTextField courtOredrNoTextField;
    JTextField nameOfCourtTextField;
    JComboBox typeOfCourtCombo;
    JComboBox nameOfCourtCombo;
    JComboBox officerIdComboBox;
    Map<String, String> typeOfCourtMap;
    Map<String, String> nameOfCourtMap;
    private ViewUtils viewUtils = new ViewUtils();
    JPanel courtPanel;
    JPanel actsSectionsBorderLabel;
    JPanel majorMinorBorderLabel;
    JPanel bigBorderPanel;
    JPanel officerPanel;
    JPanel firLinkingPanel;
    JPanel actsSearchBorderPanel;
    JPanel sectionSearchBorderPanel;
    JPanel othersDetailPanel;
    /**
     * Property key of the placeholder text that is the first item of the combos; many checks
     * compare a combo's selection with this text to detect that nothing was chosen.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private String FIR_ActsSections = "FIR_Acts&Sections";
    /**
     * Act code of the act chosen in the popup; the section search loads its sections and the
     * section tooltip passes it to fetchCounterpartAct.
     */
    private String selectedActId, selectedActName, selectedActDesc;
    GeneralDiaryDto generalDiaryDto = new GeneralDiaryDto();
    ActsAndSectionDto actsAndSectionDto;
    private SearchGDDialog searchGDDialog;
    /**
     * Full GD number and GD date-time as delivered by the GD search dialog or interim restore. The
     * text fields show shortened forms, the GD number field only its last three characters, so
     * saving reads these values instead. Clear resets both to null, and a null value is not
     * written to firBaseDto.
     */
    public String fullGDNumber=null;
    public String fullGdDateTime=null;
    /**
     * Index into matchingActsList of the act picked in the popup. A new act search sets it to -1,
     * validateActGrid accepts only 0 or more, and radioButtonListenerMethod12 stores the row it is
     * given.
     */
    int actSelectedRow=0;
    FIRAccused fIRAccused;
    FIROccurrence fIROccurrence;
    VictimInfo victimInfo;
    FIRComplainant fIRComplainant;
    private JDialog ActAndSectionDialog;
    private JPanel popupActAndSectionPanel;
    private JButton popupSaveButton;
    private JButton popupCloseButton;
    private JButton actSearchButton;
    private JButton sectionSearchButton;
    /**
     * True after loadMajorCombo ticked the heinous box because an added act and section is
     * heinous. Only such automatic ticks are undone when no heinous pair remains; ticking the box
     * by hand sets this back to false so the user's choice survives later act changes.
     */
    private boolean isHeinousChckdByActSctn;
    private JLabel othersDetailLabel;
    private JTextField othersDetailTextfld;
    List<PropertyDto> checkList;
    private FIRActionTaken firActionTaken;

    public JTextField getAsGDNoTextField() {
        return asGDNoTextField;
    }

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
     * Stores the sibling tabs, the DTO, the property list and the validation area, and loads the
     * FIR resource bundle for the logged-in user's locale. No widget is created here, so
     * createFIRActsSection has to run before any listener, save or validation method, all of which
     * use the fields it builds.
     */
    public FIRActsSection(FIRNewRegistration fIRNewRegistration, FirBaseDto firBaseDto, JTextArea validationArea, FIRAccused fIRAccused, FIROccurrence fIROccurrence, VictimInfo victimInfo, FIRComplainant fIRComplainant, List<PropertyDto> checkList, FIRActionTaken firActionTaken) {
        logger.log(JalvoviaLogger.INFO, "Inside  FIRActsSection(FIRNewRegistration fIRNewRegistration,FirBaseDto firBaseDto, JTextArea validationArea)");
        this.firBaseDto = firBaseDto;
        gdNumber = "";
        source_of_complaint = "";
        acts = "";
        section = "";
        major = "";
        minor = "";
        this.fIRNewRegistration = fIRNewRegistration;
        actSectionList = new ArrayList<ActsAndSectionDto>();
         JPanel panel_general = new JPanel();
        this.validationArea = validationArea;
        // The bundle base name ends with the locale's string form, so a user whose locale is en_US
        // loads properties.FIRProperties_en_US in that locale.
        String propFileName = "properties.FIRProperties_" + firBaseDto.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
        panel_general.setBackground(Color.WHITE);
        this.fIRAccused = fIRAccused;
        this.fIROccurrence = fIROccurrence;
        this.victimInfo = victimInfo;
        this.fIRComplainant = fIRComplainant;
        this.checkList = checkList;
        this.firActionTaken = firActionTaken;

    }


    /**
     * Dispatches clicks from the buttons that registered this object by comparing the event
     * source. The add-acts button also has its own anonymous listener, which opens the popup; no
     * branch here handles that button or the next button.
     */
    @Override
    public final void actionPerformed(final ActionEvent e) {
        // The Go branch only logs; complaint data reaches this tab through the linking dialog and
        // checkIsComplainantDataPresentAndSetData.
        if (e.getSource() == complaintGoButton) {
            /**
             * go button
             */
            logger.log(JalvoviaLogger.INFO, "Inside complaintDetailsButton Action Listener");

        } else if (e.getSource() == complaintResetButton) {
            /**
             * reset button
             */
            asComplaintTextField.setEditable(true);
            // Reset makes the complaint number editable and empty again and asks the registration
            // form to clear the FIR contents; validateASTabData rejects a typed number while the
            // field is still editable.
            asComplaintTextField.setText(null);
            fIRNewRegistration.clearFirContentData();
            complaintGoButton.setEnabled(true);

        } else if (e.getSource() == asAddMajorMinorButton) {
            /**
             * Add Major and Minor Head
             */
            logger.log(JalvoviaLogger.INFO, "Inside asAddMajorMinorButton Action Listener");
            // Both combos must hold a real choice: a null selection or the placeholder text in
            // either one is rejected with a warning.
            if ((((String) asMajorHeadCombo.getSelectedItem()) != null)
                    && (!((String) asMajorHeadCombo.getSelectedItem()).equals(CCTNSAPP.getCommonProperties()
                    .getProperty(JALVOVIA_SELECT_COMBO)))
                    &&
                    (((String) asMinorHeadCombo.getSelectedItem()) != null)
                    && (!((String) asMinorHeadCombo.getSelectedItem()).equals(CCTNSAPP.getCommonProperties()
                    .getProperty(JALVOVIA_SELECT_COMBO)))) {
                // The new pair of names is checked by ViewUtils against the table's current data
                // vector, so the same major and minor pair cannot be added twice.
                Vector existingRowsMinorHead = asMajorMinorTableModel.getDataVector();

                Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{
                    ((String) asMajorHeadCombo.getSelectedItem()),
                    ((String) asMinorHeadCombo.getSelectedItem())
                });

                boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRowsMinorHead, dataToInsert);

                if (!isDataPresent) {
                    // The serial number is the row count plus one, so with two rows present the
                    // new row is numbered 3.
                    asMajorMinorTableModel.addRow(new Object[]{
                        asMajorMinorTable.getRowCount() + 1,
                        ((String) asMajorHeadCombo.getSelectedItem()),
                        ((String) asMinorHeadCombo.getSelectedItem())
                    });

                    // The major head name is mapped back to its code through asCommonMajorMap, the
                    // map the major combo was filled from.
                    String majorCode = new ViewUtils().getKeyForValue(asCommonMajorMap, ((String) asMajorHeadCombo.getSelectedItem()));

                    listOfMajorAddedInTable.add(majorCode);

                    // The current minor heads are merged into majorMinorHeadMap so that saving can
                    // still resolve this minor name after the minor combo has been reloaded for
                    // another major head.
                    majorMinorHeadMap.putAll(minorHeadMap);

                    // The parallel TableModelDto keeps the names and codes for this row;
                    // checkIfMajorMinorPresent rebuilds the table from these dtos after an act is
                    // removed, so the row would vanish without it.
                    TableModelDto tableModelDto = new TableModelDto();

                    tableModelDto.setColumnOneName(((String) asMajorHeadCombo.getSelectedItem()));
                    tableModelDto.setColumnTwoName(((String) asMinorHeadCombo.getSelectedItem()));
                    tableModelDto.setColumnOneKey(majorCode);
                    tableModelDto.setColumnTwoKey(new ViewUtils().getKeyForValue(minorHeadMap, ((String) asMinorHeadCombo.getSelectedItem())));
                    listOfMajMinAddedInTable.add(tableModelDto);
                    // Minor is reset before major; resetting the major combo fires
                    // itemStateChanged, which reloads the minor list for whatever key the
                    // placeholder maps to.
                    asMinorHeadCombo.setSelectedIndex(0);
                    asMajorHeadCombo.setSelectedIndex(0);
                }
                else {
                    // A duplicate pair only shows an information message; nothing is added to the
                    // table or the lists.
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Msg_Major_Head_Minor_Head_Comb_Already_exist"), resourceBundle.getString("FIR_Acts&Sections"), JOptionPane.INFORMATION_MESSAGE);
                }
            } else {
                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Msg_Select_Appropriate_MajorMinor_Head"), resourceBundle.getString("FIR_Acts&Sections"), JOptionPane.WARNING_MESSAGE);
            }

        } else if (e.getSource() == asClearButton) {
            /**
             * Clear button
             */
            logger.log(JalvoviaLogger.INFO, "Inside asClearButton Action Listener FirActSection");
            // clearFormToBlank asks for confirmation; any answer other than YES leaves the tab
            // untouched.
            int clearOption = ViewUtils.clearFormToBlank(resourceBundle.getString(FIR_ActsSections));
            if (clearOption == JOptionPane.YES_OPTION) {
                asGDNoTextField.setText("");
                dateTextField.setText("");
                timeTextField.setText("");
                fullGDNumber = null;
                fullGdDateTime = null;
                manualFirRegDateTxtField.setText("");
                manualRegDateRemarksTxtArea.setText("");
                heinousCheckBox.setSelected(false);
                sensitiveCheckBox.setSelected(false);
                // Written is restored as the type of information, the same default set when the
                // tab is built.
                asTypeOfInfoWrittenRadioBtn.setSelected(true);



                // Each combo is set back to its first item, the placeholder, only when it has
                // items, since selecting index 0 of an empty combo is not allowed.
                if (asSourceOfCompCombo.getItemCount() > 0) {
                    asSourceOfCompCombo.setSelectedIndex(0);
                }
                if (asActsCombo.getItemCount() > 0) {
                    asActsCombo.setSelectedIndex(0);
                }

                if (asSectionCombo.getItemCount() > 0) {
                    asSectionCombo.setSelectedIndex(0);
                }

                // Rows are removed from index 0 until the table is empty.
                while (asActSectionTable.getRowCount() > 0) {
                    ((DefaultTableModel) asActSectionTable.getModel()).removeRow(0);
                }

                // The major and minor combos are reduced to the placeholder, and asCommonMajorMap
                // is cleared below, so the next loadMajorCombo starts merging from nothing.
                if (asMajorHeadCombo.getItemCount() > 0) {
                    asMajorHeadCombo.removeAllItems();
                    asMajorHeadCombo.addItem(CCTNSAPP.getCommonProperties()
                            .getProperty(JALVOVIA_SELECT_COMBO));
                }

                if (asMinorHeadCombo.getItemCount() > 0) {
                    asMinorHeadCombo.removeAllItems();
                    asMinorHeadCombo.addItem(CCTNSAPP.getCommonProperties()
                            .getProperty(JALVOVIA_SELECT_COMBO));
                }
                while (asMajorMinorTable.getRowCount() > 0) {
                    ((DefaultTableModel) asMajorMinorTable.getModel()).removeRow(0);
                }
                // The two parallel lists are cleared together with the major/minor table so that
                // positions stay aligned for deleteMajorMinor.
                listOfMajorAddedInTable.clear();
                listOfMajMinAddedInTable.clear();
                asCommonMajorMap.clear();

                // actSectionList is emptied in place; the acts table was already emptied above, so
                // the list and table stay in step.
                if (!actSectionList.isEmpty()) {
                    actSectionList.clear();
                }
                // With no acts left, the action-taken tab's vicinity-of-case and approval widgets
                // are hidden and reset, the same outcome the INF checks reach when no INF act is
                // present.
                firActionTaken.vicinityOfCaseLabel.setVisible(false);
                firActionTaken.vicinityOfCaseCombo.setVisible(false);
                firActionTaken.detailsOfApprovalLabel.setVisible(false);
                firActionTaken.detailsOfApprovalScrollPane.setVisible(false);
                firActionTaken.vicinityOfCaseCombo.setSelectedIndex(0);
                firActionTaken.detailsOfApproval.setText("");

            }



        } else if (e.getSource() == gdSearchButton) {
            /**
             * Search GD
             */


            searchGDDialog = new SearchGDDialog(resourceBundle, "6",asGDNoTextField, dateTextField, timeTextField);


            // A fresh empty list is set on generalDiaryDto, and the local variable is then pointed
            // at the list the GD dialog exposes, whose entries are imported below.
            List<ActsAndSectionDto> actsSectionDtoLst = new ArrayList();
            generalDiaryDto.setActsSectionDtoList(actsSectionDtoLst);
            actsSectionDtoLst = searchGDDialog.actsSectionDtoLst;
            // Unless the dialog was closed with its close button, the chosen GD's full number and
            // date-time are kept and every act imported earlier from a GD is removed, so a new GD
            // choice replaces the previous GD's acts instead of adding to them.
            if (!searchGDDialog.isIsClosedBtnClked()) {

                // keep the full gd number and gd date time of the selected GD

                fullGDNumber = searchGDDialog.getFullGDNumber();
                fullGdDateTime = searchGDDialog.getGdDateTime();

                // Matches are collected in listForDelete and removed after the loop, because
                // removing from actSectionList while its iterator is running would break the
                // iteration.
                ListIterator listIterator = actSectionList.listIterator();

                List<ActsAndSectionDto> listForDelete = new ArrayList();
                while (listIterator.hasNext()) {
                    ActsAndSectionDto actsAndSectionDto = (ActsAndSectionDto) listIterator.next();
                    if (actsAndSectionDto.isIsFromGD()) {
                        // In link-delete mode this also drops the major heads tied to the act and
                        // section from asCommonMajorMap, the major combo and the major/minor
                        // table.
                        checkIfMajorMinorPresent(true, actsAndSectionDto);
                        listForDelete.add(actsAndSectionDto);

                    }

                }
                actSectionList.removeAll(listForDelete);

                // The acts table is emptied through its data vector, repainted with updateUI and
                // refilled from the remaining list, which renumbers the rows from 1.
                asActSectionTableModel.getDataVector().removeAllElements();
                asActSectionTable.updateUI();

                for (ActsAndSectionDto actsAndSectionDto : actSectionList) {
                    asActSectionTableModel.addRow(new Object[]{
                        asActSectionTableModel.getRowCount() + 1,
                        actsAndSectionDto.getActName(),
                        actsAndSectionDto.getSectionname(),
                        ""
                    });

                }
            }

            // Each act from the GD is added only when its trimmed act and section names are not
            // already shown in the acts table.
            for (ActsAndSectionDto gdActsSectionsDto : actsSectionDtoLst) {

                Vector existingRows1 = asActSectionTableModel.getDataVector();
                Vector dataToInsert1 = new ViewUtils().convertToVector(new Object[]{
                    gdActsSectionsDto.getActName().trim(),
                    gdActsSectionsDto.getSectionname().trim()
                });
                boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows1, dataToInsert1);
                if (!isDataPresent) {

                    // The section and major head maps are loaded for the GD act's code and section
                    // id.
                    asSectionsMap = jalvoviaGenericUtilityBo.loadSectionComboItems(String.valueOf(gdActsSectionsDto.getAct_code()), CCTNSAPP.getLoggedInUserDto());

                    majorHeadMap = jalvoviaGenericUtilityBo.loadMajorHeadComboItems(gdActsSectionsDto.getSectionId(), String.valueOf(gdActsSectionsDto.getAct_code()), CCTNSAPP.getLoggedInUserDto());
                    // The section map is cached under the act code only the first time that code
                    // appears.
                    if (!asCommonSectionsMap.containsKey(String.valueOf(gdActsSectionsDto.getAct_code()))) {
                        asCommonSectionsMap.put(String.valueOf(gdActsSectionsDto.getAct_code()), asSectionsMap);
                    }
                    asActSectionTableModel.addRow(new Object[]{
                        asActSectionTable.getRowCount() + 1,
                        gdActsSectionsDto.getActName(),
                        gdActsSectionsDto.getSectionname(),
                        ""
                    });
                    // A new dto is built from the GD's one, and setIsFromGD(true) marks it so the
                    // next GD selection can find and remove it.
                    ActsAndSectionDto actsAndSectionDto = new ActsAndSectionDto();
                    actsAndSectionDto.setAct_code(String.valueOf(gdActsSectionsDto.getAct_code()));
                    actsAndSectionDto.setActName(gdActsSectionsDto.getActName());
                    actsAndSectionDto.setAct_short(gdActsSectionsDto.getAct_short());
                    actsAndSectionDto.setSectionId(gdActsSectionsDto.getSectionId());
                    actsAndSectionDto.setSectionname(gdActsSectionsDto.getSectionname());
                    actsAndSectionDto.setLinkOtherCaseNum(gdActsSectionsDto.getLinkToOtherCaseNum());
                    actsAndSectionDto.setLinkOtherCaseTypeCD(gdActsSectionsDto.getLinkToOtherCaseTypeCD());
                    actsAndSectionDto.setIsFromGD(true);

                    actSectionList.add(actsAndSectionDto);

                    // loadMajorCombo merges this section's major heads into the combo, resets the
                    // act and section combos and re-evaluates the heinous flag.
                    loadMajorCombo(actsAndSectionDto.getAct_code(), actsAndSectionDto.getSectionId());

                }
            }
            // If any act's short name equals "INF" ignoring case, the action-taken tab shows its
            // vicinity-of-case and approval widgets; otherwise they are hidden, the combo goes to
            // its first item and the approval text is cleared. With an empty list nothing changes.
            List<ActsAndSectionDto> actsSectionList = actSectionList;
            if (!actsSectionList.isEmpty()) {
                Iterator itr = actsSectionList.iterator();
                int c = 0;
                while (itr.hasNext()) {
                    ActsAndSectionDto tempActsAndSections = (ActsAndSectionDto) itr.next();
                    if ("INF".equalsIgnoreCase(tempActsAndSections.getAct_short())) {
                        try {
                            c = 1;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                if (c == 1) {
                    firActionTaken.vicinityOfCaseLabel.setVisible(true);
                    firActionTaken.vicinityOfCaseCombo.setVisible(true);
                    firActionTaken.detailsOfApprovalLabel.setVisible(true);
                    firActionTaken.detailsOfApprovalScrollPane.setVisible(true);
                } else {
                    firActionTaken.vicinityOfCaseLabel.setVisible(false);
                    firActionTaken.vicinityOfCaseCombo.setVisible(false);
                    firActionTaken.detailsOfApprovalLabel.setVisible(false);
                    firActionTaken.detailsOfApprovalScrollPane.setVisible(false);
                    firActionTaken.vicinityOfCaseCombo.setSelectedIndex(0);
                    firActionTaken.detailsOfApproval.setText("");
                }
            }
        } else if (e.getSource() == asSaveButton) {
            /**
             * Save Act Tab data
             */
            if (validateASTabData(resourceBundle)) {
                // firBaseDto is filled only when validation passes; validateASTabData has already
                // shown its own message otherwise, and the saved message follows only a successful
                // copy.
                saveActSectionTab(firBaseDto);

                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Act_Sect_Data_Saved"), resourceBundle.getString("FIR_Acts&Sections"), JOptionPane.INFORMATION_MESSAGE);
            }
        } else if (e.getSource() == searchLinkButton) {
            /**
             * Search Link
             */
            if (jalvoviaOfflineValidation.isComboSelected(registrationTypeCombo, resourceBundle.getString("FIR_RegistrationType"))) {
                // The selected registration type is mapped to its key, which the link dialog
                // receives together with the linking table, its model, the sibling tabs and this
                // object.
                likingModuleKey = JALVOVIAUtil.getKeyFromValue(firLinkedToMap, registrationTypeCombo.getSelectedItem()).toString();
                searchFirLinkDialog = new SearchFirLinkDialog(resourceBundle, firBaseDto, likingModuleKey, fIROccurrence, fIRAccused, victimInfo, linkFirTableModel, linkFirTable, registrationTypeCombo, this, fIRNewRegistration, asComplaintTextField, hurtCaseNoFIRLinkingRadioBtn);
            }
        }

    }

    /**
     * Adds the given acts to the table and to actSectionList, skipping pairs whose trimmed act and
     * section names are already shown, merges their major heads and then reruns the INF check.
     * Unlike the GD import, the new dtos are not flagged isFromGD, so a later GD selection leaves
     * them in place.
     */
    public void setMissingPersonActsSection(List<ActsAndSectionDto> actsSectionDtoLst1) {
        // A fresh empty list is set on generalDiaryDto, then the local variable is pointed at the
        // caller's list.
        List<ActsAndSectionDto> actsSectionDtoLst = new ArrayList<>();
        generalDiaryDto.setActsSectionDtoList(actsSectionDtoLst);
        actsSectionDtoLst = actsSectionDtoLst1;
        for (ActsAndSectionDto gdActsSectionsDto : actsSectionDtoLst) {
            Vector existingRows = asActSectionTableModel.getDataVector();
            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{gdActsSectionsDto.getActName().trim(),
                gdActsSectionsDto.getSectionname().trim()});
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
            // New rows get the row count plus one as a boxed serial number, so a table with three
            // rows numbers the new row 4.
            if (!isDataPresent) {
                asActSectionTableModel.addRow(new Object[]{Integer.valueOf(asActSectionTable.getRowCount() + 1), gdActsSectionsDto.getActName(),
                    gdActsSectionsDto.getSectionname(), ""});
                ActsAndSectionDto actsAndSectionDto = new ActsAndSectionDto();
                actsAndSectionDto.setAct_code(String.valueOf(gdActsSectionsDto.getAct_code()));
                actsAndSectionDto.setActName(gdActsSectionsDto.getActName());
                actsAndSectionDto.setSectionId(gdActsSectionsDto.getSectionId());
                actsAndSectionDto.setSectionname(gdActsSectionsDto.getSectionname());
                actsAndSectionDto.setLinkOtherCaseNum(gdActsSectionsDto.getLinkToOtherCaseNum());
                actsAndSectionDto.setLinkOtherCaseTypeCD(gdActsSectionsDto.getLinkToOtherCaseTypeCD());
                actsAndSectionDto.setAct_short(gdActsSectionsDto.getAct_short());
                actSectionList.add(actsAndSectionDto);
                loadMajorCombo(actsAndSectionDto.getAct_code(), actsAndSectionDto.getSectionId());
            }
        }

        // After the import, the INF check shows or hides the action-taken widgets exactly as the
        // GD import does; an empty list changes nothing.
        List<ActsAndSectionDto> actsSectionList = actSectionList;
        if (!actsSectionList.isEmpty()) {
            Iterator itr = actsSectionList.iterator();
            boolean infFound = false;
            while (itr.hasNext()) {
                if ("INF".equalsIgnoreCase(((ActsAndSectionDto) itr.next()).getAct_short())) {
                    try {
                        infFound = true;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            if (infFound) {
                firActionTaken.vicinityOfCaseLabel.setVisible(true);
                firActionTaken.vicinityOfCaseCombo.setVisible(true);
                firActionTaken.detailsOfApprovalLabel.setVisible(true);
                firActionTaken.detailsOfApprovalScrollPane.setVisible(true);
            } else {
                firActionTaken.vicinityOfCaseLabel.setVisible(false);
                firActionTaken.vicinityOfCaseCombo.setVisible(false);
                firActionTaken.detailsOfApprovalLabel.setVisible(false);
                firActionTaken.detailsOfApprovalScrollPane.setVisible(false);
                firActionTaken.vicinityOfCaseCombo.setSelectedIndex(0);
                firActionTaken.detailsOfApproval.setText("");
            }

        }

    }
    /**
     * This method is used to check if complainant data is present and set data
     *
     */
    public void checkIsComplainantDataPresentAndSetData(String personalCD, boolean flag, String complaintNo, String linkToOtherCaseCD, String linkToOtherCaseNum, List list, boolean isFromPoliceOfficer) {
        // Text field index 1 of the complainant tab decides the path: when it is empty the data is
        // loaded at once, a police-officer source also loads without asking, and otherwise the
        // user must confirm before the tab is overwritten.
        if (fIRComplainant.compPersonalInfoTextField[1].getText() != null
                && fIRComplainant.compPersonalInfoTextField[1].getText().isEmpty()) {
            getSetComplainantDetails(personalCD, flag, complaintNo, linkToOtherCaseCD, linkToOtherCaseNum, list, isFromPoliceOfficer);
        } else if (isFromPoliceOfficer) {
            getSetComplainantDetails(personalCD, flag, complaintNo, linkToOtherCaseCD, linkToOtherCaseNum, list, isFromPoliceOfficer);
        } else {
            String clearYes = resourceBundle.getString("FIR_Medical_Yes");
            String clearNo = resourceBundle.getString("FIR_Medical_No");
            // The dialog offers Yes then No with No as default, and the answer is the chosen
            // option's index, so Yes returns 0, the value of YES_OPTION.
            int choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_LINK_MSG4"), resourceBundle.getString("FIR_FIRLinking"), JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE, null, new String[]{clearYes, clearNo}, clearNo);
            if (choice == JOptionPane.YES_OPTION) {
                getSetComplainantDetails(personalCD, flag, complaintNo, linkToOtherCaseCD, linkToOtherCaseNum, list, isFromPoliceOfficer);
            }
        }
    }
    /**
     * This method is used to get and set complainant details
     *
     */
    public void getSetComplainantDetails(String personalCD, boolean flag, String complaintNo, String linkToOtherCaseCD, String linkToOtherCaseNum, List list, boolean isFromPoliceOfficer) {
        // Link type codes steer the loading: "8" loads complainants from the given list, any other
        // code loads by person code and takes the first complaint description found for the case
        // number, and "9" also asks the business layer to set a mobile number on the loaded list.
        List<ComplaintDto> compliantDtoList = null;
        ComplaintBo bo = new ComplaintBo();
        String complaintDesc = null;
        try {
            if (!"8".equalsIgnoreCase(linkToOtherCaseCD)) {
                compliantDtoList = bo.findPersonal(personalCD, isFromPoliceOfficer);
                List details = bo.getComplaintDescription(linkToOtherCaseNum);
                if (details != null && !details.isEmpty()) {
                    // The description is the first element's toString; when no description is
                    // found, complaintDesc stays null and is still set on the dto below.
                    complaintDesc = details.get(0).toString();
                }
            } else {
                compliantDtoList = bo.findComplainantInformationForMissingCattle(list);
            }
            if ("9".equalsIgnoreCase(linkToOtherCaseCD)) {
                bo.setComplainantrMblNoFrmLostProp(personalCD, compliantDtoList);
            }
        } catch (Exception ex) {
            // A failure in any of the business calls above is logged at INFO level, and the method
            // carries on with whatever was loaded before the failure.
            FIRActsSection.logger.log(JalvoviaLogger.INFO, ex);
        }
        // For link type "4" the complaint's uploaded files are tagged with the case number and
        // type and split by owner text: files whose owner equals the bundle's Complaint_Content go
        // to the FIR contents, the rest to the hurt-case data.
        if ("4".equalsIgnoreCase(linkToOtherCaseCD)) {
            List<FileUploadDto> fileList = bo.viewUploadedFileDetailsForComplaint(linkToOtherCaseNum);
            if (fileList != null && fileList.size() > 0) {
                for (FileUploadDto fileUploadDto : fileList) {
                    fileUploadDto.setLinkToOtherCaseNum(linkToOtherCaseNum);
                    fileUploadDto.setLinkToOtherCaseTypeCD(linkToOtherCaseCD);
                    if (fileUploadDto.getFileBelongsTo().equalsIgnoreCase(resourceBundle.getString("Complaint_Content"))) {
                        firBaseDto.getFirContentsDto().setFileUploadDtoNewList(fileUploadDto);
                    } else {
                        firBaseDto.getHurtCaseDto().setFileUploadDtoNewList(fileUploadDto);
                    }
                }
            }
            // The complainant tab then redraws its content files from firBaseDto, even when no
            // file was found.
            fIRNewRegistration.getFirComplainant().setContentFile(firBaseDto);
        }

        // Only the first complaint dto is used; it receives the description and link type and
        // number before being pushed into the complainant tab.
        Iterator its = compliantDtoList.iterator();
        if (its.hasNext()) {
            ComplaintDto complaintDTos = (ComplaintDto) its.next();
            complaintDTos.setFirContent(complaintDesc);
            complaintDTos.setLinkToOtherCaseTypeCd(linkToOtherCaseCD);
            complaintDTos.setLinkToOtherCaseNum(linkToOtherCaseNum);
            fIRNewRegistration.getFirComplainant().setData(complaintDTos);
            // With flag true the user is told which complaint was found and the complaint number
            // field is locked, which validateASTabData reads as the complaint having been loaded.
            if (flag) {
                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Msg_Complaint_Found") + " " + asComplaintTextField.getText(), "", JOptionPane.INFORMATION_MESSAGE);
                asComplaintTextField.setEditable(false);
            }
        }
    }

    // Builds the acts and sections panel and fills it from any interim-saved data
    public final JPanel createFIRActsSection(FirBaseDto firBaseDto, ResourceBundle resourceBundal1, IndexedFocusTraversalPolicy policy) {
        // Components are placed with setBounds at fixed coordinates; panels further down add
        // shiftBy to their y values, and itemStateChanged moves them again when a source sub-panel
        // appears.
        logger.log(JalvoviaLogger.INFO, "Inside createFIRActsSection(FirBaseDto firBaseDto, ResourceBundle resourceBundle)");
        // Vertical offset for the lower panels: the acts border starts at 80 plus 52, that is y
        // 132, and the major/minor border at 232 plus 52, that is y 284.
        int shiftBy = 52;
        JPanel asActsSectionPanel = new JPanel();

        //adding labels for GD
        JLabel asGDNoLabel = new JLabel();
        asGDNoLabel.setText("<html><body>" + resourceBundal1.getString("GD_SDNumer") + "<font color='red'> *</font></body></html>");
        asGDNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asGDNoLabel.setBounds(20, 23, 120, 30);

        //Adding textField for GD No
        asGDNoTextField = new JTextField();
        asGDNoTextField.setBounds(150, 23, 40, 20);
        // LimitedDocument is set with 3, matching the three trailing characters shown when a GD is
        // restored.
        asGDNoTextField.setDocument(new LimitedDocument(3, validationArea));
        asGDNoTextField.setText("");
        // The GD number, date and time fields are read-only; only the GD search dialog and interim
        // restore fill them.
        asGDNoTextField.setEditable(false);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(asGDNoTextField, resourceBundal1.getString("FIR_General_G.D.No."), validationArea);
        

        //Adding Text Field for GD date lebel 
        dateTextField = new JTextField();
        dateTextField.setBounds(192, 23, 70, 20);
        dateTextField.setEditable(false);

        //Adding GD Time labels
        timeTextField = new JTextField();
        timeTextField.setBounds(264, 23, 50, 20);
        timeTextField.setEditable(false);
        
     // Start - TextField of FIR Original Reg. Date
              JLabel manualFirRegDateLabel = new JLabel();
        manualFirRegDateLabel.setText("<html><body>" + resourceBundle.getString("FIR_Original_Date_and_Time") + "</body></html>");
        manualFirRegDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        manualFirRegDateLabel.setBounds(500, 18, 120, 30);
        asActsSectionPanel.add(manualFirRegDateLabel);
        //TextBox
        manualFirRegDateTxtField = new JTextField();
        manualFirRegDateTxtField.setBounds(650, 23, 200, 20);
        // The original registration date cannot be typed; only the calendar button fills it, and
        // the field's document listener then toggles the remarks area.
        manualFirRegDateTxtField.setEditable(false);
        asActsSectionPanel.add(manualFirRegDateTxtField);
        //Calender button
        manualRegDateCalBtn = new JButton(new ImageIcon(calenderIcon));
        manualRegDateCalBtn.setBounds(852, 23, 18, 20);
        manualRegDateCalBtn.setBackground(Color.white);
        manualRegDateCalBtn.setEnabled(true);
        asActsSectionPanel.add(manualRegDateCalBtn);
        //Remarks On Original FIR Reg. Date
        JLabel manualFirRegDateRemarksLabel = new JLabel();
        manualFirRegDateRemarksLabel.setText(resourceBundle.getString("Remarks"));
        manualFirRegDateRemarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        manualFirRegDateRemarksLabel.setBounds(500, 46, 120, 20);
        asActsSectionPanel.add(manualFirRegDateRemarksLabel);

        manualRegDateRemarksTxtArea = new JTextArea();
        JScrollPane scrollPane = new JScrollPane(manualRegDateRemarksTxtArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        manualRegDateRemarksTxtArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Remarks start read-only and grey; the date field's document listener makes them editable
        // and mandatory once a date is present.
        manualRegDateRemarksTxtArea.setEditable(false);
        manualRegDateRemarksTxtArea.setLineWrap(true);
        manualRegDateRemarksTxtArea.setWrapStyleWord(true);
        manualRegDateRemarksTxtArea.setBackground(FIRInterface.searchFieldColr);
        scrollPane.setBounds(650, 50, 200, 50);
        asActsSectionPanel.add(scrollPane);
        manualRegDateRemarksTxtArea.setDocument(new LimitedDocument(200, validationArea));
        // The remarks get the same LimitedDocument treatment as other fields, with 200 passed, and
        // a key filter allowing letters, digits, slash, hyphen and comma.
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(manualRegDateRemarksTxtArea, resourceBundle.getString("Remarks"), validationArea);
        
        //End - TextField of FIR Original Reg. Date
        
        //Start Calender Button of Manual FIR Reg. Date event
        manualRegDateCalBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "FIR Manual Date Cal Button");
                // The date picker opens 120 pixels left of and 30 pixels above the calendar
                // button's screen position, and its picked date replaces the field text.
                Point pt = new Point(manualRegDateCalBtn.getLocationOnScreen());
                //adding date to textfield
                manualFirRegDateTxtField.setText(new DatePickerCalendar(pt.x - 120, pt.y - 30, true).getPickedDate());
                manualFirRegDateTxtField.setFocusable(true);
                manualFirRegDateTxtField.setEditable(false);
              
                // A non-empty pick is checked against the database date and then against the BNS
                // update date; an empty pick just clears the remarks.
                if (!manualFirRegDateTxtField.getText().trim().isEmpty()) {

                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    String newBNSActsAndSectionUpdatedDate = JalvoviaFormatUtils.getnewBNSActsAndSectionUpdatedDate();
                    boolean isOk = false;
                    try {
                        // A true result from either check means the date is rejected; the second
                        // check runs only when the first returned false.
                        isOk = jalvoviaOfflineValidation.checkIsFutureDate(manualFirRegDateTxtField.getText(), sqlDate, resourceBundle.getString("FIR_Original_Date_and_Time"));
                       
                        if (!isOk) {

                            isOk = jalvoviaOfflineValidation.checkIfFIRDateGreaterThanNewBNSActsAndSectionUpdatedDate(manualFirRegDateTxtField.getText(), newBNSActsAndSectionUpdatedDate, resourceBundle.getString("FIR_Original_Date_and_Time"));
                        }
                    } catch (ParseException ex) {
                        // A ParseException is logged and leaves isOk false, so the picked date is
                        // kept.
                        Logger.getLogger(FIROccurrence.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    if (isOk) {
                        // Setting null fires removeUpdate, which makes the remarks read-only and
                        // grey again before they are cleared.
                        manualFirRegDateTxtField.setText(null);
                        manualRegDateRemarksTxtArea.setText("");
                    }
                    
                    
                } else {
                    manualRegDateRemarksTxtArea.setText("");

                }
            }
        });
        //End Calender Button of Manual FIR Reg. Date event
        //Start Remarks TextArea event of Manual FIR Reg. Date
        manualFirRegDateTxtField.getDocument().addDocumentListener(new DocumentListener() {
            // Any insertion into the date field marks the remarks as required with a red asterisk
            // and makes them editable on a white background.
            public void insertUpdate(DocumentEvent e) {
                manualFirRegDateRemarksLabel.setText("<html><body>" + resourceBundle.getString("Remarks") + "<font color='red'> *</font></body></html>");
                manualRegDateRemarksTxtArea.setEditable(true);
                manualRegDateRemarksTxtArea.setBackground(Color.white);

            }

            // Any removal makes the remarks read-only and grey again. Replacing the text fires a
            // removal then an insertion, so a new non-empty date ends with the remarks editable.
            public void removeUpdate(DocumentEvent e) {
                manualFirRegDateRemarksLabel.setText(resourceBundle.getString("Remarks"));
                manualRegDateRemarksTxtArea.setEditable(false);
                manualRegDateRemarksTxtArea.setBackground(FIRInterface.searchFieldColr);
            }

            public void changedUpdate(DocumentEvent e) {
            }
        });
        // End of Remarks TextArea event
        //FIR Category Lebel
        JLabel firCategryLabel = new JLabel();
        firCategryLabel.setText(resourceBundle.getString("FIR_FIR_Category"));
        firCategryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firCategryLabel.setBounds(500, 105, 120, 20);
        asActsSectionPanel.add(firCategryLabel);
        //Heinous check Box
        heinousCheckBox = new JCheckBox(resourceBundle.getString("FIR_Heinous"));
        heinousCheckBox.setBounds(650, 105, 80, 20);
        heinousCheckBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        heinousCheckBox.setBackground(Color.white);
        asActsSectionPanel.add(heinousCheckBox);
        heinousCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // checked by hand, not by the act and section
                if (heinousCheckBox.isSelected()) {
                    // Ticking by hand clears isHeinousChckdByActSctn, so loadMajorCombo and
                    // deleteActsSection will not untick a box the user set; unticking by hand
                    // leaves the flag alone.
                    isHeinousChckdByActSctn = false;
                }
            }
        });
        //Sensitive checkbox
        sensitiveCheckBox = new JCheckBox(resourceBundle.getString("FIR_Sensitive"));
        sensitiveCheckBox.setBounds(730, 105, 80, 20);
        sensitiveCheckBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sensitiveCheckBox.setBackground(Color.white);
        asActsSectionPanel.add(sensitiveCheckBox);
        //adding button for searching GD
        gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
        gdSearchButton.setBounds(316, 23, 20, 20);
        gdSearchButton.setBackground(Color.white);
        gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdSearchButton.addActionListener(this);
        gdSearchButton.setBorderPainted(false);

        //add label for source of complaint
        JLabel asSourceOfCompLabel = new JLabel();
        asSourceOfCompLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asSourceOfCompLabel.setText("<html><body>" + resourceBundal1.getString("FIR_General_SourceofComplaint") + "<font color='red'> *</font></body></html>");
        asSourceOfCompLabel.setBounds(20, 104, 190, 20);
        asSourceOfCompCombo = new JComboBox();
        asSourceOfCompCombo.setBackground(Color.WHITE);
        asSourceOfCompCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        asSourceOfCompCombo.setBounds(150, 104, 200, 20);
        asSourceOfCompCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // interim save here for gd number details
        if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber()) && firBaseDto.getTempSequenceNumber() != null && !"".equals(firBaseDto.getTempSequenceNumber()) && firBaseDto.isAuditDataPresentInTempTable()) {
            // Interim data is restored only when the DTO has a non-empty temporary registration
            // and sequence number and audit data is present; the same test guards the GD, linking,
            // acts and major/minor loads below.
            firGDDetailsList = firRegistrationBo.getFirGDInterinSaveSearchDetails(firBaseDto.getTempRegistrationNumber(), firBaseDto);
            firLinkingDtoListFromInterimSave = firRegistrationBo.getFirLinkingInterimSaveDetails(firBaseDto.getTempRegistrationNumber(), firBaseDto);
            // Interim links are appended to firBaseDto's linking list, the list the delink
            // listener indexes by the linking table's selected row, so the two line up when that
            // list started empty.
            firBaseDto.getFirLinkingDtoList().addAll(firLinkingDtoListFromInterimSave);
            if (!firGDDetailsList.isEmpty()) {
                // The registration year is taken from the first GD detail row only.
                firBaseDto.setFirRegYear(String.valueOf(((TFirRegistration) firGDDetailsList.get(0)).getRegYear()));
            }

        }
        // interim save details for acts section
        if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber()) && firBaseDto.getTempSequenceNumber() != null && !"".equals(firBaseDto.getTempSequenceNumber()) && firBaseDto.isAuditDataPresentInTempTable()) {
            // actSectionList is replaced by the interim acts; their table rows and major heads are
            // added further down, after the acts table exists.
            actSectionList = firRegistrationBo.getSearchActInterinSaveSectionById(firBaseDto.getTempRegistrationNumber(), firBaseDto);
        }
        // interim save details for Major minor head
        if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber()) && firBaseDto.getTempSequenceNumber() != null && !"".equals(firBaseDto.getTempSequenceNumber()) && firBaseDto.isAuditDataPresentInTempTable()) {
            // Interim major/minor rows are kept as beans here and turned into table rows near the
            // end of this method.
            majorMinerHeadList = firRegistrationBo.getSearchMajorMinerInterinSaveHeadById(firBaseDto.getTempRegistrationNumber(), firBaseDto);
        }
  
        // end of code for interim save here

        asSourceOfComplaintMap = jalvoviaGenericUtilityBo.loadSourceOfComplaintComboItems(CCTNSAPP.getLoggedInUserDto());
        // The entry under key "12" is removed and put back with the bundle's GD_othersStr text, so
        // the combo shows that label for the code and save maps it back to "12".
        asSourceOfComplaintMap.remove("12");
        asSourceOfComplaintMap.put("12", resourceBundal1.getString("GD_othersStr"));

        // The tooltip renderer is built from the same map values that fill the combo.
        asSourceOfCompCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(asSourceOfComplaintMap), 1));
        for (String actsList : asSourceOfComplaintMap.values()) {
            asSourceOfCompCombo.addItem(actsList);
        }
        // The item listener is attached only after the items are added, so filling the combo does
        // not trigger the panel switching in itemStateChanged.
        asSourceOfCompCombo.addItemListener(this);

        //Add label for get complaint number
        JLabel asComplaintLabel = new JLabel();
        asComplaintLabel.setText(resourceBundal1.getString("FIR_ComplaintNo."));
        asComplaintLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asComplaintLabel.setBounds(20, 75, 120, 20);
        asActsSectionPanel.add(asComplaintLabel);
        //get the textfiled for complaint number
        asComplaintTextField = new JTextField();
        asComplaintTextField.setBounds(150, 75, 200, 20);
        asComplaintTextField.setEditable(false);
        asActsSectionPanel.add(asComplaintTextField);
        // Non-numeric keys in the complaint number are reported into messageArea rather than the
        // shared validation area.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(asComplaintTextField, resourceBundal1.getString("FIR_ComplaintNo."), messageArea);
        //get the search buttion for complaint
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
        //adding label for complaint Type
        JLabel asTypeOfInfoLabel = new JLabel();
        asTypeOfInfoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asTypeOfInfoLabel.setText(resourceBundal1.getString("FIR_General_TypeofInformation"));
        asTypeOfInfoLabel.setBounds(20, 50, 150, 20);
        //end of code for complaint type label
        JPanel asRadioBtnPanel = new JPanel();
        asRadioBtnPanel.setBackground(Color.WHITE);
        //checks for the buttons
        asTypeOfInfoWrittenRadioBtn = new JRadioButton(resourceBundal1.getString("FIR_General_Written"), true);
        asTypeOfInfoWrittenRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Written is the default type of information; Clear and interim restore set the group
        // again.
        asTypeOfInfoWrittenRadioBtn.setSelected(true);
        //checksbox2
        asTypeOfInfoOralRadioBtn = new JRadioButton(resourceBundal1.getString("FIR_General_Oral"), false);
        asTypeOfInfoOralRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        //adding the buttongruop

        asTypeOfInfoRadioBtnGroup = new ButtonGroup();
        asTypeOfInfoRadioBtnGroup.add(asTypeOfInfoWrittenRadioBtn);
        asTypeOfInfoRadioBtnGroup.add(asTypeOfInfoOralRadioBtn);

        //only one button will be selected for a groups
        //coloring the background as white
        asTypeOfInfoWrittenRadioBtn.setBackground(Color.WHITE);
        asTypeOfInfoOralRadioBtn.setBackground(Color.WHITE);
        //adding the radio button to the panel
        asRadioBtnPanel.add(asTypeOfInfoWrittenRadioBtn);
        asRadioBtnPanel.add(asTypeOfInfoOralRadioBtn);
        //setting the panel co-ordinates
        asRadioBtnPanel.setBounds(140, 45, 150, 28);
        //setting the background color of the pannel as white
        asRadioBtnPanel.setBackground(Color.WHITE);
        actsSectionsBorderLabel = new JPanel();
        JLabel asteriskLabel = new JLabel("*");
        asteriskLabel.setForeground(Color.red);
        asteriskLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The red asterisk after the acts border title sits at x 96 for language id 99 and at x
        // 110 for any other language.
        if(CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99 ){
            asteriskLabel.setBounds(96, 5, 10, 10);
        }else{
        asteriskLabel.setBounds(110, 5, 10, 10);  
        }
        actsSectionsBorderLabel.add(asteriskLabel);
        asteriskLabel.setVisible(true);
        String title = resourceBundal1.getString("Search_Act_and_Section") + "   ";
        TitledBorder leftASBorder = BorderFactory.createTitledBorder(new LineBorder(Color.GRAY.brighter(), 1), title);
        leftASBorder.setTitleJustification(TitledBorder.LEFT);
        actsSectionsBorderLabel.setLayout(null);
        actsSectionsBorderLabel.setBackground(Color.white.brighter());
        actsSectionsBorderLabel.setBorder(leftASBorder);
        actsSectionsBorderLabel.setBounds(5, 80 + shiftBy, 972, 150);
        actsSectionsBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        asActsSectionPanel.add(actsSectionsBorderLabel);
        JLabel asActsLabel = new JLabel("<html><body>" + resourceBundal1.getString("FIR_A&S_Acts") + "<font color='red'> *</font></body></html>");
        //the acts label is hidden
        asActsLabel.setVisible(false);
        asActsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asActsLabel.setBounds(15, 15, 100, 25);
        asActsCombo = new JComboBox();
        asActsCombo.setBackground(Color.WHITE);
        asActsCombo.setBounds(145, 15, 300, 20);
        // The act and section combos and their labels stay hidden: acts are picked in the popup,
        // while the combos still hold the current act and section for itemStateChanged and the
        // table click handlers.
        asActsCombo.setVisible(false);
        asActsCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        asActsCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        //loading actsComboItems
        asActsMap = jalvoviaGenericUtilityBo.loadActsComboItems(CCTNSAPP.getLoggedInUserDto());

        // Act names follow the placeholder, and the item listener is attached afterwards so
        // filling the combo does not load any sections.
        for (String actsComboValues : asActsMap.values()) {
            asActsCombo.addItem(actsComboValues);
        }

        //adding tooltip in for Acts
        asActsCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(asActsMap), 1));
        asActsCombo.addItemListener(this);

        //Adding Label for Section
        JLabel asSectionLabel = new JLabel("<html><body>" + resourceBundal1.getString("FIR_A&S_Sections") + "<font color='red'> *</font></body></html>");
        asSectionLabel.setVisible(false);
        asSectionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asSectionLabel.setBounds(495, 15, 100, 25);
        //adding items to Section combo boxes
        asSectionCombo = new JComboBox();
        asSectionCombo.setBackground(Color.WHITE);
        asSectionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        asSectionCombo.setVisible(false);
        asSectionCombo.addItemListener(this);
        asSectionCombo.setBounds(625, 15, 220, 20);
        asSectionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asAddActsSectionButton = new JButton(resourceBundal1.getString("FIR_Add_Act&Section"));
        asAddActsSectionButton.setBounds(780, 15, 150, 25);
        asAddActsSectionButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        asAddActsSectionButton.setBackground(FIRInterface.callenderButton);
        asAddActsSectionButton.setForeground(FIRInterface.buttonForeGround);
        asAddActsSectionButton.addActionListener(this);
        //create Tables for capturing acts and sections
        asActSectionTableModel = new NonEditableTableModel();
        // Six model columns are added: serial, act, section, delete, and two more that interim
        // restore fills with the linked case's type code and number.
        asActSectionTableModel.addColumn(resourceBundal1.getString("FIR_S.No."));
        asActSectionTableModel.addColumn(resourceBundal1.getString("FIR_Acts"));
        asActSectionTableModel.addColumn(resourceBundal1.getString("FIR_Sections"));
        asActSectionTableModel.addColumn(resourceBundal1.getString("FIR_Delete"));
        
        asActSectionTableModel.addColumn("1"); // hidden columns, removed from the view below
        asActSectionTableModel.addColumn("2");
        asActSectionTable = new JTable(asActSectionTableModel); 
        asActSectionTable.setFocusable(false);
        //removing uneccsaryy columns
        asActSectionTable.removeColumn(asActSectionTable.getColumnModel().getColumn(5));
        // Column 5 is removed before column 4, because removing 4 first would leave only indexes 0
        // to 4 in the view. Both leave the view only; the model keeps their values.
        asActSectionTable.removeColumn(asActSectionTable.getColumnModel().getColumn(4));
        JTableHeader anHeader = asActSectionTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(950, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        asActSectionTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        //setting the preferred size of Table
        asActSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        asActSectionTable.getColumnModel().getColumn(1).setPreferredWidth(450);
        asActSectionTable.getColumnModel().getColumn(2).setPreferredWidth(450);
        asActSectionTable.getColumnModel().getColumn(3).setPreferredWidth(50);
        asActSectionTable.getTableHeader().setReorderingAllowed(false);

        //For Close button remove
        asActSectionTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());

        //actionlistner 
        asAddActsSectionButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent arg0) {
                logger.log(JalvoviaLogger.INFO, " Act and Section Add Button Action ListenerasAddActsSectionButton.addActionListener(new ActionListener()");
                // The popup is rebuilt on every click; because the dialog is modal, setVisible
                // blocks until it closes, so the INF check below sees actSectionList as the popup
                // left it.
                ActAndSectionPopUp(resourceBundle);
                ActAndSectionDialog.setVisible(true);
                // an INF act shows the vicinity of case and approval details
                List<ActsAndSectionDto> actsSectionList = actSectionList;
                if(!actsSectionList.isEmpty()){                    
                    Iterator itr = actsSectionList.iterator();            
                    int c = 0;                     
                    while(itr.hasNext()) {
                        if("INF".equalsIgnoreCase(((ActsAndSectionDto)itr.next()).getAct_short())){
                        try {
                            c=1;
                        }catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        }
                    }
                    if(c==1){
                        firActionTaken.vicinityOfCaseLabel.setVisible(true);
                        firActionTaken.vicinityOfCaseCombo.setVisible(true);
                        firActionTaken.detailsOfApprovalLabel.setVisible(true);
                        firActionTaken.detailsOfApprovalScrollPane.setVisible(true);                      
                    }else{                        
                        firActionTaken.vicinityOfCaseLabel.setVisible(false);
                        firActionTaken.vicinityOfCaseCombo.setVisible(false);
                        firActionTaken.detailsOfApprovalLabel.setVisible(false);
                        firActionTaken.detailsOfApprovalScrollPane.setVisible(false);
                        firActionTaken.vicinityOfCaseCombo.setSelectedIndex(0);
                        firActionTaken.detailsOfApproval.setText("");
                    }
                }
            }
        });
        //For Table remove buttons
        asActSectionTable.addMouseListener(new MouseAdapter() {
            // A single click outside column 3 copies the row's act and section into the hidden
            // combos; the act is set first because its itemStateChanged reloads the section list
            // the section is then picked from.
            public void mouseClicked(MouseEvent e) {
                JTable target = (JTable) e.getSource();
                if (e.getClickCount() == 1 && target.getSelectedColumn() != 3) {
                    int row = target.getSelectedRow();
                    asActsCombo.setSelectedItem(target.getModel().getValueAt(row, 1));
                    String sec = (String) target.getModel().getValueAt(row, 2);
                    asSectionCombo.setSelectedItem(sec);

                }else if (e.getClickCount() == 1 && target.getSelectedColumn() == 3) {
                    // A single click in column 3 asks for confirmation and deletes the selected
                    // row through deleteActsSection.
                    int reply = ViewUtils.DeleteFormToBlank(resourceBundle.getString("FIR_Acts&Sections"));
                    if (reply == JOptionPane.YES_OPTION) {
                       // remove the record.
                        deleteActsSection();
                    }
                    }
            }
        });
        JScrollPane asActSectionScrollPane = new JScrollPane(asActSectionTable);
        asActSectionScrollPane.setBounds(15, 50, 950, 88);
        //end of Acts and section Panel
        //Adding Major Minor Panel
        majorMinorBorderLabel = new JPanel();
        TitledBorder leftMMBorder = BorderFactory.createTitledBorder(resourceBundal1.getString("FIR_Major_Minor_Head"));
        leftMMBorder.setTitleJustification(TitledBorder.LEFT);
        majorMinorBorderLabel.setLayout(null);
        majorMinorBorderLabel.setBackground(Color.white.brighter());
        majorMinorBorderLabel.setBorder(leftMMBorder);
        // The major/minor border sits at 232 plus 52, that is y 284, until a source sub-panel
        // pushes it down.
        majorMinorBorderLabel.setBounds(5, 232 + shiftBy, 972, 150);
        majorMinorBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        asActsSectionPanel.add(majorMinorBorderLabel);
        
        
        //label for MajorHead;
        JLabel asMajorHeadLabel = new JLabel("<html><body>" + resourceBundal1.getString("FIR_A&S_MajorHead") + "<font color='red'> *</font></body></html>");
        asMajorHeadLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asMajorHeadLabel.setBounds(15, 15, 100, 25);
        asMajorHeadCombo = new JComboBox();
        asMajorHeadCombo.setBackground(Color.WHITE);
        asMajorHeadCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        asMajorHeadCombo.addItemListener(this);
        asMajorHeadCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asMajorHeadCombo.setBounds(145, 15, 300, 20);
        //---end of labelfor MajorHead
        //adding minor head label and combo
        JLabel asMinorHeadLabel = new JLabel("<html><body>" + resourceBundal1.getString("FIR_A&S_MinorHead") + "<font color='red'> *</font></body></html>");
        asMinorHeadLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asMinorHeadLabel.setBounds(495, 15, 100, 25);
        asMinorHeadCombo = new JComboBox();
        asMinorHeadCombo.setBackground(Color.WHITE);
        asMinorHeadCombo.addItemListener(this);
        asMinorHeadCombo.setBounds(625, 15, 220, 20);
        asMinorHeadCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        asMinorHeadCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        asAddMajorMinorButton = new JButton(resourceBundal1.getString("FIR_Add"));
        asAddMajorMinorButton.setBounds(870, 15, 70, 20);
        asAddMajorMinorButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        asAddMajorMinorButton.setBackground(FIRInterface.callenderButton);
        asAddMajorMinorButton.setForeground(FIRInterface.buttonForeGround);
        asAddMajorMinorButton.addActionListener(this);

        //create Tables for capturing major and minor heads
        asMajorMinorTableModel = new NonEditableTableModel();
        asMajorMinorTableModel.addColumn(resourceBundal1.getString("FIR_S.No."));
        asMajorMinorTableModel.addColumn(resourceBundal1.getString("FIR_MajorHead"));
        asMajorMinorTableModel.addColumn(resourceBundal1.getString("FIR_MinorHead"));
        asMajorMinorTableModel.addColumn(resourceBundal1.getString("FIR_Delete"));
        asMajorMinorTable = new JTable(asMajorMinorTableModel);
        asMajorMinorTable.setFocusable(false); 
        anHeader = asMajorMinorTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(1000, 20));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        asMajorMinorTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        //setting the preferred size of Table
        asMajorMinorTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        asMajorMinorTable.getColumnModel().getColumn(1).setPreferredWidth(450);
        asMajorMinorTable.getColumnModel().getColumn(2).setPreferredWidth(450);
        asMajorMinorTable.getColumnModel().getColumn(3).setPreferredWidth(50);
        // Column 3 draws a delete button; a confirmed single click there runs deleteMajorMinor for
        // the selected row.
        asMajorMinorTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
        //adding jscrollpane to the table of Major and Minor
        JScrollPane asMajorMinorScrollPane = new JScrollPane(asMajorMinorTable);
        //setting the scrollpane table bounds;
        asMajorMinorScrollPane.setBounds(15, 50, 950, 88);

        asMajorMinorTable.getTableHeader().setReorderingAllowed(false);
        asMajorMinorTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                JTable target = (JTable) e.getSource();
                if (e.getClickCount() == 1 && target.getSelectedColumn() == 3) {
                    int reply = ViewUtils.DeleteFormToBlank(resourceBundle.getString("FIR_Acts&Sections"));
                    if (reply == JOptionPane.YES_OPTION) {
                       // remove the record.
                        deleteMajorMinor();
                    }
                }
            }
        });
        
        //END of Major Minor Panel
        
        //Adding Court Section
        courtPanel = new JPanel();
        courtPanel.setLayout(null);
        courtPanel.setBackground(Color.white);
       // The court panel starts at the acts border's y of 132 and stays hidden; when it is shown,
       // the acts border moves down below it.
       courtPanel.setBounds(5, 80 + shiftBy, 972, 100);
        asActsSectionPanel.add(courtPanel);
        courtPanel.setVisible(false);
        
        JLabel courtTypeLabel = new JLabel(resourceBundal1.getString("FIR_Court_Type"));
        courtTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        courtTypeLabel.setBounds(15, 15, 100, 25);
        courtPanel.add(courtTypeLabel);
        typeOfCourtCombo = new JComboBox();
        typeOfCourtCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        typeOfCourtCombo.setBounds(147, 15, 200, 20);
        courtPanel.add(typeOfCourtCombo);
        typeOfCourtCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // Court types are loaded as code to name; saving maps the chosen name back to its code and
        // parses it as an integer.
        typeOfCourtMap = new GenericRegistrationBo().loadCourtType(CCTNSAPP.getLoggedInUserDto());
        for (Object obj : typeOfCourtMap.values()) {
            typeOfCourtCombo.addItem(String.valueOf(obj));
        }
        typeOfCourtCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(typeOfCourtMap), 1));
        JLabel nameOfCourtLabel = new JLabel(resourceBundal1.getString("FIR_Name_of_Court"));
        nameOfCourtLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameOfCourtLabel.setBounds(15, 45, 100, 25);
        courtPanel.add(nameOfCourtLabel);
        nameOfCourtTextField = new JTextField();
        nameOfCourtTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameOfCourtTextField.setBounds(147, 45, 200, 20);
        courtPanel.add(nameOfCourtTextField);
        nameOfCourtTextField.setDocument(new LimitedDocument(100, validationArea));
        // The court name is restricted to letters, digits, apostrophe, full stop and hyphen, with
        // 100 passed to LimitedDocument.
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(nameOfCourtTextField, resourceBundal1.getString("FIR_Name_of_Court"), validationArea);

        JLabel courtOrderNoLabel = new JLabel(resourceBundal1.getString("FIR_Court_Order_No."));
        courtOrderNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        courtOrderNoLabel.setBounds(495, 15, 100, 25);
        courtPanel.add(courtOrderNoLabel);  
        courtOredrNoTextField = new JTextField();
        courtOredrNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        courtOredrNoTextField.setBounds(650, 15, 200, 20);
        courtPanel.add(courtOredrNoTextField);
        courtOredrNoTextField.setDocument(new LimitedDocument(10, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(courtOredrNoTextField, resourceBundal1.getString("FIR_Court_Order_No."), validationArea);
        
        //Adding Officer Panel
        officerPanel = new JPanel();
        officerPanel.setLayout(null);
        officerPanel.setBackground(Color.white);
        officerPanel.setBounds(5, 80 + shiftBy, 972, 50);
        asActsSectionPanel.add(officerPanel);
        officerPanel.setVisible(false);

        JLabel officerIdLabel = new JLabel("<html><body>" +resourceBundal1.getString("FIR_Officer_ID") + "<font color='red'> *</font></body></html>");
        officerIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        officerIdLabel.setBounds(15, 15, 100, 25);
        officerPanel.add(officerIdLabel);
        otherOfficerIdLabel = new JLabel(resourceBundle.getString("FIR_OtherPoliceOfficerId"));
        otherOfficerIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherOfficerIdLabel.setBounds(495, 15, 150, 25);
        officerPanel.add(otherOfficerIdLabel);
        otherOfficerIdTextField = new JTextField();
        otherOfficerIdTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherOfficerIdTextField.setBounds(650, 16, 200, 20);
        otherOfficerIdTextField.setDocument(new LimitedDocument(350, validationArea));
        officerPanel.add(otherOfficerIdTextField);
        officerIdComboBox = new JComboBox();
        officerIdComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        officerIdComboBox.setBounds(147, 15, 200, 20);
        officerPanel.add(officerIdComboBox);
        officerIdComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        officerMap = new GenericRegistrationBo().loadIONameComboItem(CCTNSAPP.getLoggedInUserDto());
        // An extra officer entry under key "9999" carries the other-police-station label, which
        // the item listener below tests for.
        officerMap.put(String.valueOf(9999), resourceBundle.getString("FIR_OtherPoliceStation"));
        for (Object obj : officerMap.values()) {
            officerIdComboBox.addItem(String.valueOf(obj));
            System.out.println("value: "+String.valueOf(obj));
        }
        officerIdComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(officerMap), 1));
        
                officerIdComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Any officer change clears the other-officer text; the text field and its label
                // are shown only when the selected item equals the other-police-station label.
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
        
        //Adding OtherDetail Panel
        othersDetailPanel = new JPanel();
        othersDetailPanel.setLayout(null);
        othersDetailPanel.setBackground(Color.white);
        othersDetailPanel.setBounds(5, 80 + shiftBy, 972, 50);
        asActsSectionPanel.add(othersDetailPanel);
        // The other-detail panel starts hidden at the same y as the court and officer panels; only
        // source codes 2, 3 and 12 show it.
        othersDetailPanel.setVisible(false);
        
        othersDetailLabel = new JLabel("<html><body>" +resourceBundle.getString("FIR_othersDetailLabel") + "<font color='red'> *</font></body></html>");
        othersDetailLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othersDetailLabel.setBounds(15, 25, 100, 25);
        othersDetailPanel.add(othersDetailLabel);
        othersDetailTextfld = new JTextField();
        othersDetailTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othersDetailTextfld.setBounds(147, 25, 200, 20);
        othersDetailTextfld.setDocument(new LimitedDocument(30, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(othersDetailTextfld, resourceBundle.getString("FIR_othersDetailLabel"), validationArea);
        othersDetailPanel.add(othersDetailTextfld);

        //adding the save, clear and next buttons
        asSaveButton = new JButton(resourceBundal1.getString("FIR_Save"));
        asSaveButton.setBounds(730, 390, 80, 25);
        asSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        asSaveButton.setBackground(FIRInterface.callenderButton);
        asSaveButton.setForeground(FIRInterface.buttonForeGround);
        asSaveButton.addActionListener(this);
        asClearButton = new JButton(resourceBundal1.getString("FIR_A&S_Clear"));
        // The Clear button starts at y 390 plus 52, that is 442, and itemStateChanged moves it
        // when a source sub-panel changes the layout.
        asClearButton.setBounds(880, 390 + shiftBy, 80, 20);
        asClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        asClearButton.setBackground(FIRInterface.callenderButton);
        asClearButton.setForeground(FIRInterface.buttonForeGround);
        asClearButton.addActionListener(this);
        asNextButton = new JButton(resourceBundal1.getString("FIR_A&S_Next"));
        asNextButton.setBounds(900, 390, 80, 25);
        asNextButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        asNextButton.setBackground(FIRInterface.callenderButton);
        asNextButton.setForeground(FIRInterface.buttonForeGround);

        //Start Making FIR Linking Panel
        firLinkingPanel = new JPanel();
        TitledBorder firLinkingBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_FIRLinking"));
        firLinkingBorder.setTitleJustification(TitledBorder.LEFT);
        firLinkingPanel.setLayout(null);
        firLinkingPanel.setBackground(Color.white);
        firLinkingPanel.setBorder(firLinkingBorder);
         // The linking panel starts at y 390 plus 52 plus 20, that is 462.
         firLinkingPanel.setBounds(5, 390 + shiftBy + 20, 972, 250);
        firLinkingPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        asActsSectionPanel.add(firLinkingPanel);
        
        
        //Label for FIR linking
        registrationType = new JLabel(resourceBundle.getString("FIR_FIRLinking"));
        registrationType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationType.setBounds(20, 23, 120, 20);
        firLinkingPanel.add(registrationType);
        //setting the hurt Case no radio button
        hurtCaseNoFIRLinkingRadioBtn = new JRadioButton(resourceBundle.getString("FIR_HurtCaseNoFIRLinkingRadioBtn"), false);
        //setting hurtCaseYes RadioButton
        hurtCaseYesFIRLinkingRadioBtn = new JRadioButton(resourceBundle.getString("FIR_HurtCaseYesFIRLinkingRadioBtn"), false);
        hurtCaseNoFIRLinkingRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        hurtCaseYesFIRLinkingRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        //setting the backgrouns color
        hurtCaseYesFIRLinkingRadioBtn.setBackground(Color.WHITE);
        hurtCaseNoFIRLinkingRadioBtn.setBackground(Color.WHITE);
        //setting the default value as selected
        hurtCaseNoFIRLinkingRadioBtn.setSelected(true);
        //setting the bounds and adding to the panels
        hurtCaseYesFIRLinkingRadioBtn.setBounds(145, 23, 50, 20);
        hurtCaseNoFIRLinkingRadioBtn.setBounds(200, 23, 50, 20);
        firLinkingPanel.add(hurtCaseYesFIRLinkingRadioBtn);
        firLinkingPanel.add(hurtCaseNoFIRLinkingRadioBtn);
        //add the buttons in gruop
        firLinkingButtonGroup = new ButtonGroup();
        firLinkingButtonGroup.add(hurtCaseYesFIRLinkingRadioBtn);
        firLinkingButtonGroup.add(hurtCaseNoFIRLinkingRadioBtn);
        
        
        // registrationType is reassigned to this second label; the first label stays in the panel,
        // and every later visibility toggle acts on this one.
        registrationType = new JLabel(resourceBundle.getString("FIR_RegistrationType"));
        registrationType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationType.setBounds(20, 46, 120, 20);
        firLinkingPanel.add(registrationType);
        registrationType.setVisible(false);
        //using the registrationType Combo BOx
        registrationTypeCombo = new JComboBox();
        registrationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationTypeCombo.setBackground(Color.white);
        // The literal key here has the same text as JALVOVIA_SELECT_COMBO, so this combo shows the
        // same placeholder as the others.
        registrationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        //getting List of FIrLinkedTo Combo Items
        firLinkedToMap = new GenericRegistrationBo().loadFIRLinkedToComboItems(CCTNSAPP.getLoggedInUserDto());
        //iterating through map
        for (Object values : firLinkedToMap.values()) {
            // Items are the map's values; the search button maps the chosen value back to its key
            // with getKeyFromValue.
            registrationTypeCombo.addItem(values);
        }
        //using the tooltip
        registrationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(firLinkedToMap), 1));
        //setting bounds
        registrationTypeCombo.setBounds(145, 46, 150, 20);
        registrationTypeCombo.setVisible(false);
        firLinkingPanel.add(registrationTypeCombo);
        //Adding button for searching the FIR to link

        searchLinkButton = new JButton(resourceBundle.getString("FIR_Link_Search"));
        searchLinkButton.setBounds(300, 46, 70, 20);
        searchLinkButton.setBackground(Color.white);
        searchLinkButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        //setting is visible to false;
        searchLinkButton.setVisible(false);
        firLinkingPanel.add(searchLinkButton);
        searchLinkButton.addActionListener(this);
        //Label for the registration Number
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
        // Adding the table model to the TABLE
        linkFirTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 7) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        //get the Table for storing fir for linking
        linkFirTable = new JTable(linkFirTableModel) {
            // repaint the table header
            public void tableChanged(TableModelEvent e) {
                // The linking table repaints after every model change.
                super.tableChanged(e);
                repaint();
            }
        };
        //setting the fireLinkingTable focusable to false
        linkFirTable.setFocusable(false);
        //adding the table columns
        linkFirTableModel.addColumn(resourceBundle.getString("FIR_Sno"));
        linkFirTableModel.addColumn(resourceBundle.getString("FIR_RegistrationType"));
        linkFirTableModel.addColumn(resourceBundle.getString("FIR_RegistrationNo"));
        linkFirTableModel.addColumn(resourceBundle.getString("DateOfRegistration"));
        linkFirTableModel.addColumn(resourceBundle.getString("Delink"));
        //setting the preferred wdith of the table
        linkFirTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        linkFirTable.getColumnModel().getColumn(1).setPreferredWidth(150);
        linkFirTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        linkFirTable.getColumnModel().getColumn(3).setPreferredWidth(150);
        linkFirTable.getColumnModel().getColumn(4).setPreferredWidth(50);
        // Column 4 draws the delink button that the mouse listener near the end of this method
        // reacts to.
        linkFirTable.getColumnModel().getColumn(4).setCellRenderer(new DeleteButtonRendererUpdated());

        //no linked FIRs: default to no linking
        if (firBaseDto.getFirLinkingDtoList() == null || firBaseDto.getFirLinkingDtoList().isEmpty()) {
            // Without linked cases, the No option is enabled and selected, and the registration
            // type label, its combo and the search button are hidden.
            hurtCaseNoFIRLinkingRadioBtn.setEnabled(true);
            hurtCaseNoFIRLinkingRadioBtn.setSelected(true);
            registrationType.setVisible(false);
            registrationTypeCombo.setVisible(false);
            registrationTypeCombo.setSelectedIndex(0);
            searchLinkButton.setVisible(false);
        }
        //adding the table image and head
        anHeader1 = linkFirTable.getTableHeader();
        linkFirTable.getTableHeader().setReorderingAllowed(false);
        anHeader1.setPreferredSize(new Dimension(550, 22));
        anHeader1.setForeground(Color.WHITE);
        anHeader1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader1.setBackground(Color.decode("#2b6ac1"));
        //setting the reordering to false
        linkFirTable.getTableHeader().setReorderingAllowed(false);
        //setting tbale font
        linkFirTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        //adding scrollPane  
        firLinkScrollPane = new JScrollPane(linkFirTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        //seting the scroll pane bounds
        firLinkScrollPane.setBounds(20, 92, 550, 100);
        //adding scroll pane
        firLinkingPanel.add(firLinkScrollPane);
        // The linking table stays hidden until Yes is chosen or interim data shows a linked case.
        firLinkScrollPane.setVisible(false);

        // Choosing Yes shows the registration type label and combo (reset to the placeholder), the
        // search button and the linking table.
        hurtCaseYesFIRLinkingRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                registrationType.setVisible(true);
                registrationTypeCombo.setVisible(true);
                registrationTypeCombo.setSelectedIndex(0);
                searchLinkButton.setVisible(true);
                firLinkScrollPane.setVisible(true);
            }
        });

        // Choosing No only hides the linking widgets; rows already in the linking table stay and
        // the No button is disabled while they exist.
        hurtCaseNoFIRLinkingRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                registrationType.setVisible(false);
                registrationTypeCombo.setVisible(false);
                searchLinkButton.setVisible(false);
                firLinkScrollPane.setVisible(false);
            }
        });
        
        
        officerIdComboBox.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
            // The chosen officer name is mapped to a staff code, and that code to a person code
            // for the user's language.
            String ps_staff_cd = new ViewUtils().getKeyForValue(officerMap, officerIdComboBox.getSelectedItem().toString());
            String person_cd = new GenericRegistrationBo().getPersonCodeFromPs_Staff_Cd(ps_staff_cd,CCTNSAPP.getLoggedInUserDto().getLanguageId());
            if(person_cd!=null){
            // When the complainant is flagged "Y" as linked to a police officer and there is no
            // temporary registration number, the complainant tab is filled from this officer
            // without a prompt, the case link fields are emptied and the officer's person code is
            // recorded. The last step of this method sets that flag to "Y".
            if ("Y".equalsIgnoreCase(firBaseDto.getComplainantDto().getLinkToPoliceOfficerCD()) && ((firBaseDto.getTempRegistrationNumber()==null) || (firBaseDto.getTempRegistrationNumber().isEmpty()))) {
                checkIsComplainantDataPresentAndSetData(person_cd,false, "", "", "", null,true);
                
                fIRComplainant.linkToOtherCaseNum.setText(null);
                fIRComplainant.linkToOtherCaseType.setText(null);
                fIRComplainant.linkPoliceOfficerCD.setText(person_cd);                
            }
            }else{
                // Without a person code, officer-derived complainant data is cleared and the
                // officer link code emptied.
                fIRComplainant.clearAllComplainantTabFromPO();
                fIRComplainant.linkPoliceOfficerCD.setText(null);
            }
        }
        });
        
        
        //adding the listener of the next button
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

        //setting th traversal policy                         
        policy.addIndexedComponent(asGDNoTextField);
        // Focus moves between the registered components in the order they are added to the
        // traversal policy.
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
        //comparing with null and iterating through list and to display
        if (actSectionList != null) {
            // Interim acts fill the visible columns and the two hidden link columns, and each act
            // merges its major heads into the major combo.
            Iterator actIt = actSectionList.iterator();
            while (actIt.hasNext()) {
                ActsAndSectionDto actSec = (ActsAndSectionDto) actIt.next();
                //filling the table
                asActSectionTableModel.addRow(new Object[]{asActSectionTable.getRowCount() + 1, actSec.getActName(), actSec.getSectionname(), actSec.getLinkOtherCaseTypeCD(), actSec.getLinkOtherCaseNum()});
                //calling the loadMajorHeadCombo Method     
                loadMajorCombo(actSec.getAct_code(), actSec.getSectionId());
            }
                
                // an INF act shows the vicinity of case and approval details
                List<ActsAndSectionDto> actsSectionList = actSectionList;
                // After restoring, the INF check shows or hides the vicinity-of-case and approval
                // widgets of the action-taken tab.
                if(!actsSectionList.isEmpty()){                    
                        Iterator itr = actsSectionList.iterator();            
                        int c = 0;                     
                        while(itr.hasNext()) {
                            if("INF".equalsIgnoreCase(((ActsAndSectionDto)itr.next()).getAct_short())){
                             try {
                                c=1;
                            }catch (Exception ex) {
                                 ex.printStackTrace();
                            }
                            }
                        }
                        if(c==1){
                            firActionTaken.vicinityOfCaseLabel.setVisible(true);
                            firActionTaken.vicinityOfCaseCombo.setVisible(true); 
                            firActionTaken.detailsOfApprovalLabel.setVisible(true);
                            firActionTaken.detailsOfApprovalScrollPane.setVisible(true);
                        }else{
                            firActionTaken.vicinityOfCaseLabel.setVisible(false);
                            firActionTaken.vicinityOfCaseCombo.setVisible(false);
                            firActionTaken.detailsOfApprovalLabel.setVisible(false);
                            firActionTaken.detailsOfApprovalScrollPane.setVisible(false);
                            firActionTaken.vicinityOfCaseCombo.setSelectedIndex(0);
                            firActionTaken.detailsOfApproval.setText("");
                        }
                    }
        }
        if(majorMinerHeadList!=null){
            Iterator majorIts = majorMinerHeadList.iterator();
            while (majorIts.hasNext()) {
                TFirMajorMinorHeads majorMinor = (TFirMajorMinorHeads) majorIts.next();
                // A restored row is kept only when both names are present; codes are stored as
                // strings, as the add button stores them.
                if(majorMinor.getMajorHeadName() != null && majorMinor.getMinorHeadName() != null){ 
                    //displaying the major and minor heads after interim save
                    minorHeadMap = new JalvoviaGenericUtilityBo().loadMinorHeadComboItems(String.valueOf(majorMinor.getMajorHeadCd()), CCTNSAPP.getLoggedInUserDto());
                    // Each major's minor heads are loaded and merged into majorMinorHeadMap, so a
                    // restored minor name can be turned back into its code when saving.
                    majorMinorHeadMap.putAll(minorHeadMap);
                    asMajorMinorTableModel.addRow(new Object[]{asMajorMinorTable.getRowCount() + 1, majorMinor.getMajorHeadName(), majorMinor.getMinorHeadName()});
                    // The row is recorded in both parallel lists in the same order as the table,
                    // as the add button does.
                    listOfMajorAddedInTable.add(String.valueOf(majorMinor.getMajorHeadCd()));
                    TableModelDto tableModelDto=new TableModelDto();
                    tableModelDto.setColumnOneName(majorMinor.getMajorHeadName());
                    tableModelDto.setColumnTwoName(majorMinor.getMinorHeadName());
                    tableModelDto.setColumnOneKey(String.valueOf(majorMinor.getMajorHeadCd()));
                    tableModelDto.setColumnTwoKey(String.valueOf(majorMinor.getMinorHeadCd()));
                    listOfMajMinAddedInTable.add(tableModelDto);                
                }
            }}
        //this code for loading the data in firTable for linking after interimsave
        if (firLinkingDtoListFromInterimSave != null) {
            Iterator linkingIts = firLinkingDtoListFromInterimSave.iterator();
            while (linkingIts.hasNext()) {
                FirLinkingDto firLinkingDto = (FirLinkingDto) linkingIts.next();
                // The registration number column shows the last four characters of the number
                // returned by getLastNDigit.
                linkFirTableModel.addRow(new Object[]{linkFirTableModel.getRowCount() + 1, firLinkingDto.getRegistrationType(), JALVOVIAUtil.getLastNDigit(firLinkingDto.getRegNum(), 4), firLinkingDto.getRegDate()});
                 // A link of type "4" also puts its full registration number into the complaint
                 // number field.
                 if ("4".equalsIgnoreCase(firLinkingDto.getOtherCaseTypeCD())) {
                    asComplaintTextField.setText(firLinkingDto.getRegNum());
                }
            }
        }
        //the No option is disabled while linked FIRs are listed
        if(linkFirTable.getRowCount() > 0) {            
            // The No option stays disabled while linked rows exist, so linking can only be
            // switched off by delinking each row.
            hurtCaseNoFIRLinkingRadioBtn.setEnabled(false);
        }else{
            hurtCaseNoFIRLinkingRadioBtn.setEnabled(true);
        }
        //This code for loading data from the tables for interimSave
        if (firGDDetailsList != null) {
            Iterator it = firGDDetailsList.iterator();
            while (it.hasNext()) {
                TFirRegistration gdDetails = (TFirRegistration) it.next();
                String gdSearchNumber = gdDetails.getGdNumber();
                String dt = null;
                String tm = null;
                if (gdDetails.getGdDate() != null) {
                    String gdDt = gdDetails.getGdDate();
                    // The stored GD date string holds the date in its first ten characters and the
                    // time in characters 10 to 15, so it must be at least 16 characters long.
                    dt = gdDt.substring(0, 10);
                    tm = gdDt.substring(10, 16);

                    fullGDNumber = gdSearchNumber;
                    fullGdDateTime = gdDt;
                    if (fullGDNumber != null) {
                        // The GD number field shows only the last three characters, while
                        // fullGDNumber keeps the whole value for saving.
                        asGDNoTextField.setText(JALVOVIAUtil.getLastNDigit(fullGDNumber, 3));
                        dateTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(dt));
                        timeTextField.setText(tm);
                    }
                }
                // The original date and remarks are restored as stored; setting the date text
                // fires the document listener, which makes the remarks editable when a date is
                // present.
                manualFirRegDateTxtField.setText(gdDetails.getFirOrgnlRegDateandTm());
                manualRegDateRemarksTxtArea.setText(gdDetails.getFirOrgnlDtandTmRemarks());
                  // Display values of Hainus CheckBox
                if (firBaseDto.isHeinous()) {
                    // The heinous and sensitive boxes follow the DTO's flags.
                    heinousCheckBox.setSelected(true);
                } else {
                    heinousCheckBox.setSelected(false);
                }
                // Display values of Sensitive CheckBox
                if (firBaseDto.isSensitive()) {
                    sensitiveCheckBox.setSelected(true);
                } else {
                    sensitiveCheckBox.setSelected(false);
                }
                
                // Display values of FIR deltails , FIR Registration Type , FIR Registration No. 
                if ("Y".equalsIgnoreCase(gdDetails.getIsFirLinkedTo())) {
                    // A linked flag of "Y" selects Yes and shows the linking widgets; any other
                    // value selects No and hides them.
                    hurtCaseYesFIRLinkingRadioBtn.setSelected(true);
                    hurtCaseNoFIRLinkingRadioBtn.setSelected(false);
                    registrationType.setVisible(true);
                    registrationTypeCombo.setVisible(true);
                    registrationTypeCombo.setSelectedIndex(0);
                    searchLinkButton.setVisible(true);
                    firLinkScrollPane.setVisible(true);
                } else {
                    hurtCaseYesFIRLinkingRadioBtn.setSelected(false);
                    hurtCaseNoFIRLinkingRadioBtn.setSelected(true);
                    registrationType.setVisible(false);
                    registrationTypeCombo.setVisible(false);
                    registrationTypeCombo.setSelectedIndex(0);
                    searchLinkButton.setVisible(false);
                    firLinkScrollPane.setVisible(false);
                }

                // Display values in "Source  of complaint combo" and its panels
                if (gdDetails.getInformationSourceTypeID() > 0) {
                    // Selecting the source fires itemStateChanged, which lays out the sub-panels
                    // and clears some of their fields; the values below are written after that, so
                    // the restore is not wiped.
                    asSourceOfCompCombo.setSelectedItem(asSourceOfComplaintMap.get(String.valueOf(gdDetails.getInformationSourceTypeID())));
                }
                // Source code 14 shows the court panel, code 13 the officer panel and codes 2, 3
                // and 12 the other-detail panel; each moves the acts and major/minor borders down
                // by the room that sub-panel needs, and any other code hides all three.
                if (gdDetails.getInformationSourceTypeID() == 14) {
                    courtPanel.setVisible(true);
                    actsSectionsBorderLabel.setBounds(5, 180 + shiftBy, 972, 150);
                    majorMinorBorderLabel.setBounds(5, 350 + shiftBy, 972, 150);
                   typeOfCourtCombo.setSelectedItem(gdDetails.getCourtType());
                    nameOfCourtTextField.setText(gdDetails.getSrcCourtName());
                    courtOredrNoTextField.setText(gdDetails.getSrcCourtOrderNo());
                } else if (gdDetails.getInformationSourceTypeID() == 13) {
                    officerPanel.setVisible(true);
                    actsSectionsBorderLabel.setBounds(5, 140 + shiftBy, 972, 150);
                    majorMinorBorderLabel.setBounds(5, 300 + shiftBy, 972, 150);
                    if(gdDetails.getSetCogniganceByPoliceId() != null) {
                    // The officer is selected by name from its stored code; for code "9999" the
                    // other officer's name is set after the selection, because the officer combo's
                    // item listener empties that field.
                    officerIdComboBox.setSelectedItem(officerMap.get(gdDetails.getSetCogniganceByPoliceId()));
                    if("9999".equals(gdDetails.getSetCogniganceByPoliceId())) {
                    otherOfficerIdTextField.setText(gdDetails.getSuoOfficerName());
                }
                    }
                    
                    
                    asActsSectionPanel.updateUI();
                }else if(gdDetails.getInformationSourceTypeID() == 2 || gdDetails.getInformationSourceTypeID() == 3
                            || gdDetails.getInformationSourceTypeID() == 12){
                    // Codes 2, 3 and 12 use the same border positions as code 13 and restore the
                    // other-detail text.
                    othersDetailPanel.setVisible(true);
                    actsSectionsBorderLabel.setBounds(5, 140 + shiftBy, 972, 150);
                    majorMinorBorderLabel.setBounds(5, 300 + shiftBy, 972, 150);
                    othersDetailTextfld.setText(gdDetails.getOthersDetail());
                } else {
                    officerPanel.setVisible(false);
                    courtPanel.setVisible(false);  
                    othersDetailPanel.setVisible(false);
                    actsSectionsBorderLabel.setBounds(5, 80 + shiftBy, 972, 150);
                    majorMinorBorderLabel.setBounds(5, 232 + shiftBy, 972, 150);
                }
                // setting the values of  Type of Information Radio buttons 
                int intoType = gdDetails.getInformType();
                // Information type 1 selects Written and 2 selects Oral.
                if (intoType == 1) {
                    asTypeOfInfoOralRadioBtn.setSelected(false);
                    asTypeOfInfoWrittenRadioBtn.setSelected(true);

                } else if (intoType == 2) {
                    asTypeOfInfoWrittenRadioBtn.setSelected(false);
                    asTypeOfInfoOralRadioBtn.setSelected(true);
                } else {
                    asTypeOfInfoWrittenRadioBtn.setSelected(false);
                    asTypeOfInfoOralRadioBtn.setSelected(false);
                }            }
        }
        //delinking a FIR from the linking table
        linkFirTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                JTable table = (JTable) e.getSource();
                // Only a click in column 4, the delink column, acts. The linking dto is read from
                // firBaseDto's list at the selected row, so that list and the table must be in the
                // same order.
                if (table.getSelectedColumn() == 4) {
                    FirLinkingDto firLinkingDto = firBaseDto.getFirLinkingDtoList().get(linkFirTable.getSelectedRow());
                    // Only links restored from interim save can be delinked here; other links get
                    // an information message instead.
                    if (firLinkingDto.isIsFirLinkingFromInterimSave()) {
                        String clearYes = resourceBundle.getString("FIR_Medical_Yes");
                        String clearNo = resourceBundle.getString("FIR_Medical_No");
                        int choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_LINK_MSG2"), resourceBundle.getString("FIR_FIRLinking"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{clearYes, clearNo}, clearNo);
                        // Yes is option 0 and No is the default; on Yes the complaint number is
                        // cleared before the cascade.
                        if (choice == 0) {
                            asComplaintTextField.setText("");
                            // When this is the last link, the No option is enabled again before
                            // deleteAllFirLinkngData runs.
                            if(firBaseDto.getFirLinkingDtoList().size() == 1) {  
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
        // End of FIR Linking Panel
        firBaseDto.getComplainantDto().setLinkToPoliceOfficerCD("Y");        
        // The complainant's police-officer link flag has just been set to "Y", which enables the
        // officer combo's complainant fill-in described above.
        return asActsSectionPanel;
    }

    /**
     * Copies the widgets into firBaseDto and its act-and-section dto and returns the same
     * firBaseDto. The save button calls it only after validateASTabData: the source and court
     * combos are parsed as integer keys, and the type-of-information group must have a selected
     * button.
     */
    public final FirBaseDto saveActSectionTab(FirBaseDto firBaseDto) {

        logger.log(JalvoviaLogger.INFO, "Inside saveActSectionTab(FirBaseDto firBaseDto) ");
        // The first link of type "4" sets the complaint number to its registration number and
        // stops the loop. Each earlier link of another type sets the complaint number to "0" and
        // overwrites the link type and number, so with link A of type "1" then link B of type "4",
        // the complaint number is B's and the link fields are A's.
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

        // The original date and remarks are written only when a date is present; otherwise the dto
        // keeps whatever it held.
        if (manualFirRegDateTxtField.getText() != null && !"".equals(manualFirRegDateTxtField.getText())) {
            firBaseDto.getActAndSectionDto().setFirOrgnlRegDateandTm(manualFirRegDateTxtField.getText());
            firBaseDto.getActAndSectionDto().setFirOrgnlDtandTmRemarks(manualRegDateRemarksTxtArea.getText());

        }
        // The heinous and sensitive flags are always written, so unticking a box clears the DTO
        // flag.
        if (heinousCheckBox.isSelected()) {
            firBaseDto.setHeinous(true);
        } else {
            firBaseDto.setHeinous(false);
        }
        if (sensitiveCheckBox.isSelected()) {
            firBaseDto.setSensitive(true);
        } else {
            firBaseDto.setSensitive(false);
        }

        // FIR linking is only ever set to true here; choosing No does not reset a value set
        // earlier.
        if (hurtCaseYesFIRLinkingRadioBtn.isSelected()) {
            firBaseDto.getHurtCaseDto().setFirLinking(true);
        }

        firBaseDto.getActAndSectionDto().setNameOfCourt(nameOfCourtTextField.getText());
        firBaseDto.getActAndSectionDto().setCourtOrderNumber(courtOredrNoTextField.getText());
        // The court type code is parsed from the map key of the selected name whenever the combo
        // is off its placeholder.
        if (!typeOfCourtCombo.getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) || typeOfCourtCombo.getSelectedItem() == null) {

            firBaseDto.getActAndSectionDto().setCourtTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(typeOfCourtMap, typeOfCourtCombo.getSelectedItem().toString())));
        }
        // The source code is the map key of the selected label parsed as an integer; for example
        // the label stored under "12" yields 12.
        firBaseDto.getActAndSectionDto().setSourceOfComplaintId(Integer.parseInt(new ViewUtils().getKeyForValue(asSourceOfComplaintMap, (asSourceOfCompCombo.getSelectedItem().toString()))));

        // GD number and date-time are written only when known, so a null leaves an earlier value
        // in the dto.
        if (fullGDNumber != null) {
            firBaseDto.getActAndSectionDto().setGdNumber(fullGDNumber);
        }

        if (fullGdDateTime != null) {
            firBaseDto.getActAndSectionDto().setGdDateTime(fullGdDateTime);
        }

        // The value set here is overwritten near the end of this method by the comparison with the
        // bundle's "written" text, which decides the stored value: 1 for Written, 2 for anything
        // else.
        if (new ViewUtils().getSelectedButtonName(asTypeOfInfoRadioBtnGroup).getText().equalsIgnoreCase("written")) {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(1);
        } else {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(2);
        }
        firBaseDto.getActAndSectionDto().setActsSectionDtoList(actSectionList);
        // The major/minor list is built from the table rows, with asCommonMajorMap and
        // majorMinorHeadMap used to turn names back into codes.
        firBaseDto.getActAndSectionDto().setMajorAndMinorHeadTableList(new ViewUtils().createTableModelDtoListFromTableModel(asMajorMinorTableModel.getDataVector(), asCommonMajorMap, majorMinorHeadMap));
        // An officer code is saved only for a real officer choice, and the other officer's name
        // only when its field is non-empty.
        if (officerIdComboBox.getSelectedItem() != null) {
            if (!officerIdComboBox.getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                String officerID = new ViewUtils().getKeyForValue(officerMap, officerIdComboBox.getSelectedItem().toString());

                firBaseDto.getActAndSectionDto().setOfficerID(officerID);
                if (otherOfficerIdTextField.getText() != null && !"".equals(otherOfficerIdTextField.getText())) {
                    firBaseDto.getActAndSectionDto().setSuoOfficerName(otherOfficerIdTextField.getText());
                }
            }
        }
        // The other-detail text is written only when non-empty.
        if (othersDetailTextfld.getText() != null && !"".equals(othersDetailTextfld.getText())) {
            firBaseDto.getActAndSectionDto().setOthersDetail(othersDetailTextfld.getText());
        }
        firBaseDto.getActAndSectionDto().setIsObjectPopulated(true);

        if (new ViewUtils().getSelectedButtonName(asTypeOfInfoRadioBtnGroup).getText().equalsIgnoreCase(resourceBundle.getString("written"))) {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(1);
        } else {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(2);
        }

        firBaseDto.getActAndSectionDto().setIsObjectPopulated(true);
        return firBaseDto;
    }
    /**
     * Repeats saveActSectionTab step for step on firBaseDto; a change to one mapping normally
     * needs the same change here.
     */
    public final FirBaseDto interimSaveActSectionTab(FirBaseDto firBaseDto) {

        logger.log(JalvoviaLogger.INFO, "Inside saveActSectionTab(FirBaseDto firBaseDto) ");
        // Same link loop as in saveActSectionTab: the first "4" link sets the complaint number and
        // stops, earlier other links set "0" and overwrite the link fields.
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
        if (heinousCheckBox.isSelected()) {
            firBaseDto.setHeinous(true);
        } else {
            firBaseDto.setHeinous(false);
        }
        if (sensitiveCheckBox.isSelected()) {
            firBaseDto.setSensitive(true);
        } else {
            firBaseDto.setSensitive(false);
        }

        if (hurtCaseYesFIRLinkingRadioBtn.isSelected()) {
            firBaseDto.getHurtCaseDto().setFirLinking(true);
        }

        firBaseDto.getActAndSectionDto().setNameOfCourt(nameOfCourtTextField.getText());
        firBaseDto.getActAndSectionDto().setCourtOrderNumber(courtOredrNoTextField.getText());
        if (!typeOfCourtCombo.getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) || typeOfCourtCombo.getSelectedItem() == null) {

            firBaseDto.getActAndSectionDto().setCourtTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(typeOfCourtMap, typeOfCourtCombo.getSelectedItem().toString())));
        }
        firBaseDto.getActAndSectionDto().setSourceOfComplaintId(Integer.parseInt(new ViewUtils().getKeyForValue(asSourceOfComplaintMap, (asSourceOfCompCombo.getSelectedItem().toString()))));

        if (fullGDNumber != null) {
            firBaseDto.getActAndSectionDto().setGdNumber(fullGDNumber);
        }

        if (fullGdDateTime != null) {
            firBaseDto.getActAndSectionDto().setGdDateTime(fullGdDateTime);
        }

        if (new ViewUtils().getSelectedButtonName(asTypeOfInfoRadioBtnGroup).getText().equalsIgnoreCase("written")) {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(1);
        } else {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(2);
        }
        firBaseDto.getActAndSectionDto().setActsSectionDtoList(actSectionList);
        firBaseDto.getActAndSectionDto().setMajorAndMinorHeadTableList(new ViewUtils().createTableModelDtoListFromTableModel(asMajorMinorTableModel.getDataVector(), asCommonMajorMap, majorMinorHeadMap));
        if (officerIdComboBox.getSelectedItem() != null) {
            if (!officerIdComboBox.getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                String officerID = new ViewUtils().getKeyForValue(officerMap, officerIdComboBox.getSelectedItem().toString());

                firBaseDto.getActAndSectionDto().setOfficerID(officerID);
                if (otherOfficerIdTextField.getText() != null && !"".equals(otherOfficerIdTextField.getText())) {
                    firBaseDto.getActAndSectionDto().setSuoOfficerName(otherOfficerIdTextField.getText());
                }
            }
        }
        if (othersDetailTextfld.getText() != null && !"".equals(othersDetailTextfld.getText())) {
            firBaseDto.getActAndSectionDto().setOthersDetail(othersDetailTextfld.getText());
        }
        firBaseDto.getActAndSectionDto().setIsObjectPopulated(true);

        if (new ViewUtils().getSelectedButtonName(asTypeOfInfoRadioBtnGroup).getText().equalsIgnoreCase(resourceBundle.getString("written"))) {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(1);
        } else {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(2);
        }

        firBaseDto.getActAndSectionDto().setIsObjectPopulated(true);
        return firBaseDto;
    }
    /**
     * Runs the checks in order and stops at the first failure, which shows its own message and
     * selects tab 0 of the registration tab pane. The linking check runs only when all the others
     * pass, so the user sees at most one message per attempt.
     */
    public final boolean validateASTabData(ResourceBundle resourceBundal1) {

        logger.log(JalvoviaLogger.INFO, "Inside validateASTabData() ");
        // Starts as true and is cleared by whichever branch fails first.
        boolean isAStabDataValidated = true;

        source_of_complaint = (String) (asSourceOfCompCombo.getSelectedItem());
        String sourceOfComplaint_othersKey;
        ViewUtils view = new ViewUtils();
        // The selected source label is mapped to its code, which isComboSelectedOther compares
        // with "12", "2" and "3" to decide whether the other-detail text is required.
        sourceOfComplaint_othersKey = view.getKeyForValue(asSourceOfComplaintMap, asSourceOfCompCombo.getSelectedItem().toString());

        // A present original date must not fall before the previous FIR's date and needs remarks;
        // without a date both checks are skipped.
        if (manualFirRegDateTxtField.getText() != null && !"".equals(manualFirRegDateTxtField.getText()) && (!isOrgnlDateValidWithPreviosFirDate() || !jalvoviaOfflineValidation.validateEmptyAreas(manualRegDateRemarksTxtArea, resourceBundle.getString("Please_Enter_Fir_Manual_Date_Remarks")))) {
            
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (!(jalvoviaOfflineValidation.isComboSelected(asSourceOfCompCombo, resourceBundle.getString("Source_of_Complaint")))) {
            // A source still on its placeholder fails here.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (asSourceOfCompCombo.getSelectedItem().equals("Cognizance by Police") && !(jalvoviaOfflineValidation.isComboSelected(officerIdComboBox, resourceBundal1.getString("FIR_Officer_ID")))) {

            // A source label equal to the literal text Cognizance by Police requires an officer
            // choice; a later branch makes the same check against the bundle's text.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;
        } else if (!(jalvoviaValidation.isTableModelContainsData(asActSectionTableModel))) {

            // At least one act and section row is required; focus goes to the add button.
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Please_add_appropriate_Acts_and_Sections"), resourceBundle.getString("FIR_Acts&Sections"), JOptionPane.INFORMATION_MESSAGE);
            asAddActsSectionButton.requestFocus();
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (!(jalvoviaOfflineValidation.isComboSelected(asSourceOfCompCombo, resourceBundle.getString("Source_of_Complaint")))) {
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (!(jalvoviaOfflineValidation.isComboSelectedOther(asSourceOfCompCombo, resourceBundal1.getString("FIR_othersDetailLabel"), sourceOfComplaint_othersKey, othersDetailTextfld, "12", "2", "3"))) {

            // For the codes passed above, an empty other-detail field fails.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (!(jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("FIR_othersDetailLabel"), othersDetailTextfld))) {

            // minLengthValidation is called with 2 on the other-detail field.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (asSourceOfCompCombo.getSelectedItem().toString().trim().equals(resourceBundle.getString("FIR_CognizanceByPolice").trim()) && !(jalvoviaOfflineValidation.isComboSelected(officerIdComboBox, resourceBundal1.getString("FIR_Officer_ID")))) {
            
            // An officer is required when the source label, trimmed, equals the bundle's
            // FIR_CognizanceByPolice text.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (!jalvoviaValidation.isTableModelContainsData(asActSectionTableModel)) {
            
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Please_add_appropriate_Acts_and_Sections"), resourceBundle.getString("FIR_Acts&Sections"), JOptionPane.INFORMATION_MESSAGE);
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (!(jalvoviaOfflineValidation.minLengthValidation(5, resourceBundle.getString("FIR_ComplaintNo."), asComplaintTextField))) {

            // The complaint number is checked with a minimum length of 5.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (!asComplaintTextField.getText().isEmpty() && asComplaintTextField.isEditable()) {

            // A typed complaint number in a still-editable field means the complaint was not
            // loaded, since a successful load locks the field.
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Msg_Click_On_Go_Button"));
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        }

        // && skips the linking check whenever an earlier check failed.
        return isAStabDataValidated && ckeckForLinkTable();
    }

	/**
	 * Fails with an error message when Yes is chosen for linking but the linking table has no
	 * rows.
	 */
	private boolean ckeckForLinkTable() {
		boolean flag=true;
		if(hurtCaseYesFIRLinkingRadioBtn.isSelected()&& linkFirTable.getRowCount()==0){
			JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString(
					"FIR_LINK_MSG1"), resourceBundle.getString("FIR_FIRLinking"),
					JOptionPane.ERROR_MESSAGE);
			flag=false;
		}
		return flag;

	}
	/**
	 * Asks the business layer which major heads in listOfMajorAddedInTable belong to the given act
	 * and section and returns its list; deleteActsSection reads a first element of "Y" as a block.
	 * With isLinkDelete false it only queries, and only when an acts row is selected, otherwise it
	 * returns null. With isLinkDelete true it also removes those heads from asCommonMajorMap, the
	 * major combo, the major/minor table and both parallel lists.
	 */
	public List<String> checkIfMajorMinorPresent(boolean isLinkDelete, ActsAndSectionDto actsAndSectionDto) {
		GenericRegistrationBo genericRegistrationBo=new GenericRegistrationBo();
		LoggedInUserDto loggedInUserDto=CCTNSAPP.getLoggedInUserDto();
		List<String> mjrList = null;
		if(!isLinkDelete){
			int row = asActSectionTable.getSelectedRow();

			if (row > -1) {
				actsAndSectionDto.getActName();
				String actCode = actsAndSectionDto.getAct_code();

				actsAndSectionDto.getSectionname();
				String sectionCode = actsAndSectionDto.getSectionId();

				// Only the act code and section id are sent, together with the codes already used
				// in the major/minor table.
				mjrList=genericRegistrationBo.checkIfMajorMinorPresent(loggedInUserDto, actCode, sectionCode, listOfMajorAddedInTable);

			}
		}else{
			actsAndSectionDto.getActName();
			String actCode = actsAndSectionDto.getAct_code();

			actsAndSectionDto.getSectionname();
			String sectionCode = actsAndSectionDto.getSectionId();

			mjrList=	genericRegistrationBo.checkIfMajorMinorPresent(loggedInUserDto, actCode, sectionCode, listOfMajorAddedInTable);
			// Each returned code is removed from the merged major map, so the combo rebuilt next
			// no longer offers it.
			for(String majorCode : mjrList){
				asCommonMajorMap.remove(majorCode);
			}

			asMajorHeadCombo.removeAllItems();

			for(Object obj:asCommonMajorMap.values()){
				asMajorHeadCombo.addItem(obj.toString());
			}

			// The placeholder is inserted at index 0 after the names and selected.
			asMajorHeadCombo.insertItemAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), 0);
			asMajorHeadCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			// Rows whose major code matches a returned code, ignoring case, are collected first
			// and removed after the loop.
			ListIterator listIterator = listOfMajMinAddedInTable.listIterator();
			List<TableModelDto> listForDelete = new ArrayList<>();
			while (listIterator.hasNext()) {
				TableModelDto majMinTableModelDto = (TableModelDto) listIterator.next();
				for(String majorCode : mjrList){
					if(majMinTableModelDto.getColumnOneKey().equalsIgnoreCase(majorCode)){
						listForDelete.add(majMinTableModelDto);
					}

				}
			}

			listOfMajMinAddedInTable.removeAll(listForDelete);

			// The table is emptied and refilled from the remaining dtos with serials from 1, and
			// listOfMajorAddedInTable is rebuilt from the same dtos so it matches the new rows.
			asMajorMinorTableModel.getDataVector().removeAllElements();
			asMajorMinorTable.updateUI();
			listOfMajorAddedInTable.clear();
			for(TableModelDto majModelDto : listOfMajMinAddedInTable){
				listOfMajorAddedInTable.add(majModelDto.getColumnOneKey());
				asMajorMinorTableModel.addRow(new Object[] { asMajorMinorTableModel.getRowCount()
						+ 1, majModelDto.getColumnOneName(),majModelDto.getColumnTwoName() });
			}

		}
		return mjrList;
	}
	/**
	 * Same as checkIfMajorMinorPresent, except that the selected row is read from the popup's acts
	 * table; in link-delete mode it rebuilds the major/minor table from the remaining dtos but
	 * leaves listOfMajorAddedInTable as it was.
	 */
	public List<String> checkIfMajorMinorPresentforInside( boolean isLinkDelete,ActsAndSectionDto actsAndSectionDto) {
		GenericRegistrationBo genericRegistrationBo=new GenericRegistrationBo();
		LoggedInUserDto loggedInUserDto=CCTNSAPP.getLoggedInUserDto();

		List<String> mjrList = null;
		if(!isLinkDelete){
			int row = actSectionTable.getSelectedRow();
			if (row > -1) {
				actsAndSectionDto.getActName();
				String actCode = actsAndSectionDto.getAct_code();

				actsAndSectionDto.getSectionname();
				String sectionCode = actsAndSectionDto.getSectionId();

				mjrList=genericRegistrationBo.checkIfMajorMinorPresent(loggedInUserDto, actCode, sectionCode, listOfMajorAddedInTable);

			}
		}else{
			actsAndSectionDto.getActName();
			String actCode = actsAndSectionDto.getAct_code();

			actsAndSectionDto.getSectionname();
			String sectionCode = actsAndSectionDto.getSectionId();

			mjrList=	genericRegistrationBo.checkIfMajorMinorPresent(loggedInUserDto, actCode, sectionCode, listOfMajorAddedInTable);
			for(String majorCode : mjrList){
				asCommonMajorMap.remove(majorCode);
			}
			asMajorHeadCombo.removeAllItems();

			for(Object obj:asCommonMajorMap.values()){
				asMajorHeadCombo.addItem(obj.toString());
			}

			asMajorHeadCombo.insertItemAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), 0);
			asMajorHeadCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			ListIterator listIterator = listOfMajMinAddedInTable.listIterator();
			List<TableModelDto> listForDelete = new ArrayList<>();
			while (listIterator.hasNext()) {
				TableModelDto majMinTableModelDto = (TableModelDto) listIterator.next();
				for(String majorCode : mjrList){
					if(majMinTableModelDto.getColumnOneKey().equalsIgnoreCase(majorCode)){
						listForDelete.add(majMinTableModelDto);
					}

				}
			}

			listOfMajMinAddedInTable.removeAll(listForDelete);


			asMajorMinorTableModel.getDataVector().removeAllElements();
			asMajorMinorTable.updateUI();
			for(TableModelDto majModelDto : listOfMajMinAddedInTable){
				asMajorMinorTableModel.addRow(new Object[] { asMajorMinorTableModel.getRowCount()
						+ 1, majModelDto.getColumnOneName(),majModelDto.getColumnTwoName() });
			}

		}
		return mjrList;
	}
	/**
	 * Loads the major heads of one act and section, merges them into asCommonMajorMap and rebuilds
	 * the major combo, then resets the act and section combos and re-evaluates the heinous flag
	 * over all of actSectionList. Callers run it once per act after changing actSectionList.
	 */
	public void loadMajorCombo(String actsId, String sectionId){
		majorHeadMap = new JalvoviaGenericUtilityBo().loadMajorHeadComboItems(sectionId, actsId,CCTNSAPP.getLoggedInUserDto());
		for(String key : majorHeadMap.keySet()){
			// A code already present with the same name, ignoring case, is skipped; a new code or
			// a changed name is put, so the latest name wins.
			if(asCommonMajorMap.containsKey(key) && majorHeadMap.get(key).equalsIgnoreCase(asCommonMajorMap.get(key)) ){
				continue;
			}
			asCommonMajorMap.put(key, majorHeadMap.get(key));
		}
		// The combo's tooltips come from the merged map, and the placeholder is inserted at index
		// 0 after the names.
		asMajorHeadCombo.removeAllItems();
		asMajorHeadCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(asCommonMajorMap),1));
		for(Object obj:asCommonMajorMap.values()){
			asMajorHeadCombo.addItem(obj.toString());
		}

		asMajorHeadCombo.insertItemAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), 0);
		// Selecting index 0 fires itemStateChanged for the major combo, which reloads the minor
		// list.
		asMajorHeadCombo.setSelectedIndex(0);

		// Resetting the acts combo fires its itemStateChanged, which reloads the section combo
		// before it is reset too.
		asActsCombo.setSelectedIndex(0);
		asSectionCombo.setSelectedIndex(0);

		//check for selected act and section as heinous

		HashMap<String,String> actSectionMap = new HashMap<String, String>();
		// The map is keyed by section id, so two entries with the same section id keep only the
		// act code added last.
		for(ActsAndSectionDto actsAndSectionDto1 : actSectionList){
			actSectionMap.put(actsAndSectionDto1.getSectionId(), actsAndSectionDto1.getAct_code());
		}
		// When any pair is heinous the box is ticked and marked as ticked automatically.
		boolean hein=genericRegistrationBo.checkHeniousActAndSections(actSectionMap);
		if(hein){
			heinousCheckBox.setSelected(true);
			isHeinousChckdByActSctn=true;
		}else if(isHeinousChckdByActSctn){
			heinousCheckBox.setSelected(false);
		}

	}
	/**
	 * Deletes the selected acts row unless the business layer reports major heads still in use for
	 * it. It removes the heads tied to the section, the list entry and table row, renumbers,
	 * reloads the major heads of every remaining act, resets the combos and reruns the INF and
	 * heinous checks.
	 */
	private void deleteActsSection() {
		logger.log(JalvoviaLogger.INFO, "Inside deleteActsSection()");
		// The dto is taken from actSectionList at the table's selected row, which relies on the
		// two being in the same order.
		List<String> majorList = checkIfMajorMinorPresent(false,actSectionList.get(asActSectionTable.getSelectedRow()));
		// A first element of "Y" blocks the delete with a message asking to remove the matching
		// major/minor rows first.
		if(majorList.get(0).equalsIgnoreCase("Y")){
			JOptionPane.showMessageDialog(
					CCTNSAPP.getInstance(),
					resourceBundle
							.getString("Msg_first_delete_mjr_mnr_corresspond_to_this_act"),
					resourceBundle.getString(FIR_ActsSections),JOptionPane.INFORMATION_MESSAGE);
		}else{

			// Otherwise each returned major code leaves the merged map before the combo is
			// rebuilt.
			for(String majorCode: majorList){
				asCommonMajorMap.remove(majorCode);
			}
			// The list entry is removed before the table row, while the selected row still points
			// at the same position in both.
			actSectionList.remove(asActSectionTable.getSelectedRow());
			asActSectionTableModel.removeRow(asActSectionTable.getSelectedRow());
			int j=1;
			// Serial numbers are rewritten from 1; rows 1, 2, 3 with row 2 deleted become 1, 2.
			for (int i = 0; i <= asActSectionTable.getRowCount() - 1; i++) {
				asActSectionTable.setValueAt(j, i, 0);
				j++;
			}

			// Each remaining act calls loadMajorCombo, which rebuilds the major combo and
			// re-checks the heinous flag.
			for (ActsAndSectionDto actsAndSectionDto : actSectionList) {

				loadMajorCombo(actsAndSectionDto.getAct_code(),actsAndSectionDto.getSectionId());
			}

			// The section combo is reduced to the placeholder and the other combos go back to it.
			asSectionCombo.removeAllItems();
			asSectionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			asActsCombo.setSelectedIndex(0);
			asMajorHeadCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			asMinorHeadCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

			// With acts left, the action-taken widgets are hidden only when none is an INF act;
			// they are not shown here.
			if(!actSectionList.isEmpty()){
				Iterator itr = actSectionList.iterator();
				int c = 0;
				ActsAndSectionDto actsAndSectionDto1;
				while(itr.hasNext()){
					actsAndSectionDto1 = (ActsAndSectionDto) itr.next();
					if("INF".equalsIgnoreCase(actsAndSectionDto1.getAct_short())){
						try{
							c = 1;
						}catch(Exception ex){
							logger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
				if(c != 1){
					firActionTaken.vicinityOfCaseLabel.setVisible(false);
					firActionTaken.vicinityOfCaseCombo.setVisible(false);
					firActionTaken.detailsOfApprovalLabel.setVisible(false);
					firActionTaken.detailsOfApprovalScrollPane.setVisible(false);
					firActionTaken.vicinityOfCaseCombo.setSelectedIndex(0);
					firActionTaken.detailsOfApproval.setText("");

				}
			}else {
				// With no acts left, loadMajorCombo never ran above, so the widgets are reset and
				// the automatic heinous tick is undone directly here.
				firActionTaken.vicinityOfCaseLabel.setVisible(false);
				firActionTaken.vicinityOfCaseCombo.setVisible(false);
				firActionTaken.detailsOfApprovalLabel.setVisible(false);
				firActionTaken.detailsOfApprovalScrollPane.setVisible(false);
				firActionTaken.vicinityOfCaseCombo.setSelectedIndex(0);
				firActionTaken.detailsOfApproval.setText("");
				if(isHeinousChckdByActSctn){
					heinousCheckBox.setSelected(false);
				}


			}
		}
	}
	/**
	 * Popup counterpart of deleteActsSection: the same block check is made on the popup's selected
	 * row, and only actSecListAddedInPopup and the popup table change; asCommonMajorMap still
	 * loses the returned codes.
	 */
	private void deleteActsSectionFromInside() {
		logger.log(JalvoviaLogger.INFO, "Inside deleteActsSectionFromInside()");
		List<String> majorList = checkIfMajorMinorPresentforInside(false,actSecListAddedInPopup.get(actSectionTable.getSelectedRow()));
		if(majorList.get(0).equalsIgnoreCase("Y")){
			JOptionPane.showMessageDialog(
					CCTNSAPP.getInstance(),
					resourceBundle
							.getString("Msg_first_delete_mjr_mnr_corresspond_to_this_act"),
					resourceBundle.getString(FIR_ActsSections),JOptionPane.INFORMATION_MESSAGE);
		}else{

			for(String majorCode: majorList){
				asCommonMajorMap.remove(majorCode);
			}
			// The working list entry is removed before the popup table row, and the popup rows are
			// renumbered from 1.
			if (actSecListAddedInPopup != null ) {

				actSecListAddedInPopup.remove(actSectionTable.getSelectedRow());
				actSectionTableModel.removeRow(actSectionTable.getSelectedRow());

				int j = 1;
				for (int i = 0; i <= actSectionTable.getRowCount() - 1; i++) {
					actSectionTable.setValueAt(j, i, 0);
					j++;
				}
			}

		}
	}
	/**
	 * Removes the selected major/minor row from the table and both parallel lists at the same
	 * position, then renumbers the serial column.
	 */
	private void deleteMajorMinor() {
		logger.log(JalvoviaLogger.INFO, "Inside deleteMajorMinor()");

		int row = asMajorMinorTable.getSelectedRow();
		// Removes the entry of listOfMajorAddedInTable at the selected row's position

		ListIterator listIterator = listOfMajorAddedInTable.listIterator();
		// The iterator is advanced row plus one times so the last next returns the element at the
		// selected row, which remove then deletes; for row 2, next is called three times.
		for (int i = 0; i <= row; i++) {
			listIterator.next();
		}
		listIterator.remove();
		// The dto list and the table row are removed by the same index, relying on both being in
		// table order.
		listOfMajMinAddedInTable.remove(row);
		asMajorMinorTableModel.removeRow(row);
		int j = 1;
		for (int i = 0; i <= asMajorMinorTable.getRowCount() - 1; i++) {
			asMajorMinorTable.setValueAt(j, i, 0);
			j++;
		}
	}
	/**
	 * Looks up the complainant person code for a complaint number. The business layer's result
	 * selects a message: null, "Used", the empty string and "Invalid" each show one and give back
	 * an empty string; any other value is returned as the code.
	 */
	public String getComplainantDetailsTabDataForFirLinking(String complaintNO) {

		logger.log(JalvoviaLogger.INFO, "Inside getComplainantDetailsTabDataForFirLinking()");
		String complainantCd="";
		ComplaintDto dto=new ComplaintDto();
		String compNo=complaintNO;
		dto.setComplaintNumber(compNo);
		ComplaintBo bo=new ComplaintBo();
		String personalCD=bo.complaintComplainantPersonCD(compNo);

		// null is tested first, so the string comparisons below never run on a null value.
		if(personalCD == null){
			JOptionPane.showMessageDialog(null, resourceBundle.getString(
					"FIR_ComplaintNo.") + " "+compNo+" "+resourceBundle.getString("Complaint_No_In_Flow"),"",
					JOptionPane.INFORMATION_MESSAGE);
		}

		else if(personalCD.equalsIgnoreCase("Used")){
			JOptionPane.showMessageDialog(null, resourceBundle.getString(
					"FIR_ComplaintNo.") + " "+compNo+" "+resourceBundle.getString("Complaint_No_Already_Used"),"",
					JOptionPane.INFORMATION_MESSAGE);
		}
		else if(personalCD.equals("") || personalCD.isEmpty()){
			JOptionPane.showMessageDialog(null, resourceBundle.getString(
					"FIR_ComplaintNo.") + " "+compNo+" "+resourceBundle.getString("Complaint_No_Not_Found"),"",
					JOptionPane.INFORMATION_MESSAGE);
		}
		else if(personalCD.equalsIgnoreCase("Invalid"))
		{
			JOptionPane.showMessageDialog(null, resourceBundle.getString(
					"FIR_ComplaintNo.") + " "+compNo+" "+resourceBundle.getString("Complaint_No_Not_Permitted"),"",
					JOptionPane.INFORMATION_MESSAGE);
		}else{
			complainantCd=personalCD;

		}

		return complainantCd;
	}

	/**
	 * Builds one map per visible acts row for the preview, with the act name under ACT_LONG and
	 * the section column's text under SECTION_CD.
	 */
	public List<Map<String, ?>> saveActSectForPreview() {
		List<Map<String, ?>> maps = new ArrayList();
		Map actSecMap;
		for (int i = 0; i < asActSectionTable.getRowCount(); i++) {
			actSecMap = new HashMap();
			actSecMap.put("ACT_LONG", asActSectionTable.getValueAt(i, 1).toString());
			actSecMap.put("SECTION_CD", asActSectionTable.getValueAt(i, 2).toString());
			maps.add(actSecMap);

		}
		return maps;
	}
	/**
	 * Handles the acts, major head and source combos. There is no check on e.getStateChange, so a
	 * selection change runs the branch for both the deselect and the select event it fires.
	 */
	@Override
	public final void itemStateChanged(ItemEvent e) {
		if (e.getSource() == asActsCombo) {
			logger.log(JalvoviaLogger.INFO, "Inside asActsCombo ItemStateChanged ItemEvent ");
			ViewUtils viewUtils = new ViewUtils();
			// The selected act name is mapped to its code, its sections are loaded, cached for the
			// code once, and the section combo is rebuilt with the placeholder first.
			keyOfSelectedActItem = viewUtils.getKeyForValue(asActsMap, asActsCombo.getSelectedItem().toString());
			asSectionsMap = new JalvoviaGenericUtilityBo().loadSectionComboItems(keyOfSelectedActItem,
					CCTNSAPP.getLoggedInUserDto());
			if (!asCommonSectionsMap.containsKey(keyOfSelectedActItem)) {
				asCommonSectionsMap.put(keyOfSelectedActItem, asSectionsMap);
			}
			asSectionCombo.removeAllItems();
			asSectionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			asSectionCombo
					.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(asSectionsMap), 1));
			for (Object obj : asSectionsMap.values()) {
				asSectionCombo.addItem(String.valueOf(obj));
			}
		} else if (e.getSource() == asMajorHeadCombo) {
			logger.log(JalvoviaLogger.INFO, "Inside asMajorHeadCombo ItemStateChanged ItemEvent ");

			// The selection is null while the major combo is being emptied by removeAllItems; the
			// minor combo is then emptied too.
			if (asMajorHeadCombo.getSelectedItem() != null) {
				keyOfSelectedMajorHeadItem = new ViewUtils().getKeyForValue(asCommonMajorMap,
						asMajorHeadCombo.getSelectedItem().toString());
				// Minor heads of the selected major replace minorHeadMap and the minor combo
				// items.
				minorHeadMap = new JalvoviaGenericUtilityBo().loadMinorHeadComboItems(keyOfSelectedMajorHeadItem,
						CCTNSAPP.getLoggedInUserDto());
				asMinorHeadCombo.removeAllItems();
				asMinorHeadCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				asMinorHeadCombo.setRenderer(
						new ComboBoxToolTip(new ViewUtils().getValuesOfMap(minorHeadMap), 1));
				for (Object obj : minorHeadMap.values()) {
					asMinorHeadCombo.addItem(obj.toString());
				}

			} else {
				asMinorHeadCombo.removeAllItems();
			}

		}
		int shiftBy = 52;
		// Each source code sets which sub-panel is visible, clears the fields of the hidden ones
		// and moves the borders, the linking panel and the Clear button; every y below adds
		// shiftBy of 52.
		if (e.getSource() == asSourceOfCompCombo && !(asSourceOfCompCombo.getSelectedItem() == null)) {
			String val = asSourceOfCompCombo.getSelectedItem().toString();
			int key = Integer.valueOf(new ViewUtils().getKeyForValue(asSourceOfComplaintMap, val));
			// Code 14 shows the court panel: acts border at y 232, major/minor at 402, linking
			// panel at 582 and Clear at 562; the officer combo goes back to the placeholder.
			if (key == 14) {
				courtPanel.setVisible(true);
				officerPanel.setVisible(false);
				othersDetailPanel.setVisible(false);
				othersDetailTextfld.setText(null);
				actsSectionsBorderLabel.setBounds(5, 180 + shiftBy, 972, 150);
				majorMinorBorderLabel.setBounds(5, 350 + shiftBy, 972, 150);
				firLinkingPanel.setBounds(5, 500 + shiftBy + 30, 972, 250);
				asClearButton.setBounds(880, 390 + shiftBy + 120, 80, 20);
				officerIdComboBox
						.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

			} else if (key == 13) {
				// Code 13 shows the officer panel: acts border at y 192, major/minor at 352,
				// linking panel at 532 and Clear at 512; the court fields are reset.
				courtPanel.setVisible(false);
				officerPanel.setVisible(true);
				othersDetailPanel.setVisible(false);
				actsSectionsBorderLabel.setBounds(5, 140 + shiftBy, 972, 150);
				majorMinorBorderLabel.setBounds(5, 300 + shiftBy, 972, 150);
				typeOfCourtCombo.setSelectedIndex(0);
				courtOredrNoTextField.setText(null);
				nameOfCourtTextField.setText(null);
				firLinkingPanel.setBounds(5, 480 + shiftBy, 972, 250);
				asClearButton.setBounds(880, 390 + shiftBy + 70, 80, 20);
				otherOfficerIdTextField.setText("");
			} else if (key == 2 || key == 3 || key == 12) {
				// Codes 2, 3 and 12 show the other-detail panel at the same positions as code 13
				// and clear the court, other-officer and other-detail fields.
				courtPanel.setVisible(false);
				officerPanel.setVisible(false);
				othersDetailPanel.setVisible(true);
				actsSectionsBorderLabel.setBounds(5, 140 + shiftBy, 972, 150);
				majorMinorBorderLabel.setBounds(5, 300 + shiftBy, 972, 150);
				typeOfCourtCombo.setSelectedIndex(0);
				courtOredrNoTextField.setText(null);
				nameOfCourtTextField.setText(null);
				firLinkingPanel.setBounds(5, 480 + shiftBy, 972, 250);
				asClearButton.setBounds(880, 390 + shiftBy + 70, 80, 20);
				otherOfficerIdTextField.setText(null);
				othersDetailTextfld.setText(null);
			} else {
				// Any other code hides all three sub-panels and restores the build-time layout:
				// acts at y 132, major/minor at 284, linking panel at 462 and Clear at 442.
				courtPanel.setVisible(false);
				officerPanel.setVisible(false);
				othersDetailPanel.setVisible(false);
				othersDetailTextfld.setText(null);
				actsSectionsBorderLabel.setBounds(5, 80 + shiftBy, 972, 150);
				majorMinorBorderLabel.setBounds(5, 232 + shiftBy, 972, 150);
				officerIdComboBox
						.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				typeOfCourtCombo.setSelectedIndex(0);
				courtOredrNoTextField.setText(null);
				nameOfCourtTextField.setText(null);
				firLinkingPanel.setBounds(5, 390 + shiftBy + 20, 972, 250);
				asClearButton.setBounds(880, 390 + shiftBy, 80, 20);
			}
		}
	}
	/**
	 * Removes one linked case and everything imported from it, taking the case from firBaseDto's
	 * linking list at the linking table's selected row. Occurrence, victim and accused entries
	 * whose case number and type code both match are removed and their tables refreshed; the
	 * complainant, FIR content, hurt-case, acts, major/minor and property data follow, and the
	 * table row goes last.
	 */
	public void deleteAllFirLinkngData() {
		logger.log(JalvoviaLogger.INFO, "Inside deleteAllFirLinkngData() ");
		FirLinkingDto firLinkingDto = firBaseDto.getFirLinkingDtoList().get(linkFirTable.getSelectedRow());
		
		
		// Matches are collected first and removed with removeAll after each loop, then the sibling
		// tab redraws its table.
		List<OccurenceDto> deleteOccurrenceList = new ArrayList<OccurenceDto>();
		for (OccurenceDto occurenceDto : fIROccurrence.occuranceList) {
			if (firLinkingDto.getRegNum().equals(occurenceDto.getLinkToOtherCaseNum())
					&& (firLinkingDto.getOtherCaseTypeCD().equals(occurenceDto.getLinkToOtherCaseTypeCd()))) {
				deleteOccurrenceList.add(occurenceDto);
			}
		}
		// removing data from occurrence details tab
		fIROccurrence.occuranceList.removeAll(deleteOccurrenceList);
		fIROccurrence.addOccurrenceDetailsToTable();

		List<VictimInformationDto> devleteVictimInfoList = new ArrayList<VictimInformationDto>();
		for (VictimInformationDto victimInformationDto : victimInfo.victimInfoList) {
			if (firLinkingDto.getRegNum().equals(victimInformationDto.getLinkToOtherCaseNum())
					&& (firLinkingDto.getOtherCaseTypeCD().equals(victimInformationDto.getLinkToOtherCaseTypeCd()))) {
				devleteVictimInfoList.add(victimInformationDto);
			}
		}
		// removing data from victims tab
		victimInfo.victimInfoList.removeAll(devleteVictimInfoList);
		victimInfo.addVictimInTable();

		List<AccusedDetailsDto> devleteAccusedDetailsDtoList = new ArrayList<AccusedDetailsDto>();
		for (AccusedDetailsDto accusedDetailsDto : fIRAccused.accusedInfoList) {
			if (firLinkingDto.getRegNum().equals(accusedDetailsDto.getLinkToOtherCaseNum())
					&& (firLinkingDto.getOtherCaseTypeCD().equals(accusedDetailsDto.getLinkToOtherCaseTypeCD()))) {
				devleteAccusedDetailsDtoList.add(accusedDetailsDto);
			}
		}
		// removing data from accused details tab
		fIRAccused.accusedInfoList.removeAll(devleteAccusedDetailsDtoList);
		fIRAccused.addAccusedListToTable();

		// The dto leaves the linking list at the selected row; the table row is removed later at
		// the same index, so the selection must not change in between.
		if(!firBaseDto.getFirLinkingDtoList().isEmpty())
			firBaseDto.getFirLinkingDtoList().remove(linkFirTable.getSelectedRow());

		// clear the complainant tab when it was filled from the delinked case
		if (!firLinkingDto.getOtherCaseTypeCD().equalsIgnoreCase("1")
				&& firLinkingDto.getOtherCaseTypeCD()
						.equalsIgnoreCase(firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD())
				&& firLinkingDto.getRegNum()
						.equalsIgnoreCase(firBaseDto.getComplainantDto().getLinkToOtherCaseNum())) {
			// The complainant tab is cleared when it was filled from this case: the type code is
			// not "1" and both the type code and the number match the complainant's link.
			fIRNewRegistration.getFirComplainant()
					.clearAllComplainantTab(firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD());
		}

		// A type "4" link also resets the temporary FIR content stored under the temporary
		// registration number.
		if ("4".equalsIgnoreCase(firLinkingDto.getOtherCaseTypeCD())) {
			firRegistrationBo.resetTempFirContentData(firBaseDto.getTempRegistrationNumber());
		}
		
		// The FIR content and hurt-case sections drop their data tied to this case type and
		// number.
		fIRNewRegistration.firContent.deleteWhileDelink(firLinkingDto.getOtherCaseTypeCD(),
				firLinkingDto.getRegNum());

		fIRNewRegistration.firHurtCaseDetails.deleteWhileDelink(firLinkingDto.getOtherCaseTypeCD(),
				firLinkingDto.getRegNum());

		// linked act section
		ListIterator listIterator = actSectionList.listIterator();
		// Acts imported from this case are matched by link type and number, their major heads
		// removed through checkIfMajorMinorPresent, and the acts table rebuilt from what remains
		// with serials from 1.
		List<ActsAndSectionDto> listForDelete = new ArrayList<ActsAndSectionDto>();
		while (listIterator.hasNext()) {
			ActsAndSectionDto actsAndSectionDto = (ActsAndSectionDto) listIterator.next();
			if (firLinkingDto.getOtherCaseTypeCD().equals(actsAndSectionDto.getLinkOtherCaseTypeCD())
					&& firLinkingDto.getRegNum().equals(actsAndSectionDto.getLinkOtherCaseNum())) {
				checkIfMajorMinorPresent(true, actsAndSectionDto);
				listForDelete.add(actsAndSectionDto);
			}
		}
		actSectionList.removeAll(listForDelete);
		// clear table and insert above filtered list again
		asActSectionTableModel.getDataVector().removeAllElements();
		asActSectionTable.updateUI();
		for (ActsAndSectionDto actsAndSectionDto : actSectionList) {
			asActSectionTableModel.addRow(new Object[] { asActSectionTableModel.getRowCount() + 1,
					actsAndSectionDto.getActName(), actsAndSectionDto.getSectionname(), "" });
		}
		
		// The INF rule here only hides: with no INF act, or no acts at all, the action-taken
		// widgets are hidden and reset.
		if (!actSectionList.isEmpty()) {
			Iterator itr = actSectionList.iterator();
			int c = 0;
			while (itr.hasNext()) {
				if ("INF".equalsIgnoreCase(((ActsAndSectionDto) itr.next()).getAct_short())) {
					try {
						c = 1;
					} catch (Exception e) {
						logger.log(JalvoviaLogger.ERROR, e);
					}
				}
			}
			if (c != 1) {
				firActionTaken.vicinityOfCaseLabel.setVisible(false);
				firActionTaken.vicinityOfCaseCombo.setVisible(false);
				firActionTaken.detailsOfApprovalLabel.setVisible(false);
				firActionTaken.detailsOfApprovalScrollPane.setVisible(false);
				firActionTaken.vicinityOfCaseCombo.setSelectedIndex(0);
				firActionTaken.detailsOfApproval.setText("");
			}
		}else{
			firActionTaken.vicinityOfCaseLabel.setVisible(false);
			firActionTaken.vicinityOfCaseCombo.setVisible(false);
			firActionTaken.detailsOfApprovalLabel.setVisible(false);
			firActionTaken.detailsOfApprovalScrollPane.setVisible(false);
			firActionTaken.vicinityOfCaseCombo.setSelectedIndex(0);
			firActionTaken.detailsOfApproval.setText("");
		}
		// Properties imported from this case are removed before the table row goes, using the dto
		// read at the start.
		deletePropertyWhileDelink(firLinkingDto);

		// linked FIR Tab
		int row1 = linkFirTable.getSelectedRow();
		// The table row goes last, the serials are rewritten from 1, and an empty table brings
		// back the enabled and selected No option with the linking widgets hidden.
		linkFirTableModel.removeRow(row1);
		int j = 1;
		for (int i = 0; i <= linkFirTable.getRowCount() - 1; i++) {
			linkFirTable.setValueAt(j, i, 0);
			j++;
		}
		if (linkFirTable.getRowCount() == 0) {
			hurtCaseNoFIRLinkingRadioBtn.setEnabled(true);
			hurtCaseNoFIRLinkingRadioBtn.setSelected(true);
			registrationType.setVisible(false);
			registrationTypeCombo.setVisible(false);
			searchLinkButton.setVisible(false);
			firLinkScrollPane.setVisible(false);
		}
	}
	/**
	 * Stores the act row chosen in the popup's act results and empties the section results, so
	 * sections found for the previous act cannot be added against the new one.
	 */
	public void radioButtonListenerMethod12(Integer row) {
		actSelectedRow = row;

		sectionSearchTableModel.getDataVector().removeAllElements();
		sectionSearchTable.updateUI();

	}

	/**
	 * Builds a new modal acts-and-sections dialog on each call without showing it; the caller
	 * makes it visible. The dialog edits actSecListAddedInPopup, seeded from actSectionList, and
	 * any exception during construction is logged.
	 */
	public void ActAndSectionPopUp(ResourceBundle resourceBundle)
	{
		logger.log(JalvoviaLogger.INFO,"Inside ActAndSectionPopUp()");
		
		// The working list holds the same dto objects as actSectionList, so adding or removing
		// entries in the popup changes only the copy until the popup is saved.
		actSecListAddedInPopup = new ArrayList<ActsAndSectionDto>();
		for (ActsAndSectionDto actsection : actSectionList) {
			actSecListAddedInPopup.add(actsection);
		}
		
		try
		{
			/*Acts and section popup Dialog Box*/
			ActAndSectionDialog = new JDialog(CCTNSAPP.getInstance());
			// pack runs before setSize, so the fixed 800 by 620 size is what takes effect.
			ActAndSectionDialog.pack();
			// Being modal, the dialog blocks the caller's setVisible until it is closed or
			// disposed.
			ActAndSectionDialog.setModal(true);
			ActAndSectionDialog.setSize(800,620); 
			ActAndSectionDialog.setLocation(200, 70);
			ActAndSectionDialog.setBackground(Color.white.brighter());
			ActAndSectionDialog.setResizable(false);
			ActAndSectionDialog.setTitle(resourceBundle.getString("FIR_Acts&Sections"));
			
	        /*Acts and section popup panel*/
			
			popupActAndSectionPanel=new JPanel();
			popupActAndSectionPanel.setLayout(null);
			popupActAndSectionPanel.setBackground(Color.white);
			popupActAndSectionPanel.setBounds(1, 1, 780, 570);
			ActAndSectionDialog.add(popupActAndSectionPanel); 
			bigBorderPanel=new JPanel();
			bigBorderPanel.setLayout(null);
			bigBorderPanel.setBackground(Color.white.brighter());
			bigBorderPanel.setPreferredSize(new Dimension(780, 600));
			bigBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			
			JScrollPane bigBorderScrollPane = new JScrollPane(bigBorderPanel,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			bigBorderScrollPane.setBounds(5, 5, 780, 540);
			popupActAndSectionPanel.add(bigBorderScrollPane);
			
			//*****************************which search Acts section/Search*****************************//
			actsSearchBorderPanel = new JPanel();
			TitledBorder leftASBorder = BorderFactory.createTitledBorder(resourceBundle
					.getString("Search_Act_Search"));
			leftASBorder.setTitleJustification(TitledBorder.LEFT);
			actsSearchBorderPanel.setLayout(null);
			actsSearchBorderPanel.setBackground(Color.white.brighter());
			actsSearchBorderPanel.setBorder(leftASBorder);
			actsSearchBorderPanel.setBounds(10, 10, 745, 170);
			actsSearchBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			bigBorderPanel.add(actsSearchBorderPanel); 
			
			/********************Act's and Section's Table model************************************/
			
			JCheckBox checkBox = new JCheckBox();
			checkBox.setHorizontalAlignment(JCheckBox.CENTER);
			
			popupAddButton=new JButton(resourceBundle.getString("FIR_Add"));
			popupAddButton.setBounds(10, 220,60, 20);
			popupAddButton.setBackground(buttonBackGround);
			popupAddButton.setForeground(foreGround);
			popupAddButton.setBorder(buttonBorder);
			popupAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			
			
			bigBorderPanel.add(popupAddButton);
			actSectionTableModel = new DefaultTableModel() {
			    @Override
			    public boolean isCellEditable(int row, int column) {
			    	
			        boolean cellEditable = false;
			        // Only column 3, the delete column, reports editable.
			        if (column == 3) {
			            cellEditable = true;
			        }
			        return cellEditable;
			    
			    }
			   
				
			};
			actSectionTable =new JTable(actSectionTableModel);
			
			actSectionTableModel.addColumn(resourceBundle.getString("FIR_Sno"));
			actSectionTableModel.addColumn(resourceBundle.getString("FIR_Acts"));

			actSectionTableModel.addColumn(resourceBundle.getString("FIR_Sections"));
			actSectionTableModel.addColumn(resourceBundle.getString("FIR_Delete"));
			actSectionTable.setFocusable(false);
	        // Any cell edit ends when the table loses focus.
	        actSectionTable.putClientProperty("terminateEditOnFocusLost",
					Boolean.TRUE);
		    tableHeader = actSectionTable.getTableHeader();
		    tableHeader.setPreferredSize(new Dimension(950, 20));
		    tableHeader.setForeground(Color.WHITE);
		    tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		    tableHeader.setBackground(Color.decode("#2b6ac1"));
		    actSectionTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		    actSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		    actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		    actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(315);
		    actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(315);
		    actSectionTable.getColumnModel().getColumn(3).setPreferredWidth(50);
		
		    actSectionTable.getTableHeader().setReorderingAllowed(false);
		    actSectionTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
			
		    actSectionAddTableScrollPane = new JScrollPane(actSectionTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		    actSectionAddTableScrollPane.setBounds(10, 250, 730, 90);
		    bigBorderPanel.add(actSectionAddTableScrollPane); 
		    
		    actSectionTable.addMouseMotionListener(
					  new MouseMotionAdapter()
					  {
						  public void mouseMoved(MouseEvent e)
						  {
							  Point p = e.getPoint();
							  int row = actSectionTable.rowAtPoint(p);
							  int column = actSectionTable.columnAtPoint(p);
							  
							  // The first three columns show their cell text as a multi-line
							  // tooltip, with 80 passed to MultiLineTooltips; the delete column
							  // clears the tooltip.
							  if(column < 3)
							  {
								  
								  if(actSectionTable.getValueAt(row, column) != null )
								  {
									  actSectionTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(actSectionTable.getValueAt(row, column)), 80));
								  }
							  }
							  else
							  {
								  actSectionTable.setToolTipText("");
							  }
					    }
					  }
					  );
			
		    
		   /*Row click listener: selects the row's act and section, or deletes the row*/
		    actSectionTable.addMouseListener( new MouseAdapter() {
		    	   
	            public void mouseClicked(MouseEvent e) {
	            	JTable target = (JTable)e.getSource();
					// Same click rule as the main acts table, but a delete here goes through
					// deleteActsSectionFromInside and changes only the popup state.
					if(e.getClickCount()==1 && target.getSelectedColumn()!=3){
					int row = target.getSelectedRow();
					asActsCombo.setSelectedItem(target.getModel().getValueAt(row,1));
					String sec=(String)target.getModel().getValueAt(row, 2);
					asSectionCombo.setSelectedItem(sec);
				}
					else if(e.getClickCount()==1 && target.getSelectedColumn()==3){
						int reply = ViewUtils
								.DeleteFormToBlank(resourceBundle
										.getString("FIR_Acts&Sections"));
						if (reply == JOptionPane.YES_OPTION) {
							deleteActsSectionFromInside();
						}
					}
	          }
	     });
		    
			/***************************Add data to the act and section table********************/
			 
			for (ActsAndSectionDto actsection : actSecListAddedInPopup) {
				 
				// The popup table starts with the acts already on the tab, numbered from 1.
				actSectionTableModel.addRow(new Object[] {actSectionTable.getRowCount()+1, actsection.getActName(),
				actsection.getSectionname(),""});
				
			}
		 /****************************Act's Short &Description text fields************************/
			 
			JLabel asActsShortLabel = new JLabel(resourceBundle.getString("FIR_Act_Short"));
			asActsShortLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			asActsShortLabel.setBounds(15, 25, 95, 25);
			asActShortTextField=new JTextField();
			asActShortTextField.setBounds(120, 25, 150, 20);
			asActShortTextField.setEditable(true);
			asActShortTextField.setVisible(true);
			
			int k=1;
			JLabel asActDescLabel = new JLabel(resourceBundle.getString("FIR_Act_Description"));
			asActDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			asActDescLabel.setBounds(320, 25, 100, 25);
			asActDescTextField=new JTextField();
			asActDescTextField.setBounds(430, 25, 150, 20);
			asActDescTextField.setEditable(true);
			asActDescTextField.setVisible(true);
			
			actSearchButton=new JButton(resourceBundle.getString("Search_Search_Button"));
			actSearchButton.setBounds(620, 25, 70, 20);
			actSearchButton.setBackground(callenderButton);
			actSearchButton.setForeground(buttonForeGround);
			actSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			actSearchButton.setVisible(true);
			    
			// The column names passed on are the keys Act_Search_Column1 to Act_Search_Column4,
			// and CommonJTable receives the bundle along with them.
			String[] columnNames = new String[4];
			for (int i = 1; i <= 4; i++) {
				String tablefield = "Act_Search_Column" + i;
				columnNames[i - 1] = tablefield;
				
			}

			 actSearchCommontable = new CommonJTable(
					actsSearchBorderPanel, columnNames, 10, 80, 700, 80, resourceBundle);
			// Column 2 of the act results is set up with radio buttons, and createTable receives
			// this class and this object.
			actSearchCommontable.addRadioButtonInColumn(2);
			actSearchCommontable.setListnerMthdDefPrsntForCol(2,true);
	
			actSearchCommontable.createTable(this.getClass(),
					 this, k);
			/**************************** Those are adding to the panel**************************************/

			actsSearchBorderPanel.add(asActsShortLabel);
			actsSearchBorderPanel.add(asActShortTextField);
			
			actsSearchBorderPanel.add(asActDescLabel);
			actsSearchBorderPanel.add(asActDescTextField);
			
			actsSearchBorderPanel.add(actSearchButton);
		//*****************************Section Searh Panel*****************************//
			
			sectionSearchBorderPanel = new JPanel();
			TitledBorder leftSBorder = BorderFactory.createTitledBorder(resourceBundle
					.getString("Search_Section_Search"));
			leftSBorder.setTitleJustification(TitledBorder.LEFT);
			sectionSearchBorderPanel.setLayout(null);
			sectionSearchBorderPanel.setBackground(Color.white.brighter());
			sectionSearchBorderPanel.setBorder(leftSBorder);
			sectionSearchBorderPanel.setBounds(10, 300, 745, 200);
			sectionSearchBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			popupActAndSectionPanel.add(sectionSearchBorderPanel); 
			
			JLabel sectionShortLabel=new JLabel(resourceBundle.getString("FIR_Section"));
			sectionShortLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			sectionShortLabel.setBounds(15, 25, 50, 25);
			sectionShortLabel.setVisible(true);
			sectionShortTextField=new JTextField();
			sectionShortTextField.setBounds(120, 25, 150, 20);
			sectionShortTextField.setEditable(true);
			sectionShortTextField.setVisible(true);
			
			JLabel sectionDescLabel=new JLabel(resourceBundle.getString("FIR_Section_Description"));
			sectionDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			sectionDescLabel.setBounds(320, 25, 100, 25);
			sectionDescTextField=new JTextField();
			sectionDescTextField.setBounds(440, 25, 150, 20);
			sectionDescTextField.setEditable(true);
			sectionDescTextField.setVisible(true);
			sectionSearchButton=new JButton(resourceBundle.getString("Search_Section_Button"));
			sectionSearchButton.setBounds(625, 25,110, 20);
			sectionSearchButton.setBackground(callenderButton);
			sectionSearchButton.setForeground(buttonForeGround);
			sectionSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			sectionSearchButton.setVisible(true);
			
			sectionSearchTableModel = new DefaultTableModel() {
			    @Override
			    public boolean isCellEditable(int row, int column) {
			    	
			        boolean cellEditable = false;
			        // Only column 1, the check box, is editable; CheckBoxRenderer draws it and a
			        // DefaultCellEditor wrapping the shared checkBox edits it.
			        if (column == 1) {
			            cellEditable = true;
			        }
			        return cellEditable;
			    
			    }
				
			};
			sectionSearchTable =new JTable(sectionSearchTableModel);
			
			sectionSearchTableModel.addColumn(resourceBundle.getString("FIR_Sno"));
			sectionSearchTableModel.addColumn(resourceBundle.getString("JALVOVIA_SELECT"));
			sectionSearchTableModel.addColumn(resourceBundle.getString("FIR_Section_Code"));
			sectionSearchTableModel.addColumn(resourceBundle.getString("FIR_Section_Description"));
			 
		    tableHeader = sectionSearchTable.getTableHeader();
		    tableHeader.setPreferredSize(new Dimension(950, 20));
		    tableHeader.setForeground(Color.WHITE);
		    tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		    tableHeader.setBackground(Color.decode("#2b6ac1"));
		    sectionSearchTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		    sectionSearchTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		    sectionSearchTable.getColumnModel().getColumn(0).setPreferredWidth(40);
		    sectionSearchTable.getColumnModel().getColumn(1).setPreferredWidth(70);
		    sectionSearchTable.getColumnModel().getColumn(2).setPreferredWidth(300);
		    sectionSearchTable.getColumnModel().getColumn(3).setPreferredWidth(400);
		    sectionSearchTable.getTableHeader().setReorderingAllowed(false);
		    sectionSearchTable.getColumnModel().getColumn(1).setCellRenderer(new CheckBoxRenderer());
		    
		  
		    sectionSearchTable.getColumnModel().getColumn(1).setCellEditor(
	                new DefaultCellEditor(checkBox));			
		    sectionSearchTableScrollPane = new JScrollPane(sectionSearchTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		    sectionSearchTableScrollPane.setBounds(10, 85, 730, 90);
		    sectionSearchBorderPanel.add(sectionSearchTableScrollPane); 
			
			sectionSearchBorderPanel.add(sectionShortLabel);
			sectionSearchBorderPanel.add(sectionShortTextField);
			sectionSearchBorderPanel.add(sectionDescLabel);
			sectionSearchBorderPanel.add(sectionDescTextField);

			sectionSearchBorderPanel.add(sectionSearchButton);
			
			// The section search panel stays hidden until an act search finds results.
			sectionSearchBorderPanel.setVisible(false);
			bigBorderPanel.add(sectionSearchBorderPanel);
			
			
		    sectionSearchTable.addMouseMotionListener(
					  new MouseMotionAdapter()
					  {
						  public void mouseMoved(MouseEvent e)
						  {
							  Point p = e.getPoint();
							  int row = sectionSearchTable.rowAtPoint(p);
							  // The hovered row selects the same element of
							  // sectionListOnSelectedAct, and its counterpart act for the selected
							  // act is fetched on every mouse move.
							  ActsAndSectionDto actsAndSectionDto = sectionListOnSelectedAct.get(row);	 
							  String section=actsAndSectionDto.getSectionId();
							  // The tooltip stays "Not Available" unless the counterpart has a
							  // non-empty act name, in which case TableInTooltipExample builds the
							  // tooltip from it.
							  String tooltipText = "Not Available";
							  ActsAndSectionDto actsAndSectionDto1 = jalvoviaGenericUtilityBo.fetchCounterpartAct(section,"",CCTNSAPP.getLoggedInUserDto().getLanguageId(),selectedActId);
							  
							  if(!actsAndSectionDto1.getActName().equals("")){
								  tooltipText = TableInTooltipExample.createTableTooltip(actsAndSectionDto1);
							  }
										  
										  sectionSearchTable.setToolTipText(tooltipText);
											  
					    } 
					  }
					  );
		 
			popupSaveButton=new JButton(resourceBundle.getString("FIR_Save"));
			popupSaveButton.setBounds(600, 560, 80, 25);
			popupSaveButton.setBackground(buttonBackGround);
			popupSaveButton.setForeground(foreGround);
			popupSaveButton.setBorder(buttonBorder);
			popupSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			popupActAndSectionPanel.add(popupSaveButton);
			
			popupCloseButton=new JButton(resourceBundle.getString("FIR_Close"));
			popupCloseButton.setBackground(buttonBackGround);
			popupCloseButton.setForeground(foreGround);
			popupCloseButton.setBorder(buttonBorder);
			popupCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

			popupCloseButton.setBounds(700, 560, 80, 25);
			popupActAndSectionPanel.add(popupCloseButton);
			
			
			sectionSearchButton.addActionListener(new ActionListener() { 

				@Override
				public void actionPerformed(ActionEvent e) {
						String secShort = "";
						String secDescShort = "";
					
					// Section search needs a chosen act; the short and description filters stay
					// empty strings when their fields are blank.
					if(validateActGrid()){
						if ((sectionShortTextField.getText().toString() != null)
								&& (!("".equalsIgnoreCase(sectionShortTextField.getText().toString())))) {
							secShort = sectionShortTextField.getText().toString();
						}
						if ((sectionDescTextField.getText().toString() != null)
								&& (!("".equalsIgnoreCase(sectionDescTextField.getText().toString())))) {
							secDescShort = sectionDescTextField.getText().toString();
						}
						ActsAndSectionDto selectedbeanDTO = new ActsAndSectionDto();
						// actSelectedRow picks the act from matchingActsList, and its code becomes
						// selectedActId.
						selectedbeanDTO = matchingActsList.get(actSelectedRow);
						selectedActId = selectedbeanDTO.getAct_code();
						
						sectionListOnSelectedAct = new ArrayList<ActsAndSectionDto>();
						
						sectionSearchTableModel.getDataVector().removeAllElements();
						sectionSearchTable.updateUI();
						 
						 // Results replace sectionListOnSelectedAct, keeping row i of the table
						 // matched to element i.
						 sectionListOnSelectedAct = jalvoviaGenericUtilityBo.loadSectionandDescription(
								selectedActId, secShort,secDescShort,CCTNSAPP
										.getLoggedInUserDto());
						
						// Each found section gets a row with an unchecked box; an empty result
						// shows a no-record message.
						if(sectionListOnSelectedAct.size()>0){
							sectionSearchTableModel.getDataVector().clear();
							for (Iterator it = sectionListOnSelectedAct.iterator(); it
									.hasNext();) {
								actDto = (ActsAndSectionDto) it.next();
								sectionSearchTableModel.addRow(new Object[] {
										sectionSearchTableModel.getRowCount() + 1,false,
										actDto.getSectionname(), actDto.getSectionDescription() });
							}
							
						}
					
						
						else{
							JOptionPane.showMessageDialog(CCTNSAPP
									.getInstance(), resourceBundle.getString("FIR_Search_Record_Message"),
									resourceBundle.getString("FIR_Acts&Sections"),
									JOptionPane.INFORMATION_MESSAGE);
							secShort="";
							secDescShort="";
						}
						
						
					}
				}
			});//Section Search button 
			
			popupAddButton.addActionListener(new ActionListener() {
				
				Vector existingRowsinPopupTable;
				@Override
				public void actionPerformed(ActionEvent e) {

					boolean isPresent = true;
                     
					// Adding needs a chosen act, at least one checked section and a non-empty
					// results table.
					if(validateActGrid() && validateSectionGrid() && sectionSearchTable.getRowCount() > 0)
					{
						// existingRowsinPopupTable is the popup model's live data vector, so rows
						// added during this loop count as existing for later checked rows.
						existingRowsinPopupTable = actSectionTableModel.getDataVector();
						for (int i = 0; i < sectionSearchTable.getRowCount(); i++) {
						boolean selected = (Boolean) sectionSearchTable.getValueAt(i, 1);
						if (selected) {
							actsAndSectionDto = new ActsAndSectionDto();
							// The act comes from the chosen act row and the section from results
							// row i, so both lists must still match the tables shown.
							actsAndSectionDto.setAct_code(matchingActsList.get(actSelectedRow).getAct_code());
							actsAndSectionDto.setActName(matchingActsList.get(actSelectedRow).getActName());
							actsAndSectionDto.setActName(matchingActsList.get(actSelectedRow).getActName());
							actsAndSectionDto.setAct_short(matchingActsList.get(actSelectedRow).getAct_short());
							actsAndSectionDto.setSectionId(sectionListOnSelectedAct.get(i).getSectionId());
							actsAndSectionDto.setSectionDescription(sectionListOnSelectedAct.get(i).getSectionDescription());
						    actsAndSectionDto.setSectionname(sectionListOnSelectedAct.get(i).getSectionname());
							
							// The new pair is added to the working list first and taken back out
							// when the popup table already shows the same trimmed act and section
							// names.
							actSecListAddedInPopup.add(actsAndSectionDto);
							
							Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{actsAndSectionDto.getActName().trim(),actsAndSectionDto.getSectionname().trim()});
							boolean isDataPresentInPopupTable = new ViewUtils().isTableModelAlreadyContainsData(existingRowsinPopupTable, dataToInsert);
							
							if(!isDataPresentInPopupTable)
							{
								actSectionTableModel.addRow(new Object[] { actSectionTableModel.getRowCount()+1, actsAndSectionDto.getActName(),
										actsAndSectionDto.getSectionname() });
								
								
								isPresent = true;
							}
							else
							{
								actSecListAddedInPopup.remove(actsAndSectionDto);
								isPresent = false;
							}


						}
					}

						
						if (!isPresent) {
							JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle
									.getString("FIR_SECTION_ALREADY_EXIST"),resourceBundle
									.getString("FIR_Acts&Sections"),
									JOptionPane.INFORMATION_MESSAGE);
						}
					}

				}

			});//Add button
			
			popupSaveButton.addActionListener(new ActionListener() {
				
				Vector existingRowsinOriginalTable;
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "Action Listener for save the Act and section information");
					
					// actSectionList is cleared and refilled in place from the working list, then
					// the main table is rebuilt and each act's major heads merged.
					actSectionList.clear();
					for (ActsAndSectionDto actsectionDtoPopup : actSecListAddedInPopup) {
						actSectionList.add(actsectionDtoPopup);
					}
					
					asActSectionTableModel.getDataVector().removeAllElements();
					asActSectionTable.updateUI();
					
					for (ActsAndSectionDto actsAndSectionDto : actSectionList) { 
						asActSectionTableModel.addRow(new Object[] {asActSectionTable.getRowCount()+1,actsAndSectionDto.getActName(),
								actsAndSectionDto.getSectionname(),""});
						loadMajorCombo(actsAndSectionDto.getAct_code(),actsAndSectionDto.getSectionId());
					
					}
					
					
					// An empty result keeps the dialog open with a message; otherwise it is
					// disposed, which lets the add button's blocked setVisible return.
					if(asActSectionTableModel.getDataVector().isEmpty()){
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle
								.getString("NCR_Add_Row_Act_Sections"),resourceBundle
								.getString("FIR_Acts&Sections"),
								JOptionPane.INFORMATION_MESSAGE);
					}else{
						ActAndSectionDialog.dispose();
					
						}
					
				
				}
				
				});//Save Button
			
			ActAndSectionDialog.addWindowListener(new WindowAdapter() {

                public void windowClosing(WindowEvent e) {
                   
                	// Switching to DO_NOTHING_ON_CLOSE inside windowClosing stops the dialog's
                	// default hide for this event, so the close button's confirmation decides
                	// whether it closes.
                	ActAndSectionDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                	popupCloseButton.doClick();
            }
		});
			
			
			
			/***Closing the act and section popup dialog box****/
			popupCloseButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// When closePopup returns 0 the working list is cleared; actSectionList is
					// left as it was, since only the popup save copies into it.
					int result = ViewUtils.closePopup(ActAndSectionDialog,
							resourceBundle.getString("FIR_Acts&Sections"));
					if(result==0)
					{
						actSecListAddedInPopup.clear();
					}
				}
			});
			
			actSearchButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// At least one of the act short name and the act description must be
					// non-empty, otherwise a message asks for one.
					if ((!("".equalsIgnoreCase(asActShortTextField.getText().toString())) && (asActShortTextField.getText().toString() != null))
							|| (!("".equalsIgnoreCase(asActDescTextField.getText().toString())) && (asActDescTextField.getText().toString() != null))) {
						
						String actShort = "";
						String descShort = "";
						if ((asActShortTextField.getText().toString() != null)
								&& (!("".equalsIgnoreCase(asActShortTextField.getText().toString())))) {
							actShort = asActShortTextField.getText().toString();
						}
						if ((asActDescTextField.getText().toString() != null)
								&& (!("".equalsIgnoreCase(asActDescTextField.getText().toString())))) {
							descShort = asActDescTextField.getText().toString();
						}
						
					
					
						sectionSearchTableModel.getDataVector().removeAllElements();
						sectionSearchTable.updateUI();
						actSearchCommontable.clearTable();
						// A new search empties both result tables and sets actSelectedRow to -1,
						// so an index into the previous results cannot be reused.
						actSelectedRow = -1;
						matchingActsList = jalvoviaGenericUtilityBo.loadActandDescription(actShort,descShort,CCTNSAPP
								.getLoggedInUserDto());
					
						// With results the section panel is shown and the add button and popup
						// acts table move down to y 400 and 430; without results they return to y
						// 220 and 250 and the section panel is hidden again.
						if(matchingActsList.size()>0){
						for (Iterator it = matchingActsList.iterator(); it
								.hasNext();) {
							actDto = (ActsAndSectionDto) it.next();
							actSearchCommontable.addRow(actDto.getAct_short(),actDto.getActName());
							
						}
						
						sectionSearchBorderPanel.setVisible(true);
						sectionSearchBorderPanel.setBounds(5, 190, 780, 200);
						popupAddButton.setBounds(10, 400,60, 20);
						 actSectionAddTableScrollPane.setBounds(10, 430, 730, 90);
						
					}else{
						JOptionPane.showMessageDialog(CCTNSAPP
								.getInstance(), resourceBundle.getString("FIR_Search_Record_Message"),
								resourceBundle.getString("FIR_Acts&Sections"),
								JOptionPane.INFORMATION_MESSAGE);
						actShort="";
						descShort="";
						sectionSearchBorderPanel.setVisible(false);
						sectionSearchBorderPanel.setBounds(5, 300, 780, 200);
						popupAddButton.setBounds(10, 220,60, 20);
						actSectionAddTableScrollPane.setBounds(10, 250, 730, 90);
					}
					
				}else{
					JOptionPane.showMessageDialog(CCTNSAPP
							.getInstance(), resourceBundle.getString("Lost_PleaseEnteratleastonefield"),
							resourceBundle.getString("FIR_Acts&Sections"),
							JOptionPane.INFORMATION_MESSAGE);
				}
					
			
				}
			});
			
			
		}//Try Block
		catch(Exception exception)
		{
			// Any exception while building the popup is logged; the caller still calls setVisible
			// on the dialog field.
			logger.log(JalvoviaLogger.ERROR,exception);
		}
	}

    /**
     * The type Radio button renderer.
     */
    public class RadioButtonRenderer extends JRadioButton implements
            TableCellRenderer {

        /**
         * Instantiates a new Radio button renderer.
         */
        public RadioButtonRenderer() {

            // Renders a cell whose value is itself a JRadioButton, centred in the cell.
            setHorizontalAlignment(CENTER);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {

            // A null cell renders as null; otherwise the stored radio button is returned, styled
            // and selected exactly when the row is selected.
            if (value == null) {
                return null;
            }
            JRadioButton radioButton = (JRadioButton) value;
            radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            radioButton.setSelected(isSelected);
            return (Component) value;
        }
    }
    /**
     * The type Radio button editor.
     */
    class RadioButtonEditor extends DefaultCellEditor implements ItemListener, FIRInterface {

        /**
         * The radio button currently being edited; getCellEditorValue returns it as the cell's
         * value.
         */
        private JRadioButton button = new JRadioButton();
        private JTable table;

        /**
         * Row of the last edit, -1 before the first one.
         */
        private int previousRow = -1;


        /**
         * Instantiates a new Radio button editor.
         *
         * @param checkBox the check box
         */
        public RadioButtonEditor(JCheckBox checkBox) {
            super(checkBox);
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {

            // Starting an edit on a different row in column 1 replaces the earlier row's value
            // with a new unselected radio button, so only one row holds a used button; the earlier
            // row must still exist in the table.
            if (previousRow != -1 && previousRow != row && table.getRowCount() > previousRow && column == 1) {
                table.setValueAt(new JRadioButton(), previousRow, column);
            }
            previousRow = row;
            if (value == null) {
                return null;
            }
            if (value == null) {
                value = null;
            }
            button = (JRadioButton) value;
            button.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // The editor listens to the edited button until getCellEditorValue removes the
            // listener.
            button.addItemListener(this);
            return (Component) value;
        }

        @Override
        public Object getCellEditorValue() {
            button.removeItemListener(this);
            return button;
        }

        @Override
        public void itemStateChanged(ItemEvent e) {
            // A state change on the button ends the edit and then shows an information dialog.
            super.fireEditingStopped();

            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), FIRActsSection.this.resourceBundle.getString("Msg_Major_Head_Minor_Head_Comb_Already_exist"), FIRActsSection.this.resourceBundle.getString("FIR_Acts&Sections"), JOptionPane.INFORMATION_MESSAGE);
        }
    }
    /**
     * True when an act row has been chosen, meaning actSelectedRow is 0 or more; otherwise shows a
     * message and clears the act results table.
     */
    private boolean validateActGrid() {
        logger.log(JalvoviaLogger.INFO, "inside validateActGrid()");
        boolean isSelected = false;
        if (actSelectedRow >= 0) {
            isSelected = true;
        }
        if (!isSelected) {
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_SELECT_ACT"), resourceBundle.getString("FIR_Acts&Sections"), JOptionPane.INFORMATION_MESSAGE);
            actSearchCommontable.clearTable();

        }
        return isSelected;
    }
    private boolean validateSectionGrid() {
        logger.log(JalvoviaLogger.INFO, "inside validateActGrid()");
        boolean isSelected = false;
        // True when any row's check box in column 1 is ticked; each value is cast to boolean, and
        // the section search adds rows with false there. Otherwise a message is shown and the
        // selection cleared.
        for (int i = 0; i < sectionSearchTable.getRowCount(); i++) {
            boolean checkbox = (boolean) sectionSearchTable.getValueAt(i, 1);
            if (checkbox) {
                isSelected = true;
            }
        }
        if (!isSelected) {
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_SELECT_SECTION"), resourceBundle.getString("FIR_Acts&Sections"), JOptionPane.INFORMATION_MESSAGE);
            sectionSearchTable.clearSelection();
            sectionSearchTable.updateUI();
        }
        return isSelected;
    }
    /**
     * This method is used to delete the property added from that linked case.
     *
     * @param firLinkingDto
     */
    public void deletePropertyWhileDelink(FirLinkingDto firLinkingDto) {
        logger.log(JalvoviaLogger.INFO, "inside deletePropertyWhileDelink(FirLinkingDto firLinkingDto)");
        List<Object> objectListTobeDeleted = new ArrayList<>();
        JTable propertyTable = fIRNewRegistration.propertyOfInterestTable;
        ViewUtils viewUtils = new ViewUtils();
        String otherCaseNum = null, otherCaseTypeCD = null, otherCaseType = null;
        boolean flag = false;
        // firLinkedToMap is loaded here when createFIRActsSection has not set it.
        if (firLinkedToMap == null) {
            firLinkedToMap = new GenericRegistrationBo().loadFIRLinkedToComboItems(CCTNSAPP.getLoggedInUserDto());
        }
        ListIterator<PropertyDto> chkListIterator = checkList.listIterator();
        while (chkListIterator.hasNext()) {
            PropertyDto propertyDto = chkListIterator.next();
            otherCaseType = propertyDto.getOtherCaseType();
            // Each property's case type name is mapped to its code through firLinkedToMap, so
            // properties and links can be compared by code and number.
            otherCaseTypeCD = viewUtils.getKeyForValue(firLinkedToMap, otherCaseType);
            otherCaseNum = propertyDto.getOtherCaseNum();
            // Properties whose type code and case number match the linked case, ignoring case, are
            // collected and removed from checkList through the iterator.
            if (firLinkingDto.getOtherCaseTypeCD().equalsIgnoreCase(otherCaseTypeCD) && firLinkingDto.getRegNum().equalsIgnoreCase(otherCaseNum)) {
                objectListTobeDeleted.add(propertyDto);
                chkListIterator.remove();
                if (chkListIterator.hasPrevious()) {
                    chkListIterator.previous();
                }
                flag = true;
            }

        }
        // The collected properties are removed from firBaseDto's property list, then the
        // registration form redraws its property data from firBaseDto.
        firBaseDto.getPropertyDtoList().removeAll(objectListTobeDeleted);
        for (Object obj : objectListTobeDeleted) {
            if (obj instanceof PropertyDto) {
                PropertyDto propertyDto = (PropertyDto) obj;
                firBaseDto.getPropertyDtoList().remove(propertyDto);
            }
        }
        fIRNewRegistration.addPropertyAfterDelink(firBaseDto);
    }
    /**
     * this method is used to delete the selected data from table
     */
    public void deleteFileFromTable() {
        // ask the user to confirm the deletion
        int reply = ViewUtils.DeleteFormToBlank(resourceBundle.getString("FIR_Acts&Sections"));
        // Reply 0 is YES; the working list entry at popupActsSecTable's selected row is removed by
        // stepping the iterator row plus one times. The table model itself is not changed here.
        if (reply == 0) {
            int selectedRow = popupActsSecTable.getSelectedRow();
            ListIterator listIterator = actSecListAddedInPopup.listIterator();
            for (int i = 0; i <= selectedRow; i++) {
                listIterator.next();
            }
            listIterator.remove();
        }

    }
    /**
     * Gets act sec for dynamic gd.
     *
     * @return the act sec for dynamic gd
     */
    public List<ActsAndSectionDto> getActsSecForDynamicGD() {
        // Returns the actSectionList field itself, so later changes on the tab show through the
        // returned list.
        return actSectionList;
    }
    /**
     * this method is used to get linked UIDB value in format UIDB number/year
     *
     * @param previewMap the preview map
     */
    public void getLinkedUIDBForPreview(Map<String, Object> previewMap) {
        // Only rows whose registration type text equals the bundle's FIR_DEADBODY label are
        // included, each as LINKED_TO_CASE_NUM of the form number/year, the year being the last
        // four characters of the date column; number 15 with a date ending in four digits gives
        // 15, a slash and those digits. The list goes under LINKED_UIDB_LIST, empty when no row
        // qualifies.
        List<Map<String, ?>> linkedUIDBList = new ArrayList<>();
        for (int i = 0; i < linkFirTable.getRowCount(); i++) {
            String regType = linkFirTable.getValueAt(i, 1).toString();
            if (regType.equalsIgnoreCase(resourceBundle.getString("FIR_DEADBODY"))) {
                String regYear = JALVOVIAUtil.getLastNDigit(linkFirTable.getValueAt(i, 3).toString(), 4);
                String regNum = linkFirTable.getValueAt(i, 2).toString();
                String finalUIDBNum = regNum + "/" + regYear;
                Map<String, Object> uIDBMap = new HashMap<>();
                uIDBMap.put("LINKED_TO_CASE_NUM", finalUIDBNum);
                linkedUIDBList.add(uIDBMap);
            }
        }
        previewMap.put("LINKED_UIDB_LIST", linkedUIDBList);
    }
   /**
    * Accepts the original date unless a previous FIR date is known and
    * compareTwoDateForFIROriginalDate rejects the pair, which shows an error and moves focus to
    * the calendar button. A ParseException is logged and the date counts as valid.
    */
   private boolean isOrgnlDateValidWithPreviosFirDate() {
        boolean isValid = true;
        try {
            String previousFirDate = JALVOVIAOfflineValidation.getFirRegDateForOrgnlDtValidtn();

            if (previousFirDate != null && !previousFirDate.isEmpty()) {
                if (!JalvoviaFormatUtils.compareTwoDateForFIROriginalDate(manualFirRegDateTxtField.getText(), JalvoviaFormatUtils.getDateForDisplayInGD(previousFirDate))) {
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Original_DateTm_Less_Thn_Previos_fir_DtTm_Msg"), resourceBundle.getString("FIR_FIRRegistration"), JOptionPane.ERROR_MESSAGE);
                    isValid = false;
                    manualRegDateCalBtn.requestFocus();
                }
            } else {
                isValid = true;
            }

        } catch (ParseException ex) {
            Logger.getLogger(FIRActsSection.class.getName()).log(Level.SEVERE, null, ex);

        }
        return isValid;
    }
    /**
     *
     * @return boolean if it is true then it will move to next form
     */
    public boolean validateMajorMinorHead() {
        boolean majorminor = false;
        
        System.out.println("asMajorMinorTable.getRowCount() = " + asMajorMinorTable.getRowCount());
        // True when the major/minor table has at least one row.
        if (asMajorMinorTable.getRowCount() > 0) {
            majorminor = true;
        } else {
            majorminor=false;
        }
        System.out.println("majorminor = " + majorminor);
        System.out.println("asCommonMajorMap.size = " + asCommonMajorMap.size());
        
        // With no rows but major heads available, a message asks for them and tab 0 is selected;
        // with no heads available at all the check passes. So an empty table with an empty merged
        // map returns true, and an empty table with heads returns false.
        if (!majorminor && !asCommonMajorMap.isEmpty()) {
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("MSG_Please_Enter") + " " + resourceBundle.getString("FIR_A&S_MajorHead") + " & " + resourceBundle.getString("FIR_A&S_MinorHead"));
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
        } else if (asCommonMajorMap.isEmpty()) {
            majorminor = true;
        }
         System.out.println("majorminor final " + majorminor);
        return majorminor;
    }
}
