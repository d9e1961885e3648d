/*
 * Builds a read-only tabbed view of one unidentified dead body record, keyed by the record DTO and
 * an inquest number. The constructor fetches four DTOs through separate UnidentifiedDeadBodyDAO
 * calls. approvalDeceasedPersonInformationTab then calls the personal, address and
 * other-information builders in that order; each creates its own tab panel and appends it, and the
 * physical description tab is appended last. Values appear in JLabels, disabled radio buttons and
 * a NonEditableTableModel table, placed with null layouts at fixed pixel bounds. When the body is
 * flagged as not identified, only the physical description tab stays in the pane.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * Tab panels live in approvalDeceasedTabPanel at the same index as their key in
 * approvalDeceasedSubTabPanelNames: 1 personal, 2 address, 3 other information, 4 physical
 * description. Each builder therefore assumes approvalDeceasedFIRTabPane already exists, and the
 * physical description builder assumes slot 4 already holds a panel.
 */
public class ChangeEnquiryOfficerDetailDeceasedPerson implements FIRInterface {

		
		
		private  JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
		public JTabbedPane approvalDeceasedFIRTabPane;
			
		/**
		 * The screen size is read once, when the object is built. width sizes the tab pane and the
		 * personal info panel, and height sizes the personal tab panel, so a later change of
		 * display resolution does not resize this view.
		 */
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		private int width = (int) dimension.getWidth();
		int height = (int) dimension.getHeight();
		
		public JPanel approvalDeceasedTabPanel[];
		public JPanel approvalDeceasedPersonalInfoPanel;
		public JPanel approvalDeceasedAddressPanel, approvalDeceasedPresentAddressPanel, approvalDeceasedPermanentAddressPanel;

		/**
		 * Slot 0 holds an empty key so that indices 1 to 4 line up with the tab panel slots. No
		 * builder reads slot 0, and approvalDeceasedTabPanel[0] stays null.
		 */
		private String approvalDeceasedSubTabPanelNames[] ={"","FIR_PERSONALINFORMATION","FIR_ADDRESS","FIR_OTHERINFORMATION" , "FIR_Physical_Discription"};
		private String approvalDeceasedPersonalInfoLabelNames[]={"FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_ALIAS","FIR_RELATIONTYPE", "FIR_RELATIVENAME",  "FIR_MOBILENO",  "FIR_LANDLINENO",  "FIR_EMAILID", "FIR_Clear"};
		/**
		 * The address loops read indices 1 to 11 only, which cover house number through pincode.
		 * Index 6 is the row for permanent-same-as-present, and indices 7 to 11 form the
		 * right-hand column. Each key is resolved through resourceBundal.getString, so a key
		 * missing from the bundle throws MissingResourceException while the tab is being built.
		 */
		private String approvalDeceasedAddressLabelNames[] ={"","FIR_HouseNo.", "FIR_StreetName", "FIR_Colony/Locality/Area", 
				"FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal", "FIR_SameasPermanent", "FIR_Country", "FIR_State", "FIR_District",
				"FIR_PoliceStation", "FIR_Pincode", "FIR_Clear", "FIR_Next", "FIR_Previous","FIR_ADDMORE","FIR_PRESENTADDRESS","FIR_PERMANENTADDRESS"};
		
		

		
			/**
			 * The other-information builder reads indices 1 to 3 (nationality and the two passport
			 * rows), 12 to 14 as the ID table column headers, and 17 and 18 (religion and
			 * category) as the right-hand column.
			 */
			private String approvalDeceasedOtherInfoLabelNames[]={"", "FIR_NATIONALITY", "FIR_PASSPORTISSUEPLACE", "FIR_PASSPORTISSURDATE", "FIR_IDTYPE", "FIR_NO", "FIR_RELIGION", "FIR_CATEGORY", "FIR_CASTE_TRIBE", "FIR_EDUCATION", "FIR_INCOMEGROUP", "FIR_OCCUPATION", 
			"FIR_S.NO.", "FIR_ID", "FIR_IDNO" , "FIR_Add", "Uidb_Age_Range", "Uidb_Religion", "Uidb_Category"};
			  
			private JLabel approvalDeceasedPersonalInfoLabels[];
			private JLabel approvalDeceasedAddressInfoLabels[];
			private JLabel approvalDeceasedOtherInfoLabels[];

	        private JLabel approvalDeceasedPersonalInfoTextField[];
			private JLabel approvalDeceasedAddressInfoTextField[];
			private JLabel approvalDeceasedPermanentAddressInfoTextField[];
			private JLabel approvalDeceasedOtherInfoTextField[];

			private JLabel approvalDeceasedPermanentAddressCombo[], approvalDeceasedPresentAddressCombo[];
			private JLabel approvalUidbOtherInfoNationalityCombo;
			/**
			 * This flag is never assigned, so it keeps its default of false. That false is what
			 * the builders pass as the first argument when they construct their
			 * MotifBorders.BevelBorder.
			 */
			private boolean rootPaneCheckingEnabled;
			
		    private ButtonGroup approvalDeceasedAddressBtnGroup;
		    private JRadioButton approvalDeceasedAddressSFPYesRadioBtn, approvalDeceasedAddressSFPNoRadioBtn ;
		    
		    JLabel personallInfoMobileTextField2, approvalPersonalInfoLandLine1TextField, approvalApprovalPersonalInfoLandLine2TextField;
		    /**
		     * This model is static, so every instance of this class shares one reference. Each
		     * call to approvalCreateDeceasedOtherInfo replaces it with a fresh model, so a table
		     * built earlier stays bound to the model it was created with.
		     */
		    static NonEditableTableModel approvalDeceasedOtherInfoTableModel = new NonEditableTableModel();
		
		    private JScrollPane approvalDeceasedOtherInfoIDNoTableScrollPane;
		    private JTable approvalDeceasedOtherInfoIDNoTable;
	
