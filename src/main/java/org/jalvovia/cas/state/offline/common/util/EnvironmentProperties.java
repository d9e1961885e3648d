/*
 * Offers static lookup of string properties from the default jconfig configuration, which is
 * fetched once when the class loads.
 */
package org.jalvovia.cas.state.offline.common.util;

import org.jconfig.Configuration;
import org.jconfig.ConfigurationManager;

public class EnvironmentProperties {
    private static String defaultConfigModule = "jalvovia_config";
    private static final Configuration configuration = ConfigurationManager.getConfiguration();

    /**
     * Private, so callers use only the static lookup.
     */
    private EnvironmentProperties() {

    }

    public static String getProperty(String key) {
        return configuration.getProperty(key);
    }


}
