/*
 * Builds a Swing tab in which the user picks property-of-interest records and moves them into a
 * seizure list, using two tables that are each backed by a parallel list. propertyDetails() lays
 * out both tables and their buttons, and picks the lower table's delete editor and column widths
 * from the GD-submission flag. It then sets what is visible from the interim mode and two radio
 * buttons, may reload the seizure DTO through PropertySeizureBo, and fills one table from the
 * DTO's twelve property-category lists. Loaders append to commonList in the same order as
 * upper-table rows, and Add to Seizure reads commonList.get(i) for row i. Ticked items are copied
 * into the lower table and commonListNew, while Add New and the Edit column open
 * PropertyInformationSeizure on the matching list.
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
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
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
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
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
 * Builds the property details tab: an upper table of property of interest with a tick box per row,
 * and a lower table of property added to the seizure with Edit and delete buttons.
 * propertySeizureBaseDto, resourceBundal, jalvoviaLogger, both lists and both radio buttons are
 * dereferenced in propertyDetails() and must be set before it is called.
 */
@SuppressWarnings({ "serial", "unchecked", "rawtypes" })
public class PropertyDetails implements FIRInterface {

	// Every listener reads this field when its event fires rather than capturing it, so the
	// buttons and Edit clicks work on the object assigned by the PropertySeizureBo reload in
	// propertyDetails(). The delete editors instead receive the reference the field held when they
	// were built, which is before that reload runs.
	private PropertySeizureBaseDto propertySeizureBaseDto;

	private JalvoviaLogger jalvoviaLogger;

	// Used only by the Add to Seizure handler, which passes each moved item's recovered value
	// string through formatCurrency to fill the fifth cell of the lower table's new row.
	ViewUtils viewUtils = new ViewUtils();

	private ResourceBundle resourceBundal;

	// Model of the upper table. It has seven columns, and only column 6, the Select tick, can
	// become editable, and only for rows that isEditableRow accepts.
	private DefaultTableModel propertyDetailTableMOdel;
	// Model of the lower seizure table. It has six columns, and only column 5, the delete button,
	// is editable. Its rows come either from the interim or GD-submission loaders or from Add to
	// Seizure.
	private DefaultTableModel propertyDetailTableMOdelNew;

	// Upper table; the tooltip listener, the renderer lookups and getValueAt(i, 6) all rely on its
	// view column indexes matching the model indexes, which is why column dragging is switched
	// off.
	private JTable propertyDetailTable;
	private JTable propertyDetailTableNew;

	// Both buttons are fields because the visibility rules further down propertyDetails() show and
	// hide them after they have been created and added.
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

	// Holds the upper table's items in row order. Each loader appends one item every time it adds
	// an upper row, and Add to Seizure fetches commonList.get(i) for row i. Adding upper rows
	// without adding items here would pair ticks with the wrong records. In GD-submission mode
	// this list also receives the lower table's items.
	List commonList;
	// Holds the items shown in the lower table. Add to Seizure and the interim loader append to
	// it. It is handed to the delete editor, and to PropertyInformationSeizure on Edit clicks, in
	// every mode except GD submission.
	List commonListNew;

	// Keeps the most recent PropertyInformationSeizure created by Add New or by a click on the
	// Edit column; each new click replaces the previous one.
	PropertyInformationSeizure propertyInformationSeizure;

	// Created inside propertyDetails() just before the optional reload, so it stays null until the
	// panel has been built.
	PropertySeizureBo propertySeizureBo;

	// Tick state of the row being examined in the Add to Seizure loop. As a Boolean it is unboxed
	// by the if tests, and after the loop it keeps the value of the last row read.
	Boolean selected = false;
	// Read here, never created here. When selected, the upper table and the Add to Seizure button
	// are hidden, and the DTO reloads for interim modes Y and C are skipped.
	JRadioButton isSeziureRelatedToFirNcrNo;
	// When selected, the upper table and both buttons are shown and the interim-mode reloads are
	// skipped. In interim mode N it also keeps the first fill branch from running.
	JRadioButton preparationOfSeizureNCRRadioButton;

	// Result of the last compareObjectsBeforeInterimSave call in Add to Seizure. A false value
	// makes the handler push the ticked item into the DTO through the setter for its category.
	boolean boolCompareStatus;

