/*
 * Backs the accused-person part of a form: it checks the email and height fields, refills the
 * clothes-worn combo boxes, and supplies the icon buttons for a table of identities. The two
 * height checks and the email check only reject input once firBaseDto reports that submit has been
 * fired; otherwise each returns true. The male and female refills clear combo slots 1 to 7 and
 * load each slot from its own lookup map, keeping the map in a public field. The inner renderer
 * and editor classes draw an icon button in table cells, and a press loads the selected row of
 * multipleIdentityTable for editing.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

public class FIRAccused implements FIRInterface {
    /**
     * Lookup maps for the male clothes-worn combos, one per slot from 1 to 7, replaced on each
     * call to populateMaleClothes; only their values are shown in the combos, and the keys are
     * kept here.
     */
    public Map accusedMaleOuterTopMap;
    public Map accusedMaleOuterBottomMap;
    public Map accusedMaleInnerTopMap;
    public Map accusedMaleInnerBottomMap;
    public Map accusedMaleAccessoriesTopMap;
    public Map accusedMaleAccessoriesBottomMap;
    public Map accusedMaleFootwearMap;
    /**
     * Female counterparts of the maps above, replaced on each call to
     * populateFemaleTransgenderClothes and used in the same slots 1 to 7.
     */
    public Map accusedFemaleOuterTopMap;
    public Map accusedFemaleOuterBottomMap;
    public Map accusedFemaleInnerTopMap;
    public Map accusedFemaleInnerBottomMap;
    public Map accusedFemaleAccessoriesTopMap;
    public Map accusedFemaleAccessoriesBottomMap;
    public Map accusedFemaleFootwearMap;



    /**
     * Personal-info text fields; validateEmail reads element 5 as the email field, so the array
     * must hold at least six fields once submit is fired.
     */
    private JTextField[] accPersonalInfoTextfield1;

    /**
     * Handed to the email validator with the email text on submit.
     */
    private JTextArea  accValidationArea;

    /**
     * Source of every clothes lookup map; it is called with the logged-in user each time a combo
     * is refilled.
     */
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo= new JalvoviaGenericUtilityBo();

    /**
     * Must be set before any validate method runs, since each first asks it whether submit was
     * fired.
     */
    public FirBaseDto firBaseDto;

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Supplies the labels passed to the height checks and the text put on the add button after an
     * edit; it must be set before those paths run.
     */
    ResourceBundle resourceBundle;

    /**
     * Reused scratch list: each combo slot gets a fresh copy of its map values here, which is then
     * passed to that slot's tooltip renderer.
     */
    private List setToolTipsList;

    /**
     * Lower and upper height fields, compared as a pair by the height-range check.
     */
    private JTextField heightFromTextFieldCms;

    private JTextField heightToTextFieldCms;

    /**
     * Holds the clotehsWornCombo array; both populate methods use its slots 1 to 7 and need it set
     * beforehand.
     */
    PhysicalDescClothesWornPanel physicalDescClothesWornPanel;

    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

    /**
     * Loaded once per instance and shared by the edit renderer and editor, so those cells do not
     * reload the image on each paint.
     */
    private Image editButtonIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png"));

    /**
     * Its selected row is the one loaded when an edit button is pressed.
     */
    private JTable multipleIdentityTable;

    /**
     * Returns true unless submit has been fired and a non-empty email fails the validator.
     */
    private boolean validateEmail() {
        logger.log(6,"validate Email data using validateEmail() ");
        boolean isEmailValidated = true;
        // Without a fired submit, no check runs and the result stays true.
        if (firBaseDto.isFIRSubmitFired()) {
            EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
            // An empty email is accepted, so the field is optional; only typed text goes to the
            // validator.
            if (accPersonalInfoTextfield1[5].getText().toString().equals("")) {
                isEmailValidated = true;
            } else if (!emailAddressValidator.isValid(accPersonalInfoTextfield1[5].getText().toString(), accValidationArea)) {
                isEmailValidated = false;
            }
        }
        return isEmailValidated;
    }

    /**
     * Same height-range check as validateAccPhysicaldescription, but labelled with the
     * unknown-accused resource text.
     */
    private boolean validateUnKnownAccPhysicaldescription() {
        boolean isDataValidate = true;
        if (firBaseDto.isFIRSubmitFired()) {
            // A new validation helper is made per call; the label only names the section for the
            // check, while the pass or fail result comes from the two height fields.
            if (!new JALVOVIAOfflineValidation().isValidHeightRange(heightFromTextFieldCms,heightToTextFieldCms,resourceBundle.getString("FIR_Unknown_Accused"))) {
                isDataValidate = false;
            }
        }
        return isDataValidate;
    }

    /**
     * Height-range check for the known-accused section; it passes whenever submit has not been
     * fired.
     */
    private boolean validateAccPhysicaldescription() {
        boolean isDataValidate = true;
        if (firBaseDto.isFIRSubmitFired()) {
            if (!new JALVOVIAOfflineValidation().isValidHeightRange(heightFromTextFieldCms,heightToTextFieldCms,resourceBundle.getString("FIR_Known_Accused"))) {
                isDataValidate = false;
            }
        }
        return isDataValidate;
    }

    /**
     * Rebuilds combo slots 1 to 7 from the female lookup lists; slot 0 of clotehsWornCombo is
     * never touched here.
     */
    private void populateFemaleTransgenderClothes(){
        // Clearing all seven slots first stops a repeat call from adding a second prompt and
        // duplicate items.
        for (int i = 1; i < 8; i++) {
            physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
        }
        // Each later block repeats this pattern for the next slot: load its map, add the prompt,
        // add the map values, then attach a tooltip renderer.
        accusedFemaleOuterTopMap= jalvoviaGenericUtilityBo.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // Only the map values become combo items, in the order the map's values() gives. Example:
        // a map of three entries leaves the combo with four items, prompt first.
        for (Object key: accusedFemaleOuterTopMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
        }
        // The tooltip list is built from the values alone, so it lacks the prompt and is one entry
        // shorter than the combo.
        setToolTipsList =new ArrayList(accusedFemaleOuterTopMap.values());
        // The renderer gets its own copy of the values, so reassigning setToolTipsList for the
        // next slot does not change this one.
        physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedFemaleOuterBottomMap= jalvoviaGenericUtilityBo.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key: accusedFemaleOuterBottomMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedFemaleOuterBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedFemaleInnerTopMap= jalvoviaGenericUtilityBo.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key: accusedFemaleInnerTopMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedFemaleInnerTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedFemaleInnerBottomMap= jalvoviaGenericUtilityBo.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key:accusedFemaleInnerBottomMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedFemaleInnerBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedFemaleAccessoriesTopMap= jalvoviaGenericUtilityBo.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key: accusedFemaleAccessoriesTopMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedFemaleAccessoriesTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedFemaleAccessoriesBottomMap= jalvoviaGenericUtilityBo.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key:accusedFemaleAccessoriesBottomMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedFemaleAccessoriesBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedFemaleFootwearMap= jalvoviaGenericUtilityBo.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key:accusedFemaleFootwearMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedFemaleFootwearMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
    }

    /**
     * Rebuilds combo slots 1 to 7 from the male lookup lists, in the same order and with the same
     * prompt and tooltip steps as the female version, so calling either one replaces what the
     * other put in.
     */
    private void populateMaleClothes(){
        // The loop bound of 8 clears indices 1 through 7, matching the seven slots filled below.
        for (int i = 1; i < 8; i++) {
            physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
        }
        // The maps are fetched again on each call, so a change in the lookup data shows up the
        // next time the combos are rebuilt.
        accusedMaleOuterTopMap= jalvoviaGenericUtilityBo.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        // JALVOVIA_SELECT_COMBO is a key into the common properties, not the prompt text itself.
        physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key: accusedMaleOuterTopMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedMaleOuterTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedMaleOuterBottomMap= jalvoviaGenericUtilityBo.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key: accusedMaleOuterBottomMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedMaleOuterBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedMaleInnerTopMap= jalvoviaGenericUtilityBo.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key: accusedMaleInnerTopMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedMaleInnerTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedMaleInnerBottomMap= jalvoviaGenericUtilityBo.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key:accusedMaleInnerBottomMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedMaleInnerBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedMaleAccessoriesTopMap= jalvoviaGenericUtilityBo.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key: accusedMaleAccessoriesTopMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedMaleAccessoriesTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedMaleAccessoriesBottomMap= jalvoviaGenericUtilityBo.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key:accusedMaleAccessoriesBottomMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedMaleAccessoriesBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedMaleFootwearMap= jalvoviaGenericUtilityBo.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key:accusedMaleFootwearMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedMaleFootwearMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

    }

    /**
     * Table cell renderer that shows an icon button, ignoring the cell value and selection state.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            logger.log(6,"Inside ButtonRenderer()");
            setOpaque(true);
        }

        /**
         * Each paint builds and returns a new JButton, not this renderer instance; it is only
         * drawn, so no listener is attached.
         */
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                                                       boolean isSelected, boolean hasFocus, int row, int column) {
            logger.log(6,"Inside getTableCellRendererComponent()");
            // Reloads the image resource on each paint, unlike EditButtonRenderer, which uses the
            // cached editButtonIcon.
            ImageIcon imgDel = new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png")));
            JButton delbutton = new JButton(imgDel);
            return delbutton;
        }
    }

    /**
     * Same icon-button rendering as ButtonRenderer, but built from the shared editButtonIcon.
     */
    class EditButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public EditButtonRenderer() {
            logger.log(6,"Inside EditButtonRenderer()");
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                                                       boolean isSelected, boolean hasFocus, int row, int column) {
            logger.log(6,"Inside getTableCellRendererComponent()");
            // A new icon and button are still made for each cell painted, and only the image
            // itself is shared.
            ImageIcon imgDel = new ImageIcon(editButtonIcon);
            JButton delbutton = new JButton(imgDel);
            return delbutton;
        }
    }

    /**
     * Cell editor for the edit column: the checkbox only satisfies DefaultCellEditor, while the
     * button returned for editing carries the action.
     */
    class EditButtonEditor extends DefaultCellEditor {
        /**
         * One button is created per editor and returned for every cell that it edits.
         */
        protected JButton editButton =new JButton(new ImageIcon(editButtonIcon));
        private String label;
        /**
         * Set when a cell starts editing and cleared once getCellEditorValue or stopCellEditing
         * runs.
         */
        private boolean isPushed;

        /**
         * The add button is captured so that an edit press can change its label.
         */
        public EditButtonEditor(final JCheckBox checkBox,final JButton accIdentityaddButton) {
            super(checkBox);
            logger.log(6,"Inside EditButtonEditor(JCheckBox checkBox)");
            // Registered once in the constructor, so the single edit button gets exactly one
            // listener.
            editButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    logger.log(6,"Inside mlcNoButton.addActionListener()");
                    if(e.getSource()==editButton)
                    {
                        // Uses the table's current selection, not the row passed to the editor;
                        // JTable gives -1 when no row is selected.
                        editMultipleIdentity(multipleIdentityTable.getSelectedRow());
                        // Relabels the add button with the modify text, so its next use applies to
                        // the row just loaded.
                        accIdentityaddButton.setText(resourceBundle.getString("Complaint_Modify"));
                    }
                }
            });
        }

        /**
         * Resets the icon and marks the editor as pushed before returning the shared button for
         * the clicked cell.
         */
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
                                                     boolean isSelected, int row, int column) {
            logger.log(6,"Inside getTableCellEditorComponent()");
            editButton.setIcon(new ImageIcon(editButtonIcon));
            isPushed = true;
            return editButton;
        }

        public Object getCellEditorValue() {
            logger.log(6,"Inside getCellEditorValue()");
            // The dialog appears only while the pushed flag is set; clearing it afterwards keeps a
            // second read from showing it again.
            if (isPushed) {
                JOptionPane.showMessageDialog(editButton, label + "");
            }
            isPushed = false;
            return label;
        }

        /**
         * The pushed flag is cleared before delegating, so when the table reads the value as
         * editing stops, getCellEditorValue returns without a dialog.
         */
        @Override
        public boolean stopCellEditing() {
            logger.log(6,"Inside stopCellEditing()");
            isPushed = false;
            return super.stopCellEditing();
        }

        /**
         * Adds only a log line before the standard notification to the editor's listeners.
         */
        @Override
        protected void fireEditingStopped() {
            logger.log(6,"Inside fireEditingStopped()");
            super.fireEditingStopped();
        }
    }

}
