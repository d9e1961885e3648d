/*
 * Checks user input for the offline registration screens and reports each failure in a localized
 * error dialog or an error text area. The boolean check methods read a text field, combo box,
 * radio group, table, date string or file. When the value breaks the rule, they build a message
 * from resourceBundle keys, show it through JOptionPane, usually move focus back to the component,
 * and return the result to the caller. The allow* methods and the numeric and decimal filters work
 * differently: they hand a pattern to JALVOVIAValidation.ctrlButtonAction, then add a key listener
 * that consumes rejected keystrokes and writes a message into a caller-supplied text area. The
 * registration-number lookups query the database through JalvoviaBaseDao, and
 * isLoggedinLangMatched fills FirBaseDto fields from JalvoviaGenericUtilityBo. Every constructor
 * sets resourceBundle before any method can use it, and much of the wording depends on the
 * logged-in user's language id from CCTNSAPP.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CreateNewGDDialog;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRNewRegistration;
import org.jalvovia.cas.state.offline.view.missingPersons.MissingPersonNewRegistration;

/**
 * Validation dialog whose methods check a Swing field and then show a modal error through
 * JOptionPane. On failure most methods move focus to the offending component and return false. The
 * allow* methods instead install key filters that write messages into a caller-supplied error text
 * area.
 */
public class JALVOVIAOfflineValidation extends javax.swing.JDialog implements JalvoviaConstants{

