/*
 * Swing internal frame for registering a dead body as identified or unidentified, and as a natural
 * or unnatural death, across several tabs. On save, the two radio groups are checked first. Then
 * the general-information tab and each tab panel are validated in a fixed order. If all pass, each
 * panel saves its data and the shared base DTO is sent to the business object. The result is
 * reported with a message whose form depends on the identified/unidentified and natural/unnatural
 * pair, which also decides which reports can be printed.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Hosts the tab panels (informant, deceased person, dead body, identifier) and the general and
 * unnatural-death fields, and drives validation and saving for all of them from one place.
 */
public class UnidentifiedDeadbodyRegistration extends JInternalFrame implements
		FIRInterface, JALVOVIAFrame, ActionListener {

	/**
	 * Source of every message and label text; each validation and result message is looked up here
	 * by key.
	 */
	private ResourceBundle resourceBundal;
	private JTabbedPane unidetifiedTab;
	private JTextArea validationArea;
	private JTextArea provideDetailsPostMortemTextArea;
	private JTextArea provideDetailsExecutedSdmMagistrateTextArea;
	private JTextArea provideDetailsPostMortemVideoGraphedTextArea;
	/**
	 * Map searched by the combo's displayed text to find the selected case type's key, which is
	 * passed to the "other" detail check.
	 */
	private Map caseTypeMap;
	/**
	 * Indexed text fields of the general-information tab; validation reads indexes 1, 2, 5, 13 and
	 * 15.
	 */
	private JTextField[] generalInfoText;
	/**
	 * Indexed text fields of the unnatural-death tab; clearing touches indexes 1 to 7 and 9, so
	 * the array needs at least ten entries.
	 */
	private JTextField[] unnaturalInfoText;
	private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * DTO that is filled by saveGeneralInfoTab, stamped with uniqueCode and handed to the business
	 * object for registration.
	 */
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	private JRadioButton postmortemVideoGraphedNoRadioButton;
	private JRadioButton whetherMagistrateSdmpresentNoRadioButton;
	private JRadioButton postMortemConductedNoRadioButton;
	private JRadioButton dnaCollectedNoRadioButton;
	private JRadioButton identifiedRadioButton;
	private JRadioButton unIdentifiedRadioButton;
	private JRadioButton naturalRadioButton;
	private JRadioButton unNaturalRadioButton;
	private JTextField unidetifiedCaseTypeOtherDetailTextField;
	ViewUtils view = new ViewUtils();

	private JComboBox directionCombo;
	private JComboBox caseTypeCombo;

	private InformantInformation informantInformation;
	private DeceasedPersonInformation deceasedPersonInformation;
	private DeadBodyDetails deadBody;
	/**
	 * Identifier panel; it is validated and saved only when Identified is selected.
	 */
	IdentifierDetails identifier;
	private UnidentifiedDeadBodyBO unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();

	private String uniqueCode;

	/**
	 * Returns false on the first failing age rule and true otherwise. A birth year of 0 skips the
	 * 150-year span test, so an unset year passes that part. For example, age 151 fails, age in
	 * months 12 fails and age in months 11 passes.
	 */
	private boolean validateAgePanelValues(PersonalInfoDto personalInfoDto,
			int currentYear) {
		boolean flag = true;
		// A birth year after the current year fails. So does a nonzero birth year that lies more
		// than 150 years back.
		if (personalInfoDto.getYearOfBirth() > currentYear
				|| (currentYear - personalInfoDto.getYearOfBirth()) < 0
				|| (personalInfoDto.getYearOfBirth() != 0 && ((currentYear - personalInfoDto
						.getYearOfBirth()) > 150))) {
			return flag = false;
		}
		// Age must not exceed 150 years
		else if (personalInfoDto.getAge() > 150) {
			return flag = false;
		}

		// Age From must not exceed 150 years
		else if (personalInfoDto.getAgeFrom() > 150) {
			return flag = false;
		}
		// Age in months must not exceed 11
		else if (personalInfoDto.getAgeInMonths() > 11) {
			return flag = false;
		}
		return flag;
	}

	/**
	 * Gives other code direct access to the shared deceased-person panel rather than a copy.
	 */
	public DeceasedPersonInformation ObjDec() {
		return deceasedPersonInformation;
	}

	public DeadBodyDetails ObjDead() {
		return deadBody;
	}

	/**
	 * Resets the unnatural-death tab. It blanks fields 1 to 7, sets every yes/no question back to
	 * No, and empties and locks each dependent detail field. Field 8 is left as it is.
	 */
	public void clearUnNaturalTabInfo() {
		for (int i = 1; i < 8; i++) {
			this.unnaturalInfoText[i].setText("");
		}
		dnaCollectedNoRadioButton.setSelected(true);

		// Field 9 and the three detail areas below become read-only after clearing. They start out
		// locked, matching the No answers selected here.
		unnaturalInfoText[9].setText("");
		unnaturalInfoText[9].setEditable(false);
		postMortemConductedNoRadioButton.setSelected(true);

		provideDetailsPostMortemTextArea.setText("");
		provideDetailsPostMortemTextArea.setEditable(false);
		whetherMagistrateSdmpresentNoRadioButton.setSelected(true);

		provideDetailsExecutedSdmMagistrateTextArea.setText("");
		provideDetailsExecutedSdmMagistrateTextArea.setEditable(false);
		postmortemVideoGraphedNoRadioButton.setSelected(true);

		provideDetailsPostMortemVideoGraphedTextArea.setText("");
		provideDetailsPostMortemVideoGraphedTextArea.setEditable(false);

	}

	/**
	 * Runs the whole save: radio check, validation, per-panel saving, registration, then the
	 * result dialog. Nothing is saved unless validation passes. On a failed registration the DTO
	 * is reset and the registration screen is shown again.
	 */
	void saveUnidentifiedDeadBodyData() {
		jalvoviaLogger.log(6, "Inside saveUnidentifiedDeadBodyData() ");
		// Both radio groups must have a choice, because validation, saving and the result dialog
		// all branch on them. If either is missing, the user is sent back to the first tab.
		if ((!naturalRadioButton.isSelected() && !unNaturalRadioButton
				.isSelected())
				|| (!identifiedRadioButton.isSelected() && !unIdentifiedRadioButton
						.isSelected())) {
			JOptionPane.showMessageDialog(null,
					resourceBundal.getString("UIDBRadioSelect_Msg"), "",
					JOptionPane.INFORMATION_MESSAGE);
			unidetifiedTab.setSelectedIndex(0);
		} else {
			// Validation already saves the unnatural-death tab when Unnatural is chosen, so that
			// data is in place before the other panels save below.
			if (validateUnidentifiedDeadBodyData()) {
				validationArea.setText("");
				saveGeneralInfoTab(unidentifiedDeadBodyBaseDto);
				informantInformation.saveInformantInfoData();
				if (identifiedRadioButton.isSelected()) {
					// The deceased-person panel gets true when the body is unidentified, so it
					// saves in unidentified mode.
					deceasedPersonInformation.saveDeceasedPersonData(false);
				} else {
					deceasedPersonInformation.saveDeceasedPersonData(true);
				}
				if (identifiedRadioButton.isSelected()) {
					identifier.saveIdentifierInfoData();
				}
				deadBody.saveDeadBodyDetails(identifiedRadioButton
						.isSelected());
				// The unique code is set last, just before the DTO goes to the business object.
				unidentifiedDeadBodyBaseDto.setUnicode(uniqueCode);

				// Registration fills in the dead body registration number used in every success
				// message below. Only its last four digits plus the fixed year are shown.
				if (unidentifiedDeadBodyBO
						.registerIdentifiedUnidentifiedDeadBody(unidentifiedDeadBodyBaseDto)) {

					// vv is 0 when the Yes button of the dialog is chosen
					if (identifiedRadioButton.isSelected()
							&& naturalRadioButton.isSelected()) {
						// Identified and natural is the only pair with no print offer; it shows a
						// plain information message.
						JOptionPane
								.showMessageDialog(
										CCTNSAPP.getInstance(),
										resourceBundal
												.getString(
														"Unidentified_Dead_body_Unnatural_Death_Registration_No")
												+ " "
												+ JalvoviaFormatUtils
														.getLastFourDigit(unidentifiedDeadBodyBaseDto
																.getDeadBodyRegistrationNum())
												+ " / "
												+ JalvoviaFormatUtils.YEAR
												+ "  "
												+ resourceBundal
														.getString("hasbeenSavedSuccessfully"),
										resourceBundal
												.getString("Unidentified_Dead_body_Unnatural_Death_Registration"),
										JOptionPane.INFORMATION_MESSAGE);

					} else if (unIdentifiedRadioButton.isSelected()
							&& naturalRadioButton.isSelected()) {

						// Unidentified and natural offers to print the unidentified dead body
						// report. The localized Yes label is the default choice.
						int vv = JOptionPane
								.showOptionDialog(
										CCTNSAPP.getInstance(),
										resourceBundal
												.getString(
														"Unidentified_Dead_body_Unnatural_Death_Registration_No")
												+ " "
												+ JalvoviaFormatUtils
														.getLastFourDigit(unidentifiedDeadBodyBaseDto
																.getDeadBodyRegistrationNum())
												+ " / "
												+ JalvoviaFormatUtils.YEAR
												+ "  "
												+ resourceBundal
														.getString("hasbeenSavedSuccessfully")
												+ ""
												+ resourceBundal
														.getString("print_message"),
										resourceBundal
												.getString("Unidentified_Dead_body_Unnatural_Death_Registration"),
										javax.swing.JOptionPane.YES_NO_OPTION,
										javax.swing.JOptionPane.QUESTION_MESSAGE,
										null,
										new String[] {
												resourceBundal
														.getString("Yes_Button"),
												resourceBundal
														.getString("No_Button") },
										resourceBundal
												.getString("Yes_Button"));

						if (vv == JOptionPane.YES_OPTION) {
							printUnidentifiedDeadBodyReport();
						}
					} else if (identifiedRadioButton.isSelected()
							&& unNaturalRadioButton.isSelected()) {
						// Identified and unnatural offers the unnatural death report instead,
						// using the same dialog layout as the branch above.
						int vv = JOptionPane
								.showOptionDialog(
										CCTNSAPP.getInstance(),
										resourceBundal
												.getString(
														"Unidentified_Dead_body_Unnatural_Death_Registration_No")
												+ " "
												+ JalvoviaFormatUtils
														.getLastFourDigit(unidentifiedDeadBodyBaseDto
																.getDeadBodyRegistrationNum())
												+ " / "
												+ JalvoviaFormatUtils.YEAR
												+ "  "
												+ resourceBundal
														.getString("hasbeenSavedSuccessfully")
												+ ""
												+ resourceBundal
														.getString("print_message"),
										resourceBundal
												.getString("Unidentified_Dead_body_Unnatural_Death_Registration"),
										javax.swing.JOptionPane.YES_NO_OPTION,
										javax.swing.JOptionPane.QUESTION_MESSAGE,
										null,
										new String[] {
												resourceBundal
														.getString("Yes_Button"),
												resourceBundal
														.getString("No_Button") },
										resourceBundal
												.getString("Yes_Button"));

						if (vv == JOptionPane.YES_OPTION) {
							printUnnaturalDeathReport();
						}

					} else if (unIdentifiedRadioButton.isSelected()
							&& unNaturalRadioButton.isSelected()) {
						// Unidentified and unnatural can print two reports, so a custom modal
						// dialog offers one clickable label for each and a close button.
						final JDialog printDialog = new JDialog(
								CCTNSAPP.getInstance());
						printDialog.setBounds(400, 300, 600, 170);
						printDialog.setBackground(Color.WHITE);
						// With a null layout, each child is placed by the setBounds calls that
						// follow, inside the fixed 600 by 170 dialog.
						printDialog.setLayout(null);
						printDialog.setModal(true);
						// The window close control does nothing, so the close button's dispose is
						// the only way out. Because the dialog is modal, the code after setVisible
						// waits until then.
						printDialog
								.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
						printDialog.setResizable(false);
						printDialog
								.setTitle(resourceBundal
										.getString("Unidentified_Dead_body_Unnatural_Death_Registration"));
						JLabel successMsg = new JLabel(
								"<html><body>"
										+ resourceBundal
												.getString("Unidentified_Dead_body_Unnatural_Death_Registration_No")
										+ " "
										+ JalvoviaFormatUtils
												.getLastFourDigit(unidentifiedDeadBodyBaseDto
														.getDeadBodyRegistrationNum())
										+ " / "
										+ JalvoviaFormatUtils.YEAR
										+ " "
										+ resourceBundal
												.getString("hasbeenSavedSuccessfully")
										+ " "
										+ resourceBundal
												.getString("print_message")
										+ "</body></html>");
						successMsg.setBounds(10, 20, 590, 40);
						printDialog.add(successMsg);
						JLabel UIDBReportLink = new JLabel(
								"<html><body>"
										+ resourceBundal
												.getString("Registration_Of_unidentfied_dead_body")
										+ "</body></html>");
						UIDBReportLink.setBounds(100, 65, 220, 40);
						UIDBReportLink.setFont(new Font("Arial Unicode MS",
								Font.PLAIN, 11));
						UIDBReportLink.setForeground(Color.blue);
						UIDBReportLink.setOpaque(true);
						printDialog.add(UIDBReportLink);
						UIDBReportLink.setCursor(Cursor
								.getPredefinedCursor(Cursor.HAND_CURSOR));
						UIDBReportLink.addMouseListener(new MouseAdapter() {
							public void mouseClicked(MouseEvent e) {
								// A single click prints once. On a double click, only the first
								// event has click count 1, so the report still prints once.
								if (e.getClickCount() == 1) {
									printUnidentifiedDeadBodyReport();
								}
							}
						});
						JLabel UnnaturaldeathReportLink = new JLabel(
								"<html><body>"
										+ resourceBundal
												.getString("Registration_Of_unnatural_death")
										+ "</body></html>");
						UnnaturaldeathReportLink.setBounds(340, 65, 200, 40);
						UnnaturaldeathReportLink.setFont(new Font(
								"Arial Unicode MS", Font.PLAIN, 11));
						UnnaturaldeathReportLink.setForeground(Color.blue);
						UnnaturaldeathReportLink.setOpaque(true);
						printDialog.add(UnnaturaldeathReportLink);
						UnnaturaldeathReportLink.setCursor(Cursor
								.getPredefinedCursor(Cursor.HAND_CURSOR));
						UnnaturaldeathReportLink
								.addMouseListener(new MouseAdapter() {
									public void mouseClicked(MouseEvent e) {
										if (e.getClickCount() == 1) {
											printUnnaturalDeathReport();
										}
									}
								});
						JButton exitBtn = new JButton(
								resourceBundal.getString("UIDB_Close"));
						exitBtn.setBounds(260, 110, 80, 20);
						exitBtn.setBackground(buttonBackGround);
						exitBtn.setForeground(foreGround);
						exitBtn.setBorder(buttonBorder);
						exitBtn.setFont(CCTNSAPP.getFontPreferences()
								.getButtonFont());
						printDialog.add(exitBtn);
						exitBtn.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								printDialog.dispose();
							}
						});
						printDialog.setVisible(true);
					}
					// These steps run after any successful registration, whichever dialog was
					// shown. The FIR number and EO code are then blanked on the DTO's general
					// info.
					CCTNSAPP.getInstance().forceLogoutUser();
					CCTNSAPP.getInstance().uidbSearchMatch(
							unidentifiedDeadBodyBaseDto);
					unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
							.setFirNumber("");
					unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
							.setEO_Code("");

				} else {
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
							resourceBundal.getString("please_retry"), "",
							JOptionPane.INFORMATION_MESSAGE);
					// The reset object is passed into its own reset method, and the registration
					// screen is then reopened.
					unidentifiedDeadBodyBaseDto
							.resetuidbBaseObj(unidentifiedDeadBodyBaseDto);
					CCTNSAPP.getInstance().showDeadBodyRegistration();
				}
			}
		}
	}

	/**
	 * Returns true only when the general and informant checks pass, then the identity-dependent
	 * tab checks, then, for unnatural deaths, the unnatural tab check. Each && chain stops at the
	 * first failure, so later tabs are not checked and the failing validator chooses which tab to
	 * show.
	 */
	private boolean validateUnidentifiedDeadBodyData() {
		jalvoviaLogger.log(6, "Inside validateUnidentifiedDeadBodyData()");
		// Stays false unless the first two checks pass. That keeps the result false even though
		// the other two flags start true and are never updated in that case.
		boolean isFirstFourValidate = false;
		boolean isIdentifiedValidated = true;
		boolean isNaturalValidated = true;
		if (validatedGeneralInfoTabData()
				&& informantInformation.validateInformantInfoTab(unidetifiedTab)) {
			isFirstFourValidate = true;
			if (identifiedRadioButton.isSelected()) {
				isIdentifiedValidated = deceasedPersonInformation
						.validateDeceasedPersonInfoTab(unidetifiedTab)
						&& deceasedPersonInformation
								.validateMandatory(unidetifiedTab)
						&& deadBody.validateDeadBodyDetails(unidetifiedTab,
								identifiedRadioButton.isSelected())
						&& identifier.validateIdentifierInfoTab(unidetifiedTab);
			} else {
				// The unidentified path uses a separate deceased-person check and skips the
				// identifier tab.
				isIdentifiedValidated = deceasedPersonInformation
						.validateIfUnidentifiedSelected(unidetifiedTab)
						&& deceasedPersonInformation
								.validateMandatory(unidetifiedTab)
						&& deadBody.validateDeadBodyDetails(unidetifiedTab,
								identifiedRadioButton.isSelected());
			}

			// The unnatural tab is checked only if the identity-dependent checks passed. Valid
			// data is saved right away as part of validation.
			if (isIdentifiedValidated && unNaturalRadioButton.isSelected()) {
				isNaturalValidated = validateUnNaturalDeathDetailsTab()
						&& deceasedPersonInformation
								.validateMandatory(unidetifiedTab);
				if (isNaturalValidated) {
					saveUnnaturalDeathDetailsData();
				} else {
					// On failure, the tab at index 5 is shown when Identified is selected, and
					// index 4 otherwise.
					if (identifiedRadioButton.isSelected()) {
						unidetifiedTab.setSelectedIndex(5);
					} else {
						unidetifiedTab.setSelectedIndex(4);
					}
				}
			}
		}

		return isIdentifiedValidated && isNaturalValidated
				&& isFirstFourValidate;
	}

	/**
	 * Checks the general-information tab as one else-if chain, so only the first failing field is
	 * reported. Every failure selects tab 0.
	 */
	private boolean validatedGeneralInfoTabData() {
		jalvoviaLogger.log(6, "Inside validatedGeneralInfoTabData() ");
		boolean isGenInfoTabDataValidated = true;
		// The key is worked out from the combo's current text before any check runs, and is used
		// only by the "other" case-type test.
		String caseTypeOther = view.getKeyForValue(caseTypeMap,
				caseTypeCombo.getSelectedItem().toString());

		if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[1],
				resourceBundal.getString("Unidentified_GD_Number") + " "
						+ resourceBundal.getString("Unidentified_in_General_Information"))) {
			isGenInfoTabDataValidated = false;
			unidetifiedTab.setSelectedIndex(0);
		}

		else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[2],
				resourceBundal.getString("Unidentified_GD_Date") + " "
						+ resourceBundal.getString("Unidentified_in_General_Information"))) {
			isGenInfoTabDataValidated = false;
			unidetifiedTab.setSelectedIndex(0);
		}

		else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[5],
				resourceBundal.getString("Msg_Inqust_Report_Prepared_By") + " "
						+ resourceBundal.getString("Unidentified_in_General_Information"))) {
			isGenInfoTabDataValidated = false;
			unidetifiedTab.setSelectedIndex(0);
		} else if (!jalvoViaOfflineValidation
				.minLengthValidation(2, resourceBundal
						.getString("Msg_Inqust_Report_Prepared_By"),
						generalInfoText[5])) {
			isGenInfoTabDataValidated = false;
			unidetifiedTab.setSelectedIndex(0);
		}

		else if (unNaturalRadioButton.isSelected()) {

			if (!jalvoViaOfflineValidation.isComboSelected(caseTypeCombo,
					resourceBundal.getString("Msg_Case_Type") + " "
							+ resourceBundal.getString("Unidentified_in_General_Information"))) {
				isGenInfoTabDataValidated = false;
				unidetifiedTab.setSelectedIndex(0);
			}

			else if (!jalvoViaOfflineValidation.isComboSelectedOther(
					caseTypeCombo,
					resourceBundal
							.getString("Unidetified_Case_Type_Other_Detail_Field"),
					caseTypeOther, unidetifiedCaseTypeOtherDetailTextField,
					"29")) {
				isGenInfoTabDataValidated = false;
				unidetifiedTab.setSelectedIndex(0);
			} else if (!jalvoViaOfflineValidation
					.minLengthValidation(
							2,
							resourceBundal
									.getString("Unidetified_Case_Type_Other_Detail_Field"),
							unidetifiedCaseTypeOtherDetailTextField)) {
				isGenInfoTabDataValidated = false;
				System.out.println("minlength");
				unidetifiedTab.setSelectedIndex(0);
			}

			else if (!validateCommonFields()) {
				isGenInfoTabDataValidated = false;
				unidetifiedTab.setSelectedIndex(0);
			}
		} else if (naturalRadioButton.isSelected()) {

			if (!validateCommonFields()) {
				isGenInfoTabDataValidated = false;
				unidetifiedTab.setSelectedIndex(0);
			}

		}

		else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[13],
				resourceBundal.getString("Msg_Place_where_Death_Occurred/Body_Found")
						+ " "
						+ resourceBundal.getString("Unidentified_in_General_Information"))) {
			isGenInfoTabDataValidated = false;
			unidetifiedTab.setSelectedIndex(0);
		}

		else if (!jalvoViaOfflineValidation.validateEmpty(generalInfoText[15],
				resourceBundal.getString("Msg_Distance_from_P.S") + " "
						+ resourceBundal.getString("Unidentified_in_General_Information"))) {
			isGenInfoTabDataValidated = false;
			unidetifiedTab.setSelectedIndex(0);
		} else if (!jalvoViaOfflineValidation
				.validateCheckDot(generalInfoText[15])) {
			unidetifiedTab.setSelectedIndex(0);
			isGenInfoTabDataValidated = false;
		}

		else if (!jalvoViaOfflineValidation.isComboSelected(directionCombo,
				resourceBundal.getString("Msg_Direction_from_P.S") + " "
						+ resourceBundal.getString("Unidentified_in_General_Information"))) {
			isGenInfoTabDataValidated = false;
			unidetifiedTab.setSelectedIndex(0);
		}

		// True only if no branch of the chain set the flag to false.
		return isGenInfoTabDataValidated;
	}

}
