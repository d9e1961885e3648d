/*
 * Builds read-only display panels for four kinds of property of interest: electrical or electronic
 * items, explosives, jewelry and other property. The constructor only stores the caller's widgets,
 * maps, list, dialog and resource bundle, and builds no components. Each category method then
 * fills a panel it is given with absolutely positioned labels, value holders, hidden upload and
 * description controls, a hidden validation strip and a Save, Clear and Close row, and wires their
 * listeners. Value holders are JLabels, non-editable text areas or a non-editable text field, so
 * their content is set elsewhere through the exposed fields. All four methods reassign the same
 * shared fields, such as automobileJScrollPane and qntyMeasurementLbl, so those fields point at
 * whatever the most recently called method created.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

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
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;

/**
 * Lays out the property-of-interest detail panels for a parent property form, which passes its
 * shared widgets in through the constructor. The unqualified colour constants used below, such as
 * searchFieldColr, buttonBackGround and buttonForeGround, are not declared in this class, so they
 * come from FIRInterface.
 */
public class SearchPropertyInformationThree implements FIRInterface {
    /**
     * Reassigned by every category method, and twice by jewelrySelected, so it ends up holding the
     * last scroll pane created. Earlier panes stay on their panels because they were added before
     * the field moved on.
     */
    private JScrollPane automobileJScrollPane;
    /**
     * Only dereferenced by the Save handlers, and only on the branch where the matching category
     * DTO field is null. There it supplies the property-of-interest DTO whose category list
     * receives a new DTO.
     */
    PropertySeizureBaseDto propertySeizureBaseDto;
    /**
     * Allocated with six slots by otherPropertySelected, which creates only slots 0 and 1 as value
     * labels. Slot 0 sits beside the estimated value label and slot 1 beside the recovered value
     * label.
     */
    public JLabel otherPropertyJTxtFld[];
    JLinkButton linkButtonOtherFile;
    /**
     * Shared by the electrical and explosives browse handlers. Whichever chooser was approved last
     * decides the file held here.
     */
    private File poiFile;
    /**
     * Set only by the jewelry browse handler. It stays null until a file is approved in that
     * chooser.
     */
    private File poiJeweleryFile = null;
    /**
     * Set only by the other-property browse handler when its chooser returns APPROVE_OPTION.
     */
    private File poiOtherFile = null;
    /**
     * Final and set once in the constructor. Every Close button disposes this dialog, so closing
     * any category panel closes the whole dialog.
     */
    private final JDialog propInfoJFrame;
    JLabel propInfoYesJCB;
    /**
     * Source for every visible label and button text. ResourceBundle.getString throws
     * MissingResourceException for an absent key, so each key used below must exist in the bundle.
     */
    private ResourceBundle rbJLabel;
    JButton saveButtonOfPOIMain;
    /**
     * Given nine slots by electricalElectronicalSelected, which fills indexes 0 to 4 only. Indexes
     * 0 to 2 form the left value column and indexes 3 and 4 the right one.
     */
    public JLabel electricalTxtFld[];
    JLinkButton linkButtonElectFile;
    /**
     * Red-bordered alert strip shared by the electrical, explosives and other-property panels.
     * Each of these methods replaces it, while jewelrySelected builds its own local strip and
     * leaves this field as it was.
     */
    public JTextArea validationArea;
    public JTextArea otherPropertyJTextArea;
    SearchPropertyInformation searchPropertyInformation;
    /**
     * Stored by the constructor as the caller passed it. The category methods receive their own
     * map parameters of the same names, and those parameters shadow this field inside them.
     */
    Map propertyPOICategoriesMap;
    Map natureMap;
    Map belongsMap;
    JLabel natureOfPropertySeizedCombo;
    JLabel propBelongCombo;
    JRadioButton disposalRadioButtonYes;
    JRadioButton disposalRadioButtonNo;
    JRadioButton identificationReqYesButton;
    JRadioButton identificationReqNoButton;
    JRadioButton signatureObtainedPocketButton;
    JRadioButton signatureObtainedBodyButton;
    /**
     * Receives a category DTO each time a Save handler runs. The list is owned by the caller, so
     * anything added here is visible to it.
     */
    List commonList;
    JLabel keepingValuablePropTextField;
    JTable propertyDetailTable;
    PropertyOfInterestDto propertyOfInterestDto;

    /**
     * Five slots matching btnString. Only indexes 2 to 4 are filled, and
     * electricalElectronicalSelected replaces the array with a fresh one on each call.
     */
    JButton electricalBtn[] = new JButton[5];
    /**
     * Created together with the object, so the Save branches that test these DTO fields for null
     * only create a new DTO if the field has been set to null elsewhere.
     */
    POIElectrical pOIElectrical = new POIElectrical();
    /**
     * Sized to the initial layout and reallocated at the start of explosivesSelected. Only slots 0
     * and 1 are filled with value labels.
     */
    JLabel explosiveTxtFld[] = new JLabel[6];
    JLinkButton linkButtonExplosiveFile = new JLinkButton();
    /**
     * Three read-only value labels. Slots 0 and 1 sit in the left column and slot 2 sits beside
     * the attack type label in the right column.
     */
    JLabel explosiveJCB[] = new JLabel[3];
    /**
     * Yes and No radio buttons come in pairs, and each pair is held together in the ButtonGroup at
     * the same index of explosiveBtnGroup.
     */
    JRadioButton explosiveRadBtnYes[] = new JRadioButton[3];
    JRadioButton explosiveRadBtnNo[] = new JRadioButton[3];
    ButtonGroup explosiveBtnGroup[] = new ButtonGroup[3];
    JButton explosiveBtn[] = new JButton[5];
    POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();
    JTextArea explosiveJTextArea;
    JTextArea explosiveFileDescriptionJTextArea;
    JTextArea jewelryJTextArea;
    JTextArea jewelryTextArea;
    JTextArea otherJTextArea;
    JLabel jewelryTxtFld[] = new JLabel[7];
    JLinkButton linkButtonJewelryFile = new JLinkButton();

