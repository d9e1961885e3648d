/*
 * An internal search frame where the user picks Complaint, FIR or NCR and may enter a number and a
 * date range. The search button validates those inputs, asks PrepareNotice91CrPcBo for matching
 * records and lists them in a three-column table. Clicking a number in that table opens a
 * PrepareNotice91CrPC form prefilled from the chosen record and disposes this frame. The DTO list
 * and the table rows are filled together in the same order, so a row index always selects its DTO.
 * Changing the record type clears both the list and the table.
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

/**
 * <h3>Description :</h3> Search screen for Prepare Notice u/s 91 Cr.PC; lists
 * complaints, FIRs or NCRs for which a notice can be prepared.
 */

public class SearchForPrepareNotice91CrPc extends JInternalFrame implements
		FIRInterface, JALVOVIAFrame {

	/**
	 * Cell editor showing the Complaint/FIR/NCR number as a link button.
	 */
	class ButtonEditor extends DefaultCellEditor {
		/**
		 * Link button that serves as the editor component for the number column; clicking it opens
		 * the notice form for the selected row.
		 */
		protected JTableLinkButton actFirValue;
		/**
		 * Text of the cell being edited. Null values become "", and getCellEditorValue hands this
		 * text back unchanged.
		 */
		private String label;
		/**
		 * Set when the editor component is handed out and cleared when editing stops or the value
		 * is read.
		 */
		private boolean isPushed;

		/**
		 * The check box only satisfies the DefaultCellEditor constructor;
		 * getTableCellEditorComponent returns actFirValue instead. Uses con, so it must be built
		 * after the constructor assigns the content pane, as it is.
		 */
		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			actFirValue = new JTableLinkButton(resourceBundle
					.getString("prepare_Notice_Complaint_FIR_NCR_No."));
			con.add(actFirValue);
			actFirValue.setOpaque(true);
			actFirValue.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					try {
						// Search adds exactly one row per DTO in list order, so the selected row
						// index picks the matching DTO. If the index is out of range (for example
						// -1), get throws and the catch below logs it.
						prepareNotice91CrPcDto = prepareNotice91CrPcDtoList
								.get(prepareNoticeTable.getSelectedRow());
						if (prepareNotice91CrPcDto != null) {
							// The form is built from the selected DTO, and the field values below
							// are then copied into it.
							PrepareNotice91CrPC prepNotice = new PrepareNotice91CrPC(prepareNotice91CrPcDto);
							prepNotice.setBackground(Color.WHITE);
							// The cast gives access to the title bar pane, which is removed
							// further down.
							BasicInternalFrameUI bi = (BasicInternalFrameUI) prepNotice
									.getUI();
							prepNotice.setBorder(null);
							prepNotice.setVisible(false);
							// Disposing this search frame does not clear prepareNoticeModel, so
							// the rows read below are still available.
							dispose();

							// Read again here so the model cell values can be copied into the
							// form's fields.
							int row = prepareNoticeTable.getSelectedRow();

							// Copies the displayed "number/year" text from column 1 and the
							// display date from column 2, not the raw DTO values. Concatenating
							// with "" turns a null cell into "null".
							prepNotice.prepareNoticeComplaintFIRTextFields[1]
									.setText(""
											+ prepareNoticeModel
													.getValueAt(row, 1));
							prepNotice.prepareNoticeComplaintFIRTextFields[2]
									.setText(""
											+ prepareNoticeModel
													.getValueAt(row, 2));
							// the officer the FIR is assigned to, and his office, request the notice
							prepNotice.requestedByTextFields[1].setText(prepareNotice91CrPcDto.getIoEoName());
							// Office type and office name come straight from the selected DTO.
							prepNotice.requestedByTextFields[2].setText(prepareNotice91CrPcDto.getOfficeType());
							prepNotice.requestedByTextFields[3].setText(prepareNotice91CrPcDto.getOfficeName());

							// With the north pane removed the form shows no title bar. Together
							// with setResizable(false) this keeps it fixed at the bounds set
							// below.
							bi.setNorthPane(null);
							prepNotice.setResizable(false);
							// The form is added to the application desktop at a fixed size of 1050
							// by 560 and then registered as the current frame.
							CCTNSAPP.getInstance().getDesktop().add(prepNotice);
							prepNotice.setBounds(20, 116, 1050, 560);
							prepNotice.setVisible(true);
							prepNotice.show();
							CCTNSAPP.getInstance().setFrame(prepNotice);
						}
					} catch (Exception ex) {
						// Any failure while opening the form is only logged at DEBUG level. The
						// user sees no message.
						JalvoviaLogger.getInstance().log(JalvoviaLogger.DEBUG, ex);
					}
				}

			});
		}

		/**
		 * Only delegates to the superclass.
		 */
		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}

		/**
		 * Returns the cell's own text, so the model value does not change when editing ends.
		 * isPushed is reset on every call.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(actFirValue, label + ": Hi! "
						+ "Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * Copies the table's selection or normal colours onto the button, then shows the cell text
		 * on it.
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
		 * Clears isPushed before the normal stop sequence runs.
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}
	}
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Set to the content pane in the constructor. ButtonEditor adds its button to it.
	 */
	private Container con = null;
	/**
	 * Resource bundle for labels and buttons.
	 */
	private ResourceBundle resourceBundle;

	private ResourceBundle rbJLabel;

	/**
	 * Only column 1 reports as editable, so only the number column starts ButtonEditor.
	 */
	private DefaultTableModel prepareNoticeModel;

	/**
	 * Renders the number column as a link button. It sets a background only for selected cells;
	 * prepareRenderer on the table then sets the final background of every cell.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			// Logged on every paint of a number cell.
			logger.log(
					JalvoviaLogger.INFO,
					"Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");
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

	private JTable prepareNoticeTable;
	private JLabel prepareNoticeMandatoryLabel;
	/**
	 * Sized from prepareNoticeString (4 entries). Index 0 is never filled.
	 */
	private JLabel[] prepareNoticeFirNcrLabels;
	/**
	 * Only index 1 gets a text field (the number input); the other slots stay null.
	 */
	private JTextField[] prepareNoticeTextField;
	/**
	 * Both date fields are read-only and are filled only through the calendar buttons.
	 */
	private JTextField fromDate;
	private JTextField toDate;
	private JPanel prepareNoticePanel;
	private JPanel prepareNoticeTablePanel;
	private JScrollPane prepareNoticeTableScrollPane;
	private JButton prepareNoticeSearchButton;
	private JButton prepareNoticeCloseButton;
	private ImageIcon calImg;
	/**
	 * Calendar icon loaded from the classpath and shared by both date buttons.
	 */
	Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			getClass().getResource("/image/i_cal.gif"));
	/**
	 * Set from the database date each time a date is picked. The search handler compares against
	 * it.
	 */
	private Date currentDate;
	/**
	 * dd/MM/yyyy is used both for picked dates and for the formatted database date.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	private ButtonGroup firNcrRadioButtonGroup;

	private JRadioButton firRadioButton;
	private JRadioButton ncrRadioButton;
	private JRadioButton complaintRadioButton;
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance(SearchForPrepareNotice91CrPc.class.getName());

	JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
	/**
	 * The same DTO instance is passed to every Bo search call. The editor reassigns it when a row
	 * is opened.
	 */
	PrepareNotice91CrPcDto prepareNotice91CrPcDto = new PrepareNotice91CrPcDto();
	PrepareNotice91CrPcBo prepareNotice91CrPcBo = new PrepareNotice91CrPcBo();
	/**
	 * Holds the last search result, index-aligned with the table rows. It is replaced on each
	 * search and cleared when the record type changes.
	 */
	List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();
	
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	
	/**
	 * Bundle keys for the label rows. Index 0 is an empty placeholder, so the layout loop starts
	 * at 1.
	 */
	String[] prepareNoticeString = { "", "JALVOVIA_SELECT",
			"prepare_Notice_Complaint_FIR_NCR_No.", "prepare_Notice_Date" };

	private static final long serialVersionUID = 774464504874801110L;
	/** Shared logger instance. */
	private static JalvoviaLogger sharedLogger = JalvoviaLogger.getInstance();

	/**
	 * Default constructor; sets visibility and adds components on the panel.
	 */
	public SearchForPrepareNotice91CrPc() {

		// A null layout is used, so every child is placed with explicit setBounds coordinates.
		this.setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside PrepareNotice91CrPC()");
		con = getContentPane();
		this.setLayout(null);
		con.setVisible(true);
		con.setBackground(Color.white.brighter());
		// Create ResourceBundle object for label and button
		String propFileName = "properties.PrepareNotice91CrPC_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		// The base name already contains the user's locale, and that locale is also passed to
		// getBundle. A missing bundle throws MissingResourceException and the frame is not built.
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP
				.getLoggedInUserDto().getLocale());
		// Create JPanel Object for prepare notice
		prepareNoticePanel = new JPanel();
		prepareNoticePanel.setLayout(null);
		prepareNoticePanel.setBackground(Color.WHITE);
		prepareNoticePanel.setBounds(5, 10, 1025, 530);
		con.add(prepareNoticePanel);

		// Create JLabel for Prepare Notice u/s 91Cr.PC link
		JLabel searchHeaderJlabel = new JLabel(
				resourceBundle.getString("Prepare_Notice_u/s_91CrPC_link"));
		searchHeaderJlabel.setBounds(26, 4, 610, 30);
		searchHeaderJlabel.setForeground(titleColor);
		prepareNoticePanel.add(searchHeaderJlabel);

		JSeparator firLineSeperator = new JSeparator(
				javax.swing.SwingConstants.HORIZONTAL);
		firLineSeperator.setBackground(Color.decode("#364b94"));
		firLineSeperator.setBorder(new javax.swing.border.EtchedBorder(
				javax.swing.border.EtchedBorder.RAISED));
		firLineSeperator.setBounds(25, 33, 1007, 3);
		prepareNoticePanel.add(firLineSeperator);

		// Create JLabel for search criteria

		prepareNoticeMandatoryLabel = new JLabel();
		prepareNoticeMandatoryLabel.setText(resourceBundle
				.getString("Indicates_mandatory_field"));
		prepareNoticeMandatoryLabel.setForeground(Color.red);
		prepareNoticeMandatoryLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		prepareNoticeMandatoryLabel.setBounds(935, 19, 200, 15);
		prepareNoticePanel.add(prepareNoticeMandatoryLabel);

		JLabel firNcrJlabel = new JLabel(
				resourceBundle.getString("notice_Search_Criteria"));
		firNcrJlabel.setBounds(26, 50, 600, 30);
		firNcrJlabel.setForeground(titleColor);
		prepareNoticePanel.add(firNcrJlabel);

		// Rows are spaced 27 pixels apart from y = 63: label 1 sits at 90 (beside the radio
		// buttons), label 2 at 117 and label 3 at 144 (beside the date fields).
		prepareNoticeFirNcrLabels = new JLabel[prepareNoticeString.length];
		prepareNoticeTextField = new JTextField[prepareNoticeString.length];
		for (int i = 1; i < prepareNoticeString.length; i++) {
			// Row 1 gets a red asterisk and creates the number field. The field uses (i + 1), so
			// it lands at y = 117, beside label 2 rather than label 1.
			if (i == 1) {
				prepareNoticeFirNcrLabels[i] = new JLabel(
						"<html><body>"
								+ resourceBundle.getString(prepareNoticeString[i])
								+ "<font color='red'> *</font></body></html>");
				prepareNoticeTextField[i] = new JTextField();
				prepareNoticeTextField[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				prepareNoticeTextField[i]
						.setBounds(330, (27 * ((i + 1))) + 63, 150, 20);
				prepareNoticePanel.add(prepareNoticeTextField[i]);
			} else {
				prepareNoticeFirNcrLabels[i] = new JLabel(resourceBundle
						.getString(prepareNoticeString[i]));
			}
			prepareNoticeFirNcrLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			prepareNoticeFirNcrLabels[i].setBackground(Color.decode("#f7f4f4"));
			prepareNoticeFirNcrLabels[i].setBounds(26, (27 * (i)) + 63, 300, 20);
			prepareNoticePanel.add(prepareNoticeFirNcrLabels[i]);
		}
		// Date range fields.
		fromDate = new JTextField();
		fromDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fromDate.setBounds(330, 144, 150, 20);
		fromDate.setBackground(Color.white);
		prepareNoticePanel.add(fromDate);
		// Read-only, so the date can only come from the calendar picker.
		fromDate.setEditable(false);

		toDate = new JTextField();
		toDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		toDate.setBounds(510, 144, 150, 20);
		prepareNoticePanel.add(toDate);
		toDate.setBackground(Color.white);
		toDate.setEditable(false);

		// radio button
		complaintRadioButton = new JRadioButton(
				resourceBundle.getString("prepare_Notice_Complaint"));
		prepareNoticePanel.add(complaintRadioButton);
		complaintRadioButton.setBounds(330, 90, 90, 20);
		complaintRadioButton.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		complaintRadioButton.setBackground(Color.white);

		firRadioButton = new JRadioButton(
				resourceBundle.getString("prepare_Notice_FIR"));
		prepareNoticePanel.add(firRadioButton);
		firRadioButton.setBounds(430, 90, 80, 20);
		firRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firRadioButton.setBackground(Color.white);

		ncrRadioButton = new JRadioButton(
				resourceBundle.getString("prepare_Notice_NCR"));
		prepareNoticePanel.add(ncrRadioButton);
		ncrRadioButton.setBounds(520, 90, 80, 20);
		ncrRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ncrRadioButton.setBackground(Color.white);

		// The group allows at most one selected type. Initially none is selected, which the search
		// handler reports as an error.
		firNcrRadioButtonGroup = new ButtonGroup();
		firNcrRadioButtonGroup.add(complaintRadioButton);
		firNcrRadioButtonGroup.add(firRadioButton);
		firNcrRadioButtonGroup.add(ncrRadioButton);

		JTextArea complaintAreaValidation =  new JTextArea();
		// Restricts the number field to numeric key input, using the same label text that the
		// table column header uses.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(prepareNoticeTextField[1],resourceBundle.getString("prepare_Notice_Complaint_FIR_NCR_No."),complaintAreaValidation);
		
		// for DatePicker....
		calImg = new ImageIcon(calenderIcon);
		JButton calImgBtn1 = new JButton(calImg);
		// Each calendar button sits just right of its field: 485 for the from date and 665 for the
		// to date.
		calImgBtn1.setBounds(485, 144, 18, 18);
		prepareNoticePanel.add(calImgBtn1);
		JButton calImgBtn2 = new JButton(new ImageIcon(calenderIcon));
		calImgBtn2.setBounds(665, 144, 18, 18);
		prepareNoticePanel.add(calImgBtn2);

		// Create action listener for Calender's
		calImgBtn1.addActionListener(new ActionListener() {

			// Shows a picker at (450, 210) and puts its result in the field. When a date was
			// chosen, it fetches today's date from the database, reparses it as dd/MM/yyyy into
			// currentDate, and asks isLesserDate to accept the picked date. isOk starts false, so
			// a rejection or any parse exception clears the field.
			public void actionPerformed(ActionEvent e) {
				fromDate.setEditable(false);
				fromDate.setText(new DatePickerCalendar(450, 210)
						.getPickedDate());
				if (!(fromDate.getText().trim().isEmpty())) {
					String sqlDate = JalvoviaFormatUtils
							.getDateForDisplaywithOutTime(JalvoviaFormatUtils
									.getDateFromDatabase());
					boolean isOk = false;
					try {
						currentDate = dateFormat.parse(sqlDate);
						isOk=jalvoviaOfflineValidation.isLesserDate(dateFormat.parse(fromDate.getText()),currentDate, resourceBundle
								.getString("From_Date"));
					} catch (Exception ex) {
						ex.printStackTrace();
						logger.log(JalvoviaLogger.DEBUG, ex);
					}
					if (!isOk)
						fromDate.setText(null);

				}
			}
		});

		// Same flow as the from-date button, applied to the to-date field with the To_Date label
		// for messages.
		calImgBtn2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				toDate.setEditable(false);
				toDate.setText(new DatePickerCalendar(450, 210).getPickedDate());
				if (!(toDate.getText().trim().isEmpty())) {
					String sqlDate = JalvoviaFormatUtils
							.getDateForDisplaywithOutTime(JalvoviaFormatUtils
									.getDateFromDatabase());
					boolean isOk = false;

					try {
						currentDate = dateFormat.parse(sqlDate);
						isOk=jalvoviaOfflineValidation.isLesserDate(dateFormat.parse(toDate.getText()),currentDate, resourceBundle
								.getString("To_Date"));
					} catch (Exception ex) {
						ex.printStackTrace();
						logger.log(JalvoviaLogger.DEBUG, ex);
					}
					if (!isOk)
						toDate.setText(null);

				}
			}
		});

		// The background set here is replaced by buttonBackGround a few lines below.
		prepareNoticeSearchButton = new JButton(
				resourceBundle.getString("prepare_Notice_Search"));
		prepareNoticeSearchButton.setBounds(800, 171, 80, 25);
		prepareNoticeSearchButton.setBackground(Color.decode("#cacfd2"));

		prepareNoticeSearchButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		prepareNoticeSearchButton.setBackground(buttonBackGround);
		prepareNoticeSearchButton.setForeground(foreGround);
		prepareNoticeSearchButton.setBorder(buttonBorder);
		prepareNoticePanel.add(prepareNoticeSearchButton);

		// The border has an empty title and serves only as a frame around the results table.
		TitledBorder pnGeneralInfo = BorderFactory.createTitledBorder("");
		pnGeneralInfo
				.setTitleJustification(TitledBorder.LEFT);
		prepareNoticeTablePanel = new JPanel();
		prepareNoticeTablePanel.setLayout(null);
		prepareNoticeTablePanel.setBorder(pnGeneralInfo);
		prepareNoticeTablePanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		prepareNoticeTablePanel.setVisible(true);
		// The results panel starts at y = 205, below the search and close buttons at y = 171.
		prepareNoticeTablePanel.setBounds(25, 205, 999, 220);
		prepareNoticeTablePanel.setBackground(Color.white);
		prepareNoticePanel.add(prepareNoticeTablePanel);

		prepareNoticeCloseButton = new JButton(
				resourceBundle.getString("prepare_Notice_Close"));
		prepareNoticeCloseButton.setBounds(905, 171, 80, 25);
		prepareNoticeCloseButton.setBackground(Color.decode("#cacfd2"));
		prepareNoticeCloseButton.setForeground(foreGround);
		prepareNoticeCloseButton.setBorder(buttonBorder);

		prepareNoticeCloseButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		prepareNoticePanel.add(prepareNoticeCloseButton);

		// Create Table for prepare notice u/s91 CR PC for complaint/FIR/NCR
		// No
		prepareNoticeModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				// Column 1 holds the Complaint/FIR/NCR number. Making only it editable turns a
				// click there into a ButtonEditor session.
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// Stripes the rows: an even row index that is not selected gets tableCellRenderBackGround,
		// and every other cell is white. For example, rows 0 and 2 are shaded and row 1 is white.
		prepareNoticeTable = new JTable(prepareNoticeModel) {

			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				logger.log(
						JalvoviaLogger.INFO,
						"Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				// even index, not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(tableCellRenderBackGround);
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		// Column order is serial, number, date. The editor reads indices 1 and 2 and the model
		// marks only 1 as editable.
		prepareNoticeModel.addColumn(resourceBundle
				.getString("prepare_Notice_Serial_No"));
		prepareNoticeModel.addColumn(resourceBundle
				.getString("prepare_Notice_Complaint_FIR_NCR_No."));
		prepareNoticeModel.addColumn(resourceBundle
				.getString("prepare_Notice_Complaint_FIR_NCR_Date"));
		prepareNoticeTable.setFocusable(false);
		prepareNoticeTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Auto-resize is off, so the fixed widths apply: 50 + 410 + 516 = 976 pixels, inside the
		// 980-pixel scroll pane whose horizontal scrollbar is never shown.
		prepareNoticeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		prepareNoticeTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		prepareNoticeTable.getColumnModel().getColumn(1).setPreferredWidth(410);
		prepareNoticeTable.getColumnModel().getColumn(2).setPreferredWidth(516);

		// A white selection background, combined with prepareRenderer, keeps selected cells white.
		prepareNoticeTable.setSelectionBackground(Color.WHITE);
		JTableHeader tableHeader = prepareNoticeTable.getTableHeader();
		prepareNoticeTable.getTableHeader().setReorderingAllowed(false);
		tableHeader.setResizingAllowed(false);
		tableHeader.setPreferredSize(new Dimension(990, 20));
		tableHeader.setForeground(Color.WHITE);
		tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		tableHeader.setBackground(tableHeaderBackGroungColor);

		// Create JTableLinkButton
		prepareNoticeTable.getColumn(
				resourceBundle
						.getString("prepare_Notice_Complaint_FIR_NCR_No."))
				.setCellRenderer(new ButtonRenderer());
		prepareNoticeTable
				.getColumn(
						resourceBundle
								.getString("prepare_Notice_Complaint_FIR_NCR_No."))
				.setCellEditor(new ButtonEditor(new JCheckBox()));

		// The vertical scrollbar is always shown and the horizontal one never.
		prepareNoticeTableScrollPane = new JScrollPane(prepareNoticeTable,	JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		prepareNoticeTableScrollPane.setBounds(10, 10, 980, 200);
		prepareNoticeTablePanel.add(prepareNoticeTableScrollPane);

		// clear results when complaintRadioButton selected
		complaintRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				prepareNoticeModel.getDataVector().removeAllElements();
				prepareNoticeModel.getDataVector().clear();
				prepareNoticeTable.updateUI();
				prepareNotice91CrPcDtoList.clear();
				prepareNoticeTextField[1].setText("");
			}
		});

		// clear results when firRadioButton selected
		firRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				prepareNoticeModel.getDataVector().removeAllElements();
				prepareNoticeModel.getDataVector().clear();
				prepareNoticeTable.updateUI();
				prepareNotice91CrPcDtoList.clear();
				prepareNoticeTextField[1].setText("");
			}
		});

		// clear results when ncrRadioButton selected

		ncrRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				prepareNoticeModel.getDataVector().removeAllElements();
				prepareNoticeModel.getDataVector().clear();
				prepareNoticeTable.updateUI();
				prepareNotice91CrPcDtoList.clear();
				
				prepareNoticeTextField[1].setText("");
			}
		});

		// Action listener for Search Button
		prepareNoticeSearchButton.addActionListener(new ActionListener() {

			// The table is emptied first, so a failed validation leaves no old results showing.
			public void actionPerformed(ActionEvent e) {

				prepareNoticeModel.getDataVector().clear();
				prepareNoticeTable.updateUI();
				prepareNoticePanel.updateUI();
				prepareNoticeModel.getDataVector().removeAllElements();
				prepareNoticeTable.updateUI();
				prepareNoticePanel.updateUI();
				prepareNoticeTablePanel.updateUI();

				// error blocks the search. The two check flags record whether each single date
				// passed, and the range comparison runs only if both did.
				boolean error=false;
		    	boolean checkDateRange=false;
				boolean checkFromDate=true;
                boolean checkToDate=true;
				// from date validation
				if (fromDate.getText() != null
						&& !"".equals(fromDate.getText())) {

					// A filled from date is checked against currentDate, which was last set by a
					// calendar pick.
					if (!jalvoViaValidation.isDateGreaterThanSysDate(
							JalvoviaFormatUtils.getSqlDate(fromDate.getText()),
							currentDate, resourceBundle
									.getString("From_Date"))) {
					    error=true;
					    checkFromDate=false;
					}
				}
				// to date validation
				if (toDate.getText() != null && !"".equals(toDate.getText())) {

					if (!jalvoViaValidation.isDateGreaterThanSysDate(
							JalvoviaFormatUtils.getSqlDate(toDate.getText()),
							currentDate, resourceBundle.getString("To_Date"))) {
						error=true;
						checkToDate=false;
					}
				}
				// Checking for selection of any option 
				if (!complaintRadioButton.isSelected()&& !firRadioButton.isSelected()
						&& !ncrRadioButton.isSelected()) {
					error=true;
					JOptionPane.showMessageDialog(prepareNoticePanel, resourceBundle.getString("Select_Complaint_FIR_NCR_Number"));
				
				}
				// Comparing From & To Date
				if(checkFromDate && checkToDate ){
				if((fromDate.getText() != null && !"".equals(fromDate
				.getText()))&&(toDate.getText() != null && !"".equals(toDate.getText()))) 
				if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()),
						currentDate, resourceBundle.getString("From_Date"))&& 
							!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()),
									currentDate, resourceBundle.getString("To_Date")))
				{
					try {
						// checkDateRange starts false, so an exception here is treated like a
						// failed range. Both dates are cleared and a message is shown.
						checkDateRange = new JALVOVIAValidation().compareDateRange(
								fromDate.getText(), toDate
										.getText());
					} catch (Exception ex) {
						Logger.getLogger(
								SearchForPrepareNotice91CrPc.class.getName()).log(
								Level.SEVERE, null, ex);
					}

					if (!checkDateRange) {
						fromDate.setText("");
						toDate.setText("");
						error=true;						
						JOptionPane.showMessageDialog(prepareNoticePanel,resourceBundle.getString("Invest_Search_Date_Validate"));
					}
				}
				else
				{
					// Same range comparison and clearing as the branch above.
					try {
						checkDateRange = new JALVOVIAValidation().compareDateRange(
								fromDate.getText(), toDate
										.getText());
					} catch (Exception ex) {
						Logger.getLogger(
								SearchForPrepareNotice91CrPc.class.getName()).log(
								Level.SEVERE, null, ex);
					}

					if (!checkDateRange) {
						fromDate.setText("");
						toDate.setText("");
						error=true;
						JOptionPane.showMessageDialog(prepareNoticePanel,resourceBundle.getString("Invest_Search_Date_Validate"));
					}
				}
				}
				// Searching for data on the database based on the above
				// Selection criteria
 				if ((!error)&&(complaintRadioButton.isSelected() || firRadioButton.isSelected() || ncrRadioButton
						.isSelected())) {
					prepareNoticeModel.getDataVector().clear();
					prepareNoticeTable.updateUI();
					prepareNoticePanel.updateUI();
					// clear the table
					prepareNoticeModel.getDataVector().removeAllElements();
					prepareNoticeTable.updateUI();
					prepareNoticePanel.updateUI();
					prepareNoticeTablePanel.updateUI();

					if (complaintRadioButton.isSelected()) {
						prepareNotice91CrPcDtoList.clear();
						// The Bo result replaces the list. It receives the number text and the
						// date texts, any of which may be empty, plus the logged-in user.
						prepareNotice91CrPcDtoList = prepareNotice91CrPcBo.viewComplaint(
								prepareNotice91CrPcDto,prepareNoticeTextField[1].getText(),	
								fromDate.getText(), toDate.getText(),
								CCTNSAPP.getLoggedInUserDto());
					} else if (firRadioButton.isSelected()) {
						prepareNotice91CrPcDtoList.clear();
						prepareNotice91CrPcDtoList = prepareNotice91CrPcBo.viewFIR(
								prepareNotice91CrPcDto,prepareNoticeTextField[1].getText(),	
								fromDate.getText(), toDate.getText(),
								CCTNSAPP.getLoggedInUserDto());
					} else if (ncrRadioButton.isSelected())  {
						prepareNotice91CrPcDtoList.clear();
						prepareNotice91CrPcDtoList = prepareNotice91CrPcBo.viewNCR(
								prepareNotice91CrPcDto,prepareNoticeTextField[1].getText(),	
								fromDate.getText(), toDate.getText(),
								CCTNSAPP.getLoggedInUserDto());
					}
					// An empty result shows a message and clears the inputs. A null result skips
					// this block.
					if (prepareNotice91CrPcDtoList != null	&& prepareNotice91CrPcDtoList.isEmpty()) {
						JOptionPane.showMessageDialog(prepareNoticePanel,
								resourceBundle
										.getString("FIR_Search_Record_Message"));
						prepareNoticeTextField[1].setText("");
						fromDate.setText("");
						toDate.setText("");
						prepareNoticeModel.getDataVector().clear();
						prepareNoticeTable.updateUI();
					}
					prepareNoticeTable.repaint();
					
					// The table is emptied again before rows are built from the new list.
					prepareNoticeModel.getDataVector().clear();
					prepareNoticeTable.updateUI();
					if (complaintRadioButton.isSelected()) {
						// clear the table
						prepareNoticeModel.getDataVector().clear();
						prepareNoticeTable.updateUI();
						prepareNoticePanel.updateUI();
						prepareNoticeModel.getDataVector().removeAllElements();
						prepareNoticeTable.updateUI();
						prepareNoticePanel.updateUI();
						prepareNoticeTablePanel.updateUI();

						// Serial numbers come from the current row count plus one, giving 1, 2, 3
						// and so on. The number column joins getLastNDigit of the complaint number
						// (5) and getFirstNDigit of the registration date (4) with a slash. The
						// option of selection is blank for complaints.
						for (PrepareNotice91CrPcDto pn : prepareNotice91CrPcDtoList) {
							
							pn.setOptionOfSelection("");
							prepareNoticeModel
							.addRow(new Object[] {
										prepareNoticeModel.getRowCount() +1,
												JALVOVIAUtil.getLastNDigit(
												pn.getComplaintRegNumber().toString(),5)
										+"/" 
										+JALVOVIAUtil.getFirstNDigit(pn.getRegistrationDate(), 4),
										JalvoviaFormatUtils.getDateForDisplaywithOutTime(pn.getRegistrationDate())});
						
						}
					}
					if (firRadioButton.isSelected()) {
						// clear the table
						prepareNoticeModel.getDataVector().clear();
						prepareNoticeTable.updateUI();
						prepareNoticePanel.updateUI();
						prepareNoticeModel.getDataVector().removeAllElements();
						prepareNoticeTable.updateUI();
						prepareNoticePanel.updateUI();
						prepareNoticeTablePanel.updateUI();

						// Same as complaints, except the FIR number uses getLastNDigit with 4 and
						// each DTO is tagged with the INVEST_FIR label.
						for (PrepareNotice91CrPcDto pn : prepareNotice91CrPcDtoList) {
							
							pn.setOptionOfSelection(resourceBundle.getString("INVEST_FIR"));
							prepareNoticeModel
							.addRow(new Object[] {	
										prepareNoticeModel.getRowCount() + 1,
										JALVOVIAUtil.getLastNDigit(pn.getFirNumber().toString(), 4)+"/" 
										+ JALVOVIAUtil.getFirstNDigit(pn.getRegistrationDate(), 4),
										JalvoviaFormatUtils.getDateForDisplaywithOutTime(pn.getRegistrationDate())});
						}
					}
					if (ncrRadioButton.isSelected())  {
						// clear the table
						prepareNoticeModel.getDataVector().clear();
						prepareNoticeTable.updateUI();
						prepareNoticePanel.updateUI();
						prepareNoticeModel.getDataVector().removeAllElements();
						prepareNoticeTable.updateUI();
						prepareNoticePanel.updateUI();
						prepareNoticeTablePanel.updateUI();

						// Same as FIR, using the NCR number and the INVEST_NCR label.
						for (PrepareNotice91CrPcDto pn : prepareNotice91CrPcDtoList) {
							
							pn.setOptionOfSelection(resourceBundle.getString("INVEST_NCR"));
							prepareNoticeModel
							.addRow(new Object[]{	
										prepareNoticeModel.getRowCount() + 1,
										JALVOVIAUtil.getLastNDigit(pn.getNcrNumber().toString(), 4)
										+ "/" 
										+ JALVOVIAUtil.getFirstNDigit(pn.getRegistrationDate(), 4),
										JalvoviaFormatUtils.getDateForDisplaywithOutTime(pn.getRegistrationDate())});
						}
					}
				}

			}
		});

		// to close prepareNotice Internal frame
		prepareNoticeCloseButton.addActionListener(new ActionListener() {
			// Closing goes through the confirmation in closeJInternalFrame rather than calling
			// dispose directly.
			public void actionPerformed(ActionEvent e) {

				logger.log(JalvoviaLogger.INFO, "NcrCloseButton");
				closeJInternalFrame();

			}
		});

	}

	/**
	 * Asks for confirmation and closes this internal frame.
	 */
	public int closeJInternalFrame() {
		logger.log(JalvoviaLogger.INFO, "close(boolean flage)");

		// Passes this frame and its header title to ViewUtils and returns ViewUtils' int result
		// unchanged.
		return ViewUtils
				.closeJInternalFrame(this, resourceBundle
						.getString("Prepare_Notice_u/s_91CrPC_link"));
	}

	/**
	 * Closes the prepare notice frame.
	 */
	public boolean close(boolean flage) {
		// Disposes the frame. Only when flage is true is the application's current frame cleared.
		// The method returns true in every case.
		boolean flag = false;
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		flag = true;
		return flag;
	}

	
}
