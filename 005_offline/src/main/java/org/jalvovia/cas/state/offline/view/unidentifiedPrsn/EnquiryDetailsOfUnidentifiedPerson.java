/*
 * Shows a read-only record of one unidentified found person, lets the logged-in officer add one
 * enquiry (a date and free-text details) against it, and lists the enquiries already registered
 * for it. The constructor builds the screen through jbInit, which also fills the
 * registered-enquiry table via setValueTable. It then localises the labels with manualInit, loads
 * the person record by its full registration number, and pushes each part into the general,
 * informant, description and other-details panels. Submit runs validateAddEnquiryOfficer, then
 * saveAddEnquiryDetails, which gathers the form through getEnquirDetailsDto and hands it to the
 * business object. Clicking a serial number in the registered table opens that enquiry in a modal
 * dialog, looked up in unidentifiedFoundPersonList by table row.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.unidentifiedFoundPerson.UnidentifiedFoundPersonbo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.EnquirDetailsDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Internal frame acting as its own ActionListener for the submit and clear buttons. As a
 * FIRInterface it supplies close(boolean), which the application can call to dispose it.
 */
public class EnquiryDetailsOfUnidentifiedPerson extends JInternalFrame implements FIRInterface, ActionListener, JALVOVIAFrame {

    /**
     * Holds five tabs in fixed order: general, informant, description, other details and
     * registered enquiries. manualInit retitles tabs 0 to 3 by position and the change listener
     * tests index 2, so inserting or reordering tabs shifts both.
     */
    private JTabbedPane jTabbedPane1 = new JTabbedPane();
    /**
     * Filled by ButtonEditor's constructor with this frame's content pane.
     */
    private Container con = null;
    
    
    public JTextArea getMessageArea() {
		return messageArea;
	}

	public void setMessageArea(JTextArea messageArea) {
		this.messageArea = messageArea;
	}

	/**
	 * Red, read-only strip at the bottom of the frame, starting with a fixed caption.
	 */
	JTextArea messageArea = new JTextArea();
    /**
     * One traversal policy shared by every sub-panel built below, so they all register their
     * fields in the same focus order.
     */
    IndexedFocusTraversalPolicy policy=new IndexedFocusTraversalPolicy();
    private AddressInformationPanelNew addressInformationPanel = new AddressInformationPanelNew(null,policy);
    private PeronalInformationPanel peronalInformationPanel = new PeronalInformationPanel(null,policy);
    private AddressInformationPanelNew addressPanel= new AddressInformationPanelNew(null,policy);
    /**
     * Shown on the informant tab through personalDetailsScrollPane.
     */
    private InformantDetailsPanel informantDetailsPanel= new InformantDetailsPanel(null, policy,true);
    
    private UnidentifiedPersonOtherDetailsPanel unidentifiedPersonOtherDetailsPanel = new  UnidentifiedPersonOtherDetailsPanel(true, null,policy);
    private JScrollPane otherDetailsScrollPane= new JScrollPane(unidentifiedPersonOtherDetailsPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);    
    /**
     * Receives the tabbed pane itself, not only the policy.
     */
    private GeneralDetailsPanel generalDetailsPanel = new GeneralDetailsPanel(null, jTabbedPane1,policy);
    private UnidentifiedFoundPersonDescription unidentifiedFoundPersonDescription = new UnidentifiedFoundPersonDescription(policy);

    private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    private JLabel addEnquiryDetailsTitleLabel = new JLabel();
    private JLabel detailsOfEnquiryLabel = new JLabel();
    private JLabel uipRegNumberLabel = new JLabel();
    private JLabel  uipRegNumber = new JLabel();
    private JLabel  regNum = new JLabel();
    private JLabel nameOfTheEnquiryOfficer = new JLabel();
    private JLabel dateOfReceivingApplication = new JLabel();
    private JLabel headerLabel=new JLabel();
    private JLabel indicateLabel=new JLabel();
    private JPanel serchEnquiryPanel=new JPanel();
    private JLabel rgstrdEnqryTitleLabel;
    DefaultTableModel uifpRgstrdEnquiryDetailsTableModel;
    JTable uifpRgstrdEnquiryDetailsTable;
    /**
     * Filled by setValueTable in the order the business object returns. Row i of the table is
     * element i of this list, which the link button's lookup depends on.
     */
    ArrayList<UnidentifiedFoundPersonDto> unidentifiedFoundPersonList;
  
