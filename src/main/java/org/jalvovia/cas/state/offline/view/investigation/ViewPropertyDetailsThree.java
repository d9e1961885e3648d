/*
 * Builds read-only display panels for four property categories (electrical items, explosives,
 * jewelry and other property) inside a JPanel the caller supplies. Each panel pairs
 * resource-bundle captions with empty opaque JLabels tinted with searchFieldColr, inherited from
 * FIRInterface, and non-editable text areas, all placed by fixed setBounds positions. The caller
 * constructs the object with the shared list, crime details, owning dialog and bundle, then calls
 * one panel method per panel. setBoundsForChemicalsOther needs explosivesSelected to have run
 * first, because the jlabel field is null until then. textAreaScrollPane, qntyMeasurementLbl,
 * validationArea and poiFile are reassigned by several methods, so each holds whatever the latest
 * builder or file chooser put there.
 */
package org.jalvovia.cas.state.offline.view.investigation;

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
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public  class ViewPropertyDetailsThree implements FIRInterface {

	private JScrollPane textAreaScrollPane;
	/**
	 * Crime details whose property-of-interest lists receive a newly created DTO when a Save
	 * handler finds its DTO field null.
	 */
	CrimeDetailsDto crimeDetailsDto;
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	public JLabel otherPropertyJTxtFld[];
	/**
	 * Last file approved in either the electrical or the explosive Browse dialog. Both handlers
	 * write this one field, so a later choice on one panel replaces the other's.
	 */
	private File poiFile;
	/**
	 * Set by the jewelry Browse handler and null until a file is approved there.
	 */
	private File poiJeweleryFile =  null;
	/**
	 * Set by the other-property Browse handler and null until a file is approved there.
	 */
	private File poiOtherFile = null;
	/**
	 * Dialog hosting the panels. Every Close button ends it: the jewelry panel calls dispose
	 * directly, and the others go through ViewUtils.closePopup.
	 */
	private final JDialog propInfoJFrame;
	JLabel propInfoYesJCB;
	/**
	 * Supplies most captions and button texts by key. A key missing from it makes
	 * ResourceBundle.getString throw MissingResourceException while a panel is being built, so
	 * that panel is left half-built.
	 */
	private  ResourceBundle rbJLabel;
	public JLabel electricalTxtFld[];
	/**
	 * Red-bordered message strip at the foot of a panel. The electrical, explosive and
	 * other-property builders each replace this field with their own area, while the jewelry
	 * builder uses a local one and leaves the field unchanged.
	 */
	public JTextArea validationArea;
	public JTextArea otherPropertyJTextArea;
	ViewPropertyDetails viewPropertyDetails;
	Map propertyPOICategoriesMap;
	Map  natureMap;
	Map  belongsMap;
	JLabel natureOfPropertySeizedCombo;
	JLabel propBelongCombo;
	JRadioButton disposalRadioButtonYes;
	JRadioButton disposalRadioButtonNo;
	JRadioButton identificationReqYesButton;
	JRadioButton identificationReqNoButton;
	JRadioButton signatureObtainedPocketButton;
	JRadioButton signatureObtainedBodyButton;
	/**
	 * List handed to the constructor. The panel builders take their own commonList parameter,
	 * which shadows this field, and their Save handlers add to that parameter rather than to this
	 * field.
	 */
	List commonList;
	JLabel keepingValuablePropTextField;
	JTable  propertyDetailTable;
	/**
	 * The button arrays are sized for five, but the builders create only Save, Clear and Close at
	 * indexes 2 to 4, so indexes 0 and 1 stay null.
	 */
	JButton electricalBtn[] = new JButton[5];
	POIElectrical pOIElectrical = new POIElectrical();
	JLabel explosiveTxtFld[] = new JLabel[6];
	JLabel explosiveJCB[] = new JLabel[3];
	/**
	 * Caption array written only by explosivesSelected and read by setBoundsForChemicalsOther. The
	 * other builders declare a local jlabel that shadows it, so this field only ever holds the
	 * explosive captions.
	 */
	JLabel jlabel[];
	JRadioButton explosiveRadBtnYes[] = new JRadioButton[3];
	JRadioButton explosiveRadBtnNo[] = new JRadioButton[3];
	ButtonGroup explosiveBtnGroup[] = new ButtonGroup[3];
	JButton explosiveBtn[] =  new JButton[5];
	/**
	 * Starts non-null, which sends the explosive Save handler to its else branch.
	 * explosivesSelected reads its others-chemical detail to choose between two layouts.
	 */
	POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();
	JTextArea explosiveJTextArea;
	JTextArea explosiveFileDescriptionJTextArea;
	JTextArea jewelryFileDescTextArea;
	JTextArea otherJTextArea;
	JTextArea jewelryDescTextArea;
	JLabel jewelryTxtFld[] = new JLabel[7];
	JButton jewelryJBtn[] = new JButton[5];
	POIJewelryDto pOIJewelryDto =  new POIJewelryDto();
	JLabel jewelryJCB;
	JButton otherPropertyJBtn[] = new JButton[5];
	JButton otherPropertyBrowseBtn[] = new JButton[2];
	POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
	JTextArea electricalJTextArea;
	JTextArea jewelryTextArea;
	JTextArea jewelryJTextArea;
	JLabel othertypecombo;
	/**
	 * Hidden unit box rebuilt by the electrical, explosive and jewelry builders; the field keeps
	 * the one from the latest call.
	 */
	JLabel qntyMeasurementLbl;
	JLabel minorCategoryCombo;
	JLabel itemNoTextField;
	/**
	 * Value boxes for seized or recovered amounts. recoveredTextFieldElectrical is built hidden at
	 * the same position (670, 130) as recoveredValueTextFieldElect, which is the one shown on the
	 * electrical panel.
	 */
	protected JLabel recoveredTextFieldElectrical;
	protected JLabel  recoveredValueTextField;
	protected JLabel explosiveEstimatedRecoveredTextField;
	protected JLabel recoveredValueTextFieldElect;
	JScrollPane electicalIdScrollPane ;

	/**
	 * Caption and value for the others-chemical detail. Both are created hidden and shown by
	 * explosivesSelected only when the explosive DTO holds a non-null, non-empty detail.
	 */
	public JLabel explosiveChemicalsOthersDetail_Label;
	public JLabel explosiveChemicalsOthersDetail_Text;

	/**
	 * Backs the ID table on the electrical panel, and only a cell in column index 3 reports itself
	 * editable. electricalElectronicalSelected adds three columns per call, so after one call the
	 * indexes run 0 to 2 and no cell can be edited; a second call would create index 3.
	 */
	DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel()
			{
		@Override
		public boolean isCellEditable(int row, int column) {
			boolean cellEditable = (false);
			if(column==3) {
				cellEditable = true;
			}

			return  cellEditable;
		}
			};
	
	/**
	 * Built from the model at construction, before any columns exist. The JTable rebuilds its
	 * column model when addColumn fires a structure change, which is why getColumn(0) to
	 * getColumn(2) work right after the columns are added.
	 */
	JTable electricalIdTable = new JTable(electricalIdTypeTableModel);
	
	/**
	 * Only stores its arguments. No panel is filled until one of the builder methods is called
	 * with a target panel.
	 */
	public ViewPropertyDetailsThree(List commonList ,CrimeDetailsDto crimeDetailsDto , JDialog propInfoJFrame, ResourceBundle resourceBundle) {
		this.crimeDetailsDto = crimeDetailsDto;
		this.propInfoJFrame = propInfoJFrame;
		this.rbJLabel = resourceBundle;
		this.viewPropertyDetails = viewPropertyDetails;
		this.commonList = commonList;
		this.disposalRadioButtonYes = disposalRadioButtonNo;
	}

	/**
	 * Fills electricalJPanel with the electrical-item view: captions at x 5 and 470 with values at
	 * x 250 and 670, an item-number row, a hidden upload area, an ID table and one visible Close
	 * button.
	 */
	public void electricalElectronicalSelected(List commonList ,Map propertyPOICategoriesMap , JPanel electricalJPanel) {

		// Index 0 is a placeholder that is never passed to getString; the loop below picks
		// captions by index from 1 on.
		String[] jlabelString = {"", "Invest_Item_Name", "Invest_Property_ID(ifany)" ,"Invest_Quantity" ,"Invest_Upload_Document","Invest_Make" , "Estimated_value(Lost/Stolen/Involved)", "Invest_Description"};
		String[] btnString =  {"+", "-", "Save" , "Clear","Close"}; 
		JLabel[] jlabel = new JLabel[jlabelString.length];
		electricalBtn = new JButton[5];
		// Nine slots: the loop fills 0 to 4, the code after it sets slot 5, and slots 6 to 8 stay
		// null.
		electricalTxtFld = new JLabel[9];
		JButton electricalBrowseBtn[] = new JButton[2];
		electricalJPanel.setVisible(true);
		electricalJPanel.requestFocus();
		// t counts the value labels created so far, so each new one takes the next free slot in
		// electricalTxtFld whichever branch made it.
		int t = 0;
		// Trace: i 0 makes value 0 at y 40; i 1 makes caption 1 at y 30 and value 1 at y 70; i 2
		// makes caption 2 at y 90; i 3 makes value 2 and caption 3; i 5 and 6 make values 3 and 4
		// with their right-hand captions; i 4 and 7 make nothing, so jlabel slots 0, 4 and 7 are
		// null after the loop.
		for (int i = 0; i < jlabelString.length; i++) {
			// Reached for i 1 and 2 only: i 1 takes the first branch at y 30*1 = 30, and i 2 takes
			// the second at y 30*3 = 90.
			if (i > 0 && i < 3) {
				
				
				if(i == 1 || i == 3 || i ==5 ){
					jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					electricalJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 *i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else {
					jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					electricalJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 *(i+1), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					if(i == 4) {
						jlabel[i].setVisible(false);
					}
				}
			}
			// Right-hand column: value slot t starts at y 30*(i-3)+10, so i 5 lands at 70 and i 6
			// at 100; the i 3 branch then moves its own value to y 40.
			if(i == 3 || i == 5 || i == 6) {
				
				electricalTxtFld[t] = new JLabel();
				electricalTxtFld[t].setOpaque(true);
				electricalTxtFld[t].setBackground(searchFieldColr);
				electricalJPanel.add(electricalTxtFld[t]);
				electricalTxtFld[t].setBounds(670, 30*(i-3)+10, 150, 20);
				electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				if(i == 6) {
					jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					jlabel[i].setText(ViewPropertyDetails.convertToMultiline(rbJLabel.getString(jlabelString[i])));
					electricalJPanel.add(jlabel[i]);
					jlabel[i].setBounds(470, 30 *(i-3), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else if(i == 3){
					jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					electricalJPanel.add(jlabel[i]);
					jlabel[i].setBounds(470, 30 , 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					electricalTxtFld[t].setBounds(670, 40, 150, 20);
				} else {
					jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					electricalJPanel.add(jlabel[i]);
					jlabel[i].setBounds(470, 30 *(i-3), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				t++;
			}
			// Left-hand values for i 0 and 1. Both go through the else branch with width 150, at y
			// 40 and 70.
			if(i >= 0 && i<= 1) {
				if (i == 2) {
					electricalTxtFld[t] = new JLabel();
					electricalTxtFld[t].setOpaque(true);
					electricalTxtFld[t].setBackground(searchFieldColr);
					electricalJPanel.add(electricalTxtFld[t]);
					electricalTxtFld[t].setBounds(250, 30 * (i+1) + 10, 70, 20);
					electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else {
					electricalTxtFld[t] = new JLabel();
					electricalTxtFld[t].setOpaque(true);
					electricalTxtFld[t].setBackground(searchFieldColr);
					electricalJPanel.add(electricalTxtFld[t]);
					electricalTxtFld[t].setBounds(250, 30 * (i+1) + 10, 150, 20);
					electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}

				t++;
			}

		}
		// The seized/recovered caption and value sit at y 120 and 130 in the right column, below
		// the lost/stolen value at y 100.
		JLabel label = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
		label.setText(ViewPropertyDetails.convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
		electricalJPanel.add(label);
		label.setBounds(470, 120, 200, 40);
		label.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		recoveredValueTextFieldElect = new JLabel();
		electricalJPanel.add(recoveredValueTextFieldElect);
		recoveredValueTextFieldElect.setBounds(670,130,  150 ,  20);
		recoveredValueTextFieldElect.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		recoveredValueTextFieldElect.setOpaque(true);
		recoveredValueTextFieldElect.setBackground(searchFieldColr);
		
		
		// Hides the property-ID caption and its value slot 1. The item-number row below puts its
		// value at that same spot, (250, 70).
		jlabel[2].setVisible(false);
		electricalTxtFld[1].setVisible(false);
		
		JLabel itemNoLabel = new JLabel(rbJLabel.getString("Item_No_ifAny"));
		itemNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		itemNoLabel.setBounds(5, 60, 200, 40);
		electricalJPanel.add(itemNoLabel);
		itemNoTextField = new JLabel();
		itemNoTextField.setOpaque(true);
		itemNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		itemNoTextField.setBackground(searchFieldColr);
		itemNoTextField.setBounds(250, 70, 150, 20);
		electricalJPanel.add(itemNoTextField);
		qntyMeasurementLbl = new JLabel();
		qntyMeasurementLbl.setOpaque(true);
		qntyMeasurementLbl.setBackground(searchFieldColr);
		electricalJPanel.add(qntyMeasurementLbl);
		qntyMeasurementLbl.setBounds(325, 100, 60, 20);
		qntyMeasurementLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		qntyMeasurementLbl.setVisible(false);
		// Slot 5 receives the chosen file name from the Browse handler. Unlike slots 0 to 4 it is
		// not made opaque, so Swing does not paint a background colour for it.
		electricalTxtFld[5] = new JLabel();
		electricalJPanel.add(electricalTxtFld[5]);
		electricalTxtFld[5].setBounds(250, 130, 150, 20);
		electricalTxtFld[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		electricalTxtFld[3].setBackground(searchFieldColr);
		electricalTxtFld[4].setBackground(searchFieldColr);
		JLabel recoveredLabel = new JLabel(rbJLabel.getString("Invest_Recovered_Value"));
		electricalJPanel.add(recoveredLabel);
		recoveredLabel.setBounds(470, 130, 150, 20);
		recoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		recoveredLabel.setVisible(false);
		recoveredTextFieldElectrical = new JLabel();
		electricalJPanel.add(recoveredTextFieldElectrical);
		recoveredTextFieldElectrical.setBounds(670, 130, 150, 20);
		recoveredTextFieldElectrical.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		recoveredTextFieldElectrical.setBackground(searchFieldColr);
		recoveredTextFieldElectrical.setVisible(false);
		
		// The upload controls (Browse, description caption and text area) are built but hidden, so
		// the file-chooser handler below is wired to a button the user does not see.
		electricalBrowseBtn[0] = new JButton("Browse...");
		electricalJPanel.add(electricalBrowseBtn[0]);
		electricalBrowseBtn[0].setBounds(405, 130, 100, 20);
		electricalBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		electricalBrowseBtn[0].setVisible(false);
		jlabel[7] = new JLabel(rbJLabel.getString(jlabelString[7]));
		electricalJPanel.add(jlabel[7]);
		jlabel[7].setBounds(5, 155, 200, 40);
		jlabel[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jlabel[7].setVisible(false);
		electricalJTextArea = new JTextArea();
		electricalJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// All four methods store their pane in textAreaScrollPane, so the field ends up holding
		// the last pane any of them built.
		textAreaScrollPane = new JScrollPane(electricalJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		electricalJPanel.add(textAreaScrollPane);
		textAreaScrollPane.setBounds(250, 160, 150, 60);
		textAreaScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		textAreaScrollPane.setVisible(false);
		// The area is read-only. The document set here is replaced further down, once
		// validationArea has been created.
		electricalJTextArea.setDocument(new LimitedDocument(100));
		electricalJTextArea.setEditable(false);
		validationArea = new JTextArea();
		validationArea.setBackground(Color.WHITE);
		validationArea.setBounds(10, 455, 830, 30);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.RED.brighter(), 1, true));
		validationArea.setText("User Messages/ Alerts:-");
		validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
		validationArea.setVisible(false);
		electricalJPanel.add(validationArea);
		// setDocument drops the document installed above. This two-argument LimitedDocument, which
		// is handed validationArea, is the one the area keeps, so it must come after
		// validationArea is built.
		electricalJTextArea.setDocument(new LimitedDocument(100, validationArea));
		int buttonXOffset = 0;
		// Creates Save, Clear and Close only (indexes 2 to 4) at x 630, 715 and 800, stepping 85
		// pixels for each 80-pixel button.
		for (int i = 2; i < 5; i++) {
			electricalBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
			electricalJPanel.add(electricalBtn[i]);
			electricalBtn[i].setBounds(630+buttonXOffset, 310, 80, 25);
			electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			electricalBtn[i].setBackground(Color.decode("#cacfd2"));
			electricalBtn[i].setForeground(Color.decode("#13376c"));
			buttonXOffset = buttonXOffset+85;
		}
		// Save and Clear are hidden, so Close is the only visible button in this row.
		electricalBtn[2].setVisible(false);
		electricalBtn[3].setVisible(false);

		

		// An approved file goes into the shared poiFile and its name into slot 5, while cancelling
		// leaves both as they were. Any exception raised while choosing is shown through ShowError
		// against the application window.
		electricalBrowseBtn[0].addActionListener(new ActionListener(){
			JFileChooser electricalFileChooser;

			@Override
			public void actionPerformed(ActionEvent e) {
				try{

					electricalFileChooser = new JFileChooser();
					electricalFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

					int retVal = electricalFileChooser.showDialog(null, "Chooser");
					if (retVal == JFileChooser.APPROVE_OPTION) {
						poiFile = electricalFileChooser.getSelectedFile();
						electricalFileChooser.getCurrentDirectory();
						if(poiFile.getPath() != null){
							electricalTxtFld[5].setText((poiFile.getName()));
						}

					}

				}catch(Exception ex){
					ShowError.show(CCTNSAPP.getInstance(),ex);	

				}

			}});


		electricalBtn[4].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ViewUtils.closePopup(propInfoJFrame,rbJLabel.getString("FIR_Propety_Information"));

			}
		});


		// Adds three columns per call. Because the model is a field, calling this method again
		// appends three more columns to the same table.
		electricalIdTypeTableModel.addColumn(rbJLabel.getString("AbondonedProperty_S.No"));
		electricalIdTypeTableModel.addColumn(rbJLabel.getString("ID_Type"));
		electricalIdTypeTableModel.addColumn(rbJLabel.getString("ID_Number"));
		// Auto-resize is off, so the preferred widths 50, 135 and 160 (345 in total) hold and fit
		// inside the 350-pixel header and scroll pane.
		electricalIdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		electricalIdTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		electricalIdTable.getColumnModel().getColumn(1).setPreferredWidth(135);
		electricalIdTable.getColumnModel().getColumn(2).setPreferredWidth(160);
		electricalIdTable.setRowHeight(20);
		electricalIdTable.setSelectionBackground(Color.WHITE);
		JTableHeader anHeader = electricalIdTable.getTableHeader(); 
		electricalIdTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(350, 22));
		anHeader.setForeground( Color.WHITE ); 
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1")); 
		// Horizontal scrolling is off, so columns wider than the 350-pixel viewport are clipped
		// rather than scrolled.
		electicalIdScrollPane = new JScrollPane(electricalIdTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		electicalIdScrollPane.setBounds(10, 100, 350, 150);
		electricalJPanel.add(electicalIdScrollPane);
		
	}

	/**
	 * Fills explosiveJPanel with the explosive view and keeps its captions in the jlabel field so
	 * setBoundsForChemicalsOther can move them later. The layout depends on the others-chemical
	 * detail in pOIExplosivesDto at the time of the call, and the Save handler adds to the
	 * commonList argument.
	 */
	public void explosivesSelected(final List commonList, Map propertyPOICategoriesMap , JPanel explosiveJPanel) throws SQLException  {
		String[] jlabelString = {"","Invest_Type_of_Explosive", "Invest_Explosive_Chemicals" , "Invest_Quantity(grams)" ,"Estimated_value(Lost/Stolen/Involved)" ,"Invest_Send_to_FSL", "Invest_Destroyed","Invest_Upload_Document",  "Invest_Source_of_Explosives","Invest_Have_explosives_been_blasted","Invest_Attack_Type", "Invest_Description"};
		String[] btnString =  {"+",  "-",  "Save","Clear",   "Close"};
		// Assigns the field rather than a local, so later calls to setBoundsForChemicalsOther see
		// these twelve slots.
		jlabel = new JLabel[jlabelString.length];
		explosiveTxtFld = new JLabel[6];
		explosiveJCB = new JLabel[3];
		explosiveRadBtnYes= new JRadioButton[3];
		explosiveRadBtnNo = new JRadioButton[3];
		explosiveBtnGroup = new ButtonGroup[3];
		explosiveBtn = new JButton[5];
		JButton explosiveBrowseBtn[] = new JButton[2];
		explosiveJPanel.setVisible(true);

			// Trace: i 0 and 1 make the type values at y 40 and 70; i 1 to 7 make left captions at
			// y 30*i; i 2 and 3 make the chemical and quantity values; i 4 and 5 make Yes/No pairs
			// 0 and 1; i 8 makes the source caption at x 450. Nothing is made for i 9 to 11, so
			// jlabel 9 and 10 and slot 2 of the combo, radio and group arrays stay null.
			for (int i = 0; i < jlabelString.length; i++) {
				if (i > 0 && i < 8) {
					if(i == 1) {
						jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
						explosiveJPanel.add(jlabel[i]);
						jlabel[i].setBounds(5, 30*i, 200, 40);
						jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}else {
						jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
						explosiveJPanel.add(jlabel[i]);
						jlabel[i].setBounds(5, 30*i, 200, 40);
						jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						if(i == 7){
							jlabel[i].setVisible(false);
						}
					}
					
					if(i == 4) {
						jlabel[i].setText((ViewPropertyDetails.convertToMultiline(rbJLabel.getString(jlabelString[i]))));
					}
				}

				
				// Only i 8 reaches this block, so the inner first branch runs and places the
				// caption at (450, 30*(8-7)) = (450, 30).
				if(i == 8) {
					if(i == 8) {
						jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
						explosiveJPanel.add(jlabel[i]);
						jlabel[i].setBounds(450, 30*(i-7), 200, 40);
						jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					} else {
						jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
						explosiveJPanel.add(jlabel[i]);
						jlabel[i].setBounds(450, 30*(i-7)+30, 200, 40);
						jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}
				}
				if(i == 0 || i == 1) {
					 explosiveJCB[i] = new JLabel();
					explosiveJPanel.add(explosiveJCB[i]);
					 explosiveJCB[i].setBounds(250, 30 * (i+1) + 10, 200, 20);
					explosiveJCB[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				if (i == 2 || i == 3) {
					if (i == 2) {
						explosiveTxtFld[i-2] = new JLabel();
						explosiveTxtFld[i-2].setOpaque(true);
						explosiveTxtFld[i-2].setBackground(searchFieldColr);
						explosiveJPanel.add(explosiveTxtFld[i-2]);
						explosiveTxtFld[i-2].setBounds(250, 30 * (i+1) + 10, 70, 20);
						explosiveTxtFld[i-2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}else {
						explosiveTxtFld[i-2] = new JLabel();
						explosiveTxtFld[i-2].setOpaque(true);
						explosiveTxtFld[i-2].setBackground(searchFieldColr);
						explosiveJPanel.add(explosiveTxtFld[i-2]);
						explosiveTxtFld[i-2].setBounds(250, 30 * (i+1) + 10, 150, 20);
						explosiveTxtFld[i-2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}
				}
				// Each Yes/No pair shares a ButtonGroup, so selecting one clears the other. Pair
				// i-4 sits at y 30*(i+1)+10: 160 for pair 0 and 190 for pair 1, until the layout
				// branch below moves pair 1.
				if (i == 4 || i == 5) {
					explosiveRadBtnYes[i-4] = new JRadioButton(rbJLabel.getString("Yes"));
					explosiveJPanel.add(explosiveRadBtnYes[i-4]);
					explosiveRadBtnYes[i-4].setBounds(250, 30 * (i+1) + 10, 50, 20);
					explosiveRadBtnYes[i-4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					explosiveRadBtnNo[i-4] = new JRadioButton(rbJLabel.getString("No"));
					explosiveJPanel.add(explosiveRadBtnNo[i-4]);
					explosiveRadBtnNo[i-4].setBounds(310, 30 * (i+1) + 10, 50, 20);
					explosiveRadBtnNo[i-4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					explosiveBtnGroup[i-4] = new ButtonGroup();
					explosiveBtnGroup[i-4].add(explosiveRadBtnYes[i-4]);
					explosiveBtnGroup[i-4].add(explosiveRadBtnNo[i-4]);
				}
			}

		
		JLabel explosiveEstimatedRecoveredLabel = new JLabel(rbJLabel.getString("Invest_Estimated_Value_seized_recovered"));
		explosiveEstimatedRecoveredLabel.setText(ViewPropertyDetails.convertToMultiline(rbJLabel.getString("Invest_Estimated_Value_seized_recovered")));
		explosiveJPanel.add(explosiveEstimatedRecoveredLabel);
		explosiveEstimatedRecoveredLabel.setBounds(5, 150, 200, 40);
		explosiveEstimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		explosiveEstimatedRecoveredTextField = new JLabel();
		explosiveJPanel.add(explosiveEstimatedRecoveredTextField);
		explosiveEstimatedRecoveredTextField.setBounds(250,160,  150 ,  20);
		explosiveEstimatedRecoveredTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		explosiveEstimatedRecoveredTextField.setOpaque(true);
		explosiveEstimatedRecoveredTextField.setBackground(searchFieldColr);
		
		// Hides caption 5 and radio pair 0. Pair 1, which stays visible, is disabled further down
		// together with pair 0, so no radio choice can be made on this panel.
		jlabel[5].setVisible(false);
		explosiveRadBtnNo[0].setVisible(false);
		explosiveRadBtnYes[0].setVisible(false);
		qntyMeasurementLbl = new JLabel();
		qntyMeasurementLbl.setOpaque(true);
		qntyMeasurementLbl.setBackground(searchFieldColr);
		explosiveJPanel.add(qntyMeasurementLbl);
		qntyMeasurementLbl.setBounds(325, 100, 50, 20);
		qntyMeasurementLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		qntyMeasurementLbl.setVisible(false);
		explosiveJTextArea = new JTextArea();
		explosiveJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		textAreaScrollPane = new JScrollPane(explosiveJTextArea,  JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		explosiveJPanel.add(textAreaScrollPane);
		textAreaScrollPane.setBounds(675, 40, 200, 60);
		// Replaced further down by LimitedDocument(50, validationArea); only that later document
		// stays on the area.
		explosiveJTextArea.setDocument(new LimitedDocument(100));
		explosiveJTextArea.setEditable(false);

		// File-name value for the hidden upload row, written by the Browse handler below.
		explosiveTxtFld[2] = new JLabel();
		explosiveJPanel.add(explosiveTxtFld[2]);
		explosiveTxtFld[2].setBounds(300, 215, 150, 20);
		explosiveTxtFld[2].setOpaque(true);
		explosiveTxtFld[2].setBackground(searchFieldColr);
		explosiveTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		explosiveTxtFld[2].setVisible(false);
		explosiveBrowseBtn[0] = new JButton(rbJLabel.getString("Browse"));
		explosiveJPanel.add(explosiveBrowseBtn[0]);
		explosiveBrowseBtn[0].setBounds(455, 215, 100, 20);
		explosiveBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		explosiveBrowseBtn[0].setVisible(false);
		explosiveRadBtnYes[0].setEnabled(false);
		explosiveRadBtnYes[1].setEnabled(false);

		explosiveRadBtnNo[0].setEnabled(false);
		explosiveRadBtnNo[1].setEnabled(false);
		// Shares poiFile with the electrical handler, so whichever panel's chooser was approved
		// last decides the field. Errors are shown through ShowError.
		explosiveBrowseBtn[0].addActionListener(new ActionListener(){
			JFileChooser mlcFileChooser;

			@Override
			public void actionPerformed(ActionEvent e) {
				try{

					mlcFileChooser = new JFileChooser();
					mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

					int retVal = mlcFileChooser.showDialog(null, "Chooser");
					if (retVal == JFileChooser.APPROVE_OPTION) {
						poiFile = mlcFileChooser.getSelectedFile();
						mlcFileChooser.getCurrentDirectory();
						if(poiFile.getPath() != null){
							explosiveTxtFld[2].setText((poiFile.getName()));
						}

					}

				}catch(Exception ex){
					ShowError.show(CCTNSAPP.getInstance(),ex);	

				}

			} 
		});

		explosiveChemicalsOthersDetail_Label = new JLabel(rbJLabel.getString("explosiveChemicalsOthersDetail"));
		explosiveJPanel.add(explosiveChemicalsOthersDetail_Label);
		explosiveChemicalsOthersDetail_Label.setBounds(5,  90, 200, 40);
		explosiveChemicalsOthersDetail_Label.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		explosiveChemicalsOthersDetail_Label.setVisible(false);

		explosiveChemicalsOthersDetail_Text = new JLabel();
		explosiveJPanel.add(explosiveChemicalsOthersDetail_Text);
		explosiveChemicalsOthersDetail_Text.setBounds(250,  100, 150 ,  20);
		explosiveChemicalsOthersDetail_Text.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		explosiveChemicalsOthersDetail_Text.setOpaque(true);
		explosiveChemicalsOthersDetail_Text.setBackground(searchFieldColr);
		explosiveChemicalsOthersDetail_Text.setVisible(false);
		
		// Layout switch. A non-null, non-empty detail shows its caption and value at y 90 and 100
		// and pushes the later rows down 30 pixels (the quantity value moves from y 100 to 130).
		// Otherwise those rows stay at y 100, 130 and 160. The branches set the same bounds as
		// setBoundsForChemicalsOther(true) and (false), so a change in one must be mirrored in the
		// other.
		if(pOIExplosivesDto.getOthersChemicalDetails() != null && !"".equalsIgnoreCase(pOIExplosivesDto.getOthersChemicalDetails())){ 
			explosiveChemicalsOthersDetail_Label.setVisible(true);
			explosiveChemicalsOthersDetail_Text.setVisible(true);
			explosiveChemicalsOthersDetail_Text.setText((pOIExplosivesDto.getOthersChemicalDetails()));
			jlabel[3].setBounds(5, 120, 200, 40);
			jlabel[4].setBounds(5, 150, 200, 100);
			jlabel[5].setBounds(5, 260, 200, 100);
			jlabel[6].setBounds(5, 210, 200, 40);

			explosiveTxtFld[0].setBounds(250, 130, 150, 20);
			explosiveTxtFld[1].setBounds(250, 160, 150, 20);
			explosiveEstimatedRecoveredTextField.setBounds(250,190, 150, 20);

			// Radio pair 1 moves from its loop position at y 190 to y 220 in either branch.
			explosiveRadBtnYes[1].setBounds(250, 220, 50, 20);
			explosiveRadBtnNo[1].setBounds(310, 220, 50, 20);
			
		}else{
			explosiveChemicalsOthersDetail_Label.setVisible(false);
			explosiveChemicalsOthersDetail_Text.setVisible(false);
			jlabel[3].setBounds(5, 90, 200, 40);
			jlabel[4].setBounds(5, 120, 200, 40);
			jlabel[5].setBounds(5, 150, 200, 40);
			jlabel[6].setBounds(5, 180, 200, 40);

			explosiveTxtFld[0].setBounds(250, 100, 100, 20);
			explosiveTxtFld[1].setBounds(250, 130, 100, 20);
			explosiveEstimatedRecoveredTextField.setBounds(250,160, 150, 20);

			explosiveRadBtnYes[1].setBounds(250, 220, 50, 20);
			explosiveRadBtnNo[1].setBounds(310, 220, 50, 20);
		}
		
		// Description caption and file-description area for the upload row, both built hidden.
		jlabel[11] = new JLabel(rbJLabel.getString(jlabelString[11]));
		explosiveJPanel.add(jlabel[11]);
		jlabel[11].setBounds(5, 245, 200, 40);
		jlabel[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jlabel[11].setVisible(false);
		explosiveFileDescriptionJTextArea = new JTextArea();
		explosiveFileDescriptionJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JScrollPane fileDescriptionScrollPane = new JScrollPane(explosiveFileDescriptionJTextArea,  JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		explosiveJPanel.add(fileDescriptionScrollPane);
		fileDescriptionScrollPane.setBounds(300, 245, 200, 60);
		explosiveFileDescriptionJTextArea.setEditable(false);
		fileDescriptionScrollPane.setVisible(false);
		int buttonXOffset = 0;
		// Same three-button row as on the electrical panel, at x 630, 715 and 800 but at y 330.
		for(int i=2; i < 5; i++)
		{
			explosiveBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
			explosiveJPanel.add(explosiveBtn[i]);
			explosiveBtn[i].setBounds( 630+buttonXOffset, 330, 80, 25);
			explosiveBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			explosiveBtn[i].setBackground(Color.decode("#cacfd2"));
			explosiveBtn[i].setForeground(Color.decode("#13376c"));
			buttonXOffset = buttonXOffset+85;
		}
		explosiveBtn[2].setVisible(false);
		explosiveBtn[3].setVisible(false);
		validationArea = new JTextArea();
		validationArea.setBackground(Color.WHITE);
		validationArea.setBounds(10, 455, 830, 30);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.RED.brighter(), 1, true));
		validationArea.setText("User Messages/ Alerts:-");
		validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
		explosiveJPanel.add(validationArea);
		validationArea.setVisible(false);
		// Must come after the validationArea assignment just above; otherwise the document would
		// be handed the previous panel's area, or null.
		explosiveJTextArea.setDocument(new LimitedDocument(50, validationArea));
		// Adds the current explosive DTO to the commonList argument on every click, so repeated
		// clicks put the same object in the list several times. Only a null field leads to a new
		// DTO, which is first added to the crime details' explosive list.
		explosiveBtn[2].addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {

				if(pOIExplosivesDto==null){
					pOIExplosivesDto =  new POIExplosivesDto();
					crimeDetailsDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDto);
					commonList.add(pOIExplosivesDto);
				}else{
					commonList.add(pOIExplosivesDto);
				}
			}});
		explosiveBtn[4].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ViewUtils.closePopup(propInfoJFrame,rbJLabel.getString("FIR_Propety_Information"));

			}
		});
	}
	/**
	 * Moves the explosive rows between the two layouts explosivesSelected chooses from. true makes
	 * room for the others-chemical row by shifting the quantity, estimated and recovered rows 30
	 * pixels down and widening their values to 150; false restores the compact positions with
	 * widths of 100. It does not show or hide the others-chemical caption and value, so callers
	 * toggle those themselves.
	 */
	public void setBoundsForChemicalsOther(boolean isOtherVisible){
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside    setBoundsForChemicalsOther(boolean isOtherVisible)"); 
		if(isOtherVisible){
			jlabel[3].setBounds(5, 120, 200, 40);
			jlabel[4].setBounds(5, 150, 200, 100);
			jlabel[5].setBounds(5, 260, 200, 100);
			jlabel[6].setBounds(5, 210, 200, 40);

			explosiveTxtFld[0].setBounds(250, 130, 150, 20);
			explosiveTxtFld[1].setBounds(250, 160, 150, 20);
			explosiveEstimatedRecoveredTextField.setBounds(250,190, 150, 20);

			explosiveRadBtnYes[1].setBounds(250, 220, 50, 20);
			explosiveRadBtnNo[1].setBounds(310, 220, 50, 20);
		}else{
			jlabel[3].setBounds(5, 90, 200, 40);
			jlabel[4].setBounds(5, 120, 200, 40);
			jlabel[5].setBounds(5, 150, 200, 40);
			jlabel[6].setBounds(5, 180, 200, 40);

			explosiveTxtFld[0].setBounds(250, 100, 100, 20);
			explosiveTxtFld[1].setBounds(250, 130, 100, 20);
			explosiveEstimatedRecoveredTextField.setBounds(250,160, 150, 20);

			explosiveRadBtnYes[1].setBounds(250, 220, 50, 20);
			explosiveRadBtnNo[1].setBounds(310, 220, 50, 20);
		}  
	}
	/**
	 * Fills jewelryJPanel with the jewelry view. The left side shows quantity, type and a weight
	 * row split into two adjacent boxes; the right side shows lost and recovered values and the
	 * description area. It uses a local jlabel and a local validationArea, so neither field
	 * changes, and its Close button disposes the dialog directly.
	 */
	public void jewelrySelected(final List commonList, Map propertyPOICategoriesMap, JPanel jewelryJPanel) {

		String[] jlabelString = {"", "Invest_Quantity", "Invest_Type_of_Jewelry","Invest_Weight(gms)" ,"Invest_Upload_Document","Estimated_value(Lost/Stolen/Involved)", "Invest_Description_validation", "Invest_Description"};
		String[] btnString = {  "+", "-", "Save", "Clear", "Close"};
		JLabel[] jlabel = new JLabel[jlabelString.length];
		jewelryTxtFld = new JLabel[7];
		jewelryJBtn = new JButton[5];
		JButton jewelryBrowseBtn[] = new JButton[2];
		jewelryJPanel.setVisible(true);
		// Trace: i 0 makes value slot 0 (quantity, y 40); i 1 to 3 make visible captions at y 30,
		// 60 and 90; i 2 also makes slot 1 at y 100 with width 75; i 4 makes the hidden upload
		// caption; i 5 and 6 make right-hand captions at y 30 and 85; i 7 makes nothing.
		int t = 0;
		for (int i = 0; i < jlabelString.length; i++) {
			if (i > 0 && i < 5) {
				if(!(i==1 || i==2 || i== 3 ))
				{	
					jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					jewelryJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30*i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					jlabel[i].setVisible(false);
				} else {
					jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					jewelryJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30*i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			}
			if(i == 5) {
				jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
				jewelryJPanel.add(jlabel[i]);
				jlabel[i].setBounds(450, 30*(i-4), 200, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(i == 6) {
				jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
				jewelryJPanel.add(jlabel[i]);
				jlabel[i].setBounds(450, 85, 200, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 0 || i == 2 ) {
				if(i==0)
				{
					jewelryTxtFld[t] = new JLabel();
					jewelryTxtFld[t].setOpaque(true);
					jewelryTxtFld[t].setBackground(searchFieldColr);
					jewelryJPanel.add(jewelryTxtFld[t]);
					jewelryTxtFld[t].setBounds(250, 30 * (i+1) + 10, 150, 20);
					jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				else
				{
					jewelryTxtFld[t] = new JLabel();
					jewelryTxtFld[t].setOpaque(true);
					jewelryTxtFld[t].setBackground(searchFieldColr);
					jewelryJPanel.add(jewelryTxtFld[t]);
					jewelryTxtFld[t].setBounds(250, 30 * (i+1) + 10, 75, 20);
					jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				t++;
			}
		}

		JLabel recoveredValueLabel = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)")); 
		jewelryJPanel.add(recoveredValueLabel);
		recoveredValueLabel.setBounds(450, 60, 200, 40);
		recoveredValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		recoveredValueTextField = new JLabel();
		jewelryJPanel.add(recoveredValueTextField);
		recoveredValueTextField.setBounds(650, 70, 150, 20);
		recoveredValueTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Slot 2 starts at x 326, one pixel past the end of slot 1 (250 + 75 = 325), so the weight
		// row shows two boxes side by side.
		jewelryTxtFld[2] = new JLabel();
		jewelryTxtFld[2].setOpaque(true);
		jewelryTxtFld[2].setBackground(searchFieldColr);
		jewelryJPanel.add(jewelryTxtFld[2]);
		jewelryTxtFld[2].setBounds(326, 100, 74, 20);
		jewelryTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		qntyMeasurementLbl = new JLabel();
		qntyMeasurementLbl.setOpaque(true);
		qntyMeasurementLbl.setBackground(searchFieldColr);
		jewelryJPanel.add(qntyMeasurementLbl);
		qntyMeasurementLbl.setBounds(325, 40, 60, 20);
		qntyMeasurementLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		qntyMeasurementLbl.setVisible(false);
		// Type-of-jewelry value on the row at y 70, beside caption 2.
		jewelryJCB = new JLabel();
		jewelryJPanel.add(jewelryJCB);
		jewelryJCB.setBounds(250, 70, 150, 20);
		jewelryJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewelryTxtFld[3] = new JLabel();
		jewelryTxtFld[3].setOpaque(true);
		jewelryTxtFld[3].setBackground(searchFieldColr);
		jewelryJPanel.add(jewelryTxtFld[3]);
		jewelryTxtFld[3].setBounds(650, 40, 150, 20);
		jewelryTxtFld[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewelryJTextArea = new JTextArea();
		jewelryJTextArea.setOpaque(true);
		jewelryJTextArea.setBackground(searchFieldColr);
		jewelryJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// textAreaScrollPane is assigned twice in this method. The field ends with the hidden
		// description pane built below, not with this visible one.
		textAreaScrollPane = new JScrollPane(jewelryJTextArea,  JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jewelryJPanel.add(textAreaScrollPane);
		textAreaScrollPane.setBounds(650, 100, 200, 60);
		jewelryJTextArea.setEditable(false);
		jewelryTxtFld[4] = new JLabel();
		jewelryJPanel.add(jewelryTxtFld[4]);
		jewelryTxtFld[4].setOpaque(true);
		jewelryTxtFld[4].setBackground(searchFieldColr);
		jewelryTxtFld[4].setBounds(250, 130, 150, 20);
		jewelryTxtFld[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewelryTxtFld[4].setVisible(false);
		// The button text comes from the Alert_Message key, not from a Browse caption; the button
		// is hidden like the other upload controls.
		jewelryBrowseBtn[0] = new JButton(rbJLabel.getString("Alert_Message"));
		jewelryJPanel.add(jewelryBrowseBtn[0]);
		jewelryBrowseBtn[0].setBounds(400, 130, 100, 20);
		jewelryBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		jewelryBrowseBtn[0].setVisible(false);
		JLabel jewelryDescLabel = new JLabel(rbJLabel.getString("Invest_Description"));
		jewelryDescLabel.setBounds(5, 160, 150, 20);
		jewelryJPanel.add(jewelryDescLabel);
		jewelryDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewelryDescLabel.setVisible(false);
		jewelryTextArea = new JTextArea();
		jewelryTextArea.setEditable(false);
		textAreaScrollPane = new JScrollPane(jewelryTextArea,  JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jewelryJPanel.add(textAreaScrollPane);
		textAreaScrollPane.setBounds(250, 160, 320, 70);
		textAreaScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		textAreaScrollPane.setVisible(false);

		// Each click creates a new JFrame that only parents the chooser and is not made visible
		// here. An approved file goes to poiJeweleryFile and its name to slot 4. Exceptions are
		// printed to standard error instead of going through ShowError.
		jewelryBrowseBtn[0].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
				if(e.getSource() == jewelryBrowseBtn[0]) {
					try{

						JFileChooser mlcFileChooser = new JFileChooser();
						mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

						int retVal = mlcFileChooser.showDialog(firContentUploadFileFrame, "Chooser");
						if (retVal == JFileChooser.APPROVE_OPTION) {
							poiJeweleryFile = mlcFileChooser.getSelectedFile();
							mlcFileChooser.getCurrentDirectory();
							if(poiJeweleryFile.getPath() != null){
								jewelryTxtFld[4].setText((poiJeweleryFile.getName()));
							}

						}

					}catch(Exception ex){
						ex.printStackTrace();

					}

				}
			}


		});
		// Button row at x 600, 685 and 770 and y 225, higher up than on the other panels.
		int buttonXOffset = 0;
		for (int i = 2; i < 5; i++) {
			jewelryJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
			jewelryJPanel.add(jewelryJBtn[i]);
			jewelryJBtn[i].setBounds(600 + buttonXOffset, 225, 80, 25);
			jewelryJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			jewelryJBtn[i].setBackground(Color.decode("#cacfd2"));
			jewelryJBtn[i].setForeground(Color.decode("#13376c"));
			buttonXOffset += 85;
		}
		jewelryJBtn[2].setVisible(false);
		jewelryJBtn[3].setVisible(false);

		// Local variable that shadows the validationArea field, so the field keeps the area built
		// by whichever other builder ran last.
		JTextArea validationArea = new JTextArea();
		validationArea.setBounds(10, 450, 830, 30);
		validationArea.setBackground(Color.WHITE);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.RED.brighter(), 1, true));
		validationArea.setText("User Messages/ Alerts:-");
		validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
		jewelryJPanel.add(validationArea);
		validationArea.setVisible(false);
		// Same pattern as the explosive Save: each click appends pOIJewelryDto to the commonList
		// argument. Only a null field leads to a new DTO, which is registered in the crime
		// details' jewelry list.
		jewelryJBtn[2].addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {

				if(pOIJewelryDto==null){
					pOIJewelryDto =  new POIJewelryDto();
					crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
					commonList.add(pOIJewelryDto);
				}else{
					commonList.add(pOIJewelryDto);
				}
			}});

		// Disposes the dialog directly rather than through the ViewUtils.closePopup call that the
		// other Close buttons make.
		jewelryJBtn[4].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				propInfoJFrame.dispose();
			}
		});
	}
	
	/**
	 * Fills otherPropertyJPanel with major and minor category values, lost and seized estimated
	 * values and a description area. The upload controls are hidden and Close is wired to
	 * ViewUtils.closePopup. Unlike jewelrySelected, it writes the validationArea field.
	 */
	public void otherPropertySelected(final List commonList, Map propertyPOICategoriesMap, JPanel otherPropertyJPanel) {

		String[] jlabelString = {"", "Major_Category" , "Minor_Category", "Estimated_value(Lost/Stolen/Involved)" ,	"Estimated_Value(Seized/Recovered)" ,"Invest_Description_validation" , "Invest_Upload_Document", "Invest_Description"};
		String[] btnString =  {"+", "-", "Save" ,"Clear","Close"}; 
		JLabel[] jlabel = new JLabel[jlabelString.length];
		otherPropertyJTxtFld = new JLabel[6];
		otherPropertyJBtn = new JButton[5];
		otherPropertyBrowseBtn = new JButton[2];
		otherPropertyJPanel.setVisible(true);

		// Starts at 1 to skip the placeholder. Captions 1 to 5 go at y 30*i (30 to 150), and
		// captions 3 and 4 are then rewritten in multiline form.
		for (int i = 1; i < jlabelString.length; i++) {
			if (i == 1 || i == 2 || i == 3 || i== 4|| i==5) {
			
				if(i == 2 || i == 4) {
					jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					otherPropertyJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 * (i) , 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else {
					jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					otherPropertyJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 * (i), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			}
			
			if(i == 3) {
				jlabel[i].setText((ViewPropertyDetails.convertToMultiline(rbJLabel.getString(jlabelString[i]))));
			}
			
			if(i == 4) {
				jlabel[i].setText((ViewPropertyDetails.convertToMultiline(rbJLabel.getString(jlabelString[i]))));
			}
		}
		// Builds a second caption for index 5, hidden at y 190. The label the loop made for that
		// index stays on the panel at y 150; only the array slot now points to the new one.
		jlabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
		otherPropertyJPanel.add(jlabel[5]);
		jlabel[5].setVisible(false);
		jlabel[5].setBounds(5, 190, 200, 40);
		jlabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jlabel[6] = new JLabel(rbJLabel.getString(jlabelString[6]));
		otherPropertyJPanel.add(jlabel[6]);
		jlabel[6].setBounds(5, 220, 200, 40);
		jlabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jlabel[6].setVisible(false);
		// Major and minor category values sit at y 40 and 70, level with captions 1 and 2 at y 30
		// and 60, since captions are 40 pixels high and values 20.
		othertypecombo = new JLabel();
		otherPropertyJPanel.add(othertypecombo);
		othertypecombo.setBounds(250, 40, 150, 20);
		othertypecombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		othertypecombo.setOpaque(true);
		othertypecombo.setBackground(searchFieldColr);
		minorCategoryCombo = new JLabel();
		minorCategoryCombo.setOpaque(true);
		minorCategoryCombo.setBackground(searchFieldColr);
		otherPropertyJPanel.add(minorCategoryCombo);
		minorCategoryCombo.setBounds(250, 70, 150, 20);
		minorCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Slot 0 holds the lost/stolen estimated value (y 100) and slot 1 the seized/recovered one
		// (y 130). Slot 2 is the hidden upload file name, and slots 3 to 5 are not created in this
		// method.
		otherPropertyJTxtFld[0] = new JLabel();
		otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
		otherPropertyJTxtFld[0].setBounds(250, 100, 150, 20);
		otherPropertyJTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPropertyJTxtFld[0].setOpaque(true);
		otherPropertyJTxtFld[0].setBackground(searchFieldColr);
		otherPropertyJTxtFld[1] = new JLabel();
		otherPropertyJPanel.add(otherPropertyJTxtFld[1]);
		otherPropertyJTxtFld[1].setBounds(250, 130, 150, 20);
		otherPropertyJTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPropertyJTxtFld[1].setOpaque(true);
		otherPropertyJTxtFld[1].setBackground(searchFieldColr);
		otherPropertyJTextArea = new JTextArea();
		otherPropertyJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		textAreaScrollPane = new JScrollPane(otherPropertyJTextArea,  JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		otherPropertyJPanel.add(textAreaScrollPane);
		textAreaScrollPane.setBounds(250, 160, 250, 70);
		otherPropertyJTextArea.setEditable(false);
		otherPropertyJTxtFld[2] = new JLabel();
		otherPropertyJPanel.add(otherPropertyJTxtFld[2]);
		otherPropertyJTxtFld[2].setBounds(250, 235, 150, 20);
		otherPropertyJTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPropertyJTxtFld[2].setVisible(false);
		otherPropertyBrowseBtn[0] = new JButton("Browse...");
		otherPropertyJPanel.add(otherPropertyBrowseBtn[0]);
		otherPropertyBrowseBtn[0].setBounds(402, 235, 100, 20);
		otherPropertyBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		otherPropertyBrowseBtn[0].setVisible(false);
		// Hidden file-description area for the upload row.
		otherJTextArea = new JTextArea();
		otherJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JScrollPane fileDescriptionScrollPane = new JScrollPane(otherJTextArea,  JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		otherPropertyJPanel.add(fileDescriptionScrollPane);
		fileDescriptionScrollPane.setBounds(250, 265, 150, 60);
		fileDescriptionScrollPane.setVisible(false);
		otherJTextArea.setDocument(new LimitedDocument(100));
		otherJTextArea.setEditable(false);
		int buttonXOffset = 0;
		for (int i = 2; i < 5; i++) {
			otherPropertyJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
			otherPropertyJPanel.add(otherPropertyJBtn[i]);
			otherPropertyJBtn[i].setBounds(630 + buttonXOffset, 280, 80, 25);
			otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			otherPropertyJBtn[i].setBackground(Color.decode("#cacfd2"));
			otherPropertyJBtn[i].setForeground(Color.decode("#13376c"));
			buttonXOffset = buttonXOffset + 85;
		}
		otherPropertyJBtn[2].setVisible(false);
		otherPropertyJBtn[3].setVisible(false);
		 // Reassigns the shared field, replacing any area an earlier builder left there.
		 validationArea = new JTextArea();
		validationArea.setBounds(10, 450, 830, 30);
		validationArea.setBackground(Color.WHITE);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.RED.brighter(), 1, true));
		validationArea.setText("User Messages/ Alerts:-");
		validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
		otherPropertyJPanel.add(validationArea);
		validationArea.setVisible(false);
		// Each click appends pOIOtherPropertyDto to the commonList argument. Only a null field
		// leads to a new DTO, which is added to the crime details' other-property list first.
		otherPropertyJBtn[2].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if (pOIOtherPropertyDto == null) {
					pOIOtherPropertyDto = new POIOtherPropertyDto();
					crimeDetailsDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
					commonList.add(pOIOtherPropertyDto);
				}else{
					commonList.add(pOIOtherPropertyDto);
				}

			}

		});
		// Writes poiOtherFile and slot 2. Like the jewelry handler, it parents the chooser on a
		// new JFrame and prints exceptions rather than showing them.
		otherPropertyBrowseBtn[0].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
				if (e.getSource() == otherPropertyBrowseBtn[0]) {
					try {

						JFileChooser otherFileChooser = new JFileChooser();
						otherFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

						int retVal = otherFileChooser.showDialog(firContentUploadFileFrame, "Chooser");
						if (retVal == JFileChooser.APPROVE_OPTION) {
							poiOtherFile = otherFileChooser.getSelectedFile();
							otherFileChooser.getCurrentDirectory();
							if (poiOtherFile.getPath() != null) {
								otherPropertyJTxtFld[2].setText((poiOtherFile.getName()));
							}
						}

					} catch (Exception ex) {
						ex.printStackTrace();

					}
				}

			}
		});
		
		// Clear handler for the hidden Clear button. A null text shows as empty in both JLabel and
		// JTextArea.
		otherPropertyJBtn[3].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				for(int i=0;i<otherPropertyJTxtFld.length;i++)	{
					otherPropertyJTxtFld[i].setText(null);
				}
				otherPropertyJTextArea.setText(null);
				
			}
		});
		// Closes the dialog through ViewUtils.closePopup, the same call the electrical and
		// explosive Close buttons make.
		otherPropertyJBtn[4].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ViewUtils.closePopup(propInfoJFrame,rbJLabel.getString("FIR_Propety_Information"));
			}
		});

	}
}
