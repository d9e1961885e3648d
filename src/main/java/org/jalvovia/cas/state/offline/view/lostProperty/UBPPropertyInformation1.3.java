/*
 * Builds the lost-property detail dialog for one item: a read-only category label, a red alert
 * line and Close button, plus recovered/not-recovered radio buttons, a remarks area and a Clear
 * button when the module is "ActionTaken". The radio buttons and remarks are pre-filled from the
 * DTO of the table's editing row. After loading the POI category map, popup looks up the numeric
 * key for the Category field and shows one of six category panels, filled by a matching builder
 * method. The fields lostPropertyBaseDto, propInfoJPanel, propCategoryJPanel,
 * selectCategoryJPanel, propInfoJFrame, propertyOfInterestTable, Category, moduleName and
 * isRecoveredStatus must already be set when propertyOfInterestYesClicked runs.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.lostProperty.GeneralLostPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class UBPPropertyInformation1 extends JDialog implements FIRInterface {

    /**
     * Recreated on every pass of the officer loop, so only the group built on the last pass
     * governs the two radio buttons.
     */
    private ButtonGroup enquiryButtonGroup;
    private JRadioButton recovered;
    private JRadioButton notRecovered;

    private JLabel[] officerLabels;
    /**
     * Only indexes 3 to 6 are read: 3 labels the outcome row, 4 is relabelled with index 6
     * ("Remarks"), and 5 is built but hidden.
     */
    private String[] enquiryOfficer1 = new String[]{"", "", "Enquiry_Brief", "Outcome_of_Enquiry", "Upload_Document", "Description", "Remarks"};
    private JTextArea RemarksTextArea;
    JButton Clearbutton;
    JButton Closebutton;

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Static, so every instance shares it; each build reloads it from "properties.FIRProperties_"
     * plus the user's locale.
     */
    static ResourceBundle resourceBundal;

    private JPanel propInfoJPanel;
    private JTextField[] officerTextField;
    JButton calImgBtn1;
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    Map propertyPOICategoriesMap;
    public final LostPropertyBaseDto lostPropertyBaseDto;
    JTextArea messageArea = new JTextArea();
    private JPanel selectCategoryJPanel[];
    private JComboBox propInfoYesJCB;
    private ImageIcon calImg;
    private JPanel propCategoryJPanel;
    private ResourceBundle rbJLabel;
    /**
     * Shared by all instances; popup clears it right after a category panel has been filled.
     */
    public static List lpFileList = new ArrayList();
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    List personalInfoRelationArrayList;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private JDialog propInfoJFrame;
    private JTextField propertyInfoText[];

    ButtonGroup ButtonGroup = new ButtonGroup();
    private JTable propertyOfInterestTable;
    JLabel[] propertyInfoLabels;
    /**
     * Index 0 is an empty placeholder, so the label loop starts at 1.
     */
    String[] propertyInformationlabels = new String[]{"" ,"AbandonedProperty_Property_Category"};

    /**
     * Copied into lostPropertyBaseDto as its serial number when the editing row's DTO is found.
     */
    private String lostpropREgnum;
    /**
     * Shown as the category label's text and tooltip, and upper-cased by popup to look up the
     * panel key.
     */
    private String Category;
    /**
     * Only the value "ActionTaken" adds the recovery radio buttons, remarks area and Clear button.
     */
    private String moduleName;
    /**
     * "N" (any case) keeps the radio buttons and remarks editable; any other value makes them
     * read-only.
     */
    private String isRecoveredStatus;

    Container con = null;

    /**
     * Builds the whole dialog, loads the category map and ends by calling popup, which needs that
     * map already loaded.
     */
    private void propertyOfInterestYesClicked() throws SQLException {
        jalvoviaLogger.log(6, "Inside propertyOfInterestYesClicked()");
        
        // With a null layout, every component below is placed only by its setBounds call.
        con = getContentPane();
        setLayout(null);
        // The title reads the static bundle before this method reloads it, so that bundle must
        // already have been loaded.
        setTitle(resourceBundal.getString("LOP"));
        con.setVisible(true);

        // Used to pick pixel offsets: Locale.equals compares language, country and variant, so for
        // example "en_IN" does not equal ENGLISH and gets the non-English positions.
        Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
        // The bundle name ends with the locale's text form, e.g. locale "en" gives
        // "properties.FIRProperties_en".
        String propFileName = "properties.FIRProperties_"+CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        rbJLabel = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

        propInfoJPanel.add(propCategoryJPanel);
        propCategoryJPanel.setBackground(Color.white);
        propCategoryJPanel.setLayout(null);
        propCategoryJPanel.setVisible(true);
        // Sized to the label list (two entries), so index 1 is valid and index 0 stays null.
        propertyInfoLabels = new JLabel[propertyInformationlabels.length];
        propertyInfoText = new JTextField[propertyInformationlabels.length];

        messageArea.setForeground(Color.RED.brighter());
        messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        // This area also goes to the remarks area's LimitedDocument below, so it sits at the
        // bottom of the panel at y 643.
        messageArea.setBounds(25, 643, 1007, 20);
        
        messageArea.setText(resourceBundal.getString("Alert_Message"));
        messageArea.setEditable(false);
        propCategoryJPanel.add(messageArea);

        // With two label entries this runs once, for i = 1, putting the row at y = 27 * 1 - 25 =
        // 2, the same row as the category label built later.
        for (int i = 1; i <= 1; i++) {
            propertyInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(propertyInformationlabels[i]));
            propertyInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            propertyInfoLabels[i].setBackground(Color.decode("#f7f4f4"));
            propertyInfoLabels[i].setBounds(15, 27 * (i) - 25, 300, 20);
            propertyInfoText[i] = new JTextField();
            if (i == 1) {
                if (locale.equals(locale.ENGLISH)) {
                    propertyInfoText[i].setBounds(320, 27 * i - 25, 170, 20);
                } else {
                    propertyInfoText[i].setBounds(350, 27 * i - 25, 170, 20);
                }
            } else {
                if (locale.equals(locale.ENGLISH)) {
                    propertyInfoText[i].setBounds(250, 27 * i - 25, 170, 20);
                } else {
                    propertyInfoText[i].setBounds(295, 27 * i - 25, 170, 20);
                }
            }
            propertyInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // An index-3 field gets a calendar button whose x depends on locale; its handler
            // writes the picked date into field 3.
            if (i == 3) {
                if (locale.equals(locale.ENGLISH)) {
                    calImg = new ImageIcon(calenderIcon);
                    calImgBtn1 = new JButton(calImg);
                    propInfoJPanel.add(calImgBtn1);
                    calImgBtn1.setBounds(428, 54, 20, 20);
                    propCategoryJPanel.add(calImgBtn1);
                } else {
                    calImg = new ImageIcon(calenderIcon);
                    calImgBtn1 = new JButton(calImg);
                    propInfoJPanel.add(calImgBtn1);
                    calImgBtn1.setBounds(470, 54, 20, 20);
                    propCategoryJPanel.add(calImgBtn1);

                }
                
                calImgBtn1.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        logger.log(6, "Inside calImgBtn1");
                        propertyInfoText[3].setText(new DatePickerCalendar(200, 290, true).getPickedDate());
                        new SimpleDateFormat("dd/MM/yyyy").format(lostPropertyBaseDto.getCurrentDate());
                        // An empty pick skips the check; otherwise the date is checked against the
                        // database date, and a true result from checkIsFutureDate empties the
                        // field again.
                        if (!propertyInfoText[3].getText().trim().isEmpty()) {
                            String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                            boolean isOk = false;
                            try {
                                isOk = cctnsofflineValidation.checkIsFutureDate(propertyInfoText[3].getText(), sqlDate, resourceBundal.getString("Lost_DateTimeofPropertyMissing"));
                            } catch (ParseException ex) {
                                Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            if (isOk) {
                                propertyInfoText[3].setText(null);
                            }
                        }
                    }
                });
            }
            // The text field stays hidden; the category is shown instead by the opaque label
            // propInfoYesJCB1.
            if (i == 1) {
                propertyInfoText[i].hide();
            }
            propCategoryJPanel.add(propertyInfoLabels[i]);
            propCategoryJPanel.add(propertyInfoText[i]);
        }
        
        // moduleName must be non-null here, since equals is called on it.
        if(moduleName.equals("ActionTaken")){
            officerLabels = new JLabel[enquiryOfficer1.length];
            officerTextField = new JTextField[enquiryOfficer1.length];
            // Both branches build the same buttons at the same bounds and differ only in whether
            // the buttons are enabled.
            if(isRecoveredStatus.equalsIgnoreCase("N")){
                recovered = new JRadioButton(resourceBundal.getString("Lost_Recovered"));
                notRecovered = new JRadioButton(resourceBundal.getString("Lost_NotRecovered"));
                recovered.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                notRecovered.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                recovered.setBounds(250, 30, 90, 20);
                notRecovered.setBounds(340, 30, 130, 20);
            }else{
                recovered = new JRadioButton(resourceBundal.getString("Lost_Recovered"));
                notRecovered = new JRadioButton(resourceBundal.getString("Lost_NotRecovered"));
                recovered.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                notRecovered.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                recovered.setBounds(250, 30, 90, 20);
                recovered.setEnabled(false);
                notRecovered.setBounds(340, 30, 130, 20);
                notRecovered.setEnabled(false);
            }
            
            // Builds rows 3 to 5. The default positions come from 23 * i for labels and 23 * (i +
            // 1) for fields, e.g. i = 4 gives 92 and 115, but rows 3 and 4 are moved below.
            for (int i = 3; i < 6; i++) {

                officerLabels[i] = new JLabel(resourceBundal.getString(enquiryOfficer1[i]));
                officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                officerTextField[i] = new JTextField();

                officerTextField[i].setBounds(250, 23 * (i + 1), 160, 20);
                officerLabels[i].setBackground(Color.white);
                officerLabels[i].setBounds(10, 23 * (i), 250, 20);
                if( i == 3){
                officerTextField[i].hide();
            }
                // The radio buttons are re-added on each pass, and Swing removes a component from
                // its current parent before adding it, so the panel ends up holding one copy of
                // each.
                enquiryButtonGroup = new ButtonGroup();
                enquiryButtonGroup.add(recovered);
                enquiryButtonGroup.add(notRecovered);

                propCategoryJPanel.add(recovered);
                propCategoryJPanel.add(notRecovered);

                // Replaces the plain label built above with an HTML one that has a red asterisk.
                // It is moved to y 30, level with the radio buttons at y 30.
                if (i == 3) {
                    officerLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(enquiryOfficer1[i])+"<font color='red'> *</font></body>"+"</html>");
                    officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    officerTextField[i].setFont(new java.awt.Font(null, 10, 12));
                    officerLabels[i].setBounds(10, 30, 240, 20);
                }
                // Row 4's field is hidden and its label reads the "Remarks" key. The label sits at
                // y 50, beside the remarks scroll pane at y 60.
                if (i == 4) {
                    officerTextField[i].setVisible(false);
                    officerLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(enquiryOfficer1[6]));
                    officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    officerTextField[i].setFont(new java.awt.Font(null, 10, 12));
                    officerLabels[i].setBounds(10, 50, 240, 20);
                  officerTextField[4].setEditable(false);  
                }
                if(i==5){
                    officerLabels[i].setVisible(false);
                    officerTextField[i].setVisible(false);
                }

                propCategoryJPanel.add(officerLabels[i]);
                propCategoryJPanel.add(officerTextField[i]);

            }
            // Runs once, for j = 6. Both branches put the remarks area in a scroll pane at the
            // same bounds, with word wrap and a LimitedDocument built with 1000 and messageArea.
            for (int j = 6; j < 7; j++) {
                if(isRecoveredStatus.equalsIgnoreCase("N")){
                RemarksTextArea = new JTextArea(5,10);
                JScrollPane remarkScrollPane = new JScrollPane(RemarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                remarkScrollPane.setBounds(250,60,160,80);
                RemarksTextArea.setEditable(true);
                RemarksTextArea.setLineWrap(true);
                RemarksTextArea.setWrapStyleWord(true);
                RemarksTextArea.setDocument(new LimitedDocument(1000,messageArea));
                propCategoryJPanel.add(remarkScrollPane);
                }else{
                    RemarksTextArea = new JTextArea(5,10);
                    JScrollPane remarkScrollPane = new JScrollPane(RemarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                    remarkScrollPane.setBounds(250,60,160,80);
                    // The read-only variant also takes the searchFieldColr background to mark it
                    // as not editable.
                    RemarksTextArea.setEditable(false);
                    RemarksTextArea.setBackground(searchFieldColr);
                    RemarksTextArea.setLineWrap(true);
                    RemarksTextArea.setWrapStyleWord(true);
                    RemarksTextArea.setDocument(new LimitedDocument(1000,messageArea));
                    propCategoryJPanel.add(remarkScrollPane);
                } 
            } 
            // The table must be editing a row: JTable.getEditingRow returns -1 when nothing is
            // being edited, and List.get(-1) throws IndexOutOfBoundsException.
            GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());

            if(generalDto != null){
            lostPropertyBaseDto.setSerialNum(lostpropREgnum);
            resourceBundal.getString("Lost_Recovered");
            resourceBundal.getString("Lost_NotRecovered");
            // Only "Y" (any case) selects Recovered; every other value selects Not Recovered. Both
            // buttons share one group, so exactly one of them ends up selected.
            if (generalDto.getIsRecovered().equalsIgnoreCase("Y")) {
                recovered.setSelected(true);
            } else {
                notRecovered.setSelected(true);
            }
            // Pre-fills the remarks text, which the Clear button can empty again.
            RemarksTextArea.setText(generalDto.getRemakrs());
            }

            
        }
        // This opaque label displays the category in place of the hidden text field, at x 250 for
        // English and x 295 otherwise.
        JLabel propInfoYesJCB1 = new JLabel();
        propInfoYesJCB1.setOpaque(true);
        propInfoYesJCB1.setBackground(searchFieldColr);
        // Created empty and given no bounds. It is still what popup reads for the header text and
        // passes to the category builders.
        propInfoYesJCB = new JComboBox();
        propCategoryJPanel.add(propInfoYesJCB);

        if (locale.equals(locale.ENGLISH)) {
            propInfoYesJCB1.setBounds(250, 2, 170, 20);

        } else {
            propInfoYesJCB1.setBounds(295, 2, 170, 20);
        }
        propCategoryJPanel.add(propInfoYesJCB1);
        propInfoYesJCB1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Close sits at x 735, y 120; for "ActionTaken" Clear sits to its left at x 620. Both end
        // at y 145, above the category panels that start at y 150.
        Closebutton = new JButton(resourceBundal.getString("AbandonedProperty_Close"));
        Closebutton.setBounds(735, 120, 80, 25);

        Closebutton.setBackground(Color.decode("#cacfd2"));
        Closebutton.setForeground(foreGround);
        Closebutton.setBorder(buttonBorder);
        Closebutton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        propCategoryJPanel.add(Closebutton);
        if(moduleName.equalsIgnoreCase("ActionTaken")){
        Clearbutton = new JButton(resourceBundal.getString("AbandonedProperty_Clear"));
        Clearbutton.setBounds(620, 120, 80, 25);
        Clearbutton.setBackground(Color.decode("#cacfd2"));
        Clearbutton.setForeground(foreGround);
        Clearbutton.setBorder(buttonBorder);
        Clearbutton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        propCategoryJPanel.add(Clearbutton);
        
        
            // Clear empties only the remarks and leaves the radio selection as it was.
            Clearbutton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, " Inside  dispose property JFrame ");
                RemarksTextArea.setText("");
            }
            });
        }
        // Window closing is routed through the Close button, so both ways of closing call
        // ViewUtils.closePopup. JDialog applies its default close operation after running
        // listeners, so setting DO_NOTHING_ON_CLOSE here also stops the dialog from hiding on this
        // same event.
        propInfoJFrame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent wvt) {
                propInfoJFrame.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
                Closebutton.doClick();
            }
        });
        Closebutton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, " Inside  dispose property JFrame ");
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("LOST_PROPERTY"));
            }

        });

        // This map is what popup searches for the category key, so it must be loaded before popup
        // is called at the end.
        JalvoviaGenericUtilityBo JalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        this.propertyPOICategoriesMap = JalvoviaGenericUtilityBo.loadPOICategoriesComboItemLost(CCTNSAPP.getLoggedInUserDto());
        lostPropertyBaseDto.setPropertyPOICategoriesMap(propertyPOICategoriesMap);
        personalInfoRelationArrayList = new ArrayList();
        
         // Reloads both bundles from the same locale-based name as at the start of the method.
         String propFileName1 = "properties.FIRProperties_"+CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName1, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        rbJLabel = ResourceBundle.getBundle(propFileName1, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

        // Index 0 is a placeholder; the loop starts at 1 and adds the six localized category names
        // in order.
        String[] personalInformationRelationtooltip = new String[]{"", resourceBundal.getString("Lost_Cash"), resourceBundal.getString("Lost_CULTURALPROPERTY"), resourceBundal.getString("Lost_DOCUMENTSANDVALUABLESECURITIES"), resourceBundal.getString("Lost_ELECTRICALANDELECTRONICGOODS"), resourceBundal.getString("Lost_JEWELLERY"), resourceBundal.getString("Lost_OTHERS")};
        for (int i = 1; i < personalInformationRelationtooltip.length; i++) {
            personalInfoRelationArrayList.add(personalInformationRelationtooltip[i]);
        }
        // The label shows the Category field as given, while popup upper-cases it for the lookup.
        propInfoYesJCB1.setText(Category);
        propInfoYesJCB1.setToolTipText(Category);
        
        popup();
    }

   /**
    * Maps the category key to a panel index: 10 to 0 (cultural), 11 to 1 (documents), 13 to 2
    * (electrical), 17 to 3 (jewellery), 0 to 4 (others) and 8 to 5 (coin/currency); any other key
    * hides panels 0 to 5. Integer.valueOf throws NumberFormatException if the found key is not
    * numeric, and a null Category fails at toUpperCase.
    */
   public void popup() throws NumberFormatException{
        // Taken from the combo box, not from Category; it is only used as the header text.
        String category = (String) propInfoYesJCB.getSelectedItem();
        ViewUtils view = new ViewUtils();
        // the category's key in the POI map decides which category panel is shown
        int key = Integer.valueOf(view.getKeyForValue(propertyPOICategoriesMap, Category.toUpperCase()));
        if (key == 10) {
            updateCategoryJPanel(0);
            addHeader(category, selectCategoryJPanel[0]);
            culturalPropertySelected(selectCategoryJPanel[0], lostPropertyBaseDto, propInfoYesJCB);
            // Cleared after each builder runs; every branch that fills a panel does the same.
            lpFileList.clear();
        } else if (key == 11) {
            updateCategoryJPanel(1);
            addHeader(category, selectCategoryJPanel[1]);
            documentSelected(selectCategoryJPanel[1], lostPropertyBaseDto, propInfoYesJCB);
            lpFileList.clear();
        } else if (key == 13) {
            updateCategoryJPanel(2);
            addHeader(category, selectCategoryJPanel[2]);
            electricalElectronicalSelected(selectCategoryJPanel[2], lostPropertyBaseDto, propInfoYesJCB);
            lpFileList.clear();
        } else if (key == 17) {
            updateCategoryJPanel(3);
            addHeader(category, selectCategoryJPanel[3]);
            jewelrySelected(selectCategoryJPanel[3], lostPropertyBaseDto, propInfoYesJCB);
            lpFileList.clear();
        } else if (key == 0) {
            updateCategoryJPanel(4);
            addHeader(category, selectCategoryJPanel[4]);
            otherPropertySelected(selectCategoryJPanel[4], lostPropertyBaseDto, propInfoYesJCB);
            lpFileList.clear();
        }else if (key == 8) {
            updateCategoryJPanel(5);
            addHeader(category, selectCategoryJPanel[5]);
            coinCurrency(selectCategoryJPanel[5], lostPropertyBaseDto, propInfoYesJCB);
            lpFileList.clear();
        } else {
            for (int i = 0; i < 6; i++) {
                selectCategoryJPanel[i].setVisible(false);
            }
        }
        
    }

    /**
     * Shows only the panel at the given index and hides the others. It reads entries 0 to 9, so
     * selectCategoryJPanel needs at least ten created panels.
     */
    private void updateCategoryJPanel(int index) {
        jalvoviaLogger.log(6,"Inside updateCategoryJPanel(int index)");
        for (int i = 0; i < 10; i++) {
            if (i == index) {
                // Index 5 (coin/currency in popup) gets 1200 pixels of height; every other index
                // gets 1000. All panels start at y 150, under the buttons.
                if(i == 5){
                    selectCategoryJPanel[index].setBounds(0,150, 1200,1200);
                }else{
                   selectCategoryJPanel[index].setBounds(0, 150,1200,1000); 
                }               
                selectCategoryJPanel[index].setBackground(Color.WHITE);
                propCategoryJPanel.add(selectCategoryJPanel[index]);
                selectCategoryJPanel[index].setVisible(true);
                // The null layout is set after adding, so the builder methods must place their own
                // children with setBounds.
                selectCategoryJPanel[index].setLayout(null);
            } else {
                selectCategoryJPanel[i].setVisible(false);
            }
        }
    }

}
