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

/**
 * Writes an unidentified/found person registration and reads back ID documents; every generated
 * person and address code uses the station code captured when the instance is built.
 */
public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {
	
	private static JalvoviaLogger logger=JalvoviaLogger.getInstance();
	DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private String unidentifiedFoundPersonSrialNoString;
	private int personTypeCode=32;
	private int seqNo=1;
	/**
	 * Read once at construction, so a logged-in user must exist before this DAO is created, and
	 * later station changes are not seen.
	 */
	private int policeStationCode=CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId();
	JALVOVIANumberGeneratorBo jalvoViaNumberGeneratorBo=new JALVOVIANumberGeneratorBo();	
	GenericRegistrationDao genericRegDao = new GenericRegistrationDao();
	
	
	/**
	 * saveRegistrationOfUnidentifiedFoundPerson information in database
	 * 
	 * @param UnidentifiedFoundPersonDto
	 *            containing unidentifiedFoundPerson details
	 * @return <b>String</b> containing the FIR number of the registration
	 */

	public String saveRegistrationOfUnidentifiedFoundPerson(UnidentifiedFoundPersonDto baseDto){
		logger.log(6,
				"saveRegistrationOfUnidentifiedFoundPerson(UnidentifiedFoundPersonDto baseDto)");
		Connection con = getConnection();
		try {
			// All steps share one transaction; any exception rolls all of them back, and the FIR
			// number already on the DTO is still returned.
			con.setAutoCommit(false);
			saveInformantDetails(con, baseDto);
			saveWhomUnderUnidentifiedPersonKept(con, baseDto);
			savcUnidentifireFoundPersonDescribtion(con, baseDto);
			// Must run before the uploads, because the returned DTO supplies the FIR number copied
			// onto the physical information below.
			baseDto = UnidentifiedPersonDetails(con, baseDto);
			baseDto.getPersonPhysicalInfomation().setFirNumber(baseDto.getFirNumber());
			seqNo=1;
			seqNo=saveFileUplode(con, null, baseDto.getPersonPhysicalInfomation(),"1");
			
			saveFileUplode(con, baseDto, null,"2");
			// Reset after both uploads so a later registration on this same instance starts
			// numbering from 1.
			seqNo=1;
			
			saveEnquiryOfficerDetails(con, baseDto);
			genericRegDao.insertIntoAuditTrailTable("Un indentified/Found Person Submitted", 
					JalvoviaFormatUtils.getLastFourDigit(baseDto.getRegistrationNumber())+"/"+JalvoviaFormatUtils.YEAR);
			con.commit();
			
			if (con != null) {
				con.close();
			}

		}  catch (SQLException e) {
			logger.log(3,e);
			try {
				con.rollback();
			} catch (SQLException e1) {
				logger.log(3,e);
			}
		} catch (Exception e) {
			logger.log(3,e);
			try {
				con.rollback();
			} catch (SQLException e1) {
				logger.log(3,e);
			}
			logger.log(3,e);
		}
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
		String unidentifiedFoundPersonRegNo = jalvoViaNumberGeneratorBo
				.getUnidentifiedFoundPersonRegNo(policeStationCode,
						con);

		return unidentifiedFoundPersonRegNo;
	}

	
	
	//Informant Information
	public void saveInformantDetails(Connection con, UnidentifiedFoundPersonDto dto)
			throws Exception {
		logger.log(6,
				"saveInformantDetails(Connection con ,UnidentifiedFoundPersonDto dto)");

		// Read from the temp personal info before branching; the police branch copies them onto a
		// different personal info object.
		int relationTypeId=dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getRelationTypeId();
		String relationName=dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getRelativeName();

	    // Not brought by police: data comes from the temp DTO, ID documents are saved, and the
	    // address is saved through the overload taking the whole address block.
	    if(!dto.getInformantInfoPersonalDto().isBroughtBypolice()){
	    	
	    	AddressDto addPre = dto.getInformantInfoPersonalDto().getTempDto().getAddressInformationDto().getPresentAddressDto();
			boolean isSameAsPresent = dto.getInformantInfoPersonalDto().getTempDto().getAddressInformationDto().isIsSameAsPermanentAddress();

			String personCode = getPersonCode(con, personTypeCode, policeStationCode);

	    	dto.setInformantPersonCd(personCode);
	    	OtherInfoDto othrrdto=dto.getInformantInfoPersonalDto().getTempDto().getOtherInfoDto();
            String nameOfPerson=dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getFirstName();
	    	dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().setRelationTypeId(relationTypeId);
	    	dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().setRelativeName(relationName);
	    	dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().setFirstName(nameOfPerson);

			savePeronalInfo(con, personCode, dto.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto(),othrrdto);
			// Save into unidentified person ID type and num table
			OtherInfoDto otherDto=dto.getInformantInfoPersonalDto().getTempDto().getOtherInfoDto();
			saveUnidentifiedPersonIDTypeAndIDNum(otherDto,personCode,con);
			addPre.setAddressType(1);
			
			savepersonalAddress(con, personCode, 
					dto.getInformantInfoPersonalDto().getTempDto().getAddressInformationDto(),isSameAsPresent,dto);
		
		} else {

			PersonalInfoDto pinfo = dto.getInformantInfoPersonalDto().getPersonalInfoDto();
			OtherInfoDto othrrdto = dto.getInformantInfoPersonalDto().getOtherInfoDto();
			
			AddressDto addPer = dto.getInformantInfoPersonalDto().getAddressInformationDto().getPermanentAddressDto();
			// Brought by police: only the permanent address is saved, as type 1 with the flag
			// forced true, and its code is kept on the DTO.
			boolean isSameAsPresent = true;
			
			String personCode = getPersonCode(con, personTypeCode,policeStationCode);
			String addressCode =  getAddressCode(con, 1);
			pinfo.setRelationTypeId(relationTypeId);
			pinfo.setRelativeName(relationName);

			dto.setInformantPersonCd(personCode);
			dto.setInformantPersonAddresCD(addressCode);

			savePeronalInfo(con, personCode, pinfo, othrrdto);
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
		logger.log(6,
				"saveWhomUnderUnidentifiedPersonKept(Connection con ,UnidentifiedFoundPersonDto dto)");
		
		logger.log(6,
				"saveInformantDetails(Connection con ,UnidentifiedFoundPersonDto dto)");
		AddressDto addPer = dto.getOtherDetailsOfUnidentifiedFoundPerson().getAddressInformationDto().getPermanentAddressDto();
		AddressDto addPre = dto.getOtherDetailsOfUnidentifiedFoundPerson().getAddressInformationDto().getPresentAddressDto();
		boolean isSameAsPresent = dto.getOtherDetailsOfUnidentifiedFoundPerson().getAddressInformationDto().isIsSameAsPermanentAddress();
		String personCode = getPersonCode(con, personTypeCode,policeStationCode);

		savePeronalInfo(con, personCode, dto.getOtherDetailsOfUnidentifiedFoundPerson().getPersonalInfoDto(),null);
		dto.setUnderCustodyPersonCd(personCode);
		// When the flag is set, the present address is stored twice, as type 2 and type 1 with
		// separate codes; the DTO keeps the type-2 code.
		if(isSameAsPresent){
			String addressCode = getAddressCode(con, 2);
	    	savepersonalAddress(con, personCode, addressCode, addPre, 2, isSameAsPresent);
	    	
	    	dto.setUnderCustodyAddrCd(addressCode);
	    	addressCode = getAddressCode(con, 1);
	    	savepersonalAddress(con, personCode, addressCode, addPre, 1, isSameAsPresent);
		}else{
			// Each address is skipped when null; if the present address is null, no custody
			// address code is set on the DTO.
			if(addPer!=null){
		    	String addressCode = getAddressCode(con, 2);
		    	addPer.setAddressType(2);
				savepersonalAddress(con, personCode, addressCode, addPer, 2, isSameAsPresent);
			}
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

		logger.log(6,"saveUnidentifiedPersonIDTypeAndIDNum(OtherInfoDto otherInfoDto,String personcode,Connection con)");
		PreparedStatement psmt=null;
		// Starts at 1 and is incremented after each insert, so the returned value is rows inserted
		// plus one; an empty list inserts nothing and returns 1.
		int count=1;
		String num="";
		String sqlQuery="INSERT INTO  t_person_nationality(lang_cd,NATIONAL_ID_SRNO,PERSON_CODE,NATIONALITY_CD,NATIONAL_ID_TYPE,"+
		"NATIONAL_ID_NUM,PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD)"+
		"VALUES(?,?,?,?,?,?,?,?,sysdate(),?,?)";
		try {
			psmt=con.prepareStatement(sqlQuery);
			
			List<TableModelDto> idTypeList=otherInfoDto.getTableModelDtoList();
			for(TableModelDto tableModelDto : idTypeList){
				psmt.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
				// ID serial number is the person code followed by the running count
				String idSerialNumber=personcode;
				// Suffix examples: count 3 gives "03" and count 12 gives "012", so person code 123
				// yields serial 12303 or 123012. Both serial and person code must be numeric for
				// BigDecimal.
				if(count>=0 && count<10){
					num="0"+String.valueOf(count);
				}
				else if(count>=10 && count<100){
					num="0"+String.valueOf(count);
				}
				idSerialNumber=idSerialNumber+num;
				psmt.setBigDecimal(2,new BigDecimal(idSerialNumber));
				
				psmt.setBigDecimal(3,new BigDecimal(personcode));
				psmt.setInt(4, otherInfoDto.getNationalityId());
				psmt.setString(5, tableModelDto. getColumnOneKey());
				psmt.setString(6, tableModelDto.getColumnTwoKey());
				// Column one key must parse as an int; type 1 carries the issue date and place,
				// and other types store a null date and an empty place.
				if(Integer.parseInt(tableModelDto.getColumnOneKey())==1){
					psmt.setDate(7,JalvoviaFormatUtils.getSqlDate(tableModelDto.getColumnFourName()));
					psmt.setString(8, tableModelDto.getColumnThreeName());
				}else{
					psmt.setDate(7, null);
					psmt.setString(8, "");	
				}
				
				psmt.setString(9,otherInfoDto.getLoggedInUserDto().getUserName());
				psmt.setInt(10,1);
				psmt.executeUpdate();
				count++;
			}
			
		} catch (SQLException ex) {
			logger.log(6,"Error while inserting in t_person_nationality ");
			// Rethrown so the caller's transaction is rolled back.
			throw ex; 
			
		}
		finally{
			if(psmt!=null){
				try {
					psmt.close();
				} catch (SQLException e) {
					logger.log(6,e);
				}
			}
			
		}
		
		return count;
	}
	

    /**
     * Returns one table row per stored ID document in the user's language; nationality and
     * passport fields on the DTO end up holding the last row's values.
     */
    private OtherInfoDto getUnidentifiedPersonIDTypeAndIDNum(String personcode,Connection con) throws SQLException, Exception {
    	
    	logger.log(6,"In getUnidentifiedPersonIDTypeAndIDNum(String personcode,Connection con)");
    	PreparedStatement psmt=null;
    	PreparedStatement psmt1=null;
    	ResultSet rs=null;
    	ResultSet rs1=null;
		
    	String sqlQuery="SELECT NATIONALITY_CD,NATIONAL_ID_TYPE,NATIONAL_ID_NUM,FN_GET_DATE_INFO(PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,PASSPORT_ISSUE_PLC"+
    	" FROM t_person_nationality where PERSON_CODE=? and lang_cd=? ";
    		
    	// The passed connection is replaced by a new one, so this read is independent of any
    	// caller transaction.
    	con=getConnection();
    	psmt=con.prepareStatement(sqlQuery);
    	psmt.setBigDecimal(1,new BigDecimal(personcode));
    	psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
    	rs=psmt.executeQuery();
    	
    	OtherInfoDto otherInfoDto=new OtherInfoDto();
    
		 List<TableModelDto> ModelDtoList=new ArrayList<TableModelDto>();
		 TableModelDto tableModelDto=null;
		 int nationalIdType=0;
		try{
			while(rs.next()){
				tableModelDto=new TableModelDto();
				otherInfoDto.setNationalityId(rs.getInt(1));
				nationalIdType=rs.getInt(2);
				tableModelDto.setColumnOneKey(rs.getString(2));
				// Holds the raw type code until the lookup below replaces it with the description,
				// if one exists for this language.
				tableModelDto.setColumnOneName(rs.getString(2));
				tableModelDto.setColumnTwoKey(rs.getString(3));
				tableModelDto.setColumnTwoName(rs.getString(3));
				if(nationalIdType==1){
					otherInfoDto.setPassportIssueDate(rs.getDate(4));
					otherInfoDto.setPassportIssuePlace(rs.getString(5));
					if(rs.getDate(4)!=null)
					tableModelDto.setColumnFourName(rs.getDate(4).toString());
					tableModelDto.setColumnThreeName(rs.getString(5));
					tableModelDto.setColumnSixKey(String.valueOf(nationalIdType));	
				}else{
					// A non-passport row after a passport row clears the passport fields again.
					otherInfoDto.setPassportIssueDate(null);
					otherInfoDto.setPassportIssuePlace(null);	
				}
				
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
			logger.log(3,ex);
			// On a query error the DTO is returned without its table list set.
			return otherInfoDto;
		} finally {
			releaseJDBCResources(con, rs, psmt);
			releaseJDBCResources(con, rs1, psmt1);
		}

		return otherInfoDto;
	}
    
}
