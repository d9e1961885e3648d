/*
 * Manages the accused persons attached to a complaint. A five-column table on the supplied panel
 * lists each accused, and a modal popup with a personal tab and an address tab collects or edits
 * one person's details. Add New and the Edit cell both open that popup through createAccusedPopup,
 * whose Save button runs validateAccused and then saveAccussedData to write the fields into a
 * ComplaintAccusedDTO. Add From Existing copies people chosen in an AccusedLookUpPanel straight
 * into new DTOs, with no popup. Table rows and complaintBaseDTO's accused list are added to and
 * removed from together, and both edit and delete index that list with the table's selected row.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AccusedLookUpPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintAccusedDTO;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The screen size, the popup's widgets and the shared complaintBaseDTO are all held as fields. The
 * popup widgets are rebuilt on every open, so fields such as nprTextfield and accusedAddressPanel
 * refer to the most recently opened popup, and they are null until the first popup has been built.
 */
public class ComplaintAccused extends JTabbedPane implements FIRInterface {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Tab title keys for the popup. Index 0 is an empty placeholder so the loop in
	 * createAccusedPopup can start at 1. That makes Personal sub-tab index 0 and Address sub-tab
	 * index 1, which are the indexes the validation methods select.
	 */
	private String accusedTabString[] = {"","Complaint_Personal","Complaint_Address" };
	
	/**
	 * Label keys for the personal tab, again with an unused index 0. Indexes 1 to 7 line up with
	 * accusedPersonalLabel and accusedPersonalTextfield: 1 is the UID, 2 to 4 the names, 5 the
	 * mobile number, 6 the landline number and 7 the category. Text field 7 is hidden and
	 * categoryCombo is shown in its place.
	 */
	private String comPersonal[] = {
			"", "complainant_UID", "Complaint_FirstName", "Complaint_MiddleName", "Complaint_LastName", "Complaint_Mobile",
			"Complaint_LandlineNo", "ComplainantPersonal_Category"};
	
	/**
	 * Parallel arrays sized comPersonal.length and filled from index 1 by createAccusedPopup.
	 */
	private JLabel accusedPersonalLabel[] ;
	private JTextField accusedPersonalTextfield[];
	
	/**
	 * Prefix fields that sit to the left of their main field. Validation labels mobilePhone as the
	 * mobile country code, landLineOne as the landline country code and landLineTwo as the STD
	 * code. nprTextfield is the separate NPR entry on the top row of the personal tab.
	 */
	private JTextField mobilePhone;
	private JTextField landLineOne;
	private JTextField landLineTwo;
	private JTextField nprTextfield;

	private JPanel accusedPersonalPanel;
	private JPanel accusedTabPanel[];

	/**
	 * The model allows editing only in columns 3 and 4, so only the Edit and Delete cells ever
	 * reach their cell editors.
	 */
	private JTable complaintAccusedTable;
	private DefaultTableModel complaintAccusedTableModel;
	private JButton addNewAccusedButton;
	private JButton accusedPersonalClearButton;
	private JButton accusedAddressClearButton;
	private JButton popupSaveButton;
	private JButton popupCloseButton;
	private JButton addFromExistingButton;
	private JDialog accusedDialog;
	/**
	 * Key into CCTNSAPP.getCommonProperties(). The property's value is treated as the placeholder
	 * text of the combo boxes: depending on the check, an item equal to it (ignoring case) or
	 * containing it counts as no selection.
	 */
	private String JALVOVIA_SELECT_COMBO="JALVOVIA_SELECT_COMBO";
	/**
	 * Edit-column icon image, loaded once and shared by the renderer and the editor.
	 */
	private Image editButtonIcon = Toolkit.getDefaultToolkit().getImage(
			this.getClass().getResource("/image/next1.png"));
	public boolean edit = false;
	private ResourceBundle resourceBundle;
	private JTabbedPane accusedSubTab;

	/**
	 * Screen size captured in the constructor. The popup's tab panels and sub-tab pane take their
	 * width and height from it.
	 */
	private int height=0;
	private int width=0;
	/**
	 * Red message strip at the bottom of the popup. The address panel, the LimitedDocuments and
	 * the key filters all receive it, and it is replaced on every open.
	 */
	private JTextArea validationArea;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	/**
	 * Shared complaint data. getComplaintAccusedList() holds one ComplaintAccusedDTO per table
	 * row, in row order.
	 */
	private ComplaintBaseDTO complaintBaseDTO;
	/**
	 * Focus-order policy passed in by the caller. Each popup open appends that popup's fields to
	 * it.
	 */
	private IndexedFocusTraversalPolicy policy;
	/**
	 * Outer complaint tabs. Validation failures select index 1 here before switching the popup's
	 * own sub-tab.
	 */
	JTabbedPane complaintTabbedPane;
	
	private AddressInformationPanelNew accusedAddressPanel;
	private AgePanel agePanel;
	private AccusedLookUpPanel accusedLookUpPanel;
	
	/**
	 * Category choices. categoryMap is reloaded on each popup open; its values fill the combo, and
	 * on save the selected value is looked up again to get its key.
	 */
	private JComboBox categoryCombo;
	private Map<String, String> categoryMap;
	
	/**
	 * Replaced on each Add From Existing click by the lookup panel's final selection.
	 */
	private List<AccusedDto> selectedAccusedList = new ArrayList<AccusedDto>();
	private JLabel nprLabel;
	
