/*
 * Internal frame for registering an unidentified found person, with its input spread over four
 * tabs: general details, informant details, physical description and other details. The
 * constructor loads a locale-specific resource bundle, lays every component out at fixed pixel
 * positions, and then replaces the placeholder texts with localized ones. All four panels share
 * one message area and one focus traversal policy, and some also receive the tabbed pane. On
 * submit, the panels are validated in tab order and their DTOs are gathered into one
 * UnidentifiedFoundPersonDto, which the business object saves. The returned registration number is
 * then shown, with an optional printed report, before the main application is called. The close
 * button asks for confirmation and then disposes the frame.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import net.sf.jasperreports.engine.JRException;

import org.jalvovia.cas.state.offline.bo.unidentifiedFoundPerson.UnidentifiedFoundPersonbo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

public class RegistrationOfUnidentifiedPerson extends
		JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {
	
	/**
	 * Field initializers run in textual order, so policy, unidentifiedPersonTabbedPane and messageArea must stay
	 * declared above the panels that receive them, or those panels would be built with null.
	 */
	private IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	
	private JTabbedPane unidentifiedPersonTabbedPane = new JTabbedPane();

	/**
	 * Every panel built below is given this text area at construction, so their messages appear in
	 * the one strip at the bottom of the frame.
	 */
	JTextArea messageArea = new JTextArea();

	private GeneralDetailsPanel generalDetailsPanel = new GeneralDetailsPanel(
			messageArea, unidentifiedPersonTabbedPane, policy);

	private InformantDetailsPanel informantDetailsPanel = new InformantDetailsPanel(
			messageArea, policy, false);

	private UnidentifiedFoundPersonDescription unidentifiedFoundPersonDescription = new UnidentifiedFoundPersonDescription(messageArea, policy);

	private UnidentifiedPersonOtherDetailsPanel unidentifiedPersonOtherDetailsPanel = new UnidentifiedPersonOtherDetailsPanel(
			messageArea, policy, unidentifiedPersonTabbedPane);

	private JButton submitButton = new JButton();

	private JButton closeButton = new JButton();

	JLabel unIdentifiedPersonTitleLabel = new JLabel();

	JSeparator upLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);

	JLabel uidpIndicateMandatoryLabel = new JLabel();

	private JDesktopPane desktop;

	private ResourceBundle resourceBundal;

	/**
	 * Vertical scrolling is always on and horizontal scrolling never. The wrapped panels get a
	 * preferred width of 995 in jbInit, which fits inside the 1000-pixel tab, so only their height
	 * has to scroll.
	 */
	private JScrollPane informantDetailsScrollPane = new JScrollPane(
			informantDetailsPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
			JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	private JScrollPane otherDetailsScrollPane = new JScrollPane(
			unidentifiedPersonOtherDetailsPanel,
			JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
			JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	/**
	 * Created in jbInit rather than here, because its content panel is only produced at runtime by
	 * accUnKnownSuspectDetails.
	 */
	private JScrollPane physicalScrollPane;
	
	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Built once in jbInit and stamped onto every DTO this frame submits.
	 */
	private String uniqueCode;
	
	/**
	 * Always disposes the frame and always returns true. Only a true flag also asks the main
	 * application to clear its current frame, as the confirmed Close button does.
	 */
	@Override
	public boolean close(boolean flage) {
		this.dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}

		return true;
	}

	public JTextArea getMessageArea() {
		return messageArea;
	}

	/**
	 * Only this field is replaced; the panels built at field initialization keep the text area
	 * they were given.
	 */
	public void setMessageArea(JTextArea messageArea) {
		this.messageArea = messageArea;
	}

	public JDesktopPane getDesktop() {
		return desktop;
	}

	public void setDesktop(JDesktopPane desktop) {
		this.desktop = desktop;
	}

	public RegistrationOfUnidentifiedPerson() {
		this.setResizable(false);
		try {
					
			// The bundle must be loaded before jbInit, because jbInit already reads the message
			// alert text from it.
			this.resourceBundal = ResourceBundle.getBundle(
					"properties.UnidentifiedPersonProperties",
					CCTNSAPP.getLoggedInUserDto().getLocale());
			
			jbInit();
			manualInit();
			this.setFocusTraversalPolicy(policy);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, "inside RegistrationOfUnidentifiedPerson Constructor()");
		}
	}

	/**
	 * Component initialization.
	 * 
	 * @throws Exception
	 */
	private void jbInit() throws Exception {

		this.setResizable(false);

		logger.log(JalvoviaLogger.ERROR, "inside jbInit()");
		
		unIdentifiedPersonTitleLabel.setForeground(Color.decode("#2a5eba"));
		unIdentifiedPersonTitleLabel.setBounds(new Rectangle(25 , 5, 500, 30));
		
	
		// Concatenates the literal prefix, the logged-in user's police station id, the date and
		// time read from the database and the user name, in that order.
		uniqueCode="87"+ CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()+JalvoviaFormatUtils.getDateAndTimeFromDatabase()+CCTNSAPP.getLoggedInUserDto().getUserName();
		
		// Placeholder texts set here are overwritten with localized strings in manualInit.
		unIdentifiedPersonTitleLabel.setText("Un Person");

		
		 upLineSeperator.setBackground(Color.decode("#364b94"));
	        upLineSeperator.setBorder(new EtchedBorder(0));
	        upLineSeperator.setBounds(new Rectangle(30, 35, 995, 2));
		
		uidpIndicateMandatoryLabel.setText("*Mandatory Fields");
		uidpIndicateMandatoryLabel.setForeground(Color.red);
		uidpIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uidpIndicateMandatoryLabel
				.setBounds(new Rectangle(890 , 15, 150, 15));

		submitButton.setText("Submit");
		// Buttons sit at y 525, just below the tabbed pane, which spans y 55 to 520. Submit covers
		// x 870 to 945 and Close covers 955 to 1025, so Close ends at the separator's right edge
		// (30 + 995).
		submitButton.setBounds(new Rectangle(870 , 525, 75, 25));
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.setBorder(buttonBorder);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		// Setting the preferred size is what lets the enclosing scroll pane scroll, since a
		// JScrollPane sizes its view from the preferred size. Here 850 pixels of content fit in a
		// tab about 465 high.
		informantDetailsPanel.setSize(995, 850);
		informantDetailsPanel.setPreferredSize(new Dimension(995, 850));

		unidentifiedPersonOtherDetailsPanel.setSize(995, 1000);
		unidentifiedPersonOtherDetailsPanel.setPreferredSize(new Dimension(995,
				1000));
	

		// The order of these addTab calls fixes the indices 0 to 3 that manualInit and the change
		// listener rely on.
		unidentifiedPersonTabbedPane.addTab("General Details", generalDetailsPanel);

		unidentifiedPersonTabbedPane.addTab("Informant Details", informantDetailsScrollPane);

		// A fresh DTO carrying only the logged-in user is enough input for building the
		// description panel.
		FirBaseDto firDtoLocal = new FirBaseDto();
		firDtoLocal.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());

		JPanel accusedFIRPanel = unidentifiedFoundPersonDescription
				.accUnKnownSuspectDetails(firDtoLocal);
		accusedFIRPanel.setSize(995, 500);
		// Height 620 is what the scroll pane uses for scrolling; the setSize height of 500 is
		// replaced once the viewport lays the panel out.
		accusedFIRPanel.setPreferredSize((new Dimension(995, 620)));
		accusedFIRPanel.setVisible(true);
		physicalScrollPane = new JScrollPane(accusedFIRPanel,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		unidentifiedPersonTabbedPane.addTab("Unidentified Found Person Description",
				physicalScrollPane);
		unidentifiedPersonTabbedPane.addTab("Other Details", otherDetailsScrollPane);
		unidentifiedPersonTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();

		// scroll the description tab back to the top whenever it is selected
		unidentifiedPersonTabbedPane.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				// Index 2 is the description tab, so reordering the tabs requires changing this
				// index.
				if (unidentifiedPersonTabbedPane.getSelectedIndex() == 2) {
					physicalScrollPane.getVerticalScrollBar().setValue(0);
				}
			}
		});

		submitButton.addActionListener(this);

		closeButton.setText("Close");
		closeButton.setBounds(new Rectangle(955 , 525, 70, 25));
		closeButton.addActionListener(this);

		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		messageArea.setForeground(Color.RED);
		messageArea.setBorder(new LineBorder(Color.red.brighter(),1,true));
		// The message strip at y 560 to 580 lies under the buttons, inside the 617-pixel-high
		// frame.
		messageArea.setBounds( 5, 560, 1007, 20 );
		messageArea.setText(resourceBundal.getString("Unidetified_Message_Alert"));
		messageArea.setBounds(new Rectangle(30 , 560, 995, 20));
		messageArea.setEditable(false);
		
		unidentifiedPersonTabbedPane.setBounds(new Rectangle(25, 55, 1000, 465));
		
		getContentPane().add(unIdentifiedPersonTitleLabel, null);
		getContentPane().add(upLineSeperator, null);
		getContentPane().add(uidpIndicateMandatoryLabel,null);
		getContentPane().add(submitButton, null);
		getContentPane().add(unidentifiedPersonTabbedPane, null);
		getContentPane().add(closeButton, null);
		getContentPane().add(messageArea, null);
		// With a null layout the content pane keeps each component's own setBounds values. Setting
		// it after the adds works because a null layout tracks no components.
		getContentPane().setLayout(null);
		this.setSize(new Dimension(1039, 617));

	}

	/**
	 * Manual initialization of the component.
	 * 
	 * @throws Exception
	 */
	private void manualInit() throws Exception {
		logger.log(JalvoviaLogger.ERROR, "inside manualInit()");
		
		
		uidpIndicateMandatoryLabel.setText(resourceBundal
				.getString("Unidentified_Indicate_Mandatory_Fields"));
		unIdentifiedPersonTitleLabel.setText(resourceBundal
				.getString("Unidentified_Registration_Unidentified"));
		submitButton.setText(resourceBundal.getString("Unidentified_Submit"));
		closeButton.setText(resourceBundal.getString("Unidentified_Close"));
		// Titles are set by index, so these four calls assume exactly the tab order built in
		// jbInit.
		unidentifiedPersonTabbedPane.setTitleAt(0,resourceBundal.getString("Unidentified_General_Details"));
		unidentifiedPersonTabbedPane.setTitleAt(1,resourceBundal.getString("Unidentified_Informant_Details"));
		unidentifiedPersonTabbedPane.setTitleAt(2,resourceBundal.getString("Unidentified_person_desc"));
		unidentifiedPersonTabbedPane.setTitleAt(3,resourceBundal.getString("Unidentified_Other_Details"));
		
		unidentifiedPersonTabbedPane.setUI(new BasicTabbedPaneUI());
	JalvoviaFormatUtils.getTabbedFormat();

	}

	/**
	 * Validating Unidentified Person
	 * 
	 * @return true if all panels are valid
	 */
	private boolean validateUnidentifiedPerson() {
		// The else-if chain stops at the first failing check, so panels after it are not validated
		// on that submit. The result is true only if all five checks pass.
		boolean bool = true;
		// validating general details

		if (!generalDetailsPanel.validateGeneralDetailsPanel()) {
			bool = false;
		}
		// validation of informant details.
		else if (!informantDetailsPanel.validateInformantDetailsPanel(unidentifiedPersonTabbedPane)) {
			bool = false;
		}
		else if (!unidentifiedFoundPersonDescription.validationphysicaldescriptionPanel(unidentifiedPersonTabbedPane)) {
			bool = false;
		}
		// validation of unknown suspect personal details
		else if (!unidentifiedFoundPersonDescription.validationPersonDescriptionPanel(unidentifiedPersonTabbedPane)) {
			bool = false;
		}
		else if (!unidentifiedPersonOtherDetailsPanel.validationOtherDetailsPanel(unidentifiedPersonTabbedPane)) {
			bool = false;
		}

		return bool;
	}

	/**
	 * This method is use to save Unidentified details given
	 */
	private String saveUnidentifiedPerson(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		// Fills the caller's DTO in place; actionPerformed later passes this same DTO to
		// uifpSearchMatch.
		unidentifiedFoundPersonDto
				.setGeneralInfoUnIdentifiedDto(generalDetailsPanel
						.getGeneralInfoUnIdentifiedDto());
		unidentifiedFoundPersonDto
				.setInformantInfoPersonalDto(informantDetailsPanel
						.getInformantDetailsUnIdentifiedDto());
		unidentifiedFoundPersonDto
				.setPersonPhysicalInfomation(unidentifiedFoundPersonDescription.getPhysicalInformationDto());
		unidentifiedFoundPersonDto
				.setOtherDetailsOfUnidentifiedFoundPerson(unidentifiedPersonOtherDetailsPanel
						.getOtherDetails());
		unidentifiedFoundPersonDto.setUniCode(uniqueCode);
		UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();
		// The caller treats a null or empty return as a failed save.
		String	 unidentfyREgNo=unidentifiedFoundPersonbo.saveUnidentifiedFoundPerson(unidentifiedFoundPersonDto);

		return unidentfyREgNo;
	}

	/**
	 * This method is use to handle Unidentification Registration buttons
	 * 
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
      
	
		if (e.getSource() == submitButton) {
			
			if (validateUnidentifiedPerson()) {
				// A new DTO is created on each submit, so nothing from an earlier attempt is
				// carried over.
				UnidentifiedFoundPersonDto unidentifiedFoundPersonDto = new UnidentifiedFoundPersonDto();
				String  regNum = saveUnidentifiedPerson(unidentifiedFoundPersonDto);
				if (regNum != null && !("".equals(regNum))) {
					// Only the display form is shortened to the getLastFourDigit result joined
					// with the YEAR constant; printing receives the full number.
					String regNumber=JalvoviaFormatUtils.getLastFourDigit(regNum) + "/" +  JalvoviaFormatUtils.YEAR;
					// Custom string options map to return values by position, so index 0 ("Yes")
					// equals YES_OPTION. Closing the dialog returns CLOSED_OPTION and is handled
					// like "No", which is also the preselected option.
					int choice = JOptionPane.showOptionDialog(
							CCTNSAPP.getInstance(),
							resourceBundal.getString("Unidentified_Registration_Unidentified_No")
									+ " "
									+ regNumber
									+ "  "
									+ resourceBundal
											.getString("registered_successfully")
									+ " "
									+ resourceBundal
											.getString("Unidentified_print_question"),
							resourceBundal
									.getString("Unidentified_Registration_Unidentified"),
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, new String[] {
									resourceBundal.getString("Unidentified_Yes"),
									resourceBundal.getString("Unidentified_No") },
							resourceBundal.getString("Unidentified_No"));
					if (choice == JOptionPane.YES_OPTION) {
						printUnidentifiedFoundPersonForm(regNum);
					}
											
					// These two calls run whether or not the user chose to print.
					CCTNSAPP.getInstance().forceLogoutUser();
					
					CCTNSAPP.getInstance().uifpSearchMatch(unidentifiedFoundPersonDto);
					
				} else {
					// Shown when the save returned no number. Nothing is cleared, so the user can
					// submit again with the same input.
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
							resourceBundal.getString("please_retry"),
							resourceBundal.getString("Unidentified_Registration_Unidentified"),
							JOptionPane.INFORMATION_MESSAGE);
				}
			}
		} else if (e.getSource() == closeButton) {
			// UIManager defaults are global, so these localized button texts also apply to option
			// panes opened elsewhere afterwards.
			UIManager.put("OptionPane.yesButtonText", resourceBundal.getString("Unidentified_Yes"));
			UIManager.put("OptionPane.noButtonText", resourceBundal.getString("Unidentified_No"));
			UIManager.put("OptionPane_titleText", resourceBundal.getString("Unidentified_Person_unidentified_person"));
			int choice = JOptionPane.showConfirmDialog(this.rootPane,
					resourceBundal.getString("Unidentified_Person_Continue"),
					resourceBundal.getString("Unidentified_Person_unidentified_person"),
					JOptionPane.YES_NO_OPTION);
			// Any answer other than Yes, including closing the dialog, keeps the frame open.
			if (choice == JOptionPane.YES_OPTION) {
				close(true);
			}
		}
	}
	/**
	 * Passes the full registration number and the logged-in user's language id to the report
	 * invoker.
	 */
	public void printUnidentifiedFoundPersonForm(String UnidentRegNum) {
		try {
		Integer Lang_Cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		CallIIFReports callIIFReports = new CallIIFReports();
		callIIFReports.printUnidentifiedFoundPersonReport(UnidentRegNum, Lang_Cd);
	    } catch (ClassNotFoundException ex) {
            Logger.getLogger(RegistrationOfUnidentifiedPerson.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(RegistrationOfUnidentifiedPerson.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(RegistrationOfUnidentifiedPerson.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JRException ex) {
            Logger.getLogger(RegistrationOfUnidentifiedPerson.class.getName()).log(Level.SEVERE, null, ex);
        }
	}
}
