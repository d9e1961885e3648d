/*
 * Hands log4j a CoreLogger for each new logger name, so getLogger with this factory yields
 * CoreLogger instances.
 */
package org.jalvovia.cas.state.offline.common.logger.log4j;

import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggerFactory;

public class CoreLoggerFactory implements LoggerFactory {
    
    public CoreLoggerFactory() {
    }
    
    public Logger makeNewLoggerInstance(String pName) {
        return new CoreLogger(pName);
    }
}
