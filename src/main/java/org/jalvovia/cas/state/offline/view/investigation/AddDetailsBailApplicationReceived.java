/*
 * Builds an internal frame that searches pending bail requests by FIR, petty case or arrest memo
 * and lists the matches in a table. The user picks one record type with the radio buttons and
 * enters a number, a from/to date range, or both. The search button validates this input, sends
 * the three values to the CrimeDetailBo query for that record type, and refills the table from the
 * bail list in the returned DTO. The crimeDetailsDto field is shared state: each search replaces
 * it. Later, the link button in the number and accused columns reads the row at the same index,
 * copies it into the DTO's bail detail, and opens AddBailGrantDetails in place of this frame.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.CrimeDetailBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.crime.BailDetailDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Registered with the application through close(boolean) and CCTNSAPP's frame calls; all layout
 * and listener wiring happens in the no-argument constructor.
 */
public class AddDetailsBailApplicationReceived extends JInternalFrame implements FIRInterface, JALVOVIAFrame{
    /**
     * Localized labels and messages, loaded once in the constructor for the logged-in user's
     * locale; every caption, dialog text and validation message below is looked up here.
     */
    private ResourceBundle resourceBundle;
    private Container con;
    private JPanel AddBailDetailsPanel;
    private JLabel AddBailDetailsLabel;
    private JLabel AddBailDetailsMandatoryLabel;
    private JDesktopPane desktop;
    private JSeparator AddBailDetailsSeparator;
    private JTable addBailDetailsTable;
    /**
     * Backing model of the results table; its five columns are added in the constructor before any
     * width, renderer or editor is set on them.
     */
    private DefaultTableModel addBailDetailsTableModel;
    /**
     * Holds the FIR, petty case or arrest memo number; it becomes the first of the three search
     * values and accepts only numeric key presses.
     */
    private JTextField addBailDetailsFIRPettyCaseTextField;
    /**
     * Start of the date range; read-only, so its text comes only from the date picker and is
     * cleared again if the picked date fails the check against today.
     */
    private JTextField addBailDetailsRangeFromTextField;
    /**
     * End of the date range; filled and checked the same way as the start field, through its own
     * calendar button.
     */
    private JTextField addBailDetailsRangeToTextField;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Calendar image read from the classpath once and shared by both date picker buttons.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    /**
     * Link button that the table shows while a clickable cell is being edited; each new
     * ButtonEditor creates a fresh one and stores it here.
     */
    private JTableLinkButton bailLinkTable;
    private JButton bailSearchButton, addBailSerchDateTxtFromButton, addBailSerchDateTxtToButton, bailSearchCloseButton;
    private JRadioButton addBailFIRRadioButton, addBailArrestMemoRadioButton, addBailDetailsPettyCaseRadioButton;
    JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
    /**
     * Shared search and hand-off DTO. validateBailSearch writes a type marker into it, each search
     * replaces it with the query result, and the link handler copies the chosen row into its bail
     * detail before passing it to the next frame.
     */
    CrimeDetailsDto crimeDetailsDto = new CrimeDetailsDto();
    /**
     * Application-wide message area, handed to the numeric key filter so it can report rejected
     * input.
     */
    JTextArea validationArea;
    /**
     * Makes the three record-type radio buttons mutually exclusive, so at most one of the three
     * blocks in the search handler runs per click.
     */
    ButtonGroup buttonGroup;
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	/**
	 * Disposes this frame and, only when flage is true, also tells the application to clear its
	 * current frame; it returns true whether or not the flag is set.
	 */
	@Override
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		dispose();
    	if(flage){
    		CCTNSAPP.getInstance().clearFrame(); 	
    	}
		return true;
	}
    
	//Bail Search Details 
    public AddDetailsBailApplicationReceived() {
    	// Lays out every component with absolute bounds under null layouts, then attaches the
    	// listeners. The model's columns must exist before the column-model calls further down,
    	// because getColumn(3) fails on a table with fewer columns.
    	setResizable(false);
    	logger.log(JalvoviaLogger.INFO, "AddDetailsBailApplicationReceived()");
     	// The bundle name ends with the locale's string form, and the same locale is passed for
     	// lookup. For a locale printing as en_IN, this loads
     	// properties.CrimeDetailsBailProperties_en_IN.
     	resourceBundle = ResourceBundle.getBundle("properties.CrimeDetailsBailProperties_"+CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
    	validationArea = CCTNSAPP.getInstance().getValidationArea();
    	con = getContentPane();
    	// On a JInternalFrame this layout call is forwarded to the content pane, so the panel's
    	// setBounds below fixes its actual position.
    	setLayout(null);
    	setTitle(resourceBundle.getString("Bail_Details_Application_Label"));
    	con.setBackground(Color.white.brighter());
    	con.setVisible(true);
    	crimeDetailsDto.getCurrentDate();
        desktop = new JDesktopPane();
        AddBailDetailsPanel = new JPanel();
        AddBailDetailsPanel.setLayout(null);
        AddBailDetailsPanel.setBackground(Color.white);
        // The whole form lives on this one fixed 1020 by 830 panel; every child bound below is
        // relative to it.
        AddBailDetailsPanel.setBounds(20, 0, 1020, 830);
     
        AddBailDetailsLabel = new JLabel(resourceBundle.getString("Bail_Details_Application_Label"));
        AddBailDetailsLabel.setBounds(10, 7, 400, 30);
        AddBailDetailsLabel.setForeground(titleColor);
    	AddBailDetailsPanel.add(AddBailDetailsLabel);
    	JLabel addLabel_pending_bail_request;
    	
    	AddBailDetailsMandatoryLabel = new JLabel(resourceBundle.getString("Bail_Details_Mandatory"));
    	AddBailDetailsMandatoryLabel.setForeground(Color.red);
    	AddBailDetailsMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    	AddBailDetailsMandatoryLabel.setBounds(890, 19, 500, 15);
    	AddBailDetailsPanel.add(AddBailDetailsMandatoryLabel);
    	JLabel addBailDetailSelectLabel;
    	AddBailDetailsSeparator = new JSeparator(JSeparator.HORIZONTAL);
    	AddBailDetailsSeparator.setBackground(Color.decode("#364b94"));
    	AddBailDetailsSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
    	AddBailDetailsSeparator.setBounds(5, 33, 1007, 3);
    	AddBailDetailsPanel.add(AddBailDetailsSeparator);
    	
    	addLabel_pending_bail_request = new JLabel(resourceBundle.getString("pending_bail_request"));
    	addLabel_pending_bail_request.setBounds(5, 45, 200, 20);
    	addLabel_pending_bail_request.setForeground(titleColor);
    	AddBailDetailsPanel.add(addLabel_pending_bail_request);
    	
    	// The HTML label appends a red asterisk after the localized text to mark the record type
    	// as mandatory.
    	addBailDetailSelectLabel = new JLabel("<html><body>"+resourceBundle.getString("INVST_Select")+"<font color='red'>"+" *");
    	addBailDetailSelectLabel.setBounds(5, 70, 90, 20);
    	addBailDetailSelectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    	AddBailDetailsPanel.add(addBailDetailSelectLabel);
    	
    	buttonGroup = new ButtonGroup();
    	
    	addBailFIRRadioButton = new JRadioButton(resourceBundle.getString("INVST_FIR"));
    	addBailFIRRadioButton.setBounds(230, 70, 100, 20);
    	
    	addBailFIRRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    	addBailFIRRadioButton.setBackground(Color.white);
    	AddBailDetailsPanel.add(addBailFIRRadioButton);
    	
    	addBailDetailsPettyCaseRadioButton = new JRadioButton(resourceBundle.getString("Bail_petty_Case"));
    	addBailDetailsPettyCaseRadioButton.setBounds(340, 70, 120, 20);
    	addBailDetailsPettyCaseRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    	addBailDetailsPettyCaseRadioButton.setBackground(Color.white);
    	AddBailDetailsPanel.add(addBailDetailsPettyCaseRadioButton);
    	
    	addBailArrestMemoRadioButton = new JRadioButton(resourceBundle.getString("Bail_Arrest_Memo"));
    	addBailArrestMemoRadioButton.setBounds(470, 70, 140, 20);
    	addBailArrestMemoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    	addBailArrestMemoRadioButton.setBackground(Color.white);
    	AddBailDetailsPanel.add(addBailArrestMemoRadioButton);
    	// Grouping happens after all three buttons exist; from then on, selecting one deselects
    	// the others.
    	buttonGroup.add(addBailFIRRadioButton);
    	buttonGroup.add(addBailDetailsPettyCaseRadioButton);
    	buttonGroup.add(addBailArrestMemoRadioButton);
    	
    	JLabel crimeDetailFIRNCRLabel = new JLabel(resourceBundle.getString("Bail_Detials_Fir_petty"));
    	crimeDetailFIRNCRLabel.setBounds(5, 100, 220, 20);
    	crimeDetailFIRNCRLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    	AddBailDetailsPanel.add(crimeDetailFIRNCRLabel);
    	
    	addBailDetailsFIRPettyCaseTextField = new JTextField();
    	addBailDetailsFIRPettyCaseTextField.setBounds(240, 100, 150, 20);
    	AddBailDetailsPanel.add(addBailDetailsFIRPettyCaseTextField);
    	// Installs a key filter that only lets digits through; the label text is used in the
    	// message shown in validationArea.
    	jalvoviaOffline.allowNumericOnKeyPress(addBailDetailsFIRPettyCaseTextField,resourceBundle.getString("Bail_Detials_Fir_petty"),validationArea);
    	
    	JLabel crimeDetailFIRNCRDateLabel = new JLabel(resourceBundle.getString("INVST_Date"));
    	crimeDetailFIRNCRDateLabel.setBounds(5, 130, 230, 20);
    	crimeDetailFIRNCRDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    	AddBailDetailsPanel.add(crimeDetailFIRNCRDateLabel);
    	
    	addBailDetailsRangeFromTextField = new JTextField();
    	addBailDetailsRangeFromTextField.setBounds(240, 130, 150, 20);
    	addBailDetailsRangeFromTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    	// Editing is turned off so the start date can only be set through the calendar button,
    	// which keeps its text in the picker's format.
    	addBailDetailsRangeFromTextField.setEditable(false);
    	AddBailDetailsPanel.add(addBailDetailsRangeFromTextField);

    	addBailSerchDateTxtFromButton = new JButton(new ImageIcon(calenderIcon));
    	addBailSerchDateTxtFromButton.setBounds(395, 130, 18, 18);
    	AddBailDetailsPanel.add(addBailSerchDateTxtFromButton);
    	
    	addBailDetailsRangeToTextField = new JTextField();
    	addBailDetailsRangeToTextField.setBounds(420, 130, 150, 20);
    	addBailDetailsRangeToTextField.setEditable(false);
    	addBailDetailsRangeToTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    	AddBailDetailsPanel.add(addBailDetailsRangeToTextField);
    	
    	addBailSerchDateTxtToButton = new JButton(new ImageIcon(calenderIcon));
    	addBailSerchDateTxtToButton.setBounds(578, 130, 18, 18);
    	AddBailDetailsPanel.add(addBailSerchDateTxtToButton);
    	
    	// Opens the date picker for the start date, then rejects the picked date if it fails the
    	// comparison against today.
    	addBailSerchDateTxtFromButton.addActionListener(new ActionListener(){
            public void actionPerformed (final ActionEvent e) {
            	DatePickerCalendar datePickerCal = new DatePickerCalendar(450,190);
            	addBailDetailsRangeFromTextField.setText(datePickerCal.getPickedDate());
            	// Today's date is formatted as dd/MM/yyyy text and converted back through
            	// getSqlDate, so it is compared in the same form as the picked text.
            	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            	String currentDateNew  = sdf.format(crimeDetailsDto.getCurrentDate());
            	Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateNew);
            	// A blank pick, such as closing the picker without choosing, skips the check and
            	// leaves the field blank.
            	if(!addBailDetailsRangeFromTextField.getText().trim().isEmpty()){
            		// When isLesserDate returns false for the picked date against today, the
            		// localized start-date message is passed along and the field is cleared below.
            		boolean dateNotInFuture = jalvoviaOffline.isLesserDate(JalvoviaFormatUtils.getSqlDate(addBailDetailsRangeFromTextField.getText()), currentDate,resourceBundle.getString("Bail_Search_From_Date_Message"));
            		if (dateNotInFuture){
            			addBailDetailsRangeFromTextField.setEditable(false);
            		}else{
            			addBailDetailsRangeFromTextField.setText(null);
            		}
            	}
            }
        });
    	
    	// Same flow as the start-date button, applied to the end date with its own message key.
    	addBailSerchDateTxtToButton.addActionListener(new ActionListener(){
            public void actionPerformed (final ActionEvent e) {
            	DatePickerCalendar datePickerCal = new DatePickerCalendar(450,190);
            	addBailDetailsRangeToTextField.setText(datePickerCal.getPickedDate());
            	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            	String currentDateNew  = sdf.format(crimeDetailsDto.getCurrentDate());
            	Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateNew);
            	if(!addBailDetailsRangeToTextField.getText().trim().isEmpty()){
            		boolean dateNotInFuture = jalvoviaOffline.isLesserDate(JalvoviaFormatUtils.getSqlDate(addBailDetailsRangeToTextField.getText()), currentDate, resourceBundle.getString("Bail_Search_To_Date_Message"));
            		if (dateNotInFuture){
            			addBailDetailsRangeToTextField.setEditable(false);
            		}else{
            			addBailDetailsRangeToTextField.setText(null);	
            		}
            	}                
            }
        });
    	// Only columns 1 (number) and 3 (accused) report editable; these carry the link renderer
    	// and editor, so a click there starts editing and shows the link button. Clicking column
    	// 2, for example, gets false and does nothing.
    	addBailDetailsTableModel = new DefaultTableModel(){	        
    		@Override public boolean isCellEditable(int nRow, int nCol) {
    			boolean b = false;
    			if(nCol==1 || nCol ==3) {
    				b = true;
    			}
    			return b;
    			}
    	};
		addBailDetailsTable = new JTable(addBailDetailsTableModel);
    	// Switching to petty case empties the table and reinstalls column 3's width limits, link
    	// renderer and link editor. The new ButtonEditor also replaces the shared link button.
    	addBailDetailsPettyCaseRadioButton.addActionListener(new ActionListener(){
            public void actionPerformed (final ActionEvent e) {
              	// Clearing the data vector directly sends no model event, so updateUI is called to
              	// make the table repaint as empty.
              	addBailDetailsTableModel.getDataVector().removeAllElements();
	    		addBailDetailsTable.updateUI();
	    		addBailDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(410);
				addBailDetailsTable.getColumnModel().getColumn(3).setMaxWidth(250);
				addBailDetailsTable.getColumnModel().getColumn(3).setMinWidth(320);
            	addBailDetailsTable.getColumnModel().getColumn(3).setCellRenderer(new ButtonRenderer());
				addBailDetailsTable.getColumnModel().getColumn(3).setCellEditor(new ButtonEditor(new JCheckBox()));
            }       
        });	
	   	 // Same reset for the FIR choice: old rows are dropped so results of another record type
	   	 // never stay under the new selection.
	   	 addBailFIRRadioButton.addActionListener(new ActionListener(){
	            public void actionPerformed (final ActionEvent e) {
	            	addBailDetailsTableModel.getDataVector().removeAllElements();
		    		addBailDetailsTable.updateUI();
		    		addBailDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(410);
					addBailDetailsTable.getColumnModel().getColumn(3).setMaxWidth(250);
					addBailDetailsTable.getColumnModel().getColumn(3).setMinWidth(320);
					addBailDetailsTable.getColumnModel().getColumn(3).setCellRenderer(new ButtonRenderer());
					addBailDetailsTable.getColumnModel().getColumn(3).setCellEditor(new ButtonEditor(new JCheckBox()));
	            }
	        
	        });

	   	 // A ChangeListener fires on every model change, such as rollover, press and selection,
	   	 // not only on selection. While FIR is selected, each firing reapplies column 3's settings
	   	 // and builds a new ButtonEditor without clearing rows.
	   	 addBailFIRRadioButton.addChangeListener(new ChangeListener(){
	            public void stateChanged (final ChangeEvent e) {
	            	if(addBailFIRRadioButton.isSelected())
	            	{
	            		addBailDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(410);
						addBailDetailsTable.getColumnModel().getColumn(3).setMaxWidth(250);
						addBailDetailsTable.getColumnModel().getColumn(3).setMinWidth(320);
		            	addBailDetailsTable.getColumnModel().getColumn(3).setCellRenderer(new ButtonRenderer());
						addBailDetailsTable.getColumnModel().getColumn(3).setCellEditor(new ButtonEditor(new JCheckBox()));
	            	}
	            }
	       });
	   	 
	   	 // Same reset for the arrest memo choice.
	   	 addBailArrestMemoRadioButton.addActionListener(new ActionListener(){
	            public void actionPerformed (final ActionEvent e) {
	            	addBailDetailsTableModel.getDataVector().removeAllElements();
		    		addBailDetailsTable.updateUI();
		    		addBailDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(410);
					addBailDetailsTable.getColumnModel().getColumn(3).setMaxWidth(250);
					addBailDetailsTable.getColumnModel().getColumn(3).setMinWidth(320);
	            	addBailDetailsTable.getColumnModel().getColumn(3).setCellRenderer(new ButtonRenderer());
					addBailDetailsTable.getColumnModel().getColumn(3).setCellEditor(new ButtonEditor(new JCheckBox()));
	            }       
	        });	        
		
	    addBailDetailsTable.setFocusable(true);
	    // Column order is fixed: 0 serial number, 1 case or arrest number, 2 registration date, 3
	    // accused name, 4 bail status. Every addRow array in the search handler follows this
	    // order.
	    addBailDetailsTableModel.addColumn(resourceBundle.getString("INVST_S_No"));
		addBailDetailsTableModel.addColumn(resourceBundle.getString("FIR_PETTY_CASE"));
        addBailDetailsTableModel.addColumn(resourceBundle.getString("INVST_Date_Registration"));
	    addBailDetailsTableModel.addColumn(resourceBundle.getString("Crime_Accused_Details"));
	    addBailDetailsTableModel.addColumn(resourceBundle.getString("BAIL_STATUS"));
	    JTableHeader header = addBailDetailsTable.getTableHeader();
	    header.setBackground(Color.decode("#2b6ac1"));
	    header.setForeground(Color.white);
	    header.setPreferredSize(new Dimension(900, 22));
	    // Preferred widths per column; column 3's preferred width is set again to 100 a few lines
	    // later, and that later value is the one kept.
	    addBailDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(30);
		addBailDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(170);
		addBailDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		addBailDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(410);
		addBailDetailsTable.getColumnModel().getColumn(3).setMaxWidth(250);
		addBailDetailsTable.getColumnModel().getColumn(3).setMinWidth(320);
		addBailDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		// Column reordering is disabled so view column indexes stay equal to model indexes.
		// getColumn(1), getColumn(3) and isCellEditable all assume this.
		addBailDetailsTable.getTableHeader().setReorderingAllowed(false);
		addBailDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		JScrollPane pane = new JScrollPane(addBailDetailsTable);
		AddBailDetailsPanel.add(pane);
		pane.setBounds(5, 190, 920, 300);
		// Column 1 gets the link renderer and editor from the start; column 3 only gets them once
		// a radio button action or the FIR change listener runs.
		addBailDetailsTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
		addBailDetailsTable.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));
	    
	    // Search button; its handler further down runs only after validateBailSearch succeeds.
	    bailSearchButton = new JButton(resourceBundle.getString("Bail_Search"));
    	bailSearchButton.setBounds(845, 130, 75, 25);
    	bailSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
    	bailSearchButton.setBackground(buttonBackGround);
    	bailSearchButton.setForeground(foreGround);
    	AddBailDetailsPanel.add(bailSearchButton);
    	
    	bailSearchCloseButton = new JButton(resourceBundle.getString("Bail_Close"));
    	// Close button placed under the results table; its handler asks for confirmation before
    	// closing.
    	bailSearchCloseButton.setBounds(845, 505, 75, 25);
    	bailSearchCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
    	bailSearchCloseButton.setBackground(buttonBackGround);
    	bailSearchCloseButton.setForeground(foreGround);
    	AddBailDetailsPanel.add(bailSearchCloseButton);
    	
    	// The panel is the only child of the content pane, so its bounds define everything the
    	// frame shows.
    	con.add(AddBailDetailsPanel);
         
    	// Bail Search Button

		bailSearchButton.addActionListener(new ActionListener(){
	        // Runs the search for whichever record type is selected. Because of the ButtonGroup,
	        // at most one of the three blocks below applies.
	        public void actionPerformed (final ActionEvent e) {
	        	if(validateBailSearch()){
	        		List<String> allFieldList;
	        		if (addBailFIRRadioButton.isSelected()) {
	        			allFieldList = new ArrayList<String>();
	        			// The criteria list always holds the three texts in fixed order: number,
	        			// from date, to date. Blanks stay as empty strings, so number 127 with no
	        			// dates gives ["127", "", ""].
	        			if (!addBailDetailsFIRPettyCaseTextField.getText().isEmpty() || !addBailDetailsRangeFromTextField.getText().isEmpty() || !addBailDetailsRangeToTextField.getText().isEmpty()) {
							allFieldList.add(addBailDetailsFIRPettyCaseTextField.getText());
							allFieldList.add(addBailDetailsRangeFromTextField.getText());
							allFieldList.add(addBailDetailsRangeToTextField.getText());
						}
						if (allFieldList.size() > 0) {
			        		// Rows are removed from last to first so each removal leaves the
			        		// indexes of the remaining rows unchanged.
			        		for(int k=addBailDetailsTableModel.getRowCount()-1; k>=0; k--){
				   				 addBailDetailsTableModel.removeRow(k);
							 }
							CrimeDetailBo crimeDetailBo = new CrimeDetailBo();
							// The returned DTO replaces the shared field; the link handler later
							// reads its bail list by table row index.
							crimeDetailsDto = crimeDetailBo.getRegisteredFIRPettyCase(allFieldList);
							// Rows are added in list order and the table has no sorter, so table
							// row i always matches list entry i.
							if(crimeDetailsDto.getBailDetailDtoList().size()>0){
					    		// The serial number is the current row count plus one, giving 1,
					    		// 2, 3 in order. Column 1 shows the last four characters of the
					    		// trimmed number: for 0045000127 (length 10), substring(6, 10)
					    		// gives 0127. The code relies on every number having at least four
					    		// characters.
					    		for(BailDetailDto bailDetails : crimeDetailsDto.getBailDetailDtoList()){
					            	(addBailDetailsTableModel).addRow(new Object[]{(addBailDetailsTable.getRowCount()+1),bailDetails.getFirPettyCaseNo().substring(bailDetails.getFirPettyCaseNo().trim().length() - 4, bailDetails.getFirPettyCaseNo().trim().length()),JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(bailDetails.getRegistrationDate()),bailDetails.getAccusedFullName(),bailDetails.getBailStatus()});
					    		}
							}else{
								// With no matches, an error dialog with no parent appears, and the
								// table is emptied and repainted.
								javax.swing.JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Search_Record_Message")," ",javax.swing.JOptionPane.ERROR_MESSAGE);
				        		addBailDetailsTableModel.getDataVector().removeAllElements();
								addBailDetailsTable.updateUI();	
							}
						} else {
			        		for(int k=addBailDetailsTableModel.getRowCount()-1; k>=0; k--){
				   				 addBailDetailsTableModel.removeRow(k);
							 }
							CrimeDetailBo crimeDetailBo = new CrimeDetailBo();
							crimeDetailsDto = crimeDetailBo.getRegisteredFIRPettyCase();
							if(crimeDetailsDto.getBailDetailDtoList().size()>0){
					    		for(BailDetailDto bailDetails : crimeDetailsDto.getBailDetailDtoList()){
					            	(addBailDetailsTableModel).addRow(new Object[]{(addBailDetailsTable.getRowCount()+1),bailDetails.getFirPettyCaseNo().substring(bailDetails.getFirPettyCaseNo().trim().length() - 4, bailDetails.getFirPettyCaseNo().trim().length()),JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(bailDetails.getRegistrationDate()),bailDetails.getAccusedFullName(),bailDetails.getBailStatus()});
					    		}
							}else{
								javax.swing.JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Search_Record_Message")," ",javax.swing.JOptionPane.ERROR_MESSAGE);
				        		addBailDetailsTableModel.getDataVector().removeAllElements();
								addBailDetailsTable.updateUI();	
							}
						}
						// The criteria fields are cleared after every FIR search, so the next
						// search starts from blank input.
						addBailDetailsFIRPettyCaseTextField.setText("");
						addBailDetailsRangeFromTextField.setText("");
						addBailDetailsRangeToTextField.setText("");
					}
	        		// Arrest memo search: same flow as FIR, but with the arrest memo query
	        		// methods.
	        		if(addBailArrestMemoRadioButton.isSelected()) {
	        			allFieldList = new ArrayList<String>();
						if (!addBailDetailsFIRPettyCaseTextField.getText().isEmpty() || !addBailDetailsRangeFromTextField.getText().isEmpty() || !addBailDetailsRangeToTextField.getText().isEmpty()) {
							allFieldList.add(addBailDetailsFIRPettyCaseTextField.getText());
							allFieldList.add(addBailDetailsRangeFromTextField.getText());
							allFieldList.add(addBailDetailsRangeToTextField.getText());
						}
						if (allFieldList.size() > 0) {
			        		for(int k=addBailDetailsTableModel.getRowCount()-1; k>=0; k--){
				   				 addBailDetailsTableModel.removeRow(k);
							 }
							CrimeDetailBo crimeDetailBo = new CrimeDetailBo();
							// The arrest memo criteria query fills the same bail list structure
							// that the table loop reads.
							crimeDetailsDto = crimeDetailBo.getRegisteredArrestMemoSearchCriteria(allFieldList);
							if(crimeDetailsDto.getBailDetailDtoList().size()>0){
					    		// In this branch column 1 is cut from the arrest number instead of
					    		// the case number, using the same last-four-characters rule.
					    		for(BailDetailDto bailDetails : crimeDetailsDto.getBailDetailDtoList()){
					            	(addBailDetailsTableModel).addRow(new Object[]{(addBailDetailsTable.getRowCount()+1),bailDetails.getArrestNo().substring(bailDetails.getArrestNo().trim().length() - 4, bailDetails.getArrestNo().trim().length()),JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(bailDetails.getRegistrationDate()),bailDetails.getAccusedFullName(),bailDetails.getBailStatus()});
					    		}
							}else{
								javax.swing.JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Search_Record_Message")," ",javax.swing.JOptionPane.ERROR_MESSAGE);
				        		addBailDetailsTableModel.getDataVector().removeAllElements();
								addBailDetailsTable.updateUI();	
							}
						} else {
							for(int k=addBailDetailsTableModel.getRowCount()-1; k>=0; k--){
				   				 addBailDetailsTableModel.removeRow(k);
							 }
							CrimeDetailBo crimeDetailBo = new CrimeDetailBo();
							crimeDetailsDto = crimeDetailBo.getRegisteredArrestMemoSearch();
							if(crimeDetailsDto.getBailDetailDtoList().size()>0){
					    		for(BailDetailDto bailDetails : crimeDetailsDto.getBailDetailDtoList()){
					            	(addBailDetailsTableModel).addRow(new Object[]{(addBailDetailsTable.getRowCount()+1),bailDetails.getFirPettyCaseNo().substring(bailDetails.getFirPettyCaseNo().trim().length() - 4, bailDetails.getFirPettyCaseNo().trim().length()),JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(bailDetails.getRegistrationDate()),bailDetails.getAccusedFullName(),bailDetails.getBailStatus()});
					    		}
							}else{
								javax.swing.JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Search_Record_Message")," ",javax.swing.JOptionPane.ERROR_MESSAGE);
				        		addBailDetailsTableModel.getDataVector().removeAllElements();
								addBailDetailsTable.updateUI();	
							}
						}
						addBailDetailsFIRPettyCaseTextField.setText("");
						addBailDetailsRangeFromTextField.setText("");
						addBailDetailsRangeToTextField.setText("");
					}
	        		// Petty case search: same flow as FIR, with the petty case query methods.
	        		if(addBailDetailsPettyCaseRadioButton.isSelected()) {
	        			allFieldList = new ArrayList<String>();
	        			if (!addBailDetailsFIRPettyCaseTextField.getText().isEmpty() || !addBailDetailsRangeFromTextField.getText().isEmpty() || !addBailDetailsRangeToTextField.getText().isEmpty()) {
							allFieldList.add(addBailDetailsFIRPettyCaseTextField.getText());
							allFieldList.add(addBailDetailsRangeFromTextField.getText());
							allFieldList.add(addBailDetailsRangeToTextField.getText());
						}
						if (allFieldList.size() > 0) {
			        		for(int k=addBailDetailsTableModel.getRowCount()-1; k>=0; k--){
				   				 addBailDetailsTableModel.removeRow(k);
							 }
							CrimeDetailBo crimeDetailBo = new CrimeDetailBo();
							// The petty case criteria query receives the same three-value list as
							// the other record types.
							crimeDetailsDto = crimeDetailBo.getRegisterPettyCaseSearch(allFieldList);
							if(crimeDetailsDto.getBailDetailDtoList().size()>0){
					    		for(BailDetailDto bailDetails : crimeDetailsDto.getBailDetailDtoList()){
					            	(addBailDetailsTableModel).addRow(new Object[]{(addBailDetailsTable.getRowCount()+1),bailDetails.getFirPettyCaseNo().substring(bailDetails.getFirPettyCaseNo().trim().length() - 4, bailDetails.getFirPettyCaseNo().trim().length()),JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(bailDetails.getRegistrationDate()),bailDetails.getAccusedFullName(),bailDetails.getBailStatus()});
					    		}
							}else{
								javax.swing.JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Search_Record_Message")," ",javax.swing.JOptionPane.ERROR_MESSAGE);
				        		addBailDetailsTableModel.getDataVector().removeAllElements();
								addBailDetailsTable.updateUI();	
							}
						} else {
						 for(int k=addBailDetailsTableModel.getRowCount()-1; k>=0; k--){
				   				 addBailDetailsTableModel.removeRow(k);
							 }
							CrimeDetailBo crimeDetailBo = new CrimeDetailBo();
							crimeDetailsDto = crimeDetailBo.getRegisteredPettyCaseDetailSearch();
							if(crimeDetailsDto.getBailDetailDtoList().size()>0){
					    		for(BailDetailDto bailDetails : crimeDetailsDto.getBailDetailDtoList()){
					            	(addBailDetailsTableModel).addRow(new Object[]{(addBailDetailsTable.getRowCount()+1),bailDetails.getFirPettyCaseNo().substring(bailDetails.getFirPettyCaseNo().trim().length() - 4, bailDetails.getFirPettyCaseNo().trim().length()),JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(bailDetails.getRegistrationDate()),bailDetails.getAccusedFullName(),bailDetails.getBailStatus()});
					    		}
							}else{
								javax.swing.JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Search_Record_Message")," ",javax.swing.JOptionPane.ERROR_MESSAGE);
				        		addBailDetailsTableModel.getDataVector().removeAllElements();
								addBailDetailsTable.updateUI();	
							}
						}
						// The fields are cleared after a petty case search as well, matching the
						// other two branches.
						addBailDetailsFIRPettyCaseTextField.setText("");
						addBailDetailsRangeFromTextField.setText("");
						addBailDetailsRangeToTextField.setText("");
					}
	        	}
		}
	      });     	
	   
	    // Bail Search Close Button
	    
    	bailSearchCloseButton.addActionListener(new ActionListener() {
                
                // Asks for confirmation and closes only on yes.
                public void actionPerformed(ActionEvent e) {
        	        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside bailSearchCloseButton.addActionListener()");
                    if (e.getSource() == bailSearchCloseButton) {
                    	// showOptionDialog returns the index of the chosen option. The localized
                    	// yes label is first, so choosing it returns 0, which equals YES_OPTION.
                    	// No is the default. Closing the dialog window returns CLOSED_OPTION (-1),
                    	// so the frame stays open.
                    	int choice=JOptionPane.showOptionDialog(rootPane,resourceBundle.getString("Want_Exit_Msg"), 
                    	    	resourceBundle.getString("Bail_Confirm_Close"),
                    	    	JOptionPane.YES_NO_OPTION,
                    	        JOptionPane.QUESTION_MESSAGE,
                    	        null,       //do not use a custom Icon
                    	        new String[] {resourceBundle.getString("Crime_yes"), resourceBundle.getString("Crime_No") },//the titles of buttons
                    	        resourceBundle.getString("Crime_No"));

			    if(choice==JOptionPane.YES_OPTION) {

                            // Passing true also makes the application clear its current frame, not
                            // just dispose this one.
                            close(true);

                        }
                       
                    }   
                      
                }
            });	    

	}

    /**
     * Returns true only when exactly one record type is selected and at least one of the three
     * criteria fields has text. Along the way it writes a type marker into the current DTO, which
     * the next search then replaces.
     */
    private Boolean validateBailSearch(){
    	boolean flag = true;
    	// Each branch requires one button selected and the other two not. With none selected, no
    	// marker is written, and the check below fails.
    	if(addBailFIRRadioButton.isSelected() && !addBailArrestMemoRadioButton.isSelected() && !addBailDetailsPettyCaseRadioButton.isSelected()){
    		crimeDetailsDto.getBailDetailDto().setIsFirPettyCase("Fir");
    		flag = true;
    	}else if(!addBailFIRRadioButton.isSelected() && !addBailDetailsPettyCaseRadioButton.isSelected() && addBailArrestMemoRadioButton.isSelected()){
    		crimeDetailsDto.getBailDetailDto().setIsFirPettyCase("Arrest Memo");
    		flag = true;
    	}else if(!addBailFIRRadioButton.isSelected() && !addBailArrestMemoRadioButton.isSelected() && addBailDetailsPettyCaseRadioButton.isSelected()){
    		crimeDetailsDto.getBailDetailDto().setPettyCase("petty Case Num");
    		flag = true;
    	}
    	// The shared validator decides whether a record type is chosen; when it returns false, the
    	// search stops here.
    	if(!jalvoviaOffline.threeRadioButtonSelected(addBailFIRRadioButton, addBailArrestMemoRadioButton, addBailDetailsPettyCaseRadioButton, resourceBundle.getString("Bail_Detials_Fir_petty"))){
    		flag = false;
    	} else if (addBailDetailsFIRPettyCaseTextField.getText().isEmpty() && addBailDetailsRangeFromTextField.getText().isEmpty() && 
			addBailDetailsRangeToTextField.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Invest_Pleaseenteratleastonesearchcriteria"));
			flag = false;
		}
    	return flag;
    }
        
    /**
     * Draws each clickable cell as a link button. The same instance is reused for every cell it
     * paints, so its colours and text are set again on each call.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
 
        public ButtonRenderer() {
            setOpaque(true);
        }
 
        public Component getTableCellRendererComponent(JTable acttable, 
        Object value, boolean isSelected, boolean hasFocus, 
        int row, int column) {
            if (isSelected) {
                setForeground(acttable.getSelectionForeground());
                setBackground(acttable.getSelectionBackground());
            } else {
                setForeground(acttable.getForeground());
            }
            // A null cell value is shown as an empty string instead of being passed to toString.
            setText( (value ==null) ? "" : value.toString() );
            return this;
        }
    }
    /**
     * Cell editor that replaces a clickable cell with the link button while editing. It wraps a
     * JCheckBox because DefaultCellEditor's checkbox constructor starts editing on a single click.
     */
    class ButtonEditor extends DefaultCellEditor {
        protected JTableLinkButton actFirValue;
                private String  label;
        /**
         * Set when the editor component is handed out and cleared again when editing stops or the
         * value is read.
         */
        boolean isPushed;
 
        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);

		    	// Every editor instance creates a new link button and stores it in the frame's
		    	// bailLinkTable field, so all editors return whichever button was created last.
		    	bailLinkTable = new JTableLinkButton(resourceBundle.getString("Bail_Search"));
		    	bailLinkTable.setBounds(500, 450, 150, 20);	
		    	bailLinkTable.setBackground(Color.white);
		    	bailLinkTable.setForeground(Color.blue);
		    	desktop.add(bailLinkTable);
		    	bailLinkTable.setOpaque(true);
		    	
		    	// Opens the bail grant screen for the row being edited, using the DTO from the
		    	// latest search.
		    	bailLinkTable.addActionListener(new ActionListener() {
					
					public void actionPerformed(ActionEvent e) {
						
				    	// The editing row index is used directly as the list index; this only
				    	// works because rows were added in list order and the rows were not
				    	// changed after the search.
				    	BailDetailDto bailDetails = crimeDetailsDto.getBailDetailDtoList().get(addBailDetailsTable.getEditingRow());
				    	// The chosen row's identifying fields are copied into the DTO's single
				    	// bail detail, which is what the next frame reads.
				    	crimeDetailsDto.getBailDetailDto().setFirPettyCaseNo(bailDetails.getFirPettyCaseNo());
				    	crimeDetailsDto.getBailDetailDto().setRegistrationDate(bailDetails.getRegistrationDate());
				    	crimeDetailsDto.getBailDetailDto().setKalandra(bailDetails.getKalandra());
				    	crimeDetailsDto.getBailDetailDto().setAccusedSrNo(bailDetails.getAccusedSrNo());
				    	crimeDetailsDto.getBailDetailDto().setFirAccusedSrno(bailDetails.getFirAccusedSrno());
				    	// The arrest number is copied only when present, so a blank value does not
				    	// overwrite a number already held in the bail detail.
				    	if(bailDetails.getArrestNo()!=null && !bailDetails.getArrestNo().isEmpty()){
				    		crimeDetailsDto.getBailDetailDto().setArrestNo(bailDetails.getArrestNo());
				    	}
				    	if(bailDetails.getAccusedSrNo()!=null && !bailDetails.getAccusedSrNo().isEmpty()){
				    		crimeDetailsDto.getBailDetailDto().setAccusedSrNo(bailDetails.getAccusedSrNo());
				    	}
				    	// The type marker is set again from the current radio selection, because
				    	// the search replaced the DTO that validateBailSearch had marked.
				    	if(addBailFIRRadioButton.isSelected()){
				    		crimeDetailsDto.getBailDetailDto().setIsFirPettyCase("Fir");
				    	}else if (addBailArrestMemoRadioButton.isSelected()){
				    		crimeDetailsDto.getBailDetailDto().setIsFirPettyCase("petty Case");
				    	}else if (addBailDetailsPettyCaseRadioButton.isSelected()) {
				    		crimeDetailsDto.getBailDetailDto().setPettyCase("petty Case Num");
				    	}
				    	// The next frame receives the same bundle and the shared DTO carrying the
				    	// selected row.
				    	AddBailGrantDetails addBailGrantDetails = new AddBailGrantDetails(resourceBundle, crimeDetailsDto);
				    	addBailGrantDetails.setBounds(0, 116, 1050, 530);
				    	// The cast assumes a Basic-based look and feel; removing the north pane
				    	// below hides the title bar so the frame sits flush in the desktop.
				    	BasicInternalFrameUI bi = (BasicInternalFrameUI)addBailGrantDetails.getUI();
				    	addBailGrantDetails.setBorder(null);
				    	addBailGrantDetails.setBackground(Color.white);
				    	bi.setNorthPane(null);
				    	// This frame is disposed before the new one is shown, so only the grant
				    	// frame stays on the desktop.
				    	dispose();
				    	// The new frame is kept hidden while it is added to the desktop and
				    	// registered as current, then made visible in one step.
				    	addBailGrantDetails.setVisible(false);
				    	CCTNSAPP.getInstance().getDesktop().add(addBailGrantDetails);
				    	CCTNSAPP.getInstance().setFrame(addBailGrantDetails);
				    	addBailGrantDetails.setVisible(true);
						addBailGrantDetails.setResizable(false);
						CCTNSAPP.getInstance().setFrame(addBailGrantDetails);
					}

				});
	
    }
 
    /**
     * Colours the link button to match the cell's selection state, shows the cell value as its
     * text, and marks the editor as pushed.
     */
    public Component getTableCellEditorComponent(JTable acttable, 
    Object value, boolean isSelected, int row, int column) {
        if (isSelected) {
        	bailLinkTable.setForeground(acttable.getSelectionForeground());
        	bailLinkTable.setBackground(acttable.getSelectionBackground());
        } else {
        	bailLinkTable.setForeground(acttable.getForeground());
        	bailLinkTable.setBackground(acttable. getBackground());
        }
        label = (value ==null) ? "" : value.toString();
        bailLinkTable.setText(label);
        isPushed = true;
        return bailLinkTable;
    }
    /**
     * Returns the label text taken when editing started, so the cell's stored value stays the same
     * after editing.
     */
    public Object getCellEditorValue() {
        if (isPushed) {
            JOptionPane.showMessageDialog(actFirValue, label + ": " + "Hi! Welcome");
        }
        isPushed = false;
        return label;
    }
 
    /**
     * Clears isPushed before the superclass stops editing; the table reads getCellEditorValue
     * during that stop, so on this path it only returns the label.
     */
    public boolean stopCellEditing() {
        isPushed = false;
        return super.stopCellEditing();
    }

    protected void fireEditingStopped() {
        super.fireEditingStopped();
    }
	}
}
