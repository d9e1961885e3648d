/*
 * Builds a Swing internal frame that searches PrepareNotice91CrPcDto records by complaint, FIR or
 * NCR number and date range, lists the matches in a three-column table, and opens a
 * ViewOutcomeOfNotice91CrPc frame when a row's link is clicked. The constructor places every
 * widget with absolute bounds and wires all listeners. Calendar buttons fill the read-only date
 * fields and set currentDate from the database date. The radio buttons reset the results, and the
 * Search button validates the input, asks PrepareNotice91CrPcBo for a list and turns each DTO into
 * a row. The DTO list and the table rows stay in the same order, which the link editor relies on
 * to map a selected row back to its DTO.
 */
package org.jalvovia.cas.state.offline.view.investigation.prepareNotice91CrPc;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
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
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.prepareNotice91CrPC.PrepareNotice91CrPcBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNotice91CrPcDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class SearchForViewOutcomeOfNotice91CrPc extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private Container con = null;
	/**
	 * Loaded in the constructor before any widget is built; ButtonEditor's constructor reads a key
	 * from it, so the editor must not be created before this is set.
	 */
	private ResourceBundle resourceBundle;
	private ResourceBundle rbJLabel;
	private DefaultTableModel prepareNoticeModel;
	private JTable prepareNoticeTable;
	private JLabel prepareNoticeMandatoryLabel;
	/**
	 * Sized from prepareNoticeString, so four slots; slot 0 is never filled because the layout
	 * loop starts at 1.
	 */
	private JLabel[] prepareNoticeFirNcrLabels;
	/**
	 * Same length as the labels, but only slot 1 gets a field; the other slots stay null, and
	 * listeners read index 1 as the number field.
	 */
	private JTextField[] prepareNoticeTextField;
	/**
	 * Both are made non-editable below, so their text only ever comes from the date picker or is
	 * cleared by code.
	 */
	private JTextField fromDate, toDate;
	private JPanel prepareNoticePanel;
	private JPanel prepareNoticeTablePanel;
	private JScrollPane prepareNoticeTableScrollPane;
	private JButton prepareNoticeSearchButton, prepareNoticeCloseButton;
	private ImageIcon calImg;
	Image calenderIcon = Toolkit.getDefaultToolkit()
			.getImage(getClass().getResource("/image/i_cal.gif"));
	/**
	 * Written by each calendar listener from the database date, and later compared against in the
	 * Search validation; it stays null until a date has been picked.
	 */
	private Date currentDate;
	/**
	 * Pattern used both to parse the picker's text and the formatted database date, so both must
	 * be dd/MM/yyyy strings.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	private ButtonGroup firNcrRadioButtonGroup;
	private JRadioButton firRadioButton, ncrRadioButton, complaintRadioButton;
	private static JalvoviaLogger logger = JalvoviaLogger
			.getInstance(SearchForPrepareNotice91CrPc.class.getName());
	JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
	/**
	 * Shared between the search and the link: it is passed to every Bo lookup as an argument, and
	 * the link editor reassigns it to the DTO of the clicked row.
	 */
	PrepareNotice91CrPcDto prepareNotice91CrPcDto = new PrepareNotice91CrPcDto();
	PrepareNotice91CrPcBo prepareNotice91CrPcBo = new PrepareNotice91CrPcBo();
	/**
	 * Element i is the DTO behind table row i, since rows are appended while iterating this list
	 * in order; the link editor indexes it with the selected row.
	 */
	List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Resource keys for the criteria labels; index 0 is a blank placeholder that the layout loop
	 * skips.
	 */
	String[] prepareNoticeString = { "", "JALVOVIA_SELECT",
			"prepare_Notice_Complaint_FIR_NCR_No." //$NON-NLS-1$
			, "prepare_Notice_Date" //$NON-NLS-1$
	};

	private static final long serialVersionUID = 774464504874801110L;

	private static JalvoviaLogger jalvoviaLogger1 = JalvoviaLogger.getInstance();

	/**
	 * Draws the request-number column as a link-styled button. In the selected case it copies the
	 * table's selection colours; otherwise only the foreground is set, because the table's
	 * prepareRenderer overwrites the background after this returns.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()"); //$NON-NLS-1$
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO,
					"Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) "); //$NON-NLS-1$
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			// A null cell shows as empty text rather than "null".
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Editor for the request-number column, the only editable column. Editing a cell shows the
	 * link button, and pressing it opens the outcome view for that row.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton actFirValue;
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox jCheckBox) {
			super(jCheckBox);
			jalvoviaLogger
					.log(JalvoviaLogger.INFO,
							"Inside ButtonEditor(JCheckBox checkBox)"); //$NON-NLS-1$
			// Starts with the column heading as its text; getTableCellEditorComponent replaces it
			// with the clicked cell's value each time editing begins.
			actFirValue = new JTableLinkButton(
					resourceBundle
							.getString("prepare_Notice_Complaint_FIR_NCR_No."));
			con.add(actFirValue);
			actFirValue.setOpaque(true);
			actFirValue.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					try {

						// The selected row index doubles as the list index because rows and DTOs
						// share order; an index of -1 or past the end throws, and the catch below
						// only logs it.
						prepareNotice91CrPcDto = prepareNotice91CrPcDtoList
								.get(prepareNoticeTable.getSelectedRow());
						if (prepareNotice91CrPcDto != null) {
							ViewOutcomeOfNotice91CrPc searchAndViewOutcomeOfNotice91CrPc = new ViewOutcomeOfNotice91CrPc(
									prepareNotice91CrPcDto);
							searchAndViewOutcomeOfNotice91CrPc
									.setBackground(Color.WHITE);
							// The UI is cast to BasicInternalFrameUI so its north pane (the title
							// bar) can be removed further down.
							BasicInternalFrameUI bi = (BasicInternalFrameUI) searchAndViewOutcomeOfNotice91CrPc
									.getUI();
							searchAndViewOutcomeOfNotice91CrPc.setBorder(null);

							// Kept hidden while its fields are filled and it is placed, then shown
							// at the end.
							searchAndViewOutcomeOfNotice91CrPc
									.setVisible(false);
							// Disposes the search frame itself, not the new view, before reading
							// the selected row below; the table model is still readable after
							// disposal.
							dispose();
							int row = prepareNoticeTable.getSelectedRow();
							// Field 1 gets the number/year text from column 1, field 2 the DTO's
							// registration date without time, and field 3 the request number/year
							// from column 2.
							searchAndViewOutcomeOfNotice91CrPc.prepareNoticeComplaintFIRTextFields[1]
									.setText(prepareNoticeModel.getValueAt(
											row, 1)
											+ "");
							searchAndViewOutcomeOfNotice91CrPc.prepareNoticeComplaintFIRTextFields[2]
									.setText(JalvoviaFormatUtils
											.getDateForDisplaywithOutTime(prepareNotice91CrPcDto
													.getRegistrationDate())
											+ "");
							searchAndViewOutcomeOfNotice91CrPc.prepareNoticeComplaintFIRTextFields[3]
									.setText(prepareNoticeModel.getValueAt(
											row, 2)
											+ "");

							// Removing the north pane strips the title bar, so the view can only
							// be closed through its own controls.
							bi.setNorthPane(null);
							searchAndViewOutcomeOfNotice91CrPc
									.setResizable(false);
							CCTNSAPP.getInstance().getDesktop()
									.add(searchAndViewOutcomeOfNotice91CrPc);
							// Placed at x 20, y 116 on the desktop with a fixed 1050 by 560 size,
							// matching setResizable(false).
							searchAndViewOutcomeOfNotice91CrPc.setBounds(20,
									116, 1050, 560);
							searchAndViewOutcomeOfNotice91CrPc.setVisible(true);
							searchAndViewOutcomeOfNotice91CrPc.show();
							// Registers the view as the application's current frame, the same slot
							// that close(true) clears.
							CCTNSAPP.getInstance().setFrame(
									searchAndViewOutcomeOfNotice91CrPc);

						}
					} catch (Exception ex) {
						// Any failure here, such as a bad row index or a cast error, is only
						// logged at DEBUG, and no frame is opened.
						JalvoviaLogger.getInstance().log(JalvoviaLogger.DEBUG, ex);
					}

				}
			});

		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}

		/**
		 * isPushed is set by getTableCellEditorComponent, so the dialog appears only when the
		 * value is read after an edit began and before stopCellEditing reset it. The flag is
		 * cleared either way, and the cell keeps the label text it started with.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(actFirValue, label
						+ ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * Copies the table's colours onto the link button, records the cell text in label, and
		 * marks the editor as pushed so getCellEditorValue can tell an edit is in progress.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {
			if (isSelected) {
				actFirValue.setForeground(searchFirTable.getSelectionForeground());
				actFirValue.setBackground(searchFirTable.getSelectionBackground());
			} else {
				actFirValue.setForeground(searchFirTable.getForeground());
				actFirValue.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			actFirValue.setText(label);
			isPushed = true;
			return actFirValue;
		}

		/**
		 * Clears the pushed flag before delegating, so a value read after editing stops shows no
		 * dialog.
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

	}

	/**
	 * Builds the whole screen in a fixed order: the resource bundle first, then the panel, labels,
	 * fields, buttons and table. Listeners are attached last, once every field they touch exists.
	 */
	public SearchForViewOutcomeOfNotice91CrPc() {

		setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside PrepareNotice91CrPC()"); //$NON-NLS-1$
		con = getContentPane();
		// JInternalFrame forwards this to the content pane, so every child below is positioned
		// only by its setBounds call.
		setLayout(null);
		con.setVisible(true);
		con.setBackground(Color.white.brighter());
		// The bundle name carries the user's locale; for example, a locale printing as "en" gives
		// "properties.PrepareNotice91CrPC_en".
		String propFileName = "properties.PrepareNotice91CrPC_" + CCTNSAPP.getLoggedInUserDto().getLocale(); //$NON-NLS-1$
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP
				.getLoggedInUserDto().getLocale());
		prepareNoticePanel = new javax.swing.JPanel();
		prepareNoticePanel.setLayout(null);
		prepareNoticePanel.setBackground(Color.WHITE);
		prepareNoticePanel.setBounds(5, 10, 1025, 530);
		con.add(prepareNoticePanel);

		JLabel searchHeaderJlabel = new JLabel(resourceBundle.getString(
				"View_Outcome_u/s_91CrPC_link")); //$NON-NLS-1$
		searchHeaderJlabel.setBounds(26, 4, 610, 30);
		searchHeaderJlabel.setForeground(titleColor);
		prepareNoticePanel.add(searchHeaderJlabel);
		JSeparator firLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		firLineSeperator.setBackground(Color.decode("#364b94"));
		firLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		firLineSeperator.setBounds(25, 33, 1007, 3);
		prepareNoticePanel.add(firLineSeperator);
		this.prepareNoticeMandatoryLabel = new JLabel();
		prepareNoticeMandatoryLabel.setText(resourceBundle
				.getString("Indicates_mandatory_field"));
		prepareNoticeMandatoryLabel.setForeground(Color.red);
		prepareNoticeMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		prepareNoticeMandatoryLabel.setBounds(935, 19, 200, 15);
		prepareNoticePanel.add(prepareNoticeMandatoryLabel);

		JLabel firNcrJlabel = new JLabel(
				resourceBundle.getString("notice_Search_Criteria")); //$NON-NLS-1$
		firNcrJlabel.setBounds(26, 50, 600, 30);
		firNcrJlabel.setForeground(titleColor);
		prepareNoticePanel.add(firNcrJlabel);

		// Labels and fields are indexed the same way as prepareNoticeString, so index i always
		// refers to key i.
		this.prepareNoticeFirNcrLabels = new JLabel[prepareNoticeString.length];
		this.prepareNoticeTextField = new JTextField[prepareNoticeString.length];
		for (int i = 1; i < prepareNoticeString.length; i++) {

			// Key 1 is the selection label, which gets a red asterisk, and its pass also creates
			// the only text field, placed one row lower beside the number label.
			if (i == 1) {

				this.prepareNoticeFirNcrLabels[i] = new JLabel(
						"<html><body>"
								+ resourceBundle.getString(prepareNoticeString[i])
								+ "<font color='red'> *</font></body></html>");
				prepareNoticeTextField[i] = new JTextField();
				prepareNoticeTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// The field sits at y = 27 * (1 + 1) + 63 = 117, level with label 2 rather than
				// with label 1 at y 90.
				prepareNoticeTextField[i].setBounds(330, 27 * (i+1) + 63,
						150, 20);
				prepareNoticePanel.add(prepareNoticeTextField[i]);
			} else {
				this.prepareNoticeFirNcrLabels[i] = new JLabel(
						resourceBundle.getString(prepareNoticeString[i]));
			}

			this.prepareNoticeFirNcrLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.prepareNoticeFirNcrLabels[i].setBackground(Color
					.decode("#f7f4f4"));
			// Rows step 27 pixels: i = 1 gives y 90 (the radio-button row), i = 2 gives 117 (the
			// number field) and i = 3 gives 144 (the date fields).
			this.prepareNoticeFirNcrLabels[i].setBounds(26, 27 * i + 63, 300,
					20);
			this.prepareNoticePanel
					.add(this.prepareNoticeFirNcrLabels[i]);

		}

		// From-date field at y 144, on the date label's row; being read-only, it can only be set
		// through the calendar button at x 485.
		this.fromDate = new JTextField();
		this.fromDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.fromDate.setBounds(330, 144, 150, 20);
		this.prepareNoticePanel.add(this.fromDate);
		this.fromDate.setBackground(Color.white);
		this.fromDate.setEditable(false);

		// To-date field on the same row, with its calendar button at x 665.
		this.toDate = new JTextField();
		this.toDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.toDate.setBounds(510, 144, 150, 20);
		this.prepareNoticePanel.add(this.toDate);
		this.toDate.setBackground(Color.white);
		this.toDate.setEditable(false);

		complaintRadioButton = new JRadioButton(
				resourceBundle.getString("prepare_Notice_Complaint"));
		this.prepareNoticePanel.add(complaintRadioButton);
		complaintRadioButton.setBounds(330, 90, 90, 20);
		complaintRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintRadioButton.setBackground(Color.white);

		firRadioButton = new JRadioButton(
				resourceBundle.getString("prepare_Notice_FIR"));
		this.prepareNoticePanel.add(firRadioButton);
		firRadioButton.setBounds(430, 90, 80, 20);
		firRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firRadioButton.setBackground(Color.white);

		ncrRadioButton = new JRadioButton(
				resourceBundle.getString("prepare_Notice_NCR"));
		this.prepareNoticePanel.add(ncrRadioButton);
		ncrRadioButton.setBounds(520, 90, 80, 20);
		ncrRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ncrRadioButton.setBackground(Color.white);

		// The group makes the three choices mutually exclusive; none is selected at first, which
		// the Search handler rejects with a message.
		firNcrRadioButtonGroup = new ButtonGroup();
		firNcrRadioButtonGroup.add(complaintRadioButton);
		firNcrRadioButtonGroup.add(firRadioButton);
		firNcrRadioButtonGroup.add(ncrRadioButton);
		JTextArea validationArea = new JTextArea();
		// registered after the radio buttons so the validation area is not
		// cleared when complaint, FIR or NCR is selected
		this.jalvoviaOfflineValidation.allowNumericOnKeyPress(
				this.prepareNoticeTextField[1],
				resourceBundle.getString("prepare_Notice_Complaint_FIR_NCR_No."),
				validationArea);

		calImg = new ImageIcon(calenderIcon);
		JButton calImgBtn1 = new JButton(calImg);
		calImgBtn1.setBounds(485, 144, 18, 18);
		prepareNoticePanel.add(calImgBtn1);

		JButton calImgBtn2 = new JButton(new ImageIcon(calenderIcon));
		calImgBtn2.setBounds(665, 144, 18, 18);
		prepareNoticePanel.add(calImgBtn2);

		// Fills the from-date field from the picker and rejects a date that fails isLesserDate
		// against today's database date by clearing the field.
		calImgBtn1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				fromDate.setEditable(false);
				fromDate.setText(new DatePickerCalendar(450, 210)
						.getPickedDate());
				// A blank pick skips the check, leaving the field blank and currentDate unchanged.
				if (!fromDate.getText().trim().isEmpty()) {
					String sqlDate = JalvoviaFormatUtils
							.getDateForDisplaywithOutTime(JalvoviaFormatUtils
									.getDateFromDatabase());
					boolean isOk = false;
					try {
						// The database date is formatted and re-parsed with dateFormat, so
						// currentDate holds a day with no time; this also sets the value the
						// Search handler validates against.
						currentDate = dateFormat.parse(sqlDate);
						isOk = jalvoviaOfflineValidation.isLesserDate(
								dateFormat.parse(fromDate.getText()),
								currentDate,
								resourceBundle.getString("From_Date"));
					} catch (Exception ex) {
						ex.printStackTrace();
						logger.log(JalvoviaLogger.DEBUG, ex);
					}
					// isOk stays false when parsing throws, so a parse failure clears the field
					// just like a rejected date.
					if (isOk != true) {
						fromDate.setText(null);
					}
				}
			}
		});

		// Same flow as the from-date button, checking the picked to-date against today's database
		// date under the To_Date label.
		calImgBtn2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				toDate.setEditable(false);
				toDate.setText(new DatePickerCalendar(450, 210)
						.getPickedDate());
				if (!toDate.getText().trim().isEmpty()) {
					String sqlDate = JalvoviaFormatUtils
							.getDateForDisplaywithOutTime(JalvoviaFormatUtils
									.getDateFromDatabase());
					boolean isOk = false;
					try {
						currentDate = dateFormat.parse(sqlDate);
						isOk = jalvoviaOfflineValidation.isLesserDate(
								dateFormat.parse(toDate.getText()),
								currentDate, resourceBundle
										.getString("To_Date"));
					} catch (Exception ex) {
						ex.printStackTrace();
						logger.log(JalvoviaLogger.DEBUG, ex);
					}
					if (isOk != true) {
						toDate.setText(null);
					}
				}
			}
		});

		this.prepareNoticeSearchButton = new JButton(
				resourceBundle.getString("prepare_Notice_Search"));
		this.prepareNoticeSearchButton.setBounds(800, 171, 80, 25);
		this.prepareNoticeSearchButton.setBackground(Color.decode("#cacfd2"));
		this.prepareNoticeSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		this.prepareNoticeSearchButton.setBackground(buttonBackGround);
		this.prepareNoticeSearchButton.setForeground(foreGround);
		this.prepareNoticeSearchButton.setBorder(buttonBorder);
		this.prepareNoticePanel.add(prepareNoticeSearchButton);

		// An empty-titled border, used only to frame the results panel.
		TitledBorder pnGeneralInfo = BorderFactory
				.createTitledBorder(""); //$NON-NLS-1$
		pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);

		this.prepareNoticeTablePanel = new JPanel();
		this.prepareNoticeTablePanel.setLayout(null);
		this.prepareNoticeTablePanel.setBorder(pnGeneralInfo);
		this.prepareNoticeTablePanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.prepareNoticeTablePanel.setVisible(true);
		this.prepareNoticeTablePanel.setBounds(25, 205, 999, 220);

		this.prepareNoticeTablePanel.setBackground(Color.white);
		this.prepareNoticePanel.add(this.prepareNoticeTablePanel);

		this.prepareNoticeCloseButton = new JButton(resourceBundle.getString("prepare_Notice_Close"));
		this.prepareNoticeCloseButton.setBounds(905, 171, 80, 25);
		this.prepareNoticeCloseButton.setBackground(Color.decode("#cacfd2"));
		this.prepareNoticeCloseButton.setForeground(foreGround);
		this.prepareNoticeCloseButton.setBorder(buttonBorder);
		this.prepareNoticeCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		this.prepareNoticePanel.add(prepareNoticeCloseButton);

		// Table model whose only editable column is index 2, so only the request-number cells ever
		// start the link editor.
		this.prepareNoticeModel = new DefaultTableModel(){

			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside isCellEditable(int row, int column)"); //$NON-NLS-1$

				boolean cellEditable = false;
				if (column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}

		};

		// Overrides prepareRenderer to stripe rows after each renderer has run.
		prepareNoticeTable = new JTable(prepareNoticeModel) {

			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				logger.log(JalvoviaLogger.INFO,
						"Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)"); //$NON-NLS-1$
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				// even index, not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					// For example, rows 0 and 2 get the stripe colour and row 1 stays white; a
					// selected cell is always white, in line with the white selection background
					// set below.
					comp.setBackground(tableCellRenderBackGround);
				} // odd index or selected
				else {
					comp.setBackground(Color.white);
				}

				return comp;
			}

		};
		// Column order is fixed here: 0 serial, 1 complaint/FIR/NCR number, 2 request number.
		// isCellEditable and the link editor both depend on these indexes.
		this.prepareNoticeModel.addColumn(resourceBundle.getString("prepare_Notice_Serial_No"));
		this.prepareNoticeModel.addColumn(resourceBundle.getString("prepare_Notice_Complaint_FIR_NCR_No."));
		this.prepareNoticeModel.addColumn(resourceBundle.getString("prepare_Notice_Req_No"));

		this.prepareNoticeTable.setFocusable(false);
		this.prepareNoticeTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); //$NON-NLS-1$
		// Widths 50 + 410 + 516 = 976 pixels; with auto-resize off and no horizontal scrollbar,
		// columns keep these widths inside the 980-pixel scroll pane.
		this.prepareNoticeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.prepareNoticeTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		this.prepareNoticeTable.getColumnModel().getColumn(1).setPreferredWidth(410);
		this.prepareNoticeTable.getColumnModel().getColumn(2).setPreferredWidth(516);
		this.prepareNoticeTable.setSelectionBackground(Color.WHITE);

		JTableHeader tableHeader = prepareNoticeTable.getTableHeader();
		prepareNoticeTable.getTableHeader().setReorderingAllowed(false);
		tableHeader.setResizingAllowed(false);
		tableHeader.setPreferredSize(new Dimension(990, 20));
		tableHeader.setForeground(Color.WHITE);
		tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		tableHeader.setBackground(tableHeaderBackGroungColor);

		// getColumn finds the column by its identifier, which is the heading text added above, so
		// this key must resolve to the same string used in addColumn.
		this.prepareNoticeTable.getColumn(resourceBundle.
			getString("prepare_Notice_Req_No")).setCellRenderer(new ButtonRenderer());
		// Creating the editor here is safe only because resourceBundle and con were both set at
		// the top of the constructor; its constructor uses both.
		this.prepareNoticeTable
				.getColumn(
						resourceBundle
								.getString("prepare_Notice_Req_No")).setCellEditor(new ButtonEditor(new JCheckBox()));
		

		prepareNoticeTableScrollPane = new JScrollPane(prepareNoticeTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		prepareNoticeTableScrollPane.setBounds(10, 10, 980, 200);
		prepareNoticeTablePanel.add(prepareNoticeTableScrollPane);

		// Switching the search type empties the table, the DTO list and the number field, so rows
		// of one type never stay listed under another.
		complaintRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				prepareNoticeModel.getDataVector().removeAllElements();
				prepareNoticeModel.getDataVector().clear();
				prepareNoticeTable.updateUI();
				prepareNotice91CrPcDtoList.clear();
				prepareNoticeTextField[1].setText("");
			}
		});

		firRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				prepareNoticeModel.getDataVector().removeAllElements();
				prepareNoticeModel.getDataVector().clear();
				prepareNoticeTable.updateUI();
				prepareNotice91CrPcDtoList.clear();
				prepareNoticeTextField[1].setText("");
			}
		});

		ncrRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				prepareNoticeModel.getDataVector().removeAllElements();
				prepareNoticeModel.getDataVector().clear();
				prepareNoticeTable.updateUI();
				prepareNotice91CrPcDtoList.clear();
				prepareNoticeTextField[1].setText("");
			}
		});

		// Clears old results, validates the dates and the search type, fetches DTOs for the chosen
		// type and fills one row per DTO. Any failed check sets error and skips the fetch.
		prepareNoticeSearchButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				prepareNoticeModel.getDataVector().clear();
				prepareNoticeTable.updateUI();
				prepareNoticePanel.updateUI();
				prepareNoticeModel.getDataVector().removeAllElements();
				prepareNoticeTable.updateUI();
				prepareNoticePanel.updateUI();
				prepareNoticeTablePanel.updateUI();

				boolean error = false;
				boolean checkDateRange = false;
				boolean checkFromDate = true, checkToDate = true;
				
               // Checked only when a from-date was picked; because the field is read-only, a
               // non-empty value means a calendar listener already set currentDate.
               if(fromDate.getText()!= null && !"".equals(fromDate.getText())){
				if (!jalvoViaValidation.isDateGreaterThanSysDate(
						JalvoviaFormatUtils.getSqlDate(fromDate.getText()),
						currentDate,
						resourceBundle.getString("From_Date"))) {  
					error = true;
					checkFromDate = false;
				}
               }
               
               // Same check for the to-date; a failure clears checkToDate, which stops the range
               // comparison below.
               if(toDate.getText()!= null && !"".equals(toDate.getText())){
				if (!jalvoViaValidation.isDateGreaterThanSysDate(
						JalvoviaFormatUtils.getSqlDate(toDate.getText()),
						currentDate, resourceBundle
								.getString("To_Date"))) {  
					error = true;
					checkToDate = false;
				}               
              }
               
				// A search type is required even when both dates are valid.
				if (!(complaintRadioButton.isSelected()
						|| firRadioButton.isSelected() || ncrRadioButton.isSelected())) {
					error = true;
					JOptionPane.showMessageDialog(prepareNoticePanel,
							resourceBundle
									.getString("Select_Complaint_FIR_NCR_Number")); //$NON-NLS-1$
				}

				// The range is compared only when both dates are present and each passed its own
				// check.
				if (checkFromDate
						&& checkToDate
						&& (fromDate.getText() != null && !"".equals(fromDate
								.getText()))
						&& (toDate.getText() != null && !"".equals(toDate
								.getText()))) {

					if (!jalvoViaValidation.isDateGreaterThanSysDate(
							JalvoviaFormatUtils.getSqlDate(fromDate.getText()),
							currentDate,
							resourceBundle.getString("From_Date"))
							&& !jalvoViaValidation.isDateGreaterThanSysDate(
									JalvoviaFormatUtils.getSqlDate(toDate.getText()),
								currentDate, resourceBundle
									.getString("To_Date"))) {

						try {
							// compareDateRange works on the dd/MM/yyyy texts; if it throws,
							// checkDateRange stays false and the range is treated as invalid.
							checkDateRange = new JALVOVIAValidation()
									.compareDateRange(fromDate.getText(),
											toDate.getText());
						} catch (Exception ex) {
							Logger.getLogger(SearchForPrepareNotice91CrPc.class
									.getName()).log(Level.SEVERE, null, ex);
						}

						// On a bad range, both dates are cleared so the user must pick them again.
						if (checkDateRange != true) {
							fromDate.setText("");
							toDate.setText("");
							error = true;
							JOptionPane.showMessageDialog(prepareNoticePanel,
									resourceBundle
											.getString("Invest_Search_Date_Validate"));

						}
					} else {
						try {
							checkDateRange = new JALVOVIAValidation()
									.compareDateRange(fromDate.getText(),
											toDate.getText());
						} catch (Exception ex) {
							Logger.getLogger(SearchForPrepareNotice91CrPc.class
									.getName()).log(Level.SEVERE, null, ex);
						}

						if (checkDateRange != true) {
							fromDate.setText("");
							toDate.setText("");
							error = true;
							JOptionPane.showMessageDialog(prepareNoticePanel,
									resourceBundle
											.getString("Invest_Search_Date_Validate"));

						}
					}

				}

				// Fetching runs only when no check failed and a type is selected; exactly one of
				// the three Bo methods runs, chosen by the selected button.
				if (!error
						&& (complaintRadioButton.isSelected()
								|| firRadioButton.isSelected() || ncrRadioButton
									.isSelected())) {
					prepareNoticeModel.getDataVector().clear();
					prepareNoticeTable.updateUI();
					prepareNoticePanel.updateUI();
					prepareNoticeModel.getDataVector().removeAllElements();
					prepareNoticeTable.updateUI();
					prepareNoticePanel.updateUI();
					prepareNoticeTablePanel.updateUI();
					if (complaintRadioButton.isSelected()) {
						prepareNotice91CrPcDtoList.clear();
						// The shared DTO, the typed number, both date texts and the logged-in user
						// go to the Bo; the list it returns replaces the field's contents.
						prepareNotice91CrPcDtoList = prepareNotice91CrPcBo
								.getPrepareNoticeNumberForComplaint(prepareNotice91CrPcDto, 
										prepareNoticeTextField[1].getText(),
										fromDate.getText(), toDate.getText(),
										CCTNSAPP.getLoggedInUserDto(), false,
										true);
					} else if (firRadioButton.isSelected()) {
						prepareNotice91CrPcDtoList.clear();
						prepareNotice91CrPcDtoList = prepareNotice91CrPcBo
								.getPrepareNoticeNumberForFIR(prepareNotice91CrPcDto,
										prepareNoticeTextField[1].getText(),
										fromDate.getText(), toDate.getText(),
										CCTNSAPP.getLoggedInUserDto(), false,
										true);
					} else if (ncrRadioButton.isSelected()) {
						prepareNotice91CrPcDtoList.clear();
						prepareNotice91CrPcDtoList = prepareNotice91CrPcBo
								.getPrepareNoticeNumberForNCR(prepareNotice91CrPcDto,
										prepareNoticeTextField[1].getText(),
										fromDate.getText(), toDate.getText(),
										CCTNSAPP.getLoggedInUserDto(), false,
										true);
					}

					// When no record matches, the user is told, and all three criteria fields are
					// cleared so the next search starts blank.
					if (prepareNotice91CrPcDtoList != null
							&& prepareNotice91CrPcDtoList.isEmpty()) {
						JOptionPane.showMessageDialog(prepareNoticePanel,
								resourceBundle
										.getString("FIR_Search_Record_Message")); //$NON-NLS-1$
						prepareNoticeTextField[1].setText("");
						fromDate.setText("");
						toDate.setText("");
						prepareNoticeModel.getDataVector().clear();
						prepareNoticeTable.updateUI();
					}
					
					prepareNoticeTable.repaint();

					// The model is emptied again just before rows are rebuilt, so only the new
					// list is ever shown.
					prepareNoticeModel.getDataVector().clear();
					prepareNoticeTable.updateUI();

					if (complaintRadioButton.isSelected()) {
						prepareNoticeModel.getDataVector().clear();
						prepareNoticeTable.updateUI();
						prepareNoticePanel.updateUI();
						prepareNoticeModel.getDataVector().removeAllElements();
						prepareNoticeTable.updateUI();
						prepareNoticePanel.updateUI();
						prepareNoticeTablePanel.updateUI();
						// The serial number is the row count before adding plus one: the first DTO
						// gets 1, the second 2, and so on. Column 1 joins getLastNDigit(complaint
						// number, 5) and getFirstNDigit(registration date, 4) with a slash; column
						// 2 does the same with the notice number (4) and notice date (4).
						for (PrepareNotice91CrPcDto pn : prepareNotice91CrPcDtoList) {
							// Complaint rows store an empty selection option, while FIR and NCR
							// rows store a bundle label, so the DTO carries its type into the view
							// the link opens.
							pn.setOptionOfSelection(""); //$NON-NLS-1$
							prepareNoticeModel
									.addRow(new Object[] {
											prepareNoticeModel.getRowCount() + 1,
											JALVOVIAUtil.getLastNDigit(pn.getComplaintRegNumber()
																.toString(), 5)
													+ "/"
													+ JALVOVIAUtil.getFirstNDigit(pn.getRegistrationDate(), 4),
											JALVOVIAUtil.getLastNDigit(pn
																.getPrepareNoticeNumber().toString(), 4)
													+ "/"
													+ JALVOVIAUtil.getFirstNDigit(pn.getPrepareNoticeDate(), 4),
										});
						}

					}
					// FIR rows are built like complaint rows, but use the FIR number trimmed with
					// 4 instead of 5 and the INVEST_FIR label.
					if (firRadioButton.isSelected()) {
						prepareNoticeModel.getDataVector().clear();
						prepareNoticeTable.updateUI();
						prepareNoticePanel.updateUI();
						prepareNoticeModel.getDataVector().removeAllElements();
						prepareNoticeTable.updateUI();
						prepareNoticePanel.updateUI();
						prepareNoticeTablePanel.updateUI();
						for (PrepareNotice91CrPcDto pn : prepareNotice91CrPcDtoList) {
							pn
									.setOptionOfSelection(resourceBundle
											.getString("INVEST_FIR")); //$NON-NLS-1$
							prepareNoticeModel
									.addRow(new Object[] {
											prepareNoticeModel.getRowCount() + 1,
											JALVOVIAUtil.getLastNDigit(pn.getFirNumber()
																.toString(), 4)
													+ "/"
													+ JALVOVIAUtil.getFirstNDigit(pn.getRegistrationDate(), 4),
											JALVOVIAUtil.getLastNDigit(pn
																.getPrepareNoticeNumber().toString(), 4)
													+ "/"
													+ JALVOVIAUtil.getFirstNDigit(pn.getPrepareNoticeDate(), 4)
										});
						}
					}
					// NCR rows use the NCR number with 4 and the INVEST_NCR label.
					if (ncrRadioButton.isSelected()) {
						prepareNoticeModel.getDataVector().clear();
						prepareNoticeTable.updateUI();
						prepareNoticePanel.updateUI();
						prepareNoticeModel.getDataVector().removeAllElements();
						prepareNoticeTable.updateUI();
						prepareNoticePanel.updateUI();
						prepareNoticeTablePanel.updateUI();
						for (PrepareNotice91CrPcDto pn : prepareNotice91CrPcDtoList) {
							pn.setOptionOfSelection(resourceBundle
									.getString("INVEST_NCR")); //$NON-NLS-1$
							prepareNoticeModel
									.addRow(new Object[] {
											prepareNoticeModel.getRowCount() + 1,
											JALVOVIAUtil.getLastNDigit(pn.getNcrNumber()
																.toString(), 4)
													+ "/"
													+ JALVOVIAUtil.getFirstNDigit(pn.getRegistrationDate(), 4),
											JALVOVIAUtil.getLastNDigit(pn
																.getPrepareNoticeNumber().toString(), 4)
													+ "/"
													+ JALVOVIAUtil.getFirstNDigit(pn.getPrepareNoticeDate(), 4)
										});
						}
					}
				}

			}
		});

		// Close goes through closeJInternalFrame, and so through ViewUtils, rather than disposing
		// directly.
		prepareNoticeCloseButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "NcrCloseButton");
				closeJInternalFrame();
			}
		});

	}
	

	/**
	 * This funcation closes the Application JInternalFrame.
	 */
	public int closeJInternalFrame() {

		// Delegates to ViewUtils.closeJInternalFrame with this frame and its title text, and
		// returns whatever int that call gives.
		logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
		return ViewUtils.closeJInternalFrame(this,
				resourceBundle.getString("Prepare_Notice_u/s_91CrPC_link_View"));
	}

	@Override
	public boolean close(boolean flage) {
		boolean flag = false;
		this.dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		flag = true;

		return flag;
	}

}
