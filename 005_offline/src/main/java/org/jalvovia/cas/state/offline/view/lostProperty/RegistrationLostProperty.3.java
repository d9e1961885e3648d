/*
 * Builds and wires the property-information tab of a lost-property registration form.
 * propertyOfInterestYesClicked lays out labels, read-only fields and buttons with absolute bounds
 * on propInfoJPanel, places it in a scroll pane on tab panel 1, and fills district, police station
 * and year from the logged-in user and lostPropertyBaseDto. Anonymous listeners then drive the
 * form: the calendar button sets and checks the missing date, the clear button resets the inputs,
 * the category combo switches among six category panels, and the search and Go buttons fill the GD
 * number, date and time. The panels, GDNoTextField, dateTimePropertyMissingTextField,
 * lostPropertyBaseDto and resourceBundal must already be set before the method runs.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.bean.CategoryID;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class RegistrationLostProperty extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {

    /**
     * Shared logger. This code logs trace messages at level 6 and the SQLException from the
     * cultural-property branch at level 7.
     */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Holds the GD date-time string from the Go lookup. When it is non-null, its characters 11 to
     * 15 are shown as the time, so it must be at least 16 characters long.
     */
    private String lpGdDateTime;
    /**
     * Static, so every instance shares one bundle. It supplies every label and tooltip, and it
     * must be set before propertyOfInterestYesClicked runs or the first getString call fails.
     */
    static ResourceBundle resourceBundal;
    /**
     * Tab panels. Only index 1 is used here, as the holder for the property-information scroll
     * pane.
     */
    private JPanel[] lpRegistrationTabJpanel;
    private JPanel propInfoJPanel; // Property Information Panel

    private JLabel GdNoLabel;
    private JLabel propertyMissingLabel;
    private JLabel propInfoYesDescLabel;
    JTextField descJTxtFld;

    /**
     * Loaded from the classpath each time an instance is created, and later wrapped in an
     * ImageIcon for the calendar button.
     */
    private java.awt.Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));

    /**
     * Maps category codes to display names. The values fill the combo, and the listener parses the
     * key found for a name as an int to pick the category panel.
     */
    Map propertyPOICategoriesMap;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    LostPropertyBaseDto lostPropertyBaseDto;
    /**
     * Shared sink for messages from the LimitedDocument instances and the key-press validators.
     */
    JTextArea messageArea = new JTextArea();

    /**
     * Six category panels, indexed 0 to 5 by the branches of the category listener. When no branch
     * matches, all six are hidden.
     */
    private JPanel selectCategoryJPanel[];
    private JLabel propInfoYesCatLabel;
    private JComboBox propInfoYesJCB;
    /**
     * Not created in this method, so it must exist before the call. Its document limits it to 3
     * characters, and it is read-only, so its text comes from the GD search dialog.
     */
    public JTextField GDNoTextField;
    public JTextField dateTimePropertyMissingTextField;

    public JTextField lpDateTextField;
    public JTextField lpTimeTextField;
    public JTextField districtTextField;
    public JTextField policeStationTextField;
    public JTextField yearTextField;

    public JButton calImgBtn1;
    public JButton lpGdGoButton;
    public JButton gdSearchButton;
    public JButton propertyDetailClearButton;
    private ImageIcon calImg;

    private JPanel propCategoryJPanel;
    String categoryValue;
    CategoryID categoryClass = new CategoryID();

    /**
     * Static, so it is shared by all instances. It is cleared after each category panel is built.
     */
    public static List lpFileList = new ArrayList();

    /**
     * Passed to four of the category builders. The coin-currency builder takes no policy.
     */
    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

    List personalInfoRelationArrayList;
    private SearchGDDialog searchGDDialog;
    /**
     * Set only when the GD search dialog was not dismissed with its close button. Otherwise it
     * keeps its previous value, which starts as null.
     */
    public String fullGDNumber = null;
    public String fullGdDateTime = null;
    /**
     * Lower-cased OS name. It chooses the bounds of the date field and search button: Windows and
     * Linux get different widths, and any other OS gets no bounds, so under the null layout those
     * two components keep a zero size.
     */
    String os = System.getProperty("os.name").toLowerCase();

    /**
     * Builds the whole tab in one pass and attaches its listeners. A second call would add a
     * second set of components and listeners to the same panels. It throws SQLException only from
     * the lookups it calls.
     */
    public void propertyOfInterestYesClicked() throws SQLException {
        logger.log(6, "propertyOfInterestYesClicked()");

        // A null layout means every child below needs explicit setBounds. A child without bounds
        // keeps a zero size and is not visible.
        lpRegistrationTabJpanel[1].setLayout(null);
        // Adding propInfoJPanel to the JScrollPane below takes it away from this tab panel,
        // because a Swing component has only one parent. In the end only the scroll pane sits on
        // the tab.
        lpRegistrationTabJpanel[1].add(propInfoJPanel);

        propInfoJPanel.setLayout(null);
        propInfoJPanel.setVisible(true);
        // The null layout gives the panel no computed size, so this preferred size sets the scroll
        // extent. Its height of 950 against a viewport of 430 makes the vertical bar scroll.
        propInfoJPanel.setPreferredSize(new Dimension(840, 950));
        JScrollPane propInfoScrollPane = new JScrollPane(propInfoJPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        propInfoScrollPane.setBounds(0, 5, 1000, 430);
        lpRegistrationTabJpanel[1].add(propInfoScrollPane);

        // propCategoryJPanel gets no bounds here, so it stays zero-sized unless sized elsewhere.
        propInfoJPanel.add(propCategoryJPanel);
        propCategoryJPanel.setBackground(Color.white);
        propCategoryJPanel.setLayout(null);
        propCategoryJPanel.setVisible(true);

        // The HTML label adds a red asterisk after the bundle text, the form's mark for a required
        // field.
        propInfoYesCatLabel = new JLabel("<html><body>" + resourceBundal.getString("Lost_PropertyCategory") + "<font color='red'> *</font></body></html>");
        propInfoJPanel.add(propInfoYesCatLabel);
        propInfoYesCatLabel.setBounds(450, 5, 200, 20);
        propInfoYesCatLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        propInfoYesJCB = new JComboBox();
        propInfoYesJCB.setBackground(Color.white);
        propInfoJPanel.add(propInfoYesJCB);
        propInfoYesJCB.setBounds(730, 5, 200, 20);
        propInfoYesJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        GdNoLabel = new JLabel("<html><body>" + resourceBundal.getString("General_GD_No") + "<font color='red'> *</font></body></html>");
        propInfoJPanel.add(GdNoLabel);
        GdNoLabel.setBounds(5, 5, 200, 20);
        GdNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        propInfoJPanel.add(GDNoTextField);
        GDNoTextField.setBounds(200, 5, 35, 20);
        GDNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Replacing the document limits input to 3 characters and reports overflow to messageArea.
        GDNoTextField.setDocument(new LimitedDocument(3, messageArea));
        GDNoTextField.setEditable(false);

        lpDateTextField = new JTextField();
        // Only Windows and Linux get bounds. Linux uses a wider field shifted 3 pixels left.
        if (os.indexOf("windows") != -1) {
            lpDateTextField.setBounds(240, 5, 70, 20);
        } else if (os.indexOf("linux") != -1) {
            lpDateTextField.setBounds(237, 5, 76, 20);
        }
        lpDateTextField.setEditable(false);
        propInfoJPanel.add(lpDateTextField);

        lpTimeTextField = new JTextField();
        lpTimeTextField.setBounds(315, 5, 50, 20);
        lpTimeTextField.setEditable(false);
        propInfoJPanel.add(lpTimeTextField);

        lpGdGoButton = new JButton(resourceBundal.getString("LP_Go"));
        lpGdGoButton.setBounds(370, 5, 50, 20);
        lpGdGoButton.setBackground(Color.white);
        lpGdGoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propInfoJPanel.add(lpGdGoButton);
        lpGdGoButton.addActionListener(this);
        // The Go button is hidden, so the lookup normally goes through gdSearchButton. The Go
        // button is registered twice, once with this frame and once with its own anonymous
        // listener.
        lpGdGoButton.setVisible(false);

        // This local variable shadows the field with the same lower-cased value.
        String os = System.getProperty("os.name").toLowerCase();
        gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
        if (os.indexOf("windows") != -1) {
            gdSearchButton.setBounds(370, 5, 20, 20);
        } else if (os.indexOf("linux") != -1) {
            gdSearchButton.setBounds(370, 5, 30, 20);
        }

        gdSearchButton.setBorderPainted(false);
        gdSearchButton.setBackground(Color.white);
        gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propInfoJPanel.add(gdSearchButton);

        propertyMissingLabel = new JLabel("<html><body>" + resourceBundal.getString("Lost_DateTimeofPropertyMissing") + "<font color='red'> *</font></body></html>");
        propInfoJPanel.add(propertyMissingLabel);
        propertyMissingLabel.setBounds(5, 27, 200, 20);
        propertyMissingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


        propInfoJPanel.add(dateTimePropertyMissingTextField);
        dateTimePropertyMissingTextField.setBounds(200, 27, 150, 20);
        dateTimePropertyMissingTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Read-only, so the missing date can only be set through the calendar button's picker.
        dateTimePropertyMissingTextField.setEditable(false);

        JLabel districtLabel = new JLabel(resourceBundal.getString("FIR_District"));
        propInfoJPanel.add(districtLabel);
        districtLabel.setBounds(5, 50, 200, 20);
        districtLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        districtTextField = new JTextField();

        propInfoJPanel.add(districtTextField);
        districtTextField.setBounds(200, 50, 150, 20);
        districtTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        districtTextField.setEditable(false);

        JLabel policeStationLabel = new JLabel(resourceBundal.getString("FIR_PoliceStation"));
       // policeStationLabel
        propInfoJPanel.add(policeStationLabel);
        policeStationLabel.setBounds(5, 70, 200, 20);
        policeStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        policeStationTextField = new JTextField();

        propInfoJPanel.add(policeStationTextField);
        policeStationTextField.setBounds(200, 70, 150, 20);
        policeStationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        policeStationTextField.setEditable(false);

        JLabel yearLabel = new JLabel(resourceBundal.getString("Year"));
        propInfoJPanel.add(yearLabel);
        yearLabel.setBounds(450, 55, 200, 20);
        yearLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        yearTextField = new JTextField();

        propInfoJPanel.add(yearTextField);
        yearTextField.setBounds(730, 55, 200, 20);
        yearTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        yearTextField.setEditable(false);

        List<StateDto> stateList = new ArrayList<StateDto>();
        List<DistrictDto> districtList = new ArrayList<DistrictDto>();
        stateList = jalvoviaGenericUtilityBo.getLoggedInUserStateName(CCTNSAPP.getLoggedInUserDto());
        districtList = jalvoviaGenericUtilityBo.getLoggedInUserDistrictName(CCTNSAPP.getLoggedInUserDto());


            // Only the first district returned is shown. An empty list leaves the field blank.
            if(districtList.size()>0){
                districtTextField.setText(districtList.get(0).getDistrictName().toString());

                districtTextField.setToolTipText(districtList.get(0).getDistrictName().toString());
            }

        policeStationTextField.setText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());

        // lostPropertyBaseDto must be non-null here, and the year is taken from its date.
        yearTextField.setText(JalvoviaFormatUtils.getYear(lostPropertyBaseDto.getDate()));

        calImg = new ImageIcon(calenderIcon);
        calImgBtn1 = new JButton(calImg);
        propInfoJPanel.add(calImgBtn1);
        calImgBtn1.setBounds(350, 27, 20, 20);
        // Opens a date picker and writes the picked date into the field. A non-empty pick is then
        // checked against the database date, and the field is cleared when the check returns true.
        calImgBtn1.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside calImgBtn1");
                dateTimePropertyMissingTextField.setText(new DatePickerCalendar(200, 290, true).getPickedDate());
                String currentDate = new SimpleDateFormat("dd/MM/yyyy").format(lostPropertyBaseDto.getCurrentDate());
                if (!(dateTimePropertyMissingTextField.getText().trim().isEmpty())) {
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk = false;
                    try {
                        // A ParseException leaves isOk false, so a date that cannot be parsed is
                        // kept in the field.
                        isOk = cctnsofflineValidation.checkIsFutureDate(dateTimePropertyMissingTextField.getText(), sqlDate, resourceBundal.getString("Lost_DateTimeofPropertyMissing"));
                    } catch (ParseException ex) {
                        Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    // A true result means the date failed the future-date check, so the pick is
                    // discarded.
                    if (isOk == true) {
                        dateTimePropertyMissingTextField.setText(null);
                    }
                }
            }
        });

        propInfoYesDescLabel = new JLabel("<html><body>" + resourceBundal.getString("Lost_PlacefromwherePropertyisReportedmissing") + "<font color='red'> *</font></body></html>");
        propInfoJPanel.add(propInfoYesDescLabel);
        propInfoYesDescLabel.setBounds(450, 30, 300, 20);
        propInfoYesDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        descJTxtFld = new JTextField();

        propInfoJPanel.add(descJTxtFld);
        descJTxtFld.setBounds(730, 30, 200, 20);
        descJTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        //Button Clear
        propertyDetailClearButton = new JButton(resourceBundal.getString("Lost_Prop_Clear"));
        propertyDetailClearButton.setBounds(875, 85, 100, 25);
        propertyDetailClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        propertyDetailClearButton.setBackground(buttonBackGround);
        propertyDetailClearButton.setForeground(buttonForeGround);
        propInfoJPanel.add(propertyDetailClearButton);

        // Asks for confirmation, and only a YES answer resets the GD number, GD date and time,
        // missing date, place and category. Setting category index 0 returns the combo to the
        // select placeholder, which fires the category listener.
        propertyDetailClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_Property_Details"));
                if (vv == javax.swing.JOptionPane.YES_OPTION) {

                    GDNoTextField.setText(null);
                    dateTimePropertyMissingTextField.setText(null);
                    propInfoYesJCB.setSelectedIndex(0);
                    descJTxtFld.setText(null);
                    lpDateTextField.setText(null);
                    lpTimeTextField.setText(null);

                }
            }
        });

        // The numeric key filter and the 3-character document both apply to the GD field.
        cctnsofflineValidation.allowNumericOnKeyPress(GDNoTextField, resourceBundal.getString("GD_Number"), messageArea);

        // The alphabetic key filter is attached first and the 100-character document second. The
        // key listener stays on the component, so both apply.
        cctnsofflineValidation.allowAlphabaticOnKeyPress(descJTxtFld, resourceBundal.getString("Lost_PlacefromwherePropertyisReportedmissing"), messageArea);
        descJTxtFld.setDocument(new LimitedDocument(100, messageArea));
        //------------------------------End  Property Information for LP registration form---------------------------------------------------//

        JalvoviaGenericUtilityBo JalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // The placeholder goes in first so it sits at index 0, the index the clear button selects.
        propInfoYesJCB.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        propertyPOICategoriesMap = JalvoviaGenericUtilityBo.loadPOICategoriesComboItemLost(CCTNSAPP.getLoggedInUserDto());
        personalInfoRelationArrayList = new ArrayList();
        // The first slot is an empty string and the loop starts at 1, so only the six category
        // tooltips go into the list, in this fixed order. The combo items come in sorted name
        // order, so a tooltip matches its item by position only if the names sort in that same
        // order.
        String[] propertyTooltip = {"", resourceBundal.getString("Lost_Cash"), resourceBundal.getString("Lost_CULTURALPROPERTY"), resourceBundal.getString("Lost_DOCUMENTSANDVALUABLESECURITIES"), resourceBundal.getString("Lost_ELECTRICALANDELECTRONICGOODS"), resourceBundal.getString("Lost_JEWELLERY"), resourceBundal.getString("Lost_OTHERS")};
        for (int i = 1; i < propertyTooltip.length; i++) {
            personalInfoRelationArrayList.add(propertyTooltip[i]);
        }
        propInfoYesJCB.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
        List categoryVlaueMap = new ArrayList(propertyPOICategoriesMap.values());
        // The TreeSet sorts the category names by natural order and drops duplicate names. The map
        // values must be mutually comparable.
        TreeSet sortedCategoriesTreeSet = new TreeSet(categoryVlaueMap);
        Object[] sortedCategoriesArray = sortedCategoriesTreeSet.toArray();
        for (int i = 0; i < sortedCategoriesArray.length; i++) {
            propInfoYesJCB.addItem(sortedCategoriesArray[i]);
        }

        // Rebuilds the category area for the chosen item. The handler does not check
        // e.getStateChange, so it runs for both the deselect and the select event of one change.
        propInfoYesJCB.addItemListener(new ItemListener() {

            // This field shadows the outer categoryValue, so the outer field is never set here.
            // The chosen code is kept in categoryClass.
            private String categoryValue;

            public void itemStateChanged(ItemEvent e) {
                logger.log(6, "itemStateChanged(ItemEvent e)");
                propInfoYesJCB = (JComboBox) e.getSource();
                String category = (String) propInfoYesJCB.getSelectedItem();
                ViewUtils view = new ViewUtils();
                // The selected text is upper-cased and looked up in propertyPOICategoriesMap.
                // Integer.valueOf throws if the lookup does not return a number string.
                int key = Integer.valueOf(view.getKeyForValue(propertyPOICategoriesMap, propInfoYesJCB.getSelectedItem().toString().toUpperCase()));
                categoryClass.setCategoryValue((view.getKeyForValue(propertyPOICategoriesMap, propInfoYesJCB.getSelectedItem().toString().toUpperCase())));
                categoryValue = categoryClass.getCategoryValue();
                // Codes map to panels as 10 to 0, 11 to 1, 13 to 2, 17 to 3, 0 to 4 and 8 to 5.
                // For example, code 13 shows panel 2 and calls electricalElectronicalSelected.
                if (key == 10) {
                    updateCategoryJPanel(0);
                    addHeader(category, selectCategoryJPanel[0]);
                    try {
                        culturalPropertySelected(selectCategoryJPanel[0], lostPropertyBaseDto, propInfoYesJCB, policy);
                        // Cleared only when culturalPropertySelected returns normally. On an
                        // SQLException the list keeps its contents.
                        lpFileList.clear();
                    } catch (SQLException ex) {
                        logger.log(7, ex);
                        Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if (key == 11) {
                    updateCategoryJPanel(1);
                    addHeader(category, selectCategoryJPanel[1]);
                    documentSelected(selectCategoryJPanel[1], lostPropertyBaseDto, propInfoYesJCB, policy);
                    lpFileList.clear();
                } else if (key == 13) { // electricalElectronicalSelected
                    updateCategoryJPanel(2);
                    addHeader(category, selectCategoryJPanel[2]);
                    electricalElectronicalSelected(selectCategoryJPanel[2], lostPropertyBaseDto, propInfoYesJCB, policy);
                    lpFileList.clear();
                } else if (key == 17) { // jewelrySelected
                    updateCategoryJPanel(3);
                    addHeader(category, selectCategoryJPanel[3]);
                    jewelrySelected(selectCategoryJPanel[3], lostPropertyBaseDto, propInfoYesJCB, policy);
                    lpFileList.clear();
                } else if (key == 0 && !category.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) { // otherPropertySelected
                    updateCategoryJPanel(4);
                    addHeader(category, selectCategoryJPanel[4]);
                    otherPropertySelected(selectCategoryJPanel[4], lostPropertyBaseDto, propInfoYesJCB, policy);
                    lpFileList.clear();
                } else if (key == 8) { //coinCurrency
                    updateCategoryJPanel(5);
                    addHeader(category, selectCategoryJPanel[5]);
                    coinCurrency(selectCategoryJPanel[5], lostPropertyBaseDto, propInfoYesJCB);
                    lpFileList.clear();
                } else {
                    // Any other code, including the placeholder, hides all six category panels.
                    for (int i = 0; i < 6; i++) {
                        selectCategoryJPanel[i].setVisible(false);
                    }
                }
            }
        });

        // Action listener for Go button in Property Information Panel
        lpGdGoButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // The lookup runs only when validateEmpty accepts the GD number. The number is
                // passed with "-1" and the error bundle, and a null result means it was rejected.
                if (cctnsofflineValidation.validateEmpty(GDNoTextField, resourceBundal.getString("GD_Number"))) {
                    lpGdDateTime = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(GDNoTextField.getText(), "-1", CCTNSAPP.getInstance().getErrorResourceBundle(), resourceBundal.getString("FIR_Registration_of_Lost_Property"));
                    if (lpGdDateTime != null) {
                        lpDateTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(lpGdDateTime));
                        // Characters 11 to 15 of the returned date-time are shown as the time.
                        lpTimeTextField.setText(lpGdDateTime.substring(11, 16));
                    } else {
                        // A failed lookup clears the GD number, date and time together, so they
                        // never show a partial result.
                        GDNoTextField.setText(null);
                        lpDateTextField.setText(null);
                        lpTimeTextField.setText(null);
                    }
                }
            }
        });

        gdSearchButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                if (e.getSource() == gdSearchButton) {
                    // The dialog is given the GD number, date and time fields, so it can fill them
                    // directly.
                    searchGDDialog = new SearchGDDialog(resourceBundal, "15", GDNoTextField, lpDateTextField, lpTimeTextField);
                    // The full number and date-time are copied only when the dialog was not closed
                    // with its close button.
                    if (!searchGDDialog.isIsClosedBtnClked()) {
                        fullGDNumber = searchGDDialog.getFullGDNumber();
                        fullGdDateTime = searchGDDialog.getGdDateTime();
                    }
                }
            }
        });
    }

    /**
     * The Go button's GD lookup is handled by its own anonymous listener, so nothing more is done
     * here.
     */
    public void actionPerformed(ActionEvent e) {
    }
}
