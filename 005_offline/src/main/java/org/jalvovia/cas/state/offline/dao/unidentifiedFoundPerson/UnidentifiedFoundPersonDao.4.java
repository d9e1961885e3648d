/*
 * Saves and reads the records of unidentified found persons through JDBC. It writes a person's two
 * address rows, stores uploaded files as binary rows keyed by the registration number, and records
 * enquiries while resetting the sync columns on the parent registration. The listing method builds
 * a search from a registration-number fragment and a date range. For each row it then asks two
 * helpers, on the same connection, whether the registration is linked to an FIR or has an enquiry,
 * and picks a status key from the answers. The address and file methods use the caller's
 * connection and never commit, while the enquiry methods get, commit and release their own.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.EnquirDetailsDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.GeneralInfoUnIdentifiedDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/*
 * Database work for unidentified found persons: saving person addresses,
 * uploaded files and enquiry details, and searching and listing
 * registrations with their link and status.
 */
public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {
	
	/**
	 * Shared by every method, each of which logs its entry at level 6 before doing any work.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Counts file serial numbers for this instance. saveFileUplode advances it once per inserted
	 * file and nothing resets it, so numbering carries on across calls: two files and then one
	 * more get serials 1, 2 and 3.
	 */
	private int seqNo=1;
	
	/**
	 * Inserts exactly two rows with one prepared statement, type 1 from the present address and
	 * type 2 from the permanent one. It never commits, so the rows become durable only when the
	 * caller commits con.
	 */
	public void savepersonalAddress(Connection con,String personCode,AddressInformationDto addressInformationDto,boolean isSameAsPresent,UnidentifiedFoundPersonDto dto)throws SQLException {
		logger.log(6,"In savepersonalAddress(String personCode, String addressCode, AddressDto addressDto,int addressType)");
		PreparedStatement psm = null;
		AddressDto addressDto = new AddressDto();
		String savePersonalInfo = "INSERT INTO t_person_address("
				+ "ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,"
				+ "ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,"
				+ "PINCODE,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,IS_PERM_ADDR_SAME) "
				+ "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,?)";
		psm = con.prepareStatement(savePersonalInfo);
		// personCode must be a decimal integer string, or a NumberFormatException is thrown before
		// any row is inserted.
		BigInteger newpersonCode = new BigInteger(personCode);
		// address type 1 is the present address, 2 the permanent one
		for (int i = 1; i < 3; i++) {
			// getAddressCode is called on every pass with the address type, so each of the two
			// rows is bound to the code returned for its own type.
			String addressCode = getAddressCode(con,i);
			BigInteger newAddresscode = new BigInteger(addressCode);

			if (i == 1) {
				addressDto = addressInformationDto.getPresentAddressDto();
				// Only the present address's code is copied back to dto; the permanent address's
				// code is used just for its row.
				dto.setInformantPersonAddresCD(addressCode);
			} 
			if (i==2) {
				addressDto = addressInformationDto.getPermanentAddressDto();
			}
			psm.setBigDecimal(1, new BigDecimal(newAddresscode));
			psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psm.setBigDecimal(3, new BigDecimal(newpersonCode));
			psm.setInt(4, i);
			psm.setString(5, addressDto.getHouseNumber());
			psm.setString(6, addressDto.getStreetName());
			psm.setString(7, addressDto.getColonyLocalityArea());
			psm.setString(8, addressDto.getVillageTownCity());
			psm.setString(9, addressDto.getTehsilBlockMandal());
			psm.setInt(10, addressDto.getCountryNameId());
			psm.setInt(11, addressDto.getStateId());
			psm.setInt(12, addressDto.getDistrictId());
			psm.setInt(13, addressDto.getPoliceStationId());
			psm.setInt(14, addressDto.getPinCode());
			psm.setString(15, CCTNSAPP.getLoggedInUserDto().getUserName());
			psm.setInt(16, 1);// ORIGINAL_RECORD
			// The same flag goes into both rows, so the present-address row carries
			// IS_PERM_ADDR_SAME too.
			if (isSameAsPresent) {
				psm.setString(17, "Y"); // IS_PERM_ADDR_SAME
			} else {
				psm.setString(17, "N"); // IS_PERM_ADDR_SAME
			}
			// save the address for person
			psm.executeUpdate();

		}

	}
	
	/**
	 * Inserts one row per file in the chosen upload list and returns seqNo as it stands after the
	 * loop, which is the next unused serial. At least one of dto or phyDto must be non-null; with
	 * both null the list stays null and the loop throws a NullPointerException.
	 */
	public int saveFileUplode(Connection con, UnidentifiedFoundPersonDto dto, PhysicalInformationDto phyDto,String file_type_cd) throws Exception{

		logger.log(6,
				"In saveFileUplode(Connection con,UnidentifiedFoundPersonDto dto)");
		// save file for person
		StringBuilder SqlAddress = new StringBuilder();
		List<FileUploadDto> fileUploadListDto = null;

		SqlAddress.append("INSERT into t_unidentified_person_files");
		SqlAddress.append("(FILE_UPLOAD_SRNO");
		SqlAddress.append(",LANG_CD");
		SqlAddress.append(",ORIGINAL_RECORD");
		SqlAddress.append(",FILE_SRNO");
		SqlAddress.append(",UPLOADED_FILE");
		SqlAddress.append(",FILE_NAME");
		SqlAddress.append(",FILE_DESC");
		SqlAddress.append(",FILE_PATH");
		SqlAddress.append(",FILE_SIZE");
		SqlAddress.append(",RECORD_CREATED_ON");
		SqlAddress.append(",RECORD_CREATED_BY");
		SqlAddress.append(",UNIDENT_REG_NUM");
		SqlAddress.append(",file_type_cd");
		SqlAddress.append(",FILE_BELONGS_TO)");

		SqlAddress.append("values(?,?,?,?,?,?,?,?,?,sysdate(),?,?,?,?)");
		
		String unidenfityPerRegNo = null;
		if (dto != null) {
			fileUploadListDto = dto.getOtherDetailsOfUnidentifiedFoundPerson().getFileUploadListDto().getFileUploadDtoList();
			unidenfityPerRegNo = dto.getFirNumber();
		}
		// phyDto is checked after dto, so when both are given its file list and registration
		// number replace those taken from dto.
		if(phyDto != null){
			fileUploadListDto = phyDto.getFileUploadListDto().getFileUploadDtoList();
			unidenfityPerRegNo = phyDto.getFirNumber();
			}
		
		try {
			for (FileUploadDto fileUploadDto : fileUploadListDto) {
				PreparedStatement pst = con.prepareStatement(SqlAddress.toString());
				// The row key is the registration number followed by seqNo padded to two
				// characters, so registration 12345 with seqNo 3 gives 1234503.
				pst.setString(1, unidenfityPerRegNo + StringPadding.leftPad(String.valueOf(seqNo), 2, "0"));
				pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				pst.setInt(3, 1);
				pst.setInt(4, seqNo);
				File file = fileUploadDto.getFile();
				FileInputStream fin = new FileInputStream(file);
				// The length is cast to int, so the driver is told the byte count of files only up
				// to 2,147,483,647 bytes; the stream is read when executeUpdate runs.
				pst.setBinaryStream(5, fin, (int) fileUploadDto.getFile().length());
				pst.setString(6, fileUploadDto.getFile().getName());
				pst.setString(7, fileUploadDto.getFileUploadedDescription());
				pst.setString(8, fileUploadDto.getFile().getPath());
				pst.setInt(9, (int) fileUploadDto.getFile().length());
				pst.setString(10, CCTNSAPP.getLoggedInUserDto().getUserName());
				pst.setString(11, unidenfityPerRegNo);
				pst.setString(12, file_type_cd);
				// Only the exact string "1" marks the file as PersonDescription; any other code,
				// null included, is stored as OtherDetails.
				if("1".equals(file_type_cd)){
					pst.setString(13,"PersonDescription");
				}else{
					pst.setString(13,"OtherDetails");
				}
				pst.executeUpdate();
				seqNo++;
			}
		} catch (SQLException ex) {
			logger.log(6,"Error while inserting in t_unidentified_person_files ");
			throw ex;
		} 
		return seqNo;
	}
	
	/**
	 * Runs in its own transaction on a connection from getConnection. On an SQL failure it rolls
	 * back, logs and shows the error, and returns normally, so the caller cannot tell that the
	 * insert failed.
	 */
	public void saveEnquiryDetailsOfUnidentifiedFoundPerson(EnquirDetailsDto enquirDetailsDto) {
		logger.log(6,
				"In enquiryDetailsOfUnidentifiedFoundPerson(EnquirDetailsDto enquirDetailsDto)");
		PreparedStatement psm = null;
		// the serial number is the registration number followed by "01" for the first enquiry, else the last one plus 1
		String equiryDetailsSqle = "insert into t_unidentified_person_enquiry(UIFP_EO_SRNO, LANG_CD, "
				+ "UNIDENT_REG_NUM, ASSIGN_EO_CD, ENQ_START_DT, ENQ_DETAILS, "
				+ "ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM) "
				+ "values ((Select IF(IFNULL(max(enq.UIFP_EO_SRNO),'')='',"
				+ "cast(concat(?,'01') as unsigned) ,"
				+ "max(enq.UIFP_EO_SRNO)+1) "
				+ "from t_unidentified_person_enquiry enq "
				+ "where enq.UNIDENT_REG_NUM =?),?,?,?,?,?,?,?,now(),'PS')";

		Connection con = getConnection();
		try {			
			con.setAutoCommit(false);
						
			psm = con.prepareStatement(equiryDetailsSqle);

			// Parameters 1 and 2 are both the registration number: the first builds the starting
			// serial and the second limits the MAX lookup. Registration 12345 with no enquiries
			// gives 1234501, and the next enquiry gives 1234502.
			psm.setString(1, enquirDetailsDto.getUnidentifiPersonregistrationNo());
			psm.setString(2, enquirDetailsDto.getUnidentifiPersonregistrationNo());
			psm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psm.setString(4, enquirDetailsDto.getUnidentifiPersonregistrationNo());
			psm.setString(5, enquirDetailsDto.getEnquityOfficerID());
			// The enquiry date is bound as a formatted date-time string and not as a SQL date
			// value.
			psm.setString(6, JalvoviaFormatUtils.getStringSqlDateTime(enquirDetailsDto.getEnquiryDate()));
			psm.setString(7, enquirDetailsDto.getEnquiryDetails());
			psm.setInt(8, 1);
			psm.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
			// The parent update runs and commits on the connection it gets itself before this
			// insert executes, so it can take effect even when the insert then fails.
			updateEnquiryDetailsOfUnidentifiedFoundPerson(enquirDetailsDto);
			psm.executeUpdate();
						
			con.commit();
			
		} catch (SQLException e) {
			logger.log(6,"Error while inserting in t_unidentified_person_enquiry ");
			logger.log(7, e);
			try {
				con.rollback();
				
			} catch (SQLException e1) {
				logger.log(3, e1);
			}
			ShowError.show(CCTNSAPP.getInstance(), e);
		} finally {
			releaseJDBCResources(con, null, psm);
		}
	}

	/**
	 * Clears PS_RECORD_SYNC_ON, RECORD_SYNC_TO and RECORD_SYNC_ON, sets RECORD_SYNC_FROM to PS,
	 * and stamps the updater and time on the matching registration in the user's language. When no
	 * row matches, nothing changes and no error is raised.
	 */
	public void updateEnquiryDetailsOfUnidentifiedFoundPerson(EnquirDetailsDto enquirDetailsDto) {

		logger.log(6,
				"In enquiryDetailsOfUnidentifiedFoundPerson(EnquirDetailsDto enquirDetailsDto)");
		PreparedStatement psm = null;

		String equiryDetailsSqle = "Update t_unidentified_person set  "
				+ "PS_RECORD_SYNC_ON= null , RECORD_SYNC_FROM ='PS' , "
				+ "RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), "
				+ "RECORD_UPDATED_BY=?  WHERE UNIDENT_REG_NUM = ?  and  lang_cd=?";
		
		Connection con = getConnection();
		try {			
			con.setAutoCommit(false);
			psm = con.prepareStatement(equiryDetailsSqle);
			psm.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			// The registration number must be numeric; otherwise the NumberFormatException
			// escapes, because only SQLException is caught, and the finally block still releases
			// the connection.
			psm.setBigDecimal(2, new BigDecimal(enquirDetailsDto.getUnidentifiPersonregistrationNo()));
			psm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psm.executeUpdate();		
			con.commit();
			
		} catch (SQLException e) {
			logger.log(7, e);
			try {
				con.rollback();
				
			} catch (SQLException e1) {
				logger.log(3, e1);
			}
			ShowError.show(CCTNSAPP.getInstance(), e);
		} finally {
			releaseJDBCResources(con, null, psm);
		}
	
	}
	
	/**
	 * All three arguments must be non-null because equals is called on each. "00000" ignores the
	 * dates, an empty string skips its filter, and the dates are parsed before the branch whether
	 * or not they are used.
	 */
	public ArrayList<GeneralInfoUnIdentifiedDto> getUnidentifiedFoundPersonDetails(String uifpNumber,
			String fromDt, String toDt) {
		logger.log(6, "getUnidentifiedFoundPersonDetails(String uifpNumber, String fromDt, String toDt)");
		PreparedStatement psmt = null;
		ResultSet result = null;
		String query = null;
		String uifpPattern = null;
		java.sql.Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDt);
		java.sql.Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDt);
		Connection con = null;
		ArrayList<GeneralInfoUnIdentifiedDto> arrayList = new ArrayList<>();
		// "00000" lists every registration without filters
		if (uifpNumber.equalsIgnoreCase("00000")) {
			query = "SELECT RECORD_CREATED_ON,UNIDENT_REG_NUM," +
					"FN_GET_DATE_INFO(REG_GD_DT) as REG_GD_DT " +
					"FROM t_unidentified_person where lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
					+ " order by UNIDENT_REG_NUM desc";
		} else {
			query = "SELECT RECORD_CREATED_ON,UNIDENT_REG_NUM," +
					"FN_GET_DATE_INFO(REG_GD_DT) as REG_GD_DT " +
					"FROM t_unidentified_person where lang_cd = " + CCTNSAPP.getLoggedInUserDto().getLanguageId();

			if (!uifpNumber.equals("")) {
				// This matches against the last five characters of the registration number. For
				// 1234500017, the start is 10 - 4 = 6, which gives 00017, so an input of 17
				// becomes %17% and matches.
				query = query + " AND substr(UNIDENT_REG_NUM,length(UNIDENT_REG_NUM)-4, 5) like ?";
				uifpPattern = "%" + uifpNumber + "%";
			}
			if (!fromDt.equals("")) {
				// Both date bounds compare only the date part of RECORD_CREATED_ON and include
				// their end day.
				query = query + " AND date(RECORD_CREATED_ON) >='" + fromDateSearch + "'";
			}
			if (!toDt.equals("")) {
				query = query + " AND date(RECORD_CREATED_ON) <='" + toDateSearch + "'";
			}
			query = query + "  order by UNIDENT_REG_NUM desc";
		}

		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(query);
			// The pattern is the only placeholder in the query, so it is always parameter 1 when
			// present.
			if (uifpPattern != null) {
				psmt.setString(1, uifpPattern);
			}
			result = psmt.executeQuery();
			while (result.next()) {
				GeneralInfoUnIdentifiedDto generalInfoUnIdentifiedDto = new GeneralInfoUnIdentifiedDto();
				generalInfoUnIdentifiedDto.setUifpNo(result.getString("UNIDENT_REG_NUM"));
				generalInfoUnIdentifiedDto.setGdDate(result.getString("REG_GD_DT"));
				generalInfoUnIdentifiedDto.setUifpRegDate(result.getString("RECORD_CREATED_ON"));
				// For displaying "Linked to fir" list
				String linkedToFirNo = isRegistrationModuleLinkedTOFIR(generalInfoUnIdentifiedDto.getUifpNo(),CCTNSAPP.getLoggedInUserDto().getLanguageId(),con ,generalInfoUnIdentifiedDto,15);
				// The link takes precedence over the enquiry, so a linked registration shows the
				// linked status even if an enquiry exists. Type 15 is looked up as other case type
				// 5.
				if(linkedToFirNo != null && !linkedToFirNo.isEmpty()){
					generalInfoUnIdentifiedDto.setStatusKey("UIFP_FIR_STATUS_LINKED");
					generalInfoUnIdentifiedDto.setLinkedRegNo(linkedToFirNo);
				}else if(isEnquiryReportSubmitted(generalInfoUnIdentifiedDto.getUifpNo(),CCTNSAPP.getLoggedInUserDto().getLanguageId(),con)){
					generalInfoUnIdentifiedDto.setStatusKey("UIFP_STATUS_ER_SUBMITTED");
				}
				else {
					generalInfoUnIdentifiedDto.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
				}
				
				arrayList.add(generalInfoUnIdentifiedDto);
			}
			return arrayList;
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, result, psmt);
		}
		return arrayList;
	}
	
	/**
	 * count(*) returns a single row, so the loop runs once and yields true for any count above
	 * zero. The SQLException is passed up to the listing method's catch.
	 */
	private boolean isEnquiryReportSubmitted(String regNum,int lang_cd,Connection con) throws SQLException{
		boolean flag=false;
		logger.log(6,"insised isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String query = "select count(*) from t_unidentified_person_enquiry  where UNIDENT_REG_NUM=? and lang_cd=?";
			psmt = con.prepareStatement(query);
			psmt.setString(1,regNum);
			psmt.setInt(2,lang_cd);
			rs = psmt.executeQuery();
			while(rs.next()){
				if(rs.getInt(1)==0){
					flag=false;
				}else{
					flag=true;
				}
			}
		return flag;	
	}
	
	/**
	 * Looks up the FIR linked to regNum and returns its number, or null when there is no link row.
	 * Each row overwrites both the FIR number and the linked date on the DTO, so with several
	 * links the last row returned supplies both.
	 */
	private String isRegistrationModuleLinkedTOFIR(String regNum,int lang_cd,Connection con,GeneralInfoUnIdentifiedDto generalUIDBDto,int registrationType) throws SQLException{
		logger.log(6,"insised isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con, SearchAndQueryDTO searchAndQueryDTO) ");
		String fir_num=null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		int regLinkedToCd=0;
		
		// maps the registration module to its other case type code
		if(registrationType==3){
			regLinkedToCd=1;
		}
		else if(registrationType==11){
			regLinkedToCd=8;
		}
		else if(registrationType==15){
			regLinkedToCd=5;
		}
		else if(registrationType==7){
			regLinkedToCd=9;
		}
		else if(registrationType==13){
			regLinkedToCd=6;
		}
		
		String query = "select fir_reg_num,record_created_on from t_fir_link_other_case  where other_case_num=? and other_case_type_cd="+regLinkedToCd+" and lang_cd=?";
			psmt = con.prepareStatement(query);
			psmt.setString(1,regNum);
			psmt.setInt(2,lang_cd);
			rs = psmt.executeQuery();
			while(rs.next()){
				fir_num=rs.getString("fir_reg_num");
				generalUIDBDto.setLinkedDate(rs.getString("record_created_on"));
				
			}
		return fir_num;	
	}
}
