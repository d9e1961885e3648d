/*
 * Writes lost-property registrations to the database and reads them back for display and search.
 * Each saveLostPropertyReg* method takes one connection with auto-commit off and runs its steps in
 * a fixed order: the t_property_info row, the complainant's person, mobile and address rows, one
 * category-specific property insert, the registration row with its GD-number update, and the
 * uploaded files. It then commits, or rolls back on failure, and returns a flag. The order matters
 * because saveLostPrpertyInfo stores generated serial and registration numbers on the dto, and
 * personalInfoSave stores the generated person code in the lostPropertyPerCode field; the later
 * inserts read both. enquiryOfficerActionTaken updates an existing registration with the enquiry
 * outcome and adds action files, while most get* methods query by registration number and fill a
 * fresh LostPropertyBaseDto or list.
 */
package org.jalvovia.cas.state.offline.dao.lostProperty;

import com.mysql.jdbc.Statement;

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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class LostPropertyDao extends JalvoviaBaseDao {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    int categoryValue;
    //~ Instance fields -----------------------------------------------------------------------------------------------

    String category;
    String queryForLP;
    Statement smt = null;
    /**
     * Person code of the complainant from the most recent personalInfoSave call.
     * saveMultipleMobileNumbers, addressInfoSave and saveLostPropertyDto all read it, so it must
     * be set before they run. Because it is instance state, two saves running through one DAO
     * instance at the same time would overwrite each other's code.
     */
    String lostPropertyPerCode;
    String lostNumber;

    //~ Methods -------------------------------------------------------------------------------------------------------
    
	public String getLostPropertyPerCode() {
		// Returns the person code left by the last personalInfoSave on this instance, or whatever
		// setLostPropertyPerCode last stored, or null if neither has run.
		return lostPropertyPerCode;
	}

    public void setLostPropertyPerCode(String lostPropertyPerCode) {
		// A value set here is used by the mobile, address and registration inserts only until the
		// next personalInfoSave call, which replaces it with a freshly generated code.
		this.lostPropertyPerCode = lostPropertyPerCode;
	}
    
    /**
     * Saves a cultural-property registration as one transaction. Any exception from a step is
     * shown to the user, the work is rolled back, and false is returned instead of the exception
     * being rethrown.
     */
    public boolean saveLostPropertyRegCul(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(6, "saveLostPropertyRegCul(LostPropertyBaseDto lostPropertyBaseDto)");

        boolean flag = false;
        Connection con = getConnection();
        // With auto-commit off, every insert below stays uncommitted until the commit, so a
        // failure in a later step, such as a file upload, also undoes the person and property rows
        // written earlier.
        con.setAutoCommit(false);
        try {

            // Must run first: it generates the serial number and lost-property registration number
            // and stores them on the dto, and every later insert reads them from there.
            saveLostPrpertyInfo(con, lostPropertyBaseDto);
            // Must precede the mobile, address and registration inserts, because it generates the
            // person code and stores it in lostPropertyPerCode, which those inserts use as their
            // foreign key.
            personalInfoSave(con, lostPropertyBaseDto);
            saveMultipleMobileNumbers(lostPropertyBaseDto, con);
            addressInfoSave(con, lostPropertyBaseDto);
            saveCulturalPropertyBaseDto(con, lostPropertyBaseDto, category);
            List<FileUploadDto> fileList = lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList();
            // Runs after the category insert. Besides writing the registration row, it marks the
            // GD number as used within this same transaction, so a rollback also leaves the GD
            // entry unused.
            saveLostPropertyDto(con, lostPropertyBaseDto);

            // File rows come last because their serial numbers are built from the registration
            // number that saveLostPrpertyInfo placed on the dto.
            uploadedFileListForLP(fileList, con, lostPropertyBaseDto);
            con.commit();
            flag = true;
        } catch (SQLException e) {
            logger.log(6, e);

            // The error is shown in a dialog on the application window before rolling back. A
            // failed rollback is only logged, and the method still returns false.
            ShowError.show(CCTNSAPP.getInstance(), e);

            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(6, ex);
            }
            flag = false;
        } catch (Exception e) {

            ShowError.show(CCTNSAPP.getInstance(), e);

            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(6, ex);
            }
            flag = false;
        }
        return flag;
    }

    // **************
    //for Insert in Enquiry Officer 
    // **************
    
    public boolean enquiryOfficerActionTaken(LostPropertyBaseDto lostPropertyBaseDto, int categoryValue, String lostNumber) throws SQLException, Exception {

        boolean flag = false;
        // Records the enquiry officer's action on an existing registration: one UPDATE of the
        // enquiry columns followed by the action-file inserts, committed together or rolled back
        // together.
        Connection con = getConnection();
        con.setAutoCommit(false);
        try {
            // lostNumber identifies the registration row to update. The same value is used as the
            // prefix for the action files' serial numbers.
            enquiryInfoSave(lostPropertyBaseDto, categoryValue, lostNumber, con);
            List<FileUploadDto> fileActionTakenList = lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList();
            // The action files are numbered after the highest serial already stored for this
            // registration, so they continue the sequence after any registration-time files.
            lpFileUploaded(fileActionTakenList, lostPropertyBaseDto, lostNumber, con);

            // Committing only after both steps means the enquiry outcome never appears without its
            // files.
            con.commit();
            flag = true;
        } catch (SQLException e) {

            logger.log(6, e);
            ShowError.show(CCTNSAPP.getInstance(), e);

            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(6, ex);
            }
            flag = false;
        } catch (Exception e) {
            logger.log(6, e);
            ShowError.show(CCTNSAPP.getInstance(), e);

            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(6, ex);
            }
            flag = false;
        }
        return flag;
    }

    //**************
    //for Insert in Case of Document
    // **************
    public boolean saveLostPropertyRegDocu(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        // Document variant of the registration save. The steps match the cultural one except for
        // saveDocumentBaseDto, and this method's SQL failures are shown to the user but not logged
        // before the rollback.
        logger.log(6, "saveLostPropertyRegDocu(LostPropertyBaseDto lostPropertyBaseDto)");

        boolean flag = false;
        Connection con = getConnection();
        con.setAutoCommit(false);
        try {

            saveLostPrpertyInfo(con, lostPropertyBaseDto);
            personalInfoSave(con, lostPropertyBaseDto);
            saveMultipleMobileNumbers(lostPropertyBaseDto, con);
            addressInfoSave(con, lostPropertyBaseDto);
            // Writes the t_property_documents row keyed by the serial number that
            // saveLostPrpertyInfo assigned.
            saveDocumentBaseDto(con, lostPropertyBaseDto, category);
            List<FileUploadDto> fileList = lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList();
            saveLostPropertyDto(con, lostPropertyBaseDto);
            uploadedFileListForLP(fileList, con, lostPropertyBaseDto);
            con.commit();
            flag = true;
        } catch (SQLException e) {
            ShowError.show(CCTNSAPP.getInstance(), e);

            try {
                con.rollback();
            } catch (Exception ex) {
            	logger.log(6, ex);
            }
            flag = false;
        } catch (Exception e) {
            ShowError.show(CCTNSAPP.getInstance(), e);

            try {
                con.rollback();
            } catch (Exception ex) {
            	logger.log(6, ex);
            }
            flag = false;
        }
        return flag;
    }

    /**
     * Electrical variant. After the single t_property_electric_goods row, it also writes one
     * t_property_electric_id row per id entry. Both of those rely on the serial number set by
     * saveLostPrpertyInfo.
     */
    public boolean saveLostPropertyRegEle(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(6, "saveLostPropertyRegEle(LostPropertyBaseDto lostPropertyBaseDto)");

        boolean flag = false;
        Connection con = getConnection();
        con.setAutoCommit(false);
        try {

            saveLostPrpertyInfo(con, lostPropertyBaseDto);
            personalInfoSave(con, lostPropertyBaseDto);
            saveMultipleMobileNumbers(lostPropertyBaseDto, con);
            addressInfoSave(con, lostPropertyBaseDto);
            saveElectricalBaseDto(con, lostPropertyBaseDto, category);
            // Must follow saveElectricalBaseDto and saveLostPrpertyInfo, since each id row's
            // serial number is derived from the dto's serial number.
            saveMultipleElectricalIdType(lostPropertyBaseDto, con);
            List<FileUploadDto> fileList = lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList();
            saveLostPropertyDto(con, lostPropertyBaseDto);
            uploadedFileListForLP(fileList, con, lostPropertyBaseDto);
            con.commit();
            flag = true;
        } catch (SQLException e) {
            ShowError.show(CCTNSAPP.getInstance(), e);

            try {
                con.rollback();
            } catch (Exception ex) {
            	logger.log(6, ex);
            }
            flag = false;
        } catch (Exception e) {
            ShowError.show(CCTNSAPP.getInstance(), e);

            try {
                con.rollback();
            } catch (Exception ex) {
            	logger.log(6, ex);
            }
            flag = false;
        }
        return flag;
    }
    
    /**
     * Batches one t_property_electric_id row for each entry in the electrical dto's id-type list,
     * all inside the caller's transaction. It always returns 0; failures surface only as a
     * rethrown SQLException.
     */
    private int saveMultipleElectricalIdType(LostPropertyBaseDto lostPropertyBaseDto, Connection con) throws SQLException, Exception {
        logger.log(6, " Inside saveMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto, Connection con)");

        PreparedStatement psmt = null;


        String sqlquery = "INSERT INTO t_property_electric_id"
                + "(ELEC_ID_SRNO, LANG_CD, PROP_ELEC_SRNO, PROP_REG_NUM, ELEC_ID_TYPE_CD,ELEC_ID_NUM,"
                + "RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD, RECORD_SYNC_FROM,RECORD_STATUS)"
                + "VALUES( ?,?,?,?,?,?,sysdate(),?,?,'PS','C')";
        psmt = con.prepareStatement(sqlquery);
        try {
            List<TableModelDto> idList = lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical().getIdTypeList();
            // Base for the id serial numbers: the property serial number followed by
            // StringPadding.leftPad("1", 2, "0"). If that pad gives "01", a serial of 5001 yields
            // a base of 500101.
            String generatedIdSerialNumber = lostPropertyBaseDto.getSerialNum() + StringPadding.leftPad("1", 2, "0");

            int serialNumber = 0;
            // A null list writes nothing and executes no batch. An empty list executes an empty
            // batch.
            if (idList != null) {
                for (TableModelDto tableModelDto : idList) {

                    // Each row adds its zero-based position to the base. With a base of 500101,
                    // the three entries get 500101, 500102 and 500103. Both the serial number and
                    // the base must be all digits, or BigInteger throws NumberFormatException.
                    BigInteger electricIdSrNo = new BigInteger(generatedIdSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));


                    psmt.setBigDecimal(1, new BigDecimal(electricIdSrNo));
                    psmt.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
                    psmt.setString(3, lostPropertyBaseDto.getSerialNum());
                    psmt.setString(4, lostPropertyBaseDto.getSerialNum());

                    // Column one key carries the id type code. An empty or null key is stored as
                    // NULL rather than an empty string.
                    if (tableModelDto.getColumnOneKey() != null && !tableModelDto.getColumnOneKey().equals("")) {
                        psmt.setString(5, tableModelDto.getColumnOneKey());
                    } else {
                        psmt.setNull(5, Types.BIGINT);
                    }
                    // Column two name carries the id number. An empty or null value is stored as
                    // NULL. loadElectricMultipleIdType later returns it in the same
                    // column-two-name slot.
                    if (tableModelDto.getColumnTwoName() != null && !tableModelDto.getColumnTwoName().equals("")) {
                        psmt.setString(6, tableModelDto.getColumnTwoName());
                    } else {
                        psmt.setNull(6, Types.BIGINT);
                    }
                    psmt.setString(7, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(8, 1);
                    psmt.addBatch();
                    serialNumber++;
                }
                // The whole list is sent as one batch. A rejected row raises the SQLException that
                // is logged and rethrown below.
                psmt.executeBatch();
            }
        } catch (SQLException ex) {
			logger.log(7, "LP: Error while inserting data in table : t_property_electric_id");
            throw ex;
        }
        return 0;
    }

    //**************
  //for Insert in case of Jewellery
  // **************
    public boolean saveLostPropertyRegJew(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(6, "saveLostPropertyRegJew(LostPropertyBaseDto lostPropertyBaseDto)");

        // Jewellery variant of the registration save. It logs SQL and other exceptions before
        // showing them and rolling back, and returns false on any failure.
        boolean flag = false;
        Connection con = getConnection();
        con.setAutoCommit(false);
        try {

            saveLostPrpertyInfo(con, lostPropertyBaseDto);
            personalInfoSave(con, lostPropertyBaseDto);
            saveMultipleMobileNumbers(lostPropertyBaseDto, con);
            addressInfoSave(con, lostPropertyBaseDto);
            // Inserts the t_property_jewelry row. Its TYPE_CD is parsed from the jewellery type
            // string, so a non-numeric type fails the whole save.
            saveJewelryBaseDto(con, lostPropertyBaseDto, category);
            List<FileUploadDto> fileList = lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList();
            saveLostPropertyDto(con, lostPropertyBaseDto);

            uploadedFileListForLP(fileList, con, lostPropertyBaseDto);
            con.commit();
            flag = true;
        } catch (SQLException e) {
            logger.log(6, e);

            ShowError.show(CCTNSAPP.getInstance(), e);

            try {
                con.rollback();
            } catch (Exception ex) {
            	logger.log(6, ex);
            }
            flag = false;
        } catch (Exception e) {
            logger.log(6, e);

            ShowError.show(CCTNSAPP.getInstance(), e);

            try {
                con.rollback();
            } catch (Exception ex) {
            	logger.log(6, ex);
            }
            flag = false;
        }
        return flag;
    }