    JButton jewelryJBtn[] = new JButton[5];
    POIJewelryDto pOIJewelryDto = new POIJewelryDto();
    JLabel jewelryJCB;
    JButton otherPropertyJBtn[] = new JButton[5];
    JButton otherPropertyBrowseBtn[] = new JButton[2];
    POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
    JTextArea electricalJTextArea;
    String ncr;
    String fir;

    /**
     * Resource-bundle keys kept in fields so that all four panels look up the same entries.
     * Chooser is passed straight to showDialog as the approve-button text and is not looked up in
     * the bundle.
     */
    private String Invest_Upload_Document = "Invest_Upload_Document";
    private String Invest_Description = "Invest_Description";
    /**
     * Clear, Close and Save appear as raw button text on the electrical and explosives panels. The
     * jewelry and other-property panels look them up through rbJLabel instead.
     */
    private String Clear = "Clear";
    private String Close = "Close";
    private String Save = "Save";
    private String Alert_Message = "Alert_Message";
    private String Chooser = "Chooser";
    /**
     * Used by the jewelry and other-property browse handlers, which log chooser failures. The
     * electrical and explosives handlers show their failures through ShowError instead.
     */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance(JalvoviaLogger.class.getName());
    /**
     * Created by jewelrySelected and set non-editable there, so it only shows a value written into
     * it from elsewhere.
     */
    JTextField recoveredValueTextField;
    JLabel othertypecombo;
    /**
     * Small box to the right of the narrow quantity value, each panel positioning it beside its
     * own quantity field. It is created hidden and replaced on every category call.
     */
    JLabel qntyMeasurementLbl;


    /**
     * Stores references only and creates no components; nothing appears until one of the category
     * methods runs. The last argument is cast to SearchPropertyInformation, so any other type
     * passed in fails here with ClassCastException.
     */
    public SearchPropertyInformationThree(Map propertyPOICategoriesMap, JLabel natureOfPropertySeizedCombo, JLabel propBelongCombo, JRadioButton disposalRadioButtonNo, JRadioButton disposalRadioButtonYes, JRadioButton identificationReqNoButton, JRadioButton identificationReqYesButton, JLabel keepingValuablePropTextField, JRadioButton signatureObtainedPocketButton, JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap, List commonList, JTable propertyDetailTable, PropertyOfInterestDto propertyOfInterestDto, JButton saveButtonOfPOIMain, JDialog propInfoJFrame, JLabel propInfoYesJCB, ResourceBundle resourceBundle, Object propertyInformationSeizure) {
        this.propertyOfInterestDto = propertyOfInterestDto;
        this.saveButtonOfPOIMain = saveButtonOfPOIMain;
        this.propInfoJFrame = propInfoJFrame;
        this.propInfoYesJCB = propInfoYesJCB;
        rbJLabel = resourceBundle;
        this.disposalRadioButtonYes = disposalRadioButtonYes;
        // This cast runs before the remaining assignments, so a wrong argument type stops
        // construction with the later fields still unset.
        searchPropertyInformation = (SearchPropertyInformation) propertyInformationSeizure;
        this.commonList = commonList;
        this.propInfoYesJCB = propInfoYesJCB;
        this.propertyDetailTable = propertyDetailTable;
        this.natureOfPropertySeizedCombo = natureOfPropertySeizedCombo;
        this.propBelongCombo = propBelongCombo;
        this.disposalRadioButtonNo = disposalRadioButtonNo;
        this.disposalRadioButtonYes = disposalRadioButtonNo;
        this.identificationReqNoButton = identificationReqNoButton;
        this.identificationReqYesButton = identificationReqYesButton;
        this.keepingValuablePropTextField = keepingValuablePropTextField;
        this.signatureObtainedPocketButton = signatureObtainedPocketButton;
        this.signatureObtainedBodyButton = signatureObtainedBodyButton;
        this.propertyPOICategoriesMap     = propertyPOICategoriesMap;
        this.natureMap                    = natureMap;
        this.belongsMap                   = belongsMap;


    }

