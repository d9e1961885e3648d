/*
 * Extends log4j pattern parsing so that %u renders a CoreMessageObj as its text plus its key-value
 * lists, while %m renders only plain messages. Each converter checks the event's message type and,
 * for the other type, returns the conversion text itself, so a CoreMessageObj under %m prints "%m"
 * and a plain message under %u prints "%u".
 */
package org.jalvovia.cas.state.offline.common.logger.log4j;

import java.util.List;

import org.apache.log4j.helpers.FormattingInfo;
import org.apache.log4j.helpers.PatternConverter;
import org.apache.log4j.helpers.PatternParser;
import org.apache.log4j.spi.LoggingEvent;
import org.jalvovia.cas.state.offline.common.logger.CoreMessageObj;

public class CorePatternParser extends PatternParser {
  protected CorePatternParser(String pPattern) {
    super(pPattern);
  }

  /**
   * Clearing currentLiteral after adding a converter mirrors the base parser, so the specifier
   * text is not also emitted as a literal; other letters keep log4j's standard handling.
   */
  protected void finalizeConverter(char pConvSpec) {
    if (pConvSpec == 'u') {
      addConverter(new UserDirPatternConverter(formattingInfo));
      currentLiteral.setLength(0);
    } else if (pConvSpec == 'm') {
      addConverter(new BasicPatternConverter(formattingInfo));
      currentLiteral.setLength(0);
    } else {
      super.finalizeConverter(pConvSpec);
    }
  }

  private class UserDirPatternConverter extends PatternConverter {
    //Message Object
    String mRenderedMessage;
    List mKeysList;
    List mValuesList;

    CoreMessageObj mCoreMessageObj = null;

    UserDirPatternConverter(FormattingInfo pFormattingInfo) {
      super(pFormattingInfo);
    }

    /**
     * The converter keeps the message and lists in fields that getKeyValue reads, so they must be
     * set here first. A null text starts from an empty string. If either list is present, a space
     * and the key-value text follow: "done" with keys only [a, b] gives "done" + " " + " a b" =
     * "done  a b".
     */
    public String convert(LoggingEvent pEvent) {

      mRenderedMessage = "";

      if(pEvent.getMessage() instanceof CoreMessageObj)
      {
        mCoreMessageObj = (CoreMessageObj)pEvent.getMessage();

        if(mCoreMessageObj.getStrMessage() != null)
        {
          mRenderedMessage = mCoreMessageObj.getStrMessage();
        }

        mKeysList = mCoreMessageObj.getKeysList();
        mValuesList = mCoreMessageObj.getValuesList();

        if(mKeysList == null && mValuesList == null)  //null objects being passed
        {
          return mRenderedMessage;  //returning back message that might have been set
        }

        String keyValueMsg = getKeyValue();

        mRenderedMessage += " " + keyValueMsg;
        return mRenderedMessage;

      }else{
        return "%u";
      }

    }

    //builds the key-value part of the message
    private String getKeyValue()
    {
      // Pairs are joined with single spaces up to the shorter list's length, then the longer
      // list's leftovers follow, each after a space: keys [a, b, c] with values [1] give "a 1 b
      // c".
      String renderedMessage = "";

      if(mKeysList != null && mValuesList != null)
      {
        int i;
        for(i=0;i<mKeysList.size() && i<mValuesList.size();i++)
        {
          if(i > 0)
          {
            renderedMessage += " ";
          }
          renderedMessage += String.valueOf(mKeysList.get(i)) + " " + String.valueOf(mValuesList.get(i));
        }

        //outputting values without keys or keys without values
        if(mKeysList.size() <= mValuesList.size())
        {
          for(;i<mValuesList.size();i++)
          {
            renderedMessage += " " + String.valueOf(mValuesList.get(i));
          }
        }else{
          for(;i < mKeysList.size();i++)
          {
            renderedMessage += " " + String.valueOf(mKeysList.get(i));
          }
        }
      }else if(mKeysList != null){
        //only keys being passed
        for(int i = 0;i<mKeysList.size();i++)
        {
          // Unlike the paired branch, a lone list starts with a leading space.
          renderedMessage += " " + String.valueOf(mKeysList.get(i));
        }
      }else if(mValuesList != null){
        //only values being passed
        for(int i = 0;i<mValuesList.size();i++)
        {
          renderedMessage += " " + String.valueOf(mValuesList.get(i));
        }
      }

      return renderedMessage;
    }
  }

  private static class BasicPatternConverter extends PatternConverter {
    BasicPatternConverter(FormattingInfo pFormattingInfo) {
      super(pFormattingInfo);
    }

    public String convert(LoggingEvent pEvent) {
      if(pEvent.getMessage() instanceof CoreMessageObj) {
        return "%m";
      }else{
        return pEvent.getRenderedMessage();
      }
    }
  }

}
