/*
 * Plugs CorePatternParser into log4j's PatternLayout so that %u and %m in the pattern use its
 * converters.
 */
package org.jalvovia.cas.state.offline.common.logger.log4j;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.helpers.PatternParser;

public class CorePatternLayout extends PatternLayout {
  public CorePatternLayout() {
    this(DEFAULT_CONVERSION_PATTERN);
  }

  public CorePatternLayout(String pPattern) {
    super(pPattern);
  }

  public PatternParser createPatternParser(String pPattern) {
    // A null pattern falls back to the default conversion pattern.
    return new CorePatternParser((pPattern == null) ? DEFAULT_CONVERSION_PATTERN : pPattern);
  }
}
