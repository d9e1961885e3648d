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
import java.io.FileInputStream;
import java.math.BigDecimal;
import org.jalvovia.cas.state.offline.bean.TComplaintNumberGeneratorBean;
import java.util.Iterator;
import org.jalvovia.cas.state.offline.bean.TComplaintIdentification;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import java.sql.Types;
import org.jalvovia.cas.state.offline.bean.ComplaintSearchBean;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import java.sql.Date;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import java.io.File;
import java.io.FileNotFoundException;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import java.util.Calendar;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintAccusedDTO;
import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;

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
            jalvoviaLogger.log(JalvoviaLogger.ERROR, er);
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
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getPersonalComplaintCode(String complaintRegNum)");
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
            jalvoviaLogger.log(JalvoviaLogger.ERROR, er);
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

        jalvoviaLogger.log(JalvoviaLogger.INFO, "findComplainantPersonal(String personCD)");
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


    /**
     * Find complainant information for missing cattle.
     *
     * @param list the list
     * @return the list
     */
    public List<ComplaintDto> findComplainantInformationForMissingCattle(List<String> list) {
        List<ComplaintDto> complaintDtoList = new ArrayList<>();
        String ownerName = null;
        String presentAddressCode = null;
        String permanentAddressCode = null;
        String landlineNo = null;
        // A non-empty list must hold at least four entries: owner name at 0, permanent address
        // code at 1, present address code at 2 and landline at 3. With a null or empty list both
        // codes bind as null and no address row matches.
        if (list != null && !list.isEmpty()) {
            ownerName = list.get(0);
            permanentAddressCode = list.get(1);
            presentAddressCode = list.get(2);
            landlineNo = list.get(3);
        }
        PreparedStatement pst = null;
        ResultSet rs = null;
        jalvoviaLogger.log(JalvoviaLogger.INFO, "findComplainantInformationForMissingCattle(List<String> list)");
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
        findComplainantPersonSQL.append(",EY_FN_GET_UPDATED_DISCRICT_CD(PA.PS_CD,PA.DISTRICT_CD) AS DISTRICT_CD");
        findComplainantPersonSQL.append(",PA.PS_CD");
        findComplainantPersonSQL.append(",PA.IS_PERM_ADDR_SAME");
        findComplainantPersonSQL.append(",PA.ADDRESS_CD");
        findComplainantPersonSQL.append(",PA.PINCODE ");
        findComplainantPersonSQL.append("FROM t_person_address AS PA ");
        findComplainantPersonSQL.append("WHERE PA.ADDRESS_CD in (");
        findComplainantPersonSQL.append("?");
        findComplainantPersonSQL.append(",");
        findComplainantPersonSQL.append("?");
        findComplainantPersonSQL.append(" ) and PA.lang_cd=");
        // The language id is appended into the SQL text, so only address rows in the logged-in
        // user's language are read.
        findComplainantPersonSQL.append(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        findComplainantPersonSQL.append(" ");
        try {
            pst = con.prepareStatement(findComplainantPersonSQL.toString());
            pst.setString(1, presentAddressCode);
            pst.setString(2, permanentAddressCode);
            rs = pst.executeQuery();
            int counter = 1;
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
                    // getInt returns 0 for SQL NULL, so a missing pincode is stored as 0; only a
                    // negative value is skipped.
                    if (rs.getInt("PINCODE") >= 0) {
                        dto.setComplainantAddressPresentPincode(rs.getInt("PINCODE"));
                    }
                    // Any flag value other than Y or N, including null, leaves the
                    // same-as-permanent field unset.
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
                complaintDtoList.add(dto);
            }

        } catch (Exception ex) {
            // Any failure is logged and swallowed; the caller receives whatever was added before
            // it, possibly an empty list.
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);

        } finally {
            // Runs on success and failure, so the connection, result set and statement are
            // released even after a logged error.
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
        List<ComplaintDto> dtoList = new ArrayList<>();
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
            findAccusedPersonSQL.append("FROM t_person_info AS PI ");
            findAccusedPersonSQL.append("INNER JOIN t_person_address AS PA ");
            findAccusedPersonSQL.append("ON PI.PERSON_CODE=PA.PERSON_CODE ");
            findAccusedPersonSQL.append("WHERE PI.PERSON_CODE=?");
            pst = cons.prepareStatement(findAccusedPersonSQL.toString());
            pst.setString(1, accusedPersonCD);
            rs = pst.executeQuery();
            int counter = 1;
            ComplaintDto dto = new ComplaintDto();
            while (rs.next()) {
                counter = counter++;
                if (rs.getString("UID_NUM") != null) {
                    // A non-numeric UID_NUM throws NumberFormatException, which the SQLException
                    // handler below does not catch. A null UID becomes zero.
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
                // Missing mobile and telephone become empty strings rather than staying unset,
                // unlike the other personal fields.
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

                // Same routing as for the complainant: the first row fills the present address,
                // every later row fills the permanent address.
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

                    if (rs.getString("PINCODE") != null) {
                        dto.setAccusedAddressPresentPincode(rs.getString("PINCODE"));
                    }
                    // Runs after the null check so a stored "0" overrides it and leaves the
                    // pincode blank; a null pincode leaves the field unset.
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
                dtoList.add(dto);
            }
        } catch (SQLException ex) {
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
        List<TComplaintNumberGeneratorBean> number = new ArrayList<>();
        // pscode is an int, so appending it puts only digits into the query text.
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
                // A null or non-numeric serial throws here; the broad catch below logs it and the
                // list returned holds only the rows read before it.
                tComplaintNumberGeneratorBean.setSequence(Integer.parseInt(lastSeqNumberInDb));
                regYear = (result.getInt(2));
                // Called once per row, so with several rows the last call uses the last row's
                // year.
                setYear(regYear);
                tComplaintNumberGeneratorBean.setYear(regYear);
                number.add(tComplaintNumberGeneratorBean);
            }
        } catch (SQLException e) {
            // Errors are logged, not thrown; an empty list can mean either no sequence row or a
            // failure.
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, result, psmt);
        }
        return number;
    }
    /* To save the complaint files uploaded by the user */
    public String complaintFileUploadedSave(Connection con, Object obj) throws SQLException, Exception {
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
        SqlAddress.append("values(?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?)");

        PreparedStatement pst = con.prepareStatement(SqlAddress.toString());

        // The file serial is the current maximum for this complaint plus one, e.g. a maximum of
        // "41" gives 42. With no files yet, the full complaint number itself is used as the first
        // serial.
        if (getMaxComplaintFileID(dto.getComplaintNumber()) != null) {
            BigDecimal complaintFileSerialN = new BigDecimal(getMaxComplaintFileID(dto.getComplaintNumber()));
            pst.setLong(1, (complaintFileSerialN.longValue()) + 1);
        } else {
            pst.setBigDecimal(1, new BigDecimal(dto.getComplaintNumber()));
        }
        pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        // When the complaint number is null, indexes 3, 4 and 10 stay unbound and the insert
        // cannot execute.
        if (dto.getComplaintNumber() != null) {
            // Drops the first eight characters of the complaint number and keeps the rest as a
            // number; for a 12-digit number that leaves the last four digits. The number must be
            // all digits and longer than eight characters, or this throws.
            pst.setBigDecimal(3, new BigDecimal(dto.getComplaintNumber().substring(8)));
            pst.setBigDecimal(4, new BigDecimal(dto.getComplaintNumber()));
        }
        pst.setInt(5, 1);
        if (dto.getUploadFile() != null) {
            FileInputStream fin = new FileInputStream(dto.getUploadFile());
            // The length is cast to int, so the stated size only fits files below 2 GiB. The same
            // value goes into FILE_SIZE at index 9.
            pst.setBinaryStream(6, fin, (int) dto.getUploadFile().length());
            pst.setString(7, dto.getUploadFile().getName());
            pst.setInt(9, (int) dto.getUploadFile().length());
        } else {
            // With no file, the content and name are stored as NULL and the size as 0.
            pst.setNull(6, java.sql.Types.BLOB);
            pst.setNull(7, java.sql.Types.VARCHAR);
            pst.setInt(9, 0);
        }
        pst.setString(8, dto.getComplaintDescription());
        if (dto.getComplaintNumber() != null) {
            pst.setBigDecimal(10, new BigDecimal(dto.getComplaintNumber()));
        }
        pst.setString(11, getServerDateNow());
        pst.setString(12, dto.getUser());
        pst.setInt(13, 1); //set Original Record
        // Index 14 binds FILE_SUB_TYPE_CD, because RECORD_SYNC_FROM is filled by the literal 'PS'
        // in the VALUES list rather than by a placeholder.
        pst.setInt(14, 28); //set Record sync from
        pst.executeUpdate();
        //the statement is not closed here
        return getMaxComplaintFileID(dto.getComplaintNumber());

    }

    /**
     * Returns the next file serial for a complaint registration number. Over no matching rows
     * max() is NULL, so NULL+1 is NULL and the result is null; callers must handle the first file
     * themselves.
     */
    public String getMaxComplaintFileID(String comlreg) throws SQLException, Exception {
        String lastComplaintFile_CODE = null;
        Connection con = getConnection();
        ResultSet rs = null;

        String maxSql = "select max(COMPLAINT_FILE_SRNO)+1 AS COMPLAINT_FILE_SRNO " + "from t_complaint_files "
                + "where COMPLaint_REG_NUM = ? ";
        PreparedStatement pd = con.prepareStatement(maxSql);
        pd.setString(1, comlreg);
        rs = pd.executeQuery();
        // The aggregate yields one row, so this loop reads it once.
        while (rs.next()) {
            lastComplaintFile_CODE = rs.getString("COMPLAINT_FILE_SRNO");
        }
        return lastComplaintFile_CODE;

    }
    public String loadCountryENG(String countryCode) {
        String countryComboItems = null;
        Connection con = getConnection();

        PreparedStatement smt = null;
        ResultSet rs = null;

        try {

            // Lookups by code are narrowed to the logged-in user's language. With no match the
            // result stays null, and with several rows the last one read wins.
            String loadCountryComboItemQuery = "select  NATIONALITY "
                    + "from m_nationality where nationality_cd=?"
                    + " and lang_cd = " + CCTNSAPP.getLoggedInUserDto().getLanguageId();
            smt = con.prepareStatement(loadCountryComboItemQuery);
            smt.setString(1, countryCode);
            rs = smt.executeQuery();
            while (rs.next()) {
                countryComboItems = rs.getString("NATIONALITY");

            }
        } catch (SQLException ex) {

            StringBuilder buf = new StringBuilder();
            buf.append(ex);
            if (buf.length() > 0) {
                JALVOVIAUtil.showErrorMessage("Complaint", buf.delete(0, 22).toString());
            }
           jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
        }
        return countryComboItems;
    }
    /**
     * Returns the state code for a state name, or null if none matches or the query fails (the
     * error is logged).
     */
    public String loadStateCD(String stateENG) {
        String stateComboItems = null;

        Connection con = null;
        PreparedStatement smt = null;

        try {
            con = getConnection();
            // Lookups by name carry no language filter. The name matches whichever language rows
            // hold it, and the last matching row wins.
            String loadStateComboItemsQuery = "select state_cd  from m_state  "
                    + "where state=?";
            smt = con.prepareStatement(loadStateComboItemsQuery);
            smt.setString(1, stateENG);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                stateComboItems = rs.getString("state_cd");
            }
        } catch (SQLException ex) {
           jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
        return stateComboItems;
    }
    /**
     * Returns the id document type name for a type code, or null when no row matches. It is not
     * filtered by language.
     */
    public String loadID(String idVal) {
        String nationENG = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = getConnection();
        try {

            String query1 = "select  NATIONAL_ID_TYPE_CD ,NATIONAL_ID_TYPE "
                    + "from m_national_id_doc_type where NATIONAL_ID_TYPE_CD=? ";
            smt = con.prepareStatement(query1);
            smt.setString(1, idVal);
            rs = smt.executeQuery();
            while (rs.next()) {
                nationENG = rs.getString("NATIONAL_ID_TYPE");

            }
        } catch (SQLException ex) {
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return nationENG;
    }
    public String loadStateENG(String stateCD) {
        String stateComboItems = null;
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadStateComboItemsQuery = "select state from m_state  "
                    + "where state_cd=? and lang_cd = " + CCTNSAPP.getLoggedInUserDto().getLanguageId();
            smt = con.prepareStatement(loadStateComboItemsQuery);
            smt.setString(1, stateCD);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                stateComboItems = rs.getString("state");
            }
        } catch (SQLException ex) {
           jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }

        }

        return stateComboItems;
    }
    /**
     * Returns the district code for a name, or null when none matches or the query fails.
     */
    public String loadDistrictCD(String districtENG) {
        String districtComboItems = null;

        Connection con = getConnection();
        try {
            String loadDistrictComboItemsQuery = "select district_cd from "
                    + "m_district where district =?";
            PreparedStatement smt = con.prepareStatement(loadDistrictComboItemsQuery);
            smt.setString(1, districtENG);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                districtComboItems = rs.getString("district_cd");
            }
        } catch (SQLException ex) {
           jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }

        return districtComboItems;
    }
    /**
     * Returns the district name in the user's language for a code, or null when absent.
     */
    public String loadDistrictEng(String districtCD) {
        String districtComboItems = null;
        Connection con = getConnection();
        try {
            String loadDistrictComboItemsQuery = "select district from "
                    + "m_district where district_cd =?" +" and lang_cd = " + CCTNSAPP.getLoggedInUserDto().getLanguageId();
            PreparedStatement smt = con.prepareStatement(loadDistrictComboItemsQuery);
            smt.setString(1, districtCD);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                districtComboItems = rs.getString("district");
            }
        } catch (SQLException ex) {
           jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }

        return districtComboItems;
    }
    /**
     * Returns the police station code for a name, or null when none matches or the query fails.
     */
    public String loadPoliceStationCD(String psENG) {
        String psCD = null;
        Connection cons = getConnection();
        try {
            String loadpoliceStationComboItemsQuery = "select ps_cd from  "
                    + "m_police_station where ps=?";
            PreparedStatement smt = cons.prepareStatement(loadpoliceStationComboItemsQuery);
            smt.setString(1, psENG);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                psCD = rs.getString("ps_cd");
            }
        } catch (SQLException ex) {
           jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        return psCD;
    }
    /**
     * Returns the police station name in the user's language for a code, or null when absent.
     */
    public String loadPoliceStationENG(String psCD) {
        String psCD1 = null;
        Connection cons = getConnection();
        try {
            String loadpoliceStationComboItemsQuery = "select ps  from  "
                    + "m_police_station where ps_cd=?"
                    + " and lang_cd = " + CCTNSAPP.getLoggedInUserDto().getLanguageId();
            PreparedStatement smt = cons.prepareStatement(loadpoliceStationComboItemsQuery);
            smt.setString(1, psCD);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                psCD1 = rs.getString("ps");

            }
        } catch (SQLException ex) {
           jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        return psCD1;
    }
    /*
     * Complaint PERSONAL SAVE
     */
    public String complaintPersonalSave(Connection conn, Object dtoObj) throws SQLException, Exception {
        ComplaintDto dto = (ComplaintDto) dtoObj;
        StringBuilder sql = new StringBuilder();
        List<String> params = new ArrayList<String>();
        Connection con = conn;
        // If the list is null or empty, this blank instance supplies the national id number and
        // type.
        TComplaintIdentification d = new TComplaintIdentification();
        // the last identification in the list supplies the national id columns
        if (dto.getIdentificationList() != null) {
            List ll = dto.getIdentificationList();
            for (int i = 0; i < ll.size(); i++) {
                d = (TComplaintIdentification) ll.get(i);
            }
        }
        sql.append("Insert into t_person_info");
        sql.append("(UID_NUM,LANG_CD,");
        sql.append("REG_YEAR, FIRST_NAME, MIDDLE_NAME, LAST_NAME, RELATION_TYPE_CD,");
        sql.append("RELATIVE_NAME,DOB , MOBILE_1,MOBILE_2,TELEPHONE,");
        sql.append("EMAIL,RECORD_CREATED_ON, RECORD_CREATED_BY,");
        sql.append("PERSON_CODE,NATIONAL_ID_NUM,NATIONAL_ID_TYPE_CD,");
        sql.append("PERSON_TYPE_CD,ORIGINAL_RECORD,RECORD_SYNC_FROM,NATIONALITY_CD)");
        sql.append("values(");

        // A UID that is not numeric makes BigDecimal throw before anything is inserted. A missing
        // UID is written as 0.
        if (dto.getComplainantPeronalUID() != null) {
            sql.append(new BigDecimal(dto.getComplainantPeronalUID()));
        } else {
            sql.append(0);
        }
        sql.append(",");
        sql.append(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        sql.append(",'");
        sql.append(getYear());
        sql.append( "',?,?,?,?,?,");
        params.add(String.valueOf(dto.getComplainantPeronalFirstName()));
        params.add(String.valueOf(dto.getComplainantPeronalMiddleName()));
        params.add(String.valueOf(dto.getComplainantPeronalLastName()));
        params.add(String.valueOf(dto.getComplainantPeronalRelationType()));
        params.add(String.valueOf(dto.getComplainantPeronalRelativeName()));
        if (dto.getComplainantPeronalDateOfBirth() != null) {
            sql.append( "?,");
            params.add(String.valueOf(dto.getComplainantPeronalDateOfBirth()));
        } else {
            // With no date of birth a literal null is written and no param is added, so the marks
            // stay aligned.
            sql.append("null");
            sql.append( ",");
        }
        if (dto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null) {
            sql.append( "?,");
            params.add(String.valueOf(dto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne()));
        } else {
            // A missing mobile number is stored as 0, not null.
            sql.append( 0);
            sql.append( ",");
        }
        if (dto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null) {
            sql.append( "?,");
            params.add(String.valueOf(dto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo()));
        } else {
            sql.append( 0);
            sql.append( ",");
        }
        if (dto.getComplainantPeronalLandlineNo() != null) {
            // The landline is written into the SQL as a number. Non-numeric text throws here.
            sql.append( new BigDecimal(dto.getComplainantPeronalLandlineNo()));
        } else {
            sql.append( 0);
        }
        sql.append( ",?,'");
        params.add(String.valueOf(dto.getComplainantPeronalEmailId()));
        // The created-on time is a quoted literal from getServerDateNow, while nationality rows
        // use the database's Now().
        sql.append( getServerDateNow());
        sql.append( "',?,");
        params.add(String.valueOf(dto.getUser()));
        // The person code is generated once on the caller's connection and reused for the address
        // and identification rows, so all of them share it.
        String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(
                34,
                CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), conn);
        sql.append( personCode);
        sql.append( ",?,?,");
        params.add(String.valueOf(d.getIdNumber()));
        // A missing id type is bound as null rather than the text that String.valueOf would give.
        params.add(d.getIdType() != null ? String.valueOf(d.getIdType()) : null);
        // These literals fill PERSON_TYPE_CD and ORIGINAL_RECORD, in column order.
        sql.append( 35);
        sql.append( ",");
        sql.append( 1);
        sql.append( ",'PS',null)");

        PreparedStatement pst = con.prepareStatement(sql.toString());
        // Values go to the ? marks in list order, so each branch that adds a ? must add exactly
        // one param, and each branch that writes a literal must add none.
        bindStrings(pst, params);
        pst.executeUpdate();
        /*
         * CALL ADDRESS SAVE METHOD
         */
        complaintAddressPermanentSave(conn, dtoObj, personCode);
        saveIdentification(conn, (ComplaintDto) dtoObj, personCode);
        return personCode;
    }
    /**
     * Inserts one nationality row per identification entry for the given person code.
     */
    public void saveIdentification(Connection conn, ComplaintDto dto, String personCode) throws SQLException, Exception {
        PreparedStatement pst = null;
        Connection con = conn;
        // A null list inserts nothing. Each entry is its own insert, so rows already written stay
        // if a later one fails.
        if (dto.getIdentificationList() != null) {
            List identificationList = dto.getIdentificationList();
            Iterator its = identificationList.listIterator();
            int i = 0;
            // serial numbers are the person code followed by "01", incremented per entry
            String serialNumber = personCode + StringPadding.leftPad("1", 2, "0");
            while (its.hasNext()) {
                TComplaintIdentification itss = (TComplaintIdentification) its.next();
                StringBuilder sql = new StringBuilder();
                List<String> params = new ArrayList<String>();
                sql.append("INSERT INTO  t_person_nationality");
                sql.append("(NATIONAL_ID_SRNO");
                sql.append(", LANG_CD");
                sql.append(", PERSON_CODE");
                sql.append(", NATIONAL_ID_TYPE");
                sql.append(", NATIONAL_ID_NUM");
                sql.append(", RECORD_CREATED_ON");
                sql.append(", RECORD_CREATED_BY");
                sql.append(",passport_issue_plc");
                sql.append(",passport_issue_dt");
                sql.append(",ORIGINAL_RECORD,RECORD_SYNC_FROM)");
                sql.append(" VALUES ( ");

                // The first serial is one past the "01" suffix, not the suffix itself. For person
                // code 123 the base is 12301, so the first entry gets 12302 and the second 12303.
                // The person code must be all digits, or BigInteger throws before that entry is
                // inserted.
                sql.append(new BigInteger(serialNumber).add(new BigInteger("" + ++i)));
                sql.append(",");
                sql.append(CCTNSAPP.getLoggedInUserDto().getLanguageId());
                sql.append( ",");
                sql.append( personCode);
                sql.append( ",?");
                // A missing id type is stored as 1.
                if (itss.getIdType() != null) {
                    params.add(String.valueOf(itss.getIdType()));
                } else {
                    params.add(String.valueOf(1));
                }
                sql.append( ", ?");
                params.add(String.valueOf(itss.getIdNumber()));
                sql.append( ", ");
                sql.append( "Now()");
                sql.append(", ?");
                params.add(String.valueOf(dto.getUser()));
                // A missing passport place is stored as an empty string, and a missing passport
                // date as NULL.
                if (itss.getPassportPlace() != null) {
                    sql.append(", ?, ");
                    params.add(String.valueOf(itss.getPassportPlace()));
                } else {
                    sql.append(",'',");
                }
                if (itss.getPassportDate() != null) {
                    sql.append(" ? ");
                    params.add(String.valueOf(itss.getPassportDate()));
                } else {
                    sql.append("NULL");
                }
                sql.append(",");
                sql.append(1);
                sql.append( ",PS)");

                pst = con.prepareStatement(sql.toString());
                bindStrings(pst, params);
                pst.executeUpdate();
            }
        }

    }
    /**
     * Inserts the permanent address, then the present address, for the given person code.
     */
    public String complaintAddressPermanentSave(Connection conn, Object objDto, String personCode)
            throws SQLException, Exception {

        ComplaintDto dto = (ComplaintDto) objDto;
        StringBuilder SqlAddress = new StringBuilder();
        List<String> params = new ArrayList<String>();
        PreparedStatement pst = null;
        Connection con = conn;
        SqlAddress.append("INSERT into t_person_address");
        SqlAddress.append("(ADDRESS_CD");
        SqlAddress.append(",LANG_CD");
        SqlAddress.append(",PERSON_CODE");
        SqlAddress.append(",ADDR_TYPE");
        SqlAddress.append(",ADDRESS_LINE_1");
        SqlAddress.append(",ADDRESS_LINE_2");
        SqlAddress.append(",ADDRESS_LINE_3");
        SqlAddress.append(",VILLAGE");
        SqlAddress.append(",TEHSIL");
        SqlAddress.append(",COUNTRY_CD");
        SqlAddress.append(",STATE_CD");
        SqlAddress.append(",DISTRICT_CD");
        SqlAddress.append(",PS_CD");
        SqlAddress.append(",PINCODE");
        SqlAddress.append(",RECORD_CREATED_ON");
        SqlAddress.append(",RECORD_CREATED_BY");
        SqlAddress.append(",ORIGINAL_RECORD");
        SqlAddress.append(",IS_PERM_ADDR_SAME,RECORD_SYNC_FROM)");
        SqlAddress.append("values(");

        // The address code comes from the generator for the user's police station before the
        // insert. The 2 passed here matches the ADDR_TYPE written below.
        String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
                CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), 2, con);

        SqlAddress.append(addressCode);
        SqlAddress.append(",");
        SqlAddress.append(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        SqlAddress.append(",'");
        SqlAddress.append(personCode);
        SqlAddress.append("',");
        SqlAddress.append(2);
        // The four marks fill address lines 1 to 3 and VILLAGE. The quotes opened here and closed
        // below write an empty string into TEHSIL.
        SqlAddress.append(",?,?,?,?,'");
        params.add(String.valueOf(dto.getComplainantAddresscomplainantPermanentHouseNo()));
        params.add(String.valueOf(dto.getComplainantAddressPermanentStreetName()));
        params.add(String.valueOf(dto.getComplainantAddressPermanentColonyLocalityArea()));
        params.add(String.valueOf(dto.getComplainantAddressPermanentVillageTownCity()));
        SqlAddress.append( "',");
        if (dto.getComplainantAddressPermanentCountry() != null) {
            SqlAddress.append( "?");
            params.add(String.valueOf(dto.getComplainantAddressPermanentCountry()));
        } else {
            // A missing country, state, district or police station is written as the literal 0 and
            // takes no param.
            SqlAddress.append( 0);
        }
        SqlAddress.append( ",");
        if (dto.getComplainantAddressPermanentState() != null) {
            SqlAddress.append( "?");
            params.add(String.valueOf(dto.getComplainantAddressPermanentState()));
        } else {
            SqlAddress.append( 0);
        }
        SqlAddress.append( ",");
        if (dto.getComplainantAddressPermanentDistrict() != null) {
            SqlAddress.append( "?");
            params.add(String.valueOf(dto.getComplainantAddressPermanentDistrict()));
        } else {
            SqlAddress.append( 0);
        }
        SqlAddress.append( ",");
        if (dto.getComplainantAddressPermanentPoliceStation() != null) {
            SqlAddress.append( "?");
            params.add(String.valueOf(dto.getComplainantAddressPermanentPoliceStation()));
        } else {
            SqlAddress.append( 0);
        }
        SqlAddress.append( ",?");
        params.add(String.valueOf(dto.getComplainantAddressPermanentPincode()));
        SqlAddress.append( ",'");
        SqlAddress.append( getServerDateNow());
        SqlAddress.append( "',?,");
        params.add(String.valueOf(dto.getUser()));
        SqlAddress.append( 1);
        SqlAddress.append( ",?");
        params.add(String.valueOf(dto.getIsPermanentSame()));
        SqlAddress.append( ",PS)");
        pst = con.prepareStatement(SqlAddress.toString());
        bindStrings(pst, params);
        pst.executeUpdate();

        // the present address is saved right after the permanent one
        return complaintAddressPresentSave(con, objDto, personCode);
    }
    /**
     * Binds every value as a string; JDBC indexes start at 1, list indexes at 0.
     */
    private static void bindStrings(PreparedStatement pst, List<String> params) throws SQLException {
        for (int i = 0; i < params.size(); i++) {
            pst.setString(i + 1, params.get(i));
        }
    }

    /*
        This Save complainant present address

        return type==String.
    */
    public String complaintAddressPresentSave(Connection con, Object obj, String personCode) throws SQLException, Exception {
        // obj must be a ComplaintDto, or this cast throws ClassCastException.
        ComplaintDto dto = (ComplaintDto) obj;
        PreparedStatement pst = null;
        StringBuilder SqlAddress = new StringBuilder();
        SqlAddress.append("INSERT into t_person_address");
        SqlAddress.append("(ADDRESS_CD");                            //1
        SqlAddress.append(",LANG_CD");                               //2
        SqlAddress.append(",PERSON_CODE");                           //3
        SqlAddress.append(",ADDR_TYPE");                             //4
        SqlAddress.append(",ADDRESS_LINE_1");                        //5
        SqlAddress.append(",ADDRESS_LINE_2");                        //6
        SqlAddress.append(",ADDRESS_LINE_3");                        //7
        SqlAddress.append(",VILLAGE");                               //8
        SqlAddress.append(",TEHSIL");                                //9
        SqlAddress.append(",COUNTRY_CD");                            //10
        SqlAddress.append(",STATE_CD");                              //11
        SqlAddress.append(",DISTRICT_CD");                           //12
        SqlAddress.append(",PS_CD");                                 //13
        SqlAddress.append(",PINCODE");                               //14
        SqlAddress.append(",RECORD_CREATED_ON");                    //15
        SqlAddress.append(",RECORD_CREATED_BY");                    //16
        SqlAddress.append(",ORIGINAL_RECORD");                       //17
        SqlAddress.append(",IS_PERM_ADDR_SAME,RECORD_SYNC_FROM)");   //18,19

        SqlAddress.append("values(");
        // The code is generated on the same connection, and the 1 passed here matches the
        // ADDR_TYPE 1 written below.
        String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), 1, con);
        SqlAddress.append(addressCode);
        SqlAddress.append(",");
        SqlAddress.append(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        SqlAddress.append(",'");
        SqlAddress.append(personCode);
        SqlAddress.append("',");
        SqlAddress.append(1);
        // address lines, village and tehsil are bound as parameters below
        SqlAddress.append(",?,?,?,?,?,");
        List<Object> params = new ArrayList<>();
        // A null code writes the SQL literal null and adds nothing to params. Each "?" and its
        // value must be appended together, or later values shift to the wrong column.
        if (dto.getComplainantAddressPresentCountry() != null) {
            SqlAddress.append("?");
            params.add(dto.getComplainantAddressPresentCountry());

        } else {
            SqlAddress.append("null");
        }
        SqlAddress.append(",");
        if (dto.getComplainantAddressPresentState() != null) {
            SqlAddress.append("?");
            params.add(dto.getComplainantAddressPresentState());
        } else {
            SqlAddress.append("null");
        }
        SqlAddress.append(",");
        if (dto.getComplainantAddressPresentDistrict() != null) {
            SqlAddress.append("?");
            params.add(dto.getComplainantAddressPresentDistrict());
        } else {
            SqlAddress.append("null");
        }
        SqlAddress.append(",");
        if (dto.getComplainantAddresscomplainantPresentPoliceStation() != null) {
            SqlAddress.append("?");
            params.add(dto.getComplainantAddresscomplainantPresentPoliceStation());
        } else {
            SqlAddress.append("null");
        }
        SqlAddress.append(",");
        SqlAddress.append("?");
        params.add(dto.getComplainantAddressPresentPincode());
        SqlAddress.append(",'");
        // The creation time goes into the text as a quoted literal rather than a bound value.
        SqlAddress.append(getServerDateNow());
        SqlAddress.append("',?,");
        params.add(String.valueOf(dto.getUser()));
        SqlAddress.append(1);
        SqlAddress.append(",?");
        params.add(String.valueOf(dto.getIsPermanentSame()));
        SqlAddress.append(",PS)");

        pst = con.prepareStatement(SqlAddress.toString());
        // String.valueOf turns a null field into the text "null", so that text is what gets stored
        // rather than an SQL NULL.
        pst.setString(1, String.valueOf(dto.getComplainantAddressPresentHouseNo()));
        pst.setString(2, String.valueOf(dto.getComplainantAddressPresentStreetName()));
        pst.setString(3, String.valueOf(dto.getComplainantAddressPresentColonyLocalityArea()));
        pst.setString(4, String.valueOf(dto.getComplainantAddressPresentVillageTownCity()));
        pst.setString(5, String.valueOf(dto.getComplainantAddressPresentTehsilBlockMandal()));
        // Placeholders 1 to 5 are the address lines, village and tehsil, set by hand above, so the
        // collected values start at 6. With all four codes present there are 12 placeholders (5 +
        // 4 + pincode, user, same-flag). With all four null there are 8.
        bindValues(pst, 6, params);
        pst.executeUpdate();

        // The return value is the largest ADDRESS_CD in the table, read afterwards by
        // getMaxAddressID, not the addressCode generated above.
        return getMaxAddressID();
    }
    /**
     * Binds values to consecutive placeholders from position start, so the list order must match
     * the order in which "?" was appended to the SQL. A null element is bound with setNull and
     * Types.NULL instead of setObject.
     */
    private static void bindValues(PreparedStatement pst, int start, List<Object> values) throws SQLException {
        for (int i = 0; i < values.size(); i++) {
            Object value = values.get(i);
            if (value == null) {
                pst.setNull(start + i, Types.NULL);
            } else {
                pst.setObject(start + i, value);
            }
        }
    }
    public String getMaxAddressID() {
        String lastAddress_CODE = null;
        Connection con = getConnection();
        ResultSet rs = null;
        try {
            String maxSql = "Select max(ADDRESS_CD) from t_person_address";
            PreparedStatement pd = con.prepareStatement(maxSql);
            rs = pd.executeQuery();

            while (rs.next()) {
                // The column label is the aggregate expression text, so changing the select in
                // maxSql also means changing this label. An aggregate yields one row, and if an
                // SQLException occurs it is logged and null is returned.
                lastAddress_CODE = rs.getString("max(ADDRESS_CD)");

            }
        } catch (SQLException ex) {
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return lastAddress_CODE;
    }
    /*
        This Save for accused personal
        return type==String.
        return PERSON_CODE 
    */
    public String accusedPersonalSave(Connection con, Object obj) throws SQLException, Exception {
        ComplaintDto dto = (ComplaintDto) obj;

        StringBuilder sql = new StringBuilder();

        if (dto.getIdentificationList() != null) {
            List ll = dto.getIdentificationList();
            for (int i = 0; i < ll.size(); i++) {
            }
        }

        sql.append("Insert into t_person_info");
        sql.append("(UID_NUM,LANG_CD,"); // 1 & 2
        sql.append("REG_YEAR, FIRST_NAME, MIDDLE_NAME, LAST_NAME,"); //3 ,4,5,6,
        sql.append("MOBILE_1,MOBILE_2,"); // 7,8
        sql.append("RECORD_CREATED_ON, RECORD_CREATED_BY,"); //  9,10 
        sql.append("PERSON_CODE,PERSON_TYPE_CD,ORIGINAL_RECORD,RECORD_SYNC_FROM)");

        sql.append("values(");
        // UID, mobile and landline go through BigDecimal, so a null value becomes 0 and a
        // non-numeric string such as one with spaces throws NumberFormatException before anything
        // is inserted. For example "9876543210" is written as 9876543210.
        if (dto.getAccusedPersonalUID() != null) {
            sql.append(new BigDecimal(dto.getAccusedPersonalUID()));
        } else {
            sql.append(0);
        }
        sql.append(",");
        sql.append(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        sql.append(",'");
        sql.append(getYear());
        // first, middle and last name are bound as parameters below
        sql.append("',?,?,?,");
        if (dto.getAccusedPersonalMobile() != null) {
            sql.append(new BigDecimal(dto.getAccusedPersonalMobile()));
        } else {
            sql.append(0);
        }
        sql.append(",");

        if (dto.getAccusedPersonalLandlineNo() != null) {
            sql.append(new BigDecimal(dto.getAccusedPersonalLandlineNo()));
        } else {
            sql.append(0);
        }
        sql.append(",'");
        sql.append(getServerDateNow());
        sql.append("',?,");

        // The person code is generated before the insert and becomes both this row's PERSON_CODE
        // and the return value.
        String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(35, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
        sql.append(personCode);
        sql.append(",");
        sql.append(34);
        sql.append(",");
        sql.append(1);
        sql.append(",PS");
        sql.append(")");

        PreparedStatement pst = con.prepareStatement(sql.toString());
        pst.setString(1, String.valueOf(dto.getAccusedPersonalFirstName()));
        pst.setString(2, String.valueOf(dto.getAccusedPersonalMiddleName()));
        pst.setString(3, String.valueOf(dto.getAccusedPersonalLastName()));
        pst.setString(4, String.valueOf(dto.getUser()));
        pst.executeUpdate();
        // Order of writes: the person row first, then the address with type 1, which in turn
        // writes the address with type 2. One accused save therefore inserts one t_person_info row
        // and two t_person_address rows, all on con.
        accusedAddressPresentSave(con, obj, personCode);
        return personCode;
    }
    public String accusedAddressPermanentSave(Connection con, Object obj, String personCode) throws SQLException, Exception {
        ComplaintDto dto = (ComplaintDto) obj;
        StringBuilder SqlAddress = new StringBuilder();
        PreparedStatement pst = null;
        SqlAddress.append("INSERT into t_person_address");
        SqlAddress.append("(ADDRESS_CD");                            //1
        SqlAddress.append(",LANG_CD");                               //2
        SqlAddress.append(",PERSON_CODE");                           //3
        SqlAddress.append(",ADDR_TYPE");                             //4
        SqlAddress.append(",ADDRESS_LINE_1");                        //5
        SqlAddress.append(",ADDRESS_LINE_2");                        //6
        SqlAddress.append(",ADDRESS_LINE_3");                        //7
        SqlAddress.append(",VILLAGE");                               //8
        SqlAddress.append(",TEHSIL");                                //9
        SqlAddress.append(",COUNTRY_CD");                            //10
        SqlAddress.append(",STATE_CD");                              //11
        SqlAddress.append(",DISTRICT_CD");                           //12
        SqlAddress.append(",PS_CD");                                 //13
        SqlAddress.append(",PINCODE");                               //14
        SqlAddress.append(",RECORD_CREATED_ON");                    //15
        SqlAddress.append(",RECORD_CREATED_BY");                    //16
        SqlAddress.append(",ORIGINAL_RECORD");                       //17
        SqlAddress.append(",IS_PERM_ADDR_SAME,RECORD_SYNC_FROM)");   //18,19

        SqlAddress.append("values(");
        // The 2 passed to the generator matches the ADDR_TYPE 2 written below.
        String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), 2, con);
        SqlAddress.append(addressCode);
        SqlAddress.append(",");
        SqlAddress.append(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        SqlAddress.append(",'");
        SqlAddress.append(personCode);
        SqlAddress.append("',");
        SqlAddress.append(2); // address type 2
        // address lines, village and tehsil are bound as parameters below
        SqlAddress.append(",?,?,?,?,?,");
        List<Object> params = new ArrayList<>();
        if (dto.getAccusedAddressPermanentCountry() != null) {
            SqlAddress.append("?");
            params.add(dto.getAccusedAddressPermanentCountry());

        } else {
            // In the accused address methods a null code writes 0, not null as in the complainant
            // method.
            SqlAddress.append(0);
        }
        // State, district and police station are always bound here, so a null one is stored as the
        // text "null".
        SqlAddress.append(",?");
        params.add(String.valueOf(dto.getAccusedntAddressPermanentState()));
        SqlAddress.append(",?");
        params.add(String.valueOf(dto.getAccusedAddressPermanentDistrict()));
        SqlAddress.append(",?");

        params.add(String.valueOf(dto.getAccusedAddressPermanentPoliceStation()));

        SqlAddress.append(",");

        SqlAddress.append("?");
        params.add(dto.getAccusedAddressPermanentPincode());
        SqlAddress.append(",'");
        SqlAddress.append(getServerDateNow());
        SqlAddress.append("',?,");
        params.add(String.valueOf(dto.getUser()));
        SqlAddress.append(1);
        SqlAddress.append(",?");
        // The same-as-present flag is stored as text through String.valueOf.
        params.add(String.valueOf(dto.getAccusedPermanentAddressSameAsPresent()));
        SqlAddress.append(",PS)");

        pst = con.prepareStatement(SqlAddress.toString());
        pst.setString(1, String.valueOf(dto.getAccusedAddressPermanentHouseNo()));
        pst.setString(2, String.valueOf(dto.getAccusedAddressPermanentStreetName()));
        pst.setString(3, String.valueOf(dto.getAccusedAddressPermanentColonyLocalityArea()));
        pst.setString(4, String.valueOf(dto.getAccusedAddressPermanentVillageTownCity()));
        pst.setString(5, String.valueOf(dto.getAccusedAddressPermanentTehsilBlockMandal()));
        bindValues(pst, 6, params);
        pst.executeUpdate();
        return addressCode;
    }
    public String accusedAddressPresentSave(Connection con, Object obj, String personCode) throws SQLException, Exception {
        ComplaintDto dto = (ComplaintDto) obj;
        PreparedStatement pst = null;
        StringBuilder SqlAddress = new StringBuilder();
        SqlAddress.append("INSERT into t_person_address");
        SqlAddress.append("(ADDRESS_CD");                            //1
        SqlAddress.append(",LANG_CD");                               //2
        SqlAddress.append(",PERSON_CODE");                           //3
        SqlAddress.append(",ADDR_TYPE");                             //4
        SqlAddress.append(",ADDRESS_LINE_1");                        //5
        SqlAddress.append(",ADDRESS_LINE_2");                        //6
        SqlAddress.append(",ADDRESS_LINE_3");                        //7
        SqlAddress.append(",VILLAGE");                               //8
        SqlAddress.append(",TEHSIL");                                //9
        SqlAddress.append(",COUNTRY_CD");                            //10
        SqlAddress.append(",STATE_CD");                              //11
        SqlAddress.append(",DISTRICT_CD");                           //12
        SqlAddress.append(",PS_CD");                                 //13
        SqlAddress.append(",PINCODE");                               //14
        SqlAddress.append(",RECORD_CREATED_ON");                    //15
        SqlAddress.append(",RECORD_CREATED_BY");                    //16
        SqlAddress.append(",ORIGINAL_RECORD");                       //17
        SqlAddress.append(",IS_PERM_ADDR_SAME,RECORD_SYNC_FROM)");   //18,19

        SqlAddress.append("values(");
        String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), 1, con);
        SqlAddress.append(addressCode);
        SqlAddress.append(",");
        SqlAddress.append(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        SqlAddress.append(",'");
        SqlAddress.append(personCode);
        SqlAddress.append("',");
        SqlAddress.append(1);
        // address lines, village and tehsil are bound as parameters below
        SqlAddress.append(",?,?,?,?,?,");
        List<Object> params = new ArrayList<>();
        if (dto.getAccusedAddressPresentCountry() != null) {
            SqlAddress.append("?");
            params.add(dto.getAccusedAddressPresentCountry());
        } else {
            SqlAddress.append(0);
        }
        SqlAddress.append(",");
        if (dto.getAccusedAddressPresentState() != null) {
            SqlAddress.append("?");
            params.add(dto.getAccusedAddressPresentState());
        } else {
            SqlAddress.append(0);
        }
        SqlAddress.append(",");
        if (dto.getAccusedAddressPresentDistrict() != null) {
            SqlAddress.append("?");
            params.add(dto.getAccusedAddressPresentDistrict());
        } else {
            SqlAddress.append(0);
        }
        SqlAddress.append(",");
        if (dto.getAccusedAddressPresentPoliceStation() != null) {
            SqlAddress.append("?");
            params.add(dto.getAccusedAddressPresentPoliceStation());
        } else {
            SqlAddress.append(0);
        }
        SqlAddress.append(",");
        SqlAddress.append("?");
        params.add(dto.getAccusedAddressPresentPincode());
        SqlAddress.append(",'");
        SqlAddress.append(getServerDateNow());
        SqlAddress.append("',?,");
        params.add(String.valueOf(dto.getUser()));
        SqlAddress.append(1);
        SqlAddress.append(",?");
        params.add(String.valueOf(dto.getAccusedPermanentAddressSameAsPresent()));
        SqlAddress.append(",PS)");

        pst = con.prepareStatement(SqlAddress.toString());
        pst.setString(1, String.valueOf(dto.getAccusedAddressPresentHouseNo()));
        pst.setString(2, String.valueOf(dto.getAccusedAddressPresentStreetName()));
        pst.setString(3, String.valueOf(dto.getAccusedAddressPresentColonyLocalityArea()));
        pst.setString(4, String.valueOf(dto.getAccusedAddressPresentVillageTownCity()));
        pst.setString(5, String.valueOf(dto.getAccusedAddressPresentTehsilBlockMandal()));
        bindValues(pst, 6, params);
        pst.executeUpdate();
        // Returns the address code from the type 2 insert, the second of the two address rows.
        return accusedAddressPermanentSave(con, obj, personCode);
    }
    /*
    Searches complaint records joined with t_person_info
    by some criteria.
    return List<ComplaintSearchBean > with the complaint number, year, person code and names found
     
     */
    public List findComplaintPersonalRecords(String complaintNumber, String firstName,
            String midileName, String lastName, String dateOfBirth,
            String nationalIdNumner, String nationalIDType) {

        StringBuilder sql = new StringBuilder();
        Connection con = getConnection();
        ResultSet rs = null;
        PreparedStatement pst = null;
        List<ComplaintSearchBean> complaintSearchList = new ArrayList<>();
        // search values, bound in order to the placeholders
        List<String> params = new ArrayList<>();
        try {
            sql.append("select cri.COMPL_REG_NUM,cri.compl_year,cri.COMPLAINT_PERSON_CD ");
            sql.append(",tpi.FIRST_NAME, tpi.MIDDLE_NAME, tpi.LAST_NAME ");
            sql.append("from t_complaint_reg_info as cri inner join t_person_info as tpi ");
            sql.append("on cri.COMPLAINT_PERSON_CD=tpi.PERSON_CODE  ");
            sql.append("where cri.COMPL_REG_NUM ");
            // Each value is wrapped as a contains-pattern, for example "123" becomes "%123%".
            if (!complaintNumber.isEmpty()) {
                sql.append("like ? ");
                params.add("%" + complaintNumber + "%");
            }
            if (!firstName.isEmpty()) {
                sql.append("and tpi.FIRST_NAME ");
                sql.append("like ? ");
                params.add("%" + firstName + "%");
            }
            if (!midileName.isEmpty()) {
                sql.append(" and tpi.MIDDLE_NAME ");
                sql.append("like ? ");
                params.add("%" + midileName + "%");
            }
            if (!lastName.isEmpty()) {
                sql.append("and tpi.LAST_NAME like ");
                sql.append("? ");
                params.add("%" + lastName + "%");
            }
            if (!dateOfBirth.isEmpty()) {
                sql.append("and tpi.DOB ");
                sql.append("like ? ");
                // The pattern keeps a space after the value, so "1990-01-02" becomes "%1990-01-02
                // %" and only matches stored text that has a space after the date.
                params.add("%" + dateOfBirth + " %");
            }
            if (!nationalIdNumner.isEmpty()) {
                sql.append("and tpi.NATIONAL_ID_NUM ");
                sql.append("like ? ");
                params.add("%" + nationalIdNumner + "%");
            }
            if (!nationalIDType.isEmpty()) {
                sql.append("and tpi.NATIONAL_ID_TYPE_CD ");
                sql.append("like ? ");
                params.add("%" + nationalIDType + "%");
            }
            pst = con.prepareStatement(sql.toString());
            // Placeholders are numbered from 1, in the order the criteria were appended.
            for (int i = 0; i < params.size(); i++) {
                pst.setString(i + 1, params.get(i));
            }
            rs = pst.executeQuery();

            while (rs.next()) {
                ComplaintSearchBean bean = new ComplaintSearchBean();
                bean.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
                bean.setComplRegYear(rs.getString("COMPL_YEAR"));
                bean.setComplainantPersonalCode(rs.getString("COMPLAINT_PERSON_CD"));
                bean.setFirstName(rs.getString("FIRST_NAME"));
                bean.setMidileName(rs.getString("MIDDLE_NAME"));
                bean.setLastName(rs.getString("LAST_NAME"));
                complaintSearchList.add(bean);
            }

        } catch (SQLException ex) {
            StringBuilder buf = new StringBuilder();
            buf.append(ex);
            // The dialog shows the exception text without its last ten characters, and the full
            // exception is then logged.
            JALVOVIAUtil.showErrorMessage("Search", buf.delete(buf.length() - 10, buf.length()).toString());
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Returns an empty list when nothing matches or when the query fails.
        return complaintSearchList;
    }

    /**
     * searchList is read by position: 0 registration number, 2 date of birth, 3 to 5 first, middle
     * and last name, 6 ID type, 7 ID number, 8 police station. Position 1 is never read. The list
     * must hold at least nine entries.
     */
    public List<ComplaintSearchBean> findComplaintPersonalRecords(List searchList)
    {
        String sql=null;
       Connection con=getConnection();
        
        ResultSet rs=null;
        PreparedStatement pst=null;
        List<ComplaintSearchBean>complaintSearchList=new ArrayList<>();
        // values bound to the search placeholders, in order
        List<Object> params=new ArrayList<>();
        try{
                sql="select distinct(c.COMPL_REG_NUM),c.COMPL_YEAR,c.COMPLAINT_PERSON_CD,t.FIRST_NAME,FN_GET_DATE_INFO(c.COMPL_REG_DT) as COMPL_REG_DT,FN_GET_DATE_INFO(t.DOB) as DOB, "
                        + "t.MIDDLE_NAME, t.LAST_NAME, c.REQUEST_STATUS from t_complaint_reg_info c "
                        + " left join t_person_info t on "+ " t.person_code = c.complaint_person_cd "
                        + " and t.lang_cd = c.lang_cd "
                        + " left join t_person_nationality tpn on tpn.person_code = t.person_code and tpn.lang_cd = t.lang_cd"
                        + " left join m_national_id_doc_type mnd on mnd.national_id_type_cd = tpn.national_id_type and mnd.lang_cd = tpn.lang_cd "+ " ";

                sql=sql+"where c.COMPL_REG_NUM  ";
                if(!searchList.get(0).equals(""))
                {
                    sql=sql+ "  like ?";
                    // Wrapping the term in % turns LIKE into a contains match, so "12" finds
                    // "0012/2020".
                    params.add("%"+searchList.get(0)+"%");
                }
                //complainant Name;
                if(!searchList.get(3).equals("") && !searchList.get(3).equals(resourceBundleComp.getString("Complainant_First_Name")))
                {
                    sql=sql+" and t.FIRST_NAME like ?";
                    params.add("%"+searchList.get(3)+"%");
                }

                if(!searchList.get(4).equals("") && !searchList.get(4).equals(resourceBundleComp.getString("Complainant_Middle_Name")))
                {
                    sql=sql+" and t.MIDDLE_NAME like ?";
                    params.add("%"+searchList.get(4)+"%");
                }

                if(!searchList.get(5).equals("") && !searchList.get(5).equals(resourceBundleComp.getString("Complainant_Last_Name")))
                {
                    sql=sql+" and t.LAST_NAME like ?";
                    params.add("%"+searchList.get(5)+"%");
                }
                //id combo
                
                if(!searchList.get(6).equals("") && !searchList.get(6).equals("0"))
                {
                       sql=sql+" and  tpn.national_id_type = ? ";
                       params.add(searchList.get(6));
                 }
                //id no
                if(!searchList.get(7).equals("") && !searchList.get(7).equals(""))
                {
                    sql=sql+" and tpn.national_id_num = ? ";
                    params.add(String.valueOf(searchList.get(7)));
                }

                // The date field holds the mask "DD/MM/YYYY" when untouched, so stripping the mask
                // and finding nothing left means no date was entered.
                if (searchList.get(2) != null && !searchList.get(2).toString().replace("DD/MM/YYYY", "").isEmpty()) {
                    sql += " and DATE(t.DOB) = ? ";
                    params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(searchList.get(2).toString())));
                }

                // "0" means no police station was chosen.
                if (searchList.get(8) != null && !"0".equalsIgnoreCase(searchList.get(8).toString())) {
                    sql += " and c.SUBMIT_PS_CD = ? ";
                    params.add(searchList.get(8));
                }

                // The language placeholder is always last, which is why it is bound after the
                // loop.
                sql+=" and c.lang_cd = ? " +
                    " order by COMPL_REG_DT desc";

                pst=con.prepareStatement(sql);
               
                for(int i=0;i<params.size();i++)
                {
                    pst.setObject(i+1, params.get(i));
                }
                // With two filters set, params fills positions 1 and 2 and the language id goes to
                // position 3.
                pst.setInt( params.size()+1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                rs=pst.executeQuery();

                while(rs.next())
                {
                    ComplaintSearchBean bean=new ComplaintSearchBean();
                    bean.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
                    bean.setComplRegYear(rs.getString("COMPL_YEAR"));
                    bean.setComplainantPersonalCode(rs.getString("COMPLAINT_PERSON_CD"));
                    bean.setFirstName(rs.getString("FIRST_NAME"));
                    // Missing middle and last names become "", so callers can concatenate them
                    // without null checks.
                    if(rs.getString("MIDDLE_NAME")!=null)
                    {
                        bean.setMidileName(rs.getString("MIDDLE_NAME"));
                    }
                    else
                    {
                        bean.setMidileName("");
                    }
                    if(rs.getString("LAST_NAME")!=null)
                    {
                        bean.setLastName(rs.getString("LAST_NAME"));
                    }
                    else
                    {
                        bean.setLastName("");
                    }
                    bean.setRegDate(rs.getString("COMPL_REG_DT"));
                    // Runs one extra query per row on the same connection, so it must finish
                    // before the finally block releases con.
                    bean.setCompRequestStatus(getComplaintStatus(con, bean.getComplaintNumber()));
                    complaintSearchList.add(bean);
                }
                return complaintSearchList;

        }

        catch (SQLException ex)
            {
                // Rows read before the failure are still returned.
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
                return complaintSearchList;
            }
     finally
            {
                releaseJDBCResources(con, rs,pst);
                try{
                    if(con!=null) con.close();
                }catch(Exception ex){jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);}

            }
    }
    /**
     * Works out the display status for a registration number. The result comes from the last row
     * returned, and "" is returned when there are no rows or no branch applies. An empty regNo
     * matches every complaint in the user's language.
     */
    private String getComplaintStatus(Connection con,  String regNo) {
        String status = "";
        try {
            jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getComplaintStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");
            PreparedStatement psmt = null;

            ResultSet rs = null;
            String propFileName = "properties.SearchProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
            // The bundle name is built from the logged-in user's locale, so the status texts
            // follow that user's language.
            ResourceBundle resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
            String complaintStatusQuery = "SELECT compl_reg.TRANSFER_FLAG,compl_reg.TRANSFER_STATE_CD,"
                    + "(select enq_rep_status from t_complaint_enquiry_info where COMPL_EO_SRNO = ( select max(COMPL_EO_SRNO)-1 "
                    + "from t_complaint_enquiry_info  where COMPL_REG_NUM = compl_reg.COMPL_REG_NUM  and lang_cd= compl_reg.lang_Cd ) and COMPL_REG_NUM = compl_reg.COMPL_REG_NUM and lang_cd = compl_reg.lang_Cd) "
                    + "as enq_rep_status, "
                    + "(select reassign_reason from t_complaint_enquiry_info where COMPL_EO_SRNO = ( select max(COMPL_EO_SRNO)-1  "
                    + "from t_complaint_enquiry_info  where COMPL_REG_NUM = compl_reg.COMPL_REG_NUM  and lang_cd= compl_reg.lang_Cd ) and COMPL_REG_NUM = compl_reg.COMPL_REG_NUM and lang_cd = compl_reg.lang_Cd) "
                    + "as reassign_reason, compl_reg.COMPL_REG_NUM,IFNULL(compl_enq.REMARK_PEND_OFFICE_CD,'') as REMARK_PEND_OFFICE_CD,"
                    + "compl_enq.COMPL_EO_SRNO-1 as COMPL_EO_SRNO,compl_enq.RECORD_CREATED_ON,compl_enq.RECORD_UPDATED_ON,compl_reg.COMPL_YEAR,"
                    + "reg_type.reg_type_description,compl_reg.COMPL_REG_DT,ps_staff_info.PERSON_FULL_NAME as ASSIGNED_IO,compl_enq.ENQ_REP_STATUS,"
                    + "compl_enq.ASSIGN_Action,compl_enq.ASSIGN_EO_CD ,compl_enq.IS_ENQ_REP_SUBMIT,compl_enq.END_ACTION,linking.COMPL_REG_NUM_2,"
                    + "compl_reg.LINKED_FLAG ,GROUP_CONCAT(linking.COMPL_REG_NUM_2),compl_reg.LINKED_FLAG,linking.RECORD_STATUS,"
                    + "compl_reg.LINKED_COMPL_NUM  FROM t_complaint_reg_info compl_reg "
                    + "left join t_complaint_enquiry_info compl_enq on compl_enq.COMPL_REG_NUM=compl_reg.COMPL_REG_NUM and "
                    + "compl_enq.COMPL_EO_SRNO =(select max(COMPL_EO_SRNO) from t_complaint_enquiry_info where "
                    + "COMPL_REG_NUM=compl_reg.COMPL_REG_NUM and lang_cd=compl_reg.lang_cd) and compl_enq.lang_cd=compl_reg.lang_cd "
                    + "left join m_ps_staff_info ps_staff_info on ps_staff_info.PS_STAFF_CD=compl_enq.EO_CD and ps_staff_info.lang_cd=99 "
                    + "left join t_complaint_linking linking on linking.COMPL_REG_NUM_1=compl_reg.COMPL_REG_NUM and linking.lang_cd=compl_reg.lang_cd "
                    + "left join m_registration_types reg_type on reg_type.lang_cd=compl_reg.lang_cd and reg_type.reg_type_cd=9  "
                    + "where compl_reg.lang_cd=? ";

                if (!regNo.equals("")) {
                    // Without % wildcards this LIKE matches the whole value once leading zeros are
                    // stripped, so "00123" looks up "123".
                    complaintStatusQuery = complaintStatusQuery + " AND compl_reg.COMPL_REG_NUM like trim(leading '0' from ?)";
                }

              complaintStatusQuery = complaintStatusQuery + " group by compl_reg.COMPL_REG_NUM";
               psmt = con.prepareStatement(complaintStatusQuery);
                // The language id is always placeholder 1, and regNo is bound at 2 only when the
                // clause above was appended.
                psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                if (!regNo.equals("")) {
                    psmt.setString(2, regNo);
                }

            rs = psmt.executeQuery();
            // The branch order sets precedence: a final END_ACTION wins over linking, linking wins
            // over transfer, and enquiry states are only reached when an assignment action exists.
            while (rs.next()) {
                // getInt returns 0 for SQL NULL, so a missing END_ACTION matches none of 1, 2 or
                // 3.
                if(rs.getInt("END_ACTION") == 1){
                    status = resourceBundle.getString("COMPL_STATUS_REGISTER_FIR");
                } else if(rs.getInt("END_ACTION") == 2){
                    status = resourceBundle.getString("COMPL_STATUS_REGISTER_NCR");
                } else if(rs.getInt("END_ACTION") == 3){
                    status = resourceBundle.getString("COMPL_STATUS_CLOSED");
                } else if (rs.getString("LINKED_FLAG") != null && "Y".equalsIgnoreCase(rs.getString("LINKED_FLAG"))) {
                        status = resourceBundle.getString("COMPL_STATUS_LINKED");
                        status = status + " " + rs.getString("LINKED_COMPL_NUM");
                } else if(rs.getString("ASSIGN_Action") == null){
                    // Transfer needs TRANSFER_FLAG "Y" or "T" together with TRANSFER_STATE_CD "0".
                    if(("Y".equalsIgnoreCase(rs.getString("TRANSFER_FLAG")) || "T".equalsIgnoreCase(rs.getString("TRANSFER_FLAG"))) && "0".equalsIgnoreCase(rs.getString("TRANSFER_STATE_CD"))){
                        status = resourceBundle.getString("Complaint_Transferred");
                    } else if (rs.getString("LINKED_FLAG") != null && "Y".equalsIgnoreCase(rs.getString("LINKED_FLAG"))) {
                        status = resourceBundle.getString("COMPL_STATUS_LINKED");
                        status = status + " " + rs.getString("LINKED_COMPL_NUM");
                    } else {
                        status = resourceBundle.getString("FIR_FINAL_FORM_SUBMITTED");
                    }
                } else if ("Y".equalsIgnoreCase(rs.getString("IS_ENQ_REP_SUBMIT")) && rs.getInt("END_ACTION") != 3 && rs.getInt("END_ACTION") != 1 && rs.getInt("END_ACTION") != 2) {
                    status = resourceBundle.getString("COMPL_STATUS_ER_SUBMITTED");
                    // This branch shows the date the enquiry record was last updated. The branches
                    // below show the date it was created.
                    status = status + " " + JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(rs.getString("RECORD_UPDATED_ON"));

                } else if ("R".equalsIgnoreCase(rs.getString("enq_rep_status"))){
                    status = resourceBundle.getString("COMPL_STATUS_REPORT_REJECTED");
                    status = status + " " + JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(rs.getString("RECORD_CREATED_ON"));

                } else if (rs.getString("reassign_reason") != null) {
                        status = resourceBundle.getString("COMPL_STATUS_EO_REASSIGNED");
                        status = status + " " + JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(rs.getString("RECORD_CREATED_ON"));
                } else if (rs.getString("IS_ENQ_REP_SUBMIT") == null && rs.getString("reassign_reason") == null) {
                        status = resourceBundle.getString("COMPL_STATUS_EO_ASSIGNED");
                        status = status + " " + JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(rs.getString("RECORD_CREATED_ON"));

                }
            }

        } catch (SQLException ex) {
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        }

        return status;
    }
    public int getYear() {
        return year;
    }
    public void setYear(int year) {
        this.year = year;
    }
    /**
     * Returns the nature text for the code in langCd, or null when no row matches. If several rows
     * match, the last one wins.
     */
    public String loadNatureOfComplaint(String complaint_nature_cd,int langCd)
    {
        Connection con=null;
        PreparedStatement smt=null;
        ResultSet rs=null;
        String natureEng=null;
        try{
            con=getConnection();
            String complaintNatureQuery="select complaint_nature_cd,complaint_nature from m_complaint_nature where complaint_nature_cd=? And lang_cd=? ";
            smt=con.prepareStatement(complaintNatureQuery);
            smt.setString(1, complaint_nature_cd);
            smt.setInt(2, langCd);
            rs=smt.executeQuery();
            while(rs.next())
            {
                natureEng=rs.getString("complaint_nature");
                rs.getString("complaint_nature_cd");
            }
        }catch(SQLException ex)
        {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
        }
        finally
        {
            releaseJDBCResources(con,rs,smt);
        }
        return natureEng;
    }
    /**
     * Returns the database server's current time as a string, so timestamps follow the server
     * clock and not the client's. Returns null on any failure.
     */
    public String getServerDateNow()
	{
            Connection con=getConnection();
            PreparedStatement pst=null;
            ResultSet rs=null;
            String dateNow=null;
            try{
                    String sqlDateNow="select now()";
                    pst=con.prepareStatement(sqlDateNow);
                    rs=pst.executeQuery();
                    while(rs.next())
                    {
                            // The column is read by its default label "now()", so adding an alias
                            // to the query would break this read.
                            dateNow=rs.getString("now()");
                   }

                    }catch(Exception er){
                          Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, er);	
                    }
                    finally{
                          releaseJDBCResources(con, rs, pst);
                    }
         return dateNow;

        }
    /**
     * Returns the relation text in the logged-in user's language, or null when no row matches.
     */
    public String loadRelationType(String relation_type_cd)
    {
        String ralationEng=null;
        Connection con=null;
        PreparedStatement smt=null;
        ResultSet rs=null;
        try{
            con=getConnection();
            // The language id is placed into the SQL text, while the relation code is bound as a
            // parameter.
            String loadRelationTypeComboItemsQuery="select relation_type_cd,relation_type from m_relation_type  where relation_type_cd=? and lang_cd = "+CCTNSAPP.getLoggedInUserDto().getLanguageId();
            smt=con.prepareStatement(loadRelationTypeComboItemsQuery);
            smt.setString(1, relation_type_cd);
            rs=smt.executeQuery();
            while(rs.next())
            {
                ralationEng=rs.getString("relation_type");
                rs.getString("relation_type_cd");
            }
        }catch(SQLException ex)
        {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
        }
        finally
        {
            releaseJDBCResources(con,rs,smt);
        }
        return ralationEng;
    }
    /**
     * Returns the gender text in the user's language, or null when no row matches.
     */
    public String loadGenderType(String gender_cd)
    {
        String genderEng=null;
        Connection con=null;
        PreparedStatement smt=null;
        ResultSet rs=null;
        try{
            con=getConnection();
            // The numeric language id is quoted here, so the database compares lang_cd against a
            // string literal.
            String query="select GENDER_CD,GENDER from m_gender  where lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' " + "and GENDER_CD=?";
            smt=con.prepareStatement(query);
            smt.setString(1, gender_cd);
            rs=smt.executeQuery();
            while(rs.next())
            {
                genderEng=rs.getString("GENDER");
                rs.getString("GENDER_CD");
            }
        }catch(SQLException ex)
        {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
        }
        finally
        {
            releaseJDBCResources(con,rs,smt);
        }
        return genderEng;
    }
    /**
     * Returns the category text in the user's language, or null when no row matches.
     */
    public String loadCategoryType(String category_cd)
    {
        String categoryEng=null;
        Connection con=null;
        PreparedStatement smt=null;
        ResultSet rs=null;
        try{
            con=getConnection();
            String query="select CATEGORY_CD,CATEGORY from  m_category  where lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' " + "and CATEGORY_CD=?";
            smt=con.prepareStatement(query);
            smt.setString(1, category_cd);
            rs=smt.executeQuery();
            while(rs.next())
            {
                categoryEng=rs.getString("CATEGORY");
                rs.getString("CATEGORY_CD");
            }
        }catch(SQLException ex)
        {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
        }
         finally
        {
            releaseJDBCResources(con,rs,smt);
        }
        return categoryEng;
    }
    /**
     * Lists every identity document recorded for personCD across all languages, with a null ID
     * number shown as "". Any exception ends the loop and the rows collected so far are returned.
     */
    public List findComplaintIdenticationValue(String personCD)
    {
        String Sql="select * from t_person_nationality where person_code=?;";
        Connection con=getConnection();
        PreparedStatement pst=null;
        ResultSet rs=null;
        List<TComplaintIdentification>identicationList=new ArrayList<>();
        try{
                pst=con.prepareStatement(Sql);
                pst.setString(1, personCD);
                rs=pst.executeQuery();
                while(rs.next())
                {
                    TComplaintIdentification bean=new TComplaintIdentification();
                    if(rs.getString("NATIONAL_ID_NUM")!=null)
                    {
                        bean.setIdNumber(rs.getString("NATIONAL_ID_NUM"));
                    }
                    if(rs.getString("NATIONAL_ID_NUM")==null)
                    {
                        bean.setIdNumber("");
                    }
                    bean.setIdType(loadID(rs.getString("NATIONAL_ID_TYPE")));
                    identicationList.add(bean);
                }
        }catch(Exception ex)
        {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
        }
        finally
        {
           releaseJDBCResources(con, rs,pst);
        }
        return identicationList;
    }

	private void getComplainantAddress(ComplaintDto complaintDto, Connection con)  throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO," Inside loadMissingPersonComplainantAddress(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// The inner joins drop any address whose country, state, district or police station code
		// has no master row, so such an address is never loaded.
		String addressQuery = "select t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3, t_addr.village,t_addr.tehsil,"
				+ "t_addr.pincode,m_nation.nationality, "
				+ " m_stat.state,m_dist.district,m_police.ps from t_person_address t_addr join m_nationality m_nation "
				+ "on m_nation.nationality_cd =t_addr.country_cd join m_state m_stat on m_stat.state_cd =t_addr.state_cd "
				+ "join m_district m_dist on m_dist.district_cd=t_addr.district_cd join m_police_station m_police "
				+ "on m_police.ps_cd=t_addr.ps_cd where person_code=?";		
		psmt = con.prepareStatement(addressQuery);
		psmt.setString(1, complaintDto.getComplainantPersonCode());
		rs = psmt.executeQuery();
		while (rs.next()) {
			// ADDR_TYPE 1 fills the present address and 2 the permanent one; any other type is
			// skipped. A null ADDR_TYPE throws here. If several rows share a type, the last one's
			// values remain.
			if ((rs.getString("ADDR_TYPE")).equals("1")) {
				
				// The address type field ends up holding the type of whichever matching row came
				// last.
				complaintDto.setComplainantAddressComplainantType(rs.getString("ADDR_TYPE"));
				complaintDto.setComplainantAddressPresentHouseNo(rs.getString("ADDRESS_LINE_1"));
				complaintDto.setComplainantAddressPresentStreetName(rs.getString("ADDRESS_LINE_2"));
				complaintDto.setComplainantAddressPresentColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				complaintDto.setComplainantAddressPresentVillageTownCity(rs.getString("VILLAGE"));
				complaintDto.setComplainantAddressPresentTehsilBlockMandal(rs.getString("TEHSIL"));
				complaintDto.setComplainantAddressPresentCountry(rs.getString("NATIONALITY"));
				complaintDto.setComplainantAddressPresentState(rs.getString("STATE"));
				complaintDto.setComplainantAddressPresentDistrict(rs.getString("DISTRICT"));
				complaintDto.setComplainantAddresscomplainantPresentPoliceStation(rs.getString("ps"));
				// Only a non-null pincode is parsed; an empty or non-numeric value throws
				// NumberFormatException and ends the lookup.
				if (rs.getString("PINCODE")!=null) {
					complaintDto.setComplainantAddressPresentPincode(Integer.parseInt(rs.getString("PINCODE")));
				}
				// Only the present-address row carries the same-as-permanent flag.
				complaintDto.setComplainantPresentAddressSameAsPermanent(rs.getString("IS_PERM_ADDR_SAME"));
				
			} else if ((rs.getString("ADDR_TYPE")).equals("2")) {
				
				complaintDto.setComplainantAddressComplainantType(rs.getString("ADDR_TYPE"));
				complaintDto.setComplainantAddresscomplainantPermanentHouseNo(rs.getString("ADDRESS_LINE_1"));
				complaintDto.setComplainantAddressPermanentStreetName(rs.getString("ADDRESS_LINE_2"));
				complaintDto.setComplainantAddressPermanentColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				complaintDto.setComplainantAddressPermanentVillageTownCity(rs.getString("VILLAGE"));
				complaintDto.setComplainantAddressPermanentTehsilBlockMandal(rs.getString("TEHSIL"));
				complaintDto.setComplainantAddressPermanentCountry(rs.getString("NATIONALITY"));
				complaintDto.setComplainantAddressPermanentState(rs.getString("STATE"));
				complaintDto.setComplainantAddressPermanentDistrict(rs.getString("DISTRICT"));
				complaintDto.setComplainantAddressPermanentPoliceStation(rs.getString("ps"));
				if (rs.getString("PINCODE")!=null) {
					complaintDto.setComplainantAddressPermanentPincode(Integer.parseInt(rs.getString("PINCODE")));
				}
				
			}
		}
	}
		/**
		 * Looks up the accused through the complaint number, not through the accused person code.
		 * If several rows join, the last one's values win.
		 */
		private void getAccussedPersonal(ComplaintDto complaintDto, Connection con)  throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO," Inside loadMissingPersonComplainantDetails(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String complainantQuery = "SELECT t_per.FIRST_NAME,t_per.MIDDLE_NAME,t_per.LAST_NAME,t_per.MOBILE_1,t_per.MOBILE_2"
				+ ",t_per.UID_NUM FROM t_person_info t_per join t_complaint_reg_info t_compl on t_compl.accused_person_cd = "
				+ "t_per.person_code where t_compl.COMPL_REG_NUM=?";	
	   	con = getConnection();
		psmt = con.prepareStatement(complainantQuery);
		psmt.setString(1, complaintDto.getComplaintNumber());
		rs = psmt.executeQuery();
		while (rs.next()) {
			complaintDto.setAccusedPersonalFirstName(rs.getString("FIRST_NAME"));
			complaintDto.setAccusedPersonalMiddleName(rs.getString("MIDDLE_NAME"));
			complaintDto.setAccusedPersonalLastName(rs.getString("LAST_NAME"));
			complaintDto.setAccusedPersonalMobile(rs.getString("MOBILE_1"));
			complaintDto.setAccusedPersonalLandlineNo(rs.getString("MOBILE_2"));
	        // The UID is kept as a BigInteger; a null or empty value leaves the field untouched,
	        // and non-digit text throws NumberFormatException.
	        if(rs.getString("UID_NUM")!=null && !"".equals(rs.getString("UID_NUM"))) {
	        	complaintDto.setAccusedPersonalUID(new BigInteger(rs.getString("UID_NUM")));
	        }
		}
		psmt.close();
	}
