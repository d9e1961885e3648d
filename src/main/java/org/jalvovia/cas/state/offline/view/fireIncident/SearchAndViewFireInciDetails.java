/*
 * Builds a read-only internal window that shows one registered fire incident, looked up by its
 * incident number. The constructor loads the incident's data through FireIncidentBo and hands its
 * parts to the complainant, incident, accused and enquiry report panels, in that order. jbInit
 * then places those panels as tabs, together with a header and a Close button, using fixed pixel
 * bounds. manualInit replaces the placeholder texts with localized ones. A hidden enquiry-officer
 * panel fills its combo from the logged-in user's officer map, and itemStateChanged copies the
 * selected officer's designation into a label.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.fireIncident.FireIncidentBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.fireIncident.ComplainantOrAccusedDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.FireIncidentDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.IncidentDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class SearchAndViewFireInciDetails extends JInternalFrame implements FIRInterface, JALVOVIAFrame, ItemListener {
	
	private JLabel              assigningOfficerLabel      = new JLabel();
	private JLabel 				nameOfEnquiryOfficerLabel  = new JLabel();
	
	private JLabel 				designationLabel           = new JLabel(); 
	IndexedFocusTraversalPolicy		policy = new IndexedFocusTraversalPolicy();
	private JSeparator          assigningOfficerSeparator  = new JSeparator();
	private JPanel              enquiryReportBorderPanel        = new JPanel();
	private JComboBox 			nameOfEnquiryOfficerComboBox    = new JComboBox();
	private JLabel 				designationComboBox    = new JLabel();
	private JButton             clearButton                = new JButton();
	private JTextArea			validationArea;
	private JTabbedPane 		complaintDetailsTabbedPane = new JTabbedPane();
	private JTabbedPane 		regIncidentTabbedPane      = new JTabbedPane();
	/**
	 * Field initializers run in the order they are written, so this must stay above the two panel
	 * fields below; otherwise they would be built with the default false instead of true.
	 */
	private boolean readOnly=true;
	/**
	 * This panel and incidentPanel are created before the constructor body runs, so the
	 * constructor only has to give them their DTOs.
	 */
	private IncidentComplaintPanel incidentComplaintPanel =  new IncidentComplaintPanel(readOnly,validationArea,new IndexedFocusTraversalPolicy(),complaintDetailsTabbedPane);
    /**
     * Left unset here because its constructor needs the FIR number and accused list, which exist
     * only after the constructor loads the DTO.
     */
    private AccusedPanel accusedPanel;
	private IncidentPanel  incidentPanel = new IncidentPanel(readOnly,validationArea,new IndexedFocusTraversalPolicy(),regIncidentTabbedPane);
	private JButton             closeButton                = new JButton();
	private JALVOVIAOfflineValidation 	jalvoviaOfflineValidation 		= new JALVOVIAOfflineValidation();
	private FireIncidentDto    fireIncidentDto;
	private FireIncidentBo     fireIncidentBo=new FireIncidentBo();
	private ResourceBundle      resourceBundle;
	private List<String>         enquiryOfficerList;
	static Locale locale=new Locale("en");
	private String fireIncidentNumber= null;
	Map enquiryOfficerMap=null;
	Map designationMap=null;
	String belt;
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JLabel regNumber=new JLabel();
	private JLabel fireIncidentRegNum = new JLabel();
	private  String  regNum;
	private SearchAndViewEnqReportPanel searcEnquiryReportPanel;
	public SearchAndViewFireInciDetails(String fireIncidentNumber) {
		logger.log(JalvoviaLogger.INFO,"SearchAndViewFireInciDetails()");
		try {
			// Every label, tab title and button text comes from this bundle, in the logged-in
			// user's locale.
			resourceBundle = ResourceBundle.getBundle("properties.FireIncidentProperties",CCTNSAPP.getLoggedInUserDto().getLocale());
			this.fireIncidentNumber                      =fireIncidentNumber;
			// Derived from the incident number before the lookup, and shown later in the regNumber
			// header label.
			regNum			=JalvoviaFormatUtils.getLastFourDigit(fireIncidentNumber);
			fireIncidentDto                  =fireIncidentBo.getFireIncidentInfo(fireIncidentNumber);
			ComplainantOrAccusedDto complainantOrAccusedDto=fireIncidentDto.getComplainantOrAccusedDto();
			incidentComplaintPanel.setComplainantOrAccusedDto(complainantOrAccusedDto);
			IncidentDto incidentDto = fireIncidentDto.getIncidentDto();
			incidentPanel.setIncidentDTO(incidentDto);
			ArrayList accuseListDto1=fireIncidentDto.getPersonalInfoDtoDtoList();
			// The accused list goes in both as a constructor argument and through the setter on
			// the next line.
			accusedPanel =new AccusedPanel(readOnly, new IndexedFocusTraversalPolicy(), fireIncidentDto.getIncidentDto().getFirNumber(), accuseListDto1,fireIncidentNumber);
			accusedPanel.setComplainantOrAccusedDtoList(accuseListDto1);
			searcEnquiryReportPanel =new SearchAndViewEnqReportPanel(fireIncidentNumber);
			// The panels must exist before jbInit adds them as tabs, and manualInit must run after
			// jbInit so that its localized texts overwrite jbInit's defaults.
			jbInit();
			manualInit();
		} catch (Exception exception) {
			logger.log(JalvoviaLogger.INFO,exception);
		}
	}
	
	private void jbInit() throws Exception {
		logger.log(JalvoviaLogger.INFO," jbInit()");
		this.setSize(new Dimension(1050, 720));
		// With a null layout, a component shows only after setBounds gives it a size; every
		// control below is placed this way.
		this.setLayout(null);
		this.setBackground(Color.white);
		// The name is lowercased so that the 'windows' and 'linux' checks match whatever case the
		// system reports. On any other system both branches are skipped, and the components
		// positioned that way keep their zero size and do not show.
		String os = System.getProperty("os.name").toLowerCase();
		assigningOfficerLabel.setForeground(titleColor);
		assigningOfficerLabel.setBounds(new Rectangle(25, 15, 365, 20));
		
		assigningOfficerSeparator.setBounds(new Rectangle(25, 40, 1000, 2));
		assigningOfficerSeparator.setBackground(jSeparatorBackGroundColor);
		assigningOfficerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBounds(new Rectangle(850, 450, 80, 25));
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The check on the event source keeps the handler tied to this button. Closing
				// goes through closeJInternalFrame, so it follows the same ViewUtils path as any
				// other close.
				if (e.getSource() == closeButton) {
					logger.log(JalvoviaLogger.INFO," Inside closeButton ");
				closeJInternalFrame();
				}
			}
		});
		
		// This sets the shared UI default for the whole application, not only this pane. It has to
		// come before setUI because BasicTabbedPaneUI reads the selected-tab colour when it is
		// installed.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		complaintDetailsTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		// Tabs are added in this order, so the complainant tab comes first and is selected when
		// the window opens.
		complaintDetailsTabbedPane.addTab(resourceBundle.getString("FireIncident_Complainant"),incidentComplaintPanel);
		complaintDetailsTabbedPane.addTab(resourceBundle.getString("FireIncident_Incident"),incidentPanel);
		complaintDetailsTabbedPane.addTab(resourceBundle.getString("FireIncident_Accused"),accusedPanel);
		complaintDetailsTabbedPane.addTab(resourceBundle.getString("Enquiry_Report"),searcEnquiryReportPanel);
		getContentPane().add(complaintDetailsTabbedPane, null);
		getContentPane().add(assigningOfficerLabel,null);
		getContentPane().add(assigningOfficerSeparator, null);
		getContentPane().add(fireIncidentRegNum,null);
		getContentPane().add(regNumber,null);
		getContentPane().add(closeButton,null);
		
		if (os.indexOf("windows") != -1) {
			
			fireIncidentRegNum.setBounds(new Rectangle(400, 4, 500, 30));
		}
		else if (os.indexOf("linux") != -1) {
		
			fireIncidentRegNum.setBounds(new Rectangle(375, 4, 500, 30));
		}
		// A placeholder only; manualInit replaces it with the localized registration-number
		// caption.
		fireIncidentRegNum.setText("uipRegNumberLabel");
		fireIncidentRegNum.setForeground(titleColor);
		
		if (os.indexOf("windows") != -1) {
			regNumber.setBounds(new Rectangle(574, 4, 100, 30));
		}
		else if (os.indexOf("linux") != -1) {
			regNumber.setBounds(new Rectangle(594, 4, 100, 30));
		}
		// The label reads as the regNum value, a '/', then JalvoviaFormatUtils.YEAR.
		regNumber.setText(regNum+"/"+JalvoviaFormatUtils.YEAR);
		regNumber.setForeground(titleColor);
		
		
		getContentPane().add(enquiryReportBorderPanel);
		enquiryReportBorderPanel.setLayout(null);
		TitledBorder enquiryReportInfo = BorderFactory.createTitledBorder(resourceBundle.getString("FireIncident_Enquiry_Report"));
		enquiryReportInfo.setTitleJustification(TitledBorder.LEFT);
		complaintDetailsTabbedPane.setBounds(new Rectangle(25, 50, 1000, 395));
		clearButton.setText("Clear");
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
 		clearButton.setBounds(new Rectangle(820, 100, 80, 25));
		designationLabel.setText("<html><body>"+"Designation"+" <font color='red'> *</font></body></html>");
		designationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		designationLabel.setBackground(Color.white);
 		designationLabel.setBounds(new Rectangle(20, 65, 150, 30));
 		if (os.indexOf("windows") != -1) {
 			
 			designationComboBox.setBounds(new Rectangle(205, 70, 150, 20));
 		}
 		else if (os.indexOf("linux") != -1) {
 			designationComboBox.setBounds(new Rectangle(215, 70, 150, 20));
 		}
 		designationComboBox.setBackground(searchFieldColr);
 		designationComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
 		designationComboBox.setOpaque(true);
 
 		if (os.indexOf("windows") != -1) {
 			
 			nameOfEnquiryOfficerComboBox.setBounds(new Rectangle(205, 30, 150, 20));
 			
 		}
 		else if (os.indexOf("linux") != -1) {
 			nameOfEnquiryOfficerComboBox.setBounds(new Rectangle(215, 30, 150, 20));
 		}
		// Adding to an empty combo selects the item, so this select prompt starts as the
		// selection, and setSelectedIndex(0) keeps it there.
		nameOfEnquiryOfficerComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		nameOfEnquiryOfficerComboBox.setBackground(Color.white);
		nameOfEnquiryOfficerComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nameOfEnquiryOfficerComboBox.setSelectedIndex(0);
		// Clears the designation label until an officer is chosen.
		designationComboBox.setText(null);
 		nameOfEnquiryOfficerLabel.setText("<html><body>Name & ID no. of the enquiry officer <font color='red'> *</font></body></html>");
		nameOfEnquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nameOfEnquiryOfficerLabel.setBackground(Color.white);
		if (os.indexOf("windows") != -1) {
		nameOfEnquiryOfficerLabel.setBounds(new Rectangle(20, 25, 150, 30));
		}
		else if (os.indexOf("linux") != -1) {
			
			nameOfEnquiryOfficerLabel.setBounds(new Rectangle(20, 25, 180, 30));
		}
		enquiryReportBorderPanel.setBackground(Color.white.brighter());
		enquiryReportBorderPanel.setBorder(enquiryReportInfo);
		enquiryReportBorderPanel.setBounds(30, 100, 950, 220);
		enquiryReportBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		enquiryReportBorderPanel.setVisible(false);
		enquiryReportBorderPanel.setBounds(new Rectangle(25, 50, 1000, 140));
		enquiryReportBorderPanel.add(clearButton, null);
		enquiryReportBorderPanel.add(designationComboBox, null);
		enquiryReportBorderPanel.add(designationLabel, null);
		enquiryReportBorderPanel.add(nameOfEnquiryOfficerComboBox, null);
		enquiryReportBorderPanel.add(nameOfEnquiryOfficerLabel, null);
		JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
		// Only the map's values go into the combo; its keys are not used anywhere in this class.
		enquiryOfficerMap=jalvoviaGenericUtiltiyBO.loadEONameComboItemForFireIncident(CCTNSAPP.getLoggedInUserDto());
		for(Object key : enquiryOfficerMap.values()) {
			nameOfEnquiryOfficerComboBox.addItem(key);
		}
		// Built from the same values() view as the loop above, so the list follows the order in
		// which the officers were added to the combo after the prompt.
		enquiryOfficerList = new ArrayList<String>(enquiryOfficerMap.values());
		nameOfEnquiryOfficerComboBox.setRenderer(new ComboBoxToolTip(enquiryOfficerList,1));
	    nameOfEnquiryOfficerComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    designationComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    // Registered only after the combo is filled, so the selection event from the first addItem
	    // never reaches itemStateChanged.
	    nameOfEnquiryOfficerComboBox.addItemListener(this);
	}
	
	/**
	 * A change of selection fires a deselect event and then a select event, and both run this
	 * body. The text depends only on the current selection, so the second run writes the same
	 * value.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == nameOfEnquiryOfficerComboBox) {
			String rank =nameOfEnquiryOfficerComboBox.getSelectedItem().toString();
			// The language id decides how the entry is split; 99 and 6 are the only codes that
			// change the label.
			int lCode=CCTNSAPP.getLoggedInUserDto().getLanguageId();
			// The designation is the part of the selected officer entry before the '/'
			if(rank.equalsIgnoreCase(resourceBundle.getString("FireIncident_Select")))
				designationComboBox.setText("");
			else if(lCode==99){
				// For code 99 the entry must contain a '/'; if it does not, indexOf returns -1 and
				// substring throws. For example, 'ABC/123' sets the label to 'ABC'.
				designationComboBox.setText(rank.substring(0, rank.indexOf("/")));}
			else {
				// The indexOf check means an entry with no '/', or one starting with '/', leaves
				// the previous text unchanged. Any language code other than 99 or 6 also leaves it
				// unchanged.
				if(lCode == 6 && rank.indexOf("/") > 0) {
					designationComboBox.setText(rank.substring(0, rank.indexOf("/")));
				}
			}
		}
	}
	
	/**
	 * Replaces the fixed English texts and placeholders set in jbInit with bundle strings, which
	 * is why it has to run after jbInit.
	 */
	private void manualInit() throws Exception {
		logger.log(JalvoviaLogger.INFO,"manualInit()");
		assigningOfficerLabel.setText(resourceBundle.getString("searchAndViewrLabel"));
		designationLabel.setText("<html><body>"+resourceBundle.getString("FireIncident_Designation")+"<font color='red'> *</font></body></html>");
		nameOfEnquiryOfficerLabel.setText("<html><body>"+resourceBundle.getString("FireIncident_Name_of_Enquiry_Officer")+"<font color='red'> *</font></body></html>");
		closeButton.setText(resourceBundle.getString("FireIncident_Close"));
		clearButton.setText(resourceBundle.getString("FireIncident_Clear"));
		fireIncidentRegNum.setText(resourceBundle.getString("Fire_Incident_Registration_Number"));
	}
	
	public int closeJInternalFrame() {
		// The frame's title string from the bundle is passed on, and ViewUtils' int result is
		// returned unchanged.
		return ViewUtils.closeJInternalFrame(this, resourceBundle.getString("searchAndViewrLabel"));
	}

	public boolean close(boolean flage) {
		// The argument is never read. The frame is disposed first, the application is then told to
		// clear its current frame, and the method always returns true.
		this.dispose();
		CCTNSAPP.getInstance().clearFrame();
		return true;
	}
}