	// One field per property category. Add to Seizure reassigns each from the DTO's current list
	// for that category just before comparing it with the ticked item.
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

	// Builds and returns the whole tab, creating new tables, models and listeners on each call.
	// Each call appends loaded items to commonList and commonListNew without clearing them, so
	// calling it twice on one instance adds the same items to those lists again.
	public JPanel propertyDetails() {

		JPanel propertyDetailsTabPanel = new JPanel();
		// With a null layout, each child is placed only by its own setBounds call. The panes and
		// buttons below use fixed pixel positions inside this 1000 by 430 area.
		propertyDetailsTabPanel.setLayout(null);
		propertyDetailsTabPanel.setBounds(1, 2, 1000, 430);
		propertyDetailsTabPanel.setBackground(Color.white);
		propertyDetailsTabPanel.show();

		// Shared editor component for the Select column, centred so the tick sits in the middle of
		// the cell while it is being edited.
		final JCheckBox checkBox = new JCheckBox();
		checkBox.setHorizontalAlignment(JCheckBox.CENTER);

		// Sets the radio button focus colour to the look and feel's control colour through
		// UIManager. This is a global default, so it applies to radio buttons whose UI is
		// installed after this call, not only to this panel.
		UIDefaults ui = UIManager.getLookAndFeel().getDefaults();
		UIManager.put("RadioButton.focus", ui.getColor("control"));

		this.propertyDetailTableMOdel = new DefaultTableModel() {

			// Allows editing only in column 6, and there only when isEditableRow approves the row.
			// Every other cell, including all the description columns, stays read-only.
			@Override
			public boolean isCellEditable(int row, int column) {

				jalvoviaLogger.log(6, "Inside isCellEditable(int row, int column)");

				boolean cellEditable = false;

				final int column_1 = 6;
				int rowNO = row;

				if (column == column_1) {
					if (isEditableRow(rowNO)) {
						cellEditable = true;
					}
				}
				return cellEditable;
			}

		};

		// Stripes the rows. A cell that is not selected gets tableCellRenderBackGround in row 0,
		// white in row 1, the stripe again in row 2, and so on. A selected cell is drawn white
		// even on an even row.
		this.propertyDetailTable = new JTable(propertyDetailTableMOdel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {

				jalvoviaLogger.log(6, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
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

		// Adds seven columns whose model indexes 0 to 6 are used throughout the method: 4 is the
		// estimated value, 5 the display date and 6 the Select tick read by Add to Seizure.
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("S.No"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Property_Category"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Property_Type"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Nature_of_property1"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Estimated_value(Lost/Stolen/Involved)1"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("DateofPreparation1"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Invest_Select"));

		JTableHeader header = propertyDetailTable.getTableHeader();

		// Column moving stays off because the tooltip test column < 5 and the renderer, editor and
		// value lookups by index 6 all assume view order equals model order.
		propertyDetailTable.getTableHeader().setReorderingAllowed(false);

		header.setBackground(Color.decode("#2b6ac1"));
		header.setForeground(Color.white);

		header.setPreferredSize(new Dimension(1000, 22));

		// Column 6 gets a CheckBoxRenderer for display and a DefaultCellEditor around the shared
		// check box for editing. A DefaultCellEditor built on a JCheckBox stores a Boolean back
		// into the cell, and the (Boolean) cast in Add to Seizure depends on that.
		propertyDetailTable.getColumnModel().getColumn(6).setCellRenderer(new CheckBoxRenderer());
		propertyDetailTable.getColumnModel().getColumn(6).setCellEditor(new DefaultCellEditor(checkBox));

		// The preferred widths add up to 760 pixels, less than the 950 pixel pane. With JTable's
		// default auto-resize mode, the extra width is spread across the columns.
		propertyDetailTable.getColumnModel().getColumn(0).setPreferredWidth(60);
		propertyDetailTable.getColumnModel().getColumn(1).setPreferredWidth(100);
		propertyDetailTable.getColumnModel().getColumn(2).setPreferredWidth(130);
		propertyDetailTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		propertyDetailTable.getColumnModel().getColumn(4).setPreferredWidth(230);
		propertyDetailTable.getColumnModel().getColumn(5).setPreferredWidth(100);
		propertyDetailTable.getColumnModel().getColumn(6).setPreferredWidth(40);
		
		propertyDetailTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		header.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JScrollPane pane = new JScrollPane(propertyDetailTable);
		propertyDetailsTabPanel.add(pane);
		// The upper pane spans y 50 to 170, which leaves the strip at y 175 free for the two
		// buttons. Interim mode Y later hides this pane.
		pane.setBounds(15, 50, 950, 120);

		// Sets the table tooltip to the hovered cell's text for columns 0 to 4 and clears it over
		// the date and Select columns; a null cell shows the text null through String.valueOf. The
		// ToolTip.font default is set on every move, so tooltips created afterwards use the table
		// font.
		propertyDetailTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = propertyDetailTable.rowAtPoint(p);
				int column = propertyDetailTable.columnAtPoint(p);
				if (column < 5) {
					propertyDetailTable.setToolTipText(String.valueOf(propertyDetailTable.getValueAt(row, column)));
					UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
				} else {
					propertyDetailTable.setToolTipText("");
					UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
				}

			}
		});

		// Add New sits at the right edge, x 885 to 965, and Add to Seizure just to its left, x 750
		// to 880. Both are in the gap between the two panes.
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

		// Overrides NonEditableTableModel so that column 5, the delete button, is the only
		// editable column. The Edit column stays read-only, and clicks on it are handled by the
		// mouse listener added at the end of the method.
		this.propertyDetailTableMOdelNew = new NonEditableTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(6, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				final int column_1 = 5;

				if (column == column_1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		// Uses the same striping rule as the upper table, so both tables start with a shaded first
		// row.
		this.propertyDetailTableNew = new JTable(propertyDetailTableMOdelNew) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				jalvoviaLogger.log(6, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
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
		// Six columns: 0 serial, 1 category, 2 type, 3 nature, 4 Edit, 5 delete. Some rows are
		// added with only four or five values, and DefaultTableModel pads short rows with null up
		// to the column count.
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("S.No"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Property_Category"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Property_Type"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Nature_of_property1"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Edit"));
		propertyDetailTableMOdelNew.addColumn(resourceBundal.getString("Invest_Delete"));

		// getColumn finds the column by its identifier, which is the localized header string added
		// above. This lookup and the later delete-column lookup therefore depend on the same
		// bundle keys as the addColumn calls.
		propertyDetailTableNew.getColumn(resourceBundal.getString("Edit")).setCellRenderer(new ButtonRenderer());

		JTableHeader headerNew = propertyDetailTableNew.getTableHeader();

		propertyDetailTableNew.getTableHeader().setReorderingAllowed(false);

		headerNew.setBackground(Color.decode("#2b6ac1"));
		headerNew.setForeground(Color.WHITE);
		headerNew.setPreferredSize(new Dimension(1000, 22));

		// Outside GD-submission mode, the delete editor is built with commonListNew as its list
		// and also receives commonList through setCommonListForSeizure. That list is the one the
		// Edit handler uses in this mode.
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
					propertyDetailTableNew, propertyDetailTableMOdelNew, propertySeizureBaseDto, commonListNew, true);
			propertyDetailTableNew.getColumnModel().getColumn(5).setCellEditor(deleteButtonEditorUpdated);
			deleteButtonEditorUpdated.setCommonListForSeizure(commonList);
		} else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
			// In GD-submission mode the type and nature columns are 20 pixels wider, and the
			// delete editor is created inline with commonList. The loader also puts lower-table
			// items into commonList in this mode.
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
							propertyDetailTableMOdelNew, propertySeizureBaseDto, commonList, true));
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
					propertyDetailTableNew, propertyDetailTableMOdelNew, propertySeizureBaseDto, commonListNew, true);
			propertyDetailTableNew.getColumnModel().getColumn(5).setCellEditor(deleteButtonEditorUpdated);
			deleteButtonEditorUpdated.setCommonListForSeizure(commonList);
		}

		// The header font is set after the width choice and is the same in every branch.
		headerNew.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// The lower pane's bounds are set further down, once the interim mode and radio buttons
		// have been checked.
		JScrollPane paneNew = new JScrollPane(propertyDetailTableNew);
		propertyDetailsTabPanel.add(paneNew);

		// Tool tip
		propertyDetailTableNew.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = propertyDetailTableNew.rowAtPoint(p);
				int column = propertyDetailTableNew.columnAtPoint(p);
				// Tooltips cover only the four text columns; the Edit and delete button columns
				// get an empty tooltip.
				if (column < 4) {
					propertyDetailTableNew
							.setToolTipText(String.valueOf(propertyDetailTableNew.getValueAt(row, column)));

				} else {
					propertyDetailTableNew.setToolTipText("");
				}

			}
		});

		// Interim mode Y shows only the seizure table, moved up into the upper table's slot at y
		// 50, and hides the upper table and both buttons. Any other mode puts the lower pane at y
		// 230, below the buttons.
		if ("Y".equalsIgnoreCase(propertySeizureBaseDto.getIsInInterimMode())) {
			pane.setVisible(false);
			this.addNewButton.setVisible(false);
			this.addToSeizureButton.setVisible(false);
			paneNew.setBounds(15, 50, 950, 120);
		} else {
			paneNew.setBounds(15, 230, 950, 120);
		}

		// A selected NCR radio button overrides the interim layout: the upper table and Add New
		// become visible again and the lower pane returns to y 230. Add to Seizure is hidden and
		// then shown again, so it ends up visible.
		if (preparationOfSeizureNCRRadioButton.isSelected()) {
			addNewButton.setVisible(true);
			pane.setVisible(true);
			addToSeizureButton.setVisible(false);
			paneNew.setBounds(15, 230, 950, 120);
			addToSeizureButton.setVisible(true);
		}

		// This check runs after the NCR button check, so if both were selected this layout wins.
		// Only Add New and the lower table remain, with the lower pane at y 50.
		if (isSeziureRelatedToFirNcrNo.isSelected()) {
			addNewButton.setVisible(true);
			pane.setVisible(false);
			addToSeizureButton.setVisible(false);
			paneNew.setBounds(15, 50, 950, 120);
		}

		// Opens PropertyInformationSeizure for a new item against commonList and the upper table.
		// It passes false and row -1 where an Edit click passes true and the clicked row, and
		// gives it both models and both tables.
		addNewButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				propertyInformationSeizure = new PropertyInformationSeizure(commonList, propertyDetailTable,
						propertySeizureBaseDto, propertyDetailTableMOdel, new JButton(), false, -1, resourceBundal,
						propertyDetailTableMOdelNew, propertyDetailTableNew);
			}
		});

		// Created here, after the layout work, and used only by the reload step that follows.
		propertySeizureBo = new PropertySeizureBo();

		// Three cases replace propertySeizureBaseDto with what PropertySeizureBo returns: related
		// to an FIR or NCR with interim mode N; mode Y with a non-empty temp sequence number; or
		// mode C. The last two also require that submit has not fired and that neither radio
		// button is selected. Example: mode Y with an empty temp sequence number skips every
		// reload and keeps the DTO as it was passed in.
		if (propertySeizureBaseDto.isIsSeziureRelatedToFirNcr()
				&& propertySeizureBaseDto.getIsInInterimMode().equals("N")) {
			propertySeizureBaseDto = propertySeizureBo.getPropertyInterestDeatils(propertySeizureBaseDto,
					CCTNSAPP.getLoggedInUserDto());

		} else if (!propertySeizureBaseDto.isSeizureSubmitFired() && !isSeziureRelatedToFirNcrNo.isSelected()
				&& !preparationOfSeizureNCRRadioButton.isSelected()
				&& propertySeizureBaseDto.getIsInInterimMode().equals("Y")) {
			// A null or empty temp sequence number skips the interim fetch; when the fetch runs,
			// its first argument is an empty string.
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

		// Nothing is filled unless the property-of-interest DTO's flag is set. The branches below
		// then decide which table and which list receive the items.
		if (propertySeizureBaseDto.getPropertyOfInterestDto().isIsPropertyOfInterest()) {
			// Java binds && tighter than ||, so this reads as (NCR button not selected and mode N)
			// or mode C. Example: mode C with the NCR button selected still fills the upper table
			// here, while mode N with it selected falls through to the later branches.
			if (!preparationOfSeizureNCRRadioButton.isSelected()
					&& "N".equalsIgnoreCase(propertySeizureBaseDto.getIsInInterimMode())
					|| "C".equalsIgnoreCase(propertySeizureBaseDto.getIsInInterimMode())) {
				// Every category block follows one pattern. The serial is the current row count
				// plus one, so two firearms followed by one currency item are numbered 1, 2, 3.
				// Each row ends with an unticked Boolean for the Select column, and the item is
				// appended to commonList in the same step so row positions and list positions move
				// together.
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
				// Cultural rows show getTypeOfCultural in the type column here, while Add to
				// Seizure shows getCulturalPropertyTypeName for the same item in the lower table.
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
				
				// Cyber crime and wildlife items have no estimated value to show, so column 4 gets
				// an empty string to keep the row at seven cells with the tick in column 6.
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
						// A plain false autoboxes to Boolean.FALSE, which works with the (Boolean)
						// cast in Add to Seizure just like the new Boolean(false) used by the
						// other categories.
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

		// Moves ticked upper rows into the seizure table. For each row it reads the tick, counts
		// unticked rows and checks the two stop conditions. When commonList is not empty, it then
		// handles commonList.get(i) according to that item's runtime class.
		addToSeizureButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// Counts the unticked rows seen so far. It can equal the row count only on the
				// last pass, and only when no row was ticked, so the message below appears once,
				// after the last row. Example: three rows with none ticked make count reach 3 at i
				// = 2.
				int count = 0;
				if (propertyDetailTable.getRowCount() > 0) {
					for (int i = 0; i < propertyDetailTable.getRowCount(); i++) {
						// Column 6 must hold a Boolean, which both the loaders and the check box
						// editor store. Once any row is ticked the whole DTO is marked selected,
						// and this handler never sets that flag back to false.
						selected = (Boolean) propertyDetailTable.getValueAt(i, 6);
						if (selected) {
							propertySeizureBaseDto.setSelected(true);
						}
						if (!selected) {
							count++;
						}

						// no row is ticked
						if (count == propertyDetailTable.getRowCount()) {
							JOptionPane.showMessageDialog(null, resourceBundal.getString("Select_Property_MSG"));
						}
						// every row has already been moved to the seizure table
						if (propertyDetailTableNew.getRowCount() == propertyDetailTable.getRowCount()) {
							JOptionPane.showMessageDialog(null,
									resourceBundal.getString("Select_Property_Message"));
							return;
						}

						// commonList.get(i) assumes commonList holds at least as many items as the
						// table has rows, in matching order, as the loaders arrange.
						if (commonList.size() > 0) {

							Object obj = (Object) commonList.get(i);
							// Set for every row that reaches this point, whether it is ticked or
							// not.
							propertySeizureBaseDto.setCheckSubmit(true);

							// For a firearms item, compareObjectsBeforeInterimSave checks it
							// against the DTO's current firearms list, and a false result passes
							// it to setpOIFireArmsDtos. Separately, the isToBeInserted flag
							// decides whether a lower-table row is added, so a second press does
							// not add the same item twice.
							if (selected && obj instanceof POIFireArmsDto) {
								 fireArmsPropertyList = propertySeizureBaseDto
											.getPropertyOfInterestDto().getpOIFireArmsDtos();
								 
								 boolCompareStatus = compareObjectsBeforeInterimSave(fireArmsPropertyList,obj);
								 
								 if(!boolCompareStatus){
									 propertySeizureBaseDto
										.getPropertyOfInterestDto().setpOIFireArmsDtos((POIFireArmsDto) obj);
								 }
								POIFireArmsDto pOIFireArmsDto = (POIFireArmsDto) obj;
								if (!pOIFireArmsDto.isIsToBeInserted()) {
									
									String value="";
									
									// The recovered value is shown only when it is non-null,
									// non-empty and not exactly 0; otherwise the empty string goes
									// to formatCurrency. Example: 0 gives the empty string, while
									// 2500 is passed on as 2500.
									if(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()!=null&&!"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())&&!"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())){
										value=String.valueOf(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue());
									}
									
									// Seizure rows get six cells: serial, category, type, nature,
									// the formatted recovered value in the Edit column's slot, and
									// an unticked Boolean in the delete column.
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
									// Marks the item as moved and deletable, then appends it to
									// commonListNew so lower-table row positions and commonListNew
									// positions advance together.
									pOIFireArmsDto.setIsToBeInserted(true);
									pOIFireArmsDto.setDeleteFlag(true);
									commonListNew.add(pOIFireArmsDto);
								}
							}
							// Currency items follow the firearms pattern and take the fifth cell
							// from the seized recovered value.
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
							// Automobile items follow the same pattern, taking the fifth cell from
							// the automobile recovered value.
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
									
									
									// The fifth cell here comes from the cultural item's seized or
									// recovered estimated value, filtered by the same non-empty,
									// non-zero rule.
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
							// Document items follow the same compare, setter and insert-once
							// steps, using the document recovered value.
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
							// Drug items follow the same steps, taking the fifth cell from the
							// drugs recovered value.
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
							// Electrical items follow the same steps, with the electrical
							// recovered value in the fifth cell.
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
							// Explosive items follow the same steps, using the explosives
							// recovered value.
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
							// Jewellery items follow the same steps; the fifth cell comes from the
							// recovered, stolen or seized jewellery value.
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
							// Other property items follow the same steps, with the other-property
							// recovered value in the fifth cell.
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
							// Cyber crime items carry no recovered value, so their seizure row has
							// five cells and the model pads the delete column with null.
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
							
							// On a false comparison, wildlife items are not passed to a setter.
							// Instead the handler scans the wildlife list itself and adds the item
							// only when no entry matches it.
							if (selected && obj instanceof WildLifePropertyDto) {
								 wildLifePropertyList = propertySeizureBaseDto
											.getPropertyOfInterestDto().getWildLifePropertyDtos();
								 
								 boolCompareStatus = compareObjectsBeforeInterimSave(wildLifePropertyList,obj);
								 WildLifePropertyDto wildLifePropertyDto = (WildLifePropertyDto) obj;
								 if(!boolCompareStatus){
									 boolean exist = false;
										for (int j = 0; j < wildLifePropertyList.size(); j++) {
											WildLifePropertyDto wildLifePropertyDtoOld = (WildLifePropertyDto) wildLifePropertyList
													.get(j);
											// An entry matches when its registration number is
											// non-null and equal, ignoring case, to the item's, or
											// when its registration number is null and the two
											// temp property numbers compare equal with ==.
											// Example: an item registered A1 matches an entry
											// registered a1; the scan continues after a match.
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

									 // Adds the item to wildLifePropertyList only when the scan
									 // found no match.
									 if(!exist){
										 wildLifePropertyList.add(wildLifePropertyDto); 
									 }
								 }
								
								
								// Wildlife seizure rows hold five cells ending in a primitive
								// false. Besides the usual flags, the item records whether the
								// seizure is an NCR one.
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
									wildLifePropertyDto.setThroughNCR(propertySeizureBaseDto.isIsNCR());
									commonListNew.add(wildLifePropertyDto);
								}
							}


						}
					}

				} else {
					// This point is reached only when the upper table is empty, so the inner test
					// holds and the message is shown.
					if (propertyDetailTable.getRowCount() == 0) {
						JOptionPane.showMessageDialog(null, 
								resourceBundal.getString("Select_Property_MSGNew"));

					}
				}

			}
		});


		// Single clicks on the Edit column, view index 4, open PropertyInformationSeizure in edit
		// mode for the selected row. The list passed must be the one paired with the lower table:
		// commonList in GD-submission mode, commonListNew otherwise.
		propertyDetailTableNew.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1) {
					JTable target = (JTable) e.getSource();
					if (target.getSelectedColumn() == 4) {
						int row = target.getSelectedRow();
						// The first and third branches pass identical arguments; only the
						// GD-submission branch differs, by passing commonList.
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


		// The listeners registered above keep reading this instance's fields after the panel has
		// been returned.
		return propertyDetailsTabPanel;
	}

	// Renders every cell of the Edit column as a button with an icon loaded from a classpath
	// resource. The cell value and the selection and focus flags are ignored, so a fifth cell
	// holding false, a currency string or null looks the same.
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			// Uses the outer jalvoviaLogger, so the logger must be set before the lower table's
			// renderer is created.
			jalvoviaLogger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			jalvoviaLogger.log(6, "Inside getTableCellRendererComponent()");
			// A new icon and JButton are built each time an Edit cell is painted. The button
			// returned is that new one, not this renderer, so the setOpaque call in the
			// constructor does not affect what is drawn.
			ImageIcon imgDel = new ImageIcon(
					Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png")));
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

}
