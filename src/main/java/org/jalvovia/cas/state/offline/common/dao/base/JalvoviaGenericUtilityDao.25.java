/*
 * Translates a section of one act into its counterpart section in the other act, using
 * m_new_laws_mapping to link section codes across the two act codes, "43" and "4375".
 * fetchCounterpartAct picks the query direction from actCd, reads the target act's section rows in
 * the requested language into the shared listOfSections field, and returns the first one. When
 * there is no match or an exception occurs, it returns an empty ActsAndSectionDto instead of null.
 */
package org.jalvovia.cas.state.offline.common.dao.base;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;

/*
 * Looks up the counterpart act for a given section, querying the section tables
 * by act code and returning the matching section details.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	/**
	 * Reset at the start of each call, but because it is an instance field, concurrent calls on
	 * one DAO instance would share it.
	 */
	List<ActsAndSectionDto> listOfSections;

	public ActsAndSectionDto fetchCounterpartAct(String secShort, String secDesc, Integer langCd, String actCd) {
		jalvoviaLogger.log(6, "Inside fetchCounterpartAct()");
		listOfSections = new ArrayList<>();
        Connection con = null;
        PreparedStatement smt = null;
        con = getConnection();
        try {
        	
        	// Any actCd other than these two codes runs neither branch, so the list stays empty
        	// and an empty DTO is returned.
        	if(actCd.equals("43")) {
        		
        		// Forward lookup: secShort is matched against OLD_SECTION_CODE, and spaces are
        		// removed from NEW_SECTION_CODE before it is compared with ms.SECTION_CODE.
        		String loadSectionsQuery = "select ms.ACT_SEC_CD as selectedSetcionCd, ms.SECTION as sectionDescEng, ms.SECTION_DESC as section from m_section ms  INNER JOIN m_section_title mst on ms.SECTION_TITLE_CD = mst.SECTION_TITLE_CD and ms.LANG_CD=mst.LANG_CD LEFT JOIN m_new_laws_mapping mnl on ms.SECTION_CODE = replace(mnl.NEW_SECTION_CODE,' ','') where ms.ACT_SEC_CD= ? and mnl.OLD_ACT_CD= ? and ms.LANG_CD = ? and mnl.OLD_SECTION_CODE= ?";
        		smt = con.prepareStatement(loadSectionsQuery);
                // The placeholders are bound in query order: target act, source act, language,
                // section.
                smt.setString(1, "4375");
                smt.setString(2, actCd);
                smt.setInt(3, langCd);
                smt.setString(4, secShort);
                ResultSet rs2 = smt.executeQuery();
                while (rs2.next()) {
                    ActsAndSectionDto bean = new ActsAndSectionDto();
                    bean.setSectionname(rs2.getString("sectionDescEng"));
                    bean.setSectionDescription(rs2.getString("section"));
                    bean.setActName("THE BHARATIYA NYAYA SANHITA (BNS), 2023");
                    listOfSections.add(bean);
                }
        	}else if(actCd.equals("4375")) {
        		// Reverse lookup: secShort is compared with NEW_SECTION_CODE after its spaces are
        		// removed, and ms.SECTION_CODE is joined on the old section code.
        		String loadSectionsQuery = "select ms.ACT_SEC_CD as selectedSetcionCd, ms.SECTION as sectionDescEng, ms.SECTION_DESC as section from m_section ms  INNER JOIN m_section_title mst on ms.SECTION_TITLE_CD = mst.SECTION_TITLE_CD and ms.LANG_CD=mst.LANG_CD LEFT JOIN m_new_laws_mapping mnl on ms.SECTION_CODE = mnl.old_section_code where ms.ACT_SEC_CD= ? and mnl.NEW_ACT_CD= ? and ms.LANG_CD = ? and replace(mnl.new_section_code,' ','')= ? ";
        		smt = con.prepareStatement(loadSectionsQuery);
                smt.setString(1, "43");
                smt.setString(2, actCd);
                smt.setInt(3, langCd);
                smt.setString(4, secShort);
                ResultSet rs2 = smt.executeQuery();
                while (rs2.next()) {
                    ActsAndSectionDto bean = new ActsAndSectionDto();
                    bean.setSectionname(rs2.getString("sectionDescEng"));
                    bean.setSectionDescription(rs2.getString("section"));
                    bean.setActName("IPC 1860");
                    listOfSections.add(bean);
                }
        	}

        } catch (Exception ex) {
        	// Any failure, including a null actCd, is only logged, so the caller gets whatever
        	// rows were read before it.
        	jalvoviaLogger.log(7, ex.getMessage());
        } finally {
            try {
                // smt is still null when no branch ran; the resulting exception is caught and
                // logged below.
                smt.close();
            } catch (Exception ex) {
            	jalvoviaLogger.log(7, ex.getMessage());
            }
        }

        // Only the first matching row is returned; any extra mappings are ignored.
        if (listOfSections.size() > 0)
            return listOfSections.get(0);

        return new ActsAndSectionDto();
    }
}
