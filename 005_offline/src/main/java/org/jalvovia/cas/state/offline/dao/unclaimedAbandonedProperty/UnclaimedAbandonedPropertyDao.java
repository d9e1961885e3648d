/*
 * Saves one unclaimed or abandoned property record through a single JDBC transaction, and answers
 * the lookup and GD-number queries its forms need. saveUnclaimedAbandonedProperty runs six steps
 * in order on one shared connection. The first writes the seizure memo and generates the
 * registration number, which it stores on the DTO and in seizureCommonCode. The later steps write
 * acts and sections, the persons the property was recovered from, witnesses, item rows with their
 * category detail tables and attachments, and finally the links from each item to the seizure.
 * Item serial numbers generated while item rows are written are stored back on the item DTOs, and
 * the detail and link steps read them from there. The combo loaders and GD checks open their own
 * connections and take no part in the save.
 */
package org.jalvovia.cas.state.offline.dao.unclaimedAbandonedProperty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.PersonInfoDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.StatementDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Holds state that the save steps share: the connection opened at construction, the seizure
 * number, the person type code read by the person inserts, and the witness and person counters.
 * The counters keep growing across calls on one instance, and the save path closes the connection
 * after a successful commit, so one instance fits one successful save.
 */
public class UnclaimedAbandonedPropertyDao  extends JalvoviaBaseDao {

    /**
     * Set to 7 by savePersonDetails and to 5 by saveWitnessDetails, then read as PERSON_TYPE_CD by
     * savePersonInfoTab and savePersonInfoWitnessTab. Those inserts therefore depend on which
     * caller set it last.
     */
    int personTypeCode;
    /**
     * Holds the address code generated most recently; savepersonalAddress overwrites it before
     * each t_person_address insert, so it carries no value from one address to the next.
     */
    private String addressCode;  
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
    Random rand = new Random();
    String gdNo;
    /**
     * Next number used to build the WITNS_SRNO suffix in saveWitnessStatementTab. It starts at 1
     * and nothing resets it, so a second save on the same instance keeps counting from where the
     * first stopped.
     */
    int witnessCount = 1;
    /**
     * Next number used to build the SEIZED_PERSON_SRNO suffix in saveSeizedFromPerson. Like
     * witnessCount, it starts at 1 and is not reset between saves.
     */
    int personCount = 1;
    /**
     * Opened once when the DAO is built, through the inherited getConnection. Every save step
     * receives this same connection, which lets the commit or rollback in
     * saveUnclaimedAbandonedProperty cover all of them.
     */
    private Connection con = getConnection();
    /**
     * Null until savePlaceDetailsTab generates the seizure number.
     * savePropertySeizedInformationTable then binds it as SEIZURE_NUM on every link row, so the
     * memo must be saved first within the same instance.
     */
    String  seizureCommonCode = null;
    private JalvoviaLogger logger =  JalvoviaLogger.getInstance(UnclaimedAbandonedPropertyDao.class.getName());
    /**
     * Localized POI labels. saveAutomobile compares the vehicle's made-in text against its
     * Indianmade and ForeignImported entries.
     */
    ResourceBundle rbJLabel;
    /**
     * Localized FIR labels. saveCulturalPropertyBaseDto compares the photo-collected text against
     * its FIR_Yes and FIR_No entries.
     */
    ResourceBundle resourceBundleFIR;

  /**
   * Needs a logged-in user in CCTNSAPP, since the locale comes from that user. Each bundle name is
   * a fixed prefix plus Locale.toString(); a locale printing as en_IN, for example, gives
   * properties.POIProperties_en_IN. ResourceBundle.getBundle throws MissingResourceException when
   * no bundle matches, and that would escape the constructor.
   */
  public UnclaimedAbandonedPropertyDao() {
        Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
        String propFileName = "properties.POIProperties_" + locale;
        rbJLabel = ResourceBundle.getBundle(propFileName, locale);
        String propFileNameFIR = "properties.FIRProperties_" + locale;
        resourceBundleFIR = ResourceBundle.getBundle(propFileNameFIR, locale);
    }
    
  /**
   * Returns true once all six steps are committed. It returns false when any step throws, after
   * the error is logged and the transaction rolled back. A failing rollback raises SQLException to
   * the caller instead of returning false. The connection is closed only on the success path, so
   * after a failure it stays open with auto-commit off.
   */
  public  boolean saveUnclaimedAbandonedProperty(UnclaimedBaseDto unclaimedBaseDto )
    throws  SQLException {
       boolean retu_true_false = true;
        try {
            // Turning auto-commit off before the first insert makes the six steps one unit. The
            // order matters: savePlaceDetailsTab sets the registration number that every later
            // step binds. savePropertyInfoTable assigns the item serial numbers that
            // savePropertySeizedInformationTable reads.
            con.setAutoCommit(false);
            //     Seizure memo and its files
            savePlaceDetailsTab(unclaimedBaseDto,con);
            //     Acts and sections
            saveActsAndSectionDto(unclaimedBaseDto,con);
            //     Person Details in t_person_info and t_person_address
            //     From whom the property is recovered
            savePersonDetails( unclaimedBaseDto,con);
            //     Witness Details 
            saveWitnessDetails(unclaimedBaseDto,con);
            // Property Of Interest Save in table t_property_info
             savePropertyInfoTable(unclaimedBaseDto,con);
            //Save in table t_seized_property
             savePropertySeizedInformationTable(unclaimedBaseDto,con);
            
            // The commit makes every row from every step visible at once. The connection is then
            // closed, so later calls on this DAO would need another connection.
            con.commit();
            if (con != null)
                con.close();
            retu_true_false = true;
            return retu_true_false;
        } catch (Exception e) {
            // Catching Exception instead of only SQLException also rolls back on runtime failures
            // inside the steps. Examples are a NumberFormatException from parsing a value, or
            // FileNotFoundException from an attachment.
            logger.log(3, e);
            // The rollback removes every row written through con since auto-commit was switched
            // off, from all six steps.
            con.rollback();
            retu_true_false = false;
        }
        return retu_true_false;

    }
  
