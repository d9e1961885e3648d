/*
 * Internal Swing frame for an MLC registration that fills its form from an MLCBaseDto through
 * separate setter calls: one for the place of occurrence, two for the injured person (a full and a
 * short variant), one for the linked FIR and the executive officer, and one that turns a list of
 * DTOs into injurer table rows. The setters share fixed-slot text-field arrays, combo boxes and
 * the mlcBaseDto field, whose injurer list grows alongside the table model. No order between the
 * setters is enforced here, but each one needs its widgets built beforehand. Inner renderer
 * classes draw the injurer table's edit cells, plus button and text-box cells. Closing is handed
 * to ViewUtils.
 */
package org.jalvovia.cas.state.offline.view.mlc;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class MLCNewRegistration extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {
    
    /**
     * Text fields addressed by fixed slot; setFirData writes the short FIR number into slot 6, so
     * the array layout must keep that position.
     */
    private JTextField[] generalInfoText;
    
    /**
     * Injured-person fields by slot: 1 to 3 hold the name parts, 5 the relative name, 7 to 11 the
     * address lines and 21 the pin code, as written by setInjuredvalue.
     */
    private JTextField[] injuredInfoText;
    
    /**
     * Place-of-occurrence fields by slot: 4 to 8 hold the address lines, 10 the distance and 16
     * the pin code, as written by setOccurancevalue.
     */
    private JTextField[] placeOfOccurenceText;
    
    private JTable multipleInjurerTable;
    
    /**
     * One of the pair that setOccurancevalue selects and then clicks from the isthePlaceKnown
     * flag.
     */
    JRadioButton placeKnownYes;
    
    JRadioButton placeKnownNo;
    
    private JTextField injuredUidTextField;
    
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    
    /**
     * Holds the unshortened FIR number from setFirData, while generalInfoText[6] shows only the
     * shortened form.
     */
    public String fullFirNum = null;
    
    private AgePanel agePanel_injured;
    
    private JButton searchLinkButton;
    
    private JButton delinkFirBtn;
    
    private JComboBox eoCombo;
    
    private JComboBox injuredInfoRelationCombo;

    private JComboBox injuredInfoCountryCombo;
    
    private JComboBox injuredInfoStateCombo;
    
    private JComboBox injuredInfoDistrictCombo;
    
    private JComboBox injuredInfoPoliceStationCombo;
    
    private JComboBox placeOfOccurenceStateCombo;
    
    private JComboBox placeOfOccurenceDistrictCombo;
    
    private JComboBox placeOfOccurencePoliceStationCombo;

    private JComboBox injuredInfoGenderCombo;
    
    private JComboBox injuredInfoNationalityCombo;
    
    private JComboBox placeOfOccurrenceDirectionCombo;
    
    private ResourceBundle resourceBundal;
    
    private Map injuredInfoCountryMap;
    
    /**
     * Looked up by EO id in setFirData, so it must be non-null before that call.
     */
    private Map eoNameMap;

    /**
     * Backs multipleInjurerTable; setInjurerDetails adds rows to it and checks it for duplicates.
     */
    private DefaultTableModel multipleInjurerTableModel;

    /**
     * Set only when setFirData cannot find the EO id in eoNameMap, so the id of an officer that is
     * added by name is kept.
     */
    private String shoPSStaffCode = null;

    private JTextArea validationArea;

    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

    private MLCBaseDto mlcBaseDto;

    /**
     * Initializes the corresponding MLC data into the panel.
     *
     * @param mlcBaseDto
     */
    public void setOccurancevalue(MLCBaseDto mlcBaseDto) {
        //occurance
        placeOfOccurenceText[4].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto()
                .getHouseNumber());
        // The slot indices here must match the layout of placeOfOccurenceText, since each address
        // part goes to a fixed position.
        placeOfOccurenceText[5].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto()
                .getStreetName());
        placeOfOccurenceText[6].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto()
                .getColonyLocalityArea());
        placeOfOccurenceText[7].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto()
                .getVillageTownCity());
        placeOfOccurenceText[8].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto()
                .getTehsilBlockMandal());
        // Slot 10 takes the distance from the police station, and its direction goes to the combo
        // below rather than to a text slot.
        placeOfOccurenceText[10].setText(mlcBaseDto.getPlaceOfOccurenceDto().getDistancefromPoliceStation());
        placeOfOccurrenceDirectionCombo.setSelectedItem(mlcBaseDto.getPlaceOfOccurenceDto()
                .getDirectionfromPoliceStation());
        // States
        if (mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getStateName() != null
                && !"".equals(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getStateName())) {
            // For a non-editable JComboBox, selecting a value that is not among its items leaves
            // the current selection unchanged, so a state name missing from the combo is silently
            // ignored. Null and empty names are skipped entirely.
            placeOfOccurenceStateCombo.setSelectedItem(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto()
                    .getAddressDto().getStateName().toString());
        }
        // Districts
        if (mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getDistrict() != null
                && !"".equals(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getDistrict())) {
            // The district is applied after the state, the same order a user would follow, and
            // under the same null-or-empty guard.
            placeOfOccurenceDistrictCombo.setSelectedItem(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto()
                    .getAddressDto().getDistrict().toString());
        }
        // PoliceStations
        if (mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPoliceStation() != null
                && !"".equals(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPoliceStation())) {
            placeOfOccurencePoliceStationCombo.setSelectedItem(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto()
                    .getAddressDto().getPoliceStation().toString());
        }
        // pin code
        if (mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPinCode() > 0) {
            // A pin code of zero or less leaves slot 16 as it was, so any earlier text stays
            // rather than being cleared.
            placeOfOccurenceText[16].setText(String.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto()
                    .getAddressDto().getPinCode()));
        }

        // The flag chooses which radio button is set; for example, isthePlaceKnown false selects
        // placeKnownNo.
        if (mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown()) {
            placeKnownYes.setSelected(true);
        } else if (!mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown()) {
            placeKnownNo.setSelected(true);
        }
        // doClick fires the selected button's action listeners, so whatever reacts to a user click
        // also runs when the data is loaded programmatically.
        if (placeKnownYes.isSelected()) {
            placeKnownYes.doClick();
        }
        if (placeKnownNo.isSelected()) {
            placeKnownNo.doClick();
        }
    }


    /**
     * Initializes the corresponding MLC injured person data into the panel.
     *
     * @param mlcBaseDto
     */
    public void setInjuredvalue(MLCBaseDto mlcBaseDto) {
        // uid
        injuredUidTextField.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getUID());
        // name
        injuredInfoText[1].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getFirstName());
        // The name parts go into slots 1 to 3; slot 4 is left alone because the relation is held
        // by its own combo.
        injuredInfoText[2].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getMiddleName());
        injuredInfoText[3].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getLastName());
        // relation
        if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationType() != null) {
            // A null relation is skipped, so the combo keeps its current choice instead of having
            // its selection cleared.
            injuredInfoRelationCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                    .getPersonalInfoDto().getRelationType());
        }
        // relative name
        injuredInfoText[5].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getRelativeName());
        // gender
        if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getGender() != null) {
            injuredInfoGenderCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                    .getPersonalInfoDto().getGender());
        }
        // Nationality
        if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getNationality() != null) {
            injuredInfoNationalityCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                    .getPersonalInfoDto().getNationality());
        }
        // Address
        injuredInfoText[7].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
                .getHouseNumber());
        // Address lines go into slots 7 to 11 in the same order that setOccurancevalue uses for
        // its own array.
        injuredInfoText[8].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
                .getStreetName());
        injuredInfoText[9].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
                .getColonyLocalityArea());
        injuredInfoText[10].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
                .getVillageTownCity());
        injuredInfoText[11].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
                .getTehsilBlockMandal());
        // Countries
        injuredInfoCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        // Reloads the country map on each call and appends each non-empty value to the combo, so
        // calling this again adds the entries again.
        for (Object countryList : injuredInfoCountryMap.values()) {
            if (!countryList.toString().isEmpty()) {
                // Aims the selection at the map entry keyed "80" on each pass. For a non-editable
                // combo this only takes effect once that entry has already been added, so it may
                // change nothing on early passes.
                injuredInfoCountryCombo.setSelectedItem(injuredInfoCountryMap.get(String.valueOf(80)));
                injuredInfoCountryCombo.addItem(countryList);
            }
        }
        // Countries
        if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getCountryName() != null) {
            // A non-null country name from the DTO overrides the selection made while the combo
            // was being filled.
            injuredInfoCountryCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                    .getAddressDto().getCountryName());
        }
        // States
        injuredInfoStateCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
                .getStateName());
        // Districts
        injuredInfoDistrictCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
                .getDistrict());
        // PoliceStations
        injuredInfoPoliceStationCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                .getAddressDto().getPoliceStation());
        // pin code
        if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPinCode() > 0) {
            // Slot 21 is filled only for a pin code above zero; zero keeps the existing text.
            injuredInfoText[21].setText(String.valueOf(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                    .getAddressDto()
                    .getPinCode()));
        }
        // age
        agePanel_injured.clearAndEnableAllFields();
        // The panel is cleared first so that age values from a previously loaded person cannot
        // linger when the new DTO leaves some of them unset.
        agePanel_injured.setEnabledAgePanelValues(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                .getPersonalInfoDto());
    }


    /**
     * Initializes the corresponding MLC impicated person data into the panel.
     *
     * @param mlcBaseDto
     */
    public void setaccusedInjuredvalue(MLCBaseDto mlcBaseDto) {
        // uid
        injuredUidTextField.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getUID());
        // name
        injuredInfoText[1].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getFirstName());
        // Same name handling as setInjuredvalue, but without the address, country, pin code or age
        // steps.
        injuredInfoText[2].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getMiddleName());
        injuredInfoText[3].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getLastName());
        // relation
        injuredInfoRelationCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                .getPersonalInfoDto().getRelationType());
        // relative name
        injuredInfoText[5].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getRelativeName());
        // gender
        injuredInfoGenderCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                .getPersonalInfoDto().getGender());
        // Nationality
        injuredInfoNationalityCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                .getPersonalInfoDto().getNationality());
    }


    /**
     * Initializes the corresponding MLC data into the respective fields.
     *
     * @param mlcBaseDto
     */
    public void setFirData(MLCBaseDto mlcBaseDto) {
        // Generate No.
        String year = "";
        // The year stays empty when it is null or blank, and the FIR text then ends in a bare
        // slash.
        if (mlcBaseDto.getGeneralInformationDto().getRegistrationYear() != null
                && !mlcBaseDto.getGeneralInformationDto().getRegistrationYear().toString().isEmpty()) {
            year = mlcBaseDto.getGeneralInformationDto().getRegistrationYear();
        }
        // Shows JALVOVIAUtil.getLastNDigit of the FIR number with a count of 4, followed by "/"
        // and the year, while the full number is kept in fullFirNum.
        generalInfoText[6].setText(JALVOVIAUtil.getLastNDigit(mlcBaseDto.getGeneralInformationDto().getFirNumber(), 4)
                + "/" + year);
        fullFirNum = mlcBaseDto.getGeneralInformationDto().getFirNumber();
        // eoName
        if (eoNameMap.get(mlcBaseDto.getGeneralInformationDto().getEoId()) != null) {
            eoCombo.setSelectedItem(eoNameMap.get(mlcBaseDto.getGeneralInformationDto().getEoId()));
        } else {
            eoCombo.addItem(mlcBaseDto.getGeneralInformationDto().getNameOfEOIO());
            eoCombo.setSelectedItem(mlcBaseDto.getGeneralInformationDto().getNameOfEOIO());
            shoPSStaffCode = mlcBaseDto.getGeneralInformationDto().getEoId();
        }
        // The tooltip repeats the selected name, which helps when a long name is cut off in the
        // combo.
        if (eoCombo.getSelectedItem()!=null){
            eoCombo.setToolTipText(eoCombo.getSelectedItem().toString());
        }
        // Once an FIR is linked, the officer and the search are locked and only delinking is
        // offered.
        eoCombo.setEnabled(false);
        searchLinkButton.setEnabled(false);
        delinkFirBtn.setEnabled(true);
    }

    /**
     * Initializes the corresponding MLC temp injurer data into the panel
     * @param InjurerList
     */
    public void setInjurerDetails(List<MLCBaseDto> InjurerList) {
        // An empty list adds nothing; each DTO is handled on its own, and only unseen names are
        // added.
        for (MLCBaseDto mlcCBaseDto : InjurerList) {
            //Vector to check the already added Person while edit
            Vector existingRows1 = multipleInjurerTableModel.getDataVector();
            Vector dataToInsert1 = new ViewUtils().convertToVector(new Object[]{mlcCBaseDto.getInjuredInformationDto()
                    .getCoreInfoDto().getPersonalInfoDto().getFullName()});
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows1, dataToInsert1);
            if (!isDataPresent) {
                // The first column is a serial number taken from the current row count, so with
                // two rows present the new row gets 3. The name follows, then an empty cell and
                // "Y".
                multipleInjurerTableModel.addRow(new Object[]{multipleInjurerTable.getRowCount() + 1, mlcCBaseDto.
                    getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getFullName(), "", "Y"});
                // The injurer-details personal info is set to the injured section's personal-info
                // object before the DTO is appended to mlcBaseDto's injurer table list, keeping
                // that list in step with the table rows.
                mlcCBaseDto.getInjurerDetailsDto().setInjurerDetailsPersonalInfoDto(mlcCBaseDto.
                        getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto());
                mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList().add(mlcCBaseDto);
                // The delete renderer is found by its localized header, while its editor is set by
                // column index 3, so the column order must keep the delete column at that index.
                multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                multipleInjurerTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleInjurerTable, multipleInjurerTableModel));
                // The edit column gets its renderer and editor again on each added row, by
                // localized header name.
                multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Edit")).setCellRenderer(new ButtonRenderer());
                multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));

            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    }

    public int closeJInternalFrame() {
        // Logs at level 6 and then hands closing to ViewUtils with the localized frame title,
        // returning ViewUtils' int result unchanged.
        jalvoviaLogger.log(6, "Inside close(boolean flage)");
        int vv = ViewUtils.closeJInternalFrame(this, resourceBundal.getString("MLC_MLCRegistration"));
        return vv;
    }

    /**
     * Draws each edit cell as a button carrying the inherited editButtonIcon; the cell value,
     * selection and focus are ignored.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            logger.log(6, "Inside ButtonRenderer()");
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            logger.log(6, "Inside getTableCellRendererComponent()");
            // A new icon and button are built on each render call, so every repaint allocates
            // fresh components.
            ImageIcon imgDel = new ImageIcon(editButtonIcon);
            JButton delbutton = new JButton(imgDel);
            return delbutton;

        }
    }
    
    /**
     * Renders every cell as this one shared button, whose label, colours, border and font are
     * fixed in the constructor.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder,
                Font buttonFont) {
            super(buttonLabel);
            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            setFont(buttonFont);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            // The same instance is returned for every cell and the value is ignored, so all cells
            // in the column look alike.
            return this;
        }

    }
    
    /**
     * Renders a cell as one shared text field whose document is a LimitedDocument built from
     * maxLength and the frame's validationArea.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(Color bgColor, Font labelFont
                , int maxLength) {
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);
            setDocument(new LimitedDocument(maxLength, validationArea));
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            // Returns itself without setting its text from the value, so the cell shows whatever
            // the shared field already holds.
            return this;
        }
    }
}
