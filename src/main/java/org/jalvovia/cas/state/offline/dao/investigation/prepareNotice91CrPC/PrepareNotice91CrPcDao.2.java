/*
 * Reads and writes the records behind a notice: it loads an accused person's present and permanent
 * addresses into the accused DTO, fills an officer DTO with the office of a given user, and saves
 * a notice together with its accused persons and their addresses. The save path runs on one
 * connection with auto-commit off: savePrepareNoticeDetails inserts the notice row, then calls
 * saveAccusedInfo, which calls saveAccusedAddress for each accused, and commits only after all of
 * them and the audit entry succeed. The logged-in user held by CCTNSAPP supplies the language,
 * police station and staff code bound into every query. The address list that
 * getAccusedPersonAddress fills is the list that saveAccusedAddress later writes.
 */
package org.jalvovia.cas.state.offline.dao.investigation.prepareNotice91CrPC;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.EoIoDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNotice91CrPcDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNoticeAccusedDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/** DAO for 91 CrPC prepare-notice records: loading the accused person's addresses,
 * loading the officer's office details, saving the notice with its accused and their
 * addresses, and the related audit and sync entries.
 */
public class PrepareNotice91CrPcDao extends JalvoviaBaseDao {

	/**
	 * Shared by every method here; the numeric first argument is the level each message is logged
	 * at.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PrepareNotice91CrPcDao.class.getName());
	/**
	 * Writes the sync look-up and audit-trail entries that follow a successful notice insert.
	 */
	GenericRegistrationDao genRegDAO = new GenericRegistrationDao();

	/**
	 * Description: Loads the present and permanent addresses of the accused from t_accused_addresses
	 * 
	 * @param prepareNoticeAccusedDto
	 */

