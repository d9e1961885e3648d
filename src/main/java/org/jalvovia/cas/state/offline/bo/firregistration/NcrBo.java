/*
 * Business layer for NCR records that passes each call to NcrRegistrationDao and adds only error
 * handling. Lookups keyed by an NCR number and a language code return an NcrBaseDto, while the
 * save, update, assignment and search calls pass their arguments straight through. Most lookups
 * catch SQLException and any other Exception, log it at SEVERE and return null, false or the input
 * object. Callers must therefore treat a null result as a failed read. The search methods and
 * several single calls have no handler, so their failures reach the caller.
 */
package org.jalvovia.cas.state.offline.bo.firregistration;

import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaBaseBo;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dao.firregistration.NcrRegistrationDao;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;

public class NcrBo extends JalvoviaBaseBo {

    /**
     * One DAO per NcrBo instance. The address, personnel, acts, assignment, update, date and
     * complaint methods use it, while the other methods build a local NcrRegistrationDao that
     * shadows this field.
     */
    NcrRegistrationDao ncrRegistrationDao = new NcrRegistrationDao();

    /**
     * There is no try/catch here, so the boolean result and any unchecked exception come straight
     * from the DAO. The resource bundle is passed on unchanged.
     */
    public boolean saveNCR(NcrBaseDto ncrBaseDto, final ResourceBundle resourceBundle) {
        return ncrRegistrationDao.saveNCR(ncrBaseDto, resourceBundle);
    }

    public NcrBaseDto getNCRGeneralInformation(String ncrNumber, int lang_cd) {

        // Starts as null so that, when the DAO call throws, the catch blocks fall through and null
        // is returned.
        NcrBaseDto ncrBaseDto = null;
        // A new DAO per call shadows the field of the same name, so this method shares no DAO
        // state with the field-based methods.
        NcrRegistrationDao ncrRegistrationDao = new NcrRegistrationDao();
        try {
            ncrBaseDto = ncrRegistrationDao.getNCRGeneralInformationValues(ncrNumber, lang_cd);
        } catch (SQLException ex) {
            // The exception is logged with a null message under the FirRegistrationBo logger name,
            // and execution then continues to return null.
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        }

        return ncrBaseDto;

    }

    public NcrBaseDto getNCRDocumentDownload(String ncrNumber, int lang_cd) {

        NcrBaseDto ncrBaseDto = null;
        NcrRegistrationDao ncrRegistrationDao = new NcrRegistrationDao();
        try {
            // Uses the same null-on-failure pattern, so a caller cannot tell a failed read from a
            // null that the DAO itself returns.
            ncrBaseDto = ncrRegistrationDao.getNCRDocumentDownload(ncrNumber, lang_cd);
        } catch (SQLException ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        }

        return ncrBaseDto;

    }

