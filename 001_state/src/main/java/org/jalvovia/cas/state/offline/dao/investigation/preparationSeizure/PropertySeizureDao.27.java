package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.WitnessDetailsDto;

public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());
	String record_seq_num_value;
	String record_seq_number = null;

	private int insertWitnessInfo(PropertySeizureBaseDto propertySeizureBaseDto, Connection con)
			throws SQLException, Exception {
		logger.log(6,
				" Inside insertSeizedPersonInfo(PropertySeizureBaseDto propertySeizureBaseDto,Connection con)");

		PreparedStatement pst = null;
		String tableName = "";
		List<WitnessDetailsDto> witnessDetailsDtosList = propertySeizureBaseDto.getSelectedWitnessInfoDtoList();
		String record_status_column = "";
		String record_seq_num = "";
		String record_status_value="";
		String recSeqNumParam = null;
		record_seq_num_value = "";
		
		
		if(propertySeizureBaseDto.isSeizureSubmitFired()){
			tableName = "t_property_seize_witness";
		}
		// Only the temporary table carries RECORD_STATUS, always set to 'C', and REC_SEQ_NUM.
		if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "tmp_property_seize_witness";
			record_status_column=",RECORD_STATUS";
			record_seq_num=",REC_SEQ_NUM";
			record_status_value=",'C'";
			if(propertySeizureBaseDto.getRec_seq_num() !=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())){
				if (propertySeizureBaseDto.getRec_seq_num()!= null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {
					record_seq_num_value = ",?";
					recSeqNumParam = propertySeizureBaseDto.getRec_seq_num();
				}
			}
			else{
				// With no rec_seq_num, the field's text is appended to the SQL as is rather than
				// bound.
				record_seq_num_value=record_seq_number;
			}
		}
		
		String count="1";
		String personPersonalQuery ="insert into "+tableName+"("
				+ "WITNS_SRNO,LANG_CD,SEIZURE_NUM,PERSON_CODE,"
				+ "WITNESS_STATEMENT,EVID_TENDERED_CD, "
				+ "RECORD_CREATED_ON,RECORD_CREATED_BY, "
				+ "ORIGINAL_RECORD"+ 
				record_status_column+record_seq_num+")"
				+ "values(?,?,?,?,?,?,Now(),?,?"+record_status_value+record_seq_num_value+")";
		String query=null;
		// next free witness serial for this seizure
		if(!(propertySeizureBaseDto.getSeizureNumber()==null)){
			 // Rows are always counted in the temporary table, whichever table is written, and one
			 // is added to get the next free serial; if the seizure number is null, count stays
			 // "1".
			 query = "select count(WITNS_SRNO)+1 as WITNS_SRNO from tmp_property_seize_witness where SEIZURE_NUM = ?";
			 pst = con.prepareStatement(query);
			 pst.setString(1, String.valueOf(propertySeizureBaseDto.getSeizureNumber()));
				ResultSet rs = pst.executeQuery();
				while (rs.next()) {
					count = rs.getString("WITNS_SRNO");
				}
		}
		pst = con.prepareStatement(personPersonalQuery);
		
		// The serial is the seizure number followed by the count left-padded to three digits, e.g.
		// seizure 12345 with count "4" gives 12345004; each witness in the list adds its position,
		// so the next ones get 12345005, 12345006.
		String generatedSerialNumber = propertySeizureBaseDto.getSeizureNumber() + StringPadding.leftPad(count, 3, "0");
		int serialNumber = 0;
		try {
			if (witnessDetailsDtosList != null && !witnessDetailsDtosList.isEmpty()) {
				for (WitnessDetailsDto witnessDetailsDto : witnessDetailsDtosList) {
					BigInteger seizedPersonSerialNumber = new BigInteger(generatedSerialNumber)
							.add(new BigInteger(String.valueOf(serialNumber)));
					pst.setBigDecimal(1, new BigDecimal(seizedPersonSerialNumber));
					pst.setInt(2,propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
					pst.setBigDecimal(3, new BigDecimal(propertySeizureBaseDto.getSeizureNumber()));
					pst.setBigDecimal(4, new BigDecimal(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getPersonCode()));					
					pst.setString(5,witnessDetailsDto.getWitnessStatement());
					pst.setInt(6,witnessDetailsDto.getTypeOfEvidenceToBeTenderedId());
					pst.setString(7, propertySeizureBaseDto.getLoggedInUserDto().getUserName());
					pst.setInt(8, 1);
					// Parameter 9 exists only when a ",?" placeholder was added for a non-empty
					// rec_seq_num.
					if (recSeqNumParam != null) {
						pst.setString(9, recSeqNumParam);
					}
					pst.addBatch();
					serialNumber++;
				}
			}
			// This runs even when the witness list is null or empty.
			pst.executeBatch();
		}catch (SQLException ex) {
			logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);
			throw ex;
		}finally {
			releaseJDBCResources(con, null, pst);
		}
		// Always returns 0, whatever was inserted.
		return 0;
	}
}
