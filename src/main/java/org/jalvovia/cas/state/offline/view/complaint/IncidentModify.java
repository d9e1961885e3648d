/*
 * Builds a Swing form for entering the incident details of a complaint: place, type, whether the
 * date and time are known, and a from/to date pair. Label and button texts come from the
 * ComplaintProperties bundle for the given language. The constructor positions every component by
 * hand on an inner panel, then wires the listeners. The Yes/No radios show or hide the two date
 * rows and their calendar buttons. Clear blanks the inputs, and Save copies them into the
 * ComplaintDto passed to the constructor and echoes them in a dialog. Callers display the form by
 * adding getIncidentModifyPanel() to a container, because the IncidentModify itself is given no
 * children; the language and incident list are static and shared by all instances.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class IncidentModify extends JPanel {
	/**
	 * Only the resource-bundle and panel accessors write to this logger, each call at INFO level.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	public static String getLocaleLangauge() {
		return localeLangauge;
	}

	/**
	 * Writes the static language shared by every instance; the constructor takes its language from
	 * its own argument instead.
	 */
	public static void setLocaleLangauge(String aLocaleLangauge,
			ComplaintDto complaintDTo) {
		localeLangauge = aLocaleLangauge;
	}

	/**
	 * Index 0 is an empty placeholder so that array index i equals the row number used for
	 * placement, where most rows sit at y = 23 * i.
	 */
	private String[] IncidentLabelContnet = { "", "Incident_PlaceofIncident",
			"Incident_TypeofIncident", "Incident_IsDate_TimeOfIncidentknown",
			"Incident_DateOfIncidentFrom", "Incident_DateOfIncidentTo" };
	/**
	 * Index 0 is a placeholder; the listeners below rely on index 1 being Clear and index 2 being
	 * Save.
	 */
	private String[] IncidentButtonContent = { "", "Complaint_Clear",
			"Complaint_Save" };
	private JLabel IncidentLabel[];

	private JTextField[] IncidentTextField;
	private JTextArea typeOfIncidentTextArea;
	private JTextField toDateTextFied;

	private JPanel IncidentModifyPanel;

	private JButton incidentButton[];
	private JButton incidetFromButton, incidetToButton;
	private JComponent comp;

	private ResourceBundle resourceBundals;
	int height = 0, width = 0;

	private static String localeLangauge;
	private Font font;
	private static List incidentList;

	/**
	 * Calendar icon shown on the date picker buttons.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			getClass().getResource("/image/i_cal.gif"));

	JRadioButton incidentYesRadio, incidentNoRadio;
	ButtonGroup IsDate_TimeOfIncidentknownButtonGroup;

	/**
	 * Constructor
	 * 
	 * @param language
	 * 
	 * @param complaintDTo
	 */
	public IncidentModify(String language, ComplaintDto complaintDTo) {
		// Find the width and Height of the screen
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		height = (int) dimension.getHeight();
		font = new Font(null, 10, 12);
		resourceBundals = ResourceBundle.getBundle(
				"properties.ComplaintProperties", new Locale(language));

		IncidentModifyPanel = new JPanel();
		IncidentModifyPanel
				.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK,
						Color.BLACK));
		// With a null layout every component needs an explicit setBounds; the panel spans the
		// screen width and the screen height minus 100.
		IncidentModifyPanel.setLayout(null);
		IncidentModifyPanel.setBounds(0, 1, width, height - 100);

		toDateTextFied = new JTextField();
		// The two calendar icons load differently: the From button uses the classpath resource in
		// calenderIcon, the To button a file path resolved against the working directory.
		ImageIcon calenderImg = new ImageIcon("src/image/i_cal.gif");
		incidetFromButton = new JButton(new ImageIcon(calenderIcon));
		incidetToButton = new JButton(calenderImg);

		incidentButton = new JButton[IncidentButtonContent.length];

		IncidentLabel = new JLabel[IncidentLabelContnet.length];
		// Sized like the label array so indexes line up. The fields for rows 2 and 3 never get
		// bounds, so under the null layout they stay zero-sized; those rows take input through the
		// text area and the radio buttons.
		IncidentTextField = new JTextField[IncidentLabelContnet.length];
		typeOfIncidentTextArea = new JTextArea(20, 30); // 20 is the no of rows,
														// 30 is no of columns
		JScrollPane scrollPane = new JScrollPane(typeOfIncidentTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// now set Word wrap

		typeOfIncidentTextArea.setLineWrap(true);
		typeOfIncidentTextArea.setWrapStyleWord(true);

		scrollPane.setFont(font);

		incidentYesRadio = new JRadioButton(
				resourceBundals.getString("com_Yes"));
		incidentNoRadio = new JRadioButton(resourceBundals.getString("com_No"));
		incidentYesRadio.setFont(font);
		incidentNoRadio.setFont(font);
		IsDate_TimeOfIncidentknownButtonGroup = new ButtonGroup();
		IsDate_TimeOfIncidentknownButtonGroup.add(incidentYesRadio);
		IsDate_TimeOfIncidentknownButtonGroup.add(incidentNoRadio);
		// Lower-cased OS name, used below only to pick the x position and width of the right-hand
		// labels.
		String os = System.getProperty("os.name").toLowerCase();

		// Add layour for Incident Label
		for (int i = 1; i < IncidentLabelContnet.length; i++) {
			IncidentLabel[i] = new JLabel(getResourceBundals().getString(
					IncidentLabelContnet[i]));
			IncidentLabel[i].setFont(font);
			IncidentTextField[i] = new JTextField();

			if (i == 1) {
				IncidentLabel[i].setBounds(10, (23 * i), 120, 20);
				IncidentLabel[i].setBackground(Color.BLUE);
				IncidentTextField[i].setBounds(150, (23 * i), 280, 20);
			} else if (i == 2) {
				IncidentLabel[i].setBounds(10, (23 * i), 120, 20);
				IncidentLabel[i].setBackground(Color.BLUE);

				scrollPane.setBounds(150, (23 * i), 280, 40);
			} else if (i == 3) {
				IncidentLabel[i].setBackground(Color.BLUE);

				if (os.indexOf("windows") != -1) {
					// 23 * i - 69 + 23 moves rows 3 to 5 into a right-hand column that starts at
					// the top: i = 3 gives y 23, i = 4 gives 46, i = 5 gives 69, level with left
					// rows 1 to 3.
					IncidentLabel[i].setBounds(470, 23 * i - 69 + 23, 490, 20);
				} else if (os.indexOf("linux") != -1) {

					IncidentLabel[i].setBounds(450, 23 * i - 69 + 23, 510, 20);
				}

				incidentYesRadio.setBounds(695, 23 * i - 69 + 23, 50, 20);
				incidentNoRadio.setBounds(750, 23 * i - 69 + 23, 50, 20);

			} else if (i == 4 || i == 5) {
				IncidentLabel[i].setBackground(Color.BLUE);
				if (os.indexOf("windows") != -1) {
					IncidentLabel[i].setBounds(470, 23 * i - 69 + 23, 490, 20);
				} else if (os.indexOf("linux") != -1) {
					IncidentLabel[i].setBounds(450, 23 * i - 69 + 23, 510, 20);
				}
				// The date fields start with a format hint as their text and stay hidden until Yes
				// is chosen.
				IncidentTextField[i].setText("DD/MM/YYYY");
				IncidentTextField[i].setBounds(700, 23 * i - 69 + 23, 175, 20);
				IncidentLabel[i].setVisible(false);
				IncidentTextField[i].setVisible(false);

			}

			// These lines run on every pass of the loop. Adding a component again to the same
			// parent moves it rather than duplicating it, so each shared component ends up on the
			// panel once.
			incidetFromButton.setVisible(false);
			incidetToButton.setVisible(false);
			// y 46 and 69 match the right-hand rows for the From (i = 4) and To (i = 5) dates.
			incidetFromButton.setBounds(880, 46, 16, 16);
			incidetToButton.setBounds(880, 69, 16, 16);
			IncidentModifyPanel.add(toDateTextFied);
			IncidentModifyPanel.add(incidetFromButton);
			IncidentModifyPanel.add(incidetToButton);
			IncidentModifyPanel.add(IncidentLabel[i]);
			IncidentModifyPanel.add(IncidentTextField[i]);
			IncidentModifyPanel.add(scrollPane);
			IncidentModifyPanel.add(incidentYesRadio);
			IncidentModifyPanel.add(incidentNoRadio);

		}
		// Shows date rows 4 and 5 and both calendar buttons; these indexes must match
		// IncidentLabelContnet.
		incidentYesRadio.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				IncidentLabel[4].setVisible(true);
				IncidentTextField[4].setVisible(true);
				IncidentLabel[5].setVisible(true);
				IncidentTextField[5].setVisible(true);
				incidetFromButton.setVisible(true);
				incidetToButton.setVisible(true);
			}
		});

		// Only hides the date rows; any text they hold stays and is still read by Save.
		incidentNoRadio.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				IncidentLabel[4].setVisible(false);
				IncidentTextField[4].setVisible(false);
				IncidentLabel[5].setVisible(false);
				IncidentTextField[5].setVisible(false);
				incidetFromButton.setVisible(false);
				incidetToButton.setVisible(false);

			}
		});

		// The array has three slots, so only Clear (x 810) and Save (x 732) are created, both on y
		// 100 below the form.
		for (int i = 1; i < IncidentButtonContent.length; i++) {
			incidentButton[i] = new JButton(getResourceBundals().getString(
					IncidentButtonContent[i]));

			if (i == 1) {
				incidentButton[i].setBounds(810, 100, 70, 20);
			}

			else if (i == 2) {
				incidentButton[i].setBounds(732, 100, 80, 20);

			}

			else if (i == 3) {
				incidentButton[i].setBounds(815, 130, 70, 20);
			} else if (i == 4) {
				incidentButton[i].setBounds(888, 130, 110, 20);
			} else if (i == 5) {
				incidentButton[i].setBounds(1000, 130, 70, 20);
			}

			IncidentModifyPanel.add(incidentButton[i]);
		}

		// Incident Clear Button Action Lisetenr
		incidentButton[1].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Blanks every text field, including the hidden date fields and their format hint,
				// plus the text area; the radio selection is left unchanged.
				if (e.getSource() == incidentButton[1]) {
					for (int i = 1; i < IncidentLabelContnet.length; i++) {
						IncidentTextField[i].setText("");
					}

					typeOfIncidentTextArea.setText("");
				}
			}
		});

		// Incident Save Button Action Lisetenr
		incidentButton[2].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Writes into the DTO given to the constructor. If neither radio is selected, the
				// known flag keeps whatever the DTO already held. The dates are stored as raw
				// field text even when hidden, so an untouched field saves its format hint.
				if (e.getSource() == incidentButton[2]) {
					complaintDTo.setIncidentPaceOfIncident(IncidentTextField[1]
							.getText());
					complaintDTo
							.setIncidentTypeOfIncident(typeOfIncidentTextArea
									.getText());

					if (incidentNoRadio.isSelected()) {
						complaintDTo
								.setIncidentIsDateTimeOfIncidentknown("N");
					} else if (incidentYesRadio.isSelected()) {
						complaintDTo
								.setIncidentIsDateTimeOfIncidentknown("Y");
					}

					complaintDTo
							.setIncidentDateTimeOfIncidentFrom(IncidentTextField[4]
									.getText());
					complaintDTo
							.setIncidentDateTimeOfIncidentTo(IncidentTextField[5]
									.getText());

					// comp is never assigned in this class, so it is null here and the dialog is
					// not tied to this panel's window.
					JOptionPane.showMessageDialog(comp, "Save meesage  "
							+ complaintDTo.getIncidentPaceOfIncident() + "   "
							+ complaintDTo.getIncidentTypeOfIncident()
							+ "    "
							+ complaintDTo.getIncidentIsDateTimeOfIncidentknown()
							+ "   "
							+ complaintDTo
									.getIncidentDateTimeOfIncidentFrom()
							+ "   "
							+ complaintDTo
									.getIncidentDateTimeOfIncidentTo());

				}
			}
		});

		// Date picker on clnedar Button - Incident From Date
		incidetFromButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == incidetFromButton) {
					// Replaces the From field text with getPickedDate() from a new
					// DatePickerCalendar; the To picker below is built with 700 instead of 600.
					IncidentTextField[4].setText(new DatePickerCalendar(600,
							300).getPickedDate());
				}
			}
		});

		// Date Picker On Clander Button- Incident To Date
		incidetToButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == incidetToButton) {
					IncidentTextField[5].setText(new DatePickerCalendar(700,
							300).getPickedDate());
				}
			}
		});
	}

	/**
	 * Builds a second, English IncidentModify around a fresh ComplaintDto and shows its panel in a
	 * screen-sized frame. This instance only sets its own size and font and never creates
	 * components of its own.
	 */
	IncidentModify() {
		// Find the width and Height of the screen
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		height = (int) dimension.getHeight();
		font = new Font(null, 10, 12);
		ComplaintDto complaintDto = new ComplaintDto();
		IncidentModify comp = new IncidentModify("en", complaintDto);
		JFrame fram = new JFrame();
		fram.setVisible(true);
		fram.setSize(Toolkit.getDefaultToolkit().getScreenSize());
		fram.add(comp.getIncidentModifyPanel());
	}

	// /------------------getters and setters------------------/
	public ResourceBundle getResourceBundals() {
		this.logger.log(JalvoviaLogger.INFO, "getResourceBundals() ");
		return resourceBundals;
	}

	public void setResourceBundals(ResourceBundle resourceBundals) {
		this.logger
				.log(JalvoviaLogger.INFO,
						"setResourceBundals(ResourceBundle resourceBundals)");
		this.resourceBundals = resourceBundals;
	}

	public static List getIncidentList() {
		return incidentList;
	}

	public static void setIncidentList(List incidentList1) {
		incidentList = incidentList1;
	}

	/**
	 * Each call is logged at INFO level.
	 */
	public JPanel getIncidentModifyPanel() {
		this.logger.log(JalvoviaLogger.INFO, "getIncidentModifyPanel()");
		return IncidentModifyPanel;
	}

	public void setIncidentModifyPanel(JPanel IncidentModifyPanel) {
		this.logger.log(JalvoviaLogger.INFO,
				"setIncidentModifyPanel(JPanel IncidentModifyPanel)");
		this.IncidentModifyPanel = IncidentModifyPanel;
	}

}
