/*
 * Builds and shows a modal, read-only dialog that lays out an FIR's occurrence details and fills
 * them from an OccurenceDto. The constructor only stores the DTO and the resource bundle.
 * createOccAddInfo builds every component on an absolutely positioned panel from two arrays of
 * resource keys, then calls setOccurrenceData before showing the dialog. setOccurrenceData writes
 * DTO values into the value labels and repositions the left column depending on whether the crime
 * area is in a forest. The two methods share the component arrays and border panels held in
 * fields, so setOccurrenceData works only after createOccAddInfo has created them.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * ViewFIROccurrence screen design and code; this class shows the occurrence
 * details of an FIR in a read-only popup.
 * 
 */
public class ViewFIROccurrence implements FIRInterface {

    /**
     * Holds the Known/Unknown pair that stands in for the occurrence-time value, so at most one
     * can be selected; setOccurrenceData selects one from the DTO's time-known flag.
     */
    private ButtonGroup asTypeOfInfoRadioBtnGroup;

    private JRadioButton asTypeOfOccKnownBtn;

    private JRadioButton asTypeOfOccUnknownBtn;

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Resource-bundle keys for the left column, read in order. A key's index is also the index of
     * its caption and value label, so index 9 is the distance row and 12 to 14 are the forest-only
     * rows. Reordering the array would move texts without moving the index-based layout and data
     * code.
     */
    private String[] occOccInfoLabelNames = { "FIR_OccurrenceTime", "FIR_OccurrenceFrom(date/time)", "FIR_OccurrenceTo(date/time)",
            "FIR_InformationReceivedatPS", "FIR_ReasonforDelay(IfAny)", "FIR_RegistrationbyPolice", "FIR_ReportingbyComplainant",
            "FIR_OccurrenceP.S.Details", "FIR_DirectionfromP.S", "FIR_DistancefromP.S", "FIR_BeatNo.", "FIR_Occurrence_Crime_Area",
            "FIR_Occurrence_Name_of_Forest_Division", "FIR_Occurrence_Range", "FIR_Occurrence_GPS" };

    /**
     * Keys for the right column (place, outside-limit and organized-crime groups). Indices 1 to 6
     * receive address fields, and 8 to 12 are shown through separate dedicated labels.
     */
    private String[] occOccInfoLabelNames1 = { "FIR_PlaceofOccurrence", "FIR_HouseNo.", "FIR_StreetName", "FIR_Colony/Locality/Area",
            "FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal", "FIR_Pincode", "FIR_OutsideLimitDetails", "FIR_State_occurance",
            "FIR_District", "FIR_PoliceStation", "FIR_OrganizedCrime", "FIR_Transactional_org_crime" };

    /**
     * Caption labels for the left column, one per entry of occOccInfoLabelNames, so both arrays
     * share indices.
     */
    private JLabel[] occOccInfoLabels;

    /**
     * Caption labels for the right column, indexed like occOccInfoLabelNames1.
     */
    private JLabel[] occOccInfoLabels1;

    /**
     * Plain label showing the police station from the address DTO in right-column row 10; the
     * array's value label for that row is hidden.
     */
    private JLabel occOccInfoOutsidePSCombo;

    private JLabel occOccInfoOrganizedPSCombo;

    private JLabel occOccInfoDirectionFromCombo;

    private JLabel occOccInfoBeatCombo;

    private JLabel occOccInfoStateCombo;

    private JLabel occOccInfoDistrictCombo;

    private JLabel occTransOrganizedCombo;

    private JDialog occOccInfoPopUpFrame;

    /**
     * Value labels parallel to occOccInfoLabels. Several are hidden and their place taken by a
     * radio panel or a dedicated label, but they stay in the array so that indices keep matching
     * the keys.
     */
    private JLabel[] occOccInfoTextField;

    /**
     * Value labels parallel to occOccInfoLabels1; indices 1 to 6 receive the address parts.
     */
    private JLabel[] occInfoTextField1;

    int pincode = 0;

    /**
     * Source of every value shown; it is only read, never written.
     */
    OccurenceDto occurenceDto;

    /**
     * Supplies every visible text, including captions, border titles, Yes/No and the km unit.
     */
    ResourceBundle resourceBundle;

    JLabel forestLabel;

    JLabel rangeLabel;

    JLabel gpsLabel;

    JTextField forestTxt;

    JTextField rangeTxt;

    JTextField gpsTxt;

    private JRadioButton yesBtn;

    private JRadioButton noBtn;

    private ButtonGroup forestRadioBtnGroup;

    /**
     * The border panels are fields because setOccurrenceData resizes them after createOccAddInfo
     * has placed them.
     */
    JPanel generalOccReasonForDelayBorderPanel;

    JPanel generalOccPSDetailsBorderPanel;

    JPanel generalOccBorderPanel;

    JPanel occurrenceInfoPopUpPanel;

