/*
 * Lays out a read-only view of an accused person's addresses inside the second panel of
 * accusedInfoPanel, placing each part by absolute position. viewAccusedAddressInfo reads the
 * address list from tFirAccusedInfo. The entry with address type 2 fills a grid of labels in a
 * permanent-address box, and each entry with type 1 becomes a numbered row in a present-address
 * table, with its text built by stringBuilderFromDto. The last present address also selects one of
 * two disabled Yes/No radio buttons. Clicking a table row maps the row back to its list entry and
 * opens that entry in a PresentAddressPopup, and hovering over a cell shows its value as a
 * tooltip.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.PresentAddressPopup;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * The table, its model, the radio buttons and tFirAccusedInfo are kept in fields, and the
 * anonymous mouse listeners created in viewAccusedAddressInfo read them when events arrive.
 */
public class FirSearchAccused implements FIRInterface,ActionListener{

	
	int i;
	/**
	 * Supplies the address list for the view: address type 1 becomes a table row and type 2 fills
	 * the permanent-address labels. The click listener reads this field at click time, so
	 * assigning a new value later changes which entry the popup opens.
	 */
	public AccusedDetailsDto tFirAccusedInfo;
	
	DefaultTableModel presentAddressTableModel;
	JTable presentAddressTable;
	/**
	 * Holds a property key, not the placeholder itself: stringBuilderFromDto looks it up in the
	 * common properties to get the text that marks an unselected drop-down.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	/**
	 * Renders table cells as link buttons.
	 */
	
	
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		
		/**
		 * Opaque, so the background colour set for selected cells is actually painted.
		 */
		public ButtonRenderer() {
			logger.log(6,"Inside ButtonRenderer() ");
			setOpaque(true);
		}

		/**
		 * Returns this same component for every cell, set up for the cell being drawn. A null
		 * value draws as empty text. Unselected cells reset only the foreground, so the background
		 * keeps whatever was set last.
		 */
		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(6, "Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,"
					+ " boolean hasFocus, int row, int column) ");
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

	private JRadioButton addressYesRadioBtn,addressNoRadioBtn;

	// Labels
	private JPanel[] accusedInfoPanel;
	/**
	 * viewAccusedAddressInfo fills indices 1 to 11, so addressLabelNames needs at least 12
	 * entries, and slot 0 stays empty.
	 */
	private JLabel[] addressInfoLabels;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Source of every caption and title in the view. getString throws MissingResourceException for
	 * a key it lacks.
	 */
	ResourceBundle resourceBundle;
	
