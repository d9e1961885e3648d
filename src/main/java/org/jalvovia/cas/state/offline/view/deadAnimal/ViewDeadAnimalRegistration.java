/*
 * Displays one stored dead-animal inquest record, read-only, inside an internal frame. The
 * constructor lays out every widget by absolute position. It hands the informant, deceased-animal,
 * dead-body and identifier tabs to helper view objects that receive the same DTO, and then fills
 * the general and unnatural-death tabs itself. Two flags in the general info decide which tabs
 * remain: the unnatural-death tab is removed for a natural death, and the identifier tab is
 * removed for an unidentified body. Close asks for confirmation through ViewUtils and then returns
 * to the dead-animal search screen. Print passes the registration number to the report invoker.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import net.sf.jasperreports.engine.JRException;

import org.jalvovia.cas.state.offline.bo.deadanimal.DeadAnimalBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.missingPersons.ViewMissingPersonRegistration;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The frame is built entirely in the constructor, and the DTO it receives is the only record it
 * shows. Colours, borders and the search-field colour come from the JALVOVIAFrame interface, which
 * is why searchFieldColr can also be used without qualification below.
 */
public class ViewDeadAnimalRegistration extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Every visible caption is looked up by key in this bundle. A key that is missing from the
     * bundle makes getString throw MissingResourceException while the frame is being built.
     */
    private ResourceBundle resourceBundal;
    private Container con;
    /**
     * Indexed 1 to 6 in step with tabbedPaneNames, and slot 0 stays null. Slot 1 is general info,
     * 2 informant, 3 deceased, 4 dead body, 5 identifier and 6 unnatural death; slot 6 is shown
     * through unnaturalDeathTabScrollPane rather than added directly.
     */
    private JPanel[] deadAnimalTabbedPaneBasePanels;
    private JPanel bodyFoundDetailsBorderPanel;
    private JTabbedPane deadAnimalTabbedPane;
    private JButton closeButton, printButton;
    /**
     * Both arrays run parallel to their label-name arrays, with slot 0 unused. In
     * generalTabTextField, slots 3 and 4 are created but hidden, because radio buttons show those
     * two values.
     */
    private JTextField[] generalTabTextField, unnaturalTabTextField;
    private JLabel[] generalTabLabels, unnaturalTabLabels;
    private JLabel useCaseHeadingTitleLabel, deadAnimalRegNo;
    /**
     * Despite the TextField names, this and the next two are opaque JLabels showing the logged-in
     * user's state, district and police station.
     */
    private JLabel generalTabDistrictTextField;
    private JLabel generalTabStateTextField;
    private JLabel generalTabPSTextField;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * The record being shown. The print listener reads the registration number from this field at
     * click time, not at construction.
     */
    private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
    private JRadioButton identifiedRadioButton;
    private JRadioButton unIdentifiedRadioButton;
    private JRadioButton naturalRadioButton;
    private JRadioButton unNaturalRadioButton;
    private ButtonGroup bodyTypeButtonGroup;
    /**
     * These are resource keys, not display text. The empty first entry makes the real tabs start
     * at index 1, matching deadAnimalTabbedPaneBasePanels.
     */
    private String[] tabbedPaneNames = {"", "Unidetified_General_Information", "Unidetified_Informant_Details",
        "Unidetified_Deceased_Person_Details", "Unidetified_Dead_Body_Details", "Unidetified_Identifier_Details",
        "Unidetified_Unnatural_Death_Detail"};
    /**
     * Position in this array is the index of the label and field that setGeneralInfoTabData writes
     * to, so reordering or inserting an entry would put data under the wrong caption. There are 18
     * entries: a placeholder plus 17 rows.
     */
    private String[] generalTabLabelNames = {"", "Unidetified_GD_No.", "Unidetified_GD_Date", "Unidetified_Body_Type",
        "Unidetified_Death_Type", "Unidetified_Inquest_Report_Prepared_By", "Unidetified_Case_Type",
        "Unidetified_FIR_No.", "Unidetified_Name_of_the_IO_EO", "Date_And_Time_Of_Death",
        "Date_And_Time_of_Information", "Unidetified_Source_of_Information", "Unidetified_Mode_of_Information",
        "Unidentified_OTHERINFORMATION", "Place_where_death_occurred_body_was_found", "Date_And_Time_when_body_was_found",
        "Distance_From_Police_Station", "Direction_From_Police_Station"};
    /**
     * Six keys after the placeholder, one for each of unnaturalTabTextField[1] to [6], filled in
     * the same order by setUnnaturalDeathDetailsTabData.
     */
    private String[] unnaturalTabLabelNames = {"", "Unidetified_Mark_of_Blood_Stains_other_Matter", "Unidetified_Position_of_limb",
        "Unidetified_Position_of_eyes", "Unidetified_Position_of_mouth", "Unidetified_Expression_of_Countenance_(Face_expression)",
        "Unidetified_Article_found_in_hand_or_body_like_hair_cloth_etc_which_is_not_related_to_deceased"};
    private JSeparator lineSeperator;
    private ViewInformantDetails viewInformantDetails;
    /**
     * One helper instance supplies both the deceased-animal tab and the identifier tab, so it must
     * be created before either panel is filled.
     */
    private ViewDeceasedAnimalAndIdentifierDetails viewDeceasedAnimalAndIdentifierDetails;
    private ViewDeadBodyDetails viewDeadBodyDetails;
    private JScrollPane unnaturalDeathTabScrollPane;
    private DeadAnimalBo deadAnimalBo = new DeadAnimalBo();

    /**
     * Every sub-object reached here must be non-null: the logged-in user (for the locale), the
     * general info and the unnatural-death details. All of them are dereferenced unconditionally,
     * including the unnatural details when the death is natural.
     */
    public ViewDeadAnimalRegistration(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDTO) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ViewDeadAnimalRegistration(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDTO)");
        setResizable(false);
        this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDTO;
        // Locale.toString() is appended to the base name, and the same locale is also passed to
        // getBundle. The lookup therefore starts from a locale-suffixed base name and may add
        // further locale suffixes to it.
        String propFileName = "properties.UnidetifiedDeadbodyProperties_" + unidentifiedDeadBodyBaseDTO.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, unidentifiedDeadBodyBaseDTO.getLoggedInUserDto().getLocale());
        con = getContentPane();
        // On a JInternalFrame this call is forwarded to the content pane, so every child below is
        // placed only by its setBounds values.
        setLayout(null);
        useCaseHeadingTitleLabel = new JLabel(resourceBundal.getString("View_Dead_Animal_Registration_details"));
        useCaseHeadingTitleLabel.setBounds(26, 4, 400, 30);
        useCaseHeadingTitleLabel.setForeground(JALVOVIAFrame.titleColor);
        con.add(useCaseHeadingTitleLabel);

        deadAnimalRegNo = new JLabel();
        // The heading shows the shortened registration number and the registration year joined by
        // a slash, both taken from the DTO.
        deadAnimalRegNo.setText(resourceBundal.getString("Dead_Animal_Inquest_No") + " : " + JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDTO.getDeadBodyRegistrationNum()) + "/" + unidentifiedDeadBodyBaseDTO.getGeneralInfoDto().getUidbRegYear());
        deadAnimalRegNo.setVisible(true);
        deadAnimalRegNo.setForeground(JALVOVIAFrame.titleColor);
        deadAnimalRegNo.setBounds(480, 7, 600, 30);
        con.add(deadAnimalRegNo);

        lineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        lineSeperator.setBackground(JALVOVIAFrame.jSeparatorBackGroundColor);
        lineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        lineSeperator.setBounds(26, 30, 1007, 3);
        con.add(lineSeperator);

        closeButton = new JButton(resourceBundal.getString("Unidetified_Close"));
        closeButton.setBackground(JALVOVIAFrame.buttonBackGround);
        closeButton.setForeground(JALVOVIAFrame.foreGround);
        closeButton.setBorder(JALVOVIAFrame.buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        // Both buttons sit at y 505, just below the tab pane, which spans y 42 to 497 (42 + 455).
        closeButton.setBounds(935, 505, 100, 25);
        con.add(closeButton);

        printButton = new JButton(resourceBundal.getString("Unidetified_Print"));
        printButton.setBackground(JALVOVIAFrame.buttonBackGround);
        printButton.setForeground(JALVOVIAFrame.foreGround);
        printButton.setBorder(JALVOVIAFrame.buttonBorder);
        printButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        printButton.setBounds(815, 505, 100, 25);

        con.add(printButton);
        deadAnimalTabbedPane = new JTabbedPane();
        deadAnimalTabbedPane.setBounds(25, 42, 1007, 455);
        deadAnimalTabbedPane.setUI(new BasicTabbedPaneUI());

        JalvoviaFormatUtils.getTabbedFormat();
        // Sized to 7 so the arrays can be indexed directly by tab number 1 to 6.
        deadAnimalTabbedPaneBasePanels = new JPanel[tabbedPaneNames.length];

        int t;
        // With 7 names the loop runs t = 1 to 5, so tabs are added in index order. Tab 6 is built
        // separately after the loop because it is wrapped in a scroll pane.
        for (t = 1; t < tabbedPaneNames.length - 1; t++) {
            deadAnimalTabbedPaneBasePanels[t] = new JPanel();
            // Only panel 1 gets a null layout here; panels 2 to 5 get theirs in the tab helper
            // methods called later.
            deadAnimalTabbedPaneBasePanels[1].setLayout(null);
            deadAnimalTabbedPaneBasePanels[t].setBackground(Color.white);
            deadAnimalTabbedPane.addTab(resourceBundal.getString(tabbedPaneNames[t]), deadAnimalTabbedPaneBasePanels[t]);
        }
        //for unnatural death tab
        deadAnimalTabbedPaneBasePanels[6] = new JPanel();
        deadAnimalTabbedPaneBasePanels[6].setBackground(Color.white);
        // A null-layout panel reports no useful preferred size, so it is set explicitly. Because
        // 600 is taller than the 450-pixel viewport, the scroll pane has room to scroll
        // vertically.
        deadAnimalTabbedPaneBasePanels[6].setPreferredSize(new java.awt.Dimension(1007, 600));
        deadAnimalTabbedPaneBasePanels[6].setLayout(null);
        unnaturalDeathTabScrollPane = new JScrollPane(deadAnimalTabbedPaneBasePanels[6], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        unnaturalDeathTabScrollPane.setBounds(0, 0, 1007, 450);
        deadAnimalTabbedPane.addTab(resourceBundal.getString(tabbedPaneNames[6]), unnaturalDeathTabScrollPane);

        // For a natural death, removing the scroll pane drops the whole unnatural-death tab. Its
        // fields are still created and filled further down; they are simply not shown.
        if (unidentifiedDeadBodyBaseDTO.getGeneralInfoDto().isIsNaturalDeath()) {
            deadAnimalTabbedPane.remove(unnaturalDeathTabScrollPane);
        }

        // An unidentified body loses the identifier tab (panel 5). identifierDetailsTab still
        // fills that panel later.
        if (!unidentifiedDeadBodyBaseDTO.getGeneralInfoDto().isIsIdentifiedDeadBody()) {
            deadAnimalTabbedPane.remove(deadAnimalTabbedPaneBasePanels[5]);
        }

        //panel to place where the body was found details
        bodyFoundDetailsBorderPanel = new JPanel();
        // This titled panel frames rows 14 to 17, which sit at y 230 and 253. Its bounds run from
        // y 213 to 283 on the general tab.
        TitledBorder bodyFoundPanelTitleBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Place_Where_Body_Found_Details"));
        bodyFoundPanelTitleBorder.setTitleJustification(TitledBorder.LEFT);

        bodyFoundDetailsBorderPanel.setBackground((Color.white).brighter());
        bodyFoundDetailsBorderPanel.setBorder(bodyFoundPanelTitleBorder);
        bodyFoundDetailsBorderPanel.setBounds(5, 213, 990, 70);
        bodyFoundDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        generalTabLabels = new JLabel[generalTabLabelNames.length];
        generalTabTextField = new JTextField[generalTabLabelNames.length];

        // Rows 1 to 6 form the left column at y = 23 * i; for example, row 3 lands at y 69 and row
        // 6 at y 138.
        for (int i = 1; i < 7; i++) {
            generalTabLabels[i] = new JLabel(resourceBundal.getString(generalTabLabelNames[i]));
            generalTabLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalTabLabels[i].setBackground(Color.WHITE);
            generalTabLabels[i].setBounds(10, 23 * i, 250, 20);
            deadAnimalTabbedPaneBasePanels[1].add(generalTabLabels[i]);
            generalTabTextField[i] = new JTextField();
            generalTabTextField[i].setEditable(false);
            generalTabTextField[i].setBackground(JALVOVIAFrame.searchFieldColr);
            generalTabTextField[i].setBorder(null);
            generalTabTextField[i].setBounds(200, 23 * i, 150, 20);
            deadAnimalTabbedPaneBasePanels[1].add(generalTabTextField[i]);
            // Row 3 keeps its hidden text field, so array indexes stay aligned, but shows its
            // value through two disabled radio buttons. Their y of 69 equals 23 * 3, placing them
            // on the row.
            if (i == 3) {
                generalTabTextField[i].hide();
                identifiedRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Idetified"));
                identifiedRadioButton.setBackground(Color.WHITE);
                identifiedRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                identifiedRadioButton.setBounds(195, 69, 70, 18);
                identifiedRadioButton.setEnabled(false);
                deadAnimalTabbedPaneBasePanels[1].add(identifiedRadioButton);

                unIdentifiedRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Unidetified"));
                unIdentifiedRadioButton.setBackground(Color.WHITE);
                unIdentifiedRadioButton.setBounds(270, 69, 100, 18);
                unIdentifiedRadioButton.setSelected(false);
                unIdentifiedRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                unIdentifiedRadioButton.setEnabled(false);
                deadAnimalTabbedPaneBasePanels[1].add(unIdentifiedRadioButton);
                // The group makes the two buttons mutually exclusive. Because both are disabled,
                // only setGeneralInfoTabData can change which one is selected.
                ButtonGroup buttonGroup = new ButtonGroup();
                buttonGroup.add(identifiedRadioButton);
                buttonGroup.add(unIdentifiedRadioButton);

            }
            // Row 4 does the same for the death type. Its buttons are at y 92, which is 23 * 4.
            if (i == 4) {
                generalTabTextField[i].hide();
                naturalRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Natural"));
                naturalRadioButton.setBackground(Color.white);
                naturalRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                naturalRadioButton.setBounds(195, 92, 70, 18);
                naturalRadioButton.setEnabled(false);
                deadAnimalTabbedPaneBasePanels[1].add(naturalRadioButton);

                unNaturalRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Unnatural"));
                unNaturalRadioButton.setBackground(Color.white);
                unNaturalRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                unNaturalRadioButton.setBounds(270, 92, 80, 18);
                unNaturalRadioButton.setEnabled(false);
                deadAnimalTabbedPaneBasePanels[1].add(unNaturalRadioButton);
                bodyTypeButtonGroup = new ButtonGroup();
                bodyTypeButtonGroup.add(naturalRadioButton);
                bodyTypeButtonGroup.add(unNaturalRadioButton);

            }
        }

        JLabel generalTabStateLabel = new JLabel(resourceBundal.getString("Unidetified_State"));
        generalTabStateLabel.setBounds(10, 161, 200, 20);
        generalTabStateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        deadAnimalTabbedPaneBasePanels[1].add(generalTabStateLabel);

        generalTabStateTextField = new JLabel();
        generalTabStateTextField.setBounds(200, 161, 150, 20);
        generalTabStateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // A JLabel paints no background unless it is opaque, so this line is needed for the
        // search-field colour to appear.
        generalTabStateTextField.setOpaque(true);
        generalTabStateTextField.setBackground(searchFieldColr);
        deadAnimalTabbedPaneBasePanels[1].add(generalTabStateTextField);

        JLabel generalTabDistrictLabel = new JLabel(resourceBundal.getString("Unidetified_District"));
        generalTabDistrictLabel.setBounds(10, 185, 200, 20);
        generalTabDistrictLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        deadAnimalTabbedPaneBasePanels[1].add(generalTabDistrictLabel);

        generalTabDistrictTextField = new JLabel();
        generalTabDistrictTextField.setBounds(200, 185, 150, 20);
        generalTabDistrictTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabDistrictTextField.setOpaque(true);
        generalTabDistrictTextField.setBackground(searchFieldColr);
        deadAnimalTabbedPaneBasePanels[1].add(generalTabDistrictTextField);

        JLabel generalTabPSLabel = new JLabel(resourceBundal.getString("Unidetified_PoliceStation"));
        generalTabPSLabel.setBounds(500, 184, 150, 20);
        generalTabPSLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        deadAnimalTabbedPaneBasePanels[1].add(generalTabPSLabel);

        generalTabPSTextField = new JLabel();
        generalTabPSTextField.setBounds(690, 184, 150, 20);
        generalTabPSTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabPSTextField.setOpaque(true);
        generalTabPSTextField.setBackground(searchFieldColr);
        deadAnimalTabbedPaneBasePanels[1].add(generalTabPSTextField);

        // These lookups use the application-wide logged-in user from CCTNSAPP, not the user inside
        // the DTO. Only the first element of each list is shown, and an empty list leaves the
        // label blank.
        List<StateDto> stateList = jalvoviaGenericUtilityBo.getLoggedInUserStateName(CCTNSAPP.getLoggedInUserDto());
        List<DistrictDto> districtList = jalvoviaGenericUtilityBo.getLoggedInUserDistrictName(CCTNSAPP.getLoggedInUserDto());
        if (stateList.size() > 0) {
            generalTabStateTextField.setText(stateList.get(0).getStateName().toString());
            generalTabStateTextField.setToolTipText(stateList.get(0).getStateName().toString());
        }
        if (districtList.size() > 0) {
            generalTabDistrictTextField.setText(districtList.get(0).getDistrictName().toString());
            generalTabDistrictTextField.setToolTipText(districtList.get(0).getDistrictName().toString());
        }

        int k = 1;
        generalTabPSTextField.setText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
        generalTabPSTextField.setToolTipText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());

        // Rows 7 to 13 form the right column at x 500/690, with k going from 1 to 7. For example,
        // j = 13 gives k = 7 and y 161, the same row as the state label on the left.
        for (int j = 7; j < 14; j++) {
            generalTabLabels[j] = new JLabel(resourceBundal.getString(generalTabLabelNames[j]));
            generalTabLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalTabLabels[j].setBounds(500, 23 * k, 250, 20);
            generalTabTextField[j] = new JTextField();
            generalTabTextField[j].setBounds(690, 23 * k, 150, 20);
            generalTabTextField[j].setEditable(false);
            generalTabTextField[j].setBackground(JALVOVIAFrame.searchFieldColr);
            generalTabTextField[j].setBorder(null);
            // Row 8 swaps its plain label for an HTML one so the caption can wrap inside a
            // 150-wide, 30-high box. With k = 2 its y becomes 46 - 4 = 42, which centres the two
            // lines on the row.
            if (j == 8) {
                generalTabLabels[j] = new JLabel("<html><body>" + resourceBundal.getString(generalTabLabelNames[j]) + "</body></html>");
                generalTabLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalTabLabels[j].setBackground(Color.white);
                generalTabLabels[j].setBounds(500, 23 * k - 4, 150, 30);
            }
            deadAnimalTabbedPaneBasePanels[1].add(generalTabLabels[j]);
            deadAnimalTabbedPaneBasePanels[1].add(generalTabTextField[j]);
            k++;
        }

        //General Tab Place where dead body found 
        int m = 1;//used for add position
        // Rows 14 and 15 go into the body-found box on the left, at y 207 + 23 * m, that is 230
        // and 253.
        for (int l = 14; l < 16; l++) {
            generalTabLabels[l] = new JLabel(resourceBundal.getString(generalTabLabelNames[l]));
            generalTabLabels[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalTabLabels[l].setBackground(Color.WHITE);
            generalTabLabels[l].setBounds(10, (207) + (23 * m), 250, 20);
            generalTabTextField[l] = new JTextField();
            generalTabTextField[l].setBounds(270, (207) + (23 * m), 150, 20);
            generalTabTextField[l].setEditable(false);
            generalTabTextField[l].setBackground(JALVOVIAFrame.searchFieldColr);
            generalTabTextField[l].setBorder(null);
            deadAnimalTabbedPaneBasePanels[1].add(generalTabLabels[l]);
            deadAnimalTabbedPaneBasePanels[1].add(generalTabTextField[l]);
            m++;
        }
        // m is reset so rows 16 and 17 reuse the same two y positions, 230 and 253, in the right
        // column.
        m = 1;
        for (int l = 16; l < 18; l++) {
            generalTabLabels[l] = new JLabel(resourceBundal.getString(generalTabLabelNames[l]));
            generalTabLabels[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalTabLabels[l].setBackground(Color.WHITE);
            generalTabLabels[l].setBounds(500, (207) + (23 * m), 250, 20);
            generalTabTextField[l] = new JTextField();
            generalTabTextField[l].setBounds(690, (207) + (23 * m), 150, 20);
            generalTabTextField[l].setEditable(false);
            generalTabTextField[l].setBackground(JALVOVIAFrame.searchFieldColr);
            generalTabTextField[l].setBorder(null);
            // The distance field is narrowed to 70 pixels so a "km" unit label fits after it, at x
            // 765 on the same row.
            if (l == 16) {
                generalTabTextField[l].setBounds(690, (207) + (23 * m), 70, 20);
                generalTabTextField[l].setVisible(true);
                JLabel dps = new JLabel();
                dps.setBounds(755 + 10, (207) + (23 * m), 50, 20);
                dps.setText(resourceBundal.getString("km"));
                deadAnimalTabbedPaneBasePanels[1].add(dps);
            }
            deadAnimalTabbedPaneBasePanels[1].add(generalTabLabels[l]);
            deadAnimalTabbedPaneBasePanels[1].add(generalTabTextField[l]);
            m++;
        }
        // Swing paints the children with the highest index first, so adding this opaque panel last
        // keeps it underneath the labels and fields already placed over it. Adding it earlier
        // would hide them.
        deadAnimalTabbedPaneBasePanels[1].add(bodyFoundDetailsBorderPanel);

        //Informant Details Tab's panel created
        informantDetailsTab();

        //Deceased Animal details Tab
        deceasedAnimalDetailsTab();

        //Dead Body Tab
        deadBodyDetailsTab();

        //Identifier Details tab
        identifierDetailsTab();

        //Labels and textfields in Unnatural Death Tab
        unnaturalTabLabels = new JLabel[unnaturalTabLabelNames.length];
        unnaturalTabTextField = new JTextField[unnaturalTabLabelNames.length];

        // Six rows at y = 23 * d - 5, that is 18 to 133. The 500-wide labels leave the fields at x
        // 650 for the long captions.
        for (int d = 1; d < unnaturalTabLabelNames.length; d++) {
            unnaturalTabLabels[d] = new JLabel(resourceBundal.getString(unnaturalTabLabelNames[d]));
            unnaturalTabLabels[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            unnaturalTabLabels[d].setBackground(setBackground);
            unnaturalTabLabels[d].setBounds(10, (23 * d) - 5, 500, 20);
            unnaturalTabTextField[d] = new JTextField();
            unnaturalTabTextField[d].setBounds(650, (23 * d) - 5, 150, 20);
            unnaturalTabTextField[d].setEditable(false);
            unnaturalTabTextField[d].setBackground(JALVOVIAFrame.searchFieldColr);
            unnaturalTabTextField[d].setBorder(null);
            deadAnimalTabbedPaneBasePanels[6].add(unnaturalTabLabels[d]);
            deadAnimalTabbedPaneBasePanels[6].add(unnaturalTabTextField[d]);
        }
        closeButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Only a reply equal to JOptionPane.OK_OPTION leads back to the dead-animal search
                // screen; any other reply leaves the flow here.
                int reply = closeJInternalFrame();
                if (reply == JOptionPane.OK_OPTION) {
                    CCTNSAPP.getInstance().showSearchAndViewDeadAnimalRegistration();
                }
            }
        });

        printButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                CallIIFReports cf = new CallIIFReports();
                try {
                    // The language id is passed as a string. The registration number is read from
                    // the stored DTO when the button is clicked.
                    cf.printDeadAnimal(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(), String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
                } catch (ClassNotFoundException ex) {
                    // Each of the four checked exceptions from the report call is logged at SEVERE
                    // with no message.
                    Logger.getLogger(ViewMissingPersonRegistration.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(ViewMissingPersonRegistration.class.getName()).log(Level.SEVERE, null, ex);
                } catch (SQLException ex) {
                    Logger.getLogger(ViewMissingPersonRegistration.class.getName()).log(Level.SEVERE, null, ex);
                } catch (JRException ex) {
                    Logger.getLogger(ViewMissingPersonRegistration.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        
        // The tab pane is added only after every tab is built. The two fill calls must stay after
        // all the loops above, because they index arrays and radio buttons created there.
        con.add(deadAnimalTabbedPane);
        setGeneralInfoTabData();
        setUnnaturalDeathDetailsTabData();
    }

    /**
     * Fills general-info fields 1, 2 and 5 to 17 and selects the radio buttons. The enquiry
     * officer is not taken from the DTO; it is fetched fresh from DeadAnimalBo by registration
     * number.
     */
    private void setGeneralInfoTabData() { //Data to general info Tab
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveGeneralInfoTab()");
        String enquiryOfficer = deadAnimalBo.getCurrentEnquiryofficer(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
        // The GD number is shortened through JALVOVIAUtil.getLastNDigit with 3, and the same
        // shortened text is used for the tooltip further down.
        generalTabTextField[1].setText(JALVOVIAUtil.getLastNDigit(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdNumber(), 3));
        generalTabTextField[2].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdDateTime());
        // Within each ButtonGroup, selecting one button deselects its partner, so exactly one of
        // each pair ends up selected.
        if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody()) {
            identifiedRadioButton.setSelected(true);
        } else {
            unIdentifiedRadioButton.setSelected(true);
        }
        if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsNaturalDeath()) {
            naturalRadioButton.setSelected(true);
        } else {
            unNaturalRadioButton.setSelected(true);
        }
        generalTabTextField[5].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getInquestReportPreparedBy());
        generalTabTextField[6].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTyped());
        //FIR Details
        if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirNumber() != null && !unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirNumber().isEmpty()) {
            generalTabTextField[7].setText(JALVOVIAUtil.getLastNDigit(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirNumber(), 4) + "/" + unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirYear());
        }
        generalTabTextField[8].setText(enquiryOfficer);

        // The displayed text keeps characters 0 to 9 and 11 to 15 joined by a space, dropping
        // index 10 and anything after index 15. A non-empty value shorter than 16 characters makes
        // substring throw StringIndexOutOfBoundsException.
        String deathDateTm = unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfDeath();
        if (deathDateTm != null && !"".equals(deathDateTm)) {
            generalTabTextField[9].setText(deathDateTm.substring(0, 10) + " " + deathDateTm.substring(11, 16));
        }
        String informtnDateTm = unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation();
        if (informtnDateTm != null && !"".equals(informtnDateTm)) {
            generalTabTextField[10].setText(informtnDateTm.substring(0, 10) + " " + informtnDateTm.substring(11, 16));
        }

        generalTabTextField[11].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSourceOfInformation());
        generalTabTextField[12].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getModeOfInformation());
        generalTabTextField[13].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getOtherInformation());
        generalTabTextField[14].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getPlaceDeathOccurredBodyFound());

        String bodyFoundDateTm = unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfBodyFound();
        if (bodyFoundDateTm != null && !"".equals(bodyFoundDateTm)) {
            generalTabTextField[15].setText(bodyFoundDateTm.substring(0, 10) + " " + bodyFoundDateTm.substring(11, 16));
        }
        generalTabTextField[16].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDistanceFromPS());
        generalTabTextField[17].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDirectionFromPStation());

        // setText leaves the caret at the end, which scrolls a long value to its tail. Moving the
        // caret to 0 shows the beginning of the text instead.
        generalTabTextField[5].setCaretPosition(0);
        generalTabTextField[6].setCaretPosition(0);
        generalTabTextField[8].setCaretPosition(0);
        generalTabTextField[13].setCaretPosition(0);
        generalTabTextField[14].setCaretPosition(0);
        generalTabTextField[1].setToolTipText(JALVOVIAUtil.getLastNDigit(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdNumber(), 3));
        generalTabTextField[2].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdDateTime());
        generalTabTextField[5].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getInquestReportPreparedBy());
        generalTabTextField[6].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTyped());
        generalTabTextField[8].setToolTipText(enquiryOfficer);
        // The date fields show the trimmed text, while their tooltips carry the full stored
        // string.
        generalTabTextField[9].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfDeath());
        generalTabTextField[10].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation());
        generalTabTextField[11].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSourceOfInformation());
        generalTabTextField[12].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getModeOfInformation());
        generalTabTextField[13].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getOtherInformation());
        generalTabTextField[14].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getPlaceDeathOccurredBodyFound());
        generalTabTextField[15].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfBodyFound());
        generalTabTextField[16].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDistanceFromPS());
        generalTabTextField[17].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDirectionFromPStation());

        // Fields 1 to 6 got no font when created, so the label font is applied here to every field
        // this method fills.
        generalTabTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabTextField[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabTextField[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabTextField[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabTextField[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabTextField[12].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabTextField[13].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabTextField[14].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabTextField[15].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabTextField[16].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabTextField[17].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    }

    /**
     * Runs even when the unnatural-death tab was removed for a natural death, so
     * getUnnaturalDeathDetailDto() must be non-null in every case.
     */
    private void setUnnaturalDeathDetailsTabData() {//Data to Unnatural Death Details
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  setUnnaturalDeathDetailsTabData()");
        unnaturalTabTextField[1].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getMarkOfBloodStainsOtherMatter());
        unnaturalTabTextField[2].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfLimb());
        unnaturalTabTextField[3].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfEyes());
        unnaturalTabTextField[4].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfMouth());
        unnaturalTabTextField[5].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getExpressionOfCountenanceFaceexpression());
        unnaturalTabTextField[6].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased());

        // Same reason as in the general tab: each field shows the start of its value rather than
        // its end.
        unnaturalTabTextField[1].setCaretPosition(0);
        unnaturalTabTextField[2].setCaretPosition(0);
        unnaturalTabTextField[3].setCaretPosition(0);
        unnaturalTabTextField[4].setCaretPosition(0);
        unnaturalTabTextField[5].setCaretPosition(0);
        unnaturalTabTextField[6].setCaretPosition(0);
        // Tooltip text is produced by MultiLineTooltips.splitToolTip with 60 as its second
        // argument, while each field itself shows the raw value.
        unnaturalTabTextField[1].setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getMarkOfBloodStainsOtherMatter(), 60));
        unnaturalTabTextField[2].setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfLimb(), 60));
        unnaturalTabTextField[3].setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfEyes(), 60));
        unnaturalTabTextField[4].setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfMouth(), 60));
        unnaturalTabTextField[5].setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getExpressionOfCountenanceFaceexpression(), 60));
        unnaturalTabTextField[6].setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased(), 60));

        unnaturalTabTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        unnaturalTabTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        unnaturalTabTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        unnaturalTabTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        unnaturalTabTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        unnaturalTabTextField[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

    }

    /**
     * Gives panel 2 a null layout and adds the component returned by the helper view, which is
     * built from the same DTO.
     */
    private void informantDetailsTab() {//Informant Details Tab
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside informantDetailsTab()");
        deadAnimalTabbedPaneBasePanels[2].setLayout(null);
        viewInformantDetails = new ViewInformantDetails(unidentifiedDeadBodyBaseDto);
        deadAnimalTabbedPaneBasePanels[2].add(viewInformantDetails.informantDetailsTab());
    }

    /**
     * Creates the helper that identifierDetailsTab also uses. This method must therefore run
     * before identifierDetailsTab, as the constructor orders them.
     */
    private void deceasedAnimalDetailsTab() {//Deceased Animal Details Tab
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deceasedAnimalDetailsTab()");
        deadAnimalTabbedPaneBasePanels[3].setLayout(null);
        viewDeceasedAnimalAndIdentifierDetails = new ViewDeceasedAnimalAndIdentifierDetails(unidentifiedDeadBodyBaseDto);
        deadAnimalTabbedPaneBasePanels[3].add(viewDeceasedAnimalAndIdentifierDetails.deceasedAnimalDetailsTab());
    }

    /**
     * Depends on viewDeceasedAnimalAndIdentifierDetails already existing; calling it before
     * deceasedAnimalDetailsTab would throw NullPointerException. Panel 5 is filled even when its
     * tab was removed for an unidentified body.
     */
    private void identifierDetailsTab() {//Identifier Details Tab
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside identifierDetailsTab()");
        deadAnimalTabbedPaneBasePanels[5].setLayout(null);
        deadAnimalTabbedPaneBasePanels[5].add(viewDeceasedAnimalAndIdentifierDetails.identifierDetailsTab());

    }

    private void deadBodyDetailsTab() {//Dead Body Details Tab
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deadBodyDetailsTab()");
        deadAnimalTabbedPaneBasePanels[4].setLayout(null);
        viewDeadBodyDetails = new ViewDeadBodyDetails(unidentifiedDeadBodyBaseDto);
        deadAnimalTabbedPaneBasePanels[4].add(viewDeadBodyDetails.deadBodyDetailsTab());
    }

    /**
     * Returns whatever ViewUtils.closeJInternalFrame returns for this frame, with the heading text
     * passed as the title. The close listener compares that result with JOptionPane.OK_OPTION.
     */
    public int closeJInternalFrame() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close methodclose(boolean flage)");
        return ViewUtils.closeJInternalFrame(this, resourceBundal.getString("View_Dead_Animal_Registration_details"));
    }

    /**
     * Disposes the frame on every call, and additionally clears the main frame only when the flag
     * is true. The return value is always true.
     */
    @Override
    public boolean close(boolean flage) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }

        return true;
    }
}
