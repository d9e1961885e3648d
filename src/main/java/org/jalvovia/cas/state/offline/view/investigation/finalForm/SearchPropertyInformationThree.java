/*
 * Fills a panel passed in by the caller with a read-only view of one seized property item. There
 * is one method each for electrical goods, explosives, jewelry and other property. Each method
 * places labels, label-based value boxes and non-editable text areas at fixed pixel positions. It
 * hides or disables the input controls (Save, Clear, Browse, Yes/No buttons) and wires a visible
 * Close button to dismiss the shared dialog. No values are filled in here; the fields keep
 * references to the value labels after each call returns. The scroll pane, quantity label and
 * alert area fields are reassigned by whichever builder ran last, so after two calls on one
 * instance they refer to the later panel's components.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Every value box is coloured with searchFieldColr, which this class does not declare, so it is
 * taken from FIRInterface.
 */
public class SearchPropertyInformationThree implements FIRInterface{


	/**
	 * All four builder methods reassign this to wrap their own description area, so it only ever
	 * holds the most recent one.
	 */
	private JScrollPane automobileJScrollPane;
	
	PropertySeizureBaseDto propertySeizureBaseDto;


	public JLabel[] otherPropertyJTxtFld;
	/**
	 * Both the electrical and the explosive Browse handlers write this field, so a file chosen in
	 * one replaces a file chosen in the other. Jewelry and other property keep their own file
	 * fields below.
	 */
	private File poiFile;
	private File poiJeweleryFile = null;
	private File poiOtherFile = null;
	private Map<String,String> propertyExplosiveMaterialMap;
	private Map<String,String> propertyExplosiveTypeMap;
	private final DefaultTableModel propertyOfInterestTableModel;
	/**
	 * This is the dialog the Close buttons dismiss. The electrical, explosive and other-property
	 * builders close it through ViewUtils.closePopup with the FIR_Propety_Information title key;
	 * the jewelry builder disposes it directly.
	 */
	private final JDialog propInfoJFrame;
	JLabel propInfoYesJCB;
	private ResourceBundle rbJLabel;
	JButton saveButtonOfPOIMain;
	public JLabel[] electricalTxtFld;
	public JLabel recoveredValueTextFieldElect;
	public JLabel ItemNoTextField;
	/**
	 * The electrical, explosive and other-property builders replace this with a new alert area.
	 * The jewelry builder uses a local variable instead, so after it runs this field still holds
	 * the earlier builder's area, or null.
	 */
	public JTextArea validationArea;
	public JTextArea otherPropertyJTextArea;

	SearchPropertyInformationForFinalForm searchPropertyInformationForFinalForm;
	Map propertyPOICategoriesMap;
	Map natureMap;
	Map belongsMap;
	JLabel natureOfPropertySeizedCombo;
	JLabel propBelongCombo;
	JRadioButton disposalRadioButtonYes;
	JRadioButton disposalRadioButtonNo;
	JRadioButton identificationReqYesButton;
	JRadioButton identificationReqNoButton;
	JRadioButton signatureObtainedPocketButton;
	JRadioButton signatureObtainedBodyButton;
	List commonList;
	JLabel keepingValuablePropTextField;
	JTable propertyDetailTable;

	/**
	 * Only stores its arguments; all building happens in the category methods. The last argument
	 * is cast to SearchPropertyInformationForFinalForm, so an object of any other type fails here
	 * with ClassCastException. That object's convertToMultiline is later used to wrap long label
	 * texts onto two lines.
	 */
	public SearchPropertyInformationThree(Map propertyPOICategoriesMap,
			JLabel natureOfPropertySeizedCombo, JLabel propBelongCombo,
			JRadioButton disposalRadioButtonNo, JRadioButton identificationReqNoButton,
			JRadioButton identificationReqYesButton, JLabel keepingValuablePropTextField,
			JRadioButton signatureObtainedPocketButton,
			JRadioButton signatureObtainedBodyButton,
			Map natureMap, Map belongsMap,
			List commonList,
			JTable propertyDetailTable,
			PropertySeizureBaseDto propertySeizureBaseDto,
			DefaultTableModel propertyOfInterestTableModel,
			JButton saveButtonOfPOIMain,
			final JDialog propInfoJFrame,
			JLabel propInfoYesJCB,
			ResourceBundle resourceBundle,
			Object propertyInformationSeizure){
		this.propertySeizureBaseDto=propertySeizureBaseDto;
		this.propertyOfInterestTableModel=propertyOfInterestTableModel;
		this.saveButtonOfPOIMain=saveButtonOfPOIMain;
		this.propInfoJFrame=propInfoJFrame;
		this.propInfoYesJCB=propInfoYesJCB;
		this.rbJLabel =resourceBundle;
		this.searchPropertyInformationForFinalForm=(SearchPropertyInformationForFinalForm)propertyInformationSeizure;
		this.commonList=commonList;
		this.propInfoYesJCB=propInfoYesJCB;
		this.propertyDetailTable=propertyDetailTable;
		this.natureOfPropertySeizedCombo=natureOfPropertySeizedCombo;
		this.propBelongCombo=propBelongCombo;
		this.disposalRadioButtonNo=disposalRadioButtonNo;
		this.disposalRadioButtonYes=disposalRadioButtonNo;
		this.identificationReqNoButton=identificationReqNoButton;
		this.identificationReqYesButton=identificationReqYesButton;
		this.keepingValuablePropTextField=keepingValuablePropTextField;
		this.signatureObtainedPocketButton=signatureObtainedPocketButton;
		this.signatureObtainedBodyButton=signatureObtainedBodyButton;
		this.propertyPOICategoriesMap= propertyPOICategoriesMap;
		this.natureMap=natureMap;
		this.belongsMap=belongsMap;

	}

