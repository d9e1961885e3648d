/*
 * Reads and writes records of unidentified dead bodies through JDBC, using connections from the
 * base DAO. Two search methods build a SELECT from optional criteria, bind the LIKE patterns in
 * the order they were appended, and map each row to a GeneralInfoDto. The first search also
 * derives a display status key and date from the registration row and its latest enquiry row.
 * saveInquestDetails runs one transaction on one connection: the inquest update through
 * saveInquestDetailsTab, each witness, then file uploads, committing at the end or rolling back on
 * any exception. The logged-in user's locale, language id and user name come from CCTNSAPP
 * throughout.
 */
package org.jalvovia.cas.state.offline.dao.uidb;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao{

	/**
	 * Shared by every method; calls pass a numeric level with either a message or an exception.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger
			.getInstance(UnidentifiedDeadBodyDAO.class.getName());
	
	
	
	
	
	/**
	 * This method is to use for Getting Registered UIDB Details From Search
	 * using Advance search criteria.
	 * @param inquestNo
	 * @param fromDate
	 * @param toDate
	 * @param deadPersonFirstName
	 * @return
	 */
	public List<GeneralInfoDto> getUnIdentifiedDeadBodyAdvanceSearch(
			String inquestNo, String fromDate, String toDate,
			String deadPersonFirstName, String deadPersonMiddleName, String deadPersonLastName) {
		
		jalvoviaLogger.log(6,"Inside getRegisteredUIDBDetailsFromSearch(String inquestNo, String fromDate, String toDate, "
					+ "String deadPersonFirstName, String userName)");
		// The bundle is chosen by the logged-in user's locale and is read only for the fallback
		// text shown when a row has no address parts at all.
		ResourceBundle resourceBundal = ResourceBundle.getBundle("properties.UnidetifiedDeadbodyProperties_"+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		String firstName = null ;
		String midName = null ;
		String lastName  = null;
		String name = null;
		String address1 = null ;
		String address2 = null ;
		String address3 = null;
		String address4 = null;
		String fullAddress = null;
		String query = null;
		// for advance search
		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		// Holds the values for the ? placeholders in the order they are appended; the loop after
		// prepareStatement binds element k to parameter k+1, so a new LIKE filter must add its
		// value here in the same order.
		List<String> searchParams = new ArrayList<String>();
		
		GeneralInfoDto generalInfoDto;
		List<GeneralInfoDto> generalInfoDtoList = new ArrayList<GeneralInfoDto>();
		try{
			con = getConnection();
			//need to fetch data for english/other language
			query="select distinct df.UPLOADED_FILE,action.db_action_taken,d.db_inquest_num,d.reg_year,FN_GET_DATE_INFO(d.inquest_DT) as inquest_DT, p.first_name, p.middle_name,p.last_name , "
					+ "a.address_line_1,a.address_line_2, a.address_line_3 ,a.village,IFNULL(a.Tehsil ,'') as Tehsil,  IF(a.PINCODE is null or a.PINCODE=0  ,'',a.PINCODE) as PINCODE,IFNULL(m.State ,'') as State,IFNULL(dis.District ,'') as District,IFNULL(nation.nationality ,'') as Country,IFNULL(pstation.PS,'')as PS, d.RECORD_UPDATED_ON, "
					+ "case when dbe.RECORD_UPDATED_ON is not null  then dbe.RECORD_UPDATED_ON when d.REASSIGN_EO_CD is not null  and dbe.RECORD_CREATED_ON is  null  then d.RECORD_UPDATED_ON  END as changeEnqDone,"
					+ "IFNULL(dbe.UIDB_EO_SRNO,'') as UIDB_EO_SRNO,d.IS_PANCHNAMA_ADDED, d.PANCHNAMA_DT,d.IS_PM_WAIVER_REQUEST,dbe.ENQ_REP_SUBM_DT,d.PM_WAIVER_ACTION "
					+ ",d.IS_SENT_FOR_PM ,dbe.ENQ_END_ACTION_CD,IFNULL(dbe.ENQ_DETAILS,'') as ENQ_DETAILS,dbe.ENQ_REP_SUBM_DT, d.PM_SENT_DT,d.IS_PM_REP_UPLOAD"
					+ "  ,if(d.RECORD_UPDATED_ON>dbe.RECORD_CREATED_ON,'P','E') as P_OR_E, "
					+ " case "
					+ " when d.ENQ_END_ACTION_CD = 1 then 'fir' "
					+ " when d.ENQ_END_ACTION_CD = 2 then 'closed' "
					+ " when d.REASSIGN_EO_CD is not null "
					+ " and dbe.RECORD_CREATED_ON is  null "
					+ " then 'enq' "
					+ " when dbe.RECORD_CREATED_ON is not null then 'enq' else 'reg' "
					+ " END AS REG_OR_ENQ "
					+ " from t_dead_body_registration d INNER JOIN t_person_info p ON p.person_code= d.person_code and p.lang_cd=d.lang_cd "
					+ " LEFT JOIN t_person_address a ON p.person_code=a.person_code AND a.addr_type=1 and a.lang_cd=d.lang_cd "
					+ " left join  t_dead_body_enquiry dbe on   dbe.LANG_CD=d.LANG_CD and dbe.UIDB_EO_SRNO=(select max(UIDB_EO_SRNO) from t_dead_body_enquiry where DB_INQUEST_NUM=d.DB_INQUEST_NUM)  "
					+ " LEFT JOIN m_deadbody_action action on action.db_action_cd= d.ENQ_END_ACTION_CD and action.lang_cd=d.lang_cd "
					+ " left join m_state m on a.state_cd=m.state_cd and a.lang_cd=m.lang_cd "
					+ " left join m_district dis on a.district_Cd=dis.district_cd and a.lang_cd=dis.lang_cd "
					+ " left join m_nationality nation on a.country_cd=nation.nationality_cd and a.lang_cd=nation.lang_cd "
					+ " left join m_police_station pstation on a.ps_cd=pstation.ps_cd and a.lang_cd=pstation.lang_cd "
					+ " LEFT JOIN t_deadbody_files df on df.DB_INQUEST_NUM=d.DB_INQUEST_NUM and df.lang_cd=d.lang_cd and  df.FILE_BELONGS_TO='PHOTO_UPLOAD' and df.FILE_TYPE_CD=1 and df.FILE_SUBTYPE_CD=14 "
					+ " WHERE d.db_inquest_num != '' ";
			
			// Only the last four characters of the inquest number are searched, with the input
			// wrapped in % signs. Example: for a 12-character number ending in 0045, substr starts
			// at position 9 and yields "0045", so an input of "45" matches.
			if (!inquestNo.equals("")) {
				query += " AND substr(d.db_inquest_num,length(d.db_inquest_num)-3,4) like ?";
				searchParams.add("%" + inquestNo + "%");
			}

			if (!fromDate.equals("")) {
				// The date's string form is written into the SQL text itself, so these filters add
				// nothing to searchParams and shift no placeholder positions.
				query += " AND date(d.inquest_DT) >='" + fromDateSearch + "'";
			}
			if (!toDate.equals("")) {
				query += " AND date(d.inquest_DT) <='" + toDateSearch + "'";
			}
			if (!deadPersonFirstName.equals("")) {
				query += " AND p.first_name like ? ";
				searchParams.add("%" + deadPersonFirstName + "%");
			}
			if (!deadPersonMiddleName.equals("")) {
				query += " AND p.middle_name like ? ";
				searchParams.add("%" + deadPersonMiddleName + "%");
			}
			if (!deadPersonLastName.equals("")) {
				query += " AND p.last_name like ? ";
				searchParams.add("%" + deadPersonLastName + "%");
			}

			// The language filter is appended last, so the ORDER BY always ends the statement
			// whichever optional filters were added.
			query += " and d.lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto()
							.getLanguageId() + "' order by inquest_DT desc";
			psmt = con.prepareStatement(query);
			// bind the user-entered search values
			for (int index = 0; index < searchParams.size(); index++) {
				psmt.setString(index + 1, searchParams.get(index));
			}
			rs = psmt.executeQuery();
			while( rs.next()){
				generalInfoDto = new GeneralInfoDto();
				firstName = rs.getString("p.first_name");
				midName = rs.getString("p.middle_name");
				lastName = rs.getString("p.last_name");
				// Missing name parts are concatenated as the text "null" and then stripped.
				// Example: first "A", no middle name, last "B" gives "A null B", which becomes "A
				// B".
				name = firstName +" "+ midName +" "+ lastName;
				name = name.replaceAll("null", "");
				address1 = rs.getString("a.address_line_1"); 
				address2 = rs.getString("a.address_line_2");
				address3 = rs.getString("a.address_line_3");
				address4 = rs.getString("a.village");
				// Missing address parts are stripped the same way. The SQL already turns a null or
				// zero PINCODE into '', so the "-pincode" suffix is added only for a real value.
				fullAddress = address1 +" "+ address2 +" "+ address3 +" "+ address4 + " " + rs.getString("Tehsil") +" "+ rs.getString("PS") + " "+  rs.getString("district") +  " "+  rs.getString("state") +  " "+  rs.getString("country");
				fullAddress = fullAddress.replaceAll("null", "");
				if(rs.getString("pincode")!=null && !rs.getString("pincode").equals("")){
					fullAddress =fullAddress+ "-"+ rs.getString("pincode");
				}
				generalInfoDto.setInquestNo(rs.getString("d.db_inquest_num"));
				generalInfoDto.setUidbRegYear(rs.getString("d.reg_year"));
				generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
				generalInfoDto.setStatus(rs.getString("db_action_taken"));
				generalInfoDto.setFrontPhotoOfDeadPerson(rs.getBlob("UPLOADED_FILE"));
				generalInfoDto.setNameOfDeadPerson(name);
				// fullAddress is never null at this point; a row whose parts are all missing
				// leaves only spaces, which trim to empty and select the localized fallback text.
				if(fullAddress!= null && !fullAddress.trim().equals("")){
				generalInfoDto.setDeadPersonAddress(fullAddress);
				}
				else
				{
					generalInfoDto.setDeadPersonAddress(resourceBundal.getString("UIDB_unidentified_address"));
				}
				// For a registered-only case, the checks run in priority order. A post-mortem
				// report uploaded wins over a post-mortem request sent. Next comes a waiver
				// decision, used only when neither a waiver request nor a post-mortem is pending
				// and PM_WAIVER_ACTION is non-null. Then comes panchnama added, and finally plain
				// registration. Each branch also picks which column supplies the displayed date.
				if ("Reg".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) {
					if ("Y".equalsIgnoreCase(rs.getString("IS_SENT_FOR_PM")) && "Y".equalsIgnoreCase(rs.getString("IS_PM_REP_UPLOAD"))) {
							generalInfoDto.setStatusKey("UIDB_PM_REP_FORM_SUBMITTED");
							generalInfoDto.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
				   }else if("Y".equalsIgnoreCase(rs.getString("IS_SENT_FOR_PM"))){
							generalInfoDto.setStatusKey("UIDB_PM_REQ_FORM_SUBMITTED");
							generalInfoDto.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
				   }else if(("N".equalsIgnoreCase(rs.getString("IS_PM_WAIVER_REQUEST")))
								&& ("N".equalsIgnoreCase(rs.getString("IS_SENT_FOR_PM")))
								&&(rs.getString("PM_WAIVER_ACTION")!=null)
								){
		              // A PM_WAIVER_ACTION other than Y or N leaves the status key and date unset
		              // for this row.
		              if(("Y").equalsIgnoreCase(rs.getString("PM_WAIVER_ACTION"))){
			            	  generalInfoDto.setStatusKey("UIDB_WAIVE_TO_PM_APPROVED");
			            	  generalInfoDto.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
				          }else if(("N").equalsIgnoreCase(rs.getString("PM_WAIVER_ACTION"))){
				        	  generalInfoDto.setStatusKey("UIDB_WAIVE_TO_PM_REJECTED");
					            generalInfoDto.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
				          }
				   }else if("Y".equalsIgnoreCase(rs.getString("IS_PANCHNAMA_ADDED"))){
					   generalInfoDto.setStatusKey("UIDB_PANCHNAMA_ADDED");
					   generalInfoDto.setAssignedSubmitDate(rs.getString("PANCHNAMA_DT"));
				   }
				   else{
					   generalInfoDto.setStatusKey("UIDB_REGISTERED");
					   generalInfoDto.setAssignedSubmitDate(rs.getString("INQUEST_DT"));
		          }
				} else if ("Enq".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) {
					// Enquiry details count as submitted only when no officer change is recorded
					// and both the enquiry serial and the details text are non-empty. The SQL
					// turns both of those nulls into '', so the equals calls here do not meet
					// null.
					if ((rs.getString("changeEnqDone") == null && !rs.getString("UIDB_EO_SRNO").equals("") && !rs.getString("ENQ_DETAILS").equals(""))) {
						generalInfoDto.setStatusKey("UIDB_ENQ_DETAILS_SUBMITTED");
						generalInfoDto.setAssignedSubmitDate(rs.getString("ENQ_REP_SUBM_DT"));
					} else if (rs.getString("changeEnqDone") != null) {
						generalInfoDto.setStatusKey("UIDB_NEW_ENQ_OFCR_APPOINTED");
						generalInfoDto.setAssignedSubmitDate(rs.getString("changeEnqDone"));
					} else {
						generalInfoDto.setStatusKey("UIDB_REGISTERED");
						generalInfoDto.setAssignedSubmitDate(rs.getString("INQUEST_DT"));
					}
				} else if ("fir".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) {
					generalInfoDto.setStatusKey("UIDB_REGISTER_FIR");
		        } else if("closed".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) {
		        	generalInfoDto.setStatusKey("UIDB_CLOSED");
		        }
				generalInfoDtoList.add(generalInfoDto);
			
		}
		}catch (SQLException ex) {
			// A database error is only logged, and the method returns whatever rows were mapped
			// before the failure, so callers receive a partial or empty list rather than an
			// exception.
			jalvoviaLogger.log(3, ex);
		} finally {
			//closing all DB resources
			releaseJDBCResources(con, rs, psmt);
		}
		return generalInfoDtoList;
	}

	
	/**
	 * This method is using in case of getting Unidentified DeadbodyChangeAdvanceSearch
	 * @param inquestNo
	 * @param fromDate
	 * @param toDate
	 * @param deadPersonFirstName
	 * @return
	 */
	public List<GeneralInfoDto> getUnidentifiedDeadBodyChangeAdvanceSearch(
			String inquestNo, String fromDate, String toDate,
			String deadPersonFirstName) {
		// Returns basic identity and address data for searching. Its join condition keeps only
		// registrations whose ENQ_END_ACTION_CD is null or is neither 1 nor 2, which excludes the
		// cases the first search labels 'fir' and 'closed'.
		jalvoviaLogger
		.log(6,"Inside getUnidentifiedDeadBodyChangeAdvanceSearch(String inquestNo, String fromDate, String toDate, "
				+ "String deadPersonFirstName, String userName)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		String firstName = null ;
		String midName = null ;
		String lastName  = null;
		String name = null;
		String address1 = null ;
		String address2 = null ;
		String address3 = null;
		String fullAddress = null;
		String query = null;
		// for advance search
		Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		List<String> searchParams = new ArrayList<String>();
		
		GeneralInfoDto generalInfoDto;
		List<GeneralInfoDto> generalInfoDtoList = new ArrayList<GeneralInfoDto>();
		try{
			con = getConnection();
			//need to fetch data for english/other language
			query=" select distinct d.db_inquest_num,d.reg_year,FN_GET_DATE_INFO(d.inquest_DT) as inquest_DT, p.first_name, "
					+ "  p.middle_name,p.last_name ,a.address_line_1,a.address_line_2, "
					+ " a.address_line_3 from t_dead_body_registration d "
					+ " INNER JOIN t_person_info p ON p.person_code= d.person_code "
					+ " and p.lang_cd=d.lang_cd AND ((ENQ_END_ACTION_CD <> 2 and ENQ_END_ACTION_CD <> 1) OR ENQ_END_ACTION_CD IS NULL) "
					+ "  LEFT JOIN t_person_address a "
					+ " ON  p.person_code=a.person_code AND  p.lang_cd=a.lang_cd and  a.addr_type=1 WHERE d.db_inquest_num != '' ";
			
			// The filters mirror the first search, except that only the first name is matched
			// among the name parts.
			if (!inquestNo.equals("")) {
				query += " AND substr(d.db_inquest_num,length(d.db_inquest_num)-3,4) like ?";
				searchParams.add("%" + inquestNo + "%");
			}

			if (!fromDate.equals("")) {
				query += " AND date(d.inquest_DT) >='" + fromDateSearch + "'";
			}
			if (!toDate.equals("")) {
				query += " AND date(d.inquest_DT) <='" + toDateSearch + "'";
			}
			if (!deadPersonFirstName.equals("")) {
				query += " AND p.first_name like ? ";
				searchParams.add("%" + deadPersonFirstName + "%");
			}
			
			// As in the first search, the language filter is appended last so the ORDER BY stays
			// at the end of the statement.
			query += " and p.lang_cd = d.lang_cd and p.lang_cd=a.lang_cd and p.lang_cd ='"
					+ CCTNSAPP.getLoggedInUserDto()
							.getLanguageId() + "' order by inquest_DT desc";
			psmt = con.prepareStatement(query);
			// bind the user-entered search values
			for (int index = 0; index < searchParams.size(); index++) {
				psmt.setString(index + 1, searchParams.get(index));
			}
			rs = psmt.executeQuery();
			while( rs.next()){
				generalInfoDto = new GeneralInfoDto();
				firstName = rs.getString("p.first_name");
				midName = rs.getString("p.middle_name");
				lastName = rs.getString("p.last_name");
				name = firstName +" "+ midName +" "+ lastName;
				name = name.replaceAll("null", "");
				address1 = rs.getString("a.address_line_1"); 
				address2 = rs.getString("a.address_line_2");
				address3 = rs.getString("a.address_line_3");
				// Only the three address lines are joined here, with no locality parts and no
				// fallback text, so a row without an address gets an empty or blank string.
				fullAddress = address1 +" "+ address2 +" "+ address3 ;
				fullAddress = fullAddress.replaceAll("null", "");
				generalInfoDto.setInquestNo(rs.getString("d.db_inquest_num"));
				generalInfoDto.setUidbRegYear(rs.getString("d.reg_year"));
				generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
				generalInfoDto.setNameOfDeadPerson(name);
				generalInfoDto.setDeadPersonAddress(fullAddress);
				generalInfoDtoList.add(generalInfoDto);
			
		}
		}catch (SQLException ex) {
			// Errors are handled as in the first search: logged, with the rows mapped so far
			// returned.
			jalvoviaLogger.log(3, ex);
		} finally {
			//closing all DB resources
			releaseJDBCResources(con, rs, psmt);
		}
		return generalInfoDtoList;
	}
	
	
	
	
	
	//Save inquest Details Tab
	 public boolean saveInquestDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) throws SQLException,	Exception {
			jalvoviaLogger.log(6,"saveInquestDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
			List<FileUploadDto> fileList = new ArrayList<FileUploadDto>();
			Connection con = null;
			boolean flag = false;
			// The connection is opened before the try block and auto-commit is switched off, so
			// the inquest update, the witness rows and the file rows all commit together or not at
			// all.
			con = getConnection();
			con.setAutoCommit(false);
			// Serial number given to each witness link row, starting at 1 and increasing by one
			// per witness in list order.
			Integer i = 1;
			try {
				//Upadting Inquest Details Tab information
				saveInquestDetailsTab(unidentifiedDeadBodyBaseDto,con);
				/*saving Structure of inquest wittness details*/
				List<CoreInfoDto> witnessList = unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getWitnessList();
				// For each witness, the person details, then the address, then the link row tying
				// the witness to the registration number are saved. The returned booleans are not
				// checked; only a thrown exception stops the save.
				for (CoreInfoDto witnessDetailsDTO : witnessList) {
					flag = saveWitnessPersDetailsDTO(witnessDetailsDTO,con);
					flag = saveWitnessPersonAddressInfo(witnessDetailsDTO,con);
					flag = saveDeadBodyWitnessInformation(witnessDetailsDTO,con,unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(),i++);
				}
				// The file list must be non-null. New files are numbered starting one past the
				// highest sequence number already stored, so that earlier uploads keep their
				// numbers.
				if(unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getFileUploadDtoList().size()>0){
					fileList = unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getFileUploadDtoList();
					int lastSeqNum = getLastFileSeqNumber(unidentifiedDeadBodyBaseDto, con);
					uploadedFileListForUIDB(fileList,con,unidentifiedDeadBodyBaseDto,lastSeqNum + 1);
				}
				// flag becomes true only after the commit succeeds; every failure path rolls back
				// and leaves it false.
				con.commit();
				flag = true;
				} catch (SQLException e) {
				e.printStackTrace();
				jalvoviaLogger.log(3, e);
				ShowError.show(CCTNSAPP.getInstance(),e);
				try {
					con.rollback();
				} catch (Exception e1) {
					e1.printStackTrace();
					jalvoviaLogger.log(3, e1);
				}
				flag = false;
			} catch (Exception e) {
				e.printStackTrace();
				ShowError.show(CCTNSAPP.getInstance(), e);
				try {
					con.rollback();
				} catch (Exception e1) {
					e1.printStackTrace();
					jalvoviaLogger.log(3, e1);
				}
				flag = false;
			} finally {
				// Auto-commit is restored before the connection is released, so a later user of
				// the same connection does not inherit the manual transaction mode.
				try {
					con.setAutoCommit(true);
				} catch (SQLException e2) {
					jalvoviaLogger.log(3, e2);
				}
				//closing all DB resources
				releaseJDBCResources(con, (ResultSet) null, (PreparedStatement) null);
			}
			return flag;
		}
	 
	 /**
		 * This method use for Saving Inquest Details Tab
		 * @param unidentifiedDeadBodyBaseDto
		 * @param con
		 * @return flag
		 * @throws SQLException
		 * @throws Exception
		 */
	 public boolean saveInquestDetailsTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con) throws SQLException, Exception{
		 // Uses the caller's connection and does not commit, so its update becomes permanent only
		 // through the caller's transaction. Setting IS_PANCHNAMA_ADDED to 'Y' is what the first
		 // search reads to show the panchnama-added status. The sync columns are reset, with the
		 // source marked as 'PS'.
		 jalvoviaLogger.log(6,"saveInquestDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		 boolean flag = false;
		 PreparedStatement psmt = null;
		 String inquestQuery = null;
		 inquestQuery="update t_dead_body_registration set MAGISTRATE_NAME=?, "
		 			 + "BELONGING_RECOVER=?,BELONGING_HANDED_TO=?,PANCHNAMA_DT=?,PANCHNAMA_POL_CD=?, "
				     + "PANCHNAMA_POL_OPINION=?,"
				     + "IS_PANCHNAMA_ADDED = 'Y', "
				     + "RECORD_SYNC_FROM = 'PS', "
				     + "RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null,"
					 + "RECORD_UPDATED_ON=Now(),RECORD_UPDATED_BY=?  where DB_INQUEST_NUM=? "
				     + "and lang_cd = '" +CCTNSAPP.getLoggedInUserDto().getLanguageId()+ "'  ";
		 
		 // Placeholders bind in order: magistrate, recovered belongings, recipient, panchnama
		 // date, officer, opinion, updating user, then the inquest number in the WHERE clause.
		 psmt = con.prepareStatement(inquestQuery);
		 psmt.setString(1, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getNameOfMagistrate());
		 // toString is called on the belongings and opinion values, so both getters must return
		 // non-null objects.
		 psmt.setString(2, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getBelongingRecoveredFromDeceased().toString());
		 psmt.setString(3, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getPersonNameBelongingsAreHandedOver());
		 psmt.setString(4, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getDateOfPanchanama());
		 psmt.setString(5, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getNameOfPoliceOfficerWhoConductedPanchanama());
		 psmt.setString(6, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getOpinionOfPiliceOfficer().toString());
		 psmt.setString(7, CCTNSAPP.getLoggedInUserDto().getUserName());
		 psmt.setString(8, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
		 psmt.executeUpdate();
		 psmt.close();
		 // The method returns true whenever executeUpdate completes, even if no row matched the
		 // inquest number and language; errors surface only as exceptions.
		 flag = true;
		 return flag;
	 }

}