	public void getAccusedPersonAddress(final PrepareNoticeAccusedDto prepareNoticeAccusedDto) {

		logger.log(6, "getPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String query = null;
		try {
			con = this.getConnection();
			AddressDto addressDto;
			// DISTINCT with LIMIT 2 returns at most two rows, one per address type. The ifnull
			// calls turn missing address lines, village and tehsil into empty strings. Because
			// state and district use inner joins, an address whose state or district code has no
			// match in the user's language is not returned.
			query = "select distinct t.ADDRESS_TYPE,"
					+ "ifnull(t.address_line_1,'') as address_line_1,"
					+ "ifnull(t.address_line_2,'') as address_line_2,"
					+ "ifnull(t.address_line_3,'') as address_line_3,"
					+ " ifnull(t.VILLAGE,'') as VILLAGE,"
					+ "ifnull(t.TEHSIL,'') as TEHSIL,"
					+ "n.NATIONALITY,"
					+ "s.STATE,"
					+ "t.IS_PERM_ADDR_SAME,"
					+ " d.district,"
					+ "ps.PS,"
					+ "t.PINCODE "
					+ " from t_accused_addresses t"
					+ " left join m_nationality n on t.COUNTRY_CD=n.NATIONALITY_CD and t.LANG_CD=n.LANG_CD"
					+ " inner join m_state s on t.STATE_CD=s.STATE_CD And t.LANG_CD=s.LANG_CD "
					+ "inner join m_district d on t.DISTRCT_CD=d.District_CD and  t.LANG_CD=d.LANG_CD "
					+ "left join m_police_station ps on t.PS_CD=ps.PS_CD and  t.LANG_CD=ps.LANG_CD " 
					+ "where t.accused_srno = ? and" + " t.LANG_CD = ? Limit 2";

			// Executing query
			psmt = con.prepareStatement(query);
			// The accused serial and the language id are both bound as strings.
			psmt.setString(1, String.valueOf(prepareNoticeAccusedDto.getAccused_Srno()));
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs = psmt.executeQuery();

			// A SQLException anywhere in this loop is only logged, so the DTO can be left with one
			// address filled and the other not.
			while (rs.next()) {
				addressDto = new AddressDto();
				// A null or non-numeric ADDRESS_TYPE throws NumberFormatException, which is not
				// caught here.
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
				// Only "Y" and "N" are mapped; any other value, including null, leaves the flag at
				// whatever the new AddressDto holds.
				if ("Y".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(false);
				}
				// A null pincode is skipped rather than parsed, so the DTO keeps its default pin.
				if (rs.getString("PINCODE") != null) {
					addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				}
				// Type 1 is stored as the present address and every other type as the permanent
				// one; in both cases the same DTO is also handed to setAddressDtoList, which is
				// the list saveAccusedAddress reads.
				if (addressDto.getAddressType() == 1) {
					prepareNoticeAccusedDto.setPresentAddressDto(addressDto);
					prepareNoticeAccusedDto.setAddressDtoList(prepareNoticeAccusedDto.getPresentAddressDto());
				} else {
					prepareNoticeAccusedDto.setPermanentAddreesDto(addressDto);
					prepareNoticeAccusedDto.setAddressDtoList(prepareNoticeAccusedDto.getPermanentAddreesDto());
				}
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}

		finally {
			releaseJDBCResources(con, rs, psmt);
		}

	}

	
	/**
	 * Copies office name, type and code for the user into the given DTO and returns that same DTO.
	 * If several rows match, the last row read wins; if none match, or a SQLException occurs, the
	 * DTO comes back unchanged from the failing point.
	 */
	public EoIoDto officeDetail(final EoIoDto prepareNoticeIoEoDto,final String userSrNo) {

		logger.log(6, "Inside loadHollOffice()");
		PreparedStatement smt = null;
		Connection con = null;  
		ResultSet rs = null;      
		try{ 
			con = this.getConnection();
			String officeSQL ="select m.Office_type_desc,m.office_name,m.office_cd from m_office_types m left join t_user_info tu on m.office_cd=tu.office_cd where tu.user_srno= ?";
			//Executing query 
			smt = con.prepareStatement(officeSQL);
			// The serial is bound with a leading space added to it.
			smt.setString(1, " " + userSrNo);
			rs = smt.executeQuery();
			while(rs.next()){
				prepareNoticeIoEoDto.setOfficeName(rs.getString("office_name"));
				prepareNoticeIoEoDto.setOfficeType(rs.getString("Office_type_desc"));
				prepareNoticeIoEoDto.setOffice_CD(rs.getString("Office_cd"));
			}     
		}catch(SQLException ex){
			logger.log(7,ex);                   
			return prepareNoticeIoEoDto;
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return prepareNoticeIoEoDto;
	}
	
	
	public boolean savePrepareNoticeDetails(final PrepareNotice91CrPcDto prepareNotice91CrPcDto,final ResourceBundle resourceBundle)
			throws Exception {
		logger.log(6, "Inside loadHollOffice()");
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
		boolean isSaved = false; 
		try {
			con = this.getConnection();

			String save_PrepareNotice = "INSERT INTO t_eow_freezing_order_reg(NOTICE_REQ_NUM,LANG_CD,PS_CD,"
					+ "REG_TYPE_CD,REG_TYPE_NUM,REG_DT,EO_IO_NAME,EO_IO_RANK,EO_IO_NUM,EO_IO_OFFICE_CD, "
					+ " EO_IO_OFFICE_TYPE, EO_IO_OFFICE_NAME,REQUEST_DT,REQUEST_TYPE_CD,REQ_OFFICER_NAME,REQ_OFFICER_DESGN,"
					+ "AGENCY_TYPE_CD,OTHER_AGENCY_TYPE,REQ_AGENCY_NAME, REQ_AGENCY_ADDR,REMARKS, RECORD_STATUS, RECORD_CREATED_ON, "
					+ "RECORD_CREATED_BY, RECORD_SYNC_FROM,ORIGINAL_RECORD) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'C',sysdate(),?,'PS',1)";
			// Auto-commit is off so the notice, accused, person, address, agency and audit writes
			// commit or roll back together.
			con.setAutoCommit(false);
			String pnNo = null;
			// An existing non-empty notice number is reused; otherwise one is generated for the
			// user's police station on this same connection and written back to the DTO, so the
			// insert, sync entry, accused rows and audit text all use it.
			if (prepareNotice91CrPcDto.getPrepareNoticeNumber() != null
					&& !(prepareNotice91CrPcDto.getPrepareNoticeNumber().equals(""))) {
				pnNo = prepareNotice91CrPcDto.getPrepareNoticeNumber();
			} else {
				pnNo = new JALVOVIANumberGeneratorBo().getPNNumber(
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
				prepareNotice91CrPcDto.setPrepareNoticeNumber(pnNo);
			}
			smt = con.prepareStatement(save_PrepareNotice);

			// The notice number must be numeric; BigDecimal throws NumberFormatException
			// otherwise.
			smt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
			smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			smt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			// The selected option picks the registration type and number: the FIR label gives type
			// 1 with the FIR number, the NCR label gives type 6 with the NCR number, and anything
			// else gives type 9 with the complaint registration number.
			if (resourceBundle.getString("INVEST_FIR").equals(prepareNotice91CrPcDto.getOptionOfSelection())) {
				smt.setInt(4, 1);
				smt.setBigDecimal(5, new BigDecimal(prepareNotice91CrPcDto.getFirNumber()));
			} else if (resourceBundle.getString("INVEST_NCR").equals(prepareNotice91CrPcDto.getOptionOfSelection())) {
				smt.setInt(4, 6);
				smt.setBigDecimal(5, new BigDecimal(prepareNotice91CrPcDto.getNcrNumber()));
			} else {
				smt.setInt(4, 9);
				smt.setBigDecimal(5, new BigDecimal(prepareNotice91CrPcDto.getComplaintRegNumber()));
			}

			// Dates are bound as the DTO's strings; a null or empty date becomes SQL NULL.
			if (prepareNotice91CrPcDto.getRegistrationDate() != null && !prepareNotice91CrPcDto.getRegistrationDate().isEmpty()) {
				smt.setString(6, (prepareNotice91CrPcDto.getRegistrationDate()));
			} else {
				smt.setNull(6, Types.VARCHAR);
			}
			smt.setString(7, prepareNotice91CrPcDto.getEoIoDto().getEoIo_Name());

			smt.setString(8, prepareNotice91CrPcDto.getEoIoDto().getEoIo_Rank());

			smt.setString(9, prepareNotice91CrPcDto.getEoIoDto().getEoIo_Num());

			// The office code filled by officeDetail must be numeric here.
			smt.setBigDecimal(10, new BigDecimal(prepareNotice91CrPcDto.getEoIoDto().getOffice_CD()));

			smt.setString(11, prepareNotice91CrPcDto.getEoIoDto().getOfficeType());

			smt.setString(12, prepareNotice91CrPcDto.getEoIoDto().getOfficeName());

			if (prepareNotice91CrPcDto.getRequestedDate() != null && !prepareNotice91CrPcDto.getRequestedDate().isEmpty()) {
				smt.setString(13, (prepareNotice91CrPcDto.getRequestedDate()));
			} else {
				smt.setNull(13, Types.VARCHAR);
			}

			smt.setInt(14, prepareNotice91CrPcDto.getRequest_Type_CD());

			smt.setString(15, prepareNotice91CrPcDto.getReqOfficerName());

			smt.setString(16, prepareNotice91CrPcDto.getReqOfficerDesignation());

			smt.setInt(17, prepareNotice91CrPcDto.getAgency_Type_CD());
			// The free-text other agency type is stored only for agency type codes 12 and 13, and
			// is NULL for every other code.
			if ((prepareNotice91CrPcDto.getAgency_Type_CD()) == 12 || (prepareNotice91CrPcDto.getAgency_Type_CD()) == 13) {
				smt.setString(18, (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther()));

			} else {
				smt.setNull(18, Types.VARCHAR);
			}
			smt.setString(19, prepareNotice91CrPcDto.getReqAgencyName());

			smt.setString(20, prepareNotice91CrPcDto.getReqAgencyAddress());

			smt.setString(21, prepareNotice91CrPcDto.getRemarks());

			smt.setString(22, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());

			smt.executeUpdate();
			// The sync entry is written right after the insert, inside the same transaction.
			genRegDAO.insertIntoSyncLookUpTable("t_eow_freezing_order_reg",
					prepareNotice91CrPcDto.getPrepareNoticeNumber(), "NOTICE_REQ_NUM", "I");

			// saving Accused Details
			saveAccusedInfo(prepareNotice91CrPcDto, con);
			// saving Agency Details
			saveAgencyDetails(prepareNotice91CrPcDto, con);
			// audit trail entry: Freezing Order Submitted
			genRegDAO.insertIntoAuditTrailTable("Freezing Order Submitted",
					JalvoviaFormatUtils.getLastFourDigit(prepareNotice91CrPcDto.getPrepareNoticeNumber()) + "/"
							+ JalvoviaFormatUtils.YEAR);
			// isSaved is set before commit; if commit throws a SQLException the catch block rolls
			// back and resets it to false.
			isSaved = true;
			con.commit();

		} catch (SQLException ex) {
			// Only SQLException is caught and rolled back here; any other exception, such as a
			// NumberFormatException from a non-numeric number, leaves this method uncommitted and
			// propagates to the caller after the finally block.
			logger.log(7, ex);
			try {
				con.rollback();
				isSaved = false;
			} catch (SQLException e1) {
				logger.log(7, e1);
				isSaved = false;
			}

		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return isSaved;
	}
	
	
	/**
	 * Every accused in the list gets a freshly generated serial, which overwrites any serial
	 * already on the DTO and serves as both the accused code and the person code, so the three
	 * inserts for one accused share one key.
	 */
	private void saveAccusedInfo(final PrepareNotice91CrPcDto prepareNotice91CrPcDto,Connection con)
			throws SQLException, Exception {
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String tableName = "";
		List<PrepareNoticeAccusedDto> accusedDetailsDtoList = prepareNotice91CrPcDto.getPrepareNoticeAccusedDtoList();
		try {
			for (PrepareNoticeAccusedDto pna : accusedDetailsDtoList) {
				// tableName records which insert is running so the error log names the table that
				// failed.
				tableName = "t_eow_accused";
				String eowAccused = "INSERT INTO t_eow_accused(ACCUSED_PERSON_CD,LANG_CD,NOTICE_REQ_NUM,"
						+ "IS_ACCUSED_SUSPECT,RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM,"
						+ "ORIGINAL_RECORD )  values(?,?,?,'S','C',sysdate(),?,'PS',1)";
				String accNo = new JALVOVIANumberGeneratorBo().getAccusedSerialNumber(
						CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
				pna.setAccused_Srno(accNo);
				psmt = con.prepareStatement(eowAccused);
				psmt.setBigDecimal(1, new BigDecimal(pna.getAccused_Srno()));
				psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
				psmt.setString(4, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
				psmt.executeUpdate();

				tableName = "t_person_info";
				String accusedQuery = "INSERT INTO t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,"
						+ "FIRST_NAME,FULL_NAME,RELATION_TYPE_CD,RELATIVE_NAME,RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM,ORIGINAL_RECORD)"
						+ " values(?,?,'67',?,?,?,?,'C',sysdate(),?,'PS',1)";
				psmt = con.prepareStatement(accusedQuery);
				psmt.setBigDecimal(1, new BigDecimal(pna.getAccused_Srno()));
				psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psmt.setString(3, pna.getAccusedName());
				psmt.setString(4, pna.getAccusedName());
				// A null relation type or one whose text is empty is stored as SQL NULL; the same
				// rule applies to the relative name below.
				if (pna.getRelationType_CD() != null && !(pna.getRelationType_CD().toString().isEmpty())) {
					psmt.setInt(5, pna.getRelationType_CD());
				} else {
					psmt.setNull(5, Types.INTEGER);
				}
				if (pna.getRelativeName() != null && !pna.getRelativeName().isEmpty()) {
					psmt.setString(6, pna.getRelativeName());
				} else {
					psmt.setNull(6, Types.VARCHAR);
				}

				psmt.setString(7, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
				psmt.executeUpdate();
				// Addresses are saved right after the person row so they refer to the serial just
				// assigned.
				saveAccusedAddress(pna, con);

			}
		} catch (SQLException ex) {
			logger.log(7, "Prepare Notice: Error while inserting data in table:" + tableName);
			// Rethrown so savePrepareNoticeDetails rolls back the whole notice.
			throw ex;
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}
	
	
	/**
	 * Writes all addresses of one accused in a single batch. An empty list writes nothing.
	 */
	private void saveAccusedAddress(final PrepareNoticeAccusedDto prepareNoticeAccusedDto,Connection con)
			throws SQLException, Exception {

		PreparedStatement psmt = null;
		ResultSet rs = null;
		String addressCode;

		List<AddressDto> addressDtoList = prepareNoticeAccusedDto.getAddressDtoList();

		if (!addressDtoList.isEmpty()) {
			int count = 0;
			String addressQuery = "insert into t_person_address (" + "ADDRESS_CD," + "LANG_CD," + "PERSON_CODE,"
					+ "ADDR_TYPE," + "ADDRESS_LINE_1," + "ADDRESS_LINE_2," + "ADDRESS_LINE_3," + "VILLAGE," + "TEHSIL,"
					+ "COUNTRY_CD," + "STATE_CD," + "DISTRICT_CD," + "PS_CD," + "PINCODE," + "IS_PERM_ADDR_SAME,"
					+ "ORIGINAL_RECORD," + "RECORD_SYNC_FROM," + "RECORD_STATUS," + "RECORD_CREATED_ON)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,1,'PS','C',sysdate())";
			psmt = con.prepareStatement(addressQuery);
			
			try {
				if (addressDtoList.size() > 0) {
					for (AddressDto addressDto : addressDtoList) {
						// address code is the accused serial number followed by a two-digit running number
						addressCode = prepareNoticeAccusedDto.getAccused_Srno() + StringPadding.leftPad("" + (++count), 2, "0");
						prepareNoticeAccusedDto.setAddress_Srno(addressCode);
						psmt.setBigDecimal(1, new BigDecimal(prepareNoticeAccusedDto.getAddress_Srno()));
						psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
						psmt.setBigDecimal(3, new BigDecimal(prepareNoticeAccusedDto.getAccused_Srno()));
						psmt.setInt(4, addressDto.getAddressType());
						psmt.setString(5, addressDto.getHouseNumber());
						psmt.setString(6, addressDto.getStreetName());
						psmt.setString(7, addressDto.getColonyLocalityArea());
						psmt.setString(8, addressDto.getVillageTownCity());
						psmt.setString(9, addressDto.getTehsilBlockMandal());
						// Country, state, district and police station are bound from the numeric
						// id fields, not from the name fields that getAccusedPersonAddress fills.
						psmt.setInt(10, addressDto.getCountryNameId());
						psmt.setInt(11, addressDto.getStateId());
						psmt.setInt(12, addressDto.getDistrictId());
						psmt.setInt(13, addressDto.getPoliceStationId());
						// A pin of 0 is treated as absent and stored as NULL.
						if (addressDto.getPinCode() != 0) {
							psmt.setInt(14, addressDto.getPinCode());
						} else {
							psmt.setNull(14, Types.INTEGER);
						}

						// Any address not marked the same as permanent is stored as "N".
						if (addressDto.isIsSameForPermanent()) {
							psmt.setString(15, "Y");
						} else {
							psmt.setString(15, "N");
						}
						psmt.addBatch();
					}
					psmt.executeBatch();
				}
			} catch (SQLException ex) {
				logger.log(7, "Prepare Notice: Error while inserting data in table:t_person_address");
				// Rethrown so the failure reaches saveAccusedInfo and then the transaction
				// rollback.
				throw ex;
			} finally {
				releaseJDBCResources(con, rs, psmt);
			}

		}

	}

}
