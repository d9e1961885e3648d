/*
 * Builds a read-only Swing view of an informant's details, taken from an
 * UnidentifiedDeadBodyBaseDto, as three sub-tabs: personal information, address and other
 * information. The constructor stores the DTO and loads a locale-specific resource bundle for the
 * tab and label texts. informantDetailsTab must be called next. It creates the tabbed pane and the
 * panel array, then runs the three create methods in order. Each create method lays out its tab
 * and fills it from the DTO straight away. The arrays are indexed from 1 because index 0 of each
 * name array is an empty placeholder.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * @see : this class is used for implement informant details tab.
 * 
 */
public class ViewInformantDetails implements FIRInterface {

	/**
	 * Source of every displayed value; set once in the constructor and read by the three set*Data
	 * methods.
	 */
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;

	/**
	 * Created anew on each informantDetailsTab call; the create methods append tabs to it, so tab
	 * order follows their call order.
	 */
	private JTabbedPane informantSubTabbedPane;

	/**
	 * Screen size is read once per instance; width sizes the tabbed pane and the personal panel,
	 * and height is used only for the personal panel.
	 */
	private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();

	private int width = (int) dimension.getWidth();

	private int height = (int) dimension.getHeight();

	/**
	 * Slots match informantSubTabNames; slot 0 is never filled and slot 2 stays null because the
	 * address tab is informantAddressPanel itself.
	 */
	private JPanel[] informantSubTabBasePanels;

	/**
	 * Resource bundle keys for the tab titles; the empty entry at 0 keeps indexes 1 to 3 aligned
	 * with the panel slots.
	 */
	private String[] informantSubTabNames = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION" };

	/**
	 * Resource bundle keys for the personal tab; the loops below read only indexes 1 through 9.
	 */
	private String[] personalTabLabelNames = { "", "FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME",
			"FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_MOBILENO", "FIR_LANDLINENO", "FIR_EMAILID", "FIR_Clear" };

	/**
	 * Sized to personalTabLabelNames (11 entries), but only indexes 1 to 9 are filled, so 0 and 10
	 * stay null.
	 */
	private JLabel[] personalTabLabels;

	/**
	 * Despite its name, the nationality value is shown in a JLabel, made opaque later so its
	 * background colour shows like a field.
	 */
	private JLabel otherTabNationalityLabel, otherTabNationalityTextField;

	private JTextField[] personalTabTextFields;

	/**
	 * Supplies every visible text; getString throws MissingResourceException for any key it lacks.
	 */
	private ResourceBundle resourceBundal;

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private AddressInformationPanelNew informantAddressPanel;
	private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;

