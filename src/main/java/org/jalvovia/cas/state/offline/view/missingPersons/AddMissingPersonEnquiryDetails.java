/*
 * Builds an internal frame that lists missing-person registrations loaded for the logged-in user
 * through MissingPersonBo, one table row per record, with the registration number shown as a
 * clickable link. The constructor places every component at fixed pixel positions, loads the
 * records and fills the table model in list order. It then installs ButtonRenderer and
 * ButtonEditor on the registration column. Clicking that link maps the selected row index back
 * into the loaded list, opens a MissingPersonAddEnquiryDetails frame for that record on the
 * application desktop and disposes this frame. The content pane and the table panel are held in
 * static fields, so all instances share them.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.missingperson.MissingPersonBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonGeneralInfoDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class AddMissingPersonEnquiryDetails extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
	private static final long serialVersionUID = -4594020538937495050L;
	/**
	 * Static, so the content pane of the most recently built instance is the one ButtonEditor adds
	 * its link button to.
	 */
	static Container con = null;
	ResourceBundle resourceBundal;
	public static JPanel mpEnquiryTablePanel;
	private MissingPersonBo missingPersonBo;
	private JTable mpAddEnquiryDetailsTable;
	private DefaultTableModel mpAddEnquiryDetailsTableModel;
	private List<MissingPersonGeneralInfoDTO> missingPersonDetailsDtoList;
	private JLabel MPRegistrationTitleLabel;
	Map<String, String> actionTakenMap = new HashMap<String, String>();
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(AddMissingPersonEnquiryDetails.class.getName());
	private JButton closeButton;
	/**
	 * Holds, for each loaded record in list order, the actionTakenMap key whose value matches that
	 * record's enquiry closure action.
	 */
	private String[] actionTaken;
	JLabel mpRegNo;
	/**
	 * Write index into actionTaken while the constructor walks the loaded list; it starts at 0 and
	 * ends equal to the list size.
	 */
	int i = 0;

	/**
	 * Disposes the frame and, when flage is true, also asks the application to clear its current
	 * frame; the result is true in both cases.
	 */
	@Override
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		flage = true;
		return flage;
	}

	public AddMissingPersonEnquiryDetails() {

		setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside AddMissingPersonEnquiryDetails()");

		// The locale appears both in the base name and as the lookup locale, so ResourceBundle
		// searches that locale-suffixed family; a key missing from it makes the getString calls
		// below throw MissingResourceException.
		String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

		con = getContentPane();
		// With a null layout, every component below is placed by setBounds and keeps those fixed
		// pixel sizes.
		setLayout(null);
		con.setVisible(true);

		MPRegistrationTitleLabel = new JLabel(resourceBundal.getString("Missing_Per_AddMissingPersonEnquiryDetails"));
		MPRegistrationTitleLabel.setBounds(25, 7, 250, 30);
		MPRegistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(MPRegistrationTitleLabel);

		mpRegNo = new JLabel();
		mpRegNo.setBounds(400, 7, 250, 30);
		con.add(mpRegNo);

		JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		mpLineSeperator.setBackground(Color.decode("#364b94"));
		mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mpLineSeperator.setBounds(25, 33, 1007, 3);
		con.add(mpLineSeperator);

		mpEnquiryTablePanel = new JPanel();
		mpEnquiryTablePanel.setLayout(null);
		mpEnquiryTablePanel.setBounds(20, 45, 980, 450);
		mpEnquiryTablePanel.setBackground(Color.white);
		con.add(mpEnquiryTablePanel);

		String os = System.getProperty("os.name").toLowerCase();
		JLabel MPRegistrationTitleLabel1 = new JLabel(resourceBundal.getString("Missing_Per_PendingMissingPersonRegistrations"));
		// The sub-title label is made wider on Linux (280 pixels) than on Windows (250).
		if(os.indexOf("windows") != -1)
			MPRegistrationTitleLabel1.setBounds(5, 5, 250, 20);
		else if(os.indexOf("linux") != -1)
			MPRegistrationTitleLabel1.setBounds(5, 5, 280, 20);
		MPRegistrationTitleLabel1.setForeground(Color.decode("#2a5eba"));
		mpEnquiryTablePanel.add(MPRegistrationTitleLabel1);

		closeButton = new JButton(resourceBundal.getString("MP_Enquiry_Close"));
		closeButton.setBounds(925, 500, 100, 25);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(buttonForeGround);
		con.add(closeButton);

		closeButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The options array puts the localised Yes first, so choosing it returns index 0,
				// which equals YES_OPTION; No is preselected, and closing the dialog returns
				// CLOSED_OPTION, which leaves the frame open.
				int choice = JOptionPane.showOptionDialog(rootPane, resourceBundal.getString("DoYouReallyWantToExit?"), resourceBundal.getString("Missing_Search_Lable"),
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[] { resourceBundal.getString("Missing_Yes"), resourceBundal.getString("Missing_No") },
						resourceBundal.getString("Missing_No"));

				if (choice == JOptionPane.YES_OPTION) {
					close(true);
				}
			}
		});


		// Only column 1, the registration number, is editable, which is what lets a click reach
		// ButtonEditor; for column 0 or 3 this returns false and a click only selects the row.
		mpAddEnquiryDetailsTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int Index_row, int Index_col) {
				boolean value = false;
				switch (Index_col) {
				case 1:
					value = true;
					break;
				default:
					value = false;
					break;
				}
				return value;
			}
		};

		mpAddEnquiryDetailsTableModel.addColumn(resourceBundal.getString("FIR_S.No."));
		mpAddEnquiryDetailsTableModel.addColumn(resourceBundal.getString("Missing_Per_MissingPersonRegistrationNo"));
		mpAddEnquiryDetailsTableModel.addColumn(resourceBundal.getString("Missing_Per_Date"));
		mpAddEnquiryDetailsTableModel.addColumn(resourceBundal.getString("Missing_Per_NameOftheMissingPerson"));

		mpAddEnquiryDetailsTable = new JTable(mpAddEnquiryDetailsTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// Unselected even rows are white and every other cell gets the alternate colour:
				// unselected row 0 is white, row 1 is shaded, and a selected row 0 is shaded too.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.white);
				} else {
					comp.setBackground(Color.decode("#B0C4DE"));
				}
				return comp;
			}

		};

		mpAddEnquiryDetailsTable.setFocusable(false);
		JTableHeader anHeader = mpAddEnquiryDetailsTable.getTableHeader();
		// Column reordering is turned off so the indexes used by isCellEditable and the widths
		// below stay tied to the same columns.
		mpAddEnquiryDetailsTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		mpAddEnquiryDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		mpAddEnquiryDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		mpAddEnquiryDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(230);
		mpAddEnquiryDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(350);
		mpAddEnquiryDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(350);

		JScrollPane mpAddEnquiryDetailsScrollPane = new JScrollPane(mpAddEnquiryDetailsTable);
		mpAddEnquiryDetailsScrollPane.setBounds(10, 30, 950, 250);
		mpAddEnquiryDetailsScrollPane.setBackground(Color.white);
		mpEnquiryTablePanel.add(mpAddEnquiryDetailsScrollPane);

		LoggedInUserDto loggedInUserDto = CCTNSAPP.getLoggedInUserDto();
		missingPersonBo = new MissingPersonBo();
		missingPersonDetailsDtoList = new ArrayList<MissingPersonGeneralInfoDTO>();
		// The empty list made just above is replaced by whatever the business object returns, and
		// the iterator below needs that result to be non-null.
		missingPersonDetailsDtoList = missingPersonBo.getMisingPersonDetailsForAddEnquiry(loggedInUserDto);

		actionTakenMap = new JalvoviaGenericUtilityBo().loadActionTakenCombo(CCTNSAPP.getLoggedInUserDto());

		Iterator itr = missingPersonDetailsDtoList.iterator();
		actionTaken = new String[missingPersonDetailsDtoList.size()];
		while (itr.hasNext()) {
			MissingPersonGeneralInfoDTO missingPersonGeneralInfoDTO = (MissingPersonGeneralInfoDTO) itr.next();
			// The serial number is the row count before insertion plus one, so the first record
			// gets 1 and the third gets 3. The registration cell joins the formatted number and
			// the year with a slash, so a formatted number N and year Y give N/Y.
			mpAddEnquiryDetailsTableModel.addRow(new Object[] { (mpAddEnquiryDetailsTable.getRowCount() + 1),
					JalvoviaFormatUtils.getLastFourDigit(missingPersonGeneralInfoDTO.getMissingPersonRegNumber()) + "/" + missingPersonGeneralInfoDTO.getMissingPersonRegYear(),
					JalvoviaFormatUtils.getDateForDisplayInGD(missingPersonGeneralInfoDTO.getDateTimeOfRegistration()), missingPersonGeneralInfoDTO.getMissingPersonName() });
			actionTaken[i] = new ViewUtils().getKeyForValue(actionTakenMap, missingPersonGeneralInfoDTO.getEnqiryClosureAction());
			i++;
		}

		// The column is looked up by its localised header text, so this must use the same bundle
		// key as the addColumn call for that column.
		mpAddEnquiryDetailsTable.getColumn(resourceBundal.getString("Missing_Per_MissingPersonRegistrationNo")).setCellRenderer(new ButtonRenderer());
		mpAddEnquiryDetailsTable.getColumn(resourceBundal.getString("Missing_Per_MissingPersonRegistrationNo")).setCellEditor(new ButtonEditor(new JCheckBox()));
	}

	/**
	 * Draws registration cells as link buttons showing the cell's text; selected cells take the
	 * table's selection colours, while unselected cells only reset the foreground.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchGDTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			if (isSelected) {
				setForeground(searchGDTable.getSelectionForeground());
				setBackground(searchGDTable.getSelectionBackground());
			} else {
				setForeground(searchGDTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	class ButtonEditor extends DefaultCellEditor implements FIRInterface {
		protected JTableLinkButton missingPersonLinkButton;
		private String label;
		private boolean isPushed;
		{
			// The instance initializer runs before the constructor body, so the button already
			// exists when the constructor adds it and registers its listener.
			missingPersonLinkButton = new JTableLinkButton();
		}

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			// The button is placed on the shared static content pane as well as being returned
			// from getTableCellEditorComponent.
			con.add(missingPersonLinkButton);

			missingPersonLinkButton.setOpaque(true);

			missingPersonLinkButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside missingPersonLinkButton ");

					if (e.getSource() == missingPersonLinkButton) {
						MissingPersonAddEnquiryDetails missingPersonAddEnquiryDetails = null;
						try {
							// The selected row index is used directly as a list index, which
							// matches because rows were added in list order and no sorter is
							// installed; with no selection the index is -1, get throws, and the
							// catch below only logs it.
							MissingPersonGeneralInfoDTO mpDetails = missingPersonDetailsDtoList.get(mpAddEnquiryDetailsTable.getSelectedRow());
							mpRegNo.setText(resourceBundal.getString("MpRegNo") + ": " + JalvoviaFormatUtils.getLastFourDigit(mpDetails.getMissingPersonRegNumber()) + "/"
									+ mpDetails.getMissingPersonRegYear());
							mpRegNo.setVisible(true);
							missingPersonAddEnquiryDetails = new MissingPersonAddEnquiryDetails(mpDetails.getMissingPersonRegNumber(), mpRegNo);
							missingPersonAddEnquiryDetails.setBorder(null);
							// Removing the north pane drops the title bar; the frame is then
							// placed at y 116 with a fixed size of 1050 by 530 before it is shown.
							BasicInternalFrameUI bi = (BasicInternalFrameUI) missingPersonAddEnquiryDetails.getUI();
							bi.setNorthPane(null);
							missingPersonAddEnquiryDetails.setVisible(false);
							missingPersonAddEnquiryDetails.setBackground(Color.white);
							missingPersonAddEnquiryDetails.setResizable(false);
							missingPersonAddEnquiryDetails.setBounds(0, 116, 1050, 530);
							CCTNSAPP.getInstance().getDesktop().add(missingPersonAddEnquiryDetails);
							missingPersonAddEnquiryDetails.setVisible(true);
							// The new frame is registered with the application before this one is
							// disposed; dispose here resolves to the enclosing frame, since the
							// editor itself declares no such method.
							CCTNSAPP.getInstance().setFrame(missingPersonAddEnquiryDetails);
							dispose();
						} catch (Exception ex) {
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
			});
		}

		/**
		 * Returns the link button instead of the check box passed to the constructor, shows the
		 * cell's text on it, keeps that text as label and marks the editor as pushed.
		 */
		public Component getTableCellEditorComponent(JTable missingPersonTable, Object value, boolean isSelected, int row, int column) {
			if (isSelected) {
				missingPersonLinkButton.setForeground(missingPersonTable.getSelectionForeground());
				missingPersonLinkButton.setBackground(missingPersonTable.getSelectionBackground());
			} else {
				missingPersonLinkButton.setForeground(missingPersonTable.getForeground());
				missingPersonLinkButton.setBackground(missingPersonTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			missingPersonLinkButton.setText(label);
			isPushed = true;
			return missingPersonLinkButton;
		}

		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(missingPersonLinkButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * Clears the pushed flag before DefaultCellEditor ends the edit and notifies the table's
		 * listeners.
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}
}
