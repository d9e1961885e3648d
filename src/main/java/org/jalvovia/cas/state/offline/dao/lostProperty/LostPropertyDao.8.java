/*
 * Stores lost-property registrations through JDBC, along with the rows for each listed item and
 * for the enquiry officer, and reads those items back into DTOs. The top-level save methods open
 * their own connection with auto-commit off and commit only after every step has succeeded. The
 * per-item insert methods take the caller's connection, so they run inside the caller's
 * transaction. Each item is passed in as a plain Object and sorted by runtime type into instance
 * fields, and those fields decide the subtype and value columns. Failures are logged and shown
 * through ShowError, then either returned as false or rethrown, depending on the method.
 */
package org.jalvovia.cas.state.offline.dao.lostProperty;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.GeneralLostPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIElectrical;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class LostPropertyDao extends JalvoviaBaseDao {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Only printed by the enquiry insert; it is not assigned anywhere in this class.
	 */
	String lostPropertyPerCode;
	
	/**
	 * Pre-incremented on every detail insert and never reset here, so its value keeps growing
	 * across calls on the same DAO instance.
	 */
	int increment = 0;
	GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();
	
			/**
			 * Scratch slots filled by runtime type: the "1" fields serve the detail insert and the
			 * "2" fields serve the enquiry insert. They are instance state, so calls that overlap
			 * on one DAO would see each other's values.
			 */
			private POICurrencyDto pOICurrencyDto1;
			private POICurrencyDto pOICurrencyDto2;
			private POIDocumentDto pOIDocumentDto1;
			private POIDocumentDto pOIDocumentDto2;
			private POIElectrical pOIElectrical1;
			private POIElectrical pOIElectrical2;
			private POIJewelryDto pOIJewelryDto1;
			private POIJewelryDto pOIJewelryDto2;
			private POIOtherPropertyDto pOIOtherPropertyDto1;
			private POIOtherPropertyDto pOIOtherPropertyDto2;
			private CulturalPropertyDto culturalPropertyDto1;
			private CulturalPropertyDto culturalPropertyDto2;
			
	/**
	 * Runs the registration, personal, mobile, address, item-detail and file-upload saves in that
	 * order on one connection, then commits. Returns true only if the commit is reached.
	 */
	public boolean saveLostPropertyRegCurrency(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException, Exception {
		logger.log(6,
				"saveLostPropertyRegJew(LostPropertyBaseDto lostPropertyBaseDto)");
		Connection con = null;
		boolean result = false;
		// getConnection is called outside the try, so a failure to connect propagates to the
		// caller instead of being caught below.
		con = getConnection();
		con.setAutoCommit(false);
		try {
			saveLostPrpertyInfo(con,lostPropertyBaseDto);
			personalInfoSave(con, lostPropertyBaseDto);
			saveMultipleMobileNumbers(lostPropertyBaseDto,
					con);
			addressInfoSave(con, lostPropertyBaseDto);
			// The upload list is always taken from the CulturalPropertyDto, whatever kind of item
			// is being registered, and it is read before the detail rows are written.
			List<FileUploadDto> fileList = lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList();

			saveLostPropertyDto(con, lostPropertyBaseDto);
			uploadedFileListForLP(fileList, con,lostPropertyBaseDto);
			con.commit();
			result = true;
		} catch (SQLException e) {
			// On a SQL failure the connection is closed without an explicit rollback, the error is
			// shown to the user and false is returned instead of rethrowing.
			con.close();
			logger.log(3, e);
			// duplicate key: move the number sequence forward
			if (e.getErrorCode() == 1062) {
				forceIncrement();
			}
			ShowError.show(CCTNSAPP.getInstance(),e);
		} catch (Exception e) {
			// Any non-SQL failure is rolled back and rethrown, so the caller sees it rather than a
			// false result.
			try {
				con.rollback();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
			throw e;
		} 

		return result;
	}
	
	/**
	 * Saves only the registration header, then records it for sync with the "I" flag and writes an
	 * audit entry before committing. Every failure is caught, shown, rolled back and reported as
	 * false.
	 */
	public boolean saveLostPropertyR(LostPropertyBaseDto lostPropertyBaseDto) {
		logger.log(6
				,"saveLostPropertyRegCul(LostPropertyBaseDto lostPropertyBaseDto)");
		boolean result = false;
		Connection con = null;

		try {
			// If getConnection throws, con stays null, and the rollback in the catch block then
			// throws a NullPointerException, which the inner catch only logs.
			con = getConnection();
			con.setAutoCommit(false);
			saveLostPrpertyInfo(con,lostPropertyBaseDto);
			// These two calls do not receive con, so they are not passed this method's
			// transaction.
			genericRegistrationDao.insertIntoSyncLookUpTable("t_lost_property_registration",lostPropertyBaseDto.getLostPropertyRegNum() ,"LOST_PROP_REG_NUM","I");
			// Audit key is the last four digits of the registration number plus "/" and the year,
			// e.g. "0123/" followed by JalvoviaFormatUtils.YEAR.
			genericRegistrationDao.insertIntoAuditTrailTable("Lost Property Submitted",JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + "/" + JalvoviaFormatUtils.YEAR);
			con.commit();
			result = true;
			System.out.println("lostPropertyBaseDto"+lostPropertyBaseDto);
		} catch (SQLException e) {
			System.out.println("saveLostPropertyR error"+getStackTraceDetail(e));
			System.out.println("saveLostPropertyR error"+e.getLocalizedMessage());
			System.out.println("saveLostPropertyR error"+e.getCause());
			logger.log(6,e);
			ShowError.show(CCTNSAPP.getInstance(),e);
			try {
				con.rollback();
			} catch (Exception ex) {
				logger.log(6, ex);
			}
			result = false;
		} catch (Exception e) {
			System.out.println("saveLostPropertyR error"+getStackTraceDetail(e));
			System.out.println("saveLostPropertyR error"+e.getLocalizedMessage());
			System.out.println("saveLostPropertyR error"+e.getCause());
			ShowError.show(CCTNSAPP.getInstance(),e);
			try {
				con.rollback();
			} catch (Exception ex) {
				logger.log(6, ex);
			}
			result = false;
		}
		
		return result;
	}


	
	/**
	 * Inserts one t_lost_prop_details row for the given item on the caller's connection. The
	 * caller commits, and con is left open. The object must be one of the six item types;
	 * otherwise parameter 7 is never bound and executeUpdate fails.
	 */
	public boolean saveLostPropertyMappingDetails(Connection con,LostPropertyBaseDto lostPropertyBaseDto,Object object) throws SQLException,Exception{
		if (object instanceof POICurrencyDto) {
			pOICurrencyDto1 = (POICurrencyDto) object;
			}	
			if (object instanceof POIDocumentDto) {
			pOIDocumentDto1 = (POIDocumentDto) object;
			}
			if (object instanceof POIElectrical) {
			pOIElectrical1 = (POIElectrical) object;
			}
			if (object instanceof POIJewelryDto) {
			pOIJewelryDto1 = (POIJewelryDto) object;
			}	
			if (object instanceof POIOtherPropertyDto) {
			pOIOtherPropertyDto1 = (POIOtherPropertyDto) object;
			}
			if (object instanceof CulturalPropertyDto) {
			culturalPropertyDto1 = (CulturalPropertyDto) object;
			}
		logger.log(6, "SaveLostPropertyDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto)");
		PreparedStatement pst = null;
		new JalvoviaGenericUtilityBo();
		
		// Only ten placeholders are bound. RECORD_STATUS is fixed to 'C' and RECORD_SYNC_FROM to
		// 'PS' in the SQL text.
		String query="insert into t_lost_prop_details(LOST_PROP_SRNO,LANG_CD,LOST_PROP_REG_NUM,PROP_REG_NUM,PROP_TYPE_CD,PROP_SUBTYPE_CD,PROP_VALUE,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) values (?,?,?,?,?,?,?,'C',?,?,'PS',?)";
		
		pst = con.prepareStatement(query);
		String lostRegNumber = lostPropertyBaseDto.getLostPropertyRegNum();
		// getFileUpload runs on a fresh LostPropertyDao, so it sees that object's fields
		// (increment 0) rather than this instance's.
		int bb = new LostPropertyDao().getFileUpload(lostPropertyBaseDto,lostRegNumber);
		BigDecimal Num = null;
		try {
			 // Example: if bb comes back as 3, it becomes 4, increment goes from 0 to 1, and 5 is
			 // padded with "0" to width 2 and appended to the registration number. A registration
			 // number that is not numeric makes the BigDecimal constructor throw
			 // NumberFormatException, which is rethrown below.
			 bb = bb+1;
			// Building LP code with last digits
			String seqNum = StringPadding.leftPad(String.valueOf(bb+(++increment)), 2, "0");
			String lpNum = lostRegNumber + seqNum;
			 Num = new BigDecimal(lpNum);
			 
		// The serial number fills both LOST_PROP_SRNO and PROP_REG_NUM.
		pst.setString(1,lostPropertyBaseDto.getSerialNum());
		pst.setInt(2,lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
		 pst.setString(3,lostPropertyBaseDto.getLostPropertyRegNum());
		 pst.setString(4,lostPropertyBaseDto.getSerialNum());
		 // The property category must be numeric text; otherwise parseInt throws and the insert is
		 // abandoned.
		 pst.setInt(5,Integer.parseInt(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory()));
		 
		 // Subtype defaults to NULL. The currency branch keeps it NULL, while each of the other
		 // types overwrites it with its own type id.
		 pst.setNull(6, Types.INTEGER);
		 if(pOICurrencyDto1!=null)
		 {
		 pst.setNull(6, Types.INTEGER);
		 pst.setString(7,pOICurrencyDto1.getCurrencyEstimatedValue());
		 }
		 if(pOIDocumentDto1!=null)
		 {
			 System.out.println("Sub Category"+pOIDocumentDto1.getdocumentType());
		pst.setInt(6, pOIDocumentDto1.getDocTypeId());
		pst.setString(7,pOIDocumentDto1.getDocumentEstimatedValue());
		 }
		 if(pOIElectrical1!=null)
		 {
			 System.out.println("Sub Category"+pOIElectrical1.getPropertyIdType());
		pst.setInt(6,Integer.parseInt(pOIElectrical1.getPropertyIdType()));
		pst.setString(7,pOIElectrical1.getElectricalEstimatedValues());
		 }
		 if(pOIJewelryDto1!=null)
		 {
			 System.out.println("Sub Category"+pOIJewelryDto1.getQuantityUnit());
		// Integer.valueOf throws on non-numeric jewelry type text, just as parseInt does for the
		// electrical id.
		pst.setInt(6,Integer.valueOf(pOIJewelryDto1.getJewelryType()));
		pst.setString(7,pOIJewelryDto1.getJewelryEstimatedValue());
		 }
		 if(pOIOtherPropertyDto1!=null)
		 {
			 System.out.println("Sub Category"+pOIOtherPropertyDto1.getOtherTypePropertyId());
		pst.setInt(6, pOIOtherPropertyDto1.getOtherTypePropertyId());
		pst.setString(7,pOIOtherPropertyDto1.getOtherPropertyEstimatedValue());
		 }
		 if(culturalPropertyDto1!=null)
		 {
			 System.out.println("Sub Category"+culturalPropertyDto1.getCulturalPropertyTypeId());
			 pst.setInt(6, culturalPropertyDto1.getCulturalPropertyTypeId());
	pst.setString(7,culturalPropertyDto1.getCulturalPropertyEstimatedValue());
		 }
		pst.setDate(8, lostPropertyBaseDto.getCurrentDate());
		pst.setString(9,lostPropertyBaseDto.getLoggedInUserDto().getUserName());
		// ORIGINAL_RECORD is always 1 for rows written here.
		pst.setInt(10,1);
		System.out.println("lostPropertyBaseDto.getSerialNum()"+lostPropertyBaseDto.getSerialNum());
		
		System.out.println(" lostPropertyBaseDto.getLostPropertyRegNum()"+ lostPropertyBaseDto.getLostPropertyRegNum());
		
 System.out.println(" lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory()"+lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory());

		pst.executeUpdate();
		
		
	}catch(SQLException ex)
	{
		System.out.println("saveLostPropertyMappingDetails error"+getStackTraceDetail(ex));
		logger.log(7, "LP: Error while inserting data in table : t_lost_property_registration");
		throw ex;
	}catch(Exception ex)
	{
		System.out.println("saveLostPropertyMappingDetails error"+getStackTraceDetail(ex));
		logger.log(7, "LP: Error while inserting data in table : t_lost_property_registration");
		throw ex;
	}
	finally{
		// Clearing the slots after each insert, success or failure, stops an item's values from
		// leaking into the next call. pst is non-null here because it was prepared before the try.
		pOICurrencyDto1 = null;
		pOIDocumentDto1 = null;
		pOIElectrical1 = null;
		pOIJewelryDto1 = null;
		pOIOtherPropertyDto1 = null;
		culturalPropertyDto1 = null;
		pst.close();
	}
	return true;

	}
	
		/**
		 * Loads every item row for one registration, in the logged-in language, and adds each to
		 * both lostBasedto's list and the returned list. The return sits in finally, so on any
		 * error the result is null if no row was read yet, or the rows collected so far.
		 */
		public List<GeneralLostPropertyDto> getPropertiesFromlostPropertyRegNum(String lostPropertyRegistrationNo,LostPropertyBaseDto lostBasedto) {
			
			// The language id comes from CCTNSAPP's logged-in user, not from lostBasedto, and is
			// concatenated into the SQL text. Only the registration number is bound. The WHERE
			// test on d.lang_cd drops registrations that have no detail rows, so the left join to
			// d filters like an inner join.
			final String idQuery1 = "select d.PROP_REG_NUM,d.PROP_TYPE_CD,d.PROP_SUBTYPE_CD,d.PROP_VALUE,p.code_type,x.property  as SubType1 ,p1.Code_type as SubType2,en.IS_PROP_RECOVERED,en.ENQ_CLOSURE_DESC,en.ENQ_DETAILS  from t_lost_property_registration l left join t_lost_prop_details d on  l.LOST_PROP_REG_NUM = d.LOST_PROP_REG_NUM and l.lang_cd =d.lang_cd left join  m_parentcode p on d.prop_type_cd=p.parent_cd and p.lang_cd="+CCTNSAPP.getLoggedInUserDto().getLanguageId()+" and p.major_property=1 left join  m_parentcode p1 on d.prop_subtype_cd=p1.parent_cd and p1.lang_cd="+CCTNSAPP.getLoggedInUserDto().getLanguageId()+" and p1.major_property=0 left join m_property_type x on p.parent_cd=x.parent_cd  and x.property_cd=d.prop_subtype_cd and x.lang_cd="+CCTNSAPP.getLoggedInUserDto().getLanguageId()+" left join t_lost_prop_enquiry en on en.PROP_REG_NUM=d.PROP_REG_NUM and  en.lang_cd="+CCTNSAPP.getLoggedInUserDto().getLanguageId()+" where  l.LOST_PROP_REG_NUM=? and d.lang_cd ="+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"" ;
			PreparedStatement psmt= null;
			ResultSet rs = null;
			Connection con = null;
			List<GeneralLostPropertyDto> list = null;
			try {
				con = getConnection();
				psmt = con.prepareStatement(idQuery1);
				psmt.setString(1, lostPropertyRegistrationNo);
				rs = psmt.executeQuery();
				list = new ArrayList<GeneralLostPropertyDto>();
				GeneralLostPropertyDto generalDto;
				while (rs.next()) {
					generalDto=new GeneralLostPropertyDto();
					generalDto.setSerialNum(rs.getString("PROP_REG_NUM"));
					generalDto.setPropTypecd(rs.getString("code_type"));
					if(rs.getString("SubType1")!=null)
					{
					generalDto.setPropSubTypecd(rs.getString("SubType1"));
					}
					// When both lookups match, SubType2 from m_parentcode overwrites SubType1 from
					// m_property_type.
					if(rs.getString("SubType2")!=null)
					{
					generalDto.setPropSubTypecd(rs.getString("SubType2"));
					}
					if(rs.getString("PROP_VALUE")!=null)
					{
						generalDto.setEstimatedValue(rs.getString("PROP_VALUE"));
					}
					if(rs.getString("IS_PROP_RECOVERED")!=null)
					{
						generalDto.setIsRecovered(rs.getString("IS_PROP_RECOVERED"));
					}
					if(rs.getString("ENQ_CLOSURE_DESC")!=null)
					{
					generalDto.setRemakrs(rs.getString("ENQ_CLOSURE_DESC"));
					}
					// The enquiry brief is overwritten on every row, so the last row read
					// determines it, and it may be set to null.
					lostBasedto.setEnquiryBrief(rs.getString("ENQ_DETAILS"));
					lostBasedto.getGeneralLostPropertyDto().add(generalDto);
					list.add(generalDto);
				}
		
				
			} catch (SQLException e) {
				logger.log(3, e);
			} catch (Exception e) {
				logger.log(3, e);
			} finally 
			{
				// The statement is closed before its result set. The connection obtained above is
				// not closed in this method.
				try {
					if (psmt != null)
						psmt.close();
					
					if (rs != null)
						rs.close();
					
				} catch (SQLException ex) {
					System.out.println("getPropertiesFromlostPropertyRegNum error"+getStackTraceDetail(ex));
					
				} catch (Exception ex) {
					System.out.println("getPropertiesFromlostPropertyRegNum error"+getStackTraceDetail(ex));
				}
				return list;
			}
		}

	/**
	 * Inserts one t_lost_prop_enquiry row for the item on the caller's connection. The assignment
	 * date and creation date come from the database's sysdate().
	 */
	private boolean saveLostPropertyEnqiryOfficeDetails(Connection con, LostPropertyBaseDto lostPropertyBaseDto,Object object)
			throws SQLException, Exception {
		String isRecovered = null;
		
		logger.log(6, "saveLostPropertyEnqiryOfficeDetails::::::");
		// isRecovered stays null if the object matches none of the six types, and that null is
		// then bound for IS_PROP_RECOVERED.
		if (object instanceof POICurrencyDto) {
		pOICurrencyDto2 = (POICurrencyDto) object;
		isRecovered = pOICurrencyDto2.getIsRecovered();
		}	
		if (object instanceof POIDocumentDto) {
		pOIDocumentDto2 = (POIDocumentDto) object;
		isRecovered = pOIDocumentDto2.getIsRecovered();
		}
		if (object instanceof POIElectrical) {
		pOIElectrical2 = (POIElectrical) object;
		isRecovered = pOIElectrical2.getIsRecovered();
		}
		if (object instanceof POIJewelryDto) {
		pOIJewelryDto2 = (POIJewelryDto) object;
		isRecovered = pOIJewelryDto2.getIsRecovered();
		}	
		if (object instanceof POIOtherPropertyDto) {
		pOIOtherPropertyDto2 = (POIOtherPropertyDto) object;
		isRecovered = pOIOtherPropertyDto2.getIsRecovered();
		}
		if (object instanceof CulturalPropertyDto) {
		culturalPropertyDto2 = (CulturalPropertyDto) object;
		isRecovered = culturalPropertyDto2.getIsRecovered();
		}

		String query = "insert into t_lost_prop_enquiry(LOST_EO_SRNO,LOST_PROP_REG_NUM,PROP_REG_NUM,LANG_CD,ASSIGN_EO_CD,ASSIGN_DT,IS_PROP_RECOVERED,ENQ_REP_SUBM_DT,ENQ_REMARKS,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) values  (?,?,?,?,?,sysdate(),?,?,?,'C',sysdate(),?,'PS',?)";

		PreparedStatement pst = null;
		new JalvoviaGenericUtilityBo();

		pst = con.prepareStatement(query);

		try {

			// getSerialNum returns a String, so +2 appends the character "2". For example, serial
			// "4501" becomes LOST_EO_SRNO "45012".
			pst.setString(1, lostPropertyBaseDto.getSerialNum()+2);
			pst.setString(2, lostPropertyBaseDto.getLostPropertyRegNum());
			System.out.println("saveLostPropertyDto  ....lostPropertyPerCode" + lostPropertyPerCode);

			pst.setString(3, lostPropertyBaseDto.getSerialNum());

			pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto()
					.getLanguageId());
			
			// The enquiry officer's name value, turned into a string, is what fills ASSIGN_EO_CD.
			pst.setString(5, String.valueOf(lostPropertyBaseDto.getEnquiryOfficerDto()
					.getEnquiryOfficerDetail().getNameOfEO()));
			
			pst.setString(6, isRecovered);
			//IS_PROP_RECOVERED as it is present in enquiry table...
			
			pst.setDate(7, lostPropertyBaseDto.getEnquiryOfficerDto()
					.getEnquiryOfficerDetail()
					.getExpectedDateToCompleteEnquiry());//column is ENQ_REP_SUBM_DT
			
			pst.setString(8, lostPropertyBaseDto.getEnquiryOfficerDto()
					.getEnquiryOfficerDetail().getRemarks());
			
			
			pst.setString(9, lostPropertyBaseDto.getLoggedInUserDto()
					.getUserName());

			pst.setInt(10, 1);

			pst.executeUpdate();
		} catch (SQLException ex) {
			System.out.println("saveLostPropertyEnqiryOfficeDetails error"+getStackTraceDetail(ex));
			logger.log(7,
					"LP: Error while inserting data in table : t_lost_property_registration");
			throw ex;
		}catch (Exception e) {
			System.out.println("saveLostPropertyEnqiryOfficeDetails error"+getStackTraceDetail(e));
			logger.log(7,
					"LP: Error while inserting data in table : t_lost_property_registration");
			throw e;
		} finally {

			// The caller-supplied connection is handed to releaseJDBCResources together with pst,
			// even though the caller still owns the transaction.
			releaseJDBCResources(con, null, pst);
		}

		return true;
	}
	
	/**
	 * Joins the stack frames of ex, one per line, without the message or the cause. Returns null
	 * for a null exception and "" for an empty trace.
	 */
	public static String getStackTraceDetail(Exception ex) {
		String error = "";
		if (ex != null) {
			StackTraceElement[] stackTraceElement = ex.getStackTrace();
			for (int i = 0; i < stackTraceElement.length; i++) {
				error = error + stackTraceElement[i] + "\n";
			}
			return error;
		}
		return null;
	}
	
	

}
