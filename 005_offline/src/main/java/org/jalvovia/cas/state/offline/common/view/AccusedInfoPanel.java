/*
 * Builds a read-only, three-tab Swing view of one accused person taken from a final-form DTO:
 * general details, address, and other information with an ID table. The constructor creates the
 * tab panels, picks the accused by row index and then runs the three view methods in order; each
 * method lays out components with absolute bounds and fills them from the shared accusedDetailsDto
 * field. Values are shown in opaque JLabels rather than editable fields, and the ID table uses a
 * non-editable model, so nothing on the panel accepts user input.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Dimension;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * The colour constants searchFieldColr and tableHeaderBackGroungColor are not declared here or in
 * JPanel, so they come from FIRInterface.
 */
public class AccusedInfoPanel extends JPanel implements FIRInterface
{

	private JTabbedPane accusedTabbedPane;
	private JPanel generalInfoPanel;
	private JPanel addressPanel;
	private JPanel otherInfoPanel;
	private ResourceBundle resourceBundle;
	/**
	 * The accused shown by every tab; it is set in the constructor before any view method reads
	 * it.
	 */
	private AccusedDetailsDto accusedDetailsDto;
	private AddressInformationPanelNew accusedAddressPanel;
	/**
	 * Created per panel and handed, with validationArea, to the address panel.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	private JTextArea validationArea = new JTextArea();
	/**
	 * Kept as a field and filled from the personal-info DTO, although it is displayed on the Other
	 * Information tab.
	 */
	private JLabel otherInfoOccupationTextField;
	private SearchAgePanel searchAgePanel;

	/**
	 * Throws IndexOutOfBoundsException when selectedRow is outside the accused list, and
	 * ClassCastException when that entry is not an AccusedDetailsDto.
	 */
	public AccusedInfoPanel(ResourceBundle resourceBundle, FinalFormBaseDto finalFormBaseDto, int selectedRow)
	{
		// A null layout means every child needs explicit bounds, or it has zero size and is not
		// drawn.
		setLayout(null);
		setBackground(Color.WHITE);

		this.resourceBundle = resourceBundle;

		setBounds(5, 10, 950, 400);
		accusedTabbedPane = new JTabbedPane();
		accusedTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		// Fills the 950-pixel-wide panel except for a 20-pixel strip on the right; the 400 height
		// equals the panel's own height.
		accusedTabbedPane.setBounds(0, 0, 930, 400);
		add(accusedTabbedPane);

		generalInfoPanel = new JPanel();
		
		generalInfoPanel.setLayout(null);
		generalInfoPanel.setBackground(Color.WHITE);
		accusedTabbedPane.add(resourceBundle.getString("FinalForm_General_Information"), generalInfoPanel);

		addressPanel = new JPanel();
		addressPanel.setLayout(null);
		addressPanel.setBackground(Color.WHITE);

		// This panel, not the empty addressPanel, becomes the Address tab, so tab order is
		// General, Address, Other.
		accusedAddressPanel = new AddressInformationPanelNew(true, validationArea, policy);
		accusedTabbedPane.add(resourceBundle.getString("FinalForm_Address"), accusedAddressPanel);

		otherInfoPanel = new JPanel();
		otherInfoPanel.setLayout(null);
		otherInfoPanel.setBackground(Color.WHITE);
		
		accusedTabbedPane.add(resourceBundle.getString("FinalForm_Other_Information"), otherInfoPanel);

		// Must run before the three view calls below, which all dereference accusedDetailsDto.
		accusedDetailsDto = (AccusedDetailsDto) finalFormBaseDto.getAccusedList().get(selectedRow);

		viewAccusedGeneralInfo();
		viewAccusedAddressInfo();
		viewAccusedOtherInfo();

	}

