/*
 * Saves and loads the people a property was seized from. The insert method builds one INSERT for
 * either the final person table or its temporary copy, depending on whether the seizure submit was
 * fired. It binds each person in turn, writes a generated person code back onto the DTO, then
 * hands the same connection to the address insert. The two read methods run near-identical joined
 * queries, one keyed by seizure number and one by FIR or NCR registration number. Both map each
 * row into a PersonDetailsDto, load that person's address, and store the list on the seizure DTO
 * as well as returning it.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PersonDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {

    JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());
    /**
     * SQL fragment appended after the status value in the temporary-table INSERT. Being an
     * instance field, it is shared by every call made on the same DAO instance.
     */
    String record_seq_num_value;
    /**
     * Starts null. insertPersonPersonalInfo copies it into record_seq_num_value when it saves to
     * the temporary table and the caller gave no sequence number.
     */
    String record_seq_number = null;

    /**
     * This method inserts person personal information.
     *
     * @param propertySeizureBaseDto seizure holding the persons to insert
     * @param con open connection, released when done
     * @return 0
     * @throws SQLException
     * @throws Exception
     */
    private int insertPersonPersonalInfo(PropertySeizureBaseDto propertySeizureBaseDto, Connection con)
            throws SQLException, Exception {
        logger.log(6, " Inside insertPersonPersonalInfo(PropertySeizureBaseDto propertySeizureBaseDto,Connection con)");
        PreparedStatement pst = null;
        // The list is dereferenced with isEmpty() further down, so the DTO must carry a list,
        // possibly an empty one.
        List<PersonDetailsDto> personDetailsDtosList = propertySeizureBaseDto.getPersonDetailsDtoList();
        // These fragments stay empty for a submitted seizure, so the INSERT then names only the 25
        // shared columns and adds no status or sequence column.
        String tableName = "";
        String record_status_column = "";
        String record_seq_num = "";
        String record_status_value = "";
        String recSeqNumParam = null;
        // Reset on each call so that a fragment built by an earlier call cannot leak into this
        // query.
        record_seq_num_value = "";

        //table names and column names for Seizure Submit==true/false
        if (propertySeizureBaseDto.isSeizureSubmitFired()) {
            // A submitted seizure writes straight to t_person_info with exactly 24 bound
            // placeholders; RECORD_CREATED_ON is filled by sysdate() in the SQL.
            tableName = "t_person_info";
        }
        // An unsubmitted seizure writes to tmp_person_info and adds two columns. RECORD_STATUS
        // gets the literal 'C' inline, and REC_SEQ_NUM gets whatever record_seq_num_value holds.
        if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
            tableName = "tmp_person_info";
            record_status_column = ",RECORD_STATUS";
            record_seq_num = ",REC_SEQ_NUM";
            record_status_value = ",'C'";
            if (propertySeizureBaseDto.getRec_seq_num() != null
                    && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {
                if (propertySeizureBaseDto.getRec_seq_num() != null
                        && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {
                    // A caller-supplied sequence number becomes a 25th placeholder; it is bound
                    // after the other 24 inside the loop.
                    record_seq_num_value = ",?";
                    recSeqNumParam = propertySeizureBaseDto.getRec_seq_num();
                }
            } else {
                // This fragment is appended verbatim after the status literal, so it has to supply
                // its own leading comma, as ",?" does.
                record_seq_num_value = record_seq_number;
            }
        }

        // Example: temporary table with sequence "S1" gives columns ending "other_occupation
        // ,RECORD_STATUS,REC_SEQ_NUM" and values ending "?,'C',?", with 25 placeholders in all. A
        // submitted seizure gives values ending at the 24th "?".
        String personPersonalQuery = new StringBuilder().append("insert into ").append(tableName).append("(")
                .append("PERSON_CODE,PERSON_TYPE_CD,UID_NUM,FIRST_NAME,MIDDLE_NAME,")
                .append("LAST_NAME,RELATION_TYPE_CD,RELATIVE_NAME,").append("LANG_CD,ORIGINAL_RECORD,REG_YEAR,STATE_CD,")
                .append("DISTRICT_CD,").append(" PS_ID,RECORD_CREATED_BY,RECORD_CREATED_ON,GENDER_CD,AGE,OCCUPATION_CD,YOB, DOB, AGE_FROM_YRS, AGE_TO_YRS, AGE_MONTHS, other_occupation  ")
                .append(record_status_column).append(record_seq_num).append(")")
                .append("values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,?,?,?,?,?,?,?,?").append(record_status_value)
                .append(record_seq_num_value).append(")").toString();

        // The statement is prepared once and reused for every person, rebinding all parameters on
        // each iteration.
        pst = con.prepareStatement(personPersonalQuery);
        int personTypeCode = 0;
        try {
            // An empty list inserts nothing; the statement and the connection are still released
            // and 0 is returned.
            if (!personDetailsDtosList.isEmpty()) {
                for (PersonDetailsDto personDetailsDto : personDetailsDtosList) {
                    // Insert PersonDetailsDto
                    if ((personDetailsDto.getCoreInfoDto().getPersonType() != null)
                            && !("".equals(personDetailsDto.getCoreInfoDto().getPersonType()))) {
                        // A non-numeric person type throws NumberFormatException. That is not a
                        // SQLException, so it skips the table-name log below, though the finally
                        // block still releases resources.
                        personTypeCode = Integer.parseInt(personDetailsDto.getCoreInfoDto().getPersonType());
                    } else {
                        personTypeCode = 7;// Default person type
                    }
                    // The chosen type and the generated code are written back onto the caller's
                    // DTO. After a successful call the caller can read each person's code there.
                    personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(personTypeCode);
                    // A fresh generator is created per person and works on the same connection. It
                    // takes the police station from the global CCTNSAPP user, while the bound
                    // state, district and station columns come from the seizure DTO's user.
                    String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(
                            personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                    personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setPersonCode(personCode);
                    // The generated code is parsed into a BigDecimal, so it must be a numeric
                    // string or NumberFormatException is thrown.
                    pst.setBigDecimal(1,
                            new BigDecimal(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
                    pst.setInt(2, personTypeCode);
                    pst.setString(3, personDetailsDto.getCoreInfoDto().getUid());
                    pst.setString(4, personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
                    pst.setString(5, personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
                    pst.setString(6, personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
                    // Zero means "not given" for the numeric codes and ages here, and it is stored
                    // as SQL NULL. For example, an age of 0 is saved as NULL, so a real value of
                    // zero cannot be told apart from a missing one.
                    if (personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId() != 0) {
                        pst.setInt(7, personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
                    } else {
                        pst.setNull(7, Types.INTEGER);
                    }
                    pst.setString(8, personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
                    // Language comes from the seizure DTO's logged-in user. The read methods below
                    // filter on the CCTNSAPP user's language instead.
                    pst.setInt(9, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
                    pst.setInt(10, 1);// Original Record
                    // Current year in the JVM's default calendar and time zone; the round trip
                    // through String yields the same int.
                    pst.setInt(11, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));//The reg year

                    pst.setInt(12, propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                    pst.setInt(13, propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                    pst.setInt(14, propertySeizureBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                    pst.setString(15, propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                    if (personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender_cd() != 0) {
                        pst.setInt(16, personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender_cd());
                    } else {
                        pst.setNull(16, Types.INTEGER);// Gender
                    }
                    if (personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAge() != 0) {
                        pst.setInt(17, personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAge());
                    } else {
                        pst.setNull(17, Types.INTEGER);// Age
                    }
                    if (personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupationId() != 0) {
                        pst.setInt(18, personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupationId());
                    } else {
                        pst.setNull(18, Types.INTEGER);// Occupation
                    }
                    if (personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getYearOfBirth() == 0) {
                        pst.setNull(19, Types.INTEGER);// Year Of Birth
                    } else {
                        pst.setInt(19, personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getYearOfBirth());
                    }

                    // The date of birth is bound as given, with no zero or null check, unlike the
                    // integer fields around it.
                    pst.setDate(20, (personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth()));
                    if (personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeFrom() == 0) {
                        pst.setNull(21, Types.INTEGER);// Age From
                    } else {
                        pst.setInt(21, personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
                    }
                    if (personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeTo() == 0) {
                        pst.setNull(22, Types.INTEGER);// Age To
                    } else {
                        pst.setInt(22, personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeTo());
                    }
                    if (personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeInMonths() == 0) {
                        pst.setNull(23, Types.INTEGER);// Age In Months
                    } else {
                        pst.setInt(23, personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeInMonths());
                    }

                    // Only null becomes SQL NULL; an empty string is stored as an empty string.
                    if (personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other() != null) {
                        pst.setString(24, personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other());
                    } else {
                        pst.setNull(24, Types.VARCHAR);// Occupation Others
                    }
                    // Bound only when ",?" was appended, so the number of bound parameters always
                    // matches the placeholders in the query.
                    if (recSeqNumParam != null) {
                        pst.setString(25, recSeqNumParam);
                    }
                    // Each person is one separate executeUpdate, with no batching. Its address is
                    // inserted right after, before the next person is bound.
                    pst.executeUpdate();
                    // Receives the same connection and the DTO now carrying the generated person
                    // code, so the address rows can be tied to this person.
                    insertPersonAddressInfo(propertySeizureBaseDto, personDetailsDto,
                            propertySeizureBaseDto.getLoggedInUserDto(), con);
                }
            }
        } catch (SQLException ex) {
            // Only SQL failures are logged with the table name before being rethrown unchanged.
            logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);
            throw ex;
        } finally {
            // The caller's connection is released here along with the statement, so the caller
            // must not run further work on con after this returns or throws.
            releaseJDBCResources(con, null, pst);
        }
        // Returns 0 on every successful path; failure is signalled only by an exception.
        return 0;
    }

    /**
     * This method fetches the person details into Person Details List.
     *
     * @param propertySeizureBaseDto seizure whose persons are read
     *
     * @return List of PersonDetailsDto
     *
     */
    public List<PersonDetailsDto> getPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto) {

        logger.log(6, "getPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String firstName = null;
        String midName = null;
        String lastName = null;
        String name = null;
        String query = null;
        List<PersonDetailsDto> personList = new ArrayList<>();
        try {
            // Unlike the insert, this method opens and owns its own connection.
            con = getConnection();
            // The comma join links seized-from rows to persons on PERSON_CODE. The lookup LEFT
            // JOINs match on both code and language, so a missing translation gives a null
            // relation, gender or occupation instead of dropping the row. ifnull turns missing
            // name parts into empty strings.
            query = new StringBuilder()
                    .append("select t.UID_NUM,ifnull(t.FIRST_NAME,'') as FIRST_NAME,")
                    .append("ifnull(t.MIDDLE_NAME,'') as MIDDLE_NAME,ifnull(t.LAST_NAME,'') as LAST_NAME,")
                    .append("r.RELATION_TYPE,t.RELATIVE_NAME,t.AGE,gen.GENDER, ")
                    .append(" occ.OCCUPATION,t.person_code,st.SIEZE_FRM_PROF_RECVR, t.YOB, t.DOB, t.AGE_FROM_YRS, t.AGE_TO_YRS, t.AGE_MONTHS,t.other_occupation ")
                    .append("FROM t_seized_from_person st,T_PERSON_INFO t ")
                    .append("LEFT JOIN m_relation_type r ")
                    .append(" ON ")
                    .append(" r.RELATION_TYPE_CD=t.RELATION_TYPE_CD and r.LANG_CD=t.LANG_CD ")
                    .append(" LEFT JOIN m_gender gen ")
                    .append("  ON gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD ")
                    .append(" LEFT JOIN M_OCCUPATION occ ")
                    .append(" ON occ.OCCUPATION_CD=t.OCCUPATION_CD and occ.LANG_CD=t.LANG_CD")
                    .append(" WHERE ")
                    .append(" t.PERSON_CODE = st.PERSON_CODE AND ")
                    .append(" st.SEIZURE_NUM = ?")
                    .append(" AND ")
                    .append(" st.LANG_CD = ?").toString();
            psmt = con.prepareStatement(query);
            // The seizure number and the language id are both bound as strings through
            // String.valueOf.
            psmt.setString(1, String.valueOf(propertySeizureBaseDto.getSeizureNumber()));
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            rs = psmt.executeQuery();
            while (rs.next()) {
                PersonDetailsDto personDetailsDto = new PersonDetailsDto();
                firstName = rs.getString("FIRST_NAME");
                midName = rs.getString("MIDDLE_NAME");
                lastName = rs.getString("LAST_NAME");
                // Example: first "A", no middle name, last "B" gives "A  B", with two spaces,
                // because ifnull makes the middle part empty.
                name = firstName + " " + midName + " " + lastName;
                // Strips every occurrence of the four-letter text "null" from the joined name.
                name = name.replaceAll("null", "");
                personDetailsDto.getCoreInfoDto().setPersonCode(rs.getString("person_code"));
                personDetailsDto.getCoreInfoDto().setUid(rs.getString("UID_NUM"));
                // Because of ifnull in the query these values are never null, so absent name parts
                // are stored on the DTO as empty strings.
                if (rs.getString("FIRST_NAME") != null) {
                    personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                }
                if (rs.getString("MIDDLE_NAME") != null) {
                    personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                }
                if (rs.getString("LAST_NAME") != null) {
                    personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                }

                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                // AGE is read as text and parsed, so a SQL NULL leaves the DTO's age unset, while
                // a non-numeric value would throw NumberFormatException, which this method does
                // not catch.
                if (rs.getString("AGE") != null) {
                    personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAge(Integer.valueOf(rs.getString("AGE")));
                }
                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupation_other(rs.getString("OTHER_OCCUPATION"));
                // The seized-from-professional-receiver flag is copied as the raw column string,
                // with no conversion.
                personDetailsDto.setProfReceiverStolen(rs.getString("SIEZE_FRM_PROF_RECVR"));
                if (name != null) {
                    personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFullName(name);
                }

                // getInt returns 0 for SQL NULL, which matches the zero-means-unset rule the
                // insert uses when writing these columns.
                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));

                // Called once per row while this result set is still open, so each person in the
                // list already carries address data when it is added.
                getPersonAddress(propertySeizureBaseDto, personDetailsDto);
                personList.add(personDetailsDto);
            }
            // Replaces any list already on the DTO. On a SQLException this step is skipped and the
            // rows read so far are returned instead.
            propertySeizureBaseDto.setPersonDetailsDtoList(personList);
        } catch (SQLException ex) {
            logger.log(3, ex);
            // Returns a partial list, possibly empty, rather than propagating the error; the
            // finally block still closes everything.
            return personList;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return personList;
    }

    /* Search of seized-from persons based on FIR / NCR number */

    public List<PersonDetailsDto> getPersonDetailsFromFir(PropertySeizureBaseDto propertySeizureBaseDto) {

        logger.log(6, "getPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String firstName = null;
        String midName = null;
        String lastName = null;
        String name = null;
        String query = null;
        // Holds the memo column used in the WHERE clause. Only the two fixed literals chosen below
        // can reach the SQL text.
        String column_Name = null;
        List<PersonDetailsDto> personList = new ArrayList<>();

        if (propertySeizureBaseDto.isIsFir()) {
            column_Name = "fir_reg_num ";
        } else {
            column_Name = "ncr_reg_num ";
        }

        try {
            con = getConnection();
            // The WHERE test on seiz. drops persons whose seizure has no matching memo row, even
            // though that join is written as LEFT JOIN. A person seized in several seizures under
            // the same number appears once per seizure.
            query = new StringBuilder()
                    .append("select t.UID_NUM,ifnull(t.FIRST_NAME,'') as FIRST_NAME,")
                    .append("ifnull(t.MIDDLE_NAME,'') as MIDDLE_NAME,ifnull(t.LAST_NAME,'') as LAST_NAME,")
                    .append("r.RELATION_TYPE,t.RELATIVE_NAME,t.AGE,gen.GENDER, ")
                    .append(" occ.OCCUPATION,t.person_code,st.SIEZE_FRM_PROF_RECVR, t.YOB, t.DOB, t.AGE_FROM_YRS, t.AGE_TO_YRS, t.AGE_MONTHS,t.other_occupation ")
                    .append(" FROM t_seized_from_person st ")
                    .append(" inner join T_PERSON_INFO t on t.PERSON_CODE = st.PERSON_CODE ")
                    .append(" LEFT JOIN m_relation_type r ")
                    .append(" ON ")
                    .append(" r.RELATION_TYPE_CD=t.RELATION_TYPE_CD and r.LANG_CD=t.LANG_CD ")
                    .append(" LEFT JOIN m_gender gen ")
                    .append("  ON gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD ")
                    .append(" LEFT JOIN M_OCCUPATION occ ")
                    .append(" ON occ.OCCUPATION_CD=t.OCCUPATION_CD and occ.LANG_CD=t.LANG_CD")
                    .append(" left join t_seizure_memo seiz on seiz.SEIZURE_NUM = st.SEIZURE_NUM and seiz.lang_cd = st.lang_cd ")
                    .append(" WHERE ")
                    .append(" seiz.")
                    .append(column_Name)
                    .append(" = ?")
                    .append(" AND ")
                    .append(" st.LANG_CD = ?").toString();
            psmt = con.prepareStatement(query);
            // The FIR or NCR number is bound as a string; the language filter uses the CCTNSAPP
            // user, as in getPersonDetails.
            psmt.setString(1, String.valueOf(propertySeizureBaseDto.getFirNcrNumber()));
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            rs = psmt.executeQuery();
            // Row mapping is identical to getPersonDetails, including the name joining, the zero
            // defaults from getInt and the per-row address load.
            while (rs.next()) {
                PersonDetailsDto personDetailsDto = new PersonDetailsDto();
                firstName = rs.getString("FIRST_NAME");
                midName = rs.getString("MIDDLE_NAME");
                lastName = rs.getString("LAST_NAME");
                name = firstName + " " + midName + " " + lastName;
                name = name.replaceAll("null", "");
                personDetailsDto.getCoreInfoDto().setPersonCode(rs.getString("person_code"));
                personDetailsDto.getCoreInfoDto().setUid(rs.getString("UID_NUM"));
                if (rs.getString("FIRST_NAME") != null) {
                    personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                }
                if (rs.getString("MIDDLE_NAME") != null) {
                    personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                }
                if (rs.getString("LAST_NAME") != null) {
                    personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                }

                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                if (rs.getString("AGE") != null) {
                    personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAge(Integer.valueOf(rs.getString("AGE")));
                }
                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupation_other(rs.getString("OTHER_OCCUPATION"));
                personDetailsDto.setProfReceiverStolen(rs.getString("SIEZE_FRM_PROF_RECVR"));
                if (name != null) {
                    personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFullName(name);
                }

                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));

                getPersonAddress(propertySeizureBaseDto, personDetailsDto);
                personList.add(personDetailsDto);
            }
            // Overwrites the DTO's person list, including one loaded earlier by getPersonDetails.
            propertySeizureBaseDto.setPersonDetailsDtoList(personList);
        } catch (SQLException ex) {
            logger.log(3, ex);
            // On a SQL error the rows collected so far are returned and the DTO's list is left as
            // it was.
            return personList;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return personList;
    }
}
