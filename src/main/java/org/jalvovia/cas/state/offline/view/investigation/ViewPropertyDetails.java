/*
 * Shows one property record as a read-only popup. The constructor builds a separate dialog owned
 * by the application window and lays out the rows that every category shares. It then fills the
 * panel for the row currently selected in the passed table. displaySelectedProperty picks one of
 * twelve category panels by the runtime type of the matching list element, shows it through
 * updateCategoryJPanel, gives it a header through addHeader and fills it with read-only labels.
 * Firearm and automobile layouts are built in this class with absolute pixel coordinates.
 * Document, drugs, electrical, explosives and other-property layouts come from the
 * ViewPropertyDetailsTwo and ViewPropertyDetailsThree helpers, whose public fields are then
 * written directly, while currency, cultural, jewellery, cyber-crime and wildlife records go to
 * shared panel classes.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CulturalCommonSearchPanel;
import org.jalvovia.cas.state.offline.common.view.CyberCrimePropertySearchPanel;
import org.jalvovia.cas.state.offline.common.view.JewelleryCommonSearchPanel;
import org.jalvovia.cas.state.offline.common.view.ViewCoinCurrencyPanel;
import org.jalvovia.cas.state.offline.common.view.WildLifePropertyCommonPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.investigation.finalForm.SearchPropertyInformationForFinalForm;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Although this class extends JDialog, every component it builds goes into propInfoJFrame, a
 * second JDialog that the constructor creates, shows and hands to helpers and closePopup. Nothing
 * is added to this instance itself. Where the code uses searchFieldColr, it is the background
 * given to every value label and radio button, so values stand out from their white captions.
 */
public class ViewPropertyDetails extends JDialog implements FIRInterface {

    /**
     * Reassigned once for each of the three automobile text areas, so after automobileSelected it
     * refers to the scroll pane of the last one, the Remarks area at index 37.
     */
    private JScrollPane automobileJScrollPane;
    String automobileRegistrationDate;
    /**
     * Shared logger instance, used for the entry messages of each method and for exceptions raised
     * by file lookups.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    public File poiArmsFile = null;
    public File poiArmsFileDirectory = null;
    public File automobileFile = null;
    public File automobileFileDirectory = null;

    private JPanel propCategoryJPanel;
    private ViewPropertyDetailsThree viewPropertyDetailsThree;
    private ViewPropertyDetailsTwo viewPropertyDetailsTwo;
    /**
     * Filled only when the firearm file label is clicked, copied from the record's upload DTO just
     * before the lookup request is built.
     */
    private String armsFileSerialNo;
    /**
     * Passed unchanged to the ViewPropertyDetailsTwo and ViewPropertyDetailsThree builders for
     * documents, drugs, electrical, explosives and other property.
     */
    private Map propertyPOICategoriesMap;
    private Container propInfoContainer;
    /**
     * The dialog that is actually shown. It is parent to all content, owner for the shared panels
     * built per category, and the window that closePopup receives from the Close buttons and the
     * window-closing handler.
     */
    private JDialog propInfoJFrame;
    private JLabel propInfoJLabel;
    private JLabel propInfoYesCatLabel;
    private JLabel categoryHeaderJLabel;
    private JLabel natureOfPropertySeizedLabel;
    private JLabel propBelonglabel;
    private JLabel natureOfPropertySeizedCombo;
    private JLabel propBelongCombo;
    private JLabel propertyTypeLabel;
    private JLabel actionTakenLabel;
    private JLabel actionTakenTextField;
    private JRadioButton perishableRadioButton;
    private JRadioButton nonPerishableRadioButton;
    private ButtonGroup perishableButtonGroup;

    private JPanel propInfoJPanel;
    /**
     * Shows the property category text. The constructor creates one instance, and
     * propertyOfInterestYesClicked then replaces it with the instance that is actually added to
     * propCategoryJPanel, so writes must come after that call.
     */
    public JLabel propInfoYesJCB;
    private ResourceBundle rbJLabel;
    /**
     * Twelve category panels, one fixed index per record type used by displaySelectedProperty: 0
     * firearms, 1 automobile, 2 currency, 3 cultural, 4 document, 5 drugs, 6 electrical, 7
     * explosives, 8 jewellery, 9 other property, 10 cyber crime, 11 wildlife.
     */
    private JPanel[] selectCategoryJPanel;

    /*GENERAL FIRE ARMS REGISTRATION START*/
    private JLabel[] generalFireTxtFld = new JLabel[11];
    /**
     * Firearm caption labels indexed like jlabelString in generalFireArmsSelected.
     * displaySelectedProperty moves entries 5 to 8 and 11 to 16 to open rows for the extra detail
     * fields.
     */
    private JLabel[] jlabel;
    /**
     * These strings serve both as resource bundle keys for the button captions and as the size of
     * generalFireJBtn. Index 2 is always the Close button, the only one given a listener.
     */
    private String[] btnString = {"Save", "Clear", "Close"};
    /**
     * The three caption/value pairs for extra cartridge, make and bore details.
     * generalFireArmsSelected builds them hidden, and displaySelectedProperty shows and positions
     * a pair only when the record has non-empty text for it.
     */
    JLabel otherCartridgeTypelabel;
    JLabel otherCartridgeTypetextField;
    JLabel otherMakeDetaillabel;
    JLabel otherMakeDetailtextField;
    JLabel otherBoreDetaillabel;
    JLabel otherBoreDetailtextField;
    private JLabel fileTypeTextField;
    /**
     * Sized 7 to match slots 0 to 6, all of which generalFireArmsSelected refills on each build,
     * slot 4 outside its loop.
     */
    private JLabel[] generalFireJCB = new JLabel[7];
    private JButton[] generalFireJBtn = new JButton[btnString.length];
    private JTextArea fileDescriptionArea = new JTextArea();
    /*GENERAL FIRE ARMS REGISTRATION END*/

    String os = System.getProperty("os.name").toLowerCase(); // For getting OS name;
    /**
     * Passed as-is to both detail helpers and to the jewellery panel. It is a different field from
     * commonPropertyList, which holds the displayed records.
     */
    private List commonList;

    /* AUTOMOBILE START */
    private JLabel[] automobileTxtFld = new JLabel[22];
    /**
     * Link-style label for the automobile's uploaded document. It is hidden when built and gets a
     * hand cursor and click listener only when an automobile record is displayed.
     */
    private JLabel autoFileTypeTextField = new JLabel();
    private JLabel[] automobileJCB = new JLabel[15];
    private JTextArea[] automobileJTextArea = new JTextArea[3];
    private JButton[] autoMobileJButton = new JButton[3];

    /**
     * Bundle keys for the automobile captions, where the array index is also the row logic in
     * automobileSelected. Indices 1 to 23 form the first column, 24 to 34 the second column and 35
     * to 37 the text-area rows. Index 0 is empty and never gets a caption because the first-column
     * check starts at 1.
     */
    private String[] automobileLabelString = {"", "Estimated_value(Lost/Stolen/Involved)", "Estimated_Value(Seized/Recovered)",
        "Invest_Type_of_Automobile", "Invest_Make(manufacturer)", "Invest_Make", "Invest_Variant", "Invest_Fuel",
        "Invest_Mfg.Month_Year", "Invest_MV_Utility", "Invest_Color", "Invest_Registration_Number_of_Vehicle",
        "Registration_Number_of_Vehicle", "Invest_Registration_Date", "Invest_Classification_of_Vehicle",
        "Invest_Registration_Place(RTO)", "Invest_Registration_State", "Invest_District", "Invest_Full_Chasis_No", "Full_Chassis_Number",
        "Invest_Full_Engine_No_of_Vehicle", "Full_Engine_Number_Of_Vehicle",
        "Invest_License_Class", "Invest_Upload_Document(s)", "Invest_Engine_Capacity_No(CC)", "Invest_Seat_Capacity(excl.Driver)",
        "Invest_Over_all_Length(cm)", "Invest_Wheel_base(cm)", "Invest_ULW(Kgs)", "Invest_Max_Carrying_Lifting_Capacity(Kgs)", "Invest_Made",
        "Invest_Driver's_Side", "Invest_Name_of_Registered_Owner_of_Vehicle", "Invest_Insurance_Company_Name", "Invest_Insurance_Certificate_No.", "Invest_Slogan_Picture_in_Body_Glass",
        "Invest_Special_Identification_Details", "Invest_Remarks"};
    /**
     * Declared final and sized once to the 38 caption keys. Each automobileSelected call
     * overwrites the slots it builds rather than allocating a new array.
     */
    final JLabel[] automobileJLabel = new JLabel[automobileLabelString.length];

    private JTable propertyInformationTable;
    private List commonPropertyList;
    /**
     * Three Yes/No pairs for whether the registration number, full chassis number and full engine
     * number are known. They are disabled so they only reflect the record's Y/N flags.
     */
    JRadioButton automobileRadioButtonYes1, automobileRadioButtonYes2, automobileRadioButtonYes3;
    JRadioButton automobileRadioButtonNo1, automobileRadioButtonNo2, automobileRadioButtonNo3;
    ButtonGroup autoButtonGroup1, autoButtonGroup2, autoButtonGroup3;

    /*Cultural Commom Search Panel*/
    CulturalCommonSearchPanel culturalCommonSearchPanel;

    /*Jewellery Commom Search Panel*/
    JewelleryCommonSearchPanel jewelleryCommonSearchPanel;

    /*AUTOMOBILE END*/
    private GenericRegistrationBo genericBo = new GenericRegistrationBo();

    /*CYBER CRIME RELATED PART*/
    private CyberCrimePropertySearchPanel cyberCrimePropertySearchPanel;

    private WildLifePropertyCommonPanel wildLifePropertyCommonPanel;

    /**
     * Requires that propertyInformationTable has a selected row and that commonPropertyList holds
     * the record for that row at the same index, because displaySelectedProperty reads the list by
     * the table's selected row number. The constructor ends with the dialog already visible and
     * filled.
     */
    public ViewPropertyDetails(List commonPropertyList, JTable propertyInformationTable, CrimeDetailsDto crimeDetailsDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside SearchPropertyInformationForFinalForm(List commonPropertyList, JTable propertyInformationTable)");
        this.propertyInformationTable = propertyInformationTable;
        this.commonPropertyList = commonPropertyList;
        fileTypeTextField = new JLabel();
        propInfoYesJCB = new JLabel();

        // The bundle name carries the locale suffix and the locale is also passed to getBundle, so
        // both the base name and the lookup depend on the logged-in user's locale.
        String propFileName = "properties.POIProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        rbJLabel = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

        propInfoJFrame = new JDialog(CCTNSAPP.getInstance());
        // APPLICATION_EXCLUDE keeps this dialog usable while an application-modal dialog is open
        // elsewhere in the program.
        propInfoJFrame.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);

        propInfoContainer = propInfoJFrame.getContentPane();
        propInfoJPanel = new JPanel();
        // With a null layout the panel cannot derive a size from its children, so this fixed
        // preferred size is the whole area the wrapping scroll pane can scroll over. Anything
        // placed below 910 px or right of 840 px lies outside the scrollable view.
        propInfoJPanel.setPreferredSize(new Dimension(840, 910));
        propInfoJPanel.setBackground(Color.white);
        propInfoContainer.add(propInfoJPanel);
        // Every child of this panel is placed by setBounds. A component added without explicit
        // bounds stays at zero size and is not seen.
        propInfoJPanel.setLayout(null);

        propInfoJLabel = new JLabel(rbJLabel.getString("FIR_Propety_Information"));
        propInfoJPanel.add(propInfoJLabel);
        propInfoJLabel.setBounds(5, 5, 200, 25);
        propInfoJLabel.setForeground(Color.blue);

        // Line below the header
        JSeparator separator = new JSeparator();
        // Header rule at y 30, just under the 25 px title label. It is 1200 px wide, so it spans
        // past the 1070 px dialog.
        propInfoJPanel.add(separator);
        separator.setBounds(0, 30, 1200, 10);
        separator.setForeground(Color.blue);

        propCategoryJPanel = new JPanel();
        // Holds the shared rows at y 0 to 120 and later the active category panel. Its top at 40
        // clears the title and the rule above.
        propCategoryJPanel.setBounds(0, 40, 1200, 800);
        propCategoryJPanel.setBackground(Color.white);

        propCategoryJPanel.setLayout(null);
        // All twelve panels start as children of propInfoJPanel. updateCategoryJPanel later
        // re-adds the chosen one to propCategoryJPanel, which moves it there because a Swing
        // component has only one parent.
        selectCategoryJPanel = new JPanel[12];
        for (int i = 0; i < 12; i++) {
            selectCategoryJPanel[i] = new JPanel();
            selectCategoryJPanel[i].setLayout(null);
            propInfoJPanel.add(selectCategoryJPanel[i]);
        }