	/**
	 * Builds only the table and the two buttons on accusedPanel; the popup is created by
	 * createAccusedPopup each time it is opened. Every resource key used here must exist in the
	 * bundle, or getString throws MissingResourceException.
	 */
	public ComplaintAccused(final ResourceBundle resourceBundle, ComplaintBaseDTO complaintBaseDTO, JPanel accusedPanel, IndexedFocusTraversalPolicy indexFoucusPolicy, JTabbedPane complaintTabbedPane) {
		logger.log(JalvoviaLogger.INFO,"ComplaintAccused(final ResourceBundle resourceBundle, ComplaintBaseDTO complaintBaseDTO, JPanel accusedPanel) ");
		this.complaintBaseDTO = complaintBaseDTO;
		this.resourceBundle = resourceBundle;
		this.policy = indexFoucusPolicy;
		this.complaintTabbedPane = complaintTabbedPane;
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize(); 
		width = (int) dimension.getWidth();
		height=(int) dimension.getHeight();
	
		// Table Accused
		complaintAccusedTableModel = new DefaultTableModel() {
			// Columns 0 to 2 (serial number, name, address) are read-only. Columns 3 and 4 hold
			// the Edit and Delete buttons and must report editable so that clicks reach the button
			// editors.
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO,"isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 3 || column == 4) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		complaintAccusedTable = new JTable(complaintAccusedTableModel);
		// Not focusable, so keyboard focus traversal does not stop in the table.
		complaintAccusedTable.setFocusable(false); 
		// The order in which columns are added fixes the indexes 0 to 4 used by isCellEditable,
		// the width settings, the tooltip handler and every setValueAt call below.
		complaintAccusedTableModel.addColumn(resourceBundle.getString("Comp_S.No."));
		complaintAccusedTableModel.addColumn(resourceBundle.getString("Name_Of_Accused"));
		complaintAccusedTableModel.addColumn(resourceBundle.getString("Complaint_Accused_Address"));
		complaintAccusedTableModel.addColumn(resourceBundle.getString("Complaint_Edit"));
		complaintAccusedTableModel.addColumn(resourceBundle.getString("Complaint_Delete"));
		// Columns are looked up by their header text, so the Edit and Delete headers must differ
		// from the other column names.
		complaintAccusedTable.getColumn(resourceBundle.getString("Complaint_Edit")).setCellRenderer(new ButtonRenderer());
		complaintAccusedTable.getColumn(resourceBundle.getString("Complaint_Edit")).setCellEditor(	new ButtonEditor(new JCheckBox()));
		
		complaintAccusedTable.getTableHeader().setReorderingAllowed(false);
		// With auto-resize off, the preferred widths below are used as given. They sum to 900
		// pixels, against the 905-pixel scroll pane that has no horizontal scroll bar.
		complaintAccusedTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		complaintAccusedTable.getColumnModel().getColumn(0).setPreferredWidth(60); // S No.
		complaintAccusedTable.getColumnModel().getColumn(1).setPreferredWidth(300); // Accused Name
		complaintAccusedTable.getColumnModel().getColumn(2).setPreferredWidth(400); // Address
		complaintAccusedTable.getColumnModel().getColumn(3).setPreferredWidth(70); // Edit
		complaintAccusedTable.getColumnModel().getColumn(4).setPreferredWidth(70); // Delete
		complaintAccusedTable.setRowHeight(20);
		// A white selection background keeps the selected row looking unselected, while
		// getSelectedRow still reports it for edit and delete.
		complaintAccusedTable.setSelectionBackground(Color.WHITE);
		JTableHeader anHeader = complaintAccusedTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		anHeader.setResizingAllowed(false);
		// Placed on accusedPanel with absolute bounds, which a layout manager on that panel would
		// ignore.
		JScrollPane accusedScrollPane = new JScrollPane(complaintAccusedTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		accusedScrollPane.setBounds(30, 46, 905, 200);
		accusedPanel.add(accusedScrollPane);

		// The tooltip follows the pointer and shows the full text of the hovered serial, name or
		// address cell.
		complaintAccusedTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				if (complaintAccusedTable.getRowCount() > 0) {
					int row = complaintAccusedTable.rowAtPoint(p);
					int column = complaintAccusedTable.columnAtPoint(p);
					// Over the button columns the tooltip is cleared. A null or empty text cell
					// leaves whatever tooltip was set last.
					if (column == 3 || column == 4) {
						complaintAccusedTable.setToolTipText("");
					} else {
						if (complaintAccusedTable.getValueAt(row, column) != null	&& !"".equals(complaintAccusedTable.getValueAt(row, column))) {
							complaintAccusedTable.setToolTipText(	String.valueOf(complaintAccusedTable.getValueAt(row,column)));
						}
					}
				}
			}
		});

		// Add New Button Code
		addNewAccusedButton = new JButton(resourceBundle.getString("AddNew"));
		// Absolute position on accusedPanel, to the right of Add From Existing, which spans x 725
		// to 825.
		addNewAccusedButton.setBounds(860, 320, 70, 23);
		addNewAccusedButton.setBackground(buttonBackGround);
		addNewAccusedButton.setForeground(foreGround);
		addNewAccusedButton.setBorder(buttonBorder);
		addNewAccusedButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		accusedPanel.add(addNewAccusedButton);
		// Add From Existing
		addFromExistingButton = new JButton(resourceBundle.getString("AddFromExisting"));
		addFromExistingButton.setBounds(725, 320, 100, 23);
		addFromExistingButton.setBackground(buttonBackGround);
		addFromExistingButton.setForeground(foreGround);
		addFromExistingButton.setBorder(buttonBorder);
		addFromExistingButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		accusedPanel.add(addFromExistingButton);
		
