/*
 * Builds the property tab of a seizure form as two Swing grids. The upper grid lists
 * property-of-interest records with a tick column. The lower grid lists the items taken into the
 * seizure. Each grid row is backed by a DTO kept at the same index in commonList or commonListNew.
 * propertyDetails() must run first: it creates both tables that every later method reads, loads
 * records through PropertySeizureBo, and fills one grid depending on interim mode, submit source
 * and the radio buttons. Add to Seizure copies ticked rows down and sets each DTO's isToBeInserted
 * flag, which the save, preview and report methods filter on when they build their maps of column
 * names to values.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import java.util.HashMap;
import java.util.Map;
import org.jalvovia.cas.state.offline.common.view.CyberCrimePropertyPanel;
import org.jalvovia.cas.state.offline.common.view.WildLifePropertyCommonPanel;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;

/**
 * Property details of a preparation-of-seizure record. The constructor sets up
 * the logger, the locale-based resource bundle and the lists of property records.
 */
public class PropertyDetails implements FIRInterface {

    /**
     * Seizure record shared with the BO, the edit dialogs and the delete editor. propertyDetails()
     * may replace it with the object returned by PropertySeizureBo. Every report method reads the
     * property-of-interest lists from this field, so it must point at the loaded record before
     * they run.
     */
    private PropertySeizureBaseDto propertySeizureBaseDto;

    private JalvoviaLogger jalvoviaLogger;

    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

    ViewUtils viewUtils = new ViewUtils();

    /**
     * Locale-specific SeizureProperties bundle. Every header, message and the OTHERS, Packet,
     * Body, Yes and No texts come from it. Column lookups by header text and the OTHERS match in
     * savePropertyList therefore depend on these strings.
     */
    private ResourceBundle resourceBundal;

    private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();

    /**
     * Model of the upper grid. It has seven columns, with the display date at index 5 and the
     * Boolean tick at index 6. Rows are appended in step with commonList, so row i and
     * commonList.get(i) describe the same property; Add to Seizure and isEditableRow rely on that.
     */
    private DefaultTableModel propertyDetailTableMOdel;

    /**
     * Model of the lower grid of items taken into the seizure. It has six columns: Edit at index 4
     * and Delete at index 5. Column 1 holds the category text that savePropertyList and
     * setPropertySrNoFromGrid read back.
     */
    private DefaultTableModel propertyDetailTableMOdelNew;

    private JTable propertyDetailTable;

    private JTable propertyDetailTableNew;

    JButton addNewButton;

    JButton addToSeizureButton;

    PropertyOfInterestDto propertyOfInterestDto;

    /**
     * validatePropertyMissingData writes the firearms one. In most loops below, locals with the
     * same names shadow these fields, so those loops leave the fields untouched.
     */
    POIFireArmsDto pOIFireArmsDto;

    AutomobileDto automobileDto;

    CulturalPropertyDto pOICulturalPropertyDto;

    POICurrencyDto pOICurrencyDto;

    POIDocumentDto pOIDocumentDto;

    POIDrugsDto pOIDrugsDto;

    POIElectrical pOIElectrical;

    POIExplosivesDto pOIExplosivesDto;

    POIJewelryDto pOIJewelryDto;

    POIOtherPropertyDto pOIOtherPropertyDto;

    /**
     * DTOs behind the upper grid, in row order, for the non-interim and NCR load paths. When the
     * record is submitted through GD ("S"), it holds the DTOs behind the lower grid instead. It is
     * a raw List holding every property DTO type mixed together, so readers test each element with
     * instanceof.
     */
    List commonList;

    /**
     * DTOs behind the lower grid, in row order, for the interim load path and for every item moved
     * down by Add to Seizure. It is handed to the delete editor and the edit dialog so that
     * removing or editing a row acts on the same index.
     */
    List commonListNew;

    List<POIFireArmsDto> armsList;

    List<POICurrencyDto> currencyList;

    /**
     * Reassigned on every Add New or Edit click; only the latest instance is kept here.
     */
    PropertyInformationSeizure propertyInformationSeizure;

    PropertyInformationSeizureTwo propertyInformationSeizureTwo;

    /**
     * Created inside propertyDetails(); the load calls there go through it, so it is null until
     * that method has run.
     */
    PropertySeizureBo propertySeizureBo;

    /**
     * Tick value of the row the Add to Seizure loop is examining. It is a field because the
     * anonymous listener assigns it. It is unboxed straight away, so every tick cell must hold a
     * Boolean.
     */
    Boolean selected = false;

    /**
     * Radio buttons owned by the caller. They are only read here: to choose the layout, the load
     * path, and the list that validatePropertyMissingData checks.
     */
    JRadioButton isSeziureRelatedToFirNcrNo;

    JRadioButton preparationOfSeizureNCRRadioButton;

    /**
     * Tab pane that validPropertyNumber and validPropertyNumberCheck switch to index 1 when the
     * lower grid is empty.
     */
    JTabbedPane prepSeizureTabbedPane;

    /**
     * Result of the last compareObjectsBeforeInterimSave call in Add to Seizure. It is true when
     * the ticked DTO already equals an element of its category list in the record.
     */
    boolean boolCompareStatus;

    /**
     * Per-category scratch references. The constructor gives each an empty list. Add to Seizure
     * rebinds the one for the ticked DTO's type to whatever list the record's getter returns, and
     * the wildlife branch adds to it directly.
     */
    List drugPropertyList;

    List fireArmsPropertyList;

    List documentPropertyList;

    List culturalPropertyList;

    List currencyPropertyList;

    List otherPropertyList;

    List electricalPropertyList;

    List explosivePropertyList;

    List jewelleryPropertyList;

    List automobilePropertyList;

    List cyberCrimePropertyList;

    List wildLifePropertyList;

    /**
     * Stores the radio buttons and tab pane that propertyDetails() and the validators read later,
     * and prepares empty lists. The DTO must be non-null, and its logged-in user is overwritten
     * from CCTNSAPP before anything else reads it.
     */
    public PropertyDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTextArea validationArea, JRadioButton isSeziureRelatedToFirNcrNo,

