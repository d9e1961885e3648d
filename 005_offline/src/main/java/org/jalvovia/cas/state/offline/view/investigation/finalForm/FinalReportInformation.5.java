/*
 * Builds parts of a final report popup for one accused: a table of acts and sections with a select
 * checkbox per row, and a tabbed view of that accused's bailer details. The inner dialog fills its
 * tabPanel slots: index 3 gets the acts table and index 4 gets the bailer tabs. Both table
 * builders read the accused picked in accussedTable, so a row must be selected before they run.
 * They also overwrite the shared actSectionTable field each time they are called. The bailer path
 * fetches data through finalFormBo, stores it in the shared coreInfoDto, and then lays out three
 * panels from it.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Dimension;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

public class FinalReportInformation implements FIRInterface {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private ResourceBundle resourceBundle;
	/**
	 * Report kind flag; viewActsSectionTab compares it with previousAccusedType to decide whether
	 * a charged act stays ticked.
	 */
	private boolean isChargesheet;
	/**
	 * Indexed by the selected row of accussedTable, so it needs at least as many entries as that
	 * table has rows; viewActsSectionTab tests its values against 1 and 2.
	 */
	private int[] previousAccusedType;
	private FinalFormBaseDto finalFormBaseDto;
	/**
	 * Replaced by viewBailerDetails with the result for the chosen accused, so it holds only the
	 * most recently viewed bailer.
	 */
	CoreInfoDto coreInfoDto = new CoreInfoDto();
	FinalFormBo finalFormBo = new FinalFormBo();

	/**
	 * Reassigned by each acts tab build, so it points at the latest table added to tabPanel[3].
	 */
	private JTable actSectionTable;
	/**
	 * Its selected row picks the entry in getAccusedList() and in previousAccusedType;
	 * getSelectedRow() returns -1 when nothing is selected, and get(-1) on a List throws
	 * IndexOutOfBoundsException.
	 */
	private JTable accussedTable;


	/**
	 * Inside these methods, finalFormBaseDto means this dialog's own field, not the outer class
	 * field of the same name. viewBailerDetails is the exception, because its parameter hides
	 * both.
	 */
	class ChargesheetCommonPopupDialog extends JDialog {
		private JPanel[] tabPanel;
		private GeneralInfoPanelChargesheet generalInfoPanelChargesheet;
		private FinalFormBaseDto finalFormBaseDto;

		/**
		 * Builds the same table as viewActsSectionTab, but a box is ticked whenever the act and
		 * section appear in the accused's charged list, with no previousAccusedType check. The
		 * pane is also 830 wide instead of 860.
		 */
		private void viewActsSectionTabInChargeSheet(boolean isReadonly) {
			jalvoviaLogger.log(6, "inside viewActsSectionTab()");

			DefaultTableModel actSectionTableModel;

			//made the table cells into checkbox.
			JCheckBox checkBox = new JCheckBox();
			checkBox.setHorizontalAlignment(SwingConstants.CENTER);

			// Read-only mode swaps in NonEditableTableModel; otherwise a DefaultTableModel lets
			// the checkbox column be toggled through the editor set below.
			if (isReadonly) {
				actSectionTableModel = new NonEditableTableModel();
			} else {
				actSectionTableModel = new DefaultTableModel();
			}
			actSectionTable = new JTable(actSectionTableModel);

			actSectionTable.getTableHeader().setReorderingAllowed(false);


			//we are adding the heading here
			actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_SL_No"));
			// Columns must be added before the column model is indexed below, since getColumn(3)
			// needs four columns to exist.
			actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Acts"));
			actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Section"));
			actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_select"));


			// setting the column size here
			actSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// With auto-resize off, the widths stay as set: 50+370+340+60 = 820, which fits inside
			// the 830-wide scroll pane that never shows a horizontal scrollbar.
			actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
			actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(370);
			actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(340);
			actSectionTable.getColumnModel().getColumn(3).setPreferredWidth(60);


			//making the checkbox column into checkbox type and renderer here
			actSectionTable.getColumnModel().getColumn(3).setCellRenderer(new CheckBoxRenderer());
			// The renderer and editor on column 3 make the Boolean values added per row show and
			// edit as checkboxes.
			actSectionTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(checkBox));


			JScrollPane actsSectionTableScrollPane = new JScrollPane(actSectionTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			// Absolute bounds are used, so tabPanel[3] is expected to have a null layout for these
			// coordinates to apply.
			actsSectionTableScrollPane.setBounds(10, 69, 830, 285);
			final JTableHeader anHeader = actSectionTable.getTableHeader();
			actSectionTable.getTableHeader().setReorderingAllowed(false);
			anHeader.setPreferredSize(new Dimension(700, 22));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground(tableHeaderBackGroungColor);
			tabPanel[3].add(actsSectionTableScrollPane);


		    // Picks the accused matching the selected table row; this assumes getAccusedList() is
		    // in the same order as accussedTable's rows.
		    AccusedDetailsDto accusedDetailsDtoObj = finalFormBaseDto.getAccusedList().get(accussedTable.getSelectedRow());
			List<TableModelDto> chargedActSecList = accusedDetailsDtoObj.getActSectionChargedOnAccused();


			// With an empty acts list, the table keeps only its headers and gets no rows.
			if (finalFormBaseDto.getActsSectionList().size() > 0) {
				for (TableModelDto tableModelDto : finalFormBaseDto.getActsSectionList()) {
					boolean val = false;
					for(TableModelDto tableModelDto1 : chargedActSecList){
						// Matching uses TableModelDto.equals, so val becomes true if any charged
						// entry equals this act; duplicates in the charged list change nothing.
						if(tableModelDto1.equals(tableModelDto)){
							val = true;
						}
					}
					// getRowCount() is read before addRow, so the serial column runs 1, 2, 3 in
					// insertion order.
					actSectionTableModel.addRow(new Object[]{actSectionTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName(), val});
				}

			}


		}

		/**
		 * Fills tabPanel[3] with the acts and sections table for the selected accused. A box is
		 * ticked only when the act was charged and the accused's previous type fits the report
		 * kind.
		 */
		private void viewActsSectionTab(boolean isReadonly) {
			jalvoviaLogger.log(6, "inside viewActsSectionTab()");

			DefaultTableModel actSectionTableModel;

			//made the table cells into checkbox.
			JCheckBox checkBox = new JCheckBox();
			checkBox.setHorizontalAlignment(SwingConstants.CENTER);

			if (isReadonly) {
				actSectionTableModel = new NonEditableTableModel();
			} else {
				actSectionTableModel = new DefaultTableModel();
			}
			actSectionTable = new JTable(actSectionTableModel);

			actSectionTable.getTableHeader().setReorderingAllowed(false);


			//we are adding the heading here
			actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_SL_No"));
			actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Acts"));
			actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Section"));
			actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_select"));


			// setting the column size here
			actSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
			actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(370);
			// Widths sum to 50+370+370+60 = 850, within the 860-wide pane, which never shows a
			// horizontal scrollbar.
			actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(370);
			actSectionTable.getColumnModel().getColumn(3).setPreferredWidth(60);


			//making the checkbox column into checkbox type and renderer here
			actSectionTable.getColumnModel().getColumn(3).setCellRenderer(new CheckBoxRenderer());
			actSectionTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(checkBox));


			JScrollPane actsSectionTableScrollPane = new JScrollPane(actSectionTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			actsSectionTableScrollPane.setBounds(10, 69, 860, 285);
			final JTableHeader anHeader = actSectionTable.getTableHeader();
			actSectionTable.getTableHeader().setReorderingAllowed(false);
			anHeader.setPreferredSize(new Dimension(700, 22));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground(tableHeaderBackGroungColor);
			tabPanel[3].add(actsSectionTableScrollPane);


			AccusedDetailsDto accusedDetailsDtoObj = finalFormBaseDto.getAccusedList().get(accussedTable.getSelectedRow());
			List<TableModelDto> chargedActSecList = accusedDetailsDtoObj.getActSectionChargedOnAccused();


		    // With an empty acts list, the table keeps only its headers and gets no rows.
		    if (finalFormBaseDto.getActsSectionList().size() > 0) {
			for (TableModelDto tableModelDto : finalFormBaseDto.getActsSectionList()) {
				boolean val = false;
					for(TableModelDto tableModelDto1 : chargedActSecList){
					if(tableModelDto1.equals(tableModelDto)){
						val = true;
					}
				}
				//keep the box checked only when the previous accused type fits the report kind
				if (!(previousAccusedType[accussedTable.getSelectedRow()] == 1 && isChargesheet ||
						previousAccusedType[accussedTable.getSelectedRow()] == 2 && !isChargesheet)) {
					val = false;
				}
				// The serial number is taken before the row is added, so numbering starts at 1.
				actSectionTableModel.addRow(new Object[]{actSectionTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName(), val});
			}

		}


		}


		/**
		 * Builds the bailer details tabs for the accused at the given row.
		 */
		private void viewBailerDetails(FinalFormBaseDto finalFormBaseDto, int row) {
			// Loads the bailer for the accused at row, then builds General, Address and Other tabs
			// in that order inside tabPanel[4]. Each tab is filled from the same fetched
			// CoreInfoDto.
			jalvoviaLogger.log(6, "inside viewBailerDetails()");

           // The lookup key is the accused serial number from the passed DTO, not from the
           // dialog's own field.
           String accusedSerialNum = finalFormBaseDto.getAccusedList().get(row).getAccusedSerialNum();

			// Overwrites the outer coreInfoDto, so later readers of that field see this bailer.
			coreInfoDto = finalFormBo.getBailerDetails(accusedSerialNum);

			JTabbedPane accusedTabbedPane = new JTabbedPane();
			//removing the metal look and feel
			accusedTabbedPane.setUI(new BasicTabbedPaneUI());
			JalvoviaFormatUtils.getTabbedFormat();
			accusedTabbedPane.setBounds(0, 0, 850, 400);
			tabPanel[4].add(accusedTabbedPane);

			final JPanel generalInfoPanel = new JPanel();
			// Null layouts mean every child is placed by the setBounds calls in the view methods.
			generalInfoPanel.setLayout(null);
			generalInfoPanel.setBackground(Color.WHITE);
			accusedTabbedPane.add(resourceBundle.getString("FinalForm_General_Information"), generalInfoPanel);

			JPanel addressPanel = new JPanel();
			addressPanel.setLayout(null);
			addressPanel.setBackground(Color.WHITE);
			accusedTabbedPane.add(resourceBundle.getString("FinalForm_Address"), addressPanel);

			final JPanel otherInfoPanel = new JPanel();
			otherInfoPanel.setLayout(null);
			otherInfoPanel.setBackground(Color.WHITE);
			accusedTabbedPane.add(resourceBundle.getString("FinalForm_Other_Information"), otherInfoPanel);

			// The release-on-bail field is written only when a non-null, non-empty bail date
			// exists; otherwise it keeps whatever text it already had. generalInfoPanelChargesheet
			// must exist before this line.
			if(coreInfoDto.getPersonalInfoDto().getBailGrantDate() != null && !"".equals(coreInfoDto.getPersonalInfoDto().getBailGrantDate()))
			generalInfoPanelChargesheet.releaseOnBailTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(coreInfoDto.getPersonalInfoDto().getBailGrantDate()));
			viewBailerPersonalInfo(generalInfoPanel, coreInfoDto);
			viewBailerAddressInfo(addressPanel, coreInfoDto);
			viewBailerOtherInfo(otherInfoPanel, coreInfoDto);

		}


		/**
		 * This method create the view of the general info tab of the bailer.
		 */
		public void viewBailerPersonalInfo(JPanel generalInfoPanel, CoreInfoDto coreInfoDto) {
			// Lays out a label column at x=10 and a value column at x=150, on rows 23 pixels
			// apart: 23, 46, 69, 92 and 115. Occupation sits in a second column at x=450/580, with
			// the age panel below it.
			jalvoviaLogger.log(6, "inside viewBailerPersonalInfo(JPanel generalInfoPanel)");

			JLabel firstNameLabel = new JLabel(resourceBundle.getString("FinalForm_First_Name"));
			JLabel middleNameLabel = new JLabel(resourceBundle.getString("FinalForm_Middle_Name"));
			final JLabel lastNameLabel = new JLabel(resourceBundle.getString("FinalForm_Last_Name"));
			final JLabel relationTypeLabel = new JLabel(resourceBundle.getString("FinalForm_Relation_Type"));
			final JLabel relativeNameLabel = new JLabel(resourceBundle.getString("FinalForm_Relative_Name"));


			firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			middleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			lastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			relationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			relativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


			firstNameLabel.setBounds(10, 23, 150, 20);
			middleNameLabel.setBounds(10, 46, 150, 20);
			lastNameLabel.setBounds(10, 69, 150, 20);
			relationTypeLabel.setBounds(10, 92, 150, 20);
			relativeNameLabel.setBounds(10, 115, 150, 20);

			generalInfoPanel.add(firstNameLabel);
			generalInfoPanel.add(middleNameLabel);
			generalInfoPanel.add(lastNameLabel);
			generalInfoPanel.add(relationTypeLabel);
			generalInfoPanel.add(relativeNameLabel);


			JLabel occupationLabel = new JLabel(resourceBundle.getString("FinalForm_Occupation"));
			occupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			occupationLabel.setBounds(450, 23, 150, 20);
			generalInfoPanel.add(occupationLabel);



			// Values use opaque JLabels coloured like input fields, so they show the bailer's data
			// but cannot be edited.
			final JLabel firstNameTextField = new JLabel();
			firstNameTextField.setOpaque(true);
			firstNameTextField.setBackground(searchFieldColr);
			firstNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


			final JLabel middleNameTextField = new JLabel();
			middleNameTextField.setOpaque(true);
			middleNameTextField.setBackground(searchFieldColr);
			middleNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


			final JLabel lastNameTextField = new JLabel();
			lastNameTextField.setOpaque(true);
			lastNameTextField.setBackground(searchFieldColr);
			lastNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			final JLabel relationTypeTextField = new JLabel();
			relationTypeTextField.setOpaque(true);
			relationTypeTextField.setBackground(searchFieldColr);
			relationTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


			final JLabel relativeNameTextField = new JLabel();
			relativeNameTextField.setOpaque(true);
			relativeNameTextField.setBackground(searchFieldColr);
			relativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


			final JLabel occTextField = new JLabel();
			occTextField.setOpaque(true);
			occTextField.setBackground(searchFieldColr);
			occTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


			firstNameTextField.setBounds(150, 23, 250, 20);
			middleNameTextField.setBounds(150, 46, 250, 20);
			lastNameTextField.setBounds(150, 69, 250, 20);
			relationTypeTextField.setBounds(150, 92, 250, 20);
			relativeNameTextField.setBounds(150, 115, 250, 20);
			occTextField.setBounds(580, 23, 250, 20);


			generalInfoPanel.add(firstNameTextField);
			generalInfoPanel.add(middleNameTextField);
			generalInfoPanel.add(lastNameTextField);
			generalInfoPanel.add(occTextField);
			generalInfoPanel.add(relationTypeTextField);
			generalInfoPanel.add(relativeNameTextField);


			// Text is set after the components are added; each value comes straight from the
			// PersonalInfoDto, with no formatting.
			firstNameTextField.setText(coreInfoDto.getPersonalInfoDto().getFirstName());
			middleNameTextField.setText(coreInfoDto.getPersonalInfoDto().getMiddleName());
			lastNameTextField.setText(coreInfoDto.getPersonalInfoDto().getLastName());
			relationTypeTextField.setText(coreInfoDto.getPersonalInfoDto().getRelationType());
			relativeNameTextField.setText(coreInfoDto.getPersonalInfoDto().getRelativeName());
			occTextField.setText(coreInfoDto.getPersonalInfoDto().getOccupation());

			// The age panel starts at y=46, just under the occupation row at y=23. It gets its
			// values from the same PersonalInfoDto once it is on the panel.
			final  SearchAgePanel searchAgePanel = new SearchAgePanel(140,250);
			searchAgePanel.setBounds(440,46,400,112);
			searchAgePanel.setVisible(true);
			generalInfoPanel.add(searchAgePanel);
			searchAgePanel.setSearchAgePanelValues(coreInfoDto.getPersonalInfoDto());
		}

	}







}
