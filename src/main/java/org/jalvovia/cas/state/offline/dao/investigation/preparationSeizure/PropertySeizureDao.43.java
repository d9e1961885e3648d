/*
 * Inserts the seized-property rows of one PropertySeizureBaseDto into T_PROPERTY_INFO, one
 * category list at a time, all through the caller's connection. For each unsaved row,
 * submitPropertyInformationTableNew draws a registration number from JALVOVIANumberGeneratorBo,
 * binds the shared 25-parameter insert, links the number through insertIntoCrimePropertyTable and
 * queues a sync lookup entry. After a category's loop, that category's save method receives the
 * DTO and the last number drawn; cyber and wildlife rows instead save their details row by row
 * through helper DAOs. Category tags on the DTO gate each block and are blanked once used, while
 * boolean fields on this instance record which categories ran. Commit and rollback are left to the
 * caller, such as submitPropertyInformationTable, which commits after this returns and rolls back
 * on failure.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.CyberCrimePropertyDAO;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.WildLifePropertyDAO;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Writes seized-property rows for each property category held in a PropertySeizureBaseDto. Each
 * row gets a new property registration number, a crime-property link and a sync lookup entry.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants{

    /**
     * Each instance takes its own JalvoviaLogger from getInstance under this class's name. The
     * method below logs its entry through it at level 6, before it touches the connection.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

    /**
     * Column 14 of every row receives this field as it stands. This method never assigns it, so
     * rows carry whatever was set on this instance beforehand, or null.
     */
    String seizureNumber = null;

    /**
     * These category flags are instance state. This method only ever sets them to true, never back
     * to false. Once a category has been processed, its flag remains true for later calls on the
     * same instance.
     */
    boolean fireArms = false;
    /**
     * cultural is set by the CUL block for each unnumbered cultural row and gates
     * saveCulturalPropertyBaseDtoSubmit. Because it is never reset, a later call on the same
     * instance that passes the CUL test runs that save even when every listed row already has a
     * number.
     */
    boolean cultural = false;
    /**
     * auto is set by the AUTO block for each unnumbered automobile and gates saveAutomobileSubmit
     * after that loop.
     */
    boolean auto = false;
    /**
     * explosive is set by the EX block for each unnumbered explosive and gates
     * saveExplosiveBaseDtoSubmit after that loop.
     */
    boolean explosive = false;
    /**
     * electrical is set by the ELE block and gates saveElectricalBaseDtoSubmit, which receives the
     * last code drawn in the call.
     */
    boolean electrical = false;
    /**
     * other is set by the O block for each unnumbered other-property row and gates
     * saveOtherPropertyBaseDtoSubmit.
     */
    boolean other = false;
    /**
     * currency is set by the CURR block. Unlike the other flags, it is also set for list entries
     * that already carry a registration number, because the loop assigns it a second time outside
     * the null-number check.
     */
    boolean currency = false;
    /**
     * drugs is set by the DRU block and gates saveDrugsBaseDtoSubmit, which also receives the
     * first drug entry's category.
     */
    boolean drugs = false;
    /**
     * jewelry is set by the JEW block for each unnumbered jewelry row and gates
     * saveJewelryBaseDtoSubmit.
     */
    boolean jewelry = false;
    /**
     * document is set by the DOC block and gates saveDocumentValuableBaseSubmit. Cyber and
     * wildlife have no flag field of their own and no follow-up save.
     */
    boolean document = false;

    /**
     * The helper DAOs are created once per instance and shared by every call.
     */
    CyberCrimePropertyDAO cyberCrimePropertyDAO = new CyberCrimePropertyDAO();
    /**
     * wildLifePropertyDAO is used only in the WILDLIFE block, where saveWildLifePropertyDetails is
     * called once per inserted row with a null second argument and the open connection.
     */
    WildLifePropertyDAO wildLifePropertyDAO = new WildLifePropertyDAO();
    /**
     * genericRegistrationDao writes one sync lookup entry per inserted row. Each entry names table
     * t_crime_property, key column PROP_REG_NUM and action I, with the row's new registration
     * number as the key value.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();


    /**
     * Inserts one T_PROPERTY_INFO row per unsaved property, category by category, in a fixed
     * order. The categories are firearms, currency, cultural, drugs, jewelry, other, documents,
     * explosives, automobiles, electrical, cyber and wildlife. A category runs only when its list
     * is non-empty and its tag on the DTO matches a fixed value. Any exception escapes to the
     * caller with the transaction still open.
     */
    public void submitPropertyInformationTableNew(PropertySeizureBaseDto propertySeizureBaseDto,
            Connection con)throws SQLException,Exception{
        // The entry log is written before anything else in the method, so it appears even when
        // preparing the statement fails.
        logger.log(6,"inside submitPropertyInformationTableNew(PropertySeizureBaseDto propertySeizureBaseDto, Connection con)");
        // The column list names 27 columns but only 25 placeholders are bound. SEIZURE_DT is
        // filled by Now() on the database side, and RECORD_STATUS is always the literal 'C'.
        // Parameters 1 to 20 line up with the first twenty columns. From there the count shifts:
        // parameter 21 is NCR_REG_NUM, 22 is LP_REG_NUM, 23 is REMARKS, 24 is VALUE_RECOVERED and
        // 25 is IS_PERISHABLE. If a column is added or reordered, every one of the twelve binding
        // blocks below must be renumbered to match.
        String propertyInfoQuery = "insert INTO T_PROPERTY_INFO(PROP_REG_NUM,REG_YEAR,LANG_CD,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,"
                + "PROPERTY_TYPE_CD,  STATE_CD,DISTRICT_CD,PS_CD,FIR_REGN_NUM,PROP_SUBTYPE_CD,VALUE,SEIZURE_NUM,PROPERTY_NATURE_CD,PROP_BELONG_TO_CD ,PERISHABLE_ACTION_TAKEN,"
                + " KEEP_ACTION_TAKEN_CD,IS_IDENTIFICATION_REQD,IS_SIGNED_ON,SEIZURE_DT,NCR_REG_NUM,LP_REG_NUM,RECORD_STATUS,REMARKS,VALUE_RECOVERED,IS_PERISHABLE) "
                + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,'C',?,?,?)";

        // psmt is reassigned by every category block whose list is non-empty, each time with a
        // fresh preparation of propertyInfoQuery. At the end it refers to the most recent
        // preparation, which is the statement the finally block receives.
        PreparedStatement psmt = null;
        Timestamp sqlDate = null;
        // A single timestamp is taken before any insert. Every row written in this call gets the
        // same RECORD_CREATED_ON, however long the loops run.
        sqlDate = new Timestamp(new Date().getTime());
        // This first preparation happens before the try. If it throws, the finally is never
        // reached, the two DTO markers below are not set and auto-commit is left as the caller had
        // it. Only the firearms block binds rows to this statement.
        psmt = con.prepareStatement(propertyInfoQuery);
        // commonCode is declared once for the whole method and assigned only inside the N/C
        // branches of the category loops, never cleared between categories.
        String commonCode = null;
        // Both DTO markers are set before any insert is attempted, so they stay set even if an
        // insert below throws.
        propertySeizureBaseDto.setSeizureSubmitFired(true);
        propertySeizureBaseDto.setAddToSubmit(true);
        // Auto-commit is switched off before the first insert and never switched back or committed
        // in this method. Every property row, every number taken from the generator, every call to
        // insertIntoCrimePropertyTable and every sync entry made here all ride on this one
        // connection's transaction. Committing or rolling back is left to the caller.
        con.setAutoCommit(false);
        // Everything from here to the end runs inside this try. There is no catch, so any
        // SQLException, NumberFormatException or NullPointerException raised below goes straight
        // to the caller once the finally has run.
        try{
        // This is the only category whose list is checked for null. Every later block calls
        // isEmpty() directly, so those lists must be non-null when this method is called.
        if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos() != null
                && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().isEmpty()){
            // get(0) is read before the AR tag is tested, so it runs for any non-empty list.
            // Example: if the first firearm has category id 5 and the second has 9, both new rows
            // are numbered under type 5 and carry 5 in PROPERTY_TYPE_CD.
            POIFireArmsDto poiFireArmsDTO = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().get(0);
            // The loop works on the DTO's own list, so registration and serial numbers set on its
            // elements stay visible to the caller after this method returns.
            List<POIFireArmsDto> fireArmsList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
            // The property type code comes from the first firearm in the list and is used for
            // every row in this category. It is passed both to the number generator and to column
            // 7.
            int propertyTypeCode = poiFireArmsDTO.getPropertyOfCategoryId();
            // Firearms rows are written only when the DTO's arms tag is "AR", in any letter case.
            // A non-empty list with any other tag value is left untouched.
            if("AR".equalsIgnoreCase(propertySeizureBaseDto.getArms())){
                // Rows are visited in list order, so numbers are drawn in that order. If a row
                // fails, the rows before it stay inserted in the open transaction, and whether
                // they persist depends on the caller committing or rolling back.
                for(POIFireArmsDto pOIFireArmsDto:fireArmsList){
                    // Rows that already carry a registration number are skipped entirely. This
                    // stops a row saved on an earlier submit from being inserted or numbered a
                    // second time.
                    if(pOIFireArmsDto.getPropertyRegNum()==null){
                        // Only rows flagged "N" or "C" get a new number and a row. The comparison
                        // ignores case. The status flag must be non-null, because equalsIgnoreCase
                        // is called on it directly.
                        if(pOIFireArmsDto.getRecordStatusFlag().equalsIgnoreCase("N")|| pOIFireArmsDto.getRecordStatusFlag().equalsIgnoreCase("C")){
                            // The generator is handed the same connection, so the new number is
                            // drawn inside the open transaction. The station id comes from the
                            // application-wide CCTNSAPP logged-in user. Column 10, by contrast, is
                            // taken from the DTO's logged-in user, so the two should point at the
                            // same station.
                            commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
                            // The firearm's serial number is set to the same string as its
                            // registration number.
                            pOIFireArmsDto.setArmsSerialNum(commonCode);

                            // The number is stored on the DTO before executeUpdate. If this insert
                            // or any later step throws, the row keeps its number even after the
                            // caller rolls back, and a second pass over the same DTO skips it at
                            // the null check.
                            pOIFireArmsDto.setPropertyRegNum(commonCode);
                            // Parameter 1, PROP_REG_NUM, is the same code later passed to
                            // insertIntoCrimePropertyTable and used as the sync key, which ties
                            // the three writes for this row together.
                            psmt.setString(1,commonCode);
                            // JalvoviaFormatUtils.YEAR must hold a plain integer string, or parseInt
                            // throws NumberFormatException before anything is inserted for this
                            // row.
                            psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
                            // Language, user name, state, district and station for the row all
                            // come from the base DTO's logged-in user, while the number generator
                            // above reads the station id from CCTNSAPP.
                            psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                            //4
                            psmt.setTimestamp(4, sqlDate);
                            //5
                            psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                            // ORIGINAL_RECORD is always 1 for rows written by this method.
                            psmt.setInt(6,1);
                            // PROPERTY_TYPE_CD takes the list-wide type code read from the first
                            // entry, not a value of this row.
                            psmt.setInt(7,propertyTypeCode);
                            // Columns 8, 9 and 10 take the state, district and police station ids
                            // in that order, matching STATE_CD, DISTRICT_CD and PS_CD in the
                            // column list.
                            psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                            psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                            psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());

                            //11
                            if(propertySeizureBaseDto.getFirRegistrationNumber()!=null){
                                // A non-null FIR number must be numeric text. new BigDecimal
                                // throws NumberFormatException on letters or an empty string, and
                                // only null is mapped to a database NULL. The NCR and LP numbers
                                // in columns 21 and 22 follow the same rule in every category.
                                psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
                            }else{
                                // The else branch passes a null BigDecimal, so a missing FIR
                                // number gives FIR_REGN_NUM no value rather than zero.
                                psmt.setBigDecimal(11,null);
                            }
                            //12
                            psmt.setInt(12, pOIFireArmsDto.getFireArmsCategoryId());
                            //13
                            psmt.setString(13, pOIFireArmsDto.getFireArmsEstimatedVlaue());
                            //14
                            psmt.setString(14, seizureNumber);
                            // Columns 15 and 16 are bound with setInt, so the nature and
                            // belongs-to ids are never written as NULL in this block.
                            psmt.setInt(15, pOIFireArmsDto.getNatureOfPropertyId());
                            psmt.setInt(16, pOIFireArmsDto.getPropertyBelongsId());
                            // Columns 17 to 20 take the row's text fields exactly as given, with
                            // no empty-string check, unlike the value columns 13 and 24.
                            psmt.setString(17, pOIFireArmsDto.getDisposalOfPerishable());
                            //18
                            psmt.setString(18, pOIFireArmsDto.getKeepingValuable());

                            //19
                            psmt.setString(19, pOIFireArmsDto.getIdentificationReq());
                            //20
                            psmt.setString(20, pOIFireArmsDto.getSignatureObtained());
                            // The NCR and LP numbers come from the base DTO, so every row written
                            // in this call, in every category, gets the same values in columns 21
                            // and 22.
                            if(propertySeizureBaseDto.getNcrRegistrationNumber()!=null){
                                psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(21, null);
                            }
                            if(propertySeizureBaseDto.getLpRegistrationNumber()!=null){
                                psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(22, null);
                            }
                            // REMARKS takes the row's remarks text as given, with no trimming or
                            // empty check.
                            psmt.setString(23, pOIFireArmsDto.getRemarks());
                            // A recovered value that is null or empty is stored as NULL. Any other
                            // text is bound as a string and converted by the database.
                            if(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()!=null && !pOIFireArmsDto.getFireArmsEstimatedRecoveredValue().isEmpty()){
                                psmt.setString(24, pOIFireArmsDto.getFireArmsEstimatedRecoveredValue());
                            }else{
                                // Example: a recovered value of "" takes this branch and
                                // VALUE_RECOVERED gets NULL, while "1500" is bound above as the
                                // string "1500".
                                psmt.setNull(24, Types.BIGINT);
                            }
                            // IS_PERISHABLE, the last placeholder, takes the row's perishable
                            // radio button value.
                            psmt.setString(25, pOIFireArmsDto.getPerishableRadioButton());
                            // The statement keeps its bindings between executions. Every one of
                            // the 25 parameters is set again for each row, so a branch that
                            // stopped setting one would reuse the previous row's value without any
                            // error.
                            psmt.executeUpdate();

                            // This order is kept in every category: the T_PROPERTY_INFO row first,
                            // then the crime-property link for the same code, then a sync lookup
                            // entry. The sync entry is keyed by PROP_REG_NUM with action "I"
                            // against t_crime_property. Its key is read back from the DTO, which
                            // is why the code is stored on the DTO before the insert.
                            insertIntoCrimePropertyTable(con, propertySeizureBaseDto, commonCode, propertyTypeCode);
                            genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_property", pOIFireArmsDto.getPropertyRegNum(), "PROP_REG_NUM", "I");
                        }
                        // The category flag and the cleared tag are set for every unnumbered row,
                        // even one whose status is neither "N" nor "C". So the follow-up save
                        // below can run without any new row having been inserted in this loop.
                        fireArms = true;
                        // Blanking the tag means a second call with the same DTO fails the "AR"
                        // test and does nothing for firearms, even if new rows were added to the
                        // list since.
                        propertySeizureBaseDto.setArms("");
                    }

                }
                // fireArms is an instance field, so this test is also true when an earlier call on
                // the same instance set it, even if this call left every firearm untouched.
                if(fireArms){
                    // commonCode holds whatever was assigned last. That is the code of the last
                    // row inserted in this method call, and it may come from an earlier category.
                    // It is null if no row anywhere has been numbered yet. It is not a list of all
                    // codes made in the loop.
                    saveFireArmsBaseDtoSubmit(con, propertySeizureBaseDto, commonCode);
                }
            }
        }



        // No null check guards this list. A null currency list throws NullPointerException here,
        // after any firearms rows above have already been inserted into the open transaction.
        if(!propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().isEmpty()
                && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().isEmpty()){

            // Each category prepares the same insert again. Rows in this block are bound and
            // executed on the new statement, not the one prepared before the try.
            psmt = con.prepareStatement(propertyInfoQuery);
            // get(0) runs before the CURR tag test, so the first currency entry is read for any
            // non-empty list and decides the type code for all of them.
            POICurrencyDto pOICurrencyDto1 = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().get(0);
            List<POICurrencyDto>pOICurrencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
            int propertyTypeCode = pOICurrencyDto1.getPropertyOfCategoryId();
            // Currency rows are written only when the DTO's currency tag is "CURR", ignoring case.
            // The type code comes from the first currency entry.
            if("CURR".equalsIgnoreCase(propertySeizureBaseDto.getCurr())){

                // Each currency entry without a registration number and flagged N or C gets its
                // own number and row, in list order.
                for(POICurrencyDto pOICurrencyDto:pOICurrencyDtoList){
                    if(pOICurrencyDto.getPropertyRegNum()==null){
                        if(pOICurrencyDto.getRecordStatusFlag().equalsIgnoreCase("N")|| pOICurrencyDto.getRecordStatusFlag().equalsIgnoreCase("C")){

                            // The generator gets the CCTNSAPP station id and the type code of the
                            // first currency entry, and works on the same connection as the
                            // inserts.
                            commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
                            pOICurrencyDto.setPropertyRegNum(commonCode);
                            pOICurrencyDto.setPropertyRegNum(commonCode);
                            // commonCode is already a String, so String.valueOf returns it
                            // unchanged; only a null code would turn into the four-letter text
                            // "null".
                            pOICurrencyDto.setPropertySerialNo(String.valueOf(commonCode));
                            psmt.setString(1,commonCode);
                            psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
                            psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                            //4
                            psmt.setTimestamp(4, sqlDate);
                            //5
                            psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                            psmt.setInt(6,1);
                            // 7
                            psmt.setInt(7,propertyTypeCode);
                            psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                            psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                            psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());

                            if(propertySeizureBaseDto.getFirRegistrationNumber()!=null){
                                psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(11, null);
                            }
                            //12
                            psmt.setInt(12, pOICurrencyDto.getCurrencyTypeId());
                            // An empty or null lost/stolen value becomes NULL in VALUE; otherwise
                            // the text is passed through unparsed.
                            if(pOICurrencyDto.getLostStolenValue()!=null && !pOICurrencyDto.getLostStolenValue().equals("")){
                                psmt.setString(13, pOICurrencyDto.getLostStolenValue());
                            }else{
                                psmt.setNull(13, Types.BIGINT);
                            }
                            //14
                            psmt.setString(14, seizureNumber);
                            psmt.setInt(15, pOICurrencyDto.getNatureOfPropertyId());
                            psmt.setInt(16, pOICurrencyDto.getPropertyBelongsId());
                            //17
                            psmt.setString(17, pOICurrencyDto.getDisposalOfPerishable());
                            //18
                            psmt.setString(18, pOICurrencyDto.getKeepingValuable());
                            //19
                            psmt.setString(19, pOICurrencyDto.getIdentificationReq());
                            //20
                            psmt.setString(20, pOICurrencyDto.getSignatureObtained());
                            //21
                            if(propertySeizureBaseDto.getNcrRegistrationNumber()!=null){
                                psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(21, null);
                            }
                            if(propertySeizureBaseDto.getLpRegistrationNumber()!=null){
                                psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(22, null);
                            }
                            psmt.setString(23, pOICurrencyDto.getRemarks());
                            //24
                            if(pOICurrencyDto.getSeizedRecoveredValue()!=null && !pOICurrencyDto.getSeizedRecoveredValue().equals("")){
                                // The seized/recovered value follows the same null-or-empty rule
                                // as VALUE and goes to VALUE_RECOVERED as text, unparsed in Java.
                                psmt.setString(24, pOICurrencyDto.getSeizedRecoveredValue());
                            }else{
                                psmt.setNull(24, Types.BIGINT);
                            }
                            psmt.setString(25, pOICurrencyDto.getPerishableRadioButton());
                            psmt.executeUpdate();

                            // The link receives the same code and the same type code that were
                            // bound to columns 1 and 7 of this row.
                            insertIntoCrimePropertyTable(con, propertySeizureBaseDto, commonCode, propertyTypeCode);
                            genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_property", pOICurrencyDto.getPropertyRegNum(), "PROP_REG_NUM", "I");
                        }
                        currency = true;
                        propertySeizureBaseDto.setCurr("");
                    }
                    // This second assignment runs for every element, numbered or not. So a
                    // currency list whose entries all carry registration numbers still sets
                    // currency and triggers the follow-up save, provided the CURR tag was present
                    // when the block started.
                    currency=true;
                    propertySeizureBaseDto.setCurr("");
                }
                // The currency follow-up save runs with the last code generated in this call.
                if(currency){
                    // saveCurrencyBaseDtoSubmit is handed the same connection as the inserts above
                    // and receives the last code drawn anywhere in this call.
                    saveCurrencyBaseDtoSubmit(con, propertySeizureBaseDto, commonCode);
                }
            }

        }


        // The cultural list, like the currency list, is checked only for emptiness, so a null list
        // throws here.
        if(!propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().isEmpty()
                && !propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().isEmpty()){
            // The statement is prepared before the CUL tag is tested, so a non-empty cultural list
            // gets a fresh statement even when no cultural row will be written.
            psmt = con.prepareStatement(propertyInfoQuery);
            List<CulturalPropertyDto>culturalPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
            // Cultural property always uses the fixed type code 10 for both the number generator
            // and column 7. It does not read a code from the rows.
            int propertyTypeCode = 10;
            // Cultural rows run only for the tag "CUL", ignoring case.
            if("CUL".equalsIgnoreCase(propertySeizureBaseDto.getCultural())){
                for(CulturalPropertyDto culturalPropertyDto:culturalPropertyDtoList){
                    if(culturalPropertyDto.getPropertyRegNum()==null){
                        if(culturalPropertyDto.getRecordStatusFlag().equalsIgnoreCase("N")|| culturalPropertyDto.getRecordStatusFlag().equalsIgnoreCase("C")){

                            // For each cultural row the generator gets the CCTNSAPP station id and
                            // the fixed code 10, on the open connection.
                            commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
                            culturalPropertyDto.setPropertyRegNum(commonCode);
                            // The cultural serial number is set to the same code as the
                            // registration number.
                            culturalPropertyDto.setPropertySerialNo(commonCode);
                            psmt.setString(1,commonCode);
                            psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
                            psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                            //4
                            psmt.setTimestamp(4, sqlDate);
                            //5
                            psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                            psmt.setInt(6,1);
                            psmt.setInt(7,propertyTypeCode);
                            psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                            psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                            psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                            //11
                            if(propertySeizureBaseDto.getFirRegistrationNumber()!=null){
                                psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(11, null);
                            }
                            //12
                            psmt.setInt(12, culturalPropertyDto.getCulturalPropertyTypeId());
                            //13
                            if(culturalPropertyDto.getCulturalPropertyEstimatedValue()!=null && !culturalPropertyDto.getCulturalPropertyEstimatedValue().equals("")){
                                psmt.setString(13, culturalPropertyDto.getCulturalPropertyEstimatedValue());
                            }else{
                                psmt.setNull(13, Types.BIGINT);
                            }
                            //14
                            psmt.setString(14, seizureNumber);
                            psmt.setInt(15, culturalPropertyDto.getNatureOfPropertyId());
                            //16
                            psmt.setInt(16, culturalPropertyDto.getPropertyBelongsId());
                            //17
                            psmt.setString(17, culturalPropertyDto.getDisposalOfPerishable());

                            //18
                            psmt.setString(18, culturalPropertyDto.getKeepingValuable());
                            //19
                            psmt.setString(19, culturalPropertyDto.getIdentificationReq());
                            //20
                            psmt.setString(20, culturalPropertyDto.getSignatureObtained());
                            //21
                            if(propertySeizureBaseDto.getNcrRegistrationNumber()!=null){
                                psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(21, null);
                            }
                            //22
                            if(propertySeizureBaseDto.getLpRegistrationNumber()!=null){
                                psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(22, null);
                            }
                            psmt.setString(23, culturalPropertyDto.getRemarks());
                            //24
                            if(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()!=null && !culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered().isEmpty()){
                                psmt.setString(24, culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered());
                            }else{
                                // An empty recovered value is written here with setString(24,
                                // null), where most other categories call setNull with BIGINT.
                                psmt.setString(24,null);
                            }
                            psmt.setString(25, culturalPropertyDto.getPerishableRadioButton());
                            psmt.executeUpdate();

                            insertIntoCrimePropertyTable(con, propertySeizureBaseDto, commonCode, propertyTypeCode);
                            genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_property", culturalPropertyDto.getPropertyRegNum(), "PROP_REG_NUM", "I");
                        }
                        // cultural is set only inside the null-number branch, unlike currency, so
                        // cultural rows that already have a number leave the flag as it was.
                        cultural = true;
                        propertySeizureBaseDto.setCultural("");
                    }
                }
                // The cultural follow-up save receives only the last code generated, not one per
                // row.
                if(cultural){
                    saveCulturalPropertyBaseDtoSubmit(con, propertySeizureBaseDto, commonCode);
                }
            }
        }
        // The drugs list is tested for emptiness only; there is no null check.
        if(!propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().isEmpty()){

            psmt = con.prepareStatement(propertyInfoQuery);
            // The first drug entry supplies the type code for every drug row and, after the loop,
            // the category passed to saveDrugsBaseDtoSubmit.
            POIDrugsDto pOIDrugsDto1 = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().get(0);
            List<POIDrugsDto>drugList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
            int propertyTypeCode = pOIDrugsDto1.getPropertyOfCategoryId();
            // Drug rows run only for the tag "DRU", ignoring case. The type code comes from the
            // first drug entry.
            if("DRU".equalsIgnoreCase(propertySeizureBaseDto.getDrugs())){
                for(POIDrugsDto pOIDrugsDto:drugList){
                    if(pOIDrugsDto.getPropertyRegNum()==null){
                        if(pOIDrugsDto.getRecordStatusFlag().equalsIgnoreCase("N")|| pOIDrugsDto.getRecordStatusFlag().equalsIgnoreCase("C")){

                            // With a first entry of type 3, for example, every drug row in this
                            // call is numbered under 3 and stores 3 in PROPERTY_TYPE_CD.
                            commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
                            pOIDrugsDto.setPropertyRegNum(commonCode);
                            // The drug serial number mirrors the registration number.
                            pOIDrugsDto.setDrugSerialNum(commonCode);
                            psmt.setString(1,commonCode);
                            psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
                            psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                            //4
                            psmt.setTimestamp(4, sqlDate);
                            //5
                            psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                            //6
                            psmt.setInt(6,1);
                            //7
                            psmt.setInt(7,propertyTypeCode);
                            psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                            psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                            psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                            //11
                            if(propertySeizureBaseDto.getFirRegistrationNumber()!=null){
                                psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(11, null);
                            }
                            //12
                            psmt.setInt(12, pOIDrugsDto.getDrugsNameId());
                            //13
                            if(pOIDrugsDto.getdrugsEstimatedVlaue()!=null && !pOIDrugsDto.getdrugsEstimatedVlaue().equals("")){
                                psmt.setString(13, pOIDrugsDto.getdrugsEstimatedVlaue());
                            }else{
                                psmt.setNull(13, Types.BIGINT);
                            }
                            //14
                            psmt.setString(14, seizureNumber);
                            //15
                            psmt.setInt(15, pOIDrugsDto.getNatureOfPropertyId());
                            //16
                            psmt.setInt(16, pOIDrugsDto.getPropertyBelongsId());
                            //17
                            psmt.setString(17,pOIDrugsDto.getDisposalOfPerishable());
                            //18

                            psmt.setString(18, pOIDrugsDto.getKeepingValuable());
                            //19

                            psmt.setString(19, pOIDrugsDto.getIdentificationReq());
                            //20
                            psmt.setString(20, pOIDrugsDto.getSignatureObtained());
                            //21
                            if(propertySeizureBaseDto.getNcrRegistrationNumber()!=null){
                                psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(21, null);
                            }
                            //22
                            if(propertySeizureBaseDto.getLpRegistrationNumber()!=null){
                                psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(22, null);
                            }
                            psmt.setString(23, pOIDrugsDto.getRemarks());
                            //24
                            if(pOIDrugsDto.getDrugsEstimatedRecoveredValue()!=null && !pOIDrugsDto.getDrugsEstimatedRecoveredValue().isEmpty()){
                                psmt.setString(24, pOIDrugsDto.getDrugsEstimatedRecoveredValue());
                            }else{
                                psmt.setNull(24, Types.BIGINT);
                            }
                            psmt.setString(25, pOIDrugsDto.getPerishableRadioButton());
                            psmt.executeUpdate();
                            insertIntoCrimePropertyTable(con, propertySeizureBaseDto, commonCode, propertyTypeCode);
                            genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_property", pOIDrugsDto.getPropertyRegNum(), "PROP_REG_NUM", "I");
                        }
                        // Example: with two unnumbered drug rows, one flagged N and one flagged X,
                        // only the N row gets a number and an insert, yet drugs is set on both
                        // passes and the follow-up save below runs once.
                        drugs=true;
                        propertySeizureBaseDto.setDrugs("");
                    }
                }
                if(drugs){
                    // The drugs follow-up save receives the first entry's category, together with
                    // the last code generated.
                    saveDrugsBaseDtoSubmit(con, propertySeizureBaseDto,pOIDrugsDto1.getPropertyOfCategory() , commonCode);
                }
            }

        }


        // No null check guards the jewelry list, and no first element is read, since the type code
        // is fixed.
        if(!propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().isEmpty()){
            psmt = con.prepareStatement(propertyInfoQuery);
            List<POIJewelryDto>jewelryList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
            // Jewelry always uses the fixed type code 17 for numbering and column 7.
            int propertyTypeCode = 17;
            // Jewelry rows run only for the tag "JEW", ignoring case.
            if("JEW".equalsIgnoreCase(propertySeizureBaseDto.getJewelry())){
                for(POIJewelryDto pOIJewelryDto:jewelryList){
                    if(pOIJewelryDto.getPropertyRegNum()==null){
                        if(pOIJewelryDto.getRecordStatusFlag().equalsIgnoreCase("N")|| pOIJewelryDto.getRecordStatusFlag().equalsIgnoreCase("C")){

                            // Jewelry numbers are always drawn with the fixed code 17 and the
                            // CCTNSAPP station id.
                            commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
                            pOIJewelryDto.setPropertyRegNum(commonCode);
                            // The jewelry serial number is the same code as the registration
                            // number.
                            pOIJewelryDto.setJewelrySerialNumber(commonCode);
                            psmt.setString(1,commonCode);
                            psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
                            psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                            //4
                            psmt.setTimestamp(4, sqlDate);
                            //5
                            psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                            psmt.setInt(6,1);
                            psmt.setInt(7,propertyTypeCode);
                            psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                            psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                            psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                            //11
                            if(propertySeizureBaseDto.getFirRegistrationNumber()!=null){
                                psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(11, null);
                            }
                            //12
                            psmt.setInt(12, pOIJewelryDto.getJewelryTypeId());

                            //13
                            if(pOIJewelryDto.getJewelryEstimatedValue()!=null && !pOIJewelryDto.getJewelryEstimatedValue().equals("")){
                                // Unlike most categories, the jewelry estimate is parsed in Java.
                                // Non-numeric text throws NumberFormatException here instead of
                                // reaching the database.
                                psmt.setBigDecimal(13, new BigDecimal(pOIJewelryDto.getJewelryEstimatedValue()));
                            }else{
                                psmt.setNull(13, Types.BIGINT);
                            }
                            //14
                            psmt.setString(14, seizureNumber);
                            //15
                            psmt.setInt(15, pOIJewelryDto.getNatureOfPropertyId());
                            //16
                            psmt.setInt(16, pOIJewelryDto.getPropertyBelongsId());
                            //17
                            psmt.setString(17, pOIJewelryDto.getDisposalOfPerishable());
                            //18
                            psmt.setString(18, pOIJewelryDto.getKeepingValuable());
                            //19
                            psmt.setString(19, pOIJewelryDto.getIdentificationReq());
                            //20
                            psmt.setString(20, pOIJewelryDto.getSignatureObtained());
                            //21
                            if(propertySeizureBaseDto.getNcrRegistrationNumber()!=null){
                                psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(21, null);
                            }
                            //22
                            if(propertySeizureBaseDto.getLpRegistrationNumber()!=null){
                                psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(22, null);
                            }
                            psmt.setString(23, pOIJewelryDto.getRemarks());
                            //24
                            if(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized()!=null && !pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized().equals("")){
                                // Unlike column 13, the recovered/stolen/seized value is bound as
                                // text and not parsed in Java, so text such as "1,000" reaches the
                                // database unchanged instead of failing here.
                                psmt.setString(24, pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized());
                            }else{
                                psmt.setNull(24, Types.BIGINT);
                            }
                            psmt.setString(25, pOIJewelryDto.getPerishableRadioButton());
                            psmt.executeUpdate();

                            insertIntoCrimePropertyTable(con, propertySeizureBaseDto, commonCode, propertyTypeCode);
                            genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_property", pOIJewelryDto.getPropertyRegNum(), "PROP_REG_NUM", "I");
                        }
                        jewelry=true;
                        propertySeizureBaseDto.setJewelry("");
                    }
                }
                // The jewelry follow-up save runs once per call, after all jewelry rows.
                if(jewelry){
                    saveJewelryBaseDtoSubmit(con, propertySeizureBaseDto, commonCode);
                }
            }

        }
        // The other-property list is tested only for emptiness; a null list throws here.
        if(!propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().isEmpty()){
            psmt = con.prepareStatement(propertyInfoQuery);
            POIOtherPropertyDto poiOtherPropertyDto1 = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().get(0);
            List<POIOtherPropertyDto>otherList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
            // The first entry's category id is converted to int and used for every "other" row. A
            // null value there fails before any row is numbered.
            int propertyTypeCode = Integer.valueOf(poiOtherPropertyDto1.getPropertyOfCategoryId());
            // Other-property rows run only for the tag "O", ignoring case.
            if("O".equalsIgnoreCase(propertySeizureBaseDto.getOther())){
                for(POIOtherPropertyDto poiOtherPropertyDto:otherList){
                    if(poiOtherPropertyDto.getPropertyRegNum()==null){
                        if(poiOtherPropertyDto.getRecordStatusFlag().equalsIgnoreCase("N")|| poiOtherPropertyDto.getRecordStatusFlag().equalsIgnoreCase("C")){

                            // Every other-property row is numbered with the first entry's
                            // converted category id, not its own.
                            commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
                            poiOtherPropertyDto.setPropertyRegNum(commonCode);
                            // The other-property serial number is the registration number.
                            poiOtherPropertyDto.setOtherSerialNumber(commonCode);
                            psmt.setString(1,commonCode);
                            psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
                            psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                            //4
                            psmt.setTimestamp(4, sqlDate);
                            //5
                            psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                            psmt.setInt(6,1);
                            psmt.setInt(7,propertyTypeCode);
                            psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                            psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                            psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                            //11
                            if(propertySeizureBaseDto.getFirRegistrationNumber()!=null){
                                psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(11,null);
                            }
                            // Column 12 takes the row's other-type property id through setInt, so
                            // it is never NULL here.
                            psmt.setInt(12, poiOtherPropertyDto.getOtherTypePropertyId());

                            if(poiOtherPropertyDto.getOtherPropertyEstimatedValue()!=null && !poiOtherPropertyDto.getOtherPropertyEstimatedValue().equals("")){
                                psmt.setString(13, poiOtherPropertyDto.getOtherPropertyEstimatedValue());
                            }else{
                                psmt.setNull(13, Types.BIGINT);
                            }
                            //14
                            psmt.setString(14, seizureNumber);
                            psmt.setInt(15, poiOtherPropertyDto.getNatureOfPropertyId());
                            psmt.setInt(16, poiOtherPropertyDto.getPropertyBelongsId());
                            psmt.setString(17, poiOtherPropertyDto.getDisposalOfPerishable());

                            psmt.setString(18, poiOtherPropertyDto.getKeepingValuable());

                            psmt.setString(19, poiOtherPropertyDto.getIdentificationReq());
                            psmt.setString(20, poiOtherPropertyDto.getSignatureObtained());
                            if(propertySeizureBaseDto.getNcrRegistrationNumber()!=null){
                                psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(21, null);
                            }
                            if(propertySeizureBaseDto.getLpRegistrationNumber()!=null){
                                psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(22, null);
                            }
                            psmt.setString(23, poiOtherPropertyDto.getRemarks());
                            //24
                            if(poiOtherPropertyDto.getOtherPropertyRecovered()!=null && !poiOtherPropertyDto.getOtherPropertyRecovered().isEmpty()){
                                psmt.setString(24, poiOtherPropertyDto.getOtherPropertyRecovered());
                            }else{
                                psmt.setNull(24, Types.BIGINT);
                            }
                            psmt.setString(25, poiOtherPropertyDto.getPerishableRadioButton());
                            psmt.executeUpdate();

                            insertIntoCrimePropertyTable(con, propertySeizureBaseDto, commonCode, propertyTypeCode);
                            genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_property", poiOtherPropertyDto.getPropertyRegNum(), "PROP_REG_NUM", "I");
                        }
                        other = true;
                        propertySeizureBaseDto.setOther("");
                    }

                }
                // The other-property follow-up save runs once, after the loop, with the last code.
                if(other){
                    saveOtherPropertyBaseDtoSubmit(con, propertySeizureBaseDto, commonCode);
                }
            }

        }

        // The document list is tested only for emptiness; a null list throws here.
        if(!propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().isEmpty()
                && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().isEmpty()){
            psmt = con.prepareStatement(propertyInfoQuery);
            POIDocumentDto pOIDocumentDto1 = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().get(0);
            List<POIDocumentDto>pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
            // This conversion runs before the DOC tag is checked, for any non-empty document list,
            // and its result is the type code for every document row.
            int propertyTypeCode = Integer.valueOf(pOIDocumentDto1.getPropertyOfCategoryId());
            // Document rows run only for the tag "DOC", ignoring case. The type code comes from
            // the first document entry.
            if("DOC".equalsIgnoreCase(propertySeizureBaseDto.getDocument())){

                for(POIDocumentDto pOIDocumentDto:pOIDocumentDtoList){
                    if(pOIDocumentDto.getPropertyRegNum()==null){
                        if(pOIDocumentDto.getRecordStatusFlag().equalsIgnoreCase("N")|| pOIDocumentDto.getRecordStatusFlag().equalsIgnoreCase("C")){

                            // Each document row is numbered with the first document's category id
                            // and the CCTNSAPP station id.
                            commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
                            pOIDocumentDto.setPropertyRegNum(commonCode);
                            // The document serial number is set to the registration number.
                            pOIDocumentDto.setPropertySerialNo(commonCode);
                            psmt.setString(1,commonCode);
                            psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
                            psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                            //4
                            psmt.setTimestamp(4, sqlDate);
                            //5
                            psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                            psmt.setInt(6,1);
                            psmt.setInt(7,propertyTypeCode);
                            psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                            psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                            psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                            //11
                            if(propertySeizureBaseDto.getFirRegistrationNumber()!=null){
                                psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(11, null);
                            }
                            //12
                            if(pOIDocumentDto.getDocumentId()!=null && !pOIDocumentDto.getDocumentId().equals("")){
                                // A non-empty document id is bound to column 12 as text for the
                                // database to convert, while null or "" is written as an INTEGER
                                // NULL. Example: "4" is sent as the string "4".
                                psmt.setString(12, pOIDocumentDto.getDocumentId());
                            }else{
                                psmt.setNull(12, Types.INTEGER);
                            }
                            //13
                            if(pOIDocumentDto.getDocumentEstimatedValue()!=null && !pOIDocumentDto.getDocumentEstimatedValue().equals("")){
                                // The document estimate is parsed in Java, so it must be numeric
                                // text when present.
                                psmt.setBigDecimal(13, new BigDecimal(pOIDocumentDto.getDocumentEstimatedValue()));
                            }else{
                                psmt.setNull(13, Types.BIGINT);
                            }
                            //14
                            psmt.setString(14, seizureNumber);
                            psmt.setInt(15, pOIDocumentDto.getNatureOfPropertyId());
                            psmt.setInt(16, pOIDocumentDto.getPropertyBelongsId());
                            psmt.setString(17, pOIDocumentDto.getDisposalOfPerishable());
                            psmt.setString(18, pOIDocumentDto.getKeepingValuable());

                            psmt.setString(19, pOIDocumentDto.getIdentificationReq());
                            psmt.setString(20, pOIDocumentDto.getSignatureObtained());
                            if(propertySeizureBaseDto.getNcrRegistrationNumber()!=null){
                                psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(21, null);
                            }
                            if(propertySeizureBaseDto.getLpRegistrationNumber()!=null){
                                psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(22, null);
                            }
                            psmt.setString(23, pOIDocumentDto.getRemarks());
                            //24
                            if(pOIDocumentDto.getRecoveredValue()!=null && !pOIDocumentDto.getRecoveredValue().isEmpty()){
                                psmt.setString(24, pOIDocumentDto.getRecoveredValue());
                            }else{
                                psmt.setNull(24, Types.BIGINT);
                            }
                            psmt.setString(25, pOIDocumentDto.getPerishableRadioButton());
                            psmt.executeUpdate();

                            insertIntoCrimePropertyTable(con, propertySeizureBaseDto, commonCode, propertyTypeCode);
                            genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_property", pOIDocumentDto.getPropertyRegNum(), "PROP_REG_NUM", "I");
                        }document = true;
                        // Blanking the DOC tag means a later call on this DTO skips the whole
                        // document loop until the tag is set to DOC again.
                        propertySeizureBaseDto.setDocument("");
                    }
                }
                // The document follow-up save runs once, after the loop, with the last code.
                if(document){
                    saveDocumentValuableBaseSubmit(con, propertySeizureBaseDto, commonCode);
                }
            }
        }
        // The explosives list is tested for emptiness only.
        if(!propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().isEmpty()
                && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().isEmpty()){
            psmt = con.prepareStatement(propertyInfoQuery);
            POIExplosivesDto pOIExplosivesDto1 = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().get(0);
            List<POIExplosivesDto>pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
            // Here the first entry's category id is assigned straight to the int, without the
            // Integer.valueOf step used in the other-property and document blocks.
            int propertyTypeCode = pOIExplosivesDto1.getPropertyOfCategoryId();
            // Explosive rows run only for the tag "EX", ignoring case. The type code comes from
            // the first entry.
            if("EX".equalsIgnoreCase(propertySeizureBaseDto.getExplosive())){
                for(POIExplosivesDto pOIExplosivesDto:pOIExplosivesDtoList){
                    if(pOIExplosivesDto.getPropertyRegNum()==null){
                        if(pOIExplosivesDto.getRecordStatusFlag().equalsIgnoreCase("N")|| pOIExplosivesDto.getRecordStatusFlag().equalsIgnoreCase("C")){

                            // Explosive rows are numbered with the first explosive's category id,
                            // reused for every row in the list.
                            commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
                            pOIExplosivesDto.setPropertyRegNum(commonCode);
                            // Explosives get their serial number from the same code as the
                            // registration number.
                            pOIExplosivesDto.setPropertySerialNo(commonCode);
                            psmt.setString(1,commonCode);
                            psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));

                            psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());


                            //4
                            psmt.setTimestamp(4, sqlDate);
                            //5
                            psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                            psmt.setInt(6,1);
                            psmt.setInt(7,propertyTypeCode);
                            psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                            psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                            psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                            //11
                            if(propertySeizureBaseDto.getFirRegistrationNumber()!=null){
                                psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(11, null);
                            }

                            //12
                            psmt.setInt(12, pOIExplosivesDto.getExplosivesTypeId());

                            //13
                            if(pOIExplosivesDto.getExplosivesEstimatedValues()!=null && !pOIExplosivesDto.getExplosivesEstimatedValues().equals("")){
                                // The explosives estimate is parsed with BigDecimal before
                                // binding. Non-numeric text throws here.
                                psmt.setBigDecimal(13, new BigDecimal(pOIExplosivesDto.getExplosivesEstimatedValues()));
                            }else{
                                psmt.setNull(13, Types.BIGINT);
                            }
                            //14
                            psmt.setString(14, seizureNumber);
                            psmt.setInt(15, pOIExplosivesDto.getNatureOfPropertyId());
                            psmt.setInt(16, pOIExplosivesDto.getPropertyBelongsId());
                            psmt.setString(17, pOIExplosivesDto.getDisposalOfPerishable());
                            psmt.setString(18, pOIExplosivesDto.getKeepingValuable());

                            psmt.setString(19, pOIExplosivesDto.getIdentificationReq());
                            psmt.setString(20, pOIExplosivesDto.getSignatureObtained());
                            //21
                            if(propertySeizureBaseDto.getNcrRegistrationNumber()!=null){
                                psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(21, null);
                            }
                            //22
                            if(propertySeizureBaseDto.getLpRegistrationNumber()!=null){
                                psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(22, null);
                            }
                            psmt.setString(23, pOIExplosivesDto.getRemarks());
                            //24
                            if(pOIExplosivesDto.getEstimatedValueRecovered()!=null && !pOIExplosivesDto.getEstimatedValueRecovered().isEmpty()){
                                // The recovered value goes in as text, while the estimate in
                                // column 13 was parsed to BigDecimal first, so only the estimate
                                // can throw NumberFormatException in this block.
                                psmt.setString(24, pOIExplosivesDto.getEstimatedValueRecovered());
                            }else{
                                psmt.setNull(24, Types.BIGINT);
                            }
                            psmt.setString(25, pOIExplosivesDto.getPerishableRadioButton());
                            psmt.executeUpdate();
                            insertIntoCrimePropertyTable(con, propertySeizureBaseDto, commonCode, propertyTypeCode);
                            genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_property", pOIExplosivesDto.getPropertyRegNum(), "PROP_REG_NUM", "I");
                        }
                        explosive = true;
                        propertySeizureBaseDto.setExplosive("");
                    }
                }
                // The explosives follow-up save runs once, after the loop, with the last code.
                if(explosive){
                    saveExplosiveBaseDtoSubmit(con, propertySeizureBaseDto, commonCode);
                }
            }
        }
        // The automobile list is tested for emptiness only; its tag is read through getAutomob.
        if(!propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().isEmpty()){
            psmt = con.prepareStatement(propertyInfoQuery);
            // The first automobile supplies the type code before the AUTO tag is checked, so it is
            // read for any non-empty list.
            AutomobileDto automobileDTO = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().get(0);
            List<AutomobileDto>automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
            int propertyTypeCode = automobileDTO.getPropertyOfCategoryId();
            // Automobile rows run only for the tag "AUTO", ignoring case. The type code comes from
            // the first automobile entry.
            if("AUTO".equalsIgnoreCase(propertySeizureBaseDto.getAutomob())){
                for(AutomobileDto automobileDto:automobileDtoList){
                    if(automobileDto.getPropertyRegNum()==null){
                        if(automobileDto.getRecordStatusFlag().equalsIgnoreCase("N")|| automobileDto.getRecordStatusFlag().equalsIgnoreCase("C")){

                            commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
                            automobileDto.setPropertyRegNum(commonCode);
                            // The automobile serial number mirrors the registration number.
                            automobileDto.setAutomobileSerialNum(commonCode);
                            psmt.setString(1,commonCode);
                            psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
                            psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                            //4
                            psmt.setTimestamp(4, sqlDate);
                            //5
                            psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                            psmt.setInt(6,1);
                            psmt.setInt(7,propertyTypeCode);
                            psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                            psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                            psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                            //11
                            if(propertySeizureBaseDto.getFirRegistrationNumber()!=null){
                                psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(11, null);
                            }
                            // 12
                            psmt.setInt(12, automobileDto.getTypeOfAutomobileId());

                            //13
                            if(automobileDto.getAutomobileEstimatedRuppes()!=null && !automobileDto.getAutomobileEstimatedRuppes().equals("")){
                                // The automobile estimate is bound as text, so "75000" reaches the
                                // database as a string for it to convert.
                                psmt.setString(13, automobileDto.getAutomobileEstimatedRuppes());
                            }else{
                                psmt.setNull(13, Types.BIGINT);
                            }
                            //14
                            psmt.setString(14, seizureNumber);
                            psmt.setInt(15, automobileDto.getNatureOfPropertyId());
                            psmt.setInt(16, automobileDto.getPropertyBelongsId());
                            psmt.setString(17, automobileDto.getDisposalOfPerishable());
                            psmt.setString(18, automobileDto.getKeepingValuable());

                            psmt.setString(19, automobileDto.getIdentificationReq());
                            psmt.setString(20, automobileDto.getSignatureObtained());
                            if(propertySeizureBaseDto.getNcrRegistrationNumber()!=null){
                                psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(21, null);
                            }
                            if(propertySeizureBaseDto.getLpRegistrationNumber()!=null){
                                psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(22, null);
                            }
                            psmt.setString(23, automobileDto.getRemarks());
                            //24
                            if(automobileDto.getAutomobileEstimatedRecoveredValue()!=null && !automobileDto.getAutomobileEstimatedRecoveredValue().isEmpty()){
                                psmt.setString(24, automobileDto.getAutomobileEstimatedRecoveredValue());
                            }else{
                                psmt.setNull(24, Types.BIGINT);
                            }
                            psmt.setString(25, automobileDto.getPerishableRadioButton());
                            psmt.executeUpdate();

                            insertIntoCrimePropertyTable(con, propertySeizureBaseDto, commonCode, propertyTypeCode);
                            genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_property", automobileDto.getPropertyRegNum(), "PROP_REG_NUM", "I");
                        }
                        auto = true;
                        propertySeizureBaseDto.setAutomob("");
                    }

                }
                // The automobile follow-up save runs once, after the loop, with the last code.
                if(auto){
                    saveAutomobileSubmit(con, propertySeizureBaseDto, commonCode);
                }
            }
        }
        // The electrical list is tested for emptiness only.
        if(!propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().isEmpty()){
            psmt = con.prepareStatement(propertyInfoQuery);
            // The first electrical entry is read for the type code before the ELE tag is checked.
            POIElectrical pOIElectricalDto1 = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().get(0);
            List<POIElectrical>electricalGoodsList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals();
            int propertyTypeCode = Integer.valueOf(pOIElectricalDto1.getPropertyOfCategoryId());
            // Electrical rows run only for the tag "ELE", ignoring case. The first entry's
            // category id is converted to int and reused for all rows.
            if("ELE".equalsIgnoreCase(propertySeizureBaseDto.getElectrical())){
                for(POIElectrical pOIElectricalDto:electricalGoodsList){
                    if(pOIElectricalDto.getPropertyRegNum()==null){
                        if(pOIElectricalDto.getRecordStatusFlag().equalsIgnoreCase("N")|| pOIElectricalDto.getRecordStatusFlag().equalsIgnoreCase("C")){
                            commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
                            pOIElectricalDto.setPropertyRegNum(commonCode);
                            // The electrical serial number mirrors the registration number.
                            pOIElectricalDto.setElectricalSerialNumber(commonCode);

                            psmt.setString(1,commonCode);
                            psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
                            psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                            //4
                            psmt.setTimestamp(4, sqlDate);
                            //5
                            psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                            psmt.setInt(6,1);
                            psmt.setInt(7,propertyTypeCode);
                            psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                            psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                            psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                            //11
                            if(propertySeizureBaseDto.getFirRegistrationNumber()!=null){
                                psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(11, null);
                            }
                            //12
                            if(pOIElectricalDto.getElectricalItemId()!=0){
                                // An item id of 0 counts as unset and is written as NULL; any
                                // other id, such as 12, is written as it is.
                                psmt.setInt(12, pOIElectricalDto.getElectricalItemId());
                            }else{
                                psmt.setNull(12, Types.INTEGER);
                            }
                            //13
                            if(pOIElectricalDto.getElectricalEstimatedValues()!=null && !pOIElectricalDto.getElectricalEstimatedValues().equals("")){
                                psmt.setString(13, pOIElectricalDto.getElectricalEstimatedValues());
                            }else{
                                psmt.setNull(13, Types.BIGINT);
                            }
                            psmt.setString(14, seizureNumber);

                            //15
                            psmt.setInt(15, pOIElectricalDto.getNatureOfPropertyId());
                            //16
                            psmt.setInt(16, pOIElectricalDto.getPropertyBelongsId());
                            //17
                            psmt.setString(17, pOIElectricalDto.getDisposalOfPerishable());
                            //18
                            psmt.setString(18, pOIElectricalDto.getKeepingValuable());
                            //19
                            psmt.setString(19, pOIElectricalDto.getIdentificationReq());

                            //20
                            psmt.setString(20, pOIElectricalDto.getSignatureObtained());
                            //21
                            if(propertySeizureBaseDto.getNcrRegistrationNumber()!=null){
                                psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(21, null);
                            }
                            //22
                            if(propertySeizureBaseDto.getLpRegistrationNumber()!=null){
                                psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(22, null);
                            }
                            psmt.setString(23, pOIElectricalDto.getRemarks());
                            //24
                            if(pOIElectricalDto.getRecoveredValue()!=null && !pOIElectricalDto.getRecoveredValue().isEmpty()){
                                psmt.setString(24, pOIElectricalDto.getRecoveredValue());
                            }else{
                                psmt.setNull(24, Types.BIGINT);
                            }
                            psmt.setString(25, pOIElectricalDto.getPerishableRadioButton());
                            psmt.executeUpdate();

                            insertIntoCrimePropertyTable(con, propertySeizureBaseDto, commonCode, propertyTypeCode);
                            genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_property", pOIElectricalDto.getPropertyRegNum(), "PROP_REG_NUM", "I");
                        }
                        electrical = true;
                        propertySeizureBaseDto.setElectrical("");
                    }
                }
                // The electrical follow-up save runs once, after the loop, with the last code.
                if(electrical){
                    saveElectricalBaseDtoSubmit(con, propertySeizureBaseDto, commonCode);

                }
            }
        }
        // The cyber list is tested for emptiness only, and no first element is read because the
        // type code is fixed.
        if(!propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().isEmpty()){
            psmt = con.prepareStatement(propertyInfoQuery);
            List<CyberCrimeDto>cyberCrimeDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos();
            // Cyber-crime property always uses the fixed type code 27.
            int propertyTypeCode = 27;
            // Cyber rows run only for the tag "CYBER", ignoring case.
            if("CYBER".equalsIgnoreCase(propertySeizureBaseDto.getCyberCrime())){
                for(CyberCrimeDto CyberCrimeDto1:cyberCrimeDtoList){
                    // The CYBER tag is cleared only inside this null-number branch, so a list
                    // whose rows all carry numbers leaves the tag set for the next call.
                    if(CyberCrimeDto1.getPropertyRegNum()==null){
                        if(CyberCrimeDto1.getRecordStatusFlag().equalsIgnoreCase("N")|| CyberCrimeDto1.getRecordStatusFlag().equalsIgnoreCase("C")){
                            // For each cyber row the generator gets the CCTNSAPP station id and
                            // the fixed code 27.
                            commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
                            CyberCrimeDto1.setPropertyRegNum(commonCode);
                            // The cyber serial number is set to the registration number.
                            CyberCrimeDto1.setCyberSrNo(commonCode);
                            psmt.setString(1,commonCode);
                            psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
                            psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                            //4
                            psmt.setTimestamp(4, sqlDate);
                            //5
                            psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                            psmt.setInt(6,1);
                            psmt.setInt(7,propertyTypeCode);
                            psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                            psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                            psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                            //11
                            if(propertySeizureBaseDto.getFirRegistrationNumber()!=null){
                                psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(11, null);
                            }
                            //12
                            if(CyberCrimeDto1.getContentTypeCD()!=0){
                                // A content type code of 0 counts as unset and is written as NULL,
                                // so column 12 here can be NULL, unlike blocks that always call
                                // setInt.
                                psmt.setInt(12, CyberCrimeDto1.getContentTypeCD());
                            }else{
                                psmt.setNull(12, Types.INTEGER);
                            }
                            //13
                            psmt.setNull(13, Types.BIGINT);

                            //14
                            psmt.setString(14, seizureNumber);

                            //15
                            psmt.setInt(15, CyberCrimeDto1.getNatureOfPropertyCD());
                            //16
                            psmt.setInt(16, CyberCrimeDto1.getPropertyBelongsToCD());
                            //17
                            psmt.setString(17, CyberCrimeDto1.getActionTaken());
                            //18
                            psmt.setString(18, null);
                            //19
                            psmt.setString(19, CyberCrimeDto1.getIdentificationRequired());
                            //20
                            psmt.setString(20, CyberCrimeDto1.getSignatureObtained());
                            //21
                            if(propertySeizureBaseDto.getNcrRegistrationNumber()!=null){
                                psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(21, null);
                            }
                            //22
                            if(propertySeizureBaseDto.getLpRegistrationNumber()!=null){
                                psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(22, null);
                            }
                            //23
                            psmt.setString(23, null);
                            //24
                            psmt.setNull(24, Types.BIGINT);
                            //25
                            psmt.setString(25, CyberCrimeDto1.getPerishableNonPerishable());
                            // For cyber rows, VALUE, KEEP_ACTION_TAKEN_CD, REMARKS and
                            // VALUE_RECOVERED are always NULL. PERISHABLE_ACTION_TAKEN takes the
                            // row's action-taken text.
                            psmt.executeUpdate();

                            insertIntoCrimePropertyTable(con, propertySeizureBaseDto, commonCode, propertyTypeCode);
                            genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_property", CyberCrimeDto1.getPropertyRegNum(), "PROP_REG_NUM", "I");
                            // The cyber detail record is written last. It goes after the property
                            // row, the crime-property link and the sync entry, and uses the same
                            // connection, so it joins the same transaction.
                            cyberCrimePropertyDAO.saveCyberCrimePropertyDetails(CyberCrimeDto1, con);
                        }
                        // Cyber rows set no category flag and have no follow-up save. Only the tag
                        // is cleared, which stops a repeat run on the same DTO.
                        propertySeizureBaseDto.setCyberCrime("");
                    }
                }
            }
        }
        // The wildlife list is tested for emptiness only.
        if(!propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().isEmpty()){
            psmt = con.prepareStatement(propertyInfoQuery);
            List<WildLifePropertyDto> wildLifePropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos();
            // Wildlife property always uses the fixed type code 26.
            int propertyTypeCode = 26;
            // Wildlife rows run only for the tag "WILDLIFE", ignoring case.
            if("WILDLIFE".equalsIgnoreCase(propertySeizureBaseDto.getWildLife())){
                for(WildLifePropertyDto wildLifePropertyDto:wildLifePropertyDtoList){
                    // As with cyber, the WILDLIFE tag is cleared only for unnumbered rows, so a
                    // list of already numbered rows leaves the tag as it was.
                    if(wildLifePropertyDto.getPropertyRegNum()==null){
                        if(wildLifePropertyDto.getRecordStatusFlag().equalsIgnoreCase("N")|| wildLifePropertyDto.getRecordStatusFlag().equalsIgnoreCase("C")){
                            // For each wildlife row the generator gets the CCTNSAPP station id and
                            // the fixed code 26.
                            commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), propertyTypeCode, con);
                            wildLifePropertyDto.setPropertyRegNum(commonCode);
                            // The wildlife serial number is set to the registration number.
                            wildLifePropertyDto.setPropertySrNo(commonCode);
                            psmt.setString(1,commonCode);
                            psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
                            psmt.setInt(3,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                            //4
                            psmt.setTimestamp(4, sqlDate);
                            //5
                            psmt.setString(5,propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                            psmt.setInt(6,1);
                            psmt.setInt(7,propertyTypeCode);
                            psmt.setInt(8,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                            psmt.setInt(9,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                            psmt.setInt(10,propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                            //11
                            if(propertySeizureBaseDto.getFirRegistrationNumber()!=null){
                                psmt.setBigDecimal(11,new BigDecimal(propertySeizureBaseDto.getFirRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(11, null);
                            }
                            //12
                            if(!"0".equals(wildLifePropertyDto.getTypeOfSpeciesKey())){
                                // Only the literal "0" is mapped to NULL. Any other key, including
                                // null, goes to parseInt, so the species key must be "0" or
                                // numeric text.
                                psmt.setInt(12, Integer.parseInt(wildLifePropertyDto.getTypeOfSpeciesKey()));
                            }else{
                                // Example: a species key of "0" writes NULL, "14" writes 14, and
                                // "" throws NumberFormatException from parseInt above.
                                psmt.setNull(12, Types.INTEGER);
                            }
                            //13
                            psmt.setNull(13, Types.BIGINT);

                            //14
                            psmt.setString(14, seizureNumber);

                            //15
                            if(wildLifePropertyDto.getNatureOfPropertyKey()!=null){
                                // A null nature-of-property key becomes NULL. Any non-null key
                                // must parse as an integer.
                                psmt.setInt(15, Integer.parseInt(wildLifePropertyDto.getNatureOfPropertyKey()));
                            }else{
                                // Example: a null nature key writes NULL here, while "2" is parsed
                                // above and writes 2.
                                psmt.setNull(15, java.sql.Types.INTEGER);
                            }
                            //16
                            if(wildLifePropertyDto.getPropertyBelongsToKey()!=null){
                                // The belongs-to key follows the same rule: null becomes NULL, and
                                // other text must be an integer.
                                psmt.setInt(16, Integer.parseInt(wildLifePropertyDto.getPropertyBelongsToKey()));
                            }else{
                                psmt.setNull(16, java.sql.Types.INTEGER);
                            }
                            //17
                            psmt.setString(17, wildLifePropertyDto.getActionTaken());
                            //18
                            psmt.setString(18, null);
                            //19
                            psmt.setString(19, wildLifePropertyDto.getIdentificationRequired());
                            //20
                            psmt.setString(20, wildLifePropertyDto.getSignatureObtained());
                            //21
                            if(propertySeizureBaseDto.getNcrRegistrationNumber()!=null){
                                psmt.setBigDecimal(21,new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(21, null);
                            }
                            //22
                            if(propertySeizureBaseDto.getLpRegistrationNumber()!=null){
                                psmt.setBigDecimal(22,new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
                            }else{
                                psmt.setBigDecimal(22, null);
                            }
                            //23
                            psmt.setString(23, null);
                            //24
                            psmt.setNull(24, Types.BIGINT);
                            //25
                            psmt.setString(25, wildLifePropertyDto.getPropertyType());
                            // Wildlife rows, like cyber rows, leave VALUE, KEEP_ACTION_TAKEN_CD,
                            // REMARKS and VALUE_RECOVERED as NULL. IS_PERISHABLE receives the
                            // row's property type text.
                            psmt.executeUpdate();

                            // The link uses the fixed type 26, the same value bound to column 7
                            // for this row.
                            insertIntoCrimePropertyTable(con, propertySeizureBaseDto, commonCode, propertyTypeCode);
                            genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_property", wildLifePropertyDto.getPropertyRegNum(), "PROP_REG_NUM", "I");
                            // The wildlife details are saved after the sync entry, on the same
                            // connection and therefore in the same transaction.
                            wildLifePropertyDAO.saveWildLifePropertyDetails(wildLifePropertyDto, null, con);
                        }

                        // As with cyber rows, no category flag is set and no follow-up save runs.
                        // Clearing the tag is what prevents a second pass.
                        propertySeizureBaseDto.setWildLife("");
                    }
                }
            }
        }
        }finally{
            // The statement variable and the connection are handed to releaseJDBCResources on
            // every exit, including when an insert or the number generator throws. No commit or
            // rollback happens here first.
            releaseJDBCResources(con, null,psmt);
        }

    }
}
