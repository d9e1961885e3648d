/*
 * Builds the list of enclosure files for a final report from the rows saved in
 * t_final_report_enclosures. getSubmitEnclosureFile reads those rows and, for each one, matches
 * FILE_REG_TYPE against localized labels from the resource bundle. It then calls a per-type
 * helper, and when FILE_REG_NUM equals FILE_TABLE_PK it also adds a named pdf entry to the DTO's
 * upload list. Every helper writes into the same FinalFormBaseDto list, and the rows share one
 * connection. After each row, every entry that row added is stamped with that row's FILE_ORDER.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.EnclosureUploadDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Each instance needs a logged-in user when it is created, because the resourceBundle field
 * initializer reads that user's locale.
 */
public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * The bundle comes from the inherited propFileName and the current user's locale, so every
	 * type comparison below uses localized labels. The stored FILE_REG_TYPE values must equal the
	 * label text for that same locale, or no branch matches.
	 */
	ResourceBundle resourceBundle = ResourceBundle.getBundle(this.propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
	
	

	/**
	 * Loads the saved enclosures of the final report and adds their files to the
	 * report's upload list.
	 */
public FinalFormBaseDto getSubmitEnclosureFile(FinalFormBaseDto finalFormBaseDto) {

		// The connection is opened here and handed to every helper, so all lookups for one report
		// go through it until finally releases it.
		Connection con = null;

		PreparedStatement psmt = null;
		ResultSet rs = null;
		// The query filters on the report serial number and the user's language code, so the same
		// report in another language yields no rows.
		String query = "Select distinct ENCLOSURE_SRNO,FILE_ORDER,FILE_REG_TYPE,FILE_REG_NUM,FILE_REG_DT,FILE_DESC,FILE_TABLE_NAME,FILE_TABLE_PK,IS_CHECKED,IS_CHECK_ENABLED from t_final_report_enclosures  where FINAL_REP_SRNO=? and lang_cd = ? ";
		

		try {

			con = getConnection();
			
				
			psmt = con.prepareStatement(query);
			
			
			psmt.setString(1, finalFormBaseDto.getFinalReportSRNO());
			// The language id comes from the DTO's own logged-in user, not from CCTNSAPP, so the
			// caller must fill that field.
			psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			
			
			rs = psmt.executeQuery();
		   // These counters start at 1 and number the arrest and seizure pdfs. num holds the list
		   // size before each row and is used to set the file order.
		   int arrestNumber=1;
		   int seizureNumber=1;
		   // num is reassigned from the list size at the top of every row, so the increment at the
		   // bottom of the loop has no effect on the next row.
		   int num=0;

			while (rs.next()) {
				// The list size is captured before any helper runs, so the index range num..size-1
				// later covers exactly the entries added for this row, including entries the
				// helpers add.
				num = finalFormBaseDto.getEnclosureUploadDtoList().size();

				// Each type check is a separate if rather than an else-if. A row runs every branch
				// whose label equals its type, and a row whose type matches no label adds nothing.
				// A key missing from the bundle throws MissingResourceException, which the
				// SQLException handler does not catch.
				if(resourceBundle.getString("Enclosure_IIF1").equals(rs.getString("FILE_REG_TYPE"))) {
					
					// Every call here passes searchView as true, and getFIRFiles returns without
					// adding anything in that case. The IIF1 entry for this type therefore comes
					// only from the later block at 167.
					getFIRFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true);
				}
				if(resourceBundle.getString("Enclosure_MLC").equals(rs.getString("FILE_REG_TYPE"))) {
					
					// MLC, dead body, unidentified person, fire incident and lost property all use
					// one generic helper. Each call passes its own file table, its
					// registration-number column and the row's FILE_REG_DT.
					getLinkedModuleFiles(finalFormBaseDto, con, "t_mlc_files","t.MLC_REG_NUM",rs.getString("FILE_REG_NUM"), resourceBundle.getString("Enclosure_MLC"),rs.getString("FILE_REG_DT"), rs.getString("FILE_TABLE_PK"), true);
				}

				if(resourceBundle.getString("Enclosure_Missing_Person").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getMissingPersonFiles(finalFormBaseDto, con, rs.getString("FILE_REG_NUM"), resourceBundle.getString("Enclosure_Missing_Person"),    rs.getString("FILE_TABLE_PK"), true);
				}
				if(resourceBundle.getString("Enclosure_Dead_Body").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getLinkedModuleFiles(finalFormBaseDto, con, "t_deadbody_files","t.DB_INQUEST_NUM",rs.getString("FILE_REG_NUM"), resourceBundle.getString("Enclosure_Dead_Body"),rs.getString("FILE_REG_DT"), rs.getString("FILE_TABLE_PK"), true);
				}
				
				if(resourceBundle.getString("Enclosure_Complaint").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getComplaintFiles(finalFormBaseDto, con, rs.getString("FILE_REG_NUM"),  resourceBundle.getString("Enclosure_Complaint"), rs.getString("FILE_TABLE_PK"), true);
				}
				
				if(resourceBundle.getString("Enclosure_Un_Identified").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getLinkedModuleFiles(finalFormBaseDto, con, "t_unidentified_person_files","t.UNIDENT_REG_NUM",rs.getString("FILE_REG_NUM"), resourceBundle.getString("Enclosure_Un_Identified"),rs.getString("FILE_REG_DT"),  rs.getString("FILE_TABLE_PK"), true);
				}
				
				if(resourceBundle.getString("Enclosure_Fire_Incident").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getLinkedModuleFiles(finalFormBaseDto, con, "t_fire_incident_files","t.FIRE_INCIDENT_NUM",rs.getString("FILE_REG_NUM"), resourceBundle.getString("Enclosure_Fire_Incident") ,rs.getString("FILE_REG_DT"),  rs.getString("FILE_TABLE_PK"), true);
				}
				
				
				if(resourceBundle.getString("Enclosure_NCR").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getNCRFiles(finalFormBaseDto, con, rs.getString("FILE_REG_NUM"),  resourceBundle.getString("Enclosure_NCR"), rs.getString("FILE_TABLE_PK") , true);
				}
				
				if(resourceBundle.getString("Enclosure_Missing_Cattle").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getMissingCattleFiles(finalFormBaseDto, con, rs.getString("FILE_REG_NUM"), resourceBundle.getString("Enclosure_Missing_Cattle"), rs.getString("FILE_TABLE_PK") , true);
				}
				
				if(resourceBundle.getString("Enclosure_Lost_Property").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getLinkedModuleFiles(finalFormBaseDto, con, "t_lost_property_files","t.LOST_PROP_REG_NUM",rs.getString("FILE_REG_NUM"), resourceBundle.getString("Enclosure_Lost_Property"),rs.getString("FILE_REG_DT"),  rs.getString("FILE_TABLE_PK"), true);
				}
				
				if(resourceBundle.getString("Enclosure_IIF2").equals(rs.getString("FILE_REG_TYPE"))) {
					
					// An IIF2 row runs two lookups in sequence, crime files and then accused
					// files, and both append to the same list before the order stamp is applied.
					getCrimeFiles(finalFormBaseDto, con,  rs.getString("FILE_TABLE_PK") , true);
					getCrimeAccusedFiles(finalFormBaseDto, con,  rs.getString("FILE_TABLE_PK"), true) ;
					
				}
				
				if(resourceBundle.getString("Enclosure_IIF3").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getArrestFiles(finalFormBaseDto, con,  rs.getString("FILE_TABLE_PK") , true);
				}
				
				if(resourceBundle.getString("Enclosure_IIF4").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getSeizureFiles(finalFormBaseDto, con,  rs.getString("FILE_TABLE_PK"), true);
				}
				 
				if(resourceBundle.getString("Enclosure_Case_Diary").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getCaseDiaryFiles(finalFormBaseDto,con,rs.getString("FILE_TABLE_PK"),true);
				}
				
				
				if(resourceBundle.getString("Enclosure_Interrogation").equals(rs.getString("FILE_REG_TYPE"))) {
					
					// Interrogation, bail, fingerprint and external enclosures share one helper,
					// told apart by the trailing code. Extradition, letter and lookout use another
					// helper in the same way.
					getInterroBailFingerExtranalFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true,"INTERRO");
				}
				if(resourceBundle.getString("Enclosure_Bail_Details").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getInterroBailFingerExtranalFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true,"B");
				}
				if(resourceBundle.getString("Enclosure_Extradiction").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getExtraLetterLookoutFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true,"EX");
				}
				if(resourceBundle.getString("Enclosure_Letter").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getExtraLetterLookoutFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true,"LR");
				}
				if(resourceBundle.getString("Enclosure_Lookout").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getExtraLetterLookoutFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true,"LO");
				}
				if(resourceBundle.getString("Enclosure_Finger").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getInterroBailFingerExtranalFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true,"FPBREPORT");
				}
				
				if(resourceBundle.getString("Enclosure_External").equals(rs.getString("FILE_REG_TYPE"))) {
					
					// An external enclosure is read twice with the same key, once as EXT1 and once
					// as EXT2, so one row can add entries from both.
					getInterroBailFingerExtranalFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true,"EXT1");
					getInterroBailFingerExtranalFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true,"EXT2");
				}
				
				
				if(resourceBundle.getString("Enclosure_IIF5").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getFinalFormFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true);
				}
				
				
				// The condition FILE_REG_NUM equals FILE_TABLE_PK selects rows whose generated
				// form pdf belongs in the list, beside whatever the helper added. FILE_REG_NUM
				// must not be null here, since equals is called on it.
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_IIF1").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("IIF1.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_IIF2").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("IIF2.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_IIF3").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					// Arrest pdfs are numbered in result-set order. For two matching IIF3 rows,
					// the first gets IIF3_1.pdf, arrestNumber becomes 2, and the second gets
					// IIF3_2.pdf.
					enclosureUploadDto.setFileName("IIF3_"+arrestNumber+".pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					// For IIF3 and IIF4 the type is taken from the bundle label rather than the
					// column. The branch only runs when the two are equal, so the stored value is
					// the same either way.
					enclosureUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF3"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
					
					arrestNumber=arrestNumber+1;
				}
				
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_IIF4").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					// Seizure pdfs get their own counter, independent of arrests, so IIF3_1.pdf
					// and IIF4_1.pdf can both appear for one report.
					enclosureUploadDto.setFileName("IIF4_"+seizureNumber+".pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF4"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
					
					seizureNumber=seizureNumber+1;
				}
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_MLC").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("MLC.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_Missing_Person").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("MissingPerson.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_Dead_Body").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					// The dead-body type produces UIDB.pdf and the unidentified-person type
					// produces UIFP.pdf. These names are fixed strings, not built from the row.
					enclosureUploadDto.setFileName("UIDB.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_Complaint").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("Complaint.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_Un_Identified").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("UIFP.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				
				
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_NCR").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("NCR.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_Missing_Cattle").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("MissingCattle.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_Case_Diary").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("CaseDiary.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				
				// FILE_ORDER goes onto every list entry this row added, from index num onwards.
				for (int i = num; i < finalFormBaseDto.getEnclosureUploadDtoList().size(); i++) {
					// Example: the list holds 3 entries when a row with FILE_ORDER "2" starts, so
					// num is 3. If its helper and the IIF3 block add 2 entries, indexes 3 and 4
					// get order "2". Entries from earlier rows keep their own order.
					finalFormBaseDto.getEnclosureUploadDtoList().get(i).setFileOrder(rs.getString("FILE_ORDER"));
				}
				num=num+1;
			}
		} catch (SQLException ex) {
	

			// The exception itself is not logged, only a fixed message, so the cause of the
			// failure is not recorded.
			jalvoviaLogger.log(6, "Error while inserting in tmp_final_report_files ");
		
			// On a SQL error the DTO is returned with whatever entries were added before the
			// failure; finally still releases the connection and statement before the return
			// completes.
			return finalFormBaseDto;
		} finally {
			// The result set is passed as null here, so only the connection and statement go to
			// releaseJDBCResources.
			releaseJDBCResources(con, null, psmt);
		}
		
		return finalFormBaseDto;
	}



