/*
 * Builds the victim tab of a registration form: a Known/Unknown choice, a five-column victim table
 * and an Add New button, with the table kept in step with victimInfoList. createVictimInformation
 * creates the widgets and may load saved victims through FirRegistrationBo. It then calls
 * addVictimInTable to fill the grid. addVictimInTableAsComplainant and deleteFromTableIfPresent
 * insert, replace or remove the entry marked complainant-same-as-victim, working through the
 * public flags isRowAlreadyPresent and isRowDeleted. Every refill clears the model and adds one
 * row per list entry in list order, so list index k and table row k describe the same victim.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * buttonBackGround, foreGround and buttonBorder are not declared in this class, so they come from
 * FIRInterface, the only type it implements.
 */
public class VictimInfo implements FIRInterface {

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Set from the bundle passed to createVictimInformation; every caption and column header is
	 * read from it, so it must be set before addVictimInTable runs.
	 */
	private ResourceBundle resourceBundal;
	private JPanel firRegistTabPanel;

	/**
	 * Resource keys for button captions; only indexes 1, 2, 7, 8 and 9 are read (Add New, Preview,
	 * Print, Submit, Close).
	 */
	private String[] victimInformationButtonNames =  { "", "FIR_AddNew", "FIR_Preview", "FIR_Save", "FIR_Clear",
			"FIR_Next", "FIR_Add", "FIR_Print", "FIR_Submit", "FIR_Close", "FIR_Previous"};

	/**
	 * Header keys; the model takes them in the order 0, 4, 5, 6, 3, giving model columns serial
	 * number, name, address, edit/view and delete.
	 */
	private String[] tableColumnNameForOtherTab = {"FIR_S.No.","FIR_IDType","FIR_IDNO","FIR_Delete","FIR_Name","FIR_Address","NCR_Edit_View"};
	
	private JButton victimInfoAddButton = new JButton();
	private JRadioButton victimInfoKnownRadioBtn;
	private JRadioButton victimInfoUnknownRadioBtn;
	
	private DefaultTableModel victimTableModel;
	private JTable victimTable;
	/**
	 * Reset to false by the Add New button just before victimPopUp is called with it.
	 */
	public boolean edit = false;

	/**
	 * Backing list for the table; each refill rebuilds rows in list order, so row k always shows
	 * entry k.
	 */
	public List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
	private FirRegistrationBo firRegistrationBo;
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	
	
