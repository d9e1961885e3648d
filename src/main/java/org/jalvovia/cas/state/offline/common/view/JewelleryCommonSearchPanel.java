package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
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
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.investigation.PropertyInformationSeizure;
import org.jalvovia.cas.state.offline.view.investigation.ViewPropertyDetails;
import org.jalvovia.cas.state.offline.view.investigation.finalForm.SearchPropertyInformationForFinalForm;
import org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.PropertyInformationSeizureThree;
import org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.SearchPropertyInformationForSeizureForm;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The Class JewelleryCommonSearchPanel.
 */
public class JewelleryCommonSearchPanel implements FIRInterface
{

	/** The jalvovia logger. */
	private JalvoviaLogger jalvoviaLogger;
	
	/** The jalvovia offline validation. */
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	
	/** The resource bundal. */
	private ResourceBundle resourceBundal;
	
	/** The jewellery common table. */
	public JTable jewelleryCommonTable;
	
	/** The jewellery common table model. */
	public DefaultTableModel jewelleryCommonTableModel;

	/** The add more button. */
	JButton addMoreButton;

	/** The clear btn. */
	JButton clearBtn;

	/** The jewellery type combo. */
	JComboBox jewelleryTypeCombo;
	
	/** The material combo. */
	JComboBox materialCombo;

	/** The nomen clature combo. */
	JComboBox nomenClatureCombo;

	/** The special feature combo1. */
	JComboBox specialFeatureCombo1;

	/** The special feature combo2. */
	JComboBox specialFeatureCombo2;

	/** The special feature combo3. */
	JComboBox specialFeatureCombo3;

	/** The height combo. */
	JComboBox heightCombo;

	/** The breadth combo. */
	JComboBox breadthCombo;

	/** The depth combo. */
	JComboBox depthCombo;

	/** The weight combo units. */
	JComboBox weightComboUnits;

	/** The select AD BC combo. */
	JComboBox selectAD_BCCombo;

	/** The photo collected combo. */
	JComboBox photoCollectedCombo;

	/** The category map. */
	Map<String, String> categoryMap;
	
	/** The material map. */
	Map<String, String> materialMap;

	/** The nomen map. */
	Map<String, String> nomenMap;

	/** The special map. */
	Map<String, String> specialMap;

	/** The select ADBC map. */
	Map<String, String> selectADBCMap;

	/** The photo collected map. */
	Map<String, String> photoCollectedMap;

	/** The height breadth depth map. */
	Map<String, String> heightBreadthDepthMap;

	/** The weight map. */
	Map<String, String> weightMap;

	/** The jewellery type map. */
	Map<String, String> jewelleryTypeMap;

	/** The array list. */
	List arrayList;
	
	/** The jewellery list. */
	private List<POIJewelryDto> jewelleryList;
	
	/** The property information seizure. */
	PropertyInformationSeizure propertyInformationSeizure;
	
	/** The prop info J frame. */
	JDialog propInfoJFrame;
	
	/** The row selected. */
	int rowSelected;
	
	/** The counterfeit detail text area. */
	JTextArea counterfeitDetailTextArea;
	
	/** The validation area. */
	JTextArea validationArea;
	
	/** The height text field. */
	JTextField heightTextField;

	/** The breadth text field. */
	JTextField breadthTextField;
	
	/** The depth text field. */
	JTextField depthTextField;
	
	/** The weight text field. */
	JTextField weightTextField;
	
	/** The quantity text field. */
	JTextField quantityTextField;
	
	/** The age text field. */
	JTextField ageTextField;
	
	/** The estimated value text field. */
	JTextField estimatedValueTextField;
	
	/** The estimated value seized recovered text field. */
	JTextField estimatedValueSeizedRecoveredTextField;
	
	/** The asi certificate no text field. */
	JTextField asiCertificateNoTextField;
	
	/** The jewellery description text field. */
	JTextField jewelleryDescriptionTextField;
	
	/** The insurance certificate no text field. */
	JTextField insuranceCertificateNoTextField;
	
