/*
 * Shows a read-only table of FIRs waiting for link approval and opens an approval screen for the
 * row whose FIR number is clicked. The constructor loads a locale bundle, then builds the panel,
 * the table, a Close button and an F1 help hook. The rows are loaded once and appended in list
 * order, so table row i matches index i of firBaseDtoList, and the cell editor uses that index to
 * pick the DTO. Clicking the link button in column 1 removes the help hook, disposes this frame
 * and puts an ApproveRejectLinkRequest frame on the desktop at the same position. The Close button
 * asks for confirmation and then calls close(true).
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

public class PendingLinkingFirRegistrations extends JInternalFrame implements FIRInterface ,JALVOVIAFrame {
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Static, so it is shared by every instance. Each constructor overwrites it, and ButtonEditor
	 * adds its button to whichever content pane was stored last.
	 */
	static Container con = null; // con is ContentPane
	private JTextArea validationArea;
	private ResourceBundle resourceBundle;

	private JPanel headingPanel;
	private JSeparator footerLine;
	private JLabel footerLabel;
	private DefaultTableModel pendingFirListTableModel;
	private JTable pendingFirListTable;
	/**
	 * Holds the DTOs in the same order as the table rows. The editor reads it by the editing row
	 * index, so rows must not be reordered apart from this list.
	 */
	List<FirBaseDto> firBaseDtoList;

	private JButton pendingLinkCloseButton;
	/**
	 * Registered with the global KeyboardFocusManager, not with this frame. Every path that
	 * disposes the frame removes it first; otherwise it would keep handling keys after the frame
	 * is gone.
	 */
	private KeyEventPostProcessor helpKeyPostProcessor;

	/**
	 * Turns column 1 cells into clickable link buttons. One button instance is shared by all rows
	 * and is re-labelled each time editing starts.
	 */
	private class ButtonEditor extends DefaultCellEditor {
		protected JLinkButton registrationNoButton;
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");

			registrationNoButton = new JLinkButton("Search");
			con.add(registrationNoButton);
			registrationNoButton.setOpaque(true);
			registrationNoButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == registrationNoButton) {
						jalvoviaLogger.log(JalvoviaLogger.INFO, "Harin test 1 inside e.getSource() == registrationNoButton");
						try {
							// getEditingRow is the row being clicked, and it indexes the matching
							// DTO. If no row is being edited it returns -1, and get throws, which
							// is caught and logged below.
							FirBaseDto firBaseDto = firBaseDtoList.get(
									pendingFirListTable.getEditingRow());
							// Attaches the logged-in user to the DTO before it is handed to the
							// approval screen.
							firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
							jalvoviaLogger.log(JalvoviaLogger.INFO, "Harin test 2 finalFormBaseDto"+ firBaseDto);

							ApproveRejectLinkRequest approveRejectLinkRequest= new ApproveRejectLinkRequest(
								firBaseDto,validationArea);

							approveRejectLinkRequest.setBackground(Color.white);
							approveRejectLinkRequest.setBorder(null);
							jalvoviaLogger.log(JalvoviaLogger.INFO, "Harin test 3 generationOfFinalForm");
							// Setting the north pane to null removes the internal frame's title
							// bar.
							BasicInternalFrameUI ubi = (BasicInternalFrameUI) approveRejectLinkRequest.getUI();
							ubi.setNorthPane(null);
							// The hook is removed and this frame disposed before the new frame is
							// added, so only one of the two screens is on the desktop and the F1
							// handler does not outlive this frame.
							KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventPostProcessor(helpKeyPostProcessor);
							dispose();
							// Uses the same x and y as this frame (0, 116), with a height of 530
							// instead of 810.
							approveRejectLinkRequest.setBounds(0, 116, 1050, 530);
							CCTNSAPP.getInstance().getDesktop().add(approveRejectLinkRequest);
							jalvoviaLogger.log(JalvoviaLogger.INFO, "Harin test 4 generationOfFinalForm");
							approveRejectLinkRequest.setVisible(true);
							CCTNSAPP.getInstance().setFrame(approveRejectLinkRequest);
						} catch (Exception ex) {
							// Any failure is only logged. If it happens after dispose(), this
							// frame is already gone and no replacement is shown.
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}
					}

				}
			});
		}

		/**
		 * Colours follow the row's selection state. The label is the cell value, or an empty
		 * string for null, and isPushed marks that editing has started.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			if (isSelected) {
				registrationNoButton.setForeground(searchFirTable.getSelectionForeground());
				registrationNoButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				registrationNoButton.setForeground(searchFirTable.getForeground());
				registrationNoButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			registrationNoButton.setText(label);
			isPushed = true;
			return registrationNoButton;
		}

		/**
		 * Returns the displayed text, so editing leaves the cell value unchanged. isPushed is
		 * cleared on every call.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(registrationNoButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * isPushed is cleared before delegating, because JTable calls getCellEditorValue while
		 * handling the stop; with the flag already false, that call does not show the message
		 * dialog.
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}

	/**
	 * A single instance renders every cell in column 1, so its state is reset on each call.
	 */
	private class ButtonRenderer extends JLinkButton implements TableCellRenderer {
		public ButtonRenderer() {

		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	//////////////////Close Logic Starts from Here ////////////////
	private FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
	/**
	 * Removes the global help hook and disposes the frame. Only when flage is true is the
	 * application's current frame cleared. It always returns true.
	 */
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventPostProcessor(helpKeyPostProcessor);
		this.dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	//////////////////Close Logic Ends  Here ////////////////
	////////////////// Main Constructor Starts from Here ////////////////
	public PendingLinkingFirRegistrations(JTextArea validationArea) {
		this.setBackground(Color.gray);
		this.setResizable(false);
		this.setBounds(0, 116, 1050, 810);
		// con must be set before createPendingLinkingFirRegistrations runs, because that method
		// adds the heading panel to it.
		con = getContentPane();
		this.validationArea = validationArea;
		this.setLayout(null);
		con.setVisible(true);
		setLayout(null);
		// The bundle name is built from the locale's text form. For example, locale en_US gives
		// "properties.FIRProperties_en_US". The bundle must load before any getString call below.
		String propFileName = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		this.setTitle(resourceBundle.getString("FIR_ApprovalForLinkinganFIR"));
		createPendingLinkingFirRegistrations();

	}
	////////////////// Main Constructor Ends Here ////////////////

	////////////////// GUI Part Of the Page Starts from Here /////////////////
	public void createPendingLinkingFirRegistrations() {
		// Every component uses absolute bounds because the layout is null.
		headingPanel = new JPanel();
		headingPanel.setLayout(null);
		headingPanel.setBounds(20, 0, 1020, 650);
		headingPanel.setBackground(Color.white);
		con.add(headingPanel);

		JLabel linkingFirLabel = new JLabel(resourceBundle.getString("FIR_ApprovalForLinkinganFIR"));
		linkingFirLabel.setBounds(10, 4, 400, 30);
		linkingFirLabel.setForeground(titleColor);
		headingPanel.add(linkingFirLabel);

		JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(10, 30, 1000, 3);
		headingPanel.add(headerSeperator);

		footerLine = new JSeparator(SwingConstants.HORIZONTAL);
		footerLine.setForeground(Color.decode("#cccccc"));
		footerLine.setBackground(Color.BLACK);
		footerLine.setBorder(new LineBorder(Color.decode("#35488e"), 2, true));
		footerLine.setBounds(5, 540, 1007, 2);

		footerLabel = new JLabel("Copyright 2011 Example Agency. All rights reserved.");
		footerLabel.setBounds(25, 544, 500, 15);
		footerLabel.setFont(new Font("Verdana", Font.PLAIN, 11));
		footerLabel.setForeground(Color.decode("#6e6f6f"));

		JLabel mandatoryLabel = new JLabel();
		mandatoryLabel.setText(resourceBundle.getString("FIR_Indicate_Mandatory_Fields"));
		mandatoryLabel.setForeground(Color.red);
		mandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mandatoryLabel.setBounds(920, 15, 400, 13);
		headingPanel.add(mandatoryLabel);

		JLabel headingLabel1 = new JLabel(resourceBundle.getString("FIR_PendingLinkingFIRRegistrations"));
		headingLabel1.setForeground(jSeparatorBackGroundColor);
		headingLabel1.setBounds(13, 35, 400, 30);
		headingPanel.add(headingLabel1);

		/**
		 * TableModel starts here for First Table
		 */
		pendingFirListTableModel = new DefaultTableModel() {

			// Only column 1 is editable, so clicking the FIR number is the only way to start an
			// editor. All other cells are read-only.
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 1)
					cellEditable = true;
				return cellEditable;
			}
		};
		/**
		 * TableModel ends here for First Table
		 */

		/** Table Starts here for First Table */
		pendingFirListTable = new JTable(pendingFirListTableModel) {
			private static final long serialVersionUID = 1L;

			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		// Repaints the whole table after every model change.
		pendingFirListTable = new JTable(pendingFirListTableModel) {
			@Override
			public void tableChanged(TableModelEvent e) {
				super.tableChanged(e);
				repaint();
			}
		};
		pendingFirListTable.getTableHeader().setReorderingAllowed(false);

		// Adding columns in this order fixes their indices: 0 serial number, 1 FIR number, 2 date,
		// 3 police station. The renderer, editor and width settings below use these indices, so
		// the columns must exist before those calls.
		pendingFirListTableModel.addColumn(resourceBundle.getString("FIR_Link_SNo"));
		pendingFirListTableModel.addColumn(resourceBundle.getString("FIR_FIRNo"));
		pendingFirListTableModel.addColumn(resourceBundle.getString("FIR_Date"));
		pendingFirListTableModel.addColumn(resourceBundle.getString("FIR_NameOfthePoliceStation"));

		/**
		 * Calling the Class ButtonRenderer and ButtonEditor for Rendering and
		 * editing the column
		 */
		pendingFirListTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
		pendingFirListTable.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));

		pendingFirListTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		pendingFirListTable.getTableHeader().setTable(pendingFirListTable);
		pendingFirListTable.getTableHeader().setPreferredSize(new Dimension(940, 20));
		pendingFirListTable.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		pendingFirListTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
		pendingFirListTable.getTableHeader().setForeground(Color.white);

		// Preferred widths act as proportions inside the 930-pixel scroll pane, so column 3 takes
		// most of the space.
		pendingFirListTable.getColumnModel().getColumn(0).setPreferredWidth(10);
		pendingFirListTable.getColumnModel().getColumn(1).setPreferredWidth(20);
		pendingFirListTable.getColumnModel().getColumn(2).setPreferredWidth(30);
		pendingFirListTable.getColumnModel().getColumn(3).setPreferredWidth(430);

		pendingFirListTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JScrollPane scrollFirst = new JScrollPane(pendingFirListTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollFirst.setBounds(20, 80, 930, 180);
		headingPanel.add(scrollFirst);

		/**
		 * Adding Values in the Table for First Table
		 */
		firBaseDtoList = new ArrayList<FirBaseDto>();
		// Rows are removed from the last one backwards, so deleting a row does not shift the
		// indices still to be removed.
		if (pendingFirListTableModel.getRowCount() > 0) {
			int len = pendingFirListTableModel.getRowCount();
			for (int i = len; i > 0; i--) {
				pendingFirListTableModel.removeRow(i - 1);
			}
		}

		// The pending list is fetched only when the user's role codes contain 2. Otherwise the
		// list stays empty and the table shows no rows.
		if (CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)){
			firBaseDtoList = firRegistrationBo.getPendingLinkedFirList();
		}

		if (firBaseDtoList.size() > 0) {
			Iterator itr = firBaseDtoList.iterator();
			while (itr.hasNext()) {
				FirBaseDto de = (FirBaseDto) itr.next();
				// The serial number is the current row count plus one, which gives 1, 2, 3 and so
				// on. The FIR number passes through getLastFourDigit and the date is formatted
				// without a time.
				pendingFirListTableModel.addRow(new Object[] { pendingFirListTableModel.getRowCount() + 1,
						JalvoviaFormatUtils.getLastFourDigit(de.getFirNumber()), JalvoviaFormatUtils.getDateForDisplaywithOutTime(de.getFirRegistrationDate()), de.getPoliceStationInfo().getPoliceStationState() });
			}
		}
		/** Table ends for First Table */
		pendingLinkCloseButton = new JButton(resourceBundle.getString("FIR_Close"));
		pendingLinkCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		pendingLinkCloseButton.setBounds(897, 300, 50, 24);
		pendingLinkCloseButton.setBackground(buttonBackGround);
		pendingLinkCloseButton.setForeground(foreGround);
		pendingLinkCloseButton.setBorder(buttonBorder);
		headingPanel.add(pendingLinkCloseButton);

		// On an F1 key press it asks for the help path of CCTNSAPP.useCaseName, turns slashes into
		// backslashes and prefixes the working directory. For example, "/help/a.html" becomes
		// user.dir + "\help\a.html". Returning true for every event tells the focus manager to
		// take no further action on it.
		helpKeyPostProcessor = new KeyEventPostProcessor() {
			public boolean postProcessKeyEvent(KeyEvent e) {
				if (e.getID() == KeyEvent.KEY_PRESSED) {
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					int s = e.getKeyCode();
					if (s == KeyEvent.VK_F1) {
						String url = jalvoviaGenericUtilityBo.openHelpFileOnKeyPress(CCTNSAPP.useCaseName);
						if (url != null && !"".equals(url)) {
							String path = System.getProperty("user.dir") + url.replace("/", "\\");
							JalvoviaFormatUtils.previewFile(path);
						}
					}
				}
				return true;
			}
		};
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(helpKeyPostProcessor);

		pendingLinkCloseButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside pendingLinkCloseButton.addActionListener()");
				if (e.getSource() == pendingLinkCloseButton) {
					// Yes/No dialog with localized button labels and No as the default.
					// showOptionDialog returns the index of the chosen option, so Yes gives 0,
					// which equals YES_OPTION. Closing the dialog returns -1 and leaves the frame
					// open.
					int choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("FIR_Want_Exit"), resourceBundle.getString("FIR_Confirm_Close"), JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, new String[] { resourceBundle.getString("FIR_Yes"), resourceBundle.getString("FIR_No") }, resourceBundle.getString("FIR_No"));
					if (choice == JOptionPane.YES_OPTION) {
						close(true);
					}
				}
			}
		});
	}

	/**
	 * An editor for cells whose values are JRadioButton components. It returns the value itself as
	 * the editor, listens to it so that any item change stops editing, and detaches the listener
	 * in getCellEditorValue.
	 */
	class RadioButtonEditor extends DefaultCellEditor implements ItemListener,FIRInterface {

		private static final long serialVersionUID = 1L;
		private JRadioButton button;
		private JTable table;

		/**
		 * @see javax.swing.DefaultCellEditor#DefaultCellEditor(javax.swing.JCheckBox)
		 * @param checkBox
		 */
		public RadioButtonEditor(JCheckBox checkBox) {
			super(checkBox);
		}

		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			if (value == null) {
				value = null;
			}
			this.table = table;
			// The cell value must be a JRadioButton. Any other type throws ClassCastException, and
			// null fails on the next line.
			this.button = (JRadioButton) value;
			this.button.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.button.addItemListener(this);
			return (Component) value;
		}

		@Override
		public Object getCellEditorValue() {
			// Removing the listener here keeps listeners from piling up on a button that is edited
			// again.
			button.removeItemListener(this);
			return button;
		}

		@Override
		public void itemStateChanged(ItemEvent e) {
			super.fireEditingStopped();
			jalvoviaLogger.log(JalvoviaLogger.INFO, "inside itemStateChanged(ItemEvent e) ");

		}
	}

}