    /**
     * Fills electricalJPanel with two columns of labels and read-only value labels, plus hidden
     * upload, browse and description controls, a hidden validation strip and a button row where
     * only Close shows. It sets fields such as electricalTxtFld, linkButtonElectFile,
     * electricalJTextArea and validationArea that other code reads.
     */
    public void electricalElectronicalSelected(final List commonList, final Map propertyPOICategoriesMap, final JPanel electricalJPanel, final PropertyOfInterestDto propertyOfInterestDto, final JComboBox propInfoYesJCB, final JComboBox natureOfPropertySeizedCombo, final JComboBox propBelongCombo, final JRadioButton disposalRadioButtonNo, final JRadioButton disposalRadioButtonYes, final JRadioButton identificationReqNoButton, final JRadioButton identificationReqYesButton, final JTextField keepingValuablePropTextField, final JRadioButton signatureObtainedPocketButton, final JRadioButton signatureObtainedBodyButton, final Map natureMap, final Map belongsMap) {
        // Index 0 is an empty placeholder that never becomes a label. Indexes 1 to 3 form the left
        // column, 5 and 6 the right column, 4 is the hidden upload label and 7 is placed after the
        // loop.
        final String jlabelString[] = {"", "Invest_Item_Name", "Invest_Property_ID(ifany)", "Invest_Quantity", Invest_Upload_Document, "Invest_Make", "Invest_Estimated_Value(InRs)", Invest_Description};
        final String btnString[] = {"+", "-", Save, Clear, Close};
        // Sized to jlabelString so the index of each key matches the index of its label.
        final JLabel jlabel[] = new JLabel[jlabelString.length];
        electricalBtn = new JButton[5];
        electricalTxtFld = new JLabel[9];
        linkButtonElectFile = new JLinkButton();
        // Two slots, of which only index 0 is ever created.
        final JButton electricalBrowseBtn[] = new JButton[2];

        electricalJPanel.setVisible(true);
        electricalJPanel.requestFocus();
        // Running index into electricalTxtFld. It advances only when a value label is created: for
        // loop indexes 0, 1, 2, 5 and 6, giving slots 0 to 4.
        int t = 0;
        for (int i = 0; i < jlabelString.length; i++) {
            // Left-column labels sit at (5, 30i) and are 40 high. The two branches build the same
            // label, and only index 4, the upload label, ends up hidden.
            if (i > 0 && i < 5) {
                if (i == 1 || i == 3 || i == 5) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if (i == 4) {
                        jlabel[i].setVisible(false);
                    }

                }
            }
            // Right-column labels start at x 470 with y = 30 * (i - 4), so i = 5 lands at 30 and i
            // = 6 at 60. Each gets a value label at x 670, 10 pixels lower so it centres against
            // the 40-high label.
            if (i == 5 || i == 6) {
                if (i == 6) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30 * (i - 4), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30 * (i - 4), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                electricalTxtFld[t] = new JLabel();
                electricalTxtFld[t].setOpaque(true);
                electricalTxtFld[t].setBackground(searchFieldColr);
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(670, 30 * (i - 4) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;

            }
            // A value label for loop index i sits at y = 30 * (i + 1) + 10, which puts it beside
            // label i + 1. For example, i = 0 gives y 40 next to the label at y 30. Index 2 is
            // only 70 wide so that qntyMeasurementLbl fits at x 325 on the same row.
            if (i >= 0 && i <= 2) {
                if (i == 2) {
                    electricalTxtFld[t] = new JLabel();
                    electricalTxtFld[t].setOpaque(true);
                    electricalTxtFld[t].setBackground(searchFieldColr);
                    electricalJPanel.add(electricalTxtFld[t]);
                    electricalTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 70, 20);
                    electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    electricalTxtFld[t] = new JLabel();
                    electricalTxtFld[t].setOpaque(true);
                    electricalTxtFld[t].setBackground(searchFieldColr);
                    electricalJPanel.add(electricalTxtFld[t]);
                    electricalTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                    electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                t++;

            }
        }

        // Placed at (325, 100), directly right of the 70-wide quantity value that spans x 250 to
        // 320 on the row at y 100. It is created hidden.
        qntyMeasurementLbl = new JLabel();
        qntyMeasurementLbl.setOpaque(true);
        qntyMeasurementLbl.setBackground(searchFieldColr);
        electricalJPanel.add(qntyMeasurementLbl);
        qntyMeasurementLbl.setVisible(false);
        qntyMeasurementLbl.setBounds(325, 100, 60, 20);
        qntyMeasurementLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Replaces the link button created at the top of the method. This is the instance added to
        // the panel, and the browse handler writes into it through the field.
        linkButtonElectFile = new JLinkButton();
        electricalJPanel.add(linkButtonElectFile);
        linkButtonElectFile.setBounds(250, 130, 150, 20);
        linkButtonElectFile.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The browse button is created hidden, so no file can be chosen from this panel unless it
        // is shown elsewhere.
        electricalBrowseBtn[0] = new JButton(rbJLabel.getString("Invest_Browse"));
        electricalJPanel.add(electricalBrowseBtn[0]);
        electricalBrowseBtn[0].setBounds(405, 130, 100, 20);
        electricalBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        electricalBrowseBtn[0].setVisible(false);

        // Hidden description label at y 155. It lines up with the hidden description scroll pane
        // that starts at y 160.
        jlabel[7] = new JLabel(rbJLabel.getString(jlabelString[7]));
        electricalJPanel.add(jlabel[7]);
        jlabel[7].setBounds(5, 155, 200, 40);
        jlabel[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[7].setVisible(false);

        electricalJTextArea = new JTextArea();
        electricalJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        electricalJTextArea.setOpaque(true);
        electricalJTextArea.setBackground(searchFieldColr);
        // The vertical scrollbar is always shown, so the 60-pixel-high box keeps its width whether
        // or not the text overflows.
        automobileJScrollPane = new JScrollPane(electricalJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        electricalJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 160, 150, 60);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane.setVisible(false);
        // This 100-character document is later replaced by one tied to validationArea, so only
        // that later one limits the text.
        electricalJTextArea.setDocument(new LimitedDocument(100));
        electricalJTextArea.setEditable(false);

        // Spans nearly the full panel width at y 455. It starts hidden, with the alert message
        // already set.
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString(Alert_Message));
        validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
        validationArea.setVisible(false);
        electricalJPanel.add(validationArea);
        // Must run after validationArea exists, because the new LimitedDocument is given the
        // strip. It keeps the 100-character limit.
        electricalJTextArea.setDocument(new LimitedDocument(100, validationArea));

        // Only indexes 2 to 4 (Save, Clear, Close) are created, and the "+" and "-" slots stay
        // null. Each button is 80 wide and buttonXOffset steps by 85, giving x = 630, 715 and 800.
        int buttonXOffset = 0;
        for (int i = 2; i < 5; i++) {
            electricalBtn[i] = new JButton(btnString[i]);
            electricalJPanel.add(electricalBtn[i]);
            electricalBtn[i].setBounds(630 + buttonXOffset, 310, 80, 25);
            electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());

            electricalBtn[i].setBackground(buttonBackGround);
            electricalBtn[i].setForeground(buttonForeGround);
            buttonXOffset += 85;
        }
        // Only Close stays visible, which leaves the panel display-only apart from dismissing the
        // dialog.
        electricalBtn[2].setVisible(false);
        electricalBtn[3].setVisible(false);

