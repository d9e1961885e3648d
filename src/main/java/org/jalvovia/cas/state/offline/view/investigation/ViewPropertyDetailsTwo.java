/*
 * Builds read-only display panels for three kinds of property of interest (cultural property,
 * documents and drugs) on panels the caller passes in, inside the dialog given to the constructor.
 * The constructor only stores the shared list, the crime details DTO, the dialog and the resource
 * bundle. culturalPropertySelected, documentSelected and drugsSelected each create captions,
 * non-editable value cells, disabled radio buttons and buttons at absolute bounds, taking captions
 * from the bundle and colours from the FIRInterface constants. Many rows are built hidden, and the
 * value cells are stored in fields, so they stay reachable after a build method returns. Save
 * handlers append a property DTO to the shared list, Close handlers dismiss the dialog, and every
 * Browse handler writes the one poiFile field. setBoundsForDocumentsOther works only after
 * documentSelected has built the document components.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * This class has information component like Fir_Property Information Drugs, Cultural and Document
 */
public class ViewPropertyDetailsTwo implements FIRInterface {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Bundle that every build method reads its captions from through getString; it is set only in
     * the constructor, and a missing key surfaces as a MissingResourceException in the middle of a
     * build.
     */
    private ResourceBundle rbJLabel;
    JButton saveButtonOfPOIMain;
    /**
     * Cell showing the drug name; drugsSelected places it at (5, 13) inside the first white
     * left-hand box.
     */
    JLabel drugsJCB;
    /**
     * Cell for the method of concealment, placed by drugsSelected in left box 3, which sits at y
     * 153 of the value column.
     */
    JLabel methodOfConcealmentCombo;
    /**
     * Second weight cell at (320, 190), just right of culPropTxtFld[5], which is narrowed to 60
     * pixels on the same row so both fit.
     */
    JLabel weightComboBox;
    JPanel descriptionJPanel;
    private JScrollPane automobileJScrollPane;
    JPanel blankHeaderJPanel;
    /**
     * Dialog hosting the panels; the cultural Close button disposes it directly, while the
     * document and drug Close buttons pass it to ViewUtils.closePopup.
     */
    private final JDialog propInfoJFrame;
    private JScrollPane culPropJScrollPane;
    /**
     * Groups the photograph Yes and No buttons so at most one of them can be selected; both are
     * built disabled.
     */
    private ButtonGroup btnGroup;
    /**
     * Assigned by drugsSelected to the scroll pane around drugsJTextArea; documentSelected
     * declares a local of the same name, so the document description pane never ends up in this
     * field.
     */
    private JScrollPane drugsJTextAreaJSP;
    /**
     * Message strip that each build method replaces with a new one, so it refers to the strip of
     * the most recently built panel; every strip starts hidden with the text "User Messages/
     * Alerts:-".
     */
    private JTextArea validationArea;
    /**
     * File chosen by whichever Browse button was used last, since the cultural, document and drug
     * choosers all write here; the cultural and document Save handlers overwrite it with the file
     * in their DTO's upload record when that record exists.
     */
    private File poiFile;

    /**
     * Checker shared by culturalValidate and documentValidate to test each mandatory field against
     * the text of its caption.
     */
    private JALVOVIAValidation validate = new JALVOVIAValidation();
    /**
     * Cells that take the places of cultural cells culPropTxtFld[2], culPropTxtFld[0],
     * culPropTxtFld[3] and the special feature area, in that order; culturalPropertySelected hides
     * the originals after building them.
     */
    protected JLabel materialCombo;
    protected JLabel culturalTypeCombo;
    protected JLabel nomenClatureCombo;
    protected JLabel specialFeatureCombo;
    /**
     * Cultural value cells, rebuilt on each culturalPropertySelected call: slots 0 to 6 sit beside
     * captions 1 to 7, slots 7 to 9 beside captions 11 to 13, and slot 10 holds the uploaded file
     * name; slots 11 to 13 are not filled.
     */
    protected JLabel[] culPropTxtFld = new JLabel[14];
    /**
     * Crime record whose property of interest lists receive a cultural, document or drug DTO when
     * a Save handler creates one.
     */
    private CrimeDetailsDto crimeDetailsDto;
    /**
     * DTO the cultural Save handler works on; culturalPropertySelected resets it to null, so the
     * first Save after a build creates and registers a fresh DTO, and each later Save adds that
     * same instance to commonList again.
     */
    private CulturalPropertyDto pOICulturalPropertyDto = new CulturalPropertyDto();
    /**
     * Photograph collected Yes/No pair, built disabled at y 103, beside caption 10.
     */
    protected JRadioButton culPropRadBtnYes;
    protected JRadioButton culPropRadBtnNo;
    /**
     * Raw list every Save handler appends its DTO to; no handler checks whether the DTO is already
     * there, so repeated Saves add the same instance repeatedly.
     */
    private List commonList;
    protected JTextArea fileDescriptionArea;
    protected JTextArea currencyJTextArea;
    /**
     * Cultural file description area, held to 100 characters by LimitedDocument and shown inside a
     * scroll pane that starts hidden.
     */
    protected JTextArea culFileDescArea;

    protected JLabel[] currencyJCB =
            new JLabel[4];
    protected JRadioButton[] currencyRadBtnYes = new JRadioButton[6];
    protected JRadioButton[] currencyRadBtnNo = new JRadioButton[6];
    protected JLabel fileTextField = new JLabel();

    /**
     * Document caption keys indexed by row; index 0 is an empty placeholder that the document loop
     * skips, and the array's length of 6 also sizes documentJLabel.
     */
    private String[] jlabelString =
            {"", "Invest_Type_of_Document", "Invest_Document_No_Property_identification(ifany)",
                    "Estimated_value(Lost/Stolen/Involved)", "Invest_Upload_Document", "Invest_Description"};
    /**
     * Document value cells: slot 0 shows the type, slot 1 the estimated value beside caption 3,
     * and slot 2 the uploaded file name; documentSelected fills no other slot.
     */
    protected JLabel[] documentTxtFld = new JLabel[7];
    /**
     * Document captions indexed like jlabelString; setBoundsForDocumentsOther moves slot 2 up or
     * down.
     */
    JLabel documentJLabel[] = new JLabel[jlabelString.length];
    /**
     * Save, Clear and Close buttons of the document panel, in that order.
     */
    private JButton[] documentBtn = new JButton[3];
    /**
     * DTO used by the document Save handler; it starts as a new instance and no code in this class
     * sets it to null, so Save runs its non-null branch and adds this instance to commonList.
     */
    private POIDocumentDto pOIDocumentDto = new POIDocumentDto();
    protected JTextArea documentJTextArea;
    protected JTextArea drugsJTextArea;
    /**
     * Drug captions; drugsSelected fills slots 0 to 8 from the matching keys and slot 13 from the
     * description key, so slots 9 to 12 stay empty.
     */
    private JLabel[] drugsJLabel = new JLabel[14];
    /**
     * Drug value cells: slot 0 number of packets, slot 1 weight, slot 3 estimated value and slot 4
     * the uploaded file name; slot 2 and slots 5 to 7 are not filled.
     */
    protected JLabel[] drugsTxtFld = new JLabel[8];
    /**
     * Yes/No pairs for drug captions 7 and 8; drugsSelected builds only slots 0 and 1, both
     * disabled.
     */
    protected JRadioButton[] drugsRadBtnYes = new JRadioButton[7];
    protected JRadioButton[] drugsRadBtnNo = new JRadioButton[7];
    JButton[] drugsJBtn = new JButton[5];
    private JButton[] drugsBrowseBtn = new JButton[2];
    protected ButtonGroup[] radBtnButtonGroup = new ButtonGroup[7];
    /**
     * DTO used by the drug Save handler; like pOIDocumentDto it begins non-null and nothing in
     * this class clears it, so each Save adds this instance to commonList.
     */
    private POIDrugsDto pOIDrugsDto = new POIDrugsDto();

    /**
     * Breadth and depth cells that share the cultural dimensions row with culPropTxtFld[4], at x
     * 302 and 355.
     */
    JLabel breadthTextfield;
    JLabel depthTextfield;
    /**
     * Seized or recovered value cell at (730, 45) in the second column of the document panel.
     */
    protected JLabel recoveredValueTextFieldDocument;
    /**
     * Seized or recovered value cell placed in left box 5 of the drug panel at y 254.
     */
    protected JLabel estimatedRecoveredValueTextField;
    /**
     * Caption and cell for other-type details, built hidden at exactly the spots of
     * documentJLabel[2] and documentTextAreaNo; setBoundsForDocumentsOther(true) moves those two
     * down so this pair no longer overlaps them.
     */
    protected JLabel documentTypeOthersDetailsTextfld;
    protected JLabel documentTypeOthersDetailsLabel;
    /**
     * White value-side panels at (665, 180) and (665, 230) holding the sealed Yes/No pair and the
     * sealed details field; the second starts hidden.
     */
    JPanel drugsRightTCTJPanelDown;
    JPanel drugsRightTCTJPanelDownMore;