//**************
    //for Insert in case of Currency
    // **************

    public boolean saveLostPropertyRegCurrency(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(6, "saveLostPropertyRegJew(LostPropertyBaseDto lostPropertyBaseDto)");

        boolean flag = false;
        // Currency variant. It takes one connection with auto-commit off, like the others, but its
        // failure handling below differs.
        Connection con = getConnection();
        con.setAutoCommit(false);
        try {
            
            saveLostPrpertyInfo(con, lostPropertyBaseDto);
            personalInfoSave(con, lostPropertyBaseDto);
            saveMultipleMobileNumbers(lostPropertyBaseDto, con);
            addressInfoSave(con, lostPropertyBaseDto);


            // Writes the t_property_currency header row and then its t_property_currency_det
            // detail row. Unlike the other category inserts, it takes no category argument.
            saveCurrencyBaseDto(con, lostPropertyBaseDto);
            List<FileUploadDto> fileList = lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList();
            saveLostPropertyDto(con, lostPropertyBaseDto);

            uploadedFileListForLP(fileList, con, lostPropertyBaseDto);
            con.commit();
            flag = true;
        } catch (SQLException e) {
            // Unlike the other save methods, this one handles only SQLException here. Any other
            // exception is rolled back and goes to the caller, and flag stays false on every failure.
            con.close();
            logger.log(3, e);
            // duplicate key: the sequence number is already taken
            if ((e.getErrorCode()) == 1062) {
                forceIncrement();
            }
            // The SQL error is still shown to the user after logging, and flag stays false, so the
            // caller sees a failed save.
            ShowError.show(CCTNSAPP.getInstance(), e);
        } catch (Exception e) {
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(3, ex);
            }
            throw e;
        }
        return flag;
    }

    private void forceIncrement() {

        String query = "select FN_GET_UPDATE_SEQ_NO(?,7,99,4)";
        Connection con = JalvoviaBaseDao.getConnection();
        PreparedStatement cs = null;
        try {
            cs = con.prepareStatement(query);
            cs.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
        } catch (SQLException ex) {
            logger.log(3, ex);

        }
    }