	/**
	 * Fills the General Information tab: captions at x=10, values at x=200, relation fields on the
	 * right at x=500/680, and a step of 23 pixels per row (23, 46, 69, ...).
	 */
	private void viewAccusedGeneralInfo()
	{
		// Label Creation
		JLabel firstNameLabel = new JLabel(resourceBundle.getString("FinalForm_First_Name"));
		JLabel middleNameLabel = new JLabel(resourceBundle.getString("FinalForm_Middle_Name"));
		JLabel lastNameLabel = new JLabel(resourceBundle.getString("FinalForm_Last_Name"));
		JLabel genderLabel = new JLabel(resourceBundle.getString("FinalForm_Gender"));
		JLabel religionLabel = new JLabel(resourceBundle.getString("FinalForm_Religion"));
		// The html prefix lets Swing wrap this longer caption, which is why its bounds are 180x35
		// instead of 150x20.
		JLabel whether_SC_STLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("FinalForm_Whether") + " " + resourceBundle.getString("FinalForm_SC/ST/OBC"));

		firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		middleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		religionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		whether_SC_STLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		firstNameLabel.setBounds(10, 23, 150, 20);
		middleNameLabel.setBounds(10, 46, 150, 20);
		lastNameLabel.setBounds(10, 69, 150, 20);
		genderLabel.setBounds(10, 92, 150, 20);
		religionLabel.setBounds(10, 115, 150, 20);
		whether_SC_STLabel.setBounds(10, 138, 180, 35);

		generalInfoPanel.add(firstNameLabel);
		generalInfoPanel.add(middleNameLabel);
		generalInfoPanel.add(lastNameLabel);
		generalInfoPanel.add(genderLabel);
		generalInfoPanel.add(religionLabel);
		generalInfoPanel.add(whether_SC_STLabel);

		JLabel relationTypeLabel = new JLabel(resourceBundle.getString("FinalForm_Relation_Type"));
		JLabel relativeNameLabel = new JLabel(resourceBundle.getString("FinalForm_Relative_Name"));

		relationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		relativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		relationTypeLabel.setBounds(500, 23, 150, 20);
		relativeNameLabel.setBounds(500, 46, 150, 20);

		generalInfoPanel.add(relationTypeLabel);
		generalInfoPanel.add(relativeNameLabel);

		// JLabels made opaque with a background colour imitate text fields while staying
		// read-only.
		JLabel firstNameTextField = new JLabel();
		firstNameTextField.setOpaque(true);
		firstNameTextField.setBackground(searchFieldColr);
		JLabel middleNameTextField = new JLabel();
		middleNameTextField.setOpaque(true);
		middleNameTextField.setBackground(searchFieldColr);
		JLabel lastNameTextField = new JLabel();
		lastNameTextField.setOpaque(true);
		lastNameTextField.setBackground(searchFieldColr);
		JLabel genderTextField = new JLabel();
		genderTextField.setOpaque(true);
		genderTextField.setBackground(searchFieldColr);
		JLabel religionTextField = new JLabel();
		religionTextField.setOpaque(true);
		religionTextField.setBackground(searchFieldColr);
		JLabel whether_SC_STTextField = new JLabel();
		whether_SC_STTextField.setOpaque(true);
		whether_SC_STTextField.setBackground(searchFieldColr);
		JLabel relationTypeTextField = new JLabel();
		relationTypeTextField.setOpaque(true);
		relationTypeTextField.setBackground(searchFieldColr);
		JLabel relativeNameTextField = new JLabel();
		relativeNameTextField.setOpaque(true);
		relativeNameTextField.setBackground(searchFieldColr);

		firstNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		middleNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lastNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		genderTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		religionTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		whether_SC_STTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		relationTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		relativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		firstNameTextField.setBounds(200, 23, 150, 20);
		middleNameTextField.setBounds(200, 46, 150, 20);
		lastNameTextField.setBounds(200, 69, 150, 20);
		genderTextField.setBounds(200, 92, 150, 20);
		religionTextField.setBounds(200, 115, 150, 20);
		whether_SC_STTextField.setBounds(200, 138, 150, 20);
		relationTypeTextField.setBounds(680, 23, 150, 20);
		relativeNameTextField.setBounds(680, 46, 150, 20);
		generalInfoPanel.add(firstNameTextField);
		generalInfoPanel.add(middleNameTextField);
		generalInfoPanel.add(lastNameTextField);
		generalInfoPanel.add(genderTextField);
		generalInfoPanel.add(religionTextField);
		generalInfoPanel.add(whether_SC_STTextField);
		generalInfoPanel.add(relationTypeTextField);
		generalInfoPanel.add(relativeNameTextField);

