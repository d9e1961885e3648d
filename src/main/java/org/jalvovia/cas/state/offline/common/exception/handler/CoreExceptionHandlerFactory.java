/*
 * An eagerly created singleton that supplies handlers; each exception class calls
 * getInstance().create() once per instance.
 */
package org.jalvovia.cas.state.offline.common.exception.handler;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

public class CoreExceptionHandlerFactory
{

	private static CoreExceptionHandlerFactory exception_handler_factory = new CoreExceptionHandlerFactory();
	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private CoreExceptionHandlerFactory()
	{
	}

	public CoreExceptionHandler create()
	{
		// This key is null until CoreExceptionParameters.getInstance has been called with
		// properties that contain it.
		return create(CoreExceptionParameters.getExceptionHandlerKey());
	}

	public CoreExceptionHandler create(String exceptionHandlerType)
	{
		CoreExceptionHandler exceptionHandler = null;
		try
		{
			// For any type string, null included, this returns a new
			// CoreDBLoggingExceptionHandler; if construction throws, the catch logs it and returns
			// null.
			exceptionHandler = new CoreDBLoggingExceptionHandler();
		}
                
                catch (Exception ex)
                {
                    logger.log(JalvoviaLogger.ERROR, ex);
                    exceptionHandler = null;
                }
		return exceptionHandler;
	}

	/**
	 * Singleton instance call
	 * 
	 * @return CoreExceptionHandlerFactory
	 */
	public static CoreExceptionHandlerFactory getInstance()
	{
		return exception_handler_factory;
	}

}
