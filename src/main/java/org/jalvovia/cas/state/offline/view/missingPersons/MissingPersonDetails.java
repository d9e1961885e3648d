/*
 * Builds the missing-person entry form, checks what was typed and copies it into the shared
 * MissingPersonbaseDTO. The form has three tabs: personal details with a photo upload table,
 * address, and other information. The constructor keeps the DTO, the tabbed pane and the age
 * panel. The three create...Tab methods build the widgets, attach input filters and listeners, and
 * register focus order; they must all run before validateMissingPersonDetailsTab,
 * saveMissingPersonData, populateMissingPersDetailsFromFIR or clearMissingPersonFields, which read
 * those widgets through fields. Each combo's lookup map turns a chosen label back into its code on
 * save, and the upload table stays index-aligned with two file lists that the chooser,
 * saveFileDetailsDataPhoto and deleteFileFromTable read by row.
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
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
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
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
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
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * Keeps every widget, lookup map and upload list in fields shared by the tab builders, their
 * listeners and the validate, save, populate and clear methods, so one instance serves one form
 * and one DTO.
 */
public class MissingPersonDetails implements FIRInterface {

    /**
     * Screen width in pixels, read once in the constructor and used as the width of both the
     * personal and the other-information panels.
     */
    private int width = 0;
    private ResourceBundle resourceBundle;
    /**
     * Each lookup map pairs a code key with a display label. The matching combo lists the labels
     * after a select prompt, and saving maps the chosen label back to its key with getKeyForValue.
     */
    private Map mpDetailsPersonalInfoRelationTypeMap;
    private Map mpDetailsPersonalInfoLanguageMap;
    private Map mpDetailsPersonalInfoGenderMap;
    private Map mpOtherInfoOccupationMap;
    private Map mpOtherlInfoIncomeMap;
    private Map mpOtherInfoEducationMap;
    private Map mpOtherInfoNationalityMap;
    private Map mpOtherInfoReligionMap;
    private Map mpOtherInfoCategoryMap;
    private Map mpOtherInfoCasteTribeMap;
    /**
     * Sub-types for the file type last chosen in the upload table, rebuilt by the cmbFileType
     * listener and used to fill comboBox1 and its tooltips.
     */
    private Map fileSubTypeMap;
    /**
     * Every sub-type regardless of type, used to turn a sub-type label from column 4 back into its
     * code when rows are saved or deleted.
     */
    private Map fileSubTypeMapFull;
    private JComboBox mpOtherInfoOccupationCombo;
    private JComboBox mpOtherInfoIncomeGroupCombo;
    private JComboBox mpOtherInfoEducationCombo;
    private JComboBox mpOtherInfoIDTypeCombo;
    private JComboBox mpOtherInfoCasteCombo;
    private JComboBox mpOtherInfoReligionCombo;
    private JComboBox mpOtherInfoCategoryCombo;
    private JComboBox mpDetailsPersonalInfoGenderCombo;
    private JComboBox mpOtherInfoNationalityCombo;
    private JComboBox mpDetailsPersonalInfoRelationTypeCombo;
    private JComboBox mpPersonalInfoLanguageCombo;
    private JRadioButton mpDetailsMajorRadioBtn;
    private JRadioButton mpDetailsMinorRadioBtn;
    private JRadioButton mpOtherInfoOrnamentYesRadioBtn;
    private JRadioButton mpOtherInfoOrnamentNoRadioBtn;
    private JRadioButton mpOtherInfoMentalSoundRadioBtn;
    private JRadioButton mpOtherInfomentalUnSoundRadioBtn;
    private JTextField mpOtherInfoDetailsTextField;
    /**
     * Indexed like mpOtherInfoLabelNames; only indexes 6 to 11 are filled, and each of those
     * fields is hidden behind a combo.
     */
    private JTextField[] mpOtherInfoTextField;
    /**
     * Indexed like mpDetailsPersonalInfoLabelNames: 1 UID, 2 to 5 names, 7 relative name, 13
     * mobile country code, 14 landline country code, 15 e-mail. Fields 6, 8, 9 and 12 exist but
     * are hidden under combos or radio buttons, and 0, 10 and 11 stay null.
     */
    private JTextField[] mpDetailsPersonalInfoTextField;
    /**
     * The mobile number itself, placed beside the country-code field 13 and capped at 10 digits.
     */
    private JTextField mpDetailsPersonallInfoMobileTextField2;
    private JTextField mpDetailsPersonalInfoLandLine1TextField;
    private JTextField mpDetailsPersonalInfoLandLine2TextField;
    private JTextField mpOccupationOtherDetailsTxtFld;
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    private MissingPersonbaseDTO missingPersonbaseDTO;
    private JTextArea validationArea;
    private String databaseDate;
    public JPanel contactBorderPanel;
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
    private JLabel mpOtherInfoOrnamentLabel;
    private JLabel mpOtherInfoDetailsLabel;
    private JLabel mpOtherInfoMentalStatusLabel;
    private JLabel[] mpOtherInfoLabels;
    private JLabel mpOccupationOthersDetailsLabel;
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    private JTabbedPane mpTabbedPane;
    private ButtonGroup mpMajorMinorButtonGrp;
    private ButtonGroup soundUnsoundButtonGrp;
    private ButtonGroup ornamentButtonGrp;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(MissingPersonDetails.class.getName());
    private JButton mpDetailsPersonalInfoDOBButton;
    private AddressInformationPanelNew missingPersonAddressPanel;
    /**
     * Upload table and its model, built in createMPDetailsPersonalInfoTab and read row by row when
     * photos are saved, deleted or validated.
     */
    JTable seizureFileUploadTable;
    DefaultTableModel seizureFileUploadTableModel;
    /**
     * File types as code to label, loaded in createMPDetailsPersonalInfoTab; the Add button reads
     * its "1" entry as the starting type of each new row.
     */
    private Map<String, String> fileMap;
    /**
     * The File chosen for each table row, at the same index as the row: the Add button inserts an
     * entry per new row, the chooser replaces it and deleteFileFromTable removes it.
     */
    private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
    /**
     * Directory the chooser was in for each row, kept at the same indexes as the file list.
     */
    private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();
    private List<FileUploadDto> fileList = new ArrayList();
    /**
     * A single editor shared by every sub-type cell in column 4, so refilling it after a type
     * change alters the choices offered in all rows.
     */
    private JComboBox comboBox1 = new JComboBox();
    /**
     * The single type editor for column 3; its item listener refills comboBox1.
     */
    JComboBox cmbFileType = null;
    /**
     * Inserted into both file lists for each new row by the Add button; saveFileDetailsDataPhoto
     * skips any row whose entry is null.
     */
    File file = null;
    /**
     * Holds one entry of 14 for each saved row whose sub-type code is 14; rebuilt by
     * saveFileDetailsDataPhoto, trimmed by deleteFileFromTable and counted by validCheckFrontView.
     */
    List checkFrontList = new ArrayList();
    /**
     * Date-of-birth and age entry, built in the constructor with the major button and placed on
     * the personal tab.
     */
    private AgePanel agePanel;
    JLabel fileUploadLabel;
    IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
    /**
     * Shared helper the occupation listener and validateMPOtherInfo use to map an occupation label
     * back to its key.
     */
    ViewUtils view = new ViewUtils();

    /**
     * Creates the major and minor buttons before the AgePanel, because the AgePanel is built with
     * the major button. The validation area is taken from the running CCTNSAPP instance, so that
     * instance must exist before this object is made.
     */
    public MissingPersonDetails(ResourceBundle resourceBundle, MissingPersonbaseDTO missingPersonbaseDTO, JTabbedPane mpTabbedPane,MissingPersonPhysicalDescription missingPersonPhysicalDescription) {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside MissingPersonDetails(ResourceBundle resourceBundle, MissingPersonbaseDTO missingPersonbaseDTO, JTextArea validationArea)");
        this.resourceBundle = resourceBundle;
        final Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        this.width = (int) dimension.getWidth();
        this.missingPersonbaseDTO = missingPersonbaseDTO;
        this.validationArea = CCTNSAPP.getInstance().getValidationArea();
        this.jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        this.mpTabbedPane = mpTabbedPane;
        this.mpDetailsMajorRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_Major"));
        this.mpDetailsMinorRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_Minor"));
        this.agePanel = new AgePanel(160,150,this.mpDetailsMajorRadioBtn,true);
        
    }

