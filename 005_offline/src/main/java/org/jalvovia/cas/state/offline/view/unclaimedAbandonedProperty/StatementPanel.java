/*
 * Builds a fixed-layout statement form with a type-of-evidence combo box and a witness statement
 * text area, and moves its contents to and from a StatementDto. The constructor runs jbInit, which
 * places the components, wraps the text area in a scroll pane and adds both inputs to the shared
 * focus policy. It then runs manualInit, which replaces the label texts with localized ones,
 * attaches input filtering and fills the combo with a prompt followed by the values of an evidence
 * map. validateStatementPanel checks that an evidence type is chosen and the statement is long
 * enough. getStatementDto looks the selected label up in that map and parses its key as an
 * integer.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.StatementDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Load Statement Panel.
 */
public class StatementPanel extends JPanel implements FIRInterface {

    /**
     * Loaded in manualInit. validateStatementPanel reads its messages from here, so it stays null
     * if the constructor failed earlier.
     */
    private ResourceBundle resourcebundel;
    // label for type of evidence to be tendered
    private JLabel typeOfEvidenceLabel = new JLabel();
    // combo to select type of evidence
    private JComboBox typeOfEvidenceComboBox = new JComboBox();
    // label for witness statement
    private JLabel witnessStatementLabel = new JLabel();
    // text area to enter the witness statement
    private JTextArea witnessStatementTextArea = new JTextArea();
    // Scroll pane, where the witness statement text area is added.
    private JScrollPane statementJScrollPane = new JScrollPane();
    /**
     * One helper instance serves both the input filter on the text area and the checks in
     * validateStatementPanel.
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Maps evidence codes to labels. The values become combo items, and getStatementDto maps a
     * selected label back to its key.
     */
    private Map<String, String> typeOfEvidenceMap;
    /**
     * List copy of the map values, in the same order as the combo items that follow the prompt,
     * handed to the tooltip renderer.
     */
    private List typeOfEvidenceList;
    /**
     * Message area supplied by the caller, passed on to LimitedDocument and the validation helper.
     */
    private JTextArea validationArea;
    /**
     * Focus order shared with the caller. This panel appends its two inputs in the order they are
     * registered.
     */
    private IndexedFocusTraversalPolicy policy;
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    // constructor meant for creating uap statement tab
    public StatementPanel(JTextArea validationArea, IndexedFocusTraversalPolicy policy) {
        // Any exception from either init step is logged and swallowed, leaving a partly built
        // panel.
        try {
            this.validationArea = validationArea;
            this.policy = policy;
            // jbInit must run before manualInit because manualInit overwrites the placeholder
            // label texts set there.
            jbInit();
            manualInit();
        } catch (Exception ex) {
            jalvoviaLogger.log(3, ex);
        }
    }