/**
 * Reads the given column of the row whose registration number column matches regNum;
 * returns an empty string when nothing is found or the query fails.
 */
public String getRegDate(Connection con,String table,String column,String regNumColumn,String regNum) {
	
	// The empty string is both the not-found result and the error result, so callers cannot tell a
	// missing row from a failed query.
	String regDate ="";
	 PreparedStatement psmt = null;
	    ResultSet rs = null;
	    try {
	 		
	        // Table and column names are concatenated into the SQL because JDBC parameters can
	        // only bind values, not identifiers. Only regNum and the language code are bound.
	        String query = "select "+column+" from "+table+" where "+regNumColumn+"=? and lang_cd=? ";
	       
	        // The con argument is overwritten with a fresh connection from getConnection, and that
	        // connection is what finally releases.
	        con = getConnection();
	       
	        psmt = con.prepareStatement(query);
	        psmt.setString(1, regNum);
	        // The language filter uses the global logged-in user from CCTNSAPP, not a DTO, so this
	        // method depends on that user being set.
	        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
	        
	        rs = psmt.executeQuery();

	        while(rs.next()) {
	        	// Every matching row overwrites regDate, so with several rows the value from the
	        	// last row read is returned.
	        	regDate =rs.getString(column);
	       
	        }

	    }catch(SQLException e) {
	    	jalvoviaLogger.log(6, e);
	    	return regDate;
	    }catch(Exception e) {
	    	// Non-SQL exceptions are caught too and logged at level 3, rather than 6 as in the SQL
	    	// branch, and they also yield the empty string.
	    	jalvoviaLogger.log(3, e);
	    	return regDate;
	    }finally {
	        releaseJDBCResources(con, rs, psmt);
	    }
	    
	    return regDate; 
}