	/**
	 * True once the list holds an entry whose isComplainantSameAsVictim is set; it gates
	 * replacement in addVictimInTableAsComplainant and removal in deleteFromTableIfPresent.
	 */
	public boolean isRowAlreadyPresent= false;
	/**
	 * Set when the complainant-as-victim entry is removed, cleared when one is added or replaced.
	 */
	public boolean isRowDeleted =false;
	/**
	 * Set true by deleteFromTableIfPresent after it removes a row; no method here sets it back to
	 * false.
	 */
	public boolean mainCheck=false;
	boolean flag =true;
	/**
	 * Fills and returns firRegistTabPanel with the victim widgets and listeners; saved data, if
	 * any, is loaded first so the table can be filled from it.
	 */
	public JPanel createVictimInformation(final FirBaseDto firBaseDto,
			ResourceBundle rs) {
		logger.log(6,
				"Method for createVictimInformation(final FirBaseDto firBaseDto, ResourceBundle rs)");
		firRegistrationBo = new FirRegistrationBo();
		// Saved victims are loaded only when both temp numbers are non-null and non-empty and the
		// audit flag is true; otherwise victimInfoList keeps its current contents.
		if (firBaseDto.getTempRegistrationNumber() != null
				&& !"".equals(firBaseDto.getTempRegistrationNumber()) && firBaseDto.getTempSequenceNumber() != null 
				&& !"".equals(firBaseDto.getTempSequenceNumber()) && firBaseDto.isAuditDataPresentInTempTable()  ) {
			victimInfoList = firRegistrationBo.getSearchVictimInfoInterinSaveById(firBaseDto
					.getTempRegistrationNumber(), firBaseDto);
		}

		resourceBundal = rs;

		JLabel victimTypeLabel = new JLabel();

		// The red asterisk in the HTML label marks the victim type as required.
		victimTypeLabel = new JLabel("<html><body>"
				+ resourceBundal.getString("FIR_VictimType")
				+ "<font color='red'> *</font></body></html>");
		victimTypeLabel.setBounds(10, 5, 80, 20);
		victimTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		victimInfoKnownRadioBtn = new JRadioButton(resourceBundal
				.getString("FIR_Victim_Known"));

		victimInfoUnknownRadioBtn = new JRadioButton(resourceBundal
				.getString("FIR_Victim_UnKnown"));

		victimInfoKnownRadioBtn.setBounds(100, 5, 65, 20);

		victimInfoUnknownRadioBtn.setBounds(170, 5, 80, 20);

		victimInfoKnownRadioBtn.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		victimInfoUnknownRadioBtn.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		ButtonGroup victimInfoButtonGroup = new ButtonGroup();
		victimInfoButtonGroup.add(victimInfoKnownRadioBtn);
		victimInfoButtonGroup.add(victimInfoUnknownRadioBtn);

		victimInfoKnownRadioBtn.setBackground(Color.WHITE);
		victimInfoUnknownRadioBtn.setBackground(Color.WHITE);

		// Known is the default, but addVictimInTable below switches to Unknown when the table ends
		// up empty.
		victimInfoKnownRadioBtn.setSelected(true);
		// Only model columns 3 (edit/view) and 4 (delete) are editable, so clicks reach their
		// button editors while serial number, name and address stay read-only.
		victimTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(6,
						"isCellEditable(int row, int column)");
				boolean cellEditable = false;

				if (column == 3) {
					cellEditable = true;
				}
		
			if (column == 4) {
					cellEditable = true;
				}

				return cellEditable;
			}
		};

		victimTableModel.addColumn(resourceBundal
				.getString(tableColumnNameForOtherTab[0]));
		victimTableModel.addColumn(resourceBundal
				.getString(tableColumnNameForOtherTab[4]));
		victimTableModel.addColumn(resourceBundal
				.getString(tableColumnNameForOtherTab[5]));
		victimTableModel.addColumn(resourceBundal
				.getString(tableColumnNameForOtherTab[6]));

		victimTableModel.addColumn(resourceBundal
				.getString(tableColumnNameForOtherTab[3]));
		victimTable = new JTable(victimTableModel);

		// Reordering and resizing are disabled, so view column indexes always equal model indexes;
		// the fixed indexes 2, 3 and 4 and the tooltip's column < 3 test depend on that.
		victimTable.getTableHeader().setReorderingAllowed(false);
		victimTable.setFocusable(true);
		victimTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// Widths 60 + 290 + 380 + 90 + 90 add up to 910, the scroll pane width, which matters
		// because auto-resize is off and no horizontal scrollbar is shown.
		victimTable.getColumnModel().getColumn(0).setPreferredWidth(60);
		
		victimTable.getColumnModel().getColumn(1).setPreferredWidth(290);
		victimTable.getColumnModel().getColumn(2).setPreferredWidth(380);
		victimTable.getColumnModel().getColumn(3).setPreferredWidth(90);
		victimTable.getColumnModel().getColumn(4).setPreferredWidth(90);

		victimTable.setRowHeight(35);
		
		// The address text holds a newline between its permanent and present parts; this renderer
		// wraps it instead of showing one clipped line.
		victimTable.getColumnModel().getColumn(2).setCellRenderer(new TextTableRenderer());
		victimTable.setSelectionBackground(Color.WHITE);
		
		// Looked up by header text, which resolves to model column 4, the same column given the
		// delete editor below by index.
		victimTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(
				new DeleteButtonRendererUpdated());
		
		
		victimTable.getColumnModel().getColumn(4).setCellEditor(
                new DeleteButtonEditorUpdated(new JCheckBox(),victimTable,
                        victimTableModel,this,"V"));
		
		// Model column 3 gets the edit/view button renderer and editor; isCellEditable allows
		// editing there so the editor receives clicks.
		victimTable.getColumn(resourceBundal.getString("NCR_Edit_View")).setCellRenderer(
				new ButtonRenderer());
		
		victimTable.getColumn(resourceBundal.getString("NCR_Edit_View")).setCellEditor(
                new ButtonEditor(new JCheckBox()));
		
		victimTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		JTableHeader anHeader = victimTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setResizingAllowed(false);
		anHeader.setBackground(Color.decode("#2b6ac1"));

		// Vertical scrolling appears as needed; horizontal scrolling never does, matching the
		// 910-pixel column total.
		JScrollPane victimScrollPane = new JScrollPane(victimTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		victimScrollPane.setBounds(10, 60, 910, 200);

		firRegistTabPanel.add(victimScrollPane);

		firRegistTabPanel.setBackground(Color.white);

		final JButton imgButton = new JButton(new ImageIcon(calenderIcon));

		victimInfoAddButton
				.setText(resourceBundal.getString(victimInformationButtonNames[1]));
		victimInfoAddButton.setBounds(900, 330, 80, 25);
		// The listener below compares against this exact command string, so the two must stay
		// identical.
		victimInfoAddButton.setActionCommand("Add New");
		victimInfoAddButton.setBackground(buttonBackGround);
		victimInfoAddButton.setForeground(foreGround);
		victimInfoAddButton.setBorder(buttonBorder);
		victimInfoAddButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		// Hidden until addVictimInTable or the Known radio button reveals it.
		victimInfoAddButton.setVisible(false);
		// Must run after the model, table, radio buttons and Add New button exist, because it
		// fills the model and sets their state.
		addVictimInTable();
		final JButton victimInfoSubmitButton = new JButton(resourceBundal
				.getString(victimInformationButtonNames[8]));
		victimInfoSubmitButton.setBounds(645, 360, 80, 25);
		victimInfoSubmitButton.setBackground(buttonBackGround);
		victimInfoSubmitButton.setForeground(foreGround);
		victimInfoSubmitButton.setBorder(buttonBorder);
		victimInfoSubmitButton.setVisible(false);
		JButton victimInfoPreviewButton = new JButton(resourceBundal
				.getString(victimInformationButtonNames[2]));
		victimInfoPreviewButton.setBounds(730, 360, 80, 25);
		victimInfoPreviewButton.setBackground(buttonBackGround);
		victimInfoPreviewButton.setForeground(foreGround);
		victimInfoPreviewButton.setBorder(buttonBorder);

		JButton victimInfoPrintButton = new JButton(resourceBundal
				.getString(victimInformationButtonNames[7]));
		victimInfoPrintButton.setBounds(815, 360, 80, 25);
		victimInfoPrintButton.setBackground(buttonBackGround);
		victimInfoPrintButton.setForeground(foreGround);
		victimInfoPrintButton.setBorder(buttonBorder);

		JButton victimInfoCloseButton = new JButton(resourceBundal
				.getString(victimInformationButtonNames[9]));
		victimInfoCloseButton.setBounds(900, 360, 80, 25);
		victimInfoCloseButton.setBackground(buttonBackGround);
		victimInfoCloseButton.setForeground(foreGround);
		victimInfoCloseButton.setBorder(buttonBorder);

		firRegistTabPanel.add(imgButton);
		firRegistTabPanel.add(victimInfoAddButton);
		firRegistTabPanel.add(victimTypeLabel);
		firRegistTabPanel.add(victimInfoKnownRadioBtn);
		firRegistTabPanel.add(victimInfoUnknownRadioBtn);

		JPanel generalBorderPanel = new JPanel();

		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);

		generalBorderPanel.setBackground((Color.white).brighter());
		generalBorderPanel.setBorder(leftGDBorder1);
		generalBorderPanel.setBounds(7, 40, 983, 245);
		generalBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		// Added after the table and controls, so in Swing's z-order it lies beneath them and
		// frames the grid from behind.
		firRegistTabPanel.add(generalBorderPanel);

		// Known shows Add New and Unknown hides it; both sit in one ButtonGroup, so only one can
		// be selected.
		victimInfoKnownRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(
								6,
								"victim known radio button action listener "
										+ "victimInfoKnownRadioBtn.addActionListener(new ActionListener())");
				if (e.getSource() == victimInfoKnownRadioBtn) {
					victimInfoAddButton.setVisible(true);
				}
			}
		});
		victimInfoUnknownRadioBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(
								6,
								"victim unknown radio button action listener "
										+ "victimInfoUnknownRadioBtn.addActionListener(new ActionListener())");
				if (e.getSource() == victimInfoUnknownRadioBtn) {
					victimInfoAddButton.setVisible(false);
				}
			}
		});

		victimInfoAddButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(
								6,
								"victim add button action listener "
										+ "victimInfoAddButton.addActionListener(new ActionListener())");
				// Clears any selected row and resets edit before victimPopUp runs, so no earlier
				// selection or edit state carries into it.
				if (e.getActionCommand().equals("Add New")) {
					victimTable.getSelectionModel().clearSelection();
					edit = false;
					victimPopUp(edit);
				}
			}
		});

	

		// Close only logs; it changes no state.
		victimInfoCloseButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(
								6,
								"victim close button action listener "
										+ "victimInfoCloseButton.addActionListener(new ActionListener())");
			}
		});

		return firRegistTabPanel;
	}




	/**
	 * Rebuilds the table from victimInfoList: each entry adds a serial number (row count plus one,
	 * so 1, 2, 3...), the full name and a two-part address, and any flagged entry sets
	 * isRowAlreadyPresent. A null list leaves rows and buttons untouched, but the tooltip listener
	 * is still attached.
	 */
	public void addVictimInTable() {
		if(victimInfoList != null) {
			Iterator itsVictim=victimInfoList.iterator();
			// Removing from the data vector directly fires no model event; updateUI makes the
			// table redraw without the old rows.
			victimTableModel.getDataVector().removeAllElements();
			victimTable.updateUI();
			while(itsVictim.hasNext()){
				VictimInformationDto victimInfo = (VictimInformationDto) itsVictim.next();
				
				String presentFullAddress = stringBuilderFromDto(victimInfo.getCoreInfoDto().getAddressInformationDto().getPresentAddressDto());
				String permanentFullAddress = stringBuilderFromDto(victimInfo.getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto());
				
				// Example: permanent "A" and present "B" give the permanent label, " A", a
				// newline, then the present label and " B".
				String fullAddress  = resourceBundal.getString("FIR_Grid_Permanent_address")+" "+permanentFullAddress+"\n"+resourceBundal.getString("FIR_Grid_Present_address")+" "+presentFullAddress;

				victimTableModel
						.addRow(new Object[] {
								victimTable.getRowCount() + 1,
								victimInfo.getFullName(),
								fullAddress});
				if(victimInfo.isComplainantSameAsVictim()){
					isRowAlreadyPresent = true;
				}
				
			}
			// Any rows leave Add New visible with Known selected; zero rows switch to Unknown and
			// hide it.
			victimInfoAddButton.setVisible(true);
					victimInfoKnownRadioBtn.setSelected(true);
		
			if (victimTable.getRowCount() <= 0) {
				victimInfoUnknownRadioBtn.setSelected(true);
				victimInfoAddButton.setVisible(false);

			}
		
		}
		// Shows the full text of the serial, name or address cell under the pointer, split by
		// MultiLineTooltips with 55 as the width; outside any row, where rowAtPoint gives -1, or
		// over button columns, the tooltip is cleared.
		victimTable.addMouseMotionListener(new MouseMotionAdapter() {

			@Override
			public void mouseMoved(MouseEvent e) {

				Point p = e.getPoint();
				int row = victimTable.rowAtPoint(p);
				int column = victimTable.columnAtPoint(p);
	            if (row > -1 &&  column <3){
	                victimTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(victimTable.getValueAt(row, column)), 55));
	                UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
	            } else {
	            	victimTable.setToolTipText("");
	            }
	        }
	    });       
	}
	/**
	 * Applies a complainant-as-victim entry, then refills the table. With a non-empty list and
	 * isRowAlreadyPresent true, every flagged entry is replaced in place; otherwise the DTO is
	 * appended only if it is flagged itself. Example: [A, B] with B flagged and
	 * isRowAlreadyPresent true gives [A, C]; with that field false and C flagged it gives [A, B,
	 * C].
	 */
	public void addVictimInTableAsComplainant(VictimInformationDto victimInfoDto) {
		if(victimInfoList!=null && victimInfoList.size()>0){
			int k = 0;
			// This local flag hides the field of the same name; it records whether any replacement
			// happened.
			boolean flag = false;
			for (VictimInformationDto victimInfo : victimInfoList) {
				 if(victimInfo.isComplainantSameAsVictim() && isRowAlreadyPresent){
					 // set keeps the list size, so calling it inside the for-each loop throws no
					 // ConcurrentModificationException.
					 victimInfoList.set(k, victimInfoDto);
					 isRowDeleted = false;
					 flag = true;
				 }
				 
				k++;
			}
			if(!flag){
				if(victimInfoDto.isComplainantSameAsVictim())	{
					victimInfoList.add(victimInfoDto);
					 isRowAlreadyPresent = true;
					 isRowDeleted = false;
				}
				
			}
		}else if(victimInfoDto.isComplainantSameAsVictim()){
			victimInfoList.add(victimInfoDto);
			 isRowAlreadyPresent = true;
			 isRowDeleted = false;
		}
		// Same rebuild as addVictimInTable, except that isRowAlreadyPresent is not recomputed from
		// the entries.
		Iterator itsVictim=victimInfoList.iterator();
		victimTableModel.getDataVector().removeAllElements();
		victimTable.updateUI();
		while(itsVictim.hasNext()){
			final VictimInformationDto victimInfo = (VictimInformationDto) itsVictim.next();
			
			String presentFullAddress = stringBuilderFromDto(victimInfo.getCoreInfoDto().getAddressInformationDto().getPresentAddressDto());
			String permanentFullAddress = stringBuilderFromDto(victimInfo.getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto());
			
			String fullAddress  = resourceBundal.getString("FIR_Grid_Permanent_address")+" "+permanentFullAddress+"\n"+resourceBundal.getString("FIR_Grid_Present_address")+" "+presentFullAddress;

			victimTableModel
					.addRow(new Object[] {
							victimTable.getRowCount() + 1,
							victimInfo.getFullName(),
							fullAddress});
			
		}
		victimInfoAddButton.setVisible(true);
				victimInfoKnownRadioBtn.setSelected(true);
	
		if (victimTable.getRowCount() <= 0) {
			victimInfoUnknownRadioBtn.setSelected(true);
			victimInfoAddButton.setVisible(false);

		}
	
	
	victimTable.addMouseMotionListener(new MouseMotionAdapter() {

		@Override
		public void mouseMoved(MouseEvent e) {

			Point p = e.getPoint();
			int row = victimTable.rowAtPoint(p);
			int column = victimTable.columnAtPoint(p);
        if (row > -1 &&  column <3){
            victimTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(victimTable.getValueAt(row, column)), 55));
            UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
        } else {
        	victimTable.setToolTipText("");
        }
    }
});       

	}
	/**
	 * A true argument records that the complainant-as-victim row is gone; false leaves both flags
	 * unchanged.
	 */
	public void isRowDeletedSuccessfully(boolean flag){
		if(flag){
			isRowAlreadyPresent =false;
			isRowDeleted =true;
		}
	}
	/**
	 * When isRowAlreadyPresent is true, removes the first flagged entry from both the list and the
	 * model at the same index k, which relies on rows following list order.
	 */
	public void deleteFromTableIfPresent(VictimInformationDto victimInfoDto) {
		if(victimInfoList!=null && victimInfoList.size()>0){
			int k = 0;
			for (VictimInformationDto victimInfo : victimInfoList) {
				if(victimInfo.isComplainantSameAsVictim() && isRowAlreadyPresent){
					// The break after this removal is required, as continuing a for-each loop
					// after a structural change throws ConcurrentModificationException.
					victimInfoList.remove(k);
					victimTableModel.removeRow(k);
					// renumber the serial number column after the removal
					 int j=1;
					 // The row written is rowCount - i, so with 3 rows left i = 3, 2, 1 visits
					 // rows 0, 1, 2 and writes 1, 2, 3.
					 for(int i = victimTable.getRowCount();i>0;i--){
                 		 victimTable.setValueAt(j, ((victimTable.getRowCount()) - (i)), 0);
                 		j++;
					 }
			
					 isRowDeleted = true;
					 mainCheck =true;
					break;
				}else {
					k++;
				}
			}
			// An empty table switches to Unknown and hides Add New, even when nothing was removed
			// in this call.
			if (victimTable.getRowCount() <= 0) {
				victimInfoUnknownRadioBtn.setSelected(true);
				victimInfoAddButton.setVisible(false);

			}
		}
						
	}
	/**
	 * Renders the address column as a line-wrapping JTextArea, so the embedded newline and long
	 * text show on several lines within the 35-pixel row.
	 */
	class TextTableRenderer extends JTextArea implements TableCellRenderer {  
	    public TextTableRenderer() {  
	        // Opaque so that the background set for each cell is actually painted.
	        setOpaque(true);  
	        setLineWrap(true);  
	    }  
	    @Override
	    public Component getTableCellRendererComponent(  
	        JTable table,  
	        Object value,  
	        boolean isSelected,  
	        boolean hasFocus,  
	        int row,  
	        int column) {  
	        if (isSelected) {  
	            setForeground(table.getSelectionForeground());  
	            setBackground(table.getSelectionBackground());  
	        }  
	        else {  
	            setForeground(table.getSelectionForeground());  
	            setBackground(table.getBackground());  
	        }  
	        // Null values render as empty text rather than the word null.
	        setText((value == null) ? "" : value.toString());  
	        return this;  
	    }  
	}  
}
