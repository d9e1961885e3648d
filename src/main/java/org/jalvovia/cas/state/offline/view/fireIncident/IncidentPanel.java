/*
 * Collects and shows an incident's date and time, GD entry, location type and location, a
 * free-text brief and a table of attached documents, in an editable mode or a read-only mode fixed
 * at construction. The constructor loads resource bundles, jbInit places the controls at absolute
 * positions and wires their listeners, and manualInit fills label texts and the location-type
 * combo before switching to read-only styling when asked. Data leaves through getIncidentDTO and
 * enters through setIncidentDTO, and validateIncidentPanel checks the fields in a fixed order.
 * Upload rows line up by index with four public static lists that hold each row's chosen file and
 * directory.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.fireIncident.FireIncidentBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.fireIncident.FireBaseDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.IncidentDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.EachRowEditor;
import org.jalvovia.cas.state.offline.view.utils.EachRowRenderer;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.utils.JComboBoxRenderer;

/**
 * Colours and borders used below, such as buttonBorder, buttonBackGround, foreGround,
 * tableHeaderBackGroungColor, searchFieldColr and labelBorderFieldColr, are not declared in this
 * class or JPanel, so they come from FIRInterface.
 */
public class IncidentPanel extends JPanel implements FIRInterface{
	private JLabel dateTimeOfIncidentLabel = new JLabel();
	private JLabel dateTimeOfReportingLabel = new JLabel();
	private JLabel typeOfLocationLabel = new JLabel();
	private JLabel otherDetailLocationLabel = new JLabel();
	private JLabel locationOfIncidentLabel = new JLabel();
	private JLabel uploadDocumentLabel = new JLabel();
	private JLabel incidentBriefLabel = new JLabel();
	/**
	 * The column layout depends on the mode. Edit mode has seven columns: serial number, file
	 * name, browse button, description, file type, file sub type and delete. Read-only mode has
	 * five: serial number, file-name link, description, file type and file sub type. Code that
	 * reads cells by index must match the mode in use.
	 */
	private JTable UploadDocumentTable;
	public JTable getUploadDocumentTable() {
		return UploadDocumentTable;
	}

	public void setUploadDocumentTable(JTable uploadDocumentTable) {
		UploadDocumentTable = uploadDocumentTable;
	}

	private JTextField dateTimeOfIncidentTextField = new JTextField();
	private JTextField dateTimeOfReportingTextField = new JTextField();

	private JTextField otherDetailLocationTextField = new JTextField();
	private JTextField locationOfIncidentTextField = new JTextField();

	private JScrollPane incidentBriefScrollPane;
	private JTextArea incidentBriefTextArea = new JTextArea();
	private JTextArea validationArea;
	private JButton incidentPanelClearButton = new JButton();
	private JLabel selectLabel = new JLabel();
	private JLabel fileNameLabel = new JLabel();
	private JLabel descriptionLabel = new JLabel();
	private JLabel fileTypeLabel = new JLabel();
	private JLabel fileSubTypeLabel = new JLabel();
	private JLabel deleteLabel = new JLabel();
	private JButton addRowButton = new JButton();
	private JButton removeRowButton = new JButton();
	private JButton dateTimeOfIncidentCalendar = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"))));
	private JComboBox typeOfLocationComboBox =  new JComboBox<>();
	private JLabel typeOfLocationComboBoxLabel = new JLabel();

	private JComboBox comboBox1 = new JComboBox<>();
	private JComboBox comboBox = new JComboBox<>();
	private JScrollPane mlcUploadTableScrollPane;
	/**
	 * Holds the select entry at index 0, then every file-type name in the order fileTypeMap yields
	 * them. It feeds the column-4 renderer so that rendered cells offer the same choices as the
	 * editor combo.
	 */
	String[] fileTypeArray;
	private EachRowRenderer rowRenderer;
	private EachRowEditor rowEditor;
	/**
	 * Appended to each static list when a row is added. It is not assigned anywhere else in this
	 * class, so every new row starts with null entries until the browse editor stores a real file
	 * for it.
	 */
	private File file = null;

	/**
	 * Parallel to the table rows: index i holds row i's chosen file. The lists are static, so
	 * every panel shares them, and jbInit replaces all four with empty lists each time a panel is
	 * built.
	 */
	public static List FireIncidentUploadFileList;

	/**
	 * Holds, at index i, the directory the file chooser was in when row i's file was picked.
	 * getIncidentDTO and getFileUploadListDto pass it on as the file's current directory.
	 */
	public static List FireIncidentUploadFileDirList;

	/**
	 * Only ever receives null entries in this class, one per added row, to keep its length equal
	 * to the row count.
	 */
	public static List FireIncidentUploadFileTypeList;

	public static List FireIncidentUploadFileSubTypeList;

	/**
	 * This instance supplies the current date for the reporting time and, in the browse editor,
	 * holds the upload list from which a row's earlier entry is removed. getIncidentDTO builds and
	 * returns a separate IncidentDto of its own.
	 */
	private IncidentDto incidentDto = new IncidentDto();
	private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Runs during field initialisation, before the constructor body, so the reporting time is
	 * fixed when the panel is created. It is formatted as day, month, four-digit year, hour and
	 * minute.
	 */
	final String date1 =  new SimpleDateFormat("dd/MM/yyyy HH:mm").format(incidentDto.getCurrentDate());

	private ResourceBundle resourceBundal;
	private ResourceBundle resourceBundalfromfir;
	static Locale locale = new Locale("en");
	private boolean readOnly;
	private JTextField gdEntryText = new JTextField();
	private JTextField gdDateText = new JTextField();
	private JTextField gdTimeText = new JTextField();

	private JLabel dateLabel = new JLabel();
	private JLabel gdEntryLabel = new JLabel();

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	FireIncidentBo fireIncidentBo = new FireIncidentBo();
	NonEditableTableModel uploadDocumentTableModel;
	FireBaseDto fireBDto;
	List<FireBaseDto> fireBaseDtoList;

	/**
	 * Maps the file-type code to its display name. getKeyForValue turns a chosen name back into
	 * its code, which is then parsed as an integer, so keys must be numeric strings.
	 */
	Map<String, String> fileTypeMap;

	Map<String, String> fileSubTypeMap;

	/**
	 * Holds every file sub type, code to name. getIncidentDTO uses it to turn the sub-type name in
	 * column 5 back into a numeric code.
	 */
	Map<String, String> fileSubTypeMapFull;

	/**
	 * Maps the location-type code to its display name. The item listener and getIncidentDTO look
	 * up the key of the selected name, and key 10 decides whether the other-details row is shown.
	 */
	private Map<String, String> typeOfLocationMap;
	private List<String> locationTypeList;

	GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();

	private JButton goButton =  new JButton();
	private SearchGDDialog searchGDDialog;

	/**
	 * Set only after the GD search dialog closes without its close button. When non-null,
	 * getIncidentDTO writes them into the outgoing DTO in place of anything else.
	 */
	public String fullGDNumber = null;
	public String fullGdDateTime = null;
	private JButton gdSearchButton;

	private String gdDateTime;

	IndexedFocusTraversalPolicy policy;

	private JalvoviaLogger logger = JalvoviaLogger.getInstance(IncidentPanel.class.getName());

	JTabbedPane regIncidentTabbedPane;

	private GenericRegistrationBo genericBo = new GenericRegistrationBo();
	private JLabel remainingCharLabel;
	private JLabel remainingCharLabelremarks;
	ViewUtils view = new ViewUtils();
	private String typeofotherLocationString;


