/*
 * Reads one victim's stored record from the local database and assembles it into a single
 * VictimSummeryDto. getVictimDetails runs a fixed sequence of queries: the person row with its
 * language-specific lookup labels, the uploaded juvenile-proof and statement files, the present
 * address, the permanent address, the national identity documents, and last the mobile number
 * list. The first five queries share one connection taken from JalvoviaBaseDao. The rows of each
 * query are copied into nested DTOs hanging off the summary. One PreparedStatement variable is
 * closed and reused between the address and nationality queries.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.BooleanStringEnum;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GeneralDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.StatementDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Gets connections and JDBC cleanup from JalvoviaBaseDao. Holds no per-call state, so each call to
 * getVictimDetails builds its DTOs from scratch.
 */
public class CrimeDetailsSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

    /**
     * A single logger instance shared by all instances of this DAO.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Loads the personal, file, address, nationality and mobile number details of a victim.
     * On error the details loaded so far are returned.
     */

    public VictimSummeryDto getVictimDetails(String personcode, String crm_detail_srno, LoggedInUserDto loggedInUser) {
        logger.log(6, "Inside victim details");
        // Every lookup table is left-joined, so a missing or unmatched code yields NULL labels
        // rather than dropping the person. All joins match on p.lang_cd, so the labels come in the
        // same language as the person row. The join to t_crime_victim can return several rows for
        // one person, and the loop below then keeps the values of the last row.
        final String QUERY_ACCUSED_DETAILS = "select p.first_name,IFNULL(p.middle_name,'') as middle_name,"
                + "IFNULL(p.last_name,'') as last_name,p.alias1,gen.GENDER,mar.MARITAL_STATUS,mrel.RELATION_TYPE,"
                + "p.nationality_cd,nat.nationality,p.AGE_FROM_YRS,p.AGE_TO_YRS , religion.religion,category.category,income.income_group,"
                + "edu.edu_qual,IFNULL(age_proof.AGE_PROOF_TYPE,'') AGE_PROOF_TYPE,occupation.occupation, "
                + "p.relative_name,p.age,p.mobile_1,p.mobile_2,p.YOB,p.AGE_MONTHS,p.telephone,p.email,FN_GET_DATE_INFO(p.dob) as DOB, p.uid_num,mrel.relation_type,p.person_code, "
                + "phy_cond.PHYSICAL_CONDITION,crime.PHYSICAL_CONDITION_CD, mar.marital_status,gen.gender, crime.med_examin_req "
                + " , crime.is_juvenile ,crime.victim_statement,crime.victim_injury_means, phy_cond.PHYSICAL_CONDITION ,  "
                + " IFNULL(crime.VICTIM_FROM_ACCIDENT,'') as VICTIM_FROM_ACCIDENT "
                + "from  t_person_info  p "
                + "left join m_relation_type  mrel  on p.relation_type_cd= mrel.relation_type_cd  and mrel.lang_cd=p.lang_cd "
                + "left join m_marital_status mar on p.marital_status_cd=mar.marital_status_cd and mar.lang_cd=p.lang_cd "
                + "left join m_gender gen  on p.gender_cd=gen.gender_cd  and gen.lang_cd=p.lang_cd "
                + "left join m_religion religion  on  p.religion_cd=religion.religion_cd  and religion.lang_cd=p.lang_cd  "
                + "left join m_category category  on  p.category_cd=category.category_cd  and category.lang_cd=p.lang_cd "
                + "left join m_income_group income  on  p.income_group_cd=income.income_group_cd and income.lang_cd=p.lang_cd  "
                + "left join m_educational_qualification edu  on  p.edu_qual_cd=edu.edu_qual_cd  and edu.lang_cd=p.lang_cd   "
                + " left join m_occupation  occupation  on  p.occupation_cd=occupation.occupation_cd  and occupation.lang_cd=p.lang_cd   "
                + " left join t_crime_victim crime  on p.person_code=crime.person_code  and crime.lang_cd=p.lang_cd  "
                + " left join m_nationality nat on p.nationality_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd "
                + " left join m_victim_phy_condition phy_cond  on  phy_cond.PHYSICAL_CONDITION_CD=crime.PHYSICAL_CONDITION_CD  and phy_cond.lang_cd=p.lang_cd "
                + " left join m_juv_age_proof age_proof on age_proof.AGE_PROOF_TYPE_CD=crime.AGE_ASSESSMENT_PROOF and  age_proof.lang_cd=crime.lang_cd  "
                + " where p.person_code=? and  p.lang_cd= ? ";

        PreparedStatement stm = null;
        ResultSet rt = null;
        ResultSet file = null;
        ResultSet addrPresent = null;
        ResultSet addrPermanent = null;
        ResultSet national = null;
        // The DTOs are created before any query runs, so the caller always gets non-null objects
        // even when no rows match.
        VictimSummeryDto victimSummeryDto = new VictimSummeryDto();
        GeneralDto generalDto = new GeneralDto();
        StatementDto statmentdto = new StatementDto();
        OtherInfoDto otherInfoDto = new OtherInfoDto();
        List<OtherInfoDto> otherinfos = new ArrayList<>();
        // Starts as null so the finally block can tell whether a connection was ever obtained.
        Connection con = null;
        try {
            con = JalvoviaBaseDao.getConnection();
            stm = con.prepareStatement(QUERY_ACCUSED_DETAILS);
            stm.setString(1, personcode);
            // The language id of the loggedInUser argument selects which language row of
            // t_person_info is read.
            stm.setInt(2, loggedInUser.getLanguageId());
            rt = stm.executeQuery();
            // Each row overwrites the same fields, so with several victim rows only the last one
            // survives. With no rows, every DTO keeps its defaults.
            while (rt.next()) {
                generalDto.setFirstName(rt.getString("p.first_name"));
                generalDto.setMidName(rt.getString("middle_name"));
                generalDto.setLastName(rt.getString("last_name"));
                generalDto.getPersonalInfoDto().setAge(rt.getInt("p.age"));
                generalDto.setAlias(rt.getString("p.alias1"));
                generalDto.getPersonalInfoDto().setDateOfBirth(rt.getDate("DOB"));
                generalDto.setEmailId(rt.getString("p.email"));
                generalDto.setUidNo(rt.getString("p.uid_num"));
                generalDto.setLandlineNo(rt.getString("p.telephone"));
                generalDto.setMaritalStatus(rt.getString("mar.marital_status"));
                generalDto.setGender(rt.getString("gen.gender"));
                generalDto.setMobileNo(rt.getString("p.mobile_1"));
                generalDto.setMobileNumerTwo(rt.getString("p.mobile_2"));
                generalDto.setUidNo(rt.getString("p.uid_num"));
                generalDto.setRelativeName(rt.getString("p.relative_name"));
                generalDto.setRelationType(rt.getString("mrel.relation_type"));
                otherInfoDto.setNationality(rt.getString("nat.nationality"));
                otherInfoDto.setNationalityId(rt.getInt("p.nationality_cd"));
                otherInfoDto.setCategory(rt.getString("category.category"));
                otherInfoDto.setEducation(rt.getString("edu.edu_qual"));
                otherInfoDto.setIncomeGroup(rt.getString("income.income_group"));
                otherInfoDto.setOccupation(rt.getString("occupation.occupation"));
                otherInfoDto.setReligion(rt.getString("religion.religion"));
                // getInt returns 0 for SQL NULL. A missing age range, year of birth or month count
                // therefore reads as 0, not as absent.
                generalDto.getPersonalInfoDto().setAgeFrom(rt.getInt("p.AGE_FROM_YRS"));
                generalDto.getPersonalInfoDto().setAgeTo(rt.getInt("p.AGE_TO_YRS"));
                generalDto.getPersonalInfoDto().setYearOfBirth(rt.getInt("YOB"));
                generalDto.getPersonalInfoDto().setAgeInMonths(rt.getInt("AGE_MONTHS"));
                victimSummeryDto.setUid(rt.getString("p.uid_num"));
                // flags are stored as 1/Y or 0/N; any other value leaves the flag unset
                String med = "";
                // The column is read twice: once for the null check and again for the value. A
                // null maps to the empty string, so neither branch below fires.
                if (rt.getString("med_examin_req") != null) {
                    med = rt.getString("med_examin_req");
                }
                if (med.equalsIgnoreCase("1") || med.equalsIgnoreCase("Y")) {
                    victimSummeryDto.setMedicalExamAge(true);
                } else if (med.equalsIgnoreCase("0") || med.equalsIgnoreCase("N")) {
                    victimSummeryDto.setMedicalExamAge(false);
                }
                // Same 1/Y or 0/N handling as the medical flag. A null or any other value leaves
                // the juvenile flag at its default.
                String juv = "";
                if (rt.getString("is_juvenile") != null) {
                    juv = rt.getString("is_juvenile");
                }
                if (juv.equalsIgnoreCase("1") || juv.equalsIgnoreCase("Y")) {
                    victimSummeryDto.setVictimJuvenile(true);
                } else if (juv.equalsIgnoreCase("0") || juv.equalsIgnoreCase("N")) {
                    victimSummeryDto.setVictimJuvenile(false);
                }
                victimSummeryDto.setAgeAssessmentProof(rt.getString("AGE_PROOF_TYPE"));
                statmentdto.setVictimStatement(rt.getString("victim_statement"));
                statmentdto.setCausingInjury(rt.getString("victim_injury_means"));
                generalDto.setPhysicalConditionStr(rt.getString("PHYSICAL_CONDITION"));
                generalDto.setPhysicalConditionCd(rt.getString("PHYSICAL_CONDITION_CD"));
                // IFNULL in the query turns a NULL column into an empty string before it reaches
                // BooleanStringEnum.isTrue.
                victimSummeryDto.setRoadAccident(BooleanStringEnum.isTrue(rt.getString("VICTIM_FROM_ACCIDENT")));
            }
            // These DTOs are attached straight after the first query. If a later query throws, the
            // person details are still present in the returned summary.
            victimSummeryDto.setGeneralDtoObj(generalDto);
            victimSummeryDto.setOtherInfoDtoObj(otherInfoDto);
            victimSummeryDto.setStatementDtoObj(statmentdto);
            // Files are matched on file_belongs_to_srno against the person code, within the same
            // language as the person query.
            String filedetails = " select crime_file_srno ,file_desc,uploaded_file ,File_name,FILE_TYPE ,file_belongs_to_srno from  t_crime_file_uploads where file_belongs_to_srno=?  and lang_cd=?";
            PreparedStatement stmt = con.prepareStatement(filedetails);
            stmt.setString(1, personcode);
            stmt.setInt(2, loggedInUser.getLanguageId());
            file = stmt.executeQuery();
            // Only two FILE_TYPE values are used, compared case-insensitively. Other types are
            // skipped. A later file of the same type overwrites the earlier one on the same file
            // DTO.
            while (file.next()) {
                if ("Victim_Juvenile_Proof".equalsIgnoreCase(file.getString("FILE_TYPE"))) {
                    victimSummeryDto.getFiledtoJuvenile().setFileName(file.getString("File_name"));
                    victimSummeryDto.getFiledtoJuvenile().setFileUploadedDescription(file.getString("file_desc"));
                    victimSummeryDto.getFiledtoJuvenile().setFileSerialNumber(file.getString("crime_file_srno"));
                }
                if ("Victim_Statement".equalsIgnoreCase(file.getString("FILE_TYPE"))) {
                    victimSummeryDto.getFiledto().setFileName(file.getString("File_name"));
                    victimSummeryDto.getFiledto().setFileUploadedDescription(file.getString("file_desc"));
                    victimSummeryDto.getFiledto().setFileSerialNumber(file.getString("crime_file_srno"));
                }
            }

            // Uses comma (inner) joins, so a present address (addr_type 1) is returned only when
            // country, state, district and police station all resolve in that language. limit 0,1
            // caps it at one row. The language here comes from CCTNSAPP.getLoggedInUserDto(), not
            // from the loggedInUser argument.
            String addressqueryPresent = "select p.address_line_1,p.address_line_2,p.address_line_3,"
                + "IFNULL(p.village,'') as village,p.tehsil,p.pincode,p.is_perm_addr_same,IFNULL(nat.nationality,'') as nationality,"
                + "IFNULL(stat.state,'') as state,IFNULL(dis.district,'') as district,pol.ps,p.country_cd,p.state_cd,p.district_cd,p.ps_cd  "
                + " from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol "
                + "where p.person_code=?" + " and p.addr_type=1"
                + " and p.country_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd "
                + " and p.state_cd=stat.state_cd  and stat.lang_cd=p.lang_cd "
                + " and p.district_cd=dis.district_cd and dis.lang_cd=p.lang_cd "
                + " and p.ps_cd=pol.ps_cd and pol.lang_cd=p.lang_cd" + " and  p.lang_cd="
                + CCTNSAPP.getLoggedInUserDto().getLanguageId() + " limit 0,1";
            // Closing the statement before reuse also closes the result set it produced, as JDBC
            // requires. The person-query result set is not read again after this point.
            stm.close();
            stm = con.prepareStatement(addressqueryPresent);
            stm.setString(1, personcode);
            addrPresent = stm.executeQuery();
            AddressDto presentAddressObj = new AddressDto();
            // If no row matches, presentAddressObj stays empty and its address type is never set
            // to 1, since that happens only inside the loop.
            while (addrPresent.next()) {
                presentAddressObj.setHouseNumber(addrPresent.getString("p.address_line_1"));
                presentAddressObj.setStreetName(addrPresent.getString("p.address_line_2"));
                presentAddressObj.setColonyLocalityArea(addrPresent.getString("p.address_line_3"));
                presentAddressObj.setVillageTownCity(addrPresent.getString("village"));
                presentAddressObj.setTehsilBlockMandal(addrPresent.getString("p.tehsil"));
                // Only Y or N, in either case, sets the flag. NULL or any other value leaves it
                // unchanged.
                if ("Y".equalsIgnoreCase(addrPresent.getString("p.is_perm_addr_same"))) {
                    presentAddressObj.setIsSameForPermanent(true);
                } else if ("N".equalsIgnoreCase(addrPresent.getString("p.is_perm_addr_same"))) {
                    presentAddressObj.setIsSameForPermanent(false);
                }
                presentAddressObj.setCountryName(addrPresent.getString("nationality"));
                presentAddressObj.setStateName(addrPresent.getString("state"));
                presentAddressObj.setDistrict(addrPresent.getString("district"));
                presentAddressObj.setPoliceStation(addrPresent.getString("pol.ps"));
                // A NULL pincode becomes 0 through getInt.
                presentAddressObj.setPinCode(addrPresent.getInt("p.pincode"));
                presentAddressObj.setAddressType(1);
                presentAddressObj.setCountryNameId(addrPresent.getInt("p.country_cd"));
                presentAddressObj.setStateId(addrPresent.getInt("p.state_cd"));
                presentAddressObj.setDistrictId(addrPresent.getInt("p.district_cd"));
                presentAddressObj.setPoliceStationId(addrPresent.getInt("p.ps_cd"));
            }

            // Selects addr_type 2 with the same inner joins as the present address. The language
            // code is embedded as a quoted literal. There is no row limit, so with several
            // matching rows the loop keeps the last one.
            String addressqueryPermanent = "select p.address_line_1,p.address_line_2,p.address_line_3,p.village,"
                + "p.tehsil,p.pincode,p.is_perm_addr_same,nat.nationality,stat.state,dis.district,pol.ps,p.country_cd,p.state_cd,p.district_cd,p.ps_cd  "
                + " from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol "
                + "where p.person_code=?" + " and p.addr_type=2"
                + " and p.country_cd=nat.nationality_cd and nat.lang_cd='"
                + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'"
                + " and p.state_cd=stat.state_cd  and stat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId()
                + "'" + " and p.district_cd=dis.district_cd and dis.lang_cd='"
                + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" + " and p.ps_cd=pol.ps_cd and pol.lang_cd='"
                + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and  p.lang_cd='"
                + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
            // Releases the present-address statement and its result set before the variable is
            // reused.
            stm.close();
            stm = con.prepareStatement(addressqueryPermanent);
            stm.setString(1, personcode);
            addrPermanent = stm.executeQuery();
            AddressDto permanentAddressObj = new AddressDto();
            // Unlike the present-address query, village, nationality, state and district are not
            // wrapped in IFNULL. A NULL in those columns stays null in the DTO.
            while (addrPermanent.next()) {
                permanentAddressObj.setHouseNumber(addrPermanent.getString("p.address_line_1"));
                permanentAddressObj.setStreetName(addrPermanent.getString("p.address_line_2"));
                permanentAddressObj.setColonyLocalityArea(addrPermanent.getString("p.address_line_3"));
                permanentAddressObj.setVillageTownCity(addrPermanent.getString("p.village"));
                permanentAddressObj.setTehsilBlockMandal(addrPermanent.getString("p.tehsil"));
                if ("Y".equalsIgnoreCase(addrPermanent.getString("p.is_perm_addr_same"))) {
                    permanentAddressObj.setIsSameForPermanent(true);
                } else if ("N".equalsIgnoreCase(addrPermanent.getString("p.is_perm_addr_same"))) {
                    permanentAddressObj.setIsSameForPermanent(false);
                }
                permanentAddressObj.setCountryName(addrPermanent.getString("nat.nationality"));
                permanentAddressObj.setStateName(addrPermanent.getString("stat.state"));
                permanentAddressObj.setDistrict(addrPermanent.getString("dis.district"));
                permanentAddressObj.setPoliceStation(addrPermanent.getString("pol.ps"));
                permanentAddressObj.setPinCode(addrPermanent.getInt("p.pincode"));
                permanentAddressObj.setAddressType(2);
                permanentAddressObj.setCountryNameId(addrPermanent.getInt("p.country_cd"));
                permanentAddressObj.setStateId(addrPermanent.getInt("p.state_cd"));
                permanentAddressObj.setDistrictId(addrPermanent.getInt("p.district_cd"));
                permanentAddressObj.setPoliceStationId(addrPermanent.getInt("p.ps_cd"));
            }

            // Both address DTOs are attached even when empty, so callers can rely on them being
            // present.
            victimSummeryDto.getAddressInformationDto().setPermanentAddressDto(permanentAddressObj);
            victimSummeryDto.getAddressInformationDto().setPresentAddressDto(presentAddressObj);

            // Left joins keep every t_person_nationality row of the person even when the document
            // type or nationality code has no label. In that case the label columns come back
            // null.
            String nationaldetails = " select idnum.nationality_cd,idnum.national_id_num,idnum.national_id_type,"
                + "idtype.national_id_type,nat.nationality,idnum.passport_issue_dt,idnum.passport_issue_plc from  t_person_nationality  idnum "
                + "left join m_national_id_doc_type idtype on idnum.national_id_type=idtype.national_id_type_cd  and idtype.lang_cd='"
                + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" + " left join m_nationality nat"
                + " on idnum.nationality_cd=nat.nationality_cd and nat.lang_cd='"
                + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" + " where idnum.person_code=?"
                + " and idnum.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
            stm.close();
            stm = con.prepareStatement(nationaldetails);
            stm.setString(1, personcode);
            national = stm.executeQuery();
            // A new OtherInfoDto is built for each identity document. These are kept apart from
            // the single otherInfoDto that holds the person-level nationality.
            OtherInfoDto dtotablemodel = null;
            while (national.next()) {
                dtotablemodel = new OtherInfoDto();
                dtotablemodel.setNationality(national.getString("nat.nationality"));
                dtotablemodel.setNationalIDNum(national.getString("idnum.national_id_num"));
                dtotablemodel.setSnationalIdType(national.getString("idtype.national_id_type"));
                dtotablemodel.setPassportIssueDate(national.getDate("idnum.passport_issue_dt"));
                dtotablemodel.setPassportIssuePlace(national.getString("idnum.passport_issue_plc"));
                otherinfos.add(dtotablemodel);
                // Builds a parallel table row for the same document. For example, a document with
                // type code 2, its type name, number, issue date and place fills key and columns
                // two to five. Column one is not set. The issue date is read here with getString,
                // so its text form depends on the driver.
                TableModelDto tabledto = new TableModelDto();
                tabledto.setColumnTwoKey(national.getString("idnum.national_id_type"));
                tabledto.setColumnTwoName(national.getString("idtype.national_id_type"));
                tabledto.setColumnThreeName(national.getString("idnum.national_id_num"));
                tabledto.setColumnFourName(national.getString("idnum.passport_issue_dt"));
                tabledto.setColumnFiveName(national.getString("idnum.passport_issue_plc"));
                // getOtherInfoDtoObj() returns the otherInfoDto attached earlier. The table rows
                // therefore accumulate on the person-level DTO, not on the per-document ones.
                victimSummeryDto.getOtherInfoDtoObj().getTableModelDtoList().add(tabledto);
            }
            // The list is set even when empty, so a person without identity documents gets an
            // empty list rather than null.
            victimSummeryDto.setOtherinfosTablemodel(otherinfos);

            // The list returned by loadMultipleMobileNumbers replaces the mobile number table on
            // the GeneralDto attached earlier. It sits apart from the mobile_1 and mobile_2 fields
            // filled from the person row.
            List<TableModelDto> mobileList = loadMultipleMobileNumbers(personcode, loggedInUser);
            victimSummeryDto.getGeneralDtoObj().setMobileNumberTableModelDtoList(mobileList);

        }
        catch (Exception er) {
            // Any exception ends the remaining queries. For example, a failure in the
            // permanent-address query leaves the person, file and present-address data in place,
            // but neither address DTO is attached, because both are attached only after the
            // permanent-address loop.
            er.printStackTrace();
            logger.log(3, er);
        } finally {
            // Receives the connection, the identity-document result set and the statement
            // currently held in stm. The statement used for the file query is a separate local and
            // is not passed here.
            releaseJDBCResources(con, national, stm);
        }
        // The summary is returned whether the queries succeeded or not. The caller cannot tell a
        // failed load from a person who simply has no matching rows.
        return victimSummeryDto;

    }

}
