/*
 * Builds a Swing panel with absolute positioning that lists victim records in a table, with a
 * Known/Unknown radio pair and a set of action buttons above and below it. createVictimInformation
 * may first load victims from the interim-save store through FirRegistrationBo into
 * victimInfoList, then builds the table and buttons and calls addVictimInTable. That method
 * rebuilds the rows from the list and sets the radio pair and the Add New button from the row
 * count. addVictimInTable depends on the bundle, model, table and radio buttons that
 * createVictimInformation creates first, and the delete cell editor is given this object and the
 * shared table model.
 */
package org.jalvovia.cas.state.offline.view.fir;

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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

public class VictimInfo implements FIRInterface {

	/**
	 * Source of the table rows; addVictimInTable rebuilds every row from this list, and it is
	 * replaced only when interim-save data is found.
	 */
	public List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
	private FirRegistrationBo firRegistrationBo;
	private JPanel firRegistTabPanel = new JPanel(null);
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private ResourceBundle resourceBundal;
	/**
	 * Resource-bundle keys for column titles; the table uses indices 0, 4, 5, 6 and 3, in that
	 * order, which gives the columns S.No., Name, Address, Edit, Delete.
	 */
	private String[] tableColumnNameForOtherTab = new String[] { "FIR_S.No.", "FIR_IDType", "FIR_IDNO", "FIR_Delete",
			"FIR_Name", "FIR_Address", "NCR_Edit" };
	private JButton victimInfoAddButton = new JButton();
	/**
	 * Resource-bundle keys for button captions; index 1 is Add New, 2 Preview, 7 Print, 8 Submit
	 * and 9 Close.
	 */
	private String victimInformationButtonNames[] = new String[] { "", "FIR_AddNew", "FIR_Preview", "FIR_Save",
			"FIR_Clear", "FIR_Next", "FIR_Add", "FIR_Print", "FIR_Submit", "FIR_Close", "FIR_Previous" };
	private JRadioButton victimInfoKnownRadioBtn;
	private JRadioButton victimInfoUnknownRadioBtn;
	private DefaultTableModel victimTableModel;
	private JTable victimTable;
	/**
	 * Set to false by the Add New handler just before victimPopUp is called with it.
	 */
	public boolean edit = false;
	private Image calenderIcon = Toolkit.getDefaultToolkit()
			.getImage(this.getClass().getResource("/image/i_cal.gif"));

