/*
 * Builds a Swing form for recording an unidentified found person. It covers the condition in which
 * the person was found, the custody place, yes/no questions with detail fields, the name, UID and
 * phone numbers of the person keeping them, an embedded address panel and a table of uploaded
 * documents. Each constructor runs jbInit, which places components at fixed coordinates, and then
 * manualInit, which adds fonts, localized text, combo data, table editors, listeners and input
 * limits. setOtherDetails fills the form from stored DTOs, getOtherDetails reads it back into a
 * new DTO, and validationOtherDetailsPanel checks it. Upload rows share their index with two
 * static lists of files and directories. The plus button, the browse editor and getOtherDetails
 * must keep those lists aligned with the rows.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.OtherDetailsOfUnidentifiedFoundPerson;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.EachRowEditor;
import org.jalvovia.cas.state.offline.view.utils.EachRowRenderer;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class UnidentifiedPersonOtherDetailsPanel extends JPanel implements FIRInterface,ActionListener{
	/**
	 * Shared validation helper that attaches key filters and runs the checks; its messages go to
	 * errorArea or to its own dialogs.
	 */
	JALVOVIAOfflineValidation jalvovia = new JALVOVIAOfflineValidation();
	JALVOVIAValidation validate = new JALVOVIAValidation();
	/**
	 * Field initializers run before the constructor body, so the logged-in user must already be
	 * available when this panel is created, or the locale lookup fails.
	 */
	ResourceBundle resource = ResourceBundle.getBundle("properties.UnidentifiedPersonProperties",CCTNSAPP.getLoggedInUserDto().getLocale());
    private JPanel jPanel1 = new JPanel();
    private JLabel conditionFoundLabel = new JLabel();
    private JLabel safeCutodyLabel = new JLabel();
    private JLabel religiousAttireLabel = new JLabel();
    private JLabel religiousAttireDetailsLabel = new JLabel();
    /**
     * Editable selector for the found condition. conditionFoundComboBoxLabel is placed at the same
     * bounds and shows the stored text in view mode, because readOnly(true) hides this combo.
     */
    private JComboBox conditionFoundComboBox = new JComboBox ();
    private JLabel conditionFoundComboBoxLabel = new JLabel();
    private JTextField safeCustodyText = new JTextField();
    private JTextField religiousDetailText = new JTextField();
    /**
     * Yes/No pairs are grouped in manualInit so only one of each pair can be selected; each Yes
     * enables its detail text field through actionPerformed.
     */
    private JRadioButton religiousAttireYes = new JRadioButton();
    private JRadioButton religiousAttireNo = new JRadioButton();
    private JLabel jewelleryLabel = new JLabel();
    private JTextField jewellaryText = new JTextField();
    private JRadioButton jewellaryYes = new JRadioButton();
    private JRadioButton jewellaryNo = new JRadioButton();
    private JRadioButton fingerPrintYes = new JRadioButton();
    private JRadioButton fingerPrintNo = new JRadioButton();
    ButtonGroup jewellaryButtonGroup=new ButtonGroup();
    ButtonGroup fingerPrintButtonGroup=new ButtonGroup();
    ButtonGroup religiousAttireButtonGroup=new ButtonGroup();
    private JTextField fingerPrintDetailsText = new JTextField();
    private JLabel jewelleryDetailsLabel = new JLabel();
    private JLabel fingerPrintlabel = new JLabel();
    private JLabel fingerPrintDetailsLabel = new JLabel();
    private JLabel personKeptLabel = new JLabel();
    private JLabel firstNameLabel = new JLabel();
    private JLabel middleNameLabel = new JLabel();
    private JLabel lastNameLabel = new JLabel();
    private JLabel mobileNumberLabel = new JLabel();
    private JLabel landPhoneLabel = new JLabel();
    private JTextField firstNameText = new JTextField();
    private JTextField middleNameText = new JTextField();
    private JTextField lastNameText = new JTextField();
    /**
     * mobileText1 holds the country code (at most 3 characters) and mobileText holds the number
     * itself (at most 10); getOtherDetails stores them as two separate values.
     */
    private JTextField mobileText = new JTextField();
    private JTextField mobileText1 = new JTextField();
    /**
     * Landline is split over three fields: landPhoneText (3 chars), landLineNoTextField1 (5) and
     * landLineNoTextField2 (8), joined with '-' in getOtherDetails and split again in
     * setOtherDetails.
     */
    private JTextField landPhoneText = new JTextField();
    /**
     * Focus order shared with the enclosing form; jbInit appends this panel's fields to it in
     * order.
     */
    IndexedFocusTraversalPolicy policy;
	private AddressInformationPanelNew addressInfoPanel=null;
	private JLabel addressLabel = new JLabel();
	private JLabel uploadDocumentLabel = new JLabel();
	private JButton plusButton = new JButton();

	//For file uploading table 
	DefaultTableModel tableModel = new DefaultTableModel();
	private JScrollPane tableScrollPane = new JScrollPane();
	private JTable uploadTable = new JTable();
	JTextArea errorArea = new JTextArea();
	
    
	/**
	 * One slot per upload row, at the same index as the row. Being static, both lists are shared
	 * by every instance of this panel, and each construction replaces them with new empty lists in
	 * manualInit.
	 */
	public static List firContentFileList = new ArrayList();
	public static List firContentUploadFileDirList = new ArrayList();
	/**
	 * Nothing in this class assigns this field, so the plus button appends null to both lists for
	 * a new row and getOtherDetails skips a row whose slot is still null.
	 */
	private File file = null;

	private static JalvoviaLogger logger =JalvoviaLogger.getInstance() ;
	
	EachRowRenderer rowRenderer ;
	CheckBoxRenderer checkBoxRenderer ; 
	EachRowEditor rowEditor ; 
	DefaultCellEditor checkBoxEditor ;
	private JLabel fileName = new JLabel();
	private JLabel fileDescription = new JLabel();
	private JLabel fileDeleteLabel = new JLabel();
	private JButton clearButton = new JButton();
	private JLabel selectLabel = new JLabel();
	
	// found condition combo map.
	private Map<String ,  String> foundConditionMap;
	/**
	 * Built from the same values() view as the combo items, so its order matches the items that
	 * follow the prompt entry.
	 */
	private List foundConditionList ;

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private JLabel uidLabel = new JLabel();
	private JTextField uidText = new JTextField();
	private JTextField landLineNoTextField1 = new JTextField();
  	private JTextField landLineNoTextField2 = new JTextField();
  	private JTextField otherInfoRemarkText = new JTextField();
  	private JLabel otherInfoRemarkLabel = new JLabel();
  	/**
  	 * Set only by the second constructor. It picks the table layout (3 columns when true, 5 when
  	 * false), the editable column and the cell editors. The readOnly(boolean) method does not
  	 * change it.
  	 */
  	private boolean readOnly;
	/**
	 * Filled by setOtherDetails. ButtonEditor looks up an entry by table row, so the rows must
	 * stay in this list's order.
	 */
	List<FileUploadDto> fileUplodList;
	JTabbedPane jTabbedPane1;
	GenericRegistrationBo genericBo = new GenericRegistrationBo();
	/**
	 * Editor component for the description column, limited to 100 characters.
	 */
	JTextField txtFileDesc;
    /**
     * Column 2 in the read-only layout and column 3 in the editable layout.
     */
    TableColumn descColumn;


          /**
           * Editable form. The address panel is created before jbInit because jbInit positions it,
           * adds it and listens to its radio buttons. Any exception is logged at level 3 and
           * swallowed, which can leave the panel partly built.
           */
          public UnidentifiedPersonOtherDetailsPanel(JTextArea textArea,IndexedFocusTraversalPolicy policy,JTabbedPane jTabbedPane1){
  		  try {
  		  		this.errorArea = textArea;
  		  		this.policy=policy;
  		  		this.jTabbedPane1=jTabbedPane1;
  		  		addressInfoPanel = new AddressInformationPanelNew(textArea,policy);
  		  		jbInit();
  		  		manualInit();
  		     }
  		  catch(Exception e) {
  			  logger.log(3,e);
  		       }
           	}
	  /**
	   * View/edit form chosen by readOnly, which is also passed to the address panel. This
	   * constructor stores no tab pane; callers pass one to validationOtherDetailsPanel instead.
	   */
	  public UnidentifiedPersonOtherDetailsPanel(boolean readOnly,JTextArea textArea,IndexedFocusTraversalPolicy policy) {
			try {
				this.errorArea = textArea;
				this.readOnly = readOnly;
				this.policy = policy;
				addressInfoPanel = new AddressInformationPanelNew(readOnly,textArea,policy);
				jbInit();
				manualInit();
			} catch(Exception e) {
				logger.log(3,e);
			}
		}
		/**
		 * Uses absolute positioning: every component gets explicit bounds, and several widths and
		 * x positions differ between Windows and Linux to allow for different font metrics.
		 */
		private void jbInit() throws Exception {
			// Lower-casing lets the later indexOf checks match "windows" and "linux" regardless of
			// how the platform capitalises its name.
			String os = System.getProperty("os.name").toLowerCase();
			this.setLayout(null);
            this.setSize(new Dimension(993, 982));
            this.setBackground(Color.white);
            jPanel1.setLayout(null);
            jPanel1.setBounds(new Rectangle(5, 15, 1000, 135));
            jPanel1.setBackground(Color.white);
            conditionFoundLabel.setText("Condition in Which Found*");
		    conditionFoundLabel.setBounds(new Rectangle(0, 35, 160, 20));
		    safeCutodyLabel.setText("Place of safe Custody where \nPerson is kept");
		    if(os.indexOf("windows") !=-1)
		    safeCutodyLabel.setBounds(new Rectangle(0, 60, 215, 30));
		    else if(os.indexOf("linux") !=-1)
		    	safeCutodyLabel.setBounds(new Rectangle(0, 60, 255, 30));
		    religiousAttireLabel.setText("Religious Attire & Symbol Found*");
		    if(os.indexOf("windows") !=-1)
		    religiousAttireLabel.setBounds(new Rectangle(0, 85, 170, 20));
		    else if(os.indexOf("linux") !=-1)
		    	religiousAttireLabel.setBounds(new Rectangle(0, 85, 190, 20));
		    religiousAttireDetailsLabel.setText("If yes Provide Details");
		    religiousAttireDetailsLabel.setBounds(new Rectangle(0, 110, 165, 20));
		    if(os.indexOf("windows") !=-1)
		    conditionFoundComboBox.setBounds(new Rectangle(220, 35, 200, 20));
		    else if(os.indexOf("linux") !=-1)
		    	conditionFoundComboBox.setBounds(new Rectangle(250, 35, 200, 20));
		    if(os.indexOf("windows") !=-1)
		    conditionFoundComboBoxLabel.setBounds(new Rectangle(220, 35, 200, 20));
		    else if(os.indexOf("linux") !=-1)
		    	conditionFoundComboBoxLabel.setBounds(new Rectangle(250, 35, 200, 20));
		    if(os.indexOf("windows") !=-1)
		    	safeCustodyText.setBounds(new Rectangle(220, 60, 200, 20));
		    else if(os.indexOf("linux") !=-1)
		    	safeCustodyText.setBounds(new Rectangle(250, 60, 200, 20));
		    if(os.indexOf("windows") !=-1)
		    religiousDetailText.setBounds(new Rectangle(220, 110, 200, 20));
		    else if(os.indexOf("linux") !=-1)
		    	religiousDetailText.setBounds(new Rectangle(250, 110, 200, 20));
		    religiousAttireYes.setText("Yes");
		    if(os.indexOf("windows") !=-1)
		    religiousAttireYes.setBounds(new Rectangle(220, 85, 45, 20));
		    else if(os.indexOf("linux") !=-1)
		    	religiousAttireYes.setBounds(new Rectangle(250, 85, 55, 20));
		    religiousAttireYes.setBackground(Color.white);
		    religiousAttireNo.setText("No");
		    if(os.indexOf("windows") !=-1)
		    religiousAttireNo.setBounds(new Rectangle(270, 85, 45, 20));
		    else if(os.indexOf("linux") !=-1)
		    	religiousAttireNo.setBounds(new Rectangle(300, 85, 55, 20));
		    religiousAttireNo.setBackground(Color.white);
		    jewelleryLabel.setText("Whether Apparel / Other Articles Found Including Jewellery etc.*");
		    if(os.indexOf("windows") !=-1)
		    jewelleryLabel.setBounds(new Rectangle(445, 10, 330, 20));
		    else if(os.indexOf("linux") !=-1)
		    	jewelleryLabel.setBounds(new Rectangle(450, 10, 350, 20));
		    jewellaryText.setBounds(new Rectangle(780, 35, 150, 20));
		    jewellaryYes.setText("Yes");
		    jewellaryYes.setBackground(Color.white);
		    if(os.indexOf("windows") !=-1)
		    jewellaryYes.setBounds(new Rectangle(780, 10, 45, 20));
		    else if(os.indexOf("linux") !=-1)
		    	jewellaryYes.setBounds(new Rectangle(800, 10, 55, 20));
		    jewellaryNo.setText("No");
		    if(os.indexOf("windows") !=-1)
		    jewellaryNo.setBounds(new Rectangle(845, 10, 45, 20));
		    else if(os.indexOf("linux") !=-1)
		    	jewellaryNo.setBounds(new Rectangle(855, 10, 55, 20));
		    jewellaryNo.setBackground(Color.white);
		    // Placeholder texts like this one are replaced with resource bundle strings in
		    // manualInit, so they only stay visible if jbInit throws and manualInit never runs.
		    fingerPrintYes.setText("jRadioButton5");
		    if(os.indexOf("windows") !=-1)
		    fingerPrintYes.setBounds(new Rectangle(780, 60, 65, 20));
		    else if(os.indexOf("linux") !=-1)
		    	fingerPrintYes.setBounds(new Rectangle(800, 60, 75, 20));
		    fingerPrintYes.setBackground(Color.white);
		    fingerPrintNo.setText("jRadioButton6");
		    if(os.indexOf("windows") !=-1)
		    fingerPrintNo.setBounds(new Rectangle(850, 60, 60, 20));
		    else if(os.indexOf("linux") !=-1)
		    	fingerPrintNo.setBounds(new Rectangle(860, 60, 70, 20));
		    fingerPrintNo.setBackground(Color.white);
		    fingerPrintDetailsText.setBounds(new Rectangle(780, 85, 150, 20));
		    jewelleryDetailsLabel.setText("jLabel6");
		    if(os.indexOf("windows") !=-1)
		    jewelleryDetailsLabel.setBounds(new Rectangle(445, 35, 165, 20));
		    else if(os.indexOf("linux") !=-1)
		    	jewelleryDetailsLabel.setBounds(new Rectangle(450, 35, 165, 20));
		    fingerPrintlabel.setText("jLabel7");
		    if(os.indexOf("windows") !=-1)
		    fingerPrintlabel.setBounds(new Rectangle(445, 60, 175, 20));
		    else if(os.indexOf("linux") !=-1)
		    	fingerPrintlabel.setBounds(new Rectangle(450, 60, 175, 20));
		    fingerPrintDetailsLabel.setText("jLabel8");
		    if(os.indexOf("windows") !=-1)
		    fingerPrintDetailsLabel.setBounds(new Rectangle(445, 85, 195, 20));
		    else if(os.indexOf("linux") !=-1)
		    	fingerPrintDetailsLabel.setBounds(new Rectangle(450, 85, 195, 20));
		    personKeptLabel.setText("jLabel1");
		    personKeptLabel.setBounds(new Rectangle(10, 155, 725, 25));
		    firstNameLabel.setText("jLabel2");
		    firstNameLabel.setBounds(new Rectangle(35, 210, 120, 20));
		    middleNameLabel.setText("jLabel3");
		    middleNameLabel.setBounds(new Rectangle(35, 235, 120, 20));
		    lastNameLabel.setText("jLabel4");
		    lastNameLabel.setBounds(new Rectangle(35, 260, 150, 20));
		    mobileNumberLabel.setText("jLabel5");
		    mobileNumberLabel.setBounds(new Rectangle(450, 180, 150, 20));
		    landPhoneLabel.setText("jLabel6");
		    landPhoneLabel.setBounds(new Rectangle(450, 205, 150, 20));
		    // The "+" labels sit in front of the country-code fields: this one on the landline row
		    // (y 205), the mobile one on the row above (y 180).
		    final JLabel complainantPersonalLandLinePlusLabel=new JLabel("+");
		    complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
		    complainantPersonalLandLinePlusLabel.setBounds(765,205,40,20);
		    firstNameText.setBounds(new Rectangle(225, 210, 200, 20));
		    middleNameText.setBounds(new Rectangle(225, 235, 200, 20));
		    lastNameText.setBounds(new Rectangle(225, 260, 200, 20));
		    // Mobile row: country code at x 785 (width 50), then the number at x 840. Landline
		    // row: country code at 785 (width 30), then the two parts at 820 and 870.
		    mobileText1.setBounds(new Rectangle(785, 180, 50, 20));
		    final JLabel complainantPersonalMobilePlusLabel=new JLabel("+");
		    complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
		    if(os.indexOf("windows") !=-1)
		    	otherInfoRemarkText.setBounds(new Rectangle(220, 10, 200, 20));
		    else if(os.indexOf("linux") !=-1)
		    	otherInfoRemarkText.setBounds(new Rectangle(250, 10, 200, 20));
			otherInfoRemarkLabel.setText(resource.getString("Other_Information_Remark"));
			otherInfoRemarkLabel.setBounds(new Rectangle(0, 10, 200, 20));
			uidText.setBounds(new Rectangle(225, 185, 200, 20));
			landLineNoTextField1.setBounds(new Rectangle(820, 205, 45, 20));
		    landLineNoTextField2.setBounds(new Rectangle(870, 205, 70, 20));
		    uidLabel.setText("jLabel1");
		    uidLabel.setBounds(new Rectangle(35, 185, 120, 20));
		    complainantPersonalMobilePlusLabel.setBounds(765,180,40,20);
		    mobileText.setBounds(new Rectangle(840, 180, 100, 20));
		    landPhoneText.setBounds(new Rectangle(785, 205, 30, 20));
		    // Compact address height is 190, so the upload section starts below it at y 515.
		    // actionPerformed and setOtherDetails move that section when the address panel grows
		    // to 390.
		    addressInfoPanel.setBounds(new Rectangle(35, 315, 970, 190));
		    addressLabel.setText("jLabel1");
		    addressLabel.setBounds(new Rectangle(10, 290, 400, 25));
		    uploadDocumentLabel.setText("jLabel1");
		    uploadDocumentLabel.setBounds(new Rectangle(15, 515, 175, 20));
		    plusButton.setText(resource.getString("FIR_Add"));
		    plusButton.setBounds(new Rectangle(870, 515, 45, 20));
		    tableScrollPane.setBounds(new Rectangle(10, 570, 867, 155));
		    fileName.setText("jLabel2");
		    fileName.setBounds(new Rectangle(65, 545, 420, 25));
		    fileName.setHorizontalAlignment(SwingConstants.CENTER);
		    fileDescription.setText("jLabel3");
		    fileDescription.setBounds(new Rectangle(490, 545, 300, 25));
		    fileDescription.setHorizontalAlignment(SwingConstants.CENTER);
		    // Replaces the JLabel created at declaration before anything is added, so only this
		    // instance is shown.
		    fileDeleteLabel = new JLabel(resource.getString("Unidentified_Delete"));
		    fileDeleteLabel.setHorizontalAlignment(SwingConstants.CENTER);
		    fileDeleteLabel.setBounds(new Rectangle(795, 545, 80, 25));
		    clearButton.setText("jButton1");
		    clearButton.setBounds(new Rectangle(840, 745, 80, 25));
		    selectLabel.setText(resource.getString("Unidentified_SNo"));
		    selectLabel.setBounds(new Rectangle(10, 545, 50, 25));
		    selectLabel.setHorizontalAlignment(SwingConstants.CENTER);
		    // jPanel1 holds the top block of found-condition questions; the person-kept, address
		    // and upload sections are added directly to this panel.
		    jPanel1.add(otherInfoRemarkLabel, null);
		    jPanel1.add(otherInfoRemarkText, null);
		    jPanel1.add(fingerPrintDetailsLabel, null);
		    jPanel1.add(fingerPrintlabel, null);
		    jPanel1.add(jewelleryDetailsLabel, null);
		    jPanel1.add(fingerPrintDetailsText, null);
		    jPanel1.add(fingerPrintNo, null);
		    jPanel1.add(fingerPrintYes, null);
		    jPanel1.add(jewellaryNo, null);
		    jPanel1.add(jewellaryYes, null);
		    jPanel1.add(jewellaryText, null);
		    jPanel1.add(jewelleryLabel, null);
		    jPanel1.add(religiousAttireNo, null);
		    jPanel1.add(religiousAttireYes, null);
		    jPanel1.add(religiousDetailText, null);
		    jPanel1.add(safeCustodyText, null);
		    jPanel1.add(conditionFoundComboBox, null);
		    jPanel1.add(conditionFoundComboBoxLabel,null);
		    jPanel1.add(religiousAttireDetailsLabel, null);
		    jPanel1.add(religiousAttireLabel, null);
		    jPanel1.add(safeCutodyLabel, null);
		    jPanel1.add(conditionFoundLabel, null);
			// JViewport ignores the constraint and index passed to add and simply makes the table
			// its view.
			tableScrollPane.getViewport().add(uploadTable, new
			   Integer(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED), 31);
			this.add(landLineNoTextField2, null);
		    this.add(landLineNoTextField1, null);
		    this.add(uidText, null);
		    this.add(uidLabel, null);
		    this.add(selectLabel, null);
		    this.add(clearButton, null);
		    this.add(fileDescription, null);
		    this.add(fileDeleteLabel, null);
		    this.add(fileName, null);
		    this.add(tableScrollPane, null);
			this.add(plusButton, null);
		    this.add(uploadDocumentLabel, null);
			this.add(addressLabel, null);
			this.add(addressInfoPanel, null);
			this.add(landPhoneText, null);
			this.add(mobileText, null);
			this.add(mobileText1, null);
			this.add(lastNameText, null);
			this.add(middleNameText, null);
			this.add(firstNameText, null);
			this.add(landPhoneLabel, null);
			this.add(mobileNumberLabel, null);
			this.add(lastNameLabel, null);
			this.add(middleNameLabel, null);
			this.add(firstNameLabel, null);
			this.add(personKeptLabel, null);
			this.add(jPanel1, null);
			this.add(complainantPersonalLandLinePlusLabel, null);
			this.add(complainantPersonalMobilePlusLabel, null);
			// This panel listens to the address panel's own radio buttons so it can move the
			// upload section when the address block changes height.
			this.addressInfoPanel.yesRadioButton.addActionListener(this);
			this.addressInfoPanel.noRadioButton.addActionListener(this);
			// Registration order sets the traversal order: the left column top to bottom, then the
			// right column, then the keeper's details.
			policy.addIndexedComponent(otherInfoRemarkText);
			policy.addIndexedComponent(conditionFoundComboBox);
			policy.addIndexedComponent(safeCustodyText);
			policy.addIndexedComponent(religiousAttireYes);
			policy.addIndexedComponent(religiousAttireNo);
			policy.addIndexedComponent(religiousDetailText);
			policy.addIndexedComponent(jewellaryYes);
			policy.addIndexedComponent(jewellaryNo);
			policy.addIndexedComponent(jewellaryText);
			policy.addIndexedComponent(fingerPrintYes);
			policy.addIndexedComponent(fingerPrintNo);
			policy.addIndexedComponent(fingerPrintDetailsText);
			policy.addIndexedComponent(uidText);
			policy.addIndexedComponent(firstNameText);
			policy.addIndexedComponent(middleNameText);
			policy.addIndexedComponent(lastNameText);
			policy.addIndexedComponent(mobileText1);
			policy.addIndexedComponent(mobileText);
			policy.addIndexedComponent(landLineNoTextField1);
			policy.addIndexedComponent(landLineNoTextField2);
		}
	/**
	 * manual initialization
	 */
	private void manualInit() {
		
		fileDescription.setForeground(Color.WHITE);
		fileDescription.setOpaque(true);
		fileDescription.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fileDescription.setBackground(tableHeaderBackGroungColor);
		fileDescription.setAlignmentX(Label.CENTER_ALIGNMENT);
		fileName.setForeground(Color.WHITE);
		fileName.setOpaque(true);
		fileName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fileName.setBackground(tableHeaderBackGroungColor);
		fileName.setAlignmentX(Label.CENTER_ALIGNMENT);
		selectLabel.setForeground(Color.WHITE);
		selectLabel.setOpaque(true);
		selectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		selectLabel.setBackground(tableHeaderBackGroungColor);
		selectLabel.setAlignmentX(Label.CENTER_ALIGNMENT);
		fileDeleteLabel.setForeground(Color.WHITE);
		fileDeleteLabel.setOpaque(true);
		fileDeleteLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fileDeleteLabel.setBackground(tableHeaderBackGroungColor);
		fileDeleteLabel.setAlignmentX(Label.CENTER_ALIGNMENT);
		plusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		plusButton.setBackground(buttonBackGround);
		plusButton.setForeground(Color.decode("#13376c"));
		plusButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(Color.decode("#13376c"));
		clearButton.setBorder(buttonBorder);
		personKeptLabel.setForeground(titleColor);
		addressLabel.setForeground(titleColor);
		conditionFoundLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		safeCutodyLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		religiousAttireLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		religiousAttireDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewelleryDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewelleryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fingerPrintlabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fingerPrintDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewellaryYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fingerPrintYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		religiousAttireYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewellaryNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fingerPrintNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		religiousAttireNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		middleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobileNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landPhoneLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uidText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firstNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		middleNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lastNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobileText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobileText1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landPhoneText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landLineNoTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landLineNoTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		conditionFoundComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		conditionFoundComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		safeCustodyText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		religiousDetailText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewellaryText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fingerPrintDetailsText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uploadDocumentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    selectLabel.setText(resource.getString("Unidentified_SNo"));
		fileName.setText(resource.getString("Unidentified_File_Name"));
		fileDescription.setText(resource.getString("Unidentified_Desc"));
		// The red asterisk marks the fields checked as required in validationOtherDetailsPanel:
		// condition, custody place and first name. readOnly(true) resets these labels without it.
		conditionFoundLabel.setText("<html><body>"+resource.getString("Unidentified_ConditioninWhichFound")+"<font color='red'> *</font></body></html>");
		safeCutodyLabel.setText("<html><body>"+resource.getString("Unidentified_PlaceofsafeCustodywherePersoniskept")+"<font color='red'> *</font></body></html>");
		religiousAttireLabel.setText(resource.getString("Unidentified_ReligiousAttire_SymbolFound"));
		religiousAttireDetailsLabel.setText(resource.getString("Unidentified_IfyesProvideDetails"));
		jewelleryLabel.setText(resource.getString("Unidentified_WhetherApparel_OtherArticlesFoundIncludingJewelleryetc"));
		jewelleryDetailsLabel.setText(resource.getString("Unidentified_IfyesProvideDetails"));
		fingerPrintlabel.setText(resource.getString("Unidentified_WhetherFingerPrintTaken"));
		fingerPrintDetailsLabel.setText(resource.getString("Unidentified_IfyesProvideDetails"));
		jewellaryYes.setText(resource.getString("Unidentified_Yes"));
		fingerPrintYes.setText(resource.getString("Unidentified_Yes"));
		religiousAttireYes.setText(resource.getString("Unidentified_Yes"));
		jewellaryNo.setText(resource.getString("Unidentified_No"));
		fingerPrintNo.setText(resource.getString("Unidentified_No"));
		religiousAttireNo.setText(resource.getString("Unidentified_No"));
		personKeptLabel.setText(resource.getString("Unidentified_Details_Person_Kept"));
		uidLabel.setText(resource.getString("Unidentified_UID"));
		firstNameLabel.setText("<html><body>"+resource.getString("Unidentified_FirstName")+"<font color='red'> *</font></body></html>");
		middleNameLabel.setText(resource.getString("Unidentified_MiddleName"));
		lastNameLabel.setText(resource.getString("Unidentified_LastName"));
		mobileNumberLabel.setText(resource.getString("Unidentified_MobileNo_no"));
		landPhoneLabel.setText(resource.getString("Unidentified_Landline_no"));
		addressLabel.setText(resource.getString("Unidentified_Address"));				
		uploadDocumentLabel.setText(resource.getString("Unidetified_UploadDocuments"));
		clearButton.setText(resource.getString("Unidentified_Clear"));
		
			// The prompt occupies index 0, which clearOtherDetailsPanel selects again; the map's
			// values follow in its iteration order.
			conditionFoundComboBox.addItem(resource.getString("UIFP_SELECT"));
			conditionFoundComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			foundConditionMap = jalvoviaGenericUtilityBo.loadFoundConditionComboItems(CCTNSAPP.getLoggedInUserDto());
			for(Object values : foundConditionMap.values()) {
				String relation = (String) values;
				conditionFoundComboBox.addItem(relation);
			}
			foundConditionList = new ArrayList(foundConditionMap.values());
			conditionFoundComboBox.setRenderer(new ComboBoxToolTip(foundConditionList, 1));
			
		   // In the read-only layout only column 1 (the file-name link that fetches the stored
		   // file) is editable. In the editable layout columns 2 (browse), 3 (description) and 4
		   // (delete) are editable, while serial number and file name are not.
		   tableModel = new DefaultTableModel(){
				public boolean isCellEditable(int rowIndex, int columnIndex) {
					if(readOnly){
						if (columnIndex == 1) {
							return true;
						}
					}else{
						if ((columnIndex == 2) || (columnIndex == 3) || (columnIndex == 4)) {
							return true;
						}
			}
					return false;
				}
			};
			uploadTable.setModel(tableModel);
			uploadTable.setFocusable(false);
			// No header is shown; the fileName, fileDescription, selectLabel and fileDeleteLabel
			// labels act as a header drawn above the scroll pane.
			uploadTable.setTableHeader(null);
			uploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
			// Read-only layout has serial, file name and description, with widths 50 + 425 + 375 =
			// 850. The editable layout below adds browse and delete: 50 + 270 + 155 + 304 + 84 =
			// 863, which fits the 867-wide scroll pane.
			if(readOnly==true)
			{
				tableModel.addColumn("1");
				tableModel.addColumn("2");
				tableModel.addColumn("3");
				uploadTable.getColumnModel().getColumn(0).setPreferredWidth(50); 
				uploadTable.getColumnModel().getColumn(1).setPreferredWidth(425); 
				uploadTable.getColumnModel().getColumn(2).setPreferredWidth(375);
			}
			else
			{
				tableModel.addColumn("1");
				tableModel.addColumn("2");
				tableModel.addColumn("3");
				tableModel.addColumn("4");
				tableModel.addColumn("5");
				
				uploadTable.getColumnModel().getColumn(0).setPreferredWidth(50); 
				uploadTable.getColumnModel().getColumn(1).setPreferredWidth(270); 
				uploadTable.getColumnModel().getColumn(2).setPreferredWidth(155);
				uploadTable.getColumnModel().getColumn(3).setPreferredWidth(304);
				uploadTable.getColumnModel().getColumn(4).setPreferredWidth(84);
			}
				
			fingerPrintButtonGroup.add(fingerPrintYes);
			fingerPrintButtonGroup.add(fingerPrintNo);
			jewellaryButtonGroup.add(jewellaryYes);
			jewellaryButtonGroup.add(jewellaryNo); 
			religiousAttireButtonGroup.add(religiousAttireYes);
			religiousAttireButtonGroup.add(religiousAttireNo); 
			
					
			// Resets the shared slot lists, so building a new panel discards the file slots of any
			// earlier instance.
			firContentFileList = new ArrayList();
			firContentUploadFileDirList = new ArrayList();
			// Auto-resize is off so the preferred widths above are kept. Ending the edit on focus
			// loss commits a typed description before getOtherDetails or validation reads column
			// 3.
			uploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			uploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			
			int gapWidth = 4;
			int gapHeight = 4;
			uploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
			// Adds the vertical gap plus 3 pixels to the row height; with the default of 16, rows
			// become 16 + 4 + 3 = 23 pixels high.
			uploadTable.setRowHeight(uploadTable.getRowHeight() + gapHeight + 3);
			
			checkBoxRenderer = new CheckBoxRenderer();			
			rowRenderer = new EachRowRenderer();
			final JCheckBox checkBox = new JCheckBox();
			checkBox.setHorizontalAlignment(SwingConstants.CENTER);
			checkBoxEditor = new DefaultCellEditor(checkBox);
			rowEditor = new EachRowEditor(uploadTable);
			if(!readOnly){
				// Editable layout: column 2 shows a Browse button whose editor opens a file
				// chooser and stores the pick in the slot lists for the selected row.
				uploadTable.getColumnModel().getColumn(2).setCellRenderer(new ButtonRenderer(resource.getString("browse")));
				uploadTable.getColumnModel().getColumn(2).setCellEditor(new UnidentifiedPersonButtonEditor(new JCheckBox(),uploadTable,readOnly));
				
			}else{
				// Read-only layout: column 1 shows the file name as a link whose editor requests
				// the stored file for that row.
				uploadTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonLinkRenderer());
				uploadTable.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));
			}
			
			// The 100-character limit on the description editor matches the check in
			// validationOtherDetailsPanel; validationDescription is stricter and rejects more than
			// 99.
			txtFileDesc = new FileDescTextBoxRenderer(Color.white,CCTNSAPP.getFontPreferences().getLabelFont(),100);
		    txtFileDesc.setOpaque(true);
		    descColumn = uploadTable.getColumnModel().getColumn(readOnly ? 2 : 3);
		    descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
		    descColumn.setCellRenderer(new DefaultTableCellRenderer());
		   
			uploadTable.setCellSelectionEnabled(true);
			uploadTable.changeSelection(uploadTable.getSelectedRow(), uploadTable.getSelectedColumn(),false, false);
			uploadTable.requestFocus();
			
			otherInfoRemarkLabel.setFont(CCTNSAPP. getFontPreferences().getLabelFont());
			otherInfoRemarkText.setFont(CCTNSAPP. getFontPreferences().getLabelFont());
			otherInfoRemarkLabel.setText(resource.getString("Other_Information_Remark"));
			// Appends a row numbered rowCount + 1 (with two rows, the new one shows 3) and a null
			// slot in both lists, so row i and slot i stay aligned. Only four values are given;
			// the remaining cell is left empty.
			plusButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					logger.log(6,"Inside firContentPlusButton Action Listener");
					tableModel.addRow(new Object[] { tableModel.getRowCount() + 1, "", "", ""});
					
					// The delete renderer and editor are installed again on every click; the
					// editor receives the model so it can remove rows.
					uploadTable.getColumnModel().getColumn(4).setCellRenderer(new DeleteButtonRendererUpdated());
					uploadTable.getColumnModel().getColumn(4).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),uploadTable, tableModel));
					firContentFileList.add(file);
					firContentUploadFileDirList.add(file);
					clearButton.requestFocus();
				}
			});
			// Asks for confirmation before wiping the form. The UIManager entries change the
			// Yes/No button text for every option pane shown afterwards, not just this one.
			this.clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					UIManager.put("OptionPane.yesButtonText",resource.getString("Unidentified_Yes"));        
					UIManager.put("OptionPane.noButtonText",resource.getString("Unidentified_No"));
					UIManager.put("OptionPane_titleText",resource.getString("Unidentified_Person_unidentified_person"));
					int x = JOptionPane.showConfirmDialog(null,resource.getString("Unidentified_Genral_Reset"), resource.getString("Unidentified_Person_unidentified_person"),JOptionPane.YES_NO_OPTION);
					// 0 is JOptionPane.YES_OPTION. clearOtherDetailsPanel already clears the
					// address panel, so the following call clears it a second time.
					if(x==0)
					{
						clearOtherDetailsPanel();
						addressInfoPanel.clearAddressInformationPanel();
					}
				 }
				
			  });
			// Key filters report rejected characters to errorArea under each field's localized
			// label.
			jalvovia.allowedAllCharExcept(safeCustodyText, resource.getString("Unidentified_PlaceofsafeCustodywherePersoniskept"), errorArea);
			jalvovia.allowedAllCharExcept(religiousDetailText, resource.getString("Unidentified_IfyesProvideDetails"), errorArea);
			jalvovia.allowedAllCharExcept(jewellaryText, resource.getString("Unidentified_WhetherApparel_OtherArticlesFoundIncludingJewelleryetc"), errorArea);
			jalvovia.allowedAllCharExcept(fingerPrintDetailsText, resource.getString("Unidentified_IfyesProvideDetails"), errorArea);
			jalvovia.allowNumericOnKeyPress(uidText, resource.getString("Unidentified_UID"), errorArea);
			jalvovia.allowAlphaNumericWithApostrophiFullStopHyphenForNames(firstNameText, resource.getString("Unidentified_FirstName"), errorArea);
			jalvovia.allowAlphaNumericWithApostrophiFullStopHyphenForNames(middleNameText, resource.getString("Unidentified_MiddleName"), errorArea);
			jalvovia.allowAlphaNumericWithApostrophiFullStopHyphenForNames(lastNameText, resource.getString("Unidentified_LastName"), errorArea);
			jalvovia.allowNumericOnKeyPress(landPhoneText, resource.getString("Land_line_country_code"), errorArea);
			jalvovia.allowNumericOnKeyPress(landLineNoTextField1, resource.getString("Land_line_State_code"), errorArea);
			jalvovia.allowNumericOnKeyPress(landLineNoTextField2, resource.getString("Land_line_std_code"), errorArea);
			jalvovia.allowNumericOnKeyPress(mobileText, resource.getString("Unidentified_MobileNo"), errorArea);
			jalvovia.allowNumericOnKeyPress(mobileText1, resource.getString("mobile_number_country_code"), errorArea);
			// Length caps on each field, for example 12 for UID, 10 for the mobile number and 3
			// for each country code. Installing a new document discards any earlier text, which is
			// empty at this point.
			otherInfoRemarkText.setDocument(new LimitedDocument(1500, errorArea));
			safeCustodyText.setDocument(new LimitedDocument(150, errorArea));
			religiousDetailText.setDocument(new LimitedDocument(120, errorArea));
			jewellaryText.setDocument(new LimitedDocument(320, errorArea));
			fingerPrintDetailsText.setDocument(new LimitedDocument(320, errorArea));
			uidText.setDocument(new LimitedDocument(12, errorArea));
			firstNameText.setDocument(new LimitedDocument(30, errorArea));
			middleNameText.setDocument(new LimitedDocument(30, errorArea));
			lastNameText.setDocument(new LimitedDocument(30, errorArea));
			mobileText.setDocument(new LimitedDocument(10, errorArea));
			mobileText1.setDocument(new LimitedDocument(3, errorArea));
			landPhoneText.setDocument(new LimitedDocument(3, errorArea));
			landLineNoTextField1.setDocument(new LimitedDocument(5, errorArea));
			landLineNoTextField2.setDocument(new LimitedDocument(8, errorArea));
			// Detail fields start locked and are unlocked only when the matching Yes radio button
			// fires actionPerformed.
			religiousDetailText.setEditable(false);
			jewellaryText.setEditable(false);
			fingerPrintDetailsText.setEditable(false);
			religiousAttireYes.addActionListener(this);
			religiousAttireNo.addActionListener(this);
			fingerPrintYes.addActionListener(this);
			fingerPrintNo.addActionListener(this);
			jewellaryNo.addActionListener(this);
			jewellaryYes.addActionListener(this);
	}
	
	/**
	 * Resets every field, the radio groups, the combo (back to the prompt at index 0) and the
	 * address panel. Rows are removed from last to first so each remaining index stays valid. The
	 * shared slot lists are left as they are. Any exception is logged and the rest of the reset is
	 * skipped.
	 */
	public void clearOtherDetailsPanel(){
		try{
			otherInfoRemarkText.setText("");
			safeCustodyText.setText("");
			religiousAttireButtonGroup.clearSelection();
			jewellaryButtonGroup.clearSelection();
			fingerPrintButtonGroup.clearSelection();
			religiousDetailText.setText("");
			jewellaryText.setText("");
			fingerPrintDetailsText.setText("");
			firstNameText.setText("");
			middleNameText.setText("");
			lastNameText.setText("");
			mobileText.setText("");
			mobileText1.setText("");
			landPhoneText.setText("");
			landLineNoTextField1.setText("");
			landLineNoTextField2.setText("");
			uidText.setText("");
			conditionFoundComboBox.setSelectedIndex(0);
			addressInfoPanel.clearAddressInformationPanel();
			for (int i = tableModel.getRowCount() - 1; i >= 0; i--) {
			tableModel.removeRow(i);
			}
			}catch(Exception ex){
				logger.log(3, ex);
			}
	}

	/**
	 * Fills the form for display. The found condition goes to the label instead of the combo,
	 * which readOnly(true) hides. Both arguments, the personal info and the address DTO must be
	 * non-null, since their getters are called without checks.
	 */
	public void setOtherDetails(OtherDetailsOfUnidentifiedFoundPerson otherDetails,UnidentifiedFoundPersonDto dto) {
		
		conditionFoundComboBoxLabel.setText(otherDetails.getFoundCondition());
		conditionFoundComboBoxLabel.setToolTipText(otherDetails.getFoundCondition());
		otherInfoRemarkText.setText(otherDetails.getRemarks());
		otherInfoRemarkText.setToolTipText(otherDetails.getRemarks());
		otherInfoRemarkText.setCaretPosition(0);
		safeCustodyText.setText(otherDetails.getSafeCustodyWherePersonPlace());
		safeCustodyText.setToolTipText(otherDetails.getSafeCustodyWherePersonPlace());
		safeCustodyText.setCaretPosition(0);
		// Only "y" (any case) selects Yes and only null selects No; any other non-null value, such
		// as "N", leaves both buttons unselected.
		String s=otherDetails.getIsReligionSymbolFound();
		if(s!=null){
			if(s.equalsIgnoreCase("y")){
				religiousAttireYes.setSelected(true);
			}
		}else{
			religiousAttireNo.setSelected(true);	
		}
		
		religiousDetailText.setText(otherDetails.getReligionSymbolDetails());
		religiousDetailText.setToolTipText(otherDetails.getReligionSymbolDetails());
		religiousDetailText.setCaretPosition(0);
		s=otherDetails.getIsOtherArticlesFound();
		if(s!=null){
			if(s.equalsIgnoreCase("y")){
				jewellaryYes.setSelected(true);
			}
		}else{
			jewellaryNo.setSelected(true);	
		}
		jewellaryText.setText(otherDetails.getOtherArticlesDetails());
		jewellaryText.setToolTipText(otherDetails.getOtherArticlesDetails());
		jewellaryText.setCaretPosition(0);
		 s=otherDetails.getIsFingerPrintTaken();
		if(s!=null){
			if(s.equalsIgnoreCase("Y")){
				fingerPrintYes.setSelected(true);
			}
		}else{
			fingerPrintNo.setSelected(true);	
		}
		fingerPrintDetailsText.setText(otherDetails.getFingerPrintDetails());
		fingerPrintDetailsText.setToolTipText(otherDetails.getFingerPrintDetails());
		fingerPrintDetailsText.setCaretPosition(0);
		
		PersonalInfoDto personalInfo= otherDetails.getPersonalInfoDto();
		uidText.setText(personalInfo.getUID());
		uidText.setToolTipText(personalInfo.getUID());
		firstNameText.setText(personalInfo.getFirstName());
		firstNameText.setToolTipText(personalInfo.getFirstName());
		middleNameText.setText(personalInfo.getMiddleName());
		middleNameText.setToolTipText(personalInfo.getMiddleName());
		lastNameText.setText(personalInfo.getLastName());
		lastNameText.setToolTipText(personalInfo.getLastName());
		// For the "--" produced by three empty parts this leaves the country-code field blank; any
		// other value is overwritten by the parsing below.
		if(personalInfo.getLandlineNumber()!=null)
			landPhoneText.setText(personalInfo.getLandlineNumber().replaceAll("--", ""));
		// Both mobile parts must be present. A second part of "0" counts as no number and leaves
		// mobileText empty.
		if(personalInfo.getMobileNumerfirst()!=null && personalInfo.getMobileNumberSecond()!=null ){
			mobileText1.setText(personalInfo.getMobileNumerfirst());
			if(!"0".equalsIgnoreCase(personalInfo.getMobileNumberSecond())){
				mobileText.setText(personalInfo.getMobileNumberSecond());
			}
			
		}
		// A dash after the first character splits the value: "011-2345-678901" fills all three
		// fields. String.split drops trailing empty parts, so "011--" yields only the country code
		// and "011-2345-" fills two fields.
		if(personalInfo.getLandlineNumber()!=null){
    		if(personalInfo.getLandlineNumber().indexOf("-")>0){
    			String[] str=personalInfo.getLandlineNumber().split("-");
    			landPhoneText.setText(str[0]);
    			if(str.length==2){
    				landLineNoTextField1.setText(str[1]);
    			}
    			if(str.length==3){
    				landLineNoTextField1.setText(str[1]);
    				landLineNoTextField2.setText(str[2]);
    			}
        	}else{
        		 // Without such a dash the number is cut at fixed offsets, for example
        		 // "0912345678901" gives "091", "23456" and "78901". That needs at least 8
        		 // characters, and "--" (whose dash is at index 0) is skipped here, so empty
        		 // landlines stay blank.
        		 if(personalInfo.getLandlineNumber()!=null){
        			 if(!personalInfo.getLandlineNumber().equals("--") ){
		    			landPhoneText.setText(personalInfo.getLandlineNumber().toString().substring(0,3));
		        		landLineNoTextField1.setText(personalInfo.getLandlineNumber().toString().substring(3,8));
		        		landLineNoTextField2.setText(personalInfo.getLandlineNumber().toString().substring(8,personalInfo.getLandlineNumber().length()));
        			 	}
    			}
        	}
    	}
		AddressInformationDto addressInformationDto = otherDetails.getAddressInformationDto();
		addressInfoPanel.setAddressInformationDto(addressInformationDto);
		// A same-as-permanent address uses the compact 190-high layout and hides the add button
		// and delete header. Otherwise the 390-high layout moves the upload section down to y 670.
		// Both use the 850 width of the read-only table.
		if(addressInformationDto.isIsSameAsPermanentAddress()){
			addressInfoPanel.setBounds(new Rectangle(35, 315, 970, 190));
			addressLabel.setBounds(new Rectangle(10, 290, 400, 25));
			uploadDocumentLabel.setBounds(new Rectangle(15, 515, 175, 20));
			plusButton.setText(resource.getString("FIR_Add"));
			plusButton.hide();
			plusButton.setBounds(new Rectangle(870, 515, 45, 20));
			tableScrollPane.setBounds(new Rectangle(10, 570, 850, 155));
			fileName.setBounds(new Rectangle(65, 545, 420, 25));
			fileName.setHorizontalAlignment(SwingConstants.CENTER);
			fileDescription.setBounds(new Rectangle(490, 545, 370, 25));
			fileDescription.setHorizontalAlignment(SwingConstants.CENTER);
			fileDeleteLabel.setBounds(new Rectangle(795, 545, 80, 25));
			clearButton.setBounds(new Rectangle(745, 745, 80, 25));
			selectLabel.setBounds(new Rectangle(10, 545, 50, 25));
			fileDeleteLabel.setVisible(false);
		}else{
			addressInfoPanel.setBounds(new Rectangle(35, 315, 970, 390));
			addressLabel.setBounds(new Rectangle(10, 290, 400, 25));
			uploadDocumentLabel.setBounds(new Rectangle(15, 670, 175, 20));
			plusButton.setText(resource.getString("FIR_Add"));
			plusButton.setBounds(new Rectangle(870, 670, 45, 20));
			tableScrollPane.setBounds(new Rectangle(10, 725, 850, 155));
			fileName.setBounds(new Rectangle(65, 700, 420, 25));
			fileName.setHorizontalAlignment(SwingConstants.CENTER);
			fileDescription.setBounds(new Rectangle(490, 700, 370, 25));
			fileDescription.setHorizontalAlignment(SwingConstants.CENTER);
			fileDeleteLabel.setBounds(new Rectangle(795, 700, 80, 25));
			fileDeleteLabel.setVisible(false);
			clearButton.setBounds(new Rectangle(900, 900, 80, 25));
			selectLabel.setBounds(new Rectangle(10, 700, 50, 25));
		}
		// The DTO's list replaces the new one straight away. Each row gets serial, file name and
		// description, matching the three-column read-only model, and keeps the list's order so
		// ButtonEditor can map a row back to its entry.
		fileUplodList=new ArrayList<FileUploadDto>();
		fileUplodList = dto.getFileUploadListDto().getFileUploadDtoList();
		
		Iterator itet = fileUplodList.iterator();
		while (itet.hasNext()) {
			FileUploadDto fileUploadDto = (FileUploadDto)itet.next();
			tableModel.addRow(new Object[] { tableModel.getRowCount() + 1, fileUploadDto.getFileName(), fileUploadDto.getFileUploadedDescription()});
		}
		
	}
	/**
	 * Builds a new DTO from the current field values; nothing is cached between calls.
	 */
	public OtherDetailsOfUnidentifiedFoundPerson getOtherDetails(){
		OtherDetailsOfUnidentifiedFoundPerson otherDetails=new OtherDetailsOfUnidentifiedFoundPerson();
		ViewUtils view = new ViewUtils();
		otherDetails.setRemarks(otherInfoRemarkText.getText());
		otherDetails.setFoundCondition(conditionFoundComboBox.getSelectedItem().toString());
		// The selected text must be one of the map's values with a numeric key; otherwise parseInt
		// throws and no DTO is returned.
		otherDetails.setFoundConditionCode(Integer.parseInt(view.getKeyForValue(foundConditionMap, conditionFoundComboBox.getSelectedItem().toString())));
		otherDetails.setSafeCustodyWherePersonPlace(safeCustodyText.getText());
		// Anything other than Yes, including no selection at all, is stored as "N".
		if(religiousAttireYes.isSelected()){
			otherDetails.setIsReligionSymbolFound("Y");
		}else{
			otherDetails.setIsReligionSymbolFound("N");
		}
		otherDetails.setReligionSymbolDetails(religiousDetailText.getText());
		if(jewellaryYes.isSelected()){
			otherDetails.setIsOtherArticlesFound("Y");
		}else{
			otherDetails.setIsOtherArticlesFound("N");	
		}
		otherDetails.setOtherArticlesDetails(jewellaryText.getText());
		if(fingerPrintYes.isSelected()){
			otherDetails.setIsFingerPrintTaken("Y");	
		}else{
			otherDetails.setIsFingerPrintTaken("N");
		}
		otherDetails.setFingerPrintDetails(fingerPrintDetailsText.getText());
		PersonalInfoDto personal=new PersonalInfoDto();
		personal.setUID(uidText.getText());
		personal.setFirstName(firstNameText.getText());
		personal.setMiddleName(middleNameText.getText());
		personal.setLastName(lastNameText.getText());
		// Parts are joined with '-', so "011", "2345", "678901" become "011-2345-678901" and three
		// empty fields become "--", which setOtherDetails recognises as empty.
		personal.setLandlineNumber(landPhoneText.getText()+"-"+landLineNoTextField1.getText()+"-"+landLineNoTextField2.getText());
		personal.setMobileNumerfirst(mobileText1.getText());
		personal.setMobileNumberSecond(mobileText.getText());
		otherDetails.setPersonalInfoDto(personal);
		otherDetails.setAddressInformationDto(addressInfoPanel.getAddressInformationDto());
		
		// Row i is paired with slot i of both lists, and a row whose slot is null (no file
		// browsed) is skipped. Errors for one row, such as a failing getCanonicalPath, are logged
		// and that row is left out. The file name and description come from columns 1 and 3 of the
		// editable layout.
		for(int i=0;i<=uploadTable.getRowCount()-1;i++)
		{ 
			try{
				File file=(File)firContentFileList.get(i);
				File fileDir=(File)firContentUploadFileDirList.get(i);
				if(file!=null){
					FileUploadDto fileUploadDto =new FileUploadDto();
					fileUploadDto.setFile(file);
					fileUploadDto.setFileCurrentDirectory(fileDir);
					fileUploadDto.setFileName((String)uploadTable.getValueAt(i,1));
					fileUploadDto.setFileUploadedDescription((String)uploadTable.getValueAt(i,3));
					fileUploadDto.setFileUrl(file.getCanonicalPath());
					otherDetails.getFileUploadListDto().setFileUploadDtoList(fileUploadDto);
				}
			}catch(Exception ex){
				logger.log(3, ex);
			}
		}
		return otherDetails;
	}
	
	/**
	 * Switches between view and edit appearance without rebuilding the table. true locks every
	 * field, greys it, hides the combo so its label shows, hides the add and clear buttons and
	 * removes the asterisks. false only restores editability and enabled state; colours, borders,
	 * visibility and label texts stay as they are.
	 */
	public void readOnly(boolean bool){
		if(bool){
			otherInfoRemarkText.setEditable(false);
			otherInfoRemarkText.setOpaque(true);
			otherInfoRemarkText.setBackground(searchFieldColr);
			otherInfoRemarkText.setBorder(labelBorderFieldColr);
			conditionFoundComboBox.setVisible(false);
			conditionFoundComboBoxLabel.setOpaque(true);
			conditionFoundComboBoxLabel.setBackground(searchFieldColr);
			safeCustodyText.setEditable(false);
			safeCustodyText.setOpaque(true);
			safeCustodyText.setBackground(searchFieldColr);
			safeCustodyText.setBorder(labelBorderFieldColr);
			religiousAttireYes.setEnabled(false);
			religiousAttireYes.setOpaque(true);
			religiousAttireYes.setBackground(searchFieldColr);
			religiousAttireYes.setBorder(labelBorderFieldColr);
			religiousAttireNo.setEnabled(false);
			religiousAttireNo.setOpaque(true);
			religiousAttireNo.setBackground(searchFieldColr);
			religiousAttireNo.setBorder(labelBorderFieldColr);
			jewellaryYes.setEnabled(false);
			jewellaryNo.setEnabled(false);
			fingerPrintYes.setEnabled(false);
			fingerPrintNo.setEnabled(false);
			religiousDetailText.setEditable(false);
			religiousDetailText.setOpaque(true);
			religiousDetailText.setBackground(searchFieldColr);
			religiousDetailText.setBorder(labelBorderFieldColr);
			jewellaryText.setEditable(false);
			jewellaryText.setOpaque(true);
			jewellaryText.setBackground(searchFieldColr);
			jewellaryText.setBorder(labelBorderFieldColr);
			fingerPrintDetailsText.setEditable(false);
			fingerPrintDetailsText.setOpaque(true);
			fingerPrintDetailsText.setBackground(searchFieldColr);
			fingerPrintDetailsText.setBorder(labelBorderFieldColr);
			firstNameText.setEditable(false);
			firstNameText.setOpaque(true);
			firstNameText.setBackground(searchFieldColr);
			firstNameText.setBorder(labelBorderFieldColr);
			middleNameText.setEditable(false);
			middleNameText.setOpaque(true);
			middleNameText.setBackground(searchFieldColr);
			middleNameText.setBorder(labelBorderFieldColr);
			lastNameText.setEditable(false);
			lastNameText.setOpaque(true);
			lastNameText.setBackground(searchFieldColr);
			lastNameText.setBorder(labelBorderFieldColr);
			mobileText.setEditable(false);
			mobileText.setOpaque(true);
			mobileText.setBackground(searchFieldColr);
			mobileText.setBorder(labelBorderFieldColr);
			mobileText1.setEditable(false);
			mobileText1.setOpaque(true);
			mobileText1.setBackground(searchFieldColr);
			mobileText1.setBorder(labelBorderFieldColr);
			landPhoneText.setEditable(false);
			landPhoneText.setOpaque(true);
			landPhoneText.setBackground(searchFieldColr);
			landPhoneText.setBorder(labelBorderFieldColr);
			landLineNoTextField1.setEditable(false);
			landLineNoTextField1.setOpaque(true);
			landLineNoTextField1.setBackground(searchFieldColr);
			landLineNoTextField1.setBorder(labelBorderFieldColr);
			landLineNoTextField2.setEditable(false);
			landLineNoTextField2.setOpaque(true);
			landLineNoTextField2.setBackground(searchFieldColr);
			landLineNoTextField2.setBorder(labelBorderFieldColr);
			uidText.setEditable(false);
			uidText.setOpaque(true);
			uidText.setBackground(searchFieldColr);
			uidText.setBorder(labelBorderFieldColr);
			plusButton.setVisible(false);
			// When No is selected for fingerprints, the delete header label is moved to y 680.
			if(fingerPrintNo.isSelected())
			{
				fileDeleteLabel.setBounds(new Rectangle(845, 680, 80, 25));
			}
			
			clearButton.setVisible(false);
			conditionFoundLabel.setText(resource.getString("Unidentified_ConditioninWhichFound"));
			safeCutodyLabel.setText("<html><body>"+resource.getString("Unidentified_PlaceofsafeCustodywherePersoniskept")+"</body></html>");
			firstNameLabel.setText(resource.getString("Unidentified_FirstName"));
		} else{
			otherInfoRemarkText.setEditable(true);
			safeCustodyText.setEditable(true);
			religiousAttireYes.setEnabled(true);
			religiousAttireNo.setEnabled(true);
			jewellaryYes.setEnabled(true);
			jewellaryNo.setEnabled(true);
			fingerPrintYes.setEnabled(true);
			fingerPrintNo.setEnabled(true);
			religiousDetailText.setEditable(true);
			jewellaryText.setEditable(true);
			fingerPrintDetailsText.setEditable(true);
			firstNameText.setEditable(true);
			middleNameText.setEditable(true);
			lastNameText.setEditable(true);
			mobileText.setEditable(true);
			landPhoneText.setEditable(true);
			landLineNoTextField1.setEditable(true);
			landLineNoTextField2.setEditable(true);
			uidText.setEditable(true);
			plusButton.setEnabled(true);
		}
	}

	/**
	 * The else-if chain stops at the first failing field check and switches to tab index 3. The
	 * upload-row loop below still runs, so one call can fail on both a field and a row. The mobile
	 * and landline checks follow a set order: minimum length, first digit, exact length, then the
	 * combined number.
	 */
	public boolean validationOtherDetailsPanel(final JTabbedPane jTabbedPane1){
		boolean bool=true;
		if (!jalvovia.isComboSelected(conditionFoundComboBox, resource.getString("Unidentified_ConditioninWhichFound"))) {
			jTabbedPane1.setSelectedIndex(3);
			bool = false;
		} else if(!jalvovia.validateEmpty(safeCustodyText, resource.getString("Unidentified_PlaceofsafeCustodywherePersoniskept"))){
			jTabbedPane1.setSelectedIndex(3);
			bool = false;
		}else if(!jalvovia.validateEmpty(firstNameText, resource.getString("Unidentified_FirstName"))){
			jTabbedPane1.setSelectedIndex(3);
			bool = false;
		}else if(!jalvovia.minLengthValidation(2,resource.getString("Unidentified_Other_Information")+": "+ resource.getString("Unidentified_FirstName"),firstNameText)){
			jTabbedPane1.setSelectedIndex(3);
			bool = false;
		}else if(!jalvovia.minLengthValidation(2,resource.getString("Unidentified_Other_Information")+": "+ resource.getString("Unidentified_MiddleName"),middleNameText)){
			jTabbedPane1.setSelectedIndex(3);
			bool = false;
		}else if(!jalvovia.minLengthValidation(2,resource.getString("Unidentified_Other_Information")+": "+ resource.getString("Unidentified_LastName"),lastNameText)){
			jTabbedPane1.setSelectedIndex(3);
			bool = false;
		}else if(!jalvovia.minLengthValidation(1,resource.getString("Unidentified_Other_Information")+": "+ resource.getString("mobile_number_country_code"),mobileText1)){
			jTabbedPane1.setSelectedIndex(3);
			bool = false;
		}else if(!jalvovia.isValidFirstDigit(mobileText1,resource.getString("mobile_number_country_code"))){
			jTabbedPane1.setSelectedIndex(3);
			bool = false;
		}else if(!jalvovia.isValidFirstDigit(mobileText,resource.getString("Unidentified_MobileNo_no"))){
			jTabbedPane1.setSelectedIndex(3);
			bool = false;
		}else if(!jalvovia.minLengthValidation1( 10,resource.getString("Unidentified_Other_Information")+": "+ resource.getString("Unidentified_MobileNo"),mobileText)){
			jTabbedPane1.setSelectedIndex(3);
			bool = false;
		}else if(!jalvovia.isValidMobileNumber(mobileText1,mobileText)){
			jTabbedPane1.setSelectedIndex(3);
			bool = false;
		}else if(!jalvovia.minLengthValidation(1,resource.getString("Unidentified_Other_Information")+": "+ resource.getString("Land_line_country_code"),landPhoneText)){
			jTabbedPane1.setSelectedIndex(3);
			bool = false;
		}else if(!jalvovia.minLengthValidation1(3,resource.getString("Unidentified_Other_Information")+": "+ resource.getString("Land_line_State_code"),landLineNoTextField1)){
			jTabbedPane1.setSelectedIndex(3);
			bool = false;
		}else if(!jalvovia.isValidFirstDigit(landLineNoTextField1,resource.getString("Land_line_State_code"))){
			jTabbedPane1.setSelectedIndex(3);
			bool = false;
		}else if(!jalvovia.minLengthValidation1(6,resource.getString("Unidentified_Other_Information")+": "+ resource.getString("Land_line_std_code"),landLineNoTextField2)){
			jTabbedPane1.setSelectedIndex(3);
			bool = false;
		}else if(!jalvovia.isValidLandlineNumber(landPhoneText,landLineNoTextField1,landLineNoTextField2)){
			jTabbedPane1.setSelectedIndex(3);
			bool = false;
		}else if(!jalvovia.isValidFirstDigit(landLineNoTextField2,resource.getString("Unidentified_Landline"))){
			jTabbedPane1.setSelectedIndex(3);
			bool = false;
		}	
		else if(!addressInfoPanel.validateAdressPanelInformation()){
			jTabbedPane1.setSelectedIndex(3);
			bool = false;
		}
		// Checks each row's file name and description in the editable layout's columns 1 and 3 and
		// stops at the first bad row.
		for(int i=0;i<=uploadTable.getRowCount()-1;i++)
		{ 
			String fileName =(String)uploadTable.getValueAt(i,1);
			String fileDescription =(String)uploadTable.getValueAt(i,3);
			if (fileName == null || "".equalsIgnoreCase(fileName)) {
				// ++i turns the 0-based index into the row number shown to the user, so index 0 is
				// reported as "1"; the break right after makes the change to i harmless.
				JOptionPane.showMessageDialog(null,resource.getString("FIR_Message")+" "+ ++i);
				bool = false;
				jTabbedPane1.setSelectedIndex(3);
				break;
			}else if (fileDescription == null || "".equals(fileDescription)) {
				jTabbedPane1.setSelectedIndex(3);
				bool = false;
				JOptionPane.showMessageDialog(null,resource.getString("FIR_FileDescription_Blank")+" "+ ++i);
				break;
			}else if (fileDescription != null && fileDescription.length() > 100) {
				jTabbedPane1.setSelectedIndex(3);
				bool = false;
				JOptionPane.showMessageDialog(null,resource.getString("FIR_FileDescription_Maxlength")+" " + ++i);
				break;
			}
			
		}
		return bool;
		
	}

	/**
	 * Dispatches on the event source. Each Yes unlocks its detail field, and each No locks it and
	 * clears the text, so "N" is never saved with stale details. The address panel's buttons
	 * switch the upload section between the compact and expanded positions.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		 if (e.getSource() == religiousAttireYes) {
			 religiousDetailText.setEditable(true);
		 }else if(e.getSource() == religiousAttireNo){
			 religiousDetailText.setEditable(false);
			 religiousDetailText.setText("");
		 }else if(e.getSource() == jewellaryYes){
			 jewellaryText.setEditable(true);
		 }else if(e.getSource() == jewellaryNo){
			 jewellaryText.setEditable(false);
			 jewellaryText.setText("");
		 }else if (e.getSource() == fingerPrintYes) {
			 fingerPrintDetailsText.setEditable(true);
		}else if(e.getSource() == fingerPrintNo){
			 fingerPrintDetailsText.setEditable(false);
			 fingerPrintDetailsText.setText("");
		}else if(e.getSource() == this.addressInfoPanel.yesRadioButton){
			// Moves the section back only if Yes actually ended up selected.
			if(this.addressInfoPanel.yesRadioButton.isSelected()){
				addressInfoPanel.setBounds(new Rectangle(35, 315, 970, 190));
				addressLabel.setBounds(new Rectangle(10, 290, 400, 25));
				uploadDocumentLabel.setBounds(new Rectangle(15, 515, 175, 20));
				plusButton.setText(resource.getString("FIR_Add"));
				plusButton.setBounds(new Rectangle(870, 515, 45, 20));
				tableScrollPane.setBounds(new Rectangle(10, 570, 867, 155));
				fileName.setBounds(new Rectangle(65, 545, 420, 25));
				fileName.setHorizontalAlignment(SwingConstants.CENTER);
				fileDescription.setBounds(new Rectangle(490, 545, 300, 25));
				fileDescription.setHorizontalAlignment(SwingConstants.CENTER);
				fileDeleteLabel.setBounds(new Rectangle(795, 545, 80, 25));
				clearButton.setBounds(new Rectangle(840, 745, 80, 25));
				selectLabel.setBounds(new Rectangle(10, 545, 50, 25));
			}
		   }
		 else if(e.getSource() == this.addressInfoPanel.noRadioButton){
			 // The taller 390 address block pushes the upload section down by 165: the label from
			 // 515 to 680, the table from 570 to 735 and the clear button from 745 to 910.
			 addressInfoPanel.setBounds(new Rectangle(35, 315, 970, 390));
				addressLabel.setBounds(new Rectangle(10, 290, 400, 25));
				uploadDocumentLabel.setBounds(new Rectangle(15, 680, 175, 20));
				plusButton.setText(resource.getString("FIR_Add"));
				plusButton.setBounds(new Rectangle(870, 680, 45, 20));
				tableScrollPane.setBounds(new Rectangle(10, 735, 867, 155));
				fileName.setBounds(new Rectangle(65, 710, 420, 25));
				fileName.setHorizontalAlignment(SwingConstants.CENTER);
				fileDescription.setBounds(new Rectangle(490, 710, 300, 25));
				fileDescription.setHorizontalAlignment(SwingConstants.CENTER);
				fileDeleteLabel.setBounds(new Rectangle(795, 710, 80, 25));
				clearButton.setBounds(new Rectangle(840, 910, 80, 25));
				selectLabel.setBounds(new Rectangle(10, 710, 50, 25));
		 }
	}
	/**
	 * An empty number passes. A number starting with "0", such as "0987654321", shows an error
	 * dialog, clears the field and returns false.
	 */
	public boolean validateMobileNumber()
	{
		boolean isTrue=true;
		if (!mobileText.getText().isEmpty()) 
		{
			final String str=Character.toString(mobileText.getText().charAt(0));
			if(str.equals("0"))
			{
				JOptionPane.showMessageDialog(null,resource.getString("Unidentified_Other_Details")  +" : "+ resource.getString("Msg_Data_entered_in_mobileno_is_incorrect_mobileno_should_not_start_with_0"),resource.getString("Unidentified_Registration_Unidentified"), JOptionPane.ERROR_MESSAGE);
				mobileText.setText(null);
				isTrue=false;
			}
			else
			{
				isTrue=true;
			}
		}
		return isTrue;	
	}
	
	/**
	 * Editor for the Browse column. After the user approves a file it checks the file, rejects
	 * ".exe", writes the name into column 1 of the selected row and puts the file and its
	 * directory into the shared lists at that row's index. That slot must already exist, which the
	 * plus button ensures.
	 */
	public class UnidentifiedPersonButtonEditor extends DefaultCellEditor {
		protected JButton personBrowseButton; 
		private JTable personUploadTableModel;
		private File selectedPfile = null;
		private File selectedDirectory = null;
		JFileChooser personFileChooser;
		boolean isreadOnly;
		ResourceBundle resource = ResourceBundle.getBundle("properties.UnidentifiedPersonProperties",CCTNSAPP.getLoggedInUserDto().getLocale());
		public UnidentifiedPersonButtonEditor(JCheckBox checkBox,JTable buttonTable, boolean isreadOnly) {
			super(checkBox);
			this.isreadOnly = isreadOnly;
			personBrowseButton = new JButton();
			personUploadTableModel = buttonTable;
			// Created only so its title can be set after the dialog returns; the chooser itself is
			// parented to the application instance.
			final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
			personFileChooser = new JFileChooser();
			personFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			personBrowseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == personBrowseButton) {
						try {
							final int retVal = personFileChooser.showDialog(CCTNSAPP.getInstance(),resource.getString("FIR_Open"));
							firContentUploadFileFrame.setTitle(resource.getString("FIR_Open"));
							if (retVal == JFileChooser.APPROVE_OPTION) {
								selectedPfile = personFileChooser.getSelectedFile();
								final JALVOVIAOfflineValidation  offValid=new JALVOVIAOfflineValidation();
								if(offValid.validateFile(selectedPfile)){
									selectedDirectory = personFileChooser.getCurrentDirectory();
									// The extension is taken from the last dot. A name without a
									// dot makes substring(-1) throw; the catch prints the stack
									// trace and the file is not placed in the table.
									int dotPos = selectedPfile.toString().lastIndexOf(".");
									final String extension = selectedPfile.toString().substring(dotPos);
									if (!extension.equalsIgnoreCase(".exe")) {
										// Fetch the file name and set it into the table.
										if (selectedPfile.getPath() != null) {
											int numberOfrows = personUploadTableModel.getRowCount();
											personUploadTableModel.setValueAt(selectedPfile.getName(),personUploadTableModel.getSelectedRow(), 1);
											// Only the iteration whose index equals the selected
											// row writes, so this amounts to a single set at that
											// row.
											for (int i = 0; i <= numberOfrows; i++) {
												if (i == personUploadTableModel.getSelectedRow()) {
													firContentFileList.set(personUploadTableModel.getSelectedRow(),selectedPfile);
													firContentUploadFileDirList.set(personUploadTableModel.getSelectedRow(),selectedDirectory);
												}
											}
										}
									}
									else if (extension.equalsIgnoreCase(".exe")) {
										JOptionPane.showMessageDialog(null, " exe Files are not Allowed in Browse");
									}
								}
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
			});
		}
		/**
		 * Every cell in the column edits with the same button, labelled with the localized Browse
		 * text.
		 */
		public Component getTableCellEditorComponent(JTable acttable,Object value, boolean isSelected, int row, int column) {
	        personBrowseButton.setText(resource.getString("browse"));
			return personBrowseButton;
		}
	}
	/**
	 * One button instance serves as the renderer for every row, always showing the text given at
	 * construction.
	 */
	public class ButtonRenderer extends JButton implements TableCellRenderer    
    {  
	 public ButtonRenderer(String msg){
		 super(msg); 
	 }  
    
        public Component getTableCellRendererComponent(JTable acttable, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
        {  
           return this;  
         }  
    } 
	/**
	 * Stricter check than validationOtherDetailsPanel: a 100-character description fails here. It
	 * reports the first offending row as a 1-based number and stops.
	 */
	public boolean validationDescription(){
		boolean isDescriptionDataValidated=true;
		for(int i=0;i<=uploadTable.getRowCount()-1;i++)
		{ 
			
			String fileDescription =(String)uploadTable.getValueAt(i,3);
			if (fileDescription != null && fileDescription.length() > 99) {
				isDescriptionDataValidated = false;
				JOptionPane.showMessageDialog(null,resource.getString("UFP_FileDescription_Maxlength")+" " + (i+1));
				break;
			}
		}
		return isDescriptionDataValidated;
	}
	/**
	 * Editor for the read-only file-name link. A click looks up the FileUploadDto at the editing
	 * row in fileUplodList and passes its serial number, together with fixed table and column
	 * names, to genericBo.getUploadedFile; failures are logged.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton actFirValue;
		private String label;
		private boolean isPushed;
		String fireRegNum=null;
		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			actFirValue =new JTableLinkButton();
			actFirValue.setOpaque(true);
			actFirValue.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (e.getSource()==actFirValue) {
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							FileUploadDto fileUploadDto =fileUplodList.get(uploadTable.getEditingRow());
							fireRegNum=fileUploadDto.getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fireRegNum);
							uploadedFile.setFileSerialColumn("FILE_UPLOAD_SRNO");
							uploadedFile.setTableName("t_unidentified_person_files");
							uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
							genericBo.getUploadedFile(uploadedFile);
						} catch (Exception ex) {
							logger.log(3, ex);
						}
					}
				}
			});
		}
		/**
		 * Matches the table's selection colours and keeps the cell text so getCellEditorValue can
		 * return it unchanged.
		 */
		public Component getTableCellEditorComponent(JTable searchLPTable,Object value, boolean isSelected, int row, int column) {
			if (isSelected) {
				actFirValue.setForeground(searchLPTable.getSelectionForeground());
				actFirValue.setBackground(searchLPTable.getSelectionBackground());
			} else {
				actFirValue.setForeground(searchLPTable.getForeground());
				actFirValue.setBackground(searchLPTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			actFirValue.setText(label);
			isPushed = true;
			return actFirValue;
		}
		/**
		 * Returning label writes the same file name back, so editing never changes the cell.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(actFirValue, label+ ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}
		/**
		 * isPushed is cleared before super.stopCellEditing fires editingStopped, and JTable only
		 * then calls getCellEditorValue, so a normal stop does not show its dialog.
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}
		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}
	/**
	 * Shared renderer that draws the file name as a link in every row, using selection colours
	 * when the row is selected.
	 */
	class ButtonLinkRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonLinkRenderer() {
			setOpaque(true);
		}
		public Component getTableCellRendererComponent(JTable searchFirTable,Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}
	/**
	 * Despite implementing TableCellRenderer, it is used only as the text field inside the
	 * description column's DefaultCellEditor; the column renders with a DefaultTableCellRenderer.
	 * Its LimitedDocument receives no error area.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer{
        public FileDescTextBoxRenderer(Color bgColor,Font FontLabel,int maxLength){
            super();
            setOpaque(true);
            setFocusable(true);
            setFont(FontLabel);
            setBackground(bgColor);
            setDocument(new LimitedDocument(maxLength));
            }
        public Component getTableCellRendererComponent(JTable table,Object value, boolean isSelected, boolean hasFocus, int row, int column)   {
                return this;
         }
    }
}
