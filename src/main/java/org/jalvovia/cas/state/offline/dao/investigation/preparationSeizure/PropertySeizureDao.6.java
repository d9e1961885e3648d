/*
 * Reads and writes property-seizure records over JDBC: it loads a saved interim seizure memo into
 * a PropertySeizureBaseDto, writes act-and-section rows, child person and witness rows and the
 * GD-entry flag, and reads FIR or NCR witnesses and a table's column labels. Each public read
 * opens its own connection, fills the DTO or a list from the result rows, logs any failure instead
 * of throwing, and hands its resources to releaseJDBCResources in a finally block. The private
 * writers take a caller-supplied Connection and throw SQLException upward. saveActAndSection reads
 * and overwrites the instance fields record_seq_num_value and record_seq_number, so they are
 * shared across calls on the same object.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.WitnessDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * 
 * @purpose This file is the main Dao file and to add common function used in
 *          the Module
 *
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());
	/**
	 * Reset to an empty string at the start of every saveActAndSection call, then set to a
	 * comma-prefixed sequence value or to record_seq_number when the call writes to the temp
	 * table.
	 */
	String record_seq_num_value;
	/**
	 * Starts as null and is only read here, as the fallback for record_seq_num_value when the DTO
	 * carries no rec_seq_num.
	 */
	String record_seq_number = null;

	/**
	 * Fills the general-information and place-detail sub-DTOs of the given DTO in place and
	 * returns that same object; if no row matches, the DTO is returned unchanged.
	 */
	public PropertySeizureBaseDto getInterimPlaceDetailSearch(PropertySeizureBaseDto propertySeizureBaseDto) {
		logger.log(6, "PropertySeizureBaseDto getPlaceDetailSearch(PropertySeizureBaseDto propertySeizureBaseDto)");

		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String query = null;

		try {
			con = getConnection();
			// Joins the temp seizure memo to the state, district and police-station lookups on the
			// same language code; left joins keep the memo row even when a lookup has no match.
			query = "select GD_NUM,ps.PS,t.SEIZURE_PS_CD,FN_GET_DATE_INFO(GD_ENTRY_DT) as GD_ENTRY_DT,"
					+ "FN_GET_DATE_INFO(SEIZURE_DT) as  SEIZURE_DT,SEIZURE_PLACE,SEIZURE_PLACE_DESC,"
					+ "SEIZURE_GROUNDS,PROP_SEIZED_DETAILS,STATE," +
					" EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t.SEIZURE_PS_CD,t.LANG_CD,t.SEIZURE_DISTRICT_CD) as DISTRICT, SEIZURE_CITY,REG_YEAR,t.DISTRICT_CD,t.STATE_CD,SEIZURE_REMARKS " +

					"  from tmp_seizure_memo t " + "   left join M_STATE st on st.STATE_CD=t.SEIZURE_STATE_CD "
					+ " and st.LANG_CD=t.LANG_CD " + "   left join M_DISTRICT dt on "
					+ " dt.DISTRICT_CD=t.SEIZURE_DISTRICT_CD" + " and dt.LANG_CD=t.LANG_CD "
					+ " left join m_police_station ps on " + " ps.ps_cd=t.SEIZURE_PS_CD and ps.LANG_CD=t.LANG_CD "
					+ "  where t.LANG_CD =? " + " and t.rec_seq_num=?" + " and t.SEIZURE_NUM = ?";

			psmt = con.prepareStatement(query);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// Sequence and seizure numbers are bound as strings via String.valueOf, so a null
			// value becomes the text "null" rather than SQL NULL.
			psmt.setString(2, String.valueOf(propertySeizureBaseDto.getTempSequenceNumber()));
			psmt.setString(3, String.valueOf(propertySeizureBaseDto.getSeizureNumber()));
			rs = psmt.executeQuery();
			// Each row overwrites the same DTO fields, so when several rows match, the last one
			// read wins.
			while (rs.next()) {

				// Only a non-empty GD number is shortened through getLastNDigit with 3; the full
				// value is stored in gdNumberComplete on the next line whether or not it is null.
				if (rs.getString("GD_NUM") != null && !"".equalsIgnoreCase(rs.getString("GD_NUM"))) {
					propertySeizureBaseDto.getGeneralInformationDto()
							.setGdNumber(JALVOVIAUtil.getLastNDigit(rs.getString("GD_NUM"), 3));
				}
				propertySeizureBaseDto.getGeneralInformationDto().setGdNumberComplete(rs.getString("GD_NUM"));
				propertySeizureBaseDto.getGeneralInformationDto().setSeizureRegistrationYear(rs.getString("REG_YEAR"));
				propertySeizureBaseDto.getGeneralInformationDto().setGdDateTime(rs.getString("GD_ENTRY_DT"));
				propertySeizureBaseDto.getPlaceDetailsDto().setDateTimeOfPropertySeized(rs.getString("SEIZURE_DT"));
				propertySeizureBaseDto.getPlaceDetailsDto()
						.setPlaceFromWherePropertySeized(rs.getString("SEIZURE_PLACE"));
				propertySeizureBaseDto.getPlaceDetailsDto()
						.setDescriptionofPlacefromPropertySeized(rs.getString("SEIZURE_PLACE_DESC"));
				propertySeizureBaseDto.getPlaceDetailsDto().setCircumstances(rs.getString("SEIZURE_GROUNDS"));
				propertySeizureBaseDto.getPlaceDetailsDto().setRemarks(rs.getString("PROP_SEIZED_DETAILS"));
				propertySeizureBaseDto.getPlaceDetailsDto().setStateName(rs.getString("STATE"));
				propertySeizureBaseDto.getPlaceDetailsDto().setDistrictName(rs.getString("DISTRICT"));
				// The police-station name column PS is stored as the city name, while the
				// SEIZURE_CITY column selected above is not read.
				propertySeizureBaseDto.getPlaceDetailsDto().setCityName(rs.getString("PS"));
				propertySeizureBaseDto.getPlaceDetailsDto().setPoliceStationId(rs.getInt("SEIZURE_PS_CD"));
				propertySeizureBaseDto.getPlaceDetailsDto().setStateId(rs.getInt("STATE_CD"));
				propertySeizureBaseDto.getPlaceDetailsDto().setDistrictId(rs.getInt("DISTRICT_CD"));
				propertySeizureBaseDto.getPlaceDetailsDto().setPlaceDetailTabRemarks(rs.getString("SEIZURE_REMARKS"));

			}
		} catch (SQLException ex) {
			// On a database error the DTO is returned with whatever fields were filled before the
			// failure, so callers cannot tell a failed read from an empty one.
			logger.log(3, ex);
			return propertySeizureBaseDto;
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return propertySeizureBaseDto;
	}

	/**
	 * Marks the GD entry matching the DTO's GD number as used, stamps the update time and user,
	 * and nulls the three sync columns; the return value is always 0.
	 */
	private int updateGDEntryTable(PropertySeizureBaseDto propertySeizureBaseDto, Connection con)
			throws SQLException, Exception {
		logger.log(6, "inside updateGDEntryTable(PropertySeizureBaseDto propertySeizureBaseDto,Connection con) ");
		String updateGDEntryDetails = "";
		PreparedStatement psmt = null;
		try {

			updateGDEntryDetails = " update t_gd_entry set IS_GD_NUM_USED='Y' , PS_RECORD_SYNC_ON = null ,"
					+ "RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, "
					+ " RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? "
					+ "where gd_num=? ";
			psmt = con.prepareStatement(updateGDEntryDetails);
			psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.setString(2, propertySeizureBaseDto.getGeneralInformationDto().getGdNumber());
			psmt.executeUpdate();
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		return 0;
	}

	/**
	 * Writes act and section rows first, then person rows if any persons are listed, then witness
	 * rows if any witnesses are listed; an SQLException from any step stops the rest and
	 * propagates.
	 */
	private PropertySeizureBaseDto saveAllChildObjects(PropertySeizureBaseDto propertySeizureBaseDto, Connection con)
			throws SQLException, Exception {
		logger.log(6, " Inside saveAllChildObjects(PropertySeizureBaseDto propertySeizureBaseDto,Connection con)");
		saveActAndSection(propertySeizureBaseDto, con);
		if (propertySeizureBaseDto.getPersonDetailsDtoList().size() > 0) {
			// The person is added to the person master along with the seized person
			insertPersonPersonalInfo(propertySeizureBaseDto, con);
			insertSeizedPersonInfo(propertySeizureBaseDto, con);

		}
		// Every path writes witness personal info and witness info; only a submit for an FIR or
		// NCR seizure also calls insertWitnessPersonalInMainTable.
		if (propertySeizureBaseDto.getWitnessDetailsDtoList().size() > 0) {
			if (propertySeizureBaseDto.isSeizureSubmitFired()) {
				if (!propertySeizureBaseDto.getIsFirSelected() && !propertySeizureBaseDto.isIsNCR()) {
					insertWitnessPersonalInfo(propertySeizureBaseDto, con);
					insertWitnessInfo(propertySeizureBaseDto, con);
				} else {
					insertWitnessPersonalInfo(propertySeizureBaseDto, con);
					insertWitnessInfo(propertySeizureBaseDto, con);

					insertWitnessPersonalInMainTable(propertySeizureBaseDto, con);
				}
			} else {
				insertWitnessPersonalInfo(propertySeizureBaseDto, con);
				insertWitnessInfo(propertySeizureBaseDto, con);
			}

		}
		return propertySeizureBaseDto;
	}

	/**
	 * Builds one INSERT for either the permanent or the temp acts table and adds one batched row
	 * per entry in the acts-and-sections table list; returns 0 on success and rethrows SQL errors
	 * after logging.
	 */
	private int saveActAndSection(PropertySeizureBaseDto propertySeizureBaseDto, Connection con)
			throws SQLException, Exception {
		logger.log(6, " Inside saveActAndSection(PropertySeizureBaseDto propertySeizureBaseDto, Connection con)");
		/*
		 * Inserts the act and section rows for the seizure number.
		 */
		PreparedStatement psmt = null;
		String num = "";
		String sqlQuery = "";
		String tableName = "";
		String record_status_column = "";
		String record_seq_num = "";
		String record_status_value = "";
		String recSeqNumParam = null;
		record_seq_num_value = "";

		// A submit writes to t_property_seize_acts without status or sequence columns; a draft
		// writes to tmp_property_seize_acts with RECORD_STATUS 'C' and a REC_SEQ_NUM.
		if (propertySeizureBaseDto.isSeizureSubmitFired())
			tableName = "t_property_seize_acts";
		if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "tmp_property_seize_acts";
			record_status_column = ",RECORD_STATUS";
			record_seq_num = ",REC_SEQ_NUM";
			record_status_value = ",'C'";

			/* Temp record sequence, used when editing a property */
			if (propertySeizureBaseDto.getRec_seq_num() != null
					&& !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {
				if (propertySeizureBaseDto.getRec_seq_num() != null
						&& !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {
					record_seq_num_value = "," + propertySeizureBaseDto.getRec_seq_num();
					recSeqNumParam = propertySeizureBaseDto.getRec_seq_num();
				}
			} else {
				record_seq_num_value = record_seq_number;
			}

		}
		// Example: a draft with rec_seq_num "45" yields columns ending
		// ",RECORD_STATUS,REC_SEQ_NUM" and values ending "?,?,'C',?", giving ten placeholders in
		// all; a submit yields nine placeholders and no trailing status or sequence values.
		sqlQuery = "INSERT INTO  " + tableName + " (lang_cd," + "SEIZE_ACT_SRNO,SEIZURE_NUM,ACT_CD,SECTION_CD,"
				+ "ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,GD_NUM,GD_DT "
				+ record_status_column + record_seq_num + ")"
				+ "VALUES(?,?,?,?,?,?,sysdate(),?,'PS',?,?" + record_status_value
				+ (recSeqNumParam != null ? ",?" : record_seq_num_value) + ")";

		int count = 1;
		psmt = con.prepareStatement(sqlQuery);
		List<TableModelDto> actSectionList = propertySeizureBaseDto.getGeneralInformationDto()
				.getActsAndSectionTableList();
		try {

			for (TableModelDto tableModelDto : actSectionList) {

				psmt.setInt(1, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
				// Reset on every pass so the suffix is appended to the bare seizure number, not to
				// the previous row's serial.
				String idSerialNumber = propertySeizureBaseDto.getSeizureNumber();
				// Pads the counter to three digits: count 1 gives "001" and count 42 gives "042",
				// so seizure number "1234" yields serial numbers 1234001, 1234042 and so on.
				if (count >= 0 && count < 10) {
					num = "00" + String.valueOf(count);
				}
				if (count >= 10 && count < 100) {
					num = "0" + String.valueOf(count);
				}

				idSerialNumber = idSerialNumber + num;
				// new BigDecimal throws NumberFormatException if the seizure number plus suffix is
				// not numeric text.
				psmt.setBigDecimal(2, new BigDecimal(idSerialNumber));

				psmt.setBigDecimal(3, new BigDecimal(propertySeizureBaseDto.getSeizureNumber()));
				psmt.setString(4, tableModelDto.getColumnOneKey());
				psmt.setString(5, tableModelDto.getColumnTwoKey());
				// ORIGINAL_RECORD is always written as 1.
				psmt.setInt(6, 1);
				psmt.setString(7, propertySeizureBaseDto.getLoggedInUserDto().getUserName());
				psmt.setString(8, propertySeizureBaseDto.getGeneralInformationDto().getGdNumber());
				psmt.setString(9, propertySeizureBaseDto.getGeneralInformationDto().getGdDateTime());
				if (recSeqNumParam != null) {
					psmt.setString(10, recSeqNumParam);
				}
				psmt.addBatch();
				count++;
			}
			// All rows go to the database in one batch; an empty acts-and-sections list sends an
			// empty batch.
			psmt.executeBatch();
		} catch (SQLException ex) {
			logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);
			// Rethrown after logging so saveAllChildObjects and its caller see the failure.
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		return 0;
	}

	/**
	 * Loads the witnesses for the seizure's FIR or NCR registration number, stores the list on the
	 * DTO and returns the same list.
	 */
	public List<WitnessDetailsDto> getWitnessDetails(PropertySeizureBaseDto propertySeizureBaseDt,
			LoggedInUserDto loginDto) {
		String colName = "";
		String registrationNumber = "";
		String query = "";

		// The column name is one of two fixed literals and is put into the SQL text, while the
		// registration number is bound as a parameter.
		if (propertySeizureBaseDt.isIsFir()) {
			colName = "FIR_REG_NUM";
			registrationNumber = propertySeizureBaseDt.getFirRegistrationNumber().toString();
		} else {
			colName = "NCR_REG_NUM";
			registrationNumber = propertySeizureBaseDt.getNcrRegistrationNumber().toString();
		}

		// DISTINCT drops duplicate rows from the joins; evidence, nationality and occupation names
		// come from lookup tables matched on the witness row's language code.
		query = "select distinct p.person_code,wit.witn_evid_tender_cd as evid_tender_cd,"
				+ " p.first_name ,p.middle_name,p.last_name," +
				" p.OCCUPATION_CD,p.NATIONALITY_CD,mo.OCCUPATION,mn.NATIONALITY,"
				+ "wit.witness_statement,e.evidence_type ,p.other_occupation," + "  et.evidence_tendered"
				+ " from t_fir_witness_info wit " + " left join t_person_info p "
				+ " on wit.person_code=p.person_code left join m_evidence_type e " + " on wit.WITN_EVID_TENDER_CD=e.evidence_type_cd "
				+ " and e.lang_cd=wit.lang_cd  left join m_evidence_tendered et "
				+ " on  wit.witn_evid_tender_cd=et.evidence_tendered_cd  and et.lang_cd=wit.lang_cd "
				+ " left join m_nationality mn on p.NATIONALITY_CD = mn.NATIONALITY_CD and wit.lang_cd = mn.lang_cd "+
				" left join m_occupation mo on p.OCCUPATION_CD = mo.OCCUPATION_CD and wit.lang_cd = mo.lang_cd "
				+ " where wit." + colName + " = ? and wit.lang_cd = ? ";

		PreparedStatement stm = null;
		ResultSet rt = null;
		ArrayList<WitnessDetailsDto> witnessInfoList = new ArrayList<>();
		Connection con = null;

		try {
			con = JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, registrationNumber);
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rt = stm.executeQuery();
			while (rt.next()) {
				WitnessDetailsDto witnessInfo = new WitnessDetailsDto();
				witnessInfo.getCoreInfoDto().getPersonalInfoDto().setFirstName(rt.getString("p.first_name"));
				// Null or empty middle and last names are stored as "" so later name formatting
				// never sees null.
				if (rt.getString("p.middle_name") == null || "".equals(rt.getString("p.middle_name"))) {
					witnessInfo.getCoreInfoDto().getPersonalInfoDto().setMiddleName("");
				} else {
					witnessInfo.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rt.getString("p.middle_name"));
				}

				if (rt.getString("p.last_name") == null || "".equals(rt.getString("p.last_name"))) {
					witnessInfo.getCoreInfoDto().getPersonalInfoDto().setLastName("");
				} else {
					witnessInfo.getCoreInfoDto().getPersonalInfoDto().setLastName(rt.getString("p.last_name"));
				}

				witnessInfo.getCoreInfoDto().getPersonalInfoDto().setPersonCode(rt.getString("p.person_code"));
				witnessInfo.getCoreInfoDto().getPersonalInfoDto().setOccupationId(rt.getInt("p.OCCUPATION_CD"));
				witnessInfo.getCoreInfoDto().getPersonalInfoDto().setOccupation(rt.getString("mo.OCCUPATION"));
				witnessInfo.getCoreInfoDto().getPersonalInfoDto().setOccupation_other(rt.getString("p.other_occupation"));
				witnessInfo.getCoreInfoDto().getPersonalInfoDto().setNationalityId(rt.getInt("p.NATIONALITY_CD"));
				witnessInfo.getCoreInfoDto().getPersonalInfoDto().setNationality(rt.getString("mn.NATIONALITY"));
				witnessInfo.getCoreInfoDto().setPersonCode(rt.getString("p.person_code"));
				// The statement is always set to an empty string; the selected witness_statement
				// column is not read into the DTO.
				witnessInfo.setWitnessStatement("");
				witnessInfo.setTypeOfEvidenceToBeTendered(rt.getString("et.evidence_tendered"));
				witnessInfo.setTypeOfEvidenceToBeTenderedId(rt.getInt("evid_tender_cd"));
				// Rows with a null or empty person code are skipped, since no address lookup or
				// list entry is made for them.
				if (rt.getString("p.person_code") != null && !"".equals(rt.getString("p.person_code"))) {
					// Evidence-tendered code 23 loads the address with language argument 99
					// instead of the user's language id.
					if (rt.getInt("evid_tender_cd") == 23) {
						getWitnessMainPersonAddress(propertySeizureBaseDt, witnessInfo, 99);
						witnessInfoList.add(witnessInfo);
					} else {
						getWitnessMainPersonAddress(propertySeizureBaseDt, witnessInfo,
								CCTNSAPP.getLoggedInUserDto().getLanguageId());
						witnessInfoList.add(witnessInfo);
					}
				}
			}
		} catch (Exception er) {
			er.printStackTrace();
			// On any exception the rows read so far are kept, and that partial list is still
			// stored on the DTO and returned.
			logger.log(3, er);
		} finally {
			releaseJDBCResources(con, rt, stm);
		}
		propertySeizureBaseDt.setWitnessDetailsDtoList(witnessInfoList);
		return witnessInfoList;
	}

	/**
	 * Returns the column labels of t_fir_registration, in select order, read from result-set
	 * metadata.
	 */
	public String[] getNameList() {
		String[] columnNameList = null;
		List<String> columnTypeList = null;
		Connection connection = getConnection();
		ResultSet res1 = null;
		PreparedStatement psmt1 = null;
		ResultSetMetaData rsmd = null;
		try {

			// Only the metadata is used; no rows are read, so the labels are available even if the
			// table has no rows matching the filter.
			String selectQueryForTransaction1 = "select * from  t_fir_registration where fir_reg_num is not null";
			psmt1 = connection.prepareStatement(selectQueryForTransaction1);
			res1 = psmt1.executeQuery();
			if (res1 != null) {

				columnTypeList = new ArrayList<String>();
				rsmd = res1.getMetaData();
				int colCount = rsmd.getColumnCount();
				columnNameList = new String[colCount];
				// Metadata columns are 1-based while the array is 0-based, hence the i - 1 index.
				for (int i = 1; i <= colCount; i++) {
					String tb_colname = rsmd.getColumnLabel(i);
					String tb_coltype = rsmd.getColumnTypeName(i);
					columnNameList[i - 1] = tb_colname;

					columnTypeList.add(tb_coltype);
				}
			}
		} catch (Exception ex) {
			// On any error the exception is printed and the method returns null, or an array
			// partly filled if metadata reading failed midway.
			System.err.println(ex);
		}

		return columnNameList;
	}

}
