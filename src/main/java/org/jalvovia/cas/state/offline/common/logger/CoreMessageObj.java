package org.jalvovia.cas.state.offline.common.logger;

import java.util.List;

/*
* This class carries a log message together with
* optional lists of keys and values
*/
public class CoreMessageObj {
  /**
  * Application Message String.
  */
  protected String  mStrMessage;

  /**
   * Keys and values are paired by index under %u; either list may be null and their lengths may
   * differ.
   */
  protected List  mKeysList;

  protected List  mValuesList;


  public void setStrMessage(String pStrMessage)
  {
    mStrMessage = pStrMessage;
  }

  public String getStrMessage()
  {
    return mStrMessage;
  }

  public void setKeysList(List pKeysList)
  {
    mKeysList = pKeysList;
  }

  public List getKeysList()
  {
    return mKeysList;
  }

  public void setValuesList(List pValuesList)
  {
    mValuesList = pValuesList;
  }

  public List getValuesList()
  {
    return mValuesList;
  }
}
