/*
 * Passes antecedent and background report requests straight to one AntecedentBackgroundReportDao:
 * FIR lookup by number and date range, act and section lookup, saving a report, and listing
 * prepared reports. No argument is checked or changed here, so null or malformed date strings
 * reach the DAO exactly as given.
 */
package org.jalvovia.cas.state.offline.bo.investigation.antecedent;

import java.util.List;

import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dao.investigation.antecedent.AntecedentBackgroundReportDao;
import org.jalvovia.cas.state.offline.dto.investigation.antecedent.AntecedentBaseDto;

public class AntecedentReportBo {

    /**
     * Created once per AntecedentReportBo and never reassigned, so every call on one instance goes
     * to the same DAO object; the field is package-visible rather than private.
     */
    AntecedentBackgroundReportDao antecedentBackgroundReportDao = new AntecedentBackgroundReportDao();

    public List<AntecedentBaseDto> viewFIR(AntecedentBaseDto antecedentBaseDto, String firNumber, String fromDate,
	    String toDate, LoggedInUserDto loginDto) {
	return antecedentBackgroundReportDao.getFIR(antecedentBaseDto, firNumber, fromDate, toDate, loginDto);
    }

    public List<TFirActSection> getSearchActSectionByFir(String firNumber, LoggedInUserDto loginDto) {
	return antecedentBackgroundReportDao.getSearchActSectionByFir(firNumber, loginDto);
    }

    /**
     * The DAO's boolean is returned unchanged; no retry or rollback is added around the save at
     * this level.
     */
    public boolean saveAntecedentAndBackgrounReport(AntecedentBaseDto antecedentBaseDto) {
	return antecedentBackgroundReportDao.saveAntecedentAndBackgrounReport(antecedentBaseDto);
    }

    public List<AntecedentBaseDto> getPreparedAntecedentReport(AntecedentBaseDto antecedentBaseDto, String firNumber,
	    String fromDate, String toDate, LoggedInUserDto loginDto) {
	return antecedentBackgroundReportDao.getPreparedAntecedentReport(antecedentBaseDto, firNumber, fromDate, toDate,
		loginDto);
    }

}
