/*
 * Builds an offline-investigation screen as a borderless internal frame holding search inputs and
 * a results table, then hands off to the assigning/reassigning form. The constructor sets up the
 * frame, loads the locale's resource bundle and stores the content pane in the static con, and
 * only then calls createAssigningReassigningJCWOPanel, because the builder reads every label from
 * the bundle and adds its panel to con. The inputs are an FIR/GD choice, a number field and a
 * from/to date pair filled by date pickers. The table is seeded with one fixed row and drawn as
 * link buttons. Pressing the link in an editable cell opens AssigningReassigningJCWOForm on the
 * application desktop and disposes this frame.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 *<code>AssigningReassigningJCWO</code> class
 * the following view implementation is of Assigning Reassigning Of JCWO of offline investigation
 * 
 */
public class AssigningReassigningJCWO extends JInternalFrame implements  FIRInterface,JALVOVIAFrame{
	
	/**
	 * Holds the content pane of the most recently constructed frame; being static it is shared by
	 * all instances, and the panel builder adds to it, so it must be set before that method runs.
	 */
	static Container con=null;
	
	/**
	 * Loaded in the constructor for the logged-in user's locale; every label, column title and
	 * message below is looked up here by key.
	 */
	private ResourceBundle resourceBundle;
	JalvoviaLogger logger = JalvoviaLogger.getInstance(AssigningReassigningJCWO.class.getName());	
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	private JPanel assigningReassigningPanel;
	private JTextArea validationArea;
	private JTextField firGDText;
	private JTextField DateFromText,DateToText;
	private JSeparator footerLine;
    private JLabel footerLabel;
    private JRadioButton jCWOFIRRadioButton, jCWOGDRadioButton;
	private ButtonGroup jCWOFIRGDRadioBtnGrp;
	/**
	 * Attaches key handling to the number field and is passed validationArea so it has a place to
	 * show messages.
	 */
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private DefaultTableModel assignReassignJCWOtableModel;
	private JTable assignReassignJCWOTable;
	
	/**
	 * The single row seeded into the table; its three values line up with the three columns added
	 * in the builder (serial number, FIR/GD number, registration date).
	 */
	Object rowData[] = { "1", "097", "8/1/2014" };
	
	public AssigningReassigningJCWO()
	{
		
		setResizable(false);
		setBackground(Color.white);
		// The cast assumes the installed look and feel uses a BasicInternalFrameUI, otherwise it
		// throws ClassCastException; nulling the north pane removes the title bar so the frame
		// sits flush in the desktop.
		BasicInternalFrameUI bi = (BasicInternalFrameUI)getUI();
	    setBorder(null);
	    bi.setNorthPane(null);
		setResizable(false);
		// Places the frame 116 pixels from the top of its desktop at a fixed 1050 by 593 size;
		// with the null layout every child below is positioned by absolute bounds.
		setBounds(0,116,1050,593);
		con = getContentPane();
		setLayout(null);
		con.setVisible(true);
		setLayout(null);
		// ResourceBundle.getBundle throws MissingResourceException if no bundle matches this base
		// name for the user's locale, so construction fails before any component is built.
		resourceBundle = ResourceBundle.getBundle(
				"properties.AssigningReassigningOfJCWO", CCTNSAPP
						.getLoggedInUserDto().getLocale());
		setTitle(resourceBundle.getString("Invest_Assigning_Reassigning_JCWO"));
		// Runs last because it needs both resourceBundle and con to be set.
		createAssigningReassigningJCWOPanel();
		
		
		
	}
	