    private void jbInit() throws Exception {
        jalvoviaLogger.log(6, "Inside jbInit()");
        // With a null layout, nothing appears unless it is given explicit bounds.
        setLayout(null);
        setBackground(Color.WHITE);
        setSize(new Dimension(516, 300));

        //typeOfEvidenceLabel
        typeOfEvidenceLabel.setText("Type of evidence to be tendered");
        typeOfEvidenceLabel.setBounds(new Rectangle(10, 25, 170, 25));
        //typeOfEvidenceComboBox
        typeOfEvidenceComboBox.setBounds(new Rectangle(220, 25, 200, 20));
        //witnessStatementLabel
        witnessStatementLabel.setText("Witness Statement");
        witnessStatementLabel.setBounds(new Rectangle(10, 55, 135, 25));
        //statementJScrollPane
        statementJScrollPane = new JScrollPane(witnessStatementTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        statementJScrollPane.setBounds(new Rectangle(220, 55, 700, 120));
        //witnessStatementTextArea
        witnessStatementTextArea.setEditable(true);
        witnessStatementTextArea.setLineWrap(true);
        witnessStatementTextArea.setWrapStyleWord(true);
        // Swaps in a LimitedDocument bound to 500 and to the validation area. This is done before
        // manualInit passes the same text area to the validation helper.
        witnessStatementTextArea.setDocument(new LimitedDocument(500, validationArea));

        typeOfEvidenceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        typeOfEvidenceComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        witnessStatementLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        witnessStatementTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        add(statementJScrollPane, null);
        add(witnessStatementLabel, null);
        add(typeOfEvidenceComboBox, null);
        add(typeOfEvidenceLabel, null);

        // The combo gets the earlier tab index and the text area the next one.
        policy.addIndexedComponent(typeOfEvidenceComboBox);
        policy.addIndexedComponent(witnessStatementTextArea);
    }

    private void manualInit() {
        jalvoviaLogger.log(6, "Inside manualInit()");
        // The bundle is resolved for the logged-in user's locale.
        resourcebundel = ResourceBundle.getBundle("properties.UnclaimedAbandonedProperties", CCTNSAPP.getLoggedInUserDto().getLocale());

        // The HTML label appends a red asterisk to mark the evidence type as mandatory.
        typeOfEvidenceLabel.setText("<html><body>" + resourcebundel.getString("UAP_Type_of_Evidence_to_be_Tendered") + " " + "<font color='red'> *</font></body></html>");
        witnessStatementLabel.setText(resourcebundel.getString("UAP_Witness_Statement"));
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(witnessStatementTextArea, resourcebundel.getString("UAP_Witness_Statement"), validationArea);


        // The prompt is item 0. clearStatementPanel returns to it by selecting index 0.
        typeOfEvidenceComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        typeOfEvidenceMap = jalvoviaGenericUtilityBo.loadEvidenceTenderComboItems(CCTNSAPP.getLoggedInUserDto());
        // Combo order follows the iteration order of whatever map loadEvidenceTenderComboItems
        // returns.
        Iterator iterator = typeOfEvidenceMap.values().iterator();
        while (iterator.hasNext()) {
            Object values = (String) iterator.next();
            typeOfEvidenceComboBox.addItem(values);
        }
        typeOfEvidenceList = new ArrayList(typeOfEvidenceMap.values());
        typeOfEvidenceComboBox.setRenderer(new ComboBoxToolTip(typeOfEvidenceList, 1));

    }

    /**
     * Because of the else-if, the statement length is checked only after a type is selected, so at
     * most one problem is reported per call.
     */
    public boolean validateStatementPanel() {
        //checks whether type of evidence to be tendered and witness statement are selected and entered
        jalvoviaLogger.log(6, "Inside validateStatementPanel()");
        boolean isStatementValidated = true;
        // check whether any evidence is selected to be tendered
        if (!jalvoviaOfflineValidation.isComboSelected(typeOfEvidenceComboBox, resourcebundel.getString("UAP_Statement_TypeofEvidencetobeTendered"))) {
            isStatementValidated = false;
            // check whether the length of the statement is at least 10.
        } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourcebundel.getString("UAP_Statementwitnessstatement"), witnessStatementTextArea)) {
            isStatementValidated = false;

        }
        return isStatementValidated;

    }

    public StatementDto getStatementDto() {
        jalvoviaLogger.log(6, "Inside getStatementDto()");
        StatementDto statementDto = new StatementDto();
        statementDto.setTypeOfEvidencetobeTendered(typeOfEvidenceComboBox.getSelectedItem().toString());
        // For example, if the map holds "3" to "Oral" and "Oral" is selected, key "3" is found and
        // parsed to 3.
        statementDto.setTypeOfEvidencetobeTenderedCD(Integer.parseInt(new ViewUtils().getKeyForValue(typeOfEvidenceMap, typeOfEvidenceComboBox.getSelectedItem().toString())));
        statementDto.setWitnessStatement(witnessStatementTextArea.getText());
        return statementDto;
    }

    /**
     * True disables the combo and makes the text area read-only, and false restores both.
     */
    public void readOnly(boolean bool) {
        jalvoviaLogger.log(6, "Inside readOnly()");
        if (bool) {
            typeOfEvidenceComboBox.setEnabled(false);
            witnessStatementTextArea.setEditable(false);
        } else {
            typeOfEvidenceComboBox.setEnabled(true);
            witnessStatementTextArea.setEditable(true);
        }

    }

    /**
     * Returns the displayed label, not its code.
     */
    public String getTypeToBeTendered() {
        jalvoviaLogger.log(6, "Inside getTypeToBeTendered()");
        String typeToBeTendered = typeOfEvidenceComboBox.getSelectedItem().toString();
        return typeToBeTendered;

    }

    public void setStatementDto(StatementDto statementDto) {
        jalvoviaLogger.log(6, "Inside setStatementDto()");
        // For a non-editable JComboBox, a label that is not among the items leaves the current
        // selection unchanged.
        typeOfEvidenceComboBox.setSelectedItem(statementDto.getTypeOfEvidencetobeTendered());
        witnessStatementTextArea.setText(statementDto.getWitnessStatement());
    }

    /*
     * clear all the entries in the statement panel,namely witness statement
     * text area and combo box
     */
    public void clearStatementPanel() {
        jalvoviaLogger.log(6, "Inside clearStatementPanel()");
        // Index 0 is the prompt item added first in manualInit.
        typeOfEvidenceComboBox.setSelectedIndex(0);
        witnessStatementTextArea.setText("");
    }
}
