package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Font;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Class to set global font preferences.
 * 
 */
public class FontPreferences {

	/** field resourceBundle. */
	static ResourceBundle resourceBundle;

	/** field loginDto. */
	public static LoggedInUserDto loginDto;

	/** field logger. */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/** field locale. */
	private static Locale locale;

	/** field labelFont. */
	private Font labelFont;

	/** field labelFontValue. */
	public Font labelFontValue;

	/** field borderPanelFont. */
	private Font borderPanelFont;

	/** field buttonFont. */
	private Font buttonFont;

	/** field jalvoviaHeaderLabelFont. */
	private Font jalvoviaHeaderLabelFont;

	/** field displayLabelFont. */
	private Font displayLabelFont;

	/** field firMenuFont. */
	private Font firMenuFont;

	/** field footerLabelFont. */
	private Font footerLabelFont;

	/** field homepageFont. */
	private Font homepageFont;

	/** field homepageLabelFont. */
	private Font homepageLabelFont;
	
	/** field labelFontForRollCall. */
	private Font labelFontForRollCall;

	/** field loginFooterBoldFont. */
	private Font loginFooterBoldFont;

	/** field loginFooterFont. */
	private Font loginFooterFont;

	/** field loginLabelFont. */
	private Font loginLabelFont;

	/** field menuItemFont. */
	private Font menuItemFont;

	/** field pageHeaderFont. */
	private Font pageHeaderFont;

	/** field plusLabelFont. */
	private Font plusLabelFont;

	/** field subHeaderFont. */
	private Font subHeaderFont;

	/** field subTitleFont. */
	private Font subTitleFont;

	/** field tabFont. */
	private Font tabFont;

	/** field tableHeaderFont. */
	private Font tableHeaderFont;

	/** field titleFont. */
	private Font titleFont;

	/** field validationAreaFont. */
	private Font validationAreaFont;

	/** field tableFont. */
	private Font tableFont;

