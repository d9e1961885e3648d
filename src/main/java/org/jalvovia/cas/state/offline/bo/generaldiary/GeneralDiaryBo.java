/*
 * Business layer for general diary entries that passes each call unchanged to the one
 * GeneralDiaryDao built in the constructor. Saves take a list of diary DTOs and a flag. Lookups
 * are scoped by the logged-in user and a diary number or list of numbers, and return DTO lists, a
 * time string, roll calls, acts and sections, or uploaded files. No method catches exceptions, so
 * whatever the DAO throws reaches the caller.
 */
package org.jalvovia.cas.state.offline.bo.generaldiary;

import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaBaseBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dao.generaldiary.GeneralDiaryDao;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.view.generaldiary.GeneralDiaryRegisterDto;

public class GeneralDiaryBo extends JalvoviaBaseBo {

    /**
     * Set once in the constructor and never reassigned here, so every method of an instance shares
     * this DAO.
     */
    private GeneralDiaryDao generalDiaryDao;

    public GeneralDiaryBo() {
        generalDiaryDao = new GeneralDiaryDao();
    }

    /**
     * isDynamicGD is passed through as is, and the DAO decides its effect.
     */
    public boolean saveValueOfGdEntryBO(final List<GeneralDiaryDto> generalDiaryDtoList, boolean isDynamicGD) {
        return generalDiaryDao.saveAddGeneralDiaryDao(generalDiaryDtoList, isDynamicGD);
    }

    public List<GeneralDiaryDto> searchGeneralDiaryDto(final LoggedInUserDto loggedInUserDto) {
        return generalDiaryDao.searchGeneralDiaryDto(loggedInUserDto);
    }

    public List<GeneralDiaryDto> searchGeneralDiary(final String record, final LoggedInUserDto loggedInUserDto) {
        return generalDiaryDao.searchGeneralDiaryRecords(record, loggedInUserDto);
    }

    /**
     * gdNumber is a raw List, so its element type is not checked at this layer.
     */
    public List<GeneralDiaryDto> getGeneralDiaryInformation(final List gdNumber, final LoggedInUserDto loggedInUserDto) {
        return generalDiaryDao.getGeneralDiaryInformation(gdNumber, loggedInUserDto);
    }

    /**
     * Like getGeneralDiaryInformation, but it also passes a gdType value to the DAO.
     */
    public List<GeneralDiaryDto> getGeneralDiary(final List gdNumber, final LoggedInUserDto loggedInUserDto, final String gdType) {
        return generalDiaryDao.getGeneralDiary(gdNumber, loggedInUserDto, gdType);
    }

    public String getGDTimeFromGDNumber(final String gdNumber) {
        return generalDiaryDao.getGDTimeFromGDNumber(gdNumber);
    }

    public List getGeneralDiaryDetails(final String gdNumber, final LoggedInUserDto loggedInUserDto) {
        return generalDiaryDao.getGeneralDiaryDetails(gdNumber, loggedInUserDto);
    }

    public List getPSUSERInformation(final String gdNumber, final LoggedInUserDto loggedInUserDto) {
        return generalDiaryDao.getPSUSERInformation(gdNumber, loggedInUserDto);
    }

    public List getRollCallListForGDNumber(final String gdNumber, final LoggedInUserDto loggedInUserDto) {
        return generalDiaryDao.getRollCallListForGDNumber(gdNumber, loggedInUserDto);
    }

    public List<ActsAndSectionDto> getActsSection(final String gdNo, final LoggedInUserDto loggedInUserDto) {
        return generalDiaryDao.getActsSection(gdNo, loggedInUserDto);
    }

    public List<FileUploadDto> getUploadedFiles(final String gdNo, final LoggedInUserDto loggedInUserDto) {
        return generalDiaryDao.getUploadedFiles(gdNo, loggedInUserDto);
    }

    /**
     * The register rows come back as view-layer DTOs from the same DAO, keyed by the raw gdNumber
     * list.
     */
    public List<GeneralDiaryRegisterDto> getGeneralDiaryRegister(final List gdNumber, final LoggedInUserDto loggedInUserDto) {
        return generalDiaryDao.getGeneralDiaryRegister(gdNumber, loggedInUserDto);
    }
}
