/*
 * Builds and runs the property tab of a seizure form. It has an upper table of properties of
 * interest already recorded against an FIR or NCR, which the user ticks, and a lower table of the
 * properties placed in the seizure. propertyDetails() creates the panel, loads the
 * property-of-interest data through PropertySeizureBo according to the interim mode, fills one of
 * the tables, and keeps commonList or commonListNew in the same order as that table's rows. The
 * Add to seizure handler copies ticked rows into the lower table, marks each DTO isToBeInserted
 * and appends it to commonListNew. The later methods validate the lower table and turn every
 * marked DTO into lists of keyed maps for preview and save, so the table-based ones need
 * propertyDetails() to have run first.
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
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.util.HashMap;
import java.util.Map;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;

/**
 * Implements FIRInterface. The colour and border constants used unqualified below
 * (tableCellRenderBackGround, buttonBackGround, foreGround, buttonBorder) are not declared in this
 * class, and the class has no other supertype, so Java resolves them through that interface or its
 * own superinterfaces.
 */
public class PropertyDetails implements FIRInterface {

	/**
	 * Shared form state. propertyDetails() may replace it with the DTO that PropertySeizureBo
	 * returns, and every later method (preview, action-taken, counterfeit, drug, cultural and
	 * other map builders) reads whichever instance is current at the time of the call.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto;

	/**
	 * Logger obtained in the constructor. The inner classes and table overrides also use it, which
	 * is why it is a field rather than a local.
	 */
	private JalvoviaLogger jalvoviaLogger;

	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Locale-specific bundle that supplies every header, button label and message in this class.
	 * Table columns are later looked up by these same strings, so header text and lookup key
	 * always agree.
	 */
	private ResourceBundle resourceBundal;

	private java.awt.Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();

	/**
	 * Model of the upper table. It has eight columns, and column 7 holds the Boolean tick that the
	 * Add to seizure handler reads with getValueAt(i, 7).
	 */
	private DefaultTableModel propertyDetailTableMOdel;
	/**
	 * Model of the lower table. It has seven columns, with Edit at index 5 and Delete at index 6.
	 * savePropertyList and validPropertyNumber read this table's rows.
	 */
	private DefaultTableModel propertyDetailTableMOdelNew;

	/**
	 * Upper table of properties of interest, built in propertyDetails(). It stays null until that
	 * method runs.
	 */
	private JTable propertyDetailTable;
	/**
	 * Lower table of seized properties, also created in propertyDetails(). savePropertyList,
	 * validPropertyNumber and validPropertyNumberCheck dereference it, so they need
	 * propertyDetails() to have run first.
	 */
	private JTable propertyDetailTableNew;

	/**
	 * Opens PropertyInformationSeizure for a new entry. It is hidden in interim mode "Y" unless a
	 * radio button brings it back.
	 */
	JButton addNewButton;

	/**
	 * Copies the ticked upper rows into the lower table. Its visibility depends on the interim
	 * mode and on the two radio buttons, checked in that order in propertyDetails().
	 */
	JButton addToSeizureButton;

	PropertyOfInterestDto propertyOfInterestDto;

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
	 * DTOs kept in the same order as the upper table's rows, so commonList.get(i) belongs to row
	 * i. isEditableRow and the Add to seizure handler depend on that pairing. In GD-submit mode
	 * ("S") it instead follows the lower table, and is then handed to the delete editor and the
	 * edit dialog.
	 */
	List commonList;

	/**
	 * DTOs in the same order as the lower table's rows. It is filled when loading interim mode "Y"
	 * and by Add to seizure. Outside GD-submit mode, the delete editor and the edit dialog receive
	 * this list.
	 */
	List commonListNew;

	List<POIFireArmsDto> armsList;

	List<POICurrencyDto> currencyList;

	/**
	 * Last dialog object created by Add New or by an Edit click. Each click replaces the
	 * reference.
	 */
	PropertyInformationSeizure propertyInformationSeizure;

	PropertyInformationSeizureTwo propertyInformationSeizureTwo;

	PropertySeizureBo propertySeizureBo;

	/**
	 * Tick state of the row being examined in the Add to seizure loop. Because it is a field and
	 * not a local, its value persists between clicks.
	 */
	Boolean selected = false;

	/**
	 * Radio buttons owned by the caller. Their selection decides the panel layout, which data load
	 * runs and which DTO list validatePropertyMissingData walks. They are read at the time of use,
	 * not copied.
	 */
	JRadioButton isSeziureRelatedToFirNcrNo;
	JRadioButton preparationOfSeizureNCRRadioButton;

	/**
	 * Caller's tabbed pane. validPropertyNumber and validPropertyNumberCheck switch it to index 1
	 * when the lower table is empty.
	 */
	JTabbedPane prepSeizureTabbedPane;

	/**
	 * Result of the last compareObjectsBeforeInterimSave call in the Add to seizure handler. It
	 * only decides whether the category setter is called for that row.
	 */
	boolean boolCompareStatus;

