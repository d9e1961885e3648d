package org.jalvovia.cas.state.offline.niit.bo;

import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.niit.dao.eFIRDao;
import org.jalvovia.cas.state.offline.niit.dto.eFIRDto;

public class eFIRBo {
	
	/** The dao. */
	//***Calling DAO Layer***
private eFIRDao dao=new eFIRDao(); 
/**
 * 
 * @param loginDTO
 * @return List<eFIRDto>
 */
public List<eFIRDto>eFIR(LoggedInUserDto loginDTO) {
	return dao.eFIR(loginDTO);
}
/**
 * 
 * @param eDtoList
 */
public void getUpdate(List<eFIRDto> eDtoList) {
	// Despite the name, this writes: each DTO's registration number is sent to the update
	// procedure.
	dao.eFirUpdate(eDtoList); 
}}
