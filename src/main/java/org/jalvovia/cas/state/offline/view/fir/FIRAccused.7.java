/*
 * Reads the accused person's physical description out of Swing form controls and writes it into an
 * AccusedDetailsDto. Each chosen label becomes a numeric code through the lookup maps held as
 * fields, and the label text is kept as well. The gender radio buttons of the shared clothes-worn
 * panel decide which set of clothing maps is used. The identification-marks table supplies one
 * MultipleIdentificationDto per row, and one combo plus a text area supply blood group and free
 * text. The maps, panel, table, model and controls are all fields the copy method dereferences but
 * never assigns, so they must be set before it runs.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.util.Map;
import java.util.Objects;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds the form controls and the label-to-code maps that the copy method reads; apart from the
 * logger and the placeholder key, none of these fields is given a value here.
 */
public class FIRAccused implements FIRInterface {

    /**
     * Only element 8 is read here, as the blood group selector; its selected text is looked up in
     * accusedBloodGroupMap.
     */
    private JComboBox accOtherInfoIdentiMarksCombo[];
    private JTextArea accOtherInfoOthersTextarea;

    /**
     * Each map is passed with a display label to ViewUtils.getKeyForValue, and the returned key is
     * parsed with Integer.parseInt, so every key obtained from these maps has to be numeric text.
     * The male or female clothing maps are picked by the selected gender radio button, and the
     * mark maps by table column.
     */
    public Map accusedMolesMap;
    public Map accusedBlackMarksMap;
    public Map accusedScarMarksMap;
    public Map accusedBurnMarksMap;
    public Map accusedLeucodermaMap;
    public Map accusedTattoMarksMap;
    public Map accusedBloodGroupMap;
    public Map accusedMaleOuterTopMap;
    public Map accusedMaleOuterBottomMap;
    public Map accusedMaleInnerTopMap;
    public Map accusedMaleInnerBottomMap;
    public Map accusedMaleAccessoriesTopMap;
    public Map accusedMaleAccessoriesBottomMap;
    public Map accusedMaleFootwearMap;
    public Map accusedFemaleOuterTopMap;
    public Map accusedFemaleOuterBottomMap;
    public Map accusedFemaleInnerTopMap;
    public Map accusedFemaleInnerBottomMap;
    public Map accusedFemaleAccessoriesTopMap;
    public Map accusedFemaleAccessoriesBottomMap;
    public Map accusedFemaleFootwearMap;

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Supplies the male and female radio buttons and clotehsWornCombo, whose elements 1 to 7 are
     * read as outer top, outer bottom, inner top, inner bottom, accessories top, accessories
     * bottom and footwear; element 0 is not read here.
     */
    PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
    /**
     * Holds the key under which the common properties store the placeholder text, not the
     * placeholder itself; each combo's text is compared, ignoring case, with the looked-up value
     * to tell a real choice from the unselected prompt.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

    /**
     * Rows hold identification marks; columns 1 to 6 give the mole, black mark, scar, burn,
     * leucoderma and tattoo labels, and column 0 is not read. The loop counts rows from
     * multipleIdentityModel but reads cells through the table, whose getValueAt takes view row and
     * column positions.
     */
    private JTable multipleIdentityTable;
    DefaultTableModel multipleIdentityModel;


