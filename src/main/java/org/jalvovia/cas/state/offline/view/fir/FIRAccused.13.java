/*
 * Builds preview data for accused persons, returning one string-keyed map per accused in the list
 * held by firBaseDto, in list order. For each accused, getAccusedPreview takes the display number
 * from the matching row of accusedTable. It then flattens personal details, body measurements,
 * identification marks, labelled multi-line description blocks and numbered addresses into that
 * accused's map. The fields firBaseDto, accusedTable, resourceBundal and resourceBundle must all
 * be set before the call, because the method reads each of them without a null check. The call
 * also changes state: it blanks height values of "0" inside the DTOs, and it leaves
 * multipleIdentityList pointing at the last accused's mark list.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JTable;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;

/**
 * Implements FIRInterface; all of its work happens in getAccusedPreview, which reads the fields
 * below as shared input.
 */
public class FIRAccused implements FIRInterface {
     /**
      * Source of the accused list walked by getAccusedPreview; being public, it is set from
      * outside before the preview is built.
      */
     public FirBaseDto firBaseDto;
        /**
         * Supplies every label and the Yes/No texts used in the preview blocks; only the gender
         * placeholder check uses the other bundle field.
         */
        private ResourceBundle resourceBundal;
        /**
         * Holds one row per accused in the same order as firBaseDto's list; column 0 of each row
         * gives that accused's display number.
         */
        private JTable accusedTable;
        /**
         * Reassigned for each accused inside the loop, so after the call it holds only the last
         * accused's identification-mark list.
         */
        List<MultipleIdentificationDto> multipleIdentityList;
        /**
         * Read only for the FIR_Select placeholder text when deciding whether a gender value is
         * real.
         */
        ResourceBundle resourceBundle;
        /**
         * Inside getAccusedPreview the loop variable of the same name hides this field, so the
         * method never reads it.
         */
        private AccusedDetailsDto accusedDetailsDto;
        
        
                /**
                 * Produces a list with one map per accused, or an empty list when the accused list
                 * is empty. Missing data mostly becomes "", but ADOB, HEIGHT_TO_CM and address can
                 * be absent from a map entirely.
                 */
                public List<Map<String, ?>> getAccusedPreview() {
                    List<Map<String, ?>> accusedMapList = new ArrayList<>();
                    // Row index into accusedTable, advanced in step with the DTO loop, so the
                    // table needs at least as many rows as there are accused.
                    int i = 0;

                    for (  AccusedDetailsDto accusedDetailsDto :firBaseDto.getAccusedDetailsDtoList()) {
                        // The value is converted with toString, so a row whose first cell is null
                        // cannot produce a number.
                        String accusednnmber = accusedTable.getValueAt(i, 0).toString();
                        i++;
                        String alias = "";
                        // Joins the aliases with ", ", for example ["Raju", "RK"] becomes "Raju,
                        // RK". Because an empty running value is treated as "nothing yet", leading
                        // empty aliases are skipped: ["", "X"] gives "X".
                        if (accusedDetailsDto.getPersonalInfoDto().getAliasList().size() > 0) {
                            for (String s : accusedDetailsDto.getPersonalInfoDto().getAliasList()) {
                                if ("".equalsIgnoreCase(alias)) {
                                    alias = s;
                                } else {
                                    alias = alias + ", " + s;
                                }
                            }
                        }
                        Map<String, Object> accMap = new HashMap<>();
                        accMap.put("accusednumber", accusednnmber);
                        // Joins the three name parts with single spaces, so an empty middle name
                        // leaves two spaces, for example "A", "", "B" gives "A  B".
                        accMap.put("FULL_NAME", accusedDetailsDto.getPersonalInfoDto().getFirstName() + " " + accusedDetailsDto.getPersonalInfoDto().getMiddleName() + " "
                                + accusedDetailsDto.getPersonalInfoDto().getLastName());
                        accMap.put("ALIAS1", alias);
                        accMap.put("RELATIVE_NAME", accusedDetailsDto.getPersonalInfoDto().getRelativeName());
                        accMap.put("RELATION_TYPE", accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng());
                        // Gender is blanked when it is null or equals the bundle's FIR_Select
                        // text, ignoring case, so an unchosen dropdown value never reaches the
                        // preview.
                        accMap.put("GENDER", (accusedDetailsDto.getPersonalInfoDto().getGender() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accusedDetailsDto.getPersonalInfoDto().getGender()))
                                        ? accusedDetailsDto.getPersonalInfoDto().getGender() : "");

                        // ADOB is only put when a date exists and is not "", so consumers must
                        // handle the key being absent rather than empty.
                        if (accusedDetailsDto.getPersonalInfoDto().getDateOfBirth() != null && !accusedDetailsDto.getPersonalInfoDto().getDateOfBirth().equals("")) {
                            accMap.put("ADOB", JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(accusedDetailsDto.getPersonalInfoDto().getDateOfBirth().toString()));
                        }
                        // Used without a null check, so every accused must carry physical
                        // information.
                        PhysicalInformationDto physicalInformationDto = accusedDetailsDto.getAccusedPhysicalInfomation();

                accMap.put("BUILDTYPE",physicalInformationDto.getSbodyBuildType());

                // HEIGHT_TO_CM is only written when both bounds are non-null; otherwise the key is
                // absent. A bound of "0" counts as unset and is cleared in the DTO itself, so the
                // change persists beyond this call.
                if (physicalInformationDto.getHeightRangeFromCms() != null && physicalInformationDto.getHeightRangeToCms() != null) {
                    if (physicalInformationDto.getHeightRangeFromCms().equalsIgnoreCase("0")) {
                        physicalInformationDto.setHeightRangeFromCms("");
                    }
                    if (physicalInformationDto.getHeightRangeToCms().equalsIgnoreCase("0")) {
                        physicalInformationDto.setHeightRangeToCms("");
                    }
                    // Both bounds must be present to form a range, for example "150" and "170"
                    // give "150-170", while "0" and "170" give "".
                    if (!physicalInformationDto.getHeightRangeFromCms().isEmpty() && !physicalInformationDto.getHeightRangeToCms().isEmpty()) {
                        accMap.put("HEIGHT_TO_CM", physicalInformationDto.getHeightRangeFromCms() + "-" + physicalInformationDto.getHeightRangeToCms());
                    } else {
                        accMap.put("HEIGHT_TO_CM", "");
                    }
                }

                accMap.put("COMPLEXIONTYPE",physicalInformationDto.getsBodyComplexionType()); 

                // Each mark category below is joined across all identification entries with ", ",
                // skipping null or empty values. For example, moles "left cheek", null and "neck"
                // give "left cheek, neck". The list itself must be non-null.
                multipleIdentityList = accusedDetailsDto.getMultipleIdentificationMarkList();
                String mole = "";
                String blackmark = "";
                String ScarMarks = "";
                String Burn_mark = "";
                String Leucoderma = "";
                String TattooMarks = "";
                for (MultipleIdentificationDto multipleIdentificationDto1 : multipleIdentityList) {
                    if (multipleIdentificationDto1.getSmoles()!= null && !multipleIdentificationDto1.getSmoles().isEmpty()) {
                        if (!mole.isEmpty()) {
                            mole = mole + ", " + multipleIdentificationDto1.getSmoles();
                        } else {
                            mole = multipleIdentificationDto1.getSmoles();
                        }
                    }

                    if (multipleIdentificationDto1.getSblackMarks() != null && !multipleIdentificationDto1.getSblackMarks().isEmpty()) {
                        if (!blackmark.isEmpty()) {
                            blackmark = blackmark + ", " + multipleIdentificationDto1.getSblackMarks();
                        } else {
                            blackmark = multipleIdentificationDto1.getSblackMarks();
                        }
                    }  
                    
					if (multipleIdentificationDto1.getSscarMarks() != null && !multipleIdentificationDto1.getSscarMarks().isEmpty()) {
                        if (!ScarMarks.isEmpty()) {
                            ScarMarks = ScarMarks + ", " + multipleIdentificationDto1.getSscarMarks();
                        } else {
                            ScarMarks = multipleIdentificationDto1.getSscarMarks();
                        }
                    } 
					
					if (multipleIdentificationDto1.getSburnMarks() != null && !multipleIdentificationDto1.getSburnMarks().isEmpty()) {
                        if (!Burn_mark.isEmpty()) {
                            Burn_mark = Burn_mark + ", " + multipleIdentificationDto1.getSburnMarks();
                        } else {
                            Burn_mark = multipleIdentificationDto1.getSburnMarks();
                        }
                    } 

					if (multipleIdentificationDto1.getSleucoderma()!= null && !multipleIdentificationDto1.getSleucoderma().isEmpty()) {
                        if (!Leucoderma.isEmpty()) {
                            Leucoderma = Leucoderma + ", " + multipleIdentificationDto1.getSleucoderma();
                        } else {
                            Leucoderma = multipleIdentificationDto1.getSleucoderma();
                        }
                    }
					
					if (multipleIdentificationDto1.getStattoMarks()!= null && !multipleIdentificationDto1.getStattoMarks().isEmpty()) {
                        if (!TattooMarks.isEmpty()) {
                            TattooMarks = TattooMarks + ", " + multipleIdentificationDto1.getStattoMarks();
                        } else {
                            TattooMarks = multipleIdentificationDto1.getStattoMarks();
                        }
                    }
					
				}
                // Each category is "" when no entry supplied that kind of mark.
                accMap.put("burnmark", Burn_mark);
                accMap.put("blackmark", blackmark);
				accMap.put("LEUCODERMA", Leucoderma);
                accMap.put("mole", mole);
                accMap.put("scar", ScarMarks);
                accMap.put("tatto", TattooMarks);
                // Put as stored, so this value may be null, unlike the blanked fields around it.
                accMap.put("OTH_IDENTIFICATION_MARKS", physicalInformationDto.getOtherIfAny());

                // Facial features default to "" for null or empty values, so their lines in the
                // block read "Label: " with nothing after.
                String faceType = "";
                if (physicalInformationDto.getSfaceType()!= null && !physicalInformationDto.getSfaceType().isEmpty()) {
                    faceType = physicalInformationDto.getSfaceType();
                }

                String forehead = "";
                if (physicalInformationDto.getSforehead()!= null && !physicalInformationDto.getSforehead().isEmpty()) {
                    forehead = physicalInformationDto.getSforehead();
                }

                String cheek = "";
                if (physicalInformationDto.getScheek()!= null && !physicalInformationDto.getScheek().isEmpty()) {
                    cheek = physicalInformationDto.getScheek();
                }

                String chin_type = "";
                if (physicalInformationDto.getSchin()!= null && !physicalInformationDto.getSchin().isEmpty()) {
                    chin_type = physicalInformationDto.getSchin();
                }

                String lipstype = "";
                if (physicalInformationDto.getSlips() != null && !physicalInformationDto.getSlips().isEmpty()) {
                    lipstype = physicalInformationDto.getSlips();
                }

                String noseType = "";
                if (physicalInformationDto.getSnose() != null && !physicalInformationDto.getSnose().isEmpty()) {
                    noseType = physicalInformationDto.getSnose();
                }

                String teeth = "";
                if (physicalInformationDto.getStheeth() != null && !physicalInformationDto.getStheeth().isEmpty()) {
                    teeth = physicalInformationDto.getStheeth();
                }

                String beard = "";
                if (physicalInformationDto.getSbeard() != null && !physicalInformationDto.getSbeard().isEmpty()) {
                    beard = physicalInformationDto.getSbeard();
                }

                String moustache = "";
                if (physicalInformationDto.getSmoustaches() != null && !physicalInformationDto.getSmoustaches().isEmpty()) {
                    moustache = physicalInformationDto.getSmoustaches();
                }

                String poxpitted = "";
                // Poxpitted is an int code: 1 maps to the FIR_Yes text, 0 to FIR_No, and any other
                // value leaves the line blank.
                if (accusedDetailsDto.getAccusedPhysicalInfomation().getPoxpitted() == 1) {
                    poxpitted = resourceBundal.getString("FIR_Yes");
                } else if (accusedDetailsDto.getAccusedPhysicalInfomation().getPoxpitted() == 0) {
                    poxpitted = resourceBundal.getString("FIR_No");
                } else {
                    poxpitted = "";
                }

                String speech = "";
                if (physicalInformationDto.getSspeech()!= null && !physicalInformationDto.getSspeech().isEmpty()) {
                    speech = physicalInformationDto.getSspeech();
                }
                // Builds a multi-line block of "label: value" lines, each ended by the system line
                // separator, including the last one. Labels come from resourceBundal, so a missing
                // key makes getString fail.
                accMap.put("Identification_marks", resourceBundal.getString("FIR_Face_Type") + ": " + faceType + System.getProperty("line.separator") + resourceBundal.getString("FIR_Forehead") + ": " + forehead + System.getProperty("line.separator") + resourceBundal.getString("FIR_Cheek") + ": "
                                + cheek + System.getProperty("line.separator") + resourceBundal.getString("FIR_Chin") + ": " + chin_type + System.getProperty("line.separator") + resourceBundal.getString("FIR_Lips") + ": " + lipstype + System.getProperty("line.separator")
                                + resourceBundal.getString("FIR_Nose") + ": " + noseType + System.getProperty("line.separator") + resourceBundal.getString("FIR_Teeth") + ": " + teeth + System.getProperty("line.separator") + resourceBundal.getString("FIR_Beard") + ": " + beard
                                + System.getProperty("line.separator") + resourceBundal.getString("FIR_Moustache") + ": " + moustache + System.getProperty("line.separator") + resourceBundal.getString("FIR_Poxpitted") + ": " + poxpitted + System.getProperty("line.separator")
                                + resourceBundal.getString("FIR_Speech") + ": " + speech + System.getProperty("line.separator"));

                // Deformity block in the same "label: value" line format; null values become "".
                // The FIR_ToeExtra label and its value appear twice, once after ears deformed and
                // again after hunch or stooping back.
                accMap.put("deformity", resourceBundal.getString("FIR_Legs") + ": " + (physicalInformationDto.getSlegs() != null ? physicalInformationDto.getSlegs() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_EarsMissin") + ": "
                                + (physicalInformationDto.getSearsMissing() != null ? physicalInformationDto.getSearsMissing() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_EarsDeformed") + ": "
                                + (physicalInformationDto.getSearsDeformed() != null ? physicalInformationDto.getSearsDeformed() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_ToeExtra") + ": "
                                + (physicalInformationDto.getStoeExtra() != null ? physicalInformationDto.getStoeExtra() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_ToeMissing") + ": "
                                + (physicalInformationDto.getStoeMissing() != null ? physicalInformationDto.getStoeMissing() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_Deaf/Dumb") + ": "
                                + (physicalInformationDto.getSdeafOrDumb() != null ? physicalInformationDto.getSdeafOrDumb() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_Arms") + ": "
                                + (physicalInformationDto.getSarms() != null ? physicalInformationDto.getSarms() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_FingerExtra") + ": "
                                + (physicalInformationDto.getSfingerExtra() != null ? physicalInformationDto.getSfingerExtra() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_Hunch/StoopingBack") + ": "
                                + (physicalInformationDto.getShunchOrStoopingBack() != null ? physicalInformationDto.getShunchOrStoopingBack() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_ToeExtra") + ": "
                                + (physicalInformationDto.getStoeExtra() != null ? physicalInformationDto.getStoeExtra() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_Limping") + ": "
                                + (physicalInformationDto.getSlimping() != null ? physicalInformationDto.getSlimping() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_BowLeg") + ": "
                                + (physicalInformationDto.getSbowLeg() != null ? physicalInformationDto.getSbowLeg() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_KnockKnee") + ": "
                                + (physicalInformationDto.getSknockKnee() != null ? physicalInformationDto.getSknockKnee() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_EarLobes") + ": "
                                + (physicalInformationDto.getSearLobes() != null ? physicalInformationDto.getSearLobes() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_Goitre") + ": "
                                + (physicalInformationDto.getSgoitre() != null ? physicalInformationDto.getSgoitre() : "") + System.getProperty("line.separator"));
                // Raw teeth value that can be null, separate from the blanked teeth line inside
                // Identification_marks.
                accMap.put("Teeth",physicalInformationDto.getStheeth());
                            
                // Hair block; each null attribute prints as an empty value after its label.
                accMap.put("Hair", resourceBundal.getString("FIR_HairType") + ": " + (physicalInformationDto.getShairType() != null ? physicalInformationDto.getShairType() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_UsingWig") + ": "
                                + (physicalInformationDto.getSusingWig() != null ? physicalInformationDto.getSusingWig() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_HairStraightness") + ": "
                                + (physicalInformationDto.getShairStraightness() != null ? physicalInformationDto.getShairStraightness() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_HairCut") + ": "
                                + (physicalInformationDto.getShairCut() != null ? physicalInformationDto.getShairCut() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_HairLength") + ": "
                                + (physicalInformationDto.getShairLength() != null ? physicalInformationDto.getShairLength() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_HairColor") + ": "
                                + (physicalInformationDto.getShairColor() != null ? physicalInformationDto.getShairColor() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_HairDye") + ": "
                                + (physicalInformationDto.getShairDye() != null ? physicalInformationDto.getShairDye() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_HairStyle") + ": "
                                + (physicalInformationDto.getShairStyle() != null ? physicalInformationDto.getShairStyle() : "") + System.getProperty("line.separator"));

                // Eye block covering eye type, colour, blindness, spectacles, eyebrows, blinking
                // and squint, in the same "label: value" format.
                accMap.put("Eye", resourceBundal.getString("Missing_Per_EyesType") + ": " + (physicalInformationDto.getSeyesType() != null ? physicalInformationDto.getSeyesType() : "") + System.getProperty("line.separator")
                                + resourceBundal.getString("Missing_Per_EyesColor") + ": " + (physicalInformationDto.getSeyesColor() != null ? physicalInformationDto.getSeyesColor() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_Blind") + ": "
                                + (physicalInformationDto.getSblind() != null ? physicalInformationDto.getSblind() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_UsingSpecs") + ": "
                                + (physicalInformationDto.getSusingSpecs() != null ? physicalInformationDto.getSusingSpecs() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_SpecsType") + ": "
                                + (physicalInformationDto.getSspecsType() != null ? physicalInformationDto.getSspecsType() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR__EyeBrowThickness") + ": "
                                + (physicalInformationDto.getSeyebrowThickness() != null ? physicalInformationDto.getSeyebrowThickness() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_EyeBrowShape") + ": "
                                + (physicalInformationDto.getSeyebrowShape() != null ? physicalInformationDto.getSeyebrowShape() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_Blinking") + ": "
                                + (physicalInformationDto.getSblinking()!= null ? physicalInformationDto.getSblinking() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_Squint") + ": "
                                + (physicalInformationDto.getSsquint()!= null ? physicalInformationDto.getSsquint() : "") + System.getProperty("line.separator"));
                // Put as stored and may be null.
                accMap.put("Habit",physicalInformationDto.getShabit());

                // Dress block; unlike the other blocks, the last line (footwear) has no trailing
                // line separator.
                accMap.put("dress", resourceBundal.getString("FIR_OuterTop") + ": " + (physicalInformationDto.getDressOuterTop() != null ? physicalInformationDto.getDressOuterTop() : "") + System.getProperty("line.separator")
                                + resourceBundal.getString("FIR_OuterBottom") + ": " + (physicalInformationDto.getDressOuterBottom() != null ? physicalInformationDto.getDressOuterBottom() : "") + System.getProperty("line.separator")
                                + resourceBundal.getString("FIR_InnerTop") + ": " + (physicalInformationDto.getDressInnerTop() != null ? physicalInformationDto.getDressInnerTop() : "") + System.getProperty("line.separator")
                                + resourceBundal.getString("FIR_InnerBottom") + ": " + (physicalInformationDto.getDressInnerBottom() != null ? physicalInformationDto.getDressInnerBottom() : "") + System.getProperty("line.separator")
                                + resourceBundal.getString("FIR_Seasonal/AccessoriesTop") + ": " + (physicalInformationDto.getAccessoriesTopStr() != null ? physicalInformationDto.getAccessoriesTopStr() : "") + System.getProperty("line.separator")
                                + resourceBundal.getString("FIR_Seasonal/AccessoriesBottom") + ": " + (physicalInformationDto.getAccessoriesBottomStr() != null ? physicalInformationDto.getAccessoriesBottomStr() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_Footwear") + ": "
                                + (physicalInformationDto.getFootware() != null ? physicalInformationDto.getFootware() : ""));
                // Always an empty string for every accused.
                accMap.put("SLanguage", "");

                // The address key is only put when the accused has at least one address. If none
                // of the addresses has type 1, the value is "".
                if (accusedDetailsDto.getAddressDtoList() != null && accusedDetailsDto.getAddressDtoList().size() > 0) {
                    String presentString = "";
					String comp_pres = "";
                    int number = 1;
                    // numbered list of the addresses of type 1
                    for (AddressDto presaddressDto : accusedDetailsDto.getAddressDtoList()) {
                        // Only type 1 addresses are listed, and numbering counts just those. For
                        // example, types [2, 1, 1] give "1.<first>\n2.<second>\n". Lines end with
                        // '\n' rather than the system separator used in the other blocks.
                        if (presaddressDto.getAddressType() == 1) {
                            presentString = number + "." + stringBuilderFromDto(presaddressDto);
                            number++;
							comp_pres = comp_pres + presentString + '\n';
                        }
                    }
					accMap.put("address", comp_pres);
                }

                // One map per accused, appended in the same order as firBaseDto's list and the
                // table rows.
                accusedMapList.add(accMap);
            }
            // Each map holds Strings (or nulls where raw DTO values were put), keyed for whatever
            // consumes the preview.
            return accusedMapList;
        }
}
