/*
 * Builds parts of an investigation final-report screen in Swing: a read-only table of
 * investigating officers, and radio-button cells in an accused table that open a modal popup for
 * recording whether each accused is charge-sheeted. createIOList first has FinalFormBo load the
 * officer list into the shared FinalFormBaseDto (FIR or NCR variant), then copies that list into
 * table rows. RadioButtonEditor sets the outer isChargesheet flag from the clicked column (5 or 6)
 * before it builds the dialog, because the dialog's constructor and its Save and Close listeners
 * all read that flag. On save the dialog writes the charged acts back into the accused's DTO and
 * records 1 or 2 in previousAccusedType for that row; on a confirmed close it resets the row's
 * radio buttons to the decision already stored.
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
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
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
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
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

	private JalvoviaLogger jalvoviaLogger  = JalvoviaLogger.getInstance();

	private JPanel ioPanel;
	private ResourceBundle resourceBundle;
	/**
	 * True after a click in accused-table column 5, false after column 6; read when the popup is
	 * built and again by its Save and Close listeners.
	 */
	private boolean isChargesheet;
	/**
	 * Indexed by accused-table row; Save stores 1 for a charge-sheeted accused and 2 for a
	 * not-charge-sheeted one.
	 */
	private int[] previousAccusedType;
	private FinalFormBaseDto finalFormBaseDto;
	FinalFormBo finalFormBo=new FinalFormBo();
	private JTable actSectionTable;
	private JTable ioTable;
	private List<Map<String,String>> notChrgAccPreviewMapList;
	private List<Map<String, ?>> witnessPreviewMapList;
	/**
	 * One ButtonGroup per accused row, indexed like the accused list; clearOnClose empties the
	 * group of the row being reset.
	 */
	ButtonGroup[] group1;

	/**
	 * Needs ioPanel, resourceBundle and finalFormBaseDto to be set already; the Bo call must run
	 * before the list is read back out of the DTO further down.
	 */
	private void createIOList() {

		jalvoviaLogger.log(6, "inside createIOList()");

		if (finalFormBaseDto.isIsFir()) {
			finalFormBo.getIOList(finalFormBaseDto);
		} else {
			finalFormBo.getIOListForNCR(finalFormBaseDto);
		}
		JCheckBox checkBox = new JCheckBox();
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);

		UIDefaults ui = UIManager.getLookAndFeel().getDefaults();
		// UIManager.put changes the application-wide default, so it affects every radio button
		// whose UI is installed after this call, not just ones in this table.
		UIManager.put("RadioButton.focus", ui.getColor("control"));
		
		DefaultTableModel ioDefaultTableModel = new NonEditableTableModel();
		ioTable = new JTable(ioDefaultTableModel);
		// Fixed column order keeps model indices 0 to 5 matching the headers added below.
		ioTable.getTableHeader().setReorderingAllowed(false);
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_SNo"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_Name1"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_Rank"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_ID/Belt_No"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_PS"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_District"));
		
		ioTable.getTableHeader().setTable(ioTable);
		// The header width matches the 940-pixel scroll pane; the column widths
		// 35+200+200+90+200+205 add up to 930, so all six columns fit without the disabled
		// horizontal scrollbar.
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

		// Each mouse move resets the table tooltip to the hovered cell's text, passed through
		// MultiLineTooltips with a limit of 80; empty cells leave the previous tooltip in place.
		ioTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
			public void mouseMoved(MouseEvent e) {
			    Point p = e.getPoint();
			    int row = ioTable.rowAtPoint(p);
			    int column = ioTable.columnAtPoint(p);
			   
			    if (ioTable.getValueAt(row, column) != null)
				ioTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(ioTable.getValueAt(row, column)), 80));
			}
		    });
		
		JScrollPane scroll = new JScrollPane(ioTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scroll.setBounds(10, 30, 940, 130);
		ioPanel.add(scroll);
		
		List<IoEoDetailsDto> ioEOList;
		if (finalFormBaseDto.isIsFir()) {
			ioEOList = finalFormBaseDto.getIoList();
		} else {
			ioEOList = finalFormBaseDto.getIoListForNCR();
		}
		// The serial number is the row count before the add plus one, so rows start at 1 in an
		// empty model; for example, the third officer gets 3.
		for (IoEoDetailsDto ioEoDetailsDto : ioEOList) {
			ioDefaultTableModel.addRow(new Object[] { ioDefaultTableModel.getRowCount() + 1, ioEoDetailsDto.getFullName(), ioEoDetailsDto.getRank(), ioEoDetailsDto.getBeltNo(), ioEoDetailsDto.getPoliceStation(), ioEoDetailsDto.getDistrict() });
		}
	}

	/**
	 * Returns an accused to the undecided state: a fresh chargesheet object, no charged acts,
	 * every previous conviction unticked, and a null flag, which clearOnClose treats as having no
	 * choice.
	 */
	private void clearChargesheetDetails(AccusedDetailsDto accusedDetailsDto) {
		FinalFormChargesheet finalFormChargesheet = new FinalFormChargesheet();
		accusedDetailsDto.setFinalFormChargesheet(finalFormChargesheet);
		accusedDetailsDto.getActSectionChargedOnAccused().clear();
		for (PreviousConvictionDetails previousConvictionDetails : accusedDetailsDto.getPreviousConvictionList()) {
			previousConvictionDetails.setIsConvictionSelected(false);
		}
		accusedDetailsDto.setIsAccusedChargesheeted(null);
	}

	/**
	 * Returns the field itself, so the caller shares the same list rather than receiving a copy.
	 */
	public List<Map<String, String>> getNotChrgAccPreviewMapList() {
		return notChrgAccPreviewMapList;
	}
	public List<Map<String, ?>> getWitnessPreviewMapList() {
		return witnessPreviewMapList;
	}

	/**
	 * The cell values are the JRadioButton components themselves, so the renderer gives back the
	 * stored button with the label font applied; a null cell returns null.
	 */
	class RadioButtonRenderer implements TableCellRenderer,FIRInterface {
        @Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,boolean hasFocus, int row, int column) {
			if (value == null)
				return null;
			JRadioButton radioButton = ((JRadioButton) value);
			radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			return (Component) value;
		}
	}

	/**
	 * The JCheckBox only satisfies the DefaultCellEditor constructor; the component actually
	 * edited is the radio button stored in the cell. Starting an edit adds this editor as the
	 * button's action listener and getCellEditorValue removes it, so each edit session keeps at
	 * most one registration.
	 */
	class RadioButtonEditor extends DefaultCellEditor implements ActionListener,FIRInterface {

		private static final long serialVersionUID = 1L;
		private JRadioButton button;
		private JTable table;
		public RadioButtonEditor(JCheckBox checkBox) {
			super(checkBox);
		}
        @Override
		public Component getTableCellEditorComponent(JTable table, Object value,
				boolean isSelected, int row, int column) {
			if (value == null)
				return null;
			this.table = table;
	        button = (JRadioButton) value;
	        button.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	        button.addActionListener(this);
	        return (Component) value;
		}
        @Override
		public Object getCellEditorValue() {
			button.removeActionListener(this);
			return button;
		}

		/**
		 * Stops editing and sets isChargesheet from the selected column like actionPerformed does,
		 * but opens no dialog.
		 */
		public void itemStateChanged(ItemEvent e) {
			super.fireEditingStopped();
			jalvoviaLogger.log(6, "inside itemStateChanged(ItemEvent e) ");
			if (table.getSelectedColumn()== 5) {//current focused column
				isChargesheet=true;
			}
			else if(table.getSelectedColumn() == 6){
				isChargesheet=false;
			}
		}
        @Override
		public void actionPerformed(ActionEvent e) throws RuntimeException {
			super.fireEditingStopped();
			jalvoviaLogger.log(6, "inside itemStateChanged(ItemEvent e) ");
			if (table.getSelectedColumn()== 5) {
				isChargesheet=true;
				ChargesheetCommonPopupDialog chargesheetCommonPopupDialog = new ChargesheetCommonPopupDialog(finalFormBaseDto, table.getSelectedRow(),table,false);
				chargesheetCommonPopupDialog.setVisible(true);

			}
			else if(table.getSelectedColumn() == 6){
				isChargesheet=false;
				ChargesheetCommonPopupDialog chargesheetCommonPopupDialog = new ChargesheetCommonPopupDialog(finalFormBaseDto, table.getSelectedRow(),table,false);
				chargesheetCommonPopupDialog.setVisible(true);
			}
		}
	}

	class ChargesheetCommonPopupDialog extends JDialog {

		private JTabbedPane chargesheetTabbedPane;
		private Container popupContainer;
		private JPanel[] tabPanel;
		/**
		 * Index 0 is blank and skipped by the tab loop, so tabPanel[1] to tabPanel[4] line up with
		 * these names while tabPanel[0] stays null; the resulting tab indices run from 0 to 3.
		 */
		private String[] tabPanelnames = { "", "FinalForm_General_Information",
				"FinalForm_Personal_Information",
				"FinalForm_Acts_Section",
				"FinalForm_Bailer_Details"};
		private GeneralInfoPanelChargesheet generalInfoPanelChargesheet;
		private GeneralInfoPanelNotChargesheet generalInfoPanelNotChargesheet;
		private JButton popupSaveButton, popupCloseButton;
		/**
		 * Shadows the outer field of the same name and holds the constructor argument, which the
		 * helper methods below use.
		 */
		private FinalFormBaseDto finalFormBaseDto;
		public ChargesheetCommonPopupDialog(final FinalFormBaseDto finalFormBaseDto, final int selectedRow, final JTable accusedTable,boolean isReadOnly) {
			super(CCTNSAPP.getInstance());
			jalvoviaLogger.log(6, "inside ChargesheetCommonPopupDialog");
			this.finalFormBaseDto = finalFormBaseDto;
			// With a null layout every child is placed only through setBounds.
			setLayout(null);
			// Being modal, setVisible in the editor blocks until this dialog goes away.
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
			
			// Shared with whichever general-information panel is built below.
			JTextArea popupValidationArea = new JTextArea();
			popupValidationArea.setBackground(Color.white);
			popupValidationArea.setBounds(5, 530, 875, 20);
			popupValidationArea.setForeground(Color.RED.brighter());
			popupValidationArea.setBorder(new LineBorder(Color.red.brighter(),1,true));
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
				chargesheetTabbedPane.add(resourceBundle
						.getString(tabPanelnames[i]), tabPanel[i]);
			}
			popupSaveButton = new JButton(resourceBundle.getString("FinalForm_save"));
			popupSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			popupSaveButton.setBorder(FIRInterface.buttonBorder);
			popupSaveButton.setBackground(FIRInterface.buttonBackGround);
			popupSaveButton.setForeground(FIRInterface.foreGround);
			popupSaveButton.setBounds(715, 500, 80, 25);
			// In read-only mode the Save button is created but never added, so only Close is
			// shown.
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

			// The charge-sheeted case fills the general, acts and bailer tabs. The
			// not-charge-sheeted case removes tab index 3, the bailer tab, so only three tabs
			// remain.
			if (isChargesheet) {
				generalInfoPanelChargesheet = new GeneralInfoPanelChargesheet(resourceBundle, finalFormBaseDto,
						selectedRow,popupValidationArea,isReadOnly);
				generalInfoPanelChargesheet.setBounds(5, 5, 860, 430);
				generalInfoPanelChargesheet.setBackground(Color.white);
				tabPanel[1].add(generalInfoPanelChargesheet);
				viewActsSectionTab(isReadOnly);

				viewBailerDetails(finalFormBaseDto, selectedRow);
				headerLabel.setText(resourceBundle.getString("FinalForm_Particulars_of_Accused_persons"));

			} else{
				generalInfoPanelNotChargesheet = new GeneralInfoPanelNotChargesheet(resourceBundle, finalFormBaseDto,
						selectedRow,popupValidationArea,isReadOnly);
				generalInfoPanelNotChargesheet.setBounds(5, 5, 860, 430);
				generalInfoPanelNotChargesheet.setBackground(Color.white);
				tabPanel[1].add(generalInfoPanelNotChargesheet);
				viewActsSectionTab(isReadOnly);
				chargesheetTabbedPane.removeTabAt(3);
				headerLabel.setText(resourceBundle.getString("FinalForm_Particulars_of_Accused_persons_NotChargesheetd"));
			}
			
			AccusedInfoPanel accusedInfoPanel = new AccusedInfoPanel(resourceBundle, finalFormBaseDto,
					selectedRow);
			tabPanel[2].add(accusedInfoPanel);

			// When submit has been clicked, data is saved only if the panel's validation and
			// isActsSectionSelected both pass; otherwise the dialog stays open. Without submit,
			// data is saved with no validation. Each saving branch stores the panel data, copies
			// the ticked acts onto the accused, disposes the dialog and marks previousAccusedType.
			popupSaveButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
					
					if (finalFormBaseDto.isIsSubmitBtnClicked() && isChargesheet
							&& generalInfoPanelChargesheet.validateChargeSheeted()
							&& isActsSectionSelected()) {
						
						generalInfoPanelChargesheet.saveChargesheetData();
						setActsSectionSelected(actSectionTable, accusedTable);
						dispose();
						// This index comes from the table's current selection, while column 7
						// below is addressed with the selectedRow passed to the constructor.
						previousAccusedType[accusedTable.getSelectedRow()] = 1;
					} else if (finalFormBaseDto.isIsSubmitBtnClicked()
							&& !isChargesheet
							&& generalInfoPanelNotChargesheet != null
							&& generalInfoPanelNotChargesheet.isNotChargesheetValidated() 
							&& isActsSectionSelected()) {
						generalInfoPanelNotChargesheet.saveNotChargeSheetedData();
						setActsSectionSelected(actSectionTable, accusedTable);
						dispose();
						previousAccusedType[accusedTable.getSelectedRow()] = 2;
					}
					else if (!finalFormBaseDto.isIsSubmitBtnClicked()&&isChargesheet) {
						generalInfoPanelChargesheet.saveChargesheetData();
						setActsSectionSelected(actSectionTable, accusedTable);
						dispose();
						previousAccusedType[accusedTable.getSelectedRow()] = 1;
					}
					else if(!finalFormBaseDto.isIsSubmitBtnClicked()&&!isChargesheet){
						generalInfoPanelNotChargesheet.saveNotChargeSheetedData();
						setActsSectionSelected(actSectionTable, accusedTable);
						dispose();
						previousAccusedType[accusedTable.getSelectedRow()] = 2;
					}
					// Runs after every branch, including when validation fails and the dialog
					// stays open.
					accusedTable.setValueAt(resourceBundle.getString("Final_Form_View_Details"), selectedRow, 7);
				}
			});
			
			
			// Routes the window's close button through the Close button's confirmation. JDialog
			// applies its default close operation after notifying listeners, so setting
			// DO_NOTHING_ON_CLOSE here also stops this first close from hiding the dialog.
			addWindowListener(new WindowAdapter(){
				@Override
				public void windowClosing(WindowEvent wvt){
				    
				    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
				    popupCloseButton.doClick();
				}
			});
			
			// The confirmation text depends on isChargesheet; only a YES answer resets the row's
			// radio buttons.
			popupCloseButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
					String dialog = "" ;
					if (isChargesheet) {
						dialog = resourceBundle.getString("FinalForm_Charge_Sheeted") ;
					}else{
						dialog = resourceBundle.getString("FinalForm_NotCharge_Sheeted") ;
					}
					int val = ViewUtils.closePopup(ChargesheetCommonPopupDialog.this , dialog);
					if (val == JOptionPane.YES_OPTION) {
						clearOnClose(selectedRow, accusedTable);
					}
				}
			});
			
		}
		/**
		 * Rebuilds the accused's charged-act list from the ticked Boolean cells in column 3. Table
		 * row i maps to actsSectionList index i, so the two must be in the same order; for
		 * example, ticks on rows 0 and 2 add list entries 0 and 2.
		 */
		private void setActsSectionSelected(JTable actSectionTable, JTable accussedTable) {
			jalvoviaLogger.log(6, "inside setActsSectionSelected");
			AccusedDetailsDto accusedDetailsDto = finalFormBaseDto.getAccusedList().get(accussedTable.getSelectedRow());
			List<TableModelDto> actSectionList = finalFormBaseDto.getActsSectionList();
			accusedDetailsDto.getActSectionChargedOnAccused().clear();
			for (int i = 0; i < actSectionTable.getRowCount(); i++) {
				boolean checkBox = (Boolean) actSectionTable.getValueAt(i, 3);
				if (checkBox) {
					accusedDetailsDto.getActSectionChargedOnAccused().add(actSectionList.get(i));
				}
			}
		}
		/**
		 * Puts the row's radio buttons back to the decision stored on the accused: null or empty
		 * leaves both cleared, "Y" selects the column-5 button and "N" selects the column-6
		 * button, with case ignored. Any other value leaves the buttons unchanged.
		 */
		private void clearOnClose(int selectedRow,JTable accusedTable){
			if (finalFormBaseDto.getAccusedList().get(selectedRow).getIsAccusedChargesheeted() == null || "".equals(finalFormBaseDto.getAccusedList().get(selectedRow).getIsAccusedChargesheeted())) {
				// Inside a ButtonGroup, setSelected(false) does not clear a selected button, so
				// the group itself is cleared first.
				group1[selectedRow].clearSelection();
				JRadioButton charge =(JRadioButton)accusedTable.getValueAt(selectedRow, 5);
				JRadioButton notCharge =(JRadioButton)accusedTable.getValueAt(selectedRow, 6);
				charge.isSelected();
				charge.setSelected(false);
				notCharge.setSelected(false);
				accusedTable.repaint();
				accusedTable.updateUI();
			} else {
				if ("Y".equalsIgnoreCase(finalFormBaseDto.getAccusedList().get(selectedRow).getIsAccusedChargesheeted())) {
					group1[selectedRow].clearSelection();
					JRadioButton charge =(JRadioButton)accusedTable.getValueAt(selectedRow, 5);
					JRadioButton notCharge =(JRadioButton)accusedTable.getValueAt(selectedRow, 6);
					charge.setSelected(false);
					notCharge.setSelected(false);
					accusedTable.updateUI();
					// The stored choice is re-selected only after both buttons have been cleared
					// and the UI refreshed.
					charge.setSelected(true);
				} else if ("N".equalsIgnoreCase(finalFormBaseDto .getAccusedList().get(selectedRow) .getIsAccusedChargesheeted())) {
					group1[selectedRow].clearSelection();
					JRadioButton charge =(JRadioButton)accusedTable.getValueAt(selectedRow, 5);
					JRadioButton notCharge =(JRadioButton)accusedTable.getValueAt(selectedRow, 6);
					charge.setSelected(false);
					notCharge.setSelected(false);
					accusedTable.updateUI();
					notCharge.setSelected(true);
				}
			}
		}
	}
}
