/*
 * Backs an internal frame for entering an arrest or surrender record, and turns its in-memory data
 * into lists of string maps for a preview: one map per act section, per row of the education
 * table, and per witness with a formatted name and two addresses. The remaining methods are Swing
 * event handlers. They manage the "HH:MM" placeholders in the time fields and fill date fields
 * from a date picker, rejecting future dates. They switch the frame between the arrested and
 * surrendered layouts and reload the action-taken combo from the database, and they clear
 * individual sections. All clear handlers reset the shared validationArea to the same
 * resource-bundle message.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ActSectionDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Swing internal frame that also implements FIRInterface and JALVOVIAFrame; the handlers below
 * assume every component field has been created and wired to its listener before any event
 * arrives.
 */
public class ArrestSurrenderEntrySectionVerTwo extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Preview rows are read from column 1 of this table, so that column must hold the education
     * value for each row.
     */
    private JTable educationalTable;

    private JButton btnClearArrestSurrender;
    private JButton btnClearIntimation;
    private JButton btnClearOtherArrestInfo;
    private JButton btnClearOtherGenInfo;
    private JButton btnDTPArrestDate;
    private JButton btnDTPIntimateDate;
    private JButton btnDTPIntimateDatePS;
    private JComboBox cmbActionTaken;
    private JComboBox cmbSpecificDtlsJumpBail;
    private JComboBox cmbSpecificDtlsKnownCrime;
    private JComboBox cmbSpecificDtlsWantOther;
    private JLabel lblActionTaken;
    private JLabel lblMnd6;
    private JLabel lblSelectSpecificDetails;
    private JRadioButton rbArrested;
    private JRadioButton rbKnowCriminalNo;
    private JRadioButton rbKnowCriminalYes;
    private JRadioButton rbPrevJumpNo;
    private JRadioButton rbPrevJumpYes;
    private JRadioButton rbSurrendered;
    private JRadioButton rbWantOtherNo;
    private JRadioButton rbWantOtherYes;
    private JTextField txtArrestDate;
    private JTextField txtIntimateDate;
    private JTextField txtIntimateDatePS;
    private JTextField txtIntimateTime;
    private JTextField txtIntimateTimePS;
    private JTextField txtKnowCrimeDtls;
    private JTextField txtPrevJumpBailDtls;
    private JTextField txtSpecificDetails;
    private JTextField txtWantOtherDtls;


    /**
     * Shared by every instance; the date and clear handlers read message keys from it, so it must
     * hold a bundle before any of them run.
     */
    private static ResourceBundle resBundle; //NOI18N

    /**
     * Key, not text: the placeholder label itself is looked up under this key in the common
     * properties, both for the combo's first entry and for skipping unset address parts.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO"; //NOI18N

    /**
     * The radio handler hides this group for an arrest and shows it for a surrender, so it must be
     * filled before the first radio event.
     */
    private JComponent[] surrenderControlsArrTab1;
    /**
     * Shown for both arrest and surrender; the radio handler iterates it, so a null array would
     * throw there.
     */
    private JComponent[] arrestControlsArrTab1;
    /**
     * Read once when the instance is built, so a logged-in user DTO must exist by then; later
     * language changes do not reach this frame.
     */
    private int langCode = CCTNSAPP.getLoggedInUserDto().getLanguageId();
    /**
     * Kept parallel to actionTakenLabelList; both are cleared together and passed together to
     * populateLists, so index i in one is meant to match index i in the other.
     */
    private ArrayList<String> actionTakenValueList;
    private ArrayList<String> actionTakenLabelList;
    private List<ArrestSurrenderDetailsWitnessDto> witnessList =
            new ArrayList<ArrestSurrenderDetailsWitnessDto>();
    /**
     * Package-visible message area shared by all clear handlers, each of which resets it to the
     * Invest_User_Messages text.
     */
    JTextArea validationArea;
    static JalvoviaLogger logger = JalvoviaLogger
            .getInstance(ArrestSurrenderEntrySectionVerTwo.class.getName()); //NOI18N

    /**
     * Overwritten by saveArrestWitnessName on every loop pass, so after that call it points at the
     * last witness processed rather than at a fresh DTO.
     */
    private ArrestSurrenderDetailsWitnessDto witness = new ArrestSurrenderDetailsWitnessDto();
    /**
     * Raw list: saveActSectForPreviewArrest casts each element to ActSectionDto through a typed
     * iterator, so any other element type fails with ClassCastException during iteration.
     */
    List lstActSectionList;
    
    /**
     * Builds one map per act section holding the act code under ACT_LONG and the section code
     * under SECTION; a null or empty list yields an empty result, never null.
     */
    public List<Map<String, ?>> saveActSectForPreviewArrest() {
        List<Map<String, ?>> maps = new ArrayList<Map<String, ?>>();
        if (lstActSectionList != null && lstActSectionList.size() > 0) {
            Iterator<ActSectionDto> it = lstActSectionList.iterator();
            while (it.hasNext()) {
                ActSectionDto actSectionDto = it.next();
                Map<String, String> actSecMap = new HashMap<String, String>();
                actSecMap.put("ACT_LONG", actSectionDto.getStrActCd()); //NOI18N
                actSecMap.put("SECTION", actSectionDto.getStrSectionCd()); //NOI18N
                maps.add(actSecMap);
            }
        }
        return maps;
    }


    /**
     * Emits one map per table row with key EDUCATION_multi, so a table with zero rows gives an
     * empty list; a null cell in column 1 throws NullPointerException at toString.
     */
    public List<Map<String, ?>> saveMultipleedcationPreview() {
        List<Map<String, ?>> maps = new ArrayList<Map<String, ?>>();
        for (int i = 0; i < educationalTable.getRowCount(); i++) {
            Map<String, String> educationMap = new HashMap<String, String>();
            educationMap.put("EDUCATION_multi",
                    educationalTable.getValueAt(i, 1).toString()); //NOI18N 
            maps.add(educationMap);
        }
        return maps;
    }


    /**
     * Produces one map per witness with three keys whose casing differs (witnessname,
     * witnessPermanentAddress, witnesspresentAddress), so readers must use them exactly; a null or
     * empty witness list gives an empty result.
     */
    public List<Map<String, ?>> saveArrestWitnessName() {
        String fullName;
        List<Map<String, ?>> maps = new ArrayList<Map<String, ?>>();
        if (witnessList != null && witnessList.size() > 0) {
            Iterator<ArrestSurrenderDetailsWitnessDto> it =
                    witnessList.iterator();
            while (it.hasNext()) {
                String permanentAddress = "";
                String presentAddress = "";
                // Assigns the shared witness field rather than a local, which is why that field
                // ends up holding the last witness.
                witness = it.next();
                Map<String, String> actSecMap = new HashMap<String, String>();
                // Joined with single spaces regardless of content, so an empty middle name gives
                // two spaces, e.g. "A", "", "B" becomes "A  B", and a null part is rendered as the
                // text "null" by string concatenation.
                fullName =
                        witness.getPersonInfo().getStrFirstName() + " " + witness.getPersonInfo().getStrMiddleName() + " " +
                        witness.getPersonInfo().getStrLastName();
                actSecMap.put("witnessname", fullName); //NOI18N
                //Witness Permanent Address
                permanentAddress =
                        (witness.getAddressInformationDto().getPermanentAddressDto().getHouseNumber() != null &&
                                !"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getHouseNumber())) ?
                        (witness.getAddressInformationDto().getPermanentAddressDto().getHouseNumber() + ",") : "";
                permanentAddress =
                        permanentAddress + ((witness.getAddressInformationDto().getPermanentAddressDto().getStreetName() != null &&
                                !"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getStreetName())) ?
                        (witness.getAddressInformationDto().getPermanentAddressDto().getStreetName() +
                                ",") : "");
                permanentAddress =
                        permanentAddress + ((witness.getAddressInformationDto().getPermanentAddressDto().getColonyLocalityArea() != null &&
                                !"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getColonyLocalityArea())) ?
                        (witness.getAddressInformationDto().getPermanentAddressDto().getColonyLocalityArea() +
                                ",") : "");
                permanentAddress =
                        permanentAddress + ((witness.getAddressInformationDto().getPermanentAddressDto().getVillageTownCity() !=
                                null && !"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getVillageTownCity())) ?
                        (witness.getAddressInformationDto().getPermanentAddressDto().getVillageTownCity() +
                                ",") : "");
                permanentAddress =
                        permanentAddress + ((witness.getAddressInformationDto().getPermanentAddressDto().getTehsilBlockMandal() !=
                                null && !"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getTehsilBlockMandal())) ?
                        (witness.getAddressInformationDto().getPermanentAddressDto().getTehsilBlockMandal() +
                                ",") : "");
                // Police station, district, state and country are also skipped when they equal,
                // ignoring case, the placeholder text stored under JALVOVIA_SELECT_COMBO in the
                // common properties. That property must be defined: if getProperty returns null,
                // the equalsIgnoreCase call here throws NullPointerException.
                permanentAddress =
                        permanentAddress + ((witness.getAddressInformationDto().getPermanentAddressDto().getPoliceStation() !=
                                null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(witness.getAddressInformationDto().
                                        getPermanentAddressDto().getPoliceStation()) &&
                                !"".equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getPoliceStation())) ?
                        (witness.getAddressInformationDto().getPermanentAddressDto().getPoliceStation() +
                                ",") : "");
                permanentAddress =
                        permanentAddress + ((witness.getAddressInformationDto().getPermanentAddressDto().getDistrict() !=
                                null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(witness.getAddressInformationDto().
                                        getPermanentAddressDto().getDistrict()) &&
                                !"".equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getDistrict())) ?
                        (witness.getAddressInformationDto().getPermanentAddressDto().getDistrict() +
                                ",") : "");
                permanentAddress =
                        permanentAddress + ((witness.getAddressInformationDto().getPermanentAddressDto().getStateName() !=
                                null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(witness.getAddressInformationDto().
                                        getPermanentAddressDto().getStateName()) &&
                                !"".equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getStateName())) ?
                        (witness.getAddressInformationDto().getPermanentAddressDto().getStateName() +
                                ",") : "");
                // A pin code of 0 counts as unset and is skipped; any other value is appended with
                // a comma.
                permanentAddress =
                        permanentAddress + ((witness.getAddressInformationDto().getPermanentAddressDto().getPinCode() !=
                                0) ? (witness.getAddressInformationDto().getPermanentAddressDto().getPinCode() +
                                        ",") : "");
                // Country is the only part appended without a comma, so when present it closes the
                // address string.
                permanentAddress =
                        permanentAddress + ((witness.getAddressInformationDto().getPermanentAddressDto().getCountryName() !=
                                null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(witness.getAddressInformationDto().
                                        getPermanentAddressDto().getCountryName()) &&
                                !"".equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getCountryName())) ?
                        witness.getAddressInformationDto().getPermanentAddressDto().getCountryName() : "");
                actSecMap.put("witnessPermanentAddress", permanentAddress); //NOI18N
                //Witness Permanent Address End

                //Witness Present Address
                presentAddress =
                        (witness.getAddressInformationDto().getPresentAddressDto().getHouseNumber() != null &&
                                !"".equals(witness.getAddressInformationDto().getPresentAddressDto().getHouseNumber())) ?
                        (witness.getAddressInformationDto().getPresentAddressDto().getHouseNumber() + ",") : "";
                presentAddress =
                        presentAddress + ((witness.getAddressInformationDto().getPresentAddressDto().getStreetName() != null &&
                                !"".equals(witness.getAddressInformationDto().getPresentAddressDto().getStreetName())) ?
                        (witness.getAddressInformationDto().getPresentAddressDto().getStreetName() +
                                ",") : "");
                presentAddress =
                        presentAddress + ((witness.getAddressInformationDto().getPresentAddressDto().getColonyLocalityArea() != null &&
                                !"".equals(witness.getAddressInformationDto().getPresentAddressDto().getColonyLocalityArea())) ?
                        (witness.getAddressInformationDto().getPresentAddressDto().getColonyLocalityArea() +
                                ",") : "");
                presentAddress =
                        presentAddress + ((witness.getAddressInformationDto().getPresentAddressDto().getVillageTownCity() !=
                                null && !"".equals(witness.getAddressInformationDto().getPresentAddressDto().getVillageTownCity())) ?
                        (witness.getAddressInformationDto().getPresentAddressDto().getVillageTownCity() +
                                ",") : "");
                presentAddress =
                        presentAddress + ((witness.getAddressInformationDto().getPresentAddressDto().getTehsilBlockMandal() !=
                                null && !"".equals(witness.getAddressInformationDto().getPresentAddressDto().getTehsilBlockMandal())) ?
                        (witness.getAddressInformationDto().getPresentAddressDto().getTehsilBlockMandal() +
                                ",") : "");
                // Like the permanent block, skips police station, district, state and country when
                // they equal the placeholder text ignoring case, and depends on that property
                // being defined.
                presentAddress =
                        presentAddress + ((witness.getAddressInformationDto().getPresentAddressDto().getPoliceStation() !=
                                null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(witness.getAddressInformationDto().
                                        getPresentAddressDto().getPoliceStation()) &&
                                !"".equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getPoliceStation())) ?
                        (witness.getAddressInformationDto().getPresentAddressDto().getPoliceStation() +
                                ",") : "");
                presentAddress =
                        presentAddress + ((witness.getAddressInformationDto().getPresentAddressDto().getDistrict() !=
                                null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(witness.getAddressInformationDto().
                                        getPresentAddressDto().getDistrict()) &&
                                !"".equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getDistrict())) ?
                        (witness.getAddressInformationDto().getPresentAddressDto().getDistrict() +
                                ",") : "");
                presentAddress =
                        presentAddress + ((witness.getAddressInformationDto().getPresentAddressDto().getStateName() !=
                                null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(witness.getAddressInformationDto().
                                        getPresentAddressDto().getStateName()) &&
                                !"".equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getStateName())) ?
                        (witness.getAddressInformationDto().getPresentAddressDto().getStateName() +
                                ",") : "");
                presentAddress =
                        presentAddress + ((witness.getAddressInformationDto().getPresentAddressDto().getPinCode() !=
                                0) ? (witness.getAddressInformationDto().getPresentAddressDto().getPinCode() +
                                        ",") : "");
                presentAddress =
                        presentAddress + ((witness.getAddressInformationDto().getPresentAddressDto().getCountryName() !=
                                null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(witness.getAddressInformationDto().
                                        getPresentAddressDto().getCountryName()) &&
                                !"".equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getCountryName())) ?
                        witness.getAddressInformationDto().getPresentAddressDto().getCountryName() : "");
                // The key starts with a lowercase p in "present", unlike the permanent-address key
                // above.
                actSecMap.put("witnesspresentAddress", presentAddress); //NOI18N
                //Witness Present Address End
                maps.add(actSecMap);
            }
        }
        return maps;
    }


    /**
     * Works together with txtIntimateTimePSFocusLost: entering the field removes the "HH:MM" hint
     * (matched after trim, ignoring case) so the user types into an empty box; any other text is
     * left untouched.
     */
    private void txtIntimateTimePSFocusGained(FocusEvent evt) {
        if (evt.getSource().equals(txtIntimateTimePS) &&
                txtIntimateTimePS.getText().trim().equalsIgnoreCase("HH:MM")) {
            txtIntimateTimePS.setText("");
        }
    }

    /**
     * Restores the "HH:MM" hint only when the field is blank after trimming, so a partly typed
     * time is kept as entered.
     */
    private void txtIntimateTimePSFocusLost(FocusEvent evt) {
        if (evt.getSource().equals(txtIntimateTimePS) &&
                txtIntimateTimePS.getText().trim().equalsIgnoreCase("")) {
            txtIntimateTimePS.setText("HH:MM");
        }
    }

    /**
     * Makes the field read-only so only the picker can set it, puts the picked date in, then
     * compares it with the date fetched from the database; a future date empties the field.
     */
    private void btnDTPIntimateDatePSActionPerformed(ActionEvent evt) {
        if (evt.getSource().equals(btnDTPIntimateDatePS)) {
            txtIntimateDatePS.setEditable(false);
            txtIntimateDatePS.setText(new DatePickerCalendar(txtIntimateDatePS.getX(),
                    txtIntimateDatePS.getY(), true, true).getPickedDate());
            String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
            try {
                // If the date text cannot be parsed, the exception is logged at level 3 and the
                // picked text stays in the field unchecked.
                if (new JALVOVIAOfflineValidation().checkIsFutureDate(txtIntimateDatePS.getText(), sqlDate, resBundle.getString("Invest_PS_Intimation"))) {
                    txtIntimateDatePS.setText(null);
                }
            } catch (ParseException ex) {
                logger.log(3, ex);
            }
        }
    }

    /**
     * Same flow as the police-station intimation date: read-only field, picker value, future check
     * against the database date, and the field is emptied on a future date or left as is on a
     * parse failure.
     */
    private void btnDTPArrestDateActionPerformed(ActionEvent evt) {
        if (evt.getSource().equals(btnDTPArrestDate)) {
            txtArrestDate.setEditable(false);
            txtArrestDate.setText(new DatePickerCalendar(txtArrestDate.getX(),
                    txtArrestDate.getY(), true, true).getPickedDate());
            String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
            try {
                if (new JALVOVIAOfflineValidation().checkIsFutureDate(txtArrestDate.getText(), sqlDate, resBundle.getString("Invest_Arrest"))) {
                    txtArrestDate.setText(null);
                }
            } catch (ParseException ex) {
                logger.log(3, ex);
            }
        }
    }

    /**
     * Runs clearInputTab1 before initFormStateTab1, resets the message area, and hides this
     * button; the button becomes visible again only when rbArrested or rbSurrendered is chosen.
     */
    private void btnClearArrestSurrenderActionPerformed(ActionEvent evt) {
        if (evt.getSource().equals(btnClearArrestSurrender)) {
            clearInputTab1();
            initFormStateTab1();
            validationArea.setText(resBundle.getString("Invest_User_Messages")); //NOI18N
            btnClearArrestSurrender.setVisible(false);        }
    }

    /**
     * Handles both rbArrested and rbSurrendered. Both lists are emptied and the combo is reduced
     * to the placeholder entry before reloading. Arrested hides the surrender controls and places
     * the action-taken row at y 160 and specific details at y 190. Surrendered shows both control
     * groups and moves those rows 60 pixels lower, to 220 and 250. Items are then loaded with type
     * "A" or "S".
     */
    private void rbSurrenderedActionPerformed(ActionEvent evt) {
        Map<String, String> tempMap2 = null;
        actionTakenValueList.clear();
        actionTakenLabelList.clear();
        cmbActionTaken.setModel(new DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().
                    getProperty(JALVOVIA_SELECT_COMBO)}));
        JalvoviaGenericUtilityDao genericDao = new JalvoviaGenericUtilityDao();
        // If the event comes from neither radio button, no branch runs and tempMap2 stays null,
        // yet it is still passed to populateLists and the tooltip renderer below.
        if (rbArrested.equals(evt.getSource())) {
            for (JComponent control : surrenderControlsArrTab1) {
                control.setVisible(false);
            }
            for (JComponent control : arrestControlsArrTab1) {
                control.setVisible(true);
            }
            lblActionTaken.setBounds(lblActionTaken.getX(), 160, lblActionTaken.getWidth(), lblActionTaken.getHeight());
            cmbActionTaken.setBounds(cmbActionTaken.getX(), 160, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
            lblMnd6.setBounds(lblMnd6.getX(), 160, lblMnd6.getWidth(), lblMnd6.getHeight());
            lblSelectSpecificDetails.setBounds(lblSelectSpecificDetails.getX(), 190, lblSelectSpecificDetails.getWidth(),
                    lblSelectSpecificDetails.getHeight());
            txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 190, txtSpecificDetails.getWidth(),
                    txtSpecificDetails.getHeight());
            btnClearArrestSurrender.setVisible(true);
            tempMap2 = genericDao.loadActionTakenComboItemForArrestSurrender(langCode, "A"); //NOI18N
        } else if (rbSurrendered.equals(evt.getSource())) {
            for (JComponent control : surrenderControlsArrTab1) {
                control.setVisible(true);
            }
            for (JComponent control : arrestControlsArrTab1) {
                control.setVisible(true);
            }
            lblActionTaken.setBounds(lblActionTaken.getX(), 220, lblActionTaken.getWidth(), lblActionTaken.getHeight());
            cmbActionTaken.setBounds(cmbActionTaken.getX(), 220, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
            lblMnd6.setBounds(lblMnd6.getX(), 220, lblMnd6.getWidth(), lblMnd6.getHeight());
            lblSelectSpecificDetails.setBounds(lblSelectSpecificDetails.getX(), 250, lblSelectSpecificDetails.getWidth(),
                    lblSelectSpecificDetails.getHeight());
            txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 250, txtSpecificDetails.getWidth(),
                    txtSpecificDetails.getHeight());
            btnClearArrestSurrender.setVisible(true);
            tempMap2 = genericDao.loadActionTakenComboItemForArrestSurrender(langCode, "S"); //NOI18N
        }
        // The renderer gets its tooltip texts from the map's values while the model is built from
        // the label list, so the two must be in the same order for tooltips to line up with items.
        populateLists(tempMap2, actionTakenValueList, actionTakenLabelList);
        cmbActionTaken.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap2), 1));
        cmbActionTaken.setModel(new DefaultComboBoxModel(actionTakenLabelList.toArray()));
        // Called after the new model is installed, so the section's inputs are reset each time the
        // arrest/surrender choice changes.
        clearInputTab1();
    }

    /**
     * Unlike the other two date buttons, this one sets the picked date without a future-date check
     * against the database.
     */
    private void btnDTPIntimateDateActionPerformed(ActionEvent evt) {
        if (evt.getSource().equals(btnDTPIntimateDate)) {
            txtIntimateDate.setEditable(false);
            txtIntimateDate.setText(new DatePickerCalendar(txtIntimateDate.getX(),
                    txtIntimateDate.getY(), true, true).getPickedDate());
        }
    }

    /**
     * Counterpart of txtIntimateTimeFocusLost; the "HH:MM" hint is removed only when it is the
     * exact content after trim, ignoring case.
     */
    private void txtIntimateTimeFocusGained(FocusEvent evt) {
        if (evt.getSource().equals(txtIntimateTime) &&
                txtIntimateTime.getText().trim().equalsIgnoreCase("HH:MM")) {
            txtIntimateTime.setText("");
        }
    }

    /**
     * Puts the hint back only for a blank field, so whatever the user typed survives losing focus.
     */
    private void txtIntimateTimeFocusLost(FocusEvent evt) {
        if (evt.getSource().equals(txtIntimateTime) &&
                txtIntimateTime.getText().trim().equalsIgnoreCase("")) {
            txtIntimateTime.setText("HH:MM");
        }
    }

    /**
     * Clears the intimation section through clearInputTab2 and resets the shared message area;
     * unlike the arrest/surrender clear, it does not hide its own button.
     */
    private void btnClearIntimationActionPerformed(ActionEvent evt) {
        if (btnClearIntimation.equals(evt.getSource())) {
            clearInputTab2();
            validationArea.setText(resBundle.getString("Invest_User_Messages"));
        }
    }

    /**
     * Clears the general-information part of the third section through clearInputTab3By1, then
     * resets the message area.
     */
    private void btnClearOtherGenInfoActionPerformed(ActionEvent evt) {
        if (btnClearOtherGenInfo.equals(evt.getSource())) {
            clearInputTab3By1();
            validationArea.setText(resBundle.getString("Invest_User_Messages"));
        }
    }

    /**
     * Clears the other-arrest-information part through clearInputTab3By2, then resets the message
     * area.
     */
    private void btnClearOtherArrestInfoActionPerformed(ActionEvent evt) {
        if (btnClearOtherArrestInfo.equals(evt.getSource())) {
            clearInputTab3By2();
            validationArea.setText(resBundle.getString("Invest_User_Messages"));
        }
    }

    /**
     * Shared by the Yes and No buttons. The combo goes back to index 0 and the text is emptied,
     * and the field is made read-only, then editable again only for Yes. setSelectedIndex(0)
     * throws IllegalArgumentException if the combo has no items.
     */
    private void rbPrevJumpYesActionPerformed(ActionEvent evt) {
        if (rbPrevJumpYes.equals(evt.getSource()) || rbPrevJumpNo.equals(evt.getSource())) {
            cmbSpecificDtlsJumpBail.setSelectedIndex(0);
            txtPrevJumpBailDtls.setText("");
            txtPrevJumpBailDtls.setEditable(false);
            if (rbPrevJumpYes.equals(evt.getSource())) {
                txtPrevJumpBailDtls.setEditable(true);
            }
        }
    }

    /**
     * Same reset pattern for the known-criminal pair: selecting either button clears the details,
     * and only Yes leaves the text field editable.
     */
    private void rbKnowCriminalYesActionPerformed(ActionEvent evt) {
        if (rbKnowCriminalYes.equals(evt.getSource()) || rbKnowCriminalNo.equals(evt.getSource())) {
            cmbSpecificDtlsKnownCrime.setSelectedIndex(0);
            txtKnowCrimeDtls.setText("");
            txtKnowCrimeDtls.setEditable(false);
            if (rbKnowCriminalYes.equals(evt.getSource())) {
                txtKnowCrimeDtls.setEditable(true);
            }
        }
    }

    /**
     * Same reset pattern for the wanted-in-other-case pair; the handler is named for No but also
     * handles Yes, which is the only choice that leaves the details field editable.
     */
    private void rbWantOtherNoActionPerformed(ActionEvent evt) {
        if (rbWantOtherYes.equals(evt.getSource()) || rbWantOtherNo.equals(evt.getSource())) {
            cmbSpecificDtlsWantOther.setSelectedIndex(0);
            txtWantOtherDtls.setText("");
            txtWantOtherDtls.setEditable(false);
            if (rbWantOtherYes.equals(evt.getSource())) {
                txtWantOtherDtls.setEditable(true);
            }
        }
    }
}
