/*
 * Reads and writes bail records over JDBC, filling a caller-supplied CrimeDetailsDto in place.
 * getAccusedInformation picks one of two queries by the Kalandra flag on the bail detail and
 * copies name, relation, arrest and registration fields from each row. For each row it calls
 * getAccusedAddress or getKalandraAddressInformation to attach present and permanent addresses.
 * The two save methods stream an uploaded file into an accused or Kalandra file table on a
 * connection the caller owns. getBailerSrNo reads a counter from the highest bailer serial of an
 * accused, and it is the only query that does not bind the logged-in user's language id from
 * CCTNSAPP.
 */
package org.jalvovia.cas.state.offline.dao.investigation;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access for bail details: loads accused and Kalandra accused details and
 * addresses, stores bailer file uploads and reads the current bailer serial number.
 */
public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

    /**
     * Per-instance logger keyed by this class name; the numeric levels passed to log are used as
     * given.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class.getName());

    /**
     * Fills the bail detail with the accused's name, relation, arrest number and date and
     * registration year, then attaches addresses, and returns the same DTO instance. A Kalandra
     * flag equal to "kal" in any case selects the person query keyed by person code. Any other
     * value, including null, selects the FIR query keyed by accused serial number. SQL and other
     * exceptions raised inside the try are logged and not rethrown, so a failed lookup returns the
     * DTO only partly filled, or not at all.
     */
    public CrimeDetailsDto getAccusedInformation(CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        String Query = null;
        if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
            // Kalandra branch: the inner join to t_kalandra follows a left join to
            // t_kalandra_accused, so a person with no matching Kalandra case in the same language
            // yields no row. Only address type 1 is joined here, and arrest data is matched on the
            // Kalandra accused person code.
            Query = "SELECT distinct  tk.reg_year,t_accused.first_Name,t_accused.middle_name,"
                    + "  t_accused.last_Name,m_relation.relation_type,t_accused.RELATIVE_NAME,taccusedAddr.PINCODE ,"
                    + "  taccusedAddr.ADDRESS_LINE_1,taccusedAddr.ADDRESS_LINE_2,taccusedAddr.ADDRESS_LINE_3,"
                    + " taccusedAddr.VILLAGE,  taccusedAddr.TEHSIL,m_nation.nationality,m_stat.state,m_dist.district,m_police.ps,arrest.ARREST_SURRENDER_DT,arrest.ARR_SURR_SRNO "
                    + " FROM t_person_info t_accused "
                    + " left join m_relation_type m_relation on "
                    + " m_relation.relation_type_cd= t_accused.relation_type_cd "
                    + " and m_relation.lang_cd = t_accused.lang_cd"
                    + " left join t_person_address taccusedAddr on "
                    + " taccusedAddr.person_code= t_accused.person_code"
                    + " and taccusedAddr.lang_cd = t_accused.lang_cd and taccusedAddr.addr_type = 1 "
                    + "  left join m_nationality m_nation on m_nation.NATIONALITY_CD = taccusedAddr.COUNTRY_CD "
                    + "and m_nation.lang_cd = taccusedAddr.lang_cd  "
                    + " left join m_state m_stat on m_stat.state_cd = taccusedAddr.state_cd "
                    + "and m_stat.lang_cd = taccusedAddr.lang_cd   "
                    + " left join m_district m_dist on m_dist.district_cd = taccusedAddr.DISTRICT_CD "
                    + "and m_dist.lang_cd = taccusedAddr.lang_cd    "
                    + " left join m_police_station m_police on m_police.ps_cd = taccusedAddr.ps_cd "
                    + "and m_police.lang_cd =taccusedAddr.lang_cd "
                    + " left join t_kalandra_accused kal on kal.accused_person_cd = t_accused.person_code "
                    + "and kal.lang_cd = t_accused.lang_cd "
                    + " inner join t_kalandra tk on tk.petty_case_num = kal.petty_case_num and "
                    + "tk.lang_cd = kal.lang_cd "
                    + "left join t_arrest_memo arrest on arrest.kalandra_acc_pers_cd = kal.accused_person_cd and "
                    + "arrest.lang_cd = kal.lang_cd "
                    + " where t_accused.person_code = ? and t_accused.lang_cd = ?";
        } else {
            // FIR branch: the inner join to t_fir_registration drops an accused with no
            // registration row in the same language. Addresses of every type and every arrest memo
            // are left-joined, so one accused can produce several rows even with DISTINCT. Only
            // this branch selects fir_reg_num, which is read below only when the flag is not
            // "kal".
            Query = "SELECT distinct t_accused.fir_reg_num,tfr.reg_year,t_accused.accused_srno,t_accused.first_Name,t_accused.middle_name, "
                    + "t_accused.last_Name,m_relation.relation_type,t_accused.RELATIVE_NAME,taccusedAddr.PINCODE , "
                    + "taccusedAddr.ADDRESS_LINE_1,taccusedAddr.ADDRESS_LINE_2,taccusedAddr.ADDRESS_LINE_3,"
                    + " taccusedAddr.VILLAGE,taccusedAddr.TEHSIL,m_nation.nationality,m_stat.state,m_dist.district,"
                    + "m_police.ps,am.ARR_SURR_SRNO,am.ARREST_SURRENDER_DT"
                    + " FROM t_accused_info t_accused "
                    + " inner join t_fir_registration tfr on tfr.fir_reg_num = t_accused.fir_reg_num"
                    + " and tfr.lang_cd = t_accused.lang_cd"
                    + " left join m_relation_type m_relation on  m_relation.relation_type_cd= "
                    + "t_accused.relation_type_cd and m_relation.lang_cd = t_accused.lang_cd "
                    + "left join t_accused_addresses taccusedAddr on  "
                    + "taccusedAddr.accused_srno= t_accused.accused_srno and taccusedAddr.lang_cd = t_accused.lang_cd "
                    + " left join m_nationality m_nation on m_nation.NATIONALITY_CD = taccusedAddr.COUNTRY_CD "
                    + "and m_nation.lang_cd = taccusedAddr.lang_cd"
                    + " left join m_state m_stat on m_stat.state_cd = taccusedAddr.state_cd "
                    + "and m_stat.lang_cd = taccusedAddr.lang_cd"
                    + " left join m_district m_dist on m_dist.district_cd = taccusedAddr.DISTRCT_CD"
                    + " and m_dist.lang_cd = taccusedAddr.lang_cd"
                    + " left join m_police_station m_police on m_police.ps_cd = taccusedAddr.ps_cd "
                    + "and m_police.lang_cd =taccusedAddr.lang_cd "
                    + " left join t_arrest_memo am on am.ACCUSED_SRNO=t_accused.accused_srno and am.lang_cd=t_accused.lang_cd "
                    + " where t_accused.accused_srno = ? and t_accused.lang_cd = ? ";
        }
        try {
            con = getConnection();
            smt = con.prepareStatement(Query);
            // The flag is tested again, so the bound key must match the query text chosen above:
            // person code for Kalandra, accused serial number otherwise.
            if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
                smt.setString(1, crimeDetailsDto.getBailDetailDto().getPersonCode());
            } else {
                smt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
            }
            // Second parameter is the session language id. The lookup tables are matched on the
            // same lang_cd, so nationality, state, district and station names come back in that
            // language.
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            System.out.println("query of accused fffdf " + Query);
            rs = smt.executeQuery();
            // Each row overwrites the same bail-detail fields, so when the joins return several
            // rows the last row's values remain. The address loader also runs again for every row.
            while (rs.next()) {
                if (!"kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
                    crimeDetailsDto.getBailDetailDto().setFirPettyCaseNo(rs.getString("fir_reg_num"));
                }
                crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("first_Name"));
                crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
                crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("last_Name"));
                crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("relation_type"));
                crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                crimeDetailsDto.getBailDetailDto().setArrestNo(rs.getString("ARR_SURR_SRNO"));
                crimeDetailsDto.getBailDetailDto().setArrestDate(rs.getString("ARREST_SURRENDER_DT"));
                // In both branches the FIR date field receives the reg_year column.
                crimeDetailsDto.getBailDetailDto().setFirDate(rs.getString("reg_year"));
                // Address loading follows the same flag: the accused address table by serial
                // number, or the person address table by person code.
                if (!"kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
                    getAccusedAddress(crimeDetailsDto);
                } else {
                    getKalandraAddressInformation(crimeDetailsDto);
                }
            }
        } catch (SQLException ex) {
            logger.log(6, ex);
        } catch (Exception ex) {
            logger.log(6, ex);
        }
        return crimeDetailsDto;
    }

    /**
     * Loads every address row of the accused in the session language, storing type 1 as the
     * present address and type 2 as the permanent address. Rows of any other type are built and
     * then discarded. Only SQLException is caught here, and it is logged at level 3. A non-numeric
     * or null ADDRESS_TYPE or PINCODE raises NumberFormatException, which reaches the caller;
     * getAccusedInformation catches it there.
     */
    public void getAccusedAddress(CrimeDetailsDto crimeDetailsDto) {
        logger.log(6, "AccusedDetailsDto getOtherAddress(AccusedDetailsDto accusedDetailsDto,String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        try {
            con = getConnection();
            String query = "select p.address_line_1,p.is_perm_addr_same,p.address_line_2,p.ADDRESS_TYPE,p.address_line_3,p.village,p.tehsil,p.pincode,nat.nationality,"
                    + "stat.state,dis.district,pol.ps,p.COUNTRY_CD,p.STATE_CD,p.DISTRCT_CD,p.PS_CD"
                    + " from t_accused_addresses p left join m_nationality nat on nat.nationality_cd=p.COUNTRY_CD "
                    + "and nat.lang_cd=p.lang_cd "
                    + " left join m_state stat on stat.state_cd=p.state_cd and stat.lang_cd=p.lang_cd"
                    + " left join m_district dis on dis.district_cd=p.distrct_cd and dis.lang_cd=p.lang_cd"
                    + " left join m_police_station pol on pol.ps_cd=p.ps_cd and pol.lang_cd=p.lang_cd "
                    + " where p.accused_srno = ? and p.lang_cd = ? ";
            psmt = con.prepareStatement(query);
            psmt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet rs = psmt.executeQuery();
            System.out.println("address check++" + psmt.toString());
            // A later row of the same type replaces the earlier one, so with duplicate address
            // types the last row returned wins.
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                // The type is parsed from its string form, so a NULL type throws here before the
                // type checks below are reached.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDRESS_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                addressDto.setStateName(rs.getString("STATE"));
                addressDto.setDistrict(rs.getString("DISTRICT"));
                addressDto.setPoliceStation(rs.getString("ps"));
                // Only Y or N in any case sets the same-as-permanent flag. Any other value,
                // including null, leaves the DTO's default.
                if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(false);
                }
                // The pin code is set only when the column is non-null; a stored value such as
                // 560001 becomes the int 560001, while a non-numeric code throws.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }
                if (rs.getInt("ADDRESS_TYPE") == 1) {
                    crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                } else if (rs.getInt("ADDRESS_TYPE") == 2) {
                    crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        }
    }

    /**
     * Builds one present and one permanent AddressDto from the person address rows for the bail
     * detail's person code. On success it assigns both to the DTO even when no rows match, so
     * callers get empty address objects rather than null. Unlike getAccusedAddress, failures are
     * wrapped and rethrown instead of logged.
     */
    public void getKalandraAddressInformation(CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
        logger.log(6, "getNCRNonComplainantAddressInformation(String ncrNumber)");
        Connection con = null;
        PreparedStatement pstmt = null;
        AddressDto presentAddressObj = new AddressDto();
        AddressDto permanentAddressObj = new AddressDto();
        // IFNULL turns a missing IS_PERM_ADDR_SAME into an empty string, and the equals calls
        // below rely on this to avoid dereferencing null. The state_cd, District_cd and ps_cd
        // aliases hold names from the lookup tables, not codes.
        String personalQuery = "SELECT m_national.nationality,"
                + "mstat.state as state_cd,mdis.district as District_cd ,mps.ps as ps_cd,tper.addr_type, "
                + "tper.address_cd ,tper.Addr_type,IFNULL(tper.IS_PERM_ADDR_SAME,'') as IS_PERM_ADDR_SAME,"
                + "tper.person_code ,tper.pincode,tper.ADDRESS_LINE_1,tper.ADDRESS_LINE_2,tper.ADDRESS_LINE_3,"
                + "tper.village,tper.tehsil FROM t_person_address tper "
                + " left join m_nationality m_national on m_national.nationality_cd=tper.country_cd and m_national.lang_cd=tper.lang_cd "
                + " left join m_state mstat on tper.state_cd = mstat.state_cd and mstat.lang_cd=tper.lang_cd "
                + " left join m_district mdis on mdis.district_cd = tper.district_cd and mdis.lang_cd = tper.lang_cd "
                + " left join m_police_station mps on tper.ps_cd = mps.ps_cd and mps.lang_cd=tper.lang_cd "
                + " where tper.person_code=? and tper.lang_cd=? ";
        try {
            con = getConnection();
            pstmt = con.prepareStatement(personalQuery);
            pstmt.setString(1, crimeDetailsDto.getBailDetailDto().getPersonCode());
            pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet resultSet = pstmt.executeQuery();
            // Type 1 and type 2 rows fill separate objects. If several rows share a type, later
            // rows overwrite earlier ones field by field.
            while (resultSet.next()) {
                if (resultSet.getInt("addr_type") == 1) {
                    presentAddressObj.setVillageTownCity(resultSet.getString("village"));
                    presentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));
                    presentAddressObj.setAddressType(resultSet.getInt("addr_type"));
                    presentAddressObj.setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
                    presentAddressObj.setStreetName(resultSet.getString("ADDRESS_LINE_2"));
                    presentAddressObj.setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
                    presentAddressObj.setCountryName(resultSet.getString("nationality"));
                    // The police station name is copied only when it is non-null and not the
                    // literal Default_value, so that string never reaches the address.
                    if (resultSet.getString("ps_cd") != null && !resultSet.getString("ps_cd").equalsIgnoreCase("Default_value")) {
                        presentAddressObj.setPoliceStation(resultSet.getString("ps_cd"));
                    }
                    presentAddressObj.setStateName(resultSet.getString("state_cd"));
                    presentAddressObj.setDistrict(resultSet.getString("District_cd"));
                    // getInt returns 0 for a NULL pincode, so a missing pin code becomes 0 here,
                    // whereas getAccusedAddress leaves it unset.
                    presentAddressObj.setPinCode(resultSet.getInt("pincode"));
                    if (resultSet.getString("IS_PERM_ADDR_SAME").equals("Y")) {
                        presentAddressObj.setIsSameForPermanent(true);
                    } else if (resultSet.getString("IS_PERM_ADDR_SAME").equals("N")) {
                        presentAddressObj.setIsSameForPermanent(false);
                    }
                } if (resultSet.getInt("addr_type") == 2) {
                    permanentAddressObj.setAddressType(resultSet.getInt("addr_type"));
                    permanentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));
                    permanentAddressObj.setVillageTownCity(resultSet.getString("village"));
                    permanentAddressObj.setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
                    permanentAddressObj.setStreetName(resultSet.getString("ADDRESS_LINE_2"));
                    permanentAddressObj.setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
                    permanentAddressObj.setCountryName(resultSet.getString("nationality"));
                    if (resultSet.getString("ps_cd") != null && !resultSet.getString("ps_cd").equalsIgnoreCase("Default_value")) {
                        permanentAddressObj.setPoliceStation(resultSet.getString("ps_cd"));
                    }
                    permanentAddressObj.setStateName(resultSet.getString("state_cd"));
                    permanentAddressObj.setDistrict(resultSet.getString("District_cd"));
                    permanentAddressObj.setPinCode(resultSet.getInt("pincode"));
                    if (resultSet.getString("IS_PERM_ADDR_SAME").equals("Y")) {
                        permanentAddressObj.setIsSameForPermanent(true);
                    } else if (resultSet.getString("IS_PERM_ADDR_SAME").equals("N")) {
                        permanentAddressObj.setIsSameForPermanent(false);
                    }
                }
            }
            crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(presentAddressObj);
            crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(permanentAddressObj);
        } catch (SQLException e) {
            // Each exception is wrapped in a new instance of the same type, so callers see the
            // original as its cause.
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            pstmt.close();
        }
    }

    /**
     * Inserts the bailer file for the bail detail's accused into t_accused_files on the caller's
     * connection, streaming the file at the getFileUploaded path into uploaded_file. The file
     * serial, file type and original-record columns are fixed at 1. The caller owns the connection
     * and any transaction. An SQLException is logged and rethrown, and other exceptions, such as a
     * missing file, pass through unchanged.
     */
    public void saveBailerFileUpload(Connection con, CrimeDetailsDto crimeDetailsDto) throws Exception {
        String query = "insert into t_accused_files(accused_file_srno,"
                + "lang_cd,accused_srno,file_srno, file_type_cd,file_name,file_desc,original_record,uploaded_file) "
                + " values(?,?,?,?,?,?,?,?,?)";
        try {
            PreparedStatement psmt = null;psmt = con.prepareStatement(query);
            int langCd = Integer.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // The generator's result decides the key. For "1" the key is the accused serial
            // followed by StringPadding.leftPad(seq, 2, "0"); any other value is used as the key
            // directly. Either string must parse as a BigDecimal.
            String seq = new JALVOVIANumberGeneratorBo().getAccusedFileSrNo(con, langCd);
            if (seq.equals("1")) {
                psmt.setBigDecimal(1, new BigDecimal(crimeDetailsDto.getBailDetailDto().getAccusedSrNo() + StringPadding.leftPad(seq, 2, "0")));
            } else {
                psmt.setBigDecimal(1, new BigDecimal(seq));
            }
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // accused_srno is parsed as a BigDecimal, so a null or non-numeric serial fails before
            // the insert runs.
            psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getAccusedSrNo()));
            psmt.setInt(4, 1);
            psmt.setInt(5, 1);
            psmt.setString(6, crimeDetailsDto.getBailDetailDto().getBailerFileName());
            psmt.setString(7, crimeDetailsDto.getBailDetailDto().getBailerFileDesc());
            // file.length() returns a long that is cast to int for setBinaryStream, so sizes above
            // Integer.MAX_VALUE do not fit the length argument.
            psmt.setInt(8, 1);File file = new File(crimeDetailsDto.getBailDetailDto().getFileUploaded());
            FileInputStream file1 = new FileInputStream(file);
            psmt.setBinaryStream(9, file1, (int) file.length());
            psmt.execute();psmt.close();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_accused_files");
            throw ex;
        }
    }

    /**
     * Kalandra counterpart of saveBailerFileUpload. It writes to t_kalandra_files keyed by the
     * petty case number held in firPettyCaseNo, with the same fixed columns and streamed file. It
     * draws its serial from the same getAccusedFileSrNo generator. There is no catch block, so
     * every exception goes straight to the caller.
     */
    public void saveKalandraBailerFileUpload(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
        String query = "insert into t_kalandra_files(FILE_UPLOAD_SRNO,"
                + "lang_cd,PETTY_CASE_NUM,file_srno, file_type_cd,file_name,file_desc,original_record,uploaded_file) "
                + " values(?,?,?,?,?,?,?,?,?)";
        PreparedStatement psmt = null;
        psmt = con.prepareStatement(query);
        int langCd = Integer.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        String seq = new JALVOVIANumberGeneratorBo().getAccusedFileSrNo(con, langCd);
        // The key rule matches the accused upload, with the petty case number in place of the
        // accused serial when the generator returns "1".
        if (seq.equals("1")) {
            psmt.setBigDecimal(1, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo() + StringPadding.leftPad(seq, 2, "0")));
        } else {
            psmt.setBigDecimal(1, new BigDecimal(seq));
        }
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        // PETTY_CASE_NUM is parsed as a BigDecimal, so a null or non-numeric case number throws
        // before the insert.
        psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo()));
        psmt.setInt(4, 1);
        psmt.setInt(5, 1);
        psmt.setString(6, crimeDetailsDto.getBailDetailDto().getBailerFileName());
        psmt.setString(7, crimeDetailsDto.getBailDetailDto().getBailerFileDesc());
        psmt.setInt(8, 1);File file = new File(crimeDetailsDto.getBailDetailDto().getFileUploaded());
        FileInputStream file1 = new FileInputStream(file);
        psmt.setBinaryStream(9, file1, (int) file.length());
        psmt.execute();psmt.close();
    }

    /**
     * Returns the bailer counter held in the last two digits of the highest bailer_srno for the
     * accused. It returns 0 when the maximum is NULL or has four or fewer characters. For a
     * maximum of 123405 the substring is "05" and the result is 5. The query has no language
     * filter and runs on the caller's connection; non-digit trailing characters make
     * Integer.valueOf throw.
     */
    public int getBailerSrNo(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
        logger.log(6, "getBailerSrNo(Connection con,CrimeDetailsDto crimeDetailsDto)");
        int max = 0;PreparedStatement smt = null;
        ResultSet rs = null;String rowCountQuery = "select max(bailer_srno) bailerSrNo from "
                + "t_accused_bail_details where accused_srno=? ";
        smt = con.prepareStatement(rowCountQuery);
        smt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
        rs = smt.executeQuery();
        // MAX without GROUP BY yields exactly one row, so this body runs once. A NULL maximum,
        // meaning the accused has no bail rows, leaves max at 0.
        while (rs.next()) {
            String maxNo = rs.getString("bailerSrNo");
            // the last two digits of the highest serial number are the bailer counter
            if (maxNo != null && maxNo.length() > 4) {
                max = Integer.valueOf(maxNo.substring(maxNo.length() - 2, maxNo.length()));
            }
        }
        return max;
    }

}
