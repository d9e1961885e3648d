/*
 * Shows, in an internal frame, the missing-cattle registrations that await an enquiry by the
 * logged-in officer, and opens the enquiry form for one when its row is clicked. The constructor
 * loads a locale-specific resource bundle and lays out components at fixed bounds. manualInit then
 * sets texts, listeners and renderers, and fills the table through setValueTable. setValueTable
 * keeps shownList in step with the table rows, and the click handler relies on that to find the
 * registration behind a row. Choosing a row that is not yet approved disposes this frame and shows
 * an AddEnquiryDetails frame on the application desktop.
 */
package org.jalvovia.cas.state.offline.view.missingCattle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.missingCattle.MissingCattleBO;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.missingCattle.MissingCattleDao;
import org.jalvovia.cas.state.offline.dto.missingCattle.RegistrationMissingCattleDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class AddEnquiryDetailMissingCattleSearch extends JInternalFrame implements FIRInterface,JALVOVIAFrame{
	
	JalvoviaLogger logger=JalvoviaLogger.getInstance();
	JLabel missingCattleSearchViewLabel = new JLabel();
	JSeparator  mlcRequestFormLineSeperator= new JSeparator();	
	JLabel mlcIndicateMandatoryLabel = new JLabel();
	JLabel recentMissingCattlelabel = new JLabel();
	/**
	 * Set in the constructor before jbInit and manualInit, because manualInit reads every title
	 * and label text from it.
	 */
	ResourceBundle resource ;
	String  titleOfTable[] =new String[4];
	JTable searchViewMissingCattleTable = new JTable();
	JScrollPane searchViewMissingCattle = new JScrollPane();
	DefaultTableModel searchMissingCattleTableModel = new DefaultTableModel();
	private JButton closeButton = new JButton();
	/**
	 * Holds all registrations returned by the BO, including those for other officers;
	 * setMissingCattleView searches this list.
	 */
	ArrayList<RegistrationMissingCattleDto> arrayList;
	/**
	 * Holds only the registrations shown in the table, in row order.
	 */
	ArrayList<RegistrationMissingCattleDto> shownList = new ArrayList<RegistrationMissingCattleDto>();
	
	public AddEnquiryDetailMissingCattleSearch()
	{
		try
		{
			setResizable(false);
			logger.log(JalvoviaLogger.INFO, "Initializing constructor in AddEnquiryDetailMissingCattleSearch");
			Locale  locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			String propFileName = "properties.MissingCattle_" + locale;
			// The bundle name is built from the user's locale, e.g. locale en_IN gives
			// properties.MissingCattle_en_IN.
			resource = ResourceBundle.getBundle(propFileName, locale);
			jbInit();
			manualInit();
			
		}catch(Exception e)
		{
			// Any failure during setup is only logged, so the frame can exist with only part of
			// its setup done.
			e.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}
	private void jbInit() throws Exception 
	{
			logger.log(JalvoviaLogger.INFO, "In jbInit() Method in AddEnquiryDetailMissingCattleSearch");
			 setResizable(false);
			 // With no layout manager, each component is placed by the bounds set below; the
			 // jLabel and jButton texts are placeholders that manualInit replaces.
			 this.setLayout( null );
		     this.setSize( new Dimension( 1038, 528 ) );
		    
		     missingCattleSearchViewLabel.setText( "jLabel1" );
		     missingCattleSearchViewLabel.setBounds( new Rectangle( 25, 10, 380, 25 ) );
		     mlcRequestFormLineSeperator.setBounds(new Rectangle(25, 40, 995, 2));
		     mlcIndicateMandatoryLabel.setText( "jLabel2" );
		     mlcIndicateMandatoryLabel.setBounds( new Rectangle( 840, 15, 155, 25 ) );
		     recentMissingCattlelabel.setText( "jLabel3" );
		     recentMissingCattlelabel.setBounds(25,50,200,25);
		     searchViewMissingCattleTable.setCellSelectionEnabled( true );
		     searchViewMissingCattleTable.setEditingColumn( 0 );
		     searchViewMissingCattleTable.setEditingRow( 0 );
		     searchViewMissingCattleTable.setColumnModel( new DefaultTableColumnModel() );
		     searchViewMissingCattle.getViewport().add( searchViewMissingCattleTable, null );
		     this.getContentPane().add(closeButton, null);
		     this.add(searchViewMissingCattle, null);
		     this.add(recentMissingCattlelabel, null);
		     this.add( mlcIndicateMandatoryLabel, null );
		     this.add(mlcRequestFormLineSeperator, null);
		     this.add(missingCattleSearchViewLabel, null);
		     searchViewMissingCattle.setBounds( new Rectangle( 25, 80, 995, 385 ) );
		     closeButton.setText( "jButton1" );
		     closeButton.setBounds( new Rectangle( 925, 470, 95, 25 ) );		
	}
	private void manualInit() 
	{
		logger.log(JalvoviaLogger.INFO, "In manualInit() in AddEnquiryDetailMissingCattleSearch");
		titleOfTable[0]=resource.getString("Missing_Cattle_S_No");
		titleOfTable[1]=resource.getString("Missing_Cattle_Cattle_Registration_No");
		titleOfTable[2]=resource.getString("Missing_Cattle_Date");
		titleOfTable[3]=resource.getString("Missing_Cattle_Owner");
		// A new model, with no rows and the four localized titles, replaces the one created with
		// the field.
		searchMissingCattleTableModel = new DefaultTableModel(new Object[][]{}, new String[] {titleOfTable[0],titleOfTable[1],titleOfTable[2],titleOfTable[3]});
			searchViewMissingCattleTable.setModel( searchMissingCattleTableModel );
			searchViewMissingCattleTable.setBackground(Color.white);
		    JTableHeader anHeader;
		    anHeader = searchViewMissingCattleTable.getTableHeader();
		   // Column indices follow the titles: 0 serial number, 1 registration number, 2 date, 3
		   // owner.
		   searchViewMissingCattleTable.getColumnModel().getColumn(0).setMaxWidth(50);
		   searchViewMissingCattleTable.getColumnModel().getColumn(2).setMaxWidth(100);
		   searchViewMissingCattleTable.getColumnModel().getColumn(1).setMaxWidth(200);
		   searchViewMissingCattleTable.getColumnModel().getColumn(3).setMaxWidth(700);
		   searchViewMissingCattleTable.setFocusable(false);
			// getColumn finds the column by identifier, which here is the header text, so this key
			// must give the same string as titleOfTable[1].
			searchViewMissingCattleTable.getColumn(resource.getString("Missing_Cattle_Cattle_Registration_No")).setCellRenderer(new ButtonRenderer());
		   anHeader.setForeground(Color.WHITE);
		   anHeader.setFont( new Font( null, 10, 12 ) );
		   anHeader.setBackground(Color.decode("#2b6ac1"));
		   mlcRequestFormLineSeperator.setBackground(Color.decode("#364b94"));
		   mlcRequestFormLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		   missingCattleSearchViewLabel.setForeground(titleColor);
		   this.mlcIndicateMandatoryLabel.setText(resource.getString("Missing_Cattle_Mandotary"));
		   this.mlcIndicateMandatoryLabel.setForeground(Color.red);
		   this.mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		   this.missingCattleSearchViewLabel.setText(resource.getString("Missing_Cattle_Add_Enquiry_details"));
		   this.recentMissingCattlelabel.setText(resource.getString("Missing_Cattle_Pending"));	
		   this.closeButton.addActionListener(new ActionListener()
		   {			
			public void actionPerformed(ActionEvent e) 
			{	
				// The dialog uses its own Yes and No labels and makes No the default choice.
				int choice=JOptionPane.showOptionDialog( rootPane,resource.getString("Close_button_message"),resource.getString("Missing_Cattle_missing_cattle"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE , null, new String[]{resource.getString("Missing_Cattle_Yes"),resource.getString("Missing_Cattle_No")},resource.getString("Missing_Cattle_No"));					
				// showOptionDialog returns the index of the chosen option, so Yes at index 0
				// equals OK_OPTION (0). No gives 1 and closing the dialog gives -1, and both leave
				// the frame open.
				if(choice==JOptionPane.OK_OPTION)
				{
					close(true);
					return;
				}				
			}		
			}); 
		   searchViewMissingCattleTable.addMouseListener(new MouseAdapter() 
			{
		   public void mouseClicked(MouseEvent e)
		   {
			try
			{ 
				// With no row selected the row is -1, getValueAt throws, and the catch below only
				// logs the exception.
				int row = searchViewMissingCattleTable.getSelectedRow();
				String regNum = searchViewMissingCattleTable.getValueAt(row, 1).toString();
				// Column 1 holds only the last four characters, so the full DTO is taken from the
				// list of shown rows by the row's position.
				RegistrationMissingCattleDto register =shownList.get(searchViewMissingCattleTable.convertRowIndexToModel(row));
				// A registration marked A cannot get a new enquiry; any other value, null
				// included, opens the form.
				if("A".equalsIgnoreCase(register.getIsApproveReject()))
				{
					JOptionPane.showMessageDialog(null, resource.getString("EnquiryReportAlreadyApproved"),resource.getString("Form_SearchDialog"), JOptionPane.ERROR_MESSAGE);
				}
				else
				{
					MissingCattleDao dao = new MissingCattleDao();
					// This frame is disposed before the enquiry form is built, so the list is gone
					// whatever happens after this point.
					dispose();
					AddEnquiryDetails addEnquiryDetails= new AddEnquiryDetails(register,dao);
					MissingCattleBO missingCattleBO = new MissingCattleBO();
					AddressInformationDto addressDto = missingCattleBO.getAddress(register.getOwnerAddressCode());
					register.setAddressInfoDTO(addressDto);
					CCTNSAPP.getInstance().getDesktop().add(addEnquiryDetails);
					// This assignment replaces the address found by owner address code with the
					// one found by registration number, so the later lookup is the one the DTO
					// keeps.
					register.setAddressInfoDTO(dao.getAddressOfMissingCattle(register.getRegistrationNumber()));
					CCTNSAPP.getInstance().setFrame(addEnquiryDetails);
					addEnquiryDetails.show();
				}	
			}//end of try block
			catch(Exception ex)
			{
				ex.printStackTrace();
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		   }
		   });//end of method mouseclicked
		   closeButton.setBackground(buttonBackGround);
		   closeButton.setForeground(foreGround);
		   closeButton.setBorder(buttonBorder);
		   closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		   closeButton.setText(resource.getString("Missing_Cattle_Close"));
		   setValueTable();
}
	/**
	 * Draws the registration-number cell as a link-styled button in the table's own colours.
	 */
	class ButtonRenderer extends  JTableLinkButton implements TableCellRenderer 
	{
		
		public ButtonRenderer() 
		{
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchGDTable,Object value, boolean isSelected, boolean hasFocus, int row,int column) 
		{
			// Only a selected cell sets the background; an unselected cell keeps whatever
			// background the component already has.
			if (isSelected) 
			{
				setForeground(searchGDTable.getSelectionForeground());
				setBackground(searchGDTable.getSelectionBackground());
			} 
			else
			{
				setForeground(searchGDTable.getForeground());
			}
			// A null value is drawn as empty text.
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}
		/**
		 * Puts Yes, No and title texts into UIManager, which changes option panes across the whole
		 * application, then disposes this frame. The application's current frame is cleared only
		 * when flage is true, and the method always returns true.
		 */
		@Override
		public boolean close(boolean flage) 
		{	
			  UIManager.put("OptionPane.yesButtonText",resource.getString("Missing_Cattle_Yes")); 
			  UIManager.put("OptionPane.noButtonText",resource.getString("Missing_Cattle_No"));
			  UIManager.put("OptionPane_titleText",resource.getString("Missing_Cattle_missing_cattle"));
			logger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
			boolean flag=true;
			this.dispose();
			if(flage)
			{
				CCTNSAPP.getInstance().clearFrame();
			}
			return flag;
		}
		public  void setValueTable()
		{
			logger.log(JalvoviaLogger.INFO, "Inside setValueTable(), Showing Data in Table of AddEnquiryDetailMissingCattleSearch");
			MissingCattleBO bo = new MissingCattleBO();
			// A null result leaves the table empty.
			arrayList=bo.getAddEnquiryDetails();
			int i=1;
			if(arrayList!=null)
			{
				for(RegistrationMissingCattleDto r:arrayList)
				{
					// only registrations assigned to the logged-in officer; shows the last four characters of the number
					if(CCTNSAPP.getLoggedInUserDto().getPsStaffCd().equalsIgnoreCase(r.getEnquiryOfficercd()))
					{							
						// Serial numbers count only the rows shown, so five registrations with two
						// of them for this officer give rows 1 and 2. Registration numbers need at
						// least four characters for the substring to succeed.
						searchMissingCattleTableModel.addRow(new Object[] {Integer.toString(i),r.getRegistrationNumber().substring(r.getRegistrationNumber().length() - 4) ,JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(r.getRegistrationDate()),r.getOwnerName()});
						// Each DTO is added together with its row, so the row at model index k has
						// its DTO at shownList index k.
						shownList.add(r);
						i++;
					}
				}
			}
		
		}
		/**
		 * Finds the first loaded registration, shown or not, whose last four characters equal s.
		 * If two numbers end alike it returns the earlier one, and with no match it returns a new
		 * empty DTO. setValueTable must already have set arrayList.
		 */
		public RegistrationMissingCattleDto setMissingCattleView(String s)
		{
			logger.log(JalvoviaLogger.INFO, "Inside setMissingCattleView() in AddEnquiryDetailMissingCattleSearch");
			RegistrationMissingCattleDto register = new RegistrationMissingCattleDto();
			for(RegistrationMissingCattleDto r:arrayList)
			{
				if(s.equals(r.getRegistrationNumber().substring(r.getRegistrationNumber().length() - 4)))
				{
					register=r;
					break;
				}
			}
			return register;
		}
	}