            JRadioButton preparationOfSeizureNCRRadioButton, JTabbedPane prepSeizureTabbedPane) {
        jalvoviaLogger = JalvoviaLogger.getInstance();
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside PropertyDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTextArea validationArea)");
        this.propertySeizureBaseDto = propertySeizureBaseDto;
        this.isSeziureRelatedToFirNcrNo = isSeziureRelatedToFirNcrNo;
        this.preparationOfSeizureNCRRadioButton = preparationOfSeizureNCRRadioButton;
        this.prepSeizureTabbedPane = prepSeizureTabbedPane;
        // The user must be set first because the next two lines read its locale. For a locale
        // printed as en_US, the base name becomes properties.SeizureProperties_en_US. getBundle
        // throws MissingResourceException when no matching bundle exists, and the constructor then
        // fails.
        propertySeizureBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        String propFileName = "properties.SeizureProperties_" + propertySeizureBaseDto.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, propertySeizureBaseDto.getLoggedInUserDto().getLocale());
        // Every list starts empty and non-null, so the load loops and Add to Seizure append
        // without null checks.
        commonList = new ArrayList();
        commonListNew = new ArrayList();
        drugPropertyList = new ArrayList();
        fireArmsPropertyList = new ArrayList();
        documentPropertyList = new ArrayList();
        culturalPropertyList = new ArrayList();
        currencyPropertyList = new ArrayList();
        otherPropertyList = new ArrayList();
        electricalPropertyList = new ArrayList();
        explosivePropertyList = new ArrayList();
        jewelleryPropertyList = new ArrayList();
        automobilePropertyList = new ArrayList();
        cyberCrimePropertyList = new ArrayList();
        wildLifePropertyList = new ArrayList();
        armsList = new ArrayList();
        currencyList = new ArrayList();
    }


	// lists.
	public JPanel propertyDetails() {

		// Builds the whole tab and wires every listener, returning the panel. It must be called
		// once before savePropertyList, validPropertyNumber, setPropertySrNoFromGrid or the
		// validators, which read the tables it creates. With a null layout, every component is
		// placed with setBounds in pixels.
		JPanel propertyDetailsTabPanel = new JPanel();
		propertyDetailsTabPanel.setLayout(null);
		propertyDetailsTabPanel.setBounds(1, 2, 1000, 430);
		propertyDetailsTabPanel.setBackground(Color.white);
		propertyDetailsTabPanel.show();

		// Shared editor component for the tick column. DefaultCellEditor over a JCheckBox commits
		// Boolean values, which the Add to Seizure loop later casts back from column 6.
		final JCheckBox checkBox = new JCheckBox();
		checkBox.setHorizontalAlignment(JCheckBox.CENTER);

		// UIManager.put changes the default for the whole application, not just this tab. Radio
		// buttons created after this call paint their focus mark in the plain control colour.
		UIDefaults ui = UIManager.getLookAndFeel().getDefaults();
		UIManager.put("RadioButton.focus", ui.getColor("control"));

		// Upper grid model. Only the tick column can change, and only on rows whose DTO is not yet
		// part of the seizure.
		this.propertyDetailTableMOdel = new DefaultTableModel() {

			@Override
			public boolean isCellEditable(int row, int column) {

				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");

				boolean cellEditable = false;

				final int column_1 = 6;
				int rowNO = row;

				// Example: once the row at index 2 is added to the seizure, its DTO has
				// isToBeInserted true. isEditableRow(2) then returns false, and that tick can no
				// longer be changed, so the row cannot be sent down twice.
				if (column == column_1) {
					if (isEditableRow(rowNO)) {
						cellEditable = true;
					}
				}
				return cellEditable;
			}

		};

		this.propertyDetailTable = new JTable(propertyDetailTableMOdel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {

				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				// Striping colour tableCellRenderBackGround is not declared in this class, and
				// neither are buttonBackGround, foreGround or buttonBorder used below. They reach
				// this class through FIRInterface.
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// even index, not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(tableCellRenderBackGround);
				}
				// odd index or selected
				else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		this.propertyDetailTable.setFocusable(true);

		// Column order fixes the indices used elsewhere: 1 is category, 3 is nature, 5 is date, 6
		// is tick. Adding or reordering headers here shifts every getValueAt and getColumn(index)
		// call that assumes them.
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("S.No"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Property_Category"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Property_Type"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Nature_of_property1"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Estimated_value(Lost/Stolen/Involved)1"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("DateofPreparation1"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Invest_Select"));

		JTableHeader header = propertyDetailTable.getTableHeader();

		// JTable.getValueAt takes view column indices. With dragging disabled, view and model
		// order stay the same, so reads such as getValueAt(i, 6) keep hitting the tick column.
		propertyDetailTable.getTableHeader().setReorderingAllowed(false);

		header.setBackground(Color.decode("#2b6ac1"));
		header.setForeground(Color.white);

		header.setPreferredSize(new Dimension(1000, 22));

		// The tick column gets a checkbox renderer and the shared checkbox editor. isCellEditable
		// still decides per row whether the editor may open.
		propertyDetailTable.getColumnModel().getColumn(6).setCellRenderer(new CheckBoxRenderer());
		propertyDetailTable.getColumnModel().getColumn(6).setCellEditor(new DefaultCellEditor(checkBox));

		propertyDetailTable.getColumnModel().getColumn(0).setPreferredWidth(60);
		propertyDetailTable.getColumnModel().getColumn(1).setPreferredWidth(100);
		propertyDetailTable.getColumnModel().getColumn(2).setPreferredWidth(130);
		propertyDetailTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		propertyDetailTable.getColumnModel().getColumn(4).setPreferredWidth(230);
		propertyDetailTable.getColumnModel().getColumn(5).setPreferredWidth(100);
		propertyDetailTable.getColumnModel().getColumn(6).setPreferredWidth(40);
		
		propertyDetailTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		header.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// The upper grid is fixed at y 50. The lower grid's position is set further down, per
		// mode.
		JScrollPane pane = new JScrollPane(propertyDetailTable);
		propertyDetailsTabPanel.add(pane);
		pane.setBounds(15, 50, 950, 120);

		propertyDetailTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = propertyDetailTable.rowAtPoint(p);
				int column = propertyDetailTable.columnAtPoint(p);
				// Tooltips show the cell text of columns 0 to 4; the date and tick columns clear
				// it. The tooltip font is written to UIManager on every mouse move, which affects
				// tooltips application-wide.
				if (column < 5) {
					propertyDetailTable.setToolTipText(String.valueOf(propertyDetailTable.getValueAt(row, column)));
					UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
				} else {
					propertyDetailTable.setToolTipText("");
					UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
				}

			}
		});

		// Add New and Add to Seizure sit under the upper grid. The mode checks after the lower
		// grid is built hide or show them.
		addNewButton = new JButton();
		addNewButton.setBounds(885, 175, 80, 25);
		addNewButton.setBackground(buttonBackGround);
		addNewButton.setForeground(foreGround);
		addNewButton.setBorder(buttonBorder);
		addNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		addNewButton.setText(resourceBundal.getString("AddNew"));
		propertyDetailsTabPanel.add(addNewButton);

		addToSeizureButton = new JButton();
		addToSeizureButton.setBounds(750, 175, 130, 25);
		addToSeizureButton.setBackground(buttonBackGround);
		addToSeizureButton.setForeground(foreGround);
		addToSeizureButton.setBorder(buttonBorder);
		addToSeizureButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addToSeizureButton.setText(resourceBundal.getString("AddToSeizure"));
		propertyDetailsTabPanel.add(addToSeizureButton);

		// Lower grid model. Only the Delete column (5) accepts an editor, so the delete button can
		// take clicks. The Edit column (4) stays non-editable and is handled by the mouse listener
		// at the end of this method.
		this.propertyDetailTableMOdelNew = new NonEditableTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				final int column_1 = 5;

				if (column == column_1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		this.propertyDetailTableNew = new JTable(propertyDetailTableMOdelNew) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// even index, not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(tableCellRenderBackGround);
				}
				// odd index or selected
				else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		this.propertyDetailTableNew.setFocusable(true);
		// Lower grid columns. Index 1 (category) and 3 (nature) are read back by savePropertyList
		// and setPropertySrNoFromGrid, 4 triggers the edit dialog, and 5 deletes.
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("S.No"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Property_Category"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Property_Type"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Nature_of_property1"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Edit"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Invest_Delete"));

		// getColumn finds the first column whose header equals the given text. The Edit and
		// Invest_Delete bundle strings therefore select these columns only while they differ from
		// the other headers.
		propertyDetailTableNew.getColumn(resourceBundal.getString("Edit")).setCellRenderer(new ButtonRenderer());

		JTableHeader headerNew = propertyDetailTableNew.getTableHeader();

		propertyDetailTableNew.getTableHeader().setReorderingAllowed(false);

		headerNew.setBackground(Color.decode("#2b6ac1"));
		headerNew.setForeground(Color.WHITE);
		headerNew.setPreferredSize(new Dimension(1000, 22));

		// When not submitted through GD, the delete editor gets commonListNew as the list behind
		// the lower grid, plus commonList through setCommonListForSeizure. When submitted through
		// GD, where the lower grid is backed by commonList, it gets only that list.
		if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
			propertyDetailTableNew.getColumnModel().getColumn(0).setPreferredWidth(60);
			propertyDetailTableNew.getColumnModel().getColumn(1).setPreferredWidth(300);
			propertyDetailTableNew.getColumnModel().getColumn(2).setPreferredWidth(220);
			propertyDetailTableNew.getColumnModel().getColumn(3).setPreferredWidth(200);
			propertyDetailTableNew.getColumnModel().getColumn(4).setPreferredWidth(70);
			propertyDetailTableNew.getColumnModel().getColumn(5).setPreferredWidth(80);

			propertyDetailTableNew.getColumn(resourceBundal.getString("Invest_Delete"))
					.setCellRenderer(new DeleteButtonRendererUpdated());
			DeleteButtonEditorUpdated deleteButtonEditorUpdated = new DeleteButtonEditorUpdated(new JCheckBox(),
					propertyDetailTableNew, propertyDetailTableMOdelNew, propertySeizureBaseDto, commonListNew);
			propertyDetailTableNew.getColumnModel().getColumn(5).setCellEditor(deleteButtonEditorUpdated);
			deleteButtonEditorUpdated.setCommonListForSeizure(commonList);
		} else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
			propertyDetailTableNew.getColumnModel().getColumn(0).setPreferredWidth(60);
			propertyDetailTableNew.getColumnModel().getColumn(1).setPreferredWidth(300);
			propertyDetailTableNew.getColumnModel().getColumn(2).setPreferredWidth(240);
			propertyDetailTableNew.getColumnModel().getColumn(3).setPreferredWidth(220);
			propertyDetailTableNew.getColumnModel().getColumn(4).setPreferredWidth(70);
			propertyDetailTableNew.getColumnModel().getColumn(5).setPreferredWidth(80);
			propertyDetailTableNew.getColumn(resourceBundal.getString("Invest_Delete"))
					.setCellRenderer(new DeleteButtonRendererUpdated());
			propertyDetailTableNew.getColumnModel().getColumn(5)
					.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), propertyDetailTableNew,
							propertyDetailTableMOdelNew, propertySeizureBaseDto, commonList));
		} else if ("NCR".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())) {
			propertyDetailTableNew.getColumnModel().getColumn(0).setPreferredWidth(60);
			propertyDetailTableNew.getColumnModel().getColumn(1).setPreferredWidth(300);
			propertyDetailTableNew.getColumnModel().getColumn(2).setPreferredWidth(240);
			propertyDetailTableNew.getColumnModel().getColumn(3).setPreferredWidth(220);
			propertyDetailTableNew.getColumnModel().getColumn(4).setPreferredWidth(70);
			propertyDetailTableNew.getColumnModel().getColumn(5).setPreferredWidth(80);
			propertyDetailTableNew.getColumn(resourceBundal.getString("Invest_Delete"))
					.setCellRenderer(new DeleteButtonRendererUpdated());
			DeleteButtonEditorUpdated deleteButtonEditorUpdated = new DeleteButtonEditorUpdated(new JCheckBox(),
					propertyDetailTableNew, propertyDetailTableMOdelNew, propertySeizureBaseDto, commonListNew);
			propertyDetailTableNew.getColumnModel().getColumn(5).setCellEditor(deleteButtonEditorUpdated);
			deleteButtonEditorUpdated.setCommonListForSeizure(commonList);
		}

		headerNew.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JScrollPane paneNew = new JScrollPane(propertyDetailTableNew);
		propertyDetailsTabPanel.add(paneNew);

		// Tool tip
		propertyDetailTableNew.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = propertyDetailTableNew.rowAtPoint(p);
				int column = propertyDetailTableNew.columnAtPoint(p);
				if (column < 4) {
					propertyDetailTableNew
							.setToolTipText(String.valueOf(propertyDetailTableNew.getValueAt(row, column)));

				} else {
					propertyDetailTableNew.setToolTipText("");
				}

			}
		});

		// Interim mode "Y" shows only the lower grid, moved up to y 50 where the upper grid would
		// sit. It hides both buttons because no picking from the upper grid happens in that mode.
		if ("Y".equalsIgnoreCase(propertySeizureBaseDto.getIsInInterimMode())) {
			pane.setVisible(false);
			this.addNewButton.setVisible(false);
			this.addToSeizureButton.setVisible(false);
			paneNew.setBounds(15, 50, 950, 120);
		} else {
			paneNew.setBounds(15, 230, 950, 120);
		}

		// The radio checks run after the interim layout and override it. With the NCR radio
		// selected, both grids show, the lower one at y 230, and Add to Seizure ends up visible
		// after the two calls.
		if (preparationOfSeizureNCRRadioButton.isSelected()) {
			addNewButton.setVisible(true);
			pane.setVisible(true);
			addToSeizureButton.setVisible(false);
			paneNew.setBounds(15, 230, 950, 120);
			addToSeizureButton.setVisible(true);
		}

		// With the FIR/NCR-related radio selected, the upper grid is hidden and the lower grid
		// moves to the top. Add New stays visible and Add to Seizure is hidden. If both radios
		// were selected, this block runs last and wins.
		if (isSeziureRelatedToFirNcrNo.isSelected()) {
			addNewButton.setVisible(true);
			pane.setVisible(false);
			addToSeizureButton.setVisible(false);
			paneNew.setBounds(15, 50, 950, 120);
		}

		// Add New opens PropertyInformationSeizure on the upper grid with commonList. It passes
		// false and -1 where the Edit handler passes true and a row index, and it also hands over
		// the lower grid and its model.
		addNewButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				propertyInformationSeizure = new PropertyInformationSeizure(commonList, propertyDetailTable,
						propertySeizureBaseDto, propertyDetailTableMOdel, new JButton(), false, -1, resourceBundal,
						propertyDetailTableMOdelNew, propertyDetailTableNew);
			}
		});

		// The load picks one of three paths. Each branch reassigns the propertySeizureBaseDto
		// field with the BO's result, so the filling code below and every later method read the
		// returned object. When no branch matches, the record is used as passed to the
		// constructor.
		propertySeizureBo = new PropertySeizureBo();

		if (propertySeizureBaseDto.isIsSeziureRelatedToFirNcr()
				&& propertySeizureBaseDto.getIsInInterimMode().equals("N")) {
			propertySeizureBaseDto = propertySeizureBo.getPropertyInterestDeatils(propertySeizureBaseDto,
					CCTNSAPP.getLoggedInUserDto());

		} else if (!propertySeizureBaseDto.isSeizureSubmitFired() && !isSeziureRelatedToFirNcrNo.isSelected()
				&& !preparationOfSeizureNCRRadioButton.isSelected()
				&& propertySeizureBaseDto.getIsInInterimMode().equals("Y")) {
			// Interim details are loaded only with a non-empty temporary sequence number. Without
			// one, the record keeps whatever lists it already had.
			if (propertySeizureBaseDto.getTempSequenceNumber() != null
					&& !"".equalsIgnoreCase(propertySeizureBaseDto.getTempSequenceNumber())) {
				propertySeizureBaseDto = propertySeizureBo.getPropertyInterestInterinDeatils("",
						CCTNSAPP.getLoggedInUserDto(), propertySeizureBaseDto);
			}

		} else if (!propertySeizureBaseDto.isSeizureSubmitFired() && !isSeziureRelatedToFirNcrNo.isSelected()
				&& !preparationOfSeizureNCRRadioButton.isSelected()
				&& propertySeizureBaseDto.getIsInInterimMode().equals("C")) {
			propertySeizureBaseDto = propertySeizureBo.getPropertyInterestDeatils(propertySeizureBaseDto,
					CCTNSAPP.getLoggedInUserDto());

		}

		// Nothing is added unless the property-of-interest DTO is flagged. Each row's S.No is
		// getRowCount() + 1 at the moment of adding, so numbering runs on across categories.
		// Example: two firearms followed by one currency item get 1, 2 and 3.
		if (propertySeizureBaseDto.getPropertyOfInterestDto().isIsPropertyOfInterest()) {
			// && binds tighter than ||, so the test reads as (no NCR radio and mode N) or mode C.
			// Mode C enters this branch even when the NCR radio is selected.
			if (!preparationOfSeizureNCRRadioButton.isSelected()
					&& "N".equalsIgnoreCase(propertySeizureBaseDto.getIsInInterimMode())
					|| "C".equalsIgnoreCase(propertySeizureBaseDto.getIsInInterimMode())) {
				// Non-interim path. Every category goes into the upper grid with its estimated
				// value, its display date and an unticked Boolean. Its DTO is appended to
				// commonList in the same order, which Add to Seizure and isEditableRow rely on.
				// Categories are added in a fixed order: firearms, currency, automobile, cultural,
				// document, drugs, electrical, explosives, jewellery, other, cyber-crime,
				// wildlife.
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0) {
					List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIFireArmsDtos();
					for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, pOIFireArmsDto.getPropertyOfCategory(),
								pOIFireArmsDto.getFireArmsCategoryType(), pOIFireArmsDto.getNatureOfProperty(),
								pOIFireArmsDto.getFireArmsEstimatedVlaue(),
								JalvoviaFormatUtils.getDateForDisplayInGD(pOIFireArmsDto.getRecCreatedOn()), false });
						commonList.add(pOIFireArmsDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0) {
					List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOICurrencyDtos();
					for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, pOICurrencyDto.getPropertyOfCategory(),
								pOICurrencyDto.getCurrencyType(), pOICurrencyDto.getNatureOfProperty(),
								pOICurrencyDto.getLostStolenValue(),
								JalvoviaFormatUtils.getDateForDisplayInGD(pOICurrencyDto.getRecCreatedOn()), false });
						commonList.add(pOICurrencyDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0) {
					List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getAutomobileDtos();
					for (AutomobileDto automobileDto : automobileDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, automobileDto.getPropertyOfCategory(),
								automobileDto.getTypeOfAutomobile(), automobileDto.getNatureOfProperty(),
								automobileDto.getAutomobileEstimatedRuppes(),
								JalvoviaFormatUtils.getDateForDisplayInGD(automobileDto.getRecCreatedOn()), false });
						commonList.add(automobileDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0) {
					List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getCulturalPropertyDtos();
					for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, culturalPropertyDto.getPropertyOfCategory(),
								culturalPropertyDto.getTypeOfCultural(), culturalPropertyDto.getNatureOfProperty(),
								culturalPropertyDto.getCulturalPropertyEstimatedValue(), JalvoviaFormatUtils
										.getDateForDisplayInGD(culturalPropertyDto.getRecCreatedOn()), false });
						commonList.add(culturalPropertyDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() > 0) {
					List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIDocumentDtos();
					for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, pOIDocumentDto.getPropertyOfCategory(),
								pOIDocumentDto.getDocumentTypeEng(), pOIDocumentDto.getNatureOfProperty(),
								pOIDocumentDto.getDocumentEstimatedValue(),
								JalvoviaFormatUtils.getDateForDisplayInGD(pOIDocumentDto.getRecCreatedOn()), false });
						commonList.add(pOIDocumentDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0) {
					List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIDrugsDtos();
					for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, pOIDrugsDto.getPropertyOfCategory(),
								pOIDrugsDto.getDrugsType(), pOIDrugsDto.getNatureOfProperty(),
								pOIDrugsDto.getdrugsEstimatedVlaue(),
								JalvoviaFormatUtils.getDateForDisplayInGD(pOIDrugsDto.getRecCreatedOn()), new Boolean(false) });
						commonList.add(pOIDrugsDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0) {
					List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIElectricals();
					for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, pOIElectrical.getPropertyOfCategory(),
								pOIElectrical.getElectricalItemName(), pOIElectrical.getNatureOfProperty(),
								pOIElectrical.getElectricalEstimatedValues(),
								JalvoviaFormatUtils.getDateForDisplayInGD(pOIElectrical.getRecCreatedOn()),  new Boolean(false)  });
						commonList.add(pOIElectrical);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0) {
					List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIExplosivesDtos();
					for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, pOIExplosivesDto.getPropertyOfCategory(),
								pOIExplosivesDto.getExplosiveType(), pOIExplosivesDto.getNatureOfProperty(),
								pOIExplosivesDto.getExplosivesEstimatedValues(),
								JalvoviaFormatUtils.getDateForDisplayInGD(pOIExplosivesDto.getRecCreatedON()),  new Boolean(false)  });
						commonList.add(pOIExplosivesDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0) {
					List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIJewelryDtos();
					for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, pOIJewelryDto.getPropertyOfCategory(),
								pOIJewelryDto.getJewelryType(), pOIJewelryDto.getNatureOfProperty(),
								pOIJewelryDto.getJewelryEstimatedValue(),
								JalvoviaFormatUtils.getDateForDisplayInGD(pOIJewelryDto.getRecCreatedOn()),  new Boolean(false)  });
						commonList.add(pOIJewelryDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0) {
					List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIOtherPropertyDtos();
					for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, pOIOtherPropertyDto.getPropertyOfCategory(),
								pOIOtherPropertyDto.getOtherTypeProperty(), pOIOtherPropertyDto.getNatureOfProperty(),
								pOIOtherPropertyDto.getOtherPropertyEstimatedValue(), JalvoviaFormatUtils
										.getDateForDisplayInGD(pOIOtherPropertyDto.getRecCreatedOn()),  new Boolean(false)  });
						commonList.add(pOIOtherPropertyDto);
					}
				}
				
				// Cyber-crime and wildlife rows carry no estimated value, so column 4 gets an
				// empty string to keep the seven-column layout.
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().size() > 0) {
					List<CyberCrimeDto> CyberCrimeDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getCyberCrimePropertyDtos();
					for (CyberCrimeDto cyberCrimeDto : CyberCrimeDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, cyberCrimeDto.getPropertyCategory(),
								cyberCrimeDto.getTypeOfPropertyContent(), cyberCrimeDto.getNatureOfProperty(),
								"",
								JalvoviaFormatUtils
										.getDateForDisplayInGD(cyberCrimeDto.getRecordCreatedOn()),  new Boolean(false)  });
						commonList.add(cyberCrimeDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().size() > 0) {
					List<WildLifePropertyDto> wildLifePropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getWildLifePropertyDtos();
					for (WildLifePropertyDto wildLifePropertyDto : wildLifePropertyDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, wildLifePropertyDto.getPropertyCategory(),
								wildLifePropertyDto.getTypeOfSpecies(), wildLifePropertyDto.getNatureOfProperty(),
								"",
								JalvoviaFormatUtils
										.getDateForDisplayInGD(wildLifePropertyDto.getRecordCreatedOn()),  false  });
						commonList.add(wildLifePropertyDto);
					}
				}
			} else if ("Y".equalsIgnoreCase(propertySeizureBaseDto.getIsInInterimMode())) {
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0) {
					List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIFireArmsDtos();
					for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, pOIFireArmsDto.getPropertyOfCategory(),
								pOIFireArmsDto.getFireArmsCategoryType(), pOIFireArmsDto.getNatureOfProperty(),  new Boolean(false)  });
						commonListNew.add(pOIFireArmsDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0) {
					List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOICurrencyDtos();
					for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, pOICurrencyDto.getPropertyOfCategory(),
								pOICurrencyDto.getCurrencyType(), pOICurrencyDto.getNatureOfProperty(),  new Boolean(false)  });
						commonListNew.add(pOICurrencyDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0) {
					List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getAutomobileDtos();
					for (AutomobileDto automobileDto : automobileDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, automobileDto.getPropertyOfCategory(),
								automobileDto.getTypeOfAutomobile(), automobileDto.getNatureOfProperty(),  new Boolean(false)  });
						commonListNew.add(automobileDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0) {
					List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getCulturalPropertyDtos();
					for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, culturalPropertyDto.getPropertyOfCategory(),
								culturalPropertyDto.getTypeOfCultural(), culturalPropertyDto.getNatureOfProperty(),  new Boolean(false)  });
						commonListNew.add(culturalPropertyDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() > 0) {
					List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIDocumentDtos();
					for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, pOIDocumentDto.getPropertyOfCategory(),
								pOIDocumentDto.getDocumentTypeEng(), pOIDocumentDto.getNatureOfProperty(),  new Boolean(false)  });
						commonListNew.add(pOIDocumentDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0) {
					List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIDrugsDtos();
					for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, pOIDrugsDto.getPropertyOfCategory(),
								pOIDrugsDto.getDrugsType(), pOIDrugsDto.getNatureOfProperty(),  new Boolean(false)  });
						commonListNew.add(pOIDrugsDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0) {
					List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIElectricals();
					for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, pOIElectrical.getPropertyOfCategory(),
								pOIElectrical.getElectricalItemName(), pOIElectrical.getNatureOfProperty(),  new Boolean(false)  });
						commonListNew.add(pOIElectrical);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0) {
					List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIExplosivesDtos();
					for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, pOIExplosivesDto.getPropertyOfCategory(),
								pOIExplosivesDto.getExplosiveType(), pOIExplosivesDto.getNatureOfProperty(),  new Boolean(false)  });
						commonListNew.add(pOIExplosivesDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0) {
					List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIJewelryDtos();
					for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, pOIJewelryDto.getPropertyOfCategory(),
								pOIJewelryDto.getJewelryType(), pOIJewelryDto.getNatureOfProperty(), new Boolean(false) });
						commonListNew.add(pOIJewelryDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0) {
					List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIOtherPropertyDtos();
					for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, pOIOtherPropertyDto.getPropertyOfCategory(),
								pOIOtherPropertyDto.getOtherTypeProperty(), pOIOtherPropertyDto.getNatureOfProperty(),  new Boolean(false)  });
						commonListNew.add(pOIOtherPropertyDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().size() > 0) {
					List<CyberCrimeDto> CyberCrimeDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getCyberCrimePropertyDtos();
					for (CyberCrimeDto cyberCrimeDto : CyberCrimeDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, cyberCrimeDto.getPropertyCategory(),
								cyberCrimeDto.getTypeOfPropertyContent(), cyberCrimeDto.getNatureOfProperty(), new Boolean(false)  });
						commonListNew.add(cyberCrimeDto);
					}
				}

				if (propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().size() > 0) {
					List<WildLifePropertyDto> wildLifePropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getWildLifePropertyDtos();
					for (WildLifePropertyDto wldLifePropertyDto : wildLifePropertyDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] { propertyDetailTableNew.getRowCount() + 1,
								wldLifePropertyDto.getPropertyCategory(), wldLifePropertyDto.getTypeOfSpecies(),
								wldLifePropertyDto.getNatureOfProperty(),  false  });
						commonListNew.add(wldLifePropertyDto);
					}
				}

			} else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0) {
					List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIFireArmsDtos();
					for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, pOIFireArmsDto.getPropertyOfCategory(),
								pOIFireArmsDto.getFireArmsCategoryType(), pOIFireArmsDto.getNatureOfProperty() });
						commonList.add(pOIFireArmsDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0) {
					List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOICurrencyDtos();
					for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, pOICurrencyDto.getPropertyOfCategory(),
								pOICurrencyDto.getCurrencyType(), pOICurrencyDto.getNatureOfProperty() });
						commonList.add(pOICurrencyDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0) {
					List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getAutomobileDtos();
					for (AutomobileDto automobileDto : automobileDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, automobileDto.getPropertyOfCategory(),
								automobileDto.getTypeOfAutomobile(), automobileDto.getNatureOfProperty() });
						commonList.add(automobileDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0) {
					List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getCulturalPropertyDtos();
					for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, culturalPropertyDto.getPropertyOfCategory(),
								culturalPropertyDto.getTypeOfCultural(), culturalPropertyDto.getNatureOfProperty() });
						commonList.add(culturalPropertyDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() > 0) {
					List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIDocumentDtos();
					for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, pOIDocumentDto.getPropertyOfCategory(),
								pOIDocumentDto.getDocumentTypeEng(), pOIDocumentDto.getNatureOfProperty() });
						commonList.add(pOIDocumentDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0) {
					List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIDrugsDtos();
					for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, pOIDrugsDto.getPropertyOfCategory(),
								pOIDrugsDto.getDrugsType(), pOIDrugsDto.getNatureOfProperty() });
						commonList.add(pOIDrugsDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0) {
					List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIElectricals();
					for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, pOIElectrical.getPropertyOfCategory(),
								pOIElectrical.getElectricalItemName(), pOIElectrical.getNatureOfProperty() });
						commonList.add(pOIElectrical);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0) {
					List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIExplosivesDtos();
					for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, pOIExplosivesDto.getPropertyOfCategory(),
								pOIExplosivesDto.getExplosiveType(), pOIExplosivesDto.getNatureOfProperty() });
						commonList.add(pOIExplosivesDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0) {
					List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIJewelryDtos();
					for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, pOIJewelryDto.getPropertyOfCategory(),
								pOIJewelryDto.getJewelryType(), pOIJewelryDto.getNatureOfProperty() });
						commonList.add(pOIJewelryDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0) {
					List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIOtherPropertyDtos();
					for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, pOIOtherPropertyDto.getPropertyOfCategory(),
								pOIOtherPropertyDto.getOtherTypeProperty(), pOIOtherPropertyDto.getNatureOfProperty() });
						commonList.add(pOIOtherPropertyDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().size() > 0) {
					List<CyberCrimeDto> CyberCrimeDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getCyberCrimePropertyDtos();
					for (CyberCrimeDto cyberCrimeDto : CyberCrimeDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, cyberCrimeDto.getPropertyCategory(),
								cyberCrimeDto.getTypeOfPropertyContent(), cyberCrimeDto.getNatureOfProperty() });
						commonList.add(cyberCrimeDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().size() > 0) {
					List<WildLifePropertyDto> wildLifePropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getWildLifePropertyDtos();
					for (WildLifePropertyDto wildLifePropertyDto : wildLifePropertyDtoList) {
						this.propertyDetailTableMOdelNew.addRow(new Object[] {
								propertyDetailTableNew.getRowCount() + 1, wildLifePropertyDto.getPropertyCategory(),
								wildLifePropertyDto.getTypeOfSpecies(), wildLifePropertyDto.getNatureOfProperty() });
						commonList.add(wildLifePropertyDto);
					}
				}

			} else if (propertySeizureBaseDto.isIsNCR()) {
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0) {
					List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIFireArmsDtos();
					for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, pOIFireArmsDto.getPropertyOfCategory(),
								pOIFireArmsDto.getFireArmsCategoryType(), pOIFireArmsDto.getNatureOfProperty(),
								pOIFireArmsDto.getFireArmsEstimatedVlaue(),
								JalvoviaFormatUtils.getDateForDisplayInGD(pOIFireArmsDto.getRecCreatedOn()),  new Boolean(false)  });
						commonList.add(pOIFireArmsDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0) {
					List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOICurrencyDtos();
					for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, pOICurrencyDto.getPropertyOfCategory(),
								pOICurrencyDto.getCurrencyType(), pOICurrencyDto.getNatureOfProperty(),
								pOICurrencyDto.getLostStolenValue(),
								JalvoviaFormatUtils.getDateForDisplayInGD(pOICurrencyDto.getRecCreatedOn()),  new Boolean(false)  });
						commonList.add(pOICurrencyDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0) {
					List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getAutomobileDtos();
					for (AutomobileDto automobileDto : automobileDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, automobileDto.getPropertyOfCategory(),
								automobileDto.getTypeOfAutomobile(), automobileDto.getNatureOfProperty(),
								automobileDto.getAutomobileEstimatedRuppes(),
								JalvoviaFormatUtils.getDateForDisplayInGD(automobileDto.getRecCreatedOn()),  new Boolean(false) });
						commonList.add(automobileDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0) {
					List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getCulturalPropertyDtos();
					for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, culturalPropertyDto.getPropertyOfCategory(),
								culturalPropertyDto.getTypeOfCultural(), culturalPropertyDto.getNatureOfProperty(),
								culturalPropertyDto.getCulturalPropertyEstimatedValue(), JalvoviaFormatUtils
										.getDateForDisplayInGD(culturalPropertyDto.getRecCreatedOn()),  new Boolean(false) });
						commonList.add(culturalPropertyDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() > 0) {
					List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIDocumentDtos();
					for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, pOIDocumentDto.getPropertyOfCategory(),
								pOIDocumentDto.getDocumentTypeEng(), pOIDocumentDto.getNatureOfProperty(),
								pOIDocumentDto.getDocumentEstimatedValue(),
								JalvoviaFormatUtils.getDateForDisplayInGD(pOIDocumentDto.getRecCreatedOn()),  new Boolean(false) });
						commonList.add(pOIDocumentDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0) {
					List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIDrugsDtos();
					for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, pOIDrugsDto.getPropertyOfCategory(),
								pOIDrugsDto.getDrugsType(), pOIDrugsDto.getNatureOfProperty(),
								pOIDrugsDto.getdrugsEstimatedVlaue(),
								JalvoviaFormatUtils.getDateForDisplayInGD(pOIDrugsDto.getRecCreatedOn()),  new Boolean(false) });
						commonList.add(pOIDrugsDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0) {
					List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIElectricals();
					for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, pOIElectrical.getPropertyOfCategory(),
								pOIElectrical.getElectricalItemName(), pOIElectrical.getNatureOfProperty(),
								pOIElectrical.getElectricalEstimatedValues(),
								JalvoviaFormatUtils.getDateForDisplayInGD(pOIElectrical.getRecCreatedOn()),  new Boolean(false) });
						commonList.add(pOIElectrical);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0) {
					List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIExplosivesDtos();
					for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, pOIExplosivesDto.getPropertyOfCategory(),
								pOIExplosivesDto.getExplosiveType(), pOIExplosivesDto.getNatureOfProperty(),
								pOIExplosivesDto.getExplosivesEstimatedValues(),
								JalvoviaFormatUtils.getDateForDisplayInGD(pOIExplosivesDto.getRecCreatedON()),  new Boolean(false) });
						commonList.add(pOIExplosivesDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0) {
					List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIJewelryDtos();
					for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, pOIJewelryDto.getPropertyOfCategory(),
								pOIJewelryDto.getJewelryType(), pOIJewelryDto.getNatureOfProperty(),
								pOIJewelryDto.getJewelryEstimatedValue(),
								JalvoviaFormatUtils.getDateForDisplayInGD(pOIJewelryDto.getRecCreatedOn()), new Boolean(false) });
						commonList.add(pOIJewelryDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0) {
					List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIOtherPropertyDtos();
					for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, pOIOtherPropertyDto.getPropertyOfCategory(),
								pOIOtherPropertyDto.getOtherTypeProperty(), pOIOtherPropertyDto.getNatureOfProperty(),
								pOIOtherPropertyDto.getOtherPropertyEstimatedValue(), JalvoviaFormatUtils
										.getDateForDisplayInGD(pOIOtherPropertyDto.getRecCreatedOn()),  new Boolean(false) });
						commonList.add(pOIOtherPropertyDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().size() > 0) {
					List<CyberCrimeDto> CyberCrimeDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getCyberCrimePropertyDtos();
					for (CyberCrimeDto cyberCrimeDto : CyberCrimeDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, cyberCrimeDto.getPropertyCategory(),
								cyberCrimeDto.getTypeOfPropertyContent(), cyberCrimeDto.getNatureOfProperty(),
								"",
								JalvoviaFormatUtils
										.getDateForDisplayInGD(cyberCrimeDto.getRecordCreatedOn()),  new Boolean(false) });
						commonList.add(cyberCrimeDto);
					}
				}
				if (propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().size() > 0) {
					List<WildLifePropertyDto> wildLifePropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
							.getWildLifePropertyDtos();
					for (WildLifePropertyDto wildLifePropertyDto : wildLifePropertyDtoList) {
						this.propertyDetailTableMOdel.addRow(new Object[] {
								propertyDetailTable.getRowCount() + 1, wildLifePropertyDto.getPropertyCategory(),
								wildLifePropertyDto.getTypeOfSpecies(), wildLifePropertyDto.getNatureOfProperty(),
								"",
								JalvoviaFormatUtils
										.getDateForDisplayInGD(wildLifePropertyDto.getRecordCreatedOn()), false });
						commonList.add(wildLifePropertyDto);
					}
				}
			}

		}

		// Walks the upper grid. For each ticked row it copies the DTO into the lower grid and
		// commonListNew once, then calls setIsToBeInserted(true) and setDeleteFlag(true). The
		// insert flag blocks re-adding on later clicks, locks the tick through isEditableRow, and
		// selects the DTO for every save and report method.
		addToSeizureButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				int count = 0;
				// The scan runs only when the upper grid has rows; the else branch reports an
				// empty grid.
				if (propertyDetailTable.getRowCount() > 0) {
					for (int i = 0; i < propertyDetailTable.getRowCount(); i++) {
						// Every row was added with a Boolean and the checkbox editor stores
						// Booleans, so the cell unboxes into selected. Any ticked row sets the
						// record's selected flag, and nothing here clears it.
						selected = (Boolean) propertyDetailTable.getValueAt(i, 6);
						if (selected) {
							propertySeizureBaseDto.setSelected(true);
						}
						// count tallies unticked rows. The message fires only when count reaches
						// the row count, which is on the last row when nothing is ticked. Example:
						// with three unticked rows, count hits 3 at index 2 and the message shows
						// once.
						if (!selected) {
							count++;
						}

						// no row is ticked
						if (count == propertyDetailTable.getRowCount()) {
							JOptionPane.showMessageDialog(null, resourceBundal.getString("Select_Property_MSG"));
						}
						// every row has already been moved to the seizure table
						if (propertyDetailTableNew.getRowCount() == propertyDetailTable.getRowCount()) {
							// When the lower grid already has as many rows as the upper one, the
							// message shows and the handler returns before reading or changing any
							// DTO.
							JOptionPane.showMessageDialog(null,
									resourceBundal.getString("Select_Property_Message"));
							return;
						}

						if (commonList.size() > 0) {

							// Index i of commonList must match row i of the upper grid. The load
							// loops above filled both together, so this holds while nothing
							// reorders either one.
							Object obj = commonList.get(i);
							propertySeizureBaseDto.setCheckSubmit(true);

							// Each category block follows one pattern. It fetches the record's
							// list for that type. When compareObjectsBeforeInterimSave finds no
							// equal element, it passes the DTO to the record's setter for that
							// type. The grid step then runs only for DTOs not yet marked.
							if (selected && obj instanceof POIFireArmsDto) {
								 fireArmsPropertyList = propertySeizureBaseDto
											.getPropertyOfInterestDto().getpOIFireArmsDtos();
								 
								 boolCompareStatus = compareObjectsBeforeInterimSave(fireArmsPropertyList,obj);
								 
								 if(!boolCompareStatus){
									 propertySeizureBaseDto
										.getPropertyOfInterestDto().setpOIFireArmsDtos((POIFireArmsDto) obj);
								 }
								// Only a DTO not yet marked is copied down. Ticking an already
								// moved item again changes nothing in the lower grid, though the
								// record-list step above still runs for it.
								POIFireArmsDto pOIFireArmsDto = (POIFireArmsDto) obj;
								if (!pOIFireArmsDto.isIsToBeInserted()) {
									
									String value="";
									
									// The recovered value is shown only when it is non-null,
									// non-empty and not "0"; otherwise formatCurrency gets an
									// empty string. Example: "0" and "" both show as
									// formatCurrency(""), while "2500" is passed through and
									// formatted.
									if(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()!=null&&!"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())&&!"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())){
										value=String.valueOf(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue());
									}
									
									// The new row continues the lower grid's numbering: with 2
									// rows already there, the new row gets 3.
									propertyDetailTableMOdelNew.addRow(
											new Object[] {
													propertyDetailTableNew.getRowCount() + 1,
													pOIFireArmsDto
															.getPropertyOfCategory(),
													pOIFireArmsDto
															.getFireArmsCategoryType(),
													pOIFireArmsDto
															.getNatureOfProperty(),
													viewUtils.formatCurrency(value), new Boolean(false) });
									pOIFireArmsDto.setIsToBeInserted(true);
									pOIFireArmsDto.setDeleteFlag(true);
									commonListNew.add(pOIFireArmsDto);
								}
							}
							// Currency uses getSeizedRecoveredValue for the value column, with the
							// same blank and "0" rule as firearms.
							if (selected && obj instanceof POICurrencyDto) {
								 currencyPropertyList = propertySeizureBaseDto
										.getPropertyOfInterestDto().getpOICurrencyDtos();
									boolCompareStatus = compareObjectsBeforeInterimSave(currencyPropertyList,obj);
									 
									 if(!boolCompareStatus){
										 propertySeizureBaseDto
											.getPropertyOfInterestDto().setpOICurrencyDtos((POICurrencyDto) obj);
									 }
								POICurrencyDto pOICurrencyDto = (POICurrencyDto) obj;
								if (!pOICurrencyDto.isIsToBeInserted()) {
										String value="";
									
									if(pOICurrencyDto.getSeizedRecoveredValue()!=null&&!"".equalsIgnoreCase(pOICurrencyDto.getSeizedRecoveredValue())&&!"0".equalsIgnoreCase(pOICurrencyDto.getSeizedRecoveredValue())){
										value=String.valueOf(pOICurrencyDto.getSeizedRecoveredValue());
									}
									
									propertyDetailTableMOdelNew.addRow(
											new Object[] {
													propertyDetailTableNew.getRowCount() + 1,
													pOICurrencyDto
															.getPropertyOfCategory(),
													pOICurrencyDto
															.getCurrencyType(),
													pOICurrencyDto
															.getNatureOfProperty(),
													viewUtils.formatCurrency(value), new Boolean(false) });
									pOICurrencyDto.setIsToBeInserted(true);
									pOICurrencyDto.setDeleteFlag(true);
									commonListNew.add(pOICurrencyDto);
								}
							}
							// Automobiles use getAutomobileEstimatedRecoveredValue for the value
							// column.
							if (selected && obj instanceof AutomobileDto) {
								 automobilePropertyList = propertySeizureBaseDto
										.getPropertyOfInterestDto().getAutomobileDtos();
								 
								 boolCompareStatus = compareObjectsBeforeInterimSave(automobilePropertyList,obj);
								 
								 if(!boolCompareStatus){
									 propertySeizureBaseDto
										.getPropertyOfInterestDto().setAutomobileDtos((AutomobileDto) obj);
								 }
								AutomobileDto automobileDto = (AutomobileDto) obj;
								if (!automobileDto.isIsToBeInserted()) {
									
									String value="";
									
									if(automobileDto.getAutomobileEstimatedRecoveredValue()!=null&&!"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue())&&!"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue())){
										value=String.valueOf(automobileDto.getAutomobileEstimatedRecoveredValue());
									}
									
									propertyDetailTableMOdelNew.addRow(
											new Object[] {
													propertyDetailTableNew.getRowCount() + 1,
													automobileDto
															.getPropertyOfCategory(),
													automobileDto
															.getTypeOfAutomobile(),
													automobileDto
															.getNatureOfProperty(),
													viewUtils.formatCurrency(value), new Boolean(false) });
									automobileDto.setIsToBeInserted(true);
									automobileDto.setDeleteFlag(true);
									commonListNew.add(automobileDto);
								}
							}
							if (selected && obj instanceof CulturalPropertyDto) {
								 culturalPropertyList = propertySeizureBaseDto
										.getPropertyOfInterestDto().getCulturalPropertyDtos();
								 
								 
								 boolCompareStatus = compareObjectsBeforeInterimSave(culturalPropertyList,obj);
								 
								 if(!boolCompareStatus){
									 propertySeizureBaseDto
										.getPropertyOfInterestDto().setCulturalPropertyDtos((CulturalPropertyDto) obj);
								 }
								CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) obj;
								if (!culturalPropertyDto.isIsToBeInserted()) {
									
									String value="";
									
									if(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()!=null&&!"".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered())&&!"0".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered())){
										value=String.valueOf(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered());
									}
									
									
									// In the lower grid, the type column text comes from
									// getCulturalPropertyTypeName, while the upper grid showed
									// getTypeOfCultural.
									propertyDetailTableMOdelNew.addRow(
											new Object[] {
													propertyDetailTableNew.getRowCount() + 1,
													culturalPropertyDto
															.getPropertyOfCategory(),
													culturalPropertyDto
															.getCulturalPropertyTypeName(),
													culturalPropertyDto
															.getNatureOfProperty(),
													viewUtils.formatCurrency(value), new Boolean(false) });
									culturalPropertyDto.setIsToBeInserted(true);
									culturalPropertyDto.setDeleteFlag(true);
									commonListNew.add(culturalPropertyDto);
								}
							}
							// Documents take their value from getRecoveredValue and their type
							// from getDocumentTypeEng.
							if (selected && obj instanceof POIDocumentDto) {
								 documentPropertyList = propertySeizureBaseDto
										.getPropertyOfInterestDto().getpOIDocumentDtos();
								 
								 
								 boolCompareStatus = compareObjectsBeforeInterimSave(documentPropertyList,obj);
								 
								 if(!boolCompareStatus){
									 propertySeizureBaseDto
										.getPropertyOfInterestDto().setpOIDocumentDtos((POIDocumentDto) obj);
								 }
								POIDocumentDto pOIDocumentDto = (POIDocumentDto) obj;
								if (!pOIDocumentDto.isIsToBeInserted()) {
									
									String value="";
									
									if(pOIDocumentDto.getRecoveredValue()!=null&&!"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())&&!"0".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())){
										value=String.valueOf(pOIDocumentDto.getRecoveredValue());
									}
									
									
									propertyDetailTableMOdelNew.addRow(
											new Object[] {
													propertyDetailTableNew.getRowCount() + 1,
													pOIDocumentDto
															.getPropertyOfCategory(),
													pOIDocumentDto
															.getDocumentTypeEng(),
													pOIDocumentDto
															.getNatureOfProperty(),
													viewUtils.formatCurrency(value), new Boolean(false) });
									pOIDocumentDto.setIsToBeInserted(true);
									pOIDocumentDto.setDeleteFlag(true);
									commonListNew.add(pOIDocumentDto);
								}
							}
							// Drugs take their value from getDrugsEstimatedRecoveredValue.
							if (selected && obj instanceof POIDrugsDto) {
								 drugPropertyList = propertySeizureBaseDto
											.getPropertyOfInterestDto().getpOIDrugsDtos();
								 
								 
								 boolCompareStatus = compareObjectsBeforeInterimSave(drugPropertyList,obj);
								 
								 if(!boolCompareStatus){
									 propertySeizureBaseDto
										.getPropertyOfInterestDto().setpOIDrugsDtos((POIDrugsDto) obj);
								 }
								 POIDrugsDto pOIDrugsDto = (POIDrugsDto) obj;
								if (!pOIDrugsDto.isIsToBeInserted()) {
									
									String value="";
									
									if(pOIDrugsDto.getDrugsEstimatedRecoveredValue()!=null&&!"".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue())&&!"0".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue())){
										value=String.valueOf(pOIDrugsDto.getDrugsEstimatedRecoveredValue());
									}
									
									propertyDetailTableMOdelNew.addRow(
											new Object[] {
													propertyDetailTableNew.getRowCount() + 1,
													pOIDrugsDto
															.getPropertyOfCategory(),
													pOIDrugsDto.getDrugsType(),
													pOIDrugsDto
															.getNatureOfProperty(),
													viewUtils.formatCurrency(value), new Boolean(false) });
									pOIDrugsDto.setIsToBeInserted(true);
									pOIDrugsDto.setDeleteFlag(true);
									commonListNew.add(pOIDrugsDto);
								}
							}
							if (selected && obj instanceof POIElectrical) {
							
								 electricalPropertyList = propertySeizureBaseDto
											.getPropertyOfInterestDto().getpOIElectricals();
								 
								 
								 boolCompareStatus = compareObjectsBeforeInterimSave(electricalPropertyList,obj);
								 
								 if(!boolCompareStatus){
									 propertySeizureBaseDto
										.getPropertyOfInterestDto().setpOIElectricals((POIElectrical) obj);
								 }
								POIElectrical pOIElectrical = (POIElectrical) obj;
								if (!pOIElectrical.isIsToBeInserted()) {
									
									String value="";
									
									if(pOIElectrical.getRecoveredValue()!=null&&!"".equalsIgnoreCase(pOIElectrical.getRecoveredValue())&&!"0".equalsIgnoreCase(pOIElectrical.getRecoveredValue())){
										value=String.valueOf(pOIElectrical.getRecoveredValue());
									}
									
									propertyDetailTableMOdelNew
											.addRow(new Object[] {
													propertyDetailTableNew.getRowCount() + 1,
													pOIElectrical
															.getPropertyOfCategory(),
													pOIElectrical
															.getElectricalItemName(),
													pOIElectrical
															.getNatureOfProperty(),
													viewUtils.formatCurrency(value), new Boolean(false) });
									pOIElectrical.setIsToBeInserted(true);
									pOIElectrical.setDeleteFlag(true);
									commonListNew.add(pOIElectrical);
								}
							}
							// Explosives take their value from getEstimatedValueRecovered.
							if (selected && obj instanceof POIExplosivesDto) {
								 explosivePropertyList = propertySeizureBaseDto
											.getPropertyOfInterestDto().getpOIExplosivesDtos();
								 
								 boolCompareStatus = compareObjectsBeforeInterimSave(explosivePropertyList,obj);
								 
								 if(!boolCompareStatus){
									 propertySeizureBaseDto
										.getPropertyOfInterestDto().setpOIExplosivesDtos((POIExplosivesDto) obj);
								 }
								POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) obj;
								if (!pOIExplosivesDto.isIsToBeInserted()) {
									
									String value="";
									
									if(pOIExplosivesDto.getEstimatedValueRecovered()!=null&&!"".equalsIgnoreCase(pOIExplosivesDto.getEstimatedValueRecovered())&&!"0".equalsIgnoreCase(pOIExplosivesDto.getEstimatedValueRecovered())){
										value=String.valueOf(pOIExplosivesDto.getEstimatedValueRecovered());
									}
									
									propertyDetailTableMOdelNew
											.addRow(new Object[] {
													propertyDetailTableNew.getRowCount() + 1,
													pOIExplosivesDto
															.getPropertyOfCategory(),
													pOIExplosivesDto
															.getExplosiveType(),
													pOIExplosivesDto
															.getNatureOfProperty(),
													viewUtils.formatCurrency(value), new Boolean(false) });
									pOIExplosivesDto.setIsToBeInserted(true);
									pOIExplosivesDto.setDeleteFlag(true);
									commonListNew.add(pOIExplosivesDto);
								}
							}
							// Jewellery takes its value from
							// getJewelryEstimatedRecoveredStolenSeized.
							if (selected && obj instanceof POIJewelryDto) {
								jewelleryPropertyList = propertySeizureBaseDto
										.getPropertyOfInterestDto().getpOIJewelryDtos();
								 
								 boolCompareStatus = compareObjectsBeforeInterimSave(jewelleryPropertyList,obj);
								 
								 if(!boolCompareStatus){
									 propertySeizureBaseDto
										.getPropertyOfInterestDto().setpOIJewelryDtos((POIJewelryDto) obj);
								 }
								POIJewelryDto pOIJewelryDto = (POIJewelryDto) obj;
								if (!pOIJewelryDto.isIsToBeInserted()) {
									
									String value="";
									
									if(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized()!=null&&!"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized())&&!"0".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized())){
										value=String.valueOf(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized());
									}
									
									propertyDetailTableMOdelNew.addRow(
											new Object[] {
													propertyDetailTableNew.getRowCount() + 1,
													pOIJewelryDto
															.getPropertyOfCategory(),
													pOIJewelryDto
															.getJewelryType(),
													pOIJewelryDto
															.getNatureOfProperty(),
													viewUtils.formatCurrency(value), new Boolean(false) });
									pOIJewelryDto.setIsToBeInserted(true);
									pOIJewelryDto.setDeleteFlag(true);
									commonListNew.add(pOIJewelryDto);
								}
							}
							// Other property takes its value from getOtherPropertyRecovered.
							if (selected && obj instanceof POIOtherPropertyDto) {
								otherPropertyList = propertySeizureBaseDto
										.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
								 
								 boolCompareStatus = compareObjectsBeforeInterimSave(otherPropertyList,obj);
								 
								 if(!boolCompareStatus){
									 propertySeizureBaseDto
										.getPropertyOfInterestDto().setPOIOtherPropertyDtos((POIOtherPropertyDto) obj);
								 }
								POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) obj;
								if (!pOIOtherPropertyDto.isIsToBeInserted()) {
									
									String value="";
									
									if(pOIOtherPropertyDto.getOtherPropertyRecovered()!=null&&!"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered())&&!"0".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered())){
										value=String.valueOf(pOIOtherPropertyDto.getOtherPropertyRecovered());
									}
									
									propertyDetailTableMOdelNew.addRow(
											new Object[] {
													propertyDetailTableNew.getRowCount() + 1,
													pOIOtherPropertyDto
															.getPropertyOfCategory(),
													pOIOtherPropertyDto
															.getOtherTypeProperty(),
													pOIOtherPropertyDto
															.getNatureOfProperty(),
													viewUtils.formatCurrency(value), new Boolean(false) });
									pOIOtherPropertyDto
											.setIsToBeInserted(true);
									pOIOtherPropertyDto.setDeleteFlag(true);
									commonListNew.add(pOIOtherPropertyDto);
								}
							}
							if (selected && obj instanceof CyberCrimeDto) {
								 cyberCrimePropertyList = propertySeizureBaseDto
											.getPropertyOfInterestDto().getCyberCrimePropertyDtos();
								 
								 
								 boolCompareStatus = compareObjectsBeforeInterimSave(cyberCrimePropertyList,obj);
								 
								 if(!boolCompareStatus){
									 propertySeizureBaseDto
										.getPropertyOfInterestDto().setCyberCrimePropertyDtos((CyberCrimeDto) obj);
								 }
								 CyberCrimeDto cyberCrimeDto = (CyberCrimeDto) obj;
								if (!cyberCrimeDto.isIsToBeInserted()) {
									// Cyber-crime rows carry no value column. With five values,
									// the Boolean falls into Edit and Delete is padded with null.
									propertyDetailTableMOdelNew
											.addRow(new Object[] {
													propertyDetailTableNew.getRowCount() + 1,
													cyberCrimeDto
															.getPropertyCategory(),
													cyberCrimeDto
															.getTypeOfPropertyContent(),
													cyberCrimeDto
															.getNatureOfProperty(), new Boolean(false) });
									cyberCrimeDto.setIsToBeInserted(true);
									cyberCrimeDto.setDeleteFlag(true);
									commonListNew.add(cyberCrimeDto);
								}
							}
							
							if (selected && obj instanceof WildLifePropertyDto) {
								 wildLifePropertyList = propertySeizureBaseDto
											.getPropertyOfInterestDto().getWildLifePropertyDtos();
								 
								 // Wildlife does not go through a setter. When
								 // compareObjectsBeforeInterimSave finds no equal element, the
								 // code scans the list itself and adds the DTO only if no entry
								 // matches.
								 boolCompareStatus = compareObjectsBeforeInterimSave(wildLifePropertyList,obj);
								 WildLifePropertyDto wildLifePropertyDto = (WildLifePropertyDto) obj;
								 if(!boolCompareStatus){
									 boolean exist = false;
										for (int j = 0; j < wildLifePropertyList.size(); j++) {
											WildLifePropertyDto wildLifePropertyDtoOld = (WildLifePropertyDto) wildLifePropertyList
													.get(j);
											// A match is either an equal registration number,
											// ignoring case, or, for an entry with a null
											// registration number, getTempPropertyNum values that
											// compare equal with ==. Example: an old entry R-1
											// matches a new r-1.
											if (wildLifePropertyDtoOld.getPropertyRegNum() != null
													&& wildLifePropertyDtoOld.getPropertyRegNum()
															.equalsIgnoreCase(wildLifePropertyDto.getPropertyRegNum())
													|| (wildLifePropertyDtoOld.getPropertyRegNum() == null
															&& wildLifePropertyDtoOld
																	.getTempPropertyNum() == wildLifePropertyDto
																			.getTempPropertyNum())) {
												exist = true;
											}
										}

									 if(!exist){
										 wildLifePropertyList.add(wildLifePropertyDto); 
									 }
								 }
								
								
								// The wildlife row also has five values, so its Boolean lands in
								// Edit and Delete is padded with null.
								if (!wildLifePropertyDto.isIsToBeInserted()) {
									propertyDetailTableMOdelNew
											.addRow(new Object[] {
													propertyDetailTableNew.getRowCount() + 1,
													wildLifePropertyDto
															.getPropertyCategory(),
															wildLifePropertyDto
															.getTypeOfSpecies(),
													wildLifePropertyDto
															.getNatureOfProperty(), false });
									wildLifePropertyDto.setIsToBeInserted(true);
									wildLifePropertyDto.setDeleteFlag(true);
									// Only wildlife DTOs are told here whether the record is an
									// NCR one, taken from isIsNCR.
									wildLifePropertyDto.setThroughNCR(propertySeizureBaseDto.isIsNCR());
									commonListNew.add(wildLifePropertyDto);
								}
							}


						}
					}

				} else {
					// Reached only when the upper grid has no rows at all.
					if (propertyDetailTable.getRowCount() == 0) {
						JOptionPane.showMessageDialog(null, 
								resourceBundal.getString("Select_Property_MSGNew"));

					}
				}

			}
		});


		// A single click on the Edit column of the lower grid opens the dialog for that row. It
		// reads getSelectedColumn and getSelectedRow, so it acts on the selection that the click
		// produced.
		propertyDetailTableNew.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1) {
					JTable target = (JTable) e.getSource();
					if (target.getSelectedColumn() == 4) {
						int row = target.getSelectedRow();
						// The list passed must be the one behind the lower grid in this mode:
						// commonListNew normally and for NCR, commonList when submitted through
						// GD. This matches the load paths above, so the row index points at the
						// right DTO.
						if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())
								&& !(propertySeizureBaseDto.isIsNCR())) {
							propertyInformationSeizure = new PropertyInformationSeizure(commonListNew,
									propertyDetailTableNew, propertySeizureBaseDto, propertyDetailTableMOdelNew,
									new JButton(), true, row, resourceBundal, propertyDetailTableMOdelNew,
									propertyDetailTableNew);

						} else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
							propertyInformationSeizure = new PropertyInformationSeizure(commonList,
									propertyDetailTableNew, propertySeizureBaseDto, propertyDetailTableMOdelNew,
									new JButton(), true, row, resourceBundal, propertyDetailTableMOdelNew,
									propertyDetailTableNew);

						} else if (propertySeizureBaseDto.isIsNCR()) {
							propertyInformationSeizure = new PropertyInformationSeizure(commonListNew,
									propertyDetailTableNew, propertySeizureBaseDto, propertyDetailTableMOdelNew,
									new JButton(), true, row, resourceBundal, propertyDetailTableMOdelNew,
									propertyDetailTableNew);

						}
					}

				}

			}
		});


		return propertyDetailsTabPanel;
	}
	// table's mouse listener, not by this button.
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			// Uses the outer jalvoviaLogger, so the logger must be set before the lower table's
			// renderer is created.
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		/**
		 * Every paint loads /image/next1.png from the classpath into a new JButton and returns it.
		 * Value, selection and focus are ignored, so every Edit cell looks the same.
		 */
		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(
					Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png")));
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

	/**
	 * Builds one map per lower-grid row for saving: PROPERTY_NATURE from column 3 ("" when null)
	 * and CODE_TYPE from column 1. A row whose category equals the bundle's OTHERS text, ignoring
	 * case, gets the matching other-property DTO's major and minor types appended. Example: Others
	 * with major Tools and minor Hand gives Others-Tools-Hand; with an empty minor it gives
	 * Others-Tools.
	 */
	public List<Map<String, ?>> savePropertyList() {
		List<Map<String, ?>> propertyList = new ArrayList<Map<String, ?>>();
		int otherCount = 0;
		for (int i = 0; i < propertyDetailTableNew.getRowCount(); i++) {
			Map<String, String> propMap = new HashMap<String, String>();
			if (propertyDetailTableNew.getValueAt(i, 3) != null) {
				propMap.put("PROPERTY_NATURE",
						String.valueOf(propertyDetailTableNew.getValueAt(i, 3)));
			} else {
				propMap.put("PROPERTY_NATURE", "");
			}
			// String.valueOf turns a null cell into the text "null", so prop_category is never
			// null and a null category is stored as that text.
			String prop_category = String.valueOf(propertyDetailTableNew.getValueAt(i, 1));
			if (prop_category != null && !prop_category.isEmpty()
					&& resourceBundal.getString("OTHERS").equalsIgnoreCase(prop_category)) {
				// The n-th OTHERS row of the table is taken to be the n-th entry of the
				// other-property list. If that list has fewer entries, get throws
				// IndexOutOfBoundsException.
				POIOtherPropertyDto pOIOtherPropertyDto = propertySeizureBaseDto
						.getPropertyOfInterestDto().getpOIOtherPropertyDtos().get(otherCount++);
				if (pOIOtherPropertyDto != null) {
					String major = pOIOtherPropertyDto.getOtherTypeProperty();
					String minor = pOIOtherPropertyDto.getOtherMinorCategory();
					if (major != null && !major.isEmpty()) {
						prop_category = prop_category + "-" + major;
					}
					if (minor != null && !minor.isEmpty()) {
						prop_category = prop_category + "-" + minor;
					}
				}
				propMap.put("CODE_TYPE", prop_category);
			} else {
				propMap.put("CODE_TYPE", String.valueOf(propertyDetailTableNew.getValueAt(i, 1)));
			}
			propertyList.add(propMap);
		}
		return propertyList;
	}
	/**
	 * Collects one preview map per DTO marked isToBeInserted, in a fixed order: jewellery,
	 * explosives, electrical, drugs, documents, cultural, automobile, currency, firearms, other.
	 * Cyber-crime and wildlife lists are not read. Each map holds code_type, belongs_to, value,
	 * IS_IDENTIFICATION_REQD and is_signed_on. getIsIdentificationReqd then sets the summary flag
	 * in previewMap.
	 */
	public List<Map<String, ?>> savePropertyPreviewDTOList(Map<String, Object> previewMap) {
		List<Map<String, ?>> propertyListDTO = new ArrayList<Map<String, ?>>();
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0) {
			List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
			for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
				if(pOIJewelryDto.isIsToBeInserted()){
					Map<String, Object> propMap_jwel = new HashMap<String, Object>();
					propMap_jwel.put("code_type", pOIJewelryDto.getPropertyOfCategory());
					propMap_jwel.put("belongs_to", pOIJewelryDto.getPropertyBelongs());
					// value is the recovered amount parsed with Long.valueOf, or null when blank.
					// Text that is not a whole number makes Long.valueOf throw
					// NumberFormatException, which ends the whole call. Unlike the grid display,
					// "0" is kept here and stored as 0.
					if(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized() != null && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized())){
						propMap_jwel.put("value",Long.valueOf(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized()));
					}else{
						propMap_jwel.put("value",null);
					}
					propMap_jwel.put("IS_IDENTIFICATION_REQD", pOIJewelryDto.getIdentificationReq());
					// Signature code P maps to the bundle's Packet text and B to Body, ignoring
					// case. Anything else, including null, becomes a single space.
					if ("P".equalsIgnoreCase(pOIJewelryDto.getSignatureObtained())) {
						propMap_jwel.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(pOIJewelryDto.getSignatureObtained())) { 
						propMap_jwel.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_jwel.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_jwel);
				}
			}
		}
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0) {
			List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
			for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
				if(pOIExplosivesDto.isIsToBeInserted()){
					Map<String, Object> propMap_exp = new HashMap<String, Object>();
					propMap_exp.put("code_type", pOIExplosivesDto.getPropertyOfCategory());
					propMap_exp.put("belongs_to", pOIExplosivesDto.getPropertyBelongs());
					// Explosives parse getEstimatedValueRecovered, with the same blank-to-null and
					// Long.valueOf rule.
					if(pOIExplosivesDto.getEstimatedValueRecovered() != null && !"".equalsIgnoreCase(pOIExplosivesDto.getEstimatedValueRecovered())){
						propMap_exp.put("value",Long.valueOf(pOIExplosivesDto.getEstimatedValueRecovered()));
					}else{
						propMap_exp.put("value",null);
					}
					propMap_exp.put("IS_IDENTIFICATION_REQD", pOIExplosivesDto.getIdentificationReq());
					if ("P".equalsIgnoreCase(pOIExplosivesDto.getSignatureObtained())) {
						propMap_exp.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(pOIExplosivesDto.getSignatureObtained())) {
						propMap_exp.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_exp.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_exp);
				}
			}
		}
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0) {
			List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals();
			for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
				if(pOIElectrical.isIsToBeInserted()){
					Map<String, Object> propMap_elec = new HashMap<String, Object>();
					propMap_elec.put("code_type", pOIElectrical.getPropertyOfCategory());
					propMap_elec.put("belongs_to", pOIElectrical.getPropertyBelongs());
					// Electrical items parse getRecoveredValue.
					if(pOIElectrical.getRecoveredValue() != null && !"".equalsIgnoreCase(pOIElectrical.getRecoveredValue())){
						propMap_elec.put("value",Long.valueOf(pOIElectrical.getRecoveredValue()));
					}else{
						propMap_elec.put("value",null);
					}
					propMap_elec.put("IS_IDENTIFICATION_REQD", pOIElectrical.getIdentificationReq());
					if ("P".equalsIgnoreCase(pOIElectrical.getSignatureObtained())) {
						propMap_elec.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(pOIElectrical.getSignatureObtained())) {
						propMap_elec.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_elec.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_elec);
				}
			}
		}
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0) {
			List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
			for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
				if(pOIDrugsDto.isIsToBeInserted()){
					Map<String, Object> propMap_drug = new HashMap<String, Object>();
					propMap_drug.put("code_type", pOIDrugsDto.getPropertyOfCategory());
					propMap_drug.put("belongs_to", pOIDrugsDto.getPropertyBelongs());
					// Drugs parse getDrugsEstimatedRecoveredValue.
					if(pOIDrugsDto.getDrugsEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue())){
						propMap_drug.put("value",Long.valueOf(pOIDrugsDto.getDrugsEstimatedRecoveredValue()));
					}else{
						propMap_drug.put("value",null);
					}
					propMap_drug.put("IS_IDENTIFICATION_REQD", pOIDrugsDto.getIdentificationReq());
					if ("P".equalsIgnoreCase(pOIDrugsDto.getSignatureObtained())) {
						propMap_drug.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(pOIDrugsDto.getSignatureObtained())) {
						propMap_drug.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_drug.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_drug);
				}
			}
		}
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() > 0) {
			List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
			for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
				if(pOIDocumentDto.isIsToBeInserted()){
					Map<String, Object> propMap_doc = new HashMap<String, Object>();
					propMap_doc.put("code_type", pOIDocumentDto.getPropertyOfCategory());
					propMap_doc.put("belongs_to", pOIDocumentDto.getPropertyBelongs());
					// Documents parse getRecoveredValue.
					if(pOIDocumentDto.getRecoveredValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())){
						propMap_doc.put("value",Long.valueOf(pOIDocumentDto.getRecoveredValue()));
					}else{
						propMap_doc.put("value",null);
					}
					propMap_doc.put("IS_IDENTIFICATION_REQD", pOIDocumentDto.getIdentificationReq());
					if ("P".equalsIgnoreCase(pOIDocumentDto.getSignatureObtained())) {
						propMap_doc.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(pOIDocumentDto.getSignatureObtained())) {
						propMap_doc.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_doc.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_doc);
				}
			}
		}
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0) {
			List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
			for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
				if(culturalPropertyDto.isIsToBeInserted()){
					Map<String, Object> propMap_cul = new HashMap<String, Object>();
					propMap_cul.put("code_type", culturalPropertyDto.getPropertyOfCategory());
					propMap_cul.put("belongs_to", culturalPropertyDto.getPropertyBelongs());
					// Cultural property parses getCulturalPropertyEstimatedValueSeizedRecovered.
					if(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered() != null && !"".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered())){
						propMap_cul.put("value",Long.valueOf(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()));
					}else{
						propMap_cul.put("value",null);
					}
					propMap_cul.put("IS_IDENTIFICATION_REQD", culturalPropertyDto.getIdentificationReq());
					if ("P".equalsIgnoreCase(culturalPropertyDto.getSignatureObtained())) {
						propMap_cul.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(culturalPropertyDto.getSignatureObtained())) {
						propMap_cul.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_cul.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_cul);
				}
			}
		}
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0) {
			List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
			for (AutomobileDto automobileDto : automobileDtoList) {
				if(automobileDto.isIsToBeInserted()){
					Map<String, Object> propMap_auto = new HashMap<String, Object>();
					propMap_auto.put("code_type", automobileDto.getPropertyOfCategory());
					propMap_auto.put("belongs_to", automobileDto.getPropertyBelongs());
					// Automobiles parse getAutomobileEstimatedRecoveredValue.
					if(automobileDto.getAutomobileEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue())){
						propMap_auto.put("value",Long.valueOf(automobileDto.getAutomobileEstimatedRecoveredValue()));
					}else{
						propMap_auto.put("value",null);
					}
					propMap_auto.put("IS_IDENTIFICATION_REQD", automobileDto.getIdentificationReq());
					if ("P".equalsIgnoreCase(automobileDto.getSignatureObtained())) {
						propMap_auto.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(automobileDto.getSignatureObtained())) {
						propMap_auto.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_auto.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_auto);
				}
			}
		}
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0) {
			List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
			for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
				if(pOICurrencyDto.isIsToBeInserted()){
					Map<String, Object> propMap_curr = new HashMap<String, Object>();
					propMap_curr.put("code_type", pOICurrencyDto.getPropertyOfCategory());
					propMap_curr.put("belongs_to", pOICurrencyDto.getPropertyBelongs());
					// Currency parses getSeizedRecoveredValue.
					if(pOICurrencyDto.getSeizedRecoveredValue() != null && !"".equalsIgnoreCase(pOICurrencyDto.getSeizedRecoveredValue())){
						propMap_curr.put("value",Long.valueOf(pOICurrencyDto.getSeizedRecoveredValue()));
					}else{
						propMap_curr.put("value",null);
					}
					propMap_curr.put("IS_IDENTIFICATION_REQD", pOICurrencyDto.getIdentificationReq());
					if ("P".equalsIgnoreCase(pOICurrencyDto.getSignatureObtained())) {
						propMap_curr.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(pOICurrencyDto.getSignatureObtained())) {
						propMap_curr.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_curr.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_curr);
				}
			}
		}
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0) {
			List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
			for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
				if(pOIFireArmsDto.isIsToBeInserted()){
					Map<String, Object> propMap_arms = new HashMap<String, Object>();
					propMap_arms.put("code_type", pOIFireArmsDto.getPropertyOfCategory());
					propMap_arms.put("belongs_to", pOIFireArmsDto.getPropertyBelongs());
					// Firearms parse getFireArmsEstimatedRecoveredValue.
					if(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())){
						propMap_arms.put("value",Long.valueOf(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()));
					}else{
						propMap_arms.put("value",null);
					}
					propMap_arms.put("IS_IDENTIFICATION_REQD", pOIFireArmsDto.getIdentificationReq());
					if ("P".equalsIgnoreCase(pOIFireArmsDto.getSignatureObtained())) {
						propMap_arms.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(pOIFireArmsDto.getSignatureObtained())) {
						propMap_arms.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_arms.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_arms);
				}
			}
		}
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0) {
			List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
			for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
				if(pOIOtherPropertyDto.isIsToBeInserted()){
					Map<String, Object> propMap_others = new HashMap<String, Object>();
					propMap_others.put("code_type", pOIOtherPropertyDto.getPropertyOfCategory());
					propMap_others.put("belongs_to", pOIOtherPropertyDto.getPropertyBelongs());
					// Other property parses getOtherPropertyRecovered.
					if(pOIOtherPropertyDto.getOtherPropertyRecovered() != null && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered())){
						propMap_others.put("value",Long.valueOf(pOIOtherPropertyDto.getOtherPropertyRecovered()));
					}else{
						propMap_others.put("value",null);
					}
					propMap_others.put("IS_IDENTIFICATION_REQD", pOIOtherPropertyDto.getIdentificationReq());
					if ("P".equalsIgnoreCase(pOIOtherPropertyDto.getSignatureObtained())) {
						propMap_others.put("is_signed_on", resourceBundal.getString("Packet"));
					} else if ("B".equalsIgnoreCase(pOIOtherPropertyDto.getSignatureObtained())) {
						propMap_others.put("is_signed_on", resourceBundal.getString("Body"));
					} else {
						propMap_others.put("is_signed_on", " ");
					}
					propertyListDTO.add(propMap_others);
				}
			}
		}
		// Runs after the list is complete, since it scans every map already added.
		getIsIdentificationReqd(previewMap, propertyListDTO);
		return propertyListDTO;
	}
	/**
	 * Writes the No text for each map scanned, and the Yes text at the first map whose flag is Y,
	 * ignoring case, then stops. Example: flags N, Y, N give Yes; N, N give No. An empty list
	 * leaves previewMap unchanged. A null flag becomes "null" through String.valueOf and counts as
	 * not Y.
	 */
	public void getIsIdentificationReqd(Map<String, Object> previewMap,List<Map<String, ?>> propertyListDTO) {
		for (Map<String, ?> propMap : propertyListDTO) {
			if ("Y".equalsIgnoreCase(String.valueOf(propMap.get("IS_IDENTIFICATION_REQD")))) {
				previewMap.put("IS_IDENTIFICATION_REQD",resourceBundal.getString("PrepSeizure_Yes"));
				break;
			}
			previewMap.put("IS_IDENTIFICATION_REQD", resourceBundal.getString("No_Button"));
		}
	}

	/**
	 * Lists items marked isToBeInserted whose perishable flag is Y, as maps of CODE_TYPE and
	 * DISPOSAL_ACTION_TAKEN_CD taken from getDisposalOfPerishable. Categories come in the same
	 * order as the preview, without cyber-crime and wildlife. Items with any other perishable
	 * value are skipped.
	 */
	public List<Map<String, ?>> actionTakenPersiableList() {
		List<Map<String, ?>> actionTakenPersiableDTO = new ArrayList<Map<String, ?>>();
//jewel
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0) {
			List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIJewelryDtos();
			for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
				if ("Y".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
					if (pOIJewelryDto.isIsToBeInserted()) {
						Map<String, Object> propMap_jwel = new HashMap<String, Object>();
						propMap_jwel.put("CODE_TYPE", pOIJewelryDto.getPropertyOfCategory());
						propMap_jwel.put("DISPOSAL_ACTION_TAKEN_CD", pOIJewelryDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_jwel);
					}
				}
			}

		}
