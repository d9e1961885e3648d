/*
 * Builds the investigating-officer table for a final report and the modal popup in which an
 * accused person is recorded as charge-sheeted or not charge-sheeted. createIOList has the
 * business object load the officer list into the shared FinalFormBaseDto, then copies that list
 * into a fixed-width table. In the accused table, cell values are JRadioButton objects, drawn by
 * RadioButtonRenderer and edited by RadioButtonEditor. A click in column 5 or 6 sets the shared
 * isChargesheet flag before it opens ChargesheetCommonPopupDialog, and the dialog's constructor
 * and its save and close handlers all branch on that flag. A successful save writes a status into
 * column 7 of the accused table and a type code into previousAccusedType.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AccusedInfoPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PreviousConvictionDetails;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormChargesheet;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class FinalReportInformation implements FIRInterface {

	/**
	 * Supplies every label and tab title. getString throws MissingResourceException for an absent
	 * key, so each key used below must exist in the bundle.
	 */
	private ResourceBundle resourceBundle;
	private FinalFormBaseDto finalFormBaseDto;
	/**
	 * Loads the officer lists into finalFormBaseDto before createIOList reads them back.
	 */
	FinalFormBo finalFormBo = new FinalFormBo();
	private JTable ioTable;
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private JPanel ioPanel;

	// Accused tab common field
	private boolean isChargesheet;
	/**
	 * Holds one code per accused row: 1 after a charge-sheeted save, 2 after a not-charge-sheeted
	 * save. It is indexed by the accused table's selected row, so it needs at least as many slots
	 * as that table has rows.
	 */
	private int[] previousAccusedType;
	/**
	 * Passed with the accused table to setActsSectionSelected on every successful save.
	 */
	private JTable actSectionTable;

	private List<Map<String, String>> notChrgAccPreviewMapList;
	private List<Map<String, ?>> witnessPreviewMapList;

	public List<Map<String, String>> getNotChrgAccPreviewMapList() {
		return notChrgAccPreviewMapList;
	}

	public List<Map<String, ?>> getWitnessPreviewMapList() {
		return witnessPreviewMapList;
	}

	/**
	 * finalFormBaseDto, resourceBundle and ioPanel must already be set. The officer list comes
	 * from the same dto branch the BO filled, FIR or NCR. If that list is null, the for-each loop
	 * throws a NullPointerException.
	 */
	private void createIOList() {

		jalvoviaLogger.log(6, "inside createIOList()");

		// The FIR flag decides which BO loader runs and, at the loop below, which dto list is
		// read, so the two checks must agree.
		if (finalFormBaseDto.isIsFir()) {
			finalFormBo.getIOList(finalFormBaseDto);
		} else {
			finalFormBo.getIOListForNCR(finalFormBaseDto);
		}

		JCheckBox checkBox = new JCheckBox();
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		// UIManager.put changes an application-wide default, so every radio button created after
		// this uses the look-and-feel control colour for its focus highlight.
		UIDefaults ui = UIManager.getLookAndFeel().getDefaults();
		UIManager.put("RadioButton.focus", ui.getColor("control"));

		DefaultTableModel ioDefaultTableModel = new NonEditableTableModel();
		ioTable = new JTable(ioDefaultTableModel);
		// Fixed column order keeps the index-based widths below tied to the right headings.
		ioTable.getTableHeader().setReorderingAllowed(false); 
        
		// Adds six columns in this order. The width settings at indexes 0 to 5 depend on it:
		// 35+200+200+90+200+205 = 930, which fits inside the 940-pixel header and scroll pane.
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_SNo"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_Name1"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_Rank"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_ID/Belt_No"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_PS"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_District"));

		ioTable.getTableHeader().setTable(ioTable);
		ioTable.getTableHeader().setPreferredSize(new Dimension(940, 20));
		ioTable.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		ioTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
		ioTable.getTableHeader().setForeground(Color.white);

		ioTable.getColumnModel().getColumn(0).setPreferredWidth(35);
		ioTable.getColumnModel().getColumn(1).setPreferredWidth(200);
		ioTable.getColumnModel().getColumn(2).setPreferredWidth(200);
		ioTable.getColumnModel().getColumn(3).setPreferredWidth(90);
		ioTable.getColumnModel().getColumn(4).setPreferredWidth(200);
		ioTable.getColumnModel().getColumn(5).setPreferredWidth(205);

		ioTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// On each mouse move, the tooltip becomes the hovered cell's text wrapped at 80
		// characters. A null cell leaves the previous tooltip in place.
		ioTable.addMouseMotionListener(new MouseMotionAdapter() {

			@Override
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = ioTable.rowAtPoint(p);
				int column = ioTable.columnAtPoint(p);
				if (ioTable.getValueAt(row, column) != null) {
					ioTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(ioTable.getValueAt(row, column)), 80));
				}
			}
		});

		// There is no horizontal scrollbar, so the 930 pixels of column widths must fit the
		// 940-pixel viewport.
		JScrollPane scroll = new JScrollPane(ioTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scroll.setBounds(10, 30, 940, 130);
		ioPanel.add(scroll);

		List<IoEoDetailsDto> ioEOList = null;
		if (finalFormBaseDto.isIsFir()) {
			ioEOList = finalFormBaseDto.getIoList();
		} else {
			ioEOList = finalFormBaseDto.getIoListForNCR();
		}
		// The serial number is the row count before the add plus one. The table starts empty, so
		// the rows read 1, 2, 3 and so on.
		for (IoEoDetailsDto ioEoDetailsDto : ioEOList) {
			ioDefaultTableModel.addRow(new Object[] { ioDefaultTableModel.getRowCount() + 1, ioEoDetailsDto.getFullName(), ioEoDetailsDto.getRank(), ioEoDetailsDto.getBeltNo(),
					ioEoDetailsDto.getPoliceStation(), ioEoDetailsDto.getDistrict() });
		}
	}

	/**
	 * Resets an accused person's charge-sheet data in place: a fresh FinalFormChargesheet, an
	 * emptied act/section list and every previous conviction unticked. The act/section list and
	 * the conviction list must be non-null.
	 */
	private void clearChargesheetDetails(AccusedDetailsDto accusedDetailsDto) {
		FinalFormChargesheet finalFormChargesheet = new FinalFormChargesheet();
		accusedDetailsDto.setFinalFormChargesheet(finalFormChargesheet);
		accusedDetailsDto.getActSectionChargedOnAccused().clear();
		for (PreviousConvictionDetails previousConvictionDetails : accusedDetailsDto.getPreviousConvictionList()) {
			previousConvictionDetails.setIsConvictionSelected(false);
		}
		// Null, rather than false, leaves the charge-sheeted choice unset for this accused.
		accusedDetailsDto.setIsAccusedChargesheeted(null);
	}

	/**
	 * Each cell value is the JRadioButton itself, so the button's own selected state is what
	 * appears. A null cell renders as nothing.
	 */
	class RadioButtonRenderer implements TableCellRenderer, FIRInterface {

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			if (value == null) {
				return null;
			}
			JRadioButton radioButton = (JRadioButton) value;
			radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			return (Component) value;
		}
	}

	/**
	 * Uses the stored JRadioButton as the editor component. The JCheckBox is only needed by the
	 * DefaultCellEditor constructor.
	 */
	class RadioButtonEditor extends DefaultCellEditor implements ActionListener, FIRInterface {
		private static final long serialVersionUID = 1L;
		private JRadioButton button;
		private JTable table;

		public RadioButtonEditor(JCheckBox checkBox) {
			super(checkBox);

		}

		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			if (value == null) {
				return null;
			}
			// Kept so actionPerformed can read the selected row and column after the click.
			this.table = table;
			button = (JRadioButton) value;
			button.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// The listener is added at each edit start and removed in getCellEditorValue, so a
			// reused button does not collect duplicate listeners.
			button.addActionListener(this);
			return (Component) value;
		}

		@Override
		public Object getCellEditorValue() {
			button.removeActionListener(this);
			return button;
		}

		/**
		 * Sets isChargesheet from the column, 5 for charge-sheeted and 6 for not, the same way
		 * actionPerformed does, but opens no dialog.
		 */
		public void itemStateChanged(ItemEvent e) {
			super.fireEditingStopped();
			jalvoviaLogger.log(6, "inside itemStateChanged(ItemEvent e) ");
			if (table.getSelectedColumn() == 5) {
				isChargesheet = true;

			} else if (table.getSelectedColumn() == 6) {
				isChargesheet = false;
			}
		}

		/**
		 * Editing is stopped first, which commits the button and removes this listener, and only
		 * then does the modal dialog open. isChargesheet must be set before the dialog is built
		 * because its constructor chooses the panels from it. setVisible blocks until the dialog
		 * is disposed.
		 */
		@Override
		public void actionPerformed(ActionEvent e) throws RuntimeException {
			super.fireEditingStopped();
			jalvoviaLogger.log(6, "inside itemStateChanged(ItemEvent e) ");

			if (table.getSelectedColumn() == 5) {
				isChargesheet = true;
				ChargesheetCommonPopupDialog chargesheetCommonPopupDialog = new ChargesheetCommonPopupDialog(finalFormBaseDto, table.getSelectedRow(), table, false);
				chargesheetCommonPopupDialog.setVisible(true);

			} else if (table.getSelectedColumn() == 6) {
				isChargesheet = false;
				ChargesheetCommonPopupDialog chargesheetCommonPopupDialog = new ChargesheetCommonPopupDialog(finalFormBaseDto, table.getSelectedRow(), table, false);
				chargesheetCommonPopupDialog.setVisible(true);

			}
		}
	}

	class ChargesheetCommonPopupDialog extends JDialog {

		private JTabbedPane chargesheetTabbedPane;
		private Container popupContainer;
		private JPanel[] tabPanel;
		/**
		 * Index 0 is empty, and the tab loop starts at 1, so tabPanel[0] stays null. Tab positions
		 * are General 0, Personal 1, Acts 2 and Bailer 3.
		 */
		private String[] tabPanelnames = { "", "FinalForm_General_Information", "FinalForm_Personal_Information", "FinalForm_Acts_Section", "FinalForm_Bailer_Details" };
		private GeneralInfoPanelChargesheet generalInfoPanelChargesheet;
		private GeneralInfoPanelNotChargesheet generalInfoPanelNotChargesheet;
		private JButton popupSaveButton;
		private JButton popupCloseButton;
		private FinalFormBaseDto finalFormBaseDto;

		/**
		 * The finalFormBaseDto parameter shadows the outer field and is kept in the dialog's own
		 * field. When isReadOnly is true the save button is never added.
		 */
		public ChargesheetCommonPopupDialog(FinalFormBaseDto finalFormBaseDto, final int selectedRow, final JTable accusedTable, boolean isReadOnly) {
			super(CCTNSAPP.getInstance());
			jalvoviaLogger.log(6, "inside ChargesheetCommonPopupDialog");
			this.finalFormBaseDto = finalFormBaseDto;
			// With a null layout, every child is placed by its setBounds values.
			setLayout(null);
			setModal(true);
			setLocation(100, 50);
			setSize(980, 600);
			setResizable(false);
			setBackground(Color.white);
			setTitle(resourceBundle.getString("FinalForm_final_Report"));
			popupContainer = getContentPane();
			popupContainer.setBackground(Color.white);
			JLabel headerLabel = new JLabel(resourceBundle.getString("FinalForm_Particulars_of_Accused_persons"));
			headerLabel.setBounds(10, 5, 500, 20);
			popupContainer.add(headerLabel);
			JSeparator headerLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
			headerLineSeperator.setBackground(Color.decode("#364b94"));
			headerLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
			headerLineSeperator.setBounds(0, 28, 1000, 3);
			popupContainer.add(headerLineSeperator);
			// Passed to whichever general panel is built, which uses it to report validation
			// messages.
			JTextArea popupValidationArea = new JTextArea();
			popupValidationArea.setBackground(Color.white);
			popupValidationArea.setBounds(5, 530, 875, 20);
			popupValidationArea.setForeground(Color.RED.brighter());
			popupValidationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
			popupValidationArea.setEditable(false);
			popupValidationArea.setVisible(true);
			popupContainer.add(popupValidationArea);
			chargesheetTabbedPane = new JTabbedPane();
			chargesheetTabbedPane.setUI(new BasicTabbedPaneUI());
			JalvoviaFormatUtils.getTabbedFormat();
			chargesheetTabbedPane.setBounds(5, 35, 950, 450);
			popupContainer.add(chargesheetTabbedPane);

			tabPanel = new JPanel[tabPanelnames.length];
			for (int i = 1; i < tabPanelnames.length; i++) {
				tabPanel[i] = new JPanel();
				tabPanel[i].setLayout(null);
				tabPanel[i].setBackground(Color.WHITE);
				chargesheetTabbedPane.add(resourceBundle.getString(tabPanelnames[i]), tabPanel[i]);
			}
			popupSaveButton = new JButton(resourceBundle.getString("FinalForm_save"));
			popupSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			popupSaveButton.setBorder(FIRInterface.buttonBorder);

			popupSaveButton.setBackground(FIRInterface.buttonBackGround);
			popupSaveButton.setForeground(FIRInterface.foreGround);
			popupSaveButton.setBounds(715, 500, 80, 25);
			if (!isReadOnly) {
				popupContainer.add(popupSaveButton);
			}
			popupCloseButton = new JButton(resourceBundle.getString("FinalForm_Close"));
			popupCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			popupCloseButton.setBorder(FIRInterface.buttonBorder);
			popupCloseButton.setBackground(FIRInterface.buttonBackGround);
			popupCloseButton.setForeground(FIRInterface.foreGround);
			popupCloseButton.setBounds(800, 500, 80, 25);
			popupContainer.add(popupCloseButton);
			// The charge-sheeted view gets the general, acts and bailer tabs. The other view drops
			// the bailer tab and uses a different header.
			if (isChargesheet) {
				generalInfoPanelChargesheet = new GeneralInfoPanelChargesheet(resourceBundle, finalFormBaseDto, selectedRow, popupValidationArea, isReadOnly);
				generalInfoPanelChargesheet.setBounds(5, 5, 860, 430);
				generalInfoPanelChargesheet.setBackground(Color.white);
				tabPanel[1].add(generalInfoPanelChargesheet);
				// Acts section tab
				viewActsSectionTab(isReadOnly);
				//Bailer details tab
				viewBailerDetails(finalFormBaseDto, selectedRow);
				headerLabel.setText(resourceBundle.getString("FinalForm_Particulars_of_Accused_persons"));

			} else {
				generalInfoPanelNotChargesheet = new GeneralInfoPanelNotChargesheet(resourceBundle, finalFormBaseDto, selectedRow, popupValidationArea, isReadOnly);
				generalInfoPanelNotChargesheet.setBounds(5, 5, 860, 430);
				generalInfoPanelNotChargesheet.setBackground(Color.white);
				tabPanel[1].add(generalInfoPanelNotChargesheet);
				// Acts section tab
				viewActsSectionTab(isReadOnly);
				// After tabs 0 to 3 are added, index 3 is Bailer Details, the one tab not needed
				// for an accused who is not charge-sheeted.
				chargesheetTabbedPane.removeTabAt(3);
				headerLabel.setText(resourceBundle.getString("FinalForm_Particulars_of_Accused_persons_NotChargesheetd"));
			}

			AccusedInfoPanel accusedInfoPanel = new AccusedInfoPanel(resourceBundle, finalFormBaseDto, selectedRow);
			// tabPanel[2] holds the Personal Information tab.
			tabPanel[2].add(accusedInfoPanel);

			// After submit, saving requires validation: the charge-sheeted case also needs an
			// act/section selected, and the other case needs a non-null panel. Before submit, data
			// is saved without validation. Each successful branch saves, syncs act selections,
			// disposes the dialog, records type 1 or 2 and writes the status text into column 7.
			// If validation fails, no branch runs and the dialog stays open.
			popupSaveButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					if (finalFormBaseDto.isIsSubmitBtnClicked() && isChargesheet && generalInfoPanelChargesheet.validateChargeSheeted(chargesheetTabbedPane)
							&& isActsSectionSelected(chargesheetTabbedPane)) {
						generalInfoPanelChargesheet.saveChargesheetData();
						setActsSectionSelected(actSectionTable, accusedTable);
						dispose();
						previousAccusedType[accusedTable.getSelectedRow()] = 1;
						accusedTable.setValueAt(resourceBundle.getString("FinalForm_Charge_Sheeted"), selectedRow, 7);
					} else if (finalFormBaseDto.isIsSubmitBtnClicked() && !isChargesheet && generalInfoPanelNotChargesheet != null && generalInfoPanelNotChargesheet.isNotChargesheetValidated(chargesheetTabbedPane)) {
						generalInfoPanelNotChargesheet.saveNotChargeSheetedData();
						setActsSectionSelected(actSectionTable, accusedTable);
						dispose();
						previousAccusedType[accusedTable.getSelectedRow()] = 2;
						accusedTable.setValueAt(resourceBundle.getString("FinalForm_NotCharge_Sheeted"), selectedRow, 7);
					} else if (!finalFormBaseDto.isIsSubmitBtnClicked() && isChargesheet) {
						generalInfoPanelChargesheet.saveChargesheetData();
						setActsSectionSelected(actSectionTable, accusedTable);
						dispose();
						previousAccusedType[accusedTable.getSelectedRow()] = 1;
						accusedTable.setValueAt(resourceBundle.getString("FinalForm_Charge_Sheeted"), selectedRow, 7);
					} else if (!finalFormBaseDto.isIsSubmitBtnClicked() && !isChargesheet) {						
						generalInfoPanelNotChargesheet.saveNotChargeSheetedData();
						setActsSectionSelected(actSectionTable, accusedTable);
						dispose();
						previousAccusedType[accusedTable.getSelectedRow()] = 2;
						accusedTable.setValueAt(resourceBundle.getString("FinalForm_NotCharge_Sheeted"), selectedRow, 7);
					}
				}
			});

			// JDialog applies its default close operation after window listeners run, so setting
			// DO_NOTHING_ON_CLOSE here stops even the first close click. Closing the window then
			// goes through the close button's confirmation instead.
			addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent wvt) {
					setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
					popupCloseButton.doClick();
				}
			});

			// The confirmation message names the current mode. When ViewUtils.closePopup returns
			// 0, clearOnClose is called for the selected row.
			popupCloseButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					String dialog = "";
					if (isChargesheet) {
						dialog = resourceBundle.getString("FinalForm_Charge_Sheeted");
					} else {
						dialog = resourceBundle.getString("FinalForm_NotCharge_Sheeted");
					}
					int val = ViewUtils.closePopup(ChargesheetCommonPopupDialog.this, dialog);
					if (val == 0) {
						clearOnClose(selectedRow, accusedTable);
					}

				}
			});

		}
	}

}
