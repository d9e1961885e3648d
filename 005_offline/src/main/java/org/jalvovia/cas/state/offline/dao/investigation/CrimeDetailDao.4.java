/*
 * Writes an accused person's bail record, for an FIR or for a petty case (the kalandra tables), by
 * binding fields of the bail detail in a CrimeDetailsDto into a caller-supplied SQL statement and
 * running it on the given connection. Each method first draws new codes from
 * JALVOVIANumberGeneratorBo: a bailer serial in the insert methods, a surety person code, and an
 * address code for house, plot or land property. It stores these back on the DTO and passes them
 * to helper writes for surety details, property and uploaded files, all before the main statement
 * executes. After the statement runs, follow-up updates reset the sync columns of the affected
 * rows and updateGDEntryTable is called, all on the same connection, and nothing here commits.
 */
package org.jalvovia.cas.state.offline.dao.investigation;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Holds no per-call state beyond the logger and resourceBundle; each method receives its statement
 * text and connection as arguments.
 */
public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

	JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class.getName());

	/**
	 * Supplies the Bail_House, Bail_Plot, Bail_cultivable_Land and Bail_Other labels that the
	 * bailer property type is compared to, ignoring case. It must be set before any method here
	 * runs, since each calls getString on it.
	 */
	ResourceBundle resourceBundle;

	/**
	 * 
	 * @param crimeDetailsDto
	 * @param psmt
	 * @param con
	 * @param Query
	 * 
	 * @throws SQLException
	 *             This method will set the values receieved form Dto to
	 *             PreparedStatment
	 */
	public void setValuesForInsert(CrimeDetailsDto crimeDetailsDto,
			PreparedStatement psmt, Connection con, String Query)
			throws Exception {

		logger.log(6,
				"setValues(CrimeDetailsDto crimeDetailsDto, PreparedStatement "
						+ "psmt, Connection con)");

		// Passed to getPersonCode for the surety; setSuretyPersonType("9") below records the same
		// value as text on the DTO, so the two must change together.
		int personType = 9;
		int OtherAddressType = 4;

		PreparedStatement psmt1 = null;
		
		// Keyed by fir_reg_num, so it touches every bail row of the FIR, not only the one just
		// written.
		String updateForSynch = "update t_accused_bail_details set record_sync_from = 'PS', record_sync_to = null, ps_record_sync_on = null" +
				" where fir_reg_num = ? ";

		try {
			// The bailer serial is generated for this police station and case on con, stored on
			// the DTO and bound to slot 1, so the DTO and the row carry the same number.
			String bailSrno = new JALVOVIANumberGeneratorBo().getBailerCode(CCTNSAPP.getLoggedInUserDto()
					.getLoggedInUserPoliceStationId(), crimeDetailsDto
					.getBailDetailDto().getFirPettyCaseNo(), con);
			crimeDetailsDto.getBailDetailDto().setBailerSRNO(bailSrno);

			
			// Slots 1 to 16 follow the placeholder order of Query; changing Query means
			// renumbering every setter below.
			psmt = con.prepareStatement(Query);
			psmt.setString(1, crimeDetailsDto.getBailDetailDto()
					.getBailerSRNO());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto()
					.getLanguageId());
			psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto
					.getBailDetailDto().getAccusedSrNo()));
			// The case number text must parse as a decimal: "1045" binds as 1045, while empty or
			// non-numeric text makes new BigDecimal throw NumberFormatException.
			psmt.setBigDecimal(4, new BigDecimal(crimeDetailsDto
					.getBailDetailDto().getFirPettyCaseNo()));
			psmt.setString(5, crimeDetailsDto.getBailDetailDto()
					.getBailGrantDate());

			psmt.setString(6, crimeDetailsDto
					.getBailDetailDto().getGdNo());
			// Slot 7 is fixed at 1 in all three methods.
			psmt.setInt(7, 1);
			psmt.setString(8, crimeDetailsDto
					.getBailDetailDto().getBailBy());
			psmt.setString(9, crimeDetailsDto
					.getBailDetailDto().getBailType());
			psmt.setString(10, crimeDetailsDto
					.getBailDetailDto().getCourtNameCode());
	
			// A null or empty case diary number is stored as SQL NULL; otherwise it is
			// upper-cased, so "cd12a" is stored as "CD12A".
			if (crimeDetailsDto.getBailDetailDto().getCaseDairyNo() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto()
							.getCaseDairyNo())) {
				psmt.setString(11, crimeDetailsDto
						.getBailDetailDto().getCaseDairyNo().toUpperCase());
			} else {
				psmt.setString(11, null);
			}
			// The surety code is generated before saveSuretyPersonalDetails, so the same code goes
			// into the surety's own record and into slot 12 of the bail row.
			String sureryPersonCode = new JALVOVIANumberGeneratorBo().getPersonCode(personType,
					CCTNSAPP.getLoggedInUserDto()
							.getLoggedInUserPoliceStationId(), con);
			crimeDetailsDto.getBailDetailDto().setSuretyPersonType("9");
			crimeDetailsDto.getBailDetailDto().setSuretyPersonCode(
					sureryPersonCode);
			psmt.setString(12, sureryPersonCode);

			saveSuretyPersonalDetails(con, sureryPersonCode, crimeDetailsDto);

			psmt.setString(13, crimeDetailsDto
					.getBailDetailDto().getSuretyAmount());
			// Slot 14 is bound only when a property type was chosen, meaning non-null and not
			// equal to the JALVOVIA_SELECT_COMBO value from the common properties; otherwise this
			// method binds nothing there.
			if(crimeDetailsDto.getBailDetailDto()
					.getBailerPropetyType() != null && !CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO")
						.equals(crimeDetailsDto
								.getBailDetailDto().getBailerPropetyType())) {
				psmt.setString(14, crimeDetailsDto
						.getBailDetailDto().getBailerPropetyType());
			}
			// The bundle label is the receiver here, so a null property type simply fails this
			// match and the next two instead of throwing.
			if (resourceBundle.getString("Bail_House").equalsIgnoreCase(
					crimeDetailsDto.getBailDetailDto().getBailerPropetyType())) {
				
				// House property gets a fresh address code of type OtherAddressType in slot 15,
				// and saveTypeProperty writes the property under that same code.
				String addrHousePropertyCode =  new JALVOVIANumberGeneratorBo()
				.getUpdatePersonAddressCode(CCTNSAPP
						.getLoggedInUserDto()
						.getLoggedInUserPoliceStationId(), 
						OtherAddressType, con);
				
				psmt.setString(15,
						addrHousePropertyCode);
				saveTypeProperty(con, crimeDetailsDto, addrHousePropertyCode);
			}
			// Plot and cultivable land share one layout: slot 15 holds the survey number and slot
			// 16 the new address code.
			if (resourceBundle.getString("Bail_Plot").equalsIgnoreCase(
					crimeDetailsDto.getBailDetailDto().getBailerPropetyType())
					|| resourceBundle.getString("Bail_cultivable_Land").equalsIgnoreCase(
							crimeDetailsDto.getBailDetailDto().getBailerPropetyType())) {
				
				String surveryAddrLandCd = new JALVOVIANumberGeneratorBo()
				.getUpdatePersonAddressCode(CCTNSAPP
						.getLoggedInUserDto()
						.getLoggedInUserPoliceStationId(), 
						OtherAddressType, con);

				psmt.setString(15, crimeDetailsDto
						.getBailDetailDto().getBailerPropertyPlotSurveryNo());
				psmt.setString(16, surveryAddrLandCd);
				saveTypeProperty(con, crimeDetailsDto, surveryAddrLandCd);
			}
			// Files are saved only for the Other type, and only when an upload is present.
			if (resourceBundle.getString("Bail_Other").equalsIgnoreCase(
					crimeDetailsDto.getBailDetailDto().getBailerPropetyType())
					&& crimeDetailsDto.getBailDetailDto().getFileUploaded() != null) {
				saveBailerFileUpload(con, crimeDetailsDto);
			}
			// The bail row is written only after the surety and property records have gone through
			// the same connection.
			psmt.execute();
			
			// Sets record_sync_from to 'PS' and clears record_sync_to and ps_record_sync_on on the
			// case's bail rows once the bail row is written.
			psmt1 = con.prepareStatement(updateForSynch);
			psmt1.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			psmt1.executeUpdate();
			
			updateGDEntryTable(crimeDetailsDto, con);
			
			psmt.close();
		} catch (SQLException ex) {
			logger.log(6, "Error while updating t_accused_bail_details ");
			throw ex;
		}
	}
	
	
	/**
	 * 
	 * @param crimeDetailsDto
	 * @param psmt
	 * @param con
	 * @param Query
	 * 
	 * @throws SQLException
	 *             This method will set the values receieved form Dto to
	 *             PreparedStatment
	 */
	public void setValuesForInsertPettyCase(CrimeDetailsDto crimeDetailsDto,
			PreparedStatement psmt, Connection con, String Query)
			throws SQLException,Exception {

		// Follows setValuesForInsert with the same slot layout, but saves uploads with
		// saveKalandraBailerFileUpload and resets sync on the kalandra tables. It has no catch, so
		// SQL errors propagate without being logged.
		logger.log(6,
				"setValuesForInsertPettyCase(CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt,"
				+ " Connection con)");

		int personType = 9;
		int OtherAddressType = 4;
		
		PreparedStatement psmt1 = null;
		PreparedStatement psmt2 = null;
		
		// Unlike the FIR variant, this reset is keyed by petty_case_num and leaves
		// ps_record_sync_on untouched.
		String updateForSynch = "update t_kalandra_accused_bail set record_sync_from = 'PS', record_sync_to = null" +
				" where petty_case_num = ? ";
		
		// Also stamps the kalandra case itself with now() and the updater, bound as the user name
		// first and the case number second.
		String updateKalandra = "update t_kalandra set record_sync_from = 'PS', record_sync_to = null,ps_record_sync_on = null," +
				" RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where petty_case_num = ? ";
		
			String bailSrno = new JALVOVIANumberGeneratorBo().getBailerCode(CCTNSAPP.getLoggedInUserDto()
					.getLoggedInUserPoliceStationId(), crimeDetailsDto
					.getBailDetailDto().getFirPettyCaseNo(), con);
			crimeDetailsDto.getBailDetailDto().setBailerSRNO(bailSrno);

			psmt = con.prepareStatement(Query);
			psmt.setString(1, crimeDetailsDto.getBailDetailDto()
					.getBailerSRNO());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto()
					.getLanguageId());
			psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto
					.getBailDetailDto().getAccusedSrNo()));
					
			psmt.setBigDecimal(4, new BigDecimal(crimeDetailsDto
					.getBailDetailDto().getFirPettyCaseNo()));
					
			psmt.setString(5, crimeDetailsDto.getBailDetailDto()
					.getBailGrantDate());

			psmt.setString(6, crimeDetailsDto
					.getBailDetailDto().getGdNo());
			psmt.setInt(7, 1);
			psmt.setString(8, crimeDetailsDto
					.getBailDetailDto().getBailBy());
			psmt.setString(9, crimeDetailsDto
					.getBailDetailDto().getBailType());
			psmt.setString(10, crimeDetailsDto
					.getBailDetailDto().getCourtNameCode());
			if (crimeDetailsDto.getBailDetailDto().getCaseDairyNo() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto()
							.getCaseDairyNo())) {
				psmt.setString(11, crimeDetailsDto
						.getBailDetailDto().getCaseDairyNo().toUpperCase());
			} else {
				psmt.setString(11, null);
			}
			String sureryPersonCode = new JALVOVIANumberGeneratorBo().getPersonCode(personType,
					CCTNSAPP.getLoggedInUserDto()
							.getLoggedInUserPoliceStationId(), con);
							
			crimeDetailsDto.getBailDetailDto().setSuretyPersonType("9");
			crimeDetailsDto.getBailDetailDto().setSuretyPersonCode(
					sureryPersonCode);
					
			psmt.setString(12, sureryPersonCode);

			saveSuretyPersonalDetails(con, sureryPersonCode, crimeDetailsDto);

			psmt.setString(13, crimeDetailsDto
					.getBailDetailDto().getSuretyAmount());
					
			if(crimeDetailsDto.getBailDetailDto()
					.getBailerPropetyType() != null && !CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO")
						.equals(crimeDetailsDto
								.getBailDetailDto().getBailerPropetyType())) {
				psmt.setString(14, crimeDetailsDto
						.getBailDetailDto().getBailerPropetyType());
			}
			// Here the property type is the receiver of equalsIgnoreCase, so it must be non-null
			// by this point or a NullPointerException is thrown.
			if (crimeDetailsDto
					.getBailDetailDto()
					.getBailerPropetyType()
					.equalsIgnoreCase(
							resourceBundle.getString("Bail_House"))) {
						
				String addrHousePropertyCode =  new JALVOVIANumberGeneratorBo()
					.getUpdatePersonAddressCode(CCTNSAPP
							.getLoggedInUserDto()
							.getLoggedInUserPoliceStationId(), 
							OtherAddressType, con);
				psmt.setString(15,
						addrHousePropertyCode);
				saveTypeProperty(con, crimeDetailsDto, addrHousePropertyCode);
			}
			if (crimeDetailsDto
					.getBailDetailDto()
					.getBailerPropetyType()
					.equalsIgnoreCase(
							resourceBundle.getString("Bail_Plot"))
					|| crimeDetailsDto
							.getBailDetailDto()
							.getBailerPropetyType()
							.equalsIgnoreCase(
									resourceBundle
											.getString("Bail_cultivable_Land"))) {
				
				 
				String surveryAddrLandCd = new JALVOVIANumberGeneratorBo()
						.getUpdatePersonAddressCode(CCTNSAPP
								.getLoggedInUserDto()
								.getLoggedInUserPoliceStationId(), 
								OtherAddressType, con);
				
				psmt.setString(15, crimeDetailsDto
						.getBailDetailDto().getBailerPropertyPlotSurveryNo());
						
				psmt.setString(16, surveryAddrLandCd);
				
				saveTypeProperty(con, crimeDetailsDto, surveryAddrLandCd);
			}
			if (crimeDetailsDto
					.getBailDetailDto()
					.getBailerPropetyType()
					.equalsIgnoreCase(
							resourceBundle.getString("Bail_Other"))
					&& crimeDetailsDto.getBailDetailDto().getFileUploaded() != null) {
				saveKalandraBailerFileUpload(con, crimeDetailsDto);
			}
			psmt.execute();
			
			psmt1 = con.prepareStatement(updateForSynch);
			psmt1.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			psmt1.executeUpdate();
			
			// Runs after the bail reset; both updates and updateGDEntryTable use con, so they
			// share its transaction state.
			psmt2 = con.prepareStatement(updateKalandra);
			psmt2.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt2.setString(2, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			psmt2.executeUpdate();
			
			updateGDEntryTable(crimeDetailsDto, con);
			
			psmt.close();
	}

	/**
	 * 
	 * @param crimeDetailsDto
	 * @param psmt
	 * @param con
	 * @param Query
	 * 
	 * @throws SQLException
	 * 
	 *             This method will set the values received form Dto to
	 *             PreparedStatment
	 */
	public void setValuesForUpdate(CrimeDetailsDto crimeDetailsDto,
			PreparedStatement psmt, Connection con, String Query)
			throws SQLException,Exception {
		// Follows the same flow as setValuesForInsert but generates no bailer serial, so every
		// slot is one lower: language id in slot 1, surety code in slot 11, property type in slot
		// 13, and house or survey data in slots 14 and 15.
		logger.log(6,
				"setValues(CrimeDetailsDto crimeDetailsDto, PreparedStatement "
						+ "psmt, Connection con)");

		int personType = 9;
		int OtherAddressType = 4;
		PreparedStatement psmt1 = null;
		String updateForSynch = "update t_accused_bail_details set record_sync_from = 'PS', " +
				"record_sync_to = null, PS_RECORD_SYNC_ON = NULL where fir_reg_num = ? ";

		try {
		
			psmt = con.prepareStatement(Query);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto()
					.getLanguageId());
			psmt.setBigDecimal(2, new BigDecimal(crimeDetailsDto
					.getBailDetailDto().getAccusedSrNo()));
			psmt.setBigDecimal(3,new BigDecimal(crimeDetailsDto
					.getBailDetailDto().getFirPettyCaseNo()));
			psmt.setString(4, crimeDetailsDto.getBailDetailDto()
					.getBailGrantDate());
			psmt.setString(5, crimeDetailsDto
					.getBailDetailDto().getGdNo());
			psmt.setInt(6, 1);
			psmt.setString(7, crimeDetailsDto
					.getBailDetailDto().getBailBy());
			psmt.setString(8, crimeDetailsDto
					.getBailDetailDto().getBailType());
			psmt.setString(9, crimeDetailsDto
					.getBailDetailDto().getCourtNameCode());
			// Unlike the insert methods, the case diary number is bound as a number, so non-blank
			// text must parse as a decimal. For example "42" binds as 42, "CD42" throws
			// NumberFormatException, and null or empty gives SQL NULL.
			if (crimeDetailsDto.getBailDetailDto().getCaseDairyNo() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto()
							.getCaseDairyNo())) {
				psmt.setBigDecimal(10, new BigDecimal(
						crimeDetailsDto.getBailDetailDto().getCaseDairyNo()));
			} else {
				psmt.setBigDecimal(10, null);
			}
			// A fresh surety code is generated on each update too, then stored on the DTO, bound
			// to slot 11 and written by saveSuretyPersonalDetails.
			String sureryPersonCode = new JALVOVIANumberGeneratorBo().getPersonCode(personType,
                         CCTNSAPP.getLoggedInUserDto()
                         .getLoggedInUserPoliceStationId(), con);
			crimeDetailsDto.getBailDetailDto().setSuretyPersonType("9");
			crimeDetailsDto.getBailDetailDto().setSuretyPersonCode(
					sureryPersonCode);
			psmt.setString(11, sureryPersonCode);
			saveSuretyPersonalDetails(con, sureryPersonCode, crimeDetailsDto);

			psmt.setString(12, crimeDetailsDto
					.getBailDetailDto().getSuretyAmount());
			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType() != null 
					&& !CCTNSAPP.getCommonProperties()
     						.getProperty("JALVOVIA_SELECT_COMBO")
     						.equals(crimeDetailsDto.getBailDetailDto().getBailerPropetyType())) {
				psmt.setString(13, crimeDetailsDto
						.getBailDetailDto().getBailerPropetyType());
			}
			// As in the petty case method, a null property type throws NullPointerException here.
			if (crimeDetailsDto
					.getBailDetailDto()
					.getBailerPropetyType()
					.equalsIgnoreCase(
							resourceBundle.getString("Bail_House"))) {
				
				String addrHousePropertyCode =  new JALVOVIANumberGeneratorBo()
												.getUpdatePersonAddressCode(CCTNSAPP
														.getLoggedInUserDto()
														.getLoggedInUserPoliceStationId(), 
														OtherAddressType, con);
					
				psmt.setString(14,
						addrHousePropertyCode);
				saveTypeProperty(con, crimeDetailsDto, addrHousePropertyCode);
			}
			if (crimeDetailsDto
					.getBailDetailDto()
					.getBailerPropetyType()
					.equalsIgnoreCase(
							resourceBundle.getString("Bail_Plot"))
					|| crimeDetailsDto
							.getBailDetailDto()
							.getBailerPropetyType()
							.equalsIgnoreCase(
									resourceBundle
											.getString("Bail_cultivable_Land"))) {
						
				String surveryAddrLandCd = new JALVOVIANumberGeneratorBo()
										.getUpdatePersonAddressCode(CCTNSAPP
												.getLoggedInUserDto()
												.getLoggedInUserPoliceStationId(), 
												OtherAddressType, con);
													
				psmt.setString(14, crimeDetailsDto
						.getBailDetailDto().getBailerPropertyPlotSurveryNo());
				psmt.setString(15, surveryAddrLandCd);
				saveTypeProperty(con, crimeDetailsDto, surveryAddrLandCd);
			}
			if (crimeDetailsDto
					.getBailDetailDto()
					.getBailerPropetyType()
					.equalsIgnoreCase(
							resourceBundle.getString("Bail_Other"))
					&& crimeDetailsDto.getBailDetailDto().getFileUploaded() != null) {
				saveBailerFileUpload(con, crimeDetailsDto);
			}
			psmt.execute();
			
			// Runs the same sync reset as setValuesForInsert, after the bail update has executed.
			psmt1 = con.prepareStatement(updateForSynch);
			psmt1.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			psmt1.executeUpdate();
			
			updateGDEntryTable(crimeDetailsDto, con);
			
			psmt.close();
		} catch (SQLException ex) {
			logger.log(6, "Error while updating in t_accused_bail_details");
			throw ex;
		}
	}
	
	

}
