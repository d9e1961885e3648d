/*
 * Builds a borderless, fixed-size internal frame where the user picks FIR or GD, enters a number
 * and a date range, and sees results in a table. The constructor strips the frame decoration,
 * loads the locale-specific bundle and then calls createAntecedentAndBackgroundPanel. That method
 * places every component with absolute bounds onto the static content pane `con` and seeds the
 * table with one fixed row. Every column is drawn through ButtonRenderer and edited through its
 * own ButtonEditor. Clicking an editor's link opens an AntecedentBackgroundReport on the
 * application desktop and disposes this form.
 */
package org.jalvovia.cas.state.offline.view.investigation;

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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class AntecedentAndBackgroundForm extends JInternalFrame implements
		FIRInterface, JALVOVIAFrame {
	/**
	 * Static, so it is shared by every instance; each constructor overwrites it before
	 * createAntecedentAndBackgroundPanel adds the panel to it, so that method must not run before
	 * the constructor has assigned it.
	 */
	static Container con = null;
	private ResourceBundle resourceBundle;
	JalvoviaLogger logger = JalvoviaLogger
			.getInstance(AntecedentAndBackgroundForm.class.getName());
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private JPanel antecedentBackgroundPanel;
	private JTextArea validationArea;
	private JTextField firGDText, DateFromText, DateToText;
	private JSeparator footerLine;
	private JLabel footerLabel;
	private JRadioButton jFIRRadioButton, jGDRadioButton;
	private ButtonGroup jAntecedentBackgroundRadioBtnGrp;
	/**
	 * Validation helper; here it is only wired to the FIR/GD number field.
	 */
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private DefaultTableModel antecedentbackgroundtableModel;
	private JTable antecedentBackgroundTable;
	/**
	 * Seed row added once per panel build; its three values line up with the three columns added
	 * later (serial number, FIR/GD number, registration date).
	 */
	Object rowData[] = { "1", "097", "8/1/2014" };

	public AntecedentAndBackgroundForm() {
		setResizable(false);
		setBackground(Color.white);
		// The cast requires the installed look-and-feel to supply a BasicInternalFrameUI,
		// otherwise construction fails with ClassCastException; removing the north pane and the
		// border hides the title bar so the frame looks like an embedded page.
		BasicInternalFrameUI bi = (BasicInternalFrameUI) this.getUI();
		this.setBorder(null);
		bi.setNorthPane(null);
		this.setResizable(false);
		// Fixed 1050x593 frame placed 116 pixels down; with null layouts throughout, every child
		// bound below is relative to this size.
		this.setBounds(0, 116, 1050, 593);
		con = getContentPane();
		this.setLayout(null);
		con.setVisible(true);
		this.setLayout(null);
		// Loaded with the logged-in user's locale and must be ready before
		// createAntecedentAndBackgroundPanel runs, since every label and column title there is
		// read from this bundle.
		resourceBundle = ResourceBundle.getBundle(
				"properties.AntecedentAndBackground", CCTNSAPP
						.getLoggedInUserDto().getLocale());
		setTitle(resourceBundle.getString("Invest_Antecedent_Background"));
		// The returned panel is not needed here because the method has already added it to `con`.
		createAntecedentAndBackgroundPanel();
	}

	public final JPanel createAntecedentAndBackgroundPanel() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createAntecedentAndBackgroundPanel()");

		antecedentBackgroundPanel = new JPanel();

		antecedentBackgroundPanel.setLayout(null);
		antecedentBackgroundPanel.setBounds(20, 0, 1020, 650);
		antecedentBackgroundPanel.setBackground(Color.white);
		con.add(antecedentBackgroundPanel);

		JLabel chainCustodyLabel = new JLabel(
				resourceBundle.getString("Invest_Antecedent_Background"));
		chainCustodyLabel.setBounds(10, 4, 400, 30);
		// titleColor, jSeparatorBackGroundColor, buttonBorder and tableHeaderBackGroungColor are
		// not declared in this class, so they come through the implemented interfaces.
		chainCustodyLabel.setForeground(titleColor);
		antecedentBackgroundPanel.add(chainCustodyLabel);

		JLabel mlcIndicateMandatoryLabel = new JLabel();
		mlcIndicateMandatoryLabel.setText(resourceBundle.getString("Invest_Manadatory_Fields"));
		mlcIndicateMandatoryLabel.setForeground(Color.red);
		mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		mlcIndicateMandatoryLabel.setBounds(920, 15, 500, 15);
		antecedentBackgroundPanel.add(mlcIndicateMandatoryLabel);

		JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(10, 30, 1007, 3);
		antecedentBackgroundPanel.add(headerSeperator);

		JLabel enterCaseLabel = new JLabel(
				resourceBundle.getString("Invest_Search_Criteria"));
		enterCaseLabel.setBounds(10, 45, 400, 30);
		enterCaseLabel.setForeground(jSeparatorBackGroundColor);
		antecedentBackgroundPanel.add(enterCaseLabel);

		// Starts out showing the localized user alert and is later handed to the number field's
		// validator.
		validationArea = new JTextArea();
		validationArea.setBounds(5, 500, 1007, 30);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText(resourceBundle.getString("Invest_User_Alert"));
		antecedentBackgroundPanel.add(validationArea);

		footerLine = new JSeparator(SwingConstants.HORIZONTAL);
		footerLine.setForeground(Color.decode("#cccccc"));
		footerLine.setBackground(Color.BLACK);
		footerLine.setBorder(new LineBorder(Color.decode("#35488e"), 2, true));
		footerLine.setBounds(5, 540, 1007, 2);
		antecedentBackgroundPanel.add(footerLine);

		footerLabel = new JLabel(resourceBundle.getString("Invest_Copyright"));
		footerLabel.setBounds(25, 544, 500, 15);
		footerLabel.setForeground(Color.decode("#6e6f6f"));
		antecedentBackgroundPanel.add(footerLabel);

		// Sharing one ButtonGroup lets at most one of FIR and GD be selected; neither is selected
		// when the form opens.
		jAntecedentBackgroundRadioBtnGrp = new ButtonGroup();
		jFIRRadioButton = new JRadioButton(
				resourceBundle.getString("INVST_FIR"));
		jFIRRadioButton.setBounds(200, 75, 75, 30);
		jFIRRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jFIRRadioButton.setBackground(Color.white);
		jAntecedentBackgroundRadioBtnGrp.add(jFIRRadioButton);
		antecedentBackgroundPanel.add(jFIRRadioButton);

		// The HTML body appends a red asterisk, matching the red mandatory-fields legend at the
		// top right.
		JLabel jSelectLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("Invest_Select") + " "
				+ "<font color='red'> *</font></body></html>");
		jSelectLabel.setBounds(10, 75, 50, 30);
		jSelectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jSelectLabel.setBackground(Color.white);
		antecedentBackgroundPanel.add(jSelectLabel);

		jGDRadioButton = new JRadioButton(resourceBundle.getString("INVST_GD"));
		jGDRadioButton.setBounds(280, 75, 100, 30);
		jGDRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jGDRadioButton.setBackground(Color.white);
		jAntecedentBackgroundRadioBtnGrp.add(jGDRadioButton);
		antecedentBackgroundPanel.add(jGDRadioButton);

		JLabel firGDNoLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("Invest_FIR_GD_No.") + ""
				+ "<font color='red'> *</font></body></html>");
		firGDNoLabel.setBounds(10, 110, 150, 20);
		firGDNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firGDNoLabel.setBackground(Color.white);
		antecedentBackgroundPanel.add(firGDNoLabel);

		firGDText = new JTextField();
		firGDText.setBounds(200, 110, 150, 20);
		firGDText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firGDText.setBackground(Color.white);
		antecedentBackgroundPanel.add(firGDText);

		// Registers key-press validation on the number field, giving it the localized field label
		// and the validation area to work with.
		jalvoViaOfflineValidation.allowNumericOnKeyPress(firGDText, resourceBundle.getString("Invest_FIR_GD_No."),
				validationArea);

		JLabel Datelabel = new JLabel(resourceBundle.getString("Invest_Date"));
		Datelabel.setBounds(10, 140, 150, 20);
		Datelabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		Datelabel.setBackground(Color.white);
		antecedentBackgroundPanel.add(Datelabel);

		DateFromText = new JTextField();
		DateFromText.setBounds(200, 140, 150, 20);
		DateFromText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		DateFromText.setBackground(Color.WHITE);
		// Not editable so a date can only arrive through the calendar button; the button's
		// listener switches editing on before filling the text, and it stays editable afterwards.
		DateFromText.setEditable(false);
		antecedentBackgroundPanel.add(DateFromText);

		JButton DateFromCalendarButton = new JButton(new ImageIcon(Toolkit
				.getDefaultToolkit().getImage(
						this.getClass().getResource("/image/i_cal.gif"))));
		DateFromCalendarButton.setBounds(355, 140, 16, 17);
		DateFromCalendarButton.setBorder(buttonBorder);
		DateFromCalendarButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		DateFromCalendarButton.setEnabled(true);
		antecedentBackgroundPanel.add(DateFromCalendarButton);

		DateToText = new JTextField();
		DateToText.setBounds(390, 140, 150, 20);
		DateToText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		DateToText.setBackground(Color.WHITE);
		DateToText.setEditable(false);
		antecedentBackgroundPanel.add(DateToText);

		JButton DateToCalendarButton = new JButton(new ImageIcon(Toolkit
				.getDefaultToolkit().getImage(
						this.getClass().getResource("/image/i_cal.gif"))));
		DateToCalendarButton.setBounds(545, 140, 16, 17);
		DateToCalendarButton.setBorder(buttonBorder);
		DateToCalendarButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		DateToCalendarButton.setEnabled(true);
		antecedentBackgroundPanel.add(DateToCalendarButton);

		DateFromCalendarButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				DateFromText.setEditable(true);
				// A new DatePickerCalendar is built on every click and whatever getPickedDate
				// returns replaces the field text.
				DateFromText.setText(new DatePickerCalendar(390, 210)
						.getPickedDate());
			}
		});

		DateToCalendarButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				DateToText.setEditable(true);
				DateToText.setText(new DatePickerCalendar(590, 210)
						.getPickedDate());
			}
		});
		
		JButton addSearchButton = new JButton(
				resourceBundle.getString("Invest_search"));
		addSearchButton.setBounds(920, 160, 80, 25);
		addSearchButton.setBackground(Color.decode("#cacfd2"));
		addSearchButton.setForeground(Color.decode("#13376c"));
		addSearchButton.setBorder(buttonBorder);
		addSearchButton
				.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		antecedentBackgroundPanel.add(addSearchButton);
		// Pressing Enter in the FIR/GD number field triggers the search button
		firGDText.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					// doClick runs the search button's action listeners exactly as a mouse press
					// would; the local button can be captured here because it is effectively
					// final.
					addSearchButton.doClick();
				}
			}

		});

		// Only column 1 reports editable, so although editors are installed on all three columns,
		// only the FIR/GD number cell ever opens its ButtonEditor; clicks on columns 0 and 2 show
		// a link look but start no edit.
		antecedentbackgroundtableModel = new DefaultTableModel() {

			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		antecedentBackgroundTable = new JTable(
				antecedentbackgroundtableModel) {

			@Override
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {

				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				// Runs after the renderer, so it overrides any background the renderer set; for
				// example row 0 unselected gets #B0C4DE, row 1 gets white, and a selected cell is
				// forced to white as well.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}

				return comp;
			}
		};

		antecedentbackgroundtableModel.addColumn(resourceBundle.getString("Invest_Sno"));
		antecedentbackgroundtableModel.addColumn(resourceBundle.getString("Invest_FIR_GD_No"));
		antecedentbackgroundtableModel.addColumn(resourceBundle
				.getString("Invest_DATE_OF_REGISTERATION"));

		antecedentBackgroundTable.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		// Must follow the three addColumn calls so the three values fill the three columns instead
		// of being cut to fewer.
		antecedentbackgroundtableModel.addRow(rowData);

		// One ButtonRenderer per column, and each column gets its own ButtonEditor with its own
		// link button, so the editors share no state.
		antecedentBackgroundTable.getColumnModel().getColumn(0)
				.setCellRenderer(new ButtonRenderer());
		antecedentBackgroundTable.getColumnModel().getColumn(0)
				.setCellEditor(
						new ButtonEditor(new JCheckBox(),
								antecedentBackgroundTable));
		antecedentBackgroundTable.getColumnModel().getColumn(1)
				.setCellRenderer(new ButtonRenderer());
		antecedentBackgroundTable.getColumnModel().getColumn(1)
				.setCellEditor(
						new ButtonEditor(new JCheckBox(),
								antecedentBackgroundTable));
		antecedentBackgroundTable.getColumnModel().getColumn(2)
				.setCellRenderer(new ButtonRenderer());
		antecedentBackgroundTable.getColumnModel().getColumn(2)
				.setCellEditor(
						new ButtonEditor(new JCheckBox(),
								antecedentBackgroundTable));

		// Widths 50/200/200 size the serial column narrowly; reordering and resizing are disabled
		// so column indices 0 to 2 stay fixed, which the editability rule in the model depends on.
		JTableHeader anHeader = antecedentBackgroundTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(200);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(200);
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(antecedentBackgroundTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		anHeader.setReorderingAllowed(false);
		anHeader.setResizingAllowed(false);

		JScrollPane assignReassignJCWOSearchTableScrollPane = new JScrollPane(
				antecedentBackgroundTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// In a null layout, components added earlier paint on top, so the scroll pane, added
		// before the border panel, is drawn above it while the border panel at (5,200) frames it
		// from behind.
		antecedentBackgroundPanel.add(assignReassignJCWOSearchTableScrollPane);
		assignReassignJCWOSearchTableScrollPane.setBounds(17, 215, 980, 200);

		JPanel mlcSearchBorderPanel = new JPanel();
		mlcSearchBorderPanel.setLayout(null);
		TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);

		mlcSearchBorderPanel.setBackground(Color.white.brighter());
		mlcSearchBorderPanel.setBorder(mlcGeneralInfo);

		mlcSearchBorderPanel.setBounds(5, 200, 1004, 230);
		mlcSearchBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		mlcSearchBorderPanel.setVisible(true);
		antecedentBackgroundPanel.add(mlcSearchBorderPanel);

		antecedentBackgroundTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1) {
				}

			}
		});

		return antecedentBackgroundPanel;
	}

	/**
	 * A single component is reused to paint every cell of its column, so its state is reset on
	 * each call; setOpaque makes the background visible.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable acttable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			if (isSelected) {
				setForeground(acttable.getSelectionForeground());
				setBackground(acttable.getSelectionBackground());
			} else {
				// The unselected background is left untouched here because the table's
				// prepareRenderer sets it right after.
				setForeground(acttable.getForeground());
			}
			// Null cell values show as an empty link rather than the text "null".
			setText((value == null) ? "" : value.toString());

			return this;
		}
	}

	/**
	 * DefaultCellEditor needs a component to construct, so a throwaway JCheckBox satisfies it,
	 * while getTableCellEditorComponent hands the table actFirValue instead.
	 */
	class ButtonEditor extends DefaultCellEditor {
		/**
		 * The "Search" caption is only the initial text; each edit replaces it with the cell's
		 * value.
		 */
		public JTableLinkButton actFirValue = new JTableLinkButton("Search");

		private String label;
		boolean isPushed;

		public ButtonEditor(JCheckBox checkBox, final JTable md) {
			super(checkBox);
			actFirValue.setBounds(500, 450, 150, 20);
			actFirValue.setBackground(Color.white);
			actFirValue.setForeground(Color.blue);
			actFirValue.setOpaque(true);
			// The report frame is added to the desktop and registered as the current frame before
			// this form is disposed and the report shown; any exception in that sequence is only
			// logged at DEBUG level, leaving whatever steps already ran in place.
			actFirValue.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					try {

						AntecedentBackgroundReport antecedentBackgroundReport = new AntecedentBackgroundReport();
						CCTNSAPP.getInstance()
								.getDesktop()
								.add(antecedentBackgroundReport);
						CCTNSAPP.getInstance().setFrame(
								antecedentBackgroundReport);
						AntecedentAndBackgroundForm.this.dispose();
						antecedentBackgroundReport.show();

					} catch (Exception ex) {
						JalvoviaLogger.getInstance().log(JalvoviaLogger.DEBUG, ex);
					}
				}
			});

		}

		public Component getTableCellEditorComponent(JTable acttable,
				Object value, boolean isSelected, int row, int column) {
			if (isSelected) {
				actFirValue.setForeground(acttable.getSelectionForeground());
				actFirValue.setBackground(acttable.getSelectionBackground());
			} else {
				actFirValue.setForeground(acttable.getForeground());
				actFirValue.setBackground(acttable.getBackground());
			}
			// Keeping the raw cell value lets getCellEditorValue hand back the same value, so an
			// edit never changes model data; clicking "097" writes "097" back.
			label = (value == null) ? "" : value.toString();
			actFirValue.setText(label);
			// Raised when editing starts and lowered in getCellEditorValue and stopCellEditing.
			isPushed = true;
			return actFirValue;
		}

		public Object getCellEditorValue() {
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			// Clears the flag first, then lets DefaultCellEditor stop editing and notify the
			// table's listeners.
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}

	}

	/**
	 * Returns false for either value of the flag.
	 */
	@Override
	public boolean close(boolean flage) {
		return false;
	}

}