        // Opens a files-only chooser using the raw Chooser string as its approve text. On approval
        // it stores the file in the shared poiFile and shows the file name on the link button. Any
        // exception is reported through ShowError.
        electricalBrowseBtn[0].addActionListener(new ActionListener() {
            JFileChooser electricalFileChooser;

            public void actionPerformed(ActionEvent e) {
                try {
                    electricalFileChooser = new JFileChooser();
                    electricalFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = electricalFileChooser.showDialog(null, Chooser);
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        poiFile = electricalFileChooser.getSelectedFile();

                        if (poiFile.getPath() != null) {
                            linkButtonElectFile.setText(poiFile.getName());
                        }
                    }
                } catch (Exception ex) {

                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });

        // Disposes the dialog handed to the constructor, not just this panel.
        electricalBtn[4].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                propInfoJFrame.dispose();
            }
        });
    }

    /**
     * Builds the explosives panel. The left column holds type, chemicals, quantity, value and two
     * yes/no questions, and the right column holds source, blasted and attack type. All radio
     * buttons are disabled, so the panel is read-only apart from the listeners wired below.
     */
    public void explosivesSelected(final List commonList, final Map propertyPOICategoriesMap, final JPanel explosiveJPanel, final PropertyOfInterestDto propertyOfInterestDto, final JComboBox propInfoYesJCB, final JComboBox natureOfPropertySeizedCombo, final JComboBox propBelongCombo, final JRadioButton disposalRadioButtonNo, final JRadioButton disposalRadioButtonYes, final JRadioButton identificationReqNoButton, final JRadioButton identificationReqYesButton, final JTextField keepingValuablePropTextField, final JRadioButton signatureObtainedPocketButton, final JRadioButton signatureObtainedBodyButton, final Map natureMap, final Map belongsMap) throws SQLException {
        // Indexes 1 to 7 are left-column keys, with 7 being the hidden upload label. Indexes 8 to
        // 10 are right-column keys, and 11 is the description key placed after the loop.
        final String jlabelString[] = {"", "Invest_Type_of_Explosive", "Invest_Explosive_Chemicals", "Invest_Quantity(grams)", "Invest_Value_in_INR", "Invest_Send_to_FSL", "Invest_Destroyed", Invest_Upload_Document, "Invest_Source_of_Explosives", "Invest_Have_explosives_been_blasted", "Invest_Attack_Type", Invest_Description};
        final String btnString[] = {"+", "-", Save, Clear, Close};
        final JLabel jlabel[] = new JLabel[jlabelString.length];
        explosiveTxtFld = new JLabel[6];
        linkButtonExplosiveFile = new JLinkButton();
        explosiveJCB = new JLabel[3];
        explosiveRadBtnYes = new JRadioButton[3];
        explosiveRadBtnNo = new JRadioButton[3];
        explosiveBtnGroup = new ButtonGroup[3];
        explosiveBtn = new JButton[5];
        final JCheckBox explosiveCheckBox[] = new JCheckBox[2];
        final JButton explosiveBrowseBtn[] = new JButton[2];
        final JFileChooser chooser[] = new JFileChooser[2];

        explosiveJPanel.setVisible(true);
        for (int i = 0; i < jlabelString.length; i++) {

            // Left labels sit at (5, 30i), so index 1 lands at y 30 and index 7 at y 210.
            if (i > 0 && i < 8) {
                if (i == 1) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if (i == 7) {
                        jlabel[i].setVisible(false);
                    }
                }
            }
            // Index 8 sits at (450, 30). Indexes 9 and 10 get an extra 30, landing at y 90 and
            // 120, which skips the rows covered by the 60-high source text area at y 40.
            if (i >= 8 && i <= 10) {
                if (i == 8) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(450, 30 * (i - 7), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(450, 30 * (i - 7) + 30, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }
            // Read-only value labels beside labels 1 and 2, at y 40 and 70.
            if (i == 0 || i == 1) {
                explosiveJCB[i] = new JLabel();
                explosiveJCB[i].setOpaque(true);
                explosiveJCB[i].setBackground(searchFieldColr);
                explosiveJPanel.add(explosiveJCB[i]);
                explosiveJCB[i].setBounds(250, 30 * (i + 1) + 10, 200, 20);
                explosiveJCB[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // explosiveTxtFld slot 0 sits at y 100 beside the quantity label and is 70 wide so
            // qntyMeasurementLbl fits after it. Slot 1 sits at y 130 beside the value label.
            if (i == 2 || i == 3) {
                if (i == 2) {
                    explosiveTxtFld[i - 2] = new JLabel();
                    explosiveTxtFld[i - 2].setOpaque(true);
                    explosiveTxtFld[i - 2].setBackground(searchFieldColr);
                    explosiveJPanel.add(explosiveTxtFld[i - 2]);
                    explosiveTxtFld[i - 2].setBounds(250, 30 * (i + 1) + 10, 70, 20);
                    explosiveTxtFld[i - 2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    explosiveTxtFld[i - 2] = new JLabel();
                    explosiveTxtFld[i - 2].setOpaque(true);
                    explosiveTxtFld[i - 2].setBackground(searchFieldColr);
                    explosiveJPanel.add(explosiveTxtFld[i - 2]);
                    explosiveTxtFld[i - 2].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                    explosiveTxtFld[i - 2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }
            // Loop index 4 gives pair 0 at y 160 beside the FSL label at 150, and index 5 gives
            // pair 1 at y 190 beside the destroyed label at 180. Each pair gets its own
            // ButtonGroup, so at most one of its two buttons is selected.
            if (i == 4 || i == 5) {

                explosiveRadBtnYes[i - 4] = new JRadioButton(rbJLabel.getString("Yes"));
                explosiveJPanel.add(explosiveRadBtnYes[i - 4]);
                explosiveRadBtnYes[i - 4].setBounds(250, 30 * (i + 1) + 10, 50, 20);
                explosiveRadBtnYes[i - 4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());


                explosiveRadBtnNo[i - 4] = new JRadioButton(rbJLabel.getString("No"));
                explosiveJPanel.add(explosiveRadBtnNo[i - 4]);
                explosiveRadBtnNo[i - 4].setBounds(310, 30 * (i + 1) + 10, 50, 20);
                explosiveRadBtnNo[i - 4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                explosiveBtnGroup[i - 4] = new ButtonGroup();
                explosiveBtnGroup[i - 4].add(explosiveRadBtnYes[i - 4]);
                explosiveBtnGroup[i - 4].add(explosiveRadBtnNo[i - 4]);
            }

        }

        // Same role as on the electrical panel: a hidden box right of the 70-wide quantity value,
        // at x 325 on the row at y 100.
        qntyMeasurementLbl = new JLabel();
        qntyMeasurementLbl.setOpaque(true);
        qntyMeasurementLbl.setBackground(searchFieldColr);
        explosiveJPanel.add(qntyMeasurementLbl);
        qntyMeasurementLbl.setVisible(false);
        qntyMeasurementLbl.setBounds(325, 100, 50, 20);
        qntyMeasurementLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


        explosiveJTextArea = new JTextArea();
        explosiveJTextArea.setOpaque(true);
        explosiveJTextArea.setBackground(searchFieldColr);
        explosiveJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Placed beside the source label at (450, 30) and spans y 40 to 100, which is the gap the
        // right-column label offsets leave free.
        automobileJScrollPane = new JScrollPane(explosiveJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        explosiveJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(675, 40, 200, 60);
        // Replaced later by a 50-character document tied to validationArea. That later document
        // decides the limit, so this one has no lasting effect.
        explosiveJTextArea.setDocument(new LimitedDocument(100));
        explosiveJTextArea.setEditable(false);

        // Third yes/no pair at y 105, centred against the blasted label at y 90.
        explosiveRadBtnYes[2] = new JRadioButton(rbJLabel.getString("Yes"));
        explosiveJPanel.add(explosiveRadBtnYes[2]);
        explosiveRadBtnYes[2].setBounds(675, 105, 50, 20);
        explosiveRadBtnYes[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());


        explosiveRadBtnNo[2] = new JRadioButton(rbJLabel.getString("No"));
        explosiveJPanel.add(explosiveRadBtnNo[2]);
        explosiveRadBtnNo[2].setBounds(735, 105, 50, 20);
        explosiveRadBtnNo[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        explosiveBtnGroup[2] = new ButtonGroup();
        explosiveBtnGroup[2].add(explosiveRadBtnYes[2]);
        explosiveBtnGroup[2].add(explosiveRadBtnNo[2]);

        // Value label at y 135, beside the attack type label at y 120.
        explosiveJCB[2] = new JLabel();
        explosiveJCB[2].setOpaque(true);
        explosiveJCB[2].setBackground(searchFieldColr);
        explosiveJPanel.add(explosiveJCB[2]);
        explosiveJCB[2].setBounds(675, 135, 150, 20);
        explosiveJCB[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Sits at y 215 beside the hidden upload label at y 210, with the hidden browse button
        // just to its right.
        linkButtonExplosiveFile = new JLinkButton();
        explosiveJPanel.add(linkButtonExplosiveFile);
        linkButtonExplosiveFile.setBounds(300, 215, 150, 20);
        linkButtonExplosiveFile.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        explosiveBrowseBtn[0] = new JButton(rbJLabel.getString("Invest_Browse"));
        explosiveJPanel.add(explosiveBrowseBtn[0]);
        explosiveBrowseBtn[0].setBounds(455, 215, 100, 20);
        explosiveBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        explosiveBrowseBtn[0].setVisible(false);

        // All three yes/no pairs are disabled, so their selection can only change through code.
        explosiveRadBtnYes[0].setEnabled(false);
        explosiveRadBtnYes[1].setEnabled(false);
        explosiveRadBtnYes[2].setEnabled(false);
        explosiveRadBtnNo[0].setEnabled(false);
        explosiveRadBtnNo[1].setEnabled(false);
        explosiveRadBtnNo[2].setEnabled(false);


        // Same flow as the electrical browse handler. An approved file overwrites the shared
        // poiFile and its name goes onto linkButtonExplosiveFile, and errors are shown through
        // ShowError.
        explosiveBrowseBtn[0].addActionListener(new ActionListener() {
            JFileChooser mlcFileChooser;

            public void actionPerformed(ActionEvent e) {
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = mlcFileChooser.showDialog(null, Chooser);
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        poiFile = mlcFileChooser.getSelectedFile();

                        if (poiFile.getPath() != null) {
                            linkButtonExplosiveFile.setText(poiFile.getName());
                        }
                    }
                } catch (Exception ex) {

                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });

        // Description label and its scroll pane at y 245 are both created hidden.
        jlabel[11] = new JLabel(rbJLabel.getString(jlabelString[11]));
        explosiveJPanel.add(jlabel[11]);
        jlabel[11].setBounds(5, 245, 200, 40);
        jlabel[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[11].setVisible(false);
        explosiveFileDescriptionJTextArea = new JTextArea();
        explosiveFileDescriptionJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveFileDescriptionJTextArea.setOpaque(true);
        explosiveFileDescriptionJTextArea.setBackground(searchFieldColr);
        JScrollPane automobileJScrollPane1 = new JScrollPane(explosiveFileDescriptionJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        explosiveJPanel.add(automobileJScrollPane1);
        automobileJScrollPane1.setBounds(300, 245, 200, 60);

        explosiveFileDescriptionJTextArea.setEditable(false);
        automobileJScrollPane1.setVisible(false);
        // Buttons are 80 wide at y 330, and the offset steps by 85, so Save, Clear and Close land
        // at x 630, 715 and 800.
        int buttonXOffset = 0;
        for (int i = 2; i < 5; i++) {
            explosiveBtn[i] = new JButton(btnString[i]);
            explosiveJPanel.add(explosiveBtn[i]);
            explosiveBtn[i].setBounds(630 + buttonXOffset, 330, 80, 25);
            explosiveBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());

            explosiveBtn[i].setBackground(Color.decode("#cacfd2"));
            explosiveBtn[i].setForeground(Color.decode("#13376c"));
            buttonXOffset += 85;

        }
        explosiveBtn[2].setVisible(false);
        explosiveBtn[3].setVisible(false);

        // Must exist before the following setDocument call, which hands this strip to the new
        // LimitedDocument.
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString(Alert_Message));
        validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
        explosiveJPanel.add(validationArea);
        validationArea.setVisible(false);
        // Replaces the 100-character document set earlier, so the source text area is limited to
        // 50 characters and reports to validationArea.
        explosiveJTextArea.setDocument(new LimitedDocument(50, validationArea));

        // Save is hidden, so this handler only fires if it is shown elsewhere. Each click appends
        // the current pOIExplosivesDto reference to commonList, so repeated clicks add the same
        // object more than once.
        explosiveBtn[2].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (pOIExplosivesDto == null) {
                    pOIExplosivesDto = new POIExplosivesDto();
                    propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDto);
                    commonList.add(pOIExplosivesDto);
                } else {
                    commonList.add(pOIExplosivesDto);
                }
            }
        });

        explosiveBtn[4].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                propInfoJFrame.dispose();
            }
        });

    }

    /**
     * Builds the jewelry panel: quantity, type and weight on the left, and lost value, recovered
     * value and a required property description on the right. It uses a local validation strip, so
     * unlike the other methods it leaves the validationArea field untouched.
     */
    public void jewelrySelected(final List commonList, final Map propertyPOICategoriesMap, final JPanel jewelryJPanel, final PropertyOfInterestDto propertyOfInterestDto, final JComboBox propInfoYesJCB, final JComboBox natureOfPropertySeizedCombo, final JComboBox propBelongCombo, final JRadioButton disposalRadioButtonNo, final JRadioButton disposalRadioButtonYes, final JRadioButton identificationReqNoButton, final JRadioButton identificationReqYesButton, final JTextField keepingValuablePropTextField, final JRadioButton signatureObtainedPocketButton, final JRadioButton signatureObtainedBodyButton, final Map natureMap, final Map belongsMap) {

        final String jlabelString[] = {"", "Invest_Quantity", "Invest_Type_of_Jewelry", "Invest_Weight(gms)", Invest_Upload_Document, "Invest_Lost_Values", "Invest_Property_Description", Invest_Description};

        final String btnString[] = {"+", "-", Save, Clear, Close};

        final JLabel jlabel[] = new JLabel[jlabelString.length];
        jewelryTxtFld = new JLabel[7];
        linkButtonJewelryFile = new JLinkButton();
        jewelryJBtn = new JButton[5];
        final JCheckBox jewelryCheckBox[] = new JCheckBox[2];
        final JButton jewelryBrowseBtn[] = new JButton[2];

        jewelryJPanel.setVisible(true);
        int t = 0;

        for (int i = 0; i < jlabelString.length; i++) {
            if (i > 0 && i < 5) {
                // Within indexes 1 to 4 this branch only matches 4, the upload label, which is
                // hidden. Quantity, type and weight take the visible branch below.
                if (i != 1 && i != 2 && i != 3) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    jewelryJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    jlabel[i].setVisible(false);

                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    jewelryJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }

            if (i == 5) {
                jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                jewelryJPanel.add(jlabel[i]);
                jlabel[i].setBounds(450, 30 * (i - 4), 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            if (i == 6) {
                // HTML markup lets a single label show the key text followed by a red asterisk,
                // which marks the description as required.
                jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                jewelryJPanel.add(jlabel[i]);
                jlabel[i].setBounds(450, 85, 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            // Loop index 0 puts jewelryTxtFld slot 0 at y 40 beside the quantity label, 70 wide to
            // leave room for qntyMeasurementLbl. Index 2 puts slot 1 at y 100 beside the weight
            // label at 90, and t ends at 2.
            if (i == 0 || i == 2) {
                if (i == 0) {
                    jewelryTxtFld[t] = new JLabel();
                    jewelryTxtFld[t].setOpaque(true);
                    jewelryTxtFld[t].setBackground(searchFieldColr);
                    jewelryJPanel.add(jewelryTxtFld[t]);
                    jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 70, 20);
                    jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jewelryTxtFld[t] = new JLabel();
                    jewelryTxtFld[t].setOpaque(true);
                    jewelryTxtFld[t].setBackground(searchFieldColr);
                    jewelryJPanel.add(jewelryTxtFld[t]);
                    jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                    jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                t++;
            }


        }

        // Placed at (325, 40), right of the narrow quantity value on the first row.
        qntyMeasurementLbl = new JLabel();
        qntyMeasurementLbl.setOpaque(true);
        qntyMeasurementLbl.setBackground(searchFieldColr);
        jewelryJPanel.add(qntyMeasurementLbl);
        qntyMeasurementLbl.setVisible(false);
        qntyMeasurementLbl.setBounds(325, 40, 60, 20);
        qntyMeasurementLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Read-only type value at y 70, beside the type label at y 60.
        jewelryJCB = new JLabel();
        jewelryJCB.setOpaque(true);
        jewelryJCB.setBackground(searchFieldColr);
        jewelryJPanel.add(jewelryJCB);
        jewelryJCB.setBounds(250, 70, 150, 20);
        jewelryJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Recovered value uses an editable-type JTextField set non-editable, unlike the other
        // values, which are JLabels.
        JLabel recoveredValueLabel=new JLabel(rbJLabel.getString("Invest_Recovered_Value"));
        jewelryJPanel.add(recoveredValueLabel);
        recoveredValueLabel.setBounds(450,60,200,40);
        recoveredValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        recoveredValueTextField=new JTextField();
        jewelryJPanel.add(recoveredValueTextField);
        recoveredValueTextField.setBounds(650,70,150,20);
        recoveredValueTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        recoveredValueTextField.setEditable(false);

        // Slot 2 is filled here rather than in the loop. It sits at (650, 40) beside the lost
        // value label at (450, 30).
        jewelryTxtFld[2] = new JLabel();
        jewelryTxtFld[2].setOpaque(true);
        jewelryTxtFld[2].setBackground(searchFieldColr);
        jewelryJPanel.add(jewelryTxtFld[2]);
        jewelryTxtFld[2].setBounds(650, 40, 150, 20);
        jewelryTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        jewelryJTextArea = new JTextArea();
        jewelryJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jewelryJTextArea.setOpaque(true);
        jewelryJTextArea.setBackground(searchFieldColr);
        // Property description box at (650, 100), beside the asterisked label at y 85.
        automobileJScrollPane = new JScrollPane(jewelryJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jewelryJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(650, 100, 200, 60);
        jewelryJTextArea.setEditable(false);

        // Link at y 130 beside the hidden upload label at y 120. The browse handler writes the
        // chosen file name into it.
        linkButtonJewelryFile = new JLinkButton();
        jewelryJPanel.add(linkButtonJewelryFile);
        linkButtonJewelryFile.setBounds(250, 130, 150, 20);
        linkButtonJewelryFile.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Reuses automobileJScrollPane for this hidden description area, so the field no longer
        // points at the property description pane created just above.
        jewelryTextArea = new JTextArea();
        automobileJScrollPane = new JScrollPane(jewelryTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jewelryTextArea.setEditable(false);
        jewelryJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 160, 320, 70);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane.setVisible(false);

        JLabel descLabel = new JLabel(rbJLabel.getString(jlabelString[7]));
        jewelryJPanel.add(descLabel);
        descLabel.setVisible(false);
        descLabel.setBounds(5, 160, 200, 40);
        descLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jewelryJPanel.add(descLabel);

        // Created hidden like the other browse buttons. Its listener is still attached below.
        jewelryBrowseBtn[0] = new JButton(rbJLabel.getString(Alert_Message));
        jewelryJPanel.add(jewelryBrowseBtn[0]);
        jewelryBrowseBtn[0].setBounds(400, 130, 100, 20);
        jewelryBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        jewelryBrowseBtn[0].setVisible(false);

        // Creates a new JFrame on every click to act as the chooser's parent, and only proceeds
        // when the event came from this button. An approved file goes into poiJeweleryFile and its
        // name onto the link, while failures are logged rather than shown.
        jewelryBrowseBtn[0].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
                if (e.getSource() == jewelryBrowseBtn[0]) {
                    try {
                        JFileChooser mlcFileChooser = new JFileChooser();

                        mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        int retVal = mlcFileChooser.showDialog(firContentUploadFileFrame, Chooser);
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            poiJeweleryFile = mlcFileChooser.getSelectedFile();

                            if (poiJeweleryFile.getPath() != null) {
                                linkButtonJewelryFile.setText(poiJeweleryFile.getName());
                            }
                        }
                    } catch (Exception ex) {
                        logger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
            }
        });

        // Labels come through rbJLabel, so Save, Clear and Close must exist as bundle keys. The
        // buttons sit at y 225 and x 600, 685 and 770.
        int buttonXOffset = 0;
        for (int i = 2; i < 5; i++) {
            jewelryJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            jewelryJPanel.add(jewelryJBtn[i]);
            jewelryJBtn[i].setBounds(600 + buttonXOffset, 225, 80, 25);
            jewelryJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());

            jewelryJBtn[i].setBackground(Color.decode("#cacfd2"));
            jewelryJBtn[i].setForeground(Color.decode("#13376c"));
            buttonXOffset += 85;

        }
        jewelryJBtn[2].setVisible(false);
        jewelryJBtn[3].setVisible(false);
        // This local strip shadows the validationArea field, so callers reading the field still
        // see the strip from whichever method last assigned it.
        final JTextArea validationArea = new JTextArea();

        validationArea.setBounds(10, 450, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString(Alert_Message));
        validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
        jewelryJPanel.add(validationArea);
        validationArea.setVisible(false);

        // Mirrors the explosives Save handler: it appends pOIJewelryDto to commonList on every
        // click. A new DTO is created and registered with propertySeizureBaseDto only when the
        // field is null.
        jewelryJBtn[2].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (pOIJewelryDto == null) {
                    pOIJewelryDto = new POIJewelryDto();
                    propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
                    commonList.add(pOIJewelryDto);
                } else {
                    commonList.add(pOIJewelryDto);
                }
            }
        });

        jewelryJBtn[4].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                propInfoJFrame.dispose();
            }
        });

    }

    /**
     * Builds the other-property panel: type, estimated value, recovered value and a property
     * description area, plus a hidden upload row and a hidden description row. Close is the only
     * visible button.
     */
    public void otherPropertySelected(final List commonList, final Map propertyPOICategoriesMap, final JPanel otherPropertyJPanel, final PropertyOfInterestDto propertyOfInterestDto, final JComboBox propInfoYesJCB, final JComboBox natureOfPropertySeizedCombo, final JComboBox propBelongCombo, final JRadioButton disposalRadioButtonNo, final JRadioButton disposalRadioButtonYes, final JRadioButton identificationReqNoButton, final JRadioButton identificationReqYesButton, final JTextField keepingValuablePropTextField, final JRadioButton signatureObtainedPocketButton, final JRadioButton signatureObtainedBodyButton, final Map natureMap, final Map belongsMap) {
        final String jlabelString[] = {"", "Invest_Other_Type", "Invest_Estimated_Value(InRs)", "Invest_Recovered_Value", "FIR_Property_Description", Invest_Upload_Document, Invest_Description};
        final String btnString[] = {"+", "-", Save, Clear, Close};
        final JLabel jlabel[] = new JLabel[jlabelString.length];
        otherPropertyJTxtFld = new JLabel[6];
        linkButtonOtherFile = new JLinkButton();
        otherPropertyJBtn = new JButton[5];
        otherPropertyBrowseBtn = new JButton[2];
        otherPropertyJPanel.setVisible(true);

        // Starts at 1 because index 0 is the empty placeholder. Only indexes 1 to 4 get labels
        // here, at y 30 to 120, and both branches build them identically.
        for (int i = 1; i < jlabelString.length; i++) {
            if (i == 1 || i == 2 || i == 3 || i == 4) {
                if (i == 2 || i == 4) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    otherPropertyJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    otherPropertyJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }
        }
        // Upload and description labels are placed by hand at y 190 and 220 and hidden. That puts
        // them below the 70-high property description box that starts at y 130.
        jlabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
        otherPropertyJPanel.add(jlabel[5]);
        jlabel[5].setBounds(5, 190, 200, 40);
        jlabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[5].setVisible(false);

        jlabel[6] = new JLabel(rbJLabel.getString(jlabelString[6]));
        otherPropertyJPanel.add(jlabel[6]);
        jlabel[6].setBounds(5, 220, 200, 40);
        jlabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[6].setVisible(false);

        // Read-only type value at y 40, beside the type label at y 30.
        othertypecombo = new JLabel();
        otherPropertyJPanel.add(othertypecombo);
        othertypecombo.setBounds(250, 40, 150, 20);
        othertypecombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othertypecombo.setOpaque(true);
        othertypecombo.setBackground(searchFieldColr);

        // Slot 0 at y 70 sits beside the estimated value label at 60, and slot 1 below at y 100
        // beside the recovered value label at 90.
        otherPropertyJTxtFld[0] = new JLabel();
        otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
        otherPropertyJTxtFld[0].setBounds(250, 70, 150, 20);
        otherPropertyJTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherPropertyJTxtFld[0].setOpaque(true);
        otherPropertyJTxtFld[0].setBackground(searchFieldColr);

        otherPropertyJTxtFld[1] = new JLabel();
        otherPropertyJTxtFld[1].setOpaque(true);
        otherPropertyJPanel.add(otherPropertyJTxtFld[1]);
        otherPropertyJTxtFld[1].setBounds(250, 100, 150, 20);
        otherPropertyJTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherPropertyJTxtFld[1].setBackground(searchFieldColr);

        otherPropertyJTextArea = new JTextArea();
        otherPropertyJTextArea.setOpaque(true);
        otherPropertyJTextArea.setBackground(searchFieldColr);
        otherPropertyJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The property description box spans y 130 to 200, beside the label at y 120.
        automobileJScrollPane = new JScrollPane(otherPropertyJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 130, 250, 70);
        otherPropertyJTextArea.setEditable(false);

        linkButtonOtherFile = new JLinkButton();
        otherPropertyJPanel.add(linkButtonOtherFile);
        linkButtonOtherFile.setBounds(250, 205, 150, 20);
        linkButtonOtherFile.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // A JLinkButton is stored in a JButton array, which compiles only because JLinkButton is a
        // JButton subtype.
        otherPropertyBrowseBtn[0] = new JLinkButton(rbJLabel.getString("Invest_Browse"));
        otherPropertyJPanel.add(otherPropertyBrowseBtn[0]);
        otherPropertyBrowseBtn[0].setBounds(402, 205, 100, 20);
        otherPropertyBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherPropertyBrowseBtn[0].setVisible(false);


        otherJTextArea = new JTextArea();
        otherJTextArea.setOpaque(true);
        otherJTextArea.setBackground(searchFieldColr);
        otherJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JScrollPane automobileJScrollPane1 = new JScrollPane(otherJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(automobileJScrollPane1);
        automobileJScrollPane1.setBounds(250, 235, 150, 60);
        automobileJScrollPane1.setVisible(false);
        // The only LimitedDocument on this panel. It caps the hidden description at 100 characters
        // and is not tied to any validation strip.
        otherJTextArea.setDocument(new LimitedDocument(100));
        otherJTextArea.setEditable(false);

        int buttonXOffset = 0;
        for (int i = 2; i < 5; i++) {
            otherPropertyJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            otherPropertyJPanel.add(otherPropertyJBtn[i]);
            otherPropertyJBtn[i].setBounds(630 + buttonXOffset, 310, 80, 25);
            otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());

            otherPropertyJBtn[i].setBackground(Color.decode("#cacfd2"));
            otherPropertyJBtn[i].setForeground(Color.decode("#13376c"));
            buttonXOffset += 85;

        }
        otherPropertyJBtn[2].setVisible(false);
        otherPropertyJBtn[3].setVisible(false);
        // Replaces the shared validationArea field, so after this call the field points at the
        // other-property strip.
        validationArea = new JTextArea();
        validationArea.setBounds(10, 450, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString(Alert_Message));
        validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
        otherPropertyJPanel.add(validationArea);
        validationArea.setVisible(false);

        // Same rule as the other Save handlers: every click appends the current
        // pOIOtherPropertyDto to commonList. A new DTO is created and registered only when the
        // field is null.
        otherPropertyJBtn[2].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (pOIOtherPropertyDto == null) {
                    pOIOtherPropertyDto = new POIOtherPropertyDto();
                    propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
                    commonList.add(pOIOtherPropertyDto);
                } else {
                    commonList.add(pOIOtherPropertyDto);
                }
            }
        });

        // Creates a fresh JFrame as the chooser parent on each click and acts only on events from
        // this button. An approved file is kept in poiOtherFile, and failures are logged.
        otherPropertyBrowseBtn[0].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
                if (e.getSource() == otherPropertyBrowseBtn[0]) {
                    try {
                        JFileChooser otherFileChooser = new JFileChooser();

                        otherFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        int retVal = otherFileChooser.showDialog(firContentUploadFileFrame, Chooser);
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            poiOtherFile = otherFileChooser.getSelectedFile();
                            if (poiOtherFile.getPath() != null) {
                                otherPropertyJTxtFld[2].setText(poiOtherFile.getName());
                            }
                        }
                    } catch (Exception ex) {
                        logger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
            }
        });


        // Blanks the text of every entry in otherPropertyJTxtFld, then clears the property
        // description area. The Clear button is hidden, so this runs only if it is shown
        // elsewhere.
        otherPropertyJBtn[3].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                for (int i = 0; i < otherPropertyJTxtFld.length; i++) {
                    otherPropertyJTxtFld[i].setText(null);
                }
                otherPropertyJTextArea.setText(null);
            }
        });

        // Disposes the whole dialog passed to the constructor, matching the other panels' Close
        // buttons.
        otherPropertyJBtn[4].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                propInfoJFrame.dispose();
            }
        });

    }

}
