package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Builds the modal known-accused dialog with four tabs: personal details first, other information
 * third, and physical description fourth, which has two sub-tabs of its own. All state lives in
 * fields, so each call rebuilds the components and resets the values that carry across calls.
 */
public class FIRAccused implements FIRInterface {

    /**
     * Groups the Yes and No poxpitted radio buttons so at most one is on. A new group is created
     * on every call, and the physical-description Clear empties its selection instead of choosing
     * No.
     */
    private ButtonGroup accusedPoxpittedRadioBtnGrp;

    /**
     * Lookup behind the body-build combo, loaded with the logged-in user's DTO. Only its values
     * are shown. The combo's tooltip list is taken from the same values, so items and tooltips
     * follow the map's iteration order.
     */
    private Map accBodyBuildMap;
    /**
     * Lookup behind the complexion combo. Its values follow the select placeholder, and its
     * tooltip list is built from the same map.
     */
    private Map accComplexionMap;
    /**
     * Officer lookup behind entryforOfficerCombo. Keys are the ids passed to
     * getPolicePersonnelInfoById and stored in officerIDForAccused, and values are the display
     * names. After loading, the extra key "9999" is added and then the logged-in user's staff code
     * is removed, in that order.
     */
    private Map entryForOfficerMap;
    /**
     * Country lookup read by both country-combo Tab listeners, which compare the selected country
     * name with the value stored under key "80". Both listeners call get on it, so it has to hold
     * a map before Tab is pressed in either combo.
     */
    private Map countryMap;

    /**
     * Bundle keys for the face group, one per slot of accGenralFaceLabels and accGenralFaceCombo.
     * Slot 0 is the empty string and is not read. Slot 1 is the hidden heading, slots 2 to 5 form
     * the left column, slot 6 is the poxpitted row served by radio buttons, and slots 7 to 11 form
     * the right column. Twelve entries give both arrays length 12.
     */
    private String[] accGenralFaceLabelNames= {"","FIR_Face","FIR_Face_Type", "FIR_Forehead", "FIR_Cheek",
        "FIR_Chin", "FIR_Poxpitted","FIR_Lips","FIR_Nose","FIR_Teeth","FIR_Beard","FIR_Moustaches"};
    /**
     * Lookup for accGenralFaceCombo[2], the row labelled with FIR_Face_Type. This map and the
     * eight below it each feed one face combo and are reloaded on every call.
     */
    private Map accGenralFaceMap;
    private Map accGenralForehandMap;
    private Map accGenralCheekMap;
    private Map accGenralChinMap;
    private Map accGenralLipsMap;
    private Map accGenralNoseMap;
    private Map accGenralTeethMap;
    private Map accGenralBeardMap;
    private Map accGenralMoustacheMap;

    /**
     * Bundle keys for the habits-and-speech group. Four entries give slots 0 to 3: slot 0 is
     * unused, slot 1 is the hidden heading, slot 2 is habits and slot 3 is speech. Only slots 2
     * and 3 get items, a clear step and a place in the Tab order.
     */
    private String[] accGenralHabitsSpeechLabelNames={"","FIR__Habits&Speech","FIR__Habits","FIR__Speech"};

    /**
     * Bundle keys for the eyes group, eleven entries. Slot 1 is the hidden heading, slots 2 to 6
     * fill the left column and slots 7 to 10 the right one. The clear loop and the Tab order both
     * cover 2 to 10.
     */
    private String[] accGenralEyesLabelNames= {"","FIR_Eyes", "FIR_EyesType", "FIR_Blind", "FIR_EyesColor",
        "FIR_UsingSpecs", "FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape","FIR_Blinking","FIR_Squint"};
    /**
     * Bundle keys for the hair group, ten entries. Slot 1 is the hidden heading, slots 2 to 5 fill
     * the left column and slots 6 to 9 the right one, matching the clear loop and the Tab order
     * from 2 to 9.
     */
    private String[] accGenralHairLabelNames={"","FIR_Hair","FIR_HairType","FIR_UsingWig", "FIR__HairLength",
        "FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye","FIR__HairCut","FIR__HairStyle"};

    /**
     * Body-build drop-down in the top strip of the physical-description tab at x 200. Index 0 is
     * the select placeholder, which the physical-description Clear restores.
     */
    private JComboBox accBodyBuildCombo;

    /**
     * Category drop-down standing in for the hidden text slot accPersonalInfoTextfield1[7]. It
     * sits in the right column at y 45, the personal Clear resets it to its placeholder, and an
     * officer record selects its category by display text.
     */
    private JComboBox categoryCombo;

    /**
     * Juvenile Yes/No group. Neither button is selected at first. AgePanel.addJuvenileDependency
     * receives this group, the personal Clear empties it, and loading an officer record selects
     * No.
     */
    private ButtonGroup accPersonalInfoJuvenileButtonGrp;
    /**
     * Medical-required Yes/No group, handled like the juvenile group: no initial choice, cleared
     * by the personal Clear and set to No when an officer record loads.
     */
    private ButtonGroup accPersonalInfoMedicalButtonGrp;
    /**
     * Case-against-police-personnel group. No is selected when the dialog is built, so the officer
     * picker starts hidden until Yes is clicked.
     */
    private ButtonGroup caseAgainstPolicePersonnel;

    private JComboBox genderCombo;

    /**
     * Relation-type lookup whose values fill accPersonalInfoRelationTypeCombo after the
     * placeholder. An officer's relation type is matched by display text, not by key.
     */
    private Map accPersonalInfoRelationTypeMap;
    /**
     * Age-assessment proof lookup; its values become the assessment combo's items after the
     * placeholder.
     */
    private Map accPersonalInfoAgeAssesmentMap;
    /**
     * Lookup loaded by loadCastComboItems whose values fill categoryCombo and its tooltip list.
     */
    private Map categoryMap;
    /**
     * Drop-downs of the other-information tab, sized to the five label keys. Only slot 1
     * (occupation) and slot 2 (nationality) are created. The other three slots stay null, so loops
     * over this array have to stay within 1 and 2.
     */
    private JComboBox[] accOtherInfoCombo;
    /**
     * Relation-type drop-down standing in for the hidden text slot accPersonalInfoTextfield1[2].
     * Index 0 is the placeholder, which the personal Clear restores.
     */
    private JComboBox accPersonalInfoRelationTypeCombo;

    /**
     * Proof-type drop-down inside the age-assessment panel. Each Juvenile Yes click and the
     * personal Clear set it back to the placeholder.
     */
    private JComboBox accPersonalInfoAgeAssesmentCombo;

    /**
     * Permanent-address drop-downs. This method reads slots 7 to 10 as country, state, district
     * and police station, in the order an officer's address fills them. The Tab listener on slot 7
     * moves focus to slot 8 or to permanentAddressTextField[11].
     */
    private JComboBox[] permanentAddressCombo;
    private JComboBox accPersonalInfoGenderCombo;
    /**
     * Marital-status drop-down standing in for the hidden text slot 8 in the right column at y 95.
     */
    private JComboBox accPersonalInfoMaritalStatusCombo;
    private JComboBox accComplexionCombo;
    /**
     * Face drop-downs in slots 1 to 11. Slots 1 and 6 are hidden and receive no items. Every other
     * slot gets the placeholder and then its lookup's values.
     */
    private JComboBox[] accGenralFaceCombo;
    /**
     * Present-address drop-downs. Slots 7 to 10 follow the same country, state, district and
     * station order as the permanent ones, including the Tab rule on slot 7.
     */
    private JComboBox[] presentAddressCombo;
    /**
     * Deformity drop-downs in slots 1 to 17. Slot 1 is hidden and empty. Slot 2 is hidden but
     * holds the placeholder, Yes and NO. Slots 3 to 9 form the left column and 10 to 17 the right.
     */
    private JComboBox[] accGenralDeformitiesCombo;
    private JComboBox[] accGenralEyesCombo;
    private JComboBox[] accGenralHairCombo;
    private JComboBox[] accGenralHabitsSpeechCombo;
    /**
     * Identification-mark drop-downs. Slot 1 is a hidden heading, slots 2 to 7 sit in the
     * identification box, and slot 8 and the hidden slot 9 sit in the small panel to its right.
     * The Delete editor of the marks grid receives the whole array.
     */
    private JComboBox[] accOtherInfoIdentiMarksCombo;

    /**
     * Officer picker, shown only while the police-personnel answer is Yes. Index 0 is the select
     * placeholder, followed by officer names in the lookup's iteration order.
     */
    private JComboBox entryforOfficerCombo;

    /**
     * Free-text officer id used with the "9999" entry. It is hidden otherwise and emptied whenever
     * the Yes radio or another officer pick hides it. Its document caps it at 350 characters.
     */
    private JTextField otherOfficerIdTextField;
    /**
     * Bundle keys for the other-information tab; FIR_NATIONALITY is a constant rather than a
     * literal. Only slots 1 and 2 become widgets; slots 3 and 4 get no label or combo in this
     * method.
     */
    private String[] accOtherInfoLabelNames={"","FIR_OCCUPATION",FIR_NATIONALITY,"FIR_IDTYPE","FIR_ID_No"};
    /**
     * Nationality lookup. When the tab is built, the combo starts on the value stored under key
     * "80".
     */
    private Map accOtherInfoNationalityMap;
    /**
     * Occupation lookup. The occupation item listener turns the selected value back into a key and
     * compares it with "140".
     */
    private Map accOtherInfoOccupationMap;

    /**
     * Free-text remarks box in the small identification panel, inside accusedOtherAnyScrollPane.
     * It wraps at word boundaries, its key filter is bound to the component, and its document caps
     * it at 100 characters.
     */
    private JTextArea accOtherInfoOthersTextarea;
    /**
     * Grid of present addresses. When an officer record loads, every address whose type is not 2
     * becomes a row here and an entry in addressDtoList, in the same order, so row n and list
     * entry n describe the same address.
     */
    private JTable presentAddressTable;
    /**
     * Model behind presentAddressTable. Its data vector is emptied directly before officer
     * addresses are added, so rows entered earlier are dropped along with the old officer's rows.
     */
    private DefaultTableModel presentAddressTableModel;
    /**
     * Clear button of the other-information tab. It resets only the two combos and the id-type
     * grid.
     */
    private JButton accOtherInfoTabClearButton;

    /**
     * Save button. It sits on the parent panel rather than in a tab, so it is reachable from every
     * tab and saves the whole form at once.
     */
    private JButton accPersonalInfoSaveButton;
    private JButton accPersonalInfoCloseButton;
    /**
     * Clear button of the personal tab only. It is part of tab 0's scrolled content, not the fixed
     * button row.
     */
    private JButton accPersonalInfoClearButton;
    private JButton accAddressTabClearButton;
    /**
     * Add button of the address panel. Loading an officer record makes it visible whenever at
     * least one present address goes into the grid.
     */
    private JButton addressInfoAddButton;
    /**
     * Identification-mark button whose caption switches between the Add and Modify bundle texts.
     * It is passed to both the Edit and the Delete editors of the marks grid.
     */
    private JButton accIdentityMarkaddButton;
    /**
     * Read-only display of the accepted age-proof file's name. Browse changes only its text; the
     * File object itself is kept in accAgeFile.
     */
    private JTextField accPersonalInfoUploadDocTextField;
    /**
     * Description of the age-proof document. It starts read-only and becomes editable once Browse
     * accepts a file; the personal Clear empties it without locking it again.
     */
    private JTextField accPersonalInfoDescTextField;
    /**
     * Name display for the hidden upload panel on the physical-description tab. It is written only
     * when that panel's Browse accepts a file, and the other-information Clear sets it to null.
     */
    private JTextField KnownaccOtherInfoUploadDocumentTextField;
    private JRadioButton accPersonalInfoJuvenileYesRadioBtn;
    private JRadioButton accPersonalInfoJuvenileNoRadioBtn;
    private JRadioButton accPersonalInfoMedicalReqdYesRadioBtn;
    private JRadioButton accPersonalInfoMedicalReqdNoRadioBtn;
    private JRadioButton accGenralPoxpittedYesRadioBtn;
    private JRadioButton accusedGenralPoxpittedNoRadioBtn;
    private JRadioButton policePersonnelYesRadio;
    private JRadioButton policePersonnelNoRadio;

    /**
     * Same-as-permanent answer of the address panel. Loading an officer record selects Yes or No
     * from the record's last address.
     */
    private JRadioButton addressYesRadioBtn;
    private JRadioButton addressNoRadioBtn;
    private JLabel accusedAccusedInformationLabel;
    /**
     * Age-range fields that appear in the Tab order after the complexion combo. This method does
     * nothing else with them.
     */
    private JTextField ageRangeFrom;
    private JTextField ageRangeTo;

    /**
     * NPR entry at the top of the personal tab. It takes digits only, up to 20 characters, and an
     * officer record overwrites it only when the record has an NPR.
     */
    private JTextField nprTextfield;
    /**
     * Age-proof file chosen with Browse on the age-assessment panel. Every call resets it to null
     * at the start, and it is set only when validateFile accepts the chosen file.
     */
    File accAgeFile=null;
    /**
     * Folder of the accepted age-proof file. Unlike accAgeFile it is not reset at the start of a
     * call, so it can still hold the folder from an earlier dialog.
     */
    File accAgeFileDirectory=null;
    private JLabel nprLabel;

    /**
     * File chosen with the hidden upload panel's Browse. It keeps the last choice until a rejected
     * file sets it to null, and it is not reset at the start of a call.
     */
    File selectedPFile = null;
    /**
     * Folder of the last accepted upload file; it is written only when validateFile accepts the
     * file.
     */
    File selectedFileDirectory = null;

