/*
 * Reads case and accused records from the database over JDBC, scoped to the logged-in user's
 * language and staff code, and packs each row into a BailDetailDto held by a CrimeDetailsDto. The
 * three listing methods each take a connection from the base class and run one fixed query. Each
 * adds one BailDetailDto per result row to the bail list of a new CrimeDetailsDto.
 * getAccuedDetailCrime picks one of three lookups from the fields of the request's BailDetailDto
 * and refills the caller's accused list. Every method logs an SQLException at level 3 instead of
 * throwing it and releases its JDBC resources in finally, so on failure a caller gets an empty or
 * partly filled list.
 */
package org.jalvovia.cas.state.offline.dao.investigation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.BailDetailDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants{
	/**
	 * One logger per class, named after it; every catch block below writes to it at level 3.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class.getName());

	/**
	 * getRegisteredArrestMemoSearch reads its bail labels from this field. getAccuedDetailCrime
	 * takes a parameter of the same name, which hides this field inside that method.
	 */
	ResourceBundle resourceBundle;

	/**
	 * Lists FIRs assigned to the logged-in officer, newest registration first. The query keeps
	 * only the crime-detail row with the highest crm_detail_srno for each FIR. It keeps only
	 * reassignment rows where this officer is assign_io_cd and REASSIGN_IO_CD is null. It drops
	 * FIRs whose FIR_STATUS is 2 and FIRs that appear as fir_reg_num_2 in a t_fir_link row with
	 * status 'A'.
	 */
	public CrimeDetailsDto getRegisteredFIRPettyCase()
    {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        // The result object is created before the try block, so it is still returned, with an
        // empty list, when the connection or query fails.
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try
        {
            con = getConnection();
            String query = "select distinct reass.assign_io_cd,t_fir_reg.assigned_io_cd,t_crime.fir_reg_num, Date(t_fir_reg.reg_dt) as t_fir_reg_dt,"
                    + "t_fir_reg.lang_cd,t_crime.lang_cd "
                    + " from t_crime_detail t_crime "
                    + "join t_fir_registration t_fir_reg ON t_fir_reg.fir_reg_num = t_crime.fir_reg_num and "
                    + "  t_fir_reg.lang_cd = t_crime.lang_cd  "
                    + " inner join t_fir_re_assign reass on reass.FIR_REG_NUM = t_fir_reg.FIR_REG_NUM and reass.LANG_CD = t_fir_reg.LANG_CD"
                    + "   and t_crime.fir_reg_num = reass.FIR_REG_NUM  "
                    + " where 1 and  t_crime.lang_cd = ? and crm_detail_srno = (select max(crm_detail_srno) from"
                    + "   t_crime_detail crm where crm.fir_reg_num = t_crime.fir_reg_num) and reass.assign_io_cd= ? and reass.REASSIGN_IO_CD is null "
                    + "and t_fir_reg.FIR_STATUS != 2  "
                    + " and t_fir_reg.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "
                    + "  ORDER BY t_fir_reg.reg_dt DESC";
            smt = con.prepareStatement(query);
            // Binding order matches the placeholders: the language id goes to lang_cd first, then
            // the staff code goes to assign_io_cd.
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            rs = smt.executeQuery();
            while (rs.next())
            {
                BailDetailDto bailDetailDto = new BailDetailDto();
                bailDetailDto.setFirPettyCaseNo(rs.getString("FIR_REG_NUM"));
                // This column is the DATE() alias, so any time part of reg_dt is not present in
                // the registration date.
                bailDetailDto.setRegistrationDate(rs.getString("t_fir_reg_dt"));
                crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            // Runs after both success and failure, so the connection, result set and statement are
            // handed back on every path.
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }
	

	/**
	 * Lists arrest memos for FIRs assigned to the logged-in officer, newest FIR first. Because of
	 * the GROUP BY on t_arrest.fir_reg_num, each FIR appears once. The arrest number and bail
	 * status in the list therefore come from a single row of that FIR's group.
	 */
	public CrimeDetailsDto getRegisteredArrestMemoSearch()
    {

        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {
            con = getConnection();
            String query = "select distinct t_arrest.record_created_on,t_arrest.arr_surr_srno,reass.assign_io_cd,"
                    + "t_fir_reg.assigned_io_cd,t_arrest.fir_reg_num, Date(t_fir_reg.reg_dt) as t_fir_reg_dt, "
                    + "t_fir_reg.lang_cd,t_arrest.lang_cd,baiDetail.BAIL_STATUS "
                    + " from t_arrest_memo t_arrest "
                    + " join t_fir_registration t_fir_reg ON t_fir_reg.fir_reg_num = t_arrest.fir_reg_num and "
                    + "  t_fir_reg.lang_cd = t_arrest.lang_cd "
                    + " inner join t_accused_info acc on acc.arr_surr_srno = t_arrest.arr_surr_srno and acc.lang_cd = t_arrest.lang_cd  "
                    + " left join t_accused_bail_details baiDetail on baiDetail.accused_srno =acc.accused_srno and baiDetail.lang_cd = acc.lang_cd  "
                    + " inner join t_fir_re_assign reass on reass.FIR_REG_NUM = t_fir_reg.FIR_REG_NUM and reass.LANG_CD = t_fir_reg.LANG_CD  "
                    + " and t_arrest.fir_reg_num = reass.FIR_REG_NUM  "
                    + " where 1 and  t_arrest.lang_cd = ? and crm_detail_srno = (select max(crm_detail_srno) "
                    + "  from   t_crime_detail crm where crm.fir_reg_num = t_arrest.fir_reg_num) and reass.assign_io_cd= ? and reass.REASSIGN_IO_CD is null group by t_arrest.fir_reg_num  "
                    + "  ORDER BY t_fir_reg.reg_dt DESC";

            smt = con.prepareStatement(query);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            rs = smt.executeQuery();
            while (rs.next()) {
                BailDetailDto bailDetailDto = new BailDetailDto();
                bailDetailDto.setFirPettyCaseNo(rs.getString("FIR_REG_NUM"));
                // Unlike the FIR listing, the registration date here is the arrest record's
                // creation timestamp, not the FIR date.
                bailDetailDto.setRegistrationDate(rs.getString("record_created_on"));
                bailDetailDto.setArrestNo(rs.getString("arr_surr_srno"));
                // Only a bail_status equal to "Yes", in any letter case, maps to the BAIL_GRANTED
                // label. Null, which also results when the left join finds no bail row, or any
                // other text maps to BAIL_NOT_GRANTED. For example "YES" gives BAIL_GRANTED and
                // "No" gives BAIL_NOT_GRANTED.
                if (rs.getString("bail_status") != null && "Yes".equalsIgnoreCase(rs.getString("bail_status"))) {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
                } else {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
                }

                crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }

	/**
	 * Lists kalandra accused who have a matching arrest memo, because that join is an inner join,
	 * newest REG_DT first. The bail join is a left join, so an accused with no bail row still
	 * appears. A case with several accused or bail rows yields several entries with the same case
	 * number.
	 */
	public CrimeDetailsDto getRegisteredPettyCaseDetailSearch()
    {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {
            con = getConnection();
            String query = "select tk.REG_DT,tk.PETTY_CASE_NUM,p.RECORD_CREATED_ON,ifnull(p.first_name,'') as first_name,ifnull(p.middle_name,'') as middle_name,"
                    + " ifnull(p.last_name,'') as last_name,b.KAL_ACC_BAIL_SRNO,b.KAL_ACC_BAIL_SRNO,tka.KALNDRA_ACC_SRNO,b.BAIL_STATUS "
                    + " from T_KALANDRA_ACCUSED tka "
                    + " inner join T_KALANDRA tk on tk.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and tk.lang_cd = tka.lang_cd "
                    + " inner join T_PERSON_INFO p on p.PERSON_CODE=tka.ACCUSED_PERSON_CD and p.lang_cd = tka.lang_cd "
                    + " inner join T_ARREST_MEMO arr on arr.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and arr.KALANDRA_ACC_PERS_CD=tka.ACCUSED_PERSON_CD and arr.lang_cd = tka.lang_Cd "
                    + " left join T_KALANDRA_ACCUSED_BAIL b on b.KALNDRA_ACC_SRNO=tka.KALNDRA_ACC_SRNO and b.lang_cd = tka.lang_cd "
                    + " ORDER BY tk.REG_DT DESC";
            smt = con.prepareStatement(query);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            rs = smt.executeQuery();
            while (rs.next()) {
                BailDetailDto bailDetailDto = new BailDetailDto();
                bailDetailDto.setFirPettyCaseNo(rs.getString("PETTY_CASE_NUM"));
                // The case number is stored in both fields, so code that reads either the FIR
                // field or the petty-case field finds it.
                bailDetailDto.setPettyCase(rs.getString("PETTY_CASE_NUM"));
                bailDetailDto.setRegistrationDate(rs.getString("REG_DT"));
                // The kalandra accused serial kept here is the key that the "kal" branch of
                // getAccuedDetailCrime binds as its first parameter.
                bailDetailDto.setAccusedSrNo(rs.getString("KALNDRA_ACC_SRNO"));
                crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }

	/**
	 * Fills the accused list of the passed-in object and returns that same object;
	 * crimeDetailsDto.getBailDetailDto() must not be null. The lookup is chosen in this order. If
	 * the accused serial is non-empty and the kalandra flag is not "kal", the lookup is by arrest
	 * number. If the flag is "kal", in any case, it is by kalandra accused serial. Otherwise it is
	 * by FIR number plus FIR accused serial.
	 */
	public CrimeDetailsDto getAccuedDetailCrime(CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle) {
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		String query = null;
		// Lookup by arrest number, by kalandra accused serial number, or by FIR and accused serial number
		if (crimeDetailsDto.getBailDetailDto().getAccusedSrNo() != null && !crimeDetailsDto.getBailDetailDto().getAccusedSrNo().isEmpty()
				&&  !"kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
			// Here a non-empty accused serial only selects this branch: the WHERE clause is keyed
			// on ARR_SURR_SRNO, bound from getArrestNo. Rows must also have RECORD_STATUS 'C' and
			// arrest_surrend 'A' or 'S'.
			query = "select distinct  baiDetail.SURETY_PERSON_CD,t_accdInfo.fir_reg_num,baiDetail.bail_status,"
					+ "t_accdInfo.accused_srno,t_accdInfo.ALIAS1,t_accdInfo.ALIAS2,t_accdInfo.first_name,t_accdInfo.middle_name,"
					+ "t_accdInfo.last_name,m_relation.relation_type,t_accdInfo.RELATIVE_NAME,mps.ps ,"
					+ "tfr.REG_Year, "
					+ " tfr.REG_DT,t_accdInfo.AGE,t_accdInfo.ARR_SURR_SRNO,t_accdInfo.ARREST_SURR_DT,tfr.ASSIGNED_IO_CD,mpsinfo.person_full_name"
					+ " from t_accused_info t_accdInfo "
					+ " left join t_accused_bail_details baiDetail on baiDetail.accused_srno =t_accdInfo.accused_srno and baiDetail.lang_cd = t_accdInfo.lang_cd"
					+ " left join m_relation_type m_relation on m_relation.relation_type_cd=t_accdInfo.relation_type_cd and m_relation.lang_cd = t_accdInfo.lang_cd "
					+ " left join m_police_station mps on mps.ps_cd=t_accdInfo.ARREST_SURR_PS_CD and mps.lang_cd=t_accdInfo.lang_cd "
					+ " left join t_fir_registration tfr on tfr.fir_reg_num=t_accdInfo.fir_reg_num and tfr.lang_cd=t_accdInfo.lang_cd "
					+ " left join m_ps_staff_info mpsinfo on mpsinfo.PS_STAFF_CD=tfr.ASSIGNED_IO_CD and mpsinfo.LANG_CD=tfr.lang_cd"
					+ " where t_accdInfo.ARR_SURR_SRNO = ? and t_accdInfo.lang_cd = ? and t_accdInfo.RECORD_STATUS = 'C'  and "
					+ "(IFNULL(t_accdInfo.arrest_surrend,'') = 'A' or IFNULL(t_accdInfo.arrest_surrend,'') = 'S') ";

		}else if("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
			// Kalandra lookup. Names are wrapped in ifnull, so a missing first, middle or last
			// name comes back as an empty string instead of null.
			query = "select tka.accused_person_cd,tka.kalndra_acc_srno,b.SURETY_PERSON_CD,b.BAIL_STATUS,tk.PETTY_CASE_NUM,p.RECORD_CREATED_ON,"
					+ "ifnull(p.first_name,'') as first_name,ifnull(p.middle_name,'') as middle_name, "
					+ " ifnull(p.last_name,'') as last_name,b.KAL_ACC_BAIL_SRNO,b.KAL_ACC_BAIL_SRNO,p.RELATIVE_NAME,mps.ps,"
					+ "rel.relation_type ,tk.REG_YEAR,tk.REG_DT,p.ALIAS1,p.ALIAS2,p.AGE,p.RECORD_UPDATED_BY,"
					+ "arr.ARR_SURR_SRNO,arr.ARREST_SURRENDER_DT,tk.OFFICE_INCHARGE_NAME "
					+ " from T_KALANDRA_ACCUSED tka "
					+ " inner join T_KALANDRA tk on tk.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and tk.lang_cd = tka.lang_cd "
					+ " inner join T_PERSON_INFO p on p.PERSON_CODE=tka.ACCUSED_PERSON_CD and p.lang_cd = tka.lang_cd "
					+ " inner join T_ARREST_MEMO arr on arr.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and arr.KALANDRA_ACC_PERS_CD=tka.ACCUSED_PERSON_CD"
					+ " and arr.lang_cd = tka.lang_Cd "
					+ " left join T_KALANDRA_ACCUSED_BAIL b on b.KALNDRA_ACC_SRNO=tka.KALNDRA_ACC_SRNO and b.lang_cd = tka.lang_cd "
					+ " left join m_relation_type rel on rel.relation_type_cd=p.relation_type_cd and rel.lang_cd = p.lang_cd "
					+ " left join m_police_station mps on mps.ps_cd=tk.ps_id and mps.lang_cd = tk.lang_cd "
					+ " where tka.kalndra_acc_srno = ? and tka.lang_cd = ?";

		}
		else {
			// Fallback when the accused serial is null or empty and the flag is not "kal". It
			// matches by FIR number and FIR accused serial within the user's language, limited to
			// arrest_surrend 'A' or 'S'.
			query = "select distinct "
					+ "baiDetail.SURETY_PERSON_CD,t_accdInfo.fir_reg_num,baiDetail.bail_status,t_accdInfo.accused_srno,t_accdInfo.ALIAS1,t_accdInfo.ALIAS2,"
					+ "t_accdInfo.first_name,t_accdInfo.middle_name,t_accdInfo.last_name,m_relation.relation_type, "
					+ " tfr.ASSIGNED_IO_CD,tfreassign.ASSIGN_IO_CD,"
					+ "t_accdInfo.AGE,t_accdInfo.ARR_SURR_SRNO,t_accdInfo.ARREST_SURR_DT,t_accdInfo.RELATIVE_NAME,mps.ps,tfr.REG_YEAR,"
					+ "TFR.REG_DT,mpsinfo.person_full_name,max(tfreassign.ASSIGN_IO_SRNO) as ASSIGN_IO_SRNO"
					+ " from t_accused_info t_accdInfo "
					+ " left join t_accused_bail_details baiDetail on baiDetail.accused_srno =t_accdInfo.accused_srno and baiDetail.lang_cd = t_accdInfo.lang_cd "
					+ "left join m_relation_type m_relation on m_relation.relation_type_cd=t_accdInfo.relation_type_cd and m_relation.lang_cd = t_accdInfo.lang_cd "
					+ " left join m_police_station mps on mps.ps_cd=t_accdInfo.ARREST_SURR_PS_CD and mps.lang_cd=t_accdInfo.lang_cd "
					+ " left join t_fir_registration tfr on tfr.fir_reg_num=t_accdInfo.fir_reg_num and tfr.lang_cd=t_accdInfo.lang_cd "
					+ " left join t_fir_re_assign tfreassign on tfreassign.fir_reg_num=t_accdInfo.fir_reg_num and tfreassign.lang_cd=t_accdInfo.lang_cd"
					+ " left join m_ps_staff_info mpsinfo on mpsinfo.PS_STAFF_CD=tfr.ASSIGNED_IO_CD and mpsinfo.LANG_CD=tfr.lang_cd" + " where t_accdInfo.fir_reg_num =? and t_accdInfo.accused_srno = ? "
					+ " and t_accdInfo.lang_cd = ? " + "  and "
					+ "(IFNULL(t_accdInfo.arrest_surrend,'') = 'A' or IFNULL(t_accdInfo.arrest_surrend,'') = 'S')";
		}
		try {
			con = getConnection();
			smt = con.prepareStatement(query);
			// Clearing happens only after the connection and statement are obtained. If either of
			// those throws, the list from an earlier call is left in place.
			crimeDetailsDto.getAccusedDetailDtoList().clear();
			// This condition repeats the query choice above, so the parameters bound here match
			// that query's placeholders. Changing one branch condition without the other would
			// bind the wrong number or kind of values.
			if (crimeDetailsDto.getBailDetailDto().getAccusedSrNo() != null
					&& !crimeDetailsDto.getBailDetailDto().getAccusedSrNo().isEmpty() &&  !"kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
				smt.setString(1, crimeDetailsDto.getBailDetailDto().getArrestNo());
				smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			} else if("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
				smt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
				smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			} else {
				smt.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
				smt.setString(2, crimeDetailsDto.getBailDetailDto().getFirAccusedSrno());
				smt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			}

			rs = smt.executeQuery();

			while (rs.next()) {
				BailDetailDto bailDetailDto = new BailDetailDto();
				// Kalandra rows use different column names, such as kalndra_acc_srno,
				// PETTY_CASE_NUM and ARREST_SURRENDER_DT, so they fill the petty-case fields
				// instead of the FIR fields.
				if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
					bailDetailDto.setAccusedSrNo(rs.getString("kalndra_acc_srno"));
					bailDetailDto.setPersonCode(rs.getString("accused_person_cd"));
					bailDetailDto.setPettyCase(rs.getString("PETTY_CASE_NUM"));
					bailDetailDto.setPettyCaseIo(rs.getString("OFFICE_INCHARGE_NAME"));
					bailDetailDto.setPettyCaseRegDt(rs.getString("tk.REG_DT"));
					bailDetailDto.setPettyCaseRegYear(rs.getString("tk.REG_YEAR"));
					bailDetailDto.setArrestDate(rs.getString("ARREST_SURRENDER_DT"));
				} else {
					bailDetailDto.setAccusedSrNo(rs.getString("accused_srno"));
					bailDetailDto.setFirPettyCaseNo(rs.getString("fir_reg_num"));
					bailDetailDto.setFirRegYear(rs.getString("REG_Year"));
					bailDetailDto.setFirRegDt(rs.getString("REG_DT"));
					bailDetailDto.setArrestDate(rs.getString("ARREST_SURR_DT"));
					bailDetailDto.setFirIoName(rs.getString("PERSON_FULL_NAME"));
				}

				// The fields from here on are read under column names that every one of the three
				// queries selects, so this part runs for each branch.
				bailDetailDto.setAlias(rs.getString("ALIAS1"));
				bailDetailDto.setAlias2(rs.getString("ALIAS2"));
				bailDetailDto.setAccusedFirstName(rs.getString("first_Name"));
				bailDetailDto.setAccusedMiddleName(rs.getString("middle_name"));
				bailDetailDto.setAccusedLastName(rs.getString("last_Name"));
				bailDetailDto.setArrestStaion(rs.getString("ps"));
				// Same mapping as the arrest memo listing, but the labels come from the
				// resourceBundle parameter: only "Yes", in any case, gives BAIL_GRANTED.
				if (rs.getString("bail_status") != null && "Yes".equalsIgnoreCase(rs.getString("bail_status"))) {
					bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
				} else {
					bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
				}
				bailDetailDto.setSuretyPersonCode(rs.getString("SURETY_PERSON_CD"));

				// An AGE of "0" is not copied, so the DTO keeps whatever age it had by default.
				// For example "35" is set and "0" is skipped. A null AGE does not equal "0", so
				// null is set.
				if (!"0".equals(rs.getString("AGE"))) {
					bailDetailDto.setAge(rs.getString("AGE"));
				}
				bailDetailDto.setRelativeName(rs.getString("RELATIVE_NAME"));
				bailDetailDto.setRelativeType(rs.getString("relation_type"));
				// The arrest number is always taken from the row, even in the branch whose lookup
				// bound it.
				bailDetailDto.setArrestNo(rs.getString("ARR_SURR_SRNO"));
				
				crimeDetailsDto.getAccusedDetailDtoList().add(bailDetailDto);
			}

		} catch (SQLException ex) {
			// The error is only logged, so the caller receives the list as it stood when the error
			// occurred.
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return crimeDetailsDto;
	}
}
