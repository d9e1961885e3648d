/*
 * Builds a read-only Swing table panel that lists cultural property records, one row per
 * CulturalPropertyDto, with code-valued columns shown as combo boxes. The constructor loads the
 * locale's label bundle. culturalCommonSearchPanelforPOI then builds the panel and calls
 * culturalTableHeading, which creates the table model, the 23 columns, their cell editors and
 * renderers, and the id-to-label lookup maps. setCulturalDetailsInTable depends on the model, the
 * maps and addMoreButton, so it works only after the panel has been built. It turns a DTO's ids
 * into labels, appends a row and makes that DTO the only entry of culturalList.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.investigation.ViewPropertyDetails;
import org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.SearchPropertyInformationForSeizureForm;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Colour and border values used here but not declared here, such as buttonBorder, elBtnBgColor and
 * tableHeaderBackGroungColor, reach the class through the FIRInterface it implements.
 */
public class CulturalCommonSearchPanel implements FIRInterface {

	private JalvoviaLogger jalvoviaLogger;
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Localized texts for button captions, column headers and the Yes/No, AD/BC labels, loaded
	 * once in the constructor for the logged-in user's locale.
	 */
	private ResourceBundle resourceBundal;
	/**
	 * Stays null until culturalTableHeading has run, so outside callers must build the panel
	 * before they touch the table or its model.
	 */
	public JTable culturalCommonTable;
	public DefaultTableModel culturalCommonTableModel;
	JButton addMoreButton;
	JComboBox culturalTypeCombo;
	JComboBox materialCombo;
	JComboBox nomenClatureCombo;
	JComboBox specialFeatureCombo1;
	JComboBox specialFeatureCombo2;
	JComboBox specialFeatureCombo3;
	JComboBox heightCombo;
	JComboBox breadthCombo;
	JComboBox depthCombo;
	JComboBox weightCombo;
	JComboBox selectAD_BCCombo;
	JComboBox photoCollectedCombo;
	/**
	 * Each lookup map below goes from an id, held as a String, to its display label; the combo
	 * item arrays are built from the map values.
	 */
	Map<String, String> categoryMap;
	Map<String, String> materialMap;
	Map<String, String> nomenMap;
	Map<String, String> specialMap;
	Map<String, String> selectADBCMap;
	Map<String, String> photoCollectedMap;
	/**
	 * One map serves the height, breadth and depth unit columns, which therefore all offer the
	 * same choices.
	 */
	Map<String, String> heightBreadthDepthMap;
	Map<String, String> weightMap;
	Map<String, String> culMap;
	List arrayList;
	/**
	 * Holds the DTOs behind the table; setCulturalDetailsInTable replaces its contents with a
	 * single DTO, while the add button appends a blank one.
	 */
	private List<CulturalPropertyDto> culturalList;
	ViewPropertyDetails viewPropertyDetails;
	JDialog propInfoJFrame;
	int rowSelected;

	JTextArea counterfeitDetailTextArea;

	JTextField heightTextField;
	JTextField breadthTextField;
	JTextField depthTextField;
	JTextField weightTextField;
	JTextField ageTextField;
	JTextField estimatedValueTextField;
	JTextField estimatedValueSeizedRecoveredTextField;
	JTextField asiCertificateNoTextField;
	JTextField nameOfInsuranceCompanyTextField;
	JTextField insuranceCertificateNoTextField;
	SearchPropertyInformationForSeizureForm searchPropertyInformationForSeizureForm;

	/**
	 * Only loads the bundle and stores the dialog and row index; no Swing component is created
	 * until culturalCommonSearchPanelforPOI is called.
	 */
	public CulturalCommonSearchPanel(JDialog propInfoJFrame, int rowSelected) {
		this.jalvoviaLogger = JalvoviaLogger.getInstance();
		this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside cultural Common Panel");
		// The bundle base name ends with the locale's string form, so a locale en_US looks up
		// "properties.FIRProperties_en_US".
		String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		culturalList = new ArrayList<CulturalPropertyDto>();
		this.propInfoJFrame = propInfoJFrame;
		this.rowSelected = rowSelected;
	}