	/**
	 * Renders every cell of the Edit column as a new button showing editButtonIcon, whatever the
	 * cell value, so the null model values in that column still draw a button.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			logger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(6, "Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(editButtonIcon);
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

	/**
	 * Wrapping text-area renderer, used for the address column so the two-line permanent/present
	 * address is shown across lines rather than cut off.
	 */
	class TextTableRenderer extends JTextArea implements TableCellRenderer {
		public TextTableRenderer() {
			setOpaque(true);
			setLineWrap(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {

			if (isSelected) {
				setForeground(table.getSelectionForeground());
				setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getSelectionForeground());
				setBackground(table.getBackground());
			}
			// Null cells, which is what rows get in columns they were not given, show as empty
			// text.
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	public JPanel createVictimInformation(final FirBaseDto firBaseDto, ResourceBundle rs) {

		logger.log(6, "Method for createVictimInformation(final FirBaseDto firBaseDto, ResourceBundle rs)");
		firRegistrationBo = new FirRegistrationBo();
		// Interim-saved victims are loaded only when both temp numbers are non-null and non-empty
		// and the audit flag is set; otherwise whatever victimInfoList already holds is shown.
		if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber())
				&& firBaseDto.getTempSequenceNumber() != null && !"".equals(firBaseDto.getTempSequenceNumber())
				&& firBaseDto.isAuditDataPresentInTempTable()) {
			victimInfoList = firRegistrationBo.getSearchVictimInfoInterinSaveById(firBaseDto.getTempRegistrationNumber(),
					firBaseDto);
		}
		// Must be stored before addVictimInTable runs, because it reads the address labels from
		// this bundle.
		this.resourceBundal = rs;
		JLabel victimTypeLabel = new JLabel();
		victimTypeLabel = new JLabel(
				"<html><body>" + resourceBundal.getString("FIR_VictimType") + "<font color='red'> *</font></body></html>");
		victimTypeLabel.setBounds(10, 5, 80, 20);
        victimTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimInfoKnownRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Victim_Known"));
		victimInfoUnknownRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Victim_UnKnown"));
		victimInfoKnownRadioBtn.setBounds(100, 5, 65, 20);
		victimInfoUnknownRadioBtn.setBounds(170, 5, 80, 20);
        victimInfoKnownRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        victimInfoUnknownRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		final ButtonGroup victimInfoButtonGroup = new ButtonGroup();
		victimInfoButtonGroup.add(victimInfoKnownRadioBtn);
		victimInfoButtonGroup.add(victimInfoUnknownRadioBtn);
		victimInfoKnownRadioBtn.setBackground(Color.WHITE);
		victimInfoUnknownRadioBtn.setBackground(Color.WHITE);
		// Known is selected by default, but addVictimInTable later switches to Unknown when the
		// table ends up empty.
		victimInfoKnownRadioBtn.setSelected(true);

		victimTableModel = new DefaultTableModel() {

			// only the edit and delete button columns are editable
			public boolean isCellEditable(int row, int column) {
				logger.log(6, "isCellEditable(int row, int column)");
				boolean cellEditable = false;
				// Model column 3 holds the Edit button and column 4 the Delete button; only these
				// accept clicks through their editors.
				if (column == 3) {
					cellEditable = true;
				}
				if (column == 4) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		victimTableModel.addColumn(resourceBundal.getString(tableColumnNameForOtherTab[0]));
		victimTableModel.addColumn(resourceBundal.getString(tableColumnNameForOtherTab[4]));
		victimTableModel.addColumn(resourceBundal.getString(tableColumnNameForOtherTab[5]));
		victimTableModel.addColumn(resourceBundal.getString(tableColumnNameForOtherTab[6]));
		victimTableModel.addColumn(resourceBundal.getString(tableColumnNameForOtherTab[3]));
		victimTable = new JTable(victimTableModel);
		victimTable.getTableHeader().setReorderingAllowed(false);
		victimTable.setFocusable(true);
		victimTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		victimTable.getColumnModel().getColumn(0).setPreferredWidth(60);
		victimTable.getColumnModel().getColumn(1).setPreferredWidth(290);
		victimTable.getColumnModel().getColumn(2).setPreferredWidth(380);
		victimTable.getColumnModel().getColumn(3).setPreferredWidth(90);
		victimTable.getColumnModel().getColumn(4).setPreferredWidth(90);
		victimTable.setRowHeight(35);
		victimTable.getColumnModel().getColumn(2).setCellRenderer(new TextTableRenderer());
		victimTable.setSelectionBackground(Color.WHITE);
		// getColumn finds the column by its header text, so these lookups rely on the bundle
		// values for FIR_Delete and NCR_Edit matching the titles added above and being distinct.
		victimTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
		// The delete editor gets the table, model and this object, plus "V", so it can act on the
		// victim rows.
		victimTable.getColumnModel().getColumn(4).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
				victimTable, victimTableModel, this, "V"));
		victimTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new ButtonRenderer());
		victimTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));
        victimTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		JTableHeader anHeader = victimTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setResizingAllowed(false);
		anHeader.setBackground(Color.decode("#2b6ac1"));
		// Horizontal scrolling is disabled with auto-resize off, so columns wider than the
		// 910-pixel viewport are clipped; the preferred widths add up to 910.
		JScrollPane victimScrollPane = new JScrollPane(victimTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		victimScrollPane.setBounds(10, 60, 910, 200);
		firRegistTabPanel.add(victimScrollPane);
		firRegistTabPanel.setBackground(Color.white);
		JButton imgButton = new JButton(new ImageIcon(calenderIcon));

		victimInfoAddButton.setText(resourceBundal.getString(victimInformationButtonNames[1]));
		victimInfoAddButton.setBounds(900, 330, 80, 25);
		victimInfoAddButton.setActionCommand("Add New");
		victimInfoAddButton.setBackground(buttonBackGround);
		victimInfoAddButton.setForeground(foreGround);
		victimInfoAddButton.setBorder(buttonBorder);
        victimInfoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// Hidden until addVictimInTable finds rows or the Known radio button is clicked.
		victimInfoAddButton.setVisible(false);
		// Fills the rows now that the model, table and radio buttons exist.
		addVictimInTable();
		JButton victimInfoSubmitButton = new JButton(resourceBundal.getString(victimInformationButtonNames[8]));
		victimInfoSubmitButton.setBounds(645, 360, 80, 25);
		victimInfoSubmitButton.setBackground(buttonBackGround);
		victimInfoSubmitButton.setForeground(foreGround);
		victimInfoSubmitButton.setBorder(buttonBorder);
		victimInfoSubmitButton.setVisible(false);
		JButton victimInfoPreviewButton = new JButton(resourceBundal.getString(victimInformationButtonNames[2]));
		victimInfoPreviewButton.setBounds(730, 360, 80, 25);
		victimInfoPreviewButton.setBackground(buttonBackGround);
		victimInfoPreviewButton.setForeground(foreGround);
		victimInfoPreviewButton.setBorder(buttonBorder);
		JButton victimInfoPrintButton = new JButton(resourceBundal.getString(victimInformationButtonNames[7]));
		victimInfoPrintButton.setBounds(815, 360, 80, 25);
		victimInfoPrintButton.setBackground(buttonBackGround);
		victimInfoPrintButton.setForeground(foreGround);
		victimInfoPrintButton.setBorder(buttonBorder);
		JButton victimInfoCloseButton = new JButton(resourceBundal.getString(victimInformationButtonNames[9]));
		victimInfoCloseButton.setBounds(900, 360, 80, 25);
		victimInfoCloseButton.setBackground(buttonBackGround);
		victimInfoCloseButton.setForeground(foreGround);
		victimInfoCloseButton.setBorder(buttonBorder);

		firRegistTabPanel.add(imgButton);
		firRegistTabPanel.add(victimInfoAddButton);
		firRegistTabPanel.add(victimTypeLabel);
		firRegistTabPanel.add(victimInfoKnownRadioBtn);
		firRegistTabPanel.add(victimInfoUnknownRadioBtn);
		JPanel generalBorderPanel = new JPanel();
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		generalBorderPanel.setBackground(Color.white.brighter());
		generalBorderPanel.setBorder(leftGDBorder1);
		generalBorderPanel.setBounds(7, 40, 983, 245);
        generalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// In Swing, components added earlier are painted on top, so this border panel, added last,
		// sits behind the table and radio buttons it frames.
		firRegistTabPanel.add(generalBorderPanel);
		victimInfoKnownRadioBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "victim known radio button action listener victimInfoKnownRadioBtn.addActionListener(new ActionListener())");
				// Only a click on Known shows Add New; selecting Known in code with setSelected
				// fires no action event.
				if (e.getSource() == victimInfoKnownRadioBtn) {
					victimInfoAddButton.setVisible(true);
				}
			}
		});

		victimInfoUnknownRadioBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "victim unknown radio button action listener victimInfoUnknownRadioBtn.addActionListener(new ActionListener())");
				if (e.getSource() == victimInfoUnknownRadioBtn) {
					victimInfoAddButton.setVisible(false);
				}
			}
		});

		victimInfoAddButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "victim add button action listener victimInfoAddButton.addActionListener(new ActionListener())");
				if (e.getActionCommand().equals("Add New")) {
					// The selection is cleared and edit reset before the popup call, so no
					// previously selected row or edit state is carried into an add.
					victimTable.getSelectionModel().clearSelection();
					edit = false;
					victimPopUp(edit);
				}
			}
		});

		victimInfoCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "victim close button action listener victimInfoCloseButton.addActionListener(new ActionListener())");
			}
		});

		return firRegistTabPanel;
	}

	/**
	 * Needs createVictimInformation to have run first, because it uses victimTableModel,
	 * victimTable, the radio buttons and resourceBundal.
	 */
	public void addVictimInTable() {
		if (this.victimInfoList != null) {
			Iterator itsVictim = this.victimInfoList.iterator();
			// Clearing the data vector directly fires no model event, so the updateUI call that
			// follows is what makes the table redraw the now-empty rows.
			victimTableModel.getDataVector().removeAllElements();
			victimTable.updateUI();
			while (itsVictim.hasNext()) {
				VictimInformationDto victimInfo = (VictimInformationDto) itsVictim.next();
				String presentFullAddress = stringBuilderFromDto(
						victimInfo.getCoreInfoDto().getAddressInformationDto().getPresentAddressDto());
				String permanentFullAddress = stringBuilderFromDto(
						victimInfo.getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto());
				// Builds a two-line cell, permanent address then present address, each prefixed by
				// its bundle label and separated by a newline that TextTableRenderer wraps on.
				String fullAddress = resourceBundal.getString("FIR_Grid_Permanent_address") + " " + permanentFullAddress + "\n"
						+ resourceBundal.getString("FIR_Grid_Present_address") + " " + presentFullAddress;
				// The serial number is read before the row is added, so with the cleared model the
				// first victim gets 1, the second 2, and so on. Only three values are given, so
				// the Edit and Delete columns hold null.
				victimTableModel.addRow(new Object[] { this.victimTable.getRowCount() + 1,
						victimInfo.getFullName(), fullAddress });
			}
			victimInfoAddButton.setVisible(true);
			victimInfoKnownRadioBtn.setSelected(true);
			// With zero rows, the state becomes Unknown with Add New hidden; with at least one
			// row, it stays Known with Add New shown.
			if(this.victimTable.getRowCount() <= 0) {
				victimInfoUnknownRadioBtn.setSelected(true);
				victimInfoAddButton.setVisible(false);
			}
		}
		// Each call registers a further motion listener on the same table.
		victimTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = victimTable.rowAtPoint(p);
				int column = victimTable.columnAtPoint(p);
				// Tooltips are shown for the S.No., Name and Address columns only; the cell value
				// is concatenated with "" so a null cell becomes the text "null" before being
				// split with a width argument of 55.
				if (row > -1 && column < 3) {
					victimTable.setToolTipText(MultiLineTooltips
							.splitByNewLineToolTip(victimTable.getValueAt(row, column) + "", 55));
                    // This changes the global UIManager tooltip font, which affects tooltips shown
                    // after this point anywhere in the application, not only in this table.
                    UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
				} else {
					victimTable.setToolTipText("");
				}
			}
		});
	}

}
