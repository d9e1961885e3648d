package org.jalvovia.cas.state.offline.common.logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.util.Enumeration;
import java.util.List;

import org.apache.log4j.PropertyConfigurator;
import org.jalvovia.cas.state.offline.common.logger.log4j.CoreLogger;
import org.jalvovia.cas.state.offline.common.util.EnvironmentProperties;

/*
* Base class which will be used to log the data
* according to category and priority as defined in CoreLoggerConstants.
* Any extension to this class should give access to the Logging functionalities
*/
public abstract class CoreJalvoviaLogger implements CoreLoggerConstants {
  private static boolean sInitialize = true;
  private static CoreLogger sCoreLogger;
  private CoreMessageObj mCoreMessageObj = new CoreMessageObj();

  /** Set the default filename for log4j taking the filename location from environment variable*/
  static
  {
    try
    {
      String fileName = null;
      fileName = EnvironmentProperties.getProperty("jalvovia_log4j");
      
      // An unset or empty jalvovia_log4j property falls back to defaultFilename.
      if(fileName == null || "".equals(fileName))
      {
        sInitialize(defaultFilename);
      }else
      {
        sInitialize(fileName);
      }
    }catch(Exception e){
      System.out.println("Error Loading Logger Configurations");
      e.printStackTrace();
    }
  }

  /**
   * Set the log4j properties from a property file
   * @param pFileName location of the log4j file
   */
  private static void sInitialize(String pFileName) throws Exception
  {
    try{
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // The name is resolved as a classpath resource through the context class loader, not as a
      // file system path, and only the first match is used.
      Enumeration<URL> resources = classLoader.getResources(pFileName);
      // With no matching resource this throws NoSuchElementException, which is caught below, so
      // log4j is left unconfigured.
      URL url = resources.nextElement();
      PropertyConfigurator.configure(url);
    }catch(Exception e){
      e.printStackTrace();
    }

    sInitialize = true;
  }

  public static boolean isInitialized(){
    return sInitialize;
  }

  /** The method sets proxy libraries - log4j
    * @param none
    * @return none
    */
  protected static void setLogger()
  {
    // The cast below holds because CoreLogger.getLogger creates missing loggers through
    // CoreLoggerFactory.
    if(sInitialize) { 
      //get the logger
      sCoreLogger = (CoreLogger) CoreLogger.getLogger("org.jalvovia.cas.state.offline");
      //set the full qualified class name
      sCoreLogger.setFQCN(CoreJalvoviaLogger.class.getName());
    }else{
      throw new RuntimeException("Initialize first");
    }
  }

  /** The method sets proxy libraries - log4j
    * @param pName to be used from log4j
    * @return none
    */
  protected static void setLogger(String pName)
  {
    // Each call replaces the one static logger used by every instance of this class.
    if(sInitialize) { 
      //get the logger
      sCoreLogger = (CoreLogger) CoreLogger.getLogger(pName);
      // Passing this class as FQCN makes log4j report the code calling log() as the location,
      // skipping the frames of this wrapper.
      sCoreLogger.setFQCN(CoreJalvoviaLogger.class.getName());
    }else{
      throw new RuntimeException("Initialize first");
    }
  }

  /** The method is used to call the appropriate logger call (logger4J)
   * @param pLogType of the message to be logged FATAL, ERROR, WARN, INFO, DEBUG
   * @return none
   */
  private void callLogger(int pLogType)
  {
    // The message object itself, not a string, is handed to log4j, so only the %u conversion shows
    // its keys and values.
    try{
      // decide which logger function to call on the basis of the log type
      switch(pLogType)
      {
        case DEBUG:
          sCoreLogger.debug(mCoreMessageObj);
          break;
        case INFO:
          sCoreLogger.info(mCoreMessageObj);
          break;
        case WARN:
          sCoreLogger.warn(mCoreMessageObj);
          break;
        case ERROR:
          sCoreLogger.error(mCoreMessageObj);
          break;
        case FATAL:
          sCoreLogger.fatal(mCoreMessageObj);
          break;
        default:
          // Any int outside the five level constants logs nothing; the exception is only printed
          // to standard error.
          throw new Exception();
      }
    }catch(Exception e){
      e.printStackTrace();
    }
  }

  /** This method logs the stack trace of an exception
   * @param pLogType of the message to be logged FATAL, ERROR, WARN, INFO, DEBUG
   * @param pException whose stack trace is logged
   * @return none
   */
  public void log(int pLogType, Exception pException)
  {
    //Log the message
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
     
    pException.printStackTrace(pw);
     
    String stackTrace = sw.toString();
    
    // One message object is reused for every call on this instance, so all three fields are
    // overwritten each time.
    mCoreMessageObj.setStrMessage(stackTrace);
    // Clearing both lists keeps keys and values from an earlier call out of this entry.
    mCoreMessageObj.setKeysList(null);
    mCoreMessageObj.setValuesList(null);
    callLogger(pLogType);
  }

  /** This method logs the message with key-value pairs
   * @param pLogType of the message to be logged FATAL, ERROR, WARN, INFO, DEBUG
   * @param pMessage to be logged
   * @param pKeysList of parameters relevant to the logged message of key-value pair
   * @param pValuesList of parameters relevant to the logged message of key-value pair
   * @return none
   */
  public void log(int pLogType, Object pMessage, List pKeysList, List pValuesList)
  {
    //Log the message
    mCoreMessageObj.setStrMessage(pMessage.toString());
    // Lists are stored as given, so changes to them before the layout runs show in the output.
    mCoreMessageObj.setKeysList(pKeysList);
    mCoreMessageObj.setValuesList(pValuesList);
    callLogger(pLogType);
  }

  /** This method logs the message only
   * @param pLogType of the message to be logged FATAL, ERROR, WARN, INFO, DEBUG
   * @param pMessage to be logged
   * @return none
   */
  public void log(int pLogType, Object pMessage)
  {
    //Log the message
    mCoreMessageObj.setStrMessage(pMessage.toString());
    // With both lists null, %u renders the message text alone.
    mCoreMessageObj.setKeysList(null);
    mCoreMessageObj.setValuesList(null);
    callLogger(pLogType);
  }

  /** This method logs the key-value pairs only
   * @param pLogType of the message to be logged FATAL, ERROR, WARN, INFO, DEBUG
   * @param pKeysList of parameters relevant to the logged message of key-value pair
   * @param pValuesList of parameters relevant to the logged message of key-value pair
   * @return none
   */
  public void log(int pLogType, List pKeysList, List pValuesList)
  {
    //Log the message
    mCoreMessageObj.setStrMessage(null);
    // With no message text, %u output starts with a space before the pairs.
    mCoreMessageObj.setKeysList(pKeysList);
    mCoreMessageObj.setValuesList(pValuesList);
    callLogger(pLogType);
  }
}