	public  void viewAccusedAddressInfo() {
		logger.log(6, "Inside createComplainantAddressInfo(String searchComplaintAddressId)");

		// Labels
		addressInfoLabels = new JLabel[addressLabelNames.length];
		


		// border panels

		// present address Border Panel
		JPanel presentAddressBorderPanel = new JPanel();

		// With a null layout, each child is placed only by its own setBounds call.
		presentAddressBorderPanel.setLayout(null);
		// present address border title
		TitledBorder presentAddressInfo = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_PRESENTADDRESS"));
		presentAddressInfo.setTitleJustification(TitledBorder.LEFT);

		presentAddressBorderPanel.setBackground(Color.white.brighter());
		presentAddressBorderPanel.setBorder(presentAddressInfo);
		// Sits below the permanent box, which ends at y 169 (4 + 165).
		presentAddressBorderPanel.setBounds(5,180,900,200);
		presentAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		presentAddressBorderPanel.setVisible(true);

		accusedInfoPanel[1].add(presentAddressBorderPanel);

		// permanent address Border Panel
		JPanel permanentAddressBorderPanel = new JPanel();

		permanentAddressBorderPanel.setLayout(null);
		// permanent address border title
		TitledBorder permanentaddressInfo = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_PERMANENTADDRESS"));
		permanentaddressInfo.setTitleJustification(TitledBorder.LEFT);

		permanentAddressBorderPanel.setBackground(Color.white.brighter());
		permanentAddressBorderPanel.setBorder(permanentaddressInfo);
		permanentAddressBorderPanel.setBounds(5,4,900,165);
		permanentAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		permanentAddressBorderPanel.setVisible(true);
		accusedInfoPanel[1].add(permanentAddressBorderPanel);

		addressInfoLabels = new JLabel[addressLabelNames.length];
		// Label for permanent address panel
		JLabel[] permanentAddressViewLabel = new JLabel[addressLabelNames.length];
		JLabel[] permanentAddressComboLabel = new JLabel[addressLabelNames.length];

		// The null layout lets both boxes keep the bounds set above instead of being rearranged.
		accusedInfoPanel[1].setLayout(null);

		
		addressYesRadioBtn = new JRadioButton(resourceBundle.getString("FIR_Yes"));
		addressNoRadioBtn = new JRadioButton(resourceBundle.getString("FIR_No"));


		addressYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		addressNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		
		// create table model
		presentAddressTableModel = new NonEditableTableModel() ;

		
		presentAddressTable = new JTable(presentAddressTableModel);
		

		// set column
		
		presentAddressTableModel.addColumn(resourceBundle.getString("FIR_S.NO."));
		presentAddressTableModel.addColumn(resourceBundle.getString("Fir_Address_Details"));
		

		// With auto-resize off, the preferred widths hold: 50 + 815 = 865 pixels fits inside the
		// 870-pixel scroll pane, which never shows a horizontal bar.
		presentAddressTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		presentAddressTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		presentAddressTable.getColumnModel().getColumn(1).setPreferredWidth(815);


		
		presentAddressTable.getColumn(resourceBundle.getString("FIR_S.No.")).setCellRenderer(new ButtonRenderer());
		presentAddressTable.setRowHeight(20);

		// set table selection background
		presentAddressTable.setSelectionBackground(Color.WHITE);
		
		// set table header
		JTableHeader anHeader = presentAddressTable.getTableHeader();
		// Columns cannot be dragged, so the serial-number column stays first.
		presentAddressTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(850, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));

		// set font
		presentAddressTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
	

