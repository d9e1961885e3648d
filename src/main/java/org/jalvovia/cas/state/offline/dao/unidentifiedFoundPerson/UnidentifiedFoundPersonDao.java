/*
 * Stores and reads registrations of unidentified found persons through JDBC, and serves the
 * enquiry workflow, search lists, match searches and dress combo lists built on those rows.
 * saveRegistrationOfUnidentifiedFoundPerson runs one transaction on one connection. The informant,
 * custodian and found-person rows are written first, so their generated codes are in the DTO
 * before UnidentifiedPersonDetails inserts the main t_unidentified_person row; files and the first
 * enquiry follow. Write helpers take the caller's Connection and rethrow SQLException so the
 * caller can roll back, while most read methods log failures and return what they had filled. The
 * helpers share the fields personTypeCode, policeStationCode and seqNo, and nearly every query
 * filters on the logged-in user's language code.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.FileUploadListDto;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import java.io.File;
import java.io.FileInputStream;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.EnquiryDetailsDto;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.GeneralInfoUnIdentifiedDto;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import java.sql.Types;
import java.util.ResourceBundle;

/**
 * Inherits getConnection and releaseJDBCResources from JalvoviaBaseDao; getConnection is static
 * there, as the JalvoviaBaseDao.getConnection() calls further down show. The instance fields below
 * are shared by the save helpers and overwritten on every registration, so one instance should
 * carry one save at a time: seqNo and unidentifiedFoundPersonSrialNoString in particular only hold
 * meaningful values during a save.
 */
