/*
 * Fills seven clothing combo boxes from lookup maps chosen by the selected sex, then reads every
 * selection back into a PhysicalInformationDto as numeric codes. actionPerformed sends the male
 * and female radio-button events to male() or female(). Each of those clears combos 1 to 7, adds
 * the localized select prompt, stores a map from the utility object for the logged-in user, adds
 * its values as items and installs a tooltip renderer. getPhysicalInformationDto later uses those
 * same stored maps to turn the displayed texts back into keys. So the maps must be loaded by
 * male() or female() before the DTO is built.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Acts as its own ActionListener so that a single instance can be registered on both sex radio
 * buttons.
 */
public class PhysicalDescriptionPanel implements FIRInterface, ActionListener {

    /**
     * Stored as the upload's current directory when unSelectedPFile is attached in setOtherInfo.
     */
    File selectedFileDirectory = null;
    /**
     * When non-null, this file is wrapped in a FileUploadDto and added to the DTO's upload list;
     * null means no file is attached.
     */
    File unSelectedPFile = null;
    /**
     * Only indices 2 to 8 are read, one per identification-mark map, so the array needs at least
     * nine slots.
     */
    private JComboBox[] accOtherInfoIdentiMarksCombo;
    /**
     * Indices 1 to 7 hold outer top, outer bottom, inner top, inner bottom, seasonal top, seasonal
     * bottom and footwear; index 0 is never touched, so the array needs at least eight slots.
     */
    private JComboBox[] otherInfoClothesWornCombo;
    private JTextArea accOtherInfoOthersTextarea = new JTextArea();

    private JRadioButton accOtherInfoPersonMRadiBtn, accOtherInfoPersonFRadioFemale;
    /**
     * Each map's values are the texts shown in a combo, and its keys are the numeric codes that
     * setOtherInfo parses.
     */
    private Map accusedMolesMap, accusedBlackMarksMap, accusedScarMarksMap, accusedBurnMarksMap, accusedLeucodermaMap, accusedTattoMarksMap, accusedBloodGroupMap;
    /**
     * Replaced on every male() or female() call, so they always match the clothing items currently
     * shown.
     */
    private Map outerTopMap, outerBottomMap, innerTopMap, innerBottomMap, seasonalTopMap, seasonalBottomMap, footwearMap;

    private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Must be set before male() or female() runs, because both read the select prompt from it.
     */
    private ResourceBundle resourceBundal;
    /**
     * Rebuilt as a new list for each combo, so reassigning it never changes a renderer that was
     * installed earlier.
     */
    private List setToolTipsList;

    /**
     * Rebuilds the clothing combos with the male lists and always returns true.
     */
    public boolean male() {
        boolean flag = true;
        // removeAllItems also clears the current selection, so switching sex discards any clothing
        // already chosen.
        for (int j = 1; j < 8; j++) {
            otherInfoClothesWornCombo[j].removeAllItems();

        }
        // The prompt goes in first so that it sits at index 0, ahead of every loaded item.
        otherInfoClothesWornCombo[1].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[2].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[3].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[4].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[5].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[6].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[7].addItem(resourceBundal.getString("FIR_Select"));

        // Items are added in the map's values() order, and the tooltip list below copies the same
        // values in the same order.
        outerTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : outerTopMap.values()) {
            otherInfoClothesWornCombo[1].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(outerTopMap.values());
        otherInfoClothesWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        outerBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : outerBottomMap.values()) {
            otherInfoClothesWornCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(outerBottomMap.values());
        otherInfoClothesWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        innerTopMap = jalvoviaGenericUtiltiyBO.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : innerTopMap.values()) {
            otherInfoClothesWornCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(innerTopMap.values());
        otherInfoClothesWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        innerBottomMap = jalvoviaGenericUtiltiyBO.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : innerBottomMap.values()) {
            otherInfoClothesWornCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(innerBottomMap.values());
        otherInfoClothesWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        seasonalTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : seasonalTopMap.values()) {
            otherInfoClothesWornCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(seasonalTopMap.values());
        otherInfoClothesWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        seasonalBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : seasonalBottomMap.values()) {
            otherInfoClothesWornCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(seasonalBottomMap.values());
        otherInfoClothesWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        footwearMap = jalvoviaGenericUtiltiyBO.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : footwearMap.values()) {
            otherInfoClothesWornCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(footwearMap.values());
        otherInfoClothesWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        return flag;
    }

    /**
     * Mirrors male() with the female loaders, including separate inner top and inner bottom
     * sources, and always returns false.
     */
    public boolean female() {
        boolean flag = false;
        // Clears the same seven combos as male(), so the last radio event decides which set of
        // lists is shown.
        for (int j = 1; j < 8; j++) {
            otherInfoClothesWornCombo[j].removeAllItems();

        }
        otherInfoClothesWornCombo[1].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[2].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[3].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[4].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[5].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[6].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[7].addItem(resourceBundal.getString("FIR_Select"));
        outerTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : outerTopMap.values()) {
            otherInfoClothesWornCombo[1].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(outerTopMap.values());
        otherInfoClothesWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        outerBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : outerBottomMap.values()) {
            otherInfoClothesWornCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(outerBottomMap.values());
        otherInfoClothesWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        innerTopMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : innerTopMap.values()) {
            otherInfoClothesWornCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(innerTopMap.values());
        otherInfoClothesWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        innerBottomMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : innerBottomMap.values()) {
            otherInfoClothesWornCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(innerBottomMap.values());
        otherInfoClothesWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        seasonalTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : seasonalTopMap.values()) {
            otherInfoClothesWornCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(seasonalTopMap.values());
        otherInfoClothesWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        seasonalBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : seasonalBottomMap.values()) {
            otherInfoClothesWornCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(seasonalBottomMap.values());
        otherInfoClothesWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        footwearMap = jalvoviaGenericUtiltiyBO.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : footwearMap.values()) {
            otherInfoClothesWornCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<Object>(footwearMap.values());
        otherInfoClothesWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        return flag;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Sources are compared by reference, so events from any other component fall through and
        // change nothing.
        if (e.getSource() == accOtherInfoPersonMRadiBtn) {
            male();
        } else if (e.getSource() == accOtherInfoPersonFRadioFemale) {
            female();
        }
    }
    