  /**
   * Builds and shows the dialog for one known accused. When isEdited is true, the record for the
   * grid's selected row is loaded for editing, and Save rewrites row selectedRow of accusedTable.
   * When isEdited is false, Save creates a new AccusedDetailsDto and appends it to accusedInfoList
   * and to firBaseDto. Because the dialog is modal, the call returns only after the dialog has
   * been disposed or closed.
   */
  public void accKnownSuspectDetails(final FirBaseDto firBaseDto, boolean isEdited, int selectedRow) {
        logger.log(6, "accused Known Suspect Details method accKnownSuspectDetails(final FirBaseDto firBaseDto)");

        // These fields outlive a single dialog. State left by the previous accused is reset before
        // anything is built: the present-address list, the focus policy, the age-proof file and
        // the passport issue values.
        addressDtoList.clear();
        // Several sub-panels below are handed this instance: the address panel, the alias panel,
        // the age panel and the id-type grid. The old policy still refers to the previous dialog's
        // components, so it is replaced before any of those panels are built.
        policy = new IndexedFocusTraversalPolicy();
        // With accAgeFile cleared here, a dialog for a new accused cannot carry a file picked for
        // the previous one.
        accAgeFile=null;
        // These two passport values are not bound to any widget in this method; nulling them keeps
        // one accused's passport issue data out of the next record.
        passportIssueDate = null;
        passportIssuePlace = null;
        // A new dialog is created on every call and owned by the application frame. Components and
        // listeners from an earlier open are never reused.
        knownSuspectDetailPopUpFrame = new JDialog(CCTNSAPP.getInstance());
        knownSuspectDetailPopUpFrame.pack();
        // Resizing is turned off because every child uses absolute bounds; a larger window would
        // only show empty space, and a smaller one would clip the buttons near y 570.
        knownSuspectDetailPopUpFrame.setResizable(false);
        // The fixed 1000x650 size replaces whatever pack() computed. The null layouts below place
        // every component by absolute pixel bounds inside this size.
        knownSuspectDetailPopUpFrame.setSize(1000, 650);
        // setLocation on a top-level window uses screen coordinates, so the dialog opens 100
        // pixels from the left and 50 from the top, not centred on the owner frame.
        knownSuspectDetailPopUpFrame.setLocation(100, 50);

        accusedInfoParentPanel=new JPanel();
        accusedInfoParentPanel.setBackground(Color.WHITE);
        accusedInfoParentPanel.setLayout(null);
        // JDialog.add places this panel in the content pane's BorderLayout centre, so the layout
        // stretches it to the content area; the panels inside it are positioned by hand.
        accusedInfoParentPanel.setBounds(0,0,970,650);
        knownSuspectDetailPopUpFrame.add(accusedInfoParentPanel);

        // Modality is set before the setVisible call at the end of the method. That call therefore
        // blocks until the dialog closes, and the caller can read accusedInfoList as soon as it
        // returns.
        knownSuspectDetailPopUpFrame.setModal(true);
        knownSuspectDetailPopUpFrame.setTitle(resourceBundle.getString("FIR_KNOWN_ACCUSED"));

        //----------------------------panel for accused basic information------------------------------
        suspectDetailspanel=new JPanel();
        suspectDetailspanel.setBackground(Color.white);
        suspectDetailspanel.setLayout(null);
        suspectDetailspanel.setBounds(0,0,900,140);

        // The heading label sits above the separator at y 30 and the tab pane at y 35.
        accusedAccusedInformationLabel=new JLabel(resourceBundle.getString("FIR_AccusedInformation"));
        accusedAccusedInformationLabel.setBounds(5,10,200,25);
        accusedInfoParentPanel.add(accusedAccusedInformationLabel);
      JSeparator accTitleLineSeperator=new JSeparator(SwingConstants.HORIZONTAL);
     accTitleLineSeperator.setBackground(Color.decode("#364b94"));
     accTitleLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
     accTitleLineSeperator.setBounds(0,30,1007,3);
     accusedInfoParentPanel.add(accTitleLineSeperator);
  
        // accValidationArea is the single message area for the whole dialog. The alias panel, the
        // address panel, the id-type grid, every LimitedDocument and every key filter below
        // receive this same component, so messages from any tab appear here, below the tabs.
        accValidationArea= new JTextArea();
        accValidationArea.setBackground(Color.white);
        accValidationArea.setBounds(25,540,830,25);
        accValidationArea.setForeground(Color.RED.brighter());
        accValidationArea.setBorder(new LineBorder(Color.red.brighter(),1,true));
        accValidationArea.setText(resourceBundal.getString("Alert_Message"));
        accValidationArea.setEditable(false);
        accValidationArea.setVisible(true);
        accusedInfoParentPanel.add(accValidationArea);

        accusedInfoTabPane=new JTabbedPane();
        // A BasicTabbedPaneUI replaces the look-and-feel's UI for this tab pane. The
        // physical-description sub-tab pane gets the same treatment.
        accusedInfoTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        // The tab pane covers y 35 to 495 of the parent panel, leaving the validation area at y
        // 540 and the Save and Close buttons at y 570 visible below it on every tab.
        accusedInfoTabPane.setBounds(0,35,980,460);
        accusedInfoParentPanel.add(accusedInfoTabPane);

        // There are four slots, one per tab, added in slot order, so the tab index equals the slot
        // index. The tab change listener relies on this when it checks for index 3.
        accusedInfoPanel=new JPanel[4];
        accusedInfoPanel[0]=new JPanel();
        accusedInfoPanel[0].setLayout(null);
        accusedInfoPanel[0].setBackground(Color.white);
        // The panel is 620 pixels tall, more than the tab pane's 460-pixel height, so the vertical
        // scroll bar is needed to reach the age-assessment box and the Clear button near its
        // bottom.
        accusedInfoPanel[0].setPreferredSize(new java.awt.Dimension(920, 620));
        JScrollPane js1=new JScrollPane(accusedInfoPanel[0],JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        js1.setBounds(0,0,940,550);
        // Tab titles come from accusedTabPanelNames, one bundle key per slot, so the title order
        // matches the panel order.
        accusedInfoTabPane.addTab(resourceBundle.getString(accusedTabPanelNames[0]),js1);

        // The address panel shares the red validation area and the focus policy with the rest of
        // the dialog. It has to exist before the focus order is built at the end.
        addressInformationPanel=new AddressInformationPanelNew(false, accValidationArea, policy);
        for(int i=1; i<=3; i++)
        {
            accusedInfoPanel[i]=new JPanel();
            accusedInfoPanel[i].setLayout(null);
            accusedInfoPanel[i].setBackground(Color.white);
            // Tab 1, like tab 0, is wrapped in a scroll pane with a taller preferred size
            // (950x700). Tabs 2 and 3 are added without scrolling.
            if(i!=1)
            {
                // JTabbedPane.add(String, Component) adds a tab titled with the string, just as
                // addTab does, so tabs 2 and 3 still take positions 2 and 3.
                accusedInfoTabPane.add(resourceBundle.getString(accusedTabPanelNames[i]),accusedInfoPanel[i]);
            }
            else
            {
                // Tab 1's panel is 950 by 700 and is wrapped in a scroll pane with vertical
                // scrolling only.
                accusedInfoPanel[i].setPreferredSize(new java.awt.Dimension(950, 700));
                JScrollPane js2=new JScrollPane(accusedInfoPanel[i],JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                js2.setBounds(0,0,940,550);
                accusedInfoTabPane.addTab(resourceBundal.getString(accusedTabPanelNames[i]),js2);
            }
        }

        // Copies the age entered on the personal tab into the physical description age panel
        final String databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
           accusedInfoTabPane.addChangeListener(new ChangeListener() {
           public void stateChanged(ChangeEvent e) {
                // databaseDate is captured once, when the dialog is built, so the current year
                // stays fixed for the dialog's lifetime. Characters 6 to 9 of the display string
                // are parsed as the four-digit year. A display format that puts the year elsewhere
                // makes parseInt throw or read the wrong digits.
                int currentYear =  Integer.parseInt(databaseDate.substring(6,10));
                // previousYear holds the derived year of birth; it is assigned only in the two
                // branches that derive one.
                int previousYear;
                // Index 3 is accusedInfoPanel[3], the fourth tab. It holds suspectDetailspanel
                // with physicalDescAgePanel. The age copy runs every time that tab becomes
                // selected, not only the first time.
                if(accusedInfoTabPane.getSelectedIndex()==3)
                {
                    // A new DTO is filled on each tab switch, so no values from an earlier switch
                    // leak into the copy.
                    PersonalInfoDto personalInfoDto=new PersonalInfoDto();
                    // After this call personalInfoDto holds the values entered in agePanel. The
                    // checks below read only its year of birth, exact age and age-from values.
                    agePanel.setPersonalAgePanelDto(personalInfoDto);
                    // The search age panel is cleared first. Values from an earlier visit
                    // therefore do not survive when the personal tab no longer has an age.
                    physicalDescAgePanel.clearAndDiasbleAllFields();
                    // A year of birth is derived only when none was entered. With an exact age of
                    // 30 it becomes currentYear minus 30. The second check sees the year set here,
                    // so the lower bound of an age range (getAgeFrom) is used only when no exact
                    // age was given.
                    if(personalInfoDto.getYearOfBirth()==0 && personalInfoDto.getAge()!=0 ){
                       previousYear=currentYear-personalInfoDto.getAge();
                       personalInfoDto.setYearOfBirth(previousYear);
                       // The derived year is passed back through setEnabledAgePanelValues, the
                       // same call used when an officer record loads.
                       agePanel.setEnabledAgePanelValues(personalInfoDto);
                    }
                    if(personalInfoDto.getYearOfBirth()==0 && personalInfoDto.getAgeFrom()!=0 ){
                       previousYear=currentYear-personalInfoDto.getAgeFrom();
                       personalInfoDto.setYearOfBirth(previousYear);
                       System.out.println("Accussed YOB  = "+ personalInfoDto.getYearOfBirth());
                       agePanel.setEnabledAgePanelValues(personalInfoDto);
                    }

                   // This call runs even when no year could be derived. The search panel always
                   // ends up matching the current personal-tab values.
                   physicalDescAgePanel.setSearchAgePanelValues(personalInfoDto);
                }
          }
        });

        // suspectDetailspanel is added while still empty. Its labels, combos, height fields and
        // search age panel are added further down; with a null layout, children added before
        // display appear at their own bounds.
        accusedInfoPanel[3].add(suspectDetailspanel);

        accusedInfoPhysicalDescTabPane=new JTabbedPane();
        accusedInfoPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        // The sub-tab pane starts at y 150, just below the 140-pixel suspectDetailspanel, and is
        // 285 pixels tall inside the unscrolled fourth tab.
        accusedInfoPhysicalDescTabPane.setBounds(0,150,925,285);

        // Slot 0 is never created. Only sub-tabs 1 and 2 exist, titled from accusedTabFields[1]
        // and accusedTabFields[2].
        accusedInfoPhysicalDescPanel=new JPanel[3];
        accusedInfoPhysicalDescPanel[1]=new JPanel();
        accusedInfoPhysicalDescPanel[1].setLayout(null);
        accusedInfoPhysicalDescPanel[1].setBackground(Color.white);
        // Sub-tab 1's panel is 650 pixels tall, so scrolling reaches the deformities box, which
        // ends at y 370, and the Clear button at y 400.
        accusedInfoPhysicalDescPanel[1].setPreferredSize(new java.awt.Dimension(870, 650));
        JScrollPane js11=new JScrollPane(accusedInfoPhysicalDescPanel[1],JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        js11.setBounds(0,0,870,600);
        accusedInfoPhysicalDescTabPane.addTab(resourceBundle.getString(accusedTabFields[1]),js11);

        accusedInfoPhysicalDescPanel[2]=new JPanel();
        accusedInfoPhysicalDescPanel[2].setLayout(null);
        accusedInfoPhysicalDescPanel[2].setBackground(Color.white);
        // Sub-tab 2's panel is 600 pixels tall. It holds the clothes panel, the identification box
        // ending at y 500 and the Clear button at y 530.
        accusedInfoPhysicalDescPanel[2].setPreferredSize(new java.awt.Dimension(870, 600));
        JScrollPane js12=new JScrollPane(accusedInfoPhysicalDescPanel[2],JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        js11.setBounds(0,0,870,620);
        accusedInfoPhysicalDescTabPane.addTab(resourceBundle.getString(accusedTabFields[2]),js12);

        accusedInfoPanel[3].add(accusedInfoPhysicalDescTabPane);

        JPanel accPersonalBorderPanel = new JPanel();
        accPersonalBorderPanel.setLayout(null);
        // A TitledBorder with an empty title draws only the frame; every untitled box on the
        // personal tab uses this pattern.
        final TitledBorder accPersonalBorder = BorderFactory.createTitledBorder("");
        accPersonalBorder.setTitleJustification(TitledBorder.LEFT);
        accPersonalBorderPanel.setBackground(Color.white.brighter());
        accPersonalBorderPanel.setForeground(subHeaderFontColor);
        accPersonalBorderPanel.setBorder(accPersonalBorder);
        // The personal box spans y 1 to 246 of tab 0. The medical, age, juvenile and assessment
        // boxes follow at y 260, 300, 440 and 480.
        accPersonalBorderPanel.setBounds(10,1,860,245);
        accPersonalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPanel[0].add(accPersonalBorderPanel);

        //To Get the NPR enterd by user for KnownAccused information tab
        nprLabel=new JLabel(resourceBundle.getString("NCR_NPR"));
        nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nprLabel.setBounds(10,23,300,20);
        accPersonalBorderPanel.add(nprLabel);

        nprTextfield=new JTextField();
        nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The NPR field sits at x 200, the same column as the text fields built in the loop below.
        nprTextfield.setBounds(200,23,150,20);
        accPersonalBorderPanel.add(nprTextfield);

        // The NPR length limit is set again further down, with accValidationArea attached. That
        // later document replaces this one.
        nprTextfield.setDocument(new LimitedDocument(20));

        //entry for officer label
        entryforOfficerLabel=new JLabel("<html><body>"+resourceBundal.getString("FIR_Name_Of_Officer")+"<font color='red'> *</font></body></html>");
        entryforOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        entryforOfficerLabel.setBounds(450,20,180,35);
        accPersonalBorderPanel.add(entryforOfficerLabel);
        // The officer label and combo start hidden. The police-personnel Yes radio shows them and
        // No hides them again.
        entryforOfficerLabel.setVisible(false);

        //Case against police personnel label
        caseAgainstPolicePersonnelLabel=new JLabel(resourceBundal.getString("FIR_Against_Police_Personnal"));
        caseAgainstPolicePersonnelLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // This label shares the y 1 row with the Yes and No radios at x 200 and 255, above the NPR
        // row at y 23.
        caseAgainstPolicePersonnelLabel.setBounds(10,1,180,20);
        accPersonalBorderPanel.add(caseAgainstPolicePersonnelLabel);

        //Entry for officer combo box
        entryforOfficerCombo = new JComboBox<Object>();
        entryforOfficerCombo.setBackground(Color.white);
        entryforOfficerCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        entryforOfficerCombo.setBounds(650, 20, 160, 20);
        entryforOfficerCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accPersonalBorderPanel.add(entryforOfficerCombo);
        entryforOfficerCombo.setVisible(false);
        
      
        otherOfficerIdLabel=new JLabel(resourceBundle.getString("FIR_OtherPoliceOfficerId"));
        otherOfficerIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherOfficerIdLabel.setBounds(450,45,150,25);
        // The other-officer id label and field start hidden at y 45 under the officer combo; only
        // the "9999" pick shows them.
        otherOfficerIdLabel.setVisible(false);
        accPersonalBorderPanel.add(otherOfficerIdLabel);

        otherOfficerIdTextField = new JTextField();
        otherOfficerIdTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherOfficerIdTextField.setBounds(650,45,150,20);
        otherOfficerIdTextField.setVisible(false);
        // The 350-character document carries the validation area, so a message appears there when
        // the limit is reached.
        otherOfficerIdTextField.setDocument(new LimitedDocument(350,accValidationArea));
        accPersonalBorderPanel.add(otherOfficerIdTextField);
        
        // The combo shows the map's values. The item listener maps the selected value back to its
        // key by value, so display values need to be distinct for the right officer id to come
        // back.
        entryForOfficerMap = new GenericRegistrationBo().loadIONameComboItem(CCTNSAPP.getLoggedInUserDto());
        // Key "9999" is an extra entry, labelled from the bundle as the other-police-station
        // choice. Selecting it shows the free-text officer id field instead of loading a police
        // record.
        entryForOfficerMap.put(String.valueOf("9999"), resourceBundal.getString("FIR_OtherPoliceStation"));
        // The placeholder is added before any map value, so index 0 is always the placeholder. The
        // No radio relies on this when it calls setSelectedIndex(0).
        entryforOfficerCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // retrieving the specific Io id from keyset and removing it from combobox
        String ps_staff_cd = CCTNSAPP.getLoggedInUserDto().getPsStaffCd();
        // The logged-in officer's own staff code is removed after "9999" was added, so users
        // cannot pick themselves. A staff code equal to "9999" would remove that extra entry too.
        entryForOfficerMap.remove(ps_staff_cd);
         // Values are added in the map's iteration order; the loop variable is named key but holds
         // each value. Because the staff code was removed before this loop, the logged-in officer
         // never appears in the list.
         for (Object key : entryForOfficerMap.values() ) {
            entryforOfficerCombo.addItem(key);
        }
       // The tooltip list is built from the same values() view as the items just added, so tooltip
       // entries follow the item order after the placeholder.
       setToolTipsList = new ArrayList(entryForOfficerMap.values());
       entryforOfficerCombo.setRenderer(new ComboBoxToolTip(setToolTipsList,1));

        // The Yes and No captions come from the medical-required bundle keys, so these buttons
        // read the same as the medical group.
        policePersonnelYesRadio = new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoMedicalYesRadioBtn"));
        policePersonnelYesRadio.setBounds(200,1,50,20);
        policePersonnelYesRadio.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        policePersonnelNoRadio = new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoMedicalNoRadioBtn"));
        policePersonnelNoRadio.setBounds(255,1,50,20);
        policePersonnelNoRadio.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        caseAgainstPolicePersonnel=new ButtonGroup();
        // Each button is put into the group and then onto the panel. The group enforces the single
        // choice; the panel only shows the buttons.
        caseAgainstPolicePersonnel.add(policePersonnelYesRadio);
        accPersonalBorderPanel.add(policePersonnelYesRadio);
        caseAgainstPolicePersonnel.add(policePersonnelNoRadio);
        accPersonalBorderPanel.add(policePersonnelNoRadio);

        policePersonnelYesRadio.setBackground(Color.WHITE);
        policePersonnelNoRadio.setBackground(Color.WHITE);

        //Select "No" initially
        policePersonnelNoRadio.setSelected(true);

        JPanel accMedicalBorderPanel = new JPanel();
        accMedicalBorderPanel.setLayout(null);
        final TitledBorder accMedicalBorder = BorderFactory.createTitledBorder("");
        accMedicalBorder.setTitleJustification(TitledBorder.LEFT);
        accMedicalBorderPanel.setBackground(Color.white.brighter());
        accMedicalBorderPanel.setForeground(subHeaderFontColor);
        accMedicalBorderPanel.setBorder(accMedicalBorder);
        // The medical box is one 30-pixel row at y 260, just below the personal box.
        accMedicalBorderPanel.setBounds(10,260,860,30);
        accMedicalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPanel[0].add(accMedicalBorderPanel);

        ////////////////////////////////////
        // Age Panel
        ///////////////////////////////////
        accAgeBorderPanel = new JPanel();
        accAgeBorderPanel.setLayout(null);
        accAgeBorderPanel.setVisible(true);
        final TitledBorder accAgeBorder = BorderFactory.createTitledBorder("");
        accAgeBorder.setTitleJustification(TitledBorder.LEFT);
        accAgeBorderPanel.setBackground(Color.white.brighter());
        accAgeBorderPanel.setForeground(subHeaderFontColor);
        accAgeBorderPanel.setBorder(accAgeBorder);
        // The age box at y 300 is 130 pixels tall and holds agePanel, which is 112 pixels tall.
        accAgeBorderPanel.setBounds(10,300,860,130);
        accAgeBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPanel[0].add(accAgeBorderPanel);

        JPanel accAccJuvenileBorderPanel = new JPanel();
        accAccJuvenileBorderPanel.setLayout(null);
        final TitledBorder accJuvenileBorder = BorderFactory.createTitledBorder("");
        accJuvenileBorder.setTitleJustification(TitledBorder.LEFT);
        accAccJuvenileBorderPanel.setBackground(Color.white.brighter());
        accAccJuvenileBorderPanel.setForeground(subHeaderFontColor);
        accAccJuvenileBorderPanel.setBorder(accJuvenileBorder);
        // The juvenile box is one 30-pixel row at y 440, between the age box and the assessment
        // box.
        accAccJuvenileBorderPanel.setBounds(10,440,860,30);
        accAccJuvenileBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPanel[0].add(accAccJuvenileBorderPanel);

        accAgeAssessmentPanel = new JPanel();
        accAgeAssessmentPanel.setLayout(null);
        final TitledBorder accAgeAssessmentBorder = BorderFactory.createTitledBorder("");
        accAgeAssessmentBorder.setTitleJustification(TitledBorder.LEFT);
        accAgeAssessmentPanel.setBackground(Color.white.brighter());
        accAgeAssessmentPanel.setForeground(subHeaderFontColor);
        accAgeAssessmentPanel.setBorder(accAgeAssessmentBorder);
        // The assessment box at y 480 is 80 pixels tall, so its bottom at y 560 stays inside tab
        // 0's 620-pixel panel.
        accAgeAssessmentPanel.setBounds(10,480,860,80);
        accAgeAssessmentPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPanel[0].add(accAgeAssessmentPanel);

        accPersonalInfoSaveButton=new JButton(resourceBundle.getString("FIR_Save"));
        // Save and Close sit side by side at y 570 on the parent panel, below the tab pane and the
        // validation area.
        accPersonalInfoSaveButton.setBounds(645,570,80,25);
        accPersonalInfoSaveButton.setBackground(buttonBackGround);
        accPersonalInfoSaveButton.setForeground(foreGround);
        accPersonalInfoSaveButton.setBorder(buttonBorder);
        accPersonalInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accusedInfoParentPanel.add(accPersonalInfoSaveButton);

        accPersonalInfoCloseButton=new JButton(resourceBundle.getString("FIR_Close"));
        accPersonalInfoCloseButton.setBounds(728,570,80,25);
        accPersonalInfoCloseButton.setBackground(buttonBackGround);
        accPersonalInfoCloseButton.setForeground(foreGround);
        accPersonalInfoCloseButton.setBorder(buttonBorder);
        accPersonalInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accusedInfoParentPanel.add(accPersonalInfoCloseButton);

        accPersonalInfoClearButton=new JButton(resourceBundle.getString(FIR_Clear));
        // The personal Clear sits at y 565 inside tab 0's content, so it scrolls with the tab
        // instead of staying fixed like Save and Close.
        accPersonalInfoClearButton.setBounds(790,565,80,25);
        accPersonalInfoClearButton.setBackground(buttonBackGround);
        accPersonalInfoClearButton.setForeground(foreGround);
        accPersonalInfoClearButton.setBorder(buttonBorder);
        accPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accusedInfoPanel[0].add(accPersonalInfoClearButton);

        // The label array needs at least 24 slots because slots up to 23 are written below. Slots
        // 9, 10, 11, 12 and 21 are later reused for labels in other boxes.
        accPersonalInfoLabels=new JLabel[accPersonalInfoLabelNames.length];
        // Index 0 is never used. The loop below fills indexes 1 to 8, because fields go to i-1 for
        // i from 2 to 9. Labels use index i directly.
        accPersonalInfoTextfield=new JTextField[9];

      // Rows sit at y = 20+25*(i-1): i=2 at 45, i=3 at 70, up to i=9 at 220. Slots 8 and 9 are
      // then moved to the right-hand column at y 70 and 95.
      for(int i=2; i<10; i++)
        {
            // Each label takes its bundle key from the same index i, while the field it labels
            // goes to slot i-1.
            accPersonalInfoLabels[i]=new JLabel(resourceBundle.getString(accPersonalInfoLabelNames[i]));
            accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accPersonalInfoTextfield[i-1]=new JTextField();
            accPersonalInfoTextfield[i-1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accPersonalInfoLabels[i].setBounds(10,20+25*(i-1),80,20);
            accPersonalInfoTextfield[i-1].setBounds(200,20+25*(i-1),150,20);

            if(i==1)
            {
                String os = System.getProperty("os.name").toLowerCase();
                if(os.indexOf("windows") != -1) {accPersonalInfoLabels[i].setBounds(10,(20+(25)*(i-1)),220,20);
                } else if (os.indexOf("linux") != -1) {accPersonalInfoLabels[i].setBounds(10,(20+(25)*(i-1)),260,20);}
                // Set the opaque property that as true, this will allow jlabel to paint the backGround
                accPersonalInfoLabels[i].setOpaque(true);
                accPersonalInfoLabels[i].setBackground(Color.WHITE);
                if(os.indexOf("windows") != -1) {accPersonalInfoTextfield[i-1].setBounds(245,20+25*(i-1),130,20);
                } else if (os.indexOf("linux") != -1) {accPersonalInfoTextfield[i-1].setBounds(275,20+25*(i-1),130,20);}
            }
            if(i==3)
            {
                // Row i=3 is field slot 2, which the officer record fills with the first name. Its
                // label is rebuilt with the red required marker, replacing the plain one made a
                // few lines above.
                accPersonalInfoLabels[i]=new JLabel("<html><body>"+resourceBundle.getString(accPersonalInfoLabelNames[i])+"<font color='red'> *</font></body></html>");
                accPersonalInfoLabels[i].setBounds(10,20+25*(i-1),80,20);
                accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Slots 6 and 7 keep their label and field objects but are hidden. The alias panel
            // takes their place at y = 15+25*5 = 140 and is 100 pixels high, so it covers both
            // rows.
            if(i==6 || i==7)
            {
                // hide() leaves both components in the panel, invisible, so field slots 5 and 6
                // still exist for the clear loop.
                accPersonalInfoLabels[i].hide();
                accPersonalInfoTextfield[i-1].hide();
                if(i==6)
                {
                    // The alias panel is rebuilt on every call and shares accValidationArea. The
                    // personal Clear and the officer record both reach it through
                    // commonMultipleAlias.
                    commonMultipleAlias=new CommonMultipleAlias(410,100,192,150,accValidationArea);
                    commonMultipleAlias.setBounds(8,15+25*(i-1),410,100);
                    commonMultipleAlias.setVisible(true);
                    accPersonalBorderPanel.add(commonMultipleAlias);
                }
            }

            // ------------- Hiding Gender Details ----------------- //
            if(i==8)
            {
                // The plain field stays in the array, hidden, so indexes used by number elsewhere
                // (clear loop, officer fill, validators) stay stable. Gender is entered through
                // the combo in the right-hand column.
                accPersonalInfoTextfield[i-1].hide();
                accPersonalInfoGenderCombo=new JComboBox<Object>();
                accPersonalInfoGenderCombo.setBackground(Color.WHITE);
                accPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // The gender combo occupies the right column at x 650, y 70, level with the
                // first-name row on the left.
                accPersonalInfoGenderCombo.setBounds(650,70,150,20);
                accPersonalBorderPanel.add(accPersonalInfoGenderCombo);
                // The label built at the top of this pass is replaced before it is added to the
                // panel below. Only this label, with the red required marker, appears.
                accPersonalInfoLabels[i]=new JLabel("<html><body>"+resourceBundle.getString(accPersonalInfoLabelNames[i])+"<font color='red'> *</font></body></html>");
                accPersonalInfoLabels[i].setBounds(450,70,80,20);
                accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }
            //------------------------------------------ //

            // ------------ Hiding the Marital Status ------------- //
               if(i==9)
            {
                // Field slot 8 is hidden like slot 7. Marital status is entered through the combo,
                // which gets its items after the loop.
                accPersonalInfoTextfield[i-1].hide();
                accPersonalInfoMaritalStatusCombo=new JComboBox<Object>();
                accPersonalInfoMaritalStatusCombo.setBackground(Color.WHITE);
                accPersonalInfoMaritalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accPersonalInfoMaritalStatusCombo.setBounds(650,95,150,20);
                 // The marital-status label keeps the plain text made at the top of this pass and
                 // is moved to x 450, next to its combo at y 95.
                 accPersonalInfoLabels[i].setBounds(450,95,80,20);
                 
                accPersonalBorderPanel.add(accPersonalInfoMaritalStatusCombo);

            }
            //-------------------------------------- //


         accPersonalBorderPanel.add(accPersonalInfoLabels[i]);
            accPersonalBorderPanel.add(accPersonalInfoTextfield[i-1]);
        }

        // t runs from 2 to 8 alongside i from 17 to 23. Fields go to
        // accPersonalInfoTextfield1[t-1], so indexes 1 to 7 are used and index 0 stays empty. Rows
        // sit at y = 20+25*(t+2): i=17 at 120, i=18 at 145, and i=23 at 270 before its own
        // override.
        int t=2;
        // Slot meanings follow from later use: [1] is the relative name and [5] is the email.
        // Slots [2], [3], [4] and [7] are hidden. The relation combo, the split mobile fields, the
        // split landline fields and the category combo stand in for them.
        accPersonalInfoTextfield1=new JTextField[11];
        //for preparing textfields
        for(int i=17; i<24; i++)
        {
            accPersonalInfoLabels[i]=new JLabel(resourceBundle.getString(accPersonalInfoLabelNames[i]));
            accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Right-column labels sit at x 450 and their fields at x 650. For i=17 and t=2 the row
            // is at 20+25*4 = 120.
            accPersonalInfoLabels[i].setBounds(450,20+25*(t+2),150,20);
            accPersonalInfoTextfield1[t-1]=new JTextField();
            accPersonalInfoTextfield1[t-1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accPersonalInfoTextfield1[t-1].setBounds(650,20+25*(t+2),150,20);
            accPersonalBorderPanel.add(accPersonalInfoLabels[i]);
            accPersonalBorderPanel.add(accPersonalInfoTextfield1[t-1]);
            
            // --------------- Relation Type --------------------//
         
            if(i==18){
                 accPersonalInfoTextfield1[t-1].hide();
                 accPersonalInfoRelationTypeCombo=new JComboBox<Object>();
                 accPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
                 accPersonalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        accPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        accPersonalInfoRelationTypeMap=new JalvoviaGenericUtilityBo().loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                        for (Object values : accPersonalInfoRelationTypeMap.values()) {
                            accPersonalInfoRelationTypeCombo.addItem(values);
                        }
                 // The relation combo takes the hidden field's exact position, x 650 on the i=18
                 // row at y 145.
                 accPersonalInfoRelationTypeCombo.setBounds(650,20+25*(t+2),150,20);
                 accPersonalBorderPanel.add(accPersonalInfoRelationTypeCombo);
                }
             
            // The mobile number is split into a 3-character field and a 10-character field; the
            // limits are set further down. The fields are only positioned here and are added to
            // the panel once, after the loop.
            if(i==19){
                accPersonalInfoTextfield1[t-1].hide();
                // The plus sign at x 630 sits just in front of the country-code part of the mobile
                // number.
                JLabel accPersonalMobilePlusLabel=new JLabel("+");
                accPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                accPersonalMobilePlusLabel.setBounds(630,20+25*(t+2),50,20);
                accPersonalBorderPanel.add(accPersonalMobilePlusLabel);

                mobNoFirstText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mobNoSecondText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // The first mobile part sits at x 650 and is 50 wide; the second sits at x 705 and
                // is 100 wide, both on the i=19 row at y 170.
                mobNoFirstText.setBounds(650,20+25*(t+2),50,20);
                mobNoSecondText.setBounds(705,20+25*(t+2),100,20);
            }

            // The landline is split into three fields of 3, 5 and 8 characters. An officer's
            // stored telephone is split on "-" into the same three parts.
            if(i==20){
                accPersonalInfoTextfield1[t-1].hide();
                JLabel accPersonalLandLinePlusLabel=new JLabel("+");
                accPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                accPersonalLandLinePlusLabel.setBounds(630,20+25*(t+2),50,20);
                accPersonalBorderPanel.add(accPersonalLandLinePlusLabel);

                landLineNoFirstText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                landLineNoSecondText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                landLineNoThirdText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // The three landline parts sit at x 650, 705 and 760 on the i=20 row at y 195,
                // with widths 50, 50 and 80.
                landLineNoFirstText.setBounds(650,20+25*(t+2),50,20);
                landLineNoSecondText.setBounds(705,20+25*(t+2),50,20);
                landLineNoThirdText.setBounds(760,20+25*(t+2),80,20);
                
            }
            // Category is placed at y 45 in the right-hand column rather than on the slot's
            // computed row. It sits level with the UID row on the left.
            if(i==23){
                accPersonalInfoLabels[i].setBounds(450, 45, 80, 20);
                accPersonalInfoTextfield1[t-1].hide();
                setToolTipsList = new ArrayList();
                categoryCombo = new JComboBox();
                categoryCombo.setBackground(Color.WHITE);
                categoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                // categoryMap comes from the shared jalvoviaGenericUtilityBo, and an officer's
                // category is later selected by display text in this combo.
                categoryMap=jalvoviaGenericUtilityBo.loadCastComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object values : categoryMap.values()) {
                    categoryCombo.addItem(values);
                    setToolTipsList.add(values);
                }
                
        setToolTipsList = new ArrayList(categoryMap.values());
        categoryCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                categoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                categoryCombo.setBounds(650,45,150,20);
                accPersonalBorderPanel.add(categoryCombo);



            }

            // t moves on once per pass, so each right-column label and field steps down 25 pixels.
            t++;
        }       

        // Adding the split mobile and landline fields here, after the loop that positioned them,
        // puts each one in the panel exactly once.
        accPersonalBorderPanel.add(mobNoFirstText);
        accPersonalBorderPanel.add(mobNoSecondText);

        accPersonalBorderPanel.add(landLineNoFirstText);
        accPersonalBorderPanel.add(landLineNoSecondText);
        accPersonalBorderPanel.add(landLineNoThirdText);

          //to select in gender combo
            accPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            accPersonalInfoGenderMap=jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
            for (Object key : accPersonalInfoGenderMap.values() ) {
            accPersonalInfoGenderCombo.addItem(key);
            }
         setToolTipsList = new ArrayList(accPersonalInfoGenderMap.values());
         accPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(setToolTipsList,1));

            //to select in accPersonalInfoMaritalStatusCombo combo
            accPersonalInfoMaritalStatusCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            accPersonalInfoMaritalStatusMap=jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
            for (Object key : accPersonalInfoMaritalStatusMap.values() ) {
            accPersonalInfoMaritalStatusCombo.addItem(key);
            }
         setToolTipsList = new ArrayList(accPersonalInfoMaritalStatusMap.values());
         accPersonalInfoMaritalStatusCombo.setRenderer(new ComboBoxToolTip(setToolTipsList,1));

            // Array slot 21 is reused here. The label made for slot 21 in the loop above stays on
            // the personal panel. From here on, the slot refers to the medical-required label in
            // the medical panel.
            accPersonalInfoLabels[21]=new JLabel("<html><body>"+resourceBundle.getString(accPersonalInfoLabelNames[22])+"<font color='red'> *</font></body></html>");
            accPersonalInfoLabels[21].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // The medical label is up to 400 pixels wide at x 10, so the Yes and No radios start
            // at x 400.
            accPersonalInfoLabels[21].setBounds(10,5,400,20);
            accMedicalBorderPanel.add(accPersonalInfoLabels[21]);

            accPersonalInfoMedicalReqdYesRadioBtn=new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoMedicalYesRadioBtn"));
            // Yes at x 400 and No at x 455 keep the radios clear of the long medical label.
            accPersonalInfoMedicalReqdYesRadioBtn.setBounds(400,5,50,20);
            accPersonalInfoMedicalReqdYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            accPersonalInfoMedicalReqdNoRadioBtn=new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoMedicalNoRadioBtn"));
            accPersonalInfoMedicalReqdNoRadioBtn.setBounds(455,5,80,20);
            accPersonalInfoMedicalReqdNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // Neither medical button is selected here, so the group starts with no answer, as the
            // personal Clear also leaves it.
            accPersonalInfoMedicalButtonGrp=new ButtonGroup();
            accPersonalInfoMedicalButtonGrp.add(accPersonalInfoMedicalReqdYesRadioBtn);
            accPersonalInfoMedicalButtonGrp.add(accPersonalInfoMedicalReqdNoRadioBtn);

            accPersonalInfoMedicalReqdYesRadioBtn.setBackground(Color.WHITE);
            accPersonalInfoMedicalReqdNoRadioBtn.setBackground(Color.WHITE);

            accMedicalBorderPanel.add(accPersonalInfoMedicalReqdYesRadioBtn);
            accMedicalBorderPanel.add(accPersonalInfoMedicalReqdNoRadioBtn);


        knownSuspectDetailPopUpFrame.addWindowListener(new WindowAdapter() {
            @Override
        public void windowClosing(WindowEvent wvt)
        {
            // JDialog notifies window listeners before it applies its default close operation.
            // Switching to DO_NOTHING_ON_CLOSE here stops the window from hiding on its own. A
            // click on the title-bar close button then takes exactly the same path as the Close
            // button.
            knownSuspectDetailPopUpFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            accPersonalInfoCloseButton.doClick();
        }
        });

        accPersonalInfoCloseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "acused  personal information tab close button action listener");
                // Closing goes through ViewUtils.closePopup with the dialog and its title; this
                // listener does not dispose the dialog itself.
                ViewUtils.closePopup(knownSuspectDetailPopUpFrame, resourceBundal.getString("FIR_KNOWN_ACCUSED"));
            }
        });

        // Both medical radios only log; choosing either changes nothing else in the dialog. The
        // answer is read from the group when the form is saved.
        accPersonalInfoMedicalReqdYesRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "acused  personal info medical required yes radio button action listener");
            }
        });

        accPersonalInfoMedicalReqdNoRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "acused  personal info medical required yes radio button action listener");
            }
        });

        // Slot 9 held the marital-status label, which stays on the personal panel. From here on,
        // the slot refers to the juvenile question label.
        accPersonalInfoLabels[9]=new JLabel("<html><body>"+resourceBundle.getString(accPersonalInfoLabelNames[12])+"<font color='red'> *</font></body></html>");
        accPersonalInfoLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The juvenile label takes its bundle key from name index 12 and carries the red required
        // marker.
        accPersonalInfoLabels[9].setBounds(10,5,180,20);
        accAccJuvenileBorderPanel.add(accPersonalInfoLabels[9]);

        accPersonalInfoJuvenileYesRadioBtn=new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoJuvenileYesRadioBtn"));
        // Yes at x 200 and No at x 255 match the column of the police-personnel radios higher up
        // the tab.
        accPersonalInfoJuvenileYesRadioBtn.setBounds(200,5,50,20);
        accPersonalInfoJuvenileYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accPersonalInfoJuvenileNoRadioBtn=new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoJuvenileNoRadioBtn"));
        accPersonalInfoJuvenileNoRadioBtn.setBounds(255,5,80,20);
        accPersonalInfoJuvenileNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The juvenile buttons are grouped before AgePanel and addJuvenileDependency receive them.
        accPersonalInfoJuvenileButtonGrp=new ButtonGroup();
        accPersonalInfoJuvenileButtonGrp.add(accPersonalInfoJuvenileYesRadioBtn);
        accPersonalInfoJuvenileButtonGrp.add(accPersonalInfoJuvenileNoRadioBtn);

        accPersonalInfoJuvenileYesRadioBtn.setBackground(Color.WHITE);
        accPersonalInfoJuvenileNoRadioBtn.setBackground(Color.WHITE);

        accAccJuvenileBorderPanel.add(accPersonalInfoJuvenileYesRadioBtn);
        accAccJuvenileBorderPanel.add(accPersonalInfoJuvenileNoRadioBtn);

        // AgePanel receives the juvenile Yes button. addJuvenileDependency further down ties the
        // juvenile group to the assessment panel and its fields, so the radio buttons must be
        // created first.
        agePanel=new AgePanel(193,220,accPersonalInfoJuvenileYesRadioBtn,true);
        // The age panel fills the age box from x 5, y 5, at 500 by 112 pixels.
        agePanel.setBounds(5,5,500,112);
        agePanel.setVisible(true);
        // setAgePanelforAccused runs after construction and before the panel is added to its box.
        agePanel.setAgePanelforAccused();
        accAgeBorderPanel.add(agePanel);
        // Slots 10 to 12 hold the age-assessment labels, taken from name indexes 13 to 15. Slot
        // number and name index differ by three.
        accPersonalInfoLabels[10]=new JLabel(resourceBundle.getString(accPersonalInfoLabelNames[13]));
        accPersonalInfoLabels[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Assessment rows sit at y 5, 30 and 55 inside the assessment box: proof type, uploaded
        // file and description.
        accPersonalInfoLabels[10].setBounds(10,5,180,20);
        accAgeAssessmentPanel.add(accPersonalInfoLabels[10]);

        JLabel mandat=new JLabel("*");
        mandat.setForeground(Color.red);
        mandat.setBounds(137,5,180,20);

        accPersonalInfoLabels[11]=new JLabel(resourceBundle.getString(accPersonalInfoLabelNames[14]));
        accPersonalInfoLabels[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalInfoLabels[11].setBounds(10,30,180,20);
        accAgeAssessmentPanel.add(accPersonalInfoLabels[11]);

        // Browse sits at x 360, right of the read-only upload-name field, on the same y 30 row.
        JButton accAgeAssessmentBrowseButton=new JButton(resourceBundle.getString("FIR_Browse"));
        accAgeAssessmentBrowseButton.setBounds(360,30,80,20);
        accAgeAssessmentBrowseButton.setBackground(buttonBackGround);
        accAgeAssessmentBrowseButton.setForeground(foreGround);
        accAgeAssessmentBrowseButton.setBorder(buttonBorder);
        accAgeAssessmentBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accAgeAssessmentPanel.add(accAgeAssessmentBrowseButton);

        accPersonalInfoLabels[12]=new JLabel(resourceBundle.getString(accPersonalInfoLabelNames[15]));
        accPersonalInfoLabels[12].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalInfoLabels[12].setBounds(10,55,180,20);
        accAgeAssessmentPanel.add(accPersonalInfoLabels[12]);

        accPersonalInfoAgeAssesmentCombo=new JComboBox<Object>();
        accPersonalInfoAgeAssesmentCombo.setBackground(Color.WHITE);
        accPersonalInfoAgeAssesmentCombo.setBounds(200,5,150,20);
        accPersonalInfoAgeAssesmentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accAgeAssessmentPanel.add(accPersonalInfoAgeAssesmentCombo);
        accPersonalInfoAgeAssesmentCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // The proof-type lookup comes from jalvoviaGenericRegistrationBo, not from the utility
        // object behind most other combos.
        accPersonalInfoAgeAssesmentMap=jalvoviaGenericRegistrationBo.loadAgeAssesmentProofItems(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accPersonalInfoAgeAssesmentMap.values() ) {accPersonalInfoAgeAssesmentCombo.addItem(key);}
        setToolTipsList = new ArrayList(accPersonalInfoAgeAssesmentMap.values());
        accPersonalInfoAgeAssesmentCombo.setRenderer(new ComboBoxToolTip(setToolTipsList,1));

        accPersonalInfoUploadDocTextField=new JTextField();
        accPersonalInfoUploadDocTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalInfoUploadDocTextField.setBounds(200,30,150,20);
        // The file-name field stays read-only; only an accepted Browse choice writes it.
        accPersonalInfoUploadDocTextField.setEditable(false);
        accAgeAssessmentPanel.add(accPersonalInfoUploadDocTextField);

        accPersonalInfoDescTextField=new JTextField();
        accPersonalInfoDescTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalInfoDescTextField.setBounds(200,55,150,20);
        accAgeAssessmentPanel.add(accPersonalInfoDescTextField);
        // The description starts locked. Browse unlocks it when a file is accepted.
        accPersonalInfoDescTextField.setEditable(false);

        // The assessment panel starts hidden and appears only when Juvenile Yes is clicked.
        // Juvenile No and the personal-tab Clear hide it again.
        accAgeAssessmentPanel.setVisible(false);

        // This call comes after the assessment combo and both text fields exist, because it
        // receives them directly.
        agePanel.addJuvenileDependency(accPersonalInfoJuvenileButtonGrp, accPersonalInfoJuvenileYesRadioBtn,
                accPersonalInfoJuvenileNoRadioBtn, accAgeAssessmentPanel,
                accPersonalInfoAgeAssesmentCombo, accPersonalInfoUploadDocTextField,
                accPersonalInfoDescTextField, false);

        accPersonalInfoClearButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            logger.log(6, "acused  personal information tab clear button action listener");

              // The source check compares with the Clear button itself, the only component this
              // listener is attached to.
              if(e.getSource()==accPersonalInfoClearButton){
                    // Only a return value of 0 from the confirmation goes on to clear. Any other
                    // answer leaves the form unchanged.
                    int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_PERSONALINFORMATION"));
                    // Clear leaves the police-personnel answer, the officer picker and the
                    // other-officer id as they were.
                    if(vv==0){
              // This loop clears text slots 1 to 6: the UID, the three name fields and the hidden
              // alias slots. Gender is reset at i=7 and again just below.
              for(int i=2; i<8; i++)
                   {
                        // Slots 5 and 6 belong to the hidden rows behind the alias panel; their
                        // text is cleared along with the visible UID and name fields.
                        accPersonalInfoTextfield[i-1].setText("");

                        if(i==7){accPersonalInfoGenderCombo.setSelectedIndex(0);}

                   }

                    //textfeild for nprTextfield
                   nprTextfield.setText("");
                   // The proof type, file name and description are cleared here; accAgeFile is not
                   // reset, only the displayed name is emptied.
                   accPersonalInfoAgeAssesmentCombo.setSelectedIndex(0);
                   accPersonalInfoUploadDocTextField.setText("");
                   accPersonalInfoDescTextField.setText("");


                    accPersonalInfoGenderCombo.setSelectedIndex(0);
                    // Slot 1 is the relative name and slot 2 is the hidden text slot behind the
                    // relation combo. The relation combo itself is reset a few lines below.
                    accPersonalInfoTextfield1[1].setText("");
                    accPersonalInfoTextfield1[2].setText("");
                    mobNoFirstText.setText("");
                    mobNoSecondText.setText("");
                    landLineNoFirstText.setText("");
                    landLineNoSecondText.setText("");
                    landLineNoThirdText.setText("");
                    // Slot 5 is the email field, which takes up to 100 characters of
                    // email-filtered input.
                    accPersonalInfoTextfield1[5].setText("");
                    accPersonalInfoMaritalStatusCombo.setSelectedIndex(0);
                    accPersonalInfoRelationTypeCombo.setSelectedIndex(0);
                    categoryCombo.setSelectedIndex(0);

                    // clearSelection leaves both groups with nothing chosen. Loading an officer
                    // record, by contrast, selects No in both groups.
                    accPersonalInfoJuvenileButtonGrp.clearSelection();
                    accPersonalInfoMedicalButtonGrp.clearSelection();
                    // clearAndEnableAllFields empties the age panel, and the alias panel clears
                    // its own grid on the next line.
                    agePanel.clearAndEnableAllFields();
                    commonMultipleAlias.clearAliasPanel();
                    // The assessment panel is hidden because the juvenile group now has no answer.
                    // A later Yes click shows it again with reset values.
                    accAgeAssessmentPanel.setVisible(false);
                    }
              }
            }
        });

        accAgeAssessmentBrowseButton.addActionListener(new ActionListener() {
        // The frame is created once per listener and serves only as the chooser's parent; it is
        // never shown. Keeping one JFileChooser means the next Browse opens in the last directory
        // used.
        final JFrame accAgeAssesementContentUploadFileFrame = new JFrame("JFileChooser Demo");
        final JFileChooser accusedFileChooser = new JFileChooser();

        public void actionPerformed(ActionEvent e){
            logger.log(6, "acused  personal information tab asessment browse button action listener");

            if (e.getSource()==accAgeAssessmentBrowseButton) {
            try {
                // FILES_ONLY keeps folders from being returned as the selection.
                accusedFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                // showDialog blocks until the chooser closes. It returns APPROVE_OPTION only when
                // a file is confirmed, so cancelling leaves every field as it was.
                final int retVal = accusedFileChooser.showDialog(accAgeAssesementContentUploadFileFrame, resourceBundle.getString("FIR_Open"));
                accAgeAssesementContentUploadFileFrame.setTitle(resourceBundle.getString("FIR_Open"));

                if(retVal == JFileChooser.APPROVE_OPTION) {

                    // Get the path of find file.
                   File chosenFile = accusedFileChooser.getSelectedFile();
                   // The file is kept, its name shown and the description field unlocked only
                   // when validateFile accepts it, and the directory is recorded only then too. A
                   // rejected file leaves the earlier choice, if any, as it was.
                   if(jalvoviaOfflineValidation.validateFile(chosenFile))
                   {
                     accAgeFile = chosenFile;
                     accAgeFileDirectory = accusedFileChooser.getCurrentDirectory();
                   // Display the file
                      if(accAgeFile.getPath() != null)
                      {
                        accPersonalInfoUploadDocTextField.setText(accAgeFile.getName());
                        // The description unlocks only after a file is accepted, so its text stays
                        // tied to a chosen document.
                        accPersonalInfoDescTextField.setEditable(true);
                      }
                   }
                 }
                }
                catch(Exception ex) {

                    // Any exception while choosing or validating the file is logged, and the
                    // fields keep their earlier values.
                    logger.log(3,ex);
                }
            }
          }
        });

        // Every click on Yes resets the proof type, file name and description, even when Yes was
        // already selected.
        accPersonalInfoJuvenileYesRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "acused  personal info juvenile required yes radio button action listener");
                      // The reset happens before the panel is shown, so the panel reopens empty
                      // even if it was filled before Juvenile No hid it.
                      accPersonalInfoAgeAssesmentCombo.setSelectedIndex(0);
                      accPersonalInfoUploadDocTextField.setText("");
                      accPersonalInfoDescTextField.setText("");
                      accAgeAssessmentPanel.setVisible(true);
            }
        });

        // Hiding the panel keeps its values. They are cleared only by a later Yes click or by the
        // personal-tab Clear.
        accPersonalInfoJuvenileNoRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                  logger.log(6, "acused  personal info juvenile required no radio button action listener");
                  accAgeAssessmentPanel.setVisible(false);

            }
        });
        
        // This shows the officer picker. The other-officer id field stays hidden until the "9999"
        // entry is picked in that combo.
        policePersonnelYesRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                  entryforOfficerLabel.setVisible(true);
                  entryforOfficerCombo.setVisible(true);
                  
                  // Yes hides and empties the other-officer id, so an id typed for an earlier
                  // "9999" pick does not reappear. The officer combo keeps its current selection.
                  otherOfficerIdLabel.setVisible(false);
                  otherOfficerIdTextField.setVisible(false);
                  otherOfficerIdTextField.setText("");
            }
        });

        // Setting the combo back to index 0 fires its item listener, which runs resetFields.
        // officerIDForAccused is emptied so no id from an earlier pick remains.
        policePersonnelNoRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                  entryforOfficerLabel.setVisible(false);
                  entryforOfficerCombo.setVisible(false);
                  // setSelectedIndex(0) fires the combo's item listener only when the combo was
                  // not already on the placeholder. resetFields is also called directly a few
                  // lines below, so the reset happens either way.
                  entryforOfficerCombo.setSelectedIndex(0);
                  otherOfficerIdLabel.setVisible(false);
                  otherOfficerIdTextField.setVisible(false);
                  resetFields();
                  officerIDForAccused="";   //Resetting the number officer id
                  // The static flag FIRActionTaken.check is cleared together with the officer id.
                  FIRActionTaken.check=false;
            }
        });

        // Fills the personal and address details of the selected police officer
        entryforOfficerCombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // itemStateChanged fires for both the DESELECTED and the SELECTED event of one
                // change. This whole body, including resetFields and the address reload, runs
                // twice per selection.
                TPersonInfo personInfo = new TPersonInfo();
                resetFields();
                // The select placeholder is not a value in the map. For it, the lookup finds no
                // key and only resetFields runs.
                if(JALVOVIAUtil.getKeyFromValue(entryForOfficerMap, entryforOfficerCombo.getSelectedItem()) != null)
                {
                    String val = JALVOVIAUtil.getKeyFromValue(entryForOfficerMap, entryforOfficerCombo.getSelectedItem()).toString();
                    // The id is stored for "9999" as well as for real officers, so
                    // officerIDForAccused reads "9999" while the free-text id field is in use.
                    officerIDForAccused = val; //Fetching the number officer id
                    // "9999" is the extra entry added when the map was loaded. It has no police
                    // record, so only the free-text id field is shown.
                    if ("9999".equalsIgnoreCase(val))
                    {
                        otherOfficerIdLabel.setVisible(true);
                        otherOfficerIdTextField.setVisible(true);
                       
                    }
                    else
                    {
                        otherOfficerIdLabel.setVisible(false);
                        otherOfficerIdTextField.setVisible(false);
                        otherOfficerIdTextField.setText("");
                        // The police record is fetched by the officer's key. All personal, contact
                        // and address values below come from this one record.
                        personInfo = firRegistrationBo.getPolicePersonnelInfoById(JALVOVIAUtil.getKeyFromValue(entryForOfficerMap, entryforOfficerCombo.getSelectedItem()).toString());
                               // Only non-empty values from the record overwrite fields; the first
                               // name is always written. Fields with an empty source value keep
                               // whatever resetFields left in them.
                               if(personInfo.getUidNum()!=null && !"".equals((personInfo.getUidNum())))
                               {
                                // Field slot 1 is the UID, slot 2 the first name, slot 3 the
                                // middle name and slot 4 the last name, matching the validators
                                // attached further down.
                                accPersonalInfoTextfield[1].setText(personInfo.getUidNum());
                               }
                               if(personInfo.getNPR()!=null && !"".equals((personInfo.getNPR())))
                               {
                                nprTextfield.setText(personInfo.getNPR());
                               }
                               accPersonalInfoTextfield[2].setText(personInfo.getFirstName());
                               if(personInfo.getMiddleName()!=null && !"".equals((personInfo.getMiddleName())))
                               {
                               accPersonalInfoTextfield[3].setText(personInfo.getMiddleName());
                               }
                               if(personInfo.getLastName()!=null && !"".equals((personInfo.getLastName())))
                               {
                               accPersonalInfoTextfield[4].setText(personInfo.getLastName());
                               }

                               // The alias grid is passed the record's alias list whatever it
                               // holds, so an officer without aliases replaces any aliases shown
                               // earlier.
                               commonMultipleAlias.settingAliasGridValues(personInfo.getAliasList());

                               if(personInfo.getGender()!=null&&!"".equals(personInfo.getGender()))
                               {
                                // setSelectedItem on an uneditable combo leaves the selection
                                // unchanged when the text matches no item. The same holds for
                                // marital status, relation, category and the address combos below.
                                accPersonalInfoGenderCombo.setSelectedItem(personInfo.getGender());
                               }

                               if(personInfo.getMaritalStatus()!=null&&!"".equals(personInfo.getMaritalStatus()))
                               {

                                accPersonalInfoMaritalStatusCombo.setSelectedItem(personInfo.getMaritalStatus());
                               }

                               if(personInfo.getRelativeName()!=null&&!"".equals(personInfo.getRelativeName()))
                               {
                               accPersonalInfoTextfield1[1].setText(personInfo.getRelativeName());
                               }
                               if(personInfo.getRelationType()!=null&&!"".equals(personInfo.getRelationType()))
                               {
                                 // A stored relation equal to the select placeholder text counts
                                 // as no relation.
                                 if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(personInfo.getRelationType())){
                                accPersonalInfoRelationTypeCombo.setSelectedItem(personInfo.getRelationType());
                                 }
                                }
                                if(personInfo.getCategory()!=null &&!"".equals(personInfo.getCategory())){
                                    categoryCombo.setSelectedItem(personInfo.getCategory());
                                }

                               // Both mobile fields are always written, and blank when the record
                               // has no value.
                               if(personInfo.getMob1()!=null&&!"".equals(personInfo.getMob1()))
                               {
                               mobNoFirstText.setText(personInfo.getMob1());
                               }
                               else
                               {
                               mobNoFirstText.setText("");
                               }
                               if(personInfo.getMob2()!=null&&!"".equals(personInfo.getMob2()))
                               {
                               mobNoSecondText.setText(personInfo.getMob2());
                               }
                               else
                               {
                               mobNoSecondText.setText("");
                               }

                               // This empty array is replaced by the split result before it is
                               // read.
                               String[] tele = new String[3];
                               // The telephone must split on "-" into exactly three parts. For
                               // example, "044-2345-6789" fills the three landline fields. Any
                               // other part count blanks all three fields, and an empty telephone
                               // leaves them untouched.
                               if(personInfo.getTelephone()!=null&&!"".equals(personInfo.getTelephone()))
                               {
                               tele=personInfo.getTelephone().split("-");
                                // A value with no hyphen, such as "04423456789", splits into one
                                // part and blanks all three landline fields.
                                if(tele.length==3)
                                {
                               landLineNoFirstText.setText(tele[0]);
                               landLineNoSecondText.setText(tele[1]);
                               landLineNoThirdText.setText(tele[2]);
                                }
                                else
                               {
                               landLineNoFirstText.setText("");
                               landLineNoSecondText.setText("");
                               landLineNoThirdText.setText("");
                               }

                               }
                               if(personInfo.getEmail()!=null&&!"".equals(personInfo.getEmail()))
                               {
                               accPersonalInfoTextfield1[5].setText(personInfo.getEmail());
                               }


                               // Officer records always start with Juvenile set to No and Medical
                               // Required set to No.
                               accPersonalInfoJuvenileNoRadioBtn.setSelected(true);
                               accPersonalInfoMedicalReqdNoRadioBtn.setSelected(true);
                               accAgeBorderPanel.setVisible(true);

                               // Unlike the tab-switch code, which passes a PersonalInfoDto, this
                               // call hands the officer record itself to the age panel.
                               agePanel.setEnabledAgePanelValues(personInfo);

                             //Clearing the DTO and Table of Accused due to edition
                             addressDtoList.clear();
                             // Clearing the data vector directly sends no table-model event, so
                             // updateUI repaints the emptied grid. Because the listener runs twice
                             // per change, this clear also keeps rows from being added twice.
                             presentAddressTableModel.getDataVector().clear();
                             presentAddressTable.updateUI();

                               // Address type 2 fills the permanent-address fields. Every other
                               // type becomes a row in the present-address grid and an entry in
                               // addressDtoList, in list order.
                               if(personInfo.getAddressList() != null)
                               {
                                     // counter finds the last address in the list.
                                     // previousAddressType holds the isSameForPresent value of the
                                     // address before the current one and starts empty for the
                                     // first.
                                     int counter =0;
                                String previousAddressType = "";
                                   for(AddressDto addressDto: personInfo.getAddressList())
                                   {
                                       counter++;
                                    // Addresses of type 2 go to the permanent-address fields. If a
                                    // record holds more than one, the text fields end up with the
                                    // last one's values.
                                    if(addressDto.getAddressType() == 2)
                                    {
                                      // Slots 1 to 5 of permanentAddressTextField take the house
                                      // number, street, colony or locality, village or town, and
                                      // tehsil or block, in that order; slot 11 takes the pin
                                      // code.
                                      permanentAddressTextField[1].setText(addressDto.getHouseNumber());
                                      permanentAddressTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                                      permanentAddressTextField[2].setText(addressDto.getStreetName());
                                      permanentAddressTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                                      permanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
                                      permanentAddressTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                                      permanentAddressTextField[4].setText(addressDto.getVillageTownCity());
                                      permanentAddressTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                                      permanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
                                      permanentAddressTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                                      if(addressDto.getCountryName() !=null)
                                      {
                                           // The country is looked up by name. A name missing from
                                           // the combo leaves its current selection, as with the
                                           // other uneditable combos.
                                           permanentAddressCombo[7].setSelectedItem(addressDto.getCountryName());
                                      }
                                      permanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                                      // The state, district and station combos each get the
                                      // record's name selected. When the name is empty, the
                                      // placeholder text is instead appended to that combo as an
                                      // extra item.
                                      if(!"".equals(addressDto.getStateName()) && addressDto.getStateName()!= null)
                                      {
                                        permanentAddressCombo[8].setSelectedItem(addressDto.getStateName());
                                      }
                                      else
                                      {
                                      permanentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                                      }
                                      permanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                                      if(!"".equals(addressDto.getDistrictNameItem()) && addressDto.getDistrictNameItem()!= null)
                                      {
                                      permanentAddressCombo[9].setSelectedItem(addressDto.getDistrictNameItem());
                                      }
                                      else
                                      {
                                      permanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                                      }
                                      permanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                                      // A police station of "DEFAULT_VALUE" is treated the same as
                                      // an empty one.
                                      if(!"".equals(addressDto.getPoliceStation()) && addressDto.getPoliceStation()!= null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE"))
                                      {
                                      permanentAddressCombo[10].setSelectedItem(addressDto.getPoliceStation());
                                      }
                                      else
                                      {
                                      permanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                                      }
                                      permanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                                      // A pin code of 0 or less leaves the pin field as it is. In
                                      // the grid, a pin of 0 shows as an empty cell.
                                      if(addressDto.getPinCode()>0)
                                      {
                                      permanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
                                      permanentAddressTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                                      }
                                    }
                                    else
                                    {

                                    // Each present address goes into addressDtoList before its
                                    // grid row is added, which keeps list index and row index
                                    // aligned.
                                    addressDtoList.add(addressDto);
                                    // The Delete column's renderer is looked up by header text and
                                    // set again for each row added; the result is the same every
                                    // time.
                                    presentAddressTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                                    // The serial column is 1-based: the first row gets
                                    // getRowCount()+1 = 1.
                                    presentAddressTableModel.addRow(new Object[]{presentAddressTableModel.getRowCount()+1, addressDto.getHouseNumber(), addressDto.getStreetName(),
                                    addressDto.getColonyLocalityArea(), addressDto.getVillageTownCity(), addressDto.getTehsilBlockMandal(), returnComboValue(addressDto.getCountryName()),
                                    returnComboValue(addressDto.getStateName()), returnComboValue(addressDto.getDistrictNameItem()), returnComboValue(addressDto.getPoliceStation()), (addressDto.getPinCode()!=0)?addressDto.getPinCode():"",
                                    "",""});
                                        if(addressDto.isIsSameForPermanent() || !addressDto.isIsSameForPermanent()){
                                             // Adding any present address shows the address
                                             // panel's Add button.
                                             addressInfoAddButton.setVisible(true);
                                        }
                                    }
                                    
                                    // Only the last address decides the same-as-permanent choice.
                                    // It is Yes when that address is flagged same-for-permanent,
                                    // or when it is type 2 and the address before it returned "Y"
                                    // from isSameForPresent.
                                    if(counter==personInfo.getAddressList().size())
                                    {
                                      // Example: for two addresses, type 1 with isSameForPresent
                                      // "Y" followed by type 2, the second is last, its
                                      // predecessor gave "Y", and its type is 2, so Yes is
                                      // selected.
                                      if(addressDto.isIsSameForPermanent()||("Y".equalsIgnoreCase(previousAddressType)&&addressDto.getAddressType()==2))
                                      {
                                      addressYesRadioBtn.setSelected(true);
                                      // After Yes is selected, addressYesRadioButtonSelected is
                                      // called directly, since setSelected alone fires no
                                      // ActionEvent.
                                      addressYesRadioButtonSelected();
                                      }
                                      else
                                      {
                                      addressNoRadioBtn.setSelected(true);
                                      // In the No path the present-address box is made visible
                                      // before sameAsPermanentAddressNO runs.
                                      presentBorderPanel.setVisible(true);
                                      sameAsPermanentAddressNO();
                                      }
                                    }
                                    
                                    // This value is kept for the next pass, so the check above
                                    // compares the last address with the one before it.
                                    previousAddressType=addressDto.isSameForPresent();
                                   }
                               }
                             }
                }
            }
        });

        // The key filters are attached to the components. The length limits below then replace
        // each field's document.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(accPersonalInfoTextfield[1],resourceBundal.getString("FIR_UID"),accValidationArea);
        // The NPR field takes digits only, like the UID field above it.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(nprTextfield,resourceBundal.getString("NCR_NPR"),accValidationArea);
        // Fields 2, 3 and 4 take their message labels from bundle keys at indexes 3, 4 and 5, the
        // same one-slot offset used when the labels were built.
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(accPersonalInfoTextfield[2],resourceBundle.getString(accPersonalInfoLabelNames[3]),accValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(accPersonalInfoTextfield[3],resourceBundle.getString(accPersonalInfoLabelNames[4]),accValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(accPersonalInfoTextfield[4],resourceBundle.getString(accPersonalInfoLabelNames[5]),accValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(accPersonalInfoTextfield1[1],resourceBundle.getString("FIR_RELATIVENAME"),accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(mobNoFirstText,resourceBundal.getString("FIR_MOBILENO"),accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(mobNoSecondText,resourceBundal.getString("FIR_MOBILENO"),accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoFirstText,resourceBundal.getString("FIR_LANDLINENO"),accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoSecondText,resourceBundal.getString("FIR_LANDLINENO"),accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoThirdText,resourceBundal.getString("FIR_LANDLINENO"),accValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(accPersonalInfoDescTextField,resourceBundal.getString("FIR_Description"),accValidationArea);
        // The email field gets its own character filter; the 100-character limit follows below.
        jalvoviaOfflineValidation.allowEmailCharacters(accPersonalInfoTextfield1[5],resourceBundle.getString("FIR_EMAILID"),accValidationArea);


        // Length limits in characters: UID 12, NPR 20, each name and the relative name 30, email
        // 100, mobile 3+10, landline 3+5+8, description 100.
        accPersonalInfoTextfield[1].setDocument(new LimitedDocument(12,accValidationArea));
        nprTextfield.setDocument(new LimitedDocument(20,accValidationArea));
        accPersonalInfoTextfield[2].setDocument(new LimitedDocument(30,accValidationArea));
        accPersonalInfoTextfield[3].setDocument(new LimitedDocument(30,accValidationArea));
        accPersonalInfoTextfield[4].setDocument(new LimitedDocument(30,accValidationArea));
        accPersonalInfoTextfield1[1].setDocument(new LimitedDocument(30,accValidationArea));
        accPersonalInfoTextfield1[5].setDocument(new LimitedDocument(100,accValidationArea));
        mobNoFirstText.setDocument(new LimitedDocument(3,accValidationArea));
        mobNoSecondText.setDocument(new LimitedDocument(10,accValidationArea));
        landLineNoFirstText.setDocument(new LimitedDocument(3,accValidationArea));
        landLineNoSecondText.setDocument(new LimitedDocument(5,accValidationArea));
        landLineNoThirdText.setDocument(new LimitedDocument(8,accValidationArea));
        accPersonalInfoDescTextField.setDocument(new LimitedDocument(100,accValidationArea));

        accPersonalInfoSaveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "acused  personal information tab previous save button action listener");
                if(e.getSource()==accPersonalInfoSaveButton)
                {
                    // In edit mode the DTO is taken from accusedInfoList at the grid's current
                    // selection and updated in place. If the save fails, the dialog stays open
                    // with the entered values.
                    if(isEdited){
                        // In edit mode with a null accusedInfoList, Save does nothing and the
                        // dialog stays open.
                        if(accusedInfoList != null){
                            // The list index comes from the table's live selection, while the grid
                            // write-back uses the selectedRow argument. Because the dialog is
                            // modal, the selection cannot change while it is open.
                            accusedDetailsDto=accusedInfoList.get(accusedTable.getSelectedRow());
                            // saveAccusedInformationTab fills the DTO from the form. Only a true
                            // result updates the grid and closes the dialog.
                            if (saveAccusedInformationTab(firBaseDto, accusedDetailsDto)) {
                                // Grid columns written back: 1 is the full name (first, middle and
                                // last joined by spaces), 2 is the relation with the placeholder
                                // text removed, and 3 is the relative name.
                                accusedTable.setValueAt(accusedDetailsDto.getPersonalInfoDto().getFirstName()+" "+accusedDetailsDto.getPersonalInfoDto().getMiddleName()+" "+accusedDetailsDto.getPersonalInfoDto().getLastName(), selectedRow, 1);
                                // replaceAll reads the placeholder text as a regular expression,
                                // and every match is removed from the relation shown in column 2.
                                accusedTable.setValueAt(accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng().replaceAll(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO),""), selectedRow, 2);
                                accusedTable.setValueAt(accusedDetailsDto.getPersonalInfoDto().getRelativeName(), selectedRow, 3);
                                // dispose ends the modal wait, so the setVisible(true) call at the
                                // end of accKnownSuspectDetails returns to its caller after this.
                                knownSuspectDetailPopUpFrame.dispose();
                            }
                        }
                    }else{

                        // A new record is marked known (true) before saving. It is appended to the
                        // list and to firBaseDto only when isDataAlreadyInGrid finds no duplicate;
                        // otherwise the dialog stays open.
                        accusedDetailsDto=new AccusedDetailsDto();
                        // The new record is flagged as known before saveAccusedInformationTab
                        // fills the rest of it.
                        accusedDetailsDto.setAccusedKnownUnknown(true);
                        if (saveAccusedInformationTab(firBaseDto, accusedDetailsDto)) {
                            // isDataAlreadyInGrid receives isEdited, which is false on this path.
                            if(!isDataAlreadyInGrid(isEdited))
                            {
                             accusedInfoList.add(accusedDetailsDto);
                             // The record is handed to firBaseDto only after it has been added to
                             // accusedInfoList, and only when no duplicate was found.
                             firBaseDto.setAccusedDetailsDtoList(accusedDetailsDto);
                             knownSuspectDetailPopUpFrame.dispose();
                            }
                        }

                    }
                }
            }
        });

         JPanel accOtherInformationBorderPanel = new JPanel();
         accOtherInformationBorderPanel.setLayout(null);
         accOtherInformationBorderPanel.setBackground(Color.white.brighter());
         accOtherInformationBorderPanel.setForeground(subHeaderFontColor);
         // The box starts 65 pixels tall. The occupation listener grows it to 95 while the
         // other-occupation details row is shown.
         accOtherInformationBorderPanel.setBounds(10,10,850,65);
         accOtherInformationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
         accusedInfoPanel[2].add(accOtherInformationBorderPanel);
        // Only indexes 1 and 2 of the five names get a label and a combo here. The remaining array
        // entries stay null.
        accOtherInfoLabels=new JLabel[accOtherInfoLabelNames.length];
        accOtherInfoCombo=new JComboBox[accOtherInfoLabelNames.length];
        // Rows sit at y = 20+25*(i-1): occupation at y 20 and nationality at y 45.
        for(int i=1; i<3; i++)
            {
                accOtherInfoLabels[i]=new JLabel(resourceBundle.getString(accOtherInfoLabelNames[i]));
                accOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoCombo[i]=new JComboBox<Object>();
                accOtherInfoCombo[i].setBackground(Color.WHITE);
                accOtherInfoCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                accOtherInfoLabels[i].setBounds(10,20+25*(i-1),150,20);
                accOtherInfoCombo[i].setBounds(200,20+25*(i-1),150,20);

                if(i==1)
                {
                accOtherInfoLabels[i]=new JLabel(resourceBundle.getString(accOtherInfoLabelNames[i]));
                accOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoLabels[i].setBounds(10,20+25*(i-1),150,20);
                }
                if(i==2)
                {
                // Nationality carries the red required marker; occupation does not.
                accOtherInfoLabels[i]=new JLabel("<html><body>"+resourceBundle.getString(accOtherInfoLabelNames[i])+"<font color='red'> *</font></body></html>");
                accOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoLabels[i].setBounds(10,20+25*(i-1),150,20);
                }

                accOtherInformationBorderPanel.add(accOtherInfoLabels[i]);
                accOtherInformationBorderPanel.add(accOtherInfoCombo[i]);
                
                
            }

            // The id-type grid sits below the occupation and nationality box at y 75; the
            // occupation listener moves it to y 100 while the details row is shown.
            identificationTypeCommonGridPanel=new AccusedPassportIdentificationPanel(870,192,150,false,accValidationArea);
            identificationTypeCommonGridPanel.setBounds(18,75,870,260);
            accusedInfoPanel[2].add(identificationTypeCommonGridPanel);
          // ********************* Occupation drop down items ******************

           accOtherInfoOccupationMap=jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
           for (Object values : accOtherInfoOccupationMap.values()) {
                    accOtherInfoCombo[1].addItem(values);
            }
          List accOtherInfoOccupationArrayList = new ArrayList(accOtherInfoOccupationMap.values());
          accOtherInfoCombo[1].setRenderer(new ComboBoxToolTip(accOtherInfoOccupationArrayList,1));


          //to select the nationality_item value in nationality_item combo
       accOtherInfoNationalityMap=jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
         for (Object values : accOtherInfoNationalityMap.values()) {
                    accOtherInfoCombo[2].addItem(values);
            }
      List accOtherInfoNationalityArrayList = new ArrayList(accOtherInfoNationalityMap.values());
      accOtherInfoCombo[2].setRenderer(new ComboBoxToolTip(accOtherInfoNationalityArrayList,1));
       //to set the default value in combo box
      accOtherInfoCombo[2].setSelectedItem(accOtherInfoNationalityMap.get(String.valueOf(80)));

      // The details label and field start hidden at y 45, the row nationality uses until the
      // occupation listener moves it down to y 70.
      otherOccupationDetailsLabel=new JLabel("<html><body>"+resourceBundle.getString("FIR_OthersOccupationDetailsLabel")+"<font color='red'> *</font></body></html>");
      otherOccupationDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
      otherOccupationDetailsLabel.setBounds(10,45,150,20);
      otherOccupationDetailsLabel.setVisible(false);
      accOtherInformationBorderPanel.add(otherOccupationDetailsLabel);
      otherOccupationDetailsTextfld=new JTextField();
      otherOccupationDetailsTextfld.setBounds(200,45,150,20);
      otherOccupationDetailsTextfld.setBackground(Color.WHITE);
      // The details text is capped at 30 characters and filtered by the key validator on the next
      // line.
      otherOccupationDetailsTextfld.setDocument(new LimitedDocument(30,accValidationArea));
      jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(otherOccupationDetailsTextfld, resourceBundal.getString("FIR_OthersOccupationDetailsLabel"), accValidationArea);
      otherOccupationDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
      otherOccupationDetailsTextfld.setVisible(false);
      accOtherInformationBorderPanel.add(otherOccupationDetailsTextfld);

      // Occupation key 140 shows the other-occupation details field and shifts the rows below it
      accOtherInfoCombo[1].addItemListener(new ItemListener() {
                      public void itemStateChanged(ItemEvent e) {
                          logger.log(6,"Inside  accOtherInfoCombo[1].addItemListener()");
                          // For the placeholder, and for any occupation other than "140", the
                          // equality check below is false and the else branch restores the compact
                          // layout.
                          String  occupation_Type_Key = view.getKeyForValue(accOtherInfoOccupationMap, accOtherInfoCombo[1].getSelectedItem().toString());
                          // Showing the details row moves everything below it down 25 pixels.
                          // Nationality moves from y 45 to 70, the id panel from 75 to 100, and
                          // the border panel grows from 65 to 95 pixels high.
                          if("140".equals(occupation_Type_Key)){
                          // Showing the details row also grows the box and moves the rows below
                          // it.
                          otherOccupationDetailsLabel.setVisible(true);
                          otherOccupationDetailsTextfld.setVisible(true);
                          accOtherInformationBorderPanel.setBounds(10, 10, 850, 95);
                              accOtherInfoLabels[2].setBounds(10, 70, 150, 20);
                              accOtherInfoCombo[2].setBounds(200, 70, 150, 20);
                              identificationTypeCommonGridPanel.setBounds(18,100,870,260);

                          }
                          else{
                            otherOccupationDetailsLabel.setVisible(false);
                            otherOccupationDetailsTextfld.setVisible(false);
                          // Hiding the field also empties it, so no stale details stay behind for
                          // another occupation.
                          otherOccupationDetailsTextfld.setText("");
                            accOtherInformationBorderPanel.setBounds(10, 10, 850, 65);
                              accOtherInfoLabels[2].setBounds(10, 45, 150, 20);
                              accOtherInfoCombo[2].setBounds(200, 45, 150, 20);
                              identificationTypeCommonGridPanel.setBounds(18,75,870,260);
                          }
                  }
              });

               // createAddressPanel runs before the address Clear is added to
               // addressInformationPanel, and before the Tab listeners and the focus order read
               // the permanent and present address arrays.
               createAddressPanel();
         
         accAddressTabClearButton=new JButton(resourceBundle.getString(FIR_Clear));
         // The Clear button's bounds are in addressInformationPanel's own coordinates, at x 650, y
         // 455.
         accAddressTabClearButton.setBounds(650,455,80,25);
         accAddressTabClearButton.setBackground(buttonBackGround);
         accAddressTabClearButton.setForeground(foreGround);
        accAddressTabClearButton.setBorder(buttonBorder);
        accAddressTabClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addressInformationPanel.add(accAddressTabClearButton);

        accAddressTabClearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    logger.log(6,"Inside accAddressTabClearButton action listener");

                    int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_Address"));
                    if(vv==0){
                    // Clearing only proceeds on a confirmation result of 0. The address panel
                    // clears its own fields.
                    addressInformationPanel.clearAddressInformationPanel();
                    }
                }
            });

        accOtherInfoTabClearButton=new JButton(resourceBundle.getString(FIR_Clear));
        // The other-information Clear sits at x 720, y 385, below the id-type grid.
        accOtherInfoTabClearButton.setBounds(720,385,80,25);
        accOtherInfoTabClearButton.setBackground(buttonBackGround);
        accOtherInfoTabClearButton.setForeground(foreGround);
        accOtherInfoTabClearButton.setBorder(buttonBorder);
        accOtherInfoTabClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accusedInfoPanel[2].add(accOtherInfoTabClearButton);
        accOtherInfoTabClearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    logger.log(6,"Inside accOtherInfoTabClearButton action listener");

                    int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("Other_Info"));
                    if(vv==0){
                    for(int i=1; i<3; i++)
                    {
                       // If occupation was not already on the placeholder, resetting it fires its
                       // item listener, which hides and empties the details field and restores the
                       // row positions.
                       accOtherInfoCombo[i].setSelectedIndex(0);
                    }
                    // The id-type grid clears itself; only the two combos are reset here.
                    identificationTypeCommonGridPanel.clearIdTypePanel();
                    }
                }
            });

        JPanel accFaceBorderPanel = new JPanel();
        accFaceBorderPanel.setLayout(null);
        final TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Face"));
        accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);
        accFaceBorderPanel.setBackground(Color.white.brighter());
        accFaceBorderPanel.setForeground(subHeaderFontColor);
        accFaceBorderPanel.setBorder(accGenralFacePanel);
        // The face box sits at x 10, y 20 and is 350 by 139; the eyes box is to its right at x
        // 400.
        accFaceBorderPanel.setBounds(10,20,350,139);
        accFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[1].add(accFaceBorderPanel);

        JPanel accDeformitiesBorderPanel = new JPanel();
        accDeformitiesBorderPanel.setLayout(null);
        final TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Deformities"));
        accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
        accDeformitiesBorderPanel.setBackground(Color.white.brighter());
        accDeformitiesBorderPanel.setForeground(subHeaderFontColor);
        accDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
        // The deformities box, at x 10, y 160, is 440 by 210, the tallest box on this sub-tab.
        accDeformitiesBorderPanel.setBounds(10,160,440,210);
        accDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[1].add(accDeformitiesBorderPanel);

        JPanel accEyesBorderPanel = new JPanel();
        accEyesBorderPanel.setLayout(null);
        final TitledBorder accEyesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Eyes"));
        accEyesBorder.setTitleJustification(TitledBorder.LEFT);
        accEyesBorderPanel.setBackground(Color.white.brighter());
        accEyesBorderPanel.setForeground(subHeaderFontColor);
        accEyesBorderPanel.setBorder(accEyesBorder);
        // The eyes box at x 400, y 20 is 440 wide, level with the face box.
        accEyesBorderPanel.setBounds(400,20,440,135);
        accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[1].add(accEyesBorderPanel);


        JPanel accHairBorderPanel = new JPanel();
        accHairBorderPanel.setLayout(null);
        final TitledBorder accHairBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Hair"));
        accHairBorder.setTitleJustification(TitledBorder.LEFT);
        accHairBorderPanel.setBackground(Color.white.brighter());
        accHairBorderPanel.setForeground(subHeaderFontColor);
        accHairBorderPanel.setBorder(accHairBorder);
        // The hair box at x 460, y 160 sits right of the deformities box, with the habits box
        // directly below it at y 270.
        accHairBorderPanel.setBounds(460,160,400,110);
        accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[1].add(accHairBorderPanel);


        JPanel accHabitsBorderPanel = new JPanel();
        accHabitsBorderPanel.setLayout(null);
        final TitledBorder accHabitsBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Habits&Speech"));
        accHabitsBorder.setTitleJustification(TitledBorder.LEFT);
        accHabitsBorderPanel.setBackground(Color.white.brighter());
        accHabitsBorderPanel.setForeground(subHeaderFontColor);
        accHabitsBorderPanel.setBorder(accHabitsBorder);
        // The habits box at y 270 is 100 pixels tall and ends at y 370, level with the deformities
        // box.
        accHabitsBorderPanel.setBounds(460,270,400,100);
        accHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[1].add(accHabitsBorderPanel);

    accBodyBuildLabel=new JLabel(resourceBundle.getString("FIR_BodyBuildType"));
            accBodyBuildLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

    accComplexionLabel=new JLabel(resourceBundle.getString("FIR_Body_Complexion_Type"));
            accComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accBodyBuildLabel.setBackground(setBackground);
            // Body build and complexion labels sit at y 10 and 40, level with their combos at x
            // 200.
            accBodyBuildLabel.setBounds(10,10,200,25);
            accComplexionLabel.setBackground(setBackground);
            accComplexionLabel.setBounds(10,40,200,25);

            // SearchAgePanel occupies the right half of the top strip at x 500. The tab listener
            // clears and refills it from the personal-tab age on every switch to this tab.
            physicalDescAgePanel=new SearchAgePanel(150,220);
            physicalDescAgePanel.setBounds(500,10,400,110);
            physicalDescAgePanel.setVisible(true);
            suspectDetailspanel.add(physicalDescAgePanel);
            JLabel accHeightRangeFromLabel=new JLabel(resourceBundle.getString("FIR_Height_Range_From"));
            accHeightRangeFromLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // The From height row is at y 70 and the To row at y 110. Each row has feet at x 190,
            // inches at x 290 and centimetres at x 390.
            accHeightRangeFromLabel.setBounds(10,70,200,25);
            suspectDetailspanel.add(accHeightRangeFromLabel);

            JLabel accHeightFromFeetLabel=new JLabel(resourceBundle.getString(FIR_feet));
            accHeightFromFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accHeightFromFeetLabel.setBounds(150,70,40,25);
            suspectDetailspanel.add(accHeightFromFeetLabel);

            JLabel accHeightFromInchesLabel=new JLabel(resourceBundle.getString(FIR_inch));
            accHeightFromInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accHeightFromInchesLabel.setBounds(250,70,40,25);
            suspectDetailspanel.add(accHeightFromInchesLabel);

            JLabel accHeightFromCmLabel=new JLabel(resourceBundle.getString(FIR_cm));
            accHeightFromCmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accHeightFromCmLabel.setBounds(350,70,40,25);
            suspectDetailspanel.add(accHeightFromCmLabel);
            // The cm fields are read-only. The key listeners below fill them from the feet and
            // inches fields.
            heightFromTextFieldFeet=new JTextField();
            heightFromTextFieldFeet.setBounds(190,70,50,20);
            heightFromTextFieldInches=new JTextField();
            heightFromTextFieldInches.setBounds(290,70,50,20);
            heightFromTextFieldCms=new JTextField();
            heightFromTextFieldCms.setBounds(390,70,50,20);
            heightFromTextFieldCms.setEditable(false);
            suspectDetailspanel.add(heightFromTextFieldFeet);
            suspectDetailspanel.add(heightFromTextFieldInches);
            suspectDetailspanel.add(heightFromTextFieldCms);

            JLabel accHeightRangeToLabel=new JLabel(resourceBundle.getString("FIR_Height_Range_To"));
            accHeightRangeToLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accHeightRangeToLabel.setBounds(10,110,150,25);
            suspectDetailspanel.add(accHeightRangeToLabel);
            JLabel accHeightToFeetLabel=new JLabel(resourceBundle.getString(FIR_feet));
            accHeightToFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accHeightToFeetLabel.setBounds(150,110,40,25);
            suspectDetailspanel.add(accHeightToFeetLabel);
            JLabel accHeightToInchesLabel=new JLabel(resourceBundle.getString(FIR_inch));
            accHeightToInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accHeightToInchesLabel.setBounds(250,110,40,25);
            suspectDetailspanel.add(accHeightToInchesLabel);
            JLabel accHeightToCmLabel=new JLabel(resourceBundle.getString(FIR_cm));
            accHeightToCmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accHeightToCmLabel.setBounds(350,110,40,25);
            suspectDetailspanel.add(accHeightToCmLabel);
            heightToTextFieldFeet=new JTextField();
            heightToTextFieldFeet.setBounds(190,110,50,20);
            heightToTextFieldInches=new JTextField();
            heightToTextFieldInches.setBounds(290,110,50,20);
            heightToTextFieldCms=new JTextField();
            heightToTextFieldCms.setBounds(390,110,50,20);
            heightToTextFieldCms.setEditable(false);
            suspectDetailspanel.add(heightToTextFieldFeet);
            suspectDetailspanel.add(heightToTextFieldInches);
            suspectDetailspanel.add(heightToTextFieldCms);

            // Feet take one digit and inches take two, so values up to 99 inches can be typed; the
            // inch listeners deal with 12 and above. The 6-character cm limit leaves room for
            // values such as 170.18, which is 5 ft 7 in, or 67 inches at 2.54 cm per inch.
            heightFromTextFieldFeet.setDocument(new LimitedDocument(1,accValidationArea));
            heightFromTextFieldInches.setDocument(new LimitedDocument(2, accValidationArea));
            heightToTextFieldFeet.setDocument(new LimitedDocument(1,accValidationArea));
            heightToTextFieldInches.setDocument(new LimitedDocument(2, accValidationArea));
            heightFromTextFieldCms.setDocument(new LimitedDocument(6, accValidationArea));
            heightToTextFieldCms.setDocument(new LimitedDocument(6, accValidationArea));

            // Numeric filters are attached to the feet and inch fields only; the centimetre fields
            // are read-only and filled by the listeners.
            jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldFeet, resourceBundle.getString("FIR_Height_Range_From"),accValidationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldInches, resourceBundle.getString("FIR_Height_Range_From"),accValidationArea);

            jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldFeet, resourceBundle.getString("FIR_Height_Range_To"),accValidationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldInches, resourceBundle.getString("FIR_Height_Range_To"),accValidationArea);

            // Height fields recompute the centimetre value on each key release
            heightFromTextFieldFeet.addKeyListener(new KeyAdapter() {

                @Override
                public void keyReleased(KeyEvent e) {
                    try {
                        // The source check always matches, since this listener is attached only to
                        // the feet field.
                        if (e.getSource() == heightFromTextFieldFeet) {
                            JALVOVIAOfflineValidation jalvoviaOfficialValidation = new JALVOVIAOfflineValidation();
                            // convertInchAndFeetInToCm reads feet and inches together and writes
                            // the result into the centimetre field, so a change in either field
                            // recomputes the same value.
                            jalvoviaOfficialValidation.convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            });

            heightFromTextFieldInches.addKeyListener(new KeyAdapter() {

                @Override
                public void keyReleased(KeyEvent e) {
                    try {
                        if (e.getSource() == heightFromTextFieldInches) {
                            // The text is trimmed before the empty check, so spaces alone count as
                            // empty.
                            String  inchField =  heightFromTextFieldInches.getText().trim();
                            // An empty inches field blanks the centimetre value.
                            if (inchField.equalsIgnoreCase(""))
                            {
                                heightFromTextFieldCms.setText("");
                            }
                            else
                            {
                                int inchField2 = Integer.parseInt(inchField);
                                // Below 12 inches the value converts directly. At 12 or more,
                                // inchValidationForDigits handles the field with the height-inch
                                // message.
                                if(inchField2 < 12)
                                {
                                    JALVOVIAOfflineValidation jalvoviaOfficialValidation = new JALVOVIAOfflineValidation();
                                    jalvoviaOfficialValidation.convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                                }
                                else
                                {
                                    JALVOVIAOfflineValidation jalvoviaOfficialValidation = new JALVOVIAOfflineValidation();
                                    jalvoviaOfficialValidation.inchValidationForDigits(heightFromTextFieldInches, heightFromTextFieldCms, resourceBundle.getString("Height_Inch_Field_From"));
                                }
                            }
                        }
                        // After the branch, convertInchAndFeetInToCm runs once more on every key
                        // release, including the empty case and the 12-or-more case.
                        JALVOVIAOfflineValidation jalvoviaOfficialValidation = new JALVOVIAOfflineValidation();
                        jalvoviaOfficialValidation.convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                        
                    } catch (Exception ex) {
                        Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            });

            heightToTextFieldFeet.addKeyListener(new KeyAdapter() {

                @Override
                public void keyReleased(KeyEvent e) {
                    try {
                        if (e.getSource() == heightToTextFieldFeet) {
                            // The To feet field mirrors the From feet field, writing into
                            // heightToTextFieldCms.
                            JALVOVIAOfflineValidation jalvoviaOfficialValidation = new JALVOVIAOfflineValidation();
                            jalvoviaOfficialValidation.convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            });
            heightToTextFieldInches.addKeyListener(new KeyAdapter() {

                @Override
                public void keyReleased(KeyEvent e) {
                    try {
                        if (e.getSource() == heightToTextFieldInches) {
                            String  inchField =  heightToTextFieldInches.getText().trim();
                            if (inchField.equalsIgnoreCase(""))
                            {
                                heightToTextFieldCms.setText("");
                            }
                            else
                            {
                                // The parsed value chooses between direct conversion and
                                // inchValidationForDigits, exactly as for the From inches.
                                int inchField2 = Integer.parseInt(inchField);
                                // Same rule as the From inch field: below 12 converts, 12 or more
                                // goes to inchValidationForDigits.
                                if(inchField2 < 12)
                                {
                                    JALVOVIAOfflineValidation jalvoviaOfficialValidation = new JALVOVIAOfflineValidation();
                                    jalvoviaOfficialValidation.convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                                }
                                else
                                {
                                    JALVOVIAOfflineValidation jalvoviaOfficialValidation = new JALVOVIAOfflineValidation();
                                    jalvoviaOfficialValidation.inchValidationForDigits(heightToTextFieldInches, heightToTextFieldCms, resourceBundle.getString("Height_Inch_Field_From"));
                                }
                            }
                        }
                        // As on the From side, the conversion runs again after the branch on every
                        // key release.
                        JALVOVIAOfflineValidation jalvoviaOfficialValidation = new JALVOVIAOfflineValidation();
                        jalvoviaOfficialValidation.convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);

                    } catch (Exception ex) {
                        Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            });


            accBodyBuildCombo=new JComboBox<Object>();
            accBodyBuildCombo.setBackground(Color.WHITE);
            accBodyBuildCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // The body-build combo is 100 wide at x 200, y 10 in the top strip.
            accBodyBuildCombo.setBounds(200,10,100,20);
            suspectDetailspanel.add(accBodyBuildCombo);

            accBodyBuildCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            accBodyBuildMap=jalvoviaGenericUtilityBo.loadBodyBuildCmboItem(CCTNSAPP.getLoggedInUserDto());
            // The tooltip list comes from ViewUtils.getValuesOfMap and is set before the items are
            // added.
            accBodyBuildCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accBodyBuildMap),1));
            for (Object key : accBodyBuildMap.values() ) {
             accBodyBuildCombo.addItem(key);
            }

            accComplexionCombo=new JComboBox<Object>();
            accComplexionCombo.setBackground(Color.WHITE);
            accComplexionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accComplexionCombo.setBounds(200,40,100,20);
            suspectDetailspanel.add(accComplexionCombo);

            accComplexionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            // Complexion follows the same pattern: placeholder, tooltip list from the map's
            // values, then the values themselves.
            accComplexionMap=jalvoviaGenericUtilityBo.loadComplextionCmboItem(CCTNSAPP.getLoggedInUserDto());
            accComplexionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accComplexionMap),1));
             for (Object key : accComplexionMap.values() ) {
             accComplexionCombo.addItem(key);
            }
            accGenralPoxpittedYesRadioBtn=new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoPoxpittedYesRadioBtn"));
            accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accusedGenralPoxpittedNoRadioBtn=new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoPoxpittedNoRadioBtn"));
            accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // The poxpitted group is created before the face loop, which places both radios in the
            // face box at slot 6.
            accusedPoxpittedRadioBtnGrp=new ButtonGroup();
            accusedPoxpittedRadioBtnGrp.add(accGenralPoxpittedYesRadioBtn);
            accusedPoxpittedRadioBtnGrp.add(accusedGenralPoxpittedNoRadioBtn);

            accGenralPoxpittedYesRadioBtn.setBackground(Color.WHITE);
            accusedGenralPoxpittedNoRadioBtn.setBackground(Color.WHITE);
       
        accOtherInfoOthersTextarea = new JTextArea();
        // The scroll pane is built here but placed later, at x 105 in the small identification
        // panel, in the spot of the hidden slot 9 combo.
        accusedOtherAnyScrollPane=new JScrollPane(accOtherInfoOthersTextarea,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        accOtherInfoOthersTextarea.setEditable(true);
        accOtherInfoOthersTextarea.setLineWrap(true);
        accOtherInfoOthersTextarea.setWrapStyleWord(true);
        accOtherInfoOthersTextarea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(accOtherInfoOthersTextarea,resourceBundal.getString("FIR_Others(ifany)"),accValidationArea);

        // As with the personal fields, the key filter is bound to the component, and this
        // 100-character document holds the limit.
        accOtherInfoOthersTextarea.setDocument(new LimitedDocument(100,accValidationArea));
        accGenralFaceLabels=new JLabel[accGenralFaceLabelNames.length];
        // Both face arrays have twelve slots, one per entry of accGenralFaceLabelNames.
        accGenralFaceCombo=new JComboBox[accGenralFaceLabelNames.length];

    // Index 1 is the group heading, which the border title already shows, so it stays hidden. Rows
    // sit at y = 5+20*(fp-1): fp=2 at 25, up to fp=6 at 105.
    for(int fp=1; fp<7; fp++)
        {
            accGenralFaceLabels[fp]=new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp]=new JComboBox<Object>();
            accGenralFaceCombo[fp].setBackground(Color.WHITE);
            accGenralFaceCombo[fp].setBackground(Color.WHITE);
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralFaceLabels[fp].setBounds(10,5+(20)*(fp-1),80,18);
            accGenralFaceCombo[fp].setBounds(95,5+(20)*(fp-1),70,18);
            // The heading label and combo of slot 1 are hidden because the box border already
            // shows the group title.
            if(fp == 1){accGenralFaceCombo[fp].hide();accGenralFaceLabels[fp].hide();}

            // Poxpitted uses the Yes/No radio group instead of a combo. Its combo stays hidden and
            // empty, which is why the clear loops and the focus order skip index 6.
            if(fp == 6) {
                accGenralFaceCombo[fp].hide();
                accFaceBorderPanel.add(accGenralPoxpittedYesRadioBtn);
                accFaceBorderPanel.add(accusedGenralPoxpittedNoRadioBtn);
                // The Yes and No radios sit at x 85 and 135 on row y 105, where the hidden slot 6
                // combo would be.
                accGenralPoxpittedYesRadioBtn.setBounds(85,5+(20)*(fp-1),50,20);
                accusedGenralPoxpittedNoRadioBtn.setBounds(135,5+(20)*(fp-1),50,20);
            }

            accFaceBorderPanel.add(accGenralFaceLabels[fp]);
            accFaceBorderPanel.add(accGenralFaceCombo[fp]);
        }


        // Face slot 2 takes the face-type values, with the placeholder at index 0.
        accGenralFaceCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralFaceMap=jalvoviaGenericUtilityBo.loadFaceTypeComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : accGenralFaceMap.values() ) {
             accGenralFaceCombo[2].addItem(key);
            }
         setToolTipsList = new ArrayList(accGenralFaceMap.values());
         accGenralFaceCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList,1));         
    
        // Face slot 3 takes the forehead values from accGenralForehandMap, placeholder first.
        accGenralFaceCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralForehandMap=jalvoviaGenericUtilityBo.loadForeHeadComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : accGenralForehandMap.values() ) {
             accGenralFaceCombo[3].addItem(key);
            }
         setToolTipsList = new ArrayList(accGenralForehandMap.values());
         accGenralFaceCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
        
        // Face slot 4 takes the cheek values, placeholder first.
        accGenralFaceCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralCheekMap=jalvoviaGenericUtilityBo.loadCheekComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : accGenralCheekMap.values() ) {
             accGenralFaceCombo[4].addItem(key);
            }
         setToolTipsList = new ArrayList(accGenralCheekMap.values());
         accGenralFaceCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
         
        // Face slot 5 takes the chin values. It is the last combo in the left column, above the
        // poxpitted row.
        accGenralFaceCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralChinMap=jalvoviaGenericUtilityBo.loadChinComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : accGenralChinMap.values() ) {
             accGenralFaceCombo[5].addItem(key);
            }
         setToolTipsList = new ArrayList(accGenralChinMap.values());
         accGenralFaceCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
       

        // The second column uses y = 5+20*(fp-6), so fp=7 lands at 25, level with fp=2 in the
        // first column.
        for(int fp=7; fp<accGenralFaceLabelNames.length; fp++)
        {
            accGenralFaceLabels[fp]=new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp]=new JComboBox<Object>();
            accGenralFaceCombo[fp].setBackground(Color.WHITE);
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // The right face column puts labels at x 185 and combos at x 270.
            accGenralFaceLabels[fp].setBounds(185,5+(20)*(fp-6),80,18);
            accGenralFaceCombo[fp].setBounds(270,5+(20)*(fp-6),70,18);
            accFaceBorderPanel.add(accGenralFaceLabels[fp]);
            accFaceBorderPanel.add(accGenralFaceCombo[fp]);
        }
       
        // Face slot 7 takes the lips values and heads the right column at y 25.
        accGenralFaceCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralLipsMap=jalvoviaGenericUtilityBo.loadLipsComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : accGenralLipsMap.values() ) {
             accGenralFaceCombo[7].addItem(key);
            }
         setToolTipsList = new ArrayList(accGenralLipsMap.values());
         accGenralFaceCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
        
        // Face slot 8 takes the nose values, placeholder first.
        accGenralFaceCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralNoseMap=jalvoviaGenericUtilityBo.loadNoseComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : accGenralNoseMap.values() ) {
             accGenralFaceCombo[8].addItem(key);
            }
         setToolTipsList = new ArrayList(accGenralNoseMap.values());
         accGenralFaceCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
         
        // Face slot 9 takes the teeth values, placeholder first.
        accGenralFaceCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralTeethMap=jalvoviaGenericUtilityBo.loadTeethComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : accGenralTeethMap.values() ) {
             accGenralFaceCombo[9].addItem(key);
            }
         setToolTipsList = new ArrayList(accGenralTeethMap.values());
         accGenralFaceCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
       
        // Face slot 10 takes the beard values, placeholder first.
        accGenralFaceCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralBeardMap=jalvoviaGenericUtilityBo.loadBeardComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : accGenralBeardMap.values() ) {
             accGenralFaceCombo[10].addItem(key);
            }
         setToolTipsList = new ArrayList(accGenralBeardMap.values());
         accGenralFaceCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
       
        // Face slot 11 takes the moustache values. It is the last face combo in the Tab order and
        // in the clear loop.
        accGenralFaceCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralMoustacheMap=jalvoviaGenericUtilityBo.loadMoustachesComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : accGenralMoustacheMap.values() ) {
             accGenralFaceCombo[11].addItem(key);
            }
         setToolTipsList = new ArrayList(accGenralMoustacheMap.values());
         accGenralFaceCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
        
         // Both deformity arrays are sized from accGenralDeformitiesLabelNames, which must hold at
         // least 18 entries because slots up to 17 are used.
         accGenralDeformitiesLabel=new JLabel[accGenralDeformitiesLabelNames.length];
        accGenralDeformitiesCombo=new JComboBox[accGenralDeformitiesLabelNames.length];


        // Rows sit at y = 5+20*(fp-2), so fp=3, the first visible row, lands at 25. Index 1 is
        // hidden. Index 2 gets fixed Yes and NO items but is hidden as well.
        for(int fp=1; fp<10; fp++)
        {
            accGenralDeformitiesLabel[fp]=new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp]=new JComboBox<Object>();
            accGenralDeformitiesCombo[fp].setBackground(Color.WHITE);
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // With y = 5+20*(fp-2), the hidden slot 1 lands at y -15 and slot 2 at y 5. Both
                // are hidden, so the first visible row is slot 3 at y 25.
                accGenralDeformitiesLabel[fp].setBounds(10,5+(20)*(fp-2),130,18);
                accGenralDeformitiesCombo[fp].setBounds(160,5+(20)*(fp-2),70,18);
                if(fp == 1){accGenralDeformitiesCombo[fp].hide();accGenralDeformitiesLabel[fp].hide();}
                if(fp == 2){
                    accGenralDeformitiesCombo[fp].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    // The Yes and NO items are literal strings, not bundle values, and they sit in
                    // a hidden combo.
                    accGenralDeformitiesCombo[fp].addItem("Yes");
                    accGenralDeformitiesCombo[fp].addItem("NO");
                    accGenralDeformitiesCombo[fp].setVisible(false);
                    accGenralDeformitiesLabel[fp].setVisible(false);
                }


            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[fp]);
        }
    
        // Deformity slot 3 takes the ear-missing values and is the first deformity combo in the
        // Tab order.
        accGenralDeformitiesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        earMissingMap=jalvoviaGenericUtilityBo.loadEarMissingComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : earMissingMap.values() ) {
             accGenralDeformitiesCombo[3].addItem(key);
            }
         setToolTipsList = new ArrayList(earMissingMap.values());
         accGenralDeformitiesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
        // Adding a combo that is already a child of this panel only moves it to the end of the
        // child list; its bounds stay the same.
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[3]);
        
        // Deformity slot 4 takes the ear-deformed values, placeholder first.
        accGenralDeformitiesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        earDeformedMap=jalvoviaGenericUtilityBo.loadEarDeformedComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : earDeformedMap.values() ) {
             accGenralDeformitiesCombo[4].addItem(key);
            }
         setToolTipsList = new ArrayList(earDeformedMap.values());
         accGenralDeformitiesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
         accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[4]);
      
        // Deformity slot 5 takes the values from loadEarDeafComboItem, placeholder first.
        accGenralDeformitiesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        earDeafDumpMap=jalvoviaGenericUtilityBo.loadEarDeafComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : earDeafDumpMap.values() ) {
             accGenralDeformitiesCombo[5].addItem(key);
            }
         setToolTipsList = new ArrayList(earDeafDumpMap.values());
         accGenralDeformitiesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[5]);
        
        // Deformity slot 6 takes the arm-missing values from armsMap.
        accGenralDeformitiesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        armsMap=jalvoviaGenericUtilityBo.loadArmMissingComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : armsMap.values() ) {
             accGenralDeformitiesCombo[6].addItem(key);
            }
         setToolTipsList = new ArrayList(armsMap.values());
         accGenralDeformitiesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[6]);
       
        // Deformity slot 7 takes the values from loadHandWithExtraFingerComboItem.
        accGenralDeformitiesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        fingerExtraMap=jalvoviaGenericUtilityBo.loadHandWithExtraFingerComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : fingerExtraMap.values() ) {
             accGenralDeformitiesCombo[7].addItem(key);
            }
         setToolTipsList = new ArrayList(fingerExtraMap.values());
         accGenralDeformitiesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[7]);
        
        // Deformity slot 8 takes the values from loadFingerMissingHandComboItem.
        accGenralDeformitiesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        fingerMissingMap=jalvoviaGenericUtilityBo.loadFingerMissingHandComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : fingerMissingMap.values() ) {
             accGenralDeformitiesCombo[8].addItem(key);
            }
         setToolTipsList = new ArrayList(fingerMissingMap.values());
         accGenralDeformitiesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[8]);
       
        // The hunch lookup is loaded before the placeholder is added, which leaves the placeholder
        // at index 0 all the same, since items come only from the combo calls.
        hunctstoopingbackMap=jalvoviaGenericUtilityBo.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : hunctstoopingbackMap.values() ) {
             accGenralDeformitiesCombo[9].addItem(key);
            }
         setToolTipsList = new ArrayList(hunctstoopingbackMap.values());
         accGenralDeformitiesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList,1));              
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[9]);

        // The second column uses y = 5+20*(fp-9), so fp=10 lands at 25 beside fp=3.
        for(int fp=10; fp<18; fp++)
        {
            accGenralDeformitiesLabel[fp]=new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp]=new JComboBox<Object>();
            accGenralDeformitiesCombo[fp].setBackground(Color.WHITE);
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // The right deformity column puts labels at x 240 and combos at x 350.
            accGenralDeformitiesLabel[fp].setBounds(240,5+(20)*(fp-9),130,18);
            accGenralDeformitiesCombo[fp].setBounds(350,5+(20)*(fp-9),70,18);
             if(fp == 1){accGenralDeformitiesCombo[fp].hide();}

            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[fp]);
        }
       
        // Deformity slot 10 takes the leg-missing values and heads the right column at y 25.
        accGenralDeformitiesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        deformLegsMap=jalvoviaGenericUtilityBo.loadLegMissingComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : deformLegsMap.values() ) {
             accGenralDeformitiesCombo[10].addItem(key);
            }
         setToolTipsList = new ArrayList(deformLegsMap.values());
         accGenralDeformitiesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
        
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[10]);
        // Deformity slot 11 takes the values from loadLegWithExtraToeComboItem.
        accGenralDeformitiesCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        deformToeExtraMap=jalvoviaGenericUtilityBo.loadLegWithExtraToeComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : deformToeExtraMap.values() ) {
             accGenralDeformitiesCombo[11].addItem(key);
            }
         setToolTipsList = new ArrayList(deformToeExtraMap.values());
         accGenralDeformitiesCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList,1));              
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[11]);
       
        // Deformity slot 12 takes the values from loadLegWithMissingToeComboItem.
        deformToeMissingMap=jalvoviaGenericUtilityBo.loadLegWithMissingToeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[12].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : deformToeMissingMap.values() ) {
             accGenralDeformitiesCombo[12].addItem(key);
            }
         setToolTipsList = new ArrayList(deformToeMissingMap.values());
         accGenralDeformitiesCombo[12].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[12]);
       
        // Deformity slot 13 takes the limping values, placeholder first.
        deformLimpingMap=jalvoviaGenericUtilityBo.loadLimpingComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[13].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : deformLimpingMap.values() ) {
             accGenralDeformitiesCombo[13].addItem(key);
            }
         setToolTipsList = new ArrayList(deformLimpingMap.values());
         accGenralDeformitiesCombo[13].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        // Deformity slot 14 takes the bow-leg values, placeholder first.
        deformBowLegMap=jalvoviaGenericUtilityBo.loadBowLegComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[14].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : deformBowLegMap.values() ) {
             accGenralDeformitiesCombo[14].addItem(key);
            }
         setToolTipsList = new ArrayList(deformBowLegMap.values());
         accGenralDeformitiesCombo[14].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[13]);
       
        // Deformity slot 15 takes the knock-knee values, placeholder first.
        deformKnocKneeMap=jalvoviaGenericUtilityBo.loadKnockKneeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[15].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : deformKnocKneeMap.values() ) {
             accGenralDeformitiesCombo[15].addItem(key);
            }
         setToolTipsList = new ArrayList(deformKnocKneeMap.values());
         accGenralDeformitiesCombo[15].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[15]);
        
        // Deformity slot 16 takes the ear-lobe values, placeholder first.
        deformedEarLobeMap=jalvoviaGenericUtilityBo.loadEarLobesComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[16].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : deformedEarLobeMap.values() ) {
             accGenralDeformitiesCombo[16].addItem(key);
            }
         setToolTipsList = new ArrayList(deformedEarLobeMap.values());
         accGenralDeformitiesCombo[16].setRenderer(new ComboBoxToolTip(setToolTipsList,1));            
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[16]);
       
        // Deformity slot 17 takes the goitre values. It is the last deformity combo cleared and
        // the last one in the Tab order.
        deformGoitreMap=jalvoviaGenericUtilityBo.loadGoitreComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[17].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : deformGoitreMap.values() ) {
             accGenralDeformitiesCombo[17].addItem(key);
            }
         setToolTipsList = new ArrayList(deformGoitreMap.values());
         accGenralDeformitiesCombo[17].setRenderer(new ComboBoxToolTip(setToolTipsList,1));              
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[17]);
      

        // Both eyes arrays have eleven slots, one per entry of accGenralEyesLabelNames.
        accGenralEyesLabels=new JLabel[accGenralEyesLabelNames.length];
        accGenralEyesCombo=new JComboBox[accGenralEyesLabelNames.length];

        // Index 1 is the hidden heading. Rows run from fp=2 at y 25 to fp=6 at y 105.
        for(int fp=1; fp<7; fp++)
        {
            accGenralEyesLabels[fp]=new JLabel(resourceBundle.getString(accGenralEyesLabelNames[fp]));
            accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[fp]=new JComboBox<Object>();
            accGenralEyesCombo[fp].setBackground(Color.WHITE);
             accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralEyesLabels[fp].setBounds(10,5+(20)*(fp-1),80,18);

            // Left-column eye combos sit at x 95, 70 wide, next to 80-pixel labels at x 10.
            accGenralEyesCombo[fp].setBounds(95,5+(20)*(fp-1),70,18);
               if(fp == 1){accGenralEyesCombo[fp].hide();accGenralEyesLabels[fp].hide();}

            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
        }
         // Eye slot 2 takes the eye-type values and is the first eye combo in the Tab order.
         eyeTypeMap=jalvoviaGenericUtilityBo.loadEyeTypeComboItem(CCTNSAPP.getLoggedInUserDto());
         accGenralEyesCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : eyeTypeMap.values() ) {
             accGenralEyesCombo[2].addItem(key);
            }
          setToolTipsList = new ArrayList(eyeTypeMap.values());
          accGenralEyesCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
        accEyesBorderPanel.add(accGenralEyesCombo[2]);

        // Eye slot 3 takes the values from loadBlindTypeComboItem.
        eyeBlindMap=jalvoviaGenericUtilityBo.loadBlindTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : eyeBlindMap.values() ) {
             accGenralEyesCombo[3].addItem(key);
            }
         setToolTipsList = new ArrayList(eyeBlindMap.values());
         accGenralEyesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
        
        accEyesBorderPanel.add(accGenralEyesCombo[3]);
        // Eye slot 4 takes the eye-colour values.
        eyeColorMap=jalvoviaGenericUtilityBo.loadEyeColorComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : eyeColorMap.values() ) {
             accGenralEyesCombo[4].addItem(key);
            }
         setToolTipsList = new ArrayList(eyeColorMap.values());
         accGenralEyesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList,1));              
        accEyesBorderPanel.add(accGenralEyesCombo[4]);      
        // Eye slot 5 takes the values from loadUsingSpecsComboItem.
        eyeUsingSpecMap=jalvoviaGenericUtilityBo.loadUsingSpecsComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : eyeUsingSpecMap.values() ) {
             accGenralEyesCombo[5].addItem(key);
            }
         setToolTipsList = new ArrayList(eyeUsingSpecMap.values());
         accGenralEyesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
        accEyesBorderPanel.add(accGenralEyesCombo[5]);
        // Eye slot 6 takes the spectacle-type values and ends the left column at y 105.
        eyeSpecsMap=jalvoviaGenericUtilityBo.loadSpecsTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : eyeSpecsMap.values() ) {
             accGenralEyesCombo[6].addItem(key);
            }
         setToolTipsList = new ArrayList(eyeSpecsMap.values());
         accGenralEyesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList,1));            
        
        accEyesBorderPanel.add(accGenralEyesCombo[6]);


        // The second column uses y = 5+20*(fp-6), so fp=7 lands at 25, level with fp=2.
        for(int fp=7; fp<accGenralEyesLabelNames.length; fp++)
        {
            accGenralEyesLabels[fp]=new JLabel(resourceBundle.getString(accGenralEyesLabelNames[fp]));
            accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[fp]=new JComboBox<Object>();
            accGenralEyesCombo[fp].setBackground(Color.WHITE);
            accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // The right eye column puts 110-pixel labels at x 200 and combos at x 330.
            accGenralEyesLabels[fp].setBounds(200,5+(20)*(fp-6),110,18);
            accGenralEyesCombo[fp].setBounds(330,5+(20)*(fp-6),70,18);
            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
        }
        // Eye slot 7 takes the eyebrow-thickness values and heads the right column at y 25.
        eyeBrowThicknessMap=jalvoviaGenericUtilityBo.loadEyeBrowThicknessComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : eyeBrowThicknessMap.values() ) {
             accGenralEyesCombo[7].addItem(key);
            }
         setToolTipsList = new ArrayList(eyeBrowThicknessMap.values());
         accGenralEyesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        accEyesBorderPanel.add(accGenralEyesCombo[7]);
        // Eye slot 8 takes the eyebrow-shape values.
        eyeBrowShapeMap=jalvoviaGenericUtilityBo.loadEyeBrowShapeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : eyeBrowShapeMap.values() ) {
             accGenralEyesCombo[8].addItem(key);
            }
         setToolTipsList = new ArrayList(eyeBrowShapeMap.values());
         accGenralEyesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        
        accEyesBorderPanel.add(accGenralEyesCombo[8]);
        // Eye slot 9 takes the blinking values.
        eyeBlinkingMap=jalvoviaGenericUtilityBo.loadEyeBlinkingComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : eyeBlinkingMap.values() ) {
             accGenralEyesCombo[9].addItem(key);
            }
         setToolTipsList = new ArrayList(eyeBlinkingMap.values());
         accGenralEyesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList,1));            
        accEyesBorderPanel.add(accGenralEyesCombo[9]);
        // Eye slot 10 takes the squint values and is the last eye combo cleared and tabbed.
        eyeSquintMap=jalvoviaGenericUtilityBo.loadSquintComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : eyeSquintMap.values() ) {
             accGenralEyesCombo[10].addItem(key);
            }
         setToolTipsList = new ArrayList(eyeSquintMap.values());
         accGenralEyesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        accEyesBorderPanel.add(accGenralEyesCombo[10]);
      

        // Both hair arrays have ten slots, one per entry of accGenralHairLabelNames.
        accGenralHairLabels=new JLabel[accGenralHairLabelNames.length];
        accGenralHairCombo=new JComboBox[accGenralHairLabelNames.length];

        // Index 1 is the hidden heading. Rows run from fp=2 at y 25 to fp=5 at y 85.
        for(int fp=1; fp<6; fp++)
        {
            accGenralHairLabels[fp]=new JLabel(resourceBundle.getString(accGenralHairLabelNames[fp]));
            accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[fp]=new JComboBox<Object>();
            accGenralHairCombo[fp].setBackground(Color.WHITE);
            accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralHairLabels[fp].setBounds(10,5+(20)*(fp-1),100,18);
            accGenralHairCombo[fp].setBounds(115,5+(20)*(fp-1),70,18);
                if(fp == 1){accGenralHairCombo[fp].hide();accGenralHairLabels[fp].hide();}
            accHairBorderPanel.add(accGenralHairLabels[fp]);
            accHairBorderPanel.add(accGenralHairCombo[fp]);
        }

        // Hair slot 2 takes the hair-type values and is the first hair combo in the Tab order.
        hairTypeMap=jalvoviaGenericUtilityBo.loadHairTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : hairTypeMap.values() ) {
             accGenralHairCombo[2].addItem(key);
            }
         setToolTipsList = new ArrayList(hairTypeMap.values());
         accGenralHairCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList,1));         
        accHairBorderPanel.add(accGenralHairCombo[2]);

        // Hair slot 3 takes the values from loadWigComboItem.
        hairWingMap=jalvoviaGenericUtilityBo.loadWigComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairWingMap.values() ) {
             accGenralHairCombo[3].addItem(key);
            }
         setToolTipsList = new ArrayList(hairWingMap.values());
         accGenralHairCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList,1));            
        accHairBorderPanel.add(accGenralHairCombo[3]);

        // Hair slot 4 takes the hair-length values.
        hairLengthMap=jalvoviaGenericUtilityBo.loadHairLengthComboItem(CCTNSAPP.getLoggedInUserDto());
         accGenralHairCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairLengthMap.values() ) {
             accGenralHairCombo[4].addItem(key);
            }
         setToolTipsList = new ArrayList(hairLengthMap.values());
         accGenralHairCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList,1));            
        accHairBorderPanel.add(accGenralHairCombo[4]);

        // Hair slot 5 takes the values from loadHairStraitnessComboItem and ends the left column
        // at y 85.
        hairStraightnessMap=jalvoviaGenericUtilityBo.loadHairStraitnessComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairStraightnessMap.values() ) {
             accGenralHairCombo[5].addItem(key);
            }
         setToolTipsList = new ArrayList(hairStraightnessMap.values());
         accGenralHairCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
        accHairBorderPanel.add(accGenralHairCombo[5]);

        // The second column uses y = 5+20*(fp-5), so fp=6 lands at 25, level with fp=2.
        for(int fp=6; fp<accGenralHairLabelNames.length; fp++)
        {
            accGenralHairLabels[fp]=new JLabel(resourceBundle.getString(accGenralHairLabelNames[fp]));
            accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[fp]=new JComboBox<Object>();
            accGenralHairCombo[fp].setBackground(Color.WHITE);
            accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // The right hair column puts labels at x 220 and combos at x 300.
            accGenralHairLabels[fp].setBounds(220,5+(20)*(fp-5),80,18);
            accGenralHairCombo[fp].setBounds(300,5+(20)*(fp-5),70,18);

            accHairBorderPanel.add(accGenralHairLabels[fp]);
            accHairBorderPanel.add(accGenralHairCombo[fp]);
        }

        // Hair slot 6 takes the hair-colour values and heads the right column at y 25.
        hairColorMap=jalvoviaGenericUtilityBo.loadHairColorComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairColorMap.values() ) {
             accGenralHairCombo[6].addItem(key);
            }
         setToolTipsList = new ArrayList(hairColorMap.values());
         accGenralHairCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList,1));         
        
        // Hair slot 7 takes the hair-dye values.
        hairDyeMap=jalvoviaGenericUtilityBo.loadHairDyeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairDyeMap.values() ) {
             accGenralHairCombo[7].addItem(key);
            }
         setToolTipsList = new ArrayList(hairDyeMap.values());
         accGenralHairCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList,1));        
        // Hair slot 8 takes the haircut values; the placeholder is added on the next line, before
        // them.
        hairCutMap=jalvoviaGenericUtilityBo.loadHairCutComboItem(CCTNSAPP.getLoggedInUserDto());

        accGenralHairCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairCutMap.values() ) {
             accGenralHairCombo[8].addItem(key);
            }
         setToolTipsList = new ArrayList(hairCutMap.values());
         accGenralHairCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        
        // Hair slot 9 takes the hair-style values and is the last hair combo cleared and tabbed.
        hairStyleMap=jalvoviaGenericUtilityBo.loadHairStyleComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairStyleMap.values() ) {
             accGenralHairCombo[9].addItem(key);
            }
         setToolTipsList = new ArrayList(hairStyleMap.values());
         accGenralHairCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList,1));            
       
        // Both habits arrays have four slots, one per entry of accGenralHabitsSpeechLabelNames.
        accGenralHabitsSpeechLabel=new JLabel[accGenralHabitsSpeechLabelNames.length];
        accGenralHabitsSpeechCombo=new JComboBox[accGenralHabitsSpeechLabelNames.length];

        // Index 1 is the hidden heading. Only habits (2) and speech (3) are visible, at y 25 and
        // 45.
        for(int fp=1; fp<4; fp++)
        {
            accGenralHabitsSpeechLabel[fp]=new JLabel(resourceBundle.getString(accGenralHabitsSpeechLabelNames[fp]));
            accGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHabitsSpeechCombo[fp]=new JComboBox<Object>();
            accGenralHabitsSpeechCombo[fp].setBackground(Color.WHITE);
            accGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
          
            accGenralHabitsSpeechLabel[fp].setBounds(10,5+(20)*(fp-1),140,18);
            accGenralHabitsSpeechCombo[fp].setBounds(160,5+(20)*(fp-1),70,18);
                if(fp == 1){accGenralHabitsSpeechCombo[fp].hide();accGenralHabitsSpeechLabel[fp].hide();}

            accHabitsBorderPanel.add(accGenralHabitsSpeechLabel[fp]);
            accHabitsBorderPanel.add(accGenralHabitsSpeechCombo[fp]);

        }
      

        // Habits slot 2 takes the values from loadHabbitComboItem.
        habitMap=jalvoviaGenericUtilityBo.loadHabbitComboItem(CCTNSAPP.getLoggedInUserDto());
         accGenralHabitsSpeechCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : habitMap.values() ) {
             accGenralHabitsSpeechCombo[2].addItem(key);
            }
         setToolTipsList = new ArrayList(habitMap.values());
         accGenralHabitsSpeechCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        
        // Habits slot 3 takes the speech values and is the last combo the physical-description
        // Clear resets.
        speechMap=jalvoviaGenericUtilityBo.loadSpeechedComboItem(CCTNSAPP.getLoggedInUserDto());
         accGenralHabitsSpeechCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : speechMap.values() ) {
             accGenralHabitsSpeechCombo[3].addItem(key);
            }
         setToolTipsList = new ArrayList(speechMap.values());
         accGenralHabitsSpeechCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList,1));            
         
         JButton accKnownPhyDescClearButton = new JButton(resourceBundal.getString(FIR_Clear));
        accKnownPhyDescClearButton.setForeground(buttonForeGround);
        accKnownPhyDescClearButton.setBackground(buttonBackGround);
        accKnownPhyDescClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accKnownPhyDescClearButton.setBorder(buttonBorder);
        // This Clear sits at x 775, y 400 in sub-tab 1, below the deformities and habits boxes.
        accKnownPhyDescClearButton.setBounds(775,400,80,25);
        accusedInfoPhysicalDescPanel[1].add(accKnownPhyDescClearButton);

        accKnownPhyDescClearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    logger.log(6,"Inside accKnownPhyDescClearButton action listener");

                    int vv = ViewUtils.clearFormToBlank(resourceBundle.getString(FIR_Physical_Description));
                    // Only a confirmation result of 0 clears the physical description.
                    if(vv==0){

                    accBodyBuildCombo.setSelectedIndex(0);
                    accComplexionCombo.setSelectedIndex(0);
                    // setText(null) on a text field empties it, the same as setText with an empty
                    // string.
                    heightFromTextFieldFeet.setText(null);
                    heightFromTextFieldInches.setText(null);
                    heightToTextFieldInches.setText(null);
                    heightToTextFieldFeet.setText(null);
                    heightFromTextFieldCms.setText(null);
                    heightToTextFieldCms.setText(null);

                    // Each loop starts at 2 because index 1 of every group is a hidden heading
                    // combo with no items, and setSelectedIndex(0) on an empty combo throws. Face
                    // index 6 is empty for the same reason and is cleared through its radio group
                    // instead.
                    for(int i=2; i<6; i++)
                        {
                         accGenralFaceCombo[i].setSelectedIndex(0);
                        }
                        accusedPoxpittedRadioBtnGrp.clearSelection();
                        for(int i=7; i<12; i++)
                        {
                         accGenralFaceCombo[i].setSelectedIndex(0);
                        }
                      
                        // Deformities index 2 is hidden but holds items, so it can be reset along
                        // with the rest.
                        for(int i=2; i<18; i++)
                        {
                            accGenralDeformitiesCombo[i].setSelectedIndex(0);
                        }

                        for(int i=2; i<11; i++)
                         {
                            // The eyes loop covers 2 to 10 and the hair loop 2 to 9, so each stays
                            // within the slots that received items.
                            accGenralEyesCombo[i].setSelectedIndex(0);
                         }

                        for(int i=2; i<10; i++)
                         {
                          accGenralHairCombo[i].setSelectedIndex(0);
                         }
                         for(int i=2; i<4; i++)
                         {
                          accGenralHabitsSpeechCombo[i].setSelectedIndex(0);
                         }
                    }
                    }
                });
        
        JPanel accuploadBorderPanel = new JPanel();
        accuploadBorderPanel.setLayout(null);
        final TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
        accuploadBorder.setTitleJustification(TitledBorder.LEFT);
        accuploadBorderPanel.setBackground(Color.WHITE);
        accuploadBorderPanel.setForeground(subHeaderFontColor);
        accuploadBorderPanel.setBorder(accuploadBorder);
        // The upload box sits at x 15, y 330 in sub-tab 2, where the identification box overlaps
        // it.
        accuploadBorderPanel.setBounds(15,330,860,30);
        // The upload panel and all its controls start hidden, and nothing in this method shows
        // them.
        accuploadBorderPanel.setVisible(false);
        accuploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        JLabel accOtherInfoUploadDocumentLabels=new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
        accOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoUploadDocumentLabels.setBounds(10,5,200,20);
        accOtherInfoUploadDocumentLabels.setVisible(false);
        accuploadBorderPanel.add(accOtherInfoUploadDocumentLabels);

        // The upload-name field is read-only and hidden; only the hidden Browse writes to it.
        KnownaccOtherInfoUploadDocumentTextField=new JTextField();
        KnownaccOtherInfoUploadDocumentTextField.setBounds(160,5,150,20);
        KnownaccOtherInfoUploadDocumentTextField.setEditable(false);
        KnownaccOtherInfoUploadDocumentTextField.setVisible(false);
        accuploadBorderPanel.add(KnownaccOtherInfoUploadDocumentTextField);

        JButton KnownaccOtherInfoBrowseButton=new JButton(resourceBundle.getString("FIR_Browse"));
        KnownaccOtherInfoBrowseButton.setBounds(340,5,80,20);
        KnownaccOtherInfoBrowseButton.setBackground(buttonBackGround);
        KnownaccOtherInfoBrowseButton.setForeground(foreGround);
        KnownaccOtherInfoBrowseButton.setBorder(buttonBorder);
        KnownaccOtherInfoBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        KnownaccOtherInfoBrowseButton.setVisible(false);
        accuploadBorderPanel.add(KnownaccOtherInfoBrowseButton);

        // The Upload button is hidden like the rest of the upload box.
        JButton accKnownOtherInfoUploadButton=new JButton(resourceBundle.getString("FIR_Upload"));
        accKnownOtherInfoUploadButton.setBounds(430,5,80,20);
        accKnownOtherInfoUploadButton.setBackground(buttonBackGround);
        accKnownOtherInfoUploadButton.setForeground(foreGround);
        accKnownOtherInfoUploadButton.setBorder(buttonBorder);
        accKnownOtherInfoUploadButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accuploadBorderPanel.add(accKnownOtherInfoUploadButton);
        accKnownOtherInfoUploadButton.setVisible(false);

        // The whole upload box goes into sub-tab 2 even though it stays hidden.
        accusedInfoPhysicalDescPanel[2].add(accuploadBorderPanel);

        KnownaccOtherInfoBrowseButton.addActionListener(new ActionListener() {
        // The frame is created once per listener and serves only as the chooser's parent; it is
        // never shown. Keeping one chooser means the next Browse opens in the last directory used.
        final JFrame accOtherInfoUploadFileFrame = new JFrame("JFileChooser Demo");
        final JFileChooser accusedFileChooser = new JFileChooser();

        public void actionPerformed(ActionEvent e){
            logger.log(6, "known acused  other information tab browse button action listener");
            if (e.getSource()==KnownaccOtherInfoBrowseButton) {
            try {

                // FILES_ONLY keeps folders from being returned as the selection.
                accusedFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                final int retVal = accusedFileChooser.showDialog(accOtherInfoUploadFileFrame, resourceBundal.getString("FIR_Open"));
                accOtherInfoUploadFileFrame.setTitle(resourceBundal.getString("FIR_Open"));

                if(retVal == JFileChooser.APPROVE_OPTION) {

                    // Get the path of find file.
                   selectedPFile = accusedFileChooser.getSelectedFile();

                   // A rejected file resets selectedPFile to null. The text field is only written
                   // for accepted files.
                   if(jalvoviaOfflineValidation.validateFile(selectedPFile))
                   {
                    // The directory is recorded only for accepted files; a rejected file leaves
                    // the earlier directory in place.
                    selectedFileDirectory = accusedFileChooser.getCurrentDirectory();
                // Display the file
                      if(selectedPFile.getPath() != null)
                      {
                        KnownaccOtherInfoUploadDocumentTextField.setText(selectedPFile.getName());
                      }
                  }
                   else
                   {
                          selectedPFile=null;
                   }

                 }
                }
                catch(Exception ex) {

                    logger.log(3,ex);
                }
            }
          }
        });

        // The Upload button only logs the click.
        accKnownOtherInfoUploadButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                logger.log(6,"known acused  other information tab browse button action listener");
            }
        });

        // The clothes panel fills the top of sub-tab 2 at x 10, y 5, 880 by 150, above the
        // identification box.
        physicalDescClothesWornPanel=new PhysicalDescClothesWornPanel(false);
        physicalDescClothesWornPanel.setBounds(10,5,880,150);
        accusedInfoPhysicalDescPanel[2].add(physicalDescClothesWornPanel);
        
        // The male radio fills the clothes combos through populateMaleClothes.
        physicalDescClothesWornPanel.malePersonRadioButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6,"Inside physicalDescClothesWornPanel.malePersonRadioButton action Listener");
                // The selection check keeps a click that leaves the button unselected from
                // reloading the lists.
                if(physicalDescClothesWornPanel.malePersonRadioButton.isSelected())
                {
                        populateMaleClothes();
                }
            }
        });
        
        physicalDescClothesWornPanel.femalePersonRadioButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6,"Inside physicalDescClothesWornPanel.femalePersonRadioButton action Listener");
                if(physicalDescClothesWornPanel.femalePersonRadioButton.isSelected())
                {
                    // All seven clothes combos are emptied first. Selecting female again does not
                    // stack duplicate items.
                    for (int i = 1; i < 8; i++) {
                    physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
                    }
                    // Clothes combo 1 takes the female outer-top values, placeholder first.
                    accusedFemaleOuterTopMap=jalvoviaGenericUtilityBo.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleOuterTopMap.values())
                    {
                        physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
                    }

                    setToolTipsList = new ArrayList(accusedFemaleOuterTopMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                    // Clothes combo 2 takes the female outer-bottom values.
                    accusedFemaleOuterBottomMap=jalvoviaGenericUtilityBo.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleOuterBottomMap.values())
                    {
                        physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
                    }

                    setToolTipsList = new ArrayList(accusedFemaleOuterBottomMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                    // Clothes combo 3 takes the female inner-top values.
                    accusedFemaleInnerTopMap=jalvoviaGenericUtilityBo.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleInnerTopMap.values())
                    {
                        physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
                    }

                    setToolTipsList = new ArrayList(accusedFemaleInnerTopMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                    // Clothes combo 4 takes the female inner-bottom values.
                    accusedFemaleInnerBottomMap=jalvoviaGenericUtilityBo.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleInnerBottomMap.values())
                    {
                        physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
                    }

                    setToolTipsList = new ArrayList(accusedFemaleInnerBottomMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                    // Clothes combo 5 takes the values from loadSeasonalTopClothsFemaleCmboItem.
                    accusedFemaleAccessoriesTopMap=jalvoviaGenericUtilityBo.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleAccessoriesTopMap.values())
                    {
                        physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
                    }

                    setToolTipsList = new ArrayList(accusedFemaleAccessoriesTopMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                    // Clothes combo 6 takes the values from
                    // loadSeasonalBottomClothsFemaleCmboItem.
                    accusedFemaleAccessoriesBottomMap=jalvoviaGenericUtilityBo.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleAccessoriesBottomMap.values())
                    {
                        physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
                    }

                    setToolTipsList = new ArrayList(accusedFemaleAccessoriesBottomMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                    // Clothes combo 7 takes the female footwear values and is the last clothes
                    // combo in the Tab order.
                    accusedFemaleFootwearMap=jalvoviaGenericUtilityBo.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleFootwearMap.values())
                    {
                        physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
                    }

                    setToolTipsList = new ArrayList(accusedFemaleFootwearMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                }
            }
        });

      JPanel accIdentificationBorderPanel = new JPanel();
      accIdentificationBorderPanel.setLayout(null);
      final TitledBorder accIdentMarksBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_IdentificationMarks"));
      accIdentMarksBorder.setTitleJustification(TitledBorder.LEFT);
      accIdentificationBorderPanel.setBackground(Color.white);
      accIdentificationBorderPanel.setForeground(subHeaderFontColor);
      accIdentificationBorderPanel.setBorder(accIdentMarksBorder);
      // The identification box at x 10, y 160 is 860 by 340. It holds the mark combos, the Add
      // button, the small side panel and the grid.
      accIdentificationBorderPanel.setBounds(10,160,860,340);
      accIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

      accusedInfoPhysicalDescPanel[2].add(accIdentificationBorderPanel);
      accIdentityMarkaddButton=new JButton(resourceBundle.getString("GD_CriminalCaseAdd"));
      // The Add button sits at x 260, y 122, just right of the last mark combo row at y 125.
      accIdentityMarkaddButton.setBounds(260,122,80,20);
      accIdentityMarkaddButton.setBackground(buttonBackGround);
      accIdentityMarkaddButton.setForeground(foreGround);
      accIdentityMarkaddButton.setBorder(buttonBorder);
      accIdentityMarkaddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
      accIdentificationBorderPanel.add(accIdentityMarkaddButton);

      // The same button adds a new identification mark row or, in modify mode, replaces the selected row
      accIdentityMarkaddButton.addActionListener(new ActionListener(){
      // One button does both jobs, chosen by its current text. In Add mode the new row goes at
      // index getRowCount(). In Modify mode the selected row is replaced, and the text returns to
      // Add only when that succeeds.
      public void actionPerformed(ActionEvent e){
          // flag stays false in Add mode; only the Modify path assigns it.
          boolean flag=false;
          if(accIdentityMarkaddButton.getText().equalsIgnoreCase(resourceBundle.getString("GD_CriminalCaseAdd"))){
           // In Add mode the row index passed is the current row count, so the new row goes after
           // the last one.
           addMultipleIdentity(multipleIdentityModel.getRowCount());
          }else if(accIdentityMarkaddButton.getText().equalsIgnoreCase(resourceBundle.getString("Complaint_Modify"))){
              // The two-argument overload with true is used for Modify, and its boolean result
              // decides whether the caption returns to Add.
              flag=addMultipleIdentity(multipleIdentityTable.getSelectedRow(),true);
              if(flag)
              accIdentityMarkaddButton.setText(resourceBundle.getString("GD_CriminalCaseAdd"));
          }
      }

      });

      // Only the Edit (7) and Delete (8) columns are editable, so their button editors receive
      // clicks while the data cells stay read-only.
      multipleIdentityModel=new DefaultTableModel(){
            public boolean isCellEditable(int row, int column)
            {
                boolean cellEditable=false;
                if(column==7 || column==8){cellEditable = true;}
                return cellEditable;
            }
      };

      multipleIdentityTable=new JTable(multipleIdentityModel){
        public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)
        {
          logger.log(6,"Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
          Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
          // Even rows (0, 2, 4 and so on) get the stripe colour unless the cell is selected. Odd
          // rows and selected cells are white, matching the white selection background set below.
          if( Index_row%2 == 0 && !isCellSelected(Index_row, Index_col))
            comp.setBackground(tableCellRenderBackGround);
          else
            comp.setBackground(Color.white);
          return comp;
        }
      };

      // Columns run 0 serial, 1 moles, 2 black marks, 3 scar, 4 burn, 5 leucoderma, 6 tattoo, 7
      // Edit, 8 Delete. Mark combo slot k matches column k-1.
      multipleIdentityModel.addColumn(resourceBundle.getString("FIR_S.No."));
      multipleIdentityModel.addColumn(resourceBundle.getString("FIR_Moles(Small)"));
      multipleIdentityModel.addColumn(resourceBundal.getString("FIR_BlackMarks(Large)"));
      multipleIdentityModel.addColumn(resourceBundal.getString("FIR_ScarMarks"));
      multipleIdentityModel.addColumn(resourceBundal.getString("FIR_BurnMarks"));
      multipleIdentityModel.addColumn(resourceBundal.getString("FIR_Leucoderma(WhitePatches)"));
      multipleIdentityModel.addColumn(resourceBundal.getString("FIR_TattooMarks"));
      multipleIdentityModel.addColumn(resourceBundal.getString("NCR_Edit"));
      multipleIdentityModel.addColumn(resourceBundal.getString("FIR_Delete"));

      // The grid cannot take keyboard focus and is left out of the Tab order, which jumps from the
      // Add button to the blood-group combo.
      multipleIdentityTable.setFocusable(false);
          multipleIdentityTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
          // With auto-resize off, the widths stay fixed: 45+95+135+85+85+165+80+70+62 = 822
          // pixels. That fits inside the 840-pixel scroll pane, which always shows its vertical
          // scroll bar.
          multipleIdentityTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
          multipleIdentityTable.getColumnModel().getColumn(0).setPreferredWidth(45);
          multipleIdentityTable.getColumnModel().getColumn(1).setPreferredWidth(95);
          multipleIdentityTable.getColumnModel().getColumn(2).setPreferredWidth(135);
          multipleIdentityTable.getColumnModel().getColumn(3).setPreferredWidth(85);
          multipleIdentityTable.getColumnModel().getColumn(4).setPreferredWidth(85);
          multipleIdentityTable.getColumnModel().getColumn(5).setPreferredWidth(165);
          multipleIdentityTable.getColumnModel().getColumn(6).setPreferredWidth(80);
          multipleIdentityTable.getColumnModel().getColumn(7).setPreferredWidth(70);
          multipleIdentityTable.getColumnModel().getColumn(8).setPreferredWidth(62);
          // With a white selection background, selected cells look like odd rows; prepareRenderer
          // also paints them white.
          multipleIdentityTable.setSelectionBackground(Color.WHITE);
          final JTableHeader tableHeader = multipleIdentityTable.getTableHeader();
          // Reordering is disabled because the Delete editor is bound by column index 8 and the
          // Edit and Delete cells by position.
          multipleIdentityTable.getTableHeader().setReorderingAllowed(false);
          multipleIdentityTable.getTableHeader().setResizingAllowed(false);
          tableHeader.setResizingAllowed(false);
          // The header is 840 wide, the same width as the scroll pane below it.
          tableHeader.setPreferredSize(new Dimension(840, 20));
          tableHeader.setForeground(Color.WHITE);

          tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
          tableHeader.setBackground(tableHeaderBackGroungColor);

          JScrollPane identityGridScrollPane=new JScrollPane(multipleIdentityTable,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
          // The grid sits at y 160 inside the identification box, below the combos and the side
          // panel.
          identityGridScrollPane.setBounds(10,160,840,150);
          accIdentificationBorderPanel.add(identityGridScrollPane);

          // Columns are found by header text, so the bundle strings for Edit and Delete must
          // differ from every other header in this table.
          multipleIdentityTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new EditButtonRenderer());
          multipleIdentityTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellEditor(new EditButtonEditor(new JCheckBox(),accIdentityMarkaddButton));

    //to display the tool tip on Table
    multipleIdentityTable.addMouseMotionListener(new MouseMotionAdapter() {

          public void mouseMoved(MouseEvent e){
              Point p = e.getPoint();
              // rowAtPoint and columnAtPoint turn the mouse position into a cell, whose value
              // becomes the tooltip.
              int row = multipleIdentityTable.rowAtPoint(p);
              int column = multipleIdentityTable.columnAtPoint(p);
              if (multipleIdentityTable.getValueAt(row, column) != null) {
                  // The tooltip shows String.valueOf of the cell, so numbers and strings alike
                  // appear as text.
                  multipleIdentityTable.setToolTipText(String.valueOf(multipleIdentityTable.getValueAt(row, column)));
                  // This changes the tooltip font for the whole application, not only this table.
                  UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
              }
          }

      });
         JPanel multipleIdentityMarkGridPanel=new JPanel();
         // The side panel at x 430, y 10 is 410 by 140, right of the mark combos; it holds blood
         // group and the remarks box.
         multipleIdentityMarkGridPanel.setBounds(430,10,410,140);
         multipleIdentityMarkGridPanel.setLayout(null);
         final TitledBorder nullBorder = BorderFactory.createTitledBorder("");
         nullBorder.setTitleJustification(TitledBorder.LEFT);
         multipleIdentityMarkGridPanel.setBackground(Color.white);
         multipleIdentityMarkGridPanel.setBorder(nullBorder);
         multipleIdentityMarkGridPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
         accIdentificationBorderPanel.add(multipleIdentityMarkGridPanel);

         accOtherInfoIdentiMarksLabels=new JLabel[accOtherInfoIdentiMarksLabelName.length];
         accOtherInfoIdentiMarksCombo=new JComboBox[accOtherInfoIdentiMarksLabelName.length];

        // Slots 1 to 7 go into the identification box; slot 1 is the hidden heading.
        for(int fp=1; fp<8; fp++)
        {
            accOtherInfoIdentiMarksLabels[fp]=new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]));
            accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[fp]=new JComboBox<Object>();
            accOtherInfoIdentiMarksCombo[fp].setBackground(Color.WHITE);
            accOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Rows sit at y = 5+20*(fp-1): fp=2 at 25, up to fp=7 at 125, level with the Add
            // button at y 122.
            accOtherInfoIdentiMarksLabels[fp].setBounds(10,5+(20)*(fp-1),170,18);
            accOtherInfoIdentiMarksCombo[fp].setBounds(180,5+(20)*(fp-1),70,18);
            if(fp == 1){accOtherInfoIdentiMarksLabels[fp].hide();accOtherInfoIdentiMarksCombo[fp].hide();
            accOtherInfoIdentiMarksLabels[fp].setBounds(10,5+(20)*(fp-1),150,18);}

            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[fp]);
        }
        
        // Mark slot 2 takes the mole values, matching grid column 1.
        accusedMolesMap=jalvoviaGenericUtilityBo.loadMoleMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : accusedMolesMap.values() ) {
             accOtherInfoIdentiMarksCombo[2].addItem(key);
            }
         setToolTipsList = new ArrayList(accusedMolesMap.values());
         accOtherInfoIdentiMarksCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList,1));               
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[2]);
          
        // Mark slot 3 takes the black-mark values, matching grid column 2.
        accusedBlackMarksMap=jalvoviaGenericUtilityBo.loadBlackMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : accusedBlackMarksMap.values() ) {
             accOtherInfoIdentiMarksCombo[3].addItem(key);
            }
         setToolTipsList = new ArrayList(accusedBlackMarksMap.values());
         accOtherInfoIdentiMarksCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[3]);
          
        // Mark slot 4 takes the scar values, matching grid column 3.
        accusedScarMarksMap=jalvoviaGenericUtilityBo.loadScarMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : accusedScarMarksMap.values() ) {
             accOtherInfoIdentiMarksCombo[4].addItem(key);
            }
         setToolTipsList = new ArrayList(accusedScarMarksMap.values());
         accOtherInfoIdentiMarksCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
        // Mark slot 5 takes the burn values, matching grid column 4.
        accusedBurnMarksMap=jalvoviaGenericUtilityBo.loadBurnMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : accusedBurnMarksMap.values() ) {
             accOtherInfoIdentiMarksCombo[5].addItem(key);
            }
         setToolTipsList = new ArrayList(accusedBurnMarksMap.values());
         accOtherInfoIdentiMarksCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList,1));         
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[5]);
          
        // Mark slot 6 takes the leucoderma values, matching grid column 5.
        accusedLeucodermaMap=jalvoviaGenericUtilityBo.loadLeucodMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : accusedLeucodermaMap.values() ) {
             accOtherInfoIdentiMarksCombo[6].addItem(key);
            }
        setToolTipsList = new ArrayList(accusedLeucodermaMap.values());
        accOtherInfoIdentiMarksCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList,1));               
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[6]);
         
        // Mark slot 7 takes the tattoo values, matching grid column 6, the last mark column before
        // Edit and Delete.
        accusedTattoMarksMap=jalvoviaGenericUtilityBo.loadTattoMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : accusedTattoMarksMap.values() ) {
             accOtherInfoIdentiMarksCombo[7].addItem(key);
            }
          setToolTipsList = new ArrayList(accusedTattoMarksMap.values());
          accOtherInfoIdentiMarksCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList,1));              
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[7]);
      

        // Slots from 8 to the end of the name array go into the side panel instead of the
        // identification box.
        for(int fp=8; fp<accOtherInfoIdentiMarksLabelName.length; fp++)
        {
            accOtherInfoIdentiMarksLabels[fp]=new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]));
            accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // These combos get a white background; slot 8's font is set after the loop.
            accOtherInfoIdentiMarksCombo[fp]=new JComboBox<Object>();
            accOtherInfoIdentiMarksCombo[fp].setBackground(Color.WHITE);

            // Rows in the grid panel sit at y = 5+20*(fp-7), so fp=8 lands at 25.
            accOtherInfoIdentiMarksLabels[fp].setBounds(5,5+(20)*(fp-7),170,18);
            accOtherInfoIdentiMarksCombo[fp].setBounds(105,5+(20)*(fp-7),70,18);
            // Index 9 keeps its label but its combo is hidden. The free-text scroll pane takes its
            // place at x 105, y = 8+20*2 = 48.
            if(fp == 9){accOtherInfoIdentiMarksCombo[fp].hide();  accusedOtherAnyScrollPane.setBounds(105,8+(20)*(fp-7),250,85);}

            multipleIdentityMarkGridPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            multipleIdentityMarkGridPanel.add(accOtherInfoIdentiMarksCombo[fp]);
        }
         
         accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedBloodGroupMap=jalvoviaGenericUtilityBo.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

        accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedBloodGroupMap=jalvoviaGenericUtilityBo.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        // Slot 8 takes the blood-group values after the placeholder. It follows the Add button in
        // the Tab order.
        for (Object key : accusedBloodGroupMap.values() ) {
             accOtherInfoIdentiMarksCombo[8].addItem(key);
            }
         setToolTipsList = new ArrayList(accusedBloodGroupMap.values());
         accOtherInfoIdentiMarksCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
        multipleIdentityMarkGridPanel.add(accOtherInfoIdentiMarksCombo[8]);
        // The remarks scroll pane was positioned when the slot 9 combo was hidden and is added to
        // the side panel here.
        multipleIdentityMarkGridPanel.add(accusedOtherAnyScrollPane);
        // The body-build and complexion labels join their combos in the top strip only now; the
        // combos were added earlier, so adding them again only moves them within the panel.
        suspectDetailspanel.add(accBodyBuildLabel);
        suspectDetailspanel.add(accComplexionLabel);
        suspectDetailspanel.add(accBodyBuildCombo);
        suspectDetailspanel.add(accComplexionCombo);

        // The Delete column's renderer is found by header text, so that bundle string must be
        // unique among this table's headers.
        multipleIdentityTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
        // The Delete editor is bound by column index 8, while its renderer is found by header
        // text. Both refer to the last column, so a column added before it would separate the two.
        multipleIdentityTable.getColumnModel().getColumn(8).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleIdentityTable,multipleIdentityModel,accIdentityMarkaddButton, resourceBundle, accOtherInfoIdentiMarksCombo));

        // ------------------------------->> For Clear Button ---------------->>
        JButton accKnownPhyDescOtherClearButton = new JButton(resourceBundal.getString(FIR_Clear));
        accKnownPhyDescOtherClearButton.setForeground(buttonForeGround);
        accKnownPhyDescOtherClearButton.setBackground(buttonBackGround);
        accKnownPhyDescOtherClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accKnownPhyDescOtherClearButton.setBorder(buttonBorder);
        // This Clear sits at x 700, y 530 in sub-tab 2, below the identification box.
        accKnownPhyDescOtherClearButton.setBounds(700,530,80,25);
        accusedInfoPhysicalDescPanel[2].add(accKnownPhyDescOtherClearButton);

        accKnownPhyDescOtherClearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    logger.log(6,"Inside accKnownPhyDescOtherClearButton action listener");

                    // The confirmation names both the physical description and other information,
                    // since this Clear covers the marks, the remarks box, the clothes and the
                    // grid.
                    int vv = ViewUtils.clearFormToBlank(resourceBundle.getString(FIR_Physical_Description)+" : "+resourceBundle.getString("Other_Info"));
                    if(vv==0){
                    // The loop stops before 9, because index 9 is the hidden combo with no items.
                    for(int i=2; i<9; i++){
                        // Slots 2 to 8 are reset: the six mark combos and blood group.
                        accOtherInfoIdentiMarksCombo[i].setSelectedIndex(0);
                         accOtherInfoOthersTextarea.setText(null);
                         KnownaccOtherInfoUploadDocumentTextField.setText(null);
                    }
                    // Clearing the person group leaves neither male nor female selected. The
                    // clothes combos keep whichever item list was last loaded.
                    physicalDescClothesWornPanel.personButtonGroup.clearSelection();
                    for (int i = 1; i < 8; i++) {
                        // Each clothes combo is set to index 0, the placeholder, whichever list it
                        // currently holds.
                        physicalDescClothesWornPanel.clotehsWornCombo[i].setSelectedIndex(0);
                    }
                    // Clearing the data vector sends no table-model event, so updateUI repaints
                    // the emptied grid.
                    multipleIdentityModel.getDataVector().clear();
                    multipleIdentityTable.updateUI();

                }
                }
            });

        // Tab on the country combo skips state/district/station when the country is not the default one (key 80)
        permanentAddressCombo[7].setFocusTraversalKeysEnabled(false);
        // With focus traversal keys disabled, a Tab press reaches this listener as an ordinary key
        // event; key code 9 is VK_TAB. Without that setting, Swing would consume Tab for focus
        // movement before this listener saw it.
        permanentAddressCombo[7].addKeyListener(new KeyAdapter() {
        public void keyPressed(KeyEvent e)
         {
             // A country other than the default jumps straight to the pin field [11]; the default
             // country continues to the state combo [8]. Shift+Tab also has key code 9, so it
             // moves forward in the same way.
             if(e.getKeyCode() ==9)
                {
                // The current display text is trimmed before it is compared with the country
                // stored under key "80".
                String countryName =  permanentAddressCombo[7].getSelectedItem().toString().trim();
                // The comparison is by display text, so a country shown with different spelling or
                // case counts as not the default.
                if (!countryName.equals(countryMap.get(String.valueOf(80)))) {
                    permanentAddressTextField[11].requestFocus();
                } else {
                    permanentAddressCombo[8].requestFocus();
                }

         }
         }
        });

        presentAddressCombo[7].setFocusTraversalKeysEnabled(false);
        presentAddressCombo[7].addKeyListener(new KeyAdapter() {
        public void keyPressed(KeyEvent e) {
             // Same Tab rule as the permanent address, applied to the present-address country
             // combo.
             if(e.getKeyCode() ==9) {
               // The present-address listener reads presentAddressCombo[7] and moves focus within
               // the present-address fields only.
               String countryName = presentAddressCombo[7].getSelectedItem().toString().trim();
             if (!countryName.equals(countryMap.get(String.valueOf(80)))) {
                  presentAddressTextField[11].requestFocus();
              } else {
              presentAddressCombo[8].requestFocus();
             }
          }
         }
        });

        // The order of the addIndexedComponent calls is the Tab order across all four tabs.
        // Inserting a field anywhere in this sequence moves every later stop.
        policy.addIndexedComponent(nprTextfield);
        policy.addIndexedComponent(accPersonalInfoTextfield[1]);
        policy.addIndexedComponent(accPersonalInfoTextfield[2]);
        policy.addIndexedComponent(accPersonalInfoTextfield[3]);
        policy.addIndexedComponent(accPersonalInfoTextfield[4]);
        // The alias panel receives the policy at this point, so its components come right after
        // the last name field in the Tab order.
        commonMultipleAlias.setTraversalPolicyForAliasPanel(policy);
        policy.addIndexedComponent(accPersonalInfoMedicalReqdYesRadioBtn);
        policy.addIndexedComponent(accPersonalInfoMedicalReqdNoRadioBtn);
        // The age panel's components are placed between the medical and juvenile radios.
        agePanel.setAgePanelCommonPolicy(policy);
        policy.addIndexedComponent(accPersonalInfoJuvenileYesRadioBtn);
        policy.addIndexedComponent(accPersonalInfoJuvenileNoRadioBtn);
        // Category, gender and marital status follow the juvenile radios, matching the right
        // column top to bottom.
        policy.addIndexedComponent(categoryCombo);
        policy.addIndexedComponent(accPersonalInfoGenderCombo);
        policy.addIndexedComponent(accPersonalInfoMaritalStatusCombo);
        policy.addIndexedComponent(accPersonalInfoTextfield1[1]);
        policy.addIndexedComponent(accPersonalInfoRelationTypeCombo);
        policy.addIndexedComponent(mobNoFirstText);
        policy.addIndexedComponent(mobNoSecondText);
        policy.addIndexedComponent(landLineNoFirstText);
        policy.addIndexedComponent(landLineNoSecondText);
        policy.addIndexedComponent(landLineNoThirdText);
        policy.addIndexedComponent(accPersonalInfoTextfield1[5]);
        // The personal Clear, Save and Close end the personal part before the focus order moves to
        // the address fields.
        policy.addIndexedComponent(accPersonalInfoClearButton);
        policy.addIndexedComponent(accPersonalInfoSaveButton);
        policy.addIndexedComponent(accPersonalInfoCloseButton);
        // Permanent-address stops run from house number to pin, with the four combos between slots
        // 5 and 11, matching the Tab listener's targets.
        policy.addIndexedComponent(permanentAddressTextField[1]);
        policy.addIndexedComponent(permanentAddressTextField[2]);
        policy.addIndexedComponent(permanentAddressTextField[3]);
        policy.addIndexedComponent(permanentAddressTextField[4]);
        policy.addIndexedComponent(permanentAddressTextField[5]);
        policy.addIndexedComponent(permanentAddressCombo[7]);
        policy.addIndexedComponent(permanentAddressCombo[8]);
        policy.addIndexedComponent(permanentAddressCombo[9]);
        policy.addIndexedComponent(permanentAddressCombo[10]);
        policy.addIndexedComponent(permanentAddressTextField[11]);
        // The same-as-permanent radios come between the permanent and present address blocks.
        policy.addIndexedComponent(addressYesRadioBtn);
        policy.addIndexedComponent(addressNoRadioBtn);
        // Present-address stops mirror the permanent block, slot for slot.
        policy.addIndexedComponent(presentAddressTextField[1]);
        policy.addIndexedComponent(presentAddressTextField[2]);
        policy.addIndexedComponent(presentAddressTextField[3]);
        policy.addIndexedComponent(presentAddressTextField[4]);
        policy.addIndexedComponent(presentAddressTextField[5]);
        policy.addIndexedComponent(presentAddressCombo[7]);
        policy.addIndexedComponent(presentAddressCombo[8]);
        policy.addIndexedComponent(presentAddressCombo[9]);
        policy.addIndexedComponent(presentAddressCombo[10]);
        policy.addIndexedComponent(presentAddressTextField[11]);
        // The occupation details field sits between occupation and nationality even while hidden.
        policy.addIndexedComponent(accOtherInfoCombo[1]);
        policy.addIndexedComponent(otherOccupationDetailsTextfld);
        policy.addIndexedComponent(accOtherInfoCombo[2]);
        // The id-type grid receives the policy after nationality, so its components follow it.
        identificationTypeCommonGridPanel.setTraversalPolicyForIdTypePanel(policy);
        // The physical-description part starts with the top strip: body build, gender, complexion,
        // age range and heights.
        policy.addIndexedComponent(accBodyBuildCombo);
        policy.addIndexedComponent(genderCombo);
        policy.addIndexedComponent(accComplexionCombo);
        policy.addIndexedComponent(ageRangeFrom);
        policy.addIndexedComponent(ageRangeTo);
        policy.addIndexedComponent(heightFromTextFieldFeet);
        policy.addIndexedComponent(heightFromTextFieldInches);
        policy.addIndexedComponent(heightToTextFieldCms);
        policy.addIndexedComponent(heightToTextFieldFeet);
        policy.addIndexedComponent(heightToTextFieldInches);
        // Face slots 2 to 5, then the poxpitted radios, then slots 7 to 11, which skips the empty
        // hidden slot 6.
        for(int i=2; i<=5; i++) {policy.addIndexedComponent(accGenralFaceCombo[i]);}
        policy.addIndexedComponent(accGenralPoxpittedYesRadioBtn);
        policy.addIndexedComponent(accusedGenralPoxpittedNoRadioBtn);
        for(int i=7; i<=11; i++) {policy.addIndexedComponent(accGenralFaceCombo[i]);}
        // Deformities start at slot 3, since slots 1 and 2 are hidden.
        for(int i=3; i<=17; i++) {policy.addIndexedComponent(accGenralDeformitiesCombo[i]);}
        for(int i=2; i<=10; i++) {policy.addIndexedComponent(accGenralEyesCombo[i]);}
        for(int i=2; i<=9; i++)  {policy.addIndexedComponent(accGenralHairCombo[i]);}
        policy.addIndexedComponent(accGenralHabitsSpeechCombo[2]);
        policy.addIndexedComponent(accGenralHabitsSpeechCombo[3]);
        policy.addIndexedComponent(physicalDescClothesWornPanel.malePersonRadioButton);
        policy.addIndexedComponent(physicalDescClothesWornPanel.femalePersonRadioButton);
        // Clothes combos 1 to 7 follow the male and female radios.
        for(int i=1; i<=7; i++) {policy.addIndexedComponent(physicalDescClothesWornPanel.clotehsWornCombo[i]);}
        // Mark combos 2 to 7, then the Add button, then blood group and the remarks box finish the
        // sequence.
        for(int i=2; i<=7; i++) {policy.addIndexedComponent(accOtherInfoIdentiMarksCombo[i]);}
        policy.addIndexedComponent(accIdentityMarkaddButton);
        policy.addIndexedComponent(accOtherInfoIdentiMarksCombo[8]);
        // The remarks box is the last stop in the Tab order for the whole dialog.
        policy.addIndexedComponent(accOtherInfoOthersTextarea);
        
        // The policy is attached only after every component is registered. The dialog then walks
        // the list as built.
        knownSuspectDetailPopUpFrame.setFocusTraversalPolicy(policy);

        

        // Edit values are loaded after every listener is attached. Selecting combo items here
        // therefore also runs their item listeners. One of these is the officer combo listener,
        // which resets and refills the personal and address fields.
        if(isEdited){
            setAccusedValuesForEditing(selectedRow);
        }


        // The dialog is modal, so this call blocks until Save disposes the dialog or the Close
        // handler closes it. Every component, listener and edit value must be in place before this
        // point; nothing placed after it runs while the user works in the dialog.
        knownSuspectDetailPopUpFrame.setVisible(true);
    }

}
