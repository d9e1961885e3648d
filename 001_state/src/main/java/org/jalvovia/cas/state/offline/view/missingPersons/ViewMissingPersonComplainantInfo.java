/*
 * Builds read-only Swing panels that show the complainant details of a missing-person record, one
 * panel per section: personal details, addresses, and nationality with identification types. Each
 * public method takes a MissingPersonbaseDTO, walks down to the complaint's core-info DTO, lays
 * out opaque JLabels at fixed pixel positions on null-layout panels, and copies DTO values into
 * them as text. The constructor fixes the panel width from the screen size, and the personal and
 * other-info sections use it for their panel. The section methods are independent and can be
 * called in any order. Each call replaces the component fields it assigns, so those fields always
 * refer to the latest call's components.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Every value is shown in a JLabel rather than an editable control, so these panels are display
 * only. The fields whose names end in Combo are such labels too, kept as fields so the latest
 * section call's value labels stay reachable.
 */
public class ViewMissingPersonComplainantInfo implements FIRInterface {

    /**
     * Screen width in pixels, read once in the constructor and used as the width of the personal
     * and other-info panels; it stays 0 only if no constructor has run.
     */
    private int width = 0;
    /**
     * Supplies every caption through getString; a key absent from the bundle makes getString throw
     * MissingResourceException, which aborts the panel being built.
     */
    private ResourceBundle resourceBundle;
    /**
     * Present-address value labels indexed like the caption keys: 7 to 10 hold country, state,
     * district and police station, 11 exists but is hidden, and every other slot stays null.
     */
    private JLabel[] mpPresentAddressCombo;
    /**
     * Permanent-address counterpart of mpPresentAddressCombo, with the same indexing and the same
     * hidden slot 11.
     */
    private JLabel[] mpPermanentAddressCombo;
    /**
     * Shows the relation type in place of the hidden display label on row 5 of the personal panel.
     */
    private JLabel mpPersonalInfoRelationTypeCombo;
    /**
     * Shows the nationality on the other-info panel.
     */
    private JLabel mpOtherInfoNationalityCombo;
    /**
     * Shows the gender in place of the hidden display label on the first row of the right column.
     */
    private JLabel mpPersonalInfoGenderCombo;
    /**
     * Yes/No pair telling whether the permanent address equals the present one; both are disabled
     * after creation, so the user cannot change the answer.
     */
    private JRadioButton mpAddressSFPYesRadioBtn;

    private JRadioButton mpAddressSFPNoRadioBtn;

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Created anew on each viewComplainantAddressInfo call and returned by it.
     */
    private AddressInformationPanelNew complainantAddressPanel;

    /**
     * Focus order and validation text area handed to AddressInformationPanelNew; there is one of
     * each per instance, so every address panel built by this instance receives the same two
     * objects.
     */
    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();

    private JTextArea validationArea = new JTextArea();
     /**
      * Identification grid built by viewComplainantOtherInfo; each call replaces it.
      */
     IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
     
    /**
     * Only stores the bundle and measures the screen; no component is built until a section method
     * is called. The width comes from the default toolkit, so constructing this class in a
     * headless environment throws HeadlessException.
     */
    public ViewMissingPersonComplainantInfo(ResourceBundle resourceBundle) {
        logger.log(6,"ViewMissingPersonComplainantInfo(ResourceBundle resourceBundle)");

        this.resourceBundle = resourceBundle;

        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        width = (int) dimension.getWidth();
    }

