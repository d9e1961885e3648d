/*
 * Delegates every letter-rogatory operation to one LetterRogatoryDAO created with the BO and
 * returns the DAO's result as it stands. Searches and listings return DTO lists, and saves and
 * updates return a boolean. The void lookups can report back only through the DTO they receive.
 */
package org.jalvovia.cas.state.offline.bo.letterRogatory;

import java.util.List;

import org.jalvovia.cas.state.offline.dao.letterRogatory.LetterRogatoryDAO;
import org.jalvovia.cas.state.offline.dto.letterRogatory.LetterRogatoryDto;

public class LetterRogatoryBO {

	LetterRogatoryDAO letterRogatoryDAO = new LetterRogatoryDAO();
	
	public List<LetterRogatoryDto> getSearchResultForFir() {
		return letterRogatoryDAO.getSearchResultForFir();
	}
	
	/**
	 * searchFields is a raw List forwarded unchanged, so only the DAO that reads it defines its
	 * element types and order.
	 */
	public List<LetterRogatoryDto> getFIROnSearchCriteria(List searchFields){
		return letterRogatoryDAO.getFIROnSearchCriteria(searchFields);
	}
	
	public List<LetterRogatoryDto> getActSectionForFIR(String firRegNum)
	{
		return letterRogatoryDAO.getActSectionForFIR(firRegNum);
	}
	
	public void getFIROccurenceAndIODetails(LetterRogatoryDto letterRogatoryDto){
		letterRogatoryDAO.getFIROccurenceAndIODetails(letterRogatoryDto);
	}
	
	public boolean saveLetterRogatory(LetterRogatoryDto letterRogatoryDto){
		return letterRogatoryDAO.saveLetterRogatory(letterRogatoryDto);
	}
	
	/**
	 * isEdit is forwarded unchanged; the lists for editing and for viewing come from the same DAO
	 * call, chosen by this flag.
	 */
	public List<LetterRogatoryDto> getFIRandLetterRogatoryWithoutSearch(boolean isEdit){
		return letterRogatoryDAO.getFIRandLetterRogatoryWithoutSearch(isEdit);
	}
	
	public List<LetterRogatoryDto> getFIRandLetterRogatoryList(List searchFields, boolean isEdit){
		return letterRogatoryDAO.getFIRandLetterRogatoryList(searchFields, isEdit);
	}
	
	public void getUpdatedLetterRogatoryDetails(LetterRogatoryDto letterRogatoryDto){
		letterRogatoryDAO.getUpdatedLetterRogatoryDetails(letterRogatoryDto);
	}
	
	public boolean updateLetterRogatory(LetterRogatoryDto letterRogatoryDto){
		return letterRogatoryDAO.updateLetterRogatory(letterRogatoryDto);
	}
	
	public void getLetterRogatorySearchDetails(LetterRogatoryDto letterRogatoryDto){
		letterRogatoryDAO.getLetterRogatorySearchDetails(letterRogatoryDto);
	}
	
}