		firstNameTextField.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
		middleNameTextField.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		lastNameTextField.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
		genderTextField.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());
		religionTextField.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getReligion());
		whether_SC_STTextField.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getCategory());
		relationTypeTextField.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationType());
		relativeNameTextField.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());

		// Tooltips repeat the value so text wider than the 150-pixel label can still be read in
		// full.
		firstNameTextField.setToolTipText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
		middleNameTextField.setToolTipText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		lastNameTextField.setToolTipText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
		genderTextField.setToolTipText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());
		religionTextField.setToolTipText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getReligion());
		whether_SC_STTextField.setToolTipText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getCategory());
		relationTypeTextField.setToolTipText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationType());
		relativeNameTextField.setToolTipText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());

		// Placed below the relation fields at y=69, in the right-hand column beside gender,
		// religion and category.
		searchAgePanel = new SearchAgePanel(190, 150);
		searchAgePanel.setBounds(490, 69, 380, 112);
		searchAgePanel.setVisible(true);
		generalInfoPanel.add(searchAgePanel);
		// The age panel reads its values from the same personal-info DTO as the labels above.
		searchAgePanel.setSearchAgePanelValues(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto());

	}

	private void viewAccusedAddressInfo()
	{
		// The address panel gets the DTO directly and does its own display.
		accusedAddressPanel.setAddressInformationDto(accusedDetailsDto.getCoreInfoDto().getAddressInformationDto());
	}

	/**
	 * Fills the Other Information tab: nationality, passport issue place and date, occupation, and
	 * an ID table whose rows come from the other-info DTO's table model list.
	 */
	private void viewAccusedOtherInfo()
	{
		JTable idTable;
		NonEditableTableModel idTablleModel;
		JScrollPane idTableScrollPane;

		// Index 0 is a blank placeholder so array indexes match row numbers 1 to 3; the loop below
		// never reads it.
		String labelNames[] =
		{ "", "FinalForm_Nationality", "FinalForm_Passport_Issue_Place", "FinalForm_Passport_Issue_Date" };

		JTableHeader anHeader = null;
		JLabel[] otherInfoLabels = new JLabel[labelNames.length];
		JLabel[] otherInfoTextFields = new JLabel[labelNames.length];
		// Rows are placed at y = i*23 - 18: i=1 gives 5, i=2 gives 28, i=3 gives 51, so
		// nationality lines up with occupation at y=5.
		for (int i = 1; i < 4; i++)
		{
			otherInfoLabels[i] = new JLabel(resourceBundle.getString(labelNames[i]));
			otherInfoLabels[i].setBounds(5, i * 23 - 18, 200, 20);
			otherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			otherInfoTextFields[i] = new JLabel();
			otherInfoTextFields[i].setOpaque(true);
			otherInfoTextFields[i].setBackground(searchFieldColr);
			otherInfoTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			otherInfoTextFields[i].setBounds(205, i * 23 - 18, 200, 20);

			// Passport fields stay hidden until a passport ID is present
			if (i != 1)
			{
				otherInfoLabels[i].setVisible(false);
				otherInfoTextFields[i].setVisible(false);
			}

			otherInfoPanel.add(otherInfoLabels[i]);
			otherInfoPanel.add(otherInfoTextFields[i]);
		}

		JLabel otherInfoLabel = new JLabel(resourceBundle.getString("FinalForm_Occupation"));
		otherInfoLabel.setBounds(450, 5, 200, 20);
		otherInfoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		otherInfoOccupationTextField = new JLabel();
		otherInfoOccupationTextField.setOpaque(true);
		otherInfoOccupationTextField.setBackground(searchFieldColr);

		otherInfoOccupationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		otherInfoOccupationTextField.setBounds(630, 5, 200, 20);

		otherInfoPanel.add(otherInfoLabel);
		otherInfoPanel.add(otherInfoOccupationTextField);

		idTablleModel = new NonEditableTableModel();

		idTablleModel.addColumn(this.resourceBundle.getString("FinalForm_SL_No"));
		idTablleModel.addColumn(this.resourceBundle.getString("FinalForm_ID_Type"));
		idTablleModel.addColumn(this.resourceBundle.getString("FinalForm_ID_No"));

		idTable = new JTable(idTablleModel);
		idTable.setFocusable(false);
		// 0 is JTable.AUTO_RESIZE_OFF, so the preferred widths below are kept as set.
		idTable.setAutoResizeMode(0);
		// The widths 37 + 400 + 483 add up to 920, the scroll pane's width, so the columns fill it
		// exactly with no horizontal scrolling.
		idTable.getColumnModel().getColumn(0).setPreferredWidth(37);
		idTable.getColumnModel().getColumn(1).setPreferredWidth(400);
		idTable.getColumnModel().getColumn(2).setPreferredWidth(483);
		anHeader = idTable.getTableHeader();
		idTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(800, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);

		// The horizontal scrollbar is turned off because the fixed column widths already match the
		// pane width.
		idTableScrollPane = new JScrollPane(idTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		otherInfoPanel.add(idTableScrollPane);
		idTableScrollPane.setBounds(15, 100, 920, 165);
		// Index 1 is the nationality row, the only one visible from the start.
		otherInfoTextFields[1].setText(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationality());

		otherInfoOccupationTextField.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation());

		// Removes any rows straight from the model's data vector; clearing it this way fires no
		// table event, and updateUI then reinstalls the table's look-and-feel delegate.
		idTablleModel.getDataVector().clear();
		idTable.updateUI();
		// Each entry both supplies an ID-table row and, when its key is "1", the passport issue
		// place and date.
		List<TableModelDto> IDTypeList = accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
		for (TableModelDto tableModelDto : IDTypeList)
		{
			// ID type key "1" carries passport issue place and date
			if (tableModelDto.getColumnOneKey() != null && tableModelDto.getColumnOneKey().equals("1"))
			{
				otherInfoLabels[2].setVisible(true);
				otherInfoLabels[3].setVisible(true);
				otherInfoTextFields[2].setVisible(true);

				// An empty or null issue place leaves the label's text unchanged and only clears
				// the tooltip; with two key-"1" entries where the second has no place, the first
				// entry's place stays on screen.
				if (tableModelDto.getColumnThreeName() != null && !"".equalsIgnoreCase(tableModelDto.getColumnThreeName()))
				{
					otherInfoTextFields[2].setText(tableModelDto.getColumnThreeName());
					otherInfoTextFields[2].setToolTipText(tableModelDto.getColumnThreeName());
				}
				else
					otherInfoTextFields[2].setToolTipText("");

				// The date value is made visible in both branches, and a blank or null date shows
				// empty text. The place and date caption labels were already made visible above.
				if (tableModelDto.getColumnFourName() != null && !"".equalsIgnoreCase(tableModelDto.getColumnFourName()))
				{
					otherInfoTextFields[3].setVisible(true);
					otherInfoTextFields[3].setText(tableModelDto.getColumnFourName());
				}
				else
				{
					otherInfoTextFields[3].setVisible(true);
					otherInfoTextFields[3].setText("");
				}

			}

			// Entries with a null or empty type name add no row, so they do not use up a serial
			// number.
			if (tableModelDto.getColumnOneName() != null && !"".equals(tableModelDto.getColumnOneName()))
			{
				// The serial number is the current row count plus one; for entries named A, blank,
				// B the rows become 1 A and 2 B.
				idTablleModel.addRow(new Object[]
				{ idTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
			}
		}
	}

}
