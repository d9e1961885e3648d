/*
 * Builds the complainant personal-information tab of a lost-property dialog: name, UID, gender,
 * age, occupation, relation and a table of several mobile numbers. The one public builder,
 * createComplainantPersonalInfo, lays out every widget with absolute coordinates on
 * complainantTabPanel[1], fills three combos from JalvoviaGenericUtilityBo lookups and attaches
 * the input rules from JALVOVIAOfflineValidation. Two anonymous listeners then share the built
 * fields. The Clear button resets them all, and the Add button validates a country code and number
 * pair and appends it to multipleMobileModel. Each delete cell in that table is drawn by a
 * renderer and handled by an editor that are installed again on every add.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Swing dialog that owns the widgets for one complainant's personal details; its fields stay null
 * until createComplainantPersonalInfo builds them.
 */
public class UBPPropertyInformation1 extends JDialog implements FIRInterface {
    public JButton addButtonForMobileNumber;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Stays 0 unless set elsewhere; it is passed straight into setBounds for the tab panel.
     */
    private int height = 0;
    private int width = 0;
    /**
     * Static bundle for every caption and message key read here; it must be set before the builder
     * runs, or each getString call fails.
     */
    static ResourceBundle resourceBundal;

    /**
     * Index 0 is left blank so the indexes match tab positions; this builder adds only index 1.
     */
    private String[] complainantSubTabPanelNames = new String[]{"", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION"};

    // compPersonalInfoPanel label and textField components information prepared here
    private String[] compPersonalInfoLabelNames = new String[]{"FIR_UID",
            "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_GENDER","FIR_AGE",
            "FIR_OCCUPATION", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_Clear"};
    public JTabbedPane complainantLPTabPane;
    private JPanel[] complainantTabPanel;
    private JPanel compPersonalInfoPanel;
    private JLabel[] compPersonalInfoLabels;
    JTextField personallInfoMobileTextField2;
    JTextField personalInfoLandLine1TextField;
    JTextField personalInfoLandLine2TextField;
    private JButton personalInfoClearButton;

    /**
     * Each slot that is shown as a combo (4 gender, 6 occupation, 7 relation type) or through
     * agePanel (5 age) still has a text field, created and then hidden, so index-based loops can
     * treat all nine slots alike.
     */
    private JTextField compPersonalInfoTextField[];
    private JComboBox otherInfoOccupationCombo;
    private JComboBox compPersonalInfoRelationTypeCombo;

    private JComboBox compPersonalInfoGenderCombo;
    /**
     * Lookup maps from the utility BO; only their values() go into the combos, in the map's own
     * iteration order.
     */
    Map<String, String> personalInfoRelationTypeMap;
    Map<String, String> personalInfoGenderMap;
    Map personalInfoOccupationMap;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Shared sink passed to every validator and LimitedDocument, which keeps their messages in one
     * place.
     */
    JTextArea messageArea = new JTextArea();
    /**
     * Reused for the gender, occupation and relation type value lists in turn, so after the build
     * it holds the relation type values.
     */
    List personalInfoRelationArrayList;
    private JTextField mobileNumTextField1;
    private JTextField mobileNumTextField2;
    JLabel mobilenumber;
    /**
     * Three columns (serial, "code-number", delete); the anonymous subclass below lets only the
     * delete column be edited.
     */
    DefaultTableModel multipleMobileModel;
    private JTable multipleMobileTable;

    private AgePanel agePanel;

    ViewUtils view = new ViewUtils();

    /**
     * Cell renderer that paints a delete icon button in any cell whose value is non-null and
     * leaves cells with a null value blank.
     */
    class DeleteButtonRendererUpdated extends JButton implements TableCellRenderer {

        /**
         * Loaded once per renderer from the classpath image folder and wrapped in a new ImageIcon
         * for each painted cell.
         */
        private Image deleteIcon = Toolkit.getDefaultToolkit().getImage(
                getClass().getResource("/image/delete.gif"));

        public DeleteButtonRendererUpdated() {

            setOpaque(true);
        }

        /**
         * Makes a fresh button on every call and returns null for a null value, so empty cells
         * draw nothing instead of a button.
         */
        public Component getTableCellRendererComponent(JTable acttable,
                                                       Object value, boolean isSelected, boolean hasFocus, int row,
                                                       int column) {

            JButton delbutton = new JButton(new ImageIcon(deleteIcon));
            Component comp = null;
            if (value != null) {
                comp = delbutton;
            }
            return comp;
        }
    }

    /**
     * Builds and wires the whole personal-information tab. It needs complainantLPTabPane and a
     * complainantTabPanel array with at least two slots to exist already, because slot 1 is
     * written and then used as the parent of every widget.
     */
    public void createComplainantPersonalInfo(final LostPropertyBaseDto lostPropertyBaseDto) {
        logger.log(6, "createComplainantPersonalInfo(final LostPropertyBaseDto lostPropertyBaseDto)");
        compPersonalInfoLabels = new JLabel[compPersonalInfoLabelNames.length];
        compPersonalInfoTextField = new JTextField[compPersonalInfoLabelNames.length];
        compPersonalInfoPanel = new JPanel();
        compPersonalInfoPanel.setLayout(null);
        compPersonalInfoPanel.setBounds(0, 5, width, 430);
        // The return value is discarded, so this call counts only for any effect it has inside
        // JalvoviaFormatUtils.
        JalvoviaFormatUtils.getTabbedFormat();
        // Runs exactly once, for t = 1, creating the white panel with null layout and adding it as
        // a tab titled from complainantSubTabPanelNames[1].
        for (int t = 1; t < 2; t++) {
            complainantTabPanel[t] = new JPanel();
            complainantTabPanel[t].setBackground(Color.white);
            complainantTabPanel[t].setLayout(null);
            complainantLPTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]), complainantTabPanel[t]);
        }
        // Left column: row i sits at y = 23*(i+1), so UID is at 23, first name at 46, middle name
        // at 69, last name at 92 and gender at 115, with labels at x 15 and inputs at x 200.
        for (int i = 0; i < 5; i++) {
            compPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[i]));
            compPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPersonalInfoTextField[i] = new JTextField();
            compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPersonalInfoTextField[i].setBounds(200, 23 * (i + 1), 150, 20);
            compPersonalInfoLabels[i].setBackground(Color.white);
            compPersonalInfoLabels[i].setBounds(15, 23 * (i + 1), 150, 20);
            // The two required names get a red asterisk through HTML label text.
            if (i == 1 || i == 3) {//FirstName and LastName
                compPersonalInfoLabels[i].setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
            }
            // Gender is a combo put at the same bounds as the text field it replaces, which is
            // then hidden. Its first item is the "select" placeholder, so index 0 always means
            // nothing was chosen.
            if (i == 4) {//Gender
                compPersonalInfoLabels[i].setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
                compPersonalInfoGenderCombo = new JComboBox<Object>();
                compPersonalInfoGenderCombo.setBackground(Color.white);
                compPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                personalInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
                for (Object values : personalInfoGenderMap.values()) {
                    compPersonalInfoGenderCombo.addItem(values);
                }
                // Supplies the tooltip renderer with the same values, in the same order, as the
                // combo items that follow the placeholder.
                personalInfoRelationArrayList = new ArrayList(personalInfoGenderMap.values());
                compPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(
                        personalInfoRelationArrayList,
                        1));
                compPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                compPersonalInfoGenderCombo.setBounds(200, 23 * (i + 1), 150, 20);
                compPersonalInfoTextField[i].hide();
            }
            complainantTabPanel[1].add(compPersonalInfoLabels[i]);
            complainantTabPanel[1].add(compPersonalInfoTextField[i]);
        }
        // Sits at the bottom right of the tab; its caption comes from label slot 9.
        personalInfoClearButton = new JButton(resourceBundal
                .getString(compPersonalInfoLabelNames[9]));
        personalInfoClearButton.setBounds(
                825,
                365,
                100, 25);
        personalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        personalInfoClearButton.setBackground(buttonBackGround);
        personalInfoClearButton.setForeground(buttonForeGround);
        complainantTabPanel[1].add(personalInfoClearButton);
        complainantTabPanel[1].add(compPersonalInfoGenderCombo);
        complainantTabPanel[1].setBounds(2, 2, width, height);
        personallInfoMobileTextField2 = new JTextField();
        personalInfoLandLine1TextField = new JTextField();
        personalInfoLandLine2TextField = new JTextField();
        // The right column counts rows with k starting at 1 and puts row j at y = 23*(k-1): age at
        // 0, occupation at 23, relation type at 46 and relative name at 69, with labels at x 400
        // and inputs at x 550.
        int k = 1;
        for (int j = 5; j < 9; j++) {
            compPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[j]));
            compPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPersonalInfoTextField[j] = new JTextField();
            compPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPersonalInfoLabels[j].setBackground(Color.white);
            compPersonalInfoLabels[j].setBounds(400, 23 * (k - 1), 250, 20);
            // Age keeps a hidden label and field; the field is given to agePanel below, which is
            // the visible age input.
            if(j==5) {
                compPersonalInfoLabels[j].setVisible(false);
                compPersonalInfoTextField[j].setVisible(false);
            }
            // Occupation gets no asterisk, unlike relation type and relative name, and follows the
            // same pattern as gender: placeholder first, map values after, backing text field
            // hidden.
            if (j == 6) {//Occupation
                otherInfoOccupationCombo = new JComboBox<Object>();
                otherInfoOccupationCombo.setBackground(Color.white);
                otherInfoOccupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                personalInfoOccupationMap = jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object values : personalInfoOccupationMap.values()) {
                    otherInfoOccupationCombo.addItem(values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoOccupationMap.values());
                otherInfoOccupationCombo.setRenderer(new ComboBoxToolTip(
                        personalInfoRelationArrayList,
                        1));
                otherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherInfoOccupationCombo.setBounds(550, 23 * (k - 1), 150, 20);
                compPersonalInfoTextField[6].hide();
            }
            if (j == 7) {//relation Type
                compPersonalInfoLabels[j].setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[j]) + "<font color='red'> *</font></body></html>");
                compPersonalInfoRelationTypeCombo = new JComboBox<Object>();
                compPersonalInfoRelationTypeCombo.setBackground(Color.white);
                compPersonalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                personalInfoRelationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object values : personalInfoRelationTypeMap.values()) {
                    compPersonalInfoRelationTypeCombo.addItem(values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoRelationTypeMap.values());
                compPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(
                        personalInfoRelationArrayList,
                        1));
                compPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                compPersonalInfoRelationTypeCombo.setBounds(550, 23 * (k - 1), 150, 20);
                compPersonalInfoTextField[j].hide();
            }

            if (j == 8) {//Relative name
                compPersonalInfoLabels[j].setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[j]) + "<font color='red'> *</font></body></html>");
            }
            // Sets bounds for every slot in the right column, even those hidden above, so the
            // hidden fields keep the combo positions.
            compPersonalInfoTextField[j].setBounds(550, 23 * (k - 1), 150, 20);
            k++;
            complainantTabPanel[1].add(compPersonalInfoLabels[j]);
            complainantTabPanel[1].add(compPersonalInfoTextField[j]);
        }

        // agePanel is built around the hidden age field compPersonalInfoTextField[5] and placed
        // below the left column at y 138.
        agePanel = new AgePanel(193, 150,compPersonalInfoTextField[5],false);
        agePanel.setBounds(6,138,385,115);
        complainantTabPanel[1].add(compPersonalInfoRelationTypeCombo);
        complainantTabPanel[1].add(otherInfoOccupationCombo);
        complainantTabPanel[1].add(agePanel);

        // The mobile row sits at y 92, under relative name: a country-code field 50 wide, a number
        // field 150 wide, then the Add button.
        mobilenumber = new JLabel(resourceBundal.getString("FIR_MOBILENO"));
        mobilenumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mobilenumber.setBackground(Color.white);
        mobilenumber.setBounds(400, 92, 250, 20);
        complainantTabPanel[1].add(mobilenumber);

        mobileNumTextField1 = new JTextField();
        mobileNumTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mobileNumTextField1.setBounds(550, 92, 50, 20);
        complainantTabPanel[1].add(mobileNumTextField1);
        mobileNumTextField2 = new JTextField();
        mobileNumTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mobileNumTextField2.setBounds(602, 92, 150, 20);
        complainantTabPanel[1].add(mobileNumTextField2);

        addButtonForMobileNumber = new JButton(resourceBundal.getString("Lost_Add"));
        addButtonForMobileNumber.setBounds(757, 92, 60, 20);
        addButtonForMobileNumber.setBackground(buttonBackGround);
        addButtonForMobileNumber.setForeground(foreGround);
        addButtonForMobileNumber.setBorder(buttonBorder);
        addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        complainantTabPanel[1].add(addButtonForMobileNumber);

        // Only column 2, the delete column, is editable, so a click there reaches the delete
        // editor while serial and number cells stay read-only.
        multipleMobileModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                logger.log(6, "isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 2) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        // The column order set here is relied on elsewhere: the duplicate check reads column 1 and
        // the delete editor is set on column 2.
        multipleMobileModel.addColumn(resourceBundal.getString("FIR_S.No."));
        multipleMobileModel.addColumn(resourceBundal.getString("FIR_MOBILENO"));
        multipleMobileModel.addColumn(resourceBundal.getString("Missing_Per_Delete"));
        multipleMobileTable = new JTable(multipleMobileModel);
        multipleMobileTable.setFocusable(false);
        JTableHeader anHeader = multipleMobileTable.getTableHeader();
        // Column reordering is switched off, which keeps those fixed column indexes matching what
        // is shown.
        multipleMobileTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(450, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        multipleMobileTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
        multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);
        JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mobileNumLangScrollPane.setBounds(400, 115, 430, 135);
        complainantTabPanel[1].add(mobileNumLangScrollPane);

        JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

        // Key-press rules: UID and both mobile parts take only digits, and the three name fields
        // and relative name take the name character set; each reports to messageArea under the
        // given caption.
        cctnsofflineValidation.allowNumericOnKeyPress(compPersonalInfoTextField[0], resourceBundal.getString("FIR_UID"), messageArea);
        cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[1], resourceBundal.getString("Lost_FirstName"), messageArea);
        cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[2], resourceBundal.getString("Lost_MiddleName"), messageArea);
        cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[3], resourceBundal.getString("Lost_LastName"), messageArea);
        cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[8], resourceBundal.getString("FIR_Relative_Name"), messageArea);
        cctnsofflineValidation.allowNumericOnKeyPress(mobileNumTextField1, resourceBundal.getString("FIR_Mobile_Country_Code"), messageArea);
        cctnsofflineValidation.allowNumericOnKeyPress(mobileNumTextField2, resourceBundal.getString("FIR_MOBILENO"), messageArea);

        // The first argument matches the minimum lengths set below: the UID gets 12 both here and
        // as its minimum, the names get 30 here and 2 as their minimum, and the country code and
        // mobile number get 3 and 10.
        compPersonalInfoTextField[0].setDocument(new LimitedDocument(12, messageArea));
        compPersonalInfoTextField[1].setDocument(new LimitedDocument(30, messageArea));
        compPersonalInfoTextField[2].setDocument(new LimitedDocument(30, messageArea));
        compPersonalInfoTextField[3].setDocument(new LimitedDocument(30, messageArea));
        mobileNumTextField1.setDocument(new LimitedDocument(3, messageArea));
        mobileNumTextField2.setDocument(new LimitedDocument(10, messageArea));

        // A null caption is passed for these field-level minimum-length rules, while the Add
        // handler passes full captions when it checks the mobile parts.
        cctnsofflineValidation.minLengthValidation(12, null, compPersonalInfoTextField[0]);
        cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[1]);
        cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[2]);
        cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[3]);

        compPersonalInfoTextField[8].setDocument(new LimitedDocument(30, messageArea));
        cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[8]);

        // Decorative white bordered box spanning most of the tab; it is added after the inputs.
        JPanel generalOccBorderPanel = new JPanel();
        TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        generalOccBorderPanel.setBackground(Color.white.brighter());
        generalOccBorderPanel.setBorder(leftGDBorder);
        generalOccBorderPanel.setBounds(5, 12, 985, 300);
        generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        complainantTabPanel[1].add(generalOccBorderPanel);

        // Clears the tab only when ViewUtils.clearFormToBlank, given the tab title, returns 0.
        personalInfoClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "personalInfoClearButton");
                int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
                if (vv == 0) {
                    compPersonalInfoGenderCombo.setSelectedIndex(0);
                    otherInfoOccupationCombo.setSelectedIndex(0);
                    // Clearing the data vector directly sends no model events, so updateUI forces
                    // the table to repaint as empty.
                    multipleMobileModel.getDataVector().clear();
                    multipleMobileTable.updateUI();
                    // Indexes 0 to 3 are UID and the three names; slot 4 is the hidden gender
                    // field, reset through the combo instead.
                    for (int i = 0; i < 4; i++) {
                        compPersonalInfoTextField[i].setText("");

                    }
                    compPersonalInfoGenderCombo.setSelectedIndex(0);
                    mobileNumTextField1.setText("");
                    mobileNumTextField2.setText("");
                    // Clears age, occupation, relation and relative-name text, and only slot 7
                    // also resets its combo, since occupation was reset above. agePanel is then
                    // cleared separately because it holds its own fields.
                    for (int j = 5; j < 9; j++) {
                        compPersonalInfoTextField[j].setText("");
                        if (j == 7) {
                            compPersonalInfoRelationTypeCombo.setSelectedIndex(0);
                        }
                    }
                    agePanel.clearAndEnableAllFields();
                }
            }
        });

        // Adds one "code-number" entry to the table after validation and a duplicate check, then
        // clears both input fields for the next entry.
        addButtonForMobileNumber.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside mpDetailsAddButton()");
                // The message is shown only when both parts are empty; if just one is filled, the
                // chain below runs and reports the problem.
                if (mobileNumTextField1.getText().isEmpty() && mobileNumTextField2.getText().isEmpty()) {
                    JOptionPane.showMessageDialog(null, resourceBundal.getString("Lost_FirstAddMobileNumber"));
                    mobileNumTextField1.requestFocus();
                } else if (cctnsofflineValidation.isValidFirstDigit(mobileNumTextField1, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_Mobile_Country_Code"))
                        && cctnsofflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_Mobile_Country_Code"), mobileNumTextField1)
                        && cctnsofflineValidation.isValidFirstDigit(mobileNumTextField2, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_MOBILENO"))
                        && cctnsofflineValidation.minLengthValidation(10, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_MOBILENO"), mobileNumTextField2)
                        && cctnsofflineValidation.isValidMobileNumber(mobileNumTextField1, mobileNumTextField2)) {
                    // The comparison key matches how rows are stored, for example "91" and
                    // "9876543210" become "91-9876543210", and it is compared with column 1 of
                    // each row.
                    boolean present = false;
                    for (int i = 0; i < multipleMobileTable.getRowCount(); i++) {
                        if (((mobileNumTextField1.getText() + "-" + mobileNumTextField2.getText())).equals(multipleMobileTable.getValueAt(i, 1))) {
                            present = true;
                            break;
                        }
                    }
                    // A duplicate is not added; both fields are emptied and focus goes back to the
                    // country code.
                    if (present) {
                        JOptionPane.showMessageDialog(null, resourceBundal.getString("MobileNumberAlreadyexists"));
                        mobileNumTextField1.setText("");
                        mobileNumTextField2.setText("");
                        mobileNumTextField1.requestFocus();
                    } else{
                        // The serial number is the row count plus one (two rows give 3). The row
                        // holds only serial and number, so the delete cell starts as null.
                        multipleMobileModel.addRow(new Object[]{multipleMobileTable.getRowCount() + 1, (mobileNumTextField1.getText() + "-" + mobileNumTextField2.getText())});
                        // Renderer and editor for the delete column are set again on every add.
                        // The editor gets the table and model so it can remove the clicked row.
                        multipleMobileTable.getColumn(resourceBundal.getString("Missing_pers_Delete")).setCellRenderer(new org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated());
                        multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated((new JCheckBox()), multipleMobileTable, multipleMobileModel));
                        mobileNumTextField1.setText("");
                        mobileNumTextField2.setText("");
                    }

                }
            }

        });
    }

}
