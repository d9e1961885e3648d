/*
 * Swing document that caps a field at maxLength characters. It trims inserted text to the room
 * that is left and writes a notice into an optional text area whenever the limit is reached.
 */
package org.jalvovia.cas.state.offline.niit.utils;

import javax.swing.JTextArea;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class DocumentLimt extends PlainDocument {

    private int maxLength;
    private boolean formatterApplied = false;
    JTextArea validationArea = new JTextArea();

    public DocumentLimt(int maxLength) {
        this.maxLength = maxLength;
    }

    public DocumentLimt(int maxLength,JTextArea validationArea) {
        this.maxLength = maxLength;
        this.validationArea=validationArea;
    }

    @Override
    public void insertString(int offs, String text, AttributeSet attributes) throws BadLocationException {

        boolean maxReachOnPasting = false;
         int currentLength =getLength();
        // Only a document that is already past the limit rejects the insert outright. At exactly
        // the limit the insert goes ahead and is trimmed to nothing below.
        if (currentLength > maxLength) {

            if(validationArea!=null){
            validationArea.setText("Maxlengthhasexceeded");}
            return;
        }

        if (currentLength + text.length() > maxLength
                && !formatterApplied) {

            // With maxLength 4 and 2 characters present, pasting "12345" inserts "12".
            // formatterApplied is only ever false in this class, so trimming always applies.
            text = text.substring(0, maxLength - currentLength);
            maxReachOnPasting = true;
        }

        if ((currentLength + text.length()) >= maxLength) {
            if(validationArea!=null){
            validationArea.setText("Maxlengthhasexceeded");}
        }

        super.insertString(offs, text, attributes);
        
        if (maxReachOnPasting) {
            if(validationArea!=null){
            validationArea.setText("Maxlengthhasexceeded");}
            
        }
    }
}
