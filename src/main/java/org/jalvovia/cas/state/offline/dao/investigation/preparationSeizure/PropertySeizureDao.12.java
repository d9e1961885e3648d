/*
 * Stores and reads property-seizure records over JDBC. The public methods open their own
 * connection and fill the given PropertySeizureBaseDto: property type names for a seizure number,
 * and distinct act/section pairs for an NCR registration number in the user's language. The two
 * private insert helpers write batched rows for a caller-supplied connection. They target the
 * permanent t_ tables when the seizure submit flag is set, and otherwise the tmp_ tables with an
 * extra RECORD_STATUS 'C' and REC_SEQ_NUM value. Both helpers build their SQL text through the
 * shared record_seq_num_value field, so calls on one instance must not overlap.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PersonDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {
	/** JALVOVIALogger instance for logging application status */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());
	
	/**
	 * Text appended after the fixed VALUES placeholders in the tmp-table inserts. Each insert
	 * helper resets it to empty, then sets it to ",?" or to record_seq_number before building its
	 * SQL.
	 */
	String record_seq_num_value = null;
	/**
	 * Spliced verbatim into tmp-table insert SQL as the REC_SEQ_NUM value when the dto has no
	 * rec_seq_num, so it must hold a comma followed by a SQL value expression.
	 */
	String record_seq_number = null;
	/**
	 * Retrieves the property type names from the database using the seizure number
	 * of PropertySeizureBaseDto object. The retrieved names are added to the
	 * property type name list of PropertySeizureBaseDto object
	 * 
	 * @param propertySeizureBaseDto
	 *            PropertySeizureBaseDto object
	 */
	public void setPropertyTypeNames(PropertySeizureBaseDto propertySeizureBaseDto, int lang_cd)
			throws SQLException, Exception {
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		
		// The left join keeps every property row of the seizure; a property with no matching major
		// parent code in the same language yields a null code_type.
		String query = "select m.code_type,t.PROP_REG_NUM from T_PROPERTY_INFO t left join m_parentcode m "+
				" on m.parent_cd=t.PROPERTY_TYPE_CD "+
				" and m.lang_cd=t.lang_cd and m.major_property='1' where t.seizure_num=?"+" ";
		try {
		con = getConnection();
		smt = con.prepareStatement(query);
		smt.setString(1, propertySeizureBaseDto.getSeizureNumber());
		
		rs = smt.executeQuery();
		while ( rs.next() ) {
			// Appends to the dto's existing list without clearing it, so repeated calls add
			// duplicates; PROP_REG_NUM is selected but not read.
			propertySeizureBaseDto.getPropertyTyeNameList().add( rs.getString("code_type") );
		}
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
	}
	
	/**
	 * Loads the distinct act and section pairs recorded against the dto's NCR registration number,
	 * in the logged-in user's language, into the acts-and-sections table list. An SQLException is
	 * logged and swallowed, and the same dto is returned either way.
	 */
	public PropertySeizureBaseDto getPersonPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto) {
		logger.log(6, "Inside  getNCRActsSection(PropertySeizureBaseDto propertySeizureBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		List<TableModelDto> actsSectionList = new ArrayList<TableModelDto>();

		try {
			con = getConnection();
			// ifnull maps a null RECORD_STATUS to '' so such rows pass the filter; only rows
			// marked 'd' are excluded.
			final String query = "Select distinct act.ACT_LONG,sect.SECTION from "
					+ " t_crime_act_section t_crime_act " + " left join " + " m_act act on "
					+ " t_crime_act.act_cd=act.act_cd " + " left join   "
					+ " m_section sect on " + " t_crime_act.section_cd=sect.section_code and sect.LANG_CD=act.LANG_CD "
					+ "   where " + " t_crime_act.NCR_REG_NUM=? and ifnull(t_crime_act.RECORD_STATUS,'') <> 'd' And act.LANG_CD =? " ;

			psmt = con.prepareStatement(query);
			// The NCR number must be a numeric string; a NumberFormatException here is not caught
			// by the SQLException handler below.
			psmt.setBigDecimal(1, new BigDecimal(propertySeizureBaseDto.getNcrRegistrationNumber()));
			psmt.setInt(2, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());

			rs = psmt.executeQuery();
			while (rs.next()) {
				final TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
				tableModelDto.setColumnTwoName(rs.getString("SECTION"));
				
				actsSectionList.add(tableModelDto);
			}
			// Set only after every row is read, so on a query failure the dto keeps whatever list
			// it had before.
			propertySeizureBaseDto.setActsAndSectionTableList(actsSectionList);
		} catch (final SQLException ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);

		}
		return propertySeizureBaseDto;

	}
	/**
	 * Inserts the person address details in the t_person_address table on submit,
	 * otherwise in the tmp_person_address table.
	 * 
	 * @param propertySeizureBaseDto
	 *            PropertySeizureBaseDto object
	 * @param personDetailsDto
	 *            PersonDetailsDto object
	 * @param con
	 *            Connection object
	 * @param loggedInUserDto
	 *            LoggedInUserDto object
	 * @return always 0
	 * @throws SQLException
	 * @throws Exception
	 */
	private int insertPersonAddressInfo(PropertySeizureBaseDto propertySeizureBaseDto,PersonDetailsDto personDetailsDto, LoggedInUserDto loggedInUserDto, Connection con) throws SQLException, Exception{
		logger.log(6," Inside insertPersonAddressInfo(PropertySeizureBaseDto propertySeizureBaseDto,Connection con)");
		
		// These empty defaults serve the submit path, where the t_ table has no status or sequence
		// columns.
		String tableName = "";
		String record_status_column = "";
		String record_seq_num = "";
		String record_status_value = "";
		String recSeqNumParam = null;
		record_seq_num_value = "";
		
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "t_person_address";
		}
		if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "tmp_person_address";
			record_status_column = ",RECORD_STATUS";
			record_seq_num = ",REC_SEQ_NUM";
			record_status_value = ",'C'";
			
			// A non-empty rec_seq_num becomes a bound parameter behind ",?"; otherwise the
			// instance field's raw text is spliced into the SQL.
			if ( propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase( propertySeizureBaseDto.getRec_seq_num() ) ) {
				if ( propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase( propertySeizureBaseDto.getRec_seq_num()) ) {
					recSeqNumParam = propertySeizureBaseDto.getRec_seq_num();
					record_seq_num_value = ",?";
				}
			} else {				
				record_seq_num_value = record_seq_number;
			}
		}
		
		// 17 placeholders plus Now() cover the 18 fixed columns. On the tmp path the values end as
		// ",'C'" followed by either ",?" or the spliced field, matching the two extra columns.
		final String personAddressInfo = new StringBuilder()
		.append("insert into ")
		.append(tableName)
		.append("(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,")
		.append("COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON")
		.append(record_status_column)
		.append(record_seq_num)
		.append(")")
		.append("values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now()")
		.append(record_status_value)
		.append(record_seq_num_value)
		.append(")")
		.toString();

		PreparedStatement psmt = con.prepareStatement(personAddressInfo);

		final List<AddressDto> personAddressDTOList = personDetailsDto.getCoreInfoDto().getAddressDtoList();
		// The first address in the list is stored as type 2 and each following one gets one less,
		// e.g. two addresses become types 2 and 1.
		int addressType = 2;
		try {
			for (final AddressDto addressDto : personAddressDTOList) {
				// A fresh address code is drawn per address using the police station of the
				// statically held logged-in user, while language and creator come from the
				// loggedInUserDto argument.
				final String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP
						.getLoggedInUserDto().getLoggedInUserPoliceStationId(), addressType, con);

				// Written back so the caller's AddressDto carries the generated code after the
				// insert.
				addressDto.setAddressCode(addressCode);

				psmt.setBigDecimal(1, new BigDecimal(addressCode));
				psmt.setInt(2, loggedInUserDto.getLanguageId());
				psmt.setBigDecimal(3, new BigDecimal(personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.getPersonCode()));
				psmt.setInt(4, addressType);
				psmt.setString(5, addressDto.getHouseNumber());
				psmt.setString(6, addressDto.getStreetName());
				psmt.setString(7, addressDto.getColonyLocalityArea());
				psmt.setString(8, addressDto.getVillageTownCity());
				psmt.setString(9, addressDto.getTehsilBlockMandal());
				psmt.setInt(10, addressDto.getCountryNameId());
				psmt.setInt(11, addressDto.getStateId());
				psmt.setInt(12, addressDto.getDistrictId());
				psmt.setInt(13, addressDto.getPoliceStationId());
				// A pin code of 0 is stored as SQL NULL rather than 0.
				if (addressDto.getPinCode() != 0)
					psmt.setInt(14, addressDto.getPinCode());
				else
					psmt.setNull(14, Types.INTEGER);
				psmt.setString(15, addressDto.isPermanentAddressSameAsPresent() ? "Y" : "N");
				psmt.setInt(16, 1);
				psmt.setString(17, loggedInUserDto.getUserName());
				// Parameter 18 exists only when ",?" was appended, so it is bound under the same
				// condition.
				if (recSeqNumParam != null)
					psmt.setString(18, recSeqNumParam);

				psmt.addBatch();
				addressType--;
			}
			// All addresses go in one batch; an empty address list sends an empty batch.
			psmt.executeBatch();
		} catch (SQLException ex) {
			logger.log(7, "Property Seizure: Error while inserting data in table : " +tableName);
			throw ex;
		}
		finally{
			releaseJDBCResources(con, null, psmt);
		}
		return 0;
	}
	
	
	
	/**
	 * Inserts the seized person details in the t_seized_from_person table on submit,
	 * otherwise in the tmp_seized_from_person table.
	 * 
	 * @param propertySeizureBaseDto
	 *            PropertySeizureBaseDto object
	 * @param con
	 *            Connection object
	 * @return always 0
	 * @throws SQLException
	 */
	private int insertSeizedPersonInfo(final PropertySeizureBaseDto propertySeizureBaseDto, final Connection con)
			throws SQLException, Exception {
		logger.log(6," Inside insertSeizedPersonInfo(PropertySeizureBaseDto propertySeizureBaseDto,Connection con)");
		PreparedStatement pst = null;
		final List<PersonDetailsDto> personDetailsDtosList = propertySeizureBaseDto.getPersonDetailsDtoList();
		
		String tableName = "";
		String record_status_column = "";
		String record_seq_num = "";
		String record_status_value = "";
		String recSeqNumParam = null;
		record_seq_num_value = "";
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "t_seized_from_person";
		}
		if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "tmp_seized_from_person";
			record_status_column = ",RECORD_STATUS";
			record_seq_num = ",REC_SEQ_NUM";
			record_status_value = ",'C'";
			
			if ( propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase( propertySeizureBaseDto.getRec_seq_num() ) ) {
				if ( propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase( propertySeizureBaseDto.getRec_seq_num() ) ) {
					recSeqNumParam = propertySeizureBaseDto.getRec_seq_num();
					record_seq_num_value = ",?";
				}
			} else {				
				record_seq_num_value = record_seq_number;
			}
		}
		// Default suffix used when there is no seizure number and the count query is skipped.
		String count = "1";
		final String personPersonalQuery = new StringBuilder()
		.append("insert into ")
		.append(tableName)
		.append("(")
		.append("SEIZED_PERSON_SRNO,LANG_CD,PROP_REG_NUM,SEIZURE_NUM,PERSON_CODE, ")
		.append("RECORD_CREATED_ON,SIEZE_FRM_PROF_RECVR,RECORD_CREATED_BY, ")
		.append("ORIGINAL_RECORD")
		.append(record_status_column)
		.append(record_seq_num)
		.append(")")
		.append("values(?,?,?,?,?,sysdate(),?,?,?")
		.append(record_status_value)
		.append(record_seq_num_value)
		.append(")")
		.toString();
		
		// next SEIZED_PERSON_SRNO suffix from the count of rows already stored for this seizure
		
		String query = null;
		if(propertySeizureBaseDto.getSeizureNumber() != null){
			// The count always reads the tmp table, even when the rows go to t_seized_from_person.
			query = "select count(SEIZED_PERSON_SRNO)+1 as SEIZED_PERSON_SRNO from tmp_seized_from_person where SEIZURE_NUM = ?";
			pst=con.prepareStatement(query);
			pst.setString(1, propertySeizureBaseDto.getSeizureNumber());
			ResultSet rs = pst.executeQuery();
			while ( rs.next() ) {
				count = rs.getString("SEIZED_PERSON_SRNO");
			}
		}
		
		pst = con.prepareStatement(personPersonalQuery);
		
		// Seizure number plus a three-digit zero-padded count. For seizure "12345" with 2 stored
		// rows, count is "3" and the base is "12345003".
		String generatedSerialNumber  = propertySeizureBaseDto.getSeizureNumber() + StringPadding.leftPad(count, 3, "0");
		int serialNumber = 0;
		try {
			for (final PersonDetailsDto personDetailsDto : personDetailsDtosList) {

				// Each further person adds one, so with that base two persons get 12345003 and
				// 12345004.
				BigInteger seizedPersonSerialNumber = new BigInteger(generatedSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
				pst.setBigDecimal(1, new BigDecimal(seizedPersonSerialNumber));

				pst.setInt(2, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
				// A missing LP registration number is stored as NULL.
				if (propertySeizureBaseDto.getLpRegistrationNumber() != null)
					pst.setBigDecimal(3, new BigDecimal(propertySeizureBaseDto.getLpRegistrationNumber()));
				else
					pst.setBigDecimal(3, null);
				pst.setBigDecimal(4, new BigDecimal(propertySeizureBaseDto.getSeizureNumber()));
				pst.setBigDecimal(5, new BigDecimal(personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.getPersonCode()));
				pst.setString(6, personDetailsDto.getProfReceiverStolen());
				pst.setString(7, propertySeizureBaseDto.getLoggedInUserDto().getUserName());
				pst.setInt(8, 1);
				// Parameter 9 is bound only when its ",?" placeholder was added to the SQL.
				if (recSeqNumParam != null)
					pst.setString(9, recSeqNumParam);
				pst.addBatch();
				serialNumber++;
			}
			pst.executeBatch();
		} catch (SQLException ex) {
			logger.log(7, "Property Seizure: Error while inserting data in table : " +tableName);
			throw ex;
		}
		finally{
			// The connection argument is handed to releaseJDBCResources here along with the
			// statement.
			releaseJDBCResources(con, null, pst);
		}
		return 0;
	}
}