    /**
     * Builds the personal-details panel: captions in two columns, each paired with an opaque value
     * label, then fills the values from the complaint's personal-info DTO. Rows step 23 pixels, so
     * row n sits at y = 23*n. The DTO chain is dereferenced without null checks, so a record
     * lacking complaint, core or personal info fails with NullPointerException.
     */
    public JPanel viewComplainantPersonalInfo(MissingPersonbaseDTO searchMissingPersonbaseDTO) {
        logger.log(6,"viewComplainantPersonalInfo(MissingPersonbaseDTO searchMissingPersonbaseDTO)");

        // Caption keys indexed by row number. Slot 0 is empty and never read, so indexes match
        // rows. Both label arrays below are sized to this list, giving 11 slots.
        String mpCompPersonalInfoLabelNames[] = {"", "Missing_Per_UID", "Missing_Per_FirstName",
            "Missing_Per_MIDDLENAME", "Missing_Per_LASTNAME", "Missing_Per_RELATIONTYPE",
            "Missing_Per_RELATIVENAME", "Missing_Per_GENDER", "Missing_Per_MOBILENO", "Missing_Per_LANDLINENO",
            "Missing_Per_EMAILID"
        };

        JLabel mpComplPersonalInfoLabels[] = new JLabel[mpCompPersonalInfoLabelNames.length];
        JLabel mpPersonalInfoDisplayLabels[] = new JLabel[mpCompPersonalInfoLabelNames.length];

        JPanel mpPersonalInfoPanel = new JPanel();
        mpPersonalInfoPanel.setLayout(null);
        mpPersonalInfoPanel.setBackground(Color.white);
        mpPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
        mpPersonalInfoPanel.setBounds(0, 5, width, 430);

        // Left column: i from 1 to 6 gives y from 23 to 138, with captions at x=10 and values at
        // x=200.
        for (int i = 1; i < 7; i++) {
            mpComplPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(mpCompPersonalInfoLabelNames[i]));
            mpComplPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPersonalInfoDisplayLabels[i] = new JLabel();
            mpPersonalInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPersonalInfoDisplayLabels[i].setOpaque(true);
            mpPersonalInfoDisplayLabels[i].setBackground(searchFieldColr);

            mpPersonalInfoDisplayLabels[i].setBounds(200, 23 * i, 195, 20);
            mpComplPersonalInfoLabels[i].setBackground(Color.white);

            mpComplPersonalInfoLabels[i].setBounds(10, 23 * i, 150, 20);
            // Relation type gets its own label over the same bounds, and the generic row-5 display
            // label is hidden. Text set on mpPersonalInfoDisplayLabels[5] would therefore never
            // show.
            if (i == 5) {

                mpPersonalInfoRelationTypeCombo = new JLabel();
               mpPersonalInfoRelationTypeCombo.setOpaque(true);
               mpPersonalInfoRelationTypeCombo.setBackground(searchFieldColr);
                mpPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                mpPersonalInfoRelationTypeCombo.setBounds(200, 23 * i, 195, 20);
                mpPersonalInfoPanel.add(mpPersonalInfoRelationTypeCombo);
                mpPersonalInfoDisplayLabels[i].setVisible(false);

            }

            mpPersonalInfoPanel.add(mpComplPersonalInfoLabels[i]);
            mpPersonalInfoPanel.add(mpPersonalInfoDisplayLabels[i]);

        }

        // k restarts the row count so the right column begins at the top. j = 7 to 10 maps to k =
        // 1 to 4, giving y = 23 to 92, with captions at x=400 and values at x=550.
        int k = 1;

