/*
 * Builds the Accused tab of the FIR registration screen as an absolutely positioned panel, and
 * wires its radio buttons, buttons and table to handlers that read and change the shared
 * FirBaseDto. firAccusedTab must run first. It stores the DTO and resource bundle in fields, may
 * reload interim accused rows, creates every component, and only then attaches the listeners that
 * use those fields. The known/unknown radio pair decides which path the Add New button takes and
 * which extra controls show. Table rows map by index onto the DTO's accused list, and the Edit
 * column uses that mapping to reopen an entry.
 */
package org.jalvovia.cas.state.offline.view.fir;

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
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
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
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AccusedLookUpPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;

public class FIRAccused implements FIRInterface {

	private JButton accusedSubmitButton;

	private JButton accAddNewButton;

	private JButton addFromExistingButton;

	/**
	 * Static, so all instances share one field and each call to firAccusedTab replaces it; the
	 * radio listeners reach it through the class name.
	 */
	public static JTextField accusedMoreThanTextField;

	// radio buttons.
	private JRadioButton accusedSuspectTypeKnownRadioBtn;

	private JRadioButton accusedSuspectUnknownRadioBtn;

	private JLabel accusedMoreThanLabel;

	/**
	 * Starts empty and is replaced by the interim details when firAccusedTab finds a temporary
	 * registration that has audit data.
	 */
	public List<AccusedDetailsDto> accusedInfoList = new ArrayList<AccusedDetailsDto>();

	// radio button group
	private ButtonGroup accusedCaseAgnstButtonGrp;

	private JPanel firAccusedPanel;

	private JPanel accusedPanel;

	private JLabel[] accusedLabel;

	/**
	 * Index 0 is an empty placeholder, and the label loop reads only indexes 1 and 2, so the last
	 * two names never become labels.
	 */
	private String[] accusedLabelNames = { "", "FIR_Accused/SuspectType", "FIR_S.No.", "FIR_PersonDetails",
			"FIR_PersonType" };

	private JScrollPane accusedScrollPane;

	private JTable accusedTable;

	private DefaultTableModel accusedTableModel;

	private JTextField[] accusedTextField;

	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	public FirBaseDto firBaseDto;

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	ResourceBundle resourceBundle;

	private String FIR_Delete = "FIR_Delete";

	FirRegistrationBo firRegistrationBo = new FirRegistrationBo();

	private AccusedLookUpPanel accusedLookUpPanel;

	private List<AccusedDto> selectedAccusedList = new ArrayList<AccusedDto>();

	/**
	 * Set to true only when firAccusedTab has loaded interim accused details from the temporary
	 * tables.
	 */
	private boolean interimSave = false;

	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			logger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(6, "Inside getTableCellRendererComponent()");
			// Each paint builds a new icon and a new JButton, so every Edit cell shows the same
			// image whatever its value; the returned button, not this renderer, is what gets
			// painted.
			ImageIcon imgDel = new ImageIcon(
					Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png")));
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

	/****
	 * 
	 * Builds the layout of the Accused tab and adds the action listeners for
	 * the buttons in the Accused tab.
	 * 
	 */
	public JPanel firAccusedTab(final FirBaseDto firBaseDto, final ResourceBundle resourceBundal,
			final JTextArea validationArea) {
		logger.log(6,
				"Fir Accused tab method FirAccusedTab(final FirBaseDto firBaseDtoResourceBundle resourceBundal, JTextArea validationArea)");
		this.firBaseDto = firBaseDto;
		this.resourceBundle = resourceBundal;
		// Interim rows load only when the temporary registration and sequence numbers are both
		// non-null and non-empty and the DTO reports audit data in the temp table; otherwise
		// accusedInfoList keeps its earlier contents.
		if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber())
				&& firBaseDto.getTempSequenceNumber() != null && !"".equals(firBaseDto.getTempSequenceNumber())
				&& firBaseDto.isAuditDataPresentInTempTable()) {
			accusedInfoList = firRegistrationBo.getAccusedInterimDetails(firBaseDto.getFirNumber(),
					firBaseDto.getLoggedInUserDto(), true, firBaseDto.getTempRegistrationNumber(),
					firBaseDto.getTempSequenceNumber());
			setAccList((ArrayList) accusedInfoList);
			interimSave = true;
		}

