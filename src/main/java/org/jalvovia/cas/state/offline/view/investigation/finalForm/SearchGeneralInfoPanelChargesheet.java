/*
 * Builds a read-only panel that shows the chargesheet part of an accused's final form: the
 * verified flag, regular crime number, arrest, bail, status and court-forwarding dates, plus a
 * bordered table of previous convictions. Everything happens in the constructor. It creates the
 * captions and the value labels, places them at fixed pixel positions, and builds the conviction
 * table with seven columns. Last it fills the values from three parts of the DTO: the final-form
 * chargesheet record, the personal info for the arrest date, and the previous-conviction list. A
 * mouse-motion listener then sets the table's tooltip from whichever cell is under the pointer.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PreviousConvictionDetails;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

public class SearchGeneralInfoPanelChargesheet extends JPanel implements FIRInterface {
	
	private JLabel verifiedLabel;
	private JLabel regularCrimeLabel;
	private JLabel arrestDateLabel;
	private JLabel releaseOnBailLabel;
	private JLabel accussedStatusLabel;
	private JLabel forwardedToCourtDateLabel;
	private JLabel convictionLabel;
	
	/**
	 * Shown as a label; the constructor sets its text once from the stored flag.
	 */
	private JLabel  verifiedComboBox;

	private JLabel accussedStatusComboBox; 
	
	private JLabel regularCrimeTextField;
	private JLabel arrestDateTextField;
	private JLabel forwardedToCourtDateTextField;

	/**
	 * The only public field; this constructor creates and places it but never sets its text.
	 */
	public JLabel releaseOnBailTextField;
	
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	private JTable previousConvictionTable;
	private DefaultTableModel previousConvictionTableModel;
	
	/**
	 * The DTO, its final-form chargesheet, its core info with personal info, and its
	 * previous-conviction list must all be non-null, since each is dereferenced without a check.
	 */
	public SearchGeneralInfoPanelChargesheet(ResourceBundle resourceBundle, AccusedDetailsDto accusedDetailsDto){
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside GeneralInfoPanelChargesheet(ResourceBundle resourceBundle)");
		// Absolute positioning: every child, including the conviction panel, is shown only at the
		// bounds given to it.
		this.setLayout(null);
		
		//Created LABLES
		verifiedLabel = new JLabel(resourceBundle.getString("FinalForm_Verified"));
		regularCrimeLabel = new JLabel(resourceBundle.getString("FinalForm_Regular_Crime_No"));
		arrestDateLabel = new JLabel(resourceBundle.getString("FinalForm_Date_of_arrest"));
		releaseOnBailLabel = new JLabel(resourceBundle.getString("FinalForm_Date_of_Release_on_Bail"));
		accussedStatusLabel = new JLabel(resourceBundle.getString("FinalForm_Status_of_Accused"));
		forwardedToCourtDateLabel = new JLabel(resourceBundle.getString("FinalForm_Date_on_Which_Forwarded_to_Court"));
		convictionLabel = new JLabel(resourceBundle.getString("FinalForm_Previous_Convictions_with_Case_References"));
		
		verifiedLabel.setBounds(10, 23, 150, 20);
		regularCrimeLabel.setBounds(10, 46, 150, 20);
		arrestDateLabel.setBounds(10, 69, 150, 20);
		releaseOnBailLabel.setBounds(10, 92, 150, 20);
		accussedStatusLabel.setBounds(10, 115, 150, 20);
		forwardedToCourtDateLabel.setBounds(500, 23, 200, 20);
		convictionLabel.setBounds(500, 46, 200, 20);

		//LABELS TO FONTS
		verifiedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		regularCrimeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		arrestDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		releaseOnBailLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accussedStatusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());		
		forwardedToCourtDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		convictionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		//ADDING LABLES
		this.add(verifiedLabel);
		this.add(regularCrimeLabel);
		this.add(arrestDateLabel);
		this.add(releaseOnBailLabel);
		this.add(accussedStatusLabel);		
		this.add(forwardedToCourtDateLabel);
		
		   //Read-only value fields
		regularCrimeTextField = new JLabel();
		// Opaque is required for the label to paint the search-field background behind its text.
		regularCrimeTextField.setOpaque(true);
		regularCrimeTextField.setBackground(searchFieldColr);
		regularCrimeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		arrestDateTextField = new JLabel();
		arrestDateTextField.setOpaque(true);
		arrestDateTextField.setBackground(searchFieldColr);
		arrestDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		releaseOnBailTextField =  new JLabel();
		releaseOnBailTextField.setOpaque(true);
		releaseOnBailTextField.setBackground(searchFieldColr);
		releaseOnBailTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		forwardedToCourtDateTextField = new JLabel();
		forwardedToCourtDateTextField.setOpaque(true);
		forwardedToCourtDateTextField.setBackground(searchFieldColr);
		forwardedToCourtDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// Unlike the other value labels, this one is left non-opaque with no background colour, so
		// the panel shows through behind it.
		verifiedComboBox = new JLabel();
		verifiedComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accussedStatusComboBox = new JLabel();
		accussedStatusComboBox.setOpaque(true);
		accussedStatusComboBox.setBackground(searchFieldColr);
		accussedStatusComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());		
		
		verifiedComboBox.setBounds(200, 23, 150, 20);
		regularCrimeTextField.setBounds(200, 46, 150, 20);
		arrestDateTextField.setBounds(200, 69, 150, 20);
		releaseOnBailTextField.setBounds(200, 92, 150, 20);
		accussedStatusComboBox.setBounds(200, 115, 150, 20);
		forwardedToCourtDateTextField.setBounds(700, 23, 150, 20);
		
		//PANEL FOR TABLE
		JPanel convictionPanel = new JPanel();
		convictionPanel.setLayout(null);
		
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundle.getString("FinalForm_Previous_Convictions_with_Case_References"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		convictionPanel.setBackground(Color.white.brighter());
		convictionPanel.setBorder(leftGDBorder1);
		convictionPanel.setBounds(10, 184, 850, 185);
		convictionPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		
		//PREVIOUS CONVICTION TABLE
		previousConvictionTableModel = new NonEditableTableModel();		
		// Overrides tableChanged to repaint after the normal handling, so every model change,
		// including each addRow in the fill loop, redraws the whole table.
		previousConvictionTable = new JTable(previousConvictionTableModel)
         {
          @Override
          public void tableChanged(TableModelEvent e)
          {
              super.tableChanged(e);
              repaint();
          }
         };
		JCheckBox checkBox = new JCheckBox();
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		// Fixed column order keeps the view column index equal to the model index, which both the
		// width settings and the tooltip lookup rely on.
		previousConvictionTable.getTableHeader().setReorderingAllowed(false);
		// The seven columns are added in the same order as the values in each addRow array at the
		// end of the constructor: serial number, FIR number, state, district, police station, case
		// description, conviction detail.
		previousConvictionTableModel.addColumn(resourceBundle.getString("FinalForm_SNo"));
		previousConvictionTableModel.addColumn(resourceBundle.getString("FinalForm_FIR_No"));
		previousConvictionTableModel.addColumn(resourceBundle.getString("FinalForm_State"));
		previousConvictionTableModel.addColumn(resourceBundle.getString("FinalForm_District"));
		previousConvictionTableModel.addColumn(resourceBundle.getString("FinalForm_PoliceStation"));
		previousConvictionTableModel.addColumn(resourceBundle.getString("FinalForm_Case_Description"));
		previousConvictionTableModel.addColumn(resourceBundle.getString("FinalForm_Conviction_Detail"));
		 
		previousConvictionTable.getTableHeader().setTable(previousConvictionTable);
		previousConvictionTable.getTableHeader().setPreferredSize(new Dimension(800, 20));
		previousConvictionTable.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		previousConvictionTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
		previousConvictionTable.getTableHeader().setForeground(Color.WHITE);
		
		// This must come after the seven addColumn calls, because the table builds its columns
		// from the model; before that, getColumn(0) would find no column. With no horizontal
		// scrollbar the columns share the viewport width, so these widths (650 in total) mostly
		// set their relative shares.
		previousConvictionTable.getColumnModel().getColumn(0).setPreferredWidth(20);
		previousConvictionTable.getColumnModel().getColumn(1).setPreferredWidth(30);
		previousConvictionTable.getColumnModel().getColumn(2).setPreferredWidth(50);
		previousConvictionTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		previousConvictionTable.getColumnModel().getColumn(4).setPreferredWidth(100);
		previousConvictionTable.getColumnModel().getColumn(5).setPreferredWidth(150);
		previousConvictionTable.getColumnModel().getColumn(6).setPreferredWidth(200);
		
		//SET FONT FOR TABLE
		previousConvictionTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// Vertical scrolling appears only when the rows outgrow the 140-pixel-high viewport.
		JScrollPane scroll = new JScrollPane(previousConvictionTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scroll.setBounds(10, 30, 820, 140);
		convictionPanel.add(scroll);
		
		// On every pointer move, the cell under the pointer becomes the table-wide tooltip, split
		// into lines by MultiLineTooltips.
		previousConvictionTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = previousConvictionTable.rowAtPoint(p);
				int column = previousConvictionTable.columnAtPoint(p);
				// String.valueOf turns a null cell value into the text "null", which is what the
				// tooltip then shows.
				previousConvictionTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(previousConvictionTable.getValueAt(row, column))));
				// The font entry is put into UIManager again on each mouse move, after the tooltip
				// text is set.
				UIManager.put("tooltip.font",CCTNSAPP.getFontPreferences().getTableFont());
			}
		});
		
		// ADDING COMPONENTS
		this.add(verifiedComboBox);
		
		this.add(regularCrimeTextField);
		
		this.add(arrestDateTextField);
		
		this.add(releaseOnBailTextField);
		
		this.add(accussedStatusComboBox);
		
		this.add(forwardedToCourtDateTextField);
		
		this.add(convictionPanel);
		
	  //set values
		if(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getDateOfArrst()!=null){
			arrestDateTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(accusedDetailsDto.getCoreInfoDto().
				   getPersonalInfoDto().getDateOfArrst()));
		}
		
		// "Y" or "N" in any case maps to the common Yes or No text. Any other value, null
		// included, leaves the label blank.
		if("Y".equalsIgnoreCase(accusedDetailsDto.getFinalFormChargesheet().getIsVerified())){
			verifiedComboBox.setText(CCTNSAPP.getCommonProperties().getProperty("Common_Yes"));
		}
		else if("N".equalsIgnoreCase(accusedDetailsDto.getFinalFormChargesheet().getIsVerified())){
			verifiedComboBox.setText(CCTNSAPP.getCommonProperties().getProperty("Common_No"));
		}else if("".equals(accusedDetailsDto.getFinalFormChargesheet().getIsVerified())){
			verifiedComboBox.setText("");
		}
		
		// A regular crime number of "0" counts as none and leaves the label blank. For example,
		// "0" shows nothing, "57" shows 57, and null passes the test and sets null text.
		if(!"0".equals(accusedDetailsDto.getFinalFormChargesheet().getRegularCrimeNo())){
		regularCrimeTextField.setText(accusedDetailsDto.getFinalFormChargesheet().getRegularCrimeNo());
		}
		// The status is shown exactly as stored.
		accussedStatusComboBox.setText(accusedDetailsDto.getFinalFormChargesheet().getAccusedStatus());
		
		// The forwarding date is converted with toString() and then reformatted for display; null
		// skips this and leaves the label empty.
		if(accusedDetailsDto.getFinalFormChargesheet().getDateOfForwardingToCourt()!=null){
		forwardedToCourtDateTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(accusedDetailsDto.getFinalFormChargesheet().
				getDateOfForwardingToCourt().toString()));
		}
		
		 // The serial number is the row count before each add, plus one, so the rows are numbered
		 // 1, 2, 3 in list order. An empty list leaves the table with only its header.
		 for(PreviousConvictionDetails previousConvictionDetails :  accusedDetailsDto.getPreviousConvictionList()){
			  previousConvictionTableModel.addRow(new Object[]{previousConvictionTableModel.getRowCount()+1,previousConvictionDetails.getConvictionFirNumber(),previousConvictionDetails.getConvictionState(), 
				  														previousConvictionDetails.getConvictionDistrict(), previousConvictionDetails.getConvictionPS(), 
				  													previousConvictionDetails.getConvictionCaseDescription(), previousConvictionDetails.getConvictionDetails() });
		  }
	 }
 }
