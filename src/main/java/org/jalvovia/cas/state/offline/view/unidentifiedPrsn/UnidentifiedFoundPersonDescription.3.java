/*
 * Builds the clothing and identifying-mark part of a physical description for an unidentified
 * found person and packs it into a PhysicalInformationDto. Selecting the male or female radio
 * button reaches actionPerformed, which reloads seven clothing combo boxes from gender-specific
 * code maps fetched for the logged-in user. Those same maps are kept in fields so that
 * setOtherInfo can later turn each selected label back into its numeric code.
 * getPhysicalInformationDto passes the DTO through setPhysicalDescData and then setOtherInfo, and
 * attaches an optional picked file.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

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

public class UnidentifiedFoundPersonDescription implements FIRInterface, ActionListener {

    /**
     * Only read when unSelectedPFile is non-null: the directory is copied into the upload DTO next
     * to the file itself.
     */
    File selectedFileDirectory = null;
    File unSelectedPFile = null;
   
    /**
     * setOtherInfo reads slots 2 through 9 of this array, each paired with one of the mark, blood
     * group or language maps below.
     */
    private JComboBox[] accOtherInfoIdentiMarksCombo;

    /**
     * Slots 1 to 7 are cleared, filled and read (outer top, outer bottom, inner top, inner bottom,
     * seasonal top, seasonal bottom, footwear); slot 0 is never touched here.
     */
    private JComboBox[] otherInfoClothesWornCombo;    
   
    private JTextArea accOtherInfoOthersTextarea = new JTextArea();
  
    private JRadioButton accOtherInfoPersonMRadiBtn;
    private JRadioButton accOtherInfoPersonFRadioFemale;
  
    
     /**
      * Each map pairs a string code (its key) with the label shown in a combo; setOtherInfo looks
      * up the key for the chosen label and parses it as an int.
      */
     private Map accusedMolesMap;
    private Map accusedBlackMarksMap;
    private Map accusedScarMarksMap;
    private Map accusedBurnMarksMap;
    private Map accusedLeucodermaMap;
    private Map accusedTattoMarksMap;
    private Map accusedBloodGroupMap;

    private Map languageMap;

    /**
     * Replaced on every gender switch, so they always match whatever items the clothing combos
     * currently show; reading a selection against a stale map would give the wrong code.
     */
    private Map outerTopMap;
    private Map outerBottomMap;
    private Map innerTopMap;
    private Map innerBottomMap;
    private Map seasonalTopMap;
    private Map seasonalBottomMap;
    private Map footwearMap;

    private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
   

    private ResourceBundle resourceBundal;
    /**
     * Shared scratch list reassigned for each combo; after a reload it holds the footwear labels
     * only.
     */
    private List setToolTipsList;

    /**
     * Rebuilds all seven clothing combos with male options and records each source map in its
     * field; always returns true once all seven are filled.
     */
    public boolean male() {
        boolean flag = false;
        // Clears slots 1 to 7 first so that switching gender repeatedly does not pile old options
        // on top of new ones.
        for (int j = 1; j < 8; j++) {
            otherInfoClothesWornCombo[j].removeAllItems();
        }
        // The localized placeholder goes in before the loaded values, so it sits at index 0 of
        // each combo and is what the combo shows after a reload.
        otherInfoClothesWornCombo[1].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[2].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[3].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[4].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[5].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[6].addItem(resourceBundal.getString("FIR_Select"));
        otherInfoClothesWornCombo[7].addItem(resourceBundal.getString("FIR_Select"));
        // Items are appended in the map's values() order; the tool tip list built just below
        // iterates the same unchanged map, so both list the labels in the same order.
        outerTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : outerTopMap.values()) {
            otherInfoClothesWornCombo[1].addItem(object);

        }
        // Built from a fresh copy of the values so that the renderer for this combo keeps its own
        // list even after the field is reassigned for the next combo.
        setToolTipsList = new ArrayList(outerTopMap.values());
        otherInfoClothesWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        outerBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : outerBottomMap.values()) {
            otherInfoClothesWornCombo[2].addItem(object);

        }
        setToolTipsList = new ArrayList(outerBottomMap.values());
        otherInfoClothesWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        innerTopMap = jalvoviaGenericUtiltiyBO.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : innerTopMap.values()) {
            otherInfoClothesWornCombo[3].addItem(object);
        }
        setToolTipsList = new ArrayList(innerTopMap.values());
        otherInfoClothesWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        innerBottomMap = jalvoviaGenericUtiltiyBO.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : innerBottomMap.values()) {
            otherInfoClothesWornCombo[4].addItem(object);
        }
        setToolTipsList = new ArrayList(innerBottomMap.values());
        otherInfoClothesWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        seasonalTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : seasonalTopMap.values()) {
            otherInfoClothesWornCombo[5].addItem(object);


        }
        setToolTipsList = new ArrayList(seasonalTopMap.values());
        otherInfoClothesWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        seasonalBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : seasonalBottomMap.values()) {
            otherInfoClothesWornCombo[6].addItem(object);


        }
        setToolTipsList = new ArrayList(seasonalBottomMap.values());
        otherInfoClothesWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        footwearMap = jalvoviaGenericUtiltiyBO.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : footwearMap.values()) {
            otherInfoClothesWornCombo[7].addItem(object);
           
        }
        setToolTipsList = new ArrayList(footwearMap.values());
        otherInfoClothesWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        flag= true;
         return flag;
    }

    /**
     * Same steps as male() but with the female loaders, notably for the inner top and inner
     * bottom; flag is never set here, so the method returns false.
     */
    public boolean female() {
        boolean flag = false;

        // Clearing first means a switch from male leaves no male options behind.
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

        // Reassigning outerTopMap here keeps later code lookups in step with the female labels now
        // shown.
        outerTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : outerTopMap.values()) {
            otherInfoClothesWornCombo[1].addItem(object);
        }
        setToolTipsList = new ArrayList(outerTopMap.values());
        otherInfoClothesWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        outerBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : outerBottomMap.values()) {
            otherInfoClothesWornCombo[2].addItem(object);
        }
        setToolTipsList = new ArrayList(outerBottomMap.values());
        otherInfoClothesWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        innerTopMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : innerTopMap.values()) {
            otherInfoClothesWornCombo[3].addItem(object);
        }
        setToolTipsList = new ArrayList(innerTopMap.values());
        otherInfoClothesWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        innerBottomMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : innerBottomMap.values()) {
            otherInfoClothesWornCombo[4].addItem(object);
        }
        setToolTipsList = new ArrayList(innerBottomMap.values());
        otherInfoClothesWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        seasonalTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : seasonalTopMap.values()) {
            otherInfoClothesWornCombo[5].addItem(object);

        }
        setToolTipsList = new ArrayList(seasonalTopMap.values());
        otherInfoClothesWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        seasonalBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : seasonalBottomMap.values()) {
            otherInfoClothesWornCombo[6].addItem(object);


        }
        setToolTipsList = new ArrayList(seasonalBottomMap.values());
        otherInfoClothesWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        footwearMap = jalvoviaGenericUtiltiyBO.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object object : footwearMap.values()) {
            otherInfoClothesWornCombo[7].addItem(object);
          
        }
        setToolTipsList = new ArrayList(footwearMap.values());
        otherInfoClothesWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
         return flag;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // Sources are matched by reference; events from any other source fall through both
        // branches and change nothing.
        if (e.getSource() == accOtherInfoPersonMRadiBtn) {
            male();
            
        } else if (e.getSource() == accOtherInfoPersonFRadioFemale) {
            female();
            
        }
    }

   

    /**
     * The DTO from setPhysicalDescData is handed on to setOtherInfo, so the clothing, mark and
     * file data are added on top of whatever the first step filled.
     */
    public PhysicalInformationDto getPhysicalInformationDto() {
        logger.log(6, " set physical data method getPhysicalInformationDto()");
        PhysicalInformationDto physicalInformationDto = new PhysicalInformationDto();
        physicalInformationDto = setPhysicalDescData(physicalInformationDto);
        physicalInformationDto = setOtherInfo(physicalInformationDto);

        return physicalInformationDto;
    }

    /**
     * Reads the current selections and stores codes in the given DTO, which it also returns.
     * Combos 1 to 4, 6 and 7 and marks 2 to 9 call toString() on the selection directly, so each
     * must hold a selected item, at least the placeholder.
     */
    private PhysicalInformationDto setOtherInfo(PhysicalInformationDto physicalInformationDto) {
        logger.log(6, "getOtherInfo");


        // sex codes: "3" for male, "2" for female
        if (accOtherInfoPersonMRadiBtn.isSelected()) {
            physicalInformationDto.setMale(true);
            physicalInformationDto.setPersonSex("3");
        }
        // Checked after the male button, so if both reported selected the female values would
        // overwrite the sex code; if neither is selected the sex fields are left as the DTO had
        // them.
        if (accOtherInfoPersonFRadioFemale.isSelected()) {
            physicalInformationDto.setFemale(true);
            physicalInformationDto.setPersonSex("2");
        }
        // Reverse lookup: the selected label is searched among the map values and its key is
        // parsed. For instance, with key "4" stored for the label "Shirt", choosing "Shirt" stores
        // 4.
        physicalInformationDto.setOuterTop((Integer.parseInt(new ViewUtils().getKeyForValue(outerTopMap, otherInfoClothesWornCombo[1].getSelectedItem().toString()))));
        physicalInformationDto.setOuterBottom((Integer.parseInt(new ViewUtils().getKeyForValue(outerBottomMap, otherInfoClothesWornCombo[2].getSelectedItem().toString()))));
        physicalInformationDto.setInnerTop((Integer.parseInt(new ViewUtils().getKeyForValue(innerTopMap, otherInfoClothesWornCombo[3].getSelectedItem().toString()))));
        physicalInformationDto.setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(innerBottomMap, otherInfoClothesWornCombo[4].getSelectedItem().toString())));
        // Only this combo is guarded: with no selection the seasonal top is simply not set, while
        // the others rely on having a selection.
        if (otherInfoClothesWornCombo[5].getSelectedItem() != null) {
            physicalInformationDto.setSeasonalTop(Integer.parseInt(new ViewUtils().getKeyForValue(seasonalTopMap, otherInfoClothesWornCombo[5].getSelectedItem().toString())));
        }

        physicalInformationDto.setSeasonalBottom(Integer.parseInt(new ViewUtils().getKeyForValue(seasonalBottomMap, otherInfoClothesWornCombo[6].getSelectedItem().toString())));
        physicalInformationDto.setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(footwearMap, otherInfoClothesWornCombo[7].getSelectedItem().toString())));
        // Identification marks start at slot 2 of their combo array and each slot is paired with
        // its own map, up to slot 9 for language.
        physicalInformationDto.setMoles((Integer.parseInt(new ViewUtils().getKeyForValue(accusedMolesMap, accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString()))));
        physicalInformationDto.setBlackMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBlackMarksMap, accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())));
        physicalInformationDto.setScarMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedScarMarksMap, accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())));
        physicalInformationDto.setBurnMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBurnMarksMap, accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())));
        physicalInformationDto.setLeucoderma(Integer.parseInt(new ViewUtils().getKeyForValue(accusedLeucodermaMap, accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())));
        physicalInformationDto.setTattoMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedTattoMarksMap, accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())));
        physicalInformationDto.setBloodGroup(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBloodGroupMap, accOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())));
        physicalInformationDto.setLanguageDialects(Integer.parseInt(new ViewUtils().getKeyForValue(languageMap, accOtherInfoIdentiMarksCombo[9].getSelectedItem().toString())));
        // Free text is copied as typed, with no trimming.
        physicalInformationDto.setOtherIfAny(accOtherInfoOthersTextarea.getText());




        // The file is optional; without one the DTO gets no upload entry.
        if (unSelectedPFile != null) {
            try {

                FileUploadDto fileUploadDTO = new FileUploadDto();
                fileUploadDTO.setFile(unSelectedPFile);
                fileUploadDTO.setFileCurrentDirectory(selectedFileDirectory);
                fileUploadDTO.setFileName(unSelectedPFile.getName());
                // getCanonicalPath can throw IOException, which is why the upload entry is built
                // inside the try block.
                fileUploadDTO.setFileUrl(unSelectedPFile.getCanonicalPath());
                physicalInformationDto.getFileUploadListDto().setFileUploadDtoList(fileUploadDTO);
            } catch (IOException ex) {
                Logger.getLogger(UnidentifiedFoundPersonDescription.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return physicalInformationDto;
    }
    
        
}