    /**
     * Created with the object rather than inside drugsSelected, so each drugsSelected call adds
     * these same instances to the panel it is given; they hold the sealed question, its details
     * caption, the sample code caption and the sample table.
     */
    JPanel drugsRightJPanelDown = new JPanel();
    JPanel drugsRightJPanelDownMore = new JPanel();
    JPanel drugsRightJPanelProvideDetails = new JPanel();
    JPanel drugsRightTCTJPanelProvideDetails;
    JPanel drugsRightJPanelSealedDetails = new JPanel();
    /**
     * Sealed details field and its caption, both built hidden, the field non-editable.
     */
    JTextField sealedTextFieldIfYes;
    JLabel sealedLabelIfYes;
    /**
     * Caption for the sample code row plus captions for place of origin and intended destination.
     */
    JLabel provideDetailsLabel;
    JLabel placeOriginLabel;
    JLabel intendedDestinationLabel;
    /**
     * Non-editable fields for the sample code, place of origin and intended destination; the
     * sample code field starts hidden.
     */
    JTextField provideDetailsTextField;
    JTextField placeOriginTextField;
    JTextField intendedDestinationTextField;

    /**
     * Non-editable document number field; it sits at y 75 after documentSelected, then at 105 or
     * 75 as setBoundsForDocumentsOther chooses.
     */
    JTextField documentTextAreaNo;
    /**
     * Two-column sample table whose model refuses every edit.
     */
    JTable drugsTable;
    DefaultTableModel drugsTableModel;
    /**
     * Scroll pane around drugsTable inside the sealed details panel, built hidden.
     */
    JScrollPane scrollPane = null;

    /**
     * Disabled Yes/No pairs for the two-samples question and the sealed question, each pair in its
     * own ButtonGroup.
     */
    JRadioButton samplesYesRadioButton;
    JRadioButton samplesNoRadioButton;
    JRadioButton sealedYesRadioButton;
    JRadioButton sealedNoRadioButton;


