/*
 * Builds a complaint entry form with absolute positions. The constructor reads the screen size and
 * a locale-specific resource bundle. It then places labels, text fields, a receipt-mode combo box,
 * a wrapping description area and four buttons on an inner panel. Callers get that inner panel
 * through getComplaintPanel. The static locale language must be set before construction, because
 * the bundle lookup is built from it. Button listeners show dialogs, fill the upload path field
 * from a file chooser, or reset the text inputs.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;

public class ViewComplaints extends JPanel implements FIRInterface {

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Resource bundle keys for the label rows. Index 0 is an empty placeholder, so each loop over
	 * this array and the matching label and field arrays starts at 1.
	 */
	private String complaint[] = { "", "Complaint_DateofComplaint", "Complaint_ModeofReceipt", "Complaint_ComplaintDescription",
			"Complaint_UploadDocument", "Complaint_Description", "Complaint_Remark" };

	/**
	 * Index 0 is skipped here too, so button 1 is upload and buttons 2 to 4 are save, clear and
	 * close.
	 */
	private String complaintButtonContent[] = { "", "Complaint_upload", "Complaint_Save", "Complaint_Clear", "Complaint_Close" };

	private JTextArea complaintDescription;

	private JLabel complaintLabel[];

	private JTextField complaintTextField[];

	private JPanel complaintPanel;

	private JComboBox modeofReceiptCombo;

	private JButton complaintButton[];

	private JLinkButton complaintButtonUpload[];

	private JFileChooser complaintBrowseFileChooser;

	private JComponent comp;

	ResourceBundle resourceBundals;
	int height = 0;
	int width = 0;

	/**
	 * Shared by all instances and read by the constructor to choose the bundle locale, so it has
	 * to be set before any instance is built.
	 */
	private static String localeLangauge;

	public static String getLocaleLangauge() {
		return localeLangauge;
	}

	public static void setLocaleLangauge(String localeLangauges) {
		localeLangauge = localeLangauges;
	}

	public ViewComplaints() {

		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		height = (int) dimension.getHeight();

		// If the bundle for the stored language is missing, getBundle throws
		// MissingResourceException, and a missing key makes getString throw later.
		resourceBundals = ResourceBundle.getBundle("properties.ComplaintProperties",
				new Locale(ViewComplaints.getLocaleLangauge()));
		complaintPanel = new JPanel();
		complaintPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
		// With no layout manager, each child is placed only by its own setBounds call. The panel
		// spans the full screen width and is 460 pixels high.
		complaintPanel.setLayout(null);
		complaintPanel.setBounds(0, 1, width , 460);

		complaintDescription = new JTextArea();

		modeofReceiptCombo = new JComboBox();

		modeofReceiptCombo.addItem("---Select---");

		// Both arrays are sized from the button keys, so a key's index matches its button.
		complaintButton = new JButton[complaintButtonContent.length];
		complaintButtonUpload = new JLinkButton[complaintButtonContent.length];

		modeofReceiptCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		modeofReceiptCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == modeofReceiptCombo) {
					JOptionPane.showConfirmDialog(comp, "receipts");
				}
			}
		});

		JScrollPane scrollPane = new JScrollPane(complaintDescription, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		complaintDescription.setLineWrap(true);
		complaintDescription.setWrapStyleWord(true);

		complaintLabel = new JLabel[complaint.length];
		complaintTextField = new JTextField[complaint.length];

		for (int i = 1; i < complaint.length; i++) {
			complaintLabel[i] = new JLabel(resourceBundals.getString(complaint[i]));
			complaintLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complaintTextField[i] = new JTextField();

			// Rows are placed by index. Label 1 sits at y 23, and label 2 uses 23*2-23, also 23,
			// so mode of receipt shares the first row on the right with the combo box. Label 3
			// lands at y 46 beside the 100-pixel description pane, which ends at 146. Rows 4 to 6
			// therefore use fixed y values 160, 180 and 200.
			if (i == 1) {
				complaintLabel[i].setBounds(10, 23 * i, 180, 20);
				complaintTextField[i].setBounds(250, 23 * i, 280, 20);

			} else if (i == 2) {
				complaintLabel[i].setBounds(560, 23*i-23, 280, 20);
				modeofReceiptCombo.setBounds(670, 23*i-23, 160, 20);
			}

			else if (i == 3) {
				complaintLabel[i].setBounds(10, 23*i-23, 380, 20);
				scrollPane.setBounds(250, 23*i-23, 580, 100);
			} else if (i == 4) {
				complaintLabel[i].setBounds(10, 160, 380, 20);
				complaintTextField[i].setBounds(250, 160, 200, 20);
			} else if (i == 5) {
				complaintLabel[i].setBounds(10, 180, 380, 20);
				complaintTextField[i].setBounds(250, 180, 200, 20);
			} else if (i == 6) {
				complaintLabel[i].setBounds(10, 200, 380, 20);
				complaintTextField[i].setBounds(250, 200, 200, 20);
			}

			// Text fields 2 and 3 are added without bounds, so only the combo box and scroll pane
			// show in those rows.
			complaintPanel.add(modeofReceiptCombo);
			complaintPanel.add(scrollPane);
			complaintPanel.add(complaintLabel[i]);
			complaintPanel.add(complaintTextField[i]);
		}

		for (int i = 1; i < complaintButtonContent.length; i++) {
			complaintButtonUpload[i] = new JLinkButton(resourceBundals.getString(complaintButtonContent[i]));
			complaintButton[i] = new JButton(resourceBundals.getString(complaintButtonContent[i]));

			// The upload button at x 450 follows field 4, which runs from 250 to 450. Save, clear
			// and close sit side by side at y 200, 70 pixels apart, to the right of field 6.
			if (i == 1) {
				complaintButton[i].setBounds(450, 160, 100, 20);
			} else if (i == 2) {
				complaintButton[i].setBounds(500, 200, 70, 20);
			} else if (i == 3) {
				complaintButton[i].setBounds(570, 200, 70, 20);
			} else if (i == 4) {
				complaintButton[i].setBounds(640, 200, 70, 20);
			}

			complaintPanel.add(complaintButton[i]);
		}

		complaintBrowseFileChooser = new JFileChooser();

		complaintButton[1].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), "In Upload");
				if (e.getSource() == complaintButton[1]) {
					int returnVal = complaintBrowseFileChooser.showOpenDialog(comp);
					if (returnVal == JFileChooser.APPROVE_OPTION) {
						File dir = complaintBrowseFileChooser.getCurrentDirectory();
						File file = complaintBrowseFileChooser.getSelectedFile();
						// The chosen path is rebuilt from the chooser's current directory and the
						// selected file's name, then shown in the upload document field at index
						// 4.
						File path = new File(dir, file.getName());
						complaintTextField[4].setText(path.getPath());

					}
				}
			}
		});

		complaintButton[2].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == complaintButton[2]) {
					JOptionPane.showMessageDialog(comp, "Save meesage");
				}
			}
		});

		complaintButton[3].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == complaintButton[3]) {
					// Starts at 1 because slot 0 of the field array is never filled. The combo box
					// selection is left as it is.
					for (int i = 1; i < complaint.length; i++) {
						complaintTextField[i].setText("");
					}
					complaintDescription.setText("");
					JOptionPane.showMessageDialog(comp, "Clear");
				}
			}
		});

	}

	public JPanel getComplaintPanel() {
		// Each read and replacement of the inner panel is logged at INFO level.
		logger.log(JalvoviaLogger.INFO, "getComplaintPanel()");
		return complaintPanel;
	}

	public void setComplaintPanel(JPanel complaintPanel) {
		logger.log(JalvoviaLogger.INFO, "setComplaintPanel(JPanel complaintPanel)");
		this.complaintPanel = complaintPanel;
	}

}
