/*
 * A Swing panel that shows a person's date of birth, year of birth, age in years and months, and
 * age range as read-only text, under a titled grey border. The constructor builds every label at
 * fixed pixel positions and takes its captions from a locale-specific resource bundle, so it needs
 * a logged-in user with a locale first. Callers then pass a PersonalInfoDto or a TPersonInfo to
 * one of the two setSearchAgePanelValues overloads, which write each non-empty value into the
 * matching label's text and tooltip. clearAndDiasbleAllFields blanks the six value labels and is
 * shared by both overloads.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

public class SearchAgePanel extends JPanel implements FIRInterface {

	public JLabel dobLabel;

	public JLabel yobLabel;
	public JLabel ageLabel;
	public JLabel ageRangeLabel;
	public JLabel yearsLabel;
	public JLabel monthsLabel;
	public JLabel daysLabel;
	/**
	 * The value "fields" are JLabels rather than text components, so the user can read the values
	 * but not edit them. Each is painted with a background colour to look like an input box.
	 */
	public JLabel dobTextField;

	public JLabel yobTextField;

	public JLabel ageYearsTextField;
	public JLabel ageMonthsTextField;
	public JLabel ageDaysTextField;

	public JLabel ageFromTextField;
	public JLabel ageToTextField;
	public JLabel hiddenField;
	/**
	 * Loaded once in the constructor and used only there to read captions.
	 */
	ResourceBundle resourceBundle;

	public JButton dobCalButton;
	public JButton resetButton;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	String ageInYears = "";

	/**
	 * distanceFromLabel is the x position of the value column, and textFieldwidth is the width of
	 * the date and year labels only; the age labels are always 45 px wide. For example, with
	 * distanceFromLabel 160, years sits at x 160–205, "/" at 210, months at 220–265 and the hidden
	 * reset button at 275. The four rows sit at y 15, 38, 61 and 84, 23 px apart.
	 */
	public SearchAgePanel(int distanceFromLabel, int textFieldwidth) {
		setBackground(Color.white);
		setLayout(null);

		// The bundle base name ends with the locale's string form, so a locale of en_US looks up
		// "properties.Common_en_US". A missing bundle or caption key throws
		// MissingResourceException from getBundle or getString and the panel is not built.
		String propFileName = "properties.Common_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

		dobLabel = new JLabel(resourceBundle.getString("DOB"));
		dobLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dobLabel.setBounds(10, 15, 150, 20);
		add(dobLabel);

		dobTextField = new JLabel();
		dobTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dobTextField.setBounds(distanceFromLabel, 15, textFieldwidth, 20);
		dobTextField.setBackground(searchFieldColr);
		// JLabels are not opaque by default, so without this the background colour would not be
		// painted.
		dobTextField.setOpaque(true);
		add(dobTextField);

		yobLabel = new JLabel(resourceBundle.getString("YOB"));
		yobLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		yobLabel.setBounds(10, 38, 150, 20);
		add(yobLabel);

		yobTextField = new JLabel();
		yobTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		yobTextField.setBounds(distanceFromLabel, 38, textFieldwidth, 20);
		yobTextField.setBackground(searchFieldColr);
		yobTextField.setOpaque(true);
		add(yobTextField);

		ageLabel = new JLabel(resourceBundle.getString("Age"));
		ageLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ageLabel.setBounds(10, 61, 150, 20);
		add(ageLabel);

		ageYearsTextField = new JLabel();
		ageYearsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ageYearsTextField.setBounds(distanceFromLabel, 61, 45, 20);
		ageYearsTextField.setBackground(searchFieldColr);
		ageYearsTextField.setOpaque(true);
		add(ageYearsTextField);

		JLabel slshLabel = new JLabel("/");
		slshLabel.setBounds(distanceFromLabel + 50, 61, 20, 20);
		add(slshLabel);

		ageMonthsTextField = new JLabel();
		ageMonthsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ageMonthsTextField.setBounds(distanceFromLabel + 60, 61, 45, 20);
		ageMonthsTextField.setBackground(searchFieldColr);
		ageMonthsTextField.setOpaque(true);
		add(ageMonthsTextField);

		ageRangeLabel = new JLabel(resourceBundle.getString("Age_Range"));
		ageRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ageRangeLabel.setBounds(10, 84, 150, 20);
		add(ageRangeLabel);

		ageFromTextField = new JLabel();
		ageFromTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ageFromTextField.setBounds(distanceFromLabel, 84, 45, 20);
		ageFromTextField.setBackground(searchFieldColr);
		ageFromTextField.setOpaque(true);
		add(ageFromTextField);

		JLabel hyphen = new JLabel("-");
		hyphen.setBounds(distanceFromLabel + 50, 84, 20, 20);
		add(hyphen);

		ageToTextField = new JLabel();
		ageToTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ageToTextField.setBounds(distanceFromLabel + 60, 84, 45, 20);
		ageToTextField.setBackground(searchFieldColr);
		ageToTextField.setOpaque(true);
		add(ageToTextField);

		resetButton = new JButton(resourceBundle.getString("Reset"));
		resetButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		resetButton.setBackground(Color.white);
		resetButton.setBounds(distanceFromLabel + 115, 84, 70, 20);
		add(resetButton);
		// The button is added and placed but starts hidden; nothing in this class shows it or
		// attaches a listener.
		resetButton.setVisible(false);

		hiddenField = new JLabel();
		hiddenField.setVisible(true);
		// A 1×1 label placed 10 px to the right of the year-of-birth value.
		hiddenField.setBounds(distanceFromLabel + textFieldwidth + 10, 38, 1, 1);
		add(hiddenField);

		
		String title = resourceBundle.getString("Age_Panel");
		// The border title comes from the same bundle, and the border is drawn as a 1 px line in a
		// lightened grey.
		TitledBorder agePanelBorder = BorderFactory.createTitledBorder(new LineBorder(Color.GRAY.brighter(), 1), title);
		agePanelBorder.setTitleJustification(TitledBorder.LEFT);
		setBorder(agePanelBorder);

	}

	/**
	 * Sets the text of the six value labels to null, which a JLabel shows as empty. Tooltips and
	 * the enabled state are left as they are, so the PersonalInfoDto overload clears tooltips
	 * itself after calling this.
	 */
	public void clearAndDiasbleAllFields() {
		logger.log(JalvoviaLogger.INFO, "inside clearAndEnableAllFields()");
		dobTextField.setText(null);
		yobTextField.setText(null);
		ageYearsTextField.setText(null);
		ageMonthsTextField.setText(null);
		ageFromTextField.setText(null);
		ageToTextField.setText(null);

	}

	/**
	 * Zero counts as "not recorded", so an age of 0 is never displayed. All fields and tooltips
	 * are cleared first, so a field whose value is missing is left blank. A
	 * null dto throws NullPointerException.
	 */
	public void setSearchAgePanelValues(PersonalInfoDto personalInfoDto) {
		// Becomes true as soon as any one value is written to the panel.
		boolean flag=false;
		clearAndDiasbleAllFields();
		dobTextField.setToolTipText(null);
		yobTextField.setToolTipText(null);
		ageYearsTextField.setToolTipText(null);
		ageMonthsTextField.setToolTipText(null);
		ageFromTextField.setToolTipText(null);
		ageToTextField.setToolTipText(null);
		if(personalInfoDto.getDateOfBirth()!=null) {
			// The same formatted string is used for both the text and the tooltip, so hovering
			// shows exactly what is displayed.
			dobTextField.setText(JalvoviaFormatUtils.getStringFromUtil(personalInfoDto.getDateOfBirth()));
			dobTextField.setToolTipText(JalvoviaFormatUtils.getStringFromUtil(personalInfoDto.getDateOfBirth()));
			flag=true;
		}

		if(personalInfoDto.getYearOfBirth()!=0){
			// String.valueOf turns the int into its decimal text, for example a year of 1990
			// becomes "1990".
			yobTextField.setText(String.valueOf(personalInfoDto.getYearOfBirth()));
			yobTextField.setToolTipText(String.valueOf(personalInfoDto.getYearOfBirth()));
			flag=true;
		}
		
		if( personalInfoDto.getAge()!=0){
			ageYearsTextField.setText(String.valueOf(personalInfoDto.getAge()));
			ageYearsTextField.setToolTipText(String.valueOf(personalInfoDto.getAge()));
			flag=true;
		}
		
		if( personalInfoDto.getAgeInMonths()!=0){
			ageMonthsTextField.setText(String.valueOf(personalInfoDto.getAgeInMonths()));
			ageMonthsTextField.setToolTipText(String.valueOf(personalInfoDto.getAgeInMonths()));
			flag=true;
		}
		
		if( personalInfoDto.getAgeFrom()!=0){
			ageFromTextField.setText(String.valueOf(personalInfoDto.getAgeFrom()));
			ageFromTextField.setToolTipText(String.valueOf(personalInfoDto.getAgeFrom()));
			flag=true;
		}
		
		if( personalInfoDto.getAgeTo()!=0){
			ageToTextField.setText(String.valueOf(personalInfoDto.getAgeTo()));
			ageToTextField.setToolTipText(String.valueOf(personalInfoDto.getAgeTo()));
			flag=true;
		}
		if(!flag) {
			
			clearAndDiasbleAllFields();
		}
	}
	
	/**
	 * Same zero rules as the PersonalInfoDto overload, read from TPersonInfo getters; here a
	 * missing value keeps its previous text.
	 */
	public void setSearchAgePanelValues(TPersonInfo personalInfoDto) {
		// Unlike the other overload, nothing is cleared up front, so values and tooltips from an
		// earlier call remain wherever this object has no value.
		boolean flag=false;
		if(personalInfoDto.getDob() !=null) {
			dobTextField.setText(JalvoviaFormatUtils.getStringFromUtil(personalInfoDto.getDob()));
			dobTextField.setToolTipText(JalvoviaFormatUtils.getStringFromUtil(personalInfoDto.getDob()));
			flag=true;
		}

		// The getter returns a boxed number, so the null check must come first; comparing null
		// with 0 would unbox it and throw NullPointerException. For example, null and 0 both skip
		// the field, while 1985 shows "1985".
		if(personalInfoDto.getYob() !=null && personalInfoDto.getYob() !=0){
			yobTextField.setText(String.valueOf(personalInfoDto.getYob()));
			yobTextField.setToolTipText(String.valueOf(personalInfoDto.getYob()));
			flag=true;
		}
		
		if( personalInfoDto.getAge() !=null && personalInfoDto.getAge() !=0){
			ageYearsTextField.setText(String.valueOf(personalInfoDto.getAge()));
			ageYearsTextField.setToolTipText(String.valueOf(personalInfoDto.getAge()));
			flag=true;
		}
		
		if( personalInfoDto.getAgeInMonths()!=0){
			ageMonthsTextField.setText(String.valueOf(personalInfoDto.getAgeInMonths()));
			ageMonthsTextField.setToolTipText(String.valueOf(personalInfoDto.getAgeInMonths()));
			flag=true;
		}
		
		// The range bounds are read from getAgeFromYrs and getAgeToYrs, with the same
		// null-then-zero checks as the year of birth.
		if(personalInfoDto.getAgeFromYrs()!=null &&  personalInfoDto.getAgeFromYrs()!=0){
			ageFromTextField.setText(String.valueOf(personalInfoDto.getAgeFromYrs()));
			ageFromTextField.setToolTipText(String.valueOf(personalInfoDto.getAgeFromYrs()));
			flag=true;
		}
		
		if(personalInfoDto.getAgeToYrs()!=null &&  personalInfoDto.getAgeToYrs()!=0){
			ageToTextField.setText(String.valueOf(personalInfoDto.getAgeToYrs()));
			ageToTextField.setToolTipText(String.valueOf(personalInfoDto.getAgeToYrs()));
			flag=true;
		}
		// Only when this object supplies no value at all are the six texts blanked. Tooltips set
		// by an earlier call stay in place, because clearAndDiasbleAllFields does not touch them.
		if(!flag) {
			
			clearAndDiasbleAllFields();
		}
	}

	
}