	/**
	 * Returns a panel with absolute positioning; the caller adds it to the dialog passed to the
	 * constructor. It has to run before setCulturalDetailsInTable, which uses addMoreButton and
	 * the table model created here.
	 */
	public JPanel culturalCommonSearchPanelforPOI() {

		JPanel culturalPanel = new JPanel();
		// With a null layout, each child is placed only by its setBounds call, so moving a
		// component means changing its coordinates by hand.
		culturalPanel.setLayout(null);
		culturalPanel.setBounds(0, 0, 800, 400);
		culturalPanel.setBackground(Color.white);
		culturalPanel.show();

		// The buttons sit on one row at y 250, each 80 wide with a 2-pixel gap, so x goes 600,
		// 682, 764, 846. Add, Save and Clear start hidden and only Close is shown.
		addMoreButton = new JButton(resourceBundal.getString("FIR_AddNew"));
		addMoreButton.setActionCommand("addRow");
		addMoreButton.setBorder(buttonBorder);
		addMoreButton.setBackground(buttonBackGround);
		addMoreButton.setForeground(foreGround);
		addMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addMoreButton.setBounds(600, 250, 80, 25);
		culturalPanel.add(addMoreButton);
		addMoreButton.setVisible(false);

		JButton saveBtn = new JButton(resourceBundal.getString("FIR_Save"));
		culturalPanel.add(saveBtn);
		saveBtn.setBounds(682, 250, 80, 25);
		saveBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		saveBtn.setBackground(elBtnBgColor);
		saveBtn.setForeground(elBtnFgColor);
		saveBtn.setVisible(false);

		JButton clearBtn = new JButton(resourceBundal.getString("FIR_Clear"));
		culturalPanel.add(clearBtn);
		clearBtn.setBounds(764, 250, 80, 25);
		clearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearBtn.setBackground(elBtnBgColor);
		clearBtn.setForeground(elBtnFgColor);
		clearBtn.setVisible(false);

		JButton closeBtn = new JButton(resourceBundal.getString("FIR_Close"));
		culturalPanel.add(closeBtn);
		closeBtn.setBounds(846, 250, 80, 25);
		closeBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeBtn.setBackground(elBtnBgColor);
		closeBtn.setForeground(elBtnFgColor);

		// Creates the table, the lookup maps and the scroll pane, and adds the scroll pane to this
		// panel before any listener that uses the model can fire.
		culturalTableHeading(culturalPanel);
		
		addMoreButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only the serial number is filled in, so the other cells are null and the combo
				// columns show the select prompt. For example, with 2 rows present the new row
				// gets 3.
				culturalCommonTableModel
						.addRow(new Object[] { culturalCommonTable.getRowCount() + 1 });
				// A blank DTO is added next to each new row, so that row index and list index line
				// up for rows added this way.
				culturalList.add(new CulturalPropertyDto());

			}
		});

		closeBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  Cultural Close Button");

				// Closes the dialog given to the constructor, passing the localized
				// property-information title.
				ViewUtils.closePopup(propInfoJFrame,resourceBundal.getString("FIR_Propety_Information"));

			}
		});
		return culturalPanel;

	}

	/**
	 * Adds one table row for the given DTO. The DTO is changed in place: a photo-collected code of
	 * "Y" or "N" becomes the localized Yes or No label.
	 */
	public void setCulturalDetailsInTable(CulturalPropertyDto pOICulturalPropertyDto) 
	{
		String value = pOICulturalPropertyDto.getCulturalPropertyPhotoCollected();
		// The match ignores case, so "y" also becomes the Yes label; any other value, null
		// included, is left as it is.
		if ("Y".equalsIgnoreCase(value)) {
			pOICulturalPropertyDto.setCulturalPropertyPhotoCollected(resourceBundal.getString("FIR_Yes"));
		}
		// This tests the original value read above, not the field just set, so a DTO with "Y"
		// cannot also reach this branch.
		if ("N".equalsIgnoreCase(value)) {
			pOICulturalPropertyDto.setCulturalPropertyPhotoCollected(resourceBundal.getString("FIR_No"));
		}
		// Values must follow the column order fixed in culturalTableHeading, 23 in all. Type,
		// material, nomenclature and special features are turned into labels through the same maps
		// the combo items come from, so the combo renderer can find and select them. An id missing
		// from its map gives null, which shows as the select prompt.
		culturalCommonTableModel.addRow(new Object[] { culturalCommonTable.getRowCount() + 1,
				culMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyTypeId())),
				materialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyMaterialUsed())),
				nomenMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyNomenclature())),
				pOICulturalPropertyDto.getCulPropHeight(), pOICulturalPropertyDto.getHeightUnits(),
				pOICulturalPropertyDto.getCulPropBreadth(), pOICulturalPropertyDto.getBreadthUnits(),
				pOICulturalPropertyDto.getCulPropDepth(), pOICulturalPropertyDto.getDepthUnits(),
				pOICulturalPropertyDto.getCulturalPropertyWeight(), pOICulturalPropertyDto.getWeightUnits(),
				pOICulturalPropertyDto.getSelect_AD_BC(), pOICulturalPropertyDto.getAgeADBC(),
				pOICulturalPropertyDto.getCulturalPropertyEstimatedValue(),
				pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered(),
				specialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertySpecialFeature())),
				specialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertySpecialFeature2())),
				specialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertySpecialFeature3())),
				pOICulturalPropertyDto.getCulturalPropertyPhotoCollected(),
				pOICulturalPropertyDto.getCulPropASICertificateNo(),
				pOICulturalPropertyDto.getCulpropInsuranceCompanyName(),
				pOICulturalPropertyDto.getCulPropInsuranceCertificateNo() });
		// The list ends up holding only this DTO, even when earlier rows are still in the table.
		culturalList.clear();
		culturalList.add(pOICulturalPropertyDto);
		// Hides the add button once a record has been loaded.
		addMoreButton.setVisible(false);
    }

	/**
	 * Sets up the model, the columns, the per-column editors and renderers, and the lookup maps,
	 * then puts the table in a scroll pane on the given panel. Column indexes used in this method
	 * depend on the order of the addColumn calls below.
	 */
	private void culturalTableHeading(JPanel culturalPanel) {
		JTableHeader header = null;
		// Every cell reports itself as not editable, so the table is display-only; the cell
		// editors installed below are used only if this returns true.
		culturalCommonTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		// Stripes the rows: rows 0, 2, 4 and so on get the decoded colour unless the cell is
		// selected, and odd rows and selected cells get white.
		culturalCommonTable = new JTable(culturalCommonTableModel) {
			@Override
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
		// This height is raised further at the end of the method, once the intercell gap is known.
		culturalCommonTable.setRowHeight(20);
		culturalCommonTable.setFocusable(true);
		culturalCommonTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		header = culturalCommonTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(culturalCommonTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		// 3610 is the sum of the 23 preferred column widths set below (50 + 170 + ... + 150), so
		// the header spans every column.
		header.setPreferredSize(new Dimension(3610, 22));

		// Adding a column here means adding a value at the same position in
		// setCulturalDetailsInTable's row array, plus a width below.
		culturalCommonTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
		culturalCommonTableModel.addColumn(resourceBundal.getString("FIR_Typeof_Cul_Property"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_Material_Used"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_Nomenclature"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("Height"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("Height_Unit"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("Breadth"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("Breadth_Unit"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("Depth"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("Depth_Unit"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("LOC_Weight"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("Weight_Unit"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("Select_AD_BC"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("FIR_AGE"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("Estimated_Value_Lost_Stolen_Involved"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("Estimated_Value_Recovered_Seized"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_Special_Feature_1"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_Special_Feature_2"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_Special_Feature_3"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_Photograph_Collected"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_ASI_Certificate_No"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_Name_of_Insurance_Company"));
		culturalCommonTableModel.addColumn(resourceBundal.getString("Insurance_certificate_No"));

		// Resizing is turned off on the header, so these preferred widths are the ones used.
		culturalCommonTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		culturalCommonTable.getColumnModel().getColumn(1).setPreferredWidth(170);
		culturalCommonTable.getColumnModel().getColumn(2).setPreferredWidth(130);
		culturalCommonTable.getColumnModel().getColumn(3).setPreferredWidth(130);
		culturalCommonTable.getColumnModel().getColumn(4).setPreferredWidth(110);
		culturalCommonTable.getColumnModel().getColumn(5).setPreferredWidth(110);
		culturalCommonTable.getColumnModel().getColumn(6).setPreferredWidth(110);
		culturalCommonTable.getColumnModel().getColumn(7).setPreferredWidth(140);
		culturalCommonTable.getColumnModel().getColumn(8).setPreferredWidth(130);
		culturalCommonTable.getColumnModel().getColumn(9).setPreferredWidth(130);
		culturalCommonTable.getColumnModel().getColumn(10).setPreferredWidth(140);
		culturalCommonTable.getColumnModel().getColumn(11).setPreferredWidth(140);
		culturalCommonTable.getColumnModel().getColumn(12).setPreferredWidth(140);
		culturalCommonTable.getColumnModel().getColumn(13).setPreferredWidth(180);
		culturalCommonTable.getColumnModel().getColumn(14).setPreferredWidth(270);
		culturalCommonTable.getColumnModel().getColumn(15).setPreferredWidth(270);
		culturalCommonTable.getColumnModel().getColumn(16).setPreferredWidth(180);
		culturalCommonTable.getColumnModel().getColumn(17).setPreferredWidth(180);
		culturalCommonTable.getColumnModel().getColumn(18).setPreferredWidth(190);
		culturalCommonTable.getColumnModel().getColumn(19).setPreferredWidth(190);
		culturalCommonTable.getColumnModel().getColumn(20).setPreferredWidth(190);
		culturalCommonTable.getColumnModel().getColumn(21).setPreferredWidth(180);
		culturalCommonTable.getColumnModel().getColumn(22).setPreferredWidth(150);

		// A Swing client property that stops an active cell edit when the table loses focus, so a
		// typed value is committed and not left open.
		culturalCommonTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		heightTextField = new JTextField();
		// The height and breadth text editors are read-only, whereas the depth, weight, age,
		// value, certificate and insurance editors accept typing.
		heightTextField.setEditable(false);
		culturalCommonTable.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(heightTextField));
		breadthTextField = new JTextField();
		breadthTextField.setEditable(false);
		culturalCommonTable.getColumnModel().getColumn(6).setCellEditor(new DefaultCellEditor(breadthTextField));
		depthTextField = new JTextField();
		culturalCommonTable.getColumnModel().getColumn(8).setCellEditor(new DefaultCellEditor(depthTextField));
		weightTextField = new JTextField();
		culturalCommonTable.getColumnModel().getColumn(10).setCellEditor(new DefaultCellEditor(weightTextField));
		ageTextField = new JTextField();
		culturalCommonTable.getColumnModel().getColumn(13).setCellEditor(new DefaultCellEditor(ageTextField));
		estimatedValueTextField = new JTextField();
		culturalCommonTable.getColumnModel().getColumn(14).setCellEditor(new DefaultCellEditor(estimatedValueTextField));
		estimatedValueSeizedRecoveredTextField = new JTextField();
		culturalCommonTable.getColumnModel().getColumn(15)
				.setCellEditor(new DefaultCellEditor(estimatedValueSeizedRecoveredTextField));

		asiCertificateNoTextField = new JTextField();
		culturalCommonTable.getColumnModel().getColumn(20).setCellEditor(new DefaultCellEditor(asiCertificateNoTextField));

		nameOfInsuranceCompanyTextField = new JTextField();
		culturalCommonTable.getColumnModel().getColumn(21)
				.setCellEditor(new DefaultCellEditor(nameOfInsuranceCompanyTextField));

		insuranceCertificateNoTextField = new JTextField();
		culturalCommonTable.getColumnModel().getColumn(22)
				.setCellEditor(new DefaultCellEditor(insuranceCertificateNoTextField));

		/**
		 * combo boxes
		 */
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

		// The unit maps come from the business object for the logged-in user; the weight units are
		// requested with the argument "4,7".
		heightBreadthDepthMap = jalvoviaGenericUtilityBo.loadHeightBreadthDepth(CCTNSAPP.getLoggedInUserDto());
		weightMap = jalvoviaGenericUtilityBo.loadMeasureUnits(CCTNSAPP.getLoggedInUserDto(), "4,7");

		// The AD/BC and photo maps are built in memory from bundle labels, with keys "1" and "2".
		// As HashMaps they do not promise to keep that order when iterated.
		selectADBCMap = new HashMap<String, String>();
		selectADBCMap.put("1", resourceBundal.getString("FIR_AD"));
		selectADBCMap.put("2", resourceBundal.getString("FIR_BC"));

		photoCollectedMap = new HashMap<String, String>();
		photoCollectedMap.put("1", resourceBundal.getString("FIR_Yes"));
		photoCollectedMap.put("2", resourceBundal.getString("FIR_No"));

		culMap = jalvoviaGenericUtilityBo.loadCulturalPropertyTypeCombo( CCTNSAPP.getLoggedInUserDto());
		// Each DAO lookup is tried on its own, so a failure in one does not stop the others. On
		// SQLException the error is logged through java.util.logging and that map field keeps its
		// earlier value.
		try {
			JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
			CCTNSAPP.getInstance();
			materialMap = dao.materialCulturalProperty(CCTNSAPP.getLoggedInUserDto());
		} catch (SQLException ex) {
			Logger.getLogger(CulturalCommonSearchPanel.class.getName()).log(Level.SEVERE, null, ex);
		}
		try {
			JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
			CCTNSAPP.getInstance();
			nomenMap = dao.nomenClatureCulturalProperty(CCTNSAPP.getLoggedInUserDto());
		} catch (SQLException ex) {
			Logger.getLogger(CulturalCommonSearchPanel.class.getName()).log(Level.SEVERE, null, ex);
		}

		try {
			JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
			CCTNSAPP.getInstance();
			specialMap = dao.specialFeature(CCTNSAPP.getLoggedInUserDto());
		} catch (SQLException ex) {
			Logger.getLogger(CulturalCommonSearchPanel.class.getName()).log(Level.SEVERE, null, ex);
		}

		// Each item array has one more slot than its map: index 0 holds the common-properties
		// select prompt and the map values follow in the map's iteration order. A map with 3
		// entries gives an array of length 4.
		String[] culTypeArray = new String[culMap.size() + 1];
		int i = 1;
		culTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		for (String hbd : culMap.values()) {
			culTypeArray[i] = hbd;
			i++;
		}

		String[] splFeatureArrays = new String[specialMap.size() + 1];
		i = 1;
		splFeatureArrays[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		for (String splfeat : specialMap.values()) {
			splFeatureArrays[i] = splfeat;
			i++;
		}

		String[] nomenArrays = new String[nomenMap.size() + 1];
		i = 1;
		nomenArrays[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		for (String nomen : nomenMap.values()) {
			nomenArrays[i] = nomen;
			i++;
		}

		String[] materialArrays = new String[materialMap.size() + 1];
		i = 1;
		materialArrays[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		for (String material : materialMap.values()) {
			materialArrays[i] = material;
			i++;
		}
		// This one array feeds the height, breadth and depth combos and their renderers.
		String[] heightBreadthDepth = new String[heightBreadthDepthMap.size() + 1];
		i = 1;
		heightBreadthDepth[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		for (String hbd : heightBreadthDepthMap.values()) {
			heightBreadthDepth[i] = hbd;
			i++;
		}

		String[] weightUnit = new String[weightMap.size() + 1];
		i = 1;
		weightUnit[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		for (String weighted : weightMap.values()) {
			weightUnit[i] = weighted;
			i++;
		}

		String[] select_AD_BC = new String[selectADBCMap.size() + 1];
		i = 1;
		select_AD_BC[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		for (String ad_bc : selectADBCMap.values()) {
			select_AD_BC[i] = ad_bc;
			i++;
		}

		String[] photoColl = new String[photoCollectedMap.size() + 1];
		i = 1;
		photoColl[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		for (String pCollected : photoCollectedMap.values()) {
			photoColl[i] = pCollected;
			i++;
		}
	
		// The same pattern repeats for every combo column: start on the prompt, set font and
		// background, install a JComboBoxRenderer over the same items for display, and a
		// DefaultCellEditor over the combo for editing.
		culturalTypeCombo = new JComboBox(culTypeArray);
		culturalTypeCombo.setSelectedIndex(0);
		culturalTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		culturalTypeCombo.setBackground(Color.WHITE);
		// The renderer gets its own combo over the same item array, so the value in a cell is
		// shown by selecting the matching item text.
		culturalCommonTable.getColumnModel().getColumn(1).setCellRenderer(new JComboBoxRenderer(culTypeArray));
		culturalCommonTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(culturalTypeCombo));
		culturalTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(culMap), 1));

		materialCombo = new JComboBox(materialArrays);
		materialCombo.setSelectedIndex(0);
		materialCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		materialCombo.setBackground(Color.WHITE);
		culturalCommonTable.getColumnModel().getColumn(2).setCellRenderer(new JComboBoxRenderer(materialArrays));
		culturalCommonTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(materialCombo));
		materialCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(materialMap), 1));

		nomenClatureCombo = new JComboBox(nomenArrays);
		nomenClatureCombo.setSelectedIndex(0);
		nomenClatureCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nomenClatureCombo.setBackground(Color.WHITE);
		culturalCommonTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(nomenArrays));
		culturalCommonTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(nomenClatureCombo));
		nomenClatureCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(nomenMap), 1));

		heightCombo = new JComboBox(heightBreadthDepth);
		heightCombo.setSelectedIndex(0);
		heightCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		heightCombo.setBackground(Color.WHITE);
		culturalCommonTable.getColumnModel().getColumn(5).setCellRenderer(new JComboBoxRenderer(heightBreadthDepth));
		culturalCommonTable.getColumnModel().getColumn(5).setCellEditor(new DefaultCellEditor(heightCombo));
		heightCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(heightBreadthDepthMap), 1));

		// Breadth and depth reuse the height item array, but each gets its own JComboBox, so the
		// selection of one editor does not affect the others.
		breadthCombo = new JComboBox(heightBreadthDepth);
		breadthCombo.setSelectedIndex(0);
		breadthCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		breadthCombo.setBackground(Color.WHITE);
		culturalCommonTable.getColumnModel().getColumn(7).setCellRenderer(new JComboBoxRenderer(heightBreadthDepth));
		culturalCommonTable.getColumnModel().getColumn(7).setCellEditor(new DefaultCellEditor(breadthCombo));
		breadthCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(heightBreadthDepthMap), 1));

		depthCombo = new JComboBox(heightBreadthDepth);
		depthCombo.setSelectedIndex(0);
		depthCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		depthCombo.setBackground(Color.WHITE);
		culturalCommonTable.getColumnModel().getColumn(9).setCellRenderer(new JComboBoxRenderer(heightBreadthDepth));
		culturalCommonTable.getColumnModel().getColumn(9).setCellEditor(new DefaultCellEditor(depthCombo));
		depthCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(heightBreadthDepthMap), 1));

		weightCombo = new JComboBox(weightUnit);
		weightCombo.setSelectedIndex(0);
		weightCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		weightCombo.setBackground(Color.WHITE);
		culturalCommonTable.getColumnModel().getColumn(11).setCellRenderer(new JComboBoxRenderer(weightUnit));
		culturalCommonTable.getColumnModel().getColumn(11).setCellEditor(new DefaultCellEditor(weightCombo));
		weightCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(weightMap), 1));

		selectAD_BCCombo = new JComboBox(select_AD_BC);
		selectAD_BCCombo.setSelectedIndex(0);
		selectAD_BCCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		selectAD_BCCombo.setBackground(Color.WHITE);
		culturalCommonTable.getColumnModel().getColumn(12).setCellRenderer(new JComboBoxRenderer(select_AD_BC));
		culturalCommonTable.getColumnModel().getColumn(12).setCellEditor(new DefaultCellEditor(selectAD_BCCombo));
		selectAD_BCCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(selectADBCMap), 1));

		photoCollectedCombo = new JComboBox(photoColl);
		photoCollectedCombo.setSelectedIndex(0);
		photoCollectedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		photoCollectedCombo.setBackground(Color.WHITE);
		culturalCommonTable.getColumnModel().getColumn(19).setCellRenderer(new JComboBoxRenderer(photoColl));
		culturalCommonTable.getColumnModel().getColumn(19).setCellEditor(new DefaultCellEditor(photoCollectedCombo));
		photoCollectedCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(photoCollectedMap), 1));

		specialFeatureCombo1 = new JComboBox(splFeatureArrays);
		specialFeatureCombo1.setSelectedIndex(0);
		specialFeatureCombo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		specialFeatureCombo1.setBackground(Color.WHITE);
		culturalCommonTable.getColumnModel().getColumn(16).setCellRenderer(new JComboBoxRenderer(splFeatureArrays));
		culturalCommonTable.getColumnModel().getColumn(16).setCellEditor(new DefaultCellEditor(specialFeatureCombo1));
		specialFeatureCombo1.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(specialMap), 1));

		// The three special-feature columns share one item array built from specialMap, each with
		// its own combo.
		specialFeatureCombo2 = new JComboBox(splFeatureArrays);
		specialFeatureCombo2.setSelectedIndex(0);
		specialFeatureCombo2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		specialFeatureCombo2.setBackground(Color.WHITE);
		culturalCommonTable.getColumnModel().getColumn(17).setCellRenderer(new JComboBoxRenderer(splFeatureArrays));
		culturalCommonTable.getColumnModel().getColumn(17).setCellEditor(new DefaultCellEditor(specialFeatureCombo2));
		specialFeatureCombo2.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(specialMap), 1));

		specialFeatureCombo3 = new JComboBox(splFeatureArrays);
		specialFeatureCombo3.setSelectedIndex(0);
		specialFeatureCombo3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		specialFeatureCombo3.setBackground(Color.WHITE);
		culturalCommonTable.getColumnModel().getColumn(18).setCellRenderer(new JComboBoxRenderer(splFeatureArrays));
		culturalCommonTable.getColumnModel().getColumn(18).setCellEditor(new DefaultCellEditor(specialFeatureCombo3));
		specialFeatureCombo3.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(specialMap), 1));

		// Scroll bars appear only when needed; the table's total column width of 3610 is what
		// makes the horizontal bar appear in a narrower view.
		JScrollPane scrollPane = new JScrollPane(culturalCommonTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setBounds(15, 30, 3700, 200);
		culturalPanel.add(scrollPane);

		int gapWidth = 4;
		int gapHeight = 4;
		// Adds a 4-pixel gap between cells both across and down.
		culturalCommonTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
		// Row height becomes 20 + 4 + 3 = 27, which leaves room for the vertical gap set just
		// above.
		culturalCommonTable.setRowHeight(culturalCommonTable.getRowHeight() + gapHeight + 3);


	}

	/**
	 * A single instance is returned for every cell of its column, Swing's usual renderer approach,
	 * so colours and selection are reset on each call. It never keeps per-row state.
	 */
	class JComboBoxRenderer extends JComboBox implements TableCellRenderer, FIRInterface {

		public JComboBoxRenderer(String[] items) {
			super(items);
		}

		/**
		 * Selected cells use the table's selection colours and the rest use the table's normal
		 * colours, then the combo shows the cell value as its selected item.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				super.setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}
			// Null cells, such as those in rows added by the add button, show the select prompt,
			// which is item 0 of every item array built in culturalTableHeading.
			if (value == null) {
				setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			} else {
				// The value has to match an item text to be shown, which is why
				// setCulturalDetailsInTable stores labels rather than ids for these columns.
				setSelectedItem(value);
			}
			setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Returns the combo itself as the rendered component, with the label font applied on
			// every call.
			return this;
		}

	}
}