    /**
     * For each property category that has items, inserts one t_property_info row per item in a
     * single batch, then calls that category's detail saver. Each item receives its own
     * PROP_REG_NUM from getPropertyInfoCode on the shared connection. That code is stored on the
     * item DTO, where the detail saver and savePropertySeizedInformationTable read it. Only
     * SQLException is caught here, logged and rethrown. Parse errors and file errors pass through
     * unchanged to the caller, which rolls back.
     */
    public void savePropertyInfoTable(UnclaimedBaseDto unclaimedBaseDto ,Connection con )
             throws Exception {
         System.out.println("chk in property info");
        // The 24 placeholders cover the same columns in every category block. Every block binds
        // FIR_REGN_NUM as NULL and PROPERTY_RELATED_TO as UAP; only the subtype, the two values
        // and the per-item flags differ from one category to another.
        String propertyInfoQuery = "insert into t_property_info(PROP_REG_NUM,REG_YEAR,LANG_CD,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,PROPERTY_TYPE_CD,STATE_CD,DISTRICT_CD,PS_CD,"
                + " FIR_REGN_NUM,PROP_SUBTYPE_CD,VALUE,SEIZURE_NUM,PROPERTY_NATURE_CD,PROP_BELONG_TO_CD,PERISHABLE_ACTION_TAKEN,KEEP_ACTION_TAKEN_CD,IS_IDENTIFICATION_REQD,IS_SIGNED_ON,"
                + "REMARKS,IS_PERISHABLE,VALUE_RECOVERED,PROPERTY_RELATED_TO"
                + ") VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      
        try {
             // A single variable reused by all ten category blocks. Each later block prepares a
             // fresh statement into it, because the block before closes its own statement after
             // executing the batch.
             PreparedStatement psmt = null;
               // After each category loop this holds the code generated for the last item in that
               // list. That value is what the category's detail saver receives, and it becomes the
               // PROP_REG_NUM of any file attachments saved there.
               String commonCode = null;
             psmt = con.prepareStatement(propertyInfoQuery);    
              // Firearms is the only category whose list is checked for null. The other categories
              // call isEmpty directly, so their lists must never be null.
              if (unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos() != null && (!(unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() == 0))) {
              POIFireArmsDto poiFireArmsDTO = (POIFireArmsDto) unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().get(0);
              List<POIFireArmsDto> fireArmsList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
              // The first item's category id serves as PROPERTY_TYPE_CD for every firearm row and
              // as input to the code generator. Every item in the list is therefore filed under
              // the same category.
              int propertyTypeCode = (poiFireArmsDTO).getPropertyOfCategoryId();
              FirBaseDto firBaseDto = new FirBaseDto();
              firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
              for (POIFireArmsDto pOIFireArmsDto : fireArmsList) {

                // A code is generated per item before its row is batched. Because the generator
                // shares con, its work joins the same transaction as the inserts.
                commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
                        propertyTypeCode, con);
                System.out.println("prop_reg_num"+commonCode);
                // The generated code is stored on the DTO here. saveFireArmsBaseDto and
                // savePropertySeizedInformationTable read it back as the arms serial number.
                pOIFireArmsDto.setArmsSerialNum(commonCode);
             
                psmt.setString(1, commonCode);
                // REG_YEAR is the first four characters of the string from
                // JalvoviaFormatUtils.getDateFromDatabase, parsed as an int. That string must
                // start with a four-digit year, or parseInt throws NumberFormatException.
                psmt.setInt(2, Integer.parseInt((JalvoviaFormatUtils.getDateFromDatabase()).substring(0, 4)));
                psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                // RECORD_CREATED_ON receives the client's current time as a java.sql.Date. Unlike
                // other tables in this class, the database clock is not used.
                java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(4, sqlDate);
              
                psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setInt(6, 1);
               
                psmt.setInt(7,propertyTypeCode);
                  psmt.setInt(8,CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                 psmt.setInt(9,CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
             // No FIR exists for unclaimed property, so this column is NULL in every category
             // block.
             psmt.setNull(11, java.sql.Types.BIGINT); // FIR_REGN_NUM
                psmt.setInt(12, pOIFireArmsDto.getFireArmsCategoryId());
                 // For firearms, an estimated value that is null or exactly "0" is stored as NULL.
                 // Any other text, including an empty string, is bound as given.
                 if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null && !"0".equals(pOIFireArmsDto.getFireArmsEstimatedVlaue())) {
                        psmt.setString(13, pOIFireArmsDto.getFireArmsEstimatedVlaue());
                    } else {
                        psmt.setNull(13, java.sql.Types.BIGINT);
                    }
                // SEIZURE_NUM is the registration number that savePlaceDetailsTab set on the DTO.
                // That is one reason the memo must be saved before this step.
                psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
                psmt.setInt(15, pOIFireArmsDto.getNatureOfPropertyId());
                psmt.setInt(16, pOIFireArmsDto.getPropertyBelongsId());
                psmt.setString(17, pOIFireArmsDto.getDisposalOfPerishable());
                psmt.setString(18, pOIFireArmsDto.getKeepingValuable());
                psmt.setString(19, pOIFireArmsDto.getIdentificationReq());
                psmt.setString(20, pOIFireArmsDto.getSignatureObtained());
                psmt.setString(21,  pOIFireArmsDto.getRemarks());
               psmt.setString(22, pOIFireArmsDto.getPerishableRadioButton());
                    if (pOIFireArmsDto.getFireArmsEstimatedRecoveredValue() != null && !"0".equals(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())) {
                        psmt.setString(23, pOIFireArmsDto.getFireArmsEstimatedRecoveredValue());
                    } else {
                        psmt.setNull(23, java.sql.Types.BIGINT);
                    }
                 // UAP tags each row as belonging to unclaimed or abandoned property, so these
                 // rows can be told apart from other property records in the same table.
                 psmt.setString(24, "UAP");
                 System.out.println(" t_property_info Firearms: "+psmt.toString());
                psmt.addBatch();
            }
              // All firearm rows go to the database in one batch. A failing row raises
              // SQLException, which rolls back the whole save upstream.
              psmt.executeBatch();
             psmt.close();
               // Detail rows are written only after the t_property_info rows exist. The last
               // generated code is passed on for attachments.
               saveFireArmsBaseDto(con,unclaimedBaseDto ,propertyTypeCode,commonCode);
        }
              // Both tests check for an empty list, so the block runs when at least one currency
              // item exists. The list must not be null.
              if (!((unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos()).isEmpty()) && (!(unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() == 0))) {
              psmt = con.prepareStatement(propertyInfoQuery);
               POICurrencyDto pOICurrencyDto1 = (POICurrencyDto) unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().get(0);
              List<POICurrencyDto> pOICurrencyDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
              int propertyTypeCode = (pOICurrencyDto1).getPropertyOfCategoryId();
              FirBaseDto firBaseDto = new FirBaseDto();
              firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
              for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {

                commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
                        propertyTypeCode, con);
                // The code is stored as the currency serial number. saveCurrencyBaseDto,
                // saveCurrencyDetBaseDto and the link step read it back from here.
                pOICurrencyDto.setPropertySerialNo(String.valueOf(commonCode));
                
                psmt.setString(1, commonCode);
                psmt.setInt(2, Integer.parseInt((JalvoviaFormatUtils.getDateFromDatabase()).substring(0, 4)));
                psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(4, sqlDate);
                psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setInt(6, 1);
                psmt.setInt(7,propertyTypeCode);
                    psmt.setInt(8,CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                 psmt.setInt(9,CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                
                // The currency type id is used as the property subtype for currency rows.
                psmt.setInt(12, pOICurrencyDto.getCurrencyTypeId());
             // The lost or stolen amount becomes VALUE; null or empty text is stored as NULL.
             if(pOICurrencyDto.getLostStolenValue() == null || pOICurrencyDto.getLostStolenValue().equals("")|| pOICurrencyDto.getLostStolenValue().isEmpty()){
                        psmt.setNull(13, java.sql.Types.BIGINT);
                      }else{
                        psmt.setString(13, pOICurrencyDto.getLostStolenValue());
                      }
               
                psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
                // Parameter 11 can be bound after 12 through 14, because JDBC only requires every
                // parameter to be set before addBatch.
                psmt.setNull(11, Types.BIGINT);
                psmt.setInt(15, pOICurrencyDto.getNatureOfPropertyId());
                psmt.setInt(16, pOICurrencyDto.getPropertyBelongsId());
                psmt.setString(17, pOICurrencyDto.getDisposalOfPerishable());
                psmt.setString(18, pOICurrencyDto.getKeepingValuable());
                psmt.setString(19, pOICurrencyDto.getIdentificationReq());
                psmt.setString(20, pOICurrencyDto.getSignatureObtained());
                psmt.setString(21, pOICurrencyDto.getRemarks());
               psmt.setString(22, pOICurrencyDto.getPerishableRadioButton());
                   // The seized or recovered amount becomes VALUE_RECOVERED; null or empty text is
                   // stored as NULL.
                   if(pOICurrencyDto.getSeizedRecoveredValue() == null || pOICurrencyDto.getSeizedRecoveredValue().equals("")||pOICurrencyDto.getSeizedRecoveredValue().isEmpty()){
                        psmt.setNull(23, java.sql.Types.BIGINT);
                      }else{
                        psmt.setString(23, pOICurrencyDto.getSeizedRecoveredValue());
                      }
                 psmt.setString(24,"UAP");
                 System.out.println(" t_property_info Currency: "+psmt.toString());
                psmt.addBatch();
            }
               psmt.executeBatch();
             psmt.close();
                saveCurrencyBaseDto(con, unclaimedBaseDto ,propertyTypeCode,commonCode);
        }
         // Cultural items follow the same pattern. The list must be non-null, and the block runs
         // only when the list has at least one item.
         if (!((unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos()).isEmpty()) && (!(unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() == 0))) {
              psmt = con.prepareStatement(propertyInfoQuery);
               CulturalPropertyDto culturalPropertyDto1 = (CulturalPropertyDto) unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().get(0);
              List<CulturalPropertyDto> culturalPropertyDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
              int propertyTypeCode = (culturalPropertyDto1).getPropertyOfCategoryId();
              FirBaseDto firBaseDto = new FirBaseDto();
              firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
              for (CulturalPropertyDto culturalPropertyDto : culturalPropertyDtoList) {

                commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
                        propertyTypeCode, con);
                // The code is stored as the cultural item's serial number.
                // saveCulturalPropertyBaseDto and the link step read it back.
                culturalPropertyDto.setPropertySerialNo(commonCode);
                
                psmt.setString(1, commonCode);
                psmt.setInt(2, Integer.parseInt((JalvoviaFormatUtils.getDateFromDatabase()).substring(0, 4)));
                psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(4, sqlDate);
                psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setInt(6, 1);
                psmt.setInt(7,propertyTypeCode);
                psmt.setInt(8,CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                 psmt.setInt(9,CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
              
                psmt.setNull(11, Types.BIGINT);
                // The cultural property type id is used as the subtype. An id of 0 is bound as 0
                // here, even though the detail table stores it as NULL.
                psmt.setInt(12, culturalPropertyDto.getCulturalPropertyTypeId());
               if (culturalPropertyDto.getCulturalPropertyEstimatedValue() != null && (!culturalPropertyDto.getCulturalPropertyEstimatedValue().equals(""))) {
                      psmt.setString(13, culturalPropertyDto.getCulturalPropertyEstimatedValue());
                    } else {
                       psmt.setNull(13, java.sql.Types.BIGINT);
                    }
                
                psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
                psmt.setInt(15, culturalPropertyDto.getNatureOfPropertyId());
                psmt.setInt(16, culturalPropertyDto.getPropertyBelongsId());
                psmt.setString(17, culturalPropertyDto.getDisposalOfPerishable());
                psmt.setString(18, culturalPropertyDto.getKeepingValuable());
                psmt.setString(19, culturalPropertyDto.getIdentificationReq());
                psmt.setString(20, culturalPropertyDto.getSignatureObtained());
                psmt.setString(21, culturalPropertyDto.getRemarks());
               psmt.setString(22, culturalPropertyDto.getPerishableRadioButton());
                 if (culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered() != null && (!culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered().equals(""))) {
                       
                        psmt.setString(23, culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered());
                    } else {
                        
                        psmt.setNull(23, java.sql.Types.BIGINT);
                    }
              
                 psmt.setString(24, "UAP");
                 System.out.println(" t_property_info Cultural: "+psmt.toString());
                psmt.addBatch();
            }
               psmt.executeBatch();
             psmt.close();
              saveCulturalPropertyBaseDto(con, unclaimedBaseDto,propertyTypeCode,commonCode);
        }
        // Drug items; the list must be non-null, and only emptiness is tested.
        if (!((unclaimedBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos()).isEmpty())) {
             psmt = con.prepareStatement(propertyInfoQuery);
              POIDrugsDto pOIDrugsDto1 = (POIDrugsDto) unclaimedBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().get(0);
              List<POIDrugsDto> drugList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
              int propertyTypeCode=(pOIDrugsDto1).getPropertyOfCategoryId();
              FirBaseDto firBaseDto = new FirBaseDto();
              firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
              for (POIDrugsDto pOIDrugsDto : drugList) {
                commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
                        propertyTypeCode, con);
                // The code is stored as the drug serial number. saveDrugsBaseDto later parses it
                // as a BigDecimal, so it has to be numeric text.
                pOIDrugsDto.setDrugSerialNum(commonCode);
                
                psmt.setString(1, commonCode);
                psmt.setInt(2, Integer.parseInt((JalvoviaFormatUtils.getDateFromDatabase()).substring(0, 4)));
                psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(4, sqlDate);
                psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setInt(6, 1);
                psmt.setInt(7,propertyTypeCode);
                psmt.setInt(8,CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                 psmt.setInt(9,CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                psmt.setNull(11, Types.BIGINT);
                psmt.setInt(12, pOIDrugsDto.getDrugsNameId());
                 if (pOIDrugsDto.getdrugsEstimatedVlaue() != null && (!pOIDrugsDto.getdrugsEstimatedVlaue().equals(""))) {
                      psmt.setString(13, pOIDrugsDto.getdrugsEstimatedVlaue());
                    } else {
                       psmt.setNull(13, java.sql.Types.BIGINT);
                    }
                psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
                psmt.setInt(15, pOIDrugsDto.getNatureOfPropertyId());
                psmt.setInt(16, pOIDrugsDto.getPropertyBelongsId());
                psmt.setString(17, pOIDrugsDto.getDisposalOfPerishable());
                psmt.setString(18, pOIDrugsDto.getKeepingValuable());
                psmt.setString(19, pOIDrugsDto.getIdentificationReq());
                psmt.setString(20, pOIDrugsDto.getSignatureObtained());
                psmt.setString(21, pOIDrugsDto.getRemarks());
               psmt.setString(22, pOIDrugsDto.getPerishableRadioButton());
              if (pOIDrugsDto.getDrugsEstimatedRecoveredValue() != null && (!pOIDrugsDto.getDrugsEstimatedRecoveredValue().equals("")))
                    {
                        psmt.setString(23, pOIDrugsDto.getDrugsEstimatedRecoveredValue());
                    } else {
                        psmt.setNull(23, java.sql.Types.BIGINT);
                    }
                 psmt.setString(24,"UAP");
                 System.out.println(" t_property_info Drugs : "+psmt.toString());
                psmt.addBatch();
            }
               psmt.executeBatch();
             psmt.close(); 
             // Besides the shared arguments, the drugs saver receives the first item's category
             // name.
             saveDrugsBaseDto(con,unclaimedBaseDto, pOIDrugsDto1.getPropertyOfCategory(),propertyTypeCode,commonCode);
        }
        // Jewelry items; the list must be non-null.
        if (!((unclaimedBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos()).isEmpty())) {
             psmt = con.prepareStatement(propertyInfoQuery);
              POIJewelryDto pOIJewelryDto1 = (POIJewelryDto) unclaimedBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().get(0);
              List<POIJewelryDto> jewelryList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
              int propertyTypeCode=(pOIJewelryDto1).getPropertyOfCategoryId();
              FirBaseDto firBaseDto = new FirBaseDto();
              firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
              for (POIJewelryDto pOIJewelryDto : jewelryList) {
                commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
                        propertyTypeCode, con);
                pOIJewelryDto.setJewelrySerialNumber(commonCode);
                
                psmt.setString(1, commonCode);
                psmt.setInt(2, Integer.parseInt((JalvoviaFormatUtils.getDateFromDatabase()).substring(0, 4)));
                psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(4, sqlDate);
                psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setInt(6, 1);
                 psmt.setInt(7,propertyTypeCode);
               psmt.setInt(8,CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                 psmt.setInt(9,CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                psmt.setNull(11, Types.BIGINT);
                psmt.setInt(12, pOIJewelryDto.getJewelryTypeId());
                 if (pOIJewelryDto.getJewelryEstimatedValue() != null && (!pOIJewelryDto.getJewelryEstimatedValue().equals(""))) {
                      // The estimated value is parsed as a BigDecimal. For example, "1500.50"
                      // binds 1500.50, while text such as "abc" throws NumberFormatException.
                      // Because that is not an SQLException, it skips this method's catch and
                      // reaches the rollback in saveUnclaimedAbandonedProperty.
                      psmt.setBigDecimal(13, new BigDecimal(pOIJewelryDto.getJewelryEstimatedValue())); 
                    } else {
                        psmt.setNull(13, java.sql.Types.BIGINT);
                    }
                psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
                psmt.setInt(15, pOIJewelryDto.getNatureOfPropertyId());
                psmt.setInt(16, pOIJewelryDto.getPropertyBelongsId());
                psmt.setString(17, pOIJewelryDto.getDisposalOfPerishable());
                psmt.setString(18, pOIJewelryDto.getKeepingValuable());
                psmt.setString(19, pOIJewelryDto.getIdentificationReq());
                psmt.setString(20, pOIJewelryDto.getSignatureObtained());
                psmt.setString(21, pOIJewelryDto.getRemarks());
               psmt.setString(22, pOIJewelryDto.getPerishableRadioButton());
                // The recovered jewelry value is bound as text, unlike the estimated value above;
                // null or empty text is stored as NULL.
                if (pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized()!= null && (!"".equals(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized()))){
                        psmt.setString(23, pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized());
                    } else {
                        psmt.setNull(23, java.sql.Types.BIGINT);
                    }
                 psmt.setString(24,"UAP");
                 System.out.println(" t_property_info Jwelery : "+psmt.toString());
                psmt.addBatch();
            }
               psmt.executeBatch();
             psmt.close();
            saveJewelryBaseDto(con,unclaimedBaseDto,propertyTypeCode,commonCode);
        }
        // Other-property items; the list must be non-null.
        if (!(unclaimedBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos()).isEmpty()) {
              psmt = con.prepareStatement(propertyInfoQuery);
              POIOtherPropertyDto poiOtherPropertyDto1 = (POIOtherPropertyDto) unclaimedBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().get(0);
              List<POIOtherPropertyDto> otherList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
              // Integer.valueOf turns the category id into the int that the generator and column 7
              // need.
              int propertyTypeCode= Integer.valueOf(poiOtherPropertyDto1.getPropertyOfCategoryId());
              FirBaseDto firBaseDto = new FirBaseDto();
              firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
              for (POIOtherPropertyDto poiOtherPropertyDto : otherList) {
                commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
                        propertyTypeCode, con);
                 poiOtherPropertyDto.setOtherSerialNumber(commonCode);
                
                psmt.setString(1, commonCode);
                psmt.setInt(2, Integer.parseInt((JalvoviaFormatUtils.getDateFromDatabase()).substring(0, 4)));
                psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(4, sqlDate);
                psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setInt(6, 1);
                psmt.setInt(7,propertyTypeCode);
              psmt.setInt(8,CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                 psmt.setInt(9,CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                psmt.setNull(11, Types.BIGINT);
                psmt.setInt(12,poiOtherPropertyDto.getOtherTypePropertyId());
                if (poiOtherPropertyDto.getOtherPropertyEstimatedValue() != null && (!poiOtherPropertyDto.getOtherPropertyEstimatedValue().equals(""))) {
                      psmt.setString(13, poiOtherPropertyDto.getOtherPropertyEstimatedValue());
                    } else {
                        psmt.setNull(13, java.sql.Types.BIGINT);
                    }
                psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
                psmt.setInt(15, poiOtherPropertyDto.getNatureOfPropertyId());
                psmt.setInt(16, poiOtherPropertyDto.getPropertyBelongsId());
                psmt.setString(17, poiOtherPropertyDto.getDisposalOfPerishable());
                psmt.setString(18, poiOtherPropertyDto.getKeepingValuable());
                psmt.setString(19, poiOtherPropertyDto.getIdentificationReq());
                psmt.setString(20, poiOtherPropertyDto.getSignatureObtained());
                 psmt.setString(21, poiOtherPropertyDto.getRemarks());
               psmt.setString(22, poiOtherPropertyDto.getPerishableRadioButton());
                 if (poiOtherPropertyDto.getOtherPropertyRecovered() != null && (!poiOtherPropertyDto.getOtherPropertyRecovered().equals(""))) {
                       
                        psmt.setString(23, poiOtherPropertyDto.getOtherPropertyRecovered());
                    } else {
                         
                        psmt.setNull(23, java.sql.Types.BIGINT);
                    }
                 psmt.setString(24,"UAP");
                 System.out.println(" t_property_info Other : "+psmt.toString());
                psmt.addBatch();
            }
                psmt.executeBatch();
             psmt.close();
            saveOtherPropertyBaseDto(con,unclaimedBaseDto,propertyTypeCode,commonCode);
        }
        // Document items; the list must be non-null and, as in the other blocks, hold at least one
        // entry.
        if (!((unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos()).isEmpty())&& (!(unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() == 0))) {
             psmt = con.prepareStatement(propertyInfoQuery);
              POIDocumentDto pOIDocumentDto1 = (POIDocumentDto) unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().get(0);
              List<POIDocumentDto> pOIDocumentDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
              int propertyTypeCode=Integer.valueOf(pOIDocumentDto1.getPropertyOfCategoryId());
              FirBaseDto firBaseDto = new FirBaseDto();
              firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
              for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
                commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
                        propertyTypeCode, con);
                pOIDocumentDto.setPropertySerialNo(commonCode);
                
                psmt.setString(1, commonCode);
               
                psmt.setInt(2, Integer.parseInt((JalvoviaFormatUtils.getDateFromDatabase()).substring(0, 4)));
                psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(4, sqlDate);
                psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setInt(6, 1);
                psmt.setInt(7,propertyTypeCode);
               psmt.setInt(8,CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                 psmt.setInt(9,CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                
                psmt.setNull(11, Types.BIGINT);
                // The document type is bound as text in the subtype column, whereas the other
                // categories bind an int id.
                psmt.setString(12,pOIDocumentDto.getdocumentType());
                if (pOIDocumentDto.getDocumentEstimatedValue() != null && (!pOIDocumentDto.getDocumentEstimatedValue().equals(""))) {
                      // Both document values are parsed as BigDecimal, so non-numeric text throws
                      // NumberFormatException and leads to a rollback.
                      psmt.setBigDecimal(13, new BigDecimal(pOIDocumentDto.getDocumentEstimatedValue()));
                    } else {
                        psmt.setNull(13, java.sql.Types.BIGINT);
                    }
                psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
                System.out.println(" unclaimedBaseDto.getUnclaimedAbandonedSrNo()"+unclaimedBaseDto.getUnclaimedAbandonedSrNo());
                psmt.setInt(15, pOIDocumentDto.getNatureOfPropertyId());
                psmt.setInt(16, pOIDocumentDto.getPropertyBelongsId());
                psmt.setString(17, pOIDocumentDto.getDisposalOfPerishable());
                psmt.setString(18, pOIDocumentDto.getKeepingValuable());
                psmt.setString(19, pOIDocumentDto.getIdentificationReq());
                psmt.setString(20, pOIDocumentDto.getSignatureObtained());
                psmt.setString(21, pOIDocumentDto.getRemarks());
               psmt.setString(22, pOIDocumentDto.getPerishableRadioButton());
               if (pOIDocumentDto.getRecoveredValue() != null && (!pOIDocumentDto.getRecoveredValue().equals("")))
                    {
                        psmt.setBigDecimal(23, new BigDecimal(pOIDocumentDto.getRecoveredValue()));
                    } else {
                        psmt.setNull(23, java.sql.Types.INTEGER);
                    }
                psmt.setString(24,"UAP");
                 System.out.println(" t_property_info  Document: "+psmt.toString());
                psmt.addBatch();
            }
               psmt.executeBatch();
             psmt.close();
            saveDocumentValuableBase(con,unclaimedBaseDto,propertyTypeCode,commonCode);
        }
         // Explosive items; the list must be non-null and have at least one entry.
         if (!((unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos()).isEmpty()) && (!(unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() == 0))) {
              psmt = con.prepareStatement(propertyInfoQuery);
              POIExplosivesDto pOIExplosivesDto1 = (POIExplosivesDto) unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().get(0);
              List<POIExplosivesDto> pOIExplosivesDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
              int propertyTypeCode= (pOIExplosivesDto1).getPropertyOfCategoryId();
              FirBaseDto firBaseDto = new FirBaseDto();
              firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
              for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
                commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
                        propertyTypeCode, con);
                pOIExplosivesDto.setPropertySerialNo(commonCode);
                
                psmt.setString(1, commonCode);
                psmt.setInt(2, Integer.parseInt((JalvoviaFormatUtils.getDateFromDatabase()).substring(0, 4)));
                psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(4, sqlDate);
                psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setInt(6, 1);
                psmt.setInt(7,propertyTypeCode);
               psmt.setInt(8,CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                 psmt.setInt(9,CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                psmt.setNull(11, Types.BIGINT);
                psmt.setInt(12, pOIExplosivesDto.getExplosivesTypeId());
                if (pOIExplosivesDto.getExplosivesEstimatedValues() != null && (!pOIExplosivesDto.getExplosivesEstimatedValues().equals(""))) {
                      // The estimated value of an explosive is parsed as a BigDecimal; empty or
                      // null text is stored as NULL.
                      psmt.setBigDecimal(13, new BigDecimal(pOIExplosivesDto.getExplosivesEstimatedValues()));
                    } else {
                        psmt.setNull(13, java.sql.Types.BIGINT);
                    }
                psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
                psmt.setInt(15, pOIExplosivesDto.getNatureOfPropertyId());
                psmt.setInt(16, pOIExplosivesDto.getPropertyBelongsId());
                psmt.setString(17, pOIExplosivesDto.getDisposalOfPerishable());
                psmt.setString(18, pOIExplosivesDto.getKeepingValuable());
                psmt.setString(19, pOIExplosivesDto.getIdentificationReq());
                psmt.setString(20, pOIExplosivesDto.getSignatureObtained());
                psmt.setString(21, pOIExplosivesDto.getRemarks());
               psmt.setString(22, pOIExplosivesDto.getPerishableRadioButton());
                // Besides null and empty, the literal text of two single quotes is also treated as
                // no recovered value and stored as NULL.
                if (pOIExplosivesDto.getEstimatedValueRecovered() != null && (!pOIExplosivesDto.getEstimatedValueRecovered().equals("")) && !"''".equals(pOIExplosivesDto.getEstimatedValueRecovered()))
                    {
                        psmt.setString(23, pOIExplosivesDto.getEstimatedValueRecovered());
                    } else {
                        psmt.setNull(23, java.sql.Types.BIGINT);
                    }
                 psmt.setString(24,"UAP");
                 System.out.println(" t_property_info Explosive: "+psmt.toString());
                psmt.addBatch();
            }
                psmt.executeBatch();
             psmt.close();
            saveExplosiveBaseDto(con,unclaimedBaseDto,propertyTypeCode,commonCode);
        }
         // Automobile items; the list must be non-null.
         if (!((unclaimedBaseDto.getPropertyOfInterestDto().getAutomobileDtos()).isEmpty())) {
              psmt = con.prepareStatement(propertyInfoQuery);
              AutomobileDto automobileDTO = (AutomobileDto) unclaimedBaseDto.getPropertyOfInterestDto().getAutomobileDtos().get(0);
              List<AutomobileDto> automobileDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
              int propertyTypeCode= (automobileDTO).getPropertyOfCategoryId();
              FirBaseDto firBaseDto = new FirBaseDto();
              firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
              for (AutomobileDto automobileDto : automobileDtoList) {
                commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
                        propertyTypeCode, con);
                // The code is stored as the automobile serial number. saveAutomobile and the link
                // step read it back.
                automobileDto.setAutomobileSerialNum(commonCode);
                
                psmt.setString(1, commonCode);
                psmt.setInt(2, Integer.parseInt((JalvoviaFormatUtils.getDateFromDatabase()).substring(0, 4)));
                psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(4, sqlDate);
                psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setInt(6, 1);
                psmt.setInt(7,propertyTypeCode);
               psmt.setInt(8,CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                 psmt.setInt(9,CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());

                psmt.setNull(11, Types.BIGINT);
                psmt.setInt(12, automobileDto.getTypeOfAutomobileId());
                if (automobileDto.getAutomobileEstimatedRuppes() != null && (!automobileDto.getAutomobileEstimatedRuppes().equals(""))) {
                      psmt.setString(13, automobileDto.getAutomobileEstimatedRuppes());
                    } else {
                        psmt.setNull(13, java.sql.Types.BIGINT);
                    }
                psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
                psmt.setInt(15, automobileDto.getNatureOfPropertyId());
                psmt.setInt(16, automobileDto.getPropertyBelongsId());
                psmt.setString(17, automobileDto.getDisposalOfPerishable());
                psmt.setString(18, automobileDto.getKeepingValuable());
                psmt.setString(19, automobileDto.getIdentificationReq());
                psmt.setString(20, automobileDto.getSignatureObtained());
                psmt.setString(21, automobileDto.getRemarks());
               psmt.setString(22, automobileDto.getPerishableRadioButton());
                if (automobileDto.getAutomobileEstimatedRecoveredValue() != null && (!automobileDto.getAutomobileEstimatedRecoveredValue().equals(""))) {
                        
                        psmt.setString(23, automobileDto.getAutomobileEstimatedRecoveredValue());
                    } else {
                         
                        psmt.setNull(23, java.sql.Types.BIGINT);
                    }
                  psmt.setString(24,"UAP");
                 System.out.println(" t_property_info Automobile: "+psmt.toString());
                psmt.addBatch();
            }
                psmt.executeBatch();
             psmt.close();
              saveAutomobile(con,unclaimedBaseDto,propertyTypeCode,commonCode);    
        }
           // Electrical items; the list must be non-null. This is the last of the ten category
           // blocks.
           if (!((unclaimedBaseDto.getPropertyOfInterestDto().getpOIElectricals()).isEmpty())) {
            psmt = con.prepareStatement(propertyInfoQuery);
            POIElectrical pOIElectricalDto1 = (POIElectrical) unclaimedBaseDto.getPropertyOfInterestDto().getpOIElectricals().get(0);
             List<POIElectrical> electricalGoodsList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIElectricals();
                int propertyTypeCode=Integer.valueOf(pOIElectricalDto1.getPropertyOfCategoryId());
                FirBaseDto firBaseDto = new FirBaseDto();
                firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                for (POIElectrical pOIElectricalDto : electricalGoodsList) {
                commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
                        propertyTypeCode, con);
                pOIElectricalDto.setElectricalSerialNumber(commonCode);
                
                psmt.setString(1, commonCode);
                psmt.setInt(2, Integer.parseInt((JalvoviaFormatUtils.getDateFromDatabase()).substring(0, 4)));
                psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
               java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(4, sqlDate);
                psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setInt(6, 1);
                psmt.setInt(7,propertyTypeCode);
               psmt.setInt(8,CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                 psmt.setInt(9,CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                psmt.setNull(11, Types.BIGINT);
               // An electrical item id of 0 means no subtype was chosen, so the subtype column is
               // set to NULL.
               if (pOIElectricalDto.getElectricalItemId() != 0) {
                     psmt.setInt(12, pOIElectricalDto.getElectricalItemId());
                    } else {
                        psmt.setNull(12, java.sql.Types.INTEGER);
                    }
                if (pOIElectricalDto.getElectricalEstimatedValues() != null && (!pOIElectricalDto.getElectricalEstimatedValues().equals(""))) {
                      psmt.setString(13, pOIElectricalDto.getElectricalEstimatedValues());
                    } else {
                        psmt.setNull(13, java.sql.Types.BIGINT);
                    }
                psmt.setString(14, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
                 psmt.setInt(15, pOIElectricalDto.getNatureOfPropertyId());
                psmt.setInt(16, pOIElectricalDto.getPropertyBelongsId());
                psmt.setString(17, pOIElectricalDto.getDisposalOfPerishable());
                psmt.setString(18, pOIElectricalDto.getKeepingValuable());
                psmt.setString(19, pOIElectricalDto.getIdentificationReq());
                psmt.setString(20, pOIElectricalDto.getSignatureObtained());
               psmt.setString(21, pOIElectricalDto.getRemarks());
              psmt.setString(22, pOIElectricalDto.getPerishableRadioButton());
                // The recovered value is bound as text when present, and as NULL when null or
                // empty.
                if (pOIElectricalDto.getRecoveredValue() != null && (!pOIElectricalDto.getRecoveredValue().isEmpty())) {
                         psmt.setString(23, pOIElectricalDto.getRecoveredValue());
                    } else {
                         psmt.setNull(23, java.sql.Types.INTEGER);
                    }
                 psmt.setString(24,"UAP");
                 System.out.println(" t_property_info : "+psmt.toString());
                psmt.addBatch();
            }
            psmt.executeBatch();
            psmt.close();
            // Electrical details go through saveElectricalBaseDto, which also saves each item's
            // id-type rows.
            saveElectricalBaseDto(con,unclaimedBaseDto,propertyTypeCode,commonCode);
             }
        
    } catch (SQLException ex) {
        logger.log(6,"Error while inserting in t_property_info");
        throw ex;
        }
}        
    
    /**
     * Writes one t_property_arms row per firearm in a single batch. Before each row, any
     * attachment for that item is inserted. The serial numbers assigned in savePropertyInfoTable
     * must already be on the DTOs, because they are used as both the arms serial and PROP_REG_NUM.
     */
    public void saveFireArmsBaseDto(Connection con,UnclaimedBaseDto unclaimedBaseDto,int propertyTypeCode,
            String commonCode)
             throws Exception {
        PreparedStatement psmt = null;
        String armsQuery = "insert into t_property_arms(PROP_ARMS_SRNO,ARMS_CATEGORY_CD,ARMS_TYPE_CD,COUNTRY,REGISTRATION_NUM,"
                + "ESTIMATED_VALUE,ARMS_MAKER_CD,MODEL,QUANTITY,IDENTITY_MARKS,INSURANCE_COMPANY,INSURANCE_NUM,LANG_CD,ORIGINAL_RECORD,"
                + "RECORD_CREATED_ON,RECORD_CREATED_BY,ARMS_MADE_CD,PROP_REG_NUM,ARMS_SUBTYPE_CD,ARMS_REMARKS,arms_bore_cd,"
                + "VALUE_RECOVERED)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
               
                 try {
             psmt = con.prepareStatement(armsQuery);
              List<POIFireArmsDto> fireArmsList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
            if (!fireArmsList.isEmpty()) {
               
                for (POIFireArmsDto poiFireArmDTO : fireArmsList) {
               // The attachment is saved whenever the upload DTO is present. firFileUploadedSave
               // then opens its File, so a DTO without a File fails at that point.
               if (poiFireArmDTO.getPoiArmsFileUploadDTO()!= null){
                        firFileUploadedSave(con, poiFireArmDTO.getPoiArmsFileUploadDTO(), commonCode);
                 }
                // PROP_ARMS_SRNO and PROP_REG_NUM (parameter 18) both take the same serial. That
                // ties each detail row to its t_property_info row.
                psmt.setString(1, poiFireArmDTO.getArmsSerialNum());
                psmt.setInt(2, poiFireArmDTO.getFireArmsCategoryId());
                psmt.setInt(3, poiFireArmDTO.getFireArmsTypeId());
                psmt.setInt(4, poiFireArmDTO.getFireArmsCountryId());
                psmt.setString(5, poiFireArmDTO.getFireArmsWeaponNo());
                // The same rule as t_property_info applies: null or "0" becomes NULL.
                if (poiFireArmDTO.getFireArmsEstimatedVlaue() != null && !"0".equals(poiFireArmDTO.getFireArmsEstimatedVlaue())) {
                        psmt.setString(6, poiFireArmDTO.getFireArmsEstimatedVlaue());
                    } else {
                        psmt.setNull(6, java.sql.Types.BIGINT);
                    }
                
             // A manufacturer id of 0 means none was chosen, so the column is set to NULL instead
             // of 0.
             if(poiFireArmDTO.getFireArmsManufacturerId() == 0){
                        psmt.setNull(7, Types.INTEGER);
                      }else{
                    psmt.setInt(7, poiFireArmDTO.getFireArmsManufacturerId());
                      }
                
                psmt.setString(8, poiFireArmDTO.getFireArmsModel());
                psmt.setInt(9, poiFireArmDTO.getFireArmsQuantity());
                psmt.setString(10, poiFireArmDTO.getFireArmsIdentity());
                psmt.setString(11, poiFireArmDTO.getFireArmsInsuranceCompany());
                psmt.setString(12, poiFireArmDTO.getFireArmsInsuranceNumber());
                psmt.setInt(13, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setInt(14, 1);
               java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(15, sqlDate);
                psmt.setString(16, CCTNSAPP.getLoggedInUserDto().getUserName());
                // A made-in code of 0 is likewise stored as NULL.
                if (poiFireArmDTO.getFireArmsMade() != 0) {
                     psmt.setInt(17, poiFireArmDTO.getFireArmsMade());
                    } else {
                        psmt.setNull(17, java.sql.Types.INTEGER);
                    }
                psmt.setString(18, poiFireArmDTO.getArmsSerialNum());
                // The subtype and bore ids are bound as they are, including 0.
                psmt.setInt(19, poiFireArmDTO.getFireArmsSubTypeId());
                psmt.setString(20,  poiFireArmDTO.getArmsRemarks());
                psmt.setInt(21, poiFireArmDTO.getFireArmsBoreId());
                if (poiFireArmDTO.getFireArmsEstimatedRecoveredValue() != null && !"0".equals(poiFireArmDTO.getFireArmsEstimatedRecoveredValue())) {
                        psmt.setString(22, poiFireArmDTO.getFireArmsEstimatedRecoveredValue());
                    } else {
                        psmt.setNull(22, java.sql.Types.BIGINT);
                    }
              psmt.addBatch();
            }
            }
             // This runs outside the emptiness check. With an empty list no row was added, and the
             // batch executes with nothing in it.
             psmt.executeBatch();
             psmt.close();
    }catch (SQLException ex) {
        logger.log(6,"Error while inserting in t_property_arms");
        throw ex;
        }
    }
    
    /**
     * Inserts one t_property_file_uploads row for one attachment and streams the file's bytes into
     * UPLOADED_FILE. count is a fresh local equal to 1, so the suffix is "01" and FILE_SRNO is 1.
     * A commonCode of 123, for example, gives PROP_FILE_SRNO 12301. PROP_REG_NUM is the commonCode
     * the caller passes in.
     */
    private void firFileUploadedSave(Connection con,FileUploadDto fileUploadDto,String commonCode) throws SQLException, FileNotFoundException, Exception {
        StringBuffer addressSqlQuery = new StringBuffer();
        addressSqlQuery.append("INSERT into t_property_file_uploads");
        addressSqlQuery.append("(PROP_FILE_SRNO");
        addressSqlQuery.append(",LANG_CD");
        addressSqlQuery.append(",ORIGINAL_RECORD");
        addressSqlQuery.append(",FILE_SRNO");
        addressSqlQuery.append(",UPLOADED_FILE");
        addressSqlQuery.append(",FILE_NAME");
        addressSqlQuery.append(",FILE_DESC");
        addressSqlQuery.append(",FILE_PATH");
        addressSqlQuery.append(",FILE_SIZE");
       
        addressSqlQuery.append(",PROP_REG_NUM");
        addressSqlQuery.append(",RECORD_CREATED_ON");
        addressSqlQuery.append(",RECORD_CREATED_BY)");
        // RECORD_CREATED_ON comes from the database's sysdate(), so only 11 parameters are bound.
        addressSqlQuery.append("values(?,?,?,?,?,?,?,?,?,?,sysdate(),?)");
        int count = 1;
        String num = "";
        PreparedStatement pst = con.prepareStatement(addressSqlQuery.toString());
        // This FirBaseDto serves only to reach the logged-in user's language and name.
        FirBaseDto firBaseDto = new FirBaseDto();
        firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());    
     System.out.println("prop_reg_num"+commonCode);
        if (count >= 0 && count < 10) {
            num = "0" + String.valueOf(count);
        } else if (count >= 10 && count < 100) {
            num = "0" + String.valueOf(count);
        }
        System.out.println("count"+count);
          String propfilesrno=commonCode+num;
        System.out.println("prop_sr_no"+propfilesrno);
        pst.setString(1, propfilesrno);
        pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
        pst.setInt(3, 1);
        pst.setInt(4, count);
        File file = fileUploadDto.getFile();
        System.out.println("file"+file);
        // FileInputStream throws FileNotFoundException when the file does not exist, and that
        // propagates up to the rollback.
        FileInputStream fin = new FileInputStream(file);
        // The stream length is the file size cast to an int, and FILE_SIZE (parameter 9) holds the
        // same number.
        pst.setBinaryStream(5, fin, (int) (fileUploadDto.getFile().length()));
        pst.setString(6, fileUploadDto.getFile().getName());
        pst.setString(7, fileUploadDto.getFileUploadedDescription());
        // FILE_PATH stores the file's path on the client machine.
        pst.setString(8, fileUploadDto.getFile().getPath());
       pst.setInt(9, (int) (fileUploadDto.getFile().length()));
       pst.setString(10, commonCode);
        pst.setString(11, firBaseDto.getLoggedInUserDto().getUserName());
        pst.addBatch();
        count++;
        System.out.println("Query "+pst.toString()); 
        // A batch of one row, executed at once, so the attachment row is written before the caller
        // executes its own batch of detail rows.
        pst.executeBatch();
    }
    
    /**
     * Writes one t_property_currency row per currency item in a single batch, after saving each
     * item's attachment. It then calls saveCurrencyDetBaseDto for the detail rows.
     * RECORD_CREATED_ON comes from Now() in the database.
     */
    public void saveCurrencyBaseDto(Connection con,UnclaimedBaseDto unclaimedBaseDto,int propertyTypeCode,String commonCode)
             throws Exception {
        PreparedStatement psmt = null;
        String culturalPropertyQuery = "insert into  t_property_currency(COUNTRY_CD,PROP_CURR_SRNO,LANG_CD,RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,DENOMINATION,CURRENCY_TYPE,"
                + "PROP_REG_NUM) values(?,?,?,Now(),?,?,?,?,?)";
               
         try {
               psmt = con.prepareStatement(culturalPropertyQuery);
        List<POICurrencyDto> pOICurrencyDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
        
        
            for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {
             // Any upload DTO present is saved; firFileUploadedSave needs it to hold a File.
             if (pOICurrencyDto.getPoicurrencyFileUploadDTO()!= null){
                        firFileUploadedSave(con, pOICurrencyDto.getPoicurrencyFileUploadDTO(), commonCode);
                 }
                psmt.setInt(1, pOICurrencyDto.getCurrencyCountryId());
            // The serial number from savePropertyInfoTable is used as both PROP_CURR_SRNO and
            // PROP_REG_NUM (parameter 8).
            psmt.setString(2, pOICurrencyDto.getPropertySerialNo());
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(4, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setInt(5, 1);
            psmt.setInt(6, pOICurrencyDto.getCurrencyDenomination());
            psmt.setInt(7, pOICurrencyDto.getCurrencyTypeId());
            psmt.setString(8, pOICurrencyDto.getPropertySerialNo());
            psmt.addBatch();
            System.out.println("Currency SQL: "+psmt.toString());
        }
            psmt.executeBatch();
             psmt.close();
             // Detail rows depend on the currency rows, so they are written only after this batch
             // has run.
             saveCurrencyDetBaseDto(con, unclaimedBaseDto);  
         }catch (SQLException ex) {
        logger.log(6,"Error while inserting in t_property_currency");
          ex.printStackTrace();
        throw ex;
        }
         
        
    }
    /**
     * Writes one t_property_currency_det row per currency item, reusing the item serial as
     * PROP_SRNO and PROP_CURR_SRNO. This method has no catch of its own, so an SQLException goes
     * straight to saveCurrencyBaseDto, which logs and rethrows it.
     */
    public void saveCurrencyDetBaseDto(Connection con, UnclaimedBaseDto unclaimedBaseDto)
            throws SQLException, Exception {
        
        PreparedStatement psmt = null;
        String culturalPropertyQuery = "insert into  t_property_currency_det(PROP_SRNO,PIECES,SERIES,SERIAL_FROM,ESTIMATED_VALUE, ORIGINAL_RECORD,IS_WATERMARK,IS_ASHOKA,IS_MG_MARK,IS_FLUORESCENCE,IS_SECURITY_THREAD,IS_CRACK_SOUND,"
                + "ANY_OTHER_FEAT,PROP_CURR_SRNO,LANG_CD,RECORD_CREATED_ON, RECORD_CREATED_BY,QUALITY_CD,DESIGN_TYPE, DENOMINATION_CD,SERIAL_TO,"
                + "IS_COIN_NOTE,IS_REAL_COUNTERFEIT,VALUE_RECOVERED) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,?,?)";
        psmt = con.prepareStatement(culturalPropertyQuery);
        List<POICurrencyDto> pOICurrencyDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
        
        
            for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {
             // A missing or empty serial is stored as NULL, not as an empty string.
             if ((pOICurrencyDto.getPropertySerialNo() != null) && (!("".equalsIgnoreCase(pOICurrencyDto.getPropertySerialNo())))) {
                        psmt.setString(1, pOICurrencyDto.getPropertySerialNo());
                    } else {
                        psmt.setNull(1, java.sql.Types.INTEGER);
                    }
                // Pieces, series, serial-from and serial-to are objects. Null, or an empty text
                // form, becomes NULL; any other value is unboxed by setLong.
                if ((pOICurrencyDto.getCurrencyPieces() != null) && (!("".equalsIgnoreCase(pOICurrencyDto.getCurrencyPieces().toString())))) {
                        psmt.setLong(2, pOICurrencyDto.getCurrencyPieces());
                    } else {
                        psmt.setNull(2, java.sql.Types.INTEGER);
                    }
                
                if ((pOICurrencyDto.getcurrencySeries() != null) && (!("".equalsIgnoreCase(pOICurrencyDto.getcurrencySeries().toString())))) {
                        psmt.setLong(3, pOICurrencyDto.getcurrencySeries());
                    } else {
                        psmt.setNull(3, java.sql.Types.INTEGER);
                    }
                if ((pOICurrencyDto.getCurrencySerialFrom() != null) && (!("".equalsIgnoreCase(pOICurrencyDto.getCurrencySerialFrom().toString())))) {
                        psmt.setLong(4, pOICurrencyDto.getCurrencySerialFrom());
                    } else {
                        psmt.setNull(4, java.sql.Types.INTEGER);
                    }
                
                // The lost or stolen amount is stored as ESTIMATED_VALUE here; null or empty text
                // becomes NULL.
                if ((pOICurrencyDto.getLostStolenValue() != null) && (!pOICurrencyDto.getLostStolenValue().isEmpty())) {
                        psmt.setString(5, pOICurrencyDto.getLostStolenValue());
                    } else {
                        psmt.setNull(5, java.sql.Types.BIGINT);
                    }
                psmt.setInt(6, 1);
                // Each security-feature flag is stored as whatever String.valueOf produces for it.
                psmt.setString(7, String.valueOf(pOICurrencyDto.getCurrencyIsWaterMark()));
                psmt.setString(8, String.valueOf(pOICurrencyDto.getCurrencyIsAhoka()));
                psmt.setString(9, String.valueOf(pOICurrencyDto.getCurrencyIsMGMark()));
                psmt.setString(10, String.valueOf(pOICurrencyDto.getCurrencyIsFluorescene()));
                psmt.setString(11, String.valueOf(pOICurrencyDto.getCurrencyIsSecurityThreat()));
                psmt.setString(12, String.valueOf(pOICurrencyDto.getCurrencyIsCrackSound()));
                psmt.setString(13, pOICurrencyDto.getCurrencyAnyOtherVisibilty());
                psmt.setString(14, pOICurrencyDto.getPropertySerialNo());
                psmt.setInt(15, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setString(16, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setInt(17, pOICurrencyDto.getCurrencyQualityId());
                psmt.setInt(18, pOICurrencyDto.getCurrencyDesignTypeId());
                // The denomination is bound as DENOMINATION_CD, the same value saveCurrencyBaseDto
                // stores as DENOMINATION.
                psmt.setInt(19, pOICurrencyDto.getCurrencyDenomination());
                if ((pOICurrencyDto.getCurrencySerialTo() != null) && (!("".equalsIgnoreCase(pOICurrencyDto.getCurrencySerialTo().toString())))) {
                        psmt.setLong(20, pOICurrencyDto.getCurrencySerialTo());
                    } else {
                        psmt.setNull(20, java.sql.Types.INTEGER);
                    }
                // The coin-or-note and real-or-counterfeit ids are bound as text.
                psmt.setString(21, pOICurrencyDto.getCoinNotesId());
                psmt.setString(22, pOICurrencyDto.getCounterfeitRealId());
                // The equalsIgnoreCase test and the isEmpty test both reject an empty string. Null
                // or empty becomes NULL.
                if ((pOICurrencyDto.getSeizedRecoveredValue() != null) && (!("".equalsIgnoreCase(pOICurrencyDto.getSeizedRecoveredValue()))) && (!pOICurrencyDto.getSeizedRecoveredValue().isEmpty())) {
                        psmt.setString(23, pOICurrencyDto.getSeizedRecoveredValue());
                    } else {
                        psmt.setNull(23, java.sql.Types.BIGINT);
                    }
                 
                psmt.addBatch();
            System.out.println("Save  t_property_currency_det");
        }
            psmt.executeBatch();
             psmt.close();
         }
    
    
    
    /**
     * Writes one t_property_cultural row per cultural item in a single batch, saving any
     * attachment first. The attachment test calls getFile on the upload DTO, so every cultural
     * item must carry an upload DTO even when it has no file.
     */
    public void saveCulturalPropertyBaseDto(Connection con,UnclaimedBaseDto unclaimedBaseDto, int propertyTypeCode,String commonCode)
             throws Exception {
        PreparedStatement psmt = null;
        // The query has 27 placeholders; RECORD_CREATED_ON comes from Now().
        String culturalPropertyQuery = "insert into t_property_cultural(PROP_CULT_SRNO,TYPE_CD,ESTIMATED_VALUE,MATERIAL,NOMENCLATURE,PROP_HEIGHT,"
                + "PROP_DEPTH,PROP_BREADTH,WEIGHT,AGE,SPL_FEATURE_CD,PHOTO_COLLECTED,ASI_NUM,INSURANCE_NUM,INSURANCE_COMPANY ,LANG_CD,"
                + "RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD,PROP_REG_NUM,WEIGHT_UNITS,VALUE_RECOVERED,PROP_HEIGHT_UNITS,PROP_DEPTH_UNITS,PROP_BREADTH_UNITS,SPL_FEATURE_2_CD,SPL_FEATURE_3_CD,"
                + "AGE_IN_AD_BC)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,?,?,?,?,?)";
               
                 try {
                    List<CulturalPropertyDto> culturalPropertyDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
                    psmt = con.prepareStatement(culturalPropertyQuery);
                    for (CulturalPropertyDto culturalPropertyDto : culturalPropertyDtoList) {
               
                  if (culturalPropertyDto.getPoiCulturalFileUploadDTO().getFile() != null){
                        firFileUploadedSave(con, culturalPropertyDto.getPoiCulturalFileUploadDTO(), commonCode);
                 }                
                psmt.setString(1, culturalPropertyDto.getPropertySerialNo());
                 // A type id of 0 means none was chosen and is stored as NULL. Material,
                 // nomenclature and the first special feature follow the same rule.
                 int pType = culturalPropertyDto.getCulturalPropertyTypeId();
                if(pType != 0){
                    pType = culturalPropertyDto.getCulturalPropertyTypeId();
                    psmt.setInt(2, pType); 
                }else{
                    psmt.setNull(2, Types.INTEGER ); 
                }
                if (culturalPropertyDto.getCulturalPropertyEstimatedValue() != null && (!culturalPropertyDto.getCulturalPropertyEstimatedValue().equals(""))) {
                      psmt.setString(3, culturalPropertyDto.getCulturalPropertyEstimatedValue());
                    } else {
                        psmt.setNull(3, java.sql.Types.BIGINT);
                    }
                int mat = culturalPropertyDto.getCulturalPropertyMaterialUsed();
                 if(mat != 0 ){
                      mat = culturalPropertyDto.getCulturalPropertyMaterialUsed();
                      psmt.setInt(4,mat); 
                 }else{
                     psmt.setNull(4, Types.INTEGER ); 
                 }
                
                int nomen = culturalPropertyDto.getCulturalPropertyNomenclature();
                if(nomen != 0 ){
                      psmt.setInt(5, nomen); 
                }else{
                     psmt.setNull(5, Types.INTEGER ); 
                 }
                
                // Height, depth and breadth are bound as they are, including 0, and their unit ids
                // follow at parameters 22 to 24.
                psmt.setInt(6, culturalPropertyDto.getCulPropHeight());
                psmt.setInt(7, culturalPropertyDto.getCulPropDepth());
                psmt.setInt(8, culturalPropertyDto.getCulPropBreadth());
                
                 psmt.setString(9,  culturalPropertyDto.getCulturalPropertyWeight());
                // The AGE column receives getAgeADBC; null is stored as NULL.
                if(culturalPropertyDto.getAgeADBC() != null){
                    psmt.setString(10, culturalPropertyDto.getAgeADBC() );
                }else{
                    psmt.setNull(10, Types.INTEGER);
                }
                int spl = culturalPropertyDto.getCulturalPropertySpecialFeature();
                if(spl !=0){
                    psmt.setInt(11, spl);
                }else{
                    psmt.setNull(11, Types.INTEGER);
                }
                // The photo-collected text is compared, ignoring case, with the localized FIR_Yes
                // and FIR_No labels, and stored as Y or N. Null or empty text is stored as NULL.
                if (culturalPropertyDto.getCulturalPropertyPhotoCollected() != null && !culturalPropertyDto.getCulturalPropertyPhotoCollected().isEmpty()) {
                 if(resourceBundleFIR.getString("FIR_Yes").equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyPhotoCollected()))
                   {
                       psmt.setString(12,"Y");
                   }
                  if(resourceBundleFIR.getString("FIR_No").equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyPhotoCollected()))
                   {
                       psmt.setString(12,"N");
                   }
                  
                  }else{
                    psmt.setString(12, null);
                  }
                // The ASI certificate number goes to ASI_NUM, and the insurance certificate number
                // and company go to the two insurance columns.
                psmt.setString(13, culturalPropertyDto.getCulPropASICertificateNo());
                psmt.setString(14, culturalPropertyDto.getCulPropInsuranceCertificateNo());
                psmt.setString(15, culturalPropertyDto.getCulpropInsuranceCompanyName());
                psmt.setInt(16, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setString(17, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setInt(18, 1);
                
                // PROP_REG_NUM repeats the item serial, linking the row to its t_property_info
                // row.
                psmt.setString(19, culturalPropertyDto.getPropertySerialNo());
                psmt.setInt(20, culturalPropertyDto.getWeightUnit());
                   // The seized or recovered value becomes VALUE_RECOVERED, with null or empty
                   // stored as NULL.
                   if (culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered() != null && !culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered().isEmpty()) {
                        
                        psmt.setString(21, culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()); 
                    } else {
                         
                        psmt.setNull(21, Types.INTEGER);
                    }
                   psmt.setInt(22, culturalPropertyDto.getHeightUnit());
                   psmt.setInt(23, culturalPropertyDto.getDepthUnit());
                  psmt.setInt(24, culturalPropertyDto.getBreadthUnit());
               // The second and third special features are bound as they are, including 0, unlike
               // the first feature.
               psmt.setInt(25, culturalPropertyDto.getCulturalPropertySpecialFeature2());
                psmt.setInt(26, culturalPropertyDto.getCulturalPropertySpecialFeature3());
                // AGE_IN_AD_BC stores the AD or BC choice apart from the age text.
                psmt.setString(27, culturalPropertyDto.getSelect_AD_BC());
              psmt.addBatch();
            }
             psmt.executeBatch();
             psmt.close();
         }catch (SQLException ex) {
        logger.log(6,"Error while inserting in t_property_cultural");
        throw ex;
        }
    }
    
    /**
     * Writes one t_property_drugs row per drug item in a single batch, saving any attachment
     * first. Every item must carry an upload DTO, since its getFile is called.
     */
    public void saveDrugsBaseDto(Connection con, UnclaimedBaseDto unclaimedBaseDto, String category, int propertyTypeCode, String commonCode)
            throws Exception {
        PreparedStatement psmt = null;
        String drugsQuery = "insert into t_property_drugs(PROP_DRUG_SRNO,DRUG_NAME,CONCEALMENT_METHOD_CD,WEIGHT_GM,PACKETS_COUNT,ESTIMATED_VALUE,"
                + "PACKET_DESC,UNDER_NDPS_ACT,LAB_ANALYSIS_FORM,IS_PEDDLER_ADDICT,IS_ACC_GANG_MEMBER,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,"
                + "RECORD_CREATED_BY,PROP_REG_NUM, IS_JOINT_INTERRO, IS_NETWORK_FORMATION, IS_NDPS_PIT_ACT,IS_SEIZED_GAZ_OFFICER,"
                + "  GAZ_OFFICER_NAME,ADDICT_DET,GANG_DETAILS,PIT_ACT_DETAIL,INTERRO_DETAIL,NETWORK_DETAIL,WEIGHT_UNITS,VALUE_RECOVERED" + ")"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        try {
            
            psmt = con.prepareStatement(drugsQuery);
            List<POIDrugsDto> drugList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
            if (!drugList.isEmpty()) {
                for (POIDrugsDto pOIDrugsDto : drugList) {

                   if (pOIDrugsDto.getPoidrugsFileUploadDTO().getFile() != null) {
                        firFileUploadedSave(con, pOIDrugsDto.getPoidrugsFileUploadDTO(), commonCode);
                    }
                    // The drug serial is parsed as a BigDecimal for both PROP_DRUG_SRNO and
                    // PROP_REG_NUM (parameter 16), so it must be numeric text.
                    psmt.setBigDecimal(1, new BigDecimal(pOIDrugsDto.getDrugSerialNum()));
                    psmt.setInt(2, pOIDrugsDto.getDrugsNameId());
                    psmt.setInt(3, pOIDrugsDto.getDrugsConcealmentMethod());
                // A weight of 0 is stored as NULL, and so is a packet count of 0.
                if(pOIDrugsDto.getDrugsWeight() != 0){
                    psmt.setInt(4, pOIDrugsDto.getDrugsWeight()); 
                }else{
                    psmt.setNull(4, Types.INTEGER );
                }
                if(pOIDrugsDto.getDrugsNoOfPacket() != 0){
                    psmt.setInt(5, pOIDrugsDto.getDrugsNoOfPacket()); 
                }else{
                    psmt.setNull(5, Types.INTEGER );
                }
                if (pOIDrugsDto.getdrugsEstimatedVlaue() != null && (!pOIDrugsDto.getdrugsEstimatedVlaue().equals(""))) {
                      psmt.setString(6, pOIDrugsDto.getdrugsEstimatedVlaue());
                    } else {
                         psmt.setNull(6, java.sql.Types.BIGINT);
                    }
        
                 // The packet description is stored as entered.
                 psmt.setString(7, pOIDrugsDto.getDrugsDescription());
                 // Each boolean flag is stored as Y or N.
                 psmt.setString(8, pOIDrugsDto.getDrugsIsUnderNDPSAct() ?"Y":"N");
                 psmt.setString(9, pOIDrugsDto.getDrugsIsLabAnalysisForm() ?"Y":"N");
                 psmt.setString(10, pOIDrugsDto.getDrugsIsPeddlerAddict() ?"Y":"N");
                 psmt.setString(11, pOIDrugsDto.getDrugsIsAccGangMember() ?"Y":"N");
                psmt.setInt(12, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setInt(13, 1);
               // RECORD_CREATED_ON here is the client's current date.
               java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(14, sqlDate);
                psmt.setString(15, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setBigDecimal(16, new BigDecimal(pOIDrugsDto.getDrugSerialNum()));
               // More boolean flags are stored as Y or N, each followed further on by its
               // free-text detail column.
               psmt.setString(17, pOIDrugsDto.isIsJointInterroDone() ?"Y":"N");
               psmt.setString(18, pOIDrugsDto.isIsEmergencyFormation() ?"Y":"N");
               psmt.setString(19, pOIDrugsDto.isIsDetainedUnderPITNDPS() ?"Y":"N");
               psmt.setString(20, pOIDrugsDto.getisGazOfficer() ?"Y":"N");
               psmt.setString(21, pOIDrugsDto.getGazOfficerName());
               psmt.setString(22, pOIDrugsDto.getAddictDet());
                psmt.setString(23, pOIDrugsDto.getGangDetails());
                psmt.setString(24, pOIDrugsDto.getPitActDetails());
                psmt.setString(25, pOIDrugsDto.getInterriDetails());
                psmt.setString(26, pOIDrugsDto.getNetworkDetails());
                // The weight unit id is bound as it is.
                psmt.setInt(27,pOIDrugsDto.getDrugWeightUnitId());
                 if (pOIDrugsDto.getDrugsEstimatedRecoveredValue() != null && (!pOIDrugsDto.getDrugsEstimatedRecoveredValue().equals(""))) {
                       
                        psmt.setString(28, pOIDrugsDto.getDrugsEstimatedRecoveredValue());
                    } else {
                         
                        psmt.setNull(28, java.sql.Types.BIGINT);
                    }
                psmt.addBatch();
            }
            }
             psmt.executeBatch();
            psmt.close();
           
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_property_drugs");
            throw ex;
        }

    }
    /**
     * Writes one t_property_electric_goods row per electrical item. Unlike the other savers, it
     * executes each row at once. It then saves that item's id rows with
     * saveMultipleElectricalIdType, so each goods row exists before its id rows. Every item must
     * carry an upload DTO.
     */
    public void saveElectricalBaseDto(Connection con,UnclaimedBaseDto unclaimedBaseDto,int propertyTypeCode,String commonCode)
            throws Exception {
        PreparedStatement psmt = null;
        String electricalQuery = "insert into t_property_electric_goods(PROP_ELEC_SRNO,ITEM_NAME,ITEM_NUMBER,QUANTITY,MAKE,VALUE_LOST, "
                + "LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,PROP_REG_NUM,type_cd,VALUE_RECOVERED)"
                + "values(?,?,?,?,?,?,?,?,Now(),?,?,?,?)";
               
        try {
            psmt = con.prepareStatement(electricalQuery);
            List<POIElectrical> electricalGoodsList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIElectricals();
             if (!electricalGoodsList.isEmpty()) {
                for (POIElectrical pOIElectrical : electricalGoodsList) {
                    if (pOIElectrical.getPoiElectricalFileUploadDTO().getFile() != null){
                        firFileUploadedSave(con, pOIElectrical.getPoiElectricalFileUploadDTO(), commonCode);
                    }
                psmt.setString(1, pOIElectrical.getElectricalSerialNumber());
                psmt.setString(2, pOIElectrical.getElectricalItemName());
                psmt.setString(3, pOIElectrical.getItemNumber());
              if (pOIElectrical.getQuantityMeasurement() != null && !pOIElectrical.getQuantityMeasurement().isEmpty()) {
                      // The quantity and its unit are joined with a space; a quantity of 2 with
                      // unit "pcs", for example, is stored as "2 pcs". With no unit, only the
                      // number is stored.
                      psmt.setString(4, String.valueOf(pOIElectrical.getEelectricalQuantity())+ " " + pOIElectrical.getQuantityMeasurement());
                    } else {
                     psmt.setString(4, String.valueOf(pOIElectrical.getEelectricalQuantity()));
                    }  
                psmt.setString(5, pOIElectrical.getElectricalMake());
              if (pOIElectrical.getElectricalEstimatedValues() != null && (!pOIElectrical.getElectricalEstimatedValues().equals(""))) {
                      psmt.setString(6, pOIElectrical.getElectricalEstimatedValues());
                    } else {
                        psmt.setNull(6, java.sql.Types.BIGINT);
                    }
                  // The language comes from the logged-in user, as in every other table this class
                  // writes.
                  psmt.setInt(7, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                  psmt.setInt(8, 11);
               psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());    
               psmt.setString(10, pOIElectrical.getElectricalSerialNumber());
               // type_cd takes the item id as it is, including 0, whereas t_property_info stores
               // an id of 0 as NULL.
               psmt.setInt(11, pOIElectrical.getElectricalItemId());
              if (pOIElectrical.getRecoveredValue() != null && (!pOIElectrical.getRecoveredValue().equals(""))) {
                        // The recovered value is parsed as a BigDecimal, so non-numeric text
                        // throws NumberFormatException.
                        psmt.setBigDecimal(12, new BigDecimal(pOIElectrical.getRecoveredValue()));
                    } else {
                         psmt.setNull(12, java.sql.Types.BIGINT);
                    }
            psmt.executeUpdate();
            // The id rows are saved right after their goods row, inside the loop, on the same
            // connection.
            saveMultipleElectricalIdType(pOIElectrical, con);
           } 
             }
                 psmt.close();
            
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_property_electric_goods");
            throw ex;
        }
    }
    /**
     * Writes one t_property_documents row per document in a single batch, saving any attachment
     * first. Every document must carry an upload DTO, and RECORD_CREATED_ON comes from sysdate().
     */
    public void saveDocumentValuableBase(Connection con,UnclaimedBaseDto unclaimedBaseDto,
        int propertyTypeCode, String commonCode)
            throws Exception {
        PreparedStatement psmt = null;
        String culturalPropertyQuery = "insert into t_property_documents(prop_doc_srno,lang_cd,prop_reg_num,doc_type,document_num,value_lost,record_created_on,"
                + "record_created_by,original_record,VALUE_RECOVERED)"
                + "values(?,?,?,?,?,?,sysdate(),?,?,?)";

        try {
            psmt = con.prepareStatement(culturalPropertyQuery);
            List<POIDocumentDto> pOIDocumentDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
            for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
            if (pOIDocumentDto.getPoiDocumentFileUploadDTO().getFile() != null) {
                        firFileUploadedSave(con, pOIDocumentDto.getPoiDocumentFileUploadDTO(), commonCode);
                    }
                FirBaseDto firBaseDto = new FirBaseDto();
                firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                // The document serial from savePropertyInfoTable is used as both prop_doc_srno and
                // prop_reg_num.
                psmt.setString(1, pOIDocumentDto.getPropertySerialNo());
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setString(3, pOIDocumentDto.getPropertySerialNo());
                psmt.setString(4, pOIDocumentDto.getdocumentType());
                psmt.setString(5, pOIDocumentDto.getDocumentNo());
                if (pOIDocumentDto.getDocumentEstimatedValue() != null && (!pOIDocumentDto.getDocumentEstimatedValue().equals(""))) {
                    // The lost value is parsed as a BigDecimal; empty or null becomes NULL.
                    psmt.setBigDecimal(6, new BigDecimal(pOIDocumentDto.getDocumentEstimatedValue()));
                } else {
                    psmt.setNull(6, java.sql.Types.BIGINT);
                } 
                // The creating user is taken from the document DTO's own logged-in user, not from
                // CCTNSAPP, so each document DTO must carry one.
                psmt.setString(7, pOIDocumentDto.getLoggedInUserDto().getUserName());
                psmt.setInt(8, 1);
                if (pOIDocumentDto.getRecoveredValue() != null && (!pOIDocumentDto.getRecoveredValue().equals(""))) {
                    // The recovered value is bound as text here, although t_property_info parses
                    // the same value as a BigDecimal.
                    psmt.setString(9, pOIDocumentDto.getRecoveredValue());
                } else {
                    psmt.setNull(9, java.sql.Types.BIGINT);
                } 
                psmt.addBatch();
            }
            psmt.executeBatch();
            psmt.close();
        } catch (SQLException ex) {
            logger.log(6,"Error while inserting in t_property_documents");
            throw ex;

        }
    }
    
     /**
      * Writes one t_property_explosives row per explosive item in a single batch, saving any
      * attachment first. Every item must carry an upload DTO.
      */
     public void saveExplosiveBaseDto(Connection con,UnclaimedBaseDto unclaimedBaseDto,int propertyTypeCode, String commonCode)
            throws Exception {
        PreparedStatement psmt = null;
        String explosiveQuery = "insert into t_property_explosives(PROP_EXPL_SRNO,TYPE_CD,CHEMICAL_CD,QUANTITY,ESTIMATED_VALUE,SENT_TO_FSL,"
                + "IS_DESTROYED,SOURCE,IS_BLASTED,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,PROP_REG_NUM,BLAST_CD,"
                + "VALUE_RECOVERED)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
               
        try {
            psmt = con.prepareStatement(explosiveQuery);
            List<POIExplosivesDto> pOIExplosivesDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
           for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
               if (pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFile() != null) {
                        firFileUploadedSave(con, pOIExplosivesDto.getPoiexplosivesFileUploadDTO(), commonCode);
                    }
                psmt.setString(1, pOIExplosivesDto.getPropertySerialNo());
                psmt.setInt(2, pOIExplosivesDto.getExplosivesTypeId());
                psmt.setInt(3, pOIExplosivesDto.getExplosivesChemicalId());
             // The quantity and its unit are joined with a space, for example "5 kg". With no
             // unit, only the number is stored.
             if (pOIExplosivesDto.getQuantityMeasurement() != null && !pOIExplosivesDto.getQuantityMeasurement().isEmpty()) {
                   psmt.setString(4, String.valueOf(pOIExplosivesDto.getExplosivesQuantity())+ " " + pOIExplosivesDto.getQuantityMeasurement());
                  } else {
                    psmt.setString(4, String.valueOf(pOIExplosivesDto.getExplosivesQuantity()));
                   }  
               if (pOIExplosivesDto.getExplosivesEstimatedValues() != null && (!pOIExplosivesDto.getExplosivesEstimatedValues().equals(""))) {
                      // The estimated value is parsed as a BigDecimal, so non-numeric text throws
                      // NumberFormatException and the save rolls back.
                      psmt.setBigDecimal(5, new BigDecimal(pOIExplosivesDto.getExplosivesEstimatedValues()));
                    } else {
                        psmt.setNull(5, java.sql.Types.BIGINT);
                    }
               // When the sent-to-FSL value's text form is one character long, an empty string is
               // stored; any longer text is stored as it is.
               String tt=String.valueOf(pOIExplosivesDto.getExplosivesIsSendToFSL());
              int len=tt.length();
              if(len==1) {
                     psmt.setString(6,"");
              }
           else{
                    psmt.setString(6, String.valueOf(pOIExplosivesDto.getExplosivesIsSendToFSL()));
                 }
            // The destroyed and blasted flags are stored as their String.valueOf text.
            psmt.setString(7, String.valueOf(pOIExplosivesDto.getExplosivesIsDestroyed()));
                psmt.setString(8, pOIExplosivesDto.getExplosivesSources());
             psmt.setString(9, String.valueOf(pOIExplosivesDto.getExplosivesIsBlastes()));
                psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setInt(11, 11);
               java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(12, sqlDate);
                psmt.setString(13, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setString(14, pOIExplosivesDto.getPropertySerialNo());
               // BLAST_CD takes the attack type id.
               psmt.setInt(15, pOIExplosivesDto.getExplosivesAttackTypeId());
               // The recovered value is bound as text; null or empty becomes NULL.
               if (pOIExplosivesDto.getEstimatedValueRecovered() != null && (!pOIExplosivesDto.getEstimatedValueRecovered().equals(""))) {
                 psmt.setString(16, pOIExplosivesDto.getEstimatedValueRecovered());
                    } else {
                      psmt.setNull(16, java.sql.Types.BIGINT);
                     } 
                psmt.addBatch();
            }
        psmt.executeBatch();
        psmt.close();
        } catch (SQLException ex) {
            logger.log(6,"Error while inserting in t_property_explosives");
            throw ex;
        }
    }
    
    /**
     * Writes one t_property_jewelry row per jewelry item in a single batch, saving any attachment
     * first. Every item must carry an upload DTO.
     */
    public void saveJewelryBaseDto(Connection con,UnclaimedBaseDto unclaimedBaseDto,int propertyTypeCode,
        String commonCode)
            throws Exception {
        PreparedStatement psmt = null;
        String jewelryQuery = "insert into t_property_jewelry(PROP_JEWELRY_SRNO,QUANTITY,WEIGHT_GM,LOST_VALUE,DESCRIPTION ,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON," + 
                "RECORD_CREATED_BY,PROP_REG_NUM,TYPE_CD,Recovered_val,QUANTITY_UNITS,weight_units)" + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                        
        try {
            psmt = con.prepareStatement(jewelryQuery);
             List<POIJewelryDto> jewelryList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
            if (!jewelryList.isEmpty()) {
                for (POIJewelryDto poiJewelryDto : jewelryList) {
                    if (poiJewelryDto.getPoiJewelryFileUploadedDTO().getFile()!=null){
                        firFileUploadedSave(con, poiJewelryDto.getPoiJewelryFileUploadedDTO(),commonCode);
                    }
                   psmt.setString(1, poiJewelryDto.getJewelrySerialNumber());
                  if (poiJewelryDto.getQuantityMeasurement() != null && !poiJewelryDto.getQuantityMeasurement().isEmpty()) {
                      // The quantity and its unit are joined with a space, for example "3 pcs".
                      // QUANTITY_UNITS also stores the unit id separately.
                      psmt.setString(2, poiJewelryDto.getJewelryQuantity()+ " " + poiJewelryDto.getQuantityMeasurement());
                    } else {
                    psmt.setString(2,  poiJewelryDto.getJewelryQuantity());  
                    }
                    // The weight is stored as text, with its unit id in weight_units.
                    psmt.setString(3,  poiJewelryDto.getJewelryWeight());
                  if (poiJewelryDto.getJewelryEstimatedValue() != null && (!poiJewelryDto.getJewelryEstimatedValue().equals(""))) {
                      // Both the lost and the recovered values are parsed as BigDecimal, so
                      // non-numeric text throws NumberFormatException.
                      psmt.setBigDecimal(4, new BigDecimal(poiJewelryDto.getJewelryEstimatedValue()));
                    } else {
                        psmt.setNull(4, java.sql.Types.BIGINT);
                    }
               psmt.setString(5, poiJewelryDto.getJewelryDescription());
               psmt.setInt(6, CCTNSAPP.getLoggedInUserDto().getLanguageId());
               psmt.setInt(7, 11);
               java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(8, sqlDate);
                psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setString(10, poiJewelryDto.getJewelrySerialNumber());
               psmt.setInt(11, poiJewelryDto.getJewelryTypeId());
                 if (poiJewelryDto.getJewelryEstimatedRecoveredStolenSeized() != null && (!poiJewelryDto.getJewelryEstimatedRecoveredStolenSeized().equals(""))) {
                      psmt.setBigDecimal(12, new BigDecimal(poiJewelryDto.getJewelryEstimatedRecoveredStolenSeized()));
                    } else {
                        psmt.setNull(12, java.sql.Types.BIGINT);
                    }
               psmt.setInt(13, poiJewelryDto.getQuantityUnit());
               psmt.setInt(14, poiJewelryDto.getJewelryWeightUnit());
                psmt.addBatch();
            }
            // The batch runs only when the list has items. The statement is closed either way.
            psmt.executeBatch();
            }
            psmt.close();
         
        } catch (SQLException ex) {
              logger.log(6,"Error while inserting in t_property_jewelry");
            throw ex;
        }
    }
    
    /**
     * Writes one t_property_others row per other-property item in a single batch, saving any
     * attachment first. Every item must carry an upload DTO.
     */
    public void saveOtherPropertyBaseDto(Connection con,UnclaimedBaseDto unclaimedBaseDto,int propertyTypeCode, String commonCode)
            throws Exception {
        PreparedStatement psmt = null;
        String otherQuery = "insert into t_property_others(PROP_REG_NUM,PROP_OTHERS_SRNO,LOST_VALUE,RECOVERED_VALUE,OTHERS_DESC,"
                        + "LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,OTHER_TYPE_CD,OTHER_SUBTYPE_CD)" + "values(?,?,?,?,?,?,?,?,?,?,?)";
                         
       try {
            psmt = con.prepareStatement(otherQuery);
            List<POIOtherPropertyDto> otherList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
            if (!otherList.isEmpty()) {
                for (POIOtherPropertyDto poiOtherPropertyDto : otherList) {
                 if (poiOtherPropertyDto.getPoiOtherFileUploadedDTO().getFile() != null){
                        firFileUploadedSave(con, poiOtherPropertyDto.getPoiOtherFileUploadedDTO(), commonCode);
                 }
               // PROP_REG_NUM and PROP_OTHERS_SRNO both take the item serial.
               psmt.setString(1, poiOtherPropertyDto.getOtherSerialNumber());
               psmt.setString(2, poiOtherPropertyDto.getOtherSerialNumber());
                if (poiOtherPropertyDto.getOtherPropertyEstimatedValue() != null && (!poiOtherPropertyDto.getOtherPropertyEstimatedValue().equals(""))) {
                      psmt.setString(3, poiOtherPropertyDto.getOtherPropertyEstimatedValue());
                    } else {
                        psmt.setNull(3, java.sql.Types.BIGINT);
                    }
                if (poiOtherPropertyDto.getOtherPropertyRecovered() != null && (!poiOtherPropertyDto.getOtherPropertyRecovered().equals(""))) {
                       psmt.setString(4, poiOtherPropertyDto.getOtherPropertyRecovered());
                    } else {
                         psmt.setNull(4, java.sql.Types.BIGINT);
                    }
              // The description is stored as entered, and OTHER_TYPE_CD takes the type id.
              psmt.setString(5, poiOtherPropertyDto.getOtherPropertyDescription());
              psmt.setInt(6, CCTNSAPP.getLoggedInUserDto().getLanguageId());
              psmt.setInt(7, 11);
              java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
              psmt.setDate(8, sqlDate);
              psmt.setString(9,  CCTNSAPP.getLoggedInUserDto().getUserName());
              psmt.setInt(10, poiOtherPropertyDto.getOtherTypePropertyId());
             // The minor category must be numeric text, for example "12", which binds 12. Null or
             // other text throws NumberFormatException, which leads to a rollback.
             psmt.setInt(11, Integer.parseInt(poiOtherPropertyDto.getOtherMinorCategory()));
                psmt.addBatch();
        }
        psmt.executeBatch();
        }
        psmt.close();
        } catch (SQLException ex) {
              logger.log(6,"Error while inserting in t_property_others");
            throw ex;
        }
    }
    
    /**
     * Writes one t_property_automobile row per vehicle in a single batch, saving any attachment
     * first. Every vehicle must carry an upload DTO. The query has 43 placeholders, and
     * record_created_on comes from sysdate().
     */
    public void saveAutomobile(Connection con, UnclaimedBaseDto unclaimedBaseDto, int propertyTypeCode, String commonCode)
            throws Exception {
        PreparedStatement psmt = null;
        String automobileQuery = "insert into t_property_automobile(prop_auto_srno,lang_cd,prop_reg_num,estimated_value,mv_type_cd,record_created_on"
                + ",record_created_by,original_record,MANUFACTURE_MONTH,MANUFACTURE_YEAR,REGISTRATION_NO,REG_DT,MV_MAKE_CD,MV_MODEL_CD,MV_UTILITY_CD,MV_COLOR_CD" + ",VARIANT_CD,MV_FUEL_CD,MV_LICENSE_CLASS_CD, CHASSIS_NO,ENGINE_NO,CLASSIFICATION,RTO_STATE,RTO_PLC" +
                        ",RTO_DISTRCT,ENGINE_CC,LENGTH,WHEEL_BASE,ULW_KG," +
                        "LOAD_CAPCITY,IS_IMPORTED,INSURANCE_COMP,INSURANCE_CERT_NUM," +
                        "ANY_PICTURE_SLOGAN,SPL_IDENTITY_MARKS,OTH_REMRKS,REG_OWNER, SEAT_CAPCITY, DRIVER_SIDE_CD,VALUE_RECOVERED, IS_REG_NUM_KNOWN, IS_CHASIS_KNOWN, " +
                        "IS_ENGINE_KNOWN,MV_COLOR_TYPE_CD"
                        + ") values(?,?,?,?,?,sysdate(),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        try {
             List<AutomobileDto> poiAutomobileList = unclaimedBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
            psmt = con.prepareStatement(automobileQuery);
             if (!poiAutomobileList.isEmpty()) {
                for (AutomobileDto automobileDto : poiAutomobileList) {
                if (automobileDto.getPoiAutomobileFileUploadDTO().getFile() != null){
                        firFileUploadedSave(con, automobileDto.getPoiAutomobileFileUploadDTO(), commonCode);
                   } 
                // The vehicle serial from savePropertyInfoTable serves as both prop_auto_srno and
                // prop_reg_num.
                psmt.setString(1, automobileDto.getAutomobileSerialNum());
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setString(3, automobileDto.getAutomobileSerialNum());
             if (automobileDto.getAutomobileEstimatedRuppes() != null && (!automobileDto.getAutomobileEstimatedRuppes().equals(""))) {
                      psmt.setString(4, automobileDto.getAutomobileEstimatedRuppes());
                    } else {
                        psmt.setNull(4, java.sql.Types.BIGINT);
                    }
                    psmt.setInt(5, automobileDto.getTypeOfAutomobileId());
               psmt.setString(6, CCTNSAPP.getLoggedInUserDto().getUserName());
               psmt.setInt(7, 1);
               psmt.setInt(8, automobileDto.getAutomobileManufacturerMonthId());
               psmt.setInt(9, automobileDto.getAutomobileManufacturerYearId());
               psmt.setString(10, automobileDto.getAutomobileRegistrationNo());
                 // A missing registration date is bound as a null Date, which stores NULL.
                 if (automobileDto.getAutomobileRegistrationDate() != null) {
                        psmt.setDate(11, automobileDto.getAutomobileRegistrationDate());
                    } else {
                        psmt.setDate(11, null);
                    }
              // The make and model ids are bound as they are, including 0.
              psmt.setInt(12, automobileDto.getAutomobileManufacturerId());
              psmt.setInt(13, automobileDto.getAutomobileModelId());
             // For utility, color, variant, fuel, licence class, classification, registration
             // state, registration district and seat capacity, an id of 0 means none was chosen
             // and is stored as NULL.
             if (automobileDto.getAutomobileMVUtilityId() != 0) {
                      psmt.setInt(14, automobileDto.getAutomobileMVUtilityId());
                    } else {
                        psmt.setNull(14, java.sql.Types.INTEGER);
                    }
              if (automobileDto.getAutomobileColorId() != 0) {
                      psmt.setInt(15, automobileDto.getAutomobileColorId());
                    } else {
                        psmt.setNull(15, java.sql.Types.INTEGER);
                    }
                if (automobileDto.getAutomobileVariantId() != 0) {
                      psmt.setInt(16, automobileDto.getAutomobileVariantId());
                    } else {
                        psmt.setNull(16, java.sql.Types.INTEGER);
                    }
                if (automobileDto.getAutomobileFuelId() != 0) {
                      psmt.setInt(17, automobileDto.getAutomobileFuelId());
                    } else {
                        psmt.setNull(17, java.sql.Types.INTEGER);
                    }
                 if (automobileDto.getAutomobileLicenseClassId() != 0) {
                      psmt.setInt(18, automobileDto.getAutomobileLicenseClassId());
                    } else {
                        psmt.setNull(18, java.sql.Types.INTEGER);
                    }
                // The chassis and engine numbers are stored as entered.
                psmt.setString(19, automobileDto.getAutomobileChasisNo());
                psmt.setString(20, automobileDto.getAutomobileEngineNo());
          if (automobileDto.getAutomobileClassificationId() != 0) {
                      psmt.setInt(21, automobileDto.getAutomobileClassificationId());
                    } else {
                        psmt.setNull(21, java.sql.Types.INTEGER);
                    }
                   if (automobileDto.getAutomobileRegistrationStateId() != 0) {
                      psmt.setInt(22, automobileDto.getAutomobileRegistrationStateId());
                    } else {
                        psmt.setNull(22, java.sql.Types.INTEGER);
                    }
                psmt.setString(23, automobileDto.getRegistrationPlace());
                  if (automobileDto.getAutomobileReigistrationDistricId() != 0) {
                      psmt.setInt(24, automobileDto.getAutomobileReigistrationDistricId());
                    } else {
                        psmt.setNull(24, java.sql.Types.INTEGER);
                    }
                // The engine, length, wheelbase, unladen weight and carrying capacity values are
                // bound as they are, including 0.
                psmt.setInt(25, automobileDto.getAutomobileEngineCapacityCC());
                psmt.setInt(26, automobileDto.getAutomobileOverallLengthCM());
                psmt.setInt(27, automobileDto.getAutomobileWheelbase());
                psmt.setInt(28, automobileDto.getautomobileULWWeight());
                psmt.setInt(29, automobileDto.getAutomobileMaxCarryingCapacity());
                if(rbJLabel.getString("Indianmade").equalsIgnoreCase(automobileDto.getAutomobileMade()))
                    {psmt.setString(30, "I");
                    } else if(rbJLabel.getString("ForeignImported").equalsIgnoreCase(automobileDto.getAutomobileMade())){
                        psmt.setString(30, "F"); 
                  }else psmt.setString(30, automobileDto.getAutomobileMade());
                
                
                psmt.setString(31, automobileDto.getAutomobileInsuranceCompanyName());
                psmt.setString(32, automobileDto.getAutomobileInsuredCertificateNo());
                psmt.setString(33, automobileDto.getAutomobileSlogan());
                psmt.setString(34, automobileDto.getAutomobileSpecialIdentification());
                 psmt.setString(35, automobileDto.getAutomobileRemarks());
              psmt.setString(36, automobileDto.getautomobileRegisOwner());
                if (automobileDto.getAutomobileSeatCapacity() != 0) {
                      psmt.setInt(37, automobileDto.getAutomobileSeatCapacity());
                    } else {
                        psmt.setNull(37, java.sql.Types.INTEGER);
                    }
               psmt.setInt(38, automobileDto.getAutomobileDriverSide());
              // A recovered value that is null, empty, or the literal text of two single quotes is
              // stored as NULL.
              if (automobileDto.getAutomobileEstimatedRecoveredValue() != null && (!"".equals(automobileDto.getAutomobileEstimatedRecoveredValue())) && !"''".equals(automobileDto.getAutomobileEstimatedRecoveredValue())) {
                      psmt.setString(39, automobileDto.getAutomobileEstimatedRecoveredValue());
                    } else {
                        psmt.setNull(39, java.sql.Types.BIGINT);
                    }   
               
               
              // The three known-or-not radio values are stored as their text.
              psmt.setString(40,  automobileDto.getRegNumberOfVehicleRadioButton());
              psmt.setString(41, automobileDto.getFullChasisNumberRadioButton());
             psmt.setString(42, automobileDto.getFullEngineNumberRadioButton());
             // A color type id of 0 is stored as NULL.
             if (automobileDto.getAutomobileColorTypeID() != 0) {
                      psmt.setInt(43, automobileDto.getAutomobileColorTypeID());
                    } else {
                        psmt.setNull(43, java.sql.Types.INTEGER);
                    }  
               
                psmt.addBatch();
            }
                 }
                System.out.println("automobile data"+psmt.toString());
            // Runs after the emptiness check, so with no vehicles an empty batch executes.
            psmt.executeBatch();
            
            psmt.close();
        } catch (SQLException ex) {
              logger.log(6,"Error while inserting in t_property_automobile");
            throw ex;

        }
    }
    /**
     * Inserts one t_property_seize_acts row per act and section chosen in the general information,
     * each executed at once on the shared connection. The seizure number from savePlaceDetailsTab
     * is used as SEIZURE_NUM, and a three-digit suffix is added to it to form SEIZE_ACT_SRNO.
     */
    public void saveActsAndSectionDto(UnclaimedBaseDto unclaimedBaseDto,Connection con)
            throws Exception {
        PreparedStatement psmt = null;
       String actsAndSectionQuery = "insert into t_property_seize_acts(SEIZE_ACT_SRNO,GD_NUM,ACT_CD,SECTION_CD,RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD,LANG_CD,"
                + "SEIZURE_NUM,SIEZED_PROP_SRNO,GD_DT)"
                + "values(?,?,?,?,Now(),?,?,?,?,?,?)";
                
        try {
              int count = 1;
               String num = "";
     List<ActsAndSectionDto> actsAndSectionDtoList = unclaimedBaseDto.getUnclaimedGeneralInformationDto().getActsAndSectionTableList();
       for (ActsAndSectionDto actsAndSectionDto : actsAndSectionDtoList) {
            // A new statement is prepared for each row.
            psmt = con.prepareStatement(actsAndSectionQuery);
                String unclaimedAbandonedSrNo=unclaimedBaseDto.getUnclaimedAbandonedSrNo();
            // The suffix is zero-padded to three digits. With a seizure number X, count 1 gives
            // X001 and count 12 gives X012.
            if (count >= 0 && count < 10) {
                num = "00" + String.valueOf(count);
            } else if (count >= 10 && count < 100) {
                num = "0" + String.valueOf(count);
            }
            count++;
       System.out.println(" gdNumber + num"+unclaimedAbandonedSrNo+ num);
           psmt.setString(1, unclaimedAbandonedSrNo + num); 
         psmt.setString(2, actsAndSectionDto.getGdNumber());
               psmt.setString(3, actsAndSectionDto.getActId());
               psmt.setString(4, actsAndSectionDto.getSectionId());
               psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setFloat(6, 1);
               psmt.setInt(7, CCTNSAPP.getLoggedInUserDto().getLanguageId());

               psmt.setString(8, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
                // No item link exists at this point, so SIEZED_PROP_SRNO is NULL.
                psmt.setString(9, null);
                // GD_DT takes the GD date-time text as entered on the row.
                psmt.setString(10, actsAndSectionDto.getGdDdSdTime());
                
                
                 System.out.println(" Acts & Sections Query : "+actsAndSectionQuery);
                  psmt.execute();
                  System.out.println("Added act section : "+psmt.toString());
            }
        } catch (SQLException ex) {
          logger.log(6,"Error while inserting in t_property_seize_acts");
            throw ex;

        }
    } 
    
    /**
     * Inserts the present and permanent addresses of one person into t_person_address. Each row
     * gets a new code from getUpdatePersonAddressCode, where ADDR_TYPE 1 means present and 2 means
     * permanent. The colony or locality goes into ADDRESS_LINE_3, and RECORD_CREATED_ON comes from
     * SYSDATE().
     */
    public void savepersonalAddress(AddressInformationDto addressDto,Connection con,String personCode)
            throws Exception {
        PreparedStatement psm = null;
        String savePersonalInfo = "INSERT INTO t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,"
                + "ADDRESS_LINE_1,ADDRESS_LINE_2,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,"
                + "RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,IS_PERM_ADDR_SAME,ADDRESS_LINE_3)"
                + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,?,?)";
     
          
        try {
            System.out.println("Pre addressCode "+addressCode);
            psm = con.prepareStatement(savePersonalInfo);
       
            // When the permanent address is the same as the present one, the present address is
            // written twice, first as type 1 and then as type 2, each with its own code.
            if (addressDto.isIsSameAsPermanentAddress()) {
                for (int i = 1; i <= 2; i++) {
                    addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),i,con);                   
                    psm.setString(1, addressCode);
                    psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psm.setString(3, personCode);
                    psm.setInt(4, i);
                    psm.setString(5, addressDto.getPresentAddressDto().getHouseNumber());

                    psm.setString(6, addressDto.getPresentAddressDto().getStreetName());
                    psm.setString(7, addressDto.getPresentAddressDto().getVillageTownCity());
                    psm.setString(8, addressDto.getPresentAddressDto().getTehsilBlockMandal());
                    psm.setInt(9, addressDto.getPresentAddressDto().getCountryNameId());
                    psm.setInt(10, addressDto.getPresentAddressDto().getStateId());
                    psm.setInt(11, addressDto.getPresentAddressDto().getDistrictId());
                    psm.setInt(12, addressDto.getPresentAddressDto().getPoliceStationId());
                    psm.setInt(13, addressDto.getPresentAddressDto().getPinCode());
                    // The creating user comes from the address DTO's own logged-in user, so the
                    // present address DTO must carry one.
                    psm.setString(14, addressDto.getPresentAddressDto().getLoggedInUserDto().getUserName());
                    psm.setInt(15, 1);
                    if (addressDto.isIsSameAsPermanentAddress()) {
                        System.out.println("======addressDto.isIsSameAsPermanentAddress()=======");
                        psm.setString(16, "Y");
                    } else {
                        psm.setString(16, "N");
                    }
                    psm.setString(17, addressDto.getPresentAddressDto().getColonyLocalityArea());
                    System.out.println(" t_person_address : "+psm.toString());
                    psm.executeUpdate();
                }
            } else {
                // Otherwise the present address is written first as type 1.
                addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),1,con);
                psm.setString(1, addressCode);
                psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psm.setString(3, personCode);
                psm.setInt(4, 1);

                psm.setString(5, addressDto.getPresentAddressDto().getHouseNumber());

                psm.setString(6, addressDto.getPresentAddressDto().getStreetName());
                 psm.setString(7, addressDto.getPresentAddressDto().getVillageTownCity());
                psm.setString(8, addressDto.getPresentAddressDto().getTehsilBlockMandal());
               
                psm.setInt(9, addressDto.getPresentAddressDto().getCountryNameId());
                psm.setInt(10, addressDto.getPresentAddressDto().getStateId());
                psm.setInt(11, addressDto.getPresentAddressDto().getDistrictId());
                psm.setInt(12, addressDto.getPresentAddressDto().getPoliceStationId());
                psm.setInt(13, addressDto.getPresentAddressDto().getPinCode());
            
                psm.setString(14, addressDto.getPresentAddressDto().getLoggedInUserDto().getUserName());
                psm.setInt(15, 1);
                if (addressDto.isIsSameAsPermanentAddress()) {
                    System.out.println("======addressDto.isIsSameAsPermanentAddress()=======");
                    psm.setString(16, "Y");
                } else {
                    psm.setString(16, "N");
                }
                psm.setString(17, addressDto.getPresentAddressDto().getColonyLocalityArea());
                System.out.println(" t_person_address : "+psm.toString());
                psm.executeUpdate();
                
                // The permanent address then gets its own code and a new statement, and is stored
                // as type 2.
                addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),2,con);
           System.out.println("Per addressCode "+addressCode);
                psm = null;
                psm = con.prepareStatement(savePersonalInfo);
           psm.setString(1, addressCode);
                psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psm.setString(3, personCode);
               psm.setInt(4, 2);
                 psm.setString(5, addressDto.getPermanentAddressDto().getHouseNumber());

                psm.setString(6, addressDto.getPermanentAddressDto().getStreetName());
                 psm.setString(7, addressDto.getPermanentAddressDto().getVillageTownCity());
                psm.setString(8, addressDto.getPermanentAddressDto().getTehsilBlockMandal());
               
                psm.setInt(9, addressDto.getPermanentAddressDto().getCountryNameId());
                psm.setInt(10, addressDto.getPermanentAddressDto().getStateId());
                psm.setInt(11, addressDto.getPermanentAddressDto().getDistrictId());
                psm.setInt(12, addressDto.getPermanentAddressDto().getPoliceStationId());
                psm.setInt(13, addressDto.getPermanentAddressDto().getPinCode());
            
                // Here the creating user comes from the permanent address DTO, which must carry
                // its own logged-in user.
                psm.setString(14, addressDto.getPermanentAddressDto().getLoggedInUserDto().getUserName());
              
                psm.setInt(15, 1);
                if (addressDto.isIsSameAsPermanentAddress()) {
                    psm.setString(16, "Y");
                } else {
                    psm.setString(16, "N");
                }
                System.out.println(psm.toString());
                psm.setString(17, addressDto.getPermanentAddressDto().getColonyLocalityArea());
                System.out.println(" t_person_address : "+psm.toString());
               psm.executeUpdate();
                
            }
            
        } catch (SQLException ex) {
            logger.log(6,"Error while inserting in t_person_address");
            throw ex;

        }
    }
        
        
    /**
     * Saves every person the property was recovered from, as person type 7. The list is walked
     * from its last entry down to its first. With three persons, indexes 2, 1 and 0 are saved, so
     * the last entry receives the first personCount suffix. For each person it writes the seizure
     * link, the t_person_info row and the addresses, matching by index in the address list. That
     * list must be at least as long as the person list.
     */
    public void savePersonDetails( UnclaimedBaseDto unclaimedBaseDto ,Connection con)
            throws Exception {
        // This must be set before savePersonInfoTab runs, because that method reads the field.
        personTypeCode = 7;
        int counter = unclaimedBaseDto.getUnclaimedPersonFromWhomThePropertyIsRecoveredDto().getPersonInfoDtoTableList().size();
         String unclaimedRegNo = unclaimedBaseDto.getUnclaimedAbandonedSrNo();
        for (; counter > 0;) {
            // Each person's code comes from the generator for type 7, the logged-in station and
            // the shared connection. All three inserts that follow use that code.
            String personCode = (new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con ));
            
            saveSeizedFromPerson((PersonInfoDto) unclaimedBaseDto.getUnclaimedPersonFromWhomThePropertyIsRecoveredDto().getPersonInfoDtoTableList().get(counter - 1),
                          con, personCode,unclaimedRegNo );
            savePersonInfoTab((PersonInfoDto) unclaimedBaseDto.getUnclaimedPersonFromWhomThePropertyIsRecoveredDto().getPersonInfoDtoTableList().get(counter - 1), con, personCode);
            savepersonalAddress((AddressInformationDto) unclaimedBaseDto.getUnclaimedPersonFromWhomThePropertyIsRecoveredDto().getAddressInformationDtoTableList().get(counter - 1), 
                    con, personCode);
            counter--;
        } 
    } 
    /**
     * Saves each witness as person type 5. An iterator over the person list only counts the
     * rounds. Person info, address and statement are read from three parallel lists by the same
     * index, starting at 0, so the address and statement lists must be at least as long as the
     * person list.
     */
    public void saveWitnessDetails(UnclaimedBaseDto unclaimedBaseDto,Connection con)
            throws Exception {
        // Set before savePersonInfoWitnessTab, which reads it.
        personTypeCode = 5;
        int counter = 0;
        Iterator itr = unclaimedBaseDto.getUnclaimedWitnessDetailsDto().getPersonInfoDtoTableList().iterator();
                String unclaimedRegNo=unclaimedBaseDto.getUnclaimedAbandonedSrNo();
         System.out.println(" counter : "+counter);
        while (itr.hasNext()) {
            String personCode = (new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con ));
            System.out.println(" person code : "+personCode);
            savePersonInfoWitnessTab((PersonInfoDto) unclaimedBaseDto.getUnclaimedWitnessDetailsDto().getPersonInfoDtoTableList().get(counter), con, personCode);
            savepersonalAddress((AddressInformationDto) unclaimedBaseDto.getUnclaimedWitnessDetailsDto().getAddressInformationDtoTableList().get(counter), con, personCode);
            saveWitnessStatementTab((StatementDto) unclaimedBaseDto.getUnclaimedWitnessDetailsDto().getStatementDtoTableList().get(counter), con, personCode,unclaimedRegNo);
            counter++; 
            // The iterator is advanced only so that hasNext ends the loop after the last witness;
            // the data itself is read by index.
            itr.next();
        }
        
    }
    
    
     /**
      * Returns the property-belongs-to codes and labels for the user's language, sorted by
      * jalvoviaUtil.sortHashMap. It uses its own connection. An SQLException is logged, and
      * whatever was read before it is still returned.
      */
     public final Map<String, String> loadPropertyBelongsToItem(LoggedInUserDto loginDto) {
        Map<String, String> genderComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String genderListComboQuery = "SELECT BELONGS_TO_CD,BELONGS_TO FROM m_property_belongs_to where  LANG_CD=?  order by BELONGS_TO" ;
            smt = con.prepareStatement(genderListComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                genderComboItems.put(rs.getString("BELONGS_TO_CD"), rs.getString("BELONGS_TO"));
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(genderComboItems);
    }
     
      /**
       * Looks up gd_num in t_gd_entry on its own connection. Any exception is logged and the
       * result becomes true.
       */
      public boolean gdNoExists(String gdNo) {
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
          System.out.println("In Dao:" + gdNo);
        String gdNoExistsQuery = "select * from t_gd_entry where gd_num = ?";
        boolean retu_true_false = false;
             try {
                con = getConnection();
                psmt = con.prepareStatement(gdNoExistsQuery);
                psmt.setString(1, gdNo);
                rs = psmt.executeQuery();

                if (!rs.next()) {
                    System.out.println("In Dao return false");
                    retu_true_false = false;
                }
            } catch (SQLException e) {
                logger.log(3, e);
                retu_true_false = true;
            } catch (Exception e) {
                retu_true_false = true;
                logger.log(3, e);
            }
        return retu_true_false;
    }
       
    /**
     * Returns denomination codes and labels for the user's language as an unsorted HashMap, using
     * its own connection. SQL errors are logged, and the map read so far is returned.
     */
    public final Map<String, String> loadDenomination(LoggedInUserDto loginDto) {

        Map<String, String> directionCutComboItems = new HashMap<String, String>();
        Connection con = null;
        java.sql.PreparedStatement stmt = null;
        try {
            con = getConnection();
            String query1 = "select DENOMINATION_CD,DENOMINATION from m_denomination where  LANG_CD=?";
            stmt = con.prepareStatement(query1);
            stmt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = stmt.executeQuery();
           
            while (rs.next()) {
                directionCutComboItems.put(rs.getString("DENOMINATION_CD"), rs.getString("DENOMINATION"));
            }

        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                stmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return directionCutComboItems;
    }
        /**
         * Returns the major property categories (major_property=1) for the user's language, keyed
         * by PARENT_CD. Query errors are logged. Only a failure when closing the statement is
         * thrown to the caller.
         */
        public final Map<String, String> loadPOICategoriesComboItem(LoggedInUserDto loginDto) throws SQLException {
        Map<String, String> automobilePOICategoriesComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
   try {
            con = getConnection();
            String loadPOICategoriesComboQuery = "select PARENT_CD,CODE_TYPE" +
"            from m_parentcode" +
"            where  LANG_CD=?  and major_property=1  order by CODE_TYPE " ;
            smt = con.prepareStatement(loadPOICategoriesComboQuery);
           
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                automobilePOICategoriesComboItems.put(rs.getString("PARENT_CD"), rs.getString("CODE_TYPE"));
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            smt.close();
        }
        return automobilePOICategoriesComboItems;
    }
          /**
           * Returns the firearm bore codes and labels for the user's language, sorted by
           * sortHashMap, using its own connection.
           */
          public final Map<String, String> loadFireArmsBoreCombo(LoggedInUserDto loginDto) {
        Map<String, String> genderComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String genderListComboQuery = "select arms_bore_CD,arms_bore from m_firearms_bore  where  LANG_CD=?" ;
            smt = con.prepareStatement(genderListComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                genderComboItems.put(rs.getString("arms_bore_CD"), rs.getString("arms_bore"));
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(genderComboItems);
    }
     
     /**
      * Generates the seizure number, stores it on the DTO and in seizureCommonCode, and inserts
      * the t_seizure_memo row before saving the seizure files. This is the first save step,
      * because every later step reads that number. RECORD_SYNC_FROM is fixed to PS in the SQL.
      * SEIZURE_MEMO_PREP_DT and RECORD_CREATED_ON come from the database clock.
      */
     public void savePlaceDetailsTab(UnclaimedBaseDto unclaimedBaseDto,Connection con)
                 throws Exception {
        PreparedStatement psmt = null;
        String placeDetailsQuery = "insert into t_seizure_memo(SEIZURE_NUM,LANG_CD,STATE_CD,DISTRICT_CD,SEIZURE_CITY,"
                + "SEIZURE_GROUNDS,SEIZURE_PLACE_DESC,SEIZURE_REMARKS,RECORD_CREATED_ON, RECORD_CREATED_BY,"
                + "ORIGINAL_RECORD,PS_CD,REG_YEAR,GD_NUM,SEIZURE_MEMO_PREP_DT,SEIZURE_PLACE,SEIZURE_DT,"
                + "RECORD_SYNC_FROM,SEIZURE_STATE_CD,SEIZURE_DISTRICT_CD,GD_ENTRY_DT,SEIZURE_PS_CD)"
                + "values(?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,sysdate(),?,?,'PS',?,?,?,?)";
               
                try {
            psmt = con.prepareStatement(placeDetailsQuery);
           
            // Calendar field 1 is Calendar.YEAR; a four-digit year keeps all four digits and is
            // bound as the REG_YEAR text.
            String currentDateYear = String.valueOf(Calendar.getInstance().get(1)).substring(0, 4);
            // Unlike the other generator calls in this class, this one is passed only the station
            // id and not the shared connection.
            seizureCommonCode = new JALVOVIANumberGeneratorBo().getUnclaimedPropertyNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            unclaimedBaseDto.setUnclaimedAbandonedSrNo(seizureCommonCode);
                psmt.setString(1, seizureCommonCode);
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                 psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setString(5, unclaimedBaseDto.getCityName());
                 psmt.setString(6,  unclaimedBaseDto.getGroundsForSeizure());
                psmt.setString(7, unclaimedBaseDto.getDescriptionOfPlaceFromWhereSeized());
               psmt.setString(8, unclaimedBaseDto.getRemarks());
                psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setFloat(10, 1);
           psmt.setInt(11, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                psmt.setString(12, currentDateYear);
                 psmt.setString(13, unclaimedBaseDto.getUnclaimedGeneralInformationDto().getGdNumber());
              psmt.setString(14, unclaimedBaseDto.getPlaceFromWherePropertySeized());
              // The seizure date-time is bound as text; null or empty becomes a NULL timestamp.
              if (unclaimedBaseDto.getDateTimeOfPropertySeized() != null && (!unclaimedBaseDto.getDateTimeOfPropertySeized().equals(""))) {
                        psmt.setString(15, unclaimedBaseDto.getDateTimeOfPropertySeized());
                    } else {
                        psmt.setNull(15, java.sql.Types.TIMESTAMP);
                    }
               psmt.setInt(16, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                psmt.setInt(17, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                 // GD_ENTRY_DT takes the GD date-time text from the general information.
                 psmt.setString(18, unclaimedBaseDto.getUnclaimedGeneralInformationDto().getGdDateTime());
               psmt.setInt(19, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
              psmt.execute();
              // Files are saved after the memo row, so they can refer to the seizure number it
              // holds.
              saveSeizedFiles(con,unclaimedBaseDto);
        }catch (SQLException ex) {
        logger.log(6,"Error while inserting in t_seizure_memo");
        throw ex;
        }
            
      
    }
     /**
      * Passes the DTO's file list to saveSeizureDetailFiles.
      */
     public void saveSeizedFiles(Connection con, UnclaimedBaseDto unclaimedBaseDto)
            throws SQLException, Exception, FileNotFoundException {
                 saveSeizureDetailFiles(con, unclaimedBaseDto, (List<FileUploadDto>) unclaimedBaseDto.getFileUploadDtoList());
            }
      /**
       * Inserts one t_seizure_files row per non-null file entry, each executed at once. The
       * fileList argument is replaced by the DTO's own list, which must not be null.
       * SEIZURE_FILE_SRNO is the seizure number with count appended and no padding: X becomes X1,
       * and the tenth file becomes X10. Null entries are skipped and do not advance count.
       */
      private void saveSeizureDetailFiles(Connection con, UnclaimedBaseDto unclaimedBaseDto, List<FileUploadDto> fileList) throws SQLException, FileNotFoundException, Exception {
        StringBuffer SqlAddress = new StringBuffer();
        SqlAddress.append("INSERT into t_seizure_files");
        SqlAddress.append("(SEIZURE_FILE_SRNO");
        SqlAddress.append(",LANG_CD");
        SqlAddress.append(",UPLOADED_FILE");
        SqlAddress.append(",FILE_SRNO");
        SqlAddress.append(",FILE_TYPE");
        SqlAddress.append(",FILE_NAME");
        SqlAddress.append(",FILE_DESC");
        SqlAddress.append(",FILE_SIZE");
        SqlAddress.append(",ORIGINAL_RECORD");
        SqlAddress.append(",FILE_BELONGS_TO_SRNO");
        SqlAddress.append(",RECORD_STATUS");
        SqlAddress.append(",FILE_TYPE_CD");
        SqlAddress.append(",FILE_SUB_TYPE_CD");
        SqlAddress.append(",SEIZURE_NUM) ");
        SqlAddress.append("values(?,?,?,?,?,?,?,?,?,?,'C',?,?,?)");
        int count = 1;
        PreparedStatement pst = con.prepareStatement(SqlAddress.toString());
            fileList = unclaimedBaseDto.getFileUploadDtoList();
        if (!fileList.isEmpty() && fileList.size() > 0) {
            for (FileUploadDto fileUploadDto : fileList) {
                if (fileUploadDto != null) {
                    pst.setString(1, unclaimedBaseDto.getUnclaimedAbandonedSrNo()+count);
                    pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    // The bytes come from the local File when one is present, otherwise from a
                    // Blob already loaded on the DTO.
                    if (fileUploadDto.getFile() != null) {
                        File file = fileUploadDto.getFile();
                        FileInputStream fin = new FileInputStream(file);
                        pst.setBinaryStream(3, fin, (int) (fileUploadDto.getFile().length()));
                    } else if (fileUploadDto.getUploadedFileBlob() != null) {
                        pst.setBlob(3, fileUploadDto.getUploadedFileBlob());
                    }
                    pst.setInt(4, count);
                    pst.setString(5, fileUploadDto.getFileType());
                    pst.setString(6, fileUploadDto.getFileName());
                    pst.setString(7, fileUploadDto.getFileUploadedDescription());
                    // FILE_SIZE is the file length when a local File exists; otherwise it is 0.
                    if (fileUploadDto.getFile() != null) {
                        pst.setInt(8, (int) (fileUploadDto.getFile().length()));
                    } else {
                        pst.setInt(8, 0);
                    }
                    pst.setInt(9, 1);
                     // FILE_BELONGS_TO_SRNO is stored as 0, and RECORD_STATUS is fixed to C in the
                     // SQL.
                     pst.setBigDecimal(10,new BigDecimal(0));
                    pst.setInt(11, fileUploadDto.getFileTypeCode());
                    pst.setInt(12, fileUploadDto.getFileSubTypeCode());
                    pst.setString(13, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
                    pst.executeUpdate();
                    count++;
                }
            }
            }
        pst.close();
    }
      /**
       * Inserts one t_property_seize_witness row holding the witness statement, linked to the
       * seizure number and the witness's person code. WITNS_SRNO is the seizure number plus the
       * three-digit witnessCount, so the first witness of X becomes X001 and the twelfth X012.
       */
      public void saveWitnessStatementTab(StatementDto statementDto, Connection con, String personCode,String unclaimedRegNo)
             throws Exception {
        PreparedStatement psmt = null;
        String witnessStatementQuery = "insert into t_property_seize_witness(WITNS_SRNO,LANG_CD,SEIZURE_NUM,PERSON_CODE,WITNESS_STATEMENT,EVID_TENDERED_CD,RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD)"
                + "values(?,?,?,?,?,?,Now(),?,?)";
              
        try {
            String num = "";
            psmt = con.prepareStatement(witnessStatementQuery);             
             if (witnessCount >= 0 && witnessCount < 10) {
                num = "00" + String.valueOf(witnessCount);
              } else if (witnessCount >= 10 && witnessCount < 100) {
                num = "0" + String.valueOf(witnessCount);
              }
           // The counter is advanced before the insert, so the suffix is used even if the insert
           // then fails.
           witnessCount++;
                psmt.setString(1,unclaimedRegNo+ num);
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
               psmt.setString(3, unclaimedRegNo);
               psmt.setString(4, personCode);
               psmt.setString(5, statementDto.getWitnessStatement());
              // The evidence type code is bound as an int.
              psmt.setInt(6, statementDto.getTypeOfEvidencetobeTenderedCD());
               psmt.setString(7, CCTNSAPP.getLoggedInUserDto().getUserName());
               psmt.setFloat(8, 1);
              psmt.execute();
        }catch (SQLException ex) {
          logger.log(6,"Error while inserting in t_property_seize_witness");
            throw ex;

        }
    }  
    /**
     * Looks up gd_num in t_seizure_memo on its own connection. Any exception is logged and the
     * result becomes true.
     */
    public boolean sameGdNoExists(String gdNo) {
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String gdNoExistsQuery = "select * from t_seizure_memo where gd_num = ?";
        boolean retu_true_false = false;
        try {
            con = getConnection();
            psmt = con.prepareStatement(gdNoExistsQuery);
            psmt.setString(1, gdNo);
            rs = psmt.executeQuery();
            if (!rs.next()) {
                System.out.println("In Dao return false");
                retu_true_false = false;
            }
        } catch (SQLException e) {
            logger.log(3, e);
            retu_true_false = true;
        } catch (Exception e) {
            logger.log(3, e);
            retu_true_false = true;
        }
        return retu_true_false;
    }
    
     /**
      * Inserts one t_seized_from_person row that links a person code to the seizure number.
      * SEIZED_PERSON_SRNO is the seizure number plus the three-digit personCount, for example X001
      * for the first person.
      */
     public void saveSeizedFromPerson(PersonInfoDto personInfoDto, Connection con, String personCode,String unclaimedRegNo)
            throws Exception {
        PreparedStatement psmt = null;
        String personInfoQuery = "insert into t_seized_from_person (SEIZED_PERSON_SRNO,LANG_CD,PROP_REG_NUM,SEIZURE_NUM,PERSON_CODE,PERSON_ADDR_CD,"
                + "SIEZE_FRM_PROF_RECVR,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD)"
                + "values(?,?,?,?,?,?,?,Now(),?,?)";
           String num = "";
        try {
            psmt = con.prepareStatement(personInfoQuery);
             if (personCount >= 0 && personCount < 10) {
                num = "00" + String.valueOf(personCount);
             } else if (personCount >= 10 && personCount < 100) {
                num = "0" + String.valueOf(personCount);
             }
          personCount++;
                psmt.setString(1,unclaimedRegNo+ num);
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                // PROP_REG_NUM and PERSON_ADDR_CD (parameter 6) are stored as NULL, so the link is
                // by seizure number and person code only.
                psmt.setString(3, null);
                psmt.setString(4,unclaimedRegNo);
                psmt.setString(5, personCode);
              psmt.setString(6, null);
                // The value saying whether the property was seized from a professional receiver is
                // stored as text.
                psmt.setString(7, personInfoDto.getSeizeFromProfessionalReceiver());
             psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setFloat(9, 1);
                 psmt.execute();
        }catch (SQLException ex) {
            logger.log(6,"Error while inserting in t_seized_from_person");
            throw ex;

        }
    }
      /**
       * Inserts the t_person_info row for a person the property was recovered from. PERSON_TYPE_CD
       * comes from the personTypeCode field, which savePersonDetails sets to 7. RECORD_CREATED_ON
       * comes from Now().
       */
      public void savePersonInfoTab(PersonInfoDto personInfoDto, Connection con, String personCode)
           throws Exception {
        PreparedStatement psmt = null;

        String personInfoQuery = "insert into t_person_info(PERSON_CODE,STATE_CD,DISTRICT_CD,PS_ID,FIRST_NAME,MIDDLE_NAME,LAST_NAME,RELATION_TYPE_CD,RELATIVE_NAME,GENDER_CD,AGE," +
            "OCCUPATION_CD,PERSON_TYPE_CD,UID_NUM,RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD,LANG_CD,yob,AGE_FROM_YRS,AGE_TO_YRS,AGE_MONTHS,dob)"
            + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,?,?)";
       
        try {
            psmt = con.prepareStatement(personInfoQuery);
         
                psmt.setString(1, personCode);
                // The state, district and station are those of the logged-in user, not the
                // person's own address.
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
            
           psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
            psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                psmt.setString(5, personInfoDto.getFirstName());
                psmt.setString(6, personInfoDto.getMiddleName());
                psmt.setString(7, personInfoDto.getLastName());
               // Relation, gender, age and occupation codes are bound as ints as they are,
               // including 0.
               psmt.setInt(8, personInfoDto.getRelationTypeCd());
                psmt.setString(9, personInfoDto.getRelativeName());
              psmt.setInt(10, personInfoDto.getGenderCd());
                psmt.setInt(11, personInfoDto.getAge());
                psmt.setInt(12, personInfoDto.getOccupationCd());
                psmt.setInt(13, personTypeCode);
                psmt.setString(14, personInfoDto.getUid());
                psmt.setString(15, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setFloat(16, 1);
                  psmt.setInt(17, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                // Year of birth, the age range and age in months are bound as ints. A null date of
                // birth stores NULL.
                psmt.setInt(18, personInfoDto.getYearOfBirth());
                psmt.setInt(19, personInfoDto.getAgeFrom());
                psmt.setInt(20, personInfoDto.getAgeTo());
                psmt.setInt(21, personInfoDto.getAgeInMonths());
                psmt.setDate(22, personInfoDto.getDateOfBirth());
               psmt.execute();
        } catch (SQLException ex) {
          logger.log(6,"Error while inserting in t_person_info");
            throw ex;

        }
    }
    /**
     * Inserts the t_person_info row for a witness. PERSON_TYPE_CD comes from the personTypeCode
     * field, which saveWitnessDetails sets to 5. This row also holds nationality, telephone and
     * two mobile columns.
     */
    public void savePersonInfoWitnessTab(PersonInfoDto personInfoDto, Connection con, String personCode)
            throws Exception {
        PreparedStatement psmt = null;

        String personInfoWitnessQuery = "insert into t_person_info(PERSON_CODE,STATE_CD,DISTRICT_CD,PS_ID,FIRST_NAME,MIDDLE_NAME,"
                + "LAST_NAME,RELATION_TYPE_CD,RELATIVE_NAME,GENDER_CD,AGE,NATIONALITY_CD,PERSON_TYPE_CD," +
            "UID_NUM,RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD,LANG_CD,TELEPHONE,MOBILE_1,"
                + "MOBILE_2,OCCUPATION_CD,yob,AGE_FROM_YRS,AGE_TO_YRS,AGE_MONTHS,dob)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,?,?,?,?,?,?,?)";
       
        try {
            psmt = con.prepareStatement(personInfoWitnessQuery);
                psmt.setString(1, personCode);
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                psmt.setString(5, personInfoDto.getFirstName());
                psmt.setString(6, personInfoDto.getMiddleName());
                psmt.setString(7, personInfoDto.getLastName());
                 psmt.setInt(8, personInfoDto.getRelationTypeCd());
                psmt.setString(9, personInfoDto.getRelativeName());
                psmt.setInt(10, personInfoDto.getGenderCd());
                psmt.setInt(11, personInfoDto.getAge());
                psmt.setInt(12, personInfoDto.getNationalityCd());
                psmt.setInt(13, personTypeCode);
                psmt.setString(14, personInfoDto.getUid());
                psmt.setString(15, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setFloat(16, 1);
               psmt.setInt(17, CCTNSAPP.getLoggedInUserDto().getLanguageId());
               // TELEPHONE takes the landline number as entered.
               psmt.setString(18, personInfoDto.getLandlineNumber());
                // MOBILE_1 takes the STD-code mobile value and MOBILE_2 the mobile number. Null or
                // empty values become NULL.
                if(personInfoDto.getStdCodeMobile() != null && !personInfoDto.getStdCodeMobile().equals("")){
                    psmt.setString(19, personInfoDto.getStdCodeMobile());
                }else{  
                    psmt.setNull(19, Types.BIGINT);
                }
              if(personInfoDto.getMobileNumber() != null && !personInfoDto.getMobileNumber().equals("")){
                  psmt.setString(20, personInfoDto.getMobileNumber());
              } else{
                  psmt.setNull(20, Types.BIGINT);
              }
                psmt.setInt(21, personInfoDto.getOccupationCd());
                psmt.setInt(22, personInfoDto.getYearOfBirth());
                psmt.setInt(23, personInfoDto.getAgeFrom());
                psmt.setInt(24, personInfoDto.getAgeTo());
                psmt.setInt(25, personInfoDto.getAgeInMonths());
                psmt.setDate(26, personInfoDto.getDateOfBirth());
              psmt.execute();
        } catch (SQLException ex) {
            logger.log(6,"Error while inserting in t_person_info");
            throw ex;

        }
    }
    /**
     * Reads gd_type_cd for the given GD number on its own connection. Any exception is logged and
     * the result becomes true.
     */
    public boolean gdNoTypeNotToBeUsed(String gdNo) {
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String gdTypeCd = null;
        System.out.println("In Dao:" + gdNo);
        String gdNoExistsQuery = "select gd_type_cd from t_gd_entry where gd_num = ?";
        boolean retu_true_false = false;
             try {
                con = getConnection();
                psmt = con.prepareStatement(gdNoExistsQuery);
                psmt.setString(1, gdNo);
                rs = psmt.executeQuery();

                if (rs.next()) {
                    gdTypeCd = rs.getString("gd_type_cd");
                    if (gdTypeCd.equals("6") || gdTypeCd.equals("7")) {
                        retu_true_false = false;
                    }
                }
            } catch (SQLException e) {
                logger.log(3, e);
                retu_true_false = true;
            } catch (Exception e) {
                logger.log(3, e);
                retu_true_false = true;
            }
        return retu_true_false;
    }
    
    /**
     * Links each saved item to the seizure by inserting one t_seized_property row per item,
     * category by category, each category in its own batch. PROP_REG_NUM and SIEZED_PROP_SRNO both
     * take the item serial set by savePropertyInfoTable, and SEIZURE_NUM takes seizureCommonCode.
     * That makes it the last save step. The creating user comes from the base DTO's own logged-in
     * user, which must therefore be set.
     */
    public void savePropertySeizedInformationTable(UnclaimedBaseDto unclaimedBaseDto ,Connection con )
             throws Exception {
        String propertyInfoQuery = "insert into t_seized_property(PROP_REG_NUM,LANG_CD,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,SEIZURE_NUM,SIEZED_PROP_SRNO) values(?,?,?,?,?,?,?)";
      
        try {
             PreparedStatement psmt = null;
             psmt = con.prepareStatement(propertyInfoQuery);    
            // Firearms is again the only list checked for null. The other nine category lists must
            // never be null.
            if (unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos() != null && !unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().isEmpty()) {
            POIFireArmsDto poiFireArmsDTO = (POIFireArmsDto) unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().get(0);
              List<POIFireArmsDto> fireArmsList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
          
              for (POIFireArmsDto pOIFireArmsDto : fireArmsList) {
            
                psmt.setString(1, pOIFireArmsDto.getArmsSerialNum());
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(3, sqlDate);
                psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                psmt.setInt(5, 1);
                // seizureCommonCode must already be set by savePlaceDetailsTab on this instance.
                psmt.setString(6,seizureCommonCode);  
                psmt.setString(7,pOIFireArmsDto.getArmsSerialNum());   
       
                psmt.addBatch();
            }
            psmt.executeBatch();
             psmt.close();
            }
              // Both tests check the same thing, so currency links are written only when at least
              // one currency item exists.
              if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().isEmpty() && !unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().isEmpty()) {
            psmt = con.prepareStatement(propertyInfoQuery);
            POICurrencyDto pOICurrencyDto1 = (POICurrencyDto) unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().get(0);
            List<POICurrencyDto> pOICurrencyDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
          
              for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {
               
                psmt.setString(1, pOICurrencyDto.getPropertySerialNo());
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(3, sqlDate);
                psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                psmt.setInt(5, 1);
                psmt.setString(6,seizureCommonCode);    
                psmt.setString(7,pOICurrencyDto.getPropertySerialNo());     
                psmt.addBatch();
            }
            
            psmt.executeBatch();
             psmt.close();
        }
              if (!unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().isEmpty() && !unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().isEmpty()) {
              psmt = con.prepareStatement(propertyInfoQuery);
              CulturalPropertyDto culturalPropertyDto1 = (CulturalPropertyDto) unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().get(0);
              List<CulturalPropertyDto> culturalPropertyDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
         for (CulturalPropertyDto culturalPropertyDto : culturalPropertyDtoList) {
               
                psmt.setString(1, culturalPropertyDto.getPropertySerialNo());
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(3, sqlDate);
                psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                psmt.setInt(5, 1);
                psmt.setString(6,seizureCommonCode);    
                psmt.setString(7,culturalPropertyDto.getPropertySerialNo());        
                psmt.addBatch();
            }
           
            psmt.executeBatch();
             psmt.close();
        }
        // Drug links take the drug serial as text here, while saveDrugsBaseDto binds the same
        // serial as a BigDecimal.
        if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().isEmpty()) {
           
             psmt = con.prepareStatement(propertyInfoQuery);
              POIDrugsDto pOIDrugsDto1 = (POIDrugsDto) unclaimedBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().get(0);
              List<POIDrugsDto> drugList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
             
       for (POIDrugsDto pOIDrugsDto : drugList) {
                
                psmt.setString(1, pOIDrugsDto.getDrugSerialNum());
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(3, sqlDate);
                psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                psmt.setInt(5, 1);
                psmt.setString(6,seizureCommonCode);    
                 psmt.setString(7,pOIDrugsDto.getDrugSerialNum());        
                psmt.addBatch();
            }
         
            psmt.executeBatch();
             psmt.close(); 
          }
        if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().isEmpty()) {
             psmt = con.prepareStatement(propertyInfoQuery);
              POIJewelryDto pOIJewelryDto1 = (POIJewelryDto) unclaimedBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().get(0);
              List<POIJewelryDto> jewelryList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
         
                for (POIJewelryDto pOIJewelryDto : jewelryList) {
                 
                psmt.setString(1, pOIJewelryDto.getJewelrySerialNumber());
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(3, sqlDate);
                psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                psmt.setInt(5, 1);
                psmt.setString(6,seizureCommonCode);        
                 psmt.setString(7,pOIJewelryDto.getJewelrySerialNumber());  
                psmt.addBatch();
            }
             
            psmt.executeBatch();
            psmt.close();
        }
        if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().isEmpty()) {
              psmt = con.prepareStatement(propertyInfoQuery);
              POIOtherPropertyDto poiOtherPropertyDto1 = (POIOtherPropertyDto) unclaimedBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().get(0);
              List<POIOtherPropertyDto> otherList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
              
                for (POIOtherPropertyDto poiOtherPropertyDto : otherList) {
                
                psmt.setString(1, poiOtherPropertyDto.getOtherSerialNumber());
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(3, sqlDate);
                psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                psmt.setInt(5, 1);
                psmt.setString(6,seizureCommonCode);      
                psmt.setString(7,poiOtherPropertyDto.getOtherSerialNumber());   
                psmt.addBatch();
            }
               
            psmt.executeBatch();
             psmt.close();
        }
          if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().isEmpty() && !unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().isEmpty()) {
             psmt = con.prepareStatement(propertyInfoQuery);
              POIDocumentDto pOIDocumentDto1 = (POIDocumentDto) unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().get(0);
              List<POIDocumentDto> pOIDocumentDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
              
            for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
             
                psmt.setString(1, pOIDocumentDto.getPropertySerialNo());
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(3, sqlDate);
                psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                psmt.setInt(5, 1);
                psmt.setString(6,seizureCommonCode);   
                psmt.setString(7,pOIDocumentDto.getPropertySerialNo()); 
                psmt.addBatch();
            }
                
            psmt.executeBatch();
             psmt.close();
            }
           if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().isEmpty() && !unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().isEmpty()) {
            
              psmt = con.prepareStatement(propertyInfoQuery);
              POIExplosivesDto pOIExplosivesDto1 = (POIExplosivesDto) unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().get(0);
              List<POIExplosivesDto> pOIExplosivesDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
             
            for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
                
                psmt.setString(1, pOIExplosivesDto.getPropertySerialNo());
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(3, sqlDate);
                psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                psmt.setInt(5, 1);
                psmt.setString(6,seizureCommonCode);      
                psmt.setString(7,pOIExplosivesDto.getPropertySerialNo());          
                psmt.addBatch();
            }
                psmt.executeBatch();
             psmt.close();
           }
           // Vehicle links take the same serial that saveAutomobile used for prop_auto_srno.
           if (!unclaimedBaseDto.getPropertyOfInterestDto().getAutomobileDtos().isEmpty()) {
              psmt = con.prepareStatement(propertyInfoQuery);
              AutomobileDto automobileDTO = (AutomobileDto) unclaimedBaseDto.getPropertyOfInterestDto().getAutomobileDtos().get(0);
              List<AutomobileDto> automobileDtoList = unclaimedBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
              
            for (AutomobileDto automobileDto : automobileDtoList) {
                
                psmt.setString(1, automobileDto.getAutomobileSerialNum());
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
              java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(3, sqlDate);
                psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                psmt.setInt(5, 1);
                psmt.setString(6,seizureCommonCode);  
                psmt.setString(7,automobileDto.getAutomobileSerialNum());      
                psmt.addBatch();
            }
             
            psmt.executeBatch();
             psmt.close(); 
           }
          // Electrical links come last, using each item's electrical serial number.
          if (!unclaimedBaseDto.getPropertyOfInterestDto().getpOIElectricals().isEmpty()) {
            psmt = con.prepareStatement(propertyInfoQuery);
            POIElectrical pOIElectricalDto1 = (POIElectrical) unclaimedBaseDto.getPropertyOfInterestDto().getpOIElectricals().get(0);
             List<POIElectrical> electricalGoodsList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIElectricals();
              
                for (POIElectrical pOIElectricalDto : electricalGoodsList) {
                 
                psmt.setString(1, pOIElectricalDto.getElectricalSerialNumber());
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
                psmt.setDate(3, sqlDate);
                psmt.setString(4, unclaimedBaseDto.getLoggedInUserDto().getUserName());
                psmt.setInt(5, 1);
                psmt.setString(6,seizureCommonCode);  
                psmt.setString(7, pOIElectricalDto.getElectricalSerialNumber());  
                psmt.addBatch();
            }
            psmt.executeBatch();
            psmt.close();
          }
        } catch (SQLException ex) {
              logger.log(6,"Error while inserting in t_seized_property");
            throw ex;
        }
}
       /**
        * Inserts one t_property_electric_id row per id entry of an electrical item, in one batch.
        * The id type and id number come from the two columns of each table row. RECORD_SYNC_FROM
        * is fixed to PS and RECORD_STATUS to C. The statement is prepared before the try, so a
        * failure there is not logged by this method.
        */
       private void saveMultipleElectricalIdType(POIElectrical pOIElectrical, Connection con)
            throws SQLException, Exception {
        logger.log(6," Inside saveMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        String sqlquery = "INSERT INTO t_property_electric_id(ELEC_ID_SRNO, LANG_CD, PROP_ELEC_SRNO, PROP_REG_NUM, ELEC_ID_TYPE_CD,ELEC_ID_NUM, "
                + "RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD, RECORD_SYNC_FROM,RECORD_STATUS)  "
                + "VALUES( ?,?,?,?,?,?,sysdate(),?,?,'PS','C')";  
                    
        psmt = con.prepareStatement(sqlquery);
        try {

            List<TableModelDto> idTypeList = pOIElectrical.getIdTypeList();
            // The base id number is the item's electrical serial with a two-character padded 1
            // appended. The id rows then add 0, 1, 2 and so on to it as a number, so they count up
            // from that base. The serial must be numeric text for the BigInteger parse.
            String generatedIdSerialNumber  = pOIElectrical.getElectricalSerialNumber()+ StringPadding.leftPad("1", 2, "0");
            int serialNumber = 0 ;
            if (idTypeList != null) {
                for (TableModelDto tableModelDto : idTypeList) {
                     // Adding serialNumber as a BigInteger keeps long serials exact. If the base
                     // were 12301, for example, the second id row would get 12302.
                     BigInteger electricIdSrNo = (new BigInteger(generatedIdSerialNumber).add(new BigInteger(String.valueOf(serialNumber))));                         
                    psmt.setBigDecimal(1, new BigDecimal(electricIdSrNo));
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setString(3, pOIElectrical.getElectricalSerialNumber());
                    psmt.setString(4, pOIElectrical.getElectricalSerialNumber());
                    // An empty id type or id number is stored as NULL.
                    if (tableModelDto.getColumnOneKey() != null && (!tableModelDto.getColumnOneKey().equals(""))) {
                        psmt.setString(5, tableModelDto.getColumnOneKey());
                    } else {
                        psmt.setNull(5, java.sql.Types.BIGINT);
                    }
                    if (tableModelDto.getColumnTwoName() != null && (!tableModelDto.getColumnTwoName().equals(""))) {
                        psmt.setString(6, tableModelDto.getColumnTwoName());
                    } else {
                        psmt.setNull(6, java.sql.Types.BIGINT);
                    }
                    psmt.setString(7, CCTNSAPP.getLoggedInUserDto().getUserName());
                    psmt.setInt(8, 1);
                    psmt.addBatch();
                    serialNumber++;
                }
                // The batch runs only when the item has an id list. A null list writes no id rows.
                psmt.executeBatch();
            }
           
        } catch (SQLException ex) {
            logger.log(7,"LP: Error while inserting data in table : t_property_electric_id");
            throw ex;
        }
    }
}
