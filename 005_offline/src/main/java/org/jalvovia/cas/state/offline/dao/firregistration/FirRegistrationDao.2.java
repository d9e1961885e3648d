package org.jalvovia.cas.state.offline.dao.firregistration;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FirRegistrationDao extends JalvoviaBaseDao {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    String commonCode = null;
    String crimeDetailSrNo = null;

    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	public boolean interimSave(FirBaseDto firBaseDto) throws SQLException,
			Exception {
		boolean saved = false;
		PreparedStatement psmt = null;
		Connection con = null;
        ResultSet rs = null;

		String originalDate = null;
		// The original registration time is written into the SQL text rather than bound. When it
		// is null, string concatenation yields the bare word null, so REG_DT is stored as SQL
		// NULL.
		if (firBaseDto.getActAndSectionDto().getFirOrgnlRegDateandTm() != null) {
			originalDate = "'"
					+ JalvoviaFormatUtils.getStringSqlDateTime(firBaseDto
							.getActAndSectionDto().getFirOrgnlRegDateandTm())
					+ "'";
		}
		// Only 49 values are bound. REG_DT is spliced into the text, and RECORD_CREATED_ON,
		// ORIGINAL_RECORD, RECORD_SYNC_FROM and RECORD_STATUS are literals. So from GD_NUM on,
		// each parameter index is lower than its column position; index 44, for example, fills
		// OTHER_PS_POLICE_COGNZ. Keep the column list and the value list in step when adding a
		// column.
		String query = "INSERT INTO tmp_fir_registration"
				+ "(FIR_REG_NUM,STATE_CD,DISTRICT_CD,PS_CD,FIR_SRNO,REG_DT,GD_NUM,COMPL_REG_NUM,COMPL_SRC,INFORM_TYPE,SUO_OFFICER_CD, "
				+ " PERSONS_DEAD_COUNT, SERIOUSLY_HURT_COUNT,SIMPLY_HURT_COUNT,NON_INJURED_COUNT,DECEASED_PERSON_COUNT,MEANS_OF_INJURY,DOCS_UPLOADED_DESC,IS_FIR_LINKED,ACTION_TAKEN_CD,ACTION_TAKEN_REASON, ASSIGNED_IO_CD, IS_FIR_SECRET, FIR_SECRET_DT, FIR_REG_OFFICER_ID, REFUSED_SECTION_CD, REFUSAL_REASON, TRANSFER_STATE, TRANSFER_DSTRICT, TRANSFER_PS, fir_contents, RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD, "
				+ " ANY_PROP_OF_INTEREST, LANG_CD,FIR_STATUS,SRC_COURT_TYPE_CD,SRC_COURT_NAME, SRC_COURT_ORDER_NO,RECORD_SYNC_FROM,LINKED_TO_OTHER_CASE,LINKED_TO_CASE_NUM,REC_SEQ_NUM, RECORD_STATUS,GD_ENTRY_DT,INJURY_DETAILS,IS_VIDEO_AVAILABLE,OTHER_PS_POLICE_COGNZ, OFFICE_INCHARGE_NAME, OFFICE_INCHARGE_RANK, OFFICE_INCHARGE_NUM,REG_YEAR,DELAY_REASON_POL) "
				+ " values"
				+ "(?,?,?,?,?,"
				+ originalDate
				+ ",?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,1,?,?,?,?,?,?,'PS',?,?,?,'C',?,?,?,?,?,?,?,?,?)";
		try {
			closeConnectionForFir();
			con = getConnection();
			// The header row and every child insert share this transaction. Commit happens only
			// after interimSaveAllChildObjects returns, so any failure leaves no partial FIR.
			con.setAutoCommit(false);

            // Get record sequence number for FIR
			String record_Seq_Num = jalvoviaGenericUtilityBo
					.getRecordSequenceNumberFromAudit(CCTNSAPP.getLoggedInUserDto(),
							1,
							firBaseDto.getFirNumber(), "N", originalDate, con);
			firBaseDto.setRecordSequenceNumber(record_Seq_Num);
			
			psmt = con.prepareStatement(query);
			psmt.setBigDecimal(1, new BigDecimal(firBaseDto.getFirNumber()));
			psmt.setInt(2, firBaseDto.getLoggedInUserDto()
					.getLoggedInUserStateId());
			psmt.setInt(3, firBaseDto.getLoggedInUserDto()
					.getLoggedInUserDistrictId());
			psmt.setInt(4, firBaseDto.getLoggedInUserDto()
					.getLoggedInUserPoliceStationId());
			// FIR_SRNO is the last four characters of the FIR number parsed as an int, e.g. a
			// number ending in 0042 stores 42. A number shorter than four characters, or with
			// non-digits there, throws; the catch below turns that into a rollback and a false
			// result.
			psmt.setInt(
					5,
					Integer.valueOf(firBaseDto
							.getFirNumber()
							.substring(firBaseDto.getFirNumber().length() - 4,
									firBaseDto.getFirNumber().length())));
			// A blank GD number is stored as NULL; any other value must parse as a number.
			if(firBaseDto.getActAndSectionDto().getGdNumber() != null && !("").equals(firBaseDto.getActAndSectionDto().getGdNumber())){
				psmt.setBigDecimal(6, new BigDecimal(firBaseDto.getActAndSectionDto().getGdNumber()));
			}else{
				psmt.setNull(6, Types.BIGINT);
			}
			
			psmt.setString(7, firBaseDto.getActAndSectionDto()
					.getComplaintNumber());

			psmt.setInt(8, firBaseDto.getActAndSectionDto()
					.getSourceOfComplaintId());
			psmt.setInt(9, firBaseDto.getActAndSectionDto()
					.getTypeOfInformation());

			psmt.setString(10, firBaseDto.getActAndSectionDto().getOfficerID());
			
			// PERSONS_DEAD_COUNT and DECEASED_PERSON_COUNT (index 15) both take the deceased
			// count.
			psmt.setInt(11, firBaseDto.getHurtCaseDto().getNoOfPersonDeceased());
			
			psmt.setInt(12, firBaseDto.getHurtCaseDto().getSeriouslyHurt());
			psmt.setInt(13, firBaseDto.getHurtCaseDto().getSimplyHurt());
			psmt.setInt(14, firBaseDto.getHurtCaseDto().getNonInjured());
			psmt.setInt(15, firBaseDto.getHurtCaseDto().getNoOfPersonDeceased());
			
			psmt.setString(16, firBaseDto.getHurtCaseDto().getMeansOfCausingInjury());
			psmt.setString(17, firBaseDto.getHurtCaseDto().getHurtCaseDescription());
			psmt.setString(18, firBaseDto.getHurtCaseDto().isFirLinking() ? "Y" : "N");
			// ACTION_TAKEN_CD and FIR_STATUS (index 34) use the same test. A status is derived
			// only when an action has been chosen; otherwise both are NULL.
			if(firBaseDto.getActionTakenDto().getActionTakenNameId() != null && !("").equals(firBaseDto.getActionTakenDto().getActionTakenNameId())){
				psmt.setString(19, firBaseDto.getActionTakenDto().getActionTakenNameId());
			}else{
				psmt.setNull(19, Types.INTEGER);
			}

			// Missing reasons are stored as empty strings, not NULL.
			if(firBaseDto.getActionTakenDto().getResonForActionTakenSelfInv() != null){
				psmt.setString(20, firBaseDto.getActionTakenDto().getResonForActionTakenSelfInv().toString());
			} else {
				psmt.setString(20, "");
			}

			if (firBaseDto.getActionTakenDto().getNameOfIo() != null && !firBaseDto.getActionTakenDto().getNameOfIo().equals("")) {
				psmt.setString(21, firBaseDto.getActionTakenDto().getNameOfIo());
			}else{
				psmt.setString(21, null);
			}
			
			psmt.setString(22, firBaseDto.getActionTakenDto().isKeepFirSecret() ? "Y" : "N");
			psmt.setDate(23, firBaseDto.getActionTakenDto().getDurationToKeepFirSecret());
			psmt.setString(24, firBaseDto.getActionTakenDto().getIoId());
			if(firBaseDto.getActionTakenDto().getSectionUnderWhichInvestigationRefused() != null){
				psmt.setString(25, firBaseDto.getActionTakenDto().getSectionUnderWhichInvestigationRefused());
			}else{
				psmt.setNull(25, Types.INTEGER);
			}
			if(firBaseDto.getActionTakenDto().getResonForActionTaken() != null){
				psmt.setString(26, firBaseDto.getActionTakenDto().getResonForActionTaken().toString());
			}else{
				psmt.setString(26, "");
			}
			psmt.setInt(27, firBaseDto.getActionTakenDto().getPoliceStationInfo().getPoliceStationStateId());
			psmt.setInt(28, firBaseDto.getActionTakenDto().getPoliceStationInfo().getPoliceStationDistrictId());
			psmt.setInt(29, firBaseDto.getActionTakenDto().getPoliceStationInfo().getNameOfPoliceStationId());
			if(firBaseDto.getFirContentsDto().getFirContent() != null){
				psmt.setString(30, firBaseDto.getFirContentsDto().getFirContent().toString());
			}else{
			psmt.setString(30, "");
			}
			psmt.setString(31, firBaseDto.getLoggedInUserDto().getUserName());
			psmt.setString(32,"Y");
			psmt.setInt(33, firBaseDto.getLoggedInUserDto().getLanguageId());
			if(firBaseDto.getActionTakenDto().getActionTakenNameId() != null && !("").equals(firBaseDto.getActionTakenDto().getActionTakenNameId())){
				int firStatus = this.getStatusOfFirBasedOnActionTaken(firBaseDto);
				psmt.setInt(34, firStatus);
			}else{
				psmt.setNull(34, Types.INTEGER);
			}
			psmt.setInt(35, firBaseDto.getActAndSectionDto().getCourtTypeId());
			psmt.setString(36, firBaseDto.getActAndSectionDto().getNameOfCourt());
			psmt.setString(37, firBaseDto.getActAndSectionDto()
					.getCourtOrderNumber());
			psmt.setString(38, null);
			psmt.setNull(39, Types.BIGINT);
            psmt.setString(40, firBaseDto.getRecordSequenceNumber());
            psmt.setString(41, firBaseDto.getActAndSectionDto().getGdDateTime());
            psmt.setString(42, firBaseDto.getHurtCaseDto().getInjuryDetailsField());
            psmt.setString(43, firBaseDto.getFirContentsDto().getVideoFootagebutton());

			// SUO officer name, then the officer in charge details of the logged in staff
			psmt.setString(44, firBaseDto.getActAndSectionDto().getSuoOfficerName());
			
			// Element 0 goes to OFFICE_INCHARGE_NAME, 1 to OFFICE_INCHARGE_RANK and 2 to
			// OFFICE_INCHARGE_NUM, so the array needs at least three entries.
			String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
			psmt.setString(45, officerDetails[0]);
			psmt.setString(46, officerDetails[1]);
			psmt.setString(47, officerDetails[2]);
			
			// With a temporary registration number, the year comes from the DTO or is looked up
			// for that number. Otherwise it is the database server's current year, which is also
			// written back to the DTO.
			if (firBaseDto.getTempRegistrationNumber() != null
					&& !(firBaseDto.getTempRegistrationNumber()).equals("")) {
				if(firBaseDto.getFirRegYear() == null){
					String regYear = jalvoviaGenericUtilityBo.getInterimSaveFirRegYear(CCTNSAPP.getLoggedInUserDto(),firBaseDto.getTempRegistrationNumber());
					firBaseDto.setFirRegYear(regYear);
				}
				psmt.setInt(48, Integer.valueOf(firBaseDto.getFirRegYear()));
			} else {
				rs = con.prepareStatement("Select YEAR(now())").executeQuery();
				rs.next();
				psmt.setInt(48, Integer.valueOf(rs.getString(1)));
				firBaseDto.setFirRegYear(rs.getString(1));
			}
			psmt.setString(49, firBaseDto.getActAndSectionDto().getFirOrgnlDtandTmRemarks());
			psmt.executeUpdate();

			interimSaveAllChildObjects(firBaseDto, con, commonCode);
			con.commit();
			saved = true;
		} catch (SQLException e) {
			e.printStackTrace();
			logger.log(7, e);
			try {
				con.rollback();
			} catch (SQLException e1) {
				logger.log(7, e1);
			}
			saved = false;

		} catch (Exception e) {
			e.printStackTrace();
			logger.log(3, e);
			try {
				con.rollback();
			} catch (SQLException e1) {
				logger.log(3, e);
			}
			logger.log(7, e);
			saved = false;
		}
		return saved;
	}

	/**
	 * Every step uses the caller's connection and so runs inside its transaction; any exception
	 * aborts the whole save.
	 */
	private FirBaseDto interimSaveAllChildObjects(FirBaseDto firBaseDto,
			Connection con, String commonCode) throws SQLException, Exception {
		interimSaveActsSectionMajor(firBaseDto, con);
		personalInfoInterimSave(firBaseDto, con);
		interimSavePersonIdData(firBaseDto, con);
		interimSaveComplainantAddess(firBaseDto, con);
		interimSaveOccurenceInformation(firBaseDto, con);
		interimVictimPersonalInfoSubmit(firBaseDto, con);
		saveFIRAccusedInfo(firBaseDto, con);
		saveInterinPropertyInfoTable(firBaseDto, con, commonCode);
		interimSaveAssignedIODetails(firBaseDto, con);
		saveInterimFiles(firBaseDto, con);
		saveLinkedFir(firBaseDto,con);
		return firBaseDto;
	}

    private void saveLinkedFir(FirBaseDto firBaseDto,Connection con) throws SQLException, Exception {
        String tableName = " t_fir_link_other_case ";
        String columnName = " ";
        String columnValue = " ";

        // Before final submit, rows go to the tmp table and also carry REC_SEQ_NUM. That value is
        // spliced into the text unquoted rather than bound, so it must be a plain number for the
        // statement to parse.
        if(!firBaseDto.isFIRSubmitFired()){
            tableName = " tmp_fir_link_other_case ";
            columnName = " ,REC_SEQ_NUM ";
            columnValue = "," +firBaseDto.getRecordSequenceNumber();
        }

        PreparedStatement pst = null;
        String query = "insert into "+tableName+" (FIR_LINK_SRNO,"
                         + "LANG_CD,FIR_REG_NUM,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM, "
                         + " ORIGINAL_RECORD, RECORD_CREATED_ON, RECORD_CREATED_BY, "
                         + " RECORD_SYNC_FROM,RECORD_STATUS "+ columnName +",OTHER_CASE_REG_DT)values"
                         + "(?,?,?,?,?,?,now(),?,'PS','C'"+columnValue+",? )";

        pst = con.prepareStatement(query);
        // An empty list inserts nothing. Each row is executed on its own rather than batched.
        List<FirLinkingDto> firLinkingDtoList = firBaseDto.getFirLinkingDtoList();
        int serialNumber = 0;
        // Link serials are the FIR number followed by 001, plus the list index: FIR 12345 gives
        // 12345001, then 12345002 and so on. Past 999 links the addition carries into the FIR
        // digits, e.g. 12345001 + 999 = 12346000.
        String generated_fir_link_srno = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
        try {
            for (FirLinkingDto firLinkingDto : firLinkingDtoList) {
                BigInteger fir_link_srno = new BigInteger(generated_fir_link_srno).add(new BigInteger(String.valueOf(serialNumber)));
                pst.setBigDecimal(1, new BigDecimal(fir_link_srno));
                pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                pst.setString(3, firBaseDto.getFirNumber());

                // Null, empty, or the text "null" in any case means no value and is stored as
                // NULL.
                if(firLinkingDto.getOtherCaseTypeCD() != null && !firLinkingDto.getOtherCaseTypeCD().isEmpty()
                        && !"null".equalsIgnoreCase(firLinkingDto.getOtherCaseTypeCD())){
                    pst.setString(4, firLinkingDto.getOtherCaseTypeCD());
                } else {
                    pst.setNull(4, Types.INTEGER);
                }

                if(firLinkingDto.getRegNum() != null && !firLinkingDto.getRegNum().isEmpty()
                        && !"null".equalsIgnoreCase(firLinkingDto.getRegNum())){
                    pst.setString(5, firLinkingDto.getRegNum());
                } else {
                    pst.setNull(5, Types.BIGINT);
                }

                pst.setInt(6, 1);
                pst.setString(7, firBaseDto.getLoggedInUserDto().getUserName());
                pst.setDate(8, JalvoviaFormatUtils.getSqlDate(firLinkingDto.getRegDate()));
                pst.executeUpdate();
                serialNumber++;
            }
        } catch (SQLException ex) {
            logger.log(7, "FIR: Error while inserting data in table : "+tableName);
            throw ex;
        }
    }

    /**
     * Returns the registration number of the first tmp_fir_registration row for the user's
     * language, or null if there is none or the query fails. With several rows the choice is left
     * to the database, as there is no ORDER BY.
     */
    public String isFirSaved() {
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		String query = "select fir_reg_num from tmp_fir_registration where lang_cd = ?";
		String fir_reg_num = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				fir_reg_num = rs.getString("fir_reg_num");
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
            try {
				if (psmt != null) {
					psmt.close();
				}
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
        }
		return fir_reg_num;
	}
    
    /**
     * Returns the sum of the two helpers' results.
     */
    private int interimSaveActsSectionMajor(FirBaseDto firBaseDto,
    		Connection conn) throws SQLException, Exception {
    	int i = interimSaveActAndSection(firBaseDto, conn);
    	int j = interimSaveAMajotHeadMinorHead(firBaseDto, conn);
    	return i + j;
    }


	private int interimSaveActAndSection(FirBaseDto firBaseDto, Connection con)
			throws SQLException, Exception {

        PreparedStatement psmt = null;
        int[] updateCounts = null;
        int numberOfRecords = 0;
        String act_srno_column_name = "";
        String crime_detail_srno_column_name = " ";
        String crime_detail_srno = " ";

        String generatedSerialNumber = "";
        ArrayList<String> tableList = new ArrayList<>();
        tableList.add("tmp_fir_act_section");

        for (String tableName : tableList) {
            String sqlQuery = "";
            int serialNumber = 0;
            if (tableName.equalsIgnoreCase("tmp_fir_act_section")) {
                act_srno_column_name = "FIR_ACT_SRNO";
                // Same scheme as the linked cases: FIR number plus 001, incremented once per
                // act/section row.
                generatedSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
            } else {
                act_srno_column_name = "CRIME_ACT_SRNO";
                crime_detail_srno_column_name = ", CRM_DETAIL_SRNO";
                crime_detail_srno = ", '"+crimeDetailSrNo + " '";
                generatedSerialNumber = crimeDetailSrNo + StringPadding.leftPad("1",2,"0");
            }
            sqlQuery = "INSERT INTO "
                    + tableName
                    + " ( "
                    + act_srno_column_name
                    + "   ,LANG_CD, FIR_REG_NUM,ACT_CD,SECTION_CD, RECORD_CREATED_BY, RECORD_CREATED_ON, ORIGINAL_RECORD,RECORD_SYNC_FROM,REC_SEQ_NUM,RECORD_STATUS"
                    + crime_detail_srno_column_name
                    + ",OTHER_CASE_TYPE_CD,OTHER_CASE_NUM )VALUES(?,?,?,?,?,?,Now(),?,'PS', ?, 'C' "
                    + crime_detail_srno + ",?,? )";

            psmt = con.prepareStatement(sqlQuery);
            List<TableModelDto> actSectionList = firBaseDto.getActAndSectionDto().getActsAndSectionTableList();
            try {
                for (TableModelDto tableModelDto : actSectionList) {
                    BigInteger actSecSerialNumber = new BigInteger(generatedSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
                    psmt.setBigDecimal(1, new BigDecimal(actSecSerialNumber));
                    psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));
                    psmt.setString(4, tableModelDto.getColumnOneKey());
                    psmt.setString(5, tableModelDto.getColumnTwoKey());
                    psmt.setString(6, firBaseDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(7, 1);
                    psmt.setString(8, firBaseDto.getRecordSequenceNumber());

                    if(tableModelDto.getOtherCaseTypeCD() != null && !tableModelDto.getOtherCaseTypeCD().isEmpty()
                            && !tableModelDto.getOtherCaseTypeCD().equalsIgnoreCase("null")){
                        psmt.setString(9, tableModelDto.getOtherCaseTypeCD());
                    } else {
                        psmt.setNull(9, Types.INTEGER);
                    }

                    if(tableModelDto.getOtherCaseNum() != null && !tableModelDto.getOtherCaseNum().isEmpty()
                            && !"null".equalsIgnoreCase(tableModelDto.getOtherCaseNum())){
                        psmt.setString(10, tableModelDto.getOtherCaseNum());
                    } else {
                        psmt.setNull(10, Types.BIGINT);
                    }

                    serialNumber++;
                    psmt.addBatch();
                }

                // numberOfRecords is the number of batched statements, not the sum of affected-row
                // counts, and it reflects only the last table processed.
                updateCounts = psmt.executeBatch();
                if (updateCounts != null) {
                    numberOfRecords = updateCounts.length;
                }
            } catch (SQLException ex) {
                logger.log(7, "FIR: Error while inserting data in table : " + tableName);
                throw ex;
            }
        }
        return numberOfRecords;
    }

}