		// Rows added here skip the popup and its validation. Each selected AccusedDto is copied
		// into a fresh ComplaintAccusedDTO and appended to both the table and the complaint list.
		addFromExistingButton.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				accusedLookUpPanel = new AccusedLookUpPanel();
				// The selection is read as soon as the panel's constructor returns, so the panel
				// must have collected the user's choice by then.
				selectedAccusedList = accusedLookUpPanel.getFinalListOfSelectedAccused();
				AccusedDto accusedDto = null;
				// An empty selection adds nothing.
				if (selectedAccusedList.size() > 0 && selectedAccusedList != null	&& !selectedAccusedList.isEmpty()) {
					for (int i = 0; i < selectedAccusedList.size(); i++) {
						accusedDto = selectedAccusedList.get(i);
						ComplaintAccusedDTO complaintAccusedDTO = new ComplaintAccusedDTO();
						// saveAccusedDataFromExisting appends the table row and the list entry
						// itself, so nothing else is needed for each person.
						saveAccusedDataFromExisting(accusedDto,complaintAccusedDTO);
					
					}
				
				}
			}
		});
		// Opens a blank popup. Passing false makes Save append a new row instead of overwriting
		// the selected one.
		addNewAccusedButton.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				createAccusedPopup(false);
			}
		});
	}
	
	/**
	 * Creates a new modal dialog with all its widgets on every call. It wires validation, focus
	 * order and the Clear, Save and Close buttons, fills the fields from the selected row when
	 * isEdit is true, and then blocks in setVisible until the dialog is disposed. The Save
	 * listener captures isEdit, so each dialog saves in the mode it was opened with.
	 */
	private void createAccusedPopup(boolean isEdit)
	{
		// Owned by the window returned by CCTNSAPP.getInstance(). Because the dialog is modal, the
		// table cannot be clicked while it is open, so the selected row that edit mode relies on
		// stays the same until Save.
		accusedDialog = new JDialog(CCTNSAPP.getInstance());
		accusedDialog.setModal(true);
		accusedDialog.setResizable(false);
		accusedDialog.setTitle(resourceBundle.getString("Accused_Information"));
		accusedDialog.setLocation(180, 100);
		accusedDialog.setSize(1000, 540);
		accusedDialog.setLayout(null);
		accusedDialog.setBackground(Color.white);

		// Created before anything that reports errors, because AddressInformationPanelNew and
		// every LimitedDocument below take it as an argument.
		validationArea = new JTextArea();
		validationArea.setBackground(Color.white);
		validationArea.setBounds(5, 452, 995, 20);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setEditable(false);
		accusedDialog.add(validationArea);

		accusedSubTab = new JTabbedPane();
		accusedSubTab.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		// Built before the tab loop, because the loop inserts this panel directly as the Address
		// tab.
		accusedAddressPanel = new AddressInformationPanelNew(false,validationArea,policy,true);
		// Sized to accusedTabString.length (3), with slot 0 left null.
		accusedTabPanel = new JPanel[accusedTabString.length];
		
		// At t = 1 an empty panel becomes the Personal tab; accusedPersonalPanel is added to it
		// later. At t = 2 accusedAddressPanel is added as the tab instead of accusedTabPanel[2],
		// which is created but never added.
		for (int t = 1; t < accusedTabString.length; t++) {
			accusedTabPanel[t] = new JPanel();
			accusedTabPanel[t].setBackground(Color.white);
			accusedTabPanel[t].setLayout(null);
			accusedTabPanel[t].setBounds(0, 1, width, height - 100);
			if (t != 2) {
				accusedSubTab.addTab(resourceBundle.getString(accusedTabString[t]), accusedTabPanel[t]);
			}
			
			if (t == 2) {
				accusedSubTab.addTab(resourceBundle.getString(accusedTabString[t]), accusedAddressPanel);
			}
		
		}
		// A sub-tab height of 450 leaves room below it for validationArea at y 452 and the buttons
		// at y 480, inside the 540-pixel-high dialog.
		accusedSubTab.setBounds(0, 1, width, 450);
		accusedDialog.add(accusedSubTab);

		popupSaveButton = new JButton(resourceBundle.getString("Complaint_Save"));
		popupSaveButton.setBounds(700, 480, 70, 23);
		popupSaveButton.setBackground(buttonBackGround);
		popupSaveButton.setForeground(foreGround);
		popupSaveButton.setBorder(buttonBorder);
		popupSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		accusedDialog.add(popupSaveButton);
			// A failed validation leaves the dialog open with its messages. Only a passing
			// validation saves and disposes the dialog, which lets setVisible in
			// createAccusedPopup return.
			popupSaveButton.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (validateAccused()) {
						saveAccussedData(isEdit);
						accusedDialog.dispose();
					}
				}
			});

		// Popup Close
		popupCloseButton = new JButton(resourceBundle.getString("Close"));
		popupCloseButton.setBounds(775, 480, 70, 23);
		popupCloseButton.setBackground(buttonBackGround);
		popupCloseButton.setForeground(foreGround);
		popupCloseButton.setBorder(buttonBorder);
		popupCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		accusedDialog.add(popupCloseButton);
		// Sends the title-bar close through the Close button, so both ways of closing go through
		// ViewUtils.closePopup.
		accusedDialog.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent wvt) {
				// JDialog applies its default close operation after window listeners have run.
				// Switching to DO_NOTHING_ON_CLOSE here therefore stops the dialog from hiding
				// itself and leaves closing to closePopup.
				accusedDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
				popupCloseButton.doClick();
			}
		});
		
		popupCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				ViewUtils.closePopup(accusedDialog,resourceBundle.getString("Complaint_Accused"));
			}
		});
		
		// The personal fields sit on this inner panel with a null layout, inside tab 1.
		accusedPersonalPanel = new JPanel();
		accusedPersonalPanel.setBackground(Color.WHITE);
		accusedPersonalPanel.setLayout(null);
		accusedPersonalPanel.setBounds(0, 1, width, height - 100);
		accusedTabPanel[1].add(accusedPersonalPanel);
		
		// Index 0 of both arrays stays null, and every loop over them starts at 1.
		accusedPersonalLabel = new JLabel[comPersonal.length];
		accusedPersonalTextfield = new JTextField[comPersonal.length];

		// Setting label for NPR
		nprLabel = new JLabel(resourceBundle.getString("Complaint_NPR"));
		nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nprLabel.setBounds(10, 23, 300, 20);
		accusedPersonalPanel.add(nprLabel);
		// Setting textfield for NPR
		nprTextfield = new JTextField();
		nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nprTextfield.setBounds(150, 23, 200, 20);
		accusedPersonalPanel.add(nprTextfield);
		// Setting combo for category
		categoryCombo = new JComboBox();
		// Index 0 is the placeholder item; the clear actions restore it with setSelectedIndex(0).
		categoryCombo.addItem(resourceBundle.getString("Complaint_Link_Select"));
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		// Loaded for the logged-in user on every open. The map's iteration order decides the order
		// of the items.
		categoryMap = jalvoviaGenericUtilityBo.loadCastComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Object value : categoryMap.values()) {
			categoryCombo.addItem(value);
		}
		categoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Offset that puts the first generic row one row below the NPR row at y 23.
		int k = 23;

		// Each row is first placed in the left column at y = 23 * i + 23, so i = 1 gives 46 and i
		// = 4 gives 115. Rows 5 to 7 are then moved to the right column at y = 23 * i - 92, which
		// gives 23, 46 and 69.
		for (int i = 1; i < comPersonal.length; i++) {
			accusedPersonalLabel[i] = new JLabel(resourceBundle.getString(comPersonal[i]));
			accusedPersonalTextfield[i] = new JTextField();
			accusedPersonalLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedPersonalTextfield[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedPersonalLabel[i].setBounds(10, 23 * i + k, 180, 20);
			accusedPersonalTextfield[i].setBounds(150, 23 * i + k, 200, 20);
			
			// Mobile row: the '+' label at x 630, the code field at 650, and the number field
			// narrowed to 150 pixels at 700.
			if (i == 5) {
				JLabel accusedPersonalMobilePlusLabel = new JLabel("+");
				accusedPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				accusedPersonalMobilePlusLabel.setBounds(630, 23 * i - 92, 50, 20);
				accusedPersonalPanel.add(accusedPersonalMobilePlusLabel);
			
				mobilePhone = new JTextField();
				mobilePhone.setBounds(650, 23, 50, 20);
				accusedPersonalPanel.add(mobilePhone);
				
				accusedPersonalLabel[i].setBounds(500, 23 * i - 92, 180, 20);
				accusedPersonalTextfield[i].setBounds(700, 23 * i - 92, 150, 20);
			}
			// Landline row: '+' at x 630, landLineOne at 650, landLineTwo at 700, and the number
			// field at 750 with width 100.
			if (i == 6) {

				JLabel accusedPersonalLandlinePlusLabel = new JLabel(
						"+");
				accusedPersonalLandlinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				accusedPersonalLandlinePlusLabel.setBounds(630, 23 * i - 92, 50, 20);
				accusedPersonalPanel.add(accusedPersonalLandlinePlusLabel);
				accusedPersonalLabel[i].setBounds(500, 23 * i - 92, 180, 20);
				accusedPersonalTextfield[i].setBounds(750, 23 * i - 92, 100, 20);
				
				landLineOne = new JTextField();
				landLineTwo = new JTextField();
				
				landLineOne.setBounds(650, 46, 50, 20);
				landLineTwo.setBounds(700, 46, 50, 20);
				
				accusedPersonalPanel.add(landLineOne);
				accusedPersonalPanel.add(landLineTwo);

			}
			// The category row keeps its label but hides text field 7 and puts categoryCombo at
			// (650, 69) in its place.
			if (i == 7) {
				accusedPersonalLabel[i].setBounds(500, 23 * i - 92, 180, 20);
				accusedPersonalTextfield[i].hide();
				categoryCombo.setBounds(650, 23 * i - 92, 200, 20);
			}
			accusedPersonalPanel.add(accusedPersonalLabel[i]);
			accusedPersonalPanel.add(accusedPersonalTextfield[i]);
			// Adding the same combo on each pass only re-adds it to the same panel, so it ends up
			// in the panel once.
			accusedPersonalPanel.add(categoryCombo);
		}
		
		accusedPersonalClearButton = new JButton(resourceBundle.getString("Complaint_Clear"));
		accusedPersonalClearButton.setBounds(850, 330, 70, 20);
		accusedPersonalClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		accusedPersonalClearButton.setBackground(buttonBackGround);
		accusedPersonalClearButton.setForeground(foreGround);
		accusedPersonalClearButton.setBorder(buttonBorder);
		accusedPersonalPanel.add(accusedPersonalClearButton);

		// Age Panel is added
		agePanel = new AgePanel(150, 180,accusedPersonalTextfield[4], false);
		// The age panel fills the left column below the last-name row (y 115), from y 142 to 254.
		agePanel.setBounds(10, 142, 370, 112);
		agePanel.setVisible(true);
		agePanel.setAgePanelforAccused();
		accusedPersonalPanel.add(agePanel);
		
		// Clears the personal text fields, the age panel, the NPR, the mobile code and the
		// landline parts, but only when clearFormToBlank returns 0. The address tab is not
		// touched.
		accusedPersonalClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				logger.log(JalvoviaLogger.INFO,"Inside actionPerformed(ActionEvent e) of  accusedPersonalClearButton ");
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Complaint_Personal"));
				if (choice == 0) {
					for (int i = 1; i < comPersonal.length; i++) {
						accusedPersonalTextfield[i].setText("");
					}
					agePanel.clearAndEnableAllFields();
					nprTextfield.setText("");
					mobilePhone.setText("");
					landLineOne.setText("");
					landLineTwo.setText("");
					categoryCombo.setSelectedIndex(0);
				}
			}
		});
		// LimitedDocument sizes per field: UID 12, NPR 20, each name 30, mobile code 3, mobile
		// number 10, landline parts 3, 5 and 8. Setting a new document discards any text already
		// in the field, which is why setEditablePopupValues runs only after this block.
		accusedPersonalTextfield[1].setDocument(new LimitedDocument(12,validationArea));
		nprTextfield.setDocument(new LimitedDocument(20,validationArea));
		accusedPersonalTextfield[2].setDocument(new LimitedDocument(30,validationArea));
		accusedPersonalTextfield[3].setDocument(new LimitedDocument(30,validationArea));
		accusedPersonalTextfield[4].setDocument(new LimitedDocument(30,validationArea));
		mobilePhone.setDocument(new LimitedDocument(3,validationArea));
		accusedPersonalTextfield[5].setDocument(new LimitedDocument(10,validationArea));
		mobilePhone.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landLineOne.setDocument(new LimitedDocument(3,validationArea));
		landLineOne.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landLineTwo.setDocument(new LimitedDocument(5, validationArea));
		landLineTwo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedPersonalTextfield[6].setDocument(new LimitedDocument(8,validationArea));
		// allowNumericOnKeyPress is applied to the NPR, the UID, both mobile fields and all three
		// landline parts. saveAccusedPersonalData relies on the mobile fields holding only digits
		// when it builds BigInteger values from them.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(nprTextfield,resourceBundle.getString("Complaint_NPR"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(accusedPersonalTextfield[1],resourceBundle.getString("complainant_UID"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(accusedPersonalTextfield[2], resourceBundle.getString("Complaint_FirstName"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(accusedPersonalTextfield[3], resourceBundle.getString("Complaint_MiddleName"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(accusedPersonalTextfield[4], resourceBundle.getString("Complaint_LastName"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mobilePhone,resourceBundle.getString("Complaint_Mobile"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(accusedPersonalTextfield[5],resourceBundle.getString("Complaint_Mobile"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineOne,resourceBundle.getString("Complaint_LandlineNo"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineTwo,resourceBundle.getString("Complaint_LandlineNo"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(accusedPersonalTextfield[6],resourceBundle.getString("Complaint_LandlineNo"), validationArea);
		accusedAddressClearButton = new JButton(resourceBundle.getString("Complaint_Clear"));
		accusedAddressClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		accusedAddressClearButton.setBackground(buttonBackGround);
		accusedAddressClearButton.setForeground(foreGround);
		accusedAddressClearButton.setBorder(buttonBorder);
		accusedAddressClearButton.setBounds(850, 350, 70, 20);
		accusedAddressPanel.add(accusedAddressClearButton);
		
		// The address Clear button asks for confirmation the same way and clears only the address
		// panel.
		accusedAddressClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				logger.log(JalvoviaLogger.INFO," Inside actionPerformed(ActionEvent e) of accusedAddressClearButton");
				int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Complaint_Address"));
				if (val == 0) {
					 accusedAddressPanel.clearAddressInformationPanel();					 
				}
			}
		});
		
		// Focus order for this popup: NPR, UID, the three names, the age panel's fields, mobile
		// code and number, the three landline parts, then the category combo. These are appended
		// to the policy passed in, which is shared across opens.
		policy.addIndexedComponent(nprTextfield);
		policy.addIndexedComponent(accusedPersonalTextfield[1]);
		policy.addIndexedComponent(accusedPersonalTextfield[2]);
		policy.addIndexedComponent(accusedPersonalTextfield[3]);
		policy.addIndexedComponent(accusedPersonalTextfield[4]);
		// Registered between the name fields and the mobile fields, so tabbing on from the last
		// name enters the age panel.
		agePanel.setAgePanelCommonPolicy(policy);
		policy.addIndexedComponent(mobilePhone);
		policy.addIndexedComponent(accusedPersonalTextfield[5]);
		policy.addIndexedComponent(landLineOne);
		policy.addIndexedComponent(landLineTwo);
		policy.addIndexedComponent(accusedPersonalTextfield[6]);
		policy.addIndexedComponent(categoryCombo);

		
		// Fields are filled only after every document is installed, because setDocument would
		// otherwise wipe the loaded values.
		if(isEdit){
			setEditablePopupValues(); // Setting values to the Popup
		}
		// Modal, so this call blocks until Save or Close disposes the dialog.
		accusedDialog.setVisible(true);
	}
	/** Add Values to the Editable Popup **/
	public void setEditablePopupValues() {
		// Uses the table's selected row as an index into the complaint list. This relies on rows
		// and list entries being appended and removed together, at the same index.
		int selectedRow = complaintAccusedTable.getSelectedRow();
		ComplaintAccusedDTO complaintAccusedDTO = complaintBaseDTO.getComplaintAccusedList().get(selectedRow);
		setEditableAccusedPersonalValues(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto());
		setEditableAccusedAddressValues(complaintAccusedDTO.getCoreInfoDto().getAddressInformationDto());
		
	}
	/** Set Values to Accused Personal Panel to editable **/
	private void setEditableAccusedPersonalValues(PersonalInfoDto personalInfoDto) {
		nprTextfield.setText(personalInfoDto.getNPR());
		accusedPersonalTextfield[1].setText(personalInfoDto.getUID());
		accusedPersonalTextfield[2].setText(personalInfoDto.getFirstName());
		accusedPersonalTextfield[3].setText(personalInfoDto.getMiddleName());
		accusedPersonalTextfield[4].setText(personalInfoDto.getLastName());
		// The age fields are filled by the age panel from the same PersonalInfoDto.
		agePanel.setEnabledAgePanelValues(personalInfoDto);
		// A null mobile value leaves the field blank.
		if(null!=personalInfoDto.getMobileNumerOne()){
			mobilePhone.setText(personalInfoDto.getMobileNumerOne().toString());
		}
		if(null!=personalInfoDto.getMobileNumerTwo()){
			accusedPersonalTextfield[5].setText(personalInfoDto.getMobileNumerTwo().toString());
		}
		if (null != personalInfoDto.getLandlineNumber()) {
			// The stored landline has the form code-STD-number, as built by
			// saveAccusedPersonalData. split drops trailing empty parts, so "91-44-" gives two
			// parts and fills only the first two fields, while "--" gives none and leaves all
			// three blank. "-44-123456" gives three parts, the first of them empty.
			String[] array = personalInfoDto.getLandlineNumber().split("-");
			int size = array.length;
			if (size == 1) {
				landLineOne.setText(array[0]);
			}
			if (size == 2) {
				landLineOne.setText(array[0]);
				landLineTwo.setText(array[1]);
			}
			if (size == 3) {
				landLineOne.setText(array[0]);
				landLineTwo.setText(array[1]);
				accusedPersonalTextfield[6].setText(array[2]);
			}
		}
		// Selects the stored category text. The combo is not editable, so text that is not among
		// its items leaves the current selection (the placeholder) unchanged.
		if (null != personalInfoDto.getCategory() && !"".equals(personalInfoDto.getCategory())) {
			categoryCombo.setSelectedItem(personalInfoDto.getCategory());
		}
	}
	/** Set Values to Accused Address Panel to editable **/
	private void setEditableAccusedAddressValues(AddressInformationDto addressInformationDto) {
		// The panel first fills itself from the DTO. The permanent country combo is then set to
		// countryNameItem, the combo text stored at save time, whenever it differs from
		// countryName ignoring case.
		accusedAddressPanel.setAddressInformationDtoEditable(addressInformationDto);
		
		// Permanent country
		if(addressInformationDto.getPermanentAddressDto().getCountryNameItem() != null && !addressInformationDto.getPermanentAddressDto().getCountryNameItem().equalsIgnoreCase(addressInformationDto.getPermanentAddressDto().getCountryName())){
			accusedAddressPanel.permanentCountryComboBox.setSelectedItem(addressInformationDto.getPermanentAddressDto().getCountryNameItem());
		}
	}
	
	/**
	 * Resets the personal fields, codes, NPR, category and the whole address panel of the most
	 * recently built popup. It needs createAccusedPopup to have run first, because these fields
	 * are null before that. Unlike the personal Clear button, it leaves the age panel untouched.
	 */
	public void clearAllAccusedTab() {
		logger.log(JalvoviaLogger.INFO,"clearAllAccusedTab() ");
		for (int i = 1; i < comPersonal.length; i++) {
			accusedPersonalTextfield[i].setText("");
		}
		mobilePhone.setText("");
		landLineOne.setText("");
		landLineTwo.setText("");
		nprTextfield.setText("");
		categoryCombo.setSelectedIndex(0);
		accusedAddressPanel.clearAddressInformationPanel(); // Calling the Address Panel Clear method
															
	}
	/**
	 * Runs its checks as one && chain, so evaluation stops at the first failing check and later
	 * checks are not run. On failure it selects outer complaint tab 1 and the Personal sub-tab.
	 */
	private boolean validateAccusedPersonal() {
		logger.log(JalvoviaLogger.INFO,"Inside validateAccusedPersonal()");
		boolean isDataValidated = false;
		// Check order: UID minimum length 12, NPR and UID first digit, each name at least 2
		// characters, mobile code length 1 and first digit, mobile number length 10 and first
		// digit, landline country code length 1, STD code length 2 and first digit, landline
		// number length 6, then the combined mobile and landline checks.
		if (jalvoviaOfflineValidation.minLengthValidation(12,resourceBundle.getString("Complaint_Accused")+": "+resourceBundle.getString("complainant_UID"),accusedPersonalTextfield[1])
		&& jalvoviaOfflineValidation.isValidFirstDigit(nprTextfield,resourceBundle.getString("Complaint_NPR"))
		&& jalvoviaOfflineValidation.isValidFirstDigit(accusedPersonalTextfield[1], 	resourceBundle.getString("complainant_UID"))
		&& jalvoviaOfflineValidation.minLengthValidation(2,resourceBundle.getString("Complaint_Accused")+": "+	resourceBundle	.getString("Complaint_FirstName"),accusedPersonalTextfield[2])
		&& jalvoviaOfflineValidation.minLengthValidation(2,resourceBundle.getString("Complaint_Accused")+": "+	resourceBundle	.getString("Complaint_MiddleName"),accusedPersonalTextfield[3])
		&& jalvoviaOfflineValidation.minLengthValidation(2,resourceBundle.getString("Complaint_Accused")+": "+	resourceBundle	.getString("Complaint_LastName"),accusedPersonalTextfield[4])
		&& jalvoviaOfflineValidation.minLengthValidation(1,resourceBundle.getString("Complaint_Accused")+": "+resourceBundle.getString("Complaint_Country_code"),mobilePhone)
		&& jalvoviaOfflineValidation.isValidFirstDigit(mobilePhone,resourceBundle.getString("Complaint_Accused")+": "+resourceBundle.getString("Complaint_Country_code"))
		&& jalvoviaOfflineValidation.minLengthValidation(10,resourceBundle.getString("Complaint_Accused")+": "+	resourceBundle	.getString("Complainant_Mobile_Number"),accusedPersonalTextfield[5])
		&& jalvoviaOfflineValidation.isValidFirstDigit(accusedPersonalTextfield[5],resourceBundle.getString("Complaint_Mobile"))
		&& jalvoviaOfflineValidation.minLengthValidation(1,resourceBundle.getString("Complaint_Accused")+": "+resourceBundle.getString("Complaint_Landline_Country_code"),landLineOne)
		&& jalvoviaOfflineValidation.minLengthValidation(2,resourceBundle.getString("Complaint_Accused")+": "+resourceBundle.getString("Complaint_Landline_STD_code"),landLineTwo)
		&& jalvoviaOfflineValidation.isValidFirstDigit(landLineTwo,resourceBundle.getString("Complaint_Accused")+": "+resourceBundle.getString("Complaint_Landline_STD_code"))
		&& jalvoviaOfflineValidation.minLengthValidation(6,resourceBundle.getString("Complaint_Accused")+": "+	resourceBundle	.getString("ComplainantPersonal_Landline_Num"),accusedPersonalTextfield[6])
		&& jalvoviaOfflineValidation.isValidMobileNumber(mobilePhone,accusedPersonalTextfield[5])
		&& jalvoviaOfflineValidation.isValidLandlineNumber(landLineOne,landLineTwo,accusedPersonalTextfield[6])) {
			isDataValidated = true;
		}
		if (!isDataValidated) {
			complaintTabbedPane.setSelectedIndex(1);
			accusedSubTab.setSelectedIndex(0);
		}
		return isDataValidated;
	}

	/**
	 * The address rules live in the address panel. A failure selects outer tab 1 and the Address
	 * sub-tab (index 1).
	 */
	private boolean validateAddressData() {
		logger.log(JalvoviaLogger.INFO,"Inside validateAddressData()");
		boolean isAddressValidated = false;
		if (accusedAddressPanel.nonMandatoryAddressValidate()) {
			isAddressValidated = true;
		} else {
			isAddressValidated = false;
			complaintTabbedPane.setSelectedIndex(1);
			accusedSubTab.setSelectedIndex(1);
		}
		return isAddressValidated;

	}

	/**
	 * Gate for Save. At least one field anywhere must be filled; then the personal data is
	 * checked, and the address data only if the personal data passes. Any failure returns false,
	 * and Save keeps the dialog open.
	 */
	public boolean validateAccused() {
		logger.log(JalvoviaLogger.INFO,"Inside validateAccused()");
		boolean isAccusedValidated = false; // Final Boolean Condition returned,
											// to save
		boolean isAddressValidated = false;
		boolean isAccusedPersonalInfoValidated = false;
		boolean atleast1Inserted = false;
		
		// Validate Atleast One non-mandatory Fields from the Popup
		atleast1Inserted=validateAccPopUpForAtleast1Field();
		if(atleast1Inserted){
		// Step1: Validate Personal Information
			if (validateAccusedPersonal()) {
				isAccusedPersonalInfoValidated = true;
				isAddressValidated = validateAddressData(); // Validate the
															// Address Panel
			}
		}else{
			// A completely empty popup gets this message box and no field-level checks.
			JOptionPane.showMessageDialog(accusedDialog,resourceBundle.getString("Please_Enter_Atleast_One_Field"),resourceBundle.getString("Accused_Information"),JOptionPane.ERROR_MESSAGE);
			
		}
		
		// Both flags start false, so true is returned only when both validations have run and
		// passed.
		isAccusedValidated = isAccusedPersonalInfoValidated && isAddressValidated; // TRUE if all the data is validated
		return isAccusedValidated;

	}
