/*
 * Passes sanction order work to one SanctionOrderDao per instance. Each method forwards its
 * arguments unchanged and returns the DAO's result as is. The search and register-list methods log
 * an INFO message first and let the DAO's SQLException propagate. The save, show, update and
 * flag-count methods skip logging and declare no checked exception. Search results come back as
 * raw List, so callers must know the element type the DAO puts in them.
 */
package org.jalvovia.cas.state.offline.bo.SanctionOrder;

import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.SanctionOrder.SanctionOrderDao;
import org.jalvovia.cas.state.offline.dto.investigation.SanctionOrder.SanctionOrderDto;

public class SanctionOrderBo {

	/**
	 * Logger comes from the shared singleton getInstance(), so no per-class name is attached to
	 * these messages.
	 */
	private JalvoviaLogger jalvoviaLogger=JalvoviaLogger.getInstance();
	/**
	 * Each SanctionOrderBo builds its own DAO when created. The field is package-private, so code
	 * in this package can read or replace it.
	 */
	SanctionOrderDao sanctionOrderDao=new SanctionOrderDao();
	
	public List getSearchResultForFir(LoggedInUserDto loginDto) throws SQLException{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSearchResultForFir(LoggedInUserDto loginDto)");
		return sanctionOrderDao.getSearchResultForFir(loginDto);
	}
	
	/**
	 * The raw searchList is handed to the DAO untouched; its entries and their order must match
	 * what the DAO expects for the advanced FIR search.
	 */
	public List getAndvanceSearchForFIR(List searchList,LoggedInUserDto loginDto) throws SQLException{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSearchResultForFir(LoggedInUserDto loginDto)");
		return sanctionOrderDao.getAndvanceSearchForFIR(searchList, loginDto);
	}
	
	/**
	 * The FIR number is the only key used to look up act and section rows.
	 */
	public List getSearchActSectionById(String firNum) throws SQLException{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSearchResultForFir(LoggedInUserDto loginDto)");
		return sanctionOrderDao.getSearchActSectionById(firNum);
	}

	public boolean saveSanctionOrderData(SanctionOrderDto sanctionOrderDto,ResourceBundle resourceBundle,String firNum){
		// The upload list is read from the DTO itself, so it must be set on the DTO before this
		// call. A null DTO throws NullPointerException here, before the DAO is reached.
		return sanctionOrderDao.saveSanctionOrderData(sanctionOrderDto, resourceBundle,firNum, sanctionOrderDto.getFileUploadDtoList());
	}
	
	/**
	 * Method for fetching sanction order data 
	 * @param firnum
	 * @param sanctionOrderDto
	 * @return
	 */
	public SanctionOrderDto showSanctionOrderData(String firnum, SanctionOrderDto sanctionOrderDto){
		return sanctionOrderDao.showSanctionOrderData(firnum, sanctionOrderDto);
	}	
	
	public List getSanctionOrderRegList(LoggedInUserDto loginDto) throws SQLException{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSearchResultForFir(LoggedInUserDto loginDto)");
		return sanctionOrderDao.getSanctionOrderRegList(loginDto);
	}
	
	public List getAdvanceSearchForSanctionOrderReg(List searchList,LoggedInUserDto loginDto) throws SQLException{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSearchResultForFir(LoggedInUserDto loginDto)");
		return sanctionOrderDao.getAdvanceSearchForSanctionOrderReg(searchList, loginDto);
	}
	public SanctionOrderDto showSanctionOrderUpdateData(String firnum,String sanctionOrderNum,
			SanctionOrderDto sanctionOrderDto){
		return sanctionOrderDao.showSanctionOrderUpdateData(firnum, sanctionOrderNum, sanctionOrderDto);
	}
	
	/**
	 * The DAO gets the file count from the caller, while save reads the DTO's upload list, so the
	 * caller must keep the count in step with the files.
	 */
	public boolean updateSanctionOrderData(SanctionOrderDto sanctionOrderDto,ResourceBundle resourceBundle,String SanctionOrderNum,int fileCount){
		return sanctionOrderDao.updateSanctionOrderData(sanctionOrderDto, resourceBundle,SanctionOrderNum, fileCount);
	}
	
	/**
	 * The sanction order number and the DTO go to the DAO together, and the list it returns is
	 * passed back unchanged.
	 */
	public List getFlagCount(String sanctionOrderNum,SanctionOrderDto sanctionOrderDto){
		return sanctionOrderDao.getFlagCount(sanctionOrderNum, sanctionOrderDto);
	}
	
	public List getSanctionOrderRegListSearch(LoggedInUserDto loginDto) throws SQLException{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSearchResultForFir(LoggedInUserDto loginDto)");
		return sanctionOrderDao.getSanctionOrderRegListSearch(loginDto);
	}
	
	public List getAdvanceSearchForSanctionOrderRegSearch(List searchList,LoggedInUserDto loginDto) throws SQLException{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSearchResultForFir(LoggedInUserDto loginDto)");
		return sanctionOrderDao.getAdvanceSearchForSanctionOrderRegSearch(searchList, loginDto);
	}
	
}
