package org.jalvovia.cas.state.offline.common.logger;

/*
* This class contains constants to be used for logging data
*/
public interface CoreLoggerConstants {
  //logger levels
  public static final int DEBUG = 7;
  public static final int INFO = 6;
  /**
   * Numbers 1, 2 and 5 are not levels; callLogger logs nothing for them.
   */
  public static final int WARN = 4;
  public static final int ERROR = 3;
  public static final int FATAL = 0;
  
  //Library extension
  public static final String LOG4J = "jalvovia_log4j";
  
  //default file name
  public static final String defaultFilename = "jalvovia_log4j.properties";
}