    /**
     * This constructor keeps the data and the resource bundle used to load label information.
     * 
     * @param commonList
     * @param crimeDetailsDto
     * @param propInfoJFrame
     * @param resourceBundle
     */
    public ViewPropertyDetailsTwo(final List commonList, final CrimeDetailsDto crimeDetailsDto, final JDialog propInfoJFrame, final ResourceBundle resourceBundle) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                " PropertyInformationTwo(final FirBaseDto propertySeizureBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain, JDialog propInfoJFrame, final JComboBox propInfoYesJCB,  ResourceBundle resourceBundle)");

        this.crimeDetailsDto = crimeDetailsDto;
        this.propInfoJFrame = propInfoJFrame;
        this.commonList = commonList;
        // Only references are stored and no component is built here; every build method looks its
        // captions up through rbJLabel, so this must be set before any of them runs.
        rbJLabel = resourceBundle;

    }

    /**
     * This method is used to build the read-only cultural property components on the given panel.
     * 
     * @param culPropJPanel
     */
    public void culturalPropertySelected(final JPanel culPropJPanel) {
        jalvoviaLogger
                .log(
                        6,
                        "Inside culturalPropertySelected(final Map propertyPOICategoriesMap, JPanel culPropJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");
        // Button captions here are literal strings, whereas the document and drug panels look
        // theirs up in the bundle.
        final String[] plusMinusStr = {"Save", "Clear", "Close"};
        // Caption keys indexed by row: 0 is an empty placeholder, 1 to 8 form the left column, 9
        // to 13 the right column and 14 the description row; the loop below derives each position
        // and each culPropTxtFld slot from these indexes.
        String[] culPropLabelStr =
                {"", "Invest_Type_of_Property", "Invest_Estimated_Value(inRs)",
                        "Invest_Material_Used", "Invest_Nomenclature",
                        "Invest_Height_Breadth_Depth_in(cm-mm)", "Invest_Weight_in_KgGm",
                        "Invest_Age_AD_BC", "Invest_Upload_Document", "Invest_Special_Feature",
                        "Invest_Photograph_Collected", "Invest_ASI_Certificate_No",
                        "Insurance_certificate_No", "Invest_Name_of_Insurance_Company",
                        "Invest_Description"};

        // A fresh array replaces the cells from any earlier build, and the Browse listener reads
        // this field at click time, so it writes into the cells of the latest build.
        culPropTxtFld = new JLabel[14];
        final JLabel[] culPropJLabel = new JLabel[culPropLabelStr.length];
        final JButton[] culPropJButton = new JButton[3];
        final JButton culPropBrowseBtn = new JButton("Browse");
        // Clearing the DTO makes the first Save after this build create and register a new
        // CulturalPropertyDto rather than reuse one from an earlier build.
        pOICulturalPropertyDto = null;

        culPropJPanel.setVisible(true);
        // Browse is built hidden at (405, 275); when clicked it shows a fresh file chooser that
        // accepts files only.
        culPropBrowseBtn.addActionListener(new ActionListener() {
            private JFileChooser mlcFileChooser;

            @Override
            public void actionPerformed(final ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  culPropBrowseBtn");
                try {
                    mlcFileChooser = new JFileChooser();

                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    // showDialog blocks until the chooser closes, labels its approve button
                    // "Chooser", and returns APPROVE_OPTION only when a file was accepted; on
                    // cancel nothing here changes.
                    final int retVal = mlcFileChooser.showDialog(null, "Chooser");
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        // Written to the shared field, so a later document or drug Browse replaces
                        // this choice.
                        poiFile = mlcFileChooser.getSelectedFile();
                        mlcFileChooser.getCurrentDirectory();
                        if (poiFile.getPath() != null) {
                            // Slot 10 is the hidden file name cell the loop creates for caption 8.
                            culPropTxtFld[10].setText(poiFile.getName());
                        }
                    }
                } catch (final Exception ex) {
                    // Any failure while choosing is reported to the user through ShowError with
                    // the application window instead of being thrown on.
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }

            }

        });




        // One pass builds most captions and value cells; index 0 is skipped, caption 9 is built
        // after the loop and caption 14 with the description row.
        for (int i = 0; i < culPropLabelStr.length; i++) {
            // Left captions 1 to 8 go at x 5, y = 30 * i + 5, so caption 3 lands at y 95; the two
            // branches do identical work.
            if (i > 0 && i < 9) {
                if (i == 1) {
                    culPropJLabel[i] = new JLabel(rbJLabel.getString(culPropLabelStr[i]));
                    culPropJPanel.add(culPropJLabel[i]);
                    culPropJLabel[i].setBounds(5, (30 * (i)) + 5, 200, 20);
                    culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    culPropJLabel[i] = new JLabel(rbJLabel.getString(culPropLabelStr[i]));
                    culPropJPanel.add(culPropJLabel[i]);
                    culPropJLabel[i].setBounds(5, (30 * (i)) + 5, 200, 20);
                    culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }

                // The upload row moves to y 275 and is built hidden with its Browse button and
                // file name cell; the cell takes slot i + 2 = 10, past the slots already used by
                // the other rows.
                if (i == 8) {
                    culPropJLabel[i].setBounds(5, 275, 200, 20);
                    culPropJPanel.add(culPropBrowseBtn);
                    culPropJLabel[i].setVisible(false);
                    culPropBrowseBtn.setBounds(405, 275, 100, 20);
                    culPropBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                    culPropBrowseBtn.setVisible(false);
                    culPropTxtFld[i + 2] = new JLabel();
                    culPropTxtFld[i + 2].setOpaque(true);
                    culPropTxtFld[i + 2].setBackground(searchFieldColr);
                    
                    culPropJPanel.add(culPropTxtFld[i + 2]);
                    culPropTxtFld[i + 2].setBounds(250, 275, 220, 20);
                    culPropTxtFld[i + 2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    culPropTxtFld[i + 2].setVisible(false);
                }

            }
            // Right captions 10 to 13 go at x 500, y = 30 * (i - 8) + 30, so caption 10 lands at
            // 90 and caption 13 at 180.
            if (i >= 10 && i <= 13) {
                culPropJLabel[i] = new JLabel(rbJLabel.getString(culPropLabelStr[i]));
                culPropJPanel.add(culPropJLabel[i]);
                culPropJLabel[i].setBounds(500, (30 * (i - 8)) + 30, 200, 40);
                culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // Captions 11 to 13 get value cells in slots i - 4, that is 7 to 9, at x 660 and y
                // = 30 * (i - 8) + 40; caption 12 pairs with slot 8 at y 160. Caption 10 is
                // answered by the radio buttons instead.
                if (i >= 11 && i <= 13) {
                    culPropTxtFld[i - 4] = new JLabel();
                    culPropJPanel.add(culPropTxtFld[i - 4]);
                    culPropTxtFld[i - 4].setOpaque(true);
                    culPropTxtFld[i - 4].setBackground(searchFieldColr);
                    culPropTxtFld[i - 4].setBounds(660, (30 * (i - 8)) + 40, 220, 20);
                    culPropTxtFld[i - 4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }

            }
            // Captions 1 to 7 get value cells in slots i - 1 at x 250, y = 30 * i + 10, five
            // pixels below their caption; caption 1 pairs with slot 0 at y 40.
            if (i > 0 && i < 8) {
                culPropTxtFld[i - 1] = new JLabel();
                culPropJPanel.add(culPropTxtFld[i - 1]);
                culPropTxtFld[i - 1].setOpaque(true);
                culPropTxtFld[i - 1].setBackground(searchFieldColr);
                culPropTxtFld[i - 1].setBounds(250, (30 * (i)) + 10, 220, 20);
                culPropTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // The dimensions row (caption 5, cells at y 160) is split in three: slot 4
                // narrowed to 50 pixels at x 250, breadth at 302 and depth, 48 wide, at 355.
                if (i == 5) {
                    culPropTxtFld[i - 1].setBounds(250, (30 * (i)) + 10, 50, 20);
                    breadthTextfield = new JLabel();
                    breadthTextfield.setBounds(302, (30 * (i)) + 10, 50, 20);
                    breadthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    breadthTextfield.setOpaque(true);
                    breadthTextfield.setBackground(searchFieldColr);
                    culPropJPanel.add(breadthTextfield);

                    depthTextfield = new JLabel();
                    depthTextfield.setBounds(355, (30 * (i)) + 10, 48, 20);
                    depthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    depthTextfield.setOpaque(true);
                    depthTextfield.setBackground(searchFieldColr);
                    culPropJPanel.add(depthTextfield);
                }
                // The weight row (caption 6, y 190) narrows slot 5 to 60 pixels, leaving room for
                // weightComboBox at x 320.
                if (i == 6) {
                    culPropTxtFld[i - 1].setBounds(250, (30 * (i)) + 10, 60, 20);
                    culPropTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    culPropTxtFld[i - 1].setOpaque(true);
                    culPropTxtFld[i - 1].setBackground(searchFieldColr);
                    culPropJPanel.add(culPropTxtFld[i - 1]);
                }

            }
        }
        weightComboBox = new JLabel();
        weightComboBox.setOpaque(true);
        weightComboBox.setBackground(searchFieldColr);
        culPropJPanel.add(weightComboBox);
        weightComboBox.setBounds(320, 190, 80, 20);
        weightComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Caption 9 sits at the top of the right column, (500, 30), above the photograph row at
        // 90.
        culPropJLabel[9] = new JLabel(rbJLabel.getString(culPropLabelStr[9]));
        culPropJPanel.add(culPropJLabel[9]);
        culPropJLabel[9].setBounds(500, 30, 200, 40);
        culPropJLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The special feature area is non-editable and, together with its scroll pane, is hidden
        // further down; specialFeatureCombo then shows at the same spot, (660, 40).
        final JTextArea culPropSpclFeatureTextArea = new JTextArea();
        culPropSpclFeatureTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        culPropSpclFeatureTextArea.setWrapStyleWord(true);
        culPropSpclFeatureTextArea.setLineWrap(true);

        culPropSpclFeatureTextArea.setEditable(false);

        culPropSpclFeatureTextArea.setOpaque(true);
        culPropSpclFeatureTextArea.setBackground(searchFieldColr);
        culPropJScrollPane =
                new JScrollPane(culPropSpclFeatureTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                        JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        culPropJPanel.add(culPropJScrollPane);
        culPropJScrollPane.setBounds(660, 40, 220, 60);

        // The photograph pair sits at y 103, beside caption 10 at 90, with Yes at x 660 and No at
        // 720.
        culPropRadBtnYes = new JRadioButton("Yes");
        culPropJPanel.add(culPropRadBtnYes);
        culPropRadBtnYes.setBounds(660, 103, 50, 20);
        culPropRadBtnYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        culPropRadBtnYes.setEnabled(false);
        culPropRadBtnNo = new JRadioButton("No");
        culPropJPanel.add(culPropRadBtnNo);
        culPropRadBtnNo.setBounds(720, 103, 50, 20);
        culPropRadBtnNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        culPropRadBtnNo.setEnabled(false);
        btnGroup = new ButtonGroup();
        btnGroup.add(culPropRadBtnYes);
        btnGroup.add(culPropRadBtnNo);

        // materialCombo replaces slot 2 on caption 3's row at y 100; hide() has the same effect as
        // setVisible(false), so slot 2 stays built but unseen.
        materialCombo = new JLabel();
        materialCombo.setOpaque(true);
        materialCombo.setBackground(searchFieldColr);
        culPropTxtFld[2].hide();
        culPropJPanel.add(materialCombo);
        materialCombo.setBounds(250, 100, 220, 20);
        materialCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // culturalTypeCombo replaces slot 0 on the first row, y 40.
        culturalTypeCombo = new JLabel();
        culturalTypeCombo.setOpaque(true);
        culturalTypeCombo.setBackground(searchFieldColr);

        culPropTxtFld[0].hide();
        culPropJPanel.add(culturalTypeCombo);
        culturalTypeCombo.setBounds(250, 40, 220, 20);
        culturalTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // nomenClatureCombo replaces slot 3 on caption 4's row, y 130.
        nomenClatureCombo = new JLabel();
        nomenClatureCombo.setOpaque(true);
        nomenClatureCombo.setBackground(searchFieldColr);
        culPropTxtFld[3].hide();
        culPropJPanel.add(nomenClatureCombo);
        nomenClatureCombo.setBounds(250, 130, 220, 20);
        nomenClatureCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());



        specialFeatureCombo = new JLabel();
        specialFeatureCombo.setOpaque(true);
        specialFeatureCombo.setBackground(searchFieldColr);

        culPropSpclFeatureTextArea.hide();
        culPropJScrollPane.hide();

   

        culPropJPanel.add(specialFeatureCombo);
        specialFeatureCombo.setBounds(660, 40, 220, 20);
        specialFeatureCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());



        // The description row at y 305 is built hidden; its area takes at most 100 characters
        // through LimitedDocument and cannot be edited.
        culPropJLabel[14] = new JLabel(rbJLabel.getString(culPropLabelStr[14]));
        culPropJPanel.add(culPropJLabel[14]);
        culPropJLabel[14].setBounds(5, 305, 200, 20);
        culPropJLabel[14].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        culPropJLabel[14].setVisible(false);
        culFileDescArea = new JTextArea();
        culFileDescArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        culFileDescArea.setWrapStyleWord(true);
        culFileDescArea.setLineWrap(true);
        final JScrollPane fileDescriptionScrollPane =
                new JScrollPane(culFileDescArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                        JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(250, 305, 220, 50);
        culPropJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);

        culFileDescArea.setDocument(new LimitedDocument(100));
        culFileDescArea.setEditable(false);
        // Buttons are 80 wide and spaced 85 apart from x 630, so Save, Clear and Close land at
        // 630, 715 and 800 on y 370; Save and Clear are then hidden, leaving Close.
        int buttonXOffset = 0;
        for (int i = 0; i < 3; i++) {
            culPropJButton[i] = new JButton(plusMinusStr[i]);
            culPropJPanel.add(culPropJButton[i]);
            culPropJButton[i].setBounds(630 + buttonXOffset, 370, 80, 25);
            culPropJButton[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            culPropJButton[i].setBackground(elBtnBgColor);
            culPropJButton[i].setForeground(elBtnFgColor);
            buttonXOffset += 85;
        }
        culPropJButton[0].setVisible(false);
        culPropJButton[1].setVisible(false);


        // This strip is added to the cultural panel but starts hidden; it uses the title font,
        // while the document and drug strips use the validation font.
        validationArea = new JTextArea();
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText("User Messages/ Alerts:-");
        validationArea.setFont(CCTNSAPP.getFontPreferences().getTitleFont());

        culPropJPanel.add(validationArea);
        validationArea.setVisible(false);

        culPropJButton[0].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {

                // The first Save after a build creates the DTO and adds it to both the crime
                // record and commonList; later Saves copy the DTO's uploaded file into poiFile
                // when the upload record exists and add the same DTO to commonList again.
                if (pOICulturalPropertyDto == null) {

                    pOICulturalPropertyDto = new CulturalPropertyDto();
                    crimeDetailsDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(pOICulturalPropertyDto);
                    commonList.add(pOICulturalPropertyDto);
                } else {
                    if (pOICulturalPropertyDto.getFileUploadDto() != null) {
                        poiFile = pOICulturalPropertyDto.getFileUploadDto().getFile();
                    }
                    commonList.add(pOICulturalPropertyDto);
                }

            }

        });

        // Close disposes the dialog directly instead of going through ViewUtils.closePopup.
        culPropJButton[2].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside culPropJButton[2]");
                propInfoJFrame.dispose();
            }

        });

    }

    /**
     * This method is used to validate mandatory text field before go forward.
     * 
     * @param culPropJLabel
     * @param culPropTxtFld
     * @return
     */
    public boolean culturalValidate(final JLabel culPropJLabel[], final JTextField culPropTxtFld[]) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "Inside   culturalValidate(JLabel[] culPropJLabel, JTextField[] culPropTxtFld)");
        // Starts true and is cleared by the first empty mandatory field found.
        boolean flag = true;

        // Field 0 is checked against caption 1 (type of property), and only when it passes is
        // field 1 checked against caption 2 (estimated value); field index is caption index minus
        // one, as in the layout loop, so at most one field is reported per call.
        if (validate.isEmptyText(culPropTxtFld[0], culPropJLabel[1].getText())) {
            flag = false;
        }

        else if (validate.isEmptyText(culPropTxtFld[1], culPropJLabel[2].getText())) {
            flag = false;

        }

        // True only when isEmptyText reported neither field empty.
        return flag;

    }

    /**
     * This method is used to create jpanel for document 
     * @param commonList
     * @param propertyPOICategoriesMap
     * @param documentJPanel
     */
    public void documentSelected(final List commonList, final Map propertyPOICategoriesMap, final JPanel documentJPanel) {
        jalvoviaLogger
                .log(
                        6,
                        "Inside  documentSelected(final Map propertyPOICategoriesMap, JPanel documentJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");
        // Captions here are bundle keys, so "Save", "Clear" and "Close" must exist in rbJLabel or
        // getString fails.
        final String[] btnString = {"Save", "Clear", "Close"};
        // Fresh arrays replace the components of any earlier build; setBoundsForDocumentsOther and
        // the Clear listener read these fields, so they act on this build.
        documentJLabel = new JLabel[jlabelString.length];
        documentTxtFld = new JLabel[7];
        documentBtn = new JButton[3];

        // Browse is built hidden at (505, 190); when clicked it shows a fresh file chooser that
        // accepts files only.
        final JButton documentBrowseBtn = new JButton("Browse");
        documentBrowseBtn.addActionListener(new ActionListener() {
            private JFileChooser mlcFileChooser;

            @Override
            public void actionPerformed(final ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside documentBrowseBtn");
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    final int retVal = mlcFileChooser.showDialog(null, "Chooser");
                    // The file name cell is made opaque before the result is checked, so it gets
                    // its background even when the user cancels.
                    documentTxtFld[2].setOpaque(true);
                    documentTxtFld[2].setBackground(searchFieldColr);
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        // Shared with the cultural and drug choosers, so the last file picked on
                        // any panel wins.
                        poiFile = mlcFileChooser.getSelectedFile();
                        mlcFileChooser.getCurrentDirectory();

                        if (poiFile.getPath() != null) {
                            documentTxtFld[2].setText(poiFile.getName());
                        }
                    }
                } catch (final Exception ex) {

                    // A failure while choosing is shown to the user through ShowError instead of
                    // being thrown on.
                    ShowError.show(CCTNSAPP.getInstance(), ex);

                }

            }
        });
        documentJPanel.setVisible(true);

        // The loop builds captions 1 to 4; index 0 is skipped and caption 5 is built after it.
        for (int i = 0; i < jlabelString.length; i++) {
            // Captions 1 and 2 go at x 5, y = 30 * i, that is 30 and 60; both branches do the same
            // work.
            if (i > 0 && i <= 2) {
                if (i == 1) {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, (30 * (i)) + 0, 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                } else {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, (30 * (i)), 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                }

            }
            // Captions 3 and 4 are shifted down by 50: y = 50 + 30 * i gives 140 and 170.
            if (i == 3 || i == 4) {
                if (i == 3) {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    // Caption 3 is rewritten through ViewPropertyDetails.convertToMultiline so its
                    // long text fits the 40-pixel-high label; caption 4, the upload row, is
                    // hidden.
                    documentJLabel[i].setText(ViewPropertyDetails.convertToMultiline(rbJLabel
                            .getString(jlabelString[i])));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, 50 + (30 * (i)), 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setVisible(false);
                    documentJLabel[i].setBounds(5, 50 + (30 * (i)), 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }


        }

        // Type cell on the first row, (350, 40), ten pixels below caption 1.
        documentTxtFld[0] = new JLabel();
        documentJPanel.add(documentTxtFld[0]);
        documentTxtFld[0].setOpaque(true);
        documentTxtFld[0].setBackground(searchFieldColr);
        documentTxtFld[0].setBounds(350, 40, 160, 20);
        documentTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The document number is a non-editable JTextField rather than a label, placed at y 75
        // beside caption 2.
        documentTextAreaNo = new JTextField();
        documentTextAreaNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        documentTextAreaNo.setEditable(false);
        documentTextAreaNo.setOpaque(true);
        documentTextAreaNo.setBackground(searchFieldColr);
        documentJPanel.add(documentTextAreaNo);
        documentTextAreaNo.setBounds(350, 75, 160, 20);
        documentTextAreaNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The others caption at y 60 and its cell at (350, 75) occupy exactly the spots of caption
        // 2 and the number field; both start hidden, and setBoundsForDocumentsOther(true) must
        // move the originals before this pair is shown.
        documentTypeOthersDetailsLabel = new JLabel(rbJLabel.getString("Property_Document_Others_Deatils"));
        documentTypeOthersDetailsLabel.setBounds(5, (30 * 2), 300, 40);
        documentTypeOthersDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        documentJPanel.add(documentTypeOthersDetailsLabel);
        documentTypeOthersDetailsLabel.setVisible(false);

        documentTypeOthersDetailsTextfld = new JLabel();
        documentTypeOthersDetailsTextfld.setBounds(350, 75, 150, 20);
        documentJPanel.add(documentTypeOthersDetailsTextfld);
        documentTypeOthersDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        documentTypeOthersDetailsTextfld.setOpaque(true);
        documentTypeOthersDetailsTextfld.setBackground(searchFieldColr);
        documentTypeOthersDetailsTextfld.setVisible(false);

        // Estimated value cell at y 155, beside caption 3 at 140; documentValidate checks this
        // slot against caption 3.
        documentTxtFld[1] = new JLabel();
        documentJPanel.add(documentTxtFld[1]);
        documentTxtFld[1].setOpaque(true);
        documentTxtFld[1].setBackground(searchFieldColr);
        documentTxtFld[1].setBounds(350, 155, 160, 20);
        documentTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Upload name cell and Browse share y 190 and are built hidden.
        documentTxtFld[2] = new JLabel();
        documentJPanel.add(documentTxtFld[2]);
        documentTxtFld[2].setOpaque(true);
        documentTxtFld[2].setBackground(searchFieldColr);
        documentTxtFld[2].setBounds(350, 190, 220, 20);
        documentTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        documentTxtFld[2].setVisible(false);
        documentJPanel.add(documentBrowseBtn);
        documentBrowseBtn.setBounds(505, 190, 100, 20);
        documentBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        documentBrowseBtn.setVisible(false);

        // Description caption at y 210 and its area at 220 are built hidden; the area takes at
        // most 100 characters.
        documentJLabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
        documentJPanel.add(documentJLabel[5]);
        documentJLabel[5].setBounds(5, 210, 300, 40);
        documentJLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        documentJLabel[5].setVisible(false);

        // The seized or recovered value caption starts a second column at (520, 30), with its cell
        // at (730, 45).
        final JLabel label = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
        label.setText(ViewPropertyDetails.convertToMultiline(rbJLabel
                .getString("Estimated_Value(Seized/Recovered)")));
        documentJPanel.add(label);
        label.setBounds(520, 30, 200, 40);
        label.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        recoveredValueTextFieldDocument = new JLabel();
        documentJPanel.add(recoveredValueTextFieldDocument);
        recoveredValueTextFieldDocument.setBounds(730, 45, 160, 20);
        recoveredValueTextFieldDocument.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        recoveredValueTextFieldDocument.setBackground(searchFieldColr);
        recoveredValueTextFieldDocument.setOpaque(true);

        documentJTextArea = new JTextArea();
        documentJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        documentJTextArea.setWrapStyleWord(true);
        documentJTextArea.setLineWrap(true);
        documentJTextArea.setEditable(false);
        documentJTextArea.setOpaque(true);
        documentJTextArea.setBackground(searchFieldColr);
        // A local pane; the drugsJTextAreaJSP field is left as it was.
        final JScrollPane drugsJTextAreaJSP =
                new JScrollPane(documentJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                        JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        documentJPanel.add(drugsJTextAreaJSP);
        drugsJTextAreaJSP.setBounds(350, 220, 220, 60);
        drugsJTextAreaJSP.setVisible(false);
        documentJTextArea.setDocument(new LimitedDocument(100));
        int buttonXOffset = 0;
        // Same 85-pixel spacing as the cultural panel but on y 305: Save at 630, Clear at 715,
        // Close at 800; Save and Clear are then hidden.
        for (int i = 0; i < 3; i++) {
            documentBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            documentJPanel.add(documentBtn[i]);
            documentBtn[i].setBounds(630 + buttonXOffset, 305, 80, 25);
            documentBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            documentBtn[i].setBackground(elBtnBgColor);
            documentBtn[i].setForeground(elBtnFgColor);
            buttonXOffset += 85;
        }
        documentBtn[0].setVisible(false);
        documentBtn[1].setVisible(false);




        // Replaces the strip field with one for this panel, styled with the validation font, and
        // starts it hidden.
        validationArea = new JTextArea();
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText("User Messages/ Alerts:-");
        validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());

        validationArea.setVisible(false);




        documentBtn[0].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {

                // Because pOIDocumentDto begins as a new instance and nothing here sets it to
                // null, Save runs the second branch: it copies the DTO's uploaded file into
                // poiFile when the upload record exists and adds the DTO to commonList; the first
                // branch would also register a new DTO with the crime record.
                if (pOIDocumentDto == null) {

                    pOIDocumentDto = new POIDocumentDto();
                    crimeDetailsDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDto);                   
                    commonList.add(pOIDocumentDto);
                } 
                else {
                    if (pOIDocumentDto.getFileUploadDto() != null) {
                        poiFile = pOIDocumentDto.getFileUploadDto().getFile();
                    }
                    commonList.add(pOIDocumentDto);
                }

            }

        });

        documentBtn[1].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  documentBtn[1]");
                // Null text makes the number field and the document cells show empty;
                // documentTxtFld is read at click time, so the cells of the latest build are
                // cleared.
                documentTextAreaNo.setText(null);
                for (int i = 0; i < documentTxtFld.length; i++) {

                    documentTxtFld[i].setText(null);
                }

            }

        });

        documentBtn[2].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  documentBtn[2]");
                // The localized title from key FIR_Propety_Information goes to
                // ViewUtils.closePopup together with the dialog.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));

            }

        });

    }

    /**
     * This method is to validate mandatory text field fo document
     * 
     * @param documentJLabel
     * @param documentTxtFld
     * @return
     */
    public boolean documentValidate(final JLabel documentJLabel[], final JTextField documentTxtFld[]) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "Inside   documentValidate(JLabel[] documentJLabel, JTextField[] documentTxtFld)");
        // Starts true and is cleared by the first empty mandatory field found.
        boolean flag = true;

        // Field 0 is checked against caption 1 (type of document); only if it passes is field 1
        // checked against caption 3 (estimated value), matching documentSelected, which puts
        // documentTxtFld[1] beside caption 3.
        if (validate.isEmptyText(documentTxtFld[0], documentJLabel[1].getText())) {
            flag = false;
        }

        else if (validate.isEmptyText(documentTxtFld[1], documentJLabel[3].getText())) {
            flag = false;
        }

        // True only when both fields were reported non-empty.
        return flag;

    }

    /**
     * This method is to set bounds of jlabel and jtextField according to document
     * 
     * @param isOtherVisible
     */
    public void setBoundsForDocumentsOther(final boolean isOtherVisible) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "Inside   setBoundsForDocumentsOther(boolean isOtherVisible)");
        // Precondition: documentSelected must have run, since documentTextAreaNo is null until
        // then. With true, caption 2 moves from y 60 to 90 and the number field from 75 to 105,
        // clearing the spots of the others caption and cell; false restores them. Either branch
        // sets the field's width to 150, not the 160 it was built with.
        if (isOtherVisible == true) {
            documentJLabel[2].setBounds(5, (30 * (3)), 300, 40);
            documentTextAreaNo.setBounds(350, 105, 150, 20);
        } else {
            documentJLabel[2].setBounds(5, (30 * (2)), 300, 40);
            documentTextAreaNo.setBounds(350, 75, 150, 20);
        }

    }

    /**
     * This method is used to create drugs jpanel and contain two jpanel like drugsRight and
     * drugsLeft
     * 
     * @param commonList
     * @param propertyPOICategoriesMap
     * @param drugsJPanel
     * @throws SQLException
     */
    public void drugsSelected(final List commonList, final Map propertyPOICategoriesMap, final JPanel drugsJPanel)
            throws SQLException {
        jalvoviaLogger
                .log(
                        6,
                        "Inside drugsSelected(final Map propertyPOICategoriesMap, JPanel drugsJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");
        // The panel is shown and asked for focus before its children are added.
        drugsJPanel.setVisible(true);

        drugsJPanel.requestFocus();


        // This local list of 15 keys hides the jlabelString field inside this method: 0 to 6 are
        // left-hand data rows, 7 to 13 Yes/No questions, 14 the description; only some are built
        // below.
        final String[] jlabelString =
                {
                        "Invest_Name_of_Drug",
                        "Invest_Number_of_Packets",
                        "Weight_Quantity",
                        "Invest_Method_of_concealment",
                        "Estimated_value(Lost/Stolen/Involved)",
                        "Description_of_Packing_or_Marking_if_any",
                        "Invest_Upload_Document",
                        "Invest_Whether_the_Notice_Under_Section_50_of_NDPS_Act_Served_on_the_Person?(YesorNo)",
                        "Invest_Whether_the_Laboratory_Analysis_form_Filled_on_the_Spot?(YesorNo)",
                        "Invest_Whether_Trafficker/Carrier/DrugPeddler/DrugAddict?(YesorNo).If_Yes_Provide_Details",
                        "Invest_Whether_Accused_is_member_or_part_of_drug_Syndicate/cartel/gang?Yes_or_No_If_Yes_Provide_Details",
                        "Invest_Whether_detained_under_PITNDPS_act_earlier__YesorNo_If_Yes_Provide_Details",
                        "Invest_Whether_any_Emergency_Formation_of_Network_Gangs&Inter-linkage_YesorNo_If_yes_Provide_Details",
                        "Invest_Whether_Joint_Interrogation_Done_and_Input_Shared_with_Concerned_Enforcement_Agencies_If_Yes_Provide_Details",
                        "Invest_Description"};

        // "+" and "-" occupy indexes 0 and 1, but the button loop starts at 2, so only Save, Clear
        // and Close are created.
        final String[] btnString = {"+", "-", "Save", "Clear", "Close"};
        // Fresh arrays replace the components of any earlier build.
        drugsJLabel = new JLabel[14];
        drugsTxtFld = new JLabel[8];
        drugsRadBtnYes = new JRadioButton[7];
        drugsRadBtnNo = new JRadioButton[7];
        drugsJBtn = new JButton[5];
        drugsBrowseBtn = new JButton[2];
        // This local array hides the radBtnButtonGroup field, which keeps its own empty array.
        final ButtonGroup[] radBtnButtonGroup = new ButtonGroup[7];
        final JPanel drugsLeftJPanel = new JPanel();
        // Eight slots, but the loop builds 0 to 6; each of those becomes the white bordered box
        // behind one value cell: 0 drug name, 1 packets, 2 weight, 3 concealment, 4 estimated
        // value, 5 recovered value, 6 packing description.
        final JPanel[] drugsLeftBorderJPanel = new JPanel[8];
        final JPanel drugsRightJPanel = new JPanel();
        final JPanel drugsUploadJPanel = new JPanel();

        final JPanel drugsUploadPMBtnJPanel = new JPanel();
        final Border border = BorderFactory.createLineBorder(lineBorderColor);
        for (int i = 0; i < 7; i++) {
            drugsLeftBorderJPanel[i] = new JPanel();
            drugsLeftBorderJPanel[i].setLayout(null);
            drugsLeftBorderJPanel[i].setBackground(Color.WHITE);
            drugsLeftBorderJPanel[i].setBorder(BorderFactory.createLineBorder(lineBorderColor));

        }

        // Seven right-hand boxes are built, and only boxes 0 and 1 receive radio buttons.
        final JPanel[] drugsRightBorderJPanel = new JPanel[7];
        for (int i = 0; i < 7; i++) {
            drugsRightBorderJPanel[i] = new JPanel();
            drugsRightBorderJPanel[i].setLayout(null);
            drugsRightBorderJPanel[i].setBackground(Color.WHITE);
            drugsRightBorderJPanel[i].setBorder(BorderFactory.createLineBorder(lineBorderColor));

        }
        // The panel is split into columns: captions at x 0 (200 wide), values at x 195 (250 wide),
        // a second caption column at 445 and its values at 665. Each subpanel uses a null layout,
        // so the setBounds calls on its children take effect.
        drugsLeftJPanel.setBounds(0, 35, 200, 450);
        drugsLeftJPanel.setBackground(bgColor);
        drugsJPanel.add(drugsLeftJPanel);
        drugsLeftJPanel.setLayout(null);

        final JPanel drugsLeftTCTJPanel = new JPanel();
        drugsLeftTCTJPanel.setBounds(195, 32, 250, 470);
        drugsLeftTCTJPanel.setBackground(Color.WHITE);
        drugsJPanel.add(drugsLeftTCTJPanel);
        drugsLeftTCTJPanel.setLayout(null);
        drugsRightJPanel.setBounds(445, 35, 225, 150);
        drugsRightJPanel.setBackground(bgColor);
        drugsJPanel.add(drugsRightJPanel);
        drugsRightJPanel.setLayout(null);
        final JPanel drugsRightTCTJPanel = new JPanel();
        drugsRightTCTJPanel.setBounds(665, 32, 220, 155);
        drugsRightTCTJPanel.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightTCTJPanel);
        drugsRightTCTJPanel.setLayout(null);

        // The sample code row at y 180 is built hidden and shares its y with the sealed question
        // panels below.
        drugsRightJPanelProvideDetails.setBounds(445, 180, 225, 30);
        drugsRightJPanelProvideDetails.setBackground(bgColor);
        drugsJPanel.add(drugsRightJPanelProvideDetails);
        drugsRightJPanelProvideDetails.setLayout(null);
        drugsRightJPanelProvideDetails.setVisible(false);
        
        drugsRightTCTJPanelProvideDetails = new JPanel();
        drugsRightTCTJPanelProvideDetails.setBounds(665, 180, 320, 30);
        drugsRightTCTJPanelProvideDetails.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightTCTJPanelProvideDetails);
        drugsRightTCTJPanelProvideDetails.setLayout(null);
        drugsRightTCTJPanelProvideDetails.setVisible(false);

        // Sealed details panel at (445, 240), 600 by 150, built hidden; it holds the sample table.
        drugsRightJPanelSealedDetails.setBounds(445, 240, 600, 150);
        drugsRightJPanelSealedDetails.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightJPanelSealedDetails);
        drugsRightJPanelSealedDetails.setLayout(null);
        drugsRightJPanelSealedDetails.setVisible(false);

        // The sealed question row at y 180 starts visible; its details row at 230 starts hidden.
        drugsRightJPanelDown.setBounds(445, 180, 225, 50);
        drugsRightJPanelDown.setBackground(bgColor);
        drugsJPanel.add(drugsRightJPanelDown);
        drugsRightJPanelDown.setLayout(null);

        drugsRightJPanelDownMore.setBounds(445, 230, 225, 30);
        drugsRightJPanelDownMore.setBackground(bgColor);
        drugsJPanel.add(drugsRightJPanelDownMore);
        drugsRightJPanelDownMore.setLayout(null);
        drugsRightJPanelDownMore.setVisible(false);

        drugsRightTCTJPanelDown = new JPanel();
        drugsRightTCTJPanelDown.setBounds(665, 180, 220, 50);
        drugsRightTCTJPanelDown.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightTCTJPanelDown);
        drugsRightTCTJPanelDown.setLayout(null);

        drugsRightTCTJPanelDownMore = new JPanel();
        drugsRightTCTJPanelDownMore.setBounds(665, 230, 220, 30);
        drugsRightTCTJPanelDownMore.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightTCTJPanelDownMore);
        drugsRightTCTJPanelDownMore.setLayout(null);
        drugsRightTCTJPanelDownMore.setVisible(false);

        // White boxes that carry the two-samples and sealed Yes/No pairs.
        JPanel borderWhether_two_samplesPanelYesNo = new JPanel();
        borderWhether_two_samplesPanelYesNo.setLayout(null);
        borderWhether_two_samplesPanelYesNo.setBackground(Color.WHITE);

        JPanel borderWhether_two_sealedPanelYesNo = new JPanel();
        borderWhether_two_sealedPanelYesNo.setLayout(null);
        borderWhether_two_sealedPanelYesNo.setBackground(Color.WHITE);
        
        // Wrapping the caption in html tags makes the JLabel render it as HTML, which wraps the
        // long question within its 225-pixel width; it sits at y 100, under captions 7 and 8 at 0
        // and 50.
        JLabel whether_two_samples_has_been_drawn_from_the_bulk = new JLabel("<html><body>"+rbJLabel.getString("Whether_two_samples_has_been_drawn_from_the_bulk")+"</body></html>");
        whether_two_samples_has_been_drawn_from_the_bulk.setBounds(0, 100, 225, 50);
        whether_two_samples_has_been_drawn_from_the_bulk.setBorder(border);
        whether_two_samples_has_been_drawn_from_the_bulk.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsRightJPanel.add(whether_two_samples_has_been_drawn_from_the_bulk);
        
        // Both buttons are disabled, so they only display a selection.
        samplesYesRadioButton = new JRadioButton(rbJLabel.getString("Yes"));
        samplesYesRadioButton.setBounds(5,13,50,20);
        samplesYesRadioButton.setBackground(Color.WHITE);
        samplesYesRadioButton.setEnabled(false);
        samplesNoRadioButton = new JRadioButton(rbJLabel.getString("No"));
        samplesNoRadioButton.setBounds(60,13,50,20);
        samplesNoRadioButton.setBackground(Color.WHITE);
        samplesNoRadioButton.setEnabled(false);
        
        
        // Box at y 103 in the value column lines up with the caption at 100, as boxes 0 and 1 do
        // at 3 and 53.
        borderWhether_two_samplesPanelYesNo.setBounds(3,103,213,50);
        borderWhether_two_samplesPanelYesNo.add(samplesYesRadioButton);
        borderWhether_two_samplesPanelYesNo.add(samplesNoRadioButton);
        drugsRightTCTJPanel.add(borderWhether_two_samplesPanelYesNo);
        
        samplesYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        samplesNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        // Grouping keeps at most one of the pair selected.
        ButtonGroup whetherTwoSampleButtonGRP = new ButtonGroup();
        whetherTwoSampleButtonGRP.add(samplesYesRadioButton);
        whetherTwoSampleButtonGRP.add(samplesNoRadioButton);
        
        
        // Sealed question caption at y 5 of drugsRightJPanelDown, which itself sits at y 180.
        JLabel whether_the_rest_of_the_bulk_has_been_sealed = new JLabel("<html><body>"+rbJLabel.getString("Whether_the_rest_of_the_bulk_has_been_sealed")+"</body></html>");
        whether_the_rest_of_the_bulk_has_been_sealed.setBounds(0, 5, 225,50);
        whether_the_rest_of_the_bulk_has_been_sealed.setBorder(border);
        whether_the_rest_of_the_bulk_has_been_sealed.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsRightJPanelDown.add(whether_the_rest_of_the_bulk_has_been_sealed);
        
        sealedYesRadioButton = new JRadioButton(rbJLabel.getString("Yes"));
        sealedYesRadioButton.setBounds(5,13,50,20);
        sealedYesRadioButton.setBackground(Color.WHITE);
        sealedYesRadioButton.setEnabled(false);
        sealedNoRadioButton = new JRadioButton(rbJLabel.getString("No"));
        sealedNoRadioButton.setBounds(60,13,50,20);
        sealedNoRadioButton.setBackground(Color.WHITE);
        sealedNoRadioButton.setEnabled(false);
        
        // The sealed pair's box sits at y 5 of drugsRightTCTJPanelDown, level with its caption.
        borderWhether_two_sealedPanelYesNo.setBounds(3,5,213,50);
        borderWhether_two_sealedPanelYesNo.add(sealedYesRadioButton);
        borderWhether_two_sealedPanelYesNo.add(sealedNoRadioButton);
        drugsRightTCTJPanelDown.add(borderWhether_two_sealedPanelYesNo);
        
        sealedYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sealedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        ButtonGroup whetherTwoSealedButtonGRP = new ButtonGroup();
        whetherTwoSealedButtonGRP.add(sealedYesRadioButton);
        whetherTwoSealedButtonGRP.add(sealedNoRadioButton);
        
        
        // The second setFont call replaces the first, so the label font from the font preferences
        // is the one shown.
        sealedLabelIfYes = new JLabel("<html><body>"+rbJLabel.getString("If_Yes_Provide_Details")+"</body></html>");
        sealedLabelIfYes.setBounds(0, 5, 225, 25);
        sealedLabelIfYes.setBorder(border);
        sealedLabelIfYes.setFont(loginLabelFont);
        sealedLabelIfYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsRightJPanelDownMore.add(sealedLabelIfYes);
        sealedLabelIfYes.setVisible(false);

        // Sample code caption, built hidden in the hidden sample code panel.
        provideDetailsLabel = new JLabel("<html><body>"+rbJLabel.getString("Enter_Sample_Code")+"</body></html>");
        provideDetailsLabel.setBounds(0, 5, 225, 25);
        provideDetailsLabel.setBorder(border);
        provideDetailsLabel.setFont(loginLabelFont);
        provideDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsRightJPanelProvideDetails.add(provideDetailsLabel);
        provideDetailsLabel.setVisible(false);
        
        // Both fields are built hidden and non-editable at (5, 5) of their value panels.
        provideDetailsTextField = new JTextField();
        drugsRightTCTJPanelProvideDetails.add(provideDetailsTextField);
        provideDetailsTextField.setBounds(5,5,150,25);
        provideDetailsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        provideDetailsTextField.setVisible(false);
        provideDetailsTextField.setEditable(false);

        sealedTextFieldIfYes = new JTextField();
        drugsRightTCTJPanelDownMore.add(sealedTextFieldIfYes);
        sealedTextFieldIfYes.setBounds(5,5,150,25);
        sealedTextFieldIfYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sealedTextFieldIfYes.setVisible(false);
        sealedTextFieldIfYes.setEditable(false);
        
                // The anonymous model returns false for every cell, so no cell can be edited in
                // place.
                drugsTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(final int row, final int column) {
                return false;

            }
        };
        drugsTable = new JTable(drugsTableModel) {
            @Override
            public Component prepareRenderer(final TableCellRenderer renderer, final int Index_row, final int Index_col) {
                // Unselected even rows get the colour #B0C4DE and all other cells white: row 0 is
                // tinted, row 1 white, and row 2 white while selected.
                final Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // even index, not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        // The table takes no keyboard focus and uses 20-pixel rows.
        drugsTable.setRowHeight(20);
        drugsTable.setFocusable(false);
        drugsTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The header shows white text on the header colour constant; resizing and reordering are
        // turned off, so the two columns stay as built.
        final JTableHeader header = drugsTable.getTableHeader();
        header.setForeground(Color.white);
        header.setForeground(Color.WHITE);
        header.setTable(drugsTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(1200, 22));
        // Columns are added after the table is created, and the width calls below depend on them,
        // since getColumn(0) and getColumn(1) need these two columns to exist.
        this.drugsTableModel.addColumn(rbJLabel.getString("POI_S_No"));
        this.drugsTableModel.addColumn(rbJLabel.getString("Sample_Code"));
        
        drugsTable.getColumnModel().getColumn(0).setPreferredWidth(40);

        drugsTable.getColumnModel().getColumn(1).setPreferredWidth(390);
        // AUTO_RESIZE_OFF keeps the 40 and 390 widths instead of stretching columns to the
        // viewport; the horizontal scrollbar covers any shortfall.
        drugsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // This client property makes the table stop an edit when focus leaves it.
        drugsTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        scrollPane = new JScrollPane(drugsTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        // The scroll pane fills (0, 5) to 445 by 140 in the sealed details panel and starts
        // hidden.
        scrollPane.setBounds(0, 5, 445, 140);
        drugsRightJPanelSealedDetails.add(scrollPane);
        scrollPane.setVisible(false);

        // Upload row at y 390: the caption side is hidden, while the value side stays visible but
        // holds only hidden components.
        drugsUploadJPanel.setBounds(0, 390, 445, 30);
        drugsUploadJPanel.setBackground(bgColor);
        drugsJPanel.add(drugsUploadJPanel);
        drugsUploadJPanel.setLayout(null);
        drugsUploadPMBtnJPanel.setBounds(445, 390, 435, 30);
        drugsUploadPMBtnJPanel.setBackground(Color.WHITE);
        drugsJPanel.add(drugsUploadPMBtnJPanel);
        drugsUploadPMBtnJPanel.setLayout(null);
        // One pass builds captions 0 to 4 and 7 to 8, value cells for rows 1, 2 and 4, and the
        // radio pairs for rows 0 and 1.
        for (int i = 0; i < jlabelString.length; i++) {
            // Captions 0 to 4 go at x 5, y = 50 * i, each 50 high with a border; caption 3 lands
            // at y 150. Both branches do the same work.
            if (i >= 0 && i <= 4) {

                if ((i != 0) && (i != 4)) {
                    drugsJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    drugsJLabel[i].setBounds(5, 50 * i, 200, 50);
                    drugsJLabel[i].setBorder(border);
                    drugsLeftJPanel.add(drugsJLabel[i]);
                    drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    drugsJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    drugsJLabel[i].setBounds(5, 50 * i, 200, 50);
                    drugsJLabel[i].setBorder(border);
                    drugsLeftJPanel.add(drugsJLabel[i]);
                    drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // Only the drug name and estimated value captions are rewritten as multi-line
                // text.
                if ((i == 0) || (i == 4)) {
                    drugsJLabel[i].setText(ViewPropertyDetails.convertToMultiline(rbJLabel
                            .getString(jlabelString[i])));
                }
            }
            // Captions 7 and 8 go to the right caption column at y 0 and 50, HTML-wrapped to fit
            // their long questions.
            if (i >= 7 && i <= 8) {
                drugsJLabel[i] = new JLabel("<html><body>"+rbJLabel.getString(jlabelString[i])+"</body></html>");
                drugsJLabel[i].setBounds(0, 50 * (i - 7), 225, 50);
                drugsJLabel[i].setBorder(border);
                drugsRightJPanel.add(drugsJLabel[i]);
                drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Rows 1 and 2 get value cells in slots 0 and 1, inside left boxes 1 and 2 at y 53 and
            // 103, three pixels below their caption rows.
            if (i >= 1 && i <= 2) {
                drugsTxtFld[i - 1] = new JLabel();
                drugsTxtFld[i - 1].setBounds(5, 13, 220, 20);
                drugsTxtFld[i - 1].setOpaque(true);
                drugsTxtFld[i - 1].setBackground(searchFieldColr);
                drugsLeftBorderJPanel[i].setBounds(3, 50 * i + 3, 275, 50);
                drugsLeftBorderJPanel[i].add(drugsTxtFld[i - 1]);
                drugsTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);
            }
            // Row 4 (estimated value) gets slot 3 in left box 4 at y 203; slot 2 is skipped.
            if (i == 4) {
                drugsTxtFld[i - 1] = new JLabel();
                drugsTxtFld[i - 1].setBounds(5, 13, 220, 20);
                drugsTxtFld[i - 1].setOpaque(true);
                drugsTxtFld[i - 1].setBackground(searchFieldColr);
                drugsLeftBorderJPanel[i].setBounds(3, 50 * i + 3, 275, 50);
                drugsLeftBorderJPanel[i].add(drugsTxtFld[i - 1]);
                drugsTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);

            }
            // Pairs 0 and 1 go into right boxes at y 3 and 53, beside captions 7 and 8.
            if (i >= 0 && i < 2) {
                drugsRadBtnYes[i] = new JRadioButton("Yes");
                drugsRadBtnYes[i].setBounds(5, 13, 50, 20);
                drugsRadBtnYes[i].setBackground(Color.WHITE);
                drugsRadBtnNo[i] = new JRadioButton("No");
                drugsRadBtnNo[i].setBounds(60, 13, 50, 20);
                drugsRadBtnNo[i].setBackground(Color.WHITE);
                drugsRightBorderJPanel[i].setBounds(3, 50 * i + 3, 213, 50);
                drugsRightBorderJPanel[i].add(drugsRadBtnYes[i]);
                drugsRightBorderJPanel[i].add(drugsRadBtnNo[i]);
                drugsRadBtnYes[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsRadBtnNo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // The pairs are disabled and each gets its own group from the local array.
                drugsRadBtnYes[i].setEnabled(false);
                drugsRadBtnNo[i].setEnabled(false);
                drugsRightTCTJPanel.add(drugsRightBorderJPanel[i]);
                radBtnButtonGroup[i] = new ButtonGroup();
                radBtnButtonGroup[i].add(drugsRadBtnYes[i]);
                radBtnButtonGroup[i].add(drugsRadBtnNo[i]);
            }
        }

        // Seized or recovered value caption at y 250, 100 high and top-aligned, with its cell in
        // left box 5 at y 254.
        final JLabel drugsEstimatedRecoveredValue =
                new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
        drugsEstimatedRecoveredValue.setText(ViewPropertyDetails.convertToMultiline(rbJLabel
                .getString("Estimated_Value(Seized/Recovered)")));
        drugsEstimatedRecoveredValue.setBounds(5, 250, 200, 100);
        drugsEstimatedRecoveredValue.setBorder(border);
        drugsEstimatedRecoveredValue.setVerticalAlignment(JLabel.TOP);
        drugsLeftJPanel.add(drugsEstimatedRecoveredValue);
        drugsEstimatedRecoveredValue.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        estimatedRecoveredValueTextField = new JLabel();
        estimatedRecoveredValueTextField.setBounds(5, 13, 150, 20);
        drugsLeftBorderJPanel[5].setBounds(3, 254, 275, 50);
        drugsLeftBorderJPanel[5].add(estimatedRecoveredValueTextField);
        estimatedRecoveredValueTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[5]);

        // Packing description caption at y 300, matched by the text area in left box 6 at y 303.
        drugsJLabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
        drugsJLabel[5].setBounds(5, 300, 200, 100);
        drugsJLabel[5].setBorder(border);
        drugsJLabel[5].setVerticalAlignment(JLabel.TOP);
        drugsLeftJPanel.add(drugsJLabel[5]);
        drugsJLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Upload caption and its whole caption panel are hidden.
        drugsJLabel[6] = new JLabel(rbJLabel.getString(jlabelString[6]));
        drugsJLabel[6].setBounds(5, 0, 445, 35);
        drugsJLabel[6].setBorder(border);
        drugsJLabel[6].setVerticalAlignment(JLabel.TOP);
        drugsUploadJPanel.add(drugsJLabel[6]);
        drugsJLabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsJLabel[6].setVisible(false);
        drugsUploadJPanel.setVisible(false);
        // Drug name cell in left box 0 at y 3, level with caption 0.
        drugsJCB = new JLabel();
        drugsJCB.setOpaque(true);
        drugsJCB.setBackground(searchFieldColr);
        drugsJCB.setBounds(5, 13, 220, 20);
        drugsLeftBorderJPanel[0].setBounds(3, 3, 275, 50);
        drugsLeftBorderJPanel[0].add(drugsJCB);
        drugsJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[0]);
        
        // Concealment cell in left box 3 at y 153, level with caption 3.
        methodOfConcealmentCombo = new JLabel();
        methodOfConcealmentCombo.setOpaque(true);
        methodOfConcealmentCombo.setBackground(searchFieldColr);
        methodOfConcealmentCombo.setBounds(5, 13, 220, 20);
        drugsLeftBorderJPanel[3].setBounds(3, 153, 275, 50);
        drugsLeftBorderJPanel[3].add(methodOfConcealmentCombo);
        methodOfConcealmentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[3]);

        // Packing description area, non-editable, in a scroll pane that fills left box 6.
        drugsJTextArea = new JTextArea();
        drugsJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsJTextArea.setWrapStyleWord(true);
        drugsJTextArea.setLineWrap(true);
        drugsJTextArea.setOpaque(true);
        drugsJTextArea.setEditable(false);
        drugsJTextArea.setBackground(searchFieldColr);
        drugsJTextAreaJSP =
                new JScrollPane(drugsJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                        JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        drugsJTextAreaJSP.setBounds(5, 5, 220, 40);
        drugsLeftBorderJPanel[6].setBounds(3, 303, 275, 100);
        drugsLeftBorderJPanel[6].add(drugsJTextAreaJSP);
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[6]);
        // LimitedDocument caps the area at 100 characters.
        drugsJTextArea.setDocument(new LimitedDocument(100));
        
        
        // Place of origin caption at y 350; its non-editable field goes straight into the value
        // column at y 370 rather than into a bordered box.
        placeOriginLabel = new JLabel(rbJLabel.getString("Drugs_Place_Origin"));
        placeOriginLabel.setText(rbJLabel.getString("Drugs_Place_Origin"));
        placeOriginLabel.setBounds(5, 350, 200, 50);
        placeOriginLabel.setBorder(border);
        drugsLeftJPanel.add(placeOriginLabel);
        placeOriginLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        placeOriginTextField = new JTextField();
        placeOriginTextField.setOpaque(true);
        placeOriginTextField.setEditable(false);
        placeOriginTextField.setBackground(searchFieldColr);
        placeOriginTextField.setBounds(8,370,150,20);
        placeOriginTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsLeftTCTJPanel.add(placeOriginTextField);
        
        // Intended destination caption at y 400, with its non-editable field at y 420 of the value
        // column.
        intendedDestinationLabel = new JLabel(rbJLabel.getString("Drugs_Intended_Destination"));
        intendedDestinationLabel.setText(rbJLabel.getString("Drugs_Intended_Destination"));
        intendedDestinationLabel.setBounds(5, 400, 200, 50);
        intendedDestinationLabel.setBorder(border);
        drugsLeftJPanel.add(intendedDestinationLabel);
        intendedDestinationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        intendedDestinationTextField = new JTextField();
        intendedDestinationTextField.setOpaque(true);
        intendedDestinationTextField.setEditable(false);
        intendedDestinationTextField.setBackground(searchFieldColr);
        intendedDestinationTextField.setBounds(8,420,150,20);
        intendedDestinationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsLeftTCTJPanel.add(intendedDestinationTextField);

        // Upload name cell (slot 4) and Browse at (160, 6) are built hidden in the visible upload
        // value panel.
        drugsTxtFld[4] = new JLabel();
        drugsUploadPMBtnJPanel.add(drugsTxtFld[4]);
        drugsTxtFld[4].setOpaque(true);
        drugsTxtFld[4].setBackground(searchFieldColr);
        drugsTxtFld[4].setBounds(5, 3, 220, 20);
        drugsTxtFld[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsTxtFld[4].setVisible(false);
        drugsBrowseBtn[0] = new JButton("Browse...");
        drugsUploadPMBtnJPanel.add(drugsBrowseBtn[0]);
        drugsBrowseBtn[0].setBounds(160, 6, 100, 20);
        drugsBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        drugsBrowseBtn[0].setVisible(false);
        // On approval the chosen file goes to the shared poiFile and its name into drugsTxtFld[4];
        // the drug Save handler does not read a file from its DTO, unlike the other two.
        drugsBrowseBtn[0].addActionListener(new ActionListener() {
            private JFileChooser drugFileChooser;

            @Override
            public void actionPerformed(final ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  drugsBrowseBtn[0]");
                try {
                    drugFileChooser = new JFileChooser();
                    drugFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    final int retVal = drugFileChooser.showDialog(null, "Chooser");
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        poiFile = drugFileChooser.getSelectedFile();
                        drugFileChooser.getCurrentDirectory();

                        if (poiFile.getPath() != null) {
                            drugsTxtFld[4].setText(poiFile.getName());
                        }
                    }
                } catch (final Exception ex) {
                    // Any failure while choosing is shown to the user through ShowError instead of
                    // being thrown on.
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });

        

        
        // Slot 13 takes the caption at index 14 of the local array, the description key, placed at
        // y 420 of the right caption panel.
        drugsJLabel[13] = new JLabel(rbJLabel.getString(jlabelString[14]));
        drugsJLabel[13].setBounds(0, 420, 225, 50);
        drugsJLabel[13].setBorder(border);
        drugsRightJPanel.add(drugsJLabel[13]);
        drugsJLabel[13].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

      
        // This panel's strip sits at y 510, lower than the 455 used by the other two, and is added
        // hidden.
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 510, 830, 30);

        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText("User Messages/ Alerts:-");
        validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());

        drugsJPanel.add(validationArea);
        validationArea.setVisible(false);
        int buttonXOffset = 0;
        // Only indexes 2 to 4 (Save, Clear, Close) are created, so "+" and "-" at 0 and 1 are
        // never built and those slots stay null. buttonXOffset is increased before the Close check, so
        // Close lands at x 550 + 255 = 805, y 500, while Save and Clear sit at x 630 and 715, y
        // 455. Save and Clear are then hidden.
        for (int i = 2; i < 5; i++) {
            drugsJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            drugsJPanel.add(drugsJBtn[i]);
            drugsJBtn[i].setBounds(630 + buttonXOffset, 455, 80, 25);
            drugsJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            drugsJBtn[i].setBackground(elBtnBgColor);
            drugsJBtn[i].setForeground(elBtnFgColor);
            buttonXOffset += 85;
            if (i == 4) {
                drugsJBtn[i].setBounds(550 + buttonXOffset, 500, 80, 25);
            }
        }
        // Only Close stays visible, at (805, 500).
        drugsJBtn[2].setVisible(false);
        drugsJBtn[3].setVisible(false);
        drugsJBtn[2].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {

                // Because pOIDrugsDto begins non-null and is never cleared here, Save runs the
                // second branch and adds the DTO to commonList; the first branch would also
                // register a new DTO with the crime record.
                if (pOIDrugsDto == null) {
                    pOIDrugsDto = new POIDrugsDto();
                    crimeDetailsDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDto);                    
                    commonList.add(pOIDrugsDto);
                } 
                else {
                    commonList.add(pOIDrugsDto);
                }

            }
        });

        // Close passes the dialog and the localized FIR_Propety_Information title to
        // ViewUtils.closePopup, as the document panel does.
        drugsJBtn[4].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  drugsJBtn[4]");
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));

            }

        });

    }

}
