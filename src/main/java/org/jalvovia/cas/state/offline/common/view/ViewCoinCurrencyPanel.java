/*
 * Shows one currency or coin property record read-only, as a one-row striped table plus a modal
 * dialog of further details. The constructor loads a locale-specific resource bundle and, from
 * isCrimeDetailsView, decides which estimated value (lost/stolen or seized/recovered) goes in the
 * table and which goes in the dialog. getCurrencyPanel stores the DTO, builds the table and its
 * listeners, then calls setCurrencyProperty to add the row. A click on the last column builds a
 * new dialog with intializeOtherDetails and then fills it with setOtherDetailsPopup. That order is
 * required, because filling writes into the labels and radio-button arrays that building creates.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ButtonRenderer;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Every label, radio button and text area is display-only. The colours tableHeaderBackGroungColor,
 * elBtnBgColor and searchFieldColr are not declared here, so they must be inherited through
 * FIRInterface.
 */
public class ViewCoinCurrencyPanel implements FIRInterface {
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private JTable coinCurrJTable;
	private DefaultTableModel coinCurrTableModel;
	private ResourceBundle resourceBundle;
	private JLabel countryCmbBox;
	private JLabel qualityCmbBox;
	private JLabel designCmbBox;
	/**
	 * currencyRadBtnYes, currencyRadBtnNo and currencyBtnGroup are parallel arrays of six, indexed
	 * in the order of the feature keys listed in intializeOtherDetails. They are replaced each
	 * time the details dialog is built.
	 */
	private JRadioButton currencyRadBtnYes [];
	private JRadioButton currencyRadBtnNo [];
	private ButtonGroup currencyBtnGroup [];
	private JDialog currOtherDetailsPopup;
	/**
	 * Set only by getCurrencyPanel. setCurrencyProperty and setOtherDetailsPopup both dereference
	 * it, so neither can run before getCurrencyPanel.
	 */
	private POICurrencyDto pOICurrencyDto ;
	private JDialog propInfoJFrame;
	private JTextArea currencyJTextArea;
	private boolean isCrimeDetailsView;
	/**
	 * columnName and estimatedValName hold resource keys, not display text. They are resolved
	 * through resourceBundle when the table header and the dialog label are created.
	 */
	private String columnName;
	private String estimatedValName;
	private JLabel estimatedValueTxtField;
	