/**
 * Mirrors getComplainantAddress for the accused person code. Here the pincode stays a string, so
 * no parsing can fail, and the address type is not recorded.
 */
private void getAccusedAddress(ComplaintDto complaintDto, Connection con)  throws SQLException, Exception {
	jalvoviaLogger.log(JalvoviaLogger.INFO," Inside loadMissingPersonComplainantAddress(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
	PreparedStatement psmt = null;
	ResultSet rs = null;
	String addressQuery = "select t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3, t_addr.village,t_addr.tehsil,"
			+ "t_addr.pincode,m_nation.nationality, "
			+ " m_stat.state,m_dist.district,m_police.ps from t_person_address t_addr join m_nationality m_nation "
			+ "on m_nation.nationality_cd =t_addr.country_cd join m_state m_stat on m_stat.state_cd =t_addr.state_cd "
			+ "join m_district m_dist on m_dist.district_cd=t_addr.district_cd join m_police_station m_police "
			+ "on m_police.ps_cd=t_addr.ps_cd where person_code=?";		
	psmt = con.prepareStatement(addressQuery);
	psmt.setString(1, complaintDto.getAccusedPersonCode());
	rs = psmt.executeQuery();
	while (rs.next()) {
		if ((rs.getString("ADDR_TYPE")).equals("1")) {
			complaintDto.setAccusedAddressPresentHouseNo(rs.getString("ADDRESS_LINE_1"));
			complaintDto.setAccusedAddressPresentStreetName(rs.getString("ADDRESS_LINE_2"));
			complaintDto.setAccusedAddressPresentColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
			complaintDto.setAccusedAddressPresentVillageTownCity(rs.getString("VILLAGE"));
			complaintDto.setAccusedAddressPresentTehsilBlockMandal(rs.getString("TEHSIL"));
			complaintDto.setAccusedAddressPresentCountry(rs.getString("NATIONALITY"));
			complaintDto.setAccusedAddressPresentState(rs.getString("STATE"));
			complaintDto.setAccusedAddressPresentDistrict(rs.getString("DISTRICT"));
			complaintDto.setAccusedAddressPresentPoliceStation(rs.getString("ps"));
			complaintDto.setAccusedAddressPresentPincode(rs.getString("PINCODE"));
			// As for the complainant, only the present-address row sets this flag.
			complaintDto.setAccusedPermanentAddressSameAsPresent(rs.getString("IS_PERM_ADDR_SAME"));
			
		} else if ((rs.getString("ADDR_TYPE")).equals("2")) {
			complaintDto.setAccusedAddressPermanentHouseNo(rs.getString("ADDRESS_LINE_1"));
			complaintDto.setAccusedAddressPermanentStreetName(rs.getString("ADDRESS_LINE_2"));
			complaintDto.setAccusedAddressPermanentColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
			complaintDto.setAccusedAddressPermanentVillageTownCity(rs.getString("VILLAGE"));
			complaintDto.setAccusedAddressPermanentTehsilBlockMandal(rs.getString("TEHSIL"));
			complaintDto.setAccusedAddressPermanentCountry(rs.getString("NATIONALITY"));
			complaintDto.setAccusedntAddressPermanentState(rs.getString("STATE"));
			complaintDto.setAccusedAddressPermanentDistrict(rs.getString("DISTRICT"));
			complaintDto.setAccusedAddressPermanentPoliceStation(rs.getString("ps"));
			complaintDto.setAccusedAddressPermanentPincode(rs.getString("PINCODE"));
		}
	}
}
	public List<ComplaintDto> getApproveRejectComplaintEnquiryReportSearch() {
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String query = null;
		List<ComplaintDto> approveRejectList = new ArrayList<ComplaintDto>();
		try {
			con = getConnection();
			// The query keeps only the latest enquiry row per complaint (highest compl_eo_srno).
			// It also requires an unlinked complaint whose enquiry report is submitted but has no
			// report status yet, and an end_action outside 1, 2 and 3. Nature code 3 is dropped
			// unless the transfer flag is T or Y. Each row must match the user's language, be
			// untransferred or transferred to the user's station, and have an enquiry officer from
			// the user's office.
			query = new StringBuilder().append(
					"SELECT t_compl_enq.assign_eo_cd,t_compl_enq.REASSIGN_EO_CD,t_compl_enq.Assign_action,t_compl_enq.REASSIGN_REASON, "
				+"t_compl_enq.ASSIGN_DT,t_compl_enq.assign_remarks,t_compl_enq.reassign_remarks,t_compl_enq.reassign_sla_dt, "
				+"t_compl_enq.reassign_dt,t_compl_reg.compl_reg_num,t_compl_reg.IS_SUBSQNT_REMARKS_REQD,t_compl_reg.SUBMIT_OFFICE_CD, "
				+"t_compl_reg.LINKED_FLAG,t_compl_reg.TRANSFER_FLAG,t_compl_reg.compl_year, FN_GET_DATE_INFO(t_compl_reg.compl_reg_dt) "
				+"as compl_reg_dt,t_compl_reg.compl_desc,ifnull(t.first_name,'') as first_name,ifnull(t.middle_name,'') as middle_name,"
				+"ifnull(t.last_name,'') as last_name  FROM t_complaint_reg_info t_compl_reg join t_person_info  t on  t_compl_reg.COMPLAINT_PERSON_CD=t.PERSON_CODE and t_compl_reg.lang_cd = t.lang_cd "
				+"JOIN  t_complaint_enquiry_info  t_compl_enq ON t_compl_enq.compl_reg_num =t_compl_reg.compl_reg_num "
				+"AND t_compl_enq.compl_eo_srno IN (SELECT MAX(compl_eo_srno)  FROM t_complaint_enquiry_info  WHERE compl_reg_num = t_compl_reg.compl_reg_num) "
				+"  WHERE t_compl_reg.LINKED_FLAG IS NULL and IFNULL(t_compl_enq.IS_ENQ_REP_SUBMIT,'')='Y' AND "
				+" IFNULL(end_action,'') not in(1,2,3)   and (IFNULL(t_compl_reg.complaint_nature_cd,0) <> 3 or IFNULL(t_compl_reg.transfer_flag,'')='T' or IFNULL(t_compl_reg.transfer_flag,'')='Y') "
				+" and t_compl_reg.lang_cd = '").append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("' ")  
				.append(" AND enq_rep_status IS NULL " ).append(" and (t_compl_reg.TRANSFER_PS_CD is null or  IFNULL(t_compl_reg.TRANSFER_PS_CD,'') = "				
				+CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId())
				.append(")").append(" and t_compl_enq.EO_CD in (select PS_STAFF_CD FROM t_user_info where office_cd= "			
				+CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()).append(")").append(" ORDER BY t_compl_reg.COMPL_REG_DT DESC").toString();
			
			psmt = con.prepareStatement(query);
			System.out.println("query====chk this=" + psmt.toString());
			rs = psmt.executeQuery();
			// Name columns arrive as empty strings rather than null because of IFNULL in the
			// query. Rows come newest first, sorted on the stored registration date rather than
			// the formatted text.
			while (rs.next()) {
				ComplaintDto complaintDto = new ComplaintDto();
				complaintDto.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
				complaintDto.setComplRegYear(rs.getString("COMPL_YEAR"));
				complaintDto.setComplDate(rs.getString("COMPL_REG_DT"));
				complaintDto.setComplaintDescription(rs.getString("COMPL_DESC"));	
				complaintDto.setIsSubRemarksReqd(rs.getString("IS_SUBSQNT_REMARKS_REQD"));
				complaintDto.setSubmitOfficeCD(rs.getString("SUBMIT_OFFICE_CD"));				
				complaintDto.setAssignRemarks(rs.getString("assign_remarks"));
				complaintDto.setReassignRemarks(rs.getString("reassign_remarks"));
				complaintDto.setAssignDate(rs.getString("assign_dt"));
				complaintDto.setSlaDate(rs.getString("reassign_sla_dt"));
				complaintDto.setReassignDate(rs.getString("reassign_dt"));
				complaintDto.setReasonReassignment(rs.getString("REASSIGN_REASON"));
				complaintDto.setAssignReassignAction(rs.getString("Assign_action"));
				// REASSIGN_EO_CD feeds both the new enquiry officer field and the reassigned
				// officer field.
				complaintDto.setNewEnquiryOfficerCode(rs.getString("REASSIGN_EO_CD"));
				complaintDto.setAssignedEoIoCd(rs.getString("assign_eo_cd"));
				complaintDto.setReAssignedEoIoCd(rs.getString("REASSIGN_EO_CD"));
				complaintDto.setComplainantPeronalFirstName(rs.getString("first_name"));
				complaintDto.setComplainantPeronalMiddleName(rs.getString("middle_name"));
				complaintDto.setComplainantPeronalLastName(rs.getString("last_name"));
				approveRejectList.add(complaintDto);
			}
			
		} catch (SQLException ex) {
			// On SQLException the rows read before the failure are still returned; the list is
			// never null.
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			return approveRejectList;
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return approveRejectList;
	}
	public ComplaintDto getApproveRejectComplaintEnquiryReportSearchDashBoard(String complRegNum) {
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String query = null;
		ComplaintDto complaintDto = new ComplaintDto();
		try {
			con = getConnection();
			// Same filters as the list search, but without the enquiry-officer office check and
			// without ordering, and narrowed to the one complaint number bound below.
			query = new StringBuilder().append(
					"SELECT t_compl_enq.assign_eo_cd,t_compl_enq.REASSIGN_EO_CD,t_compl_enq.Assign_action,t_compl_enq.REASSIGN_REASON, "
				+"t_compl_enq.ASSIGN_DT,t_compl_enq.assign_remarks,t_compl_enq.reassign_remarks,t_compl_enq.reassign_sla_dt, "
				+"t_compl_enq.reassign_dt,t_compl_reg.compl_reg_num,t_compl_reg.IS_SUBSQNT_REMARKS_REQD,t_compl_reg.SUBMIT_OFFICE_CD, "
				+"t_compl_reg.LINKED_FLAG,t_compl_reg.TRANSFER_FLAG,t_compl_reg.compl_year, FN_GET_DATE_INFO(t_compl_reg.compl_reg_dt) "
				+"as compl_reg_dt,t_compl_reg.compl_desc,ifnull(t.first_name,'') as first_name,ifnull(t.middle_name,'') as middle_name,"
				+"ifnull(t.last_name,'') as last_name  FROM t_complaint_reg_info t_compl_reg join t_person_info  t on  t_compl_reg.COMPLAINT_PERSON_CD=t.PERSON_CODE and t_compl_reg.lang_cd = t.lang_cd "
				+"JOIN  t_complaint_enquiry_info  t_compl_enq ON t_compl_enq.compl_reg_num =t_compl_reg.compl_reg_num "
				+"AND t_compl_enq.compl_eo_srno IN (SELECT MAX(compl_eo_srno)  FROM t_complaint_enquiry_info  WHERE compl_reg_num = t_compl_reg.compl_reg_num) "
				+"  WHERE t_compl_reg.LINKED_FLAG IS NULL and IFNULL(t_compl_enq.IS_ENQ_REP_SUBMIT,'')='Y' AND "
				+" IFNULL(end_action,'') not in(1,2,3)   and (IFNULL(t_compl_reg.complaint_nature_cd,0) <> 3 or IFNULL(t_compl_reg.transfer_flag,'')='T' or IFNULL(t_compl_reg.transfer_flag,'')='Y') "
				+" and t_compl_reg.lang_cd = '").append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("' ")  
				.append(" AND enq_rep_status IS NULL " ).append(" and (t_compl_reg.TRANSFER_PS_CD is null or  IFNULL(t_compl_reg.TRANSFER_PS_CD,'') = "				
				+CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()).append(")").append(" and t_compl_reg.compl_reg_num = ?").toString();
			
			psmt = con.prepareStatement(query);
			psmt.setString(1, complRegNum);
			System.out.println("query====chk this=" + psmt.toString());
			rs = psmt.executeQuery();
			// If no row matches, the returned DTO keeps its defaults; if several match, the last
			// row's values win.
			while (rs.next()) {
				complaintDto.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
				complaintDto.setComplRegYear(rs.getString("COMPL_YEAR"));
				complaintDto.setComplDate(rs.getString("COMPL_REG_DT"));
				complaintDto.setComplaintDescription(rs.getString("COMPL_DESC"));	
				complaintDto.setIsSubRemarksReqd(rs.getString("IS_SUBSQNT_REMARKS_REQD"));
				complaintDto.setSubmitOfficeCD(rs.getString("SUBMIT_OFFICE_CD"));			
				
				complaintDto.setAssignRemarks(rs.getString("assign_remarks"));
				complaintDto.setReassignRemarks(rs.getString("reassign_remarks"));
				complaintDto.setAssignDate(rs.getString("assign_dt"));
				complaintDto.setSlaDate(rs.getString("reassign_sla_dt"));
				complaintDto.setReassignDate(rs.getString("reassign_dt"));
				complaintDto.setReasonReassignment(rs.getString("REASSIGN_REASON"));
				complaintDto.setAssignReassignAction(rs.getString("Assign_action"));
				complaintDto.setNewEnquiryOfficerCode(rs.getString("REASSIGN_EO_CD"));
				complaintDto.setAssignedEoIoCd(rs.getString("assign_eo_cd"));
				complaintDto.setReAssignedEoIoCd(rs.getString("REASSIGN_EO_CD"));
				complaintDto.setComplainantPeronalFirstName(rs.getString("first_name"));
				complaintDto.setComplainantPeronalMiddleName(rs.getString("middle_name"));
				complaintDto.setComplainantPeronalLastName(rs.getString("last_name"));
				
			}
			
		} catch (SQLException ex) {
			// On SQLException the caller gets the DTO as filled so far, never null.
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			return complaintDto;
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return complaintDto;
	}

    public List<ComplaintDto> getcomplaintsPendingAssignmentReassignment(LoggedInUserDto loggedInUserDto) {
        int count = 0;
        // Only the latest enquiry row per complaint, the one with the highest compl_eo_srno, is
        // joined. Complaints of nature 3 are kept only when transferred (T or Y). Complaints with
        // no enquiry row pass, because a missing enq_rep_status counts as 'R'.
        String query = "SELECT IFNULL(tc.transfer_flag,' ') as TRANSFER_FLAG,  "
                + "IFNULL(tc.RECORD_SYNC_FROM,' ') AS RECORD_SYNC_FROM, tc.compl_reg_num,tc.LINKED_FLAG,tc.COMPL_DESC,tc.COMPL_YEAR,"
                + "FN_GET_DATE_INFO(tc.COMPL_REG_DT) as COMPL_REG_DT,IFNULL(t.first_name,'')as first_name,IFNULL(t.middle_name,'') as middle_name,"
                + "IFNULL(t.last_name,'') as last_name FROM t_complaint_reg_info tc  join t_person_info  t on  tc.COMPLAINT_PERSON_CD=t.PERSON_CODE "
                + "and tc.LANG_CD =?  and (IFNULL(tc.complaint_nature_cd,0) <> 3 or IFNULL(tc.transfer_flag,'')='T' or IFNULL(tc.transfer_flag,'')='Y') LEFT JOIN "
                + " t_complaint_enquiry_info te ON tc.compl_reg_num = te.compl_reg_num AND te.compl_eo_srno IN (SELECT MAX(compl_eo_srno) "
                + " FROM t_complaint_enquiry_info WHERE compl_reg_num = tc.compl_reg_num) "
                + "left join t_complaint_enquiry_remarks rmk on rmk.compl_reg_num = te.compl_reg_num and rmk.lang_cd = te.lang_cd  WHERE tc.LINKED_FLAG IS NULL  "
                + " and IFNULL(te.enq_rep_status,'R') = 'R' and (tc.TRANSFER_PS_CD is null or  IFNULL(tc.TRANSFER_PS_CD,'') = " + (CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()) + ") AND IFNULL(te.end_action,'') not in(1,2,3) "
                + " "
                + " and rmk.remarks_office_cd is null"
                + " and ((te.assign_eo_cd is null and TRANSFER_FLAG is null) or (TRANSFER_FLAG is not null))"
                + " order by COMPL_REG_DT desc";
        java.sql.Connection con = getConnection();

        java.sql.PreparedStatement pst = null;
        java.sql.ResultSet rs = null;

        List<ComplaintDto> complaintDtoList = new ArrayList<>();
        try {
            pst = con.prepareStatement(query);
            pst.setInt(1, loggedInUserDto.getLanguageId());
            System.out.println("complaint citezen servies issue = " + pst);
            rs = pst.executeQuery();
            while (rs.next()) {
                ComplaintDto complaintDto = new ComplaintDto();
                complaintDto.setComplaintNumber(rs.getString("compl_reg_num"));
                complaintDto.setComplRegYear(rs.getString("COMPL_YEAR"));
                complaintDto.setCompalintDateOfComplaint(rs.getString("COMPL_REG_DT"));
                complaintDto.setComplainantPeronalFirstName(rs.getString("first_name"));
                complaintDto.setComplainantPeronalMiddleName(rs.getString("middle_name"));
                complaintDto.setComplainantPeronalLastName(rs.getString("last_name"));
                complaintDto.setComplaintDescription(rs.getString("COMPL_DESC"));
                // The query maps a null TRANSFER_FLAG to a space, so getString never returns null
                // here. A complaint is listed only when no enquiry row for it names an officer
                // from the logged-in station.
                if (rs.getString("TRANSFER_FLAG").equalsIgnoreCase("Y") || rs.getString("TRANSFER_FLAG").equalsIgnoreCase("T")) {
                    count = chkRowCount(complaintDto);
                    if (count == 0) {
                        complaintDtoList.add(complaintDto);
                    }
                } else {
                    count = chkRowCount(complaintDto);
                    if (count == 0) {
                        complaintDtoList.add(complaintDto);
                    }
                }

            }
        } catch (Exception ex) {
            // Errors are only logged. The caller gets the rows read before the failure, which may
            // be an empty list.
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        return complaintDtoList;
    }
    // counts enquiry records of the complaint whose officer belongs to the logged-in police station
    private int chkRowCount(ComplaintDto complaintDto) {
        // The count stays 0 when the query fails, so a failed count lets the complaint into the
        // pending list.
        int count = 0;
        String query1 = "select Count(*) as Count  from t_complaint_enquiry_info where compl_reg_num = ?  and EO_CD in (select PS_STAFF_CD FROM t_user_info where office_cd= " + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() + ")";

        // This opens its own connection. It is called for each row while the caller still holds
        // its connection, so each call uses two connections at once.
        java.sql.Connection con = getConnection();
        java.sql.PreparedStatement pst = null;
        java.sql.ResultSet rs = null;
        try {
            pst = con.prepareStatement(query1);
            pst.setString(1, complaintDto.getComplaintNumber());

            rs = pst.executeQuery();
            while (rs.next()) {
                count = rs.getInt("Count");
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        return count;
    }
    public List<ComplaintDto> getMostRecentComplaint() {
        // The inner join keeps only complaints that have an enquiry row, and only their latest
        // row. A complaint drops out once IS_ENQ_REP_SUBMIT is 'Y', which
        // updateComplaintEnquiryInfo sets.
        String query = "select c.COMPL_REG_NUM, c.LINKED_FLAG,c.COMPL_YEAR,FN_GET_DATE_INFO(c.COMPL_REG_DT) as COMPL_REG_DT,c.COMPL_DESC ,"
                + " ifnull(t.first_name,'') as first_name,ifnull(t.middle_name,'') as middle_name,ifnull(t.last_name,'') as last_name,"
                + "t_compl_enquiry.ASSIGN_EO_CD,t_compl_enquiry.REASSIGN_EO_CD , t_compl_enquiry.EO_CD from t_complaint_reg_info as c "
                + "join t_person_info  t on  c.COMPLAINT_PERSON_CD=t.PERSON_CODE and c.lang_cd = t.lang_cd  join t_complaint_enquiry_info t_compl_enquiry on "
                + " t_compl_enquiry.COMPL_REG_NUM=c.COMPL_REG_NUM AND t_compl_enquiry.compl_eo_srno IN (SELECT MAX(compl_eo_srno)  FROM "
                + "t_complaint_enquiry_info WHERE compl_reg_num = c.compl_reg_num) where c.LINKED_FLAG IS NULL and "
                + "(IFNULL(c.complaint_nature_cd,0) <> 3 or IFNULL(c.transfer_flag,'')='T'  or IFNULL(c.transfer_flag,'')='Y' ) "
                + "  AND IFNULL(t_compl_enquiry.end_action,'') NOT IN(3,2,1)  and (t_compl_enquiry.IS_ENQ_REP_SUBMIT <> 'Y' OR t_compl_enquiry.IS_ENQ_REP_SUBMIT is null) "
                + " and c.lang_cd ='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                + " and (c.TRANSFER_PS_CD is null or  IFNULL(c.TRANSFER_PS_CD,'') = " + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() + ")"
                + " order by COMPL_REG_DT desc";
        java.sql.Connection con = getConnection();

        java.sql.PreparedStatement pst = null;
        java.sql.ResultSet rs = null;

        List<ComplaintDto> complaintDtoList = new ArrayList<>();
        try {
            pst = con.prepareStatement(query);
            System.out.println(" submit enq === " + pst.toString());
            rs = pst.executeQuery();
            while (rs.next()) {
                ComplaintDto complaintDto = new ComplaintDto();
                complaintDto.setComplaintNumber(rs.getString("compl_reg_num"));
                complaintDto.setComplRegYear(rs.getString("COMPL_YEAR"));
                complaintDto.setCompalintDateOfComplaint(rs.getString("COMPL_REG_DT"));
                complaintDto.setComplainantPeronalFirstName(rs.getString("first_name"));
                complaintDto.setComplainantPeronalMiddleName(rs.getString("middle_name"));
                complaintDto.setComplainantPeronalLastName(rs.getString("last_name"));
                complaintDto.setAssignedEoIoCd(rs.getString("ASSIGN_EO_CD"));
                complaintDto.setReAssignedEoIoCd(rs.getString("EO_CD"));

                complaintDtoList.add(complaintDto);
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        return complaintDtoList;
    }
    public List<ComplaintDto> complaintAdvanceSearchValue(List searclList) {
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String sqlQuery = "", sqlQuery1 = "", likeStr = "";
        List<ComplaintDto> complaintDtoSerachList = new ArrayList<>();
        List<Object> arrParams = new ArrayList<Object>();
        // searclList must hold at least six non-null entries: complaint number, first, middle and
        // last name, from date and to date. An empty string leaves that filter out. A null entry
        // throws here, before the try block.
        if (!searclList.get(0).equals("")) {
            sqlQuery1 = " and (tc.COMPL_REG_NUM) like ? ";
            // The complaint number matches as a suffix, so "12" finds any number ending in 12. The
            // names below match as a prefix, so "Ra" finds "Ram".
            likeStr = "%" + (searclList.get(0).toString().trim());
            arrParams.add(likeStr);
        }

        if (!searclList.get(1).equals("")) {
            sqlQuery1 += " and first_name like ? ";
            likeStr = (searclList.get(1).toString().trim()) + "%";
            arrParams.add(likeStr);
        }
        if (!searclList.get(2).equals("")) {
            sqlQuery1 += " and middle_name like ? ";
            likeStr = (searclList.get(2).toString().trim()) + "%";
            arrParams.add(likeStr);
        }
        if (!searclList.get(3).equals("")) {
            sqlQuery1 += " and last_name like ? ";
            likeStr = (searclList.get(3).toString().trim()) + "%";
            arrParams.add(likeStr);
        }
        if (!searclList.get(4).equals("")) {
            Date fromDate = JalvoviaFormatUtils.getSqlDate(searclList.get(4).toString());
            // date() drops the time part, so both bounds cover whole days inclusively. Setting
            // from and to to the same day returns that day's complaints.
            sqlQuery1 += " and date(COMPL_REG_DT) >= ? ";
            arrParams.add(fromDate);
        }
        if (!searclList.get(5).equals("")) {
            Date toDate = JalvoviaFormatUtils.getSqlDate(searclList.get(5).toString());

            sqlQuery1 += " and date(COMPL_REG_DT) <= ? ";
            arrParams.add(toDate);
        }
        // The optional search conditions are spliced into the ON clause of the inner join with
        // t_person_info, ahead of LANG_CD. Joined with AND, they filter rows just as WHERE
        // conditions would.
        sqlQuery1 = "SELECT tc.compl_reg_num,tc.LINKED_FLAG,tc.COMPL_DESC,tc.COMPL_YEAR,FN_GET_DATE_INFO(tc.COMPL_REG_DT) as COMPL_REG_DT,IFNULL(t.first_name,'') as first_name,IFNULL(t.middle_name,'') as middle_name,IFNULL(t.last_name,'') as last_name FROM t_complaint_reg_info tc  join t_person_info  t on  tc.COMPLAINT_PERSON_CD=t.PERSON_CODE " + sqlQuery1
                + " and tc.LANG_CD =? "
                + " and (IFNULL(tc.complaint_nature_cd,0) <> 3 or IFNULL(tc.transfer_flag,'')='T' or IFNULL(tc.transfer_flag,'')='Y') LEFT JOIN "
                + " t_complaint_enquiry_info te ON"
                + " tc.compl_reg_num = te.compl_reg_num AND te.compl_eo_srno IN"
                + " (SELECT MAX(compl_eo_srno)  FROM t_complaint_enquiry_info WHERE compl_reg_num = tc.compl_reg_num)"
                + " left join t_complaint_enquiry_remarks rmk on rmk.compl_reg_num = te.compl_reg_num and rmk.lang_cd = te.lang_cd "
                + " WHERE tc.LINKED_FLAG IS NULL "
                + "  and IFNULL(te.enq_rep_status,'R') = 'R' and (tc.TRANSFER_PS_CD is null or  IFNULL(tc.TRANSFER_PS_CD,'') = " + (CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()) + ") AND IFNULL(te.end_action,'') not in(1,2,3) "
                + "  and rmk.remarks_office_cd is null";
        sqlQuery += sqlQuery1 + " order by COMPL_REG_DT desc";
        // The language code is bound last because its placeholder comes after every optional
        // search condition in the statement text. arrParams must keep the same order as the
        // question marks.
        arrParams.add(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);

            for (int i = 0; i < arrParams.size(); i++) {
                psmt.setObject(i + 1, arrParams.get(i));
            }
            rs = psmt.executeQuery();

            while (rs.next()) {
                ComplaintDto complaintAdvSearchDto = new ComplaintDto();

                complaintAdvSearchDto.setComplaintNumber(rs.getString("compl_reg_num"));
                complaintAdvSearchDto.setComplRegYear(rs.getString("COMPL_YEAR"));
                complaintAdvSearchDto.setCompalintDateOfComplaint(rs.getString("COMPL_REG_DT"));
                complaintAdvSearchDto.setComplainantPeronalFirstName(rs.getString("first_name"));
                complaintAdvSearchDto.setComplainantPeronalMiddleName(rs.getString("middle_name"));
                complaintAdvSearchDto.setComplainantPeronalLastName(rs.getString("last_name"));
                complaintAdvSearchDto.setComplaintDescription(rs.getString("COMPL_DESC"));
                complaintDtoSerachList.add(complaintAdvSearchDto);
            }

        } catch (SQLException ex) {
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return complaintDtoSerachList;
    }
    public Boolean updateComplaintEnquiryInfo(ComplaintDto saveComplaintDto) {
        boolean flag = false;
        // Only the enquiry row whose compl_eo_srno equals the complaint's highest is updated.
        // Setting ENQ_REP_STATUS to null makes the row count as 'R' in the pending queries. The
        // sync markers are cleared on both tables.
        String query = "update t_complaint_enquiry_info t, (select max(compl_eo_srno) as compl_eo_srno from t_complaint_enquiry_info where compl_reg_num =?) t1 set t.ENQ_START_DT=?,t.enq_details =?,t.ENQ_REMARKS=?, t.IS_ENQ_REP_SUBMIT = ? ,t.PS_RECORD_SYNC_ON = null,t.RECORD_UPDATED_BY=? ,t.LANG_CD=? ,t.RECORD_UPDATED_ON=Now(), t.RECORD_SYNC_TO = null, t.RECORD_SYNC_ON = null,ENQ_REPORT_DT=?,REMARK_PEND_OFFICE_CD=?,REMARK_PEND_SINCE_DT=now(), ENQ_REP_STATUS = null  where t.compl_eo_srno = t1.compl_eo_srno";
        String query1 = "update t_complaint_reg_info t set  t.RECORD_SYNC_TO = null, t.PS_RECORD_SYNC_ON = null,REQUEST_STATUS=?, t.RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where  t.compl_reg_num = ? and t.lang_cd = ?";

        java.sql.Connection con = getConnection();
        java.sql.PreparedStatement pst = null;
        java.sql.PreparedStatement pst1 = null;
        java.sql.PreparedStatement pst2 = null;
        ResultSet rs = null;
        String compEoNum = null;
        try {
            // Both updates and the file save share this connection and commit together. Any
            // exception rolls all of them back and the method returns false.
            con.setAutoCommit(false);
            pst = con.prepareStatement(query);
            pst1 = con.prepareStatement(query1);

            pst.setString(1, saveComplaintDto.getComplaintNumber());
            // The same enquiry date also fills ENQ_REPORT_DT through parameter 8.
            pst.setString(2, saveComplaintDto.getComplaintEnquiryDate());
            pst.setString(3, saveComplaintDto.getComplaintDetails());
            pst.setString(4, saveComplaintDto.getComplaintRemark());
            pst.setString(5, "Y");
            pst.setString(6, saveComplaintDto.getLoggedInUserDto().getUserName());
            pst.setInt(7, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pst.setString(8, saveComplaintDto.getComplaintEnquiryDate());
            // The logged-in police station becomes REMARK_PEND_OFFICE_CD.
            pst.setInt(9, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());

            pst1.setString(1, saveComplaintDto.getComplaintStatus());
            pst1.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
            pst1.setString(3, saveComplaintDto.getComplaintNumber());
            pst1.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            pst.executeUpdate();
            pst1.executeUpdate();
            // The highest serial, the key of the row just updated, is read again so it can be
            // recorded in the sync lookup table. It stays null when the complaint has no enquiry
            // row.
            String query2 = "select max(compl_eo_srno) from t_complaint_enquiry_info where compl_reg_num =?";
            pst2 = con.prepareStatement(query2);
            pst2.setString(1, saveComplaintDto.getComplaintNumber());
            rs = pst2.executeQuery();
            while (rs.next()) {
                compEoNum = rs.getString(1);
            }
            saveComplaintEnquiryFile(con, saveComplaintDto, saveComplaintDto.getFileUploadDtoList());
            genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_enquiry_info", compEoNum, "COMPL_EO_SRNO", "U");
            genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_reg_info", saveComplaintDto.getComplaintNumber(), "COMPL_REG_NUM", "U");
            // The audit reference is the last four digits of the complaint number, a slash, and
            // JalvoviaFormatUtils.YEAR.
            genericRegistrationDao.insertIntoAuditTrailTable("Complaint Enquiry Submitted", JalvoviaFormatUtils.getLastFourDigit(saveComplaintDto.getComplaintNumber()) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();
            flag = true;
        } catch (Exception er) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, er);
            try {
                con.rollback();
                flag = false;
            } catch (Exception ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
        } finally {
            try {
                if (pst1 != null) {
                    pst1.close();
                }
                if (pst2 != null) {
                    pst2.close();
                }
            } catch (Exception ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
            try {
                con.setAutoCommit(true);
            } catch (Exception ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
            releaseJDBCResources(con, rs, pst);
        }
        return flag;
    }
    /**
     * Every enquiry row of the complaint is read with no ordering, so the values of the last row
     * returned are kept. The start date falls back to the report date when it is null or empty.
     * The connection belongs to the caller and is not closed here.
     */
    private void getEnquiryOfficer(ComplaintDto complaintDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getEnquiryOfficer(ComplaintDto complaintDto, Connection con)");
        PreparedStatement psmt = null;
        String Query = "select FN_GET_DATE_INFO(ENQ_START_DT) as ENQ_START_DT,FN_GET_DATE_INFO(ENQ_REPORT_DT) as ENQ_REPORT_DT,enq_details,ENQ_REMARKS from t_complaint_enquiry_info where COMPL_REG_NUM =?";
        psmt = con.prepareStatement(Query);
        psmt.setString(1, complaintDto.getComplaintNumber());

        ResultSet rs = psmt.executeQuery();

        while (rs.next()) {
            if (!(rs.getString("ENQ_START_DT") == null) && !(rs.getString("ENQ_START_DT").isEmpty())) {

                complaintDto.setComplaintEnquiryDate(rs.getString("ENQ_START_DT"));
            } else {
                complaintDto.setComplaintEnquiryDate(rs.getString("ENQ_REPORT_DT"));
            }
            complaintDto.setComplaintDetails(rs.getString("enq_details"));
            complaintDto.setComplaintRemarks(rs.getString("ENQ_REMARKS"));

        }
    }
    /**
     * Only the last file row returned is kept, because each row overwrites the file name and
     * description set by the one before.
     */
    private void getEnquiryOfficerFileUploaded(ComplaintDto complaintDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside loadMissingPersonComplainantAddress(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
        PreparedStatement psmt = null;
        String Query = "select file_name,file_desc from t_complaint_files where COMPL_REG_NUM =?";
        psmt = con.prepareStatement(Query);
        psmt.setString(1, complaintDto.getComplaintNumber());

        ResultSet rs = psmt.executeQuery();

        while (rs.next()) {
            complaintDto.setFileName(rs.getString("file_name"));
            complaintDto.setFileDescription(rs.getString("file_desc"));

        }
    }

	/**
	 * Each non-null file becomes a row in t_complaint_files. The row is linked to the enquiry row
	 * with the highest serial at insert time, so it follows the assignment insert.
	 */
	public void saveComplaintEnquiryFile(Connection con,ComplaintDto saveComplaintDto,
		    List<FileUploadDto> fileList) throws SQLException, FileNotFoundException,
		    Exception {
		final String query = "insert into"
			+ " t_complaint_files (complaint_file_srno,lang_cd,COMPLaint_REG_NUM,original_record,file_name,file_desc,file_sub_type_cd,UPLOADED_FILE,RECORD_CREATED_BY,RECORD_UPDATED_ON,RECORD_SYNC_FROM,file_belongs_to,COMPL_REG_NUM,compl_eo_srno,record_created_on,FILE_TYPE_CD)"
			+ " values (?,?,?,?,?,?,?,?,?,Now(),'PS','EnquiryOfficer',?,(select max(compl_eo_srno) as compl_eo_srno from "
			+ "t_complaint_enquiry_info where compl_reg_num =?),now(),?)";
		PreparedStatement pst = null;
		int count = 1;
		pst = con.prepareStatement(query);  
		// The list argument is replaced by the list held in the DTO.
		fileList = saveComplaintDto.getFileUploadDtoList();
		String tt = getMaxComplaintFileID(saveComplaintDto.getComplaintNumber());
		if (!fileList.isEmpty() && (fileList.size() > 0)) {
		    for (FileUploadDto fileUploadDto : fileList) {
				if (fileUploadDto != null) {
				    pst = con.prepareStatement(query);	
				    // A non-empty value from getMaxComplaintFileID is used as the serial for every
				    // file. Otherwise the serial is the complaint number plus a running count, for
				    // example "5001" then "50011", "50012".
				    if (tt != null && !"".equals(tt)) {
					pst.setString(1, tt);
				    } else {
					pst.setString(1, saveComplaintDto.getComplaintNumber()+ count);
				    }


				    pst.setInt(2, CCTNSAPP.getLoggedInUserDto()
					    .getLanguageId());
				    pst.setBigDecimal(3,new BigDecimal(saveComplaintDto.getComplaintNumber()));
				    pst.setInt(4, 1);
				    pst.setString(5, fileUploadDto.getFileName());
				    pst.setString(6,fileUploadDto.getFileUploadedDescription());
				    pst.setInt(7, fileUploadDto.getFileSubTypeCode());		    
				    // The file content is bound only when a file object is present. Its length is
				    // narrowed to int for the stream.
				    if (fileUploadDto.getFile() != null) {
				    	File file = fileUploadDto.getFile();
						FileInputStream fin = new FileInputStream(file);
						pst.setBinaryStream(8, fin,(int) fileUploadDto.getFile().length());
				    }
				    pst.setString(9, saveComplaintDto
					    .getLoggedInUserDto().getUserName());
				    pst.setBigDecimal(10,new BigDecimal(saveComplaintDto.getComplaintNumber()));
				    pst.setString(11, saveComplaintDto.getComplaintNumber());
				    pst.setInt(12,fileUploadDto.getFileTypeCode());
				    pst.executeUpdate();
				    // The sync key is always complaint number plus count, even when the serial
				    // came from getMaxComplaintFileID.
				    genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_files", saveComplaintDto.getComplaintNumber() + count,
				    		"complaint_file_srno", "I");
				    
				    // Null entries are skipped without advancing the count.
				    count++;

				}
		    }
		}
    }
	public Boolean saveAssingEo(ComplaintDto saveComplaintDto) {

		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		boolean flag = false;
		// ASSIGN_DT is bound as parameter 18 only when a date is supplied; otherwise the database
		// fills in today's date at midnight. The number of placeholders therefore depends on this
		// check.
		String assignDate = ",?";
		if (saveComplaintDto.getDateAssignReassign() == null) {
			assignDate = ",timestamp(date(now()))";
		}

		final String query = "insert into t_complaint_enquiry_info(compl_eo_srno,lang_cd,compl_reg_num,EO_cd,ASSIGN_ACTION,assign_eo_cd,"
			+ "REASSIGN_SLA_DT,ASSIGN_REMARKS,original_record,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,EO_NAME,EO_RANK,"
			+ "EO_BELT_NUM,REASSIGN_REASON,REASSIGN_DT,REASSIGN_REMARKS,REASSIGN_EO_CD,ASSIGN_DT) values(?,?,?,?,?,?,?,?,?,sysdate(),?,'PS',?,?,?,?,?,?,?"
			+ assignDate + ")";

		Connection con = this.getConnection();
		PreparedStatement pst = null;
		try {
		    con.setAutoCommit(false);
		    pst = con.prepareStatement(query);
		    // The serial is the complaint number plus the next suffix, left-padded to two digits.
		    // For example, complaint "5001" with a stored max of "500107" gives "500108". A first
		    // assignment gives "500101".
		    int serialNo = getMaxCOMPLEOSRNO(con,saveComplaintDto.getComplaintNumber());
		    String COMPLEOSRNO = saveComplaintDto.getComplaintNumber()
			    + (StringPadding.leftPad(String.valueOf(++serialNo), 2, "0"));

		    pst.setBigDecimal(1, new BigDecimal(COMPLEOSRNO));
		    pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		    pst.setBigDecimal(3,
			    new BigDecimal(saveComplaintDto.getComplaintNumber()));
		    pst.setString(4, saveComplaintDto.getNewEnquiryOfficerCode());
		    pst.setString(5, "A");

		    /* For Assign and Reassign */
		    if ("A"
			    .equalsIgnoreCase(saveComplaintDto
				    .getAssignReassignAction())) {
			// Parameter 6 (assign_eo_cd) is the new officer for action "A". Otherwise it is the
			// re-assigned officer when that officer differs from the new one, and failing that the
			// previously assigned officer.
			pst.setString(6,
				saveComplaintDto.getNewEnquiryOfficerCode());
		    } else if (saveComplaintDto.getReAssignedEoIoCd() != null
			    && !saveComplaintDto
				    .getNewEnquiryOfficerCode()
				    .equalsIgnoreCase(
					    saveComplaintDto
						    .getReAssignedEoIoCd())) {
			pst.setString(6, saveComplaintDto.getReAssignedEoIoCd());
		    } else {
			pst.setString(6, saveComplaintDto.getAssignedEoIoCd());
		    }

		    pst.setString(7, saveComplaintDto.getLastDateEnquirySubmission());
		    pst.setString(8, saveComplaintDto.getComplaintRemarks());

		    pst.setInt(9, 1);
		    pst.setString(10, saveComplaintDto.getLoggedInUserDto()
			    .getUserName());

		    String[] officerDetails = jalvoviaGenericUtilityBo
			    .getRankAndOfficerName(saveComplaintDto
				    .getNewEnquiryOfficerCode());
		    pst.setString(11, officerDetails[0]); // EO_NAME
		    pst.setString(12, officerDetails[1]); // EO_RANK
		    pst.setString(13, officerDetails[2]); // EO_BELT_NUM

		    pst.setString(14, saveComplaintDto.getComplaintDetails()); 													
		    pst.setNull(15, Types.DATE);
		    pst.setString(16, saveComplaintDto.getComplaintRemark()); 													
		    if (!"A"
			    .equalsIgnoreCase(saveComplaintDto
				    .getAssignReassignAction())) {
			// REASSIGN_EO_CD is filled only for non-"A" actions. ASSIGN_ACTION itself is always
			// written as "A" for a new row.
			pst.setString(17, saveComplaintDto.getNewEnquiryOfficerCode()); 
		    } else {
		    	pst.setString(17, null);
		    }
		    if (saveComplaintDto.getDateAssignReassign() != null) {
		    	pst.setString(18, saveComplaintDto.getDateAssignReassign());
		    }
		    // The insert, sync lookup entry and audit trail are committed together. The parent
		    // status update runs after the commit and logs its own failures, so it never changes
		    // the returned flag.
		    int num = pst.executeUpdate();
		    if (num > 0) {
		    	flag = true;
		    }

		    // Inserting into Synch LookUp Table
		    genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_enquiry_info", COMPLEOSRNO,
		    		"COMPL_EO_SRNO", "I");

		    
		    /** insert into t_audit_trail */
		    genericRegistrationDao.insertIntoAuditTrailTable("Complaint Enquiry Officer Assigned", JalvoviaFormatUtils.getLastFourDigit(saveComplaintDto.getComplaintNumber())+ "/"+ JalvoviaFormatUtils.YEAR);
		    // commit the transaction
		    con.commit();
		    
		    //update in parent table
		    updateParentTable(saveComplaintDto);

		} catch (SQLException sqlEx) {
		    jalvoviaLogger.log(JalvoviaLogger.INFO,
			    "Error while inserting in t_complaint_enquiry_info");
		    try {
			con.rollback();
			flag = false;
		    } catch (Exception ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		    }
		}
		catch(Exception e)
		{
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		}
	
		return flag;
	    }
	/**
	 * Sets the complaint status and clears its sync timestamps. The change and its "U" sync lookup
	 * entry are committed together.
	 */
	@SuppressWarnings("resource")
	public void updateParentTable(ComplaintDto saveComplaintDto)
	{
		final String query = "update t_complaint_reg_info set RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null, REQUEST_STATUS=?, " +
				" RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where COMPL_REG_NUM = ? and lang_cd = ?";
		Connection con = this.getConnection();
		PreparedStatement pst = null;
		 try {
		    con.setAutoCommit(false);
		    pst = con.prepareStatement(query);
		    pst.setString(1, saveComplaintDto.getComplaintStatus());
		    pst.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
		    pst.setString(3, saveComplaintDto.getComplaintNumber());
		    pst.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		    pst.executeUpdate();
		    
		 // Inserting into Synch LookUp Table
		    genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_reg_info", saveComplaintDto.getComplaintNumber(),
		    		"COMPL_REG_NUM", "U");
		    
		    // commit the transaction
		    con.commit();
		 }catch (SQLException sqlEx) {
		    jalvoviaLogger.log(JalvoviaLogger.ERROR, sqlEx);
		    try { con.rollback();} catch (Exception ex) {
		    	jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		    }
		 }
		 
		 catch(Exception e)
			{jalvoviaLogger.log(JalvoviaLogger.ERROR, e);}
	}
	/**
	 * Returns the two-digit per-complaint suffix of the highest existing COMPL_EO_SRNO, or 0 when
	 * the complaint has no enquiry row yet. Callers add one and append it to the complaint number.
	 */
	public int getMaxCOMPLEOSRNO(Connection con,String complaintNumber) throws SQLException, Exception {
		PreparedStatement smt = null;
		ResultSet rs = null;
	
		String maxCode = "";
		String rowQuery = "select max(COMPL_EO_SRNO) from t_complaint_enquiry_info where Compl_reg_num=?";
		smt = con.prepareStatement(rowQuery);
		smt.setString(1, complaintNumber);
		rs = smt.executeQuery();
		if (rs.next()) {
		    maxCode = rs.getString(1);
		    // MAX over no rows gives a single NULL row, so a complaint with no enquiry rows maps
		    // to 0.
		    if(maxCode == null){
		    	maxCode = "0";
		    }else{
		    	// Only the last two characters are parsed. For example, a max of "500107" yields
		    	// 7.
		    	maxCode = maxCode.substring(maxCode.length() - 2,maxCode.length());
		    }
		}
		smt.close();

		return Integer.valueOf(maxCode);
    }
	/**
	 * Loads the latest enquiry row of the complaint into the DTO. The row must be for an officer
	 * of the logged-in user's police station whose staff record is not marked 'D'. The flag stays
	 * false when there is no such row.
	 */
	public ComplaintDto checkAssignReassignComplaintNumber(
		    ComplaintDto complaintDto) {
		complaintDto.setIs_Assign_Reassign(false);
		// Staff details come from the language-99 rows of m_ps_staff_info. The rank name follows
		// the enquiry row's language.
		final String query = "select t_compl_enq.eo_cd,"
			+ "t_compl_enq.assign_eo_cd,"
			+ "t_compl_enq.REASSIGN_EO_CD,"
			+ "t_compl_enq.REASSIGN_REASON,"
			+ "t_compl_enq.REASSIGN_DT,"
			+ "t_compl_enq.REASSIGN_SLA_DT, "
			+ " t_compl_enq.REASSIGN_REMARKS,"
			+ "t_compl_enq.EO_NAME,"
			+ "t_compl_enq.EO_RANK,"
			+ "IFNULL(t_compl_enq.EO_BELT_NUM,'') BELT_NUM,"
			+ "t_compl_enq.compl_eo_srno,"
			+ "assign_action,"
			+ "m_staff.rank_cd,"
			+ "m_staff.person_full_name,"
			+ "m_officer.officer_rank,"
			+ "IFNULL(m_staff.BELTNO,'') BELTNO "
			+ " from t_complaint_enquiry_info t_compl_enq join t_complaint_reg_info t_coml_reg on  t_coml_reg.compl_reg_num = t_compl_enq.compl_reg_num and t_coml_reg.lang_cd=t_compl_enq.lang_cd "
			+ " join m_ps_staff_info m_staff on  m_staff.ps_staff_cd = t_compl_enq.eo_cd "
		+" and m_staff.lang_cd=99 "
			+ " join m_officer_rank m_officer on m_officer.officer_rank_cd =m_staff.rank_cd and m_officer.lang_cd=t_compl_enq.lang_cd"
			+ " where t_coml_reg.compl_reg_num=?   "
			  + " and t_compl_enq.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "+
			 " AND t_compl_enq.eo_cd IN (select PS_STAFF_CD from m_ps_staff_info WHERE OFFICE_CD=? and record_status <> 'D')" +			
		" order by t_compl_enq.compl_eo_srno desc limit 0,1 ";

		PreparedStatement pst = null;
		Connection con = null;
		ResultSet rs = null;

		try {
		    con = this.getConnection();
		    pst = con.prepareStatement(query);
		    pst.setBigDecimal(1, new BigDecimal(complaintDto.getComplaintNumber()));
		    pst.setInt(2,
			    CCTNSAPP.getLoggedInUserDto()
				    .getLoggedInUserPoliceStationId());
		   

		    rs = pst.executeQuery();

		    // Order desc with limit 0,1 returns at most one row, the highest compl_eo_srno.
		    while (rs.next()) {
				complaintDto.setIs_Assign_Reassign(true);
				complaintDto.setPrevEnquiryOfficerName(rs.getString("person_full_name"));
				// The office-code setter receives the rank name and the rank-code setter receives
				// the belt number.
				complaintDto.setPrevEnquiryOfficeCode(rs.getString("officer_rank"));
				complaintDto.setPrevEnquiryOfficerRankCode(rs.getString("BELTNO"));
				complaintDto.setReAssignedEoIoCd(rs.getString("REASSIGN_EO_CD"));
				complaintDto.setReasonReassignment(rs.getString("REASSIGN_REASON"));
				complaintDto.setAssignedEoIoCd(rs.getString("assign_eo_cd"));
				complaintDto.setReassignDate(rs.getString("REASSIGN_DT"));
				complaintDto.setSlaDate(rs.getString("REASSIGN_SLA_DT"));
				complaintDto.setReassignRemarks(rs.getString("REASSIGN_REMARKS"));
				// REASSIGN_DT, REASSIGN_REASON and REASSIGN_REMARKS are copied into the fields
				// that saveAssingEo writes back as parameters 18, 14 and 16.
				complaintDto.setDateAssignReassign(rs.getString("REASSIGN_DT"));
				complaintDto.setComplaintDetails(rs.getString("REASSIGN_REASON"));
				complaintDto.setComplaintRemark(rs.getString("REASSIGN_REMARKS"));
		    }
		    
		} catch (Exception ex) {
		    jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
		    this.releaseJDBCResources(con, rs, pst);
		}
		return complaintDto;
    }
	/**
	 * Returns an empty DTO when the staff code has no matching row. If several rows match, the
	 * last one read wins.
	 */
	public ComplaintDto getEOInformation(String psStaffcode)
	{
		final String query="select IFNULL(m_staff.rank_cd,'') as rank_cd," +
				"IFNULL(m_officer.officer_rank,'') as officer_rank,"+ 
				" IFNULL(t_person.mobile_1,'') as mobile_1," +
				" IFNULL(t_person.mobile_2,'') as mobile_2," +
				" IFNULL(t_person.telephone,'') as telephone," +
				"IFNULL(m_staff.BELTNO,'') as BELTNO "+
				" from m_ps_staff_info m_staff join m_officer_rank m_officer on  m_officer.officer_rank_cd =m_staff.rank_cd "
				 +" join t_person_info t_person on  t_person.PERSON_CODE=m_staff.PERSON_CODE and t_person.lang_cd= m_staff.lang_cd where m_staff.ps_staff_cd=? and"
				 +  "  m_staff.lang_cd=99 and m_officer.lang_cd = '"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "' ";
		PreparedStatement pst = null;
		Connection con =null;
		ResultSet rs=null;
		ComplaintDto complaintEODTO= new ComplaintDto();
		try
		{
			con=this.getConnection();
			pst=con.prepareStatement(query);
			pst.setString(1, psStaffcode);
			
			rs = pst.executeQuery();
			while(rs.next())
			{
				complaintEODTO.setEquiryOfficerDesgn(rs.getString("officer_rank"));
				
				complaintEODTO.setEnquiryOfficerNo(rs.getString("BELTNO"));
				// Both numbers are joined with no separator. IFNULL turns a missing number into an
				// empty string rather than "null".
				complaintEODTO.setEnquiryofficerMobile(rs.getString("mobile_1")+rs.getString("mobile_2"));
				complaintEODTO.setEqnuiryOfficerTelephone(rs.getString("telephone"));
				
				
			}
		} catch (Exception ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			this.releaseJDBCResources(con, rs, pst);
		}
		return complaintEODTO;
	}
	/**
	 * Re-assign EO
	 */
	@SuppressWarnings("resource")
	public Boolean saveReAssingEo(ComplaintDto saveComplaintDto) {
		boolean flag = false;
		final String reasssignDate;
		String CompEoSno="";
		ResultSet rs=null;

		// Same pattern as in saveAssingEo: parameter 7 exists only when a reassign date is
		// supplied.
		if (saveComplaintDto.getDateAssignReassign() == null) {
			reasssignDate = "timestamp(date(now()))";
		} else {
			reasssignDate = "?";
		}
		
		// The join with the max-serial subquery limits the update to the latest enquiry row of the
		// complaint. Older rows keep their values.
		final String query = "update t_complaint_enquiry_info "
				+ " t,(select max(compl_eo_srno) as compl_eo_srno from t_complaint_enquiry_info where compl_reg_num =?) t1"
				+ " set t.REASSIGN_EO_CD=?,t.REASSIGN_REASON=?,t.REASSIGN_REMARKS=?,t.RECORD_UPDATED_ON=Now() ,t.RECORD_UPDATED_BY=? ,t.LANG_CD=?,"
				+ "t.ASSIGN_ACTION='R',"
				+ "  RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null,"
				+ "t.REASSIGN_DT="+ reasssignDate 
				+ " where t.compl_eo_srno=t1.compl_eo_srno";
		
		final String query1 = "update t_complaint_reg_info t set t.RECORD_SYNC_TO = null,"
				+ " t.PS_RECORD_SYNC_ON = null,"
				+ " RECORD_UPDATED_ON= now(),"
				+ " t.RECORD_SYNC_ON = null, RECORD_UPDATED_BY=? where t.compl_reg_num = ? and t.lang_cd = ?";

		Connection con = this.getConnection();
		PreparedStatement pst = null;
		PreparedStatement pst1 = null;
		PreparedStatement pst2 = null;
		try {
		    con.setAutoCommit(false);
		    pst = con.prepareStatement(query);
		    pst1 = con.prepareStatement(query1);
		    pst.setString(1,saveComplaintDto.getComplaintNumber());
		    pst.setString(2, saveComplaintDto.getNewEnquiryOfficerCode());
		    pst.setString(3, saveComplaintDto.getComplaintDetails());
		    pst.setString(4, saveComplaintDto.getComplaintRemark());
		    pst.setString(5, saveComplaintDto.getLoggedInUserDto().getUserName());
		    pst.setInt(6, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		    
		    if (saveComplaintDto.getDateAssignReassign() != null
				&& !saveComplaintDto.getDateAssignReassign()
					.equals(" ")) {
		    	pst.setString(7, saveComplaintDto.getDateAssignReassign());
		    }
		    
		   
		    pst1.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
		    pst1.setString(2, saveComplaintDto.getComplaintNumber());
		    pst1.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		  
		    pst.executeUpdate();	    
		    pst1.executeUpdate();
		    // Latest enquiry serial number, needed for the sync lookup entry
		    String query2 ="select max(compl_eo_srno)  from t_complaint_enquiry_info  where compl_reg_num =? ";
		    pst2 = con.prepareStatement(query2);
		    pst2.setString(1, saveComplaintDto.getComplaintNumber());
		    rs = pst2.executeQuery();
		    // Read before saveAssingEo adds a new row, so the sync entry names the row that was
		    // just updated.
		    while(rs.next())
		    {
		    	CompEoSno=rs.getString(1);
		    }
		    genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_enquiry_info", CompEoSno,
		    		"COMPL_EO_SRNO", "U");
		    
		    genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_reg_info", saveComplaintDto.getComplaintNumber(),
		    		"COMPL_REG_NUM", "U");
		    
		    
		    
		    con.commit();
		    // After the latest row is marked 'R', a new enquiry row is inserted for the new
		    // officer under the next serial. Its result does not affect the returned flag.
		    saveAssingEo(saveComplaintDto); 
		    flag = true;
		} catch (Exception er) {
		    jalvoviaLogger.log(JalvoviaLogger.ERROR, er);
		    try {
				con.rollback();
				flag = false;
		    } catch (Exception ex) {
		    	jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		    }
		}
		return flag;
    }

	/**
	 * @param: saveComplaintDto
	 * @return: Boolean
	 * @description: This method will approve or reject the Complaint.
	 */
	public Boolean saveApproveRejectComplaint(ComplaintDto saveComplaintDto) {
		boolean flag = false;
		String columnName ="";
		int serialNo=0;
		String COMPLEOSRNO="";
		// The approve branch adds one or two placeholders (7 and 8) that the binding code below
		// must match exactly. A reject adds none, so the statement then has only six.
		if("A".equalsIgnoreCase(saveComplaintDto.getEnqReptStatApproveReject())) {
			columnName = "t.ENQ_REP_STATUS_DT=now(),t.ENQ_APPRVR_CD=?,";
			if(saveComplaintDto.getSupervisorOfficeCd() != null && !saveComplaintDto.getSupervisorOfficeCd().isEmpty()) {
				columnName+="t.REMARK_PEND_OFFICE_CD=?,";
			}
		}else {
			columnName = "t.ASSIGN_ACTION='R',";
		}
		// Joins the row with the highest compl_eo_srno for this complaint back onto itself, so
		// only that latest enquiry row changes. Placeholder 1 is the complaint number, 2 to 6
		// follow the SET list, and any columnName placeholders come last.
		String query= "update t_complaint_enquiry_info t ,(select   EO_NAME ,compl_eo_srno , EO_RANK , EO_BELT_NUM ,EO_CD, " + 
				" ASSIGN_ACTION ,ASSIGN_EO_CD , ASSIGN_DT ,REASSIGN_EO_CD  , REASSIGN_REASON ,REASSIGN_DT ," + 
				"REASSIGN_SLA_DT ,REASSIGN_REMARKS ,  ENQ_START_DT ,ENQ_DETAILS ,  ENQ_REMARKS ,"+
				"ENQ_REPORT_DT ,  ENQ_REP_STATUS ,ENQ_REP_STATUS_DT  ,ENQ_APPRVR_CD ,END_ACTION ,  END_REMARKS ,"+
				"ORIGINAL_RECORD ,  ASSIGN_REMARKS ,  REMARK_PEND_OFFICE_CD from t_complaint_enquiry_info cei  "
				+ "where   compl_eo_Srno = (select max(compl_eo_srno) from t_complaint_enquiry_info where compl_reg_num =?)) t1 "+
				"set t.ENQ_REP_STATUS = ? ,t.END_ACTION=?,t.END_REMARKS=?, t.RECORD_UPDATED_ON=Now() ,t.RECORD_UPDATED_BY=? ,t.LANG_CD=?, "+
				"t.EO_NAME = t1.EO_NAME, t.EO_RANK = t1.EO_RANK, t.EO_BELT_NUM = t1.EO_BELT_NUM,t.EO_CD = t1.EO_CD, "+
				" t.ASSIGN_ACTION = t1.ASSIGN_ACTION,t.ASSIGN_EO_CD = t1.ASSIGN_EO_CD,t.ASSIGN_DT = t1.ASSIGN_DT,t.REASSIGN_EO_CD = t1.REASSIGN_EO_CD, "+
				" t.REASSIGN_REASON= t1.REASSIGN_REASON,t.REASSIGN_DT = t1.REASSIGN_DT,t.REASSIGN_SLA_DT = t1.REASSIGN_SLA_DT,t.REASSIGN_REMARKS = t1.REASSIGN_REMARKS, "+
				" t.ENQ_START_DT = t1.ENQ_START_DT,t.ENQ_DETAILS = t1.ENQ_DETAILS,t.ENQ_REMARKS = t1.ENQ_REMARKS,t.ENQ_REPORT_DT = t1.ENQ_REPORT_DT, "+
				" t.ENQ_REP_STATUS_DT = t1.ENQ_REP_STATUS_DT,t.ENQ_APPRVR_CD = t1.ENQ_APPRVR_CD, "+
				" t.ORIGINAL_RECORD = t1.ORIGINAL_RECORD,t.ASSIGN_REMARKS = t1.ASSIGN_REMARKS, "+
				" t.REMARK_PEND_OFFICE_CD = t1.REMARK_PEND_OFFICE_CD,"
				+ "t.RECORD_SYNC_TO = null, t.PS_RECORD_SYNC_ON = null, t.RECORD_SYNC_ON = null,"+columnName+" t.REMARK_PEND_SINCE_DT=now() where t.compl_eo_srno=t1.compl_eo_srno";

		String query1 = "update t_complaint_reg_info t set t.RECORD_SYNC_TO = null, t.PS_RECORD_SYNC_ON = null,"
				+ "t.RECORD_SYNC_ON = null, REQUEST_STATUS=?, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where "+ 
				"t.compl_reg_num = ? and t.lang_cd = ?";

		String query2 = "select max(compl_eo_srno) from t_complaint_enquiry_info  where compl_reg_num =? ";


		Connection con = getConnection();
		PreparedStatement pst=null;
		PreparedStatement pst1=null;
		PreparedStatement pst2 = null;
		String eocd = "";
		String CompEoSno="";
		String remarksPendOfficeCD = "";
		String remarksPendSinceDate = "";
		ResultSet rs = null;
		try {
			con.setAutoCommit(false);
			pst=con.prepareStatement(query);
			pst1 = con.prepareStatement(query1);
			pst2 = con.prepareStatement(query2);

			pst.setString(1, saveComplaintDto.getComplaintNumber());
			pst.setString(2, saveComplaintDto.getEnqReptStatApproveReject());
			// An action code of "0" is stored as SQL NULL rather than the text "0".
			if(saveComplaintDto.getComplActionTakenCode() != null && "0".equals(saveComplaintDto.getComplActionTakenCode()))
				pst.setNull(3,Types.INTEGER);
			else
				pst.setString(3, saveComplaintDto.getComplActionTakenCode());
			pst.setString(4, saveComplaintDto.getReasonForRejection());
			pst.setString(5, saveComplaintDto.getLoggedInUserDto().getUserName()); 
			// The language comes from the global CCTNSAPP user, while the updater name comes from
			// the DTO's user.
			pst.setInt(6, CCTNSAPP.getLoggedInUserDto().getLanguageId()); 
			if("A".equalsIgnoreCase(saveComplaintDto.getEnqReptStatApproveReject())) {
				pst.setString(7, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
				if(saveComplaintDto.getSupervisorOfficeCd() != null && !saveComplaintDto.getSupervisorOfficeCd().isEmpty())
					pst.setString(8, saveComplaintDto.getSupervisorOfficeCd());
			}
			pst1.setString(1, saveComplaintDto.getComplaintStatus());
			pst1.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName()); 
			pst1.setString(3, saveComplaintDto.getComplaintNumber()); 
			pst1.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId()); 
			pst2.setString(1, saveComplaintDto.getComplaintNumber());
			pst.executeUpdate();
			pst1.executeUpdate();
			rs = pst2.executeQuery();
			// MAX returns a single row, so this keeps that value. The value is null when the
			// complaint has no enquiry rows, and it is then passed to the sync lookup below.
			while (rs.next()) {
				CompEoSno = rs.getString(1);
			}

			String getEOCD = "select EO_CD,REMARK_PEND_OFFICE_CD,REMARK_PEND_SINCE_DT from t_complaint_enquiry_info  "
					+ "where compl_eo_srno = "
					+ "(select max(compl_eo_srno) "
					+ "from t_complaint_enquiry_info   "
					+ "where compl_reg_num = ? )";
			pst = con.prepareStatement(getEOCD);
			// Bound as a BigDecimal, so a non-numeric complaint number throws
			// NumberFormatException, which is caught by the generic handler below.
			pst.setBigDecimal(1, new BigDecimal(saveComplaintDto.getComplaintNumber()));
			ResultSet rsEO = pst.executeQuery();
			while(rsEO.next()) {
				eocd =rsEO.getString("EO_CD");
				remarksPendOfficeCD = rsEO.getString("REMARK_PEND_OFFICE_CD");
				remarksPendSinceDate = rsEO.getString("REMARK_PEND_SINCE_DT");
			}

		} catch (SQLException sqlEx) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while updating in t_complaint_enquiry_info");
			try {
				con.rollback();
				flag = false;
			} catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
			releaseJDBCResources(con, null, pst);
			return false;
		} catch (Exception ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			try {
				con.rollback();
			} catch (Exception rbEx) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, rbEx);
			}
			releaseJDBCResources(con, null, pst);
			return false;
		} 
		// Both catches above roll back and return, so this block runs only after the first
		// block has completed.
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		try {
			// On reject, a new enquiry row is inserted with ASSIGN_ACTION 'A' for
			// getAssignedEoIoCd. It carries over EO_CD and REMARK_PEND_OFFICE_CD read from the
			// latest row above, which stay empty if that read failed.
			if("R".equalsIgnoreCase(saveComplaintDto.getEnqReptStatApproveReject())){
				String queryInsert = "insert into t_complaint_enquiry_info(compl_eo_srno,lang_cd,compl_reg_num,"
						+ "EO_cd,assign_eo_cd,original_record,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM, "
						+ "ASSIGN_ACTION, assign_remarks,ASSIGN_DT,REMARK_PEND_OFFICE_CD,REMARK_PEND_SINCE_DT,EO_NAME,EO_RANK,EO_BELT_NUM)"
						+ " values(?,?,?,?,?,?,sysdate(),?,'PS','A',?,now(),?,now(),?,?,?)";

				pst = con.prepareStatement(queryInsert);
				// The serial is getMaxCOMPLEOSRNO plus one, left-padded to two digits and appended
				// to the complaint number. For example, 1000123 with 4 gives 100012305.
				serialNo = getMaxCOMPLEOSRNO(con, saveComplaintDto.getComplaintNumber());
				COMPLEOSRNO = saveComplaintDto.getComplaintNumber()+ StringPadding.leftPad(String.valueOf(++serialNo),2,"0");
				pst.setBigDecimal(1, new BigDecimal(COMPLEOSRNO));
				pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				pst.setBigDecimal(3, new BigDecimal(saveComplaintDto.getComplaintNumber()));
				pst.setString(4,  eocd);
				pst.setString(5, saveComplaintDto.getAssignedEoIoCd());
				pst.setInt(6, 1);
				pst.setString(7, saveComplaintDto.getLoggedInUserDto().getUserName());
				pst.setString(8, saveComplaintDto.getAssignRemarks());
				pst.setString(9, remarksPendOfficeCD);
				// Elements 0, 1 and 2 fill EO_NAME, EO_RANK and EO_BELT_NUM, in the column order
				// of queryInsert.
				String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(eocd);
				pst.setString(10, officerDetails[0]);
				pst.setString(11, officerDetails[1]);
				pst.setString(12, officerDetails[2]);
				pst.executeUpdate();
				genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_enquiry_info", COMPLEOSRNO, "COMPL_EO_SRNO", "I");
			}

			if("A".equalsIgnoreCase(saveComplaintDto.getEnqReptStatApproveReject())){
				insertIntoEnquiryRemarks(saveComplaintDto, con);
			}

			//For Sending SMS/Email to user
			ComplaintBaseDTO complaintBaseDTO = new ComplaintBaseDTO();
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setEmailId(saveComplaintDto.getComplainantPeronalEmailId());	
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setFirstName(saveComplaintDto.getComplainantPeronalFirstName());
			complaintBaseDTO.setComplaintNumber(saveComplaintDto.getComplaintNumber());
			complaintBaseDTO.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			// Mobile numbers are parsed with BigInteger. Non-numeric text throws, skips the commit
			// and returns false.
			if(saveComplaintDto.getComplaintAssignReassignMobile1() != null && ! saveComplaintDto.getComplaintAssignReassignMobile1().isEmpty())
				complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(saveComplaintDto.getComplaintAssignReassignMobile1()));
			if(saveComplaintDto.getComplaintAssignReassignMobile2() != null && ! saveComplaintDto.getComplaintAssignReassignMobile2().isEmpty())
				complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(saveComplaintDto.getComplaintAssignReassignMobile2()));

			if("A".equalsIgnoreCase(saveComplaintDto.getEnqReptStatApproveReject())) {
				complaintBaseDTO.setComplaintStatus(CCTNSAPP.getCommonProperties().getProperty("COMPLAINT_ALERT_APPROVED"));
			}else {
				complaintBaseDTO.setComplaintStatus(CCTNSAPP.getCommonProperties().getProperty("COMPLAINT_ALERT_REJECTED"));
			}
			// Only codes 1, 2 and 3 have alert text; any other code, including null, sends an
			// empty action.
			if("1".equalsIgnoreCase(saveComplaintDto.getComplActionTakenCode())) {
				complaintBaseDTO.setComplaintActionTaken(CCTNSAPP.getCommonProperties().getProperty("COMPLAINT_ALERT_REGISTER_FIR"));
			} else if ("2".equalsIgnoreCase(saveComplaintDto.getComplActionTakenCode())) {
				complaintBaseDTO.setComplaintActionTaken(CCTNSAPP.getCommonProperties().getProperty("COMPLAINT_ALERT_REGISTER_NCR"));
			}else if ("3".equalsIgnoreCase(saveComplaintDto.getComplActionTakenCode())) {
				complaintBaseDTO.setComplaintActionTaken(CCTNSAPP.getCommonProperties().getProperty("COMPLAINT_ALERT_REGISTER_CLOSED"));
			} else {
				complaintBaseDTO.setComplaintActionTaken("");
			}

			updateEnquiryOfficerFields(saveComplaintDto.getComplaintNumber());

			// Email and SMS are sent before the commit, so they go out even if a later step fails.
			sendEMail(complaintBaseDTO,6,null,con);
			sendSMS(complaintBaseDTO,6,con);

			genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_enquiry_info", CompEoSno, "COMPL_EO_SRNO", "U");
			genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_reg_info", complaintBaseDTO.getComplaintNumber(), "COMPL_REG_NUM", "U");
			// The audit entry is keyed as the last four digits of the complaint number, then "/",
			// then JalvoviaFormatUtils.YEAR.
			genericRegistrationDao.insertIntoAuditTrailTable("Complaint Enquiry Reviewed",JalvoviaFormatUtils.getLastFourDigit(complaintBaseDTO.getComplaintNumber())+"/"+JalvoviaFormatUtils.YEAR);

			// This is the only commit. flag is true only when every step in this block completed.
			con.commit();
			flag = true;
		} catch (SQLException sqlEx) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_complaint_enquiry_info");
			try {
				con.rollback();
				flag = false;
			} catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
		} catch (Exception ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			try {
				con.rollback();
			} catch (Exception rbEx) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, rbEx);
			}
		} finally {
			releaseJDBCResources(con, null, pst);
		}
		return flag;
	}
	/**
	 * @param: saveComplaintDto, con
	 * @return: void
	 * @description: This method will insert the Complaint Enquiry Remarks.
	 */
	public void insertIntoEnquiryRemarks(ComplaintDto saveComplaintDto, Connection con) {
		String query = "insert into t_complaint_enquiry_remarks(ENQ_REMARK_SRNO,LANG_CD,COMPL_REG_NUM,COMPL_EO_SRNO,"
					+ "EO_CD,REMARKS_GIVEN_BY,REMARKS_OFFICE_CD,OFFICE_TYPE_CD,ENQ_REP_STATUS,END_REMARKS,original_record,"
					+ "RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ENQ_REMARKS,ENQ_REMARKS_DT) values(?,?,?,?,?,?,?,?,?,?,?,now(),?,'PS',?,now())";
		PreparedStatement pst = null;
		int serialNo = 0;
		String COMPLEOSRNO = "";
		try {
			pst = con.prepareStatement(query);
			serialNo = getMaxCOMPLEOSRNO(con, saveComplaintDto.getComplaintNumber());
			// Unlike the reject insert, this serial is not incremented: the value from
			// getMaxCOMPLEOSRNO is padded to two digits as it stands.
			COMPLEOSRNO = saveComplaintDto.getComplaintNumber()+ StringPadding.leftPad(String.valueOf(serialNo),2,"0");
			pst.setBigDecimal(1, new BigDecimal(COMPLEOSRNO));
			pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setBigDecimal(3, new BigDecimal(saveComplaintDto.getComplaintNumber()));
			pst.setString(4,  saveComplaintDto.getComplaintEnquirySrno());
			pst.setString(5, saveComplaintDto.getEnquiryOfficerCode());
			pst.setString(6, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			pst.setInt(7, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			pst.setInt(8, 7);
			pst.setString(9, saveComplaintDto.getEnqReptStatApproveReject());
			pst.setString(10, saveComplaintDto.getReasonForRejection());
			pst.setInt(11, 1);
			pst.setString(12, CCTNSAPP.getLoggedInUserDto().getUserName());
			// The same rejection reason fills both END_REMARKS and ENQ_REMARKS.
			pst.setString(13,saveComplaintDto.getReasonForRejection());
			pst.executeUpdate();
			genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_enquiry_remarks", COMPLEOSRNO, "ENQ_REMARK_SRNO", "I");
		
		} catch (Exception sqlEx) {
			sqlEx.printStackTrace();
			throw new RuntimeException(sqlEx);
		}finally {
			releaseJDBCResources(con, null, pst);
		}
	}
	/**
	 * Delegates to registerComplaint and returns its result unchanged.
	 */
	public boolean saveComplaint(ComplaintBaseDTO complaintBaseDTO) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"saveComplaint(ComplaintBaseDTO complaintBaseDTO)");
		boolean flag = false;
		flag=registerComplaint(complaintBaseDTO);
		return flag; 
	}

	private boolean registerComplaint(ComplaintBaseDTO complaintBaseDTO) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "registerComplaint(ComplaintBaseDTO complaintBaseDTO)");
		Connection con = null;
		int currentYear = Integer.valueOf(JalvoviaFormatUtils.YEAR);
		new JalvoviaGenericUtilityDao();
		boolean saved = false;
		PreparedStatement pst = null;
		con = getConnection();
		
		try {
			// Every insert below shares this connection, and nothing is committed until the final
			// commit. A SQLException anywhere rolls back the complainant, address and complaint
			// rows together.
			con.setAutoCommit(false);
			
			// The complainant row goes in first because it generates the person code and writes it
			// back to the DTO. Parameter 6 below reads that code, so moving this call after the
			// prepare-and-bind block would bind a stale or null code.
			saveComplainantInfo(complaintBaseDTO,con);
			// There are 24 placeholders. COMPL_REG_DT and RECORD_CREATED_ON take Now(), and the
			// literals 'PS','Y','Y','C' fill RECORD_SYNC_FROM through RECORD_STATUS. A column
			// added before RECEIPT_MODE_CD shifts parameters 22 to 24.
			String complaintQuery = "insert into t_complaint_reg_info ( COMPL_REG_NUM ,COMPL_SRNO ,"
					+ "COMPL_YEAR ,COMPL_REG_DT ,COMPLAINT_NATURE_CD,"
					+ "COMPL_DESC ,COMPLAINT_PERSON_CD,ACCUSED_PERSON_CD ,"
					+ "INCIDENT_PLC ,INCIDENT_TYPE,INCIDENT_FROM_DT,INCIDENT_TO_DT ,COMPLAINT_REMARKS ,SUBMIT_STATE_CD,"
					+ "SUBMIT_DISTRICT_CD,SUBMIT_PS_CD,SUBMIT_OFFICE_CD,RECORD_CREATED_ON,RECORD_CREATED_BY,LANG_CD,ORIGINAL_RECORD,"
					+ "INFORMATION_TYPE_CD,REQUISITION_TYPE,RECORD_SYNC_FROM,IS_DISTRICT_KNOWN,IS_PS_KNOWN,RECORD_STATUS,"
					+ "RECEIPT_MODE_CD,REQUEST_STATUS,COMPL_UNIQ_CODE)values"
					+ "(?,?,?,Now(),?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,?,?,?,'PS','Y','Y','C',?,?,?)";
			
			pst = con.prepareStatement(complaintQuery);
			// The generated number is stored on the DTO, so later steps (files, accused, mail,
			// SMS, sync, audit) all use the same value.
			String complaintNumber = new JALVOVIANumberGeneratorBo().getComplainantCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			complaintBaseDTO.setComplaintNumber(complaintNumber);
			pst.setString(1,complaintBaseDTO.getComplaintNumber());
			// COMPL_SRNO is the last five characters of the generated number, so a number ending
			// in "00042" stores "00042". A number shorter than five characters throws here.
			pst.setString(2,complaintNumber.substring(complaintNumber.length()-5, complaintNumber.length())); // srno last 5 digits
			pst.setInt(3,currentYear);
			pst.setInt(4,complaintBaseDTO.getComplaintComplainantDTO().getNatureOfComplaint());
			pst.setString(5,complaintBaseDTO.getComplaintDetailsDTO().getComplaintDescription());
			pst.setString(6,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getPersonCode());
			pst.setString(7,null);
			pst.setString(8,complaintBaseDTO.getIncidentDetailsDTO().getPlaceOfIncident());
			pst.setString(9,complaintBaseDTO.getIncidentDetailsDTO().getIncidentType());
			
			// A null or empty incident date is stored as SQL NULL rather than an empty string.
			if((complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentFrom()!=null) && !(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentFrom().equals("")) ){
				
				pst.setString(10,complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentFrom());
			}else{
				pst.setNull(10,Types.DATE);
			}
			if(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentTo()!=null && !(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentTo().equals(""))){
				pst.setString(11,complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentTo());
			}else{
				pst.setNull(11,Types.DATE);
			}
			pst.setString(12,complaintBaseDTO.getComplaintDetailsDTO().getComplaintRemarks());
			pst.setInt(13,complaintBaseDTO.getLoggedInUserDto().getLoggedInUserStateId());
			pst.setInt(14,complaintBaseDTO.getLoggedInUserDto().getLoggedInUserDistrictId());
			pst.setInt(15,complaintBaseDTO.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			pst.setNull(16, Types.INTEGER);
			pst.setString(17,complaintBaseDTO.getLoggedInUserDto().getUserName());
			pst.setInt(18,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setInt(19,1);
			pst.setString(20, "1");
			pst.setString(21, "1");
			pst.setString(22, complaintBaseDTO.getComplaintDetailsDTO().getModeOfReceipt());
			pst.setString(23, complaintBaseDTO.getComplaintStatus());
			pst.setString(24, complaintBaseDTO.getUnicode());
			pst.executeUpdate();
			
			// Files are saved only when the list has entries. The list itself must not be null.
			if(complaintBaseDTO.getFileUploadDtoList().size()>0)
				saveComplaintDetailFiles(con,complaintBaseDTO);
			
				saveComplaintAccusedInfo(complaintBaseDTO,con);
				sendEMail(complaintBaseDTO,5, null, con);
				sendSMS(complaintBaseDTO,5, con);
			// The sync-lookup and audit-trail calls are not given con, unlike the inserts above.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_reg_info", complaintBaseDTO.getComplaintNumber(),"COMPL_REG_NUM","I");
				// The audit text is the last four digits plus the year, so a number ending in
				// "0042" gives "0042/" followed by JalvoviaFormatUtils.YEAR.
				genericRegistrationDao.insertIntoAuditTrailTable("Complaint Submitted", JalvoviaFormatUtils.getLastFourDigit(complaintBaseDTO.getComplaintNumber())+"/"+JalvoviaFormatUtils.YEAR);
				con.commit();
			saved =true;
		} catch(SQLException e){
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting into t_complaint_reg_info");
			try {
				con.rollback();
			} catch (SQLException e1) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, e1);
			}
			// Only SQL failures reach the user through ShowError. Other exceptions are just
			// logged, and the method returns false.
			ShowError.show(CCTNSAPP.getInstance(), e);
			saved =false;
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
			try {
				if (con != null) {
					con.rollback();
				}
			} catch (SQLException e1) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, e1);
			}
			saved =false;
		}finally{
			try {
				if (pst != null) {
					pst.close();
				}
			} catch (SQLException e) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
			}
		}
		return saved;
	}
	/**
	 * This inserts the complainant into t_person_info, then the address and ID rows, on the
	 * caller's connection. It always returns 0, so failure is reported only by the thrown
	 * exception.
	 */
	private int saveComplainantInfo(ComplaintBaseDTO complaintBaseDTO,Connection con)throws Exception{
		jalvoviaLogger.log(JalvoviaLogger.INFO," Inside saveComplainantInfo(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement pst = null;
		String complPersonalQuery = "insert into t_person_info(PERSON_CODE,PERSON_TYPE_CD,UID_NUM,FIRST_NAME,MIDDLE_NAME,"
				+ "LAST_NAME,RELATION_TYPE_CD,RELATIVE_NAME,MOBILE_1,TELEPHONE,EMAIL,NATIONALITY_CD,LANG_CD,ORIGINAL_RECORD,"
				+ "REG_YEAR,STATE_CD,DISTRICT_CD,PS_ID,RECORD_CREATED_BY,RECORD_CREATED_ON,DOB,RECORD_SYNC_FROM,MOBILE_2,YOB,"
				+ "AGE,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,'PS',?,?,?,?,?,?)";
		try{
			pst = con.prepareStatement(complPersonalQuery);
			// The person type is set on the DTO and passed to the code generator, so the person
			// code is generated for type 35.
			int personTypeCode = 35;
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(personTypeCode);
			String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode,CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setPersonCode(personCode);
			// The person code is bound as a number, so a non-numeric code throws
			// NumberFormatException before the insert.
			pst.setBigDecimal(1,new BigDecimal(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
			pst.setInt(2,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getPersonTypeCode());
			pst.setString(3,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getUID());
			pst.setString(4,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getFirstName());
			pst.setString(5,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			pst.setString(6,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLastName());
			pst.setInt(7,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
			pst.setString(8,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
			String mobileOne = null;
			if(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne()!=null)
			{
				mobileOne = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString();
			}
			// A missing or empty mobile number is stored as zero, not NULL. A value that is not
			// all digits throws NumberFormatException.
			if(mobileOne!=null && !"".equals(mobileOne))
			{
				BigInteger bigOne = new BigInteger(mobileOne);
				BigDecimal bigDec = new BigDecimal(bigOne);
				pst.setBigDecimal(9, bigDec);  
			}
			else
			{
				// "0000000" parses to the value zero.
				pst.setBigDecimal(9, new BigDecimal("0000000"));
			}
			pst.setString(10,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
			pst.setString(11,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getEmailId());
			pst.setInt(12,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getNationalityId());
			pst.setInt(13,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setInt(14,1);
			// REG_YEAR is taken from the system calendar at the time of insert.
			pst.setInt(15,Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
			pst.setInt(16,complaintBaseDTO.getLoggedInUserDto().getLoggedInUserStateId());
			pst.setInt(17,complaintBaseDTO.getLoggedInUserDto().getLoggedInUserDistrictId());
			pst.setInt(18,complaintBaseDTO.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			pst.setString(19,complaintBaseDTO.getLoggedInUserDto().getUserName());
			pst.setDate(20,complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
			String mobileTwo = null;
			if(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo()!=null)
			{
				mobileTwo = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString();
			}
			if(mobileTwo!=null && !"".equals(mobileTwo))
			{
				BigInteger bigTwo = new BigInteger(mobileTwo);
				BigDecimal bigDec = new BigDecimal(bigTwo);
				pst.setBigDecimal(21, bigDec);  
			}
			else
			{
				pst.setBigDecimal(21, new BigDecimal("0000000"));
			}
			// Zero means the value was not given, so zero is written as NULL. The same rule
			// applies to all the age fields below.
			int yob = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth();
			if(0!=yob)
			{
				pst.setInt(22,yob);
			}
			else
			{
				pst.setNull(22, Types.INTEGER);
			}
			int ageInYears = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getAge();
			if(0!=ageInYears)
			{
				pst.setInt(23,ageInYears);
			}
			else
			{
				pst.setNull(23, Types.INTEGER);
			}
			int ageInMonths = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths();
			if(0!=ageInMonths)
			{
				pst.setInt(24,ageInMonths);
			}
			else
			{
				pst.setNull(24, Types.INTEGER);
			}
			int ageFrom = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getAgeFrom();
			if(0!=ageFrom)
			{
				pst.setInt(25,ageFrom);
			}
			else
			{
				pst.setNull(25, Types.INTEGER);
			}
			
			int ageTo = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getAgeTo();
			if(0!=ageTo)
			{
				pst.setInt(26,ageTo);
			}
			else
			{
				pst.setNull(26, Types.INTEGER);
			}
			
			
			pst.executeUpdate();
			// Address and ID rows are inserted after the person row because they reference the
			// person code generated above.
			saveComplainantAddress(complaintBaseDTO, con);
			saveComplainantIDTypeAndIDNum(complaintBaseDTO, con);
		}catch(SQLException e){
			 e.printStackTrace();
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in table t_person_info");
			throw e;
		}finally{
			pst.close();
		}
		return 0;
	}
	/**
	 * This writes two t_person_address rows for the complainant, type 1 and type 2, in one batch.
	 * Both address DTOs must be non-null. It always returns 0.
	 */
	private int saveComplainantAddress(ComplaintBaseDTO complaintBaseDTO, Connection con)throws Exception{
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside saveComplainantAddress(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		String complAddressInfo ="insert into t_person_address("
				+ "ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,"
				+ "VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,"
				+ "ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";
		PreparedStatement psmt;
		try {
			psmt = con.prepareStatement(complAddressInfo);
			
			AddressDto addressDto=null;
			 
			// address type 1 is the present address, 2 the permanent one
			for(int i=1;i<3;i++)
			{
				// A fresh address code is generated for each row and written back to its DTO.
				String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),i, con);
				if(i==1){
					addressDto=complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getAddressInformationDto().getPresentAddressDto();
				} else if(i==2){
					addressDto=complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto();
				}
				addressDto.setAddressCode(addressCode);
				psmt.setBigDecimal(1,new BigDecimal(addressCode));
				psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psmt.setBigDecimal(3,new BigDecimal(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
				psmt.setInt(4,i);
				psmt.setString(5,addressDto.getHouseNumber());
				psmt.setString(6,addressDto.getStreetName());
				psmt.setString(7,addressDto.getColonyLocalityArea());
				psmt.setString(8,addressDto.getVillageTownCity());
				psmt.setString(9,addressDto.getTehsilBlockMandal());
				psmt.setInt(10,addressDto.getCountryNameId());
				psmt.setInt(11,addressDto.getStateId());
				psmt.setInt(12,addressDto.getDistrictId());
				psmt.setInt(13,addressDto.getPoliceStationId());
				psmt.setInt(14, addressDto.getPinCode());
				// The same-as-permanent flag is stored as "Y" or "N".
				psmt.setString(15, (addressDto.isIsSameForPermanent()?"Y":"N"));
				psmt.setInt(16,1);
				psmt.setString(17,complaintBaseDTO.getLoggedInUserDto().getUserName());
				psmt.addBatch();
			}
			// The batch runs inside the caller's transaction, so it is committed or rolled back
			// with the complaint.
			psmt.executeBatch();
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Error while inserting in t_person_address");
			System.out.println("Error while inserting in t_person_address");
			throw ex;
		} 
		
		
		return 0;	
	}

	/**
	 * Adds one t_person_nationality row per ID document of the complainant and always returns 0;
	 * failures surface only as exceptions.
	 */
	private int saveComplainantIDTypeAndIDNum(ComplaintBaseDTO complaintBaseDTO, Connection con) throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				" Inside saveComplainantIDTypeAndIDNum(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement psmt = null;
		int count = 1;
		String num = "";
		String sqlQuery = "INSERT INTO  t_person_nationality(lang_cd,NATIONAL_ID_SRNO,PERSON_CODE,NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM)VALUES(?,?,?,?,?,?,?,?,sysdate(),?,?,'PS')";
		try {
			psmt = con.prepareStatement(sqlQuery);

			/**********************************************************************
			 * Save list of complainant documents & their document number.
			 */
			List<TableModelDto> idTypeList = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getOtherInfoDto().getTableModelDtoList();

			for (TableModelDto tableModelDto : idTypeList) {
				psmt.setInt(1, complaintBaseDTO.getLoggedInUserDto().getLanguageId());
				String idSerialNumber = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
						.getPersonalInfoDto().getPersonCode();
				// The row serial is the complainant's person code with a suffix from the row
				// counter. Person code 123 gives 12301 for the first row and 12302 for the second.
				if (count >= 0 && count < 100) {
					num = "0" + String.valueOf(count);
				}
				idSerialNumber = idSerialNumber + num;
				// The code plus suffix must be all digits, or the BigDecimal constructor throws
				// NumberFormatException.
				psmt.setBigDecimal(2, new BigDecimal(idSerialNumber));
				psmt.setBigDecimal(3, new BigDecimal(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
						.getPersonalInfoDto().getPersonCode()));
				psmt.setInt(4, complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto()
						.getNationalityId());
				psmt.setString(5, tableModelDto.getColumnOneKey());

				psmt.setString(6, tableModelDto.getColumnTwoKey());
				// passport issue date and place are stored only for ID type "1"
				if (tableModelDto.getColumnOneKey() != null && tableModelDto.getColumnOneKey().equals("1")) {
					if (tableModelDto.getColumnFourName() != null && !"".equals(tableModelDto.getColumnFourName()))
						psmt.setDate(7, JalvoviaFormatUtils.getSqlDate(tableModelDto.getColumnFourName()));
					else
						psmt.setNull(7, Types.DATE);
					psmt.setString(8, tableModelDto.getColumnThreeName());

				} else {
					psmt.setNull(7, Types.DATE);
					// Other ID types get a NULL date and an empty-string place, not NULL.
					psmt.setString(8, "");
				}
				psmt.setString(9, complaintBaseDTO.getLoggedInUserDto().getUserName());
				psmt.setInt(10, 1);

				psmt.addBatch();
				count++;
			}

			// executing t_person_nationality batch
			psmt.executeBatch();
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_nationality");
			throw ex;
		}

		/**
		 * End Save list of complainant documents & their document number.
		 ************************************************************************/
		return 0;
	}
	/**
	 * Creates each accused's person code and complaint-accused serial, then inserts the link rows,
	 * person rows and addresses. Always returns 0.
	 */
	private int saveComplaintAccusedInfo(ComplaintBaseDTO complaintBaseDTO, Connection con) throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside saveComplaintAccusedInfo(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement pst1 = null;
		String accusedPersonalQuery = "insert into t_complaint_accused(COMPL_ACC_SRNO,LANG_CD,COMPL_REG_NUM,ACCUSED_PERSON_CD,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM) values(?,?,?,?,'C',now(),?,1,'PS')";

		try {
			pst1 = con.prepareStatement(accusedPersonalQuery);
			// person type code of an accused
			int personTypeCode = 34;
			int accusedNo = 1;
			for (ComplaintAccusedDTO complaintAccusedDTO : complaintBaseDTO.getComplaintAccusedList()) {
				// Each accused draws a new person code, generated on the same Connection, for the
				// logged-in police station.
				JALVOVIANumberGeneratorBo jalvoviaNumberGeneratorBo = new JALVOVIANumberGeneratorBo();
				/**
				 * Set Accused code
				 */
				String accusedPersonCode = jalvoviaNumberGeneratorBo.getPersonCode(personTypeCode,
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
				// The type and code stored on the DTO are read back by the person-info and address
				// inserts below. Those calls must stay after this loop.
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(personTypeCode);
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setPersonCode(accusedPersonCode);

				/**
				 * Set complaint accused serial number
				 */

				String accusedSrNo = "";
				// The serial is the complaint number plus a two-digit accused index. Complaint 500
				// gives 50003 for the third accused and 50012 for the twelfth.
				if (accusedNo < 10) {
					accusedSrNo = complaintBaseDTO.getComplaintNumber() + "0" + accusedNo;
				} else {
					accusedSrNo = complaintBaseDTO.getComplaintNumber() + accusedNo;
				}
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setAccusedSrNo(accusedSrNo);
				accusedNo++;

				// Complaint ACCUSED TABLE DATA

				pst1.setBigDecimal(1, new BigDecimal(
						complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getAccusedSrNo()));
				pst1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				pst1.setBigDecimal(3, new BigDecimal(complaintBaseDTO.getComplaintNumber()));
				pst1.setBigDecimal(4, new BigDecimal(
						complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
				pst1.setString(5, complaintBaseDTO.getLoggedInUserDto().getUserName());
				pst1.addBatch();
			}

			// executing t_complaint_accused batch
			if (complaintBaseDTO.getComplaintAccusedList().size() > 0) {
				pst1.executeBatch();
			}
			// Person rows and addresses rely on the person codes assigned above, so this order is
			// required.
			saveComplaintAccusedPersonalInfo(complaintBaseDTO, con);
			saveComplaiantAccusedAddress(complaintBaseDTO, con);
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_info");
			throw ex;
		} finally {
			pst1.close();
		}
		return 0;
	}
	/**
	 * Inserts one t_person_info row per accused. It expects person code and type already set by
	 * saveComplaintAccusedInfo.
	 */
	private int saveComplaintAccusedPersonalInfo(ComplaintBaseDTO complaintBaseDTO, Connection con) throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside saveComplaintAccusedInfo(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement pst = null;
		String complPersonalQuery = "insert into t_person_info(PERSON_CODE,PERSON_TYPE_CD,UID_NUM,FIRST_NAME,MIDDLE_NAME,LAST_NAME,MOBILE_1,TELEPHONE,LANG_CD,ORIGINAL_RECORD,REG_YEAR,STATE_CD,DISTRICT_CD,PS_ID,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM,MOBILE_2,YOB,AGE,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS,DOB,CATEGORY_CD,NPR_NUM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),'PS',?,?,?,?,?,?,?,?,?)";

		try {

			pst = con.prepareStatement(complPersonalQuery);

			for (ComplaintAccusedDTO complaintAccusedDTO : complaintBaseDTO.getComplaintAccusedList()) {

				// ACCUSED PERSON INFO TABLE DATA

				pst.setBigDecimal(1, new BigDecimal(
						complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
				pst.setInt(2, complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getPersonTypeCode());
				pst.setString(3, complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getUID());
				pst.setString(4, complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getFirstName());
				pst.setString(5, complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				pst.setString(6, complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getLastName());
				String mobileOne = null;
				String mobileTwo = null;

				if (complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null) {
					mobileOne = complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne()
							.toString();
				}
				// Mobile numbers must be plain digits, because they pass through BigInteger. A
				// missing or empty number is stored as NULL.
				if (mobileOne != null && !"".equals(mobileOne)) {
					BigInteger bigOne = new BigInteger(mobileOne);
					BigDecimal bigDec = new BigDecimal(bigOne);
					pst.setBigDecimal(7, bigDec);
				} else {
					pst.setNull(7, Types.BIGINT);
				}

				// Only a landline made entirely of hyphens splits into zero parts and is stored as
				// NULL. Any other non-null value, even an empty one, is stored unchanged.
				if (complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null
						&& complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().split("-")
								.length > 0) {

					pst.setString(8, complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
				} else {
					pst.setString(8, null);
				}
				pst.setInt(9, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				pst.setInt(10, 1);
				// REG_YEAR is the current year on the local clock at insert time.
				pst.setInt(11, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
				pst.setInt(12, complaintBaseDTO.getLoggedInUserDto().getLoggedInUserStateId());
				pst.setInt(13, complaintBaseDTO.getLoggedInUserDto().getLoggedInUserDistrictId());
				pst.setInt(14, complaintBaseDTO.getLoggedInUserDto().getLoggedInUserPoliceStationId());
				pst.setString(15, complaintBaseDTO.getLoggedInUserDto().getUserName());
				if (complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null) {

					mobileTwo = complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo()
							.toString();
				}
				if (mobileTwo != null && !"".equals(mobileTwo)) {
					BigInteger bigTwo = new BigInteger(mobileTwo);
					BigDecimal bigDec = new BigDecimal(bigTwo);
					pst.setBigDecimal(16, bigDec);
				} else {
					pst.setNull(16, Types.BIGINT);
				}

				// zero values are stored as NULL
				int yob = complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getYearOfBirth();
				if (0 != yob) {
					pst.setInt(17, yob);
				} else {
					pst.setNull(17, Types.INTEGER);
				}

				// Age fields follow the same rule as the year of birth, so 0 is written as NULL.
				int ageInYears = complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getAge();
				if (0 != ageInYears) {
					pst.setInt(18, ageInYears);
				} else {
					pst.setNull(18, Types.INTEGER);
				}

				int ageInMonths = complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getAgeInMonths();
				if (0 != ageInMonths) {
					pst.setInt(19, ageInMonths);
				} else {
					pst.setNull(19, Types.INTEGER);
				}
				int ageFrom = complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getAgeFrom();
				if (0 != ageFrom) {
					pst.setInt(20, ageFrom);
				} else {
					pst.setNull(20, Types.INTEGER);
				}
				int ageTo = complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getAgeTo();
				if (0 != ageTo) {
					pst.setInt(21, ageTo);
				} else {
					pst.setNull(21, Types.INTEGER);
				}
				pst.setDate(22, complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
				pst.setInt(23, complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getCategorycd());
				pst.setString(24, complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getNPR());

				pst.addBatch();

			}
			if (complaintBaseDTO.getComplaintAccusedList().size() > 0) {
				// executing t_person_info
				pst.executeBatch();
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_info");
			throw ex;
		} finally {
			pst.close();
		}
		return 0;
	}
	/**
	 * Writes two t_person_address rows per accused, so three accused give six rows. Always returns
	 * 0.
	 */
	private int saveComplaiantAccusedAddress(ComplaintBaseDTO complaintBaseDTO, Connection con) throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside saveComplaiantAccusedAddress(ComplaintBaseDTO complaintBaseDTO, Connection con)");

		String complAddressInfo = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(complAddressInfo);

			for (ComplaintAccusedDTO complaintAccusedDTO : complaintBaseDTO.getComplaintAccusedList()) {

				// ACCUSED ADDRESS TABLE DATA
				AddressDto addressDto = null;
				// address type 1 is the present address, 2 the permanent one
				for (int i = 1; i < 3; i++) {
					// Each row gets its own generated address code. The address type is passed in,
					// and the code is also stored back on the DTO.
					String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(
							CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), i, con);
					if (i == 1) {
						addressDto = complaintAccusedDTO.getCoreInfoDto().getAddressInformationDto()
								.getPresentAddressDto();
					} else if (i == 2) {
						addressDto = complaintAccusedDTO.getCoreInfoDto().getAddressInformationDto()
								.getPermanentAddressDto();
					}
					// Both the present and the permanent address DTOs must be non-null here,
					// because each one is dereferenced.
					addressDto.setAddressCode(addressCode);
					psmt.setBigDecimal(1, new BigDecimal(addressCode));
					psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					psmt.setBigDecimal(3, new BigDecimal(
							complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
					psmt.setInt(4, i);
					psmt.setString(5, addressDto.getHouseNumber());
					psmt.setString(6, addressDto.getStreetName());
					psmt.setString(7, addressDto.getColonyLocalityArea());
					psmt.setString(8, addressDto.getVillageTownCity());
					psmt.setString(9, addressDto.getTehsilBlockMandal());
					psmt.setInt(10, addressDto.getCountryNameId());
					psmt.setInt(11, addressDto.getStateId());
					psmt.setInt(12, addressDto.getDistrictId());
					psmt.setInt(13, addressDto.getPoliceStationId());
					psmt.setInt(14, addressDto.getPinCode());
					// Both rows are written even when the permanent address is flagged as the
					// same. The flag is stored as Y or N.
					psmt.setString(15, addressDto.isIsSameForPermanent()?"Y":"N");
					psmt.setInt(16, 1);
					psmt.setString(17, complaintBaseDTO.getLoggedInUserDto().getUserName());

					psmt.addBatch();
				}
			}
			// executing t_person_address batch
			if (complaintBaseDTO.getComplaintAccusedList().size() > 0) {
				psmt.executeBatch();
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_address");
			throw ex;
		} finally {
			psmt.close();
		}

		return 0;
	}
	/**
	 * Inserts one t_complaint_files row per non-null upload, running each insert as soon as its
	 * parameters are set.
	 */
	private void saveComplaintDetailFiles(Connection con, ComplaintBaseDTO complaintBaseDto)
			throws FileNotFoundException, Exception {
		PreparedStatement pst = null;
		/** INSERT SQL for t_complaint_files **/
		StringBuffer SqlAddress = new StringBuffer();
		SqlAddress.append("INSERT into t_complaint_files").append("(COMPLAINT_FILE_SRNO").append(",LANG_CD")
				.append(",UPLOADED_FILE").append(",FILE_SRNO").append(",FILE_TYPE_CD").append(",FILE_NAME")
				.append(",FILE_DESC").append(",FILE_SIZE").append(",ORIGINAL_RECORD").append(",FILE_BELONGS_TO_SRNO")
				.append(",RECORD_STATUS").append(",FILE_BELONGS_TO").append(",COMPLAINT_REG_NUM")
				.append(",FILE_SUB_TYPE_CD").append(",COMPL_REG_NUM) ")
				.append("values(?,?,?,?,?,?,?,?,?,?,'C',?,?,?,?)");
		int count=1;
		try {
			pst = con.prepareStatement(SqlAddress.toString());

			List<FileUploadDto> fileList = complaintBaseDto.getFileUploadDtoList();

			if (!fileList.isEmpty() && fileList.size() > 0) {
				for (FileUploadDto fileUploadDto : fileList) {
					if (fileUploadDto != null) {
						// The row serial is the complaint number plus a two-digit file index, so
						// complaint 500 gives 50001 for the first file. Null entries do not
						// advance the count, so they leave no gap.
						if (count<10) {
							pst.setString(1, complaintBaseDto.getComplaintNumber()+"0"+count);
						}else
						{
							pst.setString(1, complaintBaseDto.getComplaintNumber()+count);
						}
						

						pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
						FileInputStream fin = null;
						// A file on disk takes precedence over a previously loaded blob.
						if (fileUploadDto.getFile() != null) {
							File file = fileUploadDto.getFile();
							fin = new FileInputStream(file);
							// The file length is cast to int, so the same value goes into
							// FILE_SIZE.
							pst.setBinaryStream(3, fin, (int) fileUploadDto.getFile().length());
						} else if (fileUploadDto.getUploadedFileBlob() != null) {
							pst.setBlob(3, fileUploadDto.getUploadedFileBlob());
						}
						
						pst.setInt(4,count);

						if (fileUploadDto.getFileTypeCode() > 0) {
							pst.setInt(5, fileUploadDto.getFileTypeCode());
						} else {
							pst.setNull(5, Types.INTEGER);
						}
						pst.setString(6, fileUploadDto.getFileName());
						pst.setString(7, fileUploadDto.getFileUploadedDescription());
						if (fileUploadDto.getFile() != null) {
							// Blob-sourced rows record a size of 0.
							pst.setInt(8, (int) fileUploadDto.getFile().length());
						} else {
							pst.setInt(8, 0);
						}
						pst.setInt(9, 1);
						// FILE_BELONGS_TO_SRNO is always 0 for complaint files.
						pst.setBigDecimal(10, new BigDecimal(0));
						pst.setString(11, fileUploadDto.getFileBelongsTo());
						pst.setString(12, complaintBaseDto.getComplaintNumber());
						if (fileUploadDto.getFileSubTypeCode() > 0) {
							pst.setInt(13, fileUploadDto.getFileSubTypeCode());
						} else {
							pst.setNull(13, Types.INTEGER);
						}
						// The complaint number is written to both COMPLAINT_REG_NUM and
						// COMPL_REG_NUM.
						pst.setString(14, complaintBaseDto.getComplaintNumber());

						try {
							pst.executeUpdate();
						} finally {
							if (fin != null) {
								fin.close();
							}
						}
						count++;

					}
				}
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_complaint_files");
			throw ex;
		} finally {
			pst.close();
		}

	}

	/**
	 * Fills the given DTO in place and returns that same object. Any exception is logged and
	 * swallowed, so the caller may get a DTO filled only up to the step that failed; if no
	 * complaint row matches, the main fields are left as they were.
	 */
	public ComplaintBaseDTO getComplaintDetail(
			ComplaintBaseDTO complaintBaseDTO) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getComplaintDetail(ComplaintBaseDTO complaintBaseDTO)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String complaintQuery = "Select "
					+"t_compl.INCIDENT_PLC,"
					+ "t_compl.INCIDENT_TYPE,"
					+ "FN_GET_DATE_INFO(t_compl.INCIDENT_FROM_DT) as INCIDENT_FROM_DT,"
					+ "FN_GET_DATE_INFO(t_compl.INCIDENT_TO_DT) as INCIDENT_TO_DT,"
					+ "FN_GET_DATE_INFO(t_compl.COMPL_REG_DT) as COMPL_REG_DT,"
					+ "t_compl.COMPL_DESC,"
					+ " t_compl.COMPLAINT_REMARKS ,"
					+ "t_compl.COMPLAINT_NATURE_CD,"
					+ " t_compl.COMPLAINT_PERSON_CD,"
					+ "t_compl.RECEIPT_MODE_CD,"
					+ "f.file_name as File_name, f.file_desc as File_Desc,"
					+ "f.COMPLAINT_FILE_SRNO as Complaint_File_Srno,"
					+ " muf.FILE_TYPE as FILE_TYPE "
							+"From t_complaint_reg_info t_compl "
							+"left join t_complaint_files f"
							+" on f.COMPLAINT_REG_NUM = t_compl.COMPL_REG_NUM "
							+"and f.lang_cd = t_compl.lang_cd "
							+"left join m_upload_file_type muf"
							+" on muf.FILE_TYPE_CD = f.FILE_TYPE_CD "
							+"and muf.lang_cd = t_compl.LANG_CD "
							+"where t_compl.COMPL_REG_NUM=? "
							+"and t_compl.LANG_CD=? ";
			 
			psmt = con.prepareStatement(complaintQuery);
			psmt.setString(1, complaintBaseDTO.getComplaintNumber());
			// The language here comes from the application-wide logged-in user, while the helper
			// queries below use the DTO's own logged-in user.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs = psmt.executeQuery();

			// Both file tables are left-joined, so a complaint yields one row per attached file,
			// or one row with null file columns if there are none. Each row overwrites the same
			// fields, so only the last row's file name, description, serial and type remain.
			while (rs.next()) {
				complaintBaseDTO.getIncidentDetailsDTO().setIncidentType(
						rs.getString("INCIDENT_TYPE"));
				complaintBaseDTO.getIncidentDetailsDTO().setPlaceOfIncident(
						rs.getString("INCIDENT_PLC"));
				complaintBaseDTO
						.getIncidentDetailsDTO()
						.setDateTimeOfIncidentFrom(
								rs.getString("INCIDENT_FROM_DT"));
				complaintBaseDTO
						.getIncidentDetailsDTO()
						.setDateTimeOfIncidentTo(rs.getString("INCIDENT_TO_DT"));
				complaintBaseDTO.setComplaintRegDate(rs
						.getString("COMPL_REG_DT"));
				complaintBaseDTO.getComplaintDetailsDTO()
						.setComplaintDescription(rs.getString("COMPL_DESC"));
				complaintBaseDTO.getComplaintDetailsDTO().setComplaintRemarks(
						rs.getString("COMPLAINT_REMARKS"));
				complaintBaseDTO
						.getComplaintComplainantDTO()
						.setComplaintNature(
								loadNatureOfComplaint(
										rs.getString("COMPLAINT_NATURE_CD"),
										complaintBaseDTO.getLoggedInUserDto()
												.getLanguageId()));
				// The person code set here is the key that getComplainantAddress and
				// getComplainantID query by, so those calls must run after this loop.
				complaintBaseDTO.getComplaintComplainantDTO()
						.getCoreInfoDto().getPersonalInfoDto()
						.setPersonCode(rs.getString("COMPLAINT_PERSON_CD"));
				complaintBaseDTO.getComplaintDetailsDTO().getFileUploadDto()
						.setFileName(rs.getString("File_name"));
				complaintBaseDTO
						.getComplaintDetailsDTO()
						.getFileUploadDto()
						.setFileUploadedDescription(
								rs.getString("File_Desc"));
				complaintBaseDTO.setFileSerialNumber(rs
						.getString("Complaint_File_Srno"));
				complaintBaseDTO
						.getComplaintDetailsDTO()
						.setModeOfReceipt(
								loadModeOfReceipt(
										rs.getString("RECEIPT_MODE_CD"),
										complaintBaseDTO.getLoggedInUserDto()
												.getLanguageId()));
				complaintBaseDTO.getComplaintDetailsDTO().getFileUploadDto()
						.setFileType(rs.getString("FILE_TYPE"));

			}

			// All helpers share this connection and run in sequence. The first one that throws
			// skips every later one, because control jumps to the catch blocks.
			getComplainantPersonal(complaintBaseDTO, con);
			getComplainantAddress(complaintBaseDTO, con);
			getComplainantID(complaintBaseDTO, con);
			getComplaintAccusedDetails(complaintBaseDTO, con);
			getAssignReassign(complaintBaseDTO, con);
			getEnquiryOfficer(complaintBaseDTO, con);
			getEnquiryOfficerFileUploaded(complaintBaseDTO, con);
			getLinkingDelinkingDetails(complaintBaseDTO, con);
			getTransferDetails(complaintBaseDTO, con);
			getComplaintMultipleEnquiryDetails(complaintBaseDTO, con);

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} finally {
			// Close errors are only logged, so the DTO is still returned.
			try {
				if (psmt != null)
					psmt.close();
				if (rs != null)
					rs.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
		}

		return complaintBaseDTO;

	}
	/**
	 * Reads the complainant through the complaint number, so it does not depend on the person
	 * code. The inner join returns nothing if no person row exists in the same language. With
	 * several rows, the last one wins.
	 */
	private void getComplainantPersonal(ComplaintBaseDTO complaintBaseDTO,
			Connection con) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getComplainantPersonal(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement psmt = null;
		String complainantQuery = "select p.NATIONALITY_CD,p.FIRST_NAME,p.MIDDLE_NAME,p.UID_NUM,"
				+ "p.LAST_NAME,p.RELATIVE_NAME,r.RELATION_TYPE ,ifnull(category,'')as CATEGORY , "	
				+ " p.MOBILE_1,p.MOBILE_2,p.TELEPHONE, FN_GET_DATE_INFO(p.DOB) as DOB,p.EMAIL,n.NATIONALITY,p.AGE,p.YOB,p.AGE_FROM_YRS," +
				"p.AGE_TO_YRS,p.AGE_MONTHS from t_complaint_reg_info m  inner join   t_person_info p" +
				" on  p.PERSON_CODE=m.COMPLAINT_PERSON_CD and p.LANG_CD = m.LANG_CD  left join   m_relation_type r" +
				" on r.RELATION_TYPE_CD=p.RELATION_TYPE_CD and r.LANG_CD = p.LANG_CD  " +
				"left join  m_nationality n on n.NATIONALITY_CD = p.NATIONALITY_CD and n.LANG_CD = p.LANG_CD  left join m_category cate on  cate.category_cd=p.category_cd and cate.lang_cd=p.lang_cd" +
				"  where m.COMPL_REG_NUM = ? and p.LANG_CD = ?";
		
		
		psmt = con.prepareStatement(complainantQuery);
		psmt.setString(1, complaintBaseDTO.getComplaintNumber());
		psmt.setInt(2, complaintBaseDTO.getLoggedInUserDto().getLanguageId());

		ResultSet rs = psmt.executeQuery();
		
		while(rs.next()){
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
			.getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
			.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
			.getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
			.getPersonalInfoDto()
			.setRelativeName(rs.getString("RELATIVE_NAME"));
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
			.getPersonalInfoDto().setCategory(rs.getString("CATEGORY"));
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
			.getPersonalInfoDto()
			.setRelationTypeEng(rs.getString("RELATION_TYPE"));
			
			// Null or empty numbers are skipped. Any other non-numeric text makes new BigInteger
			// throw, which ends the whole load.
			if (rs.getString("MOBILE_1") != null && !"".equals(rs.getString("MOBILE_1"))){
				complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto()
				.setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
			}
			
			if (rs.getString("MOBILE_2") != null && !"".equals(rs.getString("MOBILE_2"))){
				complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto()
				.setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
			}

				complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto()
				.setLandlineNumber(rs.getString("TELEPHONE"));
				complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));

				complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
						.getPersonalInfoDto()
						.setDateOfBirth(rs.getDate("DOB"));
				
				// getInt returns 0 for SQL NULL, so 0 is treated as not recorded and the setter is
				// not called. The same rule applies to the year and age fields below.
				if (rs.getInt("AGE") !=0){
					complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto()
					.setAge(rs.getInt("AGE"));
				}
				
				if (rs.getInt("YOB") !=0){
					complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto()
					.setYearOfBirth(rs.getInt("YOB"));
				}
				
				if (rs.getInt("AGE_FROM_YRS") !=0){
					complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto()
					.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				}
				
				if (rs.getInt("AGE_TO_YRS") !=0){
					complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto()
					.setAgeTo(rs.getInt("AGE_TO_YRS"));
				}
				
				if (rs.getInt("AGE_MONTHS") !=0){
					complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto()
					.setAgeInMonths(rs.getInt("AGE_MONTHS"));
				}
				
				// UID is set only when present, so an earlier value on the DTO survives a null
				// column.
				if(rs.getString("UID_NUM")!=null){
					complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
				}
				
				complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto().setNationality(rs.getString("NATIONALITY"));

		}
		
		psmt.close();
		

	}
	/**
	 * The nationality, state, district and police-station lookups are inner joins. An address
	 * lacking a match for any of these codes in the same language is left out.
	 */
	private void getComplainantAddress(ComplaintBaseDTO complaintBaseDTO,
			Connection con) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getComplainantAddress(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement psmt = null;
		String addressQuery = "select t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,"
				+ "t_addr.address_line_2,t_addr.address_line_3, t_addr.village,t_addr.tehsil,t_addr.pincode,"
				+ "m_nation.nationality,  m_stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t_addr.ps_cd,t_addr.lang_cd,t_addr.district_cd) AS district, m_police.ps "
				+ "from t_person_address t_addr join m_nationality m_nation on "
				+ "m_nation.nationality_cd =t_addr.country_cd"
				+ " and m_nation.lang_cd=t_addr.lang_cd  join m_state m_stat on "
				+ "m_stat.state_cd =t_addr.state_cd  and m_stat.lang_cd=t_addr.lang_cd  "
				+ "join m_district m_dist on m_dist.district_cd=t_addr.district_cd and "
				+ "m_dist.lang_cd=t_addr.lang_cd  join m_police_station m_police on "
				+ "m_police.ps_cd=t_addr.ps_cd and m_police.lang_cd=t_addr.lang_cd  "
				+ "where person_code=? and t_addr.lang_cd=? ";
		psmt = con.prepareStatement(addressQuery);
		psmt.setString(1, complaintBaseDTO.getComplaintComplainantDTO()
				.getCoreInfoDto().getPersonalInfoDto().getPersonCode());
		psmt.setInt(2, complaintBaseDTO.getLoggedInUserDto().getLanguageId());

		ResultSet rs = psmt.executeQuery();

		while (rs.next()) {

			AddressDto addressDto = new AddressDto();
			addressDto
					.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
			addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
			addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
			addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
			addressDto.setVillageTownCity(rs.getString("VILLAGE"));
			addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
			addressDto.setCountryName(rs.getString("NATIONALITY"));
			addressDto.setStateName(rs.getString("STATE"));
			addressDto.setDistrict(rs.getString("DISTRICT"));
			if (!(rs.getString("ps").equalsIgnoreCase("DEFAULT_VALUE"))) {
				addressDto.setPoliceStation(rs.getString("ps"));
			} 
			addressDto.setPoliceStation(rs.getString("ps"));
			
			// A null pincode is skipped, but non-numeric text throws.
			if (rs.getString("PINCODE") != null)
				addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
			// Only "y" in either case sets the flag. Any other value leaves the DTO default.
			if ("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME")))
				addressDto.setPermanentAddressSameAsPresent(true);
			// Rows are appended, not replacing existing entries, so loading the same DTO twice
			// lists each address twice.
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getAddressDtoList().add(addressDto);

		}

	}
	private void getComplainantID(ComplaintBaseDTO complaintBaseDTO,
			Connection con) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getComplainantID(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement psmt = null;
		// The comma join with m_national_id_doc_type drops IDs whose type has no entry in that
		// language. IFNULL turns missing codes and numbers into empty strings rather than null.
		String idQuery = "Select IFNULL(pn.NATIONALITY_CD,'') as NATIONALITY_CD,"
				+ "IFNULL(pn.National_id_num,'') as NATIONAL_ID_NUM ,"
				+ "FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,"
				+ "pn.PASSPORT_ISSUE_PLC,"
				+ "IFNULL(id.NATIONAL_ID_TYPE,'') as NATIONAL_ID_TYPE,"
				+ "IFNULL(id.NATIONAL_ID_TYPE_CD,'') as NATIONAL_ID_TYPE_CD ,"
				+ "(Select n.NATIONALITY from m_nationality n "
				+ "where NATIONALITY_CD=pn.NATIONALITY_CD and n.LANG_CD=pn.lang_cd ) as NATIONALITY from "
				+ "t_person_nationality pn,m_national_id_doc_type id where "
				+ "pn.PERSON_CODE=? and pn.NATIONAL_ID_TYPE=id.NATIONAL_ID_TYPE_CD "
				+ "and pn.lang_cd=id.lang_cd and pn.lang_cd=? ";
		psmt = con.prepareStatement(idQuery);
		psmt.setString(1, complaintBaseDTO.getComplaintComplainantDTO()
				.getCoreInfoDto().getPersonalInfoDto().getPersonCode());
		psmt.setInt(2, complaintBaseDTO.getLoggedInUserDto().getLanguageId());

		ResultSet rs = psmt.executeQuery();

		while (rs.next()) {

			TableModelDto tableModelDto = new TableModelDto();

			tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
			tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
			tableModelDto
					.setColumnOneKey(rs.getString("NATIONAL_ID_TYPE_CD"));
			// The key is never null because of IFNULL in the query. The PASSPORT columns are read
			// only when the type code is "1".
			if (tableModelDto.getColumnOneKey().equals("1")) {
				if (rs.getString("PASSPORT_ISSUE_DT") != null)
					tableModelDto.setColumnFourName(rs
							.getString("PASSPORT_ISSUE_DT"));
				// An empty issue place is skipped, while the issue date is checked only for null.
				if (rs.getString("PASSPORT_ISSUE_PLC") != null
						&& !(rs.getString("PASSPORT_ISSUE_PLC").equalsIgnoreCase(""))) {
					tableModelDto.setColumnThreeName(rs
							.getString("PASSPORT_ISSUE_PLC"));
				}
			}
			// Appended like the address rows, so a repeat load adds duplicates.
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
		}
	}

	/**
	 * Fills the accused person on the complaint DTO from the complaint's own accused person code.
	 * The passed connection is replaced by getConnection(). With no matching row the DTO is left
	 * unchanged. With several rows the last one wins.
	 */
	private void getAccussedPersonal(ComplaintBaseDTO complaintBaseDTO,Connection con) throws SQLException, Exception{
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getAccussedPersonal(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		 PreparedStatement psmt=null;
		 String complainantQuery="SELECT t_per.FIRST_NAME,t_per.MIDDLE_NAME,t_per.LAST_NAME,t_per.MOBILE_1,t_per.TELEPHONE,t_per.UID_NUM," +
		 		"t_per.MOBILE_2 FROM t_person_info t_per join t_complaint_reg_info t_compl on t_compl.accused_person_cd = t_per.person_code where t_compl.COMPL_REG_NUM=?";
		con=getConnection();
		psmt=con.prepareStatement(complainantQuery);
		psmt.setString(1, complaintBaseDTO.getComplaintNumber());
		ResultSet rs=psmt.executeQuery();
		while(rs.next()){
			complaintBaseDTO.getComplaintAccusedDTO().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
			complaintBaseDTO.getComplaintAccusedDTO().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
			complaintBaseDTO.getComplaintAccusedDTO().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
			// A mobile number is set only when present and non-empty. A value that is not all
			// digits makes BigInteger throw NumberFormatException.
			if(rs.getString("MOBILE_1")!= null && !"".equals(rs.getString("MOBILE_1")))
				complaintBaseDTO.getComplaintAccusedDTO().getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
			complaintBaseDTO.getComplaintAccusedDTO().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
			if(rs.getString("UID_NUM") != null)
			complaintBaseDTO.getComplaintAccusedDTO().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
			if(rs.getString("MOBILE_2") != null && !"".equals(rs.getString("MOBILE_2")))
				complaintBaseDTO.getComplaintAccusedDTO().getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
		}
	}
	/**
	 * Appends one AddressDto per address of the accused in the logged-in user's language. The
	 * person code must already be set on the personal info. Calling this twice adds every address
	 * twice.
	 */
	private void getAccusedAddress(ComplaintBaseDTO complaintBaseDTO,Connection con) throws SQLException, Exception{
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getAccusedAddress(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		 PreparedStatement psmt=null;
		 String addressQuery="select t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3, t_addr.village," +
		 		"t_addr.tehsil,t_addr.pincode,m_nation.nationality,  m_stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t_addr.ps_cd,t_addr.lang_cd,t_addr.district_cd) AS district, m_police.ps from t_person_address t_addr " +
		 		"join m_nationality m_nation on m_nation.nationality_cd =t_addr.country_cd And m_nation.lang_cd=t_addr.lang_cd  " +
		 		"join m_state m_stat on m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd  " +
		 		"join m_district m_dist on m_dist.district_cd=t_addr.district_cd And m_dist.lang_cd=t_addr.lang_cd  " +
		 		"join m_police_station m_police on m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd  " +
		 		"where person_code=? and t_addr.lang_cd=? ";
		 	psmt=con.prepareStatement(addressQuery);
			psmt.setString(1,complaintBaseDTO.getComplaintAccusedDTO().getCoreInfoDto().getPersonalInfoDto().getPersonCode());
			psmt.setInt(2, complaintBaseDTO.getLoggedInUserDto().getLanguageId());
			ResultSet rs=psmt.executeQuery();
			while(rs.next()){
				AddressDto addressDto=new AddressDto();
				// ADDR_TYPE is not null-checked here and must parse as an integer.
				addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				// Rows holding the DEFAULT_VALUE placeholder leave the state, district or police
				// station unset.
				if(!rs.getString("STATE").equalsIgnoreCase("DEFAULT_VALUE"))
					addressDto.setStateName(rs.getString("STATE"));
				if(!rs.getString("DISTRICT").equalsIgnoreCase("DEFAULT_VALUE"))
					addressDto.setDistrict(rs.getString("DISTRICT"));
				if(rs.getString("ps") != null && !rs.getString("ps").equalsIgnoreCase("DEFAULT_VALUE"))
					addressDto.setPoliceStation(rs.getString("ps"));
				if(rs.getString("PINCODE") != null)
					addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				// Only a "y" in any case marks the permanent address as the same. Any other value
				// leaves the DTO default.
				if("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME")))
					addressDto.setPermanentAddressSameAsPresent(true);
				complaintBaseDTO.getComplaintAccusedDTO().getCoreInfoDto().getAddressDtoList().add(addressDto);
			}
	}
	/**
	 * Builds one ComplaintAccusedDTO per accused of the complaint. Left joins keep accused with no
	 * person or address rows, so their address columns come back null.
	 */
	private void getComplaintAccusedDetails(ComplaintBaseDTO complaintBaseDTO,Connection con) throws SQLException, Exception{
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getComplaintAccusedDetails(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		 List<ComplaintAccusedDTO>complaintAccusedList=new ArrayList<ComplaintAccusedDTO>();
		 PreparedStatement psmt=null;
		 String complaintAccusedQuery="SELECT tca.ACCUSED_PERSON_CD,t_per.FIRST_NAME,t_per.MIDDLE_NAME,t_per.LAST_NAME,t_per.MOBILE_1," +
		 		"t_per.TELEPHONE,t_per.UID_NUM,t_per.NPR_NUM,t_per.MOBILE_2,ifnull(cate.category,'')as CATEGORY, t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3, t_addr.village," +
		 		"t_addr.tehsil,t_addr.pincode,m_nation.nationality,m_stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t_addr.ps_cd,t_addr.lang_cd,t_addr.district_cd) AS district, m_police.ps,t_per.AGE,t_per.YOB,"+
		 		"t_per.AGE_FROM_YRS,t_per.AGE_TO_YRS,t_per.AGE_MONTHS,FN_GET_DATE_INFO(t_per.DOB) as DOB from t_complaint_accused tca " +
		 		"left join t_person_info t_per on tca.ACCUSED_PERSON_CD = t_per.person_code and tca.lang_cd = t_per.lang_cd "+
		 		"left join t_person_address t_addr on tca.ACCUSED_PERSON_CD = t_addr.person_code and tca.lang_cd = t_addr.lang_cd " +
		 		"left join m_nationality m_nation on m_nation.nationality_cd =t_addr.country_cd And m_nation.lang_cd=t_addr.lang_cd " +
		 		"left join m_state m_stat on m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd " +
		 		"left join m_district m_dist on m_dist.district_cd=t_addr.district_cd And m_dist.lang_cd=t_addr.lang_cd " +
				"left join m_police_station m_police on m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd "+
		 		"left join m_category cate on  cate.category_cd=t_per.category_cd and cate.lang_cd=t_per.lang_cd "+
		 		"where tca.COMPL_REG_NUM=? and tca.lang_cd=? order by tca.ACCUSED_PERSON_CD,t_addr.ADDR_TYPE";
		 // The passed connection is replaced by getConnection().
		 con=getConnection();
		  psmt=con.prepareStatement(complaintAccusedQuery);
		 psmt.setString(1, complaintBaseDTO.getComplaintNumber());
		 // The language comes from the application's logged-in user, not from complaintBaseDTO as
		 // in getAccusedAddress.
		 psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		 ResultSet rs=psmt.executeQuery();
		 ComplaintAccusedDTO complaintAccusedDTO=null;
		 String personCd="";
		 // rows come ordered by person, one row per address; a new accused starts when the person code changes
		 while(rs.next()){
			// A null person code never equals personCd, so such a row always opens a new accused.
			if(!personCd.equalsIgnoreCase(rs.getString("ACCUSED_PERSON_CD"))){
				complaintAccusedDTO=new ComplaintAccusedDTO();
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
				if(rs.getString("MOBILE_1")!= null && !"".equals(rs.getString("MOBILE_1")))
					complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				if(rs.getString("NPR_NUM")!= null)
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setNPR(rs.getString("NPR_NUM"));
				if(rs.getString("UID_NUM") != null)
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
				if(rs.getString("MOBILE_2") != null && !"".equals(rs.getString("MOBILE_2")))
					complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
    			// getInt returns 0 for SQL NULL, so a zero age or year is treated as not recorded
    			// and left unset.
    			if(rs.getInt("AGE") != 0 ){
    				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
    			}
    			if(rs.getInt("YOB") != 0 ){
    				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
    			}
    			if(rs.getInt("AGE_FROM_YRS") != 0 ){
    				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
    			}
    			if(rs.getInt("AGE_TO_YRS") != 0 ){
    				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
    			}
    			if(rs.getInt("AGE_MONTHS") != 0 ){
    				complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
    			}	
				// The query wraps CATEGORY in ifnull, so a missing category arrives as an empty
				// string rather than null.
				if(rs.getString("CATEGORY")!= null) {		
					complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setCategory(rs.getString("CATEGORY"));
				}	
			}
			// An address DTO is built for every row. It is attached only when ADDR_TYPE is "1"
			// (present) or "2" (permanent).
			AddressDto addressDto=new AddressDto();
			if(rs.getString("ADDR_TYPE")!=null)
			addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
			addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
			addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
			addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
			addressDto.setVillageTownCity(rs.getString("VILLAGE"));
			addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
			addressDto.setCountryName(rs.getString("NATIONALITY"));
			if(rs.getString("STATE")!=null && !rs.getString("STATE").equalsIgnoreCase("DEFAULT_VALUE"))
				addressDto.setStateName(rs.getString("STATE"));
			if(rs.getString("DISTRICT") != null && !rs.getString("DISTRICT").equalsIgnoreCase("DEFAULT_VALUE"))
				addressDto.setDistrict(rs.getString("DISTRICT"));
			if(rs.getString("ps") != null && !rs.getString("ps").equalsIgnoreCase("DEFAULT_VALUE"))
				addressDto.setPoliceStation(rs.getString("ps"));
			if(rs.getString("PINCODE") != null)
				addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
			if("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME")))
				addressDto.setPermanentAddressSameAsPresent(true);
			// Rows are sorted by ADDR_TYPE within each person, so the present address is attached
			// before the permanent address.
			if(complaintAccusedDTO != null && "1".equalsIgnoreCase(rs.getString("ADDR_TYPE")))
				complaintAccusedDTO.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
			if("2".equalsIgnoreCase(rs.getString("ADDR_TYPE")) && complaintAccusedDTO != null)
				complaintAccusedDTO.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
			// the accused is added once, on its first row, whatever address types it has
			if(!personCd.equalsIgnoreCase(rs.getString("ACCUSED_PERSON_CD")))
				complaintBaseDTO.getComplaintAccusedList().add(complaintAccusedDTO);
			// Remembered so that following rows of the same accused only add addresses.
			personCd=rs.getString("ACCUSED_PERSON_CD");
		}
	}

    /**
     * Fills the assign/reassign DTO from t_complaint_enquiry_info for the logged-in user's
     * language. Every result row writes the same DTO fields, so the last row read wins.
     */
    private void getAssignReassign(ComplaintBaseDTO complaintBaseDTO, Connection con) throws  SQLException,Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside loadMissingPersonComplainantAddress(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
        PreparedStatement psmt1 = null;
        ResultSet rs1 = null;
        String query = "";
        int count = 0;
        int countForAssignAction = 0;

        // Counts only rows in the logged-in user's language. With more than one such row, the
        // previous/new officer query is used.
        String query1 = "Select count(*) countRow from t_complaint_enquiry_info where compl_reg_num = ? and lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
        PreparedStatement psmt = con.prepareStatement(query1);

        psmt.setString(1, complaintBaseDTO.getComplaintNumber());
        ResultSet rs = psmt.executeQuery();
        
        // Entries already reassigned or whose officer no longer belongs to the current police station
        String queryForCount = "select count(*) rowCounts from t_complaint_enquiry_info where ((ENQ_REP_STATUS = 'R' and (REASSIGN_REASON is null or REASSIGN_REASON='NA'))  or EO_CD not in (select ps_staff_cd from m_ps_staff_info where office_cd='"+CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()+"' and record_status <> 'D')) "
        		+ " and compl_reg_num=? and lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
        psmt1 = con.prepareStatement(queryForCount);
        psmt1.setString(1, complaintBaseDTO.getComplaintNumber());
        rs1 = psmt1.executeQuery();
        while (rs1.next()) {
        	countForAssignAction = rs1.getInt("rowCounts");
        }
        
        while (rs.next()) {
            count = rs.getInt("countRow");
            // queryForCount rows are subtracted from the total. For example, 3 enquiry rows with 1
            // of them counted by queryForCount gives 2, which later yields action "R". A count(*)
            // query always returns exactly one row, so this loop runs once and psmt is always
            // replaced before line 86.
            countForAssignAction = count - countForAssignAction;
            if (count > 1) {
            	// limit 1,1 skips the newest serial number and takes the second newest. tc2 is
            	// that earlier entry, read as the previous officer (M). tc1 is each newer entry in
            	// the same language, read as the new officer (M1). Rows are read newest first.
            	query="select tc1.COMPL_EO_SRNO,tc2.ASSIGN_ACTION,tc1.ASSIGN_EO_CD,tc2.REASSIGN_REASON,tc1.ASSIGN_REMARKS, tc1.enq_rep_status,M.person_full_name,tc2.reassign_eo_cd"
            			+ " as reassign_eo_cd, M1.person_full_name, FN_GET_DATE_INFO(tc1.REASSIGN_SLA_DT) as REASSIGN_SLA_DT "
            			+ ",IFNULL(tc2.REASSIGN_REMARKS,'') as REASSIGN_REMARKS ,m.rank_cd,m_officer.officer_rank,m1.rank_cd,M.BELTNO, M1.BELTNO,m_officer1.officer_rank,tc1.assign_dt, IFNULL(t_per_info.telephone,'') as preveophone, IFNULL(pi.telephone,'') as neweophone, IFNULL(t_per_info.mobile_1,'') as preveomob1,IFNULL(t_per_info.mobile_2,'') as preveomob2, IFNULL(pi.mobile_1,'') as neweomob1,IFNULL(pi.mobile_2,'') as neweomob2 "+
					" from t_complaint_enquiry_info tc1 "
                + "inner join "+
                " (select * from t_complaint_enquiry_info t1 where t1.compl_eo_srno = (select compl_eo_srno from t_complaint_enquiry_info t2 where t2.compl_reg_num=? order by t2.compl_eo_srno desc limit 1,1)) " +
                " tc2 on tc1.compl_eo_srno > tc2.compl_eo_srno and tc1.lang_cd = tc2.lang_cd" +
                " LEFT JOIN m_ps_staff_info M1 on tc1.eo_cd=M1.ps_staff_cd and M1.lang_cd=99 left JOIN m_ps_staff_info M on tc2.eo_cd=M.ps_staff_cd and M.lang_cd=99 join t_complaint_reg_info t_compl_reg on "
                + " t_compl_reg.compl_reg_num=tc1.COMPL_REG_NUM and  t_compl_reg.lang_cd=tc1.lang_cd   "  
                +" left join "
                + " t_person_info pi on "
                + " pi.person_code=M1.person_code and pi.lang_cd=M1.lang_cd left join t_person_info t_per_info on "
                + " t_per_info.person_code=M.person_code and t_per_info.lang_cd=M.lang_cd left join "
                + " m_officer_rank m_officer on m_officer.officer_rank_cd = m.rank_cd and m_officer.lang_cd = tc2.lang_cd left join "
                + " m_officer_rank m_officer1 on m_officer1.officer_rank_cd = M1.rank_cd and m_officer1.lang_cd = tc1.lang_cd where tc1.compl_reg_num=? and tc1.lang_cd="
                + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "  order by tc1.COMPL_EO_SRNO desc";

                psmt = con.prepareStatement(query);
                psmt.setString(1, complaintBaseDTO.getComplaintNumber());
                psmt.setString(2, complaintBaseDTO.getComplaintNumber());
            } else {
                // With at most one enquiry row, only the newest row is read. REASSIGN_SLA_DT is
                // taken from the newest row of the complaint in any language. The inner joins drop
                // the row when the officer has no person, staff or rank record, and then only the
                // action below is set.
                query = "select A.reassign_eo_cd,A.enq_rep_status,A.assign_eo_cd,M1.person_full_name,M1.BELTNO,a.reassign_eo_cd,A.assign_action,M1.rank_cd,m_officer1.officer_rank,A.assign_dt, "
                        + "IFNULL(A.ASSIGN_REMARKS,'') as ASSIGN_REMARKS, IFNULL(A.REASSIGN_REASON,'') as REASSIGN_REASON,FN_GET_DATE_INFO((select REASSIGN_SLA_DT from t_complaint_enquiry_info where compl_reg_num = ? order by compl_eo_srno desc limit 1)) as REASSIGN_SLA_DT,IFNULL(A.REASSIGN_REMARKS,'') as REASSIGN_REMARKS, IFNULL(t_per_info.telephone,'') as neweophone,IFNULL(t_per_info.mobile_1,'') as neweomob1,IFNULL(t_per_info.mobile_2,'') as neweomob2  " 
                    	+" from t_complaint_enquiry_info A JOIN m_ps_staff_info M1 on A.assign_eo_cd=M1.ps_staff_cd and M1.lang_cd=99 " 
                    	+" join t_complaint_reg_info t_compl_reg on "
                    	+" t_compl_reg.compl_reg_num=A.COMPL_REG_NUM and t_compl_reg.lang_cd=A.lang_cd  "
                    	+" join t_person_info t_per_info on "
                        + " t_per_info.person_code=M1.person_code and t_per_info.lang_cd=M1.lang_cd"
                        + " join m_officer_rank m_officer1 on m_officer1.officer_rank_cd = M1.rank_cd "
                        + " and m_officer1.lang_cd=A.lang_cd "
                        + " where a.compl_reg_num =? and A.lang_cd = "+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
                        + " order by a.compl_eo_srno desc limit 0,1"; 

                psmt = con.prepareStatement(query);
                psmt.setString(1, complaintBaseDTO.getComplaintNumber());
                psmt.setString(2, complaintBaseDTO.getComplaintNumber());
            }
        }
        rs = psmt.executeQuery();
        while (rs.next()) {
            // The else branch reads previous-officer columns such as M.person_full_name, m.BELTNO
            // and preveomob1. Only the count > 1 query selects these columns.
            if (countForAssignAction <= 1 && (rs.getString("reassign_eo_cd")==null || "".equals(rs.getString("reassign_eo_cd")) || rs.getString("REASSIGN_REASON")==null ||"".equalsIgnoreCase(rs.getString("REASSIGN_REASON"))|| "NA".equalsIgnoreCase(rs.getString("REASSIGN_REASON")))) {
                complaintBaseDTO.getComplaintAssignReassignDTO().setAssingReassignAction(rs.getString("assign_action"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setNewEnquiryOfficerName(rs.getString("M1.person_full_name"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setNewEnquiryOfficerCode(rs.getString("m_officer1.officer_rank"));
                // The belt number is written only when present, so a value already in the DTO
                // survives a null column.
                if (rs.getString("m1.BELTNO") != null) {
                    complaintBaseDTO.getComplaintAssignReassignDTO().setNewEnquiryOfficerRankCode(rs.getString("m1.BELTNO"));
                }
                complaintBaseDTO.getComplaintAssignReassignDTO().setDateAssignReassign(rs.getString("assign_dt"));
                // Both mobile columns are wrapped in IFNULL in the query, so this concatenation
                // never produces the text "null". For example, "" + "" gives "".
                complaintBaseDTO.getComplaintAssignReassignDTO().setEnquiryofficerMobile(rs.getString("neweomob1")+rs.getString("neweomob2"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setEqnuiryOfficerTelephone(rs.getString("neweophone"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setAssignRemarks(rs.getString("ASSIGN_REMARKS"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setReasonReassignment(rs.getString("REASSIGN_REASON"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setLastDateEnquirySubmission(rs.getString("REASSIGN_SLA_DT"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setReassignRemarks(rs.getString("REASSIGN_REMARKS"));
            } else {
                complaintBaseDTO.getComplaintAssignReassignDTO().setAssingReassignAction(rs.getString("assign_action"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setPrevEnquiryOfficerName(rs.getString("M.person_full_name"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setPrevEnquiryOfficeCode(rs.getString("m_officer.officer_rank"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setPrevEnquiryOfficerRankCode(rs.getString("m.BELTNO"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setNewEnquiryOfficerName(rs.getString("M1.person_full_name"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setNewEnquiryOfficerCode(rs.getString("m_officer1.officer_rank"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setNewEnquiryOfficerRankCode(rs.getString("m1.BELTNO"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setDateAssignReassign(rs.getString("assign_dt"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setEnquiryofficerMobile(rs.getString("preveomob1")+rs.getString("preveomob2"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setEqnuiryOfficerTelephone(rs.getString("preveophone"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setNewEnquiryOfficerMobNo(rs.getString("neweomob1")+rs.getString("neweomob2"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setNewEnquiryOfficerTelephone(rs.getString("neweophone"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setAssignRemarks(rs.getString("ASSIGN_REMARKS"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setReasonReassignment(rs.getString("REASSIGN_REASON"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setLastDateEnquirySubmission(rs.getString("REASSIGN_SLA_DT"));
                complaintBaseDTO.getComplaintAssignReassignDTO().setReassignRemarks(rs.getString("REASSIGN_REMARKS"));
            }
        }
        // This overrides any assign_action copied in the loop. The stored action depends only on
        // countForAssignAction: above 1 gives "R", anything else gives "A". That includes a
        // complaint with no enquiry rows, where 0 - 0 = 0.
        if (countForAssignAction > 1){
        	 complaintBaseDTO.getComplaintAssignReassignDTO().setAssingReassignAction("R");
        }else{
        	 complaintBaseDTO.getComplaintAssignReassignDTO().setAssingReassignAction("A");
        }

    }
    /**
     * Reads every enquiry row of the complaint in every language, with no language filter. Each
     * row overwrites the same DTO fields, so the last row returned wins.
     */
    private void getEnquiryOfficer(ComplaintBaseDTO complaintBaseDTO, Connection con) throws  SQLException,Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getEnquiryOfficer(ComplaintDto complaintDto, Connection con)");
        PreparedStatement psmt = null;
        String Query = "select FN_GET_DATE_INFO(ENQ_START_DT) as ENQ_START_DT,FN_GET_DATE_INFO(ENQ_REPORT_DT) as ENQ_REPORT_DT,enq_details,ENQ_REMARKS from t_complaint_enquiry_info where COMPL_REG_NUM =?";
        psmt = con.prepareStatement(Query);
        psmt.setString(1, complaintBaseDTO.getComplaintNumber());
        ResultSet rs = psmt.executeQuery();
        while (rs.next()) {
            // Falls back to the report date when the start date is null or empty.
            if (rs.getString("ENQ_START_DT") != null && !rs.getString("ENQ_START_DT").isEmpty()) {
                complaintBaseDTO.getComplaintAssignReassignDTO().setComplaintEnquiryDate(rs.getString("ENQ_START_DT"));
            } else {
                complaintBaseDTO.getComplaintAssignReassignDTO().setComplaintEnquiryDate(rs.getString("ENQ_REPORT_DT"));
            }
            complaintBaseDTO.getComplaintAssignReassignDTO().setComplaintDetails(rs.getString("enq_details"));
            complaintBaseDTO.getComplaintAssignReassignDTO().setComplaintRemarks(rs.getString("ENQ_REMARKS"));
        }

    }
    /**
     * Only files attached by the enquiry officer are read. The DTO holds one file, so with several
     * rows the last one read is kept.
     */
    private void getEnquiryOfficerFileUploaded(ComplaintBaseDTO complaintBaseDTO, Connection con) throws  SQLException,Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside loadMissingPersonComplainantAddress(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
        PreparedStatement psmt = null;
        String Query = "select file_name,complaint_file_srno, file_desc,complaint_reg_num from t_complaint_files file where COMPLAINT_REG_NUM =? and file_belongs_to = 'EnquiryOfficer'";
        psmt = con.prepareStatement(Query);
        psmt.setString(1, complaintBaseDTO.getComplaintNumber());
        ResultSet rs = psmt.executeQuery();
        while (rs.next()) {
            complaintBaseDTO.getComplaintAssignReassignDTO().setFileName(rs.getString("file_name"));
            complaintBaseDTO.getComplaintAssignReassignDTO().setFileDescription(rs.getString("file_desc"));
            complaintBaseDTO.getComplaintAssignReassignDTO().setFileNumber(rs.getString("complaint_file_srno"));
        }
    }
    /**
     * Loads national ID, passport and nationality details for the person code in the logged-in
     * user's language into the complaint's other-info DTOs.
     */
    private void getComplainantOtherDetails(ComplaintDto complaintDto, Connection con) throws  SQLException,Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside getComplainantID(ComplaintBaseDTO complaintBaseDTO, Connection con)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            String idQuery = "select pn.NATIONALITY_CD,pn.National_id_num, FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT)"
                    + " as PASSPORT_ISSUE_DT, pn.PASSPORT_ISSUE_PLC,id.NATIONAL_ID_TYPE,id.NATIONAL_ID_TYPE_CD, mn.nationality"
                    + " from t_person_info pi left join"
                    + " t_person_nationality pn on pi.person_code=pn.person_code and pi.lang_cd=pn.lang_cd left join "
                    + "m_national_id_doc_type id on pn.NATIONAL_ID_TYPE=id.NATIONAL_ID_TYPE_CD and pn.LANG_CD=id.LANG_CD "
                    + "left join m_nationality mn on mn.nationality_cd=pi.nationality_cd and mn.lang_cd=pi.lang_cd where "
                    + "pi.PERSON_CODE=? and pi.lang_cd=?";

            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, complaintDto.getPersonCode());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            // Only rows with a national ID type add entries. Each such row adds the same values to
            // both lists, which keeps the two lists the same length and order. Nationality is set
            // on every row, so the last row's value remains.
            while (rs.next()) {
                if (rs.getString("NATIONAL_ID_TYPE") != null) {
                    TableModelDto tableModelDto = new TableModelDto();
                    TPersonInfo tPersonInfoDto = new TPersonInfo();
                    tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
                    tableModelDto.setColumnOneKey(rs.getString("NATIONAL_ID_TYPE_CD"));
                    tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
                    tPersonInfoDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
                    tPersonInfoDto.setColumnOneKey(rs.getString("NATIONAL_ID_TYPE_CD"));
                    tPersonInfoDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));

                    // The column is checked through getString first, so a null date never
                    // overwrites a value already set.
                    if (rs.getString("PASSPORT_ISSUE_DT") != null) {
                        complaintDto.getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(rs.getDate("PASSPORT_ISSUE_DT"));
                    }
                    // A null or empty place leaves any earlier place unchanged.
                    if (rs.getString("PASSPORT_ISSUE_PLC") != null && !rs.getString("PASSPORT_ISSUE_PLC").equalsIgnoreCase("")) {
                        complaintDto.getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(rs.getString("PASSPORT_ISSUE_PLC"));
                    }
                    complaintDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
                    complaintDto.getCoreInfoDto().getOtherInfoDtoList().add(tPersonInfoDto);
                }
                complaintDto.getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("nationality"));
            }
        } catch (SQLException ex) {
        	jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            // The connection passed in is handed to releaseJDBCResources along with the result set
            // and statement. Callers should not run further work on con after this method.
            releaseJDBCResources(con, rs, psmt);
        }

    }

    static {
        jalvoviaLogger = JalvoviaLogger.getInstance();
    }
    /**
     * Lists complaints whose latest enquiry has no submitted report. searclList must hold at least
     * six entries in this order: complaint number, first, middle and last name, from-date and
     * to-date. An empty string skips that filter. A null entry throws NullPointerException,
     * because equals is called on it.
     */
    public List<ComplaintDto> submitAssigneeAdvanceSearchValue(List searclList) {
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement psmt = null;
        String likeStr = null;
        String sqlQuery1 = "";
        String sqlQuery2 = "";
        Date fromDate, toDate;

        List<ComplaintDto> complaintDtoSerachList = new ArrayList<>();
        List<Object> arrParams = new ArrayList<>();

        // Every clause appended below adds exactly one placeholder, and the value for it goes into
        // arrParams in the same step. Keep the two in step, because the values are bound by
        // position.
        if (!searclList.get(0).equals("")) {
            sqlQuery1 = " and c.COMPL_REG_NUM like ? ";
            // The complaint number is matched on its end, so "0123" matches "PS0123". Names are
            // matched on their start.
            likeStr = "%" + searclList.get(0).toString().trim();
            arrParams.add(likeStr);
        }
        if (!searclList.get(1).equals("")) {
            sqlQuery1 = sqlQuery1 + " and first_name like ? ";
            likeStr = searclList.get(1).toString().trim() + "%";
            arrParams.add(likeStr);
        }
        if (!searclList.get(2).equals("")) {
            sqlQuery1 = sqlQuery1 + " and middle_name like ? ";
            likeStr = searclList.get(2).toString().trim() + "%";
            arrParams.add(likeStr);
        }
        if (!searclList.get(3).equals("")) {
            sqlQuery1 = sqlQuery1 + " and last_name like ? ";
            likeStr = searclList.get(3).toString().trim() + "%";
            arrParams.add(likeStr);
        }
        if (!searclList.get(4).equals("")) {
            fromDate = JalvoviaFormatUtils.getSqlDate(searclList.get(4).toString());
            // date() drops the time part, so both date bounds include the whole day they name.
            sqlQuery1 = sqlQuery1 + " and date(COMPL_REG_DT) >= ? ";
            arrParams.add(fromDate);
        }
        if (!searclList.get(5).equals("")) {
            toDate = JalvoviaFormatUtils.getSqlDate(searclList.get(5).toString());
            sqlQuery1 = sqlQuery1 + " and date(COMPL_REG_DT) <= ? ";
            arrParams.add(toDate);
        }

        // The optional filters are spliced into the ON clause of the enquiry join. With an inner
        // join this filters rows the same way a WHERE clause would. They come before the language
        // placeholder, so their values must be bound first.
        sqlQuery1 = "select c.COMPL_REG_NUM,c.COMPL_YEAR,FN_GET_DATE_INFO(c.COMPL_REG_DT) as COMPL_REG_DT,c.COMPL_DESC , ifnull(t.first_name,'') as first_name,ifnull(t.middle_name,'') as middle_name," +
                "ifnull(t.last_name,'') as last_name,t_compl_enquiry.ASSIGN_EO_CD," +
                "t_compl_enquiry.REASSIGN_EO_CD  from t_complaint_reg_info as c join t_person_info  t on  " +
                "c.COMPLAINT_PERSON_CD=t.PERSON_CODE and c.lang_cd = t.lang_cd " +
                "join t_complaint_enquiry_info t_compl_enquiry on  t_compl_enquiry.COMPL_REG_NUM=c.COMPL_REG_NUM and  t_compl_enquiry.lang_cd = c.lang_cd "
                + sqlQuery1 + " "
                + " AND t_compl_enquiry.compl_eo_srno IN (SELECT MAX(compl_eo_srno) "
                + " FROM t_complaint_enquiry_info WHERE compl_reg_num = c.compl_reg_num)"
                + "  where  c.LINKED_FLAG IS NULL and   (IFNULL(c.complaint_nature_cd,0) <> 3 or IFNULL(c.transfer_flag,'')='T' or IFNULL(c.transfer_flag,'')='Y') "
                + "       and  IFNULL(t_compl_enquiry.end_action,'') NOT IN(3,2,1) "
                + "      and  (t_compl_enquiry.IS_ENQ_REP_SUBMIT <> 'Y' OR t_compl_enquiry.IS_ENQ_REP_SUBMIT is null) "
                + " and (c.TRANSFER_PS_CD is null or  IFNULL(c.TRANSFER_PS_CD,'') =   '"+CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()+"' )" +"  ";
        // The language placeholder is the last one in the text, so its value is added to arrParams
        // last.
        sqlQuery2 = sqlQuery1+" and  c.lang_cd = ?  order by COMPL_REG_DT desc";
        arrParams.add(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery2);

            // JDBC parameter indexes start at 1.
            for (int i = 0; i < arrParams.size(); i++) {
                psmt.setObject((i + 1), arrParams.get(i));
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                ComplaintDto complaintAdvSearchDto = new ComplaintDto();
                complaintAdvSearchDto.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
                complaintAdvSearchDto.setComplRegYear(rs.getString("COMPL_YEAR"));
                complaintAdvSearchDto.setCompalintDateOfComplaint(rs.getString("COMPL_REG_DT"));
                complaintAdvSearchDto.setComplainantPeronalFirstName(rs.getString("first_name"));
                complaintAdvSearchDto.setComplainantPeronalMiddleName(rs.getString("middle_name"));
                complaintAdvSearchDto.setComplainantPeronalLastName(rs.getString("last_name"));
                complaintAdvSearchDto.setAssignedEoIoCd(rs.getString("ASSIGN_EO_CD"));
                complaintAdvSearchDto.setReAssignedEoIoCd(rs.getString("REASSIGN_EO_CD"));
                complaintDtoSerachList.add(complaintAdvSearchDto);
            }
        } catch (SQLException ex) {
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return complaintDtoSerachList;
    }
    /**
     * Lists complaints whose latest enquiry has a submitted report ('Y') with no report status
     * yet, limited to enquiries by staff of the logged-in user's office. searclList has the same
     * six positional entries as submitAssigneeAdvanceSearchValue, with the same rules for empty
     * and null.
     */
    public List<ComplaintDto> approvaRejectAdvanceSearch(List searclList) {
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement psmt = null;
        String likeStr = null;
        String sqlQuery3 = "";
        String sqlQuery1 = "";
        Date fromDate, toDate;

        List<ComplaintDto> complaintDtoSerachList = new ArrayList<>();
        List<Object> arrParams = new ArrayList<>();

        if (!searclList.get(0).equals("")) {
            sqlQuery3 = " and t_compl_reg.COMPL_REG_NUM like ? ";
            likeStr = "%" + searclList.get(0).toString().trim();
            arrParams.add(likeStr);
        }
        if (!searclList.get(1).equals("")) {
            sqlQuery3 = sqlQuery3 + " and first_name like ? ";
            likeStr = searclList.get(1).toString().trim() + "%";
            arrParams.add(likeStr);
        }
        if (!searclList.get(2).equals("")) {
            sqlQuery3 = sqlQuery3 + " and middle_name like ? ";
            likeStr = searclList.get(2).toString().trim() + "%";
            arrParams.add(likeStr);
        }
        if (!searclList.get(3).equals("")) {
            sqlQuery3 = sqlQuery3 + " and last_name like ? ";
            likeStr = searclList.get(3).toString().trim() + "%";
            arrParams.add(likeStr);
        }
        if (!searclList.get(4).equals("")) {
            fromDate = JalvoviaFormatUtils.getSqlDate(searclList.get(4).toString());
            sqlQuery3 = sqlQuery3 + " and date(compl_reg_dt) >= ? ";
            arrParams.add(fromDate);
        }
        if (!searclList.get(5).equals("")) {
            toDate = JalvoviaFormatUtils.getSqlDate(searclList.get(5).toString());
            sqlQuery3 = sqlQuery3 + " and date(compl_reg_dt) <= ? ";
            arrParams.add(toDate);
        }

        // Language and police station are written into the text here, not bound. Only the optional
        // filters use placeholders, so arrParams holds nothing else.
        sqlQuery1 = "SELECT t_compl_enq.assign_eo_cd,t_compl_reg.COMPL_YEAR,t_compl_enq.REASSIGN_EO_CD,t_compl_enq.REASSIGN_EO_CD," +
                "t_compl_enq.Assign_action,t_compl_enq.REASSIGN_REASON, t_compl_enq.ASSIGN_DT," +
                "t_compl_enq.assign_remarks,t_compl_enq.reassign_remarks,t_compl_enq.reassign_sla_dt, " +
                "t_compl_enq.reassign_dt,t_compl_reg.compl_reg_num,t_compl_reg.IS_SUBSQNT_REMARKS_REQD," +
                "t_compl_reg.SUBMIT_OFFICE_CD, t_compl_reg.LINKED_FLAG,t_compl_reg.TRANSFER_FLAG,t_compl_reg.compl_year," +
                "FN_GET_DATE_INFO(t_compl_reg.compl_reg_dt) as compl_reg_dt, t_compl_reg.compl_desc," +
                "ifnull(t.first_name,'') as first_name,ifnull(t.middle_name,'') as middle_name," +
                "ifnull(t.last_name,'') as last_name " +
                " FROM t_complaint_reg_info t_compl_reg join t_person_info  t on  " +
                "t_compl_reg.COMPLAINT_PERSON_CD=t.PERSON_CODE and t_compl_reg.lang_cd = t.lang_cd " +
                "JOIN  t_complaint_enquiry_info  t_compl_enq ON " +
                "t_compl_enq.compl_reg_num =t_compl_reg.compl_reg_num " +
                "AND t_compl_enq.compl_eo_srno IN " +
                "(SELECT MAX(compl_eo_srno)  FROM t_complaint_enquiry_info  " +
                "WHERE compl_reg_num = t_compl_reg.compl_reg_num)   " +
                "WHERE t_compl_reg.LINKED_FLAG IS NULL and IFNULL(t_compl_enq.IS_ENQ_REP_SUBMIT,'')='Y' " +
                "AND  IFNULL(end_action,'') not in(1,2,3)  and (IFNULL(t_compl_reg.complaint_nature_cd,0) <> 3 " +
                "or IFNULL(t_compl_reg.transfer_flag,'')='T' or IFNULL(t_compl_reg.transfer_flag,'')='Y')  " +
                "and t_compl_reg.lang_cd = '"+ CCTNSAPP.getLoggedInUserDto().getLanguageId() +"' " +
                " AND enq_rep_status IS NULL "+
                " and (t_compl_reg.TRANSFER_PS_CD is null or  IFNULL(t_compl_reg.TRANSFER_PS_CD,'') = "
                + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()+") "+
                " and t_compl_enq.EO_CD in (select PS_STAFF_CD FROM t_user_info where office_cd= "
                + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()+")" +"" ;
        // The filters are appended after the fixed WHERE clause, so the first placeholder in the
        // text is the first filter value.
        String sqlQuery2 = sqlQuery1+ " " + sqlQuery3 + "  "
                + " order by t_compl_reg.COMPL_REG_NUM desc";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery2);
            for (int i = 0; i < arrParams.size(); i++) {
                psmt.setObject((i + 1), arrParams.get(i));
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                ComplaintDto complaintAdvSearchDto = new ComplaintDto();
                complaintAdvSearchDto.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
                complaintAdvSearchDto.setComplRegYear(rs.getString("COMPL_YEAR"));
                complaintAdvSearchDto.setCompalintDateOfComplaint(rs.getString("compl_reg_dt"));
                complaintAdvSearchDto.setComplainantPeronalFirstName(rs.getString("first_name"));
                complaintAdvSearchDto.setComplainantPeronalMiddleName(rs.getString("middle_name"));
                complaintAdvSearchDto.setComplainantPeronalLastName(rs.getString("last_name"));
                complaintAdvSearchDto.setComplaintDescription(rs.getString("compl_desc"));
                complaintAdvSearchDto.setAssignedEoIoCd(rs.getString("ASSIGN_EO_CD"));
                complaintAdvSearchDto.setReAssignedEoIoCd(rs.getString("REASSIGN_EO_CD"));
                complaintDtoSerachList.add(complaintAdvSearchDto);

            }

        } catch (SQLException ex) {
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return complaintDtoSerachList;
    }
    /**
     * <p>
     * Searches the complaints that can still be linked, filtered by the given criteria
     * </p>
     *
     * @param searclList
     * @param loginDto
     * @return List
     */
    public List<ComplaintBaseDTO> getComplaintLinkDetails(List searclList,
                                                          LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getComplaintLinkDetails(List searclList)");
        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement smt = null;
        String sqlQuery = null;

        List<ComplaintBaseDTO> complaintBaseDtoList = new ArrayList<ComplaintBaseDTO>();
        List<Object> arrParams = new ArrayList<Object>();
        int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
        // The three fixed placeholders are police station, then language for the link subquery,
        // then language for the complaint. The values are added in that same order just below.
        sqlQuery = "Select distinct cp.COMPL_REG_NUM,FN_GET_DATE_INFO(cp.COMPL_REG_DT) as COMPL_REG_DT,cp.COMPL_DESC,FN_GET_DATE_INFO(cp.INCIDENT_FROM_DT) as INCIDENT_FROM_DT, FN_GET_DATE_INFO(cp.INCIDENT_TO_DT) as INCIDENT_TO_DT,IFNULL(t.first_name,'') as FIRST_NAME,IFNULL(t.middle_name,'') as MIDDLE_NAME ,IFNULL(t.last_name,'') as LAST_NAME  from t_complaint_reg_info cp, t_person_info t where IFNULL(cp.complaint_nature_cd,0) <> 3 and cp.COMPLAINT_PERSON_CD = t.PERSON_CODE and cp.LANG_CD = t.LANG_CD  and (cp.TRANSFER_PS_CD is null or  IFNULL(cp.TRANSFER_PS_CD,'') = ? )"
                + "AND COMPL_REG_NUM NOT IN (SELECT COMPL_REG_NUM_2 FROM t_complaint_linking WHERE LANG_CD = ? AND RECORD_STATUS = 'C') "
                + " and cp.LANG_CD = ? ";

        arrParams.add(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
        arrParams.add(lang_cd);
        arrParams.add(lang_cd);

        // Both branches add the same filters. Only the branch where entry 0 equals "0" sorts by
        // registration date.
        if (!searclList.get(0).equals("0")) {
            if (!searclList.get(0).equals("")) {
                sqlQuery = sqlQuery + " and cp.compl_reg_num  like ? ";
                // Unlike the other searches, this number is matched anywhere within the complaint
                // number, so "0123" matches "A0123B".
                String likeStr = "%" + searclList.get(0) + "%";
                arrParams.add(likeStr);
            }
            if (!searclList.get(1).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.COMPL_REG_DT) >= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
            }
            if (!searclList.get(2).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.COMPL_REG_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
            }
            if (!searclList.get(3).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.INCIDENT_FROM_DT) >= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(3).toString()));
            }
            if (!searclList.get(4).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.INCIDENT_TO_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(4).toString()));
            }
            // Receipt mode is the only entry checked for null, so callers may leave it null.
            if (null != searclList.get(5) && !"".equals(searclList.get(5))) {
                sqlQuery = sqlQuery + " and RECEIPT_MODE_CD = ? ";
                arrParams.add(searclList.get(5));
            }

        } else {
            if (!searclList.get(0).equals("")) {
                sqlQuery = sqlQuery + " and cp.compl_reg_num  like ? ";
                String likeStr = "%" + searclList.get(0) + "%";
                arrParams.add(likeStr);
            }
            if (!searclList.get(1).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.COMPL_REG_DT) >= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
            }
            if (!searclList.get(2).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.COMPL_REG_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
            }
            if (!searclList.get(3).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.INCIDENT_FROM_DT) >= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(3).toString()));
            }
            if (!searclList.get(4).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.INCIDENT_TO_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(4).toString()));
            }
            if (null != searclList.get(5) && !"".equals(searclList.get(5))) {
                sqlQuery = sqlQuery + " and RECEIPT_MODE_CD = ? ";
                arrParams.add(searclList.get(5));
            }
            sqlQuery = sqlQuery + " order by cp.COMPL_REG_DT desc";

        }

        try {
            conn = getConnection();
            smt = conn.prepareStatement(sqlQuery);
            if (!searclList.get(2).equals("0")) {
                for (int i = 0; i < arrParams.size(); i++) {
                    smt.setObject((i + 1), arrParams.get(i));
                }
                rs = smt.executeQuery();

            } else {
                for (int i = 0; i < arrParams.size(); i++) {
                    smt.setObject((i + 1), arrParams.get(i));
                }
                rs = smt.executeQuery();
            }

            while (rs.next()) {
                // 1. Create Dto Object
                ComplaintBaseDTO complaintBaseDto = new ComplaintBaseDTO();

                // 2. Set DTO Complaint Number
                complaintBaseDto.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
                complaintBaseDto.setComplaintRegDate(rs.getString("COMPL_REG_DT"));
                // 3. Assign Complaint Details DTO
                complaintBaseDto.getComplaintDetailsDTO().setComplaintDescription(rs.getString("COMPL_DESC"));

                //4.Assign Complaint Complainant DTO
                complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto()
                        .getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto()
                        .getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto()
                        .getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));

                complaintBaseDtoList.add(complaintBaseDto);

            }
        } catch (SQLException e) {
            e.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(conn, rs, smt);
        }

        return complaintBaseDtoList;

    }

	/*---------------------------------------------* link complaint---------------------------------------------*/
    @SuppressWarnings("unchecked")
    public List<ComplaintBaseDTO> getComplaintLinkDetails(List searclList, LoggedInUserDto loginDto,String comp_reg_num) {
        // Lists the complaints that could be linked under comp_reg_num. searclList is read by
        // position: 0 is a complaint number fragment, 1 and 2 are the registration date from and
        // to, 3 is the incident-from lower bound, 4 is the incident-to upper bound and 5 is the
        // receipt mode. Entries 0 to 4 must be non-null, and an empty string skips that filter. A
        // SQLException is logged and the rows collected so far are returned, so a failure shows up
        // as an empty or short list.
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getFIRDetailsForAdvanceSearch(List searclList)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement smt = null;
        String sqlQuery = null;

         
        List<ComplaintBaseDTO> complaintBaseDtoList = new ArrayList<ComplaintBaseDTO>();

        int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();

        List<Object> arrParams = new ArrayList<Object>();

        // The enquiry join keeps only the enquiry with the highest COMPL_EO_SRNO, so END_ACTION is
        // tested on the latest enquiry alone. A complaint with no enquiry also passes, because the
        // left join leaves END_ACTION null. The COMPLAINT_PERSON_CD = PERSON_CODE condition in the
        // where clause drops complaints that have no matching person row, even though that join is
        // a left join. IFNULL keeps complaints with no nature code. A link row with a null
        // RECORD_STATUS still counts as active and hides its second complaint.
        sqlQuery ="Select distinct cp.COMPL_REG_NUM,FN_GET_DATE_INFO(cp.COMPL_REG_DT) as COMPL_REG_DT,cp.COMPL_DESC, "
        +"FN_GET_DATE_INFO(cp.INCIDENT_FROM_DT) as INCIDENT_FROM_DT, "
        +"FN_GET_DATE_INFO(cp.INCIDENT_TO_DT) as INCIDENT_TO_DT, "
        +"IFNULL(t.first_name,'') as FIRST_NAME," 
        +"IFNULL(t.middle_name,'') as MIDDLE_NAME, "
        +"IFNULL(t.last_name,'') as LAST_NAME " 
        +" from t_complaint_reg_info cp "
        +"left join t_person_info t on cp.complaint_person_cd=t.person_code and cp.lang_cd=t.lang_cd "
        +"left join  t_complaint_enquiry_info tc on cp.COMPL_REG_NUM=tc.COMPL_REG_NUM and cp.lang_cd=tc.lang_cd and "
        +"tc.COMPL_EO_SRNO = (SELECT MAX(tc1.COMPL_EO_SRNO) from t_complaint_enquiry_info tc1 "
        +"where tc.COMPL_REG_NUM=tc1.COMPL_REG_NUM and tc.lang_cd=tc1.lang_cd) " 
        +"where IFNULL(cp.complaint_nature_cd,0) <> 3 and " 
        +"cp.COMPL_REG_NUM not in (select compl_reg_num_2 from t_complaint_linking where ifnull(RECORD_STATUS,'') <> 'D') " 
        +"and cp.COMPLAINT_PERSON_CD = t.PERSON_CODE and (cp.TRANSFER_PS_CD is null or  IFNULL(cp.TRANSFER_PS_CD,'') = ? ) "
        +"and tc.END_ACTION is null and cp.LANG_CD = ? and cp.COMPL_REG_NUM <> ? ";

        // These three values fill the fixed placeholders in text order: station, language, then
        // the complaint being linked to, which is excluded from its own list. Every optional
        // filter below must append its value in the same order as its "?" is appended to the
        // query.
        arrParams.add(Integer.valueOf(loginDto.getLoggedInUserPoliceStationId()));
        arrParams.add(lang_cd);
        arrParams.add(comp_reg_num);

        if (!searclList.get(0).equals("0")) {
            if (!searclList.get(0).equals("")) {
                // The substr takes the last five characters of the number. For a 17-character
                // number it starts at position 13 and covers 13 to 17, so "42" matches any number
                // whose last five characters contain "42".
                sqlQuery = sqlQuery + " and substr(cp.compl_reg_num,length(cp.compl_reg_num)-4,5) like ? ";

                String likeStr = "%"+searclList.get(0)+"%";
                arrParams.add(likeStr);
            }

            if (!searclList.get(1).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.COMPL_REG_DT) >= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
            }

            if (!searclList.get(2).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.COMPL_REG_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
            }

            if (!searclList.get(3).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.INCIDENT_FROM_DT) >= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(3).toString()));
            }

            if (!searclList.get(4).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.INCIDENT_TO_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(4).toString()));
            }

            // Only entry 5 may be null; the other entries are compared with equals directly.
            if (searclList.get(5)!=null && !"".equals(searclList.get(5))) {
                sqlQuery = sqlQuery + " and RECEIPT_MODE_CD = ? ";
                arrParams.add(searclList.get(5));
            }
        } else {

            if (!searclList.get(0).equals("")) {
                sqlQuery = sqlQuery + " and substr(cp.compl_reg_num,length(cp.compl_reg_num)-4,5) like ? ";

                String likeStr = "%"+searclList.get(0)+"%";
                arrParams.add(likeStr);
            }

            if (!searclList.get(1).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.COMPL_REG_DT) >= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
            }

            if (!searclList.get(2).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.COMPL_REG_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
            }

            if (!searclList.get(3).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.INCIDENT_FROM_DT) >= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(3).toString()));
            }

            if (!searclList.get(4).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.INCIDENT_TO_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(4).toString()));
            }

            if (searclList.get(5)!=null && !"".equals(searclList.get(5))) {
                sqlQuery = sqlQuery + " and RECEIPT_MODE_CD = ? ";
                arrParams.add(searclList.get(5));
            }

            // Only this branch, taken when entry 0 is "0", sorts newest registration first. The
            // other branch returns rows in database order.
            sqlQuery = sqlQuery + " order by cp.COMPL_REG_DT desc";
        }
        try {
            con = this.getConnection();
            smt = con.prepareStatement(sqlQuery);

            if (!searclList.get(2).equals("0")) {

                for(int i=0;i< arrParams.size();i++)
					smt.setObject(i+1, arrParams.get(i));
					rs = smt.executeQuery();

            } else {

				for(int i=0;i< arrParams.size();i++)
					smt.setObject(i+1, arrParams.get(i));
					rs = smt.executeQuery();
            }
            while (rs.next()) {
                ComplaintBaseDTO complaintBaseDto = new ComplaintBaseDTO();
                complaintBaseDto.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
                complaintBaseDto.setComplaintRegDate(rs.getString("COMPL_REG_DT"));
                complaintBaseDto.getComplaintDetailsDTO().setComplaintDescription(rs.getString("COMPL_DESC"));
                complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                complaintBaseDtoList.add(complaintBaseDto);

            }

        } catch (SQLException e) {
            e.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.ERROR,e);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
        }
        return complaintBaseDtoList;
    }
    /* This method is used to insert into the comp_linking
     */
    public boolean linkComplaint(String complaintReg1, String complaintReg2) throws SQLException {
        // Links complaintReg2 under complaintReg1 in one transaction. It adds the link row, marks
        // the second complaint as linked to the first, and clears the sync columns on the first.
        // Both numbers and the generated serial must parse as BigDecimal. A parse or SQL failure
        // inside the try rolls back and returns false.
        PreparedStatement psmt = null;// for inserting into t_complaint_linking
        PreparedStatement psmt1 = null;// for updating comp_Reg_info table
        PreparedStatement psmt2 = null;// for updating comp_Reg_info table
        boolean saved = false;
        Connection con = this.getConnection();
        String query = "";
        String query1 = "";
        String query2 = "";
        String generatedSerialNumber = updateSerialNumber(complaintReg1);

        query = "insert into t_complaint_linking(COMPL_LINK_SRNO, LANG_CD, COMPL_REG_NUM_1,COMPL_REG_NUM_2, ORIGINAL_RECORD, LINKING_DT,RECORD_CREATED_ON) values(?,?,?,?,?,Now(),Now())";
        query1 = "update t_complaint_reg_info set LINKED_FLAG = 'Y', LINKED_COMPL_NUM = ?, RECORD_SYNC_TO = null,  PS_RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_SYNC_ON = null, RECORD_UPDATED_BY=? where compl_reg_num = ? and lang_cd = ?";
        query2 = "update t_complaint_reg_info set RECORD_SYNC_TO = null,  PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where compl_reg_num = ? and lang_cd = ?";


        try {
            con.setAutoCommit(false);

            psmt = con.prepareStatement(query);
            psmt1 = con.prepareStatement(query1);
            psmt2 = con.prepareStatement(query2);

            psmt.setBigDecimal(1, new BigDecimal(generatedSerialNumber));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setBigDecimal(3, new BigDecimal(complaintReg1));
            psmt.setBigDecimal(4, new BigDecimal(complaintReg2));
            // ORIGINAL_RECORD is set to 1 on every link row created here.
            psmt.setInt(5, 1);

            psmt1.setString(1, complaintReg1);
            psmt1.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt1.setString(3, complaintReg2);
            psmt1.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            psmt2.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt2.setString(2, complaintReg1);
            psmt2.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());


            // The statements run in this order: link row, then the second complaint, then the
            // first. All three share this connection's transaction and stay uncommitted until the
            // commit below.
            psmt.executeUpdate();
            psmt1.executeUpdate();
            psmt2.executeUpdate();

            saved = true;

            // saved is already true at this point. Any exception from these sync entries still
            // reaches the catch, which rolls back and resets saved to false.
            genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_linking", generatedSerialNumber, "COMPL_LINK_SRNO", "I");
            genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_reg_info", complaintReg2, "COMPL_REG_NUM", "U");

            con.commit();

        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            con.rollback();
            saved = false;
        }
        finally {
            psmt.close();
            psmt1.close();
            psmt2.close();
        }
        return saved;
    }
	/* ----------------------------------------------De-link link complaint---------------------------------------------*/
    public boolean delinkComplaint(String complaintReg1, String complaintReg2) throws SQLException {
        // Reverses a link. It marks the active ('C') link row as 'D', clears the sync columns on
        // the first complaint, and clears the linked flag and number on the second. A pair with no
        // active link updates no rows but still commits and returns true, since the update counts
        // are not checked.
        PreparedStatement psmt = null;// for updating t_complaint_linking
        PreparedStatement psmt1 = null;// for updating comp_Reg_info table
        PreparedStatement psmt2 = null;// for updating comp_Reg_info table
        boolean saved = false;
        Connection con = this.getConnection();
        String query = "";
        String query1 = "";
        String query2 = "";
        String generatedSerialNumber = updateSerialNumber(complaintReg1);

        query = "update t_complaint_linking set RECORD_UPDATED_ON=Now(), RECORD_STATUS = 'D', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null where COMPL_REG_NUM_1 = ? and COMPL_REG_NUM_2 = ? and lang_cd = ? and RECORD_STATUS = 'C' ";
        query1 = "update t_complaint_reg_info t set t.RECORD_SYNC_TO = null, t.PS_RECORD_SYNC_ON = null, t.RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where t.COMPL_REG_NUM = ? and lang_cd = ?";
        query2 = "update t_complaint_reg_info t set t.RECORD_SYNC_TO = null, t.RECORD_SYNC_ON = null, t.PS_RECORD_SYNC_ON = null, t.LINKED_FLAG = null, t.LINKED_COMPL_NUM = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?  where t.COMPL_REG_NUM = ? and lang_cd = ?";



            try {
                con.setAutoCommit(false);

                psmt = con.prepareStatement(query);
                psmt1 = con.prepareStatement(query1);
                psmt2 = con.prepareStatement(query2);



                psmt.setBigDecimal(1, new BigDecimal(complaintReg1));
                psmt.setBigDecimal(2, new BigDecimal(complaintReg2));
                psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());


                psmt1.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt1.setBigDecimal(2, new BigDecimal(complaintReg1));
                psmt1.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());

                psmt2.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt2.setBigDecimal(2, new BigDecimal(complaintReg2));
                psmt2.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());

                psmt.executeUpdate();
                psmt1.executeUpdate();
                psmt2.executeUpdate();

                genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_linking", generatedSerialNumber, "COMPL_LINK_SRNO", "U");
                genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_reg_info", complaintReg1, "COMPL_REG_NUM", "U");

                saved = true;
                con.commit();

        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            con.rollback();
            saved = false;
        }
        finally {
            psmt.close();
            psmt1.close();
            psmt2.close();
        }
        return saved;
    }
    /**
     * Lists complaints that are the first member of an active link, for choosing one to delink.
     * searclList entries are read as in getComplaintLinkDetails. Only the number fragment and the
     * receipt mode are bound as parameters, in that order; the dates are written into the query
     * text.
     */
    @SuppressWarnings("unchecked")
    public List<ComplaintBaseDTO> getFirstComplaintDelinkDetails(List searclList, LoggedInUserDto loginDto){
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getFIRDetailsForAdvanceSearch(List searclList)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement smt = null;
        String sqlQuery = null;
        char status ='C';
        List<ComplaintBaseDTO> complaintBaseDtoList = new ArrayList<ComplaintBaseDTO>();

        int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();

        // bind values for the user-entered search criteria
        List<Object> arrParams = new ArrayList<Object>();

        // The link table joins one row per active link, but the selected columns are identical for
        // every link of one complaint. So distinct collapses a complaint linked to three others
        // into a single row.
        sqlQuery ="Select distinct cp.COMPL_REG_NUM,FN_GET_DATE_INFO(cp.COMPL_REG_DT) as COMPL_REG_DT,cp.COMPL_DESC," +
        "FN_GET_DATE_INFO(cp.INCIDENT_FROM_DT) as INCIDENT_FROM_DT,"
        +"FN_GET_DATE_INFO(cp.INCIDENT_TO_DT) as INCIDENT_TO_DT," +
        "IFNULL(t.first_name,'') as first_name," + "IFNULL(t.middle_name,'') as middle_name," + "IFNULL(t.last_name,'') as last_name," +
        "lk.COMPL_REG_NUM_1,lk.RECORD_STATUS " +
        "from t_complaint_reg_info cp, t_person_info t, t_complaint_linking lk " +
        "where cp.COMPLAINT_PERSON_CD = t.PERSON_CODE and lk.COMPL_REG_NUM_1 = cp.COMPL_REG_NUM and lk.RECORD_STATUS = '"+status+"' "+
        " and (cp.TRANSFER_PS_CD is null or  IFNULL(cp.TRANSFER_PS_CD,'') = "+CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()+")"+
        " and cp.LANG_CD = "+lang_cd;

        if(!searclList.get(0).equals("0")){

            if(!searclList.get(0).equals("")){
                sqlQuery = sqlQuery + " and substr(cp.compl_reg_num,length(cp.compl_reg_num)-4,5) like ?";
                arrParams.add("%"+searclList.get(0).toString()+"%");}

            if(!searclList.get(1).equals("")){
                sqlQuery = sqlQuery +" and date(cp.COMPL_REG_DT) >= '"+JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString())+"'";}

            if(!searclList.get(2).equals("")){
                sqlQuery = sqlQuery +" and date(cp.COMPL_REG_DT) <= '"+JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString())+"'";}

            if(!searclList.get(3).equals("")){
                sqlQuery = sqlQuery +" and date(cp.INCIDENT_FROM_DT) >= '"+JalvoviaFormatUtils.getSqlDate(searclList.get(3).toString())+"'";}

            if(!searclList.get(4).equals("")){
                sqlQuery = sqlQuery +" and date(cp.INCIDENT_TO_DT) <= '"+JalvoviaFormatUtils.getSqlDate(searclList.get(4).toString())+"'";}

            if(searclList.get(5)!=null && !"".equals(searclList.get(5))){
                sqlQuery = sqlQuery + " and RECEIPT_MODE_CD = ?";
                arrParams.add(searclList.get(5));}
        }
        else{

            if(!searclList.get(0).equals("")){
                sqlQuery = sqlQuery + " and substr(cp.compl_reg_num,length(cp.compl_reg_num)-4,5) like ?";
                arrParams.add("%"+searclList.get(0).toString()+"%");}

            if(!searclList.get(1).equals("")){
                sqlQuery = sqlQuery +" and date(cp.COMPL_REG_DT) >= '"+JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString())+"'";}

            if(!searclList.get(2).equals("")){
                sqlQuery = sqlQuery +" and date(cp.COMPL_REG_DT) <= '"+JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString())+"'";}

            if(!searclList.get(3).equals("")){
                sqlQuery = sqlQuery +" and date(cp.INCIDENT_FROM_DT) >= '"+JalvoviaFormatUtils.getSqlDate(searclList.get(3).toString())+"'";}

            if(!searclList.get(4).equals("")){
                sqlQuery = sqlQuery +" and date(cp.INCIDENT_TO_DT) <= '"+JalvoviaFormatUtils.getSqlDate(searclList.get(4).toString())+"'";}

            if(searclList.get(5)!=null && !"".equals(searclList.get(5))){
                sqlQuery = sqlQuery + " and RECEIPT_MODE_CD = ?";
                arrParams.add(searclList.get(5));}

            sqlQuery = sqlQuery + " "+" order by cp.COMPL_REG_DT desc";
        }
        try {
            con = this.getConnection();
            smt = con.prepareStatement(sqlQuery);

            for(int i=0;i< arrParams.size();i++)
                smt.setObject(i+1, arrParams.get(i));

            if(!searclList.get(2).equals("0")){

                rs = smt.executeQuery();

            }else{

                rs = smt.executeQuery();
            }
            while(rs.next()){
                ComplaintBaseDTO complaintBaseDto = new ComplaintBaseDTO();
                complaintBaseDto.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
                complaintBaseDto.setComplaintRegDate(rs.getString("COMPL_REG_DT"));
                complaintBaseDto.getComplaintDetailsDTO().setComplaintDescription(rs.getString("COMPL_DESC"));
                // JDBC matches column labels case-insensitively, so the lower-case aliases such as
                // first_name are read here as FIRST_NAME.
                complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));

                complaintBaseDtoList.add(complaintBaseDto);

            }


        } catch (SQLException e) {
            // As in getComplaintLinkDetails, a failure is logged and the rows read so far are
            // returned.
            jalvoviaLogger.log(JalvoviaLogger.ERROR,e);
        }
        finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
        }
        return complaintBaseDtoList;
    }

	/**
	 * Returns complaints linked under compl_reg_num as COMPL_REG_NUM_2 with status 'C'. The
	 * language comes from the application's logged-in user, not from loginDto. Missing name parts
	 * read as empty strings, and a failed query leaves the list empty.
	 */
	public List<ComplaintBaseDTO> getOtherComplaintDelinkDetails(String compl_reg_num, LoggedInUserDto loginDto)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getFIRDetailsForAdvanceSearch(List searclList)");
		
		ResultSet rs = null;
		Connection con=null;
		PreparedStatement smt=null;
		
		String sqlQuery=null;
		List<ComplaintBaseDTO> complaintBaseDtoList = new ArrayList<ComplaintBaseDTO>();
		
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		char status='C';
		
		// Only the complaint number is bound. The status and language are written straight into
		// the SQL text.
		sqlQuery = "Select distinct cp.COMPL_REG_NUM,FN_GET_DATE_INFO(cp.COMPL_REG_DT) as COMPL_REG_DT,cp.COMPL_DESC,IFNULL(t.first_name,'') as first_name,IFNULL(t.middle_name,'') as middle_name,IFNULL(t.last_name,'') as last_name,lk.COMPL_REG_NUM_1,lk.COMPL_REG_NUM_2,lk.RECORD_STATUS from t_complaint_reg_info cp, t_person_info t, t_complaint_linking lk where cp.COMPLAINT_PERSON_CD = t.PERSON_CODE and lk.COMPL_REG_NUM_2 = cp.COMPL_REG_NUM and lk.COMPL_REG_NUM_1 = ? and lk.RECORD_STATUS = '"+status+"' and cp.LANG_CD = "+lang_cd;
		try {
			con = getConnection();
			smt=con.prepareStatement(sqlQuery);
			smt.setString(1, compl_reg_num);
			 rs=smt.executeQuery();
			 
			 while(rs.next())
			 {
				 ComplaintBaseDTO complaintBaseDto = new ComplaintBaseDTO();
				 
				 complaintBaseDto.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
				 complaintBaseDto.setComplaintRegDate(rs.getString("COMPL_REG_DT"));
				 complaintBaseDto.getComplaintDetailsDTO().setComplaintDescription(rs.getString("COMPL_DESC"));
				 complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
					.setFirstName(rs.getString("FIRST_NAME"));
				 complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
					.setMiddleName(rs.getString("MIDDLE_NAME"));
				 complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
					.setLastName(rs.getString("LAST_NAME"));
				 
				 complaintBaseDtoList.add(complaintBaseDto);
			 }
			 
		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR,e);
		}
		finally {
			try {
				smt.close();
			} catch (SQLException e) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR,e);
			}
		}
		
		return complaintBaseDtoList;
	}
	public String updateSerialNumber( String comp_reg1) {
		
		PreparedStatement psmt=null;		
		Connection con = getConnection();
		ResultSet rs=null;
		
		String generatedNumber=null;
		// This takes the last two characters of the highest serial for the complaint and adds one.
		// A highest serial ending in "07" gives 8, which is padded to "08" and appended to
		// comp_reg1.
		String query= "select substring(max(compl_link_srno),length(compl_link_srno)-1,2)+1 as srno from t_complaint_linking where compl_reg_num_1=? ";
		
		try {
			psmt = con.prepareStatement(query);
			psmt.setString(1, comp_reg1);
			
			rs=psmt.executeQuery();
			// MAX without GROUP BY yields one row even when nothing matches, and its null value
			// starts the sequence at "01".
			while(rs.next())
			{
				if(rs.getString(1)==null)
				{
					generatedNumber=comp_reg1+StringPadding.leftPad("1", 2, "0");
				}
				else
				{
				generatedNumber=comp_reg1+StringPadding.leftPad(rs.getString(1), 2, "0");
				}		
				
			}
			
		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		}
		finally{
			try{
				psmt.close();
				rs.close();
			}
			catch(SQLException e){
				jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
			}
		}		
		// Null when the query fails.
		return generatedNumber;
	}
	/**
	 * Returns the description of the last matching row, or null when nothing matches or the query
	 * fails.
	 */
	public String loadModeOfReceipt(String receipt_mode_cd,int langCd){
		
		Connection con=null;
		PreparedStatement smt=null;
		ResultSet rs=null;
		String modeOfReceiptEng=null;
		String loadModeOfReceiptQuery;
		
		
		try {
			con=getConnection();
			loadModeOfReceiptQuery ="select RECEPTION_MODE_CD,RECEPTION_MODE from M_RECEPTION_MODE where RECEPTION_MODE_CD=? And lang_cd=? ";
			smt=con.prepareStatement(loadModeOfReceiptQuery);
			smt.setString(1,receipt_mode_cd);
			smt.setInt(2,langCd);
			rs=null;
			rs=smt.executeQuery();
			while(rs.next()){
				modeOfReceiptEng=rs.getString("RECEPTION_MODE");
				
				rs.getString("RECEPTION_MODE_CD");
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return modeOfReceiptEng;
	}
	/**
	 * Index 0 holds the description and index 1 the accused person code. Each row inserts at the
	 * front, so with several rows the last row's values end up at 0 and 1. No match gives an empty
	 * list.
	 */
	public List getComplaintDescription(String complaintNo) {

		
	List lst=new ArrayList();
		Connection con=null;
		ResultSet rs=null;
		PreparedStatement smt =null;
		
		try {
			
			
			con=getConnection();
			
			String query="SELECT compl_desc,accused_person_cd FROM t_complaint_reg_info where compl_reg_num=? and lang_cd=?";	
			
			smt=con.prepareStatement(query);
			smt.setString(1, complaintNo);
			smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs=smt.executeQuery();
			
			while (rs.next()) {
				
				lst.add(0,rs.getString("compl_desc"));
				lst.add(1,rs.getString("accused_person_cd"));
			}
			
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
		}finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return lst;
	}
	/**
	 * Writes into the first element of complaintList, which must hold at least one entry whenever
	 * a mobile row is found. The row used is the one with the highest serial for the person in the
	 * user's language.
	 */
	public void setComplainantrMblNoFrmLostProp(String complainantPersCd, List<ComplaintDto> complaintList) {
		
		Connection con=null;
		ResultSet rs=null;
		PreparedStatement smt =null;
		
		try {
			
			
			con=getConnection();
			
			String query="select MOBILE_STD_CD,MOBILE_NUM from T_PERSON_MOBILE where PERSON_MOBILE_SRNO = (select MAX(PERSON_MOBILE_SRNO)  from T_PERSON_MOBILE where person_code=? AND LANG_CD= ?)";
			smt=con.prepareStatement(query);
			smt.setString(1, complainantPersCd);
			smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs=smt.executeQuery();
			
			while(rs.next()){
				
               // Both values are parsed as BigInteger, so a non-numeric value throws
               // NumberFormatException, which the SQLException handler does not catch.
               if(rs.getString("MOBILE_STD_CD")!=null){
					
					complaintList.get(0).getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_STD_CD")));
				  }
               
                  if(rs.getString("MOBILE_NUM")!=null){
					
					complaintList.get(0).getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_NUM")));
					
				  }
				
				
			}
			
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
		}	
		
		finally {
			this.releaseJDBCResources(con, rs, smt);
		}
	
	
	}
	/**
	 * Fills the file list of the given DTO and returns that same object. On a failed query the
	 * DTO's list is left as it was.
	 */
	public ComplaintBaseDTO viewUploadedFileDetails(ComplaintBaseDTO complaintBaseDTO ) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getUploadedFileListForMLC(String mlcRegNum)");
		PreparedStatement psmt=null;		
		ResultSet rs=null;
		Connection con = null;
		List<FileUploadDto> fileUploadList=new ArrayList<FileUploadDto>();
		try {
			con = getConnection();
			String query= "Select f.FILE_NAME,f.file_belongs_to,f.FILE_DESC,f.COMPLAINT_FILE_SRNO,muf.FILE_TYPE as FILE_TYPE, mufs.FILE_SUB_TYPE as SUB_TYPE from t_complaint_files f left join m_upload_file_type muf on muf.FILE_TYPE_CD = f.FILE_TYPE_CD and muf.lang_cd = f.lang_cd left join m_upload_file_sub_type mufs on mufs.FILE_SUB_TYPE_CD = f.FILE_SUB_TYPE_CD and mufs.lang_cd = f.lang_cd Where f.COMPLAINT_REG_NUM = ? And f.LANG_CD=?";			
			psmt = con.prepareStatement(query);
			psmt.setString(1, complaintBaseDTO.getComplaintNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs=psmt.executeQuery();
			while(rs.next())
			{
				FileUploadDto  fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("COMPLAINT_FILE_SRNO"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setSubFileType(rs.getString("SUB_TYPE"));
				fileUploadDto.setFileBelongsTo(rs.getString("file_belongs_to"));
				fileUploadList.add(fileUploadDto);
			}
			complaintBaseDTO.setFileUploadDtoList(fileUploadList);
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		}
		finally{
			try{
				psmt.close();
				rs.close();
			}
			catch(SQLException ex){
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
		}
		return complaintBaseDTO;
	}
	/**
	 * Produces one DTO per non-empty number, in input order, reusing one statement. The left join
	 * returns the complaint row even without files, so a null FILE_NAME means the complaint has no
	 * complainant file. A number with no complaint row still adds an empty DTO.
	 */
	public  List<ComplaintBaseDTO> getLinkedComplaintUploadFileDetails(String[] complRegNum ) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getUploadedFileListForMLC(String mlcRegNum)");
		PreparedStatement psmt=null;		
		ResultSet rs=null;
		Connection con = null;
		List<ComplaintBaseDTO> complaintBaseDTOList = new ArrayList<>();
		try {
			con = getConnection();
			String query= "Select tci.compl_reg_num,tci.compl_reg_dt,f.FILE_NAME,f.FILE_DESC,f.COMPLAINT_FILE_SRNO,muf.FILE_TYPE as FILE_TYPE, mufs.FILE_SUB_TYPE as SUB_TYPE from t_complaint_reg_info tci left join t_complaint_files f on tci.compl_reg_num=f.COMPLAINT_REG_NUM and tci.lang_cd = f.lang_cd and f.FILE_BELONGS_TO = 'Complainant'left join m_upload_file_type muf on muf.FILE_TYPE_CD = f.FILE_TYPE_CD and muf.lang_cd = f.lang_cd left join m_upload_file_sub_type mufs on mufs.FILE_SUB_TYPE_CD = f.FILE_SUB_TYPE_CD and mufs.lang_cd = f.lang_cd Where tci.COMPL_REG_NUM = ? And tci.LANG_CD=? ";			
			psmt = con.prepareStatement(query);
			for(String complaintNum :complRegNum) {
				if(null!=complaintNum && !"".equalsIgnoreCase(complaintNum)) {
					psmt.setString(1, complaintNum);
					psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					rs=psmt.executeQuery();
					ComplaintBaseDTO complaintBaseDTO = new ComplaintBaseDTO();
					while(rs.next())
					{
							
							complaintBaseDTO.setComplaintNumber(rs.getString("compl_reg_num"));
							complaintBaseDTO.setComplaintRegDate(rs.getString("compl_reg_dt"));
							
							if(rs.getString("FILE_NAME") != null) {
								FileUploadDto  fileUploadDto = new FileUploadDto();
								fileUploadDto.setFileName(rs.getString("FILE_NAME"));
								fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
								fileUploadDto.setFileSerialNumber(rs.getString("COMPLAINT_FILE_SRNO"));
								fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
								fileUploadDto.setSubFileType(rs.getString("SUB_TYPE"));
								// Expects getFileUploadDtoList to return a list ready to add to.
								complaintBaseDTO.getFileUploadDtoList().add(fileUploadDto);
							}
							
					}
					complaintBaseDTOList.add(complaintBaseDTO);
				}
			}
			
			
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		}
		finally{
			try{
				psmt.close();
				// no query runs when every complaint number is empty
				if(rs!=null){
					rs.close();
				}
			}
			catch(SQLException ex){
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
		}
		return complaintBaseDTOList;
	}
	public List<FileUploadDto> viewUploadedFileDetailsForComplaint(String complNum ) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getUploadedFileListForMLC(String mlcRegNum)");
		PreparedStatement psmt=null;		
		ResultSet rs=null;
		Connection con = null;
		List<FileUploadDto> fileUploadList = new ArrayList<FileUploadDto>();
		FileUploadDto  fileUploadDto =null;
		try {
			con = getConnection();
			// Collects files of the complaint itself and of complaints linked to it with
			// LINKED_FLAG 'Y'. The same number is bound to both placeholders.
			String query= "Select f.UPLOADED_FILE,f.FILE_TYPE_CD,f.file_belongs_to,f.FILE_SUB_TYPE_CD,f.FILE_NAME,f.FILE_DESC,f.COMPLAINT_FILE_SRNO,muf.FILE_TYPE as FILE_TYPE, mufs.FILE_SUB_TYPE as SUB_TYPE from t_complaint_files f left join m_upload_file_type muf on muf.FILE_TYPE_CD = f.FILE_TYPE_CD and muf.lang_cd = f.lang_cd left join m_upload_file_sub_type mufs on mufs.FILE_SUB_TYPE_CD = f.FILE_SUB_TYPE_CD and mufs.lang_cd = f.lang_cd Where (f.COMPLAINT_REG_NUM = ?  or f.COMPLAINT_REG_NUM in (select t.compl_reg_num from t_complaint_reg_info t where t.LINKED_COMPL_NUM = ? and t.LINKED_FLAG = 'Y' and t.lang_cd = f.lang_cd)) And f.LANG_CD=?";			
			psmt = con.prepareStatement(query);
			psmt.setString(1, complNum);
			psmt.setString(2, complNum);
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs=psmt.executeQuery();
			while(rs.next())
			{
				
				fileUploadDto=new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileBelongsTo(rs.getString("file_belongs_to"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("COMPLAINT_FILE_SRNO"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				// getInt reads a null code as 0.
				fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
				fileUploadDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
				fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUB_TYPE_CD"));
				fileUploadDto.setSubFileType(rs.getString("SUB_TYPE"));
				fileUploadList.add(fileUploadDto);
			}
			
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		}
		finally{
			try{
				psmt.close();
				rs.close();
			}
			catch(SQLException ex){
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
		}
		return fileUploadList;
	}
	private void getLinkingDelinkingDetails(ComplaintBaseDTO complaintBaseDTO, Connection con) throws SQLException, Exception
	{
		
		// Each row's linked value joins the other complaint number with its one-letter record
		// status, for example "C0012C,C0015C", and the REPLACE removes this complaint's own number
		// from that text.
		String linkedQuery="select record_status, COMPL_REG_NUM_1,COMPL_REG_NUM_2, REPLACE( IF (COMPL_REG_NUM_2 = ?, IFNULL(GROUP_CONCAT(COMPL_REG_NUM_1,record_status),''), IFNULL(GROUP_CONCAT(COMPL_REG_NUM_2,record_status),'')) , ?, '') as linked from t_complaint_linking where (COMPL_REG_NUM_1=? or COMPL_REG_NUM_2=?)  and record_status='C' and lang_cd=? ";
		
		PreparedStatement psmt=con.prepareStatement(linkedQuery);
		psmt.setString(1,complaintBaseDTO.getComplaintNumber());
		psmt.setString(2,complaintBaseDTO.getComplaintNumber());
		psmt.setString(3,complaintBaseDTO.getComplaintNumber());
		psmt.setString(4,complaintBaseDTO.getComplaintNumber());
		psmt.setInt(5,complaintBaseDTO.getLoggedInUserDto().getLanguageId());
		ResultSet rs=psmt.executeQuery();
		String str="";
		// Only the last row with a non-empty linked value is kept.
		while(rs.next())
		{
			if(!"".equals(rs.getString("linked"))){
				str=rs.getString("linked");
			}
		}
		
		String[] linkedRegNum=str.split(",");
		
		
		String linkedNo="";
		String lastDigit;
		// Entries whose last character is "C" are kept with every "C" removed, so "C0012C,C0015C"
		// gives "0012,0015," with its trailing comma.
		for(String value:linkedRegNum)
		{
			if(value==null || value.isEmpty())
				continue;
			lastDigit=value.substring(value.length() - 1);
			if("C".equalsIgnoreCase(lastDigit)){
				linkedNo=linkedNo+value.replace("C", "")+",";
			}
			
		}
		// No kept entries store null rather than an empty string.
		if(linkedNo==null || linkedNo.isEmpty()){
			complaintBaseDTO.setLinkedDelinkedRegNums(null);
		}else{
			complaintBaseDTO.setLinkedDelinkedRegNums(linkedNo);
		}
	}

	public void get_IS_SUBSQNT_REMARKS_REQD(String compRegNum, ComplaintDto complaintDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside get_IS_SUBSQNT_REMARKS_REQD(String compRegNum)");
		// The hierarchy join is keyed on the bound office code, not on any complaint column. The
		// supervisor office therefore belongs to the logged-in user's police station. IFNULL turns
		// a missing hierarchy row into an empty string.
		String query = "select ei.COMPL_EO_SRNO,ei.EO_CD,cr.IS_SUBSQNT_REMARKS_REQD, IFNULL(oh.SUPERVISOR_OFFICE_CD,'') as SUPERVISOR_OFFICE_CD "
				+ " from t_complaint_reg_info  cr left join m_office_hierarchy oh on oh.OFFICE_CD=? "
				+ " left join t_complaint_enquiry_info ei on ei.COMPL_REG_NUM=cr.COMPL_REG_NUM and ei.lang_cd=cr.lang_cd "
				+ "  where cr.COMPL_REG_NUM=? and cr.lang_cd=?";
		Connection con;
		PreparedStatement pst = null;
		ResultSet rs = null;

		con = this.getConnection();
		try {
			pst = con.prepareStatement(query);
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			pst.setString(2, compRegNum);
			pst.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pst.executeQuery();

			// The enquiry join can return one row per enquiry. Each row overwrites the previous
			// values, so the last row returned wins. If the complaint is not found, the DTO is
			// left untouched.
			while (rs.next()) {
				complaintDto.setIsSubRemarksReqd(rs.getString("IS_SUBSQNT_REMARKS_REQD"));
				complaintDto.setSupervisorOfficeCd(rs.getString("SUPERVISOR_OFFICE_CD"));
				complaintDto.setComplaintEnquirySrno(rs.getString("COMPL_EO_SRNO"));
				complaintDto.setEnquiryOfficerCode(rs.getString("EO_CD"));
			}
		} catch (Exception ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			this.releaseJDBCResources(con, rs, pst);
		}
	}
	/**
	 * Runs on the caller's connection and leaves it open. Only this method's statement and result
	 * set are closed here.
	 */
	private void getTransferDetails(ComplaintBaseDTO complaintBaseDTO, Connection con) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "getTransferDetails(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement psmt = null;
		ResultSet rs = null;

		// Complaints whose TRANSFER_FLAG is null yield no rows, so the transfer fields stay as
		// they were. When the police-station join misses (ps_cd null or 0), the name and code of
		// the office type are used instead.
		String query = "select IFNULL(com.TRANSFER_REASON,'') as TRANSFER_REASON,com.TRANSFER_FLAG, IF(IFNULL(ps.ps_cd,0)=0,ot.office_name,ps.PS) as FROMPSOFFICE, IF(IFNULL(ps.ps_cd,0)=0,ot.office_cd, ps.PS_CD) as FROMPSOFFICECD,"
				+ " IF(IFNULL(ot.office_type_desc,'')='', '',ot.office_type_desc) as FROMOFFICETYPE from t_complaint_reg_info com left join m_police_Station ps on com.TRANSFER_FROM_PS_CD=ps.ps_cd and com.lang_cd=ps.lang_cd"
				+ " left join m_office_types ot  on ot.office_cd=com.TRANSFER_FROM_OFFICE_CD where com.COMPL_REG_NUM=? and com.lang_cd=? and com.TRANSFER_FLAG is not null";
		try {

			psmt = con.prepareStatement(query);
			psmt.setString(1, complaintBaseDTO.getComplaintNumber());
			psmt.setInt(2, complaintBaseDTO.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				complaintBaseDTO.setComplaintTransferFromPs(rs.getString("FROMPSOFFICE"));
				complaintBaseDTO.setComplaintTransferFromPsType(rs.getString("FROMOFFICETYPE"));
				complaintBaseDTO.setComplaintTransferReason(rs.getString("TRANSFER_REASON"));
			}
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (psmt != null) {
				psmt.close();
			}

		}
		
	}
	public void checkForActionTakenCombo(ComplaintDto complaintDto, LoggedInUserDto loggedInUserDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"inside checkForActionTakenCombo(ComplaintDto complaintDto, LoggedInUserDto loggedInUserDto) ");
		ResultSet rs = null;
		PreparedStatement psmt = null;
		String query = " select IS_SUBSQNT_REMARKS_REQD,COMPLAINT_NATURE_CD,SUBMIT_OFFICE_CD,SUBMIT_PS_CD "
				+ " from t_complaint_reg_info  where compl_reg_num=? and lang_cd=?";
		Connection con = this.getConnection();
		try {
			psmt = con.prepareStatement(query);
			psmt.setString(1, complaintDto.getComplaintNumber());
			psmt.setInt(2, loggedInUserDto.getLanguageId());
			rs = psmt.executeQuery();
			// getInt returns 0 when COMPLAINT_NATURE_CD is SQL NULL. A stored null therefore
			// arrives as nature code 0.
			while (rs.next()) {
				complaintDto.setIsSubRemarksReqd(rs.getString("IS_SUBSQNT_REMARKS_REQD"));
				complaintDto.setSubmitOfficeCD(rs.getString("SUBMIT_OFFICE_CD"));
				complaintDto.setComplaintNatureCd(rs.getInt("COMPLAINT_NATURE_CD"));
				complaintDto.setCsdPoliceStation(rs.getString("SUBMIT_PS_CD"));
			}

		} catch (Exception ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);
			if (con != null)
				try {
					con.close();
				} catch (Exception ex) {
					jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
				}

		}

	}
	public void sendEMail(ComplaintBaseDTO complaintBaseDTO, Integer emailType, String ccMail, Connection con) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"inside sendEMail(ComplaintBaseDTO complaintBaseDTO, Integer emailType, String ccMail, Connection con)");
		String email = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getEmailId();
		String firstName = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
				.getFirstName();

		// Nothing is sent when the complainant has no email address, or when it is empty.
		if (email != null && !"".equals(email)) {
			GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
			// The template list is read by position: index 0 is the subject, index 1 is the body.
			List<String> emailDetailsList = genericRegistrationBo.getEmailType(emailType, con);

			String emailName = emailDetailsList.get(0);
			String emailDesc = emailDetailsList.get(1);

			// emailType is unboxed here, so a null type throws NullPointerException. Only types 5
			// and 6 get placeholders replaced; other types are sent as stored. String.replace
			// throws if the first name, complaint number, status or action taken is null.
			if (emailType == 5) {
				emailDesc = emailDesc.replace("$User", firstName);
				emailDesc = emailDesc.replace("$complaintNo", complaintBaseDTO.getComplaintNumber());
			}
			if (emailType == 6) {
				emailDesc = emailDesc.replace("$status1", complaintBaseDTO.getComplaintStatus());
				emailDesc = emailDesc.replace("$status2", complaintBaseDTO.getComplaintActionTaken());
			}

			genericRegistrationBo.mailService(emailType, null, email, ccMail, emailName, emailDesc, con,
					complaintBaseDTO.getLoggedInUserDto());
		}

	}
	public void sendSMS(ComplaintBaseDTO complaintBaseDTO, Integer smsType, Connection con) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"inside sendSMS(ComplaintBaseDTO complaintBaseDTO, Integer smsType, Connection con)");
		String mobileOne=null;
		String mobileTwo=null;
		String mobNO= null;
		if(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
				.getMobileNumerOne()!=null){
			mobileOne = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
					.getMobileNumerOne().toString();
		}
		if(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
				.getMobileNumerTwo()!=null){
			mobileTwo = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
					.getMobileNumerTwo().toString();
		}
		
		// The two numbers are joined with no separator. For example, "111" and "222" give
		// "111222". If either number is missing, mobNO stays null and no SMS is sent.
		if(mobileOne!=null && mobileTwo!=null){
			mobNO= mobileOne+mobileTwo;
		}
		
		String firstName = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
				.getFirstName();

		if (mobNO != null && !"".equals(mobNO)) {
			GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
			// Same template layout as for email: index 0 is the name, index 1 is the text.
			List<String> emailDetailsList = genericRegistrationBo.getSMSType(smsType, con);

			String smsName = emailDetailsList.get(0);
			String smsDesc = emailDetailsList.get(1);

			// Same rule as sendEMail. Only types 5 and 6 substitute placeholders, and a null
			// smsType or null replacement value throws.
			if (smsType == 5) {
				smsDesc = smsDesc.replace("$User", firstName);
				smsDesc = smsDesc.replace("$complaintNo", complaintBaseDTO.getComplaintNumber());
			}
			if (smsType == 6) {
				smsDesc = smsDesc.replace("$status1", complaintBaseDTO.getComplaintStatus());
				smsDesc = smsDesc.replace("$status2", complaintBaseDTO.getComplaintActionTaken());
			}

			genericRegistrationBo.smsService(smsType, null, mobNO, smsName, smsDesc, con,
					complaintBaseDTO.getLoggedInUserDto());
		}

	}
	/**
	 * Lists the enquiries of one complaint, in ascending enquiry serial order. Only enquiries with
	 * non-empty details are included. GROUP BY gives one row per enquiry, so an enquiry with
	 * several enquiry-officer files shows only one of them. Staff names are always read in
	 * language code 99.
	 */
	private void getComplaintMultipleEnquiryDetails(ComplaintBaseDTO complaintBaseDTO, Connection con)
			throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside getComplaintMultipleEnquiryDetails(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		String query = " select cmp_file.COMPL_EO_SRNO,mp.PERSON_FULL_NAME,FN_GET_DATE_INFO(enq_info.ENQ_START_DT) as ENQ_START_DT,FN_GET_DATE_INFO(enq_info.ENQ_REPORT_DT) as ENQ_REPORT_DT,enq_info.enq_details,"
				+ " enq_info.ENQ_REMARKS,cmp_file.file_name,cmp_file.complaint_file_srno,"
				+ " cmp_file.file_desc,mp1.PERSON_FULL_NAME as Assigning_Officer from t_complaint_enquiry_info enq_info"
				+ " LEFT JOIN m_ps_staff_info mp on  mp.ps_staff_cd=enq_info.EO_CD and mp.lang_cd = 99"
				+ " LEFT JOIN m_office_types mot ON mot.OFFICE_CD=? and mot.RECORD_STATUS='C'"
				+ " LEFT JOIN m_ps_staff_info mp1 on  mp1.ps_staff_cd=mot.OFFICE_INCHARGE_CD and mp1.lang_cd = 99"
				+ " LEFT JOIN t_complaint_files cmp_file on cmp_file.compl_eo_srno=enq_info.compl_eo_srno and cmp_file.file_belongs_to = 'EnquiryOfficer' and cmp_file.lang_cd=enq_info.lang_cd"
				+ " where enq_info.COMPL_REG_NUM =? and IFNULL(enq_info.enq_details,'')<>'' and enq_info.lang_cd=? group by enq_info.COMPL_eo_srno order by  enq_info.compl_eo_srno ";

		PreparedStatement psmt = con.prepareStatement(query);
		psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
		psmt.setString(2, complaintBaseDTO.getComplaintNumber());
		psmt.setInt(3, complaintBaseDTO.getLoggedInUserDto().getLanguageId());
		ResultSet rs = psmt.executeQuery();
		List<ComplaintBaseDTO> enqDetailsList = new ArrayList<>();
		while (rs.next()) {
			ComplaintBaseDTO complaintBaseDTO1 = new ComplaintBaseDTO();
			// The start date is preferred. The report date is used when the start date is null or
			// empty.
			if (rs.getString("ENQ_START_DT") != null && !rs.getString("ENQ_START_DT").isEmpty()) {
				complaintBaseDTO1.getComplaintAssignReassignDTO().setComplaintEnquiryDate(rs.getString("ENQ_START_DT"));
			} else {
				complaintBaseDTO1.getComplaintAssignReassignDTO()
						.setComplaintEnquiryDate(rs.getString("ENQ_REPORT_DT"));
			}
			complaintBaseDTO1.getComplaintAssignReassignDTO().setEnquiryOfficerName(rs.getString("PERSON_FULL_NAME"));
			complaintBaseDTO1.getComplaintAssignReassignDTO().setEquiryOfficerDesgn(rs.getString("Assigning_Officer"));
			complaintBaseDTO1.getComplaintAssignReassignDTO().setComplaintDetails(rs.getString("enq_details"));
			complaintBaseDTO1.getComplaintAssignReassignDTO().setComplaintRemarks(rs.getString("ENQ_REMARKS"));
			complaintBaseDTO1.getComplaintAssignReassignDTO().setFileName(rs.getString("file_name"));
			complaintBaseDTO1.getComplaintAssignReassignDTO().setFileDescription(rs.getString("file_desc"));
			complaintBaseDTO1.getComplaintAssignReassignDTO().setFileNumber(rs.getString("complaint_file_srno"));
			complaintBaseDTO1.setComplEOSRNO(rs.getString("COMPL_EO_SRNO"));
			enqDetailsList.add(complaintBaseDTO1);

		}
		// Replaces any list already on the DTO. When no enquiry qualifies, an empty list is set
		// rather than null.
		complaintBaseDTO.setEnquiryDetailList(enqDetailsList);

	}
	public void updateEnquiryOfficerFields(String comp_reg_num) {
		Connection con = getConnection();
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String query = "update t_complaint_enquiry_info t, (select max(compl_eo_srno) as compl_eo_srno, EO_NAME, EO_RANK, EO_BELT_NUM from t_complaint_enquiry_info  where compl_reg_num = ?) t1 "
				+ "set t.EO_NAME = t1.EO_NAME, t.EO_RANK = t1.EO_RANK, t.EO_BELT_NUM = t1.EO_BELT_NUM "
				+ "where t.compl_eo_srno = t1.compl_eo_srno";
		try {
			psmt = con.prepareStatement(query);
			psmt.setString(1, comp_reg_num);
		} catch (SQLException ex) {
			Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
			try {
				con.rollback();
			} catch (Exception e) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
			}
		} catch (Exception ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);
		}
	}
	public List<FileUploadDto> viewFileUploadForsubmissionOfEnquiry(ComplaintBaseDTO complaintBaseDTO, String complNum,String complEoSrno) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getUploadedFileListForMLC(String mlcRegNum)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		List<FileUploadDto> fileUploadList = new ArrayList<>();
		try {
			con = this.getConnection();
			// Matches files of this complaint and of complaints linked to it with LINKED_FLAG 'Y'.
			// Both are limited to enquiry-officer files of the given enquiry serial number. The
			// same complaint number is bound to both placeholders.
			String query = "Select f.UPLOADED_FILE,f.FILE_TYPE_CD,f.FILE_SUB_TYPE_CD,f.FILE_NAME,f.FILE_DESC,f.COMPLAINT_FILE_SRNO,muf.FILE_TYPE as FILE_TYPE, mufs.FILE_SUB_TYPE as SUB_TYPE from t_complaint_files f "
					+ "left join m_upload_file_type muf on muf.FILE_TYPE_CD = f.FILE_TYPE_CD and muf.lang_cd = f.lang_cd left join m_upload_file_sub_type mufs on mufs.FILE_SUB_TYPE_CD = f.FILE_SUB_TYPE_CD and mufs.lang_cd = f.lang_cd Where (f.COMPLAINT_REG_NUM = ?  or f.COMPLAINT_REG_NUM in (select t.compl_reg_num from t_complaint_reg_info t where t.LINKED_COMPL_NUM = ? and t.LINKED_FLAG = 'Y' and t.lang_cd = f.lang_cd)) And f.LANG_CD=? and f.FILE_BELONGS_TO='EnquiryOfficer' and f.COMPL_EO_SRNO=? ";
			psmt = con.prepareStatement(query);
			psmt.setString(1, complNum);
			psmt.setString(2, complNum);
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(4, complEoSrno);
			rs = psmt.executeQuery();
			while (rs.next()) {
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("COMPLAINT_FILE_SRNO"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				// getInt yields 0 for a missing type or sub-type code.
				fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
				fileUploadDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
				fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUB_TYPE_CD"));
				fileUploadDto.setSubFileType(rs.getString("SUB_TYPE"));
				// Results are appended to the DTO's list, which is not cleared first. Calling this
				// method twice duplicates entries.
				complaintBaseDTO.getFileUploadDtoList().add(fileUploadDto);
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);

		} finally {
			try {
				psmt.close();
				rs.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
		}
		return fileUploadList;

	}
	public String complaintDescriptionUnlimited(String compl_reg_num) {
		String ComplDescUnlimited = "";
		String compl_contents = "";
		String compl_txt_contents ="";
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside complaintDescContentUnlimited");
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		// The FILE_BELONGS_TO value comes from the resource bundle key Complaint_Content, not from
		// a literal.
		String query = "select fu.file_name,fu.uploaded_file as uploaded_file,comp.compl_desc from t_complaint_reg_info comp " 
		+ " left join t_complaint_files fu on comp.compl_reg_num=fu.complaint_reg_num and comp.lang_cd=fu.lang_cd and fu.FILE_BELONGS_TO=? "
		+ " where comp.compl_reg_num=? "
		+ " and comp.lang_cd=?";
		try{
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, this.resourceBundleComp.getString("Complaint_Content"));
			stm.setString(2, compl_reg_num);
			stm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = stm.executeQuery();
			while(rs.next()){
				// getBytes returns null when the left join finds no file row. In that case the
				// description is returned alone.
				byte[] uploadedFileBlob = rs.getBytes("uploaded_file"); 
				compl_contents = rs.getString("compl_desc");
				if(uploadedFileBlob == null)
					ComplDescUnlimited = compl_contents;
				else {
					// The bytes are decoded with the platform default charset. For example,
					// description "abc" and a file holding "def" give "abc def". With several
					// matching files, only the last row's text is kept.
					compl_txt_contents =new String(uploadedFileBlob);
					ComplDescUnlimited = compl_contents+" "+compl_txt_contents;
				}
			}
		}
		catch(Exception ex){
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		}
		finally{
			try
			{
				stm.close();
				rs.close();
			}
			catch(SQLException ex)
			{
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
		}
		// Returns an empty string when the complaint is not found or the query fails.
		return ComplDescUnlimited;
		
	}
}
