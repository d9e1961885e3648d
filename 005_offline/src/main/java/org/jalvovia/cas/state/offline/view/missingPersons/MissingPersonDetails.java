/*
 * Builds the three tabs that capture a missing person's details and moves their values to and from
 * a MissingPersonbaseDTO: personal information with a document upload table, address, and other
 * information with an ID number table. Each create method stores its components in instance
 * fields. For that reason the validate, save, clear and populate methods can only run after all
 * three tabs have been built. Validation walks the tabs in order and selects the tab of the first
 * failure. Saving writes each section into the DTO given to the constructor.
 * saveFileDetailsDataPhoto turns the upload rows into FileUploadDto entries and fills
 * checkFrontList, which validCheckFrontView reads.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.math.BigInteger;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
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

/*
 * Missing person details tabs: personal info, address and other info.
 */
public class MissingPersonDetails implements FIRInterface {

    /**
     * Screen width in pixels, read once in the constructor. The personal and other info panels use
     * it as their width when their bounds are set.
     */
    private int width = 0;

    /**
     * JScrollpane ID No Table
     */
    private JScrollPane mpOtherInfoIDNoTableScrollPane;

    /**
     * ResourceBundle object for MissingPersonDetails class
     */
    private ResourceBundle resourceBundle;

    /**
     * DefaultTableModel Id No table model
     */
    private DefaultTableModel mpOtherInfoTableModel;

    /**
     * Id No Table
     */
    private JTable mpOtherInfoIDNoTable;
    /**
     * Known Language table
     *
     */
    private JTable mpDetailsLangKnownTable;
    /**
     * Relation combo map
     */
    private Map mpDetailsPersonalInfoRelationTypeMap;

    /**
     * Language Known Map
     */
    private Map mpDetailsPersonalInfoLanguageMap;
    /**
     * Gender Map
     */
    private Map mpDetailsPersonalInfoGenderMap;

    /**
     * Occupation Map
     */
    private Map mpOtherInfoOccupationMap;
    /**
     * Income Group Map
     */
    private Map mpOtherlInfoIncomeMap;
    /**
     * Education Map
     */
    private Map mpOtherInfoEducationMap;
    /**
     * Nationality Map
     */
    private Map mpOtherInfoNationalityMap;
    /**
     * ID map
     */
    private Map mpOtherInfoIDMap;
    /**
     * Religion Map
     */
    private Map mpOtherInfoReligionMap;
    /**
     * Category Map
     */
    private Map mpOtherInfoCategoryMap;
    /**
     * Caste map
     */
    private Map mpOtherInfoCasteTribeMap;

    /**
     * File sub types for the selected file type in the file upload table
     */
    private Map fileSubTypeMap;

    /**
     * All file sub types
     */
    private Map fileSubTypeMapFull;

    /**
     * Occupation Combo
     */
    private JComboBox mpOtherInfoOccupationCombo;
    /**
     * Income Combo
     */
    private JComboBox mpOtherInfoIncomeGroupCombo;
    /**
     * Education Combo
     */
    private JComboBox mpOtherInfoEducationCombo;
    /**
     * ID Type Combo
     */
    private JComboBox mpOtherInfoIDTypeCombo;
    /**
     * Caste Combo
     */
    private JComboBox mpOtherInfoCasteCombo;
    /**
     * Religion Combo
     */
    private JComboBox mpOtherInfoReligionCombo;
    /**
     * Category Combo
     */
    private JComboBox mpOtherInfoCategoryCombo;
    /**
     * Gender Combo
     */
    private JComboBox mpDetailsPersonalInfoGenderCombo;
    /**
     * Nationality Combo
     */
    private JComboBox mpOtherInfoNationalityCombo;
    /**
     * Relation type combo
     */
    private JComboBox mpDetailsPersonalInfoRelationTypeCombo;
    /**
     * Language combo
     */
    private JComboBox mpPersonalInfoLanguageCombo;

    /**
     * Radio Buttons For Major/Minor
     */
    private JRadioButton mpDetailsMajorRadioBtn, mpDetailsMinorRadioBtn;
    /**
     * Radio Button For Ornament Field
     */
    private JRadioButton mpOtherInfoOrnamentYesRadioBtn, mpOtherInfoOrnamentNoRadioBtn;
    /**
     * Radio Button For mental Field
     */
    private JRadioButton mpOtherInfoMentalSoundRadioBtn, mpOtherInfomentalUnSoundRadioBtn;
    /**
     * Calendar button for passport issue date
     */
    private JButton mpPassportIssueDateButton;
    /**
     * TextField for ornament Details
     */
    private JTextField mpOtherInfoDetailsTextField;
    /**
     * TextField for other info section
     */
    private JTextField[] mpOtherInfoTextField;
    /**
     * MissingPerson Details Personal Info Text Fields
     */
    private JTextField[] mpDetailsPersonalInfoTextField;
    /**
     * Mobile Number 2 TextField
     */
    private JTextField mpDetailsPersonallInfoMobileTextField2;
    /**
     * landLine Number 1 TextField
     */
    private JTextField mpDetailsPersonalInfoLandLine1TextField;
    /**
     * LandLine Number 2 TextField
     */
    private JTextField mpDetailsPersonalInfoLandLine2TextField;
    /**
     * Instance Of jalvoviaOffline validation
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Instance of MissingPerson BaseDTO
     */
    private MissingPersonbaseDTO missingPersonbaseDTO;
    /**
     * Instance of Validation
     */

    private JTextArea validationArea;

    private String databaseDate;
    /**
     * Instance of Generic Utility Bo
     */
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
    /**
     * Calendar icon for the passport issue date button
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    /**
     * MissingPerson Other Info Ornment lable
     */
    private JLabel mpOtherInfoOrnamentLabel;
    /**
     * MissingPerson Other Info Details lbale
     */
    private JLabel mpOtherInfoDetailsLabel;
    /**
     * MissingPerson Other Info Mental Status lbale
     */
    private JLabel mpOtherInfoMentalStatusLabel;
    /**
     * MissingPerson Other Info Lable Array
     */
    private JLabel[] mpOtherInfoLabels;
    /**
     * Tabbed Pane Object
     */
    private JTabbedPane mpTabbedPane;
    /**
     * ButtonGroup object
     */
    private ButtonGroup mpMajorMinorButtonGrp;
    /**
     * Instance of Logger
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(MissingPersonDetails.class.getName());

    private JButton mpDetailsPersonalInfoDOBButton;

    /**
     * Passport issue place, captured when a row of ID type key 1 is added to the ID table or
     * loaded by populateMissingPersDetailsFromFIR. saveMPOtherInfoData writes this value into the
     * DTO rather than reading the place text field again, so a later edit of the field alone does
     * not reach the DTO.
     */
    private String passportIssuePlace = null;
    /**
     * Passport issue date text, captured at the same two moments as passportIssuePlace.
     */
    private String passportIssueDate = null;
    /**
     * Created by createMPDetailsAddressTab. Validation, saving, clearing and populating all call
     * into this panel, so the address tab must be built before any of them runs.
     */
    private AddressInformationPanelNew missingPersonAddressPanel;

    /**
     * Upload table whose rows line up with the two file lists by index. Row i's chosen file sits
     * at index i of crimeDetailsOtherDetailsUploadFileList, and its directory sits at index i of
     * crimeDetailsOtherDetailsUploadFileDirList.
     */
    JTable seizureFileUploadTable;
    /**
     * Model behind the upload table with seven columns: serial number, file name, browse, file
     * type, file sub type, description and delete. Column indexes 0 to 6 are used directly
     * throughout the class.
     */
    DefaultTableModel seizureFileUploadTableModel;
    /**
     * Map from file type key to label, loaded from JalvoviaGenericUtilityDao when the personal tab
     * is built. The labels fill the file type editor, and the keys are looked up again from the
     * labels when a row is saved.
     */
    private Map<String, String> fileMap;
    /**
     * Chosen files, one entry per upload row, with null for a row that has no file yet. An entry
     * is inserted when a row is added, replaced when a file is browsed for that row, and removed
     * in deleteFileFromTable.
     */
    private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
    /**
     * Directories of the chosen files, kept parallel to crimeDetailsOtherDetailsUploadFileList
     * index for index.
     */
    private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();
    private List<FileUploadDto> fileList = new ArrayList<FileUploadDto>();
    /**
     * Single sub type editor shared by column 4 of every upload row. Its items are rebuilt
     * whenever the file type editor changes selection, so any row edits its sub type from the list
     * of the file type chosen last.
     */
    private JComboBox comboBox1 = new JComboBox();

    /**
     * File type editor for column 3 of the upload table, filled with fileMap's labels in the map's
     * iteration order.
     */
    JComboBox cmbFileType = null;
    
    /**
     * Inserted into both file lists for each upload row added. A new row therefore starts with
     * whatever this field holds until a file is browsed for that row.
     */
    File file = null;

    /**
     * Holds one entry of sub type code 14 for each saved upload row that uses that sub type.
     * saveFileDetailsDataPhoto fills it, deleteFileFromTable shrinks it, and validCheckFrontView
     * fails when it has more than one entry.
     */
    List checkFrontList = new ArrayList();

    /**
     * Age input panel built in the constructor with the major radio button. The personal tab
     * places it in the right column and hooks its text fields so the major and minor buttons stay
     * disabled.
     */
    private AgePanel agePanel;
    
    /**
     * File upload label
     */
    JLabel fileUploadLabel;
     /**
     * Constructor for Missing Person Details Tab
     *
     * @param missingPersonbaseDTO Instance of missingPersonbaseDTO
     * @param mpTabbedPane Instance of mpTabbedPane
     */
    public MissingPersonDetails(ResourceBundle resourceBundle, MissingPersonbaseDTO missingPersonbaseDTO, JTabbedPane mpTabbedPane, MissingPersonPhysicalDescription missingPersonPhysicalDescription) {
        jalvoviaLogger.log(6, "Inside MissingPersonDetails(ResourceBundle resourceBundle, MissingPersonbaseDTO missingPersonbaseDTO, JTextArea validationArea)");
        this.resourceBundle = resourceBundle;
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        width = (int) dimension.getWidth();
        this.missingPersonbaseDTO = missingPersonbaseDTO;
        // The validation area comes from the CCTNSAPP singleton. Every key filter, LimitedDocument
        // and validator in this class reports its messages into it.
        this.validationArea = CCTNSAPP.getInstance().getValidationArea();
        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        this.mpTabbedPane = mpTabbedPane;
        // The major and minor buttons are created here, before the tabs, because AgePanel takes
        // the major button in its constructor on the next line.
        mpDetailsMajorRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_Major"));
        mpDetailsMinorRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_Minor"));
        agePanel = new AgePanel(160, 150, this.mpDetailsMajorRadioBtn, true);
   
    }

