package org.jalvovia.cas.state.offline.bo.investigation.chainOfCustody;

import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.investigation.chainOfCustody.ChainOfCustodyDao;
import org.jalvovia.cas.state.offline.dto.investigation.chainOfCustodyDto.ChainOfCustodyDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;

/**
 * Logs entry to each method, then forwards the request to ChainOfCustodyDao. No arguments are
 * checked here.
 */
public class ChainOfCustodyBo {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private ChainOfCustodyDao chainOfCustodyDao = new ChainOfCustodyDao();

	/**
	 * function to get the seized properties for an FIR and seizure number
	 * 
	 * @param firNum
	 * @param seizure_num
	 * @return list of PropertySeizureBaseDto object
	 */
	public List<PropertySeizureBaseDto> getListOfSeizedProperty(String firNum, String seizure_num) {
		// firNum and seizure_num go to the DAO exactly as given, including null or empty values.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getListOfSeizedProperty(String firNum, String seizure_num)");
		return chainOfCustodyDao.getListOfSeizedProperty(firNum, seizure_num);
	}

	/**
	 * function to get the chain of events on the seized property
	 * 
	 * @param propertyDto
	 * @return list of ChainOfCustodyDto object
	 */
	public List<ChainOfCustodyDto> getChainOfEventsOnProperty(PropertySeizureBaseDto propertyDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getChainOfEventsOnProperty(PropertySeizureBaseDto propertyDto)");
		return chainOfCustodyDao.getChainOfEventsOnProperty(propertyDto);
	}

	/**
	 * function to get the status of the property
	 * 
	 * @return Map<String, String> of property status
	 */
	public Map<String, String> getStatusOfProperty() {
		// Overload without a release type. Callers needing the statuses for one release type use
		// the String overload below.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getStatusOfProperty()");
		return chainOfCustodyDao.getStatusOfProperty();
	}

	/**
	 * function to get the status of the property for a release type
	 * 
	 * @param releaseType
	 * @return Map<String, String> of property status for the release type
	 */
	public Map<String, String> getStatusOfProperty(String releaseType) {
		// releaseType is passed unchecked, so what a null or unknown type yields depends on the
		// DAO.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getStatusOfProperty(String releaseType)");
		return chainOfCustodyDao.getStatusOfProperty(releaseType);
	}
}
