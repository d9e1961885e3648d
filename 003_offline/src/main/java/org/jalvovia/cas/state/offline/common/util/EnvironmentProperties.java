package org.jalvovia.cas.state.offline.common.util;

import org.jconfig.Configuration;
import org.jconfig.ConfigurationManager;

/**
 * Static-only access to the default jconfig configuration, which is fetched once at class load;
 * the private constructor prevents instances.
 */
public class EnvironmentProperties {

    private final static Configuration configuration = ConfigurationManager.getConfiguration();

    private EnvironmentProperties() {
    }
    
   /**
     * Load configuration values based on key name.
     *
     * @param pKey Key name for which the value is needs.
     * @return Property value.
     */
    public static String getProperty(final String pKey) {
        // No default is applied; the caller gets whatever the configuration returns for the key.
        final String propertyValue = configuration.getProperty(pKey);
        return propertyValue;
    }
}