   /**
    * Builds the personal tab on a null layout. A left column holds the UID, name and relation
    * fields, and a right column holds gender, major/minor, phones, e-mail and the age panel. Below
    * them is the photo upload table with its Add and Clear buttons. Input filters and length caps
    * are attached to the fields, and the components are registered with the focus policy in the
    * order they are tabbed through.
    */
   public JPanel createMPDetailsPersonalInfoTab(IndexedFocusTraversalPolicy policy) {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createMPDetailsPersonalInfoTab()");
        int mpDetailsTextFieldLength = 150;
        // The index into this array is the field index used throughout the class; entry 0 is blank
        // so indexes start at 1.
        String[] mpDetailsPersonalInfoLabelNames = {"", "Missing_Per_UID", "Missing_Per_FirstName", "Missing_Per_MIDDLENAME", "Missing_Per_LASTNAME", "Missing_Per_ALIAS", "Missing_Per_RELATIONTYPE", "Missing_Per_RELATIVENAME", "Missing_Per_LanguagesKnown", "Missing_Per_GENDER", "Missing_Per_DATEOFBIRTH", "Missing_Per_AGE", "Missing_Per_MajorMinor", "Missing_Per_MOBILENO", "Missing_Per_LANDLINENO", "Missing_Per_EMAILID"};
        final JPanel mpDetailsPersonalInfoPanel = new JPanel();
        mpDetailsPersonalInfoPanel.setLayout(null);
        mpDetailsPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
        mpDetailsPersonalInfoPanel.setBounds(0, 0, this.width, 430);
        mpDetailsPersonalInfoPanel.setPreferredSize(new Dimension(1110, 650));
        final JLabel[] mpDetailsPersonalInfoLabels = new JLabel[mpDetailsPersonalInfoLabelNames.length];
        this.mpDetailsPersonalInfoTextField = new JTextField[mpDetailsPersonalInfoLabelNames.length];
        // Left column, indexes 1 to 8, one row every 23 pixels: index 6 lands at y = 23 * 6 = 138.
        // Indexes 2, 6 and 7 get a red asterisk, matching the emptiness and selection checks on
        // first name, relation type and relative name in validateMissingPersPersonalData.
        for (int i = 1; i <9; i++) {

            mpDetailsPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(mpDetailsPersonalInfoLabelNames[i]));
            mpDetailsPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.mpDetailsPersonalInfoTextField[i] = new JTextField();
            this.mpDetailsPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpDetailsPersonalInfoTextField[i].setBounds(200, 23 * i, mpDetailsTextFieldLength, 20);
            mpDetailsPersonalInfoLabels[i].setBackground(Color.white);
            mpDetailsPersonalInfoLabels[i].setBounds(10, 23 * i, 150, 20);
            if (i == 2 || i == 7 || i==6) {
                mpDetailsPersonalInfoLabels[i].setText("<html><body>" + resourceBundle.getString(mpDetailsPersonalInfoLabelNames[i])
                        + "<font color='red'>" + " *" + "</font></body></html>");
            }
            // Relation type is a combo laid over the hidden text field at the same bounds. The
            // prompt item is added before the map labels, so index 0 is the prompt that the Clear
            // button and clearMissingPersonFields reset to.
            if (i == 6) {
                this.mpDetailsPersonalInfoRelationTypeCombo = new JComboBox();
                this.mpDetailsPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
                this.mpDetailsPersonalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                this.mpDetailsPersonalInfoRelationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                for(Object values : this.mpDetailsPersonalInfoRelationTypeMap.values()) {
                    this.mpDetailsPersonalInfoRelationTypeCombo.addItem(values);
                }
                this.mpDetailsPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpDetailsPersonalInfoRelationTypeMap),1));
                this.mpDetailsPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                this.mpDetailsPersonalInfoRelationTypeCombo.setBounds(200, 23 * i, mpDetailsTextFieldLength, 20);
                mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoRelationTypeCombo);
                mpDetailsPersonalInfoTextField[i].setVisible(false);
            }
            // The language combo is built and filled like the others but is hidden, together with
            // its label, right after the loop.
            if (i == 8) {
            mpDetailsPersonalInfoTextField[i].setVisible(false);
            mpPersonalInfoLanguageCombo = new  JComboBox();
            mpPersonalInfoLanguageCombo.setBackground(Color.WHITE);
            mpPersonalInfoLanguageCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
             mpPersonalInfoLanguageCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             mpPersonalInfoLanguageCombo.setBounds(200, 23 * i, mpDetailsTextFieldLength, 20);
             mpDetailsPersonalInfoPanel.add(mpPersonalInfoLanguageCombo);

            this.mpDetailsPersonalInfoLanguageMap = jalvoviaGenericUtilityBo.loadLanguageComboItems(CCTNSAPP.getLoggedInUserDto());
                     for(Object values : this.mpDetailsPersonalInfoLanguageMap.values()) {
             mpPersonalInfoLanguageCombo.addItem(values);
            }
                        mpPersonalInfoLanguageCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpDetailsPersonalInfoLanguageMap),1));
            }
            mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoLabels[i]);
            mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoTextField[i]);
        }
            // Hiding these after the loop leaves the language row blank; the text field at index 8
            // was already hidden inside the loop.
            mpPersonalInfoLanguageCombo.setVisible(false);
            mpDetailsPersonalInfoLabels[8].setVisible(false);
        // The mobile number and the STD and landline parts are separate fields beside country-code
        // fields 13 and 14. They are added to the panel after the second loop.
        this.mpDetailsPersonallInfoMobileTextField2 = new JTextField();
        this.mpDetailsPersonallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.mpDetailsPersonalInfoLandLine1TextField = new JTextField();
        this.mpDetailsPersonalInfoLandLine1TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.mpDetailsPersonalInfoLandLine2TextField = new JTextField();
        this.mpDetailsPersonalInfoLandLine2TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Right column, indexes 9 to 15 at x = 500, with k counting rows from 1; indexes 10 and 11
        // get no label or field. Gender (i = 9, k = 1) sits at y = 23, and the blocks below give
        // rows 12 to 15 the fixed y values 46, 69, 92 and 115.
        int k = 1;
        for (int i = 9; i < 16; i++) {
            if ((i == 10) || ((i == 11))) {
                // date of birth and age are shown by the age panel
            } else if (i < 10) {
                mpDetailsPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(mpDetailsPersonalInfoLabelNames[i]));
                mpDetailsPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                this.mpDetailsPersonalInfoTextField[i] = new JTextField();
                this.mpDetailsPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpDetailsPersonalInfoLabels[i].setBackground(Color.white);
                mpDetailsPersonalInfoLabels[i].setBounds(500, 23 * k, 250, 20);
            } else {
                mpDetailsPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(mpDetailsPersonalInfoLabelNames[i]));
                mpDetailsPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                this.mpDetailsPersonalInfoTextField[i] = new JTextField();
                this.mpDetailsPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpDetailsPersonalInfoLabels[i].setBackground(Color.white);
                mpDetailsPersonalInfoLabels[i].setBounds(500, 23 * k, 250, 20);
            }
            // The age panel is placed once, when i is 10, below the phone and e-mail rows at y =
            // 161.
            if (i == 10) {
                this.agePanel.setBounds(490,161,400,112);
                this.agePanel.setVisible(true);
                mpDetailsPersonalInfoPanel.add(this.agePanel);
            }
            // Gender is the one right-column field marked with an asterisk, and
            // validateMissingPersPersonalData checks it with isComboSelected.
            if (i == 9) {
                mpDetailsPersonalInfoLabels[i].setText("<html><body>" + resourceBundle.getString(mpDetailsPersonalInfoLabelNames[i])
                        + "<font color='red'>" + " *" + "</font></body></html>");
                this.mpDetailsPersonalInfoGenderCombo = new JComboBox();
                this.mpDetailsPersonalInfoGenderCombo.setBackground(Color.WHITE);
                this.mpDetailsPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                mpDetailsPersonalInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
                for(Object values : this.mpDetailsPersonalInfoGenderMap.values()) {
                    this.mpDetailsPersonalInfoGenderCombo.addItem(values);
                }
                this.mpDetailsPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpDetailsPersonalInfoGenderMap),1));
                this.mpDetailsPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                this.mpDetailsPersonalInfoGenderCombo.setBounds(650, 23 * k, mpDetailsTextFieldLength, 20);
                mpDetailsPersonalInfoTextField[i].setVisible(false);
            }
            mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoGenderCombo);
            // Default field position one row below the label. The blocks for 13, 14 and 15 move
            // those fields, and fields 9 and 12 are hidden.
            if ((i != 10) && (i != 11)) {
              mpDetailsPersonalInfoTextField[i].setBounds(650, 23 * k + 23, 150, 20);
            }
            k++;
            // Replaces the label built above with a new one at y = 46. Both buttons start disabled
            // and join one ButtonGroup, so at most one of them is selected.
            if (i == 12) {
            
                mpDetailsPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(mpDetailsPersonalInfoLabelNames[i]));
                mpDetailsPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpDetailsPersonalInfoLabels[i].setBackground(Color.white);
                mpDetailsPersonalInfoLabels[i].setBounds(500, 46, 250, 20);
                mpDetailsPersonalInfoTextField[i].setVisible(false);
                this.mpDetailsMajorRadioBtn.setBounds(650, 46, 60, 20);
                this.mpDetailsMajorRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                this.mpDetailsMajorRadioBtn.setEnabled(false);
                this.mpDetailsMinorRadioBtn.setBounds(710, 46, 80, 20);
                this.mpDetailsMinorRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                this.mpDetailsMinorRadioBtn.setEnabled(false);

                this.mpMajorMinorButtonGrp = new ButtonGroup();
                this.mpMajorMinorButtonGrp.add(this.mpDetailsMinorRadioBtn);
                this.mpMajorMinorButtonGrp.add(this.mpDetailsMajorRadioBtn);
                mpDetailsPersonalInfoPanel.add(this.mpDetailsMajorRadioBtn);
                mpDetailsPersonalInfoPanel.add(this.mpDetailsMinorRadioBtn);
            }
            // Mobile row: a '+' label, the 3-digit country code in field 13 at x 650, and the
            // 10-digit number field at x 700.
            if (i == 13) {
                mpDetailsPersonalInfoLabels[i].setBounds(500, 69, 250, 20);
                final JLabel complainantPersonalMobilePlusLabel = new JLabel("+");
                complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                complainantPersonalMobilePlusLabel.setBounds(630, 69, 50, 20);
                mpDetailsPersonalInfoPanel.add(complainantPersonalMobilePlusLabel);
                mpDetailsPersonalInfoTextField[i].setBounds(650, 69, 50, 20);
                this.mpDetailsPersonallInfoMobileTextField2.setBounds(700, 69, mpDetailsTextFieldLength, 20);
            }
            // Landline row: '+', the country code in field 14, the STD part of up to 5 digits and
            // the number of up to 8 digits, at x 650, 700 and 750.
            if (i == 14) {
                mpDetailsPersonalInfoLabels[i].setBounds(500, 92, 250, 20);
                final JLabel complainantPersonalLandLinePlusLabel = new JLabel("+");
                complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                complainantPersonalLandLinePlusLabel.setBounds(630, 92, 50, 20);
                mpDetailsPersonalInfoPanel.add(complainantPersonalLandLinePlusLabel);
                mpDetailsPersonalInfoTextField[i].setBounds(650, 92, 50, 20);
                this.mpDetailsPersonalInfoLandLine1TextField.setBounds(700, 92, 50, 20);
                this.mpDetailsPersonalInfoLandLine2TextField.setBounds(750, 92, mpDetailsTextFieldLength, 20);
            }
            if (i == 15) {
                mpDetailsPersonalInfoLabels[i].setBounds(500, 115, 250, 20);
                mpDetailsPersonalInfoTextField[i].setBounds(650, 115, mpDetailsTextFieldLength, 20);
            }
            // Fields 10 and 11 were never created, and Container.add would throw
            // NullPointerException on a null component.
            if ((i != 10) && (i != 11)) {
               mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoLabels[i]);
               mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoTextField[i]);
            }
        }
        mpDetailsPersonalInfoPanel.add(this.mpDetailsPersonallInfoMobileTextField2);
        mpDetailsPersonalInfoPanel.add(this.mpDetailsPersonalInfoLandLine1TextField);
        mpDetailsPersonalInfoPanel.add(this.mpDetailsPersonalInfoLandLine2TextField);

       // Passes the major/minor group and both buttons to the age panel. The group is created in
       // the i == 12 block above, so this call has to come after the loop.
       this.agePanel.addJuvenileDependency(mpMajorMinorButtonGrp,this.mpDetailsMinorRadioBtn,this.mpDetailsMajorRadioBtn,
               new JPanel(),null,null,null,true);

        // Any key event in the year-of-birth field, and focus entering or leaving it, disables
        // both major/minor buttons again. Any enabling done elsewhere is undone as soon as the
        // user touches this field.
        this.agePanel.yobTextField.addKeyListener(new KeyListener() {
                public void keyTyped(KeyEvent e) {
                   mpDetailsMinorRadioBtn.setEnabled(false);
                   mpDetailsMajorRadioBtn.setEnabled(false);
                }

                public void keyPressed(KeyEvent e) {
                    mpDetailsMinorRadioBtn.setEnabled(false);
                    mpDetailsMajorRadioBtn.setEnabled(false);
                }

                public void keyReleased(KeyEvent e) {
                  mpDetailsMinorRadioBtn.setEnabled(false);
                  mpDetailsMajorRadioBtn.setEnabled(false);
                }
         });


          this.agePanel.yobTextField.addFocusListener(new FocusListener(){

              public void focusGained(FocusEvent e){
              mpDetailsMinorRadioBtn.setEnabled(false);
              mpDetailsMajorRadioBtn.setEnabled(false);
              }
              public void focusLost(FocusEvent e){
                 mpDetailsMinorRadioBtn.setEnabled(false);
                 mpDetailsMajorRadioBtn.setEnabled(false);
              }
       });
        
        // The age-in-years and age-from fields get the same listener, keeping the buttons disabled
        // while an age is typed.
        this.agePanel.ageYearsTextField.addKeyListener(new KeyListener() {
                public void keyTyped(KeyEvent e) {
                   mpDetailsMinorRadioBtn.setEnabled(false);
                   mpDetailsMajorRadioBtn.setEnabled(false);
                }

                public void keyPressed(KeyEvent e) {
                    mpDetailsMinorRadioBtn.setEnabled(false);
                    mpDetailsMajorRadioBtn.setEnabled(false);
                }

                public void keyReleased(KeyEvent e) {
                  mpDetailsMinorRadioBtn.setEnabled(false);
                  mpDetailsMajorRadioBtn.setEnabled(false);
                }
         });


          this.agePanel.ageFromTextField.addKeyListener(new KeyListener() {
                public void keyTyped(KeyEvent e) {
                   mpDetailsMinorRadioBtn.setEnabled(false);
                   mpDetailsMajorRadioBtn.setEnabled(false);
                }

                public void keyPressed(KeyEvent e) {
                    mpDetailsMinorRadioBtn.setEnabled(false);
                    mpDetailsMajorRadioBtn.setEnabled(false);
                }

                public void keyReleased(KeyEvent e) {
                  mpDetailsMinorRadioBtn.setEnabled(false);
                  mpDetailsMajorRadioBtn.setEnabled(false);
                }
         });
          
        // The buttons disable both again on focus gain and loss, so a button that receives focus
        // does not stay enabled.
        mpDetailsMinorRadioBtn.addFocusListener(new FocusListener(){

              public void focusGained(FocusEvent e){
              mpDetailsMinorRadioBtn.setEnabled(false);
              mpDetailsMajorRadioBtn.setEnabled(false);
              }
              public void focusLost(FocusEvent e){
                 mpDetailsMinorRadioBtn.setEnabled(false);
                 mpDetailsMajorRadioBtn.setEnabled(false);
              }
       });

         mpDetailsMajorRadioBtn.addFocusListener(new FocusListener(){

              public void focusGained(FocusEvent e){
              mpDetailsMinorRadioBtn.setEnabled(false);
              mpDetailsMajorRadioBtn.setEnabled(false);
              }
              public void focusLost(FocusEvent e){
                 mpDetailsMinorRadioBtn.setEnabled(false);
                 mpDetailsMajorRadioBtn.setEnabled(false);
              }
       });
          
        // Added after the fields: with a null layout, Swing paints components added earlier on
        // top, so this bordered white panel stays behind the fields it frames.
        JPanel border;
        final JPanel mpDetailsPersonalBorderPanel = border = new JPanel();
        
        mpDetailsPersonalBorderPanel.setLayout(null);
        final TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
        leftGDBorder.setTitleJustification(1);
        mpDetailsPersonalBorderPanel.setBackground(Color.white.brighter());
        mpDetailsPersonalBorderPanel.setBorder(leftGDBorder);
        mpDetailsPersonalBorderPanel.setBounds(7, 12, 983, 280);
        mpDetailsPersonalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mpDetailsPersonalInfoPanel.add(border);
        // Key filters: digits only for the UID and every phone part, name characters for the four
        // names and the relative name, and e-mail characters for field 15. Each filter reports
        // through the shared validation area.
        this.jalvoviaOfflineValidation.allowNumericOnKeyPress(this.mpDetailsPersonalInfoTextField[1], resourceBundle.getString("FIR_UID"), this.validationArea);
        this.jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(this.mpDetailsPersonalInfoTextField[2], resourceBundle.getString("FIR_FIRSTNAME"), this.validationArea);
        this.jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(this.mpDetailsPersonalInfoTextField[3], resourceBundle.getString("FIR_MIDDLENAME"), this.validationArea);
        this.jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(this.mpDetailsPersonalInfoTextField[4], resourceBundle.getString("FIR_LASTNAME"), this.validationArea);
        this.jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(this.mpDetailsPersonalInfoTextField[5], resourceBundle.getString("FIR_ALIAS"), this.validationArea);
        this.jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(this.mpDetailsPersonalInfoTextField[7], resourceBundle.getString("FIR_RELATIVENAME"), this.validationArea);
        this.jalvoviaOfflineValidation.allowEmailCharacters(this.mpDetailsPersonalInfoTextField[15], resourceBundle.getString("FIR_EMAILID"), this.validationArea);
        this.jalvoviaOfflineValidation.allowNumericOnKeyPress(this.mpDetailsPersonallInfoMobileTextField2, resourceBundle.getString("FIR_MOBILENO"), this.validationArea);
        this.jalvoviaOfflineValidation.allowNumericOnKeyPress(this.mpDetailsPersonalInfoTextField[14], resourceBundle.getString("FIR_Landline_Country_Code"), this.validationArea);
        this.jalvoviaOfflineValidation.allowNumericOnKeyPress(this.mpDetailsPersonalInfoTextField[13], resourceBundle.getString("FIR_Mobile_Country_Code"), this.validationArea);
        this.jalvoviaOfflineValidation.allowNumericOnKeyPress(this.mpDetailsPersonalInfoLandLine1TextField, resourceBundle.getString("FIR_Complaint_STD"), this.validationArea);
        this.jalvoviaOfflineValidation.allowNumericOnKeyPress(this.mpDetailsPersonalInfoLandLine2TextField, resourceBundle.getString("FIR_LANDLINENO"), this.validationArea);
        // Length caps: UID 12, names 30, mobile 10, country codes 3, STD 5, landline 8, e-mail
        // 100. validateMissingPersPersonalData pairs them with minimums of 12 for the UID, 10 for
        // the mobile, 2 for the STD and 6 for the landline.
        this.mpDetailsPersonalInfoTextField[1].setDocument(new LimitedDocument(12, this.validationArea));
        this.mpDetailsPersonalInfoTextField[2].setDocument(new LimitedDocument(30, this.validationArea));
        this.mpDetailsPersonalInfoTextField[3].setDocument(new LimitedDocument(30, this.validationArea));
        this.mpDetailsPersonalInfoTextField[4].setDocument(new LimitedDocument(30, this.validationArea));
        this.mpDetailsPersonalInfoTextField[5].setDocument(new LimitedDocument(30, this.validationArea));
        this.mpDetailsPersonalInfoTextField[7].setDocument(new LimitedDocument(30, this.validationArea));
        this.mpDetailsPersonallInfoMobileTextField2.setDocument(new LimitedDocument(10, this.validationArea));
        this.mpDetailsPersonalInfoTextField[14].setDocument(new LimitedDocument(3, this.validationArea));
        this.mpDetailsPersonalInfoTextField[13].setDocument(new LimitedDocument(3, this.validationArea));
        this.mpDetailsPersonalInfoLandLine1TextField.setDocument(new LimitedDocument(5, this.validationArea));
        this.mpDetailsPersonalInfoLandLine2TextField.setDocument(new LimitedDocument(8, this.validationArea));
        this.mpDetailsPersonalInfoTextField[15].setDocument(new LimitedDocument(100, this.validationArea));
        final JButton mpPersonalInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
        mpPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        mpPersonalInfoClearButton.setBorder(buttonBorder);
        mpPersonalInfoClearButton.setBackground(buttonBackGround);
        mpPersonalInfoClearButton.setForeground(foreGround);
        mpPersonalInfoClearButton.setBounds(875, 500, 100, 25);
        mpDetailsPersonalInfoPanel.add(mpPersonalInfoClearButton);

        // Bordered panel at y 330 that holds the upload table's scroll pane; the mandatory upload
        // label sits just above it at y 300.
        final JPanel mpUploadBorderPanel = new JPanel();
        mpUploadBorderPanel.setLayout(null);
        final TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");

        accuploadBorder.setTitleJustification(1);
        mpUploadBorderPanel.setBackground(Color.white);
        mpUploadBorderPanel.setForeground(subHeaderFontColor);
        mpUploadBorderPanel.setBorder(accuploadBorder);
        mpUploadBorderPanel.setBounds(15, 330, 840, 140);
        mpUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());


        mpDetailsPersonalInfoPanel.add(mpUploadBorderPanel);

        fileUploadLabel = new JLabel(
                "<html><body>" + resourceBundle.getString("FIR_Upload_Photo") + "<font color='red'> *" +
                "</font></body></html>");
        fileUploadLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileUploadLabel.setBackground(Color.decode("#f7f4f4"));
        fileUploadLabel.setBounds(30, 300, 150, 30);
        mpDetailsPersonalInfoPanel.add(fileUploadLabel);
        // Each click of this button appends one empty row to the upload table and one matching
        // entry to each row-indexed list.
        final JButton otherDetailsUploadPlusButton = new JButton(resourceBundle.getString("Lost_Add"));
        otherDetailsUploadPlusButton.setActionCommand("addRow");
        otherDetailsUploadPlusButton.setBorder(buttonBorder);
        otherDetailsUploadPlusButton.setBackground(buttonBackGround);
        otherDetailsUploadPlusButton.setForeground(foreGround);
        otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherDetailsUploadPlusButton.setBounds(875, 350, 100, 25);
        mpDetailsPersonalInfoPanel.add(otherDetailsUploadPlusButton);

                otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
                  public void actionPerformed(ActionEvent e) {
                    // Reinstalls the delete column's renderer and editor on every click, pointing
                    // the editor at this table, its model and this form.
                    seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                    seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, MissingPersonDetails.this));
                    // The entries are inserted before the row is added, so getRowCount() is the
                    // new row's index. With 2 rows, both lists get entry 2, and then row 3 appears
                    // with serial number 3. This keeps both lists aligned with the rows that the
                    // chooser and saveFileDetailsDataPhoto look up.
                    getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
                    getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
                     // The new row has empty name and browse cells, type fileMap.get("1"), and
                     // empty sub-type and description.
                     seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1, "", "", fileMap.get("1"), "", ""});
                    mpPersonalInfoClearButton.requestFocus();
                   // This also grows the DTO's general file list by one null per row. The
                   // personal-details list rebuilt by saveFileDetailsDataPhoto is a separate list.
                   missingPersonbaseDTO.getFileUploadDtoList().add(null);
                  }
                });

         JTableHeader header = null;
        TableColumn fileTypeColumn = null;
        TableColumn descColumn = null;
        TableColumn btnBrowseColumn = null;
        JTextField txtFileDesc = null;
        JButton btnFileBrowse = null;

          // Columns 0 and 1 are read-only, so the serial number and file name change only through
          // code such as the Add button and the chooser.
          this.seizureFileUploadTableModel = new DefaultTableModel() {

       public boolean isCellEditable(int row, int column) {
                if((column != 2) && (column != 3) && (column != 4) && (column != 5) && (column != 6))
                {
                    return false;
                }
               else
                {
                 return true;
                }
       }
         };
         this.seizureFileUploadTable = new JTable( this.seizureFileUploadTableModel ) {
      // Even rows (0, 2, 4 and so on) that are not selected get the #B0C4DE background, and every
      // other cell is white, which stripes the rows.
      public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
               Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
               //even index, selected or not selected

               if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                   comp.setBackground(Color.decode("#B0C4DE"));
               } else {
                   comp.setBackground(Color.white);
               }
               return comp;
           }
   };
        seizureFileUploadTable.setRowHeight(20);
        seizureFileUploadTable.setFocusable(true);
        this.seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                header = this.seizureFileUploadTable.getTableHeader();
                header.setForeground(Color.white);
                header.setForeground(Color.WHITE);

                 header.setTable(this.seizureFileUploadTable);
                header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
                header.setBackground(tableHeaderBackGroungColor);
                header.setResizingAllowed(false);        // disables resizing the columns
                header.setReorderingAllowed(false);     //disables draging columns
                header.setPreferredSize(new Dimension(700, 22));
        this.seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // The order of these columns fixes the indexes used everywhere else: 0 serial number, 1
        // file name, 2 browse, 3 type, 4 sub-type, 5 description, 6 delete.
        this.seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_S.No."));
        this.seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileName"));
        this.seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileToBeUploaded"));
        this.seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileType"));
        this.seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileSubType"));
        this.seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_Description"));
        this.seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_Delete"));
        // The preferred widths total 750 pixels, close to the 746-pixel scroll pane, which shows
        // no horizontal scroll bar.
        this.seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
        this.seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
        this.seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        this.seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        this.seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        this.seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
        this.seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
        // Editing stops when focus leaves the table, so a typed description or chosen combo value
        // reaches the model before saveFileDetailsDataPhoto reads it.
        this.seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        // Column 2 shows this one button in every row. Clicks are handled by the table's mouse
        // listener below, not by the button.
        btnFileBrowse = new FileButtonRenderer(resourceBundle.getString("Seizure_Browse"), buttonBackGround, buttonForeGround, buttonBorder,CCTNSAPP.getFontPreferences().getButtonFont());
        btnBrowseColumn = this.seizureFileUploadTable.getColumnModel().getColumn(2);
        btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

         // File types come straight from the DAO, and the type combo lists their labels in the
         // map's iteration order.
         fileMap=new JalvoviaGenericUtilityDao().getMissingPersonPhotoFileType();

        ArrayList fileTypeLabelList = new ArrayList();

         for(String val : fileMap.values()){
            fileTypeLabelList.add(val);
        }
        cmbFileType = new JComboBox(fileTypeLabelList.toArray());

        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(Color.white);

        fileTypeColumn = this.seizureFileUploadTable.getColumnModel().getColumn(3);
        fileTypeColumn.setCellEditor(new DefaultCellEditor(cmbFileType));
        fileTypeColumn.setCellRenderer(new DefaultTableCellRenderer());

        // comboBox1 is created with the object, so it is emptied here before being filled.
        comboBox1.removeAllItems();
   // When a type is picked, its key is looked up in fileMap, both sub-type maps are reloaded, and
   // comboBox1 is refilled with the prompt and that type's sub-types. getSelectedItem already
   // returns the new item during both the deselected and the selected event of a change, so each
   // event rebuilds the same list.
   cmbFileType.addItemListener(new ItemListener()
              {
                  public void itemStateChanged(ItemEvent e)
              {
                  if(cmbFileType.getSelectedItem() != null)
                  {

                      String stateValue = cmbFileType.getSelectedItem().toString();

                      ViewUtils view = new ViewUtils();
                      String stateCode = view.getKeyForValue(fileMap, stateValue);

                      JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                       fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
                       fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

                       comboBox1.removeAllItems();
                       comboBox1.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                       // The tooltips come from the same sub-type map as the items, so they match
                       // what is listed.
                       comboBox1.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileSubTypeMap),1));

                           for(Object values : fileSubTypeMap.values()) {
                               comboBox1.addItem(values);
                            }
                  }
              }
        });

        // Initial load: the full sub-type map, and the sub-types for type key "1", which is the
        // type each new row starts with.
        fileSubTypeMapFull = this.jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem("1",CCTNSAPP.getLoggedInUserDto());
        comboBox1.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for(Object values : fileSubTypeMap.values()) {
           comboBox1.addItem(values);
        }
        // Preselects the third entry, which is the second sub-type after the prompt.
        // JComboBox.setSelectedIndex throws IllegalArgumentException if the list for type "1"
        // holds fewer than two sub-types.
        comboBox1.setSelectedIndex(2);
        this.seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(comboBox1));
        // The description editor is capped at 100 characters, the same limit
        // validatePhotoUploadEntry checks.
        txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
        txtFileDesc.setOpaque(true);
        descColumn = this.seizureFileUploadTable.getColumnModel().getColumn(5);
        descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        descColumn.setCellRenderer(new DefaultTableCellRenderer());

        this.seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());

        this.seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), this.seizureFileUploadTable, this.seizureFileUploadTableModel,MissingPersonDetails.this));

         final JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(this.seizureFileUploadTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        otherDetailsUploadTableScrollPane.setBounds(10, 5, 746, 120);
        mpUploadBorderPanel.add(otherDetailsUploadTableScrollPane);
        // Cells are 4 pixels apart, and the row height grows from 20 to 27 (20 + 4 + 3) to make
        // room for the gap.
        int gapWidthh = 4;
        int gapHeightt = 4;
        seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
         //Adding additional pixels to the width and height of the table row.
        seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);
        seizureFileUploadTable.setCellSelectionEnabled(true);
        seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(),false,false);

        seizureFileUploadTable.requestFocus();
         seizureFileUploadTable.addMouseListener( new MouseAdapter() {

                 // A single click while the browse column is selected opens a chooser. A file is
                 // kept only if validatePhotoFile accepts it, and its name goes into column 1 of
                 // the selected row. The row's list entries must already exist, which the Add
                 // button ensures; otherwise List.set throws IndexOutOfBoundsException.
                 public void mouseClicked(MouseEvent e) {
                     JTable docTable =(JTable) e.getSource();
                     if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2)
                     {
                         File selectedPfile = null;
                         File selectedDirectory=null;
                         JFileChooser fileChooser = new JFileChooser();
                         int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                         fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                          if(retVal == JFileChooser.APPROVE_OPTION)
                           {
                             if (new JALVOVIAOfflineValidation().validatePhotoFile(fileChooser.getSelectedFile()))
                             {
                                selectedPfile = fileChooser.getSelectedFile();
                                selectedDirectory = fileChooser.getCurrentDirectory();

                                if (selectedPfile.getPath() != null) {
                                 docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(),1);
                                 // The body acts only when i reaches the selected row, so the two
                                 // list updates run once.
                                 for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                  if (i == docTable.getSelectedRow()) {
                                   // List.set replaces the entry at the selected row's index,
                                   // so the other rows keep their entries. saveFileDetailsDataPhoto
                                   // and deleteFileFromTable read these lists by row index.
                                   getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
                                   getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);

                                }
                               }
                              }
                            }
                          } }
                    }
              }
);

        // After confirmation, empties the personal fields and the age panel and clears the
        // major/minor choice. The upload table and its lists are left unchanged.
        mpPersonalInfoClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                     MissingPersonDetails.this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpPersonalInfoClearButton");
                int choice = ViewUtils.clearFormToBlank(MissingPersonDetails.this.resourceBundle.getString("Missing_Person_Personal_Info"));
                if (choice == JOptionPane.YES_OPTION) {
                    mpDetailsPersonalInfoGenderCombo.setSelectedIndex(0);
                    mpDetailsPersonallInfoMobileTextField2.setText("");
                    mpDetailsPersonalInfoLandLine1TextField.setText("");
                    mpDetailsPersonalInfoLandLine2TextField.setText("");

                    // Clears fields 1 to 7, hidden field 6 included; the relation combo goes back
                    // to the prompt when the pass reaches index 5.
                    for (int i = 1; i < 8; i++) {
                        mpDetailsPersonalInfoTextField[i].setText("");
                        if (i == 5) {
                            mpDetailsPersonalInfoRelationTypeCombo.setSelectedIndex(0);
                        }
                    }

                    mpDetailsPersonalInfoGenderCombo.setSelectedIndex(0);

                    // Clears the right-column fields, hidden 9 and 12 included, and skips 10 and
                    // 11, which were never created.
                    for (int j = 9; j < 16; j++) {
                        if ((j != 10) && (j != 11)) {
                            mpDetailsPersonalInfoTextField[j].setText("");
                        }
                    }
                    // The age panel re-enables its own fields, and the major/minor buttons are
                    // then disabled and deselected.
                    agePanel.clearAndEnableAllFields();
                    mpDetailsMajorRadioBtn.setEnabled(false);
                    mpDetailsMinorRadioBtn.setEnabled(false);
                    mpMajorMinorButtonGrp.clearSelection();
                }
            }
        });

        // Tab order follows these calls: the left column, gender, the age panel's own components,
        // then phones, e-mail and Clear. The upload table and the Add button are not in it.
        policy.addIndexedComponent(this.mpDetailsPersonalInfoTextField[1]);
        policy.addIndexedComponent(this.mpDetailsPersonalInfoTextField[2]);
        policy.addIndexedComponent(this.mpDetailsPersonalInfoTextField[3]);
        policy.addIndexedComponent(this.mpDetailsPersonalInfoTextField[4]);
        policy.addIndexedComponent(this.mpDetailsPersonalInfoTextField[5]);
        policy.addIndexedComponent(this.mpDetailsPersonalInfoRelationTypeCombo);
        policy.addIndexedComponent(this.mpDetailsPersonalInfoTextField[7]);
        policy.addIndexedComponent(this.mpDetailsPersonalInfoGenderCombo);
        this.agePanel.setAgePanelCommonPolicy(policy);
        policy.addIndexedComponent(this.mpDetailsPersonalInfoTextField[13]);
        policy.addIndexedComponent(this.mpDetailsPersonallInfoMobileTextField2);
        policy.addIndexedComponent(this.mpDetailsPersonalInfoTextField[14]);
        policy.addIndexedComponent(this.mpDetailsPersonalInfoLandLine1TextField);
        policy.addIndexedComponent(this.mpDetailsPersonalInfoLandLine2TextField);
        policy.addIndexedComponent(this.mpDetailsPersonalInfoTextField[15]);
        policy.addIndexedComponent(mpPersonalInfoClearButton);
        return mpDetailsPersonalInfoPanel;

    }

    /**
     * Adding Address information components to the Missing Person Address Tab
     */
    public JPanel createMPDetailsAddressTab(MissingPersonbaseDTO missingPersonbaseDTO, IndexedFocusTraversalPolicy policy) {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createMPDetailsAddressTab(final MissingPersonbaseDTO missingPersonbaseDTO)");

        // Kept in a field because validation, saving, population and clearing all reach the
        // address panel through it; this method must run before any of them.
        this.missingPersonAddressPanel = new AddressInformationPanelNew(false, this.validationArea, policy);
        System.getProperty("os.name").toLowerCase();
        final JButton mpAddressClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
        mpAddressClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        mpAddressClearButton.setBorder(buttonBorder);
        mpAddressClearButton.setBackground(buttonBackGround);
        mpAddressClearButton.setForeground(foreGround);
        mpAddressClearButton.setBounds(890, 365, 100, 25);
        this.missingPersonAddressPanel.add(mpAddressClearButton);
        // Clears only the address panel, and only after the user confirms.
        mpAddressClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                MissingPersonDetails.this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpAddressClearButton");
                int choice = ViewUtils.clearFormToBlank(MissingPersonDetails.this.resourceBundle.getString("Missing_Person_Address_Info"));
                if (choice == JOptionPane.YES_OPTION) {
                    missingPersonAddressPanel.clearAddressInformationPanel();
                }
            }

        })