	/** The keeping valuable prop text field. */
	JTextField keepingValuablePropTextField;
	
	/** The action taken text field. */
	JTextField actionTakenTextField;
	
	/** The property seizure base dto. */
	PropertySeizureBaseDto propertySeizureBaseDto;
	
	/** The prop info yes JCB. */
	JComboBox propInfoYesJCB;
	
	/** The nature of property seized combo. */
	JComboBox natureOfPropertySeizedCombo;
	
	/** The prop belong combo. */
	JComboBox propBelongCombo;
	
	/** The id grp. */
	ButtonGroup idGrp;
	
	/** The keeping grp. */
	ButtonGroup keepingGrp;
	
	/** The disp grp. */
	ButtonGroup dispGrp;
	
	/** The perishable button group. */
	ButtonGroup perishableButtonGroup;
	
	/** The remarks text area prop. */
	JTextArea remarksTextAreaProp;
	
	/** The check flag for enable disable column. */
	String checkFlagForEnableDisableColumn;
		
	/** The property information seizure three. */
	PropertyInformationSeizureThree propertyInformationSeizureThree;
	
	/** The view property details. */
	ViewPropertyDetails viewPropertyDetails;
	
	/** The search property information for seizure form. */
	SearchPropertyInformationForSeizureForm searchPropertyInformationForSeizureForm;
	
	/** The search property information for final form. */
	SearchPropertyInformationForFinalForm searchPropertyInformationForFinalForm;
	
	/** The common list. */
	List commonList;
	
		/**
		 * Instantiates a new jewellery common search panel.
		 * 
		 * @param searchPropertyInformationForFinalForm
		 *            the search property information for final form
		 * @param propInfoFrame
		 *            the prop info frame
		 */
		public JewelleryCommonSearchPanel(SearchPropertyInformationForFinalForm searchPropertyInformationForFinalForm, JDialog propInfoFrame) {
			// Each constructor keeps the caller's dialog as propInfoJFrame, and the close button
			// shuts that dialog. Each also starts with an empty jewelleryList and loads the bundle
			// for the logged-in user's locale.
			super();
			jalvoviaLogger = JalvoviaLogger.getInstance();
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside " + "JewelleryCommonSearchPanel");
			// The base name already carries the locale. For example, locale en_IN gives
			// "properties.FIRProperties_en_IN". getBundle then applies its own locale fallback to
			// that name.
			String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
			resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
			this.searchPropertyInformationForFinalForm = searchPropertyInformationForFinalForm;
			jewelleryList = new ArrayList<POIJewelryDto>();
			this.propInfoJFrame = propInfoFrame;
		}
		
		/**
		 * Instantiates a new jewellery common search panel.
		 * 
		 * @param searchPropertyInformationForSeizureForm
		 *            the search property information for seizure form
		 * @param dialog
		 *            the dialog
		 * @param commonList
		 *            the common list
		 * @param rowSelected
		 *            the row selected
		 */
		public JewelleryCommonSearchPanel(SearchPropertyInformationForSeizureForm searchPropertyInformationForSeizureForm, JDialog dialog, List commonList, int rowSelected) {
			jalvoviaLogger = JalvoviaLogger.getInstance();
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside " + "JewelleryCommonSearchPanel");
			String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
			resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
			this.searchPropertyInformationForSeizureForm = searchPropertyInformationForSeizureForm;
			jewelleryList = new ArrayList<POIJewelryDto>();
			this.propInfoJFrame = dialog;
			this.commonList = commonList;
			this.rowSelected = rowSelected;
		}

	
	/**
	 * Instantiates a new jewellery common search panel.
	 * 
	 * @param viewPropertyDetails
	 *            the view property details
	 * @param propInfoFrame
	 *            the prop info frame
	 * @param commonList
	 *            the common list
	 * @param rowSelected
	 *            the row selected
	 */
	public JewelleryCommonSearchPanel(ViewPropertyDetails viewPropertyDetails, JDialog propInfoFrame,List commonList, int rowSelected) 
	{
		super();
		jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside " + "JewelleryCommonSearchPanel");
		String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		jewelleryList = new ArrayList<POIJewelryDto>();
		this.viewPropertyDetails = viewPropertyDetails;
		this.propInfoJFrame = propInfoFrame;
		this.commonList = commonList;
		this.rowSelected = rowSelected;	
	}
	
