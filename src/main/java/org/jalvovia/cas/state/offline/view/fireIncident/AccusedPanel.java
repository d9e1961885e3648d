/*
 * Shows the accused of a fire incident in a table and keeps ComplainantOrAccusedDtoList in step
 * with the rows, so list index i belongs to table row i. Whether num is null decides the layout:
 * null gives five columns (serial number, name, address, edit, delete) with click-driven edit and
 * delete, while a non-null num gives a two-column view whose serial-number cell opens the details
 * dialog. Rows are added by addNewRow (new or edited), by saveAccusedDataFromExisting for accused
 * picked in the lookup, and by setComplainantOrAccusedDtoList. Constructors must run manualInit
 * before jbInit, because jbInit takes every column title from the resource bundle that manualInit
 * loads.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AccusedLookUpPanel;
import org.jalvovia.cas.state.offline.dto.fireIncident.ComplainantOrAccusedDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class AccusedPanel extends JPanel implements FIRInterface {
	// Accused Panels
	JTable accusedDetailsTable;
	private JButton addNewButton = new JButton();
	private JButton addFromExistingButton = new JButton();
	/**
	 * Its rows match ComplainantOrAccusedDtoList by index for rows added through addNewRow and
	 * saveAccusedDataFromExisting; a delete removes the same index from both.
	 */
	private DefaultTableModel accusedDetailsTableModel;
	private JScrollPane accusedDetailsTableScrollPane;
	private ResourceBundle resourceBundle;
	static Locale locale = new Locale("en");
	/**
	 * When true, manualInit hides the add-new button; the value is also passed to every
	 * AccusedInformationDialog opened here.
	 */
	private boolean readOnly;

	/**
	 * Filled only by setComplainantOrAccusedDtoList; ButtonEditor looks entries up by selected row
	 * index, so its order must match the rows added there.
	 */
	private ArrayList<PersonalInfoDto> PersonalInfoDtoList = new ArrayList<PersonalInfoDto>();
	/**
	 * The second constructor replaces this with the caller's list, and
	 * getComplainantOrAccusedDtoList returns this same list object.
	 */
	private ArrayList<ComplainantOrAccusedDto> ComplainantOrAccusedDtoList = new ArrayList<ComplainantOrAccusedDto>();
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JDesktopPane desktop;
	IndexedFocusTraversalPolicy policy;
	/**
	 * A null num selects the editable five-column layout; any other value selects the two-column
	 * view layout.
	 */
	String num;
	/**
	 * Set only by the second constructor and passed to the dialog opened from the serial-number
	 * column in view mode.
	 */
	String regNum;

	/**
	 * Icon used by ButtonRenderer's editButton.
	 */
	private Image editButtonIcon = Toolkit.getDefaultToolkit()
			.getImage(getClass().getResource("/image/next1.png"));
	/**
	 * Key looked up in CCTNSAPP's common properties; addNewRow removes the resulting text from the
	 * police station.
	 */
	String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private AccusedLookUpPanel accusedLookUpPanel;
	/**
	 * Holds the result of the latest lookup made from the add-from-existing button.
	 */
	private List<AccusedDto> selectedAccusedList = new ArrayList<AccusedDto>();

	/**
	 * Builds an empty panel; any exception during setup is logged and swallowed, so a failure
	 * leaves the panel partly built instead of reaching the caller.
	 */
	public AccusedPanel(boolean readOnly, IndexedFocusTraversalPolicy policy,
			String num) {
		logger.log(JalvoviaLogger.INFO, "AccusedPanel(boolean readOnly)");
		try {
			this.readOnly = readOnly;
			this.policy = policy;
			this.num = num;
			manualInit();
			jbInit();
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	/**
	 * Same as the first constructor, but seeds the DTO list with accusedList and stores regNum;
	 * jbInit adds no table rows for these entries.
	 */
	public AccusedPanel(boolean readOnly, IndexedFocusTraversalPolicy policy,
			String num, ArrayList<ComplainantOrAccusedDto> accusedList,
			String regNum) {
		logger.log(JalvoviaLogger.INFO, "AccusedPanel(boolean readOnly)");
		try {
			this.readOnly = readOnly;
			this.policy = policy;
			this.num = num;
			this.ComplainantOrAccusedDtoList = accusedList;
			this.regNum = regNum;
			// manualInit must come first, since jbInit reads resourceBundle for every column
			// title.
			manualInit();
			jbInit();
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	/**
	 * Lays out the table, buttons and listeners with absolute bounds (null layout) in a 990 by 500
	 * panel; which columns exist depends on num.
	 */
	private void jbInit() throws Exception {
		logger.log(JalvoviaLogger.INFO, "jbInit()");
		this.setLayout(null);
		this.setSize(new Dimension(990, 500));
		this.setBackground(Color.WHITE);
		accusedDetailsTableModel = new DefaultTableModel() {
			// Only columns 3 and 4 report editable, and only when num is null; every other cell is
			// read-only.
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (num == null && (column == 3 || column == 4)) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		accusedDetailsTable = new JTable(accusedDetailsTableModel);
		accusedDetailsTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = accusedDetailsTable.rowAtPoint(p);
				int column = accusedDetailsTable.columnAtPoint(p);
				// Tips only for the text columns
				if (column < 3) {
					// Columns 0 to 2 hold text, so the hovered cell's value becomes a wrapped
					// tooltip.
					accusedDetailsTable
							.setToolTipText(MultiLineTooltips
									.splitToolTip(String
											.valueOf(accusedDetailsTable
													.getValueAt(row, column))));
				} else {
					// No tip
					accusedDetailsTable.setToolTipText("");
				}
				// Sets the global tooltip font to the user's table font on every mouse move.
				UIManager.put("ToolTip", CCTNSAPP.getFontPreferences()
						.getTableFont());
			}

		});

		accusedDetailsTableModel.addColumn(resourceBundle
				.getString("Sno"));
		accusedDetailsTableModel.addColumn(resourceBundle
				.getString("Accused_Name"));
		// Address, edit and delete columns exist only in edit mode, so the column indexes 2 to 4
		// used elsewhere are valid only when num is null.
		if (num == null) {

			accusedDetailsTableModel
					.addColumn(resourceBundle
							.getString("FireIncident_Address"));
			accusedDetailsTableModel.addColumn(resourceBundle
					.getString("Accused_Edit"));
			// Edit-column clicks go to ButtonEditor; columns are found by localized title, so this
			// title must equal the one passed to addColumn.
			accusedDetailsTable
					.getColumn(
							resourceBundle.getString("Accused_Edit"))
					.setCellEditor(new ButtonEditor(new JCheckBox()));
			accusedDetailsTableModel.addColumn(resourceBundle
					.getString("Accused_Delete"));
			accusedDetailsTable.getColumn(
					resourceBundle.getString("Accused_Delete"))
					.setCellRenderer(new DeleteButtonRendererUpdated());

		}
		// A non-empty num means the view layout: two columns, with the serial number drawn as a
		// link button by ButtonRenderer1.
		if (num != null && !"".equalsIgnoreCase(num)) {
			accusedDetailsTable.getColumnModel().getColumn(0)
					.setPreferredWidth(75);
			accusedDetailsTable.getColumnModel().getColumn(1)
					.setPreferredWidth(755);
			accusedDetailsTable
					.getColumn(resourceBundle.getString("Sno"))
					.setCellRenderer(new ButtonRenderer1());
		} else {
			accusedDetailsTable.getColumnModel().getColumn(0)
					.setPreferredWidth(55);
			accusedDetailsTable.getColumnModel().getColumn(1)
					.setPreferredWidth(310);
			accusedDetailsTable.getColumnModel().getColumn(2)
					.setPreferredWidth(340);
			accusedDetailsTable.getColumnModel().getColumn(3)
					.setPreferredWidth(70);
			accusedDetailsTable.getColumnModel().getColumn(4)
					.setPreferredWidth(70);
		}

		accusedDetailsTable.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		JTableHeader anHeader = accusedDetailsTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(900, 20));
		// The table header shares the table's column model, so these widths overwrite the ones
		// just set: edit mode ends at 55, 310, 340, 80, 80, and view mode ends at 55 and 310
		// instead of 75 and 755.
		if (num == null) {
			anHeader.getColumnModel().getColumn(0).setPreferredWidth(55);
			anHeader.getColumnModel().getColumn(1).setPreferredWidth(310);
			anHeader.getColumnModel().getColumn(2).setPreferredWidth(340);
			anHeader.getColumnModel().getColumn(3).setPreferredWidth(80);
			anHeader.getColumnModel().getColumn(4).setPreferredWidth(80);
		} else {
			anHeader.getColumnModel().getColumn(0).setPreferredWidth(55);
			anHeader.getColumnModel().getColumn(1).setPreferredWidth(310);
		}
		anHeader.setForeground(Color.WHITE);

		anHeader.setTable(accusedDetailsTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences()
				.getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);

		accusedDetailsTableScrollPane = new JScrollPane(accusedDetailsTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		accusedDetailsTableScrollPane.setBounds(25, 80, 895, 115);

		addNewButton.setBounds(new Rectangle(890, 390, 80, 25));

		addNewButton.setBackground(buttonBackGround);
		addNewButton.setForeground(foreGround);
		addNewButton.setBorder(buttonBorder);
		addNewButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		// Opens a blank accused dialog and gives it a reference to this panel.
		addNewButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				AccusedInformationDialog accusedInformationDialog = new AccusedInformationDialog(
						readOnly, AccusedPanel.this, policy);
				accusedInformationDialog.show();

			}
		});
		// Replaces the button created at field initialisation; this is the instance added to the
		// panel, with its text taken from the bundle.
		addFromExistingButton = new JButton(
				resourceBundle.getString("AddFromExisting"));
		addFromExistingButton.setBounds(755, 390, 100, 25);
		addFromExistingButton.setBackground(buttonBackGround);
		addFromExistingButton.setForeground(foreGround);
		addFromExistingButton.setBorder(buttonBorder);
		
		addFromExistingButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        
		this.add(addFromExistingButton, null);
		addFromExistingButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A new lookup is created on each click, and its selected accused list is read
				// straight after construction.
				accusedLookUpPanel = new AccusedLookUpPanel();
				selectedAccusedList = accusedLookUpPanel
						.getFinalListOfSelectedAccused();
				if (selectedAccusedList.size() > 0
						&& selectedAccusedList != null
						&& !selectedAccusedList.isEmpty()) {
					// Each selected accused becomes a fresh ComplainantOrAccusedDto with its own
					// appended row, so existing rows are never replaced here.
					for (int i = 0; i < selectedAccusedList.size(); i++) {
						AccusedDto accusedDto = selectedAccusedList.get(i);
						ComplainantOrAccusedDto complainantOrAccusedDto = new ComplainantOrAccusedDto();
						saveAccusedDataFromExisting(accusedDto,
								complainantOrAccusedDto);
					}
				}
			}
		});

		// Edit and delete clicks on the table
		accusedDetailsTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent e) {
				// Only single clicks act, and the clicked cell is taken from the table's current
				// selection.
				if (e.getClickCount() == 1) {
					JTable target = (JTable) e.getSource();

					// The column that opens details is 3 (edit) in edit mode and 0 (serial number)
					// in view mode.
					int selected_column = 0;

					if (num == null) {
						selected_column = 3;
					}

					if (target.getSelectedColumn() == selected_column) {

						int row = target.getSelectedRow();

						if (selected_column == 3) {
							// Edit mode opens the dialog on the selected row together with the
							// whole DTO list.
							AccusedInformationDialog accusedInformationDialog = new AccusedInformationDialog(
									readOnly, AccusedPanel.this, row,
									ComplainantOrAccusedDtoList, policy);
							accusedInformationDialog.show();
						}

						if (selected_column == 0) {
							// View mode opens the dialog for the row with regNum and the column
							// index instead of the list.
							AccusedInformationDialog accusedInformationDialog = new AccusedInformationDialog(
									readOnly, AccusedPanel.this, row, policy,
									regNum, selected_column);
							accusedInformationDialog.show();
						}
					}

					// Column 4 exists only in edit mode, so deletion is never offered in view
					// mode.
					if (target.getSelectedColumn() == 4) {

						int reply = ViewUtils
								.DeleteFormToBlank(resourceBundle
										.getString("Msg_Error_Dialog"));
						if (reply == JOptionPane.YES_OPTION) {

							int row = target.getSelectedRow();
							// The same index is removed from the DTO list and from the model so
							// that the two stay aligned; removing from the data vector fires no
							// table event, so updateUI is what redraws the table.
							ComplainantOrAccusedDtoList.remove(row);
							accusedDetailsTableModel.getDataVector().remove(
									row);
							accusedDetailsTable.updateUI();
						}

					}

				}

			}

		});

		// These bounds replace the earlier ones and are the ones in force when the pane is added.
		accusedDetailsTableScrollPane
				.setBounds(new Rectangle(25, 30, 945, 315));

		// With a null layout, each component appears only where its bounds place it.
		this.add(accusedDetailsTableScrollPane);
		this.add(addNewButton, null);

		this.setVisible(true);

	}

	/**
	 * Adds a new row, or updates the selected row when editing.
	 * 
	 * @param complainantOrAccusedDto
	 * @param firstNameString
	 * @param isEdit
	 */
	public void addNewRow(
			ComplainantOrAccusedDto complainantOrAccusedDto,
			String firstNameString, boolean isEdit) {
		logger.log(JalvoviaLogger.INFO,
				"addNewRow(ComplainantOrAccusedDto complainantOrAccusedDto,String firstNameString)");

		// Editing replaces the DTO at the selected row by removing it and reinserting at the same
		// index, then rewrites only columns 1 and 2, so the serial number stays; a row must be
		// selected.
		if (isEdit) {
			ComplainantOrAccusedDtoList.remove(accusedDetailsTable
					.getSelectedRow());
			ComplainantOrAccusedDtoList.add(
					accusedDetailsTable.getSelectedRow(),
					complainantOrAccusedDto);
			// The name joins first, middle and last with single spaces; an empty middle name
			// leaves two spaces, e.g. first "A", middle "", last "C" gives "A  C".
			accusedDetailsTable
					.setValueAt(
							firstNameString
									+ " "
									+ complainantOrAccusedDto
											.getComplainantOrAccusedPersonalDetailInfoDto()
											.getMiddleName()
									+ " "
									+ complainantOrAccusedDto
											.getComplainantOrAccusedPersonalDetailInfoDto()
											.getLastName(),
							accusedDetailsTable.getSelectedRow(), 1);
			// The address joins nine present-address parts with spaces, from house number to
			// police station; only the police station has the JALVOVIA_SELECT_COMBO text removed.
			accusedDetailsTable
					.setValueAt(
							complainantOrAccusedDto
									.getAddressInformationDto()
									.getPresentAddressDto().getHouseNumber()
									+ " "
									+ complainantOrAccusedDto
											.getAddressInformationDto()
											.getPresentAddressDto()
											.getStreetName()
									+ " "
									+ complainantOrAccusedDto
											.getAddressInformationDto()
											.getPresentAddressDto()
											.getColonyLocalityArea()
									+ " "
									+ complainantOrAccusedDto
											.getAddressInformationDto()
											.getPresentAddressDto()
											.getVillageTownCity()
									+ " "
									+ complainantOrAccusedDto
											.getAddressInformationDto()
											.getPresentAddressDto()
											.getTehsilBlockMandal()
									+ " "
									+ complainantOrAccusedDto
											.getAddressInformationDto()
											.getPresentAddressDto()
											.getCountryName()
									+ " "
									+ complainantOrAccusedDto
											.getAddressInformationDto()
											.getPresentAddressDto()
											.getStateName()
									+ " "
									+ complainantOrAccusedDto
											.getAddressInformationDto()
											.getPresentAddressDto()
											.getDistrict()
									+ " "
									+ complainantOrAccusedDto
											.getAddressInformationDto()
											.getPresentAddressDto()
											.getPoliceStation()
											.replace(
													CCTNSAPP.getCommonProperties()
															.getProperty(
																	JALVOVIA_SELECT_COMBO),
													""),
							accusedDetailsTable.getSelectedRow(), 2);
		} else {
			// A new row gets serial number rowCount + 1, so with two rows present it shows 3; name
			// and address are built the same way as in the edit branch.
			accusedDetailsTableModel
					.addRow(new Object[] {
							accusedDetailsTableModel.getRowCount() + 1,
							firstNameString
									+ " "
									+ complainantOrAccusedDto
											.getComplainantOrAccusedPersonalDetailInfoDto()
											.getMiddleName()
									+ " "
									+ complainantOrAccusedDto
											.getComplainantOrAccusedPersonalDetailInfoDto()
											.getLastName(),
							complainantOrAccusedDto
									.getAddressInformationDto()
									.getPresentAddressDto().getHouseNumber()
									+ " "
									+ complainantOrAccusedDto
											.getAddressInformationDto()
											.getPresentAddressDto()
											.getStreetName()
									+ " "
									+ complainantOrAccusedDto
											.getAddressInformationDto()
											.getPresentAddressDto()
											.getColonyLocalityArea()
									+ " "
									+ complainantOrAccusedDto
											.getAddressInformationDto()
											.getPresentAddressDto()
											.getVillageTownCity()
									+ " "
									+ complainantOrAccusedDto
											.getAddressInformationDto()
											.getPresentAddressDto()
											.getTehsilBlockMandal()
									+ " "
									+ complainantOrAccusedDto
											.getAddressInformationDto()
											.getPresentAddressDto()
											.getCountryName()
									+ " "
									+ complainantOrAccusedDto
											.getAddressInformationDto()
											.getPresentAddressDto()
											.getStateName()
									+ " "
									+ complainantOrAccusedDto
											.getAddressInformationDto()
											.getPresentAddressDto()
											.getDistrict()
									+ " "
									+ complainantOrAccusedDto
											.getAddressInformationDto()
											.getPresentAddressDto()
											.getPoliceStation().replace(
													CCTNSAPP.getCommonProperties()
															.getProperty(
																	JALVOVIA_SELECT_COMBO),
													"") });


			// Appended last, matching the row just added at the end of the model.
			ComplainantOrAccusedDtoList.add(complainantOrAccusedDto);



		}
		// getColumn throws if no column has this title, so this call needs the edit-mode layout
		// (num null).
		accusedDetailsTable
				.getColumn(resourceBundle.getString("Accused_Edit"))
				.setCellRenderer(new ButtonRenderer());
	}

	/**
	 * To set resource bundle
	 * 
	 * @throws Exception
	 */
	private void manualInit() throws Exception {
		logger.log(JalvoviaLogger.INFO, "manualInit()");
		// The bundle follows the logged-in user's locale, so every column title and button text is
		// localized; a missing key makes getString throw.
		this.resourceBundle = ResourceBundle.getBundle(
				"properties.FireIncidentProperties", CCTNSAPP
						.getLoggedInUserDto().getLocale());
		this.addNewButton.setText(resourceBundle
				.getString("FireIncident_Add_New"));
		// Only the add-new button is hidden; the add-from-existing button stays visible.
		if (readOnly) {
			this.addNewButton.setVisible(false);
		}
	}

	/**
	 * Stores the given PersonalInfoDto list and appends one two-cell row (serial number, full
	 * name) per entry, leaving ComplainantOrAccusedDtoList untouched; a null list is stored and
	 * adds no rows.
	 */
	public void setComplainantOrAccusedDtoList(
			ArrayList<PersonalInfoDto> PersonalInfoDtoList) {
		logger.log(JalvoviaLogger.INFO, "setComplainantOrAccusedDtoList()");
		this.PersonalInfoDtoList = PersonalInfoDtoList;
		if (PersonalInfoDtoList != null) {
			for (PersonalInfoDto PersonalInfoDto : PersonalInfoDtoList) {
				accusedDetailsTableModel
						.addRow(new Object[] {
								accusedDetailsTableModel.getRowCount() + 1,
								PersonalInfoDto.getFirstName() + " "
										+ PersonalInfoDto.getMiddleName() + " "
										+ PersonalInfoDto.getLastName() });
			}
		}
	}

	/**
	 * Copies the personal fields of a looked-up accused into the given DTO, adds a table row and
	 * appends the DTO to the list, keeping row and list indexes aligned.
	 */
	private void saveAccusedDataFromExisting(AccusedDto accusedDTO,
			ComplainantOrAccusedDto complainantOrAccusedDto) {
		logger.log(JalvoviaLogger.INFO, "Inside savePersonalDataFromExisting()");

		complainantOrAccusedDto
				.getComplainantOrAccusedPersonalDetailInfoDto().setUID(
						accusedDTO.getPersonalInfoDto().getUID());

		complainantOrAccusedDto
				.getComplainantOrAccusedPersonalDetailInfoDto()
				.setFirstName(
						accusedDTO.getPersonalInfoDto().getFirstName());
		complainantOrAccusedDto
				.getComplainantOrAccusedPersonalDetailInfoDto()
				.setMiddleName(
						accusedDTO.getPersonalInfoDto().getMiddleName());

		complainantOrAccusedDto
				.getComplainantOrAccusedPersonalDetailInfoDto().setLastName(
						accusedDTO.getPersonalInfoDto().getLastName());
		complainantOrAccusedDto
				.getComplainantOrAccusedPersonalDetailInfoDto()
				.setCategory(
						accusedDTO.getPersonalInfoDto().getCategory());

		complainantOrAccusedDto
				.getComplainantOrAccusedPersonalDetailInfoDto()
				.setFullName(
						accusedDTO.getPersonalInfoDto().getFullName());

		complainantOrAccusedDto
				.getComplainantOrAccusedPersonalDetailInfoDto()
				.setGender(
						accusedDTO.getPersonalInfoDto().getGender());
		// Writes the permanent country name into the country item on the source accused's own
		// address before that address goes to the DTO, so the lookup's object changes too.
		accusedDTO.getAddressInformationDto().getPermanentAddressDto()
				.setCountryNameItem(
						accusedDTO.getAddressInformationDto()
								.getPermanentAddressDto().getCountryName());

		complainantOrAccusedDto.setAddressInformationDto(accusedDTO
				.getAddressInformationDto());
		String houseNum = null;
		String streetName = null;
		String locality = null;
		String townCity = null;
		String tehsilMandal = null;
		String countryName = null;
		String stateName = null;
		String district =null;
		String policeStation =null;
		String fullAddress = null;

		houseNum = complainantOrAccusedDto.getAddressInformationDto()
				.getPresentAddressDto().getHouseNumber();
		streetName = complainantOrAccusedDto.getAddressInformationDto()
				.getPresentAddressDto().getStreetName();

		locality = complainantOrAccusedDto.getAddressInformationDto()
				.getPresentAddressDto().getColonyLocalityArea();

		townCity = complainantOrAccusedDto.getAddressInformationDto()
				.getPresentAddressDto().getVillageTownCity();

		tehsilMandal = complainantOrAccusedDto.getAddressInformationDto()
				.getPresentAddressDto().getTehsilBlockMandal();

		countryName = complainantOrAccusedDto.getAddressInformationDto()
				.getPresentAddressDto().getCountryName();

		stateName = complainantOrAccusedDto.getAddressInformationDto()
				.getPresentAddressDto().getStateName();

		district = complainantOrAccusedDto.getAddressInformationDto()
				.getPresentAddressDto().getDistrict();

		policeStation = complainantOrAccusedDto.getAddressInformationDto()
				.getPresentAddressDto().getPoliceStation();

		// Only non-null, non-empty parts are used, each followed by one space, so the text ends in
		// a space; house "12", street null, locality "", town "T" and nothing else gives "12 T ",
		// and no parts at all gives "".
		fullAddress = 
				(((houseNum != null) && (!houseNum.isEmpty())) ? houseNum + " "
						: "")
						+ (((streetName != null) && (!streetName.isEmpty())) ? streetName
								+ " " : "")
						+ (((locality != null) && (!locality.isEmpty())) ? locality
								+ " " : "")
						+ (((townCity != null) && (!townCity.isEmpty())) ? townCity
								+ " " : "")
						+ (((tehsilMandal != null) && (!tehsilMandal.isEmpty())) ? tehsilMandal
								+ " " : "")
						+ (((countryName != null) && (!countryName.isEmpty())) ? countryName
								+ " " : "")
						+ (((stateName != null) && (!stateName.isEmpty())) ? stateName
								+ " " : "")
								+ (((district != null) && (!district.isEmpty())) ? district
									+ " " : "")
									+ (((policeStation != null) && (!policeStation.isEmpty())) ? policeStation
									+ " " : "");

		
		// The name cell shows the full name field, not first, middle and last joined as addNewRow
		// does.
		accusedDetailsTableModel
				.addRow(new Object[] {
						accusedDetailsTableModel.getRowCount() + 1,
						complainantOrAccusedDto
								.getComplainantOrAccusedPersonalDetailInfoDto()
								.getFullName(), fullAddress});
		// Renderers for the edit and delete columns are set only when those columns exist.
		if (num == null) {
			accusedDetailsTable
					.getColumn(resourceBundle.getString("Accused_Edit"))
					.setCellRenderer(new ButtonRenderer());
			accusedDetailsTable.getColumn(
					resourceBundle.getString("Accused_Delete"))
					.setCellRenderer(new DeleteButtonRendererUpdated());
		}

		ComplainantOrAccusedDtoList.add(complainantOrAccusedDto);
	}

	/**
	 * To get the complainant or accused.
	 * 
	 * @return the list of complainant or accused.
	 */
	public ArrayList<ComplainantOrAccusedDto> getComplainantOrAccusedDtoList() {
		// Returns the panel's own list, so changes made by the caller change the DTOs behind the
		// rows.
		logger.log(JalvoviaLogger.INFO, "getComplainantOrAccusedDtoList()");
		return ComplainantOrAccusedDtoList;
	}

	/**
	 * To clean the accused table
	 */
	public void cleanAll() {
		// Removes rows from last to first so each index stays valid; with three rows it removes 2,
		// then 1, then 0. Only the table is cleared; both DTO lists keep their entries.
		for (int i = accusedDetailsTableModel.getRowCount(); i > 0; i--) {
			accusedDetailsTableModel.removeRow(i - 1);
		}

	}

	/**
	 * Draws an edit-column cell as a button showing the next1 icon.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		protected JButton editButton = new JButton(new ImageIcon(
				editButtonIcon));

		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO,
					"Inside getTableCellRendererComponent()");
			// A new icon and button are built for each paint, so the cell value, selection and
			// focus have no effect on what is drawn.
			ImageIcon imgDel = new ImageIcon(
					Toolkit.getDefaultToolkit()
							.getImage(
									getClass().getResource(
											"/image/next1.png")));
			JButton delbutton = new JButton(imgDel);

			return delbutton;
		}

		/**
		 * Returns the shared editButton with the cached icon.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {

			logger.log(JalvoviaLogger.INFO,
					"Inside getTableCellEditorComponent()");
			editButton.setIcon(new ImageIcon(editButtonIcon));
			return editButton;
		}
	}

	/**
	 * Draws a view-mode serial number as a link button that carries the cell's text.
	 */
	class ButtonRenderer1 extends JTableLinkButton implements
			TableCellRenderer {

		public ButtonRenderer1() {
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer() ");
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(
				JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(
					JalvoviaLogger.INFO,
					"Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");
			// When the row is not selected, the table's own colours are set back.
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
				setBackground(searchFirTable.getBackground());
			}

			// A null value shows as empty text.
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Editor for the edit column; the link button it returns opens a details dialog for the
	 * selected row's PersonalInfoDto.
	 */
	class ButtonEditor extends DefaultCellEditor implements FIRInterface {
		protected JTableLinkButton gdSearch = new JTableLinkButton();
		private boolean isPushed;
		private String label;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO,
					"ButtonEditor(JCheckBox checkBox)");
			gdSearch.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == gdSearch) {

						PersonalInfoDto dto = null;
						// Opens the details of the selected row
						try {
							// Nothing opens when no row is selected, since the selected row is
							// then -1.
							if (accusedDetailsTable.getSelectedRow() > -1) {

								int x = accusedDetailsTable.getSelectedRow();
								// Reads PersonalInfoDtoList, not ComplainantOrAccusedDtoList, by
								// row index; an index the list does not have throws, and the catch
								// below logs it.
								dto = PersonalInfoDtoList.get(x);
								AccusedInformationDialog gdSeachView = new AccusedInformationDialog(
										readOnly, null, dto.getFirNumber(), x);
								// The dialog stays hidden while it is styled and placed at (150,
								// 100) with size 1050 by 593, then it is shown.
								gdSeachView.setVisible(false);
								gdSeachView.setBackground(Color.white);
								gdSeachView.setResizable(false);
								gdSeachView.setBounds(150, 100, 1050, 593);
								gdSeachView.setVisible(true);
							}
						} catch (Exception ex) {
							logger.log(JalvoviaLogger.ERROR, ex);
						}

					}
				}
			});
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}

		public Object getCellEditorValue() {
			// isPushed is set when the editor component is handed out, so a message naming the
			// label appears once per edit and the flag is then cleared.
			if (isPushed) {
				JOptionPane.showMessageDialog(gdSearch, label + ": Hi! Welcome");
			}
			isPushed = false;
			// The label becomes the cell's stored value, so the cell keeps its text after editing.
			return label;
		}

		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {

			logger.log(JalvoviaLogger.INFO,
					"getTableCellEditorComponent()");
			if (isSelected) {
				gdSearch.setForeground(searchFirTable.getSelectionForeground());
				gdSearch.setBackground(searchFirTable.getSelectionBackground());
			} else {
				gdSearch.setForeground(searchFirTable.getForeground());
				gdSearch.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			gdSearch.setText(label);
			isPushed = true;
			return gdSearch;
		}

		public boolean stopCellEditing() {
			// Cleared before stopping, so a later getCellEditorValue shows no message.
			isPushed = false;
			return super.stopCellEditing();
		}

	}

	public JDesktopPane getDesktop() {
		return desktop;
	}

}