	/**
	 * Builds the electrical view and creates fresh electricalTxtFld and electricalBtn arrays on
	 * each call. Layout is absolute: left labels at x=5 with values at x=250, right labels at
	 * x=470 with values at x=670, one row every 30 pixels. Each rbJLabel.getString throws
	 * MissingResourceException for an absent key, which stops the build partway with only some
	 * components added.
	 */
	public void electricalElectronicalSelected(List commonList,Map propertyPOICategoriesMap,JPanel electricalJPanel,
			PropertySeizureBaseDto propertySeizureBaseDto,
			JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo,
			JRadioButton disposalRadioButtonNo, JRadioButton disposalRadioButtonYes, JRadioButton identificationReqNoButton,
			JRadioButton identificationReqYesButton, JTextField keepingValuablePropTextField,
			JRadioButton signatureObtainedPocketButton, JRadioButton signatureObtainedBodyButton,
			Map natureMap, Map belongsMap){
		String jlabelString[]={"","Invest_Item_Name","Invest_Property_ID(ifany)","Invest_Quantity",
				"Invest_Upload_Document","Invest_Make_Electricals","Estimated_value(Lost/Stolen/Involved)",	
		"Invest_Description"};

		String btnString[]={"+","-","Save","Clear","Close"};
		JLabel jlabel[]=new JLabel[jlabelString.length];
		electricalBtn=new JButton[5];

		electricalTxtFld=new JLabel[9];
		JButton electricalBrowseBtn[]=new JButton[2];
		electricalJPanel.setVisible(true);
		electricalJPanel.requestFocus();
		// t counts value boxes in creation order, independent of i, so an index in
		// electricalTxtFld does not match the same index in jlabelString.
		int t=0;
		// Trace: i=0 makes box 0 at (250,40). i=1 adds the item-name label at (5,30) and box 1 at
		// (250,70). i=2 adds a label at (5,60) that is hidden later. i=3, i=5 and i=6 make boxes
		// 2, 3 and 4 in the right column. i=4 and i=7 add nothing in this loop.
		for(int i=0;i<jlabelString.length;i++){
			if(i>0 && i<3){
				jlabel[i]=new JLabel(rbJLabel.getString(jlabelString[i]));
				electricalJPanel.add(jlabel[i]);
				jlabel[i].setBounds(5,30*i, 200, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// The right-column box sits at y=30*(i-3)+10, so i=5 gives 70 and i=6 gives 100, each
			// 10 below its label. For i=3 the formula gives 10, so that branch moves the box to
			// y=40, beside its label at y=30.
			if(i==3||i==5 ||i==6){
				electricalTxtFld[t]=new JLabel();
				electricalTxtFld[t].setOpaque(true);
				electricalTxtFld[t].setBackground(searchFieldColr);
				electricalJPanel.add(electricalTxtFld[t]);
				electricalTxtFld[t].setBounds(470+200,30*(i-3)+10,150,20);
				electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				if(i==6){
					jlabel[i]=new JLabel(rbJLabel.getString(jlabelString[i]));
					jlabel[i].setText(searchPropertyInformationForFinalForm.convertToMultiline(rbJLabel.getString(jlabelString[i])));
					electricalJPanel.add(jlabel[i]);
					jlabel[i].setBounds(470,30*(i-3),200,40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}else if(i==3){
					jlabel[i]=new JLabel(rbJLabel.getString(jlabelString[i]));
					electricalJPanel.add(jlabel[i]);
					jlabel[i].setBounds(470,30,200,40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					electricalTxtFld[t].setBounds(470+200,30*(0+1)+10,150,20);
				}else{
					jlabel[i]=new JLabel(rbJLabel.getString(jlabelString[i]));
					electricalJPanel.add(jlabel[i]);
					jlabel[i].setBounds(470,30*(i-3),200,40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				t++;	
			}


			// These are the left-column value boxes for i=0 and i=1, at y=30*(i+1)+10, that is 40
			// and 70.
			if(i>=0 && i<=1){
				if(i==2){
					electricalTxtFld[t]=new JLabel();
					electricalTxtFld[t].setOpaque(true);
					electricalTxtFld[t].setBackground(searchFieldColr);
					electricalJPanel.add(electricalTxtFld[t]);
					electricalTxtFld[t].setBounds(250,30*(i+1)+10,70,20);
					electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}else{
					electricalTxtFld[t]=new JLabel();
					electricalTxtFld[t].setOpaque(true);
					electricalTxtFld[t].setBackground(searchFieldColr);
					electricalJPanel.add(electricalTxtFld[t]);
					electricalTxtFld[t].setBounds(250,30*(i+1)+10,150,20);
					electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				t++;
			}
		}

		// Item No takes the y=60 row whose loop label (jlabel[2]) is hidden below. Its box sits at
		// y=66, not at the +10 offset the other rows use.
		JLabel ItemNoLabel=new JLabel(rbJLabel.getString("Item_No_ifAny"));
		electricalJPanel.add(ItemNoLabel);
		ItemNoLabel.setBounds(5,60, 200, 40);
		ItemNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		ItemNoTextField=new JLabel();
		electricalJPanel.add(ItemNoTextField);
		ItemNoTextField.setBounds(250,30*(0+2)+6,150,20);
		ItemNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ItemNoTextField.setOpaque(true);
		ItemNoTextField.setBackground(searchFieldColr);

		// Seized/recovered value row in the right column at y=120, below the lost/stolen value at
		// y=90. Its box is kept in recoveredValueTextFieldElect.
		JLabel label=new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
		label.setText(searchPropertyInformationForFinalForm.convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
		electricalJPanel.add(label);
		label.setBounds(470, 4*30, 200, 40);
		label.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		recoveredValueTextFieldElect=new JLabel();
		electricalJPanel.add(recoveredValueTextFieldElect);
		recoveredValueTextFieldElect.setBounds(470+200,4*30+10,150,20);
		recoveredValueTextFieldElect.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		recoveredValueTextFieldElect.setOpaque(true);
		recoveredValueTextFieldElect.setBackground(searchFieldColr);

		// Hides the property-ID label and value box 1, whose places the Item No row above takes
		// instead.
		jlabel[2].setVisible(false);
		electricalTxtFld[1].setVisible(false);
		qntyMeasurementLbl=new JLabel();
		qntyMeasurementLbl.setOpaque(true);
		qntyMeasurementLbl.setBackground(searchFieldColr);
		electricalJPanel.add(qntyMeasurementLbl);
		qntyMeasurementLbl.setBounds(325,100,60 ,20);
		qntyMeasurementLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		qntyMeasurementLbl.setVisible(false);

		// Slot 5 is the file-name box for the hidden upload row; the electrical Browse handler
		// below writes the chosen file's name into it.
		electricalTxtFld[5]=new JLabel();
		electricalJPanel.add(electricalTxtFld[5]);
		electricalTxtFld[5].setBounds(250,30*(3+1)+10,150,20);
		electricalTxtFld[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		electricalTxtFld[5].setOpaque(true);
		electricalTxtFld[5].setBackground(searchFieldColr);
		electricalTxtFld[5].setVisible(false);

		electricalBrowseBtn[0]=new JButton("Browse...");
		electricalJPanel.add(electricalBrowseBtn[0]);
		electricalBrowseBtn[0].setBounds(150+255,30*(3+1)+10,100,20);
		electricalBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		electricalBrowseBtn[0].setVisible(false);


		jlabel[7]=new JLabel(rbJLabel.getString(jlabelString[7]));
		electricalJPanel.add(jlabel[7]);
		jlabel[7].setBounds(5,155, 200, 40);
		jlabel[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jlabel[7].setVisible(false);

		electricalJTextArea = new JTextArea();
		electricalJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		electricalJTextArea.setOpaque(true);
		electricalJTextArea.setBackground(searchFieldColr);
		automobileJScrollPane=new JScrollPane (electricalJTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		electricalJPanel.add(automobileJScrollPane);
		automobileJScrollPane.setBounds(250,160,150,60);
		automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		automobileJScrollPane.setVisible(false);
		electricalJTextArea.setDocument(new LimitedDocument(100));
		electricalJTextArea.setEditable(false);

		// Creates a new red-bordered alert strip across the bottom of the panel at y=455, hidden
		// until something shows it.
		validationArea = new JTextArea();
		validationArea.setBackground(Color.white);
		validationArea.setBounds(10,455,830, 30);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(),1,true));
		validationArea.setText("User Messages/ Alerts:-");
		validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
		validationArea.setVisible(false);
		electricalJPanel.add(validationArea);

		// Replaces the document installed on this area earlier, so the one in effect is the one
		// built with validationArea. This has to run after validationArea exists.
		electricalJTextArea.setDocument(new LimitedDocument(100, validationArea));


		// Only Save, Clear and Close (indices 2 to 4) are created, at x=630, 715 and 800; slots 0
		// and 1 stay null. Save and Clear are then hidden, leaving only Close.
		int buttonOffset=0;
		for(int i=2;i<5;i++){

			electricalBtn[i]=new JButton(btnString[i]);
			electricalJPanel.add(electricalBtn[i]);
			electricalBtn[i].setBounds(630+buttonOffset,310,80,25);
			electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			electricalBtn[i].setBackground(Color.decode("#cacfd2"));
			electricalBtn[i].setForeground(Color.decode("#13376c"));
			buttonOffset+=85;
		}
		electricalBtn[2].setVisible(false);
		electricalBtn[3].setVisible(false);

		// Opens a files-only chooser. On approval it stores the file in poiFile and shows its name
		// in electricalTxtFld[5]; cancelling leaves poiFile unchanged. Any exception is shown
		// through ShowError instead of escaping the event thread.
		electricalBrowseBtn[0].addActionListener(new ActionListener() {
			JFileChooser electricalFileChooser;

			@Override
			public void actionPerformed(ActionEvent e) {
				try{
					electricalFileChooser = new JFileChooser();
					electricalFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					int retVal = electricalFileChooser.showDialog(null, "Chooser");
					if (retVal == JFileChooser.APPROVE_OPTION) {
						poiFile=electricalFileChooser.getSelectedFile(); // get selected file
						if(poiFile.getPath()!=null){
							electricalTxtFld[5].setText(poiFile.getName());
						}
					}
				}catch(Exception ex){
					ShowError.show(CCTNSAPP.getInstance(), ex);
				}

			}
		});


		// Close hands the dialog and its localized title to ViewUtils.closePopup.
		electricalBtn[4].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				ViewUtils.closePopup(propInfoJFrame,rbJLabel.getString("FIR_Propety_Information"));	
			}
		});


		// Columns are added to the shared model on every call, so a second call on one instance
		// gives six columns. The width settings below only touch the first three.
		electricalIdTypeTableModel.addColumn(rbJLabel.getString("AbondonedProperty_S.No"));
		electricalIdTypeTableModel.addColumn(rbJLabel.getString("ID_Type"));
		electricalIdTypeTableModel.addColumn(rbJLabel.getString("ID_Number"));
		// With AUTO_RESIZE_OFF the preferred widths hold: 50+135+160 = 345 pixels, which fits
		// inside the 350-wide header and scroll pane. Because horizontal scrolling is set to
		// NEVER, anything wider is clipped.
		electricalIdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		electricalIdTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		electricalIdTable.getColumnModel().getColumn(1).setPreferredWidth(135);
		electricalIdTable.getColumnModel().getColumn(2).setPreferredWidth(160);

		electricalIdTable.setRowHeight(20);
		electricalIdTable.setSelectionBackground(Color.WHITE);

		JTableHeader anHeader = electricalIdTable.getTableHeader();
		electricalIdTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(350,22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));

		electricalIdTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		electicalIdScrollPane=new JScrollPane (electricalIdTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		electicalIdScrollPane.setBounds(10,100,350,150);
		electricalJPanel.add(electicalIdScrollPane);
				
	}


	/**
	 * The electrical, explosive and jewelry builders each recreate this label and keep it hidden;
	 * it refers to the last one made.
	 */
	JLabel qntyMeasurementLbl;

	/**
	 * These arrays and DTOs are created with the instance. The builders replace most of the arrays
	 * with fresh ones, but the DTO objects persist across calls and are what the Save handlers
	 * add.
	 */
	JButton electricalBtn[] = new JButton[5];
	POIElectrical pOIElectrical=new POIElectrical();
	JLabel[] explosiveTxtFld = new JLabel[6];
	JLabel[] explosiveJCB = new JLabel[3];
	JRadioButton[] explosiveRadBtnYes = new JRadioButton[3];
	JRadioButton[] explosiveRadBtnNo = new JRadioButton[3];
	ButtonGroup[] explosiveBtnGroup = new ButtonGroup[3];
	JButton explosiveBtn[] = new JButton[5];
	POIExplosivesDto pOIExplosivesDto=new POIExplosivesDto();
	JTextArea explosiveJTextArea;
	JTextArea explosiveFileDescriptionJTextArea;
	JTextArea jewelryJTextArea;
	JTextArea otherJTextArea;

	JLabel[] jewelryTxtFld = new JLabel[7];
	JButton[] jewelryJBtn = new JButton[5];
	POIJewelryDto pOIJewelryDto=new POIJewelryDto();
	JLabel jewelryJCB;
	JButton[] otherPropertyJBtn=new JButton[5];
	JButton otherPropertyBrowseBtn[] = new JButton[2];
	POIOtherPropertyDto pOIOtherPropertyDto=new POIOtherPropertyDto();
	JTextArea electricalJTextArea;
	JLabel othertypecombo;
	JLabel minorCategoryCombo;
	JLabel explosiveEstimatedRecoveredTextField;
	JScrollPane electicalIdScrollPane;
	/**
	 * isCellEditable returns true only for column index 3. The ID table built above has three
	 * columns (0 to 2), so none of its cells can be edited.
	 */
	DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {
		// only column 3 is editable
		@Override
		public boolean isCellEditable(int rowIndex, int colIndex) {
			boolean cellEditable = false;
			if (colIndex == 3) {
				cellEditable = true;
			}
			return cellEditable;
		}
	};

	JTable electricalIdTable = new JTable(electricalIdTypeTableModel);

	/**
	 * Builds the explosives view: left labels at x=5 with values at x=250, right labels at x=450
	 * with values at x=675. The commonList and propertySeizureBaseDto parameters shadow the fields
	 * of the same name. The Save listener captures these parameters, not the fields.
	 */
	public void explosivesSelected(List commonList,Map propertyPOICategoriesMap,JPanel explosiveJPanel,
			PropertySeizureBaseDto propertySeizureBaseDto,
			JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo,
			JRadioButton disposalRadioButtonNo, JRadioButton disposalRadioButtonYes, JRadioButton identificationReqNoButton,
			JRadioButton identificationReqYesButton, JTextField keepingValuablePropTextField,
			JRadioButton signatureObtainedPocketButton, JRadioButton signatureObtainedBodyButton,
			Map natureMap, Map belongsMap) throws SQLException{

		String jlabelString[]={"","Invest_Type_of_Explosive","Invest_Explosive_Chemicals","Invest_Quantity(grams)",
				"Estimated_value(Lost/Stolen/Involved)",	"Invest_Send_to_FSL","Invest_Destroyed",
				"Invest_Upload_Document","Invest_Source_of_Explosives","Invest_Have_explosives_been_blasted","Invest_Attack_Type",
		"Invest_Description"};

		String btnString[]={"+","-","Save","Clear","Close"};
		JLabel jlabel[]=new JLabel[jlabelString.length];

		explosiveTxtFld=new JLabel[6];
		explosiveJCB = new JLabel[3];
		explosiveRadBtnYes = new JRadioButton[3];
		explosiveRadBtnNo = new JRadioButton[3];
		explosiveBtnGroup = new ButtonGroup[3];
		explosiveBtn=new JButton[5];
		JCheckBox explosiveCheckBox[]=new JCheckBox[2];
		JButton explosiveBrowseBtn[]=new JButton[2];


		JFileChooser[] chooser= new JFileChooser[2];
		explosiveJPanel.setVisible(true);

		// Left labels land at y=30*i, except i=6 and i=7, which move up one row to 150 and 180.
		// i=5 and i=7 are hidden, so the visible left rows are 30, 60, 90, 120 and 150. Right
		// labels go to i=8 at y=30, i=9 at 90 and i=10 at 120. i=11 is built after the loop.
		for(int i=0;i<jlabelString.length;i++){
			if(i>0 && i<8){
				if(i==1){
					jlabel[i]=new JLabel(rbJLabel.getString(jlabelString[i]));
					explosiveJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5,30*i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}else{
					jlabel[i]=new JLabel(rbJLabel.getString(jlabelString[i]));
					explosiveJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5,30*i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					if(i==7||i==5 ){
						jlabel[i].setVisible(false);
					}
					if( i==6||i==7 ) {
						jlabel[i].setBounds(5,30*(i-1), 200, 40);
					}

				}
				if(i==4){
					jlabel[i].setText(searchPropertyInformationForFinalForm.convertToMultiline(rbJLabel.getString(jlabelString[i])));
				}
			}

			if(i>=8 && i<=10){

				if(i==8){
					jlabel[i]=new JLabel(rbJLabel.getString(jlabelString[i]));
					explosiveJPanel.add(jlabel[i]);
					jlabel[i].setBounds(250+200,30*(i-7),200,40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}else{
					jlabel[i]=new JLabel(rbJLabel.getString(jlabelString[i]));
					explosiveJPanel.add(jlabel[i]);
					jlabel[i].setBounds(250+200,30*(i-7)+30,200,40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			}

			// explosiveJCB[0] and [1], at y=40 and 70, are the value boxes beside the explosive
			// type and chemicals labels.
			if(i==0||i==1){
				explosiveJCB[i]=new JLabel();
				explosiveJPanel.add(explosiveJCB[i]);
				explosiveJCB[i].setBounds(250,30*(i+1)+10,200,20);
				explosiveJCB[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				explosiveJCB[i].setOpaque(true);
				explosiveJCB[i].setBackground(searchFieldColr);

			}
			// i-2 maps i=2 and i=3 to explosiveTxtFld[0] (y=100, 70 wide) and [1] (y=130, 150
			// wide).
			if(i==2||i==3){
				if(i==2){
					explosiveTxtFld[i-2]=new JLabel();
					explosiveTxtFld[i-2].setOpaque(true);
					explosiveTxtFld[i-2].setBackground(searchFieldColr);
					explosiveJPanel.add(explosiveTxtFld[i-2]);
					explosiveTxtFld[i-2].setBounds(250,30*(i+1)+10,70,20);
					explosiveTxtFld[i-2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}else{
					explosiveTxtFld[i-2]=new JLabel();
					explosiveTxtFld[i-2].setOpaque(true);
					explosiveTxtFld[i-2].setBackground(searchFieldColr);
					explosiveJPanel.add(explosiveTxtFld[i-2]);
					explosiveTxtFld[i-2].setBounds(250,30*(i+1)+10,150,20);
					explosiveTxtFld[i-2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			}

			// The Yes/No pairs for i=4 and i=5 go into slots 0 and 1 at y=130 and 160. Each pair
			// gets its own ButtonGroup so only one of its two buttons can be selected. Pair 0 is
			// hidden; pair 1 sits beside the label moved to y=150.
			if(i==4||i==5){
				explosiveRadBtnYes[i-4] = new JRadioButton("Yes");
				explosiveJPanel.add(explosiveRadBtnYes[i-4]);	
				explosiveRadBtnYes[i-4].setBounds(250,30*i+10,50,20);
				explosiveRadBtnYes[i-4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				explosiveRadBtnNo[i-4] = new JRadioButton("No");
				explosiveJPanel.add(explosiveRadBtnNo[i-4]);
				explosiveRadBtnNo[i-4].setBounds(310,30*i+10,50,20);
				explosiveRadBtnNo[i-4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				explosiveBtnGroup[i-4] = new ButtonGroup();
				explosiveBtnGroup[i-4].add(explosiveRadBtnYes[i-4]);
				explosiveBtnGroup[i-4].add(explosiveRadBtnNo[i-4]);

				if(i==4){
					explosiveRadBtnYes[i-4].setVisible(false);
					explosiveRadBtnNo[i-4].setVisible(false);
				}
			}

		}
		// The seized/recovered value row reuses y=180, the position of the hidden label for i=7.
		JLabel electEstimatedRecoveredLabel=new JLabel(rbJLabel.getString("Invest_Estimated_Value_seized_recovered"));
		electEstimatedRecoveredLabel.setText(searchPropertyInformationForFinalForm.convertToMultiline(rbJLabel.getString("Invest_Estimated_Value_seized_recovered")));
		explosiveJPanel.add(electEstimatedRecoveredLabel);
		electEstimatedRecoveredLabel.setBounds(5,180, 200, 40);
		electEstimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		explosiveEstimatedRecoveredTextField=new JLabel();
		explosiveJPanel.add(explosiveEstimatedRecoveredTextField);
		explosiveEstimatedRecoveredTextField.setBounds(250,190,150,20);
		explosiveEstimatedRecoveredTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		explosiveEstimatedRecoveredTextField.setOpaque(true);

		qntyMeasurementLbl=new JLabel();
		qntyMeasurementLbl.setOpaque(true);
		qntyMeasurementLbl.setBackground(searchFieldColr);
		explosiveJPanel.add(qntyMeasurementLbl);
		qntyMeasurementLbl.setBounds(325,100,50 ,20);
		qntyMeasurementLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		qntyMeasurementLbl.setVisible(false);

		explosiveJTextArea = new JTextArea();
		explosiveJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		explosiveJTextArea.setOpaque(true);
		explosiveJTextArea.setBackground(searchFieldColr);
		automobileJScrollPane=new JScrollPane (explosiveJTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		explosiveJPanel.add(automobileJScrollPane);
		automobileJScrollPane.setBounds(675,40,200,60);
		explosiveJTextArea.setDocument(new LimitedDocument(100));
		explosiveJTextArea.setEditable(false);

		// A third Yes/No pair in the right column at y=105, below the source description area and
		// beside the blasted-explosives label at y=90.
		explosiveRadBtnYes[2] = new JRadioButton("Yes");
		explosiveJPanel.add(explosiveRadBtnYes[2]);	
		explosiveRadBtnYes[2].setBounds(675,105,50,20);
		explosiveRadBtnYes[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		explosiveRadBtnNo[2] = new JRadioButton("No");
		explosiveRadBtnNo[2].setBounds(735,105,50,20);
		explosiveJPanel.add(explosiveRadBtnNo[2]);
		explosiveRadBtnNo[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		explosiveBtnGroup[2]=new ButtonGroup();
		explosiveBtnGroup[2].add(explosiveRadBtnYes[2]);
		explosiveBtnGroup[2].add(explosiveRadBtnNo[2]);


		explosiveJCB[2]=new JLabel();
		explosiveJPanel.add(explosiveJCB[2]);
		explosiveJCB[2].setBounds(675,130+5,150,20);
		explosiveJCB[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		explosiveJCB[2].setOpaque(true);
		explosiveJCB[2].setBackground(searchFieldColr);

		explosiveTxtFld[2]=new JLabel();
		explosiveJPanel.add(explosiveTxtFld[2]);
		explosiveTxtFld[2].setBounds(250+50,30*(6)+5+30,150,20);
		explosiveTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		explosiveTxtFld[2].setOpaque(true);
		explosiveTxtFld[2].setBackground(searchFieldColr);
		explosiveTxtFld[2].setVisible(false);

		explosiveBrowseBtn[0]=new JButton("Browse...");
		explosiveJPanel.add(explosiveBrowseBtn[0]);
		explosiveBrowseBtn[0].setBounds(450+5,30*(6)+5+30,100,20);
		explosiveBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		explosiveBrowseBtn[0].setVisible(false);

		// All three Yes/No pairs are disabled, so a selection can be shown but not changed.
		explosiveRadBtnYes[0].setEnabled(false);
		explosiveRadBtnYes[1].setEnabled(false);
		explosiveRadBtnYes[2].setEnabled(false);

		explosiveRadBtnNo[0].setEnabled(false);
		explosiveRadBtnNo[1].setEnabled(false);
		explosiveRadBtnNo[2].setEnabled(false);


		// Same flow as the electrical Browse handler, but it writes the name to
		// explosiveTxtFld[2]. It shares poiFile with that handler.
		explosiveBrowseBtn[0].addActionListener(new ActionListener() {
			JFileChooser mlcFileChooser;

			@Override
			public void actionPerformed(ActionEvent e) {
				try{
					mlcFileChooser = new JFileChooser();
					mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					int retVal = mlcFileChooser.showDialog(null, "Chooser");
					if (retVal == JFileChooser.APPROVE_OPTION) {
						poiFile=mlcFileChooser.getSelectedFile(); // get selected file
						if(poiFile.getPath()!=null){
							explosiveTxtFld[2].setText(poiFile.getName());
						}
					}
				}catch(Exception ex){
					ShowError.show(CCTNSAPP.getInstance(), ex);
				}
			}
		});

		jlabel[11]=new JLabel(rbJLabel.getString(jlabelString[11]));
		explosiveJPanel.add(jlabel[11]);
		jlabel[11].setBounds(5,245, 200, 40);
		jlabel[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jlabel[11].setVisible(false);

		explosiveFileDescriptionJTextArea = new JTextArea();
		explosiveFileDescriptionJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		explosiveFileDescriptionJTextArea.setOpaque(true);
		explosiveFileDescriptionJTextArea.setBackground(searchFieldColr);
		JScrollPane automobileJScrollPane1=new JScrollPane (explosiveFileDescriptionJTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		explosiveJPanel.add(automobileJScrollPane1);
		automobileJScrollPane1.setBounds(250+50,245,200,60);
		explosiveFileDescriptionJTextArea.setEditable(false);
		automobileJScrollPane1.setVisible(false);


		int buttonOffset=0;
		for(int i=2;i<5;i++){

			explosiveBtn[i]=new JButton(btnString[i]);
			explosiveJPanel.add(explosiveBtn[i]);
			explosiveBtn[i].setBounds(630+buttonOffset,330,80,25);
			explosiveBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			explosiveBtn[i].setBackground(Color.decode("#cacfd2"));
			explosiveBtn[i].setForeground(Color.decode("#13376c"));
			buttonOffset+=85;
		}
		explosiveBtn[2].setVisible(false);
		explosiveBtn[3].setVisible(false);

		validationArea = new JTextArea();
		validationArea.setBackground(Color.white);
		validationArea.setBounds(10,455,830, 30);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(),1,true));
		validationArea.setText("User Messages/ Alerts:-");
		validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
		explosiveJPanel.add(validationArea);
		validationArea.setVisible(false);

		// Replaces the document set earlier on this area with one built from 50 and
		// validationArea, so the earlier document with 100 no longer applies. validationArea must
		// already exist when this runs.
		explosiveJTextArea.setDocument(new LimitedDocument(50, validationArea));

		// If no DTO exists yet, Save creates one and registers it with both the seizure DTO's
		// explosive list and commonList. Otherwise it only appends the existing DTO to commonList,
		// so each further click adds the same object again.
		explosiveBtn[2].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if(pOIExplosivesDto==null){
					pOIExplosivesDto=new POIExplosivesDto();
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDto);
					commonList.add(pOIExplosivesDto);
				}else{
					commonList.add(pOIExplosivesDto);
				}

			}
		});

		explosiveBtn[4].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				ViewUtils.closePopup(propInfoJFrame,rbJLabel.getString("FIR_Propety_Information"));	
			}
		});
	}



	/**
	 * Builds the jewelry view: left labels at x=5 with values at x=250, right labels at x=450 with
	 * values at x=650. Unlike the other builders, its Close button disposes the dialog directly.
	 */
	public void jewelrySelected(List commonList,Map propertyPOICategoriesMap,JPanel jewelryJPanel,
			PropertySeizureBaseDto propertySeizureBaseDto,
			JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo,
			JRadioButton disposalRadioButtonNo, JRadioButton disposalRadioButtonYes, JRadioButton identificationReqNoButton,
			JRadioButton identificationReqYesButton, JTextField keepingValuablePropTextField,
			JRadioButton signatureObtainedPocketButton, JRadioButton signatureObtainedBodyButton,
			Map natureMap,Map belongsMap){

		String jlabelString[]={"","Invest_Quantity","Invest_Type_of_Jewelry","Invest_Weight(gms)",
				"Invest_Upload_Document","Invest_Estimated_Value(inRs)",	"Invest_Description_validation",
		"Invest_Description"};

		String btnString[]={"+","-","Save","Clear","Close"};
		JLabel jlabel[]=new JLabel[jlabelString.length];

		jewelryTxtFld=new JLabel[7];
		jewelryJBtn=new JButton[5];

		JCheckBox jewelryCheckBox[]=new JCheckBox[2];
		JButton jewelryBrowseBtn[]=new JButton[2];

		jewelryJPanel.setVisible(true);
		// Trace: labels for i=1 to 3 go to y=30, 60 and 90. i=4 (upload) goes to y=120 and is
		// hidden. i=5 and i=6 go to (450,30) and (450,60). Only i=0 and i=2 create value boxes:
		// jewelryTxtFld[0] at (250,40), 70 wide, and jewelryTxtFld[1] at (250,100). t maps these
		// to slots 0 and 1.
		int t=0;
		for(int i=0;i<jlabelString.length;i++){
			if(i>0 && i<5){
				if(i==1||i==2||i==3){
					jlabel[i]=new JLabel(rbJLabel.getString(jlabelString[i]));
					jewelryJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5,30*i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
				}else{
					jlabel[i]=new JLabel(rbJLabel.getString(jlabelString[i]));
					jewelryJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5,30*i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					jlabel[i].setVisible(false);
				}
			}
			if(i>=5 && i<=6){
				jlabel[i]=new JLabel(rbJLabel.getString(jlabelString[i]));

				jewelryJPanel.add(jlabel[i]);
				jlabel[i].setBounds(450,30*(i-4), 200, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}

			if(i==0 || i==2){
				if(i==0){
					jewelryTxtFld[t]=new JLabel();
					jewelryTxtFld[t].setOpaque(true);
					jewelryTxtFld[t].setBackground(searchFieldColr);
					jewelryJPanel.add(jewelryTxtFld[t]);
					jewelryTxtFld[t].setBounds(250,30*(i+1)+10,70,20);
					jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}else{
					jewelryTxtFld[t]=new JLabel();
					jewelryTxtFld[t].setOpaque(true);
					jewelryTxtFld[t].setBackground(searchFieldColr);
					jewelryJPanel.add(jewelryTxtFld[t]);
					jewelryTxtFld[t].setBounds(250,30*(i+1)+10,150,20);
					jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				t++;
			}

		}

		qntyMeasurementLbl=new JLabel();
		qntyMeasurementLbl.setOpaque(true);
		qntyMeasurementLbl.setBackground(searchFieldColr);
		jewelryJPanel.add(qntyMeasurementLbl);
		qntyMeasurementLbl.setBounds(325,40,60 ,20);
		qntyMeasurementLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		qntyMeasurementLbl.setVisible(false);

		// The jewelry type box fills the y=70 row between value boxes 0 and 1, beside the type
		// label at y=60.
		jewelryJCB=new JLabel();
		jewelryJPanel.add(jewelryJCB);
		jewelryJCB.setBounds(250,70,150,20);
		jewelryJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewelryJCB.setOpaque(true);
		jewelryJCB.setBackground(searchFieldColr);

		// In the right column, estimated value box [2] sits at y=40 and the description area at
		// y=70, beside their labels at 30 and 60.
		jewelryTxtFld[2]=new JLabel();
		jewelryJPanel.add(jewelryTxtFld[2]);
		jewelryTxtFld[2].setBounds(650,40,150,20);
		jewelryTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewelryTxtFld[2].setOpaque(true);
		jewelryTxtFld[2].setBackground(searchFieldColr);

		jewelryJTextArea = new JTextArea();
		jewelryJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewelryJTextArea.setOpaque(true);
		jewelryJTextArea.setBackground(searchFieldColr);
		automobileJScrollPane=new JScrollPane (jewelryJTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jewelryJPanel.add(automobileJScrollPane);
		automobileJScrollPane.setBounds(650,70,200,60);
		jewelryJTextArea.setEditable(false);

		jewelryTxtFld[3]=new JLabel();
		jewelryJPanel.add(jewelryTxtFld[3]);
		jewelryTxtFld[3].setBounds(250,130,150,20);
		jewelryTxtFld[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewelryTxtFld[3].setOpaque(true);
		jewelryTxtFld[3].setBackground(searchFieldColr);
		jewelryTxtFld[3].setVisible(false);

		jewelryBrowseBtn[0]=new JButton("Browse...");
		jewelryJPanel.add(jewelryBrowseBtn[0]);
		jewelryBrowseBtn[0].setBounds(250+150,130,100,20);
		jewelryBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		jewelryBrowseBtn[0].setVisible(false);

		// On each click it creates a JFrame that serves only as the chooser's parent. The chosen
		// file goes to poiJeweleryFile and its name to jewelryTxtFld[3]. Errors are printed to
		// standard error instead of going through ShowError.
		jewelryBrowseBtn[0].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");

				if (e.getSource() == jewelryBrowseBtn[0]) {
					try{
						JFileChooser mlcFileChooser = new JFileChooser();
						mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
						int retVal = mlcFileChooser.showDialog(firContentUploadFileFrame, "Chooser");
						if (retVal == JFileChooser.APPROVE_OPTION) {
							poiJeweleryFile=mlcFileChooser.getSelectedFile(); // get selected file
							if(poiJeweleryFile.getPath()!=null){
								jewelryTxtFld[3].setText(poiJeweleryFile.getName());
							}
						}
					}catch(Exception ex1){
						ex1.printStackTrace();
					}
				}
			}
		});

		int buttonOffset=0;
		for(int i=2;i<5;i++){

			jewelryJBtn[i]=new JButton(btnString[i]);
			jewelryJPanel.add(jewelryJBtn[i]);
			jewelryJBtn[i].setBounds(600+buttonOffset,225,80,25);
			jewelryJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			jewelryJBtn[i].setBackground(Color.decode("#cacfd2"));
			jewelryJBtn[i].setForeground(Color.decode("#13376c"));
			buttonOffset+=85;
		}
		jewelryJBtn[2].setVisible(false);
		jewelryJBtn[3].setVisible(false);

		// This is a local variable, not the validationArea field. The area is reachable only
		// through the panel, and the field keeps what an earlier builder stored.
		JTextArea validationArea = new JTextArea();
		validationArea.setBounds(10,450,830, 30);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(),1,true));
		validationArea.setText("User Messages/ Alerts:-");
		validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
		jewelryJPanel.add(validationArea);
		validationArea.setVisible(false);


		// Same create-or-append logic as the explosive Save, using the seizure DTO's jewelry list.
		jewelryJBtn[2].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if(pOIJewelryDto==null){
					pOIJewelryDto=new POIJewelryDto();
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
					commonList.add(pOIJewelryDto);
				}else{
					commonList.add(pOIJewelryDto);
				}

			}
		});


		// Disposes the dialog itself rather than going through ViewUtils.closePopup.
		jewelryJBtn[4].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				propInfoJFrame.dispose();
			}
		});

	}



	/**
	 * Builds the other-property view as a single left column: labels at x=5, values at x=250, rows
	 * 30 apart starting at y=30.
	 */
	public void otherPropertySelected(List commonList,Map propertyPOICategoriesMap,JPanel otherPropertyJPanel,
			PropertySeizureBaseDto propertySeizureBaseDto,JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo,
			JComboBox propBelongCombo, JRadioButton disposalRadioButtonNo, JRadioButton disposalRadioButtonYes,
			JRadioButton identificationReqNoButton, JRadioButton identificationReqYesButton,
			JTextField keepingValuablePropTextField, JRadioButton signatureObtainedPocketButton,
			JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap){

		String jlabelString[]={"","Major_Category","Minor_Category","Estimated_value(Lost/Stolen/Involved)",
				"Estimated_Value(Seized/Recovered)",	"Invest_Description_validation",
				"Invest_Upload_Document","Invest_Description"};


		String btnString[]={"+","-","Save","Clear","Close"};
		JLabel jlabel[]=new JLabel[jlabelString.length];

		otherPropertyJTxtFld=new JLabel[6];

		otherPropertyJBtn=new JButton[5];

		otherPropertyBrowseBtn=new JButton[2];

		otherPropertyJPanel.setVisible(true);
		
		// Starts at 1 because index 0 of jlabelString is an empty entry. Labels 1 to 5 go to y=30
		// through 150, and labels 3 and 4 are wrapped by convertToMultiline. The label for 5 stays
		// visible at y=150, beside the description area at y=160.
		for(int i=1;i<jlabelString.length;i++){

			if(i==1||i==2||i==3||i==4||i==5){
				if(i==2||i==4){
					jlabel[i]=new JLabel(rbJLabel.getString(jlabelString[i]));
					otherPropertyJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5,30*i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}else{
					jlabel[i]=new JLabel(rbJLabel.getString(jlabelString[i]));

					otherPropertyJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5,30*i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				if(i==3){
					jlabel[i].setText(searchPropertyInformationForFinalForm.convertToMultiline(rbJLabel.getString(jlabelString[i])));
				}
				if(i==4){
					jlabel[i].setText(searchPropertyInformationForFinalForm.convertToMultiline(rbJLabel.getString(jlabelString[i])));
				}
			}


		}

		// A second, hidden label takes array slot 5; the label the loop added for 5 stays on the
		// panel.
		jlabel[5]=new JLabel(rbJLabel.getString(jlabelString[5]));
		otherPropertyJPanel.add(jlabel[5]);
		jlabel[5].setVisible(false);
		jlabel[5].setBounds(5,190, 200, 40);
		jlabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());


		// The upload row at y=220 is hidden, along with its file-name box and Browse button at
		// y=235.
		jlabel[6]=new JLabel(rbJLabel.getString(jlabelString[6]));
		otherPropertyJPanel.add(jlabel[6]);
		jlabel[6].setBounds(5,220, 200, 40);
		jlabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jlabel[6].setVisible(false);

	    // The major and minor category boxes sit at y=40 and 70, and the lost and recovered value
	    // boxes follow at 100 and 130. Each is 10 below its label.
	    othertypecombo=new JLabel();
		otherPropertyJPanel.add(othertypecombo);
		othertypecombo.setBounds(250,40,150,20);
		othertypecombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		othertypecombo.setOpaque(true);
		othertypecombo.setBackground(searchFieldColr);

		minorCategoryCombo=new JLabel();
		minorCategoryCombo.setOpaque(true);
		minorCategoryCombo.setBackground(searchFieldColr);
		otherPropertyJPanel.add(minorCategoryCombo);
		minorCategoryCombo.setBounds(250,70,150,20);
		minorCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		otherPropertyJTxtFld[0]=new JLabel();
		otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
		otherPropertyJTxtFld[0].setBounds(250,100,150,20);
		otherPropertyJTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPropertyJTxtFld[0].setOpaque(true);
		otherPropertyJTxtFld[0].setBackground(searchFieldColr);

		otherPropertyJTxtFld[1]=new JLabel();
		otherPropertyJPanel.add(otherPropertyJTxtFld[1]);
		otherPropertyJTxtFld[1].setBounds(250,130,150,20);
		otherPropertyJTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPropertyJTxtFld[1].setOpaque(true);
		otherPropertyJTxtFld[1].setBackground(searchFieldColr);

		otherPropertyJTextArea = new JTextArea();
		otherPropertyJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPropertyJTextArea.setOpaque(true);
		otherPropertyJTextArea.setBackground(searchFieldColr);
		automobileJScrollPane=new JScrollPane (otherPropertyJTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		otherPropertyJPanel.add(automobileJScrollPane);
		automobileJScrollPane.setBounds(250,160,250,70);
		otherPropertyJTextArea.setEditable(false);


		otherPropertyJTxtFld[2]=new JLabel();
		otherPropertyJPanel.add(otherPropertyJTxtFld[2]);
		otherPropertyJTxtFld[2].setBounds(250,230+5,150,20);
		otherPropertyJTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPropertyJTxtFld[2].setOpaque(true);
		otherPropertyJTxtFld[2].setBackground(searchFieldColr);
		otherPropertyJTxtFld[2].setVisible(false);

		otherPropertyBrowseBtn[0]=new JButton("Browse...");
		otherPropertyJPanel.add(otherPropertyBrowseBtn[0]);
		otherPropertyBrowseBtn[0].setBounds(250+152,230+5,100,20);
		otherPropertyBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		otherPropertyBrowseBtn[0].setVisible(false);

		// A hidden second text area at y=265, under the upload row.
		otherJTextArea = new JTextArea();
		otherJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JScrollPane automobileJScrollPane1=new JScrollPane (otherJTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		otherPropertyJPanel.add(automobileJScrollPane1);
		automobileJScrollPane1.setBounds(250,230+35,150,60);
		otherJTextArea.setOpaque(true);
		otherJTextArea.setBackground(searchFieldColr);
		automobileJScrollPane1.setVisible(false);
		otherJTextArea.setDocument(new LimitedDocument(100));
		otherJTextArea.setEditable(false);

		// Save, Clear and Close land at x=630, 715 and 800 on y=280; Save and Clear are hidden
		// next.
		int buttonOffset=0;
		for(int i=2;i<5;i++){

			otherPropertyJBtn[i]=new JButton(btnString[i]);
			otherPropertyJPanel.add(otherPropertyJBtn[i]);
			otherPropertyJBtn[i].setBounds(630+buttonOffset,280,80,25);
			otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			otherPropertyJBtn[i].setBackground(Color.decode("#cacfd2"));
			otherPropertyJBtn[i].setForeground(Color.decode("#13376c"));
			buttonOffset+=85;
		}
		otherPropertyJBtn[2].setVisible(false);
		otherPropertyJBtn[3].setVisible(false);

		validationArea = new JTextArea();
		validationArea.setBounds(10,450,830, 30);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(),1,true));
		validationArea.setText("User Messages/ Alerts:-");
		validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
		otherPropertyJPanel.add(validationArea);
		validationArea.setVisible(false);


		// Same create-or-append logic as the other Save handlers, using the seizure DTO's
		// other-property list.
		otherPropertyJBtn[2].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if(pOIOtherPropertyDto==null){
					pOIOtherPropertyDto=new POIOtherPropertyDto();
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
					commonList.add(pOIOtherPropertyDto);
				}else{
					commonList.add(pOIOtherPropertyDto);
				}
				
			}
		});


		// Same flow as the jewelry Browse handler, storing the file in poiOtherFile and its name
		// in otherPropertyJTxtFld[2].
		otherPropertyBrowseBtn[0].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");

				if (e.getSource() == otherPropertyBrowseBtn[0]) {
					try{
						JFileChooser otherFileChooser = new JFileChooser();
						otherFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
						int retVal = otherFileChooser.showDialog(firContentUploadFileFrame, "Chooser");
						if (retVal == JFileChooser.APPROVE_OPTION) {
							poiOtherFile=otherFileChooser.getSelectedFile(); // get selected file
							if(poiOtherFile.getPath()!=null){
								otherPropertyJTxtFld[2].setText(poiOtherFile.getName());
							}
						}
					}catch(Exception ex1){
						ex1.printStackTrace();
					}
				}
			}
		});

		otherPropertyJBtn[3].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				for(int i=0;i<otherPropertyJTxtFld.length;i++){
					otherPropertyJTxtFld[i].setText(null);
				}
				otherPropertyJTextArea.setText(null);

			}

		});

		// Close hands the dialog and its localized title to ViewUtils.closePopup, as the
		// electrical and explosive views do.
		otherPropertyJBtn[4].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				ViewUtils.closePopup(propInfoJFrame,rbJLabel.getString("FIR_Propety_Information"));	
			}
		});

	}

}