    /**
     * Logs under the NcrBo logger name rather than FirRegistrationBo. Otherwise it follows the
     * same contract of returning null on any exception.
     */
    public NcrBaseDto getNCRNoncomplInformation(String ncrNumber, int langCd) {
        NcrBaseDto ncrBaseDto = null;
        NcrRegistrationDao ncrRegistrationDao = new NcrRegistrationDao();
        try {
            ncrBaseDto = ncrRegistrationDao.getNCRNonComplInformation(ncrNumber, langCd);
        } catch (SQLException ex) {
            Logger.getLogger(NcrBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(NcrBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        }

        return ncrBaseDto;
    }

    public NcrBaseDto getNCRWitnessInformation(String ncrNumber, int langCd) {
        NcrBaseDto ncrBaseDto = null;
        NcrRegistrationDao ncrRegistrationDao = new NcrRegistrationDao();
        try {
            ncrBaseDto = ncrRegistrationDao.getNCRWitnessInformation(ncrNumber, langCd);
        } catch (SQLException ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        }

        return ncrBaseDto;
    }

    /**
     * Returns nothing, so any effect can only show through the two passed DTOs or inside the DAO.
     * There is no handler, so DAO exceptions propagate, unlike in
     * getNCRNonComplAddressInformation.
     */
    public void getNCRWitnessAddressInformation(CoreInfoDto coreInfoDto, LoggedInUserDto loggedInUserDto) {
        NcrRegistrationDao ncrRegistrationDao = new NcrRegistrationDao();
        ncrRegistrationDao.getWitnessAddressDetails(coreInfoDto, loggedInUserDto);
    }

    /**
     * Follows the same null-on-failure contract as the witness lookup. The local DAO keeps this
     * call independent of the shared field.
     */
    public NcrBaseDto getNcrPoiInformation(String ncrNumber, int langCd) {
        NcrBaseDto ncrBaseDto = null;
        NcrRegistrationDao ncrRegistrationDao = new NcrRegistrationDao();
        try {
            ncrBaseDto = ncrRegistrationDao.getNcrPoiInformation(ncrNumber, langCd);
        } catch (SQLException ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        }

        return ncrBaseDto;
    }

    /**
     * Keyed by an action code instead of an NCR number. It still returns null when the DAO throws.
     */
    public NcrBaseDto getActionTakenValues(String code, int lang_cd) {

        NcrBaseDto ncrBaseDto = null;
        NcrRegistrationDao ncrRegistrationDao = new NcrRegistrationDao();
        try {
            ncrBaseDto = ncrRegistrationDao.getActionTakenValues(code, lang_cd);
        } catch (SQLException ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        }

        return ncrBaseDto;

    }

    /**
     * Calls the same DAO method as getNCRComplainantAdressInformation, so both give identical
     * results for the same arguments. This method and the lookups below use the shared field DAO.
     */
    public NcrBaseDto getNCRAddressInfo(String Ncr_Number, int lang_cd) {
        NcrBaseDto ncrBaseDto = null;

        try {
            ncrBaseDto = ncrRegistrationDao.getNCRComplainantAddressInformation(Ncr_Number, lang_cd);
        } catch (SQLException ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        }

        return ncrBaseDto;

    }

    public NcrBaseDto getNCRComplainantPersonnelInformation(String Ncr_Number, int lang_cd) {
        NcrBaseDto ncrBaseDto = null;

        try {
            ncrBaseDto = ncrRegistrationDao.getNCRComplainantPersonnelInformation(Ncr_Number, lang_cd);
        } catch (SQLException ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        }

        return ncrBaseDto;

    }

    /**
     * Follows the same pattern for acts and sections: the DAO result is returned on success and
     * null after any logged exception.
     */
    public NcrBaseDto getActsandSectionInformation(String NCRNumber, int langCd) {
        NcrBaseDto ncrBaseDto = null;

        try {
            ncrBaseDto = ncrRegistrationDao.getNcrActsandSectionInformation(NCRNumber, langCd);
        } catch (SQLException ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        }

        return ncrBaseDto;

    }

    public NcrBaseDto getNCRComplainantAdressInformation(String Ncr_Number, int lang_cd) {
        NcrBaseDto ncrBaseDto = null;
        try {
            ncrBaseDto = ncrRegistrationDao.getNCRComplainantAddressInformation(Ncr_Number, lang_cd);
        } catch (SQLException ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        return ncrBaseDto;
    }

    /**
     * Declares SQLException and has no handler, so database failures reach the caller instead of
     * becoming null. The raw List type carries no element type.
     */
    public List ncrSimpleSearchValue() throws SQLException {
        NcrRegistrationDao ncrRegistrationDao = new NcrRegistrationDao();
        return ncrRegistrationDao.ncrSimpleSearchValue();
    }

    public List ncrPendingSearchValue() throws SQLException {
        NcrRegistrationDao ncrRegistrationDao = new NcrRegistrationDao();
        return ncrRegistrationDao.ncrPendingSearchValue();
    }

    /**
     * allFields and isFromSearchPage are passed through unchanged, and the DAO decides how they
     * shape the query.
     */
    public List ncrAdvanceSearchValue(List allFields, boolean isFromSearchPage) throws SQLException {
        NcrRegistrationDao ncrRegistrationDao = new NcrRegistrationDao();
        return ncrRegistrationDao.ncrAdvanceSearchValue(allFields, isFromSearchPage);
    }

    /**
     * The parameter is reassigned only when the DAO returns normally. If the DAO throws, the same
     * object that was passed in comes back, so the result alone does not reveal the failure.
     */
    public NcrBaseDto getAssignIONcr(NcrBaseDto ncr) {
        try {
            ncr = ncrRegistrationDao.getAssignIONcr(ncr);
        } catch (SQLException ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        return ncr;
    }

    /**
     * The primitive false is boxed into the Boolean return, so the result is never null. False
     * covers both a failure the DAO reports and a caught exception.
     */
    public Boolean updateNcrRegistration(NcrBaseDto ncr) {
        boolean status = false;
        try {
            status = ncrRegistrationDao.updateNcrRegistration(ncr);
        } catch (SQLException ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(FirRegistrationBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        return status;
    }

    /**
     * There is no handler, so any unchecked exception from the DAO reaches the caller.
     */
    public String getNcrRegDate(String regNum) {
        return ncrRegistrationDao.getNcrRegDate(regNum);
    }

    /**
     * Returns nothing, so its only effect is whatever the DAO does with ncrBaseDto. Exceptions are
     * logged under NcrBo and swallowed, which leaves the caller no sign of failure.
     */
    public void getNCRDataFromComplaint(final NcrBaseDto ncrBaseDto) {
        try {
            ncrRegistrationDao.getNCRDataFromComplaint(ncrBaseDto);
        } catch (SQLException ex) {
            Logger.getLogger(NcrBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(NcrBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void getNCRNonComplAddressInformation(CoreInfoDto coreInfoDto, LoggedInUserDto loggedInUserDto) {
        try {
            // A single catch for Exception logs and swallows every failure, so the caller cannot
            // tell whether the call succeeded.
            ncrRegistrationDao.getNCRNonComplainantAddressInformation(coreInfoDto, loggedInUserDto);
        } catch (Exception ex) {
            Logger.getLogger(NcrBo.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
    }
}
