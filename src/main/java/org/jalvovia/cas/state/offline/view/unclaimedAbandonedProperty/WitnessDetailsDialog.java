/*
 * A modal Swing dialog collects one witness's personal details, address and statement on three
 * tabs, checks them, and saves them into a shared UnclaimedWitnessDetailsDto. The constructor
 * creates the three tab panels and passes each the same validation text area and focus policy. It
 * then builds the layout in jbInit and applies localized text in manualInit. In edit mode it loads
 * the entry at the given index. On submit, validateAll first checks the tabs and records the name,
 * address and tender-type strings. Those strings then feed the row that is replaced or added in
 * the WitnessDetailsPanel table, while the three DTOs are set at, or appended to, three parallel
 * lists.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.PersonInfoDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.StatementDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedWitnessDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

@SuppressWarnings({ "unchecked" })
public class WitnessDetailsDialog extends JDialog implements FIRInterface{

	private JLabel personDetailsLabel = new JLabel();
	private JSeparator personDetailsSeparator =new JSeparator();
	private JTabbedPane personDetailsTabbedPane = new JTabbedPane();
	private StatementPanel statementPanel;
	private PersonDetailsWitnessTab personDetailsWitnessTab;
	private AddressInformationPanelNew addressInformationPanel;
	private JButton submitButton = new JButton();
	private JButton closeButton = new JButton();
	private JTextArea validationArea = new JTextArea();
	private WitnessDetailsPanel witnessDetailsPanel;
	private JButton clearButton = new JButton();
	// Filled in by validateAll from the tab panels, so they only reflect the form after a
	// validateAll call; submit reads them right after validating.
	private String firstNameString;
	private String typeToBeTendered;
	private String middleNameString;
	private String lastNameString;
	boolean readOnly;
	UnclaimedAbandonedProperty unclaimedAbandonedProperty;
	
	private UnclaimedWitnessDetailsDto unclaimedWitnessDetailsDto;
	private ResourceBundle resourceBundle;
	// Position of this witness within each of the three parallel DTO lists; used only when isEdit
	// is true, for both loading and replacing.
	private int index;
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	boolean isEdit;
	IndexedFocusTraversalPolicy policy;
	// Outer tabbed pane owned by the caller; validateAll switches it to tab 3 whenever a check
	// fails.
	private JTabbedPane ubpTabbedPane;
	private String addressDetails;
	// Lower-cased OS name, checked with indexOf when placing the title label.
	String os = System.getProperty("os.name").toLowerCase();

	public WitnessDetailsDialog(UnclaimedAbandonedProperty unclaimedAbandonedProperty,boolean readOnly,WitnessDetailsPanel witnessDetailsPanel,
	UnclaimedWitnessDetailsDto unclaimedWitnessDetailsDto,int index, boolean isEdit, JTabbedPane ubpTabbedPane) {
		super(CCTNSAPP.getInstance());
		// Any exception while building the dialog is logged and swallowed, so the caller still
		// gets a dialog object that may be only partly built.
		try {
			resourceBundle = ResourceBundle.getBundle("properties.UnclaimedAbandonedProperties", ((CCTNSAPP.getLoggedInUserDto())).getLocale());
			this.readOnly=readOnly;
			this.index=index;
			this.witnessDetailsPanel = witnessDetailsPanel;
			
			this.unclaimedAbandonedProperty = unclaimedAbandonedProperty;
			this.unclaimedWitnessDetailsDto=unclaimedWitnessDetailsDto;
			this.isEdit = isEdit;
			this.ubpTabbedPane = ubpTabbedPane;
			
			// The policy must exist before the panels are created, because each panel is handed
			// the same instance for its focus order.
			policy=new IndexedFocusTraversalPolicy();
			this.setFocusTraversalPolicy(policy);

			// The panels are created before jbInit because jbInit adds them as tabs, and
			// manualInit then retitles tabs 0 to 2 by index.
			personDetailsWitnessTab = new PersonDetailsWitnessTab(readOnly,validationArea,policy, personDetailsTabbedPane);
			addressInformationPanel= new AddressInformationPanelNew(readOnly, validationArea, policy);
			statementPanel = new StatementPanel(validationArea, policy);
					
			jbInit();
			manualInit();
			
			if(isEdit){
				// Reads the same index from all three lists, so each list must hold at least index
				// + 1 entries; otherwise get throws and the catch below logs it.
				personDetailsWitnessTab.setPersonalInformationDto(unclaimedWitnessDetailsDto.getPersonInfoDtoTableList().get(index));
				addressInformationPanel.setAddressInformationDtoEditable(unclaimedWitnessDetailsDto.getAddressInformationDtoTableList().get(index));
				statementPanel.setStatementDto(unclaimedWitnessDetailsDto.getStatementDtoTableList().get(index));
			}
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		}
	}
	
	private void jbInit() throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside jbInit()");
		// With a null layout, every component is placed only by its setBounds rectangle, so each
		// added component needs explicit bounds.
		this.getContentPane().setLayout(null);
		this.setSize(new Dimension(973, 521));
		this.getContentPane().setBackground(Color.white);
		// Modal, so the caller is blocked until one of the buttons disposes the dialog.
		this.setModal(true);
		this.setResizable(false);
		personDetailsLabel.setText("Property Seizure - Witness Information");
		personDetailsLabel.setForeground(titleColor);
		if (os.indexOf("windows") != -1){
		personDetailsLabel.setBounds(new Rectangle(15, 20, 350, 20));
		} else if (os.indexOf("linux") != -1){
			personDetailsLabel.setBounds(new Rectangle(15, 20, 350, 20));
		}
		
		personDetailsSeparator.setBounds(new Rectangle(15, 45, 940, 2));
		personDetailsSeparator.setBackground(jSeparatorBackGroundColor);
		personDetailsSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		personDetailsTabbedPane.setBounds(new Rectangle(15, 60, 940, 365));
		
		// The selected-tab colour is put into the UIManager defaults before a new
		// BasicTabbedPaneUI is installed, so the new UI picks it up; the put changes the defaults
		// application-wide.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		personDetailsTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();

		submitButton.setText("Submit");
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.setBorder(buttonBorder);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.setBounds(new Rectangle(705, 430, 80, 25));
		submitButton.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				// Nothing is written unless all three tabs pass validation, and validateAll also
				// fills the name, address and tender-type fields used just below.
				if(validateAll(ubpTabbedPane)){
						if(isEdit){
							// Edit replaces the entry at the same index in all three lists, so the
							// person, address and statement entries stay aligned with the table
							// row.
							unclaimedWitnessDetailsDto.getPersonInfoDtoTableList().set(index,personDetailsWitnessTab.getPersonInfoDto());
							unclaimedWitnessDetailsDto.getAddressInformationDtoTableList().set(index,addressInformationPanel.getAddressInformationDto());
							unclaimedWitnessDetailsDto.getStatementDtoTableList().set(index,statementPanel.getStatementDto());
							witnessDetailsPanel.updateRow(firstNameString,middleNameString,lastNameString,addressDetails,typeToBeTendered);
						}
						else{
							// Add appends to all three lists in turn, so the new witness ends up
							// at the same index in each list, matching the newly added table row.
							unclaimedWitnessDetailsDto.getPersonInfoDtoTableList().add(personDetailsWitnessTab.getPersonInfoDto());
							unclaimedWitnessDetailsDto.getAddressInformationDtoTableList().add(addressInformationPanel.getAddressInformationDto());
							unclaimedWitnessDetailsDto.getStatementDtoTableList().add(statementPanel.getStatementDto());
							witnessDetailsPanel.addNewRow(firstNameString,middleNameString,lastNameString,addressInformationPanel.getPermanentAddressDetails(),typeToBeTendered);
						}
						
						JOptionPane.showMessageDialog(null, resourceBundle.getString("UAP_Witness_Details_saved"));
							WitnessDetailsDialog.this.dispose();
				}
			}
			
		});
		
		closeButton.setText("Close");
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBounds(new Rectangle(875, 430, 80, 25));
		// Closing the window goes through the close button's confirmation
		this.addWindowListener(new WindowAdapter() { 
	        public void windowClosing(WindowEvent windowEvent) { 
	            // JDialog runs its window listeners before applying the default close operation,
	            // so switching to DO_NOTHING here stops even this first close from hiding the
	            // dialog; the close button then decides.
	            WitnessDetailsDialog.this.setDefaultCloseOperation(WitnessDetailsDialog.this.DO_NOTHING_ON_CLOSE); 
	            closeButton.doClick();          
	        } 
	    });
		
		closeButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                
            	int choice=JOptionPane.showConfirmDialog(WitnessDetailsDialog.this.rootPane, resourceBundle.getString("UAP_All_data_will_be_lost"), resourceBundle.getString("UAP_Witness_Details"), JOptionPane.YES_NO_OPTION);
            	// Only Yes disposes the dialog; No leaves it open with everything entered so far.
            	if (choice == JOptionPane.YES_OPTION) {
            		WitnessDetailsDialog.this.dispose();
            	}
            }
        });

		clearButton.setText("Clear");
		clearButton.setBounds(new Rectangle(790, 430, 80, 25));
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.addActionListener(new ActionListener() {
			private Component rootPane;

			public void actionPerformed(ActionEvent e) {
				// After a Yes confirmation, only the tab that is currently selected is cleared,
				// not the whole form.
				int choice=ViewUtils.clearFormToBlank(resourceBundle.getString("UAP_Witness_Details"));
            	if (choice == JOptionPane.YES_OPTION) {

					clearAccusedInformationDailog();
            	}
			}
		});

		
		
		// The order of these addTab calls fixes the indices 0 = personal, 1 = address, 2 =
		// statement that manualInit, validateAll and clearAccusedInformationDailog rely on.
		personDetailsTabbedPane.addTab("Personal Information", personDetailsWitnessTab);
		personDetailsTabbedPane.addTab("Address", addressInformationPanel);
		personDetailsTabbedPane.addTab("Statement", statementPanel);
		
		// The three panels report their errors in this shared read-only area, which starts out
		// showing the user alert text.
		validationArea.setBounds(new Rectangle(15, 460, 940, 25));
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1,true));
		validationArea.setEditable(false);
		validationArea.setText(resourceBundle.getString("UAP_User_Alert"));
		
		this.getContentPane().add(validationArea, null);
		this.getContentPane().add(clearButton, null);
		this.getContentPane().add(closeButton, null);
		this.getContentPane().add(submitButton, null);
		this.getContentPane().add(personDetailsTabbedPane, null);
		this.getContentPane().add(personDetailsSeparator, null);
		this.getContentPane().add(personDetailsLabel, null);
	}
	
	private void manualInit(){
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside manualInit()");
		// Replaces the English texts set in jbInit with resource-bundle strings, so it must run
		// after jbInit has created the three tabs.
		personDetailsLabel.setText(resourceBundle.getString("UAP_Witness_Information"));
		submitButton.setText(resourceBundle.getString("UAP_Save"));
		closeButton.setText(resourceBundle.getString("UAP_Close"));
		clearButton.setText(resourceBundle.getString("UAP_Clear"));
		personDetailsTabbedPane.setTitleAt(0, resourceBundle.getString("UAP_Personal_Information"));
		personDetailsTabbedPane.setTitleAt(1, resourceBundle.getString("UAP_Address"));
		personDetailsTabbedPane.setTitleAt(2, resourceBundle.getString("UAP_Statement"));
		
	}
	
	// The tabs are checked in the order personal, address, statement, and checking stops at the
	// first failure. For example, if the address is invalid, the outer pane goes to tab 3, the
	// inner pane to tab 1, false is returned and the statement is never checked. The field strings
	// are captured before any check, so they are updated even when validation fails.
	public boolean validateAll(JTabbedPane ubpTabbedPane){
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateAll()");
		boolean isDataValidated=true;
		firstNameString=personDetailsWitnessTab.getFirstName();
		middleNameString=personDetailsWitnessTab.getMiddleName();
		lastNameString=personDetailsWitnessTab.getLastName();
		addressDetails=addressInformationPanel.getPermanentAddressDetails();
		typeToBeTendered=statementPanel.getTypeToBeTendered();
		// On a personal-information failure the inner tab selection is left as it is; only the
		// outer pane is switched.
		if(!personDetailsWitnessTab.validatePersonalInformation(ubpTabbedPane)){
	    	ubpTabbedPane.setSelectedIndex(3);
	    	isDataValidated=false;
	    }
		else if(!addressInformationPanel.validateAdressPanelInformation()){
			ubpTabbedPane.setSelectedIndex(3);
        	personDetailsTabbedPane.setSelectedIndex(1);
        	isDataValidated=false;
		}
		else if(!statementPanel.validateStatementPanel()){
        	personDetailsTabbedPane.setSelectedIndex(2);
        	ubpTabbedPane.setSelectedIndex(3);
        	isDataValidated=false;
		}
		return isDataValidated;
		
	}
	
	// Chooses the panel by the selected inner tab: 0 clears personal information, 1 clears the
	// address, and any other index clears the statement.
	private void clearAccusedInformationDailog() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearAccusedInformationDailog()");
		
		if (personDetailsTabbedPane.getSelectedIndex() == 0)
		{
			personDetailsWitnessTab.clearPersonalInformation();
		}
		else if(personDetailsTabbedPane.getSelectedIndex() == 1){
			addressInformationPanel.clearAddressInformationPanel();
		}
		else{
			statementPanel.clearStatementPanel();
		}
	}
}
