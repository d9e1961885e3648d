/*
 * Validates form input in a Swing client in two ways: by checking a component's current value on
 * demand, or by attaching key and focus listeners that police the text as the user types.
 * On-demand checks read the value, show a localized error dialog with JOptionPane, usually move
 * focus back to the component, and return a flag. What that flag means differs by method: some
 * return true for a pass, others return true when the field is empty. Listener installers return
 * at once and do their work later on the event thread. All message text comes from the shared
 * resourcebundle field, which the constructor loads for the logged-in user's locale and several
 * empty and combo checks reload. Most dialogs first set the OptionPane OK label in UIManager, a
 * global default that also applies to dialogs shown elsewhere.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * JALVOVIAValidation (Entity class useful for multiple forms where user can have validations on field level as well as Modual level perspective.) 
 *
 */
public class JALVOVIAValidation extends JFrame
{
	private static final long serialVersionUID = 1242402186640032510L;
	/**
	 * Shared by every check and by every installed listener. A listener reads this field when its
	 * event fires, so a reload by isEmpty, isEmptyText, isEmptyArea or isComboSelected changes the
	 * text that listeners installed earlier will show. Methods that do not reload it rely on the
	 * constructor having set it.
	 */
	private ResourceBundle resourcebundle;
	/**
	 * Demo text field and button that the constructor lays out as a self-contained window for
	 * trying the country-code check.
	 */
	JTextField text;
	JButton validat;
	/**
	 * Key looked up in the common properties, not in the bundle, to fetch the placeholder entry
	 * that isComboEmptyText treats as "nothing chosen".
	 */
	private String JALVOVIA_SELECT_COMBO="JALVOVIA_SELECT_COMBO";

	/**
	 * Builds a small window holding the demo text field and a Validate button, and loads the
	 * locale-specific bundle before any check can run. getBundle throws MissingResourceException
	 * when no resource matches the composed base name and locale.
	 */
	public JALVOVIAValidation()
	{
		Container contain = getContentPane();
		setLayout(new GridLayout());
		// GridLayout with a nonzero row count derives the column count from the number of
		// children. Three children give (3 + 3 - 1) / 3 = 1 column, so the text field, button and
		// empty panel stack in three rows.
		JPanel panel = new JPanel(new GridLayout(3, 2));
		panel.setPreferredSize(new Dimension(400, 30));
		text = new JTextField();
		String propFileName = "properties.FIRProperties_"+CCTNSAPP.getLoggedInUserDto().getLocale();
		CCTNSAPP.getInstance();
		resourcebundle = ResourceBundle.getBundle(propFileName, (CCTNSAPP.getLoggedInUserDto().getLocale()));
		validat = new JButton("Validate");
		// UIManager.put changes the default for every later JOptionPane in the application, so the
		// localized OK label stays in force after this window is gone.
		UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
		validat.addActionListener(new ActionListener()
		{
			public void actionPerformed(final ActionEvent e)
			{

				if (e.getSource() == validat)
				{
					// The boolean result is ignored here; the check reports only through its
					// dialog and by clearing the field.
					isValidateMobileCountryCode(text, resourcebundle.getString("Msg_Country_Code"));
				}

			}
		});
		// A panel with a null layout and no children fills the third grid cell as blank space.
		JPanel panellayer = new JPanel(null);

		panel.add(text);
		panel.add(validat);
		panel.add(panellayer);

		contain.add(panel);

	}
	