/**
 * Adds the FIR's own IIF1.pdf entry, built from fields already held in the DTO, and returns the
 * same DTO. Nothing is queried. When searchView is true the DTO comes back unchanged. A null
 * searchView throws NullPointerException when it is unboxed.
 */
public FinalFormBaseDto getFIRFiles(FinalFormBaseDto finalFormBaseDto,Connection con, String fileSrNo, Boolean searchView) {
	jalvoviaLogger.log(6, "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
	if(!searchView) {
		EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
		enclosureUploadDto.setFileName("IIF1.pdf");
		// The serial number and registration number are both set to the FIR/NCR number, which
		// matches the FILE_REG_NUM equals FILE_TABLE_PK pattern that getSubmitEnclosureFile uses
		// for its IIF1 entries.
		enclosureUploadDto.setFileSerialNumber(finalFormBaseDto.getFirNCRNumber());
		enclosureUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF1"));
		enclosureUploadDto.setFileRegNum(finalFormBaseDto.getFirNCRNumber());
		// The date comes from the DTO's FIR/NCR registration date, so the caller must fill it
		// before calling with searchView false, or the entry carries whatever that getter returns.
		enclosureUploadDto.setFileRegDate(finalFormBaseDto.getFirNCRRegistrationDate());
		finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
	}
	
	return finalFormBaseDto;

}
	
}