/** Validation for Atleast 1 Field to be added out of all Fields **/
	public boolean validateAccPopUpForAtleast1Field(){
		// Scans the fields in a fixed order and stops at the first non-blank one: personal text
		// fields 1 to 6, mobile code, landline codes, category, NPR, age panel, permanent address,
		// then present address. Text is trimmed first, so a field holding only spaces counts as
		// empty.
		boolean isValidated=false;
	
			// Index 7 is the hidden category text field, so the loop stops at 6; the category is
			// checked through categoryCombo below.
			for(int i =1;i<=6;i++){
				if(accusedPersonalTextfield[i]!=null && accusedPersonalTextfield[i].getText()!=null && !accusedPersonalTextfield[i].getText().trim().isEmpty()){
					isValidated=true;
					break;
				}
			}
			if(!isValidated){
				if(mobilePhone!=null && mobilePhone.getText()!=null &&  !mobilePhone.getText().trim().isEmpty()){
					isValidated=true;
				}else if(landLineOne!=null &&  landLineOne.getText()!=null &&	!landLineOne.getText().trim().isEmpty()){
					isValidated=true;
				}else if(landLineTwo!=null && landLineTwo.getText()!=null && !landLineTwo.getText().trim().isEmpty()){
					isValidated=true;
				}else if(categoryCombo.getSelectedItem()!=null && !"".equalsIgnoreCase((String)categoryCombo.getSelectedItem()) && !((String)categoryCombo.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))){
					isValidated=true;
				}else if(nprTextfield!=null && nprTextfield.getText()!=null && !nprTextfield.getText().trim().isEmpty()){
					isValidated=true;
				} 
				
			}
			
		// Checked only when no personal field is filled, using the age panel's own emptiness rule
		// on its year-of-birth field.
		if(!isValidated){
			isValidated = agePanel.validateEmptyAgePanelOfComplaintAccused(agePanel.yobTextField);
			
		}
		
		// A combo counts as filled only when its selected item is non-empty and does not contain
		// the placeholder text from the JALVOVIA_SELECT_COMBO property. The String casts assume
		// every item in these combos is a String.
		if(!isValidated){
				if(accusedAddressPanel.permanentHouseNoText!=null && accusedAddressPanel.permanentHouseNoText.getText()!=null  && !accusedAddressPanel.permanentHouseNoText.getText().trim().isEmpty()){
					isValidated=true;
				}else if(accusedAddressPanel.permanentStreetNameText!=null && accusedAddressPanel.permanentStreetNameText.getText()!=null && !accusedAddressPanel.permanentStreetNameText.getText().trim().isEmpty()){
					isValidated=true;
				}else if(accusedAddressPanel.permanentColonyLocalityAreaText!=null && accusedAddressPanel.permanentColonyLocalityAreaText.getText()!=null && !accusedAddressPanel.permanentColonyLocalityAreaText.getText().trim().isEmpty()){
					isValidated=true;
				}else if(accusedAddressPanel.permanentVillageTownCityText!=null && accusedAddressPanel.permanentVillageTownCityText.getText()!=null && !accusedAddressPanel.permanentVillageTownCityText.getText().trim().isEmpty()){
					isValidated=true;
				}else if(accusedAddressPanel.permanentTehsilBlockMandalText!=null  && accusedAddressPanel.permanentTehsilBlockMandalText.getText()!=null && !accusedAddressPanel.permanentTehsilBlockMandalText.getText().trim().isEmpty()){
					isValidated=true;
				}else if(accusedAddressPanel.permanentPincodeText!=null && accusedAddressPanel.permanentPincodeText.getText()!=null && !accusedAddressPanel.permanentPincodeText.getText().trim().isEmpty()){
					isValidated=true;
				}else if(accusedAddressPanel.permanentCountryComboBox.getSelectedItem()!=null && !"".equalsIgnoreCase((String)accusedAddressPanel.permanentCountryComboBox.getSelectedItem()) && !((String)accusedAddressPanel.permanentCountryComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))){
					isValidated=true;
				}else if(accusedAddressPanel.permanentStateComboBox.getSelectedItem()!=null  && !"".equalsIgnoreCase((String)accusedAddressPanel.permanentStateComboBox.getSelectedItem()) && !((String)accusedAddressPanel.permanentStateComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))){
					isValidated =true;
				}else if(accusedAddressPanel.permanentDistrictComboBox.getSelectedItem()!=null && !"".equalsIgnoreCase((String)accusedAddressPanel.permanentDistrictComboBox.getSelectedItem()) && !((String)accusedAddressPanel.permanentDistrictComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))){
					isValidated =true;
				}else if(accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem()!=null && !"".equalsIgnoreCase((String)accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem()) && !((String)accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))){
					isValidated=true;
				} 
				
		// Present address differs from permanent: check its fields too
				if(!isValidated && accusedAddressPanel.noRadioButton.isSelected()){
					// Present-address fields are read only while noRadioButton is selected;
					// otherwise they are skipped here.
					if(accusedAddressPanel.houseNoTextField!=null && accusedAddressPanel.houseNoTextField.getText() !=null && !accusedAddressPanel.houseNoTextField.getText().trim().isEmpty()){
						isValidated=true;
					}else if( accusedAddressPanel.streetNameTextField!=null && accusedAddressPanel.streetNameTextField.getText()!=null && !accusedAddressPanel.streetNameTextField.getText().trim().isEmpty()){
						isValidated=true;
					}else if( accusedAddressPanel.colonyLocalityAreaTextField!=null && accusedAddressPanel.colonyLocalityAreaTextField.getText()!=null && !accusedAddressPanel.colonyLocalityAreaTextField.getText().trim().isEmpty()){
						isValidated=true;
					}else if( accusedAddressPanel.villageTownCityTextField!=null && accusedAddressPanel.villageTownCityTextField.getText()!=null && !accusedAddressPanel.villageTownCityTextField.getText().trim().isEmpty()){
						isValidated=true;
					}else if( accusedAddressPanel.tehsilBlockMandalTextField!=null && accusedAddressPanel.tehsilBlockMandalTextField.getText()!=null &&  !accusedAddressPanel.tehsilBlockMandalTextField.getText().trim().isEmpty()){
						isValidated=true;
					}else if( accusedAddressPanel.pincodeTextField!=null && accusedAddressPanel.pincodeTextField.getText()!=null && !accusedAddressPanel.pincodeTextField.getText().trim().isEmpty()){
						isValidated=true;
					}else if(accusedAddressPanel.presentCountryComboBox.getSelectedItem()!=null && !"".equalsIgnoreCase((String)accusedAddressPanel.presentCountryComboBox.getSelectedItem()) && !((String)accusedAddressPanel.presentCountryComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))){
						isValidated=true;
					}else if( accusedAddressPanel.presentStateComboBox.getSelectedItem()!=null  && !"".equalsIgnoreCase((String)accusedAddressPanel.presentStateComboBox.getSelectedItem()) && !((String)accusedAddressPanel.presentStateComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))){
						isValidated =true;
					}else if(accusedAddressPanel.presentDistrictComboBox.getSelectedItem()!=null  && !"".equalsIgnoreCase((String)accusedAddressPanel.presentDistrictComboBox.getSelectedItem()) && !((String)accusedAddressPanel.presentDistrictComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))){
						isValidated =true;
					}else if(accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem()!=null  && !"".equalsIgnoreCase((String)accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem()) && !((String)accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem()).contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))){
						isValidated=true;
					}
				}	
		}
		
		return isValidated;
	}
	
	/**
	 * Writes the popup's fields into a DTO and mirrors the result in the table. For an edit, the
	 * DTO already in the complaint list at the selected row is changed in place and that row's
	 * name and address cells are rewritten. For a new entry, a row is appended and the DTO is
	 * added to the end of the list in the same call.
	 */
	public void saveAccussedData(boolean isEdit) {
		logger.log(JalvoviaLogger.INFO,"Inside saveAccussedData()");
		ComplaintAccusedDTO complaintAccusedDTO;
		
		if (isEdit) {
			complaintAccusedDTO = complaintBaseDTO.getComplaintAccusedList().get(complaintAccusedTable.getSelectedRow());
		} else {
			complaintAccusedDTO = new ComplaintAccusedDTO();
		}
		// The personal data is written before the name is read back below, so the row shows the
		// names just saved.
		saveAccusedPersonalData(complaintAccusedDTO);
		saveAccusedAddressData(complaintAccusedDTO);
		
		// Each non-empty name part is followed by a space, except the last name. So "A", "" and
		// "B" give "A B", and a blank last name leaves a trailing space.
		String accusedFullName = "";
		if (!"".equalsIgnoreCase(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getFirstName())) {
			accusedFullName = complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getFirstName()+ " ";
		}
		if (!"".equalsIgnoreCase(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMiddleName())) {
			accusedFullName = accusedFullName+ complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getMiddleName()	+ " ";
		}
		if (!"".equalsIgnoreCase(complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getLastName())) {
			accusedFullName = accusedFullName+ complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getLastName();
		}
		
		if(isEdit){
			complaintAccusedTableModel.setValueAt(accusedFullName, complaintAccusedTable.getSelectedRow(), 1); // Update name
			complaintAccusedTableModel.setValueAt(stringBuilderFromDto(complaintAccusedDTO.getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto()), complaintAccusedTable.getSelectedRow(), 2); // Update address
			
		}else{
			// The serial number is the current row count plus one, so a new row added after two
			// existing rows is numbered 3.
			complaintAccusedTableModel.addRow(new Object[] {complaintAccusedTable.getRowCount() + 1,accusedFullName,stringBuilderFromDto(complaintAccusedDTO.getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto()),"",""});	
			// The Delete column's renderer and editor are installed again on every append; the
			// first append is what gives that column its button.
			complaintAccusedTable.getColumn(resourceBundle.getString("Complaint_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
			complaintAccusedTable.getColumnModel().getColumn(4).setCellEditor(new DeleteButtonEditorUpdated( new JCheckBox()));
			// Added after its row, so the new list index equals the new row index.
			complaintBaseDTO.getComplaintAccusedList().add(complaintAccusedDTO);			
		}
	}
	/*** To Store the Data of the Existing LookUp to DTO **/
	private void saveAccusedDataFromExisting(AccusedDto accusedDTO,ComplaintAccusedDTO complaintAccusedDTO){
		// Copies each personal field from the looked-up accused and attaches its
		// AddressInformationDto. None of these values pass through the popup's length or key
		// checks.
		logger.log(JalvoviaLogger.INFO,"Inside savePersonalDataFromExisting()");
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setNPR(accusedDTO.getPersonalInfoDto().getNPR());
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setUID(accusedDTO.getPersonalInfoDto().getUID());
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setFirstName(accusedDTO.getPersonalInfoDto().getFirstName());
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setMiddleName(accusedDTO.getPersonalInfoDto().getMiddleName());
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setLastName(accusedDTO.getPersonalInfoDto().getLastName());
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(accusedDTO.getPersonalInfoDto().getDateOfBirth());
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(accusedDTO.getPersonalInfoDto().getYearOfBirth());
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setAge(accusedDTO.getPersonalInfoDto().getAge());
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(accusedDTO.getPersonalInfoDto().getAgeInMonths());
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(accusedDTO.getPersonalInfoDto().getAgeFrom());
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setAgeTo(accusedDTO.getPersonalInfoDto().getAgeTo());
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(accusedDTO.getPersonalInfoDto().getMobileNumerOne());
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(accusedDTO.getPersonalInfoDto().getMobileNumerTwo());
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(accusedDTO.getPersonalInfoDto().getLandlineNumber());
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setCategory(accusedDTO.getPersonalInfoDto().getCategory());
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setFullName(accusedDTO.getPersonalInfoDto().getFullName());
		// Writes countryName into countryNameItem on the looked-up DTO. A later edit of this row
		// therefore finds the two equal, and setEditableAccusedAddressValues leaves the country
		// combo as the address panel set it.
		accusedDTO.getAddressInformationDto().getPermanentAddressDto().	setCountryNameItem(accusedDTO.getAddressInformationDto().getPermanentAddressDto().getCountryName());
		complaintAccusedDTO.getCoreInfoDto().setAddressInformationDto(accusedDTO.getAddressInformationDto());
		// The name column uses the looked-up full name directly, rather than joining first, middle
		// and last names as saveAccussedData does.
		complaintAccusedTableModel.addRow(new Object[] {complaintAccusedTable.getRowCount() + 1,complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().getFullName(),stringBuilderFromDto(complaintAccusedDTO.getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto()),"",""});	
		complaintAccusedTable.getColumn(resourceBundle.getString("Complaint_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
		complaintAccusedTable.getColumnModel().getColumn(4).setCellEditor(new DeleteButtonEditorUpdated( new JCheckBox()));
	complaintBaseDTO.getComplaintAccusedList().add(complaintAccusedDTO);			
	}
	/** String Builder for Address **/

    private String stringBuilderFromDto(AddressDto addressDto) {
		   
	    // Joins the non-empty parts in this order: house, street, locality, village/town/city,
	    // tehsil, police station, district, state, PIN code and country, each followed by a comma
	    // except the country. Police station, district, state and country are skipped when they
	    // equal the placeholder text ignoring case, and a PIN code of 0 counts as absent. For
	    // example, house "12", city "X", PIN 0 and country "Y" give "12,X,Y"; with no country the
	    // result ends in a comma.
	    String present_address_fromDTO = 
	    			  ((addressDto.getHouseNumber()!=null && !"".equals(addressDto.getHouseNumber()))?addressDto.getHouseNumber() +"," : "")
				     +((addressDto.getStreetName()!=null && !"".equals(addressDto.getStreetName()))?addressDto.getStreetName()+",":"")
				     +((addressDto.getColonyLocalityArea()!=null && !"".equals(addressDto.getColonyLocalityArea()))?addressDto.getColonyLocalityArea()+",":"")
				     +((addressDto.getVillageTownCity()!=null && !"".equals(addressDto.getVillageTownCity()))?addressDto.getVillageTownCity()+",": "")
				     +((addressDto.getTehsilBlockMandal()!=null && !"".equals(addressDto.getTehsilBlockMandal()))?addressDto.getTehsilBlockMandal()+",": "")
				     +((addressDto.getPoliceStation()!=null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation()) && !"".equalsIgnoreCase(addressDto.getPoliceStation()))?addressDto.getPoliceStation()+",":"")
				     +((addressDto.getDistrictNameItem()!=null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrictNameItem()) && !"".equalsIgnoreCase(addressDto.getDistrictNameItem()))?addressDto.getDistrictNameItem()+",":"")
				     +((addressDto.getStateName()!=null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName()) && !"".equalsIgnoreCase(addressDto.getStateName()))?addressDto.getStateName()+",":"")
				     +((addressDto.getPinCode()!=0)?addressDto.getPinCode()+",":"")
				     +((addressDto.getCountryName()!=null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName()) && !"".equalsIgnoreCase(addressDto.getCountryName()))?addressDto.getCountryName():"");
				    
	    return(present_address_fromDTO);
    }

	/**
	 * Copies the popup's personal fields into the DTO. Blank text fields are stored as empty
	 * strings, except the two mobile fields, which become null.
	 */
	private void saveAccusedPersonalData(ComplaintAccusedDTO complaintAccusedDTO) {
		logger.log(JalvoviaLogger.INFO,"Inside saveAccusedPersonalData()");
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setNPR(nprTextfield.getText());
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setUID(accusedPersonalTextfield[1].getText());
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setFirstName(accusedPersonalTextfield[2].getText());
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setMiddleName(accusedPersonalTextfield[3].getText());
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setLastName(accusedPersonalTextfield[4].getText());

		// The age fields are written by the age panel onto the same PersonalInfoDto.
		agePanel.setPersonalAgePanelDto(complaintAccusedDTO.getCoreInfoDto()	.getPersonalInfoDto());
		// The mobile code and number are stored as BigInteger, or null when blank. new BigInteger
		// throws NumberFormatException on any text that is not a plain integer.
		if (mobilePhone.getText() != null && !mobilePhone.getText().isEmpty()) {
			complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(	mobilePhone.getText()));
		} else {
			complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(null);
		}

		if (accusedPersonalTextfield[5].getText() != null	&& !accusedPersonalTextfield[5].getText().isEmpty()) {
			complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(	accusedPersonalTextfield[5].getText()));
		} else {
			complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(null);
		}
		// Once the popup is built, all three fields exist, so the joined form is stored. "91",
		// "44" and "123456" give "91-44-123456", and three blank fields give "--".
		if (landLineOne == null && landLineTwo == null && accusedPersonalTextfield[6] == null) {
			complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(null);
		} else {
			complaintAccusedDTO.getCoreInfoDto()
					.getPersonalInfoDto()
					.setLandlineNumber(
							landLineOne.getText()
									+ "-"
									+ landLineTwo.getText()
									+ "-"
									+ accusedPersonalTextfield[6].getText());
		}
		// ViewUtils.getKeyForValue is asked for the categoryMap key of the selected label, and
		// that key is parsed as an int for the category code. The label itself is stored as the
		// category, which setEditableAccusedPersonalValues later selects by text. parseInt throws
		// if the key is not a decimal integer.
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setCategorycd(Integer.parseInt(new ViewUtils().getKeyForValue(categoryMap, categoryCombo.getSelectedItem().toString())));
		String permanentCountryItem = categoryCombo.getSelectedItem().toString();
		complaintAccusedDTO.getCoreInfoDto().getPersonalInfoDto().setCategory(permanentCountryItem);
	}

	/**
	 * Takes the address panel's DTO and stores the permanent country combo's current text in
	 * countryNameItem, which setEditableAccusedAddressValues compares with countryName on the next
	 * edit.
	 */
	private void saveAccusedAddressData(ComplaintAccusedDTO complaintAccusedDTO) {
		logger.log(JalvoviaLogger.INFO,"Inside saveAccusedAddressData()");
		// toString on the selected item throws if the combo has no selection.
		String permanentCountryItem = accusedAddressPanel.permanentCountryComboBox.getSelectedItem().toString();
		AddressInformationDto addr = accusedAddressPanel.getAddressInformationDto();
		addr.getPermanentAddressDto().setCountryNameItem(permanentCountryItem);
		complaintAccusedDTO.getCoreInfoDto().setAddressInformationDto(addr);
	}
	/**
	 * Draws every Edit cell as a new JButton carrying the edit icon, rather than returning the
	 * renderer itself.
	 */
	class ButtonRenderer extends JTableLinkButton implements
			TableCellRenderer {
		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO,"Inside ButtonRenderer()");
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO,"Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(editButtonIcon);
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

	/**
	 * Editor for the Edit column. When a click starts editing, the table shows editButton, and
	 * pressing it opens the popup in edit mode.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JButton editButton;
		private String label;

		/**
		 * Set when the editor component is handed out; cleared when the value is read or editing
		 * stops.
		 */
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO,"Inside ButtonEditor(JCheckBox checkBox)");
			editButton = new JButton(new ImageIcon(editButtonIcon));
			editButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,"Inside mlcNoButton.addActionListener()");
				
					// getEditingRow is -1 when no cell is being edited, and then nothing opens.
					// The popup itself reads getSelectedRow, which the table sets on the same
					// click.
					if (e.getSource() == editButton) {
						int rowIndex = complaintAccusedTable.getEditingRow();
						if (rowIndex > -1) 
							createAccusedPopup(true);
					}
				}
			});
		}

		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {
			logger.log(JalvoviaLogger.INFO,"Inside getTableCellEditorComponent()");
			editButton.setIcon(new ImageIcon(editButtonIcon));
			isPushed = true;
			return editButton;
		}

		/**
		 * If read while isPushed is set, it shows a message box with label's text, then clears the
		 * flag so the next read shows nothing.
		 */
		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO,"Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(editButton, label + "");
			}
			isPushed = false;
			return label;
		}

		/**
		 * Clears isPushed before the normal stop.
		 */
		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO,"Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		/**
		 * Only adds a log line around the inherited notification.
		 */
		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO,"Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

	/**
	 * Editor for the Delete column. Clicking the button stops editing, and JTable then reads
	 * getCellEditorValue; that read asks for confirmation and removes the selected accused from
	 * the complaint list and the table.
	 */
	class DeleteButtonEditorUpdated extends DefaultCellEditor {
		private Image deleteIcon = Toolkit.getDefaultToolkit().getImage(
				this.getClass().getResource("/image/delete.gif"));
		/**
		 * One button per editor instance. A new editor is installed on every append, so each
		 * editor holds its own button.
		 */
		public JButton button = new JButton(new ImageIcon(deleteIcon));

		private boolean isPushed;

		public DeleteButtonEditorUpdated(JCheckBox checkBox) {
			super(checkBox);
			button.setOpaque(true);

			// Refreshes the table's look-and-feel delegate each time a Delete editor is built.
			complaintAccusedTable.updateUI();
			// A click calls fireEditingStopped directly, which makes the table read
			// getCellEditorValue and so perform the delete.
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					fireEditingStopped();
				}
			});

		}

		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
			isPushed = true;
			return button;
		}

		public Object getCellEditorValue() {
			if (isPushed) {

				// Only a reply of 0 deletes anything.
				int reply = ViewUtils.DeleteFormToBlank(resourceBundle	.getString("Areyousuretodeleterecords"));
				if (reply == 0) {
					// The list entry is removed first, then the table row, both at the same
					// selected index, so the two stay aligned. deleteRows then renumbers the
					// serial column.
					complaintBaseDTO.getComplaintAccusedList().remove(complaintAccusedTable.getSelectedRow());
					deleteRows();
				}

			}
			isPushed = false;
			return button;
		}

		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		/**
		 * Exceptions raised while the table handles the stop, including its write-back after a row
		 * has been deleted, are logged at ERROR level and not rethrown.
		 */
		protected void fireEditingStopped() {
			try {
				super.fireEditingStopped();
			} catch (Exception ex) {
				logger.log(JalvoviaLogger.ERROR,ex);
			}
		}
	}
	
	/**
	 * Removes the selected table row and rewrites column 0 as 1, 2, 3 and so on in row order. With
	 * nothing selected it does nothing.
	 */
	private void deleteRows() {
		if (complaintAccusedTable.getSelectedRow() > -1) {
			// remove selected row from the model
			complaintAccusedTableModel.removeRow(complaintAccusedTable	.getSelectedRow());
			// renumber the serial number column
			int j = 1;
			// With n rows left, i runs from n down to 1, so the target row n - i goes from 0 to n
			// - 1 while j goes from 1 to n. For n = 3, rows 0, 1 and 2 get 1, 2 and 3.
			for (int i = complaintAccusedTable.getRowCount(); i > 0; i--) {
				complaintAccusedTable.setValueAt(j, complaintAccusedTable	.getRowCount() - i, 0);
				j = j + 1;
			}
		}
	}

}
