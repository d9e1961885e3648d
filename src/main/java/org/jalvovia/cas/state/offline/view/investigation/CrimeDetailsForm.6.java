/*
 * Builds the victim section of a crime details internal frame and fixes every piece at pixel
 * bounds on the fourth sub-panel. The section has a four-column table of victim summaries with
 * edit and delete button columns, an Add New button, and two read-only grids of victim counts
 * inside a titled border. Add New and the edit button both ask CrimeDetailsFirSearchDao whether
 * the current CrimeDetailsDto is a kidnapping or abduction case and pass that flag to a
 * CrimeDetailsVictim dialog. Add New opens the dialog in add mode; the edit button opens it in
 * edit mode with the chosen row's summary, and the form passes itself to either dialog. Lists of
 * witnesses, victims, accused and properties, plus selected-row indexes, are held as shared state
 * behind plain getters and setters.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsFirSearchDao;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimInformationDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.EditButtonRenderer;

public class CrimeDetailsForm extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private CrimeDetailsDto crimeDetailsDto;
	private JPanel crimeDetailsFormSubPanel[];
	private JLabel[] crimeDetailsVictimLabels;
	private JLabel[] crimeDetailsVictimRghtLabels;
	private DefaultTableModel crimeDetailsVictimTableModel;
	private JButton crimeDetailsAddNewButton;
	private JScrollPane crimeDetailsVictimTableScrollPane;
	private ResourceBundle resourceBundle = null;

	/**
	 * Label keys for the left grid: index 0 is used as the titled border's caption, and indexes 1
	 * to 5 become label rows.
	 */
	private String[] crimeDetailsVictimField = { "Crime_NumberofVictims", "Crime_Deceased", "Crime_SeriouslyHurt",
			"Crime_SimpleHurt", "Crime_non-injuredVictims", "Crime_ConditionUn-Known" };
	/**
	 * Label keys for the right grid: the loop reads indexes 1 to 4; index 0 repeats the left
	 * grid's border key and is not read here.
	 */
	private String[] crimeDetailsRghtVictimField = { "Crime_NumberofVictims", "Crime_DeceasedintheRoadAccident",
			"Crime_SeriouslyhurtintheRoadAccident", "Crime_SimplehurtintheRoadAccident",
			"Crime_Non-injuredVictimsintheRoadAccident" };

	/**
	 * Header keys in column order; positions 2 and 3 are the edit and delete columns that
	 * isCellEditable and the renderer setup refer to by number.
	 */
	private String[] tablecolumnnameVictim = new String[] { "Crime_S.No.", "Crime_Victim_Details", "Crime_Edit",
			"Crime_Delete" };
	public JTextField[] crimeDetailsVictimText;
	private JTextField[] crimeDetailsVictimRghtText;
	private List<WitnessInfoDto> finalWitnessList = new ArrayList<>();

	private List<WitnessInfoDto> selectedWitnessList = new ArrayList<WitnessInfoDto>();

	/**
	 * Row n of the victim table is edited from element n of this list, so the list and the table
	 * rows must stay in the same order.
	 */
	private List<VictimSummeryDto> finalVictimList = new ArrayList<>();
	private List<PropertyOfInterestDto> finalPropertyList = new ArrayList<>();
	private int propertSelectedRow;

	/**
	 * Loaded once from the classpath and used as the icon of the button in each
	 * EditButtonEditorVictim.
	 */
	private Image editIcon = Toolkit.getDefaultToolkit()
			.getImage(this.getClass().getResource("/image/edit.png"));

	private CrimeDetailsFirSearchDao crimeDetailsFirSearchDao = new CrimeDetailsFirSearchDao();

	private int selectedRowVictim;

	private JTable crimeDetailsVictimTable;

	private JTableHeader tableHeader;

	/**
	 * Refreshed from the DAO just before each victim dialog is opened, so it reflects the dto at
	 * the time of the click.
	 */
	private boolean isKidnappingAbduction = false;

	private void crimeDetailsVictim() {
		// Victim Information

		crimeDetailsVictimTableModel = new DefaultTableModel() {
			// Only the edit (2) and delete (3) columns are editable, because a click must start
			// cell editing for a button editor to receive it. The serial number and the details
			// text stay read-only in place.
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 3 || column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		crimeDetailsVictimTable = new JTable(crimeDetailsVictimTableModel);
		// Column reordering is off so that the view indexes used below and the model indexes in
		// isCellEditable keep naming the same columns.
		crimeDetailsVictimTable.getTableHeader().setReorderingAllowed(false);

		// Columns must exist in the model before getColumnModel().getColumn(n) is called below, or
		// those calls would find no column.
		crimeDetailsVictimTableModel.addColumn(resourceBundle.getString(tablecolumnnameVictim[0]));
		crimeDetailsVictimTableModel.addColumn(resourceBundle.getString(tablecolumnnameVictim[1]));
		crimeDetailsVictimTableModel.addColumn(resourceBundle.getString(tablecolumnnameVictim[2]));
		crimeDetailsVictimTableModel.addColumn(resourceBundle.getString(tablecolumnnameVictim[3]));

		tableHeader = crimeDetailsVictimTable.getTableHeader();
		tableHeader.setPreferredSize(new Dimension(1000, 20)); // width: 1000 and height: 20
		tableHeader.setForeground(Color.WHITE);
		tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		tableHeader.setBackground(Color.decode("#2b6ac1"));

		crimeDetailsVictimTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		crimeDetailsVictimTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// 50 + 800 + 70 + 50 = 970, the scroll pane's width. With auto-resize off and no
		// horizontal scrollbar, this sum is what lets all four columns fit.
		crimeDetailsVictimTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		crimeDetailsVictimTable.getColumnModel().getColumn(1).setPreferredWidth(800);
		crimeDetailsVictimTable.getColumnModel().getColumn(2).setPreferredWidth(70);
		crimeDetailsVictimTable.getColumnModel().getColumn(3).setPreferredWidth(50);

		crimeDetailsVictimTableScrollPane = new JScrollPane(crimeDetailsVictimTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		crimeDetailsVictimTable.getColumnModel().getColumn(2).setCellRenderer(new EditButtonRenderer());
		// DefaultCellEditor needs an editor component, so a JCheckBox is passed in. The editor
		// returns its own button instead, so the checkbox is never shown.
		crimeDetailsVictimTable.getColumnModel().getColumn(2).setCellEditor(new EditButtonEditorVictim(new JCheckBox(),
				crimeDetailsVictimTable, crimeDetailsVictimTableModel));

		crimeDetailsVictimTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());

		crimeDetailsVictimTableScrollPane.setBounds(10, 20, 970, 90); // (x, y, w, h)

		crimeDetailsFormSubPanel[3].add(crimeDetailsVictimTableScrollPane);

		crimeDetailsAddNewButton = new JButton(resourceBundle.getString("Crime_Add_New"));
		crimeDetailsAddNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		crimeDetailsAddNewButton.setBackground(buttonBackGround);
		crimeDetailsAddNewButton.setForeground(foreGround);
		crimeDetailsAddNewButton.setBounds(850, 120, 130, 25);// (x,y,w,h)
		crimeDetailsFormSubPanel[3].add(crimeDetailsAddNewButton);

		crimeDetailsAddNewButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Looked up again on every click rather than once at build time.
				isKidnappingAbduction = crimeDetailsFirSearchDao
						.isKidnappingAbduction(crimeDetailsDto);
				// The false flag opens the dialog in add mode; the edit path passes true and then
				// fills the dialog with a victim summary.
				CrimeDetailsVictim crimeDetailsVictim = new CrimeDetailsVictim(crimeDetailsVictimTableModel,
						resourceBundle, getCrimeDetailsDto(), CrimeDetailsForm.this, false, isKidnappingAbduction);
				crimeDetailsVictim.setVisible(true);

				crimeDetailsVictim.setBounds(100, 5, 1024, 600);
			}
		});

		// Victim Left side
		crimeDetailsVictimLabels = new JLabel[crimeDetailsVictimField.length];
		crimeDetailsVictimText = new JTextField[crimeDetailsVictimField.length];
		crimeDetailsVictimRghtLabels = new JLabel[crimeDetailsRghtVictimField.length];
		crimeDetailsVictimRghtText = new JTextField[crimeDetailsRghtVictimField.length];

		// Starting at 1 skips key 0, which becomes the border caption, so element 0 of both left
		// arrays stays null. Row y is 139 + 23*i: i=1 gives 162 and i=5 gives 254.
		for (int i = 1; i < 6; i++) {
			crimeDetailsVictimLabels[i] = new JLabel(resourceBundle.getString(crimeDetailsVictimField[i]));
			crimeDetailsVictimLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetailsVictimText[i] = new JTextField();
			crimeDetailsVictimText[i].setEditable(false);
			crimeDetailsVictimLabels[i].setBackground(Color.white);

			crimeDetailsVictimLabels[i].setBounds(10, 139 + (23 * i), 240, 20);

			crimeDetailsVictimText[i].setBounds(220, 139 + (23 * i), 150, 20);

			crimeDetailsFormSubPanel[3].add(crimeDetailsVictimText[i]);
			crimeDetailsFormSubPanel[3].add(crimeDetailsVictimLabels[i]);
		}

		// Victim Right side
		for (int i = 1; i < 5; i++) {
			// Right grid: four rows at x 500 for labels and x 790 for fields. With i=4 the last
			// row sits at 139 + 92 = 231.
			crimeDetailsVictimRghtLabels[i] = new JLabel(resourceBundle.getString(crimeDetailsRghtVictimField[i]));
			crimeDetailsVictimRghtLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			crimeDetailsVictimRghtText[i] = new JTextField();
			crimeDetailsVictimRghtText[i].setEditable(false);
			crimeDetailsVictimRghtLabels[i].setBackground(Color.white);

			crimeDetailsVictimRghtLabels[i].setBounds(500, 139 + (23 * i), 240, 20);

			crimeDetailsVictimRghtText[i].setBounds(790, 139 + (23 * i), 150, 20);

			crimeDetailsFormSubPanel[3].add(crimeDetailsVictimRghtText[i]);
			crimeDetailsFormSubPanel[3].add(crimeDetailsVictimRghtLabels[i]);
		}

		JPanel detailsOfPersonBorderPanel = new JPanel();
		detailsOfPersonBorderPanel.setLayout(null);
		TitledBorder personDetails = BorderFactory
				.createTitledBorder(resourceBundle.getString(crimeDetailsVictimField[0]));
		personDetails.setTitleJustification(TitledBorder.LEFT);
		detailsOfPersonBorderPanel.setBackground(Color.white.brighter());
		detailsOfPersonBorderPanel.setBorder(personDetails);
		// A height of 135 spans y 139 to 274, which encloses the lowest left row at 254 plus its
		// 20-pixel height.
		detailsOfPersonBorderPanel.setBounds(3, 139, 970, 135);
		detailsOfPersonBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		detailsOfPersonBorderPanel.setVisible(true);
		// Added after the labels and fields, so Swing paints it behind them; the earliest-added
		// child of a container is drawn on top.
		crimeDetailsFormSubPanel[3].add(detailsOfPersonBorderPanel);
	}

	public List<VictimSummeryDto> getFinalVictimList() {
		return finalVictimList;
	}

	public void setFinalVictimList(List<VictimSummeryDto> finalVictimList) {
		this.finalVictimList = finalVictimList;
	}

	public int getSelectedRowVictim() {
		return selectedRowVictim;
	}

	public void setSelectedRowVictim(int selectedRowVictim) {
		this.selectedRowVictim = selectedRowVictim;
	}

	public CrimeDetailsDto getCrimeDetailsDto() {
		return crimeDetailsDto;
	}

	public List<WitnessInfoDto> getFinalWitnessList() {
		return finalWitnessList;
	}

	public List<PropertyOfInterestDto> getFinalPropertyList() {
		return finalPropertyList;
	}

	public void setFinalPropertyList(List<PropertyOfInterestDto> finalPropertyList) {
		this.finalPropertyList = finalPropertyList;
	}

	public int getPropertSelectedRow() {
		return propertSelectedRow;
	}

	public void setPropertSelectedRow(int propertSelectedRow) {
		this.propertSelectedRow = propertSelectedRow;
	}

	private List<AccusedDetailsDto> accList = new ArrayList<>();

	public List<AccusedDetailsDto> getAccList() {
		return accList;
	}

	public void setAccList(List<AccusedDetailsDto> accList) {
		this.accList = accList;
	}

	public List<AccusedDetailsDto> accusedInfoList = new ArrayList<>();
	private List<VictimInformationDto> victimInfoList = new ArrayList<>();

	public List<AccusedDetailsDto> getAccusedInfoList() {
		return accusedInfoList;
	}

	public void setAccusedInfoList(List<AccusedDetailsDto> accusedInfoList) {
		this.accusedInfoList = accusedInfoList;
	}

	public List<VictimInformationDto> getVictimInfoList() {
		return victimInfoList;
	}

	public void setVictimInfoList(List<VictimInformationDto> victimInfoList) {
		this.victimInfoList = victimInfoList;
	}

	public List<WitnessInfoDto> getSelectedWitnessList() {
		return selectedWitnessList;
	}

	public void setSelectedWitnessList(List<WitnessInfoDto> selectedWitnessList) {
		this.selectedWitnessList = selectedWitnessList;
	}

	/**
	 * Puts a clickable edit button into the table's edit column. The button's action prepares an
	 * edit-mode CrimeDetailsVictim dialog, and getCellEditorValue makes that dialog visible.
	 */
	public class EditButtonEditorVictim extends DefaultCellEditor {
		public JButton button = new JButton(new ImageIcon(editIcon));
		private boolean isPushed;
		private CrimeDetailsVictim crimeDetailsVictim;
		DefaultTableModel crimeDetailsVictimTableModel;

		public EditButtonEditorVictim(JCheckBox checkBox, JTable crimeDetailsVictimTable,
				DefaultTableModel crimeDetailsVictimTableModel) {
			super(checkBox);
			this.crimeDetailsVictimTableModel = crimeDetailsVictimTableModel;
			button.setOpaque(true);
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					// The table's selected row is used as the index into finalVictimList, which
					// assumes the two are in step.
					setSelectedRowVictim(crimeDetailsVictimTable.getSelectedRow());
					isKidnappingAbduction = crimeDetailsFirSearchDao
							.isKidnappingAbduction(crimeDetailsDto);
					VictimSummeryDto victimSummeryDto = finalVictimList.get(getSelectedRowVictim());
					// Uses the model passed to this editor's constructor. This editor's own field
					// of the same name hides the form's field.
					crimeDetailsVictim = new CrimeDetailsVictim(EditButtonEditorVictim.this.crimeDetailsVictimTableModel,
							resourceBundle, getCrimeDetailsDto(), CrimeDetailsForm.this, true, isKidnappingAbduction);
					crimeDetailsVictim.settingvalues(victimSummeryDto);
					// Stopping the edit makes JTable call getCellEditorValue, which shows the
					// dialog only after settingvalues has already filled it.
					fireEditingStopped();
				}
			});
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
				int column) {
			// Marks that editing began from a click on this cell, so the next getCellEditorValue
			// call shows the dialog.
			isPushed = true;
			return button;
		}

		/**
		 * JTable writes the returned button into the edited cell. isPushed is cleared before
		 * returning, so a second read without a new click opens nothing.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				try {
					crimeDetailsVictim.setVisible(true);
				} catch (Exception ex) {
					// A failure while showing the dialog is logged rather than thrown into the
					// table's editing code.
					logger.log(3, ex);
				}
			}
			isPushed = false;
			return button;
		}

		public boolean stopCellEditing() {
			// Cleared before super.stopCellEditing, which fires editingStopped and so calls
			// getCellEditorValue. A stop started elsewhere, such as the table ending an edit,
			// therefore opens no dialog.
			isPushed = false;
			return super.stopCellEditing();
		}

		/**
		 * Wraps the listener notification so an exception thrown by a table listener is logged
		 * instead of breaking the button's action.
		 */
		protected void fireEditingStopped() {
			try {
				super.fireEditingStopped();
			} catch (Exception ex) {
				logger.log(3, ex);
			}
		}
	}

}
