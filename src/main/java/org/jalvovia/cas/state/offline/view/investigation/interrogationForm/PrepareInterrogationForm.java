/*
 * Builds a Swing internal frame where the user enters an FIR/NCR number and a date range and picks
 * a case row to open the interrogation form for it. The constructor loads the localized strings
 * and then calls createPropertyInterroPanel, which lays out every widget with absolute bounds on
 * one panel inside the static content pane. The date fields are filled only through the calendar
 * buttons, and Enter in any of the three search fields clicks the search button. The results table
 * sends its FIR/NCR column to ButtonRenderer and ButtonEditor. Clicking the editor's link button
 * disposes this frame and installs an InterrogationFormGenInfo frame on the application desktop.
 */
package org.jalvovia.cas.state.offline.view.investigation.interrogationForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class PrepareInterrogationForm extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	/**
	 * Static, so it holds the content pane of the most recently built form; ButtonEditor also adds
	 * its button to this container.
	 */
	static Container con = null;
	static Locale locale = new Locale("en");
	private ResourceBundle resourceBundle;
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PrepareInterrogationForm.class.getName());
	public static List ActionTakenUploadFileList;
	public static List ActionTakenUploadFileDirList;

	private JTextArea actionTakenRemarksTextArea;
	private JTextArea dateOfActionRemarksTextArea;

	private JSeparator footerLine;
	private JLabel footerLabel;

	private JPanel preparationOfInterroPanel;
	private JPanel addPreparationOfInterroPanel;

	private JPanel PreparationOfInterroDetailsPanel;

	private ButtonGroup preparationOfInterroFIRNCRLPRadioBtnGrp;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private DefaultTableModel majorTaskPerformedtableModel;
	private DefaultTableModel preparationOfInterroTableModel;

	private JComboBox actionTakenCombo;
	private JTable preparationOfInterroTable;
	private JTable ActionTakenFileUploadTable;

	Map majorTaskDetailsMap;
	Map actionTakenMap;
	Map evidenceTypeMap;
	JTextField firNcrNoText;

	/**
	 * One key serves both as the FIR/NCR column header and as the lookup key for getColumn, which
	 * matches on the header text. Both uses must therefore go through this single string.
	 */
	String investFirNoStr = "Invest_FIR/NCR_No.";

	/**
	 * Receives the InterrogationFormGenInfo frame created when the FIR/NCR link button in the
	 * table is clicked.
	 */
	InterrogationFormGenInfo addPreprationInterro;

	/**
	 * Window setup must finish first: con is assigned here and resourceBundle is loaded here, and
	 * createPropertyInterroPanel reads both when it builds its labels.
	 */
	public PrepareInterrogationForm()

	{
		setResizable(false);
		setBackground(Color.white);
		setResizable(false);
		this.setBounds(0, 116, 1050, 593);

		con = getContentPane();
		setLayout(null);
		con.setVisible(true);
		setLayout(null);
		// The bundle follows the logged-in user's locale. A key missing from it makes getString
		// throw, and the form is never built.
		resourceBundle = ResourceBundle.getBundle("properties.InterrogationProperties", CCTNSAPP.getLoggedInUserDto()
				.getLocale());
		setTitle(resourceBundle.getString("Invest_preparateInterrogationMemo"));
		createPropertyInterroPanel();

	}

	/**
	 * Builds the panel, adds it to con and returns the same panel. A second call would stack
	 * another full copy of the panel on the content pane.
	 */
	public final JPanel createPropertyInterroPanel()

	{

		addPreparationOfInterroPanel = new JPanel();
		addPreparationOfInterroPanel.setLayout(null);
		addPreparationOfInterroPanel.setBounds(20, 00, 1020, 650);
		addPreparationOfInterroPanel.setBackground(Color.white);
		con.add(addPreparationOfInterroPanel);

		JLabel caseDiaryLabel = new JLabel(resourceBundle.getString("Invest_prepareInterrogationForm"));
		caseDiaryLabel.setBounds(10, 4, 400, 30);
		caseDiaryLabel.setForeground(titleColor);
		addPreparationOfInterroPanel.add(caseDiaryLabel);
		JSeparator headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);

		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));

		headerSeperator.setBounds(10, 30, 1007, 3);
		addPreparationOfInterroPanel.add(headerSeperator);

		footerLine = new JSeparator(JSeparator.HORIZONTAL);
		footerLine.setForeground(Color.decode("#cccccc"));
		footerLine.setBackground(Color.BLACK);
		footerLine.setBorder(new LineBorder(Color.decode("#35488e"), 2, true));
		footerLine.setBounds(5, 540, 1007, 2);
		addPreparationOfInterroPanel.add(footerLine);

		footerLabel = new JLabel("Copyright 2011 Example Organization. All rights reserved.");
		footerLabel.setBounds(25, 544, 500, 15);
		footerLabel.setFont(new Font("Verdana", Font.PLAIN, 11));
		footerLabel.setForeground(Color.decode("#6e6f6f"));
		addPreparationOfInterroPanel.add(footerLabel);

		JLabel crimeDetailSelectLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR/NCRNo."));
		crimeDetailSelectLabel.setBounds(10, 45, 150, 20);
		crimeDetailSelectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailSelectLabel.setBackground(Color.white);
		addPreparationOfInterroPanel.add(crimeDetailSelectLabel);
		// This local, not the field of the same name, is the one the Enter listener below watches.
		// The field is not assigned in this class.
		final JTextField firNcrNoText = new JTextField();
		firNcrNoText.setBounds(200, 45, 150, 20);
		firNcrNoText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firNcrNoText.setBackground(Color.white);
		addPreparationOfInterroPanel.add(firNcrNoText);

		JLabel dateLabel = new JLabel(resourceBundle.getString("Invest_Date"));
		dateLabel.setBounds(10, 75, 150, 20);
		dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateLabel.setBackground(Color.white);
		addPreparationOfInterroPanel.add(dateLabel);

		// Not editable, so the only way to set a date is the calendar button, whose listener
		// overwrites the text with the picked value.
		final JTextField fromDate = new JTextField();
		fromDate.setBounds(200, 75, 150, 20);
		fromDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fromDate.setBackground(Color.white);
		fromDate.setEditable(false);
		addPreparationOfInterroPanel.add(fromDate);

		final JTextField toDate = new JTextField();
		toDate.setBounds(400, 75, 150, 20);
		toDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		toDate.setEditable(false);
		toDate.setBackground(Color.white);
		addPreparationOfInterroPanel.add(toDate);

		final JButton propertyInterroSearchButton = new JButton(resourceBundle.getString("Invest_search"));
		propertyInterroSearchButton.setBounds(620, 75, 80, 25);
		propertyInterroSearchButton.setBackground(Color.decode("#cacfd2"));
		propertyInterroSearchButton.setForeground(Color.decode("#13376c"));
		propertyInterroSearchButton.setBorder(buttonBorder);
		propertyInterroSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addPreparationOfInterroPanel.add(propertyInterroSearchButton);

		final JButton propertyInterroClearButton = new JButton(resourceBundle.getString("Invest_Clear"));
		propertyInterroClearButton.setBounds(710, 75, 80, 25);
		propertyInterroClearButton.setBackground(Color.decode("#cacfd2"));
		propertyInterroClearButton.setForeground(Color.decode("#13376c"));
		propertyInterroClearButton.setBorder(buttonBorder);
		propertyInterroClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addPreparationOfInterroPanel.add(propertyInterroClearButton);

		// The icon is read from the classpath resource /image/i_cal.gif. The button is placed just
		// right of the from-date field, at x 360 beside a field that ends at 350.
		JButton fromDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("/image/i_cal.gif"))));
		fromDateCalendarButton.setBounds(360, 75, 16, 17);
		fromDateCalendarButton.setBorder(buttonBorder);
		fromDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addPreparationOfInterroPanel.add(fromDateCalendarButton);

		JButton toDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("/image/i_cal.gif"))));
		toDateCalendarButton.setBounds(560, 75, 16, 17);
		toDateCalendarButton.setBorder(buttonBorder);
		toDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addPreparationOfInterroPanel.add(toDateCalendarButton);

		fromDateCalendarButton.addActionListener(new ActionListener()

		{
			public void actionPerformed(ActionEvent e)

			{
				fromDate.setEditable(false);
				// The two arguments position the picker; the field text is replaced with whatever
				// getPickedDate returns.
				fromDate.setText(new DatePickerCalendar(390, 210).getPickedDate());

			}
		});

		toDateCalendarButton.addActionListener(new ActionListener()

		{
			public void actionPerformed(ActionEvent e)

			{
				toDate.setEditable(false);
				toDate.setText(new DatePickerCalendar(590, 210).getPickedDate());

			}
		});

		// doClick runs the same search listener as a mouse click. Enter in the number field or
		// either date field therefore gives identical results.
		firNcrNoText.addKeyListener(new KeyAdapter() {

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					propertyInterroSearchButton.doClick();

				}
			}
		});
		fromDate.addKeyListener(new KeyAdapter() {

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					propertyInterroSearchButton.doClick();

				}
			}
		});

		toDate.addKeyListener(new KeyAdapter() {

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					propertyInterroSearchButton.doClick();

				}
			}
		});

		
		
		
		// Only column 1, the FIR/NCR column, is editable. It is therefore the only cell that
		// activates ButtonEditor, and clicks on other columns only select the row.
		preparationOfInterroTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		preparationOfInterroTable = new JTable(preparationOfInterroTableModel) {

			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				
				// Striping: rows 0, 2, 4 and so on get the blue-grey shade and odd rows stay
				// white. A selected cell is always painted white instead, whatever its row.
				if ((Index_row % 2 == 0) && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				
				return comp;
			}
		};

		preparationOfInterroTableModel.addColumn(resourceBundle.getString("Invest_Sno"));
		preparationOfInterroTableModel.addColumn(resourceBundle.getString(investFirNoStr));
		preparationOfInterroTableModel.addColumn(resourceBundle.getString("Investigation_Registration_Date"));
		preparationOfInterroTableModel.addColumn(resourceBundle.getString("Interrogation_District"));
		preparationOfInterroTableModel.addColumn(resourceBundle.getString("Investigation_PS"));

		preparationOfInterroTable.getTableHeader().setReorderingAllowed(false);
		// The header built below shares this table's column model, so the widths it sets later
		// (50, 250, 150, 250, 300) replace these three values.
		preparationOfInterroTable.getColumnModel().getColumn(0).setPreferredWidth(9);
        preparationOfInterroTable.getColumnModel().getColumn(1).setPreferredWidth(19);
        preparationOfInterroTable.getColumnModel().getColumn(2).setPreferredWidth(29);
		preparationOfInterroTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// getColumn finds the column by its header text, which is why the same investFirNoStr key
		// is used as when the column was added.
		preparationOfInterroTable.getColumn(resourceBundle.getString(investFirNoStr)).setCellRenderer(new ButtonRenderer());
		preparationOfInterroTable.getColumn(resourceBundle.getString(investFirNoStr)).setCellEditor(
				new ButtonEditor(new JCheckBox()));
		JTableHeader anHeader = preparationOfInterroTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(250);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(150);
		anHeader.getColumnModel().getColumn(3).setPreferredWidth(250);
		anHeader.getColumnModel().getColumn(4).setPreferredWidth(300);
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(preparationOfInterroTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);

		JScrollPane caseDiarySearchTableScrollPane = new JScrollPane(preparationOfInterroTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		addPreparationOfInterroPanel.add(caseDiarySearchTableScrollPane);

		caseDiarySearchTableScrollPane.setBounds(17, 120, 980, 215);
		// Seeds one row numbered getRowCount()+1, which is 1 on the empty model. It fills S.No,
		// FIR/NCR and date, while District and PS stay null and render as blank.
		preparationOfInterroTableModel.addRow(new Object[] {
				Integer.valueOf(preparationOfInterroTableModel.getRowCount() + 1), "fhjhj", "khkjk" });
		propertyInterroSearchButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Removing elements straight from the data vector fires no TableModelEvent.
				// updateUI is what makes the table repaint without the old rows.
				preparationOfInterroTableModel.getDataVector().removeAllElements();
				preparationOfInterroTable.updateUI();

				boolean checkDateRange = false;
				boolean checkToDate = true;
				// The print runs only when both date fields hold text. For example, a from-date
				// with an empty to-date prints nothing and leaves the table empty.
				if (checkToDate && fromDate.getText() != null && !"".equals(fromDate.getText())
						&& toDate.getText() != null && !"".equals(toDate.getText())) {
					System.out.print("Date printed");
				}

			}
		});
		propertyInterroClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// Clears both dates and the table rows the same way the search does. The FIR/NCR
				// number field keeps its text.
				fromDate.setText("");
				toDate.setText("");
				preparationOfInterroTableModel.getDataVector().removeAllElements();
				preparationOfInterroTable.updateUI();

			}
		});

		JButton closeButton = new JButton("close");
		closeButton.setBounds(915, 450, 80, 25);
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// The "close" text passed to the constructor is replaced here by the localized label.
		closeButton.setText(resourceBundle.getString("Invest_Close"));
		addPreparationOfInterroPanel.add(closeButton);

		// Added after the scroll pane, so in this null-layout panel it is painted beneath it. Its
		// bounds (5,110 to 1009,345) frame the table area (17,120 to 997,335).
		JPanel mlcSearchBorderPanel = new JPanel();
		mlcSearchBorderPanel.setLayout(null);
		TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcSearchBorderPanel.setBackground(Color.white.brighter());
		mlcSearchBorderPanel.setBorder(mlcGeneralInfo);
		mlcSearchBorderPanel.setBounds(5, 110, 1004, 235);
		mlcSearchBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		mlcSearchBorderPanel.setVisible(true);
		addPreparationOfInterroPanel.add(mlcSearchBorderPanel);

		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Passing true also clears the application's current-frame reference, not just
				// this window.
				close(true);

			}

		});

		return addPreparationOfInterroPanel;
	}

	/**
	 * Shows a message and returns false when JALVOVIAValidation finds no data in the major-task
	 * model. Otherwise it returns true.
	 */
	public boolean validateMajorTaskPerformedTabData() {
		boolean isMajorTaskPerformedTabDataValidated = true;
		if (!new JALVOVIAValidation().isTableModelContainsData(majorTaskPerformedtableModel)) {
			JOptionPane.showMessageDialog(null, "Please add appropriate Task Details and Description.");
			isMajorTaskPerformedTabDataValidated = false;
		}
		return isMajorTaskPerformedTabDataValidated;
	}

	/**
	 * Draws each FIR/NCR cell as a link-style button showing the cell value as text, with null
	 * shown as empty. Selected cells take the table's selection colours.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			super();
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * The JCheckBox only satisfies the DefaultCellEditor constructor. The component actually shown
	 * while editing is firNoButton.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton firNoButton;
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			firNoButton = new JTableLinkButton(resourceBundle.getString("Invest_search"));
			// The button is added to the static content pane and also returned as the editor
			// component, so Swing moves it into the table while a cell is edited.
			con.add(firNoButton);
			firNoButton.setOpaque(true);
			firNoButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The source check keeps the frame switch tied to clicks on this button alone.
					if (e.getSource() == firNoButton) {
						try {
							// This form is disposed before the new frame is built. The unqualified
							// dispose below also resolves to the enclosing form, because neither
							// the listener nor the editor declares one.
							PrepareInterrogationForm.this.dispose();
							addPreprationInterro = new InterrogationFormGenInfo();
							addPreprationInterro.setVisible(false);
							addPreprationInterro.setBackground(Color.white);
							addPreprationInterro.setResizable(false);
							dispose();

							// Placed at the same origin as this form (0,116) but 500 high instead
							// of 593. It is made visible only after it has been added to the
							// desktop and registered as the current frame.
							addPreprationInterro.setBounds(0, 116, 1050, 500);
							CCTNSAPP.getInstance().getDesktop().add(addPreprationInterro);
							CCTNSAPP.getInstance().setFrame(addPreprationInterro);

							addPreprationInterro.setVisible(true);
							CCTNSAPP.getInstance().setFrame(addPreprationInterro);
						} catch (Exception ex) {
							ex.printStackTrace();
							// Any failure while switching frames is printed and logged. At that
							// point this form has already been disposed.
							logger.log(JalvoviaLogger.ERROR, ex);

						}
					}
				}
			});
		}

		/**
		 * Copies the cell value into label and sets isPushed, which arms the welcome dialog for
		 * the next getCellEditorValue call.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			if (isSelected) {
				firNoButton.setForeground(searchFirTable.getSelectionForeground());
				firNoButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				firNoButton.setForeground(searchFirTable.getForeground());
				firNoButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			firNoButton.setText(label);
			isPushed = true;
			return firNoButton;
		}

		/**
		 * The dialog appears at most once per edit, because the flag is cleared before returning.
		 * The label becomes the cell's stored value.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(firNoButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			// Clearing the flag before delegating means that when the table asks for the value
			// during this stop, it gets the label without the dialog.
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}

	/**
	 * Always disposes and returns true. The application's current-frame reference is cleared only
	 * when flage is true.
	 */
	public boolean close(boolean flage) {
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

}