	/**
	 * The bundle base name is "properties.POIProperties_" followed by the logged-in user's locale,
	 * and it is loaded for that same locale. A missing bundle or key makes ResourceBundle throw
	 * MissingResourceException.
	 */
	public ViewCoinCurrencyPanel (JDialog propInfoJFrame, boolean isCrimeDetailsView) {
		String propFileName = "properties.POIProperties" + "_"
		+ CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName,CCTNSAPP.getLoggedInUserDto().getLocale());
		this.propInfoJFrame = propInfoJFrame;
		this.isCrimeDetailsView = isCrimeDetailsView;
		// The two keys are always opposite. In the crime-details view the table column shows the
		// lost/stolen value and the dialog shows the seized/recovered value; otherwise the two
		// swap. setCurrencyProperty and setOtherDetailsPopup pick their DTO getters to match.
		if(isCrimeDetailsView) {
			columnName = "Estimated_value(Lost/Stolen/Involved)";
			estimatedValName="Estimated_Value(Seized/Recovered)";
		}else {
			columnName = "Estimated_Value(Seized/Recovered)";
			estimatedValName="Estimated_value(Lost/Stolen/Involved)";
		}

	}

	/**
	 * @param pOICurrencyDto 
	 * @return
	 */
	public JPanel getCurrencyPanel(POICurrencyDto  pOICurrencyDto ) {
		// The panel and the dialog both use a null layout, so each child is placed by its
		// setBounds call and nothing resizes with the window.
		JPanel currencyPanel = new JPanel();
		currencyPanel.setLayout(null);
		currencyPanel.setBackground(Color.WHITE);
		this.pOICurrencyDto =pOICurrencyDto;

		// A new model and table are created on each call, so the table only ever holds the row
		// added by the setCurrencyProperty call at the end of this method.
		coinCurrTableModel = new NonEditableTableModel();

		coinCurrJTable = new JTable(coinCurrTableModel){

			@Override
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				//even rows that are not selected get the stripe colour
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;   
			}
		};

		coinCurrJTable.setRowHeight(20);
		coinCurrJTable.setFocusable(true);
		coinCurrJTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JTableHeader header = coinCurrJTable.getTableHeader();  
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(coinCurrJTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(1150, 22));

		// The eleven columns have indexes 0 to 10. The width calls, the button renderer on column
		// 10 and the click test below all depend on this order. The header of column 9 comes from
		// the key chosen in the constructor, and column 10 has an empty header because it only
		// shows the button.
		coinCurrTableModel.addColumn(resourceBundle.getString("POI_S_No"));
		coinCurrTableModel.addColumn(resourceBundle.getString("POI_Coins_Notes"));
		coinCurrTableModel.addColumn(resourceBundle.getString("Invest_Currency_Type"));
		coinCurrTableModel.addColumn(resourceBundle.getString("POI_Counterfeit_real"));
		coinCurrTableModel.addColumn(resourceBundle.getString("Invest_Series"));
		coinCurrTableModel.addColumn(resourceBundle.getString("POI_Serial_No_From"));
		coinCurrTableModel.addColumn(resourceBundle.getString("POI_Serial_No_To"));
		coinCurrTableModel.addColumn(resourceBundle.getString("Invest_Denomination"));
		coinCurrTableModel.addColumn(resourceBundle.getString("POI_No_of_Pieces"));
		coinCurrTableModel.addColumn(resourceBundle.getString(columnName));
		coinCurrTableModel.addColumn("");

		// The preferred widths add up to 1135 pixels. Because the scroll pane never shows a
		// horizontal bar, the table's default auto-resize fits the columns into the 950-pixel
		// viewport instead.
		coinCurrJTable.getColumnModel().getColumn(0).setPreferredWidth(35);
		coinCurrJTable.getColumnModel().getColumn(1).setPreferredWidth(100);
		coinCurrJTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		coinCurrJTable.getColumnModel().getColumn(3).setPreferredWidth(110);
		coinCurrJTable.getColumnModel().getColumn(4).setPreferredWidth(80);
		coinCurrJTable.getColumnModel().getColumn(5).setPreferredWidth(100);
		coinCurrJTable.getColumnModel().getColumn(6).setPreferredWidth(100);
		coinCurrJTable.getColumnModel().getColumn(7).setPreferredWidth(100);
		coinCurrJTable.getColumnModel().getColumn(8).setPreferredWidth(80);
		coinCurrJTable.getColumnModel().getColumn(9).setPreferredWidth(270);
		coinCurrJTable.getColumnModel().getColumn(10).setPreferredWidth(60);

		// This Swing client property makes the table stop any active cell edit when it loses
		// focus, so a half-typed value is not left in an open editor.
		coinCurrJTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		// ButtonRenderer draws every cell of column 10 as a localized "view other details" button.
		// Its click is handled by the mouse listener below, not by the renderer.
		coinCurrJTable.getColumnModel().getColumn(10).setCellRenderer(new ButtonRenderer(resourceBundle.getString("POI_View_Other_Details")));
		coinCurrJTable.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(new JTextField()));
		coinCurrJTable.getColumnModel().getColumn(5).setCellEditor(new DefaultCellEditor(new JTextField()));
		coinCurrJTable.getColumnModel().getColumn(6).setCellEditor(new DefaultCellEditor(new JTextField()));

		JScrollPane currencyScrollPane = new JScrollPane(coinCurrJTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		currencyScrollPane.setBounds(10, 50, 950,350);
		currencyPanel.add(currencyScrollPane);

		JButton closeBtn = new JButton(resourceBundle.getString("Invest_Close"));
		currencyPanel.add(closeBtn);
		closeBtn.setBounds(846, 450, 80, 25);
		closeBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeBtn.setBackground(elBtnBgColor);
		closeBtn.setForeground(elBtnFgColor);

		coinCurrJTable.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {
				// The test uses the table's selected column, which a single click has just set,
				// rather than the column under the pointer.
				if(e.getClickCount()==1){
					if(coinCurrJTable.getSelectedColumn() == 10) {

						// A fresh dialog is built on every click, so no widget state from an
						// earlier opening carries over. Because the dialog is modal,
						// setVisible(true) blocks this handler until the dialog is closed.
						currOtherDetailsPopup = new JDialog();
						currOtherDetailsPopup.setModalExclusionType(
								Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
						currOtherDetailsPopup.setLayout(null);
						currOtherDetailsPopup.setBounds(300, 200, 800, 350);
						currOtherDetailsPopup.setModal(true);
						// Must run before setOtherDetailsPopup. On the first click the label
						// fields and radio arrays are still null, so filling first would throw a
						// NullPointerException.
						intializeOtherDetails();
						setOtherDetailsPopup();
						currOtherDetailsPopup.setVisible(true);

					}
				}
			}

		});

		coinCurrJTable.addMouseMotionListener(new MouseMotionAdapter() {  
			public void mouseMoved(MouseEvent e) {  
				Point p = e.getPoint();  
				int row=coinCurrJTable.rowAtPoint(p);
				int column=coinCurrJTable.columnAtPoint(p); 
				// The tooltip is recomputed on each mouse move from the value of the cell under
				// the pointer. It is converted with String.valueOf and passed with 55 to
				// MultiLineTooltips.splitToolTip.
				coinCurrJTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(coinCurrJTable.getValueAt(row, column)),55));
			}  
		});  

		/**
		 * Actionlistener for Close button.
		 */

		closeBtn.addActionListener(new ActionListener() { 
			public void actionPerformed(ActionEvent e) { 
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  currencyJBtn[2]");
				// Closes the owning property-information dialog passed to the constructor, giving
				// ViewUtils the localized dialog title.
				ViewUtils.closePopup(propInfoJFrame,
						resourceBundle.getString("FIR_Propety_Information"));
			}  
		}); 
		// Must come after the columns are added, because the row array is laid out in the column
		// order above.
		setCurrencyProperty();
		return currencyPanel;
	}

	private void intializeOtherDetails() {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside currencySelected(final Map propertyPOICategoriesMap, JPanel currencyJPanel, final FirBaseDto propertySeizureBaseDto, final JLabel propInfoYesJCB)");
		// The six feature keys, in this order, fix the meaning of indexes 0 to 5 in the
		// radio-button arrays: watermark, Ashoka pillar, Gandhi watermark, fluorescence, security
		// thread, crackling sound.
		String [] currJLabelString = {"Invest_Water_Mark","Invest_Ashoka_Pillar_Water_Mark",
				"Invest_Mahatma_Gandhi_Water_Mark","Invest_Fluorescene(UnderUVlight)",
				"Invest_Security_Thread" , "Invest_Crackling_Sound"};
		JLabel [] currJLabel = new JLabel[currJLabelString.length];
		JPanel otherDetailsPanel = new JPanel();
		otherDetailsPanel.setLayout(null);
		otherDetailsPanel.setBounds(0,0, 800, 400);
		otherDetailsPanel.setBackground(Color.WHITE);
		currOtherDetailsPopup.add(otherDetailsPanel);
		// The loop below and setOtherDetailsPopup both index these arrays up to 5, so the size
		// must stay equal to currJLabelString.length.
		currencyRadBtnYes = new JRadioButton[6];
		currencyRadBtnNo = new JRadioButton[6];
		currencyBtnGroup = new ButtonGroup[6];
		JLabel countryLabel = new JLabel(resourceBundle.getString("Invest_Country"));
		countryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		countryLabel.setBounds(5, 23, 150, 20);
		otherDetailsPanel.add(countryLabel);

		// Despite their names, the *CmbBox fields are plain JLabels. They are made opaque with a
		// background colour because a JLabel paints no background unless it is opaque, and the
		// colour makes the value look like a read-only field.
		countryCmbBox = new JLabel();
		
		countryCmbBox.setBounds(170, 23, 150, 20);
		countryCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherDetailsPanel.add(countryCmbBox);
		countryCmbBox.setOpaque(true);
		countryCmbBox.setBackground(searchFieldColr);
		
		JLabel qualityLabel = new JLabel(resourceBundle.getString("Invest_Quality"));
		qualityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		qualityLabel.setBounds(5,46,150,20);
		otherDetailsPanel.add(qualityLabel);
		
		qualityCmbBox = new JLabel();
		qualityCmbBox.setBounds(170, 46, 150, 20);
		otherDetailsPanel.add(qualityCmbBox);
		qualityCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		qualityCmbBox.setBackground(searchFieldColr);
		qualityCmbBox.setOpaque(true);
		
		JLabel designLabel = new JLabel(resourceBundle.getString("Invest_Design"));
		designLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherDetailsPanel.add(designLabel);
		designLabel.setBounds(5,69,150,20);
		
		designCmbBox = new JLabel();
		designCmbBox.setBounds(170,69,150,20);
		otherDetailsPanel.add(designCmbBox);
		designCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		designCmbBox.setBackground(searchFieldColr);
		qualityCmbBox.setOpaque(true);
		designCmbBox.setOpaque(true);
		
		// Wrapping the text in HTML lets the long estimated-value caption wrap onto a second line
		// inside its 40-pixel-high bounds.
		JLabel	estimatedValueLabel = new JLabel("<html><body>"+resourceBundle.getString(estimatedValName)+"</body></html>");
		estimatedValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherDetailsPanel.add(estimatedValueLabel);
		estimatedValueLabel.setBounds(5,92,150,40);
		estimatedValueTxtField = new JLabel();
		estimatedValueTxtField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		estimatedValueTxtField.setOpaque(true);
		estimatedValueTxtField.setBackground(searchFieldColr);
		otherDetailsPanel.add(estimatedValueTxtField);
		estimatedValueTxtField.setBounds(170,102,150,20);
		estimatedValueTxtField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JLabel counterfeitLabel = new JLabel(resourceBundle.getString("Invest_Other_visible"));
		counterfeitLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherDetailsPanel.add(counterfeitLabel);
		counterfeitLabel.setBounds(5,138, 150, 20);

		currencyJTextArea = new JTextArea();
		currencyJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		currencyJTextArea.setWrapStyleWord(true);
		currencyJTextArea.setLineWrap(true);
		JScrollPane counterfeitScrollPane = new JScrollPane(currencyJTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		otherDetailsPanel.add(counterfeitScrollPane);
		counterfeitScrollPane.setBounds(170, 138, 200, 80);
		counterfeitScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Row i sits at y = 23*(i+1), so i=0 gives 23 and i=5 gives 138. The first three rows line
		// up with the country, quality and design rows on the left.
		for(int i=0; i<6; i++) {
			currJLabel[i] = new JLabel(resourceBundle.getString(currJLabelString[i]));
			currJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			otherDetailsPanel.add(currJLabel[i]);
			currJLabel[i].setBounds(380, 23*(i+1), 150, 20);
			currencyRadBtnYes[i] = new JRadioButton(resourceBundle.getString("Yes"));
			otherDetailsPanel.add(currencyRadBtnYes[i]);
			currencyRadBtnYes[i].setBounds(550, 23*(i+1), 50, 20);
			currencyRadBtnYes[i] .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			currencyRadBtnNo[i] = new JRadioButton(resourceBundle.getString("No"));
			otherDetailsPanel.add(currencyRadBtnNo[i]);
			currencyRadBtnNo[i].setBounds(610, 23*(i+1), 50, 20);
			currencyRadBtnNo[i] .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Each Yes/No pair gets its own ButtonGroup, so the choices exclude each other within
			// a feature but not across features.
			currencyBtnGroup[i] = new ButtonGroup();
			currencyBtnGroup[i] .add(currencyRadBtnYes[i] );
			currencyBtnGroup[i] .add(currencyRadBtnNo[i] );
		}

		JButton popupCloseBtn = new JButton(resourceBundle.getString("Invest_Close"));
		otherDetailsPanel.add(popupCloseBtn);
		popupCloseBtn.setBounds(665,207, 80, 25 );
		popupCloseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		popupCloseBtn.setBackground(elBtnBgColor);
		popupCloseBtn.setForeground(elBtnFgColor);
		popupCloseBtn.addActionListener(new ActionListener() { 
			public void actionPerformed(ActionEvent e) { 
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  currencyJBtn[2]");
				// Closes only the details dialog, which releases the modal setVisible call in the
				// table's click handler.
				ViewUtils.closePopup(currOtherDetailsPopup,
						resourceBundle.getString("POI_Other_Details"));
			}  
		}); 
	}

	/**
	 * Requires pOICurrencyDto and the table model to be set by getCurrencyPanel first.
	 */
	public void setCurrencyProperty() {
		String value = ""; 
		if(isCrimeDetailsView){			
			value = pOICurrencyDto.getLostStolenValue();
		}else {
			value =  pOICurrencyDto.getSeizedRecoveredValue();
		}
		// The row number is the current row count plus one, so the first row shows 1. A coin/notes
		// id of "C" in either case shows Coin, and null or any other value shows Notes. The
		// counterfeit id works the same way, with "C" for Counterfeit and anything else for Real.
		// A piece count that is null or 0 shows as blank, while 5 shows as 5. A null or empty
		// estimated value shows as blank; any other value is formatted by
		// ViewUtils.formatCurrency. The array has ten values, so column 10 is left empty and shows
		// only its button.
		coinCurrTableModel.addRow(new Object[]{coinCurrJTable.getRowCount()+1,		
				pOICurrencyDto.getCoinNotesId()==null ? resourceBundle.getString("POI_Notes") : ("C".equalsIgnoreCase(pOICurrencyDto.getCoinNotesId())?resourceBundle.getString("POI_Coin"):resourceBundle.getString("POI_Notes")),
						pOICurrencyDto.getCurrencyType(),
						pOICurrencyDto.getCounterfeitRealId()==null ? resourceBundle.getString("POI_Real") : ("C".equalsIgnoreCase(pOICurrencyDto.getCounterfeitRealId())?resourceBundle.getString("POI_Counterfeit"):resourceBundle.getString("POI_Real")),
						pOICurrencyDto.getcurrencySeries()==null? "":pOICurrencyDto.getcurrencySeries(),
						pOICurrencyDto.getCurrencySerialFrom()==null? "":pOICurrencyDto.getCurrencySerialFrom(),
						pOICurrencyDto.getCurrencySerialTo()==null? "":pOICurrencyDto.getCurrencySerialTo(),
						pOICurrencyDto.getCurrencyDenominationName()==null? "":pOICurrencyDto.getCurrencyDenominationName(),
						(pOICurrencyDto.getCurrencyPieces()!=null&&pOICurrencyDto.getCurrencyPieces().longValue()!=0)? pOICurrencyDto.getCurrencyPieces():"",
								(value!=null && !"".equalsIgnoreCase(value) ? new ViewUtils().formatCurrency(String.valueOf(value)):"")

		});

	}

	private void setOtherDetailsPopup() {
		// The dialog shows the estimated value opposite to the table's column 9, keeping the
		// pairing set up by the constructor.
		countryCmbBox.setText(pOICurrencyDto.getCurrencyCountry());
		qualityCmbBox.setText(pOICurrencyDto.getCurrencyQualityType());
		designCmbBox.setText(pOICurrencyDto.getCurrencyDesignType());
		String value = "";
		if(isCrimeDetailsView){
			value =  pOICurrencyDto.getSeizedRecoveredValue();
		}else {
			value = pOICurrencyDto.getLostStolenValue();
		}
		estimatedValueTxtField.setText((value!=null && !"".equalsIgnoreCase(value) ?  new ViewUtils().formatCurrency(String.valueOf(value)):""));
		// Each flag selects Yes for 'Y' and No for 'N'. Any other character leaves both buttons of
		// that pair unselected.
		if(pOICurrencyDto.getCurrencyIsWaterMark()=='Y'){
			currencyRadBtnYes[0].setSelected(true);
		}
		if(pOICurrencyDto.getCurrencyIsWaterMark()=='N'){
			currencyRadBtnNo[0].setSelected(true);
		}
		if(pOICurrencyDto.getCurrencyIsAhoka()=='Y'){
			currencyRadBtnYes[1].setSelected(true);
		}
		if(pOICurrencyDto.getCurrencyIsAhoka()=='N'){
			currencyRadBtnNo[1].setSelected(true);
		}
		if(pOICurrencyDto.getCurrencyIsMGMark()=='Y'){
			currencyRadBtnYes[2].setSelected(true);
		}
		if(pOICurrencyDto.getCurrencyIsMGMark()=='N'){
			currencyRadBtnNo[2].setSelected(true);
		}
		if(pOICurrencyDto.getCurrencyIsFluorescene()=='Y'){
			currencyRadBtnYes[3].setSelected(true);
		}
		if(pOICurrencyDto.getCurrencyIsFluorescene()=='N'){
			currencyRadBtnNo[3].setSelected(true);
		}
		if(pOICurrencyDto.getCurrencyIsSecurityThreat()=='Y'){
			currencyRadBtnYes[4].setSelected(true);
		}
		if(pOICurrencyDto.getCurrencyIsSecurityThreat()=='N'){
			currencyRadBtnNo[4].setSelected(true);
		}
		if(pOICurrencyDto.getCurrencyIsCrackSound()=='Y'){
			currencyRadBtnYes[5].setSelected(true);
		}
		if(pOICurrencyDto.getCurrencyIsCrackSound()=='N'){
			currencyRadBtnNo[5].setSelected(true);
		}
		
		// The buttons are disabled only after their selection is set, because setSelected works
		// regardless of the enabled state. Disabling makes the dialog display-only.
		currencyRadBtnYes[0].setEnabled(false);
		currencyRadBtnYes[1].setEnabled(false);
		currencyRadBtnYes[2].setEnabled(false);
		currencyRadBtnYes[3].setEnabled(false);
		currencyRadBtnYes[4].setEnabled(false);
		currencyRadBtnYes[5].setEnabled(false);
		
		currencyRadBtnNo[0].setEnabled(false);
		currencyRadBtnNo[1].setEnabled(false);
		currencyRadBtnNo[2].setEnabled(false);
		currencyRadBtnNo[3].setEnabled(false);
		currencyRadBtnNo[4].setEnabled(false);
		currencyRadBtnNo[5].setEnabled(false);
		
		// The free-text "other visible features" is shown in a word-wrapped text area that is made
		// non-editable so the dialog stays read-only.
		currencyJTextArea.setText(pOICurrencyDto.getCurrencyAnyOtherVisibilty());
		currencyJTextArea.setEditable(false);
	}	

}
