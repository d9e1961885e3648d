package org.jalvovia.cas.state.offline.common.logger.log4j;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/** 
* This class extends the log4j Logger class so that
* messages are logged with a configurable
* fully qualified class name.
*/
public class CoreLogger extends Logger{
  //locates the appropriate logger factory
  private static CoreLoggerFactory sCoreLoggerFactory = new CoreLoggerFactory();

  //the full qualified class name to enable getting location information
  private static String sFQCN;

  /** Constructor
    * @param pName name of the logger
    * @return none
    */
  public CoreLogger(String pName) {
    super(pName);
  }

  /**
   * Passing sFQCN instead of Logger's own class name lets log4j skip the wrapper frames when
   * finding the caller's location.
   */
  public void debug(Object pMessage) {
    super.log(sFQCN, Level.DEBUG, pMessage, null);
  }

  public void debug(Object pMessage, Throwable pThrowable) {
    super.log(sFQCN, Level.DEBUG, pMessage, pThrowable);
  }

  public void error(Object pMessage) {
    super.log(sFQCN, Level.ERROR, pMessage, null);
  }

  public void error(Object pMessage, Throwable pThrowable) {
    super.log(sFQCN, Level.ERROR, pMessage, pThrowable);
  }

  public void fatal(Object pMessage) {
    super.log(sFQCN, Level.FATAL, pMessage, null);
  }

  public void fatal(Object pMessage, Throwable pThrowable) {
    super.log(sFQCN, Level.FATAL, pMessage, pThrowable);
  }

  public void info(Object pMessage) {
    super.log(sFQCN, Level.INFO, pMessage, null);
  }

  public void info(Object pMessage, Throwable pThrowable) {
    super.log(sFQCN, Level.INFO, pMessage, pThrowable);
  }

  public void warn(Object pMessage) {
    super.log(sFQCN, Level.WARN, pMessage, null);
  }

  public void warn(Object pMessage, Throwable pThrowable) {
    super.log(sFQCN, Level.WARN, pMessage, pThrowable);
  }
               
  /**
   * Using CoreLoggerFactory makes log4j create a CoreLogger for names not yet registered; loggers
   * already registered are returned as they are.
   */
  public static Logger getLogger(String pName) {
    return Logger.getLogger(pName, sCoreLoggerFactory);
  }


  /** The method sets the fully qualified class name
    * @param pFQCN fully qualified class name
    * @return none
    */
  public void setFQCN(String pFQCN)
  {
    // sFQCN is static, so setting it on any CoreLogger changes it for all of them.
    sFQCN = pFQCN;
  }
}
