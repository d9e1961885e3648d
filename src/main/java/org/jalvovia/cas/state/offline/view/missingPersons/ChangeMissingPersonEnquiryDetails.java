/*
 * Shows an internal frame listing missing-person registrations whose enquiry officer can be
 * changed, loaded through MissingPersonBo only when the logged-in user's role code is 2. The
 * registration-number column is drawn and edited as link-style buttons. Clicking one asks the bo
 * whether that registration is linked to an FIR: if it is, this frame is disposed and a
 * ChangeMissingPersonEnquiryOfficer frame is placed on the application desktop; if not, an error
 * dialog is shown. The chosen table row indexes missingPersonBaseDTOList directly, so rows are
 * added in list order.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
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
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class ChangeMissingPersonEnquiryDetails extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private Container con = null;
	private ResourceBundle resourceBundal;
	/**
	 * Stays null unless the role code is 2; otherwise entry i matches table row i, because rows
	 * are appended in list order and the table has no sorter.
	 */
	private List<MissingPersonbaseDTO> missingPersonBaseDTOList;
	private JLabel MPRegistrationTitleLabel, mpIndicateMandatoryLabel;
	private JPanel mpChangeEnquiryTablePanel;
	/**
	 * Created only in the role-2 branch; the button editor uses it to check the FIR link of the
	 * chosen registration.
	 */
	private MissingPersonBo missingPersonBo;
	private JButton mpChangeEOCloseButton;
	/**
	 * Package-private so the inner editor can read the selected row.
	 */
	JTable mpChangeEnquiryOfficerTable;
	/**
	 * Starts empty; gets the "MpRegNo" caption and the short registration number when a row is
	 * chosen, and is then handed to the next frame.
	 */
	JLabel mpRegNo;

	public ChangeMissingPersonEnquiryDetails() {
		setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ChangeMissingPersonEnquiryDetails(JTextArea validationArea)");
		/********************************** creater resourse bundle object /properies *********************************/
		String propFileName = "properties.FIRProperties" + "_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		// The bundle base name carries the locale suffix, e.g. locale "en" gives
		// "properties.FIRProperties_en", and getBundle then also searches locale variants of that
		// name.
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		con = getContentPane();
		// With no layout manager, every component below is placed by its own setBounds
		// coordinates.
		setLayout(null);
		con.setBackground(Color.WHITE);
		
		this.con.setVisible(true);
		/******************************** Change Enquiry Officer of Missing Person starts here *******************************/
		MPRegistrationTitleLabel = new JLabel(resourceBundal.getString("Missing_Per_ChangeEnquiryOfficerMissingPerson"));
		MPRegistrationTitleLabel.setBounds(25, 7, 300, 30);
		MPRegistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(MPRegistrationTitleLabel);

		mpRegNo = new JLabel();
		mpRegNo.setBounds(400, 7, 300, 30);
		con.add(mpRegNo);
		
		// Line seperator
		JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		mpLineSeperator.setBackground(Color.decode("#364b94"));
		mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mpLineSeperator.setBounds(25, 33, 1007, 3);
		con.add(mpLineSeperator);

		mpIndicateMandatoryLabel = new JLabel();
		mpIndicateMandatoryLabel.setText(resourceBundal.getString("Search_Indicate_Mandatory_Fields"));
		mpIndicateMandatoryLabel.setForeground(Color.red);
		mpIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpIndicateMandatoryLabel.setBounds(900, 19, 500, 15);
		con.add(mpIndicateMandatoryLabel);
		
		// Panel for change MP EO
		mpChangeEnquiryTablePanel = new JPanel();
		mpChangeEnquiryTablePanel.setLayout(null);
		mpChangeEnquiryTablePanel.setBounds(20, 45, 980, 460);
		mpChangeEnquiryTablePanel.setBackground(Color.WHITE);
		con.add(mpChangeEnquiryTablePanel);

		mpChangeEOCloseButton = new JButton(resourceBundal.getString("Missing_Close"));
		mpChangeEOCloseButton.setBounds(895, 500, 100, 25);
		// buttonBackGround, foreGround and buttonBorder are not declared in this class, so they
		// come from the implemented interfaces.
		mpChangeEOCloseButton.setBackground(buttonBackGround);
		mpChangeEOCloseButton.setForeground(foreGround);
		mpChangeEOCloseButton.setBorder(buttonBorder);
		mpChangeEOCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(mpChangeEOCloseButton);
		mpChangeEOCloseButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Returns the index of the pressed option, so "Yes" (index 0) equals YES_OPTION;
				// closing the dialog gives CLOSED_OPTION (-1) and, like "No", keeps the frame
				// open. "No" is the default button.
				int choice = JOptionPane.showOptionDialog(rootPane, resourceBundal.getString("DoYouReallyWantToExit?"),
						resourceBundal.getString("FIR_Change_Enquiry_Officer_(Missing_Person)"), // title
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
						new String[] { resourceBundal.getString("GD_Yes"), resourceBundal.getString("GD_No_Option") },
						resourceBundal.getString("GD_No_Option")); // default button

				if (choice == JOptionPane.YES_OPTION) {
					// Passing true also clears the application's current-frame reference after
					// disposing.
					close(true);
				}
			}
		});

		String os = System.getProperty("os.name").toLowerCase();
		JLabel mpChangeEnquiryOfficerTitleLabel = new JLabel(
				resourceBundal.getString("Missing_Per_PendingMissingPersonRegistrations"));
		// The title width is 250 on Windows and 280 on Linux; on any other OS no bounds are set,
		// so under the panel's null layout the label keeps a zero size.
		if (os.indexOf("windows") != -1)
			mpChangeEnquiryOfficerTitleLabel.setBounds(5, 5, 250, 20);
		else if (os.indexOf("linux") != -1)
			mpChangeEnquiryOfficerTitleLabel.setBounds(5, 5, 280, 20);
		mpChangeEnquiryOfficerTitleLabel.setForeground(Color.decode("#2a5eba"));
		mpChangeEnquiryTablePanel.add(mpChangeEnquiryOfficerTitleLabel);

		// Designing change MP EO table starts here

		final DefaultTableModel mpChangeEnquiryOfficerTableModel = new DefaultTableModel();
		mpChangeEnquiryOfficerTableModel.addColumn(resourceBundal.getString("FIR_S.No."));
		mpChangeEnquiryOfficerTableModel.addColumn(resourceBundal.getString("Missing_Per_MissingPersonRegistrationNo"));
		mpChangeEnquiryOfficerTableModel.addColumn(resourceBundal.getString("Missing_Per_Date"));
		mpChangeEnquiryOfficerTableModel.addColumn(resourceBundal.getString("Missing_Per_NameOftheMissingPerson"));

		mpChangeEnquiryOfficerTable = new JTable(mpChangeEnquiryOfficerTableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				// Selected cells fall into the else branch and are also painted white, replacing
				// the selection background the renderer set; odd rows are white too.
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// even unselected rows get a light steel blue background
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
					comp.setBackground(Color.decode("#B0C4DE"));
				else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
		mpChangeEnquiryOfficerTable.setFocusable(false);

		final JTableHeader anHeader = mpChangeEnquiryOfficerTable.getTableHeader();
		// Column dragging is off, so the four columns keep their model order.
		mpChangeEnquiryOfficerTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		mpChangeEnquiryOfficerTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		// These preferred widths total 1050 against a 950-wide view; the table's default
		// auto-resize mode scales them to fit.
		mpChangeEnquiryOfficerTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		mpChangeEnquiryOfficerTable.getColumnModel().getColumn(1).setPreferredWidth(300);
		mpChangeEnquiryOfficerTable.getColumnModel().getColumn(2).setPreferredWidth(350);
		mpChangeEnquiryOfficerTable.getColumnModel().getColumn(3).setPreferredWidth(350);

		final JScrollPane mpChangeEnquiryOfficerScrollPane = new JScrollPane(mpChangeEnquiryOfficerTable);
		mpChangeEnquiryOfficerScrollPane.setBounds(10, 30, 950, 250);
		mpChangeEnquiryOfficerScrollPane.setBackground(Color.white);
		mpChangeEnquiryTablePanel.add(mpChangeEnquiryOfficerScrollPane);

		// Loads data in a table call a method of bo to retrive the data.

		if (CCTNSAPP.getLoggedInUserDto().getUserRoleCd() == 2) {
			missingPersonBo = new MissingPersonBo();
			missingPersonBaseDTOList = missingPersonBo.loadRegNumForChangeEO(CCTNSAPP.getLoggedInUserDto());
			for (MissingPersonbaseDTO missingPersonbaseDTO : missingPersonBaseDTOList) {
				String middleName = missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto()
						.getPersonalInfoDto().getMiddleName();
				// The serial is the row count before adding plus one, giving 1, 2, 3 in order. The
				// registration cell joins JALVOVIAUtil.getLastNDigit of the number with 4, a slash
				// and the registration year. A middle name that is null or blank is skipped, so
				// first "A", middle " ", last "C" gives "A C" rather than "A   C".
				mpChangeEnquiryOfficerTableModel.addRow(new Object[] {
						Integer.valueOf(mpChangeEnquiryOfficerTableModel.getRowCount() + 1),
						JALVOVIAUtil.getLastNDigit(missingPersonbaseDTO.getMissingPersonRegdNumber(), 4) + "/"
								+ missingPersonbaseDTO.getMissingPersonRegYear(),
						JalvoviaFormatUtils.getDateForDisplayInGD(
								missingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getDateTimeOfRegistration()),
						missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto()
								.getFirstName() + " "
								+ ((middleName == null || middleName.trim().isEmpty()) ? "" : middleName + " ")
								+ missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto()
										.getLastName() });
			}
		}
		// Add the cell renderer and cell editor as button for registration num.
		mpChangeEnquiryOfficerTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
		// DefaultCellEditor needs a component, so a check box is passed; with a check box, editing
		// starts on a single click, and the editor then shows its own button instead.
		mpChangeEnquiryOfficerTable.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));

	}

	@Override
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		dispose();
		if (flage)
			CCTNSAPP.getInstance().clearFrame();
		return true;
	}

	/**
	 * One renderer instance paints every cell of the column. Unselected cells get only a
	 * foreground colour here, because their background is set afterwards by the table's
	 * prepareRenderer.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable acttable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {

			if (isSelected) {
				setForeground(acttable.getSelectionForeground());
				setBackground(acttable.getSelectionBackground());
			} else {
				setForeground(acttable.getForeground());
			}

			setText((value == null) ? "" : value.toString());
			return this;

		}
	}

	class ButtonEditor extends DefaultCellEditor {
		/**
		 * The component returned while a cell is being edited; its action listener drives
		 * navigation to the next frame.
		 */
		protected JTableLinkButton mpRegistrationNumButton = new JTableLinkButton();
		private String label;
		/**
		 * Set when editing begins and cleared by stopCellEditing or getCellEditorValue.
		 */
		private boolean isPushed;
		private ChangeMissingPersonEnquiryOfficer changeMissingPersonEnquiryOfficer;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			mpRegistrationNumButton.setBounds(500, 450, 150, 20);

			mpRegistrationNumButton.setBackground(Color.white);
			mpRegistrationNumButton.setForeground(Color.blue);
			mpRegistrationNumButton.setOpaque(true);
			mpRegistrationNumButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == mpRegistrationNumButton) {
						try {
							// Without a row sorter the selected view row equals the list index; an
							// invalid index or null list throws here and ends in the catch below.
							MissingPersonbaseDTO missingPersonbaseDTO = missingPersonBaseDTOList
									.get(mpChangeEnquiryOfficerTable.getSelectedRow());
							String missingPersonRegdNum = missingPersonbaseDTO.getMissingPersonRegdNumber();
							
							if(missingPersonBo.chkIsMissingPersonLinkedToFIR(missingPersonRegdNum))
							{
							// ButtonEditor has no dispose method, so this call disposes the
							// enclosing ChangeMissingPersonEnquiryDetails frame.
							dispose();
							mpRegNo.setText(resourceBundal.getString("MpRegNo")+ ": "+JalvoviaFormatUtils.getLastFourDigit(missingPersonbaseDTO.getMissingPersonRegdNumber())+"/"+missingPersonbaseDTO.getMissingPersonRegYear());
							
							mpRegNo.setVisible(true);								
							changeMissingPersonEnquiryOfficer = new ChangeMissingPersonEnquiryOfficer(missingPersonbaseDTO,missingPersonRegdNum,mpRegNo);
							// Kept hidden while its border, title pane, size and bounds are set,
							// then shown once it is on the desktop.
							changeMissingPersonEnquiryOfficer.setVisible(false);
							changeMissingPersonEnquiryOfficer.setBorder(null);
							// Removing the north pane strips the title bar; the cast needs a
							// BasicInternalFrameUI look and feel, and any failure here only
							// reaches the logging catch.
							BasicInternalFrameUI ubi = (BasicInternalFrameUI) changeMissingPersonEnquiryOfficer
									.getUI();
							ubi.setNorthPane(null);
							changeMissingPersonEnquiryOfficer.setResizable(false);
							changeMissingPersonEnquiryOfficer.setBounds(0, 116, 1050, 530);
							CCTNSAPP.getInstance().getDesktop().add(changeMissingPersonEnquiryOfficer);
							changeMissingPersonEnquiryOfficer.setVisible(true);
							// Registers the new frame as the application's current frame, the
							// reference that close(true) later clears.
							CCTNSAPP.getInstance().setFrame(changeMissingPersonEnquiryOfficer);
							
						}	else
								{
									// Reached when the bo reports the registration as not linked
									// to an FIR; this frame stays open.
									JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("MISSING_PERSON_LINK_MSG1"),
										 resourceBundal.getString("FIR_Missing_Person"), JOptionPane.ERROR_MESSAGE);

								}
						} catch (Exception ex) {
							// Failures are only logged; the user sees no message.
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}
					}
					
				}
			});
		}

		public Component getTableCellEditorComponent(JTable acttable, Object value, boolean isSelected, int row,
				int column) {
			// The editor button copies the table's selection colours so the cell looks the same
			// while it is being edited.
			if (isSelected) {
				mpRegistrationNumButton.setForeground(acttable.getSelectionForeground());
				mpRegistrationNumButton.setBackground(acttable.getSelectionBackground());
			} else {
				mpRegistrationNumButton.setForeground(acttable.getForeground());
				mpRegistrationNumButton.setBackground(acttable.getBackground());
			}
			// A null cell value becomes "", so the button never shows the text "null".
			label = (value == null) ? "" : value.toString();
			mpRegistrationNumButton.setText(label);

			isPushed = true;
			return mpRegistrationNumButton;
		}

		public Object getCellEditorValue() {
			if (isPushed) {
				// Runs only when the value is read outside stopCellEditing. stopCellEditing clears
				// isPushed before its superclass fires editing-stopped and the table reads the
				// value, so on that path no dialog appears.
				JOptionPane.showMessageDialog(mpRegistrationNumButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			// Returns the same text the cell held, so writing it back leaves the model row
			// unchanged.
			return label;
		}

		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		/**
		 * Only delegates to the superclass, which notifies the table that editing has stopped.
		 */
		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}

}

/********************************** Change Enquiry Officer Missing Person Code ends here *********************************/
