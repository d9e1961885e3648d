/*
 * Builds the Swing tab where a user records when and where property was seized, with a table of
 * supporting files to upload. The constructor stores the shared validation area, tabbed pane and
 * DTO. jbInit then places every component at fixed coordinates, and manualInit swaps in localized
 * labels and attaches key validators. File rows are kept in step across row-indexed stores: the
 * table model, two lists holding each row's chosen File and its directory, and the DTO's file
 * upload list, which gets a null placeholder per added row. validatePlaceDetailsTab stops at the
 * first failing check, saveFileDetailsData turns rows into FileUploadDto entries, and
 * clearPlaceDetails empties every store together.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.sql.Date;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.utils.JComboBoxRenderer;

public class PlaceDetailsTab extends JPanel implements FIRInterface {

	/**
	 * Read-only text field despite its name; jbInit fills it with the first state name returned
	 * for the logged-in user and leaves it blank when that list is empty.
	 */
	private JTextField stateCombo = new JTextField();
	private JTextField districtCombo = new JTextField();
	/**
	 * Read-only, filled from the logged-in user's police station name; clearPlaceDetails does not
	 * reset this or the state and district fields.
	 */
	private JTextField policeStation = new JTextField();
	private JLabel dateTimeofSeizureLabel = new JLabel();
	private JLabel placeTimeofSeizureLabel = new JLabel();
	private JLabel stateLabel = new JLabel();
	private JLabel districtLabel = new JLabel();
	private JLabel cityLabel = new JLabel();
	private JLabel descriptionOfPlaceLabel = new JLabel();
	private JTextField dateTimeofSeizureTextField = new JTextField();
	private JTextField placeTimeofSeizureTextField = new JTextField();
	private JLabel groundsOfSeizureLabel = new JLabel();
	private JLabel remarksLabel = new JLabel();
	private JTextArea descriptionOfPlaceTextArea = new JTextArea();
	private JTextArea remarksTextArea = new JTextArea();

	private Map districtMap;

	private Map stateMap;

	private Map placeDetailsPSMap;

	List personalInfoRelationArrayList;

	private JTextArea groundsOfSeizureTextArea = new JTextArea();
	private JScrollPane groundsOfSeizureScrollPane = new JScrollPane();
	private JScrollPane descriptionOfPlaceScrollPane = new JScrollPane();
	private JScrollPane remarksScrollPane = new JScrollPane();

	/**
	 * Shared text area handed in by the caller and passed to every LimitedDocument and key
	 * validator on this tab, so all of them report into the same place.
	 */
	private JTextArea validationArea;

	private JButton clearButton = new JButton();
	/**
	 * The icon is loaded from the classpath path /image/i_cal.gif when the field is initialised;
	 * pressing the button opens the date picker that fills the seizure date field.
	 */
	private JButton dateTimeofSeizureCalendar = new JButton(new ImageIcon(Toolkit.getDefaultToolkit()
			.getImage(getClass().getResource("/image/i_cal.gif"))));
	private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Loaded while the field is initialised, using the logged-in user's locale, so CCTNSAPP must
	 * already hold a logged-in user before this panel is built; all labels, column titles and
	 * messages come from this bundle.
	 */
	private ResourceBundle resourceBundal = ResourceBundle.getBundle(
			"properties.UnclaimedAbandonedProperties", CCTNSAPP.getLoggedInUserDto()
					.getLocale());

	private JalvoviaFormatUtils jalvoviaFormatUtils = new JalvoviaFormatUtils();
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	private JTabbedPane ubpTabbedPane;

	/**
	 * Upload table whose column indexes 0 to 6 are fixed by the addColumn order in jbInit and are
	 * used by number throughout the class.
	 */
	JTable seizureFileUploadTable;

	DefaultTableModel seizureFileUploadTableModel;

	/**
	 * File type code to display name, read from the DAO in jbInit; its values fill the type combo,
	 * and saveFileDetailsData maps a chosen name back to its key to get the numeric type code.
	 */
	private Map<String, String> fileMap;

	/**
	 * Parallel to the table rows: index i holds the File chosen for row i, or null until one is
	 * browsed. Add inserts at the new row's index, the browse handler replaces it, and
	 * saveFileDetailsData reads it by row.
	 */
	private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();

	/**
	 * Parallel to the file list, holding the chooser's current directory for each row, or null
	 * when no file has been picked.
	 */
	private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();

	/**
	 * Inserted by the Add button as each new row's initial entry in both lists; nothing in this
	 * class assigns it, so new rows start with null.
	 */
	private File file = null;

	private JComboBox comboBox1 = new JComboBox();
	/**
	 * One shared combo box acts as the editor for every cell of the file type column; its item
	 * listener resets the sub-type cell when the type changes.
	 */
	JComboBox cmbFileType = null;
	UnclaimedBaseDto unclaimedBaseDto;
	Map fileSubTypeMap;
	/**
	 * Sub-type name to code map, reloaded on every saveFileDetailsData call and used to turn the
	 * chosen sub-type name into its numeric code.
	 */
	Map fileSubTypeMapFull;
	/**
	 * Lower-cased operating system name; jbInit checks it for "windows" or "linux" to choose the
	 * bounds of one label.
	 */
	String os = System.getProperty("os.name").toLowerCase();
	IndexedFocusTraversalPolicy policy;

	/**
	 * Any exception thrown while building is logged and not rethrown, so the panel then holds only
	 * the components added before the failure.
	 */
	public PlaceDetailsTab(UnclaimedBaseDto unclaimedBaseDto, JTextArea validationArea,
			IndexedFocusTraversalPolicy policy, JTabbedPane ubpTabbedPane) {
		try {
			// These references are stored before jbInit because the LimitedDocuments, renderers
			// and listeners built there read validationArea and unclaimedBaseDto.
			this.validationArea = validationArea;
			this.policy = policy;
			this.ubpTabbedPane = ubpTabbedPane;
			this.unclaimedBaseDto = unclaimedBaseDto;
			// jbInit gives labels placeholder text; manualInit must run after it to replace those
			// texts with localized HTML and attach the key validators.
			jbInit();
			manualInit();
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		}
	}

	// Component initialization
	private void jbInit() throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside jbInit()");

		// With a null layout every component is positioned only by its setBounds call, so all
		// coordinates below assume this 1000 by 600 panel.
		setLayout(null);
		setSize(1000, 600);
		setBackground(Color.WHITE);

		// Placeholder text only; manualInit overwrites it with the localized label and a red
		// asterisk.
		dateTimeofSeizureLabel.setText("dateTimeofSeizureLabel");
		dateTimeofSeizureLabel.setBounds(new Rectangle(15, 10, 195, 35));
		dateTimeofSeizureLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		placeTimeofSeizureLabel.setText("placeTimeofSeizureLabel");
		placeTimeofSeizureLabel.setBounds(new Rectangle(15, 55, 195, 30));
		placeTimeofSeizureLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		stateLabel.setText("stateLabel");
		stateLabel.setBounds(new Rectangle(15, 90, 195, 20));
		stateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		districtLabel.setText("districtLabel");
		districtLabel.setBounds(new Rectangle(15, 115, 195, 20));
		districtLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		cityLabel.setText("cityLabel");
		cityLabel.setBounds(new Rectangle(15, 140, 190, 20));
		cityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		List<StateDto> stateList = new ArrayList<StateDto>();
		List<DistrictDto> districtList = new ArrayList<DistrictDto>();

		// Both lists are fetched for the logged-in user, but only their first entries are shown;
		// the size checks below leave the fields blank on an empty list.
		stateList = jalvoviaGenericUtilityBo.getLoggedInUserStateName(CCTNSAPP
				.getLoggedInUserDto());
		districtList = jalvoviaGenericUtilityBo.getLoggedInUserDistrictName(CCTNSAPP.getLoggedInUserDto());
		
		if (stateList.size() > 0) {
			stateCombo.setText(stateList.get(0).getStateName().toString());
			stateCombo.setToolTipText(stateList.get(0).getStateName().toString());
		}
		
		stateCombo.setEditable(false);
		stateCombo.setBounds(new Rectangle(215, 90, 160, 20));
		stateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		if (districtList.size() > 0) {
			districtCombo.setText(districtList.get(0).getDistrictName().toString());
			districtCombo.setToolTipText(districtList.get(0).getDistrictName().toString());
		}
		
		districtCombo.setEditable(false);
		districtCombo.setBounds(new Rectangle(215, 115, 160, 20));
		districtCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		policeStation.setText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
		policeStation.setEditable(false);
		policeStation.setToolTipText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
		policeStation.setBounds(new Rectangle(215, 140, 160, 20));
		policeStation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		descriptionOfPlaceLabel.setText("descriptionOfPlaceLabel");

		// On any other operating system neither branch runs and the label keeps its default
		// bounds.
		if (os.indexOf("windows") != -1) {
			descriptionOfPlaceLabel.setBounds(new Rectangle(525, 10, 185, 35));
		} else if (os.indexOf("linux") != -1) {
			descriptionOfPlaceLabel.setBounds(new Rectangle(525, 10, 190, 25));
		}

		descriptionOfPlaceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		dateTimeofSeizureTextField.setBounds(new Rectangle(215, 15, 160, 20));
		dateTimeofSeizureTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Not editable, so the seizure date can only be entered through the calendar button beside
		// it.
		dateTimeofSeizureTextField.setEditable(false);

		placeTimeofSeizureTextField.setBounds(new Rectangle(215, 55, 160, 20));
		// Replacing the document here means any text set on this field earlier would be lost;
		// setUnclaimedBaseDto sets text later, onto this new document.
		placeTimeofSeizureTextField.setDocument(new LimitedDocument(100, validationArea));
		placeTimeofSeizureTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		groundsOfSeizureLabel.setText("groundsOfSeizureLabel");
		groundsOfSeizureLabel.setBounds(new Rectangle(15, 165, 185, 25));
		groundsOfSeizureLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		remarksLabel.setText("remarksLabel");
		remarksLabel.setBounds(new Rectangle(525, 125, 185, 20));
		remarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		descriptionOfPlaceTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		descriptionOfPlaceTextArea.setEditable(true);
		descriptionOfPlaceTextArea.setLineWrap(true);
		descriptionOfPlaceTextArea.setWrapStyleWord(true);
		descriptionOfPlaceTextArea.setDocument(new LimitedDocument(200, validationArea));
		// Creates a new scroll pane around the text area, replacing the instance built when the
		// field was initialised; the vertical bar is always shown and the horizontal one only when
		// needed.
		descriptionOfPlaceScrollPane = new JScrollPane(descriptionOfPlaceTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		descriptionOfPlaceScrollPane.setBounds(new Rectangle(745, 10, 235, 105));

		remarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		remarksTextArea.setEditable(true);
		remarksTextArea.setLineWrap(true);
		remarksTextArea.setWrapStyleWord(true);
		jalvoViaOfflineValidation.minLengthValidationTextArea(10, null, remarksTextArea);
		remarksTextArea.setDocument(new LimitedDocument(100, validationArea));
		remarksScrollPane = new JScrollPane(remarksTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		remarksScrollPane.setBounds(new Rectangle(745, 120, 235, 90));

		// The Clear button asks for confirmation and clears only on Yes; choosing No or closing
		// the dialog keeps all data.
		clearButton.setText(resourceBundal.getString("UAP_Clear"));
		clearButton.setBounds(new Rectangle(900, 395, 80, 25));
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.addActionListener(new ActionListener() {
			// Never assigned, so the confirm dialog gets a null parent and Swing places it over
			// its default frame.
			private Component rootPane;

			public void actionPerformed(ActionEvent e) {
				int choice = JOptionPane.showConfirmDialog(rootPane,
						resourceBundal.getString("UAP_All_data_fields_would_be_reset"),
						"Unclaimed Abandoned Property",
						JOptionPane.YES_NO_OPTION);
				if (choice == JOptionPane.YES_OPTION) {
					clearPlaceDetails();
				}
			}
		});

		
		JButton otherDetailsUploadPlusButton = new JButton(
				resourceBundal.getString("UAP_Add"));
		otherDetailsUploadPlusButton.setActionCommand("addRow");
		otherDetailsUploadPlusButton.setBorder(buttonBorder);
		otherDetailsUploadPlusButton.setBackground(buttonBackGround);
		otherDetailsUploadPlusButton.setForeground(foreGround);
		otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		otherDetailsUploadPlusButton.setBounds(670, 253, 80, 25);
		otherDetailsUploadPlusButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
                
				// Each Add replaces the delete column's renderer and editor, this time giving the
				// editor a reference to this panel, which the editor set at the end of jbInit does
				// not receive.
				seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
				seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(
						     new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, PlaceDetailsTab.this));
				
				// The index is the row count before addRow, so the entry lands where the new row
				// will be: with 2 rows it goes to index 2 and the new row becomes row 2. List.add
				// with an index throws IndexOutOfBoundsException if the list has fewer entries
				// than the table has rows, so both lists must stay in step with the table.
				getCrimeDetailsOtherDetailsUploadFileList().add(
						seizureFileUploadTable.getRowCount(), file);
				getCrimeDetailsOtherDetailsUploadFileDirList().add(
						seizureFileUploadTable.getRowCount(), file);
				// The new row holds only its serial number in column 0, row count plus one (3 when
				// two rows exist); the remaining cells stay null until edited or browsed.
				seizureFileUploadTableModel
						.addRow(new Object[] { seizureFileUploadTableModel
								.getRowCount() + 1 });
				// Moves focus off the table; because terminateEditOnFocusLost is set on the table,
				// this ends any cell edit in progress.
				dateTimeofSeizureCalendar.requestFocus();
				// A null placeholder per added row keeps the DTO's file list indexed like the
				// table rows, matching the two File lists.
				unclaimedBaseDto.getFileUploadDtoList().add(null);

			}
		});

		JTableHeader header = null;
		TableColumn fileTypeColumn = null;
		TableColumn descColumn = null;
		TableColumn btnBrowseColumn = null;
		JTextField txtFileDesc = null;
		JButton btnFileBrowse = null;

		// Only columns 2 to 6 are editable; the serial number and the file name in column 1 can be
		// changed only by code, the name through the browse handler.
		seizureFileUploadTableModel = new DefaultTableModel() {

			public boolean isCellEditable(int row, int column) {
				if (column == 2 || column == 3 || column == 4 || column == 5 || column == 6) {
					return true;
				} else {
					return false;
				}
			}

		};

		// Stripes the rows: unselected cells in even rows (0, 2, 4 and so on) get a light blue
		// background, and every other cell is white.
		seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				// even index, not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
		// Starting height 20; later in jbInit the height is raised by the vertical cell gap plus
		// 3, giving 27.
		seizureFileUploadTable.setRowHeight(20);
		seizureFileUploadTable.setFocusable(true);
		seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		header = seizureFileUploadTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(seizureFileUploadTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		// With reordering off, view and model column indexes stay equal, which the getColumn(n)
		// calls and the getSelectedColumn checks against 2 and 3 depend on.
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);

		header.setPreferredSize(new Dimension(700, 22));
		seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		// The order of these calls defines the indexes used everywhere: 0 serial number, 1 file
		// name, 2 browse button, 3 type, 4 sub-type, 5 description, 6 delete.
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));

		// The preferred widths sum to 720, wider than the 655-pixel scroll pane, which has no
		// horizontal bar, so the table's default auto-resize mode shrinks the columns to fit.
		seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
		seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(150);
		seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
		seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(150);
		seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);

		// Makes the table stop an open cell edit when focus leaves it, so typed values reach the
		// model before save or validation reads the cells.
		seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", true);

		// Browse button shown in the file-to-be-uploaded column
		btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"),
				buttonBackGround, buttonForeGround, buttonBorder,CCTNSAPP.getFontPreferences().getButtonFont());

		// The button is only painted in column 2; clicks there are handled by the second mouse
		// listener below, which opens the file chooser.
		btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
		btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

		// File type combo box for the file type column
		fileMap = new JalvoviaGenericUtilityDao()
				.getFileTypeForProperties();
		// The array is one longer than the map: index 0 holds the select prompt and the map values
		// fill 1 to n in the map's iteration order, so a map with 3 types gives an array of 4.
		String[] fileTypeArray = new String[fileMap.size() + 1];
		int i = 1;
		fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty(
				"JALVOVIA_SELECT_COMBO");
		for (String fileTypeValue : fileMap.values()) {
			fileTypeArray[i] = fileTypeValue;
			i++;
		}

		cmbFileType = new JComboBox(fileTypeArray);
		cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmbFileType.setOpaque(false);
		cmbFileType.setBackground(Color.white);	
		cmbFileType.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileMap),1));

		// Renderer and editor of the type column share the same names, so a picked name is painted
		// as chosen; the editor wraps the single shared combo box.
		seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(
				new JComboBoxRenderer(fileTypeArray));
		seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(
				new DefaultCellEditor(cmbFileType));
		seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(
				new CustomComboBoxEditor(new JComboBox()));
		
		// For columns 0 to 5 the tooltip shows the hovered cell's text split by MultiLineTooltips
		// at 55; over the delete column the tooltip is cleared.
		seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter(){
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = seizureFileUploadTable.rowAtPoint(p);
                int column = seizureFileUploadTable.columnAtPoint(p);
                if(column<6){
                   seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)),55));
                   UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
                }
                else
                {
                   seizureFileUploadTable.setToolTipText("");
                }
            }});
		
		seizureFileUploadTable.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				// A single click on the type column reselects the cell and makes the shared combo
				// non-editable, so only listed types can be chosen.
				if (e.getClickCount() == 1
						&& seizureFileUploadTable.getSelectedColumn() == 3) {
					seizureFileUploadTable.requestFocus();
					seizureFileUploadTable.changeSelection(
							seizureFileUploadTable.getSelectedRow(), 3, false,
							false);
					cmbFileType.setEditable(false);
				}
			}
		});

		// A JComboBox built from an array selects its first item, so the listener is attached
		// whenever the prompt at index 0 is non-null.
		if ((cmbFileType != null) && (cmbFileType.getSelectedItem() != null)) {
			cmbFileType.addItemListener(new ItemListener() {

				public void itemStateChanged(ItemEvent e) {
					if ((cmbFileType != null)
							&& (cmbFileType.getSelectedItem() != null)) {
						String val = cmbFileType.getSelectedItem().toString();
						// The selected name is mapped back to its key in fileMap and parsed as an
						// int; keys 1 to 6 each run the same sub-type reset below, and any other
						// key does nothing.
						int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
						if(key == 1)
						{
								// If a row is being edited and its stored type differs from the
								// newly chosen name, the sub-type cell in column 4 is reset to the
								// select prompt, so a sub-type chosen for the old type cannot
								// remain. The else branch also resets it for any edited row after
								// the first: editing row 0 with an unchanged type keeps the
								// sub-type, while row 2 resets it.
								if (seizureFileUploadTable.getEditingRow() >= 0
										&& seizureFileUploadTable.getValueAt(
												seizureFileUploadTable.getEditingRow(),
												3) != null
										&& !val
												.equalsIgnoreCase(seizureFileUploadTable
														.getValueAt(
																seizureFileUploadTable.getEditingRow(),
																3).toString())) {
									seizureFileUploadTable
											.setValueAt(
													CCTNSAPP.getCommonProperties().getProperty(
															"JALVOVIA_SELECT_COMBO"),
													seizureFileUploadTable.getEditingRow(), 4);
	
								} else if (seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable
											.setValueAt(
													CCTNSAPP.getCommonProperties().getProperty(
															"JALVOVIA_SELECT_COMBO"),
													seizureFileUploadTable.getEditingRow(), 4);
								}
						}
						
						// Same reset of the editing row's sub-type as for key 1.
						if(key == 2)
						{
							if (seizureFileUploadTable.getEditingRow() >= 0
									&& seizureFileUploadTable.getValueAt(
											seizureFileUploadTable.getEditingRow(),
											3) != null
									&& !val
											.equalsIgnoreCase(seizureFileUploadTable
													.getValueAt(
															seizureFileUploadTable.getEditingRow(),
															3).toString())) {
								seizureFileUploadTable
										.setValueAt(
												CCTNSAPP.getCommonProperties().getProperty(
														"JALVOVIA_SELECT_COMBO"),
												seizureFileUploadTable.getEditingRow(), 4);

							} else if (seizureFileUploadTable.getEditingRow() > 0) {
								seizureFileUploadTable
										.setValueAt(
												CCTNSAPP.getCommonProperties().getProperty(
														"JALVOVIA_SELECT_COMBO"),
												seizureFileUploadTable.getEditingRow(), 4);
							}
					}
						if(key == 3)
						{
							if (seizureFileUploadTable.getEditingRow() >= 0
									&& seizureFileUploadTable.getValueAt(
											seizureFileUploadTable.getEditingRow(),
											3) != null
									&& !val
											.equalsIgnoreCase(seizureFileUploadTable
													.getValueAt(
															seizureFileUploadTable.getEditingRow(),
															3).toString())) {
								seizureFileUploadTable
										.setValueAt(
												CCTNSAPP.getCommonProperties().getProperty(
														"JALVOVIA_SELECT_COMBO"),
												seizureFileUploadTable.getEditingRow(), 4);

							} else if (seizureFileUploadTable.getEditingRow() > 0) {
								seizureFileUploadTable
										.setValueAt(
												CCTNSAPP.getCommonProperties().getProperty(
														"JALVOVIA_SELECT_COMBO"),
												seizureFileUploadTable.getEditingRow(), 4);
							}
					}
						if(key == 4)
						{
							if (seizureFileUploadTable.getEditingRow() >= 0
									&& seizureFileUploadTable.getValueAt(
											seizureFileUploadTable.getEditingRow(),
											3) != null
									&& !val
											.equalsIgnoreCase(seizureFileUploadTable
													.getValueAt(
															seizureFileUploadTable.getEditingRow(),
															3).toString())) {
								seizureFileUploadTable
										.setValueAt(
												CCTNSAPP.getCommonProperties().getProperty(
														"JALVOVIA_SELECT_COMBO"),
												seizureFileUploadTable.getEditingRow(), 4);

							} else if (seizureFileUploadTable.getEditingRow() > 0) {
								seizureFileUploadTable
										.setValueAt(
												CCTNSAPP.getCommonProperties().getProperty(
														"JALVOVIA_SELECT_COMBO"),
												seizureFileUploadTable.getEditingRow(), 4);
							}
					}
						if(key == 5)
						{
							if (seizureFileUploadTable.getEditingRow() >= 0
									&& seizureFileUploadTable.getValueAt(
											seizureFileUploadTable.getEditingRow(),
											3) != null
									&& !val
											.equalsIgnoreCase(seizureFileUploadTable
													.getValueAt(
															seizureFileUploadTable.getEditingRow(),
															3).toString())) {
								seizureFileUploadTable
										.setValueAt(
												CCTNSAPP.getCommonProperties().getProperty(
														"JALVOVIA_SELECT_COMBO"),
												seizureFileUploadTable.getEditingRow(), 4);

							} else if (seizureFileUploadTable.getEditingRow() > 0) {
								seizureFileUploadTable
										.setValueAt(
												CCTNSAPP.getCommonProperties().getProperty(
														"JALVOVIA_SELECT_COMBO"),
												seizureFileUploadTable.getEditingRow(), 4);
							}
					}
						if(key == 6)
						{
							if (seizureFileUploadTable.getEditingRow() >= 0
									&& seizureFileUploadTable.getValueAt(
											seizureFileUploadTable.getEditingRow(),
											3) != null
									&& !val
											.equalsIgnoreCase(seizureFileUploadTable
													.getValueAt(
															seizureFileUploadTable.getEditingRow(),
															3).toString())) {
								seizureFileUploadTable
										.setValueAt(
												CCTNSAPP.getCommonProperties().getProperty(
														"JALVOVIA_SELECT_COMBO"),
												seizureFileUploadTable.getEditingRow(), 4);

							} else if (seizureFileUploadTable.getEditingRow() > 0) {
								seizureFileUploadTable
										.setValueAt(
												CCTNSAPP.getCommonProperties().getProperty(
														"JALVOVIA_SELECT_COMBO"),
												seizureFileUploadTable.getEditingRow(), 4);
							}
					}
						
					}
				}
			});
		}

		// Description text box for the description column

		txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(),
				100);
		// Used only as the editor component of the description column; DefaultCellEditor copies
		// the cell value into it when editing starts, and the cell is painted by a plain
		// DefaultTableCellRenderer.
		txtFileDesc.setOpaque(true);
		descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
		descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
		descColumn.setCellRenderer(new DefaultTableCellRenderer());
		// Initial delete column setup without a reference to this panel; the first Add replaces
		// both renderer and editor.
		seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
		seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(
				     new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel));
		
		
		JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(
				seizureFileUploadTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		otherDetailsUploadTableScrollPane.setBounds(10, 253, 655, 90);

		add(otherDetailsUploadTableScrollPane);
		// Adds 4 pixels of spacing between cells in both directions and grows the row height to
		// match: 20 plus 4 plus 3 gives 27.
		int gapWidth = 4;
		int gapHeight = 4;
		seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidth,
				gapHeight));
		seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight()
				+ gapHeight + 3);
		seizureFileUploadTable.setCellSelectionEnabled(true);
		seizureFileUploadTable.changeSelection(
				seizureFileUploadTable.getSelectedRow(),
				seizureFileUploadTable.getSelectedColumn(), false, false);
		seizureFileUploadTable.requestFocus();

		// A second mouse listener on the table; both listeners run on every click, and this one
		// reacts only to single clicks on the browse column.
		seizureFileUploadTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				JTable docTable = (JTable) e.getSource();

				if (e.getClickCount() == 1
						&& docTable.getSelectedColumn() == 2) {

					File selectedPfile = null;
					File selectedDirectory = null;
					JFileChooser fileChooser = new JFileChooser();
					int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(),
							resourceBundal.getString("Seizure_File_Select"));
					fileChooser
							.setFileSelectionMode(JFileChooser.FILES_ONLY);

					// The row changes only when the dialog is approved and validateFile accepts
					// the chosen file; otherwise the row keeps its previous name and file.
					if (retVal == JFileChooser.APPROVE_OPTION && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
						selectedPfile = fileChooser.getSelectedFile();
						selectedDirectory = fileChooser.getCurrentDirectory();
						if (selectedPfile.getPath() != null) {
							
							    // This is the only place column 1 gets its file name, which
							    // validateuploadtable requires for every row.
							    docTable.setValueAt(selectedPfile.getName(),docTable.getSelectedRow(), 1);
							    
							    // The loop runs from 0 to the selected row but acts only on its
							    // last pass, so its effect is a single update at the selected row:
							    // for row 2, passes 0 and 1 do nothing and pass 2 stores the file.
							    for (int i = 0; i <= docTable.getSelectedRow(); i++) {
									try {
										if(i==docTable.getSelectedRow())
										{
											// set replaces an existing entry, so the row must
											// already have one from the Add button; otherwise the
											// IndexOutOfBoundsException is caught and logged
											// below.
											getCrimeDetailsOtherDetailsUploadFileList().set(
												docTable.getSelectedRow(), selectedPfile);
											// The entry at this index becomes a null placeholder,
											// so later entries keep their index and still line up
											// with their rows when saveFileDetailsData reads the
											// list by row.
											if(unclaimedBaseDto.getFileUploadDtoList() != null && unclaimedBaseDto.getFileUploadDtoList().size() > docTable.getSelectedRow())
											unclaimedBaseDto.getFileUploadDtoList().set(docTable.getSelectedRow(), null);
										    // Stores the chooser's current directory at the same
										    // row index as the file.
										    getCrimeDetailsOtherDetailsUploadFileDirList().set(
												docTable.getSelectedRow(), selectedDirectory);
										}
									} catch (Exception ex) {
										Logger.getLogger(PlaceDetailsTab.class
												.getName()).log(Level.SEVERE,
												null, ex);
									}
								}
							
						}
					}
				}
			}
		});

		groundsOfSeizureTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		groundsOfSeizureTextArea.setEditable(true);
		groundsOfSeizureTextArea.setLineWrap(true);
		groundsOfSeizureTextArea.setWrapStyleWord(true);
		jalvoViaOfflineValidation.minLengthValidationTextArea(10, null, groundsOfSeizureTextArea);
		// Grounds and description get a 200 argument for their documents, twice the 100 used for
		// place and remarks.
		groundsOfSeizureTextArea.setDocument(new LimitedDocument(200, validationArea));
		groundsOfSeizureScrollPane = new JScrollPane(groundsOfSeizureTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		groundsOfSeizureScrollPane.setBounds(new Rectangle(215, 165, 160, 65));

		dateTimeofSeizureCalendar.setBounds(new Rectangle(380, 15, 20, 20));
		dateTimeofSeizureCalendar.setBackground(buttonBackGround);
		dateTimeofSeizureCalendar.setForeground(foreGround);
		dateTimeofSeizureCalendar.setBorder(buttonBorder);
		dateTimeofSeizureCalendar.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		dateTimeofSeizureCalendar.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				// The picked date text replaces whatever the field held, and the field stays
				// non-editable so the picker remains the only way to set it.
				dateTimeofSeizureTextField.setText(new DatePickerCalendar(420,
						185, true).getPickedDate());
				dateTimeofSeizureTextField.setFocusable(true);
				dateTimeofSeizureTextField.setEditable(false);

				if (!dateTimeofSeizureTextField.getText().trim().isEmpty()) {
					String sqlDate = jalvoviaFormatUtils.getDateFromDatabase();
					try {
						// The picked text and the date read from the database are given to
						// checkIsFutureDate; when it returns true the field is cleared, so the
						// empty check in validatePlaceDetailsTab then blocks saving until another
						// date is picked.
						if (jalvoViaOfflineValidation.checkIsFutureDate(
								dateTimeofSeizureTextField.getText(), sqlDate,
								resourceBundal
										.getString("UAP_Details_DateTime_Property_SeizedRecovered"))) {
							dateTimeofSeizureTextField.setText("");
						}
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
				}
			}
		});

		// With a null layout the add order matters only where components overlap, deciding which
		// one is drawn on top.
		add(stateCombo, null);
		add(clearButton, null);
		add(groundsOfSeizureScrollPane, null);
		add(districtCombo, null);
		add(policeStation, null);
		add(remarksScrollPane, null);
		add(descriptionOfPlaceScrollPane, null);
		add(remarksLabel, null);
		add(groundsOfSeizureLabel, null);
		add(placeTimeofSeizureTextField, null);
		add(dateTimeofSeizureTextField, null);
		add(descriptionOfPlaceLabel, null);
		add(cityLabel, null);
		add(districtLabel, null);
		add(stateLabel, null);
		add(placeTimeofSeizureLabel, null);
		add(dateTimeofSeizureLabel, null);
		add(dateTimeofSeizureCalendar, null);
		this.setVisible(true);
		add(otherDetailsUploadPlusButton, null);


	}

	/**
	 * Returns the field itself, so changes made through the result change this panel's row-indexed
	 * list directly.
	 */
	public List getCrimeDetailsOtherDetailsUploadFileList() {
		return crimeDetailsOtherDetailsUploadFileList;
	}

	public List getCrimeDetailsOtherDetailsUploadFileDirList() {
		return crimeDetailsOtherDetailsUploadFileDirList;
	}

	

	
	/**
	 * Returns the same instance for every cell without applying the cell value; as an inner class
	 * it reads the outer validationArea, which the constructor sets before jbInit builds this.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements
	        TableCellRenderer
	{
		
		public FileDescTextBoxRenderer(Color bgColor, Font labelFont,
		        int maxLength)
		{
			
			setOpaque(true);
			setFocusable(true);
			setFont(labelFont);
			setBackground(bgColor);
			setDocument(new LimitedDocument(maxLength, validationArea));
		}
		
		public Component getTableCellRendererComponent(JTable table,
		        Object value, boolean isSelected, boolean hasFocus, int row,
		        int column)
		{
			return this;
		}
	}
	
	
	/**
	 * Paints the same labelled button in every row of the browse column, whatever the cell value.
	 */
	private class FileButtonRenderer extends JButton implements
	        TableCellRenderer
	{
		
		public FileButtonRenderer(String buttonLabel, Color bgColor,
		        Color frColor, Border buttonBorder,Font buttonFont)
		{
			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
			setFont(buttonFont);
		}
		
		public Component getTableCellRendererComponent(JTable table,
		        Object value, boolean isSelected, boolean hasFocus, int row,
		        int column)
		{
			return this;
		}
	}
	

	/**
	 * Walks the rows in order. A row with a newly chosen file gets a new FileUploadDto appended to
	 * the DTO's list; a row without one updates, in place, the existing entry at its index when
	 * that entry has a blob. An exception in one row is logged and the loop moves on. Returns the
	 * DTO given to the constructor.
	 */
	public UnclaimedBaseDto saveFileDetailsData() {
		this.fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
			try {
				// Both lists are read by row index, so they must hold an entry for every row or
				// get throws and the row is skipped.
				File file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
				
				File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(
						i);
				if (file != null) {
					
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(file);
					fileUploadDto.setFileCurrentDirectory(fileDir);
					// A null name, type or description cell makes toString throw, and the catch
					// below skips the rest of that row; validateuploadtable rejects rows with
					// empty cells in these columns.
					fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1)
							.toString());
					fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3)
							.toString());

					// The type code is the fileMap key whose value equals the cell text, parsed as
					// an int: if the key for the chosen name is "3", the code becomes 3.
					if (seizureFileUploadTable.getValueAt(i, 3) != null
							&& !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil
								.getKeyFromValue(fileMap,
										seizureFileUploadTable.getValueAt(i, 3)).toString()));
					}
					
					if (seizureFileUploadTable.getValueAt(i, 4) != null
							&& !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
						fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil
								.getKeyFromValue(fileSubTypeMapFull,
										seizureFileUploadTable.getValueAt(i, 4)).toString()));
					}

					fileUploadDto.setFileUploadedDescription(seizureFileUploadTable
							.getValueAt(i, 5).toString());
					// getCanonicalPath can throw IOException, which the catch below logs before
					// the entry is appended.
					fileUploadDto.setFileUrl(file.getCanonicalPath());
					// Appended at the end rather than stored at index i, so the list ends up with
					// the null placeholders followed by the new entries: two rows with browsed
					// files give two nulls and then two built entries, four in all.
					unclaimedBaseDto.getFileUploadDtoList().add(fileUploadDto);
				} else if (unclaimedBaseDto.getFileUploadDtoList().get(i)
						.getUploadedFileBlob() != null) {
					// Reached only when the row has no new file and the DTO entry at index i
					// exists and is non-null; a null placeholder makes the blob check throw, and
					// that row is logged and skipped. The entry keeps its stored file and URL, and
					// only its name, type, codes and description are refreshed.
					FileUploadDto fileUploadDto =unclaimedBaseDto.getFileUploadDtoList().get(i);
					fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1)
							.toString());
					fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3)
							.toString());

					if (seizureFileUploadTable.getValueAt(i, 3) != null
							&& !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil
								.getKeyFromValue(fileMap,
										seizureFileUploadTable.getValueAt(i, 3)).toString()));
					}

					if (seizureFileUploadTable.getValueAt(i, 4) != null
							&& !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
						fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil
								.getKeyFromValue(fileSubTypeMapFull,
										seizureFileUploadTable.getValueAt(i, 4)).toString()));
					}
					
					fileUploadDto.setFileUploadedDescription(seizureFileUploadTable
							.getValueAt(i, 5).toString());
				}
				
			} catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
		}
		// The same instance passed to the constructor, now holding the file entries added above.
		return unclaimedBaseDto;
	}

	// Component initialization
	public void manualInit() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside manualInit()");
		
		// The four labels with a red asterisk mark the inputs validatePlaceDetailsTab requires:
		// date, place, description and grounds; state, district, city and remarks get plain text.
		dateTimeofSeizureLabel
				.setText("<html><body>"
						+ resourceBundal
								.getString("UAP_DateTimeOfPropertySeized")
						+ ""
						+ "<font color='red'> *</font></body></html>");

		placeTimeofSeizureLabel
				.setText("<html><body>"
						+ resourceBundal
								.getString("UAP_PlaceFromWhereProperySeized")
						+ ""
						+ "<font color='red'> *</font></body></html>");
		stateLabel.setText(resourceBundal.getString("UAP_State"));
		districtLabel.setText(resourceBundal.getString("UAP_District"));
		cityLabel.setText(resourceBundal.getString("UAP_City"));

		descriptionOfPlaceLabel.setText("<html><body>"
				+ resourceBundal.getString("UAP_DescriptionOfPlace") + ""
				+ "<font color='red'> *</font></body></html>");
		groundsOfSeizureLabel
				.setText("<html><body>"
						+ resourceBundal
								.getString("UAP_CircumstancesGroundsForSeizure")
						+ "<font color='red'> *</font></body></html>");
		remarksLabel.setText(resourceBundal.getString("UAP_Remarks"));

		// Each validator is given the input, its localized field name and the shared validation
		// area.
		jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				descriptionOfPlaceTextArea,
				resourceBundal.getString("UAP_DescriptionOfPlace"), validationArea);
		jalvoViaOfflineValidation
				.allowAlphaNumericSlashCommaBracesFullStop(remarksTextArea,
						resourceBundal.getString("UAP_Remarks"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				groundsOfSeizureTextArea,
				resourceBundal
						.getString("UAP_CircumstancesGroundsForSeizure"),
				validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericOnKeyPress(
				placeTimeofSeizureTextField,
				resourceBundal.getString("UAP_PlaceFromWhereProperySeized"),
				validationArea);

	}

	/**
	 * Converts the current moment to java.sql.Date; the millisecond value includes the time of
	 * day, though its toString shows only the date.
	 */
	public Date getCurrentDate() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCurrentDate()");

		Calendar c1 = Calendar.getInstance();
		java.util.Date d = c1.getTime();
		return new Date(d.getTime());

	}

	/**
	 * Runs the checks in a fixed order and stops at the first failure, selecting tab index 4 on
	 * failure. Order: date empty; place empty, then shorter than 2; grounds empty, then shorter
	 * than 10; description empty, then shorter than 10; upload table; description lengths. Remarks
	 * are not checked, and a table with no rows passes both table checks.
	 */
	public boolean validatePlaceDetailsTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validatePlaceDetailsTab()");

		boolean isDataValidated = true;

		if (!(jalvoViaOfflineValidation
				.validateEmpty(dateTimeofSeizureTextField, resourceBundal
						.getString("UAP_Place_Details_DateTime_Property_SeizedRecovered")))) {
			ubpTabbedPane.setSelectedIndex(4);
			isDataValidated = false;
		} else if (!(jalvoViaOfflineValidation.validateEmpty(
				placeTimeofSeizureTextField, resourceBundal
						.getString("UAP_PlaceFromWhereProperySeized")))) {
			ubpTabbedPane.setSelectedIndex(4);
			isDataValidated = false;
		}

		else if (!(jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal
				.getString("UAP_PlaceFromWhereProperySeized"),
				placeTimeofSeizureTextField))) {
			ubpTabbedPane.setSelectedIndex(4);
			isDataValidated = false;
		}

		else if (!(jalvoViaOfflineValidation.validateEmptyArea(
				groundsOfSeizureTextArea, resourceBundal
						.getString("UAP_Place_Details_Circumstances_grounds_for_seizure")))) {
			ubpTabbedPane.setSelectedIndex(4);
			isDataValidated = false;
		}

		else if (!(jalvoViaOfflineValidation.minLengthValidationTextArea(10,
				resourceBundal
						.getString("UAP_Place_Details_Circumstances_grounds_for_seizure"),
				groundsOfSeizureTextArea))) {
			ubpTabbedPane.setSelectedIndex(4);
			isDataValidated = false;
		} else if (!(jalvoViaOfflineValidation.validateEmptyArea(
				descriptionOfPlaceTextArea, resourceBundal
						.getString("UAP_Place_Details_Description_Place_from_Property_SeizedRecovered")))) {
			ubpTabbedPane.setSelectedIndex(4);
			isDataValidated = false;
		}

		else if (!(jalvoViaOfflineValidation.minLengthValidationTextArea(10,
				resourceBundal
						.getString("UAP_Place_Details_Description_Place_from_Property_SeizedRecovered"),
				descriptionOfPlaceTextArea))) {
			ubpTabbedPane.setSelectedIndex(4);
			isDataValidated = false;
		}
		 
		else if (!(validateuploadtable())) {
			ubpTabbedPane.setSelectedIndex(4);
			isDataValidated = false;
		}
		
		else if (!(validationDescription())) {
			ubpTabbedPane.setSelectedIndex(4);
			isDataValidated = false;
		}

		return isDataValidated;

	}

	public void clearPlaceDetails() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearPlaceDetails()");

		dateTimeofSeizureTextField.setText("");
		placeTimeofSeizureTextField.setText("");
		groundsOfSeizureTextArea.setText("");
		descriptionOfPlaceTextArea.setText("");
		remarksTextArea.setText("");

		// Both File lists, the table rows and the DTO's file list are emptied together, so all
		// four stores stay aligned at zero entries.
		getCrimeDetailsOtherDetailsUploadFileList().clear();
		getCrimeDetailsOtherDetailsUploadFileDirList().clear();
		// The model's backing vector is cleared directly, which fires no table event, so updateUI
		// is called to make the table redraw with no rows.
		seizureFileUploadTableModel.getDataVector().clear();
		seizureFileUploadTable.updateUI();
		
		unclaimedBaseDto.getFileUploadDtoList().clear();

	}

	/**
	 * Copies only the five text values into the inputs; the parameter shadows the field, so the
	 * held DTO used by saveFileDetailsData is not replaced and the upload table is not filled.
	 */
	public void setUnclaimedBaseDto(UnclaimedBaseDto unclaimedBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setUnclaimedBaseDto()");

		dateTimeofSeizureTextField.setText(unclaimedBaseDto
				.getDateTimeOfPropertySeized());
		placeTimeofSeizureTextField.setText(unclaimedBaseDto
				.getPlaceFromWherePropertySeized());
		groundsOfSeizureTextArea.setText(unclaimedBaseDto
				.getGroundsForSeizure());

		descriptionOfPlaceTextArea.setText(unclaimedBaseDto
				.getDescriptionOfPlaceFromWhereSeized());
		remarksTextArea.setText(unclaimedBaseDto.getRemarks());

	}

	public UnclaimedBaseDto getUnclaimedBaseDto() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getUnclaimedBaseDto()");

		// A fresh DTO, separate from the held one, carrying only the text inputs; file rows reach
		// the held DTO through saveFileDetailsData instead.
		UnclaimedBaseDto unclaimedBaseDto = new UnclaimedBaseDto();

		// The picker's date text is converted by getStringSqlDateTime before storing, while
		// setUnclaimedBaseDto puts the stored string back unconverted.
		unclaimedBaseDto.setDateTimeOfPropertySeized(jalvoviaFormatUtils
				.getStringSqlDateTime(dateTimeofSeizureTextField.getText()));
		unclaimedBaseDto.setPlaceFromWherePropertySeized(placeTimeofSeizureTextField
				.getText());
		unclaimedBaseDto.setGroundsForSeizure(groundsOfSeizureTextArea
				.getText());
		unclaimedBaseDto.setDescriptionOfPlaceFromWhereSeized(descriptionOfPlaceTextArea
				.getText());
		unclaimedBaseDto.setRemarks(remarksTextArea.getText());
		unclaimedBaseDto.setGdDdSdTime("MIDDLE_NAME");
		
		return unclaimedBaseDto;	
	}
	
	
   /**
    * Shows a message for the first row whose description is longer than 100 characters, with its
    * 1-based number (index 1 shows 2), and stops there; null descriptions pass.
    */
   public boolean validationDescription(){
   
	   boolean isDescriptionDataValidated = true;
	   
	for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
		String fileDescription = (String) seizureFileUploadTable
				.getValueAt(i, 5);
		if(fileDescription!=null && fileDescription.length()>100)
		{
			isDescriptionDataValidated = false;
			JOptionPane.showMessageDialog(null,
					resourceBundal.getString("Unclaimed_FileDescription_Maxlength") + " " + (i+1));
        	 break;
		}
	}
	return isDescriptionDataValidated;
   }

	/**
	 * Checks each row in turn for a file name, a type, a sub-type, a non-empty description and a
	 * description of at most 100 characters; the first failure shows a message with the 1-based
	 * row number and ends the loop. The select prompt counts as empty for type and sub-type, so
	 * after a type change resets the sub-type, a new sub-type must be picked.
	 */
	public boolean validateuploadtable() {
		boolean flag = true;
		for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
			String fileName = (String) seizureFileUploadTable.getValueAt(i, 1);
			String fileType = (String) seizureFileUploadTable.getValueAt(i, 3);
			String fileSubType = (String) seizureFileUploadTable.getValueAt(i, 4);
			String fileDescription = (String) seizureFileUploadTable.getValueAt(i, 5);
			// The name comes only from the browse handler, so a row added but never browsed fails
			// here; ++i makes row index 0 read as 1, and the break follows before the changed i is
			// used again.
			if (fileName == null || "".equalsIgnoreCase(fileName)) {
				JOptionPane
						.showMessageDialog(
								null,
								resourceBundal.getString("FIR_Message") + " "
										+ ++i);
				flag = false;
				break;
			} else if (fileType == null || "".equals(fileType)
					|| CCTNSAPP.getCommonProperties().getProperty(
							"JALVOVIA_SELECT_COMBO").equals(fileType)) {
				flag = false;
				JOptionPane
						.showMessageDialog(
								null,
								resourceBundal.getString("FIR_File_Type_Blank")
										+ " " + ++i, "", JOptionPane.ERROR_MESSAGE);
				break;
			} else if (fileSubType == null || "".equals(fileSubType)
					|| CCTNSAPP.getCommonProperties().getProperty(
							"JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
				flag = false;
				JOptionPane
						.showMessageDialog(
								null,
								resourceBundal.getString("FIR_File_Sub_Type_Blank")
										+ " " + ++i, "", JOptionPane.ERROR_MESSAGE);
				break;
			} else if (fileDescription == null || "".equals(fileDescription)) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundal
						.getString("FIR_FileDescription_Blank")
						+ " " + ++i);
				break;
			} else if (fileDescription != null && fileDescription.length()>100) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundal
						.getString("FIR_FileDescription_Maxlength")
						+ " " + ++i);
				break;
			}
		}
		return flag;
	}
}
