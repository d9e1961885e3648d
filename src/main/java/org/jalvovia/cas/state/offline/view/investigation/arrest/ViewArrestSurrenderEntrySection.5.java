/*
 * Shows an arrest or surrender record in a Swing internal frame whose inputs are mostly styled
 * read-only: initUI disables every combo box and radio button, makes every text field
 * non-editable, and replaces each label, text area and button caption with the resource-bundle
 * entry keyed by its current text. The state, district, police-station and beat combos cascade.
 * Each selection clears the lists below it and reloads them from a lookup keyed by the selected
 * entry. populateActSection refills the act/section table from ArrestSurrenderBo, choosing the
 * query by the FIR/NCR flag. Closing goes through a localized Yes/No confirmation.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ActSectionDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestMemoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class ViewArrestSurrenderEntrySection extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Supplies the arrest/surrender serial number that populateActSection passes to the
     * act/section query when firOrNcr is "F". It is dereferenced there without a null check.
     */
    private AccusedSuspectIDto accusedSuspectIDto;
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Rows added by populateActSection hold three columns: a running number starting at 1, the act
     * code and the section code.
     */
    private DefaultTableModel arrestSurrenderedDetailesTableModel;
    /**
     * Replaced with a fresh list at the start of every populateActSection call, so it only ever
     * holds the result of the latest query.
     */
    List<ActSectionDto> lstActSectionList = new ArrayList<ActSectionDto>();
    private javax.swing.JButton btnAddWitness;
    private javax.swing.JButton btnClearArrestSurrender;
    private javax.swing.JButton btnClearIntimation;
    private javax.swing.JButton btnClearOtherArrestInfo;
    private javax.swing.JButton btnClearOtherGenInfo;
    private javax.swing.JButton btnClose;
    private javax.swing.JButton btnDTPArrestDate;
    private javax.swing.JComboBox cmbBeatNo;
    private javax.swing.JComboBox cmbDistrict;
    private javax.swing.JComboBox cmbPS;
    private javax.swing.JComboBox cmbSpecificDtlsJumpBail;
    private javax.swing.JComboBox cmbSpecificDtlsKnownCrime;
    private javax.swing.JComboBox cmbSpecificDtlsWantOther;
    private javax.swing.JComboBox cmbState;
    private javax.swing.JRadioButton rbKnowCriminalNo;
    private javax.swing.JRadioButton rbKnowCriminalYes;
    private javax.swing.JRadioButton rbPrevJumpNo;
    private javax.swing.JRadioButton rbPrevJumpYes;
    private javax.swing.JTextArea lblPermissionOff;
    private javax.swing.JRadioButton rbWantOtherNo;
    private javax.swing.JRadioButton rbWantOtherYes;
    private javax.swing.JTextField txtArrestDate;
    private javax.swing.JTextField txtArrestTime;
    private javax.swing.JTextField txtIntimateTime;
    private javax.swing.JTextField txtIntimateTimePS;
    private javax.swing.JTextArea txtLabelCommitCrime;
    private javax.swing.JTextArea txtLabelDocFileSizeLimit;
    /**
     * Every caption lookup in initUI and btnClose goes through this bundle, so it must be assigned
     * before either runs. getString throws MissingResourceException for a key it does not hold.
     */
    private static ResourceBundle resBundle;
    /**
     * These component arrays are walked with enhanced for loops in initUI, so each must be
     * non-null by then. An empty array is fine and just styles nothing.
     */
    private javax.swing.JComboBox[] cmbArrayTab1;
    private javax.swing.JTextField[] txtArrayTab1;
    private javax.swing.JButton[] btnTextArrayTab1;
    private javax.swing.JButton[] btnTextArrayTab2;
    private javax.swing.JButton[] btnTextArrayOuterFrame;
    private javax.swing.JButton[] btnDTPArrayTab1;
    private javax.swing.JButton[] btnDTPArrayTab2;
    private javax.swing.JLabel[] lblArrayTab1;
    private javax.swing.JRadioButton rbArrayTab1[];
    private javax.swing.JLabel[] lblArrayTab2;
    private javax.swing.JTextField[] txtArrayTab2;
    private javax.swing.JComboBox[] cmbArrayTab2;
    private javax.swing.JPanel[] pnlArray;
    private javax.swing.JLabel[] lblArrayTab3By1;
    private javax.swing.JRadioButton[] rbArrayTab3By1;
    private javax.swing.JTextField[] txtArrayTab3By1;
    private javax.swing.JComboBox[] cmbArrayTab3By1;
    private javax.swing.JButton[] btnTextArrayTab3By1;
    private javax.swing.JLabel[] lblArrayTab3By2;
    private javax.swing.JTextField[] txtArrayTab3By2;
    private javax.swing.JRadioButton[] rbArrayTab3By2;
    private javax.swing.JComboBox[] cmbArrayTab3By2;
    /**
     * Key for the act/section lookup when the record is an NCR (firOrNcr is "N").
     */
    private String firNumber;
    /**
     * Defaults to the empty string, which matches neither "F" nor "N". Until it is set,
     * populateActSection clears the table and loads nothing.
     */
    private String firOrNcr = "";
    private javax.swing.JTabbedPane[] tabPaneArray;
    private JButton[] btnTextArrayTab3By2;
    private JButton[] btnTextArrayTab4;
    /**
     * Only a label list exists for states, so the state handler passes the displayed label itself
     * to the district lookup.
     */
    private ArrayList<String> stateLabelList;
    /**
     * Parallel lists: entry i of a label list is what the combo shows at index i, and entry i of
     * the matching value list is the key passed to the next lookup. The handlers treat index 0 as
     * "no selection" and only query when the index is above 0.
     */
    private ArrayList<String> districtValueList, districtLabelList, beatNoValueList, beatNoLabelList, psValueList, psLabelList;
    private ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();
    /**
     * Static, so every instance of the frame shares the same panel, label and radio-button
     * background.
     */
    private static java.awt.Color backColorPanel = Color.WHITE;

    /**
     * Placeholder handling: when the field gains focus and holds "HH:MM" (compared trimmed and
     * case-insensitive), it is emptied so the user types into a blank field. The matching
     * focus-lost handler puts the placeholder back.
     */
    private void txtIntimateTimePSFocusGained(java.awt.event.FocusEvent evt) {
        if (evt.getSource().equals(txtIntimateTimePS)) {
            if (txtIntimateTimePS.getText().trim().equalsIgnoreCase("HH:MM")) {
                txtIntimateTimePS.setText("");
            }
        }
    }

    /**
     * Restores the "HH:MM" placeholder only when the field is blank after trimming. Any other
     * text, valid or not, is left untouched.
     */
    private void txtIntimateTimePSFocusLost(java.awt.event.FocusEvent evt) {
        if (evt.getSource().equals(txtIntimateTimePS)) {
            if (txtIntimateTimePS.getText().trim().equalsIgnoreCase("")) {
                txtIntimateTimePS.setText("HH:MM");
            }
        }
    }

    /**
     * Switches the field to non-editable before opening the picker, so the date text only arrives
     * through the calendar. The picker is anchored at the field's x/y position, and whatever
     * getPickedDate returns overwrites the field.
     */
    private void btnDTPArrestDateActionPerformed(java.awt.event.ActionEvent evt) {
        if (evt.getSource().equals(btnDTPArrestDate)) {
            txtArrestDate.setEditable(false);
            txtArrestDate.setText(new DatePickerCalendar(txtArrestDate.getX(),
                    txtArrestDate.getY(), true, true).getPickedDate());
        }
    }

    /**
     * initFormStateTab1 runs after the clear, so the initial state it applies is not wiped out by
     * clearInputTab1.
     */
    private void btnClearArrestSurrenderActionPerformed(java.awt.event.ActionEvent evt) {
        if (evt.getSource().equals(btnClearArrestSurrender)) {
            clearInputTab1();
            initFormStateTab1();
        }
    }

    private void txtIntimateTimeFocusGained(java.awt.event.FocusEvent evt) {
        if (evt.getSource().equals(txtIntimateTime)) {
            if (txtIntimateTime.getText().trim().equalsIgnoreCase("HH:MM")) {
                txtIntimateTime.setText("");
            }
        }
    }

    private void txtIntimateTimeFocusLost(java.awt.event.FocusEvent evt) {
        if (evt.getSource().equals(txtIntimateTime)) {
            if (txtIntimateTime.getText().trim().equalsIgnoreCase("")) {
                txtIntimateTime.setText("HH:MM");
            }
        }
    }

    /**
     * Each clear button resets only its own section (intimation, other general info, other arrest
     * info) and leaves the rest of the form as it is.
     */
    private void btnClearIntimationActionPerformed(java.awt.event.ActionEvent evt) {
        if (btnClearIntimation.equals(evt.getSource())) {
            clearInputTab2();
        }
    }

    private void btnClearOtherGenInfoActionPerformed(java.awt.event.ActionEvent evt) {
        if (btnClearOtherGenInfo.equals(evt.getSource())) {
            clearInputTab3By1();
        }
    }

    private void btnClearOtherArrestInfoActionPerformed(java.awt.event.ActionEvent evt) {
        if (btnClearOtherArrestInfo.equals(evt.getSource())) {
            clearInputTab3By2();
        }
    }

    /**
     * Shared by the Yes and No radios: either choice resets the matching specific-details combo to
     * its first entry, so a detail picked under one answer does not carry over to the other.
     */
    private void rbPrevJumpYesActionPerformed(java.awt.event.ActionEvent evt) {
        if (rbPrevJumpYes.equals(evt.getSource()) || rbPrevJumpNo.equals(evt.getSource())) {
            cmbSpecificDtlsJumpBail.setSelectedIndex(0);
        }
    }

    private void rbKnowCriminalYesActionPerformed(java.awt.event.ActionEvent evt) {
        if (rbKnowCriminalYes.equals(evt.getSource()) || rbKnowCriminalNo.equals(evt.getSource())) {
            cmbSpecificDtlsKnownCrime.setSelectedIndex(0);
        }
    }

    private void rbWantOtherNoActionPerformed(java.awt.event.ActionEvent evt) {
        if (rbWantOtherYes.equals(evt.getSource()) || rbWantOtherNo.equals(evt.getSource())) {
            cmbSpecificDtlsWantOther.setSelectedIndex(0);
        }
    }

    /**
     * Delegates to the confirmation dialog and ignores its result. The frame closes only if the
     * user confirms.
     */
    private void btnCloseActionPerformed(java.awt.event.ActionEvent evt) {
        if (evt.getSource().equals(this.btnClose)) {
            btnClose();
        }
    }

    private void txtArrestTimeFocusLost(java.awt.event.FocusEvent evt) {
        if (evt.getSource().equals(txtArrestTime)) {
            if (txtArrestTime.getText().trim().equalsIgnoreCase("")) {
                txtArrestTime.setText("HH:MM");
            }
        }
    }

    private void txtArrestTimeFocusGained(java.awt.event.FocusEvent evt) {
        if (evt.getSource().equals(txtArrestTime)) {
            if (txtArrestTime.getText().trim().equalsIgnoreCase("HH:MM")) {
                txtArrestTime.setText("");
            }
        }
    }

    /**
     * Both district lists are cleared before the index check. If index 0 is chosen, they stay
     * empty while the district combo keeps its previous model. For index 3, for example,
     * stateLabelList.get(3) is sent to the lookup, the resulting map fills the district lists, and
     * the combo is rebuilt from the labels with index 0 selected.
     */
    private void cmbStateItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getSource().equals(cmbState)) {
            districtLabelList.clear();
            districtValueList.clear();
            if (cmbState.getSelectedIndex() > 0) {
                JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
                try {
                    Map<String, String> tempMap = genericBo.loadAutomobileDistricComboItemArrest(stateLabelList.get(cmbState.getSelectedIndex()));
                    populateLists(tempMap, districtValueList, districtLabelList);
                    cmbDistrict.setModel(new DefaultComboBoxModel(districtLabelList.toArray()));
                    cmbDistrict.setSelectedIndex(0);
                } catch (SQLException ex) {
                    // A failed query is logged at level 3 and otherwise swallowed, so the district
                    // combo keeps whatever model it had before.
                    this.logger.log(3, ex);
                }
            }
        }
    }

    /**
     * Same cascade one level down. The police-station lookup is keyed by districtValueList at the
     * combo's selected index, which depends on that list staying aligned with the label list the
     * combo was built from.
     */
    private void cmbDistrictItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getSource().equals(cmbDistrict)) {
            psLabelList.clear();
            psValueList.clear();
            if (cmbDistrict.getSelectedIndex() > 0) {
                JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
                Map<String, String> tempMap1 = genericBo.loadPSComboItems(districtValueList.get(cmbDistrict.getSelectedIndex()));
                populateLists(tempMap1, psValueList, psLabelList);
                cmbPS.setModel(new DefaultComboBoxModel(psLabelList.toArray()));
                cmbPS.setSelectedIndex(0);
            }
        }
    }

    /**
     * Last level of the cascade. It calls JalvoviaGenericUtilityDao directly rather than a Bo,
     * keyed by psValueList at the selected police-station index.
     */
    private void cmbPSItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getSource().equals(cmbPS)) {
            beatNoLabelList.clear();
            beatNoValueList.clear();
            if (cmbPS.getSelectedIndex() > 0) {
                JalvoviaGenericUtilityDao genericDao = new JalvoviaGenericUtilityDao();
                Map<String, String> tempMap = genericDao.loadBeatNoComboItemForArrestSurrender(psValueList.get(cmbPS.getSelectedIndex()));
                populateLists(tempMap, beatNoValueList, beatNoLabelList);
                cmbBeatNo.setModel(new DefaultComboBoxModel(beatNoLabelList.toArray()));
                cmbBeatNo.setSelectedIndex(0);
            }
        }
    }

    /**
     * When the event comes from the witness button, the method returns at once and performs no
     * action.
     */
    private void btnAddWitnessActionPerformed(java.awt.event.ActionEvent evt) {
        if (evt.getSource().equals(btnAddWitness)) {
            return;
        }
    }

    /**
     * Removes rows from the last index down to 0, so each removeRow index stays valid while the
     * table shrinks. It then queries by serial number for "F" or by firNumber for "N". Two
     * results, for example, produce rows [1, act, section] and [2, act, section], because each
     * row's number is the row count at insert time plus one.
     */
    public void populateActSection(ArrestMemoDto arrestMemoDto) {
        if (arrestSurrenderedDetailesTableModel != null && arrestSurrenderedDetailesTableModel.getRowCount() != 0) {
            for (int i = arrestSurrenderedDetailesTableModel.getRowCount() - 1; i >= 0; i--) {
                arrestSurrenderedDetailesTableModel.removeRow(i);
            }
        }
        lstActSectionList = new ArrayList<ActSectionDto>();
        if (firOrNcr.equals("F")) {
            lstActSectionList = arrestSurrenderBo.viewActSectionSearch(accusedSuspectIDto.getStrArrestSurrenderSlNo(),
                    CCTNSAPP.getLoggedInUserDto());
        } else if (firOrNcr.equals("N")) {
            lstActSectionList = arrestSurrenderBo.findActSectionForNcrSearch(firNumber, CCTNSAPP.getLoggedInUserDto());
        }

        if (lstActSectionList != null && lstActSectionList.size() > 0) {
            for (Iterator i = lstActSectionList.iterator(); i.hasNext();) {
                ActSectionDto actSectionDto = (ActSectionDto) i.next();
                arrestSurrenderedDetailesTableModel.addRow(new Object[]{arrestSurrenderedDetailesTableModel.getRowCount() + 1,
                    actSectionDto.getStrActCd(), actSectionDto.getStrSectionCd()});
            }
        }
    }

    /**
     * The frame is always disposed. When flag is true, the application's current frame is cleared
     * too. The method reports true in every case.
     */
    @Override
    public boolean close(boolean flag) {
        dispose();
        if (flag) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

    /**
     * "Yes" is the first option, so a return of 0 means confirm and closes with flag true. "No" is
     * preselected. Dismissing the dialog returns JOptionPane.CLOSED_OPTION (-1), which is handled
     * the same as "No".
     */
    private boolean btnClose() {
        boolean retVal = false;
        int vv = JOptionPane.showOptionDialog(rootPane, resBundle.getString("Arrest_Want_Exit"),
                resBundle.getString("Arrest_Confirm_Close"),
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE, null,
                new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                resBundle.getString("Invest_No"));
        if (vv == 0) {
            close(true);
            retVal = true;
        } else {
            retVal = false;
        }
        return retVal;
    }

    /**
     * Order matters: components are styled and captioned from the bundle first, then
     * initFormStateTab1 sets the Tab1 starting state, and finally the three time fields are
     * hidden. Calling this a second time would use the translated text as bundle keys and fail on
     * lookup.
     */
    private void initUI() {
        ArrayList<javax.swing.JComboBox> cmbBoxes = new ArrayList<javax.swing.JComboBox>();
        ArrayList<javax.swing.JTextField> txtFields = new ArrayList<javax.swing.JTextField>();
        ArrayList<javax.swing.JRadioButton> radioBtns = new ArrayList<javax.swing.JRadioButton>();
        // The selected-tab colour is put into UIManager before each new BasicTabbedPaneUI is
        // installed, so the freshly created UI picks up the colour.
        for (javax.swing.JTabbedPane jTbPn : tabPaneArray) {
            UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
            jTbPn.setUI(new BasicTabbedPaneUI());
            JalvoviaFormatUtils.getTabbedFormat();
        }

        // Every panel gets the shared background and a titled border with an empty title.
        for (javax.swing.JPanel panel : pnlArray) {
            panel.setBackground(backColorPanel);
            panel.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        }

        cmbBoxes.addAll(Arrays.asList(cmbArrayTab1));
        cmbBoxes.addAll(Arrays.asList(cmbArrayTab2));
        cmbBoxes.addAll(Arrays.asList(cmbArrayTab3By1));
        cmbBoxes.addAll(Arrays.asList(cmbArrayTab3By2));

        // All combos across the four tab groups are disabled and non-editable, so the cascade
        // handlers above are not driven by user clicks while the combos stay disabled.
        for (javax.swing.JComboBox cmb : cmbBoxes) {
            cmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            cmb.setEnabled(false);
            cmb.setEditable(false);
            // zero-width arrow button hides the drop-down arrow on read-only combos
            cmb.setUI(new javax.swing.plaf.basic.BasicComboBoxUI() {
                @Override
                protected JButton createArrowButton() {
                    return new JButton() {
                        @Override
                        public int getWidth() {
                            return 0;
                        }
                    };
                }
            });
        }

        txtFields.addAll(Arrays.asList(txtArrayTab1));
        txtFields.addAll(Arrays.asList(txtArrayTab2));
        txtFields.addAll(Arrays.asList(txtArrayTab3By1));
        txtFields.addAll(Arrays.asList(txtArrayTab3By2));

        // Text fields are made non-editable and given the form's read-only background and border.
        for (javax.swing.JTextField txt : txtFields) {
            txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            txt.setEditable(false);
            txt.setBackground(searchFieldColr);
            txt.setBorder(labelBorderFieldColr);
        }

        txtLabelDocFileSizeLimit.setAutoscrolls(false);
        // The text area's design-time text serves as the bundle key, so it must still hold a key,
        // not translated text, when this runs.
        txtLabelDocFileSizeLimit.setText(resBundle.getString(txtLabelDocFileSizeLimit.getText()));
        txtLabelDocFileSizeLimit.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        lblPermissionOff.setAutoscrolls(false);
        lblPermissionOff.setText(resBundle.getString(lblPermissionOff.getText()));
        lblPermissionOff.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lblPermissionOff.setBackground(java.awt.Color.white);

        txtLabelCommitCrime.setAutoscrolls(false);
        txtLabelCommitCrime.setText(resBundle.getString(txtLabelCommitCrime.getText()));
        txtLabelCommitCrime.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        txtLabelCommitCrime.setBackground(java.awt.Color.white);

        // Tab1 and Tab3By1 labels take the plain translated text.
        for (javax.swing.JLabel lbl : lblArrayTab1) {
            lbl.setText(resBundle.getString(lbl.getText()));
            lbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            lbl.setBackground(backColorPanel);
        }

        for (javax.swing.JLabel lbl : lblArrayTab2) {
            // Tab2 labels are wrapped in html/body tags, which makes JLabel render the text as
            // HTML and wrap long captions instead of clipping them.
            lbl.setText("<html><body>" + resBundle.getString(lbl.getText()) + "</body></html>");
            lbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            lbl.setBackground(backColorPanel);
        }

        for (javax.swing.JLabel lbl : lblArrayTab3By1) {
            lbl.setText(resBundle.getString(lbl.getText()));
            lbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            lbl.setBackground(backColorPanel);
        }

        for (javax.swing.JLabel lbl : lblArrayTab3By2) {
            // Tab3By2 labels are also rendered as HTML, so long captions wrap.
            lbl.setText("<html><body>" + resBundle.getString(lbl.getText()));
            lbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            lbl.setBackground(backColorPanel);
        }

        radioBtns.addAll(Arrays.asList(rbArrayTab1));
        radioBtns.addAll(Arrays.asList(rbArrayTab3By1));
        radioBtns.addAll(Arrays.asList(rbArrayTab3By2));

        // Radio buttons are captioned from the bundle and then disabled, matching the read-only
        // combos.
        for (javax.swing.JRadioButton rb : radioBtns) {
            rb.setText(resBundle.getString(rb.getText()));
            rb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            rb.setBackground(backColorPanel);
            rb.setEnabled(false);
        }

        // Every text-button group gets the same grey background, dark-blue text, shared border and
        // button font. Only the bundle key taken from each button's text differs.
        for (javax.swing.JButton btn : btnTextArrayTab1) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        for (javax.swing.JButton btn : btnTextArrayTab2) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        for (javax.swing.JButton btn : btnTextArrayTab3By1) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        for (javax.swing.JButton btn : btnTextArrayTab3By2) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        for (javax.swing.JButton btn : btnTextArrayTab4) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        for (javax.swing.JButton btn : btnTextArrayOuterFrame) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        for (javax.swing.JButton btn : btnDTPArrayTab1) {
            btn = new JButton(new ImageIcon(java.awt.Toolkit.getDefaultToolkit().getImage(
                    getClass().getResource("/image/i_cal.gif"))));
            btn.setText("");
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        for (javax.swing.JButton btn : btnDTPArrayTab2) {
            btn = new JButton(new ImageIcon(java.awt.Toolkit.getDefaultToolkit().getImage(
                    getClass().getResource("/image/i_cal.gif"))));
            btn.setText("");
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        // Hides the arrest, intimation and police-station intimation time fields after Tab1's
        // starting state is applied.
        initFormStateTab1();
        txtIntimateTime.setVisible(false);
        txtArrestTime.setVisible(false);
        txtIntimateTimePS.setVisible(false);
    }
}