    private JDesktopPane desktop;
    private ResourceBundle resourceBundal;
    private JButton submitButton = new JButton();
    private JButton closeButton = new JButton();
    private JButton clearButton = new JButton();
    private JLabel nameOfTheEnquiryOfficerText = new JLabel();
    private JLabel uipRegNumberText = new JLabel();
    private JTextArea detailsOfEnquiryTextArea = new JTextArea();
    private JScrollPane detailOfInformationJScrollPane = new JScrollPane();
    private JScrollPane personalDetailsScrollPane = new JScrollPane(informantDetailsPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    /**
     * Last four digits of the full registration number, shown with registrationYear as
     * "digits/year".
     */
    private String registrationNumber;
    /**
     * First four characters of regdate; empty when regdate is null.
     */
    private String registrationYear;
    /**
     * Full registration number, used as the key for loading the record, listing its enquiries and
     * saving a new one.
     */
    private String uifpRegNumber="";
    /**
     * Registration date; the calendar check rejects an enquiry date earlier than this.
     */
    private String ufpRegDate="";
    
    private JTextField dateOfReceivingApplicationTextField = new JTextField();
    private JPanel enquiryDetailsOfUIPBorederLabel = new JPanel();
    private JButton calenderButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"))));
    private JSeparator jSeparator1 = new JSeparator();
    private UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();
	private JScrollPane physicalScrollPane;
    /**
     * Used only in the success message after a submit.
     */
    String regNumber=null;
    JalvoviaLogger logger = JalvoviaLogger.getInstance(EnquiryDetailsOfUnidentifiedPerson.class.getName());
    /**
     * Replaced in the constructor by the loaded record, which is later handed to every
     * ViewRegisteredEnquiryDetails dialog.
     */
    UnidentifiedFoundPersonDto unidentifiedFoundPersonDto=new UnidentifiedFoundPersonDto();
    EnquirDetailsDto enquirDetailsDto=new EnquirDetailsDto();
   

    /**
     * uIdentifyNo is the full registration number and regdate a date string starting with a
     * four-character year. For example, a regdate starting "2021-" gives registrationYear "2021".
     * Any exception inside the try, including a regdate shorter than four characters, is only
     * logged at level 3, and the steps after it are skipped.
     */
    public EnquiryDetailsOfUnidentifiedPerson(String uIdentifyNo, String regdate) {

        try {
            // Must load before jbInit, which reads tab titles, labels and table headers from this
            // bundle.
            resourceBundal = ResourceBundle.getBundle("properties.UnidentifiedPersonProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
            // This number is used only in the success message after a submit. It takes its year
            // from JalvoviaFormatUtils.YEAR, not from regdate, so it can differ from the number shown
            // on screen.
            String regNumber1=JalvoviaFormatUtils.getLastFourDigit(uIdentifyNo)
                    + "/" + JalvoviaFormatUtils.YEAR;
            registrationNumber = JalvoviaFormatUtils.getLastFourDigit(uIdentifyNo);
            this.regNumber=regNumber1;
            this.uifpRegNumber=uIdentifyNo;
            this.ufpRegDate=regdate;
            String registrationDate="";
            // A null regdate leaves the year empty, so the number shows as the four digits
            // followed by a bare "/".
            if(regdate!=null){
                  registrationDate=regdate.substring(0, 4);
            }
            registrationYear = registrationDate;

            // jbInit must run first because manualInit retitles tabs that jbInit adds; setTitleAt
            // on an index that does not exist throws.
            this.jbInit();
            manualInit();
            // Loading happens only after the screen is built, so a failed load leaves a complete
            // but empty form.
            unidentifiedFoundPersonDto = unidentifiedFoundPersonbo.getUnidentifiedPersonDetails(uIdentifyNo);
            generalDetailsPanel.setGeneralInfoUnIdentifiedDto(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto());
                // getEnquirDetailsDto reads this label, but saveAddEnquiryDetails later overwrites
                // that value with the full uifpRegNumber.
                uipRegNumberText.setText(registrationNumber + "/" + registrationYear);
                informantDetailsPanel.setInformantDetailsUnIdentifiedDto(unidentifiedFoundPersonDto.getInformantInfoPersonalDto());
                unidentifiedFoundPersonDescription.setPhysicalDescGeneral(unidentifiedFoundPersonDto);
                unidentifiedPersonOtherDetailsPanel.setOtherDetails(unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson(), unidentifiedFoundPersonDto);
       } catch (Exception e) {
            logger.log(3, e);
        }

    }

    /**
     * The content pane uses a null layout, so each component is placed only by its explicit
     * setBounds.
     */
    private void jbInit() throws Exception {
    	this.getContentPane().setLayout(null);
		this.getContentPane().setBackground(Color.WHITE);
        setSize(new Dimension(1048, 629));
        jTabbedPane1.setBounds(new Rectangle(15, 200, 990, 320));
        // Panels wrapped in scroll panes scroll by their preferred size. The informant panel gets
        // 850 and the other-details panel 1000, while the 320-high tab area shows only part of
        // each.
        informantDetailsPanel.setSize(995,850);
        serchEnquiryPanel.setSize(995,850);
        generalDetailsPanel.setSize(995,850);
        unidentifiedPersonOtherDetailsPanel.setSize(995,850);
        informantDetailsPanel.setPreferredSize(new Dimension(995, 850));
        unidentifiedPersonOtherDetailsPanel.setPreferredSize(new Dimension(995, 1000));
        jTabbedPane1.addTab(
                "General Information", generalDetailsPanel);
        jTabbedPane1.addTab(
                "Personal Information", personalDetailsScrollPane);
        // The description panel builds its visible panel from a FirBaseDto that carries only the
        // logged-in user.
        FirBaseDto firBaseDto = new FirBaseDto();
        firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        JPanel accusedFIRPanel=unidentifiedFoundPersonDescription.accUnKnownSuspectDetails(firBaseDto);
        accusedFIRPanel.setSize(995,500);
        accusedFIRPanel.setPreferredSize(new Dimension(995, 570));
        accusedFIRPanel.setVisible(true);
        // The vertical bar is always shown and the horizontal bar never, so width beyond the
        // 990-wide tab area is clipped.
        physicalScrollPane = new JScrollPane(accusedFIRPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        jTabbedPane1.addTab("Unidentified Found Person Description", physicalScrollPane);
        jTabbedPane1.addTab("other details panel", otherDetailsScrollPane);
        // manualInit does not retitle this fifth tab, so it is localised here directly.
        jTabbedPane1.addTab(resourceBundal.getString("Registered_Enquiry_Details"), serchEnquiryPanel);
        jTabbedPane1.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        // Scroll the description tab back to the top whenever it is selected
        jTabbedPane1.addChangeListener(new ChangeListener() {
    	    public void stateChanged(ChangeEvent e) {
    	       // Index 2 is the third addTab call above, the description tab.
    	       if(jTabbedPane1.getSelectedIndex() == 2) {
    	    	   physicalScrollPane.getVerticalScrollBar().setValue(0); 
    	       }
    	    }
    	});
        	// Every detail panel is locked; the only inputs on this screen are the enquiry date
        	// and the enquiry details.
        	generalDetailsPanel.readOnlyGeneralDetails(true);
        	informantDetailsPanel.readOnlyInformantDetails(true);
                peronalInformationPanel.readOnlyPersonalInformation(true);
        	addressInformationPanel.readOnlyAddressInformationPanel(true);
        	unidentifiedFoundPersonDescription.readOnlyPhysicalfeature(true);
        	unidentifiedPersonOtherDetailsPanel.readOnly(true);
        	addressPanel.readOnlyAddressInformationPanel(true);
        this.headerLabel.setBounds(new Rectangle(15, 4, 400,  30));
        this.headerLabel.setForeground(Color.decode("#2a5eba"));
        this.indicateLabel.setText(this.resourceBundal.getString("Unidentified_Indicate_Mandatory_Fields"));
        this.indicateLabel.setForeground(Color.red);
        this.indicateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.indicateLabel.setBounds(890, 13, 500, 15);
        
        this.addEnquiryDetailsTitleLabel.setForeground(Color.decode("#2a5eba"));
        this.addEnquiryDetailsTitleLabel.setBounds(new Rectangle(25, 5, 500, 30));
        this.addEnquiryDetailsTitleLabel.setText("Un Person");
        this.jSeparator1.setBounds(new Rectangle(26, 55, 635, 2));
        this.jSeparator1.setBackground(Color.decode("#364b94"));
        this.jSeparator1.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        this.jSeparator1.setBounds(15, 30, 1007, 3);
        // With a null layout, components added earlier sit above later ones in z-order. The
        // bordered panel is added last so it paints underneath these fields.
        this.getContentPane().add(addEnquiryDetailsTitleLabel, null);
        this.getContentPane().add(headerLabel, null);
        this.getContentPane().add(indicateLabel, null);
        this.getContentPane().add(jSeparator1, null);
        this.getContentPane().add(uipRegNumberLabel, null);
        this.getContentPane().add(uipRegNumber, null);
        this.getContentPane().add(regNum, null);
        this.getContentPane().add(uipRegNumberText, null);
        this.getContentPane().add(detailsOfEnquiryLabel, null);
        this.getContentPane().add(nameOfTheEnquiryOfficerText, null);
        this.getContentPane().add(dateOfReceivingApplicationTextField, null);
        this.getContentPane().add(nameOfTheEnquiryOfficerText, null);
        this.getContentPane().add(dateOfReceivingApplication, null);
        this.getContentPane().add(nameOfTheEnquiryOfficer, null);
        this.getContentPane().add(clearButton, null);
        this.getContentPane().add(jTabbedPane1, null);
        this.getContentPane().add(submitButton, null);
        this.getContentPane().add(calenderButton, null);
        this.getContentPane().add(messageArea, null);
        this.getContentPane().add(closeButton, null);
    
        this.submitButton.setBounds(new Rectangle(785, 160, 65, 25));
        this.submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        this.submitButton.setBorder(buttonBorder);
        this.submitButton.setBackground(buttonBackGround);
        this.submitButton.setForeground(foreGround);
        // Submit and clear both route to this class's actionPerformed, while close has its own
        // listener below.
        this.submitButton.addActionListener(this);
        this.closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        this.closeButton.setBorder(buttonBorder);
        this.closeButton.setForeground(buttonForeGround);
        this.closeButton.setBackground(buttonBackGround);
        this.closeButton.setBounds(new Rectangle(925, 160, 65, 25));
        this.closeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == closeButton) {
                    logger.log(6, " Inside closeButton ");
                    closeJInternalFrame();
                }
            }
        });
        this.clearButton.setBounds(new Rectangle(855, 160, 65, 25));
        this.clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        this.clearButton.setBorder(buttonBorder);
        this.clearButton.setBackground(buttonBackGround);
        this.clearButton.setForeground(foreGround);
        this.clearButton.addActionListener(this);
        // Bounds depend on the OS name. On a system whose name contains neither "windows" nor
        // "linux", these three labels keep zero-size bounds and do not show.
        String os = System.getProperty("os.name").toLowerCase();
        if (os.indexOf("windows")!=-1) {
            this.uipRegNumberLabel.setBounds(new Rectangle(40, 75, 200, 20));
        } else if(os.indexOf("linux")!=-1){
            this.uipRegNumberLabel.setBounds(new Rectangle(40, 75, 220,20));
        }
        // Placeholder text that manualInit replaces with bundle text; the same holds for the other
        // placeholder texts in jbInit.
        this.uipRegNumberLabel.setText("uipRegNumberLabel");
        this.uipRegNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
               