        try {
            // Must run before displaySelectedProperty, because it creates the category, nature,
            // belongs-to and action-taken labels that every branch writes. On an SQLException the
            // error is only logged and construction continues.
            propertyOfInterestYesClicked();
        } catch (SQLException ex) {
            // Both catch blocks log under the logger named after
            // SearchPropertyInformationForFinalForm, so messages from this dialog appear under
            // that class's logger name.
            Logger.getLogger(SearchPropertyInformationForFinalForm.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Placing propInfoJPanel in the scroll pane's viewport removes it from the content pane it
        // was added to earlier. The content pane therefore ends up showing the scroll pane, with a
        // vertical bar always present and a horizontal one as needed.
        propInfoJFrame.add(new JScrollPane(propInfoJPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        propInfoJFrame.setFont(CCTNSAPP.getFontPreferences().getPageHeaderFont());
        // A fixed 1070 by 700 window at x 75, y 5. Resizing is switched off because all content
        // uses absolute coordinates.
        propInfoJFrame.setBounds(75, 5, 1070, 700);
        propInfoJFrame.setResizable(false);
        // The dialog becomes visible before the helpers and the record's values exist. Everything
        // from here on fills an already showing window.
        propInfoJFrame.setVisible(true);
        propInfoJFrame.setTitle("");
        // Both helpers get the same list, crime DTO, dialog and bundle. They must exist before
        // displaySelectedProperty, whose document, drugs, electrical, explosives and
        // other-property branches call them and then write their public fields.
        viewPropertyDetailsTwo = new ViewPropertyDetailsTwo(commonList, crimeDetailsDto, propInfoJFrame, rbJLabel);
        viewPropertyDetailsThree = new ViewPropertyDetailsThree(commonList, crimeDetailsDto, propInfoJFrame, rbJLabel);

        try {
            // A failure while building or filling the category panel is logged the same way and
            // leaves the dialog open with whatever was filled so far.
            displaySelectedProperty();
        } catch (SQLException ex) {
            Logger.getLogger(SearchPropertyInformationForFinalForm.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Turns a category panel into an empty section with a blue title and rule.
     * displaySelectedProperty calls it after updateCategoryJPanel and before the section's fields
     * are built, so the header is the first child each time.
     */
    private void addHeader(String category, JPanel panel) {
        // Clears any earlier content so that building a section again on the same panel does not
        // stack duplicate components.
        panel.removeAll();
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside addHeader(String category, JPanel panel)");
        // A null category gives a label with no text, so the header row stays but shows nothing.
        categoryHeaderJLabel = new JLabel(category);
        panel.add(categoryHeaderJLabel);
        categoryHeaderJLabel.setBounds(5, 5, 300, 20);
        categoryHeaderJLabel.setFont(CCTNSAPP.getFontPreferences().getPageHeaderFont());
        categoryHeaderJLabel.setForeground(Color.blue);

        // Line below the category header
        panel.setBackground(Color.white);
        JSeparator categorySeparator = new JSeparator();
        categorySeparator.setBounds(0, 30, 1200, 10);
        panel.add(categorySeparator);
        categorySeparator.setForeground(Color.blue);
        panel.setBackground(Color.white);
        // These bounds replace the y 55 just set by updateCategoryJPanel, because addHeader runs
        // second. The section sits at y 150 inside propCategoryJPanel, which is itself at y 40, so
        // it starts 190 px from the top of the view, below the shared rows.
        panel.setBounds(0, 150, 1200, 900);
    }

    /**
     * Builds the read-only automobile layout on the given panel from automobileLabelString. It
     * creates 18 text labels in automobileTxtFld, 12 value labels in automobileJCB and 3 text
     * areas. displaySelectedProperty then fills them by slot number, so slot order here is the
     * contract between the two methods.
     */
    private void automobileSelected(JPanel automobileJPanel) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside automobileSelected(JPanel automobileJPanel, final FirBaseDto firBaseDto)");
        // The arrays are sized 19 and 12 although the loop fills text slots 0 to 17 and value
        // slots 0 to 11. The larger initial arrays declared on the fields are discarded here.
        automobileTxtFld = new JLabel[19];
        autoFileTypeTextField = new JLabel();
        automobileJCB = new JLabel[12];
        automobileJTextArea = new JTextArea[3];
        autoMobileJButton = new JButton[3];

        automobileJPanel.setVisible(true);
        automobileJPanel.setBackground(Color.white);
        // j counts value labels, t counts text labels and ta counts text areas. textAreaYOffset
        // adds 30 px per text area so the 50 px areas do not overlap.
        int j = 0, t = 0, ta = 0, textAreaYOffset = 0;

        for (int i = 0; i < automobileLabelString.length; i++) {
            // First-column captions sit at y = 25*i + 7 with a 50 px height, so a caption is
            // vertically centred around y = 25*i + 32. For i = 3 that gives y 82, centred near
            // 107.
            if (i > 0 && i <= 23) { // FIRST COLUMN LABELS
                if (i >= 3 && i <= 5) {

                    automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                    automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 50);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);

                } else {

                    automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                    automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 50);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);

                }
                // The first caption becomes HTML-wrapped on Windows and Linux and is lifted 4 px
                // on Linux. On any other system it keeps the plain text and position set above.
                if (i == 1) {
                    if (os.indexOf("windows") != -1) {
                        automobileJLabel[i].setText(convertToMultiline(rbJLabel.getString(automobileLabelString[i])));
                        automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 50);
                    } else if (os.indexOf("linux") != -1) {
                        automobileJLabel[i].setText(convertToMultiline(rbJLabel.getString(automobileLabelString[i])));
                        automobileJLabel[i].setBounds(5, 25 * i + 7 - 4, 200, 50);
                    }
                }
                // The second caption is wrapped on every system, without the OS check used for the
                // first one.
                if (i == 2) {
                    automobileJLabel[i].setText(convertToMultiline(rbJLabel.getString(automobileLabelString[i])));
                }
                // Row 11 is moved 5 px down and given a 30 px height, so it spans 287 to 317, next
                // to the first Yes/No pair at 295.
                if (i == 11) {
                    automobileJLabel[i].setBounds(5, 25 * i + 7 + 5, 200, 30);
                    automobileJLabel[i].setText(convertToMultiline(rbJLabel.getString(automobileLabelString[i])));
                }
                // The upload caption and its link label both sit at y 507 and start hidden, so the
                // document row takes no visible space unless something shows it.
                if (i == 23) {
                    automobileJLabel[i].setBounds(5, 507, 200, 20);
                    autoFileTypeTextField.setBounds(200, 507, 220, 20);
                    autoFileTypeTextField.setOpaque(true);
                    automobileJLabel[i].setVisible(false);
                    autoFileTypeTextField.setBackground(searchFieldColr);
                    autoFileTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(autoFileTypeTextField);
                    autoFileTypeTextField.setVisible(false);
                }

            }

            // Second-column captions sit at x 450 with y = 25*(i - 23) + 17. For i = 24 that is y
            // 42 and for i = 34 it is y 292.
            if (i >= 24 && i <= 34) { // SECOND COLUMN LABELS
                // Only index 32 depends on the OS. Linux gets an HTML-wrapped, 30 px tall caption
                // and Windows a plain one. On any other system neither branch runs and no caption
                // is placed for row 32.
                if ((i == 32)) {
                    if (os.indexOf("windows") != -1) {
                        automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                        automobileJPanel.add(automobileJLabel[i]);
                        automobileJLabel[i].setBounds(450, (25 * ((i) - 23) + 7 + 10), 200, 20);
                        automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    } else if (os.indexOf("linux") != -1) {
                        automobileJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(automobileLabelString[i]) + "</body></html>");
                        automobileJPanel.add(automobileJLabel[i]);
                        automobileJLabel[i].setBounds(450, (25 * ((i) - 23) + 7 + 10), 200, 30);
                        automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    }
                } else {
                    automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                    automobileJPanel.add(automobileJLabel[i]);
                    automobileJLabel[i].setBounds(450, (25 * ((i) - 23) + 7 + 10), 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }
            // Each text-area row steps 25 px from the index plus 30 more from textAreaYOffset, so the 50 px
            // areas start 55 px apart and leave a 5 px gap. The labels for 35, 36 and 37 land at
            // 320, 375 and 430.
            if (i >= 35 && i <= 37) {    // SPECIAL FIELDS TEXT AREA LABELS
                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJPanel.add(automobileJLabel[i]);
                automobileJLabel[i].setBounds(450, (25 * ((i) - 23) + textAreaYOffset + 10 + 10), 200, 20);
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                automobileJTextArea[ta] = new JTextArea();
                automobileJTextArea[ta].setWrapStyleWord(true);
                automobileJTextArea[ta].setLineWrap(true);
                automobileJTextArea[ta].setOpaque(true);
                automobileJTextArea[ta].setBackground(searchFieldColr);
                automobileJTextArea[ta].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJScrollPane = new JScrollPane(automobileJTextArea[ta], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                automobileJPanel.add(automobileJScrollPane);
                automobileJScrollPane.setBounds(670, 25 * ((i) - 23) + 10 + textAreaYOffset + 10, 220, 50);
                automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                ta++;
                textAreaYOffset += 30;
            }
            // A first-column value label at y = 25*i + 45 sits beside caption i + 1, not caption
            // i. For i = 0 the label spans 45 to 65, beside caption 1 which is centred near 57,
            // and receives text slot 0, the lost/stolen value.
            if ((i == 0) || (i == 1) || (i == 11) || i == 12 || (i == 14) || (i == 18) || (i == 20)) { // FIRST COLUMN INTEGER FIELD TEXT FIELD
                automobileTxtFld[t] = new JLabel();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setOpaque(true);
                automobileTxtFld[t].setBackground(searchFieldColr);
                automobileTxtFld[t].setBounds(210, 25 * (i) + 35 + 10, 220, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }

            // Second-column value labels at y = 25*(i - 24) + 45 sit beside caption i. For i = 24
            // that is 45, next to the caption at 42. They take text slots 9 to 14 for 24 to 29 and
            // 15 to 17 for 32 to 34.
            if (((i >= 24) && (i <= 29)) || ((i >= 32) && (i <= 34))) { // SECOND COLUMN INTEGER FIELD TEXT FIELD
                automobileTxtFld[t] = new JLabel();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setOpaque(true);
                automobileTxtFld[t].setBackground(searchFieldColr);
                automobileTxtFld[t].setBounds(670, (25 * ((i) - 24) + 35 + 10), 220, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }

            // The value labels follow the same one-row offset. Going through i = 2, 3, 4, 6, 8, 9,
            // 13, 15, 16 and 21 gives slots 0 to 9: type, manufacturer, model, fuel, utility,
            // colour, classification, state, district and licence class.
            if (((i >= 2) && (i <= 4)) || i == 6 || (i >= 8) && (i <= 9) || i == 13 || ((i >= 15) && (i <= 16)) || i == 21) { //  FIRST COLUMN ComboBox FIELD 
                automobileJCB[j] = new JLabel();
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setOpaque(true);
                automobileJCB[j].setBackground(searchFieldColr);
                automobileJCB[j].setBounds(210, 25 * (i) + 35 + 10, 220, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                j++;
            }
            // Rows 5 and 7 are text values placed between the value-label rows. Because the checks
            // run in order of i, they take text slots 2 and 3 (variant and manufacture
            // month/year), after slot 1 at i = 1 and before slot 4 at i = 11.
            if ((i == 5) || (i == 7)) {
                automobileTxtFld[t] = new JLabel();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(210, 25 * (i) + 35 + 10, 220, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileTxtFld[t].setOpaque(true);
                automobileTxtFld[t].setBackground(searchFieldColr);
                t++;
            }

            // Using i - 21 instead of i - 24 shifts these two value labels three rows down, onto
            // captions 30 and 31. For i = 27 the label lands at 195, beside caption 30 at 192, and
            // for i = 28 at 220, beside caption 31 at 217. They fill slots 10 and 11 (made and
            // driver's side).
            if (((i >= 27) && (i <= 28))) { //  SECOND COLUMN ComboBox FIELD 
                automobileJCB[j] = new JLabel();
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setOpaque(true);
                automobileJCB[j].setBackground(searchFieldColr);

                automobileJCB[j].setBounds(670, (25 * ((i) - 21) + 35 + 10), 220, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                j++;
            }
        }
        // The three disabled pairs sit at x 210 and 260 on y 295, 470 and 520, beside captions 11,
        // 18 and 20. Each ButtonGroup allows at most one selection per pair, so the display can
        // mark Yes or No without both showing.
        automobileRadioButtonYes1 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes1);
        automobileRadioButtonYes1.setOpaque(true);
        automobileRadioButtonYes1.setBackground(searchFieldColr);
        automobileRadioButtonYes1.setEnabled(false);
        automobileRadioButtonYes1.setBounds(210, 25 * (11 - 1) + 35 + 10, 50, 20);
        automobileRadioButtonYes1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileRadioButtonNo1 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo1);
        automobileRadioButtonNo1.setBounds(260, 25 * (11 - 1) + 35 + 10, 50, 20);
        automobileRadioButtonNo1.setOpaque(true);
        automobileRadioButtonNo1.setBackground(searchFieldColr);
        automobileRadioButtonNo1.setEnabled(false);
        automobileRadioButtonNo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        autoButtonGroup1 = new ButtonGroup();
        autoButtonGroup1.add(automobileRadioButtonYes1);
        autoButtonGroup1.add(automobileRadioButtonNo1);

        automobileRadioButtonYes2 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes2);
        automobileRadioButtonYes2.setOpaque(true);
        automobileRadioButtonYes2.setBackground(searchFieldColr);
        automobileRadioButtonYes2.setEnabled(false);
        automobileRadioButtonYes2.setBounds(210, 25 * (18 - 1) + 35 + 10, 50, 20);
        automobileRadioButtonYes2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileRadioButtonNo2 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo2);
        automobileRadioButtonNo2.setOpaque(true);
        automobileRadioButtonNo2.setBackground(searchFieldColr);
        automobileRadioButtonNo2.setEnabled(false);
        automobileRadioButtonNo2.setBounds(260, 25 * (18 - 1) + 35 + 10, 50, 20);
        automobileRadioButtonNo2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        autoButtonGroup2 = new ButtonGroup();
        autoButtonGroup2.add(automobileRadioButtonYes2);
        autoButtonGroup2.add(automobileRadioButtonNo2);

        automobileRadioButtonYes3 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes3);
        automobileRadioButtonYes3.setOpaque(true);
        automobileRadioButtonYes3.setBackground(searchFieldColr);
        automobileRadioButtonYes3.setEnabled(false);
        automobileRadioButtonYes3.setBounds(210, 25 * (20 - 1) + 35 + 10, 50, 20);
        automobileRadioButtonYes3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileRadioButtonNo3 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo3);
        automobileRadioButtonNo3.setOpaque(true);
        automobileRadioButtonNo3.setBackground(searchFieldColr);
        automobileRadioButtonNo3.setEnabled(false);
        automobileRadioButtonNo3.setBounds(260, 25 * (20 - 1) + 35 + 10, 50, 20);
        automobileRadioButtonNo3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        autoButtonGroup3 = new ButtonGroup();
        autoButtonGroup3.add(automobileRadioButtonYes3);
        autoButtonGroup3.add(automobileRadioButtonNo3);

        // The file description caption and area are built hidden and read-only. Nothing in this
        // method fills them.
        JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDesc.setVisible(false);
        automobileJPanel.add(fileDesc);

        fileDesc.setBounds(5, 532, 220, 20);
        fileDescriptionArea = new JTextArea();
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setOpaque(true);
        fileDescriptionArea.setBackground(searchFieldColr);
        fileDescriptionArea.setLineWrap(true);
        JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(200, 532, 150, 50);
        automobileJPanel.add(fileDescriptionScrollPane);
        fileDescriptionArea.setEditable(false);
        fileDescriptionScrollPane.setVisible(false);

        int buttonXOffset = 0;
        // Three 80 px buttons at y 575, stepped 85 px apart from x 630, so they sit at 630, 715
        // and 800. Captions come from the bundle through btnString.
        for (int i = 0; i < 3; i++) {   // CREATING AUTOMOBILE THREE BUTTONS
            autoMobileJButton[i] = new JButton(rbJLabel.getString(btnString[i]));
            automobileJPanel.add(autoMobileJButton[i]);
            autoMobileJButton[i].setBounds(630 + buttonXOffset,
                    575,
                    80,
                    25);
            autoMobileJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            autoMobileJButton[i].setBackground(Color.decode("#cacfd2"));
            autoMobileJButton[i].setForeground(Color.decode("#13376c"));
            buttonXOffset = buttonXOffset + 85;

        }
        // Save and Clear are hidden, so Close is the only visible action on this section.
        autoMobileJButton[0].setVisible(false);
        autoMobileJButton[1].setVisible(false);
        // Close hands the whole popup to ViewUtils.closePopup together with the localised dialog
        // title, the same call the window-closing handler makes.
        autoMobileJButton[2].addActionListener(new ActionListener() { ///Close Button 

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  dispose the auto mobile JFrame ");
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });
    }

    /**
     * Builds the read-only firearm layout on the given panel. It fills generalFireJCB slots 0 to 6
     * and generalFireTxtFld slots 0 to 7 in a fixed order that displaySelectedProperty relies on.
     * The extra cartridge, make and bore rows are placed hidden, to be shown and repositioned per
     * record.
     */
    private void generalFireArmsSelected(JPanel generalFireJPanel) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside generalFireArmsSelected(JPanel generalFireJPanel, final FirBaseDto firBaseDto)");


        // Bundle keys by index: 1 to 9 form the first column, with 9 being the hidden upload row,
        // and 10 to 16 form the second column. Index 0 is empty and only drives a value label,
        // never a caption.
        String[] jlabelString = {"", "Invest_Made", "Invest_Category",
            "Invest_Type_of_Fire_Arm", "Invest_Sub_type_of_Fire_Arm",
            "Invest_Country_Of_Design", "Invest_Weapon_Number(ifany)",
            "Estimated_value(Lost/Stolen/Involved)", "Estimated_Value(Seized/Recovered)",
            "Invest_Upload_Document(s)", "Invest_Make(manufacturer)",
            "Invest_Model", "Invest_Bore", "Invest_Quantity",
            "Invest_Special_marks_of_identification", "Invest_Name_of_Insurance_company", "Invest_Insurance_certificate_No"

        };
        jlabel = new JLabel[jlabelString.length];

        generalFireTxtFld = new JLabel[11];
        fileTypeTextField = new JLabel();
        generalFireJCB = new JLabel[7];
        generalFireJBtn = new JButton[btnString.length];
        fileDescriptionArea = new JTextArea();
        generalFireJPanel.setVisible(true);
        otherCartridgeTypelabel = new JLabel("Details");
        otherCartridgeTypetextField = new JLabel();

        otherMakeDetaillabel = new JLabel("Details");
        otherMakeDetailtextField = new JLabel();

        otherBoreDetaillabel = new JLabel("Details");
        otherBoreDetailtextField = new JLabel();
        // c counts value labels and t counts text labels. Second-column value labels use c + 1,
        // which leaves slot 4 free for the label created after the loop.
        int c = 0, t = 0;

        for (int i = 0; i < jlabelString.length; i++) {

            // First-column captions sit at y = 30*i with a 40 px height, centred near 30*i + 20.
            // The two branches below differ only in the special handling of the upload row.
            if (i > 0 && i < 10) {  //FIRST COLUMN LABEL

                if ((i != 1) && (i != 2) && (i != 3) && (i != 4) && (i != 5)) {

                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * (i), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    // The upload caption and the file link label move down to y 330 and start
                    // hidden.
                    if (i == 9) {
                        jlabel[i].setBounds(5, 30 * ((i) + 2), 200, 20);
                        fileTypeTextField.setOpaque(true);
                        jlabel[i].setVisible(false);
                        fileTypeTextField.setBackground(searchFieldColr);
                        fileTypeTextField.setVisible(false);
                        fileTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        fileTypeTextField.setBounds(250, 30 * ((i) + 2), 170, 20);
                        generalFireJPanel.add(fileTypeTextField);
                    }
                } else {

                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * (i), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // Captions 7 and 8, the two estimated values, are HTML-wrapped so that long
                // localised text can break onto a second line.
                if (i == 7) {
                    jlabel[i].setText(convertToMultiline(rbJLabel.getString(jlabelString[i])));
                }
                if (i == 8) {
                    jlabel[i].setText(convertToMultiline(rbJLabel.getString(jlabelString[i])));
                }

            }
            // Second-column captions sit at x 500 with y = 30*(i - 9). For i = 10 that is 30 and
            // for i = 16 it is 210.
            if (i >= 10 && i <= 16) {    // SECOND COLUMN LABEL
                jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                generalFireJPanel.add(jlabel[i]);

                jlabel[i].setBounds(500, 30 * ((i) - 9), 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // At i = 10, c is already 4 from the first-column loop steps, so the make value
                // goes to slot 5. At i = 12, c is 5 and the bore value goes to slot 6. Slot 4
                // stays empty until after the loop.
                if ((i == 10) || (i == 12)) {    //  SECOND COLUMN COMBO FIELD FIELD 

                    generalFireJCB[c + 1] = new JLabel();
                    generalFireJPanel.add(generalFireJCB[c + 1]);
                    generalFireJCB[c + 1].setOpaque(true);
                    generalFireJCB[c + 1].setBackground(searchFieldColr);
                    generalFireJCB[c + 1].setOpaque(true);
                    generalFireJCB[c + 1].setBackground(searchFieldColr);
                    generalFireJCB[c + 1].setBounds(700, 30 * ((i) - 9) + 10, 170, 20);
                    generalFireJCB[c + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                    c++;
                }
                // Model, quantity, identification marks, insurance company and certificate number
                // take text slots 3 to 7 in that order, at y 70, 130, 160, 190 and 220.
                if ((i == 11) || (i >= 13 && i <= 16)) { //SECOND COLUMN INTEGER FIELD TEXT FIELD
                    generalFireTxtFld[t] = new JLabel();
                    generalFireJPanel.add(generalFireTxtFld[t]);
                    generalFireTxtFld[t].setOpaque(true);
                    generalFireTxtFld[t].setBackground(searchFieldColr);
                    generalFireTxtFld[t].setBounds(700, 30 * ((i) - 9) + 10, 170, 20);
                    generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    t++;
                }

            }

            // i = 0, 1 and 2 give slots 0 to 2 at y = 30*(i + 2) + 10, beside captions 2 to 4
            // (category, type and subtype). For i = 0 that is y 70, beside caption 2 at 60. Slot 3
            // is moved to y 40, beside caption 1 for made.
            if (i >= 0 && i <= 3) {  // GENERAL FIRE COMBO FIELD
                generalFireJCB[c] = new JLabel();
                generalFireJPanel.add(generalFireJCB[c]);
                generalFireJCB[c].setOpaque(true);
                generalFireJCB[c].setBackground(searchFieldColr);
                generalFireJCB[c].setBounds(250, 30 * ((i) + 2) + 10, 170, 20);
                generalFireJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (i == 3) {
                    generalFireJCB[c].setBounds(250, 40, 170, 20);
                }
                c++;

            }

            // Weapon number and the two estimated values take text slots 0 to 2 at y 190, 220 and
            // 250, beside captions 6, 7 and 8 at 180, 210 and 240.
            if (i == 5 || i == 6 || i == 7) { // FIRST COLUMN TEXT FIELD
                generalFireTxtFld[t] = new JLabel();
                generalFireJPanel.add(generalFireTxtFld[t]);
                generalFireTxtFld[t].setOpaque(true);
                generalFireTxtFld[t].setBackground(searchFieldColr);
                generalFireTxtFld[t].setBounds(250, 30 * ((i) + 1) + 10, 170, 20);
                generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;

            }
        }

        // Slot 4, the country of design, goes beside caption 5 at y 150. This completes the seven
        // value slots the display writes.
        generalFireJCB[4] = new JLabel();
        generalFireJPanel.add(generalFireJCB[4]);
        generalFireJCB[4].setOpaque(true);
        generalFireJCB[4].setBackground(searchFieldColr);
        generalFireJCB[4].setBounds(250, 160, 170, 20);
        generalFireJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Each "Details" pair starts hidden at a default spot. When a record carries the matching
        // text, displaySelectedProperty moves the pair and its neighbours.
        otherCartridgeTypelabel.setBounds(5, 150, 200, 40);
        otherCartridgeTypelabel.setVisible(false);
        generalFireJPanel.add(otherCartridgeTypelabel);

        otherCartridgeTypetextField.setBounds(250, 150, 200, 40);
        otherCartridgeTypetextField.setVisible(false);
        generalFireJPanel.add(otherCartridgeTypetextField);

        otherMakeDetaillabel.setBounds(500, 70, 200, 40);
        otherMakeDetaillabel.setVisible(false);
        generalFireJPanel.add(otherMakeDetaillabel);

        otherMakeDetailtextField.setBounds(700, 40, 150, 20);
        otherMakeDetailtextField.setVisible(false);
        generalFireJPanel.add(otherMakeDetailtextField);

        otherBoreDetaillabel.setBounds(500, 100, 200, 40);
        otherBoreDetaillabel.setVisible(false);
        generalFireJPanel.add(otherBoreDetaillabel);

        otherBoreDetailtextField.setBounds(700, 100, 150, 20);
        otherBoreDetailtextField.setVisible(false);
        generalFireJPanel.add(otherBoreDetailtextField);

        JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalFireJPanel.add(fileDesc);
        fileDesc.setVisible(false);
        fileDesc.setBounds(5, 330, 170, 20);
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(250, 330, 170, 50);
        generalFireJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);
        fileDescriptionArea.setDocument(new LimitedDocument(100));
        fileDescriptionArea.setEditable(false);
        int buttonXOffset = 0;
        // Same three-button row as the automobile section, but at y 370 because the firearm layout
        // is shorter.
        for (int i = 0; i < 3; i++) {   // CREATING ARM REGISTRATION THREE BUTTONS 
            generalFireJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            generalFireJPanel.add(generalFireJBtn[i]);
            generalFireJBtn[i].setBounds(630 + buttonXOffset,
                    370,
                    80, 25);
            generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
            generalFireJBtn[i].setForeground(Color.decode("#13376c"));
            buttonXOffset = buttonXOffset + 85;
        }

        // Only Close is visible and wired. It closes the whole popup, not just this section.
        generalFireJBtn[0].setVisible(false);
        generalFireJBtn[1].setVisible(false);
        generalFireJBtn[2].addActionListener(new ActionListener() { //Close button
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  generalFireJBtn[2]");
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });
    }

    /**
     * Builds the rows shared by every category: category, nature of property seized and belongs-to
     * at y 0, 25 and 50. It also builds the hidden property-type and action-taken rows at 75 and
     * 100 and installs the window-closing handler. It runs once from the constructor, before any
     * category is filled.
     */
    private void propertyOfInterestYesClicked() throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside propertyOfInterestYesClicked()");

        propInfoJPanel.add(propCategoryJPanel);
        propCategoryJPanel.setLayout(null);
        propCategoryJPanel.setVisible(true);
        propCategoryJPanel.setBackground(Color.white);
        propInfoYesCatLabel = new JLabel(rbJLabel.getString("Invest_Property_Category"));
        propCategoryJPanel.add(propInfoYesCatLabel);
        propInfoYesCatLabel.setBounds(5, 0, 170, 20);
        propInfoYesCatLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propInfoYesCatLabel.setBackground(Color.WHITE);

        // Replaces the label made in the constructor. Only this instance is placed on screen.
        propInfoYesJCB = new JLabel();
        propCategoryJPanel.add(propInfoYesJCB);
        propInfoYesJCB.setBounds(250, 0, 270, 20);
        propInfoYesJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propInfoYesJCB.setOpaque(true);
        propInfoYesJCB.setBackground(searchFieldColr);

        natureOfPropertySeizedLabel = new JLabel(rbJLabel.getString("FIR_nature_of_property_seized"));
        propCategoryJPanel.add(natureOfPropertySeizedLabel);
        natureOfPropertySeizedLabel.setBounds(5, 25, 170, 20);
        natureOfPropertySeizedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        natureOfPropertySeizedLabel.setBackground(Color.WHITE);

        natureOfPropertySeizedCombo = new JLabel();
        propCategoryJPanel.add(natureOfPropertySeizedCombo);
        natureOfPropertySeizedCombo.setBounds(250, 25, 170, 20);
        natureOfPropertySeizedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        natureOfPropertySeizedCombo.setOpaque(true);
        natureOfPropertySeizedCombo.setBackground(searchFieldColr);

        propBelonglabel = new JLabel(rbJLabel.getString("FIR_Property_Belongs_to"));
        propCategoryJPanel.add(propBelonglabel);
        propBelonglabel.setBounds(5, 50, 170, 20);
        propBelonglabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propBelonglabel.setBackground(Color.WHITE);

        propBelongCombo = new JLabel();
        propCategoryJPanel.add(propBelongCombo);
        propBelongCombo.setBounds(250, 50, 170, 20);
        propBelongCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propBelongCombo.setOpaque(true);
        propBelongCombo.setBackground(searchFieldColr);

        // The property-type and action-taken rows are built hidden. displaySelectedProperty still
        // sets their selection and text for most categories, but nothing here makes them visible.
        propertyTypeLabel = new JLabel(rbJLabel.getString("seizure_Property_Type"));
        propCategoryJPanel.add(propertyTypeLabel);
        propertyTypeLabel.setBounds(5, 75, 170, 20);
        propertyTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyTypeLabel.setBackground(Color.WHITE);
        propertyTypeLabel.setVisible(false);

        perishableRadioButton = new JRadioButton(rbJLabel.getString("seizure_Perishable"));
        propCategoryJPanel.add(perishableRadioButton);
        perishableRadioButton.setBounds(250, 75, 95, 20);
        perishableRadioButton.setOpaque(true);
        perishableRadioButton.setBackground(searchFieldColr);
        // Disabled so the perishable choice only reflects the record. The group below lets at most
        // one of the pair be selected.
        perishableRadioButton.setEnabled(false);
        perishableRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        perishableRadioButton.setVisible(false);

        nonPerishableRadioButton = new JRadioButton(rbJLabel.getString("seizure_Non_Perishable"));
        propCategoryJPanel.add(nonPerishableRadioButton);
        nonPerishableRadioButton.setBounds(350, 75, 115, 20);
        nonPerishableRadioButton.setOpaque(true);
        nonPerishableRadioButton.setBackground(searchFieldColr);
        nonPerishableRadioButton.setEnabled(false);
        nonPerishableRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nonPerishableRadioButton.setVisible(false);

        perishableButtonGroup = new ButtonGroup();
        perishableButtonGroup.add(perishableRadioButton);
        perishableButtonGroup.add(nonPerishableRadioButton);

        actionTakenLabel = new JLabel(rbJLabel.getString("seizure_Action_Taken"));
        propCategoryJPanel.add(actionTakenLabel);
        actionTakenLabel.setBounds(5, 100, 170, 20);
        actionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actionTakenLabel.setBackground(Color.WHITE);
        actionTakenLabel.setVisible(false);

        actionTakenTextField = new JLabel();
        propCategoryJPanel.add(actionTakenTextField);
        actionTakenTextField.setBounds(250, 100, 170, 20);
        actionTakenTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actionTakenTextField.setOpaque(true);
        actionTakenTextField.setBackground(searchFieldColr);
        actionTakenTextField.setVisible(false);

        // The handler is added once, since this method runs once per dialog.
        propInfoJFrame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent wvt) {
                // JDialog runs its listeners before it applies the default close operation.
                // Switching to DO_NOTHING_ON_CLOSE here leaves closing entirely to
                // ViewUtils.closePopup.
                propInfoJFrame.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));

            }
        });

    }

    /**
     * Fills the dialog for the record in commonPropertyList at the table's selected row. Each
     * branch follows the same order: choose the panel, add the header, build or delegate the
     * layout, fill the shared rows, then write the category values and attach a file-link listener
     * where there is one. It requires propertyOfInterestYesClicked and both helpers to have run.
     */
    public void displaySelectedProperty() throws SQLException {
        // getSelectedRow returns -1 when nothing is selected, and the list lookup below then
        // fails. The row number is used directly as the list index.
        int row = propertyInformationTable.getSelectedRow();


        // Each instanceof test stands alone rather than in an else-if chain. A record of none of
        // the twelve types leaves every category panel hidden and only the shared rows empty.
        Object object = commonPropertyList.get(row);
        if (object instanceof POIFireArmsDto) {
            POIFireArmsDto pOIFireArmsDto = (POIFireArmsDto) object;

            // updateCategoryJPanel then addHeader: the header's bounds replace the ones just set,
            // and the header's removeAll clears the panel before the firearm layout is built on
            // it.
            updateCategoryJPanel(0);
            String category = pOIFireArmsDto.getPropertyOfCategory();

            addHeader(category, selectCategoryJPanel[0]);
            try {
                generalFireArmsSelected(selectCategoryJPanel[0]);
                // The shared rows copy the category, nature and belongs-to text into both text and
                // tooltip, so values cut off by the fixed label width can still be read on hover.
                propInfoYesJCB.setText(pOIFireArmsDto.getPropertyOfCategory());

                propInfoYesJCB.setToolTipText(pOIFireArmsDto.getPropertyOfCategory());
                natureOfPropertySeizedCombo.setText(pOIFireArmsDto.getNatureOfProperty());
                natureOfPropertySeizedCombo.setToolTipText(pOIFireArmsDto.getNatureOfProperty());
                propBelongCombo.setText(pOIFireArmsDto.getPropertyBelongs());
                propBelongCombo.setToolTipText(pOIFireArmsDto.getPropertyBelongs());
                actionTakenTextField.setText(pOIFireArmsDto.getActionTaken());
                // Action-taken text of 30 or more characters goes through
                // MultiLineTooltips.splitToolTip for a wrapped tooltip. Shorter or null text is
                // used as-is, and a null tooltip leaves the label with no tooltip.
                if (pOIFireArmsDto.getActionTaken() != null && pOIFireArmsDto.getActionTaken().length() >= 30) {
                    actionTakenTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIFireArmsDto.getActionTaken()));
                } else {
                    actionTakenTextField.setToolTipText(pOIFireArmsDto.getActionTaken());
                }
                // Only Y or N in either case selects a button. Any other value, including null,
                // leaves both unselected.
                if ("Y".equalsIgnoreCase(pOIFireArmsDto.getPerishableRadioButton())) {
                    perishableRadioButton.setSelected(true);
                }
                if ("N".equalsIgnoreCase(pOIFireArmsDto.getPerishableRadioButton())) {
                    nonPerishableRadioButton.setSelected(true);
                }
                // Slots match the build order: 0 category, 1 type, 2 subtype, 3 made, 4 country, 5
                // make, 6 bore.
                generalFireJCB[0].setText(pOIFireArmsDto.getFireArmsCategoryType());
                generalFireJCB[1].setText(pOIFireArmsDto.getFireArmsType());
                generalFireJCB[2].setText(pOIFireArmsDto.getFireArmsSubType());
                generalFireJCB[3].setText(pOIFireArmsDto.getFireArmsMadeName());
                generalFireJCB[4].setText(pOIFireArmsDto.getFireArmsCountry());
                generalFireJCB[5].setText(pOIFireArmsDto.getFireArmsManufacturerName());
                generalFireJCB[6].setText(pOIFireArmsDto.getFireArmsboreName());

                // Tooltips are set even when the detail text is empty. The labels themselves
                // become visible only in the branches below.
                otherCartridgeTypetextField.setToolTipText(pOIFireArmsDto.getOtherCartridgesTypeDetail());
                otherBoreDetailtextField.setToolTipText(pOIFireArmsDto.getOtherBoreDetail());
                otherMakeDetailtextField.setToolTipText(pOIFireArmsDto.getOtherMakeDetail());



                // With cartridge details present, captions 5 to 8 and their values move down 30
                // px, each caption from 150 to 180 and so on. The details pair takes the freed row
                // at 155 to 160, just under the subtype row.
                if (pOIFireArmsDto.getOtherCartridgesTypeDetail() != null && !"".equals(pOIFireArmsDto.getOtherCartridgesTypeDetail()) && !pOIFireArmsDto.getOtherCartridgesTypeDetail().isEmpty()) {
                    System.out.print("ABCD");
                    jlabel[5].setBounds(5, 180, 200, 40);
                    jlabel[6].setBounds(5, 210, 200, 40);
                    jlabel[7].setBounds(5, 240, 200, 40);
                    jlabel[8].setBounds(5, 270, 200, 40);

                    generalFireJCB[4].setBounds(250, 190, 150, 20);
                    generalFireJCB[4].setVisible(true);

                    generalFireTxtFld[0].setBounds(250, 220, 150, 20);
                    generalFireTxtFld[1].setBounds(250, 250, 150, 20);
                    generalFireTxtFld[2].setBounds(250, 280, 150, 20);

                    otherCartridgeTypelabel.setBounds(5, 155, 200, 40);
                    otherCartridgeTypelabel.setVisible(true);

                    otherCartridgeTypetextField.setBounds(250, 160, 150, 20);
                    otherCartridgeTypetextField.setVisible(true);
                    otherCartridgeTypetextField.setOpaque(true);
                    otherCartridgeTypetextField.setBackground(searchFieldColr);
                    otherCartridgeTypetextField.setText(pOIFireArmsDto.getOtherCartridgesTypeDetail());
                }

                // With both bore and make details, the second column needs two extra rows. One
                // goes under make at 60 to 70 and one under bore at 150 to 160, so the later
                // captions shift further down than the earlier ones.
                if (pOIFireArmsDto.getOtherBoreDetail() != null && !"".equals(pOIFireArmsDto.getOtherBoreDetail()) && !pOIFireArmsDto.getOtherBoreDetail().isEmpty()) {
                    if (pOIFireArmsDto.getOtherMakeDetail() != null && !"".equals(pOIFireArmsDto.getOtherMakeDetail()) && !pOIFireArmsDto.getOtherMakeDetail().isEmpty()) {
                        // Captions 11 and 12 move one row down (11 from 60 to 90) and captions 13
                        // to 16 move two rows down (13 from 120 to 180).
                        for (int i = 11; i <= 16; i++) {
                            if (i == 11 || i == 12) {
                                jlabel[i].setBounds(500, 30 * ((i + 1) - 9), 200, 40);
                            } else {
                                jlabel[i].setBounds(500, 30 * ((i + 2) - 9), 200, 40);
                            }
                        }

                        // The values follow their captions: model at 100 beside 90, bore at 130
                        // beside 120, and quantity through certificate at 190 to 280 beside 180 to
                        // 270.
                        generalFireJCB[6].setBounds(700, 130, 170, 20);
                        generalFireTxtFld[3].setBounds(700, 100, 170, 20);
                        generalFireTxtFld[4].setBounds(700, 190, 170, 20);
                        generalFireTxtFld[5].setBounds(700, 220, 170, 20);
                        generalFireTxtFld[6].setBounds(700, 250, 170, 20);
                        generalFireTxtFld[7].setBounds(700, 280, 170, 20);

                        otherBoreDetaillabel.setBounds(500, 150, 200, 40);
                        otherBoreDetaillabel.setVisible(true);

                        otherBoreDetailtextField.setBounds(700, 160, 170, 20);
                        otherBoreDetailtextField.setText(pOIFireArmsDto.getOtherBoreDetail());
                        otherBoreDetailtextField.setVisible(true);
                        otherBoreDetailtextField.setOpaque(true);
                        otherBoreDetailtextField.setBackground(searchFieldColr);

                        otherMakeDetaillabel.setBounds(500, 60, 200, 40);
                        otherMakeDetaillabel.setVisible(true);

                        otherMakeDetailtextField.setBounds(700, 70, 170, 20);
                        otherMakeDetailtextField.setText(pOIFireArmsDto.getOtherMakeDetail());

                        otherMakeDetailtextField.setVisible(true);
                        otherMakeDetailtextField.setOpaque(true);
                        otherMakeDetailtextField.setBackground(searchFieldColr);

                    } else {
                        // With only bore details, make and model keep their rows and captions 13
                        // to 16 move one row down (13 from 120 to 150). The bore details pair
                        // fills the gap at 120 to 130 under the bore row at 90 to 100.
                        for (int i = 13; i <= 16; i++) {
                            jlabel[i].setBounds(500, 30 * ((i + 1) - 9), 200, 40);
                        }

                        generalFireTxtFld[4].setBounds(700, 160, 170, 20);
                        generalFireTxtFld[5].setBounds(700, 190, 170, 20);
                        generalFireTxtFld[6].setBounds(700, 220, 170, 20);
                        generalFireTxtFld[7].setBounds(700, 250, 170, 20);

                        otherBoreDetaillabel.setBounds(500, 120, 200, 40);
                        otherBoreDetaillabel.setVisible(true);

                        otherBoreDetailtextField.setBounds(700, 130, 170, 20);
                        otherBoreDetailtextField.setText(pOIFireArmsDto.getOtherBoreDetail());
                        otherBoreDetailtextField.setVisible(true);
                        otherBoreDetailtextField.setOpaque(true);
                        otherBoreDetailtextField.setBackground(searchFieldColr);

                    }
                } else if (pOIFireArmsDto.getOtherMakeDetail() != null && !"".equals(pOIFireArmsDto.getOtherMakeDetail()) && !pOIFireArmsDto.getOtherMakeDetail().isEmpty()) {
                    // With only make details, captions 11 to 16 all move one row down. The make
                    // details pair takes the freed row at 60 to 70 under the make row at 30 to 40.
                    for (int i = 11; i <= 16; i++) {
                        jlabel[i].setBounds(500, 30 * ((i + 1) - 9), 200, 40);
                    }

                    generalFireJCB[6].setBounds(700, 130, 170, 20);
                    generalFireTxtFld[3].setBounds(700, 100, 170, 20);
                    generalFireTxtFld[4].setBounds(700, 160, 170, 20);
                    generalFireTxtFld[5].setBounds(700, 190, 170, 20);
                    generalFireTxtFld[6].setBounds(700, 220, 170, 20);
                    generalFireTxtFld[7].setBounds(700, 250, 170, 20);

                    otherMakeDetaillabel.setBounds(500, 60, 200, 40);
                    otherMakeDetaillabel.setVisible(true);

                    otherMakeDetailtextField.setBounds(700, 70, 170, 20);
                    otherMakeDetailtextField.setText(pOIFireArmsDto.getOtherMakeDetail());
                    otherMakeDetailtextField.setVisible(true);
                    otherMakeDetailtextField.setOpaque(true);
                    otherMakeDetailtextField.setBackground(searchFieldColr);
                }

                generalFireTxtFld[0].setText(pOIFireArmsDto.getFireArmsWeaponNo());
                // Estimated values are formatted through ViewUtils.formatCurrency only when
                // non-null and non-empty. Otherwise the label stays blank.
                if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())) {
                    generalFireTxtFld[1].setText(new ViewUtils().formatCurrency(String.valueOf(pOIFireArmsDto.getFireArmsEstimatedVlaue())));
                }
                if (pOIFireArmsDto.getFireArmsEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())) {
                    generalFireTxtFld[2].setText(new ViewUtils().formatCurrency(String.valueOf(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())));
                }
                generalFireTxtFld[3].setText(pOIFireArmsDto.getFireArmsModel());
                // A quantity of 0 leaves the field blank, so a stored zero and an unset quantity
                // look the same.
                if (pOIFireArmsDto.getFireArmsQuantity() != 0) {
                    generalFireTxtFld[4].setText(String.valueOf(pOIFireArmsDto.getFireArmsQuantity()));
                }
                generalFireTxtFld[5].setText(pOIFireArmsDto.getFireArmsIdentity());
                // A null identification counts as length 0, which takes the short-text branch and
                // sets a null tooltip.
                int len = pOIFireArmsDto.getFireArmsIdentity() == null ? 0 : pOIFireArmsDto.getFireArmsIdentity().length();
                if (len >= 30) {
                    generalFireTxtFld[5].setToolTipText(MultiLineTooltips.splitToolTip(pOIFireArmsDto.getFireArmsIdentity()));
                } else {
                    generalFireTxtFld[5].setToolTipText(pOIFireArmsDto.getFireArmsIdentity());
                }
                generalFireTxtFld[6].setText(pOIFireArmsDto.getFireArmsInsuranceCompany());
                int len1 = pOIFireArmsDto.getFireArmsInsuranceCompany() == null ? 0 : pOIFireArmsDto.getFireArmsInsuranceCompany().length();
                if (len1 >= 30) {
                    generalFireTxtFld[6].setToolTipText(MultiLineTooltips.splitToolTip(pOIFireArmsDto.getFireArmsInsuranceCompany()));
                } else {
                    generalFireTxtFld[6].setToolTipText(pOIFireArmsDto.getFireArmsInsuranceCompany());
                }
                generalFireTxtFld[7].setText(pOIFireArmsDto.getFireArmsInsuranceNumber());

                generalFireTxtFld[7].setToolTipText(pOIFireArmsDto.getFireArmsInsuranceNumber());

                // The file link label gets a hand cursor and a click listener, but it was built
                // hidden in generalFireArmsSelected.
                fileTypeTextField.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                fileTypeTextField.addMouseListener(new MouseAdapter() {

                    @Override
                    public void mouseClicked(MouseEvent e) {
                        try {
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // The serial number is read at click time. If the record has no upload
                            // DTO, the resulting exception lands in the catch below and is shown
                            // through ShowError.
                            armsFileSerialNo = pOIFireArmsDto.getFileUploadDto().getFileSerialNumber();
                            uploadedFile.setFileSerialNumber(armsFileSerialNo);
                            // The serial column, table name and file column all come from the
                            // bundle under fixed keys, so the same three keys serve every
                            // category's file lookup.
                            uploadedFile.setFileSerialColumn(rbJLabel.getString("FILE_SRNO"));
                            uploadedFile.setTableName(rbJLabel.getString("UPLOADED_FILE_TABLE"));
                            uploadedFile.setUploadedFileColumn(rbJLabel.getString("FILE_COLUMN"));
                            new GenericRegistrationBo().getUploadedFile(uploadedFile);
                        } catch (Exception ex) {
                            ShowError.show(CCTNSAPP.getInstance(), ex);
                        }
                    }
                });
            } catch (SQLException ex) {
                Logger.getLogger(SearchPropertyInformationForFinalForm.class.getName()).log(Level.SEVERE, null, ex);
                jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
            }
        }

        // The automobile branch builds its own layout, unlike the delegating branches, and is not
        // wrapped in a try. An SQLException from automobileSelected propagates to the
        // constructor's catch.
        if (object instanceof AutomobileDto) {
            AutomobileDto automobileDto = (AutomobileDto) object;
            updateCategoryJPanel(1);
            String category = automobileDto.getPropertyOfCategory();

            addHeader(category, selectCategoryJPanel[1]);
            automobileSelected(selectCategoryJPanel[1]);
            propInfoYesJCB.setText(automobileDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(automobileDto.getPropertyOfCategory());
            natureOfPropertySeizedCombo.setText(automobileDto.getNatureOfProperty());
            natureOfPropertySeizedCombo.setToolTipText(automobileDto.getNatureOfProperty());
            propBelongCombo.setText(automobileDto.getPropertyBelongs());
            propBelongCombo.setToolTipText(automobileDto.getPropertyBelongs());
            actionTakenTextField.setText(automobileDto.getActionTaken());
            if (automobileDto.getActionTaken() != null && automobileDto.getActionTaken().length() >= 30) {
                actionTakenTextField.setToolTipText(MultiLineTooltips.splitToolTip(automobileDto.getActionTaken()));
            } else {
                actionTakenTextField.setToolTipText(automobileDto.getActionTaken());
            }
            if ("Y".equalsIgnoreCase(automobileDto.getPerishableRadioButton())) {
                perishableRadioButton.setSelected(true);
            }
            if ("N".equalsIgnoreCase(automobileDto.getPerishableRadioButton())) {
                nonPerishableRadioButton.setSelected(true);
            }
            // Value slots in build order: 0 type, 1 manufacturer, 2 model, 3 fuel, 4 utility, 5
            // colour, 6 classification, 7 state, 8 district, 9 licence, 10 made, 11 driver's side.
            automobileJCB[0].setText(automobileDto.getTypeOfAutomobile());
            automobileJCB[1].setText(automobileDto.getAutomobileManufacturer());
            automobileJCB[2].setText(automobileDto.getAutomobileModel());
            automobileJCB[3].setText(automobileDto.getAutomobileFuel());

            automobileJCB[4].setText(automobileDto.getAutomobileMVUtility());
            automobileJCB[5].setText(automobileDto.getAutomobileColor());
            automobileJCB[6].setText(automobileDto.getAutomobileClassification());
            automobileJCB[7].setText(automobileDto.getAutomobileRegistrationState());
            automobileJCB[8].setText(automobileDto.getAutomobileReigistrationDistric());
            automobileJCB[9].setText(automobileDto.getAutomobileLicense());
            automobileJCB[10].setText(automobileDto.getAutomobileMade());
            automobileJCB[11].setText(automobileDto.getAutomobileDriverSideStr());
            // The three text areas are made read-only only here, after being built editable in
            // automobileSelected.
            automobileJTextArea[0].setText(automobileDto.getAutomobileSlogan());
            automobileJTextArea[0].setEditable(false);
            automobileJTextArea[1].setText(automobileDto.getAutomobileSpecialIdentification());
            automobileJTextArea[1].setEditable(false);
            automobileJTextArea[2].setText(automobileDto.getAutomobileRemarks());
            automobileJTextArea[2].setEditable(false);
            // Both estimated values are formatted through formatCurrency and skipped when null or
            // empty. Variant is skipped when null or empty.
            if (automobileDto.getAutomobileEstimatedRuppes() != null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())) {
                automobileTxtFld[0].setText(new ViewUtils().formatCurrency(String.valueOf(automobileDto.getAutomobileEstimatedRuppes())));
            }
            if (automobileDto.getAutomobileEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue())) {
                automobileTxtFld[1].setText(new ViewUtils().formatCurrency(String.valueOf(automobileDto.getAutomobileEstimatedRecoveredValue())));
            }
            if (automobileDto.getAutomobileVariant() != null && !automobileDto.getAutomobileVariant().isEmpty()) {
                automobileTxtFld[2].setText(String.valueOf(automobileDto.getAutomobileVariant()));
            }
            // Month and year are always written, joined by a slash. Ids 3 and 12 give "3/12", with
            // no check for an unset value.
            automobileTxtFld[3].setText(String.valueOf(automobileDto.getAutomobileManufacturerMonthId()) + "/" + String.valueOf(automobileDto.getAutomobileManufacturerYearId()));
            automobileTxtFld[4].setText(automobileDto.getAutomobileRegistrationNo());
            // The registration date is formatted without time and only when present. Otherwise
            // slot 5 stays blank.
            if (automobileDto.getRegistrationDate() != null) {
                automobileTxtFld[5].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(automobileDto.getRegistrationDate()));
            }
            automobileTxtFld[6].setText(automobileDto.getRegistrationPlace());

            automobileTxtFld[7].setText(automobileDto.getAutomobileChasisNo());
            automobileTxtFld[8].setText(automobileDto.getAutomobileEngineNo());

            // Each disabled pair reflects a Y/N flag in either case. Other values leave both
            // buttons of the pair unselected.
            if ("Y".equalsIgnoreCase(automobileDto.getRegNumberOfVehicleRadioButton())) {
                automobileRadioButtonYes1.setSelected(true);
            }
            if ("N".equalsIgnoreCase(automobileDto.getRegNumberOfVehicleRadioButton())) {
                automobileRadioButtonNo1.setSelected(true);
            }
            if ("Y".equalsIgnoreCase(automobileDto.getFullChasisNumberRadioButton())) {
                automobileRadioButtonYes2.setSelected(true);
            }
            if ("N".equalsIgnoreCase(automobileDto.getFullChasisNumberRadioButton())) {
                automobileRadioButtonNo2.setSelected(true);
            }
            if ("Y".equalsIgnoreCase(automobileDto.getFullEngineNumberRadioButton())) {
                automobileRadioButtonYes3.setSelected(true);
            }
            if ("N".equalsIgnoreCase(automobileDto.getFullEngineNumberRadioButton())) {
                automobileRadioButtonNo3.setSelected(true);
            }
            // Engine capacity, seats, length, wheelbase, unladen weight and carrying capacity are
            // each left blank when 0.
            if (automobileDto.getAutomobileEngineCapacityCC() != 0) {
                automobileTxtFld[9].setText(String.valueOf(automobileDto.getAutomobileEngineCapacityCC()));
            }

            if (automobileDto.getAutomobileSeatCapacity() != 0) {
                automobileTxtFld[10].setText(String.valueOf(automobileDto.getAutomobileSeatCapacity()));
            }
            if (automobileDto.getAutomobileOverallLengthCM() != 0) {
                automobileTxtFld[11].setText(String.valueOf(automobileDto.getAutomobileOverallLengthCM()));
            }
            if (automobileDto.getAutomobileWheelbase() != 0) {
                automobileTxtFld[12].setText(String.valueOf(automobileDto.getAutomobileWheelbase()));
            }
            if (automobileDto.getAutomobileULWWeight() != 0) {
                automobileTxtFld[13].setText(String.valueOf(automobileDto.getAutomobileULWWeight()));
            }
            if (automobileDto.getAutomobileMaxCarryingCapacity() != 0) {
                automobileTxtFld[14].setText(String.valueOf(automobileDto.getAutomobileMaxCarryingCapacity()));
            }
            automobileTxtFld[15].setText(automobileDto.getAutomobileRegisOwner());
            automobileTxtFld[16].setText(automobileDto.getAutomobileInsuranceCompanyName());
            automobileTxtFld[16].setToolTipText(automobileDto.getAutomobileInsuranceCompanyName());
            automobileTxtFld[17].setText(automobileDto.getAutomobileInsuredCertificateNo());
            automobileTxtFld[17].setToolTipText(automobileDto.getAutomobileInsuredCertificateNo());

            // Unlike the firearm branch, this listener reads the upload DTO's serial number
            // directly when building the request. Failures are both shown and logged.
            autoFileTypeTextField.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            autoFileTypeTextField.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(automobileDto.getPoiAutomobileFileUploadDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString("FILE_SRNO"));
                        uploadedFile.setTableName(rbJLabel.getString("UPLOADED_FILE_TABLE"));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString("FILE_COLUMN"));
                        new GenericRegistrationBo().getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            });
        }
        // Currency records get a panel from ViewCoinCurrencyPanel, placed at the top-left of the
        // section over a 1000 by 500 area. Only the shared rows are written here.
        if (object instanceof POICurrencyDto) {
            POICurrencyDto pOICurrencyDto = (POICurrencyDto) object;
            updateCategoryJPanel(2);
            String category = pOICurrencyDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[2]);
            ViewCoinCurrencyPanel coinCurrencyPanel = new ViewCoinCurrencyPanel(propInfoJFrame, true);
            JPanel panel = coinCurrencyPanel.getCurrencyPanel(pOICurrencyDto);
            panel.setBounds(0, 0, 1000, 500);
            panel.setBackground(Color.WHITE);
            selectCategoryJPanel[2].add(panel);
            propInfoYesJCB.setText(pOICurrencyDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOICurrencyDto.getPropertyOfCategory());
            natureOfPropertySeizedCombo.setText(pOICurrencyDto.getNatureOfProperty());
            natureOfPropertySeizedCombo.setToolTipText(pOICurrencyDto.getNatureOfProperty());
            propBelongCombo.setText(pOICurrencyDto.getPropertyBelongs());
            propBelongCombo.setToolTipText(pOICurrencyDto.getPropertyBelongs());
            actionTakenTextField.setText(pOICurrencyDto.getActionTaken());
            if (pOICurrencyDto.getActionTaken() != null && pOICurrencyDto.getActionTaken().length() >= 30) {
                actionTakenTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOICurrencyDto.getActionTaken()));
            } else {
                actionTakenTextField.setToolTipText(pOICurrencyDto.getActionTaken());
            }
            if ("Y".equalsIgnoreCase(pOICurrencyDto.getPerishableRadioButton())) {
                perishableRadioButton.setSelected(true);
            }
            if ("N".equalsIgnoreCase(pOICurrencyDto.getPerishableRadioButton())) {
                nonPerishableRadioButton.setSelected(true);
            }

        }

        // Cultural records are shown by CulturalCommonSearchPanel, which receives the dialog and
        // the selected row number and fills its own table from the DTO at the end of this branch.
        if (object instanceof CulturalPropertyDto) {
            CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) object;
            updateCategoryJPanel(3);
            String category = culturalPropertyDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[3]);
            culturalCommonSearchPanel = new CulturalCommonSearchPanel(propInfoJFrame, propertyInformationTable.getSelectedRow());
            JPanel panel = culturalCommonSearchPanel.culturalCommonSearchPanelforPOI();
            // The 3800 by 650 preferred size is larger than the 1000 by 300 viewport below, so
            // both scroll bars appear.
            panel.setPreferredSize(new Dimension(3800, 650));
            panel.setBackground(Color.WHITE);
            selectCategoryJPanel[3].add(panel);
            // Putting the panel in this scroll pane moves it out of the section it was just added
            // to. The section ends up holding the scroll pane at y 50, under the header.
            JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(panel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            otherDetailsUploadTableScrollPane.setBounds(0, 50, 1000, 300);
            selectCategoryJPanel[3].add(otherDetailsUploadTableScrollPane);
            propInfoYesJCB.setText(culturalPropertyDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(culturalPropertyDto.getPropertyOfCategory());
            natureOfPropertySeizedCombo.setText(culturalPropertyDto.getNatureOfProperty());
            natureOfPropertySeizedCombo.setToolTipText(culturalPropertyDto.getNatureOfProperty());
            propBelongCombo.setText(culturalPropertyDto.getPropertyBelongs());
            propBelongCombo.setToolTipText(culturalPropertyDto.getPropertyBelongs());
            actionTakenTextField.setText(culturalPropertyDto.getActionTaken());
            if (culturalPropertyDto.getActionTaken() != null && culturalPropertyDto.getActionTaken().length() >= 30) {
                actionTakenTextField.setToolTipText(MultiLineTooltips.splitToolTip(culturalPropertyDto.getActionTaken()));
            } else {
                actionTakenTextField.setToolTipText(culturalPropertyDto.getActionTaken());
            }
            if ("Y".equalsIgnoreCase(culturalPropertyDto.getPerishableRadioButton())) {
                perishableRadioButton.setSelected(true);
            }
            if ("N".equalsIgnoreCase(culturalPropertyDto.getPerishableRadioButton())) {
                nonPerishableRadioButton.setSelected(true);
            }
            culturalCommonSearchPanel.setCulturalDetailsInTable(culturalPropertyDto);
        }
        // The document layout comes from ViewPropertyDetailsTwo.documentSelected, called before
        // any of that helper's public fields are written below.
        if (object instanceof POIDocumentDto) {
            POIDocumentDto pOIDocumentDto = (POIDocumentDto) object;
            updateCategoryJPanel(4);
            String category = pOIDocumentDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[4]);
            viewPropertyDetailsTwo.documentSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[4]);
            propInfoYesJCB.setText(pOIDocumentDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOIDocumentDto.getPropertyOfCategory());
            natureOfPropertySeizedCombo.setText(pOIDocumentDto.getNatureOfProperty());
            natureOfPropertySeizedCombo.setToolTipText(pOIDocumentDto.getNatureOfProperty());
            propBelongCombo.setText(pOIDocumentDto.getPropertyBelongs());
            propBelongCombo.setToolTipText(pOIDocumentDto.getPropertyBelongs());
            actionTakenTextField.setText(pOIDocumentDto.getActionTaken());
            if (pOIDocumentDto.getActionTaken() != null && pOIDocumentDto.getActionTaken().length() >= 30) {
                actionTakenTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIDocumentDto.getActionTaken()));
            } else {
                actionTakenTextField.setToolTipText(pOIDocumentDto.getActionTaken());
            }
            if ("Y".equalsIgnoreCase(pOIDocumentDto.getPerishableRadioButton())) {
                perishableRadioButton.setSelected(true);
            }
            if ("N".equalsIgnoreCase(pOIDocumentDto.getPerishableRadioButton())) {
                nonPerishableRadioButton.setSelected(true);
            }

            viewPropertyDetailsTwo.documentTxtFld[0].setText(pOIDocumentDto.getDocumentTypeEng());
            viewPropertyDetailsTwo.documentTxtFld[0].setToolTipText(pOIDocumentDto.getDocumentTypeEng());
            viewPropertyDetailsTwo.documentTextAreaNo.setText(pOIDocumentDto.getDocumentNo());
            viewPropertyDetailsTwo.documentTextAreaNo.setToolTipText(pOIDocumentDto.getDocumentNo());

            // Moving the caret to 0 shows the start of a long document number instead of its end.
            viewPropertyDetailsTwo.documentTextAreaNo.setCaretPosition(0);
            if (pOIDocumentDto.getDocumentEstimatedValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())) {
                viewPropertyDetailsTwo.documentTxtFld[1].setText(new ViewUtils().formatCurrency(String.valueOf(pOIDocumentDto.getDocumentEstimatedValue())));
            }
            if (pOIDocumentDto.getRecoveredValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())) {
                viewPropertyDetailsTwo.recoveredValueTextFieldDocument.setText(new ViewUtils().formatCurrency(String.valueOf(pOIDocumentDto.getRecoveredValue())));
            }
            // The others-details row is shown only for non-empty text. setBoundsForDocumentsOther
            // is told whether the row is present so the helper can place its rows either way.
            if (pOIDocumentDto.getOtherDocumentsDetails() != null && !"".equalsIgnoreCase(pOIDocumentDto.getOtherDocumentsDetails())) {
                viewPropertyDetailsTwo.documentTypeOthersDetailsLabel.setVisible(true);
                viewPropertyDetailsTwo.documentTypeOthersDetailsTextfld.setVisible(true);
                viewPropertyDetailsTwo.documentTypeOthersDetailsTextfld.setText(pOIDocumentDto.getOtherDocumentsDetails());
                viewPropertyDetailsTwo.documentTypeOthersDetailsTextfld.setToolTipText(pOIDocumentDto.getOtherDocumentsDetails());
                viewPropertyDetailsTwo.setBoundsForDocumentsOther(true);
            } else {
                viewPropertyDetailsTwo.documentTypeOthersDetailsLabel.setVisible(false);
                viewPropertyDetailsTwo.documentTypeOthersDetailsTextfld.setVisible(false);
                viewPropertyDetailsTwo.setBoundsForDocumentsOther(false);
            }

            // Text slot 2 of the document helper acts as the file link, using the document
            // record's upload DTO.
            viewPropertyDetailsTwo.documentTxtFld[2].setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            viewPropertyDetailsTwo.documentTxtFld[2].addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIDocumentDto.getFileUploadDto().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString("FILE_SRNO"));
                        uploadedFile.setTableName(rbJLabel.getString("UPLOADED_FILE_TABLE"));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString("FILE_COLUMN"));
                        new GenericRegistrationBo().getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            });

        }

        // The drugs layout comes from ViewPropertyDetailsTwo.drugsSelected. This branch then sets
        // values, visibility and positions on that helper's public panels, so the helper's field
        // names form part of this method's contract.
        if (object instanceof POIDrugsDto) {
            POIDrugsDto pOIDrugsDto = (POIDrugsDto) object;

            updateCategoryJPanel(5);
            String category = pOIDrugsDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[5]);
            // The unit map is loaded for each drugs record displayed and is only used to turn the
            // weight unit id into text.
            Map quantityMeasurementMap = new JalvoviaGenericUtilityBo().loadQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto());
            viewPropertyDetailsTwo.drugsSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[5]);
            propInfoYesJCB.setText(pOIDrugsDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOIDrugsDto.getPropertyOfCategory());
            natureOfPropertySeizedCombo.setText(pOIDrugsDto.getNatureOfProperty());
            natureOfPropertySeizedCombo.setToolTipText(pOIDrugsDto.getNatureOfProperty());
            propBelongCombo.setText(pOIDrugsDto.getPropertyBelongs());
            propBelongCombo.setToolTipText(pOIDrugsDto.getPropertyBelongs());
            actionTakenTextField.setText(pOIDrugsDto.getActionTaken());
            if (pOIDrugsDto.getActionTaken() != null && pOIDrugsDto.getActionTaken().length() >= 30) {
                actionTakenTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIDrugsDto.getActionTaken()));
            } else {
                actionTakenTextField.setToolTipText(pOIDrugsDto.getActionTaken());
            }
            if ("Y".equalsIgnoreCase(pOIDrugsDto.getPerishableRadioButton())) {
                perishableRadioButton.setSelected(true);
            }
            if ("N".equalsIgnoreCase(pOIDrugsDto.getPerishableRadioButton())) {
                nonPerishableRadioButton.setSelected(true);
            }
            viewPropertyDetailsTwo.drugsJCB.setText(pOIDrugsDto.getDrugsType());
            viewPropertyDetailsTwo.methodOfConcealmentCombo.setText(pOIDrugsDto.getDrugsConcealmentMethodName());
            // A packet count of 0 is left blank.
            if (pOIDrugsDto.getDrugsNoOfPacket() != 0) {
                viewPropertyDetailsTwo.drugsTxtFld[0].setText(String.valueOf(pOIDrugsDto.getDrugsNoOfPacket()));
            }

            String weightUnit = "";
            // The unit id is turned into a string to match the map's keys. An unknown id leaves
            // the unit as an empty string.
            if (quantityMeasurementMap.get(String.valueOf(pOIDrugsDto.getDrugWeightUnitId()).toString()) != null) {
                weightUnit = quantityMeasurementMap.get(String.valueOf(pOIDrugsDto.getDrugWeightUnitId()).toString()).toString();
            }
            if (pOIDrugsDto.getWeightInDecimal() != null && !pOIDrugsDto.getWeightInDecimal().isEmpty()) {
                // The weight and unit are joined by three spaces in both text and tooltip, so
                // "2.5" with unit "kg" shows as "2.5   kg". A weight given with no matching unit
                // keeps the trailing spaces.
                viewPropertyDetailsTwo.drugsTxtFld[1].setText(String.valueOf(pOIDrugsDto.getWeightInDecimal()) + "   " + weightUnit);
                viewPropertyDetailsTwo.drugsTxtFld[1].setToolTipText(String.valueOf(pOIDrugsDto.getWeightInDecimal()) + "   " + weightUnit);

            }
            if (pOIDrugsDto.getdrugsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())) {
                viewPropertyDetailsTwo.drugsTxtFld[3].setText(new ViewUtils().formatCurrency(String.valueOf(pOIDrugsDto.getdrugsEstimatedVlaue())));
            }
            if (pOIDrugsDto.getDrugsEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue())) {
                viewPropertyDetailsTwo.estimatedRecoveredValueTextField.setText(new ViewUtils().formatCurrency(String.valueOf(pOIDrugsDto.getDrugsEstimatedRecoveredValue())));
            }
            viewPropertyDetailsTwo.drugsJTextArea.setText(pOIDrugsDto.getDrugsDescription());
            // Both flags are plain booleans, so exactly one button of each pair is selected.
            if (pOIDrugsDto.getDrugsIsUnderNDPSAct()) {
                viewPropertyDetailsTwo.drugsRadBtnYes[0].setSelected(true);
            } else if (!pOIDrugsDto.getDrugsIsUnderNDPSAct()) {
                viewPropertyDetailsTwo.drugsRadBtnNo[0].setSelected(true);
            }
            if (pOIDrugsDto.getDrugsIsLabAnalysisForm()) {
                viewPropertyDetailsTwo.drugsRadBtnYes[1].setSelected(true);
            } else if (!pOIDrugsDto.getDrugsIsLabAnalysisForm()) {
                viewPropertyDetailsTwo.drugsRadBtnNo[1].setSelected(true);
            }

            if (pOIDrugsDto.getPlaceOrigin() != null && !"".equals(pOIDrugsDto.getPlaceOrigin())) {
                viewPropertyDetailsTwo.placeOriginTextField.setText(pOIDrugsDto.getPlaceOrigin());
            }

            if (pOIDrugsDto.getIntendedDestination() != null && !"".equals(pOIDrugsDto.getIntendedDestination())) {
                viewPropertyDetailsTwo.intendedDestinationTextField.setText(pOIDrugsDto.getIntendedDestination());
            }

            // With samples drawn from bulk, the sealed-details, sample-code table and
            // provide-details panels are shown, and the lower panels sit at y 390 to 440 to make
            // room for them.
            if ("Y".equalsIgnoreCase(pOIDrugsDto.getSampleDrawnFromBulk())) {
                viewPropertyDetailsTwo.drugsRightJPanelSealedDetails.setVisible(true);
                viewPropertyDetailsTwo.scrollPane.setVisible(true);
                viewPropertyDetailsTwo.drugsRightJPanelProvideDetails.setVisible(true);
                viewPropertyDetailsTwo.drugsRightTCTJPanelProvideDetails.setVisible(true);
                viewPropertyDetailsTwo.provideDetailsLabel.setVisible(true);
                viewPropertyDetailsTwo.provideDetailsTextField.setVisible(true);

                // The lower-panel positions in this branch are 210 px lower than in the else
                // branch (213 px for drugsRightJPanelDown), which is the space taken by the sample
                // panels.
                viewPropertyDetailsTwo.drugsRightTCTJPanelDown.setBounds(0 + 665, 430 - 40, 220, 50);
                viewPropertyDetailsTwo.drugsRightJPanelDown.setBounds(223 + 222, 430 - 37, 225, 50);
                viewPropertyDetailsTwo.drugsRightJPanelDownMore.setBounds(223 + 222, 430 + 10, 225, 30);
                viewPropertyDetailsTwo.drugsRightTCTJPanelDownMore.setBounds(0 + 665, 430 + 10, 220, 30);
                viewPropertyDetailsTwo.samplesYesRadioButton.setSelected(true);

            } else {
                viewPropertyDetailsTwo.scrollPane.setVisible(false);
                viewPropertyDetailsTwo.drugsRightJPanelSealedDetails.setVisible(false);
                viewPropertyDetailsTwo.drugsRightJPanelProvideDetails.setVisible(false);
                viewPropertyDetailsTwo.drugsRightTCTJPanelProvideDetails.setVisible(false);
                viewPropertyDetailsTwo.provideDetailsLabel.setVisible(false);
                viewPropertyDetailsTwo.provideDetailsTextField.setVisible(false);

                // Without samples, the same four panels move up to y 180 and 230, directly under
                // the fields above them.
                viewPropertyDetailsTwo.drugsRightTCTJPanelDown.setBounds(0 + 665, 220 - 40, 220, 50);
                viewPropertyDetailsTwo.drugsRightJPanelDown.setBounds(223 + 222, 220 - 40, 225, 50);
                viewPropertyDetailsTwo.drugsRightJPanelDownMore.setBounds(223 + 222, 220 + 10, 225, 30);
                viewPropertyDetailsTwo.drugsRightTCTJPanelDownMore.setBounds(0 + 665, 220 + 10, 220, 30);

                viewPropertyDetailsTwo.samplesNoRadioButton.setSelected(true);
            }

            if (pOIDrugsDto.getSampleCodes() != null && !pOIDrugsDto.getSampleCodes().isEmpty()) {
                // Codes are stored joined by "#$#". The separator is first turned into a hyphen
                // and then split, so "A1#$#B2" gives rows A1 and B2, numbered from the table's
                // current row count plus one. A hyphen inside a single code also splits it, and
                // trailing empty pieces are dropped.
                String[] value = pOIDrugsDto.getSampleCodes().replace("#$#", "-").split("-");
                for (int i = 0; i < value.length; i++) {
                    viewPropertyDetailsTwo.drugsTableModel.addRow(new Object[]{viewPropertyDetailsTwo.drugsTable.getRowCount() + 1, value[i]});
                }
            }

            // The bulk-sealed flag controls the two lower "more" panels and the sealed-value pair.
            // Only Y in either case shows them.
            if ("Y".equalsIgnoreCase(pOIDrugsDto.getBulkSealed())) {
                viewPropertyDetailsTwo.drugsRightJPanelDownMore.setVisible(true);
                viewPropertyDetailsTwo.drugsRightTCTJPanelDownMore.setVisible(true);
                viewPropertyDetailsTwo.sealedLabelIfYes.setVisible(true);
                viewPropertyDetailsTwo.sealedTextFieldIfYes.setVisible(true);
                viewPropertyDetailsTwo.sealedYesRadioButton.setSelected(true);
            } else {
                viewPropertyDetailsTwo.drugsRightJPanelDownMore.setVisible(false);
                viewPropertyDetailsTwo.drugsRightTCTJPanelDownMore.setVisible(false);
                viewPropertyDetailsTwo.sealedLabelIfYes.setVisible(false);
                viewPropertyDetailsTwo.sealedTextFieldIfYes.setVisible(false);
                viewPropertyDetailsTwo.sealedNoRadioButton.setSelected(true);
            }

            // The sealed value is written whenever present, even if the flag above hid its field.
            if (pOIDrugsDto.getSealedYesValue() != null && !pOIDrugsDto.getSealedYesValue().isEmpty()) {
                viewPropertyDetailsTwo.sealedTextFieldIfYes.setText(pOIDrugsDto.getSealedYesValue());
            }

            viewPropertyDetailsTwo.drugsTxtFld[4].setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            viewPropertyDetailsTwo.drugsTxtFld[4].addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIDrugsDto.getPoidrugsFileUploadDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString("FILE_SRNO"));
                        uploadedFile.setTableName(rbJLabel.getString("UPLOADED_FILE_TABLE"));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString("FILE_COLUMN"));
                        new GenericRegistrationBo().getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            });

        }

        // The electrical layout comes from
        // ViewPropertyDetailsThree.electricalElectronicalSelected. The quantity, values and id
        // table are then written into that helper's public fields.
        if (object instanceof POIElectrical) {
            POIElectrical pOIElectrical = (POIElectrical) object;
            updateCategoryJPanel(6);
            String category = pOIElectrical.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[6]);
            viewPropertyDetailsThree.electricalElectronicalSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[6]);
            propInfoYesJCB.setText(pOIElectrical.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOIElectrical.getPropertyOfCategory());
            natureOfPropertySeizedCombo.setText(pOIElectrical.getNatureOfProperty());
            natureOfPropertySeizedCombo.setToolTipText(pOIElectrical.getNatureOfProperty());
            propBelongCombo.setText(pOIElectrical.getPropertyBelongs());
            propBelongCombo.setToolTipText(pOIElectrical.getPropertyBelongs());
            actionTakenTextField.setText(pOIElectrical.getActionTaken());
            if (pOIElectrical.getActionTaken() != null && pOIElectrical.getActionTaken().length() >= 30) {
                actionTakenTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIElectrical.getActionTaken()));
            } else {
                actionTakenTextField.setToolTipText(pOIElectrical.getActionTaken());
            }

            if ("Y".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton())) {
                perishableRadioButton.setSelected(true);
            }
            if ("N".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton())) {
                nonPerishableRadioButton.setSelected(true);
            }
            viewPropertyDetailsThree.electricalTxtFld[0].setText(pOIElectrical.getElectricalItemName());
            viewPropertyDetailsThree.electricalTxtFld[1].setText(pOIElectrical.getElectricalPropertyId());

            if (pOIElectrical.getEelectricalQuantity() != null && !pOIElectrical.getEelectricalQuantity().isEmpty()) {
                // The stored quantity holds the amount and unit separated by one space. "5 Nos"
                // gives amount "5" and unit "Nos", a bare "5" gives an empty unit, and words after
                // the second are ignored.
                String[] quantityParts = pOIElectrical.getEelectricalQuantity().split(" ");
                String quantityAmount = "", quantityUnit = "";
                // The length check matters for a string made only of spaces. Splitting it yields
                // an empty array, which leaves both amount and unit empty.
                if (quantityParts.length > 0) {
                    quantityAmount = quantityParts[0];
                    if (quantityParts.length > 1) {
                        quantityUnit = quantityParts[1];
                    }
                }
                viewPropertyDetailsThree.electricalTxtFld[2].setText(quantityAmount);
                viewPropertyDetailsThree.qntyMeasurementLbl.setText(quantityUnit);
                viewPropertyDetailsThree.electricalTxtFld[2].setToolTipText(quantityAmount);
                viewPropertyDetailsThree.qntyMeasurementLbl.setToolTipText(quantityUnit);
            }

            viewPropertyDetailsThree.itemNoTextField.setText(pOIElectrical.getItemNumber());

            viewPropertyDetailsThree.electricalTxtFld[3].setText(pOIElectrical.getElectricalMake());
            viewPropertyDetailsThree.electricalTxtFld[3].setToolTipText(pOIElectrical.getElectricalMake());
            if (pOIElectrical.getElectricalEstimatedValues() != null && !"".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues())) {
                viewPropertyDetailsThree.electricalTxtFld[4].setText(new ViewUtils().formatCurrency(String.valueOf(pOIElectrical.getElectricalEstimatedValues())));
            }
            if (pOIElectrical.getRecoveredValue() != null && !"".equalsIgnoreCase(pOIElectrical.getRecoveredValue())) {
                viewPropertyDetailsThree.recoveredTextFieldElectrical.setText(new ViewUtils().formatCurrency(String.valueOf(pOIElectrical.getRecoveredValue())));
            }
            // The recovered value appears formatted in one helper field and raw in another, with
            // the raw text also used as the tooltip.
            viewPropertyDetailsThree.recoveredTextFieldElectrical.setToolTipText(pOIElectrical.getRecoveredValue());
            viewPropertyDetailsThree.recoveredValueTextFieldElect.setText(pOIElectrical.getRecoveredValue());

            viewPropertyDetailsThree.electricalTxtFld[5].setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            // Each id-type entry becomes a table row numbered from the current row count plus one.
            // A null list adds no rows.
            List<TableModelDto> elctricalIdTypeList = pOIElectrical.getIdTypeList();

            if (elctricalIdTypeList != null) {
                for (TableModelDto tableModelDto : elctricalIdTypeList) {
                    viewPropertyDetailsThree.electricalIdTypeTableModel.addRow(new Object[]{viewPropertyDetailsThree.electricalIdTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
                }
            }

            viewPropertyDetailsThree.electricalTxtFld[5].addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIElectrical.getPoiElectricalFileUploadDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString("FILE_SRNO"));
                        uploadedFile.setTableName(rbJLabel.getString("UPLOADED_FILE_TABLE"));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString("FILE_COLUMN"));
                        new GenericRegistrationBo().getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            });

        }
        // The explosives layout comes from ViewPropertyDetailsThree.explosivesSelected. The
        // chemicals-others row is shown or hidden, and repositioned through
        // setBoundsForChemicalsOther, according to whether the record has that text.
        if (object instanceof POIExplosivesDto) {
            POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) object;
            updateCategoryJPanel(7);
            String category = pOIExplosivesDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[7]);
            viewPropertyDetailsThree.explosivesSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[7]);
            propInfoYesJCB.setText(pOIExplosivesDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOIExplosivesDto.getPropertyOfCategory());
            natureOfPropertySeizedCombo.setText(pOIExplosivesDto.getNatureOfProperty());
            natureOfPropertySeizedCombo.setToolTipText(pOIExplosivesDto.getNatureOfProperty());
            propBelongCombo.setText(pOIExplosivesDto.getPropertyBelongs());
            propBelongCombo.setToolTipText(pOIExplosivesDto.getPropertyBelongs());
            actionTakenTextField.setText(pOIExplosivesDto.getActionTaken());
            if (pOIExplosivesDto.getActionTaken() != null && pOIExplosivesDto.getActionTaken().length() >= 30) {
                actionTakenTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIExplosivesDto.getActionTaken()));
            } else {
                actionTakenTextField.setToolTipText(pOIExplosivesDto.getActionTaken());
            }
            if ("Y".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {
                perishableRadioButton.setSelected(true);
            }
            if ("N".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {
                nonPerishableRadioButton.setSelected(true);
            }
            viewPropertyDetailsThree.explosiveJCB[0].setText(pOIExplosivesDto.getExplosiveType());
            viewPropertyDetailsThree.explosiveJCB[1].setText(pOIExplosivesDto.getExplosivesChemical());
            if (pOIExplosivesDto.getOthersChemicalDetails() != null && !"".equalsIgnoreCase(pOIExplosivesDto.getOthersChemicalDetails())) {
                viewPropertyDetailsThree.explosiveChemicalsOthersDetail_Label.setVisible(true);
                viewPropertyDetailsThree.explosiveChemicalsOthersDetail_Text.setVisible(true);
                viewPropertyDetailsThree.explosiveChemicalsOthersDetail_Text.setText(pOIExplosivesDto.getOthersChemicalDetails());
                viewPropertyDetailsThree.explosiveChemicalsOthersDetail_Text.setToolTipText(pOIExplosivesDto.getOthersChemicalDetails());
                viewPropertyDetailsThree.setBoundsForChemicalsOther(true);
            } else {
                viewPropertyDetailsThree.explosiveChemicalsOthersDetail_Label.setVisible(false);
                viewPropertyDetailsThree.explosiveChemicalsOthersDetail_Text.setVisible(false);
                viewPropertyDetailsThree.setBoundsForChemicalsOther(false);
            }

            // The quantity is split the same way as in the electrical branch and shares that
            // helper's qntyMeasurementLbl for the unit.
            if (pOIExplosivesDto.getExplosivesQuantity() != null && !pOIExplosivesDto.getExplosivesQuantity().isEmpty()) {
                String[] quantityParts = pOIExplosivesDto.getExplosivesQuantity().split(" ");
                String quantityAmount = "", quantityUnit = "";
                if (quantityParts.length > 0) {
                    quantityAmount = quantityParts[0];
                    if (quantityParts.length > 1) {
                        quantityUnit = quantityParts[1];
                    }
                }
                viewPropertyDetailsThree.explosiveTxtFld[0].setText(quantityAmount);
                viewPropertyDetailsThree.qntyMeasurementLbl.setText(quantityUnit);
                viewPropertyDetailsThree.explosiveTxtFld[0].setToolTipText(quantityAmount);
                viewPropertyDetailsThree.qntyMeasurementLbl.setToolTipText(quantityUnit);
            }
            if (pOIExplosivesDto.getExplosivesEstimatedValues() != null && !"".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())) {
                viewPropertyDetailsThree.explosiveTxtFld[1].setText(new ViewUtils().formatCurrency(String.valueOf(pOIExplosivesDto.getExplosivesEstimatedValues())));
            }

            // String.valueOf turns the flag into text before comparing, so a null flag becomes
            // "null" and selects neither button.
            if (String.valueOf(pOIExplosivesDto.getExplosivesIsSendToFSL()).equalsIgnoreCase("Y")) {
                viewPropertyDetailsThree.explosiveRadBtnYes[0].setSelected(true);
            }
            if (String.valueOf(pOIExplosivesDto.getExplosivesIsSendToFSL()).equalsIgnoreCase("N")) {
                viewPropertyDetailsThree.explosiveRadBtnNo[0].setSelected(true);
            }
            if (String.valueOf(pOIExplosivesDto.getExplosivesIsDestroyed()).equalsIgnoreCase("Y")) {
                viewPropertyDetailsThree.explosiveRadBtnYes[1].setSelected(true);
            }
            if (String.valueOf(pOIExplosivesDto.getExplosivesIsDestroyed()).equalsIgnoreCase("N")) {
                viewPropertyDetailsThree.explosiveRadBtnNo[1].setSelected(true);
            }
            viewPropertyDetailsThree.explosiveJTextArea.setText(pOIExplosivesDto.getExplosivesSources());
            // The recovered value is written raw, without formatCurrency, unlike the estimated
            // value above.
            viewPropertyDetailsThree.explosiveEstimatedRecoveredTextField.setText(pOIExplosivesDto.getEstimatedValueRecovered());
            viewPropertyDetailsThree.explosiveTxtFld[2].setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            viewPropertyDetailsThree.explosiveTxtFld[2].addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString("FILE_SRNO"));
                        uploadedFile.setTableName(rbJLabel.getString("UPLOADED_FILE_TABLE"));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString("FILE_COLUMN"));
                        new GenericRegistrationBo().getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }

                }
            });
        }
        // Jewellery records are shown by JewelleryCommonSearchPanel, which receives this instance,
        // the dialog, commonList and the selected row number. Its table is filled from the DTO at
        // the end of the branch.
        if (object instanceof POIJewelryDto) {
            POIJewelryDto pOIJewelryDto = (POIJewelryDto) object;

            updateCategoryJPanel(8);
            String category = pOIJewelryDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[8]);
            jewelleryCommonSearchPanel = new JewelleryCommonSearchPanel(this, propInfoJFrame, commonList, propertyInformationTable.getSelectedRow());
            JPanel panel = jewelleryCommonSearchPanel.JewelleryCommonSearchPanelforPOI();
            // The panel is 1550 px wide inside a 1000 px viewport, so a horizontal bar appears. As
            // in the cultural branch, the scroll pane takes the panel over from the section.
            panel.setPreferredSize(new Dimension(1550, 300));
            panel.setBackground(Color.WHITE);
            selectCategoryJPanel[8].add(panel);
            JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(panel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            otherDetailsUploadTableScrollPane.setBounds(0, 50, 1000, 300);
            selectCategoryJPanel[8].add(otherDetailsUploadTableScrollPane);
            propInfoYesJCB.setText(pOIJewelryDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOIJewelryDto.getPropertyOfCategory());
            natureOfPropertySeizedCombo.setText(pOIJewelryDto.getNatureOfProperty());
            natureOfPropertySeizedCombo.setToolTipText(pOIJewelryDto.getNatureOfProperty());
            propBelongCombo.setText(pOIJewelryDto.getPropertyBelongs());
            propBelongCombo.setToolTipText(pOIJewelryDto.getPropertyBelongs());
            actionTakenTextField.setText(pOIJewelryDto.getActionTaken());
            if (pOIJewelryDto.getActionTaken() != null && pOIJewelryDto.getActionTaken().length() >= 30) {
                actionTakenTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIJewelryDto.getActionTaken()));
            } else {
                actionTakenTextField.setToolTipText(pOIJewelryDto.getActionTaken());
            }
            if ("Y".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
                perishableRadioButton.setSelected(true);
            }
            if ("N".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
                nonPerishableRadioButton.setSelected(true);
            }
            jewelleryCommonSearchPanel.setJewelryDetailsInTable(pOIJewelryDto);
        }

        // The other-property layout comes from ViewPropertyDetailsThree.otherPropertySelected.
        // Estimated and recovered values are formatted only when non-empty, and text slot 2 acts
        // as the file link.
        if (object instanceof POIOtherPropertyDto) {
            POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) object;

            updateCategoryJPanel(9);
            String category = pOIOtherPropertyDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[9]);
            viewPropertyDetailsThree.otherPropertySelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[9]);
            propInfoYesJCB.setText(pOIOtherPropertyDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOIOtherPropertyDto.getPropertyOfCategory());
            natureOfPropertySeizedCombo.setText(pOIOtherPropertyDto.getNatureOfProperty());
            natureOfPropertySeizedCombo.setToolTipText(pOIOtherPropertyDto.getNatureOfProperty());
            propBelongCombo.setText(pOIOtherPropertyDto.getPropertyBelongs());
            propBelongCombo.setToolTipText(pOIOtherPropertyDto.getPropertyBelongs());
            actionTakenTextField.setText(pOIOtherPropertyDto.getActionTaken());
            if (pOIOtherPropertyDto.getActionTaken() != null && pOIOtherPropertyDto.getActionTaken().length() >= 30) {
                actionTakenTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIOtherPropertyDto.getActionTaken()));
            } else {
                actionTakenTextField.setToolTipText(pOIOtherPropertyDto.getActionTaken());
            }
            if ("Y".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
                perishableRadioButton.setSelected(true);
            }
            if ("N".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
                nonPerishableRadioButton.setSelected(true);
            }
            if (pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())) {
                viewPropertyDetailsThree.otherPropertyJTxtFld[0].setText(new ViewUtils().formatCurrency(String.valueOf(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())));
            }
            // The type and minor category are written without checks, so a null value clears the
            // label's text.
            viewPropertyDetailsThree.othertypecombo.setText(pOIOtherPropertyDto.getOtherTypeProperty());
            viewPropertyDetailsThree.minorCategoryCombo.setText(pOIOtherPropertyDto.getOtherMinorCategory());
            if (pOIOtherPropertyDto.getOtherPropertyRecovered() != null && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered())) {
                viewPropertyDetailsThree.otherPropertyJTxtFld[1].setText(new ViewUtils().formatCurrency(String.valueOf(pOIOtherPropertyDto.getOtherPropertyRecovered())));
            }
            viewPropertyDetailsThree.otherPropertyJTextArea.setText(pOIOtherPropertyDto.getOtherPropertyDescription());
            viewPropertyDetailsThree.otherPropertyJTxtFld[2].setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            viewPropertyDetailsThree.otherPropertyJTxtFld[2].addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString("FILE_SRNO"));
                        uploadedFile.setTableName(rbJLabel.getString("UPLOADED_FILE_TABLE"));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString("FILE_COLUMN"));
                        new GenericRegistrationBo().getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            });
        }

        /*CYBER CRIME RELATED PART*/
        if( object instanceof CyberCrimeDto ) {
            // Cyber-crime records use getPropertyCategory and getPropertyBelongsTo rather than the
            // accessor names of the other DTOs, and leave the action-taken and perishable rows
            // untouched.
            CyberCrimeDto cyberCrimeDto = (CyberCrimeDto)object;
            
            updateCategoryJPanel(10);
            String category = cyberCrimeDto.getPropertyCategory();
            addHeader(category, selectCategoryJPanel[10]);
            // CyberCrimePropertySearchPanel receives the section panel itself and builds into it.
            // setCyberCrimeData then fills it after the shared rows are written.
            cyberCrimePropertySearchPanel = new CyberCrimePropertySearchPanel(selectCategoryJPanel[10], propInfoJFrame);
            propInfoYesJCB.setText(cyberCrimeDto.getPropertyCategory());
            propInfoYesJCB.setToolTipText(cyberCrimeDto.getPropertyCategory());
            natureOfPropertySeizedCombo.setText(cyberCrimeDto.getNatureOfProperty());
            natureOfPropertySeizedCombo.setToolTipText(cyberCrimeDto.getNatureOfProperty());
            propBelongCombo.setText(cyberCrimeDto.getPropertyBelongsTo());
            propBelongCombo.setToolTipText(cyberCrimeDto.getPropertyBelongsTo());
            
            cyberCrimePropertySearchPanel.setCyberCrimeData(cyberCrimeDto);
            
        }
        
        // Wildlife records follow the cyber-crime pattern: WildLifePropertyCommonPanel builds into
        // the section panel and is filled from the DTO last. Action-taken and perishable are not
        // set.
        if( object instanceof WildLifePropertyDto ) {
            WildLifePropertyDto wildLifePropertyDto = (WildLifePropertyDto)object;
            
            updateCategoryJPanel(11);
            String category = wildLifePropertyDto.getPropertyCategory();
            addHeader(category, selectCategoryJPanel[11]);
            wildLifePropertyCommonPanel = new WildLifePropertyCommonPanel(propInfoJFrame, selectCategoryJPanel[11]);
            propInfoYesJCB.setText(wildLifePropertyDto.getPropertyCategory());
            propInfoYesJCB.setToolTipText(wildLifePropertyDto.getPropertyCategory());
            natureOfPropertySeizedCombo.setText(wildLifePropertyDto.getNatureOfProperty());
            natureOfPropertySeizedCombo.setToolTipText(wildLifePropertyDto.getNatureOfProperty());
            propBelongCombo.setText(wildLifePropertyDto.getPropertyBelongsTo());
            propBelongCombo.setToolTipText(wildLifePropertyDto.getPropertyBelongsTo());
            
            wildLifePropertyCommonPanel.setWildLifePropertyDataInSearchPanel(wildLifePropertyDto);
        }

    }

    /**
     * Makes the panel at the given index the only visible category panel. An index outside 0 to 11
     * hides all twelve. Its bounds are replaced by addHeader, which every caller runs right after.
     */
    private void updateCategoryJPanel(int index) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateCategoryJPanel(int index)");
        for (int i = 0; i < 12; i++) {
            if (i == index) {
                selectCategoryJPanel[index].setBounds(0, 55, 1200, 800);
                selectCategoryJPanel[index].setBackground(Color.white);
                // Adding the chosen panel to propCategoryJPanel moves it out of propInfoJPanel,
                // where the constructor placed all twelve. The other panels stay where they were
                // but are hidden.
                propCategoryJPanel.add(selectCategoryJPanel[index]);
                selectCategoryJPanel[index].setVisible(true);
                selectCategoryJPanel[index].setLayout(null);
            } else {
                selectCategoryJPanel[i].setVisible(false);
            }
        }
    }

    /* Method for convert into Multi Line string */
    public static String convertToMultiline(String orig) {
        // The text is prefixed with the html tag so Swing renders it as HTML, and newlines become
        // br breaks. "A\nB" becomes "<html>A<br>B". No closing tag is added, and a null argument
        // raises a NullPointerException.
        return "<html>" + orig.replaceAll("\n", "<br>");
    }
    
}
