package org.jalvovia.cas.state.offline.common.logger;

/*
* This class is Singleton which will be used to log the data
* according to category and priority as defined in CoreLoggerConstants.
* Any extension to this class should give access to the Logging functionalities
*/
public final class JalvoviaLogger extends CoreJalvoviaLogger implements CoreLoggerConstants
{
  private static JalvoviaLogger sJalvoviaLogger = null;

  private JalvoviaLogger(){

  }
  
  /** The method is used to get a singleton JalvoviaLogger object
   * @return JalvoviaLogger  singleton
   */
  public static JalvoviaLogger getInstance()
  {
    if (sJalvoviaLogger == null) 
    {
      sJalvoviaLogger = new JalvoviaLogger();
    }

    // setLogger runs on every call, so each getInstance() rebinds the shared logger to the default
    // name, replacing any name set earlier.
    setLogger();
    return sJalvoviaLogger;
  }
  
  /** The method is used to get a singleton JalvoviaLogger object
   * @param pName to be used from log4j
   * @return JalvoviaLogger  singleton
   */
  public static JalvoviaLogger getInstance(String pName)
  {
    if (sJalvoviaLogger == null) 
    {
      sJalvoviaLogger = new JalvoviaLogger();
    }

    // The shared logger is rebound to pName, so the last name requested applies to every holder of
    // this single instance.
    setLogger(pName);
    return sJalvoviaLogger;
  }

}
