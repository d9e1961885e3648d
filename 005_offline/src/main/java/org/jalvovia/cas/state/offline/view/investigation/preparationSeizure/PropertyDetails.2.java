/*
 * Builds a Swing tab for a property seizure with two tables: an upper list of properties of
 * interest, each with a Select checkbox, and a lower list of properties added to the seizure, with
 * Edit and Delete columns. propertyDetails() lays out both tables. It may reload the seizure
 * record through PropertySeizureBo, then fills one table depending on the interim-mode, submit and
 * NCR flags. The Add To Seizure listener copies checked upper rows into the lower table and
 * commonListNew. A click in the Edit column opens PropertyInformationSeizure for that row. In most
 * branches row i of a table matches element i of its DTO list, commonList for the upper table and
 * commonListNew for the lower one, so rows and list entries must be added together.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Builds the property details tab: an upper table of properties of interest, each with a select
 * checkbox, and a lower table of properties added to the seizure, with Edit and Delete columns.
 * propertySeizureBaseDto, resourceBundal, jalvoviaLogger, commonList, commonListNew and both radio
 * buttons are read here but never assigned in this class, so they must be set before
 * propertyDetails() or the ButtonRenderer constructor runs.
 */
public class PropertyDetails implements FIRInterface {

	/**
	 * Seizure record that drives every branch in propertyDetails(). It may be replaced there by
	 * the object PropertySeizureBo returns. The listeners read this field when they fire, so they
	 * see the replacement.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto;

	private JalvoviaLogger jalvoviaLogger;
	private ResourceBundle resourceBundal;

	/**
	 * Model of the upper table. Column 7 holds a Boolean select flag, which the Add To Seizure
	 * listener reads by casting it to Boolean.
	 */
	private DefaultTableModel propertyDetailTableMOdel;
	/**
	 * Model of the lower table. Rows reach it while loading in interim or GD-submit mode, and from
	 * the Add To Seizure listener.
	 */
	private DefaultTableModel propertyDetailTableMOdelNew;

	private JTable propertyDetailTable;
	private JTable propertyDetailTableNew;

	/**
	 * Kept as fields because the visibility rules in propertyDetails() hide or show them after
	 * creation, depending on interim mode and the radio buttons.
	 */
	JButton addNewButton;
	JButton addToSeizureButton;

	POIFireArmsDto pOIFireArmsDto;
	AutomobileDto automobileDto;
	POICurrencyDto pOICurrencyDto;
	POIDocumentDto pOIDocumentDto;
	POIDrugsDto pOIDrugsDto;
	POIElectrical pOIElectrical;
	POIExplosivesDto pOIExplosivesDto;
	POIJewelryDto pOIJewelryDto;
	POIOtherPropertyDto pOIOtherPropertyDto;

	/**
	 * Raw list of DTOs behind the upper table; in the GD-submit branch it holds the DTOs shown in
	 * the lower table instead. The Add To Seizure listener reads it with commonList.get(rowIndex),
	 * so its order must match the table rows and it must have at least as many entries as rows.
	 */
	List commonList;
	/**
	 * DTOs added to the seizure, in lower-table row order. It is handed to the delete editor and
	 * to PropertyInformationSeizure when a row is edited.
	 */
	List commonListNew;

	PropertyInformationSeizure propertyInformationSeizure;

	PropertySeizureBo propertySeizureBo;

	/**
	 * Last checkbox value read by the Add To Seizure listener. It is a field so the anonymous
	 * listener can assign it, and it is auto-unboxed in the if tests, so a null cell value would
	 * throw NullPointerException.
	 */
	Boolean selected = false;

	/**
	 * Both radio buttons are only read here, through isSelected(), to choose pane visibility and
	 * whether the record is reloaded. Both must be non-null before propertyDetails() runs.
	 */
	JRadioButton isSeziureRelatedToFirNcrNo;
	JRadioButton preparationOfSeizureNCRRadioButton;
	/**
	 * Result of compareObjectsBeforeInterimSave for the DTO being added. When it is false, the DTO
	 * is passed to the record's matching setter before the row is added.
	 */
	boolean boolCompareStatus;

