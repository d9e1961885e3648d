package org.jalvovia.cas.state.offline.common.exception.handler;

import java.util.Properties;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

public class CoreExceptionParameters {

	static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Held statically, so every getter reads the Properties passed to the first getInstance call
	 * since the last reset.
	 */
	private static Properties parameterProp = null;
	private static CoreExceptionParameters coreExceptionParameters = null;

	/**
	 * Stores the exception handler configuration properties
	 * 
	 * @param parameterProp
	 *            Properties
	 */
	private CoreExceptionParameters(Properties parameterProp) {
		CoreExceptionParameters.parameterProp = parameterProp;
	}

	/**
	 * Only the first call stores its Properties; later calls ignore the argument and return the
	 * existing instance until setInstance clears it.
	 */
	public static CoreExceptionParameters getInstance(Properties parameterProp) {
		if (coreExceptionParameters == null)
			coreExceptionParameters = new CoreExceptionParameters(parameterProp);
		return coreExceptionParameters;
	}

	/**
	 * Clears only the instance; parameterProp keeps its old values until the next getInstance call
	 * replaces them.
	 */
	public void setInstance() {
		coreExceptionParameters = null;
	}

	/**
	 * Used to get the type of Exception Handler to be Used to handle Exceptions
	 * handling from Exception Handler configuration File
	 * 
	 * @return the type of Exception Handler 
	 */
	static String getExceptionHandlerKey() {
		// Before any Properties are supplied, every getter returns null, or 0 for the buffer size.
		if (parameterProp == null)
			return null;
		return parameterProp.getProperty(CoreExceptionConstants.EXP_HANDLER_KEY);
	}

	/**
	 * Used to get Initialization Buffer Size for the Exception Handler
	 * configured in Exception Handler configuration File
	 * 
	 * @return the Initialization Buffer Size
	 */
	static int getInitBufferSize() {
		
		if (parameterProp == null)
		{
			return 0;
		}
		
		try
		{
			// A missing key makes parseInt throw on null, and a non-numeric value such as "abc"
			// also throws; both are logged and 0 is returned.
			return Integer.parseInt(parameterProp.getProperty(CoreExceptionConstants.INIT_BUFFER_SIZE));
		}
		catch (Exception ex)
		{
			logger.log(JalvoviaLogger.ERROR, ex);
		}
		
		return 0;
	}

	/**
	 * Used to get concatenator of file where exception Message will be logged
	 * if any configured in Exception Handler configuration File 
	 * 
	 * @return the concatenator of file where exception Message will be logged
	 */
	static String getContextConcatenator() {
		if (parameterProp == null) {
			return null;
		}
		return parameterProp.getProperty(CoreExceptionConstants.DOT);
	}

	/**
	 * Used to get status of No Logging Option configured in Exception Handler
	 * configuration File 
	 * 
	 * @return the status of No Logging Option
	 */
	static String getNoLogging() {
		if (parameterProp == null) {
			return null;
		}
		return parameterProp.getProperty(CoreExceptionConstants.LOGGING_TYPE_NOLOG);
	}

	/**
	 * Used to get status of Error Logging Option configured in Exception
	 * Handler configuration File 
	 * 
	 * @return the status of Error Logging Option 
	 */
	static String getErrorLogging() {
		if (parameterProp == null) {
			return null;
		}
		return parameterProp.getProperty(CoreExceptionConstants.LOGGING_TYPE_ERROR);
	}

	/**
	 * Used to get status of Warn Logging Option configured in Exception Handler
	 * configuration File 
	 * @return the status of Warn Logging Option 
	 */
	static String getWarnLogging() {
		if (parameterProp == null) {
			return null;
		}
		return parameterProp.getProperty(CoreExceptionConstants.LOGGING_TYPE_WARN);
	}

	/**
	 * Used to get status of Info Logging Option configured in Exception Handler
	 * configuration File 
	 * @return the status of Info Logging Option
	 */
	static String getInfoLogging() {
		if (parameterProp == null) {
			return null;
		}
		return parameterProp.getProperty(CoreExceptionConstants.LOGGING_TYPE_INFO);
	}

}
