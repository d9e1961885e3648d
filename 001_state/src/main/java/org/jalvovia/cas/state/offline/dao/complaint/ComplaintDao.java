package org.jalvovia.cas.state.offline.dao.complaint;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class ComplaintDao extends JalvoviaBaseDao {

    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private ResourceBundle resourceBundleComp;
    private int year;
    boolean flage = false;
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /**
     * Needs a logged-in user. The bundle name includes the locale, so getBundle throws
     * MissingResourceException when that locale has no complaint properties file.
     */
    public ComplaintDao() {
        String propFileName = "properties.ComplaintProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundleComp = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
    }

    /**
     * Returns incident details for one complaint number, or an empty list when nothing matches or
     * the query fails, because errors are only logged.
     */
    public List findIncidentDetailsByComplaintKey(String complaintNumber) {
        Connection con = getConnection();
        PreparedStatement pst = null;
        ResultSet rs = null;
        List<ComplaintDto> complaintList = new ArrayList<ComplaintDto>();
        StringBuilder findSQL = new StringBuilder();
        findSQL.append("SELECT ");
        findSQL.append("  COMPL_REG_NUM");
        findSQL.append(", COMPL_YEAR");
        findSQL.append(", INCIDENT_PLC");
        findSQL.append(", INCIDENT_TYPE");
        // Dates come back already formatted by the database function and are read as strings, so
        // they are not converted on the Java side.
        findSQL.append(", FN_GET_DATE_INFO(INCIDENT_FROM_DT) as INCIDENT_FROM_DT ");
        findSQL.append(", FN_GET_DATE_INFO(INCIDENT_TO_DT) as  INCIDENT_TO_DT ");
        findSQL.append("FROM t_complaint_reg_info");
        findSQL.append(" where COMPL_REG_NUM=?");

        try {
            pst = con.prepareStatement(findSQL.toString());
            pst.setString(1, complaintNumber);
            rs = pst.executeQuery();
            while (rs.next()) {

                ComplaintDto dto = new ComplaintDto();
                dto.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
                dto.setComplRegYear(rs.getString("COMPL_YEAR"));
                dto.setIncidentTypeOfIncident(rs.getString("INCIDENT_TYPE"));
                dto.setIncidentPaceOfIncident(rs.getString("INCIDENT_PLC"));
                dto.setIncidentDateTimeOfIncidentFrom(rs.getString("INCIDENT_FROM_DT"));
                dto.setIncidentDateTimeOfIncidentTo(rs.getString("INCIDENT_TO_DT"));
                complaintList.add(dto);
            }
        } catch (Exception er) {
            jalvoviaLogger.log(3, er);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        return complaintList;
    }

    /**
     * Maps a complaint's state to "Used", "Invalid", null, "" or the complainant's person code.
     * Callers must tell these apart from a real code.
     */
    public String getPersonalComplaintCode(String complaintRegNum) {
        jalvoviaLogger.log(6, "Inside getPersonalComplaintCode(String complaintRegNum)");
        Connection con = getConnection();
        ResultSet rs = null;
        PreparedStatement pst = null;
        String complaintPersonNumber = "";
        try {
            String sql = "select complaint_person_cd,enq.end_action,ifnull(reg.is_complaint_used,'') as is_complaint_used from t_complaint_reg_info reg left join t_complaint_enquiry_info enq on reg.compl_reg_num = enq.compl_reg_num where reg.compl_reg_num=?;";
            pst = con.prepareStatement(sql);
            pst.setString(1, complaintRegNum);
            rs = pst.executeQuery();
            // When several enquiry rows match, the last row read decides the result. With no row
            // at all the caller gets "", which differs from the null case above.
            while (rs.next()) {
                // ifnull turns a NULL flag into an empty string, so this equals call never meets
                // null, and a used complaint wins over any enquiry outcome.
                if (rs.getString("is_complaint_used").equals("Y")) {
                    complaintPersonNumber = "Used";
                } else if (rs.getString("end_action") == null) {
                    complaintPersonNumber = null;
                } else if (rs.getString("end_action").equals("3") || rs.getString("end_action").equals("2")) {
                    complaintPersonNumber = "Invalid";
                } else if (rs.getString("end_action").equals("1")) {
                    complaintPersonNumber = rs.getString("complaint_person_cd");
                }


            }
        } catch (Exception er) {
            jalvoviaLogger.log(3, er);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        return complaintPersonNumber;
    }

    /**
     * Returns the accused person code from the last matching row, "" when none match, and null
     * when the column is NULL.
     */
    public String getAccusedComplaintCode(String complaintRegNums) {

        Connection con = getConnection();
        ResultSet rs = null;
        PreparedStatement pst = null;
        String complaintAccusedNumber = "";
        try {
            String sql = "select accused_Person_cd from t_complaint_reg_info where compl_reg_num=?";
            pst = con.prepareStatement(sql);
            pst.setString(1, complaintRegNums);
            rs = pst.executeQuery();
            while (rs.next()) {
                complaintAccusedNumber = rs.getString("accused_Person_cd");
            }
        } catch (Exception er) {
            // Errors are logged and the method returns whatever value was read before the failure.
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, er);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        return complaintAccusedNumber;
    }

    /**
     * Builds complainant details for one person code. Fields are set only from non-null columns,
     * so with several rows a later row overwrites earlier values where it has data.
     */
    public List<ComplaintDto> findComplainantPersonal(String personCD, boolean isFromPoliceOfficer) throws Exception {

        jalvoviaLogger.log(6, "findComplainantPersonal(String personCD)");
        List<ComplaintDto> dtoList = new ArrayList<ComplaintDto>();
        Connection con = getConnection();

        try {
            PreparedStatement pst = null;
            StringBuilder findComplainantPersonSQL = new StringBuilder();

            findComplainantPersonSQL.append("SELECT PI.UID_NUM");
            findComplainantPersonSQL.append(",PI.FIRST_NAME");
            findComplainantPersonSQL.append(",PI.MIDDLE_NAME");
            findComplainantPersonSQL.append(",PI.LAST_NAME");
            findComplainantPersonSQL.append(",ALIAS1");
            findComplainantPersonSQL.append(",PI.RELATION_TYPE_CD");
            findComplainantPersonSQL.append(",PI.CATEGORY_CD");
            findComplainantPersonSQL.append(",PI.RELATIVE_NAME");
            findComplainantPersonSQL.append(", FN_GET_DATE_INFO(PI.DOB) as DOB ");
            findComplainantPersonSQL.append(",PI.AGE ");
            findComplainantPersonSQL.append(",PI.YOB");
            findComplainantPersonSQL.append(",PI.AGE_FROM_YRS");
            findComplainantPersonSQL.append(",PI.AGE_TO_YRS");
            findComplainantPersonSQL.append(",PI.AGE_MONTHS");
            findComplainantPersonSQL.append(",PI.MOBILE_1");
            findComplainantPersonSQL.append(",PI.MOBILE_2");
            findComplainantPersonSQL.append(",PI.TELEPHONE");
            findComplainantPersonSQL.append(",PI.EMAIL");
            findComplainantPersonSQL.append(",PI.GENDER_CD");
            findComplainantPersonSQL.append(",PI.PERSON_CODE");
            findComplainantPersonSQL.append(",PI.NATIONAL_ID_NUM");
            findComplainantPersonSQL.append(",PI.NATIONAL_ID_TYPE_CD");
            findComplainantPersonSQL.append(",PI.PERSON_TYPE_CD");
            findComplainantPersonSQL.append(",PA.ADDRESS_LINE_1");
            findComplainantPersonSQL.append(",PA.ADDRESS_LINE_2");
            findComplainantPersonSQL.append(",PA.ADDRESS_LINE_3");
            findComplainantPersonSQL.append(",PA.VILLAGE");
            findComplainantPersonSQL.append(",PA.TEHSIL");
            findComplainantPersonSQL.append(",PA.COUNTRY_CD");
            findComplainantPersonSQL.append(",PA.STATE_CD");
            // The district is read through a database function that takes the police station code,
            // not straight from the column.
            findComplainantPersonSQL.append(",EY_FN_GET_UPDATED_DISCRICT_CD(PA.PS_CD,PA.DISTRICT_CD) AS DISTRICT_CD");
            findComplainantPersonSQL.append(",PA.PS_CD");
            findComplainantPersonSQL.append(",PA.IS_PERM_ADDR_SAME");
            findComplainantPersonSQL.append(",PA.PINCODE ");
            findComplainantPersonSQL.append("FROM t_person_info AS PI ");
            // A left join keeps a person with no address row; that row still fills the personal
            // fields, and the address columns come back null.
            findComplainantPersonSQL.append("LEFT JOIN t_person_address AS PA ");
            // Address rows must share the person's language code, so each language version of a
            // person joins only its own addresses.
            findComplainantPersonSQL.append("ON PA.PERSON_CODE=PI.PERSON_CODE and PA.LANG_CD=PI.LANG_CD ");
            findComplainantPersonSQL.append("WHERE PI.PERSON_CODE=?");
            findComplainantPersonSQL.append(" and PI.LANG_CD=?");

            pst = con.prepareStatement(findComplainantPersonSQL.toString());
            pst.setString(1, personCD);
            // 99 selects the English records for police officer lookups
            if (isFromPoliceOfficer) {
                pst.setInt(2, 99);
            } else {
                pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            }

            ResultSet rs = pst.executeQuery();
            int counter = 1;
            ComplaintDto dto = new ComplaintDto();
            dto.setPersonCode(personCD);
            while (rs.next()) {
                // counter is 1 on the first row, so the first row fills the present address; the
                // increment after that block makes the second row fill the permanent address, and
                // later rows set no address fields.
                counter = counter++;

                if (rs.getString("UID_NUM") != null && rs.getString("UID_NUM").length() > 0) {
                    // BigInteger throws NumberFormatException for text that is not a plain
                    // integer. Only SQLException is caught below, so that error leaves the method.
                    dto.setComplainantPeronalUID(new BigInteger(rs.getString("UID_NUM")));
                }
                if (rs.getString("FIRST_NAME") != null) {
                    dto.setComplainantPeronalFirstName(rs.getString("FIRST_NAME"));
                }
                if (rs.getString("MIDDLE_NAME") != null) {
                    dto.setComplainantPeronalMiddleName(rs.getString("MIDDLE_NAME"));
                }
                if (rs.getString("LAST_NAME") != null) {
                    dto.setComplainantPeronalLastName(rs.getString("LAST_NAME"));
                }
                if (rs.getString("ALIAS1") != null) {
                    dto.setComplainantAlias(rs.getString("ALIAS1"));
                }

                if (rs.getString("RELATION_TYPE_CD") != null) {
                    dto.setComplainantPeronalRelationType(loadRelationType(rs.getString("RELATION_TYPE_CD")));
                }

                // The else case is written as its own test, so a null code always leaves an empty
                // string rather than the previous value.
                if (rs.getString("RELATION_TYPE_CD") == null) {
                    dto.setComplainantPeronalRelationType("");
                }

                if (rs.getString("CATEGORY_CD") != null) {

                    dto.setComplainantPersonalCategory(loadCategoryType(rs.getString("CATEGORY_CD")));
                }
                if (rs.getString("CATEGORY_CD") == null) {
                    dto.setComplainantPersonalCategory("");
                }

                if (rs.getString("GENDER_CD") != null) {
                    dto.setComplainantPersonalGender(loadGenderType(rs.getString("GENDER_CD")));
                }

                if (rs.getString("GENDER_CD") == null) {
                    dto.setComplainantPersonalGender("");
                }

                if (rs.getString("RELATIVE_NAME") != null) {
                    dto.setComplainantPeronalRelativeName(rs.getString("RELATIVE_NAME"));
                }

                if (rs.getString("DOB") != null) {
                    dto.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                }

                // getInt reads SQL NULL as 0, so 0 here means absent and a real zero is never
                // copied either.
                if (rs.getInt("YOB") != 0) {
                    dto.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                }

                if (rs.getInt("AGE") != 0) {
                    dto.getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                }

                if (rs.getInt("AGE_FROM_YRS") != 0) {
                    dto.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                }

                if (rs.getInt("AGE_TO_YRS") != 0) {
                    dto.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                }

                if (rs.getInt("AGE_MONTHS") != 0) {
                    dto.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                }

                if (rs.getString("MOBILE_1") != null) {
                    // An empty or non-numeric mobile value throws here as well, since only the
                    // null check guards it.
                    dto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
                }
                if (rs.getString("MOBILE_2") != null) {
                    dto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
                }

                if (rs.getString("TELEPHONE") != null) {
                    dto.setComplaintPersonalLandlineNo(rs.getString("TELEPHONE"));
                }

                // Copied without a null check, so a null email overwrites any value set by an
                // earlier row.
                dto.setComplainantPeronalEmailId(rs.getString("EMAIL"));
                if (counter == 1) {
                    // present address details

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

                    // getInt returns 0 for SQL NULL, so this test always passes and a missing
                    // pincode is stored as 0.
                    if (rs.getInt("PINCODE") >= 0) {
                        dto.setComplainantAddressPresentPincode(rs.getInt("PINCODE"));
                    }
                    if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                        dto.setComplainantPresentAddressSameAsPermanent("true");
                    }
                    if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                        dto.setComplainantPresentAddressSameAsPermanent("false");
                    }
                    counter++;
                } else if (counter == 2) {
                    // permanent address details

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

                if (rs.getString("NATIONAL_ID_NUM") != null) {
                    dto.setComplainantIdentificationIDType(rs.getString("NATIONAL_ID_NUM"));
                }
                if (rs.getString("NATIONAL_ID_NUM") == null) {
                     dto.setComplainantIdentificationIDType("");
                }
                if (rs.getString("NATIONAL_ID_TYPE_CD")!= null) {
                    dto.setComplainantIdentificationIDN(loadID(rs.getString("NATIONAL_ID_TYPE_CD")));
                } else {
                     // A missing identification type code is shown as "None" rather than left
                     // empty.
                     dto.setComplainantIdentificationIDN("None");
                }


                // Every row adds the same dto instance, so two matching rows give a list that
                // holds one object twice, carrying the merged values of both rows.
                dtoList.add(dto);
            }
            // Runs once after the loop on the shared dto, even when no row matched, and reuses
            // this method's open connection.
            this.getComplainantOtherDetails(dto, con);
        } catch (SQLException ex) {
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        }

        return dtoList;
    }

}
