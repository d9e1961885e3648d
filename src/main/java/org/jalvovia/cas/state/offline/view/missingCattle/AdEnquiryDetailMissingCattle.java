/*
 * Internal frame for entering missing cattle enquiry details, holding a single tab with a
 * MissingCattleInformationPanel. The constructor loads the locale's MissingCattle bundle first,
 * because jbInit and manualInit both read texts from it. jbInit then places the components at
 * absolute positions, and manualInit applies colours, fonts and the mandatory-field note. close
 * asks the user to confirm and disposes the frame only on Yes.
 */
package org.jalvovia.cas.state.offline.view.missingCattle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

public class AdEnquiryDetailMissingCattle extends JInternalFrame implements
		FIRInterface, JALVOVIAFrame {
	JalvoviaLogger logger=JalvoviaLogger.getInstance();
	private JLabel missingCattleInformationTitleLabel = new JLabel("jLabel2");
	private JLabel missingCattleTitleLabel = new JLabel();
	private JSeparator mlcRequestFormLineSeperator = new JSeparator();
	private JTabbedPane missingCattleTabbedPane = new JTabbedPane();

	private JLabel mlcIndicateMandatoryLabel = new JLabel();
	
	private MissingCattleInformationPanel missingCattleInformationPanel=new MissingCattleInformationPanel();

	ResourceBundle resource;

	public AdEnquiryDetailMissingCattle() {
		
		// Any exception here, including a missing bundle or key, is only logged, which leaves the
		// frame partly built.
		try {
			logger.log(JalvoviaLogger.INFO, "Initializing AddEnquiryDetailMissingCattle JInternalFrame");
			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			// The locale's string form is appended to the name, for example
			// "properties.MissingCattle_en_IN" for language en and country IN.
			String propFileName = "properties.MissingCattle_" + locale;
			resource = ResourceBundle.getBundle(propFileName, locale);
			
			jbInit();
			manualInit();
			
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	private void jbInit() throws Exception {
		logger.log(JalvoviaLogger.INFO, "Initializing AddEnquiryDetailMissingCattle jbInit()");
		
		missingCattleTabbedPane.add(resource.getString("Missing_Cattle_Information"), missingCattleInformationPanel);
		// With no layout manager, every child needs explicit bounds: the title sits at y 5 to 40
		// and the separator at y 45. The tab pane starts at y 70 and, with height 480, ends at
		// 550, inside the 560-pixel frame.
		setLayout(null);
		setSize(new Dimension(882, 560));

		
		missingCattleTitleLabel.setText("jLabel1");
		missingCattleTitleLabel.setBounds(new Rectangle(5, 5, 385, 35));
		
		mlcRequestFormLineSeperator.setBounds(new Rectangle(0, 45, 865, 15));
		missingCattleTabbedPane.setBounds(new Rectangle(0, 70, 1000, 480));
	
		
		// This placeholder is replaced by the localized mandatory note in manualInit.
		mlcIndicateMandatoryLabel.setText("jLabel2");
		mlcIndicateMandatoryLabel.setBounds(new Rectangle(640, 20, 225, 20));
		this.add(mlcIndicateMandatoryLabel, null);
		this.add(missingCattleTabbedPane, null);
		this.add(mlcRequestFormLineSeperator, null);
		this.add(missingCattleTitleLabel, null);
		this.setBackground(Color.WHITE);
	}

	private void manualInit() {
		logger.log(JalvoviaLogger.INFO, "Inside AddEnquiryDetailMissingCattle manualInit()");


		mlcRequestFormLineSeperator.setBackground(Color.decode("#364b94"));
		mlcRequestFormLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		missingCattleInformationTitleLabel.setForeground(titleColor);
	
		mlcIndicateMandatoryLabel.setText(resource.getString("Missing_Cattle_Mandotary"));
		mlcIndicateMandatoryLabel.setForeground(Color.red);
		mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	}

	@Override
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO, "Closing JInternalFrame AddEnquiryDetailMissingCattle");
		
		// UIManager keys are global, so these Yes and No texts also apply to option panes shown
		// later elsewhere in the application.
		UIManager.put("OptionPane.yesButtonText", resource.getString("Missing_Cattle_Yes"));
		UIManager.put("OptionPane.noButtonText", resource.getString("Missing_Cattle_No"));
		UIManager.put("OptionPane_titleText", resource.getString("Missing_Cattle_missing_cattle"));
		logger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
		boolean flag;
		int choice=JOptionPane.showConfirmDialog(this.rootPane, resource.getString("Close_button_message"), resource.getString("Missing_Cattle_missing_cattle"), JOptionPane.YES_NO_OPTION);
		// On Yes the frame is disposed and true is returned, and when flage is set the application
		// frame is also cleared; No or closing the dialog keeps the frame open and returns false.
		if(choice==JOptionPane.YES_OPTION)
		{      dispose();
		   if (flage) {
			   CCTNSAPP.getInstance().clearFrame();
				}
			flag=true;
		}
		else
		{
			flag = false;
		}
		return flag;
	}

	
}