//exp
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0) {
			List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIExplosivesDtos();
			for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
				if ("Y".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {
					if (pOIExplosivesDto.isIsToBeInserted()) {
						Map<String, Object> propMap_exp = new HashMap<String, Object>();
						propMap_exp.put("CODE_TYPE", pOIExplosivesDto.getPropertyOfCategory());
						propMap_exp.put("DISPOSAL_ACTION_TAKEN_CD", pOIExplosivesDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_exp);
					}
				}
			}
		}
//electrical
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0) {
			List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIElectricals();
			for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
				if ("Y".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton())) {
					if (pOIElectrical.isIsToBeInserted()) {
						Map<String, Object> propMap_elec = new HashMap<String, Object>();
						propMap_elec.put("CODE_TYPE", pOIElectrical.getPropertyOfCategory());
						propMap_elec.put("DISPOSAL_ACTION_TAKEN_CD", pOIElectrical.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_elec);
					}
				}

			}
		}

//drugs
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0) {
			List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
			for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
				if ("Y".equalsIgnoreCase(pOIDrugsDto.getPerishableRadioButton())) {
					if (pOIDrugsDto.isIsToBeInserted()) {
						Map<String, Object> propMap_drug = new HashMap<String, Object>();
						propMap_drug.put("CODE_TYPE", pOIDrugsDto.getPropertyOfCategory());
						propMap_drug.put("DISPOSAL_ACTION_TAKEN_CD", pOIDrugsDto.getDisposalOfPerishable());
						actionTakenPersiableDTO.add(propMap_drug);
					}
				}

			}
		}