        if (os.indexOf("windows")!=-1) {
            this.uipRegNumber.setBounds(new Rectangle(400, 4, 500, 30));
        } else if(os.indexOf("linux")!=-1){
            this.uipRegNumber.setBounds(new Rectangle(400, 4, 500, 30));
        }
       
        this.uipRegNumber.setText("uipRegNumberLabel");
        
       if (os.indexOf("windows")!=-1) {
            this.regNum.setBounds(new Rectangle(610, 4, 100, 30));
        } else if(os.indexOf("linux")!=-1){
            this.regNum.setBounds(new Rectangle(670, 4, 100, 30));
        }
      // registrationNumber and registrationYear are already set by the constructor before jbInit
      // runs.
      this.regNum.setText(registrationNumber + "/" + registrationYear);
        this.uipRegNumberText.setBounds(new Rectangle(280, 75, 150, 20));
        this.uipRegNumberText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.detailsOfEnquiryLabel.setBounds(new Rectangle(500, 75, 200, 20));
        this.detailsOfEnquiryLabel.setText("detailsOfEnquiryLabel");
        this.detailsOfEnquiryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Replaces the field's initial empty scroll pane; this one is added to the content pane
        // further down.
        this.detailOfInformationJScrollPane = new JScrollPane(detailsOfEnquiryTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        this.detailOfInformationJScrollPane.setBounds(new Rectangle(700, 75, 285, 75));
        this.detailsOfEnquiryTextArea.setEditable(true);
        this.detailsOfEnquiryTextArea.setLineWrap(true);
        this.detailsOfEnquiryTextArea.setWrapStyleWord(true);
        this.nameOfTheEnquiryOfficer.setBounds(new Rectangle(40, 100, 200, 20));
        this.nameOfTheEnquiryOfficer.setText("nameOfTheEnquiryOfficer");
        this.nameOfTheEnquiryOfficer.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.dateOfReceivingApplication.setBounds(new Rectangle(40, 125, 200, 20));
        this.dateOfReceivingApplication.setText("date");
        this.dateOfReceivingApplication.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.nameOfTheEnquiryOfficerText.setBounds(new Rectangle(280, 100, 250, 20));
        // Shown only. The value saved as the officer is the staff code from the logged-in user,
        // not this name.
        this.nameOfTheEnquiryOfficerText.setText(CCTNSAPP.getLoggedInUserDto().getPsStaffName());
        this.nameOfTheEnquiryOfficerText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.dateOfReceivingApplicationTextField.setBounds(new Rectangle(280, 125, 150, 20));
        this.dateOfReceivingApplicationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Not editable, so the date can come only from the calendar button or be blanked by clear.
        this.dateOfReceivingApplicationTextField.setEditable(false);
        messageArea.setForeground(Color.RED.brighter());
	messageArea.setBorder(new LineBorder(Color.red.brighter(),1, true));
	messageArea.setEditable(false);
	messageArea.setBounds(5, 540, 1007,20);
	messageArea.setText("User Messages/ Alerts:-");
	messageArea.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
	messageArea.setBounds(new Rectangle(15, 540, 990, 20));
        calenderButton.setBounds(850, 75, 20, 20);
        calenderButton.setBackground(Color.white);
        calenderButton.setBounds(new Rectangle(435, 125, 20, 20));
        // The picked date must not be in the future nor before the registration date
        calenderButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Opens the picker and takes its picked date. A blank result skips both checks and
                // leaves the field blank.
                DatePickerCalendar dc = new DatePickerCalendar(410, 101,true);
                dateOfReceivingApplicationTextField.setText(dc.getPickedDate());
                if (!dateOfReceivingApplicationTextField.getText().trim().isEmpty()) {
                    // "Future" is judged against the date from
                    // JalvoviaFormatUtils.getDateFromDatabase, not the local clock.
                    String sqlDate=JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk=false;
                    try {
                         // isOk is true only when the date is not after the database date and also
                         // passes the comparison with ufpRegDate. Each check receives bundle
                         // labels for its own messages.
                         isOk=(!cctnsofflineValidation.checkIsFutureDate(dateOfReceivingApplicationTextField.getText(), sqlDate,resourceBundal.getString("Unidentified_Date")))&&(cctnsofflineValidation.checkDateGreaterThanGiven(dateOfReceivingApplicationTextField.getText(),ufpRegDate,resourceBundal.getString("Unidentified_Date"),resourceBundal.getString("Unidetified_UFP_REG_Date")));
                    } catch (ParseException ex) {
                        logger.log(3, ex);
                    }
                    if (!isOk) {
                        dateOfReceivingApplicationTextField.setText(null);
                    }
                }
            }
        });
        TitledBorder enquiryDetailsOfUIPBorder;
        enquiryDetailsOfUIPBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Unidentified_Enquiry_Details_of_Unidentified_Found_Person"));
        enquiryDetailsOfUIPBorder.setTitleJustification(TitledBorder.LEFT);
        this.enquiryDetailsOfUIPBorederLabel.setBackground(Color.white.brighter());
        this.enquiryDetailsOfUIPBorederLabel.setBorder(enquiryDetailsOfUIPBorder);
        this.enquiryDetailsOfUIPBorederLabel.setBounds(26, 40, 1007, 200);
	this.enquiryDetailsOfUIPBorederLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        this.enquiryDetailsOfUIPBorederLabel.setBounds(new Rectangle(20, 50, 985, 140));
        this.enquiryDetailsOfUIPBorederLabel.setLayout(null);
       
        this.getContentPane().add(detailOfInformationJScrollPane, null);
        // Added last so it stays behind the fields it frames.
        this.getContentPane().add(enquiryDetailsOfUIPBorederLabel, null);
       
    // Swaps in a LimitedDocument with limit 400; validateAddEnquiryOfficer separately demands at
    // least 10 characters.
    detailsOfEnquiryTextArea.setDocument(new LimitedDocument(400));
    
         serchEnquiryPanel.setLayout(null);
         serchEnquiryPanel.setBackground(Color.WHITE);
         this.rgstrdEnqryTitleLabel = new JLabel(resourceBundal.getString("Registered_Enquiry_Details"));
         rgstrdEnqryTitleLabel.setBounds(10, 7, 250, 30);
         rgstrdEnqryTitleLabel.setForeground(Color.decode("#2a5eba"));
         serchEnquiryPanel.add(rgstrdEnqryTitleLabel);

         JSeparator mpLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
         mpLineSeperator.setBackground(Color.decode("#364b94"));
         mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
         mpLineSeperator.setBounds(10, 33, 990, 3);
         serchEnquiryPanel.add(mpLineSeperator);
         
         // Only the serial-number column is editable, so its link button can be clicked
         uifpRgstrdEnquiryDetailsTableModel = new DefaultTableModel() {

			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 0) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		uifpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("Unidentified_SNo"));
		uifpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("ENQUIRY_DETAIL"));
		uifpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("ENQUIRY_Date"));
	
		
		// Unselected even rows are white, while odd rows and selected cells get the second colour.
		// For example, row 0 is white, row 1 is shaded, and a selected cell in row 0 is shaded.
		uifpRgstrdEnquiryDetailsTable = new JTable(uifpRgstrdEnquiryDetailsTableModel) {
			
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.white);
				} else {
					comp.setBackground(Color.decode("#B0C4DE"));
				}
				return comp;
			}
		}; 
		
		// Not focusable, so the table cannot take keyboard focus.
		uifpRgstrdEnquiryDetailsTable.setFocusable(false);
		JTableHeader anHeader = uifpRgstrdEnquiryDetailsTable.getTableHeader();
		uifpRgstrdEnquiryDetailsTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		uifpRgstrdEnquiryDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		uifpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(80);
		uifpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(250);
		uifpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(350);
		
		JScrollPane mpAddEnquiryDetailsScrollPane = new JScrollPane(
				uifpRgstrdEnquiryDetailsTable);
		mpAddEnquiryDetailsScrollPane.setBounds(10, 50, 950, 200);
		mpAddEnquiryDetailsScrollPane.setBackground(Color.white);
		serchEnquiryPanel.add(mpAddEnquiryDetailsScrollPane);
                // Runs after the model and scroll pane exist and needs uifpRegNumber, which the
                // constructor sets before calling jbInit.
                setValueTable();
                  
		// addColumn with a String makes that string the column identifier, so the lookup must use
		// the same bundle key as the header. The renderer and editor are set on the column, so
		// they also cover rows added just above.
		uifpRgstrdEnquiryDetailsTable.getColumn(resourceBundal.getString("Unidentified_SNo")).setCellRenderer(new ButtonRenderer());
		// DefaultCellEditor needs a component to wrap; the check box is replaced by the link
		// button that getTableCellEditorComponent returns.
		uifpRgstrdEnquiryDetailsTable.getColumn(resourceBundal.getString("Unidentified_SNo")).setCellEditor(new ButtonEditor(new JCheckBox()));

    }
    
