package org.jalvovia.cas.state.offline.dao.firregistration;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FirRegistrationDao extends JalvoviaBaseDao {
    
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    
    public boolean interimSaveOccurenceInformation(FirBaseDto firBaseDto, Connection con)	throws SQLException, Exception 
	{
		PreparedStatement fir_psmt = null;
		String firNo =firBaseDto.getFirNumber();
		if(firNo==null)
		 firNo = new JALVOVIANumberGeneratorBo().getFIRNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
		 // This assignment runs whether or not a number was generated. Line 30 reads the FIR
		 // number back from the DTO, so it must stay before that line.
		 firBaseDto.setFirNumber(firNo);
        int[] updateCounts = null;
        // occurrence serial numbers are the FIR number followed by a three digit counter starting at 001
        String generatedOccSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 3, "0");
		
		int serialNumber = 0;
		// Literal values sit between the placeholders, which shifts the parameter indexes. Now()
		// follows parameter 18, so 19 is RECORD_CREATED_BY and 20 is ORIGINAL_RECORD. 'PS' follows
		// 20, so 21 is STATE_CD. 'C' follows 26, so 27 is IS_MANDATORY_CHKD.
		String  fir_occ_Query="INSERT INTO tmp_fir_occurance_place (LANG_CD,  OCC_SRNO,FIR_REG_NUM,IS_OCC_DT_KNOWN ,FROM_DT,TO_DT,OCC_BEAT_CD ,LOCALITY,ADDRESS_LINE_1, ADDRESS_LINE_2, ADDRESS_LINE_3, CITY,OUTSIDE_STATE_CD,OUTSIDE_DISTRICT_CD,OUTSIDE_PS_CD,PINCODE,DISTANCE_FROM_PS, DIRECTION_FROM_PS,RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_SYNC_FROM,STATE_CD,DISTRICT_CD,PS_CD,DELAY_REASON_COMPL,DELAY_REASON_POLICE,PS_RECV_INFORM_DT,RECORD_STATUS,IS_MANDATORY_CHKD,TEHSIL,REC_SEQ_NUM,IS_ORGANISED_CRIME,OTHER_CASE_TYPE_CD,OTHER_CASE_NUM)"+
		                                          "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,?,'PS',?,?,?,?,?,?,'C',?,?,?,?,?,?)";
		
		try {
			fir_psmt = con.prepareStatement(fir_occ_Query);
			
			List<OccurenceDto> occurenceDtoLst = firBaseDto.getOccurenceDtoList();
			
			for(OccurenceDto occurenceDto : occurenceDtoLst) {
                                // Each row's OCC_SRNO is the FIR number with "001" appended, plus
                                // the loop counter. For FIR number 123 the first row gets 123001,
                                // the second 123002 and the third 123003. The FIR number must be
                                // all digits, or BigInteger throws NumberFormatException.
                                BigInteger occSerialNumber = new BigInteger(generatedOccSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
				fir_psmt.setInt(1, firBaseDto.getLoggedInUserDto().getLanguageId());
				fir_psmt.setBigDecimal(2, new BigDecimal(occSerialNumber));
				fir_psmt.setBigDecimal(3, new BigDecimal(firBaseDto.getFirNumber()));
				fir_psmt.setString(4, occurenceDto.getIsOccTimeKnown());
				
				// A null or empty date string becomes SQL NULL. Otherwise the raw string is passed
				// through and the database parses it.
				if(occurenceDto.getOccurenceFromDateTime()!=null && !"".equalsIgnoreCase(occurenceDto.getOccurenceFromDateTime()))
				{
					fir_psmt.setString(5, occurenceDto.getOccurenceFromDateTime());
				}
				else
					fir_psmt.setNull(5, java.sql.Types.DATE);
				
				if(occurenceDto.getOccurenceToDateTime()!=null && !"".equalsIgnoreCase(occurenceDto.getOccurenceToDateTime()))
				{
					fir_psmt.setString(6, (occurenceDto.getOccurenceToDateTime()));
				}
				else
					fir_psmt.setNull(6, java.sql.Types.DATE);
				
				fir_psmt.setInt(7, occurenceDto.getBeatNumber());
				fir_psmt.setString(8,occurenceDto.getAddressDto().getColonyLocalityArea());
				fir_psmt.setString(9,occurenceDto.getAddressDto().getHouseNumber());
				fir_psmt.setString(10,occurenceDto.getAddressDto().getStreetName());
				fir_psmt.setString(11,occurenceDto.getAddressDto().getColonyLocalityArea());				
				fir_psmt.setString(12,occurenceDto.getAddressDto().getVillageTownCity());				
				if(!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getStateId())))
					fir_psmt.setInt(13,occurenceDto.getAddressDto().getStateId());
				else
					fir_psmt.setNull(13, java.sql.Types.INTEGER);
				if(!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getDistrictId())))
				    fir_psmt.setInt(14,occurenceDto.getAddressDto().getDistrictId());
				else
				    fir_psmt.setNull(14,java.sql.Types.INTEGER);
				if(!"".equalsIgnoreCase(String.valueOf(occurenceDto.getAddressDto().getPoliceStationId())))
				  fir_psmt.setInt(15,occurenceDto.getAddressDto().getPoliceStationId());
				else
				  fir_psmt.setNull(15,java.sql.Types.INTEGER);
				// A pin code of 0 is taken as not entered and stored as NULL.
				if(occurenceDto.getAddressDto().getPinCode()!= 0)
				  fir_psmt.setInt(16,occurenceDto.getAddressDto().getPinCode());
				else
				  fir_psmt.setNull(16,java.sql.Types.INTEGER);
				fir_psmt.setString(17, occurenceDto.getDistancefromPs());
				fir_psmt.setInt(18, occurenceDto.getDirectionsFromPsId());				
				fir_psmt.setString(19,firBaseDto.getLoggedInUserDto().getUserName());
				fir_psmt.setInt(20, 1);
				fir_psmt.setInt(21,firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
				fir_psmt.setInt(22,firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
				fir_psmt.setInt(23,firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
				fir_psmt.setString(24, occurenceDto.getRegistrationByComplainant());
				fir_psmt.setString(25, occurenceDto.getRegistrationByPolice());
				
				// Like the occurrence dates, a blank received-at value is stored as NULL.
				if(occurenceDto.getInformationReceivedAtPsDateTime()!=null && !"".equalsIgnoreCase(occurenceDto.getInformationReceivedAtPsDateTime()))

					fir_psmt.setString(26, (occurenceDto.getInformationReceivedAtPsDateTime()));
				else
					fir_psmt.setNull(26, java.sql.Types.DATE);
				// The boolean is stored as the single character "Y" or "N".
				if(occurenceDto.isMandatoryFieldCompleted())
				   fir_psmt.setString(27, "Y");
				else
				   fir_psmt.setString(27, "N");
				fir_psmt.setString(28, occurenceDto.getAddressDto().getTehsilBlockMandal());
				fir_psmt.setString(29, firBaseDto.getRecordSequenceNumber());
			       
			         fir_psmt.setString(30, occurenceDto.getOutSidePSOrganizedCrime());
	                // The literal text "null" counts as absent here, just like null and the empty
	                // string.
	                if (occurenceDto.getLinkToOtherCaseTypeCd() != null && !occurenceDto
	                        .getLinkToOtherCaseTypeCd().isEmpty() 
	                      && !"null".equalsIgnoreCase(occurenceDto.getLinkToOtherCaseTypeCd())) {
	                    fir_psmt.setString(31, occurenceDto.getLinkToOtherCaseTypeCd());
	                } else {
	                    fir_psmt.setNull(31, java.sql.Types.INTEGER);
	                }
	                
	                // Same rule as the case type. "null", empty or null becomes SQL NULL, here
	                // typed BIGINT.
	                if (occurenceDto.getLinkToOtherCaseNum() != null && !occurenceDto
	                        .getLinkToOtherCaseNum().isEmpty()
	                       && !"null".equalsIgnoreCase(occurenceDto.getLinkToOtherCaseNum())) {
	                    fir_psmt.setString(32, occurenceDto.getLinkToOtherCaseNum());
	                } else {
	                    fir_psmt.setNull(32, java.sql.Types.BIGINT);
	                }
			       
			    fir_psmt.addBatch();
				
				serialNumber++;
			}
			
			// All occurrence rows go to the database in one batch. This method never commits or
			// closes con; the caller owns both.
			updateCounts = fir_psmt.executeBatch();
			
			
		} catch (Exception e) {
			logger.log(3, e);
			throw e;
		} finally {
			try {
		          fir_psmt.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		// This returns true whenever executeBatch ran, whatever the per-row counts were. An empty
		// occurrence list still yields an empty array and so true. It returns false only if
		// updateCounts was never assigned.
		boolean uCount = false;
		if(updateCounts!=null)
			uCount=true;
		else
			uCount=false;
		return uCount;
    }
    
    /**
     * The action-taken id maps to a FIR status: 1 to 1, 2 to 2, 3 to 15, 4 to 1, and anything else
     * to 0. A non-numeric id throws NumberFormatException from Integer.valueOf.
     */
    private int getStatusOfFirBasedOnActionTaken(FirBaseDto firBaseDto){

        int firActionTaken = Integer.valueOf(firBaseDto.getActionTakenDto().getActionTakenNameId());
        int statusOfFir = 0;
        switch (firActionTaken) {

            case 1:
                statusOfFir = 1;
                break;
            case 2:
                statusOfFir = 2;
                break;
            case 3:
                statusOfFir = 15;
                break;
            case 4:
                statusOfFir = 1;
                break;
            default:
                statusOfFir = 0;

        }
        return statusOfFir;

    }
    
    /**
     * These steps all use one connection, so they share its transaction. personalInfoSave runs
     * before the other person and address saves, so the complainant person code is already on the
     * DTO when they run.
     */
    private FirBaseDto saveAllChildObjects(FirBaseDto firBaseDto, Connection con, String commonCode) throws SQLException,
            Exception {
        saveActsSectionMajor(firBaseDto, con);
        personalInfoSave(firBaseDto, con);
        savePersonIdData(firBaseDto, con);
        saveComplainantAddess(firBaseDto, con);
        saveOccurenceInformation(firBaseDto, con);
        victimPersonalInfoSubmit(firBaseDto, con);
        saveFIRAccusedInfo(firBaseDto, con);
        savePropertyInfoTable(firBaseDto, con, commonCode);
        saveAssignedIODetails(firBaseDto, con);
        saveFiles(firBaseDto, con);
        saveLinkedFir(firBaseDto, con);
        return firBaseDto;

    }
    
    
   /**
    * This inserts the complainant as one t_person_info row, then saves the aliases and the
    * complaint info. Only SQLException is caught and logged here; other exceptions propagate
    * unlogged. If the insert throws, neither follow-up save runs.
    */
   private int personalInfoSave(FirBaseDto firBaseDto, Connection con)
            throws SQLException, Exception {


        int numOfRowsInserted = 0;
        PreparedStatement pst = null;
        try {
            String save_personInfo = "insert into t_person_info("
                    + "PERSON_CODE,"
                    + "FIRST_NAME,"
                    + "MIDDLE_NAME,"
                    + "LAST_NAME,"
                    + "ALIAS1,"
                    + "RELATION_TYPE_CD,"
                    + "RELATIVE_NAME,"
                    + "RELATIVE_ALIAS,"
                    + "GENDER_CD,"
                    + "AGE,"
                    + "DOB,"
                    + "MOBILE_1,"
                    + "MOBILE_2,"
                    + "TELEPHONE,"
                    + "EMAIL,"
                    + "NATIONALITY_CD,"
                    + "NATIONAL_ID_TYPE_CD,"
                    + "NATIONAL_ID_NUM,"
                    + "OCCUPATION_CD, "
                    + "ORIGINAL_RECORD, "
                    + "RECORD_CREATED_ON, "
                    + "RECORD_CREATED_BY, "
                    + "PERSON_TYPE_CD, "
                    + "LANG_CD,"
                    + "UID_NUM,"
                    + "STATE_CD,"
                    + "DISTRICT_CD,"
                    + "PS_ID,"
                    + "RECORD_SYNC_FROM,"
                    + "MARITAL_STATUS_CD,"
                    + "ALIAS2,"
                    + "YOB,"
                    + "AGE_MONTHS,"
                    + "AGE_FROM_YRS,"
                    + "AGE_TO_YRS)"
                    + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,1, sysdate(), ?, ?, ?,?,?,?,?,'PS',?,?,?,?,?,?)";

            pst = con.prepareStatement(save_personInfo);

            // The same type code 2 is used both to generate the person code and as PERSON_TYPE_CD
            // (parameter 21).
            int personTypeCode = 2;

            // The person code is generated on the same connection and stored on the DTO before the
            // insert. saveMultipleAlias and later child saves then reuse this exact code.
            String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
            firBaseDto.getComplainantDto().getCoreInfoDto().setPersonCode(personCode);
            pst.setBigDecimal(1, new BigDecimal(personCode));
            pst.setString(2, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getFirstName());
            pst.setString(3, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMiddleName());
            pst.setString(4, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getLastName());
            // the first alias goes to ALIAS1, the second to ALIAS2
            int size = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().size();
            // ALIAS1 is NULL for an empty alias list or a null or empty first entry.
            if (size == 0) {
                pst.setNull(5, java.sql.Types.VARCHAR);
            }
            if (size >= 1) {

                if (!(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(0) == null || "".equals(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(0)))) {
                    pst.setString(5, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(0));
                } else {
                    pst.setNull(5, java.sql.Types.VARCHAR);
                }
            }

            // parseInt throws on a null or non-numeric relation type. A value of zero or below is
            // stored as NULL.
            if (Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelationType()) > 0) {
                pst.setInt(6, Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelationType()));
            } else {
                pst.setString(6, null);
            }
            pst.setString(7, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelativeName());
            pst.setString(8, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getRelativeAliasName());
            // Gender follows the same rule: it must parse, and zero or below becomes NULL.
            if (Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getGender()) > 0) {
                pst.setInt(9, Integer.parseInt(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getGender()));
            } else {
                pst.setString(9, null);
            }
            // Zero means unknown for age, and also for year of birth, age in months and the age
            // range below. Each is stored as NULL.
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAge() != 0) {
                pst.setInt(10, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getAge());
            } else {
                pst.setNull(10, java.sql.Types.INTEGER);
            }
            pst.setDate(11, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getDateOfBirth());
            String mobileOne = null;
            if ((firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerOne()) != null) {
                mobileOne = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerOne().toString();
            }

            // A missing mobile number is stored as zero, not NULL, because "000000000" parses to
            // 0. Any non-digit character makes BigInteger throw NumberFormatException.
            if (!(mobileOne == null || "".equals(mobileOne))) {
                BigInteger bigOne = new BigInteger(mobileOne);
                BigDecimal bigDec = new BigDecimal(bigOne);
                pst.setBigDecimal(12, bigDec);
            } else {
                pst.setBigDecimal(12, new BigDecimal("000000000"));
            }

            String mobileTwo = null;
            if ((firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerTwo()) != null) {
                mobileTwo = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMobileNumerTwo().toString();
            }

            if (!(mobileTwo == null || "".equals(mobileTwo))) {
                BigInteger bigOne = new BigInteger(mobileTwo);
                BigDecimal bigDec = new BigDecimal(bigOne);
                pst.setBigDecimal(13, bigDec);
            } else {
                pst.setBigDecimal(13, new BigDecimal("000000000"));
            }
            pst.setString(14, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getLandlineNumber());
            pst.setString(15, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getEmailId());

            if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId() > 0) {
                pst.setInt(16, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityId());
            } else {
                pst.setString(16, null);
            }
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityIdType() > 0) {
                pst.setInt(17, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalityIdType());
            } else {
                pst.setString(17, null);
            }
            pst.setString(18, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getNationalIDNum());
            if (firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOccupationId() > 0) {
                pst.setInt(19, firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().getOccupationId());
            } else {
                pst.setString(19, null);
            }
            // ORIGINAL_RECORD is fixed at 1 and RECORD_CREATED_ON at sysdate() in the SQL text.
            // Parameter 20 is therefore RECORD_CREATED_BY, not ORIGINAL_RECORD.
            pst.setString(20, firBaseDto.getLoggedInUserDto().getUserName());
            pst.setInt(21, personTypeCode);
            pst.setInt(22, firBaseDto.getLoggedInUserDto().getLanguageId());
            pst.setString(23, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getUID());
            pst.setInt(24, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            pst.setInt(25, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            pst.setInt(26, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            pst.setString(27, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInoDto().getMaritalStatus());
            // ALIAS2 (parameter 28) is NULL when there are zero or one aliases. With two or more
            // aliases it takes index 1, or NULL if that entry is blank. Aliases past the second go
            // only to saveMultipleAlias.
            int aliasSize = 2;
            if (size == 0) {
                pst.setNull(28, java.sql.Types.VARCHAR);
            }
            if (size == aliasSize - 1) {
                pst.setNull(28, java.sql.Types.VARCHAR);
            }
            if (size >= aliasSize) {
                if (!(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(1) == null || "".equals(firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(1)))) {
                    pst.setString(28, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList().get(1));
                } else {
                    pst.setNull(28, java.sql.Types.VARCHAR);
                }
            }

            int yob = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth();
            if (0 != yob) {
                pst.setInt(29, yob);
            } else {
                pst.setNull(29, java.sql.Types.INTEGER);
            }

            int ageInMonths = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths();
            if (0 != ageInMonths) {
                pst.setInt(30, ageInMonths);
            } else {
                pst.setNull(30, java.sql.Types.INTEGER);
            }

            int ageFrom = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom();
            if (0 != ageFrom) {
                pst.setInt(31, ageFrom);
            } else {
                pst.setNull(31, java.sql.Types.INTEGER);
            }

            int ageTo = firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo();
            if (0 != ageTo) {
                pst.setInt(32, ageTo);
            } else {
                pst.setNull(32, java.sql.Types.INTEGER);
            }

            numOfRowsInserted = pst.executeUpdate();

        } catch (SQLException ex) {

            logger.log(7, "FIR: Error while inserting data in table: t_person_address");
            throw ex;

        }
        saveMultipleAlias(firBaseDto, con, firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getAliasList(), firBaseDto.getComplainantDto().getCoreInfoDto().getPersonCode(), "t_person_alias");
        saveComplaintInfo(firBaseDto, con);
        return numOfRowsInserted;

    }


    /**
     * This returns the sum of the two row counts; acts and sections are saved before major and
     * minor heads.
     */
    private int saveActsSectionMajor(FirBaseDto firBaseDto, Connection conn) throws SQLException, Exception {
        int i = saveActAndSection(firBaseDto, conn);
        int j = saveAMajotHeadMinorHead(firBaseDto, conn);
        return i + j;

    }

}