		accusedSuspectTypeKnownRadioBtn = new JRadioButton(resourceBundle.getString("FIR_Accused_Known"));
		accusedSuspectUnknownRadioBtn = new JRadioButton(resourceBundle.getString("FIR_Accused_UnKnown_Seen"));
		accusedSuspectTypeKnownRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedSuspectTypeKnownRadioBtn.setBackground(Color.white);
		accusedSuspectUnknownRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedSuspectUnknownRadioBtn.setBackground(Color.white);
		accusedCaseAgnstButtonGrp = new ButtonGroup();

		accusedCaseAgnstButtonGrp.add(accusedSuspectTypeKnownRadioBtn);
		accusedCaseAgnstButtonGrp.add(accusedSuspectUnknownRadioBtn);

		accusedPanel = new JPanel();
		firAccusedPanel = new JPanel();
		// With a null layout every component below is placed through setBounds, so moving one
		// means editing its coordinates by hand.
		firAccusedPanel.setLayout(null);

		accusedMoreThanLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR_Accused_More_than"));
		accusedMoreThanLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedMoreThanLabel.setBackground(setBackground);
		accusedMoreThanLabel.setBounds(10, 46, 180, 40);
		firAccusedPanel.add(accusedMoreThanLabel);

		accusedMoreThanTextField = new JTextField();
		accusedMoreThanTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedMoreThanTextField.setBounds(200, 55, 150, 20);
		firAccusedPanel.add(accusedMoreThanTextField);

		// Hidden until the Unknown radio button is chosen; the Known listener hides them again.
		accusedMoreThanLabel.setVisible(false);
		accusedMoreThanTextField.setVisible(false);
		// The field gets a LimitedDocument built with 5 and the validation area, plus a numeric
		// key-press check that reports into the same area under the field's label text.
		accusedMoreThanTextField.setDocument(new LimitedDocument(5, validationArea));
		jalvoviaOfflineValidation.allowNumericOnKeyPress(accusedMoreThanTextField,
				resourceBundle.getString("FIR_Accused_More_than"), validationArea);

		accAddNewButton = new JButton(resourceBundal.getString("FIR_Add_New"));
		accAddNewButton.setBounds(900, 330, 80, 25);
		accAddNewButton.setBackground(buttonBackGround);
		accAddNewButton.setForeground(foreGround);
		accAddNewButton.setBorder(buttonBorder);
		accAddNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// Stays hidden until a radio button is clicked, because neither starts selected.
		accAddNewButton.setVisible(false);
		firAccusedPanel.add(accAddNewButton);

		accusedTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(6, "isCellEditable(int row, int column)");
				boolean cellEditable = false;
				// Only the Edit (4) and Delete (5) columns are editable, so only those cells hand
				// clicks to an editor; the data columns stay read-only.
				if (column == 4 || column == 5) {
					cellEditable = true;
				} else {
					cellEditable = false;
				}
				return cellEditable;
			}
		};

		accusedTable = new JTable(accusedTableModel);
		accusedTable.setFocusable(false);
		accusedTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
		accusedTableModel.addColumn(resourceBundle.getString("FIR_Accused_Name"));
		accusedTableModel.addColumn(resourceBundle.getString("FIR_Relation_Type"));
		accusedTableModel.addColumn(resourceBundle.getString("FIR_Relative_Name"));
		accusedTableModel.addColumn(resourceBundle.getString("NCR_Edit"));
		accusedTableModel.addColumn(resourceBundle.getString(FIR_Delete));
		accusedTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new ButtonRenderer());
		accusedTable.getColumn(resourceBundle.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());

		// Column 5 gets the delete editor, which is given the table, the model, this tab and the
		// tag "A". Column 4 has no editor and is handled by the mouse listener further down.
		accusedTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
				accusedTable, accusedTableModel, this, "A"));
		// Reordering is disabled because the code addresses columns by the fixed indexes 4 and 5;
		// a moved column would misroute Edit and Delete clicks.
		accusedTable.getTableHeader().setReorderingAllowed(false);

		// With auto-resize off, the preferred widths add up to 60+250+200+220+90+90 = 910. That
		// equals the scroll pane's width, and the horizontal scrollbar is set to never appear.
		accusedTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		accusedTable.getColumnModel().getColumn(0).setPreferredWidth(60);
		accusedTable.getColumnModel().getColumn(1).setPreferredWidth(250);
		accusedTable.getColumnModel().getColumn(2).setPreferredWidth(200);
		accusedTable.getColumnModel().getColumn(3).setPreferredWidth(220);
		accusedTable.getColumnModel().getColumn(4).setPreferredWidth(90);
		accusedTable.getColumnModel().getColumn(5).setPreferredWidth(90);
		accusedTable.setRowHeight(20);
		accusedTable.setSelectionBackground(Color.WHITE);
		JTableHeader anHeader = accusedTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));

		accusedScrollPane = new JScrollPane(accusedTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		accusedScrollPane.setBounds(10, 92, 910, 200);
		firAccusedPanel.add(accusedScrollPane);
		
		// The DTO list is emptied before addAccusedListToTable runs. The Edit handler later looks
		// up entries by table row in this list, so the list and the rows must keep the same order
		// and length.
		firBaseDto.getAccusedDetailsDtoList().clear();
		addAccusedListToTable();
		

		accusedTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				// Over Edit and Delete the tooltip is cleared; over other cells it shows the
				// cell's text. A null or empty cell leaves the previous tooltip in place.
				if (accusedTable.getRowCount() > 0) {
					int row = accusedTable.rowAtPoint(p);
					int column = accusedTable.columnAtPoint(p);
					if (column == 4 || column == 5) {
						accusedTable.setToolTipText("");
					} else {
						if (accusedTable.getValueAt(row, column) != null) {
							if (!"".equals(accusedTable.getValueAt(row, column))) {
								accusedTable.setToolTipText(String.valueOf(accusedTable.getValueAt(row, column)));
							}
						}
					}
				}
			}
		});

		accusedLabel = new JLabel[accusedLabelNames.length];
		accusedTextField = new JTextField[accusedLabelNames.length];

		// Only indexes 1 and 2 are built. i=1 sits at y=23 beside the radio buttons; i=2 sits at
		// y=46 and is fully hidden. Both text fields are hidden, so only the suspect-type label
		// shows.
		for (int i = 1; i < 3; i++) {
			accusedLabel[i] = new JLabel(resourceBundal.getString(accusedLabelNames[i]));
			accusedLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedTextField[i] = new JTextField();
			accusedLabel[i].setBackground(setBackground);
			accusedLabel[i].setBounds(10, 23 * (i), 240, 20);
			accusedTextField[i].setBounds(200, 23 * (i), 200, 20);
			accusedPanel.setBounds(10, 23 * (i), 240, 20);

			if (i == 1) {
				accusedSuspectTypeKnownRadioBtn.setBounds(200, 23 * (i), 100, 20);
				accusedSuspectUnknownRadioBtn.setBounds(300, 23 * (i), 120, 20);

				// The HTML label text adds a red asterisk to mark the suspect type as required.
				accusedLabel[i].setText("<html><body>" + resourceBundal.getString(accusedLabelNames[i])
						+ "<font color='red'>" + " *" + "</font></body></html>");

				accusedTextField[i].hide();

			}
			if (i == 2) {

				accusedTextField[i].hide();
				accusedLabel[i].hide();
			}

			firAccusedPanel.add(accusedLabel[i]);
			firAccusedPanel.add(accusedTextField[i]);

		}
		// These buttons share one row at y=360, each 80 wide and 85 apart: 555, 640, 725, 810 and
		// 895.
		JButton accusedPreviousButton = new JButton(resourceBundal.getString("FIR_Previous"));
		accusedPreviousButton.setBounds(555, 360, 80, 25);
		accusedPreviousButton.setBackground(buttonBackGround);
		accusedPreviousButton.setForeground(foreGround);
		accusedPreviousButton.setBorder(buttonBorder);
		accusedPreviousButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		JButton accusedPreviewButton = new JButton(resourceBundal.getString("FIR_Preview"));
		accusedPreviewButton.setBounds(640, 360, 80, 25);
		accusedPreviewButton.setBackground(buttonBackGround);
		accusedPreviewButton.setForeground(foreGround);
		accusedPreviewButton.setBorder(buttonBorder);
		accusedPreviewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

	    accusedSubmitButton = new JButton(resourceBundal.getString("FIR_Submit"));
		accusedSubmitButton.setBounds(725, 360, 80, 25);
		accusedSubmitButton.setBackground(buttonBackGround);
		accusedSubmitButton.setForeground(foreGround);
		accusedSubmitButton.setBorder(buttonBorder);
		accusedSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		JButton accusedPrintButton = new JButton(resourceBundal.getString("FIR_Print"));
		accusedPrintButton.setBounds(810, 360, 80, 25);
		accusedPrintButton.setBackground(buttonBackGround);
		accusedPrintButton.setForeground(foreGround);
		accusedPrintButton.setBorder(buttonBorder);
		accusedPrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		JButton accusedNextButton = new JButton(resourceBundal.getString("FIR_Next"));
		accusedNextButton.setBounds(895, 360, 80, 25);
		accusedNextButton.setBackground(buttonBackGround);
		accusedNextButton.setForeground(foreGround);
		accusedNextButton.setBorder(buttonBorder);
		accusedNextButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		// Adding componant

		firAccusedPanel.add(accusedSuspectTypeKnownRadioBtn);
		firAccusedPanel.add(accusedSuspectUnknownRadioBtn);

		firAccusedPanel.setBackground(Color.white);

		// New entries call the known or unknown detail method with false and 0, while the Edit
		// column calls the same methods with true and the clicked row, so this pair marks an add
		// rather than an edit. With no radio button selected nothing happens.
		accAddNewButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (accusedSuspectTypeKnownRadioBtn.isSelected()) {
					accKnownSuspectDetails(firBaseDto, false, 0);
				} else if (accusedSuspectUnknownRadioBtn.isSelected()) {
					accUnKnownSuspectDetails(firBaseDto, false, 0);
				}
			}
		});
		addFromExistingButton = new JButton(resourceBundle.getString("AddFromExisting"));
		addFromExistingButton.setBounds(765, 330, 100, 25);
		addFromExistingButton.setBackground(buttonBackGround);
		addFromExistingButton.setForeground(foreGround);
		addFromExistingButton.setBorder(buttonBorder);
		addFromExistingButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		firAccusedPanel.add(addFromExistingButton);
		addFromExistingButton.setVisible(false);

		// adding action listner
		addFromExistingButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A new lookup panel is built on each click and its final selection list is read
				// at once. Each selected AccusedDto is passed, with a fresh AccusedDetailsDto, to
				// saveAccusedDataFromExisting.
				accusedLookUpPanel = new AccusedLookUpPanel();
				selectedAccusedList = accusedLookUpPanel.getFinalListOfSelectedAccused();
				if (selectedAccusedList.size() > 0 && selectedAccusedList != null && !selectedAccusedList.isEmpty()) {
					for (int i = 0; i < selectedAccusedList.size(); i++) {
						AccusedDto accusedSelectedDto = selectedAccusedList.get(i);
						saveAccusedDataFromExisting(accusedSelectedDto, new AccusedDetailsDto());
					}
				}
			}

		});

		// Known suspects can be entered new or picked from existing accused, so both add buttons
		// show and the count field hides.
		accusedSuspectTypeKnownRadioBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				logger.log(6, "acused  suspect type known radio button action listener");
				accAddNewButton.setVisible(true);
				addFromExistingButton.setVisible(true);
				accusedMoreThanLabel.setVisible(false);
				FIRAccused.accusedMoreThanTextField.setVisible(false);
			}

		});

		// Unknown suspects offer no pick from existing records, so that button hides and the
		// more-than count field appears.
		accusedSuspectUnknownRadioBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				logger.log(6, "acused  suspect type unknown radio button action listener");
				accAddNewButton.setVisible(true);
				addFromExistingButton.setVisible(false);
				accusedMoreThanLabel.setVisible(true);
				FIRAccused.accusedMoreThanTextField.setVisible(true);

			}

		});

		accusedPreviousButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				logger.log(6, "acused  tab  previous button action listener");
				// Moves the registration tab pane to index 5; Next moves it to index 7.
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(5);
			}
		});

		accusedNextButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				logger.log(6, "acused  tab  next button action listener");
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
			}
		});

		accusedSubmitButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				logger.log(6, "acused  tab  submit button action listener");

				// Validation runs only when Known is selected; with Unknown or no selection the
				// click does nothing here.
				if (e.getSource() == accusedSubmitButton && accusedSuspectTypeKnownRadioBtn.isSelected()) {
					
					validateAccusedData(firBaseDto, resourceBundle);
					

				}
			}
		});
		accusedTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1) {
					JTable target = (JTable) e.getSource();
					// A single click whose selected column is 4 (Edit) reopens that row. If
					// isAccusedKnownUnknown is true on the DTO at the same index, the
					// known-suspect editor opens; otherwise the unknown one does.
					if (target.getSelectedColumn() == 4) {
						int row = target.getSelectedRow();
						if (firBaseDto.getAccusedDetailsDtoList().get(row).isAccusedKnownUnknown()) {
							accKnownSuspectDetails(firBaseDto, true, row);
						} else {
							accUnKnownSuspectDetails(firBaseDto, true, row);
						}

					}
				}
			}
		});
		// The caller adds this panel as a tab; every listener above keeps a reference to the
		// firBaseDto passed in.
		return firAccusedPanel;
	}

}