		// table scroll bar pane
		JScrollPane addressTableScrollPane = new JScrollPane(presentAddressTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// Placed inside the present-address box, spanning x 10 to 880 and y 20 to 190 of its 900
		// by 200 area.
		addressTableScrollPane.setBounds(10,20,870, 170);

		// The tooltip follows the pointer and shows the full text of the cell under it, which
		// helps when a long address is cut off in the 815-pixel column.
		presentAddressTable.addMouseMotionListener(new MouseMotionAdapter() {
		      public void mouseMoved(MouseEvent e){

		        Point p = e.getPoint();

		        int row = presentAddressTable.rowAtPoint(p);
		        int column = presentAddressTable.columnAtPoint(p);

		        		if((presentAddressTable.getValueAt(row, column)) != null){      

		        			presentAddressTable.setToolTipText(String.valueOf(presentAddressTable.getValueAt(row, column)));
		        			// UIManager defaults are global, so this font applies to tooltips
		        			// created anywhere in the application from then on.
		        			UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
		        		}
		      }
		   }
		);
		
		// add table pane to border panel
		presentAddressBorderPanel.add(addressTableScrollPane);

		// radio buttons telling whether the present address is the same as the permanent one
		permanentAddressBorderPanel.add(addressYesRadioBtn); 
		permanentAddressBorderPanel.add(addressNoRadioBtn); 

	
		// permanent address labels

		for (int i = 1; i < 7; i++) {

			addressInfoLabels[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			addressInfoLabels[i].setBackground(Color.white);

			permanentAddressViewLabel[i] = new JLabel();
			permanentAddressViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
			permanentAddressViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// Row 6 holds the radio buttons, so its value label stays transparent instead of
			// showing the shaded field colour.
			if(i!=6){
			permanentAddressViewLabel[i].setOpaque(true);
			permanentAddressViewLabel[i].setBackground(searchFieldColr);
			}
		
			// Rows are 23 pixels apart: i = 1 lands at y 23 and i = 6 at y 138.
			addressInfoLabels[i].setBounds(10, 23 * i, 220, 20);

			if (i == 6) {
				addressYesRadioBtn.setBounds(250,23 * i , 50, 20);
				addressNoRadioBtn.setBounds(300,23 * i , 50, 20);
				// Both buttons are disabled, so the answer can be seen but not changed.
				addressNoRadioBtn.setEnabled(false);
				addressYesRadioBtn.setEnabled(false);
				
			}
			
			permanentAddressViewLabel[i].setBounds(150, 23 * i, 220, 20);
			permanentAddressBorderPanel.add(permanentAddressViewLabel[i]);
					

			permanentAddressBorderPanel.add(addressInfoLabels[i]);

		}

		for (int i = 7; i < 12; i++) {

			addressInfoLabels[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
			permanentAddressViewLabel[i] = new JLabel();

			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			permanentAddressViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Subtracting 138 (23 × 6) lines this second column up with the first: i = 7 lands at
			// y 23, beside row 1, and i = 11 at y 115, beside row 5.
			addressInfoLabels[i].setBounds(450, (23 * i) - 138, 220, 20);
			
			
			permanentAddressComboLabel[i] = new JLabel();
			permanentAddressComboLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// Country, state, district and police station (indices 7 to 10) show their text in
			// these shaded labels at x 600, filled in when the permanent address is read.
			permanentAddressComboLabel[i].setBounds(600, (23 * i) - 138, 220, 20);

			permanentAddressComboLabel[i].setOpaque(true);
			permanentAddressComboLabel[i].setBackground(searchFieldColr);

			// The pin code at index 11 is shown in the value label instead, placed in the same x
			// 600 slot and shaded the same way.
			if (i == 11) {
				permanentAddressViewLabel[i].setBounds(600, (23 * i) - 138, 220, 20);
				permanentAddressViewLabel[i].setOpaque(true);
				permanentAddressViewLabel[i].setBackground(searchFieldColr);
				
			} 
			
			permanentAddressBorderPanel.add(permanentAddressViewLabel[i]);
			permanentAddressBorderPanel.add(permanentAddressComboLabel[i]);
			permanentAddressBorderPanel.add(addressInfoLabels[i]);

		}
		permanentAddressBorderPanel.setBackground(Color.white);

		presentAddressTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				
				
				// One click is enough, and the row number comes from the selection of the table
				// that sent the event.
				if (e.getClickCount() == 1) {
					JTable target = (JTable) e.getSource();
					int row = target.getSelectedRow();
					
					
					PresentAddressPopup presentAddressPopup = new PresentAddressPopup();
					// table rows skip the permanent address, so find its index in the list
					int i = 0;
					// i ends at the list index of the first type-2 entry, or at the list size when
					// there is none.
					for(AddressDto addressDto : tFirAccusedInfo.getAddressDtoList()){
						if(addressDto.getAddressType() == 2){
							break;
						}else{
							i = i + 1;
						}
					}
					// With the list [present, permanent, present], i is 1, so row 0 opens entry 0
					// and row 1 opens entry 2. With no type-2 entry, i equals the size, and each
					// row opens the entry at the same index.
					if( i <= row){
						presentAddressPopup.viewPopup(tFirAccusedInfo.getAddressDtoList().get(row+1));
					} else {
						presentAddressPopup.viewPopup(tFirAccusedInfo.getAddressDtoList().get(row));
					}
					
				

				}
			}

		});
		
		// counter is the 1-based position of the current entry, and flag turns true once the
		// type-2 entry has been passed. With one permanent entry, the test below picks the last
		// present entry. For [present, present, permanent] it fires at counter 2, which is size -
		// 1, because flag is still false. For [permanent, present, present] it fires at counter 3,
		// the size.
		int counter = 0;
		boolean flag = false;