	/**
	 * Scratch references for the ten categories. The Add to seizure handler points each at the
	 * property-of-interest DTO's list of the matching category before comparing, so the ArrayLists
	 * created in the constructor are replaced on first use.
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

	/**
	 * Stores the caller's radio buttons and tab pane and loads the resource bundle.
	 * CCTNSAPP.getLoggedInUserDto() must return a user with a locale, because the bundle name and
	 * lookup are built from it.
	 */
	public PropertyDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTextArea validationArea,
			JRadioButton isSeziureRelatedToFirNcrNo, JRadioButton preparationOfSeizureNCRRadioButton,
			JTabbedPane prepSeizureTabbedPane) {
		this.jalvoviaLogger = JalvoviaLogger.getInstance();
		this.jalvoviaLogger
				.log(6,
						"Inside PropertyDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTextArea validationArea)");
		this.propertySeizureBaseDto = propertySeizureBaseDto;
		this.isSeziureRelatedToFirNcrNo = isSeziureRelatedToFirNcrNo;
		this.preparationOfSeizureNCRRadioButton = preparationOfSeizureNCRRadioButton;
		this.prepSeizureTabbedPane = prepSeizureTabbedPane;

		// The logged-in user is copied onto the DTO before the bundle lookup, because the locale
		// is read back from that DTO on the next two lines.
		this.propertySeizureBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
		// The locale is appended to the base name and also passed to getBundle. For example,
		// locale en gives the name properties.SeizureProperties_en, which getBundle then resolves
		// with its usual locale fallback.
		String propFileName = "properties.SeizureProperties_" + this.propertySeizureBaseDto.getLoggedInUserDto().getLocale();
		this.resourceBundal = ResourceBundle.getBundle(propFileName,
				this.propertySeizureBaseDto.getLoggedInUserDto().getLocale());

		// Both row-mirroring lists start empty. Nothing in this class clears them later, so each
		// instance is built for a single call to propertyDetails().
		this.commonList = new ArrayList();
		this.commonListNew = new ArrayList();

		// Category lists start as empty ArrayLists. The Add to seizure handler later reassigns
		// each to the category list held by the property-of-interest DTO.
		this.drugPropertyList = new ArrayList();
		this.fireArmsPropertyList = new ArrayList();
		this.documentPropertyList = new ArrayList();
		this.culturalPropertyList = new ArrayList();
		this.currencyPropertyList = new ArrayList();
		this.otherPropertyList = new ArrayList();
		this.electricalPropertyList = new ArrayList();
		this.explosivePropertyList = new ArrayList();
		this.jewelleryPropertyList = new ArrayList();
		this.automobilePropertyList = new ArrayList();

		armsList = new ArrayList<>();
		currencyList = new ArrayList<>();

	}


	/**
	 * Renderer for the lower table's Edit column. It ignores the cell value and always returns a
	 * button showing /image/next1.png from the classpath. Clicks in that column are handled by the
	 * table's mouse listener, not by this button.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {

			jalvoviaLogger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);

		}

		/**
		 * Called by Swing for every Edit cell each time it is painted. The row, column and
		 * selection arguments do not change the result.
		 */
		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			jalvoviaLogger.log(6, "Inside getTableCellRendererComponent()");

			// The icon is reloaded and a new JButton is built on every paint of every Edit cell.
			// Nothing is cached between calls.
			ImageIcon imgDel = new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"))); 
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}
	/**
	 * Builds and returns the tab panel, wires all listeners and loads the data. commonList and
	 * commonListNew are not cleared here, so a second call would append to them while the new
	 * tables start empty, breaking the row-to-list pairing.
	 */
	public JPanel propertyDetails() {
		JPanel propertyDetailsTabPanel = new JPanel();

		// Null layout: every child below is placed with absolute setBounds coordinates. The upper
		// table occupies y 50 to 170, the buttons y 175 to 200 and the lower table y 230 to 350,
		// unless it is moved up to 50.
		propertyDetailsTabPanel.setLayout(null);
		propertyDetailsTabPanel.setBounds(1,2,1000, 430);

		propertyDetailsTabPanel.setBackground(Color.white);
		propertyDetailsTabPanel.show();

		// One shared check box serves as the editor component for the upper table's tick column.
		// It is centred so the tick lines up with the renderer's.
		final JCheckBox checkBox = new JCheckBox();
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		
		// This writes to the global UIManager defaults, so radio buttons created anywhere after
		// this call paint their focus in the look-and-feel's control colour.
		UIDefaults ui = UIManager.getLookAndFeel().getDefaults();
		UIManager.put("RadioButton.focus", ui.getColor("control"));
		
		propertyDetailTableMOdel = new DefaultTableModel() {

			// Logs on every call. JTable asks this method for each edit attempt on the upper
			// table.
			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(6, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				int rowNO = row;
				
				// Only the tick column of a row whose DTO is not yet marked isToBeInserted can be
				// edited. A property already copied down therefore cannot be unticked or ticked
				// again.
				if (column == 7 && isEditableRow(rowNO)) {				

					cellEditable = true;
					
				}
				
				return cellEditable;
			}
		};

		// Stripes rows: even-indexed cells that are not selected get the shared shaded colour, and
		// every other cell is white. Rows 0, 2 and 4 are shaded, rows 1 and 3 white, and a
		// selected cell in an even row also turns white.
		propertyDetailTable = new JTable(propertyDetailTableMOdel){
			 @Override
			 public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				 jalvoviaLogger.log(6, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				// The super call keeps the renderer's own text and state; only the background is
				// replaced afterwards.
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				//even index, selected or not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(tableCellRenderBackGround);
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
		propertyDetailTable.setFocusable(true);
		// Column order fixes the indexes used later: 0 serial, 1 FIR/NCR, 2 category, 3 type, 4
		// nature, 5 estimated lost/stolen value, 6 date, 7 tick box.
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("S.No"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Invest_FIR/NCR_No."));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Property_Category"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Property_Type"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Nature_of_property"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Estimated_value(Lost/Stolen/Involved)"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("DateofPreparation"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Invest_Select"));

		JTableHeader header = propertyDetailTable.getTableHeader();
		
		// If columns could be dragged, view indexes such as 7 in getValueAt(i, 7) and in the
		// renderer setup would point at other data, so reordering stays off.
		propertyDetailTable.getTableHeader().setReorderingAllowed(false);
		header.setBackground(Color.decode("#2b6ac1"));
		header.setForeground(Color.white);
		header.setPreferredSize(new Dimension(1000, 22));

		// Column 7 uses a check-box renderer and an editor built on the shared check box, so its
		// Boolean values show and edit as ticks.
		propertyDetailTable.getColumnModel().getColumn(7).setCellRenderer(new CheckBoxRenderer());
		propertyDetailTable.getColumnModel().getColumn(7).setCellEditor(new DefaultCellEditor(checkBox));

		// Preferred widths add up to 840 against a 950-pixel scroll pane, so JTable's auto-resize
		// spreads the remainder across the columns.
		propertyDetailTable.getColumnModel().getColumn(0).setPreferredWidth(60);
		propertyDetailTable.getColumnModel().getColumn(1).setPreferredWidth(80);
		propertyDetailTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		propertyDetailTable.getColumnModel().getColumn(3).setPreferredWidth(130);
		propertyDetailTable.getColumnModel().getColumn(4).setPreferredWidth(100);
		propertyDetailTable.getColumnModel().getColumn(5).setPreferredWidth(230);
		propertyDetailTable.getColumnModel().getColumn(6).setPreferredWidth(100);
		propertyDetailTable.getColumnModel().getColumn(7).setPreferredWidth(40);		
		
		// Table and header fonts come from the application-wide font preferences, so they follow
		// the user's settings rather than the look and feel.
		propertyDetailTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());		
		header.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JScrollPane pane = new JScrollPane(propertyDetailTable);
		
		propertyDetailsTabPanel.add(pane);
		pane.setBounds(15, 50, 950, 120);

		// The tooltip follows the mouse. Over columns 0 to 4 it shows that cell's value as text,
		// and over the later columns it is cleared.
		propertyDetailTable.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {

				Point p = e.getPoint();
				int row = propertyDetailTable.rowAtPoint(p);
				int column = propertyDetailTable.columnAtPoint(p);
				// String.valueOf turns a null cell into the text "null", which then appears as the
				// tooltip.
				if (column < 5) {

					propertyDetailTable.setToolTipText(
							String.valueOf(propertyDetailTable.getValueAt(row, column)));
					// The tooltip font is written into the global UIManager on every mouse move,
					// in both branches, so it also applies to tooltips elsewhere in the
					// application.
					UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
				} else {
					propertyDetailTable.setToolTipText("");
					UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());

				}

			}
		});

		
		// Add New sits at x 885 and Add to seizure to its left at x 800, both just below the upper
		// table, which ends at y 170.
		addNewButton = new JButton();
		addNewButton.setBounds(885, 175, 80, 25);		
		addNewButton.setBackground(buttonBackGround);
		addNewButton.setForeground(foreGround);
		addNewButton.setBorder(buttonBorder);
		addNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());		
		addNewButton.setText(resourceBundal.getString("AddNew"));		
		propertyDetailsTabPanel.add(addNewButton);
		
		
		// Styled like Add New. Its click handler is attached near the end of propertyDetails(),
		// after the data load, so the handler always sees the filled commonList.
		addToSeizureButton = new JButton();
		addToSeizureButton.setBounds(800, 175, 80, 25);		
		addToSeizureButton.setBackground(buttonBackGround);
		addToSeizureButton.setForeground(foreGround);		
		addToSeizureButton.setBorder(buttonBorder);
		addToSeizureButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addToSeizureButton.setText(resourceBundal.getString("AddToSeizure"));
		

		propertyDetailsTabPanel.add(addToSeizureButton);
		
		
		
		// The lower model reports only column 6 as editable, so the delete editor receives clicks.
		// The Edit column at index 5 stays read-only and is handled by the mouse listener further
		// down.
		propertyDetailTableMOdelNew = new NonEditableTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(6, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				
				if (column == 6) {

					cellEditable = true;
					
				}
				return cellEditable;
			}
		};

		// Same striping as the upper table: even unselected rows are shaded, every other cell is
		// white.
		propertyDetailTableNew = new JTable(propertyDetailTableMOdelNew){
			 @Override
			 public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				 jalvoviaLogger.log(6, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				//even index, selected or not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(tableCellRenderBackGround);
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
		
		propertyDetailTableNew.setFocusable(true);
		// Lower table columns: 0 serial, 1 category, 2 type, 3 nature, 4 seized/recovered value, 5
		// Edit, 6 Delete. savePropertyList reads columns 1 and 3 by index.
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("S.No"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Property_Category"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Property_Type"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Nature_of_property"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Estimated_Value(Seized/Recovered)"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Edit"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Invest_Delete"));
	
		// getColumn finds the column by identifier, which addColumn set to the same bundle string,
		// so this is column 5.
		propertyDetailTableNew.getColumn(resourceBundal.getString("Edit")).setCellRenderer(new ButtonRenderer());		
		
		JTableHeader headerNew = propertyDetailTableNew.getTableHeader();
		
		// Reordering stays off because the Edit click is recognised by selected column index 5 and
		// the delete editor is attached at index 6.
		propertyDetailTableNew.getTableHeader().setReorderingAllowed(false);
		headerNew.setBackground(Color.decode("#2b6ac1"));
		headerNew.setForeground(Color.WHITE);
		headerNew.setPreferredSize(new Dimension(1000, 22));

		// GD-submit mode ("S") changes only the widths of columns 2 to 4 and which list the delete
		// editor gets. In that mode it gets commonList, because loaded rows are recorded there.
		// Otherwise it gets commonListNew.
		if(!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())){
		propertyDetailTableNew.getColumnModel().getColumn(0).setPreferredWidth(60);
		propertyDetailTableNew.getColumnModel().getColumn(1).setPreferredWidth(300);
		propertyDetailTableNew.getColumnModel().getColumn(2).setPreferredWidth(220);
		propertyDetailTableNew.getColumnModel().getColumn(3).setPreferredWidth(200);		
		propertyDetailTableNew.getColumnModel().getColumn(4).setPreferredWidth(220);
		propertyDetailTableNew.getColumnModel().getColumn(5).setPreferredWidth(70);
		propertyDetailTableNew.getColumnModel().getColumn(6).setPreferredWidth(80);
		
		
		propertyDetailTableNew.getColumn(resourceBundal.getString("Invest_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
		// The delete editor receives the table, its model, the DTO and the list that mirrors the
		// table, so it can work on a row and its DTO together.
		propertyDetailTableNew.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), propertyDetailTableNew, propertyDetailTableMOdelNew, propertySeizureBaseDto, commonListNew));
		
		}else 
		  if("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())){
		  	propertyDetailTableNew.getColumnModel().getColumn(0).setPreferredWidth(60);
			propertyDetailTableNew.getColumnModel().getColumn(1).setPreferredWidth(300);
			propertyDetailTableNew.getColumnModel().getColumn(2).setPreferredWidth(240);
			propertyDetailTableNew.getColumnModel().getColumn(3).setPreferredWidth(220);		
			propertyDetailTableNew.getColumnModel().getColumn(4).setPreferredWidth(180);
			propertyDetailTableNew.getColumnModel().getColumn(5).setPreferredWidth(70);
			propertyDetailTableNew.getColumnModel().getColumn(6).setPreferredWidth(80);
			
			
			propertyDetailTableNew.getColumn(resourceBundal.getString("Invest_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
			// In GD-submit mode the editor is given commonList, the list that the "S" data-load
			// branch fills for the lower table.
			propertyDetailTableNew.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), propertyDetailTableNew, propertyDetailTableMOdelNew, propertySeizureBaseDto, commonList));
		}else
		if("NCR".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())){
			
			  	propertyDetailTableNew.getColumnModel().getColumn(0).setPreferredWidth(60);
				propertyDetailTableNew.getColumnModel().getColumn(1).setPreferredWidth(300);
				propertyDetailTableNew.getColumnModel().getColumn(2).setPreferredWidth(240);
				propertyDetailTableNew.getColumnModel().getColumn(3).setPreferredWidth(220);		
				propertyDetailTableNew.getColumnModel().getColumn(4).setPreferredWidth(180);
				propertyDetailTableNew.getColumnModel().getColumn(5).setPreferredWidth(70);
				propertyDetailTableNew.getColumnModel().getColumn(6).setPreferredWidth(80);
								
				propertyDetailTableNew.getColumn(resourceBundal.getString("Invest_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
				propertyDetailTableNew.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), propertyDetailTableNew, propertyDetailTableMOdelNew, propertySeizureBaseDto, commonListNew));
			}
		
		// The header font is applied after the mode-specific column setup, so it holds in every
		// mode.
		headerNew.setFont(CCTNSAPP.getFontPreferences().getLabelFont());		

		JScrollPane paneNew = new JScrollPane(propertyDetailTableNew);
		
		propertyDetailsTabPanel.add(paneNew);	

		// Tooltip for the lower table: columns 0 to 4 show the cell text; Edit and Delete show
		// none. Unlike the upper table, this listener leaves the global tooltip font alone.
		propertyDetailTableNew.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {

				Point p = e.getPoint();
				int row = propertyDetailTableNew.rowAtPoint(p);
				int column = propertyDetailTableNew.columnAtPoint(p);
				if (column < 5) {

					propertyDetailTableNew.setToolTipText(
							String.valueOf(propertyDetailTableNew.getValueAt(row, column)));
				} else {
					propertyDetailTableNew.setToolTipText("");

				}

			}
		});
		// Interim mode "Y" hides the upper table and both buttons and moves the lower table up to
		// y 50. Any other mode keeps the lower table at y 230, under the buttons.
		if("Y".equalsIgnoreCase(propertySeizureBaseDto.getIsInInterimMode())){
			pane.setVisible(false);
			addNewButton.setVisible(false);
			addToSeizureButton.setVisible(false);
			
			paneNew.setBounds(15, 50, 950, 120);	
			
		}else{
			paneNew.setBounds(15, 230, 950, 120);			
		}
		// The radio buttons are checked after the interim mode, so they override it. NCR
		// preparation shows the upper table, Add New and the lower table at y 230. Add to seizure
		// is hidden and then shown again, so it ends visible.
		if(preparationOfSeizureNCRRadioButton.isSelected()){
			addNewButton.setVisible(true);			
			
			pane.setVisible(true);
			
			addToSeizureButton.setVisible(false);
			
			paneNew.setBounds(15, 230, 950, 120);
			
			addToSeizureButton.setVisible(true);
		}
		// A seizure related to an FIR/NCR number shows only Add New and the lower table at y 50,
		// with the upper table hidden. This block runs last, so it wins over the previous one.
		if(isSeziureRelatedToFirNcrNo.isSelected()){
			addNewButton.setVisible(true);			
			pane.setVisible(false);
			addToSeizureButton.setVisible(false);
			
			paneNew.setBounds(15, 50, 950, 120);
		}
		// Add New constructs a PropertyInformationSeizure over the upper table, commonList and
		// both models, with edit flag false and row -1. The Edit click calls the same constructor
		// with true and the clicked row. The new object is kept in propertyInformationSeizure.
		addNewButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				propertyInformationSeizure = new PropertyInformationSeizure(commonList,propertyDetailTable,propertySeizureBaseDto,
						propertyDetailTableMOdel, new JButton(),false, -1,resourceBundal, propertyDetailTableMOdelNew,propertyDetailTableNew);
			}
		});
		
		/*****************get property information from db **********************/
		
		propertySeizureBo = new PropertySeizureBo();
		// The data load picks at most one of three calls, and each replaces propertySeizureBaseDto
		// with the returned DTO. This first case, linked to an FIR/NCR in mode "N", fetches full
		// property-of-interest details. getIsInInterimMode() is called with .equals, so it must be
		// non-null once this test is reached.
		if(propertySeizureBaseDto.isIsSeziureRelatedToFirNcr() && propertySeizureBaseDto.getIsInInterimMode().equals("N")){
			propertySeizureBaseDto = propertySeizureBo.getPropertyInterestDeatils(propertySeizureBaseDto,CCTNSAPP.getLoggedInUserDto());
		}
		else if(!propertySeizureBaseDto.isSeizureSubmitFired() && !isSeziureRelatedToFirNcrNo.isSelected() && !preparationOfSeizureNCRRadioButton.isSelected()
				 && propertySeizureBaseDto.getIsInInterimMode().equals("Y")){
			// Interim mode "Y", with no submit fired and neither radio button selected, fetches
			// interim details. It does so only when a non-empty temporary sequence number is
			// present; otherwise the DTO stays as passed in.
			if(propertySeizureBaseDto.getTempSequenceNumber()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getTempSequenceNumber()))
			propertySeizureBaseDto = propertySeizureBo.getPropertyInterestInterinDeatils("",CCTNSAPP.getLoggedInUserDto(),propertySeizureBaseDto);	
				}
		else if(!propertySeizureBaseDto.isSeizureSubmitFired() && !isSeziureRelatedToFirNcrNo.isSelected() && !preparationOfSeizureNCRRadioButton.isSelected()
				 && propertySeizureBaseDto.getIsInInterimMode().equals("C")){
			// Mode "C", under the same conditions as the previous case, loads the same full
			// details as the first case.
			propertySeizureBaseDto = propertySeizureBo.getPropertyInterestDeatils(propertySeizureBaseDto,CCTNSAPP.getLoggedInUserDto());
		}
		
		// Tables are filled only when the loaded DTO flags properties of interest; otherwise both
		// start empty. The four branches below are tried in order and only the first match runs.
		if(propertySeizureBaseDto.getPropertyOfInterestDto().isIsPropertyOfInterest()){
			// Upper-table fill, for mode "N" without NCR preparation or for mode "C". Each row
			// shows the FIR/NCR number passed through JALVOVIAUtil.getLastNDigit with 4, the
			// lost/stolen estimate and the creation date formatted for GD display, with an
			// unticked box.
			if((!preparationOfSeizureNCRRadioButton.isSelected()&& "N".equalsIgnoreCase(propertySeizureBaseDto
					.getIsInInterimMode()))|| "C".equalsIgnoreCase(propertySeizureBaseDto.getIsInInterimMode()))
			{
			//table 1 
			if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0 ){
				// Categories are appended in a fixed order: firearms, currency, automobiles,
				// cultural, documents, drugs, electrical, explosives, jewelry, other. The loops
				// differ only in which type and value getters they read.
				List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
				for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {					
					// The serial number is the current row count plus one, so numbering continues
					// across categories. For example, two firearms followed by one currency give
					// serials 1, 2 and 3.
					propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
							JALVOVIAUtil.getLastNDigit(pOIFireArmsDto.getFirNcrNumber(),4), pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsCategoryType(), pOIFireArmsDto.getNatureOfProperty(),
							pOIFireArmsDto.getFireArmsEstimatedVlaue(),
							JalvoviaFormatUtils.getDateForDisplayInGD(pOIFireArmsDto.getRecCreatedOn()), false
							});
					// Added right after its row, so the commonList index equals the row index.
					// isEditableRow and Add to seizure depend on this.
					commonList.add(pOIFireArmsDto);	
				}				
			}
			//table 2 
			if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0 ){
				// Currency rows show getCurrencyType and getLostStolenValue in the type and value
				// columns.
				List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
				for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
					propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
							JALVOVIAUtil.getLastNDigit(pOICurrencyDto.getFirNcrNumber(),4), pOICurrencyDto.getPropertyOfCategory(), pOICurrencyDto.getCurrencyType(), pOICurrencyDto.getNatureOfProperty(),
							pOICurrencyDto.getLostStolenValue(),
							JalvoviaFormatUtils.getDateForDisplayInGD(pOICurrencyDto.getRecCreatedOn()), false
							});
					commonList.add(pOICurrencyDto);	
				}
				
				
				
			}
			//table 3
			if(propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0 ){
				// Automobile rows use getTypeOfAutomobile and the getAutomobileEstimatedRuppes
				// estimate.
				List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
				for (AutomobileDto automobileDto : automobileDtoList) {
					propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
							JALVOVIAUtil.getLastNDigit(automobileDto.getFirNcrNumber(),4), automobileDto.getPropertyOfCategory(), automobileDto.getTypeOfAutomobile(), automobileDto.getNatureOfProperty(),
							automobileDto.getAutomobileEstimatedRuppes(),
							JalvoviaFormatUtils.getDateForDisplayInGD(automobileDto.getRecCreatedOn()), false
							});
					commonList.add(automobileDto);	
				}
				
				
				
			}
			//table 4
			if(propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0 ){
				// Cultural rows use getTypeOfCultural and the estimate without the
				// seized/recovered suffix.
				List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
				for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
					propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
							JALVOVIAUtil.getLastNDigit(culturalPropertyDto.getFirNcrNumber(),4), culturalPropertyDto.getPropertyOfCategory(), culturalPropertyDto.getTypeOfCultural(), culturalPropertyDto.getNatureOfProperty(),
							culturalPropertyDto.getCulturalPropertyEstimatedValue(),
							JalvoviaFormatUtils.getDateForDisplayInGD(culturalPropertyDto.getRecCreatedOn()), false
							});
					commonList.add(culturalPropertyDto);	
				}
				
				
				
			}
			//table 5
			if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() > 0 ){
				// Document rows show the type from getDocumentTypeEng.
				List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
				for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
					propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
							JALVOVIAUtil.getLastNDigit(pOIDocumentDto.getFirNcrNumber(),4), pOIDocumentDto.getPropertyOfCategory(), pOIDocumentDto.getDocumentTypeEng(), pOIDocumentDto.getNatureOfProperty(),
							pOIDocumentDto.getDocumentEstimatedValue(),
							JalvoviaFormatUtils.getDateForDisplayInGD(pOIDocumentDto.getRecCreatedOn()), false
							});
					commonList.add(pOIDocumentDto);	
				}
				
				
				
			}
			//table 6
			if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0 ){
				List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
				for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
					// new Boolean(false) here and the literal false used above both put a Boolean
					// false into column 7, which is what the tick renderer and Add to seizure
					// read.
					propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
							JALVOVIAUtil.getLastNDigit(pOIDrugsDto.getFirNcrNumber(),4), pOIDrugsDto.getPropertyOfCategory(), pOIDrugsDto.getDrugsType(), pOIDrugsDto.getNatureOfProperty(),
							pOIDrugsDto.getdrugsEstimatedVlaue(),
							JalvoviaFormatUtils.getDateForDisplayInGD(pOIDrugsDto.getRecCreatedOn()), new Boolean(false)
							});
					commonList.add(pOIDrugsDto);	
				}				
				
			}
			//table 7
			if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0 ){
				List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals();
				for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
					propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
							JALVOVIAUtil.getLastNDigit(pOIElectrical.getFirNcrNumber(),4), pOIElectrical.getPropertyOfCategory(), pOIElectrical.getElectricalItemName(), pOIElectrical.getNatureOfProperty(),
							pOIElectrical.getElectricalEstimatedValues(),
							JalvoviaFormatUtils.getDateForDisplayInGD(pOIElectrical.getRecCreatedOn()), new Boolean(false)
							});
					commonList.add(pOIElectrical);	
				}
				
				
				
			}
			//table 8
			if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0 ){
				List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
				for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
					// Explosive rows read the creation date through getRecCreatedON, the only
					// category with that spelling of the getter.
					propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
							JALVOVIAUtil.getLastNDigit(pOIExplosivesDto.getFirNcrNumber(),4), pOIExplosivesDto.getPropertyOfCategory(), pOIExplosivesDto.getExplosiveType(), pOIExplosivesDto.getNatureOfProperty(),
							pOIExplosivesDto.getExplosivesEstimatedValues(),
							JalvoviaFormatUtils.getDateForDisplayInGD(pOIExplosivesDto.getRecCreatedON()), new Boolean(false)
							});
					commonList.add(pOIExplosivesDto);	
				}
				
				
				
			}
			//table 9
			if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0 ){
				List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
				for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
					propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
							JALVOVIAUtil.getLastNDigit(pOIJewelryDto.getFirNcrNumber(),4), pOIJewelryDto.getPropertyOfCategory(), pOIJewelryDto.getJewelryType(), pOIJewelryDto.getNatureOfProperty(),
							pOIJewelryDto.getJewelryEstimatedValue(),
							JalvoviaFormatUtils.getDateForDisplayInGD(pOIJewelryDto.getRecCreatedOn()), new Boolean(false)
							});
					commonList.add(pOIJewelryDto);	
				}
				
				
				
			}
			//table 10
			if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0 ){
				List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
				for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
					propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
							JALVOVIAUtil.getLastNDigit(pOIOtherPropertyDto.getFirNcrNumber(),4), pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherTypeProperty(), pOIOtherPropertyDto.getNatureOfProperty(),
							pOIOtherPropertyDto.getOtherPropertyEstimatedValue(),
							JalvoviaFormatUtils.getDateForDisplayInGD(pOIOtherPropertyDto.getRecCreatedOn()), new Boolean(false)
							});
					commonList.add(pOIOtherPropertyDto);	
				}
				
				
				
			}
			}
			else if("Y".equalsIgnoreCase(propertySeizureBaseDto.getIsInInterimMode())){
				
				//table 1 
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0 ){
					// Interim mode "Y", when the first branch did not match, fills the lower table
					// instead. It uses recovered values and records each DTO in commonListNew, so
					// previously saved seizure properties reappear there.
					List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
					for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
						// Six values per row: serial, category, type, nature, recovered value and
						// false. The trailing false lands in column 5 (Edit), whose renderer
						// ignores it, and DefaultTableModel pads column 6 with null.
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								 pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsCategoryType(), pOIFireArmsDto.getNatureOfProperty(), pOIFireArmsDto.getFireArmsEstimatedRecoveredValue(), new Boolean(false)	});
						// Added after its row so commonListNew stays parallel to the lower table,
						// which the delete editor and the edit dialog rely on.
						commonListNew.add(pOIFireArmsDto);
					}					
				}
	 
				//table 2 
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0){
					List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
					for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								 pOICurrencyDto.getPropertyOfCategory(), pOICurrencyDto.getCurrencyType(), pOICurrencyDto.getNatureOfProperty(), pOICurrencyDto.getSeizedRecoveredValue(), new Boolean(false)
								 });
						commonListNew.add(pOICurrencyDto);
					}
					
					
					
				}
				//table 3
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0 ){
					List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
					for (AutomobileDto automobileDto : automobileDtoList) {
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								 automobileDto.getPropertyOfCategory(), automobileDto.getTypeOfAutomobile(), automobileDto.getNatureOfProperty(), automobileDto.getAutomobileEstimatedRecoveredValue(), new Boolean(false)	});
						commonListNew.add(automobileDto);
					}
					
					
					
				}
				//table 4
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0 ){
					List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
					for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								 culturalPropertyDto.getPropertyOfCategory(), culturalPropertyDto.getTypeOfCultural(), culturalPropertyDto.getNatureOfProperty(), culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered(), new Boolean(false)			});
						commonListNew.add(culturalPropertyDto);
					}
					
					
					
				}
				//table 5
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() > 0 ){
					List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
					for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								 pOIDocumentDto.getPropertyOfCategory(), pOIDocumentDto.getDocumentTypeEng(), pOIDocumentDto.getNatureOfProperty(), pOIDocumentDto.getRecoveredValue(), new Boolean(false)	});
						commonListNew.add(pOIDocumentDto);
					}					
				}
				//table 6
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0 ){
					List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
					for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								pOIDrugsDto.getPropertyOfCategory(), pOIDrugsDto.getDrugsType(), pOIDrugsDto.getNatureOfProperty(), pOIDrugsDto.getDrugsEstimatedRecoveredValue(), new Boolean(false)
								});
						commonListNew.add(pOIDrugsDto);
					}			
				}
				//table 7
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0 ){
					List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals();
					for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								pOIElectrical.getPropertyOfCategory(), pOIElectrical.getElectricalItemName(), pOIElectrical.getNatureOfProperty(), pOIElectrical.getRecoveredValue(), new Boolean(false)
								});
						commonListNew.add(pOIElectrical);
					}										
				}
				//table 8
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0 ){
					List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
					for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								pOIExplosivesDto.getPropertyOfCategory(), pOIExplosivesDto.getExplosiveType(), pOIExplosivesDto.getNatureOfProperty(), pOIExplosivesDto.getEstimatedValueRecovered(), new Boolean(false)
								});
						commonListNew.add(pOIExplosivesDto);
					}					
				}
				//table 9
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0 ){
					List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
					for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								 pOIJewelryDto.getPropertyOfCategory(), pOIJewelryDto.getJewelryType(), pOIJewelryDto.getNatureOfProperty(), pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized(), new Boolean(false)
								 });
						commonListNew.add(pOIJewelryDto);
					}				
				}
				//table 10
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0 ){
					List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
					for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherTypeProperty(), pOIOtherPropertyDto.getNatureOfProperty(), pOIOtherPropertyDto.getOtherPropertyRecovered(), new Boolean(false)
								});
						commonListNew.add(pOIOtherPropertyDto);
					}					
				}
			}
			else if("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())){
				 
				//table 1 
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0 ){
					List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
					for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
						// GD-submit rows carry only five values. DefaultTableModel pads Edit and
						// Delete with null, and the Edit column's renderer draws its icon
						// regardless.
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								  pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsCategoryType(), pOIFireArmsDto.getNatureOfProperty(), pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()	});
						// In this mode the DTOs go to commonList, not commonListNew. That is why
						// the delete editor and the Edit click use commonList when the mode is
						// "S".
						commonList.add(pOIFireArmsDto);
					}					
				}
	 
				//table 2 
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0){
					List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
					for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								 pOICurrencyDto.getPropertyOfCategory(), pOICurrencyDto.getCurrencyType(), pOICurrencyDto.getNatureOfProperty(), pOICurrencyDto.getSeizedRecoveredValue()
								 });
						commonList.add(pOICurrencyDto);
					}
					
					
					
				}
				//table 3
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0 ){
					List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
					for (AutomobileDto automobileDto : automobileDtoList) {
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								 automobileDto.getPropertyOfCategory(), automobileDto.getTypeOfAutomobile(), automobileDto.getNatureOfProperty(), automobileDto.getAutomobileEstimatedRecoveredValue()	});
						commonList.add(automobileDto);
					}
					
					
					
				}
				//table 4
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0 ){
					List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
					for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								 culturalPropertyDto.getPropertyOfCategory(), culturalPropertyDto.getTypeOfCultural(), culturalPropertyDto.getNatureOfProperty(), culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()			});
						commonList.add(culturalPropertyDto);
					}
					
					
					
				}
				//table 5
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() > 0 ){
					List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
					for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								 pOIDocumentDto.getPropertyOfCategory(), pOIDocumentDto.getDocumentTypeEng(), pOIDocumentDto.getNatureOfProperty(), pOIDocumentDto.getRecoveredValue()	});
						commonList.add(pOIDocumentDto);
					}					
				}
				//table 6
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0 ){
					List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
					for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								pOIDrugsDto.getPropertyOfCategory(), pOIDrugsDto.getDrugsType(), pOIDrugsDto.getNatureOfProperty(), pOIDrugsDto.getDrugsEstimatedRecoveredValue()
								});
						commonList.add(pOIDrugsDto);
					}			
				}
				//table 7
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0 ){
					List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals();
					for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								pOIElectrical.getPropertyOfCategory(), pOIElectrical.getElectricalItemName(), pOIElectrical.getNatureOfProperty(), pOIElectrical.getRecoveredValue()
								});
						commonList.add(pOIElectrical);
					}										
				}
				//table 8
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0 ){
					List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
					for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								pOIExplosivesDto.getPropertyOfCategory(), pOIExplosivesDto.getExplosiveType(), pOIExplosivesDto.getNatureOfProperty(), pOIExplosivesDto.getEstimatedValueRecovered()
								});
						commonList.add(pOIExplosivesDto);
					}					
				}
				//table 9
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0 ){
					List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
					for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								 pOIJewelryDto.getPropertyOfCategory(), pOIJewelryDto.getJewelryType(), pOIJewelryDto.getNatureOfProperty(), pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized()
								 });
						commonList.add(pOIJewelryDto);
					}				
				}
				//table 10
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0 ){
					List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
					for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherTypeProperty(), pOIOtherPropertyDto.getNatureOfProperty(), pOIOtherPropertyDto.getOtherPropertyRecovered()
								});
						commonList.add(pOIOtherPropertyDto);
					}					
				}
				}
			else if(propertySeizureBaseDto.isIsNCR()){						

					//table 1 
					if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0 ){
					// Otherwise an NCR seizure fills the upper table exactly like the first
					// branch, with the truncated number, the lost/stolen value, the date and an
					// unticked box.
					List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
					for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {						
						
						propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
								JALVOVIAUtil.getLastNDigit(pOIFireArmsDto.getFirNcrNumber(),4),  pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsCategoryType(), pOIFireArmsDto.getNatureOfProperty(),
								pOIFireArmsDto.getFireArmsEstimatedVlaue(),
								JalvoviaFormatUtils.getDateForDisplayInGD(pOIFireArmsDto.getRecCreatedOn()), new Boolean(false)
								});
						// Same pairing rule: commonList index equals the upper row index.
						commonList.add(pOIFireArmsDto);
						
					}					
					}
		 
					//table 2 
					if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0 ){
						List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
						for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
							
							propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
									JALVOVIAUtil.getLastNDigit(pOICurrencyDto.getFirNcrNumber(),4), pOICurrencyDto.getPropertyOfCategory(), pOICurrencyDto.getCurrencyType(), pOICurrencyDto.getNatureOfProperty(),
									pOICurrencyDto.getLostStolenValue(),
									JalvoviaFormatUtils.getDateForDisplayInGD(pOICurrencyDto.getRecCreatedOn()), new Boolean(false)
									});
							commonList.add(pOICurrencyDto);
						}
						 
						
					}
					//table 3
					if(propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0 ){
						List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
						for (AutomobileDto automobileDto : automobileDtoList) {
							propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
									JALVOVIAUtil.getLastNDigit(automobileDto.getFirNcrNumber(),4), automobileDto.getPropertyOfCategory(), automobileDto.getTypeOfAutomobile(), automobileDto.getNatureOfProperty(),
									automobileDto.getAutomobileEstimatedRuppes(),
									JalvoviaFormatUtils.getDateForDisplayInGD(automobileDto.getRecCreatedOn()), new Boolean(false)
									});
							commonList.add(automobileDto);
						}
						
						
						
					}
					//table 4
					if(propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0 ){
						List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
						for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
							propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
									JALVOVIAUtil.getLastNDigit(culturalPropertyDto.getFirNcrNumber(),4), culturalPropertyDto.getPropertyOfCategory(), culturalPropertyDto.getTypeOfCultural(), culturalPropertyDto.getNatureOfProperty(),
									culturalPropertyDto.getCulturalPropertyEstimatedValue(),
									JalvoviaFormatUtils.getDateForDisplayInGD(culturalPropertyDto.getRecCreatedOn()), new Boolean(false)
									});
							commonList.add(culturalPropertyDto);
						}
						
						
						
					}
					//table 5
					if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size()>0){
						List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
						for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
							propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
									JALVOVIAUtil.getLastNDigit(pOIDocumentDto.getFirNcrNumber(),4), pOIDocumentDto.getPropertyOfCategory(), pOIDocumentDto.getDocumentTypeEng(), pOIDocumentDto.getNatureOfProperty(),
									pOIDocumentDto.getDocumentEstimatedValue(),
									JalvoviaFormatUtils.getDateForDisplayInGD(pOIDocumentDto.getRecCreatedOn()), new Boolean(false)
									});
							commonList.add(pOIDocumentDto);
						}
						
						
						
					}
					//table 6
					if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0 ){
						List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
						for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
							propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
									JALVOVIAUtil.getLastNDigit(pOIDrugsDto.getFirNcrNumber(),4), pOIDrugsDto.getPropertyOfCategory(), pOIDrugsDto.getDrugsType(), pOIDrugsDto.getNatureOfProperty(),
									pOIDrugsDto.getdrugsEstimatedVlaue(),
									JalvoviaFormatUtils.getDateForDisplayInGD(pOIDrugsDto.getRecCreatedOn()), new Boolean(false)
									});
							commonList.add(pOIDrugsDto);
						}				
						
					}
					//table 7
					if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0 ){
						List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals();
						for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
							propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
									JALVOVIAUtil.getLastNDigit(pOIElectrical.getFirNcrNumber(),4), pOIElectrical.getPropertyOfCategory(), pOIElectrical.getElectricalItemName(), pOIElectrical.getNatureOfProperty(),
									pOIElectrical.getElectricalEstimatedValues(),
									JalvoviaFormatUtils.getDateForDisplayInGD(pOIElectrical.getRecCreatedOn()), new Boolean(false)
									});
							commonList.add(pOIElectrical);
						}
						
						
						
					}
					//table 8
					if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0 ){
						List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
						for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
							propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
									JALVOVIAUtil.getLastNDigit(pOIExplosivesDto.getFirNcrNumber(),4), pOIExplosivesDto.getPropertyOfCategory(), pOIExplosivesDto.getExplosiveType(), pOIExplosivesDto.getNatureOfProperty(),
									pOIExplosivesDto.getExplosivesEstimatedValues(),
									JalvoviaFormatUtils.getDateForDisplayInGD(pOIExplosivesDto.getRecCreatedON()), new Boolean(false)
									});
							commonList.add(pOIExplosivesDto);
						}
						
						
						
					}
					//table 9
					if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0 ){
						List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
						for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
							propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
									JALVOVIAUtil.getLastNDigit(pOIJewelryDto.getFirNcrNumber(),4), pOIJewelryDto.getPropertyOfCategory(), pOIJewelryDto.getJewelryType(), pOIJewelryDto.getNatureOfProperty(),
									pOIJewelryDto.getJewelryEstimatedValue(),
									JalvoviaFormatUtils.getDateForDisplayInGD(pOIJewelryDto.getRecCreatedOn()), new Boolean(false)
									});
							commonList.add(pOIJewelryDto);
						}						
					}
					//table 10
					if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0) {
						List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
						for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
							propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
									JALVOVIAUtil.getLastNDigit(pOIOtherPropertyDto.getFirNcrNumber(),4), pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherTypeProperty(), pOIOtherPropertyDto.getNatureOfProperty(),
									pOIOtherPropertyDto.getOtherPropertyEstimatedValue(),
									JalvoviaFormatUtils.getDateForDisplayInGD(pOIOtherPropertyDto.getRecCreatedOn()), new Boolean(false)
									});
							commonList.add(pOIOtherPropertyDto);
						}					
					}
				}			

		}

		
		// Walks every upper row. Each ticked row's DTO is copied into the lower table once, and it
		// is also recorded on the property-of-interest DTO when no equal object is already there.
		addToSeizureButton.addActionListener(new ActionListener() {

			@SuppressWarnings("unchecked")
			@Override
			public void actionPerformed(ActionEvent e) {
				// count tallies unticked rows seen so far; it is compared with the row count to
				// detect that nothing at all was ticked.
				int count=0;
				Object obj;

				// With an empty upper table the loop is skipped and only the else branch's message
				// is shown.
				if(propertyDetailTable.getRowCount()>0){
				for(int i=0; i < propertyDetailTable.getRowCount(); i++){	
					
					// The column 7 value is cast to Boolean and auto-unboxed by if (selected), so
					// every row must hold a Boolean there. The load loops ensure that by writing
					// false.
					selected = (Boolean)propertyDetailTable.getValueAt(i, 7);
					if (selected) {
						// Any tick sets selected on the base DTO. This handler only ever sets it
						// to true.
						propertySeizureBaseDto.setSelected(true);	
					}
					if(!selected){
						count++;
					}
					// count equals the row count only on the last row, and only when no row was
					// ticked. For example, with three rows and none ticked, the message appears at
					// i = 2. The loop continues after the message.
					if(count == propertyDetailTable.getRowCount()){							
						JOptionPane.showMessageDialog(null, resourceBundal.getString("Select_Property_MSG"));
						
					}
					// This is checked on every iteration. When the lower table already has as many
					// rows as the upper, the handler warns and returns while handling row 0,
					// adding nothing.
					if(propertyDetailTableNew.getRowCount() == propertyDetailTable.getRowCount()){
						JOptionPane.showMessageDialog(null, resourceBundal.getString("Select_Property_Message"));
						return;
					}
					
					// commonList.get(i) relies on commonList matching the upper rows one to one.
					if(commonList.size() > 0 ){
					 obj = commonList.get(i);
					// Set for every visited row, ticked or not, whenever commonList has entries.
					propertySeizureBaseDto.setCheckSubmit(true);
					if (selected && obj instanceof POIFireArmsDto) {
							
							// Points the scratch list at the DTO's firearms list so the comparison
							// below searches the current data.
							fireArmsPropertyList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
							// compareObjectsBeforeInterimSave uses equals, so whether a match is
							// found depends on the DTO class's equals. Only when no equal object
							// is found is the row's DTO passed to the category setter.
							boolCompareStatus = compareObjectsBeforeInterimSave(fireArmsPropertyList,obj);
							if(!boolCompareStatus)
							propertySeizureBaseDto.getPropertyOfInterestDto().setpOIFireArmsDtos((POIFireArmsDto)obj);
							
							
							POIFireArmsDto pOIFireArmsDto=(POIFireArmsDto)obj;
							// The isToBeInserted guard stops the same property from being copied
							// twice when the button is pressed again. Once it is set,
							// isEditableRow also locks that row's tick.
							if(!pOIFireArmsDto.isIsToBeInserted()){
								String value = "";
								// A null, empty or "0" recovered value becomes "" before
								// ViewUtils.formatCurrency, so formatCurrency receives "" rather
								// than "0". Any other text is passed through unchanged.
								if(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()!=null && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())&& !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())){
									value = String.valueOf(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue());
								}
							
								// Same six-value layout as the interim load: the trailing false
								// goes into column 5 and column 6 is padded with null.
								propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
										 pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsCategoryType(), pOIFireArmsDto.getNatureOfProperty(), new ViewUtils().formatCurrency(value), new Boolean(false)							
								});
								// Both flags are set before the DTO joins commonListNew. The
								// preview, action-taken and report builders later include only
								// DTOs with isToBeInserted set.
								pOIFireArmsDto.setIsToBeInserted(true);
								pOIFireArmsDto.setDeleteFlag(true);
								commonListNew.add(pOIFireArmsDto);
							}
							
						}
			// Currency follows the same steps, using the seized/recovered value for the displayed
			// amount.
			if (selected && obj instanceof POICurrencyDto) {
							
							currencyPropertyList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
							boolCompareStatus = compareObjectsBeforeInterimSave(currencyPropertyList,obj);
							if(!boolCompareStatus)
							propertySeizureBaseDto.getPropertyOfInterestDto().setpOICurrencyDtos((POICurrencyDto)obj);
							
							
							POICurrencyDto pOICurrencyDto=(POICurrencyDto)obj;
							if(!pOICurrencyDto.isIsToBeInserted()){
								String value = "";
								if(pOICurrencyDto.getSeizedRecoveredValue()!=null && !"".equalsIgnoreCase(pOICurrencyDto.getSeizedRecoveredValue())&& !"0".equalsIgnoreCase(pOICurrencyDto.getSeizedRecoveredValue())){
									value = String.valueOf(pOICurrencyDto.getSeizedRecoveredValue());
								}
			
								propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
										 pOICurrencyDto.getPropertyOfCategory(), pOICurrencyDto.getCurrencyType(), pOICurrencyDto.getNatureOfProperty(), new ViewUtils().formatCurrency(value), new Boolean(false)	
								});
								pOICurrencyDto.setIsToBeInserted(true);
								pOICurrencyDto.setDeleteFlag(true);
								commonListNew.add(pOICurrencyDto);
							}
							
				}
				// Automobile follows the same steps, using the estimated recovered value.
				if (selected && obj instanceof AutomobileDto) {
							
							automobilePropertyList = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
							boolCompareStatus = compareObjectsBeforeInterimSave(automobilePropertyList,obj);
							if(!boolCompareStatus)
							propertySeizureBaseDto.getPropertyOfInterestDto().setAutomobileDtos((AutomobileDto)obj);
							
							AutomobileDto automobileDto=(AutomobileDto)obj;
							if(!automobileDto.isIsToBeInserted()){
								
								String value = "";
	
								if(automobileDto.getAutomobileEstimatedRecoveredValue()!=null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue())&& !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue())){
									value = String.valueOf(automobileDto.getAutomobileEstimatedRecoveredValue());
								}
								propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
										 automobileDto.getPropertyOfCategory(), automobileDto.getTypeOfAutomobile(), automobileDto.getNatureOfProperty(), new ViewUtils().formatCurrency(value), new Boolean(false)	
								});
								automobileDto.setIsToBeInserted(true);
								automobileDto.setDeleteFlag(true);
								commonListNew.add(automobileDto);
							}
							
				}
				// Cultural property follows the same steps. Its type column here comes from
				// getCulturalPropertyTypeName, while the load loops used getTypeOfCultural.
				if (selected && obj instanceof CulturalPropertyDto) {				
							culturalPropertyList = propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
							boolCompareStatus = compareObjectsBeforeInterimSave(culturalPropertyList,obj);
							if(!boolCompareStatus)
							propertySeizureBaseDto.getPropertyOfInterestDto().setCulturalPropertyDtos((CulturalPropertyDto)obj);
							
							CulturalPropertyDto culturalPropertyDto=(CulturalPropertyDto)obj;
							if(!culturalPropertyDto.isIsToBeInserted()){
								
								String value = "";
								if(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()!=null && !"".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered())
										&& !"0".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered())){
									value = String.valueOf(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered());
								}
								propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
										culturalPropertyDto.getPropertyOfCategory(), culturalPropertyDto.getCulturalPropertyTypeName(), culturalPropertyDto.getNatureOfProperty(), new ViewUtils().formatCurrency(value) , new Boolean(false)} );
								culturalPropertyDto.setIsToBeInserted(true);
								culturalPropertyDto.setDeleteFlag(true);
								commonListNew.add(culturalPropertyDto);
							}
				}
					// Documents follow the same steps, with getRecoveredValue as the amount.
					if (selected && obj instanceof POIDocumentDto) {
							
							documentPropertyList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
							boolCompareStatus = compareObjectsBeforeInterimSave(documentPropertyList,obj);
							if(!boolCompareStatus)
							propertySeizureBaseDto.getPropertyOfInterestDto().setpOIDocumentDtos((POIDocumentDto)obj);
							
							
							POIDocumentDto pOIDocumentDto=(POIDocumentDto)obj;
							if(!pOIDocumentDto.isIsToBeInserted()){
								
								String value = "";
								if(pOIDocumentDto.getRecoveredValue()!=null && !"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue()) && !"0".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())){
									value = String.valueOf(pOIDocumentDto.getRecoveredValue());
								}
								
								propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
										 pOIDocumentDto.getPropertyOfCategory(), pOIDocumentDto.getDocumentTypeEng(), pOIDocumentDto.getNatureOfProperty(), new ViewUtils().formatCurrency(value), new Boolean(false)
								});
								pOIDocumentDto.setIsToBeInserted(true);
								pOIDocumentDto.setDeleteFlag(true);
								commonListNew.add(pOIDocumentDto);
							}
							
				}
				// Drugs follow the same steps, with the estimated recovered value.
				if (selected && obj instanceof POIDrugsDto) {		
							
							drugPropertyList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
							boolCompareStatus = compareObjectsBeforeInterimSave(drugPropertyList,obj);
							if(!boolCompareStatus)
							propertySeizureBaseDto.getPropertyOfInterestDto().setpOIDrugsDtos((POIDrugsDto)obj);
							
							POIDrugsDto pOIDrugsDto=(POIDrugsDto)obj;
							if(!pOIDrugsDto.isIsToBeInserted()){
								
								String value = "";
								if(pOIDrugsDto.getDrugsEstimatedRecoveredValue()!=null && !"".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue())&& !"0".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue())){
									value = String.valueOf(pOIDrugsDto.getDrugsEstimatedRecoveredValue());
								}
								
								propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
										 pOIDrugsDto.getPropertyOfCategory(), pOIDrugsDto.getDrugsType(), pOIDrugsDto.getNatureOfProperty(), new ViewUtils().formatCurrency(value), new Boolean(false)
								});
								pOIDrugsDto.setIsToBeInserted(true);
								pOIDrugsDto.setDeleteFlag(true);
								commonListNew.add(pOIDrugsDto);
							}
							
				}
				// Electrical items follow the same steps; the item name fills the type column.
				if (selected && obj instanceof POIElectrical) {	
						
						electricalPropertyList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals();
						boolCompareStatus = compareObjectsBeforeInterimSave(electricalPropertyList,obj);
						if(!boolCompareStatus)
						propertySeizureBaseDto.getPropertyOfInterestDto().setpOIElectricals((POIElectrical)obj);
						
						POIElectrical pOIElectrical=(POIElectrical)obj;
						if(!pOIElectrical.isIsToBeInserted()){
							String value = "";
							if(pOIElectrical.getRecoveredValue()!=null && !"".equalsIgnoreCase(pOIElectrical.getRecoveredValue())&& !"0".equalsIgnoreCase(pOIElectrical.getRecoveredValue())){
								value = String.valueOf(pOIElectrical.getRecoveredValue());
							}
							
							propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
									 pOIElectrical.getPropertyOfCategory(), pOIElectrical.getElectricalItemName(), pOIElectrical.getNatureOfProperty(), new ViewUtils().formatCurrency(value), new Boolean(false)
							});
							pOIElectrical.setIsToBeInserted(true);
							pOIElectrical.setDeleteFlag(true);
							commonListNew.add(pOIElectrical);
						}
						
					}
			// Explosives follow the same steps, with getEstimatedValueRecovered as the amount.
			if (selected && obj instanceof POIExplosivesDto) {	
							
							explosivePropertyList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
							boolCompareStatus = compareObjectsBeforeInterimSave(explosivePropertyList,obj);
							if(!boolCompareStatus)
							propertySeizureBaseDto.getPropertyOfInterestDto().setpOIExplosivesDtos((POIExplosivesDto)obj);
							
							POIExplosivesDto pOIExplosivesDto=(POIExplosivesDto)obj;
							if(!pOIExplosivesDto.isIsToBeInserted()){
								
								String value = "";
								if(pOIExplosivesDto.getEstimatedValueRecovered()!=null && !"".equalsIgnoreCase(pOIExplosivesDto.getEstimatedValueRecovered()) && !"0".equalsIgnoreCase(pOIExplosivesDto.getEstimatedValueRecovered())){
									value = String.valueOf(pOIExplosivesDto.getEstimatedValueRecovered());
								}
								
								propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
										 pOIExplosivesDto.getPropertyOfCategory(), pOIExplosivesDto.getExplosiveType(), pOIExplosivesDto.getNatureOfProperty(), new ViewUtils().formatCurrency(value), new Boolean(false)
								});
								pOIExplosivesDto.setIsToBeInserted(true);
								pOIExplosivesDto.setDeleteFlag(true);
								commonListNew.add(pOIExplosivesDto);
							}
							
						}
				// Jewelry follows the same steps, using the recovered/stolen/seized estimate.
				if (selected && obj instanceof POIJewelryDto) {		
							
							jewelleryPropertyList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
							boolCompareStatus = compareObjectsBeforeInterimSave(jewelleryPropertyList,obj);
							if(!boolCompareStatus)
							propertySeizureBaseDto.getPropertyOfInterestDto().setpOIJewelryDtos((POIJewelryDto)obj);
							
							POIJewelryDto pOIJewelryDto=(POIJewelryDto)obj;
							if(!pOIJewelryDto.isIsToBeInserted()){
								
								String value = "";
								if(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized()!=null && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized())
										&& !"0".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized())){
									value = String.valueOf(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized());
								}
								
								propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
										 pOIJewelryDto.getPropertyOfCategory(), pOIJewelryDto.getJewelryType(), pOIJewelryDto.getNatureOfProperty(), new ViewUtils().formatCurrency(value), new Boolean(false)
								});
								pOIJewelryDto.setIsToBeInserted(true);
								pOIJewelryDto.setDeleteFlag(true);
								commonListNew.add(pOIJewelryDto);
							}
							
				}
				// Other property follows the same steps. Its setter is spelled
				// setPOIOtherPropertyDtos, unlike the other categories.
				if (selected && obj instanceof POIOtherPropertyDto) {	
							
							otherPropertyList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
							boolCompareStatus = compareObjectsBeforeInterimSave(otherPropertyList,obj);
							if(!boolCompareStatus)
							propertySeizureBaseDto.getPropertyOfInterestDto().setPOIOtherPropertyDtos((POIOtherPropertyDto)obj);
							
							POIOtherPropertyDto pOIOtherPropertyDto=(POIOtherPropertyDto)obj;
							if(!pOIOtherPropertyDto.isIsToBeInserted()){
							
								String value = "";
								if(pOIOtherPropertyDto.getOtherPropertyRecovered()!=null && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered())&& !"0".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered())){
									value = String.valueOf(pOIOtherPropertyDto.getOtherPropertyRecovered());
								}
								
								propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
										 pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherTypeProperty(), pOIOtherPropertyDto.getNatureOfProperty(), new ViewUtils().formatCurrency(value) , new Boolean(false)
								});
								pOIOtherPropertyDto.setIsToBeInserted(true);
								pOIOtherPropertyDto.setDeleteFlag(true);
								commonListNew.add(pOIOtherPropertyDto);
							}
						}
				}
			}
					
			}
				else if(propertyDetailTable.getRowCount() == 0){					
						// Reached only when the upper table has no rows at all.
						JOptionPane.showMessageDialog(null, resourceBundal.getString("Select_Property_MSGNew"));													
				}
				}
				
		});
		// A single click in column 5 (Edit) of the lower table opens PropertyInformationSeizure in
		// edit mode for the selected row.
		propertyDetailTableNew.addMouseListener(new MouseAdapter() 
        { 
            @Override
            public void mouseClicked(MouseEvent e) 
            {
				if(e.getClickCount()==1){
					JTable target = (JTable)e.getSource();				
					
					// The test uses the table's selected column, which the click has just set,
					// rather than the column under the click point.
					if(target.getSelectedColumn()==5){
						int row=target.getSelectedRow(); 
						// The list choice mirrors where rows were recorded: commonList in
						// GD-submit mode, and commonListNew otherwise, with or without NCR.
						if(!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()
								){
							propertyInformationSeizure = new PropertyInformationSeizure(commonListNew,propertyDetailTableNew,propertySeizureBaseDto,
									propertyDetailTableMOdelNew,new JButton(),true, row,resourceBundal,propertyDetailTableMOdelNew,propertyDetailTableNew);
						}else if("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())){
							propertyInformationSeizure = new PropertyInformationSeizure(commonList,propertyDetailTableNew,propertySeizureBaseDto,
									propertyDetailTableMOdelNew,new JButton(),true, row,resourceBundal,propertyDetailTableMOdelNew,propertyDetailTableNew);
						}else if(propertySeizureBaseDto.isIsNCR()){
							propertyInformationSeizure = new PropertyInformationSeizure(commonListNew,propertyDetailTableNew,propertySeizureBaseDto,
									propertyDetailTableMOdelNew,new JButton(),true, row,resourceBundal,propertyDetailTableMOdelNew,propertyDetailTableNew);
						}
					}
				}
            }
        });

		
		return propertyDetailsTabPanel;

	}

	/**
	 * Builds one map per lower-table row, in row order, with PROPERTY_NATURE from column 3 and
	 * CODE_TYPE from column 1. An empty table gives an empty list.
	 */
	public List<Map<String, ?>> savePropertyList() {
		List<Map<String, ?>> propertyList = new ArrayList<Map<String, ?>>();
		Map<String,?> propMap;
		for(int i =0; i<propertyDetailTableNew.getRowCount();i++){
			// Created as a HashMap<String,String> and cast on every put, because propMap is
			// declared with a wildcard value type that does not allow put.
			propMap = new HashMap<String,String>();
			// A null nature cell becomes "". A null category in column 1 is not checked, so
			// String.valueOf stores the text "null".
			if(propertyDetailTableNew.getValueAt(i, 3)!=null){
			((HashMap<String,String>) propMap).put("PROPERTY_NATURE",String.valueOf(propertyDetailTableNew.getValueAt(i, 3)));
			}
			else{
				((HashMap<String,String>) propMap).put("PROPERTY_NATURE", "");
			}
			((HashMap<String,String>) propMap).put("CODE_TYPE", String.valueOf(propertyDetailTableNew.getValueAt(i, 1)));
			
			propertyList.add(propMap);
		}
		return propertyList;
	}
	/**
	 * Gathers one map per DTO marked isToBeInserted, in the order jewelry, explosives, electrical,
	 * drugs, documents, cultural, automobiles, currency, firearms, other. Each map holds
	 * code_type, belongs_to, value, IS_IDENTIFICATION_REQD and is_signed_on, after which
	 * previewMap receives the overall identification answer.
	 */
	public List<Map<String, ?>> savePropertyPreviewDTOList(
			Map<String, Object> previewMap) {
		List<Map<String, ?>> propertyListDTO = new ArrayList<Map<String, ?>>();
		
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0)){
			List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
			for(POIJewelryDto pOIJewelryDto : pOIJewelryDtoList){
				if(pOIJewelryDto.isIsToBeInserted()){
					Map<String, Object> propMap_jwel = new HashMap<String,Object>();
					propMap_jwel.put("code_type", pOIJewelryDto.getPropertyOfCategory());		
					propMap_jwel.put("belongs_to", pOIJewelryDto.getPropertyBelongs());
					// value is the recovered figure converted to text by +"" and parsed with
					// Long.valueOf. Only null or empty gives null, so "0" becomes 0L. Text such as
					// "1,500" or "12.5" makes Long.valueOf throw NumberFormatException.
					if(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized()!=null && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized()+"")){
						propMap_jwel.put("value", Long.valueOf(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized()+""));
					}
					else{
						propMap_jwel.put("value",null);
					}
					// The raw identification flag is stored as is, and getIsIdentificationReqd
					// later compares it with "Y".
					propMap_jwel.put("IS_IDENTIFICATION_REQD", pOIJewelryDto.getIdentificationReq());
					
					// Signature code "P" maps to the bundle's Packet text, "B" to Body, and
					// anything else, including null, to a single space. equalsIgnoreCase also
					// accepts lower case.
					if("P".equalsIgnoreCase(pOIJewelryDto.getSignatureObtained()))
						propMap_jwel.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(pOIJewelryDto.getSignatureObtained()))
						propMap_jwel.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_jwel.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_jwel);
				}
			}
		}
		
		// Explosives produce the same five keys; the value comes from getEstimatedValueRecovered.
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0)){
			List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
			for(POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList){
				if(pOIExplosivesDto.isIsToBeInserted()){
					Map<String, Object> propMap_exp = new HashMap<String,Object>();
					propMap_exp.put("code_type", pOIExplosivesDto.getPropertyOfCategory());		
					propMap_exp.put("belongs_to", pOIExplosivesDto.getPropertyBelongs());
					if(pOIExplosivesDto.getEstimatedValueRecovered()!=null && !"".equalsIgnoreCase(pOIExplosivesDto.getEstimatedValueRecovered()+"")){
						propMap_exp.put("value", Long.valueOf(pOIExplosivesDto.getEstimatedValueRecovered()+""));
					}
					else{
						propMap_exp.put("value",null);
					}
					propMap_exp.put("IS_IDENTIFICATION_REQD", pOIExplosivesDto.getIdentificationReq());		
					
					if("P".equalsIgnoreCase(pOIExplosivesDto.getSignatureObtained()))
						propMap_exp.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(pOIExplosivesDto.getSignatureObtained()))
						propMap_exp.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_exp.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_exp);
				}
			}
		}
		// Electrical items produce the same map shape, with getRecoveredValue as the value.
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0)){
			List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals();
			for(POIElectrical pOIElectrical : pOIElectricalsDtoList){
				if(pOIElectrical.isIsToBeInserted()){
					Map<String, Object> propMap_elec = new HashMap<String,Object>();
					propMap_elec.put("code_type", pOIElectrical.getPropertyOfCategory());		
					propMap_elec.put("belongs_to", pOIElectrical.getPropertyBelongs());		
					if(pOIElectrical.getRecoveredValue()!=null && !"".equalsIgnoreCase(pOIElectrical.getRecoveredValue()+"")){
						propMap_elec.put("value", Long.valueOf(pOIElectrical.getRecoveredValue()+""));
					}
					else{
						propMap_elec.put("value",null);
					}
					propMap_elec.put("IS_IDENTIFICATION_REQD", pOIElectrical.getIdentificationReq());	
					
					if("P".equalsIgnoreCase(pOIElectrical.getSignatureObtained()))
						propMap_elec.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(pOIElectrical.getSignatureObtained()))
						propMap_elec.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_elec.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_elec);
				}
			}
		}
		
		// Drugs produce the same map, using the estimated recovered value.
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size()>0)){
			List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
			for(POIDrugsDto pOIDrugsDto : pOIDrugDtoList){
				if(pOIDrugsDto.isIsToBeInserted()){
					Map<String, Object> propMap_drug = new HashMap<String,Object>();
					propMap_drug.put("code_type", pOIDrugsDto.getPropertyOfCategory());		
					propMap_drug.put("belongs_to", pOIDrugsDto.getPropertyBelongs());
					if(pOIDrugsDto.getDrugsEstimatedRecoveredValue()!=null && !"".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue()+"")){
						propMap_drug.put("value", Long.valueOf(pOIDrugsDto.getDrugsEstimatedRecoveredValue()+""));
					}
					else{
						propMap_drug.put("value",null);
					}
					propMap_drug.put("IS_IDENTIFICATION_REQD", pOIDrugsDto.getIdentificationReq());
					
					if("P".equalsIgnoreCase(pOIDrugsDto.getSignatureObtained()))
						propMap_drug.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(pOIDrugsDto.getSignatureObtained()))
						propMap_drug.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_drug.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_drug);
				}
			}
		}
		// Documents produce the same map, using getRecoveredValue.
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size()>0)){

			List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
			for(POIDocumentDto pOIDocumentDto : pOIDocumentDtoList){
				if(pOIDocumentDto.isIsToBeInserted()){
					Map<String, Object> propMap_doc = new HashMap<String,Object>();
					propMap_doc.put("code_type", pOIDocumentDto.getPropertyOfCategory());		
					propMap_doc.put("belongs_to", pOIDocumentDto.getPropertyBelongs());
							
					if(pOIDocumentDto.getRecoveredValue()!=null && !"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue()+"")){
						propMap_doc.put("value", Long.valueOf(pOIDocumentDto.getRecoveredValue()+""));
					}
					else{
						propMap_doc.put("value",null);
					}
					propMap_doc.put("IS_IDENTIFICATION_REQD", pOIDocumentDto.getIdentificationReq());
					
					if("P".equalsIgnoreCase(pOIDocumentDto.getSignatureObtained()))
						propMap_doc.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(pOIDocumentDto.getSignatureObtained()))
						propMap_doc.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_doc.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_doc);
				}
			}
		}
		// Cultural property produces the same map, using the seized/recovered estimate.
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size()>0)){
			List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
			for(CulturalPropertyDto culturalPropertyDto : culturalDtoList){
				if(culturalPropertyDto.isIsToBeInserted()){
					Map<String, Object> propMap_cul = new HashMap<String,Object>();
					propMap_cul.put("code_type", culturalPropertyDto.getPropertyOfCategory());		
					propMap_cul.put("belongs_to", culturalPropertyDto.getPropertyBelongs());
					if(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()!=null && !"".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()+"")){
						propMap_cul.put("value", Long.valueOf(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()+""));
					}
					else{
						propMap_cul.put("value",null);
					}
					propMap_cul.put("IS_IDENTIFICATION_REQD", culturalPropertyDto.getIdentificationReq());
					
					if("P".equalsIgnoreCase(culturalPropertyDto.getSignatureObtained()))
						propMap_cul.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(culturalPropertyDto.getSignatureObtained()))
						propMap_cul.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_cul.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_cul);
				}
			}
		}
		// Automobiles produce the same map, using the estimated recovered value.
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size()>0)){
			List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
			for(AutomobileDto automobileDto : automobileDtoList){
				if(automobileDto.isIsToBeInserted()){
					Map<String, Object> propMap_auto = new HashMap<String,Object>();
					propMap_auto.put("code_type", automobileDto.getPropertyOfCategory());		
					propMap_auto.put("belongs_to", automobileDto.getPropertyBelongs());
					if(automobileDto.getAutomobileEstimatedRecoveredValue()!=null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue()+"")){
						propMap_auto.put("value", Long.valueOf(automobileDto.getAutomobileEstimatedRecoveredValue()+""));
					}
					else{
						propMap_auto.put("value",null);
					}
					propMap_auto.put("IS_IDENTIFICATION_REQD", automobileDto.getIdentificationReq());
					
					if("P".equalsIgnoreCase(automobileDto.getSignatureObtained()))
						propMap_auto.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(automobileDto.getSignatureObtained()))
						propMap_auto.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_auto.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_auto);
				}
			}
		}
		// Currency produces the same map, using the seized/recovered value.
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size()>0)){
			List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
			for(POICurrencyDto pOICurrencyDto : currencyDtoList){
				if(pOICurrencyDto.isIsToBeInserted()){
					Map<String, Object> propMap_curr = new HashMap<String,Object>();
					propMap_curr.put("code_type", pOICurrencyDto.getPropertyOfCategory());		
					propMap_curr.put("belongs_to", pOICurrencyDto.getPropertyBelongs());
					if(pOICurrencyDto.getSeizedRecoveredValue()!=null && !"".equalsIgnoreCase(pOICurrencyDto.getSeizedRecoveredValue()+"")){
						propMap_curr.put("value", Long.valueOf(pOICurrencyDto.getSeizedRecoveredValue()+""));
					}
					else{
						propMap_curr.put("value",null);
					}
					propMap_curr.put("IS_IDENTIFICATION_REQD", pOICurrencyDto.getIdentificationReq());
					
					if("P".equalsIgnoreCase(pOICurrencyDto.getSignatureObtained()))
						propMap_curr.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(pOICurrencyDto.getSignatureObtained()))
						propMap_curr.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_curr.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_curr);
				}
			}
		}
		// Firearms produce the same map, using the estimated recovered value.
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size()>0)){
			List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
			for(POIFireArmsDto pOIFireArmsDto : fireArmsDtoList){
				if(pOIFireArmsDto.isIsToBeInserted()){
					Map<String, Object> propMap_arms = new HashMap<String,Object>();
					propMap_arms.put("code_type", pOIFireArmsDto.getPropertyOfCategory());		
					propMap_arms.put("belongs_to", pOIFireArmsDto.getPropertyBelongs());
					if(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()!=null && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()+"")){
						propMap_arms.put("value", Long.valueOf(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()+""));
					}
					else{
						propMap_arms.put("value",null);
					}
					propMap_arms.put("IS_IDENTIFICATION_REQD", pOIFireArmsDto.getIdentificationReq());	
					
					if("P".equalsIgnoreCase(pOIFireArmsDto.getSignatureObtained()))
						propMap_arms.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(pOIFireArmsDto.getSignatureObtained()))
						propMap_arms.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_arms.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_arms);
				}
			}
		}
		// Other property produces the same map, using getOtherPropertyRecovered.
		if((propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size()>0)){
			List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
			for(POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList){
				if(pOIOtherPropertyDto.isIsToBeInserted()){
					Map<String, Object> propMap_others = new HashMap<String,Object>();
					propMap_others.put("code_type", pOIOtherPropertyDto.getPropertyOfCategory());		
					propMap_others.put("belongs_to", pOIOtherPropertyDto.getPropertyBelongs());
					if(pOIOtherPropertyDto.getOtherPropertyRecovered()!=null && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered()+"")){
						propMap_others.put("value", Long.valueOf(pOIOtherPropertyDto.getOtherPropertyRecovered()+""));
					}
					else{
						propMap_others.put("value",null);
					}
			
					propMap_others.put("IS_IDENTIFICATION_REQD", pOIOtherPropertyDto.getIdentificationReq());			
					
					if("P".equalsIgnoreCase(pOIOtherPropertyDto.getSignatureObtained()))
						propMap_others.put("is_signed_on",resourceBundal.getString("Packet"));
					else if("B".equalsIgnoreCase(pOIOtherPropertyDto.getSignatureObtained()))
						propMap_others.put("is_signed_on",resourceBundal.getString("Body"));
					else
						propMap_others.put("is_signed_on", " ");
					
					propertyListDTO.add(propMap_others);
				}
			}
		}
		
		// Runs after all categories, so previewMap's identification entry reflects every map built
		// above.
		getIsIdentificationReqd(previewMap,propertyListDTO);
		
		return propertyListDTO;
	}
	/**
	 * Scans the maps in order, writing the bundle's No text for each map until one has
	 * IS_IDENTIFICATION_REQD "Y" (any case); it then writes Yes and stops. With an empty list
	 * previewMap is left unchanged. A null flag reads as the text "null" and counts as no.
	 */
	public void getIsIdentificationReqd(Map<String, Object> previewMap, List<Map<String, ?>> propertyListDTO) {
		for(Map<String, ?> propMap : propertyListDTO){
			if("Y".equalsIgnoreCase(String.valueOf(propMap.get("IS_IDENTIFICATION_REQD")))){
				previewMap
				.put("IS_IDENTIFICATION_REQD",
						 resourceBundal.getString("PrepSeizure_Yes"));
				// Breaking here keeps the Yes just written. Without it, a later map would
				// overwrite Yes with No.
				break;
			}
			previewMap
			.put("IS_IDENTIFICATION_REQD",
					 resourceBundal.getString("No_Button"));
		}
		
	}

    // Collects category and disposal code of every perishable property that is to be inserted.
     public List<Map<String, ?>> actionTakenPersiableList() {
        // A DTO is included only when its perishable flag is "Y" in any case and it is marked
        // isToBeInserted. A null, "" or "N" flag skips it. Categories are visited in the same
        // order as in savePropertyPreviewDTOList.
        List<Map<String, ?>> actionTakenPersiableDTO = new ArrayList<Map<String, ?>>();
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0) {
            List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
            for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
                if ("Y".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton()) && pOIJewelryDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_jwel = new HashMap<String, Object>();
                    propMap_jwel.put("CODE_TYPE", pOIJewelryDto.getPropertyOfCategory());
                    // The disposal code is copied as is and may be null if none was chosen.
                    propMap_jwel.put("DISPOSAL_ACTION_TAKEN_CD", pOIJewelryDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_jwel);
                }
            }
        }

        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0) {
            List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
            for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
                if ("Y".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton()) && pOIExplosivesDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_exp = new HashMap<String, Object>();
                    propMap_exp.put("CODE_TYPE", pOIExplosivesDto.getPropertyOfCategory());
                    propMap_exp.put("DISPOSAL_ACTION_TAKEN_CD", pOIExplosivesDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_exp);
                }
            }
        }

        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0) {
            List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals();
            for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
                if ("Y".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton()) && pOIElectrical.isIsToBeInserted()) {
                    Map<String, Object> propMap_elec = new HashMap<String, Object>();
                    propMap_elec.put("CODE_TYPE", pOIElectrical.getPropertyOfCategory());
                    propMap_elec.put("DISPOSAL_ACTION_TAKEN_CD", pOIElectrical.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_elec);
                }
            }
        }

        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0) {
            List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
            for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
                if ("Y".equalsIgnoreCase(pOIDrugsDto.getPerishableRadioButton()) && pOIDrugsDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_drug = new HashMap<String, Object>();
                    propMap_drug.put("CODE_TYPE", pOIDrugsDto.getPropertyOfCategory());
                    propMap_drug.put("DISPOSAL_ACTION_TAKEN_CD", pOIDrugsDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_drug);
                }
            }
        }

        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() > 0) {
            List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
            for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
                if ("Y".equalsIgnoreCase(pOIDocumentDto.getPerishableRadioButton()) && pOIDocumentDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_doc = new HashMap<String, Object>();
                    propMap_doc.put("CODE_TYPE", pOIDocumentDto.getPropertyOfCategory());
                    propMap_doc.put("DISPOSAL_ACTION_TAKEN_CD", pOIDocumentDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_doc);
                }
            }
        }

        if (propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0) {
            List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
            for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
                if ("Y".equalsIgnoreCase(culturalPropertyDto.getPerishableRadioButton()) && culturalPropertyDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_cul = new HashMap<String, Object>();
                    propMap_cul.put("CODE_TYPE", culturalPropertyDto.getPropertyOfCategory());
                    propMap_cul.put("DISPOSAL_ACTION_TAKEN_CD", culturalPropertyDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_cul);
                }
            }
        }

        if (propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0) {
            List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
            for (AutomobileDto automobileDto : automobileDtoList) {
                if ("Y".equalsIgnoreCase(automobileDto.getPerishableRadioButton()) && automobileDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_auto = new HashMap<String, Object>();
                    propMap_auto.put("CODE_TYPE", automobileDto.getPropertyOfCategory());
                    propMap_auto.put("DISPOSAL_ACTION_TAKEN_CD", automobileDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_auto);
                }
            }
        }

        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0) {
            List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
            for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
                if ("Y".equalsIgnoreCase(pOICurrencyDto.getPerishableRadioButton()) && pOICurrencyDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_curr = new HashMap<String, Object>();
                    propMap_curr.put("CODE_TYPE", pOICurrencyDto.getPropertyOfCategory());
                    propMap_curr.put("DISPOSAL_ACTION_TAKEN_CD", pOICurrencyDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_curr);
                }
            }
        }

        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0) {
            List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
            for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
                if ("Y".equalsIgnoreCase(pOIFireArmsDto.getPerishableRadioButton()) && pOIFireArmsDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_arms = new HashMap<String, Object>();
                    propMap_arms.put("CODE_TYPE", pOIFireArmsDto.getPropertyOfCategory());
                    propMap_arms.put("DISPOSAL_ACTION_TAKEN_CD", pOIFireArmsDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_arms);
                }
            }
        }

        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0) {
            List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
            for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
                if ("Y".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton()) && pOIOtherPropertyDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_others = new HashMap<String, Object>();
                    propMap_others.put("CODE_TYPE", pOIOtherPropertyDto.getPropertyOfCategory());
                    propMap_others.put("DISPOSAL_ACTION_TAKEN_CD", pOIOtherPropertyDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_others);
                }
            }
        }
        return actionTakenPersiableDTO;
    }
    // Collects category and keep-action code of every non-perishable property that is to be inserted.
    public List<Map<String, ?>> actionTakenNonPersiableList() {
        // Mirror of actionTakenPersiableList with the flag "N". The code still comes from
        // getDisposalOfPerishable, now stored under KEEP_ACTION_TAKEN_CD. A DTO with any other
        // flag value appears in neither list.
        List<Map<String, ?>> actionTakenPersiableDTO = new ArrayList<Map<String, ?>>();
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0) {
            List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
            for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
                if ("N".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton()) && pOIJewelryDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_jwel = new HashMap<String, Object>();
                    propMap_jwel.put("CODE_TYPE", pOIJewelryDto.getPropertyOfCategory());
                    propMap_jwel.put("KEEP_ACTION_TAKEN_CD", pOIJewelryDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_jwel);
                }
            }
        }

        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0) {
            List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
            for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
                if ("N".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton()) && pOIExplosivesDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_exp = new HashMap<String, Object>();
                    propMap_exp.put("CODE_TYPE", pOIExplosivesDto.getPropertyOfCategory());
                    propMap_exp.put("KEEP_ACTION_TAKEN_CD", pOIExplosivesDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_exp);
                }
            }
        }

        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0) {
            List<POIElectrical> pOIElectricalsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals();
            for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
                if ("N".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton()) && pOIElectrical.isIsToBeInserted()) {
                    Map<String, Object> propMap_elec = new HashMap<String, Object>();
                    propMap_elec.put("CODE_TYPE", pOIElectrical.getPropertyOfCategory());
                    propMap_elec.put("KEEP_ACTION_TAKEN_CD", pOIElectrical.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_elec);
                }
            }
        }

        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0) {
            List<POIDrugsDto> pOIDrugDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
            for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
                if ("N".equalsIgnoreCase(pOIDrugsDto.getPerishableRadioButton()) && pOIDrugsDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_drug = new HashMap<String, Object>();
                    propMap_drug.put("CODE_TYPE", pOIDrugsDto.getPropertyOfCategory());
                    propMap_drug.put("KEEP_ACTION_TAKEN_CD", pOIDrugsDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_drug);
                }
            }
        }

        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() > 0) {
            List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
            for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
                if ("N".equalsIgnoreCase(pOIDocumentDto.getPerishableRadioButton()) && pOIDocumentDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_doc = new HashMap<String, Object>();
                    propMap_doc.put("CODE_TYPE", pOIDocumentDto.getPropertyOfCategory());
                    propMap_doc.put("KEEP_ACTION_TAKEN_CD", pOIDocumentDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_doc);
                }
            }
        }

        if (propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0) {
            List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
            for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
                if ("N".equalsIgnoreCase(culturalPropertyDto.getPerishableRadioButton()) && culturalPropertyDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_cul = new HashMap<String, Object>();
                    propMap_cul.put("CODE_TYPE", culturalPropertyDto.getPropertyOfCategory());
                    propMap_cul.put("KEEP_ACTION_TAKEN_CD", culturalPropertyDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_cul);
                }
            }
        }

        if (propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0) {
            List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
            for (AutomobileDto automobileDto : automobileDtoList) {
                if ("N".equalsIgnoreCase(automobileDto.getPerishableRadioButton()) && automobileDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_auto = new HashMap<String, Object>();
                    propMap_auto.put("CODE_TYPE", automobileDto.getPropertyOfCategory());
                    propMap_auto.put("KEEP_ACTION_TAKEN_CD", automobileDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_auto);
                }
            }
        }

        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0) {
            List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
            for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
                if ("N".equalsIgnoreCase(pOICurrencyDto.getPerishableRadioButton()) && pOICurrencyDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_curr = new HashMap<String, Object>();
                    propMap_curr.put("CODE_TYPE", pOICurrencyDto.getPropertyOfCategory());
                    propMap_curr.put("KEEP_ACTION_TAKEN_CD", pOICurrencyDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_curr);
                }
            }
        }

        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0) {
            List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
            for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
                if ("N".equalsIgnoreCase(pOIFireArmsDto.getPerishableRadioButton()) && pOIFireArmsDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_arms = new HashMap<String, Object>();
                    propMap_arms.put("CODE_TYPE", pOIFireArmsDto.getPropertyOfCategory());
                    propMap_arms.put("KEEP_ACTION_TAKEN_CD", pOIFireArmsDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_arms);
                }
            }
        }

        if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0) {
            List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
            for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
                if ("N".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton()) && pOIOtherPropertyDto.isIsToBeInserted()) {
                    Map<String, Object> propMap_others = new HashMap<String, Object>();
                    propMap_others.put("CODE_TYPE", pOIOtherPropertyDto.getPropertyOfCategory());
                    propMap_others.put("KEEP_ACTION_TAKEN_CD", pOIOtherPropertyDto.getDisposalOfPerishable());
                    actionTakenPersiableDTO.add(propMap_others);
                }
            }
        }
        return actionTakenPersiableDTO;
    }
    // A row is not editable once its property is marked to be inserted.
    private boolean isEditableRow(int row) {
        // Starts true, so an empty table, an empty commonList or an object of another type leaves
        // the row editable.
        boolean flag = true;
        if (propertyDetailTable.getRowCount() > 0) {
            Object ob = null;

            if (commonList.size() > 0) {
                // The row number indexes commonList directly, so whenever commonList is non-empty
                // it must have at least row + 1 entries, as the paired load loops provide.
                ob = commonList.get(row);
            }
            // Each instanceof test is independent; a DTO matches at most one type, and flag turns
            // false only when that DTO is marked isToBeInserted.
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
        }

        return flag;
    }

	/**
	 * Linear search with equals that returns true at the first match. An empty list gives false,
	 * and obj must be non-null because equals is called on it.
	 */
	private boolean compareObjectsBeforeInterimSave(List propList, Object obj) {
		boolean flag=false;
		for (Object objProp : propList) {
			if(obj.equals(objProp)){
				
				flag=true;
				break;
			}
			
			
		}
		return flag;
	}
	/**
	 * Requires at least one row in the lower table. If there is none, it shows Property_Msg and
	 * switches the caller's tab pane to index 1.
	 */
	public boolean validPropertyNumber(PropertySeizureBaseDto propertySeizureBaseDto) {
		
		boolean isvalid = false;

		if (propertyDetailTableNew.getRowCount() >= 1) {

			isvalid = true;
		} else {
			JOptionPane.showMessageDialog(null, resourceBundal.getString("Property_Msg"));

			prepSeizureTabbedPane.setSelectedIndex(1);

		}
		// && short-circuits, so the per-property checks run only when the lower table has rows.
		return isvalid && validatePropertyMissingData(propertySeizureBaseDto);
	}
	/**
	 * Same row-count check as validPropertyNumber, without the per-property data checks.
	 */
	public boolean validPropertyNumberCheck(PropertySeizureBaseDto propertySeizureBaseDto) {
		
		boolean isvalid = false;

		if (propertyDetailTableNew.getRowCount() >= 1) {

			isvalid = true;
		} else {
			JOptionPane.showMessageDialog(null, resourceBundal.getString("Property_Msg"));

			prepSeizureTabbedPane.setSelectedIndex(1);

		}
		return isvalid ;
	}
	/**
	 * Walks the DTO list behind the lower table and checks each type's mandatory ids and texts.
	 * When a submit has been fired, the first incomplete property shows an error naming its
	 * position and returns false. Otherwise incomplete DTOs are only marked, and the method
	 * returns true.
	 */
	public boolean validatePropertyMissingData(PropertySeizureBaseDto propertySeizureBaseDto) {
		boolean flag = true;
		// row counts visited objects from 1 and appears in the message. For example, if the third
		// DTO is missing data, the message names 3.
		int row = 1;

		// Pick the property list that matches the selected seizure type
		List commonPropList = null;
		// NCR preparation picks commonListNew. The next if is separate, not an else-if, so a
		// selected FIR/NCR radio overrides it with commonList. With neither selected it is
		// commonListNew, so the list is never left null.
		if(preparationOfSeizureNCRRadioButton.isSelected()){
			commonPropList = commonListNew;
		}if(isSeziureRelatedToFirNcrNo.isSelected()){
			commonPropList = commonList;
		}
		else if(!preparationOfSeizureNCRRadioButton.isSelected() && !isSeziureRelatedToFirNcrNo.isSelected()){
			commonPropList = commonListNew;	
		}
		for (Object object : commonPropList) {
			// The type tests form one else-if chain, so each object is checked against exactly one
			// rule set; objects of other types are only counted.
			if (object instanceof POIFireArmsDto) {

				// Assigned to the pOIFireArmsDto field rather than a local, so the field holds the
				// last firearm checked after the method returns.
				pOIFireArmsDto = (POIFireArmsDto) object;

				// A zero id or a null or empty text means the field was never filled. Firearms
				// also need make, category, type, subtype and model; a null model is caught before
				// equals is called on it.
				if ((pOIFireArmsDto.getFireArmsMade() == 0)
						|| (pOIFireArmsDto.getFireArmsCategoryId() == 0)
						|| (pOIFireArmsDto.getNatureOfPropertyId() == 0)
						|| (pOIFireArmsDto.getPropertyBelongsId() == 0)
						|| (pOIFireArmsDto.getIdentificationReq() == null || pOIFireArmsDto
								.getIdentificationReq().equals(""))
						|| (pOIFireArmsDto.getSignatureObtained() == null || pOIFireArmsDto
								.getSignatureObtained().equals(""))
						|| (pOIFireArmsDto.getFireArmsTypeId() == 0)
						|| (pOIFireArmsDto.getFireArmsSubTypeId() == 0)

						|| pOIFireArmsDto.getFireArmsModel() == null
						|| (pOIFireArmsDto.getFireArmsModel().equals(""))) {

					// The message and early return happen only after a submit has been fired. The
					// tab is switched through AddPreparationOfSeizure's static pane, not through
					// the pane passed to this class's constructor.
					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " " + row
										+ " " + resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"),
								JOptionPane.ERROR_MESSAGE);
						
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					// Without a fired submit the DTO is only marked incomplete and checking
					// continues. This method never sets the flag back to true.
					pOIFireArmsDto.setMandatoryFieldCompleted(false);
				}
			} else if (object instanceof AutomobileDto) {

				AutomobileDto automobileDto = (AutomobileDto) object;

				// Automobiles are not checked for a signature, unlike the other types. They need
				// type, manufacturer and model ids.
				if ((automobileDto.getNatureOfPropertyId() == 0)
						|| (automobileDto.getPropertyBelongsId() == 0)
						|| (automobileDto.getIdentificationReq() == null || automobileDto
								.getIdentificationReq().equals(""))
						|| (automobileDto.getTypeOfAutomobileId() == 0)
						|| (automobileDto.getAutomobileManufacturerId() == 0)
						|| (automobileDto.getAutomobileModelId() == 0)

				) {

					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " " + row
										+ " " + resourceBundal.getString("Property_validate_msg2"),
										resourceBundal.getString("Invest_preparationOfSeizure"),
										JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					automobileDto.setMandatoryFieldCompleted(false);
				}

			} else if (object instanceof POICurrencyDto) {

				POICurrencyDto pOICurrencyDto = (POICurrencyDto) object;

				// Currency also needs type, country and a non-zero denomination.
				if ((pOICurrencyDto.getNatureOfPropertyId() == 0)
						|| (pOICurrencyDto.getPropertyBelongsId() == 0)
						|| (pOICurrencyDto.getIdentificationReq() == null || pOICurrencyDto
								.getIdentificationReq().equals(""))
						|| (pOICurrencyDto.getSignatureObtained() == null || pOICurrencyDto
								.getSignatureObtained().equals(""))
						|| (pOICurrencyDto.getCurrencyTypeId() == 0)
						|| (pOICurrencyDto.getCurrencyCountryId() == 0)
						|| (pOICurrencyDto.getCurrencyDenomination() == 0)

				) {

					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " "+ row +
								" " + resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"),
								JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					pOICurrencyDto.setMandatoryFieldCompleted(false);
				}

			} else if (object instanceof CulturalPropertyDto) {
				
				
				
				String val =null;
			boolean flagNew = true;
					


				CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) object;
				// The photo-collected text is tested against "" before null. This works because
				// "".equalsIgnoreCase(null) is false, so a null value is caught by the next test.
				if ((culturalPropertyDto.getNatureOfPropertyId() == 0)
						|| (culturalPropertyDto.getPropertyBelongsId() == 0)
						|| (culturalPropertyDto.getIdentificationReq() == null || culturalPropertyDto
								.getIdentificationReq().equals(""))
						|| (culturalPropertyDto.getSignatureObtained() == null || culturalPropertyDto
								.getSignatureObtained().equals(""))
						|| culturalPropertyDto.getCulturalPropertyTypeId() == 0
						|| "".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyPhotoCollected())
						|| (culturalPropertyDto.getCulturalPropertyPhotoCollected()==null)

				) {

					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " "
										+ row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"),
								JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					culturalPropertyDto.setMandatoryFieldCompleted(false);
				}

			} else if (object instanceof POIDocumentDto) {

				POIDocumentDto pOIDocumentDto = (POIDocumentDto) object;

				// A document type of null, "0" or "" all count as not chosen.
				if ((pOIDocumentDto.getNatureOfPropertyId() == 0)
						|| (pOIDocumentDto.getPropertyBelongsId() == 0)
						|| (pOIDocumentDto.getIdentificationReq() == null || pOIDocumentDto
								.getIdentificationReq().equals(""))
						|| (pOIDocumentDto.getSignatureObtained() == null || pOIDocumentDto
								.getSignatureObtained().equals("")) ||

						(pOIDocumentDto.getdocumentType() == null

								|| pOIDocumentDto.getdocumentType().equals("0") || pOIDocumentDto
								.getdocumentType().equals(""))
				) {

					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " "
										+ row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"),
								JOptionPane.ERROR_MESSAGE);

						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					pOIDocumentDto.setMandatoryFieldCompleted(false);
				}

			} else if (object instanceof POIDrugsDto) {

				POIDrugsDto pOIDrugsDto = (POIDrugsDto) object;

				// Drugs need a drug name id and a concealment method id besides the common fields.
				if ((pOIDrugsDto.getNatureOfPropertyId() == 0)
						|| (pOIDrugsDto.getPropertyBelongsId() == 0)
						|| (pOIDrugsDto.getIdentificationReq() == null || pOIDrugsDto
								.getIdentificationReq().equals(""))
						|| (pOIDrugsDto.getSignatureObtained() == null || pOIDrugsDto
								.getSignatureObtained().equals(""))
						|| pOIDrugsDto.getDrugsNameId() == 0
						|| pOIDrugsDto.getDrugsConcealmentMethod() == 0

				) {

					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " "
										+ row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"),
								JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					pOIDrugsDto.setMandatoryFieldCompleted(false);
				}

			} else if (object instanceof POIElectrical) {

				POIElectrical pOIElectrical = (POIElectrical) object;

				// Electrical items need an item name and a make (null or empty), and a quantity
				// that is not null; an empty quantity passes.
				if ((pOIElectrical.getNatureOfPropertyId() == 0)
						|| (pOIElectrical.getPropertyBelongsId() == 0)
						|| (pOIElectrical.getIdentificationReq() == null || pOIElectrical
								.getIdentificationReq().equals(""))
						|| (pOIElectrical.getSignatureObtained() == null || pOIElectrical
								.getSignatureObtained().equals(""))
						|| (pOIElectrical.getElectricalItemName() == null || pOIElectrical
								.getElectricalItemName().equals(""))
						|| (pOIElectrical.getEelectricalQuantity() == null)
						|| (pOIElectrical.getElectricalMake() == null || pOIElectrical
								.getElectricalMake().equals(""))) {

					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " "
										+ row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"),
								JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					pOIElectrical.setMandatoryFieldCompleted(false);
				}

			} else if (object instanceof POIExplosivesDto) {

				POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) object;

				// Explosives need only an explosive type id besides the common fields.
				if ((pOIExplosivesDto.getNatureOfPropertyId() == 0)
						|| (pOIExplosivesDto.getPropertyBelongsId() == 0)
						|| (pOIExplosivesDto.getIdentificationReq() == null || pOIExplosivesDto
								.getIdentificationReq().equals(""))
						|| (pOIExplosivesDto.getSignatureObtained() == null || pOIExplosivesDto
								.getSignatureObtained().equals(""))
						|| pOIExplosivesDto.getExplosivesTypeId() == 0

				) {

					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " "
										+ row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"),
								JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					pOIExplosivesDto.setMandatoryFieldCompleted(false);
				}

			} else if (object instanceof POIJewelryDto) {
				POIJewelryDto pOIJewelryDto = (POIJewelryDto) object;
				String val = null;
				boolean flagNew = true;
				if(pOIJewelryDto.getJewelryWeight() != null
						&& !"".equalsIgnoreCase(pOIJewelryDto.getJewelryWeight())){
					val=pOIJewelryDto.getJewelryWeight();
				}
				if (val != null && !"".equalsIgnoreCase(val)) {
					flagNew = new JALVOVIAOfflineValidation()
							.validateCheckDotString(val, row);
				}
				// Jewelry needs a jewelry type id besides the common fields.
				if ((pOIJewelryDto.getNatureOfPropertyId() == 0)
						|| (pOIJewelryDto.getPropertyBelongsId() == 0)
						|| (pOIJewelryDto.getIdentificationReq() == null || pOIJewelryDto
								.getIdentificationReq().equals(""))
						|| (pOIJewelryDto.getSignatureObtained() == null || pOIJewelryDto
								.getSignatureObtained().equals(""))
						|| pOIJewelryDto.getJewelryTypeId() == 0

				) {

					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " "
										+ row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"),
								JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					pOIJewelryDto.setMandatoryFieldCompleted(false);
				}

			} else if (object instanceof POIOtherPropertyDto) {

				POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) object;

				// Other property needs a non-empty description besides the common fields.
				if ((pOIOtherPropertyDto.getNatureOfPropertyId() == 0)
						|| (pOIOtherPropertyDto.getPropertyBelongsId() == 0)
						|| (pOIOtherPropertyDto.getIdentificationReq() == null || pOIOtherPropertyDto
								.getIdentificationReq().equals(""))
						|| (pOIOtherPropertyDto.getSignatureObtained() == null || pOIOtherPropertyDto
								.getSignatureObtained().equals("")) ||

						(pOIOtherPropertyDto.getOtherPropertyDescription() == null || pOIOtherPropertyDto
								.getOtherPropertyDescription().equals(""))) {

					if (propertySeizureBaseDto.isSeizureSubmitFired()) {

						JOptionPane.showMessageDialog(
								null,
								resourceBundal.getString("Property_validate_msg1") + " "
										+ row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"),
								JOptionPane.ERROR_MESSAGE);
						flag = false;
						AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(1);
						return flag;
					}
					pOIOtherPropertyDto.setMandatoryFieldCompleted(false);
				}

			}
			// Incremented for every object, including objects of unlisted types, so the reported
			// number matches the list position.
			row++;
		}
		return flag;

	}
	/**
	 * Builds one map per currency DTO marked isToBeInserted. PIECES and SERIES are added only when
	 * they are non-null and non-zero.
	 */
	public List<Map<String, ?>> counterfeitMethod(){
		
		List<Map<String, ?>> maps = new ArrayList<Map<String, ?>>();
		
		// Reads the list straight from the current DTO without a size check, so the
		// property-of-interest DTO must hold a non-null currency list.
		List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOICurrencyDtos();
		
		for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
			if(pOICurrencyDto.isIsToBeInserted()){
				Map<String, Object> counterfeitMap = new HashMap<String, Object>();
				if(pOICurrencyDto.getCurrencyPieces()!=null && pOICurrencyDto.getCurrencyPieces()!=0){
					counterfeitMap.put("PIECES", pOICurrencyDto.getCurrencyPieces());
				}
				if(pOICurrencyDto.getcurrencySeries()!= null && pOICurrencyDto.getcurrencySeries()!= 0){
					counterfeitMap.put("SERIES", String.valueOf(pOICurrencyDto.getcurrencySeries()));
				}
					
				// With both serial ends non-zero, SERIAL_FROM holds the range; for example, 100
				// and 200 give "100 - 200". Only one end gives that number alone, and neither
				// gives "".
				if(pOICurrencyDto.getCurrencySerialFrom()!=null && pOICurrencyDto.getCurrencySerialFrom()!=0 && pOICurrencyDto.getCurrencySerialTo()!=null && pOICurrencyDto.getCurrencySerialTo()!=0){
					counterfeitMap.put("SERIAL_FROM", String.valueOf(pOICurrencyDto.getCurrencySerialFrom())+" - "+String.valueOf(pOICurrencyDto.getCurrencySerialTo()));
					
				}else if(pOICurrencyDto.getCurrencySerialFrom()!=null && pOICurrencyDto.getCurrencySerialFrom()!=0){
					counterfeitMap.put("SERIAL_FROM", String.valueOf(pOICurrencyDto.getCurrencySerialFrom()));
				}else if(pOICurrencyDto.getCurrencySerialTo()!=null && pOICurrencyDto.getCurrencySerialTo()!=0){
					counterfeitMap.put("SERIAL_FROM", String.valueOf(pOICurrencyDto.getCurrencySerialTo()));
				}else
					counterfeitMap.put("SERIAL_FROM", "");
				
				// String.valueOf writes "null" when the currency type is null. DENOMINATION is
				// omitted when the name is null.
				counterfeitMap.put("CURRENCY_TYPE", String.valueOf(pOICurrencyDto.getCurrencyType()));
				if(pOICurrencyDto.getCurrencyDenominationName()!=null){
					counterfeitMap.put("DENOMINATION", String.valueOf(pOICurrencyDto.getCurrencyDenominationName()));
				}
				// The visibility text is stored as is and may be null.
				counterfeitMap.put("ANY_OTHER_FEAT", pOICurrencyDto.getCurrencyAnyOtherVisibilty());
				maps.add(counterfeitMap);
			}
		}
		return maps;
	}
	/**
	 * Builds one map per drug DTO marked isToBeInserted. Packet count and weight are omitted when
	 * 0, and rec_value when the value is null, empty or "0".
	 */
	public List<Map<String, ?>> propertySeizureDrugMethod(){
		
		List<Map<String, ?>> maps = new ArrayList<Map<String, ?>>();
		
		List<POIDrugsDto> pOIDrugDtoList_New = propertySeizureBaseDto
				.getPropertyOfInterestDto().getpOIDrugsDtos();
		
			for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList_New) {
				if(pOIDrugsDto.isIsToBeInserted()){
					Map<String, Object> drugMap =new HashMap<String, Object>();
					
					drugMap.put("DRUG_TYPE", String.valueOf(pOIDrugsDto.getDrugsType()));
					if(pOIDrugsDto.getDrugsNoOfPacket()!=0){
						drugMap.put("PACKETS_COUNT", pOIDrugsDto.getDrugsNoOfPacket());
					}
					if(pOIDrugsDto.getDrugsWeight()!=0){
						drugMap.put("WEIGHT_GM", pOIDrugsDto.getDrugsWeight());
					}
					drugMap.put("PACKET_DESC", pOIDrugsDto.getDrugsDescription());
					drugMap.put("CONCEAL_TYPE", pOIDrugsDto.getDrugsConcealmentMethodName());
					// A non-numeric recovered value makes Long.valueOf throw
					// NumberFormatException, ending the whole method.
					if(pOIDrugsDto.getDrugsEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue())
							&& !"0".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue())){
						drugMap.put("rec_value", Long.valueOf(pOIDrugsDto.getDrugsEstimatedRecoveredValue()));
					}
					
					// String.valueOf turns these values into text, so a null object is stored as
					// "null".
					drugMap.put("ndpsperson", String.valueOf(pOIDrugsDto.getDrugsIsUnderNDPSAct()));
					
					drugMap.put("lab_analysis_form", String.valueOf(pOIDrugsDto.getDrugsIsLabAnalysisForm()));
					drugMap.put("GAZ_OFFICER_NAME", pOIDrugsDto.getGazOfficerName());
					maps.add(drugMap);
				}
				}
		return maps;
	}

    /**
     * Propert seizure numbered unnumbered method.
     * 
     * @return List - Numbered unnumbered list
     */
    public List<Map<String, ?>> propertySeizureNumberedUnnumberedMethod() {
        // Builds uniform report rows from marked firearms, jewelry, documents, explosives and
        // other property, in that order. Every row has the same keys, and fields that do not apply
        // are set to "".
        List<Map<String, ?>> MapsList = new ArrayList<>();

        List<POIFireArmsDto> fireArmsDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto()
                .getpOIFireArmsDtos();
        for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList_New) {
            if (pOIFireArmsDto.isIsToBeInserted()) {
                Map<String, Object> fireArmsMap = new HashMap<>();
                fireArmsMap.put("PROPERTY", String.valueOf(pOIFireArmsDto.getPropertyOfCategory()));

                // ESTIMATED_VALUE is added only when the value is non-blank and not "0", parsed
                // with Long.valueOf.
                if (pOIFireArmsDto.getFireArmsEstimatedRecoveredValue() != null
                        && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())
                        && !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())) {
                    fireArmsMap.put("ESTIMATED_VALUE", Long.valueOf(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()));
                }

                // Quantity is stored as text and omitted when 0.
                if (pOIFireArmsDto.getFireArmsQuantity() != 0) {
                    fireArmsMap.put("QUANTITY", String.valueOf(pOIFireArmsDto.getFireArmsQuantity()));
                }
                fireArmsMap.put("ARMS_MAKER", pOIFireArmsDto.getFireArmsManufacturerName());

                // ARMS_BORE: a bore name other than the bundle's invest_select1 text, together
                // with a non-null model, gives "model / bore"; for example, M and B give "M / B".
                // A bore alone gives the bore, then the model alone, else "". A null bore fails
                // the != null test, because equalsIgnoreCase(null) is false.
                if (!resourceBundal.getString("invest_select1").equalsIgnoreCase(pOIFireArmsDto.getFireArmsboreName())
                        && pOIFireArmsDto.getFireArmsboreName() != null && pOIFireArmsDto.getFireArmsModel() != null) {
                    fireArmsMap.put("ARMS_BORE",
                            pOIFireArmsDto.getFireArmsModel() + " / " + pOIFireArmsDto.getFireArmsboreName());
                } else if (!resourceBundal.getString("invest_select1")
                        .equalsIgnoreCase(pOIFireArmsDto.getFireArmsboreName())
                        && pOIFireArmsDto.getFireArmsboreName() != null) {
                    fireArmsMap.put("ARMS_BORE", pOIFireArmsDto.getFireArmsboreName());
                } else if (pOIFireArmsDto.getFireArmsModel() != null) {
                    fireArmsMap.put("ARMS_BORE", pOIFireArmsDto.getFireArmsModel());
                } else {
                    fireArmsMap.put("ARMS_BORE", "");
                }
                // Weapon number, identity marks, country, nature, owner and insurance fields are
                // copied as is and may be null.
                fireArmsMap.put("REGISTRATION_NUM", pOIFireArmsDto.getFireArmsWeaponNo());
                fireArmsMap.put("IDENTITY_MARKS", pOIFireArmsDto.getFireArmsIdentity());
                fireArmsMap.put("NATIONALITY", pOIFireArmsDto.getFireArmsCountry());
                fireArmsMap.put("PROPERTY_NATURE", pOIFireArmsDto.getNatureOfProperty());
                fireArmsMap.put("BELONGS_TO", pOIFireArmsDto.getPropertyBelongs());
                fireArmsMap.put("INSURANCE_NUM", pOIFireArmsDto.getFireArmsInsuranceNumber());
                fireArmsMap.put("INSURANCE_COMPANY", pOIFireArmsDto.getFireArmsInsuranceCompany());
                MapsList.add(fireArmsMap);
            }
        }
        // Jewelry rows keep the same keys. PROPERTY_NATURE and BELONGS_TO are omitted when blank,
        // and the firearm-only fields are "".
        List<POIJewelryDto> pOIJewelryDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto()
                .getpOIJewelryDtos();
        for (POIJewelryDto pOIJewelleryDto : pOIJewelryDtoList_New) {
            if (pOIJewelleryDto.isIsToBeInserted()) {
                Map<String, Object> jewelleryMap = new HashMap<>();
                jewelleryMap.put("PROPERTY", String.valueOf(pOIJewelleryDto.getPropertyOfCategory()));
                if (pOIJewelleryDto.getJewelryEstimatedRecoveredStolenSeized() != null
                        && !"".equalsIgnoreCase(pOIJewelleryDto.getJewelryEstimatedRecoveredStolenSeized())
                        && !"0"
                                .equalsIgnoreCase(pOIJewelleryDto.getJewelryEstimatedRecoveredStolenSeized())) {
                    jewelleryMap.put("ESTIMATED_VALUE",
                            Long.valueOf(pOIJewelleryDto.getJewelryEstimatedRecoveredStolenSeized()));
                }

                // Jewelry quantity is stored as returned, without the zero check applied to
                // firearms.
                jewelleryMap.put("QUANTITY", pOIJewelleryDto.getJewelryQuantity());
                jewelleryMap.put("ARMS_MAKER", "");
                jewelleryMap.put("ARMS_BORE", "");
                jewelleryMap.put("REGISTRATION_NUM", "");
                jewelleryMap.put("IDENTITY_MARKS", "");
                jewelleryMap.put("NATIONALITY", "");
                if (pOIJewelleryDto.getNatureOfProperty() != null
                        && !"".equalsIgnoreCase(pOIJewelleryDto.getNatureOfProperty())) {
                    jewelleryMap.put("PROPERTY_NATURE", pOIJewelleryDto.getNatureOfProperty());
                }
                if (pOIJewelleryDto.getPropertyBelongs() != null
                        && !"".equalsIgnoreCase(pOIJewelleryDto.getPropertyBelongs())) {
                    jewelleryMap.put("BELONGS_TO", pOIJewelleryDto.getPropertyBelongs());
                }
                jewelleryMap.put("INSURANCE_NUM", "");
                jewelleryMap.put("INSURANCE_COMPANY", "");
                MapsList.add(jewelleryMap);
            }
        }
        // Document rows put the document number in REGISTRATION_NUM; the remaining firearm-only
        // fields are "".
        List<POIDocumentDto> pOIDocumentDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto()
                .getpOIDocumentDtos();
        for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList_New) {
            if (pOIDocumentDto.isIsToBeInserted()) {
                Map<String, Object> documentMap = new HashMap<>();
                documentMap.put("PROPERTY", String.valueOf(pOIDocumentDto.getPropertyOfCategory()));
                if (pOIDocumentDto.getRecoveredValue() != null
                        && !"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())
                        && !"0".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())) {
                    documentMap.put("ESTIMATED_VALUE", Long.valueOf(pOIDocumentDto.getRecoveredValue()));
                }

                documentMap.put("QUANTITY", "");
                documentMap.put("ARMS_MAKER", "");
                documentMap.put("ARMS_BORE", "");
                documentMap.put("REGISTRATION_NUM", pOIDocumentDto.getDocumentNo());
                documentMap.put("IDENTITY_MARKS", "");
                documentMap.put("NATIONALITY", "");
                if (pOIDocumentDto.getNatureOfProperty() != null
                        && !"".equalsIgnoreCase(pOIDocumentDto.getNatureOfProperty())) {
                    documentMap.put("PROPERTY_NATURE", pOIDocumentDto.getNatureOfProperty());
                }
                if (pOIDocumentDto.getPropertyBelongs() != null
                        && !"".equalsIgnoreCase(pOIDocumentDto.getPropertyBelongs())) {
                    documentMap.put("BELONGS_TO", pOIDocumentDto.getPropertyBelongs());
                }
                documentMap.put("INSURANCE_NUM", "");
                documentMap.put("INSURANCE_COMPANY", "");
                MapsList.add(documentMap);
            }
        }

        // Explosive rows keep the same keys, with QUANTITY from getExplosivesQuantity.
        List<POIExplosivesDto> pOIExplosivesDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto()
                .getpOIExplosivesDtos();
        for (POIExplosivesDto pOIEplosivesDto : pOIExplosivesDtoList_New) {
            if (pOIEplosivesDto.isIsToBeInserted()) {
                Map<String, Object> explosivesMap = new HashMap<>();
                explosivesMap.put("PROPERTY", String.valueOf(pOIEplosivesDto.getPropertyOfCategory()));
                if (pOIEplosivesDto.getEstimatedValueRecovered() != null
                        && !"".equalsIgnoreCase(pOIEplosivesDto.getEstimatedValueRecovered())
                        && !"0".equalsIgnoreCase(pOIEplosivesDto.getEstimatedValueRecovered())) {
                    explosivesMap.put("ESTIMATED_VALUE", Long.valueOf(pOIEplosivesDto.getEstimatedValueRecovered()));
                }
                explosivesMap.put("QUANTITY", pOIEplosivesDto.getExplosivesQuantity());
                explosivesMap.put("ARMS_MAKER", "");
                explosivesMap.put("ARMS_BORE", "");
                explosivesMap.put("REGISTRATION_NUM", "");
                explosivesMap.put("IDENTITY_MARKS", "");
                explosivesMap.put("NATIONALITY", "");
                if (pOIEplosivesDto.getNatureOfProperty() != null
                        && !"".equalsIgnoreCase(pOIEplosivesDto.getNatureOfProperty())) {
                    explosivesMap.put("PROPERTY_NATURE", pOIEplosivesDto.getNatureOfProperty());
                }
                if (pOIEplosivesDto.getPropertyBelongs() != null
                        && !"".equalsIgnoreCase(pOIEplosivesDto.getPropertyBelongs())) {
                    explosivesMap.put("BELONGS_TO", pOIEplosivesDto.getPropertyBelongs());
                }
                explosivesMap.put("INSURANCE_NUM", "");
                explosivesMap.put("INSURANCE_COMPANY", "");
                MapsList.add(explosivesMap);
            }
        }

        // Other-property rows leave QUANTITY empty and omit PROPERTY_NATURE and BELONGS_TO when
        // blank.
        List<POIOtherPropertyDto> pOIOtherPropertyDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto()
                .getpOIOtherPropertyDtos();
        for (POIOtherPropertyDto pOIOthersDto : pOIOtherPropertyDtoList_New) {
            if (pOIOthersDto.isIsToBeInserted()) {
                Map<String, Object> othersMap = new HashMap<>();
                othersMap.put("PROPERTY", String.valueOf(pOIOthersDto.getPropertyOfCategory()));
                if (pOIOthersDto.getOtherPropertyRecovered() != null
                        && !"".equalsIgnoreCase(pOIOthersDto.getOtherPropertyRecovered())
                        && !"0".equalsIgnoreCase(pOIOthersDto.getOtherPropertyRecovered())) {
                    othersMap.put("ESTIMATED_VALUE", Long.valueOf(pOIOthersDto.getOtherPropertyRecovered()));
                }
                othersMap.put("QUANTITY", "");
                othersMap.put("ARMS_MAKER", "");
                othersMap.put("ARMS_BORE", "");
                othersMap.put("REGISTRATION_NUM", "");
                othersMap.put("IDENTITY_MARKS", "");
                othersMap.put("NATIONALITY", "");
                if (pOIOthersDto.getNatureOfProperty() != null
                        && !"".equalsIgnoreCase(pOIOthersDto.getNatureOfProperty())) {
                    othersMap.put("PROPERTY_NATURE", pOIOthersDto.getNatureOfProperty());
                }
                if (pOIOthersDto.getPropertyBelongs() != null && !"".equalsIgnoreCase(pOIOthersDto.getPropertyBelongs())) {
                    othersMap.put("BELONGS_TO", pOIOthersDto.getPropertyBelongs());
                }
                othersMap.put("INSURANCE_NUM", "");
                othersMap.put("INSURANCE_COMPANY", "");
                MapsList.add(othersMap);
            }
        }

        return MapsList;
    }
    /**
     * Propert seizure cultural method.
     * 
     * @return List - cultural list
     */
    public List<Map<String, ?>> propertySeizureCulturalMethod() {
        // Builds one map per cultural DTO marked isToBeInserted, with names, dimensions, weight,
        // age, value, up to three feature texts, photo flag and certificate details.
        List<Map<String, ?>> maps = new ArrayList<>();
        List<CulturalPropertyDto> culturalDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto()
                .getCulturalPropertyDtos();
        for (CulturalPropertyDto pOICulturalDto : culturalDtoList_New) {
            if (pOICulturalDto.isIsToBeInserted()) {
                Map<String, Object> culturalMap = new HashMap<>();
                culturalMap.put("PROPERTY", pOICulturalDto.getCulturalPropertyTypeName());
                culturalMap.put("CULT_PROP_MAT", pOICulturalDto.getCulturalPropertyMaterialUsedName());
                culturalMap.put("CULTURAL_PROP_NAME", pOICulturalDto.getCulturalPropertyNomenClature());

                // Height, breadth and depth are written as text when non-zero and as "" when zero.
                if (pOICulturalDto.getCulPropHeight() != 0) {
                    culturalMap.put("PROP_HEIGHT", String.valueOf(pOICulturalDto.getCulPropHeight()));
                } else {
                    culturalMap.put("PROP_HEIGHT", "");
                }
                if (pOICulturalDto.getCulPropBreadth() != 0) {
                    culturalMap.put("PROP_BREADTH", String.valueOf(pOICulturalDto.getCulPropBreadth()));
                } else {
                    culturalMap.put("PROP_BREADTH", "");
                }
                if (pOICulturalDto.getCulPropDepth() != 0) {
                    culturalMap.put("PROP_DEPTH", String.valueOf(pOICulturalDto.getCulPropDepth()));
                } else {
                    culturalMap.put("PROP_DEPTH", "");
                }
                culturalMap.put("WEIGHT", pOICulturalDto.getCulturalPropertyWeight());
                // age is omitted when null. WEIGHT above is copied without such a check.
                if (pOICulturalDto.getAgeADBC() != null) {
                    culturalMap.put("age", pOICulturalDto.getAgeADBC());
                }

                // ESTIMATED_VALUE is added only for a non-blank value other than "0", and is
                // parsed with Long.valueOf.
                if (pOICulturalDto.getCulturalPropertyEstimatedValueSeizedRecovered() != null
                        && !"".equalsIgnoreCase(pOICulturalDto.getCulturalPropertyEstimatedValueSeizedRecovered())
                        && !"0"
                                .equalsIgnoreCase(pOICulturalDto.getCulturalPropertyEstimatedValueSeizedRecovered())) {
                    culturalMap.put("ESTIMATED_VALUE",
                            Long.valueOf(pOICulturalDto.getCulturalPropertyEstimatedValueSeizedRecovered()));
                }
                culturalMap.put("CULTURAL_PROP_FEAT", pOICulturalDto.getCulturalPropertySpecialFeatures());
                culturalMap.put("CULTURAL_PROP_FEAT2", pOICulturalDto.getCulturalPropertySpecialFeatures2());
                culturalMap.put("CULTURAL_PROP_FEAT3", pOICulturalDto.getCulturalPropertySpecialFeatures3());
                culturalMap.put("PROPERTY_NATURE", String.valueOf(pOICulturalDto.getNatureOfProperty()));

                // PHOTO_COLLECTED: int code 1 or text "Y" gives Y, and code 2 or text "N" gives N.
                // The second test runs after the first, so N wins if both match; if neither
                // matches, the key is absent.
                if (pOICulturalDto.getCulturalPropertyPhotoCollectInt() == 1
                        || pOICulturalDto.getCulturalPropertyPhotoCollected().equalsIgnoreCase("Y")) {
                    culturalMap.put("PHOTO_COLLECTED", "Y");
                }
                if (pOICulturalDto.getCulturalPropertyPhotoCollectInt() == 2
                        || pOICulturalDto.getCulturalPropertyPhotoCollected().equalsIgnoreCase("N")) {
                    culturalMap.put("PHOTO_COLLECTED", "N");
                }

                culturalMap.put("ASI_NUM", pOICulturalDto.getCulPropASICertificateNo());
                // Insurance number and company become "" when null, so the report never receives
                // null for them.
                if (pOICulturalDto.getCulPropInsuranceCertificateNo() != null) {
                    culturalMap.put("INSURANCE_NUM", String.valueOf(pOICulturalDto.getCulPropInsuranceCertificateNo()));
                } else {
                    culturalMap.put("INSURANCE_NUM", "");
                }

                if (pOICulturalDto.getCulpropInsuranceCompanyName() != null) {
                    culturalMap.put("INSURANCE_COMPANY",
                            String.valueOf(pOICulturalDto.getCulpropInsuranceCompanyName()));
                } else {
                    culturalMap.put("INSURANCE_COMPANY", "");
                }

                maps.add(culturalMap);
            }
        }

        return maps;
    }
    /**
     * Propert seizure automobile method.
     * 
     * @return List - automobile list
     */
    public List<Map<String, ?>> propertySeizureAutomobileMethod() {
        // Builds one map per automobile DTO marked isToBeInserted, using the automobile type as
        // PROPERTY.
        List<Map<String, ?>> maps = new ArrayList<>();
        List<AutomobileDto> automobileDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto()
                .getAutomobileDtos();
        for (AutomobileDto pOIAutomobileDto : automobileDtoList_New) {
            if (pOIAutomobileDto.isIsToBeInserted()) {
                Map<String, Object> automobileMap = new HashMap<>();
                automobileMap.put("PROPERTY", pOIAutomobileDto.getTypeOfAutomobile());

                if (pOIAutomobileDto.getAutomobileEstimatedRecoveredValue() != null
                        && !"".equalsIgnoreCase(pOIAutomobileDto.getAutomobileEstimatedRecoveredValue())
                        && !"0"
                                .equalsIgnoreCase(pOIAutomobileDto.getAutomobileEstimatedRecoveredValue())) {
                    automobileMap.put("ESTIMATED_VALUE",
                            Long.valueOf(pOIAutomobileDto.getAutomobileEstimatedRecoveredValue()));
                }
                // model joins manufacturer and model with a space; for example, A and B give "A
                // B". A null part appears as "null".
                automobileMap.put("model", String.valueOf(pOIAutomobileDto.getAutomobileManufacturer()) + " "
                        + String.valueOf(pOIAutomobileDto.getAutomobileModel()));
                automobileMap.put("MV_COLOR", pOIAutomobileDto.getAutomobileColor());
                // MODEL_YEAR comes from the manufacture-year id when non-zero, otherwise "".
                if (pOIAutomobileDto.getAutomobileManufacturerYearId() != 0) {
                    automobileMap.put("MODEL_YEAR", String.valueOf(pOIAutomobileDto.getAutomobileManufacturerYearId()));
                } else {
                    automobileMap.put("MODEL_YEAR", "");
                }
                // Registration, chassis, engine and insurance fields go through String.valueOf, so
                // a null becomes the text "null".
                automobileMap.put("REGISTRATION_NO", String.valueOf(pOIAutomobileDto.getAutomobileRegistrationNo()));
                automobileMap.put("CHASSIS_NO", String.valueOf(pOIAutomobileDto.getAutomobileChasisNo()));
                automobileMap.put("ENGINE_NO", String.valueOf(pOIAutomobileDto.getAutomobileEngineNo()));
                automobileMap.put("PROPERTY_NATURE", String.valueOf(pOIAutomobileDto.getNatureOfProperty()));
                automobileMap.put("BELONGS_TO", String.valueOf(pOIAutomobileDto.getPropertyBelongs()));
                automobileMap.put("INSURANCE_CERT_NUM",
                        String.valueOf(pOIAutomobileDto.getAutomobileInsuredCertificateNo()));
                automobileMap.put("INSURANCE_COMP",
                        String.valueOf(pOIAutomobileDto.getAutomobileInsuranceCompanyName()));
                maps.add(automobileMap);
            }
        }
        return maps;
    }
    /**
     * Propert seizure electrical method.
     * 
     * @return List - electrical list
     */
    public List<Map<String, ?>> propertySeizureElectricalMethod() {
        // Builds one map per electrical DTO marked isToBeInserted, using the item name as PROPERTY
        // and rec_value for a non-blank value other than "0".
        List<Map<String, ?>> maps = new ArrayList<>();
        List<POIElectrical> pOIElectricalsDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto()
                .getpOIElectricals();
        for (POIElectrical pOIElectricalDto : pOIElectricalsDtoList_New) {
            if (pOIElectricalDto.isIsToBeInserted()) {
                Map<String, Object> eletricalMap = new HashMap<>();
                eletricalMap.put("PROPERTY", pOIElectricalDto.getElectricalItemName());

                if (pOIElectricalDto.getRecoveredValue() != null
                        && !"".equalsIgnoreCase(pOIElectricalDto.getRecoveredValue())
                        && !"0".equalsIgnoreCase(pOIElectricalDto.getRecoveredValue())) {
                    eletricalMap.put("rec_value", Long.valueOf(pOIElectricalDto.getRecoveredValue()));
                }
                // QUANTITY is omitted when it is null or the literal text "null" in any case.
                if (pOIElectricalDto.getEelectricalQuantity() != null
                        && !"null".equalsIgnoreCase(pOIElectricalDto.getEelectricalQuantity())) {
                    eletricalMap.put("QUANTITY", pOIElectricalDto.getEelectricalQuantity());
                }

                eletricalMap.put("MAKE", pOIElectricalDto.getElectricalMake());

                // ITEM_MODEL is omitted when null. MAKE, nature, owner and item number above and
                // below are copied as is.
                if (pOIElectricalDto.getItemModel() != null) {
                    eletricalMap.put("ITEM_MODEL", pOIElectricalDto.getItemModel());
                }
                eletricalMap.put("PROPERTY_NATURE", pOIElectricalDto.getNatureOfProperty());
                eletricalMap.put("BELONGS_TO", pOIElectricalDto.getPropertyBelongs());
                eletricalMap.put("ITEM_NO", pOIElectricalDto.getItemNumber());

                String idList;

                List<TableModelDto> idTypeList = pOIElectricalDto.getIdTypeList();
                // id_num holds the joined id lines from IdElectList, or "" when the item has no id
                // list.
                if (idTypeList != null) {
                    idList = IdElectList(idTypeList);
                    eletricalMap.put("id_num", idList);
                } else {
                    eletricalMap.put("id_num", "");
                }
                maps.add(eletricalMap);
            }
        }
        return maps;
    }
    /**
     * Id elect list.
     * 
     * @param idTypeList the id type list
     * @return String - idlist
     */
    public String IdElectList(List<TableModelDto> idTypeList) {
        // Concatenates one line per entry in the form "first: second\n". For example, entries (A,
        // 1) and (B, 2) give "A: 1\nB: 2\n". An empty list gives "", and null column values appear
        // as "null".
        String id;
        String idList = "";
        for (TableModelDto tableModelDto : idTypeList) {
            id = String.valueOf(tableModelDto.getColumnOneName()) + ": "
                    + String.valueOf(tableModelDto.getColumnTwoName()) + "\n";
            idList = idList + id;
        }
        return idList;
    }
}