;
        policy.addIndexedComponent(mpAddressClearButton);

        // Returns the address panel itself, which now also holds the Clear button.
        return missingPersonAddressPanel;
    }

    /**
     * Builds the other-information tab on a null layout. Nationality, the ornament and
     * mental-status radio pairs, and occupation go in the left column; religion, category, caste,
     * education and income go in the right column; the identification-type grid goes below. It
     * wires the occupation and ornament listeners and the Clear button and adds the tab's
     * components to the focus policy.
     */
    public JPanel createMPDetailsOtherTab(MissingPersonbaseDTO missingPersonbaseDTO, IndexedFocusTraversalPolicy policy) {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createMPDetailsOtherTab(final MissingPersonbaseDTO missingPersonbaseDTO)");

        String[] mpOtherInfoLabelNames = {"", "Missing_Per_Nationality", "Missing_per_IDType", "Missing_Per_Number", "Missing_Per_PassportIssuePlace", "Missing_Per_PassportIssueDate", "Missing_Per_RELIGION", "Missing_Per_CATEGORY", "Missing_Per_CasteTribe", "Missing_Per_Education", "Missing_Per_IncomeGroup", "Missing_Per_Occupation", "Missing_Per_SNO", "Missing_per_IDType", "Missing_Per_Number", "Missing_Per_Add"};
        final JPanel mpOtherInfoPanel = new JPanel();
        mpOtherInfoPanel.setLayout(null);
        mpOtherInfoPanel.setVisible(true);
        mpOtherInfoPanel.setBounds(0, 1, this.width, 500);
        mpOtherInfoPanel.setPreferredSize(new Dimension(1110, 640));
        // b stays 1, so nationality sits in the first row at y = 23.
        int b = 1;
        this.mpOtherInfoLabels = new JLabel[mpOtherInfoLabelNames.length];
        this.mpOtherInfoTextField = new JTextField[mpOtherInfoLabelNames.length];
        this.mpOtherInfoLabels[1] = new JLabel(resourceBundle.getString(mpOtherInfoLabelNames[1]));
        this.mpOtherInfoLabels[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.mpOtherInfoLabels[1].setBackground(Color.decode("#f7f4f4"));
        this.mpOtherInfoLabels[1].setBounds(10, 23 * b, 150, 20);
        this.mpOtherInfoNationalityCombo = new JComboBox();
        this.mpOtherInfoNationalityCombo.setBackground(Color.WHITE);
        this.mpOtherInfoNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        this.mpOtherInfoNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        for(Object values : this.mpOtherInfoNationalityMap.values()) {
            this.mpOtherInfoNationalityCombo.addItem(values);
        }
         mpOtherInfoNationalityCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpOtherInfoNationalityMap),1));
        this.mpOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.mpOtherInfoNationalityCombo.setBounds(200, 23 * b, 150, 20);
        mpOtherInfoPanel.add(mpOtherInfoNationalityCombo);
        mpOtherInfoPanel.add(this.mpOtherInfoLabels[1]);
        // The identification-type grid sits below the bordered area at y 180. saveMPOtherInfoData
        // reads it, and populateMissingPersDetailsFromFIR and the Clear buttons fill or empty it.
        identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(950,193,150,true,validationArea);
        identificationTypeCommonGridPanel.setBounds(7, 180, 950, 260);
        mpOtherInfoPanel.add(identificationTypeCommonGridPanel);
        // Right column, j = 6 to 11, with c counting rows from 1: religion at y 23, category 46,
        // caste 69, education 92, income 115. Each text field is built but hidden behind its
        // combo.
        int c = 1;
        for (int j = 6; j < 12; j++) {
            this.mpOtherInfoLabels[j] = new JLabel(resourceBundle.getString(mpOtherInfoLabelNames[j]));
            this.mpOtherInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.mpOtherInfoTextField[j] = new JTextField();
            this.mpOtherInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.mpOtherInfoLabels[j].setBackground(Color.decode("#f7f4f4"));
            this.mpOtherInfoLabels[j].setBounds(450, 23 * c, 150, 15);
            if (j == 6) {
                this.mpOtherInfoReligionCombo = new JComboBox();
                this.mpOtherInfoReligionCombo.setBackground(Color.WHITE);
                this.mpOtherInfoReligionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                this.mpOtherInfoReligionMap = jalvoviaGenericUtilityBo.loadReligionComboItems(CCTNSAPP.getLoggedInUserDto());
                for(Object values : this.mpOtherInfoReligionMap.values()) {
                    this.mpOtherInfoReligionCombo.addItem(values);
                }
                mpOtherInfoReligionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpOtherInfoReligionMap),1));
                this.mpOtherInfoReligionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                this.mpOtherInfoReligionCombo.setBounds(600, 23 * c, 150, 20);
                mpOtherInfoTextField[j].setVisible(false);
            }
            // Runs on every pass; adding a component that is already in the panel moves it rather
            // than duplicating it.
            mpOtherInfoPanel.add(mpOtherInfoReligionCombo);
            // Category is the one right-column field with an asterisk, and validateMPOtherInfo
            // checks it last.
            if (j == 7) {
                this.mpOtherInfoLabels[j].setText("<html><body>" + resourceBundle.getString(mpOtherInfoLabelNames[j])
                        + "<font color='red'>" + " *" + "</font></body></html>");
                this.mpOtherInfoCategoryCombo = new JComboBox();
                this.mpOtherInfoCategoryCombo.setBackground(Color.WHITE);
                this.mpOtherInfoCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                this.mpOtherInfoCategoryMap = jalvoviaGenericUtilityBo.loadCastComboItems(CCTNSAPP.getLoggedInUserDto());
                for(Object values : this.mpOtherInfoCategoryMap.values()) {
                    this.mpOtherInfoCategoryCombo.addItem(values);
                }
                mpOtherInfoCategoryCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpOtherInfoCategoryMap),1));
                this.mpOtherInfoCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                this.mpOtherInfoCategoryCombo.setBounds(600, 23 * c, 150, 20);
                this.mpOtherInfoTextField[j].setVisible(false);
                mpOtherInfoPanel.add(mpOtherInfoCategoryCombo);
            }
            if (j == 8) {
                this.mpOtherInfoCasteCombo = new JComboBox();
                this.mpOtherInfoCasteCombo.setBackground(Color.WHITE);
                this.mpOtherInfoCasteCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                this.mpOtherInfoCasteTribeMap = jalvoviaGenericUtilityBo.loadTribeComboItems(CCTNSAPP.getLoggedInUserDto());
                for(Object values : this.mpOtherInfoCasteTribeMap.values()) {
                    this.mpOtherInfoCasteCombo.addItem(values);
                }
                mpOtherInfoCasteCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpOtherInfoCasteTribeMap),1));
                this.mpOtherInfoCasteCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                this.mpOtherInfoCasteCombo.setBounds(600, 23 * c, 150, 20);
                this.mpOtherInfoTextField[j].setVisible(false);
                mpOtherInfoPanel.add(mpOtherInfoCasteCombo);
            }
            if (j == 9) {
                this.mpOtherInfoEducationCombo = new JComboBox();
                this.mpOtherInfoEducationCombo.setBackground(Color.WHITE);
                this.mpOtherInfoEducationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                this.mpOtherInfoEducationMap = jalvoviaGenericUtilityBo.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
                for(Object values : this.mpOtherInfoEducationMap.values()) {
                    this.mpOtherInfoEducationCombo.addItem(values);
                }

                mpOtherInfoEducationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpOtherInfoEducationMap),1));
                this.mpOtherInfoEducationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                this.mpOtherInfoEducationCombo.setBounds(600, 23 * c, 150, 20);
                this.mpOtherInfoTextField[j].setVisible(false);
                mpOtherInfoPanel.add(mpOtherInfoEducationCombo);
            }
            if (j == 10) {
                this.mpOtherInfoIncomeGroupCombo = new JComboBox();
                this.mpOtherInfoIncomeGroupCombo.setBackground(Color.WHITE);
                this.mpOtherInfoIncomeGroupCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                this.mpOtherlInfoIncomeMap = jalvoviaGenericUtilityBo.loadIncomeGroupComboItems(CCTNSAPP.getLoggedInUserDto());
                for(Object values : this.mpOtherlInfoIncomeMap.values()) {
                    this.mpOtherInfoIncomeGroupCombo.addItem(values);
                }
                mpOtherInfoIncomeGroupCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpOtherlInfoIncomeMap),1));
                this.mpOtherInfoIncomeGroupCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                this.mpOtherInfoIncomeGroupCombo.setBounds(600, 23 * c, 150, 20);
                this.mpOtherInfoTextField[j].setVisible(false);
                mpOtherInfoPanel.add(mpOtherInfoIncomeGroupCombo);
            }
            // Occupation moves to the left column at row c - 1. At j = 11, c is 6, so its label
            // and combo go to y = 23 * 5 = 115, below the mental-status row at 92.
            if (j == 11) {
                this.mpOtherInfoLabels[j].setBounds(10, 23 * (c-1), 150, 15);
                this.mpOtherInfoOccupationCombo = new JComboBox();
                this.mpOtherInfoOccupationCombo.setBackground(Color.WHITE);
                this.mpOtherInfoOccupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                this.mpOtherInfoOccupationMap = jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
                for(Object values : this.mpOtherInfoOccupationMap.values()) {
                    this.mpOtherInfoOccupationCombo.addItem(values);
                }
                mpOtherInfoOccupationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpOtherInfoOccupationMap),1));
                this.mpOtherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                this.mpOtherInfoOccupationCombo.setBounds(200, 23 * (c-1), 150, 20);
                this.mpOtherInfoTextField[j].setVisible(false);
                mpOtherInfoPanel.add(mpOtherInfoOccupationCombo);
            }
            // Places each hidden text field at x 600 in its row, occupation's at y 138.
            this.mpOtherInfoTextField[j].setBounds(600, 23 * c, 150, 20);
            c++;
            mpOtherInfoPanel.add(this.mpOtherInfoLabels[j]);
            mpOtherInfoPanel.add(this.mpOtherInfoTextField[j]);
        }
            // After the loop c is 7, so the other-occupation label and field sit at y = 24 * 6 =
            // 144, below occupation. Both start hidden and are shown only by the occupation
            // listener.
            this.mpOccupationOthersDetailsLabel = new JLabel("<html><body>" + resourceBundle.getString("Missing_Person_OccupationOthersDetails") + "<font color='red'> *" + "</font></body></html>");
            this.mpOccupationOthersDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.mpOccupationOthersDetailsLabel.setBackground(Color.white);
            this.mpOccupationOthersDetailsLabel.setBounds(10, 24 *(c-1), 240, 20);
            this.mpOccupationOthersDetailsLabel.setVisible(false);
            this.mpOccupationOtherDetailsTxtFld = new JTextField();
            this.mpOccupationOtherDetailsTxtFld.setBounds(200, 24 * (c-1), 150, 20);
            this.mpOccupationOtherDetailsTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            this.mpOccupationOtherDetailsTxtFld.setDocument(new LimitedDocument(30, this.validationArea));
            this.mpOccupationOtherDetailsTxtFld.setVisible(false);
            mpOtherInfoPanel.add(this.mpOccupationOthersDetailsLabel);
            mpOtherInfoPanel.add(this.mpOccupationOtherDetailsTxtFld);
        this.jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(mpOccupationOtherDetailsTxtFld, resourceBundle.getString("Missing_Person_OccupationOthersDetails"), validationArea);
                this.mpOtherInfoOccupationCombo.addItemListener(new ItemListener() {

                   // Any choice other than key "140" hides and empties the free-text field, so
                   // text typed for an earlier choice is not stored by saveMPOtherInfoData.
                   public void itemStateChanged(ItemEvent e) {
                     jalvoviaLogger.log(JalvoviaLogger.INFO, "  mpOtherInfoOccupationCombo.addItemListener()");
                     String occupation_cd_key = view.getKeyForValue(mpOtherInfoOccupationMap,mpOtherInfoOccupationCombo.getSelectedItem().toString());
                   // the "other" occupation needs a free-text description
                   if("140".equals(occupation_cd_key))
                   {
                      mpOccupationOthersDetailsLabel.setVisible(true);
                      mpOccupationOtherDetailsTxtFld.setVisible(true);
                   }
                   else
                   {
                    mpOccupationOthersDetailsLabel.setVisible(false);
                    mpOccupationOtherDetailsTxtFld.setVisible(false);
                    mpOccupationOtherDetailsTxtFld.setText("");
                   }
                }
                });

        // Left-column rows: the ornament question at y 46, its details at 69 and mental status at
        // 92. The details field starts read-only.
        this.mpOtherInfoOrnamentLabel = new JLabel("<html><body>" + resourceBundle.getString("Missing_Per_AnyOrnamentsadornotherArticlesFound") + "<font color='red'> *" + "</font></body></html>");
        this.mpOtherInfoOrnamentLabel.setBounds(10, 46, 150, 25);
        this.mpOtherInfoOrnamentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.mpOtherInfoOrnamentYesRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_Yes"));
        this.mpOtherInfoOrnamentYesRadioBtn.setBounds(200, 46, 72, 20);
        this.mpOtherInfoOrnamentYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.mpOtherInfoOrnamentNoRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_No"));
        this.mpOtherInfoOrnamentNoRadioBtn.setBounds(275, 46, 72, 20);
        this.mpOtherInfoOrnamentNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Each yes/no pair has its own ButtonGroup, so at most one button of a pair is selected
        // and clearSelection resets the pair.
        this.ornamentButtonGrp = new ButtonGroup();
        this.ornamentButtonGrp.add(this.mpOtherInfoOrnamentYesRadioBtn);
        this.ornamentButtonGrp.add(this.mpOtherInfoOrnamentNoRadioBtn);
        this.mpOtherInfoDetailsLabel = new JLabel("<html><body>" + resourceBundle.getString("Missing_Per_IfYesProvidedetails") + " " + "<font color='red'> *" + "</font></body></html>");
        this.mpOtherInfoDetailsLabel.setBounds(10, 69, 150, 20);
        this.mpOtherInfoDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.mpOtherInfoDetailsTextField = new JTextField();
        this.mpOtherInfoDetailsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.mpOtherInfoDetailsTextField.setBounds(200, 69, 150, 20);
        this.mpOtherInfoDetailsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.mpOtherInfoDetailsTextField.setEditable(false);
        this.mpOtherInfoMentalStatusLabel = new JLabel("<html><body>" + resourceBundle.getString("Missing_Per_MentalStatus") + " " + "<font color='red'> *" + "</font></body></html>");
       this.mpOtherInfoMentalStatusLabel.setBounds(10, 92, 150, 20);
        this.mpOtherInfoMentalStatusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.mpOtherInfoMentalSoundRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_Sound"));
        this.mpOtherInfoMentalSoundRadioBtn.setBounds(200, 92, 72, 20);
        this.mpOtherInfoMentalSoundRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.mpOtherInfomentalUnSoundRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_UnSound"));
        this.mpOtherInfomentalUnSoundRadioBtn.setBounds(270, 92, 78, 20);
        this.mpOtherInfomentalUnSoundRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.soundUnsoundButtonGrp = new ButtonGroup();
        this.soundUnsoundButtonGrp.add(this.mpOtherInfoMentalSoundRadioBtn);
        this.soundUnsoundButtonGrp.add(this.mpOtherInfomentalUnSoundRadioBtn);
        mpOtherInfoPanel.add(this.mpOtherInfoOrnamentLabel);
        mpOtherInfoPanel.add(this.mpOtherInfoOrnamentYesRadioBtn);
        mpOtherInfoPanel.add(this.mpOtherInfoOrnamentNoRadioBtn);
        mpOtherInfoPanel.add(this.mpOtherInfoDetailsLabel);
        mpOtherInfoPanel.add(this.mpOtherInfoDetailsTextField);
        mpOtherInfoPanel.add(this.mpOtherInfoMentalStatusLabel);
        mpOtherInfoPanel.add(this.mpOtherInfoMentalSoundRadioBtn);
        mpOtherInfoPanel.add(this.mpOtherInfomentalUnSoundRadioBtn);
        JPanel mpOtherInfoBorderPanel = new JPanel();
        final TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
        leftGDBorder.setTitleJustification(1);
        mpOtherInfoBorderPanel.setBackground(Color.white.brighter());
        mpOtherInfoBorderPanel.setBorder(leftGDBorder);

        mpOtherInfoBorderPanel.setBounds(7, 10, 950, 160);
        mpOtherInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mpOtherInfoPanel.add(mpOtherInfoBorderPanel);
        // Yes makes the details field editable and No makes it read-only again. Switching to No
        // leaves any text already typed in place, and saveMPOtherInfoData stores that text either
        // way.
        this.mpOtherInfoOrnamentYesRadioBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                mpOtherInfoDetailsTextField.setEditable(true);


            }
        })