    /**
     * Copies the accused's clothing worn, identification marks, blood group and
     * other physical details from the form controls into the accused DTO.
     */
    private void setOtherInfoPhysicalDescData(AccusedDetailsDto accusedDetailsDto) {
        logger.log(6, "set accused Known other physical information Details method setKnownOtherInfoPhysicalDescData(FirBaseDto firBaseDto)");
        // The male check runs first, so a male selection takes precedence over the female branch;
        // each of these two branches sets only its own flag to true.
        if (physicalDescClothesWornPanel.malePersonRadioButton.isSelected()) {
            accusedDetailsDto.getAccusedPhysicalInfomation().setMale(true);
            // For each clothing slot the combo's label is turned into a code through the matching
            // male map; if the returned key is not numeric text, Integer.parseInt throws
            // NumberFormatException and the rest of the copy does not run.
            accusedDetailsDto.getAccusedPhysicalInfomation().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterTopMap, physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerTopMap, physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesTopMap, physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));
        } else if (physicalDescClothesWornPanel.femalePersonRadioButton.isSelected()) {
            accusedDetailsDto.getAccusedPhysicalInfomation().setFemale(true);
            accusedDetailsDto.getAccusedPhysicalInfomation().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterTopMap, physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerTopMap, physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesTopMap, physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));
        } else {
            accusedDetailsDto.getAccusedPhysicalInfomation().setFemale(false);
            accusedDetailsDto.getAccusedPhysicalInfomation().setMale(false);
            accusedDetailsDto.getAccusedPhysicalInfomation().setOuterTop(0);
            accusedDetailsDto.getAccusedPhysicalInfomation().setOuterBottom(0);
            accusedDetailsDto.getAccusedPhysicalInfomation().setInnerTop(0);
            accusedDetailsDto.getAccusedPhysicalInfomation().setInnerBottom(0);
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTop(0);
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottom(0);
            accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(0);
        }

        // The text fields are filled independently of the gender branch above: a slot keeps its
        // label only if something is selected and it differs, ignoring case, from the placeholder
        // text; otherwise it becomes an empty string. For example, if combo 1 shows the
        // placeholder, the dress outer top text is "" whatever code was set for that slot above.
        if (physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())) {
            accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterTop(physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString());
        } else {
            accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterTop("");
        }
        if (physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())) {
            accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterBottom(physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString());
        } else {
            accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterBottom("");
        }

        if (physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())) {
            accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerTop(physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString());
        } else {
            accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerTop("");
        }

        if (physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())) {
            accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerBottom(physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString());
        } else {
            accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerBottom("");
        }

        if (physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())) {
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTopStr(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString());
        } else {
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTopStr("");
        }

        if (physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())) {
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottomStr(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString());
        } else {
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottomStr("");
        }

        if (physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())) {
            // The text goes to setFootware, a separate setter from the numeric setFootwear used in
            // the gender branch.
            accusedDetailsDto.getAccusedPhysicalInfomation().setFootware(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString());
        } else {
            accusedDetailsDto.getAccusedPhysicalInfomation().setFootware("");
        }


        // Clearing the list before the loop makes each call rebuild it from the table, so calling
        // the method twice does not duplicate marks; with zero rows the list ends up empty.
        int rowCount = multipleIdentityModel.getRowCount();
        accusedDetailsDto.getMultipleIdentificationMarkList().clear();

        for (int r = 0; r < rowCount; r++) {
            MultipleIdentificationDto multipleIdentificationDto = new MultipleIdentificationDto();
            // A null cell becomes "" through Objects.toString before the lookup, so an empty cell
            // still goes through getKeyForValue and its result must still parse as an int.
            multipleIdentificationDto.setMoles(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMolesMap, Objects.toString(multipleIdentityTable.getValueAt(r, 1), ""))));

            // The text copy keeps the cell's string form, or "" when the cell is null or equals
            // the empty string; the same code-then-text pattern repeats for columns 2 to 6 below.
            if (multipleIdentityTable.getValueAt(r, 1) != null && !multipleIdentityTable.getValueAt(r, 1).equals("")) {
                multipleIdentificationDto.setSmoles(multipleIdentityTable.getValueAt(r, 1).toString());
            } else {
                multipleIdentificationDto.setSmoles("");
            }

            multipleIdentificationDto.setBlackMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBlackMarksMap, Objects.toString(multipleIdentityTable.getValueAt(r, 2), ""))));

            if (multipleIdentityTable.getValueAt(r, 2) != null && !multipleIdentityTable.getValueAt(r, 2).equals("")) {
                multipleIdentificationDto.setSblackMarks(multipleIdentityTable.getValueAt(r, 2).toString());
            } else {
                multipleIdentificationDto.setSblackMarks("");
            }

            multipleIdentificationDto.setScarMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedScarMarksMap, Objects.toString(multipleIdentityTable.getValueAt(r, 3), ""))));

            if (multipleIdentityTable.getValueAt(r, 3) != null && !multipleIdentityTable.getValueAt(r, 3).equals("")) {
                multipleIdentificationDto.setSscarMarks(multipleIdentityTable.getValueAt(r, 3).toString());
            } else {
                multipleIdentificationDto.setSscarMarks("");
            }

            multipleIdentificationDto.setBurnMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBurnMarksMap, Objects.toString(multipleIdentityTable.getValueAt(r, 4), ""))));

            if (multipleIdentityTable.getValueAt(r, 4) != null && !multipleIdentityTable.getValueAt(r, 4).equals("")) {
                multipleIdentificationDto.setSburnMarks(multipleIdentityTable.getValueAt(r, 4).toString());
            } else {
                multipleIdentificationDto.setSburnMarks("");
            }

            multipleIdentificationDto.setLeucoderma(Integer.parseInt(new ViewUtils().getKeyForValue(accusedLeucodermaMap, Objects.toString(multipleIdentityTable.getValueAt(r, 5), ""))));

            if (multipleIdentityTable.getValueAt(r, 5) != null && !multipleIdentityTable.getValueAt(r, 5).equals("")) {
                multipleIdentificationDto.setSleucoderma(multipleIdentityTable.getValueAt(r, 5).toString());
            } else {
                multipleIdentificationDto.setSleucoderma("");
            }

            multipleIdentificationDto.setTattoMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedTattoMarksMap, Objects.toString(multipleIdentityTable.getValueAt(r, 6), ""))));

            if (multipleIdentityTable.getValueAt(r, 6) != null && !multipleIdentityTable.getValueAt(r, 6).equals("")) {
                multipleIdentificationDto.setStattoMarks(multipleIdentityTable.getValueAt(r, 6).toString());
            } else {
                multipleIdentificationDto.setStattoMarks("");
            }

            // Rows are appended in loop order, so the position of each DTO in the list matches its
            // row number r.
            accusedDetailsDto.getMultipleIdentificationMarkList().add(multipleIdentificationDto);
        }

        // Blood group follows the same code-then-label pattern as the clothing slots, using combo
        // element 8 and accusedBloodGroupMap.
        accusedDetailsDto.getAccusedPhysicalInfomation().setBloodGroup(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBloodGroupMap, accOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())));

        // The blood group name is stored only for a real choice; no selection or the placeholder
        // leaves an empty name while the code above is still set.
        if (accOtherInfoIdentiMarksCombo[8].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())) {
            accusedDetailsDto.getAccusedPhysicalInfomation().setBloodGroupName(accOtherInfoIdentiMarksCombo[8].getSelectedItem().toString());
        } else {
            accusedDetailsDto.getAccusedPhysicalInfomation().setBloodGroupName("");
        }

        // The text area content is copied as is, with no trimming or placeholder check, so an
        // empty area gives an empty string.
        accusedDetailsDto.getAccusedPhysicalInfomation().setOtherIfAny(accOtherInfoOthersTextarea.getText());
    }

}