//**************
    //for Insert in case of others
    // **************
    public boolean saveLostPropertyRegOther(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(6, "saveLostPropertyRegOther(LostPropertyBaseDto lostPropertyBaseDto)");

        // Saves an "other" property registration. Failures go to the standard error stream and the
        // logger but are not shown in a dialog; the work is rolled back and false is returned.
        boolean flag = false;
        Connection con = getConnection();
        con.setAutoCommit(false);
        try {
            saveLostPrpertyInfo(con, lostPropertyBaseDto);
            personalInfoSave(con, lostPropertyBaseDto);
            saveMultipleMobileNumbers(lostPropertyBaseDto, con);
            addressInfoSave(con, lostPropertyBaseDto);


            // Inserts t_property_others. Its type and subtype columns are parsed from the dto's
            // strings, so both must be numeric text.
            saveOtherPropertyBaseDto(con, lostPropertyBaseDto, category);
            List<FileUploadDto> fileList = lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList();
            saveLostPropertyDto(con, lostPropertyBaseDto);

            uploadedFileListForLP(fileList, con, lostPropertyBaseDto);
            con.commit();
            flag = true;
        } catch (SQLException e) {
            e.printStackTrace();
            logger.log(3, e);
            try {
                con.rollback();
            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(3, ex);
            }
            flag = false;
        } catch (Exception e) {
            e.printStackTrace();
            logger.log(3, e);
            try {
                con.rollback();
            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(3, ex);
            }
            flag = false;
        }
        return flag;
    }

    /**
     * Inserts the complainant into t_person_info and stores the newly generated person code in
     * lostPropertyPerCode. It uses the caller's connection, so the row commits or rolls back with
     * the rest of the registration.
     */
    public boolean personalInfoSave(Connection con, LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(6, "personalInfoSave(Connection con, LostPropertyBaseDto lostPropertyBaseDto)");
        
        boolean savedChild = false;
        PreparedStatement pst = null;//for personal information

        // The statement lists 25 columns. RECORD_SYNC_FROM is fixed to 'PS', so 24 placeholders
        // remain, bound in column order below.
        String save_personInfo = "insert into t_person_info("
                + "PERSON_CODE,LANG_CD,PERSON_TYPE_CD,STATE_CD,DISTRICT_CD,"
                + "PS_ID,REG_YEAR,FIRST_NAME,MIDDLE_NAME,LAST_NAME,GENDER_CD,"
                + "AGE,OCCUPATION_CD,RELATION_TYPE_CD,RELATIVE_NAME,ORIGINAL_RECORD,"
                + "RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,UID_NUM,"
                + "AGE_FROM_YRS,AGE_TO_YRS,AGE_MONTHS,YOB,DOB)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?,?,?,?,?,?)";

        pst = con.prepareStatement(save_personInfo);
        try {
            int personType = lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getPersonTypeCode();
           // The person code comes from the number generator, using the person type and the
           // logged-in user's police station on the same connection. It is kept in the field
           // because three later inserts need it.
           lostPropertyPerCode = new JALVOVIANumberGeneratorBo().getPersonCode(personType, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
            pst.setString(1, lostPropertyPerCode);
	    pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
            pst.setInt(3, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getPersonTypeCode());
            pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            pst.setInt(6, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            // REG_YEAR is the current calendar year at the moment of saving, not a year taken from
            // the dto.
            pst.setInt(7, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
            pst.setString(8, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
            pst.setString(9, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
            pst.setString(10, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
            String gender = "0";
            // An empty gender becomes "0". A null gender is not equal to "", so it passes through
            // and is bound as null.
            if (!"".equals(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getGender())) {
                gender = lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getGender();
            }
            pst.setString(11, gender);
            pst.setInt(12, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAge());

            String occupation = "0";
            String occ = lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getOccupation();
            // An occupation that is null or "0" is stored as NULL. Any other value is bound as a
            // string. The local occupation only mirrors the bound value.
            if (occ == null || occ.equals("0")) {
               pst.setNull(13, Types.INTEGER);
            } else {
                occupation = lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getOccupation();
              pst.setString(13, occupation);

            }
           
           
            // The relation type must be numeric text. Otherwise Integer.parseInt throws
            // NumberFormatException, which the catch below does not handle, so it reaches the save
            // method's generic handler and the transaction is rolled back.
            pst.setInt(14, Integer.parseInt(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getRelationType()));
            pst.setString(15, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
            BigDecimal orgRec = new BigDecimal("1");
            pst.setBigDecimal(16, orgRec);
            // RECORD_CREATED_ON takes the dto's current date, not the database clock, unlike the
            // mobile-number insert, which uses sysdate().
            pst.setDate(17, lostPropertyBaseDto.getCurrentDate());
            pst.setString(18, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
            pst.setString(19, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getUID());

            pst.setInt(20, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
            pst.setInt(21, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo());
            pst.setInt(22, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths());
            pst.setInt(23, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth());
            pst.setDate(24, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());

            // For an INSERT, execute returns false because no result set is produced. A successful
            // call therefore returns false, and failure is reported only by the exception.
            savedChild = pst.execute();
            pst.close();
        } catch (SQLException ex) {

			logger.log(7, "LP: Error while inserting data in table : t_person_info");
            throw ex;
        }

        return savedChild;
    }
   
    
    // LP SEARCH PERSON DETAILS

    public LostPropertyBaseDto getPersonalInfoSearchDetails(String lostNumber) throws Exception {
        logger.log(6, "getPersonalInfoSearchDetails(String lostNumber)");

        Connection con = null;
        PreparedStatement psmt = null;
        LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
        try {
            con = getConnection();
            // Joins the registration to its complainant, the gender and relation-type lookups, and
            // an occupation subquery. The language id is concatenated into the SQL as a quoted
            // literal, and the registration number is the only bound parameter.
            String query = "select l.COMPLAINANT_CD,p.UID_NUM,p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME,p.YOB,p.DOB,p.gender_cd,p.AGE,"
                    + "p.OCCUPATION_CD,p.RELATION_TYPE_CD,p.RELATIVE_NAME,p.AGE_MONTHS,m.gender,m.gender_cd,r.RELATION_TYPE,"
                    + "l.LOST_PROP_REG_NUM,p.AGE_FROM_YRS,p.AGE_TO_YRS,(select OCCUPATION from m_occupation where OCCUPATION_CD=p.OCCUPATION_cd and lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"') as occupation "
                    + "from t_person_info p,"
                    + "m_gender m,m_relation_type r,"
                    + "t_lost_property_registration l "
                    + "where l.COMPLAINANT_CD=p.PERSON_CODE && p.gender_cd=m.gender_cd && p.RELATION_TYPE_cd=r.relation_type_cd && "
                    + "LOST_PROP_REG_NUM=? and p.lang_cd = l.lang_cd and m.LANG_CD = p.lang_cd and r.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";

            psmt = con.prepareStatement(query);
            psmt.setString(1, lostNumber);
            ResultSet rs = psmt.executeQuery();
            // If several rows match, each one overwrites the same personal-info dto, so the last
            // row wins. With no rows, the dto keeps its defaults.
            while (rs.next()) {
                /*
                 * personal information of
                 * person
                 */
                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                // Gender is filled with the gender label from m_gender, not the stored gender
                // code.
                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("gender"));
                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                // Occupation holds the label from the subquery, which is null when the code has no
                // entry in the user's language.
                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setOccupation(rs.getString("occupation"));
                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                // The person code set here is what loadMultipleMobileNumbers uses to find the
                // mobile rows, so it must be read before that call.
                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setPersonCode(rs.getString("COMPLAINANT_CD"));
                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
            }
            // Runs after the loop so it can use the person code just loaded. It fetches the
            // numbers on a connection it gets for itself.
            loadMultipleMobileNumbers(lostPropertyBaseDto);
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
            	logger.log(3, ex);
            }
        }
        return lostPropertyBaseDto;
    }
    

     /**
      * Adds the complainant's mobile numbers to the dto's existing mobile list, filtered by the
      * person code already on the dto and the user's language.
      */
     private void loadMultipleMobileNumbers(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(6, " Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");

        Connection con = null;
        PreparedStatement psmt = null;
        // IFNULL turns missing values into empty strings, so the table model never receives null
        // for either column.
        String sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM ,IFNULL(MOBILE_STD_CD,'') as "
                + " MOBILE_STD_CD from  t_person_mobile where PERSON_CODE=? and lang_cd=?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setString(1, lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // Rows are appended to the list the dto already holds, not put into a new one. Calling
            // this twice on one dto duplicates the entries.
            List<TableModelDto> mobileList = lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberTableModelDtoList();
            ResultSet rs = psmt.executeQuery();

            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();

                // STD code goes to column one key and the number to column two key, the same slots
                // saveMultipleMobileNumbers reads when saving.
                tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
                tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));
                mobileList.add(tableModelDto);
            }
        } catch (SQLException e) {
			logger.log(3, e);
        } catch (Exception e) {
			logger.log(3, e);
        } finally {
            psmt.close();
        }
    }
    
     // LP SEARCH ADDRESS DETAILS

    public LostPropertyBaseDto getPersonAddress(String lostNumber) {
        // Reads the complainant's addresses for a registration. Address type 1 is placed in the
        // present slot and type 2 in the permanent slot, and every row is also passed to
        // setAddressDtoList.
        logger.log(6, "getPersonAddress(String lostNumber)");

        Connection con = null;
        PreparedStatement psmt = null;
        LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
        try {
            con = getConnection();
            // The police-station lookup is a left join, so an address whose PS_CD has no match
            // still appears, with a null station name. The other lookups are inner joins and drop
            // such rows.
            String query = "SELECT p.IS_PERM_ADDR_SAME,p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2,p.address_line_3,"
                    + " p.VILLAGE,p.TEHSIL,n.NATIONALITY,s.STATE,d.district,ps.PS,p.PINCODE "
                    + "FROM  t_person_address p  inner join m_nationality n on  p.COUNTRY_CD=n.NATIONALITY_CD and p.LANG_CD = n.LANG_CD "
                    + " inner join  m_state s on  p.STATE_CD=s.STATE_CD and p.lang_cd = s.lang_cd "
                    + " inner join m_district d on p.DISTRICT_CD=d.District_CD and  p.lang_cd = d.lang_cd "
                    + " left join m_police_station ps on p.PS_CD=ps.PS_CD  and p.lang_cd = ps.lang_cd "
                    + " inner join t_lost_property_registration l on  l.COMPLAINANT_CD=p.PERSON_CODE and l.LANG_CD = p.LANG_CD  where l.LOST_PROP_REG_NUM=?"
                    + " and p.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            psmt = con.prepareStatement(query);
            psmt.setString(1, lostNumber);
            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                // ADDR_TYPE is parsed from text. A null or non-numeric value throws
                // NumberFormatException, which the SQLException handler does not catch.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                addressDto.setStateName(rs.getString("STATE"));
                addressDto.setDistrict(rs.getString("DISTRICT"));
                addressDto.setPoliceStation(rs.getString("ps"));
                addressDto.setIsPresentOrPermanentAddress(rs.getString("IS_PERM_ADDR_SAME"));
                // Rows written by addressInfoSave always hold "Y" or "N". Any other non-null value
                // leaves the flag at the dto's default.
                if (rs.getString("IS_PERM_ADDR_SAME").equals("Y")) {
                    addressDto.setIsSameForPermanent(true);
                } else if (rs.getString("IS_PERM_ADDR_SAME").equals("N")) {
                    addressDto.setIsSameForPermanent(false);
                }
                // A null PINCODE leaves the dto's pin code unset. A present value must be numeric
                // text for Integer.parseInt.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));

                }
                // Types other than 1 and 2 fill neither slot but still reach setAddressDtoList
                // below.
                if (rs.getInt("ADDR_TYPE") == 1) {
                    lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                } else if (rs.getInt("ADDR_TYPE") == 2) {
                    lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(addressDto);
            }
        } catch (SQLException ex) {
			logger.log(3, ex);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
				logger.log(3, ex);
            }
        }
        return lostPropertyBaseDto;
    }
    
    // lp ENQUIRY OFFICER SEARCH ACTION TAKEN

    public LostPropertyBaseDto getEnquiryOfficerSearch(String lostNumber) {
        // Reads the enquiry officer's details and the enquiry outcome stored on a registration.
        // The last matching row wins, and an SQL error is logged while a default dto is returned.
        logger.log(6, " getEnquiryOfficerSearch(String lostNumber)");
        Connection con = null;
        PreparedStatement psmt = null;
        LostPropertyBaseDto lostPropertyOfficer = new LostPropertyBaseDto();

        try {
            con = getConnection();
            String query = "select l.EO_NAME,l.EO_RANK,p.PERSON_FULL_NAME,p.PS_STAFF_CD, "
                    + " l.EO_CD,p.RANK_CD,R.officer_rank,FN_GET_DATE_INFO(l.ENQ_REP_SLA_DT)"
                    + " As ENQ_REP_SLA_DT,l.ENQ_REMARKS,l.ENQ_DETAILS,l.ENQ_CLOSURE_DESC,l.ENQ_REP_STATUS"
                    + " from t_lost_property_registration l,m_officer_rank R,m_ps_staff_info p "
                    + " where p.ps_staff_cd = l.eo_cd and R.officer_rank_cd = p.rank_cd AND l.LOST_PROP_REG_NUM=? and p.lang_cd =99 "
                    + " and r.lang_cd = l.lang_cd and l.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";

            psmt = con.prepareStatement(query);
            psmt.setString(1, lostNumber);
            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {

                lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().setNameOfEO(rs.getString("EO_NAME"));
                lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().setRank(rs.getString("EO_RANK"));
                // The SLA date passes through the database function FN_GET_DATE_INFO and is then
                // read with getDate.
                lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().setExpectedDateToCompleteEnquiry(rs.getDate("ENQ_REP_SLA_DT"));
                lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().setRemarks(rs.getString("ENQ_REMARKS"));
                lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().setEnquiryBrief(rs.getString("ENQ_DETAILS"));
                lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().setDescription(rs.getString("ENQ_CLOSURE_DESC"));
                // Outcome of enquiry holds the ENQ_REP_STATUS written by enquiryInfoSave. The
                // listing methods map "Y" and "N" in that column to status keys.
                lostPropertyOfficer.getEnquiryOfficerDto().getEnquiryOfficerDetail().setOutComeOfEnq(rs.getString("ENQ_REP_STATUS"));

            }
        } catch (SQLException ex) {

            logger.log(3, ex);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return lostPropertyOfficer;
    }
    
    //lp PROPERTY CATEGORY SEARCH ACTION TAKEN
    public LostPropertyBaseDto getPropertyCategorySearch(String lostNumber) {
        // Reads the GD number, dates, lost place, category label and registration year of a
        // registration whose property type is among the listed parent codes in the user's
        // language.
        logger.log(6, "getPropertyCategorySearch(String lostNumber)");

        Connection con = null;
        PreparedStatement psmt = null;
        LostPropertyBaseDto lostPropertyCategorySearch = new LostPropertyBaseDto();
        try {
            con = getConnection();
            String query = "select l.gd_num,l.lost_dt,l.GD_DT,l.lost_place,code_type,l.reg_year "
                    + "from t_lost_property_registration l,m_parentcode p where l.prop_type_cd = p.parent_cd and p.major_property=1 and p.parent_cd in(10,11,13,8,17,0) "
                    + "and l.LOST_PROP_REG_NUM=? and l.lang_cd = p.lang_cd and p.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";

            psmt = con.prepareStatement(query);
            psmt.setString(1, lostNumber);
            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {
                // Only the value that JALVOVIAUtil.getLastNDigit returns for the stored GD number
                // and 3 is shown. getLostRegSearch likewise matches on the last three characters
                // of gd_num.
                lostPropertyCategorySearch.getLostPropertyDto().getLostPropertyDetails().setGdNumber(JALVOVIAUtil.getLastNDigit(rs.getString("gd_num"), 3));
                lostPropertyCategorySearch.getLostPropertyDto().getLostPropertyDetails().setGdDateTime(rs.getString("GD_DT"));
                lostPropertyCategorySearch.getLostPropertyDto().getLostPropertyDetails().setDateOfMissing(rs.getString("lost_dt"));
                lostPropertyCategorySearch.getLostPropertyDto().getLostPropertyDetails().setPlaceFromWherePropertyMissing(rs.getString("lost_place"));
                lostPropertyCategorySearch.getLostPropertyDto().getLostPropertyDetails().setPropertyCategory(rs.getString("code_type"));
                lostPropertyCategorySearch.getLostPropertyDto().getLostPropertyDetails().setRegistrationYear(rs.getString("reg_year"));
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return lostPropertyCategorySearch;
    }
    
    /**
     * Inserts exactly two t_person_address rows for the complainant, present and then permanent,
     * as one batch on the caller's connection. It always returns false; failures arrive as
     * exceptions.
     */
    public boolean addressInfoSave(Connection con, LostPropertyBaseDto lostPropertyBaseDto) throws Exception {
        logger.log(6, "addressInfoSave(Connection con, LostPropertyBaseDto lostPropertyBaseDto)");

        String addressCode;
        boolean savedChild = false;
        PreparedStatement pst = null;
       
        String save_addressInfo = "INSERT INTO t_person_address"
                + "(ADDRESS_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,"
                + "VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,LANG_CD,"
                + "ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,IS_PERM_ADDR_SAME)"
                + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?)";
        pst = con.prepareStatement(save_addressInfo);
        AddressDto addressDto = null;
        int i = 1;

        try {
            // address type 1 is the present address, 2 the permanent one
            for (i = 1; i < 3; i++) {
                // Each pass gets a fresh address code from the number generator, given the station
                // id and the address type. Both codes are drawn before the batch runs.
                addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), i, con);
                pst.setString(1, addressCode);
                // Links the address to the person code that personalInfoSave stored, so
                // personalInfoSave must have run first.
                pst.setString(2, lostPropertyPerCode);
                pst.setInt(3, i);
               if (i == 1) {
                    addressDto = lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getAddressInformationDto().getPresentAddressDto();
                } else if (i == 2) {
                    addressDto = lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto();
                }
                // Both address dtos must be non-null. The street, colony, village and tehsil
                // values must also be non-null, because toString is called on each.
                pst.setString(4, addressDto.getHouseNumber());
                pst.setString(5, addressDto.getStreetName().toString());
                pst.setString(6, addressDto.getColonyLocalityArea().toString());
                pst.setString(7, addressDto.getVillageTownCity().toString());
                pst.setString(8, addressDto.getTehsilBlockMandal().toString());
                

                String country = "0";

                if (!"".equals(addressDto.getCountryName())) {
                    country = String.valueOf(addressDto.getCountryName());
                }
                // COUNTRY_CD, STATE_CD, DISTRICT_CD and PS_CD are bound from the dto's numeric
                // ids, not from the name strings.
                pst.setInt(9, addressDto.getCountryNameId());

               
                String state = "0";

                if (!"".equals(addressDto.getStateName())) {
                    state = addressDto.getStateName();
                }
                pst.setInt(10, addressDto.getStateId());


                String district = "0";
                if (!"".equals(addressDto.getDistrict())) {
                    district = addressDto.getDistrict();
                }
                pst.setInt(11, addressDto.getDistrictId());
                String ps = "0";
                if (!"".equals(addressDto.getPoliceStation())) {
                    ps = addressDto.getPoliceStation();
                }
                pst.setInt(12, addressDto.getPoliceStationId());

                // PINCODE is bound as an int, so a pin code that was never set is stored as the
                // dto's default number rather than NULL.
                pst.setInt(13, addressDto.getPinCode());
                pst.setInt(14, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
                pst.setInt(15, 1);
                pst.setDate(16, lostPropertyBaseDto.getCurrentDate());
                pst.setString(17, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
                // Writes "Y" or "N" from the same-as-permanent flag. getPersonAddress turns these
                // back into the boolean.
                pst.setString(18, addressDto.isIsSameForPermanent() ? "Y" : "N");
                pst.addBatch();
            }
            // Sends both rows together. If one fails, the SQLException is logged and rethrown, and
            // the caller rolls back.
            pst.executeBatch();
            pst.close();
        } catch (SQLException ex) {

            logger.log(7, "LP: Error while inserting data in table : t_person_address");
            throw ex;
        }

        return savedChild;
    }
    
    //INSERT personal details in t_lost_property_registration Table
    
     public boolean saveLostPropertyDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        logger.log(6, "SaveLostPropertyDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto)");
        
        // Inserts the t_lost_property_registration row, then marks its GD number used, both on the
        // caller's connection. It needs the registration number and serial number from
        // saveLostPrpertyInfo and the person code from personalInfoSave.
        PreparedStatement pst = null;
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // RECORD_CREATED_ON uses the database clock here (sysdate()), and RECORD_SYNC_FROM is
        // fixed to 'PS'. That leaves 22 placeholders.
        String query = "insert into t_lost_property_registration"
                + "(LOST_PROP_REG_NUM,COMPLAINANT_CD,LANG_CD,STATE_CD,DISTRICT_CD,PS_CD,REG_YEAR,GD_NUM,PROP_TYPE_CD,LOST_DT,"
                + "LOST_PLACE,EO_CD,ENQ_REP_SLA_DT,ENQ_REMARKS,RECORD_CREATED_ON,RECORD_CREATED_BY,"
                + "ORIGINAL_RECORD,GD_DT,PROP_REG_NUM,RECORD_SYNC_FROM,COMPLAINANT_ADDR_CD,EO_NAME,EO_RANK,EO_BELT_NUM)"
                + " values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,?,?,?,'PS',?,?,?,?)";
        pst = con.prepareStatement(query);
        try {
            pst.setString(1, lostPropertyBaseDto.getLostPropertyRegNum());
            pst.setString(2, lostPropertyPerCode);
            pst.setInt(3, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
            pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            pst.setInt(6, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            pst.setInt(7, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
            // The GD number must be numeric text for BigDecimal. The same string is later matched
            // against t_gd_entry.gd_num in updateGDEntryTable.
            pst.setBigDecimal(8, new BigDecimal(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber()));
            // The property category must be numeric text. It becomes PROP_TYPE_CD, which the
            // search methods filter and join on.
            pst.setInt(9, Integer.parseInt(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory()));
            pst.setString(10, lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getDateOfMissing());
            pst.setString(11, lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPlaceFromWherePropertyMissing());
            pst.setString(12, String.valueOf(lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail().getNameOfEO()));
            pst.setDate(13, lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail().getExpectedDateToCompleteEnquiry());
            pst.setString(14, lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail().getRemarks());
            pst.setString(15, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
            pst.setInt(16, 1);
            pst.setString(17, String.valueOf(lostPropertyBaseDto.getLostPropertyDto().getGdDateTime()));
            // PROP_REG_NUM holds the serial number that also keys the t_property_info row and the
            // category table rows. The currency lookup joins on this column.
            pst.setString(18, lostPropertyBaseDto.getSerialNum());
            // The complainant's address code column is filled with the person code, not one of the
            // address codes generated in addressInfoSave.
            pst.setString(19, lostPropertyPerCode);
            // The returned array must have at least three entries. Indexes 0, 1 and 2 fill
            // EO_NAME, EO_RANK and EO_BELT_NUM, in that order.
            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail().getNameOfEO());
            pst.setString(20,officerDetails[0]);
            pst.setString(21,officerDetails[1]);
            pst.setString(22,officerDetails[2]);
            pst.executeUpdate();
            // Runs only after the registration insert has succeeded, so a failed insert never
            // marks the GD number used.
            updateGDEntryTable(lostPropertyBaseDto, con);
            pst.close();
        } catch (SQLException ex) {

            logger.log(7, "LP: Error while inserting data in table : t_lost_property_registration");
            throw ex;
        }
        
        return true;
    }
     
     // marks the GD number as used
     private int updateGDEntryTable(LostPropertyBaseDto lostPropertyBaseDto, Connection con) throws SQLException, Exception {
         
          // Marks the registration's GD entry as used and stamps the update, on the caller's
          // connection. It always returns 0, and SQL errors propagate to the caller.
          PreparedStatement psmt = null;
        
          // Besides setting IS_GD_NUM_USED to 'Y', it clears RECORD_SYNC_TO and PS_RECORD_SYNC_ON
          // and sets RECORD_SYNC_FROM to 'PS', the same sync markers the inserts write.
          String  updateGDEntryDetails="update t_gd_entry set IS_GD_NUM_USED='Y' , "
                                         + "PS_RECORD_SYNC_ON = null , RECORD_SYNC_FROM = 'PS' , "
                                         + "RECORD_SYNC_TO = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where gd_num=?";
          
          psmt = con.prepareStatement(updateGDEntryDetails);
            
            psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
            // A GD number that matches no row updates nothing and raises no error.
            psmt.setString(2,lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber() );
            psmt.executeUpdate();
        
         return 0;
    }
    public boolean enquiryInfoSave(LostPropertyBaseDto lostPropertyBaseDto, int categoryValue, String lostNumber, Connection con) throws SQLException {
        logger.log(6, "EnquiryInfoSave(LostPropertyBaseDto lostPropertyBaseDto, int categoryValue)");
       
        // Updates the enquiry columns of one registration on the caller's connection and returns
        // true once the update runs. A registration number that matches nothing still returns
        // true.
        PreparedStatement pst = null;
        String query = "update t_lost_property_registration set ENQ_DETAILS = ?,"
                + "ENQ_REP_STATUS = ?,ENQ_closure_desc = ?, "
                + "RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, "
                + "RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? "
                + "where LOST_PROP_REG_NUM = ? ";
        try {
            pst = con.prepareStatement(query);
            pst.setString(1, lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail().getEnquiryBrief());
            // ENQ_REP_STATUS takes the string form of the recovered value. Once a non-empty status
            // is stored, the row no longer matches the empty-status filter in
            // getLostPropertyActionTakenSearch.
            pst.setString(2, String.valueOf(lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail().getRecovered()));
            // The dto's remarks go into ENQ_closure_desc here. getEnquiryOfficerSearch reads that
            // column back as the description, not as the remarks.
            pst.setString(3, lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail().getRemarks());

            // RECORD_UPDATED_BY comes from the application's logged-in user, not from the dto.
            pst.setString(4, CCTNSAPP.getLoggedInUserDto().getUserName());
            pst.setString(5, lostNumber);
           
            pst.executeUpdate();
        } catch (SQLException ex) {
			logger.log(7, "LP: Error while inserting data in table : updating in case of Action taken t_lost_property_registration");
            throw ex;
        } finally {
            pst.close();
        }
        return true;

    }
    
    // for Getting The Maximum FileUploadSrNo.
    public int getFileUpload(LostPropertyBaseDto lostPropertyBaseDto, String lostNumber) throws SQLException, Exception {

        // Returns the file sequence number of the highest FILE_UPLOAD_SRNO stored for a
        // registration, or 0 when it has no files. Both upload methods number new files after it.
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        String maxCode = "";

        // No filter on FILE_BELONGS_TO, so registration files and action files share one sequence.
        String rowQuery = "select max(FILE_UPLOAD_SRNO) from t_lost_property_files where LOST_PROP_REG_NUM=?";
        con = getConnection();
        smt = con.prepareStatement(rowQuery);
        smt.setString(1, lostNumber);

        rs = smt.executeQuery();

        // MAX always yields one row. Its value is null when the registration has no files, which
        // gives 0.
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // the last two digits are the file sequence number
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }
    
    // for Uploading The file In Action Taken Inside EnquiryOfficerActionTaken Method.
    public void lpFileUploaded(List<FileUploadDto> fileActionTakenList, LostPropertyBaseDto lostPropertyBaseDto, String lostNumber, Connection con) throws SQLException, FileNotFoundException, Exception {

        // Inserts one t_lost_property_files row per entry of the dto's file upload list, with
        // FILE_BELONGS_TO set to 'Action'. The file content is streamed from disk, and all rows go
        // in one batch on the caller's connection.
        PreparedStatement psmt = null;

        String lp_UploadFiles_Query = "Insert into t_lost_property_files(LANG_CD,FILE_UPLOAD_SRNO,LOST_PROP_REG_NUM,UPLOADED_FILE,"
                + "FILE_NAME, FILE_PATH,FILE_DESC,FILE_SIZE,RECORD_CREATED_ON,RECORD_CREATED_BY, "
                + "ORIGINAL_RECORD,FILE_TYPE_CD,FILE_SUBTYPE_CD,RECORD_SYNC_FROM,FILE_BELONGS_TO)"
                + "Values(? ,? ,? ,? ,? ,? ,? ,? ,Now(),? ,?,?,?,'PS','Action' )";
        psmt = con.prepareStatement(lp_UploadFiles_Query);

        // Starting point of the sequence. Each file increments it before use, so with no earlier
        // files the first one gets 1.
        int bb = new LostPropertyDao().getFileUpload(lostPropertyBaseDto, lostNumber);
        try {
            for (FileUploadDto uploadFileDto : lostPropertyBaseDto.getFileUploadDtoList()) {
                bb++;

                // With lostNumber 1234567 and bb 3, the padded "03" gives serial 123456703.
                // lostNumber must be all digits and the result must fit in a long.
                String seqNum = StringPadding.leftPad(String.valueOf(bb), 2, "0");
                String lpNum = lostNumber + seqNum;
                BigDecimal Num = new BigDecimal(lpNum);

                psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setLong(2, Num.longValue());
                psmt.setString(3, lostNumber);
                File file = new File(uploadFileDto.getFileUrl());
                FileInputStream file1 = new FileInputStream(file);
                //size of file
                psmt.setBinaryStream(4, file1, (int) uploadFileDto.getFile().length());

                psmt.setString(5, uploadFileDto.getFileName());
                psmt.setString(6, uploadFileDto.getFile().getPath());
                psmt.setString(7, uploadFileDto.getFileUploadedDescription());
                psmt.setInt(8, (int) uploadFileDto.getFile().length());
                
                psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setInt(10, 1);
                psmt.setInt(11, uploadFileDto.getFileTypeCode());
                psmt.setInt(12, uploadFileDto.getFileSubTypeCode());
                psmt.addBatch();
            }
            psmt.executeBatch();
        } catch (SQLException ex) {

            logger.log(7, "LP: Error while inserting data in table : t_lost_property_files");
            throw ex;
        } finally {
             psmt.close();
        }
    }
    
    //for insert the cultural property data in t_property_cultural table

    public boolean saveCulturalPropertyBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category)
            throws SQLException {
        // Inserts the t_property_cultural row for the dto's serial number on the caller's
        // connection. It always returns false; failures arrive as a rethrown SQLException.
        logger.log(6, "saveCulturalPropertyBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category)");

        PreparedStatement psmt = null;
        
        boolean savedChild = false;
        String culturalPropertyQuery = "insert into t_property_cultural(PROP_REG_NUM,PROP_CULT_SRNO,TYPE_CD,ESTIMATED_VALUE,MATERIAL,NOMENCLATURE,"
                + "PROP_HEIGHT,PROP_DEPTH,PROP_BREADTH,WEIGHT,AGE,SPL_FEATURE_CD,PHOTO_COLLECTED,ASI_NUM,"
                + "INSURANCE_NUM,INSURANCE_COMPANY,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,WEIGHT_UNITS,AGE_IN_AD_BC)"
                + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?,?)";

        psmt = con.prepareStatement(culturalPropertyQuery);
        try {

            // PROP_REG_NUM and PROP_CULT_SRNO both receive the serial number. The cultural search
            // reaches the row through t_property_info using that serial number.
            psmt.setString(1, lostPropertyBaseDto.getSerialNum() );
          
            psmt.setString(2, lostPropertyBaseDto.getSerialNum());
            int property = lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeId();

            // A type id of 0 means none was chosen and is stored as NULL. Material, nomenclature
            // and special feature below follow the same 0-to-NULL rule.
            if (property != 0) {
               property = lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeId();
                psmt.setInt(3, property);
            } else {
                psmt.setNull(3, Types.INTEGER);
            }

            psmt.setString(4, lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue());
            int mat = lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsed();
            if (mat != 0) {
                mat = lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsed();
                psmt.setInt(5, mat);
            } else {
                psmt.setNull(5, Types.INTEGER);
            }


            int nomen = lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyNomenclature();
            if (nomen != 0) {
                psmt.setInt(6, nomen);
            } else {
                psmt.setNull(6, Types.INTEGER);
            }

          
            // PROP_HEIGHT comes from the combined height-breadth-depth getter, while depth and
            // breadth have their own getters.
            psmt.setInt(7, lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropHeightBreadthDepth());
            psmt.setInt(8, lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getDepth());
            psmt.setInt(9, lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getBreadth());
            psmt.setString(10, lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight());
            psmt.setInt(11, lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyAgeAdBc());

            int spl = lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertySpecialFeature();
            if (spl != 0) {
              psmt.setInt(12, spl);
            } else {
                psmt.setNull(12, Types.INTEGER);
            }
            
            
           String tt= String.valueOf(lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropIsPhotgraphedCollected());
           int len = tt.length();
           // A one-character value other than "Y" or "N", such as an unset character, is stored as
           // an empty string. Any other value is stored as its string form.
           if(len == 1 && !"Y".equals(tt) && !"N".equals(tt)){
               psmt.setString(13, "");
           }else{
               psmt.setString(13, String.valueOf(lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropIsPhotgraphedCollected()));
           }

            psmt.setString(14, lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropASICertificateNo());
            psmt.setString(15, lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropInsuranceCertificateNo());
            psmt.setString(16, lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulpropInsuranceCompanyName());
            psmt.setInt(17, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setInt(18, 1);
            psmt.setDate(19, lostPropertyBaseDto.getCurrentDate());
            psmt.setString(20, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
            // WEIGHT_UNITS holds the unit code. The cultural search joins it to m_measure_unit to
            // show the unit name.
            psmt.setInt(21, lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getWeightUnit());
            psmt.setString(22, lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getAgeADBCunit());
              psmt.executeUpdate();
             psmt.addBatch();
        } catch (SQLException ex) {

            logger.log(7, "LP: Error while inserting data in table : t_property_cultural");
            throw ex;
        }
        return savedChild;
    }
    
    //CULTURAL SEARCH PROPERTY
    
    public LostPropertyBaseDto getCulturalPropertySearch(String lostNumber) {
        // Reads the cultural property of a registration by walking from t_property_cultural
        // through t_property_info to the registration. Lookup labels replace the stored codes, and
        // the last matching row wins.
        logger.log(6, "getCulturalPropertySearch(String lostNumber)");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
        try {
            con = getConnection();
            // The lookups are left joins, so a code with no label yields null names, but the WHERE
            // test on l.LOST_PROP_REG_NUM still requires the registration to exist.
            String query = "select l.LOST_PROP_REG_NUM,cp.TYPE_CD,pt.property,cp.ESTIMATED_VALUE,IFNULL(cp.MATERIAL,'')AS MATERIAL,mmu.measure_unit,  "
                    + "mat.cult_prop_mat,nomen.cultural_prop_name,spl.cultural_prop_feat,IFNULL(cp.NOMENCLATURE,'') AS  NOMENCLATURE,"
                    + "cp.PROP_HEIGHT,cp.PROP_DEPTH,cp.PROP_BREADTH,cp.WEIGHT,cp.AGE,IFNULL(cp.SPL_FEATURE_CD,''),  "
                    + "cp.PHOTO_COLLECTED,cp.ASI_NUM,cp.INSURANCE_NUM,cp.INSURANCE_COMPANY,cp.LANG_CD,cp.ORIGINAL_RECORD,cp.RECORD_CREATED_ON,  "
                    + "cp.RECORD_CREATED_BY, cp.AGE_IN_AD_BC from t_property_cultural cp  left join m_property_type pt on pt.property_cd = cp.TYPE_CD "
                    + "and pt.LANG_CD = cp.LANG_CD and pt.parent_cd = 10  left join m_cultural_property_material mat on cp.MATERIAL = "
                    + "mat.cult_prop_mat_cd and cp.LANG_CD = mat.LANG_CD  left join m_cultural_property_name nomen on cp.NOMENCLATURE = nomen.cultural_prop_name_cd"
                    + " and cp.LANG_CD = nomen.LANG_CD   left join m_cult_prop_spl_feature spl "
                    + "   on cp.SPL_FEATURE_CD = spl.CULTURAL_PROP_FEATURE_CD and cp.LANG_CD = spl.LANG_CD    left join t_property_info tp on cp.PROP_REG_NUM = "
                    + "tp.PROP_REG_NUM  and cp.LANG_CD = tp.LANG_CD    left join t_lost_property_registration l on tp.LP_REG_NUM = l.LOST_PROP_REG_NUM "
                    + " left join m_measure_unit mmu on cp.WEIGHT_UNITS=mmu.measure_unit_cd and cp.lang_cd=mmu.lang_cd  "
                    + " WHERE l.LOST_PROP_REG_NUM = ? and cp.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' ";
            psmt = con.prepareStatement(query);
            psmt.setString(1, lostNumber);

            rs = psmt.executeQuery();
            while (rs.next()) {
                // Type, material, nomenclature and special feature are filled with their lookup
                // labels, not the ids saveCulturalPropertyBaseDto stored.
                lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().setLostPropertyNumber(rs.getString("LOST_PROP_REG_NUM"));
               String culPropType= rs.getString("property");
                
                lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertyTypeName(culPropType);
                lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertyEstimatedValue(rs.getString("ESTIMATED_VALUE"));
                String material = rs.getString("cult_prop_mat");
                lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertyMaterialUsedName(material);
                String nomen = rs.getString("cultural_prop_name");
                lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertyNomenClature(nomen);
                lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulPropHeightBreadthDepth(rs.getInt("PROP_HEIGHT"));
               lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setDepth(rs.getInt("PROP_DEPTH"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setBreadth(rs.getInt("PROP_BREADTH"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertyWeight(rs.getString("WEIGHT"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertyAgeAdBc(rs.getInt("AGE"));
                String spl = rs.getString("cultural_prop_feat");
                lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertySpecialFeatures(spl);
                String PhotoCollectd = rs.getString("PHOTO_COLLECTED");
                // Only "Y" or "N", in either case, sets the flag. An empty or null PHOTO_COLLECTED
                // leaves the dto's default.
                if ("Y".equalsIgnoreCase(PhotoCollectd)) {
                    lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulPropIsPhotgraphedCollected('Y');
                }
                if ("N".equalsIgnoreCase(PhotoCollectd)) {
                    lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulPropIsPhotgraphedCollected('N');
                }
                lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulPropASICertificateNo(rs.getString("ASI_NUM"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulPropInsuranceCertificateNo(rs.getString("INSURANCE_NUM"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulpropInsuranceCompanyName(rs.getString("INSURANCE_COMPANY"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setWeightUnits(rs.getString("measure_unit"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setAgeADBCunit(rs.getString("AGE_IN_AD_BC"));
            }
        } catch (SQLException ex) {
            logger.log(6, ex);
            logger.log(3, ex);

        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(6, ex);
                logger.log(3, ex);
            }
        }
        return lostPropertyBaseDto;
    }
   
    //Save in Document Table
    public boolean saveDocumentBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category) throws SQLException {
        // Inserts the single t_property_documents row keyed by the serial number, on the caller's
        // connection. It returns false on success and rethrows SQL errors.
        logger.log(6, "saveDocumentBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category)");

        PreparedStatement psmt = null;
        
        boolean savedChild = false;
        String documentQuery = "insert into t_property_documents(PROP_REG_NUM,PROP_DOC_SRNO,DOC_TYPE,DOCUMENT_NUM,VALUE_LOST, LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM)"
                + " values(?,?,?,?,?,?,?,?,?,'PS')";

        psmt = con.prepareStatement(documentQuery);
        try {
            
            psmt.setString(1, lostPropertyBaseDto.getSerialNum());

            psmt.setString(2, lostPropertyBaseDto.getSerialNum());
            

            // DOC_TYPE holds the document type code. The document search joins it to
            // m_property_type.PROPERTY_CD to show the type name.
            psmt.setString(3, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIDocumentDto().getdocumentType());

            psmt.setString(4, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIDocumentDto().getDocumentNo());
            psmt.setString(5, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIDocumentDto().getDocumentEstimatedValue());
            psmt.setInt(6, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setInt(7, 1);
            psmt.setDate(8, lostPropertyBaseDto.getCurrentDate());
            psmt.setString(9, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
            psmt.executeUpdate();
            psmt.close();

        } catch (SQLException ex) {

			logger.log(7, "LP: Error while inserting data in table : t_property_documents");
            throw ex;
        }
        return savedChild;
    }
    //SEARCH PROPERTY DOCUMENT
    
    public LostPropertyBaseDto getDocumentPropertySearch(String lostNumber) {
        // Reads the document property of a registration through inner joins. A document whose type
        // has no m_property_type entry in the user's language is not returned, and the last
        // matching row wins.
        logger.log(6, "getDocumentPropertySearch(String lostNumber)");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
        try {
            con = getConnection();

         
          String query = "select ti.prop_reg_num,d.prop_doc_srno,l.LOST_PROP_REG_NUM,m.PROPERTY_CD,d.doc_type,m.property,d.document_num,d.value_lost "
                  + "from t_property_documents d  "
                  + "inner join m_property_type m on m.PROPERTY_CD = d.doc_type and m.lang_cd = d.lang_cd "
                  + " inner join t_property_info ti on ti.prop_reg_num = d.PROP_REG_NUM  "
                  + "and ti.lang_cd = d.LANG_CD  inner join t_lost_property_registration l on"
                  + " l.LOST_PROP_REG_NUM = ti.LP_REG_NUM and  l.lang_cd = ti.lang_cd   "
                  + "where  l.LOST_PROP_REG_NUM = ? and  "
                  + " d.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            psmt = con.prepareStatement(query);
            psmt.setString(1, lostNumber);
            rs = psmt.executeQuery();
            while (rs.next()) {

                lostPropertyBaseDto.getPropertyOfINterestDto().getPOIDocumentDto().setDocumentType(rs.getString("property"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getPOIDocumentDto().setDocumentNo(rs.getString("document_num"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getPOIDocumentDto().setDocumentEstimatedValue(rs.getString("value_lost"));
            }
        } catch (SQLException ex) {
            logger.log(6, ex);
            logger.log(3, ex);

        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return lostPropertyBaseDto;
    }
    
    //SAVE IN ELECTRIC TABLE
    public boolean saveElectricalBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category) throws SQLException {
        // Inserts the t_property_electric_goods row keyed by the serial number on the caller's
        // connection. The per-id rows are written separately by saveMultipleElectricalIdType.
        logger.log(6, "saveElectricalBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category)");

        PreparedStatement psmt = null;
        
        boolean savedChild = false;
        String electricalQuery = "insert into t_property_electric_goods(PROP_REG_NUM,PROP_ELEC_SRNO,ITEM_NUMBER,QUANTITY,MAKE,VALUE_LOST, LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,TYPE_CD)"
                + "values(?,?,?,?,?,?,?,?,?,?,'PS',?)";

        psmt = con.prepareStatement(electricalQuery);
        try {
            
           
            psmt.setString(1, lostPropertyBaseDto.getSerialNum());

            psmt.setString(2, lostPropertyBaseDto.getSerialNum());
            
           
            // ITEM_NUMBER takes the electrical property id, and TYPE_CD below takes the property
            // id type. The search joins TYPE_CD to m_property_type for its name.
            psmt.setString(3, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical().getElectricalPropertyId());
            psmt.setInt(4, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical().getElectricalQuantity());

            psmt.setString(5, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical().getElectricalMake());
            psmt.setString(6, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical().getElectricalEstimatedValues());
            psmt.setInt(7, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setInt(8, 1);
            psmt.setDate(9, lostPropertyBaseDto.getCurrentDate());
            psmt.setString(10, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
            psmt.setString(11, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical().getPropertyIdType());
            psmt.executeUpdate();

           psmt.close();
        } catch (SQLException ex) {

            logger.log(7, "LP: Error while inserting data in table : t_property_electric_goods");
            throw ex;
        }
        return savedChild;
    }

    //===============SEARCH ELECTRIC DETAILS================================
public LostPropertyBaseDto getElectricalBaseDtosearch(String lostNumber) {
    // Reads the electrical goods of a registration, then loads their id types and numbers into the
    // same dto. The last matching goods row wins.
    logger.log(6, "getElectricalBaseDtosearch(String lostNumber)");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
        try {

            con = getConnection();

            String query = "select e.PROP_REG_NUM,m.property,e.item_name,e.item_number,e.quantity,e.make,e.value_lost from t_property_electric_goods e  "
                    + "INNER JOIN  t_property_info tp ON e.PROP_REG_NUM = tp.PROP_REG_NUM AND e.LANG_CD = tp.LANG_CD  "
                    + "INNER JOIN  t_lost_property_registration l ON l.LOST_PROP_REG_NUM = tp.LP_REG_NUM AND l.LANG_CD = tp.LANG_CD  "
                    + "INNER JOIN m_property_type m ON m.property_cd = e.TYPE_CD AND m.LANG_CD=e.LANG_CD  "
                    + "WHERE  l.LOST_PROP_REG_NUM =  ? AND e.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            psmt = con.prepareStatement(query);
            psmt.setString(1, lostNumber);
            rs = psmt.executeQuery();
            // Holds the serial number of the last goods row read. If nothing matched, it stays
            // null and is still passed to loadElectricMultipleIdType.
            String prop_reg_num =null;
            while (rs.next()) {
                lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setElectricalItemName(
                        rs.getString("item_name"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setElectricalPropertyId(
                        rs.getString("item_number"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setElectricalQuantity(
                        rs.getInt("quantity"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setElectricalMake(
                        rs.getString("make"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setElectricalEstimatedValues(
                        rs.getString("value_lost"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setPropertyIdType(
                        rs.getString("property"));
               prop_reg_num = rs.getString("PROP_REG_NUM");
            }
            // The id rows are keyed by the property serial number, not the registration number, so
            // that value has to come from the goods row.
            loadElectricMultipleIdType(prop_reg_num,con,CCTNSAPP.getLoggedInUserDto().getLanguageId(),lostPropertyBaseDto);
        } catch (SQLException ex) {
            logger.log(6, ex);
            logger.log(3, ex);

        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return lostPropertyBaseDto;
    }

//    ____________________ Save Jewelry Base DTO ________________________
    public boolean saveJewelryBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category) throws SQLException {
        // Inserts the t_property_jewelry row keyed by the serial number. It returns false on
        // success and rethrows SQL errors for the caller to roll back.
        logger.log(6, "saveJewelryBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category)");

        PreparedStatement psmt = null;
       
        boolean savedChild = false;
        String jewelryQuery = "insert into t_property_jewelry(PROP_REG_NUM,PROP_JEWELRY_SRNO,QUANTITY,WEIGHT_GM,LOST_VALUE,DESCRIPTION "
                + ",LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,TYPE_CD,RECORD_SYNC_FROM,weight_UNITS)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,'PS',?)";

        psmt = con.prepareStatement(jewelryQuery);
        try {
            
            psmt.setString(1, lostPropertyBaseDto.getSerialNum());

            psmt.setString(2, lostPropertyBaseDto.getSerialNum());
            
            psmt.setInt(3, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIJewelryDto().getJewelryQuantity());
            psmt.setString(4, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIJewelryDto().getJewelryWeight());

            psmt.setString(5, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIJewelryDto().getJewelryEstimatedValue());
            psmt.setString(6, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIJewelryDto().getJewelryDescription());
            psmt.setInt(7, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setInt(8, 1);
            psmt.setDate(9, lostPropertyBaseDto.getCurrentDate());
            psmt.setString(10, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
            // The jewellery type must be numeric text. saveLostPrpertyInfo also writes it as the
            // property subtype.
            psmt.setInt(11, Integer.parseInt(lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryType()));
            // weight_UNITS takes the quantity-unit code. getJewelryBaseDtoSearch reads its
            // m_measure_unit name back into quantityUnits.
            psmt.setInt(12, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIJewelryDto().getQuantityUnit());
           psmt.executeUpdate();
          psmt.close();
        } catch (SQLException ex) {

            logger.log(7, "LP: Error while inserting data in table : t_property_jewelry");
            throw ex;
        }
        return savedChild;
    }
   
    /**
     * Writes the currency header row, then calls saveCurrencyDetBaseDto for the detail row, so the
     * detail is attempted only after the header insert succeeds. Language and user come from the
     * application's logged-in user.
     */
    private void saveCurrencyBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
         logger.log(6, "saveCurrencyBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto,String category)");
         

        PreparedStatement psmt = null;
        
        String culturalPropertyQuery = "insert into  t_property_currency(PROP_CURR_SRNO,LANG_CD,RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,PROP_REG_NUM,RECORD_SYNC_FROM)"
                + " values(?,?,Now(),?,?,?,'PS')";

        psmt = con.prepareStatement(culturalPropertyQuery);
        try {
           
            // PROP_CURR_SRNO and PROP_REG_NUM both take the serial number. The detail row reuses
            // it as its PROP_CURR_SRNO, which is the join key getCurrency relies on.
            psmt.setString(1, lostPropertyBaseDto.getSerialNum());

            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setInt(4, 1);
            psmt.setString(5, lostPropertyBaseDto.getSerialNum());
              psmt.executeUpdate();
             psmt.close();
        } catch (SQLException ex) {

            logger.log(7, "LP: Error while inserting data in table : t_property_currency");
            throw ex;
        }
        saveCurrencyDetBaseDto(con, lostPropertyBaseDto);
    }

    /**
     * Inserts the single detail row holding the estimated value for the currency header written
     * just before. It returns false on success and rethrows SQL errors.
     */
    private boolean saveCurrencyDetBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
        
        PreparedStatement psmt = null;
        
        boolean savedChild = false;
        String culturalPropertyQuery = "insert into  t_property_currency_det(PROP_SRNO,ESTIMATED_VALUE, ORIGINAL_RECORD,PROP_CURR_SRNO,LANG_CD,RECORD_CREATED_ON, RECORD_CREATED_BY,RECORD_SYNC_FROM)"
                + " values(?,?,?,?,?,Now(),?,'PS')";

        psmt = con.prepareStatement(culturalPropertyQuery);
        try {
           
            psmt.setString(1, lostPropertyBaseDto.getSerialNum());

            psmt.setString(2, lostPropertyBaseDto.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue());
            psmt.setInt(3, 1);
            psmt.setString(4, lostPropertyBaseDto.getSerialNum());
            psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(6, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.executeUpdate();
            psmt.close();
        } catch (SQLException ex) {

			logger.log(7, "LP: Error while inserting data in table : t_property_currency_det");
            throw ex;
        }
        return savedChild;
    }
    
    //===============SEARCH JEWELRY DETAILS================================
public LostPropertyBaseDto getJewelryBaseDtoSearch(String lostNumber) {
    // Reads the jewellery item of a registration with its type name and weight-unit name. The last
    // matching row wins, and an SQL error is logged while an empty dto is returned.
    logger.log(6, "getJewelryBaseDtoSearch(String lostNumber)");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
        
        try {

            con = getConnection();
            String query = "select j.QUANTITY,j.WEIGHT_GM,j.LOST_VALUE,mmu.measure_unit,j.DESCRIPTION,p.property,j.RECORD_CREATED_BY  "
                    + "from t_property_jewelry j  inner join m_property_type p  on p.PROPERTY_CD=j.TYPE_CD and p.LANG_CD = j.LANG_CD  "
                    + "left join t_property_info tp on tp.prop_reg_num = j.PROP_REG_NUM and tp.LANG_CD = j.LANG_CD  "
                    + "left join t_lost_property_registration l on  l.LOST_PROP_REG_NUM = tp.LP_REG_NUM AND l.LANG_CD = tp.LANG_CD  "
                    + "left join  m_measure_unit mmu on j.weight_UNITS=mmu.measure_unit_cd and j.lang_cd=mmu.lang_cd  "
                    + " where parent_cd = 17  and j.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and  l.LOST_PROP_REG_NUM = ?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, lostNumber);
            rs = psmt.executeQuery();
            while (rs.next()) {

                lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto().setJewelryQuantity(rs.getInt("QUANTITY"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto().setJewelryType(rs.getString("property"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto().setJewelryWeight(rs.getString("WEIGHT_GM"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto().setJewelryEstimatedValue(rs.getString("LOST_VALUE"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto().setJewelryDescription(rs.getString("DESCRIPTION"));
                // The weight-unit name is stored as quantity units, matching the way
                // saveJewelryBaseDto writes the quantity-unit code into weight_UNITS.
                lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto().setQuantityUnits(rs.getString("measure_unit"));

            }
        } catch (SQLException ex) {
            logger.log(6, ex);
            logger.log(3, ex);

        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return lostPropertyBaseDto;
    }

    /**
     * Inserts the t_property_others row keyed by the serial number. It returns false on success
     * and rethrows SQL errors.
     */
    public boolean saveOtherPropertyBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category) throws SQLException {
        logger.log(6, "saveOtherPropertyBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category)");

        PreparedStatement psmt = null;
        
        boolean savedChild = false;
        String otherQuery = "insert into t_property_others(PROP_REG_NUM,PROP_OTHERS_SRNO,LOST_VALUE,OTHERS_DESC,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,OTHER_TYPE_CD,OTHER_SUBTYPE_CD)"
                + " values(?,?,?,?,?,?,?,?,'PS',?,?)";

        psmt = con.prepareStatement(otherQuery);
        try {

            psmt.setString(1, lostPropertyBaseDto.getSerialNum());

            psmt.setString(2, lostPropertyBaseDto.getSerialNum());
            psmt.setString(3, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIOtherPropertyDto().getOtherPropertyEstimatedValue());
            psmt.setString(4, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIOtherPropertyDto().getOtherPropertyDescription());
            psmt.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setInt(6, 1);
            psmt.setDate(7, lostPropertyBaseDto.getCurrentDate());
            psmt.setString(8, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
            // Type and minor category must both be numeric text, or Integer.parseInt throws
            // NumberFormatException, which the catch below does not handle.
            psmt.setInt(9, Integer.parseInt(lostPropertyBaseDto.getPropertyOfINterestDto().getpOIOtherPropertyDto().getOtherType()));
            psmt.setInt(10, Integer.parseInt(lostPropertyBaseDto.getPropertyOfINterestDto().getpOIOtherPropertyDto().getOtherMinorCategory()));
            psmt.executeUpdate();
          psmt.close();
        } catch (SQLException ex) {

			logger.log(7, "LP: Error while inserting data in table : t_property_others");
            throw ex;
        }
        return savedChild;
    }
    
    
    //SEARCH OTHERS PROPERTY
    
    public LostPropertyBaseDto getOtherPropertySearch(String lostNumber) {
        // Reads the "other" property of a registration, replacing the type and subtype codes with
        // their labels. The last matching row wins.
        logger.log(6, "getOtherPropertySearch(String lostNumber)");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
        try {
            con = getConnection();
          String query = " select pa.CODE_TYPE, m.PROPERTY,p.LOST_VALUE,p.RECOVERED_VALUE,p.OTHERS_DESC "
                  + "from t_property_others p  "
                  + "left join t_property_info tp on  "
                  + "tp.prop_reg_num = p.PROP_REG_NUM and tp.LANG_CD = p.LANG_CD  "
                  + "left join t_lost_property_registration l on "
                  + "l.LOST_PROP_REG_NUM = tp.LP_REG_NUM and l.LANG_CD = p.LANG_CD  "
                  + "left join m_parentcode pa on pa.PARENT_CD = p.Other_TYPE_CD and pa.MAJOR_PROPERTY = 0 and pa.lang_cd = p.lang_cd  "
                  + "left join M_PROPERTY_TYPE m on m.PROPERTY_CD = p.OTHER_SUBTYPE_CD and m.PARENT_CD = pa.PARENT_CD and m.LANG_CD = p.LANG_CD  "
                  + "where l.LOST_PROP_REG_NUM = ? and p.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' ";
            psmt = con.prepareStatement(query);
            psmt.setString(1, lostNumber);
            rs = psmt.executeQuery();
            while (rs.next()) {

                // otherType is filled with the parent-code label and the minor category with the
                // property-type label, not the codes saveOtherPropertyBaseDto stored.
                lostPropertyBaseDto.getPropertyOfINterestDto().getPOIOtherPropertyDto().setOtherType(rs.getString("CODE_TYPE"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getPOIOtherPropertyDto().setOtherPropertyEstimatedValue(rs.getString("LOST_VALUE"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getPOIOtherPropertyDto().setOtherPropertyDescription(rs.getString("OTHERS_DESC"));
                lostPropertyBaseDto.getPropertyOfINterestDto().getPOIOtherPropertyDto().setOtherMinorCategory(rs.getString("PROPERTY"));
            }
        } catch (SQLException ex) {
            logger.log(6, ex);
            logger.log(3, ex);

        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return lostPropertyBaseDto;
    }
    
     //SEARCH CURRENCY PROPERTY
    
    public LostPropertyBaseDto getCurrency(String lostNumber) {
        // Reads the currency estimated value of a registration. It chains detail to header by
        // PROP_CURR_SRNO and header to registration by PROP_REG_NUM, with no language filter.
        logger.log(6, "getOtherPropertySearch(String lostNumber)");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
        try {
            con = getConnection();

          // Rows in several languages may match, and each one overwrites the same field, so the
          // last row read wins.
          String query = "select estimated_value from t_property_currency_det tc  inner join t_property_currency c "
                  + "on  c.prop_curr_srno = tc.PROP_CURR_SRNO  inner join t_lost_property_registration l on "
                  + " l.prop_reg_num = c.prop_reg_num  where l.lost_prop_reg_num = ?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, lostNumber);
            rs = psmt.executeQuery();
            while (rs.next()) {
                lostPropertyBaseDto.getPropertyOfINterestDto().getpOICurrencyDto().setCurrencyEstimatedValue(rs.getString("ESTIMATED_VALUE"));
            }
        } catch (SQLException ex) {
            logger.log(6, ex);
            logger.log(3, ex);

        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return lostPropertyBaseDto;
    }
    
   // Searches lost property registrations by the given filters.
    public List<LostPropertyBaseDto> getLostRegSearch(String fromDate, String toDate, String gdNumber, String missingPlace, String PropertyCategoryKey) {
         // Lists registrations matching the filters, newest first. Each entry carries a status key
         // derived from its FIR link and enquiry columns.
         logger.log(6, "getLostRegSearch(String fromDate, String toDate, String PersonName, String middleName, String lastName,String lostRegistrationNumber)");
        
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        List<LostPropertyBaseDto> BaseDtoList = new ArrayList<LostPropertyBaseDto>();
        // Collects the bind values in the same order their placeholders are appended to the query,
        // so the loop below can bind them by position.
        List<Object> arrList = new ArrayList<Object>();
        try {

            con = getConnection();
           
            String query = "select l.LOST_PROP_REG_NUM,l.ENQ_REP_STATUS,l.ENQ_DETAILS,l.reg_year,l.RECORD_CREATED_ON,"
                    + "ifnull(p.FIRST_NAME,'') as FIRST_NAME,ifnull(p.MIDDLE_NAME,'') as MIDDLE_NAME,"
                    + "ifnull(p.LAST_NAME,'') as LAST_NAME "
                    + "from t_lost_property_registration l ,t_person_info p "
                    + "where  l.COMPLAINANT_CD=p.PERSON_CODE";
            
            // gdNumber, fromDate, toDate and missingPlace must not be null; an empty string means
            // no filter. PropertyCategoryKey is skipped only when null.
            if (!gdNumber.equals("")) {
                // The match is on the last three characters of gd_num. With gd_num ending in
                // "045", a search for "4" matches because of the surrounding % wildcards.
                query += " AND substr(l.gd_num,length(l.gd_num)-2,3) like ? ";
                String likeStr = "%" + gdNumber + "%";
                arrList.add(likeStr);
            }
            if (!fromDate.equals("")) {
                query += " AND date(l.RECORD_CREATED_ON) >=? ";
                arrList.add(fromDateSearch);
            }
            if (!toDate.equals("")) {
                query += " AND date(l.RECORD_CREATED_ON) <=? ";
                arrList.add(toDateSearch);

            }

            if (!missingPlace.equals("")) {
                query += " AND l.lost_place like ? ";
                String likestr1 = "%" + missingPlace + "%";
                arrList.add(likestr1);
            }
            if (PropertyCategoryKey != null) {
                query += " AND l.prop_type_cd=? ";
                String likestr2 = PropertyCategoryKey;
                arrList.add(likestr2);
            }            
           
            // The language id is always the last placeholder, appended after every optional
            // filter.
            query += " and l.lang_cd = p.lang_cd and p.lang_cd =? ORDER BY l.RECORD_CREATED_ON DESC";
           
              int likeStr4 = CCTNSAPP.getLoggedInUserDto().getLanguageId();
 
            arrList.add(likeStr4);

            smt = con.prepareStatement(query);

            // Placeholders are 1-based, so list index i binds to parameter i + 1.
            for (int i = 0; i < arrList.size(); i++) {
               smt.setObject(i + 1, arrList.get(i));
            }
            rs = smt.executeQuery();
            
            while (rs.next()) {
                   LostPropertyBaseDto  BaseDto = new LostPropertyBaseDto();
                BaseDto.setNum(rs.getString("LOST_PROP_REG_NUM"));
                BaseDto.setLpRegyear(rs.getString("reg_year"));
                BaseDto.setLostDate(rs.getString("RECORD_CREATED_ON"));
                String fullName = rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("LAST_NAME");
                BaseDto.setFirstMiddleLastName(fullName);
                // Type 7 is mapped to other_case_type_cd 9 in isRegistrationModuleLinkedTOFIR. A
                // non-empty FIR number takes priority over any enquiry status.
                String linkedToFirNo = isRegistrationModuleLinkedTOFIR(BaseDto.getNum(), CCTNSAPP.getLoggedInUserDto().getLanguageId(), con, BaseDto, 7);
                if(linkedToFirNo != null && !linkedToFirNo.isEmpty() ){
                        BaseDto.setStatusKey("LP_FIR_STATUS_LINKED");
                        BaseDto.setLinkedRegNo(linkedToFirNo);
                }else if(rs.getString("ENQ_DETAILS") != null && !rs.getString("ENQ_DETAILS").isEmpty()){
                    if("Y".equalsIgnoreCase(rs.getString("ENQ_REP_STATUS"))){
                         BaseDto.setStatusKey("LP_STATUS_ER_SUBMITTED_1");
                       
                    }else if("N".equalsIgnoreCase(rs.getString("ENQ_REP_STATUS"))){
                         BaseDto.setStatusKey("LP_STATUS_ER_SUBMITTED_2");
                        
                    }
                        
                }else{
                    BaseDto.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
                }
                BaseDtoList.add(BaseDto);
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

        return BaseDtoList;
    }
    
    /**
     * Runs a caller-supplied SQL string with no parameters and prints the first four columns of
     * every row to standard output. A result with fewer than four columns throws, and the error is
     * only logged.
     */
    public void searchLostProperty(String sqlQuery) {
         logger.log(6, "searchLostProperty(String sqlQuery)");

        PreparedStatement smtforSearchLostProp = null;
        ResultSet rsForLP = null;
        Connection con = null;
        con = getConnection();
        try {
            smtforSearchLostProp = con.prepareStatement(sqlQuery);

            rsForLP = smtforSearchLostProp.executeQuery();

            while (rsForLP.next()) {
                System.out.print(
                        "rsForLP.getString(1):" + rsForLP.getString(1)
                        + "rsForLP.getString(2):" + rsForLP.getString(2)
                        + "rsForLP.getString(3):" + rsForLP.getString(3)
                        + "rsForLP.getString(4):" + rsForLP.getString(4)
                );
            }

        } catch (Exception e) {
            logger.log(6, e);
        }
    }
// save all details in the higher Container File of LP.
    public boolean saveLostPrpertyInfo(Connection con, LostPropertyBaseDto lostPropertyBaseDto) throws SQLException {
        // Inserts the t_property_info row and generates the serial number and lost-property
        // registration number, storing both on the dto for the steps that follow. At least one of
        // the saved-button flags must be set, because the parameters are bound only inside these
        // branches.
        logger.log(6, "SaveLostPrpertyInfo(Connection con, LostPropertyBaseDto lostPropertyBaseDto)");
        
        try {
            PreparedStatement pst = null;
            String lostPropertyRegNum = null;

            // RECORD_SYNC_FROM is fixed to 'PS', leaving 16 placeholders. Parameter 14 is the
            // subtype, 15 the value and 16 the description.
            String query = "insert into t_property_info"
                    + "(prop_reg_num,lang_cd,state_cd,district_cd, ps_cd,reg_year,gd_num,property_type_cd,"
                    + "property_belongs_to_srno,record_created_on, record_created_by,original_record,"
                    + "lp_reg_num,RECORD_SYNC_FROM,PROP_SUBTYPE_CD,VALUE,PROPERTY_DESC)"
                    + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?,?,?)";

            pst = con.prepareStatement(query);
            
            if (lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().isIsCulturalPropertySavedBtnClicked()) {

                String propertyTypeCode = lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory();
                // The property serial number comes from the number generator, using the station id
                // and the numeric property category. The category string must be numeric text.
                String commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), Integer.parseInt(propertyTypeCode), con);
                lostPropertyBaseDto.setSerialNum(commonCode);
                lostPropertyRegNum = new JALVOVIANumberGeneratorBo().getLostPropertyCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                lostPropertyBaseDto.setLostPropertyRegNum(lostPropertyRegNum);
                pst.setString(1, lostPropertyBaseDto.getSerialNum());
                pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
                pst.setInt(3, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                pst.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
                pst.setBigDecimal(7, new BigDecimal(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber()));
                pst.setInt(8, Integer.parseInt(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory()));
                pst.setString(9, lostPropertyBaseDto.getSerialNum());
                pst.setDate(10, lostPropertyBaseDto.getCurrentDate());
                pst.setString(11, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
                pst.setInt(12, 1);
                pst.setString(13, lostPropertyBaseDto.getLostPropertyRegNum());
                // For cultural property, the subtype is the cultural type id and the description
                // is NULL.
                pst.setInt(14, lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeId());

                pst.setString(15, lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue());
                
                pst.setNull(16, java.sql.Types.VARCHAR);
            }
            
            if (lostPropertyBaseDto.getPropertyOfINterestDto().getPOIDocumentDto().isIsDocumentSavedBtnClicked()) {

                String propertyTypeCode = lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory();
                String commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), Integer.parseInt(propertyTypeCode), con);
                lostPropertyBaseDto.setSerialNum(commonCode);
                lostPropertyRegNum = new JALVOVIANumberGeneratorBo().getLostPropertyCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                lostPropertyBaseDto.setLostPropertyRegNum(lostPropertyRegNum);
                pst.setString(1, lostPropertyBaseDto.getSerialNum());
                pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
                pst.setInt(3, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                pst.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
                pst.setBigDecimal(7, new BigDecimal(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber()));
                pst.setInt(8, Integer.parseInt(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory()));
                pst.setString(9, lostPropertyBaseDto.getSerialNum());
                pst.setDate(10, lostPropertyBaseDto.getCurrentDate());
                pst.setString(11, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
                pst.setInt(12, 1);
                pst.setString(13, lostPropertyBaseDto.getLostPropertyRegNum());
                // A null or empty document type is stored as a NULL subtype.
                if ((lostPropertyBaseDto.getPropertyOfINterestDto().getpOIDocumentDto().getdocumentType() != null) && (!lostPropertyBaseDto.getPropertyOfINterestDto().getpOIDocumentDto().getdocumentType().equals(""))) {
                    pst.setString(14, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIDocumentDto().getdocumentType());

                } else {
                    pst.setNull(14, java.sql.Types.INTEGER);
                }

                pst.setString(15, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIDocumentDto().getDocumentEstimatedValue());
                pst.setNull(16, java.sql.Types.VARCHAR);
            }
            if (lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().isIsElectricalSavedBtnClicked()) {

                String propertyTypeCode = lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory();
                String commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), Integer.parseInt(propertyTypeCode), con);
                lostPropertyBaseDto.setSerialNum(commonCode);
                lostPropertyRegNum = new JALVOVIANumberGeneratorBo().getLostPropertyCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                lostPropertyBaseDto.setLostPropertyRegNum(lostPropertyRegNum);
                pst.setString(1, lostPropertyBaseDto.getSerialNum());
                pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
                pst.setInt(3, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                pst.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
                pst.setBigDecimal(7, new BigDecimal(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber()));
                pst.setInt(8, Integer.parseInt(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory()));
                pst.setString(9, lostPropertyBaseDto.getSerialNum());
                pst.setDate(10, lostPropertyBaseDto.getCurrentDate());
                pst.setString(11, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
                pst.setInt(12, 1);
                pst.setString(13, lostPropertyBaseDto.getLostPropertyRegNum());
                if ((lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical().getElectricalSubType() != null) && !(lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical().getElectricalSubType().equals(""))) {
                    pst.setString(14, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical().getElectricalSubType());

                } else {
                    pst.setNull(14, java.sql.Types.INTEGER);
                }

                pst.setString(15, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical().getElectricalEstimatedValues());
                pst.setNull(16, java.sql.Types.VARCHAR);
            }
            if (lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto().isIsJewelrySavedBtnClicked()) {

                String propertyTypeCode = lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory();
                String commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), Integer.parseInt(propertyTypeCode), con);
                lostPropertyBaseDto.setSerialNum(commonCode);
                lostPropertyRegNum = new JALVOVIANumberGeneratorBo().getLostPropertyCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                lostPropertyBaseDto.setLostPropertyRegNum(lostPropertyRegNum);
                pst.setString(1, lostPropertyBaseDto.getSerialNum());
                pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
                pst.setInt(3, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                pst.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
                pst.setBigDecimal(7, new BigDecimal(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber()));
                pst.setInt(8, Integer.parseInt(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory()));
                pst.setString(9, lostPropertyBaseDto.getSerialNum());
                pst.setDate(10, lostPropertyBaseDto.getCurrentDate());
                pst.setString(11, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
                pst.setInt(12, 1);
                pst.setString(13, lostPropertyBaseDto.getLostPropertyRegNum());
                if ((lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryType() != null) && !(lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryType().equals(""))) {
                    pst.setString(14, lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryType());

                } else {
                    pst.setNull(14, java.sql.Types.INTEGER);
                }

                pst.setString(15, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIJewelryDto().getJewelryEstimatedValue());
                // Only the jewellery and other branches fill PROPERTY_DESC; the other categories
                // set it to NULL.
                pst.setString(16, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIJewelryDto().getJewelryDescription());

            }
            if (lostPropertyBaseDto.getPropertyOfINterestDto().getPOIOtherPropertyDto().isIsOtherPropertySavedBtnClicked()) {

                String propertyTypeCode = lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory();
                String commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), Integer.parseInt(propertyTypeCode), con);
                lostPropertyBaseDto.setSerialNum(commonCode);
                lostPropertyRegNum = new JALVOVIANumberGeneratorBo().getLostPropertyCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                lostPropertyBaseDto.setLostPropertyRegNum(lostPropertyRegNum);
              pst.setString(1, lostPropertyBaseDto.getSerialNum());
                pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
                pst.setInt(3, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                pst.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
                pst.setBigDecimal(7, new BigDecimal(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber()));
                pst.setInt(8, Integer.parseInt(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory()));
                pst.setString(9, lostPropertyBaseDto.getSerialNum());
                pst.setDate(10, lostPropertyBaseDto.getCurrentDate());
                pst.setString(11, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
                pst.setInt(12, 1);
                pst.setString(13, lostPropertyBaseDto.getLostPropertyRegNum());

                // The other-property type is bound as given, without the null-or-empty check the
                // document, electrical and jewellery branches apply.
                pst.setString(14, lostPropertyBaseDto.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherType());

                pst.setString(15, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIOtherPropertyDto().getOtherPropertyEstimatedValue());
                pst.setString(16, lostPropertyBaseDto.getPropertyOfINterestDto().getpOIOtherPropertyDto().getOtherPropertyDescription());

            }
            if (lostPropertyBaseDto.getPropertyOfINterestDto().getpOICurrencyDto().isIsCurrencySavedBtnClicked()) {

                String propertyTypeCode = lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory();
                String commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), Integer.parseInt(propertyTypeCode), con);
                lostPropertyBaseDto.setSerialNum(commonCode);
                lostPropertyRegNum = new JALVOVIANumberGeneratorBo().getLostPropertyCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                lostPropertyBaseDto.setLostPropertyRegNum(lostPropertyRegNum);
                pst.setString(1, lostPropertyBaseDto.getSerialNum());
                pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
                pst.setInt(3, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                pst.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
                pst.setBigDecimal(7, new BigDecimal(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber()));
                pst.setInt(8, Integer.parseInt(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory()));
                pst.setString(9, lostPropertyBaseDto.getSerialNum());
                pst.setDate(10, lostPropertyBaseDto.getCurrentDate());
                pst.setString(11, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
                pst.setInt(12, 1);
                pst.setString(13, lostPropertyBaseDto.getLostPropertyRegNum());
                // Currency has no subtype, so parameter 14 is always NULL in this branch.
                pst.setNull(14, java.sql.Types.INTEGER);

                pst.setString(15, lostPropertyBaseDto.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue());
                pst.setNull(16, java.sql.Types.VARCHAR);

            }
            // Each branch whose flag is set draws new numbers and rebinds every parameter, so if
            // several flags are set, the last one decides the row and the numbers left on the dto.
            pst.executeUpdate();
            pst.close();
        } catch (SQLException ex) {

            logger.log(7, "LP: Error while inserting data in table : t_property_info");
            throw ex;
        }
        return true;
    }

    //*** for checking duplicacy 
    public boolean isGDNumExistsOrNot(String gdNum) {
        // Returns true if any GD entry matches the given number, and false when none does or when
        // the query fails, since errors are only logged.
        logger.log(6, "isGDNumExistsOrNot(String gdNum)");
        
        boolean flag = false;
        PreparedStatement smtforGdExistence = null;
        ResultSet rsforGdExistence = null;
        Connection con = null;
        con = getConnection();
       String gdNumber = gdNum;
       
        // MySQL SUBSTRING(gd_num, 16, 18) takes up to 18 characters starting at position 16, so
        // only that tail of each stored GD number is compared with the argument.
        String query = "select gd_subject, gd_num from t_gd_entry t where  substring(gd_num, 16, 18) = ? ";
       
        try {
            smtforGdExistence = con.prepareStatement(query);
             smtforGdExistence.setString(1, gdNumber);
             rsforGdExistence = smtforGdExistence.executeQuery();
            flag =  rsforGdExistence.next();
        } catch (Exception e) {
        	logger.log(6, e);
        }

        return flag;
    }
//END FOR CHECKING DUPLICACY
    
    public List<LostPropertyBaseDto> getLostPropertySearch()
             {
        // Lists every registration in the user's language, newest first, with complainant name,
        // registration year and a status key derived the same way as in getLostRegSearch.
        logger.log(6, "getLostPropertySearch()");
        
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<LostPropertyBaseDto> lostPropDtoLst = new ArrayList<LostPropertyBaseDto>();
        try {
            con = getConnection();
            String query = "select l.LOST_PROP_REG_NUM,l.ENQ_REP_STATUS,l.ENQ_DETAILS,l.reg_year,l.RECORD_CREATED_ON,"
                    + "ifnull(p.FIRST_NAME,'') as FIRST_NAME,ifnull(p.MIDDLE_NAME,'') as MIDDLE_NAME,"
                    + "ifnull(p.LAST_NAME,'') as LAST_NAME "
                    + "from t_lost_property_registration l ,t_person_info p "
                    + "where l.COMPLAINANT_CD=p.PERSON_CODE and l.lang_cd = p.lang_cd and p.lang_cd =? ORDER BY l.RECORD_CREATED_ON desc";
            
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                LostPropertyBaseDto lostPropDtoList = new LostPropertyBaseDto();
                lostPropDtoList.setNum(rs.getString("LOST_PROP_REG_NUM"));
                lostPropDtoList.setLpRegyear(rs.getString("reg_year"));
                lostPropDtoList.setLostDate(rs.getString("RECORD_CREATED_ON"));
                lostPropDtoList.setFirstMiddleLastName(rs.getString("FIRST_NAME")+" "+rs.getString("MIDDLE_NAME")+" "+rs.getString("LAST_NAME"));
                // Each row runs a further FIR-link query on the same connection, and a found link
                // also sets the linked date on the dto.
                String linkedToFirNo = isRegistrationModuleLinkedTOFIR(lostPropDtoList.getNum(), CCTNSAPP.getLoggedInUserDto().getLanguageId(), con, lostPropDtoList, 7);
                if(linkedToFirNo != null && !linkedToFirNo.isEmpty() ){
                        lostPropDtoList.setStatusKey("LP_FIR_STATUS_LINKED");
                        lostPropDtoList.setLinkedRegNo(linkedToFirNo);
                }else if(rs.getString("ENQ_DETAILS") != null && !rs.getString("ENQ_DETAILS").isEmpty()){
                    if("Y".equalsIgnoreCase(rs.getString("ENQ_REP_STATUS"))){
                         lostPropDtoList.setStatusKey("LP_STATUS_ER_SUBMITTED_1");
                       
                    }else if("N".equalsIgnoreCase(rs.getString("ENQ_REP_STATUS"))){
                         lostPropDtoList.setStatusKey("LP_STATUS_ER_SUBMITTED_2");
                        
                    }
                        
                }else{
                    lostPropDtoList.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
                }
                lostPropDtoLst.add(lostPropDtoList);
            }
        } catch (SQLException ex) {
            logger.log(6, ex);
        } finally {
            // Resources are released through the base class's releaseJDBCResources in every case,
            // unlike the single-record reads, which only close the statement.
            releaseJDBCResources(con, rs, psmt);
        }
        return lostPropDtoLst;
    }
 
    /**
     * Finds the FIR that a registration has been linked to in t_fir_link_other_case. It maps the
     * registration type to that table's case-type code, records the link date on the dto, and
     * returns the FIR number or null.
     */
    private String isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con,LostPropertyBaseDto lpBaseDto, int registrationType) throws SQLException{
         logger.log(6, "insised isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con, SearchAndQueryDTO searchAndQueryDTO) ");
    
        String fir_num = null;

        PreparedStatement psmt = null;
        ResultSet rs = null;
        // maps the registration type to its other_case_type_cd
        int regLinkedToCd = 0;
        // Known types map 3 to 1, 11 to 8, 15 to 5, 7 to 9 and 13 to 6. Any other type leaves the
        // code at 0. Lost property calls it with 7, so links with code 9 are searched.
        if(registrationType == 3){
            regLinkedToCd = 1;
        }else if(registrationType == 11){
            regLinkedToCd = 8;
        }else if(registrationType == 15){
            regLinkedToCd = 5;
        }else if(registrationType == 7){
            regLinkedToCd = 9;
        }else if(registrationType == 13){
            regLinkedToCd = 6;
        }
        // The mapped code is concatenated into the SQL, while the registration number and language
        // are bound.
        String query = "select fir_reg_num,record_created_on from t_fir_link_other_case "
                        + " where other_case_num=? and other_case_type_cd="+regLinkedToCd+" and lang_cd=?";

            psmt = con.prepareStatement(query);
            psmt.setString(1, regNum);
            psmt.setInt(2, lang_cd);
            rs = psmt.executeQuery();
            // If several links exist, each row overwrites both the FIR number and the linked date,
            // so the last row read wins.
            while (rs.next()) {
                fir_num = rs.getString("fir_reg_num");
                lpBaseDto.setLinkedDate(rs.getString("record_created_on"));
            }
       
        return fir_num;
    }
    
    
    //-----------------------------------ACTION TAKEN SEARCH------------------------------------------//
     public List<LostPropertyBaseDto> getLostPropertyActionTakenSearch(LoggedInUserDto loggedInUserDto)
             {
        // Lists registrations assigned to the logged-in officer, matched on EO_CD equal to the
        // user's staff code, that have no enquiry outcome yet, newest first.
        logger.log(6, "getLostPropertySearch()");
        
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<LostPropertyBaseDto> lostPropDtoLst = new ArrayList<LostPropertyBaseDto>();
        try {
            con = getConnection();
            
            String query = "select l.LOST_PROP_REG_NUM,l.reg_year,l.RECORD_CREATED_ON,"
                    + "ifnull(p.FIRST_NAME,'') as FIRST_NAME,ifnull(p.MIDDLE_NAME,'') as MIDDLE_NAME,"
                    + "ifnull(p.LAST_NAME,'') as LAST_NAME "
                    + "from t_lost_property_registration l ,t_person_info p "
                    + "where l.COMPLAINANT_CD=p.PERSON_CODE And l.EO_CD=? AND ifnull(l.ENQ_REP_STATUS,'') = ''"
                    + " and l.lang_cd = p.lang_cd and p.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' "
                    + " ORDER BY l.RECORD_CREATED_ON desc";
            psmt = con.prepareStatement(query);
            psmt.setString(1, loggedInUserDto.getPsStaffCd());
            
            rs = psmt.executeQuery();
            while (rs.next()) {
                LostPropertyBaseDto lostPropDtoList = new LostPropertyBaseDto();
                lostPropDtoList.setNum(rs.getString("LOST_PROP_REG_NUM"));
                lostPropDtoList.setLpRegyear(rs.getString("reg_year"));
                lostPropDtoList.setLostDate(rs.getString("RECORD_CREATED_ON"));
                lostPropDtoList.setFirstMiddleLastName(rs.getString("FIRST_NAME")+" "+rs.getString("MIDDLE_NAME")+" "+rs.getString("LAST_NAME"));
                lostPropDtoLst.add(lostPropDtoList);
            }
        } catch (SQLException ex) {
            logger.log(6, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return lostPropDtoLst;
    }

   
    /**
     * Inserts the registration-time files of a new registration, one batched row per entry of the
     * dto's file list with FILE_BELONGS_TO set to 'Registration', on the caller's transaction. It
     * needs the registration number that saveLostPrpertyInfo set.
     */
    public void uploadedFileListForLP(List<FileUploadDto> fileList, Connection con, LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, FileNotFoundException, Exception {
       
        PreparedStatement psmt = null;

        String lp_UploadFiles_Query = "Insert into t_lost_property_files(LANG_CD,FILE_UPLOAD_SRNO,LOST_PROP_REG_NUM,UPLOADED_FILE,"
                + "FILE_NAME, FILE_PATH,FILE_DESC,FILE_SIZE,RECORD_CREATED_ON,RECORD_CREATED_BY, "
                + "ORIGINAL_RECORD,FILE_TYPE_CD,FILE_SUBTYPE_CD,"
                + "RECORD_SYNC_FROM,FILE_BELONGS_TO)"
                + "Values(? ,? ,? ,? ,? ,? ,? ,? ,Now(),? ,?,?,?,'PS','Registration')";

        psmt = con.prepareStatement(lp_UploadFiles_Query);
        // Taken from the dto because saveLostPrpertyInfo has just generated it. It prefixes every
        // file serial number.
        String lostRegNumber = lostPropertyBaseDto.getLostPropertyRegNum();
         // For a registration with no files yet, the maximum is null and the count starts at 0, so
         // the files are numbered 1, 2 and so on.
         int bb = new LostPropertyDao().getFileUpload(lostPropertyBaseDto, lostRegNumber);
        try {
            for (FileUploadDto uploadFileDto : lostPropertyBaseDto.getFileUploadDtoList()) {
              bb++;
               
               String seqNum = StringPadding.leftPad(String.valueOf(bb), 2, "0");
                // With registration number 1234567 and bb 1, the padded "01" gives serial
                // 123456701. The registration number must be all digits, and the result must fit
                // in a long.
                String lpNum = lostRegNumber + seqNum;
                BigDecimal Num = new BigDecimal(lpNum);
                
                
                psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                // The serial is bound as a long, while LOST_PROP_REG_NUM keeps the unpadded
                // registration number string.
                psmt.setLong(2, Num.longValue());
                psmt.setString(3, lostRegNumber);
                
                File file = new File(uploadFileDto.getFileUrl());
                FileInputStream file1 = new FileInputStream(file);
                //size of file
                psmt.setBinaryStream(4, file1, (int) uploadFileDto.getFile().length());

                psmt.setString(5, uploadFileDto.getFileName());
                psmt.setString(6, uploadFileDto.getFile().getPath());
                psmt.setString(7, uploadFileDto.getFileUploadedDescription());
                psmt.setInt(8, (int) uploadFileDto.getFile().length());
                
                psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.setInt(10, 1);
                psmt.setInt(11, uploadFileDto.getFileTypeCode());
                psmt.setInt(12, uploadFileDto.getFileSubTypeCode());
                
                psmt.addBatch();
            }
            psmt.executeBatch();
        } catch (SQLException ex) {

			logger.log(7, "LP: Error while inserting data in table : t_lost_property_files");
            throw ex;
        }
    }

// Lists the files uploaded at registration
    public LostPropertyBaseDto getFileDownloaded(LostPropertyBaseDto lostPropertyBaseDto, String lostNumber) {
         // Adds a table-model row for each registration-time file of a registration to the passed
         // dto's table list, with lookup names for file type and subtype. Action files are
         // excluded.
         logger.log(6, "getFileDownloaded(LostPropertyBaseDto lostPropertyBaseDto, String regNumber)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String idQuery = "select t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.FILE_UPLOAD_SRNO from t_lost_property_files t  "
                       + "left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "
                       + "left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD   "
                       + "where  t.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and t.LOST_PROP_REG_NUM = ? and t.FILE_BELONGS_TO = 'Registration'";
         try {
            con = getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, lostNumber);
          
            rs = psmt.executeQuery();
            while (rs.next()) {

                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneName(rs.getString("FILE_NAME"));
                tableModelDto.setColumnThreeName(rs.getString("FILE_DESC"));
                tableModelDto.setColumnFourName(rs.getString("FILE_TYPE"));
                tableModelDto.setColumnFiveName(rs.getString("FILE_SUB_TYPE"));
                // The full file serial number is kept on each row, so a later download can address
                // a single file.
                tableModelDto.setSerialNum(rs.getString("FILE_UPLOAD_SRNO"));
                // Rows are appended to the dto's existing list, so calling this twice on one dto
                // duplicates them.
                lostPropertyBaseDto.getTableModelDtoList().add(tableModelDto);
            }
        } catch (SQLException e) {
            logger.log(6, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return lostPropertyBaseDto;
    }

    /**
     * This method save multiple mobile numbers provided by user.
     * 
     * @param lostPropertyBaseDto
     *            LostPropertyBaseDto
     * @param con
     *            Connection
     * @throws SQLException
     * @throws Exception
     */
    private int saveMultipleMobileNumbers(LostPropertyBaseDto lostPropertyBaseDto, Connection con) throws SQLException, Exception {
        // Batches one T_PERSON_MOBILE row per entry of the complainant's mobile list, keyed by the
        // person code that personalInfoSave stored. It always returns 0.
        logger.log(6, " Inside saveMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto, Connection con)");

        PreparedStatement psmt = null;
        int count = 1;
        String num="";
        String sqlquery = "INSERT INTO T_PERSON_MOBILE"
                + "(PERSON_MOBILE_SRNO, LANG_CD, PERSON_CODE, MOBILE_NUM, RECORD_CREATED_ON, RECORD_CREATED_BY,"
                + "ORIGINAL_RECORD, RECORD_SYNC_FROM,MOBILE_STD_CD)"
                + "VALUES( ?,?,?,?,sysdate(),?,?,'PS',?)";

        psmt = con.prepareStatement(sqlquery);
        try {
            List<TableModelDto> mobileList = lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberTableModelDtoList();

            // An empty list executes an empty batch and writes nothing. A null list throws before
            // any row is added.
            for (TableModelDto tableModelDto : mobileList) {

                // two-digit sequence number appended to the person code
                if(count>=0 && count <10){
                 // Count 1 gives "01" and count 12 gives "12". From 100 onward, neither branch
                 // runs, so num keeps "99", its last value.
                 num ="0"+String.valueOf(count);
                }
                if(count>=10 && count <100){
                 num =""+String.valueOf(count);
                }
                String mobileSerialNumber = lostPropertyPerCode + num;
              
                // With person code 98765 and num "01", the serial is 9876501. The person code must
                // be all digits for BigDecimal.
                psmt.setBigDecimal(1, new BigDecimal(mobileSerialNumber));
                psmt.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
                psmt.setString(3, lostPropertyPerCode);
                // An empty or null mobile number is stored as NULL, while the STD code in column
                // one key is bound as given.
                if (tableModelDto.getColumnTwoKey() != null && !tableModelDto.getColumnTwoKey().equals("")) {
                    psmt.setString(4, tableModelDto.getColumnTwoKey());
                } else {
                    psmt.setNull(4, Types.BIGINT);
                }
                psmt.setString(5, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
                psmt.setInt(6, 1);
                psmt.setString(7, tableModelDto.getColumnOneKey());
                psmt.addBatch();
                count++;
            }
            psmt.executeBatch();
        } catch (SQLException ex) {
			logger.log(7, "LP: Error while inserting data in table : T_PERSON_MOBILE");
            throw ex;
        }
        return 0;
    }
    
    /**
     * Loads the id types and numbers of an electrical property into the dto.
     */
    
       private void loadElectricMultipleIdType(String prop_reg_num,Connection con,int langCd, LostPropertyBaseDto lostPropertyBaseDto)
    {
        // Replaces the electrical dto's id list with the id type names and numbers stored for a
        // property serial number. It reads in the given language and logs any error rather than
        // throwing it.
        logger.log(6, " Inside loadElectricMultipleIdType(LostPropertyBaseDto lostPropertyBaseDto,Connection con)");

        PreparedStatement psmt = null;

        String idQuery = "Select idt.ELEC_ID_TYPE,eid.ELEC_ID_NUM from t_property_electric_id eid  " +
"left join m_electric_id_type idt on idt.ELEC_ID_TYPE_CD=eid.ELEC_ID_TYPE_CD and idt.lang_cd= eid.lang_cd where eid.PROP_REG_NUM=? and eid.lang_cd=? ";
        
       
        try {
            // A connection from getConnection replaces the one passed in, so the con argument is
            // not used for the query.
            con = getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, prop_reg_num);
            psmt.setInt(2, langCd);
            ResultSet rs = psmt.executeQuery();
            List<TableModelDto> list = new ArrayList<TableModelDto>();
            while (rs.next()) {

                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneName(rs.getString("ELEC_ID_TYPE"));
                tableModelDto.setColumnTwoName(rs.getString("ELEC_ID_NUM"));
                
                list.add(tableModelDto);
            }
            // The list is set even when no rows matched, so the dto then holds an empty list
            // rather than its previous one.
            lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical().setIdTypeList(list);
        } catch (SQLException e) {
			logger.log(3, e);
        } catch (Exception e) {
			logger.log(3, e);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
    }
}