	/** Loads all fonts from the menu properties of the logged in user's locale. */
	public FontPreferences() {
		// A missing key or a size that is not a whole number stops the application, so every key
		// read below must exist in each locale's MenuProperties file.
		try {
			logger.log(JalvoviaLogger.INFO, "FontPreferences()");
			// The locale is appended as text to the bundle name, so a locale of en_US loads
			// properties.MenuProperties_en_US. The field is static, so each new instance reloads
			// it for all instances.
			resourceBundle = ResourceBundle.getBundle("properties.MenuProperties_"
					+ CCTNSAPP.getLoggedInUserDto().getLocale());
			// Every font uses the family named by Application_font and differs only in style and
			// size. Label_Font_Size sizes five fonts: border panel, roll call label, label, sub
			// title and table header.
			setBorderPanelFont(new Font(resourceBundle.getString("Application_font"), Font.BOLD, Integer
					.parseInt(resourceBundle.getString("Label_Font_Size"))));
			setButtonFont(new Font(resourceBundle.getString("Application_font"), Font.PLAIN, Integer.parseInt(resourceBundle
					.getString("Button_Label_Font_Size"))));
			// Tab_Font_Size sizes seven fonts: jalvoviaHeaderLabelFont, display label, homepage
			// label, menu item, tab, title and validation area. Editing that key resizes all of
			// them together.
			setJalvoviaHeaderLabelFont(new Font(resourceBundle.getString("Application_font"), Font.BOLD, Integer.parseInt(resourceBundle
					.getString("Tab_Font_Size"))));
			setDisplayLabelFont(new Font(resourceBundle.getString("Application_font"), 10, Integer.parseInt(resourceBundle
					.getString("Tab_Font_Size"))));
			setFirMenuFont(new Font(resourceBundle.getString("Application_font"), 14, Integer.parseInt(resourceBundle
					.getString("Menu_Font_Size"))));
			// SubHeader_Font_Size is shared by the footer label, sub header and table fonts.
			setFooterLabelFont(new Font(resourceBundle.getString("Application_font"), Font.PLAIN, Integer.parseInt(resourceBundle
					.getString("SubHeader_Font_Size"))));
			setLabelFontForRollCall(new Font(resourceBundle.getString("Application_font"), Font.BOLD, Integer.parseInt(resourceBundle
					.getString("Label_Font_Size"))));
			// Homepage_Font_Size, Button_Label_Font_Size, Menu_Font_Size and PlusLabel_Font_Size
			// each size only one font.
			setHomepageFont(new Font(resourceBundle.getString("Application_font"), Font.PLAIN, Integer.parseInt(resourceBundle
					.getString("Homepage_Font_Size"))));
			setHomepageLabelFont(new Font(resourceBundle.getString("Application_font"), Font.BOLD, Integer.parseInt(resourceBundle
					.getString("Tab_Font_Size"))));
			// The two login footer fonts share LoginFooter_Font_Size and differ only in being bold
			// or plain.
			setLoginFooterBoldFont(new Font(resourceBundle.getString("Application_font"), Font.BOLD, Integer.parseInt(resourceBundle
					.getString("LoginFooter_Font_Size"))));
			setLoginFooterFont(new Font(resourceBundle.getString("Application_font"), Font.PLAIN, Integer.parseInt(resourceBundle
					.getString("LoginFooter_Font_Size"))));
			// This key starts with a lower-case p. The plain login label and the bold page header
			// share it.
			setLoginLabelFont(new Font(resourceBundle.getString("Application_font"), Font.PLAIN, Integer.parseInt(resourceBundle
					.getString("pageHeader_Font_Size"))));
			setMenuItemFont(new Font(resourceBundle.getString("Application_font"), 12, Integer.parseInt(resourceBundle
					.getString("Tab_Font_Size"))));
			setPageHeaderFont(new Font(resourceBundle.getString("Application_font"), Font.BOLD, Integer.parseInt(resourceBundle
					.getString("pageHeader_Font_Size"))));
			// labelFont is plain, while the border panel, roll call, sub title and table header
			// fonts at the same size are bold.
			setLabelFont(new Font(resourceBundle.getString("Application_font"), Font.PLAIN, Integer.parseInt(resourceBundle
					.getString("Label_Font_Size"))));
			setPageHeaderFont(new Font(resourceBundle.getString("Application_font"), Font.BOLD, Integer.parseInt(resourceBundle
					.getString("pageHeader_Font_Size"))));
			setPlusLabelFont(new Font(resourceBundle.getString("Application_font"), Font.PLAIN, Integer.parseInt(resourceBundle
					.getString("PlusLabel_Font_Size"))));
			setSubHeaderFont(new Font(resourceBundle.getString("Application_font"), Font.BOLD, Integer.parseInt(resourceBundle
					.getString("SubHeader_Font_Size"))));
			setSubTitleFont(new Font(resourceBundle.getString("Application_font"), Font.BOLD, Integer.parseInt(resourceBundle
					.getString("Label_Font_Size"))));
			// The tab, title, validation area, homepage label and jalvoviaHeaderLabelFont fonts come
			// out identical: bold at Tab_Font_Size.
			setTabFont(new Font(resourceBundle.getString("Application_font"), Font.BOLD, Integer.parseInt(resourceBundle.getString("Tab_Font_Size"))));
			setTableHeaderFont(new Font(resourceBundle.getString("Application_font"), Font.BOLD, Integer.parseInt(resourceBundle
					.getString("Label_Font_Size"))));
			setTitleFont(new Font(resourceBundle.getString("Application_font"), Font.BOLD, Integer.parseInt(resourceBundle.getString("Tab_Font_Size"))));
			setValidationAreaFont(new Font(resourceBundle.getString("Application_font"), Font.BOLD, Integer.parseInt(resourceBundle
					.getString("Tab_Font_Size"))));
			// The table font is plain at SubHeader_Font_Size, so it matches the footer label font
			// exactly.
			setTableFont(new Font(resourceBundle.getString("Application_font"), Font.PLAIN, Integer.parseInt(resourceBundle
					.getString("SubHeader_Font_Size"))));
		} catch (Exception e) {
			// Any exception raised while building the fonts ends here, including a missing key and
			// an unparsable size.
			logger.log(JalvoviaLogger.ERROR, e);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Invalid_Font_Error_Message"));
			// The whole JVM stops here, so no caller regains control after a font error.
			System.exit(0);
		}
	}

	/**
	 * Gets the label font.
	 * @return the label font
	 */
	public Font getLabelFont() {
		// Font values are immutable. A different font needs deriveFont or a new Font passed to the
		// matching setter.
		return labelFont;
	}