	/**
	 * Declared final so subclasses cannot replace a method the constructor calls; it adds the
	 * panel to con itself and also returns it.
	 */
	public final JPanel createAssigningReassigningJCWOPanel(){

		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside createAssigningReassigningJCWOPanel()");

		assigningReassigningPanel = new JPanel();
		assigningReassigningPanel.setLayout(null);
		assigningReassigningPanel.setBounds(20, 0,1020, 650);
		assigningReassigningPanel.setBackground(Color.white);
		con.add(assigningReassigningPanel);

		JLabel chainCustodyLabel = new JLabel(resourceBundle.getString("Invest_Assigning_Reassigning_JCWO"));
		chainCustodyLabel.setBounds(10, 4, 400, 30);
		chainCustodyLabel.setForeground(titleColor);
		assigningReassigningPanel.add(chainCustodyLabel);

		JLabel mlcIndicateMandatoryLabel = new JLabel();
		mlcIndicateMandatoryLabel.setText(resourceBundle.getString("Invest_Manadatory_Fields"));
		mlcIndicateMandatoryLabel.setForeground(Color.red);
		mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcIndicateMandatoryLabel.setBounds(920, 15, 500, 15);
		assigningReassigningPanel.add(mlcIndicateMandatoryLabel);

		JSeparator headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
	    headerSeperator.setBounds(10, 30, 1007, 3);
	    assigningReassigningPanel.add(headerSeperator);
	    
	    JLabel enterCaseLabel = new JLabel(resourceBundle.getString("Invest_Search_Criteria"));
	    enterCaseLabel.setBounds(10, 45, 400, 30);
	    enterCaseLabel.setForeground(jSeparatorBackGroundColor);
	    assigningReassigningPanel.add(enterCaseLabel);
	    
	    
		// Starts with the bundle's default alert text and is also handed to the validation helper
		// for the number field.
		validationArea = new JTextArea();		
		validationArea.setBounds(5, 500, 1007, 30);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(),1,true));		
		validationArea.setText(resourceBundle.getString("Invest_User_Alert"));		
		assigningReassigningPanel.add(validationArea);
		
		//seperating the footer line.
		footerLine=new JSeparator(JSeparator.HORIZONTAL);
		footerLine.setForeground(Color.decode("#cccccc"));
		footerLine.setBackground(Color.BLACK);
		footerLine.setBorder(new LineBorder(Color.decode("#35488e"),2,true));
		footerLine.setBounds(5, 540,1007,2);
		assigningReassigningPanel.add(footerLine);
		footerLabel=new JLabel(resourceBundle.getString("Invest_Copyright"));
		footerLabel.setBounds(25, 544,500,15);
		footerLabel.setForeground(Color.decode("#6e6f6f"));
		assigningReassigningPanel.add(footerLabel);
		
		
		// The group makes the FIR and GD choices mutually exclusive; neither is selected at start.
		jCWOFIRGDRadioBtnGrp = new ButtonGroup();

		jCWOFIRRadioButton = new JRadioButton(
				resourceBundle.getString("INVST_FIR"));

		jCWOFIRRadioButton.setBounds(200, 75, 75, 30);
		jCWOFIRRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jCWOFIRRadioButton.setBackground(Color.white);
		jCWOFIRGDRadioBtnGrp.add(jCWOFIRRadioButton);
		assigningReassigningPanel.add(jCWOFIRRadioButton);
		
		
		JLabel jCWOSelectLabel = new JLabel("<html><body>"+ resourceBundle.getString("Invest_Select") + " "+
				"<font color='red'> *</font></body></html>");
		jCWOSelectLabel.setBounds(10, 75, 50 , 30);
		jCWOSelectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jCWOSelectLabel.setBackground(Color.white);
		assigningReassigningPanel.add(jCWOSelectLabel);

		
		jCWOGDRadioButton = new JRadioButton(
				resourceBundle.getString("INVST_GD"));
		jCWOGDRadioButton.setBounds(280, 75, 100,30);
		jCWOGDRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jCWOGDRadioButton.setBackground(Color.white);
		jCWOFIRGDRadioBtnGrp.add(jCWOGDRadioButton);
		assigningReassigningPanel.add(jCWOGDRadioButton);
		

		JLabel firGDNoLabel = new JLabel("<html><body>"+ resourceBundle.getString("Invest_FIR_GD_No.") + "" +
				"<font color='red'> *</font></body></html>");
		firGDNoLabel.setBounds(10, 110, 150 , 20);
		firGDNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firGDNoLabel.setBackground(Color.white);
		assigningReassigningPanel.add(firGDNoLabel);
		

		firGDText = new JTextField();
		firGDText.setBounds(200, 110, 150, 20);
		firGDText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firGDText.setBackground(Color.white);
		assigningReassigningPanel.add(firGDText);	
		jalvoViaOfflineValidation.allowNumericOnKeyPress(firGDText, resourceBundle.getString("Invest_FIR_GD_No."), validationArea);
		
		
		
		JLabel Datelabel = new JLabel(resourceBundle.getString("Invest_Date"));
		Datelabel.setBounds(10, 140, 150, 20);
		Datelabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		Datelabel.setBackground(Color.white);
		assigningReassigningPanel.add(Datelabel);
		
		// Not editable, so the from date can only be filled through its calendar button.
		DateFromText = new JTextField();
		DateFromText.setBounds(200, 140, 150, 20);
		DateFromText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		DateFromText.setBackground(Color.WHITE);
		DateFromText.setEditable(false);
		assigningReassigningPanel.add(DateFromText);
		 
		JButton DateFromCalendarButton = new JButton(new ImageIcon(Toolkit
					.getDefaultToolkit().getImage(
							this.getClass().getResource("/image/i_cal.gif"))));
		DateFromCalendarButton.setBounds(355, 140, 16, 17);
		DateFromCalendarButton.setBorder(buttonBorder);
		DateFromCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		DateFromCalendarButton.setEnabled(true);
		assigningReassigningPanel.add(DateFromCalendarButton);
		 
		DateToText = new JTextField();
		DateToText.setBounds(390, 140, 150, 20);
		DateToText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		DateToText.setBackground(Color.WHITE);
		DateToText.setEditable(false);
		assigningReassigningPanel.add(DateToText);
		 
		JButton DateToCalendarButton = new JButton(new ImageIcon(Toolkit
					.getDefaultToolkit().getImage(
							this.getClass().getResource("/image/i_cal.gif"))));
		DateToCalendarButton.setBounds(545, 140, 16, 17);
		DateToCalendarButton.setBorder(buttonBorder);
		DateToCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		DateToCalendarButton.setEnabled(true);
		assigningReassigningPanel.add(DateToCalendarButton);
		
		DateFromCalendarButton.addActionListener(new ActionListener() {		

			// Opens a picker with the coordinates 390, 210 and writes whatever getPickedDate
			// returns into the field, making the field editable from the first pick onward.
			public void actionPerformed(ActionEvent e) {
				
				DateFromText.setEditable(true);
				DateFromText.setText(new DatePickerCalendar(390, 210).getPickedDate());
			}
		});
		
		DateToCalendarButton.addActionListener(new ActionListener() {		

			// Same as the from-date button, but the picker is placed at 590, 210 and fills the
			// to-date field.
			public void actionPerformed(ActionEvent e) {				
				
				DateToText.setEditable(true);
				DateToText.setText(new DatePickerCalendar(590, 210).getPickedDate());
				
			}
		});
		
		JButton addAssignReassignJCWOSearchButton = new JButton(resourceBundle.getString("Invest_search"));
		addAssignReassignJCWOSearchButton.setBounds(920, 160, 80, 25);
		addAssignReassignJCWOSearchButton.setBackground(Color.decode("#cacfd2"));
		addAssignReassignJCWOSearchButton.setForeground(Color.decode("#13376c"));
		addAssignReassignJCWOSearchButton.setBorder(buttonBorder);
		addAssignReassignJCWOSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		assigningReassigningPanel.add(addAssignReassignJCWOSearchButton);
		
		// Pressing Enter in the number field calls doClick on the search button, so Enter and a
		// mouse click run the same action listeners.
		firGDText.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {					
					addAssignReassignJCWOSearchButton.doClick();
				}
			}
		});
		
		assignReassignJCWOtableModel = new DefaultTableModel(){	 	     
	        // Only column 1 is editable, so the link editor becomes active only in the FIR/GD
	        // number column. Clicking row 0, column 1 starts an edit that shows "097" as a
	        // pressable link; columns 0 and 2 are only ever drawn by the renderer.
	        public boolean isCellEditable(int row, int column)
	        {
	        	boolean cellEditable = false;
	            if(column == 1) {
	           	       cellEditable = true;
	            }
	            return cellEditable; 
	        }  
	    };
		
		
		assignReassignJCWOTable = new JTable(assignReassignJCWOtableModel)
	    {
	    	// Runs after the column's renderer has configured the component, so this background
	    	// wins. Unselected even rows (0, 2, 4, and so on) get light blue, while odd rows and
	    	// selected cells get white; the seeded row 0 therefore shows light blue.
	    	public Component prepareRenderer(TableCellRenderer renderer,int Index_row, int Index_col) 
	    	{
	    		Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
	    		if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) 
	    		{
	    			comp.setBackground(Color.decode("#B0C4DE"));
	    		} 
	    		else  
	    		{
	    			comp.setBackground(Color.white);
	    		}
	    		return comp;
	    	}
	    };
	    
	    // The columns must exist before the row is added and before getColumn(0..2) is called,
	    // since the column model is empty until then.
	    assignReassignJCWOtableModel.addColumn(resourceBundle.getString("Invest_Sno"));
	    assignReassignJCWOtableModel.addColumn(resourceBundle.getString("Invest_FIR_GD_No"));
	    assignReassignJCWOtableModel.addColumn(resourceBundle.getString("Invest_DATE_OF_REGISTERATION"));
	    assignReassignJCWOTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    assignReassignJCWOtableModel.addRow(rowData);
				  
	    
	    // Each column gets its own renderer and editor instance, so editing one column never
	    // shares a button with another.
	    assignReassignJCWOTable.getColumnModel().getColumn(0).setCellRenderer(new ButtonRenderer());
	    assignReassignJCWOTable.getColumnModel().getColumn(0).setCellEditor(new ButtonEditor(new JCheckBox(),assignReassignJCWOTable));
	    
	    assignReassignJCWOTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
	    assignReassignJCWOTable.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox(),assignReassignJCWOTable));
	    
	    assignReassignJCWOTable.getColumnModel().getColumn(2).setCellRenderer(new ButtonRenderer());
	    assignReassignJCWOTable.getColumnModel().getColumn(2).setCellEditor(new ButtonEditor(new JCheckBox(),assignReassignJCWOTable));
	    
	   
	    // Fixes the header at widths 50, 200 and 200 and disables dragging and resizing, so column
	    // indexes 0 to 2 stay tied to the renderers set above.
	    JTableHeader anHeader = assignReassignJCWOTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(200);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(200);
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(assignReassignJCWOTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		anHeader.setReorderingAllowed(false);
		anHeader.setResizingAllowed(false);
		
		JScrollPane assignReassignJCWOSearchTableScrollPane = new JScrollPane(assignReassignJCWOTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		assigningReassigningPanel.add(assignReassignJCWOSearchTableScrollPane);
		assignReassignJCWOSearchTableScrollPane.setBounds(17, 215, 980, 200);
		

	    // Draws a titled border behind the table area. It is added after the scroll pane, so Swing
	    // paints it beneath the earlier-added table rather than over it.
	    JPanel mlcSearchBorderPanel = new JPanel();
		mlcSearchBorderPanel.setLayout(null);
		TitledBorder mlcGeneralInfo = BorderFactory
				.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcSearchBorderPanel.setBackground(Color.white
				.brighter());
		mlcSearchBorderPanel.setBorder(mlcGeneralInfo);
		mlcSearchBorderPanel.setBounds(5, 200,1004, 230);
		mlcSearchBorderPanel.setFont(new Font("Verdana", Font.BOLD,10));
		mlcSearchBorderPanel.setVisible(true);
		assigningReassigningPanel.add(mlcSearchBorderPanel);
		
		assignReassignJCWOTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1) {
				}
			}
		});
		
		return assigningReassigningPanel;		
		
	}

	/**
	 * Returns false for any argument without touching the frame.
	 */
	public boolean close(boolean flage) {
		return false;
	}	
	
	/**
	 * A single instance is reused for every cell of its column; each call sets the text from the
	 * cell value, with null shown as an empty string.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer
	{
	  public ButtonRenderer() 
	  {
		  setOpaque(true);

	  }

	  public Component getTableCellRendererComponent(JTable acttable, Object value,boolean isSelected, boolean hasFocus, int row, int column)
	  {
	    // Only the selected case sets a background here; for unselected cells the table's
	    // prepareRenderer striping supplies it.
	    if (isSelected) 
	    {
	      setForeground(acttable.getSelectionForeground());
	      setBackground(acttable.getSelectionBackground());
	    }
	    else
	    {
	      setForeground(acttable.getForeground());
	    }
	    setText((value == null) ? "" : value.toString());
	    return this;
	}
  }

	/**
	 * DefaultCellEditor requires a component, so a JCheckBox is passed in, but the component
	 * actually returned for editing is the actFirValue link button.
	 */
	class ButtonEditor extends DefaultCellEditor
	{
		/**
		 * One button is shared by every cell this editor edits; its initial "Search" text is
		 * replaced by the cell value each time editing starts.
		 */
		public JTableLinkButton actFirValue = new JTableLinkButton("Search");
		
		private String label;
		boolean isPushed;
		
		

		public ButtonEditor(JCheckBox checkBox,JTable md)
		{
			super(checkBox);
			
			actFirValue.setBounds(500, 450, 150,  20);
			
			actFirValue.setBackground(Color.white);
			actFirValue.setForeground(Color.blue);
			actFirValue.setOpaque(true);
			
			actFirValue.addActionListener(new ActionListener()
			{
				// Adds the new form to the desktop and registers it as the current frame before
				// disposing this one and showing the form. Any exception is logged at DEBUG level
				// and swallowed; if it occurs before dispose, this frame stays open.
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						AssigningReassigningJCWOForm assigningReassigningJCWOForm = new AssigningReassigningJCWOForm();
						CCTNSAPP.getInstance().getDesktop().add(assigningReassigningJCWOForm);
						CCTNSAPP.getInstance().setFrame(assigningReassigningJCWOForm);
						AssigningReassigningJCWO.this.dispose();
						assigningReassigningJCWOForm.show();
					}
					catch(Exception ex)
					{
						JalvoviaLogger.getInstance().log(JalvoviaLogger.DEBUG,ex);
					}
				} 
			});
		}

	   
	    /**
	     * Copies the table's selection or normal colours onto the shared button and sets its text
	     * to the cell value, using an empty string for null. The text is kept in label so the edit
	     * can hand it back unchanged.
	     */
	    public Component getTableCellEditorComponent(JTable acttable, Object value, boolean isSelected, int row, int column)
		  {
		    if (isSelected) 
		    {
		    	actFirValue.setForeground(acttable.getSelectionForeground());
		    	actFirValue.setBackground(acttable.getSelectionBackground());
		    } 
		    else 
		    {
		    	actFirValue.setForeground(acttable.getForeground());
		    	actFirValue.setBackground(acttable.getBackground());
		    }
		    label = (value == null) ? "" : value.toString();
		    actFirValue.setText(label);
		    isPushed = true;
		    return actFirValue;
		}
		
		/**
		 * Returns the text captured when editing began, so finishing an edit writes the same value
		 * back into the model and the row's data does not change.
		 */
		public Object getCellEditorValue() 
		{
			isPushed = false;
			return label;
		}
		
		/**
		 * Clears isPushed before delegating to DefaultCellEditor, which ends the edit and notifies
		 * listeners.
		 */
		public boolean stopCellEditing() 
		{
			isPushed = false;
			return super.stopCellEditing();
		}
		
		protected void fireEditingStopped() 
		{			
			super.fireEditingStopped();
		}
		
	}
	  

}