//document
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() > 0) {
			List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIDocumentDtos();
			for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
				if ("Y".equalsIgnoreCase(pOIDocumentDto.getPerishableRadioButton())) {
					if (pOIDocumentDto.isIsToBeInserted()) {
						Map<String, Object> propMap_doc = new HashMap<String, Object>();
						propMap_doc.put("CODE_TYPE", pOIDocumentDto.getPropertyOfCategory());
						propMap_doc.put("DISPOSAL_ACTION_TAKEN_CD", pOIDocumentDto.getDisposalOfPerishable());
						actionTakenPersiableDTO.add(propMap_doc);
					}
				}

			}
		}

//cultural
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0) {
			List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getCulturalPropertyDtos();
			for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
				if ("Y".equalsIgnoreCase(culturalPropertyDto.getPerishableRadioButton())) {
					if (culturalPropertyDto.isIsToBeInserted()) {
						Map<String, Object> propMap_cul = new HashMap<String, Object>();
						propMap_cul.put("CODE_TYPE", culturalPropertyDto.getPropertyOfCategory());
						propMap_cul.put("DISPOSAL_ACTION_TAKEN_CD", culturalPropertyDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_cul);
					}
				}
			}
		}

//auto
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0) {
			List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getAutomobileDtos();
			for (AutomobileDto automobileDto : automobileDtoList) {
				if ("Y".equalsIgnoreCase(automobileDto.getPerishableRadioButton())) {
					if (automobileDto.isIsToBeInserted()) {
						Map<String, Object> propMap_auto = new HashMap<String, Object>();
						propMap_auto.put("CODE_TYPE", automobileDto.getPropertyOfCategory());
						propMap_auto.put("DISPOSAL_ACTION_TAKEN_CD", automobileDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_auto);
					}
				}

			}
		}

