package org.jalvovia.cas.state.offline.bo.searchandquery;

import java.sql.Date;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dao.searchandquery.SearchAndQueryDAO;
import org.jalvovia.cas.state.offline.dto.searchandquery.SearchAndQueryDTO;

/**
 * Pass-through to one SearchAndQueryDAO created with this object. The arguments go to the DAO
 * unchanged and its result is returned as it is.
 */
public class SearchAndQueryBO {

	SearchAndQueryDAO searchAndQueryDAO = new SearchAndQueryDAO();

	public List<SearchAndQueryDTO> getStatusOfRegistrationList(String regTypeCD, String regNo, Date fromDate,
			Date toDate, LoggedInUserDto loggedInUserDto) {
		return searchAndQueryDAO.getStatusOfRegistrationList(regTypeCD, regNo, fromDate, toDate, loggedInUserDto);
	}
}
