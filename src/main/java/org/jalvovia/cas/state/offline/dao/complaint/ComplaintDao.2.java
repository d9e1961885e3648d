/*
 * Data-access code that reads complainant and accused person details from person and address
 * tables into ComplaintDto objects, reads the complaint registration sequence rows for a police
 * station, and inserts uploaded complaint files. The two find methods follow the same pattern:
 * they build SQL in a StringBuilder, take a connection from the base class, copy non-null columns
 * into one shared dto row by row, and release the JDBC resources in a finally block. Code and
 * language lookups go through inherited helpers such as loadCountryENG and loadDistrictEng. The
 * language id of the logged-in user from CCTNSAPP is used in both the address query and the file
 * insert. The file upload method is the only one that works on a caller-supplied connection, and
 * it propagates its exceptions instead of logging them.
 */
package org.jalvovia.cas.state.offline.dao.complaint;

import java.io.FileInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.bean.TComplaintNumberGeneratorBean;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Every method gets its connections, its cleanup, its code-to-name lookups, its server date and
 * its year setter from JalvoviaBaseDao.
 */
public class ComplaintDao extends JalvoviaBaseDao {

    /**
     * A single logger instance, obtained once and shared by all ComplaintDao objects; it receives
     * numeric levels and either messages or exceptions.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Find complainant information for missing cattle.
     *
     * @param list the list
     * @return the list
     */
    public List<ComplaintDto> findComplainantInformationForMissingCattle(List<String> list) {
        // Stays empty, and is returned that way, when the list is null or empty, when the query
        // matches nothing, or when an exception is caught before any row is read.
        List<ComplaintDto> complaintDtoList = new ArrayList<>();
        String ownerName = null;
        String presentAddressCode = null;
        String permanentAddressCode = null;
        String landlineNo = null;
        // A non-empty list must hold at least four entries in this order: owner name, permanent
        // address code, present address code, landline number. A shorter list throws
        // IndexOutOfBoundsException before the try block starts, so it is not caught here.
        if (list != null && !list.isEmpty()) {
            ownerName = list.get(0);
            permanentAddressCode = list.get(1);
            presentAddressCode = list.get(2);
            landlineNo = list.get(3);
        }
        PreparedStatement pst = null;
        ResultSet rs = null;
        // Level 6 is passed as given; this records entry into the method before a connection is
        // taken.
        jalvoviaLogger.log(6, "findComplainantInformationForMissingCattle(List<String> list)");
        Connection con = getConnection();
        StringBuilder findComplainantPersonSQL = new StringBuilder();
        findComplainantPersonSQL.append("SELECT ");
        findComplainantPersonSQL.append(" PA.ADDRESS_LINE_1");
        findComplainantPersonSQL.append(",PA.ADDRESS_LINE_2");
        findComplainantPersonSQL.append(",PA.ADDRESS_LINE_3");
        findComplainantPersonSQL.append(",PA.VILLAGE");
        findComplainantPersonSQL.append(",PA.TEHSIL");
        findComplainantPersonSQL.append(",PA.COUNTRY_CD");
        findComplainantPersonSQL.append(",PA.STATE_CD");
        // The district column is not read directly. It is computed by the database function from
        // the police station code and the stored district code, and the alias keeps the same
        // column label that the loop reads back.
        findComplainantPersonSQL.append(",EY_FN_GET_UPDATED_DISCRICT_CD(PA.PS_CD,PA.DISTRICT_CD) AS DISTRICT_CD");
        findComplainantPersonSQL.append(",PA.PS_CD");
        findComplainantPersonSQL.append(",PA.IS_PERM_ADDR_SAME");
        findComplainantPersonSQL.append(",PA.ADDRESS_CD");
        findComplainantPersonSQL.append(",PA.PINCODE ");
        findComplainantPersonSQL.append("FROM t_person_address AS PA ");
        // The two placeholders match the present and permanent address codes. When both are null,
        // as happens with an empty input list, IN (NULL, NULL) matches no row under SQL rules and
        // the method returns an empty list.
        findComplainantPersonSQL.append("WHERE PA.ADDRESS_CD in (");
        findComplainantPersonSQL.append("?");
        findComplainantPersonSQL.append(",");
        findComplainantPersonSQL.append("?");
        findComplainantPersonSQL.append(" ) and PA.lang_cd=");
        // The language id is concatenated into the SQL text rather than bound. Only address rows
        // stored in the logged-in user's language are returned.
        findComplainantPersonSQL.append(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        findComplainantPersonSQL.append(" ");
        try {
            pst = con.prepareStatement(findComplainantPersonSQL.toString());
            // The bind order is present then permanent. This is the reverse of their order in the
            // input list, where the permanent code is at index 1 and the present code at index 2.
            pst.setString(1, presentAddressCode);
            pst.setString(2, permanentAddressCode);
            rs = pst.executeQuery();
            int counter = 1;
            // A single dto is created before the loop and filled by every row. Both address rows
            // therefore merge into the same object, and each pass of the loop adds that same
            // instance to the list again.
            ComplaintDto dto = new ComplaintDto();
            while (rs.next()) {

                counter = counter++;
                //Set Name and Landline for Complainant
                if (ownerName != null) {
                    dto.setComplainantPeronalFirstName(ownerName);
                }
                if (landlineNo != null) {
                    dto.setComplaintPersonalLandlineNo(landlineNo);
                }
                //Present And Permanent Address
                //The row whose code matches the present address code is the Present Address, the other is Permanent
                if (rs.getString("ADDRESS_CD").equals(presentAddressCode)) {
                    if (rs.getString("ADDRESS_LINE_1") != null) {
                        dto.setComplainantAddressPresentHouseNo(rs.getString("ADDRESS_LINE_1"));
                    }
                    if (rs.getString("ADDRESS_LINE_2") != null) {
                        dto.setComplainantAddressPresentStreetName(rs.getString("ADDRESS_LINE_2"));
                    }
                    if (rs.getString("ADDRESS_LINE_3") != null) {
                        dto.setComplainantAddressPresentColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                    }
                    if (rs.getString("VILLAGE") != null) {
                        dto.setComplainantAddressPresentVillageTownCity(rs.getString("VILLAGE"));
                    }
                    if (rs.getString("TEHSIL") != null) {
                        dto.setComplainantAddressPresentTehsilBlockMandal(rs.getString("TEHSIL"));
                    }
                    if (rs.getString("COUNTRY_CD") != null) {
                        // The raw country, state, district and police station codes are not
                        // stored. Each one is passed through its inherited load helper, and the
                        // helper's result is what goes into the dto.
                        dto.setComplainantAddressPresentCountry(loadCountryENG(rs.getString("COUNTRY_CD")));
                    }
                    if (rs.getString("STATE_CD") != null) {
                        dto.setComplainantAddressPresentState(loadStateENG(rs.getString("STATE_CD")));
                    }
                    if (rs.getString("DISTRICT_CD") != null) {
                        dto.setComplainantAddressPresentDistrict(loadDistrictEng(rs.getString("DISTRICT_CD")));
                    }
                    if (rs.getString("PS_CD") != null) {
                        dto.setComplainantAddresscomplainantPresentPoliceStation(loadPoliceStationENG(rs.getString("PS_CD")));
                    }
                    // getInt returns 0 for a SQL NULL, so this test is always true for a null
                    // pincode as well. In that case the dto receives 0.
                    if (rs.getInt("PINCODE") >= 0) {
                        dto.setComplainantAddressPresentPincode(rs.getInt("PINCODE"));
                    }
                    // Only "Y" or "N", compared without regard to case, set the same-as-permanent
                    // flag, as the strings "true" and "false". A null or any other value leaves
                    // the flag unset.
                    if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                        dto.setComplainantPresentAddressSameAsPermanent("true");
                    }
                    if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                        dto.setComplainantPresentAddressSameAsPermanent("false");
                    }
                    counter++;

                } else {
                    if (rs.getString("ADDRESS_LINE_1") != null) {
                        dto.setComplainantAddresscomplainantPermanentHouseNo(rs.getString("ADDRESS_LINE_1"));
                    }
                    if (rs.getString("ADDRESS_LINE_2") != null) {
                        dto.setComplainantAddressPermanentStreetName(rs.getString("ADDRESS_LINE_2"));
                    }
                    if (rs.getString("ADDRESS_LINE_3") != null) {
                        dto.setComplainantAddressPermanentColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                    }
                    if (rs.getString("VILLAGE") != null) {
                        dto.setComplainantAddressPermanentVillageTownCity(rs.getString("VILLAGE"));
                    }
                    if (rs.getString("TEHSIL") != null) {
                        dto.setComplainantAddressPermanentTehsilBlockMandal(rs.getString("TEHSIL"));
                    }
                    if (rs.getString("COUNTRY_CD") != null) {
                        dto.setComplainantAddressPermanentCountry(loadCountryENG(rs.getString("COUNTRY_CD")));
                    }
                    if (rs.getString("STATE_CD") != null) {
                        dto.setComplainantAddressPermanentState(loadStateENG(rs.getString("STATE_CD")));
                    }
                    if (rs.getString("DISTRICT_CD") != null) {
                        dto.setComplainantAddressPermanentDistrict(loadDistrictEng(rs.getString("DISTRICT_CD")));
                    }
                    if (rs.getString("PS_CD") != null) {
                        dto.setComplainantAddressPermanentPoliceStation(loadPoliceStationENG(rs.getString("PS_CD")));
                    }
                    if (rs.getInt("PINCODE") >= 0) {
                        dto.setComplainantAddressPermanentPincode(rs.getInt("PINCODE"));
                    }
                }
                // The list ends up with one entry per matched address row, normally two, and all
                // of them are the same merged dto.
                complaintDtoList.add(dto);
            }

        } catch (Exception ex) {
            // Any failure, including a SQL error or a failed lookup, is logged at SEVERE and
            // swallowed. The caller then receives whatever has been added to the list so far.
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);

        } finally {
            releaseJDBCResources(con, rs, pst);
        }

        return complaintDtoList;
    }

    /**
     * Find accused personal.
     *
     * @param accusedPersonCD the accused person CD
     * @return the list
     */
    public List<ComplaintDto> findAccusedPersonal(String accusedPersonCD) {
        // Filled with the same merged dto once per joined row; it is empty when the person code
        // matches nothing or the query fails.
        List<ComplaintDto> dtoList = new ArrayList<>();
        // The connection is taken outside the try block, so it is handed to releaseJDBCResources
        // in the finally block even when preparing the statement fails.
        Connection cons = getConnection();
        PreparedStatement pst = null;
        ResultSet rs = null;
        try {
            StringBuilder findAccusedPersonSQL = new StringBuilder();
            findAccusedPersonSQL.append("SELECT PI.UID_NUM");
            findAccusedPersonSQL.append(",PI.FIRST_NAME");
            findAccusedPersonSQL.append(",PI.MIDDLE_NAME");
            findAccusedPersonSQL.append(",PI.LAST_NAME");
            findAccusedPersonSQL.append(",PI.ALIAS1");
            findAccusedPersonSQL.append(",PI.RELATION_TYPE_CD");
            findAccusedPersonSQL.append(",PI.RELATIVE_NAME");
            // The date of birth is returned already formatted by the database function
            // FN_GET_DATE_INFO and is stored as a string, with no parsing on the Java side.
            findAccusedPersonSQL.append(",FN_GET_DATE_INFO(PI.DOB) as DOB ");
            findAccusedPersonSQL.append(",PI.MOBILE_1");
            findAccusedPersonSQL.append(",PI.MOBILE_2");
            findAccusedPersonSQL.append(",PI.TELEPHONE");
            findAccusedPersonSQL.append(",PI.EMAIL");
            findAccusedPersonSQL.append(",PI.PERSON_CODE");
            findAccusedPersonSQL.append(",PI.NATIONAL_ID_NUM");
            findAccusedPersonSQL.append(",PI.NATIONAL_ID_TYPE_CD");
            findAccusedPersonSQL.append(",PI.PERSON_TYPE_CD");
            findAccusedPersonSQL.append(",PA.ADDRESS_LINE_1");
            findAccusedPersonSQL.append(",PA.ADDRESS_LINE_2");
            findAccusedPersonSQL.append(",PA.ADDRESS_LINE_3");
            findAccusedPersonSQL.append(",PA.VILLAGE");
            findAccusedPersonSQL.append(",PA.TEHSIL");
            findAccusedPersonSQL.append(",PA.COUNTRY_CD");
            findAccusedPersonSQL.append(",PA.STATE_CD");
            findAccusedPersonSQL.append(",EY_FN_GET_UPDATED_DISCRICT_CD(PA.PS_CD,PA.DISTRICT_CD) AS DISTRICT_CD");
            findAccusedPersonSQL.append(",PA.PS_CD");
            findAccusedPersonSQL.append(",PA.PINCODE ");
            // The inner join yields one row per address of the person, and the personal columns
            // repeat on each of those rows. The personal fields are therefore rewritten with the
            // same values on every pass.
            findAccusedPersonSQL.append("FROM t_person_info AS PI ");
            findAccusedPersonSQL.append("INNER JOIN t_person_address AS PA ");
            findAccusedPersonSQL.append("ON PI.PERSON_CODE=PA.PERSON_CODE ");
            // The person code is the only bound parameter. Unlike the complainant query, this one
            // has no language filter, so addresses in every language join in.
            findAccusedPersonSQL.append("WHERE PI.PERSON_CODE=?");
            pst = cons.prepareStatement(findAccusedPersonSQL.toString());
            pst.setString(1, accusedPersonCD);
            rs = pst.executeQuery();
            int counter = 1;
            // As in the complainant lookup, a single dto gathers every row, so all entries in the
            // returned list refer to the same object.
            ComplaintDto dto = new ComplaintDto();
            while (rs.next()) {
                counter = counter++;
                // A missing UID becomes BigInteger zero instead of staying unset. A non-numeric
                // UID string throws NumberFormatException, which is not a SQLException and so
                // propagates past the catch block below.
                if (rs.getString("UID_NUM") != null) {
                    dto.setAccusedPersonalUID(new BigInteger(rs.getString("UID_NUM")));
                } else {
                    dto.setAccusedPersonalUID(new BigInteger("0"));
                }
                if (rs.getString("FIRST_NAME") != null) {
                    dto.setAccusedPersonalFirstName(rs.getString("FIRST_NAME"));
                }
                if (rs.getString("MIDDLE_NAME") != null) {
                    dto.setAccusedPersonalMiddleName(rs.getString("MIDDLE_NAME"));
                }
                if (rs.getString("LAST_NAME") != null) {
                    dto.setAccusedPersonalLastName(rs.getString("LAST_NAME"));
                }
                if (rs.getString("ALIAS1") != null) {
                    dto.setAccusedPersonalAliase(rs.getString("ALIAS1"));
                }
                if (rs.getString("RELATION_TYPE_CD") != null) {
                    dto.setAccusedPersonalRelationType(loadRelationType(rs.getString("RELATION_TYPE_CD")));
                }
                if (rs.getString("RELATIVE_NAME") != null) {
                    dto.setAccusedPersonalRelativeName(rs.getString("RELATIVE_NAME"));
                }
                if (rs.getString("DOB") != null) {
                    dto.setAccusedPeronalDateOfBirth(rs.getString("DOB"));
                }
                // Missing mobile and landline numbers become empty strings, while the other
                // missing personal columns leave their dto fields untouched.
                if (rs.getString("MOBILE_1") != null) {
                    dto.setAccusedPersonalMobile(rs.getString("MOBILE_1"));
                } else {
                    dto.setAccusedPersonalMobile("");
                }
                if (rs.getString("TELEPHONE") != null) {
                    dto.setAccusedPersonalLandlineNo(rs.getString("TELEPHONE"));
                } else {
                    dto.setAccusedPersonalLandlineNo("");
                }
                if (rs.getString("EMAIL") != null) {
                    dto.setAccusedPeronalEmailId(rs.getString("EMAIL"));
                }

                // Rows are assigned by position, not by address code. The first row finds counter
                // at 1, fills the present fields and raises counter to 2. Because counter =
                // counter++ leaves the value unchanged, the second and any later rows all land in
                // the permanent branch, and the last of them wins.
                if (counter == 1) {
                    if (rs.getString("ADDRESS_LINE_1") != null) {
                        dto.setAccusedAddressPresentHouseNo(rs.getString("ADDRESS_LINE_1"));
                    }
                    if (rs.getString("ADDRESS_LINE_2") != null) {
                        dto.setAccusedAddressPresentStreetName(rs.getString("ADDRESS_LINE_2"));
                    }
                    if (rs.getString("ADDRESS_LINE_3") != null) {
                        dto.setAccusedAddressPresentColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                    }
                    if (rs.getString("VILLAGE") != null) {
                        dto.setAccusedAddressPresentVillageTownCity(rs.getString("VILLAGE"));
                    }
                    if (rs.getString("TEHSIL") != null) {
                        dto.setAccusedAddressPresentTehsilBlockMandal(rs.getString("TEHSIL"));
                    }
                    if (rs.getString("COUNTRY_CD") != null) {
                        dto.setAccusedAddressPresentCountry(loadCountryENG(rs.getString("COUNTRY_CD")));
                    }
                    if (rs.getString("STATE_CD") != null) {
                        dto.setAccusedAddressPresentState(loadStateENG(rs.getString("STATE_CD")));
                    }
                    if (rs.getString("DISTRICT_CD") != null) {
                        dto.setAccusedAddressPresentDistrict(loadDistrictEng(rs.getString("DISTRICT_CD")));
                    }
                    if (rs.getString("PS_CD") != null) {
                        dto.setAccusedAddressPresentPoliceStation(loadPoliceStationENG(rs.getString("PS_CD")));
                    }

                    // The pincode is read as a string here, unlike the int read in the complainant
                    // lookup. A stored "0" is replaced by an empty string, so for example "0" ends
                    // up as "" while "560001" is kept as it is.
                    if (rs.getString("PINCODE") != null) {
                        dto.setAccusedAddressPresentPincode(rs.getString("PINCODE"));
                    }
                    if ("0".equals(rs.getString("PINCODE"))) {
                        dto.setAccusedAddressPresentPincode("");
                    }
                    counter++;

                } else if (counter == 2) {
                    if (rs.getString("ADDRESS_LINE_1") != null) {
                        dto.setAccusedAddressPermanentHouseNo(rs.getString("ADDRESS_LINE_1"));
                    }
                    if (rs.getString("ADDRESS_LINE_2") != null) {
                        dto.setAccusedAddressPermanentStreetName(rs.getString("ADDRESS_LINE_2"));
                    }
                    if (rs.getString("ADDRESS_LINE_3") != null) {
                        dto.setAccusedAddressPermanentColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                    }
                    if (rs.getString("VILLAGE") != null) {
                        dto.setAccusedAddressPermanentVillageTownCity(rs.getString("VILLAGE"));
                    }
                    if (rs.getString("TEHSIL") != null) {
                        dto.setAccusedAddressPermanentTehsilBlockMandal(rs.getString("TEHSIL"));
                    }
                    if (rs.getString("COUNTRY_CD") != null) {
                        dto.setAccusedAddressPermanentCountry(loadCountryENG(rs.getString("COUNTRY_CD")));
                    }
                    if (rs.getString("STATE_CD") != null) {
                        dto.setAccusedntAddressPermanentState(loadStateENG(rs.getString("STATE_CD")));
                    }
                    if (rs.getString("DISTRICT_CD") != null) {
                        dto.setAccusedAddressPermanentDistrict(loadDistrictEng(rs.getString("DISTRICT_CD")));
                    }
                    if (rs.getString("PS_CD") != null) {
                        dto.setAccusedAddressPermanentPoliceStation(loadPoliceStationENG(rs.getString("PS_CD")));
                    }

                    if (rs.getString("PINCODE") != null) {
                        dto.setAccusedAddressPermanentPincode(rs.getString("PINCODE"));
                    }
                    if ("0".equals(rs.getString("PINCODE"))) {
                        dto.setAccusedAddressPermanentPincode("");
                    }
                }
                // One add per joined row, so a person with two address rows yields a list of size
                // two that holds the same dto twice.
                dtoList.add(dto);
            }
        } catch (SQLException ex) {
            // Only SQLException is caught here; it is logged at SEVERE and whatever has been
            // collected so far is returned.
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(cons, rs, pst);
        }

        return dtoList;
    }

    /**
     * Gets the last complaint seq number and year.
     *
     * @param pscode the pscode
     * @return the last complaint seq number and year
     */
    public List getLastComplaintSeqNumberAndYear(int pscode) {

        ResultSet result = null;
        Connection con = null;
        PreparedStatement psmt = null;
        // Returned through the raw List type; each element is a TComplaintNumberGeneratorBean
        // carrying one sequence number and one year.
        List<TComplaintNumberGeneratorBean> number = new ArrayList<>();
        // The police station code is concatenated into the SQL text. Since it is an int, only
        // digits and an optional sign can reach the query, and the join restricts rows to the
        // registration type whose description is 'Complaint'.
        String sqlQuery = "SELECT reg_next_seq_srno, reg_year FROM m_registration_seq_num seq INNER JOIN m_registration_types reg ON seq.reg_type_cd = reg.reg_type_cd AND reg.reg_type_description = 'Complaint' AND PS_CD = " + pscode;
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            result = psmt.executeQuery();
            int regYear = 0;
            String lastSeqNumberInDb = null;
            while (result.next()) {
                TComplaintNumberGeneratorBean tComplaintNumberGeneratorBean = new TComplaintNumberGeneratorBean();
                lastSeqNumberInDb = result.getString(1);
                // The sequence column is read as a string and parsed. A null or non-numeric value
                // throws NumberFormatException, which the generic catch logs, so the list keeps
                // only the beans added before that row.
                tComplaintNumberGeneratorBean.setSequence(Integer.parseInt(lastSeqNumberInDb));
                regYear = (result.getInt(2));
                // Besides going into each bean, the year is stored on this DAO through the
                // inherited setter. With several rows, the last row's year is the one that
                // remains.
                setYear(regYear);
                tComplaintNumberGeneratorBean.setYear(regYear);
                number.add(tComplaintNumberGeneratorBean);
            }
        } catch (SQLException e) {
            // Both SQL and other exceptions are logged at level 3 and swallowed, so a failure and
            // an empty result look the same to the caller.
            jalvoviaLogger.log(3, e);
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, result, psmt);
        }
        return number;
    }

    /* To save the complaint files uploaded by the user */
    public String complaintFileUploadedSave(Connection con, Object obj) throws SQLException, Exception {
        // The object must be a ComplaintDto; anything else throws ClassCastException. The caller
        // owns the connection, and this method does not close or commit it.
        ComplaintDto dto = (ComplaintDto) obj;
        StringBuilder SqlAddress = new StringBuilder();
        SqlAddress.append("INSERT into t_complaint_files");
        SqlAddress.append("(COMPLAINT_FILE_SRNO");
        SqlAddress.append(",LANG_CD");
        SqlAddress.append(",COMPLAINT_REG_NUM");
        SqlAddress.append(",FILE_SRNO");
        SqlAddress.append(",FILE_TYPE_CD");
        SqlAddress.append(",UPLOADED_FILE");
        SqlAddress.append(",FILE_NAME");
        SqlAddress.append(",FILE_DESC");
        SqlAddress.append(",FILE_SIZE");
        SqlAddress.append(",COMPL_REG_NUM");
        SqlAddress.append(",RECORD_CREATED_ON");
        SqlAddress.append(",RECORD_CREATED_BY");
        SqlAddress.append(",ORIGINAL_RECORD");
        SqlAddress.append(",RECORD_SYNC_FROM");
        SqlAddress.append(",FILE_SUB_TYPE_CD)");
        // The literal 'PS' fills RECORD_SYNC_FROM. The fourteen placeholders therefore map in
        // order to the remaining fourteen columns, and the last of them is FILE_SUB_TYPE_CD.
        SqlAddress.append("values(?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?)");

        // The statement is prepared on the caller's connection, so the insert joins whatever
        // transaction that connection is in.
        PreparedStatement pst = con.prepareStatement(SqlAddress.toString());

        // The new file serial is the current maximum for this complaint plus one. For example, a
        // maximum of "41" gives 42. getMaxComplaintFileID is called twice here and once more after
        // the insert.
        if (getMaxComplaintFileID(dto.getComplaintNumber()) != null) {
            BigDecimal complaintFileSerialN = new BigDecimal(getMaxComplaintFileID(dto.getComplaintNumber()));
            pst.setLong(1, (complaintFileSerialN.longValue()) + 1);
        } else {
            // When no earlier file exists, the complaint number itself becomes the file serial. A
            // null complaint number then throws from the BigDecimal constructor before any insert.
            pst.setBigDecimal(1, new BigDecimal(dto.getComplaintNumber()));
        }
        // Files are stored under the logged-in user's language, the same source that the address
        // query filters on.
        pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        if (dto.getComplaintNumber() != null) {
            // COMPLAINT_REG_NUM takes the complaint number with its first eight characters
            // dropped. For example, "12345678901" gives 901. A number shorter than eight
            // characters throws StringIndexOutOfBoundsException.
            pst.setBigDecimal(3, new BigDecimal(dto.getComplaintNumber().substring(8)));
            pst.setBigDecimal(4, new BigDecimal(dto.getComplaintNumber()));
        }
        // The file type code is always 1 here, whatever kind of file was uploaded.
        pst.setInt(5, 1);
        // With a file, its bytes are streamed in, and its name and length fill FILE_NAME and
        // FILE_SIZE. The stream is opened before binding, so a missing file throws
        // FileNotFoundException to the caller.
        if (dto.getUploadFile() != null) {
            FileInputStream fin = new FileInputStream(dto.getUploadFile());
            pst.setBinaryStream(6, fin, (int) dto.getUploadFile().length());
            pst.setString(7, dto.getUploadFile().getName());
            pst.setInt(9, (int) dto.getUploadFile().length());
        } else {
            // Without a file, the blob and the name are bound as SQL NULL and the size is 0, so a
            // row is still inserted for the description alone.
            pst.setNull(6, java.sql.Types.BLOB);
            pst.setNull(7, java.sql.Types.VARCHAR);
            pst.setInt(9, 0);
        }
        pst.setString(8, dto.getComplaintDescription());
        if (dto.getComplaintNumber() != null) {
            pst.setBigDecimal(10, new BigDecimal(dto.getComplaintNumber()));
        }
        // The creation time comes from the inherited getServerDateNow as a string rather than from
        // the client clock.
        pst.setString(11, getServerDateNow());
        pst.setString(12, dto.getUser());
        pst.setInt(13, 1); //set Original Record
        pst.setInt(14, 28); //set Record sync from
        // Exactly one row is inserted. Any SQL failure propagates to the caller, which owns the
        // connection and decides whether to roll back.
        pst.executeUpdate();
        //the statement is not closed here
        return getMaxComplaintFileID(dto.getComplaintNumber());

    }

}