	/**
	 * Sets the label font.
	 * @param labelFont the new label font
	 */
	public void setLabelFont(final Font labelFont) {
		// Setters accept null without checking. A Swing component given a null font uses the font
		// inherited from its parent.
		this.labelFont = labelFont;
	}

	/**
	 * Gets the border panel font.
	 * @return the border panel font
	 */
	public Font getBorderPanelFont() {
		return borderPanelFont;
	}

	/**
	 * Sets the border panel font.
	 * @param borderPanelFont the new border panel font
	 */
	public void setBorderPanelFont(Font borderPanelFont) {
		this.borderPanelFont = borderPanelFont;
	}

	/**
	 * Gets the button font.
	 * @return the button font
	 */
	public Font getButtonFont() {
		return buttonFont;
	}

	/**
	 * Sets the button font.
	 * @param buttonFont the new button font
	 */
	public void setButtonFont(Font buttonFont) {
		this.buttonFont = buttonFont;
	}

	/**
	 * Gets the jalvovia header label font.
	 * @return the jalvovia header label font
	 */
	public Font getJalvoviaHeaderLabelFont() {
		return jalvoviaHeaderLabelFont;
	}

	/**
	 * Sets the jalvovia header label font.
	 * @param jalvoviaHeaderLabelFont the new jalvovia header label font
	 */
	public void setJalvoviaHeaderLabelFont(Font jalvoviaHeaderLabelFont) {
		this.jalvoviaHeaderLabelFont = jalvoviaHeaderLabelFont;
	}

	/**
	 * Gets the display label font.
	 * @return the display label font
	 */
	public Font getDisplayLabelFont() {
		return displayLabelFont;
	}

	/**
	 * Sets the display label font.
	 * @param displayLabelFont the new display label font
	 */
	public void setDisplayLabelFont(Font displayLabelFont) {
		this.displayLabelFont = displayLabelFont;
	}

	/**
	 * Gets the fir menu font.
	 * @return the fir menu font
	 */
	public Font getFirMenuFont() {
		return firMenuFont;
	}

	/**
	 * Sets the fir menu font.
	 * @param firMenuFont the new fir menu font
	 */
	public void setFirMenuFont(Font firMenuFont) {
		this.firMenuFont = firMenuFont;
	}

	/**
	 * Gets the footer label font.
	 * @return the footer label font
	 */
	public Font getFooterLabelFont() {
		return footerLabelFont;
	}

	/**
	 * Sets the footer label font.
	 * @param footerLabelFont the new footer label font
	 */
	public void setFooterLabelFont(Font footerLabelFont) {
		this.footerLabelFont = footerLabelFont;
	}

	/**
	 * Gets the homepage font.
	 * @return the homepage font
	 */
	public Font getHomepageFont() {
		return homepageFont;
	}

	/**
	 * Sets the homepage font.
	 * @param homepageFont the new homepage font
	 */
	public void setHomepageFont(Font homepageFont) {
		this.homepageFont = homepageFont;
	}

	/**
	 * Gets the homepage label font.
	 * @return the homepage label font
	 */
	public Font getHomepageLabelFont() {
		return homepageLabelFont;
	}

	/**
	 * Sets the homepage label font.
	 * @param homepageLabelFont the new homepage label font
	 */
	public void setHomepageLabelFont(Font homepageLabelFont) {
		this.homepageLabelFont = homepageLabelFont;
	}

	/**
	 * Gets the roll call label font.
	 * @return the roll call label font
	 */
	public Font getLabelFontForRollCall() {
		return labelFontForRollCall;
	}

	/**
	 * Sets the roll call label font.
	 * @param labelFontForRollCall the new roll call label font
	 */
	public void setLabelFontForRollCall(Font labelFontForRollCall) {
		this.labelFontForRollCall = labelFontForRollCall;
	}

	/**
	 * Gets the login footer bold font.
	 * @return the login footer bold font
	 */
	public Font getLoginFooterBoldFont() {
		return loginFooterBoldFont;
	}

	/**
	 * Sets the login footer bold font.
	 * @param loginFooterBoldFont the new login footer bold font
	 */
	public void setLoginFooterBoldFont(Font loginFooterBoldFont) {
		this.loginFooterBoldFont = loginFooterBoldFont;
	}