    /**
     * Only stores the inputs; no component exists until createOccAddInfo runs.
     */
    public ViewFIROccurrence(OccurenceDto occurenceDto, ResourceBundle resourceBundle) {
        this.occurenceDto = occurenceDto;
        this.resourceBundle = resourceBundle;
    }

    /*
     * This method is used for creation of occurrence information screen dialog.
     * In this screen design part, we have created JDialog and added required
     * components like Panel, Button and Labels, then filled them from the DTO.
     */
    public void createOccAddInfo() {
        // The arrays are sized from the key arrays, so adding a key adds a row slot automatically.
        occOccInfoLabels = new JLabel[occOccInfoLabelNames.length];
        occOccInfoTextField = new JLabel[occOccInfoLabelNames.length];
        occInfoTextField1 = new JLabel[occOccInfoLabelNames1.length];
        // The dialog is owned by the frame from CCTNSAPP.getInstance() and made modal, so the
        // show() call at the end blocks until the dialog is closed.
        occOccInfoPopUpFrame = new JDialog(CCTNSAPP.getInstance());
        occOccInfoPopUpFrame.setModal(true);
        occOccInfoPopUpFrame.setResizable(false);
        occOccInfoPopUpFrame.setTitle(resourceBundle.getString("FIR_OccurrenceInformation"));

        occurrenceInfoPopUpPanel = new JPanel();
        generalOccReasonForDelayBorderPanel = new JPanel();
        generalOccPSDetailsBorderPanel = new JPanel();
        generalOccBorderPanel = new JPanel();

        // With a null layout nothing positions components, so every one below needs explicit
        // bounds or it is not visible.
        occurrenceInfoPopUpPanel.setLayout(null);
        JLabel occOccInfoTitleLabel = new JLabel();
        occOccInfoTitleLabel.setText(resourceBundle.getString("FIR_OccurrenceInformation"));
        occOccInfoTitleLabel.setBounds(8, 10, 600, 20);
        occOccInfoTitleLabel.setForeground(Color.decode("#2a5ec6"));
        JSeparator occOccInfoTitleSeparator = new JSeparator();
        occOccInfoTitleSeparator.setBorder(new EtchedBorder(0));
        occOccInfoTitleSeparator.setBounds(0, 30, 900, 3);
        occOccInfoTitleSeparator.setBackground(Color.decode("#364b94"));

        // k counts rows from 1 and p shifts them up 15 pixels, so the default row is at y = 60 +
        // 25k - 15. Because k is always i + 1, this gives 70 for i = 0, 95 for i = 1 and 145 for i
        // = 3. Many rows below override this position.
        int k = 1, p = -15;
        for (int i = 0; i < occOccInfoLabelNames.length; i++) {
            occOccInfoLabels[i] = new JLabel(resourceBundle.getString(occOccInfoLabelNames[i]));
            occOccInfoLabels[0] = new JLabel(resourceBundle.getString(occOccInfoLabelNames[0]));
            occOccInfoLabels[11] = new JLabel(resourceBundle.getString(occOccInfoLabelNames[11]));
            occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            occOccInfoTextField[i] = new JLabel();
            occOccInfoTextField[i].setOpaque(true);
            occOccInfoTextField[i].setBackground(searchFieldColr);
            occOccInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            occOccInfoLabels[i].setBackground(Color.decode("#f7f4f4"));
            // Default placement: caption at x 15 with width 200, value at x 210 with width 220, on
            // the same y.
            occOccInfoLabels[i].setBounds(15, 60 + 25 * k + p, 200, 20);
            occOccInfoTextField[i].setBounds(210, 60 + 25 * k + p, 220, 20);

            // The reason-for-delay and P.S.-details entries are hidden completely; the titled
            // border panels added later head those groups.
            if (i == 4 || i == 7) {
                occOccInfoTextField[i].hide();
                occOccInfoTextField[i].setOpaque(true);
                occOccInfoTextField[i].setBackground(searchFieldColr);
                occOccInfoLabels[i].hide();
                occOccInfoLabels[i].setForeground(Color.decode("#35488e"));
            }
            // Row 0's value label is hidden, and a Known/Unknown radio pair is placed at x 210, y
            // 80 + 0 - 15 = 65, beside the occurrence-time caption.
            if (i == 0) {
                occOccInfoTextField[i].hide();
                occOccInfoTextField[i].setOpaque(true);
                occOccInfoTextField[i].setBackground(searchFieldColr);
                JPanel asRadioBtnPanel = new JPanel();
                asRadioBtnPanel.setBackground(Color.WHITE);
                asTypeOfOccKnownBtn = new JRadioButton(resourceBundle.getString("FIR_Known"), false);
                asTypeOfOccKnownBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                asTypeOfOccUnknownBtn = new JRadioButton(resourceBundle.getString("FIR_UnKnown"));
                asTypeOfOccUnknownBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                asTypeOfInfoRadioBtnGroup = new ButtonGroup();
                asTypeOfInfoRadioBtnGroup.add(asTypeOfOccKnownBtn);
                asTypeOfInfoRadioBtnGroup.add(asTypeOfOccUnknownBtn);
                asRadioBtnPanel.add(asTypeOfOccKnownBtn);
                asRadioBtnPanel.add(asTypeOfOccUnknownBtn);
                asRadioBtnPanel.setBounds(210, 80 + 25 * i + p, 220, 25);
                occurrenceInfoPopUpPanel.add(asRadioBtnPanel);
            }
            // Rows 1 to 3 (from, to and information received) get the default position again, at y
            // 95, 120 and 145.
            if (i == 1 || i == 2 || i == 3) {
                occOccInfoLabels[3] = new JLabel(resourceBundle.getString(occOccInfoLabelNames[3]));

                occOccInfoLabels[i].setBounds(15, 60 + 25 * k + p, 200, 20);
                occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Rows 5 and 6 leave the k-based sequence: y = 100 + 25i gives 225 and 250, inside the
            // reason-for-delay panel that spans y 200 to 290.
            if (i == 5 || i == 6) {
                occOccInfoLabels[i].setBounds(15, 100 + 25 * i, 200, 20);
                occOccInfoTextField[i].setBounds(210, 100 + 25 * i, 220, 20);
                occOccInfoTextField[i].setOpaque(true);
                occOccInfoTextField[i].setBackground(searchFieldColr);
            }
            // Rows 8 and 10 use y = 120 + 25i, that is 320 and 370, inside the P.S.-details panel
            // spanning y 295 to 420.
            if (i == 8 || i == 10) {// Directions from P.S,Beat
                // No.
                occOccInfoLabels[i].setBounds(15, 120 + 25 * i, 200, 20);
                occOccInfoTextField[i].setBounds(210, 120 + 25 * i, 220, 20);
            }

            // The distance caption is recreated at y = 60 + 25k without p, which is 310 for k =
            // 10. setOccurrenceData later moves it to 345 or 425.
            if (i == 9) {// Distance from P.S
                occOccInfoLabels[9] = new JLabel(resourceBundle.getString(occOccInfoLabelNames[9]));
                occOccInfoLabels[9].setBounds(15, 60 + 25 * k, 200, 20);
                occOccInfoLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoTextField[9].setBounds(210, 120 + 25 * i, 220, 20);
            }
            // Direction is shown by its own label at the row-8 position (y 320), while the array's
            // row-8 value label is hidden.
            if (i == 8) {// Direction from P.S
                occOccInfoDirectionFromCombo = new JLabel();
                occOccInfoDirectionFromCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoDirectionFromCombo.setBounds(210, 120 + 25 * i, 220, 20);
                occOccInfoDirectionFromCombo.setOpaque(true);
                occOccInfoDirectionFromCombo.setBackground(searchFieldColr);
                occOccInfoLabels[i] = new JLabel(resourceBundle.getString(occOccInfoLabelNames[i]));
                occOccInfoLabels[i].setBounds(15, 120 + 25 * i, 200, 20);
                occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoTextField[i].hide();
                occurrenceInfoPopUpPanel.add(occOccInfoDirectionFromCombo);
            }
            // The distance value sits at y 345, one 25-pixel step below the direction row.
            if (i == 9) {// Distance From P.S
                occOccInfoTextField[i].setOpaque(true);
                occOccInfoTextField[i].setBackground(searchFieldColr);
                occOccInfoTextField[i].setBounds(210, 345, 220, 20);
            }

            // The beat number is shown by its own label at y 120 + 250 = 370, and the array's
            // row-10 value label is hidden.
            if (i == 10) {// Beat NO
                occOccInfoBeatCombo = new JLabel();
                occOccInfoBeatCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoBeatCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoBeatCombo.setBounds(210, 120 + 25 * i, 220, 20);
                occOccInfoBeatCombo.setOpaque(true);
                occOccInfoBeatCombo.setBackground(searchFieldColr);
                occOccInfoLabels[i].setBounds(15, 120 + 25 * i, 220, 20);
                occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoTextField[i].hide();
                occOccInfoTextField[i].setOpaque(true);
                occOccInfoTextField[i].setBackground(searchFieldColr);
                occurrenceInfoPopUpPanel.add(occOccInfoBeatCombo);
            }

            // The forest question's caption is pinned at y 167, with a Yes/No pair at x 190 and
            // the index-11 value label hidden. setOccurrenceData later selects one of the two
            // buttons.
            if (i == 11) {// Whether Area of crime falls with forest or
                // Not
                occOccInfoLabels[i].setBackground(searchFieldColr);
                occOccInfoTextField[i].hide();
                occOccInfoTextField[i].setOpaque(true);
                occOccInfoTextField[i].setBackground(searchFieldColr);
                occOccInfoLabels[i].setBounds(15, 167, 230, 20);
                JPanel forestRadioBtnPanel = new JPanel();
                forestRadioBtnPanel.setBackground(Color.WHITE);
                yesBtn = new JRadioButton(resourceBundle.getString("FIR_Yes"));
                noBtn = new JRadioButton(resourceBundle.getString("FIR_No"));
                yesBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                forestRadioBtnGroup = new ButtonGroup();
                forestRadioBtnGroup.add(yesBtn);
                forestRadioBtnGroup.add(noBtn);
                forestRadioBtnPanel.add(yesBtn);
                forestRadioBtnPanel.add(noBtn);
                forestRadioBtnPanel.setBounds(190, 167, 200, 25);
                occurrenceInfoPopUpPanel.add(forestRadioBtnPanel);

            }
            // Forest-only rows 12 to 14 sit at 210 + p = 195, then 222 and 247, directly under the
            // forest question. They start hidden, and setOccurrenceData shows them only when the
            // area is in a forest. The division caption is wrapped in HTML so its text can wrap
            // within the taller 30-pixel bounds.
            if (i == 12) {// Name of Forest Division
                occOccInfoLabels[i] = new JLabel("<html><body>" + resourceBundle.getString(occOccInfoLabelNames[12])
                        + "</body></html>");
                occOccInfoLabels[i].setBounds(15, 210 + p, 200, 30);
                occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoTextField[i].setBounds(210, 210 + p, 220, 20);
                occOccInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoLabels[i].setVisible(false);
                occOccInfoTextField[i].setVisible(false);
            }
            if (i == 13) {// Range
                occOccInfoLabels[i] = new JLabel(resourceBundle.getString(occOccInfoLabelNames[13]));
                occOccInfoLabels[i].setBounds(15, 237 + p, 200, 20);
                occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoTextField[i].setBounds(210, 237 + p, 220, 20);
                occOccInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoLabels[i].setVisible(false);
                occOccInfoTextField[i].setVisible(false);
            }
            if (i == 14) {// GPS Location
                occOccInfoLabels[i] = new JLabel(resourceBundle.getString(occOccInfoLabelNames[14]));
                occOccInfoLabels[i].setBounds(15, 262 + p, 200, 20);
                occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoTextField[i].setBounds(210, 262 + p, 220, 20);
                occOccInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoLabels[i].setVisible(false);
                occOccInfoTextField[i].setVisible(false);
            }

            // k advances once per row, keeping it equal to i + 1. Only the caption and value held
            // in slot i at this point are added to the panel.
            k++;
            occurrenceInfoPopUpPanel.add(occOccInfoLabels[i]);
            occurrenceInfoPopUpPanel.add(occOccInfoTextField[i]);

        }
        // The right column uses l from 1 and w = -25, so the default row is at y = 50 + 25l - 25:
        // 50 for i = 0, 75 for i = 1, and so on up to 225 for i = 7.
        int l = 1, w = -25;
        occOccInfoLabels1 = new JLabel[occOccInfoLabelNames1.length];
        for (int i = 0; i < occOccInfoLabelNames1.length; i++) {
            occOccInfoLabels1[i] = new JLabel(resourceBundle.getString(occOccInfoLabelNames1[i]));
            occOccInfoLabels1[4] = new JLabel(resourceBundle.getString(occOccInfoLabelNames1[i]));
            occOccInfoLabels1[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            occInfoTextField1[i] = new JLabel();
            occInfoTextField1[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            occInfoTextField1[i].setOpaque(true);
            occInfoTextField1[i].setBackground(searchFieldColr);
            occOccInfoLabels1[i].setBackground(Color.decode("#f7f4f4"));
            occOccInfoLabels1[i].setBounds(452, 50 + 25 * l + w, 220, 20);
            occInfoTextField1[i].setBounds(650, 50 + 25 * l + w, 220, 20);
            // Indices 0 and 7 are group titles and are hidden, because the place and outside-limit
            // border panels carry those headings.
            if (i == 0 || i == 7) {
                occInfoTextField1[i].hide();
                occOccInfoLabels1[i].hide();
            }
            // The state, district and police-station rows start from 70 instead of 50, which gives
            // y 270, 295 and 320 inside the outside-limit panel (y 245 to 350). Each shows its
            // value through a dedicated label and hides the array's one.
            if (i == 8) {// State
                occOccInfoLabels1[i].setBounds(452, 70 + 25 * l + w, 220, 20);
                occOccInfoStateCombo = new JLabel();
                occOccInfoStateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoStateCombo.setOpaque(true);

                occOccInfoStateCombo.setBackground(searchFieldColr);
                occOccInfoStateCombo.setBounds(650, 70 + 25 * l + w, 220, 20);
                occInfoTextField1[i].hide();
                occurrenceInfoPopUpPanel.add(occOccInfoStateCombo);
            }

            if (i == 9) {// District
                occOccInfoLabels1[i].setBounds(452, 70 + 25 * l + w, 200, 20);
                occOccInfoDistrictCombo = new JLabel();
                occOccInfoDistrictCombo.setOpaque(true);
                occOccInfoDistrictCombo.setBackground(searchFieldColr);
                occOccInfoDistrictCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoDistrictCombo.setBounds(650, 70 + 25 * l + w, 220, 20);
                occInfoTextField1[i].hide();
                occurrenceInfoPopUpPanel.add(occOccInfoDistrictCombo);
            }
            if (i == 10) {// Police Station
                occOccInfoLabels1[i].setBounds(452, 70 + 25 * l + w, 200, 20);
                occOccInfoOutsidePSCombo = new JLabel();
                occOccInfoOutsidePSCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoOutsidePSCombo.setOpaque(true);
                occOccInfoOutsidePSCombo.setBackground(searchFieldColr);
                occOccInfoOutsidePSCombo.setBounds(650, 70 + 25 * l + w, 220, 20);
                occInfoTextField1[i].hide();
                occurrenceInfoPopUpPanel.add(occOccInfoOutsidePSCombo);
            }
            // The two organized-crime rows add another 21 pixels. For i = 11, l = 12 gives 70 +
            // 300 + 21 - 25 = 366, and i = 12 gives 391, both inside the organized-crime panel at
            // y 351 to 426.
            if (i == 11) {// Organized Crime
                occOccInfoLabels1[i].setBounds(452, 70 + 25 * l + 21 + w, 200, 20);
                occOccInfoOrganizedPSCombo = new JLabel();
                occOccInfoOrganizedPSCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoOrganizedPSCombo.setOpaque(true);
                occOccInfoOrganizedPSCombo.setBackground(searchFieldColr);
                occOccInfoOrganizedPSCombo.setBounds(650, 70 + 25 * l + 21 + w, 220, 20);
                occInfoTextField1[i].hide();
                occurrenceInfoPopUpPanel.add(occOccInfoOrganizedPSCombo);
            }
            if (i == 12) {// Transaction Organized Crime
                occOccInfoLabels1[i].setBounds(452, 70 + 25 * l + 21 + w, 200, 20);
                occTransOrganizedCombo = new JLabel();
                occTransOrganizedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occTransOrganizedCombo.setOpaque(true);
                occTransOrganizedCombo.setBackground(searchFieldColr);
                occTransOrganizedCombo.setBounds(650, 70 + 25 * l + 21 + w, 220, 20);
                occInfoTextField1[i].hide();
                occurrenceInfoPopUpPanel.add(occTransOrganizedCombo);
            }
            occurrenceInfoPopUpPanel.add(occOccInfoLabels1[i]);
            occurrenceInfoPopUpPanel.add(occInfoTextField1[i]);
            l++;
        }
        // The title and separator are added after the rows; they occupy y 10 to 33, above every
        // group.
        occurrenceInfoPopUpPanel.add(occOccInfoTitleLabel);
        occurrenceInfoPopUpPanel.add(occOccInfoTitleSeparator);
        occurrenceInfoPopUpPanel.setBackground(Color.white);
        occurrenceInfoPopUpPanel.setBounds(2, 2, 900, 900);

        // The titled border panels are added after the rows they frame. In Swing, later-added
        // children paint underneath earlier ones, so these panels act as background frames. Their
        // bounds enclose the rows computed above; this one spans y 45 to 200 around rows 95, 120,
        // 145 and 167.
        TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Occurance_Information"));
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        generalOccBorderPanel.setBackground(Color.white.brighter());
        generalOccBorderPanel.setBorder(leftGDBorder);
        generalOccBorderPanel.setBounds(8, 45, 430, 155);
        generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        occurrenceInfoPopUpPanel.add(generalOccBorderPanel);

        // Spans y 200 to 290 around the registration rows at 225 and 250.
        TitledBorder leftGDBorderReason = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Reason_For_Delay"));
        leftGDBorderReason.setTitleJustification(TitledBorder.LEFT);
        generalOccReasonForDelayBorderPanel.setBackground(Color.white.brighter());
        generalOccReasonForDelayBorderPanel.setBorder(leftGDBorderReason);
        generalOccReasonForDelayBorderPanel.setBounds(8, 200, 430, 90);
        generalOccReasonForDelayBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        occurrenceInfoPopUpPanel.add(generalOccReasonForDelayBorderPanel);

        // Spans y 295 to 420 around the direction, distance and beat rows at 320, 345 and 370.
        TitledBorder leftGDBorderPSDetails = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_OccuranceP.S.Details"));
        leftGDBorderPSDetails.setTitleJustification(TitledBorder.LEFT);
        generalOccPSDetailsBorderPanel.setBackground(Color.white.brighter());
        generalOccPSDetailsBorderPanel.setBorder(leftGDBorderPSDetails);
        generalOccPSDetailsBorderPanel.setBounds(8, 295, 430, 125);
        generalOccPSDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        occurrenceInfoPopUpPanel.add(generalOccPSDetailsBorderPanel);

        // Right-column frame from y 45 to 240, enclosing the address rows at 75 to 200.
        JPanel generalOccPlaceBorderPanel = new JPanel();
        TitledBorder leftGDBorderPlace = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Place_of_Occurence"));
        leftGDBorderPlace.setTitleJustification(TitledBorder.LEFT);
        generalOccPlaceBorderPanel.setBackground(Color.white.brighter());
        generalOccPlaceBorderPanel.setBorder(leftGDBorderPlace);
        generalOccPlaceBorderPanel.setBounds(445, 45, 440, 195);
        generalOccPlaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        occurrenceInfoPopUpPanel.add(generalOccPlaceBorderPanel);

        // Spans y 245 to 350 around the state, district and police-station rows at 270, 295 and
        // 320.
        JPanel generalOccoutsideLimitDetailsBorderPanel = new JPanel();
        TitledBorder leftGDBorderOutsideLimitDetails = BorderFactory
                .createTitledBorder(resourceBundle.getString("FIR_Outside_Details"));
        leftGDBorderOutsideLimitDetails.setTitleJustification(TitledBorder.LEFT);
        generalOccoutsideLimitDetailsBorderPanel.setBackground(Color.white.brighter());
        generalOccoutsideLimitDetailsBorderPanel.setBorder(leftGDBorderOutsideLimitDetails);
        generalOccoutsideLimitDetailsBorderPanel.setBounds(445, 245, 440, 105);
        generalOccoutsideLimitDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        occurrenceInfoPopUpPanel.add(generalOccoutsideLimitDetailsBorderPanel);

        // Spans y 351 to 426 around the organized-crime rows at 366 and 391.
        JPanel generalorgcrimeDetailsBorderPanel = new JPanel();
        TitledBorder leftGDBorderorgcrimeDetails = BorderFactory
                .createTitledBorder(resourceBundle.getString("FIR_Organized_Crime"));
        leftGDBorderOutsideLimitDetails.setTitleJustification(TitledBorder.LEFT);
        generalorgcrimeDetailsBorderPanel.setBackground(Color.white.brighter());
        generalorgcrimeDetailsBorderPanel.setBorder(leftGDBorderorgcrimeDetails);
        generalorgcrimeDetailsBorderPanel.setBounds(445, 351, 440, 75);
        generalorgcrimeDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        occurrenceInfoPopUpPanel.add(generalorgcrimeDetailsBorderPanel);

        // The close button sits at x 800, y 450, below the right-column groups.
        JButton occOccInfoCloseButton = new JButton(resourceBundle.getString("FIR_Close"));
        occOccInfoCloseButton.setBackground(buttonBackGround);
        occOccInfoCloseButton.setForeground(foreGround);
        occOccInfoCloseButton.setBorder(buttonBorder);
        occOccInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        occOccInfoCloseButton.setBounds(800, 450, 80, 25);
        occurrenceInfoPopUpPanel.add(occOccInfoCloseButton);

        // Closing the window is routed through the close button so both paths end in the same
        // ViewUtils.closePopup call.
        occOccInfoPopUpFrame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent wvt) {
                // JDialog applies its default close operation after the listeners run, so
                // switching it to DO_NOTHING here keeps the dialog from being hidden before the
                // close button's handler decides.
                occOccInfoPopUpFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
                occOccInfoCloseButton.doClick();
            }
        });
        // Occurrence Close Button functionality
        occOccInfoCloseButton.addActionListener(new ActionListener() {
            // Logs the close and hands the dialog and the occurrence title text to
            // ViewUtils.closePopup.
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "FIR Occurrence Close Button");
                ViewUtils.closePopup(occOccInfoPopUpFrame, resourceBundle.getString("FIR_Occurrence"));
            }
        });

        // Data must be filled here, before show(), because show() on this modal dialog does not
        // return until the dialog is closed.
        setOccurrenceData();

        occOccInfoPopUpFrame.add(occurrenceInfoPopUpPanel);
        // The dialog is 900 by 600 at x 75, y 20; all component bounds above are relative to its
        // content panel.
        occOccInfoPopUpFrame.setBounds(75, 20, 900, 600);
        occOccInfoPopUpFrame.setResizable(false);
        occOccInfoPopUpFrame.show();
        occOccInfoPopUpFrame.setResizable(false);
    }

    /*
     * This method fills the occurrence popup components with the data from
     * the occurrence DTO and adjusts the layout depending on whether the area
     * of crime falls within a forest; the radio buttons are shown read-only.
     */
    public void setOccurrenceData() {
        logger.log(JalvoviaLogger.INFO, "saveOccurrenceData()");

        // Dates are formatted through JalvoviaFormatUtils only when present, so a missing from or
        // to time leaves its label blank.
        if (occurenceDto.getOccurenceFromDateTime() != null) {
            occOccInfoTextField[1].setText(JalvoviaFormatUtils.getShowSQlDateTime1(occurenceDto.getOccurenceFromDateTime()));
        }
        if (occurenceDto.getOccurenceToDateTime() != null) {
            occOccInfoTextField[2].setText(JalvoviaFormatUtils.getShowSQlDateTime1(occurenceDto.getOccurenceToDateTime()));
        }

        // Each registration text is repeated as a tooltip, so a value clipped by the 150-pixel
        // label width can still be read on hover.
        occOccInfoTextField[5].setText(occurenceDto.getRegistrationByPolice());
        occOccInfoTextField[5].setToolTipText(occurenceDto.getRegistrationByPolice());
        occOccInfoTextField[6].setText(occurenceDto.getRegistrationByComplainant());
        occOccInfoTextField[6].setToolTipText(occurenceDto.getRegistrationByComplainant());
        // getAddressDto() is used without a null check here and below, so the DTO must carry an
        // address object.
        occOccInfoOutsidePSCombo.setText(occurenceDto.getAddressDto().getPoliceStation());
        occOccInfoStateCombo.setText(occurenceDto.getAddressDto().getStateName());
        occOccInfoDirectionFromCombo.setText(occurenceDto.getDirectionsFromPs());

        // The bundle's km text is appended only to a non-empty distance: "12" becomes "12 " plus
        // that text, while null or "" leaves the label empty.
        String distance = "";
        if (occurenceDto.getDistancefromPs() != null && !occurenceDto.getDistancefromPs().isEmpty()) {
            distance = occurenceDto.getDistancefromPs()+" "+resourceBundle.getString("km");
        }
        occOccInfoTextField[9].setText(distance);

        // A pin code of 0 is treated as absent and leaves the label blank; any other value is
        // shown as its decimal digits, for example 123456 as "123456".
        if (occurenceDto.getAddressDto().getPinCode() != 0) {
            occInfoTextField1[6].setText(String.valueOf(occurenceDto.getAddressDto().getPinCode()));
        }
        occInfoTextField1[1].setText(occurenceDto.getAddressDto().getHouseNumber());
        occInfoTextField1[4].setText(occurenceDto.getAddressDto().getVillageTownCity());
        occInfoTextField1[5].setText(occurenceDto.getAddressDto().getTehsilBlockMandal());
        occInfoTextField1[2].setText(occurenceDto.getAddressDto().getStreetName());
        occInfoTextField1[3].setText(occurenceDto.getAddressDto().getColonyLocalityArea());
        occOccInfoDistrictCombo.setText(occurenceDto.getAddressDto().getDistrict());
        // Unlike the from/to times, the received time is formatted without a presence check.
        occOccInfoTextField[3].setText(JalvoviaFormatUtils.getShowSQlDateTime1(occurenceDto.getInformationReceivedAtPsDateTime()));

        // The time-known flag matches "Y" in any case. Any other value, including null, selects
        // Unknown and clears the from/to texts set above, so those dates show only for a known
        // time.
        if ("Y".equalsIgnoreCase(occurenceDto.getIsOccTimeKnown())) {
            asTypeOfOccKnownBtn.setSelected(true);
        } else {
            asTypeOfOccUnknownBtn.setSelected(true);
            occOccInfoTextField[1].setText("");
            occOccInfoTextField[2].setText("");
        }
        // In the forest case the first group grows from 155 to 235 pixels high (y 45 to 280) to
        // hold rows 12 to 14. The reason-for-delay and P.S.-details groups and their rows all
        // shift down 80 pixels: for example, registration by police moves from 225 to 305 and the
        // beat row from 370 to 450.
        if ("Y".equalsIgnoreCase(occurenceDto.getAreaOfCrimeInForest())) {
            occOccInfoLabels[8].setBounds(15, 400, 200, 20);
            occOccInfoLabels[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            occOccInfoLabels[9].setBounds(15, 425, 200, 20);
            occOccInfoLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            generalOccPSDetailsBorderPanel.setBounds(8, 375, 430, 125);
            generalOccReasonForDelayBorderPanel.setBounds(8, 280, 430, 90);
            generalOccBorderPanel.setBounds(8, 45, 430, 235);
            occOccInfoLabels[5].setBounds(15, 305, 200, 20);
            occOccInfoTextField[5].setBounds(220, 305, 150, 20);
            occOccInfoLabels[6].setBounds(15, 330, 200, 20);
            occOccInfoTextField[6].setBounds(220, 330, 150, 20);

            occOccInfoLabels[8].setBounds(15, 400, 200, 20);
            occOccInfoLabels[9].setBounds(15, 425, 200, 20);
            occOccInfoTextField[9].setBounds(220, 425, 70, 20);
            occOccInfoLabels[10].setBounds(15, 450, 200, 20);
            occOccInfoDirectionFromCombo.setBounds(220, 400, 150, 20);
            occOccInfoBeatCombo.setBounds(220, 450, 150, 20);

            occOccInfoLabels[12].setVisible(true);
            occOccInfoTextField[12].setVisible(true);
            occOccInfoLabels[13].setVisible(true);
            occOccInfoTextField[13].setVisible(true);
            occOccInfoLabels[14].setVisible(true);
            occOccInfoTextField[14].setVisible(true);

            // Each forest-only value is set only when non-empty. Its tooltip text comes from
            // MultiLineTooltips.splitToolTip with a limit of 80, so long text can be read on
            // hover.
            if (occurenceDto.getNameOfForest() != null && !occurenceDto.getNameOfForest().isEmpty()) {
                occOccInfoTextField[12].setText(occurenceDto.getNameOfForest());
                occOccInfoTextField[12].setToolTipText(MultiLineTooltips.splitToolTip(occurenceDto.getNameOfForest(), 80));
            }
            if (occurenceDto.getRange() != null && !occurenceDto.getRange().isEmpty()) {
                occOccInfoTextField[13].setText(occurenceDto.getRange());
                occOccInfoTextField[13].setToolTipText(MultiLineTooltips.splitToolTip(occurenceDto.getRange(), 80));
            }
            if (occurenceDto.getGpsLocation() != null && !occurenceDto.getGpsLocation().isEmpty()) {
                occOccInfoTextField[14].setText(occurenceDto.getGpsLocation());
                occOccInfoTextField[14].setToolTipText(MultiLineTooltips.splitToolTip(occurenceDto.getGpsLocation(), 80));
            }
            // Yes is selected to match the forest branch taken.
            yesBtn.setSelected(true);

        } else {
            // Outside a forest the groups keep their construction-time places (y 45, 200 and 295),
            // the rows run from 225 to 370, the value labels are narrowed to 150 pixels starting
            // at x 220, and the forest-only rows are hidden.
            noBtn.setSelected(true);
            occOccInfoLabels[5].setBounds(15, 225, 200, 20);
            occOccInfoTextField[5].setBounds(220, 225, 150, 20);
            occOccInfoLabels[6].setBounds(15, 250, 200, 20);
            occOccInfoTextField[6].setBounds(220, 250, 150, 20);
            occOccInfoDirectionFromCombo.setBounds(220, 320, 150, 20);
            occOccInfoLabels[8].setBounds(15, 320, 200, 20);
            occOccInfoLabels[9].setBounds(15, 345, 200, 20);
            occOccInfoTextField[9].setBounds(220, 345, 70, 20);
            occOccInfoBeatCombo.setBounds(220, 370, 150, 20);
            occOccInfoLabels[10].setBounds(15, 370, 200, 20);

            generalOccPSDetailsBorderPanel.setBounds(8, 295, 430, 125);
            generalOccReasonForDelayBorderPanel.setBounds(8, 200, 430, 90);
            generalOccBorderPanel.setBounds(8, 45, 430, 155);

            occOccInfoLabels[12].setVisible(false);
            occOccInfoTextField[12].setVisible(false);
            occOccInfoLabels[13].setVisible(false);
            occOccInfoTextField[13].setVisible(false);
            occOccInfoLabels[14].setVisible(false);
            occOccInfoTextField[14].setVisible(false);
        }
        // Organized-crime flags are matched exactly against "Y" and "N". Any other value,
        // including lowercase or null, leaves the label empty.
        if ("Y".equals(occurenceDto.getOutSidePSOrganizedCrime())) {
            occOccInfoOrganizedPSCombo.setText(resourceBundle.getString("FIR_Yes"));
        } else if ("N".equals(occurenceDto.getOutSidePSOrganizedCrime())) {
            occOccInfoOrganizedPSCombo.setText(resourceBundle.getString("FIR_No"));
        }
        // The transnational organized-crime flag follows the same exact "Y"/"N" matching; any
        // other value leaves its label empty.
        if ("Y".equals(occurenceDto.getOccTransOrgCrime())) {
            occTransOrganizedCombo.setText(resourceBundle.getString("FIR_Yes"));
        } else if ("N".equals(occurenceDto.getOccTransOrgCrime())) {
            occTransOrganizedCombo.setText(resourceBundle.getString("FIR_No"));
        }
        // The beat name is set as given, so a null name shows an empty label.
        occOccInfoBeatCombo.setText(occurenceDto.getBeatName());

        // The radio buttons are disabled only after their selection is set, so the dialog shows
        // the choice but the user cannot change it.
        asTypeOfOccKnownBtn.setEnabled(false);
        asTypeOfOccUnknownBtn.setEnabled(false);
        yesBtn.setEnabled(false);
        noBtn.setEnabled(false);
    }
}
