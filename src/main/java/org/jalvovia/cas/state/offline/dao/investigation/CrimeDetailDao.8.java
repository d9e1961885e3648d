/*
 * Loads an accused person's bail-related details and addresses into a CrimeDetailsDto, and stores
 * uploaded bailer files for either an FIR accused or a kalandra (petty case) accused. The "kal"
 * flag on the bail detail picks the path. For kalandra, rows are keyed by person code and read
 * from person tables. Otherwise they are keyed by accused serial number and read from accused
 * tables. Every query binds the logged-in user's language id from CCTNSAPP as its second
 * parameter. Lookups open their own connections and write results into the nested DTOs of the
 * object passed in, while the save and serial-number methods run on a connection the caller
 * supplies.
 */
package org.jalvovia.cas.state.offline.dao.investigation;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

	JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class.getName());
	/**
	 * Records each inserted file row in the sync lookup table once the insert has executed.
	 */
	GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

	/**
	 * Returns the same CrimeDetailsDto it was given, filled in place. On a SQLException or any
	 * other exception, it logs and returns whatever had been copied before the failure. The
	 * finally block still releases the connection, result set and statement before that return
	 * takes effect.
	 */
	public CrimeDetailsDto getAccusedInformation(CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
		String Query = null;
		String filterValue = null;
		// The comparison ignores case, so "KAL" or "Kal" also take this path. The inner join to
		// t_kalandra means a person code with no kalandra row returns no rows, and the DTO is left
		// unchanged.
		if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
			Query = "SELECT distinct  tk.reg_year,t_accused.first_Name,t_accused.middle_name, " + " t_accused.last_Name,m_relation.relation_type,t_accused.RELATIVE_NAME,taccusedAddr.PINCODE , "
					+ " taccusedAddr.ADDRESS_LINE_1,taccusedAddr.ADDRESS_LINE_2,taccusedAddr.ADDRESS_LINE_3," + " taccusedAddr.VILLAGE, " + " taccusedAddr.TEHSIL,m_nation.nationality,m_stat.state,"
					+ " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(taccusedAddr.ps_cd,taccusedAddr.lang_cd,taccusedAddr.DISTRICT_CD) AS district, m_police.ps,arrest.ARREST_SURRENDER_DT,arrest.ARR_SURR_SRNO "
					+ " FROM t_person_info t_accused " + " left join m_relation_type m_relation on "
					+ " m_relation.relation_type_cd= t_accused.relation_type_cd " + " and m_relation.lang_cd = t_accused.lang_cd" + " left join t_person_address taccusedAddr on "
					+ " taccusedAddr.person_code= t_accused.person_code and taccusedAddr.lang_cd = t_accused.lang_cd and taccusedAddr.addr_type = 1 " + "  left join m_nationality m_nation on m_nation.NATIONALITY_CD = taccusedAddr.COUNTRY_CD and m_nation.lang_cd = taccusedAddr.lang_cd "
					+ "  left join m_state m_stat on m_stat.state_cd = taccusedAddr.state_cd and m_stat.lang_cd = taccusedAddr.lang_cd " + "   left join m_district m_dist on m_dist.district_cd = taccusedAddr.DISTRICT_CD and m_dist.lang_cd = taccusedAddr.lang_cd "
					+ "    left join m_police_station m_police on m_police.ps_cd = taccusedAddr.ps_cd and m_police.lang_cd =taccusedAddr.lang_cd  " + " left join t_kalandra_accused kal on kal.accused_person_cd = t_accused.person_code and kal.lang_cd = t_accused.lang_cd " + " inner join t_kalandra tk on tk.petty_case_num = kal.petty_case_num and tk.lang_cd = kal.lang_cd"
					+ " left join t_arrest_memo arrest on arrest.kalandra_acc_pers_cd = kal.accused_person_cd and arrest.lang_cd = kal.lang_cd " + " where t_accused.person_code = ?" + " and t_accused.lang_cd = ?";
			// The person code fills the first placeholder, t_accused.person_code.
			filterValue = crimeDetailsDto.getBailDetailDto().getPersonCode();
		} else {
			// This branch is keyed by accused serial number. The inner join to t_fir_registration
			// drops accused rows that have no matching FIR registration in the same language.
			Query = "SELECT distinct t_accused.fir_reg_num,tfr.reg_year,t_accused.accused_srno,t_accused.first_Name,t_accused.middle_name, t_accused.last_Name,m_relation.relation_type,t_accused.RELATIVE_NAME,taccusedAddr.PINCODE , "
					+ "taccusedAddr.ADDRESS_LINE_1,taccusedAddr.ADDRESS_LINE_2,taccusedAddr.ADDRESS_LINE_3, taccusedAddr.VILLAGE,taccusedAddr.TEHSIL,m_nation.nationality,m_stat.state,"
					+ " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(taccusedAddr.ps_cd,taccusedAddr.lang_cd,taccusedAddr.DISTRCT_CD) AS district, m_police.ps,am.ARR_SURR_SRNO,am.ARREST_SURRENDER_DT" + " FROM t_accused_info t_accused "
					+ " inner join t_fir_registration tfr on tfr.fir_reg_num = t_accused.fir_reg_num and tfr.lang_cd = t_accused.lang_cd" + " left join m_relation_type m_relation on " + " m_relation.relation_type_cd= t_accused.relation_type_cd "
					+ " and m_relation.lang_cd = t_accused.lang_cd" + " left join t_accused_addresses taccusedAddr on " + " taccusedAddr.accused_srno= t_accused.accused_srno and taccusedAddr.lang_cd = t_accused.lang_cd "
					+ " left join m_nationality m_nation on m_nation.NATIONALITY_CD = taccusedAddr.COUNTRY_CD and m_nation.lang_cd = taccusedAddr.lang_cd" + " left join m_state m_stat on m_stat.state_cd = taccusedAddr.state_cd and m_stat.lang_cd = taccusedAddr.lang_cd "
					+ "left join m_district m_dist on m_dist.district_cd = taccusedAddr.DISTRCT_CD and m_dist.lang_cd = taccusedAddr.lang_cd " + "left join m_police_station m_police on m_police.ps_cd = taccusedAddr.ps_cd and m_police.lang_cd =taccusedAddr.lang_cd  " + "left join t_arrest_memo am on am.ACCUSED_SRNO=t_accused.accused_srno and am.lang_cd=t_accused.lang_cd "
					+ " where t_accused.accused_srno = ?" + " and t_accused.lang_cd = ? ";
			filterValue = crimeDetailsDto.getBailDetailDto().getAccusedSrNo();
		}
		// The language id is read before the try, so a failure to obtain it is not caught by the
		// handlers below.
		int languageId = CCTNSAPP.getLoggedInUserDto().getLanguageId();

		try {

			con = getConnection();
			smt = con.prepareStatement(Query);
			smt.setString(1, filterValue);
			smt.setInt(2, languageId);

			rs = smt.executeQuery();

			// The left joins to addresses and arrest memos can return several rows for one
			// accused. Each row overwrites the same DTO fields, so the last row wins, and the
			// address helper runs again for every row.
			while (rs.next()) {

				// Only the FIR query selects fir_reg_num. Reading it on the kalandra path would
				// raise a SQLException for an unknown column.
				if (!"kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
					crimeDetailsDto.getBailDetailDto().setFirPettyCaseNo(rs.getString("fir_reg_num"));
				}

				crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("first_Name"));
				crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
				crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("last_Name"));

				crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("relation_type"));
				crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));

				crimeDetailsDto.getBailDetailDto().setArrestNo(rs.getString("ARR_SURR_SRNO"));
				crimeDetailsDto.getBailDetailDto().setArrestDate(rs.getString("ARREST_SURRENDER_DT"));

				// The firDate field receives the reg_year column from either t_fir_registration or
				// t_kalandra.
				crimeDetailsDto.getBailDetailDto().setFirDate(rs.getString("reg_year"));

				// get Address information
				if (!"kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
					// Each helper opens its own connection while this method's result set is still
					// open. The kalandra helper rethrows its failures, which then land in the
					// catch blocks below.
					this.getAccusedAddress(crimeDetailsDto);
				} else {
					getKalandraAddressInformation(crimeDetailsDto);
				}

			}

		} catch (SQLException ex) {
			ex.printStackTrace();
			logger.log(6, ex);
			return crimeDetailsDto;
		} catch (Exception ex) {
			logger.log(6, ex);
			return crimeDetailsDto;
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return crimeDetailsDto;
	}

	/**
	 * Builds one AddressDto per t_accused_addresses row of the accused serial number. It attaches
	 * type 1 as the present address and type 2 as the permanent address, and discards rows of any
	 * other type. When no rows match, the existing address DTOs are left as they were. A
	 * SQLException is logged and swallowed.
	 */
	public void getAccusedAddress(CrimeDetailsDto crimeDetailsDto) {
		logger.log(6, "AccusedDetailsDto getOtherAddress(AccusedDetailsDto accusedDetailsDto,String inquestNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String query = "select p.address_line_1,p.is_perm_addr_same,p.address_line_2,p.ADDRESS_TYPE,p.address_line_3,p.village,p.tehsil,p.pincode,"
					+ "nat.nationality,stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.ps_cd,p.lang_cd,p.distrct_cd) AS district, pol.ps,p.COUNTRY_CD,p.STATE_CD,p.DISTRCT_CD,p.PS_CD from t_accused_addresses p " + "left join m_nationality nat on nat.nationality_cd=p.COUNTRY_CD and nat.lang_cd=p.lang_cd " + " left join m_state stat on "
					+ "stat.state_cd=p.state_cd and stat.lang_cd=p.lang_cd " + "left join m_district dis on dis.district_cd=p.distrct_cd and dis.lang_cd=p.lang_cd " + "left join m_police_station pol on "
					+ "pol.ps_cd=p.ps_cd and pol.lang_cd=p.lang_cd  " + " where p.accused_srno = ? and p.lang_cd = ? ";

			psmt = con.prepareStatement(query);
			psmt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();

			while (rs.next()) {
				AddressDto addressDto = new AddressDto();

				// Integer.parseInt is used here, so a null ADDRESS_TYPE throws
				// NumberFormatException. That is not a SQLException, so it escapes this method and
				// is caught by the generic handler in getAccusedInformation.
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

				// The "Y" and "N" checks ignore case. Any other value, including null, leaves the
				// flag at whatever AddressDto defaults to.
				if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(false);
				}
				// A null pincode leaves the pin unset. A non-numeric value throws
				// NumberFormatException.
				if (rs.getString("PINCODE") != null) {
					addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				}
				// If two rows share a type, the later row replaces the earlier one on the DTO.
				if (rs.getInt("ADDRESS_TYPE") == 1) {
					crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
				} else if (rs.getInt("ADDRESS_TYPE") == 2) {
					crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
				}
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}

	/**
	 * Fills two AddressDto objects from t_person_address by person code. Type 1 goes to the
	 * present address and type 2 to the permanent address. Both objects are assigned after the
	 * loop even when no row matches, so empty objects replace any earlier addresses. Failures are
	 * wrapped and rethrown rather than logged.
	 */
	public void getKalandraAddressInformation(CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
		logger.log(6, "getNCRNonComplainantAddressInformation(String ncrNumber)");

		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;

		AddressDto presentAddressObj = new AddressDto();
		AddressDto permanentAddressObj = new AddressDto();

		// IFNULL turns a null IS_PERM_ADDR_SAME into an empty string, so the equals calls below
		// can run without a null check. The aliases state_cd and ps_cd hold the looked-up names,
		// not the codes.
		String personalQuery = "SELECT m_national.nationality,mstat.state as state_cd, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(tper.ps_cd,tper.lang_cd,tper.district_cd) AS District_cd , "
				+ " mps.ps as ps_cd,tper.addr_type, tper.address_cd ,tper.Addr_type,IFNULL(tper.IS_PERM_ADDR_SAME,'') as IS_PERM_ADDR_SAME,tper.person_code ,tper.pincode,tper.ADDRESS_LINE_1,tper.ADDRESS_LINE_2,tper.ADDRESS_LINE_3,tper.village,tper.tehsil"
				+ " FROM t_person_address tper " + " left join m_nationality m_national on m_national.nationality_cd=tper.country_cd and m_national.lang_cd=tper.lang_cd "
				+ " left join m_state mstat on tper.state_cd = mstat.state_cd and mstat.lang_cd=tper.lang_cd " + " left join m_district mdis on mdis.district_cd = tper.district_cd and mdis.lang_cd = tper.lang_cd "
				+ " left join m_police_station mps on tper.ps_cd = mps.ps_cd and mps.lang_cd=tper.lang_cd " + " where tper.person_code=? and tper.lang_cd=? ";

		try {
			con = getConnection();
			pstmt = con.prepareStatement(personalQuery);
			pstmt.setString(1, crimeDetailsDto.getBailDetailDto().getPersonCode());
			pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			resultSet = pstmt.executeQuery();
			while (resultSet.next()) {
				if (resultSet.getInt("addr_type") == 1) {
					presentAddressObj.setVillageTownCity(resultSet.getString("village"));
					presentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));
					presentAddressObj.setAddressType(resultSet.getInt("addr_type"));
					presentAddressObj.setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
					presentAddressObj.setStreetName(resultSet.getString("ADDRESS_LINE_2"));
					presentAddressObj.setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
					presentAddressObj.setCountryName(resultSet.getString("nationality"));

					// A police-station name equal to "Default_value", compared ignoring case, is
					// treated as no station and left unset.
					if (resultSet.getString("ps_cd") != null && !resultSet.getString("ps_cd").equalsIgnoreCase("Default_value")) {
						presentAddressObj.setPoliceStation((resultSet.getString("ps_cd")));
					}
					presentAddressObj.setStateName((resultSet.getString("state_cd")));
					presentAddressObj.setDistrict(resultSet.getString("District_cd"));
					// The ResultSet getInt method returns 0 for a SQL NULL, so a missing pincode
					// becomes 0 here, unlike the null check in getAccusedAddress.
					presentAddressObj.setPinCode(resultSet.getInt("pincode"));
					// Unlike getAccusedAddress, this comparison is case-sensitive: "y" sets
					// neither true nor false.
					if (resultSet.getString("IS_PERM_ADDR_SAME").equals("Y")) {
						presentAddressObj.setIsSameForPermanent(true);
					} else if (resultSet.getString("IS_PERM_ADDR_SAME").equals("N")) {
						presentAddressObj.setIsSameForPermanent(false);
					}
				}
				if (resultSet.getInt("addr_type") == 2) {
					permanentAddressObj.setAddressType(resultSet.getInt("addr_type"));
					permanentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));
					permanentAddressObj.setVillageTownCity(resultSet.getString("village"));
					permanentAddressObj.setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
					permanentAddressObj.setStreetName(resultSet.getString("ADDRESS_LINE_2"));
					permanentAddressObj.setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
					permanentAddressObj.setCountryName(resultSet.getString("nationality"));

					if (resultSet.getString("ps_cd") != null && !resultSet.getString("ps_cd").equalsIgnoreCase("Default_value")) {
						permanentAddressObj.setPoliceStation((resultSet.getString("ps_cd")));
					}
					permanentAddressObj.setStateName((resultSet.getString("state_cd")));
					permanentAddressObj.setDistrict(resultSet.getString("District_cd"));
					permanentAddressObj.setPinCode(resultSet.getInt("pincode"));
					if (resultSet.getString("IS_PERM_ADDR_SAME").equals("Y")) {
						permanentAddressObj.setIsSameForPermanent(true);
					} else if (resultSet.getString("IS_PERM_ADDR_SAME").equals("N")) {
						permanentAddressObj.setIsSameForPermanent(false);
					}
				}
			}
			crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(presentAddressObj);
			crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(permanentAddressObj);
		} catch (SQLException e) {
			throw new SQLException(e);
		} catch (Exception e) {
			throw new Exception(e);
		} finally {
			releaseJDBCResources(con, resultSet, pstmt);
		}
	}

	/**
	 * Inserts one bailer file row into t_accused_files on the caller's connection, then registers
	 * its key for sync. The connection is passed to releaseJDBCResources in the finally block,
	 * including on success.
	 */
	public void saveBailerFileUpload(Connection con, CrimeDetailsDto crimeDetailsDto) throws Exception {
		String query = "insert into t_accused_files(accused_file_srno,lang_cd,accused_srno,file_srno, file_type_cd,file_name,file_desc,original_record,uploaded_file)  " + "values(?,?,?,?,?,?,?,?,?)";

		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(query);
			int langCd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
			// The number generator is called with the same connection, so it sees the caller's
			// transaction state.
			String seq = new JALVOVIANumberGeneratorBo().getAccusedFileSrNo(con, langCd);
			// When the generator yields "1", the key becomes the accused serial number with "1"
			// padded to "01". For example, accused 12345 gives 1234501. Any other value is used as
			// the key directly. Either string must be numeric for the BigDecimal constructor.
			if (seq.equals("1")) {
				psmt.setBigDecimal(1, new BigDecimal(crimeDetailsDto.getBailDetailDto().getAccusedSrNo() + StringPadding.leftPad(seq, 2, "0")));
			} else {
				psmt.setBigDecimal(1, new BigDecimal(seq));
			}

			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getAccusedSrNo()));
			// file_srno, file_type_cd and the original_record flag at index 8 are always 1 for
			// these uploads.
			psmt.setInt(4, 1);
			psmt.setInt(5, 1);

			psmt.setString(6, crimeDetailsDto.getBailDetailDto().getBailerFileName());
			psmt.setString(7, crimeDetailsDto.getBailDetailDto().getBailerFileDesc());
			psmt.setInt(8, 1);
			// getFileUploaded must hold a local file path. A missing file makes FileInputStream
			// throw FileNotFoundException, which the SQLException handler does not catch.
			File file = new File(crimeDetailsDto.getBailDetailDto().getFileUploaded());
			FileInputStream fis = new FileInputStream(file);

			// Inserting Blob Type using InputStream.
			psmt.setBinaryStream(9, fis, (int) (file.length()));
			psmt.execute();
			// The sync key is rebuilt with the same rule as the insert key so that the lookup
			// entry matches the inserted ACCUSED_FILE_SRNO.
			if (seq.equals("1")) {
				genericRegistrationDao.insertIntoSyncLookUpTable("t_accused_files", crimeDetailsDto.getBailDetailDto().getAccusedSrNo() + StringPadding.leftPad(seq, 2, "0"), "ACCUSED_FILE_SRNO", "I");
			} else {
				genericRegistrationDao.insertIntoSyncLookUpTable("t_accused_files", seq, "ACCUSED_FILE_SRNO", "I");
			}

		} catch (SQLException ex) {
			logger.log(6, "Error while inserting in t_accused_files");
			throw ex;
		}

		finally {
			releaseJDBCResources(con, null, psmt);
		}
	}

	/**
	 * Same flow as saveBailerFileUpload, but targets t_kalandra_files. It builds its key from the
	 * petty case number stored in firPettyCaseNo, and still draws its sequence from
	 * getAccusedFileSrNo.
	 */
	public void saveKalandraBailerFileUpload(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
		String query = "insert into t_kalandra_files(FILE_UPLOAD_SRNO,lang_cd,PETTY_CASE_NUM,file_srno, file_type_cd,file_name,file_desc,original_record,uploaded_file)  " + "values(?,?,?,?,?,?,?,?,?)";

		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(query);
			int langCd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
			String seq = new JALVOVIANumberGeneratorBo().getAccusedFileSrNo(con, langCd);
			if (seq.equals("1")) {
				// With seq "1", petty case 987 would give the key 98701. getFirPettyCaseNo must be
				// numeric for the BigDecimal.
				psmt.setBigDecimal(1, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo() + StringPadding.leftPad(seq, 2, "0")));
			} else {
				psmt.setBigDecimal(1, new BigDecimal(seq));
			}

			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The petty case number is bound as a decimal, so a non-numeric value throws
			// NumberFormatException before the insert.
			psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo()));
			psmt.setInt(4, 1);
			psmt.setInt(5, 1);
			psmt.setString(6, crimeDetailsDto.getBailDetailDto().getBailerFileName());
			psmt.setString(7, crimeDetailsDto.getBailDetailDto().getBailerFileDesc());
			psmt.setInt(8, 1);
			File file = new File(crimeDetailsDto.getBailDetailDto().getFileUploaded());
			FileInputStream fis = new FileInputStream(file);

			// Inserting Blob Type using InputStream.
			psmt.setBinaryStream(9, fis, (int) (file.length()));
			psmt.execute();

			// Register the new row in the sync lookup table
			if (seq.equals("1")) {
				genericRegistrationDao.insertIntoSyncLookUpTable("t_kalandra_files", crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo() + StringPadding.leftPad(seq, 2, "0"), "FILE_UPLOAD_SRNO", "I");
			} else {
				genericRegistrationDao.insertIntoSyncLookUpTable("t_kalandra_files", seq, "FILE_UPLOAD_SRNO", "I");
			}

		} catch (SQLException ex) {
			logger.log(6, "Error while inserting in t_kalandra_files");
			throw ex;
		}

		finally {
			releaseJDBCResources(con, null, psmt);
		}
	}

	/**
	 * Returns the last two digits of the highest bailer_srno for the accused, which the caller can
	 * build on. For example, a max of "1234503" yields 3. A null max, meaning no bail rows, or a
	 * value of four characters or fewer yields 0.
	 */
	public int getBailerSrNo(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
		logger.log(6, "getBailerSrNo(Connection con,CrimeDetailsDto crimeDetailsDto)");
		int max = 0;
		PreparedStatement smt = null;
		ResultSet rs = null;
		String rowCountQuery = "select max(bailer_srno) bailerSrNo from t_accused_bail_details where accused_srno=? ";
		try {
			smt = con.prepareStatement(rowCountQuery);
			smt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
			rs = smt.executeQuery();
			// MAX always returns exactly one row, so this loop body runs once.
			while (rs.next()) {

				String maxNo = rs.getString("bailerSrNo");
				if (maxNo != null && maxNo.length() > 4) {
					// Only the last two characters are parsed, so a trailing part above 99 cannot
					// be read back from this value.
					max = Integer.valueOf(maxNo.substring(maxNo.length() - 2, maxNo.length()));
				}

			}
		} catch (SQLException ex) {
			// On a SQLException the error is logged and 0 is returned, which is the same result as
			// having no bailers.
			logger.log(3, ex);
		} finally {
			// The caller's connection goes to releaseJDBCResources together with the statement.
			// The result set is passed as null, so it is left to the statement's release.
			releaseJDBCResources(con, null, smt);
		}
		return max;
	}

}
