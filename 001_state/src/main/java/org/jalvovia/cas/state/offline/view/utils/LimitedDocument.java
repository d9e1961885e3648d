/*
 * Caps a Swing text document at maxLength characters by truncating inserts that would overflow,
 * and writes a localized notice into a validation text area. With formatterApplied set, inserts
 * are not truncated.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.util.ResourceBundle;

import javax.swing.JTextArea;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class LimitedDocument extends PlainDocument
{
  private int maxLength;
  private boolean formatterApplied = false;
  /**
   * Defaults to a JTextArea of its own, so the one-argument constructor still sets messages;
   * passing null to the other constructors turns messages off.
   */
  JTextArea validationArea = new JTextArea(); 
  String propFileName = "properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
  /**
   * Loaded per instance from the logged-in user's locale, so constructing one needs a logged-in
   * user.
   */
  ResourceBundle resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
   

  public LimitedDocument(int maxLength)
  {
    this.maxLength = maxLength;
  }

  public LimitedDocument(int maxLength,JTextArea validationArea)
  {
    this.maxLength = maxLength;
    this.validationArea = validationArea;
  }

  public LimitedDocument(int maxLength,boolean isFormatterApplied,JTextArea validationArea) {
    this.maxLength = maxLength;
    this.validationArea = validationArea;
    this.formatterApplied = isFormatterApplied;
  }
  
  
  @Override
  public void insertString(int offs, String str, AttributeSet a)
    throws BadLocationException
  {
    boolean maxReachOnPasting = false;
    
    int currentLength = getLength();
    // Only reached once the text is already past maxLength, which the formatter path allows
    // because it skips truncation.
    if (currentLength > this.maxLength) {
    	if(validationArea != null)
          {
    		validationArea.setText(resourceBundal.getString("Maxlengthhasexceeded"));
          }
      return;
    }

    // Example: maxLength 10, length 8, pasting "abcde" keeps "ab" and flags the paste. At exactly
    // length 10 the cut leaves an empty string, which is still inserted.
    if ((currentLength + str.length() > this.maxLength) && !formatterApplied)
    {
      str = str.substring(0, this.maxLength - currentLength);
      maxReachOnPasting = true;
    }
    if((currentLength + str.length() >= this.maxLength) && (validationArea != null))
    {
    	validationArea.setText(resourceBundal.getString("Maxlengthhasexceeded"));
    }
    super.insertString(offs, str, a);
    if(maxReachOnPasting && (validationArea != null))
    {
    	validationArea.setText(resourceBundal.getString("Maxlengthhasexceeded"));
    }
  }
}
