package org.jalvovia.cas.state.offline.dao.deadanimal;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class DeadAnimalDao extends JalvoviaBaseDao {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(DeadAnimalDao.class.getName());

    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /**
     * This method is used to save post Mortem report details (adding post report number received date release date of body) in t_dead_animal_registration
     * table, together with the release addresses, the veterinary doctors and the uploaded files
     *
     * @param unidentifiedDeadBodyBaseDto
     * @return boolean
     */
    public boolean saveAddPostMortemReportDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6, "Inside saveAddPostMortemReportDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        // The inquest number doubles as the registration number. It must be set before the doctor
        // serials and the file serial lookup below read it.
        unidentifiedDeadBodyBaseDto.setDeadBodyRegistrationNum(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber());
        Connection con = null;
        boolean isSubmitted = false;
        PreparedStatement psmt = null;
        try {
            con = getConnection();
            // With auto-commit off, the address, registration, doctor and file writes are
            // committed together on success and rolled back on any exception.
            con.setAutoCommit(false);
            AddressInformationDto addressInformationDto = unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getAddressInformationDto();
            // This must run before the update. It stores the generated address codes on the
            // present and permanent address dtos, and the update binds those codes as
            // DB_RELEASE_ADDR_CD and DB_REL_PERM_ADDR_CD.
            insertAddressInfoIntoTable(addressInformationDto, con);

            String query = "update t_dead_animal_registration set PM_REPORT_NUM=?, "
                    + "PM_REP_RECV_DT=?, "
                    + "PM_DB_RELEASE_DT=?, "
                    + "PM_DB_RELEASE_UID=?, "
                    + "PM_DB_RELEASE_NAME=?, "
                    + "DB_RELEASE_ADDR_CD=?, "
                    + "DB_REL_PERM_ADDR_CD=?, "
                    + " RECORD_SYNC_TO = null, "
                    + "PS_RECORD_SYNC_ON = null, "
                    + "RECORD_SYNC_ON = null, "
                    + "RECORD_UPDATED_ON = Now(), "
                    + "RECORD_UPDATED_BY=?,"
                    + "DUMMY_COLUMN_2=?,"
                    + "PM_RELEASE_TO_WHOM=? "
                    + "where ANIMAL_INQUEST_NUM=? and LANG_CD=? ";
            // Parameter 8 is the user name, 9 the general status (written to DUMMY_COLUMN_2) and
            // 10 the release recipient. Parameters 11 and 12 are the inquest number and language,
            // which select the row to update.
            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPostMortemReportNumber());
            psmt.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPostMortemReportUploadDate());
            psmt.setString(3, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyreleaseDate());
            psmt.setString(4, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPersonalInfoDto().getUID());
            psmt.setString(5, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPersonalInfoDto().getFullName());
            psmt.setString(6, addressInformationDto.getPresentAddressDto().getAddressCode());
            psmt.setString(7, addressInformationDto.getPermanentAddressDto().getAddressCode());
            psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(9, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getStatus());
            psmt.setString(10, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getBodyReleasedTo());
            psmt.setString(11, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber());
            psmt.setInt(12, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            psmt.executeUpdate();
            // The update is recorded in the sync lookup table with 'U'. The statement above also
            // sets the row's own sync columns to null.
            genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_registration", unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber(), "ANIMAL_INQUEST_NUM", "U");
            saveVeternityDoctorDetails(unidentifiedDeadBodyBaseDto, con);

            // Files are inserted only when the list is non-empty.
            if (unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getFileUploadDtoList().size() > 0) {

                // New file serials continue after the highest existing one for this registration
                // number, so existing serials are not reused.
                int lastSeqNum = getLastDigitsOfSerialNumber("t_dead_animal_files", "file_upload_srno", unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(), 2, con);

                List<FileUploadDto> fileList = unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getFileUploadDtoList();

                insertDeadAnimalUploadedFileList(fileList, con, unidentifiedDeadBodyBaseDto, lastSeqNum + 1, "Dead Animal");
            }
            // The audit text is the last four digits of the inquest number, a slash and
            // JalvoviaFormatUtils.YEAR. For example, an inquest number ending in 0123 gives "0123/"
            // followed by the year.
            genericRegistrationDao.insertIntoAuditTrailTable("Dead Animal Post-Mortem Report Added", JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber()) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();
            // This is set only after commit, so any exception makes the method return false.
            isSubmitted = true;
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while updating  in t_dead_animal_registration ");
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } catch (Exception ex) {
            // Non-SQL failures, such as a non-numeric address code, also roll back the
            // transaction.
            Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex);
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return isSubmitted;
    }

    /**
     * This method is used to insert the present and permanent address information into t_person_address table
     * and to set the generated address codes on the address dtos
     *
     * @param addressInformationDto
     * @param con
     * @return
     * @throws Exception
     */
    private int insertAddressInfoIntoTable(AddressInformationDto addressInformationDto, Connection con) throws Exception {
        jalvoviaLogger.log(6, " Inside insertAddressInfoIntoTable(AddressInformationDto addressInformationDto, Connection con)");
        String identifierAddressInfo = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";
        PreparedStatement psmt = con.prepareStatement(identifierAddressInfo);
        AddressDto addressDto = null;
        try {

            // address type 1 is the present address, 2 the permanent one
            for (int i = 1; i < 3; i++) {
                // A separate code is generated for each address type on the caller's connection,
                // using the logged-in user's police station.
                String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), i, con);
                if (i == 1) {
                    addressDto = addressInformationDto.getPresentAddressDto();
                } else if (i == 2) {
                    addressDto = addressInformationDto.getPermanentAddressDto();
                }
                addressDto.setAddressCode(addressCode);
                // The code is bound as a number, so a non-numeric code throws
                // NumberFormatException here.
                psmt.setBigDecimal(1, new BigDecimal(addressCode));
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                // PERSON_CODE is 0 for these addresses, and ORIGINAL_RECORD is 1.
                psmt.setInt(3, 0);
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
                psmt.setString(15, addressDto.isIsSameForPermanent() ? "Y" : "N");
                psmt.setInt(16, 1);
                psmt.setString(17, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.addBatch();
                // Each address code is entered in the sync lookup table before the batch runs.
                genericRegistrationDao.insertIntoSyncLookUpTable("t_person_address", addressCode, "ADDRESS_CD", "I");
            }
            psmt.executeBatch();

        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in t_person_address ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return 0;
    }

    /**
     * This method is used to save veterinary doctor details information
     *
     * @param unidentifiedDeadBodyBaseDto
     * @param con
     * @return
     * @throws Exception
     */
    private int saveVeternityDoctorDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws Exception {
        jalvoviaLogger.log(6, "Inside saveVeternityDoctorDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        int status = 0;
        PreparedStatement psmt = null;
        int count = 1;
        String doctorQuery = "insert into t_dead_animal_doctors(LANG_CD,VET_DOCTOR_SRNO,ANIMAL_INQUEST_NUM,DOCTOR_NAME,DESIGNATION_CD,DOCTOR_OPINION,DOCTOR_OPINION_DT,DEATH_CAUSE_CD,RECORD_STATUS,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,Now(),?,'C',?,Now(),1,'PS')";

        try {
            psmt = con.prepareStatement(doctorQuery);
            List<TableModelDto> tableModelDtoList = unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getTableModelDtoList();
            for (TableModelDto tableModelDto : tableModelDtoList) {
                // two digit serial suffix appended to the registration number
                String num;
                // Serials 1 to 9 are zero-padded to two digits, and 10 and above are used as they
                // are. For example, the third doctor for registration number R gets R + "03", and
                // the twelfth gets R + "12". Counts above 99 give three digits.
                if (count >= 0 && count < 10) {
                    num = "0" + String.valueOf(count);
                } else {
                    num = String.valueOf(count);
                }
                String docSerialNum = unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum() + num;

                psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setString(2, docSerialNum);
                psmt.setString(3, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
                psmt.setString(4, tableModelDto.getColumnOneName());
                psmt.setString(5, tableModelDto.getColumnTwoKey());
                psmt.setString(6, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDoctorsOpinion());
                psmt.setInt(7, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeathCauseCode());
                psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.addBatch();
                count++;
                // The sync lookup entry uses the same serial that was bound as VET_DOCTOR_SRNO.
                genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_doctors", docSerialNum, "VET_DOCTOR_SRNO", "I");
            }
            psmt.executeBatch();

        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in t_dead_body_doctors ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return status;
    }

    /**
     * This method is used to get DeadAnimalRecords for Add DeadAnimalEnquiry Form
     *
     * @return
     */
    public List<GeneralInfoDto> getDeadAnimalRecordsForAddAnimalEnq() {
        jalvoviaLogger.log(6, " Inside getDeadAnimalRecordsForAddAnimalEnq()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<GeneralInfoDto> deadAnimalSearchList = new ArrayList<GeneralInfoDto>();
        try {
            con = getConnection();
            // Only the enquiry row with the highest DB_EO_SRNO for the inquest number is joined.
            // ifnull keeps rows with no end action in the result.
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE,d.REG_YEAR, FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,mws.SPECIES_TYPE,d.ANIMAL_ADDRESS,d.LINKED_FIR_NUM from t_dead_animal_registration d left join t_dead_animal_enquiry de on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and d.lang_cd = de.lang_cd and de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM) left JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd where d.lang_cd=? and de.ASSIGN_EO_CD=? AND ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2) group by d.ANIMAL_INQUEST_NUM order by d.RECORD_CREATED_ON desc";
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                // Only the first character of BODY_TYPE is kept.
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                generalInfoDto.setFirNumber(rs.getString("LINKED_FIR_NUM"));
                deadAnimalSearchList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return deadAnimalSearchList;
    }

    /**
     * This method is used to get advance search result of dead animal enquiry
     *
     * @param inquestNo
     * @param fromDate
     * @param toDate
     * @param specieTypeCd
     * @return
     */
    public List<GeneralInfoDto> getDeadAnimalAdvSrchForAddAnimalEnq(String inquestNo, String fromDate, String toDate, String specieTypeCd) {
        jalvoviaLogger.log(6, "Inside getDeadAnimalAdvSrchForAddAnimalEnq(String inquestNo, String fromDate, String toDate, String specieTypeCd");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        // Both dates are parsed before the try, even when the filter is off.
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        List<GeneralInfoDto> generalInfoDtoList = new ArrayList<GeneralInfoDto>();
        List<Object> params = new ArrayList<Object>();
        try {
            con = getConnection();
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE,d.REG_YEAR, FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,mws.SPECIES_TYPE,d.ANIMAL_ADDRESS,d.LINKED_FIR_NUM from t_dead_animal_registration d left join t_dead_animal_enquiry de on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and d.lang_cd = de.lang_cd and de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM) left JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd WHERE de.ASSIGN_EO_CD=? AND ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2)"
                    + " and d.ANIMAL_INQUEST_NUM != '' ";
            params.add(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            if (!inquestNo.equals("")) {
                // Matches only the last four characters of the inquest number as a substring. For
                // example, "12" matches a number ending in 0123.
                query = query + " AND substr(d.ANIMAL_INQUEST_NUM,length(d.ANIMAL_INQUEST_NUM)-3,4) like ?";
                params.add("%" + inquestNo + "%");
            }
            if (!fromDate.equals("")) {
                // Both date bounds are inclusive, because they compare only the date part of
                // RECORD_CREATED_ON.
                query = query + " AND date(d.RECORD_CREATED_ON) >=?";
                params.add(String.valueOf(fromDateSearch));
            }
            if (!toDate.equals("")) {
                query = query + " AND date(d.RECORD_CREATED_ON) <=?";
                params.add(String.valueOf(toDateSearch));
            }
            if (specieTypeCd != null && !"0".equals(specieTypeCd)) {

                query = query + " AND d.SPECIES_TYPE_CD =?";
                params.add(specieTypeCd);

            }
            query = query + " and d.lang_cd = ? group by d.ANIMAL_INQUEST_NUM order by inquest_DT desc";
            // The language must be added last. Parameters are bound by position in the order they
            // were added to the list.
            params.add(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            psmt = con.prepareStatement(query);
            for (int i = 0; i < params.size(); i++) {
                psmt.setObject(i + 1, params.get(i));
            }

            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                generalInfoDto.setFirNumber(rs.getString("LINKED_FIR_NUM"));
                generalInfoDtoList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalInfoDtoList;
    }

}