	/**
	 * Requires a non-null DTO whose getLoggedInUserDto is non-null, otherwise the locale lookups
	 * throw NullPointerException.
	 */
	public ViewInformantDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ViewInformantDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;
		jalvoviaLogger = JalvoviaLogger.getInstance();
		// Base name ends with the Locale's toString form, e.g. locale en_IN gives
		// "properties.FIRProperties_en_IN"; getBundle then searches from that name using the same
		// locale.
		String propFileName = "properties.FIRProperties_" + unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale());
	}

	/**
	 * @return: JTabbedPane : informant sub tab sub panel.
	 */
	public JTabbedPane informantDetailsTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside informantDetailsTab()");
		// A fresh pane per call, so calling again discards the earlier pane and its components.
		informantSubTabbedPane = new JTabbedPane();
		informantSubTabbedPane.setUI(new BasicTabbedPaneUI());
		// Height is fixed at 520 whatever the screen height is.
		informantSubTabbedPane.setBounds(1, 2, width, 520);

		JalvoviaFormatUtils.getTabbedFormat();

		// Must exist before the create methods run, since they write panels into it by index.
		informantSubTabBasePanels = new JPanel[informantSubTabNames.length];

		// Call order fixes pane tab indexes: 0 is personal, 1 is address and 2 is other.
		createInformantPersonalInfoTab();
		createInformantAddressTab();
		createInformantOtherTab();
		return informantSubTabbedPane;
	}

	/**
	 * This method used for creating personalInfo tab
	 */
	private void createInformantPersonalInfoTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createInformantPersonalInfoTab()");
		// Runs exactly once (t = 1). The null layout means every child below needs explicit
		// setBounds.
		for (int t = 1; t < 2; t++) {
			informantSubTabBasePanels[t] = new JPanel();
			informantSubTabBasePanels[t].setBackground(Color.white);
			informantSubTabBasePanels[t].setLayout(null);
			informantSubTabBasePanels[t].setBounds(2, 2, width, height);
			informantSubTabbedPane.addTab(resourceBundal.getString(informantSubTabNames[t]), informantSubTabBasePanels[t]);
		}

		// Both arrays share indexes with personalTabLabelNames, so label i and field i describe
		// the same item.
		personalTabLabels = new JLabel[personalTabLabelNames.length];
		personalTabTextFields = new JTextField[personalTabLabelNames.length];

		// First column holds items 1 to 5: labels at x=10 and fields at x=200, with row y = 23 *
		// i, so rows fall at 23, 46, 69, 92 and 115.
		for (int i = 1; i < 6; i++) {
			personalTabLabels[i] = new JLabel(resourceBundal.getString(personalTabLabelNames[i]));
			personalTabLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personalTabLabels[i].setBackground(Color.white);
			personalTabLabels[i].setBounds(10, 23 * i, 150, 20);
			informantSubTabBasePanels[1].add(personalTabLabels[i]);

			personalTabTextFields[i] = new JTextField();
			personalTabTextFields[i].setBounds(200, 23 * i, 150, 20);
			personalTabTextFields[i].setEditable(false);
			// searchFieldColr is not declared in this class; it comes in through FIRInterface.
			personalTabTextFields[i].setBackground(searchFieldColr);
			personalTabTextFields[i].setBorder(null);

			informantSubTabBasePanels[1].add(personalTabTextFields[i]);
		}
		// k restarts the row count so the second column starts at the top, e.g. j=6 gives y=23 and
		// j=9 gives y=92.
		int k = 1;

		for (int j = 6; j < 10; j++) {

			personalTabLabels[j] = new JLabel(resourceBundal.getString(personalTabLabelNames[j]));
			personalTabLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personalTabLabels[j].setBackground(Color.white);
			personalTabLabels[j].setBounds(500, 23 * k, 250, 20);

			personalTabTextFields[j] = new JTextField();
			personalTabTextFields[j].setBounds(690, 23 * k, 150, 20);
			personalTabTextFields[j].setEditable(false);
			personalTabTextFields[j].setBackground(searchFieldColr);
			personalTabTextFields[j].setBorder(null);

			// Items 7 and 8 get a "+" prefix at x=675, just left of their field at x=690, in the
			// same row (y=46 for j=7, y=69 for j=8).
			if (j == 7) {
				JLabel plusLabel = new JLabel("+");
				plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				plusLabel.setBounds(675, 23 * k, 20, 20);
				informantSubTabBasePanels[1].add(plusLabel);
			}
			if (j == 8) {
				JLabel plusLabel = new JLabel("+");
				plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				plusLabel.setBounds(675, 23 * k, 20, 20);
				informantSubTabBasePanels[1].add(plusLabel);
			}

			informantSubTabBasePanels[1].add(personalTabLabels[j]);
			informantSubTabBasePanels[1].add(personalTabTextFields[j]);
			k++;
		}

		// Drawn as a box around both columns: from y=12 over 140 pixels, enclosing the rows from
		// y=23 down to 135. It is added after the labels and fields, so Swing paints it beneath
		// them.
		JPanel personalTabBorderPanel = new JPanel();
		TitledBorder personalTabTitleBorder = BorderFactory.createTitledBorder("");
		personalTabTitleBorder.setTitleJustification(TitledBorder.LEFT);
		personalTabBorderPanel.setBackground(Color.white.brighter());
		personalTabBorderPanel.setBorder(personalTabTitleBorder);
		personalTabBorderPanel.setBounds(7, 12, 983, 140);
		personalTabBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		informantSubTabBasePanels[1].add(personalTabBorderPanel);
		// Must come after the fields are created, because it writes into personalTabTextFields by
		// index.
		setInformantPersonalInfoTabData();
	}

	/**
	 * This method used for creating address tab
	 */
	private void createInformantAddressTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createInformantAddressTab()");
		// The panel is added directly as the tab content rather than placed in
		// informantSubTabBasePanels.
		informantAddressPanel = new AddressInformationPanelNew(true, CCTNSAPP.getInstance().getValidationArea(), new IndexedFocusTraversalPolicy(), true);
		informantSubTabbedPane.addTab(resourceBundal.getString(informantSubTabNames[2]), informantAddressPanel);
		setInformantAddressTabData();
	}

	/**
	 * This method used for creating other tab
	 */
	private void createInformantOtherTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createInformantOtherTab()");
		// Runs exactly once (t = 3) and builds only the other-information panel, again with a null
		// layout.
		for (int t = 3; t < 4; t++) {
			informantSubTabBasePanels[t] = new JPanel();
			informantSubTabBasePanels[t].setBackground(Color.white);
			informantSubTabBasePanels[t].setLayout(null);
			informantSubTabbedPane.addTab(resourceBundal.getString(informantSubTabNames[t]), informantSubTabBasePanels[t]);
		}

		// This key is read directly rather than from a name array.
		otherTabNationalityLabel = new JLabel(resourceBundal.getString("FIR_NATIONALITY"));
		otherTabNationalityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// setBackground is not declared in this class; it is a colour field reached through
		// FIRInterface.
		otherTabNationalityLabel.setBackground(setBackground);
		otherTabNationalityLabel.setBounds(10, 25, 150, 20);
		informantSubTabBasePanels[3].add(otherTabNationalityLabel);

		otherTabNationalityTextField = new JLabel();
		otherTabNationalityTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherTabNationalityTextField.setBackground(searchFieldColr);
		otherTabNationalityTextField.setBorder(null);
		// A JLabel is transparent by default, so without this the searchFieldColr background would
		// not be painted.
		otherTabNationalityTextField.setOpaque(true);
		otherTabNationalityTextField.setBounds(157, 25, 220, 20);
		informantSubTabBasePanels[3].add(otherTabNationalityTextField);

		// The grid sits at y=50, below the nationality row at y=25.
		identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(870, false);
		identificationTypeCommonGridPanel.setBounds(8, 50, 870, 280);
		informantSubTabBasePanels[3].add(identificationTypeCommonGridPanel);
		setInformantOtherInfoTabData();
	}

	/**
	 * This method used to set personal information tab Data
	 */
	private void setInformantPersonalInfoTabData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setInformantPersonalInfoTabData()");

		// Each getter chain assumes the informant, core-info and personal-info DTOs are all
		// non-null; a null anywhere throws NullPointerException.
		personalTabTextFields[1].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID());
		personalTabTextFields[2].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
		personalTabTextFields[3].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		personalTabTextFields[4].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
		personalTabTextFields[5].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
		personalTabTextFields[6].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());

		// Mobile is shown as first + "-" + second only when the first part is non-null and not
		// "0". For example, "91" and "12345" give "91-12345", while a first part of "0" leaves the
		// field empty.
		if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst() != null
				&& !"0".equals(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst())) {
			personalTabTextFields[7].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst() + "-"
					+ unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond());
		}

		if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null) {
			// The landline is shown only when text follows the first dash. "080-1234" splits into
			// two parts and is shown, "080-" splits into one part because split drops trailing
			// empty strings, and "080- " is hidden because its second part is blank after trim.
			String[] landlineArray = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().split("-");
			if (landlineArray.length > 1 && !landlineArray[1].trim().isEmpty()) {
				personalTabTextFields[8].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
				personalTabTextFields[8].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
			}
		}
		personalTabTextFields[9].setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());

		// Caret at the start and tooltips so the full text of a field shows when the mouse is placed on it
		personalTabTextFields[2].setCaretPosition(0);
		// Field 5 gets no caret reset. Fields 7 and 8 are left out because they may hold no text.
		personalTabTextFields[3].setCaretPosition(0);
		personalTabTextFields[4].setCaretPosition(0);
		personalTabTextFields[6].setCaretPosition(0);
		personalTabTextFields[9].setCaretPosition(0);

		// Tooltips mirror the displayed text. Field 8's tooltip is set only inside the landline
		// branch above, and field 7's only under the same mobile condition as its text.
		personalTabTextFields[1].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getUID());
		personalTabTextFields[2].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
		personalTabTextFields[3].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		personalTabTextFields[4].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
		personalTabTextFields[5].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
		personalTabTextFields[6].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());

		if (unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst() != null
				&& !"0".equals(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst())) {
			personalTabTextFields[7].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst()
					+ "-" + unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond());
		}
		personalTabTextFields[9].setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());
		// Fonts are applied to all nine fields, including 7 and 8 when they were left empty.
		personalTabTextFields[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalTabTextFields[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalTabTextFields[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalTabTextFields[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalTabTextFields[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalTabTextFields[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalTabTextFields[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalTabTextFields[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalTabTextFields[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	}

	/**
	 * This method used to set address tab Data
	 */
	private void setInformantAddressTabData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setInformantAddressTabData()");
		// Display of the address is left to the panel; this class only passes it the address DTO.
		informantAddressPanel.setAddressInformationDto(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto());
	}

	/**
	 * This method used to set other information tab Data
	 */
	private void setInformantOtherInfoTabData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setInformantOtherInfoTabData()");
		// Nationality comes from the other-info DTO, which must be non-null here just as the
		// personal-info DTO must be above.
		otherTabNationalityTextField.setText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationality());
		otherTabNationalityTextField.setToolTipText(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getNationality());
		// Hands the list of identification rows to the grid, which fills its own table from it.
		identificationTypeCommonGridPanel.settingIdTypeTableValues(unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList());
	}

}