public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {
	
	private static JalvoviaLogger logger=JalvoviaLogger.getInstance();
	/**
	 * Parses the GD date, entered as day/month/year with the pattern dd/MM/yyyy, in
	 * UnidentifiedPersonDetails. A SimpleDateFormat keeps mutable parsing state, so this
	 * per-instance formatter should not be used by several threads at once.
	 */
	DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * Supplies the officer-in-charge code and the three-element rank/name/number arrays that are
	 * written into the main registration row and into enquiry rows.
	 */
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Holds the registration number generated by the latest UnidentifiedPersonDetails call. It is
	 * set and read within that call and is only left behind afterwards, so other methods must take
	 * the number from the DTO instead.
	 */
	private String unidentifiedFoundPersonSrialNoString;
	/**
	 * Person type code written as PERSON_TYPE_CD by savePeronalInfo and
	 * savcUnidentifireFoundPersonDescribtion and passed to getPersonCode, so the informant,
	 * custodian and found-person rows of this module all carry the same type, 32.
	 */
	private int personTypeCode=32;
	/**
	 * Running file number shared by successive saveFileUplode calls. Each stored file uses it as
	 * FILE_SRNO and as the last two digits of FILE_UPLOAD_SRNO, then increments it.
	 * saveRegistrationOfUnidentifiedFoundPerson resets it to 1 before and after the file steps, so
	 * numbering restarts for each registration.
	 */
	private int seqNo=1;
	/**
	 * Read once, when the DAO is constructed, from the user logged in at that moment. Constructing
	 * this DAO therefore needs a logged-in user, and an existing instance keeps this station code
	 * even if another user logs in later. It feeds person, address and registration number
	 * generation.
	 */
	private int policeStationCode=CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId();
	/**
	 * Generator for person codes, address codes and registration numbers; every call passes the
	 * caller's connection, so generation runs on the same connection as the inserts that use the
	 * codes.
	 */
	JALVOVIANumberGeneratorBo jalvoViaNumberGeneratorBo=new JALVOVIANumberGeneratorBo();	
	/**
	 * Writes the sync lookup rows ('I' for an insert, 'U' for an update) and the audit trail
	 * entries that accompany the inserts and updates in this class.
	 */
	GenericRegistrationDao genericRegDao = new GenericRegistrationDao();
	
	
	/**
	 * saveRegistrationOfUnidentifiedFoundPerson information in database
	 * 
	 * @param UnidentifiedFoundPersonDto
	 *            containing unidentifiedFoundPerson details
	 * @return <b>String</b> containing the FIR number of the registration
	 */

	public String saveRegistrationOfUnidentifiedFoundPerson(UnidentifiedFoundPersonDto baseDto){
		logger.log(JalvoviaLogger.INFO,
				"saveRegistrationOfUnidentifiedFoundPerson(UnidentifiedFoundPersonDto baseDto)");
		// A single connection carries every step below. The helpers receive it instead of opening
		// their own, which is what lets one commit or one rollback cover the whole registration.
		Connection con = getConnection();
		try {
			// All steps share one transaction; any exception rolls all of them back, and null is
			// returned.
			con.setAutoCommit(false);
			// Order matters. saveInformantDetails and saveWhomUnderUnidentifiedPersonKept fill the
			// informant and custodian person and address codes, and
			// savcUnidentifireFoundPersonDescribtion fills the found-person code;
			// UnidentifiedPersonDetails binds all of them into the main row and only then
			// generates the registration number that the file and enquiry steps use.
			saveInformantDetails(con, baseDto);
			// Stores the custodian's person row and one or two address rows. It sets
			// underCustodyPersonCd and underCustodyAddrCd, which UnidentifiedPersonDetails writes
			// as UNDER_CUSTODY_PERSON_CD and UNDER_CUSTODY_ADDR_CD.
			saveWhomUnderUnidentifiedPersonKept(con, baseDto);
			// Generates the found person's code, inserts the physical description into
			// t_person_info together with one identity marks row, and stores the code as
			// unidentifyPersonCd, which the next step binds as FOUND_PERSON_CD.
			savcUnidentifireFoundPersonDescribtion(con, baseDto);
			// Generates the registration number, copies it into firNumber and registrationNumber,
			// inserts t_unidentified_person, queues its sync row and marks the GD number as used.
			// The returned DTO is the same object with those numbers set.
			baseDto = UnidentifiedPersonDetails(con, baseDto);
			// The description files are saved through the physical information DTO, and
			// saveFileUplode takes the registration number from that DTO's firNumber, so the
			// number has to be copied there first.
			baseDto.getPersonPhysicalInfomation().setFirNumber(baseDto.getFirNumber());
			seqNo=1;
			// Description files go first, with file_type_cd "1" and numbers starting at 1. The
			// returned next number is kept in seqNo, so the other-details files continue the same
			// sequence. Example: two description files get serials ending in 01 and 02, seqNo
			// becomes 3, and the first other-details file gets 03.
			seqNo=saveFileUplode(con, null, baseDto.getPersonPhysicalInfomation(),"1");
			
			// Other-details files take their type code from each FileUploadDto; the argument "2"
			// only selects that branch and the OtherDetails label. The return value is not kept
			// because seqNo is reset right after.
			saveFileUplode(con, baseDto, null,"2");
			// Reset so that the next registration saved through this instance numbers its files
			// from 1 again.
			seqNo=1;
			
			// Inserts the first enquiry row for the chosen enquiry officer.
			// saveEnquiryOfficerDetails catches and logs its own SQLException, so only other
			// exceptions from it reach the catch blocks here.
			saveEnquiryOfficerDetails(con, baseDto);
			// The audit key is JalvoviaFormatUtils.getLastFourDigit of the registration number,
			// then a slash, then JalvoviaFormatUtils.YEAR.
			genericRegDao.insertIntoAuditTrailTable("Un indentified/Found Person Submitted", 
					JalvoviaFormatUtils.getLastFourDigit(baseDto.getRegistrationNumber())+"/"+JalvoviaFormatUtils.YEAR);
			// Nothing written above becomes permanent until this commit; an exception anywhere
			// before it goes to one of the rollbacks below.
			con.commit();
			// the connection is the one all screens share: it stays open, back in auto-commit
			con.setAutoCommit(true);

		}  catch (SQLException e) {
			// A failed insert or number generation lands here. The whole registration is rolled
			// back and null is returned, which callers must treat as failure because a successful
			// save returns the FIR number.
			logger.log(JalvoviaLogger.ERROR,e);
			try {
				con.rollback();
			} catch (SQLException e1) {
				logger.log(JalvoviaLogger.ERROR,e);
			}
			return null;
		} catch (Exception e) {
			// Other exceptions are rolled back and reported the same way, by returning null.
			// Examples are a ParseException from the GD date, a NumberFormatException from a
			// non-numeric code or number, and a missing upload file.
			logger.log(JalvoviaLogger.ERROR,e);
			try {
				con.rollback();
			} catch (SQLException e1) {
				logger.log(JalvoviaLogger.ERROR,e);
			}
			logger.log(JalvoviaLogger.ERROR,e);
			return null;
		}
		// Returns the FIR number, which UnidentifiedPersonDetails set to the same value as the
		// registration number.
		return baseDto.getFirNumber();
		
	}
	

	/**
	 * getPersonCode
	 * 
	 * @param Connection
	 *            con
	 * @param int
	 *            personType
	 * @param int
	 *            psCode
	 * @return <b>String</b> This Method is used to generate Person Code
	 */
	private String getPersonCode(Connection con, int personType, int psCode)
			throws SQLException{

		// Delegates to the generator with the person type and station code chosen by the caller;
		// every caller in this class passes personTypeCode and policeStationCode.
		String personCode = jalvoViaNumberGeneratorBo
				.getPersonCode(personType, psCode, con);

		return personCode;
	}

	/**
	 * getAddressCode
	 * 
	 * @param Connection
	 *            con
	 * @param int
	 *            addressType
	 * @return <b>String</b> This Method is used to generate Address Code
	 */
	public String getAddressCode(Connection con, int addressType)
			throws SQLException {
		// Generates an address code for the given type, 1 or 2 in the callers here, using the
		// station code captured when the DAO was constructed rather than the type-specific station
		// of the address.
		String addressCode =  jalvoViaNumberGeneratorBo
				 .getUpdatePersonAddressCode(policeStationCode, addressType, con);

		return addressCode;
	}

	/**
	 * getUnidentifiedFoundPersonRegNumber
	 * 
	 * @param Connection
	 *            con
	 * @return <b>String</b> This Method is used to generate UnidentifiedFoundPerson Registration Number
	 */
	public String getUnidentifiedFoundPersonRegNumber(Connection con)
			throws SQLException, Exception {
		// Generates the next registration number for the station. UnidentifiedPersonDetails binds
		// it as a BigDecimal key and takes its last five digits as UNIDENTIFIED_SRNO, so it has to
		// be numeric.
		String unidentifiedFoundPersonRegNo = jalvoViaNumberGeneratorBo
				.getUnidentifiedFoundPersonRegNo(policeStationCode,
						con);

		return unidentifiedFoundPersonRegNo;
	}

	
	
	//Informant Information
	public void saveInformantDetails(Connection con, UnidentifiedFoundPersonDto dto)
			throws Exception {
		// Saves the informant as a t_person_info row plus address rows. isBroughtBypolice decides
		// which DTO supplies the data, and the generated person and address codes are left in the
		// DTO for UnidentifiedPersonDetails.
		logger.log(JalvoviaLogger.INFO,
				"saveInformantDetails(Connection con ,UnidentifiedFoundPersonDto dto)");

		// The relation type and relative name are always read from the temporary DTO's personal
		// info, whichever branch runs, and are copied into the PersonalInfoDto that is saved.
		int relationTypeId=dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getRelationTypeId();
		String relationName=dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getRelativeName();

	    // An informant not brought by police is read from getTempDto(). An informant brought by
	    // police is read from the informant DTO's own personal, other and address info.
	    if(!dto.getInformantInfoPersonalDto().isBroughtBypolice()){
	    	
	    	// This present address is marked as type 1 at the end of the branch, before the
	    	// addresses are written.
	    	AddressDto addPre = dto.getInformantInfoPersonalDto().getTempDto().getAddressInformationDto().getPresentAddressDto();
			// The same-address flag is passed on and stored as IS_PERM_ADDR_SAME on both address
			// rows.
			boolean isSameAsPresent = dto.getInformantInfoPersonalDto().getTempDto().getAddressInformationDto().isIsSameAsPermanentAddress();

			String personCode = getPersonCode(con, personTypeCode, policeStationCode);

	    	// Set before saving, so the code is already in the DTO when the main row binds it as
	    	// INFORMER_PERSON_CD.
	    	dto.setInformantPersonCd(personCode);
	    	OtherInfoDto othrrdto=dto.getInformantInfoPersonalDto().getTempDto().getOtherInfoDto();
            String nameOfPerson=dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getFirstName();
	    	// These write back the values just read from the same PersonalInfoDto, so they leave
	    	// it as it was.
	    	dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().setRelationTypeId(relationTypeId);
	    	dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().setRelativeName(relationName);
	    	dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().setFirstName(nameOfPerson);

			// The OtherInfoDto is non-null here, so savePeronalInfo takes the ID type, ID number
			// and passport fields from it and the nationality from the PersonalInfoDto.
			savePeronalInfo(con, personCode, dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto(),othrrdto);
			// Save into unidentified person ID type and num table
			OtherInfoDto otherDto=dto.getInformantInfoPersonalDto().getTempDto().getOtherInfoDto();
			// Inserts one t_person_nationality row per entry in the informant's ID table list,
			// with serials built from this person code.
			saveUnidentifiedPersonIDTypeAndIDNum(otherDto,personCode,con);
			addPre.setAddressType(1);
			
			// This overload generates a type 1 and a type 2 address code itself, writes the
			// present and the permanent address, and records the type 1 code as the informant
			// address code.
			savepersonalAddress(con, personCode, 
					dto.getInformantInfoPersonalDto().getTempDto().getAddressInformationDto(),isSameAsPresent,dto);
		
		} else {

			PersonalInfoDto pinfo = dto.getInformantInfoPersonalDto().getPersonalInfoDto();
			OtherInfoDto othrrdto = dto.getInformantInfoPersonalDto().getOtherInfoDto();
			
			AddressDto addPer = dto.getInformantInfoPersonalDto().getAddressInformationDto().getPermanentAddressDto();
			// In this branch IS_PERM_ADDR_SAME is always written as 'Y', and only the permanent
			// address DTO is stored.
			boolean isSameAsPresent = true;
			
			String personCode = getPersonCode(con, personTypeCode,policeStationCode);
			// One type 1 address code is generated and also kept as the informant address code for
			// INFORMER_ADDR_CD.
			String addressCode =  getAddressCode(con, 1);
			// The relation fields read from the temporary DTO are copied onto this branch's
			// PersonalInfoDto before it is saved.
			pinfo.setRelationTypeId(relationTypeId);
			pinfo.setRelativeName(relationName);

			dto.setInformantPersonCd(personCode);
			dto.setInformantPersonAddresCD(addressCode);

			savePeronalInfo(con, personCode, pinfo, othrrdto);
			// The permanent address is written under address type 1, with the code generated
			// above.
			savepersonalAddress(con, personCode, addressCode, addPer, 1, isSameAsPresent);
		}
	}
	

	/**
	 * 
	 * Saves the person under whose custody the unidentified person is kept,
	 * together with that person's addresses
	 * 
	 * @param Connection
	 *            con
	 * @param UnidentifiedFoundPersonDto
	 *            dto
	 * @return void
	 */
	public void saveWhomUnderUnidentifiedPersonKept(Connection con,
			UnidentifiedFoundPersonDto dto) throws Exception{
		// Saves the person who holds the found person in custody, then that person's addresses.
		// Which code ends up as the custody address code depends on the same-address flag.
		logger.log(JalvoviaLogger.INFO,
				"saveWhomUnderUnidentifiedPersonKept(Connection con ,UnidentifiedFoundPersonDto dto)");
		
		logger.log(JalvoviaLogger.INFO,
				"saveInformantDetails(Connection con ,UnidentifiedFoundPersonDto dto)");
		// When the flag is off, either address DTO may be null, and that address is then skipped.
		AddressDto addPer = dto.getOtherDetailsOfUnidentifiedFoundPerson().getAddressInformationDto().getPermanentAddressDto();
		AddressDto addPre = dto.getOtherDetailsOfUnidentifiedFoundPerson().getAddressInformationDto().getPresentAddressDto();
		boolean isSameAsPresent = dto.getOtherDetailsOfUnidentifiedFoundPerson().getAddressInformationDto().isIsSameAsPermanentAddress();
		// A new person code from the generator; it is stored as underCustodyPersonCd once the
		// personal info row is written.
		String personCode = getPersonCode(con, personTypeCode,policeStationCode);

		// Passing null as the OtherInfoDto makes savePeronalInfo write the default nationality
		// code 80 and empty ID fields.
		savePeronalInfo(con, personCode, dto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto(),null);
		dto.setUnderCustodyPersonCd(personCode);
		// With the flag set, the present address is written twice, first as type 2 and then as
		// type 1, each under its own generated code. The type 2 code becomes the custody address
		// code.
		if(isSameAsPresent){
			String addressCode = getAddressCode(con, 2);
	    	savepersonalAddress(con, personCode, addressCode, addPre, 2, isSameAsPresent);
	    	
	    	dto.setUnderCustodyAddrCd(addressCode);
	    	addressCode = getAddressCode(con, 1);
	    	savepersonalAddress(con, personCode, addressCode, addPre, 1, isSameAsPresent);
		}else{
			// Without the flag, the permanent address (type 2) and the present address (type 1)
			// are each written only when present, and the present address code becomes the custody
			// address code.
			if(addPer!=null){
		    	String addressCode = getAddressCode(con, 2);
		    	addPer.setAddressType(2);
				savepersonalAddress(con, personCode, addressCode, addPer, 2, isSameAsPresent);
			}
			// When the present address is null, underCustodyAddrCd keeps its earlier value.
			// UnidentifiedPersonDetails converts that value with new BigDecimal, so it has to be
			// set by then.
			if(addPre!=null){
		    	String addressCode = getAddressCode(con, 1);
		    	addPre.setAddressType(1);
		    	dto.setUnderCustodyAddrCd(addressCode);
		    	
				savepersonalAddress(con, personCode, addressCode, addPre, 1, isSameAsPresent);
		    	
			}
		}
	}
	
	

	/**
	 * @param otherInfoDto
	 * @param personcode
	 * @param con
	 */
	private int saveUnidentifiedPersonIDTypeAndIDNum(OtherInfoDto otherInfoDto,
			String personcode,Connection con) throws Exception {

		// Inserts one t_person_nationality row per ID entry of the informant. The statement is
		// prepared once and re-bound for each entry, and SQL failures are rethrown so that the
		// registration rolls back.
		logger.log(JalvoviaLogger.INFO,"saveUnidentifiedPersonIDTypeAndIDNum(OtherInfoDto otherInfoDto,String personcode,Connection con)");
		PreparedStatement psmt=null;
		// The counter starts at 1 and is returned one past the number of rows inserted: an empty
		// list returns 1, and two IDs return 3.
		int count=1;
		String num="";
		String sqlQuery="INSERT INTO  t_person_nationality(lang_cd,NATIONAL_ID_SRNO,PERSON_CODE,NATIONALITY_CD,NATIONAL_ID_TYPE,"+
		"NATIONAL_ID_NUM,PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD)"+
		"VALUES(?,?,?,?,?,?,?,?,sysdate(),?,?)";
		try {
			psmt=con.prepareStatement(sqlQuery);
			
			// The list must not be null; an empty list inserts nothing.
			List<TableModelDto> idTypeList=otherInfoDto.getTableModelDtoList();
			for(TableModelDto tableModelDto : idTypeList){
				psmt.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
				// ID serial number is the person code followed by the running count
				String idSerialNumber=personcode;
				// For counts 1 to 9 the suffix is a zero followed by the digit, so person code P
				// with count 2 gives the serial P02.
				if(count>=0 && count<10){
					num="0"+String.valueOf(count);
				}
				else if(count>=10 && count<100){
					num="0"+String.valueOf(count);
				}
				idSerialNumber=idSerialNumber+num;
				// The concatenated serial is bound as a BigDecimal, so the person code must be
				// numeric.
				psmt.setBigDecimal(2,new BigDecimal(idSerialNumber));
				
				psmt.setBigDecimal(3,new BigDecimal(personcode));
				psmt.setInt(4, otherInfoDto.getNationalityId());
				// Column one key holds the ID type code and column two key the ID number; both are
				// bound as strings.
				psmt.setString(5, tableModelDto. getColumnOneKey());
				psmt.setString(6, tableModelDto.getColumnTwoKey());
				// The ID type code must parse as an int. Type 1 rows also carry the issue date,
				// parsed from column four name, and the issue place from column three name. All
				// other types store a null date and an empty place.
				if(Integer.parseInt(tableModelDto.getColumnOneKey())==1){
					psmt.setDate(7,JalvoviaFormatUtils.getSqlDate(tableModelDto.getColumnFourName()));
					psmt.setString(8, tableModelDto.getColumnThreeName());
				}else{
					psmt.setDate(7, null);
					psmt.setString(8, "");	
				}
				
				// The creator is taken from the OtherInfoDto's logged-in user, not from the
				// application-wide logged-in user used elsewhere.
				psmt.setString(9,otherInfoDto.getLoggedInUserDto().getUserName());
				psmt.setInt(10,1);
				psmt.executeUpdate();
				count++;
			}
			
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO,"Error while inserting in t_person_nationality ");
			// Rethrown so that saveRegistrationOfUnidentifiedFoundPerson rolls back the whole
			// registration.
			throw ex; 
			
		}
		finally{
			if(psmt!=null){
				try {
					psmt.close();
				} catch (SQLException e) {
					logger.log(JalvoviaLogger.INFO,e);
				}
			}
			
		}
		
		return count;
	}
	

    private OtherInfoDto getUnidentifiedPersonIDTypeAndIDNum(String personcode,Connection con) throws SQLException, Exception {
    	
    	// Rebuilds the informant's ID table from t_person_nationality. Each row becomes a
    	// TableModelDto, and its type name is replaced by the localized label when one is found.
    	logger.log(JalvoviaLogger.INFO,"In getUnidentifiedPersonIDTypeAndIDNum(String personcode,Connection con)");
    	PreparedStatement psmt=null;
    	PreparedStatement psmt1=null;
    	ResultSet rs=null;
    	ResultSet rs1=null;
		
    	// The passport date comes back through the database function FN_GET_DATE_INFO under its
    	// original column name.
    	String sqlQuery="SELECT NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,FN_GET_DATE_INFO(PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC"+
    	" FROM t_person_nationality where PERSON_CODE=? and lang_cd=? ";
    		
    	con=getConnection();
    	psmt=con.prepareStatement(sqlQuery);
    	// The person code is bound as a BigDecimal and must be numeric.
    	psmt.setBigDecimal(1,new BigDecimal(personcode));
    	psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
    	rs=psmt.executeQuery();
    	
    	OtherInfoDto otherInfoDto=new OtherInfoDto();
    
		 List<TableModelDto> ModelDtoList=new ArrayList<TableModelDto>();
		 TableModelDto tableModelDto=null;
		 int nationalIdType=0;
		try{
			// The nationality and passport fields of otherInfoDto are overwritten for each row, so
			// they end up holding the last row's values.
			while(rs.next()){
				tableModelDto=new TableModelDto();
				otherInfoDto.setNationalityId(rs.getInt(1));
				nationalIdType=rs.getInt(2);
				// Key and name both start as the type code; only the name is replaced by the label
				// lookup below, so the key stays usable as a code.
				tableModelDto.setColumnOneKey(rs.getString(2));
				tableModelDto.setColumnOneName(rs.getString(2));
				tableModelDto.setColumnTwoKey(rs.getString(3));
				tableModelDto.setColumnTwoName(rs.getString(3));
				// Type 1 rows copy the issue date and place into the table model columns that the
				// save side reads; columnSixKey records the type.
				if(nationalIdType==1){
					otherInfoDto.setPassportIssueDate(rs.getDate(4));
					otherInfoDto.setPassportIssuePlace(rs.getString(5));
					if(rs.getDate(4)!=null)
					tableModelDto.setColumnFourName(rs.getDate(4).toString());
					tableModelDto.setColumnThreeName(rs.getString(5));
					tableModelDto.setColumnSixKey(String.valueOf(nationalIdType));	
				}else{
					otherInfoDto.setPassportIssueDate(null);
					otherInfoDto.setPassportIssuePlace(null);	
				}
				
				// Looks up the localized name of the ID type for each row.
				String idType="SELECT NATIONAL_ID_TYPE FROM  m_national_id_doc_type where NATIONAL_ID_TYPE_CD=? and lang_cd=?";
				psmt1=con.prepareStatement(idType);
				psmt1.setInt(1, nationalIdType);
				psmt1.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rs1=psmt1.executeQuery();
				if(rs1.next()){
					tableModelDto.setColumnOneName(rs1.getString(1));
				}
				
			ModelDtoList.add(tableModelDto);
			}
			otherInfoDto.setTableModelDtoList(ModelDtoList);
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR,ex);
			return otherInfoDto;
		} finally {
			// Both statement and result pairs are released here, once, not for each row.
			releaseJDBCResources(con, rs, psmt);
			releaseJDBCResources(con, rs1, psmt1);
		}

		return otherInfoDto;
	}
    

	/**
	 * Loads the full record of an unidentified found person, with its informant,
	 * custody, enquiry and file details.
	 */
	public UnidentifiedFoundPersonDto getUnidentifiedPersonDetails(String unidentifiedPersonRegNumber){
		// Loads one registration by number into a new DTO: the main row with its latest enquiry,
		// then lookups for labels, informant, custodian, physical description, action taken and
		// review files.
		logger.log(JalvoviaLogger.INFO, "In getUnidentifiedPersonDetails(String unidentifiedPersonRegNumber)");
		Connection con=null;
		PreparedStatement pstmt =null;
		PreparedStatement updateStmt= null;
		PreparedStatement addressStmt = null;
		ResultSet rs=null;
		ResultSet addressRs = null;
		String eo_name = null;
		String eo_rank = null;
		String eo_beltnum = null;
		String enquiryOfficerID=null;
		String informerPoliceCode = null;
		UnidentifiedFoundPersonDto unidentifiedFoundPersonDto = new UnidentifiedFoundPersonDto();
		int resonFoeNotidentify =0;
		// The enquiry is left-joined on its highest UIFP_EO_SRNO, so a registration without any
		// enquiry still returns a row, with null officer columns. The reception mode label is
		// joined on both code and language.
		String unidentifiedPersonSql="SELECT REG_GD_NUM,FN_GET_DATE_INFO(REG_GD_DT) as REG_GD_DT,"
				+ "FN_GET_DATE_INFO(COMPLAINT_DT) as COMPLAINT_DT,INFORMATION_SOURCE,FN_GET_DATE_INFO(INFORMATION_RECV_DT) as INFORMATION_RECV_DT,"
				+ " im.RECEPTION_MODE as RECEPTION_MODE,INFORMATION_DETAIL,"
				+ "NOT_IDENTIFIED_REASON,FN_GET_DATE_INFO(FOUND_DT) as FOUND_DT,"
				+ "FOUND_PLC,IS_POLICE_INFORMER,FOUND_CONDITION_CD,SAFE_CUSTODY_PLACE,"
				+ "ANY_RELIGIOUS_ATTIRE,RELIGIOUS_ATTIRE_DESC,ANY_ARTICLE_FOUND,"
				+ "ARTICLE_FOUND_DESC,HAS_FP_TAKEN,FINGER_PRINT_DETAILS,EO_CD,"
				+ "INFORMER_PERSON_CD,INFORMER_ADDR_CD,UNDER_CUSTODY_ADDR_CD,uf.FOUND_PERSON_CD,INFORMER_ORGANIZATION,INFORMER_POL_CD,"
				+ "UNDER_CUSTODY_PERSON_CD,OTHER_INFORMATION,OTHER_UNIDENTIFIED_REASON,uifp_enq.ASSIGN_EO_CD as ASSIGN_EO_CD, uifp_enq.ASSIGN_EO_NAME as ASSIGN_EO_NAME, uifp_enq.ASSIGN_EO_RANK as ASSIGN_EO_RANK, uifp_enq.ASSIGN_EO_BELT_NUM as ASSIGN_EO_BELT_NUM, uifp_enq.UIFP_EO_SRNO as UIFP_EO_SRNO, uifp_enq.ACTION_TAKEN_CD as ACTION_TAKEN_CD, uifp_enq.ACTION_TAKEN_DESC as ACTION_TAKEN_DESC "
				+ "FROM t_unidentified_person uf  LEFT JOIN m_reception_mode im on im.RECEPTION_MODE_CD= uf.INFORMATION_MODE_CD and im.lang_cd=uf.lang_cd left join  t_unidentified_person_enquiry uifp_enq on uf.UNIDENT_REG_NUM=uifp_enq.UNIDENT_REG_NUM "
				+ " AND uifp_enq.UIFP_EO_SRNO IN (SELECT MAX(UIFP_EO_SRNO)  FROM t_unidentified_person_enquiry WHERE UNIDENT_REG_NUM = uf.UNIDENT_REG_NUM) "
				+ " WHERE uf.UNIDENT_REG_NUM = ?  and uf.lang_cd=?";

		try{
			con=getConnection();
			// Both file lists are read before the main query, on the same connection.
			FileUploadDto fileUploadDto=getDescriptionFileUpload(unidentifiedPersonRegNumber,con);
			FileUploadListDto fileUploadListDto=getOtherDetailsPanelFiles(unidentifiedPersonRegNumber,con);
			unidentifiedFoundPersonDto.setFileUploadListDto(fileUploadListDto);
			unidentifiedFoundPersonDto.setFileUploadDto(fileUploadDto);
			pstmt=con.prepareStatement(unidentifiedPersonSql);
			// The registration number is bound as a BigDecimal and must be numeric; a
			// NumberFormatException is not among the caught exceptions and goes to the caller.
			pstmt.setBigDecimal(1, new BigDecimal(unidentifiedPersonRegNumber));
			pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs= pstmt.executeQuery();
			// One row is expected. With none, the DTO holding only the file lists is returned.
			if( rs.next()){
				// The GD number is shown as its last three digits.
				unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setGdNo(JALVOVIAUtil.getLastNDigit( rs.getString(1),3));
				unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setGdDate(rs.getString(2));
				unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setDateTimeOfComplaint(rs.getString(3));
				unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setSourceOfInformation(rs.getString(4));
				unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setDateTimeOfInfo(rs.getString(5));
				unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setModeOfInfo(rs.getString(6));
				unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setDetailsOfInfo(rs.getString(7));
				// Kept as a code and turned into a label by the m_unidentified_reason lookup
				// below.
				resonFoeNotidentify = rs.getInt(8);
				unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setFoundDateTime(rs.getString(9));
				unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setFoundPlace(rs.getString(10));
				// IS_POLICE_INFORMER is accepted in either case. It must not be null here, since
				// equals is called on the value.
				if(rs.getString(11).equals("y")||rs.getString(11).equals("Y"))
					unidentifiedFoundPersonDto.getInformantInfoPersonalDto().setBroughtBypolice(true);
				else
					unidentifiedFoundPersonDto.getInformantInfoPersonalDto().setBroughtBypolice(false);
				// Kept for the m_unident_found_condition lookup below.
				int foundConditionId = rs.getInt(12);

				unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().setSafeCustodyWherePersonPlace(rs.getString(13));
				unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().setIsReligionSymbolFound(rs.getString(14));
				unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().setReligionSymbolDetails(rs.getString(15));
				unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().setIsOtherArticlesFound(rs.getString(16));
				unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().setOtherArticlesDetails(rs.getString(17));
				unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().setIsFingerPrintTaken(rs.getString(18));
				unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().setFingerPrintDetails(rs.getString(19));

				//Enquiry officer related fields Start
				enquiryOfficerID=rs.getString("ASSIGN_EO_CD");
				unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setUifpSrno(rs.getString("UIFP_EO_SRNO"));
				//Enquiry officer related fields End

				String informantPersonCd= rs.getString(21);
				String informantAddressCd= rs.getString(22);
				String UnderCustodyAddrCd = rs.getString(23);
				String UnidentifyPersonCd = rs.getString(24);
				unidentifiedFoundPersonDto.setUnidentifyPersonCd(UnidentifyPersonCd);
				unidentifiedFoundPersonDto.getInformantInfoPersonalDto().setNameofOrgination(rs.getString(25));
				informerPoliceCode = rs.getString(26);
				unidentifiedFoundPersonDto.getInformantInfoPersonalDto().setOfficerId(informerPoliceCode);
				String underpersoncustodyCD=rs.getString(27);
				//Enquiry officer related fields Start
				eo_name=  rs.getString("ASSIGN_EO_NAME");
				eo_rank=rs.getString("ASSIGN_EO_RANK");
				eo_beltnum= rs.getString("ASSIGN_EO_BELT_NUM");

				//Enquiry officer related fields End
				if(UnderCustodyAddrCd==null || UnderCustodyAddrCd.equals("0")){

					String updateAddressquery = "update t_unidentified_person set RECORD_SYNC_ON = null, under_custody_addr_cd = (select address_cd from t_person_address where person_code = ? and addr_type = 1 and t_person_address.lang_cd = t_unidentified_person.lang_cd) where UNIDENT_REG_NUM =? and lang_cd=? ";
					updateStmt = con.prepareStatement(updateAddressquery);
					updateStmt.setString(1, underpersoncustodyCD);
					updateStmt.setString(2, unidentifiedPersonRegNumber);
					updateStmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					updateStmt.executeUpdate();
					// A sync lookup failure is only logged, and loading continues.
					try{
						genericRegDao.insertIntoSyncLookUpTable("t_unidentified_person",
								unidentifiedPersonRegNumber,
								"UNIDENT_REG_NUM",
								"U");
					}catch(Exception e){
						logger.log(JalvoviaLogger.ERROR, e);
					}
					// Reads the same address code back, to use for the custody address display
					// further down.
					String getaddrssCode = "select address_cd from t_person_address where person_code = ? and addr_type = 1  and lang_cd=?";
					addressStmt = con.prepareStatement(getaddrssCode);
					addressStmt.setString(1, underpersoncustodyCD);
					addressStmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					addressRs = addressStmt.executeQuery();
					if(addressRs.next()){
						unidentifiedFoundPersonDto.setAddressCode(addressRs.getString("address_cd"));
						UnderCustodyAddrCd= unidentifiedFoundPersonDto.getAddressCode();
					}

				}
				unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().setRemarks(rs.getString(28));

				unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setOtherReason(rs.getString(29));

				//Enquiry Officer details
				String enquiryOfficerSql="select m.pis_code,m.ps_staff_cd,m.PERSON_FULL_NAME, m.BELTNO,r.officer_rank from m_officer_rank r,m_ps_staff_info m where m.rank_cd=r.officer_rank_cd and m.ps_staff_cd=? and m.lang_cd=99 and r.lang_cd=?";
				// Each follow-up query first releases the previous result and statement and then
				// reuses the pstmt and rs variables.
				releaseJDBCResources(con,rs,pstmt);
				pstmt=con.prepareStatement(enquiryOfficerSql);
				pstmt.setString(1,enquiryOfficerID);
				pstmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());

				rs=pstmt.executeQuery();
				if( rs.next()){
					// The display string joins rank, name and PIS code without separators: rank R,
					// name N and code 7 give RN7. The officer fields are set only when the staff
					// lookup finds a row.
					unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setEnquiryOfficer(eo_rank+ eo_name+rs.getString("m.pis_code"));
					unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setRankOfEnquiryOfficer(eo_rank);
					unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setEnquiryOfficerNumber(eo_beltnum);
					unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setEnquiryOfficerId(enquiryOfficerID);
					unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setEnquiryOfficerName(eo_name);
					unidentifiedFoundPersonDto.getInformantInfoPersonalDto().setEnquiryDetails(eo_rank+ eo_name+rs.getString("m.pis_code"));
				}

				//found Condition
				String foundcondSql= "SELECT UIFP_CONDITION FROM  m_unident_found_condition where UIFP_CONDITION_CD = ? and lang_cd=?";
				releaseJDBCResources(con,rs,pstmt);
				pstmt=con.prepareStatement(foundcondSql);
				pstmt.setInt(1,foundConditionId);
				pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rs= pstmt.executeQuery();
				if(rs.next())
					unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().setFoundCondition(rs.getString(1));
				//Reason for not identifying
				String reasonforNotFound="SELECT reason_type FROM m_unidentified_reason  where reason_cd = ? and lang_cd=?";
				releaseJDBCResources(con,rs,pstmt);
				pstmt=con.prepareStatement(reasonforNotFound);
				pstmt.setInt(1, resonFoeNotidentify);
				pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rs=pstmt.executeQuery();
				if(rs.next()){
					unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setReasonForNotIdentified(rs.getString(1));
				}

				//Informer not brought by police
				if(!unidentifiedFoundPersonDto.getInformantInfoPersonalDto().isBroughtBypolice() && informantPersonCd != null){
					unidentifiedFoundPersonDto.getInformantInfoPersonalDto().getTempDto().setAddressInformationDto(getAddressInformationDto(informantPersonCd,con));
					PersonalInfoDto pinfoDto=getPersonDetails(new BigDecimal(informantPersonCd));
					String personName=pinfoDto.getFirstName();
					unidentifiedFoundPersonDto.getInformantInfoPersonalDto().setNameOfPerson(personName);
					// From here on the temporary DTO holds pinfoDto itself, so the copies that
					// follow write values onto the same OtherInfoDto they read from.
					unidentifiedFoundPersonDto.getInformantInfoPersonalDto().getTempDto().setPersonalInfoDto(pinfoDto);
					unidentifiedFoundPersonDto.getInformantInfoPersonalDto().setRelationType(pinfoDto.getRelationType());
					unidentifiedFoundPersonDto.getInformantInfoPersonalDto().setRelativeName(pinfoDto.getRelativeName());
					unidentifiedFoundPersonDto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getOtherInfoDto().setNationalIDNum(pinfoDto.getOtherInfoDto().getNationalIDNum());
					unidentifiedFoundPersonDto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getOtherInfoDto().setPassportIssuePlace(pinfoDto.getOtherInfoDto().getPassportIssuePlace());
					unidentifiedFoundPersonDto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getOtherInfoDto().setPassportIssueDate(pinfoDto.getOtherInfoDto().getPassportIssueDate());
					unidentifiedFoundPersonDto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getOtherInfoDto().setIdTypeName(pinfoDto.getOtherInfoDto().getIdTypeName());
					try {
						// The reloaded ID list replaces the temporary DTO's OtherInfoDto. A
						// failure here is logged, and the rest of the record still loads.
						OtherInfoDto otherInfoDto=	getUnidentifiedPersonIDTypeAndIDNum(informantPersonCd, con);
						unidentifiedFoundPersonDto.getInformantInfoPersonalDto().getTempDto().setOtherInfoDto(otherInfoDto);
					} catch (Exception e) {
						logger.log(JalvoviaLogger.ERROR, e );
					}
				}else{

					if(informantPersonCd != null){
						// For a police-brought informant the address is read by the informant
						// address code through the overload with c = 2, which resolves the present
						// address and then the permanent one.
						PersonalInfoDto pinfoDto=getPersonDetails(new BigDecimal(informantPersonCd));
						unidentifiedFoundPersonDto.getInformantInfoPersonalDto().setPersonalInfoDto(pinfoDto);
						unidentifiedFoundPersonDto.getInformantInfoPersonalDto().setAddressInformationDto(getAddressInformationDto(informantAddressCd, con,2));
						unidentifiedFoundPersonDto.getInformantInfoPersonalDto().setRelationType(pinfoDto.getRelationType());
						unidentifiedFoundPersonDto.getInformantInfoPersonalDto().setRelativeName(pinfoDto.getRelativeName());
						unidentifiedFoundPersonDto.getInformantInfoPersonalDto().getOtherInfoDto().setNationalIDNum(pinfoDto.getOtherInfoDto().getNationalIDNum());
						unidentifiedFoundPersonDto.getInformantInfoPersonalDto().getOtherInfoDto().setPassportIssueDate(pinfoDto.getOtherInfoDto().getPassportIssueDate());
						unidentifiedFoundPersonDto.getInformantInfoPersonalDto().getOtherInfoDto().setPassportIssuePlace(pinfoDto.getOtherInfoDto().getPassportIssuePlace());
						unidentifiedFoundPersonDto.getInformantInfoPersonalDto().getOtherInfoDto().setNationality(pinfoDto.getOtherInfoDto().getNationality());
						unidentifiedFoundPersonDto.getInformantInfoPersonalDto().getOtherInfoDto().setIdTypeName(pinfoDto.getOtherInfoDto().getIdTypeName());

					}
				}

				try {
					// getPhysicalDescription opens its own connection and fills the physical
					// information DTO in place. Its failures are logged so that the rest of the
					// record still loads.
					unidentifiedFoundPersonDto = getPhysicalDescription(unidentifiedPersonRegNumber, unidentifiedFoundPersonDto);
				} catch (Exception e) {
					logger.log(JalvoviaLogger.ERROR, e );
				}
				//Person Details
				if(underpersoncustodyCD != null)
					unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().setPersonalInfoDto(getPersonDetails(new BigDecimal(underpersoncustodyCD)));
				// The custody address is loaded only for a real code; after the repair above this
				// may be the code that was just read back.
				if(UnderCustodyAddrCd!=null && !"0".equals(UnderCustodyAddrCd))
					unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().setAddressInformationDto(getAddressInformationDto(UnderCustodyAddrCd, con,2));

				// The action taken is read again by the latest serial, rather than from the
				// ACTION_TAKEN columns of the main query.
				String latestEnqSrno=unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getUifpSrno();
				String actionTakenDetailsQuery="SELECT ACTION_TAKEN_CD, ACTION_TAKEN_DESC FROM t_unidentified_person_enquiry where UIFP_EO_SRNO = ? and lang_cd=?";
				releaseJDBCResources(con,rs,pstmt);
				pstmt=con.prepareStatement(actionTakenDetailsQuery);
				pstmt.setString(1,latestEnqSrno);
				pstmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rs=pstmt.executeQuery();
				if(rs.next()){
					unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setActionTaken(rs.getString("ACTION_TAKEN_CD"));
					unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setActionTakenDescription(rs.getString("ACTION_TAKEN_DESC"));
				}

				// Adds the review files of the latest enquiry to the EnquiryDetailsDto file list.
				getReviewedFileUpload(unidentifiedPersonRegNumber, con, unidentifiedFoundPersonDto, latestEnqSrno);
			}
		}catch(SQLException ex){
			// SQL errors are logged and a rollback is attempted; the DTO is returned with whatever
			// was filled before the failure.
			logger.log(JalvoviaLogger.ERROR, ex );
			try {
				con.rollback();
			} catch (Exception e) {
				logger.log(JalvoviaLogger.ERROR, e );
			}
		}finally{
			// Releases the last query's result and statement and, when they were used, the repair
			// statements.
			releaseJDBCResources(con,rs,pstmt);
			releaseJDBCResources(con,addressRs,addressStmt);
			releaseJDBCResources(con,null,updateStmt);
		}
		return unidentifiedFoundPersonDto;
	}

    /**
     * Save general information of unidentified person
     *
     * @param con
     * @param baseDto
     * @throws Exception
     */
    public UnidentifiedFoundPersonDto UnidentifiedPersonDetails(Connection con, UnidentifiedFoundPersonDto baseDto)
            throws Exception {
        // Inserts the main t_unidentified_person row, binding the codes collected by the earlier
        // steps, then queues its sync row and marks the GD number as used. It must run after the
        // informant, custodian and description steps.
        logger.log(JalvoviaLogger.INFO, "In UnidentifiedPersonDetails(Connection con ,UnidentifiedFoundPersonDto baseDao)");
        PreparedStatement psmt = null;
        Calendar c1 = Calendar.getInstance();
        Date d1 = null;

        // The GD date text must match dd/MM/yyyy. The parsed value is not bound, since REG_GD_DT
        // comes from getGdDateTime, so its effect here is that malformed input throws a
        // ParseException, which rolls back the registration.
        d1 = df.parse(baseDto.getGeneralInfoUnIdentifiedDto().getGdDate());
        c1.setTime(d1);

        // There are 45 placeholders. The first 30 precede sysdate() for RECORD_CREATED_ON,
        // parameter 31 binds OTHER_INFORMATION, 'PS' fills RECORD_SYNC_FROM, and parameters 32 to
        // 45 bind the remaining columns in list order.
        String unidentifiedFoundSql = "INSERT INTO t_unidentified_person(UNIDENT_REG_NUM,LANG_CD,ORIGINAL_RECORD,"
                + "REG_GD_NUM,REG_GD_DT,COMPLAINT_DT,INFORMATION_SOURCE,"
                + "INFORMATION_RECV_DT,INFORMATION_MODE_CD,"
                + "INFORMATION_DETAIL,NOT_IDENTIFIED_REASON,FOUND_DT,FOUND_PLC,"
                + "IS_POLICE_INFORMER,FOUND_CONDITION_CD,"
                + "SAFE_CUSTODY_PLACE,ANY_RELIGIOUS_ATTIRE,"
                + "RELIGIOUS_ATTIRE_DESC,ANY_ARTICLE_FOUND,"
                + "ARTICLE_FOUND_DESC,HAS_FP_TAKEN,FINGER_PRINT_DETAILS,"
                + "EO_CD,INFORMER_PERSON_CD,INFORMER_ADDR_CD,FOUND_PERSON_CD,"
                + "UNDER_CUSTODY_ADDR_CD,INFORMER_ORGANIZATION,INFORMER_POL_CD,"
                + "UNDER_CUSTODY_PERSON_CD,RECORD_CREATED_ON,"
                + "OTHER_INFORMATION,RECORD_SYNC_FROM,"
                + "OTHER_UNIDENTIFIED_REASON,"
                + "PS_CD,STATE_CD,DISTRICT_CD,REG_YEAR,UNIDENTIFIED_SRNO,RECORD_CREATED_BY,OFFICE_INCHARGE_NAME,OFFICE_INCHARGE_RANK,"
                + "OFFICE_INCHARGE_NUM,EO_NAME,EO_RANK,EO_BELT_NUM,UIFP_UNIQ_CODE)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,'PS',?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        try {
            // storing general info of unidentified person
            psmt = con.prepareStatement(unidentifiedFoundSql);

            // A new number is generated on every call. It is kept in the field and also becomes
            // both the FIR number and the registration number.
            unidentifiedFoundPersonSrialNoString = getUnidentifiedFoundPersonRegNumber(con);

            baseDto.setFirNumber(unidentifiedFoundPersonSrialNoString);
            // setting UnidentifiedFoundPersonDto
            baseDto.setFirNumber(unidentifiedFoundPersonSrialNoString);
            baseDto.setRegistrationNumber(unidentifiedFoundPersonSrialNoString);
            // The registration number is bound as a BigDecimal key and must be numeric.
            psmt.setBigDecimal(1, new BigDecimal(unidentifiedFoundPersonSrialNoString));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(3, 1);
            // The GD number must be numeric as well.
            psmt.setBigDecimal(4, new BigDecimal(baseDto
                    .getGeneralInfoUnIdentifiedDto().getGdNo()));
            psmt.setString(5, baseDto.getGeneralInfoUnIdentifiedDto()
                    .getGdDateTime());
            // The complaint date is optional: null or a single character is stored as null, and
            // anything longer is converted by getStringSqlDateTime.
            if (baseDto.getGeneralInfoUnIdentifiedDto().getDateTimeOfComplaint() != null
                    && baseDto.getGeneralInfoUnIdentifiedDto()
                    .getDateTimeOfComplaint().length() > 1) {
                psmt.setString(6, JalvoviaFormatUtils.getStringSqlDateTime(baseDto
                        .getGeneralInfoUnIdentifiedDto()
                        .getDateTimeOfComplaint()));
            } else {
                psmt.setString(6, null);
            }
            psmt.setString(7, baseDto.getGeneralInfoUnIdentifiedDto()
                    .getSourceOfInformation());
            psmt.setString(8, JalvoviaFormatUtils.getStringSqlDateTime(baseDto
                    .getGeneralInfoUnIdentifiedDto().getDateTimeOfInfo()));
            psmt.setString(9, baseDto.getGeneralInfoUnIdentifiedDto()
                    .getModeOfInfoId());
            psmt.setString(10, baseDto.getGeneralInfoUnIdentifiedDto()
                    .getDetailsOfInfo());
            // The reason id is turned into text by concatenating an empty string.
            psmt.setString(11, baseDto.getGeneralInfoUnIdentifiedDto()
                    .getReasonForNotIdentifiedId() + "");
            psmt.setString(12, JalvoviaFormatUtils.getStringSqlDateTime(baseDto
                    .getGeneralInfoUnIdentifiedDto().getFoundDateTime()));
            psmt.setString(13, baseDto.getGeneralInfoUnIdentifiedDto()
                    .getFoundPlace());
            // Stored as 'Y' or 'N'; getUnidentifiedPersonDetails reads it back in either case.
            psmt.setString(14, baseDto.getInformantInfoPersonalDto().isBroughtBypolice() ? "Y" : "N");
            psmt.setInt(15, baseDto
                    .getOtherDetailsOfUnidentifiedFoundPerson()
                    .getFoundConditionCode());
            psmt.setString(16, baseDto
                    .getOtherDetailsOfUnidentifiedFoundPerson()
                    .getSafeCustodyWherePersonPlace());
            psmt.setString(17, baseDto
                    .getOtherDetailsOfUnidentifiedFoundPerson()
                    .getIsReligionSymbolFound());
            psmt.setString(18, baseDto
                    .getOtherDetailsOfUnidentifiedFoundPerson()
                    .getReligionSymbolDetails());
            psmt.setString(19, baseDto
                    .getOtherDetailsOfUnidentifiedFoundPerson()
                    .getIsOtherArticlesFound());
            psmt.setString(20, baseDto
                    .getOtherDetailsOfUnidentifiedFoundPerson()
                    .getOtherArticlesDetails());
            psmt.setString(21, baseDto
                    .getOtherDetailsOfUnidentifiedFoundPerson()
                    .getIsFingerPrintTaken());
            psmt.setString(22, baseDto
                    .getOtherDetailsOfUnidentifiedFoundPerson()
                    .getFingerPrintDetails());
            psmt.setString(23, baseDto.getGeneralInfoUnIdentifiedDto()
                    .getEnquiryOfficerId());
            // The informant person and address codes default to "0" when no informant code was
            // set.
            psmt.setBigDecimal(24, new BigDecimal(baseDto
                    .getInformantPersonCd() != null ? baseDto
                    .getInformantPersonCd() : "0"));
            psmt.setBigDecimal(25, new BigDecimal(baseDto
                    .getInformantPersonAddresCD() != null ? baseDto
                    .getInformantPersonAddresCD() : "0"));
            // The found-person and custody address codes have no default.
            // savcUnidentifireFoundPersonDescribtion and saveWhomUnderUnidentifiedPersonKept must
            // have set them, or the BigDecimal conversion fails.
            psmt.setBigDecimal(26,
                    new BigDecimal(baseDto.getUnidentifyPersonCd()));
            psmt.setBigDecimal(27,
                    new BigDecimal(baseDto.getUnderCustodyAddrCd()));
            psmt.setString(28, baseDto.getInformantInfoPersonalDto()
                    .getTempDto().getPersonalInfoDto().getNameOfOrganization());
            psmt.setString(29, baseDto.getInformantInfoPersonalDto()
                    .getOfficerId());
            // The custody person code is bound as a string, unlike the other codes.
            psmt.setString(30, baseDto.getUnderCustodyPersonCd());
            psmt.setString(31, baseDto
                    .getOtherDetailsOfUnidentifiedFoundPerson().getRemarks());
            psmt.setString(32, baseDto.getGeneralInfoUnIdentifiedDto()
                    .getOtherReason());
            // Station, state and district come from the logged-in user, not from the
            // policeStationCode field captured at construction.
            psmt.setInt(33, CCTNSAPP.getLoggedInUserDto()
                    .getLoggedInUserPoliceStationId());
            psmt.setInt(34, CCTNSAPP.getLoggedInUserDto()
                    .getLoggedInUserStateId());
            psmt.setInt(35, CCTNSAPP.getLoggedInUserDto()
                    .getLoggedInUserDistrictId());
            // REG_YEAR comes from JalvoviaFormatUtils.YEAR, not from the GD date parsed above.
            psmt.setInt(36, Integer.valueOf(JalvoviaFormatUtils.YEAR));
            // UNIDENTIFIED_SRNO comes from the registration number through JALVOVIAUtil.getLastNDigit
            // with 5, and must parse as an int.
            int srno = Integer.parseInt(JALVOVIAUtil.getLastNDigit(unidentifiedFoundPersonSrialNoString, 5));
            // Example: if getLastNDigit returns 00042, parseInt gives 42, and that value is
            // stored.
            psmt.setInt(37, srno);
            psmt.setString(38, CCTNSAPP.getLoggedInUserDto().getUserName());

            // The officer-in-charge details fill columns 39 to 41: element 0 goes to
            // OFFICE_INCHARGE_NAME, element 1 to the rank and element 2 to the number.
            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(jalvoviaGenericUtilityBo.getOfficerInchargeCode());
            psmt.setString(39, officerDetails[0]);
            psmt.setString(40, officerDetails[1]);
            psmt.setString(41, officerDetails[2]);
            // The enquiry officer's details are mapped the same way into EO_NAME, EO_RANK and
            // EO_BELT_NUM.
            String[] enquiryOfficer = jalvoviaGenericUtilityBo.getRankAndOfficerName(baseDto.getGeneralInfoUnIdentifiedDto().getEnquiryOfficerId());
            psmt.setString(42, enquiryOfficer[0]);
            psmt.setString(43, enquiryOfficer[1]);
            psmt.setString(44, enquiryOfficer[2]);
            // UIFP_UNIQ_CODE is taken from the DTO's uni code as the caller set it.
            psmt.setString(45, baseDto.getUniCode());

            psmt.executeUpdate();
            // Queues an insert sync row for the new registration number.
            genericRegDao.insertIntoSyncLookUpTable("t_unidentified_person",
                    unidentifiedFoundPersonSrialNoString, "UNIDENT_REG_NUM",
                    "I");
            // Flags the GD entry as used, on the same connection and therefore in the same
            // transaction.
            updateGDEntryTable(baseDto, con);

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_unidentified_person ");

            // Rethrown so the caller rolls back.
            throw ex;
        } finally {
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);

                }
            }
        }
        return baseDto;
    }
    /**
     * save personal info of unidentified&reporting person
     *
     * @param con
     * @param personCode
     * @param pdto
     * @throws Exception
     */
    public void savePeronalInfo(Connection con, String personCode, PersonalInfoDto pdto, OtherInfoDto otherDto)
            throws Exception {
        // Inserts one t_person_info row for the given person code. Personal fields come from pdto;
        // when otherDto is given, the ID and passport fields come from it.
        logger.log(JalvoviaLogger.INFO, "In savePeronalInfo (String personCode, PersonalInfoDto pdto, OtherInfoDto otherDto)");
        String savePersonalInfo = null;
        savePersonalInfo = "INSERT INTO t_person_info(PERSON_CODE,LANG_CD,ORIGINAL_RECORD,PERSON_TYPE_CD,"
                + "FIRST_NAME,MIDDLE_NAME,LAST_NAME,TELEPHONE,"
                + "MOBILE_1,EMAIL,NATIONALITY_CD,RELATION_TYPE_CD,RELATIVE_NAME,NATIONAL_ID_TYPE_CD,"
                + "NATIONAL_ID_NUM,PASSPORT_ISSUE_PLC,PASSPORT_ISSUE_DT,UID_NUM,MOBILE_2,STATE_CD,PS_ID,DISTRICT_CD)"
                + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        PreparedStatement psmt = null;

        try {
            psmt = con.prepareStatement(savePersonalInfo);
            // Without an OtherInfoDto the nationality code 80 is written; with one, the
            // nationality comes from pdto.
            int nationId = 80;
            if (otherDto != null) {
                nationId = pdto.getNationalityId();

            }
            // The person code must be numeric.
            psmt.setBigDecimal(1, new BigDecimal(personCode));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            psmt.setInt(3, 1);
            psmt.setInt(4, personTypeCode);
            psmt.setString(5, pdto.getFirstName());
            psmt.setString(6, pdto.getMiddleName());
            psmt.setString(7, pdto.getLastName());
            psmt.setString(8, pdto.getLandlineNumber());
            // The first mobile number must not be null: an empty string stores SQL NULL, and any
            // other value must parse as a number.
            if (!pdto.getMobileNumerfirst().equals("")) {
                psmt.setBigDecimal(9, new BigDecimal(pdto.getMobileNumerfirst()));
            } else {
                psmt.setNull(9, java.sql.Types.BIGINT);
            }
            psmt.setString(10, pdto.getEmailId());
            psmt.setInt(11, nationId);
            psmt.setInt(12, pdto.getRelationTypeId());
            psmt.setString(13, pdto.getRelativeName());
            // ID type, number and passport place and date come only from otherDto; without it the
            // type is 0 and the rest are null.
            if (otherDto != null) {
                psmt.setInt(14, otherDto.getNationalityIdType());
                psmt.setString(15, otherDto.getNationalIDNum());
                psmt.setString(16, otherDto.getPassportIssuePlace());
                psmt.setDate(17, otherDto.getPassportIssueDate());
            } else {
                psmt.setInt(14, 0);
                psmt.setString(15, null);
                psmt.setString(16, null);
                psmt.setDate(17, null);
            }
            psmt.setString(18, pdto.getUID());
            // The second mobile number follows the same rule as the first.
            if (!pdto.getMobileNumberSecond().equals("")) {
                psmt.setBigDecimal(19, new BigDecimal(pdto.getMobileNumberSecond()));
            } else {
                psmt.setNull(19, java.sql.Types.BIGINT);
            }

            // Parameters are bound by index, so binding 21 before 20 still puts the state in
            // STATE_CD (20), the station in PS_ID (21) and the district in DISTRICT_CD (22).
            psmt.setInt(21, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.setInt(20, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
            psmt.setInt(22, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());

            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_info ");
            // Rethrown so the enclosing save can roll back.
            throw ex;

        } finally {
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
        }
    }
    /**
     * save person address
     *
     * @param con
     * @param personCode
     * @param addressCode
     * @param addressDto
     * @throws Exception
     */
    public void savepersonalAddress(Connection con, String personCode,
            String addressCode, AddressDto addressDto, int addressType,
            boolean isSameAsPresent) throws Exception {

        // Inserts one t_person_address row with the given code and type. Both codes must be
        // numeric, since they are parsed as BigInteger and bound as BigDecimal.
        logger.log(JalvoviaLogger.INFO, "In savepersonalAddress(String personCode, String addressCode, AddressDto addressDto,int addressType)");

        PreparedStatement psm = null;

        String savePersonalInfo = "INSERT INTO t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,"
                + "ADDR_TYPE,ADDRESS_LINE_1,"
                + "ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,"
                + "TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,"
                + "PS_CD,PINCODE,RECORD_CREATED_BY,"
                + "RECORD_CREATED_ON,ORIGINAL_RECORD,IS_PERM_ADDR_SAME)"
                + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,?)";
        try {
            psm = con.prepareStatement(savePersonalInfo);
            BigInteger newpersonCode = new BigInteger(personCode);
            BigInteger newAddresscode = new BigInteger(addressCode);
            newAddresscode.toString();

            psm.setBigDecimal(1, new BigDecimal(newAddresscode));
            psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psm.setBigDecimal(3, new BigDecimal(newpersonCode));
            psm.setInt(4, addressType);
            // The address DTO must be non-null. Its text fields map to ADDRESS_LINE_1 to
            // ADDRESS_LINE_3, VILLAGE and TEHSIL, in that order.
            psm.setString(5, addressDto.getHouseNumber());
            psm.setString(6, addressDto.getStreetName());
            psm.setString(7, addressDto.getColonyLocalityArea());
            psm.setString(8, addressDto.getVillageTownCity());
            psm.setString(9, addressDto.getTehsilBlockMandal());
            // Country, state, district, station and pin code are stored as the DTO's int values.
            psm.setInt(10, addressDto.getCountryNameId());
            psm.setInt(11, addressDto.getStateId());
            psm.setInt(12, addressDto.getDistrictId());
            psm.setInt(13, addressDto.getPoliceStationId());
            psm.setInt(14, addressDto.getPinCode());
            psm.setString(15, CCTNSAPP.getLoggedInUserDto().getUserName());
            psm.setInt(16, 1);
            // The flag becomes IS_PERM_ADDR_SAME 'Y' or 'N', which getAddressInfo and
            // getAddressInfoForInformant read back.
            if (isSameAsPresent) {
                psm.setString(17, "Y");
            } else {
                psm.setString(17, "N");
            }
            psm.executeUpdate();

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_address ");
            // Rethrown so the enclosing save can roll back.
            throw ex;
        } finally {
            if (psm != null) {
                try {
                    psm.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                }
            }
        }
    }
    /**
     * save present and permanent address of a person
     *
     * @param con
     * @param personCode
     * @param addressInformationDto
     * @param isSameAsPresent
     * @throws SQLException
     */
    public void savepersonalAddress(Connection con, String personCode,
            AddressInformationDto addressInformationDto, boolean isSameAsPresent, UnidentifiedFoundPersonDto dto)
            throws SQLException, Exception {
        // Inserts the present address as type 1 and the permanent one as type 2, each under a
        // newly generated address code, using one prepared statement. Exceptions propagate to the
        // caller.
        logger.log(JalvoviaLogger.INFO, "In savepersonalAddress(String personCode, String addressCode, AddressDto addressDto,int addressType)");
        PreparedStatement psm = null;
        AddressDto addressDto = new AddressDto();
        String savePersonalInfo = "INSERT INTO t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,"
                + "ADDR_TYPE,ADDRESS_LINE_1,"
                + "ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,"
                + "TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,"
                + "PS_CD,PINCODE,RECORD_CREATED_BY,"
                + "RECORD_CREATED_ON,ORIGINAL_RECORD,IS_PERM_ADDR_SAME)"
                + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,?)";
        // Prepared once and re-bound for both rows; the finally block closes it.
        psm = con.prepareStatement(savePersonalInfo);
        BigInteger newpersonCode = new BigInteger(personCode);
        try {
            // address type 1 is the present address, 2 the permanent one
            for (int i = 1; i < 3; i++) {
                // A fresh code of the row's own type is generated in each iteration.
                String addressCode = getAddressCode(con, i);
                BigInteger newAddresscode = new BigInteger(addressCode);
                newAddresscode.toString();
                if (i == 1) {
                    addressDto = addressInformationDto.getPresentAddressDto();
                    // Only the present address code is recorded on the DTO, as the informant
                    // address code.
                    dto.setInformantPersonAddresCD(addressCode);
                }
                if (i == 2) {
                    addressDto = addressInformationDto.getPermanentAddressDto();

                }
                // Both address DTOs in addressInformationDto must be non-null, since their getters
                // are called unconditionally.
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
                psm.setInt(16, 1);
                // Both rows carry the same IS_PERM_ADDR_SAME value.
                if (isSameAsPresent) {
                    psm.setString(17, "Y");
                } else {
                    psm.setString(17, "N");
                }

                psm.executeUpdate();
            }

        } finally {
            if (psm != null) {
                try {
                    psm.close();
                } catch (SQLException e) {
                    logger.log(JalvoviaLogger.INFO, e);
                } catch (Exception ex) {
                    logger.log(JalvoviaLogger.INFO, ex);
                }
            }
        }

    }

	public int saveFileUplode(Connection con,
			UnidentifiedFoundPersonDto dto, PhysicalInformationDto phyDto,
			String file_type_cd) throws Exception {
		// One of dto and phyDto must be non-null: the file list and registration number come from
		// whichever is given, and phyDto is used if both are given.
		logger.log(JalvoviaLogger.INFO,("In saveFileUplode(Connection con,UnidentifiedFoundPersonDto dto)"));
		PreparedStatement pst = null;
		StringBuilder SqlAddress = new StringBuilder();
		List<FileUploadDto> fileUploadListDto = null;

		// There are 14 placeholders plus sysdate() for RECORD_CREATED_ON, so parameter 10 binds
		// RECORD_CREATED_BY.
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
		SqlAddress.append("values(?,?,?,?,?,?,?,?,?,");
		SqlAddress.append("sysdate(),?,?,?,?,?)");
		String unidenfityPerRegNo = null;
		// From the registration DTO come the other-details list and the FIR number, used as the
		// registration number.
		if(dto!=null){
			fileUploadListDto = dto
					.getOtherDetailsOfUnidentifiedFoundPerson()
					.getFileUploadListDto().getFileUploadDtoList();
			unidenfityPerRegNo = dto.getFirNumber();
		}
		// From the physical information DTO come the description list and the FIR number that the
		// caller copied into it.
		if(phyDto!=null){
			fileUploadListDto = phyDto.getFileUploadListDto()
				.getFileUploadDtoList();
			unidenfityPerRegNo = phyDto.getFirNumber();
		}
		try {
			for (FileUploadDto fileUploadDto : fileUploadListDto) {
				// A new statement is prepared for each file.
				pst = con.prepareStatement(SqlAddress.toString());
				String FILE_UPLOAD_SRNO = unidenfityPerRegNo
						+ StringPadding.leftPad(String.valueOf(seqNo), 2, "0");

				// FILE_UPLOAD_SRNO is the registration number followed by seqNo left-padded to two
				// digits, so seqNo 3 gives the registration number plus 03.
				pst.setString(1, unidenfityPerRegNo
						+ StringPadding.leftPad(String.valueOf(seqNo), 2, "0"));
				pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				pst.setInt(3, 1);
				// FILE_SRNO stores the counter without the registration number.
				pst.setInt(4, seqNo);


				File file=fileUploadDto.getFile();
				 // The content is streamed from the local file, and its length, cast to int, is
				 // also stored as FILE_SIZE.
				 FileInputStream fin=new FileInputStream(file);  


				pst.setBinaryStream(5, fin,  (int)fileUploadDto.getFile().length());


				pst.setString(6, fileUploadDto.getFile().getName());
				pst.setString(7, fileUploadDto.getFileUploadedDescription());
				// FILE_PATH keeps the path of the local file.
				pst.setString(8, fileUploadDto.getFile().getPath());
				pst.setInt(9, (int) fileUploadDto.getFile().length());
				pst.setString(10, CCTNSAPP.getLoggedInUserDto().getUserName());
				pst.setString(11, unidenfityPerRegNo);
				// Description files store type "1" and FILE_BELONGS_TO PersonDescription; the
				// others store the DTO's type code and OtherDetails. getDescriptionFileUpload and
				// getOtherDetailsPanelFiles filter on these labels.
				if ("1".equals(file_type_cd)) {
					pst.setString(12, file_type_cd);// file_type_cd
					pst.setString(13, "PersonDescription");// file_belongs_to
				} else {
					pst.setInt(12, fileUploadDto.getFileTypeCode());
					pst.setString(13, "OtherDetails"); // file_belongs_to

				}

				// The subtype code is stored for both kinds of file.
				pst.setInt(14, fileUploadDto.getFileSubTypeCode());
				pst.executeUpdate();
					// Advanced only after a successful insert; the updated value is returned so
					// the caller can continue numbering.
					seqNo++;				
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, "Error while inserting in t_unidentified_person_files ");
			// Rethrown so the registration rolls back.
			throw ex;
		} finally {
			releaseJDBCResources(con, null, pst);
		}
		return seqNo;

	}
	public boolean saveEnquiryDetailsOfUnidentifiedFoundPerson(
			EnquiryDetailsDto enquiryDetailsDto, BigDecimal personCD) throws Exception {
		// Adds an enquiry row to a registration in its own transaction. The serial is computed
		// first, then the parent row and, for an identified person, the person's details are
		// updated, and finally the enquiry is inserted with sync and audit rows and committed.
		logger.log(JalvoviaLogger.INFO,"In saveEnquiryDetailsOfUnidentifiedFoundPerson(EnquirDetailsDto enquirDetailsDto)");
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
			// Both placeholders take the registration number. Example: with no enquiry yet for
			// registration R the result is R followed by 01; if the highest serial is R followed
			// by 03, the result is R followed by 04.
			ps=con.prepareCall(uifp_eo_sr_no_query);
			ps.setString(1, enquiryDetailsDto.getUnidentifiPersonregistrationNo());
			ps.setString(2, enquiryDetailsDto.getUnidentifiPersonregistrationNo());
			rs=ps.executeQuery();
			// The aggregate returns a single row, so the loop reads one serial.
			while (rs.next()) {

				UIFP_sr_no = rs.getString(1);

			}
			// Auto-commit is switched off after the serial has been read, so the updates and the
			// insert below commit together.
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
			// The parent update runs before the insert and logs its own errors instead of throwing
			// them, so a failure there does not stop the enquiry from being saved.
			updateEnquiryDetailsOfUnidentifiedFoundPerson(enquiryDetailsDto, con);
			// Only when the person is marked identified are the found person's details and new
			// addresses written for personCD.
			if("Y".equalsIgnoreCase(enquiryDetailsDto.getIsUIFPIdentified())){
				updateIdetifiedPersonInformation(enquiryDetailsDto,personCD,con);
			}
			psm.executeUpdate();
			// The sync row is keyed by the serial computed above.
			genericRegDao.insertIntoSyncLookUpTable("t_unidentified_person_enquiry", UIFP_sr_no, "UIFP_EO_SRNO", "I" );
			genericRegDao.insertIntoAuditTrailTable("Un indentified/Found Person Enquiry Submitted",
					JalvoviaFormatUtils.getLastFourDigit(enquiryDetailsDto.getUnidentifiPersonregistrationNo())+"/"
							+JalvoviaFormatUtils.YEAR);
			con.commit();
			addEnquiryDetailsSaved = true;
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.INFO, "Error while inserting in t_unidentified_person_enquiry ");
			logger.log(JalvoviaLogger.DEBUG, e);
			try {
				con.rollback();
			} catch (SQLException e1) {
				logger.log(JalvoviaLogger.ERROR, e1);
			}
			ShowError.show(CCTNSAPP.getInstance(), e);
			return addEnquiryDetailsSaved;
		} finally {
			releaseJDBCResources(con, null, psm);
		}

		return addEnquiryDetailsSaved;
	}
	private void updateEnquiryDetailsOfUnidentifiedFoundPerson(
			EnquiryDetailsDto enquiryDetailsDto, Connection con) {
		// Marks the registration as changed: it clears the three sync stamps so the row is picked
		// up for syncing again, records who updated it and copies the identified flag. Errors are
		// logged, not thrown.
		logger.log(JalvoviaLogger.INFO,("In enquiryDetailsOfUnidentifiedFoundPerson(EnquirDetailsDto enquirDetailsDto)"));
		PreparedStatement psm = null;
		String equiryDetailsSqle = "Update t_unidentified_person set "+
				" PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?, IS_UIFP_IDENTIFIED=? "
				+" WHERE UNIDENT_REG_NUM = ? "
				+" and  lang_cd=?";
		try {
			psm = con.prepareStatement(equiryDetailsSqle);
			psm.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			psm.setString(2, enquiryDetailsDto.getIsUIFPIdentified());
			// The registration number is bound as a BigDecimal and must be numeric.
			psm.setBigDecimal(3, new BigDecimal(enquiryDetailsDto.getUnidentifiPersonregistrationNo()));
			psm.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psm.executeUpdate();
			// Queues an update sync row for the parent registration.
			genericRegDao.insertIntoSyncLookUpTable("t_unidentified_person", enquiryDetailsDto.getUnidentifiPersonregistrationNo(), "UNIDENT_REG_NUM", "U" );
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.DEBUG, e);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.DEBUG, e);
		}
		finally {
			releaseJDBCResources(con, null, psm);
		}
		
	}
	private void updateIdetifiedPersonInformation(
			EnquiryDetailsDto enquiryDetailsDto,BigDecimal personCD, Connection con) throws Exception {
		// Overwrites the found person's t_person_info row with the details entered when the person
		// is identified, clears its sync stamps, queues a sync row and adds address rows. Errors
		// are logged, not thrown.
		logger.log(JalvoviaLogger.INFO,("In updateIdetifiedPersonInformation(EnquirDetailsDto enquirDetailsDto)"));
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
			// Mobile numbers that are null or empty are stored as SQL NULL; other values are bound
			// as strings.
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
			// A zero year of birth, age, age in months or age range value is stored as SQL NULL
			// rather than 0.
			if(enquiryDetailsDto.getPersonalInfoDto().getYearOfBirth() != 0){
			psm.setInt(13, enquiryDetailsDto.getPersonalInfoDto().getYearOfBirth());}
			else psm.setNull(13, java.sql.Types.INTEGER);
			 // The date of birth is bound directly, so a null date is stored as null.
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
			// New address rows are inserted for the person; existing address rows are not removed.
			saveAddressInformation(enquiryDetailsDto, con, personCD);
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.DEBUG, e);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
		finally {
			releaseJDBCResources(con, null, psm);
		}
		
	}
	private void saveAddressInformation(EnquiryDetailsDto dto, Connection con, BigDecimal personCode
			) throws Exception {
		// Writes the identified person's addresses the same way as the custodian's. With the
		// same-address flag, the present address is stored as type 2 and as type 1; otherwise each
		// non-null address is stored under its own type. The found-person address code recorded is
		// the type 2 code with the flag and the type 1 code without it.
		AddressDto addPer  = dto.getAddressInformationDto().getPermanentAddressDto() ;
		AddressDto addPre  =  dto.getAddressInformationDto().getPresentAddressDto();
		boolean isSameAsPresent=dto.getAddressInformationDto().isIsSameAsPermanentAddress();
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

  /**
   * searches registered unidentified found persons and sets the status of each one found.
   * @param uifpNumber - registration number part to search for, "00000" lists all.
   * @param fromDt - lower bound of the registration date, may be empty.
   * @param toDt - upper bound of the registration date, may be empty.
   * @return list of matching registrations
   */
  public ArrayList<GeneralInfoUnIdentifiedDto> getUnidentifiedFoundPersonDetails(String uifpNumber, String fromDt, String toDt) {
    // Builds the search list of registrations with a status key for each row. The number "00000"
    // lists everything and skips the number and date filters.
    logger.log(JalvoviaLogger.INFO,"getUnidentifiedFoundPersonDetails(String uifpNumber, String fromDt, String toDt)");
    PreparedStatement psmt = null;
    ResultSet result = null;
    String query = null;
    String query1 = "";
    String uifpLike = null;
    Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDt);
    Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDt);
    Connection con = null;
    ArrayList<GeneralInfoUnIdentifiedDto> arrayList = new ArrayList<>();
    if (uifpNumber.equalsIgnoreCase("00000")) {
      // Users holding neither role 7 nor role 2 only see registrations whose latest enquiry is
      // assigned to their own staff code.
      if(!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(7)
           && !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
        query1 = " and up_enquiry.ASSIGN_EO_CD='"+CCTNSAPP.getLoggedInUserDto().getPsStaffCd()+"' ";
      }
      // The latest enquiry is left-joined, so registrations without an enquiry also appear, except
      // when the role filter applies, because that filter needs a matching enquiry.
      query = "SELECT u.RECORD_CREATED_ON," + "u.UNIDENT_REG_NUM,FN_GET_DATE_INFO(REG_GD_DT) as REG_GD_DT "
          + "FROM t_unidentified_person u " + 
          "left join  t_unidentified_person_enquiry up_enquiry on u.unident_reg_num=up_enquiry.unident_reg_num  " + 
          "AND up_enquiry.uifp_eo_srno IN " + 
          "(SELECT MAX(uifp_eo_srno)  " + 
          "FROM t_unidentified_person_enquiry WHERE unident_reg_num =  u.unident_reg_num) " + 
          " and u.lang_cd=up_enquiry.lang_cd  " + 
          "where u.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "+query1+" order by UNIDENT_REG_NUM desc";
    } else {
      query = "SELECT u.RECORD_CREATED_ON,"
          + "u.UNIDENT_REG_NUM,FN_GET_DATE_INFO(REG_GD_DT) as REG_GD_DT FROM t_unidentified_person u " + 
          "left join  t_unidentified_person_enquiry up_enquiry on u.unident_reg_num=up_enquiry.unident_reg_num  " + 
          "AND up_enquiry.uifp_eo_srno IN " + 
          "(SELECT MAX(uifp_eo_srno)  " + 
          "FROM t_unidentified_person_enquiry WHERE unident_reg_num =  u.unident_reg_num) " + 
          " and u.lang_cd=up_enquiry.lang_cd  where " + 
          "u.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' ";
      // The number matches anywhere within the last five characters of the registration number:
      // entering 42 finds numbers ending in 00042 as well as in 04201.
      if (!uifpNumber.equals("")) {
        query += " AND substr(u.UNIDENT_REG_NUM,length(u.UNIDENT_REG_NUM)-4, 5) like ?";
        uifpLike = "%" + uifpNumber + "%";
      }
      // Date bounds compare the date part of RECORD_CREATED_ON and include both end days; an empty
      // string skips that bound.
      if (!fromDt.equals("")) {
        query += " AND date(u.RECORD_CREATED_ON) >='" + fromDateSearch + "'";
      }
      if (!toDt.equals("")) {
        query += " AND date(u.RECORD_CREATED_ON) <='" + toDateSearch + "'";
      }
      if(!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(7)
          && !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
        query = query +" and up_enquiry.ASSIGN_EO_CD='"+CCTNSAPP.getLoggedInUserDto().getPsStaffCd()+"' ";
      }
      query += "  order by u.UNIDENT_REG_NUM desc";
    }
    try {
      con = JalvoviaBaseDao.getConnection();
      psmt = con.prepareStatement(query);
      // The number pattern is the only placeholder, so when present it is parameter 1.
      if (uifpLike != null) {
        psmt.setString(1, uifpLike);
      }
      result = psmt.executeQuery();
      while (result.next()) {
        GeneralInfoUnIdentifiedDto generalInfoUnIdentifiedDto = new GeneralInfoUnIdentifiedDto();
        generalInfoUnIdentifiedDto.setUifpNo(result.getString("UNIDENT_REG_NUM"));
        generalInfoUnIdentifiedDto.setGdDate(result.getString("REG_GD_DT"));
        generalInfoUnIdentifiedDto.setUifpRegDate(result.getString("RECORD_CREATED_ON"));
        // Status precedence: a FIR link comes first, then a reviewed enquiry (approved or
        // rejected, set inside isEnquiryReviewed), then a change of officer, then a submitted
        // report, and otherwise registered and assigned. 15 is the registration type passed for
        // this module.
        String linkedToFirNo = isRegistrationModuleLinkedTOFIR(generalInfoUnIdentifiedDto.getUifpNo(),CCTNSAPP.getLoggedInUserDto().getLanguageId(),con,generalInfoUnIdentifiedDto,15);
        if (linkedToFirNo!=null && !linkedToFirNo.isEmpty()) {
          generalInfoUnIdentifiedDto.setStatusKey("UIFP_FIR_STATUS_LINKED");
          generalInfoUnIdentifiedDto.setLinkedRegNo(linkedToFirNo);
        } else {
          if(isEnquiryReviewed(generalInfoUnIdentifiedDto.getUifpNo(),CCTNSAPP.getLoggedInUserDto().getLanguageId(),con,generalInfoUnIdentifiedDto)) {
            logger.log(JalvoviaLogger.INFO,"Enquiry report reviewed status is shown in search and view");
          } else if(isEnquiryOfficerChanged(generalInfoUnIdentifiedDto.getUifpNo(),CCTNSAPP.getLoggedInUserDto().getLanguageId(),con)) {
            generalInfoUnIdentifiedDto.setStatusKey("UIFP_STATUS_ER_OFFICER_REASSIGNED");
          } else if(isEnquiryReportSubmitted(generalInfoUnIdentifiedDto.getUifpNo(),CCTNSAPP.getLoggedInUserDto().getLanguageId(),con)) {
            generalInfoUnIdentifiedDto.setStatusKey("UIFP_STATUS_ER_SUBMITTED");
          } else {
            generalInfoUnIdentifiedDto.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
          }
        }
        // Every row is added, whatever its status.
        arrayList.add(generalInfoUnIdentifiedDto);
      }
    } catch (Exception e) {
      // Any error is logged, and the rows read so far are returned.
      logger.log(JalvoviaLogger.ERROR, e);
    } finally {
      releaseJDBCResources(con, result, psmt);
    }
    return arrayList;
  }
  /**
   * True when the latest enquiry of the registration has details entered but no action taken yet,
   * that is when its report waits for review.
   */
  private boolean isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con) throws SQLException {
    boolean flag = false;
    logger.log(JalvoviaLogger.INFO,"insised isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con)");
    PreparedStatement psmt = null;
    ResultSet rs = null;
    String query = "select count(*) from t_unidentified_person_enquiry en left join t_unidentified_person up " + 
        "on en.UNIDENT_REG_NUM=up.UNIDENT_REG_NUM and up.lang_cd=en.lang_cd " + 
        "where en.UNIDENT_REG_NUM=? and en.lang_cd=? " + 
        "and en.enq_details is not null and en.action_taken_cd is null AND en.UIFP_EO_SRNO IN " + 
        "(SELECT MAX(UIFP_EO_SRNO) " + 
        " FROM t_unidentified_person_enquiry WHERE UNIDENT_REG_NUM = up.UNIDENT_REG_NUM) ";
    psmt = con.prepareStatement(query);
    psmt.setString(1,regNum);
    psmt.setInt(2,lang_cd);
    rs = psmt.executeQuery();
    while (rs.next()) {
      // The count query returns exactly one row; a count of zero gives false.
      if(rs.getInt(1) == 0) {
        flag = false;
      } else {
        flag = true;
      }
    }
    return flag;
  }
  /**
   * True when the latest enquiry has an action code. As a side effect it sets the approved or
   * rejected status key on the given DTO.
   */
  private boolean isEnquiryReviewed(String regNum, int lang_cd, Connection con,GeneralInfoUnIdentifiedDto generalUIFPDto) throws SQLException {
    boolean flag = false;
    logger.log(JalvoviaLogger.INFO,"insised isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con)");
    PreparedStatement psmt = null;
    ResultSet rs = null;
    String query = "select en.action_taken_cd from t_unidentified_person_enquiry en left join t_unidentified_person up " + 
        "on en.UNIDENT_REG_NUM=up.UNIDENT_REG_NUM and up.lang_cd=en.lang_cd " + 
        "where en.UNIDENT_REG_NUM=? and en.lang_cd=? and en.action_taken_cd is not null " + 
        "AND en.UIFP_EO_SRNO IN (SELECT MAX(UIFP_EO_SRNO)  FROM t_unidentified_person_enquiry WHERE UNIDENT_REG_NUM = up.UNIDENT_REG_NUM) ";
    psmt = con.prepareStatement(query);
    psmt.setString(1,regNum);
    psmt.setInt(2,lang_cd);
    rs = psmt.executeQuery();
    while (rs.next()) {
      if(rs.getString("action_taken_cd") != null && !rs.getString("action_taken_cd").isEmpty()) {
        flag = true;
        // "A" marks an approved enquiry report, any other action a rejected one
        if("A".equalsIgnoreCase(rs.getString("action_taken_cd"))) {
          generalUIFPDto.setStatusKey("UIFP_STATUS_ER_REVIEWED_APPROVED");
        } else {
          generalUIFPDto.setStatusKey("UIFP_STATUS_ER_REVIEWED_REJECTED");
        }
      }
    }
    return flag;
  }
  /**
   * Compares the officer of the enquiry with the highest serial against the officer of the enquiry
   * second by creation time. It is true only when both are non-empty and differ ignoring case.
   * Example: enquiries created for officer A and then B compare B with A and give true.
   */
  private boolean isEnquiryOfficerChanged(String regNum, int lang_cd, Connection con) throws SQLException {
    boolean flag = false;
    logger.log(JalvoviaLogger.INFO,"insised isEnquiryReportSubmitted(String regNum, int lang_cd, Connection con)");
    PreparedStatement psmt = null;
    ResultSet rs = null;
    // limit 1,1 skips the newest row by record_created_on and takes the one before it; with only
    // one enquiry, en2 stays empty and the result is false.
    String query = "select en1.assign_eo_cd as assign_eo_cd, en2.assign_eo_cd as reassign_eo_cd "
        + "from t_unidentified_person up " + "left join  t_unidentified_person_enquiry en1 "
        + "on en1.LANG_CD=up.LANG_CD and en1.UIFP_EO_SRNO=(select max(UIFP_EO_SRNO) from t_unidentified_person_enquiry where "
        + "UNIDENT_REG_NUM=up.UNIDENT_REG_NUM) "
        + "left join t_unidentified_person_enquiry en2 on en2.LANG_CD=up.LANG_CD and en2.UIFP_EO_SRNO=(select UIFP_EO_SRNO from "
        + "t_unidentified_person_enquiry where UNIDENT_REG_NUM=up.UNIDENT_REG_NUM order by record_created_on desc limit 1,1) "
        + "where up.UNIDENT_REG_NUM=? and up.lang_cd=? ";
    psmt = con.prepareStatement(query);
    psmt.setString(1, regNum);
    psmt.setInt(2, lang_cd);
    rs = psmt.executeQuery();
    while (rs.next()) {
      if (rs.getString("assign_eo_cd") != null
          && rs.getString("reassign_eo_cd") != null
          && !rs.getString("assign_eo_cd").isEmpty()
          && !rs.getString("reassign_eo_cd").isEmpty()
          && !rs.getString("assign_eo_cd").equalsIgnoreCase(rs.getString("reassign_eo_cd"))) {
        flag = true;
      }
    }
    return flag;
  }
  /**
   * Returns the FIR number linked to the registration, or null, and copies the link date onto the
   * DTO. If several links exist, the last row read wins.
   */
  private String isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con,GeneralInfoUnIdentifiedDto generalUIDBDto,int registrationType) throws SQLException {
    logger.log(JalvoviaLogger.INFO,"insised isRegistrationModuleLinkedTOFIR(String regNum, int lang_cd, Connection con, SearchAndQueryDTO searchAndQueryDTO) ");
    String fir_num = null;
    PreparedStatement psmt = null;
    ResultSet rs = null;
    int regLinkedToCd = 0;
      // maps the registration module type to the other case type code of the FIR link table
      if(registrationType == 3) {
        regLinkedToCd = 1;
      } else if(registrationType == 11) {
        regLinkedToCd = 8;
      } else if(registrationType == 15) {
        regLinkedToCd = 5;
      } else if(registrationType == 7) {
        regLinkedToCd = 9;
      } else if(registrationType == 13) {
        regLinkedToCd = 6;
      }
      // Unmapped registration types leave the code at 0. The search list passes 15, which selects
      // other case type 5, the same type that chkIsUIFPLinkedToFIR checks.
      String query = "select fir_reg_num,record_created_on from t_fir_link_other_case  where other_case_num=? and other_case_type_cd="+regLinkedToCd+" and lang_cd=?";
      psmt = con.prepareStatement(query);
      psmt.setString(1,regNum);
      psmt.setInt(2,lang_cd);
      rs = psmt.executeQuery();
      while (rs.next()) {
        fir_num = rs.getString("fir_reg_num");
        generalUIDBDto.setLinkedDate(rs.getString("record_created_on"));
      }
    return fir_num;
  }
  public ArrayList<GeneralInfoUnIdentifiedDto> getUnidentifiedFoundPersonPendingList(String uifpNumber, String fromDt, String toDt) {
    // Lists, newest first, the registrations whose latest enquiry is assigned to the logged-in
    // staff member, has not been reassigned, and has either no action or action R.
    logger.log(JalvoviaLogger.INFO,"getUnidentifiedFoundPersonPendingList(String uifpNumber, String fromDt, String toDt)");
     PreparedStatement psmt = null;
     ResultSet result = null;
     String query = null;
     String uifpLike = null;
     Connection con = null;
     Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDt);
     Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDt);
     ArrayList<GeneralInfoUnIdentifiedDto> arrayList = new ArrayList<>();
     query = "SELECT up.UNIDENT_REG_NUM,FN_GET_DATE_INFO(up.REG_GD_DT) as REG_GD_DT,FN_GET_DATE_INFO(up.RECORD_CREATED_ON) as RECORD_CREATED_ON FROM "
       +"t_unidentified_person_enquiry en left join t_unidentified_person up on en.UNIDENT_REG_NUM=up.UNIDENT_REG_NUM and up.lang_cd=en.lang_cd "
       + "AND en.UIFP_EO_SRNO IN (SELECT MAX(UIFP_EO_SRNO) "
       + " FROM t_unidentified_person_enquiry WHERE UNIDENT_REG_NUM = up.UNIDENT_REG_NUM) " 
       + "where up.lang_cd =? and en.REASSIGN_EO_CD is null and (en.ACTION_TAKEN_CD = 'R' || en.ACTION_TAKEN_CD is null)";
       // "00000" lists all pending registrations of the user; otherwise number and date filters
       // may be added before the staff filter.
       if("00000".equalsIgnoreCase(uifpNumber)) {
         query = query +" and en.ASSIGN_EO_CD=? order by UNIDENT_REG_NUM desc";        
       } else {
        if(!"".equalsIgnoreCase(uifpNumber)) {
          // Unlike the search list, the number matches within the last four characters of the
          // registration number.
          query = query + " AND substr(up.UNIDENT_REG_NUM,length(up.UNIDENT_REG_NUM)-3,4) like ?";
          uifpLike = "%" + uifpNumber + "%";
        }
        if(!"".equalsIgnoreCase(fromDt)) {
          query = query + " AND date(up.RECORD_CREATED_ON) >='" + fromDateSearch + "'";
        }
        if(!"".equalsIgnoreCase(toDt)) {
          query = query + " AND date(up.RECORD_CREATED_ON) <='" + toDateSearch + "'";
        }
        query = query +" and en.ASSIGN_EO_CD=? order by UNIDENT_REG_NUM desc";
      }
     try {
       con = JalvoviaBaseDao.getConnection();
       psmt = con.prepareStatement(query);
       psmt.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
       // Placeholders are the language, the optional number pattern and then the staff code, so
       // the staff code lands at index 2 or 3.
       int paramIndex = 2;
       if (uifpLike != null) {
         psmt.setString(paramIndex++, uifpLike);
       }
       psmt.setString(paramIndex, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
       result = psmt.executeQuery();
       while (result.next()) {
         GeneralInfoUnIdentifiedDto generalInfoUnIdentifiedDto = new GeneralInfoUnIdentifiedDto();
         generalInfoUnIdentifiedDto.setUifpNo(result.getString("UNIDENT_REG_NUM"));
         generalInfoUnIdentifiedDto.setGdDate(result.getString("REG_GD_DT"));
         generalInfoUnIdentifiedDto.setUifpRegDate(result.getString("RECORD_CREATED_ON"));
         arrayList.add(generalInfoUnIdentifiedDto);
       }
     } catch (Exception e) {
       logger.log(JalvoviaLogger.ERROR, e);
     } finally {
       releaseJDBCResources(con, result, psmt);
     }
     return arrayList;
  }
  public ArrayList<GeneralInfoUnIdentifiedDto> getUIFPListForChangeOfficer(String uifpNumber, String fromDt, String toDt) {
    // Lists registrations, newest first, for reassigning the officer. Rows are only added when the
    // user holds role 2 and is the station's officer in charge; anyone else gets an empty list.
    logger.log(JalvoviaLogger.INFO,"getUIFPListForChangeOfficer(String uifpNumber, String fromDt, String toDt)");
     PreparedStatement psmt = null;
     ResultSet result = null;
     String query = null;
     String uifpLike = null;
     Connection con = null;
     Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDt);
     Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDt);
     ArrayList<GeneralInfoUnIdentifiedDto> arrayList = new ArrayList<>();
     query = "SELECT UNIDENT_REG_NUM, FN_GET_DATE_INFO(RECORD_CREATED_ON) as RECORD_CREATED_ON FROM t_unidentified_person where lang_cd =? ";
        if(!"".equalsIgnoreCase(uifpNumber)) {
          // The number filter uses the last four characters, as in the pending list.
          query = query + " AND substr(UNIDENT_REG_NUM,length(UNIDENT_REG_NUM)-3,4) like ?";
          uifpLike = "%" + uifpNumber + "%";
        }
        if(!"".equalsIgnoreCase(fromDt)) {
          query = query + " AND date(RECORD_CREATED_ON) >='" + fromDateSearch + "'";
        }
        if(!"".equalsIgnoreCase(toDt)) {
          query = query + " AND date(RECORD_CREATED_ON) <='" + toDateSearch + "'";
        }
        query = query + " order by UNIDENT_REG_NUM desc";
     try {
       con = JalvoviaBaseDao.getConnection();
       psmt = con.prepareStatement(query);
       psmt.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
       if (uifpLike != null) {
         psmt.setString(2, uifpLike);
       }
       result = psmt.executeQuery();
       // The officer-in-charge code is read once, after the query, and compared with the user's
       // staff code, ignoring case, for every row.
       String officeInchargeCd = new JalvoviaGenericUtilityDao().getOfficerInchargeCode();
       while (result.next()) {
         if(CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2) && CCTNSAPP.getLoggedInUserDto().getPsStaffCd().equalsIgnoreCase(officeInchargeCd)  ){
            GeneralInfoUnIdentifiedDto generalInfoUnIdentifiedDto = new GeneralInfoUnIdentifiedDto();
            generalInfoUnIdentifiedDto.setUifpNo(result.getString("UNIDENT_REG_NUM"));
            generalInfoUnIdentifiedDto.setUifpRegDate(result.getString("RECORD_CREATED_ON"));
            arrayList.add(generalInfoUnIdentifiedDto);
        }
           
       }
     } catch (Exception e) {
       logger.log(JalvoviaLogger.ERROR, e);
     } finally {
       releaseJDBCResources(con, result, psmt);
     }
     return arrayList;
  }

		public ArrayList<GeneralInfoUnIdentifiedDto> getUIFPListForReviewActionTakenBySHO(String uifpNumber,String fromDt,String toDt)
		{
			// Lists registrations whose latest enquiry has details but no action, that is reports
			// waiting for review, for the officer in charge holding role 2; other users get an
			// empty list.
			logger.log(JalvoviaLogger.INFO , "getUIFPListForReviewActionTakenBySHO(String uifpNumber, String fromDt, String toDt)");
			PreparedStatement psmt = null;
			ResultSet result = null;
			String query = null;
			Connection con = null;
			Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDt);
			Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDt);
			ArrayList<GeneralInfoUnIdentifiedDto> arrayList = new ArrayList<GeneralInfoUnIdentifiedDto>();
			// Only the latest enquiry of each person whose action taken is still empty
				query="SELECT distinct t_uifp_enq.UNIDENT_REG_NUM, "
						+ "FN_GET_DATE_INFO(t_uifp.RECORD_CREATED_ON) as RECORD_CREATED_ON "
						+ "FROM t_unidentified_person_enquiry t_uifp_enq "
						+ "left join t_unidentified_person t_uifp on t_uifp.UNIDENT_REG_NUM=t_uifp_enq.UNIDENT_REG_NUM "
						+ "and t_uifp.LANG_CD=t_uifp_enq.LANG_CD  AND t_uifp_enq.UIFP_EO_SRNO IN "
						+ "(SELECT MAX(UIFP_EO_SRNO) FROM t_unidentified_person_enquiry WHERE UNIDENT_REG_NUM = t_uifp.UNIDENT_REG_NUM) "
						+ " where t_uifp.lang_cd =?"
						+ " and t_uifp_enq.ACTION_TAKEN_CD is null"+
						" and t_uifp_enq.enq_details is not null";
				if(!"".equalsIgnoreCase(uifpNumber))
				{
					query += " AND substr(t_uifp_enq.UNIDENT_REG_NUM,length(t_uifp_enq.UNIDENT_REG_NUM)-3,4) like ?";
				}
				if(!"".equalsIgnoreCase(fromDt))
				{
					query += " AND date(t_uifp.RECORD_CREATED_ON) >='" + fromDateSearch+"'";
				}
				if(!"".equalsIgnoreCase(toDt))
				{
					query += " AND date(t_uifp.RECORD_CREATED_ON) <='" + toDateSearch+"'";
				}
				query += " order by t_uifp_enq.UNIDENT_REG_NUM desc";
			try
			{
				con = getConnection();
				psmt = con.prepareStatement(query);
				psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				// The number pattern is bound here under the same condition that added its
				// placeholder, so the two must change together.
				if(!"".equalsIgnoreCase(uifpNumber))
				{
					psmt.setString(2, "%" + uifpNumber + "%");
				}
				result = psmt.executeQuery();
				String officeInchargeCd = "";
				JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
				officeInchargeCd = jalvoviaGenericUtilityDao.getOfficerInchargeCode();	
				
				while (result.next())
				{
						if (CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2) && CCTNSAPP.getLoggedInUserDto().getPsStaffCd().equalsIgnoreCase(officeInchargeCd)){
							GeneralInfoUnIdentifiedDto generalInfoUnIdentifiedDto = new GeneralInfoUnIdentifiedDto();
							// The registration number is read through its table-qualified column
							// label.
							generalInfoUnIdentifiedDto.setUifpNo(result.getString("t_uifp_enq.UNIDENT_REG_NUM"));
							generalInfoUnIdentifiedDto.setUifpRegDate(result.getString("RECORD_CREATED_ON"));
							arrayList.add(generalInfoUnIdentifiedDto);
						}		
				}
			} catch (Exception e){
				logger.log(JalvoviaLogger.ERROR,e);
				return arrayList;
			}
			
			finally{
				releaseJDBCResources(con, result, psmt);
			}
			
			return arrayList;
		}
		public ArrayList<UnidentifiedFoundPersonDto> getUnidentifiedFoundPersonEnquiryList(String uifpNumber)
			{
				
				// Lists every enquiry with a start date for one registration, newest first,
				// together with the assigned officer's full name. Users with role 2 see all of
				// them; others only see those assigned to their staff code.
				logger.log(JalvoviaLogger.INFO , "getUnidentifiedFoundPersonPendingList(String uifpNumber, String fromDt, String toDt)");
				PreparedStatement psmt = null;
				ResultSet result = null;
				String query = null;
				ArrayList<UnidentifiedFoundPersonDto> arrayList = new ArrayList<UnidentifiedFoundPersonDto>();
					if (CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2))
					{
						query ="SELECT uifp_enq.UIFP_EO_SRNO,"
								+ "uifp_enq.unident_reg_num,"
								+ "uifp_enq.enq_start_dt,"
								+ "mp.PERSON_FULL_NAME,"
								+ "uifp_enq.IS_UIFP_IDENTIFIED "
								+ "FROM t_unidentified_person_enquiry uifp_enq "
								+ "LEFT JOIN m_ps_staff_info mp on  mp.ps_staff_cd=uifp_enq.ASSIGN_EO_CD "
								+ "LEFT JOIN t_unidentified_person uifp on  uifp.unident_reg_num=uifp_enq.unident_reg_num and uifp.lang_cd = uifp_enq.lang_cd  "
								+ "and mp.lang_cd = 99 "
								+ "where  uifp_enq.enq_start_dt  is  not  null "
								+ "and uifp_enq.lang_cd='"+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
								+ "and  uifp_enq.unident_reg_num=? "
								+ "ORDER BY uifp_enq.record_created_on DESC";
					}
					else
					{
					query ="SELECT uifp_enq.UIFP_EO_SRNO,"
						+ "uifp_enq.unident_reg_num,"
						+ "uifp_enq.enq_start_dt,"
						+ "mp.PERSON_FULL_NAME,"
						+ "uifp_enq.IS_UIFP_IDENTIFIED "
						+ "FROM t_unidentified_person_enquiry uifp_enq "
						+ "LEFT JOIN m_ps_staff_info mp on  mp.ps_staff_cd=uifp_enq.ASSIGN_EO_CD "
						+ "LEFT JOIN t_unidentified_person uifp on  uifp.unident_reg_num=uifp_enq.unident_reg_num and uifp.lang_cd = uifp_enq.lang_cd  "
						+ "and mp.lang_cd = 99 "
						+ "where  uifp_enq.enq_start_dt  is  not  null "
						+ "and uifp_enq.lang_cd='"+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
						+ "and  uifp_enq.unident_reg_num=? "
						+ "and uifp_enq.ASSIGN_EO_CD=? "
						+ "ORDER BY uifp_enq.record_created_on DESC";
					}
		
				Connection con = null;
				try {
					con = getConnection();
					psmt = con.prepareStatement(query);
					psmt.setString(1, uifpNumber);
					// Parameter 2 exists only in the query built for users without role 2, which
					// is the same condition checked here.
					if (!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2))
					{
						psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
					}
					
					result = psmt.executeQuery();
					
					while (result.next())
					{
						UnidentifiedFoundPersonDto generalInfoUnIdentifiedDto = new UnidentifiedFoundPersonDto() ;
						generalInfoUnIdentifiedDto.getGeneralInfoUnIdentifiedDto().setUifpSrno(result.getString("UIFP_EO_SRNO"));
						generalInfoUnIdentifiedDto.getGeneralInfoUnIdentifiedDto().setUifpNo(result.getString("unident_reg_num"));
						generalInfoUnIdentifiedDto.getGeneralInfoUnIdentifiedDto().setEnquiryDate(result.getString("enq_start_dt"));
						generalInfoUnIdentifiedDto.getGeneralInfoUnIdentifiedDto().setEnquiryOfficer(result.getString("PERSON_FULL_NAME"));
						generalInfoUnIdentifiedDto.getEnquiryDetailsDto().setIsUIFPIdentified(result.getString("IS_UIFP_IDENTIFIED"));
							arrayList.add(generalInfoUnIdentifiedDto);
					}
				} catch (Exception e) {
					logger.log(JalvoviaLogger.ERROR,e);
					return arrayList;
				}
				finally {
					releaseJDBCResources(con, result, psmt);
				}
				
				return arrayList;
			}
		/**
		 * This method is use to getting personal information details based on person code.
		 * @param personCD
		 * @return
		 */
		public PersonalInfoDto getPersonDetails(BigDecimal personCD)
		{
			// Reads one person's t_person_info row on its own connection, then resolves the
			// relation, gender, ID type and nationality labels and the informer organization.
			logger.log(JalvoviaLogger.INFO ,"In getPersonDetails(int personCD)");

			String personDtlSql = "select FIRST_NAME,MIDDLE_NAME,LAST_NAME,TELEPHONE,MOBILE_1,"
					+ "GENDER_CD,RELATION_TYPE_CD,RELATIVE_NAME,"
					+ "EMAIL,NATIONALITY_CD,NATIONAL_ID_TYPE_CD,NATIONAL_ID_NUM,"
					+ "PASSPORT_ISSUE_PLC,FN_GET_DATE_INFO(PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT ,"
					+ "UID_NUM,MOBILE_2,ALIAS1,FN_GET_DATE_INFO(DOB) As DOB,AGE,YOB,AGE_FROM_YRS,AGE_TO_YRS,AGE_MONTHS from t_person_info "
					+ "where person_code = ? and lang_cd=?";

			PersonalInfoDto personalInfoDto = null;
			int genderCD = 0;
			int relationCD = 0;
			int nationalId = 0;
			int nationalIDType = 0;
			Connection con = null;
			PreparedStatement psmt = null;
			PreparedStatement psmt1 = null;
			ResultSet rs = null;

			try {
				con = getConnection();
				psmt = con.prepareStatement(personDtlSql);
				psmt.setBigDecimal(1, personCD);
				psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rs = psmt.executeQuery();
				// The DTO is created after the first query runs, so null is returned only when
				// getting the connection or preparing or running that query fails.
				personalInfoDto = new PersonalInfoDto();
				
				if(rs.next()){
					personalInfoDto.setFirstName(rs.getString(1));
					personalInfoDto.setMiddleName(rs.getString(2));
					personalInfoDto.setLastName(rs.getString(3));
					personalInfoDto.setLandlineNumber(rs.getString(4));
					personalInfoDto.setMobileNumerfirst(rs.getString(5));
					// The codes are kept to resolve their labels in the follow-up queries; with no
					// row they stay 0.
					genderCD = rs.getInt(6);
					relationCD = rs.getInt(7);
					personalInfoDto.setRelativeName(rs.getString(8));
					personalInfoDto.setEmailId(rs.getString(9));
					nationalId = rs.getInt(10);
					nationalIDType = rs.getInt(11);
					
					personalInfoDto.setNationalityId(nationalId);
					
					personalInfoDto.getOtherInfoDto().setNationalIDNum(rs.getString(12));
					personalInfoDto.getOtherInfoDto().setPassportIssuePlace(rs.getString(13));
			 		personalInfoDto.getOtherInfoDto().setPassportIssueDate(rs.getDate(14));
					personalInfoDto.setUID(rs.getString(15));
					personalInfoDto.setMobileNumberSecond(rs.getString(16));
					personalInfoDto.setAlias(rs.getString("ALIAS1"));
					personalInfoDto.setAge(rs.getInt("AGE"));
					personalInfoDto.setDateOfBirth(rs.getDate("DOB"));
					// Year of birth, age range and age in months are only set when non-zero,
					// leaving the DTO defaults otherwise; AGE is set even when it is 0.
					if(rs.getInt("YOB")!=0) 
						personalInfoDto.setYearOfBirth(rs.getInt("YOB"));
					if(rs.getInt("AGE_FROM_YRS")!=0) 
						personalInfoDto.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
						if(rs.getInt("AGE_TO_YRS")!=0) 
							personalInfoDto.setAgeTo(rs.getInt("AGE_TO_YRS"));
						if(rs.getInt("AGE_MONTHS")!=0) 
							personalInfoDto.setAgeInMonths(rs.getInt("AGE_MONTHS"));
				}
				// Each lookup releases the previous result and statement before preparing the next
				// one.
				String relationSql="SELECT RELATION_TYPE FROM m_relation_type where RELATION_TYPE_CD=? and lang_cd=?";
				    releaseJDBCResources(con, rs, psmt);
				    psmt = con.prepareStatement(relationSql);
				    psmt.setInt(1, relationCD);
				    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					rs = psmt.executeQuery();
					if(rs.next())
					{
						personalInfoDto.setRelationType(rs.getString(1));
					}
					String genderEng = "SELECT GENDER  FROM  m_gender WHERE GENDER_CD=? and lang_cd=?";
						releaseJDBCResources(con, rs, psmt);
						psmt = con.prepareStatement(genderEng);
						psmt.setInt(1, genderCD);
						psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
						rs = psmt.executeQuery();
						if(rs.next())
						{
							personalInfoDto.setGender(rs.getString(1));
						}
						String idType = "SELECT NATIONAL_ID_TYPE FROM  m_national_id_doc_type where NATIONAL_ID_TYPE_CD=? and lang_cd=?";
						releaseJDBCResources(con, rs, psmt);
						psmt = con.prepareStatement(idType);
						psmt.setInt(1, nationalIDType);
						psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
						rs = psmt.executeQuery();
						if(rs.next())
						{
							personalInfoDto.getOtherInfoDto().setIdTypeName(rs.getString(1));
						}
						String countrySql="SELECT nationality FROM m_nationality WHERE nationality_CD=? and lang_cd=?";		
						releaseJDBCResources(con, rs, psmt);
						psmt = con.prepareStatement(countrySql);
						psmt.setInt(1,nationalId);
						psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
						rs = psmt.executeQuery();
						if(rs.next())
						{
							personalInfoDto.setNationality(rs.getString(1));
						}
						
						//for informer organization name
						String nameOfOrgnization="SELECT INFORMER_ORGANIZATION FROM t_unidentified_person WHERE informer_person_cd=? and lang_cd=?";
						// Reads the organization from a registration in which this person is the
						// informer; the first matching row is used.
						psmt1 = con.prepareStatement(nameOfOrgnization);
						psmt1.setBigDecimal(1,personCD);
						psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
						rs = psmt1.executeQuery();
						if(rs.next())
						{
							personalInfoDto.setNameOfOrganization(rs.getString(1));
						}
				
			}catch (SQLException ex) {
				// SQL errors are logged and a rollback is attempted; the DTO filled so far is
				// returned.
				logger.log(JalvoviaLogger.ERROR,ex);
				try{
					con.rollback();
				}catch(Exception e){
					logger.log(JalvoviaLogger.ERROR,e);
				}
			}
			finally
			{
				releaseJDBCResources(con, rs, psmt);
				releaseJDBCResources(con, rs, psmt1);
			}
			return personalInfoDto;
		}
		/**
		 * Method to fetch the address information of the person
		 * 
		 * @param personCode
		 *            String
		 * @param con
		 *            Connection
		 * @return addressInformationDto(object of AddressInformationDto)
		 * @throws SQLException
		 */
		public AddressInformationDto getAddressInfoForInformant(String personCode, Connection con) throws SQLException {
			// Reads every address row of a person, without a language filter, into an
			// AddressInformationDto. Type 1 rows become the present address and type 2 rows the
			// permanent one, and a later row of a type replaces an earlier one.
			logger.log(JalvoviaLogger.INFO,"In getAddressInfo(String addressCode)");
			
			AddressInformationDto addressInformationDto = new AddressInformationDto();	

			String sql_query = "select TP.LANG_CD,TP.ADDRESS_LINE_1,TP.ADDRESS_LINE_2,TP.ADDRESS_LINE_3,TP.VILLAGE, TP.TEHSIL,TP.PINCODE,TP.STATE_CD, TP.ADDR_TYPE, "
					+ " (SELECT STATE FROM M_STATE WHERE STATE_CD=TP.STATE_CD AND LANG_CD=TP.LANG_CD) AS STATE_NAME, "
					+ " DISTRICT_CD, (SELECT DISTRICT FROM M_DISTRICT WHERE DISTRICT_CD=TP.DISTRICT_CD AND LANG_CD=TP.LANG_CD) AS DISTRICT_NAME, "
					+ " PS_CD, (SELECT PS FROM M_POLICE_STATION WHERE PS_CD=TP.PS_CD AND LANG_CD=TP.LANG_CD) AS PS_NAME, "
					+ " COUNTRY_CD, (SELECT NATIONALITY FROM M_NATIONALITY WHERE NATIONALITY_CD=TP.COUNTRY_CD AND LANG_CD=TP.LANG_CD) AS COUNTRY_NAME, "
					+ " IS_PERM_ADDR_SAME from t_person_address TP where TP.person_code=? ";
			
			PreparedStatement psmt = null;
			ResultSet result = null;

			try {
				psmt = con.prepareStatement(sql_query);
				psmt.setString(1, personCode);
				result = psmt.executeQuery();
				while (result.next()) {

					AddressDto addressDto = new AddressDto();
					addressDto.setHouseNumber(result.getString("ADDRESS_LINE_1"));
					addressDto.setStreetName(result.getString("ADDRESS_LINE_2"));
					addressDto.setColonyLocalityArea(result.getString("ADDRESS_LINE_3"));
					addressDto.setVillageTownCity(result.getString("VILLAGE"));
					addressDto.setTehsilBlockMandal(result.getString("TEHSIL"));
					addressDto.setPinCode(result.getInt("PINCODE"));
					// The text DEFAULT_VALUE is removed from state names; a null name leaves the
					// field unset.
					if (result.getString("STATE_NAME") != null)
						addressDto.setStateName(result.getString("STATE_NAME").replace("DEFAULT_VALUE", ""));
					
					addressDto.setAddressType(result.getInt("ADDR_TYPE"));
					addressDto.setDistrict(result.getString("DISTRICT_NAME"));
					addressDto.setPoliceStation(result.getString("PS_NAME"));
					addressDto.setCountryName(result.getString("COUNTRY_NAME"));
					// Only 'N' means different addresses; 'Y', null or any other value sets the
					// same-for-permanent flag.
					if("N".equals(result.getString("IS_PERM_ADDR_SAME"))){
						addressDto.setIsSameForPermanent(false);
					}else{
						addressDto.setIsSameForPermanent(true);
					}
					
					if(result.getInt("ADDR_TYPE") == 1){
						addressInformationDto.setPresentAddressDto(addressDto);
					}else if(result.getInt("ADDR_TYPE") == 2){
						addressInformationDto.setPermanentAddressDto(addressDto);
					}
				}

			} catch (Exception e) {
				// Errors are logged, and the DTO filled so far is returned.
				logger.log(JalvoviaLogger.ERROR,e);
				return addressInformationDto;
			}
			finally {
				releaseJDBCResources(con, result, psmt);
			}
			
			return addressInformationDto;
		}
		/**
		 * Method to fetch the address information of the person
		 * 
		 * @param addressCode
	     *            String
		 * @param con
		 *            Connection
		 * @return addressDTO(object of AddressDTO)
		 * @throws SQLException
		 */
		public AddressDto getAddressInfo(String addressCode, Connection con) throws SQLException {
			// Reads one address by its code, without a language filter, into a single AddressDto;
			// if several rows share the code, the last one read wins.
			logger.log(JalvoviaLogger.INFO,"In getAddressInfo(String addressCode)");
			AddressDto addressDto = new AddressDto();	

			String sql_query = "select TP.LANG_CD,TP.ADDRESS_LINE_1,TP.ADDRESS_LINE_2,TP.ADDRESS_LINE_3,TP.VILLAGE, TP.TEHSIL,TP.PINCODE,TP.STATE_CD, "
					+ " (SELECT STATE FROM M_STATE WHERE STATE_CD=TP.STATE_CD AND LANG_CD=TP.LANG_CD) AS STATE_NAME, "
					+ " DISTRICT_CD, (SELECT DISTRICT FROM M_DISTRICT WHERE DISTRICT_CD=TP.DISTRICT_CD AND LANG_CD=TP.LANG_CD) AS DISTRICT_NAME, "
					+ " PS_CD, (SELECT PS FROM M_POLICE_STATION WHERE PS_CD=TP.PS_CD AND LANG_CD=TP.LANG_CD) AS PS_NAME, "
					+ " COUNTRY_CD, (SELECT NATIONALITY FROM M_NATIONALITY WHERE NATIONALITY_CD=TP.COUNTRY_CD AND LANG_CD=TP.LANG_CD) AS COUNTRY_NAME, "
					+ " IS_PERM_ADDR_SAME from t_person_address TP where TP.address_cd=? ";
			
			PreparedStatement psmt = null;
			ResultSet result = null;

			try {
				psmt = con.prepareStatement(sql_query);
				psmt.setString(1, addressCode);
				result = psmt.executeQuery();
				while (result.next()) {
					addressDto.setHouseNumber(result.getString("ADDRESS_LINE_1"));
					addressDto.setStreetName(result.getString("ADDRESS_LINE_2"));
					addressDto.setColonyLocalityArea(result.getString("ADDRESS_LINE_3"));
					addressDto.setVillageTownCity(result.getString("VILLAGE"));
					addressDto.setTehsilBlockMandal(result.getString("TEHSIL"));
					addressDto.setPinCode(result.getInt("PINCODE"));
					if (result.getString("STATE_NAME") != null)
						addressDto.setStateName(result.getString("STATE_NAME").replace("DEFAULT_VALUE", ""));
					addressDto.setDistrict(result.getString("DISTRICT_NAME"));
					addressDto.setPoliceStation(result.getString("PS_NAME"));
					addressDto.setCountryName(result.getString("COUNTRY_NAME"));
					
					// Here only 'Y' sets the same-for-permanent flag, and null or any other value
					// clears it, the reverse default of getAddressInfoForInformant.
					if("Y".equals(result.getString("IS_PERM_ADDR_SAME"))){
						addressDto.setIsSameForPermanent(true);
					}else{
						addressDto.setIsSameForPermanent(false);
					}
				}

			} catch (Exception e) {
				logger.log(JalvoviaLogger.ERROR,e);
				return addressDto;
			}
			finally {
				releaseJDBCResources(con, result, psmt);
			}
			
			return addressDto;
		}

    //To get Address Information from DB
    public AddressInformationDto getAddressInformationDto(String addressCode, Connection con, int c) throws SQLException {
        // With c == 1 the string is a person code, and both address types are read by person.
        // Otherwise it is an address code: that address becomes the present one, and the permanent
        // one is the same address or, when its flag is off, the person's other address.
        logger.log(JalvoviaLogger.INFO, "In getAddressInformationDto(String addressCode)");
        AddressInformationDto addressInformationDto = new AddressInformationDto();

        AddressDto addressDto = null;
        if (c == 1) {
            addressInformationDto = getAddressInfoForInformant(addressCode, con);
            return addressInformationDto;

        } else {
            addressDto = getAddressInfo(addressCode, con);

        }

        addressInformationDto.setPresentAddressDto(addressDto);
        //Modify addressInformationDto
        addressInformationDto.setIsSameAsPermanentAddress(addressDto.isIsSameForPermanent());

        if (addressDto.isIsSameForPermanent()) {
            //Get Permanent Address
            addressInformationDto.setPermanentAddressDto(getAddressInfo(addressCode, con));
        } else {
            //Get Permanent Address
            addressInformationDto.setPermanentAddressDto(getAddressInfo(getPermanentAddresscode(addressCode, con), con));
        }

        return addressInformationDto;

    }
    //To get Address Information of an informant from DB by person code
    public AddressInformationDto getAddressInformationDto(String personCode, Connection con) throws SQLException {
        // Reads both address types by person code through getAddressInfoForInformant.
        logger.log(JalvoviaLogger.INFO, "In getAddressInformationDto(String addressCode)");
        AddressInformationDto addressInformationDto = new AddressInformationDto();
        addressInformationDto = getAddressInfoForInformant(personCode, con);

        return addressInformationDto;
    }
    public String getPermanentAddresscode(String presentAddressCode, Connection con) throws SQLException {
        // Finds the person who owns the given address, then returns another address code of that
        // person in the user's language, or null when there is none.
        logger.log(JalvoviaLogger.INFO, "In getPermanentAddresscode(String presentAddressCode,Connection con)");
        PreparedStatement psmt = null;
        ResultSet result = null;
        String personcode = null, addParresscode = null;
        String sqlgetPersoncode = "SELECT PERSON_CODE FROM t_person_address where address_cd=? and lang_cd=?";
        psmt = con.prepareStatement(sqlgetPersoncode);
        psmt.setString(1, presentAddressCode);
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        result = psmt.executeQuery();
        if (result.next()) {
            personcode = result.getString(1);
        }

        // address_cd != ? excludes the given address, and the first other row returned is used.
        String perAddrSql = "SELECT address_cd  FROM t_person_address where person_code=? and address_cd != ? and lang_cd=?";
        psmt = con.prepareStatement(perAddrSql);
        psmt.setString(1, personcode);
        psmt.setString(2, presentAddressCode);
        psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        result = psmt.executeQuery();
        if (result.next()) {
            addParresscode = result.getString(1);
        }
        if (psmt != null) {
            releaseJDBCResources(con, result, psmt);
        }
        return addParresscode;
    }
    //To get Outer top cloth combo item for Unidentified Found Person
    public final Map<String, String> outerTopClothWorn(LoggedInUserDto loginDto, boolean isMale) {
        // Returns feature code to label pairs for a combo box, taken from a fixed list of codes in
        // one feature category, with different lists for male and female. The HashMap keeps no
        // order.
        logger.log(JalvoviaLogger.INFO, "Inside outerTopClothWorn()");
        Map<String, String> outerTopClothWornComboItems = new HashMap<String, String>();

        Connection con = null;
        ResultSet rs = null;
        PreparedStatement smt = null;

        String outerTopforMale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=61 and physical_feature_cd in(458,463,464) and "
                + " a.LANG_CD=?";

        String outerTopforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=61 and physical_feature_cd in(457,459,460,461,462,465) and "
                + " a.LANG_CD=?;";
        // Errors are logged, and the map filled so far is returned.
        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(outerTopforMale);
            } else {
                smt = con.prepareStatement(outerTopforfemale);
            }
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                outerTopClothWornComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedFoundPersonDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        return outerTopClothWornComboItems;
    }
    //To get Outer bottom cloth combo item for Unidentified Found Person
    public final Map<String, String> outerBottomClothWorn(LoggedInUserDto loginDto, boolean isMale) {
        // Same lookup for the outer bottom garment, again with separate male and female code lists
        // in one category.
        logger.log(JalvoviaLogger.INFO, "Inside OuterBottomClothWorn()");
        Map<String, String> outerBottomClothWornComboItems = new HashMap<String, String>();

        Connection con = null;
        ResultSet rs = null;
        PreparedStatement smt = null;

        String OuterBottomforMale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=62 and physical_feature_cd in(467,468,469,471,474) and "
                + " a.LANG_CD=?";

        String OuterBottomforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=62 and physical_feature_cd in(466,470,472,473) and "
                + " a.LANG_CD=?";

        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(OuterBottomforMale);
            } else {
                smt = con.prepareStatement(OuterBottomforfemale);
            }
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                outerBottomClothWornComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedFoundPersonDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        return outerBottomClothWornComboItems;
    }
    //To get inner top cloth combo item for Unidentified Found Person
    public final Map<String, String> innerTopClothWorn(LoggedInUserDto loginDto, boolean isMale) {
        // Same lookup for the inner top garment; the male and female lists come from different
        // feature categories.
        logger.log(JalvoviaLogger.INFO, "Inside innerTopClothWorn()");
        Map<String, String> innerTopClothWornComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        String innerTopforMale = "select distinct physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=56 and physical_feature_cd in(442) and "
                + " a.LANG_CD=?";

        String innerTopforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=63 and physical_feature_cd in(475) and "
                + " a.LANG_CD=?";

        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(innerTopforMale);
            } else {
                smt = con.prepareStatement(innerTopforfemale);
            }
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                innerTopClothWornComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedFoundPersonDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        return innerTopClothWornComboItems;
    }
    //To get inner bottom cloth combo item for Unidentified Found Person
    public final Map<String, String> innerBottomClothWorn(LoggedInUserDto loginDto, boolean isMale) {
        // Same lookup for the inner bottom garment, with the male and female lists in different
        // categories.
        logger.log(JalvoviaLogger.INFO, "Inside innerBottomClothWorn()");
        Map<String, String> innerBottomClothWornComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        String innerBottomforMale = "select distinct physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=57 and physical_feature_cd in(443) and "
                + " a.LANG_CD=?";

        String innerBottomforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=64 and physical_feature_cd in(476,477) and "
                + " a.LANG_CD=?";

        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(innerBottomforMale);
            } else {
                smt = con.prepareStatement(innerBottomforfemale);
            }
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                innerBottomClothWornComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                logger.log(JalvoviaLogger.ERROR, ex);
            }
        }

        return innerBottomClothWornComboItems;
    }
    //To get top seasonal accessories combo item for Unidentified Found Person
    public final Map<String, String> topSeasonalAccessories(LoggedInUserDto loginDto, boolean isMale) {
        // Same lookup for top seasonal accessories; the male and female lists overlap in some
        // codes.
        logger.log(JalvoviaLogger.INFO, "Inside topSeasonalAccessories()");
        Map<String, String> topSeasonalAccessoriesComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        String topSeasonalAccessoriesforMale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=65 and physical_feature_cd in(480,481,482,483,485) and "
                + " a.LANG_CD=?";

        String topSeasonalAccessoriesforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=65 and physical_feature_cd in(478,479,480,481,484,486,485) and "
                + " a.LANG_CD=?";

        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(topSeasonalAccessoriesforMale);
            } else {
                smt = con.prepareStatement(topSeasonalAccessoriesforfemale);
            }
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                topSeasonalAccessoriesComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                logger.log(JalvoviaLogger.ERROR, ex);
            }
        }

        return topSeasonalAccessoriesComboItems;
    }
    //To get bottom seasonal accessories combo item for Unidentified Found Person
    public final Map<String, String> bottomSeasonalAccessories(LoggedInUserDto loginDto, boolean isMale
    ) {
        // Same lookup for bottom seasonal accessories. The female query has no code list, so every
        // feature of the category is returned.
        logger.log(JalvoviaLogger.INFO,
                "Inside bottomSeasonalAccessories()");
        Map<String, String> bottomSeasonalAccessoriesComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        String bottomSeasonalAccessoriesforMale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=66 and physical_feature_cd in(487) and "
                + " a.LANG_CD=?";

        String bottomSeasonalAccessoriesforfemale = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b "
                + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=66  and "
                + " a.LANG_CD=?";

        try {
            con = getConnection();
            if (isMale) {
                smt = con.prepareStatement(bottomSeasonalAccessoriesforMale);
            } else {
                smt = con.prepareStatement(bottomSeasonalAccessoriesforfemale);
            }
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                bottomSeasonalAccessoriesComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                logger.log(JalvoviaLogger.ERROR, ex);
            }
        }

        return bottomSeasonalAccessoriesComboItems;
    }

    public final Map<String,String> getFootwear(LoggedInUserDto loginDto, boolean isMale){
    	// Same lookup for footwear, with partly overlapping male and female code lists.
    	logger.log(JalvoviaLogger.INFO,"Inside getFootwear()");
		Map<String,String> footwearComboItems = new HashMap<>();
		Connection con=null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		String footwearforMale="select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=67 and physical_feature_cd in(488,489,490,491) and  a.LANG_CD=?";
		String footwearforfemale="select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=67 and physical_feature_cd in(492,490,491,455) and  a.LANG_CD=?";

		try {
			con = getConnection();
		    if(isMale){
		    	 smt = con.prepareStatement(footwearforMale);
		    }else{
		    	 smt = con.prepareStatement(footwearforfemale);}

			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				footwearComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.DEBUG,ex);
		} finally {
			try {
				if (smt != null) {
					smt.close();
				}

				if (rs != null) {
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR,ex);
			}
		}

        return footwearComboItems;
    }
    public void savcUnidentifireFoundPersonDescribtion(Connection con,UnidentifiedFoundPersonDto baseDto) throws Exception{
        
        // Creates the found person: a new person code, a t_person_info row holding the physical
        // description, dress codes and age data, and one identity marks row. The code is stored in
        // the DTO as unidentifyPersonCd.
        logger.log(JalvoviaLogger.INFO, "In savcUnidentifireFoundPersonDescribtion(Connection con ,PhysicalInformationDto phyinfonDto)");
        PhysicalInformationDto phyinfonDto = baseDto.getPersonPhysicalInfomation();
        // sysdate() fills the fifth column, so parameter 5 binds RECORD_CREATED_BY and each later
        // parameter is one position behind its column in this list. Adding a column means updating
        // the index of every later setter.
        String physicalDescribtionSql = "INSERT INTO t_person_info (PERSON_CODE,LANG_CD,PERSON_TYPE_CD"
                                        + ",ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,FACE_TYPE,"
                                        + "FOREHEAD_TYPE , CHEEK_TYPE,CHIN_TYPE,IS_POXPITTED,LIPS_TYPE , NOSE_TYPE,TEETH_TYPE, BEARD_TYPE ,"
                                        + "MOUSTACHES_TYPE, EYE_TYPE  , EYE_BLIND, EYE_COLOR, EYE_USING_SPECS,EYE_SPECS_TYPE,EYE_BROW_THICKNESS, EYE_BROW_SHAPE,"
                                        + " EYE_BLINKING ,EYE_SQUINT, EARS_MISSING,EARS_DEFORMED,DEAF_DUMB,ARMS_MISSING,"
                                        + "FINGER_EXTRA, FINGER_MISSING, HUNCH_BACK,LEGS_MISSING,TOE_EXTRA,TOE_MISSING, LIMPING,BOW_LEG,KNOCK_KNEE,"
                                        + " EAR_LOBES,IS_GOITRE, HAIR_TYPE,IS_USING_WIG , HAIR_LENGTH, HAIR_STRAIGHTNESS, HAIR_COLOR, "
                                        + "HAIR_DYE,HAIR_CUT, HAIR_STYLE ,HABITS,VOICE, GENDER_CD,DRESS_OUTER_TOP_CD,DRESS_OUTER_BOT_CD,"
                                        + "DRESS_INNER_TOP_CD,DRESS_INNER_BOT_CD,DRESS_ACCESSRY_TOP_CD,DRESS_ACCESSORY_BOT_CD,DRESS_FOOTWEAR_CD,"
                                        + "BLOOD_GROUP_CD ,OTHER_IDENTIFY_MARKS,COMPLEXION_TYPE,BUILD_TYPE,HEIGHT_FROM_CM,HEIGHT_TO_CM,IS_DRESS_FOR_M_F,AGE_FROM_YRS,AGE_TO_YRS,lang_dialect_cd,AGE,DOB,YOB,AGE_MONTHS) "
                                        + "VALUES(?,?,?,?,sysdate(),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        
        PreparedStatement psmt = null;
        try {
            String personCode = getPersonCode(con, personTypeCode, policeStationCode);
            // Set in the DTO before the insert; UnidentifiedPersonDetails binds it as
            // FOUND_PERSON_CD.
            baseDto.setUnidentifyPersonCd(personCode);
            
            psmt = con.prepareStatement(physicalDescribtionSql);
            psmt.setBigDecimal(1, new BigDecimal(personCode));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(3, personTypeCode);
            psmt.setInt(4, 1);
            psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
            
            // Every feature is bound as an int code, so a feature left unselected stores whatever
            // int the DTO holds for it.
            psmt.setInt(6, phyinfonDto.getFaceType());
            psmt.setInt(7, phyinfonDto.getForehead());
            psmt.setInt(8, phyinfonDto.getCheek());
            psmt.setInt(9, phyinfonDto.getChin());
            psmt.setInt(10, phyinfonDto.getPoxpitted());
            psmt.setInt(11, phyinfonDto.getLips());
            psmt.setInt(12, phyinfonDto.getNose());
            psmt.setInt(13, phyinfonDto.getTheeth());
            psmt.setInt(14, phyinfonDto.getBeard());
            psmt.setInt(15, phyinfonDto.getMoustaches());
            psmt.setInt(16, phyinfonDto.getEyesType());
            psmt.setInt(17, phyinfonDto.getBlind());
            psmt.setInt(18, phyinfonDto.getEyesColor());
            psmt.setInt(19, phyinfonDto.getUsingSpecs());
            psmt.setInt(20, phyinfonDto.getSpecsType());
            psmt.setInt(21, phyinfonDto.getEyebrowThickness());
            psmt.setInt(22, phyinfonDto.getEyebrowShape());
            psmt.setInt(23, phyinfonDto.getBlinking());
            psmt.setInt(24, phyinfonDto.getSquint());
            psmt.setInt(25, phyinfonDto.getEarsMissing());
            psmt.setInt(26, phyinfonDto.getEarsDeformed());
            psmt.setInt(27, phyinfonDto.getDeafOrDumb());
            psmt.setInt(28, phyinfonDto.getArms());
            
            psmt.setInt(29, phyinfonDto.getFingerExtra());
            psmt.setInt(30, phyinfonDto.getFingerMissing());
            psmt.setInt(31, phyinfonDto.getHunchOrStoopingBack());
            psmt.setInt(32, phyinfonDto.getLegs());
            psmt.setInt(33, phyinfonDto.getToeExtra());
            psmt.setInt(34, phyinfonDto.getToeMissing());
            psmt.setInt(35, phyinfonDto.getLimping());
            psmt.setInt(36, phyinfonDto.getBowLeg());
            psmt.setInt(37, phyinfonDto.getKnockKnee());
            psmt.setInt(38, phyinfonDto.getEarLobes());
            psmt.setInt(39, phyinfonDto.getGoitre());
            psmt.setInt(40, phyinfonDto.getHairType());
            psmt.setInt(41, phyinfonDto.getUsingWig());
            
            
            psmt.setInt(42, phyinfonDto.getHairLength());
            psmt.setInt(43, phyinfonDto.getHairStraightness());
            psmt.setInt(44, phyinfonDto.getHairColor());
            psmt.setInt(45, phyinfonDto.getHairDye());
            psmt.setInt(46, phyinfonDto.getHairCut());
            psmt.setInt(47, phyinfonDto.getHairStyle());
            psmt.setInt(48, phyinfonDto.getHabit());
            psmt.setInt(49, phyinfonDto.getSpeech());
            psmt.setInt(50, phyinfonDto.getGenderType());
            psmt.setInt(51, phyinfonDto.getOuterTop());
            psmt.setInt(52, phyinfonDto.getOuterBottom());
            psmt.setInt(53, phyinfonDto.getInnerTop());
            psmt.setInt(54, phyinfonDto.getInnerBottom());
            
            psmt.setInt(55, phyinfonDto.getSeasonalTop());
            psmt.setInt(56, phyinfonDto.getSeasonalBottom());
            psmt.setInt(57, phyinfonDto.getFootwear());
            psmt.setInt(58, phyinfonDto.getBloodGroup());
            psmt.setString(59, (phyinfonDto.getOtherIfAny()));
            psmt.setInt(60, phyinfonDto.getBodyComplexionType());
            psmt.setInt(61, phyinfonDto.getBodyBuildType());
            // Heights are stored in their string form.
            psmt.setString(62, phyinfonDto.getHeightFromStr());
            psmt.setString(63, phyinfonDto.getHeightToStr());
            
            // IS_DRESS_FOR_M_F is M, F, or an empty string when neither flag is set;
            // getPhysicalDescription reads it back to set the male or female flag.
            if(phyinfonDto.isMale()){
            	psmt.setString(64, "M");
            }else{if(phyinfonDto.isFemale()){
				psmt.setString(64, "F");
			}else {
            	psmt.setString(64, "");
            	}}
            
            // The age range is written as it is, 0 included, while age, year of birth and age in
            // months below turn 0 into SQL NULL.
            psmt.setInt(65, phyinfonDto.getPersonalInfoDto().getAgeFrom());
            psmt.setInt(66, phyinfonDto.getPersonalInfoDto().getAgeTo());
            psmt.setInt(67, phyinfonDto.getLanguageDialects());
            
            if(phyinfonDto.getPersonalInfoDto().getAge()!=0){
            	psmt.setInt(68, phyinfonDto.getPersonalInfoDto().getAge());
			}else{
				psmt.setNull(68, Types.INTEGER);
			}
            
            // The date of birth is bound directly and may be null.
            psmt.setDate(69, phyinfonDto.getPersonalInfoDto().getDateOfBirth());
            
           if(phyinfonDto.getPersonalInfoDto().getYearOfBirth()!=0){
        	   psmt.setInt(70, phyinfonDto.getPersonalInfoDto().getYearOfBirth());
			}else{
				psmt.setNull(70, Types.INTEGER);
			}
             
            if(phyinfonDto.getPersonalInfoDto().getAgeInMonths()!=0){

              psmt.setInt(71, phyinfonDto.getPersonalInfoDto().getAgeInMonths());
            }else{
				psmt.setNull(71, Types.INTEGER);
			}
            
            psmt.executeUpdate();
            // The identity marks are stored under the same person code.
            saveDeceasedPersIdentificationMarksDto(phyinfonDto, con,personCode);
            
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_info ");
            // Rethrown so the registration rolls back.
            throw ex;
        }
        
        finally{
            releaseJDBCResources(con, null, psmt); 
        }
    }
    private int saveDeceasedPersIdentificationMarksDto(PhysicalInformationDto  dto,Connection con,String personcode) throws SQLException ,Exception{
        
        // Inserts one t_person_identity_marks row with the six mark place codes. The serial is the
        // person code followed by 01, and the return value is 2.
        logger.log(JalvoviaLogger.INFO," Inside saveDeceasedPersIdentificationMarksDto(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
       
        int count = 1;
       
        String num = "";
        String save_IdentificationMarks = "INSERT INTO t_person_identity_marks(IDENTITY_SRNO,PERSON_CODE,LANG_CD,PLACE_BURNMARK,PLACE_LEUCODERMA,PLACE_MOLE,PLACE_TATTOO,PLACE_SCAR,PLACE_BLACKMARK,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON)"
                + "VALUES(?,?,?,?,?,?,?,?,?,?,?,Now())";
        // Prepared outside the try block, so a prepare failure propagates without reaching the
        // finally block.
        PreparedStatement psm = con.prepareStatement(save_IdentificationMarks);
        String identificationNumber = null;
        
        try {
           
                    // serial number is the person code followed by a two-digit counter
                    if (count >= 0 && count < 10) {
                        num = "0" + String.valueOf(count);
                    }
                    
                    identificationNumber = personcode + num;
                    psm.setBigDecimal(1, new BigDecimal(identificationNumber));
                    psm.setBigDecimal(2, new BigDecimal(personcode));
                    psm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    
                      // All six place codes are stored as ints, including unselected ones.
                      psm.setInt(4, dto.getBurnMarks()); 
                      psm.setInt(5, dto.getLeucoderma()); 
                      psm.setInt(6, dto.getMoles()); 
                      psm.setInt(7, dto.getTattoMarks()); 
                      psm.setInt(8, dto.getScarMarks()); 
                      psm.setInt(9, dto.getBlackMarks()); 
                      psm.setInt(10, 1);
                      psm.setString(11, CCTNSAPP.getLoggedInUserDto().getUserName());
                      psm.executeUpdate();
                      count++;

            
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_person_identity_marks ");
            throw ex;
        }
        
        
        finally{
            releaseJDBCResources(con, null, psm); 
        }
        return count;
    }
    public UnidentifiedFoundPersonDto getUnidentifireFoundPersonDescribtion(Connection con , String unidentifiedPersonRegNumber, UnidentifiedFoundPersonDto basedto) {

        // Reads the found person's physical description on the caller's connection: a map from
        // feature code to label for every coded feature column, then the gender, blood group,
        // dialect, height, age and sex fields, and finally the identity mark labels added to the
        // same map.
        logger.log(JalvoviaLogger.INFO, "In getUnidentifireFoundPersonDescribtion(Connection con ,PhysicalInformationDto phyinfonDto)");
        Map<String, String> physicalDescMap = new HashMap<>();
        PreparedStatement psmt = null;
        ResultSet result = null;
        try {
            // The IN list matches the feature codes held in the person's descriptive and dress
            // columns, so the map gets one entry per distinct code found.
            String physicalDescribtionSql =
                    "select phy.PHYSICAL_FEATURE_CD,phy.PHYSICAL_FEATURE from t_person_info p,t_unidentified_person d,  m_physical_features phy "
                            + "where p.person_code=d.FOUND_PERSON_CD and d.UNIDENT_REG_NUM =? and p.lang_cd=d.lang_cd and d.lang_cd=phy.lang_cd and p.lang_cd=? and phy.PHYSICAL_FEATURE_CD in(p.COMPLEXION_TYPE,p.BUILD_TYPE,p.FACE_TYPE,p.FOREHEAD_TYPE,p.CHEEK_TYPE,"
                            + " p.CHIN_TYPE, p.LIPS_TYPE , p.NOSE_TYPE, p.TEETH_TYPE, p.BEARD_TYPE , p.MOUSTACHES_TYPE, p.EYE_TYPE  , p.EYE_BLIND,  p.EYE_COLOR,  p.EYE_USING_SPECS,p.EYE_SPECS_TYPE,"
                            + " p.EYE_BROW_THICKNESS,  p.EYE_BROW_SHAPE, p.EYE_BLINKING , p.EYE_SQUINT,  p.EARS_MISSING, p.EARS_DEFORMED, p.DEAF_DUMB, "
                            + "p.ARMS_MISSING, p.FINGER_EXTRA,  p.FINGER_MISSING, p.HUNCH_BACK, p.LEGS_MISSING, p.TOE_EXTRA, p.TOE_MISSING, "
                            + " p.LIMPING, p.BOW_LEG, p.KNOCK_KNEE,  p.EAR_LOBES, p.IS_GOITRE, p.HAIR_TYPE, p.IS_USING_WIG ,  p.HAIR_LENGTH,"
                            + "  p.HAIR_STRAIGHTNESS,  p.HAIR_COLOR, p.HAIR_DYE, p.HAIR_CUT, p.HAIR_STYLE ,"
                            + " p.HABITS,p.VOICE,p.DRESS_ACCESSORY_BOT_CD,p.DRESS_ACCESSRY_TOP_CD,p.DRESS_FOOTWEAR_CD,p.DRESS_INNER_BOT_CD,p.DRESS_INNER_TOP_CD, "
                            + " p.DRESS_LOWER_COLOR_CD,p.DRESS_OUTER_BOT_CD,p.DRESS_OUTER_TOP_CD,p.DRESS_UPPER_COLOR_CD )";

            
            psmt = con.prepareStatement(physicalDescribtionSql);
            psmt.setBigDecimal(1, new BigDecimal(unidentifiedPersonRegNumber));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            result = psmt.executeQuery();
            while (result.next()) {
                    physicalDescMap.put(result.getString("PHYSICAL_FEATURE_CD"),result.getString("PHYSICAL_FEATURE"));
            }
            // The map is attached to the DTO now and extended later by
            // getDeceasedOtherIDentityMarks.
            basedto.getPersonPhysicalInfomation().setPhysicalDescMap(physicalDescMap);
            String dressSql =
                    "SELECT p.GENDER_CD, p.DRESS_OUTER_TOP_CD, p.DRESS_OUTER_BOT_CD, p.DRESS_INNER_TOP_CD, "
                            + "p.DRESS_INNER_BOT_CD, p.DRESS_ACCESSRY_TOP_CD, p.DRESS_ACCESSORY_BOT_CD, "
                            + "p.DRESS_FOOTWEAR_CD, p.BLOOD_GROUP_CD , p.LANG_DIALECT_CD ,"
                            + "p.OTHER_IDENTIFY_MARKS, P.HEIGHT_FROM_CM,p.HEIGHT_TO_CM ,p.IS_POXPITTED,"
                            +"p.AGE_FROM_YRS,p.AGE_TO_YRS,p.IS_DRESS_FOR_M_F "
                            + "FROM t_person_info p,t_unidentified_person d "
                            + "where p.person_code=d.FOUND_PERSON_CD and d.UNIDENT_REG_NUM =? and p.lang_cd=d.lang_cd and d.lang_cd=? ";

            String bloodGrpSql = "select blood_grp from m_blood_group where blood_group_cd = ? and lang_cd=?";

            String langdialectcd="select lang_dialect from m_language_dialect where lang_dialect_cd =? and lang_cd=?";

            psmt = con.prepareStatement(dressSql);
            psmt.setBigDecimal(1, new BigDecimal(unidentifiedPersonRegNumber));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            result = psmt.executeQuery();

            // The array is indexed by JDBC column number, so array[1] holds GENDER_CD, array[9]
            // BLOOD_GROUP_CD and array[10] LANG_DIALECT_CD; index 0 is never set.
            int array[] = new int[result.getMetaData().getColumnCount()];
            int i = 0;

            // only the first row is read; codes from columns 1..10 are kept by column index
            result.next();
            // Without a row, the getInt calls throw, and the catch below logs it, so basedto is
            // returned as filled so far.
            for (i = 1; i <= array.length; i++) {
                   
                    if (i <= 9) {
                        array[i] = result.getInt(i);
                                            }
                    else if (i == 10) {
                        array[i] = result.getInt(i);
                        
                    } else if (i == 11) {
                        basedto.getPersonPhysicalInfomation().setOtherIfAny(result.getString(i));
                    }
                    if (i == 12) {

                        basedto.getPersonPhysicalInfomation().setHeightFromStr(result.getString(i));
                    }
                    if (i == 13) {


                        basedto.getPersonPhysicalInfomation().setHeightToStr(result.getString(i));


                    }
                    if (i == 14) {
                        basedto.getPersonPhysicalInfomation().setPoxpitted(result.getInt(i));
                    }
                    if (i == 15) {
                        basedto.getPersonPhysicalInfomation().setAgeRangeFrom(result.getInt(i));
                    }
                    if (i == 16) {
                        basedto.getPersonPhysicalInfomation().setAgeRangeTo(result.getInt(i));
                    }
                    if (i == 17) {
                        basedto.getPersonPhysicalInfomation().setPersonSex(result.getString(i));
                    }

            }

            
            // The gender, blood group and dialect codes are turned into labels in the user's
            // language.
            String genderEng= "SELECT GENDER  FROM  m_gender WHERE GENDER_CD=? and lang_cd=?";
            
            psmt=con.prepareStatement(genderEng);
            psmt.setInt(1, array[1]);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            result=psmt.executeQuery();
            if(result.next()){

                basedto.getPersonPhysicalInfomation().setGenderTypeName(result.getString(1));
            }
            
            psmt = con.prepareStatement(bloodGrpSql);
            psmt.setInt(1, array[9]);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            result = psmt.executeQuery();
            if (result.next()) {
                basedto.getPersonPhysicalInfomation().setBloodGroupName(result.getString(1));
            }            

            psmt = con.prepareStatement(langdialectcd);
            psmt.setInt(1, array[10]);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            result = psmt.executeQuery();
            if (result.next()) {
                basedto.getPersonPhysicalInfomation().setLanguageDialectName(result.getString(1));
            }

            // Adds the identity mark labels to the same map and returns the DTO.
            basedto=getDeceasedOtherIDentityMarks(basedto, unidentifiedPersonRegNumber, physicalDescMap);
        }

        
        catch (Exception ex) {
            // Any error is logged, and the DTO is returned as filled so far.
            logger.log(JalvoviaLogger.ERROR, ex);
        } 
        finally {
            releaseJDBCResources(con, result, psmt);
        } 
        return basedto;
    }

	private UnidentifiedFoundPersonDto getDeceasedOtherIDentityMarks(UnidentifiedFoundPersonDto basedto, String inquestNum,
			Map physicalDescMap) {
		// Adds the labels of the found person's identity mark places to the given map, which is
		// also the map held by the DTO, using its own connection; inquestNum carries the
		// registration number.
		logger.log(JalvoviaLogger.INFO,
				" getDeceasedOtherIDentityMarks(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum, Map physicalDescMap)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String phyQuery = new StringBuilder()
				.append("select phy.PHYSICAL_FEATURE_CD,phy.PHYSICAL_FEATURE  from t_person_identity_marks p ,"
						+ " t_person_info f,t_unidentified_person  r, m_physical_features phy where p.person_code = f.person_code and r.FOUND_PERSON_CD = f.person_code and r.UNIDENT_REG_NUM=?")
				.append(" and phy.PHYSICAL_FEATURE_CD in( p.PLACE_BURNMARK,p.PLACE_LEUCODERMA,p.PLACE_MOLE,")
				.append(" p.PLACE_SCAR,p.PLACE_TATTOO,p.PLACE_BLACKMARK)"
						+ " and phy.lang_cd=r.lang_cd and r.lang_cd=f.lang_cd and p.lang_cd=f.lang_cd and f.lang_cd=?")
				.toString();
		try {
			con = getConnection();
			// Only the six place columns of the marks row are matched against feature codes, in
			// the user's language.
			psmt = con.prepareStatement(phyQuery);
			psmt.setString(1, inquestNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next())
				physicalDescMap.put(rs.getString("PHYSICAL_FEATURE_CD"), rs.getString("PHYSICAL_FEATURE"));
			basedto.getPersonPhysicalInfomation().setPhysicalDescMap(physicalDescMap);
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			try {
				if (psmt != null)
					psmt.close();
				if (rs != null)
					rs.close();
			} catch (SQLException e) {
				logger.log(JalvoviaLogger.ERROR, e);
			}
		}
		return basedto;
	}
	/**
	 * Reads the found person's description file details into one FileUploadDto. With several such
	 * files the last row read wins, and with none an empty DTO is returned.
	 */
	public FileUploadDto getDescriptionFileUpload(String regNo, Connection conn) {
		FileUploadDto fileUploadDto = new FileUploadDto();
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection connection = conn;
		try {
			String q = (new StringBuilder())
					.append("select * from t_unidentified_person_files where UNIDENT_REG_NUM=?")
							.append(" and FILE_BELONGS_TO='PersonDescription'").toString();
			psmt = connection.prepareStatement(q);
			psmt.setString(1, regNo);
			for (rs = psmt.executeQuery(); rs.next();) {
				// StringBuilder.append turns a null column value into the text "null".
				fileUploadDto.setFileName((new StringBuilder()).append(rs.getString("FILE_NAME")).toString());
				fileUploadDto.setFileUploadedDescription(
						(new StringBuilder()).append(rs.getString("FILE_DESC")).toString());
				fileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
				fileUploadDto.setFileSerialNumber((new StringBuilder()).append(rs.getString("FILE_UPLOAD_SRNO"))
						.toString());
			}

		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(connection, rs, psmt);
		}
		return fileUploadDto;
	}
	public FileUploadListDto getOtherDetailsPanelFiles(
			String regNo, Connection conn) {
		FileUploadListDto fileUploadDto = new FileUploadListDto();
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			String q = (new StringBuilder())
					.append("select und.FILE_NAME, und.FILE_DESC, und.FILE_UPLOAD_SRNO, m.FILE_TYPE,")
					.append("fst.FILE_SUB_TYPE, und.FILE_DESC from t_unidentified_person_files und ")
					.append("left join m_upload_file_type m on m.FILE_TYPE_CD = und.FILE_TYPE_CD and ")
					.append("m.LANG_CD = und.LANG_CD ")
					.append(" left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = und.FILE_SUBTYPE_CD and fst.LANG_CD = und.LANG_CD")
					.append(" where und.UNIDENT_REG_NUM=?")
					.append(" and  und.FILE_BELONGS_TO='OtherDetails'").toString();
			// Type and subtype labels are left-joined on code and language, so a file without a
			// matching label still appears, with null labels.
			psmt = conn.prepareStatement(q);
			psmt.setString(1, regNo);
			for (rs = psmt.executeQuery(); rs.next();) {
				FileUploadDto fileDto = new FileUploadDto();
				fileDto.setFileName(rs.getString("FILE_NAME"));
				fileDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));
				fileDto.setFileType(rs.getString("FILE_TYPE"));
				fileDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
				fileDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileUploadDtoList(fileDto);
			}

		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(conn, rs, psmt);
		}
		return fileUploadDto;
	}
	private int updateGDEntryTable(UnidentifiedFoundPersonDto unidentifiedBaseDto, Connection con) throws Exception {
		// Marks the GD number as used, clears its sync stamps and records who updated it, on the
		// caller's connection. It always returns 0 and rethrows SQL errors.
		PreparedStatement psmt = null;
		String updateGDEntryDetails = "update t_gd_entry set IS_GD_NUM_USED='Y' , PS_RECORD_SYNC_ON = null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), "+
												"RECORD_UPDATED_BY=? where gd_num=? and lang_cd = ?";
		try {
			psmt = con.prepareStatement(updateGDEntryDetails);
			psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			// The GD number is matched as a string.
			psmt.setString(2, unidentifiedBaseDto.getGeneralInfoUnIdentifiedDto().getGdNo());
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.executeUpdate();
		} catch (SQLException ex) {	
			logger.log(JalvoviaLogger.INFO, "Error while updating in t_gd_entry "); 
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		return 0;
	}
	public UnidentifiedFoundPersonDto getRegisteredEnquiryDetailsForUifpRegNumber(String serialNum, String uifpRegNumber, LoggedInUserDto loginDTO) {
		// Loads one enquiry by registration number and enquiry serial, with the officer's full
		// name, the details and the identified flag. When the found-person code is known, that
		// person's details and addresses are added.
		logger.log(JalvoviaLogger.INFO, "Inside getRegisteredEnquiryDetailsForUifpRegNumber(String serialNum, String uifpregNumber, LoggedInUserDto loginDTO)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		UnidentifiedFoundPersonDto addUifpEnquiryDetailDTO = new UnidentifiedFoundPersonDto();
		try {
			con = this.getConnection();
			// Staff names are joined with language code 99; the enquiry and the registration use
			// the login's language.
			String query ="SELECT uifp_enq.uifp_eo_srno,uifp_enq.unident_reg_num,uifp_enq.enq_start_dt,mp.PERSON_FULL_NAME,uifp_enq.enq_details, uifp_enq.IS_UIFP_IDENTIFIED,uifp.FOUND_PERSON_CD "+ 
							"FROM t_unidentified_person_enquiry uifp_enq LEFT JOIN m_ps_staff_info mp on  mp.ps_staff_cd=uifp_enq.ASSIGN_EO_CD and mp.lang_cd = 99 "+
							"LEFT JOIN t_unidentified_person uifp on  uifp.unident_reg_num=uifp_enq.unident_reg_num and uifp.lang_cd = uifp_enq.lang_cd  where  uifp_enq.enq_start_dt  is  not  null " + 
							"and uifp_enq.lang_cd=? and  uifp_enq.unident_reg_num=? and uifp_enq.uifp_eo_srno =? ORDER BY uifp_enq.enq_start_dt DESC" ;
			psmt = con.prepareStatement(query);
			psmt.setInt(1,loginDTO.getLanguageId());
			psmt.setString(2, uifpRegNumber);
			psmt.setString(3, serialNum);
			rs = psmt.executeQuery();
			while (rs.next()) {
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto().setUifpSrno(serialNum);
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto().setUifpNo(uifpRegNumber);
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto().setEnquiryOfficer(rs.getString("PERSON_FULL_NAME"));
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto().setEnquiryDate(rs.getString("enq_start_dt"));
				addUifpEnquiryDetailDTO.getGeneralInfoUnIdentifiedDto().setDetailsOfEnquiry(rs.getString("enq_details"));
				addUifpEnquiryDetailDTO.getEnquiryDetailsDto().setIsUIFPIdentified(rs.getString("IS_UIFP_IDENTIFIED"));
				
				String foundPersonCd = rs.getString("FOUND_PERSON_CD");
				// A null FOUND_PERSON_CD from the left join leaves the person and address details
				// unset.
				if (foundPersonCd != null) {
					addUifpEnquiryDetailDTO.getEnquiryDetailsDto().setPersonalInfoDto(getPersonDetails(new BigDecimal(foundPersonCd)));
					addUifpEnquiryDetailDTO = getAddressInfoForFoundPerson(foundPersonCd, addUifpEnquiryDetailDTO);
				}
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return addUifpEnquiryDetailDTO;
	}
	public UnidentifiedFoundPersonDto getAddressInfoForFoundPerson(String personCode, UnidentifiedFoundPersonDto addUifpEnquiryDetailDTO) throws SQLException {
		// Reads addresses the same way as getAddressInfoForInformant, but on its own connection
		// and into the EnquiryDetailsDto's AddressInformationDto of the given DTO, which is
		// returned.
		logger.log(JalvoviaLogger.INFO, "In getAddressInfo(String addressCode)");
		String sql_query = "select TP.LANG_CD,TP.ADDRESS_LINE_1,TP.ADDRESS_LINE_2,TP.ADDRESS_LINE_3,TP.VILLAGE, " + "TP.TEHSIL,TP.PINCODE,TP.STATE_CD, "
				+ "TP.ADDR_TYPE,  " + "(SELECT STATE FROM M_STATE WHERE STATE_CD=TP.STATE_CD AND LANG_CD=TP.LANG_CD) AS STATE_NAME,  "
				+ "DISTRICT_CD, " + "(SELECT DISTRICT FROM M_DISTRICT WHERE DISTRICT_CD=TP.DISTRICT_CD AND LANG_CD=TP.LANG_CD) AS DISTRICT_NAME,  " + "PS_CD, "
				+ "(SELECT PS FROM M_POLICE_STATION WHERE PS_CD=TP.PS_CD AND LANG_CD=TP.LANG_CD) AS PS_NAME,  " + "COUNTRY_CD, "
				+ "(SELECT NATIONALITY FROM M_NATIONALITY WHERE NATIONALITY_CD=TP.COUNTRY_CD AND LANG_CD=TP.LANG_CD) AS COUNTRY_NAME,  "
				+ "IS_PERM_ADDR_SAME from t_person_address TP where TP.person_code=? ";
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet result = null;
		try {

			con = getConnection();
			psmt = con.prepareStatement(sql_query);
			psmt.setString(1, personCode);
			result = psmt.executeQuery();
			while (result.next()) {
				AddressDto addressDto = new AddressDto();
				addressDto.setHouseNumber(result.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(result.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(result.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(result.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(result.getString("TEHSIL"));
				addressDto.setPinCode(result.getInt("PINCODE"));
				if (result.getString("STATE_NAME") != null) {
					addressDto.setStateName(result.getString("STATE_NAME").replace("DEFAULT_VALUE", ""));
				}
				addressDto.setAddressType(result.getInt("ADDR_TYPE"));
				addressDto.setDistrict(result.getString("DISTRICT_NAME"));
				addressDto.setPoliceStation(result.getString("PS_NAME"));
				addressDto.setCountryName(result.getString("COUNTRY_NAME"));
				if ("N".equals(result.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(false);
				} else {
					addressDto.setIsSameForPermanent(true);
				}
				if (result.getInt("ADDR_TYPE") == 1) {
					addUifpEnquiryDetailDTO.getEnquiryDetailsDto().getAddressInformationDto().setPresentAddressDto(addressDto);
				} else if (result.getInt("ADDR_TYPE") == 2) {
					addUifpEnquiryDetailDTO.getEnquiryDetailsDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
				}
			}
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, result, psmt);
		}
		return addUifpEnquiryDetailDTO;
	}

    /**
     * Reads the physical description of the person registered under the given
     * number into the supplied DTO, then continues with the stranger identity marks.
     */
    public UnidentifiedFoundPersonDto getPhysicalDescription(String unidentifiedPersonRegNum, UnidentifiedFoundPersonDto baseDto) {
        // Reads the found person's t_person_info row on its own connection, copies both label
        // texts and codes into the physical information DTO, and then adds the identity marks.
        logger.log(JalvoviaLogger.INFO, "In getPhysicalDescription(String unidentifiedPersonRegNum, PreparationStrangerRollDto basedto)");

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String strSql="";
        try {

            strSql="select mrt.relation_type,mg.gender,FN_GET_DATE_INFO(tai.dob) as dob,tai.mobile_1,tai.mobile_2,dressAccBot.PHYSICAL_FEATURE as dressAcctBot,tai.age,dressAccTop.PHYSICAL_FEATURE as dressAccTop,dressFootWear.PHYSICAL_FEATURE as footWear,dressInnerBot.PHYSICAL_FEATURE as dressInnerBot,dressInnerTop.PHYSICAL_FEATURE as dressInnerTop,dressLowerCD.PHYSICAL_FEATURE as  dressLowerCD,dressOuterBot.PHYSICAL_FEATURE as dressOuterBot,dressOuterTop.PHYSICAL_FEATURE as dressOuterTop,dressUpperColor.PHYSICAL_FEATURE as dressUpperColor,tai.FIRST_NAME,IFNULL(tai.MIDDLE_NAME,'') as MIDDLE_NAME,IFNULL(tai.LAST_NAME,'') as LAST_NAME,tai.relation_type_cd,tai.ALIAS1,tai.ALIAS2,tai.GENDER_CD,FN_GET_DATE_INFO(tai.DOB) as DOB,tai.AGE,tai.AGE_FROM_YRS,tai.AGE_TO_YRS,tai.AGE_MONTHS,tai.AGE_PROOF_REQ,tai.BUILD_TYPE,tai.COMPLEXION_TYPE,tai.FACE_TYPE,tai.FOREHEAD_TYPE,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.CHEEK_TYPE,tai.CHIN_TYPE,tai.LIPS_TYPE,tai.NOSE_TYPE,tai.MOUSTACHES_TYPE,tai.BEARD_TYPE,tai.TEETH_TYPE,tai.HAIR_TYPE,tai.IS_USING_WIG,tai.HAIR_LENGTH,tai.HAIR_STRAIGHTNESS,tai.HABITS,tai.VOICE,tai.HAIR_COLOR,tai.HAIR_DYE,tai.HAIR_CUT,tai.HAIR_STYLE,tai.EYE_TYPE,tai.EYE_BLIND,tai.EYE_COLOR,tai.EYE_USING_SPECS,tai.EYE_SPECS_TYPE,tai.EYE_BROW_THICKNESS,tai.EYE_BROW_SHAPE,tai.EYE_BLINKING,tai.EYE_SQUINT,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.VOICE,tai.DEAF_DUMB,tai.ARMS_MISSING,tai.FINGER_EXTRA,tai.EARS_MISSING,tai.EARS_DEFORMED,tai.FINGER_MISSING,tai.HUNCH_BACK,tai.LEGS_MISSING,tai.TOE_EXTRA,tai.TOE_MISSING,tai.LIMPING,tai.BOW_LEG,tai.KNOCK_KNEE,tai.EAR_LOBES,tai.IS_GOITRE,tai.LANG_CD,tai.RELATIVE_NAME,tai.YOB,tai.MOBILE_1,tai.TELEPHONE,tai.EMAIL,tai.AGE_PROOF_TYPE_CD,tai.RECORD_CREATED_BY,tai.RECORD_CREATED_ON,tai.ORIGINAL_RECORD,tai.UID_NUM "+
                    " ,mg.gender "+
                    " ,mrt.relation_type as relation "+
                    " ,mstat.marital_status as maritalStatus "+
                    " , faceType.physical_feature as faceType "+
                    " , foreHeadType.physical_feature as foreHeaType "+
                    " ,cheekType.physical_feature as cheekType "+
                    " ,chinType.physical_feature as chinType "+
                    " ,lipsType.physical_feature as lipsType "+
                    " ,noseType.physical_feature as noseType "+
                    " ,teethType.physical_feature as teethType "+
                    " ,beardType.physical_feature as beardType "+
                    " ,moustachesType.physical_feature as moustachesType "+
                    " ,eyesType.physical_feature as eyesType "+
                    " ,eyeblindType.physical_feature as eyeblindType "+
                    " ,eyecolorType.physical_feature as eyecolorType "+
                    " ,usingSpecs.physical_feature as usingSpecs "+
                    " ,eyespecsType.physical_feature as eyespecsType "+
                    " ,eyebrowThickness.physical_feature as eyebrowThickness "+
                    " ,eyebrowShape.physical_feature as eyebrowShape "+
                    " ,eyeblinking.physical_feature as eyeblinking "+
                    " ,eyeSquint.physical_feature as eyeSquint "+
                    " ,earMissing.physical_feature as earMissing "+
                    " ,earsDeformed.physical_feature as earsDeformed "+
                    " ,deafDumb.physical_feature as deafDumb "+
                    " ,armsMissing.physical_feature as armsMissing "+
                    " ,fingerExtra.physical_feature as fingerExtra "+
                    " ,fingerMissing.physical_feature as fingerMissing "+
                    " ,hunchBack.physical_feature as hunchBack "+
                    " ,legsMissing.physical_feature as legsMissing "+
                    " ,toeExtra.physical_feature as toeExtra "+
                    " ,toeMissing.physical_feature as toeMissing "+
                    " ,build.physical_feature as buildType "+
                    " ,complexion.physical_feature as complex, "+
                    " limpDesc.physical_feature as limpDesc "+
                    " ,bowleg.physical_feature as bowleg "+
                    " ,knockKnee.physical_feature as knockKnee "+
                    " ,earLobes.physical_feature as earLobes "+
                    " ,goitre.physical_feature as goitre "+
                    " ,hairType.physical_feature as hairType "+
                    " ,usingWig.physical_feature as usingWig "+
                    " ,hairLength.physical_feature as hairLength "+
                    " ,hairStraightness.physical_feature as hairStraightness "+
                    " ,bg.BLOOD_GRP "+
                    " ,tai.OTHER_IDENTIFY_MARKS "+
                    " ,hairColor.physical_feature as hairColor "+
                    " ,hairDye.physical_feature as hairDye "+
                    " ,hairCut.physical_feature as hairCut "+
                    " ,habit.physical_feature as habit "+
                    " ,spch.physical_feature as speech "+
                    " ,  hairStyle.physical_feature as hairStyle "+

                    " , tai.IS_POXPITTED  "+

                    " ,tai.BLOOD_GROUP_CD "+
                    " ,tai.DRESS_ACCESSORY_BOT_CD "+
                    " , tai.DRESS_ACCESSRY_TOP_CD "+
                    " , tai.DRESS_FOOTWEAR_CD "+
                    " , tai.DRESS_INNER_BOT_CD "+
                    " , tai.DRESS_INNER_TOP_CD "+
                    " ,tai.DRESS_OUTER_BOT_CD "+
                    " ,tai.DRESS_OUTER_TOP_CD "+
                    " , tai.IS_DRESS_FOR_M_F "+
                    " , tai.LANG_DIALECT_CD "+

                    " , lang.LANG_DIALECT ";

            // Every feature is left-joined to its label on code and language, so a missing or
            // unknown code gives a null label without dropping the row.
            strSql+="  from t_person_info tai\n";
            strSql+="  left join m_physical_features dressAccBot on "+
                    " dressAccBot.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSORY_BOT_CD and dressAccBot.LANG_CD = tai.LANG_CD "+
                    " left join  m_physical_features dressAccTop on "+
                    " dressAccTop.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSRY_TOP_CD  and dressAccTop.LANG_CD = tai.LANG_CD "+
                    " left join m_physical_features  dressFootWear on "+
                    " dressFootWear.PHYSICAL_FEATURE_CD = tai.DRESS_FOOTWEAR_CD  and dressFootWear.LANG_CD = tai.LANG_CD "+
                    " left join  m_physical_features dressInnerBot on "+
                    " dressInnerBot.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_BOT_CD  and dressInnerBot.LANG_CD = tai.LANG_CD "+
                    " left join m_physical_features dressInnerTop on "+
                    " dressInnerTop.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_TOP_CD  and dressInnerTop.LANG_CD = tai.LANG_CD "+
                    " left join m_physical_features dressLowerCD on "+
                    " dressLowerCD.PHYSICAL_FEATURE_CD = tai.DRESS_LOWER_COLOR_CD  and dressLowerCD.LANG_CD = tai.LANG_CD "+
                    " left join m_physical_features dressOuterBot on "+
                    " dressOuterBot.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_BOT_CD and  dressOuterBot.LANG_CD = tai.LANG_CD "+
                    " left join m_physical_features dressOuterTop on "+
                    " dressOuterTop.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_TOP_CD   and dressOuterTop.LANG_CD = tai.LANG_CD "+
                    " left join m_physical_features dressUpperColor on "+
                    " dressUpperColor.PHYSICAL_FEATURE_CD = tai.DRESS_UPPER_COLOR_CD and  dressUpperColor.LANG_CD = tai.LANG_CD  "+
                    " left join m_gender mg on  tai.GENDER_CD=mg.GENDER_CD and  tai.lang_cd=mg.lang_cd "+
                    " LEFT JOIN M_BLOOD_GROUP bg ON  bg.BLOOD_GROUP_CD=tai.BLOOD_GROUP_CD and bg.LANG_CD=tai.LANG_CD "+
                    " left join m_relation_type mrt on  tai.relation_type_cd=mrt.RELATION_TYPE_CD and  tai.lang_cd=mrt.lang_cd "+
                    " left join m_marital_status mstat on  tai.MARITAL_STATUS_CD=mstat.MARITAL_STATUS_CD   and  tai.lang_cd=mstat.lang_cd "+
                    " left join m_physical_features faceType on  tai.FACE_TYPE=faceType.physical_feature_cd     and  tai.lang_cd=faceType.lang_cd  "+
                    " left join m_physical_features foreHeadType on  tai.forehead_type=foreHeadType.physical_feature_cd   and tai.lang_cd=foreHeadType.lang_cd"+
                    " left join m_physical_features cheekType on  tai.cheek_type=cheekType.physical_feature_cd    and tai.lang_cd=cheekType.lang_cd "+
                    " left join m_physical_features chinType on  tai.chin_type=chinType.physical_feature_cd     and   tai.lang_cd=chinType.lang_cd "+
                    " left join m_physical_features lipsType on  tai.lips_type=lipsType.physical_feature_cd   and  tai.lang_cd=lipsType.lang_cd "+
                    " left join m_physical_features habit on tai.HABITS = habit.physical_feature_cd and tai.lang_cd = habit.lang_cd "+
                    " left join m_physical_features spch on tai.VOICE = spch.physical_feature_cd and tai.lang_cd = spch.lang_cd "+
                    " left join m_physical_features noseType on  tai.nose_type=noseType.physical_feature_cd    and tai.lang_cd=noseType.lang_cd "+
                    " left join m_physical_features teethType on  tai.teeth_type=teethType.physical_feature_cd    and tai.lang_cd=teethType.lang_cd "+
                    " left join m_physical_features beardType on  tai.beard_type=beardType.physical_feature_cd  and tai.lang_cd=beardType.lang_cd "+
                    " left join m_physical_features moustachesType on  tai.moustaches_type=moustachesType.physical_feature_cd   and tai.lang_cd=moustachesType.lang_cd"+
                    " left join m_physical_features eyesType on  tai.eye_type=eyesType.physical_feature_cd  and tai.lang_cd=eyesType.lang_cd  "+
                    " left join m_physical_features eyeblindType on  tai.eye_blind=eyeblindType.physical_feature_cd      and tai.lang_cd=eyeblindType.lang_cd  "+
                    " left join m_physical_features eyecolorType on  tai.eye_color=eyecolorType.physical_feature_cd     and tai.lang_cd=eyecolorType.lang_cd "+
                    " left join m_physical_features usingSpecs on  tai.eye_using_specs=usingSpecs.physical_feature_cd     and tai.lang_cd=usingSpecs.lang_cd "+
                    " left join m_physical_features eyespecsType on  tai.eye_specs_type=eyespecsType.physical_feature_cd     and tai.lang_cd=eyespecsType.lang_cd "+
                    " left join m_physical_features complexion on  tai.COMPLEXION_TYPE=complexion.physical_feature_cd    and tai.lang_cd=complexion.lang_cd "+
                    " left join m_physical_features eyebrowThickness on  tai.eye_brow_thickness=eyebrowThickness.physical_feature_cd    and tai.lang_cd=eyebrowThickness.lang_cd "+
                    " left join m_physical_features eyebrowShape on  tai.eye_brow_shape=eyebrowShape.physical_feature_cd    and tai.lang_cd=eyebrowShape.lang_cd "+
                    " left join m_physical_features eyeblinking on  tai.eye_blinking=eyeblinking.physical_feature_cd   and tai.lang_cd=eyeblinking.lang_cd   "+
                    " left join m_physical_features eyeSquint on  tai.eye_squint=eyeSquint.physical_feature_cd  and tai.lang_cd=eyeSquint.lang_cd "+
                    " left join m_physical_features earMissing on  tai.ears_missing=earMissing.physical_feature_cd    and tai.lang_cd=earMissing.lang_cd "+
                    " left join m_physical_features earsDeformed on  tai.ears_deformed=earsDeformed.physical_feature_cd and tai.lang_cd=earsDeformed.lang_cd "+
                    " left join m_physical_features deafDumb on  tai.deaf_dumb=deafDumb.physical_feature_cd     and tai.lang_cd=deafDumb.lang_cd  "+
                    " left join m_physical_features armsMissing on  tai.arms_missing=armsMissing.physical_feature_cd  and tai.lang_cd=armsMissing.lang_cd "+
                    " left join m_physical_features fingerExtra on  tai.finger_extra=fingerExtra.physical_feature_cd  and tai.lang_cd=fingerExtra.lang_cd "+
                    " left join m_physical_features fingerMissing on  tai.finger_missing=fingerMissing.physical_feature_cd   and tai.lang_cd=fingerMissing.lang_cd          "+
                    " left join m_physical_features hunchBack on  tai.hunch_back=hunchBack.physical_feature_cd  and tai.lang_cd=hunchBack.lang_cd "+
                    " left join m_physical_features build on tai.BUILD_TYPE = build.physical_feature_cd and tai.lang_cd = build.lang_cd    "+
                    " left join m_physical_features legsMissing on  tai.legs_missing=legsMissing.physical_feature_cd    and tai.lang_cd=legsMissing.lang_cd      "+
                    " left join m_physical_features toeExtra on  tai.toe_extra=toeExtra.physical_feature_cd  and tai.lang_cd=toeExtra.lang_cd                "+
                    " left join m_physical_features toeMissing on  tai.toe_missing=toeMissing.physical_feature_cd and tai.lang_cd=toeMissing.lang_cd    "+
                    " left join m_physical_features limpDesc on  tai.limping=limpDesc.physical_feature_cd    and tai.lang_cd=limpDesc.lang_cd        "+
                    " left join m_physical_features bowleg on  tai.bow_leg=bowleg.physical_feature_cd and tai.lang_cd=bowleg.lang_cd    "+
                    " left join m_physical_features knockKnee on  tai.knock_knee=knockKnee.physical_feature_cd   and tai.lang_cd=knockKnee.lang_cd     "+
                    " left join m_physical_features earLobes on  tai.ear_lobes=earLobes.physical_feature_cd     and tai.lang_cd=earLobes.lang_cd   "+
                    " left join m_physical_features goitre on  tai.is_goitre=goitre.physical_feature_cd   and tai.lang_cd=goitre.lang_cd             "+
                    " left join m_physical_features hairType on  tai.hair_type=hairType.physical_feature_cd   and tai.lang_cd=hairType.lang_cd  "+
                    " left join m_physical_features usingWig on  tai.is_using_wig=usingWig.physical_feature_cd  and tai.lang_cd=usingWig.lang_cd  "+

                    " left join m_physical_features hairLength on  tai.hair_length=hairLength.physical_feature_cd     and tai.lang_cd=hairLength.lang_cd"+
                    " left join m_physical_features hairStraightness on  tai.hair_straightness=hairStraightness.physical_feature_cd    and tai.lang_cd=hairStraightness.lang_cd "+
                    " left join m_physical_features hairColor on  tai.hair_color=hairColor.physical_feature_cd   and tai.lang_cd=hairColor.lang_cd "+
                    " left join m_physical_features hairDye on  tai.hair_dye=hairDye.physical_feature_cd   and tai.lang_cd=hairDye.lang_cd "+
                    " left join m_physical_features hairCut on  tai.hair_cut=hairCut.physical_feature_cd   and tai.lang_cd=hairCut.lang_cd "+
                    " left join m_physical_features hairStyle on  tai.hair_style=hairStyle.physical_feature_cd  and tai.lang_cd=hairStyle.lang_cd "+
                    " left join m_language_dialect lang on tai.LANG_DIALECT_CD=lang.LANG_DIALECT_CD and tai.lang_cd=lang.lang_cd "+
                    "where tai.PERSON_CODE in (select uifp.FOUND_PERSON_CD from t_unidentified_person uifp where uifp.UNIDENT_REG_NUM = ? and uifp.lang_cd = tai.lang_cd) and tai.lang_cd = ?";

            // The subquery picks the registration's FOUND_PERSON_CD, so the person row must share
            // the registration's language.
            con = getConnection();
            pstmt = con.prepareStatement(strSql);
            // The registration number is bound as a string.
            pstmt.setString(1, unidentifiedPersonRegNum);
            pstmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = pstmt.executeQuery();
            // Only the first row is read.
            if(rs.next()){

                // Build and complexion labels are only set when found, keeping the earlier values
                // otherwise.
                if(rs.getString("buildType") != null) {
                    baseDto.getPersonPhysicalInfomation().setSbodyBuildType(rs.getString("buildType"));
                }
                if(rs.getString("complex") != null) {
                    baseDto.getPersonPhysicalInfomation().setsBodyComplexionType(rs.getString("complex"));
                }
                baseDto.getPersonPhysicalInfomation().setLanguageDialectName(rs.getString("LANG_DIALECT"));
                baseDto.getPersonPhysicalInfomation().setGenderTypeName(rs.getString("gender"));
                baseDto.getPersonPhysicalInfomation().setSfaceType(rs.getString("faceType"));
                baseDto.getPersonPhysicalInfomation().setFaceType(rs.getInt("FACE_TYPE"));
                baseDto.getPersonPhysicalInfomation().setSforehead(rs.getString("foreHeaType"));
                baseDto.getPersonPhysicalInfomation().setScheek(rs.getString("cheekType"));
                baseDto.getPersonPhysicalInfomation().setSchin(rs.getString("chinType"));
                baseDto.getPersonPhysicalInfomation().setSlips(rs.getString("lipsType"));
                baseDto.getPersonPhysicalInfomation().setSnose(rs.getString("noseType"));
                baseDto.getPersonPhysicalInfomation().setStheeth(rs.getString("teethType"));
                baseDto.getPersonPhysicalInfomation().setSbeard(rs.getString("beardType"));
                baseDto.getPersonPhysicalInfomation().setSmoustaches(rs.getString("moustachesType"));
                baseDto.getPersonPhysicalInfomation().setSeyesType(rs.getString("eyesType"));
                baseDto.getPersonPhysicalInfomation().setSblind(rs.getString("eyeblindType"));
                baseDto.getPersonPhysicalInfomation().setSeyesColor(rs.getString("eyecolorType"));
                baseDto.getPersonPhysicalInfomation().setSusingSpecs(rs.getString("usingSpecs"));
                baseDto.getPersonPhysicalInfomation().setSspecsType(rs.getString("eyespecsType"));
                baseDto.getPersonPhysicalInfomation().setSeyebrowThickness(rs.getString("eyebrowThickness"));
                baseDto.getPersonPhysicalInfomation().setSeyebrowShape(rs.getString("eyebrowShape"));
                baseDto.getPersonPhysicalInfomation().setSblinking(rs.getString("eyeblinking"));
                baseDto.getPersonPhysicalInfomation().setSsquint(rs.getString("eyeSquint"));
                baseDto.getPersonPhysicalInfomation().setSearsMissing(rs.getString("earMissing"));
                baseDto.getPersonPhysicalInfomation().setSearsDeformed(rs.getString("earsDeformed"));
                baseDto.getPersonPhysicalInfomation().setSdeafOrDumb(rs.getString("deafDumb"));
                baseDto.getPersonPhysicalInfomation().setSarms(rs.getString("armsMissing"));
                baseDto.getPersonPhysicalInfomation().setSfingerExtra(rs.getString("fingerExtra"));
                baseDto.getPersonPhysicalInfomation().setSfingerMissing(rs.getString("fingerMissing"));
                baseDto.getPersonPhysicalInfomation().setShunchOrStoopingBack(rs.getString("hunchBack"));
                baseDto.getPersonPhysicalInfomation().setSlegs(rs.getString("legsMissing"));
                baseDto.getPersonPhysicalInfomation().setStoeExtra(rs.getString("toeExtra"));
                baseDto.getPersonPhysicalInfomation().setStoeMissing(rs.getString("toeMissing"));
                baseDto.getPersonPhysicalInfomation().setSlimping(rs.getString("limpDesc"));
                baseDto.getPersonPhysicalInfomation().setSbowLeg(rs.getString("bowleg"));
                baseDto.getPersonPhysicalInfomation().setSknockKnee(rs.getString("knockKnee"));
                baseDto.getPersonPhysicalInfomation().setSearLobes(rs.getString("earLobes"));
                baseDto.getPersonPhysicalInfomation().setSgoitre(rs.getString("goitre"));
                baseDto.getPersonPhysicalInfomation().setShairType(rs.getString("hairType"));
                baseDto.getPersonPhysicalInfomation().setSusingWig(rs.getString("usingWig"));
                baseDto.getPersonPhysicalInfomation().setShairLength(rs.getString("hairLength"));
                baseDto.getPersonPhysicalInfomation().setShairStraightness(rs.getString("hairStraightness"));
                baseDto.getPersonPhysicalInfomation().setShairColor(rs.getString("hairColor"));
                baseDto.getPersonPhysicalInfomation().setShairDye(rs.getString("hairDye"));
                baseDto.getPersonPhysicalInfomation().setShairCut(rs.getString("hairCut"));
                baseDto.getPersonPhysicalInfomation().setShairStyle(rs.getString("hairStyle"));
                baseDto.getPersonPhysicalInfomation().setShabit(rs.getString("habit"));
                baseDto.getPersonPhysicalInfomation().setSspeech(rs.getString("speech"));

                // Heights are only copied when non-empty.
                if(rs.getString("HEIGHT_FROM_CM") != null && !"".equals(rs.getString("HEIGHT_FROM_CM"))) {
                    baseDto.getPersonPhysicalInfomation().setHeightFromStr(rs.getString("HEIGHT_FROM_CM"));
                }
                if(rs.getString("HEIGHT_TO_CM") != null && !"".equals(rs.getString("HEIGHT_TO_CM"))) {
                    baseDto.getPersonPhysicalInfomation().setHeightToStr(rs.getString("HEIGHT_TO_CM"));
                }
                baseDto.getPersonPhysicalInfomation().setBloodGroupName(rs.getString("BLOOD_GRP"));
                baseDto.getPersonPhysicalInfomation().setOtherIfAny(rs.getString("OTHER_IDENTIFY_MARKS"));
                baseDto.getPersonPhysicalInfomation().setAccessoriesBottomStr(rs.getString("dressAcctBot"));
                baseDto.getPersonPhysicalInfomation().setAccessoriesTopStr(rs.getString("dressAccTop"));
                baseDto.getPersonPhysicalInfomation().setFootware(rs.getString("footWear"));
                baseDto.getPersonPhysicalInfomation().setDressInnerBottom(rs.getString("dressInnerBot"));
                baseDto.getPersonPhysicalInfomation().setDressInnerTop(rs.getString("dressInnerTop"));
                baseDto.getPersonPhysicalInfomation().setDressOuterBottom(rs.getString("dressOuterBot"));
                baseDto.getPersonPhysicalInfomation().setDressOuterTop(rs.getString("dressOuterTop"));
                baseDto.getPersonPhysicalInfomation().setForehead(rs.getInt("FOREHEAD_TYPE"));
               baseDto.getPersonPhysicalInfomation().setCheek(rs.getInt("CHEEK_TYPE"));
                baseDto.getPersonPhysicalInfomation().setChin(rs.getInt("CHIN_TYPE"));
                baseDto.getPersonPhysicalInfomation().setLips(rs.getInt("LIPS_TYPE"));
                baseDto.getPersonPhysicalInfomation().setNose(rs.getInt("NOSE_TYPE"));
                baseDto.getPersonPhysicalInfomation().setTheeth(rs.getInt("TEETH_TYPE"));
                baseDto.getPersonPhysicalInfomation().setBeard(rs.getInt("BEARD_TYPE"));
                baseDto.getPersonPhysicalInfomation().setMoustaches(rs.getInt("MOUSTACHES_TYPE"));
                baseDto.getPersonPhysicalInfomation().setEyesType(rs.getInt("EYE_TYPE"));
                baseDto.getPersonPhysicalInfomation().setBlind(rs.getInt("EYE_BLIND"));
                baseDto.getPersonPhysicalInfomation().setEyesColor(rs.getInt("EYE_COLOR"));
                baseDto.getPersonPhysicalInfomation().setUsingSpecs(rs.getInt("EYE_USING_SPECS"));
                baseDto.getPersonPhysicalInfomation().setSpecsType(rs.getInt("EYE_SPECS_TYPE"));
                baseDto.getPersonPhysicalInfomation().setEyebrowThickness(rs.getInt("EYE_BROW_THICKNESS"));
                baseDto.getPersonPhysicalInfomation().setEyebrowShape(rs.getInt("EYE_BROW_SHAPE"));
                baseDto.getPersonPhysicalInfomation().setBlinking(rs.getInt("EYE_BLINKING"));
                baseDto.getPersonPhysicalInfomation().setSquint(rs.getInt("EYE_SQUINT"));
                baseDto.getPersonPhysicalInfomation().setEarsMissing(rs.getInt("EARS_MISSING"));
                baseDto.getPersonPhysicalInfomation().setEarsDeformed(rs.getInt("EARS_DEFORMED"));
                baseDto.getPersonPhysicalInfomation().setDeafOrDumb(rs.getInt("DEAF_DUMB"));
                baseDto.getPersonPhysicalInfomation().setArms(rs.getInt("ARMS_MISSING"));
                baseDto.getPersonPhysicalInfomation().setFingerExtra(rs.getInt("FINGER_EXTRA"));
                baseDto.getPersonPhysicalInfomation().setFingerMissing(rs.getInt("FINGER_MISSING"));
                baseDto.getPersonPhysicalInfomation().setHunchOrStoopingBack(rs.getInt("HUNCH_BACK"));
                baseDto.getPersonPhysicalInfomation().setLegs(rs.getInt("LEGS_MISSING"));
                baseDto.getPersonPhysicalInfomation().setToeExtra(rs.getInt("TOE_EXTRA"));
                baseDto.getPersonPhysicalInfomation().setToeMissing(rs.getInt("TOE_MISSING"));
                baseDto.getPersonPhysicalInfomation().setLimping(rs.getInt("LIMPING"));
                baseDto.getPersonPhysicalInfomation().setBowLeg(rs.getInt("BOW_LEG"));
                baseDto.getPersonPhysicalInfomation().setKnockKnee(rs.getInt("KNOCK_KNEE"));
                baseDto.getPersonPhysicalInfomation().setEarLobes(rs.getInt("EAR_LOBES"));
                baseDto.getPersonPhysicalInfomation().setGoitre(rs.getInt("IS_GOITRE"));
                baseDto.getPersonPhysicalInfomation().setHairType(rs.getInt("HAIR_TYPE"));
                baseDto.getPersonPhysicalInfomation().setUsingWig(rs.getInt("IS_USING_WIG"));
                baseDto.getPersonPhysicalInfomation().setHairLength(rs.getInt("HAIR_LENGTH"));
                baseDto.getPersonPhysicalInfomation().setHairStraightness(rs.getInt("HAIR_STRAIGHTNESS"));
                baseDto.getPersonPhysicalInfomation().setHairColor(rs.getInt("HAIR_COLOR"));
                baseDto.getPersonPhysicalInfomation().setHairDye(rs.getInt("HAIR_DYE"));
                baseDto.getPersonPhysicalInfomation().setHairCut(rs.getInt("HAIR_CUT"));
                baseDto.getPersonPhysicalInfomation().setHairStyle(rs.getInt("HAIR_STYLE"));
                baseDto.getPersonPhysicalInfomation().setHabit(rs.getInt("HABITS"));
                baseDto.getPersonPhysicalInfomation().setSpeech(rs.getInt("VOICE"));
                baseDto.getPersonPhysicalInfomation().setBloodGroup(rs.getInt("BLOOD_GROUP_CD"));
                baseDto.getPersonPhysicalInfomation().setAccessoriesBottom(rs.getInt("DRESS_ACCESSORY_BOT_CD"));
                baseDto.getPersonPhysicalInfomation().setAccessoriesTop(rs.getInt("DRESS_ACCESSRY_TOP_CD"));
                baseDto.getPersonPhysicalInfomation().setFootwear(rs.getInt("DRESS_FOOTWEAR_CD"));
                baseDto.getPersonPhysicalInfomation().setInnerTop(rs.getInt("DRESS_INNER_TOP_CD"));
                baseDto.getPersonPhysicalInfomation().setInnerBottom(rs.getInt("DRESS_INNER_BOT_CD"));
                baseDto.getPersonPhysicalInfomation().setOuterBottom(rs.getInt("DRESS_OUTER_BOT_CD"));
                baseDto.getPersonPhysicalInfomation().setOuterTop(rs.getInt("DRESS_OUTER_TOP_CD"));
                baseDto.getPersonPhysicalInfomation().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                baseDto.getPersonPhysicalInfomation().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                baseDto.getPersonPhysicalInfomation().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                // Year of birth, age and age in months are only set when non-zero.
                if(rs.getInt("YOB") != 0) {
                    baseDto.getPersonPhysicalInfomation().getPersonalInfoDto().
                            setYearOfBirth(rs.getInt("YOB"));
                }
                if(rs.getInt("AGE") != 0) {
                    baseDto.getPersonPhysicalInfomation().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                }
                if(rs.getInt("AGE_MONTHS") != 0) {
                    baseDto.getPersonPhysicalInfomation().getPersonalInfoDto().
                            setAgeInMonths(rs.getInt("AGE_MONTHS"));
                }
                baseDto.getPersonPhysicalInfomation().setPoxpitted(rs.getInt("IS_POXPITTED"));
                // The male or female flag is only ever set to true here; an empty or other value
                // leaves both flags as they were.
                if(rs.getString("IS_DRESS_FOR_M_F") != null && !"".equals(rs.getString("IS_DRESS_FOR_M_F")) && "M".equalsIgnoreCase(rs.getString("IS_DRESS_FOR_M_F"))){
                    baseDto.getPersonPhysicalInfomation().setMale(true);
                } else if(rs.getString("IS_DRESS_FOR_M_F") != null && !"".equals(rs.getString("IS_DRESS_FOR_M_F")) && "F".equalsIgnoreCase(rs.getString("IS_DRESS_FOR_M_F"))){
                    baseDto.getPersonPhysicalInfomation().setFemale(true);
                }

                // The identity marks are loaded only when the person row was found.
                baseDto = getStrangerIdentityMarks(baseDto,unidentifiedPersonRegNum);
            }
        } catch (SQLException ex) {
            // SQL errors are logged, and the DTO is returned as filled so far.
            logger.log(JalvoviaLogger.ERROR, ex);
            return baseDto;
        } finally {
            releaseJDBCResources(con, rs, pstmt);       
        }
        
        return baseDto;
    }

	/*
	 * Looks up the identity marks (burn marks, leucoderma, moles, scars, tattoos and
	 * black marks) of an unidentified found person in the logged-in user's language
	 * and fills them into the given DTO.
	 */
	public UnidentifiedFoundPersonDto getStrangerIdentityMarks(
			UnidentifiedFoundPersonDto baseDto,String	unidentifiedPersonRegNum) {
		
		logger.log(JalvoviaLogger.INFO, "In getStrangerIdentityMarks(PreparationStrangerRollDto strangerRollDto, String strangerPersonRegNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;

		// The label columns are read by table-qualified names such as burnMark.PHYSICAL_FEATURE,
		// because all six share the column name PHYSICAL_FEATURE.
		String phyQuery = "select distinct p.PLACE_BURNMARK ,p.PLACE_LEUCODERMA,p.PLACE_MOLE ,p.PLACE_SCAR ,p.PLACE_TATTOO,p.PLACE_BLACKMARK"
				+ " ,burnMark.PHYSICAL_FEATURE,leuco.PHYSICAL_FEATURE,mole.PHYSICAL_FEATURE,scar.PHYSICAL_FEATURE,tattoo.PHYSICAL_FEATURE,blackMark.PHYSICAL_FEATURE "
				+ " from t_person_identity_marks p "
				+ " left join m_physical_features burnMark on  burnMark.PHYSICAL_FEATURE_CD=p.PLACE_BURNMARK "
				+ "    and  burnMark.lang_cd=p.lang_cd "
				+ "  left join m_physical_features leuco on  leuco.PHYSICAL_FEATURE_CD=p.PLACE_LEUCODERMA "
				+ "    and  leuco.lang_cd=p.lang_cd "
				+ "  left join m_physical_features mole on  mole.PHYSICAL_FEATURE_CD=p.PLACE_MOLE "
				+ "    and  mole.lang_cd=p.lang_cd "
				+ "  left join m_physical_features scar on  scar.PHYSICAL_FEATURE_CD=p.PLACE_SCAR "
				+ "    and  scar.lang_cd=p.lang_cd "
				+ "  left join m_physical_features tattoo on  tattoo.PHYSICAL_FEATURE_CD=p.PLACE_TATTOO "
				+ "    and  tattoo.lang_cd=p.lang_cd "
				+ "  left join m_physical_features blackMark on  blackMark.PHYSICAL_FEATURE_CD=p.PLACE_BLACKMARK "
				+ "    and  blackMark.lang_cd=p.lang_cd "
				+ "  where p.PERSON_CODE in"
				+ " (select uifp.FOUND_PERSON_CD from t_unidentified_person uifp where uifp.UNIDENT_REG_NUM = ? and uifp.lang_cd = p.lang_cd) and p.lang_cd=? ";
		try {
			con = getConnection();
			psmt = con.prepareStatement(phyQuery);
			psmt.setString(1, unidentifiedPersonRegNum);
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			// With several distinct rows, the last one read overwrites the earlier values.
			while (rs.next()) {
				baseDto.getPersonPhysicalInfomation().setBurnMarks(rs.getInt("PLACE_BURNMARK"));
				baseDto.getPersonPhysicalInfomation().setLeucoderma(rs.getInt("PLACE_LEUCODERMA"));
				baseDto.getPersonPhysicalInfomation().setMoles(rs.getInt("PLACE_MOLE"));
				baseDto.getPersonPhysicalInfomation().setScarMarks(rs.getInt("PLACE_SCAR"));
				baseDto.getPersonPhysicalInfomation().setTattoMarks(rs.getInt("PLACE_TATTOO"));
				baseDto.getPersonPhysicalInfomation().setBlackMarks(rs.getInt("PLACE_BLACKMARK"));
				baseDto.getPersonPhysicalInfomation().setSburnMarks(rs.getString("burnMark.PHYSICAL_FEATURE"));
				baseDto.getPersonPhysicalInfomation().setSleucoderma(rs.getString("leuco.PHYSICAL_FEATURE"));
				baseDto.getPersonPhysicalInfomation().setSmoles(rs.getString("mole.PHYSICAL_FEATURE"));
				baseDto.getPersonPhysicalInfomation().setSscarMarks(rs.getString("scar.PHYSICAL_FEATURE"));
				baseDto.getPersonPhysicalInfomation().setStattoMarks(rs.getString("tattoo.PHYSICAL_FEATURE"));
				baseDto.getPersonPhysicalInfomation().setSblackMarks(rs.getString("blackMark.PHYSICAL_FEATURE"));
			}
		} catch (Exception e) {
			// Any error is logged, and the DTO is returned as filled so far.
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return baseDto;
	}

	public List<UnidentifiedFoundPersonDto> getMissingPersonSearchMatch(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto, ResourceBundle resourceBundle, String regNum) {
	// Finds dead-body registrations that share at least one of 25 values with the given person and
	// maps each to a result DTO, then appends missing-person matches to the same list and returns
	// it.
	logger.log(JalvoviaLogger.INFO, "getMissingPersonSearchMatch(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
	Connection con = null;
	PreparedStatement psmt = null;
	ResultSet rs = null;
	List<UnidentifiedFoundPersonDto> uidbList = new ArrayList<UnidentifiedFoundPersonDto>();
	
	try {
	con = getConnection();
	
	// dead body registrations that share any of the given features or personal details
	String query = "select "
	+"t.IS_DB_IDENTIFIED,p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.OTHER_IDENTIFY_MARKS,"
	+"compl.PHYSICAL_FEATURE as complexion,bld.PHYSICAL_FEATURE as build,face.PHYSICAL_FEATURE as face,"
	+"ceye.PHYSICAL_FEATURE as colorEye,  "
	+"chair.PHYSICAL_FEATURE as colorHair,bmark.PHYSICAL_FEATURE as burnMark,lcu.PHYSICAL_FEATURE as lecuid,  "
	+"mole.PHYSICAL_FEATURE as mole,moust.PHYSICAL_FEATURE as moustic,beard.PHYSICAL_FEATURE as beard,  "
	+"dress.PHYSICAL_FEATURE as dressUpper,habit.PHYSICAL_FEATURE as habit,dressL.PHYSICAL_FEATURE as dressLower,  "
	+"spch.PHYSICAL_FEATURE as speech,tatto.PHYSICAL_FEATURE as tatto, "
	
	+"p.UID_NUM,ifnull(p.FIRST_NAME,'') as FIRST_NAME,ifnull(p.MIDDLE_NAME,'') as MIDDLE_NAME,"
	+"ifnull(p.LAST_NAME,'') as LAST_NAME,p.DOB,p.AGE,g.GENDER,p.ALIAS1,rel.RELATION_TYPE, "
	+"p.RELATIVE_NAME,"
	+"t.DB_INQUEST_NUM,s.STATE,d.DISTRICT,pst.PS,t.REG_YEAR,"
	+"t.PERSON_CODE,t.INQUEST_DT,t.LANG_CD, p.DOB,p.AGE,p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS "
	+" from t_dead_body_registration t  "
	+"left join t_person_identity_marks idm on idm.PERSON_CODE = t.PERSON_CODE and idm.LANG_CD = t.LANG_CD  "
	+"left join t_person_info p on p.PERSON_CODE = t.PERSON_CODE and p.LANG_CD = t.LANG_CD  "
	+"inner join m_state s on s.STATE_CD = t.STATE_CD and s.LANG_CD = t.LANG_CD  "
	+"inner join m_district d on d.DISTRICT_CD = t.DISTRICT_CD and d.LANG_CD = t.LANG_CD  "
	+"inner join m_police_station pst on pst.PS_CD = t.PS_CD and pst.LANG_CD = t.LANG_CD  "
	+"left join m_gender g on g.GENDER_CD = p.GENDER_CD and g.LANG_CD = p.LANG_CD  "
	+"left join m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features compl on compl.PHYSICAL_PCODE_CD = p.COMPLEXION_TYPE and compl.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features bld on bld.PHYSICAL_PCODE_CD = p.BUILD_TYPE and bld.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features face on face.PHYSICAL_FEATURE_CD = p.FACE_TYPE and face.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features ceye on ceye.PHYSICAL_FEATURE_CD = p.EYE_COLOR and ceye.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features chair on chair.PHYSICAL_FEATURE_CD = p.HAIR_COLOR and chair.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features bmark on bmark.PHYSICAL_FEATURE_CD = idm.PLACE_BURNMARK and bmark.LANG_CD = idm.LANG_CD  "
	+"left join m_physical_features lcu on lcu.PHYSICAL_FEATURE_CD = idm.PLACE_LEUCODERMA and lcu.LANG_CD = idm.LANG_CD  "
	+"left join m_physical_features mole on mole.PHYSICAL_FEATURE_CD = idm.PLACE_MOLE and mole.LANG_CD = idm.LANG_CD  "
	+"left join m_physical_features moust on moust.PHYSICAL_FEATURE_CD = p.MOUSTACHES_TYPE and moust.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features beard on beard.PHYSICAL_FEATURE_CD = p.BEARD_TYPE and beard.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features dress on dress.PHYSICAL_FEATURE_CD = p.DRESS_UPPER_COLOR_CD and dress.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features habit on habit.PHYSICAL_FEATURE_CD = p.HABITS and habit.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features dressL on dressL.PHYSICAL_FEATURE_CD = p.DRESS_LOWER_COLOR_CD and dressL.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features spch on spch.PHYSICAL_FEATURE_CD = p.VOICE and spch.LANG_CD = p.LANG_CD  "
	+"left join m_physical_features tatto on tatto.PHYSICAL_FEATURE_CD = idm.PLACE_TATTOO and tatto.LANG_CD = idm.LANG_CD  "
	
	+"where t.lang_cd = '" +CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' "
	+" and (p.GENDER_CD = ?  OR p.COMPLEXION_TYPE = ? OR p.BUILD_TYPE = ? "
	+"OR  p.FACE_TYPE = ? OR p.EYE_COLOR = ? "
	+" OR p.HAIR_COLOR = ? OR idm.PLACE_BURNMARK = ? OR idm.PLACE_LEUCODERMA = ?  "
	+"OR idm.PLACE_MOLE = ? OR p.MOUSTACHES_TYPE = ? "
	+" OR p.BEARD_TYPE = ? OR p.HABITS = ? OR p.VOICE = ? OR idm.PLACE_TATTOO = ?  " 
	+" OR p.HEIGHT_FROM_CM = ? OR p.HEIGHT_TO_CM = ? "
	+"   OR FIRST_NAME = ? OR MIDDLE_NAME = ? OR LAST_NAME = ? "
	+"OR p.DOB=? OR p.AGE=? OR p.YOB=? OR p.AGE_FROM_YRS=? "
			+ "OR p.AGE_TO_YRS=? OR  p.AGE_MONTHS=?) "
	+ "group by t.PERSON_CODE";
	psmt = con.prepareStatement(query);
	// Criteria are bound in the order of the OR list. A criterion of 0 matches every row that
	// stores 0 in that column, and a null criterion matches nothing, since SQL equality with NULL
	// is never true.
	psmt.setInt(1, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getGenderType());
	psmt.setInt(2, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBodyComplexionType());
	psmt.setInt(3, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBodyBuildType());
	psmt.setInt(4, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getFaceType());
	psmt.setInt(5, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getEyesColor());
	psmt.setInt(6, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHairColor());
	psmt.setInt(7, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBurnMarks());
	psmt.setInt(8, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getLeucoderma());
	psmt.setInt(9, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getMoles());
	psmt.setInt(10, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getMoustaches());
	psmt.setInt(11, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBeard());
	psmt.setInt(12, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHabit());
	psmt.setInt(13, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getSpeech());
	psmt.setInt(14, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getTattoMarks());
	psmt.setString(15, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightFromStr());
	psmt.setString(16, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightToStr());
	psmt.setString(17, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getFirstName());
	psmt.setString(18, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getMiddleName());
	psmt.setString(19, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getLastName());
	psmt.setDate(20, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getDateOfBirth());
	psmt.setInt(21, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAge());
	psmt.setInt(22, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getYearOfBirth());
	psmt.setInt(23, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAgeFrom());
	psmt.setInt(24, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAgeTo());
	psmt.setInt(25, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAgeInMonths());
	rs = psmt.executeQuery();
	// Grouping by person code gives one row per dead-body person even when that person has several
	// identity mark rows.
	while(rs.next()) {
		UnidentifiedFoundPersonDto unidentifiedFoundPersonDtoNew = new UnidentifiedFoundPersonDto();
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeFromCms(rs.getString("AGE_FROM_YRS"));
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeToCms(rs.getString("AGE_TO_YRS"));
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setOtherIfAny(rs.getString("OTHER_IDENTIFY_MARKS"));
		
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setsBodyComplexionType(rs.getString("complexion"));
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSbodyBuildType(rs.getString("build"));
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSfaceType(rs.getString("face"));
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSeyesColor(rs.getString("colorEye"));
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setShairColor(rs.getString("colorHair"));
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSburnMarks(rs.getString("burnMark"));
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSleucoderma(rs.getString("lecuid"));
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSmoles(rs.getString("mole"));
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSmoustaches(rs.getString("moustic"));
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSbeard(rs.getString("beard"));
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setDressUpper(rs.getString("dressUpper"));
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setDressLower(rs.getString("dressLower"));
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setShabit(rs.getString("habit"));
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSspecsType(rs.getString("speech"));
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setStattoMarks(rs.getString("tatto"));
		
		
		unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
		// Missing name parts become empty strings.
		if(rs.getString("FIRST_NAME") != null && !rs.getString("FIRST_NAME").isEmpty())  
		unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
	else
		unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setFirstName("");
	
	if(rs.getString("MIDDLE_NAME") != null && !rs.getString("MIDDLE_NAME").isEmpty())
		unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
	else
		unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setMiddleName("");
	
	if(rs.getString("LAST_NAME") != null && !rs.getString("LAST_NAME").isEmpty())
		unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
	else
		unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setLastName("");
	
		unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setDob(rs.getString("DOB"));
		unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setGender(rs.getString("GENDER"));
		unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setAlias1(rs.getString("ALIAS1"));
		unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
	
		unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
		
		unidentifiedFoundPersonDtoNew.setRegistrationNumber(rs.getString("DB_INQUEST_NUM"));
		unidentifiedFoundPersonDtoNew.setState(rs.getString("STATE"));
		unidentifiedFoundPersonDtoNew.setDistrict(rs.getString("DISTRICT"));
		unidentifiedFoundPersonDtoNew.setPoliceStation(rs.getString("PS"));
		unidentifiedFoundPersonDtoNew.setRegistrationYear(rs.getString("REG_YEAR"));
		unidentifiedFoundPersonDtoNew.setPersonCode(rs.getString("PERSON_CODE"));
		unidentifiedFoundPersonDtoNew.setRegistrationDate(rs.getString("INQUEST_DT"));
		
		// IS_DB_IDENTIFIED 'Y' gives the known label, and any other value the unknown one; both
		// come from the resource bundle.
		if("Y".equalsIgnoreCase(rs.getString("IS_DB_IDENTIFIED")))
			unidentifiedFoundPersonDtoNew.setNameKnUn(resourceBundle.getString("FIR_Known"));
		else
			unidentifiedFoundPersonDtoNew.setNameKnUn(resourceBundle.getString("FIR_Accused_UnKnown"));
		
		unidentifiedFoundPersonDtoNew.setPersonType(resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
		unidentifiedFoundPersonDtoNew.setRegistrationType(resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
		// The DTO is added before its age fields are filled; they still show in the list because
		// the same object is then updated.
		uidbList.add(unidentifiedFoundPersonDtoNew);
		
		
		// Zero age fields are left unset.
		if(rs.getInt("AGE")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setAge(rs.getInt("AGE"));
		
		unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
		if(rs.getInt("YOB")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
		
		if(rs.getInt("AGE_FROM_YRS")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
		if(rs.getInt("AGE_TO_YRS")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
		if(rs.getInt("AGE_MONTHS")!=0)
			unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
		
		
	}
	// Missing-person matches are appended to the same list by getMissingPersonSearchMatchForMP,
	// after the dead-body matches.
	getMissingPersonSearchMatchForMP(unidentifiedFoundPersonDto, resourceBundle, uidbList, regNum);
	

	}
	catch (SQLException ex) {
		// SQL errors are logged, and the list built so far is returned.
		logger.log(JalvoviaLogger.ERROR, ex);
	} finally {
		releaseJDBCResources(con, rs, psmt);
	}
	
	return uidbList;
}

	public void getMissingPersonSearchMatchForUIFP(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto,
			ResourceBundle resourceBundle, List<UnidentifiedFoundPersonDto> uidbList,String regNum){
		// Finds other found-person registrations that share at least one of 19 values with the
		// given person and appends them to uidbList, leaving out the registration numbered regNum.
		logger.log(JalvoviaLogger.INFO, "getMissingPersonSearchMatchForUIFP(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		if(uidbList == null){
			uidbList = new ArrayList<UnidentifiedFoundPersonDto>();
		}
		try {
			con = getConnection();
			String query = "select  p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.OTHER_IDENTIFY_MARKS,compl.PHYSICAL_FEATURE as complexion,bld.PHYSICAL_FEATURE as build,face.PHYSICAL_FEATURE as face,ceye.PHYSICAL_FEATURE as colorEye, chair.PHYSICAL_FEATURE as colorHair,"
                    + "bmark.PHYSICAL_FEATURE as burnMark,lcu.PHYSICAL_FEATURE as lecuid,  mole.PHYSICAL_FEATURE as mole,moust.PHYSICAL_FEATURE as moustic,beard.PHYSICAL_FEATURE as beard,  dress.PHYSICAL_FEATURE as dressUpper,habit.PHYSICAL_FEATURE as habit,dressL.PHYSICAL_FEATURE as dressLower,  "
                    + "spch.PHYSICAL_FEATURE as speech,tatto.PHYSICAL_FEATURE as tatto,  p.UID_NUM,p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME,p.DOB,p.AGE,g.GENDER,p.ALIAS1,rel.RELATION_TYPE,  p.RELATIVE_NAME,t.UNIDENT_REG_NUM,s.STATE,d.DISTRICT,pst.PS,t.REG_YEAR,"
                    + "t.FOUND_PERSON_CD,t.COMPLAINT_DT,t.LANG_CD  from t_unidentified_person t  left join t_person_identity_marks idm on idm.PERSON_CODE = t.FOUND_PERSON_CD and idm.LANG_CD = t.LANG_CD  "
                    + "left join t_person_info p on p.PERSON_CODE = t.FOUND_PERSON_CD and p.LANG_CD = t.LANG_CD  inner join m_state s on s.STATE_CD = t.STATE_CD and s.LANG_CD = t.LANG_CD  "
                    + "inner join m_district d on d.DISTRICT_CD = t.DISTRICT_CD and d.LANG_CD = t.LANG_CD  inner join m_police_station pst on pst.PS_CD = t.PS_CD and pst.LANG_CD = t.LANG_CD  "
                    + "left join m_gender g on g.GENDER_CD = p.GENDER_CD and g.LANG_CD = p.LANG_CD  "
                    + "left join m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features compl on compl.PHYSICAL_PCODE_CD = p.COMPLEXION_TYPE and compl.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features bld on bld.PHYSICAL_PCODE_CD = p.BUILD_TYPE and bld.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features face on face.PHYSICAL_FEATURE_CD = p.FACE_TYPE and face.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features ceye on ceye.PHYSICAL_FEATURE_CD = p.EYE_COLOR and ceye.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features chair on chair.PHYSICAL_FEATURE_CD = p.HAIR_COLOR and chair.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features bmark on bmark.PHYSICAL_FEATURE_CD = idm.PLACE_BURNMARK and bmark.LANG_CD = idm.LANG_CD  "
                    + "left join m_physical_features lcu on lcu.PHYSICAL_FEATURE_CD = idm.PLACE_LEUCODERMA and lcu.LANG_CD = idm.LANG_CD  "
                    + "left join m_physical_features mole on mole.PHYSICAL_FEATURE_CD = idm.PLACE_MOLE and mole.LANG_CD = idm.LANG_CD  "
                    + "left join m_physical_features moust on moust.PHYSICAL_FEATURE_CD = p.MOUSTACHES_TYPE and moust.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features beard on beard.PHYSICAL_FEATURE_CD = p.BEARD_TYPE and beard.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features dress on dress.PHYSICAL_FEATURE_CD = p.DRESS_UPPER_COLOR_CD and dress.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features habit on habit.PHYSICAL_FEATURE_CD = p.HABITS and habit.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features dressL on dressL.PHYSICAL_FEATURE_CD = p.DRESS_LOWER_COLOR_CD and dressL.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features spch on spch.PHYSICAL_FEATURE_CD = p.VOICE and spch.LANG_CD = p.LANG_CD  "
                    + "left join m_physical_features tatto on tatto.PHYSICAL_FEATURE_CD = idm.PLACE_TATTOO and tatto.LANG_CD = idm.LANG_CD  "  
                    + "where t.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId()  + "' "
                    + " and (p.GENDER_CD = ?  OR p.COMPLEXION_TYPE = ? OR p.BUILD_TYPE = ? OR p.FACE_TYPE = ? OR p.EYE_COLOR = ? OR p.HAIR_COLOR = ? OR idm.PLACE_BURNMARK = ? OR idm.PLACE_LEUCODERMA = ?  OR idm.PLACE_MOLE = ? OR p.MOUSTACHES_TYPE = ? OR p.BEARD_TYPE = ? OR p.HABITS = ? OR p.VOICE = ? OR idm.PLACE_TATTOO = ?   OR p.HEIGHT_FROM_CM = ? OR p.HEIGHT_TO_CM = ?  OR FIRST_NAME = ? OR MIDDLE_NAME = ? OR LAST_NAME = ?) "
					+"group by t.FOUND_PERSON_CD";
			psmt = con.prepareStatement(query);
			// These are the same first 19 criteria as in the other match searches; date of birth
			// and age values are not compared here.
			psmt.setInt(1, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getGenderType());
			psmt.setInt(2, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBodyComplexionType());
			psmt.setInt(3, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBodyBuildType());
			psmt.setInt(4, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getFaceType());
			psmt.setInt(5, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getEyesColor());
			psmt.setInt(6, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHairColor());
			psmt.setInt(7, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBurnMarks());
			psmt.setInt(8, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getLeucoderma());
			psmt.setInt(9, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getMoles());
			psmt.setInt(10, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getMoustaches());
			psmt.setInt(11, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBeard());
			psmt.setInt(12, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHabit());
			psmt.setInt(13, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getSpeech());
			psmt.setInt(14, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getTattoMarks());
			// Parameters 15 and 16 are compared with HEIGHT_FROM_CM and HEIGHT_TO_CM.
			psmt.setString(15, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightFromStr());
			psmt.setString(16, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightToStr());
			psmt.setString(17, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getFirstName());
			psmt.setString(18, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getMiddleName());
			psmt.setString(19, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getLastName());
			rs = psmt.executeQuery();
			while (rs.next()) {
				// regNum must be non-null; the searched registration itself is left out of the
				// results.
				if(!regNum.equals(rs.getString("UNIDENT_REG_NUM"))){
					UnidentifiedFoundPersonDto unidentifiedFoundPersonDtoNew = new UnidentifiedFoundPersonDto();
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeFromCms(rs.getString("AGE_FROM_YRS"));
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeToCms(rs.getString("AGE_TO_YRS"));
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setOtherIfAny(rs.getString("OTHER_IDENTIFY_MARKS"));
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setsBodyComplexionType(rs.getString("complexion"));
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSbodyBuildType(rs.getString("build"));
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSfaceType(rs.getString("face"));
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSeyesColor(rs.getString("colorEye"));
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setShairColor(rs.getString("colorHair"));
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSburnMarks(rs.getString("burnMark"));
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSleucoderma(rs.getString("lecuid"));
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSmoles(rs.getString("mole"));
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSmoustaches(rs.getString("moustic"));
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSbeard(rs.getString("beard"));
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setDressUpper(rs.getString("dressUpper"));
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setDressLower(rs.getString("dressLower"));
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setShabit(rs.getString("habit"));
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSspecsType(rs.getString("speech"));
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setStattoMarks(rs.getString("tatto"));
					/*General Detail Search Result*/
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
					if(rs.getString("FIRST_NAME") != null && !rs.getString("FIRST_NAME").isEmpty()){
						unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
					}else{
						unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setFirstName("");
					}
					if(rs.getString("MIDDLE_NAME") != null && !rs.getString("MIDDLE_NAME").isEmpty()){
						unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
					}else{
						unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setMiddleName("");
					}
					if(rs.getString("LAST_NAME") != null && !rs.getString("LAST_NAME").isEmpty()){
						unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
					}else{
						unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setLastName("");
					}
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setDob(rs.getString("DOB"));
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setGender(rs.getString("GENDER"));
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setAlias1(rs.getString("ALIAS1"));
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
					unidentifiedFoundPersonDtoNew.setRegistrationNumber(rs.getString("UNIDENT_REG_NUM"));
					unidentifiedFoundPersonDtoNew.setState(rs.getString("STATE"));
					unidentifiedFoundPersonDtoNew.setDistrict(rs.getString("DISTRICT"));
					unidentifiedFoundPersonDtoNew.setPoliceStation(rs.getString("PS"));
					unidentifiedFoundPersonDtoNew.setRegistrationYear(rs.getString("REG_YEAR"));
					unidentifiedFoundPersonDtoNew.setPersonCode(rs.getString("FOUND_PERSON_CD"));
					unidentifiedFoundPersonDtoNew.setRegistrationDate(rs.getString("COMPLAINT_DT"));
					// Every match here gets the unknown-name label.
					unidentifiedFoundPersonDtoNew.setNameKnUn(resourceBundle.getString("FIR_Accused_UnKnown"));
					unidentifiedFoundPersonDtoNew.setPersonType(resourceBundle.getString("Unidentified_Found_Person"));
					unidentifiedFoundPersonDtoNew.setRegistrationType(resourceBundle.getString("Unidentified_Found_Person"));
					
					uidbList.add(unidentifiedFoundPersonDtoNew);
				}
			}
		} catch (SQLException ex) {
			// SQL errors are logged; matches added before the error stay in the list.
			logger.log(JalvoviaLogger.ERROR,ex);
		} finally {
			try {
				if (psmt != null) {
					psmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR,ex);
			}
		}
	}

	/**
	 * Method to get Search Match For MP
	 * 
	 * @param unidentifiedFoundPersonDto
	 *            search criteria
	 * @param resourceBundle
	 *            rb
	 * @param uidbList
	 *            list the matching missing persons are added to
	 */
	public void getMissingPersonSearchMatchForMP(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto,
			ResourceBundle resourceBundle, List<UnidentifiedFoundPersonDto> uidbList, String regNum) {
		// Finds missing-person registrations that share at least one of 25 values with the given
		// person and appends them to uidbList; regNum is not used.
		logger.log(JalvoviaLogger.INFO,
				"getMissingPersonSearchMatchForMP(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			con = getConnection();
			String selectByMatch = "select  p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.OTHER_IDENTIFY_MARKS,"
					+ "compl.PHYSICAL_FEATURE as complexion,bld.PHYSICAL_FEATURE as build,face.PHYSICAL_FEATURE as face,ceye.PHYSICAL_FEATURE as colorEye,"
					+ " chair.PHYSICAL_FEATURE as colorHair,bmark.PHYSICAL_FEATURE as burnMark,lcu.PHYSICAL_FEATURE as lecuid, "
					+ " mole.PHYSICAL_FEATURE as mole,moust.PHYSICAL_FEATURE as moustic,beard.PHYSICAL_FEATURE as beard, "
					+ " dress.PHYSICAL_FEATURE as dressUpper,habit.PHYSICAL_FEATURE as habit,dressL.PHYSICAL_FEATURE as dressLower, "
					+ " spch.PHYSICAL_FEATURE as speech,tatto.PHYSICAL_FEATURE as tatto, "
					+ " p.UID_NUM,p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME,p.DOB,p.AGE,g.GENDER,p.ALIAS1,"
					+ "rel.RELATION_TYPE, "
					+ " p.RELATIVE_NAME,t.MPERSON_REG_NUM,s.STATE,d.DISTRICT,pst.PS,t.REG_YEAR,t.MISSING_PERSON_CD,t.MPERS_REG_DT,"
					+ "t.LANG_CD, p.DOB,p.AGE,p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS "
					+ " from t_missing_person_registration t "
					+ " left join t_person_identity_marks idm on idm.PERSON_CODE = t.MISSING_PERSON_CD and idm.LANG_CD = t.LANG_CD "
					+ " left join t_person_info p on p.PERSON_CODE = t.MISSING_PERSON_CD and p.LANG_CD = t.LANG_CD "
					+ " inner join m_state s on s.STATE_CD = t.STATE_CD and s.LANG_CD = t.LANG_CD "
					+ " inner join m_district d on d.DISTRICT_CD = t.DISTRICT_CD and d.LANG_CD = t.LANG_CD "
					+ " inner join m_police_station pst on pst.PS_CD = t.PS_CD and pst.LANG_CD = t.LANG_CD "
					+ " left join m_gender g on g.GENDER_CD = p.GENDER_CD and g.LANG_CD = p.LANG_CD "
					+ " left join m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features compl on compl.PHYSICAL_PCODE_CD = p.COMPLEXION_TYPE and compl.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features bld on bld.PHYSICAL_PCODE_CD = p.BUILD_TYPE and bld.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features face on face.PHYSICAL_FEATURE_CD = p.FACE_TYPE and face.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features ceye on ceye.PHYSICAL_FEATURE_CD = p.EYE_COLOR and ceye.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features chair on chair.PHYSICAL_FEATURE_CD = p.HAIR_COLOR and chair.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features bmark on bmark.PHYSICAL_FEATURE_CD = idm.PLACE_BURNMARK and bmark.LANG_CD = idm.LANG_CD "
					+ " left join m_physical_features lcu on lcu.PHYSICAL_FEATURE_CD = idm.PLACE_LEUCODERMA and lcu.LANG_CD = idm.LANG_CD "
					+ " left join m_physical_features mole on mole.PHYSICAL_FEATURE_CD = idm.PLACE_MOLE and mole.LANG_CD = idm.LANG_CD "
					+ " left join m_physical_features moust on moust.PHYSICAL_FEATURE_CD = p.MOUSTACHES_TYPE and moust.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features beard on beard.PHYSICAL_FEATURE_CD = p.BEARD_TYPE and beard.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features dress on dress.PHYSICAL_FEATURE_CD = p.DRESS_UPPER_COLOR_CD and dress.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features habit on habit.PHYSICAL_FEATURE_CD = p.HABITS and habit.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features dressL on dressL.PHYSICAL_FEATURE_CD = p.DRESS_LOWER_COLOR_CD and dressL.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features spch on spch.PHYSICAL_FEATURE_CD = p.VOICE and spch.LANG_CD = p.LANG_CD "
					+ " left join m_physical_features tatto on tatto.PHYSICAL_FEATURE_CD = idm.PLACE_TATTOO and tatto.LANG_CD = idm.LANG_CD "
					+ " where t.lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' "
					+ " and (p.GENDER_CD = ? "
					+ " OR p.COMPLEXION_TYPE = ? OR p.BUILD_TYPE = ? OR p.FACE_TYPE = ? OR p.EYE_COLOR = ? OR p.HAIR_COLOR = ? OR idm.PLACE_BURNMARK = ?"
					+ " OR idm.PLACE_LEUCODERMA = ? "
					+ " OR idm.PLACE_MOLE = ? OR p.MOUSTACHES_TYPE = ? OR p.BEARD_TYPE = ? OR p.HABITS = ? OR p.VOICE = ? OR idm.PLACE_TATTOO = ? "
					+ "OR p.HEIGHT_FROM_CM = ? OR p.HEIGHT_TO_CM = ? "
					+ " OR FIRST_NAME = ? OR MIDDLE_NAME = ? OR LAST_NAME = ? OR p.DOB=? OR p.AGE=? OR p.YOB=? OR p.AGE_FROM_YRS=? OR p.AGE_TO_YRS=? OR  p.AGE_MONTHS=?)"
					+ " group by t.MISSING_PERSON_CD";

			psmt = con.prepareStatement(selectByMatch);
			// Bindings follow the order of the OR list, as in getMissingPersonSearchMatch.
			psmt.setInt(1, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getGenderType());
			psmt.setInt(2, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBodyComplexionType());
			psmt.setInt(3, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBodyBuildType());
			psmt.setInt(4, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getFaceType());
			psmt.setInt(5, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getEyesColor());
			psmt.setInt(6, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHairColor());
			psmt.setInt(7, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBurnMarks());
			psmt.setInt(8, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getLeucoderma());
			psmt.setInt(9, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getMoles());
			psmt.setInt(10, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getMoustaches());
			psmt.setInt(11, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getBeard());
			psmt.setInt(12, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHabit());
			psmt.setInt(13, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getSpeech());
			psmt.setInt(14, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getTattoMarks());
			psmt.setString(15, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightFromStr());
			psmt.setString(16, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getHeightToStr());
			psmt.setString(17, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson()
					.getPersonalInfoDto().getFirstName());
			psmt.setString(18, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson()
					.getPersonalInfoDto().getMiddleName());
			psmt.setString(19, unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson()
					.getPersonalInfoDto().getLastName());
			psmt.setDate(20, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto()
					.getDateOfBirth());
			psmt.setInt(21, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAge());
			psmt.setInt(22, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto()
					.getYearOfBirth());
			psmt.setInt(23, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAgeFrom());
			psmt.setInt(24, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto().getAgeTo());
			psmt.setInt(25, unidentifiedFoundPersonDto.getPersonPhysicalInfomation().getPersonalInfoDto()
					.getAgeInMonths());
			rs = psmt.executeQuery();
			while (rs.next()) {

				UnidentifiedFoundPersonDto unidentifiedFoundPersonDtoNew = new UnidentifiedFoundPersonDto();
				// Get Physical Info
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeFromCms(
						rs.getString("AGE_FROM_YRS"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setHeightRangeToCms(
						rs.getString("AGE_TO_YRS"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setOtherIfAny(
						rs.getString("OTHER_IDENTIFY_MARKS"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setsBodyComplexionType(
						rs.getString("complexion"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSbodyBuildType(rs.getString("build"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSfaceType(rs.getString("face"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSeyesColor(rs.getString("colorEye"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setShairColor(rs.getString("colorHair"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSburnMarks(rs.getString("burnMark"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSleucoderma(rs.getString("lecuid"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSmoles(rs.getString("mole"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSmoustaches(rs.getString("moustic"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSbeard(rs.getString("beard"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setDressUpper(rs.getString("dressUpper"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setDressLower(rs.getString("dressLower"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setShabit(rs.getString("habit"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setSspecsType(rs.getString("speech"));
				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().setStattoMarks(rs.getString("tatto"));

				// Other Details

				unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
						.setUID(rs.getString("UID_NUM"));
				if (rs.getString("FIRST_NAME") == null || rs.getString("FIRST_NAME").isEmpty())
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
							.setFirstName("");
				else
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
							.setFirstName(rs.getString("FIRST_NAME"));

				if (rs.getString("MIDDLE_NAME") == null || rs.getString("MIDDLE_NAME").isEmpty())
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
							.setMiddleName("");
				else
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
							.setMiddleName(rs.getString("MIDDLE_NAME"));

				if (rs.getString("LAST_NAME") == null || rs.getString("LAST_NAME").isEmpty())
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
							.setLastName("");
				else
					unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
							.setLastName(rs.getString("LAST_NAME"));

				unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
						.setDob(rs.getString("DOB"));
				unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
						.setGender(rs.getString("GENDER"));
				unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
						.setAlias1(rs.getString("ALIAS1"));
				unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
						.setRelationType(rs.getString("RELATION_TYPE"));
				unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto()
						.setRelativeName(rs.getString("RELATIVE_NAME"));

				// Registration details
				unidentifiedFoundPersonDtoNew.setRegistrationNumber(rs.getString("MPERSON_REG_NUM"));
				unidentifiedFoundPersonDtoNew.setState(rs.getString("STATE"));
				unidentifiedFoundPersonDtoNew.setDistrict(rs.getString("DISTRICT"));
				unidentifiedFoundPersonDtoNew.setPoliceStation(rs.getString("PS"));
				unidentifiedFoundPersonDtoNew.setRegistrationYear(rs.getString("REG_YEAR"));
				unidentifiedFoundPersonDtoNew.setPersonCode(rs.getString("MISSING_PERSON_CD"));
				unidentifiedFoundPersonDtoNew.setRegistrationDate(rs.getString("MPERS_REG_DT"));

				// The name registered, or the unknown label when none was given; the other labels
				// come from the resource bundle
				String name = (unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getFirstName()
						+ " " + unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getMiddleName()
						+ " " + unidentifiedFoundPersonDtoNew.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto().getLastName())
						.trim().replaceAll(" +", " ");
				// Example: name parts A, empty and B give "A B" after trimming and collapsing
				// spaces; three empty parts give the unknown label.
				unidentifiedFoundPersonDtoNew.setNameKnUn(name.isEmpty() ? resourceBundle.getString("FIR_Accused_UnKnown") : name);
				unidentifiedFoundPersonDtoNew.setPersonType(resourceBundle.getString("FIR_Missing_Person"));
				unidentifiedFoundPersonDtoNew.setRegistrationType(resourceBundle.getString("Missing"));

				if (rs.getInt("AGE") != 0) {
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto()
							.setAge(rs.getInt("AGE"));
				}

				unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto()
						.setDateOfBirth(rs.getDate("DOB"));

				if (rs.getInt("YOB") != 0) {
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto()
							.setYearOfBirth(rs.getInt("YOB"));
				}

				if (rs.getInt("AGE_FROM_YRS") != 0) {
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto()
							.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				}

				if (rs.getInt("AGE_TO_YRS") != 0) {
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto()
							.setAgeTo(rs.getInt("AGE_TO_YRS"));
				}

				if (rs.getInt("AGE_MONTHS") != 0) {
					unidentifiedFoundPersonDtoNew.getPersonPhysicalInfomation().getPersonalInfoDto()
							.setAgeInMonths(rs.getInt("AGE_MONTHS"));
				}

				uidbList.add(unidentifiedFoundPersonDtoNew);
			}

		} catch (SQLException ex) {
			// SQL errors are logged; rows added before the error remain in the list.
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			try {
				if (psmt != null)
					psmt.close();
				if (rs != null)
					rs.close();
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}

	}

    /* This method returns the list of files uploaded  */
    public List<FileUploadDto> uidbPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
       // Lists the files of a dead-body registration, using the DTO's registration number as the
       // inquest number, with type labels left-joined. Errors are logged, and the list read so far
       // is returned.
       logger.log(JalvoviaLogger.INFO, " uidbPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<FileUploadDto> list = new ArrayList<FileUploadDto>();
        String fileQuery = "select t.FILE_NAME,t.FILE_DESC,M.FILE_TYPE,file_upload_srno from t_deadbody_files t " +
        		" left join m_upload_file_type m on m.FILE_TYPE_CD = t.FILE_TYPE_CD and m.LANG_CD = t.LANG_CD " +
        		" where t.DB_INQUEST_NUM=? and t.LANG_CD = ? ";
        try {

            con = getConnection();
            psmt = con.prepareStatement(fileQuery);
            psmt.setString(1, unidentifiedFoundPersonDto.getRegistrationNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();
            FileUploadDto fileUploadDto = null;
            while(rs.next()) {
            	fileUploadDto = new FileUploadDto();
            	fileUploadDto.setFileName(rs.getString("FILE_NAME"));
            	fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
            	fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
            	fileUploadDto.setFileSerialNumber(rs.getString("file_upload_srno"));
            	list.add(fileUploadDto);
            }
            
        }
        catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
            
        }
        catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }

        finally {
            try {
                if (psmt != null) {
                    psmt.close();
                }
                if (rs != null) {
                    rs.close();
                }
           
            } catch (SQLException ex) {
                logger.log(JalvoviaLogger.ERROR, ex);
            }
        }

        return list;
    }
	/* This method returns the list of files uploaded  */
    public List<FileUploadDto> mpPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
       // Same listing for a missing-person registration, selected by MPERSON_REG_NUM.
       logger.log(JalvoviaLogger.INFO, " mpPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<FileUploadDto> list = new ArrayList<FileUploadDto>();
        String fileQuery = "select r.FILE_NAME,r.FILE_DESC,r.MPERSON_FILE_SRNO,m.FILE_TYPE from t_missing_person_file_uploads r " +
        		" left join m_upload_file_type m on m.FILE_TYPE_CD = r.FILE_TYPE_CD and m.LANG_CD = r.LANG_CD " +
        		" where r.MPERSON_REG_NUM = ? and r.LANG_CD = ? ";
        try {


            con = getConnection();
            psmt = con.prepareStatement(fileQuery);
            psmt.setString(1, unidentifiedFoundPersonDto.getRegistrationNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();
            FileUploadDto fileUploadDto = null;
            while(rs.next()) {
            	fileUploadDto = new FileUploadDto();
            	fileUploadDto.setFileName(rs.getString("FILE_NAME"));
            	fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
            	fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
            	fileUploadDto.setFileSerialNumber(rs.getString("MPERSON_FILE_SRNO"));
            	list.add(fileUploadDto);
            }
            
        }
        catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
            
        }
        catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }

        finally {
            try {
                if (psmt != null) {
                    psmt.close();
                }
                if (rs != null) {
                    rs.close();
                }
               
            } catch (SQLException ex) {
                logger.log(JalvoviaLogger.ERROR, ex);
            }
        }

        return list;
    }
	public  List<FileUploadDto> unidentifiedFoundPhyDescFile(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto){
	
      // Same listing for a found-person registration, covering files of every FILE_BELONGS_TO
      // value.
      logger.log(JalvoviaLogger.INFO, " unidentifiedFoundPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<FileUploadDto> list = new ArrayList<FileUploadDto>();
        String fileQuery = "select und.FILE_NAME,und.FILE_DESC,und.FILE_UPLOAD_SRNO,m.FILE_TYPE from t_unidentified_person_files und " +
        		" left join m_upload_file_type m on m.FILE_TYPE_CD = und.FILE_TYPE_CD and m.LANG_CD = und.LANG_CD " +
        		" where und.UNIDENT_REG_NUM = ? and und.LANG_CD = ? ";
        try {


            con = getConnection();
            psmt = con.prepareStatement(fileQuery);
            psmt.setString(1, unidentifiedFoundPersonDto.getRegistrationNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();
            FileUploadDto fileUploadDto = null;
            while(rs.next()) {
            	fileUploadDto = new FileUploadDto();
            	fileUploadDto.setFileName(rs.getString("FILE_NAME"));
            	fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
            	fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
            	fileUploadDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO")); 
            	list.add(fileUploadDto);
            }
            
        }
        catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
            
        }
        catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }

        finally {
            try {
                if (psmt != null) {
                    psmt.close();
                }
                if (rs != null) {
                    rs.close();
                }
               
            } catch (SQLException ex) {
                logger.log(JalvoviaLogger.ERROR, ex);
            }
        }

        return list;
	}
public boolean saveMatchFoundDetailData(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto,String currRegNum,int currState,int currDistrict,int currPS,String currPcode,ResourceBundle resourceBundle) throws SQLException,Exception{

    // Delegates to saveMatchFoundDetails and returns its result.
    logger.log(JalvoviaLogger.INFO, "registerMissingPerson(MissingPersonbaseDTO missingPersonbaseDTO)");
    boolean flag = false;
    
    flag = saveMatchFoundDetails(unidentifiedFoundPersonDto,currRegNum,currState,currDistrict,currPS,currPcode,resourceBundle);

    return flag;
}
public boolean saveMatchFoundDetails(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto,String currRegNum,int currState,int currDistrict,int currPS,String currPcode,ResourceBundle resourceBundle)throws Exception{
    // Records a match between the current registration and the matched one in
    // app_match_person_search, in its own transaction. SQL errors are rolled back and rethrown.
    logger.log(JalvoviaLogger.INFO, " saveMatchFoundDetails(MissingPersonbaseDTO missingPersonbaseDTO, String currRegNum, int currState, int currDistrict, " +
    		" int currPS, String currPcode, ResourceBundle resourceBundle)");
    PreparedStatement psmt = null;
    Connection con = null;
    boolean saved = false;

    String registerMissingPerson = "insert into app_match_person_search(STATE_CD,DISTRICT_CD,PS_CD,CURR_REG_NUM, CURR_LANG_CD," +
    "CURR_PER_TYPE_CD,CURR_REG_TYPE,CURR_PERSON_CODE, " +
    "MAT_REG_NUM,MAT_LANG_CD,MAT_PER_TYPE_CD,MAT_REG_TYPE,MAT_PERSON_CODE, RECORD_CREATED_ON,RECORD_CREATED_BY) values " +
            "(?,?,?,?,?,?,?,?,?,?,?,?,?,now(),?)";

    try {

        con = getConnection();
        con.setAutoCommit(false);
        psmt = con.prepareStatement(registerMissingPerson);

        psmt.setInt(1, currState);
        psmt.setInt(2, currDistrict);
        psmt.setInt(3, currPS);
        psmt.setString(4, currRegNum);
        psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        // The current side is stored with person type "1" and the matched side with "0"; both
        // registration types get the same bundle label.
        psmt.setString(6, "1");
        psmt.setString(7,resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
        psmt.setString(8, currPcode); // person code
        psmt.setString(9, unidentifiedFoundPersonDto.getRegistrationNumber());
        psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        psmt.setString(11,"0");
        psmt.setString(12, resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
        // The matched person code and registration number come from a DTO built by one of the
        // match searches.
        psmt.setString(13,unidentifiedFoundPersonDto.getPersonCode());
        psmt.setString(14,CCTNSAPP.getLoggedInUserDto().getUserName());
        psmt.executeUpdate();
        con.commit();

        saved = true;
    } catch (SQLException ex) {
	    logger.log(JalvoviaLogger.INFO,"Error while inserting in app_match_person_search ");
        try {
            if (con != null) {
                con.rollback();
            }
        } catch (SQLException e1) {
            logger.log(JalvoviaLogger.ERROR, e1);
        }
        throw ex;
    } finally {
        releaseJDBCResources(con, null, psmt);
    }

    return saved;
}
public boolean updateEnquiryOfficerInUIFP(String uifpNum,UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) throws SQLException,Exception{
    // Reassigns the enquiry officer in one transaction: it marks the newest enquiry as reassigned
    // to the new officer, inserts a new enquiry row for that officer with the next serial, queues
    // sync rows for both, writes an audit entry and commits. Any exception is logged and false is
    // returned.
    logger.log(JalvoviaLogger.INFO,"updateEnquiryOfficerInUIFP(String uifpNum, UnidentifiedFoundPersonDto unidentifiedFoundPersonDto)");
    boolean changeEOSaved = false;
    PreparedStatement psmt = null;
    PreparedStatement pst = null;
	PreparedStatement pst2 = null;
	PreparedStatement pst3 = null;
	ResultSet rs = null;
	ResultSet rs1 = null;
    Connection con = null;
	String uifp_eo_srno = null;
	String latest_uifp_eo_srno = null;
	
    try{
    // ORDER BY RECORD_CREATED_ON DESC LIMIT 1 restricts the update to the newest enquiry row, and
    // ASSIGN_ACTION 'R' marks it as reassigned.
    String changeEOquery = "update t_unidentified_person_enquiry set REASSIGN_REASON=?,REASSIGN_EO_CD=?,REASSIGN_DT=Now(), " +
                    "RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON = now(), " +
                    "RECORD_UPDATED_BY = ?,REASSIGN_EO_NAME=?,REASSIGN_EO_RANK=?,REASSIGN_EO_BELT_NUM=?, ASSIGN_ACTION='R' " +
                    "where UNIDENT_REG_NUM=? and LANG_CD = ? order by RECORD_CREATED_ON DESC limit 1";
	// Reads the registration's enquiry serials; the loop keeps the last one returned, for the
	// update sync row.
	String query1 = "select UIFP_EO_SRNO from t_unidentified_person_enquiry where UNIDENT_REG_NUM=?";
        con = getConnection();
        con.setAutoCommit(false);
		pst2 = con.prepareStatement(query1);
        pst2.setString(1, uifpNum);
        rs = pst2.executeQuery();	
		while(rs.next()) {
			 uifp_eo_srno = rs.getString("uifp_eo_srno");
		 }
        psmt = con.prepareStatement(changeEOquery);
        psmt.setString(1, unidentifiedFoundPersonDto.getEnquiryDetailsDto().getReasonForReassigningEO());
        psmt.setString(2, unidentifiedFoundPersonDto.getEnquiryDetailsDto().getReassignedEnquiryOfficerID());

        psmt.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
        psmt.setString(4, unidentifiedFoundPersonDto.getEnquiryDetailsDto().getReassignedEnquiryOfficerName());
        psmt.setString(5, unidentifiedFoundPersonDto.getEnquiryDetailsDto().getReassignedEnquiryOfficerRank());
        psmt.setString(6, unidentifiedFoundPersonDto.getEnquiryDetailsDto().getReassignedEnquiryOfficerBeltNumber());

        psmt.setString(7, uifpNum);
		psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        psmt.executeUpdate();
		if(uifp_eo_srno != null){
			genericRegDao.insertIntoSyncLookUpTable("t_unidentified_person_enquiry",uifp_eo_srno,"UIFP_EO_SRNO","U");
		}
/*************************Copy the new enquiry data to table start********************/
    String enqQuery = "insert into t_unidentified_person_enquiry (UIFP_EO_SRNO,LANG_CD,UNIDENT_REG_NUM," +
		"ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,ASSIGN_EO_CD," +
		"ASSIGN_EO_NAME,ASSIGN_EO_RANK,ASSIGN_EO_BELT_NUM) values" +
		"((Select max(enq.UIFP_EO_SRNO)+1 from t_unidentified_person_enquiry enq where enq.UNIDENT_REG_NUM =?)," +
		"?,?,1,?,Now(),?,?,?,?)";
	// The new serial is computed inside the insert as the highest serial of the registration plus
	// one, so serials ending in 01 and 02 give one ending in 03.
	pst = con.prepareStatement(enqQuery);
	pst.setString(1, uifpNum);
	pst.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
	pst.setString(3, uifpNum);
	pst.setString(4, CCTNSAPP.getLoggedInUserDto().getUserName());
	pst.setString(5, unidentifiedFoundPersonDto.getEnquiryDetailsDto().getReassignedEnquiryOfficerID());
	
	// official details
	String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getReassignedEnquiryOfficerID());
	// The new officer's name, rank and number, looked up from the officer code, fill
	// ASSIGN_EO_NAME, ASSIGN_EO_RANK and ASSIGN_EO_BELT_NUM, in that order.
	pst.setString(6, officerDetails[0]);
	pst.setString(7, officerDetails[1]);
	pst.setString(8, officerDetails[2]);
	pst.executeUpdate();
	/** Retrieve the max serial number of the enquiry so the new row is synced */
		String eoQuery = "select max(UIFP_EO_SRNO) from t_unidentified_person_enquiry where UNIDENT_REG_NUM=?";
		pst3 = con.prepareStatement(eoQuery);
        pst3.setString(1, uifpNum);
        rs1 = pst3.executeQuery();
		
		while(rs1.next()){
			// The maximum is read by its expression label, max(UIFP_EO_SRNO); changing the query
			// text changes that label.
			latest_uifp_eo_srno = rs1.getString("max(UIFP_EO_SRNO)");
		}
	genericRegDao.insertIntoSyncLookUpTable("t_unidentified_person_enquiry",latest_uifp_eo_srno,"UIFP_EO_SRNO","I");
/*************************Copy the new enquiry data to table end********************/
genericRegDao.insertIntoAuditTrailTable("Un indentified/Found Person Enquiry Officer Changed", JalvoviaFormatUtils.getLastFourDigit(uifpNum) + "/" + JalvoviaFormatUtils.YEAR);
    // The update, the insert, the sync rows and the audit entry become permanent together here.
    con.commit();
    changeEOSaved = true;
    }
    catch(Exception error){
	    logger.log(JalvoviaLogger.ERROR,error);
    }
    finally {
        releaseJDBCResources(con, null, psmt);
        releaseJDBCResources(con, null, pst);
    }
    return changeEOSaved;
}
public boolean chkIsUIFPLinkedToFIR(String regNO) {
    // True when the registration exists in the user's language with no LINKED_FIR_NUM and no FIR
    // link of other case type 5, that is when it is not linked yet; false otherwise or on error.
    logger.log(JalvoviaLogger.INFO,"chkIsUIFPLinkedToFIR(String regNO)");
    boolean flag = false;

    String sql = "select UNIDENT_REG_NUM from t_unidentified_person " +
            " where UNIDENT_REG_NUM =? and lang_cd=? and " +
            "(IFNULL(LINKED_FIR_NUM ,0)=0) " 
                + "and UNIDENT_REG_NUM not in " +
                 "(SELECT other_case_num FROM t_fir_link_other_case " +
                " where other_case_type_cd=5 group by other_case_num)";

    PreparedStatement stm = null;
    Connection con = null;
    ResultSet rs = null;
    try {
        con = getConnection();
        stm = con.prepareStatement(sql);
        stm.setString(1, regNO);
        stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs = stm.executeQuery();
        while(rs.next()){
            if(rs.getString("UNIDENT_REG_NUM")!=null && !rs.getString("UNIDENT_REG_NUM").isEmpty()){
                flag = true;
            }

        }
    } catch (Exception error) {
        logger.log(JalvoviaLogger.ERROR, error);
    } finally {
        releaseJDBCResources(con, rs, stm);
    }

    return flag;
}

    private void saveEnquiryOfficerDetails(Connection con, UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) throws Exception {

        // Inserts the first enquiry row of a new registration, assigning the enquiry officer
        // chosen in the general info, on the registration's connection.
        logger.log(JalvoviaLogger.INFO, "Inside saveEnquiryOfficerDetails (Connection con, UnidentifiedFoundPersonDto unidentifiedFoundPersonDto )");

        PreparedStatement pst = null;
        ResultSet result = null;

        // The serial number is the registration number followed by "01" for the first enquiry, else the current maximum plus one
        String enqQuery = "insert into t_unidentified_person_enquiry "
                + "(UIFP_EO_SRNO,LANG_CD,UNIDENT_REG_NUM,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,ASSIGN_EO_CD,ASSIGN_EO_NAME,ASSIGN_EO_RANK,ASSIGN_EO_BELT_NUM) "
                + "values((Select IF(IFNULL(max(enq.UIFP_EO_SRNO),'')='',cast(concat(?,'01') as unsigned) ," +
                "max(enq.UIFP_EO_SRNO)+1) from t_unidentified_person_enquiry enq where "+
                "enq.UNIDENT_REG_NUM =?),?,?,1,?,Now(),?,?,?,?)";

        try {
            pst = con.prepareStatement(enqQuery);
            // Parameters 1 and 2 both take the registration number, one for the first-serial form
            // and one for the MAX filter; parameter 4 fills the registration number column.
            pst.setString(1, unidentifiedFoundPersonDto.getRegistrationNumber());
            pst.setString(2, unidentifiedFoundPersonDto.getRegistrationNumber());
            pst.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pst.setString(4, unidentifiedFoundPersonDto.getRegistrationNumber());
            pst.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
            pst.setString(6, unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryOfficerId());
            // The officer's name, rank and number fill the ASSIGN_EO columns in that order.
            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryOfficerId());
            pst.setString(7, officerDetails[0]);
            pst.setString(8, officerDetails[1]);
            pst.setString(9, officerDetails[2]);
            pst.executeUpdate();

        } catch (SQLException e) {
            // SQL errors are logged here and not rethrown.
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, result, pst);
        }

    }
    public boolean updateActionTakenDetailsInUIFP(String uifpNum, UnidentifiedFoundPersonDto unidentifiedFoundPersonDto,
            List<FileUploadDto> fileUploadList ) {
        // Records the review action on the newest enquiry, attaches review files numbered after
        // the highest existing file serial, queues sync rows and an audit entry, and commits. Any
        // exception is rolled back and false is returned.
        logger.log(JalvoviaLogger.INFO, "Inside updateActionTakenDetailsInUIFP (String uifpNum, UnidentifiedFoundPersonDto unidentifiedFoundPersonDto, List<FileUploadDto> fileUploadList )");
        PreparedStatement psmt = null;
        PreparedStatement ps = null;

        ResultSet rs = null;

        String uifp_eo_sr_no = null;

        Connection con = JalvoviaBaseDao.getConnection();
        boolean boolSaved = false;

        // ORDER BY RECORD_CREATED_ON DESC LIMIT 1 updates only the newest enquiry row; the action
        // code and description come from the general info DTO.
        String approveRejectQuery = " update t_unidentified_person_enquiry set "
                + "ACTION_TAKEN_CD =? ,ACTION_TAKEN_DESC =? , RECORD_UPDATED_ON = now(), RECORD_UPDATED_BY = ?, RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, PS_RECORD_SYNC_ON = null where UNIDENT_REG_NUM = ? "
                + "and lang_cd = ? order by RECORD_CREATED_ON DESC limit 1 ";

        String query1 = "select UIFP_EO_SRNO from t_unidentified_person_enquiry where UNIDENT_REG_NUM=?";
        try {
            con = getConnection();
            con.setAutoCommit(false);

            psmt = con.prepareStatement(approveRejectQuery);
            psmt.setString(1, unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getActionTaken());
            psmt.setString(2, unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getActionTakenDescription());
            psmt.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(4, uifpNum);
            psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.executeUpdate();

            ps = con.prepareStatement(query1);
            ps.setString(1, uifpNum);
            rs = ps.executeQuery();

            // The last serial returned by the query is used for the sync row.
            while (rs.next()) {
                uifp_eo_sr_no = rs.getString("UIFP_EO_SRNO");
            }

            genericRegDao.insertIntoSyncLookUpTable("t_unidentified_person_enquiry", uifp_eo_sr_no,
                    "UIFP_EO_SRNO", "U");

            // Files are tied to the enquiry serial held in the DTO, which getReviewedFileUpload
            // later matches as FILE_BELONGS_TO_SRNO.
            String latestEnquirySrno = unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getUifpSrno();

            // Example: if the highest file serial ends in 2, the new files start at 3 and are
            // stored with the suffix 03.
            int lastSerialNum = this.getLastDigitsOfSerialNumber("t_unidentified_person_files", "file_upload_srno", uifpNum, con);
            lastSerialNum = lastSerialNum + 1;
            // Without files, only the action, the sync row and the audit entry are written.
            if (fileUploadList != null && !fileUploadList.isEmpty()) {
                saveFileUpload(con, fileUploadList, uifpNum, lastSerialNum,latestEnquirySrno);
            }
            genericRegDao.insertIntoAuditTrailTable("Un indentified/Found Person Enquiry Reviewed",
                    JalvoviaFormatUtils.getLastFourDigit(uifpNum) + "/" + JalvoviaFormatUtils.YEAR);

            con.commit();

            boolSaved = true;
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while updating in t_missing_cattle_enquiry ");
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(UnidentifiedFoundPersonDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_missing_cattle_enquiry ");
            try {
                con.rollback();
            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedFoundPersonDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return boolSaved;
    }
    private int getLastDigitsOfSerialNumber(String tableName, String colName, String uifpNum, Connection con) throws
            SQLException, Exception {
        // Returns the last digit of the highest serial in the given column for the registration.
        // tableName and colName are concatenated into the SQL, so callers pass fixed names.
        logger.log(JalvoviaLogger.INFO, "getLastDigitsOfSerialNumber(String tableName, String colName, String uifpNum, Connection con)");
        int lastSeqNum = 1;

        // Reads the last character of the highest serial number
        String lastSeqNumQuery = "select substr(max(" + colName + "),LENGTH(max(" + colName + ")),"
                + "LENGTH(max(" + colName + "))) from " + tableName + " where unident_reg_num=?";

        // substr starting at position LENGTH returns one character, so a highest serial ending in
        // 7 gives 7.
        PreparedStatement pst = con.prepareStatement(lastSeqNumQuery);
        pst.setString(1, uifpNum);

        ResultSet result = pst.executeQuery();

        // MAX over no rows still yields one row holding NULL, which getInt reads as 0, so the
        // caller starts numbering at 1.
        while (result.next()) {
            lastSeqNum = result.getInt(1);
        }

        if (pst != null) {
            releaseJDBCResources(con, null, pst);
        }
        return lastSeqNum;
    }
    private void saveFileUpload(Connection con, List<FileUploadDto> fileList, String reg , int lastSerialNum, String latestEnquirySrno) throws
            Exception {
        // Adds review files to t_unidentified_person_files in one batch, numbers them from
        // lastSerialNum, tags them as Enquiry files of the given enquiry serial, and queues a sync
        // row for each file.
        logger.log(JalvoviaLogger.INFO, "saveFileUpload(Connection con, List<FileUploadDto> fileList, String reg , int lastSerialNum, String latestEnquirySrno");

        PreparedStatement psmt = null;

        // Nine placeholders precede the literal 'C' for RECORD_STATUS and four follow it, so
        // parameters 10 to 13 bind FILE_TYPE_CD, FILE_SUBTYPE_CD, UNIDENT_REG_NUM and
        // FILE_BELONGS_TO_SRNO.
        String saveFileAppRej = "  INSERT into t_unidentified_person_files (FILE_UPLOAD_SRNO "
                + ",LANG_CD "
                + ",UPLOADED_FILE "
                + ", FILE_SRNO"
                + ",FILE_NAME"
                + ",FILE_DESC"
                + ", FILE_SIZE"
                + ", ORIGINAL_RECORD "
                + ",FILE_BELONGS_TO "
                + ",RECORD_STATUS"
                + ", FILE_TYPE_CD"
                + ",FILE_SUBTYPE_CD"
                + ",UNIDENT_REG_NUM"
                + ",FILE_BELONGS_TO_SRNO) "
                + "values(?,?,?,?,?,?,?,?,?,'C',?,?,?,?) ";

        int i = lastSerialNum;
        try {
            psmt = con.prepareStatement(saveFileAppRej);
            for (FileUploadDto uploadFileDto : fileList) {
                // The content is read from the path in getFileUrl while the size comes from
                // getFile(), so both must refer to the same file.
                File file = new File(uploadFileDto.getFileUrl());
                FileInputStream file1 = new FileInputStream(file);
                // Example: lastSerialNum 3 gives the registration number followed by 03.
                psmt.setString(1, reg + StringPadding.leftPad(String.valueOf(i), 2, "0"));
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setBinaryStream(3, file1, (int) (uploadFileDto.getFile().length()));
                // FILE_SRNO is stored as 1 for every file added here.
                psmt.setString(4, "1");
                psmt.setString(5, uploadFileDto.getFileName());
                psmt.setString(6, uploadFileDto.getFileUploadedDescription());
                psmt.setInt(7, (int) uploadFileDto.getFile().length());
                psmt.setInt(8, 1);
                psmt.setString(9, "Enquiry");
                psmt.setInt(10, uploadFileDto.getFileTypeCode());
                psmt.setInt(11, uploadFileDto.getFileSubTypeCode());
                psmt.setString(12, reg);
                psmt.setString(13, latestEnquirySrno);
                psmt.addBatch();
                // Sync rows are queued as each file joins the batch, before the batch runs.
                genericRegDao.insertIntoSyncLookUpTable("t_unidentified_person_files", reg + StringPadding.leftPad(String.valueOf(i), 2, "0"), "FILE_UPLOAD_SRNO", "I");
                i++;
            }
            // All files are inserted in one batch; an SQL error is rethrown so the caller rolls
            // back.
            psmt.executeBatch();

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in saveFileUpload ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }
 private void getReviewedFileUpload(String regNo, Connection conn, UnidentifiedFoundPersonDto unidentifiedFoundPersonDto,
            String latestEnqSrno) {
        // Loads the Enquiry files attached to the given enquiry serial, with their type labels and
        // content, and appends them to the DTO's enquiry file list. Errors are logged.
        logger.log(JalvoviaLogger.INFO, "getReviewedFileUpload(String regNumber, Connection con, String latestEnqSrno)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = "select t.FILE_NAME,t.FILE_DESC,t.FILE_UPLOAD_SRNO,t.UPLOADED_FILE,ft.FILE_TYPE,fst.FILE_SUB_TYPE, "
                + "t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD from t_unidentified_person_files t left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD "
                + "and ft.LANG_CD = t.LANG_CD left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD where UNIDENT_REG_NUM=? and FILE_BELONGS_TO=? "
                + "and FILE_BELONGS_TO_SRNO =?";

        try {
            psmt = conn.prepareStatement(query);
            psmt.setString(1, regNo);
            psmt.setString(2, "Enquiry");
            psmt.setString(3, latestEnqSrno);

            rs = psmt.executeQuery();
            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
                fileUploadDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));
                fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
                fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));

                // The blob is read under a lower-case label; JDBC matches column labels without
                // regard to case.
                fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));

                unidentifiedFoundPersonDto.getEnquiryDetailsDto().getFileUploadDto().add(fileUploadDto);
            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, psmt);
        }

    }
}