;
        this.mpOtherInfoOrnamentNoRadioBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                mpOtherInfoDetailsTextField.setEditable(false);


            }
        })
;
        JButton mpOtherInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
        mpOtherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        mpOtherInfoClearButton.setBorder(buttonBorder);
        mpOtherInfoClearButton.setBackground(buttonBackGround);
        mpOtherInfoClearButton.setForeground(foreGround);
        mpOtherInfoClearButton.setBounds(880, 460, 100, 25);
        mpOtherInfoPanel.add(mpOtherInfoClearButton);
        // Details are capped at 200 characters, and validateMPOtherInfo asks for at least 10.
        this.mpOtherInfoDetailsTextField.setDocument(new LimitedDocument(200, this.validationArea));
        this.jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(mpOtherInfoDetailsTextField, resourceBundle.getString("Missing_Per_IfYesProvidedetails"), validationArea);
        // After confirmation, resets the grid, both radio pairs, the details text and every combo
        // to the prompt. Resetting occupation fires its listener, which hides and empties the
        // other-occupation field.
        mpOtherInfoClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
              MissingPersonDetails.this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpOtherInfoClearButton");
                int choice = ViewUtils.clearFormToBlank(MissingPersonDetails.this.resourceBundle.getString("Missing_Person_Other_Info"));
                if (choice == JOptionPane.YES_OPTION) {
                    identificationTypeCommonGridPanel.clearIdTypePanel();
                    soundUnsoundButtonGrp.clearSelection();
                    ornamentButtonGrp.clearSelection();
                    mpOtherInfoDetailsTextField.setText(null);
                    mpOtherInfoEducationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    mpOtherInfoCasteCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    mpOtherInfoCategoryCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    mpOtherInfoReligionCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    mpOtherInfoIncomeGroupCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    mpOtherInfoOccupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    mpOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                }
            }
        })