	/**
	 * Gets the login footer font.
	 * @return the login footer font
	 */
	public Font getLoginFooterFont() {
		return loginFooterFont;
	}

	/**
	 * Sets the login footer font.
	 * @param loginFooterFont the new login footer font
	 */
	public void setLoginFooterFont(Font loginFooterFont) {
		this.loginFooterFont = loginFooterFont;
	}

	/**
	 * Gets the login label font.
	 * @return the login label font
	 */
	public Font getLoginLabelFont() {
		return loginLabelFont;
	}

	/**
	 * Sets the login label font.
	 * @param loginLabelFont the new login label font
	 */
	public void setLoginLabelFont(Font loginLabelFont) {
		this.loginLabelFont = loginLabelFont;
	}

	/**
	 * Gets the menu item font.
	 * @return the menu item font
	 */
	public Font getMenuItemFont() {
		return menuItemFont;
	}

	/**
	 * Sets the menu item font.
	 * @param menuItemFont the new menu item font
	 */
	public void setMenuItemFont(Font menuItemFont) {
		this.menuItemFont = menuItemFont;
	}

	/**
	 * Gets the page header font.
	 * @return the page header font
	 */
	public Font getPageHeaderFont() {
		return pageHeaderFont;
	}

	/**
	 * Sets the page header font.
	 * @param pageHeaderFont the new page header font
	 */
	public void setPageHeaderFont(Font pageHeaderFont) {
		this.pageHeaderFont = pageHeaderFont;
	}

	/**
	 * Gets the plus label font.
	 * @return the plus label font
	 */
	public Font getPlusLabelFont() {
		return plusLabelFont;
	}

	/**
	 * Sets the plus label font.
	 * @param plusLabelFont the new plus label font
	 */
	public void setPlusLabelFont(Font plusLabelFont) {
		this.plusLabelFont = plusLabelFont;
	}

	/**
	 * Gets the sub header font.
	 * @return the sub header font
	 */
	public Font getSubHeaderFont() {
		return subHeaderFont;
	}

	/**
	 * Sets the sub header font.
	 * @param subHeaderFont the new sub header font
	 */
	public void setSubHeaderFont(Font subHeaderFont) {
		this.subHeaderFont = subHeaderFont;
	}

	/**
	 * Gets the sub title font.
	 * @return the sub title font
	 */
	public Font getSubTitleFont() {
		return subTitleFont;
	}

	/**
	 * Sets the sub title font.
	 * @param subTitleFont the new sub title font
	 */
	public void setSubTitleFont(Font subTitleFont) {
		this.subTitleFont = subTitleFont;
	}

	/**
	 * Gets the tab font.
	 * @return the tab font
	 */
	public Font getTabFont() {
		return tabFont;
	}

	/**
	 * Sets the tab font.
	 * @param tabFont the new tab font
	 */
	public void setTabFont(Font tabFont) {
		this.tabFont = tabFont;
	}

	/**
	 * Gets the table header font.
	 * @return the table header font
	 */
	public Font getTableHeaderFont() {
		return tableHeaderFont;
	}

	/**
	 * Sets the table header font.
	 * @param tableHeaderFont the new table header font
	 */
	public void setTableHeaderFont(Font tableHeaderFont) {
		this.tableHeaderFont = tableHeaderFont;
	}

	/**
	 * Gets the title font.
	 * @return the title font
	 */
	public Font getTitleFont() {
		return titleFont;
	}

	/**
	 * Sets the title font.
	 * @param titleFont the new title font
	 */
	public void setTitleFont(Font titleFont) {
		this.titleFont = titleFont;
	}

	/**
	 * Gets the validation area font.
	 * @return the validation area font
	 */
	public Font getValidationAreaFont() {
		return validationAreaFont;
	}

	/**
	 * Sets the validation area font.
	 * @param validationAreaFont the new validation area font
	 */
	public void setValidationAreaFont(Font validationAreaFont) {
		this.validationAreaFont = validationAreaFont;
	}

	/**
	 * Gets the table font.
	 * @return the table font
	 */
	public Font getTableFont() {
		return tableFont;
	}

	/**
	 * Sets the table font.
	 * @param tableFont the new table font
	 */
	public void setTableFont(Font tableFont) {
		this.tableFont = tableFont;
	}

}
