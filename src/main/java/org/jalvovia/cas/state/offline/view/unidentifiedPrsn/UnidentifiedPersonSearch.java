/*
 * Builds and shows a search and recent-registrations window for unidentified found persons as soon
 * as an instance is created. The constructor loads the user's locale bundle and creates a separate
 * dialog owned by the main application window. It fills a white panel with two title labels, a
 * search button and a three-column table, all placed with absolute bounds.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.io.File;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

class UnidentifiedPersonSearch extends JDialog implements
		FIRInterface {

	private JDialog unidentifiedJFrame;
	JScrollPane personnalTableScrollPane;
	private Container propInfoContainer;
	private JPanel unidentifiedDetailsJPanel;

	private JLabel registrationUnidentifiedPersonBelowLabel;

	private DefaultTableModel occTableModel;
	File file = null;
	JScrollPane occTableScrollPane;

	private ResourceBundle resourceBundle;
	private JLabel registrationUnidentifiedPersonLabel;
	/**
	 * These are bundle keys, not display text; each is looked up when the columns are added, so a
	 * key absent from the properties file makes the constructor throw MissingResourceException.
	 */
	String tablecolumnname[] = { "Unidentified_S.No.",
			"Unidentified_FoundPersonNo.", "Unidentified_Date" };
	private final JButton unIdentifiedPersonCloseButton, submitButton;
	private JTable occTable;
	public static List otherDetailsUploadFileList, otherDetailsUploadFileDirList;
	JTableHeader tableHearder;

	ButtonGroup otherDetailsReligiousFound = new ButtonGroup();

	public UnidentifiedPersonSearch() {
		resourceBundle = ResourceBundle.getBundle(
				"properties.UnidentifiedPersonProperties", CCTNSAPP
						.getLoggedInUserDto().getLocale());
		// The window that is shown is this separate dialog, not the instance being constructed,
		// whose own content pane stays empty.
		unidentifiedJFrame = new JDialog(CCTNSAPP.getInstance());
		propInfoContainer = unidentifiedJFrame.getContentPane();
		unidentifiedDetailsJPanel = new JPanel();
		// The 810-pixel preferred height is greater than the 650-pixel dialog, so the lower part
		// of the panel is reached through the scroll pane added at the end.
		unidentifiedDetailsJPanel.setPreferredSize(new Dimension(840, 810));

		unidentifiedDetailsJPanel.setBackground(Color.white);
		propInfoContainer.add(unidentifiedDetailsJPanel);
		unidentifiedDetailsJPanel.setLayout(null);

		/*
		 * Search and view details of Unidentified/Found Persons Label
		 */
		

		registrationUnidentifiedPersonLabel = new JLabel(
				resourceBundle
				.getString("Unidentified_SearchandViewdetailsofUnidentified/FoundPersons"));
		registrationUnidentifiedPersonLabel.setBounds(25, 7, 450, 30);
		registrationUnidentifiedPersonLabel.setForeground(Color
				.decode("#2a5eba"));
		registrationUnidentifiedPersonLabel.setFont(CCTNSAPP.getFontPreferences()
		.getTitleFont());
		unidentifiedDetailsJPanel.add(registrationUnidentifiedPersonLabel);

		/*
		 * Most Recent Unidentified/Found Persons Registration Label
		 */
		registrationUnidentifiedPersonBelowLabel = new JLabel(
				resourceBundle
				.getString("Unidentified_MostRecentUnidentified/FoundPersonsRegistration"));
		registrationUnidentifiedPersonBelowLabel.setBounds(25, 35, 450, 30);
		registrationUnidentifiedPersonBelowLabel.setForeground(Color
				.decode("#2a5eba"));
		registrationUnidentifiedPersonBelowLabel.setFont(CCTNSAPP.getFontPreferences()
				.getTitleFont());
		unidentifiedDetailsJPanel.add(registrationUnidentifiedPersonBelowLabel);

				
		
		submitButton = new JButton(
				resourceBundle.getString("Unidentified_Search"));
		
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.setBounds(690,220, 150, 25);
		unidentifiedDetailsJPanel.add(submitButton);
		
		unIdentifiedPersonCloseButton = new JButton(
				resourceBundle.getString("Unidentified_Close"));
		unIdentifiedPersonCloseButton
		.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		unIdentifiedPersonCloseButton
				.setBackground(Color.decode("#cacfd2"));
		unIdentifiedPersonCloseButton.setForeground(Color
				.decode("#133763"));
		unIdentifiedPersonCloseButton.setBounds(795, 560, 100, 25);

		JSeparator separator = new JSeparator();
		unidentifiedDetailsJPanel.add(separator);
		separator.setBounds(0, 30, 1200, 10);

		separator.setForeground(Color.blue);

		// Records Table -------------
		occTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 6) {
					cellEditable = true;
				}
				return cellEditable;
			}

		};
		occTable = new JTable(occTableModel);
		occTableModel.addColumn(resourceBundle.getString(tablecolumnname[0]));
		occTableModel.addColumn(resourceBundle.getString(tablecolumnname[1]));
		occTableModel.addColumn(resourceBundle.getString(tablecolumnname[2]));

		tableHearder = occTable.getTableHeader();
		occTable.getTableHeader().setReorderingAllowed(false);
		tableHearder.setPreferredSize(new Dimension(1000, 20));
		tableHearder.setForeground(Color.WHITE);
		tableHearder.setFont(CCTNSAPP.getFontPreferences()
				.getTableHeaderFont());
		tableHearder.setBackground(Color.decode("#2b6ac1"));
		// Auto-resize is off so the preferred widths 50, 200 and 500 (750 in total) are kept,
		// rather than being stretched to fill the 900-pixel scroll pane.
		occTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		occTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		occTable.getColumnModel().getColumn(1).setPreferredWidth(200);
		occTable.getColumnModel().getColumn(2).setPreferredWidth(500);
		occTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		// 20 and 30 are the Swing constants for vertical and horizontal scroll bars shown only as
		// needed.
		occTableScrollPane = new JScrollPane(occTable, 20, 30);
		occTableScrollPane.setBounds(10, 80, 900, 120);
		unidentifiedDetailsJPanel.add(occTableScrollPane);

		// Wrapping the panel moves it out of the content pane it was added to earlier, because a
		// Swing component has only one parent. Here 22 means the vertical bar is always shown.
		unidentifiedJFrame.add(new JScrollPane(unidentifiedDetailsJPanel, 22,
				30));
		unidentifiedJFrame
				.setFont(CCTNSAPP.getFontPreferences().getPageHeaderFont());
		unidentifiedJFrame.setSize(1005, 650);
		unidentifiedJFrame.setLocation(50, 50);
		unidentifiedJFrame.setResizable(false);
		// The window opens inside the constructor, so creating an instance is enough to show it;
		// the title is cleared after it is already visible.
		unidentifiedJFrame.setVisible(true);
		unidentifiedJFrame.setTitle("");
	}

}