        for (int j = 7; j < 11; j++) {
            mpComplPersonalInfoLabels[j] = new JLabel(resourceBundle.getString(mpCompPersonalInfoLabelNames[j]));
            mpComplPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPersonalInfoDisplayLabels[j] = new JLabel();
            mpPersonalInfoDisplayLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPersonalInfoDisplayLabels[j].setOpaque(true);
            mpPersonalInfoDisplayLabels[j].setBackground(searchFieldColr);

            mpComplPersonalInfoLabels[j].setBackground(Color.white);
            mpComplPersonalInfoLabels[j].setBounds(400, 23 * k, 250, 20);
            mpPersonalInfoDisplayLabels[j].setBounds(550, 23 * k, 195, 20);
            // Gender follows the same pattern as relation type: a separate field label takes the
            // bounds of the hidden row-7 display label.
            if (j == 7) {
                mpPersonalInfoGenderCombo = new JLabel();
                mpPersonalInfoGenderCombo.setBackground(Color.white);
                mpPersonalInfoGenderCombo.setOpaque(true);
                mpPersonalInfoGenderCombo.setBackground(searchFieldColr);
                mpPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mpPersonalInfoGenderCombo.setBounds(550, 23 * k, 195, 20);
                mpPersonalInfoDisplayLabels[j].setVisible(false);
                mpPersonalInfoPanel.add(mpPersonalInfoGenderCombo);
            }

            mpPersonalInfoPanel.add(mpComplPersonalInfoLabels[j]);
            mpPersonalInfoPanel.add(mpPersonalInfoDisplayLabels[j]);
            k++;

        }
        // An untitled border box meant to sit behind the fields. It is added after them, and Swing
        // paints later-added children underneath earlier ones, so the labels stay on top.
        JPanel mpPersonalInfoBorderPanel = new JPanel();
        TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);

        mpPersonalInfoBorderPanel.setBackground(Color.white.brighter());
        mpPersonalInfoBorderPanel.setBorder(leftGDBorder);
        mpPersonalInfoBorderPanel.setBounds(7, 12, 983, 200);
        mpPersonalInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());

        mpPersonalInfoPanel.add(mpPersonalInfoBorderPanel);

        // Values are written only after the layout is complete. Rows 5 and 7 go to the
        // relation-type and gender field labels instead of the display array.
        mpPersonalInfoDisplayLabels[1].setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID());

        mpPersonalInfoDisplayLabels[2].setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
        mpPersonalInfoDisplayLabels[3].setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
        mpPersonalInfoDisplayLabels[3].setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
        mpPersonalInfoDisplayLabels[4].setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().getLastName());

        mpPersonalInfoRelationTypeCombo.setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
        mpPersonalInfoDisplayLabels[6].setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());

        // Each mobile number counts only when it is non-null and not the text "0". The two are
        // joined with a dash, so a first number "12345" with no second gives "12345-". When
        // neither counts, the join is just "-" and the label is left blank.
        String mobileNo = "";
        String mobileNo1 = "";
        String mobileNo2 = "";
        if (searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null
                && !"0".equals(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne())) {
            mobileNo1 = searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString();
        }

        if (searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null
                && !"0".equals(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo())) {

            mobileNo2 = searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString();

        }

        mobileNo = mobileNo1 + "-" + mobileNo2;
        if (!"-".equals(mobileNo)) {
            mpPersonalInfoDisplayLabels[8].setText(mobileNo);
        }
        // The landline is shown only when it is present and contains no double dash; otherwise its
        // label stays empty.
        if (searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null
                && !searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().contains("--")) {
            mpPersonalInfoDisplayLabels[9].setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
        }

        mpPersonalInfoDisplayLabels[10].setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());

        mpPersonalInfoGenderCombo.setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().getGender());

        return mpPersonalInfoPanel;
    }

    /**
     * Lays out present and permanent address grids and fills them from the complaint's address
     * list. The component returned is complainantAddressPanel, an AddressInformationPanelNew given
     * the record's address-information DTO. After the call, the grids are referenced from this
     * object only through mpPresentAddressCombo, mpPermanentAddressCombo and the two radio-button
     * fields.
     */
    public JPanel viewComplainantAddressInfo(MissingPersonbaseDTO searchMissingPersonbaseDTO) {

        logger.log(6,"viewComplainantAddressInfo(final MissingPersonbaseDTO searchMissingPersonbaseDTO)");

        // Caption keys indexed by row. Slot 0 is empty, 1 to 6 form the left column ending with
        // the same-for-permanent question, and 7 to 11 form the right column. Slots 12 to 14 are
        // not laid out by the loops below.
        String mpAddressLabelNames[] = {"", "Missing_Per_HouseNo", "Missing_Per_StreetName",
            "Missing_Per_ColonyLocalityArea", "Missing_Per_VillageTownCity", "Missing_Per_TehsilBlockMandal", "Missing_Per_SameforPermanent",
            "Missing_Per_Country", "Missing_Per_State", "Missing_Per_District", "Missing_Per_PoliceStation",
            "Missing_per_Pincode", "Missing_Per_ADDMORE", "Missing_Per_PRESENTADDRESS", "Missing_Per_PERMANENTADDRESS"
        };
        JLabel mpAddressInfoLabels[] = new JLabel[mpAddressLabelNames.length];
        JLabel mpAddressInfoDisplayLabels[] = new JLabel[mpAddressLabelNames.length];

        JPanel mpAddressPanel = new JPanel();
        mpAddressPanel.setLayout(null);
        mpAddressPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
        mpAddressPanel.setBounds(0, 1, width, 430);
        mpAddressPanel.setBackground(Color.WHITE);
        // A new panel is built on each call. Its DTO comes from getAddressInformationDto, which is
        // a separate source from the getAddressDtoList entries that fill the label grids.
        complainantAddressPanel = new AddressInformationPanelNew(true, validationArea, policy);
        complainantAddressPanel.setAddressInformationDto(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getAddressInformationDto());

        JPanel mpPresentAddressPanel = new JPanel();
        mpPresentAddressPanel.setLayout(null);

        JPanel mpPermanentAddressPanel = new JPanel();
        mpPermanentAddressPanel.setLayout(null);

        // Each inner grid panel is placed inside a titled frame, offset a few pixels so it clears
        // the border. The present frame sits at (5,2) and the permanent frame at (5,190).
        mpPresentAddressPanel.setBounds(4, 15, 980, 160);
        mpPermanentAddressPanel.setBounds(4, 18, 980, 145);
        mpPermanentAddressPanel.setBackground(Color.WHITE);

        mpAddressInfoLabels = new JLabel[mpAddressLabelNames.length];
        JLabel mpPermanentAddressInfoDisplayLabels[] = new JLabel[mpAddressLabelNames.length];

        JPanel mpPresentAddressBorderPanel = new JPanel();
        mpPresentAddressBorderPanel.setLayout(null);
        TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Missing_Per_PRESENTADDRESS"));
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        mpPresentAddressBorderPanel.setBackground(Color.white.brighter());
        mpPresentAddressBorderPanel.setBorder(leftGDBorder);
        mpPresentAddressBorderPanel.setBounds(5, 2, 990, 180);
        mpPresentAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());

        mpPresentAddressBorderPanel.add(mpPresentAddressPanel);
        JPanel mpPermanentAddBorderPanel = new JPanel();
        mpPermanentAddBorderPanel.setLayout(null);
        TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundle.getString("Missing_Per_PERMANENTADDRESS"));
        leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
        mpPermanentAddBorderPanel.setBackground(Color.white.brighter());
        mpPermanentAddBorderPanel.setBorder(leftGDBorder1);
        mpPermanentAddBorderPanel.setBounds(5, 190, 990, 171);
        mpPermanentAddBorderPanel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());

        mpPermanentAddBorderPanel.add(mpPermanentAddressPanel);
        mpPermanentAddBorderPanel.setVisible(true);

        // Captions come from the Missing_Yes and Missing_No keys. The buttons are placed on row 6
        // of the present grid, then grouped and disabled further down.
        mpAddressSFPYesRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Yes"));
        mpAddressSFPNoRadioBtn = new JRadioButton(resourceBundle.getString("Missing_No"));
        mpAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpAddressSFPYesRadioBtn.setBackground(Color.WHITE);
        mpAddressSFPNoRadioBtn.setBackground(Color.WHITE);

        // Fresh arrays are made on each call and overwrite the fields; only indexes 7 to 11
        // receive labels.
        mpPresentAddressCombo = new JLabel[mpAddressLabelNames.length];
        mpPermanentAddressCombo = new JLabel[mpAddressLabelNames.length];

        // The OS name decides the caption width in the next loop: 200 pixels on Windows and 220 on
        // Linux. On any other system no bounds are set, so under a null layout those captions keep
        // a zero size and do not show.
        String os = System.getProperty("os.name").toLowerCase();

        //present address from house number to same-for-permanent
        for (int i = 1; i < 7; i++) {

            mpAddressInfoLabels[i] = new JLabel(resourceBundle.getString(mpAddressLabelNames[i]));
            mpAddressInfoDisplayLabels[i] = new JLabel();

            mpAddressInfoDisplayLabels[i].setOpaque(true);
            mpAddressInfoDisplayLabels[i].setBackground(searchFieldColr);

            mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            if (os.indexOf("windows") != -1) {
                mpAddressInfoLabels[i].setBounds(15, 23 * i, 200, 20);
            } else if (os.indexOf("linux") != -1) {
                mpAddressInfoLabels[i].setBounds(15, 23 * i, 220, 20);
            }

            if (i == 4) {
                mpAddressInfoLabels[i].setText(resourceBundle.getString(mpAddressLabelNames[i]));
            }

            // Row 6 holds the same-for-permanent question. Its value label is hidden, and the
            // Yes/No buttons take its place at x=245 and x=295, y=138.
            if (i == 6) {

                mpAddressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
                mpAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);

                mpAddressInfoDisplayLabels[i].setVisible(false);
            }

            // Bounds are set for every row, including the hidden row 6, so the value column stays
            // aligned at x=150.
            mpAddressInfoDisplayLabels[i].setBounds(150, 23 * i, 220, 20);

            mpPresentAddressPanel.add(mpAddressInfoLabels[i]);
            mpPresentAddressPanel.add(mpAddressInfoDisplayLabels[i]);

        }

        //present address from country to pincode
        for (int i = 7; i < 12; i++) {

            // Right column: subtracting 138 (six rows of 23) restarts at the top, so i=7 gives
            // y=23 and i=11 gives y=115, beside rows 1 to 5 on the left.
            mpAddressInfoLabels[i] = new JLabel(resourceBundle.getString(mpAddressLabelNames[i]));
            mpPresentAddressCombo[i] = new JLabel();
            mpPresentAddressCombo[i].setOpaque(true);
            mpPresentAddressCombo[i].setBackground(searchFieldColr);

            mpPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            mpAddressInfoDisplayLabels[i] = new JLabel();
            mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpAddressInfoDisplayLabels[i].setOpaque(true);
            mpAddressInfoDisplayLabels[i].setBackground(searchFieldColr);
            mpAddressInfoLabels[i].setBounds(445, 23 * i - 138, 180, 20);

            mpPresentAddressCombo[i].setBounds(650, 23 * i - 138, 220, 20);
            // Pin code (row 11) is shown in a display label at the combo's bounds, and its combo
            // is hidden. Rows 7 to 10 use the combo; their display labels never get bounds, so
            // they have zero size.
            if (i == 11) {
                mpAddressInfoDisplayLabels[i].setBounds(650, 23 * i - 138, 220, 20);
                mpPresentAddressCombo[i].setVisible(false);
            }

            mpPresentAddressPanel.add(mpAddressInfoLabels[i]);
            mpPresentAddressPanel.add(mpAddressInfoDisplayLabels[i]);
            mpPresentAddressPanel.add(mpPresentAddressCombo[i]);

        }

        // Grouping makes the two buttons mutually exclusive, so selecting one in the fill loop
        // below leaves exactly one selected.
        ButtonGroup mpAddressSFPBtnGroup = new ButtonGroup();
        mpAddressSFPBtnGroup.add(mpAddressSFPYesRadioBtn);
        mpAddressSFPBtnGroup.add(mpAddressSFPNoRadioBtn);

        mpPresentAddressPanel.add(mpAddressSFPYesRadioBtn);
        mpPresentAddressPanel.add(mpAddressSFPNoRadioBtn);

        //permanent address from house number to same-for-permanent
        for (int i = 1; i < 7; i++) {

            // The caption array is refilled with new labels, while the ones already added to the
            // present panel remain there.
            mpAddressInfoLabels[i] = new JLabel(resourceBundle.getString(mpAddressLabelNames[i]));

            mpPermanentAddressInfoDisplayLabels[i] = new JLabel();

            mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPermanentAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPermanentAddressInfoDisplayLabels[i].setOpaque(true);
            mpPermanentAddressInfoDisplayLabels[i].setBackground(searchFieldColr);

            mpAddressInfoLabels[i].setBounds(15, 23 * i, 180, 20);
            // The permanent grid has no same-for-permanent question, so both the caption and the
            // value of row 6 are hidden.
            if (i == 6) {

                mpAddressInfoLabels[i].setVisible(false);
                mpPermanentAddressInfoDisplayLabels[i].setVisible(false);

            }

            mpPermanentAddressInfoDisplayLabels[i].setBounds(150, 23 * i, 220, 20);

            mpPermanentAddressPanel.add(mpAddressInfoLabels[i]);
            mpPermanentAddressPanel.add(mpPermanentAddressInfoDisplayLabels[i]);

        }

        //permanent address from country to pincode
        for (int i = 7; i < 12; i++) {

            mpAddressInfoLabels[i] = new JLabel(resourceBundle.getString(mpAddressLabelNames[i]));
            mpPermanentAddressInfoDisplayLabels[i] = new JLabel();
            mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Permanent values in the right column use the display-label font. Only the pin-code
            // label (11) is made opaque with the field colour. Rows 7 to 10 show through their
            // combo labels at x=640.
            mpPermanentAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getDisplayLabelFont());
            mpAddressInfoLabels[i].setBounds(450, 23 * i - 138, 180, 20);

            mpPermanentAddressCombo[i] = new JLabel();
            mpPermanentAddressCombo[i].setOpaque(true);
            mpPermanentAddressCombo[i].setBackground(searchFieldColr);

            mpPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            mpPermanentAddressCombo[i].setBounds(640, 23 * i - 138, 220, 20);
            if (i == 11) {
                mpPermanentAddressInfoDisplayLabels[i].setBounds(640, 23 * i - 138, 220, 20);
                mpPermanentAddressCombo[i].setVisible(false);
                mpPermanentAddressInfoDisplayLabels[11].setOpaque(true);
                mpPermanentAddressInfoDisplayLabels[11].setBackground(searchFieldColr);
            }

            mpPermanentAddressPanel.add(mpAddressInfoLabels[i]);
            mpPermanentAddressPanel.add(mpPermanentAddressCombo[i]);
            mpPermanentAddressPanel.add(mpPermanentAddressInfoDisplayLabels[i]);

        }
        mpPresentAddressPanel.setBackground(Color.WHITE);

        mpAddressPanel.setBackground(Color.white);

        // Disabled so the selection set from the DTO is shown but cannot be changed.
        mpAddressSFPYesRadioBtn.setEnabled(false);
        mpAddressSFPNoRadioBtn.setEnabled(false);

        // An address of type 1 fills the present grid, and every other type fills the permanent
        // grid. With several entries of one type the last one wins. An empty list leaves both
        // grids blank with neither radio selected, and a null list throws NullPointerException in
        // the for-each.
        List<AddressDto> addressList = searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getAddressDtoList();
        for (AddressDto addressDto : addressList) {
            if (addressDto.getAddressType() == 1) {
                mpAddressInfoDisplayLabels[1].setText(addressDto.getHouseNumber());
                mpAddressInfoDisplayLabels[2].setText(addressDto.getStreetName());
                mpAddressInfoDisplayLabels[3].setText(addressDto.getColonyLocalityArea());
                mpAddressInfoDisplayLabels[4].setText(addressDto.getVillageTownCity());
                mpAddressInfoDisplayLabels[5].setText(addressDto.getTehsilBlockMandal());
                mpPresentAddressCombo[7].setText(addressDto.getCountryName());
                mpPresentAddressCombo[8].setText(addressDto.getStateName());
                mpPresentAddressCombo[9].setText(addressDto.getDistrict());
                // Police station is left blank when it is null or equals DEFAULT_VALUE ignoring
                // case.
                if ((addressDto.getPoliceStation() != null) && !(addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE"))) {
                    mpPresentAddressCombo[10].setText(addressDto.getPoliceStation());
                }
                // A pin code of zero or less leaves the label blank; a positive one such as 110001
                // is shown as the text "110001".
                if ((addressDto.getPinCode() > 0)) {
                    mpAddressInfoDisplayLabels[11].setText(String.valueOf(addressDto.getPinCode()));
                }

                // Exactly one radio is selected per type-1 entry, driven by
                // isPermanentAddressSameAsPresent.
                if (addressDto.isPermanentAddressSameAsPresent()) {
                    mpAddressSFPYesRadioBtn.setSelected(true);
                } else {
                    mpAddressSFPNoRadioBtn.setSelected(true);
                }

            } else {
                mpPermanentAddressInfoDisplayLabels[1].setText(addressDto.getHouseNumber());
                mpPermanentAddressInfoDisplayLabels[2].setText(addressDto.getStreetName());
                mpPermanentAddressInfoDisplayLabels[3].setText(addressDto.getColonyLocalityArea());
                mpPermanentAddressInfoDisplayLabels[4].setText(addressDto.getVillageTownCity());
                mpPermanentAddressInfoDisplayLabels[5].setText(addressDto.getTehsilBlockMandal());
                mpPermanentAddressCombo[7].setText(addressDto.getCountryName());
                mpPermanentAddressCombo[8].setText(addressDto.getStateName());
                mpPermanentAddressCombo[9].setText(addressDto.getDistrict());
                // Same police-station and pin-code rules as the present branch, applied to the
                // permanent labels.
                if ((addressDto.getPoliceStation() != null) && !(addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE"))) {
                    mpPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
                }
                if ((addressDto.getPinCode() > 0)) {
                    mpPermanentAddressInfoDisplayLabels[11].setText(String.valueOf(addressDto.getPinCode()));
                }

            }

        }

        // Returns the AddressInformationPanelNew rather than mpAddressPanel, so the caller
        // receives the panel fed from the address-information DTO.
        return complainantAddressPanel;
    }

    /**
     * Builds the other-information panel: a nationality row at y=25 and, below it, an
     * identification-type grid at (10,50) sized 900 by 270. The nationality comes from the
     * personal-info DTO and the grid rows from the other-info DTO's table-model list; the DTO
     * chain is not null-checked.
     */
    public JPanel viewComplainantOtherInfo(MissingPersonbaseDTO searchMissingPersonbaseDTO) {
        logger.log(6,"viewComplainantOtherInfo(final MissingPersonbaseDTO searchMissingPersonbaseDTO)");

        JPanel mpOtherInfoPanel = new JPanel();
        mpOtherInfoPanel.setLayout(null);
        mpOtherInfoPanel.setVisible(true);
        mpOtherInfoPanel.setBounds(0, 1, width, 430);
        mpOtherInfoPanel.setBackground(Color.WHITE);

            JLabel mpOtherInfoLabels;
            mpOtherInfoLabels = new JLabel(resourceBundle.getString("Missing_Per_Nationality"));
            mpOtherInfoLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpOtherInfoLabels.setBounds(15, 25, 150, 20);
            mpOtherInfoPanel.add(mpOtherInfoLabels);
            mpOtherInfoNationalityCombo = new JLabel();
            mpOtherInfoNationalityCombo.setOpaque(true);
            mpOtherInfoNationalityCombo.setBackground(searchFieldColr);
            mpOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpOtherInfoNationalityCombo.setBounds(157, 25, 220, 20);
            mpOtherInfoPanel.add(mpOtherInfoNationalityCombo);
            mpOtherInfoNationalityCombo.setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().getNationality());
        
        // The grid is constructed with a width of 900, matching its bounds. It is filled from this
        // list only after it has been added to the panel.
        List<TableModelDto> IDTypeList = searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
                identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(900, false);
        identificationTypeCommonGridPanel.setBounds(10, 50, 900, 270);
        identificationTypeCommonGridPanel.setVisible(true);
        mpOtherInfoPanel.add(identificationTypeCommonGridPanel);
        identificationTypeCommonGridPanel.settingIdTypeTableValues(IDTypeList);
        
        return mpOtherInfoPanel;
    }

}
