/*
 * Builds the enquiry officer section of the lost property registration tab inside the fourth tab
 * panel. The officer combo is filled from the utility Bo for the logged-in user, and choosing an
 * officer refills the rank combo through an item listener. The expected completion date is typed
 * only through a date picker and is checked against the current date held in the lost property
 * DTO. A 400-limited remarks area sits to the right, and a clear button resets every input after
 * confirmation. lpRegistrationTabJpanel and resourceBundal must be set before createEnquiryOfficer
 * runs.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Internal frame for registering lost property. This section builds the enquiry officer
 * part of the registration tab: its labels, text fields, combo boxes, remarks area,
 * date picker button and clear button, together with their listeners.
 */
public class RegistrationLostProperty extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Width given to officerPanel; it stays 0 unless it is assigned elsewhere before the panel is
	 * built.
	 */
	private int width = 0;
	/**
	 * Static bundle that supplies every label and message text here; each getString call in
	 * createEnquiryOfficer reads it, so it must be loaded first.
	 */
	static ResourceBundle resourceBundal;
	/**
	 * Index 0 is blank so that indices 1 to 3 match row numbers (y = 23 * i) and index 4 is the
	 * remarks label; the label and field arrays take their size of 5 from this array, leaving slot
	 * 0 unused.
	 */
	private String[] enquiryOfficer = { "", "Name_of_EO", "Rank", "Expected_Date_to_Complete_the_Enquiry",
			"Lost_Remarks" };
	private JPanel[] lpRegistrationTabJpanel;
	private JPanel officerPanel;
	private JLabel[] officerLabels;
	private JTextArea RemarksTextArea;
	private JButton calImgBtn;
	private JButton enquiryOfficerClear;
	private JTextField[] officerTextField;
	private JComboBox EOCombo;
	private JComboBox RankCombo;
	private Image calenderIcon = Toolkit.getDefaultToolkit()
			.getImage(((Object) this).getClass().getResource("/image/i_cal.gif"));
	/**
	 * Ranks for the officer currently chosen; the item listener replaces this map on each
	 * selection change.
	 */
	Map RankMap;
	/**
	 * Officer code to display name; the combo shows the values, and the listener recovers the code
	 * by reverse lookup on the selected name.
	 */
	Map<String, String> EOMap;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Never placed on a panel here; it is handed to the remarks LimitedDocument and to the remarks
	 * validator.
	 */
	JTextArea messageArea = new JTextArea();
	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Shared tooltip list for both combo renderers: it first holds officer names, then is replaced
	 * by rank names whenever the listener runs.
	 */
	List personalInfoRelationArrayList;

	/**
	 * Adds everything to lpRegistrationTabJpanel[3], which must already exist; an SQLException
	 * from loading the data propagates to the caller.
	 */
	public void createEnquiryOfficer(final LostPropertyBaseDto lostPropertyBaseDto) throws SQLException {
		logger.log(6, "createEnquiryOfficer(final LostPropertyBaseDto lostPropertyBaseDto)");
		lpRegistrationTabJpanel[3].setLayout(null);
		officerLabels = new JLabel[enquiryOfficer.length];
		officerTextField = new JTextField[enquiryOfficer.length];
		officerPanel = new JPanel();
		officerPanel.setBackground(Color.WHITE);
		lpRegistrationTabJpanel[3].add(officerPanel);
		officerPanel.setLayout(null);
		officerPanel.setBounds(0, 5, width, 430);

		// Rows sit at y = 23, 46 and 69, with labels at x = 10 and inputs at x = 250.
		for (int i = 1; i < 4; i++) {// EO name, rank, expected date
			officerLabels[i] = new JLabel(resourceBundal.getString(enquiryOfficer[i]));
			officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			officerTextField[i] = new JTextField();
			officerTextField[i].setBounds(250, 23 * i, 160, 20);
			officerLabels[i].setBackground(Color.white);
			officerLabels[i].setBounds(10, 23 * i, 250, 20);
			// Each branch below replaces the label built above with a fresh one and narrows it to
			// 200 or 240 px; row 1 adds an HTML red asterisk.
			if (i == 1) {
				// mandatory field marker
				officerLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(enquiryOfficer[i])
						+ "<font color='red'> *</font></body></html>");
				officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				officerTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				officerLabels[i].setBounds(10, 23 * i, 200, 20);
			}
			if (i == 2) {
				officerLabels[i] = new JLabel(resourceBundal.getString(enquiryOfficer[i]));
				officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				officerTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				officerLabels[i].setBounds(10, 23 * i, 200, 20);
			}
			if (i == 3) {
				officerLabels[i] = new JLabel(resourceBundal.getString(enquiryOfficer[i]));
				officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				officerTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				officerLabels[i].setBounds(10, 23 * i, 240, 20);
				// Read-only, so the date can only arrive through the picker button.
				officerTextField[3].setEditable(false);
			}
			if (i == 1) {
				EOCombo = new JComboBox<>();
				EOCombo.setBackground(Color.white);
				// The placeholder is item 0, and officer names follow in the map's iteration
				// order.
				EOCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				EOMap = jalvoviaGenericUtilityBo.loadEONameWithoutRankComboItem(CCTNSAPP.getLoggedInUserDto());
				Set setMap = EOMap.entrySet();
				Iterator its = setMap.iterator();
				while (its.hasNext()) {
					Map.Entry entry = (Map.Entry) its.next();
					EOCombo.addItem(entry.getValue());
				}
				personalInfoRelationArrayList = new ArrayList<>(EOMap.values());
				EOCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
				EOCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				EOCombo.setBounds(250, 23 * i, 160, 20);
				// The row 1 and row 2 text fields are still added to the panel but hidden, so the
				// combos stand in their place at the same bounds.
				officerTextField[i].hide();
			}
			if (i == 2) {
				RankCombo = new JComboBox<>();
				RankCombo.setBackground(Color.white);
				RankCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				RankCombo.setBounds(250, 23 * i, 160, 20);
				officerTextField[i].hide();
			}

			// reload the rank combo for the selected enquiry officer
			EOCombo.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent ie) {
					logger.log(6, "itemStateChanged(ItemEvent ie)");
					// The selected name is mapped back to its code through EOMap, and the ranks
					// loaded for that code replace every item in RankCombo.
					if (EOCombo.getSelectedItem() != null) {
						String EOValue = EOCombo.getSelectedItem().toString();
						ViewUtils view = new ViewUtils();
						String EOCode = view.getKeyForValue(EOMap, EOValue);
						JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
						RankMap = jalvoviaGenericUtilityBo.loadRankCombo(EOCode, CCTNSAPP.getLoggedInUserDto());
						RankCombo.removeAllItems();
						for (Object values : RankMap.values()) {
							RankCombo.addItem(values);
						}
						personalInfoRelationArrayList = new ArrayList<>(RankMap.values());
						RankCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
					}
				}
			});

			calImgBtn = new JButton(new ImageIcon(calenderIcon));
			// x = 410 is 250 + 160, the right edge of the date field; y = 69 is row 3 (23 * 3).
			calImgBtn.setBounds(410, 69, 20, 20);
			calImgBtn.setBackground(Color.white);
			calImgBtn.setBorder(buttonBorder);
			calImgBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			officerPanel.add(calImgBtn);

			// the expected completion date must not lie before the current date
			calImgBtn.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(6, "Inside calImgBtn");
					officerTextField[3].setText(new DatePickerCalendar(230, 290).getPickedDate());
					// The DTO date is formatted to day, month and year and parsed back, so its
					// time of day takes no part in the comparison.
					String date1 = new SimpleDateFormat("dd/MM/yyyy").format(lostPropertyBaseDto.getCurrentDate());
					java.util.Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
					// An empty pick skips the check; otherwise a failed check clears the field, so
					// choosing yesterday leaves it blank while today or later stays.
					if (!officerTextField[3].getText().trim().isEmpty()
							&& !new JALVOVIAOfflineValidation().isFutureOrCurrentDate(
									JalvoviaFormatUtils.getSqlDate(officerTextField[3].getText()), currentDate,
									resourceBundal.getString("Expected_Date_to_Complete_the_Enquiry"))) {
						officerTextField[3].setText(null);
					}
				}
			});
			officerPanel.add(officerLabels[i]);
			officerPanel.add(officerTextField[i]);
		}
		// The combos and the button are added once more after the loop.
		officerPanel.add(EOCombo);
		officerPanel.add(RankCombo);
		officerPanel.add(calImgBtn);

		int k = 1;
		// The OS name picks the remarks box x position: 660 on Windows, 690 on Linux.
		String os = System.getProperty("os.name").toLowerCase();
		// Runs once, with j = 4 and k = 1, so the remarks label sits at x = 500, y = 23, level
		// with row 1.
		for (int j = 4; j < 5; j++) {// remarks
			officerLabels[j] = new JLabel(resourceBundal.getString(enquiryOfficer[j]));
			officerLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			RemarksTextArea = new JTextArea(5, 10);
			RemarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			JScrollPane remarkScrollPane = new JScrollPane(RemarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			if (os.indexOf("windows") != -1) {
				remarkScrollPane.setBounds(660, 23 * k, 160, 80);
			} else if (os.indexOf("linux") != -1) {
				remarkScrollPane.setBounds(690, 23 * k, 160, 80);
			}
			RemarksTextArea.setEditable(true);
			RemarksTextArea.setLineWrap(true);
			RemarksTextArea.setWrapStyleWord(true);
			// Replaces the default document, so all typing and pasted text goes through
			// LimitedDocument built with 400 and messageArea.
			RemarksTextArea.setDocument(new LimitedDocument(400, messageArea));
			officerLabels[j].setBackground(Color.white);
			officerLabels[j].setBounds(500, 23 * k, 250, 20);
			k++;
			officerPanel.add(officerLabels[j]);
			officerPanel.add(remarkScrollPane);
		}
		// Applies the allowed-character rule to the remarks area after its document has been
		// replaced.
		cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(RemarksTextArea,
				resourceBundal.getString("Lost_Remarks"), messageArea);

		enquiryOfficerClear = new JButton(resourceBundal.getString("Lost_Prop_Clear"));
		enquiryOfficerClear.setBounds(890, 380, 100, 25);
		enquiryOfficerClear.setBackground(callenderButton);
		enquiryOfficerClear.setForeground(foreGround);
		enquiryOfficerClear.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		officerPanel.add(enquiryOfficerClear);
		enquiryOfficerClear.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Inside enquiryOfficerClear");
				// Asks for confirmation, naming the enquiry officer section; nothing is cleared
				// unless the result is 0.
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_Enquiry_Officer_Details"));
				if (choice == 0) {
					// If this changes the officer selection, the item listener fires and reloads
					// RankCombo for whatever code EOMap gives the placeholder text.
					EOCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					RankCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					officerTextField[3].setText("");
					RemarksTextArea.setText("");
				}
			}
		});
	}
}
