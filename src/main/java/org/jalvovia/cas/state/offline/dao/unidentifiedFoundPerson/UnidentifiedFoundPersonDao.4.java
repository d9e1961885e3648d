/*
 * Stores records about unidentified found persons through JDBC: uploaded files as blobs, enquiry
 * rows, and, once a person is identified, their personal details and addresses. `saveFileUplode`
 * works on a connection the caller supplies. `saveEnquiryDetailsOfUnidentifiedFoundPerson` opens
 * its own connection and turns off auto-commit. It then runs the registration update, the optional
 * person and address updates, the enquiry insert, the sync-lookup row and the audit-trail row, and
 * commits only after all of them. Each row records the logged-in user's language id and user name,
 * read from `CCTNSAPP`.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.EnquiryDetailsDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao{

	/**
	 * One logger shared by every instance; level 6 marks method entry and level 7 or 3 records
	 * caught exceptions.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Next file serial number for this instance; it starts at 1 and rises by one per uploaded
	 * file, and nothing shown resets it, so serials continue across calls on the same object.
	 */
	private int seqNo = 1;

	/**
	 * Helper that writes the sync-lookup and audit-trail rows after each insert or update.
	 */
	GenericRegistrationDao genericRegDao = new GenericRegistrationDao();
	
	/**
	 * Inserts one `t_unidentified_person_files` row per uploaded file and returns the serial the
	 * next file would get. At least one of `dto` or `phyDto` must be non-null, because the file
	 * list is read from one of them. When both are given, `phyDto` wins, since its list and
	 * registration number are assigned last. A `SQLException` is logged and rethrown; other
	 * exceptions, such as a missing file, propagate without the log line.
	 */
	public int saveFileUplode(Connection con,
			UnidentifiedFoundPersonDto dto, PhysicalInformationDto phyDto,
			String file_type_cd) throws Exception {
		logger.log(6,("In saveFileUplode(Connection con,UnidentifiedFoundPersonDto dto)"));
		PreparedStatement pst = null;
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
		SqlAddress.append(",FILE_BELONGS_TO");
		SqlAddress.append(",FILE_SUBTYPE_CD) ");
		// Nine placeholders, then `sysdate()` for the creation time, then five more, which gives
		// the 14 parameters bound below.
		SqlAddress.append("values(?,?,?,?,?,?,?,?,?,");
		SqlAddress.append("sysdate(),?,?,?,?,?)");
		String unidenfityPerRegNo = null;
		if(dto!=null){
			fileUploadListDto = dto
					.getOtherDetailsOfUnidentifiedFoundPerson()
					.getFileUploadListDto().getFileUploadDtoList();
			unidenfityPerRegNo = dto.getFirNumber();
		}
		if(phyDto!=null){
			fileUploadListDto = phyDto.getFileUploadListDto()
				.getFileUploadDtoList();
			unidenfityPerRegNo = phyDto.getFirNumber();
		}
		try {
			for (FileUploadDto fileUploadDto : fileUploadListDto) {
				// A fresh statement is prepared for each file; only the last one is handed to
				// `releaseJDBCResources` in the finally block.
				pst = con.prepareStatement(SqlAddress.toString());
				String FILE_UPLOAD_SRNO = unidenfityPerRegNo
						+ StringPadding.leftPad(String.valueOf(seqNo), 2, "0");

				// The row key is the registration number followed by `seqNo` padded by
				// `StringPadding.leftPad` to width 2 with "0". For registration number R, the
				// first file's key is R with the padded 1 appended.
				pst.setString(1, unidenfityPerRegNo
						+ StringPadding.leftPad(String.valueOf(seqNo), 2, "0"));
				pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				pst.setInt(3, 1);
				pst.setInt(4, seqNo);


				File file=fileUploadDto.getFile();
				 FileInputStream fin=new FileInputStream(file);  


				// The file's bytes are streamed into the blob column, with the length truncated to
				// an int; the same truncated length is stored as `FILE_SIZE`.
				pst.setBinaryStream(5, fin,  (int)fileUploadDto.getFile().length());


				pst.setString(6, fileUploadDto.getFile().getName());
				pst.setString(7, fileUploadDto.getFileUploadedDescription());
				pst.setString(8, fileUploadDto.getFile().getPath());
				pst.setInt(9, (int) fileUploadDto.getFile().length());
				pst.setString(10, CCTNSAPP.getLoggedInUserDto().getUserName());
				pst.setString(11, unidenfityPerRegNo);
				// File type "1" is stored as given and tagged `PersonDescription`. Any other value
				// takes the type code from the individual file and is tagged `OtherDetails`.
				if ("1".equals(file_type_cd)) {
					pst.setString(12, file_type_cd);// file_type_cd
					pst.setString(13, "PersonDescription");// file_belongs_to
				} else {
					pst.setInt(12, fileUploadDto.getFileTypeCode());
					pst.setString(13, "OtherDetails"); // file_belongs_to

				}

				pst.setInt(14, fileUploadDto.getFileSubTypeCode());
				pst.executeUpdate();
					seqNo++;				
			}
		} catch (SQLException ex) {
			logger.log(6, "Error while inserting in t_unidentified_person_files ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, pst);
		}
		return seqNo;

	}

	/**
	 * Saves one enquiry for a registration as a single transaction and returns true only after
	 * commit. On `SQLException` it rolls back, shows the error dialog and returns false.
	 * Exceptions of other types propagate to the caller.
	 */
	public boolean saveEnquiryDetailsOfUnidentifiedFoundPerson(
			EnquiryDetailsDto enquiryDetailsDto, BigDecimal personCD) throws Exception {
		logger.log(6,"In saveEnquiryDetailsOfUnidentifiedFoundPerson(EnquirDetailsDto enquirDetailsDto)");
		boolean addEnquiryDetailsSaved = false;
		PreparedStatement psm = null;
		PreparedStatement ps=null;
		ResultSet  rs=null;
		String UIFP_sr_no = null;
		String equiryDetailsSqle = "insert into t_unidentified_person_enquiry"
				+ "(UIFP_EO_SRNO, LANG_CD, UNIDENT_REG_NUM, ASSIGN_EO_CD, ENQ_START_DT, ENQ_DETAILS, ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM,ASSIGN_EO_RANK,ASSIGN_EO_NAME,ASSIGN_EO_BELT_NUM,IS_UIFP_IDENTIFIED) values (?,?,?,?,?,?,?,?,now(),'PS',?,?,?,?)";
		
		// next enquiry serial: highest one plus 1, or the registration number followed by 01
		String uifp_eo_sr_no_query ="(Select IF(IFNULL(max(enq.UIFP_EO_SRNO),'')='',cast(concat(?,'01') as unsigned) ," +
						"max(enq.UIFP_EO_SRNO)+1) from t_unidentified_person_enquiry enq where enq.UNIDENT_REG_NUM =?)";
		Connection con = getConnection();
		try {
			// Worked example of the serial query: for registration 12345 with no enquiries it
			// yields 1234501; if the highest existing serial is 1234503, it yields 1234504. If
			// several rows came back, the loop would keep the last one.
			ps=con.prepareCall(uifp_eo_sr_no_query);
			ps.setString(1, enquiryDetailsDto.getUnidentifiPersonregistrationNo());
			ps.setString(2, enquiryDetailsDto.getUnidentifiPersonregistrationNo());
			rs=ps.executeQuery();
			while (rs.next()) {

				UIFP_sr_no = rs.getString(1);

			}
			// Auto-commit is switched off only after the serial is read, so the registration
			// update, the person update, the enquiry insert, the sync-lookup row and the
			// audit-trail row commit together.
			con.setAutoCommit(false);
			psm = con.prepareStatement(equiryDetailsSqle);
			psm.setString(1, UIFP_sr_no);

			psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psm.setString(3, enquiryDetailsDto.getUnidentifiPersonregistrationNo());
			psm.setString(4, enquiryDetailsDto.getEnquityOfficerID());
			psm.setString(5, JalvoviaFormatUtils.getStringSqlDateTime(enquiryDetailsDto.getEnquiryDate())); 
			psm.setString(6, enquiryDetailsDto.getEnquiryDetails());
			psm.setInt(7, 1);
			psm.setString(8, CCTNSAPP.getLoggedInUserDto().getUserName());
			psm.setString(9, enquiryDetailsDto.getEnquiryOfficerRank());
			psm.setString(10, enquiryDetailsDto.getEnquiryOfficerName());
			psm.setString(11, enquiryDetailsDto.getEnquiryOfficerBeltNumber());
			psm.setString(12, enquiryDetailsDto.getIsUIFPIdentified());
			// These updates run before the enquiry insert. Both helpers catch and log their own
			// exceptions, so a failure inside them does not reach the rollback below.
			updateEnquiryDetailsOfUnidentifiedFoundPerson(enquiryDetailsDto, con);
			// Person details and addresses are rewritten only when the identified flag is "Y",
			// compared case-insensitively.
			if("Y".equalsIgnoreCase(enquiryDetailsDto.getIsUIFPIdentified())){
				updateIdetifiedPersonInformation(enquiryDetailsDto,personCD,con);
			}
			psm.executeUpdate();
			genericRegDao.insertIntoSyncLookUpTable("t_unidentified_person_enquiry", UIFP_sr_no, "UIFP_EO_SRNO", "I" );
			// The audit text carries the last four digits of the registration number, a slash and
			// `JalvoviaFormatUtils.YEAR`.
			genericRegDao.insertIntoAuditTrailTable("Un indentified/Found Person Enquiry Submitted",
					JalvoviaFormatUtils.getLastFourDigit(enquiryDetailsDto.getUnidentifiPersonregistrationNo())+"/"
							+JalvoviaFormatUtils.YEAR);
			con.commit();
			addEnquiryDetailsSaved = true;
		} catch (SQLException e) {
			logger.log(6, "Error while inserting in t_unidentified_person_enquiry ");
			logger.log(7, e);
			try {
				con.rollback();
			} catch (SQLException e1) {
				logger.log(3, e1);
			}
			ShowError.show(CCTNSAPP.getInstance(), e);
			return addEnquiryDetailsSaved;
		} finally {
			releaseJDBCResources(con, null, psm);
		}

		return addEnquiryDetailsSaved;
	}

	/**
	 * Marks the registration row as changed by clearing its three sync columns, and records who
	 * updated it and the identified flag. The registration number is parsed with `new BigDecimal`,
	 * so a non-numeric value throws `NumberFormatException`; that exception is caught by the
	 * general handler and only logged.
	 */
	private void updateEnquiryDetailsOfUnidentifiedFoundPerson(
			EnquiryDetailsDto enquiryDetailsDto, Connection con) {
		logger.log(6,("In enquiryDetailsOfUnidentifiedFoundPerson(EnquirDetailsDto enquirDetailsDto)"));
		PreparedStatement psm = null;
		String equiryDetailsSqle = "Update t_unidentified_person set "+
				" PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?, IS_UIFP_IDENTIFIED=? "
				+" WHERE UNIDENT_REG_NUM = ? "
				+" and  lang_cd=?";
		try {
			psm = con.prepareStatement(equiryDetailsSqle);
			psm.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			psm.setString(2, enquiryDetailsDto.getIsUIFPIdentified());
			psm.setBigDecimal(3, new BigDecimal(enquiryDetailsDto.getUnidentifiPersonregistrationNo()));
			psm.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psm.executeUpdate();
			// An "U" entry in the sync lookup queues the updated registration row, keyed by
			// `UNIDENT_REG_NUM`.
			genericRegDao.insertIntoSyncLookUpTable("t_unidentified_person", enquiryDetailsDto.getUnidentifiPersonregistrationNo(), "UNIDENT_REG_NUM", "U" );
		} catch (SQLException e) {
			logger.log(7, e);
		} catch (Exception e) {
			logger.log(7, e);
		}
		finally {
			releaseJDBCResources(con, null, psm);
		}
		
	}

	/**
	 * Overwrites the person's row, matched on person code and language, with the identified
	 * details, and then saves their addresses. A null `personCD` throws at `toString` before the
	 * try, so that error reaches the caller.
	 */
	private void updateIdetifiedPersonInformation(
			EnquiryDetailsDto enquiryDetailsDto,BigDecimal personCD, Connection con) throws Exception {
		logger.log(6,("In updateIdetifiedPersonInformation(EnquirDetailsDto enquirDetailsDto)"));
		PreparedStatement psm = null;
		String personalInfoDetails = "Update t_person_info set "+
				" PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?, UID_NUM=?, FIRST_NAME=?, MIDDLE_NAME=?, "
				+"LAST_NAME=?, TELEPHONE=?, MOBILE_1=?, MOBILE_2=?, EMAIL=?, ALIAS1=?, RELATION_TYPE_CD=?, RELATIVE_NAME=?, YOB=?, DOB=?, "
				+"AGE=?, AGE_MONTHS=?, AGE_FROM_YRS=?, AGE_TO_YRS=? WHERE PERSON_CODE=? and LANG_CD=?";
		String ps_cd = personCD.toString();
		try {
			psm = con.prepareStatement(personalInfoDetails);
			psm.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			psm.setString(2, enquiryDetailsDto.getPersonalInfoDto().getUID());
			psm.setString(3, enquiryDetailsDto.getPersonalInfoDto().getFirstName());
			psm.setString(4, enquiryDetailsDto.getPersonalInfoDto().getMiddleName());
			psm.setString(5, enquiryDetailsDto.getPersonalInfoDto().getLastName());
			psm.setString(6, enquiryDetailsDto.getPersonalInfoDto().getLandlineNumber());
			// Empty or null mobile numbers are stored as SQL NULL rather than empty strings.
			if((enquiryDetailsDto.getPersonalInfoDto().getMobileNumerfirst() != null)&&(!enquiryDetailsDto.getPersonalInfoDto().getMobileNumerfirst().isEmpty())){
			psm.setString(7, enquiryDetailsDto.getPersonalInfoDto().getMobileNumerfirst());}
			else psm.setNull(7, java.sql.Types.INTEGER);
			if((enquiryDetailsDto.getPersonalInfoDto().getMobileNumberSecond() != null)&&(!enquiryDetailsDto.getPersonalInfoDto().getMobileNumberSecond().isEmpty())){
			psm.setString(8, enquiryDetailsDto.getPersonalInfoDto().getMobileNumberSecond());}
			else psm.setNull(8, java.sql.Types.INTEGER);
			psm.setString(9, enquiryDetailsDto.getPersonalInfoDto().getEmailId());
			psm.setString(10, enquiryDetailsDto.getPersonalInfoDto().getAlias());
			psm.setInt(11, enquiryDetailsDto.getPersonalInfoDto().getRelationTypeId());
			psm.setString(12, enquiryDetailsDto.getPersonalInfoDto().getRelativeName());
			// Zero in the numeric fields (year of birth, age, months, age range) means "not given"
			// and becomes SQL NULL. A real value of 0 therefore cannot be stored.
			if(enquiryDetailsDto.getPersonalInfoDto().getYearOfBirth() != 0){
			psm.setInt(13, enquiryDetailsDto.getPersonalInfoDto().getYearOfBirth());}
			else psm.setNull(13, java.sql.Types.INTEGER);
			 psm.setDate(14, enquiryDetailsDto.getPersonalInfoDto().getDateOfBirth());
			if(enquiryDetailsDto.getPersonalInfoDto().getAge() != 0){
			psm.setInt(15, enquiryDetailsDto.getPersonalInfoDto().getAge());}
			else psm.setNull(15, java.sql.Types.INTEGER);
			if(enquiryDetailsDto.getPersonalInfoDto().getAgeInMonths() != 0){
			psm.setInt(16, enquiryDetailsDto.getPersonalInfoDto().getAgeInMonths());}
			else psm.setNull(16, java.sql.Types.INTEGER);
			if(enquiryDetailsDto.getPersonalInfoDto().getAgeFrom() != 0){
			psm.setInt(17, enquiryDetailsDto.getPersonalInfoDto().getAgeFrom());}
			else psm.setNull(17, java.sql.Types.INTEGER);
			if(enquiryDetailsDto.getPersonalInfoDto().getAgeTo() != 0){
			psm.setInt(18, enquiryDetailsDto.getPersonalInfoDto().getAgeTo());}
			else psm.setNull(18, java.sql.Types.INTEGER);
			psm.setBigDecimal(19, personCD);
			psm.setInt(20, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psm.executeUpdate();
			genericRegDao.insertIntoSyncLookUpTable("t_person_info", ps_cd, "PERSON_CODE", "U" );
			// Addresses are saved only after the person row update succeeds; an exception before
			// this point skips them.
			saveAddressInformation(enquiryDetailsDto, con, personCD);
		} catch (SQLException e) {
			logger.log(7, e);
		} catch (Exception e) {
			logger.log(3, e);
		}
		finally {
			releaseJDBCResources(con, null, psm);
		}
		
	}

	/**
	 * Saves the person's permanent address as type 2 and present address as type 1, each under a
	 * newly obtained address code. `foundPersonAddrCd` on the DTO records the code of the address
	 * chosen as the found location.
	 */
	private void saveAddressInformation(EnquiryDetailsDto dto, Connection con, BigDecimal personCode
			) throws Exception {
		AddressDto addPer  = dto.getAddressInformationDto().getPermanentAddressDto() ;
		AddressDto addPre  =  dto.getAddressInformationDto().getPresentAddressDto();
		boolean isSameAsPresent=dto.getAddressInformationDto().isIsSameAsPermanentAddress();
		// When the flag is set, the present address is saved twice, once as type 2 and once as
		// type 1. The type-2 code becomes `foundPersonAddrCd`.
		if(isSameAsPresent) {
			String addressCode =getAddressCode(con,2);
			savepersonalAddress(con,personCode.toString(),addressCode,
					addPre,2,isSameAsPresent);
			dto.setFoundPersonAddrCd(addressCode);
			String addressCode1 =getAddressCode(con,1);
			savepersonalAddress(con,personCode.toString(),addressCode1,
					addPre,1,isSameAsPresent);
			
		}
		else {
			// Otherwise each address is saved only if present; the DTO's address type is set to
			// match before saving. The present address code becomes `foundPersonAddrCd`.
			if(addPer!=null) {
				String addressCode =getAddressCode(con,2);
				addPer.setAddressType(2);
				savepersonalAddress(con,personCode.toString(),addressCode,
						addPer,2,isSameAsPresent);
				
			}	
			if(addPre!=null) {
				String addressCode1 =getAddressCode(con,1);
				addPre.setAddressType(1);
				dto.setFoundPersonAddrCd(addressCode1);
				savepersonalAddress(con,personCode.toString(),addressCode1,
						addPre,1,isSameAsPresent);
			}
		}
		
	}


}
