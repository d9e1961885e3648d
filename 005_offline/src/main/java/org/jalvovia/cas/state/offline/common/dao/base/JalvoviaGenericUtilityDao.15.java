/*
 * Reads lookup tables for the logged-in user's language into code-to-label maps, and checks
 * whether FIR registration and case diary records exist. Every map loader follows the same path:
 * it gets a connection from the base class, runs one query filtered by language code, puts each
 * row's code column as key and label column as value into a HashMap, logs any SQLException, closes
 * the statement in finally, and returns the map passed through jalvoviaUtil.sortHashMap. The two
 * validity checks return true when at least one matching row exists, and isValidCaseDiary also
 * copies the found number into the caller's DTO. getLastCaseDiaryNumberAndDate runs on a
 * connection the caller supplies instead of fetching its own. Calls share nothing except the
 * static logger and this instance's utility object.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * getConnection, used by every method here except getLastCaseDiaryNumberAndDate, comes from
 * JalvoviaBaseDao.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

	/**
	 * Static, so one logger serves all instances; methods log entry at level 6 and caught
	 * exceptions at level 7.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Per-instance helper; each map loader passes its finished map through this helper's
	 * sortHashMap, so the map order callers get comes from that call rather than from the HashMap
	 * or the SQL.
	 */
	JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

	/**
	 * Maps cultural property name codes to names for the user's language. A failed query is caught
	 * and logged, so the caller gets an empty or partial map instead of an exception; the declared
	 * SQLException can only come from the unguarded close in finally.
	 */
	public final Map<String, String> nomenClatureCulturalProperty(final LoggedInUserDto loginDto) throws SQLException {
        jalvoviaLogger.log(6, "Inside nomenClatureCulturalProperty()");
        final Map<String, String> nomen = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The language id is concatenated inside quotes, so the database compares lang_cd
            // against text such as '1' rather than a bound integer.
            final String nomenClature = "select cultural_prop_name_cd,cultural_prop_name "
                    + "from m_cultural_property_name " + "where lang_cd = '" + loginDto.getLanguageId() + "'";

            smt = con.prepareStatement(nomenClature);
            rs = smt.executeQuery();
            while (rs.next()) {

                // Keys are codes, so if two rows share a code the later row's label replaces the
                // earlier one.
                nomen.put(rs.getString("cultural_prop_name_cd"), rs.getString("cultural_prop_name"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
            smt.close();
        }
        return jalvoviaUtil.sortHashMap(nomen);
    }
	
	 /**
	  * Limited to unit type 2 and the four listed unit codes; unit_type is selected but only code
	  * and label go into the map.
	  */
	 public final Map<String, String> loadHeightBreadthDepth(final LoggedInUserDto loginDto) throws SQLException {
	        jalvoviaLogger.log(6, "Inside loadHeightBreadthDepth()");
	        final Map<String, String> hbd = new HashMap<String, String>();
	        Connection con = null;
	        PreparedStatement smt = null;
	        ResultSet rs = null;
	        try {
	            con = getConnection();
	            final String query = "select measure_unit_cd,measure_unit,unit_type from m_measure_unit m "
	                    + "where m.unit_type_cd = 2 and measure_unit_cd in(7,13,20,21) " + "and m.lang_cd = '"
	                    + loginDto.getLanguageId() + "'";

	            smt = con.prepareStatement(query);
	            rs = smt.executeQuery();
	            while (rs.next()) {

	                hbd.put(rs.getString("measure_unit_cd"), rs.getString("measure_unit"));
	            }
	        } catch (SQLException ex) {
	            jalvoviaLogger.log(7, ex);

	        } finally {
	            smt.close();
	        }
	        return jalvoviaUtil.sortHashMap(hbd);
	    }
	 
	 /**
	  * typeCD is a comma-separated list of unit type codes such as "1,2" and must be non-null; the
	  * log text says loadWeightUnits although the method loads any listed types.
	  */
	 public final Map<String, String> loadMeasureUnits(final LoggedInUserDto loginDto, final String typeCD) throws SQLException {
	        jalvoviaLogger.log(6, "Inside loadWeightUnits()");
	        final Map<String, String> weightMap = new HashMap<String, String>();
	        Connection con = null;
	        PreparedStatement smt = null;
	        ResultSet rs = null;
	        try {
	            con = getConnection();
	            // String.split drops trailing empty pieces, so "1,2," yields the same two codes as
	            // "1,2".
	            final String unitType[] = typeCD.split(",");
	            String argument = "";
	            if (unitType != null && unitType.length > 0) {
	                for (String type : unitType) {
	                    // One placeholder per code keeps the IN list in step with the values bound
	                    // below.
	                    argument += "?,";
	                }
	            }
	            // For "1,2" the loop builds "?,?," and dropping the last character gives "?,? ",
	            // so the clause reads in(?,? ). At least one code must survive the split: ","
	            // splits to nothing, argument stays empty, and substring(0, -1) throws
	            // StringIndexOutOfBoundsException, which the SQLException handler does not catch.
	            argument = argument.substring(0, (argument.length() - 1)) + " ";
	            final String query = "select measure_unit_cd,measure_unit,unit_type from m_measure_unit m "
	                    + "where m.unit_type_cd in(" + argument + ") and m.lang_cd = ? ";

	            smt = con.prepareStatement(query);
	            // JDBC parameter indexes start at 1; after the loop i is the count of codes plus
	            // one, so for "1,2" the codes bind to 1 and 2 and the language to 3.
	            int i = 1;
	            if (unitType != null && unitType.length > 0) {
	                for (String type : unitType) {
	                    // Codes are bound as strings exactly as split, so spaces around commas in
	                    // typeCD reach the database unchanged.
	                    smt.setString(i++, type);
	                }
	            }
	            smt.setInt(i, loginDto.getLanguageId());
	            rs = smt.executeQuery();
	            while (rs.next()) {

	                weightMap.put(rs.getString("measure_unit_cd"), rs.getString("measure_unit"));
	            }
	        } catch (SQLException ex) {
	            jalvoviaLogger.log(7, ex);

	        } finally {
	            smt.close();
	        }
	        return jalvoviaUtil.sortHashMap(weightMap);
	    }
	 
	 /**
	  * Loads property types whose parent code is 13, the same rows propertyIdTypeCombo returns;
	  * the property_cd column is the key even though property is selected first.
	  */
	 public final Map<String, String> loadItemElectricalComobo(final LoggedInUserDto loginDto) throws SQLException {
	        jalvoviaLogger.log(6, "Inside nomenClatureCulturalProperty()");
	        final Map<String, String> item = new HashMap<String, String>();
	        Connection con = null;
	        PreparedStatement smt = null;
	        ResultSet rs = null;
	        try {
	            con = getConnection();
	            final String itemQuery = "select property,property_cd from m_property_type "
	                    + "where parent_cd = 13 and lang_cd  = '" + loginDto.getLanguageId() + "'";

	            smt = con.prepareStatement(itemQuery);
	            rs = smt.executeQuery();
	            while (rs.next()) {

	                item.put(rs.getString("property_cd"), rs.getString("property"));
	            }
	        } catch (SQLException ex) {
	            jalvoviaLogger.log(7, ex);

	        } finally {
	            smt.close();
	        }
	        return jalvoviaUtil.sortHashMap(item);
	    }

	 /**
	  * Returns every measure unit for the language, with no filter on unit type or unit code.
	  */
	 public final Map<String, String> loadQuantityMeasurementUnit(final LoggedInUserDto loginDto) throws SQLException {
	        jalvoviaLogger.log(6, "Inside loadQuantityMeasurementUnit()");
	        final Map<String, String> quantityMap = new HashMap<String, String>();
	        Connection con = null;
	        PreparedStatement smt = null;
	        ResultSet rs = null;
	        try {
	            con = getConnection();
	            final String query = "select measure_unit_cd,measure_unit from m_measure_unit " + "where lang_cd = '"
	                    + loginDto.getLanguageId() + "'";

	            smt = con.prepareStatement(query);
	            rs = smt.executeQuery();
	            while (rs.next()) {

	                quantityMap.put(rs.getString("measure_unit_cd"), rs.getString("measure_unit"));
	            }
	        } catch (SQLException ex) {
	            jalvoviaLogger.log(7, ex);

	        } finally {
	            smt.close();
	        }
	        return jalvoviaUtil.sortHashMap(quantityMap);
	    }
	 
	 /**
	  * Only units 20 and 21, a subset of the four codes loadHeightBreadthDepth returns.
	  */
	 public final Map<String, String> loadMeasurementUnitForMLC(final LoggedInUserDto loginDto) throws SQLException {
	        jalvoviaLogger.log(6, "Inside loadQuantityMeasurementUnit()");
	        final Map<String, String> quantityMap = new HashMap<String, String>();
	        Connection con = null;
	        PreparedStatement smt = null;
	        ResultSet rs = null;
	        try {
	            con = getConnection();
	            final String query = "select measure_unit_cd,measure_unit from m_measure_unit where measure_unit_cd in (20,21) and lang_cd = '"
	                    + loginDto.getLanguageId() + "'";

	            smt = con.prepareStatement(query);
	            rs = smt.executeQuery();
	            while (rs.next()) {

	                quantityMap.put(rs.getString("measure_unit_cd"), rs.getString("measure_unit"));
	            }
	        } catch (SQLException ex) {
	            jalvoviaLogger.log(7, ex);

	        } finally {
	            smt.close();
	        }
	        return jalvoviaUtil.sortHashMap(quantityMap);
	    }
	 
	 /**
	  * Property types whose parent code is 11, keyed by property_cd.
	  */
	 public final Map<String, String> loadDocumentType(final LoggedInUserDto loginDto) throws SQLException {
	        jalvoviaLogger.log(6, "Inside nomenClatureCulturalProperty()");
	        final Map<String, String> docType = new HashMap<String, String>();
	        Connection con = null;
	        PreparedStatement smt = null;
	        ResultSet rs = null;
	        try {
	            con = getConnection();
	            final String queryDocType = "select property_cd,property " + "from m_property_type "
	                    + "where parent_cd = 11 and lang_cd = '" + loginDto.getLanguageId() + "'";

	            smt = con.prepareStatement(queryDocType);
	            rs = smt.executeQuery();
	            while (rs.next()) {

	                docType.put(rs.getString("property_cd"), rs.getString("property"));
	            }
	        } catch (SQLException ex) {
	            jalvoviaLogger.log(7, ex);

	        } finally {
	            smt.close();
	        }
	        return jalvoviaUtil.sortHashMap(docType);
	    }
	 
	 /**
	  * Maps cultural property special feature codes to labels, leaving out the row with code 0.
	  */
	 public final Map<String, String> specialFeature(final LoggedInUserDto loginDto) throws SQLException {
		 jalvoviaLogger.log(6, "Inside specialFeature()");
			        final Map<String, String> nomen = new HashMap<String, String>();
			        Connection con = null;
			        PreparedStatement smt = null;
			        ResultSet rs = null;
			        try {
			            con = getConnection();
			            // The extra " " between the quoted language and "and" only keeps the SQL
			            // tokens separated; the condition drops feature code 0.
			            final String nomenClature = "select cultural_prop_feature_cd,cultural_prop_feat "
			                    + "from m_cult_prop_spl_feature " + "where lang_cd = '" + loginDto.getLanguageId() + "'" +" "+" and cultural_prop_feature_cd <>0";

			            smt = con.prepareStatement(nomenClature);
			            rs = smt.executeQuery();
			            while (rs.next()) {

			                nomen.put(rs.getString("cultural_prop_feature_cd"), rs.getString("cultural_prop_feat"));
			            }
			        } catch (SQLException ex) {
			            jalvoviaLogger.log(7, ex);

			        } finally {
			            smt.close();
			        }
			        return jalvoviaUtil.sortHashMap(nomen);
			    }
				    
      /**
       * Same query conditions as loadItemElectricalComobo, parent code 13 and the user's language,
       * written in a different order.
       */
      public final Map<String, String> propertyIdTypeCombo(final LoggedInUserDto loginDto) throws SQLException {
    	  jalvoviaLogger.log(6, "Inside specialFeature()");
      	final Map<String, String> nomen = new HashMap<String, String>();
      	Connection con = null;
      	PreparedStatement smt = null;
      	ResultSet rs = null;
      	try {
      		con = getConnection();
      		final String nomenClature = "select property,property_cd from m_property_type where lang_cd =  '"+ loginDto.getLanguageId() + "'"+" and parent_cd = 13";
      		smt = con.prepareStatement(nomenClature);
      		rs = smt.executeQuery();
      		while (rs.next()) {
      			nomen.put(rs.getString("property_cd"), rs.getString("property"));
      		}
      	} catch (SQLException ex) {
      		jalvoviaLogger.log(7, ex);
      	} finally {
      		smt.close();
      	}
      	return jalvoviaUtil.sortHashMap(nomen);
      }				
      /**
       * Property types with parent code 10; JDBC column lookups ignore case, so the upper-case
       * names match the selected columns.
       */
      public final Map<String, String> culturalPropertyName(final LoggedInUserDto loginDto) throws SQLException {
  		jalvoviaLogger.log(6, "Inside culturalPropertyName()");
  		final Map<String, String> nomen = new HashMap<String, String>();
  		Connection con = null;
  		PreparedStatement smt = null;
  		ResultSet rs = null;
  		try {
  			con = getConnection();
  			final String nomenClature = "select PROPERTY,PROPERTY_CD from m_property_type where parent_cd = 10 and lang_cd = '" + loginDto.getLanguageId() + "'";
  			smt = con.prepareStatement(nomenClature);
  			rs = smt.executeQuery();
  			while (rs.next()) {
  				// A repeated PROPERTY_CD keeps only the last label read.
  				nomen.put(rs.getString("PROPERTY_CD"), rs.getString("PROPERTY"));
  			}
  		} catch (SQLException ex) {
  			jalvoviaLogger.log(7, ex);
  		} finally {
  			smt.close();
  		}
  		return jalvoviaUtil.sortHashMap(nomen);
  	}

      /**
       * Returns true when t_fir_registration has any row with the given serial number,
       * registration year and language. The language comes from the logged-in user that CCTNSAPP
       * holds statically, not from a parameter, so someone must be logged in. A query failure is
       * logged and yields false.
       */
      public final boolean isValidFIRUIDB(final String firSno,final String year) {
  		jalvoviaLogger.log(6, "Inside isValidFIR(String firSno)");
  		boolean isFIRValid = false;
  		Connection con = null;
  		PreparedStatement smt = null;
  		try {
  			con = getConnection();
  			final String query = "SELECT FIR_SRNO FROM t_fir_registration WHERE FIR_SRNO =" + " ? " + " And reg_year=? and lang_cd=? ";
  			smt = con.prepareStatement(query);
  			smt.setString(1, firSno);
  			smt.setString(2, year);
  			smt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
  			final ResultSet rs = smt.executeQuery();
  			// Any single row is enough; further rows only set the same flag again.
  			while (rs.next()) {
  				isFIRValid = true;
  			}
  		} catch (SQLException ex) {
  			jalvoviaLogger.log(7, ex);
  		} finally {
  			try {
  				smt.close();
  			} catch (SQLException ex) {
  				jalvoviaLogger.log(7, ex);
  			}
  		}
  		return isFIRValid;
  	}
      /**
       * Returns true when a case diary under firRegNum has the given number as its main or
       * supplementary number, and copies the matching main number into crimeDetailsDto's bail
       * details. caseDiarySno must be non-null. Failures are printed, logged and reported as
       * false.
       */
      public final boolean isValidCaseDiary(String caseDiarySno, final String firRegNum, CrimeDetailsDto crimeDetailsDto) {

  		jalvoviaLogger.log(6, "Inside isValidFIR(String firSno)");
  		boolean isCaseDiaryValid = false;
  		Connection con = null;
  		PreparedStatement smt = null;
  		String number = null;
  		try {
  			con = getConnection();
  			// A "CD" prefix is stripped: "CD12" and "12" both search for "12". Exactly "CD" leaves
  			// number null.
  			if (caseDiarySno.startsWith("CD")) {
  				if (caseDiarySno.length() > 2) {
  					number = caseDiarySno.substring(2);
  				}
  			} else {
  				number = caseDiarySno;
  			}
  			// IFNULL turns a missing main or supplementary number into an empty string before
  			// comparison, so one bound value is checked against both columns.
  			final String query = "SELECT case_diary_num FROM t_case_diary WHERE FIR_REG_NUM = ? and (IFNULL(case_diary_num,'') = ? or IFNULL(CASE_DIARY_SUPP_NUM,'') = ?)";
  			smt = con.prepareStatement(query);
  			smt.setString(1, firRegNum);
  			smt.setString(2, number);
  			smt.setString(3, number);
  			final ResultSet rs = smt.executeQuery();
  			// Each matching row overwrites the case diary number in the bail detail DTO, so the
  			// last row read wins; getBailDetailDto must return non-null whenever a row matches.
  			while (rs.next()) {
  				isCaseDiaryValid = true;
  				crimeDetailsDto.getBailDetailDto().setCaseDairyNo(rs.getString(1));
  			}
  		} catch (SQLException ex) {
  			ex.printStackTrace();
  			jalvoviaLogger.log(7, ex);
  		} finally {
  			try {
  				smt.close();
  			} catch (SQLException ex) {
  				ex.printStackTrace();
  				jalvoviaLogger.log(7, ex);
  			}
  		}
  		return isCaseDiaryValid;
  	}
      
      /**
       * From here on loaders bind the language as a parameter and catch close failures themselves,
       * so they declare no checked exception. Only rows with Record_status 'C' are read; the SQL
       * ORDER BY is lost once rows enter the HashMap.
       */
      public final Map<String, String> loadActionTakenCombo(LoggedInUserDto loginDto) {
  		jalvoviaLogger.log(6, "Inside loadActionTakenCombo()");
  		final Map<String, String> actionTakenComboItems = new HashMap<String, String>();
  		Connection con = null;
  		PreparedStatement smt = null;
  		try {
  			con = getConnection();
  			String loadActionTakenComboItemsQuery ="select missing_person_action_cd,missing_person_action from m_missing_person_action where lang_cd=? and Record_status='C' order by missing_person_action";
  			smt = con.prepareStatement(loadActionTakenComboItemsQuery);
  			smt.setInt(1, loginDto.getLanguageId());
  			final ResultSet rs = smt.executeQuery();
  			while (rs.next()) {
  				actionTakenComboItems.put(rs.getString("missing_person_action_cd"), rs.getString("missing_person_action"));
  			}
  		} catch (SQLException ex) {
  			jalvoviaLogger.log(7, ex);
  		} finally {
  			try {
  				smt.close();
  			} catch (SQLException ex) {
  				jalvoviaLogger.log(7, ex);
  			}
  		}
  		return jalvoviaUtil.sortHashMap(actionTakenComboItems);
  	}
      /**
       * Maps missing-person alive status codes to labels for current records ('C') in the user's
       * language, in the same pattern as loadActionTakenCombo.
       */
      public final Map<String, String> loadRescuedCombo(LoggedInUserDto loginDto) {

  		jalvoviaLogger.log(6, "Inside loadRescuedCombo()");
  		final Map<String, String> rescuedComboItems = new HashMap<String, String>();
  		Connection con = null;
  		PreparedStatement smt = null;
  		try {
  			con = getConnection();
  			String loadRescuedComboItemsQuery ="select missing_person_cd,missing_person from m_missing_person_alive_status where LANG_CD=? and record_status='C'  order by missing_person";
  			smt = con.prepareStatement(loadRescuedComboItemsQuery);
  			smt.setInt(1, loginDto.getLanguageId());
  			final ResultSet rs = smt.executeQuery();
  			while (rs.next()) {
  				// Labels are keyed by missing_person_cd, so a repeated code keeps the label of the
  				// last row read.
  				rescuedComboItems.put(rs.getString("missing_person_cd"), rs.getString("missing_person"));
  			}
  		} catch (SQLException ex) {
  			jalvoviaLogger.log(7, ex);
  		} finally {
  			try {
  				smt.close();
  			} catch (SQLException ex) {
  				jalvoviaLogger.log(7, ex);
  			}
  		}
  		return jalvoviaUtil.sortHashMap(rescuedComboItems);
  	}
      /**
       * Case diary action codes and labels for the language, with no record status filter.
       */
      public final Map<String, String> loadActionTakenComboItems(LoggedInUserDto loginDto) {
  		jalvoviaLogger.log(6, "Inside loadActionTakenComboItems()");
  		final Map<String, String> actionTakenCombo = new HashMap<String, String>();
  		Connection con = null;
  		PreparedStatement smt = null;
  		try {
  			con = getConnection();
  			String Query = "Select CASE_DIARY_ACTION_CD,CASE_DIARY_ACTION from m_case_diary_action where LANG_CD=? ";
  			smt = con.prepareStatement(Query);
  			smt.setInt(1, loginDto.getLanguageId());
  			final ResultSet rs = smt.executeQuery();
  			while (rs.next()) {
  				actionTakenCombo.put(rs.getString("CASE_DIARY_ACTION_CD"), rs.getString("CASE_DIARY_ACTION"));
  			}
  		} catch (SQLException ex) {
  			jalvoviaLogger.log(7, ex);
  		} finally {
  			try {
  				smt.close();
  			} catch (SQLException ex) {
  				jalvoviaLogger.log(7, ex);
  			}
  		}
  		return jalvoviaUtil.sortHashMap(actionTakenCombo);
  	}
      /**
       * Evidence type codes and labels for the user's language.
       */
      public final Map<String, String> loadEvidenceTypeComboItems(LoggedInUserDto loginDto) {

  		jalvoviaLogger.log(6, "Inside loadEvidenceTypeComboItems()");
  		final Map<String, String> evidenceTypeCombo = new HashMap<String, String>();
  		Connection con = null;
  		PreparedStatement smt = null;
  		try {
  			con = getConnection();
  			String Query = "Select EVIDENCE_TYPE_CD,EVIDENCE_TYPE from m_evidence_type where LANG_CD=?";
  			smt = con.prepareStatement(Query);
  			smt.setInt(1, loginDto.getLanguageId());
  			final ResultSet rs = smt.executeQuery();
  			while (rs.next()) {
  				evidenceTypeCombo.put(rs.getString("EVIDENCE_TYPE_CD"), rs.getString("EVIDENCE_TYPE"));
  			}
  		} catch (SQLException ex) {
  			jalvoviaLogger.log(7, ex);
  		} finally {
  			try {
  				smt.close();
  			} catch (SQLException ex) {
  				jalvoviaLogger.log(7, ex);
  			}
  		}
  		return jalvoviaUtil.sortHashMap(evidenceTypeCombo);
  	}
      /**
       * Major task codes mapped to their MAJOR_TASK_PERF labels for the language.
       */
      public final Map<String, String> loadMajorTaskDetailsComboItems(LoggedInUserDto loginDto) {
  		jalvoviaLogger.log(6, "Inside loadMajorTaskDetailsComboItems()");
  		final Map<String, String> majorTaskDetailsCombo = new HashMap<String, String>();
  		Connection con = null;
  		PreparedStatement smt = null;
  		try {
  			con = getConnection();
  			String Query = "Select MAJOR_TASK_CD,MAJOR_TASK_PERF from m_major_task_performed where LANG_CD=?  ";
  			smt = con.prepareStatement(Query);
  			smt.setInt(1,  loginDto.getLanguageId());
  			final ResultSet rs = smt.executeQuery();
  			while (rs.next()) {
  				majorTaskDetailsCombo.put(rs.getString("MAJOR_TASK_CD"), rs.getString("MAJOR_TASK_PERF"));
  			}
  		} catch (SQLException ex) {
  			jalvoviaLogger.log(7, ex);
  		} finally {
  			try {
  				smt.close();
  			} catch (SQLException ex) {
  				jalvoviaLogger.log(7, ex);
  			}
  		}
  		return jalvoviaUtil.sortHashMap(majorTaskDetailsCombo);
  	}
      /**
       * Returns a three-slot array: index 0 is "true" or "false" for whether t_case_diary has
       * rows, 1 the case diary number and 2 the creation timestamp, both as text. The caller owns
       * the connection, and SQL errors propagate to it.
       */
      public final String[] getLastCaseDiaryNumberAndDate(Connection con) throws SQLException, Exception {
  		jalvoviaLogger.log(6, "Inside getLastCaseDiaryNumberAndDate(Connection con)");
  		final String[] lastCaseDiaryNumberAndDate = new String[3];
  		PreparedStatement smt = null;
  		final String query = "Select CASE_DIARY_NUM,RECORD_CREATED_ON from t_case_diary ";
  		smt = con.prepareStatement(query);
  		final ResultSet rs = smt.executeQuery();
  		// Set before reading so a caller can tell an empty table apart; then slots 1 and 2 stay
  		// null.
  		lastCaseDiaryNumberAndDate[0] = "false";
  		// Each row overwrites slots 1 and 2; with no ORDER BY the kept values belong to whichever
  		// row the database returns last.
  		while (rs.next()) {
  			lastCaseDiaryNumberAndDate[0] = "true";
  			lastCaseDiaryNumberAndDate[1] = rs.getString("CASE_DIARY_NUM");
  			lastCaseDiaryNumberAndDate[2] = rs.getString("RECORD_CREATED_ON");
  		}
  		// Only the statement is closed here; the connection remains open for the caller.
  		smt.close();
  		return lastCaseDiaryNumberAndDate;
  	}
      

}