	/**
	 * Per-category lists fetched from the record just before each comparison in the Add To Seizure
	 * listener. They are not read anywhere else in this class.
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
	 * Renderer for the lower table's Edit column. Renderer components in a JTable only paint and
	 * never receive clicks, so Edit clicks are handled by the mouse listener registered at the end
	 * of propertyDetails().
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {

			jalvoviaLogger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);

		}

		/**
		 * Ignores the cell value, selection and focus, so every Edit cell looks the same. Each
		 * paint creates a new icon and a new button, and nothing is cached between cells.
		 */
		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			jalvoviaLogger.log(6, "Inside getTableCellRendererComponent()");

			ImageIcon imgDel = new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"))); 
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

	/**
	 * Builds and returns the whole tab. The order matters: tables and columns first, then the
	 * record reload, then row filling, then listeners that depend on the filled models. Each call
	 * creates new models and tables and replaces the fields. It adds to commonList and
	 * commonListNew without clearing them.
	 */
	public JPanel propertyDetails() {
		JPanel propertyDetailsTabPanel = new JPanel();

		// With a null layout no layout manager runs, so every child below is placed with explicit
		// setBounds coordinates inside this 1000 by 430 panel.
		propertyDetailsTabPanel.setLayout(null);
		propertyDetailsTabPanel.setBounds(1,2,1000, 430);

		propertyDetailsTabPanel.setBackground(Color.white);
		propertyDetailsTabPanel.show();

		// One checkbox component, used as the editor for column 7 of the upper table.
		// DefaultCellEditor reuses it for whichever row is being edited.
		final JCheckBox checkBox = new JCheckBox();
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		
		// Sets the global RadioButton.focus default to the look and feel's control colour.
		// UIManager.put is application-wide, so radio buttons created after this point anywhere in
		// the program are affected as well.
		UIDefaults ui = UIManager.getLookAndFeel().getDefaults();
		UIManager.put("RadioButton.focus", ui.getColor("control"));
		
		// Only column 7 (Select) can be edited, and only for rows that isEditableRow accepts. All
		// other cells are read-only, so double-clicking text does not start an editor.
		propertyDetailTableMOdel = new DefaultTableModel() {

			@Override
			public boolean isCellEditable(int row, int column) {
				// This log call runs for every editability query, which Swing makes on clicks and
				// key presses, so the log volume grows with user interaction.
				jalvoviaLogger.log(6, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				int rowNO = row;
				
				if (column == 7 && isEditableRow(rowNO)) {				

					cellEditable = true;
					
				}
				
				return cellEditable;
			}
		};

		// Stripes rows: even-indexed rows that are not selected get tableCellRenderBackGround, and
		// all others are white. For example, row 0 is striped, row 1 is white, and a selected row
		// 2 is white.
		propertyDetailTable = new JTable(propertyDetailTableMOdel){
			 @Override
			 public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				 // prepareRenderer runs for each visible cell on every repaint, so this logs once
				 // per cell, for example 8 times per row in this table.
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
		propertyDetailTable.setFocusable(true);
		// Eight columns at view and model indexes 0 to 7. Later code refers to Select as index 7
		// in the renderer, editor, isCellEditable and getValueAt, so inserting a column would
		// shift those references.
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("S.No"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Invest_FIR/NCR_No."));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Property_Category"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Property_Type"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Nature_of_property"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Estimated_value(Lost/Stolen/Involved)"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("DateofPreparation"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Invest_Select"));

		JTableHeader header = propertyDetailTable.getTableHeader();
		
		// Reordering is disabled because JTable.getValueAt and getColumnModel().getColumn use view
		// indexes. If a column were dragged, index 7 would no longer be the Select column.
		propertyDetailTable.getTableHeader().setReorderingAllowed(false);
		header.setBackground(Color.decode("#2b6ac1"));
		header.setForeground(Color.white);
		header.setPreferredSize(new Dimension(1000, 22));

		// Column 7 draws Booleans with CheckBoxRenderer and edits them with the shared checkbox.
		// The model stores whatever Boolean the editor returns.
		propertyDetailTable.getColumnModel().getColumn(7).setCellRenderer(new CheckBoxRenderer());
		propertyDetailTable.getColumnModel().getColumn(7).setCellEditor(new DefaultCellEditor(checkBox));

		// Preferred widths add up to 840 pixels, inside the 950-pixel scroll pane, so JTable's
		// auto-resize spreads the remaining space across the columns.
		propertyDetailTable.getColumnModel().getColumn(0).setPreferredWidth(60);
		propertyDetailTable.getColumnModel().getColumn(1).setPreferredWidth(80);
		propertyDetailTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		propertyDetailTable.getColumnModel().getColumn(3).setPreferredWidth(130);
		propertyDetailTable.getColumnModel().getColumn(4).setPreferredWidth(100);
		propertyDetailTable.getColumnModel().getColumn(5).setPreferredWidth(230);
		propertyDetailTable.getColumnModel().getColumn(6).setPreferredWidth(100);
		propertyDetailTable.getColumnModel().getColumn(7).setPreferredWidth(40);		
		
		propertyDetailTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());		
		header.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JScrollPane pane = new JScrollPane(propertyDetailTable);
		
		propertyDetailsTabPanel.add(pane);
		// The upper pane occupies y 50 to 170. The buttons below sit at y 175, and the lower pane
		// goes to y 230, or moves up to y 50 when the upper pane is hidden.
		pane.setBounds(15, 50, 950, 120);

		// Shows the hovered cell's text as a tooltip for columns 0 to 4 (S.No through Nature). The
		// value, date and Select columns clear it. String.valueOf turns a null cell into the text
		// "null".
		propertyDetailTable.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {

				Point p = e.getPoint();
				int row = propertyDetailTable.rowAtPoint(p);
				int column = propertyDetailTable.columnAtPoint(p);
				if (column < 5) {

					propertyDetailTable.setToolTipText(
							String.valueOf(propertyDetailTable.getValueAt(row, column)));
					// Writes the global ToolTip.font default on every mouse move, so the tooltip
					// font for the whole application follows the table font preference.
					UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
				} else {
					propertyDetailTable.setToolTipText("");
					UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());

				}

			}
		});

		
		// Add New sits right of Add To Seizure on the same row (x 885 and x 800, both 80 wide).
		// Its final visibility is decided further down by interim mode and the radio buttons.
		addNewButton = new JButton();
		addNewButton.setBounds(885, 175, 80, 25);		
		addNewButton.setBackground(buttonBackGround);
		addNewButton.setForeground(foreGround);
		addNewButton.setBorder(buttonBorder);
		addNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());		
		addNewButton.setText(resourceBundal.getString("AddNew"));		
		propertyDetailsTabPanel.add(addNewButton);
		
		
		addToSeizureButton = new JButton();
		addToSeizureButton.setBounds(800, 175, 80, 25);		
		addToSeizureButton.setBackground(buttonBackGround);
		addToSeizureButton.setForeground(foreGround);		
		addToSeizureButton.setBorder(buttonBorder);
		addToSeizureButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addToSeizureButton.setText(resourceBundal.getString("AddToSeizure"));
		

		propertyDetailsTabPanel.add(addToSeizureButton);
		
		
		
		// The lower model extends NonEditableTableModel, but this override makes column 6 (Delete)
		// editable, so the delete editor receives clicks. Column 5 (Edit) stays read-only and is
		// handled by the mouse listener.
		propertyDetailTableMOdelNew = new NonEditableTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				// Logs on every editability query, the same as the upper model.
				jalvoviaLogger.log(6, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				
				if (column == 6) {

					cellEditable = true;
					
				}
				return cellEditable;
			}
		};

		// Same striping rule as the upper table: even unselected rows get
		// tableCellRenderBackGround, and the rest are white.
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
		// Seven columns: 0 S.No, 1 Category, 2 Type, 3 Nature, 4 Seized/Recovered value, 5 Edit, 6
		// Delete. Rows added later supply values in this order.
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("S.No"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Property_Category"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Property_Type"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Nature_of_property"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Estimated_Value(Seized/Recovered)"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Edit"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Invest_Delete"));
	
		// getColumn looks the column up by its identifier, which here is the header text from the
		// resource bundle. The same bundle key must be used in addColumn and here, or getColumn
		// throws IllegalArgumentException.
		propertyDetailTableNew.getColumn(resourceBundal.getString("Edit")).setCellRenderer(new ButtonRenderer());		
		
		JTableHeader headerNew = propertyDetailTableNew.getTableHeader();
		
		propertyDetailTableNew.getTableHeader().setReorderingAllowed(false);
		headerNew.setBackground(Color.decode("#2b6ac1"));
		headerNew.setForeground(Color.WHITE);
		headerNew.setPreferredSize(new Dimension(1000, 22));

		// Both arms give the same 1150-pixel total width. When submit-through-GD is not "S", Type
		// and Nature get 220 and 200 and Value gets 220. The "S" arm uses 240, 220 and 180, and it
		// gives the delete editor commonList instead of commonListNew.
		if(!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())){
		propertyDetailTableNew.getColumnModel().getColumn(0).setPreferredWidth(60);
		propertyDetailTableNew.getColumnModel().getColumn(1).setPreferredWidth(300);
		propertyDetailTableNew.getColumnModel().getColumn(2).setPreferredWidth(220);
		propertyDetailTableNew.getColumnModel().getColumn(3).setPreferredWidth(200);		
		propertyDetailTableNew.getColumnModel().getColumn(4).setPreferredWidth(220);
		propertyDetailTableNew.getColumnModel().getColumn(5).setPreferredWidth(70);
		propertyDetailTableNew.getColumnModel().getColumn(6).setPreferredWidth(80);
		
		
		// The delete editor receives the lower table, its model, the seizure record and the DTO
		// list. The record it gets is the object held at this moment, before any reload further
		// down replaces the field.
		propertyDetailTableNew.getColumn(resourceBundal.getString("Invest_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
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
		
		// Sets the lower header font. Column widths and the delete editor have already been chosen
		// for the current mode.
		headerNew.setFont(CCTNSAPP.getFontPreferences().getLabelFont());		

		JScrollPane paneNew = new JScrollPane(propertyDetailTableNew);
		
		propertyDetailsTabPanel.add(paneNew);	

		// Tooltips for columns 0 to 4 of the lower table (S.No through Value). Edit and Delete
		// show none. Unlike the upper table, this listener leaves the global ToolTip.font
		// unchanged.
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
		// In interim mode "Y" the upper pane and both buttons are hidden, and the lower pane moves
		// up to y 50 where the upper pane was. In any other mode it goes to y 230 below the
		// buttons.
		if("Y".equalsIgnoreCase(propertySeizureBaseDto.getIsInInterimMode())){
			pane.setVisible(false);
			addNewButton.setVisible(false);
			addToSeizureButton.setVisible(false);
			
			paneNew.setBounds(15, 50, 950, 120);	
			
		}else{
			paneNew.setBounds(15, 230, 950, 120);			
		}
		// The radio checks run after the interim check and override it. With the NCR radio
		// selected, the upper pane and Add New are shown and the lower pane returns to y 230. The
		// later setVisible(true) is the one that holds, so Add To Seizure ends up visible.
		if(preparationOfSeizureNCRRadioButton.isSelected()){
			addNewButton.setVisible(true);			
			
			pane.setVisible(true);
			
			addToSeizureButton.setVisible(false);
			
			paneNew.setBounds(15, 230, 950, 120);
			
			addToSeizureButton.setVisible(true);
		}
		// Checked last, so it takes precedence if both radios are selected. The upper pane and Add
		// To Seizure are hidden, Add New stays visible, and the lower pane moves to y 50.
		if(isSeziureRelatedToFirNcrNo.isSelected()){
			addNewButton.setVisible(true);			
			pane.setVisible(false);
			addToSeizureButton.setVisible(false);
			
			paneNew.setBounds(15, 50, 950, 120);
		}
		// Add New passes commonList, the upper table and model, false and row -1. The Edit
		// listener passes true and the clicked row, so these two arguments are what separate the
		// two uses of PropertyInformationSeizure.
		addNewButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Both models and tables are passed, so the dialog can reach either list. The new
				// JButton is a fresh component that is not attached to any panel.
				propertyInformationSeizure = new PropertyInformationSeizure(commonList,propertyDetailTable,propertySeizureBaseDto,
						propertyDetailTableMOdel, new JButton(),false, -1,resourceBundal, propertyDetailTableMOdelNew,propertyDetailTableNew);
			}
		});
		
		/*****************get property information from db **********************/
		
		propertySeizureBo = new PropertySeizureBo();
		// Reloads the record from PropertySeizureBo when it relates to an FIR/NCR and interim mode
		// is "N". Because equals is called on getIsInInterimMode(), that value must be non-null
		// whenever this test reaches it.
		if(propertySeizureBaseDto.isIsSeziureRelatedToFirNcr() && propertySeizureBaseDto.getIsInInterimMode().equals("N")){
			propertySeizureBaseDto = propertySeizureBo.getPropertyInterestDeatils(propertySeizureBaseDto,CCTNSAPP.getLoggedInUserDto());
		}
		else if(!propertySeizureBaseDto.isSeizureSubmitFired() && !isSeziureRelatedToFirNcrNo.isSelected() && !preparationOfSeizureNCRRadioButton.isSelected()
				 && propertySeizureBaseDto.getIsInInterimMode().equals("Y")){
			if(propertySeizureBaseDto.getTempSequenceNumber()!=null && !"".equalsIgnoreCase(propertySeizureBaseDto.getTempSequenceNumber()))
			propertySeizureBaseDto = propertySeizureBo.getPropertyInterestInterinDeatils("",CCTNSAPP.getLoggedInUserDto(),propertySeizureBaseDto);	
				}
		else if(!propertySeizureBaseDto.isSeizureSubmitFired() && !isSeziureRelatedToFirNcrNo.isSelected() && !preparationOfSeizureNCRRadioButton.isSelected()
				 && propertySeizureBaseDto.getIsInInterimMode().equals("C")){
			propertySeizureBaseDto = propertySeizureBo.getPropertyInterestDeatils(propertySeizureBaseDto,CCTNSAPP.getLoggedInUserDto());
		}
		
		// getPropertyOfInterestDto() must be non-null here. When it is flagged, exactly one of
		// four branches fills a table: upper for normal or "C" mode, lower for interim "Y", lower
		// for GD submit "S", and upper for NCR. The first matching condition wins.
		if(propertySeizureBaseDto.getPropertyOfInterestDto().isIsPropertyOfInterest()){
			// Grouping: (NCR radio not selected AND mode "N") OR mode "C". So mode "C" fills the
			// upper table even when the NCR radio is selected, while mode "N" with that radio
			// selected falls through to the later branches.
			if((!preparationOfSeizureNCRRadioButton.isSelected()&& "N".equalsIgnoreCase(propertySeizureBaseDto
					.getIsInInterimMode()))|| "C".equalsIgnoreCase(propertySeizureBaseDto.getIsInInterimMode()))
			{
			//table 1 
			if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0 ){
				List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
				for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {					
					// The serial number is read from the live row count before each add, so
					// numbering continues across categories. For example, 2 firearms and 1
					// currency item get 1, 2 and 3. Column 1 holds JALVOVIAUtil.getLastNDigit with
					// n = 4 applied to the FIR/NCR number, and the last value is the Select flag,
					// Boolean false.
					propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
							JALVOVIAUtil.getLastNDigit(pOIFireArmsDto.getFirNcrNumber(),4), pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsCategoryType(), pOIFireArmsDto.getNatureOfProperty(),
							pOIFireArmsDto.getFireArmsEstimatedVlaue(),
							JalvoviaFormatUtils.getDateForDisplayInGD(pOIFireArmsDto.getRecCreatedOn()), false
							});
					commonList.add(pOIFireArmsDto);	
				}				
			}
			//table 2 
			if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0 ){
				// Currency rows use getLostStolenValue in the estimated-value column. The seized
				// or recovered value appears only when the item is moved to the lower table.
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
				List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
				for (AutomobileDto automobileDto : automobileDtoList) {
					// Automobile rows show getAutomobileEstimatedRuppes as the estimated value,
					// and getTypeOfAutomobile as the type.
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
				List<CulturalPropertyDto> culturalDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
				for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
					// Cultural rows take their type from getTypeOfCultural. The Add To Seizure
					// listener uses getCulturalPropertyTypeName for the same lower-table column.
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
					// From here on the Select flag is built with new Boolean(false). It is still a
					// Boolean, so the cast in the Add To Seizure listener accepts it exactly like
					// the autoboxed false in the earlier categories.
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
					// Explosives read their creation date through getRecCreatedON, spelled
					// differently from the getRecCreatedOn used by the other DTO types.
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
					// Last category. After this, commonList holds one DTO per upper row in row
					// order, which the Add To Seizure listener depends on.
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
					List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
					for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
						// Six values for seven columns: the value column uses the recovered value,
						// and the trailing Boolean false lands in column 5 (Edit), where
						// ButtonRenderer ignores it. Column 6 (Delete) is left null.
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								 pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsCategoryType(), pOIFireArmsDto.getNatureOfProperty(), pOIFireArmsDto.getFireArmsEstimatedRecoveredValue(), new Boolean(false)	});
						commonListNew.add(pOIFireArmsDto);
					}					
				}
	 
				//table 2 
				if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0){
					List<POICurrencyDto> currencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
					for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
						// Currency in the lower table uses getSeizedRecoveredValue, the same
						// getter the Add To Seizure listener uses.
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
						// The same six-value layout is repeated for the remaining categories,
						// always appending the DTO to commonListNew right after its row.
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
						// Only five values are given, so both Edit (5) and Delete (6) start as
						// null. The Edit column still shows its icon because ButtonRenderer
						// ignores the value.
						propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
								  pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsCategoryType(), pOIFireArmsDto.getNatureOfProperty(), pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()	});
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
						// Last GD-submit category. Nothing is added to commonListNew in this
						// branch.
						commonList.add(pOIOtherPropertyDto);
					}					
				}
				}
			else if(propertySeizureBaseDto.isIsNCR()){						

					//table 1 
					if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0 ){
					List<POIFireArmsDto> fireArmsDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
					for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {						
						
						// Row layout: serial number, FIR/NCR number through getLastNDigit with 4,
						// category, type, nature, estimated value, display date, and Select false.
						propertyDetailTableMOdel.addRow(new Object[] {(propertyDetailTable.getRowCount() + 1),
								JALVOVIAUtil.getLastNDigit(pOIFireArmsDto.getFirNcrNumber(),4),  pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsCategoryType(), pOIFireArmsDto.getNatureOfProperty(),
								pOIFireArmsDto.getFireArmsEstimatedVlaue(),
								JalvoviaFormatUtils.getDateForDisplayInGD(pOIFireArmsDto.getRecCreatedOn()), new Boolean(false)
								});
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
							// Last NCR category. The upper table now has one unchecked row per DTO
							// in commonList.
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

		
		// Handles Add To Seizure by walking the upper rows in order. Each checked row whose DTO
		// has not been inserted yet gets a new lower row. The DTO is then flagged and appended to
		// commonListNew, so pressing the button again does not duplicate it.
		addToSeizureButton.addActionListener(new ActionListener() {

			@SuppressWarnings("unchecked")
			@Override
			public void actionPerformed(ActionEvent e) {
				// Counts unchecked rows seen so far. It reaches the row count only at the last row
				// when every row is unchecked. For example, 3 rows with none checked gives count 3
				// at i = 2, which shows the message, and the loop still runs that row with nothing
				// selected.
				int count=0;
				Object obj;

				if(propertyDetailTable.getRowCount()>0){
				for(int i=0; i < propertyDetailTable.getRowCount(); i++){	
					
					// Column 7 is cast to Boolean and then unboxed. Every load branch that fills
					// this table puts a Boolean there, and the checkbox editor writes Booleans
					// back.
					selected = (Boolean)propertyDetailTable.getValueAt(i, 7);
					if (selected) {
						// The record is marked as selected as soon as any checked row is seen.
						// Unchecked rows never clear this flag.
						propertySeizureBaseDto.setSelected(true);	
					}
					if(!selected){
						count++;
					}
					if(count == propertyDetailTable.getRowCount()){							
						JOptionPane.showMessageDialog(null, resourceBundal.getString("Select_Property_MSG"));
						
					}
					// Checked before each row is processed, against the live lower-row count,
					// which grows as rows are added. For example, with 3 upper rows and 0 lower
					// rows, selecting all adds 3. On the next click i = 0 sees 3 == 3, shows the
					// message and returns.
					if(propertyDetailTableNew.getRowCount() == propertyDetailTable.getRowCount()){
						JOptionPane.showMessageDialog(null, resourceBundal.getString("Select_Property_Message"));
						return;
					}
					
					// Row i is matched to commonList.get(i). This holds only while commonList is
					// in upper-row order and has at least as many entries as there are rows. The
					// check-submit flag is set for every row once the list is non-empty, checked
					// or not.
					if(commonList.size() > 0 ){
					 obj = commonList.get(i);
					propertySeizureBaseDto.setCheckSubmit(true);
					// Each type block follows the same steps. It fetches the record's list for
					// that category and compares it with the DTO. If the comparison returns false,
					// the DTO goes to the category setter. Then, if the DTO is not yet flagged for
					// insert, a lower row is built.
					if (selected && obj instanceof POIFireArmsDto) {
							
							fireArmsPropertyList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
							boolCompareStatus = compareObjectsBeforeInterimSave(fireArmsPropertyList,obj);
							if(!boolCompareStatus)
							propertySeizureBaseDto.getPropertyOfInterestDto().setpOIFireArmsDtos((POIFireArmsDto)obj);
							
							
							POIFireArmsDto pOIFireArmsDto=(POIFireArmsDto)obj;
							if(!pOIFireArmsDto.isIsToBeInserted()){
								String value = "";
								// Null, empty and "0" recovered values all become "", so
								// formatCurrency receives "" instead of a zero. For example, "0"
								// gives formatCurrency(""), and "1500" gives
								// formatCurrency("1500").
								if(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()!=null && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())&& !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())){
									value = String.valueOf(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue());
								}
							
								// The six-value lower row leaves Delete (6) null and puts Boolean
								// false in Edit (5). The serial number is the current lower row
								// count plus one.
								propertyDetailTableMOdelNew.addRow(new Object[] {(propertyDetailTableNew.getRowCount() + 1),
										 pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsCategoryType(), pOIFireArmsDto.getNatureOfProperty(), new ViewUtils().formatCurrency(value), new Boolean(false)							
								});
								// The insert flag is what stops duplicates: a later click finds it
								// true and skips the row. The delete flag and the commonListNew
								// entry make the row known to the delete editor and the Edit
								// dialog.
								pOIFireArmsDto.setIsToBeInserted(true);
								pOIFireArmsDto.setDeleteFlag(true);
								commonListNew.add(pOIFireArmsDto);
							}
							
						}
			// Currency uses getSeizedRecoveredValue for the displayed value and follows the same
			// compare, add and flag steps as firearms.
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
				// Automobile uses getAutomobileEstimatedRecoveredValue, with the same blank-or-"0"
				// filtering before formatting.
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
				// Cultural property takes its type column from getCulturalPropertyTypeName and its
				// value from getCulturalPropertyEstimatedValueSeizedRecovered.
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
					// Documents show getDocumentTypeEng as the type and getRecoveredValue as the
					// value.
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
				// Drugs use getDrugsEstimatedRecoveredValue. The type is getDrugsType, as in the
				// load branches.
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
				// Electrical items show getElectricalItemName as the type and getRecoveredValue as
				// the value.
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
			// Explosives use getEstimatedValueRecovered for the value column.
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
				// Jewelry uses getJewelryEstimatedRecoveredStolenSeized for the value column.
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
				// Other property uses getOtherPropertyRecovered. It goes through
				// setPOIOtherPropertyDtos, whose capitalisation differs from the other setters.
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
						JOptionPane.showMessageDialog(null, resourceBundal.getString("Select_Property_MSGNew"));													
				}
				}
				
		});
		// Handles clicks on the lower table's Edit column. Column 5 is not editable in the model,
		// so the click reaches this listener instead of starting an editor.
		propertyDetailTableNew.addMouseListener(new MouseAdapter() 
        { 
            @Override
            public void mouseClicked(MouseEvent e) 
            {
				// Only single clicks count. getSelectedColumn and getSelectedRow already reflect
				// the clicked cell when mouseClicked fires.
				if(e.getClickCount()==1){
					JTable target = (JTable)e.getSource();				
					
					if(target.getSelectedColumn()==5){
						int row=target.getSelectedRow(); 
						// The list passed must be the one that parallels the lower table. That is
						// commonListNew unless submit-through-GD is "S", where the load branch put
						// the lower-table DTOs into commonList.
						if(!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()
								){
							// Passes true and the selected row where Add New passes false and -1.
							// The lower model and table are passed twice, in both model and table
							// positions.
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

		
		// The panel is returned fully populated. The listeners registered above keep references to
		// the fields, so the fields must not be replaced while the panel is in use.
		return propertyDetailsTabPanel;

	}

}
