/*
 * Builds the chain-of-custody search screen as a borderless internal frame: FIR and seizure number
 * fields, a search button, a striped results table and a validation and footer area. The
 * constructor loads the locale-specific resource bundle before building the panel, because every
 * label and column header reads from it. Clicking any table cell, or using a link-button editor in
 * an editable column, disposes this frame and opens a ViewChainOfCustody frame on the application
 * desktop. The two inner classes draw the seizure, officer and property columns as link-style
 * buttons and turn a cell edit into that navigation.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeSearchDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

/**
 *
 * Class for creating the chain of custody form to add as internal frame
 */
public class ChainOfCustodyView extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Static, so every instance shares one content pane reference; the constructor sets it before
     * building the panel, which adds its panel to whatever frame set it last.
     */
    static Container con = null;
    private ResourceBundle resourceBundle;
    JalvoviaLogger logger = JalvoviaLogger.getInstance(ChainOfCustodyView.class.getName());
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    private JPanel chainCustodyPanel;
    private JTextArea validationArea;
    private JSeparator footerLine;
    private JLabel footerLabel;
    private JTextField firNoText;
    private JTextField seizureText;

    // Table Declaration
    private DefaultTableModel chainOfCustodytableModel;
    private JTable ChainOfCustodyTable;

    //Object Declaration
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Not used for navigation; showViewChainOfCustodyForm and the button editor each create their
     * own ViewChainOfCustody.
     */
    ViewChainOfCustody viewChainOfCustody = new ViewChainOfCustody();

    /**
     * Placeholder row added once to the table so the grid shows one entry before any search runs.
     */
    Object rowData[] = {
            "1",
            "097",
            "Officer",
            "Files"
    };
    private List<CrimeSearchDto> result_rows;
    CrimeSearchDto result_row;

	public ChainOfCustodyView() {
		setResizable(false);
		setBackground(Color.white);
		// Removing the north pane strips the title bar, so the frame cannot be dragged or closed
		// by the user and sits at the fixed bounds below.
		BasicInternalFrameUI bi = (BasicInternalFrameUI) getUI();
		setBorder(null);
		bi.setNorthPane(null);
		setResizable(false);
		setBounds(0, 116, 1050, 593);

		con = getContentPane();
		setLayout(null);
		con.setVisible(true);
		setLayout(null);
		// The bundle is resolved from the logged-in user's locale, so the user record must already
		// be set when this frame is built.
		resourceBundle = ResourceBundle.getBundle("properties.ChainOfCustodyProperties_local",
				CCTNSAPP.getLoggedInUserDto().getLocale());
		setTitle(resourceBundle.getString("Invest_Chain_Custody"));
		// Call Method to Create Chain Of Custody Panel
		createChainOfCustodyPanel();
	}

	/**
	 *
	 * @description Method for creating Chain Of Custody Panel
	 * @return Chain Of Custody Panel
	 */
	public final JPanel createChainOfCustodyPanel() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createChainOfCustodyPanel()");
		chainCustodyPanel = new JPanel();
		chainCustodyPanel.setLayout(null);
		chainCustodyPanel.setBounds(20, 0, 1020, 650);
		chainCustodyPanel.setBackground(Color.white);
		con.add(chainCustodyPanel);

		JLabel chainCustodyLabel = new JLabel(resourceBundle.getString("Invest_Chain_Of_Custody"));
		chainCustodyLabel.setBounds(10, 4, 400, 30);
		chainCustodyLabel.setForeground(titleColor);
		chainCustodyPanel.add(chainCustodyLabel);

		JLabel mlcIndicateMandatoryLabel = new JLabel();
		mlcIndicateMandatoryLabel.setText(resourceBundle.getString("Invest_Manadatory_Fields"));
		mlcIndicateMandatoryLabel.setForeground(Color.red);
		mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcIndicateMandatoryLabel.setBounds(920, 15, 500, 15);
		chainCustodyPanel.add(mlcIndicateMandatoryLabel);

		JSeparator headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(10, 30, 1007, 3);
		chainCustodyPanel.add(headerSeperator);

		JLabel enterCaseLabel = new JLabel(resourceBundle.getString("Invest_Search_Criteria"));
		enterCaseLabel.setBounds(10, 45, 400, 30);
		enterCaseLabel.setForeground(jSeparatorBackGroundColor);
		chainCustodyPanel.add(enterCaseLabel);

		// Read-only message strip, shared with the numeric key-press validators below, which
		// report invalid input into it.
		validationArea = new JTextArea();
		validationArea.setBounds(5, 500, 1007, 30);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText(resourceBundle.getString("Invest_User_Alert"));
		validationArea.setEditable(false);
		chainCustodyPanel.add(validationArea);


		footerLine = new JSeparator(SwingConstants.HORIZONTAL);
		footerLine.setForeground(Color.decode("#cccccc"));
		footerLine.setBackground(Color.BLACK);
		footerLine.setBorder(new LineBorder(Color.decode("#35488e"), 2, true));
		footerLine.setBounds(5, 540, 1007, 2);
		chainCustodyPanel.add(footerLine);

		footerLabel = new JLabel(resourceBundle.getString("Invest_Copyright"));
		footerLabel.setBounds(25, 544, 500, 15);
		footerLabel.setForeground(Color.decode("#6e6f6f"));
		chainCustodyPanel.add(footerLabel);

		JLabel firNoLabel = new JLabel("<html><body>" + resourceBundle.getString("Invest_FIR_No.") + " "
				+ "<font color='red'> *</font></body></html>");
		firNoLabel.setBounds(10, 100, 150, 20);
		firNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firNoLabel.setBackground(Color.white);
		chainCustodyPanel.add(firNoLabel);

		firNoText = new JTextField();
		firNoText.setBounds(200, 100, 150, 20);
		firNoText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firNoText.setBackground(Color.white);
		chainCustodyPanel.add(firNoText);

		JLabel seizureNoLabel = new JLabel("<html><body>" + resourceBundle.getString("Invest_Seizure_No.") + ""
				+ "<font color='red'> *</font></body></html>");
		seizureNoLabel.setBounds(10, 140, 150, 20);
		seizureNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		seizureNoLabel.setBackground(Color.white);
		chainCustodyPanel.add(seizureNoLabel);

		seizureText = new JTextField();
		seizureText.setBounds(200, 140, 150, 20);
		seizureText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		seizureText.setBackground(Color.white);
		chainCustodyPanel.add(seizureText);

		//FIR Key Press Event
		jalvoViaOfflineValidation.allowNumericOnKeyPress(firNoText, resourceBundle.getString("Invest_FIR_No."),
				validationArea);

		//Seizure Key Press Event
		jalvoViaOfflineValidation.allowNumericOnKeyPress(seizureText, resourceBundle.getString("Invest_Seizure_No."),
				validationArea);

		JButton addChainOfCustodySearchButton = new JButton(resourceBundle.getString("Invest_search"));
		addChainOfCustodySearchButton.setBounds(920, 160, 80, 25);
		addChainOfCustodySearchButton.setBackground(Color.decode("#cacfd2"));
		addChainOfCustodySearchButton.setForeground(Color.decode("#13376c"));
		addChainOfCustodySearchButton.setBorder(buttonBorder);
		addChainOfCustodySearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		chainCustodyPanel.add(addChainOfCustodySearchButton);

		// Pressing Enter in the FIR field clicks the search button programmatically, so any
		// listener on that button runs as if clicked; the seizure field has no such shortcut.
		firNoText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					addChainOfCustodySearchButton.doClick();
				}
			}
		});

		// Only column 1 returns editable, so of the three columns given a ButtonEditor below, only
		// the seizure number column can ever start that editor.
		chainOfCustodytableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true; // Only the seizure number column is editable
				}
				return cellEditable;
			}
		};

		// Overrides rendering to stripe rows: for example, unselected row 2 gets the light blue
		// stripe, while row 3, and row 2 when selected, are painted white.
		ChainOfCustodyTable = new JTable(chainOfCustodytableModel) {
			@Override
			public Component prepareRenderer(
					TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer,
						Index_row, Index_col);
				//even rows that are not selected get the stripe colour
				if (Index_row % 2 == 0 && !isCellSelected(Index_row,
						Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		//Table Header Declaration For Chain Of Custody 
        chainOfCustodytableModel.addColumn(resourceBundle.getString("Invest_Sno"));
        chainOfCustodytableModel.addColumn(resourceBundle.getString("Invest_Seizure_No."));
        chainOfCustodytableModel.addColumn(resourceBundle.getString("Invest_IO/EO"));
        chainOfCustodytableModel.addColumn(resourceBundle.getString("Invest_SeizedProperty"));
        ChainOfCustodyTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        chainOfCustodytableModel.addRow(rowData);

        // Columns 1 to 3 each get their own renderer and editor instance; column 0, the serial
        // number, keeps the default renderer.
        ChainOfCustodyTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
        ChainOfCustodyTable.getColumnModel().getColumn(1).setCellEditor(
        		new ButtonEditor(new JCheckBox(), ChainOfCustodyTable));
        ChainOfCustodyTable.getColumnModel().getColumn(2).setCellRenderer(new ButtonRenderer());
        ChainOfCustodyTable.getColumnModel().getColumn(2).setCellEditor(
        		new ButtonEditor(new JCheckBox(), ChainOfCustodyTable));
        ChainOfCustodyTable.getColumnModel().getColumn(3).setCellRenderer(new ButtonRenderer());
        ChainOfCustodyTable.getColumnModel().getColumn(3).setCellEditor(
        		new ButtonEditor(new JCheckBox(), ChainOfCustodyTable));

        // Preferred widths total 950 within the 980-wide scroll pane, and reordering and resizing
        // are disabled so columns keep these positions.
        JTableHeader anHeader = ChainOfCustodyTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(1000, 20));
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(200);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(200);
        anHeader.getColumnModel().getColumn(3).setPreferredWidth(500);
        anHeader.setForeground(Color.WHITE);
        anHeader.setTable(ChainOfCustodyTable);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        anHeader.setReorderingAllowed(false);
        anHeader.setResizingAllowed(false);
        
        JScrollPane chainOfCustodySearchTableScrollPane = new JScrollPane(ChainOfCustodyTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // The scroll pane is added before the bordered panel, so it has the lower z-order index
        // and is painted on top of the border panel that surrounds it.
        chainCustodyPanel.add(chainOfCustodySearchTableScrollPane);
        chainOfCustodySearchTableScrollPane.setBounds(17, 215, 980, 200);

        
        JPanel mlcSearchBorderPanel = new JPanel();
        mlcSearchBorderPanel.setLayout(null);
        TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        mlcSearchBorderPanel.setBackground( Color.white.brighter());
        mlcSearchBorderPanel.setBorder(mlcGeneralInfo);
        mlcSearchBorderPanel.setBounds(5, 200, 1004, 230);
        mlcSearchBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
        mlcSearchBorderPanel.setVisible(true);
        chainCustodyPanel.add(mlcSearchBorderPanel); 
        
        // A single click on any cell, in any column, leaves this screen; double clicks do not
        // trigger this branch.
        ChainOfCustodyTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
             
                if (e.getClickCount() == 1) {
                    showViewChainOfCustodyForm();
                }
            }
        });
		return chainCustodyPanel;
	}

	/**
	 *
	 * @method for navigating to View Of ChainOfCustody form
	 */
	public void showViewChainOfCustodyForm() {
		try {
			this.dispose();
			ViewChainOfCustody viewChainOfCustody = new ViewChainOfCustody();

			viewChainOfCustody.setBackground(java.awt.Color.white);
			BasicInternalFrameUI bi = (BasicInternalFrameUI) viewChainOfCustody.getUI();
			viewChainOfCustody.setBorder(null);
			viewChainOfCustody.setVisible(false);
			bi.setNorthPane(null);
			viewChainOfCustody.setResizable(false);
			CCTNSAPP.getInstance().setFrame(viewChainOfCustody);
			CCTNSAPP.getInstance().getDesktop().add(viewChainOfCustody);
			viewChainOfCustody.setBounds(20, 116, 1050, 560);
			viewChainOfCustody.setVisible(true);
			viewChainOfCustody.show();
		} catch (Exception ex) {
			Logger.getLogger(ChainOfCustodyView.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	/**
	 * Returns false whatever flag is passed.
	 */
	@Override
	public boolean close(boolean flage) {
		return false;
	}

	//Internal Class For Button Creation in Table
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable acttable, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {

			if (isSelected) {
				setForeground(acttable.getSelectionForeground());
				setBackground(acttable.getSelectionBackground());
			} else {
				setForeground(acttable.getForeground());

			}
			// A null cell value is shown as empty text rather than the string "null".
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * The JCheckBox is passed only to satisfy the DefaultCellEditor constructor; the component
	 * actually shown while editing is the link button.
	 */
	class ButtonEditor extends DefaultCellEditor {

		public JTableLinkButton actFirValue = new JTableLinkButton("Search");

		private String label;
		boolean isPushed;

		public ButtonEditor(JCheckBox checkBox, JTable md) {
			super(checkBox);

			actFirValue.setBounds(500, 450, 150, 20);
			actFirValue.setBackground(Color.white);
			actFirValue.setForeground(Color.blue);
			actFirValue.setOpaque(true);
			//Button Action Event
			actFirValue.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					try {
						ViewChainOfCustody viewChainOfCustody = new ViewChainOfCustody();
						CCTNSAPP.getInstance().getDesktop().add(viewChainOfCustody);
						CCTNSAPP.getInstance().setFrame(viewChainOfCustody);
						ChainOfCustodyView.this.dispose();
						viewChainOfCustody.show();
					} catch (Exception ex) {
						JalvoviaLogger.getInstance().log(JalvoviaLogger.DEBUG, ex);
					}

				}
			});

		}

		@Override
		public Component getTableCellEditorComponent(JTable acttable, Object value,
				boolean isSelected, int row, int column) {

			if (isSelected) {
				actFirValue.setForeground(acttable.getSelectionForeground());
				actFirValue.setBackground(acttable.getSelectionBackground());
			} else {
				actFirValue.setForeground(acttable.getForeground());
				actFirValue.setBackground(acttable.getBackground());
			}
			// The label is copied from the cell's current value, so the edit never changes the
			// cell's data: getCellEditorValue returns this same text.
			label = (value == null) ? "" : value.toString();
			actFirValue.setText(label);
			isPushed = true;
			return actFirValue;
		}

		@Override
		public Object getCellEditorValue() {
			// Clears the pushed flag whenever the table collects the value, so an edit ending this
			// way also counts as released.
			isPushed = false;
			return label;
		}

		@Override
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		@Override
		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}
}