    /**
     * This Method is used for create Missing Person Details Personal Tab.
     *
     * @return JPanel PersonalInfoPanel
     * @param policy
     *
     */
    public JPanel createMPDetailsPersonalInfoTab(IndexedFocusTraversalPolicy policy) {

        jalvoviaLogger.log(6, "Inside createMPDetailsPersonalInfoTab()");
        // Label keys indexed to match the text field array, with index 0 unused. Indexes 1 to 8
        // form the left column and 9 to 15 the right column. Indexes 10 and 11 get no label or
        // field because the age panel takes their place.
        final String mpDetailsPersonalInfoLabelNames[] = {
            "", "Missing_Per_UID", "Missing_Per_FirstName",
            "Missing_Per_MIDDLENAME", "Missing_Per_LASTNAME",
            "Missing_Per_ALIAS", "Missing_Per_RELATIONTYPE", "Missing_Per_RELATIVENAME",
            "Missing_Per_LanguagesKnown", "Missing_Per_GENDER", "Missing_Per_DATEOFBIRTH",
            "Missing_Per_AGE", "Missing_Per_MajorMinor",
            "Missing_Per_MOBILENO", "Missing_Per_LANDLINENO", "Missing_Per_EMAILID"};

        JPanel mpDetailsPersonalInfoPanel = new JPanel();//Main Panel For Missing Person Details Personal Information Tab
        mpDetailsPersonalInfoPanel.setLayout(null);
        mpDetailsPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
        // The panel uses a null layout, so every component is placed by absolute bounds. Moving a
        // field means changing its numbers in this method, and in showPassportDetails or
        // hidePassportDetails where those apply.
        mpDetailsPersonalInfoPanel.setBounds(0, 0, width, 430);
        mpDetailsPersonalInfoPanel.setPreferredSize(new Dimension(1110, 650));

        JLabel mpDetailsPersonalInfoLabels[] = new JLabel[mpDetailsPersonalInfoLabelNames.length];
        mpDetailsPersonalInfoTextField = new JTextField[mpDetailsPersonalInfoLabelNames.length];
        String missingPersonPersonalInfoBorderLabel = "";
       
        // Left column: row i sits at y = 23 * i, so the UID (i = 1) is at 23 and the relative name
        // (i = 7) at 161. Indexes 2, 6 and 7 get a red asterisk, matching the fields that
        // validateMissingPersPersonalData requires to be filled or chosen.
        for (int i = 1; i < 9; i++) {
            mpDetailsPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(mpDetailsPersonalInfoLabelNames[i]));
            mpDetailsPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpDetailsPersonalInfoTextField[i] = new JTextField();
            mpDetailsPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpDetailsPersonalInfoTextField[i].setBounds(200, 23 * i, 150, 20);
            mpDetailsPersonalInfoLabels[i].setBackground(Color.white);
            mpDetailsPersonalInfoLabels[i].setBounds(10, 23 * i, 150, 20);
            if (i == 2||i==7||i==6) {
                mpDetailsPersonalInfoLabels[i].setText("<html><body>" + resourceBundle.getString(mpDetailsPersonalInfoLabelNames[i]) + "<font color='red'>" + " *" + "</font></body></html>");
            }
            // The relation type uses a combo box at the same bounds as the index 6 text field.
            // That field stays in the array but is hidden. Saving reads the combo and turns the
            // chosen label back into its key.
            if (i == 6) {
                mpDetailsPersonalInfoRelationTypeCombo = new JComboBox();
                mpDetailsPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
                mpDetailsPersonalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                mpDetailsPersonalInfoRelationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                // Items are the map's values, listed after the select placeholder at index 0.
                // Saving and validation rely on the placeholder being at index 0 and on each label
                // mapping back to one key through ViewUtils.getKeyForValue.
                Iterator comboItemsIterator = mpDetailsPersonalInfoRelationTypeMap.values().iterator();
                while (comboItemsIterator.hasNext()) {
                    mpDetailsPersonalInfoRelationTypeCombo.addItem(comboItemsIterator.next());
                }
                mpDetailsPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpDetailsPersonalInfoRelationTypeMap), 1));

                mpDetailsPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpDetailsPersonalInfoRelationTypeCombo.setBounds(200, 23 * i, 150, 20);
                mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoRelationTypeCombo);
                mpDetailsPersonalInfoTextField[i].setVisible(false);
            }
            // The language combo is built and filled, but after the loop it is hidden together
            // with its label. It takes no part in validation, saving or the focus order.
            if (i == 8) {
                mpDetailsPersonalInfoTextField[i].setVisible(false);
                mpPersonalInfoLanguageCombo = new JComboBox();
                mpPersonalInfoLanguageCombo.setBackground(Color.WHITE);
                mpPersonalInfoLanguageCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                mpPersonalInfoLanguageCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpPersonalInfoLanguageCombo.setBounds(200, 23 * i, 150, 20);
                mpDetailsPersonalInfoPanel.add(mpPersonalInfoLanguageCombo);
                mpDetailsPersonalInfoLanguageMap = jalvoviaGenericUtilityBo.loadLanguageComboItems(CCTNSAPP.getLoggedInUserDto());
                Iterator comboItemsIterator = mpDetailsPersonalInfoLanguageMap.values().iterator();
                while (comboItemsIterator.hasNext()) {
                    mpPersonalInfoLanguageCombo.addItem(comboItemsIterator.next());
                }
                mpPersonalInfoLanguageCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpDetailsPersonalInfoLanguageMap), 1));
            }

            mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoLabels[i]);
            mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoTextField[i]);
        }
       mpPersonalInfoLanguageCombo.setVisible(false);
        mpDetailsPersonalInfoLabels[8].setVisible(false);
        mpDetailsPersonallInfoMobileTextField2 = new JTextField();
        mpDetailsPersonallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpDetailsPersonalInfoLandLine1TextField = new JTextField();
        mpDetailsPersonalInfoLandLine1TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpDetailsPersonalInfoLandLine2TextField = new JTextField();
        mpDetailsPersonalInfoLandLine2TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // k counts right column rows. The label for index j is placed at y = 23 * k and its field
        // at 23 * k + 23, unless an if block below moves them. Example: gender at k = 1 has its
        // label at y = 23.
        int k = 1;

        // Indexes 10 and 11 create no label or field, since the age panel fills that area. k still
        // advances for them, and the later if blocks use fixed y values, so the skipped rows leave
        // no gaps in the phone and email rows.
        for (int j = 9; j < 16; j++) {
            if (j != 10 && j != 11) {
                if (j < 10) {
                    mpDetailsPersonalInfoLabels[j] = new JLabel(resourceBundle.getString(mpDetailsPersonalInfoLabelNames[j]));
                    mpDetailsPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    mpDetailsPersonalInfoTextField[j] = new JTextField();
                    mpDetailsPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    mpDetailsPersonalInfoLabels[j].setBackground(Color.white);
                    mpDetailsPersonalInfoLabels[j].setBounds(500, 23 * k, 250, 20);
                } else {
                    mpDetailsPersonalInfoLabels[j] = new JLabel(resourceBundle.getString(mpDetailsPersonalInfoLabelNames[j]));
                    mpDetailsPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    mpDetailsPersonalInfoTextField[j] = new JTextField();
                    mpDetailsPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    mpDetailsPersonalInfoLabels[j].setBackground(Color.white);
                    mpDetailsPersonalInfoLabels[j].setBounds(500, 23 * k, 250, 20);
                }
            } else {
                if (j == 10) {

                    // The age panel sits at x = 490, y = 161, below the email row, and spans 400
                    // by 112 pixels of the right column.
                    agePanel.setBounds(490, 161, 400, 112);
                    agePanel.setVisible(true);

                    mpDetailsPersonalInfoPanel.add(agePanel);
                }
            }
            // Gender becomes a required combo at x = 650 on the first right row. The index 9 text
            // field is hidden in its place.
            if (j == 9) {
                mpDetailsPersonalInfoLabels[j].setText("<html><body>" + resourceBundle.getString(mpDetailsPersonalInfoLabelNames[j]) + "<font color='red'>" + " *" + "</font></body></html>");
                mpDetailsPersonalInfoGenderCombo = new JComboBox();
                mpDetailsPersonalInfoGenderCombo.setBackground(Color.WHITE);
                mpDetailsPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                mpDetailsPersonalInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
                Iterator comboItemsIterator = mpDetailsPersonalInfoGenderMap.values().iterator();
                while (comboItemsIterator.hasNext()) {
                    mpDetailsPersonalInfoGenderCombo.addItem(comboItemsIterator.next());
                }
               mpDetailsPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpDetailsPersonalInfoGenderMap), 1));
                mpDetailsPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpDetailsPersonalInfoGenderCombo.setBounds(650, 23 * k, 150, 20);
                mpDetailsPersonalInfoTextField[j].setVisible(false);
            }
            // This runs on every pass. Adding a component that is already a child of this panel
            // first removes it, so only one gender combo stays in the panel.
            mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoGenderCombo);
            if (j != 10 && j != 11) {
                // Default field position for indexes 9 and 12 to 15. The if blocks that follow
                // override it for 12 to 15.
                mpDetailsPersonalInfoTextField[j].setBounds(650, 23 * k + 23, 150, 20);
            }
            k++;

            // The major/minor row at y = 46 replaces the index 12 label built above and hides its
            // text field. Both buttons start disabled and join one ButtonGroup, so at most one of
            // them is selected at a time.
            if (j == 12) {
                mpDetailsPersonalInfoLabels[j] = new JLabel(resourceBundle.getString(mpDetailsPersonalInfoLabelNames[j]));
                mpDetailsPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpDetailsPersonalInfoLabels[j].setBackground(Color.white);
                mpDetailsPersonalInfoLabels[j].setBounds(500, 23 * 2, 250, 20);
                mpDetailsPersonalInfoTextField[j].setVisible(false);

                mpDetailsMajorRadioBtn.setBounds(650, 46, 60, 20);
                mpDetailsMajorRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpDetailsMajorRadioBtn.setEnabled(false);
                
               

                mpDetailsMinorRadioBtn.setBounds(710, 46, 80, 20);                
                mpDetailsMinorRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpDetailsMinorRadioBtn.setEnabled(false);
                
                
                mpMajorMinorButtonGrp = new ButtonGroup();
                mpMajorMinorButtonGrp.add(mpDetailsMinorRadioBtn);
                mpMajorMinorButtonGrp.add(mpDetailsMajorRadioBtn);

                mpDetailsPersonalInfoPanel.add(mpDetailsMajorRadioBtn);
                mpDetailsPersonalInfoPanel.add(mpDetailsMinorRadioBtn);
            }

            // Mobile row at y = 69. Field 13, after the plus sign, holds the country code, and
            // mobileTextField2 holds the number.
            if (j == 13) {
                mpDetailsPersonalInfoLabels[j].setBounds(500, 69, 250, 20);
                JLabel complainantPersonalMobilePlusLabel = new JLabel("+");
                complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                complainantPersonalMobilePlusLabel.setBounds(630, 69, 50, 20);

                mpDetailsPersonalInfoPanel.add(complainantPersonalMobilePlusLabel);

                mpDetailsPersonalInfoTextField[j].setBounds(650, 69, 50, 20);
                mpDetailsPersonallInfoMobileTextField2.setBounds(700, 69, 150, 20);
            }

            // Landline row at y = 92. Field 14 holds the country code, LandLine1 the STD code and
            // LandLine2 the number.
            if (j == 14) {
                mpDetailsPersonalInfoLabels[j].setBounds(500, 92, 250, 20);
                JLabel complainantPersonalLandLinePlusLabel = new JLabel("+");
                 complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                complainantPersonalLandLinePlusLabel.setBounds(630, 92, 50, 20);

                mpDetailsPersonalInfoPanel.add(complainantPersonalLandLinePlusLabel);

                mpDetailsPersonalInfoTextField[j].setBounds(650, 92, 50, 20);
                mpDetailsPersonalInfoLandLine1TextField.setBounds(700, 92, 50, 20);
                mpDetailsPersonalInfoLandLine2TextField.setBounds(750, 92, 150, 20);
            }

            // Email row at y = 115, the last right column row above the age panel.
            if (j == 15) {
                mpDetailsPersonalInfoLabels[j].setBounds(500, 115, 250, 20);
                mpDetailsPersonalInfoTextField[j].setBounds(650, 115, 150, 20);
            }

            if (j != 10 && j != 11) {
                mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoLabels[j]);
                mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoTextField[j]);
            }            

        }

        mpDetailsPersonalInfoPanel.add(mpDetailsPersonallInfoMobileTextField2);
        mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoLandLine1TextField);
        mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoLandLine2TextField);
        // Hands the major/minor group and both buttons to the age panel. A fresh empty JPanel and
        // null values fill the remaining arguments, and this class does not keep any of them.
        agePanel.addJuvenileDependency(mpMajorMinorButtonGrp, mpDetailsMinorRadioBtn, mpDetailsMajorRadioBtn, new JPanel(), null, null, null, true);
        // Every key event in the year of birth field disables both major and minor buttons. They
        // stay read only while the age input changes.
        agePanel.yobTextField.addKeyListener(new KeyListener() {
                      
            @Override
            public void keyTyped(KeyEvent e) {
                mpDetailsMinorRadioBtn.setEnabled(false);
                mpDetailsMajorRadioBtn.setEnabled(false);
            }

            @Override
            public void keyPressed(KeyEvent e) {
                mpDetailsMinorRadioBtn.setEnabled(false);
                mpDetailsMajorRadioBtn.setEnabled(false);
            }

            @Override
            public void keyReleased(KeyEvent e) {
                mpDetailsMinorRadioBtn.setEnabled(false);
                mpDetailsMajorRadioBtn.setEnabled(false);
            }
        });
         // Gaining or losing focus in the year of birth field has the same effect.
         agePanel.yobTextField.addFocusListener(new FocusListener() {

            @Override
            public void focusGained(FocusEvent e) {
                
                mpDetailsMinorRadioBtn.setEnabled(false);
                mpDetailsMajorRadioBtn.setEnabled(false);
                 
            }

            @Override
            public void focusLost(FocusEvent e) {
                mpDetailsMinorRadioBtn.setEnabled(false);
                mpDetailsMajorRadioBtn.setEnabled(false);
               
            }
        });
         
         // The years field of the age panel applies the same rule on every key event.
         agePanel.ageYearsTextField.addKeyListener(new KeyListener() {
                      
            @Override
            public void keyTyped(KeyEvent e) {
                mpDetailsMinorRadioBtn.setEnabled(false);
                mpDetailsMajorRadioBtn.setEnabled(false);
            }

            @Override
            public void keyPressed(KeyEvent e) {
                mpDetailsMinorRadioBtn.setEnabled(false);
                mpDetailsMajorRadioBtn.setEnabled(false);
            }

            @Override
            public void keyReleased(KeyEvent e) {
                mpDetailsMinorRadioBtn.setEnabled(false);
                mpDetailsMajorRadioBtn.setEnabled(false);
            }
        });
    
    
       // The age from field of the age panel applies the same rule.
       agePanel.ageFromTextField.addKeyListener(new KeyListener() {
                      
            @Override
            public void keyTyped(KeyEvent e) {
                mpDetailsMinorRadioBtn.setEnabled(false);
                mpDetailsMajorRadioBtn.setEnabled(false);
            }

            @Override
            public void keyPressed(KeyEvent e) {
                mpDetailsMinorRadioBtn.setEnabled(false);
                mpDetailsMajorRadioBtn.setEnabled(false);
            }

            @Override
            public void keyReleased(KeyEvent e) {
                mpDetailsMinorRadioBtn.setEnabled(false);
                mpDetailsMajorRadioBtn.setEnabled(false);
            }
        });
      
        
    // The buttons are disabled again even when one of them gains or loses focus, so the user
    // cannot change the choice by keyboard or mouse. Their selection is set from code, for example
    // by populateMissingPersDetailsFromFIR.
    mpDetailsMinorRadioBtn.addFocusListener(new FocusListener() {

            @Override
            public void focusGained(FocusEvent e) {
                
                mpDetailsMinorRadioBtn.setEnabled(false);
                mpDetailsMajorRadioBtn.setEnabled(false);
                 
            }

            @Override
            public void focusLost(FocusEvent e) {
                mpDetailsMinorRadioBtn.setEnabled(false);
                mpDetailsMajorRadioBtn.setEnabled(false);
               
            }
        });
       mpDetailsMajorRadioBtn.addFocusListener(new FocusListener() {

            @Override
            public void focusGained(FocusEvent e) {
                
                mpDetailsMinorRadioBtn.setEnabled(false);
                mpDetailsMajorRadioBtn.setEnabled(false);
                 
            }

            @Override
            public void focusLost(FocusEvent e) {
                mpDetailsMinorRadioBtn.setEnabled(false);
                mpDetailsMajorRadioBtn.setEnabled(false);
               
            }
        });
        
        
        // Border panel around the personal fields, added after them. Swing paints children added
        // earlier on top of later ones, so the fields appear over this white panel instead of
        // behind it.
        JPanel mpDetailsPersonalBorderPanel = new JPanel();
        mpDetailsPersonalBorderPanel.setLayout(null);
        TitledBorder leftGDBorder = BorderFactory.createTitledBorder(missingPersonPersonalInfoBorderLabel);
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        mpDetailsPersonalBorderPanel.setBackground(Color.white.brighter());
        mpDetailsPersonalBorderPanel.setBorder(leftGDBorder);
        mpDetailsPersonalBorderPanel.setBounds(7, 12, 983, 350);
        mpDetailsPersonalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mpDetailsPersonalInfoPanel.add(mpDetailsPersonalBorderPanel);
        
        
        /**
         * *******Validations*******
         */
        /**
         * NumericOnly Validation for UId
         */
        jalvoviaOfflineValidation.allowNumericOnKeyPress(mpDetailsPersonalInfoTextField[1], resourceBundle.getString("FIR_UID"), validationArea);
        
        // Name key filters cover fields 2, 3, 4, 5 and 7. Field 6 has none because the relation
        // type is entered through the combo.
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(mpDetailsPersonalInfoTextField[2], resourceBundle.getString("FIR_FIRSTNAME"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(mpDetailsPersonalInfoTextField[3], resourceBundle.getString("FIR_MIDDLENAME"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(mpDetailsPersonalInfoTextField[4], resourceBundle.getString("FIR_LASTNAME"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(mpDetailsPersonalInfoTextField[5], resourceBundle.getString("FIR_ALIAS"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(mpDetailsPersonalInfoTextField[7], resourceBundle.getString("FIR_RELATIVENAME"), validationArea);
        // The email field only accepts email characters as they are typed. The format as a whole
        // is checked later by validateEmail.
        jalvoviaOfflineValidation.allowEmailCharacters(mpDetailsPersonalInfoTextField[15], resourceBundle.getString("FIR_EMAILID"), validationArea);
        
        // The mobile number, both country codes, the STD code and the landline number accept
        // digits only. This lets saveMPPersonalInfoTab parse the mobile parts as BigInteger.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(mpDetailsPersonallInfoMobileTextField2, resourceBundle.getString("FIR_MOBILENO"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(mpDetailsPersonalInfoTextField[14], resourceBundle.getString("FIR_Landline_Country_Code"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(mpDetailsPersonalInfoTextField[13], resourceBundle.getString("FIR_Mobile_Country_Code"), validationArea);
        
        
        jalvoviaOfflineValidation.allowNumericOnKeyPress(mpDetailsPersonalInfoLandLine1TextField, resourceBundle.getString("FIR_Complaint_STD"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(mpDetailsPersonalInfoLandLine2TextField, resourceBundle.getString("FIR_LANDLINENO"), validationArea);
        /**
         * *******Text Field Limits*******
         */
        mpDetailsPersonalInfoTextField[1].setDocument(new LimitedDocument(12, validationArea));  //UId Limit 12 
        mpDetailsPersonalInfoTextField[2].setDocument(new LimitedDocument(30, validationArea)); //First Name Length 30
        mpDetailsPersonalInfoTextField[3].setDocument(new LimitedDocument(30, validationArea)); //Middle Name Length 30
        mpDetailsPersonalInfoTextField[4].setDocument(new LimitedDocument(30, validationArea)); // Last Name Length 30
        mpDetailsPersonalInfoTextField[5].setDocument(new LimitedDocument(30, validationArea)); // Alias Length 30
        mpDetailsPersonalInfoTextField[7].setDocument(new LimitedDocument(30, validationArea));  // Relative Name Length 30
        // These caps combine with the minimum lengths in validateMissingPersPersonalData into
        // ranges: mobile number 10 to 10, country codes 1 to 3, STD code 3 to 5 and landline
        // number 6 to 8.
        mpDetailsPersonallInfoMobileTextField2.setDocument(new LimitedDocument(10, validationArea)); // Mobile No Length for personalInfo
        mpDetailsPersonalInfoTextField[14].setDocument(new LimitedDocument(3, validationArea));
        mpDetailsPersonalInfoTextField[13].setDocument(new LimitedDocument(3, validationArea));
        mpDetailsPersonalInfoLandLine1TextField.setDocument(new LimitedDocument(5, validationArea));
        mpDetailsPersonalInfoLandLine2TextField.setDocument(new LimitedDocument(8, validationArea));
        
        
        // The email is capped at 100 characters. validateMissingPersPersonalData asks for at least
        // 5.
        mpDetailsPersonalInfoTextField[15].setDocument(new LimitedDocument(100, validationArea));
        
        // Clear button placed below the upload area at y = 500. Its action, registered further
        // down, blanks only this tab after a confirmation.
        JButton mpPersonalInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
        mpPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        mpPersonalInfoClearButton.setBorder(buttonBorder);
        mpPersonalInfoClearButton.setBackground(buttonBackGround);
        mpPersonalInfoClearButton.setForeground(foreGround);
        mpPersonalInfoClearButton.setBounds(890, 500, 100, 25);
        
        mpDetailsPersonalInfoPanel.add(mpPersonalInfoClearButton);
        /**
         * *******Upload table border panel********
         */
        JPanel mpUploadBorderPanel = new JPanel();
        // Border panel for the upload area at y = 400. It holds the upload table's scroll pane
        // once the table is built further down.
        mpUploadBorderPanel.setLayout(null);
        TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
        accuploadBorder.setTitleJustification(TitledBorder.LEFT);
        mpUploadBorderPanel.setBackground(Color.white);
        mpUploadBorderPanel.setForeground(subHeaderFontColor);
        mpUploadBorderPanel.setBorder(accuploadBorder);
        mpUploadBorderPanel.setBounds(15, 400, 860, 150);
        mpUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        mpDetailsPersonalInfoPanel.add(mpUploadBorderPanel);
        
          /**
         * *********FileUpload************
         */
        fileUploadLabel = new JLabel(resourceBundle.getString("FIR_Upload_Documents"));
        fileUploadLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileUploadLabel.setBackground(Color.decode("#f7f4f4"));
        fileUploadLabel.setBounds(30, 360, 150, 30);
        
        mpDetailsPersonalInfoPanel.add(fileUploadLabel);
        
        JButton otherDetailsUploadPlusButton = new JButton(resourceBundle.getString("Lost_Add"));
        otherDetailsUploadPlusButton.setActionCommand("addRow");
        otherDetailsUploadPlusButton.setBorder(buttonBorder);
        otherDetailsUploadPlusButton.setBackground(buttonBackGround);
        otherDetailsUploadPlusButton.setForeground(foreGround);
        otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherDetailsUploadPlusButton.setBounds(875, 380, 100, 25);

        mpDetailsPersonalInfoPanel.add(otherDetailsUploadPlusButton);
        otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The delete column renderer and editor are set again before each new row. The
                // editor is built with this table, its model and this instance.
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, MissingPersonDetails.this));

                // Both file lists grow before addRow, while getRowCount still equals the new row's
                // index. With two rows present, the entries go in at index 2 and the new row shows
                // serial number 3.
                getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
                getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);

                // A new row starts with a blank file name and browse cell, the label of file type
                // key "1", a blank sub type and a blank description.
                seizureFileUploadTableModel.addRow(new Object[]{
                    seizureFileUploadTableModel.getRowCount() + 1, "", "", fileMap.get("1"), "", ""});
                mpPersonalInfoClearButton.requestFocus();
                // A null is also appended to the DTO's file upload list, one for each row added
                // here.
                missingPersonbaseDTO.getFileUploadDtoList().add(null);
            }
        });

        /**
         * File upload table declaration
         */
        JTableHeader header = null;
        TableColumn fileTypeColumn = null;
        TableColumn descColumn = null;
        TableColumn btnBrowseColumn = null;
        JTextField txtFileDesc = null;
        JButton btnFileBrowse = null;

        // Only columns 2 to 6 (browse, file type, sub type, description, delete) accept editing.
        // The serial number and file name are filled by code only.
        seizureFileUploadTableModel = new DefaultTableModel() {//DefaultTableModel  Create
            @Override
            public boolean isCellEditable(
                    int row, int column) {
                if (column == 2 || column == 3 || column == 4 || column == 5 || column == 6) {
                    return true;
                }
                return false;
            }
        };

        // Rows with an even index that are not selected get a blue tint, and all others are white.
        // Row 0 is tinted, row 1 white, row 2 tinted, and a selected cell is always white.
        seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {//JTable Create
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    //odd or selected
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        seizureFileUploadTable.setRowHeight(20);
        seizureFileUploadTable.setFocusable(true);
        seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        header = seizureFileUploadTable.getTableHeader();
        header.setForeground(Color.white);
        header.setForeground(Color.WHITE);
        header.setTable(seizureFileUploadTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(700, 22));

        seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        // The order in which columns are added fixes the indexes used everywhere: 0 serial number,
        // 1 file name, 2 browse, 3 file type, 4 sub type, 5 description, 6 delete.
        seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_S.No."));//"S.No."
        seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileName"));
        seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileToBeUploaded"));
        seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileType"));
        seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileSubType"));

        seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_Description")); //"Description"
        seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_Delete"));  //"Delete"
        
        
        seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
        seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
        seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
        seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);

        // Swing's terminateEditOnFocusLost property ends cell editing when focus leaves the table.
        // A half edited type, sub type or description is then settled before other controls read
        // the model.
        seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        /**
         * ********File_Upload**************
         */
        btnFileBrowse = new FileButtonRenderer(resourceBundle.getString("Seizure_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
        btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
        // One button instance draws every browse cell. Clicks on column 2 are handled by the
        // table's mouse listener below, not by the button.
        btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);
        /**
         * ************FileType************
         */
        fileMap = new JalvoviaGenericUtilityDao().getMissingPersonPhotoFileType();
        ArrayList fileTypeLabelList = new ArrayList();
        // The labels are copied in the map's iteration order, which becomes the order of choices
        // in the file type editor.
        for (String val : fileMap.values()) {
            fileTypeLabelList.add(val);
        }

        // File Type Column
        cmbFileType = new JComboBox(fileTypeLabelList.toArray());
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(
                true);
        cmbFileType.setBackground(Color.white);
        fileTypeColumn = seizureFileUploadTable.getColumnModel().getColumn(3);
        // The editor stores the chosen label string in the cell. saveFileDetailsDataPhoto turns it
        // back into a code by looking it up in fileMap.
        fileTypeColumn.setCellEditor(new DefaultCellEditor(cmbFileType));

        fileTypeColumn.setCellRenderer(new DefaultTableCellRenderer());;
        comboBox1.removeAllItems();

        /**
         * ***************FileSubType******************
         */
        cmbFileType.addItemListener(
                new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        // When the file type selection changes, the sub types for the matching
                        // type key are loaded into fileSubTypeMap, and comboBox1 is refilled with
                        // the placeholder followed by those sub types. fileSubTypeMapFull is
                        // reloaded with every sub type, and saving and deleting use that map for
                        // key lookups regardless of type.
                        if (cmbFileType.getSelectedItem() != null) {
                            String stateValue = cmbFileType.getSelectedItem().toString();
                            ViewUtils view = new ViewUtils();
                            String stateCode = view.getKeyForValue(fileMap, stateValue);

                            JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

                            fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
                            fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

                            comboBox1.removeAllItems();
                            comboBox1.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                            comboBox1.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileSubTypeMap), 1));
                            Iterator comboItemsIterator = fileSubTypeMap.values().iterator();
                            while (comboItemsIterator.hasNext()) {
                                comboBox1.addItem(comboItemsIterator.next());
                            }
                        }
                    }
                });

        // Initial state before any type is chosen: the full sub type map, plus the sub types of
        // type key "1", the same type that each new row shows by default.
        fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem("1", CCTNSAPP.getLoggedInUserDto());
        comboBox1.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

        for (Object values : fileSubTypeMap.values()) {
            comboBox1.addItem(values);
        }
        seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(comboBox1));

        /**
         * *********File_Desc***************
         */
        txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
        txtFileDesc.setOpaque(true);
        descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
        // Description cells are edited in a FileDescTextBoxRenderer capped at 100 characters,
        // while display uses a plain DefaultTableCellRenderer.
        descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        descColumn.setCellRenderer(new DefaultTableCellRenderer());

        seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, this));
        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // The scroll pane sits inside the upload border panel at 10, 5 and is 746 by 120 pixels,
        // with a vertical scrollbar only when rows overflow.
        otherDetailsUploadTableScrollPane.setBounds(10, 5, 746, 120);
        mpUploadBorderPanel.add(otherDetailsUploadTableScrollPane);
        int gapWidthh = 4;
        int gapHeightt = 4;
        seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
        // Row height grows from 20 to 20 + 4 + 3 = 27 to make room for the 4 pixel gap between
        // cells set on the line before.
        seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);
        seizureFileUploadTable.setCellSelectionEnabled(true);

        seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(),
                seizureFileUploadTable.getSelectedColumn(), false, false);
        seizureFileUploadTable.requestFocus();
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {

                JTable docTable = (JTable) e.getSource();
                // A single click while column 2 is selected opens a file chooser over the main
                // window. The file is kept only when the user approves it and validatePhotoFile
                // accepts it.
                if (e.getClickCount() == 1) {
                    if (docTable.getSelectedColumn() == 2) {

                        File selectedPfile = null;
                        File selectedDirectory = null;
                        JFileChooser fileChooser = new JFileChooser();
                        int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

                        if (retVal == JFileChooser.APPROVE_OPTION && (new JALVOVIAOfflineValidation().validatePhotoFile(fileChooser.getSelectedFile()))) {
                            selectedPfile = fileChooser.getSelectedFile();
                            selectedDirectory = fileChooser.getCurrentDirectory();
                            if (selectedPfile.getPath() != null) {
                                // The chosen file's name is shown in column 1. The file and its
                                // directory are stored in the two lists at the selected row's
                                // index.
                                docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);

                                for (int i = 0; i <= (docTable.getSelectedRow()); i++) {
                                    if (i == (docTable.getSelectedRow())) {
                                        getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
                                        getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
                                    }
                                }
                            }
                        }
                    }               
                }
            }
        });

        seizureFileUploadTable.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent EVT) {
                if (seizureFileUploadTable.getSelectedColumn() == 3) {
                    String text = (String) seizureFileUploadTable.getValueAt(seizureFileUploadTable.getSelectedRow(), 3);
                    if (text.length() > 10) {
                        JOptionPane.showConfirmDialog(null, "helloooooooooooo");
                    }
                }
            }
        });
        // The clear action runs only when clearFormToBlank returns 0. It blanks fields 1 to 7, 9
        // and 12 to 15 and the extra phone fields, resets relation type and gender to the
        // placeholder and resets the age panel. Major and minor are then disabled and deselected,
        // and upload rows are left as they are.
        mpPersonalInfoClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside mpPersonalInfoClearButton");
                int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("Missing_Person_Personal_Info"));
                if (vv == 0) {
                    mpDetailsPersonalInfoGenderCombo.setSelectedIndex(0);
                    mpDetailsPersonallInfoMobileTextField2.setText("");
                    mpDetailsPersonalInfoLandLine1TextField.setText("");
                    mpDetailsPersonalInfoLandLine2TextField.setText("");
                    for (int i = 1; i < 8; i++) {
                        mpDetailsPersonalInfoTextField[i].setText("");
                        if (i == 5) {
                            mpDetailsPersonalInfoRelationTypeCombo.setSelectedIndex(0);
                        }
                    }
                    mpDetailsPersonalInfoGenderCombo.setSelectedIndex(0);
                    for (int j = 9; j < 16; j++) {
                        if (j != 10 && j != 11) {
                            mpDetailsPersonalInfoTextField[j].setText("");
                        }
                    }
                    agePanel.clearAndEnableAllFields();
                    mpDetailsMajorRadioBtn.setEnabled(false);
                    mpDetailsMinorRadioBtn.setEnabled(false);
                    mpMajorMinorButtonGrp.clearSelection();
                }
            }
        });
        /**
         * indexed focus traversal policy implementation *
         */
        policy.addIndexedComponent(mpDetailsPersonalInfoTextField[1]);
        // The tab order follows the form: left column fields, gender, the age panel fields through
        // setAgePanelCommonPolicy, then phone parts, email and Clear. The upload table and its add
        // button are not in the policy.
        policy.addIndexedComponent(mpDetailsPersonalInfoTextField[2]);
        policy.addIndexedComponent(mpDetailsPersonalInfoTextField[3]);
        policy.addIndexedComponent(mpDetailsPersonalInfoTextField[4]);
        policy.addIndexedComponent(mpDetailsPersonalInfoTextField[5]);
        policy.addIndexedComponent(mpDetailsPersonalInfoRelationTypeCombo);
        policy.addIndexedComponent(mpDetailsPersonalInfoTextField[7]);
        policy.addIndexedComponent(mpDetailsPersonalInfoGenderCombo);
        agePanel.setAgePanelCommonPolicy(policy);
        policy.addIndexedComponent(mpDetailsPersonalInfoTextField[13]);
        policy.addIndexedComponent(mpDetailsPersonallInfoMobileTextField2);
        policy.addIndexedComponent(mpDetailsPersonalInfoTextField[14]);
        policy.addIndexedComponent(mpDetailsPersonalInfoLandLine1TextField);
        policy.addIndexedComponent(mpDetailsPersonalInfoLandLine2TextField);
        policy.addIndexedComponent(mpDetailsPersonalInfoTextField[15]);
        policy.addIndexedComponent(mpPersonalInfoClearButton);
        /**
         * End of indexed focus traversal policy implementation *
         */

        return mpDetailsPersonalInfoPanel;
    }

    /**
     *
     * This Method is for creating the Address Information tab
     *
     * @param policy
     * @return Adress Information Panel
     *
     */
    public JPanel createMPDetailsAddressTab(MissingPersonbaseDTO missingPersonbaseDTO, IndexedFocusTraversalPolicy policy) {
        jalvoviaLogger.log(6, "Inside createMPDetailsAddressTab(final MissingPersonbaseDTO missingPersonbaseDTO)");

        // The address panel receives the same focus policy. The Clear button is appended to the
        // policy after it, so Clear comes last in this tab's order.
        missingPersonAddressPanel = new AddressInformationPanelNew(false, validationArea, policy);

        String osName = System.getProperty("os.name");
        osName = osName.toLowerCase();
        JButton mpAddressClearButton = new JButton(resourceBundle.getString("FIR_Clear"));

        mpAddressClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        mpAddressClearButton.setBorder(buttonBorder);
        mpAddressClearButton.setBackground(buttonBackGround);
        mpAddressClearButton.setForeground(foreGround);
        mpAddressClearButton.setBounds(890, 365, 100, 25);
        missingPersonAddressPanel.add(mpAddressClearButton);
        // Clear asks for confirmation through clearFormToBlank, and only a return of 0 empties the
        // address panel.
        mpAddressClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside mpAddressClearButton");
                int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("Missing_Person_Address_Info"));
                if (vv == 0) {
                    missingPersonAddressPanel.clearAddressInformationPanel();
                }

            }
        });
        policy.addIndexedComponent(mpAddressClearButton);
        return missingPersonAddressPanel;
    }

    /**
     * method to create Missing Person Details Other Tab
     *
     * @param missingPersonbaseDTO
     * @return
     */
    public JPanel createMPDetailsOtherTab(MissingPersonbaseDTO missingPersonbaseDTO, IndexedFocusTraversalPolicy policy) {
        jalvoviaLogger.log(6, "Inside createMPDetailsOtherTab(final MissingPersonbaseDTO missingPersonbaseDTO)");

        // Label keys by index: 1 to 5 form the left column (nationality, ID type, number, passport
        // place, passport date), 6 to 11 the right column, 12 to 14 the ID table headers, and 15
        // the Add button.
        String mpOtherInfoLabelNames[] = {
            "", "Missing_Per_Nationality", "Missing_per_IDType", "Missing_Per_Number",
            "Missing_Per_PassportIssuePlace", "Missing_Per_PassportIssueDate",
            "Missing_Per_RELIGION", "Missing_Per_CATEGORY", "Missing_Per_CasteTribe",
            "Missing_Per_Education", "Missing_Per_IncomeGroup", "Missing_Per_Occupation",
            "Missing_Per_SNO", "Missing_per_IDType", "Missing_Per_Number",
            "Missing_Per_Add"
        };

        JPanel mpOtherInfoPanel = new JPanel();//Main Panel For Missing Person Details For Other Information Tab
        mpOtherInfoPanel.setLayout(null);
        mpOtherInfoPanel.setVisible(true);
        mpOtherInfoPanel.setBounds(0, 1, width, 500);
        // b counts left column rows at y = 23 * b: nationality at 23, ID type at 46, number at 69,
        // passport place at 92 and passport date at 115.
        int b = 1;
        mpOtherInfoLabels = new JLabel[mpOtherInfoLabelNames.length];
        mpOtherInfoTextField = new JTextField[mpOtherInfoLabelNames.length];

        for (int x = 1; x < 6; x++) {

            mpOtherInfoLabels[x] = new JLabel(resourceBundle.getString(mpOtherInfoLabelNames[x]));
            mpOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpOtherInfoTextField[x] = new JTextField();
            mpOtherInfoTextField[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
            mpOtherInfoLabels[x].setBounds(10, 23 * b, 150, 20);

            // The nationality combo takes the place of the hidden index 1 text field.
            // saveMPOtherInfoData always converts its label back to a key.
            if (x == 1) {
                mpOtherInfoNationalityCombo = new JComboBox();
                mpOtherInfoNationalityCombo.setBackground(Color.WHITE);
                mpOtherInfoNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                mpOtherInfoNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
                Iterator comboItemsIterator = mpOtherInfoNationalityMap.values().iterator();
                while (comboItemsIterator.hasNext()) {
                    mpOtherInfoNationalityCombo.addItem(comboItemsIterator.next());
                }
                mpOtherInfoNationalityCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpOtherInfoNationalityMap), 1));
                mpOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpOtherInfoNationalityCombo.setBounds(200, 23 * b, 150, 20);
                mpOtherInfoTextField[x].setVisible(false);
                mpOtherInfoPanel.add(mpOtherInfoNationalityCombo);
               
            }

            // The ID type combo replaces the index 2 field. Its map keys decide the number field's
            // limit, key filter and minimum length, and whether the passport rows are shown.
            if (x == 2) {

                mpOtherInfoIDTypeCombo = new JComboBox();
                mpOtherInfoIDTypeCombo.setBackground(Color.WHITE);
                mpOtherInfoIDTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                mpOtherInfoIDMap = jalvoviaGenericUtilityBo.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                Iterator comboItemsIterator = mpOtherInfoIDMap.values().iterator();
                while (comboItemsIterator.hasNext()) {
                    mpOtherInfoIDTypeCombo.addItem(comboItemsIterator.next());
                }
                mpOtherInfoIDTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpOtherInfoIDMap), 1));
                mpOtherInfoIDTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpOtherInfoIDTypeCombo.setBounds(200, 23 * b, 150, 20);
                mpOtherInfoTextField[x].setVisible(false);
                mpOtherInfoPanel.add(mpOtherInfoIDTypeCombo);

            }
            // The passport place and date rows start hidden. showPassportDetails reveals them when
            // ID type key 1 is chosen or a key 1 row is loaded.
            if (x == 4 || x == 5) {
                mpOtherInfoLabels[x].setVisible(false);
                mpOtherInfoTextField[x].setVisible(false);
            }
            mpOtherInfoTextField[x].setBounds(200, 23 * b, 150, 20);
            // A new date button is created and added hidden on each of the five passes. The field
            // keeps the one from the last pass, and that is the button showPassportDetails and
            // hidePassportDetails toggle.
            mpPassportIssueDateButton = new JButton(new ImageIcon(calenderIcon));
            mpPassportIssueDateButton.setBounds(350, 115, 16, 17);
            mpPassportIssueDateButton.setBackground(Color.white);
            mpPassportIssueDateButton.setVisible(false);
            mpOtherInfoPanel.add(mpPassportIssueDateButton);
            mpPassportIssueDateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jalvoviaLogger.log(6, "Inside mpOtherInfoCalendarButton");
                    // The picked date is compared with the current date of the DTO passed to this
                    // method, formatted as dd/MM/yyyy and parsed back into a java.sql.Date. A date
                    // that isLesserDate accepts stays and the field is locked. Any other pick, or
                    // an empty one, clears the field.
                    mpOtherInfoTextField[5].setText((new DatePickerCalendar(230, 260)).getPickedDate());
                    String date1 = new SimpleDateFormat("dd/MM/yyyy").format(missingPersonbaseDTO.getCurrentDate());
                    Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
                    if (!mpOtherInfoTextField[5].getText().trim().isEmpty()) {
                        if (jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(mpOtherInfoTextField[5].getText()), currentDate, resourceBundle.getString("Missing_Per_PassportIssueDate"))) {
                            mpOtherInfoTextField[5].setEditable(false);
                        } else {
                            mpOtherInfoTextField[5].setText(null);
                        }

                    } else {
                        mpOtherInfoTextField[5].setText(null);
                    }

                }
            });

            mpOtherInfoPanel.add(mpOtherInfoLabels[x]);
            mpOtherInfoPanel.add(mpOtherInfoTextField[x]);
            mpOtherInfoPanel.add(mpOtherInfoLabels[x]);

            mpOtherInfoPanel.add(mpOtherInfoTextField[x]);
            mpOtherInfoPanel.add(mpPassportIssueDateButton);

            b++;
        }
        // The Add button at y = 68, beside the number field, moves the chosen ID type and number
        // into the ID table.
        final JButton mpOtherInfoNoAddButton = new JButton(resourceBundle.getString(mpOtherInfoLabelNames[15]));
        mpOtherInfoNoAddButton.setBounds(355, 68, 65, 25);
        mpOtherInfoNoAddButton.setBackground(buttonBackGround);
        mpOtherInfoNoAddButton.setForeground(foreGround);
        mpOtherInfoNoAddButton.setBorder(buttonBorder);
        mpOtherInfoNoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        mpOtherInfoPanel.add(mpOtherInfoNoAddButton);
        // Until an ID type is chosen, the number field has a LimitedDocument with limit 0. The ID
        // type listener replaces it with a document sized for the chosen type.
        mpOtherInfoTextField[3].setDocument(new LimitedDocument(0, validationArea));
        mpOtherInfoNoAddButton.addActionListener(new ActionListener() {
            Vector existingRows;

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside mpOtherInfoNoAddButton");

                // With a non-null selection, the ternary reduces to a single test that the
                // selection is not the select placeholder.
                if (mpOtherInfoIDTypeCombo.getSelectedItem() != null && (mpOtherInfoIDTypeCombo.getSelectedItem() == null ? CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO") != null : !mpOtherInfoIDTypeCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {

                    // The checks run in order, and each failure shows its own message: an ID type
                    // is chosen, a number is entered, the number reaches the type's minimum
                    // length, and the type is not already in the table.
                    int minChar = getMinimumCharactersAllowed(mpOtherInfoIDTypeCombo.getSelectedItem().toString());

                    if (!mpOtherInfoTextField[3].getText().isEmpty()) {

                        if (jalvoviaOfflineValidation.minLengthValidation(minChar, resourceBundle.getString("Inv_Id_Number"), mpOtherInfoTextField[3])) {
                            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(mpOtherInfoTableModel, mpOtherInfoIDTypeCombo.getSelectedItem().toString());

                            if (!isDataPresent && (!mpOtherInfoTextField[3].getText().isEmpty())) {
                                // A row holds the serial number, the ID type label, the number and
                                // "N" in the delete column. The hidden fifth model column stays
                                // null.
                                mpOtherInfoTableModel.addRow(new Object[]{
                                    mpOtherInfoIDNoTable.getRowCount() + 1, mpOtherInfoIDTypeCombo.getSelectedItem(), mpOtherInfoTextField[3].getText(), "N"
                                });

                                ViewUtils view = new ViewUtils();
                                String value = mpOtherInfoIDTypeCombo.getSelectedItem().toString();
                                // For type key 1 the issue place and date are copied to
                                // passportIssuePlace and passportIssueDate. They are also written
                                // straight into the other info of the DTO passed to
                                // createMPDetailsOtherTab.
                                int key = Integer.valueOf(view.getKeyForValue(mpOtherInfoIDMap, value));
                                if (key == 1) {
                                    passportIssueDate = mpOtherInfoTextField[5].getText();
                                    passportIssuePlace = mpOtherInfoTextField[4].getText();
                                    missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(mpOtherInfoTextField[4].getText());
                                    missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(JalvoviaFormatUtils.getSqlDate(mpOtherInfoTextField[5].getText()));

                                }
                                // The delete renderer and editor are set again on every added row,
                                // as in the upload table.
                                mpOtherInfoIDNoTable.getColumn(resourceBundle.getString("Missing_pers_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                                mpOtherInfoIDNoTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), mpOtherInfoIDNoTable, mpOtherInfoTableModel));

                                // Resetting the type to the placeholder fires the ID type
                                // listener. That hides the passport rows and installs a fresh
                                // document on the number field.
                                mpOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                                mpOtherInfoTextField[3].setText(" ");

                            } else {
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Please_select_a_different_ID_Type"));
                            }
                        }
                    } else {
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Please_enter_No._for_the_selected_Id"));
                        mpOtherInfoTextField[3].requestFocus();
                    }
                } else {
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Please_Choose_Id_Type"));
                    mpOtherInfoIDTypeCombo.requestFocus();
                }
            }
        });
        // Each ID type choice installs a new LimitedDocument on the number field, which drops any
        // text typed for the earlier type, and then sets a key filter. Key 6 allows 10
        // alphanumeric characters. Key 7 allows 25 with slash, hyphen and backslash, and every
        // other choice allows 25 with slash and hyphen. Only key 1 shows the passport rows.
        mpOtherInfoIDTypeCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(6, "Inside mpOtherInfoIDTypeCombo");
                String selectedIDType = mpOtherInfoIDTypeCombo.getSelectedItem().toString();
                ViewUtils view = new ViewUtils();
                int key = Integer.valueOf(view.getKeyForValue(mpOtherInfoIDMap, selectedIDType));
                if (key == 3) {
                    hidePassportDetails();
                    mpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(mpOtherInfoTextField[3], resourceBundle.getString("Inv_Id_Number"), validationArea);
                } else if (key == 2) {
                    hidePassportDetails();
                    mpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(mpOtherInfoTextField[3], resourceBundle.getString("Inv_Id_Number"), validationArea);
                } else if (key == 1) {
                    // passport: also shows issue place and date
                    mpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(mpOtherInfoTextField[3], resourceBundle.getString("Inv_Id_Number"), validationArea);
                    showPassportDetails();
                }
                else if (key == 6) {
                    mpOtherInfoTextField[3].setDocument(new LimitedDocument(10, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(mpOtherInfoTextField[3], resourceBundle.getString("Inv_Id_Number"), validationArea);
                    hidePassportDetails();
                }
                else if (key == 5) {
                    hidePassportDetails();
                    mpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(mpOtherInfoTextField[3], resourceBundle.getString("Inv_Id_Number"), validationArea);
                } else if (key == 7) {
                    hidePassportDetails();
                    mpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(mpOtherInfoTextField[3], resourceBundle.getString("Inv_Id_Number"), validationArea);
                } else if (selectedIDType.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    hidePassportDetails();
                    mpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(mpOtherInfoTextField[3], resourceBundle.getString("Inv_Id_Number"), validationArea);
                } else {
                    hidePassportDetails();
                    mpOtherInfoTextField[3].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(mpOtherInfoTextField[3], resourceBundle.getString("Inv_Id_Number"), validationArea);
                }

            }
        });

        // c counts right column rows at y = 23 * c: religion at 23, category at 46, caste at 69,
        // education at 92, income at 115 and occupation at 138.
        int c = 1;
        for (int j = 6; j < 12; j++) {

            mpOtherInfoLabels[j] = new JLabel(resourceBundle.getString(mpOtherInfoLabelNames[j]));
            mpOtherInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpOtherInfoTextField[j] = new JTextField();
            mpOtherInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpOtherInfoLabels[j].setBackground(Color.decode("#f7f4f4"));
            mpOtherInfoLabels[j].setBounds(450, 23 * c, 150, 15);

            if (j == 6) {
                mpOtherInfoReligionCombo = new JComboBox();
                mpOtherInfoReligionCombo.setBackground(Color.WHITE);
                mpOtherInfoReligionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                mpOtherInfoReligionMap = jalvoviaGenericUtilityBo.loadReligionComboItems(CCTNSAPP.getLoggedInUserDto());
                Iterator comboItemsIterator = mpOtherInfoReligionMap.values().iterator();
                while (comboItemsIterator.hasNext()) {
                    mpOtherInfoReligionCombo.addItem(comboItemsIterator.next());
                }
                mpOtherInfoReligionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpOtherInfoReligionMap), 1));
                mpOtherInfoReligionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpOtherInfoReligionCombo.setBounds(600, 23 * c, 150, 20);
                mpOtherInfoTextField[j].setVisible(false);
            }
            // This runs on every pass. Swing keeps a single religion combo in the panel because
            // re-adding moves the existing child.
            mpOtherInfoPanel.add(mpOtherInfoReligionCombo);

            if (j == 7) {
                // Category is the only right column combo marked required, and validateMPOtherInfo
                // checks that an item is chosen.
                mpOtherInfoLabels[j].setText("<html><body>" + resourceBundle.getString(mpOtherInfoLabelNames[j]) + "<font color='red'>" + " *" + "</font></body></html>");
                mpOtherInfoCategoryCombo = new JComboBox();
                mpOtherInfoCategoryCombo.setBackground(Color.WHITE);
                mpOtherInfoCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                mpOtherInfoCategoryMap = jalvoviaGenericUtilityBo.loadCastComboItems(CCTNSAPP.getLoggedInUserDto());
                Iterator comboItemsIterator = mpOtherInfoCategoryMap.values().iterator();
                while (comboItemsIterator.hasNext()) {
                    mpOtherInfoCategoryCombo.addItem(comboItemsIterator.next());
                }
                mpOtherInfoCategoryCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpOtherInfoCategoryMap), 1));
                mpOtherInfoCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpOtherInfoCategoryCombo.setBounds(600, 23 * c, 150, 20);
                mpOtherInfoTextField[j].setVisible(false);
                mpOtherInfoPanel.add(mpOtherInfoCategoryCombo);
            }
            if (j == 8) {
                mpOtherInfoCasteCombo = new JComboBox();
                mpOtherInfoCasteCombo.setBackground(Color.WHITE);
                mpOtherInfoCasteCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                mpOtherInfoCasteTribeMap = jalvoviaGenericUtilityBo.loadTribeComboItems(CCTNSAPP.getLoggedInUserDto());
                Iterator comboItemsIterator = mpOtherInfoCasteTribeMap.values().iterator();
                while (comboItemsIterator.hasNext()) {
                    mpOtherInfoCasteCombo.addItem(comboItemsIterator.next());
                }
                mpOtherInfoCasteCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpOtherInfoCasteTribeMap), 1));
                mpOtherInfoCasteCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpOtherInfoCasteCombo.setBounds(600, 23 * c, 150, 20);
                mpOtherInfoTextField[j].setVisible(false);
                mpOtherInfoPanel.add(mpOtherInfoCasteCombo);
            }
            if (j == 9) {
                mpOtherInfoEducationCombo = new JComboBox();
                mpOtherInfoEducationCombo.setBackground(Color.WHITE);
                mpOtherInfoEducationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                mpOtherInfoEducationMap = jalvoviaGenericUtilityBo.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
                Iterator comboItemsIterator = mpOtherInfoEducationMap.values().iterator();
                while (comboItemsIterator.hasNext()) {
                    mpOtherInfoEducationCombo.addItem(comboItemsIterator.next());
                }
                mpOtherInfoEducationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpOtherInfoEducationMap), 1));
                mpOtherInfoEducationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpOtherInfoEducationCombo.setBounds(600, 23 * c, 150, 20);
                mpOtherInfoTextField[j].setVisible(false);
                mpOtherInfoPanel.add(mpOtherInfoEducationCombo);
            }
            if (j == 10) {
                mpOtherInfoIncomeGroupCombo = new JComboBox();
                mpOtherInfoIncomeGroupCombo.setBackground(Color.WHITE);
                mpOtherInfoIncomeGroupCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                mpOtherlInfoIncomeMap = jalvoviaGenericUtilityBo.loadIncomeGroupComboItems(CCTNSAPP.getLoggedInUserDto());
                Iterator comboItemsIterator = mpOtherlInfoIncomeMap.values().iterator();
                while (comboItemsIterator.hasNext()) {
                    mpOtherInfoIncomeGroupCombo.addItem(comboItemsIterator.next());
                }
                mpOtherInfoIncomeGroupCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpOtherlInfoIncomeMap), 1));
                mpOtherInfoIncomeGroupCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpOtherInfoIncomeGroupCombo.setBounds(600, 23 * c, 150, 20);
                mpOtherInfoTextField[j].setVisible(false);
                mpOtherInfoPanel.add(mpOtherInfoIncomeGroupCombo);
            }
            if (j == 11) {
                mpOtherInfoOccupationCombo = new JComboBox();
                mpOtherInfoOccupationCombo.setBackground(Color.WHITE);
                mpOtherInfoOccupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                mpOtherInfoOccupationMap = jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
                Iterator comboItemsIterator = mpOtherInfoOccupationMap.values().iterator();
                while (comboItemsIterator.hasNext()) {
                    mpOtherInfoOccupationCombo.addItem(comboItemsIterator.next());
                }
                mpOtherInfoOccupationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpOtherInfoOccupationMap), 1));
                mpOtherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpOtherInfoOccupationCombo.setBounds(600, 23 * c, 150, 20);
                mpOtherInfoTextField[j].setVisible(false);
                mpOtherInfoPanel.add(mpOtherInfoOccupationCombo);
            }
            mpOtherInfoTextField[j].setBounds(600, 23 * c, 150, 20);
            c++;

            mpOtherInfoPanel.add(mpOtherInfoLabels[j]);
            mpOtherInfoPanel.add(mpOtherInfoTextField[j]);
        }
        // The ornament, details and mental status rows start at y = 92, 115 and 138, directly
        // below the number row. showPassportDetails moves each one down 46 pixels, two rows, to
        // make room for the passport rows.
        mpOtherInfoOrnamentLabel = new JLabel("<html><body>" + resourceBundle.getString("Missing_Per_AnyOrnamentsadornotherArticlesFound") + "<font color='red'>" + " *" + "</font></body></html>");
        mpOtherInfoOrnamentLabel.setBounds(10, 92, 150, 25);
        mpOtherInfoOrnamentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpOtherInfoOrnamentYesRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_Yes"));
        mpOtherInfoOrnamentYesRadioBtn.setBounds(200, 92, 72, 20);
        mpOtherInfoOrnamentYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpOtherInfoOrnamentNoRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_No"));
        mpOtherInfoOrnamentNoRadioBtn.setBounds(275, 92, 72, 20);
        mpOtherInfoOrnamentNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        ButtonGroup ornamentButtonGrp = new ButtonGroup();
        ornamentButtonGrp.add(mpOtherInfoOrnamentYesRadioBtn);
        ornamentButtonGrp.add(mpOtherInfoOrnamentNoRadioBtn);

        mpOtherInfoDetailsLabel = new JLabel("<html><body>" + resourceBundle.getString("Missing_Per_IfYesProvidedetails") + " " + "<font color='red'>" + " *" + "</font></body></html>");
        mpOtherInfoDetailsLabel.setBounds(10, 115, 150, 20);
        mpOtherInfoDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpOtherInfoDetailsTextField = new JTextField();
        mpOtherInfoDetailsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpOtherInfoDetailsTextField.setBounds(200, 115, 150, 20);
        mpOtherInfoDetailsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The details field starts read only and becomes editable once Yes is chosen.
        mpOtherInfoDetailsTextField.setEditable(false);

        mpOtherInfoMentalStatusLabel = new JLabel("<html><body>" + resourceBundle.getString("Missing_Per_MentalStatus") + " " + "<font color='red'>" + " *" + "</font></body></html>");
        mpOtherInfoMentalStatusLabel.setBounds(10, 138, 150, 20);
        mpOtherInfoMentalStatusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpOtherInfoMentalSoundRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_Sound"));
        mpOtherInfoMentalSoundRadioBtn.setBounds(200, 138, 72, 20);
        mpOtherInfoMentalSoundRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpOtherInfomentalUnSoundRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_UnSound"));
        mpOtherInfomentalUnSoundRadioBtn.setBounds(270, 138, 78, 20);
        mpOtherInfomentalUnSoundRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ButtonGroup soundUnsoundButtonGrp = new ButtonGroup();
        soundUnsoundButtonGrp.add(mpOtherInfoMentalSoundRadioBtn);
        soundUnsoundButtonGrp.add(mpOtherInfomentalUnSoundRadioBtn);
        mpOtherInfoPanel.add(mpOtherInfoOrnamentLabel);
        mpOtherInfoPanel.add(mpOtherInfoOrnamentYesRadioBtn);
        mpOtherInfoPanel.add(mpOtherInfoOrnamentNoRadioBtn);
        mpOtherInfoPanel.add(mpOtherInfoDetailsLabel);
        mpOtherInfoPanel.add(mpOtherInfoDetailsTextField);
        mpOtherInfoPanel.add(mpOtherInfoMentalStatusLabel);
        mpOtherInfoPanel.add(mpOtherInfoMentalSoundRadioBtn);
        mpOtherInfoPanel.add(mpOtherInfomentalUnSoundRadioBtn);

        // Only the delete column, index 3, is editable. Every editability query the table makes is
        // logged at level 6.
        mpOtherInfoTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                jalvoviaLogger.log(6, "isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 3) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        mpOtherInfoIDNoTable = new JTable(mpOtherInfoTableModel);
        // The ID table is kept out of keyboard focus, so tabbing moves past it.
        mpOtherInfoIDNoTable.setFocusable(false);
        mpOtherInfoTableModel.addColumn(resourceBundle.getString(mpOtherInfoLabelNames[12]));
        mpOtherInfoTableModel.addColumn(resourceBundle.getString(mpOtherInfoLabelNames[13]));
        mpOtherInfoTableModel.addColumn(resourceBundle.getString(mpOtherInfoLabelNames[14]));
        mpOtherInfoTableModel.addColumn(resourceBundle.getString("Missing_pers_Delete"));
        // A fifth model column named "1" is added and then removed from the view only. Its data
        // stays in the model while the table shows four columns, so view index 3 is still the
        // delete column.
        mpOtherInfoTableModel.addColumn("1");

        mpOtherInfoIDNoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        mpOtherInfoIDNoTable.removeColumn(mpOtherInfoIDNoTable.getColumnModel().getColumn(4));
        mpOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        mpOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(380);
        mpOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(450);
        mpOtherInfoIDNoTable.getColumnModel().getColumn(3).setPreferredWidth(70);
        mpOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        JTableHeader anHeader = mpOtherInfoIDNoTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(950, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));

        mpOtherInfoIDNoTableScrollPane = new JScrollPane(mpOtherInfoIDNoTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mpOtherInfoPanel.add(mpOtherInfoIDNoTableScrollPane);
        mpOtherInfoIDNoTableScrollPane.setBounds(10, 250, 950, 100);

        // Both border panels are added after the fields and the table, so Swing paints them behind
        // those components.
        JPanel mpOtherInfoBorderPanel = new JPanel();
        TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        mpOtherInfoBorderPanel.setBackground(Color.white.brighter());
        mpOtherInfoBorderPanel.setBorder(leftGDBorder);
        mpOtherInfoBorderPanel.setBounds(7, 12, 983, 210);
        mpOtherInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mpOtherInfoPanel.add(mpOtherInfoBorderPanel);

        JPanel mpTableBorderPanel = new JPanel();
        TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
        leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
        mpTableBorderPanel.setBackground(Color.white.brighter());
        mpTableBorderPanel.setBorder(leftGDBorder1);
        mpTableBorderPanel.setBounds(7, 230, 980, 130);
        mpTableBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mpOtherInfoPanel.add(mpTableBorderPanel);

        // Yes makes the details field editable. No makes it read only again but keeps any text
        // already typed.
        mpOtherInfoOrnamentYesRadioBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                mpOtherInfoDetailsTextField.setEditable(true);
            }
        });
        mpOtherInfoOrnamentNoRadioBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                mpOtherInfoDetailsTextField.setEditable(false);
            }
        });

        JButton mpOtherInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
        mpOtherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        mpOtherInfoClearButton.setBorder(buttonBorder);
        mpOtherInfoClearButton.setBackground(buttonBackGround);
        mpOtherInfoClearButton.setForeground(foreGround);
        mpOtherInfoClearButton.setBounds(890, 365, 100, 25);
        mpOtherInfoPanel.add(mpOtherInfoClearButton);

        // The passport date field is read only, so a date can only be entered through the calendar
        // button.
        mpOtherInfoTextField[5].setEditable(false);

        // The passport place is capped at 50 alphanumeric characters, and the ornament details at
        // 200.
        mpOtherInfoTextField[4].setDocument(new LimitedDocument(50, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(mpOtherInfoTextField[4], resourceBundle.getString("Missing_Per_PassportIssuePlace"), validationArea);

        mpOtherInfoDetailsTextField.setDocument(new LimitedDocument(200, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(mpOtherInfoDetailsTextField, resourceBundle.getString("Missing_Per_IfYesProvidedetails"), validationArea);

        // After confirmation, Clear blanks the number and passport fields and the ornament
        // details, resets all eight combos to the placeholder and empties the ID table. The radio
        // buttons keep their selection.
        mpOtherInfoClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside mpOtherInfoClearButton");
                int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("Missing_Person_Other_Info"));
                if (vv == 0) {
                    for (int j = 3; j < 6; j++) {
                        mpOtherInfoTextField[j].setText(null);
                    }

                    mpOtherInfoDetailsTextField.setText(null);
                    mpOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    mpOtherInfoEducationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    mpOtherInfoCasteCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    mpOtherInfoCategoryCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    mpOtherInfoReligionCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    mpOtherInfoIncomeGroupCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    mpOtherInfoOccupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    mpOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    // Clearing the data vector directly sends no model event, so updateUI is
                    // called to redraw the emptied table.
                    mpOtherInfoTableModel.getDataVector().removeAllElements();
                    mpOtherInfoIDNoTable.updateUI();
                }

            }
        });
        /**
         * indexed focus traversal policy implementation *
         */
        policy.addIndexedComponent(mpOtherInfoNationalityCombo);
        // Tab order runs through nationality, ID type, number, the ornament answers and details,
        // the right column combos, then Clear. The passport rows and mental status buttons are not
        // in the policy.
        policy.addIndexedComponent(mpOtherInfoIDTypeCombo);
        policy.addIndexedComponent(mpOtherInfoTextField[3]);
        policy.addIndexedComponent(mpOtherInfoOrnamentYesRadioBtn);
        policy.addIndexedComponent(mpOtherInfoOrnamentNoRadioBtn);
        policy.addIndexedComponent(mpOtherInfoDetailsTextField);
        policy.addIndexedComponent(mpOtherInfoReligionCombo);
        policy.addIndexedComponent(mpOtherInfoCategoryCombo);
        policy.addIndexedComponent(mpOtherInfoCasteCombo);
        policy.addIndexedComponent(mpOtherInfoEducationCombo);
        policy.addIndexedComponent(mpOtherInfoIncomeGroupCombo);
        policy.addIndexedComponent(mpOtherInfoOccupationCombo);
        policy.addIndexedComponent(mpOtherInfoClearButton);
        /**
         * End of indexed focus traversal policy implementation *
         */
        return mpOtherInfoPanel;
    }

    // Passport Issue Place and Passport Issue Date
    public void showPassportDetails() {
        // Moves the three rows below the passport date down by 46 pixels (92 to 138, 115 to 161,
        // 138 to 184). It then shows the passport place, the passport date and the calendar
        // button.
        mpOtherInfoOrnamentLabel.setBounds(10, 138, 150, 25);
        mpOtherInfoOrnamentYesRadioBtn.setBounds(200, 138, 72, 20);
        mpOtherInfoOrnamentNoRadioBtn.setBounds(275, 138, 72, 20);
        mpOtherInfoDetailsLabel.setBounds(10, 161, 150, 20);

        mpOtherInfoDetailsTextField.setBounds(200, 161, 150, 20);
        mpOtherInfoMentalStatusLabel.setBounds(10, 184, 150, 20);  
        mpOtherInfoMentalSoundRadioBtn.setBounds(200, 184, 72, 20);
        mpOtherInfomentalUnSoundRadioBtn.setBounds(270, 184, 78, 20);

        mpOtherInfoLabels[4].setVisible(true);
        mpOtherInfoLabels[5].setVisible(true);
        mpOtherInfoTextField[4].setVisible(true);
        mpOtherInfoTextField[5].setVisible(true);
        mpPassportIssueDateButton.setVisible(true);
    }

    /**
     * Reverses showPassportDetails: the rows move back to 92, 115 and 138, and the passport rows
     * and button are hidden. Hidden fields keep their text.
     */
    public void hidePassportDetails() {
        mpOtherInfoOrnamentLabel.setBounds(10, 92, 150, 25);
        mpOtherInfoOrnamentYesRadioBtn.setBounds(200, 92, 72, 20);
        mpOtherInfoOrnamentNoRadioBtn.setBounds(275, 92, 72, 20);
        mpOtherInfoDetailsLabel.setBounds(10, 115, 150, 20);

        mpOtherInfoDetailsTextField.setBounds(200, 115, 150, 20);
        mpOtherInfoMentalStatusLabel.setBounds(10, 138, 150, 20);
        mpOtherInfoMentalSoundRadioBtn.setBounds(200, 138, 72, 20);
        mpOtherInfomentalUnSoundRadioBtn.setBounds(270, 138, 78, 20);
        mpOtherInfoLabels[4].setVisible(false);
        mpOtherInfoLabels[5].setVisible(false);
        mpOtherInfoTextField[4].setVisible(false);
        mpOtherInfoTextField[5].setVisible(false);
        mpPassportIssueDateButton.setVisible(false);
    }

    /**
     * Returns true only when every tab passes. Personal data and the checkFrontList count are
     * checked first, and the address is validated only if both pass, selecting tab 1 on failure.
     * The final && chain short circuits: email is checked only after personal data passes, and
     * other info only after the address passes. validCheckFrontView sees checkFrontList as
     * saveFileDetailsDataPhoto and deleteFileFromTable last left it.
     */
    public boolean validateMissingPersonDetailsTab() {
        jalvoviaLogger.log(6, "Inside validateMissingPersonDetailsTab()");
        boolean isMissingPersonDetailsValidated = false;
        boolean isAddressValidated = false;
        boolean isMPPersonalInfoValidated = false;
        if (validateMissingPersPersonalData()&& validCheckFrontView()) {
            isMPPersonalInfoValidated = true;
            if (missingPersonAddressPanel.validateAdressPanelInformation()) {
                isAddressValidated = true;
            } else {
                isAddressValidated = false;
                mpTabbedPane.setSelectedIndex(1);
            }

        }

        isMissingPersonDetailsValidated = (isMPPersonalInfoValidated && validateEmail() && isAddressValidated && validateMPOtherInfo());

        return isMissingPersonDetailsValidated;
    }

    /**
     * The personal checks form one && chain, so the first failing validator stops the rest and the
     * personal tab is selected. The order is: UID length 12 and first digit; first name present, 2
     * or more; middle, last and alias 2 or more; relation type; relative name; gender; age panel;
     * then mobile, landline and email checks.
     */
    private boolean validateMissingPersPersonalData() {
        jalvoviaLogger.log(6, "Inside validateMissingPersPersonalData()");

        boolean isDataValidated = false;
        if (jalvoviaOfflineValidation.minLengthValidation(12, resourceBundle.getString("Missing_MissingPersonDetails")+ " " + resourceBundle.getString("FIR_UID"), mpDetailsPersonalInfoTextField[1])
         && jalvoviaOfflineValidation.isValidFirstDigit(mpDetailsPersonalInfoTextField[1], resourceBundle.getString("Missing_MissingPersonDetails") + ":"+ resourceBundle.getString("FIR_UID"))
         && jalvoviaOfflineValidation.validateEmpty(mpDetailsPersonalInfoTextField[2], resourceBundle.getString("Missing_MissingPersonDetails") +": "+ resourceBundle.getString("FIR_FIRSTNAME"))
                && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Missing_MissingPersonDetails") + ": " +resourceBundle.getString("FIR_FIRSTNAME"), mpDetailsPersonalInfoTextField[2])
          && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Missing_MissingPersonDetails") + ": " +resourceBundle.getString("FIR_MIDDLENAME"), mpDetailsPersonalInfoTextField[3])
          && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Missing_MissingPersonDetails") + ": " + resourceBundle.getString("FIR_LASTNAME"), mpDetailsPersonalInfoTextField[4])
          && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Missing_MissingPersonDetails") + ": " +resourceBundle.getString("FIR_ALIAS"), mpDetailsPersonalInfoTextField[5])
          && jalvoviaOfflineValidation.isComboSelected(mpDetailsPersonalInfoRelationTypeCombo, resourceBundle.getString("Missing_MissingPersonDetails")+": " + resourceBundle.getString("FIR_RELATIONTYPE"))
          && jalvoviaOfflineValidation.validateEmpty(mpDetailsPersonalInfoTextField[7], resourceBundle.getString("Missing_MissingPersonDetails") + ": " + resourceBundle.getString("FIR_RELATIVENAME"))
          && jalvoviaOfflineValidation.minLengthValidation(2,resourceBundle.getString("Missing_MissingPersonDetails") + ": " + resourceBundle.getString("FIR_RELATIVENAME"), mpDetailsPersonalInfoTextField[7])
          && jalvoviaOfflineValidation.isComboSelected(mpDetailsPersonalInfoGenderCombo, resourceBundle.getString("Missing_MissingPersonDetails")+": " + resourceBundle.getString("FIR_GENDER"))
          && agePanel.validateEmptyAgePanel(agePanel.yobTextField, resourceBundle.getString("Missing_MissingPersonDetails") + ": ")
          && jalvoviaOfflineValidation.isValidFirstDigit(mpDetailsPersonalInfoTextField[13],resourceBundle.getString("Missing_MissingPersonDetails") + " : " + resourceBundle.getString("FIR_Mobile_Country_Code") )
          && jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("Missing_MissingPersonDetails") + ": " + resourceBundle.getString("FIR_Mobile_Country_Code"), mpDetailsPersonalInfoTextField[13])
          && jalvoviaOfflineValidation.isValidFirstDigit(mpDetailsPersonallInfoMobileTextField2, resourceBundle.getString("Missing_MissingPersonDetails") + " : "  + resourceBundle.getString("FIR_MOBILENO"))
                && jalvoviaOfflineValidation.minLengthValidation(10, resourceBundle.getString("Missing_MissingPersonDetails") + ": " + resourceBundle.getString("FIR_MOBILENO"), mpDetailsPersonallInfoMobileTextField2)
                  && jalvoviaOfflineValidation.isValidMobileNumber(mpDetailsPersonalInfoTextField[13], mpDetailsPersonallInfoMobileTextField2)
          && jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("Missing_MissingPersonDetails") + ": " + resourceBundle.getString("FIR_Landline_Country_Code"), mpDetailsPersonalInfoTextField[14])                 
         && jalvoviaOfflineValidation.isValidFirstDigit(mpDetailsPersonalInfoLandLine1TextField, resourceBundle.getString("Missing_MissingPersonDetails") + " : "  + resourceBundle.getString("FIR_Complaint_STD"))
           && jalvoviaOfflineValidation.minLengthValidation(3, resourceBundle.getString("Missing_MissingPersonDetails") + ": " + resourceBundle.getString("FIR_Complaint_STD"), mpDetailsPersonalInfoLandLine1TextField)
        && jalvoviaOfflineValidation.isValidFirstDigit(mpDetailsPersonalInfoLandLine2TextField, resourceBundle.getString("Missing_MissingPersonDetails") + " : "  + resourceBundle.getString("FIR_LANDLINENO"))
           && jalvoviaOfflineValidation.minLengthValidation(6, resourceBundle.getString("Missing_MissingPersonDetails") + ": " + resourceBundle.getString("FIR_LANDLINENO"), mpDetailsPersonalInfoLandLine2TextField)
          && jalvoviaOfflineValidation.isValidLandlineNumber(mpDetailsPersonalInfoTextField[14], mpDetailsPersonalInfoLandLine1TextField, mpDetailsPersonalInfoLandLine2TextField)
          && jalvoviaOfflineValidation.minLengthValidation(5, resourceBundle.getString("Missing_MissingPersonDetails")+": " + resourceBundle.getString("FIR_EMAILID"), mpDetailsPersonalInfoTextField[15])
            ) {
            isDataValidated = true;
        } else {
            mpTabbedPane.setSelectedIndex(0);
        }
   
        return isDataValidated;
    }
     /**
      * Fails when checkFrontList has more than one entry, showing a message. Two saved upload rows
      * with sub type code 14 give size 2 and fail, while one row gives size 1 and passes.
      */
     public boolean validCheckFrontView(){
        boolean flag = true;
        
         if (checkFrontList.size() > 1) {
            flag = false;
            JOptionPane.showMessageDialog(null, resourceBundle.getString("Missing_Person_Front_View"));
         }
        return flag;
       }
    

    /**
     * Copies the personal tab into PersonalInfoDto. The relation type and gender lookups turn the
     * shown label back into its key and expect a chosen item, which validation requires through
     * isComboSelected. The middle name and mobile parts are set only when non-blank, so otherwise
     * the DTO keeps its earlier values. The method ends by marking the details DTO as populated.
     */
    private void saveMPPersonalInfoTab() {
        jalvoviaLogger.log(6, "Inside saveMPPersonalInfoTab()");

        missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setUID(mpDetailsPersonalInfoTextField[1].getText());
        missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(mpDetailsPersonalInfoTextField[2].getText());
        if (!((mpDetailsPersonalInfoTextField[3].getText()).trim().equals(""))) {
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(mpDetailsPersonalInfoTextField[3].getText());
        }
        missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setLastName(mpDetailsPersonalInfoTextField[4].getText());
        missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAlias(mpDetailsPersonalInfoTextField[5].getText());
        missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(mpDetailsPersonalInfoRelationTypeMap, mpDetailsPersonalInfoRelationTypeCombo.getSelectedItem().toString())));
        missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(mpDetailsPersonalInfoTextField[7].getText());
        missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setGenderId(new ViewUtils().getKeyForValue(mpDetailsPersonalInfoGenderMap, mpDetailsPersonalInfoGenderCombo.getSelectedItem().toString()));
        agePanel.setPersonalAgePanelDto(missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto());
        if (!(mpDetailsPersonalInfoTextField[13].getText()).trim().isEmpty()) {
            // The country code in field 13 is stored as MobileNumerOne and the number as
            // MobileNumerTwo. Both are parsed as BigInteger from the digits the key filters
            // allowed.
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(mpDetailsPersonalInfoTextField[13].getText()));
        }
        if (!((mpDetailsPersonallInfoMobileTextField2.getText()).trim().equals(""))) {
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(mpDetailsPersonallInfoMobileTextField2.getText()));
        }
        // The landline is joined as country code, STD code and number with hyphens. For example,
        // 91, 0402 and 234567 give "91-0402-234567", and all three blank give "--".
        missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(mpDetailsPersonalInfoTextField[14].getText() + "-" + mpDetailsPersonalInfoLandLine1TextField.getText() + "-" + mpDetailsPersonalInfoLandLine2TextField.getText());
        missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setEmailId(mpDetailsPersonalInfoTextField[15].getText());

        if (mpDetailsMajorRadioBtn.isSelected()) {
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setIsMajor(true);
        } else {
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setIsMajor(false);

        }
        missingPersonbaseDTO.getMissingPersonDetailsDto().setIsObjectPopulated(true);
    }

    /**
     * Method to save Missing Person Address data
     *
     */
    public void saveMissingPersonAddressData() {
        jalvoviaLogger.log(6, "Inside missingPersonAddressData()");
        // Replaces the DTO's address information with the panel's current AddressInformationDto.
        AddressInformationDto addr = missingPersonAddressPanel.getAddressInformationDto();
        missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().setAddressInformationDto(addr);
    }

    /**
     * Maps an ID type label to the minimum number length through its key: keys 1, 2, 3 and 7 need
     * 3, key 5 needs 7, key 6 needs 10, and any other key needs 0. For key 6 the document also
     * caps the number at 10, so only exactly 10 characters are accepted.
     */
    private int getMinimumCharactersAllowed(String selectedIDType) {
        jalvoviaLogger.log(6, "Inside getMinimumCharactersAllowed(String selectedIDType)");
        ViewUtils view = new ViewUtils();
        int key = Integer.valueOf(view.getKeyForValue(mpOtherInfoIDMap, selectedIDType));
        int minLength = 0;
        if (key == 3) {
            minLength = 3;
        } else if (key == 2) {
            minLength = 3;
        } else if (key == 1) {
            minLength = 3;
        } else if (key == 6) {
            minLength = 10;
        } else if (key == 5) {
            minLength = 7;
        } else if (key == 7) {
            minLength = 3;
        }
        return minLength;
    }

    /**
     * Writes the other tab into OtherInfoDto. Nationality is always converted from label to key,
     * and the ID table is converted only when it has rows. The passport place comes from
     * passportIssuePlace, while the date is read from its field when that is not blank. Each
     * optional combo id is set unless the placeholder at index 0 is chosen. Ornament and mental
     * status default to false when Yes or Sound is not selected.
     */
    private void saveMPOtherInfoData() {
        jalvoviaLogger.log(6, "Inside saveMPOtherInfoData()");
        missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setNationalityId(Integer.parseInt(new ViewUtils().getKeyForValue(mpOtherInfoNationalityMap, mpOtherInfoNationalityCombo.getSelectedItem().toString())));
        if (mpOtherInfoTableModel.getRowCount() > 0) {
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setTableModelDtoList(new ViewUtils().createTableModelDtoListForIDType(mpOtherInfoTableModel.getDataVector(), mpOtherInfoIDMap));
        }

        missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(passportIssuePlace);
        if (!"".equals(mpOtherInfoTextField[5].getText()) && mpOtherInfoTextField[5].getText() != null) {
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(JalvoviaFormatUtils.getSqlDate(mpOtherInfoTextField[5].getText()));
        }
        if (((mpOtherInfoReligionCombo.getSelectedIndex() != 0) || (!mpOtherInfoReligionCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))))) {
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setReligionId(Integer.parseInt(new ViewUtils().getKeyForValue(mpOtherInfoReligionMap, mpOtherInfoReligionCombo.getSelectedItem().toString())));
        }
        if (((mpOtherInfoCategoryCombo.getSelectedIndex() != 0) || (!mpOtherInfoCategoryCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))))) {
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(mpOtherInfoCategoryMap, mpOtherInfoCategoryCombo.getSelectedItem().toString())));
        }
        if (((mpOtherInfoCasteCombo.getSelectedIndex() != 0) || (!mpOtherInfoCasteCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))))) {
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setCastTribeId(Integer.parseInt(new ViewUtils().getKeyForValue(mpOtherInfoCasteTribeMap, mpOtherInfoCasteCombo.getSelectedItem().toString())));
        }
        if (((mpOtherInfoEducationCombo.getSelectedIndex() != 0) || (!mpOtherInfoEducationCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))))) {
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setEducationId(Integer.parseInt((new ViewUtils().getKeyForValue(mpOtherInfoEducationMap, mpOtherInfoEducationCombo.getSelectedItem().toString()))));
        }
        if (((mpOtherInfoIncomeGroupCombo.getSelectedIndex() != 0) || (!mpOtherInfoIncomeGroupCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))))) {
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setIncomeGroupId(Integer.parseInt((new ViewUtils().getKeyForValue(mpOtherlInfoIncomeMap, mpOtherInfoIncomeGroupCombo.getSelectedItem().toString()))));
        }
        if (((mpOtherInfoOccupationCombo.getSelectedIndex() != 0) || (!mpOtherInfoOccupationCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))))) {
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setOccupationId(Integer.parseInt(new ViewUtils().getKeyForValue(mpOtherInfoOccupationMap, mpOtherInfoOccupationCombo.getSelectedItem().toString())));
        }
        if (mpOtherInfoOrnamentYesRadioBtn.isSelected()) {
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setIsWearingOrnament(Boolean.TRUE);
        } else {
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setIsWearingOrnament(Boolean.FALSE);
        }
        missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setOrnamentDetails(mpOtherInfoDetailsTextField.getText());
        if (mpOtherInfoMentalSoundRadioBtn.isSelected()) {
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setIsMentallySound(Boolean.TRUE);
        } else {
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setIsMentallySound(Boolean.FALSE);
        }
    }

    /**
     * Saves the personal, address and other sections, in that order, into the constructor's DTO
     * and returns that same instance. Upload rows are not included and are saved by
     * saveFileDetailsDataPhoto.
     */
    public MissingPersonbaseDTO saveMissingPersonData() {
        jalvoviaLogger.log(6, "Inside saveMissingPersonData()");
        saveMPPersonalInfoTab();
        saveMissingPersonAddressData();
        saveMPOtherInfoData();
        return missingPersonbaseDTO;
    }

    /**
     * An empty email passes. Otherwise EmailAddressValidator decides and reports into the
     * validation area. On failure the email field gets focus and the personal tab is selected.
     */
    private boolean validateEmail() {
        jalvoviaLogger.log(6, "Inside validateEmail()");
        boolean isEmailValidated = false;
        EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
        if (mpDetailsPersonalInfoTextField[15].getText().toString().equals("")) {
            isEmailValidated = true;
        }
        else if (emailAddressValidator.isValid(mpDetailsPersonalInfoTextField[15].getText().toString(), validationArea)) {
            isEmailValidated = true;
        }

        if (!isEmailValidated) {
            mpDetailsPersonalInfoTextField[15].requestFocus();
            mpTabbedPane.setSelectedIndex(0);
        }
        return isEmailValidated;
    }

    /**
     * Stops at the first failing check and selects the other tab. The checks are: an ornament
     * answer is chosen, details are present when Yes is chosen, details reach 10 characters, a
     * mental status is chosen, and a category is chosen.
     */
    private boolean validateMPOtherInfo() {

        boolean isOtherInfoValidated = true;
        if (!jalvoviaOfflineValidation.isRadioButtonSelected(mpOtherInfoOrnamentYesRadioBtn, mpOtherInfoOrnamentNoRadioBtn, resourceBundle.getString("Missing_Per_AnyOrnamentsadornotherArticlesFound"))) {
            isOtherInfoValidated = false;
            mpTabbedPane.setSelectedIndex(2);
        } else if (mpOtherInfoOrnamentYesRadioBtn.isSelected() && !jalvoviaOfflineValidation.validateEmpty(mpOtherInfoDetailsTextField, resourceBundle.getString("Missing_MissingPersonDetails") + ": " + resourceBundle.getString("Missing_Per_IfYesProvidedetails"))) {
            isOtherInfoValidated = false;
            mpTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(10, resourceBundle.getString("Missing_Per_IfYesProvidedetails"), mpOtherInfoDetailsTextField)) {
            isOtherInfoValidated = false;
            mpTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.isRadioButtonSelected(mpOtherInfoMentalSoundRadioBtn, mpOtherInfomentalUnSoundRadioBtn, resourceBundle.getString("Missing_Per_MentalStatus"))) {
            isOtherInfoValidated = false;
            mpTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.isComboSelected(mpOtherInfoCategoryCombo, resourceBundle.getString("Missing_Per_CATEGORY"))) {
            isOtherInfoValidated = false;
            mpTabbedPane.setSelectedIndex(2);
        }
        return isOtherInfoValidated;
    }

    /**
     * Fills all three tabs from an FIR's CoreInfoDto: personal fields, age and major/minor, phone
     * parts, gender, addresses, nationality, occupation and ID rows. Combos are set by label, and
     * only when the label is non-empty. ID rows are appended to the existing table, so calling
     * this twice without clearing shows each row twice.
     */
    public void populateMissingPersDetailsFromFIR(CoreInfoDto coreInfoDto) {
        mpDetailsPersonalInfoTextField[1].setText((coreInfoDto.getPersonalInfoDto().getUID()));
        mpDetailsPersonalInfoTextField[2].setText((coreInfoDto.getPersonalInfoDto().getFirstName()));
        mpDetailsPersonalInfoTextField[3].setText((coreInfoDto.getPersonalInfoDto().getMiddleName()));
        mpDetailsPersonalInfoTextField[4].setText((coreInfoDto.getPersonalInfoDto().getLastName()));
        mpDetailsPersonalInfoTextField[5].setText((coreInfoDto.getPersonalInfoDto().getAlias()));
        if (!"".equals(coreInfoDto.getPersonalInfoDto().getRelationType()) && coreInfoDto.getPersonalInfoDto().getRelationType() != null) {
            mpDetailsPersonalInfoRelationTypeCombo.setSelectedItem((coreInfoDto.getPersonalInfoDto().getRelationType()));
        }
        mpDetailsPersonalInfoTextField[7].setText((coreInfoDto.getPersonalInfoDto().getRelativeName()));
        agePanel.setEnabledAgePanelValues(coreInfoDto.getPersonalInfoDto());
        // An age above 18 selects major, and 18 or below selects minor; for example, 18 gives
        // minor and 19 gives major. Both buttons stay disabled in either case.
        if(coreInfoDto.getPersonalInfoDto().getAge()> 18){
           
        mpDetailsMajorRadioBtn.setSelected(true);
	mpDetailsMajorRadioBtn.setEnabled(false);
	mpDetailsMinorRadioBtn.setEnabled(false);
        }else{
         mpDetailsMinorRadioBtn.setSelected(true);
         mpDetailsMajorRadioBtn.setEnabled(false);
	 mpDetailsMinorRadioBtn.setEnabled(false);
        }

        // The country code field is filled only when MobileNumerfirst is not "0" and a non-empty
        // second part other than "0" exists. A stored code without a number is therefore not
        // shown.
        if (!"0".equals(coreInfoDto.getPersonalInfoDto().getMobileNumerfirst()) && coreInfoDto.getPersonalInfoDto().getMobileNumerSecond() != null && !(coreInfoDto.getPersonalInfoDto().getMobileNumerSecond().isEmpty()) && !"0".equals(coreInfoDto.getPersonalInfoDto().getMobileNumerSecond())) {

            mpDetailsPersonalInfoTextField[13].setText(coreInfoDto.getPersonalInfoDto().getMobileNumerfirst());
        }
        if (coreInfoDto.getPersonalInfoDto().getMobileNumerSecond() != null && !("0".equals(coreInfoDto.getPersonalInfoDto().getMobileNumerSecond()))) {

            mpDetailsPersonallInfoMobileTextField2.setText(coreInfoDto.getPersonalInfoDto().getMobileNumerSecond());
        }
        // Splits the stored landline on hyphens. "91-0402-234567" fills all three fields, and
        // "91-0402" fills only the first two. An all-blank "--" splits into an empty array, so no
        // field changes.
        String[] landLine = coreInfoDto.getPersonalInfoDto().getLandlineNumber().split("-");
        if (landLine != null && landLine.length > 1) {
            mpDetailsPersonalInfoTextField[14].setText(landLine[0]);
            mpDetailsPersonalInfoLandLine1TextField.setText(landLine[1]);
        }
        if (landLine != null && landLine.length > 2) {
            mpDetailsPersonalInfoLandLine2TextField.setText(landLine[2]);
        }
        mpDetailsPersonalInfoTextField[15].setText(coreInfoDto.getPersonalInfoDto().getEmailId());
        if (!"".equals(coreInfoDto.getPersonalInfoDto().getGender()) && coreInfoDto.getPersonalInfoDto().getGender() != null) {
            mpDetailsPersonalInfoGenderCombo.setSelectedItem((coreInfoDto.getPersonalInfoDto().getGender()));
        }
        List<AddressDto> addressList = coreInfoDto.getAddressDtoList();
        AddressInformationDto addr = new AddressInformationDto();
        // Address type 1 becomes the present address and any other type the permanent one. A later
        // entry of the same kind replaces an earlier one.
        for (AddressDto addressDto : addressList) {
            if (addressDto.getAddressType() == 1) {
                addr.setPresentAddressDto(addressDto);
            } else {
                addr.setPermanentAddressDto(addressDto);
            }
        }
        missingPersonAddressPanel.setAddressInformationDtoEditable(addr);
        if(coreInfoDto.getPersonalInfoDto().getNationality() != null && !(coreInfoDto.getPersonalInfoDto().getNationality().equals("")))
        mpOtherInfoNationalityCombo.setSelectedItem(coreInfoDto.getPersonalInfoDto().getNationality());
        if (coreInfoDto.getPersonalInfoDto().getOccupation() != null && !(coreInfoDto.getPersonalInfoDto().getOccupation().equals(""))) {
            mpOtherInfoOccupationCombo.setSelectedItem(coreInfoDto.getPersonalInfoDto().getOccupation());
        }

        List<TableModelDto> IDTypeList = coreInfoDto.getOtherInfoDto().getTableModelDtoList();
        ViewUtils view = new ViewUtils();
        // Rows with key "1" also fill and show the passport place and date, and set the fields
        // saveMPOtherInfoData reads. Loaded rows carry "Y" in the delete column, where rows added
        // with the Add button carry "N".
        for (TableModelDto tableModelDto : IDTypeList) {
            if (tableModelDto.getColumnOneKey().equalsIgnoreCase("1")) {
                mpOtherInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpOtherInfoTextField[4].setText(coreInfoDto.getOtherInfoDto().getPassportIssuePlace());
                passportIssuePlace = coreInfoDto.getOtherInfoDto().getPassportIssuePlace();
                if (coreInfoDto.getOtherInfoDto().getPassportIssueDate() != null) {
                    mpOtherInfoTextField[5].setText(JalvoviaFormatUtils.getStringFromUtil(coreInfoDto.getOtherInfoDto().getPassportIssueDate()));
                    mpOtherInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    passportIssueDate = mpOtherInfoTextField[5].getText();
                }
                showPassportDetails();
            }
            mpOtherInfoTableModel.addRow(new Object[]{
                mpOtherInfoIDNoTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName(), "Y"
            });
            mpOtherInfoIDNoTable.getColumn(resourceBundle.getString("Missing_pers_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
            mpOtherInfoIDNoTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), mpOtherInfoIDNoTable, mpOtherInfoTableModel));

        }
    }

    /**
     * Blanks every tab without asking: personal fields and combos, the major/minor selection, the
     * number and passport fields, ornament details, all other info combos, the address panel and
     * the ID table. It then resets the age panel and disables major and minor. Upload rows, the
     * file lists and the other tab's radio buttons are left untouched.
     */
    public void clearMissingPersonFields() {
        mpDetailsPersonalInfoGenderCombo.setSelectedIndex(0);
        mpDetailsPersonallInfoMobileTextField2.setText("");
        mpDetailsPersonalInfoLandLine1TextField.setText("");
        mpDetailsPersonalInfoLandLine2TextField.setText("");
        for (int i = 1; i < 8; i++) {
            mpDetailsPersonalInfoTextField[i].setText("");
            if (i == 5) {
                mpDetailsPersonalInfoRelationTypeCombo.setSelectedIndex(0);
            }
        }
        mpDetailsPersonalInfoGenderCombo.setSelectedIndex(0);
        for (int j = 9; j < 16; j++) {
            if (j != 10 && j != 11) {
                mpDetailsPersonalInfoTextField[j].setText("");
            }
        }
        mpMajorMinorButtonGrp.clearSelection();

        for (int j = 3; j < 6; j++) {
            mpOtherInfoTextField[j].setText(null);
        }
        mpOtherInfoDetailsTextField.setText(null);
        mpOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        mpOtherInfoEducationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        mpOtherInfoCasteCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        mpOtherInfoCategoryCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        mpOtherInfoReligionCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        mpOtherInfoIncomeGroupCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        mpOtherInfoOccupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        mpOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        missingPersonAddressPanel.clearAddressInformationPanel();
        mpOtherInfoTableModel.getDataVector().clear();
        mpOtherInfoIDNoTable.updateUI();
        agePanel.clearAndEnableAllFields();
        mpDetailsMajorRadioBtn.setEnabled(false);
	mpDetailsMinorRadioBtn.setEnabled(false);
    }

    /**
     * Returns the live list, not a copy. Changes made through it change what
     * saveFileDetailsDataPhoto and deleteFileFromTable read.
     */
    public List getCrimeDetailsOtherDetailsUploadFileList() {
        return crimeDetailsOtherDetailsUploadFileList;
    }

    /**
     * A replacement list needs one entry per upload row to keep the index alignment with the
     * table.
     */
    public void setCrimeDetailsOtherDetailsUploadFileList(List crimeDetailsOtherDetailsUploadFileList) {
        this.crimeDetailsOtherDetailsUploadFileList = crimeDetailsOtherDetailsUploadFileList;
    }

    /**
     * Returns the live directory list, parallel to the file list.
     */
    public List getCrimeDetailsOtherDetailsUploadFileDirList() {
        return crimeDetailsOtherDetailsUploadFileDirList;
    }

    /**
     * A replacement list needs one entry per upload row, like the file list.
     */
    public void setCrimeDetailsOtherDetailsUploadFileDirList(List crimeDetailsOtherDetailsUploadFileDirList) {
        this.crimeDetailsOtherDetailsUploadFileDirList = crimeDetailsOtherDetailsUploadFileDirList;
    }

    /**
     * Text field used through DefaultCellEditor as the description column's editor, with a
     * LimitedDocument capping its text at maxLength. As a renderer it returns itself for every
     * cell without looking at the value.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {
            super();
            this.setOpaque(true);
            this.setFocusable(true);

            setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            setBackground(bgColor);
            setDocument(new LimitedDocument(maxLength));

        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    }

    /**
     * Button that draws every browse cell. getTableCellRendererComponent returns this same
     * instance for each row and ignores the cell value.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font buttonFont) {
            super(buttonLabel);
            this.setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    }

    /**
     * Rebuilds the DTO's personal details upload list and checkFrontList from the table. Rows
     * whose file entry is null are skipped, so the list holds entries only for rows with a file,
     * in row order. Type and sub type labels become codes through fileMap and fileSubTypeMapFull.
     * Any exception in a row is logged at level 3, and that row is left out because the DTO is
     * added last.
     */
    public MissingPersonbaseDTO saveFileDetailsDataPhoto() {
        missingPersonbaseDTO.getFileUploadDtoListforPersonalDetails().clear();
        checkFrontList.clear();
        for (int i = 0; i <= (seizureFileUploadTable.getRowCount() - 1); i++) {
            try {
                File file = (File) this.getCrimeDetailsOtherDetailsUploadFileList().get(i);
                File fileDir = (File) this.getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(this.seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(this.seizureFileUploadTable.getValueAt(i, 3).toString());
                   
                    if ((seizureFileUploadTable.getValueAt(i, 3) != null) && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        // The file type code is the fileMap key whose label matches column 3,
                        // parsed as an integer.
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                       
                      
                    }
                   if ((seizureFileUploadTable.getValueAt(i, 4) != null) && !"".equals(seizureFileUploadTable.getValueAt(i, 4)) && !seizureFileUploadTable.getValueAt(i, 4).equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                       
                        // The full sub type map is used because fileSubTypeMap holds only the sub
                        // types of the file type chosen last, which may differ from this row's
                        // type.
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                       if(fileUploadDto.getFileSubTypeCode() == 14 ){
                          checkFrontList.add(fileUploadDto.getFileSubTypeCode());
                          
                       } 
                    }
                   
                    fileUploadDto.setFileUploadedDescription(this.seizureFileUploadTable.getValueAt(i, 5).toString());
                    // getCanonicalPath can throw an IOException, and the catch below then leaves
                    // this row out of the upload list.
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                   
                    this.missingPersonbaseDTO.getFileUploadDtoListforPersonalDetails().add(fileUploadDto);
                }
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
        }

        return missingPersonbaseDTO;

    }
     /**
      * Drops the selected row's entries from both file lists. It also removes the row from
      * checkFrontList when its sub type is code 14, and from the DTO's personal upload list when
      * the row had a file. It needs a selected row, because getSelectedRow returns -1 when there
      * is none.
      */
     public void deleteFileFromTable() {

        int selectedRow = seizureFileUploadTable.getSelectedRow();
            if (checkFrontList.size() > 0) {
            Object subType = seizureFileUploadTable.getValueAt(selectedRow, 4);
            if (subType != null) {
                Object subTypeKey = JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, subType);
                if ("14".equals(String.valueOf(subTypeKey))) {
                    // Integer.valueOf makes this call remove(Object), which deletes one 14. An int
                    // argument would call remove(int) and remove by index instead.
                    checkFrontList.remove(Integer.valueOf(14));
                }
            }
        } 
        // The personal upload list holds entries only for rows with a chosen file, in row order.
        int uploadIndex = 0;
        // Example: rows 0 and 2 have files, row 1 has none, and row 3 is selected. uploadIndex
        // counts rows 0 and 2, giving 2, the position of row 3's entry in the upload list.
        for (int i = 0; i < selectedRow; i++) {
            if (crimeDetailsOtherDetailsUploadFileList.get(i) != null) {
                uploadIndex++;
            }
        }
        // Whether the row had a file is read before the lists shrink. Only rows with a file have
        // an entry in the upload list to remove.
        boolean rowHasFile = crimeDetailsOtherDetailsUploadFileList.get(selectedRow) != null;
        crimeDetailsOtherDetailsUploadFileList.remove(selectedRow);

        crimeDetailsOtherDetailsUploadFileDirList.remove(selectedRow);

        // The size check guards the iterator: for uploadIndex 2 the upload list must hold at least
        // 3 entries before the third is removed.
        if (rowHasFile && missingPersonbaseDTO.getFileUploadDtoListforPersonalDetails().size() > uploadIndex) {
            ListIterator listIterator = missingPersonbaseDTO.getFileUploadDtoListforPersonalDetails().listIterator();
            // Moves the iterator forward uploadIndex + 1 times, then removes the last element
            // returned. That is the element at index uploadIndex. For uploadIndex 2, next() runs
            // three times and the third entry is removed.
            for (int i = 0; i <= uploadIndex; i++) {
                listIterator.next();
            }
            listIterator.remove();
        }
    }

}
