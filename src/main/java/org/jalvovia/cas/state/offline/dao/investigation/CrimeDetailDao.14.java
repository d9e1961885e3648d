/*
 * Loads witness records tied to a property seizure, and arrest or surrender memos not yet linked
 * to a case, turning each result row into a DTO. getWitnessPersonDetails joins witness statements,
 * evidence labels and person data for one seizure, fills one WitnessInfoDto per row, then adds the
 * address through the same open connection and the mobile-number list. getArrestNumForLinking
 * builds its query from optional serial and date filters. Both methods read the language id from
 * the logged-in user in CCTNSAPP, open a connection with getConnection and release it in a finally
 * block. A SQL error is logged, and the rows mapped before it are returned.
 */
package org.jalvovia.cas.state.offline.dao.investigation;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Reads witness and arrest data for investigation screens. Connections and cleanup come from
 * JalvoviaBaseDao.
 */
public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

    JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class.getName());
    /**
     * Supplies the localized known and unknown labels that getArrestNumForLinking writes for each
     * accused row.
     */
    ResourceBundle resourceBundle;

    /**
     * Returns the witnesses recorded against seizureNumber and also stores that list on
     * crimeDetailsDto, whose logged-in user is passed to the mobile lookup. If a SQLException
     * occurs, crimeDetailsDto is left unchanged, because the list is stored only after the loop
     * finishes.
     */
    public List<WitnessInfoDto> getWitnessPersonDetails(CrimeDetailsDto crimeDetailsDto, String seizureNumber) {
        logger.log(6, "getPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto)");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        String firstName = null;
        String midName = null;
        String lastName = null;
        String name = null;

        String query = null;
        WitnessInfoDto witnessDetailsDto;
        List<WitnessInfoDto> witnessPersonList = new ArrayList<WitnessInfoDto>();
        try {
            con = getConnection();
            // The comma joins tie each statement row to its person and to its evidence-tendered
            // label in the statement's language. The LEFT JOINs keep persons whose nationality,
            // relation, gender or occupation code has no match, and those columns then come back
            // null. DISTINCT collapses duplicate rows. The seizure number is the only bound
            // parameter.
            query = "select distinct t.UID_NUM,ifnull(t.FIRST_NAME,'') as FIRST_NAME,ifnull(t.MIDDLE_NAME,'') as MIDDLE_NAME,"
                    + "ifnull(t.LAST_NAME,'') as LAST_NAME,r.RELATION_TYPE,t.RELATIVE_NAME,t.AGE,gen.GENDER,t.full_Name , "
                    + "occ.OCCUPATION,t.person_code,ev.EVIDENCE_TENDERED,ev.EVIDENCE_TENDERED_CD,ifnull(t.MOBILE_1,'') as MOBILE_1,ifnull(t.MOBILE_2,'') as MOBILE_2 "
                    + ",t.TELEPHONE,nat.NATIONALITY,st.WITNESS_STATEMENT, t.YOB, t.DOB, t.AGE_FROM_YRS, t.AGE_TO_YRS, t.AGE_MONTHS  "
                    + " FROM t_property_seize_witness st,m_evidence_tendered ev,T_PERSON_INFO t "
                    + " left join m_nationality nat "
                    + " on nat.NATIONALITY_CD=t.NATIONALITY_CD and nat.LANG_CD=t.LANG_CD "
                    + " LEFT JOIN m_relation_type r "
                    + " ON r.RELATION_TYPE_CD=t.RELATION_TYPE_CD and r.LANG_CD=t.LANG_CD "
                    + " LEFT JOIN m_gender gen "
                    + " ON gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD "
                    + " LEFT JOIN M_OCCUPATION occ "
                    + " ON occ.OCCUPATION_CD=t.OCCUPATION_CD and occ.LANG_CD=t.LANG_CD"
                    + " WHERE st.EVID_TENDERED_CD=ev.EVIDENCE_TENDERED_CD and st.LANG_CD=ev.LANG_CD and "
                    + " t.PERSON_CODE = st.PERSON_CODE AND "
                    + " st.SEIZURE_NUM = ? AND "
                    + " st.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
       
            psmt = con.prepareStatement(query);
            psmt.setString(1, seizureNumber);
            rs = psmt.executeQuery();
            while (rs.next()) {
                witnessDetailsDto = new WitnessInfoDto();
                firstName = rs.getString("FIRST_NAME");
                midName = rs.getString("MIDDLE_NAME");
                lastName = rs.getString("LAST_NAME");
                // The three name columns come through IFNULL, so a missing part adds an empty
                // string but still adds its separating space. For example, "A", "" and "B" give "A
                // B", with two spaces. This value becomes the full name at the end of the row
                // mapping.
                name = (firstName + " " + midName + " " + lastName).replaceAll("null", "");
        		witnessDetailsDto.setNewlyAddedWitness(true);

                witnessDetailsDto.getGeneralDtoObj().setPersonCode(rs.getString("person_code"));
                witnessDetailsDto.getGeneralDtoObj().setUidNo(rs.getString("UID_NUM"));
                // Each name part is written to both the personal info DTO and the general DTO,
                // which keep parallel copies. Because the query applies IFNULL, these checks
                // normally see empty strings rather than null.
                if (rs.getString("FIRST_NAME") != null) {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                    witnessDetailsDto.getGeneralDtoObj().setFirstName(rs.getString("FIRST_NAME"));
                } else {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFirstName("");
                    witnessDetailsDto.getGeneralDtoObj().setFirstName("");

                }
                if (rs.getString("MIDDLE_NAME") != null) {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                    witnessDetailsDto.getGeneralDtoObj().setMidName(rs.getString("MIDDLE_NAME"));
                } else {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setMiddleName("");
                    witnessDetailsDto.getGeneralDtoObj().setMidName("");

                }
                if (rs.getString("LAST_NAME") != null) {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                    witnessDetailsDto.getGeneralDtoObj().setLastName(rs.getString("LAST_NAME"));
                } else {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setLastName("");
                    witnessDetailsDto.getGeneralDtoObj().setLastName("");
                }
                // Only the presence of full_Name is checked here. The value is assembled from the
                // name parts just set, and it is replaced later by the name built from the result
                // columns.
                if (rs.getString("full_Name") != null) {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFullName(witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getFirstName() + " "
                            + witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getMiddleName() + " "
                            + witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getLastName());
                } else {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFullName("");
                }
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                witnessDetailsDto.getGeneralDtoObj().setRelationType(rs.getString("RELATION_TYPE"));
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                witnessDetailsDto.getGeneralDtoObj().setRelativeName(rs.getString("RELATIVE_NAME"));
                // A null AGE leaves both age fields unset. Text that Integer.valueOf cannot parse
                // throws NumberFormatException, which the SQLException handler does not catch,
                // though the finally block still releases the resources.
                if (rs.getString("AGE") != null) {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setAge(Integer.valueOf(rs.getString("AGE")));
                    witnessDetailsDto.getGeneralDtoObj().setAge(Integer.valueOf(rs.getString("AGE")));
                }
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setGender(rs.getString("GENDER"));
                witnessDetailsDto.getGeneralDtoObj().setGender(rs.getString("GENDER"));
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
                witnessDetailsDto.getGeneralDtoObj().setOccupation(rs.getString("OCCUPATION"));
                witnessDetailsDto.getStatementDtoObj().setEviTender(rs.getString("EVIDENCE_TENDERED"));
                // getInt returns 0 when the evidence code is SQL NULL. The same code is also
                // stored as a string on the other-info DTO.
                witnessDetailsDto.getStatementDtoObj().setEvidTenderID(rs.getInt("EVIDENCE_TENDERED_CD"));
                witnessDetailsDto.getOtherInfoDto().setTypeOfEvidence(rs.getString("EVIDENCE_TENDERED_CD"));
                // A mobile number is kept only when it is non-empty and not "0". IFNULL already
                // turns a missing number into an empty string. BigInteger throws
                // NumberFormatException on non-digit text.
                if (rs.getString("MOBILE_1") != null && !("").equalsIgnoreCase(rs.getString("MOBILE_1")) && !rs.getString("MOBILE_1").equalsIgnoreCase("0")) {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
                }
                if (rs.getString("MOBILE_2") != null && !("").equalsIgnoreCase(rs.getString("MOBILE_2")) && !rs.getString("MOBILE_2").equalsIgnoreCase("0")) {
                    witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
                }
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                witnessDetailsDto.getGeneralDtoObj().setLandlineNo(rs.getString("TELEPHONE"));

                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setNationality(rs.getString("NATIONALITY"));
                witnessDetailsDto.getOtherInfoDto().setWitnessStatement(rs.getString("WITNESS_STATEMENT"));
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFullName(name);
                // For these numeric columns getInt gives 0 when the value is NULL, while getDate
                // gives null for a missing birth date.
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setYearOfBirth(rs.getInt("yob"));
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setDateOfBirth(rs.getDate("dob"));
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                witnessDetailsDto.setNewlyAddedWitness(true);
                // The address lookup reuses the open connection, so it has to run inside the loop,
                // before the finally block releases the connection.
                getWitnessPersonAddress(witnessDetailsDto, con);
                
    			List<TableModelDto> mobileList = loadMultipleMobileNo(witnessDetailsDto.getGeneralDtoObj().getPersonCode(),
    					crimeDetailsDto.getLoggedInUserDto());
    			// If the lookup returns no rows but both mobile numbers are set, one row is built
    			// with number one in column one and number two in column two. If only one number
    			// exists, the list stays empty.
    			if (mobileList.isEmpty() && witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getMobileNumerOne() != null
    					&& witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getMobileNumerTwo() != null) {
    				TableModelDto tableModelDto = new TableModelDto();
    				tableModelDto.setColumnOneKey(witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getMobileNumerOne()
    						.toString());
    				tableModelDto.setColumnTwoKey(witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getMobileNumerTwo()
    						.toString());
    				mobileList.add(tableModelDto);
    			}
    			
    			// The same list instance is attached to both the personal info DTO and the general
    			// DTO.
    			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setMobileNumberTableModelDtoList(mobileList);
    			witnessDetailsDto.getGeneralDtoObj().setMobileNumberTableModelDtoList(mobileList);
        		// Each witness records the seizure number it was loaded for, as its linked
        		// registration number.
        		witnessDetailsDto.setLinkedRegNum(seizureNumber);
                witnessPersonList.add(witnessDetailsDto);
            }
            crimeDetailsDto.setWitnessInfoDtoList(witnessPersonList);

        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return witnessPersonList;
    }

	/**
	 * Returns arrest or surrender memos that have a GD number but no FIR or petty case number, in
	 * the logged-in language. An empty string disables the matching filter. The accusedDetailsDto
	 * parameter is only reused as the loop variable, so the caller's object is not changed.
	 */
	public List<AccusedDetailsDto> getArrestNumForLinking(AccusedDetailsDto accusedDetailsDto, String arrestSurrSrno,
			String fromDate, String toDate) {

		logger.log(6,
				"inside getArrestNumForLinking(AccusedDetailsDto accusedDetailsDto, String arrestSurrSrno,"
						+ "String fromDate, String toDate)");

		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;

		// Both dates are converted up front, but each is used only when its input string is
		// non-empty.
		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);

		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();

		List<AccusedDetailsDto> accusedDetailsDtoList = new ArrayList<>();
		try {
			con = getConnection();
			String IO_CD_Col_Name = "";
			// The LEFT JOINs keep memos that have no matching accused or GD entry row. The
			// creation date is formatted in the database by FN_GET_DATE_INFO before it is
			// returned.
			String query = "Select distinct gd.gd_type_cd,am.gd_num,am.arr_surr_srno,FN_GET_DATE_INFO(am.record_created_on) as record_created_on , "
					+ "IFNULL(acc.first_name,'') as first_name ,IFNULL(acc.middle_name,'') as middle_name ,IFNUll(acc.last_name,'') as last_name, "
					+ "IFNULL(acc.accused_known,'') as accused_known ,acc.arrest_surrend,acc.IS_INTERIM_SAVED,acc.ACCUSED_SRNO,acc.ACCUSED_UNIQ_NUM from  t_arrest_memo am "
					+ " left join t_accused_info acc on acc.ACCUSED_SRNO=am.ACCUSED_SRNO and acc.lang_cd = am.lang_cd  "
					+ "left join t_gd_entry gd on gd.gd_num = am.gd_num and gd.lang_cd = am.lang_cd "
					+ " where (am.fir_Reg_num is null or am.fir_Reg_num =0) "
					+ "and (am.petty_case_num is null or am.petty_case_num = 0) "
					+ "and am.gd_num is not null and am.gd_num != '' and "
					+ " am.LANG_CD=" + lang_cd + " ";
			if (!(arrestSurrSrno.equals(""))) {
				// matches against the last four characters of the serial number
				query = query + " AND substr(am.arr_surr_srno,length(am.arr_surr_srno)-3,4) like ?";
			}
			if (!(fromDate.equals(""))) {
				// Both bounds are inclusive and compare date(record_created_on), so the time of
				// day is ignored. Setting from and to to the same day returns every memo created
				// on that day.
				query = query + " AND date(am.record_created_on) >='" + fromDateSearch + "'";
			}
			if (!(toDate.equals(""))) {
				query = query + " AND date(am.record_created_on) <='" + toDateSearch + "'";
			}
			// The rows are ordered by serial number, highest first.
			query = query + " " + IO_CD_Col_Name + "  ORDER BY am.arr_surr_srno DESC";
			smt = con.prepareStatement(query);
			// The serial filter is the only placeholder, so it is always index 1. It is wrapped in
			// % signs, so "12" matches a serial whose last four characters are "0123" or "1299".
			if (!(arrestSurrSrno.equals(""))) {
				smt.setString(1, "%" + arrestSurrSrno + "%");
			}
			rs = smt.executeQuery();

			while (rs.next()) {
				accusedDetailsDto = new AccusedDetailsDto();
				accusedDetailsDto.setArrSurr_Sno(rs.getString("arr_surr_srno"));
				accusedDetailsDto.setArrestSurrenderDate(rs.getString("record_created_on"));
				accusedDetailsDto.setAccusedSerialNo(rs.getString("ACCUSED_SRNO"));
				accusedDetailsDto.setAccusedSerialNum(rs.getString("ACCUSED_SRNO"));
				String isKnown = rs.getString("accused_known");
				// "Y" or "1" map to the known label and "N" or "0" map to the unknown label. Any
				// other value leaves accusedKnown unset.
				if (isKnown.equalsIgnoreCase("Y") || isKnown.equalsIgnoreCase("1")) {
					accusedDetailsDto.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Known"));
				} else if (isKnown.equalsIgnoreCase("N") || isKnown.equalsIgnoreCase("0")) {
					accusedDetailsDto.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Unknown"));
				}
				accusedDetailsDto.setUniqueAccusedSrNo(rs.getString("ACCUSED_UNIQ_NUM"));
				if(rs.getString("IS_INTERIM_SAVED") != null) {
					accusedDetailsDto.setIsInterimSaved(rs.getString("IS_INTERIM_SAVED"));
				}
				if (rs.getString("arrest_surrend") != null) {
					accusedDetailsDto.setIsArrestedSurrendered(rs.getString("arrest_surrend"));
				}
				// The name parts are joined with single spaces, and IFNULL makes a missing part
				// empty. A memo with no matching accused row gives a name made only of spaces.
				accusedDetailsDto
						.setFullName(rs.getString("first_name") + " " + rs.getString("middle_name") + " " + rs.getString("last_name"));
				// Rows whose serial number is null or empty are mapped but not added to the
				// result.
				if(rs.getString("arr_surr_srno") != null && !rs.getString("arr_surr_srno").isEmpty()) {
					accusedDetailsDtoList.add(accusedDetailsDto);
				}
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return accusedDetailsDtoList;
	}

}