;
       // Tab order: nationality, the radio pairs and details, occupation, the right-column combos,
       // then the grid's own components and Clear.
       policy.addIndexedComponent(mpOtherInfoNationalityCombo);
       policy.addIndexedComponent(mpOtherInfoOrnamentYesRadioBtn);
       policy.addIndexedComponent(mpOtherInfoOrnamentNoRadioBtn);
       policy.addIndexedComponent(mpOtherInfoDetailsTextField);
       policy.addIndexedComponent(mpOtherInfoMentalSoundRadioBtn);
       policy.addIndexedComponent(mpOtherInfomentalUnSoundRadioBtn);
       policy.addIndexedComponent(mpOtherInfoOccupationCombo);
       policy.addIndexedComponent(mpOtherInfoReligionCombo);
       policy.addIndexedComponent(mpOtherInfoCategoryCombo);
       policy.addIndexedComponent(mpOtherInfoCasteCombo);
       policy.addIndexedComponent(mpOtherInfoEducationCombo);
       policy.addIndexedComponent(mpOtherInfoIncomeGroupCombo);
       identificationTypeCommonGridPanel.setTraversalPolicyForIdTypePanel(policy);
       policy.addIndexedComponent(mpOtherInfoClearButton);

        return mpOtherInfoPanel;
    }

    /**
     * Runs the tab checks in order: personal data and the front-view count, then the address
     * panel, then e-mail and other info. Because && short-circuits, e-mail and other info are
     * checked only after personal data and address pass. Every failing check except the front-view
     * count selects the tab with the problem: 0 for personal and e-mail, 1 for address, 2 for
     * other info.
     */
    public boolean validateMissingPersonDetailsTab() {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateMissingPersonDetailsTab()");
        boolean isAddressValidated = false;
        boolean isMPPersonalInfoValidated = false;
        boolean isMissingPersonDetailsValidated;
         // validCheckFrontView counts checkFrontList as the last saveFileDetailsDataPhoto call
         // left it, so that call must come first for the count to match the current table.
         if (this.validateMissingPersPersonalData() && this.validCheckFrontView()) {
            isMPPersonalInfoValidated = true;
            // The address panel is checked only once personal data passes.
            if (this.missingPersonAddressPanel.validateAdressPanelInformation())
               {
                   isAddressValidated = true;
               }
            else {
                isAddressValidated = false;
                this.mpTabbedPane.setSelectedIndex(1);
            }
        }
        isMissingPersonDetailsValidated = isMPPersonalInfoValidated && this.validateEmail()&&isAddressValidated && this.validateMPOtherInfo();
        return isMissingPersonDetailsValidated;
    }

    /**
     * One && chain over the personal fields in screen order; the first check that returns false
     * ends it, and the personal tab is selected. It covers emptiness and selection of first name,
     * relation type, relative name, gender and the age panel, then length and first-digit checks
     * on the UID and phone parts, a combined mobile check and a combined landline check. A
     * 5-character e-mail minimum and the date comparison come last.
     */
    private boolean validateMissingPersPersonalData() {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateMissingPersPersonalData()");
        boolean isDataValidated = false;
        if (this.jalvoviaOfflineValidation.minLengthValidation(12, resourceBundle.getString("Missing_MissingPersonDetails") + " " + resourceBundle.getString("FIR_UID"), this.mpDetailsPersonalInfoTextField[1])
                && this.jalvoviaOfflineValidation.isValidFirstDigit(this.mpDetailsPersonalInfoTextField[1], resourceBundle.getString("Missing_MissingPersonDetails") + ":" + resourceBundle.getString("FIR_UID"))
                && this.jalvoviaOfflineValidation.validateEmpty(this.mpDetailsPersonalInfoTextField[2], resourceBundle.getString("Missing_MissingPersonDetails") + ": "+resourceBundle.getString("FIR_FIRSTNAME"))
                 &&this.jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Missing_MissingPersonDetails")+": "+resourceBundle.getString("FIR_FIRSTNAME"), this.mpDetailsPersonalInfoTextField[2])
                && this.jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Missing_MissingPersonDetails")+": "+resourceBundle.getString("FIR_MIDDLENAME"), this.mpDetailsPersonalInfoTextField[3])
               && this.jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Missing_MissingPersonDetails")+": "+resourceBundle.getString("FIR_LASTNAME"), this.mpDetailsPersonalInfoTextField[4])
               && this.jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Missing_MissingPersonDetails")+": "+resourceBundle.getString("FIR_ALIAS"), this.mpDetailsPersonalInfoTextField[5])
              && this.jalvoviaOfflineValidation.isComboSelected(this.mpDetailsPersonalInfoRelationTypeCombo,resourceBundle.getString("Missing_MissingPersonDetails")+": "+resourceBundle.getString("FIR_RELATIONTYPE")) 
              && this.jalvoviaOfflineValidation.validateEmpty(this.mpDetailsPersonalInfoTextField[7], resourceBundle.getString("Missing_MissingPersonDetails")+": "+resourceBundle.getString("FIR_RELATIVENAME"))
                &&this.jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Missing_MissingPersonDetails")+": "+resourceBundle.getString("FIR_RELATIVENAME"), this.mpDetailsPersonalInfoTextField[7]) 
                && this.jalvoviaOfflineValidation.isComboSelected(this.mpDetailsPersonalInfoGenderCombo,resourceBundle.getString("Missing_MissingPersonDetails")+": "+resourceBundle.getString("FIR_GENDER")) 
               && this.agePanel.validateEmptyAgePanel(this.agePanel.yobTextField, resourceBundle.getString("Missing_MissingPersonDetails")+": ")
                &&this.jalvoviaOfflineValidation.isValidFirstDigit(this.mpDetailsPersonalInfoTextField[13], resourceBundle.getString("Missing_MissingPersonDetails")+" : "+resourceBundle.getString("FIR_Mobile_Country_Code")) 
                &&this.jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("Missing_MissingPersonDetails")+": "+resourceBundle.getString("FIR_Mobile_Country_Code"), this.mpDetailsPersonalInfoTextField[13])
                 &&this.jalvoviaOfflineValidation.isValidFirstDigit(this.mpDetailsPersonallInfoMobileTextField2, resourceBundle.getString("Missing_MissingPersonDetails")+" : "+resourceBundle.getString("FIR_MOBILENO"))
                 &&jalvoviaOfflineValidation.minLengthValidation(10, resourceBundle.getString("Missing_MissingPersonDetails")+": "+resourceBundle.getString("FIR_MOBILENO"), this.mpDetailsPersonallInfoMobileTextField2)
                 && jalvoviaOfflineValidation.isValidMobileNumber(this.mpDetailsPersonalInfoTextField[13],this.mpDetailsPersonallInfoMobileTextField2)
               && this.jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("Missing_MissingPersonDetails")+": "+resourceBundle.getString("FIR_Landline_Country_Code"),this.mpDetailsPersonalInfoTextField[14] )
                &&this.jalvoviaOfflineValidation.isValidFirstDigit(this.mpDetailsPersonalInfoLandLine1TextField, resourceBundle.getString("Missing_MissingPersonDetails")+" : "+resourceBundle.getString("FIR_Complaint_STD"))
                &&this.jalvoviaOfflineValidation.minLengthValidation(2,resourceBundle.getString("Missing_MissingPersonDetails")+": "+resourceBundle.getString("FIR_Complaint_STD"), this.mpDetailsPersonalInfoLandLine1TextField)
                 && this.jalvoviaOfflineValidation.isValidFirstDigit(this.mpDetailsPersonalInfoLandLine2TextField, resourceBundle.getString("Missing_MissingPersonDetails")+" : "+resourceBundle.getString("FIR_LANDLINENO"))
                &&this.jalvoviaOfflineValidation.minLengthValidation(6,  resourceBundle.getString("Missing_MissingPersonDetails")+": "+resourceBundle.getString("FIR_LANDLINENO"), this.mpDetailsPersonalInfoLandLine2TextField)
                &&this.jalvoviaOfflineValidation.isValidLandlineNumber(this.mpDetailsPersonalInfoTextField[14], this.mpDetailsPersonalInfoLandLine1TextField,this.mpDetailsPersonalInfoLandLine2TextField)
                && this.jalvoviaOfflineValidation.minLengthValidation(5, resourceBundle.getString("Missing_MissingPersonDetails")+": "+resourceBundle.getString("FIR_EMAILID"), this.mpDetailsPersonalInfoTextField[15])
                && this.ageComparisonMissingPersonDate()
                )
                {
            isDataValidated = true;
            }else {
             this.mpTabbedPane.setSelectedIndex(0);
            }
        return isDataValidated;
    }
    /**
     * Compares the date of birth with the general tab's registration field 6, which is labelled
     * with the missing date/time key, and only when a date of birth is present; an empty one
     * passes. A ParseException is printed and the result stays true, so dates that cannot be
     * parsed do not block validation.
     */
    private boolean ageComparisonMissingPersonDate() {
         boolean flag = true;
        if (!(this.agePanel.dobTextField.getText() == null || this.agePanel.dobTextField.getText().isEmpty())) {
             try {
                     flag = this.jalvoviaOfflineValidation.compareTwoDatesForMP(this.agePanel.dobTextField.getText(), MissingPersonGeneral.mpRegistrationTextField[6].getText(), this.resourceBundle.getString("Missing_Per_MissingDate_Time"), this.resourceBundle.getString("FIR_DateOfBirth"));
            } catch (ParseException e) {
                 e.printStackTrace();
             }
        }
        return flag;
    }
    /**
     * Fails when checkFrontList holds more than one entry, that is when two or more saved rows
     * have sub-type code 14; one entry or none passes. It shows its message but selects no tab.
     */
    public boolean validCheckFrontView(){
         boolean flag = true;
         if(checkFrontList.size()>1)
         { flag=false;
           JOptionPane.showMessageDialog(null,this.resourceBundle.getString("Missing_Person_Front_View"));
         } return flag;
    }

    /**
     * Copies the personal fields into the DTO's personal info. Relation type and gender labels are
     * turned back into keys through their maps, and the prompt item is not a map value, so
     * validation has to run first. Middle name and both mobile parts are left untouched in the DTO
     * when their fields are blank.
     */
    private void saveMPPersonalInfoTab() {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveMPPersonalInfoTab()");
        this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setUID(this.mpDetailsPersonalInfoTextField[1].getText());
        this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(this.mpDetailsPersonalInfoTextField[2].getText());
        if (!(this.mpDetailsPersonalInfoTextField[3].getText().trim().equals(""))) {
            this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(this.mpDetailsPersonalInfoTextField[3].getText());
        }
        this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setLastName(this.mpDetailsPersonalInfoTextField[4].getText());
        this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAlias(this.mpDetailsPersonalInfoTextField[5].getText());
        // Integer.parseInt throws NumberFormatException if the looked-up key is not numeric; the
        // gender key on the next line is stored as text.
        this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(this.mpDetailsPersonalInfoRelationTypeMap, mpDetailsPersonalInfoRelationTypeCombo.getSelectedItem().toString())));
        this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(this.mpDetailsPersonalInfoTextField[7].getText());
        this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setGenderId(new ViewUtils().getKeyForValue(this.mpDetailsPersonalInfoGenderMap, mpDetailsPersonalInfoGenderCombo.getSelectedItem().toString()));
        this.agePanel.setPersonalAgePanelDto(this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto());
        // new BigInteger throws NumberFormatException on non-digit text; the numeric key filters
        // keep typed input to digits.
        if (!(this.mpDetailsPersonalInfoTextField[13].getText().trim().isEmpty())) {
            this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(this.mpDetailsPersonalInfoTextField[13].getText()));
        }
        if (!(this.mpDetailsPersonallInfoMobileTextField2.getText().trim().equals(""))) {
            this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(this.mpDetailsPersonallInfoMobileTextField2.getText()));
        }
        // Joins the three landline parts with hyphens: "1", "234" and "567890" give
        // "1-234-567890", and three empty fields give "--". populateMissingPersDetailsFromFIR
        // splits this format back apart.
        this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(this.mpDetailsPersonalInfoTextField[14].getText() + "-" + this.mpDetailsPersonalInfoLandLine1TextField.getText() + "-" + this.mpDetailsPersonalInfoLandLine2TextField.getText());
        this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setEmailId(this.mpDetailsPersonalInfoTextField[15].getText());
       // isMajor is true only when major is selected, so no selection is stored as false.
       if (this.mpDetailsMajorRadioBtn.isSelected()) {
            this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setIsMajor(true);
        } else {
            this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setIsMajor(false);
        }
        this.missingPersonbaseDTO.getMissingPersonDetailsDto().setIsObjectPopulated(true);

    }

    /**
     * Saving the Address Information
     */
    public void saveMissingPersonAddressData() {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside missingPersonAddressData()");
        // Replaces the DTO's address information with the object the panel builds from its fields.
        AddressInformationDto addr = this.missingPersonAddressPanel.getAddressInformationDto();
        this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().setAddressInformationDto(addr);
    }

    /**
     * Saving the Other Info
     */
    private void saveMPOtherInfoData() {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveMPOtherInfoData()");
        this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setNationalityId(Integer.parseInt(new ViewUtils().getKeyForValue(this.mpOtherInfoNationalityMap, mpOtherInfoNationalityCombo.getSelectedItem().toString())));
        // The identification rows come from the grid as a list of table-model DTOs.
        this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setTableModelDtoList(this.identificationTypeCommonGridPanel.gettingTableModelDtoList());
        // A combo is skipped only when index 0 is selected and that item is the prompt; any other
        // selection is stored as its integer key. A skipped combo leaves the DTO's earlier id in
        // place.
        if (((this.mpOtherInfoReligionCombo.getSelectedIndex() != 0) || (!mpOtherInfoReligionCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))))) {
            this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setReligionId(Integer.parseInt(new ViewUtils().getKeyForValue(this.mpOtherInfoReligionMap, mpOtherInfoReligionCombo.getSelectedItem().toString())));
        }
        if (((this.mpOtherInfoCategoryCombo.getSelectedIndex() != 0) || (!mpOtherInfoCategoryCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))))) {
            this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(this.mpOtherInfoCategoryMap, mpOtherInfoCategoryCombo.getSelectedItem().toString())));
        }
        if (((this.mpOtherInfoCasteCombo.getSelectedIndex() != 0) || (!mpOtherInfoCasteCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))))) {
            this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setCastTribeId(Integer.parseInt(new ViewUtils().getKeyForValue(this.mpOtherInfoCasteTribeMap, mpOtherInfoCasteCombo.getSelectedItem().toString())));
        }
        if (((this.mpOtherInfoEducationCombo.getSelectedIndex() != 0) || (!mpOtherInfoEducationCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))))) {
            this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setEducationId(Integer.parseInt(new ViewUtils().getKeyForValue(this.mpOtherInfoEducationMap, mpOtherInfoEducationCombo.getSelectedItem().toString())));
        }
        if (((this.mpOtherInfoIncomeGroupCombo.getSelectedIndex() != 0) || (!mpOtherInfoIncomeGroupCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))))) {
            this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setIncomeGroupId(Integer.parseInt(new ViewUtils().getKeyForValue(this.mpOtherlInfoIncomeMap, mpOtherInfoIncomeGroupCombo.getSelectedItem().toString())));
        }
        if (((this.mpOtherInfoOccupationCombo.getSelectedIndex() != 0) || (!mpOtherInfoOccupationCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))))) {
            this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setOccupationId(Integer.parseInt(new ViewUtils().getKeyForValue(this.mpOtherInfoOccupationMap, mpOtherInfoOccupationCombo.getSelectedItem().toString())));
        }
         // Other-occupation text is stored only when non-empty, and the occupation listener
         // empties the field whenever another occupation is chosen.
         if(((this.mpOccupationOtherDetailsTxtFld.getText()!=null) && !("".equals(this.mpOccupationOtherDetailsTxtFld.getText())))){
         this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setOtherOccupationDetails(this.mpOccupationOtherDetailsTxtFld.getText());
            }
         if (this.mpOtherInfoOrnamentYesRadioBtn.isSelected()) {
            this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setIsWearingOrnament(true);
        } else {
            this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setIsWearingOrnament(false);
        }
        // Details are stored even when No is selected, because No only makes the field read-only
        // without clearing it.
        this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setOrnamentDetails(this.mpOtherInfoDetailsTextField.getText());
        // Mentally sound is true only for the Sound button, so no selection is stored as false.
        if (this.mpOtherInfoMentalSoundRadioBtn.isSelected()) {
            this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setIsMentallySound(true);
        } else {
            this.missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setIsMentallySound(false);
        }
    }

    /**
     * Copies all three tabs, personal then address then other, into the DTO instance held since
     * construction and returns that same instance. The upload rows are stored separately by
     * saveFileDetailsDataPhoto.
     */
    public MissingPersonbaseDTO saveMissingPersonData() {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveMissingPersonData()");
        this.saveMPPersonalInfoTab();
        this.saveMissingPersonAddressData();
        this.saveMPOtherInfoData();
        return this.missingPersonbaseDTO;
    }

    /**
     * An empty e-mail passes; otherwise EmailAddressValidator decides. A failure moves focus to
     * the e-mail field and selects the personal tab.
     */
    private boolean validateEmail() {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateEmail()");
        boolean isEmailValidated = false;
        final EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
        if (this.mpDetailsPersonalInfoTextField[15].getText().toString().equals("")) {
            isEmailValidated = true;
        } else if (emailAddressValidator.isValid(this.mpDetailsPersonalInfoTextField[15].getText().toString(), this.validationArea)) {
            isEmailValidated = true;
        }
        if (!(isEmailValidated)) {
            this.mpDetailsPersonalInfoTextField[15].requestFocus();
            this.mpTabbedPane.setSelectedIndex(0);
        }
        return isEmailValidated;
    }

    /**
     * An else-if chain in which the first failing check sets the result to false and selects tab
     * 2. The order is: ornament answer, details when Yes, a 10-character details minimum, mental
     * status, other-occupation details for key "140", a 2-character other-details minimum, then
     * category. No further checks run after a failure.
     */
    private boolean validateMPOtherInfo() {
        String occupation_cd_key;
        boolean isOtherInfoValidated = true;
        // The occupation key is looked up before the chain because isComboSelectedOther needs it
        // together with the "140" key.
        occupation_cd_key = view.getKeyForValue(this.mpOtherInfoOccupationMap,this.mpOtherInfoOccupationCombo.getSelectedItem().toString());
        if (this.jalvoviaOfflineValidation.isRadioButtonSelected(this.mpOtherInfoOrnamentYesRadioBtn, this.mpOtherInfoOrnamentNoRadioBtn, this.resourceBundle.getString("Missing_Per_AnyOrnamentsadornotherArticlesFound"))==false) {
            isOtherInfoValidated = false;
            this.mpTabbedPane.setSelectedIndex(2);
        } else if (this.mpOtherInfoOrnamentYesRadioBtn.isSelected()&&this.jalvoviaOfflineValidation.validateEmpty(this.mpOtherInfoDetailsTextField,this.resourceBundle.getString("Missing_MissingPersonDetails")+": "+this.resourceBundle.getString("Missing_Per_IfYesProvidedetails"))==false) {
            isOtherInfoValidated = false;
            this.mpTabbedPane.setSelectedIndex(2);
        } else if (this.jalvoviaOfflineValidation.minLengthValidation(10,this.resourceBundle.getString("Missing_Per_IfYesProvidedetails"),this.mpOtherInfoDetailsTextField)==false) {
            isOtherInfoValidated = false;
            this.mpTabbedPane.setSelectedIndex(2);
        } else if (this.jalvoviaOfflineValidation.isRadioButtonSelected(this.mpOtherInfoMentalSoundRadioBtn, this.mpOtherInfomentalUnSoundRadioBtn, this.resourceBundle.getString("Missing_Per_MentalStatus"))==false) {
            isOtherInfoValidated = false;
            this.mpTabbedPane.setSelectedIndex(2);
        }
        else if(this.jalvoviaOfflineValidation.isComboSelectedOther(this.mpOtherInfoOccupationCombo,this.resourceBundle.getString("Missing_Person_OccupationOthersDetails"),occupation_cd_key,this.mpOccupationOtherDetailsTxtFld,"140")==false)
        {
            isOtherInfoValidated = false;
            this.mpTabbedPane.setSelectedIndex(2);
        }
      else if (this.jalvoviaOfflineValidation.minLengthValidation(2,this.resourceBundle.getString("Missing_Person_OccupationOthersDetails")+": "+ this.resourceBundle.getString("Missing_Person_OccupationOthersDetails"), this.mpOccupationOtherDetailsTxtFld) == false) {
            isOtherInfoValidated = false;

            this.mpTabbedPane.setSelectedIndex(2);
        }
        else if (this.jalvoviaOfflineValidation.isComboSelected(this.mpOtherInfoCategoryCombo,this.resourceBundle.getString("Missing_Per_CATEGORY"))==false) {
           isOtherInfoValidated = false;
           this.mpTabbedPane.setSelectedIndex(2);
        }
        return isOtherInfoValidated;
    }

    /**
     * Fills the form from an FIR core-info DTO: personal fields, the age panel and major/minor,
     * phones, landline, e-mail and gender, then the address panel, nationality, occupation and
     * identification rows. Combos are set by label, and only when the DTO label is non-empty.
     * setSelectedItem leaves a non-editable combo unchanged if the label is not among its items.
     */
    public void populateMissingPersDetailsFromFIR(CoreInfoDto coreInfoDto) {
        mpDetailsPersonalInfoTextField[1].setText(coreInfoDto.getPersonalInfoDto().getUID());
        mpDetailsPersonalInfoTextField[2].setText(coreInfoDto.getPersonalInfoDto().getFirstName());
        mpDetailsPersonalInfoTextField[3].setText(coreInfoDto.getPersonalInfoDto().getMiddleName());
        mpDetailsPersonalInfoTextField[4].setText(coreInfoDto.getPersonalInfoDto().getLastName());
        mpDetailsPersonalInfoTextField[5].setText(coreInfoDto.getPersonalInfoDto().getAlias());
        if (!"".equals(coreInfoDto.getPersonalInfoDto().getRelationType()) &&
            coreInfoDto.getPersonalInfoDto().getRelationType() != null) {
            mpDetailsPersonalInfoRelationTypeCombo.setSelectedItem(coreInfoDto.getPersonalInfoDto().getRelationType());
        }

        mpDetailsPersonalInfoTextField[7].setText(coreInfoDto.getPersonalInfoDto().getRelativeName());
        this.agePanel.setEnabledAgePanelValues(coreInfoDto.getPersonalInfoDto());
         // An age of 18 or above selects major, and below 18 selects minor: 18 gives major, 17 gives
         // minor. Both buttons stay disabled either way.
         if (coreInfoDto.getPersonalInfoDto().getAge() >= 18) {
            mpDetailsMajorRadioBtn.setSelected(true);
            mpDetailsMajorRadioBtn.setEnabled(false);
            mpDetailsMinorRadioBtn.setEnabled(false);
        } else {
            mpDetailsMinorRadioBtn.setSelected(true);
            mpDetailsMajorRadioBtn.setEnabled(false);
            mpDetailsMinorRadioBtn.setEnabled(false);
        }

        // The mobile country code is copied only when it is not "0" and the second number is
        // present, non-empty and not "0". The number itself only has to be non-null and not "0".
        if (!"0".equals(coreInfoDto.getPersonalInfoDto().getMobileNumerfirst()) &&
            coreInfoDto.getPersonalInfoDto().getMobileNumerSecond() != null &&
            !coreInfoDto.getPersonalInfoDto().getMobileNumerSecond().isEmpty() &&
            !"0".equals(coreInfoDto.getPersonalInfoDto().getMobileNumerSecond())) {
            mpDetailsPersonalInfoTextField[13].setText(coreInfoDto.getPersonalInfoDto().getMobileNumerfirst());
        }
        if (coreInfoDto.getPersonalInfoDto().getMobileNumerSecond() != null &&
            !"0".equals(coreInfoDto.getPersonalInfoDto().getMobileNumerSecond())) {
            mpDetailsPersonallInfoMobileTextField2.setText(coreInfoDto.getPersonalInfoDto().getMobileNumerSecond());

        }
        // Splits the "code-STD-number" format written by saveMPPersonalInfoTab. String.split drops
        // trailing empty parts, so "1-234-" yields two parts and fills code and STD only, and "--"
        // yields none. A null landline string throws NullPointerException here.
        String[] landLine = coreInfoDto.getPersonalInfoDto().getLandlineNumber().split("-");
        if (landLine != null && landLine.length > 1) {
            mpDetailsPersonalInfoTextField[14].setText(landLine[0]);
            mpDetailsPersonalInfoLandLine1TextField.setText(landLine[1]);
        }
        if (landLine != null && landLine.length > 2) {
            mpDetailsPersonalInfoLandLine2TextField.setText(landLine[2]);
        }
        mpDetailsPersonalInfoTextField[15].setText(coreInfoDto.getPersonalInfoDto().getEmailId());
        if (!"".equals(coreInfoDto.getPersonalInfoDto().getGender()) &&
            coreInfoDto.getPersonalInfoDto().getGender() != null) {
            mpDetailsPersonalInfoGenderCombo.setSelectedItem(coreInfoDto.getPersonalInfoDto().getGender());
        }

        // Address type 1 becomes the present address and any other type the permanent one; a later
        // entry of the same kind overwrites an earlier one.
        List<AddressDto> addressList = coreInfoDto.getAddressDtoList();
        AddressInformationDto addr = new AddressInformationDto();
        for (AddressDto addressDto : addressList) {
            if (addressDto.getAddressType() == 1) {
                addr.setPresentAddressDto(addressDto);
            } else {
                addr.setPermanentAddressDto(addressDto);
            }
        }
        this.missingPersonAddressPanel.setAddressInformationDtoEditable(addr);

        if (coreInfoDto.getPersonalInfoDto().getNationality() != null &&
            !coreInfoDto.getPersonalInfoDto().getNationality().equals("")) {
            mpOtherInfoNationalityCombo.setSelectedItem(coreInfoDto.getPersonalInfoDto().getNationality());
        }
        if (coreInfoDto.getPersonalInfoDto().getOccupation() != null &&
            !coreInfoDto.getPersonalInfoDto().getOccupation().equals("")) {
            mpOtherInfoOccupationCombo.setSelectedItem(coreInfoDto.getPersonalInfoDto().getOccupation());
        }
        // The identification rows come from the DTO's other info and are handed to the grid as
        // they are.
        List<TableModelDto> IDTypeList = coreInfoDto.getOtherInfoDto().getTableModelDtoList();
        this.identificationTypeCommonGridPanel.settingIdTypeTableValues(IDTypeList);


    }

    /**
     * Resets the personal fields, the age panel, the major/minor choice, the identification grid,
     * every other-info combo and the address panel, without asking first. The ornament and
     * mental-status radio groups, the ornament details and the upload table are left as they are.
     */
    public void clearMissingPersonFields() {
        this.mpDetailsPersonalInfoGenderCombo.setSelectedIndex(0);
        this.mpDetailsPersonallInfoMobileTextField2.setText("");
        this.mpDetailsPersonalInfoLandLine1TextField.setText("");
        this.mpDetailsPersonalInfoLandLine2TextField.setText("");
        for (int i = 1; i < 8; i++) {
            this.mpDetailsPersonalInfoTextField[i].setText("");
            if (i == 5) {
                this.mpDetailsPersonalInfoRelationTypeCombo.setSelectedIndex(0);
            }
        }
        this.mpDetailsPersonalInfoGenderCombo.setSelectedIndex(0);
        for (int j = 9; j < 16; j++) {
            if ((j != 10) && (j != 11)) {
                this.mpDetailsPersonalInfoTextField[j].setText("");
            }
        }
        this.mpMajorMinorButtonGrp.clearSelection();
        this.identificationTypeCommonGridPanel.clearIdTypePanel();
        this.mpOtherInfoEducationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        this.mpOtherInfoCasteCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        this.mpOtherInfoCategoryCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        this.mpOtherInfoReligionCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        this.mpOtherInfoIncomeGroupCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        this.mpOtherInfoOccupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        this.mpOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        this.missingPersonAddressPanel.clearAddressInformationPanel();
        this.agePanel.clearAndEnableAllFields();
        mpDetailsMajorRadioBtn.setEnabled(false);
        mpDetailsMinorRadioBtn.setEnabled(false);
    }
    // For getting the List of File Objects selected for upload

    public List getCrimeDetailsOtherDetailsUploadFileList() {
        return crimeDetailsOtherDetailsUploadFileList;
    }
    // For setting the List of File Objects selected for upload

    public void setCrimeDetailsOtherDetailsUploadFileList(List crimeDetailsOtherDetailsUploadFileList) {
        this.crimeDetailsOtherDetailsUploadFileList = crimeDetailsOtherDetailsUploadFileList;
    }

    /**
     * Chooser directories, read by saveFileDetailsDataPhoto at the same index as the file list.
     */
    public List getCrimeDetailsOtherDetailsUploadFileDirList() {
        return crimeDetailsOtherDetailsUploadFileDirList;
    }

    /**
     * Must be replaced together with the file list, so that both stay aligned with the table rows.
     */
    public void setCrimeDetailsOtherDetailsUploadFileDirList(List crimeDetailsOtherDetailsUploadFileDirList) {
        this.crimeDetailsOtherDetailsUploadFileDirList = crimeDetailsOtherDetailsUploadFileDirList;
    }

    /**
     * Text field used as the description cell editor through DefaultCellEditor, capping input at
     * maxLength through LimitedDocument. Its renderer method returns the same field for any cell,
     * but column 5 renders with a DefaultTableCellRenderer.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {

            setOpaque(true);
            setFocusable(true);
            setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             setBackground(bgColor);
             setDocument(new LimitedDocument(maxLength));
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    }

    /**
     * FileButtonRenderer Class renders the browse button in the file upload table.
     *
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder,Font buttonFont) {
            super(buttonLabel);

            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
           setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        }

        /**
         * Returns the same button for every row regardless of value, so each browse cell shows an
         * identical button.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    }
     /**
      * Rebuilds the DTO's personal-details file list and checkFrontList from the table. Each row
      * whose file-list entry is non-null becomes one FileUploadDto holding the file, its
      * directory, name, type label and code, sub-type code, description and canonical path. Rows
      * without a file are skipped, so the DTO list can be shorter than the table. An exception in
      * a row is logged and that row is left out, because its DTO is added only at the end.
      */
     public MissingPersonbaseDTO saveFileDetailsDataPhoto() {
       missingPersonbaseDTO.getFileUploadDtoListforPersonalDetails().clear();
       checkFrontList.clear();
      for (int i = 0; i <= this.seizureFileUploadTable.getRowCount() - 1; i++) {
            try {
                 File file1 = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                 File fileDir = (File) this.getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
                 if (file1 != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file1);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(this.seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(this.seizureFileUploadTable.getValueAt(i, 3).toString());
                     if(this.seizureFileUploadTable.getValueAt(i, 3)!=null && !"".equals(this.seizureFileUploadTable.getValueAt(i, 3))){
                     // Type and sub-type labels are turned back into integer codes, types through
                     // fileMap and sub-types through the full map. A sub-type therefore resolves
                     // whatever type is chosen at save time.
                     fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, this.seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }
                     if(this.seizureFileUploadTable.getValueAt(i, 4)!=null && !"".equals(this.seizureFileUploadTable.getValueAt(i, 4))){
                     fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, this.seizureFileUploadTable.getValueAt(i, 4)).toString()));
                      // Each row with sub-type code 14 adds one entry, and two such rows make
                      // validCheckFrontView fail.
                      if(fileUploadDto.getFileSubTypeCode() == 14){
                       checkFrontList.add(fileUploadDto.getFileSubTypeCode());
                      }

                     }
                    fileUploadDto.setFileUploadedDescription(this.seizureFileUploadTable.getValueAt(i, 5).toString());
                    fileUploadDto.setFileUrl(file1.getCanonicalPath());
                    this.missingPersonbaseDTO.getFileUploadDtoListforPersonalDetails().add(fileUploadDto);
                }
            } catch (Exception ex) {
                this.jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
        }
        return missingPersonbaseDTO;
    }
     /**
      * Removes the selected row's entries from the file list, the directory list and the DTO list,
      * so it must run while that row is still selected. With no selection getSelectedRow is -1,
      * and List.get(-1) throws. The DTO list holds entries only for rows with a file, so the
      * entry removed is the one whose index is the count of earlier rows with a file; a row
      * without a file removes none.
      */
     public void deleteFileFromTable(){
       int selectedRow = this.seizureFileUploadTable.getSelectedRow();
       File deletedFile = (File) this.crimeDetailsOtherDetailsUploadFileList.get(selectedRow);
       // Counts the rows with a file before the selected one. With files in rows 0 and 2 and none
       // in row 1, deleting row 2 gives dtoIndex 1, the second DTO.
       int dtoIndex = 0;
       for (int i = 0; i < selectedRow; i++) {
         if (this.crimeDetailsOtherDetailsUploadFileList.get(i) != null) {
           dtoIndex++;
         }
       }
       Object subType = this.seizureFileUploadTable.getValueAt(selectedRow, 4);
       // Removes one code-14 entry only when the row had a file whose sub-type resolves to 14, as
       // saveFileDetailsDataPhoto counted it. Integer.valueOf makes this List.remove(Object),
       // which removes the value 14; a plain int would remove by index.
       if(deletedFile != null && subType != null && !"".equals(subType) && "14".equals(String.valueOf(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, subType)))){
       this.checkFrontList.remove(Integer.valueOf(14));
       }
       this.crimeDetailsOtherDetailsUploadFileList.remove(selectedRow);
       this.crimeDetailsOtherDetailsUploadFileDirList.remove(selectedRow);
       if (deletedFile != null && this.missingPersonbaseDTO.getFileUploadDtoListforPersonalDetails().size() > dtoIndex) {
       // next() runs dtoIndex + 1 times, so the element it last returned is the one at dtoIndex,
       // which remove() then deletes.
       ListIterator listIterator = this.missingPersonbaseDTO.getFileUploadDtoListforPersonalDetails().listIterator();
       for(int i=0; i<=dtoIndex; i++)
      {
        listIterator.next();
      }
        listIterator.remove();
       }
      }
    /**
     * Requires at least one saved photo DTO, so saveFileDetailsDataPhoto must run first. With
     * table rows present, it checks each row in turn for name, type, sub-type, description and a
     * 100-character description limit, and stops at the first failure. With no rows, it checks the
     * extension of each saved DTO with type code 1 instead.
     */
    public boolean validatePhotoUploadEntry() {
         boolean isDataValidate = true;
         this.jalvoviaLogger.log(JalvoviaLogger.INFO, "validate the mandatory upload of the photo file of Missing person in Missing person registration form using validatePhotoUploadEntry() ");
         if (this.missingPersonbaseDTO.getFileUploadDtoListforPersonalDetails().isEmpty()) {
            isDataValidate = false;
            JOptionPane.showMessageDialog(null, this.resourceBundle.getString("Msg_MandatoryPhotoFile"), this.resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            this.mpTabbedPane.setSelectedIndex(0);

        } else {
            if (this.seizureFileUploadTable != null && this.seizureFileUploadTable.getRowCount() != 0) {
                 for (int i = 0; i <= this.seizureFileUploadTable.getRowCount() - 1; i++) {
                     String fileName = (String) this.seizureFileUploadTable.getValueAt(i, 1);
                     String fileType = (String) this.seizureFileUploadTable.getValueAt(i, 3);
                     String fileSubType = (String) this.seizureFileUploadTable.getValueAt(i, 4);
                     String fileDescription = (String) this.seizureFileUploadTable.getValueAt(i, 5);
                    if (fileName == null || "".equalsIgnoreCase(fileName)) {

                        // ++i turns the 0-based row into the 1-based number shown in the message,
                        // so a problem at row index 0 reports row 1. The break that follows keeps
                        // the changed i from being used again.
                        JOptionPane.showMessageDialog(null, this.resourceBundle.getString("FIR_Message") + " " + ++i);
                        mpTabbedPane.setSelectedIndex(0);
                        isDataValidate = false;
                        break;

                    } else if (fileType == null || "".equals(fileType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {

                        // Reached when the type cell is null, empty or the select prompt; the
                        // sub-type branch below treats the prompt the same way.
                        isDataValidate = false;
                        JOptionPane.showMessageDialog(null, this.resourceBundle.getString("FIR_File_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                        mpTabbedPane.setSelectedIndex(0);
                        break;

                    } else if (fileSubType == null || "".equals(fileSubType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {

                        isDataValidate = false;
                        JOptionPane.showMessageDialog(null, this.resourceBundle.getString("FIR_File_Sub_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                        mpTabbedPane.setSelectedIndex(0);
                        break;

                    } else if (fileDescription == null || "".equals(fileDescription)) {

                        isDataValidate = false;
                        JOptionPane.showMessageDialog(null, this.resourceBundle.getString("FIR_FileDescription_Blank") + " " + ++i);
                        mpTabbedPane.setSelectedIndex(0);
                        break;

                    }else if (fileDescription != null && fileDescription.length() > 100) {

                        isDataValidate = false;
                        JOptionPane.showMessageDialog(null, this.resourceBundle.getString("FIR_FileDescription_Maxlength") + " " + ++i);
                        mpTabbedPane.setSelectedIndex(0);
                        break;

                    }
                }
            } else {
                for (FileUploadDto fileUploadDto : this.missingPersonbaseDTO.getFileUploadDtoListforPersonalDetails()) {
                    if (fileUploadDto.getFileTypeCode() == 1) {

                        // The extension is everything from the last dot, so "a.b.JPG" gives
                        // ".JPG", which is compared ignoring case. A path with no dot gives
                        // lastIndexOf -1, and substring(-1) throws
                        // StringIndexOutOfBoundsException.
                        int dotPos = fileUploadDto.getFileUrl().toString().lastIndexOf(".");
                        String extention = fileUploadDto.getFileUrl().toString().substring(dotPos);

                        if (!extention.equalsIgnoreCase(".jpg") && !extention.equalsIgnoreCase(".gif") && !extention.equalsIgnoreCase(".jpeg") && !extention.equalsIgnoreCase(".png") && !extention.equalsIgnoreCase(".bitmap") && !extention.equalsIgnoreCase(".tiff")) {

                            isDataValidate = false;
                            JOptionPane.showMessageDialog(null, this.resourceBundle.getString("Msg_ValidPhotoFile") , this.resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                            this.mpTabbedPane.setSelectedIndex(0);
                            break;
                        }
                    }
                }
            }
        }
        return isDataValidate;
    }

}