//curr
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0) {
			List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOICurrencyDtos();
			for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
				if ("Y".equalsIgnoreCase(pOICurrencyDto.getPerishableRadioButton())) {
					if (pOICurrencyDto.isIsToBeInserted()) {
						Map<String, Object> propMap_curr = new HashMap<String, Object>();
						propMap_curr.put("CODE_TYPE", pOICurrencyDto.getPropertyOfCategory());
						propMap_curr.put("DISPOSAL_ACTION_TAKEN_CD", pOICurrencyDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_curr);
					}
				}

			}
		}

//firearms
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0) {
			List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIFireArmsDtos();
			for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
				if ("Y".equalsIgnoreCase(pOIFireArmsDto.getPerishableRadioButton())) {
					if (pOIFireArmsDto.isIsToBeInserted()) {
						Map<String, Object> propMap_arms = new HashMap<String, Object>();
						propMap_arms.put("CODE_TYPE", pOIFireArmsDto.getPropertyOfCategory());
						propMap_arms.put("DISPOSAL_ACTION_TAKEN_CD", pOIFireArmsDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_arms);
					}
				}
			}
		}

//otherProp
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0) {
			List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIOtherPropertyDtos();
			for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
				if ("Y".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
					if (pOIOtherPropertyDto.isIsToBeInserted()) {
						Map<String, Object> propMap_others = new HashMap<String, Object>();
						propMap_others.put("CODE_TYPE", pOIOtherPropertyDto.getPropertyOfCategory());
						propMap_others.put("DISPOSAL_ACTION_TAKEN_CD", pOIOtherPropertyDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_others);
					}
				}
			}
		}

		return actionTakenPersiableDTO;
	}
	/**
	 * Counterpart for perishable flag N, using the same categories and order, but the disposal
	 * code goes under KEEP_ACTION_TAKEN_CD. An item whose flag is neither Y nor N, or is null,
	 * appears in neither list.
	 */
	public List<Map<String, ?>> actionTakenNonPersiableList() {
		List<Map<String, ?>> actionTakenPersiableDTO = new ArrayList<Map<String, ?>>();

		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0) {
			List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIJewelryDtos();
			for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
				if ("N".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
					if (pOIJewelryDto.isIsToBeInserted()) {
						Map<String, Object> propMap_jwel = new HashMap<String, Object>();
						propMap_jwel.put("CODE_TYPE", pOIJewelryDto.getPropertyOfCategory());
						propMap_jwel.put("KEEP_ACTION_TAKEN_CD", pOIJewelryDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_jwel);
					}
				}
			}

		}
//exp
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0) {
			List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIExplosivesDtos();
			for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
				if ("N".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {
					if (pOIExplosivesDto.isIsToBeInserted()) {
						Map<String, Object> propMap_exp = new HashMap<String, Object>();
						propMap_exp.put("CODE_TYPE", pOIExplosivesDto.getPropertyOfCategory());
						propMap_exp.put("KEEP_ACTION_TAKEN_CD", pOIExplosivesDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_exp);
					}
				}
			}
		}
//electrical
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0) {
			List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIElectricals();
			for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
				if ("N".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton())) {
					if (pOIElectrical.isIsToBeInserted()) {
						Map<String, Object> propMap_elec = new HashMap<String, Object>();
						propMap_elec.put("CODE_TYPE", pOIElectrical.getPropertyOfCategory());
						propMap_elec.put("KEEP_ACTION_TAKEN_CD", pOIElectrical.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_elec);
					}
				}

			}
		}

//drugs
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0) {
			List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
			for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
				if ("N".equalsIgnoreCase(pOIDrugsDto.getPerishableRadioButton())) {
					if (pOIDrugsDto.isIsToBeInserted()) {
						Map<String, Object> propMap_drug = new HashMap<String, Object>();
						propMap_drug.put("CODE_TYPE", pOIDrugsDto.getPropertyOfCategory());
						propMap_drug.put("KEEP_ACTION_TAKEN_CD", pOIDrugsDto.getDisposalOfPerishable());
						actionTakenPersiableDTO.add(propMap_drug);
					}
				}

			}
		}

//document
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() > 0) {
			List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIDocumentDtos();
			for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
				if ("N".equalsIgnoreCase(pOIDocumentDto.getPerishableRadioButton())) {
					if (pOIDocumentDto.isIsToBeInserted()) {
						Map<String, Object> propMap_doc = new HashMap<String, Object>();
						propMap_doc.put("CODE_TYPE", pOIDocumentDto.getPropertyOfCategory());
						propMap_doc.put("KEEP_ACTION_TAKEN_CD", pOIDocumentDto.getDisposalOfPerishable());
						actionTakenPersiableDTO.add(propMap_doc);
					}
				}

			}
		}

//cultural
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0) {
			List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getCulturalPropertyDtos();
			for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
				if ("N".equalsIgnoreCase(culturalPropertyDto.getPerishableRadioButton())) {
					if (culturalPropertyDto.isIsToBeInserted()) {
						Map<String, Object> propMap_cul = new HashMap<String, Object>();
						propMap_cul.put("CODE_TYPE", culturalPropertyDto.getPropertyOfCategory());
						propMap_cul.put("KEEP_ACTION_TAKEN_CD", culturalPropertyDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_cul);
					}
				}
			}
		}

//auto
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0) {
			List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getAutomobileDtos();
			for (AutomobileDto automobileDto : automobileDtoList) {
				if ("N".equalsIgnoreCase(automobileDto.getPerishableRadioButton())) {
					if (automobileDto.isIsToBeInserted()) {
						Map<String, Object> propMap_auto = new HashMap<String, Object>();
						propMap_auto.put("CODE_TYPE", automobileDto.getPropertyOfCategory());
						propMap_auto.put("KEEP_ACTION_TAKEN_CD", automobileDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_auto);
					}
				}

			}
		}

//curr
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0) {
			List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOICurrencyDtos();
			for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
				if ("N".equalsIgnoreCase(pOICurrencyDto.getPerishableRadioButton())) {
					if (pOICurrencyDto.isIsToBeInserted()) {
						Map<String, Object> propMap_curr = new HashMap<String, Object>();
						propMap_curr.put("CODE_TYPE", pOICurrencyDto.getPropertyOfCategory());
						propMap_curr.put("KEEP_ACTION_TAKEN_CD", pOICurrencyDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_curr);
					}
				}

			}
		}

//firearms
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0) {
			List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIFireArmsDtos();
			for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
				if ("N".equalsIgnoreCase(pOIFireArmsDto.getPerishableRadioButton())) {
					if (pOIFireArmsDto.isIsToBeInserted()) {
						Map<String, Object> propMap_arms = new HashMap<String, Object>();
						propMap_arms.put("CODE_TYPE", pOIFireArmsDto.getPropertyOfCategory());
						propMap_arms.put("KEEP_ACTION_TAKEN_CD", pOIFireArmsDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_arms);
					}
				}
			}
		}