	/**
	 * Jewellery common search panelfor poi.
	 * 
	 * @return the j panel
	 */
	public JPanel JewelleryCommonSearchPanelforPOI()
	{
		// The panel uses a null layout, so every child must get explicit bounds or it will not
		// show.
		JPanel culturalPanel= new JPanel();
		culturalPanel.setLayout(null);
		culturalPanel.setBounds(0, 0, 800, 400);
		culturalPanel.setBackground(Color.white);
		culturalPanel.show();

		JButton saveBtn = new JButton(resourceBundal.getString("FIR_Save"));
		culturalPanel.add(saveBtn);
		saveBtn.setBounds(97, 250, 80, 25);
		saveBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		saveBtn.setBackground(elBtnBgColor);
		saveBtn.setForeground(elBtnFgColor);
		// The save button is kept hidden. The close button uses the same bounds (97, 250), so
		// showing save would put it on top of close.
		saveBtn.setVisible(false);
		
		clearBtn = new JButton(resourceBundal.getString("FIR_ClearAll"));
		culturalPanel.add(clearBtn);
		clearBtn.setBounds(261, 250, 80, 25);
		clearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearBtn.setBackground(elBtnBgColor);
		clearBtn.setForeground(elBtnFgColor);
		// The clear button is hidden here and again after each row is added, so its listener runs
		// only if it is made visible elsewhere.
		clearBtn.setVisible(false);

		JButton closeBtn = new JButton(resourceBundal.getString("FIR_Close"));
		culturalPanel.add(closeBtn);
		closeBtn.setBounds(97, 250, 80, 25);
		closeBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeBtn.setBackground(elBtnBgColor);
		closeBtn.setForeground(elBtnFgColor);
		// The table is built after clearBtn exists. This method must run before
		// setJewelryDetailsInTable, which needs the model, the type and weight maps, and clearBtn.
		jewelleryTableHeading(culturalPanel);
		
		clearBtn.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				propInfoYesJCB.setSelectedIndex(0);
				natureOfPropertySeizedCombo.setSelectedIndex(0);
				propBelongCombo.setSelectedIndex(0);
				actionTakenTextField.setText(null);
				if(remarksTextAreaProp != null && !remarksTextAreaProp.toString().isEmpty())
				{
					remarksTextAreaProp.setText(null);
				}					
				// Clearing the data vector directly fires no model event, so updateUI is needed to
				// repaint the now empty table.
				jewelleryCommonTableModel.getDataVector().clear();
				jewelleryCommonTable.updateUI();
			}
		});


		closeBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside " + " Cultural Close Button");
				ViewUtils.closePopup(propInfoJFrame, resourceBundal.getString("FIR_Propety_Information"));
				
				
			}
		});
		return culturalPanel;
	}

	/**
	 * Sets the jewelry details in table.
	 * 
	 * @param pOIJewelryDto
	 *            the new jewelry details in table
	 */
	public void setJewelryDetailsInTable(POIJewelryDto pOIJewelryDto) 
	{
		// The serial number is the current row count plus one; with 2 rows present, the new row
		// gets 3. Type and unit ids are turned into String keys to get display names. An id
		// missing from a map gives a null cell, which the combo renderer shows as the select
		// entry.
		jewelleryCommonTableModel.addRow(new Object[]{jewelleryCommonTable.getRowCount() +1,
			jewelleryTypeMap.get(String.valueOf((pOIJewelryDto.getJewelryTypeId()))), pOIJewelryDto.getJewelryQuantity(), pOIJewelryDto.getJewelryWeight(),
				weightMap.get(String.valueOf((pOIJewelryDto.getJewelryWeightUnit()))),  
				pOIJewelryDto.getJewelryEstimatedValue(), pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized(),pOIJewelryDto.getJewelryDescription()});
		
		// The list keeps only the most recent DTO. After three calls the table has three rows, but
		// the list holds one element.
		jewelleryList.clear();
jewelleryList.add(pOIJewelryDto);
		clearBtn.setVisible(false);
		
	}

	/**
	 * Jewellery table heading.
	 * 
	 * @param culturalPanel1
	 *            the cultural panel1
	 */
	private void jewelleryTableHeading(JPanel culturalPanel1) 
	{
		JTableHeader header = null;
		// No cell is editable, so the cell editors set below never open and the table is display
		// only.
		jewelleryCommonTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};

		jewelleryCommonTable = new JTable(jewelleryCommonTableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {

				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

				// Even rows (0, 2, 4, ...) get the tint when not selected. Odd rows and selected
				// cells are painted white.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
		jewelleryCommonTable.setRowHeight(20);
		jewelleryCommonTable.setFocusable(true);
		jewelleryCommonTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		header = jewelleryCommonTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(jewelleryCommonTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));

		// This column order fixes the indexes used for widths, editors and renderers, and the
		// value order in setJewelryDetailsInTable. Reordering means changing all of them together.
		jewelleryCommonTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
		jewelleryCommonTableModel.addColumn(resourceBundal.getString("Invest_Type_of_Jewelry"));
		jewelleryCommonTableModel.addColumn(resourceBundal.getString("Invest_Quantity"));
		jewelleryCommonTableModel.addColumn(resourceBundal.getString("LOC_Weight"));
		jewelleryCommonTableModel.addColumn(resourceBundal.getString("Weight_Unit"));
		jewelleryCommonTableModel.addColumn(resourceBundal.getString("Estimated_Value_Lost_Stolen_Involved"));
		jewelleryCommonTableModel.addColumn(resourceBundal.getString("Estimated_Value_Recovered_Seized"));
		jewelleryCommonTableModel.addColumn(resourceBundal.getString("Description"));
		
		// getColumn(n) works only once the addColumn calls above have created the table columns.
		jewelleryCommonTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		jewelleryCommonTable.getColumnModel().getColumn(1).setPreferredWidth(180);
		jewelleryCommonTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		jewelleryCommonTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		jewelleryCommonTable.getColumnModel().getColumn(4).setPreferredWidth(80);
		jewelleryCommonTable.getColumnModel().getColumn(5).setPreferredWidth(250);
		jewelleryCommonTable.getColumnModel().getColumn(6).setPreferredWidth(220);
		jewelleryCommonTable.getColumnModel().getColumn(7).setPreferredWidth(190);
		
		// This ends any active edit when the table loses focus, so no value stays held in an
		// editor.
		jewelleryCommonTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		quantityTextField = new JTextField();
		// The editor fields are not editable, so even an opened editor could not change a value.
		quantityTextField.setEditable(false);
		jewelleryCommonTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(quantityTextField));

		weightTextField = new JTextField();
		weightTextField.setEditable(false);
		jewelleryCommonTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(weightTextField));

		estimatedValueTextField = new JTextField();
		estimatedValueTextField.setEditable(false);
		jewelleryCommonTable.getColumnModel().getColumn(5).setCellEditor(new DefaultCellEditor(estimatedValueTextField));

		estimatedValueSeizedRecoveredTextField = new JTextField();
		estimatedValueSeizedRecoveredTextField.setEditable(false);
		jewelleryCommonTable.getColumnModel().getColumn(6)
				.setCellEditor(new DefaultCellEditor(estimatedValueSeizedRecoveredTextField));

		jewelleryDescriptionTextField = new JTextField();
		jewelleryDescriptionTextField.setEditable(false);
		jewelleryCommonTable.getColumnModel().getColumn(7)
				.setCellEditor(new DefaultCellEditor(jewelleryDescriptionTextField));

		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		try {
			jewelleryTypeMap = jalvoviaGenericUtilityBo.loadJewelry(CCTNSAPP.getLoggedInUserDto());
		} catch (SQLException ex) {
			Logger.getLogger(JewelleryCommonSearchPanel.class.getName()).log(Level.SEVERE, null, ex);
		}
		// Slot 0 holds the select placeholder and the map values follow in the map's iteration
		// order. For example, 5 jewellery types give an array of length 6.
		String[] culTypeArray = new String[jewelleryTypeMap.size() + 1];
		int i = 1;
		culTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		for (String hbd : jewelleryTypeMap.values())
		{
			culTypeArray[i] = hbd;
			i++;
		}
		weightMap = jalvoviaGenericUtilityBo.loadMeasureUnits(CCTNSAPP.getLoggedInUserDto(), "4,7");
		String[] weightUnit = new String[weightMap.size() + 1];
		i = 1;
		weightUnit[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		for (String weighted : weightMap.values()) 
		{
			weightUnit[i] = weighted;
			i++;
		}

		// Jewellery type combo-box
		jewelleryTypeCombo = new JComboBox(culTypeArray);
		jewelleryTypeCombo.setSelectedIndex(0);
		jewelleryTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewelleryTypeCombo.setBackground(Color.WHITE);
		// The renderer and the editor are built from the same array, so a cell value shows only if
		// it equals an entry of that array.
		jewelleryCommonTable.getColumnModel().getColumn(1).setCellRenderer(new JewelleryCommonSearchPanel.JComboBoxRenderer(culTypeArray));
		jewelleryCommonTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(jewelleryTypeCombo));
		// This renderer adds tooltips to the drop-down entries, built from the map values.
		jewelleryTypeCombo.setRenderer( new ComboBoxToolTip(new ViewUtils().getValuesOfMap(jewelleryTypeMap),1));

		weightComboUnits = new JComboBox(weightUnit);
		weightComboUnits.setSelectedIndex(0);
		weightComboUnits.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		weightComboUnits.setBackground(Color.WHITE);
		jewelleryCommonTable.getColumnModel().getColumn(4).setCellRenderer(new JewelleryCommonSearchPanel.JComboBoxRenderer(weightUnit));
		jewelleryCommonTable.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(weightComboUnits));
		// The weight unit column follows the same rule: renderer and editor share the weightUnit
		// array.
		weightComboUnits.setRenderer( new ComboBoxToolTip(new ViewUtils().getValuesOfMap(weightMap),1));
		
		JScrollPane scrollPane = new JScrollPane(jewelleryCommonTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setBounds(15, 30, 1500, 200);
		culturalPanel1.add(scrollPane);
		int gapWidth = 4;
		int gapHeight = 4;
		jewelleryCommonTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
		// Row height becomes 20 + 4 + 3 = 27. The extra space covers the 4-pixel vertical
		// intercell gap set above.
		jewelleryCommonTable.setRowHeight(jewelleryCommonTable.getRowHeight() + gapHeight + 3);
		
	}

	/**
	 * A table cell renderer that shows the value in a combo box.
	 */
	class JComboBoxRenderer extends JComboBox implements TableCellRenderer, FIRInterface {

		/**
		 * Instantiates a new j combo box renderer.
		 * 
		 * @param items
		 *            the items
		 */
		public JComboBoxRenderer(String[] items) {
			// The combo is filled once with the given items; each render only changes which item
			// is selected.
			super(items);
		}

		/**
		 * Gets the table cell renderer component.
		 * 
		 * @param table
		 *            the table
		 * @param value
		 *            the value
		 * @param isSelected
		 *            the is selected
		 * @param hasFocus
		 *            the has focus
		 * @param row
		 *            the row
		 * @param column
		 *            the column
		 * @return the table cell renderer component
		 */
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {

			// The renderer copies the table's selection colors, so a selected combo cell matches
			// the rest of the selected row.
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				super.setBackground(table.getSelectionBackground());

			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());

			}
			// A null cell shows the common select entry, the same value held in slot 0 of the item
			// array.
			if (value == null) {

				setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			} else {
				setSelectedItem(value);

			}

			setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// The same component is returned for every cell. Colors, selection and font are set
			// again on each call, so no state carries over from the previous cell.
			return this;
		}

	}

}
