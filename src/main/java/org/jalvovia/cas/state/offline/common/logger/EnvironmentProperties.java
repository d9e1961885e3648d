/*
 * Gives static, non-instantiable access to the default jconfig configuration, fetched once at
 * class initialization, with every lookup delegated straight to it.
 */
package org.jalvovia.cas.state.offline.common.logger;

import org.jconfig.Configuration;
import org.jconfig.ConfigurationManager;

public class EnvironmentProperties {
	private static String defaultConfigModule = "logger_config";

	private static final Configuration configuration = ConfigurationManager
			.getConfiguration();

	private EnvironmentProperties() {
		// static access only
	}

	public static String getProperty(String pKey)    {
		return configuration.getProperty(pKey);
	}


}