//otherProp
		if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0) {
			List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIOtherPropertyDtos();
			for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
				if ("N".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
					if (pOIOtherPropertyDto.isIsToBeInserted()) {
						Map<String, Object> propMap_others = new HashMap<String, Object>();
						propMap_others.put("CODE_TYPE", pOIOtherPropertyDto.getPropertyOfCategory());
						propMap_others.put("KEEP_ACTION_TAKEN_CD", pOIOtherPropertyDto.getDisposalOfPerishable());

						actionTakenPersiableDTO.add(propMap_others);
					}
				}
			}
		}


		return actionTakenPersiableDTO;
	}

	// A row is editable unless its property is still marked to be inserted.
	private boolean isEditableRow(int row) {
		// True by default. The row stays editable when the grid is empty, when commonList is empty
		// (ob stays null), or when the DTO type is not one listed here. Only a listed DTO with
		// isToBeInserted true returns false. row is the table's row index used directly on
		// commonList, so the two must stay in the same order.
		boolean flag = true;
		if (propertyDetailTable.getRowCount() > 0) {
			Object ob = null;
			if (commonList.size() > 0) {
				ob = commonList.get(row);
			}

			if (ob instanceof POIFireArmsDto) {
				POIFireArmsDto pOIFireArmsDto = (POIFireArmsDto) ob;
				if (pOIFireArmsDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof POICurrencyDto) {
				POICurrencyDto pOICurrencyDto = (POICurrencyDto) ob;
				if (pOICurrencyDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof AutomobileDto) {
				AutomobileDto automobileDto = (AutomobileDto) ob;
				if (automobileDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof CulturalPropertyDto) {
				CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) ob;
				if (culturalPropertyDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof POIDocumentDto) {
				POIDocumentDto pOIDocumentDto = (POIDocumentDto) ob;
				if (pOIDocumentDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof POIDrugsDto) {
				POIDrugsDto pOIDrugsDto = (POIDrugsDto) ob;
				if (pOIDrugsDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof POIElectrical) {
				POIElectrical pOIElectrical = (POIElectrical) ob;
				if (pOIElectrical.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof POIExplosivesDto) {
				POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) ob;
				if (pOIExplosivesDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof POIJewelryDto) {
				POIJewelryDto pOIJewelryDto = (POIJewelryDto) ob;
				if (pOIJewelryDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof POIOtherPropertyDto) {
				POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) ob;
				if (pOIOtherPropertyDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof CyberCrimeDto) {
				CyberCrimeDto cyberCrimeDto = (CyberCrimeDto) ob;
				if (cyberCrimeDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof WildLifePropertyDto) {
				WildLifePropertyDto wildLifePropertyDto = (WildLifePropertyDto) ob;
				if (wildLifePropertyDto.isIsToBeInserted()) {
					flag = false;
				}
			}
		}
		return flag;
	}
	/**
	 * Returns true when any element of propList equals obj by obj.equals. The result therefore
	 * depends on how each DTO type defines equals, which is identity unless the type overrides it.
	 * An empty list gives false, and propList must not be null.
	 */
	private boolean compareObjectsBeforeInterimSave(List propList, Object obj) {
		boolean flag = false;
		for (Object objProp : propList) {
			if (obj.equals(objProp)) {
				flag = true;
				break;
			}
		}
		return flag;
	}
	/**
	 * Requires at least one lower-grid row. With none, it shows Property_Msg and switches the
	 * constructor's tab pane to index 1. The && short-circuits, so the missing-data check runs
	 * only when rows exist.
	 */
	public boolean validPropertyNumber(PropertySeizureBaseDto propertySeizureBaseDto) {
		boolean isvalid = false;
		if (propertyDetailTableNew.getRowCount() >= 1) {
			isvalid = true;
		} else {
			JOptionPane.showMessageDialog(null, resourceBundal.getString("Property_Msg"));
			prepSeizureTabbedPane.setSelectedIndex(1);
		}
		return isvalid && validatePropertyMissingData(propertySeizureBaseDto);
	}
	/**
	 * Same row-count check as validPropertyNumber, without the missing-data pass.
	 */
	public boolean validPropertyNumberCheck(PropertySeizureBaseDto propertySeizureBaseDto) {
		boolean isvalid = false;
		if (propertyDetailTableNew.getRowCount() >= 1) {
			isvalid = true;
		} else {
			JOptionPane.showMessageDialog(null, resourceBundal.getString("Property_Msg"));
			prepSeizureTabbedPane.setSelectedIndex(1);
		}
		return isvalid;
	}

	/**
	 * Checks each DTO behind the lower grid for required fields. When seizure submit has fired,
	 * the first incomplete item shows an error naming its position and returns false. Otherwise
	 * incomplete items, other than cyber-crime and wildlife, are marked with
	 * setMandatoryFieldCompleted(false), and the scan goes on and ends true.
	 */
	public boolean validatePropertyMissingData(PropertySeizureBaseDto propertySeizureBaseDto) {
		boolean flag = true;
		// row counts list positions from 1, going up for every object including complete ones.
		// Example: when the third DTO is the first incomplete one, the message names 3.
		int row = 1;
		List commonPropList = null;
		// Choice of list: the NCR radio gives commonListNew, and the FIR/NCR radio gives
		// commonList, winning if both are selected. With neither selected, commonListNew is used.
		if (preparationOfSeizureNCRRadioButton.isSelected()) {
			commonPropList = commonListNew;
		}
		if (isSeziureRelatedToFirNcrNo.isSelected()) {
			commonPropList = commonList;
		}
		if ((!(preparationOfSeizureNCRRadioButton.isSelected()) && !(isSeziureRelatedToFirNcrNo.isSelected()))) {
			commonPropList = commonListNew;
		}
		for (Object object : commonPropList) {
			if (object instanceof POIFireArmsDto) {
				// This assigns the class field pOIFireArmsDto, not a local, so the last firearm
				// checked stays in that field after the call.
				pOIFireArmsDto = (POIFireArmsDto) object;
				if (pOIFireArmsDto.getFireArmsMade() == 0 || pOIFireArmsDto.getFireArmsCategoryId() == 0
						|| pOIFireArmsDto.getNatureOfPropertyId() == 0 || pOIFireArmsDto.getPropertyBelongsId() == 0
						|| pOIFireArmsDto.getIdentificationReq() == null
						|| pOIFireArmsDto.getIdentificationReq().equals("")
						|| pOIFireArmsDto.getSignatureObtained() == null
						|| pOIFireArmsDto.getSignatureObtained().equals("") || pOIFireArmsDto.getFireArmsTypeId() == 0
						|| pOIFireArmsDto.getFireArmsSubTypeId() == 0 || pOIFireArmsDto.getFireArmsModel() == null
						|| pOIFireArmsDto.getFireArmsModel().equals("")) {
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						// The tab switch goes through AddPreparationOfSeizure's static
						// prepSeizureTabbedPane, not the pane passed to this class's constructor.
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						pOIFireArmsDto.setMandatoryFieldCompleted(false);
					}
				}
			} else if (object instanceof AutomobileDto) {
				AutomobileDto automobileDto = (AutomobileDto) object;
				if (automobileDto.getNatureOfPropertyId() == 0 || automobileDto.getPropertyBelongsId() == 0
						|| automobileDto.getIdentificationReq() == null
						|| automobileDto.getIdentificationReq().equals("")
						|| automobileDto.getTypeOfAutomobileId() == 0
						|| automobileDto.getAutomobileManufacturerId() == 0
						|| automobileDto.getAutomobileModelId() == 0) {
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						automobileDto.setMandatoryFieldCompleted(false);
					}
				}
			} else if (object instanceof POICurrencyDto) {
				POICurrencyDto pOICurrencyDto = (POICurrencyDto) object;
				if (pOICurrencyDto.getNatureOfPropertyId() == 0 || pOICurrencyDto.getPropertyBelongsId() == 0
						|| pOICurrencyDto.getIdentificationReq() == null
						|| pOICurrencyDto.getIdentificationReq().equals("")
						|| pOICurrencyDto.getSignatureObtained() == null
						|| pOICurrencyDto.getSignatureObtained().equals("") || pOICurrencyDto.getCurrencyTypeId() == 0
						|| pOICurrencyDto.getCurrencyCountryId() == 0 || pOICurrencyDto.getCurrencyDenomination() == 0) {
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						pOICurrencyDto.setMandatoryFieldCompleted(false);
					}
				}
			} else if (object instanceof CulturalPropertyDto) {
				String val = null;
				boolean flag_new = true;
				CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) object;
				// The photo flag is tested with "".equalsIgnoreCase first, which is false for
				// null, and then for null. So both an empty and a missing photo flag fail the
				// item.
				if (culturalPropertyDto.getNatureOfPropertyId() == 0 || culturalPropertyDto.getPropertyBelongsId() == 0
						|| culturalPropertyDto.getIdentificationReq() == null
						|| culturalPropertyDto.getIdentificationReq().equals("")
						|| culturalPropertyDto.getSignatureObtained() == null
						|| culturalPropertyDto.getSignatureObtained().equals("")
						|| culturalPropertyDto.getCulturalPropertyTypeId() == 0
						|| "".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyPhotoCollected())
						|| culturalPropertyDto.getCulturalPropertyPhotoCollected() == null) {
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						culturalPropertyDto.setMandatoryFieldCompleted(false);
					}
				}
			} else if (object instanceof POIDocumentDto) {
				POIDocumentDto pOIDocumentDto = (POIDocumentDto) object;
				// Document type must be non-null and neither "0" nor empty, on top of the shared
				// nature, belongs-to, identification and signature fields.
				if (pOIDocumentDto.getNatureOfPropertyId() == 0 || pOIDocumentDto.getPropertyBelongsId() == 0
						|| pOIDocumentDto.getIdentificationReq() == null
						|| pOIDocumentDto.getIdentificationReq().equals("")
						|| pOIDocumentDto.getSignatureObtained() == null
						|| pOIDocumentDto.getSignatureObtained().equals("") || pOIDocumentDto.getdocumentType() == null
						|| pOIDocumentDto.getdocumentType().equals("0") || pOIDocumentDto.getdocumentType().equals("")) {
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						pOIDocumentDto.setMandatoryFieldCompleted(false);
					}
				}
			} else if (object instanceof POIDrugsDto) {
				POIDrugsDto pOIDrugsDto = (POIDrugsDto) object;
				if (pOIDrugsDto.getNatureOfPropertyId() == 0 || pOIDrugsDto.getPropertyBelongsId() == 0
						|| pOIDrugsDto.getIdentificationReq() == null
						|| pOIDrugsDto.getIdentificationReq().equals("")
						|| pOIDrugsDto.getSignatureObtained() == null
						|| pOIDrugsDto.getSignatureObtained().equals("") || pOIDrugsDto.getDrugsNameId() == 0
						|| pOIDrugsDto.getDrugsConcealmentMethod() == 0) {
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						pOIDrugsDto.setMandatoryFieldCompleted(false);
					}
				}
			} else if (object instanceof POIElectrical) {
				POIElectrical pOIElectrical = (POIElectrical) object;
				if (pOIElectrical.getNatureOfPropertyId() == 0 || pOIElectrical.getPropertyBelongsId() == 0
						|| pOIElectrical.getIdentificationReq() == null
						|| pOIElectrical.getIdentificationReq().equals("")
						|| pOIElectrical.getSignatureObtained() == null
						|| pOIElectrical.getSignatureObtained().equals("")
						|| pOIElectrical.getElectricalItemName() == null
						|| pOIElectrical.getElectricalItemName().equals("")
						|| pOIElectrical.getEelectricalQuantity() == null
						|| pOIElectrical.getElectricalMake() == null
						|| pOIElectrical.getElectricalMake().equals("")) {
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						pOIElectrical.setMandatoryFieldCompleted(false);
					}
				}

			} else if (object instanceof POIExplosivesDto) {
				POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) object;
				if (pOIExplosivesDto.getNatureOfPropertyId() == 0 || pOIExplosivesDto.getPropertyBelongsId() == 0
						|| pOIExplosivesDto.getIdentificationReq() == null
						|| pOIExplosivesDto.getIdentificationReq().equals("")
						|| pOIExplosivesDto.getSignatureObtained() == null
						|| pOIExplosivesDto.getSignatureObtained().equals("")
						|| pOIExplosivesDto.getExplosivesTypeId() == 0) {
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						pOIExplosivesDto.setMandatoryFieldCompleted(false);
					}
				}

			} else if (object instanceof POIJewelryDto) {
				POIJewelryDto pOIJewelryDto = (POIJewelryDto) object;
				String val = null;
				boolean flag_new = true;
				// A jewellery weight that is present must pass validateCheckDotString, which also
				// receives the row number. A failure there fails the item just like a missing
				// field.
				if (pOIJewelryDto.getJewelryWeight() != null
						&& !"".equalsIgnoreCase(pOIJewelryDto.getJewelryWeight())) {
					val = pOIJewelryDto.getJewelryWeight();
				}
				if (val != null && !"".equalsIgnoreCase(val)) {
					flag_new = new JALVOVIAOfflineValidation().validateCheckDotString(val, row);
				}
				if (pOIJewelryDto.getNatureOfPropertyId() == 0 || pOIJewelryDto.getPropertyBelongsId() == 0
						|| pOIJewelryDto.getIdentificationReq() == null
						|| pOIJewelryDto.getIdentificationReq().equals("")
						|| pOIJewelryDto.getSignatureObtained() == null
						|| pOIJewelryDto.getSignatureObtained().equals("")
						|| pOIJewelryDto.getJewelryTypeId() == 0 || !flag_new) {
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						pOIJewelryDto.setMandatoryFieldCompleted(false);
					}
				}

			} else if (object instanceof POIOtherPropertyDto) {
				POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) object;
				if (pOIOtherPropertyDto.getNatureOfPropertyId() == 0 || pOIOtherPropertyDto.getPropertyBelongsId() == 0
						|| pOIOtherPropertyDto.getIdentificationReq() == null
						|| pOIOtherPropertyDto.getIdentificationReq().equals("")
						|| pOIOtherPropertyDto.getSignatureObtained() == null
						|| pOIOtherPropertyDto.getSignatureObtained().equals("")
						|| pOIOtherPropertyDto.getOtherPropertyDescription() == null
						|| pOIOtherPropertyDto.getOtherPropertyDescription().equals("")) {
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					} else {
						pOIOtherPropertyDto.setMandatoryFieldCompleted(false);
					}
				}

			} else if (object instanceof CyberCrimeDto) {
				CyberCrimeDto cyberCrimeDto = (CyberCrimeDto) object;
				// Beyond the shared fields, a new CyberCrimePropertyPanel checks the cyber-crime
				// specific fields. Without a fired submit, nothing is marked for this type.
				if ((cyberCrimeDto.getNatureOfPropertyCD() == 0 || cyberCrimeDto.getPropertyBelongsToCD() == 0
						|| cyberCrimeDto.getIdentificationRequired() == null
						|| cyberCrimeDto.getIdentificationRequired().equals("")
						|| cyberCrimeDto.getSignatureObtained() == null
						|| cyberCrimeDto.getSignatureObtained().equals("") ||
						// validation of the cyber crime specific attributes
						!new CyberCrimePropertyPanel().validateCyberCrimeFromDto(cyberCrimeDto))) {
					// error message is needed only in case of seizure submit
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}

				}
			} else if (object instanceof WildLifePropertyDto) {
				WildLifePropertyDto wildLifePropertyDto = (WildLifePropertyDto) object;
				// Wildlife keys are strings, and "0" counts as not chosen. The type-specific
				// checks go to WildLifePropertyCommonPanel.validateWildLifePropertyDtoData.
				if (("0".equals(wildLifePropertyDto.getNatureOfPropertyKey())
								|| "0".equals(wildLifePropertyDto.getPropertyBelongsToKey())
								|| wildLifePropertyDto.getIdentificationRequired() == null
								|| "".equals(wildLifePropertyDto.getIdentificationRequired())
								|| wildLifePropertyDto.getSignatureObtained() == null
								|| "".equals(wildLifePropertyDto.getSignatureObtained())
								|| !WildLifePropertyCommonPanel.validateWildLifePropertyDtoData(wildLifePropertyDto))) {
					// error message is needed only in case of seizure submit
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}

				}
			}
			row++;
		}

		return flag;

	}
	/**
	 * Builds one map per currency DTO marked isToBeInserted. PIECES is left out when null or 0,
	 * SERIES when null or empty, and DENOMINATION when its name is null. SERIAL_FROM combines the
	 * range: from 100 and to 200 give "100 - 200", only from 100 gives "100", only to 200 gives
	 * "200", and neither gives an empty string.
	 */
	public List<Map<String, ?>> counterfeitMethod() {
		Map<String, Object> counterfeitMap;
		List<Map<String, ?>> maps = new ArrayList<>();
		List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
		for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
			if (pOICurrencyDto.isIsToBeInserted()) {
				counterfeitMap = new HashMap<>();

				if (pOICurrencyDto.getCurrencyPieces() != null && pOICurrencyDto.getCurrencyPieces() != 0)
					counterfeitMap.put("PIECES", pOICurrencyDto.getCurrencyPieces());

				if (pOICurrencyDto.getcurrencySeries() != null && !"".equals(pOICurrencyDto.getcurrencySeries()))
					counterfeitMap.put("SERIES", String.valueOf(pOICurrencyDto.getcurrencySeries()));

				if (pOICurrencyDto.getCurrencySerialFrom() != null && pOICurrencyDto.getCurrencySerialFrom() != 0
						&& pOICurrencyDto.getCurrencySerialTo() != null
						&& pOICurrencyDto.getCurrencySerialTo() != 0) {
					counterfeitMap.put("SERIAL_FROM",
							String.valueOf(pOICurrencyDto.getCurrencySerialFrom()) + " - "
									+ String.valueOf(pOICurrencyDto.getCurrencySerialTo()));
				} else if (pOICurrencyDto.getCurrencySerialFrom() != null && pOICurrencyDto.getCurrencySerialFrom() != 0)
					counterfeitMap.put("SERIAL_FROM",
							String.valueOf(pOICurrencyDto.getCurrencySerialFrom()));
				else if (pOICurrencyDto.getCurrencySerialTo() != null && pOICurrencyDto.getCurrencySerialTo() != 0)
					counterfeitMap.put("SERIAL_FROM", String.valueOf(pOICurrencyDto.getCurrencySerialTo()));
				else
					counterfeitMap.put("SERIAL_FROM", "");

				// String.valueOf stores a null currency type as the text "null". ANY_OTHER_FEAT is
				// copied as it is, null included.
				counterfeitMap.put("CURRENCY_TYPE", String.valueOf(pOICurrencyDto.getCurrencyType()));

				if (pOICurrencyDto.getCurrencyDenominationName() != null)
					counterfeitMap.put("DENOMINATION",
							String.valueOf(pOICurrencyDto.getCurrencyDenominationName()));

				counterfeitMap.put("ANY_OTHER_FEAT", pOICurrencyDto.getCurrencyAnyOtherVisibilty());
				maps.add(counterfeitMap);
			}
		}
		return maps;
	}

	/**
	 * One map per drug DTO marked isToBeInserted. PACKETS_COUNT is skipped when 0, WEIGHT_GM when
	 * null or empty, and rec_value when null, empty or "0". DRUG_TYPE, ndpsperson and
	 * lab_analysis_form go through String.valueOf, so nulls become "null".
	 */
	public List<Map<String, ?>> propertySeizureDrugMethod() {
		Map<String, Object> drugMap = null;
		List<Map<String, ?>> maps = new ArrayList<Map<String, ?>>();
		List<POIDrugsDto> pOIDrugDtoList_New = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIDrugsDtos();
		for (POIDrugsDto pOIDrugsDto2 : pOIDrugDtoList_New) {
			if (pOIDrugsDto2.isIsToBeInserted()) {
				drugMap = new HashMap<String, Object>();
				drugMap.put("DRUG_TYPE", String.valueOf(pOIDrugsDto2
						.getDrugsType()));
				if (pOIDrugsDto2.getDrugsNoOfPacket() != 0) {
					drugMap.put("PACKETS_COUNT", pOIDrugsDto2
							.getDrugsNoOfPacket());
				}
				if (pOIDrugsDto2.getWeightInDecimal() != null
						&& !pOIDrugsDto2.getWeightInDecimal().isEmpty()) {
					drugMap.put("WEIGHT_GM", pOIDrugsDto2
							.getWeightInDecimal());
				}
				drugMap.put("PACKET_DESC", pOIDrugsDto2.getDrugsDescription());
				drugMap.put("CONCEAL_TYPE", pOIDrugsDto2
						.getDrugsConcealmentMethodName());
				if (pOIDrugsDto2.getDrugsEstimatedRecoveredValue() != null
						&& !"".equalsIgnoreCase(pOIDrugsDto2
								.getDrugsEstimatedRecoveredValue())
						&& !"0".equalsIgnoreCase(pOIDrugsDto2
								.getDrugsEstimatedRecoveredValue())) {
					// A recovered value that is not a whole number makes Long.valueOf throw
					// NumberFormatException, ending the call.
					drugMap.put("rec_value", Long.valueOf(pOIDrugsDto2
							.getDrugsEstimatedRecoveredValue()));

				}
				drugMap.put("ndpsperson", String.valueOf(pOIDrugsDto2
						.getDrugsIsUnderNDPSAct()));
				drugMap.put("lab_analysis_form", String.valueOf(pOIDrugsDto2
						.getDrugsIsLabAnalysisForm()));

				drugMap.put("GAZ_OFFICER_NAME", pOIDrugsDto2.getGazOfficerName());
				maps.add(drugMap);
			}
		}
		return maps;
	}
	/**
	 * Merges marked firearms, jewellery, documents, explosives and other property into one list of
	 * maps that share the same keys. Fields a type lacks are filled with empty strings.
	 * ESTIMATED_VALUE is parsed with Long.valueOf and skipped when the recovered value is null,
	 * empty or "0". The list keeps category order, firearms first.
	 */
	public List<Map<String, ?>> propertySeizureNumberedUnnumberedMethod() {
		List<Map<String, ?>> MapsList = new ArrayList<Map<String, ?>>();
		Map<String, Object> fireArmsMap = null;
		Map<String, Object> jewelleryMap = null;
		Map<String, Object> documentMap = null;
		Map<String, Object> explosivesMap = null;
		Map<String, Object> othersMap = null;
		List<POIFireArmsDto> fireArmsDtoList_New = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIFireArmsDtos();
		for (POIFireArmsDto pOIFireArmsDto2 : fireArmsDtoList_New) {
			if (pOIFireArmsDto2.isIsToBeInserted()) {
				fireArmsMap = new HashMap<String, Object>();
				fireArmsMap.put("PROPERTY", String.valueOf(pOIFireArmsDto2
						.getPropertyOfCategory()));
				if (pOIFireArmsDto2.getFireArmsEstimatedRecoveredValue() != null
						&& !"".equalsIgnoreCase(pOIFireArmsDto2
								.getFireArmsEstimatedRecoveredValue())
						&& !"0".equalsIgnoreCase(pOIFireArmsDto2
								.getFireArmsEstimatedRecoveredValue())) {

					fireArmsMap.put("ESTIMATED_VALUE", Long.valueOf(pOIFireArmsDto2
							.getFireArmsEstimatedRecoveredValue()));

				}
				// Firearm QUANTITY is stored as text and left out when 0. ARMS_MAKER,
				// REGISTRATION_NUM and the other firearm fields below are copied as they are.
				if (pOIFireArmsDto2.getFireArmsQuantity() != 0) {
					fireArmsMap.put("QUANTITY", String.valueOf(pOIFireArmsDto2
							.getFireArmsQuantity()));
				}
				fireArmsMap.put("ARMS_MAKER", pOIFireArmsDto2
						.getFireArmsManufacturerName());
				// ARMS_BORE counts a bore name only when it is non-null and not the bundle's
				// invest_select1 text. Example: model M with bore B gives "M / B"; bore only gives
				// "B"; model only, or a bore equal to the select text, gives "M"; neither gives
				// "". A null bore passes equalsIgnoreCase, fails the null test, and falls to the
				// model branch.
				if ((!resourceBundal.getString("invest_select1")
						.equalsIgnoreCase(pOIFireArmsDto2.getFireArmsboreName()))
						&& (pOIFireArmsDto2.getFireArmsboreName() != null)
						&& (pOIFireArmsDto2.getFireArmsModel() != null)) {

					fireArmsMap.put("ARMS_BORE", pOIFireArmsDto2
							.getFireArmsModel()
							+ " / "
							+ pOIFireArmsDto2.getFireArmsboreName());

				} else if ((!resourceBundal.getString("invest_select1")
						.equalsIgnoreCase(pOIFireArmsDto2.getFireArmsboreName()))
						&& (pOIFireArmsDto2.getFireArmsboreName() != null)) {
					fireArmsMap.put("ARMS_BORE", pOIFireArmsDto2
							.getFireArmsboreName());
				} else if (pOIFireArmsDto2.getFireArmsModel() != null) {
					fireArmsMap.put("ARMS_BORE", pOIFireArmsDto2
							.getFireArmsModel());
				} else {
					fireArmsMap.put("ARMS_BORE", "");
				}
				fireArmsMap.put("REGISTRATION_NUM", pOIFireArmsDto2
						.getFireArmsWeaponNo());
				fireArmsMap.put("IDENTITY_MARKS", pOIFireArmsDto2
						.getFireArmsIdentity());
				fireArmsMap.put("NATIONALITY", pOIFireArmsDto2
						.getFireArmsCountry());
				fireArmsMap.put("PROPERTY_NATURE", pOIFireArmsDto2
						.getNatureOfProperty());
				fireArmsMap
						.put("BELONGS_TO", pOIFireArmsDto2.getPropertyBelongs());
				fireArmsMap.put("INSURANCE_NUM", pOIFireArmsDto2
						.getFireArmsInsuranceNumber());
				fireArmsMap.put("INSURANCE_COMPANY", pOIFireArmsDto2
						.getFireArmsInsuranceCompany());
				MapsList.add(fireArmsMap);
			}
		}
		List<POIJewelryDto> pOIJewelryDtoList_New = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIJewelryDtos();
		for (POIJewelryDto pOIJewelleryDto2 : pOIJewelryDtoList_New) {
			if (pOIJewelleryDto2.isIsToBeInserted()) {
				jewelleryMap = new HashMap<String, Object>();
				jewelleryMap.put("PROPERTY", String.valueOf(pOIJewelleryDto2
						.getPropertyOfCategory()));
				if (pOIJewelleryDto2
						.getJewelryEstimatedRecoveredStolenSeized() != null
						&& !"".equalsIgnoreCase(pOIJewelleryDto2
								.getJewelryEstimatedRecoveredStolenSeized())
						&& !"0".equalsIgnoreCase(pOIJewelleryDto2
								.getJewelryEstimatedRecoveredStolenSeized())) {
					jewelleryMap.put("ESTIMATED_VALUE", Long.valueOf(pOIJewelleryDto2
							.getJewelryEstimatedRecoveredStolenSeized()));
				}
				// Jewellery QUANTITY is copied as it is. PROPERTY_NATURE and BELONGS_TO are left
				// out when null or empty, while firearms always set them.
				jewelleryMap.put("QUANTITY", pOIJewelleryDto2.getJewelryQuantity());
				jewelleryMap.put("ARMS_MAKER", "");
				jewelleryMap.put("ARMS_BORE", "");
				jewelleryMap.put("REGISTRATION_NUM", "");
				jewelleryMap.put("IDENTITY_MARKS", "");
				jewelleryMap.put("NATIONALITY", "");
				if (pOIJewelleryDto2.getNatureOfProperty() != null
						&& !"".equalsIgnoreCase(pOIJewelleryDto2
								.getNatureOfProperty())) {
					jewelleryMap.put("PROPERTY_NATURE", pOIJewelleryDto2
							.getNatureOfProperty());
				}
				if (pOIJewelleryDto2.getPropertyBelongs() != null
						&& !"".equalsIgnoreCase(pOIJewelleryDto2
								.getPropertyBelongs())) {
					jewelleryMap.put("BELONGS_TO", pOIJewelleryDto2
							.getPropertyBelongs());
				}
				jewelleryMap.put("INSURANCE_NUM", "");
				jewelleryMap.put("INSURANCE_COMPANY", "");
				MapsList.add(jewelleryMap);
			}
		}
		List<POIDocumentDto> pOIDocumentDtoList_New = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIDocumentDtos();
		for (POIDocumentDto pOIDocumentDto2 : pOIDocumentDtoList_New) {
			if (pOIDocumentDto2.isIsToBeInserted()) {
				documentMap = new HashMap<String, Object>();
				documentMap.put("PROPERTY", String.valueOf(pOIDocumentDto2
						.getPropertyOfCategory()));
				if (pOIDocumentDto2.getRecoveredValue() != null
						&& !"".equalsIgnoreCase(pOIDocumentDto2
								.getRecoveredValue())
						&& !"0".equalsIgnoreCase(pOIDocumentDto2
								.getRecoveredValue())) {
					documentMap.put("ESTIMATED_VALUE", Long.valueOf(pOIDocumentDto2
							.getRecoveredValue()));
				}
				documentMap.put("QUANTITY", "");
				documentMap.put("ARMS_MAKER", "");
				documentMap.put("ARMS_BORE", "");
				// Documents put their document number under REGISTRATION_NUM; every other
				// firearm-only key stays empty.
				documentMap
						.put("REGISTRATION_NUM", pOIDocumentDto2.getDocumentNo());
				documentMap.put("IDENTITY_MARKS", "");
				documentMap.put("NATIONALITY", "");
				if (pOIDocumentDto2.getNatureOfProperty() != null
						&& !"".equalsIgnoreCase(pOIDocumentDto2
								.getNatureOfProperty())) {
					documentMap.put("PROPERTY_NATURE", pOIDocumentDto2
							.getNatureOfProperty());
				}
				if (pOIDocumentDto2.getPropertyBelongs() != null
						&& !"".equalsIgnoreCase(pOIDocumentDto2
								.getPropertyBelongs())) {
					documentMap.put("BELONGS_TO", pOIDocumentDto2
							.getPropertyBelongs());
				}
				documentMap.put("INSURANCE_NUM", "");
				documentMap.put("INSURANCE_COMPANY", "");
				MapsList.add(documentMap);
			}
		}
		List<POIExplosivesDto> pOIExplosivesDtoList_New = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIExplosivesDtos();
		for (POIExplosivesDto pOIEplosivesDto2 : pOIExplosivesDtoList_New) {
			if (pOIEplosivesDto2.isIsToBeInserted()) {
				explosivesMap = new HashMap<String, Object>();
				explosivesMap.put("PROPERTY", String.valueOf(pOIEplosivesDto2
						.getPropertyOfCategory()));
				if (pOIEplosivesDto2.getEstimatedValueRecovered() != null
						&& !"".equalsIgnoreCase(pOIEplosivesDto2
								.getEstimatedValueRecovered())
						&& !"0".equalsIgnoreCase(pOIEplosivesDto2
								.getEstimatedValueRecovered())) {

					explosivesMap.put("ESTIMATED_VALUE", Long.valueOf(pOIEplosivesDto2
							.getEstimatedValueRecovered()));

				}
				// Explosives copy their quantity as it is, with the same optional nature and
				// belongs-to keys as jewellery.
				explosivesMap.put("QUANTITY", pOIEplosivesDto2
						.getExplosivesQuantity());
				explosivesMap.put("ARMS_MAKER", "");
				explosivesMap.put("ARMS_BORE", "");
				explosivesMap.put("REGISTRATION_NUM", "");
				explosivesMap.put("IDENTITY_MARKS", "");
				explosivesMap.put("NATIONALITY", "");
				if (pOIEplosivesDto2.getNatureOfProperty() != null
						&& !"".equalsIgnoreCase(pOIEplosivesDto2
								.getNatureOfProperty())) {
					explosivesMap.put("PROPERTY_NATURE", pOIEplosivesDto2
							.getNatureOfProperty());
				}
				if (pOIEplosivesDto2.getPropertyBelongs() != null
						&& !"".equalsIgnoreCase(pOIEplosivesDto2
								.getPropertyBelongs())) {
					explosivesMap.put("BELONGS_TO", pOIEplosivesDto2
							.getPropertyBelongs());
				}
				explosivesMap.put("INSURANCE_NUM", "");
				explosivesMap.put("INSURANCE_COMPANY", "");
				MapsList.add(explosivesMap);
			}
		}
		List<POIOtherPropertyDto> pOIOtherPropertyDtoList_New = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
		for (POIOtherPropertyDto pOIOthersDto2 : pOIOtherPropertyDtoList_New) {
			if (pOIOthersDto2.isIsToBeInserted()) {
				othersMap = new HashMap<String, Object>();
				othersMap.put("PROPERTY", String.valueOf(pOIOthersDto2
						.getPropertyOfCategory()));
				if (pOIOthersDto2.getOtherPropertyRecovered() != null
						&& !"".equalsIgnoreCase(pOIOthersDto2
								.getOtherPropertyRecovered())
						&& !"0".equalsIgnoreCase(pOIOthersDto2
								.getOtherPropertyRecovered())) {
					othersMap.put("ESTIMATED_VALUE",Long.valueOf(pOIOthersDto2
							.getOtherPropertyRecovered()));
				}

				// Other property has no quantity, so every firearm-specific key and QUANTITY are
				// empty strings.
				othersMap.put("QUANTITY", "");
				othersMap.put("ARMS_MAKER", "");
				othersMap.put("ARMS_BORE", "");
				othersMap.put("REGISTRATION_NUM", "");
				othersMap.put("IDENTITY_MARKS", "");
				othersMap.put("NATIONALITY", "");
				if (pOIOthersDto2.getNatureOfProperty() != null
						&& !"".equalsIgnoreCase(pOIOthersDto2
								.getNatureOfProperty())) {
					othersMap.put("PROPERTY_NATURE", pOIOthersDto2
							.getNatureOfProperty());
				}
				if (pOIOthersDto2.getPropertyBelongs() != null
						&& !"".equalsIgnoreCase(pOIOthersDto2
								.getPropertyBelongs())) {
					othersMap.put("BELONGS_TO", pOIOthersDto2
							.getPropertyBelongs());
				}
				othersMap.put("INSURANCE_NUM", "");
				othersMap.put("INSURANCE_COMPANY", "");
				MapsList.add(othersMap);
			}
		}
		return MapsList;
	}
	/**
	 * One map per cultural DTO marked isToBeInserted, with PROPERTY set to the type name. Height,
	 * breadth and depth of 0 become empty strings. age and ESTIMATED_VALUE are added only when
	 * present, and the value is skipped for "0".
	 */
	public List<Map<String, ?>> propertySeizureCulturalMethod() {
		Map<String, Object> culturalMap = null;
		List<Map<String, ?>> maps = new ArrayList<Map<String, ?>>();
		List<CulturalPropertyDto> culturalDtoList_New = propertySeizureBaseDto
				.getPropertyOfInterestDto().getCulturalPropertyDtos();
		for (CulturalPropertyDto pOICulturalDto2 : culturalDtoList_New) {
			if (pOICulturalDto2.isIsToBeInserted()) {
				culturalMap = new HashMap<String, Object>();
				culturalMap.put("PROPERTY", pOICulturalDto2
						.getCulturalPropertyTypeName());
				culturalMap.put("CULT_PROP_MAT", pOICulturalDto2
						.getCulturalPropertyMaterialUsedName());
				culturalMap.put("CULTURAL_PROP_NAME", pOICulturalDto2
						.getCulturalPropertyNomenClature());
				if (pOICulturalDto2.getCulPropHeight() != 0) {
					culturalMap.put("PROP_HEIGHT", String.valueOf(pOICulturalDto2
							.getCulPropHeight()));
				} else {
					culturalMap.put("PROP_HEIGHT", "");
				}
				if (pOICulturalDto2.getCulPropBreadth() != 0) {
					culturalMap.put("PROP_BREADTH", String.valueOf(pOICulturalDto2
							.getCulPropBreadth()));
				} else {
					culturalMap.put("PROP_BREADTH", "");
				}
				if (pOICulturalDto2.getCulPropDepth() != 0) {
					culturalMap.put("PROP_DEPTH", String.valueOf(pOICulturalDto2
							.getCulPropDepth()));
				}else{
					culturalMap.put("PROP_DEPTH", "");
				}
				culturalMap.put("WEIGHT", pOICulturalDto2
						.getCulturalPropertyWeight());
				if (pOICulturalDto2.getAgeADBC() != null) {
					culturalMap.put("age", pOICulturalDto2.getAgeADBC());
				}
				if (pOICulturalDto2
						.getCulturalPropertyEstimatedValueSeizedRecovered() != null
						&& !"".equalsIgnoreCase(pOICulturalDto2
								.getCulturalPropertyEstimatedValueSeizedRecovered())
						&& !"0".equalsIgnoreCase(pOICulturalDto2
								.getCulturalPropertyEstimatedValueSeizedRecovered())) {
					culturalMap.put("ESTIMATED_VALUE", Long.valueOf(pOICulturalDto2
							.getCulturalPropertyEstimatedValueSeizedRecovered()));
				}
				culturalMap.put("CULTURAL_PROP_FEAT", pOICulturalDto2
						.getCulturalPropertySpecialFeatures());
				culturalMap.put("CULTURAL_PROP_FEAT2", pOICulturalDto2
						.getCulturalPropertySpecialFeatures2());
				culturalMap.put("CULTURAL_PROP_FEAT3", pOICulturalDto2
						.getCulturalPropertySpecialFeatures3());
				culturalMap.put("PROPERTY_NATURE", String.valueOf(pOICulturalDto2
						.getNatureOfProperty()));
				// A null getCulturalPropertyPhotoCollected() text matches neither check.
				if (pOICulturalDto2.getCulturalPropertyPhotoCollectInt() == 1
						|| "Y".equalsIgnoreCase(pOICulturalDto2.getCulturalPropertyPhotoCollected())) {
					culturalMap.put("PHOTO_COLLECTED", "Y");
				}
				// Both photo checks run. When the int says 1 but the text says N, the second check
				// wins and N is stored. If neither matches, PHOTO_COLLECTED is absent from the
				// map.
				if (pOICulturalDto2.getCulturalPropertyPhotoCollectInt() == 2
						|| "N".equalsIgnoreCase(pOICulturalDto2.getCulturalPropertyPhotoCollected())) {
					culturalMap.put("PHOTO_COLLECTED", "N");
				}
				culturalMap.put("ASI_NUM", pOICulturalDto2
						.getCulPropASICertificateNo());
				// Insurance number and company become empty strings when null, instead of the
				// "null" text String.valueOf would give.
				if (pOICulturalDto2.getCulPropInsuranceCertificateNo() != null) {
					culturalMap.put("INSURANCE_NUM", String.valueOf(pOICulturalDto2
							.getCulPropInsuranceCertificateNo()));
				} else {
					culturalMap.put("INSURANCE_NUM", "");
				}
				if (pOICulturalDto2.getCulpropInsuranceCompanyName() != null) {
					culturalMap.put("INSURANCE_COMPANY", String
							.valueOf(pOICulturalDto2
									.getCulpropInsuranceCompanyName()));
				} else {
					culturalMap.put("INSURANCE_COMPANY", "");
				}
				maps.add(culturalMap);
			}
		}
		return maps;
	}
	/**
	 * One map per automobile DTO marked isToBeInserted, with PROPERTY set to the automobile type.
	 * ESTIMATED_VALUE follows the same blank and "0" rule as the other report methods.
	 */
	public List<Map<String, ?>> propertySeizureAutomobileMethod() {
		Map<String, Object> automobileMap = null;
		List<Map<String, ?>> maps = new ArrayList<Map<String, ?>>();
		List<AutomobileDto> automobileDtoList_New = propertySeizureBaseDto
				.getPropertyOfInterestDto().getAutomobileDtos();
		for (AutomobileDto pOIAutomobileDto2 : automobileDtoList_New) {
			if (pOIAutomobileDto2.isIsToBeInserted()) {
				automobileMap = new HashMap<String, Object>();
				automobileMap.put("PROPERTY", pOIAutomobileDto2
						.getTypeOfAutomobile());
				if (pOIAutomobileDto2.getAutomobileEstimatedRecoveredValue() != null
						&& !"".equalsIgnoreCase(pOIAutomobileDto2
								.getAutomobileEstimatedRecoveredValue())
						&& !"0".equalsIgnoreCase(pOIAutomobileDto2
								.getAutomobileEstimatedRecoveredValue())) {
					automobileMap.put("ESTIMATED_VALUE", Long.valueOf(pOIAutomobileDto2
							.getAutomobileEstimatedRecoveredValue()));
				}
				// model joins manufacturer and model with a space. String.valueOf turns a null
				// part into "null", so manufacturer X with a null model gives "X null". The
				// registration, chassis, engine, nature, belongs-to and insurance fields below
				// follow the same rule.
				automobileMap.put("model", String.valueOf(
						pOIAutomobileDto2.getAutomobileManufacturer()) + " "
						+ String.valueOf(pOIAutomobileDto2
								.getAutomobileModel()));
				automobileMap.put("MV_COLOR", pOIAutomobileDto2
						.getAutomobileColor());
				// MODEL_YEAR is the manufacture-year id as text, or empty when it is 0.
				if (pOIAutomobileDto2.getAutomobileManufacturerYearId() != 0) {
					automobileMap.put("MODEL_YEAR", String
							.valueOf(pOIAutomobileDto2
									.getAutomobileManufacturerYearId()));
				} else {
					automobileMap.put("MODEL_YEAR", "");
				}
				automobileMap.put("REGISTRATION_NO", String
						.valueOf(pOIAutomobileDto2.getAutomobileRegistrationNo()));
				automobileMap.put("CHASSIS_NO", String
						.valueOf(pOIAutomobileDto2.getAutomobileChasisNo()));
				automobileMap.put("ENGINE_NO", String
						.valueOf(pOIAutomobileDto2.getAutomobileEngineNo()));
				automobileMap.put("PROPERTY_NATURE", String
						.valueOf(pOIAutomobileDto2.getNatureOfProperty()));
				automobileMap.put("BELONGS_TO", String
						.valueOf(pOIAutomobileDto2.getPropertyBelongs()));
				automobileMap.put("INSURANCE_CERT_NUM", String
						.valueOf(pOIAutomobileDto2
								.getAutomobileInsuredCertificateNo()));
				automobileMap.put("INSURANCE_COMP", String
						.valueOf(pOIAutomobileDto2
								.getAutomobileInsuranceCompanyName()));
				maps.add(automobileMap);
			}
		}
		return maps;
	}

    /**
     * One map per electrical DTO marked isToBeInserted, with PROPERTY set to the item name and
     * rec_value skipped for blank or "0".
     */
    public List<Map<String, ?>> propertySeizureElectricalMethod() {
        List<Map<String, ?>> maps = new ArrayList<>();
        List<POIElectrical> pOIElectricalsDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals();
        for (POIElectrical pOIElectricalDto : pOIElectricalsDtoList_New) {
            if (pOIElectricalDto.isIsToBeInserted()) {
                Map<String, Object> eletricalMap = new HashMap<>();
                eletricalMap.put("PROPERTY", pOIElectricalDto.getElectricalItemName());
                if (pOIElectricalDto.getRecoveredValue() != null
                        && !"".equalsIgnoreCase(pOIElectricalDto.getRecoveredValue())
                        && !"0".equalsIgnoreCase(pOIElectricalDto.getRecoveredValue())) {
                    eletricalMap.put("rec_value", Long.valueOf(pOIElectricalDto.getRecoveredValue()));
                }
                // QUANTITY is skipped when it is null or the literal text null, ignoring case.
                if (pOIElectricalDto.getEelectricalQuantity() != null
                        && !"null".equalsIgnoreCase(pOIElectricalDto.getEelectricalQuantity())) {
                    eletricalMap.put("QUANTITY", pOIElectricalDto.getEelectricalQuantity());
                }

                eletricalMap.put("MAKE", pOIElectricalDto.getElectricalMake());
                // ITEM_MODEL is added only when non-null; MAKE, nature, belongs-to and ITEM_NO are
                // copied even when null.
                if (pOIElectricalDto.getItemModel() != null) {
                    eletricalMap.put("ITEM_MODEL", pOIElectricalDto.getItemModel());
                }
                eletricalMap.put("PROPERTY_NATURE", pOIElectricalDto.getNatureOfProperty());
                eletricalMap.put("BELONGS_TO", pOIElectricalDto.getPropertyBelongs());
                eletricalMap.put("ITEM_NO", pOIElectricalDto.getItemNumber());
                // id_num joins the id rows through IdElectList, or is empty when the list is null.
                List<TableModelDto> idTypeList = pOIElectricalDto.getIdTypeList();
                if (idTypeList != null) {
                    String idList = IdElectList(idTypeList);
                    eletricalMap.put("id_num", idList);
                } else {
                    eletricalMap.put("id_num", "");
                }
                maps.add(eletricalMap);
            }//inserted is true
        }
        return maps;
    }
    /**
     * One map per cyber-crime DTO marked isToBeInserted. It turns device, drive, imaging and
     * network-acquisition fields into display text, using the bundle's Yes and No strings and
     * comma-joined detail strings. Dates go through JalvoviaFormatUtils.getShowSQlDateTime1.
     */
    public List<Map<String, ?>> propertySeizureCyberCrimeMethod() {
        List<Map<String, ?>> maps = new ArrayList<>();
        List<CyberCrimeDto> cyberCrimeDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos();

        for (CyberCrimeDto cyberCrimeDto : cyberCrimeDtoList_New) {

            if (cyberCrimeDto.isIsToBeInserted()) {
                Map<String, Object> cyberCrimeMap = new HashMap<>();
                // For Type_Of_Content_other, tangible Y gives the Yes text. N gives the No text, "
                // : " and the content type, or the free-text description when the content type
                // code is 7. Any other or null flag leaves the key out.
                if (cyberCrimeDto.getIsTangible() != null && cyberCrimeDto.getIsTangible().equalsIgnoreCase("Y")) {
                    //if yes
                    cyberCrimeMap.put("Type_Of_Content_other", resourceBundal.getString("PrepSeizure_Yes"));
                } else if (cyberCrimeDto.getIsTangible() != null && cyberCrimeDto.getIsTangible().equalsIgnoreCase("N") && cyberCrimeDto.getContentTypeCD() != 7) {
                    cyberCrimeMap.put("Type_Of_Content_other", resourceBundal.getString("No_Button") + " : " + cyberCrimeDto.getTypeOfPropertyContent());
                } else if (cyberCrimeDto.getIsTangible() != null && cyberCrimeDto.getIsTangible().equalsIgnoreCase("N") && cyberCrimeDto.getContentTypeCD() == 7) {
                    cyberCrimeMap.put("Type_Of_Content_other", resourceBundal.getString("No_Button") + " : " + cyberCrimeDto.getOtherContentDesc());
                }
                // device_type uses the free-text other device type when tangible is Y and the
                // device type code is 19, and the listed device type for other codes. It is empty
                // when tangible is not Y.
                if (cyberCrimeDto.getIsTangible() != null && cyberCrimeDto.getIsTangible().equalsIgnoreCase("Y") && cyberCrimeDto.getDeviceTypeCD() == 19) {
                    cyberCrimeMap.put("device_type", cyberCrimeDto.getOtherDeviceType());
                } else if (cyberCrimeDto.getIsTangible() != null && cyberCrimeDto.getIsTangible().equalsIgnoreCase("Y") && cyberCrimeDto.getDeviceTypeCD() != 19) {
                    cyberCrimeMap.put("device_type", cyberCrimeDto.getDeviceType());
                } else {
                    cyberCrimeMap.put("device_type", "");
                }
                // Each present part gets a trailing comma; the formatted BIOS date gets none.
                // Example: manufacturer M and serial S, with no model, asset tag or date, give
                // "M,S,".
                String deviceDetails = ((cyberCrimeDto.getDeviceManufacturer() != null && !"".equals(cyberCrimeDto.getDeviceManufacturer())) ? (cyberCrimeDto.getDeviceManufacturer() + ",") : "") +
                        ((cyberCrimeDto.getDeviceModelNo() != null && !"".equals(cyberCrimeDto.getDeviceModelNo())) ? (cyberCrimeDto.getDeviceModelNo() + ",") : "") +
                        ((cyberCrimeDto.getDeviceSerialNo() != null && !"".equals(cyberCrimeDto.getDeviceSerialNo())) ? (cyberCrimeDto.getDeviceSerialNo() + ",") : "") +
                        ((cyberCrimeDto.getDeviceAssetTag() != null && !"".equals(cyberCrimeDto.getDeviceAssetTag())) ? (cyberCrimeDto.getDeviceAssetTag() + ",") : "") +
                        ((cyberCrimeDto.getbIOSDate() != null && !"".equals(cyberCrimeDto.getbIOSDate())) ? (JalvoviaFormatUtils.getShowSQlDateTime1(cyberCrimeDto.getbIOSDate())) : "");

                cyberCrimeMap.put("Device_Details", deviceDetails);

                // IS_DEVICE_IMAGED shows Yes only for an imaging flag of Y, ignoring case; null or
                // any other value gives No.
                if (cyberCrimeDto.getAquisitionImagingDone() != null && cyberCrimeDto.getAquisitionImagingDone().equalsIgnoreCase("Y")) {
                    cyberCrimeMap.put("IS_DEVICE_IMAGED", resourceBundal.getString("PrepSeizure_Yes"));
                } else {
                    cyberCrimeMap.put("IS_DEVICE_IMAGED", resourceBundal.getString("No_Button"));
                }
                // time_zone_actual_dt is filled only when imaging is Y and a time zone exists: the
                // zone, a space, then the formatted actual date.
                if ("Y".equalsIgnoreCase(cyberCrimeDto.getAquisitionImagingDone()) && (cyberCrimeDto.getTimeZone() != null && !"".equals(cyberCrimeDto.getTimeZone()))) {
                    cyberCrimeMap.put("time_zone_actual_dt", cyberCrimeDto.getTimeZone() + " " + JalvoviaFormatUtils.getShowSQlDateTime1(cyberCrimeDto.getActualDate()));
                } else {
                    cyberCrimeMap.put("time_zone_actual_dt", "");
                }

                // MEDIA_TYPE is the listed name for codes other than 25, the other-media text for
                // code 25, and empty otherwise. A listed name with code 25 still takes the
                // other-media text.
                if (cyberCrimeDto.getMediaType() != null && !"".equals(cyberCrimeDto.getMediaType()) && cyberCrimeDto.getMediaTypeCD() != 25) {
                    cyberCrimeMap.put("MEDIA_TYPE", cyberCrimeDto.getMediaType());
                } else if (cyberCrimeDto.getMediaTypeCD() == 25 && cyberCrimeDto.getMediaTypeCD() != 0) {
                    cyberCrimeMap.put("MEDIA_TYPE", cyberCrimeDto.getOtherMediaType());
                } else {
                    cyberCrimeMap.put("MEDIA_TYPE", "");
                }


                // HDD_type follows the same pattern with code 29, but its other-text branch also
                // needs a non-zero media type code.
                if (cyberCrimeDto.gethDDType() != null && !"".equals(cyberCrimeDto.gethDDType()) && cyberCrimeDto.gethDDTypeCD() != 29) {
                    cyberCrimeMap.put("HDD_type", cyberCrimeDto.gethDDType());
                } else if (cyberCrimeDto.gethDDTypeCD() == 29 && cyberCrimeDto.getMediaTypeCD() != 0) {
                    cyberCrimeMap.put("HDD_type", cyberCrimeDto.getOtherHDDType());
                } else {
                    cyberCrimeMap.put("HDD_type", "");
                }

                // Same comma joining for the drive: "Man,Mod,Ser" when all three are present,
                // "Man," when only the manufacturer is.
                String detailsDrive = ((cyberCrimeDto.gethDDManufacturer() != null && !"".equals(cyberCrimeDto.gethDDManufacturer())) ? (cyberCrimeDto.gethDDManufacturer() + ",") : "") +
                        ((cyberCrimeDto.gethDDModelNo() != null && !"".equals(cyberCrimeDto.gethDDModelNo())) ? (cyberCrimeDto.gethDDModelNo() + ",") : "") +
                        ((cyberCrimeDto.gethDDSerialNo() != null && !"".equals(cyberCrimeDto.gethDDSerialNo())) ? cyberCrimeDto.gethDDSerialNo() : "");
                cyberCrimeMap.put("Details_Drive", detailsDrive);

                //size : Main Combo
                if (cyberCrimeDto.gethDDSizeUnitCD() != 0) {
                    cyberCrimeMap.put("Size", cyberCrimeDto.gethDDSizeUnit());
                } else {
                    cyberCrimeMap.put("Size", "");
                }
                //Size : Text Area
                if (cyberCrimeDto.gethDDSize() != 0) {
                    cyberCrimeMap.put("Storage_size", (cyberCrimeDto.gethDDSize()));
                } else {
                    cyberCrimeMap.put("Storage_size", null);
                }
                //size : Sector Label
                if (cyberCrimeDto.gethDDSectorLabelCount() != 0) {
                    cyberCrimeMap.put("Sector_label", cyberCrimeDto.gethDDSectorLabelCount());
                } else {
                    cyberCrimeMap.put("Sector_label", null);
                }
                //Evidence No
                if (cyberCrimeDto.gethDDEvidenceNo() != null && !"".equalsIgnoreCase(cyberCrimeDto.gethDDEvidenceNo())) {
                    cyberCrimeMap.put("Evidence_No", cyberCrimeDto.gethDDEvidenceNo());
                } else {
                    cyberCrimeMap.put("Evidence_No", "");
                }

                if (cyberCrimeDto.getIsHDDImaged() != null && cyberCrimeDto.getIsHDDImaged().equalsIgnoreCase("Y")) {
                    cyberCrimeMap.put("IS_IMAGED", resourceBundal.getString("PrepSeizure_Yes"));
                } else {
                    cyberCrimeMap.put("IS_IMAGED", resourceBundal.getString("No_Button"));
                }

                // Working-copy details join the present parts with commas, with the remarks last
                // and no trailing comma. The sector count is included whenever it is not 0.
                String wcImagefiledetails = ((cyberCrimeDto.getwCImageFileName() != null && !"".equals(cyberCrimeDto.getwCImageFileName())) ? (cyberCrimeDto.getwCImageFileName() + ",") : "") +
                        ((cyberCrimeDto.getImagedSectorCount() != 0 && !"".equals(cyberCrimeDto.getImagedSectorCount())) ? (cyberCrimeDto.getImagedSectorCount() + ",") : "") +
                        ((cyberCrimeDto.getwCManufacturer() != null && !"".equals(cyberCrimeDto.getwCManufacturer())) ? (cyberCrimeDto.getwCManufacturer() + ",") : "") +
                        ((cyberCrimeDto.getwCModelNo() != null && !"".equals(cyberCrimeDto.getwCModelNo())) ? (cyberCrimeDto.getwCModelNo() + ",") : "") +
                        ((cyberCrimeDto.getwCSerialNo() != null && !"".equals(cyberCrimeDto.getwCSerialNo())) ? (cyberCrimeDto.getwCSerialNo() + ",") : "") +
                        ((cyberCrimeDto.getwCEvidenceNo() != null && !"".equals(cyberCrimeDto.getwCEvidenceNo())) ? (cyberCrimeDto.getwCEvidenceNo() + ",") : "") +
                        ((cyberCrimeDto.getwCremarks() != null && !"".equals(cyberCrimeDto.getwCremarks())) ? (cyberCrimeDto.getwCremarks()) : "");


                cyberCrimeMap.put("working_copy_details", wcImagefiledetails);

                // acq_software is the name for a non-zero code with a non-null name. It is the
                // other-software text for code 37 with a null name, and empty otherwise.
                if (cyberCrimeDto.getAcqSoftwareCD() != 0 && !"".equals(cyberCrimeDto.getAcqSoftwareCD()) && cyberCrimeDto.getAcqSoftware() != null) {
                    cyberCrimeMap.put("acq_software", cyberCrimeDto.getAcqSoftware());
                } else if (cyberCrimeDto.getAcqSoftwareCD() != 0 && cyberCrimeDto.getAcqSoftwareCD() == 37) {
                    cyberCrimeMap.put("acq_software", cyberCrimeDto.getOtheracqSoftware());
                } else {
                    cyberCrimeMap.put("acq_software", "");
                }

                if (cyberCrimeDto.getVersionNoOfSoftware() != null && !"".equalsIgnoreCase(cyberCrimeDto.getVersionNoOfSoftware())) {
                    cyberCrimeMap.put("ACQ_SOFTWARE_VERSION", cyberCrimeDto.getVersionNoOfSoftware());
                } else {
                    cyberCrimeMap.put("ACQ_SOFTWARE_VERSION", "");
                }

                if (cyberCrimeDto.getWriteProtectionDeviceType() != null && !"".equalsIgnoreCase(cyberCrimeDto.getWriteProtectionDeviceType())) {
                    cyberCrimeMap.put("WRITE_PROTECT_DEVICE", cyberCrimeDto.getWriteProtectionDeviceType());
                } else {
                    cyberCrimeMap.put("WRITE_PROTECT_DEVICE", "");
                }

                if (cyberCrimeDto.getAcquiredBy() != null && !"".equalsIgnoreCase(cyberCrimeDto.getAcquiredBy())) {
                    cyberCrimeMap.put("ACQUIRED_BY", cyberCrimeDto.getAcquiredBy());
                } else {
                    cyberCrimeMap.put("ACQUIRED_BY", "");
                }

                // ACQUISITION_DT is the formatted acquisition date, or empty when it is null or
                // empty.
                if (cyberCrimeDto.getAcquisitionDate() != null && !"".equalsIgnoreCase(cyberCrimeDto.getAcquisitionDate())) {
                    cyberCrimeMap.put("ACQUISITION_DT", (JalvoviaFormatUtils.getShowSQlDateTime1(cyberCrimeDto.getAcquisitionDate())));
                } else {
                    cyberCrimeMap.put("ACQUISITION_DT", "");
                }

                // IS_ACQUIRED_ON_NET shows Yes only for a network flag of Y; otherwise No.
                if (cyberCrimeDto.getIsNetworkAcqApplicable() != null && cyberCrimeDto.getIsNetworkAcqApplicable().equalsIgnoreCase("Y")) {
                    cyberCrimeMap.put("IS_ACQUIRED_ON_NET", resourceBundal.getString("PrepSeizure_Yes"));
                } else {
                    cyberCrimeMap.put("IS_ACQUIRED_ON_NET", resourceBundal.getString("No_Button"));
                }

                // Network details join the present user name and password, each with a trailing
                // comma, then the formatted pushed date.
                String ntwrkACQDetails = ((cyberCrimeDto.getUserName() != null && !"".equals(cyberCrimeDto.getUserName())) ? (cyberCrimeDto.getUserName() + ",") : "") +
                        ((cyberCrimeDto.getPassword() != null && !"".equals(cyberCrimeDto.getPassword())) ? (cyberCrimeDto.getPassword() + ",") : "") +
                        ((cyberCrimeDto.getServletPushedDate() != null && !"".equals(cyberCrimeDto.getServletPushedDate())) ? (JalvoviaFormatUtils.getShowSQlDateTime1(cyberCrimeDto.getServletPushedDate())) : "");

                cyberCrimeMap.put("Network_Detail", ntwrkACQDetails);

                // Start and end dates are each formatted and joined by a comma when the start
                // exists; with only an end date, just that date.
                String ntwrkAcqCollectStrtEndDate = ((cyberCrimeDto.getCollectionStartDate() != null && !"".equals(cyberCrimeDto.getCollectionStartDate())) ? (JalvoviaFormatUtils.getShowSQlDateTime1(cyberCrimeDto.getCollectionStartDate()) + ",") : "") +
                        ((cyberCrimeDto.getCollectionEndDate() != null && !"".equals(cyberCrimeDto.getCollectionEndDate())) ? (JalvoviaFormatUtils.getShowSQlDateTime1(cyberCrimeDto.getCollectionEndDate())) : "");
                cyberCrimeMap.put("Collect_start_end_date", ntwrkAcqCollectStrtEndDate);

                // System details join the present IP address, computer name, domain, image file
                // name and remote tool name with commas; the tool name comes last without one.
                String systemDetails = ((cyberCrimeDto.getiPAddress() != null && !"".equals(cyberCrimeDto.getiPAddress())) ? (cyberCrimeDto.getiPAddress() + ",") : "") +
                        ((cyberCrimeDto.getComputerName() != null && !"".equals(cyberCrimeDto.getComputerName())) ? (cyberCrimeDto.getComputerName() + ",") : "") +
                        ((cyberCrimeDto.getDomainName() != null && !"".equals(cyberCrimeDto.getDomainName())) ? (cyberCrimeDto.getDomainName() + ",") : "") +
                        ((cyberCrimeDto.getAcqimageFileNameIfany() != null && !"".equals(cyberCrimeDto.getAcqimageFileNameIfany())) ? (cyberCrimeDto.getAcqimageFileNameIfany() + ",") : "") +
                        ((cyberCrimeDto.getRemoteCollectionToolName() != null && !"".equals(cyberCrimeDto.getRemoteCollectionToolName())) ? (cyberCrimeDto.getRemoteCollectionToolName()) : "");
                cyberCrimeMap.put("System_Details", systemDetails);

                maps.add(cyberCrimeMap);
            }
        }
        return maps;
    }
    /**
     * Stores the 1-based grid row number in each property DTO, matching grid rows to
     * the DTO lists of their category in order.
     */
    public void setPropertySrNoFromGrid(PropertySeizureBaseDto propertySeizureBaseDto1) throws SQLException {
        // Map from category display text to key. Each lower-grid row's column 1 text is turned
        // back into its key with getKeyForValue.
        Map propertyPOICategoriesMap = jalvoviaGenericUtilityBo.loadPOICategoriesComboItem(CCTNSAPP.getLoggedInUserDto());
        // One counter per category: the n-th row of a category is matched to the n-th DTO of that
        // category's list.
        int otherCount = 0, armsCount = 0, coinCount = 0, autoCount = 0, culturalCount = 0,
                docCount = 0, drugCount = 0, electCount = 0, exploCount = 0, jewelCount = 0, wildCoint = 0, cyberCount = 0;
        // Example: rows whose keys are "4", "0" and "4" set 1 on the first DTO of the firearms
        // list, 2 on the first other-property DTO, and 3 on the second firearms DTO. A row whose
        // key matches none of the tests is skipped. A category with more rows than DTOs makes get
        // throw IndexOutOfBoundsException.
        for (int i = 0; i < propertyDetailTableMOdelNew.getRowCount(); i++) {
            // The cast requires column 1 of each row to hold a String or null.
            final String propKey = viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propertyDetailTableNew.getValueAt(i, 1));
            if ("0".equals(propKey)) {
                propertySeizureBaseDto1.getPropertyOfInterestDto().getpOIOtherPropertyDtos().get(otherCount).setSrNoInGrid(i + 1);
                otherCount++;
            }
            if ("4".equals(propKey)) {
                propertySeizureBaseDto1.getPropertyOfInterestDto().getpOIFireArmsDtos().get(armsCount).setSrNoInGrid(i + 1);
                armsCount++;
            }
            if ("8".equals(propKey)) {
                propertySeizureBaseDto1.getPropertyOfInterestDto().getpOICurrencyDtos().get(coinCount).setSrNoInGrid(i + 1);
                coinCount++;
            }
            if ("9".equals(propKey)) {
                propertySeizureBaseDto1.getPropertyOfInterestDto().getAutomobileDtos().get(autoCount).setSrNoInGrid(i + 1);
                autoCount++;
            }
            if ("10".equals(propKey)) {
                propertySeizureBaseDto1.getPropertyOfInterestDto().getCulturalPropertyDtos().get(culturalCount).setSrNoInGrid(i + 1);
                culturalCount++;
            }
            if ("11".equals(propKey)) {
                propertySeizureBaseDto1.getPropertyOfInterestDto().getpOIDocumentDtos().get(docCount).setSrNoInGrid(i + 1);
                docCount++;
            }
            if ("12".equals(propKey)) {
                propertySeizureBaseDto1.getPropertyOfInterestDto().getpOIDrugsDtos().get(drugCount).setSrNoInGrid(i + 1);
                drugCount++;
            }
            if ("13".equals(propKey)) {
                propertySeizureBaseDto1.getPropertyOfInterestDto().getpOIElectricals().get(electCount).setSrNoInGrid(i + 1);
                electCount++;
            }
            if ("14".equals(propKey)) {
                propertySeizureBaseDto1.getPropertyOfInterestDto().getpOIExplosivesDtos().get(exploCount).setSrNoInGrid(i + 1);
                exploCount++;
            }
            if ("17".equals(propKey)) {
                propertySeizureBaseDto1.getPropertyOfInterestDto().getpOIJewelryDtos().get(jewelCount).setSrNoInGrid(i + 1);
                jewelCount++;
            }

            if ("26".equals(propKey)) {
                propertySeizureBaseDto1.getPropertyOfInterestDto().getWildLifePropertyDtos().get(wildCoint).setSrNoInGrid(i + 1);
                wildCoint++;
            }
            if ("27".equals(propKey)) {
                propertySeizureBaseDto1.getPropertyOfInterestDto().getCyberCrimePropertyDtos().get(cyberCount).setSrNoInGrid(i + 1);
                cyberCount++;
            }

        }
    }
    /**
     * Concatenates each id row as column one, ": ", column two and a newline. Example: rows (A, 1)
     * and (B, 2) give "A: 1\nB: 2\n". An empty list gives "", and null columns appear as the text
     * null.
     */
    public String IdElectList(List<TableModelDto> idTypeList) {
        String idList = "";
        for (TableModelDto tableModelDto : idTypeList) {
            String id = tableModelDto.getColumnOneName() + ": " + tableModelDto.getColumnTwoName() + "\n";
            idList = idList + id;
        }
        return idList;
    }
}
