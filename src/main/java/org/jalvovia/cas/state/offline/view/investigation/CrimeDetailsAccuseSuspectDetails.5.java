/*
 * Copies what the user picked on a physical description form into the physical information of an
 * accused details DTO, and logs rather than throws any failure. The dialog keeps one form
 * instance, and the private method reads its gender radio buttons, clothing combos,
 * identification-mark combos, free-text area and selected file, then writes them through the DTO's
 * physical information setters. Gender decides which clothing lookup maps are used. Each coded
 * field is stored twice, as the integer key found for the displayed text and as the text itself. A
 * failure partway leaves earlier fields set and later ones untouched.
 */
package org.jalvovia.cas.state.offline.view.investigation;
import javax.swing.JDialog;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog that owns a physical description form and copies its contents into an AccusedDetailsDto.
 * The form is held in a field, so every copy reads the widgets of that same instance.
 */
public class CrimeDetailsAccuseSuspectDetails extends javax.swing.JDialog implements FIRInterface {

    /**
     * The form whose widgets, lookup maps and selected file are read during the copy. It is
     * created when the dialog is constructed, and it is the source for every value written to the
     * DTO.
     */
    private CrimeDetailsPhysicalDescription phicalDescription = new CrimeDetailsPhysicalDescription() ;
    /**
     * Shared logger from a singleton accessor. Every catch block in this class reports through it.
     */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    
    /**
     * Copies the physical description, clothing and identification marks of the accused
     * from the physical description form into the accused details DTO.
     */
    private void setOtherInfoPhysicalDescData(AccusedDetailsDto accusedDetailsDto) {
        try {
            logger.log(6,"set accused Known other physical information Details method setKnownOtherInfoPhysicalDescData(CrimeDetailsDto  crimeDetailsDto)");
            
            // Runs only when exactly the male button is selected. If both gender buttons or
            // neither are selected, no gender flag is set and no clothing is copied.
            if(phicalDescription.mpPhysicalDescOtherInfoPersonMRadiBtn.isSelected() && !phicalDescription.mpPhysicalDescOtherInfoPersonFRadioFemale.isSelected()) {
                // The flag is set before the clothing try, so it stays true even if every garment
                // lookup fails. Only the male flag is written here; the female flag keeps whatever
                // the DTO already held.
                accusedDetailsDto.getAccusedPhysicalInfomation().setMale(true); 
                try {
                // Each garment is stored twice: the map key for the selected text, parsed as an
                // int, and the text itself. A null selection, a text with no key, or a non-numeric
                // key throws here and skips the remaining garments. Combo slots are 1 outer top, 2
                // outer bottom, 3 inner top, 4 inner bottom, 5 seasonal top, 6 seasonal bottom and
                // 7 footwear, as in the female branch; slot 0 is not read.
                accusedDetailsDto.getAccusedPhysicalInfomation().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedMaleInnerBottomMap,  phicalDescription.clotehsWornCombo[4].getSelectedItem().toString())));
                // The text is copied after its key is parsed, so a failed lookup leaves both the
                // code and the text for that garment unset.
                accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerBottom(phicalDescription.clotehsWornCombo[4].getSelectedItem().toString());
                 
                // Slots are read in the order 4, 3, 2, 1, 6, 5, 7. If inner bottom (slot 4) fails,
                // for example, all six later garments stay unset, while a failure at footwear
                // (slot 7) leaves the other six filled.
                accusedDetailsDto.getAccusedPhysicalInfomation().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedMaleInnerTopMap,  phicalDescription.clotehsWornCombo[3].getSelectedItem().toString())));
                accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerTop(phicalDescription.clotehsWornCombo[3].getSelectedItem().toString());
                
                accusedDetailsDto.getAccusedPhysicalInfomation().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedMaleOuterBottomMap,  phicalDescription.clotehsWornCombo[2].getSelectedItem().toString())));
                accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterBottom(phicalDescription.clotehsWornCombo[2].getSelectedItem().toString());
                
                accusedDetailsDto.getAccusedPhysicalInfomation().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedMaleOuterTopMap,  phicalDescription.clotehsWornCombo[1].getSelectedItem().toString())));
                accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterTop(phicalDescription.clotehsWornCombo[1].getSelectedItem().toString());
                
                accusedDetailsDto.getAccusedPhysicalInfomation().setSeasonalBottom(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedMaleAccessoriesBottomMap,  phicalDescription.clotehsWornCombo[6].getSelectedItem().toString())));
                accusedDetailsDto.getAccusedPhysicalInfomation().setDressSeasonalBottom(phicalDescription.clotehsWornCombo[6].getSelectedItem().toString());
                
                accusedDetailsDto.getAccusedPhysicalInfomation().setSeasonalTop(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedMaleAccessoriesTopMap,  phicalDescription.clotehsWornCombo[5].getSelectedItem().toString())));
                accusedDetailsDto.getAccusedPhysicalInfomation().setDressSeasonalTop(phicalDescription.clotehsWornCombo[5].getSelectedItem().toString());
                
                accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedMaleFootwearMap,  phicalDescription.clotehsWornCombo[7].getSelectedItem().toString())));
                // setFootwear takes the parsed key and setFootware takes the displayed text. The
                // two names differ by one letter, so keep them apart when editing.
                accusedDetailsDto.getAccusedPhysicalInfomation().setFootware(phicalDescription.clotehsWornCombo[7].getSelectedItem().toString());
                } catch(Exception e) {
                   // Only clothing failures end here. The method then goes on to the
                   // identification marks, so the caller gets a DTO with some garments filled and
                   // no signal of the error.
                   logger.log(3,e);
                }
            }
            // This is a separate if rather than an else, but the two tests exclude each other, so
            // at most one gender branch runs per call.
            if(phicalDescription.mpPhysicalDescOtherInfoPersonFRadioFemale.isSelected() && !phicalDescription.mpPhysicalDescOtherInfoPersonMRadiBtn.isSelected()) {
                accusedDetailsDto.getAccusedPhysicalInfomation().setFemale(true);
                // The female branch has its own try, so a failure here is only logged and the
                // identification marks and file data below are still copied. The male branch has
                // its own try as well.
                try {
                    // Each garment is guarded by its own map and selection check. A missing map or
                    // empty combo skips just that garment instead of ending the block, but a text
                    // whose key does not parse still throws and skips the garments after it.
                    if(phicalDescription.accusedFemaleInnerBottomMap != null && phicalDescription.clotehsWornCombo[4].getSelectedItem() != null) {
                        accusedDetailsDto.getAccusedPhysicalInfomation().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedFemaleInnerBottomMap,  phicalDescription.clotehsWornCombo[4].getSelectedItem().toString())));
                        accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerBottom(phicalDescription.clotehsWornCombo[4].getSelectedItem().toString());
                    }
                    if(phicalDescription.accusedFemaleInnerTopMap != null && phicalDescription.clotehsWornCombo[3].getSelectedItem() != null) {
                        accusedDetailsDto.getAccusedPhysicalInfomation().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedFemaleInnerTopMap,  phicalDescription.clotehsWornCombo[3].getSelectedItem().toString())));
                        accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerTop(phicalDescription.clotehsWornCombo[3].getSelectedItem().toString());
                    }
                    
                    if(phicalDescription.accusedFemaleOuterBottomMap != null && phicalDescription.clotehsWornCombo[2].getSelectedItem() != null) {
                        accusedDetailsDto.getAccusedPhysicalInfomation().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedFemaleOuterBottomMap,  phicalDescription.clotehsWornCombo[2].getSelectedItem().toString())));
                        accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterBottom(phicalDescription.clotehsWornCombo[2].getSelectedItem().toString());
                    }
                    
                    if(phicalDescription.accusedFemaleOuterTopMap != null && phicalDescription.clotehsWornCombo[1].getSelectedItem() != null) {
                        accusedDetailsDto.getAccusedPhysicalInfomation().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedFemaleOuterTopMap,  phicalDescription.clotehsWornCombo[1].getSelectedItem().toString())));
                        accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterTop(phicalDescription.clotehsWornCombo[1].getSelectedItem().toString());
                    }
                    
                    if(phicalDescription.accusedFemaleAccessoriesBottomMap != null && phicalDescription.clotehsWornCombo[6].getSelectedItem() != null) {
                        accusedDetailsDto.getAccusedPhysicalInfomation().setSeasonalBottom(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedFemaleAccessoriesBottomMap,  phicalDescription.clotehsWornCombo[6].getSelectedItem().toString())));
                        accusedDetailsDto.getAccusedPhysicalInfomation().setDressSeasonalBottom(phicalDescription.clotehsWornCombo[6].getSelectedItem().toString());
                    }
                   
                    if(phicalDescription.accusedFemaleAccessoriesTopMap != null && phicalDescription.clotehsWornCombo[5].getSelectedItem() != null) {
                        accusedDetailsDto.getAccusedPhysicalInfomation().setSeasonalTop(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedFemaleAccessoriesTopMap,  phicalDescription.clotehsWornCombo[5].getSelectedItem().toString())));
                        accusedDetailsDto.getAccusedPhysicalInfomation().setDressSeasonalTop(phicalDescription.clotehsWornCombo[5].getSelectedItem().toString());
                    }
                    
                    if(phicalDescription.accusedFemaleFootwearMap != null && phicalDescription.clotehsWornCombo[7].getSelectedItem() != null) {
                        accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedFemaleFootwearMap,  phicalDescription.clotehsWornCombo[7].getSelectedItem().toString())));
                        accusedDetailsDto.getAccusedPhysicalInfomation().setFootware(phicalDescription.clotehsWornCombo[7].getSelectedItem().toString());
                    }
                    
                } catch(Exception e) {
                   // Like the male catch, this one logs the error and lets the identification
                   // marks below still be copied.
                   logger.log(3,e);
                }
            }
            
            // The identification marks are inside only the outer try, so a failure here also skips
            // the other-info text and all file fields. Mark slots are 2 moles, 3 black marks, 4
            // scar, 5 burn, 6 leucoderma, 7 tattoo and 8 blood group; slots 0 and 1 are not read.
            // If the scar combo (slot 4) has no selection, moles and black marks are set but
            // everything from scar onward is not.
            accusedDetailsDto.getAccusedPhysicalInfomation().setMoles(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedMolesMap,  phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())));
            // Setters whose names start with an S take the displayed text, and the matching
            // unprefixed setter takes the integer key.
            accusedDetailsDto.getAccusedPhysicalInfomation().setSmoles(phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[2].getSelectedItem().toString());
            
            accusedDetailsDto.getAccusedPhysicalInfomation().setBlackMarks(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedBlackMarksMap,  phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setSblackMarks(phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[3].getSelectedItem().toString());
            
            accusedDetailsDto.getAccusedPhysicalInfomation().setScarMarks(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedScarMarksMap,  phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setSscarMarks(phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[4].getSelectedItem().toString());
            
            accusedDetailsDto.getAccusedPhysicalInfomation().setBurnMarks(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedBurnMarksMap,  phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setSburnMarks(phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[5].getSelectedItem().toString());
            
            accusedDetailsDto.getAccusedPhysicalInfomation().setLeucoderma(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedLeucodermaMap,  phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setSleucoderma(phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[6].getSelectedItem().toString());
            
            accusedDetailsDto.getAccusedPhysicalInfomation().setTattoMarks(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedTattoMarksMap,  phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setStattoMarks(phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[7].getSelectedItem().toString());
            
            accusedDetailsDto.getAccusedPhysicalInfomation().setBloodGroup(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedBloodGroupMap,  phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setSbloodGroup(phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[8].getSelectedItem().toString());
            
            // The free text is copied as it stands, with no lookup, so an empty area gives an
            // empty string.
            accusedDetailsDto.getAccusedPhysicalInfomation().setOtherIfAny(phicalDescription.mpOtherInfoOthersTextarea.getText());
            
            // File fields are written only when a file has been chosen. With no file, whatever the
            // file DTO already holds stays, but the description below is still written.
            if(phicalDescription.selectedPfile != null) {
                //Physical Description other infomration
                //Set file data
                accusedDetailsDto.getAccusedPhysicalInfomation().getFileUploadDTO().setFile(phicalDescription.selectedPfile);
                accusedDetailsDto.getAccusedPhysicalInfomation().getFileUploadDTO().setFileName(phicalDescription.selectedPfile.getName());
                // getCanonicalPath can throw IOException, which is caught below. In that case the
                // file and name are already set, but the owner tag and the description are not.
                accusedDetailsDto.getAccusedPhysicalInfomation().getFileUploadDTO().setFileUrl(phicalDescription.selectedPfile.getCanonicalPath());
                // Fixed tag marking the upload as belonging to the physical description section,
                // as opposed to other uploads that share the file DTO type.
                accusedDetailsDto.getAccusedPhysicalInfomation().getFileUploadDTO().setFileBelongsTo("PHYSICAL_DESCRIPTION");
            }
            // This is outside the file check, so the description text replaces the stored one even
            // when no file is selected. It is the last step, so any earlier failure in the outer
            // try skips it.
            accusedDetailsDto.getAccusedPhysicalInfomation().getFileUploadDTO().setFileUploadedDescription(phicalDescription.unKnownaccOtherInfoUploadDocumentDescTextField.getText());
            
        } catch(Exception e) {
            // Reached for failures in the identification marks, the text area or the file steps.
            // The method returns normally with the DTO partly filled, so callers cannot tell a
            // full copy from a partial one.
            logger.log(3,e);
        }   
    }
}