		for(AddressDto addressDto : tFirAccusedInfo.getAddressDtoList()){
			counter = counter + 1;
			if(addressDto.getAddressType() == 1 ){
				 String  addressString = stringBuilderFromDto(addressDto);
				 // The first value is the 1-based serial number, taken from the row count before
				 // this row is added.
				 presentAddressTableModel.addRow(new Object[]{presentAddressTableModel.getRowCount()+1,addressString,"", ""});
				
				// the last present address decides the "same as present" selection
				if(flag && counter==tFirAccusedInfo.getAddressDtoList().size() || !flag && counter==tFirAccusedInfo.getAddressDtoList().size()-1){
					// Only "Y", in either letter case, selects Yes; null or any other value
					// selects No.
					if("Y".equalsIgnoreCase(addressDto.isSameForPresent())){
						addressYesRadioBtn.setSelected(true);
					}else{
						addressNoRadioBtn.setSelected(true);
					}
				}
			}else
			if(addressDto.getAddressType() == 2)
				{
				flag = true;
				// Indices follow the label grid: 1 to 5 are the left column, 7 to 10 the shaded
				// fields on the right, and 11 the pin code.
				permanentAddressViewLabel[1].setText(addressDto.getHouseNumber());
				permanentAddressViewLabel[2].setText(addressDto.getStreetName());
				permanentAddressViewLabel[3].setText(addressDto.getColonyLocalityArea());
				permanentAddressViewLabel[4].setText(addressDto.getVillageTownCity());
				permanentAddressViewLabel[5].setText(addressDto.getTehsilBlockMandal());
				
			    permanentAddressComboLabel[7].setText(addressDto.getCountryName());
				permanentAddressComboLabel[8].setText(addressDto.getStateName());
				 
				
				permanentAddressComboLabel[9].setText(addressDto.getDistrictNameItem());
					
				// A police station that is null or equals DEFAULT_CASE, in any letter case, leaves
				// its label blank.
				if(addressDto.getPoliceStation()!=null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_CASE"))
				permanentAddressComboLabel[10].setText(addressDto.getPoliceStation());
				
				// A pin code of 0 appears as an empty label rather than "0".
				if(addressDto.getPinCode()!=0)
				permanentAddressViewLabel[11].setText(String.valueOf(addressDto.getPinCode()));
				else
				permanentAddressViewLabel[11].setText("");
				addressNoRadioBtn.setEnabled(false);
				addressYesRadioBtn.setEnabled(false);
					}
		}
	
		
	
	}
	
	
	
	/**
	 * Joins the filled-in address parts with commas, in a fixed order, and country comes last with
	 * no comma after it. Null, empty and the JALVOVIA_SELECT_COMBO placeholder value are left out,
	 * and so is a pin code of 0. For house "A", city "B" and pin 0 with no country, the result is
	 * "A,B,". The JALVOVIA_SELECT_COMBO property must be defined, because its value is compared
	 * directly.
	 */
	public String stringBuilderFromDto(AddressDto addressDto){
		// Parts come in this order: house, street, colony, village or city, tehsil, police
		// station, district, state, pin code, country. The first five are skipped only when null
		// or empty. The placeholder test, which ignores letter case, applies only to police
		// station, district, state and country.
		String presentAddress = ((addressDto.getHouseNumber()!=null && !"".equals(addressDto.getHouseNumber())) ? addressDto.getHouseNumber()+","  : "")+
				((addressDto.getStreetName()!=null && !"".equals(addressDto.getStreetName())) ? addressDto.getStreetName()+"," : "")+
				((addressDto.getColonyLocalityArea()!=null && !"".equals(addressDto.getColonyLocalityArea())) ? addressDto.getColonyLocalityArea()+"," : "")+
				((addressDto.getVillageTownCity()!=null && !"".equals(addressDto.getVillageTownCity())) ? addressDto.getVillageTownCity()+"," : "")+
				((addressDto.getTehsilBlockMandal()!=null && !"".equals(addressDto.getTehsilBlockMandal())) ? addressDto.getTehsilBlockMandal()+"," : "")+
				((addressDto.getPoliceStation()!=null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation())&& !"".equalsIgnoreCase(addressDto.getPoliceStation())) ? addressDto.getPoliceStation()+"," : "")+
				((addressDto.getDistrictNameItem()!=null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrictNameItem())&& !"".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? addressDto.getDistrictNameItem()+"," : "")+
				((addressDto.getStateName()!=null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName())&& !"".equalsIgnoreCase(addressDto.getStateName())) ? addressDto.getStateName()+"," : "")+
				((addressDto.getPinCode()!=0) ? String.valueOf(addressDto.getPinCode())+"," : "")+
				((addressDto.getCountryName()!=null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName())&& !"".equalsIgnoreCase(addressDto.getCountryName())) ? addressDto.getCountryName(): "");
		return presentAddress;
	}
	

}