    /**
     * setPhysicalDescData runs first and setOtherInfo second, and each result is reassigned, so
     * either step may return a different instance than the one it was given.
     */
    public PhysicalInformationDto getPhysicalInformationDto() {
        logger.log(6, " set physical data method getPhysicalInformationDto()");
        PhysicalInformationDto physicalInformationDto = new PhysicalInformationDto();
        physicalInformationDto = setPhysicalDescData(physicalInformationDto);
        physicalInformationDto = setOtherInfo(physicalInformationDto);
        return physicalInformationDto;
    }

    /**
     * Translates each displayed selection back to its map key and parses it as an int, e.g. a key
     * "12" is stored as 12.
     */
    private PhysicalInformationDto setOtherInfo(PhysicalInformationDto physicalInformationDto) {
        logger.log(6, "getOtherInfo");
        // sex codes: "3" for male, "2" for female
        if (accOtherInfoPersonMRadiBtn.isSelected()) {
            physicalInformationDto.setMale(true);
            physicalInformationDto.setPersonSex("3");
        }
        // The two checks are independent: if both buttons report selected, the female values run
        // last and overwrite personSex; if neither does, the sex fields stay unset.
        if (accOtherInfoPersonFRadioFemale.isSelected()) {
            physicalInformationDto.setFemale(true);
            physicalInformationDto.setPersonSex("2");
        }
        // Each lookup uses the map that male() or female() stored last, which matches the items
        // now in the combo; a key that is not numeric makes Integer.parseInt throw
        // NumberFormatException.
        physicalInformationDto.setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(outerTopMap, otherInfoClothesWornCombo[1].getSelectedItem().toString())));
        physicalInformationDto.setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(outerBottomMap, otherInfoClothesWornCombo[2].getSelectedItem().toString())));
        physicalInformationDto.setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(innerTopMap, otherInfoClothesWornCombo[3].getSelectedItem().toString())));
        physicalInformationDto.setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(innerBottomMap, otherInfoClothesWornCombo[4].getSelectedItem().toString())));
        // The seasonal top combo is the only one checked for a null selection; when it is null,
        // seasonalTop is left unset instead of being looked up.
        if (otherInfoClothesWornCombo[5].getSelectedItem() != null) {
            physicalInformationDto.setSeasonalTop(Integer.parseInt(new ViewUtils().getKeyForValue(seasonalTopMap, otherInfoClothesWornCombo[5].getSelectedItem().toString())));
        }
        physicalInformationDto.setSeasonalBottom(Integer.parseInt(new ViewUtils().getKeyForValue(seasonalBottomMap, otherInfoClothesWornCombo[6].getSelectedItem().toString())));
        physicalInformationDto.setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(footwearMap, otherInfoClothesWornCombo[7].getSelectedItem().toString())));
        // The identification-mark combos start at index 2, so combo index n pairs with the map for
        // that mark, from moles at 2 to blood group at 8.
        physicalInformationDto.setMoles(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMolesMap, accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())));
        physicalInformationDto.setBlackMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBlackMarksMap, accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())));
        physicalInformationDto.setScarMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedScarMarksMap, accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())));
        physicalInformationDto.setBurnMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBurnMarksMap, accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())));
        physicalInformationDto.setLeucoderma(Integer.parseInt(new ViewUtils().getKeyForValue(accusedLeucodermaMap, accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())));
        physicalInformationDto.setTattoMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedTattoMarksMap, accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())));
        physicalInformationDto.setBloodGroup(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBloodGroupMap, accOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())));
        // The free text is copied exactly as entered, including an empty string.
        physicalInformationDto.setOtherIfAny(accOtherInfoOthersTextarea.getText());
        // Name, canonical path, file and directory are gathered into one FileUploadDto before it
        // is added to the list.
        if (unSelectedPFile != null) {
            try {
                FileUploadDto fileUploadDTO = new FileUploadDto();
                fileUploadDTO.setFile(unSelectedPFile);
                fileUploadDTO.setFileCurrentDirectory(selectedFileDirectory);
                fileUploadDTO.setFileName(unSelectedPFile.getName());
                // getCanonicalPath can throw IOException, and it runs before the list is updated,
                // so on failure no upload entry is added.
                fileUploadDTO.setFileUrl(unSelectedPFile.getCanonicalPath());
                physicalInformationDto.getFileUploadListDto().setFileUploadDtoList(fileUploadDTO);
            } catch (IOException ex) {
                // The failure is logged at SEVERE through java.util.logging, and the DTO is still
                // returned with every other field filled.
                Logger.getLogger(PhysicalDescriptionPanel.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // The same instance that was passed in is returned after being changed in place.
        return physicalInformationDto;
    }

}