	/**
	 * isDateGreaterThanSysDate (Validation for date should not be later than system date) 
	 * @param occuranceDate
	 * @param SysDate
	 * @param dateLabel
	 * @return boolean
	 */
	public boolean isDateGreaterThanSysDate(Date occuranceDate,Date SysDate, String dateLabel)
	{
		// Fails only when occuranceDate is strictly after SysDate, so the same instant passes.
		// Date.after throws NullPointerException when either date is null.
		boolean flag=true;
		  if(occuranceDate.after(SysDate)){
			  	UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
			  	// The message reads the label, a space, the bundle text and a full stop.
			  	JOptionPane.showMessageDialog(null, dateLabel+" "+resourcebundle.getString("Msg_Greater_than_Future_date")+".",resourcebundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
				flag=false;
		    }
		return flag;
	}
	/**
	 * isPastDate (Checks whether date is before system date) 
	 * @param occuranceDate
	 * @param SysDate
	 * @return boolean
	 */
	public boolean isPastDate(Date occuranceDate,Date SysDate)
	{
		// Uses a strict comparison, so equal instants give false.
		boolean flag=false;
		  if(occuranceDate.before(SysDate))
		    {
			flag=true;
		    }
		return flag;
	}
	
	/**
	 * isValidateMobileCountryCode (Validation for country code number) 
	 * @param textField
	 * @param label
	 * @return boolean
	 */
	public boolean isValidateMobileCountryCode(final JTextField textField, String label)
	{
		// The whole text must be a plus sign followed by zero or more digits. "+91" and a bare "+"
		// match, while "91" and "+9 1" do not. The case-insensitive flag has no effect on these
		// characters.
		String firstChar = "^(\\+[0-9]*)$";
		Matcher matcher1;
		Pattern pattern1 = Pattern.compile(firstChar, Pattern.CASE_INSENSITIVE);
		matcher1 = pattern1.matcher(textField.getText());
		if (!matcher1.matches())
		{
			UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
			JOptionPane.showMessageDialog(null, resourcebundle.getString("Msg_Enter_only_Numeric"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
			// On a mismatch the field is emptied and refocused, so the user must retype the whole
			// value.
			textField.setText("");
			textField.requestFocus();
		}
		return true;
	}
	
	/**
	 * isDateToFromGreaterComparison (Validation for From Date and To Date) 
	 * @param occuranceFromDate
	 * @param occuranceToDate
	 * @param date1
	 * @param date2
	 * @return boolean
	 */
	public boolean isDateToFromGreaterComparison(Date occuranceFromDate,Date occuranceToDate, String date1 , String date2)
	{
		  // Fails when the from date is strictly before the to date; equal dates, or a from date
		  // after the to date, pass. The two labels are placed in a different order around the
		  // bundle text depending on the logged-in user's language id. In both orders, date1 is
		  // joined to the bundle text without a space.
		  if(occuranceFromDate.before(occuranceToDate)){
			  UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
			  if(CCTNSAPP.getLoggedInUserDto().getLanguageId()==99){
				  JOptionPane.showMessageDialog(null, date1+resourcebundle.getString("Msg_Should_be_greater_than")+date2+".",resourcebundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
			  }else{
				  JOptionPane.showMessageDialog(null, date2+", "+date1+resourcebundle.getString("Msg_Should_be_greater_than")+".",resourcebundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
			  }
			    return false;
		    }
		return true;
	}
	
	/**
	 * isDateGreaterComparison (Validation for From Date and To Date) 
	 * @param occuranceFromDate
	 * @param occuranceToDate
	 * @return boolean
	 */
	public boolean isDateGreaterComparison(Date occuranceFromDate,Date occuranceToDate)
	{
		  // Same rule as isDateToFromGreaterComparison but without a dialog: false only when the
		  // from date is strictly before the to date.
		  if(occuranceFromDate.before(occuranceToDate)){
			  return false;
		    }
		return true;
	}
	
	
	/**
	 * isvalidAge (Validation for age should be less than 150) 
	 * @param textField
	 * @param label
	 * @return boolean
	 */
	public boolean isvalidAge(final JTextField textField, String label)
	{
		// Installs a key-release listener and returns at once; the check runs on every later key
		// release in the field. Each call adds another listener, so installing it twice on one
		// field shows two dialogs per rejected key.
		final String fieldlabel=label;
		textField.addKeyListener(new KeyAdapter()
		{
			

			public void keyReleased(final KeyEvent e)
			{
				char c = e.getKeyChar();
				// By release time the character is already in the field, so consume cannot undo
				// it, and the field is cleared instead. Backspace and Delete release with chars
				// equal to VK_BACK_SPACE and VK_DELETE, so they are let through.
				if (!((c >= '0') && (c <= '9') || (c == KeyEvent.VK_BACK_SPACE) || (c == KeyEvent.VK_DELETE)))
				{
					e.consume();
					UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
					JOptionPane.showMessageDialog(null, resourcebundle.getString("Onlynumericvalueallowed"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
					textField.setText("");
					textField.requestFocus();
				}
				else
				{
					// After a digit key, the whole text is parsed: "150" passes and "151" clears
					// the field. Only the released key was checked, so text that reached the field
					// another way, such as by pasting, can make parseInt throw
					// NumberFormatException. A digit string beyond int range does the same.
					if (!textField.getText().trim().isEmpty())
					{
						String age=textField.getText();
						int a=Integer.parseInt(age);
						if(a>150){
							e.consume();
							UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
							JOptionPane.showMessageDialog(null, resourcebundle.getString("PleaseEnterValid")+fieldlabel+".", resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
							textField.setText("");
							textField.requestFocus();
						}
						
					}
				}

			}

		});
		return true;
	}
	
	/**
	 * isValidateAge (Validation for age) 
	 * @param textField
	 * @param label
	 * @return boolean
	 */
	public boolean isValidateAge(final JTextField textField, String label)
	{
	
		// ageLength is read once, when the listener is installed, and is never refreshed as the
		// user types. The listener compares that fixed value, not the current text length.
		final int ageLength=textField.getText().length();
		textField.addKeyListener(new KeyAdapter()
		{
			

			public void keyReleased(final KeyEvent e)
			{
				// Key releases in an empty field are ignored, so clearing the text does not raise
				// a dialog.
				if(!textField.getText().trim().isEmpty()){
				char c = e.getKeyChar();
				if (!((c >= '0') && (c <= '9') || (c == KeyEvent.VK_BACK_SPACE) || (c == KeyEvent.VK_DELETE)))
				{
					e.consume();
					UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
					JOptionPane.showMessageDialog(null, resourcebundle.getString("Onlynumericvalueallowed"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
					textField.setText("");
					textField.requestFocus();
				}
				else
				{
					if(ageLength<=3){
						UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
						JOptionPane.showMessageDialog(null, resourcebundle.getString("Onlynumericvalueallowedonlythreedigitsvalue"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
						textField.requestFocus();
						
					}
						
				}
				}

			}

		});
		return true;
	}


	/**
	 * isEmpty (Validation for field is empty) 
	 * @param textField
	 * @param label
	 * @return boolean
	 */
	public boolean isEmpty(final JTextField textField, String label)
	{
		// Reloads the shared bundle for the current user's locale on each call, replacing the one
		// the constructor loaded. isEmptyText, isEmptyArea and isComboSelected do the same.
		final String propFileName = "properties.FIRProperties_"+CCTNSAPP.getLoggedInUserDto().getLocale();
		CCTNSAPP.getInstance();
		resourcebundle = ResourceBundle.getBundle(propFileName, (CCTNSAPP.getLoggedInUserDto().getLocale()));
		String fieldlabel=label;
		// Trimming means whitespace-only text counts as empty. Returns false on empty and true
		// otherwise, the reverse of isEmptyText.
		if (textField.getText().trim().isEmpty())
		{
			UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
			JOptionPane.showMessageDialog(null,fieldlabel+" "+ resourcebundle.getString("EmtyTextErrorMsgIsMandatory"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
			textField.requestFocus();

			return false;
		}

		return true;
	}
	
	/**
	 * isEmptyText (Validation for field is empty) 
	 * @param textField
	 * @param label
	 * @return boolean
	 */
	public boolean isEmptyText(final JTextField textField, String label)
	{
		// Same empty test as isEmpty with the result inverted: true means the field is blank and a
		// dialog was shown. The dialog title also comes from a different bundle key.
		final String propFileName = "properties.FIRProperties_"+CCTNSAPP.getLoggedInUserDto().getLocale();
		CCTNSAPP.getInstance();
		resourcebundle = ResourceBundle.getBundle(propFileName, (CCTNSAPP.getLoggedInUserDto().getLocale()));
		String fieldlabel=label;
		if (textField.getText().trim().isEmpty())
		{
			UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
			JOptionPane.showMessageDialog(null,fieldlabel+" "+ resourcebundle.getString("EmtyTextErrorMsgIsMandatory"), resourcebundle.getString("EmtyTextErrorMsgErrorMessageDialog"),JOptionPane.ERROR_MESSAGE);
			textField.requestFocus();

			return true;
		}

		return false;
	}
	
	/**
	 * isEmptyArea (Validation for text area field is empty) 
	 * @param textField
	 * @param label
	 * @return boolean
	 */
	public boolean isEmptyArea(final JTextArea textField, String label)
	{
		final String propFileName = "properties.FIRProperties_"+CCTNSAPP.getLoggedInUserDto().getLocale();
		CCTNSAPP.getInstance();
		resourcebundle = ResourceBundle.getBundle(propFileName, (CCTNSAPP.getLoggedInUserDto().getLocale()));
		String fieldlabel=label;
		// A blank area fails first, so only non-blank text reaches the length test.
		if (textField.getText().trim().isEmpty())
		{
			UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
			JOptionPane.showMessageDialog(null,fieldlabel+" "+ resourcebundle.getString("EmtyTextErrorMsgIsMandatory"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
			textField.requestFocus();

			return false;
		}

		// The limit counts characters, including spaces and line breaks: 1000 characters pass and
		// 1001 fail, with focus returned to the area.
		if(textField.getText().length()>1000){
			UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
			JOptionPane.showMessageDialog(null,resourcebundle.getString("Contentcantexceed1000words"),
					resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
			textField.requestFocus();
			return false;
		}
		
		
		return true;
	}
	
	/**
	 * isValidateFieldCharacterSizeAndEmpty (Validation for field is empty and having length ) 
	 * @param textField
	 * @param length
	 * @param message
	 * @return boolean
	 */
	public boolean isValidateFieldCharacterSizeAndEmpty(final JTextField textField, int length, String message)
	{
		// The length is taken from the untrimmed text, while blankness is judged after trimming,
		// so "ab " counts as 3. With length 5, "abcdef" (6 characters) shows the size dialog,
		// while "abcde" only refocuses the field.
		final int fieldValueLength = textField.getText().length();
		if (textField.getText().trim().isEmpty())
		{
			UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
			JOptionPane.showMessageDialog(null, resourcebundle.getString("Fieldisemptypleasecheckits")+message, resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
			textField.requestFocus();
		}
		else if (fieldValueLength <= length)
		{
			textField.requestFocus();

		}
		else
		{
			UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
			JOptionPane.showMessageDialog(null, resourcebundle.getString("Entercharactersizeis")+fieldValueLength + " please enter only "+length+resourcebundle.getString("character") , resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
			textField.requestFocus();

		}

		return true;
	}
	
	/**
	 * isEmptyText (Validation for field is empty) 
	 * @param textarea
	 * @param label
	 * @return boolean
	 */
	public boolean isEmptyText(JTextArea textarea, String label)
	{
		// Text-area twin of isEmptyText: true when blank. Here the label and the bundle text are
		// joined without the space the field version inserts.
		final String propFileName = "properties.FIRProperties_"+CCTNSAPP.getLoggedInUserDto().getLocale();
		CCTNSAPP.getInstance();
		resourcebundle = ResourceBundle.getBundle(propFileName, (CCTNSAPP.getLoggedInUserDto().getLocale()));
		String fieldlabel=label;
		if (textarea.getText().trim().isEmpty())
		{
			UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
			JOptionPane.showMessageDialog(null, fieldlabel + resourcebundle.getString("EmtyTextErrorMsgIsMandatory"),  resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
			textarea.requestFocus();
			return true;
		}
		return false;
	}
	
	

	/**
	 * isValidateNumeric ( Validation for only numeric) 
	 * @param textField
	 * @param length
	 * @param message
	 * @return boolean
	 */
	public boolean isValidateNumeric(final JTextField textField, final int length, final String message)
	{
		// keyTyped reaches listeners before the text component inserts the character, so getText
		// returns the content without the key just typed. Every check below therefore judges the
		// previous text. The pattern comes from the bundle and is compiled again on every
		// keystroke.
		textField.addKeyListener(new KeyAdapter()
		{
			

			public void keyTyped(final KeyEvent e)
			{
				String input = textField.getText();

				Pattern p = Pattern.compile(resourcebundle.getString("IsValidateNumeric_Regex"));

				Matcher m = p.matcher(input);

				if (textField.getText().trim().isEmpty())
				{

					textField.requestFocus();
				}
				else if (m.find())
				{
					UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
					JOptionPane.showMessageDialog(null, resourcebundle.getString("EnteronlyNumericValue"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
					textField.requestFocus();
				}
				else if (input.length() <= length)
				{
					textField.requestFocus();

				}
				else
				{

					UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
					JOptionPane.showMessageDialog(null, "Enter character size is " + input.length()+resourcebundle.getString("pleaseenteronly")+length + resourcebundle.getString("character"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
					textField.setText("");
					textField.requestFocus();

				}
			}
		});

		return true;

	}

	/**
	 * isComboSelected ( Validation for drop down select or not) 
	 * @param comboBox
	 * @param label
	 * @return boolean
	 */
	public boolean isComboSelected(final JComboBox comboBox, String label)
	{
		final String propFileName = "properties.FIRProperties_"+CCTNSAPP.getLoggedInUserDto().getLocale();
		CCTNSAPP.getInstance();
		resourcebundle = ResourceBundle.getBundle(propFileName, (CCTNSAPP.getLoggedInUserDto().getLocale()));
		String fieldlabel=label;
		// Fails on a null selection or on any item whose text contains the bundle's select
		// placeholder. Because matching is by containment, a real item that embeds that text also
		// fails. The cast throws ClassCastException for items that are not Strings.
		if (comboBox.getSelectedItem() != null
				&& !((String) comboBox.getSelectedItem()).contains(resourcebundle.getString("FIR_Select")))
		{
			return true;
		}

		UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
		JOptionPane.showMessageDialog(null, fieldlabel+" "+ resourcebundle.getString("EmtyTextErrorMsgIsMandatory"),resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
		comboBox.requestFocus();
		return false;
	}

	/**
	 * isValidateAlphabatic ( Validation for alphabetic ) 
	 * @param textField
	 * @return boolean
	 */
	public boolean isValidateAlphabatic(final JTextField textField)
	{
		// Filters one typed character at a time. keyTyped fires before insertion, so consuming the
		// event keeps a rejected character out of the field. Only ASCII letters and the space
		// character pass the test.
		textField.addKeyListener(new KeyAdapter()
		{
			

			public void keyTyped(final KeyEvent EVT)
			{

				int keyCode = EVT.getKeyCode();
				if (!(keyCode == KeyEvent.VK_BACK_SPACE))
				{

					String alphaExp = "^[a-zA-Z]+$";
					Matcher matcher;

					Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
					matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));

					if (!matcher.matches() && EVT.getKeyChar() != KeyEvent.VK_SPACE)
					{

						EVT.consume();
					}

				}
			}
		});

		return true;
	}

	/**
	 * isValidateAlphaCharector ( Validation for alpha charector ) 
	 * @param textField
	 * @param label
	 * @return boolean
	 */
	public boolean isValidateAlphaCharector(final JTextField textField, String label)
	{
		final String fieldlabel=label;
		textField.addKeyListener(new KeyAdapter()
		{
			

			public void keyReleased(final KeyEvent e)
			{

				// The whole current text must match the bundle pattern. On a mismatch the entire
				// field is cleared, not just the last character.
				String alphaExp = resourcebundle.getString("IsValidateAlphaCharector_Regex");
				Matcher matcher;

				Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
				matcher = pattern.matcher(textField.getText());

				if (!matcher.matches())
				{

					UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
					JOptionPane.showMessageDialog(null,fieldlabel+resourcebundle.getString("shouldbeCharacteronly"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
					textField.setText("");
					textField.requestFocus();

				}
			}
		});

		return true;
	}

	/**
	 * isAlphaNumeric ( Validation for AlphaNumeric ) 
	 * @param textField
	 * @param label
	 * @return boolean
	 */
	public boolean isAlphaNumeric(final JTextField textField, String label)
	{
		final String fieldlabel=label;
		textField.addKeyListener(new KeyAdapter()
		{
			

			public void keyReleased(final KeyEvent e)
			{
				// Same whole-text rule as isValidateAlphaCharector, with its own bundle pattern
				// and message.
				String alphaExp = resourcebundle.getString("IsAlphaNumeric_Regex");
				Matcher matcher;

				Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
				matcher = pattern.matcher(textField.getText());

				if (!matcher.matches())
				{

					UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
					JOptionPane.showMessageDialog(null, fieldlabel+resourcebundle.getString("shouldbealphanumericonly"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
					textField.setText("");
					textField.requestFocus();

				}
			}
		});

		return true;
	}

	/**
	 * isValidateAlphaNumericWithSpecialChar ( Validation for AlphaNumeric with special characters) 
	 * @param textField
	 * @param label
	 * @return boolean
	 */
	public boolean isValidateAlphaNumericWithSpecialChar(final JTextField textField, String label)
	{

		textField.addKeyListener(new KeyAdapter()
		{
			

			public void keyReleased(final KeyEvent e)
			{
				// Releasing Backspace skips the check, so deleting characters never clears the
				// field, even when the remaining text would fail the pattern.
				int keyCode = e.getKeyCode();
				if (!(keyCode == KeyEvent.VK_BACK_SPACE))
				{
					String alphaExp = resourcebundle.getString("IsValidateAlphaNumericWithSpecialChar_Regex");
					Matcher matcher;

					Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
					matcher = pattern.matcher(textField.getText());

					if (!matcher.matches())
					{

						UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
						JOptionPane.showMessageDialog(null, resourcebundle.getString("Thischaracternotallowed"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
						textField.setText("");
						textField.requestFocus();

					}
				}
			}
		});

		return true;
	}
	
	/**
	 * isValidateAlphaNumericWithSpecialCharText ( Validation for AlphaNumeric with special characters) 
	 * @param textField
	 * @param label
	 * @return boolean
	 */
	public boolean isValidateAlphaNumericWithSpecialCharText(final JTextField textField, String label)
	{

		textField.addKeyListener(new KeyAdapter()
		{
			

			public void keyReleased(final KeyEvent e)
			{
				// Same flow as isValidateAlphaNumericWithSpecialChar; only the bundle key for the
				// pattern differs.
				int keyCode = e.getKeyCode();
				if (!(keyCode == KeyEvent.VK_BACK_SPACE))
				{
					String alphaExp = resourcebundle.getString("IsValidateAlphaNumericWithSpecialCharText_Regex");
					Matcher matcher;

					Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
					matcher = pattern.matcher(textField.getText());

					if (!matcher.matches())
					{

						UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
						JOptionPane.showMessageDialog(null,resourcebundle.getString("Thischaracternotallowed"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
						textField.setText("");
						textField.requestFocus();

					}
				}
			}
		});

		return true;
	}

	/**
	 * isValidateRadioButton ( Validation for radio button) 
	 * @param radioButton1
	 * @param radioButton2
	 * @param label
	 * @return boolean
	 */
	public boolean isValidateRadioButton(final JRadioButton radioButton1, final JRadioButton radioButton2, String label)
	{
		// Passes when at least one of the two buttons is selected. Unlike most checks, it does not
		// set the OK label first and does not move focus.
		Boolean flag=false;
		if (!radioButton1.isSelected() && !radioButton2.isSelected()) {
			JOptionPane.showMessageDialog(null, resourcebundle.getString("FIR_Confirm_Close") + " " + label,  resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
			flag=false;
		}
		else{
			flag=true;
		}
		return flag;
	}

	/**
	 * isEmail ( Validation for E-mail address ) 
	 * @param textField
	 * @param label
	 * @return boolean
	 */
	public boolean isEmail(final JTextField textField, String label)
	{
		textField.addKeyListener(new KeyAdapter()
		{
			

			public void keyReleased(final KeyEvent e)
			{
				String firstChar = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
				Matcher matcher1;
				Pattern pattern1 = Pattern.compile(firstChar, Pattern.CASE_INSENSITIVE);
				matcher1 = pattern1.matcher(textField.getText());
				if (!matcher1.matches())
				{
					UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
					JOptionPane.showMessageDialog(null, resourcebundle.getString("Please enter valid number"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
					textField.setText("");
					textField.requestFocus();
				}

			}
		});

		return true;
	}
	
	/**
	 * isValidateFieldLength (Validation for field is having  length ) 
	 * @param textField
	 * @param length
	 * @param message
	 * @return boolean
	 */
	public boolean isValidateFieldLength(final JTextField textField, int length, String message)
	{
		final int fieldValueLength = textField.getText().length();
		// Blank text skips both branches, so an empty field gets no dialog.
		if (!textField.getText().trim().isEmpty())
		{
			if (fieldValueLength <= length)
			{
				UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
				JOptionPane.showMessageDialog(null, resourcebundle.getString("Entercharactersizeis")+fieldValueLength
						+resourcebundle.getString("pleaseenteronly")+length + resourcebundle.getString("character"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
				textField.requestFocus();

			}
			else
			{
				UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
				JOptionPane.showMessageDialog(null, resourcebundle.getString("Entercharactersizeis")+fieldValueLength + " please enter only "+length+resourcebundle.getString("character") , resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
				textField.requestFocus();

			}
		}

		return true;
	}
	
	/**
	 * isValidateDate (Validation for date ) 
	 * @param textField
	 * @param message
	 * @return boolean
	 */
	public boolean isValidateDate(JTextField textField, String message)
	{
		boolean flag=false;
		String input = textField.getText();
		
		// Checks shape only: a day and month of one or two digits, a year of two to four digits,
		// then a space and a time. The trailing + lets the last group repeat, so the seconds may
		// have any number of digits. "02-02-2011 7:23:45" matches, and so does "99-99-99
		// 99:99:999", since no ranges are checked.
		String dateExp = "^(\\d{1,2})-(\\d{1,2})-(\\d{2,4}) (\\d{1,2}):(\\d{1,2}):(\\d{1,2})+$";
		
		Matcher matcher;

		Pattern pattern = Pattern.compile(dateExp, Pattern.CASE_INSENSITIVE);
		matcher = pattern.matcher(input);

		if (matcher.matches())
		{
			flag= true;

		}

		else
		{
			UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
			JOptionPane.showMessageDialog(null,  resourcebundle.getString("Enter") + message + resourcebundle.getString("iswrongpleaseenterForexample")+"02-02-2011 7:23:45", resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
			textField.requestFocus();
			flag= false;
		}
		return flag;
	}
	/**
	 * isValidateDatTime (Validation for date time ) 
	 * @param textField
	 * @param message
	 * @return boolean
	 */
	public boolean isValidateDatTime(JTextField textField, String message)
	{
		boolean flag=false;
		String input = textField.getText();
		
		// Same shape without seconds. "2-2-2011 7:23" matches, while "2-2-2011 7:23:45" fails
		// because the pattern must end after the minutes.
		String dateExp = "^(\\d{1,2})-(\\d{1,2})-(\\d{2,4}) (\\d{1,2}):(\\d{1,2})+$";
		
		Matcher matcher;

		Pattern pattern = Pattern.compile(dateExp, Pattern.CASE_INSENSITIVE);
		matcher = pattern.matcher(input);

		if (matcher.matches())
		{
			flag= true;

		}

		else
		{
			UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
			JOptionPane.showMessageDialog(null, "Enter  " +message+ resourcebundle.getString("iswrongpleaseenterForexample")+"02-02-2011 7:23:45", resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
			textField.requestFocus();
			flag= false;
		}
		return flag;
	}
	
	/**
	 * isTableModelContainsData (Validation for field is having data) 
	 * @param defaultTableModel
	 * @return boolean
	 */
	public boolean isTableModelContainsData(DefaultTableModel defaultTableModel) {
		boolean validationPassed = false;

		// A null model or one with no rows fails. A model with rows passes even when every cell is
		// empty.
		if (null != defaultTableModel && !defaultTableModel.getDataVector().isEmpty()) {
			validationPassed = true;
		}else{
			validationPassed = false;
		}
		return validationPassed;
	}
	
	/**
	 * isValidateHeightRange (Validation for height of person) 
	 * @param textField
	 * @param length
	 * @param label
	 * @return boolean
	 */
	public boolean isValidateHeightRange(final JTextField textField, final int length, final String label)
	{
		// keyPressed runs before the key's character is inserted, so value is the text without
		// this key. With length 3, "17" plus a digit is accepted, while "175" plus a digit shows
		// the maximum-digits dialog and clears the field. Backspace is let through without a
		// length test.
		textField.addKeyListener(new KeyAdapter()
		{
			

			public void keyPressed(final KeyEvent EVT)
			{
				String value = textField.getText();
				int keyCode = EVT.getKeyCode();
				// Any key whose char is not a digit, other than Backspace, shows the numeric-only
				// dialog and clears the field.
				if ((EVT.getKeyChar() >= '0') && (EVT.getKeyChar() <= '9') || (keyCode == KeyEvent.VK_BACK_SPACE))
				{
					if (!(keyCode == KeyEvent.VK_BACK_SPACE))
					{
						if (value.length() < length)
						{
							textField.requestFocus();

						}
						else
						{

							UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
							JOptionPane.showMessageDialog(null, label+resourcebundle.getString("cantakemaximum")+length + resourcebundle.getString("digit"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
							textField.setText("");
							textField.requestFocus();

						}
					}
				}else{
					UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
					JOptionPane.showMessageDialog(null, resourcebundle.getString("Enteronlynumericvalue") , resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
					textField.setText("");
					textField.requestFocus();
					
				}
			}
		});

		return true;

	}

	/**
	 * isValidateTextAreaAlphaNumericSpecialChar ( Validation for TextArea only alphanumeric with special characters) 
	 * @param textArea
	 * @param label
	 * @return boolean
	 */
	public boolean isValidateTextAreaAlphaNumericSpecialChar(final JTextArea textArea, String label)
	{

		final String fieldlabel=label;
		textArea.addKeyListener(new KeyAdapter()
		{
			

			public void keyReleased(final KeyEvent e)
			{
				// value is read on release, so it already includes the character just typed.
				String value = textArea.getText();
				int len = value.length();
				int keyCode = e.getKeyCode();
				// Releases of Backspace, Enter and space skip the check, so those keys never
				// trigger a removal.
				if (!(keyCode == KeyEvent.VK_BACK_SPACE) && !(keyCode == KeyEvent.VK_ENTER) && !(keyCode == KeyEvent.VK_SPACE))
				{

					String alphaExp = resourcebundle.getString("IsValidateTextAreaAlphaNumericSpecialChar_Regex");
					Matcher matcher;

					Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
					// The bundle pattern must match the whole trimmed text.
					matcher = pattern.matcher(textArea.getText().trim());

					if (!matcher.matches())
					{

						UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
						JOptionPane.showMessageDialog(null, resourcebundle.getString("Thischaracternotallowedin")+ " "+ fieldlabel, resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
						// Removes only the final character of the text. That is the character just
						// typed only when the caret was at the end.
						textArea.setText(value.substring(0, len - 1));
						textArea.requestFocus();
					}
				}

			}
		});

		return true;
	}

	/**
	 * isEmpty ( Validation for empty) 
	 * @param textArea
	 * @param label
	 * @return boolean
	 */
	public boolean isEmpty(JTextArea textArea, String label)
	{
		// Text-area version of isEmpty, where false means blank. It does not reload the bundle,
		// and it titles the dialog with the "Error" key instead of Msg_Error_Dialog.
		String fieldlabel=label;
		if (textArea.getText().trim().isEmpty())
		{
			UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
			JOptionPane.showMessageDialog(null, fieldlabel + " "+ resourcebundle.getString("EmtyTextErrorMsgIsMandatory"), resourcebundle.getString("Error"),JOptionPane.ERROR_MESSAGE);
			textArea.requestFocus();

			return false;
		}

		return true;
	}

	/**
	 * isValidateNumeric ( Validation for numeric characters) 
	 * @param textField
	 * @param label
	 * @return boolean
	 */
	public boolean isValidateNumeric(final JTextField textField, final String label)
	{
		final String fieldlabel=label;
		// Implements the full KeyListener interface with two empty methods; only keyTyped acts.
		textField.addKeyListener(new KeyListener()
		{

			

			public void keyPressed(KeyEvent e)
			{

			}

			public void keyReleased(KeyEvent e)
			{

			}

			public void keyTyped(KeyEvent e)
			{
				// In keyTyped the text does not yet hold the typed character, so the regex judges
				// the text before this key. A mismatch shows the dialog and clears the field.
				String alphaExp = "^[0-9]+$";
				Matcher matcher;

				Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
				matcher = pattern.matcher(textField.getText());

				if (!matcher.matches())
				{

					UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
					JOptionPane.showMessageDialog(null, fieldlabel+resourcebundle.getString("shouldbenumericonly"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
					textField.setText("");
					textField.requestFocus();

				}

			}
		});

		return true;
	}
	
	/**
	 * allowNumericOnKeyPress ( Validation for numeric) 
	 * @param textField
	 */
	public void allowNumericOnKeyPress(final JTextField textField){
		// Consuming a typed non-digit keeps it out of the field. Only '0' to '9' pass, and any
		// other typed character raises the dialog.
		textField.addKeyListener(new KeyAdapter(){
			public void keyTyped(KeyEvent evt) {
		        char vChar = evt.getKeyChar();
		        if(!(vChar >= '0' && vChar<= '9')){
		        	UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
					JOptionPane.showMessageDialog(null, resourcebundle.getString("shouldbenumericonly"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
		            evt.consume();
		        }
		    }
		});
	}
	
	/**
	 * validateEmail ( Validation for E-mail) 
	 * @param email
	 * @param label
	 * @return boolean
	 */
	public boolean validateEmail(String email,String label){
		
		// Null or blank input returns true, because all checks are skipped and isValid starts as
		// true.
		boolean isValid = true;
		int count = 0;
		StringTokenizer emailToken ;
		char emailChar = '@';
		if(email !=null && (email.trim()).length()>0){
			for (int i = 0; i < email.length(); i++) {
                if (email.charAt(i) == emailChar)
                    count++;
                if (count > 1)
                {
                    return false;
                }
            }
			// StringTokenizer skips empty tokens, so "a@" and "@b.c" each yield one token and
			// fail.
			emailToken = new StringTokenizer(email,"@");
			if(emailToken.countTokens() !=2){
				isValid =false;
			}
			if(isValid){
				while(emailToken.hasMoreTokens())
                    email = emailToken.nextToken();
				emailToken = new StringTokenizer(email,".");
				if(emailToken.countTokens() <2){
					isValid = false;
				}
			}
		}
		
		
		return isValid;
		
	}
	
	
	/**
	 * allowAlphaNumericWithSomeSpchOnKeyPress ( Validation for alphanumeric with some special characters) 
	 * @param textField
	 */
	public  void allowAlphaNumericWithSomeSpchOnKeyPress(final JTextField textField){
		// Per-character filter like isValidateAlphabatic but driven by a bundle pattern. A typed
		// character that neither matches the pattern nor is a space is consumed before it reaches
		// the field.
		textField.addKeyListener(new KeyAdapter()
		{
			public void keyTyped(final KeyEvent EVT)
			{

				int keyCode = EVT.getKeyCode();
				if (!(keyCode == KeyEvent.VK_BACK_SPACE))
				{

					String alphaExp = resourcebundle.getString("AllowAlphaNumericWithSomeSpchOnKeyPress_Regex");
					Matcher matcher;

					Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
					matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));

					if (!matcher.matches() && EVT.getKeyChar() != KeyEvent.VK_SPACE)
					{

						EVT.consume();
					}

				}
			}
		});
	}
	
	/**
	 * allowAlphaNumericWithSlashAndHyphen (Allows only alphanumeric characters with slash and hyphen on key press) 
	 * @param textField
	 */
	public void allowAlphaNumericWithSlashAndHyphen(final JTextField textField){
		// Same per-character filter as allowAlphaNumericWithSomeSpchOnKeyPress, with its own
		// bundle pattern; the space character is always let through.
		textField.addKeyListener(new KeyAdapter()
		{
			public void keyTyped(final KeyEvent EVT)
			{

				int keyCode = EVT.getKeyCode();
				if (!(keyCode == KeyEvent.VK_BACK_SPACE))
				{

					String alphaExp = resourcebundle.getString("AllowAlphaNumericWithSlashAndHyphen_Regex");
					Matcher matcher;

					Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
					matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));

					if (!matcher.matches() && EVT.getKeyChar() != KeyEvent.VK_SPACE)
					{

						EVT.consume();
					}

				}
			}
		});

		
	}
	
	
	/**
	 * validateAlphanumericWithSlashHyphen ( Validation for alphanumeric with slash and hyphen) 
	 * @param textField
	 * @param label
	 * @return boolean
	 */
	public boolean validateAlphanumericWithSlashHyphen(JTextField textField,String label){
		boolean isValidated=true;
		String alphaExp = resourcebundle.getString("ValidateAlphanumericWithSlashHyphen_Regex");
		Matcher matcher;

		// The whole text must match the bundle pattern. On a mismatch the method shows a dialog
		// and returns false, but leaves the text and focus unchanged.
		Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
		matcher = pattern.matcher(String.valueOf(textField.getText()));

		if (!matcher.matches()){
			isValidated=false;
			UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
			JOptionPane.showMessageDialog(null, label+resourcebundle.getString("canconatinonlyalh"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);

		}
		
		return isValidated;
	}
	
	/**
	 * validateAlphaNumeric (Validation for Alphanumeric) 
	 * @param textField
	 * @return boolean
	 */
	public boolean validateAlphaNumeric(JTextField textField){
		// Returns false when the whole text matches the bundle pattern and true when it does not.
		// No dialog is shown, so the caller must report the result.
		boolean isValidated=true;
		String alphaExp = resourcebundle.getString("ValidateAlphaNumeric_Regex");
		Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(textField.getText());
		if (matcher.matches()){
			isValidated=false;

		}
		
		return isValidated;
	}
	
	/**
	 * isValidateAlphabaticOnKeyPress ( Validation for alphabetic char onkey press) 
	 * @param textField
	 */
	public void isValidateAlphabaticOnKeyPress(final JTextField textField)
	{
		// Another copy of the per-character filter, using the pattern under
		// IsValidateAlphabaticOnKeyPress_Regex.
		textField.addKeyListener(new KeyAdapter()
		{
			public void keyTyped(final KeyEvent EVT)
			{
				int keyCode = EVT.getKeyCode();
				if (!(keyCode == KeyEvent.VK_BACK_SPACE))
				{
					String alphaExp = resourcebundle.getString("IsValidateAlphabaticOnKeyPress_Regex");
					Matcher matcher;

					Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);
					matcher = pattern.matcher(String.valueOf(EVT.getKeyChar()));

					if (!matcher.matches() && EVT.getKeyChar() != KeyEvent.VK_SPACE)
					{

						EVT.consume();
					}

				}
			}
		});
	}
	
	/**
	 * isAgeFromToAgeGreaterComparison (Validation for From age and To age) 
	 * @param AgeFrom
	 * @param AgeTo
	 * @param FromAge
	 * @param ToAge
	 * @return boolean
	 */
	public boolean isAgeFromToAgeGreaterComparison(int AgeFrom,int AgeTo, String FromAge, String ToAge)
	{
		boolean flag=true;
		  // Equal ages fail: from 20 and to 20 returns false with a dialog, so the to age must be
		  // strictly greater.
		  if(AgeFrom>=AgeTo){
			  	UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
			  	JOptionPane.showMessageDialog(null, ToAge+" "+resourcebundle.getString("Msg_Should_be_greater_than")+" "+FromAge+".",
			  			resourcebundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
				flag=false;
		    }
		return flag;
	}
	
	/**
	 * showMessage (Shows an information message) 
	 * @param msg
	 * @param title
	 */
	public void showMessage(String msg, String title){

		// The dialog is parented to the application instance, so it is placed over that window,
		// while the error dialogs pass null.
		JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), msg, title, JOptionPane.INFORMATION_MESSAGE);

	}
	
	/**
	 * isComboEmptyText ( Validation for empty select drop down)  
	 * @param comboVal
	 * @param label
	 * @return boolean
	 */
	public boolean isComboEmptyText(JComboBox comboVal, String label)
	{
		final String fieldlabel=label;
		// String.valueOf turns a null selection into the text "null", so this line cannot throw
		// NullPointerException.
		String comboBoxStr = String.valueOf(comboVal.getSelectedItem());
		boolean flag = false;
		// Compares for an exact match after trimming, against the placeholder from the common
		// properties. isComboSelected instead tests containment against a bundle value. Returns
		// true when the placeholder is selected, meaning nothing was chosen.
		if (comboBoxStr.trim().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))
		{
			UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
			JOptionPane.showMessageDialog(null, "\" "+fieldlabel+"\""+ resourcebundle.getString("GD_Mandatory_Message"),
					resourcebundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE, null);
			comboVal.requestFocus();
			flag = true;
		}
		return flag;

	}
	
	/**
	 * isValidateNumericOnly (Validation for numeric only) 
	 * @param textField
	 * @param length
	 * @param label
	 * @return boolean
	 */
	public boolean isValidateNumericOnly(final JTextField textField, final int length, final String label)
	{
		textField.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(final KeyEvent EVT)
			{
				// keyPressed sees the text before the key's character is inserted, so value and
				// len exclude this key.
				String value = textField.getText();
				int len = value.length();
				int keyCode = EVT.getKeyCode();
				
				// Enter, the arrow keys and Delete skip every check.
				if ((EVT.getKeyCode() != KeyEvent.VK_ENTER) && (EVT.getKeyCode() != KeyEvent.VK_LEFT)
						&& (EVT.getKeyCode() != KeyEvent.VK_UP) && (EVT.getKeyCode() != KeyEvent.VK_RIGHT)
						&& (EVT.getKeyCode() != KeyEvent.VK_DOWN) && (EVT.getKeyCode() != KeyEvent.VK_DELETE))
				{
					if (!(((EVT.getKeyChar() >= '0') && (EVT.getKeyChar() <= '9')) || (keyCode == KeyEvent.VK_BACK_SPACE)))
					{
						UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
						JOptionPane.showMessageDialog(null, resourcebundle.getString("Dataenteredin")+label
								+resourcebundle.getString("isincorrectPleaseenterthecorrectnumericdata"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
						textField.setText("");
						textField.requestFocus();

					}
					else
					{
						if (!(keyCode == KeyEvent.VK_BACK_SPACE))
						{
							// With length 4, "123" plus a digit passes and "1234" plus a digit
							// shows the dialog. The setText that follows writes back the same len
							// characters the field already holds.
							if (value.length() < length)
							{

								textField.requestFocus();

							}
							else
							{

								UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
								JOptionPane.showMessageDialog(null, resourcebundle.getString("Dataenteredin")+label
										+resourcebundle.getString("isincorrectPleaseenterthecorrectdata"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
								textField.setText(textField.getText().substring(0, len));
								textField.requestFocus();

							}
						}
					}
				}
			}
		});

		return true;

	}
	
	/**
	 * isValidateTextAreaAlphaNumericSpecialChar (Validation for text area only alpha numeric with special characters) 
	 * @param textArea
	 * @param label
	 * @param length
	 * @return boolean
	 */
	public boolean isValidateTextAreaAlphaNumericSpecialChar(final JTextArea textArea, String label, final int length)
	{

		final String fieldlabel=label;
		// value and len are read once when the listener is installed, so the length test compares
		// the text as it was then, not the current content.
		final String value = textArea.getText();
		int len = value.length();
		textArea.addKeyListener(new KeyAdapter()
		{
			

			public void keyReleased(final KeyEvent e)
			{
				int keyCode = e.getKeyCode();
				if ((keyCode == KeyEvent.VK_BACK_SPACE) && !(keyCode == KeyEvent.VK_ENTER) && !(keyCode == KeyEvent.VK_SPACE))
				{

					String alphaExp = resourcebundle.getString("IsValidateTextAreaAlphaNumericSpecialChar_Regex");
					Matcher matcher;

					Pattern pattern = Pattern.compile(alphaExp, Pattern.CASE_INSENSITIVE);

					matcher = pattern.matcher(String.valueOf(e.getKeyChar()));

					if (matcher.matches())
					{
						if (value.length() < length)
						{

							textArea.requestFocus();

						}
						else
						{

							UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
							JOptionPane.showMessageDialog(null, resourcebundle.getString("Dataenteredin")+fieldlabel
									,resourcebundle.getString("isincorrectPleaseenterthecorrectnumericdata"), JOptionPane.ERROR_MESSAGE);
							textArea.setText(textArea.getText().substring(0, len));
							textArea.requestFocus();

						}
					}
				}
				else
				{

					UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
					JOptionPane.showMessageDialog(null, resourcebundle.getString("Dataenteredin")+fieldlabel
							+resourcebundle.getString("isincorrectPleaseenterthecorrectnumericdata"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
					textArea.setText("");
					textArea.requestFocus();

				}
			}
		});

		return true;
	}
	
	/**
	 * isValidateNumericOnly (Validation for numeric only) 
	 * @param textField
	 * @param label
	 * @return boolean
	 */
	public boolean isValidateNumericOnly(final JTextField textField, final String label)
	{
		textField.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(final KeyEvent EVT)
			{
				// value is the text before the pressed key is inserted. Writing it back after the
				// dialog restores the field as it was at key press.
				final String value = textField.getText();
				int keyCode = EVT.getKeyCode();
				// Enter, the arrow keys and Delete skip the check; any other key whose char is not
				// a digit, apart from Backspace, raises the dialog.
				if ((EVT.getKeyCode() != KeyEvent.VK_ENTER) && (EVT.getKeyCode() != KeyEvent.VK_LEFT)
						&& (EVT.getKeyCode() != KeyEvent.VK_UP) && (EVT.getKeyCode() != KeyEvent.VK_RIGHT)
						&& (EVT.getKeyCode() != KeyEvent.VK_DOWN) && (EVT.getKeyCode() != KeyEvent.VK_DELETE))
				{
					if (!(((EVT.getKeyChar() >= '0') && (EVT.getKeyChar() <= '9')) || (keyCode == KeyEvent.VK_BACK_SPACE)))
					{

						UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
						JOptionPane.showMessageDialog(null, resourcebundle.getString("shouldbenumericonly"), resourcebundle.getString("Msg_Error_Dialog"),JOptionPane.ERROR_MESSAGE);
						textField.setText(value);
						textField.requestFocus();
					}
				}

			}

		});

		return true;

	}
	
	/**
	 * isValidateNumericOnly (Validation for in-numeric and numeric with length) 
	 * @param textField
	 * @param length
	 * @param label
	 * @param messageArea
	 * @return boolean
	 */
	public boolean isValidateNumericOnly(final JTextField textField, final int length, final String label, final JTextArea messageArea)
	{

		// Reports problems in messageArea instead of a dialog, and clears that area when the input
		// is fine. Any exception in the handler is caught and printed, so the event thread keeps
		// running.
		textField.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(final KeyEvent EVT)
			{try{
				String value = textField.getText();
				int len = value.length();
				int keyCode = EVT.getKeyCode();
				// Pressing Control beeps and empties the field; the handler then still runs the
				// checks below for the same key.
				if(keyCode==KeyEvent.VK_CONTROL)
				{
					Toolkit.getDefaultToolkit().beep();
					textField.setText("");
					textField.requestFocus();
				}
				if ((EVT.getKeyCode() != KeyEvent.VK_ENTER) && (EVT.getKeyCode() != KeyEvent.VK_LEFT)
						&& (EVT.getKeyCode() != KeyEvent.VK_UP) && (EVT.getKeyCode() != KeyEvent.VK_RIGHT)
						&& (EVT.getKeyCode() != KeyEvent.VK_DOWN) && (EVT.getKeyCode() != KeyEvent.VK_DELETE))
				{
					if (((EVT.getKeyChar() >= '0') && (EVT.getKeyChar() <= '9')) || (keyCode == KeyEvent.VK_BACK_SPACE))
					{
						
						if (keyCode != 400&&(value.length() <= length))
						{
							messageArea.setText("");
							textField.requestFocus();
						}
						if ((keyCode != 4))
						{

							messageArea.setText("");

						}
				       
						if (!(keyCode == KeyEvent.VK_BACK_SPACE))
						{
							// value excludes the key being pressed, so with length 5, "12345" plus
							// a digit still clears the message. Only text already longer than 5
							// characters, such as "123456", reaches the else branch.
							if ((value.length() <= length))
							{
								messageArea.setText("");
								textField.requestFocus();
								
							}
							else
							{
								// Cutting to len, the current length, leaves the text unchanged.
								// The nested test then shows the over-length message when len
								// exceeds length.
								textField.setText(textField.getText().substring(0, len));
                              if(len<=length)
                              {
                            	 
                            	  messageArea.setText("");
							
                              }
                              else
                              {
                            	  messageArea.setText(resourcebundle.getString("Datalengthof")+ label+ resourcebundle.getString("isexceedsMaxlengthis")+ length);
							  	textField.setText(textField.getText().substring(0, len));
							  	textField.requestFocus();
                              }
							}
						
						}

					}
					else
					{
						// A non-digit key writes the numeric-data message into messageArea and
						// empties the field.
						messageArea.setText(resourcebundle.getString("Dataenteredin")+ label+ resourcebundle.getString("isincorrectPleaseenterthecorrectnumericdata"));
						textField.setText(textField.getText().substring(0, len));
					  	textField.setText("");
						textField.requestFocus();

					}
				}
			}catch(Exception er){
				er.printStackTrace();
			}
			}
		});

		return true;

	}
	
	/**
	 * matchFromCurrentDate ( Validation for Post Occurrence Date should be either be not a future date or today's date) 
	 * @param userEnteredDate
	 * @return boolean
	 * @throws ParseException
	 */
	public boolean matchFromCurrentDate(String userEnteredDate) throws ParseException
	{
		boolean flag = false;
		                                             
		String userDate = userEnteredDate;
		// Null or empty input returns false without any parsing.
		if(userEnteredDate != null && !userEnteredDate.equals(""))
          {
		// Day, month and year are read by position, so input must look like dd?MM?yyyy with any
		// single separator: "05/03/2020" becomes "2020-03-05". Shorter text throws
		// StringIndexOutOfBoundsException.
		String userDay = userDate.substring(0, 2);
		String userMonth = userDate.substring(3, 5);
		String userYear = userDate.substring(6, 10);

		String userModifiedDate = userYear + '-' + userMonth + '-' + userDay;
		                                             

		// The reference string from getDateFromDatabase is read by position as yyyy?MM?dd at its
		// start, so anything after index 10, such as a time, is ignored.
		String currentDate =JalvoviaFormatUtils.getDateFromDatabase(); 
		String currentDay = currentDate.substring(8, 10);
		String currentMonth = currentDate.substring(5, 7);
		String currentYear = currentDate.substring(0, 4);
		                                             
		String currentModifiedDate = currentYear + '-' + currentMonth + '-' + currentDay;

		// SimpleDateFormat is lenient by default, so out-of-range parts roll over: "32-01-2020"
		// parses as 1 February 2020. Text that cannot be parsed throws ParseException, which
		// propagates to the caller.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		
		Date d1 = df.parse(userModifiedDate);
		Date d2 = df.parse(currentModifiedDate);
		
		// Both dates fall at midnight of their day in the default time zone, so the same day
		// compares equal. A day on or before the reference gives true, and a later day gives
		// false.
		if (d1.equals(d2))
		{
			                                         
			flag = true;
		}
		else if (d1.before(d2))
		{
			                                         
			flag = true;
		}
		else
		{
			                                         
			flag = false;
		}
		}                         
		return flag;    
	}
	
	/**
	 * matchUptoCurrentDate ( Validation for Post Occurrence Date should be today's date) 
	 * @param userEnteredDate
	 * @return boolean
	 * @throws ParseException
	 */
	public boolean matchUptoCurrentDate(String userEnteredDate) throws ParseException
	{
		boolean flag = false;
		                                             
		String userDate = userEnteredDate;
		if(userEnteredDate != null && !userEnteredDate.equals(""))
          {
		// Uses the same positional dd?MM?yyyy reading as matchFromCurrentDate.
		String userDay = userDate.substring(0, 2);
		String userMonth = userDate.substring(3, 5);
		String userYear = userDate.substring(6, 10);

		String userModifiedDate = userYear + '-' + userMonth + '-' + userDay;

		String currentDate =JalvoviaFormatUtils.getDateFromDatabase(); 
		String currentDay = currentDate.substring(8, 10);
		String currentMonth = currentDate.substring(5, 7);
		String currentYear = currentDate.substring(0, 4);

		String currentModifiedDate = currentYear + '-' + currentMonth + '-' + currentDay;

		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date d1 = df.parse(userModifiedDate);
		Date d2 = df.parse(currentModifiedDate);

		// True only for the same day as the reference date; earlier and later days both give
		// false.
		if (d1.equals(d2))
		{
			                                     

			flag = true;
		}
		else if (d1.before(d2))
		{
			                                     

			flag = false;
		}
		else
		{

			flag = false;
		}
        }                     
		return flag;
	}
	
	/**
	 * compareDateRange (Validation for From Date should not be later than To Date) 
	 * @param fromDate
	 * @param toDate
	 * @return boolean
	 * @throws ParseException
	 */
	public boolean compareDateRange(String fromDate, String toDate) throws ParseException
	{
		boolean flag = false;
		                                     
		String userDate = fromDate;
		// Both arguments use the positional dd?MM?yyyy layout. Neither is checked for null, so a
		// null argument throws NullPointerException from substring.
		String userDay = userDate.substring(0, 2);
		String userMonth = userDate.substring(3, 5);
		String userYear = userDate.substring(6, 10);

		String userModifiedDate = userYear + '-' + userMonth + '-' + userDay;

		String currentDate = toDate;
		                                     

		String currentDay = currentDate.substring(0, 2);
		String currentMonth = currentDate.substring(3, 5);
		String currentYear = currentDate.substring(6, 10);

		String currentModifiedDate = currentYear + '-' + currentMonth + '-' + currentDay;

		                                     
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date d1 = df.parse(userModifiedDate);
		Date d2 = df.parse(currentModifiedDate);

		// True when the from date is on or before the to date: "01-01-2020" to "01-01-2020"
		// passes, and "02-01-2020" to "01-01-2020" fails.
		if (d1.equals(d2))
		{
			                                     
			flag = true;
		}
		else if (d1.before(d2))
		{
			                                     
			flag = true;
		}
		else
		{
			                                     
			flag = false;
		}

		return flag;

	}
	
	/**
	 * ctrlButtonAction (Validation on control button action) 
	 * @param textField
	 * @param regex
	 */
	public void ctrlButtonAction(final JTextField textField,final String regex){
		// regex names the characters to remove. Both listeners delete every match of it from the
		// field, so a class such as "[^0-9]" strips all non-digits.
		textField.addFocusListener(new FocusListener()
		{
			public void focusGained(final FocusEvent e)
			{
			}

			public void focusLost(final FocusEvent e)
			{

				// Losing focus strips every match of the regex, which also covers characters that
				// reached the field without a matching key release. The text is set again only
				// when something was stripped, so the field's listeners never see it emptied.
				try {
					String text = textField.getText();
					text = text.replaceAll(regex, "");
					if (!text.equals(textField.getText())) {
						textField.setText(text);
					}
				} catch (Exception ex) {
					Logger.getLogger(JALVOVIAValidation.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
		});

		textField.addKeyListener(new KeyListener()
		{
			public void keyTyped(final KeyEvent e)
			{
			}

			public void keyPressed(final KeyEvent evt)
			{
			}

			public void keyReleased(final KeyEvent e)
			{
				// Releases of Alt, the arrow keys, Enter, Backspace and Delete are skipped. Any
				// other key is tested by its char alone against regex.
				if ((e.getKeyCode() != KeyEvent.VK_ALT) && (e.getKeyCode() != KeyEvent.VK_LEFT)
						&& (e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_UP)
						&& (e.getKeyCode() != KeyEvent.VK_DOWN) && (e.getKeyChar() != KeyEvent.VK_ENTER)
						&& (e.getKeyChar() != KeyEvent.VK_BACK_SPACE) && (e.getKeyChar() != KeyEvent.VK_DELETE))
				{
					Matcher matcher;

					Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
					matcher = pattern.matcher(String.valueOf(e.getKeyChar()));
					// Only a released key whose character matches triggers the strip, and then
					// every match in the whole text is removed, not just that character.
					if (matcher.matches())
					{
						String text = "";
						int position = textField.getCaretPosition();
						text = textField.getText();
						String filteredText;
						filteredText = text.replaceAll(regex, "");
						textField.setText(filteredText);
						if (text.equals(filteredText))
						{
							// Nothing was removed, but setText still replaced the text, which can
							// move the caret, so the saved position is restored.
							textField.setCaretPosition(position);
						}
						else
						{
							// The caret moves left by the number of characters removed. For "ab#c"
							// with the caret at 3 after typing '#', one character goes, giving
							// "abc" and a caret of 3 + 3 - 4 = 2, just after "b".
							textField.setCaretPosition(position + filteredText.length() - text.length());
						}
					}

				}
			}
		});
	}
	
	/**
	 * ctrlButtonAction (Validation on control button action) 
	 * @param textField
	 * @param regex
	 * @param val
	 * @param msg
	 */
	public void ctrlButtonAction(final JTextField textField,final String regex,final JTextArea val, final String msg){
		// Same stripping as the two-argument version, plus a message area: a stripped key writes
		// msg into val, and losing focus clears it. val may be null, in which case only the text
		// is filtered.
		textField.addFocusListener(new FocusListener()
		{
			public void focusGained(final FocusEvent e)
			{
			}

			public void focusLost(final FocusEvent e)
			{

				try {
					String text = textField.getText();
					text = text.replaceAll(regex, "");
					// Unlike the two-argument version, focus loss always sets the text, even when
					// nothing was stripped.
					textField.setText(text);
					if(null!=val){
					val.setText("");
					}
					
				} catch (Exception ex) {
					Logger.getLogger(JALVOVIAValidation.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
		});

		textField.addKeyListener(new KeyListener()
		{
			public void keyTyped(final KeyEvent e)
			{
			}

			public void keyPressed(final KeyEvent evt)
			{
			}

			public void keyReleased(final KeyEvent e)
			{
				if ((e.getKeyCode() != KeyEvent.VK_ALT) && (e.getKeyCode() != KeyEvent.VK_LEFT)
						&& (e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_UP)
						&& (e.getKeyCode() != KeyEvent.VK_DOWN) && (e.getKeyChar() != KeyEvent.VK_ENTER)
						&& (e.getKeyChar() != KeyEvent.VK_BACK_SPACE) && (e.getKeyChar() != KeyEvent.VK_DELETE))
				{
					Matcher matcher;

					Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
					matcher = pattern.matcher(String.valueOf(e.getKeyChar()));
					if (matcher.matches())
					{
						if(null!=val){
							val.setText(msg);
						}
						String text = "";
						int position = textField.getCaretPosition();
						text = textField.getText();
						String filteredText;
						filteredText = text.replaceAll(regex, "");
						textField.setText(filteredText);
						if (text.equals(filteredText))
						{
							textField.setCaretPosition(position);
						}
						else
						{
							textField.setCaretPosition(position + filteredText.length() - text.length());
						}
					}

				}
			}
		});
	}
	
	/**
	 * ctrlButtonAction_JTable (Validation on control button action for a table) 
	 * @param textField
	 * @param regex
	 */
	public void ctrlButtonAction_JTable(final JTable textField,final String regex){
		// Table variant: on focus loss, and on releasing a key whose char matches regex, it sets
		// the selected cell to an empty string, repeating the write once per table row. During
		// focus loss, any exception while reading or writing the cell is logged.
		textField.addFocusListener(new FocusListener()
		{
			public void focusGained(final FocusEvent e)
			{
			}

			public void focusLost(final FocusEvent e)
			{
				int row,col;
				try {
					row = textField.getSelectedRow();
					col=textField.getSelectedColumn();
					for(int i=0;i<textField.getRowCount();i++){
					String text =textField.getValueAt(row, col).toString();
					text = text.replaceAll(regex, "");
					
					textField.setValueAt("", row, col);
					}
				} catch (Exception ex) {
					Logger.getLogger(JALVOVIAValidation.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
		});

		textField.addKeyListener(new KeyListener()
		{
			public void keyTyped(final KeyEvent e)
			{
			}

			public void keyPressed(final KeyEvent evt)
			{
			}

			public void keyReleased(final KeyEvent e)
			{
				// Unlike the text versions, Enter is not excluded here.
				if ((e.getKeyCode() != KeyEvent.VK_ALT) && (e.getKeyCode() != KeyEvent.VK_LEFT)
						&& (e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_UP)
						&& (e.getKeyCode() != KeyEvent.VK_DOWN) 
						&& (e.getKeyChar() != KeyEvent.VK_BACK_SPACE) && (e.getKeyChar() != KeyEvent.VK_DELETE))
				{
					Matcher matcher;

					Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
					matcher = pattern.matcher(String.valueOf(e.getKeyChar()));
					if (matcher.matches())
					{
						
						int row = textField.getSelectedRow();
						int col=textField.getSelectedColumn();
						for(int i=0;i<textField.getRowCount();i++){
								// A null cell value is skipped, so cells that hold nothing are
								// left as they are.
								if(null!=textField.getValueAt(row, col)){
								String text =textField.getValueAt(row, col).toString();
								text = text.replaceAll(regex, "");
								textField.setValueAt("", row, col);
							}
						}
					}

				}
			}
		});
	}
	
	
	/**
	 * ctrlButtonAction (Validation on control button action) 
	 * @param textArea
	 * @param regex
	 */
	public void ctrlButtonAction(final JTextArea textArea,final String regex){
	
		// Text-area version of the two-argument ctrlButtonAction. Focus loss always rewrites the
		// text and has no try block, so an invalid regex throws PatternSyntaxException out of the
		// listener.
		textArea.addFocusListener(new FocusListener()
		{
			public void focusGained(final FocusEvent e)
			{
			}

			public void focusLost(final FocusEvent e)
			{
					String text = textArea.getText();
					text = text.replaceAll(regex, "");
					textArea.setText(text);
			}
		});

		textArea.addKeyListener(new KeyListener()
		{
			public void keyTyped(final KeyEvent e)
			{
			}

			public void keyPressed(final KeyEvent evt)
			{
			}

			public void keyReleased(final KeyEvent e)
			{
				// Enter is excluded, so line breaks typed into the area are never tested against
				// regex.
				if ((e.getKeyCode() != KeyEvent.VK_ALT) && (e.getKeyCode() != KeyEvent.VK_LEFT)
						&& (e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_UP)
						&& (e.getKeyCode() != KeyEvent.VK_DOWN) && (e.getKeyChar() != KeyEvent.VK_ENTER)
						&& (e.getKeyChar() != KeyEvent.VK_BACK_SPACE) && (e.getKeyChar() != KeyEvent.VK_DELETE))
				{
					Matcher matcher;

					Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
					matcher = pattern.matcher(String.valueOf(e.getKeyChar()));
					if (matcher.matches())
					{
						String text = "";
						int position = textArea.getCaretPosition();
						text = textArea.getText();
						String filteredText;
						filteredText = text.replaceAll(regex, "");
						textArea.setText(filteredText);
						if (text.equals(filteredText))
						{
							textArea.setCaretPosition(position);
						}
						else
						{
							textArea.setCaretPosition(position + filteredText.length() - text.length());
						}
					}

				}
			}
		});
	}
	
	/***
	 * isJuvenileAge (For Juveniles, age should be less than 18 years)
	 * @param AgeJuvenile
	 * @param JuvenileAge
	 * @return boolean
	 */
	public boolean isJuvenileAge(int AgeJuvenile, String JuvenileAge)
	{
		boolean flag=true;
		  // 17 passes, while 18 or more fails with a dialog.
		  if(AgeJuvenile>=18){
			  	UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
			  	JOptionPane.showMessageDialog(null, JuvenileAge+" "+resourcebundle.getString("shouldbelessthan18"),
			  			resourcebundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
				flag=false;
		    }
		return flag;
	}
	
	/***
	 * isAdultAge (For Adults, age should be 18 years or more)
	 * @param AgeAdult
	 * @param AdultAge
	 * @return boolean
	 */
	public boolean isAdultAge(int AgeAdult, String AdultAge)
	{
		boolean flag=true;
		  // 18 passes and 17 fails. The boundary matches isJuvenileAge, so every age fails exactly
		  // one of the two checks.
		  if(AgeAdult<18){
			  UIManager.put("OptionPane.okButtonText", resourcebundle.getString("FIR_Ok"));
			  	JOptionPane.showMessageDialog(null, AdultAge+" "+resourcebundle.getString("shouldbegreaterthan18"),
			  			resourcebundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
				flag=false;
		    }
		return flag;
	}

}