    /**
     * The four components text, text1, validat and Errorarea are created only by the two
     * constructors that build the test panel. The JDialog constructor leaves all four null.
     */
    JTextField                         text;
    JTextField                         text1;
    JButton                            validat;
    JTextArea                          Errorarea;
    Locale                             locale;
    /**
     * Every constructor assigns this bundle, and every dialog and key filter reads its text from
     * it. ResourceBundle.getString throws MissingResourceException for a key that is not present,
     * and it throws at the moment the message or pattern is needed.
     */
    ResourceBundle                     resourceBundle;  
    /**
     * Running centimetre total shared by every convertFeetToCm listener on this instance. Two
     * fields wired through that method add into the same number, and each one takes back only what
     * it added last time.
     */
    int lastCmValue=0;
    /**
     * The MLC and missing-person lookups get their connection by calling getConnection through
     * this object, and the dead-body lookup does the same. The static date lookup calls
     * JalvoviaBaseDao directly instead.
     */
    JalvoviaBaseDao jalvoviaBaseDao = new JalvoviaBaseDao();
    JDialog parentFrame=null;
    /**
     * isLoggedinLangMatched uses this helper to fetch the audit details and the interim
     * registration year for a draft FIR. isAuditDataPresentInTempFirTable uses it to test whether
     * audit rows exist.
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Builds a small test panel with absolute positions. The error area sits just below the
     * panel's 300-pixel height.
     */
    public JALVOVIAOfflineValidation(ResourceBundle resourceBundle) {
        this.resourceBundle = resourceBundle;

        // The content pane collects the error area and the panel at the end of the constructor.
        // With a null layout, a child is placed only by its own setBounds call.
        Container contain = getContentPane();

       // UIManager.put is application-wide, so every later JOptionPane uses this OK label until
       // something sets it again.
       javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
        // On a JDialog, setLayout is forwarded to the content pane. Both children are therefore
        // positioned only by the rectangles given below.
        setLayout(null);
        JPanel panel = new JPanel();
        panel.setLayout(null);
        panel.setBounds(10, 10, 500, 300);
        panel.setBackground(Color.LIGHT_GRAY);
        text = new JTextField();
        text.setBounds(50, 100, 150, 20);
        text1 = new JTextField();
        text1.setBounds(50, 200, 150, 20);
        // The button sits on the same row as text, at y 100. It starts at x 200, which is exactly
        // where text ends: 50 plus a width of 150.
        validat = new JButton("Validate");
        validat.setBounds(200, 100, 80, 20);
        Errorarea = new JTextArea();
        Errorarea.setEditable(false);
        Errorarea.setBounds(10, 310, 500, 100);
        Errorarea.setBackground(Color.WHITE);
        Errorarea.setForeground(Color.RED);
        // The listener is added only to validat, so the source test always holds. The listener
        // checks only text; text1 takes no part in the check.
        validat.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == validat) {
                    // minLengthValidation ignores empty text, so with a minimum of 2 only a single
                    // character triggers the message.
                    minLengthValidation(2, "no", text);
                }
            }
        });

        panel.add(text);

        panel.add(text1);
        panel.add(validat);
        // The error area is added straight to the content pane, not to the panel. Its bounds are
        // therefore measured from the dialog's content origin and not from the grey panel.
        contain.add(Errorarea);
        contain.add(panel);

    }



    /**
     * Same layout as the bundle constructor, but it takes the error bundle from CCTNSAPP and does
     * not set the OK label.
     */
    public JALVOVIAOfflineValidation() {
        // The bundle comes from the running CCTNSAPP singleton, so that application object has to
        // exist before this constructor is called.
        this.resourceBundle = CCTNSAPP.getInstance().getErrorResourceBundle();

        Container contain = getContentPane();
        setLayout(null);
        JPanel panel = new JPanel();
        panel.setLayout(null);
        panel.setBounds(10, 10, 500, 300);
        panel.setBackground(Color.LIGHT_GRAY);
        text = new JTextField();
        text.setBounds(50, 100, 150, 20);
        text1 = new JTextField();
        // Apart from this field and the error area background below, the layout matches the bundle
        // constructor: text1 is 250 pixels wide here instead of 150.
        text1.setBounds(50, 200, 250, 20);
        validat = new JButton("Validate");
        validat.setBounds(200, 100, 80, 20);
        Errorarea = new JTextArea();
        Errorarea.setEditable(false);
        Errorarea.setBounds(10, 310, 500, 100);
        // The pink background is the only visual change to the error area compared with the bundle
        // constructor. The red foreground stays the same.
        Errorarea.setBackground(Color.PINK);
        Errorarea.setForeground(Color.RED);
        validat.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == validat) {
                    // This is the same demonstration check as in the bundle constructor. A single
                    // character in the first field opens the minimum-length dialog, while an empty
                    // field and two or more characters pass silently.
                    minLengthValidation(2, "no", text);
                }
            }
        });

        panel.add(text);

        panel.add(text1);
        panel.add(validat);
        contain.add(Errorarea);
        contain.add(panel);

    }

    /**
     * Builds no components. It exists so validators and dialogs can use rootPane and the error
     * bundle.
     */
    public JALVOVIAOfflineValidation(JDialog parentFrame ){
         // This constructor puts no OK label. Dialogs from this instance show whatever
         // OptionPane.okButtonText was last put, until a method that puts it runs.
         this.resourceBundle = CCTNSAPP.getInstance().getErrorResourceBundle();       
       this.parentFrame=parentFrame;
    }
    /**
     * Accepts only a strict dd/MM/yyyy date. Shows an error dialog and returns false otherwise. A
     * null inDate throws NullPointerException.
     */
    public boolean isValidDate(String inDate) {

        // The flag starts true. Either the length test or a parse failure can turn it false, and
        // both can do so for the same input.
        Boolean flag = true;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // The pattern is 10 characters long, so "1/1/2020" is rejected here even though the parser
        // would accept it. This check also stops trailing text that SimpleDateFormat.parse would
        // otherwise ignore.
        if (inDate.trim().length() != dateFormat.toPattern().length())
            flag = false;
        // Non-lenient parsing rejects impossible dates such as 31/02 instead of rolling them into
        // the next month.
        dateFormat.setLenient(false);
        try {
            // parse runs even after the length test has already failed, so "1/1/2020" is still
            // parsed. The result is false either way because the flag is never set back to true.
            dateFormat.parse(inDate.trim());
        }
        catch (ParseException pe) {
            flag = false;
        }
        // Example: "31/02/2020" has the right length of 10 but fails non-lenient parsing. It
        // reaches this branch, shows the dialog and returns false.
        if (!flag) {
             // UIManager.put changes the OK label for every JOptionPane shown afterwards in the
             // application, not just this one.
             javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            // The literal DD/MM/YYYY is appended to the bundle text with no space between them, so
            // the bundle string supplies its own trailing spacing.
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_ValidDate") + "DD/MM/YYYY", " ",
                    JOptionPane.ERROR_MESSAGE);
        }
        return flag;

    }

    /**
     * Installs a per-keystroke filter driven by a bundle pattern. The *_For_CP pattern also goes
     * to JALVOVIAValidation.ctrlButtonAction.
     */
    public void allowAlphaNumericSlashCommaBracesFullStop(Component textField, final String fieldName,
            final JTextArea errorArea) {

        // Text fields and text areas both receive the *_For_CP pattern. Any other Component skips
        // ctrlButtonAction and gets only the key listener added below.
        if (textField instanceof JTextField) {
            new JALVOVIAValidation().ctrlButtonAction((JTextField) textField,
                    resourceBundle.getString("allowAlphaNumericSlashCommaBracesFullStop_Regex_For_CP"));
        }
        else if (textField instanceof JTextArea) {
            new JALVOVIAValidation().ctrlButtonAction((JTextArea) textField,
                    resourceBundle.getString("allowAlphaNumericSlashCommaBracesFullStop_Regex_For_CP"));
        }

        textField.addKeyListener(new KeyAdapter() {
            // The bundle pattern is matched against a single typed character, so it has to accept
            // a one-character string. CASE_INSENSITIVE lets one letter class cover both cases.
            @Override
            public void keyTyped(KeyEvent EVT) {
                // c and EVT.getKeyChar() are the same char. The test below compares both forms
                // against the fixed pass keys.
                char c = EVT.getKeyChar();
                // The pattern is read from the bundle and compiled again on every keystroke, and
                // nothing is cached between keys. A missing key therefore throws on the first
                // character typed, not at install time.
                String alphaExp = resourceBundle.getString("allowAlphaNumericSlashCommaBracesFullStop_Regex");
                Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));
                // These keys pass whatever the pattern says: space, Enter, Backspace, Delete, the
                // two listed char constants, and any key typed with Ctrl held. Everything else
                // must match the pattern as a one-character string.
                if (!(matcher.matches() || (EVT.getKeyChar() == KeyEvent.VK_SPACE)
                        || (EVT.getKeyChar() == KeyEvent.VK_ENTER) || (EVT.getKeyChar() == KeyEvent.VK_BACK_SPACE)
                        || EVT.getKeyChar() == KeyEvent.VK_DELETE || c == '\uffcf'
                        || EVT.getKeyChar() == '\uffcd' || EVT.isControlDown())) {
                    // Consuming the event stops the character from being inserted.
                    EVT.consume();
                    // This guard compares only against the bare Msg_one or Msg_two text. The
                    // composed message equals neither, so it is rewritten on every rejected key.
                    if (!(errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || errorArea
                            .getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                        errorArea.setText(resourceBundle.getString("Msg_one") + " " + fieldName + " "
                                + resourceBundle.getString("Msg_two"));
                    }
                }
                else {
                    // An accepted key clears the whole error area, including a message left there
                    // by another field that shares it.
                    errorArea.setText("");
                }
            }
        });

    }
    /**
     * Same filter as above with the allowAlphaNumericSpecialCharacter patterns.
     */
    public void allowAlphaNumericSpecialCharacterforFirContent(Component textField, final String fieldName,
            final JTextArea errorArea) {

        if (textField instanceof JTextField) {
            new JALVOVIAValidation().ctrlButtonAction((JTextField) textField,
                    resourceBundle.getString("allowAlphaNumericSpecialCharacter_Regex_For_CP"));
        }
        else if (textField instanceof JTextArea) {
            new JALVOVIAValidation().ctrlButtonAction((JTextArea) textField,
                    resourceBundle.getString("allowAlphaNumericSpecialCharacter_Regex_For_CP"));
        }

        // The rule is the same as allowAlphaNumericSlashCommaBracesFullStop; only the two bundle
        // keys differ. The _For_CP key is read once here at install time, and only for text fields
        // and areas. The _Regex key is read on every keystroke.
        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent EVT) {
                char c = EVT.getKeyChar();
                String alphaExp = resourceBundle.getString("allowAlphaNumericSpecialCharacter_Regex");
                Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));
                if (!(matcher.matches() || (EVT.getKeyChar() == KeyEvent.VK_SPACE)
                        || (EVT.getKeyChar() == KeyEvent.VK_ENTER) || (EVT.getKeyChar() == KeyEvent.VK_BACK_SPACE)
                        || EVT.getKeyChar() == KeyEvent.VK_DELETE || c == '\uffcf'
                        || EVT.getKeyChar() == '\uffcd' || EVT.isControlDown())) {
                    EVT.consume();
                    // Example of the composed text: the Msg_one text, a space, the field name, a
                    // space, then the Msg_two text. The whole line replaces anything already in
                    // the area.
                    if (!(errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || errorArea
                            .getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                        errorArea.setText(resourceBundle.getString("Msg_one") + " " + fieldName + " "
                                + resourceBundle.getString("Msg_two"));
                    }
                }
                else {
                    errorArea.setText("");
                }
            }
        });

    }

    /**
     * Same filter with the apostrophe-enabled pattern pair.
     */
    public void allowAlphaNumericSlashCommaBracesFullStopapostrophi(Component textField, final String fieldName,
            final JTextArea errorArea) {

        if (textField instanceof JTextField) {
            new JALVOVIAValidation().ctrlButtonAction(
                    (JTextField) textField,
                    resourceBundle
                    .getString("allowAlphaNumericSlashCommaBracesFullStopapostrophi_Regex_For_CP"));
        }
        else if (textField instanceof JTextArea) {
            new JALVOVIAValidation().ctrlButtonAction((JTextArea) textField,
                    resourceBundle
                    .getString("allowAlphaNumericSlashCommaBracesFullStopapostrophi_Regex_For_CP"));
        }

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent EVT) {
                char c = EVT.getKeyChar();
                // The code adds only the fixed pass keys below. Which other characters this field
                // accepts depends entirely on the bundle value under this key.
                String alphaExp = resourceBundle.getString("allowAlphaNumericSlashCommaBracesFullStopapostrophi_Regex");
                Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));
                if (!(matcher.matches() || (EVT.getKeyChar() == KeyEvent.VK_SPACE)
                        || (EVT.getKeyChar() == KeyEvent.VK_ENTER) || (EVT.getKeyChar() == KeyEvent.VK_BACK_SPACE)
                        || EVT.getKeyChar() == KeyEvent.VK_DELETE || c == '\uffcf'
                        || EVT.getKeyChar() == '\uffcd' || EVT.isControlDown())) {
                    EVT.consume();
                    if (!(errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || errorArea
                            .getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                        errorArea.setText(resourceBundle.getString("Msg_one") + " " + fieldName + " "
                                + resourceBundle.getString("Msg_two"));
                    }
                }
                else {
                    errorArea.setText("");
                }
            }
        });

    }

    /**
     * Hard-coded digits and '.' only. Enter is not in the pass list here. Several dots can be
     * typed, and validateCheckDot or validateDotOccurence handles the count.
     */
    public void allowNumericDigitDotOnly(Component textField, final String fieldName,
            final JTextArea errorArea) {

        // The install pattern [^0-9.] and the keystroke pattern ^[0-9.]+$ describe the same set,
        // digits and '.', from opposite sides. The first lists what is excluded and the second
        // what is allowed.
        if (textField instanceof JTextField) {
            new JALVOVIAValidation().ctrlButtonAction((JTextField) textField,
                    "[^0-9.]");
        }
        else if (textField instanceof JTextArea) {
            new JALVOVIAValidation().ctrlButtonAction((JTextArea) textField,
                    "[^0-9.]");
        }

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent EVT) {
                char c = EVT.getKeyChar();
                // The anchors and + make no difference on a one-character string. "7" and "."
                // match, while "a" and "," do not, and CASE_INSENSITIVE has no effect on digits.
                String alphaExp = "^[0-9.]+$";
                Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));
                // Space is still in the pass list, so "1 2" can be typed even though the pattern
                // excludes spaces. Any later parse of the value has to cope with that.
                if (!(matcher.matches() || (EVT.getKeyChar() == KeyEvent.VK_SPACE)
                        || (EVT.getKeyChar() == KeyEvent.VK_BACK_SPACE)
                        || EVT.getKeyChar() == KeyEvent.VK_DELETE || c == '\uffcf'
                        || EVT.getKeyChar() == '\uffcd' || EVT.isControlDown())) {
                    EVT.consume();
                    if (!(errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || errorArea
                            .getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                        errorArea.setText(resourceBundle.getString("Msg_one") + " " + fieldName + " "
                                + resourceBundle.getString("Msg_two"));
                    }
                }
                else {
                    errorArea.setText("");
                }
            }
        });

    }
    /**
     * Like the plain variant, but Tab also passes, so it can be typed into a text area.
     */
    public void allowAlphaNumericSlashCommaBracesFullStopEnter(Component textField, final String fieldName,
            final JTextArea errorArea) {

        if (textField instanceof JTextField) {
            new JALVOVIAValidation()
            .ctrlButtonAction(
                    (JTextField) textField,
                    resourceBundle.getString("allowAlphaNumericSlashCommaBracesFullStopEnter_Regex_For_CP"));
        }
        else if (textField instanceof JTextArea) {
            new JALVOVIAValidation()
            .ctrlButtonAction(
                    (JTextArea) textField,
                    resourceBundle.getString("allowAlphaNumericSlashCommaBracesFullStopEnter_Regex_For_CP"));
        }

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent EVT) {
                char c = EVT.getKeyChar();
                // Enter passes through the fixed key list in the condition below, whatever this
                // bundle pattern contains.
                String alphaExp = resourceBundle
                        .getString("allowAlphaNumericSlashCommaBracesFullStopEnter_Regex");
                Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));
                if (!(matcher.matches() || (EVT.getKeyChar() == KeyEvent.VK_SPACE)
                        || (EVT.getKeyChar() == KeyEvent.VK_ENTER) || (EVT.getKeyChar() == KeyEvent.VK_BACK_SPACE)
                        || EVT.getKeyChar() == KeyEvent.VK_DELETE || EVT.getKeyChar() == KeyEvent.VK_TAB
                        || c == '\uffcf' || EVT.getKeyChar() == '\uffcd' || EVT
                        .isControlDown())) {
                    EVT.consume();
                    if (!(errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || errorArea
                            .getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                        errorArea.setText(resourceBundle.getString("Msg_one") + " " + fieldName + " "
                                + resourceBundle.getString("Msg_two"));
                    }
                }
                else {
                    errorArea.setText("");
                }
            }
        });

    }
    /**
     * Bundle-driven filter with Tab added to the always-pass keys.
     */
    public void allowEveryCharacter(Component textField, final String fieldName,
            final JTextArea errorArea) {

        if (textField instanceof JTextField) {
            new JALVOVIAValidation().ctrlButtonAction((JTextField) textField,
                    resourceBundle.getString("allowEveryCharacter_Regex_For_CP"));
        }
        else if (textField instanceof JTextArea) {
            new JALVOVIAValidation().ctrlButtonAction((JTextArea) textField,
                    resourceBundle.getString("allowEveryCharacter_Regex_For_CP"));
        }

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent EVT) {
                char c = EVT.getKeyChar();
                // A typed character passes only when this bundle pattern matches it or it is one
                // of the fixed pass keys. Anything else is consumed like in the other filters.
                String alphaExp = resourceBundle.getString("allowEveryCharacter_Regex");
                Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));
                if (!(matcher.matches() || (EVT.getKeyChar() == KeyEvent.VK_SPACE)
                        || (EVT.getKeyChar() == KeyEvent.VK_ENTER) || (EVT.getKeyChar() == KeyEvent.VK_BACK_SPACE)
                        || EVT.getKeyChar() == KeyEvent.VK_DELETE || EVT.getKeyChar() == KeyEvent.VK_TAB
                        || c == '\uffcf' || EVT.getKeyChar() == '\uffcd' || EVT
                        .isControlDown())) {
                    EVT.consume();
                    if (!(errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || errorArea
                            .getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                        errorArea.setText(resourceBundle.getString("Msg_one") + " " + fieldName + " "
                                + resourceBundle.getString("Msg_two"));
                    }
                }
                else {
                    errorArea.setText("");
                }
            }
        });

    }

    /**
     * An empty, blank or null address counts as valid and shows no dialog. Only a non-empty value
     * is matched.
     */
    public boolean validateEmail(String email) {
        boolean flag = true;
        String regex = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        if (email != null && email.trim().length() > 0) {
            // The pattern is compiled on each call. Matching uses matches, so the whole string
            // must fit; a valid address followed by any other text fails.
            Pattern pattern = Pattern.compile(regex);
            // The untrimmed text is matched, so leading or trailing spaces make an otherwise good
            // address fail.
            Matcher matcher = pattern.matcher(email);
            if (!matcher.matches()) {
                javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Email"), resourceBundle
                        .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                flag = false;
            }
        }
        return flag;

    }



    /**
     * Unlike minLengthValidation, an empty password fails too, because any trimmed length below
     * min is rejected.
     */
    public boolean minLengthValidationForPassword(int min, int max, String labelName, JPasswordField field) {
        boolean flag = true;
        // JPasswordField.getText returns the typed password as a String. The trimmed length of
        // that string decides both branches below.
        if (field.getText().trim().length() >= 0 && field.getText().trim().length() < min) {
            javax.swing.UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            JOptionPane.showMessageDialog(rootPane, labelName + " "
                    + resourceBundle.getString("Msg_MinimumCharacterMessage") + " " + min + " "
                    + resourceBundle.getString("Msg_Characters"), resourceBundle.getString("Msg_Error_Dialog"),
                    JOptionPane.ERROR_MESSAGE);
            // In both branches focus goes back to the password field, so the user can retype at
            // once after closing the dialog.
            field.requestFocus();
            flag = false;
        }
        else if (field.getText().trim().length() > 0 && field.getText().trim().length() > max) {
            // This branch is reached only when the minimum test did not fire. Example with min 6
            // and max 12: "abc" shows the first dialog, a 13-character password shows this one,
            // and 6 to 12 characters pass.
            javax.swing.UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            JOptionPane.showMessageDialog(rootPane, labelName + " "
                    + resourceBundle.getString("Msg_MinimumCharacterMessage") + " " + max + " "
                    + resourceBundle.getString("Msg_Characters"), resourceBundle.getString("Msg_Error_Dialog"),
                    JOptionPane.ERROR_MESSAGE);
            field.requestFocus();
            flag = false;
        }

        return flag;

    }


    /**
     * Empty text passes and a trimmed length of 1 to min-1 fails. Example with min 3: "" passes,
     * "ab" fails, " ab " also fails after trimming.
     */
    public boolean minLengthValidation(int min, String labelName, JTextField field) {
        boolean flag = true;
        if (field.getText().trim().length() > 0 && field.getText().trim().length() < min) {
            // Unlike most checks in this class, no OK label is put before this dialog. It uses
            // whatever label was set last by another method.
            JOptionPane.showMessageDialog(rootPane, labelName + " "
                    + resourceBundle.getString("Msg_MinimumCharacterMessage1") + " " + min + " "
                    + resourceBundle.getString("Msg_MinimumCharacterMessage2"), resourceBundle
                    .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            field.requestFocus();
            flag = false;
        }
        return flag;
    }

    /**
     * Trimmed, so surrounding spaces do not count toward max. Empty text always passes.
     */
    public boolean maxLengthValidation(int max, String labelName, JTextField field) {
        boolean flag = true;
        // Example with max 5: "abcdef" fails, while "  abcde  " passes because trimming leaves
        // five characters.
        if (field.getText().trim().length() > max) {
            // The message puts the greater-than wording and max between the label and the
            // Msg_MinimumCharacterMessage2 tail. That tail is the same one used by the
            // minimum-length message.
            JOptionPane.showMessageDialog(rootPane, labelName + " "
                    + resourceBundle.getString("FIR_Manual_Message_Greater_characters") + " " + max + " "
                    + resourceBundle.getString("Msg_MinimumCharacterMessage2"), resourceBundle
                    .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            field.requestFocus();
            flag = false;
        }
        return flag;
    }

    /**
     * Same rule as minLengthValidation, with the one/two message keys.
     */
    public boolean minLengthValidation1(int min, String labelName, JTextField field) {
        boolean flag = true;
        // Example with min 4: "abc" fails, "abcd" and "" pass. Only the message keys differ from
        // minLengthValidation.
        if (field.getText().trim().length() > 0 && field.getText().trim().length() < min) {
            JOptionPane.showMessageDialog(rootPane, labelName + " "
                    + resourceBundle.getString("Msg_MinimumCharacterMessageone") + " " + min + " "
                    + resourceBundle.getString("Msg_MinimumCharacterMessagetwo"), resourceBundle
                    .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            field.requestFocus();
            flag = false;
        }
        return flag;
    }

    /**
     * Despite the name, only a non-empty value shorter than min fails. Longer values pass.
     */
    public boolean exactLengthValidation1(int min, String labelName, JTextField field) {
        boolean flag = true;
        // Example with min 10: a nine-character value fails, and a 12-character value passes
        // because no upper bound is tested.
        if (field.getText().trim().length() > 0 && field.getText().trim().length() < min) {
            JOptionPane.showMessageDialog(rootPane, labelName + " "
                    + resourceBundle.getString("Msg_MinimumCharacterMessageone") + " " + min + " "
                    + resourceBundle.getString("Msg_MinimumCharacterMessagetwo"), resourceBundle
                    .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            field.requestFocus();
            flag = false;
        }
        return flag;
    }

    /**
     * A null area passes, and the dialog title uses the msg_error key.
     */
    public boolean minLengthValidationTextArea(int min, String labelName, JTextArea field) {
        boolean flag = true;
        // The null test comes first in the && chain, so getText is never called on a null area.
        if (field != null && field.getText().trim().length() > 0 && field.getText().trim().length() < min) {
            JOptionPane.showMessageDialog(rootPane, labelName + " "
                    + resourceBundle.getString("Msg_MinimumCharacterMessage1") + " " + min + " "
                    + resourceBundle.getString("Msg_MinimumCharacterMessage2"), resourceBundle
                    .getString("msg_error"), JOptionPane.ERROR_MESSAGE);

            field.requestFocus();
            flag = false;
        }
        return flag;
    }


    /**
     * This key filter is driven by the bundle like the others. Its pass list includes Tab but
     * omits the two extra char constants, so those two values are checked against the pattern like
     * any other key.
     */
    public void allowAlphaNumericWithSlashHyphenComma(Component textField, final String fieldName,
            final JTextArea errorArea) {

        if (textField instanceof JTextField) {
            new JALVOVIAValidation()
            .ctrlButtonAction(
                    (JTextField) textField,
                    resourceBundle.getString("allowAlphaNumericWithSlashHyphenComma_Regex_For_CP"));
        }
        else if (textField instanceof JTextArea) {
            new JALVOVIAValidation()
            .ctrlButtonAction(
                    (JTextArea) textField,
                    resourceBundle.getString("allowAlphaNumericWithSlashHyphenComma_Regex_For_CP"));
        }

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent EVT) {
                String alphaExp = resourceBundle.getString("allowAlphaNumericWithSlashHyphenComma_Regex");
                Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));
                if (!(matcher.matches() || (EVT.getKeyChar() == KeyEvent.VK_SPACE)
                        || (EVT.getKeyChar() == KeyEvent.VK_ENTER) || (EVT.getKeyChar() == KeyEvent.VK_BACK_SPACE)
                        || EVT.getKeyChar() == KeyEvent.VK_DELETE || EVT.getKeyChar() == KeyEvent.VK_TAB || EVT
                        .isControlDown())) {
                    EVT.consume();
                    if (!(errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || errorArea
                            .getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                        errorArea.setText(resourceBundle.getString("Msg_one") + " " + fieldName + " "
                                + resourceBundle.getString("Msg_two"));
                    }
                }
                else {
                    errorArea.setText("");
                }
            }
        });

    }

    /**
     * Digits only. The message is composed once at install time, so fieldName cannot change
     * afterwards.
     */
    public void allowNumericOnKeyPress(final JTextField textField, final String fieldName,
            final JTextArea errorArea) {

        final String msg = resourceBundle.getString("Msg_one") + " " + fieldName + " "
                + resourceBundle.getString("Msg_two");

        // textField is declared as JTextField, so this test holds for any non-null argument. This
        // ctrlButtonAction overload also receives the error area and the prebuilt message.
        if (textField instanceof JTextField) {
            new JALVOVIAValidation().ctrlButtonAction(textField, "[^0-9]", errorArea, msg);
        }

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                char c = evt.getKeyChar();
                // Editing keys and the two special characters skip the check entirely, leaving any
                // error text as it is.
                if (!(evt.getKeyChar() == KeyEvent.VK_BACK_SPACE || evt.getKeyChar() == KeyEvent.VK_ENTER
                        || evt.getKeyChar() == KeyEvent.VK_DELETE || evt.getKeyChar() == '\uffcf' || evt
                        .getKeyChar() == '\uffcd')) {
                    // A key typed with Ctrl held skips the digit test completely and leaves the
                    // error area unchanged, whether it holds a message or not.
                    if (!evt.isControlDown()) {
                        // Only ASCII '0' to '9' are accepted. Space is rejected here, unlike in
                        // the regex filters.
                        if ((c >= '0') && (c <= '9')) {
                            errorArea.setText("");
                        }
                        else {
                            evt.consume();
                            if (!(errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || errorArea
                                    .getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                                errorArea.setText(msg);
                            }
                        }
                    }
                }
            }
        });

    }


    /**
     * Digit filter attached to the JTable itself rather than to a cell editor component.
     */
    public void allowNumericOnKeyPress_JTable(final JTable textField, final String fieldName,
            final JTextArea errorArea) {

        // The parameter is already a JTable, so this test excludes only null. The table variant
        // ctrlButtonAction_JTable receives the pattern without an error area.
        if (textField instanceof JTable) {
            new JALVOVIAValidation().ctrlButtonAction_JTable(textField, "[^0-9]");
        }

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                char c = evt.getKeyChar();
                if (!(evt.getKeyChar() == KeyEvent.VK_BACK_SPACE || evt.getKeyChar() == KeyEvent.VK_ENTER
                        || evt.getKeyChar() == KeyEvent.VK_DELETE || evt.getKeyChar() == '\uffcf' || evt
                        .getKeyChar() == '\uffcd')) {
                    if (!evt.isControlDown()) {
                        if ((c >= '0') && (c <= '9')) {
                            errorArea.setText("");
                        }
                        else {
                            evt.consume();

                            if (!(errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || errorArea
                                    .getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                                // The message here is composed again on each rejected key, whereas
                                // allowNumericOnKeyPress builds it once when the listener is
                                // installed.
                                errorArea.setText(resourceBundle.getString("Msg_one") + " " + fieldName
                                        + " " + resourceBundle.getString("Msg_two"));
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * This filter is driven by the bundle pattern. Its fixed pass list has space, Enter,
     * Backspace, Delete and Ctrl, with no Tab and no extra char constants.
     */
    public void allowAlphabaticOnKeyPress(Component textField, final String fieldName,
            final JTextArea errorArea) {

        if (textField instanceof JTextField) {
            new JALVOVIAValidation()
            .ctrlButtonAction(
                    (JTextField) textField,
                    resourceBundle.getString("allowAlphabaticOnKeyPress_Regex_For_CP"));
        }
        else if (textField instanceof JTextArea) {
            new JALVOVIAValidation()
            .ctrlButtonAction(
                    (JTextArea) textField,
                    resourceBundle.getString("allowAlphabaticOnKeyPress_Regex_For_CP"));
        }

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent EVT) {
                String alphaExp = resourceBundle.getString("allowAlphabaticOnKeyPress_Regex");
                Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));
                if (!(matcher.matches() || (EVT.getKeyChar() == KeyEvent.VK_SPACE)
                        || (EVT.getKeyChar() == KeyEvent.VK_ENTER) || (EVT.getKeyChar() == KeyEvent.VK_BACK_SPACE)
                        || EVT.getKeyChar() == KeyEvent.VK_DELETE || EVT.isControlDown())) {
                    EVT.consume();
                    if (!(errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || errorArea
                            .getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                        errorArea.setText(resourceBundle.getString("Msg_one") + " " + fieldName + " "
                                + resourceBundle.getString("Msg_two"));
                    }
                }
                else {
                    errorArea.setText("");
                }
            }
        });

    }

    /**
     * Blocks only the apostrophe, and only when Ctrl is not held. Every other key clears the error
     * area.
     */
    public void allowedAllCharExcept(Component textField, final String fieldName, final JTextArea errorArea) {

        // The pattern handed to ctrlButtonAction is the single apostrophe, the same character the
        // key listener below blocks.
        if (textField instanceof JTextField) {
            new JALVOVIAValidation().ctrlButtonAction((JTextField) textField, "'");
        }
        else if (textField instanceof JTextArea) {
            new JALVOVIAValidation().ctrlButtonAction((JTextArea) textField, "'");
        }

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent EVT) {
                char c = EVT.getKeyChar();
                String str = Character.toString(c);
                // An apostrophe typed with Ctrl held is let through unconsumed. Letters, digits
                // and every other character pass and clear the error area.
                if (str.equals("'") && !EVT.isControlDown()) {
                    EVT.consume();
                    if (!(errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || errorArea
                            .getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                        errorArea.setText(resourceBundle.getString("Msg_one") + " " + fieldName + " "
                                + resourceBundle.getString("Msg_two"));
                    }

                }
                else {
                    errorArea.setText("");
                }
            }
        });

    }

    /**
     * On rejection, focus is also pulled back to the field before the message is shown.
     */
    public void allowAlphaNumericOnKeyPress(Component textField, final String fieldName,
            final JTextArea errorArea) {

        if (textField instanceof JTextField) {
            new JALVOVIAValidation()
            .ctrlButtonAction(
                    (JTextField) textField,
                    resourceBundle.getString("allowAlphaNumericOnKeyPress_Regex_For_CP"));
        }
        else if (textField instanceof JTextArea) {
            new JALVOVIAValidation()
            .ctrlButtonAction(
                    (JTextArea) textField,
                    resourceBundle.getString("allowAlphaNumericOnKeyPress_Regex_For_CP"));
        }

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent EVT) {
                char c = EVT.getKeyChar();
                String alphaExp = resourceBundle.getString("allowAlphaNumericOnKeyPress_Regex");
                Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));
                // Enter and the two extra char constants pass here, and Tab is not in the list.
                // Any key outside the list has to match the bundle pattern.
                if (!(matcher.matches() || (EVT.getKeyChar() == KeyEvent.VK_SPACE)
                        || (EVT.getKeyChar() == KeyEvent.VK_BACK_SPACE)
                        || (EVT.getKeyChar() == KeyEvent.VK_ENTER) || EVT.getKeyChar() == KeyEvent.VK_DELETE
                        || c == '\uffcf' || EVT.getKeyChar() == '\uffcd' || EVT
                        .isControlDown())) {
                    EVT.consume();
                    textField.requestFocus();
                    if (!(errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || errorArea
                            .getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                        errorArea.setText(resourceBundle.getString("Msg_one") + " " + fieldName + " "
                                + resourceBundle.getString("Msg_two"));
                    }
                }
                else {
                    errorArea.setText("");
                }
            }
        });

    }

    /**
     * Same focus-restoring filter with the allowAlphaNumericWithSlashHyphen_1 patterns.
     */
    public void allowAlphaNumericWithSlashHyphen(Component textField, final String fieldName,
            final JTextArea errorArea) {

        if (textField instanceof JTextField) {
            new JALVOVIAValidation()
            .ctrlButtonAction(
                    (JTextField) textField,
                    resourceBundle.getString("allowAlphaNumericWithSlashHyphen_1_For_CP"));
        }
        else if (textField instanceof JTextArea) {
            new JALVOVIAValidation()
            .ctrlButtonAction(
                    (JTextArea) textField,
                    resourceBundle.getString("allowAlphaNumericWithSlashHyphen_1_For_CP"));
        }

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent EVT) {
                char c = EVT.getKeyChar();
                // The _1 key differs from the _2 key used by
                // allowAlphaNumericWithSlashHyphenBackSlash, so fields wired through the two
                // methods can accept different characters.
                String alphaExp = resourceBundle.getString("allowAlphaNumericWithSlashHyphen_1");
                Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));
                if (!(matcher.matches() || (EVT.getKeyChar() == KeyEvent.VK_SPACE)
                        || (EVT.getKeyChar() == KeyEvent.VK_ENTER) || (EVT.getKeyChar() == KeyEvent.VK_BACK_SPACE)
                        || EVT.getKeyChar() == KeyEvent.VK_DELETE || c == '\uffcf'
                        || EVT.getKeyChar() == '\uffcd' || EVT.isControlDown())) {
                    EVT.consume();
                    textField.requestFocus();
                    if (!(errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || errorArea
                            .getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                        errorArea.setText(resourceBundle.getString("Msg_one") + " " + fieldName + " "
                                + resourceBundle.getString("Msg_two"));
                    }
                }
                else {
                    errorArea.setText("");
                }
            }
        });

    }

    /**
     * This is a name filter driven by the bundle pattern. Its fixed pass list matches
     * allowAlphabaticOnKeyPress, with no Tab and no extra char constants.
     */
    public void allowAlphaNumericWithApostrophiFullStopHyphenForNames(Component textField, final String fieldName,
            final JTextArea errorArea) {

        if (textField instanceof JTextField) {
            new JALVOVIAValidation()
            .ctrlButtonAction(
                    (JTextField) textField,
                    resourceBundle
                    .getString("allowAlphaNumericWithApostrophiFullStopHyphenForNames_Regex_For_CP"));
        }
        else if (textField instanceof JTextArea) {
            new JALVOVIAValidation()
            .ctrlButtonAction(
                    (JTextArea) textField,
                    resourceBundle
                    .getString("allowAlphaNumericWithApostrophiFullStopHyphenForNames_Regex_For_CP"));
        }

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent EVT) {
                String alphaExp = resourceBundle
                        .getString("allowAlphaNumericWithApostrophiFullStopHyphenForNames_Regex");
                Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));
                if (!(matcher.matches() || (EVT.getKeyChar() == KeyEvent.VK_SPACE)
                        || (EVT.getKeyChar() == KeyEvent.VK_ENTER) || (EVT.getKeyChar() == KeyEvent.VK_BACK_SPACE)
                        || EVT.getKeyChar() == KeyEvent.VK_DELETE || EVT.isControlDown())) {
                    EVT.consume();
                    if (!(errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || errorArea
                            .getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                        errorArea.setText(resourceBundle.getString("Msg_one") + " " + fieldName + " "
                                + resourceBundle.getString("Msg_two"));
                    }
                }
                else {
                    errorArea.setText("");
                }
            }
        });

    }

    /**
     * Whitespace-only text counts as empty. The dialog is centred over the main CCTNSAPP window,
     * not this dialog.
     */
    public boolean isEmptyTextField(JTextField textField, String Label) {
        Boolean flag = true;
        // Example: "   " trims to empty and fails, while " a " passes. Focus returns to the field
        // only on failure.
        if (textField.getText().trim().isEmpty()) {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Msg_Enter") + " "
                    + Label, resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            textField.requestFocus();
            flag = false;
        }
        return flag;
    }

    /**
     * Same emptiness rule with the GD selection wording.
     */
    public boolean isEmptyGdTextField(JTextField textField, String Label) {
        Boolean flag = true;
        if (textField.getText().trim().isEmpty()) {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            // This dialog is parented to rootPane, unlike isEmptyTextField, which uses the main
            // application window.
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_GD_Select") + " "
                    + Label, resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            textField.requestFocus();
            flag = false;
        }
        return flag;
    }

    /**
     * With language id 99 the message is "Msg_Enter Label". Otherwise Label is wrapped between
     * Msg_Enter1 and Msg_Enter2.
     */
    public boolean validateEmptyArea(JTextArea textArea, String Label) {
        Boolean flag = true;
        if (textArea.getText().trim().isEmpty()) {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            // The language id is read from the logged-in user at the moment of failure. The two
            // branches differ only in how the label is wrapped.
            if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " " + Label,
                        resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            }
            else {
                // Putting the label between two keys lets the bundle place wording both before it
                // and after it.
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter1") + " " + Label
                        + " " + resourceBundle.getString("Msg_Enter2"), resourceBundle
                        .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            }
            textArea.requestFocus();
            flag = false;
        }
        return flag;
    }

     /**
      * Label is shown as the whole message, with the msg_error title.
      */
     public boolean validateEmptyAreas(JTextArea textArea, String Label) {
        Boolean flag = true;
        if (textArea.getText().trim().isEmpty()) {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
           
                JOptionPane.showMessageDialog(rootPane, Label, resourceBundle
                        .getString("msg_error"), JOptionPane.ERROR_MESSAGE);
           
            textArea.requestFocus();
            flag = false;
        }
        return flag;
    }

    /**
     * A null field, or null text, passes. Only non-null blank text fails.
     */
    public boolean validateEmpty(JTextField textField, String Label) {
        Boolean flag = true;
        if (textField != null  && textField.getText() != null && textField.getText().trim().isEmpty()) {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            // This builds the same two message forms as validateEmptyArea, here for a text field.
            // Only non-null blank text reaches this point.
            if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " " + Label,
                        resourceBundle.getString("Msg_Error_Dialog") ,   JOptionPane.ERROR_MESSAGE);
            }
            else {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter1") + " " + Label
                        + " " + resourceBundle.getString("Msg_Enter2"), resourceBundle
                        .getString("Msg_Error_Dialog") ,    JOptionPane.ERROR_MESSAGE);
            }
            textField.requestFocus();
            flag = false;
        }
        return flag;
    }

    /**
     * Label is the whole message. For languages other than 99, Msg_Enter2 is appended.
     */
    public boolean validateEmpties(JTextField textField, String Label) {
        Boolean flag = true;
        // There are no null tests here, unlike validateEmpty. A null field or null text throws
        // NullPointerException from getText or trim.
        if (textField.getText().trim().isEmpty()) {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
                JOptionPane.showMessageDialog(rootPane, Label,
                        resourceBundle.getString("msg_error") , JOptionPane.ERROR_MESSAGE);
            }
            else {
                JOptionPane.showMessageDialog(rootPane, Label + " " + resourceBundle.getString("Msg_Enter2"),
                        resourceBundle.getString("msg_error"), JOptionPane.ERROR_MESSAGE);
            }
            textField.requestFocus();
            flag = false;
        }
        return flag;
    }

      /**
       * Rejects text with more than one '.'. The scan starts at index 1, so a dot in the first
       * position is not counted. Example: "1.2.3" fails, ".5.5" passes.
       */
      public boolean validateCheckDot(JTextField textField ) {
        Boolean flag = true;
        int t=0;
                // The text is trimmed first, so a dot after leading spaces lands at index 0 and is
                // skipped. "  .5.5" behaves like ".5.5" and passes.
                String str =textField.getText().trim();
                 for (int i = 1; i < str.length(); i++) {
                    char c = str.charAt(i);
            if(c=='.')
            {

                t++;
            }
        }
                 if(t>1){
                      // The two-argument showMessageDialog uses JOptionPane's default title and
                      // information icon. No OK label is put before it.
                      JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Pleaseenterdataincorrectformat"));
                      textField.requestFocus();
                      flag = false;
                 }

       
        return flag;
    }

      /**
       * Null field, null label or reqNumOfOccrnc below 1 returns true without checking. Components
       * other than JTextField and JTextArea count zero dots.
       */
      public boolean validateDotOccurence(JComponent field, String labelName, int reqNumOfOccrnc){
          boolean flag = true;          
          if(field!=null && labelName!=null && reqNumOfOccrnc>=1){
              int occrncCount=0; 
              // The JTextField and JTextArea branches count in the same way. Subclasses of either,
              // such as JFormattedTextField, are counted through these instanceof tests.
              if(field instanceof JTextField){
                  String str = ((JTextField)field).getText().trim();
                  for (int i = 0; i < str.length(); i++) {
                      char c = str.charAt(i);
                      if(c=='.')
                          occrncCount++;
                  }
                    
              }else if(field instanceof JTextArea){
                  String str = ((JTextArea)field).getText().trim();
                  for (int i = 0; i < str.length(); i++) {
                      char c = str.charAt(i);
                      if(c=='.')
                          occrncCount++;
                  }
              }
              
              // Exactly reqNumOfOccrnc dots still passes. With 1 allowed, "1.2" passes and "1.2.3"
              // fails.
              if(occrncCount>reqNumOfOccrnc){
                  // The message is the bundle text, a space, then ": " and the label. Unlike
                  // validateCheckDot it names the field.
                  JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Pleaseenterdataincorrectformat") +" " + ": " + labelName);                  
                  field.requestFocus();
                  flag = false;
              }
              
          }
          
          return flag;
          
      }


    /**
     * Same count as validateCheckDot, also skipping index 0, but with no dialog. row does not
     * affect the result.
     */
    public boolean validateCheckDotString(String str, int row) {
        Boolean flag = true;
        int t = 0;
        // Example: "1.2.3" gives t = 2 and returns false; "1.2" gives 1 and returns true. Index 0
        // is skipped here too.
        for (int i = 1; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == '.') {
                t++;
            }
        }
        if (t > 1) {
            flag = false;
        }
        return flag;
    }

    /**
     * The selected item is cast to String, so a non-String item throws ClassCastException. Any
     * item whose text contains the JALVOVIA_SELECT_COMBO placeholder counts as unselected, as does a
     * null selection.
     */
    public boolean isComboSelected(JComboBox comboBox, String label) {
        // The placeholder property is read on each call. If it is absent, getProperty returns null
        // and String.contains throws NullPointerException for a non-null selection.
        if (comboBox.getSelectedItem() != null
                && !((String) comboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty(
                        "JALVOVIA_SELECT_COMBO"))) {
            return true;
        }
        javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
        if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_PleaseSelect") + " "
                    + label, resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
        }
        else {
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_PleaseSelect1") + " "
                    + label + " " + resourceBundle.getString("Msg_PleaseSelect2"), resourceBundle
                    .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
        }
        // Focus goes to the combo box after the user closes the dialog, so keyboard selection can
        // start at once.
        comboBox.requestFocus();
        return false;
    }

    /**
     * The other-details field is required only when selectedKey matches one of keyFromDB, ignoring
     * case. Whitespace-only text counts as filled. No match, or no keys, passes.
     */
    public boolean isComboSelectedOther(JComboBox comboBox, String label, String selectedKey,
            JTextField otherDetailTextField, String... keyFromDB) {

        // With no keyFromDB values the loop never runs and the method returns true. The first
        // matching key decides, and later keys are not checked.
        for (int i = 0; i < keyFromDB.length; i++) {
            // selectedKey is the receiver of equalsIgnoreCase, so a null selectedKey throws
            // NullPointerException once the loop runs. A null element in keyFromDB simply does not
            // match.
            if (selectedKey.equalsIgnoreCase(keyFromDB[i])) {
                if (otherDetailTextField.getText() != null && !"".equals(otherDetailTextField.getText())) {
                    return true;
                }
                else {
                    // No OK label is put before this dialog, unlike isComboSelected.
                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " "
                            + label, resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                    otherDetailTextField.requestFocus();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Same rule as isComboSelected, with no dialog.
     */
    public boolean isComboSelected(JComboBox comboBox) {
        if (comboBox.getSelectedItem() != null
                && !((String) comboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty(
                        "JALVOVIA_SELECT_COMBO"))) {
            return true;
        }
        // Focus still moves to the combo box, even though no message is shown to the user.
        comboBox.requestFocus();
        return false;
    }

    /**
     * Label is the whole message. For languages other than 99, Msg_PleaseSelect2 is appended.
     */
    public boolean isComboSelectedORnot(JComboBox comboBox, String label) {
        // The cast comes before the null test. Casting null to String is allowed in Java, so an
        // empty selection reaches the != null check without throwing.
        if (((String) comboBox.getSelectedItem()) != null
                && !((String) comboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty(
                        "JALVOVIA_SELECT_COMBO"))) {
            return true;
        }
        javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
        if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
            JOptionPane.showMessageDialog(rootPane, label, resourceBundle.getString("Msg_Error_Dialog"),
                    JOptionPane.ERROR_MESSAGE);
        }
        else {
            JOptionPane.showMessageDialog(rootPane, label + " " + resourceBundle.getString("Msg_PleaseSelect2"),
                    resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
        }
        comboBox.requestFocus();
        return false;
    }

    /**
     * Either button selected passes. On failure focus goes to the first button.
     */
    public boolean isRadioButtonSelected(JRadioButton radioButton1, JRadioButton radioButton2, String label) {
        // The flag starts false and is set in both branches, so its starting value never reaches
        // the return.
        Boolean flag = false;
        if (radioButton1.isSelected() || radioButton2.isSelected()) {
            flag = true;
        }
        else {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_PleaseSelect") + " "
                    + label + " .", resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            radioButton1.requestFocus();
            flag = false;
        }
        return flag;
    }

      /**
       * This is the three-button form of isRadioButtonSelected. Any one selected passes; otherwise
       * the same Msg_PleaseSelect dialog appears and focus goes to the first button.
       */
      public boolean threeRadioButtonSelected(JRadioButton radioButton1, JRadioButton radioButton2,JRadioButton radioButton3, String label) {
        Boolean flag = false;
        if (radioButton1.isSelected() || radioButton2.isSelected() || radioButton3.isSelected()) {
            flag = true;
        }
        else {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_PleaseSelect") + " "
                    + label + " .", resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            radioButton1.requestFocus();
            flag = false;
        }
        return flag;
    }


    /**
     * Checks presence only, not format.
     */
    public boolean isDateNull(JTextField textField, String Label) {
        Boolean flag = true;
        if (textField.getText().trim().isEmpty()) {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
                // The language-99 branch uses Msg_PleaseEnter, not the Msg_Enter key that
                // validateEmpty uses, and the message ends with a space.
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_PleaseEnter") + " " + Label
                        + " ", resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            }
            else {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter1") + " " + Label
                        + " " + resourceBundle.getString("Msg_Enter2"), resourceBundle
                        .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            }
            textField.requestFocus();
            flag = false;
        }
        return flag;

    }
    /**
     * Returns true only when both Dates are equal to the millisecond. From-before-to shows a
     * message and returns false. From-after-to returns false with no dialog.
     */
    public boolean isDateToFromGreaterComparison(Date occuranceFromDate, Date occuranceToDate, String toDate, String fromDate) {

        // Example: a from date one day before the to date shows the dialog and returns false. One
        // day after returns false with no dialog, and the same instant returns true.
        if (occuranceFromDate.before(occuranceToDate)) {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            // The message uses the two label strings, not the Date values: toDate, the
            // Msg_FromToDate text, fromDate, then a period.
            JOptionPane.showMessageDialog(rootPane, toDate + " " + resourceBundle.getString("Msg_FromToDate")
                    + " " + fromDate + ".", resourceBundle.getString("Msg_Error_Dialog"),
                    JOptionPane.ERROR_MESSAGE);
             return false;
        }
        else if (occuranceFromDate.after(occuranceToDate)) {
           
             return false;
        }
        return true;
    }

    /**
     * True when the model has at least one row. No dialog is shown for an empty table.
     */
    public boolean isTableEmpty(DefaultTableModel tableModel) {
        boolean flag = true;
        if (tableModel.getRowCount() <= 0) {
            // The OK label is put even though no dialog follows here, so the next JOptionPane
            // shown anywhere in the application uses it.
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            flag = false;
        }
        return flag;
    }

    /**
     * Age exactly 18 passes with either radio state. Above 18 with minor selected fails, and below
     * 18 without it fails. Non-numeric or empty age throws NumberFormatException.
     */
    public boolean isMinor(String age, JRadioButton minor) {
        boolean flag = true;
        // Integer.valueOf parses age again in the else-if whenever this test is false. Example:
        // "20" with minor selected shows the first message and leaves focus where it is.
        if (Integer.valueOf(age) > 18 && minor.isSelected()) {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            JOptionPane.showMessageDialog(rootPane, resourceBundle
                    .getString("Ageisgreaterthan18Majorshouldbeselected"), resourceBundle
                    .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            flag = false;
        }
        else if (Integer.valueOf(age) < 18 && !minor.isSelected()) {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));

            JOptionPane.showMessageDialog(rootPane, resourceBundle
                    .getString("Ageislessthan18Minorshouldbeselected"), resourceBundle
                    .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            // Only the below-18 branch moves focus to the radio button.
            minor.requestFocus();
            flag = false;
        }
        return flag;
    }

    /**
     * Only a date strictly after SysDate fails. The same instant passes.
     */
    public boolean isLesserDate(Date occuranceDate, Date SysDate, String dateLabel) {
        boolean flag = true;
        if (occuranceDate.after(SysDate)) {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            // The message is the label, the Msg_Future_Date text and " .".
            // isLesserDateForFinalForm and isLesserDate1 build theirs the same way with other
            // text.
            JOptionPane.showMessageDialog(rootPane, dateLabel + " " + resourceBundle.getString("Msg_Future_Date")
                    + " .", resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            flag = false;
        }
        return flag;
    }

    /**
     * Same rule as isLesserDate, with the final-form message key.
     */
    public boolean isLesserDateForFinalForm(Date occuranceDate, Date SysDate, String dateLabel) {
        boolean flag = true;
        if (occuranceDate.after(SysDate)) {
             javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            JOptionPane.showMessageDialog(rootPane, dateLabel + " " + resourceBundle.getString("Msg_LessThanFutureDate")
                    + " .", resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            flag = false;
        }
        return flag;
    }
    /**
     * The message argument is the whole text shown.
     */
    public boolean isLesserDate1(Date occuranceDate, Date SysDate, String message) {
        boolean flag = true;
        if (occuranceDate.after(SysDate)) {
             javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            JOptionPane.showMessageDialog(rootPane, message  + " ."
                    , resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            flag = false;
        }
        return flag;
    }
    /**
     * This uses the same rule and message as isLesserDate: only a date strictly after sysDate
     * shows the dialog and returns false. Any runtime exception inside the try is printed, and the
     * flag is returned as it stood.
     */
    public boolean isLesserDateThanCurrent(Date occuranceDate, Date sysDate, String dateLabel) {
                          DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        java.util.Date date = new java.util.Date();
        String str1 = dateFormat.format(date);
        boolean flag = true;
                       try {
             if (occuranceDate.after(sysDate)) {
                javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                 JOptionPane.showMessageDialog(rootPane, dateLabel + " "
                        + resourceBundle.getString("Msg_Future_Date") + " .",
                        resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                flag = false;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
       return flag;
    }


    /**
     * Only a date strictly before SysDate fails. The same instant passes.
     */
    public boolean isFutureOrCurrentDate(Date occuranceDate, Date SysDate, String dateLabel) {
        boolean flag = true;
        // before is strict: a date one millisecond earlier than SysDate fails, while SysDate
        // itself and any later instant pass.
        if (occuranceDate.before(SysDate)) {
             javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            JOptionPane.showMessageDialog(rootPane, dateLabel + " " + resourceBundle.getString("MSG_BackDate") + " ",
                    resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            flag = false;
        }
        return flag;
    }

    /**
     * Fails when occuranceDate is strictly before SysDate, naming both labels in the message.
     */
    public boolean isAssignReassignDtLessThanComplaintRegDt(Date occuranceDate, Date SysDate, String label1, String label2) {
        boolean flag = true;
        if (occuranceDate.before(SysDate)) {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
             // The message reads label1, the MSG_Complaint_Assign1 text, then label2. The two
             // dates themselves are not shown.
             JOptionPane.showMessageDialog(rootPane, label1 + " " + resourceBundle.getString("MSG_Complaint_Assign1") + " " + label2,
                    resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            flag = false;
        }
        return flag;
    }

    /**
     * Fails when occuranceFromDate is strictly before occuranceToDate. Equal dates pass.
     */
    public boolean isToDateLessThanFrom(Date occuranceFromDate, Date occuranceToDate, String date1, String date2) {

        boolean flag = true;
        // Example: a from date one day before the to date fails, and the message reads date1, the
        // shouldbegreaterthan text, date2. The reverse order passes.
        if (occuranceFromDate.before(occuranceToDate)) {
             javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            JOptionPane.showMessageDialog(rootPane, date1 + " " + resourceBundle.getString("shouldbegreaterthan")
                    + " " + date2 + ".", resourceBundle.getString("Msg_Error_Dialog"),
                    JOptionPane.ERROR_MESSAGE);
            flag = false;
        }
        return flag;
    }

    /**
     * Only a date strictly before SysDate fails.
     */
    public boolean isBackDate(Date occuranceDate, Date SysDate, String dateLabel) {
        boolean flag = true;
        if (occuranceDate.before(SysDate)) {
             javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            JOptionPane.showMessageDialog(rootPane, dateLabel + " " + resourceBundle.getString("MSG_Back_Date")
                    + " ", resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            flag = false;
        }
        return flag;
    }

    /**
     * Either field empty skips the check. Equal ages pass. The text is parsed untrimmed, so " 5"
     * throws NumberFormatException.
     */
    public boolean isValidAgeRange(JTextField fromAgeField, JTextField toAgeField, String fromAgeLabel, String toAgeLabel) {

        boolean flag = true;
        String fromAge = fromAgeField.getText();
        String toAge = toAgeField.getText();
        // The null and empty tests run on the raw text. "  " is neither null nor empty, so it goes
        // to parseInt and throws.
        if ((toAge != null) && (fromAge != null) && !(toAge.equals("")) && !(fromAge.equals(""))) {
            int tAge = Integer.parseInt(toAge);
            int fAge = Integer.parseInt(fromAge);
            // Example: from 40 and to 30 fails, and focus goes to the from field. From 30 and to
            // 40 passes, and so does 35 and 35.
            if (fAge > tAge) {
               javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                JOptionPane.showMessageDialog(rootPane, toAgeLabel + " "
                        + resourceBundle.getString("Msg_validAgeRange") + " " + fromAgeLabel,
                        resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                flag = false;
                fromAgeField.requestFocus();
             }
        }
        return flag;
    }

    /**
     * Only 0 and values above 150 are rejected, so 150 passes. Non-numeric text throws
     * NumberFormatException.
     */
    public boolean isValidAge(JTextField ageField, String label) {
        boolean flag = true;

      if (ageField.getText() != null && !(ageField.getText().equals(""))) {
            String age = ageField.getText();
             // parseInt accepts a sign, so "-3" parses and passes both tests below.
             int tAge = Integer.parseInt(age);
            if (tAge > 150) {
              javax.swing.  UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                JOptionPane.showMessageDialog(rootPane, label + " "
                        + resourceBundle.getString("Msg_validAge"), resourceBundle.getString("Msg_Error_Dialog"),
                        JOptionPane.ERROR_MESSAGE);
                flag = false;
                ageField.requestFocus();
            }else if(tAge==0){
                // No OK label is put before this zero-age dialog, whereas the above-150 branch
                // puts one.
                JOptionPane.showMessageDialog(rootPane, label + " "
                        + resourceBundle.getString("Msg_validAge_for_zero"), resourceBundle.getString("Msg_Error_Dialog"),
                        JOptionPane.ERROR_MESSAGE);
                 flag = false;
                ageField.requestFocus();
           }
        }
        return flag;
    }

    /**
     * Wires a focus listener that keeps cmTextField as a running total. Each focus loss subtracts
     * this listener's previous contribution and adds the new one. Example: typing 10 gives
     * (int)(10 * 2.54) = 25. Changing it to 12 gives 25 - 25 + (int)(12 * 2.54) = 30.
     */
    public void convertFeetToCm(final JTextField feetTextField, final JTextField cmTextField) {
        feetTextField.addFocusListener(new FocusAdapter() {
            // Per-listener memory of the last accepted text. It starts empty, so the first focus
            // loss subtracts nothing.
            String lastFeetValue="";
            @Override
            public void focusLost(FocusEvent e) {
                // An emptied field changes nothing: its old contribution stays in lastCmValue and
                // in cmTextField. Non-numeric text throws NumberFormatException out of focusLost.
                if (!feetTextField.getText().trim().isEmpty()) {
                   int lastVal=0;
                   // lastFeetValue only ever holds text that parsed successfully on an earlier
                   // focus loss, so parsing it again here cannot fail.
                   if(!lastFeetValue.equals("")){
                   lastVal=Integer.parseInt(lastFeetValue);
                   }
                    // Each conversion truncates to int before it is added or subtracted, so the
                    // previous value is removed exactly as it was added and no rounding drift
                    // builds up.
                    int lastCmVal = (int)(lastVal * 2.54);
                    lastCmValue=lastCmValue-lastCmVal;
                   
                    int newFeetVal=0;                    
                    // The untrimmed text is parsed, so " 10" throws NumberFormatException even
                    // though the emptiness test above trims.
                    newFeetVal = Integer.parseInt(feetTextField.getText());                    
                    int newCmVal = (int)(newFeetVal * 2.54);
                    lastCmValue=lastCmValue+newCmVal;
                    cmTextField.setText(String.valueOf(lastCmValue));
                    // Saved only after the total is written. The next focus loss can then undo
                    // exactly this contribution.
                    lastFeetValue = feetTextField.getText();
                }
            }

        });

    }

    /**
     * Exactly one filled bound asks for the other. With both filled, from may not exceed to, and
     * equal heights pass. Heights are parsed as doubles, so "5.5" is accepted.
     */
    public boolean isValidHeightRangeLimit(JTextField fromHtField, JTextField toHtField, String fromHtLabel) {
        boolean flag = true;
        String fromHeight = fromHtField.getText();
        String toHeight = toHtField.getText();
        // Example: from "150" with an empty to asks for the upper limit. An empty from with to
        // "170" asks for the lower limit. From "180" and to "170" reports the range, and both
        // empty passes. A null getText on the to field throws at equals.
        if (fromHeight != null && !(fromHeight.equals("")) && toHeight.equals("")) {
            // Neither missing-bound branch moves focus, unlike isValidHeightRange. Only the range
            // failure below returns focus to the from field.
            flag = false;
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_PleaseEnter") + " "
                    + fromHtLabel + " " + resourceBundle.getString("Height_Upper_limit") + " ",
                    resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
        }
        if (fromHeight.equals("") && toHeight != null && !(toHeight.equals(""))) {
            flag = false;
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_PleaseEnter") + " "
                    + fromHtLabel + " " + resourceBundle.getString("Height_Lower_limit") + " ",
                    resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
        }
        else if (toHeight != null && !(toHeight.equals("")) && fromHeight != null && !(fromHeight.equals(""))) {
            // Double.valueOf trims its argument first, so " 5.5" parses here. Text that is not a
            // number throws NumberFormatException.
            double tHeight = Double.valueOf(toHeight);
            double fHeight = Double.valueOf(fromHeight);
            if (fHeight > tHeight) {
               javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                JOptionPane.showMessageDialog(rootPane, fromHtLabel + " "
                        + resourceBundle.getString("Msg_Valid_HeightRangeLimit") + " ", resourceBundle
                        .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                flag = false;
                fromHtField.requestFocus();

            }
        }
        return flag;
    }

    /**
     * Same rules as isValidHeightRangeLimit, with different message keys. The empty field receives
     * focus.
     */
    public boolean isValidHeightRange(JTextField fromHtField, JTextField toHtField, String fromHtLabel) {
        boolean flag = true;
        String fromHeight = fromHtField.getText();
        String toHeight = toHtField.getText();
        if (fromHeight != null && !(fromHeight.equals("")) && toHeight.equals("")) {
            flag = false;
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_PleaseEnter") + " "
                    + fromHtLabel + " " + resourceBundle.getString("Msg_To_Height") + " ", resourceBundle
                    .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            toHtField.requestFocus();
        }
        if (fromHeight.equals("") && toHeight != null && !(toHeight.equals(""))) {
            flag = false;
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_PleaseEnter") + " "
                    + fromHtLabel + " " + resourceBundle.getString("Msg_From_Height") + " ", resourceBundle
                    .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            fromHtField.requestFocus();
        }
        else if (toHeight != null && !(toHeight.equals("")) && fromHeight != null && !(fromHeight.equals(""))) {
            double tHeight = Double.valueOf(toHeight);
            double fHeight = Double.valueOf(fromHeight);
            if (fHeight > tHeight) {
                javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                // The comparison matches isValidHeightRangeLimit: from above to fails, and equal
                // heights such as 160 and 160 pass.
                JOptionPane.showMessageDialog(rootPane, 
                        fromHtLabel + " " 
                        + resourceBundle.getString("Msg_validHeightRange") + " ",
                        resourceBundle.getString("Msg_Error_Dialog"), 
                        JOptionPane.ERROR_MESSAGE);
                flag = false;
                fromHtField.requestFocus();
            }
        }
        return flag;
    }

    //check if first digit is zero 
      public boolean isValidPincode(JTextField textField, String Label) {
        // The text is not trimmed, so a leading space hides a leading zero.
        Boolean flag = true;

       
        // Null and empty text are ruled out before charAt(0), which would throw on an empty
        // string. Example: "012345" fails and "112345" passes.
        if ( textField.getText() != null&& !"".equals(textField.getText())&& (textField.getText().charAt(0)) =='0')
            {
                  javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                   JOptionPane.showMessageDialog(rootPane,
                                        resourceBundle.getString("Msg_ValidPincode") + " "
                                        + Label + " "
                                        + resourceBundle.getString("MSG_Tab"),
                               resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                  textField.requestFocus();
                flag = false;
            }
        
        return flag;
    }

    /**
     * Reads column 4 as a String and fails on the first description of 100 or more characters,
     * reporting a 1-based row number.
     */
    public boolean isValidFileDescLength(JTable jTable, String Label)
        {
        Boolean flag = true;
       
                // The OK label is put once before the loop, whether or not any row fails.
                javax.swing.  UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                // Example: a 100-character description in the third row stops the loop at i = 2
                // and reports row 3. Rows after it are not checked.
                for (int i = 0; i <= jTable.getRowCount() - 1; i++) {
                    // A null cell passes. A cell holding anything other than a String throws
                    // ClassCastException at this cast.
                    String fileDescription = (String) jTable.getValueAt(i, 4);
                    if (fileDescription != null && fileDescription.length() > 99) {
                        JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_FileDesc") + " " + (i + 1) + " " + Label,
                                resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                        flag = false;
                        break;
                    }
                }
     
        return flag;
    }

    // Checking if first digit is zero

    public boolean isValidFirstDigit(JTextField textField, String Label) {
        // Untrimmed first character only. Empty or null text passes.
        Boolean flag = true;

        // Example: "0471" fails and focus returns to the field; "471" and "" pass.
        if (textField.getText() != null && !"".equals(textField.getText()) && (textField.getText().charAt(0)) == '0'){
                javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            // The message is Label followed by the Msg_Valid_Fist_Digit1 text.
            // isValidLandlineNumber passes whole bundle messages here as Label.
            JOptionPane.showMessageDialog(rootPane,
                    Label + " " + resourceBundle.getString("Msg_Valid_Fist_Digit1"),
                    resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            textField.requestFocus();
            flag = false;
        }

        return flag;
    }

        /**
         * Hard-coded letters, digits, '.', '_' and '@'. Space passes through the key list, but
         * Enter does not.
         */
        public void allowEmailCharacters(Component textField, final String fieldName,
            final JTextArea errorArea) {

        if (textField instanceof JTextField) {
            new JALVOVIAValidation().ctrlButtonAction((JTextField) textField,
                    "[^0-9a-zA-Z._@]");
        }
        else if (textField instanceof JTextArea) {
            new JALVOVIAValidation().ctrlButtonAction((JTextArea) textField,
                    "[^0-9a-zA-Z._@]");
        }

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent EVT) {
                char c = EVT.getKeyChar();
                // Only a to z, A to Z, digits, '.', '_' and '@' match. '+' and '-', which
                // validateEmail accepts in an address, are consumed by this filter.
                String alphaExp = "^[0-9a-zA-Z._@]+$";
                Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));
                if (!(matcher.matches() || (EVT.getKeyChar() == KeyEvent.VK_SPACE)
                        || (EVT.getKeyChar() == KeyEvent.VK_BACK_SPACE)
                        || EVT.getKeyChar() == KeyEvent.VK_DELETE || c == '\uffcf'
                        || EVT.getKeyChar() == '\uffcd' || EVT.isControlDown())) {
                    EVT.consume();
                    if (!(errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || errorArea
                            .getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                        errorArea.setText(resourceBundle.getString("Msg_one") + " " + fieldName + " "
                                + resourceBundle.getString("Msg_two"));
                    }
                }
                else {
                    errorArea.setText("");
                }
            }
        });

    }
    // Converts a value in feet into centimetres
        public void convertFeetInToCm(final JTextField feetTextField, final JTextField cmTextField) {
       
        // Integer feet only, and the result is truncated to whole centimetres. Example: 5 ft is
        // 152.4, shown as 152. Empty input leaves cmTextField untouched, and non-numeric input is
        // only printed.
        try{
           int feet=0;
           
            // The emptiness test trims but the parse does not. " 5" therefore lands in the catch,
            // and cmTextField keeps its old value.
            if (!feetTextField.getText().trim().isEmpty()) {
                feet = Integer.parseInt(feetTextField.getText());
                // There are 30.48 cm per foot, and the int cast truncates before boxing. Example:
                // 6 ft is 182.88, stored as 182.
                Integer centimetres  = (int) (feet * 30.48);            
                String strInCm = centimetres.toString();
                cmTextField.setText(strInCm);
                }
            
            }catch(Exception ex){
                ex.printStackTrace();
            }
      }
    

   /**
    * Fills cmTextField from whichever of feet and inches is present, at 30.48 cm per foot and 2.54
    * cm per inch. Example: 5 ft and 6 in gives 152.4 + 15.24, about 167.64. String.valueOf prints
    * the whole double, so extra decimal digits can appear.
    */
   public void convertInchAndFeetInToCm(final JTextField feetTextField, final JTextField inchTextField, final JTextField cmTextField) {
       
   
          try{
           double feet=0,inch=0;
          
            if (!feetTextField.getText().trim().isEmpty() && !inchTextField.getText().trim().isEmpty()) {
                // Cleared first, so a parse failure in this branch leaves the field empty rather
                // than showing a stale value. The other branches leave the old value on failure.
                cmTextField.setText("");
                // Integer.parseInt is used even though the variables are double, so "5.5" throws
                // and is only printed.
                feet = Integer.parseInt(feetTextField.getText());
                inch = Integer.parseInt(inchTextField.getText());
                double f  = (feet * 30.48);
                 double i  = (inch * 2.54);
                 double c  = (f + i);
                String strInCm = String.valueOf(c);
                cmTextField.setText(strInCm);
                
            }
            else if(!feetTextField.getText().trim().isEmpty() && inchTextField.getText().trim().isEmpty()){                
                // For feet alone, the result is feet times 30.48, written as the full double text
                // with no inch part.
                feet = Integer.parseInt(feetTextField.getText());
                double f  = (feet * 30.48);               
                cmTextField.setText(String.valueOf(f));
             }
            else if(feetTextField.getText().trim().isEmpty() && !inchTextField.getText().trim().isEmpty()){                
                // For inches alone, the result is inches times 2.54. Example: 10 in gives about
                // 25.4, printed in full through String.valueOf.
                inch = Integer.parseInt(inchTextField.getText());
                 double i  = (inch * 2.54);               
                cmTextField.setText(String.valueOf(i));
             }
            else if(feetTextField.getText().trim().isEmpty() && inchTextField.getText().trim().isEmpty()){
               // When both fields are blank, the centimetre field is cleared, so no height from an
               // earlier calculation stays on screen.
               cmTextField.setText("");
            }
            }catch(Exception ex){
                ex.printStackTrace();
            }
   }

 /**
  * Splits a centimetre string into whole feet and whole inches. Example: 170 cm is 66.93 in, which
  * gives 5 ft with 6.93 in left over; that rounds to 7, so the result is 5 and 7.
  */
 public void convertCmToInchAndFeet(final JTextField feetTextField, final JTextField inchTextField,String heightInCms) {
       
            try{
               
            // parseDouble accepts decimals such as "170.5". A null or non-numeric string lands in
            // the catch and leaves both fields unchanged.
            double cms = Double.parseDouble(heightInCms);
            double inches  = cms/2.54;
            // feet keeps its fraction here. Only the display below truncates it, and the fraction
            // feeds the leftover-inch calculation.
            double feet = (cms/2.54)/12;
            // The leftover inches are rounded to two decimals before the half-inch test, so 6.499
            // becomes 6.5 and rounds up to 7.
            double remainingInch = Math.round((feet-(int)feet) * 12 * 100) / (double)100;
            double result = remainingInch - (int)remainingInch;
            int inch= 0;
            // The rounded inch is not carried into feet. 182.8 cm gives 5 feet and 11.97 in, which
            // rounds to 12, so the fields show 5 and 12.
            if(remainingInch > 0){
                if(result<0.5){
                    inch= (int)remainingInch;
                }else{
                        inch= (int)remainingInch + 1;
                }
            }
            feetTextField.setText(String.valueOf((int)feet));
            feetTextField.setToolTipText(String.valueOf((int)feet));
            inchTextField.setText(String.valueOf(inch));
            inchTextField.setToolTipText(String.valueOf(inch));
            
            }catch(Exception ex){
                ex.printStackTrace();
            }
   }



    /**
     * Both fields end up empty whatever they held, and labelName is not used.
     */
    public void inchValidationForDigits(JTextField field,JTextField field1, String labelName) {
     // No OK label is put before this dialog. Focus is requested before both fields are cleared
     // below.
     JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("inch_Digits"), resourceBundle
                .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
        field.requestFocus();
        if(field.getText().trim().isEmpty()){
            field1.setText("");
        }
        field.setText("");
        field1.setText("");

      }
    /**
     * Same as inchValidationForDigits with the feet message.
     */
    public void feetValidationForDigits(JTextField field,JTextField field1, String labelName) {
      JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("feet_Digits"), resourceBundle
                .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
        field.requestFocus();
        if(field.getText().trim().isEmpty()){
            field1.setText("");
        }
        field.setText("");
        field1.setText("");
      }
 /**
  * Like minLengthValidation, but the message ends with the digits wording.
  */
 public boolean minLengthValidationForDigits(int min, String labelName, JTextField field) {
        boolean flag = true;
        // Example with min 10: "98765" fails with the digits wording, and an empty field passes.
        if (field.getText().trim().length() > 0 && field.getText().trim().length() < min) {
            JOptionPane.showMessageDialog(rootPane, labelName + " "
                    + resourceBundle.getString("Msg_MinimumCharacterMessage") + " " + min + " "
                    + resourceBundle.getString("Msg_Digits"), resourceBundle
                    .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            field.requestFocus();
            flag = false;
        }
        return flag;
    }

        /**
         * Either age or date of birth is enough. Only both blank fails.
         */
        public boolean isDOBOrAgeEntered(JTextField ageField, JTextField dobField, String label) {
          boolean isValidate = true;
          
            // Example: an age of "30" with an empty date of birth passes, and so does an empty age
            // with a date. Only two blank fields fail, and focus goes to the age field.
            if ( ageField.getText().trim().isEmpty() && dobField.getText().trim().isEmpty()) {
              isValidate = false;
               javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
               JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " " + label,
                        resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
              ageField.requestFocus();             
          }
        return isValidate;
        }

   
    /**
     * Blocks '<' and '>' even with Ctrl held, and installs no ctrlButtonAction pattern.
     */
    public void allowAllSpclChar(JTextArea textarea, final String fieldName,
        final JTextArea validationArea) {
    
        ((Component) textarea).addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent EVT) {
                char c = EVT.getKeyChar();
                String str = Character.toString(c);
                if (str.equals("<") || str.equals(">")) {
                    EVT.consume();
                    if (!(validationArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || validationArea
                            .getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                        validationArea.setText(resourceBundle.getString("Msg_one") + " " + fieldName + " "
                                + resourceBundle.getString("Msg_two"));
                    }

                }
                else {
                    validationArea.setText("");
                }
            }
        });
    
    }

    
    
    
        
    /**
     * Returns true when the user's date comes before the converted sqlDate, after showing a
     * dialog. Here true means the date is not acceptable.
     */
    public boolean checkIfFIRDateGreaterThanNewBNSActsAndSectionUpdatedDate(String userDate, String sqlDate , String label) throws ParseException{
        java.util.Date calenderDate        = null, newBNSActsAndSectionUpdatedDate= null ;
        java.util.Date calendarTime        =null;
        java.util.Date serverTime                =null ;
        boolean value = false;
         SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
         // The converted value must come back in dd/MM/yyyy HH:mm form, because dateTimeFormat
         // parses it below with that pattern.
         String sDate =  JalvoviaFormatUtils.getShowSQlDateTime1(sqlDate);
         calenderDate        = JalvoviaFormatUtils.getSqlDate(userDate);
         newBNSActsAndSectionUpdatedDate            = JalvoviaFormatUtils.getSqlDate(sDate);
        // These two parses do not feed the comparison. They still throw ParseException to the
        // caller when userDate or the converted sqlDate is not in dd/MM/yyyy HH:mm form.
        calendarTime         = dateTimeFormat.parse(userDate);
        serverTime        = dateTimeFormat.parse(sDate);        
        // A negative compareTo means the user's date is earlier. Equal dates and later dates leave
        // value false with no dialog.
        int comparisonResult = calenderDate.compareTo(newBNSActsAndSectionUpdatedDate);
        if (comparisonResult < 0) {
            JOptionPane.showMessageDialog(rootPane, label + " " + resourceBundle.getString("Msg_DateLessThanBNSSectionImplementedDate") + " .", " ", JOptionPane.ERROR_MESSAGE);
            value = true;
        } 
        return value;
    }
    
    /**
     * Returns true, after a dialog, when userDate is later than the database's current date and
     * time. The sqlDate argument is replaced by JalvoviaFormatUtils.getDateFromDatabase, so the
     * caller's value is never used.
     */
    public boolean checkIsFutureDate(String userDate, String sqlDate , String label) throws ParseException{
        java.util.Date calenderDate        = null;
        java.util.Date serverDate                = null;
        java.util.Date calendarTime        =null;
        java.util.Date serverTime                =null ;
        boolean value = false;
        sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
         SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
         SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
         String sDate =  JalvoviaFormatUtils.getShowSQlDateTime1(sqlDate);
         calenderDate        = JalvoviaFormatUtils.getSqlDate(userDate);
         serverDate        = JalvoviaFormatUtils.getSqlDate(sDate);
        calendarTime         = dateTimeFormat.parse(userDate);
        serverTime        = dateTimeFormat.parse(sDate);
        // The date-level message takes priority. The time-level message appears only when the date
        // is not after the server date.
        if(calenderDate.after(serverDate)) {
            JOptionPane.showMessageDialog(rootPane, label + " " + resourceBundle.getString("Msg_LessThanFutureDate") + " .", " ", JOptionPane.ERROR_MESSAGE);
            value = true;
        } else if (calendarTime.getTime()> serverTime.getTime()) {
            // Example on the same day as the server: a user time of 15:30 against a server time of
            // 15:00 gives this time message, while 14:30 passes.
            JOptionPane.showMessageDialog(rootPane, label + " " + resourceBundle.getString("Msg_LessThanFutureTime") + " .", " ", JOptionPane.ERROR_MESSAGE);
            value = true;
        }
        return value;
    }
    
    /**
     * True means the pair failed the JalvoviaFormatUtils.compareTwoDate check and a dialog was shown.
     */
    public boolean compareTwoDate(String date1, String date2 , String label, String label1) throws ParseException {
        // What true means comes from JalvoviaFormatUtils.compareTwoDate. This method only adds the
        // MSG_CD_Before dialog when that result is true.
        boolean value = JalvoviaFormatUtils.compareTwoDate(date1, date2);
        if (value)
            JOptionPane.showMessageDialog(rootPane, label+ " "+resourceBundle.getString("MSG_CD_Before") + " "+ label1+" .", " ", JOptionPane.ERROR_MESSAGE);
        return value;
    }

    /**
     * Returns the inverse of compareTwoDates, so true here means valid. compareTwoDates returns
     * true for the same outcome.
     */
    public boolean compareTwoDatesForMP(String date1, String date2 , String label, String label1) throws ParseException {
        boolean value = JalvoviaFormatUtils.compareTwoDates(date1, date2);
        // The labels are ordered differently from compareTwoDates: label1 leads, MSG_CD_After sits
        // in the middle, and label comes last.
        if (value)
            JOptionPane.showMessageDialog(rootPane, label1+ " "+resourceBundle.getString("MSG_CD_After") + " "+ label+" .", " ", JOptionPane.ERROR_MESSAGE);
        return !value;
    }
        
    /**
     * Returns the JalvoviaFormatUtils.compareTwoDates result unchanged. When it is true, it shows
     * label, MSG_CD_Before and label1 first.
     */
    public boolean compareTwoDates(String date1, String date2 , String label, String label1) throws ParseException {
        boolean value = JalvoviaFormatUtils.compareTwoDates(date1, date2);
        if (value)
            JOptionPane.showMessageDialog(rootPane, label+ " "+resourceBundle.getString("MSG_CD_Before") + " "+ label1+" .", " ", JOptionPane.ERROR_MESSAGE);
        return value;
    }
        /**
         * With CASE_INSENSITIVE, uppercase letters also pass. Enter is not in the pass list.
         */
        public void allowAlphaNumericWithAttheRateFullStopUnderscoreForEmail(Component textField, final String fieldName,
            final JTextArea errorArea) {

        if (textField instanceof JTextField) {
            new JALVOVIAValidation().ctrlButtonAction((JTextField) textField, "[^0-9a-z\\d@._]");
        } else if (textField instanceof JTextArea) {
            new JALVOVIAValidation().ctrlButtonAction((JTextArea) textField, "[^0-9a-z\\d@._]");
        }

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent EVT) {
                String alphaExp = "^[0-9a-z\\d@._]+$";
                Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));
                // Space, Backspace, Delete and Ctrl keys pass. The two extra char constants used
                // by other filters are absent, so those values are consumed whenever the pattern
                // rejects them.
                if (!(matcher.matches()||(EVT.getKeyChar() == KeyEvent.VK_SPACE)||(EVT.getKeyChar() == KeyEvent.VK_BACK_SPACE) ||EVT.getKeyChar() == KeyEvent.VK_DELETE ||EVT.isControlDown())) {
                    EVT.consume();
                    if (!(errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                        errorArea.setText(resourceBundle.getString("Msg_one") + " " + fieldName + " " + resourceBundle.getString("Msg_two"));
                    }
                } else {
                    errorArea.setText("");
                }
            }

        });

    }

    /**
     * Enter is not in the pass list here, unlike allowAlphaNumericSlashCommaBracesFullStop.
     */
    public void allowAlphaNumericCommaBracesFullStopApostrophi(Component textField, final String fieldName,
            final JTextArea errorArea) {

        if (textField instanceof JTextField) {
            new JALVOVIAValidation()
            .ctrlButtonAction(
                    (JTextField) textField,
                    resourceBundle.getString("allowAlphaNumericCommaBracesFullStopApostrophi_Regex_For_CP"));
        }
        else if (textField instanceof JTextArea) {
            new JALVOVIAValidation()
            .ctrlButtonAction(
                    (JTextArea) textField,
                    resourceBundle.getString("allowAlphaNumericCommaBracesFullStopApostrophi_Regex_For_CP"));
        }

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent EVT) {
                char c = EVT.getKeyChar();
                String alphaExp = resourceBundle.getString("allowAlphaNumericCommaBracesFullStopApostrophi_Regex");
                Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));
                if (!(matcher.matches() || (EVT.getKeyChar() == KeyEvent.VK_SPACE)
                        || (EVT.getKeyChar() == KeyEvent.VK_BACK_SPACE)
                        || EVT.getKeyChar() == KeyEvent.VK_DELETE || c == '\uffcf'
                        || EVT.getKeyChar() == '\uffcd' || EVT.isControlDown())) {
                    EVT.consume();
                    if (!(errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || errorArea
                            .getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                        errorArea.setText(resourceBundle.getString("Msg_one") + " " + fieldName + " "
                                + resourceBundle.getString("Msg_two"));
                    }
                }
                else {
                    errorArea.setText("");
                }
            }
        });

    }

    /**
     * True when at least one stored MLC registration number has the typed text within its last
     * five characters. A miss shows a dialog, clears the field and returns false. Blank input
     * returns false silently.
     */
    public boolean validateMLCRegistrationNumber(JTextField textField) {
        Boolean flag = false;
        if (!textField.getText().trim().isEmpty()) {
            try {
                String mlcRegNum = textField.getText();
                // The connection is closed in the hit branch and in the miss branch below, after
                // the result is known.
                Connection con = jalvoviaBaseDao.getConnection();
                PreparedStatement smt = null;
                ResultSet rs = null;
                List<Object> arrList = new ArrayList<Object>();
                // SUBSTR is 1-based, and starting at LENGTH-4 takes the last five characters. For
                // a 10-character number it reads characters 6 to 10.
                String query = "Select mlc_reg_num from t_mlc_reg where SUBSTR(mlc_reg_num , LENGTH(mlc_reg_num)-4 , LENGTH(mlc_reg_num)) like ? ";
                // The input is wrapped in % on both sides, so "12" matches "00123". Any % or _ the
                // user types also act as LIKE wildcards.
                String likeStr = "%"+mlcRegNum+"%";
                arrList.add(likeStr);
                smt = con.prepareStatement(query);
                // The list holds a single value here, so the loop binds only parameter 1, through
                // setObject.
                for (int i = 0; i < arrList.size(); i++) {
                    smt.setObject(i + 1, arrList.get(i));
                }
                rs = smt.executeQuery();
                int count=0;
                // Only existence matters. rs.next is called once, so count ends at 0 or 1 however
                // many rows match.
                if (rs.next()) {
                    count++;
                }
                if (count > 0) {
                    flag = true;
                    con.close();
                } else {

                    javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " " + resourceBundle.getString("MSG_ValidMLC"),
                            resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                    textField.requestFocus();
                    // setText(null) empties the field, so a later call that trims the text sees ""
                    // and returns false without querying.
                    textField.setText(null);
                    flag = false;
                    con.close();
                }
            } catch (SQLException ex) {
                // On a SQL failure the error is logged and flag stays false, so the caller gets
                // the same result as for a miss but sees no dialog.
                Logger.getLogger(JALVOVIAOfflineValidation.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return flag;

    }

    /**
     * Returns the full stored MLC number when the number and year match, or "" when either field
     * is blank, nothing matches, or the query fails.
     */
    public String validateMLCRegistrationNumberAndYear(JTextField regNumberTextField, JTextField regYearTextField, int lang_CD) {
        String storedRegNum = "";
        if (!regNumberTextField.getText().trim().isEmpty() && !regYearTextField.getText().trim().isEmpty()) {
            try {
                String mlcRegNum = regNumberTextField.getText();
                String mlcRegYear = regYearTextField.getText();
                Connection con = jalvoviaBaseDao.getConnection();
                PreparedStatement smt = null;
                ResultSet rs = null;
                List<Object> arrList = new ArrayList<Object>();
                // LENGTH-3 takes the last four characters here, one fewer than
                // validateMLCRegistrationNumber. The same input can therefore match one method and
                // not the other.
                String query = "Select mlc_reg_num from t_mlc_reg where SUBSTR(mlc_reg_num , LENGTH(mlc_reg_num)-3 , LENGTH(mlc_reg_num)) like  ? and reg_year=? and lang_cd= ? ";
                String likeStr = "%"+mlcRegNum+"%";
                arrList.add(likeStr);
                // reg_year is bound as the raw text of the year field, and lang_CD is bound as a
                // boxed Integer through setObject.
                arrList.add(mlcRegYear);
                arrList.add(lang_CD);
                smt = con.prepareStatement(query);
                for (int i = 0; i < arrList.size(); i++) {
                    smt.setObject(i + 1, arrList.get(i));
                }
                rs = smt.executeQuery();
                int count=0;
                // Only the first matching row is read, so if several numbers share the same tail
                // and year, whichever the database returns first wins.
                if (rs.next()) {
                    storedRegNum = rs.getString("mlc_reg_num");
                      count++;
                }
                if (count > 0) {
                    con.close();
                } else {

                    javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " " + resourceBundle.getString("MSG_ValidMLC"),
                            resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                    regNumberTextField.requestFocus();
                    regNumberTextField.setText(null);
                    // On a miss, both the number field and the year field are cleared, and focus
                    // goes to the number field.
                    regYearTextField.setText(null);
                    con.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JALVOVIAOfflineValidation.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return storedRegNum;

    }
    /**
     * Missing-person counterpart of validateMLCRegistrationNumber. It matches the typed text
     * within the last five characters of MPERSON_REG_NUM.
     */
    public boolean validateMissingPersonRegistrationNumber(JTextField textField) {
        Boolean flag = false;
        if (!textField.getText().trim().isEmpty()) {
            try {
                String mpRegNum = textField.getText();
                Connection con = jalvoviaBaseDao.getConnection();
                PreparedStatement smt = null;
                ResultSet rs = null;
                String query = "Select MPERSON_REG_NUM from t_missing_person_registration where SUBSTR(MPERSON_REG_NUM , LENGTH(MPERSON_REG_NUM)-4 , LENGTH(MPERSON_REG_NUM)) like ?";
                smt = con.prepareStatement(query);
                // The value is bound directly with setString in the same %text% form that the MLC
                // lookup builds in its list.
                smt.setString(1, "%" + mpRegNum + "%");
                rs = smt.executeQuery();
                int count = 0;
                if (rs.next()) {
                    count++;
                }
                if (count > 0) {
                    flag = true;
                    con.close();
                } else {

                    javax.swing.UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " " + resourceBundle.getString("MSG_ValidMP"),
                            resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                    textField.requestFocus();
                    textField.setText(null);
                    flag = false;
                    con.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JALVOVIAOfflineValidation.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return flag;

    }

    
      /**
       * Returns the first matching full missing-person number, or "". Matching uses the last five
       * characters together with reg_year and lang_cd.
       */
      public String validateMissingPersonRegistrationNumberAndYear(JTextField regNumberTextField, JTextField regYearTextField, int lang_cd) {
        String storedRegNum = "";
        if (!regNumberTextField.getText().trim().isEmpty() && !regYearTextField.getText().trim().isEmpty()) {
            try {
                String mpRegNum = regNumberTextField.getText();
                String mpRegYear = regYearTextField.getText();
                Connection con = jalvoviaBaseDao.getConnection();
                PreparedStatement smt = null;
                ResultSet rs = null;
                List<Object> arrList = new ArrayList<Object>();
                // LENGTH-4 takes five trailing characters here, while the dead-body lookup uses
                // LENGTH-3 and so takes four.
                String query = "Select MPERSON_REG_NUM from t_missing_person_registration where SUBSTR(MPERSON_REG_NUM , LENGTH(MPERSON_REG_NUM)-4 , LENGTH(MPERSON_REG_NUM)) like ? and reg_year=? and lang_cd=? ";
                String likeStr = "%"+mpRegNum+"%";
                arrList.add(likeStr);
                arrList.add(mpRegYear);
                arrList.add(lang_cd);
                smt = con.prepareStatement(query);
                for (int i = 0; i < arrList.size(); i++) {
                    smt.setObject(i + 1, arrList.get(i));
                }
                rs = smt.executeQuery();
                int count=0;
                if (rs.next()) {
                    storedRegNum = rs.getString("MPERSON_REG_NUM");
                    count++;
                }
                if (count > 0) {
                    con.close();
                } else {

                    javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " " + resourceBundle.getString("MSG_ValidMP"),
                            resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                    regNumberTextField.requestFocus();
                    regNumberTextField.setText(null);
                    regYearTextField.setText(null);
                    con.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JALVOVIAOfflineValidation.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return storedRegNum;

    }

    
       /**
        * Returns the first matching DB_INQUEST_NUM, or "". Matching uses the last four characters
        * of the number, the year and lang_CD.
        */
       public String validateDeadBodyRegistrationNumberAndYear(JTextField regNumberTextField, JTextField regYearTextField,  int lang_CD) {
        String storedRegNum = "";
        if (!regNumberTextField.getText().trim().isEmpty() && !regYearTextField.getText().trim().isEmpty()) {
            try {
                String deadBodyRegNo = regNumberTextField.getText();
                String deadBodyRegYear = regYearTextField.getText();
                
                Connection con = jalvoviaBaseDao.getConnection();
                PreparedStatement smt = null;
                ResultSet rs = null;
                // Example: for a stored number ending in 0042, typing "42" matches through the
                // %42% LIKE on the last four characters, provided year and language also match.
                String query = "Select DB_INQUEST_NUM from t_dead_body_registration where SUBSTR(DB_INQUEST_NUM , LENGTH(DB_INQUEST_NUM)-3 , LENGTH(DB_INQUEST_NUM)) like ? and reg_year=? and lang_cd=?";
                smt = con.prepareStatement(query);
                smt.setString(1, "%" + deadBodyRegNo + "%");
                smt.setString(2, deadBodyRegYear);
                // lang_CD is bound as its decimal string, whereas the MLC and missing-person
                // lookups bind it as an Integer through setObject.
                smt.setString(3, String.valueOf(lang_CD));
               
                rs = smt.executeQuery();
                int count=0;
                if (rs.next()) {
                    storedRegNum = rs.getString("DB_INQUEST_NUM");
                    count++;
                }
                if (count > 0) {
                    con.close();
                } else {

                    javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " " + resourceBundle.getString("MSG_ValidDeadBodyMsg"),
                            resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);

                    regNumberTextField.requestFocus();
                    regNumberTextField.setText(null);
                    regYearTextField.setText(null);
                    con.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JALVOVIAOfflineValidation.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return storedRegNum;

    }

    /**
     * Both blank or both filled passes. Digits and length are not checked.
     */
    public boolean isValidMobileNumber(JTextField countryCode, JTextField mobileNumber) {

        boolean isValid = true;
        // Example: a filled number with an empty code asks for the code. A filled code with an
        // empty number asks for the number. Both blank or both filled returns true.
        if (countryCode.getText().trim().isEmpty() && !mobileNumber.getText().trim().isEmpty()) {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " "
                    + resourceBundle.getString("MSG_MobileCountryCode"), resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            isValid = false;
            countryCode.requestFocus();
        } else if (mobileNumber.getText().trim().isEmpty() && !countryCode.getText().trim().isEmpty()) {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " "
                    + resourceBundle.getString("MSG_MobileNumber"), resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            isValid = false;
            mobileNumber.requestFocus();
        }

        return isValid;
    }

    /**
     * Only a number without a country code fails. A code without a number passes.
     */
    public boolean isValidMobileNumberCheck(JTextField mobileNumber, JTextField countryCode) {

        // The parameters come in the order mobileNumber, then countryCode, which is the reverse of
        // isValidMobileNumber.
        boolean isValid = true;
        if (countryCode.getText().trim().isEmpty() && !mobileNumber.getText().trim().isEmpty()) {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " "
                    + resourceBundle.getString("MSG_MobileCountryCode"), resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            isValid = false;
            countryCode.requestFocus();
        } 



        return isValid;
    }



    /**
     * All three fields empty passes. Otherwise the first missing part is reported, in the order
     * country code, STD code, number. After that, neither the country code nor the number may
     * start with '0'. The STD code may start with '0'.
     */
    public boolean isValidLandlineNumber(JTextField countryCode, JTextField stdCode, JTextField landlineNo) {

        boolean isValid = true;

        // When all three fields are empty, the method returns before any dialog, so a blank
        // landline group passes.
        if (countryCode.getText().trim().isEmpty() && stdCode.getText().trim().isEmpty() && landlineNo.getText().trim().isEmpty()) {
            isValid = true;
        } else {

            if (countryCode.getText().trim().isEmpty()) {
                javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " "
                        + resourceBundle.getString("MSG_LandlineCountryCode"), resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                isValid = false;
                countryCode.requestFocus();
            } else if (stdCode.getText().trim().isEmpty()) {
                javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                // Only the STD code message changes with the language. The country code and number
                // messages use Msg_Enter in every language.
                if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " "
                            + resourceBundle.getString("MSG_LandlineSTDCode"), resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_PleaseSelect1") + " "
                            + resourceBundle.getString("MSG_LandlineSTDCode") + " " + resourceBundle.getString("Msg_Enter2"), resourceBundle
                            .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);

                }
                isValid = false;
                stdCode.requestFocus();
            } else if (landlineNo.getText().trim().isEmpty()) {
                javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " "
                        + resourceBundle.getString("MSG_LandlineNumber"), resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                isValid = false;
                landlineNo.requestFocus();
            } else if (!(isValidFirstDigit(countryCode, resourceBundle.getString("Msg_country_code_should_not_start_from_zero")))) {
                // isValidFirstDigit has already shown its own dialog and requested focus. Focus is
                // requested again here after it returns.
                countryCode.requestFocus();
                isValid = false;

            } else if (!(isValidFirstDigit(landlineNo, resourceBundle.getString("Msd_LandLine_Num_should_not_start_with_zero")))) {
                landlineNo.requestFocus();
                isValid = false;
            }

        }
        return isValid;
    }

    /**
     * Reports the first missing part of a partly filled landline. Country code alone, or all three
     * fields filled, passes. No first-digit checks run here.
     */
    public boolean isValidLandlineNumberCheck(JTextField countryCode, JTextField stdCode, JTextField landlineNo) {

        boolean isValid = true;

        // The first branch catches an empty country code whenever the STD code is filled, whether
        // or not the number is filled.
        if ((countryCode.getText().trim().isEmpty() && !stdCode.getText().trim().isEmpty() && !landlineNo.getText().trim().isEmpty())||(countryCode.getText().trim().isEmpty() && !stdCode.getText().trim().isEmpty() && landlineNo.getText().trim().isEmpty())) {
           
                javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " "
                        + resourceBundle.getString("MSG_LandlineCountryCode"), resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                isValid = false;
                countryCode.requestFocus();
           }  else if ((!countryCode.getText().trim().isEmpty() && stdCode.getText().trim().isEmpty() && !landlineNo.getText().trim().isEmpty()) || (countryCode.getText().trim().isEmpty() && stdCode.getText().trim().isEmpty() && !landlineNo.getText().trim().isEmpty())) {
                // This branch is reached when the STD code is empty and the number is filled, with
                // or without a country code.
                javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " "
                            + resourceBundle.getString("MSG_LandlineSTDCode"), resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_PleaseSelect1") + " "
                            + resourceBundle.getString("MSG_LandlineSTDCode") + " " + resourceBundle.getString("Msg_Enter2"), resourceBundle
                            .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);

                }
                isValid = false;
                stdCode.requestFocus();
            } else if (!countryCode.getText().trim().isEmpty()&&!stdCode.getText().trim().isEmpty() &&landlineNo.getText().trim().isEmpty()|| (countryCode.getText().trim().isEmpty() && !stdCode.getText().trim().isEmpty() && landlineNo.getText().trim().isEmpty())) {
                // This branch is reached when the country code and STD code are filled but the
                // number is empty.
                javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " "
                        + resourceBundle.getString("MSG_LandlineNumber"), resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                isValid = false;
                landlineNo.requestFocus();
            } 


        return isValid;
    }

    
    /**
     * Returns false, after a dialog, when userDate is earlier than the FIR registration date or
     * time. An equal date and time passes. label2 does not appear in the messages.
     */
    public boolean checkIsDateTimeGreaterThanGiven(String userDate, String firRegDateTime , String label, String label2) throws ParseException {
        boolean value = true;
        java.util.Date calenderDate        = null, firDate = null;
        java.util.Date calendarTime        =null, firTime= null;
         SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
         // The stored value is converted to display form first. The result has to parse as
         // dd/MM/yyyy HH:mm, or ParseException reaches the caller.
         String firRegDateTimeStr =  JalvoviaFormatUtils.getShowSQlDateTime1(firRegDateTime);
         calenderDate        = JalvoviaFormatUtils.getSqlDate(userDate);
         firDate             = JalvoviaFormatUtils.getSqlDate(firRegDateTimeStr);
        // Both values are full date and time parsed with the same pattern. Example on one day: a
        // user time of 10:15 against a registration time of 10:30 gives the time message, and
        // 10:30 passes.
        calendarTime         = dateTimeFormat.parse(userDate);
        firTime              = dateTimeFormat.parse(firRegDateTimeStr);      
        // The date message takes priority. The time message appears only for an earlier time when
        // the date itself is not earlier.
        if (calenderDate.before(firDate)) {
            JOptionPane.showMessageDialog(rootPane, label + " " + resourceBundle.getString("Msg_LessThanFIRDate"), " ", JOptionPane.ERROR_MESSAGE);
            value = false;
        } else if (calendarTime.getTime() < firTime.getTime()) {
            JOptionPane.showMessageDialog(rootPane, label + " " + resourceBundle.getString("Msg_LessThanFIRTime"), " ", JOptionPane.ERROR_MESSAGE);
            value = false;
        }
        return value;
    }

    /**
     * Same rule as checkIsDateTimeGreaterThanGiven, with the NCR message keys.
     */
    public boolean checkIsDateTimeGreaterThanGiven1(String userDate, String firRegDateTime , String label, String label2) throws ParseException {
        boolean value = true;
        java.util.Date calenderDate        = null, firDate = null;
        java.util.Date calendarTime        =null, firTime= null;
         SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
         String firRegDateTimeStr =  JalvoviaFormatUtils.getShowSQlDateTime1(firRegDateTime);
         calenderDate        = JalvoviaFormatUtils.getSqlDate(userDate);
         firDate             = JalvoviaFormatUtils.getSqlDate(firRegDateTimeStr);
        calendarTime         = dateTimeFormat.parse(userDate);
        firTime              = dateTimeFormat.parse(firRegDateTimeStr);
        // The same two-stage test as checkIsDateTimeGreaterThanGiven applies; only the message
        // keys differ.
        if (calenderDate.before(firDate)) {
            JOptionPane.showMessageDialog(rootPane, label + " " + resourceBundle.getString("Msg_LessThanNCRDate"), " ", JOptionPane.ERROR_MESSAGE);
            value = false;
        } else if (calendarTime.getTime() < firTime.getTime()) {
            JOptionPane.showMessageDialog(rootPane, label + " " + resourceBundle.getString("Msg_LessThanNCRTime"), " ", JOptionPane.ERROR_MESSAGE);
            value = false;
        }
        return value;
    }

    /**
     * One combined message for an earlier date or time, worded by language. Language id 99 gives
     * "label1 msg label2"; any other gives "label1 ,label2msg".
     */
    public boolean checkDateTimeGreaterThanGiven(String userDate, String firRegDateTime , String label1, String label2) throws ParseException {
        boolean value = true;
        java.util.Date calenderDate            = null, firDate = null;
        java.util.Date calendarTime            = null, firTime = null;
         SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
         String firRegDateTimeStr =  JalvoviaFormatUtils.getShowSQlDateTime1(firRegDateTime);
        calenderDate         = JalvoviaFormatUtils.getSqlDate(userDate);
        firDate              = JalvoviaFormatUtils.getSqlDate(firRegDateTimeStr);
        calendarTime         = dateTimeFormat.parse(userDate);
        // firTime is parsed only when the converted string is non-empty.
        if(null != firRegDateTimeStr && !firRegDateTimeStr.isEmpty()) {
            firTime              = dateTimeFormat.parse(firRegDateTimeStr);
        }

        // With ||, the time test runs only when the date test is false. If firTime was left null
        // above, reaching that time test throws NullPointerException.
        if (calenderDate.before(firDate) || calendarTime.getTime() < firTime.getTime()) {
            if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
                JOptionPane.showMessageDialog(rootPane, label1 + " " + resourceBundle.getString("Msg_Cannot_Be_Less") + " " + label2, " ", JOptionPane.ERROR_MESSAGE);
            }
            else {
                JOptionPane.showMessageDialog(rootPane, label1 + " " + "," + label2
                        + resourceBundle.getString("Msg_Cannot_Be_Less"), " ", JOptionPane.ERROR_MESSAGE);
            }
            value = false;
        }
        return value;
    }

    /**
     * Date-only form of checkDateTimeGreaterThanGiven. Parse failures are printed and logged
     * instead of thrown to the caller.
     */
    public boolean checkDateGreaterThanGiven(String userDate, String firRegDateTime , String label1, String label2) {
        boolean value = true;
        java.util.Date calenderDate            = null, firDate = null;
        java.util.Date calendarTime            = null, firTime = null;
         // The pattern has no time part, and SimpleDateFormat.parse stops at the end of the
         // pattern, so any time text after the date is ignored.
         SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy");
         String firRegDateTimeStr =  JalvoviaFormatUtils.getShowSQlDateTime1(firRegDateTime);
        calenderDate         = JalvoviaFormatUtils.getSqlDate(userDate);
        firDate              = JalvoviaFormatUtils.getSqlDate(firRegDateTimeStr);
        try {
            calendarTime         = dateTimeFormat.parse(userDate);
            firTime              = dateTimeFormat.parse(firRegDateTimeStr);
        } catch (Exception ex) {
        	ex.printStackTrace();
            Logger.getLogger(JALVOVIAOfflineValidation.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (calenderDate.before(firDate) || calendarTime.getTime() < firTime.getTime()) {
            if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
                JOptionPane.showMessageDialog(rootPane, label1 + " " + resourceBundle.getString("Msg_Cannot_Be_Less") + " " + label2, " ", JOptionPane.ERROR_MESSAGE);
            }
            else {
                JOptionPane.showMessageDialog(rootPane, label1 + " " + "," + label2
                        + resourceBundle.getString("Msg_Cannot_Be_Less"), " ", JOptionPane.ERROR_MESSAGE);
            }
            value = false;
        }
        return value;
    }

    /**
     * Runs three checks in order and reports only the first failure: the file exists, it has a
     * .doc, .docx or .pdf extension (any case), and it is within the per-user size limit.
     */
    public boolean validateDocAndPDFFile(File file) {
        boolean flag = true;
        String extention;
        // The extension is taken from the last '.' anywhere in the full path. A path with no dot
        // makes substring(-1) throw before any check runs. A dot only in a folder name gives that
        // folder tail, which matches no allowed extension.
        int dotPos = file.toString().lastIndexOf(".");
        extention = file.toString().substring(dotPos);
        // file.length() is divided as a long before the double conversion, so the size is
        // truncated to a whole unit. Example: 1500 bytes with FileUploadLength 1024 gives 1.0.
        double filesizeKB = Math.abs(file.length() / Integer.valueOf(resourceBundle.getString("FileUploadLength")));
        // The limit comes from GenericRegistrationBo for the logged-in user and is in the same
        // unit as filesizeKB.
        int file_size = new GenericRegistrationBo().getFileSize(CCTNSAPP.getLoggedInUserDto());

        // The extension and size are computed before this test, so even a missing file needs a dot
        // somewhere in its path. File.length returns 0 for a missing file.
        if (!(file.exists())) {
            flag = false;
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("File") + " " + file.getName() + " "
                    + resourceBundle.getString("File_Not_Found_Msg"), resourceBundle.getString("Msg_Error_Dialog"),
                    JOptionPane.ERROR_MESSAGE);
        }
        else if (!(extention.equalsIgnoreCase(".doc") || extention.equalsIgnoreCase(".docx") || extention
                .equalsIgnoreCase(".pdf"))) {
            // The extension is matched case-insensitively, so ".PDF" and ".Docx" pass and ".txt"
            // fails with this message.
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_ValidDocAndPDFFile"),
                    resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            flag = false;
        }
        else if (filesizeKB > file_size) {
            // Example with FileUploadLength 1024 and a limit of 2: a 3000-byte file gives 2.0 and
            // passes, while 3072 bytes gives 3.0 and fails.
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("MSG_FILE_SIZE_VALIDATE_1") +" "+ file_size +" "+resourceBundle.getString("MSG_FILE_SIZE_VALIDATE_2"),
                    resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            flag = false;
        }

        return flag;

    }

    /**
     * Same order as validateDocAndPDFFile, with a longer list of document, image, audio and video
     * extensions. It also rejects names longer than 100 characters.
     */
    public boolean validateFile(File file) {
        boolean flag = true;
        String extention;
        int dotPos = file.toString().lastIndexOf(".");
        // Only the last dot counts, so "report.final.PDF" yields ".PDF", which passes
        // case-insensitively.
        extention = file.toString().substring(dotPos);
        double filesizeKB = Math.abs(file.length() / Integer.valueOf(resourceBundle.getString("FileUploadLength")));
        int file_size = new GenericRegistrationBo().getFileSize(CCTNSAPP.getLoggedInUserDto());

        if (!(file.exists())) {
            flag = false;
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("File") + " " + file.getName() + " "
                    + resourceBundle.getString("File_Not_Found_Msg"), resourceBundle.getString("Msg_Error_Dialog"),
                    JOptionPane.ERROR_MESSAGE);
        }
        else if (!(extention.equalsIgnoreCase(".jpg") || extention.equalsIgnoreCase(".gif")
                || extention.equalsIgnoreCase(".doc") || extention.equalsIgnoreCase(".docx")
                || extention.equalsIgnoreCase(".pdf") || extention.equalsIgnoreCase(".txt")
                || extention.equalsIgnoreCase(".xlsx") || extention.equalsIgnoreCase(".xls")
                || extention.equalsIgnoreCase(".avi") || extention.equalsIgnoreCase(".mp3")
                || extention.equalsIgnoreCase(".mpg") || extention.equalsIgnoreCase(".mpeg")
                || extention.equalsIgnoreCase(".wav") || extention.equalsIgnoreCase(".wmv")
                || extention.equalsIgnoreCase(".mp4") || extention.equalsIgnoreCase(".png")
                || extention.equalsIgnoreCase(".tiff") || extention.equalsIgnoreCase(".bitmap")
                || extention.equalsIgnoreCase(".ppt") || extention.equalsIgnoreCase(".pptx")
                || extention.equalsIgnoreCase(".jpeg"))) {
            // The extension list is checked before size and name length, so a large file with an
            // unlisted extension reports only the type message.
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_ValidFile"),
                    resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            flag = false;
        }
        else if (filesizeKB > file_size) {
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("MSG_FILE_SIZE_VALIDATE_1") + " " + file_size + " " + resourceBundle.getString("MSG_FILE_SIZE_VALIDATE_2"),
                    resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            flag = false;
        } else if (file.getName().length() > 100) {
            // Parented to null rather than rootPane, so this dialog is centred on the screen.
            JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_FileName_Maxlength"));
            flag = false;
        }

        return flag;
    }

    /**
     * Extension check only, with no size check and no dialog. A name without a dot throws from
     * substring.
     */
    public boolean validateEnclosureFile(String file) {
        boolean flag = true;
        String extention;
        // Example: "scan.JPG" yields ".JPG" and passes; "scan.png" fails, and no dialog is shown.
        int dotPos = file.lastIndexOf(".");
        extention = file.substring(dotPos);
        if (!(extention.equalsIgnoreCase(".jpg") || extention.equalsIgnoreCase(".doc")
                || extention.equalsIgnoreCase(".docx") || extention.equalsIgnoreCase(".txt") || extention.equalsIgnoreCase(".pdf"))) {
            flag = false;
        }
        return flag;
    }
   /**
    * Accepts only .txt. Unlike the other file checks, it also rejects empty files.
    */
   public boolean validateTextFile(File file) {
        boolean flag = true;
        String extention;
        int dotPos = file.toString().lastIndexOf(".");
        extention = file.toString().substring(dotPos);
        // Floating division here, so any non-empty file has a size above zero. Example: 512 bytes
        // with FileUploadLength 1024 gives 0.5. Only a 0-byte file hits the == 0 branch.
        double filesizeKB = Double.valueOf(file.length()) / Double.valueOf(resourceBundle.getString("FileUploadLength"));
        int file_size = new GenericRegistrationBo().getFileSize(CCTNSAPP.getLoggedInUserDto());
        if (!(file.exists())) {
            flag = false;
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("File") + " " + file.getName() + " " +
                    resourceBundle.getString("File_Not_Found_Msg"), resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
        } else if (!(extention.equalsIgnoreCase(".txt"))) {
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_ValidTextFile"), resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            flag = false;
        } else if (filesizeKB == 0) {
            // This test comes after the extension test, so an empty file named .txt gets this size
            // message rather than the type message.
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_ValidateFileSize"), resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
        flag = false;
        } else if (filesizeKB > file_size) {
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("MSG_FILE_SIZE_VALIDATE_1") + " " + file_size + " " + resourceBundle.getString("MSG_FILE_SIZE_VALIDATE_2"),
                    resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            flag = false;
        } else if (file.getName().length() > 100) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_FileName_Maxlength"));
            flag = false;
        }

        return flag;
    }

  

    
    /**
     * Image-only version of validateFile. It checks existence, extension, size and a 100-character
     * name limit, in that order.
     */
    public boolean validatePhotoFile(File file) {
        boolean flag = true;
        String extention;
        int dotPos = file.toString().lastIndexOf(".");
        extention = file.toString().substring(dotPos);
        double filesizeKB = Math.abs(file.length() / Integer.valueOf(resourceBundle.getString("FileUploadLength")));
        int file_size = new GenericRegistrationBo().getFileSize(CCTNSAPP.getLoggedInUserDto());
        if (!(file.exists())) {
            flag = false;
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("File") + " " + file.getName() + " "
                    + resourceBundle.getString("File_Not_Found_Msg"), resourceBundle.getString("Msg_Error_Dialog"),
                    JOptionPane.ERROR_MESSAGE);
        }
        else if (!(extention.equalsIgnoreCase(".jpg") || extention.equalsIgnoreCase(".gif")
                || extention.equalsIgnoreCase(".jpeg") || extention.equalsIgnoreCase(".png")
                || extention.equalsIgnoreCase(".bitmap") || extention.equalsIgnoreCase(".tiff"))) {
            // ".jpg", ".jpeg", ".png", ".gif", ".tiff" and ".bitmap" are accepted, and nothing
            // else.
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_ValidPhotoFile"),
                    resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            flag = false;
        }
        else if (filesizeKB > file_size) {
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("MSG_FILE_SIZE_VALIDATE_1") +" "+ file_size +" "+resourceBundle.getString("MSG_FILE_SIZE_VALIDATE_2"),
                    resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            flag = false;
        }else if (file.getName().length() > 100) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_FileName_Maxlength"));
            flag = false;
        }
        return flag;
    }

    /**
     * The result depends only on whether input parses as an int. "+5" and "-5" pass, while " 5",
     * "" and values beyond the int range fail. The answer to the dialog is not read.
     */
    public boolean isInteger(String input, String JuvenileAge) {
        boolean flag = true;
        try {
            // Example: "12" passes, and "12.5" and "abc" fail and show the dialog.
            int t = Integer.parseInt(input);

            flag = true;
        }
        catch (Exception e) {
             javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            JOptionPane.showConfirmDialog(rootPane, resourceBundle.getString("Please_enter_numbers_only"),
                    resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            flag = false;

        }
        return flag;
    }

    /**
     * Returns false whenever the GD field is empty, whatever the user answers. "No" is the default
     * option. Whitespace-only text counts as present.
     */
    public boolean isGDPresent(JTextField jTextField, GeneralDiaryDto gerGeneralDiaryDto, FirBaseDto firBaseDto,
            JTextField asGDNoTextField, JTextField dateTextField, JTextField timeTextField, Map asCommonSectionsMap,
            JTextField manualDateTimeTextField, FIRNewRegistration fIRNewRegistration) {
        boolean flag = true;
            if (jTextField.getText().isEmpty()) {
                String yesLabel = resourceBundle.getString("Yes_Button");
                String noLabel = resourceBundle.getString("No_Button");
                Object[] options = {yesLabel, noLabel};
                // The options array holds bundle labels, so showOptionDialog returns the index of
                // the button pressed. That is 0 for Yes, which equals YES_OPTION, 1 for No, and -1
                // when the dialog is closed.
                int v = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundle.getString("GD_Present_Msg"), resourceBundle.getString("FIR_Registration"), JOptionPane.YES_NO_OPTION, javax.swing.JOptionPane.QUESTION_MESSAGE, null, options, noLabel);
                if (v == JOptionPane.YES_OPTION) {
                    // Constructing CreateNewGDDialog is the whole effect of a Yes answer. The
                    // reference is not kept here.
                    CreateNewGDDialog createNewGDDialog = new CreateNewGDDialog(gerGeneralDiaryDto, firBaseDto, asGDNoTextField, dateTextField, timeTextField, asCommonSectionsMap, manualDateTimeTextField, fIRNewRegistration);
                } else {
                    JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("GD_Present_Msg1"),
                            resourceBundle.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
                    // Sends the user back to the first tab of the shared registration pane.
                    FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);

                }
                flag = false;
            }
        return flag;
    }

/**
 * Missing-person version of isGDPresent. It also returns false on an empty GD field whatever the
 * answer.
 */
public boolean isGDPresentForMissingPerson(GeneralDiaryDto gerGeneralDiaryDto,
		 MissingPersonbaseDTO missingPersonBaseDto, JTextField asGDNoTextField, JTextField dateTextField,
		 JTextField timeTextField, MissingPersonNewRegistration missingPersonNewRegistration) {
    boolean flag = true;
	
	 if (asGDNoTextField.getText().isEmpty()) {
	 String yesLabel = resourceBundle.getString("Yes_Button");
	 String noLabel = resourceBundle.getString("No_Button");
	 Object[] options = {yesLabel, noLabel};
	 int v = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundle.getString("GD_Present_Msg_Missing_Person"), resourceBundle.getString("MP_Registration"), JOptionPane.YES_NO_OPTION, javax.swing.JOptionPane.QUESTION_MESSAGE, null, options, noLabel);
	 if (v == JOptionPane.YES_OPTION) {
	 // As in isGDPresent, building the dialog is the whole effect of Yes, and the method still
	 // returns false afterwards.
	 CreateNewGDDialog createNewGDDialog = new CreateNewGDDialog(gerGeneralDiaryDto, missingPersonBaseDto, asGDNoTextField, dateTextField, timeTextField, missingPersonNewRegistration);
	 } else {
	 JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("GD_Present_Msg1"),
	 resourceBundle.getString("MP_Registration"), JOptionPane.ERROR_MESSAGE);
	 // Sends the user back to the first tab of the shared missing-person pane.
	 MissingPersonNewRegistration.mpRegistrationJTabPane.setSelectedIndex(0);
	
	 }
	 flag = false;
	 }
	 return flag;
}

    /**
     * Always returns true. Its effect is on firBaseDto, which gets a temporary sequence,
     * registration number and year when audit details exist.
     */
    public boolean isLoggedinLangMatched(LoggedInUserDto loggedInUserDto, FirBaseDto firBaseDto) {
        boolean isDataTobePopulated = true;
        // The draft FIR number is the key used to look up the audit details for the logged-in
        // user.
        String auditDetails = jalvoviaGenericUtilityBo.isLoggedinLangMatched(loggedInUserDto,firBaseDto.getDraftFIRNumber());
        
        if(null != auditDetails && auditDetails.length() > 1) {
            // Expects at least three %-separated parts: sequence, registration number, then
            // language code. Fewer parts throw ArrayIndexOutOfBoundsException. The length > 1
            // guard only skips null, empty and one-character results.
            String[] arrResult = auditDetails.split("%");
            firBaseDto.setTempSequenceNumber(arrResult[0]);
            firBaseDto.setTempRegistrationNumber(arrResult[1]);
            String lang_cd                = arrResult[2];
            // The year is looked up after the temporary registration number is set, because it
            // reads that number back from firBaseDto.
            String regYear = jalvoviaGenericUtilityBo.getInterimSaveFirRegYear(loggedInUserDto,firBaseDto.getTempRegistrationNumber());
            firBaseDto.setFirRegYear(regYear);
            isAuditDataPresentInTempFirTable(firBaseDto);
        }
        
        return isDataTobePopulated;
    }

    /**
     * Records whether audit data exists. When it does not, asks the user, and any answer other
     * than Yes, including closing the dialog, sets overrideSyncData to false. Yes leaves the flag
     * as it was.
     */
    public void isAuditDataPresentInTempFirTable(FirBaseDto firBaseDto) {
        boolean isDataPresent = jalvoviaGenericUtilityBo.isAuditDataPresentInTempFirTable(firBaseDto);
        if (isDataPresent) {
            firBaseDto.setIsAuditDataPresentInTempTable(true);
        } else {
            firBaseDto.setIsAuditDataPresentInTempTable(false);
            // The message joins ValidLangMsg1, the last four digits of the temporary registration
            // number, " / ", the FIR year, ValidLangMsg4, a line break and ValidLangMsg5. No is
            // the default button.
            int i = JOptionPane.showOptionDialog(rootPane, 
                    resourceBundle.getString("ValidLangMsg1")+ JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getTempRegistrationNumber()) + " / " + firBaseDto.getFirRegYear() + " " + resourceBundle.getString("ValidLangMsg4") + "\n" + resourceBundle.getString("ValidLangMsg5"),
                    "", JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE, null, // do not use a custom Icon
                    new String[]{resourceBundle.getString("GD_Yes"), resourceBundle.getString("GD_No_Option")}, resourceBundle.getString("GD_No_Option"));
            if (i != JOptionPane.YES_OPTION) {
               firBaseDto.setOverrideSyncData(false);
            }
        }
    }

    public boolean validUploadFileType() {
        boolean flag = false;

        return flag;
    }


        /**
         * Digits only, reporting Msg_Numeric. Commas and other separators are rejected.
         */
        public void currencyFormatterOnKeyPress(final JTextField textField, final JTextArea errorArea) {

        // textField is declared as JTextField, so ctrlButtonAction is installed for any non-null
        // field.
        if (textField instanceof JTextField) {
            new JALVOVIAValidation().ctrlButtonAction(textField, "[^0-9]");
        }

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {

                char c = evt.getKeyChar();
                if (!(evt.getKeyChar() == KeyEvent.VK_BACK_SPACE || evt.getKeyChar() == KeyEvent.VK_ENTER
                        || evt.getKeyChar() == KeyEvent.VK_DELETE || evt.getKeyChar() == '\uffcf' || evt
                        .getKeyChar() == '\uffcd')) {
                    if (!evt.isControlDown()) {
                        if ((c >= '0') && (c <= '9')) {
                            errorArea.setText("");
                        }
                        else {
                            evt.consume();
                            // Only Msg_Numeric is compared, so the message is not written again
                            // while it is already showing.
                            if (!(errorArea.getText().equalsIgnoreCase(resourceBundle
                                    .getString("Msg_Numeric")))) {
                                errorArea.setText(resourceBundle.getString("Msg_Numeric"));
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Only a leading '0' fails. Empty text passes, and the dialog is centred on the screen.
     */
    public boolean validateUidcode(JTextField uidTextField) {
        boolean isTrue = true;
        // The text is not trimmed, so " 0123" starts with a space and passes, while "0123" fails.
        if (!uidTextField.getText().isEmpty()) {
            String str = Character.toString(uidTextField.getText().charAt(0));
            if (str.equals("0")) {
                JOptionPane.showMessageDialog(null, resourceBundle.getString("Zero_Uid"), "", JOptionPane.ERROR_MESSAGE);
                uidTextField.requestFocus();
                isTrue = false;
            }else
                isTrue = true;
        }
        return isTrue;
    }
    static int count = 0;

    /**
     * Filters keystrokes to digits and '.', and on focus loss clears a value that ends in a dot.
     * Example: "12." is wiped, "12.5" is kept.
     */
    public void validateDecimalNumber(final JTextField textField, final JTextArea errorArea) {
        // This is installed without a type test, because the parameter is already a JTextField.
        new JALVOVIAValidation().ctrlButtonAction(textField, "[^0-9.]");

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {

                char c = evt.getKeyChar();
                // A typed 'n' skips the check and reaches the field unconsumed, while other
                // letters are rejected with Msg_Numeric.
                if (!(evt.getKeyChar() == KeyEvent.VK_BACK_SPACE || evt.getKeyChar() == KeyEvent.VK_ENTER
                        || evt.getKeyChar() == KeyEvent.VK_DELETE || evt.getKeyChar() == '\uffcf' || evt
                        .getKeyChar() == '\uffcd' || evt.getKeyChar() == 'n')) {
                    if (!evt.isControlDown()) {
                        // The key filter lets any number of dots through, so "1.2.3" can be typed.
                        // The focus listener below clears only a value with a trailing dot.
                        if (((c >= '0') && (c <= '9')) || (c == '.')) 
                        {
                            errorArea.setText("");

                        }
                        else 
                        {
                            evt.consume();
                            if (!(errorArea.getText().equalsIgnoreCase(resourceBundle
                                    .getString("Msg_Numeric")))) {
                                errorArea.setText(resourceBundle.getString("Msg_Numeric"));
                            }
                        }
                    }
                }
            }
        });

        // focusLost reads the untrimmed text, so "12. " ends in a space and is kept.
        textField.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {
            }

            // Example: "5." is wiped and Msg_Decimal is shown. "5.25" stays, and the error area is
            // left as it was.
            public void focusLost(FocusEvent e) {

                String str = textField.getText();
                int len = str.length();

                if (len > 0) {
                    // count is a static shared by all instances and is not changed by the shown
                    // code. The trailing-dot test is what decides for a given field.
                    if (count > 1 || str.charAt(len - 1) == '.') {
                        if (!(errorArea.getText().equalsIgnoreCase(resourceBundle
                                .getString("Msg_Decimal")))) {
                            errorArea.setText(resourceBundle.getString("Msg_Decimal"));
                        }
                        textField.setText("");

                    }
                }
            }
        });
    }
    
    
    
    /**
     * Returns false, after a dialog, when userDate is later than the given date or time. An equal
     * date and time passes.
     */
    public boolean checkIsDateTimeLessThanGiven(String userDate, String firRegDateTime , String label, String label2) throws ParseException {
        boolean value = true;
        java.util.Date calenderDate        = null, firDate = null;
        java.util.Date calendarTime        =null, firTime= null;
         SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
         String firRegDateTimeStr =  JalvoviaFormatUtils.getShowSQlDateTime1(firRegDateTime);
        calenderDate         = JalvoviaFormatUtils.getSqlDate(userDate);
        firDate              = JalvoviaFormatUtils.getSqlDate(firRegDateTimeStr);
        calendarTime         = dateTimeFormat.parse(userDate);
        firTime              = dateTimeFormat.parse(firRegDateTimeStr);
        
        // Example on the same day: a user time of 11:00 against a given 10:30 gives the time
        // message, and 10:30 passes.
        if (calenderDate.after(firDate)) {
            JOptionPane.showMessageDialog(rootPane, label + " " + resourceBundle.getString("Msg_LessThanDate") + " "+ label2 + " "+ resourceBundle.getString("Msg_Date") , " ", JOptionPane.ERROR_MESSAGE);            
            value = false;
        } else if (calendarTime.getTime() > firTime.getTime()) {
            JOptionPane.showMessageDialog(rootPane, label + " " + resourceBundle.getString("Msg_LessThanTime")+ " "+ label2 + " "+ resourceBundle.getString("Msg_Time"), " ", JOptionPane.ERROR_MESSAGE);
            value = false;
        }
        return value;
    }    
    
  /**
   * Returns false, after a dialog, when userDate is earlier than the given date or time. The date
   * message takes priority over the time message.
   */
  public boolean isDateTimeGreaterThanGivenDateTime(String userDate, String firRegDateTime , String label, String label2) throws ParseException {
        boolean value = true;
        java.util.Date calenderDate        = null, firDate = null;
        java.util.Date calendarTime        =null, firTime= null;
         SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
         String firRegDateTimeStr =  JalvoviaFormatUtils.getShowSQlDateTime1(firRegDateTime);
        calenderDate         = JalvoviaFormatUtils.getSqlDate(userDate);
        firDate              = JalvoviaFormatUtils.getSqlDate(firRegDateTimeStr);
        calendarTime         = dateTimeFormat.parse(userDate);
        firTime              = dateTimeFormat.parse(firRegDateTimeStr);      
        // The message puts label2 between Msg_GreaterThanDate and Msg_Date1. The time branch does
        // the same with its own pair of keys.
        if (calenderDate.before(firDate)) {
            JOptionPane.showMessageDialog(rootPane, label + " " + resourceBundle.getString("Msg_GreaterThanDate") + " " +label2 + " "+ resourceBundle.getString("Msg_Date1") , " ", JOptionPane.ERROR_MESSAGE);
            value = false;
        } else if (calendarTime.getTime() < firTime.getTime()) {
            JOptionPane.showMessageDialog(rootPane, label + " " + resourceBundle.getString("Msg_GreaterThanTime")+ " "+ label2 + " "+ resourceBundle.getString("Msg_Time1"), " ", JOptionPane.ERROR_MESSAGE);
            value = false;
        }
        return value;
    }

  /**
   * Empty passes. A non-empty value shorter than minLength fails.
   */
  public boolean checkValidRegNumForLinking(JTextField field, int minLength, String labelName) {
        boolean flag = true;
        // Example with minLength 4: "12" fails and "1234" passes. No OK label is put before the
        // dialog.
        if (field.getText().trim().length() > 0 && field.getText().trim().length() < minLength){
            JOptionPane.showMessageDialog(rootPane, labelName + " "
                    + resourceBundle.getString("Msg_MinimumCharacterMessage1") + " " + minLength + " "
                    + resourceBundle.getString("Msg_MinimumCharacterMessage2"), resourceBundle
                    .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            field.requestFocus();
            flag = false;
        }
        return flag;
    }
    
    
/**
 * Reads column 1 as the file name and column 3 as the description. On the first blank name, blank
 * description, or description of 100 or more characters, it selects tab 4 and reports a 1-based
 * row number.
 */
public boolean validateFileTableForMLC(JTable jTable, ResourceBundle resourceBundle, JTabbedPane jTabbedPane) {
        // The resourceBundle parameter hides the field, so these messages come from the bundle the
        // caller passes in.
        boolean flag = true;
      
            for (int i = 0; i <= jTable.getRowCount() - 1; i++) {
                String fileName = (String) jTable.getValueAt(i, 1);
                String fileDescription = (String) jTable.getValueAt(i, 3);
                if (fileName == null ||  "".equalsIgnoreCase(fileName)) {
                    // jTabbedPane must have a tab at index 4, or setSelectedIndex throws
                    // IndexOutOfBoundsException.
                    jTabbedPane.setSelectedIndex(4);
                    flag = false;
                    // ++i changes the loop variable just before break, so the reported number is
                    // 1-based. Example: a blank name at index 2 reports 3.
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Message") + " " + ++i);
                    break;
                } else if (fileDescription == null  ||"".equals(fileDescription)) {
                    jTabbedPane.setSelectedIndex(4);
                    flag = false;
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_FileDescription_Blank") + " " + ++i);
                    break;
                } else if (fileDescription != null && fileDescription.length() > 99) {
                    jTabbedPane.setSelectedIndex(4);
                    flag = false;
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_FileDescription_Maxlength") + " " + ++i);
                    break;
                }

            }
        return flag;

    }
    /**
     * Like minLengthValidation, but a too-short value is also cleared.
     */
    public boolean minLengthValidationForAge(int min, String labelName, JTextField field) {
        boolean flag = true;
        if (field.getText().trim().length() > 0 && field.getText().trim().length() < min) {
            JOptionPane.showMessageDialog(rootPane, labelName + " "
                    + resourceBundle.getString("Msg_MinimumCharacterMessage1") + " " + min + " "
                    + resourceBundle.getString("Msg_MinimumCharacterMessage2"), resourceBundle
                    .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            field.requestFocus();
            // The field is cleared after focus is requested, so the user retypes into an empty
            // field.
            field.setText("");
            flag = false;
        }
        return flag;
    }
    
    /**
     * Runs up to three year-of-birth checks against currentYear. The first failing check clears
     * the field, so the later checks see empty text and skip, and at most one dialog appears per
     * call.
     */
    public boolean YearOfBirthValidationForAge(JTextField field,String currentYear,boolean isForAccused) {
        // currentYear is parsed in each check that runs, so a non-numeric value throws
        // NumberFormatException as soon as the field holds text.
        boolean flag = true;
       // Non-accused: a birth year after currentYear fails. Non-numeric text throws
       // NumberFormatException.
       if ((! isForAccused) && field.getText().trim().length() > 0 && Integer.parseInt(field.getText()) > Integer.parseInt(currentYear)) {
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Age_Msg1"),
                    resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            field.requestFocus();
            field.setText("");
            flag = false;
        }
      // Non-accused: an implied age above 150 fails. Exactly 150 passes.
      if((! isForAccused) &&   field.getText().trim().length() > 0 && (Integer.parseInt(currentYear) - Integer.parseInt(field.getText())) > 150){
       JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Age_Msg2"),
                    resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            field.requestFocus();
            field.setText("");
            flag = false;
        
        }
        // Accused: an implied age below 7 fails. A birth year 6 below currentYear is rejected, 7
        // below is accepted.
        if(isForAccused && field.getText().trim().length() > 0 && (Integer.parseInt(currentYear) - Integer.parseInt(field.getText())) < 7){
       JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Age_Msg3"),
                    resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            field.requestFocus();
            field.setText("");
            flag = false;
        
        }
        
        return flag;
    }
    /**
     * Equal to givenValue passes. The field is cleared before the dialog appears.
     */
    public boolean textFieldValueNotMoreThanGivenValueValidate(int givenValue, String labelName, JTextField field) {
        boolean flag = true;
        // Example with givenValue 100: "150" fails and is cleared, while "100" passes. Non-numeric
        // text throws NumberFormatException.
        if (field.getText().trim().length() > 0 && Integer.parseInt(field.getText())> givenValue) {
            field.setText("");
            JOptionPane.showMessageDialog(rootPane, labelName + " "
                    + resourceBundle.getString("value_Msg1") + " " +  givenValue+ " "
                    + resourceBundle.getString("value_Msg2"), resourceBundle
                    .getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            flag = false;
            field.requestFocus();
        }
        return flag;
    }
    
    /**
     * Values outside minValue to maxValue fail, with both ends inclusive. The message names only
     * minValue.
     */
    public boolean accusedAgeValueMinumAndNotMoreThanGivenValueValidate(int minValue,int maxValue, String labelName, JTextField field) {
        boolean flag = true;
        // Example with bounds 7 and 100: "6" and "101" fail, while "7" and "100" pass. " 20"
        // passes the length test but reaches parseInt untrimmed and throws.
        if (field.getText()!=null && !field.getText().equalsIgnoreCase("") && field.getText().trim().length() > 0 
                && ((Integer.parseInt(field.getText()) < minValue)||(Integer.parseInt(field.getText()) > maxValue) )) {
            field.setText("");
            JOptionPane.showMessageDialog(rootPane,
            labelName + " " + resourceBundle.getString("Msg_Cannot_Be_Less_accused") + " " + minValue + " "
            + resourceBundle.getString("Years") +" " + resourceBundle.getString("Msg_valid_Age"), resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            field.requestFocus();
             flag = false;
        }
        return flag;
    }
   

   /**
    * Like isValidAgeRange, but the to-age field is cleared on failure.
    */
   public boolean isValidAgeRangeForAgePanel(JTextField fromAgeField, JTextField toAgeField, String fromAgeLabel, String toAgeLabel) {

        boolean flag = true;
        String fromAge = fromAgeField.getText();
        String toAge = toAgeField.getText();
        
        if ((toAge != null) && (fromAge != null) && !(toAge.equals("")) && !(fromAge.equals(""))) {
            int tAge = Integer.parseInt(toAge);
            int fAge = Integer.parseInt(fromAge);
            if (fAge > tAge) {
               // The to-age field is cleared before the dialog, while focus goes to the from-age
               // field.
               toAgeField.setText("");
               javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                JOptionPane.showMessageDialog(rootPane, toAgeLabel + " "
                        + resourceBundle.getString("Msg_validAgeRange") + " " + fromAgeLabel,
                        resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                flag = false;
                fromAgeField.requestFocus();
             }
        }
        return flag;
    }
   
   
    /**
     * Same filter as allowAlphaNumericWithSlashHyphen, using the _2 patterns without focus
     * restore.
     */
    public void allowAlphaNumericWithSlashHyphenBackSlash(Component textField, final String fieldName,
            final JTextArea errorArea) {
        if (textField instanceof JTextField) {
            new JALVOVIAValidation().ctrlButtonAction( (JTextField) textField, resourceBundle.getString("allowAlphaNumericWithSlashHyphen_2_For_CP"));
        } else if (textField instanceof JTextArea) {
            new JALVOVIAValidation().ctrlButtonAction( (JTextArea) textField,resourceBundle.getString("allowAlphaNumericWithSlashHyphen_2_For_CP"));
        }

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent EVT) {
                char c = EVT.getKeyChar();
                String alphaExp = resourceBundle.getString("allowAlphaNumericWithSlashHyphen_2");
                Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));
                // Enter is not in this pass list, so a typed Enter must match the _2 pattern or it
                // is consumed.
                if (!(matcher.matches() || (EVT.getKeyChar() == KeyEvent.VK_SPACE) || (EVT.getKeyChar() == KeyEvent.VK_BACK_SPACE) || EVT.getKeyChar() == KeyEvent.VK_DELETE || c == '\uffcf' || EVT.getKeyChar() == '\uffcd' || EVT.isControlDown())) {
                    EVT.consume();
                    if (!(errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || errorArea .getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                        errorArea.setText(resourceBundle.getString("Msg_one") + " " + fieldName + " "+ resourceBundle.getString("Msg_two"));
                    }
                }
                else {
                    errorArea.setText("");
                }
            }
        });
    }
    
  /**
   * Label is the whole message. The dialog is parented to null.
   */
  public boolean validateEmptyTable(DefaultTableModel tableModel,String label)
  {
      boolean validate=false;
      // Example: zero rows shows label and returns false, and one or more rows return true with no
      // dialog.
      if(tableModel.getRowCount()>0)
      {
          validate=true;
      }else{
          JOptionPane.showMessageDialog(null, label, "",JOptionPane.ERROR_MESSAGE);
      }
      return validate;
  }
  
     /**
      * Returns the RECORD_CREATED_ON of the submitted audit row with reg_type_cd 1 and the highest
      * reg_num for the logged-in police station. The value uses Timestamp.toString form,
      * yyyy-mm-dd hh:mm:ss.fffffffff. Returns null when there is no row or on any error, which is
      * logged.
      */
     public static String getFirRegDateForOrgnlDtValidtn() {

        String dateStr = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // The method is static and reads no instance state, so it can run without an instance of
        // this dialog.
        Connection con = JalvoviaBaseDao.getConnection();
        try {
            // Ordering by reg_num descending with limit 1 keeps at most one row, so the loop below
            // assigns dateStr at most once.
            String query = "select RECORD_CREATED_ON from h_interim_save_audit_trail where ps_cd='"+CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()+"' and reg_type_cd=1 and is_submitted='Y'"
                    + " order by reg_num desc limit 1";
            stmt = con.prepareStatement(query);
            
            rs = stmt.executeQuery();

            while (rs.next()) {
                Timestamp regDtTm = rs.getTimestamp(1);
                // getTimestamp returns null for a NULL column, and toString then throws. The catch
                // logs that, and dateStr stays null.
                dateStr = regDtTm.toString();
            }
        } catch (Exception ex) {
              JalvoviaLogger.getInstance().log(JalvoviaLogger.DEBUG, ex);
        } finally {
        	// Runs on both paths, so the connection, result set and statement are always handed
        	// back.
        	JalvoviaBaseDao.releaseJDBCResources(con, rs, stmt);
         
        }
        return dateStr;
    }  
    /**
     * Returns true, after showing label as the whole message, when previousDate is strictly later
     * than userDate. Both strings must be in dd/MM/yyyy HH:mm form.
     */
    public boolean checkTimeRange(String previousDate, String userDate , String label) throws ParseException {
        java.util.Date previousCalendarTime        =null;
        java.util.Date userTime                =null ;
        boolean value = false;
         SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");        
        previousCalendarTime         = dateTimeFormat.parse(previousDate);
        userTime        = dateTimeFormat.parse(userDate);        
        // Equal instants return false. Example: a previous time of 10:30 and a user time of 10:15
        // shows label and returns true.
        if(previousCalendarTime.getTime()> userTime.getTime()) {
            JOptionPane.showMessageDialog(rootPane, label, " ", JOptionPane.ERROR_MESSAGE);
            value = true;
        }
        return value;
    }
    
     /**
      * Focus-restoring filter with the allowOnlyAlphaNumericOnKeyPress patterns.
      */
     public void allowOnlyAlphaNumericOnKeyPress(Component textField, final String fieldName,
            final JTextArea errorArea) {

        if (textField instanceof JTextField) {
            new JALVOVIAValidation()
            .ctrlButtonAction(
                    (JTextField) textField,
                    resourceBundle.getString("allowOnlyAlphaNumericOnKeyPress_Regex_For_CP"));
        }
        else if (textField instanceof JTextArea) {
            new JALVOVIAValidation()
            .ctrlButtonAction(
                    (JTextArea) textField,
                    resourceBundle.getString("allowOnlyAlphaNumericOnKeyPress_Regex_For_CP"));
        }

        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent EVT) {
                char c = EVT.getKeyChar();
                // The pattern is read fresh on each key, as in the other bundle-driven filters,
                // and matched against the single typed character.
                String alphaExp = resourceBundle.getString("allowOnlyAlphaNumericOnKeyPress_Regex");
                Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));
                if (!(matcher.matches() || (EVT.getKeyChar() == KeyEvent.VK_SPACE)
                        || (EVT.getKeyChar() == KeyEvent.VK_BACK_SPACE)
                        || (EVT.getKeyChar() == KeyEvent.VK_ENTER) || EVT.getKeyChar() == KeyEvent.VK_DELETE
                        || c == '\uffcf' || EVT.getKeyChar() == '\uffcd' || EVT
                        .isControlDown())) {
                    EVT.consume();
                    textField.requestFocus();
                    if (!(errorArea.getText().equalsIgnoreCase(resourceBundle.getString("Msg_one")) || errorArea
                            .getText().equalsIgnoreCase(resourceBundle.getString("Msg_two")))) {
                        errorArea.setText(resourceBundle.getString("Msg_one") + " " + fieldName + " "
                                + resourceBundle.getString("Msg_two"));
                    }
                }
                else {
                    errorArea.setText("");
                }
            }
        });

    }
     
     /**
      * Fails only when both fields are non-null and blank. Focus goes to the first field.
      */
     public boolean validateEmptyMobileAndEmail( JTextField mobileTextField, JTextField emailTextField,String Label)
     {
         Boolean flag = true;
          // Example: both fields blank fails. A blank mobile with any email text passes, and so
          // does a filled mobile with a blank email.
          if ((mobileTextField != null && mobileTextField.getText() != null) && mobileTextField.getText().trim().isEmpty() && (emailTextField!=null && emailTextField.getText()!=null) && emailTextField.getText().trim().isEmpty()) {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " " + Label,
                        resourceBundle.getString("Msg_Error_Dialog") ,   JOptionPane.ERROR_MESSAGE); 
            }
            else {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter1") + " " + Label
                        + " " + resourceBundle.getString("Msg_Enter2"), resourceBundle
                        .getString("Msg_Error_Dialog") ,    JOptionPane.ERROR_MESSAGE);
            }
            mobileTextField.requestFocus();
            flag = false;
        }
        return flag;
         
     }
     
         
     /**
      * Fails when count is 0 and the email field is blank.
      */
     public boolean validateEmptyMobileTableAndEmail( int count, JTextField emailTextField,String Label)
     {
         Boolean flag = true;
          // Any non-zero count passes, negative values included. Only zero with a non-null blank
          // email fails.
          if (count==0 && (emailTextField!=null && emailTextField.getText()!=null) && emailTextField.getText().trim().isEmpty()) {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " " + Label,
                        resourceBundle.getString("Msg_Error_Dialog") ,   JOptionPane.ERROR_MESSAGE); 
            }
            else {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter1") + " " + Label
                        + " " + resourceBundle.getString("Msg_Enter2"), resourceBundle
                        .getString("Msg_Error_Dialog") ,    JOptionPane.ERROR_MESSAGE);
            }
            emailTextField.requestFocus();
            flag = false;
        }
        return flag;
         
     }
     
      /**
       * Fails only when the scroll pane has no viewport, or its table has no rows, and the email
       * field is blank.
       */
      public boolean validateEmptyMobileScroolPaneAndEmail(JScrollPane table, JTextField emailTextField,String Label)
     {
         Boolean flag = true;
         JViewport viewport = table.getViewport();
        // A viewport whose view is not a JTable makes the first part false, so the check passes
        // whatever the email holds.
        if ( (viewport == null || (viewport.getView() instanceof JTable && ((JTable) viewport.getView()).getRowCount() == 0)) && (emailTextField!=null && emailTextField.getText()!=null) && emailTextField.getText().trim().isEmpty()) {
            javax.swing. UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter") + " " + Label,
                        resourceBundle.getString("Msg_Error_Dialog") ,   JOptionPane.ERROR_MESSAGE); 
            }
            else {
                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Msg_Enter1") + " " + Label
                        + " " + resourceBundle.getString("Msg_Enter2"), resourceBundle
                        .getString("Msg_Error_Dialog") ,    JOptionPane.ERROR_MESSAGE);
            }
            emailTextField.requestFocus();
            flag = false;
        }
        return flag;
         
     }
      
}