	/**
	 * Both bundles must be loaded before jbInit, which reads button and label texts from
	 * resourceBundal. policy must be non-null because jbInit registers components with it. Any
	 * exception, such as a missing bundle key, is only logged, which can leave the panel partly
	 * built.
	 */
	public IncidentPanel(boolean readOnly, JTextArea validationArea,
			IndexedFocusTraversalPolicy policy, JTabbedPane regIncidentTabbedPane) {
		try {
			resourceBundal = ResourceBundle.getBundle("properties.FireIncidentProperties", CCTNSAPP
					.getLoggedInUserDto().getLocale());
			// This bundle name carries the user's locale as a suffix. The loaded bundle is handed
			// to SearchGDDialog when the GD search button is pressed.
			String propFileName1 = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
			resourceBundalfromfir = ResourceBundle.getBundle(propFileName1, CCTNSAPP.getLoggedInUserDto()
					.getLocale());

			this.readOnly = readOnly;
			this.policy = policy;
			this.validationArea = validationArea;
			this.regIncidentTabbedPane = regIncidentTabbedPane;
			jbInit();
			manualInit();

		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	/**
	 * Uses a null layout, so every component is placed by setBounds. Form rows sit 25 pixels apart
	 * from y 30 down to y 180, labels start at x 15 and inputs at x 200, and the brief area sits
	 * to the right at x 595.
	 */
	private void jbInit() throws Exception {
		setLayout(null);
		setSize(new Dimension(981, 500));
		setBackground(Color.WHITE);

		dateTimeOfIncidentLabel.setBounds(new Rectangle(15, 30, 145, 20));
		dateTimeOfIncidentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateTimeOfIncidentLabel.setBackground(Color.white);

		dateTimeOfReportingLabel.setBounds(new Rectangle(15, 55, 145, 20));
		dateTimeOfReportingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateTimeOfReportingLabel.setBackground(Color.white);

		typeOfLocationLabel.setBounds(new Rectangle(15, 130, 145, 20));
		typeOfLocationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		typeOfLocationLabel.setBackground(Color.white);
		// Only edit mode gives the other-detail and location fields 30-character LimitedDocuments.
		// In both modes the other-detail row starts hidden, with location at y 155 and the upload
		// label at y 180, and the location-type listener or setIncidentDTO moves them later.
		if (!readOnly) {

			otherDetailLocationLabel.setBounds(new Rectangle(15, 155, 145, 20));
			otherDetailLocationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			otherDetailLocationLabel.setBackground(Color.white);
			otherDetailLocationTextField.setDocument(new LimitedDocument(30, validationArea));

			otherDetailLocationLabel.setVisible(false);
			otherDetailLocationTextField.setVisible(false);

			locationOfIncidentTextField.setDocument(new LimitedDocument(30, validationArea));
			locationOfIncidentTextField.setBounds(new Rectangle(200, 155, 150, 20));

			locationOfIncidentLabel.setBounds(new Rectangle(15, 155, 145, 20));
			uploadDocumentLabel.setBounds(new Rectangle(15, 180, 145, 20));

		}
		else
		{

			otherDetailLocationLabel.setBounds(new Rectangle(15, 155, 145, 20));
			otherDetailLocationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			otherDetailLocationLabel.setBackground(Color.white);

			otherDetailLocationLabel.setVisible(false);
			otherDetailLocationTextField.setVisible(false);

			locationOfIncidentLabel.setBounds(new Rectangle(15, 155, 145, 20));
			locationOfIncidentTextField.setBounds(new Rectangle(200, 155, 150, 20));
			uploadDocumentLabel.setBounds(new Rectangle(15, 180, 145, 20));
		}
		locationOfIncidentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		locationOfIncidentLabel.setBackground(Color.white);

		uploadDocumentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uploadDocumentLabel.setBackground(Color.white);

		// Replacing the static lists here drops any file selections held from an earlier panel. It
		// must happen before any row is added, because the add-row listener inserts into these
		// lists by row index.
		FireIncidentUploadFileList = new ArrayList();
		FireIncidentUploadFileDirList = new ArrayList();
		FireIncidentUploadFileTypeList = new ArrayList();
		FireIncidentUploadFileSubTypeList = new ArrayList();

		// In edit mode columns 2 to 6 (browse, description, file type, sub type and delete) accept
		// editing. Columns 0 and 1 do not, so the file name changes only when the browse editor
		// writes it.
		uploadDocumentTableModel = new NonEditableTableModel() {

			@Override
			public boolean isCellEditable(int row, int column) {
				if (column == 2) {
					return true;
				} else if (column == 3) {

					return true;
				} else if (column == 4) {
					return true;
				} else if (column == 5) {
					return true;
				} else if (column == 6) {
					return true;
				} else {
					return false;
				}
			}

		};

		// In read-only mode the edit-mode model is thrown away before the table is built. This
		// leaves only the file-name link column editable, so clicking it starts the link editor
		// that fetches the stored file.
		if (readOnly)
			uploadDocumentTableModel = new NonEditableTableModel() {
			// only the file name link column is editable in read-only mode
			@Override
			public boolean isCellEditable(int row, int column) {
				if (column == 1) {
					return true;
				} else {
					return false;
				}
			}
		};
		UploadDocumentTable = new JTable(uploadDocumentTableModel);
		UploadDocumentTable.setFocusable(false);
		// With the header removed, the coloured JLabels placed at y 210 act as column titles. They
		// start at x 145, the same x as the table's scroll pane, so they sit above the columns.
		UploadDocumentTable.setTableHeader(null);
		if (!readOnly) {
			uploadDocumentTableModel.addColumn("1");
			uploadDocumentTableModel.addColumn("2");
			uploadDocumentTableModel.addColumn("3");
			uploadDocumentTableModel.addColumn("4");
			uploadDocumentTableModel.addColumn("5");
			uploadDocumentTableModel.addColumn("6");
			uploadDocumentTableModel.addColumn("7");

			// Auto resize is turned off only in edit mode, where the preferred widths 50, 105,
			// 112, 180, 100, 100 and 70 add up to 717 pixels. Read-only mode keeps JTable's
			// default resize mode, so its widths of 20, 110, 230, 88 and 90 act as proportions.
			UploadDocumentTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

			UploadDocumentTable.getColumnModel().getColumn(0).setPreferredWidth(50);
			UploadDocumentTable.getColumnModel().getColumn(1).setPreferredWidth(105);
			UploadDocumentTable.getColumnModel().getColumn(2).setPreferredWidth(112);

			UploadDocumentTable.getColumnModel().getColumn(3).setPreferredWidth(180);
			UploadDocumentTable.getColumnModel().getColumn(4).setPreferredWidth(100);
			UploadDocumentTable.getColumnModel().getColumn(5).setPreferredWidth(100);

			UploadDocumentTable.getColumnModel().getColumn(6).setPreferredWidth(70);
		} else {
			uploadDocumentTableModel.addColumn("1");
			uploadDocumentTableModel.addColumn("2");
			uploadDocumentTableModel.addColumn("3");
			uploadDocumentTableModel.addColumn("4");
			uploadDocumentTableModel.addColumn("5");

			UploadDocumentTable.getColumnModel().getColumn(0).setPreferredWidth(20);

			UploadDocumentTable.getColumnModel().getColumn(1).setPreferredWidth(110);

			UploadDocumentTable.getColumnModel().getColumn(2).setPreferredWidth(230);

			UploadDocumentTable.getColumnModel().getColumn(3).setPreferredWidth(88);

			UploadDocumentTable.getColumnModel().getColumn(4).setPreferredWidth(90);
		}
		// This JTable client property ends an in-progress cell edit when the table loses focus.
		// Typed descriptions and chosen types then reach the model before validateuploadtable or
		// getIncidentDTO read it.
		UploadDocumentTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		mlcUploadTableScrollPane = new JScrollPane(UploadDocumentTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// The pane is 715 pixels wide here. readOnlyIncidentPanel narrows it to 650 to match the
		// five-column layout.
		mlcUploadTableScrollPane.setBounds(145, 230, 715, 100);

		int gapWidth = 4;
		int gapHeight = 4;
		// Adds 4 pixels of spacing around each cell, then grows the row height by that gap plus 3.
		// With JTable's default height of 16, rows become 23 pixels tall.
		UploadDocumentTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
		// set row height
		UploadDocumentTable.setRowHeight(UploadDocumentTable.getRowHeight() + gapHeight + 3);
		rowRenderer = new EachRowRenderer();
		JCheckBox checkBox = new JCheckBox();
		checkBox.setHorizontalAlignment(JLabel.CENTER);

		gdEntryText.setBounds(new Rectangle(200, 80, 80, 20));
		gdDateText.setBounds(new Rectangle(200, 105, 80, 20));
		gdTimeText.setBounds(new Rectangle(300, 105, 50, 20));
		dateLabel.setText(resourceBundal.getString("FireIncident_GD_Date"));
		dateLabel.setBounds(new Rectangle(15, 105, 145, 20));
		gdEntryLabel.setText("<html><body>"+resourceBundal.getString("FireIncident_GD_No")+"<font color='red'> *</font></body></html>");

		gdEntryLabel.setBounds(new Rectangle(15, 80, 145, 20));

		// Column 0, the serial number, gets per-row renderer and editor objects that are bound to
		// this table.
		rowEditor = new EachRowEditor(UploadDocumentTable);
		UploadDocumentTable.getColumnModel().getColumn(0).setCellRenderer(rowRenderer);
		UploadDocumentTable.getColumnModel().getColumn(0).setCellEditor(rowEditor);

		UploadDocumentTable.addMouseMotionListener(new MouseMotionAdapter() {

			@Override
			public void mouseMoved(MouseEvent e) {

				// For columns 0 to 5 the tooltip shows the hovered cell's value wrapped at 55
				// characters. Column 6, the delete button in edit mode, gets an empty tooltip. The
				// UIManager tooltip font is written again on every mouse move.
				Point p = e.getPoint();
				int row = UploadDocumentTable.rowAtPoint(p);
				int column = UploadDocumentTable.columnAtPoint(p);
				if (column < 6) {
					UploadDocumentTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(UploadDocumentTable
							.getValueAt(row, column)), 55));
					UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
				} else {
					UploadDocumentTable.setToolTipText("");
				}

			}

		});

		// resets the file sub type cell to "select" when the file type changes
		if (comboBox != null && comboBox.getSelectedItem() != null)
			comboBox.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					// Each file-type key from 1 to 6 takes the same steps. If the editing row
					// holds a type in column 4 that differs from the new choice, its sub type in
					// column 5 goes back to the select entry. Otherwise the sub type is reset only
					// when the editing row is above 0. So on row 0, picking the same type again
					// keeps the sub type, while on row 2 it is always reset.
					if (comboBox != null && comboBox.getSelectedItem() != null) {
						String val = comboBox.getSelectedItem().toString();
						int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileTypeMap, val));
						if (key == 1) {

							if (UploadDocumentTable.getEditingRow() >= 0
									&& UploadDocumentTable.getValueAt(UploadDocumentTable.getEditingRow(), 4) != null
									&& !val.equalsIgnoreCase(UploadDocumentTable.getValueAt(
											UploadDocumentTable.getEditingRow(), 4).toString())) {

								UploadDocumentTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"), UploadDocumentTable.getEditingRow(), 5);
							} else if (UploadDocumentTable.getEditingRow() > 0) {
								UploadDocumentTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"), UploadDocumentTable.getEditingRow(), 5);
							}
						}
						if (key == 2) {

							if (UploadDocumentTable.getEditingRow() >= 0
									&& UploadDocumentTable.getValueAt(UploadDocumentTable.getEditingRow(), 4) != null
									&& !val.equalsIgnoreCase(UploadDocumentTable.getValueAt(UploadDocumentTable.getEditingRow(), 4).toString())) {

								UploadDocumentTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"), UploadDocumentTable.getEditingRow(), 5);
							} else if (UploadDocumentTable.getEditingRow() > 0) {
								UploadDocumentTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"), UploadDocumentTable.getEditingRow(), 5);
							}
						}
						if (key == 3) {

							if (UploadDocumentTable.getEditingRow() >= 0
									&& UploadDocumentTable.getValueAt(UploadDocumentTable.getEditingRow(), 4) != null
									&& !val.equalsIgnoreCase(UploadDocumentTable.getValueAt(UploadDocumentTable.getEditingRow(), 4).toString())) {

								UploadDocumentTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"), UploadDocumentTable.getEditingRow(), 5);
							} else if (UploadDocumentTable.getEditingRow() > 0) {
								UploadDocumentTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"), UploadDocumentTable.getEditingRow(), 5);
							}
						}
						if (key == 4) {

							if (UploadDocumentTable.getEditingRow() >= 0
									&& UploadDocumentTable.getValueAt(UploadDocumentTable.getEditingRow(), 4) != null
									&& !val.equalsIgnoreCase(UploadDocumentTable.getValueAt(UploadDocumentTable.getEditingRow(), 4).toString())) {

								UploadDocumentTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"), UploadDocumentTable.getEditingRow(), 5);
							} else if (UploadDocumentTable.getEditingRow() > 0) {
								UploadDocumentTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"), UploadDocumentTable.getEditingRow(), 5);
							}
						}
						if (key == 5) {

							if (UploadDocumentTable.getEditingRow() >= 0
									&& UploadDocumentTable.getValueAt(UploadDocumentTable.getEditingRow(), 4) != null
									&& !val.equalsIgnoreCase(UploadDocumentTable.getValueAt(UploadDocumentTable.getEditingRow(), 4).toString())) {

								UploadDocumentTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"), UploadDocumentTable.getEditingRow(), 5);
							} else if (UploadDocumentTable.getEditingRow() > 0) {
								UploadDocumentTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"), UploadDocumentTable.getEditingRow(), 5);
							}
						}
						if (key == 6) {

							if (UploadDocumentTable.getEditingRow() >= 0
									&& UploadDocumentTable.getValueAt(UploadDocumentTable.getEditingRow(), 4) != null
									&& !val.equalsIgnoreCase(UploadDocumentTable.getValueAt(UploadDocumentTable.getEditingRow(), 4).toString())) {

								UploadDocumentTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"), UploadDocumentTable.getEditingRow(), 5);
							} else if (UploadDocumentTable.getEditingRow() > 0) {
								UploadDocumentTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"), UploadDocumentTable.getEditingRow(), 5);
							}
						}

					}

				}
			});

		if (!readOnly)
		{
			// Edit mode shows a browse button in column 2 whose editor opens the file chooser.
			// Read-only mode instead turns column 1 into a link whose editor fetches the stored
			// file for that row.
			UploadDocumentTable.getColumnModel().getColumn(2)
			.setCellRenderer(new ButtonRenderer(resourceBundal.getString("browse")));
			UploadDocumentTable.getColumnModel()
			.getColumn(2)
			.setCellEditor(
					new FireIncidentButtonEditor(new JCheckBox(), UploadDocumentTable,
							readOnly));
		}
		else{
			UploadDocumentTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonLinkRenderer());
			UploadDocumentTable.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));

		}

		// comboBox is replaced by a fresh box holding the select entry plus every file-type name.
		// This new instance is the one the file-type column edits with.
		comboBox = new JComboBox<>();
		comboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		if (comboBox.getSelectedItem() != null) {

			// The select entry has just been added, so this block runs whenever that property
			// resolves to a non-null value. It loads the type names shown in both the combo and
			// the renderer array.
			fileTypeMap = jalvoviaGenericUtilityBo.loadFileTypeComboItems(CCTNSAPP.getLoggedInUserDto());

			comboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileTypeMap), 1));

			for (Object values : fileTypeMap.values()) // loop for setting values in the file type combo box
			{

				comboBox.addItem(values);

			}
			// One extra slot holds the select entry. With three file types the array has length 4:
			// index 0 holds the select entry and indexes 1 to 3 hold the names in the same order
			// as the combo items.
			fileTypeArray = new String[fileTypeMap.size() + 1];
			int i = 1;
			fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
			for (String hbd : fileTypeMap.values()) {
				fileTypeArray[i] = hbd;
				i++;
			}
		}
		// File type is column 4 in edit mode and column 3 in read-only mode. Only edit mode
		// installs the combo renderer built from fileTypeArray.
		if (!readOnly){
			UploadDocumentTable.getColumnModel().getColumn(4).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
			UploadDocumentTable.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(comboBox));
		}else{
			UploadDocumentTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(comboBox));
		}

		// Loaded in both modes. getIncidentDTO needs it to convert each row's sub-type name into a
		// code.
		fileSubTypeMapFull=jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

		if (!readOnly){
			UploadDocumentTable.getColumnModel().getColumn(5).setCellEditor(new CustomComboBoxEditor());
		}else{
			UploadDocumentTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());
		}

		UploadDocumentTable.setCellSelectionEnabled(true);
		UploadDocumentTable.changeSelection(UploadDocumentTable.getSelectedRow(),
				UploadDocumentTable.getSelectedColumn(), false, false);
		UploadDocumentTable.requestFocus();
		addRowButton.addActionListener(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Each list gets an entry at index getRowCount() before the model row exists,
				// which appends it at the end, so list index i keeps matching table row i. For
				// example, with 2 rows the entries land at index 2 and the new row shows serial
				// number 3. Only column 0 is filled; the rest stay empty until edited.
				FireIncidentUploadFileList.add(UploadDocumentTable.getRowCount(), file);
				FireIncidentUploadFileDirList.add(UploadDocumentTable.getRowCount(), file);
				FireIncidentUploadFileTypeList.add(UploadDocumentTable.getRowCount(), file);
				FireIncidentUploadFileSubTypeList.add(UploadDocumentTable.getRowCount(), file);

				uploadDocumentTableModel.addRow(new Object[] { uploadDocumentTableModel.getRowCount() + 1, });

				// The delete-button renderer and editor are installed again each time a row is
				// added, and each editor is handed the table and its model. The column is 6 in
				// edit mode and 5 otherwise. Afterwards focus moves to the calendar button.
				if (!readOnly) {
					UploadDocumentTable.requestFocus();
					UploadDocumentTable.changeSelection(UploadDocumentTable.getSelectedRow(), 4, false, false);
					comboBox.setEditable(false);

					UploadDocumentTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
					UploadDocumentTable.getColumnModel()
					.getColumn(6)
					.setCellEditor(
							new DeleteButtonEditorUpdated(new JCheckBox(), UploadDocumentTable,
									uploadDocumentTableModel));
					dateTimeOfIncidentCalendar.requestFocus();
				} else {
					UploadDocumentTable.getColumnModel().getColumn(5).setCellRenderer(new DeleteButtonRendererUpdated());
					UploadDocumentTable.getColumnModel()
					.getColumn(5)
					.setCellEditor(
							new DeleteButtonEditorUpdated(new JCheckBox(), UploadDocumentTable,
									uploadDocumentTableModel));
				}
				// the description column is edited with a length-limited text field

				JTextField descTxtFld = new JTextField();
				// Descriptions are limited to 100 characters as they are typed.
				// validateuploadtable and validationDescription check the same 100-character limit
				// again.
				descTxtFld.setDocument(new LimitedDocument(100, validationArea));
				if (!readOnly) {
					UploadDocumentTable.getColumnModel().getColumn(3)
					.setCellEditor(new DefaultCellEditor(descTxtFld));
				} else {
					UploadDocumentTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(descTxtFld));
				}
			}

		});

		goButton.setText(resourceBundal.getString("Go"));
		goButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		goButton.setBackground(Color.WHITE);
		goButton.setBorder(buttonBorder);
		goButton.setBounds(new Rectangle(300, 80, 50, 20));
		// The GD search button is 20 pixels wide on Windows and 30 on Linux. On any other system
		// no bounds are set here.
		String os = (System.getProperty("os.name")).toLowerCase();

				gdSearchButton = new JButton(
						new CommonUIControls().getSearchImage());
				gdSearchButton.setBorderPainted(false);

				if (os.indexOf("windows") != -1)
				{
					gdSearchButton.setBounds(285, 80, 20, 20);
				}
				else if (os.indexOf("linux") != -1)
				{
					gdSearchButton.setBounds(285, 80, 30, 20);
				}
				gdSearchButton.setBackground(Color.white);
				gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());




		goButton.addActionListener(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Runs only when the GD entry is non-empty. If a date comes back, the field shows
				// its date part, and characters 11 to 15 fill the time field: hour and minute when
				// the value has a ten-character date, a separator and then HH:mm. If nothing comes
				// back, all three GD fields are emptied. goButton is hidden at the end of jbInit.
				if(jalvoViaOfflineValidation.validateEmpty(gdEntryText,resourceBundal.getString("FireIncident_GD_No")))
				{
					gdDateTime = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(gdEntryText.getText(),"-1",CCTNSAPP.getInstance().getErrorResourceBundle(),resourceBundal.getString("FireIncident_Registration_of_Fire_Incident"));
					if(gdDateTime!=null)
					{
						gdDateText.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(gdDateTime));
						gdTimeText.setText(gdDateTime.substring(11, 16));
					}
					else
					{
						gdEntryText.setText(null);
						gdDateText.setText(null);
						gdTimeText.setText(null);
					}
				}
			}
		});

		// opens the search GD dialog when the GD search button is clicked
		gdSearchButton.addActionListener(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e)
			{
				// SearchGDDialog gets the three GD fields. After its constructor returns, the full
				// number and date-time are copied only if the dialog was not dismissed with its
				// close button.
				if(e.getSource()==gdSearchButton)
				{
					searchGDDialog =new SearchGDDialog(resourceBundalfromfir,"22", gdEntryText, gdDateText, gdTimeText);


					if(!(searchGDDialog.isIsClosedBtnClked()))
					{

						fullGDNumber = searchGDDialog.getFullGDNumber();
						fullGdDateTime = searchGDDialog.getGdDateTime();
					}

				}
			}
		});

		// The incident date field is not editable. Only the calendar button or setIncidentDTO put
		// text into it.
		dateTimeOfIncidentTextField.setBounds(new Rectangle(200, 30, 150, 20));
		dateTimeOfIncidentTextField.setEditable(false);

		dateTimeOfReportingTextField.setBounds(new Rectangle(200, 55, 150, 20));
		dateTimeOfReportingTextField.setText(date1);
		dateTimeOfReportingTextField.setEditable(false);

		incidentBriefLabel.setBounds(new Rectangle(475, 35, 105, 20));
		incidentBriefLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		incidentBriefLabel.setBackground(Color.white);

		incidentBriefTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		incidentBriefTextArea.setEditable(true);
		incidentBriefTextArea.setLineWrap(true);
		incidentBriefTextArea.setWrapStyleWord(true);
		incidentBriefScrollPane = new JScrollPane(incidentBriefTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// scrollpane
		incidentBriefScrollPane.setBounds(new Rectangle(595, 30, 380, 75));
		// The brief gets a character filter and then a 2000-character document. That limit is the
		// same 2000 the remaining-characters label counts down from.
		jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(incidentBriefTextArea,
				resourceBundal.getString("FireIncident_Incident_Brief"), validationArea);
		incidentBriefTextArea.setDocument(new LimitedDocument(2000, validationArea));

		remainingCharLabelremarks = new JLabel(CCTNSAPP.getCommonProperties().getProperty("Max_characters_remaining")+": "+2000);
		remainingCharLabelremarks.setBounds(590, 110, 180, 25);
		remainingCharLabelremarks.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		incidentBriefTextArea.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				// Recomputed on every key release as 2000 minus the current length. For example,
				// 150 characters typed shows 1850 remaining.
				remainingCharLabelremarks.setText(CCTNSAPP.getCommonProperties().getProperty("Max_characters_remaining")+": "+(2000-incidentBriefTextArea.getText().length()));

			}
		});

		incidentPanelClearButton.setBounds(new Rectangle(895, 395, 80, 25));
		incidentPanelClearButton.setBackground(buttonBackGround);
		incidentPanelClearButton.setForeground(foreGround);
		incidentPanelClearButton.setBorder(buttonBorder);
		incidentPanelClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		incidentPanelClearButton.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Clears only when the confirmation returns 0, the first option.
				int choice= ViewUtils.clearFormToBlank(resourceBundal.getString("FireIncident_Incident"));
				if(choice==0)
					clearIncidentPanel();
			}
		});

		// These labels stand in for the removed table header. Their x positions run from 145 to
		// 860 to line up with the table columns beneath them.
		selectLabel.setBounds(new Rectangle(145, 210, 50, 20));
		selectLabel.setForeground(Color.WHITE);
		selectLabel.setOpaque(true);
		selectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		selectLabel.setBackground(tableHeaderBackGroungColor);
		selectLabel.setAlignmentX(Component.CENTER_ALIGNMENT);

		fileNameLabel.setBounds(new Rectangle(195, 210, 312, 20));
		fileNameLabel.setForeground(Color.WHITE);
		fileNameLabel.setOpaque(true);
		fileNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fileNameLabel.setBackground(tableHeaderBackGroungColor);
		fileNameLabel.setAlignmentX(Component.CENTER_ALIGNMENT);

		descriptionLabel.setBounds(new Rectangle(415, 210, 190, 20));
		descriptionLabel.setForeground(Color.WHITE);
		descriptionLabel.setOpaque(true);
		descriptionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		descriptionLabel.setBackground(tableHeaderBackGroungColor);
		descriptionLabel.setAlignmentX(Component.CENTER_ALIGNMENT);

		fileTypeLabel.setBounds(new Rectangle(605, 210, 90, 20));
		fileTypeLabel.setForeground(Color.WHITE);
		fileTypeLabel.setOpaque(true);
		fileTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fileTypeLabel.setBackground(tableHeaderBackGroungColor);
		fileTypeLabel.setAlignmentX(Component.CENTER_ALIGNMENT);

		fileSubTypeLabel.setBounds(new Rectangle(695, 210, 100, 20));
		fileSubTypeLabel.setForeground(Color.WHITE);
		fileSubTypeLabel.setOpaque(true);
		fileSubTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fileSubTypeLabel.setBackground(tableHeaderBackGroungColor);
		fileSubTypeLabel.setAlignmentX(Component.CENTER_ALIGNMENT);

		deleteLabel.setBounds(new Rectangle(795, 210, 65, 20));
		deleteLabel.setForeground(Color.WHITE);
		deleteLabel.setOpaque(true);
		deleteLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		deleteLabel.setBackground(tableHeaderBackGroungColor);
		deleteLabel.setAlignmentX(Component.CENTER_ALIGNMENT);

		addRowButton.setBounds(new Rectangle(870, 210, 50, 20));
		addRowButton.setActionCommand("addRow");
		addRowButton.setBorder(buttonBorder);
		addRowButton.setBackground(buttonBackGround);
		addRowButton.setForeground(foreGround);
		dateTimeOfIncidentCalendar.setBounds(new Rectangle(380, 30, 20, 20));
		dateTimeOfIncidentCalendar.setBackground(buttonBackGround);
		dateTimeOfIncidentCalendar.setForeground(foreGround);
		dateTimeOfIncidentCalendar.setBorder(buttonBorder);
		dateTimeOfIncidentCalendar.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		dateTimeOfIncidentCalendar.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Puts the picked date into the field, then compares it with the database's date.
				// A true result from checkIsFutureDate empties the field again. If the date cannot
				// be parsed, the exception is logged, isOk stays false and the picked date is
				// kept.
				dateTimeOfIncidentTextField.setText(new DatePickerCalendar(420, 185, true).getPickedDate());
				if (!dateTimeOfIncidentTextField.getText().trim().isEmpty()) {
					String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
					boolean isOk = false;
					try {
						isOk = jalvoViaOfflineValidation.checkIsFutureDate(dateTimeOfIncidentTextField.getText(), sqlDate,
								resourceBundal.getString("FireIncident_Date/TimeofIncident"));
					} catch (ParseException ex) {
						logger.log(JalvoviaLogger.ERROR, ex);
					}
					if (isOk) {
						dateTimeOfIncidentTextField.setText(null);
					}
				}

				dateTimeOfIncidentTextField.setFocusable(true);
				dateTimeOfIncidentTextField.setEditable(false);
			}
		});

		typeOfLocationComboBox.setBounds(new Rectangle(200, 130, 150, 20));
		typeOfLocationComboBox.setBackground(Color.white);
		typeOfLocationComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		typeOfLocationComboBoxLabel.setBounds(new Rectangle(200, 130, 150, 20));
		typeOfLocationComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		this.add(gdEntryLabel, null);
		this.add(dateLabel, null);
		this.add(gdDateText, null);
		this.add(gdTimeText, null);

		this.add(gdEntryText, null);

		this.add(goButton, null);
		this.add(gdSearchButton, null);
		this.add(typeOfLocationComboBox, null);
		this.add(otherDetailLocationLabel, null);
		this.add(typeOfLocationComboBoxLabel, null);
		this.add(dateTimeOfIncidentCalendar, null);

		this.add(addRowButton, null);

		this.add(descriptionLabel, null);
		this.add(fileNameLabel, null);
		this.add(selectLabel, null);
		this.add(fileTypeLabel, null);
		this.add(fileSubTypeLabel, null);
		this.add(deleteLabel, null);
		this.add(incidentPanelClearButton, null);
		this.add(incidentBriefScrollPane, null);
		this.add(incidentBriefLabel, null);
		this.add(otherDetailLocationTextField, null);
		this.add(locationOfIncidentTextField, null);
		this.add(dateTimeOfReportingTextField, null);
		this.add(dateTimeOfIncidentTextField, null);
		this.add(mlcUploadTableScrollPane, null);
		this.add(uploadDocumentLabel, null);
		this.add(locationOfIncidentLabel, null);
		this.add(typeOfLocationLabel, null);
		this.add(dateTimeOfReportingLabel, null);
		this.add(dateTimeOfIncidentLabel, null);

		this.setVisible(true);
		this.add(remainingCharLabelremarks);

		// The Go button is added but hidden at startup in both modes. GD values arrive through the
		// search button instead.
		goButton.setVisible(false);

		// Registers tab order for the focus policy: calendar button, GD entry, Go button, location
		// type, other detail, location and brief, in that order.
		policy.addIndexedComponent(dateTimeOfIncidentCalendar);
		policy.addIndexedComponent(gdEntryText);
		policy.addIndexedComponent(goButton);
		policy.addIndexedComponent(typeOfLocationComboBox);
		policy.addIndexedComponent(otherDetailLocationTextField);
		policy.addIndexedComponent(locationOfIncidentTextField);
		policy.addIndexedComponent(incidentBriefTextArea);
		incidentBriefTextArea.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Pressing Tab in the brief area requests focus for the clear button, the next
				// control after the last one registered with the focus policy.
				if(e.getKeyCode() == KeyEvent.VK_TAB)//tab
				{
					incidentPanelClearButton.requestFocus();
				}
			}
		});
	}

	/**
	 * Runs after jbInit and reloads resourceBundal with the same locale. Required fields get an
	 * HTML red asterisk. gdEntryLabel was already given text in jbInit and is overwritten here
	 * using a different bundle key.
	 */
	private void manualInit() throws Exception {
		resourceBundal = ResourceBundle.getBundle("properties.FireIncidentProperties", CCTNSAPP
				.getLoggedInUserDto().getLocale());
		dateTimeOfIncidentLabel.setText("<html><body>"+resourceBundal.getString("FireIncident_Date/TimeofIncident")+""+"<font color='red'> *</font></body></html>");
		dateTimeOfReportingLabel.setText(resourceBundal.getString("FireIncident_Date/TimeofReporting"));

		dateLabel.setText(resourceBundal.getString("FireIncident_GD_Date"));

		gdEntryLabel.setText("<html><body>"+resourceBundal.getString("FireIncident_G.D_Entry_N.O")+" "+"<font color='red'> *</font></body></html>");

		typeOfLocationLabel.setText("<html><body>"+resourceBundal.getString("FireIncident_TypeofLocation")+""+"<font color='red'> *</font></body></html>");

		otherDetailLocationLabel.setText("<html><body>"+resourceBundal.getString("FireIncident_TypeofLocationOtherDetails")+""+"<font color='red'> *</font></body></html>");

		locationOfIncidentLabel.setText("<html><body>"+resourceBundal.getString("FireIncident_LocationofIncident")+""+"<font color='red'> *</font></body></html>");

		uploadDocumentLabel.setText(resourceBundal.getString("FireIncident_Upload_Document(s)"));
		incidentBriefLabel.setText(resourceBundal.getString("FireIncident_Incident_Brief")+"");
		incidentPanelClearButton.setText(resourceBundal.getString("FireIncident_Clear"));
		selectLabel.setText(resourceBundal.getString("Sno"));
		fileNameLabel.setText(resourceBundal.getString("FireIncident_File_Name"));
		descriptionLabel.setText(resourceBundal.getString("FireIncident_Description"));
		fileTypeLabel.setText(CCTNSAPP.getCommonProperties().getProperty("Common_File_Type"));
		fileSubTypeLabel.setText(CCTNSAPP.getCommonProperties().getProperty("Common_File_Sub_Type"));

		typeOfLocationComboBox.addItem(resourceBundal.getString("FireIncident_Select"));
		typeOfLocationComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The location combo starts with the select entry at index 0, then the map's names.
		// validateIncidentPanel relies on that first entry to tell whether a type was chosen.
		typeOfLocationMap = genericRegistrationBo.loadLocationTypeComboItems(CCTNSAPP.getLoggedInUserDto());

		for (Object values : typeOfLocationMap.values()) // loop for setting values
			// in the location combo
			// box
		{

			typeOfLocationComboBox.addItem(values);

		}
		// Copies the names in the same order they were added to the combo, so the tooltip renderer
		// shows the right text for each entry.
		locationTypeList = new ArrayList<>(typeOfLocationMap.values());
		typeOfLocationComboBox.setRenderer(new ComboBoxToolTip(locationTypeList, 1));
		// shows the other details field of the location when location type key 10 is selected
		typeOfLocationComboBox.addItemListener(new	ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {

				logger.log(JalvoviaLogger.INFO, " typeOfLocationComboBox.addItemListener()");

				// Looks up the key of the selected name. For key 10, the other-details row is
				// inserted at y 155, location moves to y 180 and the upload label to y 205. Each
				// such selection installs a new 100-character document, which empties the field.
				// Any other key restores the usual layout and clears the other-detail text.
				int key = Integer.valueOf(view.getKeyForValue(typeOfLocationMap, typeOfLocationComboBox.getSelectedItem().toString()));
				if(key==10){
					otherDetailLocationLabel.setBounds(new Rectangle(15, 155, 145, 20));
					otherDetailLocationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					otherDetailLocationLabel.setBackground(Color.white);
					otherDetailLocationTextField.setBounds(new Rectangle(200, 155, 150, 20));
					otherDetailLocationTextField.setDocument(new LimitedDocument(100, validationArea));
					locationOfIncidentLabel.setBounds(new Rectangle(15, 180, 145, 20));
					locationOfIncidentTextField.setBounds(new Rectangle(200, 180, 150, 20));
					uploadDocumentLabel.setBounds(new Rectangle(15, 205, 145, 20));
					otherDetailLocationLabel.setVisible(true);
					otherDetailLocationTextField.setVisible(true);
				}else{
					locationOfIncidentLabel.setBounds(new Rectangle(15, 155, 145, 20));
					locationOfIncidentTextField.setBounds(new Rectangle(200, 155, 150, 20));
					uploadDocumentLabel.setBounds(new Rectangle(15, 180, 145, 20));
					otherDetailLocationLabel.setVisible(false);
					otherDetailLocationTextField.setVisible(false);
					otherDetailLocationTextField.setText("");
				}


			}


		});

		addRowButton.setText(resourceBundal.getString("FireIncident_Add"));
		deleteLabel.setText(resourceBundal.getString("Accused_Delete"));
		// manualInit switches to read-only styling only when asked. The editable state set in
		// jbInit stays otherwise.
		if (readOnly) {
			readOnlyIncidentPanel(readOnly);
		}

		// The GD entry accepts only digits on key press. Location and other detail accept letters,
		// digits, slash, hyphen and comma, and rejected input is reported in validationArea.
		jalvoViaOfflineValidation.allowNumericOnKeyPress(gdEntryText,
				resourceBundal.getString("FireIncident_G.D_Entry_N.O"), validationArea);

		jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(locationOfIncidentTextField,
				resourceBundal.getString("Location_of_Incident"), validationArea);

		jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(otherDetailLocationTextField,
				resourceBundal.getString("FireIncident_TypeofLocationOtherDetails"), validationArea);

		gdEntryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gdEntryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gdEntryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Making gd entry, date and time text fields non editable
		gdEntryText.setEditable(false);
		gdDateText.setEditable(false);
		gdTimeText.setEditable(false);

		// The GD entry is capped by a three-length LimitedDocument. Since the field cannot be
		// edited, its value comes from the search dialog or setIncidentDTO.
		gdEntryText.setDocument(new LimitedDocument(3));


	}// manualInit

	/**
	 * An else-if chain that stops at the first failing check, so at most one problem is reported
	 * per call. Most failures switch regIncidentTabbedPane to index 1 to bring this panel forward.
	 * Returns true only when every check passes.
	 */
	public boolean validateIncidentPanel() {


		boolean isAddressValidated = true;
		// Computed before the chain because isComboSelectedOther needs the selected key. It
		// compares that key with "10", the value that makes other details required.
		String typeOfLocKey=view.getKeyForValue(typeOfLocationMap, typeOfLocationComboBox.getSelectedItem().toString());

		if (!jalvoViaOfflineValidation.isDateNull(dateTimeOfIncidentTextField,resourceBundal.getString("Date_Time_of_Incident"))) {
			regIncidentTabbedPane.setSelectedIndex(1);

			isAddressValidated = false;
		} else if (!jalvoViaOfflineValidation.isEmptyTextField(gdDateText,resourceBundal.getString("FireIncident_G.D_Entry_N.O"))) {
			regIncidentTabbedPane.setSelectedIndex(1);
			isAddressValidated = false;
		}
		else if (!jalvoViaOfflineValidation.isComboSelected(typeOfLocationComboBox,resourceBundal.getString("Type_of_Location"))) {
			regIncidentTabbedPane.setSelectedIndex(1);

			isAddressValidated = false;
		}
		else if (!jalvoViaOfflineValidation.isComboSelectedOther(typeOfLocationComboBox,resourceBundal.getString("FireIncident_TypeofLocationOtherDetails"),typeOfLocKey,otherDetailLocationTextField,"10")){
			isAddressValidated=false;
			regIncidentTabbedPane.setSelectedIndex(1);
		}else if (!jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("FireIncident_TypeofLocationOtherDetails"),otherDetailLocationTextField)) {
			regIncidentTabbedPane.setSelectedIndex(1);
			isAddressValidated = false;
		}
		else if (!jalvoViaOfflineValidation.validateEmpty(locationOfIncidentTextField,resourceBundal.getString("Location_of_Incident"))) {
			regIncidentTabbedPane.setSelectedIndex(1);

			isAddressValidated = false;
		}
		else if (!jalvoViaOfflineValidation.minLengthValidationTextArea(2,resourceBundal.getString("Location_of_Incident"),incidentBriefTextArea)) {
			regIncidentTabbedPane.setSelectedIndex(1);
			isAddressValidated = false;
		}
		else if (!jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("Location_of_Incident"),locationOfIncidentTextField)) {
			regIncidentTabbedPane.setSelectedIndex(1);
			isAddressValidated = false;
		}
		else if (!validateuploadtable()) {
			isAddressValidated = false;
		}
		else if (!jalvoViaOfflineValidation.minLengthValidationTextArea(10,resourceBundal.getString("General_Details_details_of_information"),incidentBriefTextArea)) {
			regIncidentTabbedPane.setSelectedIndex(1);
			isAddressValidated = false;
		}

		else if (!jalvoViaOfflineValidation.validateEmpty(gdEntryText, gdEntryLabel.getText()))
		{
			regIncidentTabbedPane.setSelectedIndex(1);
			isAddressValidated = false;
		}
		else if(!validationDescription()){
			regIncidentTabbedPane.setSelectedIndex(1);
			isAddressValidated = false;
		}

		// rejects a date-time of incident later than the database date-time
		else if (!dateTimeOfIncidentTextField.getText().trim().isEmpty()) {
			String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
			boolean isOk = false;
			try {
				isOk = new JALVOVIAOfflineValidation().checkIsFutureDate(dateTimeOfIncidentTextField.getText(), sqlDate, resourceBundal.getString("Date_time_of_incident_could_not_be_future_date!"));
			} catch (ParseException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
			if (isOk) {
				dateTimeOfIncidentTextField.setText(null);
				isAddressValidated = false;
			}
		}

		return isAddressValidated;
	}

	/**
	 * Walks the rows from the top and stops at the first problem. Checks run in this order: file
	 * name (column 1), file type (4), sub type (5), empty description (3) and description over 100
	 * characters. These are edit-mode column indexes. An empty table returns true.
	 */
	public boolean validateuploadtable() {
		boolean flag = true;

		String fileName = null;
		String fileType = null;
		String fileSubType = null;
		String fileDescription = null;

		for (int i = 0; i <= UploadDocumentTable.getRowCount() - 1; i++) {

			fileName = (String) UploadDocumentTable.getValueAt(i, 1);
			fileType = (String) UploadDocumentTable.getValueAt(i, 4);
			fileSubType = (String) UploadDocumentTable.getValueAt(i, 5);
			fileDescription = (String) UploadDocumentTable.getValueAt(i, 3);

			if (fileName == null || "".equalsIgnoreCase(fileName)) {
				// The ++i inside each message turns the zero-based index into a row number, so i
				// of 2 reports row 3. break follows at once, so the loop never sees the increased
				// value.
				JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Message") + " " + ++i);
				regIncidentTabbedPane.setSelectedIndex(1);
				flag = false;
				break;
			}
			// A type counts as missing when it is null, empty or still the select entry. The
			// sub-type check below follows the same rule.
			if (fileType == null || "".equals(fileType)
					|| CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {

				flag = false;

				JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Type_Blank") + " "
						+ ++i, "", JOptionPane.ERROR_MESSAGE);
				break;
			}
			if (fileSubType == null || "".equals(fileSubType)
					|| CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {

				flag = false;

				JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Sub_Type_Blank") + " "
						+ ++i, "", JOptionPane.ERROR_MESSAGE);
				break;
			}
			if (fileDescription == null || "".equals(fileDescription)) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Blank") + " "
						+ ++i);
				break;

			}
			if (fileDescription != null && fileDescription.length() > 100) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Maxlength") + " "
						+ ++i);
				break;

			}

		}
		return flag;

	}

	/**
	 * Returns true only when the GD entry is non-empty, the number exists and no other process
	 * uses it. Parsing first drops leading zeros, so "007" is looked up as "7". A non-numeric
	 * entry throws NumberFormatException to the caller.
	 */
	public boolean validateGDNo() {
		boolean isTrue = true;

		if (jalvoViaOfflineValidation.validateEmpty(gdEntryText,
				resourceBundal.getString("FireIncident_G.D_Entry_N.O"))) {
			int gdNum = Integer.parseInt(gdEntryText.getText());

			String ufpGdDateTime = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(String.valueOf(gdNum));
			if (ufpGdDateTime != null)
			{
				isTrue = isgDUsedByOter(gdEntryText.getText());
				if (isTrue)
				{
					isTrue = true;
				}
				else
				{
					isTrue = false;
				}
			}
			else
			{
				// An unknown GD number is reported and emptied, so validateEmpty fails on the next
				// try until another number is chosen.
				JOptionPane.showMessageDialog(null, resourceBundal.getString("GD_number_does_not_exist"), "",
						JOptionPane.ERROR_MESSAGE);
				gdEntryText.setText(null);
				isTrue = false;
			}
		} else {
			isTrue = false;
		}
		return isTrue;
	}

	/**
	 * The result is inverted: true means the GD number is free to use. A number already in use is
	 * emptied and gives false. If the lookup throws SQLException, it is logged and the number is
	 * treated as free.
	 */
	public boolean isgDUsedByOter(String gdNum) {
		boolean isused = false;
		try {
			isused = jalvoviaGenericUtilityBo.isgdUsedByOtherprocess(gdNum);
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);

		}
		if (isused) {
			gdEntryText.setText(null);
			isused = false;
		} else {
			isused = true;
		}
		return isused;
	}//end of the method isgDUsedByOter()

	/**
	 * Removes every table row by emptying the model's data vector directly, then calls updateUI to
	 * redraw. The static file lists keep their entries. Setting the location combo to index 0
	 * fires its item listener.
	 */
	public void clearIncidentPanel()
	{
		dateTimeOfIncidentTextField.setText("");
		locationOfIncidentTextField.setText("");
		incidentBriefTextArea.setText("");
		typeOfLocationComboBox.setSelectedIndex(0);
		gdEntryText.setText("");
		gdDateText.setText("");
		gdTimeText.setText("");
		uploadDocumentTableModel.getDataVector().removeAllElements();
		UploadDocumentTable.updateUI();

	}

	/**
	 * With true, the panel switches to viewing: inputs become flat, non-editable fields in
	 * searchFieldColr, and action buttons are hidden. Labels lose their red asterisks, and the
	 * location combo is swapped for a label at the same bounds that setIncidentDTO fills. With
	 * false, the editing controls are turned back on.
	 */
	public void readOnlyIncidentPanel(boolean readOnly) {
		if (readOnly) {

			dateTimeOfIncidentCalendar.setVisible(false);

			typeOfLocationComboBoxLabel.setOpaque(true);
			typeOfLocationComboBoxLabel.setBackground(searchFieldColr);
			typeOfLocationComboBoxLabel.setBorder(labelBorderFieldColr);

			otherDetailLocationTextField.setEditable(false);
			otherDetailLocationTextField.setOpaque(true);
			otherDetailLocationTextField.setBackground(searchFieldColr);
			otherDetailLocationTextField.setBorder(labelBorderFieldColr);

			locationOfIncidentTextField.setEditable(false);
			locationOfIncidentTextField.setOpaque(true);
			locationOfIncidentTextField.setBackground(searchFieldColr);
			locationOfIncidentTextField.setBorder(labelBorderFieldColr);

			incidentBriefTextArea.setEditable(false);
			incidentBriefTextArea.setOpaque(true);
			incidentBriefTextArea.setBackground(searchFieldColr);
			incidentBriefTextArea.setBorder(labelBorderFieldColr);

			addRowButton.setVisible(false);

			removeRowButton.setVisible(false);

			incidentPanelClearButton.setVisible(false);
			gdEntryText.setEditable(false);

			gdEntryText.setOpaque(true);
			gdEntryText.setBackground(searchFieldColr);
			gdEntryText.setBorder(labelBorderFieldColr);

			goButton.setVisible(false);
			gdSearchButton.setVisible(false);
			// With the search button hidden, the GD entry widens from 80 to 150 pixels to match
			// the other inputs.
			gdEntryText.setBounds(new Rectangle(200, 80, 150, 20));

			dateTimeOfIncidentTextField.setEditable(false);
			dateTimeOfIncidentTextField.setOpaque(true);
			dateTimeOfIncidentTextField.setBackground(searchFieldColr);
			dateTimeOfIncidentTextField.setBorder(labelBorderFieldColr);

			dateTimeOfReportingTextField.setEditable(false);
			dateTimeOfReportingTextField.setOpaque(true);
			dateTimeOfReportingTextField.setBackground(searchFieldColr);
			dateTimeOfReportingTextField.setBorder(labelBorderFieldColr);

			gdDateText.setEditable(false);
			gdDateText.setOpaque(true);
			gdDateText.setBackground(searchFieldColr);
			gdDateText.setBorder(labelBorderFieldColr);
			otherDetailLocationLabel.setVisible(true);

			gdTimeText.setEditable(false);
			gdTimeText.setOpaque(true);
			gdTimeText.setBackground(searchFieldColr);
			gdTimeText.setBorder(labelBorderFieldColr);
			typeOfLocationComboBox.setVisible(false);

			dateTimeOfIncidentLabel.setText(resourceBundal.getString("FireIncident_Date/TimeofIncident"));
			gdEntryLabel.setText(resourceBundal.getString("FireIncident_G.D_Entry_N.O"));
			typeOfLocationLabel.setText(resourceBundal.getString("FireIncident_TypeofLocation"));
			otherDetailLocationLabel.setText(resourceBundal.getString("FireIncident_TypeofLocationOtherDetails"));
			locationOfIncidentLabel.setText(resourceBundal.getString("FireIncident_LocationofIncident"));
			incidentBriefLabel.setText(resourceBundal.getString("FireIncident_Incident_Brief"));
			deleteLabel.setVisible(false);

			// Matches the narrower read-only table, whose delete column and delete header label
			// are gone.
			mlcUploadTableScrollPane.setBounds(145, 230, 650, 100);

		} else {
			dateTimeOfIncidentCalendar.setEnabled(true);
			typeOfLocationComboBox.setEnabled(true);
			locationOfIncidentTextField.setEditable(true);
			incidentBriefTextArea.setEditable(true);
			addRowButton.setVisible(true);
			removeRowButton.setVisible(true);
			incidentPanelClearButton.setVisible(true);
			gdEntryText.setEditable(true);
			goButton.setVisible(true);
			typeOfLocationComboBoxLabel.setVisible(false);
		}
	}

	public void setIncidentDTO(IncidentDto incidentDto) {

		// Only the first 16 characters of each stored date-time are formatted for display. A null
		// value shows as empty.
		dateTimeOfIncidentTextField.setText(incidentDto.getDateAndTimeOfIncident() != null ? JalvoviaFormatUtils.getDateForDisplayInGD(incidentDto.getDateAndTimeOfIncident().substring(0, 16)) : "");
		dateTimeOfReportingTextField.setText(incidentDto.getDateAndTimeOfReporting() != null ? JalvoviaFormatUtils.getDateForDisplayInGD(incidentDto.getDateAndTimeOfReporting().substring(0, 16)) : "");
		incidentBriefTextArea.setText(incidentDto.getIndidentDescription());
		incidentBriefTextArea.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(incidentDto.getIndidentDescription()), 55));
		typeOfLocationComboBoxLabel.setText(incidentDto.getTypeOfLocation());
		typeOfLocationComboBoxLabel.setToolTipText(incidentDto.getTypeOfLocation());
		// the other details field is shown only when other details are present
		typeofotherLocationString=incidentDto.getOtherDetail();
		// The other-details row is shown only when the DTO carries non-empty other details.
		// Location then moves down to y 180 and the upload label to y 205, the same positions the
		// location-type listener uses.
		if(typeofotherLocationString!=null && !"".equalsIgnoreCase(typeofotherLocationString)){
			otherDetailLocationLabel.setBounds(new Rectangle(15, 155, 145, 20));
			otherDetailLocationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			otherDetailLocationLabel.setBackground(Color.white);
			otherDetailLocationTextField.setBounds(new Rectangle(200, 155, 150, 20));
			otherDetailLocationLabel.setVisible(true);
			otherDetailLocationTextField.setVisible(true);
			otherDetailLocationTextField.setText(incidentDto.getOtherDetail());
			otherDetailLocationTextField.setToolTipText(incidentDto.getOtherDetail());
			locationOfIncidentLabel.setBounds(new Rectangle(15, 180, 145, 20));
			locationOfIncidentTextField.setBounds(new Rectangle(200, 180, 150, 20));
			locationOfIncidentTextField.setVisible(true);
			uploadDocumentLabel.setBounds(new Rectangle(15, 205, 145, 20));
		}else{
			otherDetailLocationLabel.setVisible(false);
			otherDetailLocationTextField.setVisible(false);
			locationOfIncidentLabel.setBounds(new Rectangle(15, 155, 145, 20));
			locationOfIncidentTextField.setBounds(new Rectangle(200, 155, 150, 20));
			uploadDocumentLabel.setBounds(new Rectangle(15, 180, 145, 20));
		}
		locationOfIncidentTextField.setText(incidentDto.getLocationOfIncident());
		locationOfIncidentTextField.setToolTipText(incidentDto.getLocationOfIncident());
		gdEntryText.setText( incidentDto.getGdNumber());
		// The GD date is characters 0 to 9 of the stored value and the time is characters 11 to
		// 15, taken only when the value is non-null.
		gdDateText.setText(incidentDto.getGdDdSdTime() != null ? incidentDto.getGdDdSdTime().substring(0, 10) : "");
		gdTimeText.setText(incidentDto.getGdDdSdTime() != null ? incidentDto.getGdDdSdTime().substring(11, 16) : "");

		// The FIR number's stored uploads are appended after any rows already present, using the
		// five read-only columns. fireBaseDtoList is kept so the link editor can find each row's
		// stored file by the same index. The static file lists are not extended here.
		fireBaseDtoList = fireIncidentBo.getUploadedFileListForFIRE(incidentDto.getFirNumber());

		Iterator itet = fireBaseDtoList.iterator();
		while (itet.hasNext()) {
			fireBDto = (FireBaseDto) itet.next();
			uploadDocumentTableModel.addRow(new Object[] { uploadDocumentTableModel.getRowCount() + 1,
					fireBDto.getPlaceOfOccurenceDto().getFileName(),
					fireBDto.getPlaceOfOccurenceDto().getFileDescription(),
					fireBDto.getPlaceOfOccurenceDto().getFileType(),
					fireBDto.getPlaceOfOccurenceDto().getSubFileType() });

		}

	}

	/**
	 * Builds a new IncidentDto from the current field values. The type-of-location id is the
	 * parsed map key of the selected name. Each row whose static list entry holds a file becomes a
	 * new FileUploadDto, read from edit-mode columns 1, 3, 4 and 5, with type and sub-type codes
	 * looked up from the maps. An exception on one row is logged, and the loop goes on to the next
	 * row.
	 */
	public IncidentDto getIncidentDTO() {
		ViewUtils view = new ViewUtils();
		IncidentDto incidentDto = new IncidentDto();
		incidentDto.setDateAndTimeOfIncident(dateTimeOfIncidentTextField.getText());
		incidentDto.setDateAndTimeOfReporting(dateTimeOfReportingTextField.getText());
		incidentDto.setIndidentDescription(incidentBriefTextArea.getText());
		incidentDto.setLocationOfIncident(locationOfIncidentTextField.getText());
		incidentDto.setTypeOfLocation(typeOfLocationComboBox.getSelectedItem().toString());
		incidentDto.setOtherDetail(otherDetailLocationTextField.getText());
		incidentDto.setTypeOfLocationId(Integer.parseInt(view.getKeyForValue(typeOfLocationMap, typeOfLocationComboBox.getSelectedItem().toString())));
		for (int i = 0; i <= UploadDocumentTable.getRowCount() - 1; i++) {
			try {

				File file1 = (File) FireIncidentUploadFileList.get(i);
				File fileDir = (File) FireIncidentUploadFileDirList.get(i);
				if (file1 != null) {
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(file1);
					fileUploadDto.setFileCurrentDirectory(fileDir);
					fileUploadDto.setFileName((String) UploadDocumentTable.getValueAt(i, 1));
					fileUploadDto.setFileUploadedDescription((String) UploadDocumentTable.getValueAt(i, 3));
					fileUploadDto.setFileType((String) UploadDocumentTable.getValueAt(i, 4));
					fileUploadDto.setSubFileType((String) UploadDocumentTable.getValueAt(i, 5));
					if (fileTypeMap != null) {
						int fileType = Integer.valueOf(new ViewUtils().getKeyForValue(fileTypeMap,
								fileUploadDto.getFileType()));
						fileUploadDto.setFileTypeCode(fileType);
					}
					if (fileSubTypeMapFull != null) {
						int subFileType = Integer.valueOf(new ViewUtils().getKeyForValue(fileSubTypeMapFull,
								fileUploadDto.getSubFileType()));
						fileUploadDto.setFileSubTypeCode(subFileType);
					}

					incidentDto.getFileUploadDtoList().add(fileUploadDto);
				}
				else if( incidentDto.getFileUploadDtoList().get(i).getUploadedFileBlob() != null)
				{
					FileUploadDto fileUploadDto =incidentDto.getFileUploadDtoList().get(i);
					fileUploadDto.setFileName((String) UploadDocumentTable.getValueAt(i, 1));
					fileUploadDto.setFileUploadedDescription((String) UploadDocumentTable.getValueAt(i, 3));
					fileUploadDto.setFileType((String) UploadDocumentTable.getValueAt(i, 4));
					fileUploadDto.setSubFileType((String) UploadDocumentTable.getValueAt(i, 5));
					if (fileTypeMap != null) {
						int fileType = Integer.valueOf(new ViewUtils().getKeyForValue(fileTypeMap,
								fileUploadDto.getFileType()));
						fileUploadDto.setFileTypeCode(fileType);
					}
					if (fileSubTypeMapFull != null) {
						int subFileType = Integer.valueOf(new ViewUtils().getKeyForValue(fileSubTypeMapFull,
								fileUploadDto.getSubFileType()));
						fileUploadDto.setFileSubTypeCode(subFileType);
					}
				}
			} catch (Exception ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}//for loop for upload table size

		// Values chosen in the GD search dialog replace the GD number and date-time only when they
		// were set.
		if(fullGDNumber!=null)
		{
			incidentDto.setGdNumber(fullGDNumber);
		}
		if(fullGdDateTime!= null)
		{
			incidentDto.setGdDdSdTime(fullGdDateTime);
		}
		return incidentDto;
	}

	/**
	 * Like getIncidentDTO but narrower: it carries only the file, directory, name and description,
	 * with no type codes. The list is set after every row, so with no rows the returned DTO keeps
	 * whatever upload list it was created with.
	 */
	public IncidentDto getFileUploadListDto() {

		List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();
		IncidentDto firUfpDto = new IncidentDto();
		FileUploadDto fileUploadDto = null;
		for (int i = 0; i <= UploadDocumentTable.getRowCount() - 1; i++) {
			try {

				File file1 = (File) FireIncidentUploadFileList.get(i);
				File fileDir = (File) FireIncidentUploadFileDirList.get(i);
				if (file1 != null) {
					fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(file1);
					fileUploadDto.setFileCurrentDirectory(fileDir);
					fileUploadDto.setFileName((String) UploadDocumentTable.getValueAt(i, 1));
					fileUploadDto.setFileUploadedDescription((String) UploadDocumentTable.getValueAt(i, 3));
					fileUploadDtoList.add(fileUploadDto);

				}
				firUfpDto.setFileUploadDtoList(fileUploadDtoList);
			} catch (Exception ex) {
				logger.log(JalvoviaLogger.ERROR, ex);

			}
		}// for loop for upload table size
		return firUfpDto;
	}// end of method getFileUploadListDto


	/**
	 * Edit-mode editor for the browse column. Its button opens a files-only chooser and writes the
	 * chosen file into the selected row. The Cancel text is put into UIManager before the chooser
	 * is created, so the chooser's Cancel button picks it up.
	 */
	public class FireIncidentButtonEditor extends DefaultCellEditor {
		protected JButton originalFireIncidentBrowseButton;
		private JTable originalFireIncidentTableModel;
		private File selectedPfile = null;
		private File selectedDirectory = null;

		JFileChooser originalFireIncidentFileChooser;
		boolean isreadOnly;
		public FireIncidentButtonEditor(JCheckBox checkBox,
				JTable uploadDocument, final boolean isreadOnly) {
			super(checkBox);
			this.isreadOnly = isreadOnly;
			originalFireIncidentBrowseButton = new JButton("Search");
			originalFireIncidentTableModel = uploadDocument;
			final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
			UIManager.put("FileChooser.cancelButtonText",CCTNSAPP.getCommonProperties().getProperty("Common_JFileChooser_Cancel"));
			originalFireIncidentFileChooser = new JFileChooser();
			originalFireIncidentFileChooser
			.setFileSelectionMode(JFileChooser.FILES_ONLY);
			originalFireIncidentBrowseButton.setText(resourceBundal.getString("Open_File"));
			originalFireIncidentBrowseButton
			.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == originalFireIncidentBrowseButton && !isreadOnly) {

						try {
							int retVal = originalFireIncidentFileChooser
									.showDialog(CCTNSAPP.getInstance(), CCTNSAPP.getCommonProperties().getProperty("Common_JFileChooser_select"));
							firContentUploadFileFrame.setTitle(CCTNSAPP.getCommonProperties().getProperty("Common_JFileChooser_select"));
							// Acts only when the chooser was approved and validateFile accepts the
							// file. The file name goes into column 1 of the selected row. The loop
							// acts only at the selected index, where it stores the directory,
							// drops any earlier upload entry at that index from the panel's
							// incidentDto, and stores the file. With no selected row, set throws,
							// and the exception is logged.
							if (retVal == JFileChooser.APPROVE_OPTION) {
								selectedPfile = originalFireIncidentFileChooser
										.getSelectedFile();

								if( ( (new JALVOVIAOfflineValidation()).validateFile(selectedPfile)) )
								{

									selectedDirectory = originalFireIncidentFileChooser
											.getCurrentDirectory();

									if (selectedPfile.getPath() != null) {
										int numberOfrows = originalFireIncidentTableModel
												.getRowCount();
										originalFireIncidentTableModel
										.setValueAt(
												selectedPfile
												.getName(),
												originalFireIncidentTableModel
												.getSelectedRow(),
												1);
										for (int i = 0; i <= numberOfrows; i++) {
											if (i== originalFireIncidentTableModel
													.getSelectedRow())
											{
												FireIncidentUploadFileDirList
												.set(
														originalFireIncidentTableModel
														.getSelectedRow(),
														selectedDirectory);

												if(incidentDto.getFileUploadDtoList() != null && incidentDto.getFileUploadDtoList().size()>0){incidentDto.getFileUploadDtoList().remove(originalFireIncidentTableModel.getSelectedRow());}
												FireIncidentUploadFileList
												.set(
														originalFireIncidentTableModel
														.getSelectedRow(),
														selectedPfile);
											}
										}
									}
								}

							}
						} catch (Exception ex) {
							logger.log(JalvoviaLogger.ERROR, ex);

						}

					}// end if source
				}

			});

		}

		/**
		 * The button text depends on the panel's readOnly field rather than this editor's
		 * isreadOnly. The two match here because the constructor passes readOnly.
		 */
		@Override
		public Component getTableCellEditorComponent(JTable acttable,
				Object value, boolean isSelected, int row, int column) {
			if (readOnly) {
				originalFireIncidentBrowseButton.setText(resourceBundal.getString("Open_File"));
			} else {
				originalFireIncidentBrowseButton.setText(resourceBundal.getString("browse"));
			}

			return originalFireIncidentBrowseButton;
		}
	}


	/**
	 * Returns the same button for every cell and ignores the cell value, so each row shows the
	 * fixed label given to the constructor.
	 */
	public class ButtonRenderer extends JButton implements TableCellRenderer {

		public ButtonRenderer(String msg) {
			super(msg);
		}

		@Override
		public Component getTableCellRendererComponent(JTable acttable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			return this;
		}
	}

	/**
	* validating the table user entered description
	*
	* @return boolean
	*/
	public boolean validationDescription() {
		// Looks only at row 0: i starts at 0 and the if runs once. An empty table returns true,
		// and rows after the first are left to validateuploadtable, which checks each row.
		boolean isDescriptionDataValidated = true;
		int i = 0;
		if (i <= UploadDocumentTable.getRowCount() - 1) {

			String fileDescription = (String) UploadDocumentTable.getValueAt(i, 3);

			if (fileDescription != null && fileDescription.length() > 100) {
				isDescriptionDataValidated = false;
				JOptionPane.showMessageDialog(null, resourceBundal.getString("FIRE_FileDescription_Maxlength") + " "
						+ ((i) + (1)));
			}
		} else {
			return isDescriptionDataValidated;
		}
		return isDescriptionDataValidated;
	}



	/**
	 * Read-only editor for the file-name link column. Pressing the link fetches that row's stored
	 * file. It assumes table rows are in the same order as fireBaseDtoList, as setIncidentDTO
	 * appends them.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton actFirValue;

		private String label;

		private boolean isPushed;

		String fireRegNum = null;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			actFirValue = new JTableLinkButton();
			actFirValue.setOpaque(true);
			actFirValue.addActionListener(new java.awt.event.ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == actFirValue)
					{
						try {
							// Builds a request naming the table, its serial-number column and its
							// file column, with the row's file serial number, and passes it to
							// genericBo.getUploadedFile. Any exception, including a row index
							// beyond fireBaseDtoList, is logged.
							UploadedFileDto uploadedFile = new UploadedFileDto();
							FireBaseDto fireBaseDto = fireBaseDtoList.get(UploadDocumentTable
									.getEditingRow());
							fireRegNum = fireBaseDto.getPlaceOfOccurenceDto().getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fireRegNum);
							uploadedFile.setFileSerialColumn("FILE_UPLOAD_SRNO");
							uploadedFile.setTableName("t_fire_incident_files");
							uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
							genericBo.getUploadedFile(uploadedFile);
						} catch (Exception ex) {
							logger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(JTable searchLPTable, Object value, boolean isSelected, int row, int column) {
			if (isSelected) {

				actFirValue.setForeground(searchLPTable.getSelectionForeground());
				actFirValue.setBackground(searchLPTable.getSelectionBackground());
			} else {

				actFirValue.setForeground(searchLPTable.getForeground());
				actFirValue.setBackground(searchLPTable.getBackground());
			}

			// Keeps the cell's text as the label so getCellEditorValue can return it unchanged,
			// and sets isPushed to mark that editing has started.
			label = (value == null) ? "" : value.toString();
			actFirValue.setText(label);
			isPushed = true;

			return actFirValue;
		}

		@Override
		public Object getCellEditorValue() {
			// Shows a message with the label only while isPushed is still true, then clears it.
			// stopCellEditing clears isPushed before JTable asks for the value, so the normal stop
			// path returns the label without a dialog.
			if (isPushed) {
				JOptionPane.showMessageDialog(actFirValue, label + ": Hi! Welcome");
			}
			isPushed = false;

			return label;
		}

		@Override
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		@Override
		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}

	class ButtonLinkRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonLinkRenderer() {
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			// The background is set only for selected cells. Unselected cells reset just the
			// foreground, so the background stays at whatever was last set on this shared
			// component.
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

}