/**
 * Builds the enquiry from the form and sends it to the business object for the full registration
 * number. It returns true once that call returns; an exception from it propagates to
 * actionPerformed.
 */
private boolean saveAddEnquiryDetails() {
		logger.log(6, "Inside saveAddEnquiryDetails()");
		UnidentifiedFoundPersonDto unidentifiedFoundPersonDto = new UnidentifiedFoundPersonDto();
                unidentifiedFoundPersonDto.setGeneralInfoUnIdentifiedDto(generalDetailsPanel.getGeneralInfoUnIdentifiedDto());
		EnquirDetailsDto enquirDetailsDto =getEnquirDetailsDto();
                // Replaces the "digits/year" label text taken by getEnquirDetailsDto with the full
                // registration number.
                enquirDetailsDto.setUnidentifiPersonregistrationNo(uifpRegNumber);
		UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();
		unidentifiedFoundPersonbo.enquiryDetailsOfUnidentifiedFoundPerson(enquirDetailsDto);
		return true;
		
	}

    /**
     * For submit, the order is: validate, save, show the success message with regNumber, call
     * forceLogoutUser, then dispose this frame and ask the application to show the add-enquiry
     * screen again. For clear, a yes answer blanks only the date and details.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == submitButton) {
            // When validation fails nothing else happens here; the form stays open as it was.
            if (!validateAddEnquiryOfficer()) {
            }else{
            if (saveAddEnquiryDetails()) {
                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("Msg_Enquiry_Details_has_been_saved_successfully_for_Registration_Number") + " " + regNumber + " " + resourceBundal.getString("registered_successfully"),resourceBundal.getString("Unidentified_Enquiry_Details_of_Unidentified_Found_Person"),JOptionPane.INFORMATION_MESSAGE);
                CCTNSAPP.getInstance().forceLogoutUser();
            }
            else{
                   JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
            }
            dispose();
            CCTNSAPP.getInstance().showAddEnquiryDetailsOfUnidentifiedPerson();
        }}

        if (e.getSource() == clearButton) {
            // UIManager defaults are application-wide, so these button texts also apply to option
            // panes shown later elsewhere.
            UIManager.put("OptionPane.yesButtonText", resourceBundal.getString("Unidentified_Yes"));
            UIManager.put("OptionPane.noButtonText", resourceBundal.getString("Unidentified_No"));
            UIManager.put("OptionPane_titleText", resourceBundal.getString("Unidentified_Person_unidentified_person"));
            int x = JOptionPane.showConfirmDialog(null, resourceBundal.getString("Unidentified_Genral_Reset"), resourceBundal.getString("Unidentified_Person_unidentified_person"), JOptionPane.YES_NO_OPTION);
            if (x == JOptionPane.YES_OPTION) {
                dateOfReceivingApplicationTextField.setText("");
                detailsOfEnquiryTextArea.setText("");
            }
        }
    }

    /**
     * Reloads the same bundle and replaces jbInit's placeholders with localised texts. Tab titles
     * are set by index 0 to 3 only.
     */
    private void manualInit() throws Exception {
        resourceBundal = ResourceBundle.getBundle("properties.UnidentifiedPersonProperties", CCTNSAPP.getLoggedInUserDto().getLocale());

        this.jTabbedPane1.setTitleAt(0, resourceBundal.getString("Unidentified_General_Details"));
        this.jTabbedPane1.setTitleAt(1, resourceBundal.getString("Unidentified_Informant_Details"));
        this.jTabbedPane1.setTitleAt(2, resourceBundal.getString("Unidentified_person_desc"));
        this.jTabbedPane1.setTitleAt(3, resourceBundal.getString("Unidentified_Other_Details"));
        this.addEnquiryDetailsTitleLabel.setText(resourceBundal.getString("Unidentified_Add_Enquiry_Details_of_Unidentified_Found_Person"));
        this.clearButton.setText(resourceBundal.getString("Unidentified_Clear"));
        this.submitButton.setText(resourceBundal.getString("Unidentified_Submit"));
      
        this.nameOfTheEnquiryOfficer.setText(resourceBundal.getString("Unidentified_Name_of_Enquiry_Officer"));
        // HTML label text appends a red asterisk to mark the field as mandatory.
        this.dateOfReceivingApplication.setText("<html><body>" + resourceBundal.getString("Unidentified_Date") + "<font color='red'> *</font></body></html>");
        this.detailsOfEnquiryLabel.setText("<html><body>" + resourceBundal.getString("Unidentified_Details_ofEnquiry") + "<font color='red'> *</font></body></html>");
	  this.closeButton.setText(resourceBundal.getString("Unidentified_Close"));
        this.uipRegNumberLabel.setText(resourceBundal.getString("Unidentified_Person_Registration_No"));
         this.uipRegNumber.setText(resourceBundal.getString("Unidentified_Person_Registration_No"));
    }

    /**
     * Delegates to ViewUtils with the localised frame title and returns its int result unchanged.
     */
    public int closeJInternalFrame() {
        int vv = ViewUtils.closeJInternalFrame(this, resourceBundal.getString("Unidentified_Add_Enquiry_Details_of_Unidentified_Found_Person"));
        return vv;
    }

    /**
     * The checks run in order: date present, date not in the future, details not empty, details at
     * least 10 characters. The first failure stops the rest and returns false, and only the
     * empty-date case moves focus to the calendar button.
     */
    public boolean validateAddEnquiryOfficer() {
        logger.log(6, "Inside validateAddEnquiryOfficer()");
        boolean isAddEnquiryOfficerValidated = true;
        if (!cctnsofflineValidation.isEmptyTextField(dateOfReceivingApplicationTextField, (resourceBundal.getString("Unidentified_Date")))) {
            calenderButton.requestFocus();
            isAddEnquiryOfficerValidated = false;
        }
        else {
                    try {
                        if (!new JALVOVIAValidation().matchFromCurrentDate(dateOfReceivingApplicationTextField.getText())) {
                            JOptionPane.showMessageDialog(null, "Date of Enquiry could not be future date !");
                            isAddEnquiryOfficerValidated = false;
                        }
                        else if (!cctnsofflineValidation.validateEmptyArea(detailsOfEnquiryTextArea, (resourceBundal.getString("Unidentified_Details_ofEnquiry")))) {
                        isAddEnquiryOfficerValidated = false;
                        }
                        else if(!cctnsofflineValidation.minLengthValidationTextArea(10,(resourceBundal.getString("Unidentified_Details_ofEnquiry")),detailsOfEnquiryTextArea)){
                          isAddEnquiryOfficerValidated=false;
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(EnquiryDetailsOfUnidentifiedPerson.class.getName()).log(Level.SEVERE, null, ex);
                    }
        }

        return isAddEnquiryOfficerValidated;
    }

    /**
     * Builds a fresh DTO on each call. The registration number is the on-screen "digits/year"
     * text, the officer is the logged-in staff code, the date is the field text as shown and the
     * details are the raw text.
     */
    public org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.EnquirDetailsDto getEnquirDetailsDto() {
        EnquirDetailsDto enquirDetailsDto = new EnquirDetailsDto();
        enquirDetailsDto.setUnidentifiPersonregistrationNo(this.uipRegNumberText.getText());
        enquirDetailsDto.setEnquityOfficerID(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
        enquirDetailsDto.setEnquiryDate(dateOfReceivingApplicationTextField.getText());
        enquirDetailsDto.setEnquiryDetails(detailsOfEnquiryTextArea.getText());
        return enquirDetailsDto;
    }


    /**
     * Appends one row per registered enquiry with serial = current row count + 1, so the first
     * three rows read 1, 2 and 3 when the table starts empty. A null list leaves the table empty.
     */
    public void setValueTable() {
    	unidentifiedFoundPersonList = unidentifiedFoundPersonbo.getRegstrdUifpPersonEnquiryDetails(uifpRegNumber);
    	String date="";
    	if (unidentifiedFoundPersonList!=null) {
	    	for (UnidentifiedFoundPersonDto r : unidentifiedFoundPersonList) {
                        // Reset for each row, so a row with no enquiry date shows blank instead of
                        // the previous row's date.
                        date="";
	    		 if(r.getGeneralInfoUnIdentifiedDto().getEnquiryDate() != null && !"".equals(r.getGeneralInfoUnIdentifiedDto().getEnquiryDate())){
                             date =  JalvoviaFormatUtils.getDateForDisplayInGD(r.getGeneralInfoUnIdentifiedDto().getEnquiryDate());
                         }
	    		uifpRgstrdEnquiryDetailsTableModel.addRow(new Object[] {uifpRgstrdEnquiryDetailsTable.getRowCount() + 1,r.getGeneralInfoUnIdentifiedDto().getEnquiryOfficer(),date });
		}
    	}
    	
    	
    }
    /**
     * Draws serial-number cells as link buttons. Selected cells take the table's selection
     * colours, and prepareRenderer then overrides the background with the stripe colour.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			setOpaque(true);

		}

		@Override
		public Component getTableCellRendererComponent(JTable searchGDTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			if (isSelected) {
				setForeground(searchGDTable.getSelectionForeground());
				setBackground(searchGDTable.getSelectionBackground());
			} else {
				setForeground(searchGDTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}
    
    /**
     * Makes the serial-number cell a clickable link that opens the registered enquiry for that
     * row. Its constructor also adds the button to the frame's content pane.
     */
    class ButtonEditor extends DefaultCellEditor implements FIRInterface {

		protected JTableLinkButton missingPersonLinkButton = new JTableLinkButton();
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			con=getContentPane();
			con.add(missingPersonLinkButton);
			missingPersonLinkButton.setOpaque(true);
			// Opens the selected enquiry in a modal detail dialog
			missingPersonLinkButton
					.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							logger.log(6,"Inside missingPersonLinkButton ");
							if (e.getSource() == missingPersonLinkButton) {

								try {
									// Indexes the list by the selected row, which matches the
									// element because rows were added in list order. With no
									// selection the index is -1, and the resulting exception is
									// only logged.
									UnidentifiedFoundPersonDto enquirydetails = unidentifiedFoundPersonList
											.get(uifpRgstrdEnquiryDetailsTable.getSelectedRow());
									// Passes the enquiry's serial and registration number plus the
									// person record loaded in the constructor.
									ViewRegisteredEnquiryDetails poiFrame = new ViewRegisteredEnquiryDetails(
											enquirydetails.getGeneralInfoUnIdentifiedDto()
													.getUifpSrno(),
											enquirydetails.getGeneralInfoUnIdentifiedDto()
													.getUifpNo(),unidentifiedFoundPersonDto);
									poiFrame.setBounds(110, 160, 900, 270);
									// Modal, so setVisible blocks until the dialog is closed.
									poiFrame.setModal(true);
									poiFrame.setVisible(true);
								} catch (Exception ex) {
									ex.printStackTrace();
									logger.log(3, ex);
								}

							}
						}
					});
		}
		/**
		 * Colours the link to match selection, shows the cell value as its text and marks the
		 * editor as pushed.
		 */
		@Override
		public Component getTableCellEditorComponent(JTable missingPersonTable,
				Object value, boolean isSelected, int row, int column) {
			if (isSelected) {
				missingPersonLinkButton
						.setForeground(missingPersonTable.getSelectionForeground());
				missingPersonLinkButton
						.setBackground(missingPersonTable.getSelectionBackground());
			} else {
				missingPersonLinkButton.setForeground(missingPersonTable
						.getForeground());
				missingPersonLinkButton
						.setBackground(missingPersonTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			missingPersonLinkButton.setText(label);
			isPushed = true;
			return missingPersonLinkButton;
		}

		/**
		 * After a push it shows a message dialog with the label, then clears the flag. It returns
		 * the label unchanged, so the cell keeps its serial number.
		 */
		@Override
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(missingPersonLinkButton, label
						+ ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * Clears the flag before the superclass stops editing. When the table then reads the value
		 * through getCellEditorValue, no dialog is shown on this path.
		 */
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

    /**
     * Always disposes the frame and returns true; the application's frame is cleared only when the
     * argument is true.
     */
    @Override
    public boolean close(boolean flage) {
        boolean flag = false;
        this.dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        flag = true;
        return flag;
    }
}