		    ResourceBundle resourceBundal = null; 
	
		    JTextArea validationArea,marksstextArea,approvalOthertextArea; 
			
		    /**
		     * Each DTO comes from its own DAO call in the constructor. The personal tab reads
		     * uidbBaseDtoPersonalInfo. The other tab reads uidbOtherInfoDto for nationality,
		     * passport and ID types, and uidbOtherInformationDto for religion and category. The
		     * address tab instead reads the DTO passed to its builder.
		     */
		    UnidentifiedDeadBodyBaseDto uidbBaseDtoPersonalInfo , unidentifiedDeadBodyBaseDtoAddress, uidbOtherInfoDto,  uidbOtherInformationDto ;
		    UnidentifiedDeadBodyDAO uidbOtherInformationDao = new UnidentifiedDeadBodyDAO(), uidbDaoPersonalInfo= new UnidentifiedDeadBodyDAO()
		    		,uidbSearchAddress= new UnidentifiedDeadBodyDAO()
		    		,uidbDao=new UnidentifiedDeadBodyDAO();
		    String inquestNum;
		    
		    
		    private AddressInformationPanelNew deceasedAddressPanel;
		    
		    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
			
		    /**
		     * One age panel exists per instance. approvalCreateDeceasedPersonalInfo fills it from
		     * the personal info DTO and places it on the personal tab beneath the right-hand
		     * column.
		     */
		    private SearchAgePanel searchAgePanel = new SearchAgePanel(160,150);
		    
		    
		    /**
		     * The resource bundle base name is properties.FIRProperties_ followed by the logged-in
		     * user's locale, and the same locale is passed to getBundle. The logged-in user DTO
		     * must therefore be available before this view is built.
		     */
		    public ChangeEnquiryOfficerDetailDeceasedPerson(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)
				{
					jalvoviaLogger.log(6, "Inside ApprovalDeceasedPerson()");
					resourceBundal = ResourceBundle.getBundle("properties.FIRProperties_"+CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
					unidentifiedDeadBodyBaseDtoAddress = unidentifiedDeadBodyBaseDto;
					this.inquestNum=inquestNum;
					uidbBaseDtoPersonalInfo=uidbDaoPersonalInfo.getUIDBDeceasedPersonalInfo(unidentifiedDeadBodyBaseDto,inquestNum);
					unidentifiedDeadBodyBaseDtoAddress=uidbSearchAddress.getUIDBDeceasedAddress(unidentifiedDeadBodyBaseDto,inquestNum);
					uidbOtherInfoDto=uidbDao.getUIDBDeceasedOtherInfo(unidentifiedDeadBodyBaseDto,inquestNum);
					uidbOtherInformationDto = uidbOtherInformationDao.getUIDBDeceasedOtherInformation(unidentifiedDeadBodyBaseDto,inquestNum);
						
				}
		    
		    
		    /**
		     * Returns a new JTabbedPane on each call. The call order of the three builders fixes
		     * the tab order, because each one appends its own tab: personal, address and other
		     * information come first, and the physical description follows.
		     */
		    public JTabbedPane approvalDeceasedPersonInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum)
			{
				jalvoviaLogger.log(6, "Inside approvalDeceasedPersonInformationTab()");
				this.unidentifiedDeadBodyBaseDtoAddress=unidentifiedDeadBodyBaseDto;

				approvalDeceasedFIRTabPane = new JTabbedPane();
				approvalDeceasedFIRTabPane.setUI(new BasicTabbedPaneUI());
				// UIManager.put changes the look-and-feel defaults for the whole application.
				// Tabbed panes created after this point elsewhere also pick up this selected-tab
				// colour, not only this one.
				UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
				JalvoviaFormatUtils.getTabbedFormat();
				approvalDeceasedFIRTabPane.setBounds(1,2,width,520);
				
			
				
				// The array length is 5, one slot per entry in approvalDeceasedSubTabPanelNames.
				// Slots 1 to 4 are filled by the builders and the loop below, and slot 0 is never
				// assigned.
				approvalDeceasedTabPanel = new JPanel[approvalDeceasedSubTabPanelNames.length];
				
				approvalCreateDeceasedPersonalInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		
				approvalCreateDeceasedAddressInfo(unidentifiedDeadBodyBaseDto,inquestNum);
				
				approvalCreateDeceasedOtherInfo(unidentifiedDeadBodyBaseDto,inquestNum);
			
				// This loop runs exactly once, for t equal to 4. It creates and appends the
				// physical description tab after the three builders have added theirs, so that tab
				// is always last.
				for (int t=4; t<5; t++)
				{
					approvalDeceasedTabPanel[t] = new JPanel(); 
					approvalDeceasedTabPanel[t].setBackground(Color.white);
					approvalDeceasedTabPanel[t].setLayout(null);
					
					approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]), approvalDeceasedTabPanel[t]);
				}
			
		    	// This call must come after the loop above, because it adds its scroll pane into
		    	// approvalDeceasedTabPanel[4]. If it ran before the loop, it would hit a null
		    	// slot.
		    	approvalCreatePhysicalDiscription( unidentifiedDeadBodyBaseDto, inquestNum);
		    	
		    	//This will hide the Address, personal Info and other information tab as 
		    	//Deceased person Identified flag is 'N'.
		    	if(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy()=='N')
		    	{
		    		// Tabs are removed by component, so the physical description tab is the only
		    		// one left. The three removed tabs were still built and filled first, so their
		    		// DTOs must be non-null even for an unidentified body.
		    		approvalDeceasedFIRTabPane.remove(approvalDeceasedTabPanel[1]);
		    		approvalDeceasedFIRTabPane.remove(approvalDeceasedTabPanel[2]);
		    		approvalDeceasedFIRTabPane.remove(approvalDeceasedTabPanel[3]);
		    	
		    	}
		    	
				return approvalDeceasedFIRTabPane;
			}//Method ends

		    /**
		     * Delegates building to SearchUIDBPhysicalDiscription, using the same DTO, inquest
		     * number and resource bundle. It then wraps the returned panel in a fixed 1003 by 400
		     * scroll pane inside tab 4.
		     */
		    private void approvalCreatePhysicalDiscription(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
				jalvoviaLogger.log(6, "Inside approvalDeceasedPersonInformationTab()");

				
				JPanel ApprovalPhysicalDescPanel = new JPanel();
				SearchUIDBPhysicalDiscription approvalPhysicalDiscription = new SearchUIDBPhysicalDiscription(unidentifiedDeadBodyBaseDto,inquestNum);
				// The empty panel created on the line above is replaced here by the panel that
				// approvalViewPhysicalDescription returns, and only that returned panel is shown.
				ApprovalPhysicalDescPanel = approvalPhysicalDiscription.approvalViewPhysicalDescription(unidentifiedDeadBodyBaseDto,inquestNum,resourceBundal);
				
		        // The vertical scrollbar is always shown and the horizontal one never is. Content
		        // wider than 1003 pixels is therefore clipped rather than scrolled.
		        JScrollPane ApprovalPhysicalDescriptionScrollPane = new JScrollPane(ApprovalPhysicalDescPanel, 
		                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		        ApprovalPhysicalDescriptionScrollPane.setBounds(0, 0, 1003, 400);
		        ApprovalPhysicalDescPanel.setVisible(true);
		        ApprovalPhysicalDescPanel.setBackground(Color.WHITE);
                approvalDeceasedTabPanel[4].add(ApprovalPhysicalDescriptionScrollPane);
      
			}

			//Method to display body information or deceased information on approval center window.
		    public void approvalCreateDeceasedPersonalInfo( UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum)
			{
				// Fills tab 1 from uidbBaseDtoPersonalInfo, the DTO loaded in the constructor, not
				// from the parameter. It lays out two label columns, a mobile number split across
				// two labels, the age panel, and a frame that sits behind them all.
				jalvoviaLogger.log(6, "Inside approvalCreateDeceasedPersonalInfo()");
				// Both arrays are sized to the 11 label keys. The two loops below fill slots 0 to
				// 9.
				approvalDeceasedPersonalInfoLabels = new JLabel [approvalDeceasedPersonalInfoLabelNames.length]; 
				  
				approvalDeceasedPersonalInfoTextField = new JLabel [approvalDeceasedPersonalInfoLabelNames.length];
			
				approvalDeceasedPersonalInfoPanel = new JPanel();
				approvalDeceasedPersonalInfoPanel.setLayout(null);
			    approvalDeceasedPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
			    approvalDeceasedPersonalInfoPanel.setBounds(0,5,width,430);
			    
				// This loop runs once, for t equal to 1. It creates the personal tab and appends
				// it while the tab pane is still empty, so this tab comes first.
				for(int t=1; t<2; t++)
				{ 
					approvalDeceasedTabPanel[t] = new JPanel();
					approvalDeceasedTabPanel[t].setBackground(Color.white);
					approvalDeceasedTabPanel[t].setLayout(null);
					approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]), approvalDeceasedTabPanel[t]);
				}

				//Loop to display personal information of deceased person on approval center. 
				for (int i = 0; i<6 ; i++)
				{
					approvalDeceasedPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedPersonalInfoLabelNames[i]));
					approvalDeceasedPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalDeceasedPersonalInfoTextField[i] = new JLabel();
					// Each value label uses its own text as its tooltip. A value cut off at 150
					// pixels can therefore be read in full on hover.
					approvalDeceasedPersonalInfoTextField[i].setBounds(200,23*(i+1),150,20);
					approvalDeceasedPersonalInfoTextField[i].setOpaque(true);
					approvalDeceasedPersonalInfoTextField[i].setBackground(searchFieldColr);
					approvalDeceasedPersonalInfoLabels[i].setBackground(Color.white);
					approvalDeceasedPersonalInfoLabels[i].setBounds(10,23*(i+1),150,20);
					if(i==0)
					{
						approvalDeceasedPersonalInfoTextField[i].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getUID());
						approvalDeceasedPersonalInfoTextField[i].setToolTipText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getUID());
						approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						
						
					}
					 if(i==1)
					{
						approvalDeceasedPersonalInfoTextField[i].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getFirstName());
						approvalDeceasedPersonalInfoTextField[i].setToolTipText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getFirstName());
						approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}

					 if(i==2)
					{
						approvalDeceasedPersonalInfoTextField[i].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
						approvalDeceasedPersonalInfoTextField[i].setToolTipText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
						approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}
					 
					 if(i==3)
					{
						approvalDeceasedPersonalInfoTextField[i].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLastName());
						approvalDeceasedPersonalInfoTextField[i].setToolTipText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLastName());
						approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}

					 if(i==4)
					 {
						 approvalDeceasedPersonalInfoTextField[i].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAlias());
						 approvalDeceasedPersonalInfoTextField[i].setToolTipText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAlias());
						 approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					 }
					 if(i==5)
					 {
						 approvalDeceasedPersonalInfoTextField[i].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
						 approvalDeceasedPersonalInfoTextField[i].setToolTipText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
						 approvalDeceasedPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					 }
					  
				  approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoLabels[i]);
				  approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoTextField[i]);
				   
				}   
			
				approvalDeceasedTabPanel[1].setBounds(2,2,width,height);
				int k=1;
				// Right column: the caption sits at x 400 and the value at x 550, with y = 23*k. k
				// runs 1 to 4 while j runs 6 to 9, so relative name lands at y 23 and email at y
				// 92.
				for (int j=6; j<10 ; j++)
				{
					approvalDeceasedPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(approvalDeceasedPersonalInfoLabelNames[j]));
					approvalDeceasedPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					approvalDeceasedPersonalInfoTextField[j] = new JLabel();
					approvalDeceasedPersonalInfoLabels[j].setBackground(Color.white);
					
					approvalDeceasedPersonalInfoLabels[j].setBounds(400,23*k,150,20);
					approvalDeceasedPersonalInfoTextField[j].setBounds(550,23*k,150,20);
					approvalDeceasedPersonalInfoTextField[j].setOpaque(true);
					approvalDeceasedPersonalInfoTextField[j].setBackground(searchFieldColr);
					
					if(j==6)
					{
						approvalDeceasedPersonalInfoTextField[j].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
						approvalDeceasedPersonalInfoTextField[j].setToolTipText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
						approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}

					if(j==7)
					{
						 personallInfoMobileTextField2 = new JLabel();
						 // The mobile number is split into two labels that together fill the usual
						 // 150 pixels. The first part is 30 pixels wide at x 550, and the second
						 // is 120 pixels wide at x 580.
						 approvalDeceasedPersonalInfoTextField[j].setBounds(550,23*k,30,20);
						 personallInfoMobileTextField2.setBounds(580,23*k,120,20);
						 personallInfoMobileTextField2.setOpaque(true);
						 personallInfoMobileTextField2.setBackground(searchFieldColr);
						 approvalDeceasedPersonalInfoTextField[j].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());
						 approvalDeceasedPersonalInfoTextField[j].setToolTipText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());
						approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						personallInfoMobileTextField2.setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond());
						personallInfoMobileTextField2.setToolTipText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond());
						 personallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
							String mobOne=uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst();
							String mobTwo=uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getMobileNumberSecond();
							// A stored value of "0" is shown as blank. The null check comes first
							// so that a missing number does not throw, and in that case setText
							// has already received the null value.
							if(mobOne!=null&&mobOne.equalsIgnoreCase("0"))
							{
							approvalDeceasedPersonalInfoTextField[j].setText("");
							}
							if(mobTwo!=null&&mobTwo.equalsIgnoreCase("0"))
							{
							personallInfoMobileTextField2.setText("");
							}
						 
						
						 approvalDeceasedTabPanel[1].add(personallInfoMobileTextField2);
						

					}
						
					if(j==8)
					{
						approvalPersonalInfoLandLine1TextField = new JLabel();
						approvalApprovalPersonalInfoLandLine2TextField = new JLabel();
						approvalDeceasedPersonalInfoTextField[j].setBounds(550,23*k,150,20);
						
						
						approvalDeceasedPersonalInfoTextField[j].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
						approvalDeceasedPersonalInfoTextField[j].setToolTipText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
						approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedTabPanel[1].add(approvalPersonalInfoLandLine1TextField);
						approvalDeceasedTabPanel[1].add(approvalApprovalPersonalInfoLandLine2TextField);
						}
					if(j==9)
					{
						approvalDeceasedPersonalInfoTextField[j].setText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getEmailId());
						approvalDeceasedPersonalInfoTextField[j].setToolTipText(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getEmailId());
						approvalDeceasedPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}
					
					approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoLabels[j]);
					approvalDeceasedTabPanel[1].add(approvalDeceasedPersonalInfoTextField[j]);
					k++;
				} 
				// The age panel starts at y 115, just below the right column's last row, which
				// ends at 92 + 20 = 112.
				searchAgePanel.setBounds(390,115,400,112);
				searchAgePanel.setVisible(true);
				searchAgePanel.setSearchAgePanelValues(uidbBaseDtoPersonalInfo.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto());
				approvalDeceasedTabPanel[1].add(searchAgePanel);
				// This frame is added after the fields. In a Swing container the component with
				// the highest index is painted beneath the others, so the frame outlines the
				// fields without covering them. Its 7,12 983 by 250 box encloses the left column
				// and the age panel, which ends at y 227.
				JPanel generalOccBorderPanel = new JPanel();
				TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
				leftGDBorder.setTitleJustification(1);
				generalOccBorderPanel.setBackground(Color.white.brighter());
				generalOccBorderPanel.setBorder(leftGDBorder);
				generalOccBorderPanel.setBounds(7,12,983,250);
				generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
				approvalDeceasedTabPanel[1].add(generalOccBorderPanel);
				
				
			}
		    /**
		     * Disables whichever tab is currently last. After
		     * approvalDeceasedPersonInformationTab, that is always the physical description tab.
		     * Calling this before the pane is built throws NullPointerException, and calling it
		     * with no tabs gives index -1, which setEnabledAt rejects.
		     */
		    public void hideTabs(boolean flag) {
		    	JTabbedPane pane = approvalDeceasedFIRTabPane;
				int index = pane.getTabCount()-1;
				pane.setEnabledAt(index, false);
				
				
			}
		    //Method to display body address information on approval information window.
		    public void approvalCreateDeceasedAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum)
			{
				// Fills tab 2 with an AddressInformationPanelNew loaded from the parameter DTO's
				// address information, inside a 1000 by 400 scroll pane. It also builds present
				// and permanent address blocks in approvalDeceasedAddressPanel and fills them from
				// the parameter DTO's address list.
				jalvoviaLogger.log(6, "Inside approvalCreateDeceasedAddressInfo()");
				approvalDeceasedAddressInfoLabels = new JLabel [approvalDeceasedAddressLabelNames.length]; 
				 
				
				approvalDeceasedAddressInfoTextField = new JLabel [approvalDeceasedAddressLabelNames.length];
				approvalDeceasedAddressPanel = new JPanel();
				approvalDeceasedAddressPanel.setLayout(null);
			    approvalDeceasedAddressPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
			    approvalDeceasedAddressPanel.setPreferredSize(new Dimension(900, 500));
			    approvalDeceasedAddressPanel.setBackground(Color.WHITE);
	
			    // The panel reads from unidentifiedDeadBodyBaseDto, the parameter, rather than
			    // from the address DTO fetched in the constructor.
			    deceasedAddressPanel = new AddressInformationPanelNew(true, validationArea,policy,true);
			    deceasedAddressPanel.setAddressInformationDto(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo()
		  				.getCoreInfoDto().getAddressInformationDto());
			    deceasedAddressPanel.setVisible(true);
				deceasedAddressPanel.setPreferredSize(new Dimension(900, 500));
				
				approvalDeceasedPresentAddressPanel = new JPanel();
				approvalDeceasedPresentAddressPanel.setLayout(null);
			    approvalDeceasedPermanentAddressPanel = new JPanel();
				approvalDeceasedPermanentAddressPanel.setLayout(null);
				
				approvalDeceasedPresentAddressPanel.setBounds(4,15,980,160);
				approvalDeceasedPermanentAddressPanel.setBounds(4,18,980,145);
				approvalDeceasedPermanentAddressPanel.setBackground(Color.WHITE);
				// This loop runs once, for t equal to 2. Because the personal builder has already
				// run, the address tab becomes the second tab.
				for (int t=2; t<3; t++)
				{
					approvalDeceasedTabPanel[t] = new JPanel();
					approvalDeceasedTabPanel[t].setBackground(Color.WHITE);
			
					approvalDeceasedTabPanel[t].setLayout(null);
					approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]), approvalDeceasedTabPanel[t]);
				}
				JScrollPane addressPane = new JScrollPane(deceasedAddressPanel,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
				addressPane.setBounds(0,0,1000,400);

				approvalDeceasedTabPanel[2].add(addressPane);
				
				approvalDeceasedAddressInfoLabels = new JLabel [approvalDeceasedAddressLabelNames.length]; 
				 
				approvalDeceasedAddressInfoTextField = new JLabel [approvalDeceasedAddressLabelNames.length];
				approvalDeceasedPermanentAddressInfoTextField = new JLabel [approvalDeceasedAddressLabelNames.length];
				JPanel compPresentBorderPanel = new JPanel();
				compPresentBorderPanel.setLayout(null);
				// Each block is a null-layout panel inside a titled frame. The present frame is at
				// y 2 and is 180 pixels tall, and the permanent frame starts at y 190, so the two
				// stack without overlapping.
				TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
				leftGDBorder.setTitleJustification(1);
				compPresentBorderPanel.setBackground(Color.white.brighter());
				compPresentBorderPanel.setBorder(leftGDBorder);
				compPresentBorderPanel.setBounds(5,2,990,180);
				compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
				approvalDeceasedAddressPanel.add(compPresentBorderPanel);
				compPresentBorderPanel.add(approvalDeceasedPresentAddressPanel);
				
				JPanel compPermanentBorderPanel = new JPanel();
				compPermanentBorderPanel.setLayout(null);
				TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
				leftGDBorder1.setTitleJustification(1);
				compPermanentBorderPanel.setBackground(Color.white.brighter());
				compPermanentBorderPanel.setBorder(leftGDBorder1);
				compPermanentBorderPanel.setBounds(5,190,990,171);
				compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
				approvalDeceasedAddressPanel.add(compPermanentBorderPanel);
				compPermanentBorderPanel.add(approvalDeceasedPermanentAddressPanel);
				// The permanent block starts hidden. It is shown only when the address loop below
				// meets an entry whose type is not 1.
				compPermanentBorderPanel.setVisible(false);
				approvalDeceasedTabPanel[2].setLayout(null);
	
				
				// Both radio buttons are disabled, so they only display the stored choice. The
				// ButtonGroup added further down lets at most one of them be selected.
				approvalDeceasedAddressSFPYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Yes")); 
				approvalDeceasedAddressSFPYesRadioBtn.setEnabled(false);
			    approvalDeceasedAddressSFPNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_No")); 
			    approvalDeceasedAddressSFPNoRadioBtn.setEnabled(false);
			    approvalDeceasedAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				approvalDeceasedPresentAddressCombo = new JLabel [approvalDeceasedAddressLabelNames.length];
				approvalDeceasedPermanentAddressCombo = new JLabel [approvalDeceasedAddressLabelNames.length];
				
				
				// Left column of the present block: the caption sits at x 15, with y = 23*i, from
				// house number at y 23 to the same-as-permanent row at y 138. On that row the text
				// label is hidden and the Yes/No buttons at x 245 and 295 take its place.
				for (int i = 1; i<7; i++)
				{
					approvalDeceasedAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedAddressLabelNames[i]));  
					approvalDeceasedAddressInfoTextField[i] = new JLabel();
		
					approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalDeceasedAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalDeceasedAddressInfoLabels[i].setBounds(15,23*i,200,20);
					
					if (i==6)  {
						approvalDeceasedAddressSFPYesRadioBtn.setBounds(245,23*i,50,20);
						approvalDeceasedAddressSFPNoRadioBtn.setBounds(295,23*i,50,20);
						approvalDeceasedAddressInfoTextField[i].hide();
					}
					
				  approvalDeceasedAddressInfoTextField[i].setBounds(150,23*i,150,20);  
			
				  approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);
				  approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoTextField[i]);
				  
				}
	
				// Right column of the present block: y = 23*i-138, so i 7 (country) lands at y 23
				// and i 11 (pincode) at y 115, level with left rows 1 to 5. Country through police
				// station are shown in the combo labels at x 650.
				for (int i = 7; i<12; i++) {
					approvalDeceasedAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedAddressLabelNames[i]));  
					approvalDeceasedPresentAddressCombo[i] = new JLabel();
					approvalDeceasedPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalDeceasedPresentAddressCombo[i].setBackground(Color.WHITE);
					approvalDeceasedAddressInfoTextField[i] = new JLabel();
					approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalDeceasedAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalDeceasedAddressInfoLabels[i].setBounds(445,23*i-138,150,20);
					approvalDeceasedPresentAddressCombo[i].setBounds(650,23*i-138,150,20);
					// Pincode is the exception in the right column. Its combo label is hidden, and
					// the plain text label takes its position at x 650.
					if(i==11){
							approvalDeceasedAddressInfoTextField[i].setBounds(650,23*i-138,150,20);
						approvalDeceasedPresentAddressCombo[i].hide();
					}
					
					approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);
					approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressInfoTextField[i]);
					approvalDeceasedPresentAddressPanel.add(approvalDeceasedPresentAddressCombo[i]);
					
				  
				}
				
				
				approvalDeceasedAddressBtnGroup = new ButtonGroup();
				approvalDeceasedAddressBtnGroup.add(approvalDeceasedAddressSFPYesRadioBtn);
				approvalDeceasedAddressBtnGroup.add(approvalDeceasedAddressSFPNoRadioBtn);
	
				approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressSFPYesRadioBtn);
				approvalDeceasedPresentAddressPanel.add(approvalDeceasedAddressSFPNoRadioBtn);
			
				
				for (int i = 1; i<7; i++)
				{
					// The caption array is reused for the permanent block. The present captions
					// were already added to their panel, so overwriting the array entries does not
					// remove them from the screen.
					approvalDeceasedAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedAddressLabelNames[i]));  
					approvalDeceasedPermanentAddressInfoTextField[i] = new JLabel();
		
					approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalDeceasedPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalDeceasedAddressInfoLabels[i].setBounds(15,23*i,180,20);
					
					 // The same-as-permanent row applies only to the present address, so both its
					 // caption and its value are hidden in the permanent block.
					 if(i==6)
					 {
						 approvalDeceasedAddressInfoLabels[i].hide();
						 approvalDeceasedPermanentAddressInfoTextField[i].hide();
					 }
					approvalDeceasedPermanentAddressInfoTextField[i].setBounds(150,23*i,150,20);
					approvalDeceasedPermanentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);
					approvalDeceasedPermanentAddressPanel.add(approvalDeceasedPermanentAddressInfoTextField[i]);
				}
			
				for (int i = 7; i<12; i++) {
					approvalDeceasedAddressInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedAddressLabelNames[i]));  
					approvalDeceasedPermanentAddressInfoTextField[i] = new JLabel();
					approvalDeceasedAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalDeceasedPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalDeceasedAddressInfoLabels[i].setBounds(450,23*i-138,180,20);
					approvalDeceasedPermanentAddressCombo[i] = new JLabel();
					approvalDeceasedPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalDeceasedPermanentAddressCombo[i].setBackground(Color.WHITE);
					approvalDeceasedPermanentAddressCombo[i].setBounds(640,23*i-138,150,20);
					
					if(i==11){
						approvalDeceasedPermanentAddressInfoTextField[i].setBounds(640,23*i-138,150,20);
					approvalDeceasedPermanentAddressCombo[i].hide();
					}
					
					approvalDeceasedPermanentAddressPanel.add(approvalDeceasedAddressInfoLabels[i]);
					approvalDeceasedPermanentAddressPanel.add(approvalDeceasedPermanentAddressCombo[i]);
					approvalDeceasedPermanentAddressPanel.add(approvalDeceasedPermanentAddressInfoTextField[i]);
				}
				approvalDeceasedPresentAddressPanel.setBackground(Color.WHITE);
				approvalDeceasedAddressPanel.setBackground(Color.white);
				
				// Entries with address type 1 fill the present block, and any other type fills the
				// permanent block and shows its frame. If several entries share a block, the last
				// one's values remain. An empty list leaves both blocks blank and keeps the
				// permanent frame hidden, while a null list throws in the for-each.
				List<AddressDto> addressList=unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressDtoList();
				for(AddressDto addressDto:addressList)
				{
					if(addressDto.getAddressType()==1)
					{
						approvalDeceasedAddressInfoTextField[1].setText(addressDto.getHouseNumber());
						approvalDeceasedAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedAddressInfoTextField[2].setText(addressDto.getStreetName());
						approvalDeceasedAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
						approvalDeceasedAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
						approvalDeceasedAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
						approvalDeceasedAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedPresentAddressCombo[7].setText(addressDto.getCountryName());
						approvalDeceasedPresentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedPresentAddressCombo[8].setText(addressDto.getStateName());
						approvalDeceasedPresentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedPresentAddressCombo[9].setText(addressDto.getDistrict());
						approvalDeceasedPresentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						// A police station stored as DEFAULT_VALUE, compared without regard to
						// case, or as null is skipped, so the label stays blank.
						if(addressDto.getPoliceStation()!=null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")){
						approvalDeceasedPresentAddressCombo[10].setText(addressDto.getPoliceStation());
						approvalDeceasedPresentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}
						// Yes is selected when the permanent address is flagged as the same as
						// present, otherwise No when the opposite flag is set. If both flags are
						// false, neither button is selected.
						if(addressDto.isPermanentAddressSameAsPresent())
				             {
				             	approvalDeceasedAddressSFPYesRadioBtn.setSelected(addressDto.isPermanentAddressSameAsPresent());
				             }
				             else if(addressDto.isNotPermanentAddressSameAsPresent())
				             {
				            	 approvalDeceasedAddressSFPNoRadioBtn.setSelected(addressDto.isNotPermanentAddressSameAsPresent());
				             }
						// The pincode is shown only when it is positive, so 0 or a negative value
						// leaves the label empty.
						if(addressDto.getPinCode()>0)
						{
							approvalDeceasedAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
							approvalDeceasedAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
							
						}
						 
					}
					else
					{
						compPermanentBorderPanel.setVisible(true);
						approvalDeceasedPermanentAddressInfoTextField[1].setText(addressDto.getHouseNumber());
						approvalDeceasedPermanentAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedPermanentAddressInfoTextField[2].setText(addressDto.getStreetName());
						approvalDeceasedPermanentAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedPermanentAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
						approvalDeceasedPermanentAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedPermanentAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
						approvalDeceasedPermanentAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedPermanentAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
						approvalDeceasedPermanentAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedPermanentAddressCombo[7].setText(addressDto.getCountryName());
						approvalDeceasedPermanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedPermanentAddressCombo[8].setText(addressDto.getStateName());
						approvalDeceasedPermanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedPermanentAddressCombo[9].setText(addressDto.getDistrict());
						approvalDeceasedPermanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						if(addressDto.getPoliceStation()!=null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")){
						approvalDeceasedPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
						approvalDeceasedPermanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					}
						if(addressDto.getPinCode()>0)
						{
							approvalDeceasedPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
							approvalDeceasedPermanentAddressInfoTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
							
						}
					}
				}
			}
		    
			/**
			 * Fills tab 3 with nationality, optional passport rows, religion and category, then a
			 * table of identity documents. Nationality, passport and ID data come from
			 * uidbOtherInfoDto. Religion and category come from uidbOtherInformationDto, which a
			 * separate DAO call loaded.
			 */
			public void approvalCreateDeceasedOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum)
			{
				jalvoviaLogger.log(6, "Inside approvalCreateDeceasedOtherInfo() ");
		        int b=1; 
				JTableHeader anHeader=null;
				      
		        approvalDeceasedOtherInfoLabels = new JLabel [approvalDeceasedOtherInfoLabelNames.length]; 
				

				approvalDeceasedOtherInfoTextField = new JLabel [approvalDeceasedOtherInfoLabelNames.length];
		

				// This loop runs once, for t equal to 3. Because the personal and address builders
				// have already run, this becomes the third tab.
				for (int t=3; t<4; t++)
				{
					approvalDeceasedTabPanel[t] = new JPanel();
					approvalDeceasedTabPanel[t].setBackground(Color.white);
					approvalDeceasedTabPanel[t].setLayout(null);
					approvalDeceasedFIRTabPane.addTab(resourceBundal.getString(approvalDeceasedSubTabPanelNames[t]), approvalDeceasedTabPanel[t]);
				}
					
				
				// Left column rows sit at y = 23*b for b 1 to 3, giving y 23, 46 and 69.
				// Nationality is shown in its own label while the generic field stays hidden. The
				// two passport rows start hidden, and the ID loop at the end may show them.
				for(int x=1; x<4;x++)
				{
					approvalDeceasedOtherInfoLabels[x] = new JLabel(resourceBundal.getString(approvalDeceasedOtherInfoLabelNames[x]));
					approvalDeceasedOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalDeceasedOtherInfoTextField[x] = new JLabel();

					approvalDeceasedOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
					approvalDeceasedOtherInfoLabels[x].setBounds(10,23*b,150,20);
					
					
					if(x==1){
							approvalUidbOtherInfoNationalityCombo = new JLabel();
							approvalUidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
							approvalUidbOtherInfoNationalityCombo.setBounds(200,23*b,150,20);
							approvalDeceasedOtherInfoTextField[x].hide();
							approvalUidbOtherInfoNationalityCombo.setText( uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
								.getOtherInfoDto().getNationality());
							approvalUidbOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
							approvalUidbOtherInfoNationalityCombo.setBackground(searchFieldColr);
							approvalUidbOtherInfoNationalityCombo.setOpaque(true);
							approvalUidbOtherInfoNationalityCombo.setToolTipText(uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
									.getOtherInfoDto().getNationality());
							
							approvalDeceasedTabPanel[3].add(approvalUidbOtherInfoNationalityCombo);
							
					}
			
					if(x==2 || x==3)
					{
						approvalDeceasedOtherInfoLabels[x].hide();
						approvalDeceasedOtherInfoTextField[x].hide();
					}
					approvalDeceasedOtherInfoTextField[x].setBounds(200,23*b,150,20);
				
					
					approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoLabels[x]);
					approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoTextField[x]);

					approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoLabels[x]);
					approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoTextField[x]);
					b++;
				}
				int k=1;
				// Right column: only keys 17 and 18, religion and category, are used, at y 23 and
				// 46 with captions at x 400 and values at x 600.
				for(int i=17; i<19; i++)
				{
					approvalDeceasedOtherInfoLabels[i] = new JLabel(resourceBundal.getString(approvalDeceasedOtherInfoLabelNames[i]));
					approvalDeceasedOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					approvalDeceasedOtherInfoTextField[i] = new JLabel();

					approvalDeceasedOtherInfoLabels[i].setBackground(Color.decode("#f7f4f4"));
					approvalDeceasedOtherInfoLabels[i].setBounds(400,23*k,150,20);
					approvalDeceasedOtherInfoTextField[i].setBounds(600,23*k,150,20);
					
					if(i==17){
						approvalDeceasedOtherInfoTextField[i].setText(uidbOtherInformationDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getReligion());
						approvalDeceasedOtherInfoTextField[i].setToolTipText(uidbOtherInformationDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getReligion());
						approvalDeceasedOtherInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedOtherInfoTextField[i].setBackground(searchFieldColr);
						approvalDeceasedOtherInfoTextField[i].setOpaque(true);
					}
					if(i==18)
					{
						approvalDeceasedOtherInfoTextField[i].setText(uidbOtherInformationDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getCategory());
						approvalDeceasedOtherInfoTextField[i].setToolTipText(uidbOtherInformationDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getCategory());
						approvalDeceasedOtherInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedOtherInfoTextField[i].setBackground(searchFieldColr);
						approvalDeceasedOtherInfoTextField[i].setOpaque(true);
					}
					
					k++;
					approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoLabels[i]);
					approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoTextField[i]);

					approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoLabels[i]);
					approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoTextField[i]); 
				}
				 
				// A fresh model is created on every call, so rows from an earlier build are not
				// carried over. Its three columns are serial number, ID type and ID number, taken
				// from label keys 12 to 14.
				approvalDeceasedOtherInfoTableModel = new NonEditableTableModel();
				approvalDeceasedOtherInfoTableModel.addColumn(resourceBundal.getString(approvalDeceasedOtherInfoLabelNames[12]));
				approvalDeceasedOtherInfoTableModel.addColumn(resourceBundal.getString(approvalDeceasedOtherInfoLabelNames[13]));
				approvalDeceasedOtherInfoTableModel.addColumn(resourceBundal.getString(approvalDeceasedOtherInfoLabelNames[14]));
	
				approvalDeceasedOtherInfoIDNoTable = new JTable(approvalDeceasedOtherInfoTableModel);
				approvalDeceasedOtherInfoIDNoTable.setFocusable(false);
				// Auto-resize is off, so the preferred widths 46 + 450 + 450 = 946 pixels hold as
				// set, and the scroll pane scrolls horizontally when its view is narrower.
				approvalDeceasedOtherInfoIDNoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF );
				approvalDeceasedOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(46);
				approvalDeceasedOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(450);
				approvalDeceasedOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(450);
		        
				approvalDeceasedOtherInfoIDNoTable.setRowHeight(20);
				// Setting the selection background to white keeps a clicked row looking the same
				// as the others in this read-only table.
				approvalDeceasedOtherInfoIDNoTable.setSelectionBackground(Color.WHITE);
		        anHeader=approvalDeceasedOtherInfoIDNoTable.getTableHeader();
		        approvalDeceasedOtherInfoIDNoTable.getTableHeader().setReorderingAllowed(false);
				anHeader.setPreferredSize(new Dimension(950,22));
				anHeader.setForeground(Color.WHITE);
				anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
				anHeader.setBackground(Color.decode("#2b6ac1"));
				
				approvalDeceasedOtherInfoIDNoTableScrollPane = new JScrollPane(approvalDeceasedOtherInfoIDNoTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				 
				approvalDeceasedTabPanel[3].add(approvalDeceasedOtherInfoIDNoTableScrollPane);
				approvalDeceasedOtherInfoIDNoTableScrollPane.setBounds(15,150,950,160);
				 
				// Both frames are added after the fields and the table, so Swing paints them
				// underneath. The first, from y 12 to 102, encloses the rows that end at y 89. The
				// second, from y 140 to 320, encloses the table, which runs from y 150 to 310.
				JPanel generalOccBorderPanel = new JPanel();
				TitledBorder leftGDBorder = BorderFactory.createTitledBorder(""); 
				leftGDBorder.setTitleJustification(1);
				generalOccBorderPanel.setBackground(Color.white.brighter()); 
				generalOccBorderPanel.setBorder(leftGDBorder);
				generalOccBorderPanel.setBounds(7,12,983,90);
				generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
				approvalDeceasedTabPanel[3].add(generalOccBorderPanel);

                JPanel generalBorderPanel = new JPanel();
				TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
				leftGDBorder1.setTitleJustification(1);
				generalBorderPanel.setBackground(Color.white.brighter());
				generalBorderPanel.setBorder(leftGDBorder1);
				generalBorderPanel.setBounds(7,140,980,180);
				generalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
				approvalDeceasedTabPanel[3].add(generalBorderPanel);
			
				approvalUidbOtherInfoNationalityCombo.setText( uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
					.getOtherInfoDto().getNationality());
				
				
				// Each entry adds one table row. Each entry must have a non-null column-three
				// name, because equalsIgnoreCase is called on it directly.
				List<TableModelDto> IDTypeList = uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();

				for (TableModelDto tableModelDto : IDTypeList)
				{
					// A passport entry, matched without regard to case, reveals the issue place
					// row. It reveals the issue date row only when a date is stored. Several
					// passport entries simply set the same values again.
					if(tableModelDto.getColumnThreeName().equalsIgnoreCase("passport"))
					{
						approvalDeceasedOtherInfoTextField[2].setVisible(true);
						approvalDeceasedOtherInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedOtherInfoTextField[2].setBackground(searchFieldColr);
						approvalDeceasedOtherInfoTextField[2].setOpaque(true);
						approvalDeceasedOtherInfoLabels[2].show();
						approvalDeceasedOtherInfoTextField[2].setText(uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
								.getOtherInfoDto().getPassportIssuePlace());
						approvalDeceasedOtherInfoTextField[2].setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
								.getOtherInfoDto().getPassportIssuePlace()),55));
						// The date row stays hidden when no issue date is stored. This avoids
						// formatting a null value through JalvoviaFormatUtils.getStringFromUtil.
						if(uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
								.getOtherInfoDto().getPassportIssueDate()!=null)
						{
						approvalDeceasedOtherInfoTextField[3].setText(JalvoviaFormatUtils.getStringFromUtil(uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
								.getOtherInfoDto().getPassportIssueDate()));
						approvalDeceasedOtherInfoTextField[3].setToolTipText(JalvoviaFormatUtils.getStringFromUtil(uidbOtherInfoDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
								.getOtherInfoDto().getPassportIssueDate()));
						approvalDeceasedOtherInfoTextField[3].setVisible(true);
						approvalDeceasedOtherInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						approvalDeceasedOtherInfoTextField[3].setBackground(searchFieldColr);
						approvalDeceasedOtherInfoTextField[3].setOpaque(true);
						approvalDeceasedOtherInfoLabels[3].show(true);
						}
											
					}
					// The serial number is read before the row is added, so the row count plus one
					// numbers the rows 1, 2, 3 in list order.
					approvalDeceasedOtherInfoTableModel.addRow(new Object[] {approvalDeceasedOtherInfoIDNoTable.getRowCount()+1 

							,tableModelDto.getColumnThreeName()
							,tableModelDto.getColumnFourName()


					});
				}
		  
			}

  
}//Main Class ends
