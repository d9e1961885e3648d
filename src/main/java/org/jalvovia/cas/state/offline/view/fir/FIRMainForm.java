/*
 * Shows the logged-in user's saved draft FIRs in a table inside an internal frame, and lets the
 * user open, delete or start a new registration. The constructor builds the fixed-layout panel and
 * the table, then fills it from the given list. Only entries with a registration year become rows,
 * and rowDtoList holds those entries in row order so the row-index handlers can find the right
 * entry. A delete removes the entry from both lists and the table, then hands it to
 * FirRegistrationBo. close disposes the frame and can also clear the application frame.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.EtchedBorder;

import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

public final class FIRMainForm extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	private static final long serialVersionUID = 6819154219687201236L;

	/**
	 * Columns 2 and 6 are set up as links below, and the handler methods further down take the
	 * clicked row index.
	 */
	CommonJTable draftFIRTable; //FIR list Table var
	
	private ResourceBundle resourceBundal;
	private JPanel mainPanel;
		
	FirBaseDto firBaseDto;
	/**
	 * Holds the caller's list object itself, so a delete also removes the entry from the caller's
	 * list.
	 */
	List<FirBaseDto> firBaseDtoList;
	// Entries shown in the table, in table row order.
	private List<FirBaseDto> rowDtoList = new ArrayList<FirBaseDto>();
	
	private JButton newRegistrationButton = new JButton();
	
	String os = System.getProperty("os.name").toLowerCase();
	/* Saved  FIR Details field */
	private JLabel savedFIRDetailslabel;
	private JSeparator savedFIRDetailsSeperator;
	/**
	 * Icon for the delete link in column 6, loaded from the classpath.
	 */
	private Image deleteButtonIcon=Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/delete.gif"));	
	FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	public FIRMainForm(List<FirBaseDto> firBaseDtoList) {
		getContentPane().setLayout(null);
		this.firBaseDtoList = firBaseDtoList;
		// The bundle name ends with the user's locale, and the same locale is also passed to
		// getBundle.
		String propFileName = "properties.FIRProperties_"+CCTNSAPP.getLoggedInUserDto().getLocale();	 
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		
		mainPanel = new JPanel();
		// Layouts are null throughout, so every component relies on its absolute setBounds values.
		mainPanel.setLayout(null);
		mainPanel.setVisible(true);
		mainPanel.setBounds(0, 0, 1050, 400);
		mainPanel.setBackground(Color.WHITE);
		getContentPane().add(mainPanel);
		
		/* Saved  FIR Details Start */
		savedFIRDetailslabel = new JLabel(resourceBundal.getString("Saved_FIR_Details"));
		savedFIRDetailslabel.setBounds(25, 7, 200, 23);
		savedFIRDetailslabel.setForeground(Color.decode("#2a5eba"));
		mainPanel.add(savedFIRDetailslabel);
		  
		savedFIRDetailsSeperator = new JSeparator();
		savedFIRDetailsSeperator.setBackground(Color.decode("#364b94"));
		savedFIRDetailsSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		savedFIRDetailsSeperator.setBounds(25, 33, 1007, 3);
		mainPanel.add(savedFIRDetailsSeperator);
		/* Saved  FIR Details End */
		
		/* set value in column lable */	
		String[] columnLabelNames = {"FIR_S.No.","FIR_Interim_Number","TRANSFER_FIR_Date","FIR_Complaint_Name","SearchQuery_Status","FIR_Link_Action"};
		draftFIRTable=new CommonJTable(mainPanel,columnLabelNames,25,60,990,200,resourceBundal);		
		draftFIRTable.makeThisColumnHyperLink(2);		
		draftFIRTable.makeThisColumnHyperLinkWithImage(6,deleteButtonIcon);		
		draftFIRTable.setListnerMthdDefPrsntForCol(2,true);
		draftFIRTable.setListnerMthdDefPrsntForCol(6,true);
		// createTable runs after the link columns are flagged, and it must run before the table is
		// filled at the end of the constructor.
		draftFIRTable.createTable(getClass(), this);
			
		
		/* new FIR Registration Button Start */				
		newRegistrationButton=new JButton(resourceBundal.getString("New_FIR_Registration"));
		newRegistrationButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		newRegistrationButton.setBackground(buttonBackGround);
		newRegistrationButton.setForeground(buttonForeGround);
		newRegistrationButton.setBounds(840, 440, 150, 40);
		getContentPane().add(newRegistrationButton);
		newRegistrationButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// An empty FirBaseDto makes the registration form start a new FIR, where the date
				// link opens an existing one.
				CCTNSAPP.getInstance().showFIRRegistrationForm(new FirBaseDto());
			}
		});
		
		loadDraftFIRSearchResult(firBaseDtoList);
		
	}
	
	/* for load saved FIR Search List */
	private void loadDraftFIRSearchResult(List<FirBaseDto> firBaseDtoList) {
		// Both the table and rowDtoList are cleared together so that row indices and list
		// positions stay aligned.
		draftFIRTable.clearTable();
		rowDtoList.clear();
		for (FirBaseDto firBaseDto : firBaseDtoList) {
			String status = "";
			String draftFIRNumber="";
			// The displayed number is the value getLastFourDigit returns for the draft number,
			// then "/", then the registration year.
			draftFIRNumber = JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getDraftFIRNumber())+"/"+firBaseDto.getRegistrationYear() ;
			
			// Status "N" or "R", matched without regard to case, picks a localized label; any
			// other status leaves the column empty.
			if ("N".equalsIgnoreCase(firBaseDto.getDraftFIRStatus())) {
				status = resourceBundal.getString("FIR_Draft_Status_When_Save");
			} else if ("R".equalsIgnoreCase(firBaseDto.getDraftFIRStatus())) {
				status = resourceBundal.getString("FIR_Draft_Status_When_Submit_For_Review");
			}
			// Only entries with a registration year get a row; rowDtoList keeps those entries in
			// table row order for the listeners.
			if(firBaseDto.getRegistrationYear()!=null && !firBaseDto.getRegistrationYear().isEmpty()) {
				rowDtoList.add(firBaseDto);
				draftFIRTable.addRow(draftFIRNumber,firBaseDto.getRegistrationDate(), firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().getFullName(),status);
			}
			
		}
	}
	
	/* Date column hyperlink display saved FIR details only */
	public void linkListenerMethod12(Integer row) {
		// A table row index is a position in rowDtoList, because rows and list entries are added
		// in the same order.
		FirBaseDto firBaseDto = rowDtoList.get(row);
		CCTNSAPP.getInstance().showFIRRegistrationForm(firBaseDto);
	}

	@SuppressWarnings("static-access")
	/* delete the Draft FIR */
	public void imageLinkListenerMethod16(Integer row) {
		FirBaseDto firBaseDto = rowDtoList.get(row);
		String clearYes = resourceBundal.getString("FIR_Medical_Yes");
		String clearNo = resourceBundal.getString("FIR_Medical_No");
		//JOptionPane is a class used for providing standard dialog boxes.
		int choice = JOptionPane.showOptionDialog(
		CCTNSAPP.getInstance(),//framework in which the dialog system is displayed 
		resourceBundal.getString("Draft_FIR_Delete_Record_message")+" "+JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getDraftFIRNumber())+" / "+firBaseDto.getRegistrationYear()+" "+resourceBundal.getString("Draft_FIR_Delete_Record_message2"),
		resourceBundal.getString("Msg_Error_Dialog"),//the title of the dialog box
		JOptionPane.YES_NO_OPTION,//option type YES/NO
		JOptionPane.QUESTION_MESSAGE,
		null,//no custom icon
		new String[] { clearYes, clearNo }, clearNo);
		// OK_OPTION and YES_OPTION are both 0, the index of the first button (clearYes); choosing
		// No or closing the dialog leaves everything unchanged.
		if (choice == JOptionPane.OK_OPTION) {
			// intValue is needed so List.remove(int) removes by position; remove(Integer) would
			// search for an equal element instead.
			rowDtoList.remove(row.intValue());// remove selected row in list
			// Removed by equality, because positions in the caller's list do not match row
			// positions when some entries were skipped.
			firBaseDtoList.remove(firBaseDto);
			draftFIRTable.deleteRows(row);// remove selected row in Table
			// The lists and the table are already updated here, so if the call throws, the row
			// stays gone on screen and the failure is only logged and printed.
			try {
				firRegistrationBo.addDataInTableWhenDeleted(CCTNSAPP.getLoggedInUserDto(),firBaseDto);
			} catch (Exception e) {
				logger.log(JalvoviaLogger.INFO,"Inside addDataInTableWhenDeleted(LoggedInUserDto loggedInUserDto, FirBaseDto firBaseDto)");
				e.printStackTrace();
			}
		}
	}
	//for Main form close
	@Override
	public boolean close(boolean flage) {
		boolean flag = false;
		// The frame is always disposed; the application frame is cleared only when the argument is
		// true, and the method always returns true.
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		flag = true;
		return flag;
	}
}
