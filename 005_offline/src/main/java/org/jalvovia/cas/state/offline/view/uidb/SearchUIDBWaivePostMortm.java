/*
 * Shows one stored unidentified dead body record, picked by its inquest number, in a tabbed
 * internal frame that can only be read: every value sits in a label and every radio button is
 * disabled. The constructor first loads the record through several DAO calls. It then builds the
 * general information tab and the unnatural death tab itself, and hands the informant, deceased
 * person, dead body and identifier tabs to helper view classes. Stored Y/N flags choose which
 * radio button is selected and which tabs and rows are hidden. A print button turns the chosen
 * combo entry into a report through CallIIFReports, and a close button disposes the frame and
 * reopens the search screen.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;

/**
 * Internal frame whose whole layout is built in the constructor with absolute coordinates. The
 * widget arrays and radio button fields filled there are read again later by the anonymous
 * listeners, so they stay fields rather than locals. close(boolean) is the override the
 * implemented interfaces require, and both the close button and the caller reach the frame's
 * teardown through it.
 */
@SuppressWarnings("all")
public class SearchUIDBWaivePostMortm extends JInternalFrame
		implements FIRInterface,
				   JALVOVIAFrame 
{
	static Locale locale;

	int height = 0;
	int width = 0;
	/**
	 * Source of every caption, tab title and dialog text on this frame; getString throws
	 * MissingResourceException for an absent key, which would abort the constructor part way
	 * through, so every key used below must exist in each locale's bundle.
	 */
	ResourceBundle resourceBundal;
	Container con;
	/**
	 * Indexed by tab number 1 to 6 in step with panelAll; the constructor allocates it with
	 * panelAll.length (7) entries and never fills slot 0.
	 */
	JPanel [] approvalUnidentifiedDeadbodyTabPanel,registrationTabPanel;
	JTabbedPane approvalUnidetifiedTab;
	JTextArea validationArea;
	JButton closeButton;
	/**
	 * The *Labels arrays hold localized captions and the *Text arrays hold the matching values,
	 * both at the same index as the key arrays declared in the constructor; index 0 of each stays
	 * null.
	 */
	JLabel[] approvalGeneralInfoText, approvalUnnaturalInfoText,approvalGeneralInfoLabels, approvalUnnaturalInfoLabels;
	JLabel distanceFromKmUnit, districtTextField, stateTextField, policeStationTextField;
	JALVOVIAOfflineValidation jalvoViaOfflineValidation=new JALVOVIAOfflineValidation();
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	JPanel actionTakenBorderLabel2;
	JLabel otherInformationLabel, otherInformationTextField;
	JRadioButton postmortemVideoGraphedNoRadioButton;
	JRadioButton postmortemVideoGraphedYesRadioButton;
	JRadioButton whetherMagistrateSdmpresentYesRadioButton;
	JRadioButton whetherMagistrateSdmpresentNoRadioButton;
	JRadioButton postMortemConductedNoRadioButton;
	JRadioButton postMortemConductedYesRadioButton;
	JRadioButton approvalCustodialDeathYesRadioButton;
	JRadioButton approvalCustodialDeathNoRadioButton;
	JRadioButton approvalYesRadioButton;
	JRadioButton noRadioButton;
	JRadioButton approvalDnaCollectedYesRadioButton;
	JRadioButton approvalDnaCollectedNoRadioButton;
	JRadioButton approvalIdentifiedRadioButton;
	JRadioButton approvalUnIdentifiedRadioButton;
	JRadioButton approvalNaturalRadioButton;
	JRadioButton approvalUnNaturalRadioButton;
	JRadioButton approvalUnnaturalYesRadioButton;
	JRadioButton approvalUnnaturalNoRadioButton;
	JTextArea provideDetailsPostMortemTextArea;
	JTextArea PostMortemTextArea;
	JTextArea provideDetailsExecutedSdmMagistrateTextArea;
	JTextArea provideDetailsPostMortemVideoGraphedTextArea;

	/**
	 * Resource keys for the tab titles, one per tab number; the empty entry at index 0 lets tab
	 * numbers 1 to 6 be used directly as array indexes.
	 */
	String[] panelAll= {"","Unidetified_General_Information","Unidetified_Informant_Information","Unidetified_Deceased_Person_Information","Unidetified_Dead_Body_Details","Unidetified_Identifier_Details","Unidetified_Unnatural_Death_Detail"};
	private JLabel titleSearchView;
	private SearchUIDBDeceasedPerson personInfo;
	JScrollPane js6;
	JScrollPane js5;
	JPanel actionTakenBorderLabel1;
	JPanel actionTakenBorderLabel;
	JALVOVIAValidation jalvovia = new JALVOVIAValidation();
	String inquestNum;
	/**
	 * Each DTO below is filled from a separate DAO call in the constructor: uidbUnNatDto feeds the
	 * first unnatural death row, unidentifiedDeadBodyPhyBaseDto the DNA and forensic rows,
	 * unidentifiedDeadBodyUnNaturalBaseDto the custodial, doctor panel, magistrate and video rows,
	 * and unidentifiedDeadBodyBaseDto everything on the general tab plus unnatural rows 2 to 7.
	 */
	UnidentifiedDeadBodyBaseDto uidbUnNatDto;
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyUnNaturalDeathBaseDto;
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyUnNaturalBaseDto;
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyPhyBaseDto;
	/**
	 * One DAO instance per load in the constructor; each is called exactly once there.
	 */
	UnidentifiedDeadBodyDAO uidbUnNatDao=new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbPhyDao=new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbDao=new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbUnNaturalDeathDao=new UnidentifiedDeadBodyDAO();
	UnidentifiedDeadBodyDAO uidbUnNaturalDao=new UnidentifiedDeadBodyDAO();
	JTabbedPane approvalDeceasedFIRTabPane;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	JLabel yesLabel,noLabel, idetifiedLabel, unIdetifiedLabel, naturalLabel, unNaturalLabel, uidbRegNo;
	/**
	 * Replaced on every print click with the report status loaded for the current inquest number,
	 * so print checks always use fresh flags rather than the data loaded at construction.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBase = new UnidentifiedDeadBodyBaseDto();

	private JButton printButton;
	/**
	 * Builds the whole frame for the record identified by inquestNum. The DTO parameter is passed
	 * to the first DAO call and replaced by its result, so all later reads in this constructor use
	 * the loaded data. uidbRegNo is a label owned by the caller; it is placed on this frame's
	 * title row and hidden again when the user confirms closing.
	 */
	public SearchUIDBWaivePostMortm(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum, JLabel uidbRegNo)
	{
		super("Registration of Unidetified Deadbody Registration");
		jalvoviaLogger.log(6, "Inside ApprovalWaivePostMortm()");

		// General info is loaded first because the four loads that follow take its result, not the
		// caller's original DTO, as input.
		unidentifiedDeadBodyBaseDto=uidbDao.getUIDBGeneralInfo(unidentifiedDeadBodyBaseDto,inquestNum);
		unidentifiedDeadBodyUnNaturalDeathBaseDto=uidbUnNaturalDeathDao.getUIDBUnNaturalDeathDetail(unidentifiedDeadBodyBaseDto,inquestNum);
		unidentifiedDeadBodyUnNaturalBaseDto=uidbUnNaturalDao.getCheckListRadioButton(unidentifiedDeadBodyBaseDto,inquestNum);
		unidentifiedDeadBodyPhyBaseDto=uidbPhyDao.getCheckListRadioButton(unidentifiedDeadBodyBaseDto,inquestNum);
		uidbUnNatDto=uidbUnNatDao.getDeadBodyDetailPhysicalCondition(unidentifiedDeadBodyBaseDto,inquestNum);
		// The parameter shadows this field, so the rest of the constructor reads the local
		// variable; after this assignment both refer to the same loaded object.
		this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;
		Dimension deminsion = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) deminsion.getWidth();
		height = (int) deminsion.getHeight();
		this.uidbRegNo = uidbRegNo;
		//Resource Bundle for Multi Language Approach
		String propFileName="properties.UnidetifiedDeadbodyProperties_"+CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName,CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		con = this.getContentPane();
		// With a null layout nothing is sized or placed automatically, so every component added
		// below must get explicit setBounds pixel coordinates or it will not appear.
		con.setLayout(null);
		this.inquestNum=inquestNum;

		// Twenty keys, index 0 empty. Five loops below fill indexes 1 to 19: 1 to 6 down the left
		// column, 7 to 12 down the right column, 13 and 14 inside the place box, 15 and 16 to the
		// right of them, and 17 to 19 inside the waiver box.
		String[] generalInformationabels ={"","Unidetified_GD_No.","Unidetified_GD_Date","Unidetified_Body_Type",
				"Unidetified_Death_Type","Unidetified_Inquest_Report_Prepared_By",
				"Unidetified_Case_Type","Unidetified_FIR_No.",
				"Unidetified_Name_of_the_IO_EO","Unidetified_Date_Time_of_Death",
				"Unidetified_Date_Time_of_Information",
				"Unidetified_Source_of_Information",
				"Unidetified_Mode_of_Information",
				"Place_where_Death_Occurred_Body_Found",
				"Date_Time_of_Body_Found",
				"Distance_from_P.S","Direction_from_P.S",
				"Unidetified_Request_to_Waive_Post_Mortem_from_Relatives",
				"Unidetified_Approving_Officer","Details"};

		// Seventeen keys, index 0 empty; the first unnatural loop fills indexes 1 to 9 and the
		// second fills 10 to 16.
		String [] unnaturalInformationabels= {"","Unidetified_Mark_of_Blood_Stains_other_Matter",
				"Unidetified_Position_of_limb",
				"Unidetified_Position_of_eyes",
				"Unidetified_Position_of_mouth",
				"Unidetified_Expression_of_Countenance_(Face_expression)",
				"Unidetified_Article_found_in_hand_or_body_like_hair_cloth_etc_which_is_not_related_to_deceased",
				"Unidetified_Are_there_any_circumstances_or_rumours_to_show_that_deceased_killed_himself",
				"Unidetified_Whether_body_samples_have_been_collected_for_DNA_fingerprinting_or_FSL_examination",
				"Unidetified_Details_of_Forensic_report_received",
				"Unidetified_Is_It_Custodial_Death_dowry_Death",
				"Unidetified_Whether_a_panel_of_doctor_have_conducted_the_post_mortem",
				"Unidetified_Provide_Details_(If_Yes)",
				"Unidetified_Whether_a_executed_Magistrate_SDM_was_present_during_the_inquest",
				"Unidetified_Provide_Details_(If_Yes)",
				"Unidetified_whether_post_mortem_was_video_graphed",
				"Unidetified_Provide_Details_(If_Yes)"};
		titleSearchView = new JLabel(resourceBundal.getString("UIDB_SearchViewUnidentifiedDeadbodyUnnaturalDeathRegistration"));
		titleSearchView.setBounds(25,7,600, 30);
		titleSearchView.setForeground(Color.decode("#2a5eba"));
		con.add(titleSearchView);
		// Adding the caller's label here moves it into this frame, because a Swing component has
		// only one parent; x=500 puts it on the same row as the title.
		uidbRegNo.setBounds(500, 7, 600, 30);
		con.add(uidbRegNo);
		JSeparator transferLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		transferLineSeperator.setBackground(Color.decode("#364b94"));
		transferLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		transferLineSeperator.setBounds(26, 30, 1007, 3);
		con.add(transferLineSeperator);
		closeButton= new JButton(resourceBundal.getString("Unidetified_Close"));
		closeButton.setBounds(850,500,100,20);
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(closeButton);

		// Seven slots so the tab number can index directly; slot 0 is left null.
		approvalUnidentifiedDeadbodyTabPanel = new JPanel[panelAll.length];
		approvalUnidetifiedTab = new JTabbedPane();
		// UIManager.put changes the default for the whole application, and it has to run before
		// setUI because BasicTabbedPaneUI reads its selected-tab colour from the defaults when it
		// is installed; swapping the two lines would leave the colour unchanged here.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		approvalUnidetifiedTab.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		approvalUnidetifiedTab.setBounds(25,45, 1007, 450);
		//Jpanaels for 1st tab for multi languae approach
		for(int t=1;t<2;t++)
		{
			approvalUnidentifiedDeadbodyTabPanel[t]= new JPanel();
			approvalUnidentifiedDeadbodyTabPanel[t].setBackground(Color.WHITE);
			approvalUnidentifiedDeadbodyTabPanel[t].setLayout(null);
			approvalUnidentifiedDeadbodyTabPanel[t].setPreferredSize(new Dimension(800,500));
			js5=new JScrollPane(approvalUnidentifiedDeadbodyTabPanel[t],JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			js5.setBounds(0,0,900,450);
			approvalUnidetifiedTab.addTab(resourceBundal.getString(panelAll[t]),js5);
		}

		//Jpanaels for tabs 2 to 5, one plain panel each
		for(int t=2;t<panelAll.length-1;t++)
		{
			approvalUnidentifiedDeadbodyTabPanel[t]= new JPanel();
			approvalUnidentifiedDeadbodyTabPanel[t].setBackground(Color.white);
			approvalUnidetifiedTab.addTab(resourceBundal.getString(panelAll[t]),approvalUnidentifiedDeadbodyTabPanel[t]);
		}
		//Jpanaels for the unnatural death tab for multi languae approach
		for(int t=6;t<7;t++)
		{
			approvalUnidentifiedDeadbodyTabPanel[t]= new JPanel();
			approvalUnidentifiedDeadbodyTabPanel[t].setBackground(Color.WHITE);
			approvalUnidentifiedDeadbodyTabPanel[t].setLayout(null);
			approvalUnidentifiedDeadbodyTabPanel[t].setPreferredSize(new Dimension(800,500));
			js6=new JScrollPane(approvalUnidentifiedDeadbodyTabPanel[t],JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			js6.setBounds(0,0,900,450);
			approvalUnidetifiedTab.addTab(resourceBundal.getString(panelAll[t]),js6);
		}

		//Multi Language aproach for panel1 initilization for General information label.
		approvalGeneralInfoLabels  = new JLabel[generalInformationabels.length];
		approvalGeneralInfoText = new JLabel[generalInformationabels.length];
		// Titled box drawn around index rows 13 to 16 (y 207 and 230); it spans y 190 to 260 so
		// both rows fall inside its border.
		actionTakenBorderLabel= new JPanel();
		TitledBorder leftActionTakenBorder=BorderFactory.createTitledBorder(resourceBundal.getString("Unidetified_Place_Where_Body_Found_Details"));
		leftActionTakenBorder.setTitleJustification(TitledBorder.LEFT);
		actionTakenBorderLabel.setBackground(Color.white.brighter());
		actionTakenBorderLabel.setBorder(leftActionTakenBorder);
		actionTakenBorderLabel.setBounds(5,190, 950, 70);
		actionTakenBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// Titled box spanning y 280 to 350 that frames the waiver rows 17 to 19 (y 299 to 345); it
		// is hidden together with those rows when the body is unidentified.
		actionTakenBorderLabel1= new JPanel();
		TitledBorder leftActionTakenBorder1=BorderFactory.createTitledBorder(resourceBundal.getString("Unidetified_Post_Mortem_Waiver_Details"));
		leftActionTakenBorder1.setTitleJustification(TitledBorder.LEFT);
		actionTakenBorderLabel1.setBackground(Color.white.brighter());
		actionTakenBorderLabel1.setBorder(leftActionTakenBorder1);
		actionTakenBorderLabel1.setBounds(5,280, 950, 70);
		actionTakenBorderLabel1.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// Left column rows 1 to 6 at y = 20*i, so 20 to 120, with captions at x 10 and values at x
		// 200; for example i=3 gives y 60 and i=4 gives y 80, the heights used by the two radio
		// pairs below.
		for(int i=1; i < 7; i++)
		{
			approvalGeneralInfoLabels[i] =new JLabel(resourceBundal.getString(generalInformationabels[i]));
			approvalGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalGeneralInfoLabels[i].setBackground(labelBgColor);
			approvalGeneralInfoLabels[i].setBounds(10,20*i ,250, 20);
			approvalGeneralInfoText[i] = new JLabel();
			approvalGeneralInfoText[i].setOpaque(true);
			approvalGeneralInfoText[i].setBackground(searchFieldColr);
			approvalGeneralInfoText[i].setBounds(200, 20*i,220, 20);
			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[i]);
			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[i]);
			//GD No
			if(i==1) {
				approvalGeneralInfoText[i].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdNumber());
				approvalGeneralInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			//GD Date
			if(i==2) {
				approvalGeneralInfoText[i].setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getGdDateTime()));
				approvalGeneralInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			//Body Type(Idetified/Un idetified Radio button)
			if(i==3) {
				// The value label is hidden and replaced by a disabled radio pair in its own
				// ButtonGroup at the same height (y 60). Which button is selected is decided
				// later, after rows 17 to 19 exist, because the unidentified case also hides those
				// rows.
				approvalGeneralInfoText[i].hide();
				approvalIdentifiedRadioButton = new JRadioButton();
				approvalUnIdentifiedRadioButton = new JRadioButton();
				approvalIdentifiedRadioButton.setBackground(Color.white);
				approvalIdentifiedRadioButton.setEnabled(false);
				approvalIdentifiedRadioButton.setBounds(195,60,18,18);
				approvalUnidentifiedDeadbodyTabPanel[1].add(approvalIdentifiedRadioButton);
				approvalUnIdentifiedRadioButton.setBackground(Color.white);
				approvalUnIdentifiedRadioButton.setBounds(265,60, 18, 18);
				approvalUnIdentifiedRadioButton.setEnabled(false);
				approvalUnidentifiedDeadbodyTabPanel[1].add(approvalUnIdentifiedRadioButton);
				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(approvalIdentifiedRadioButton);
				ButtonGroup1.add(approvalUnIdentifiedRadioButton);
				idetifiedLabel=new JLabel(resourceBundal.getString("Unidetified_Idetified"));
				idetifiedLabel.setBackground(labelBgColor);
				idetifiedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				idetifiedLabel.setBounds(215,60 ,100, 20);
				approvalUnidentifiedDeadbodyTabPanel[1].add(idetifiedLabel);
				unIdetifiedLabel=new JLabel(resourceBundal.getString("Unidetified_Unidetified"));
				unIdetifiedLabel.setBackground(labelBgColor);
				unIdetifiedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				unIdetifiedLabel.setBounds(285, 60, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[1].add(unIdetifiedLabel);
			}
			//Death Type(Natural/Un natural Radio button)
			if(i==4) {
				// Death type shown as a disabled radio pair at y 80. A stored 'Y' selects natural
				// and removes js6, so the unnatural death tab is missing; 'N' selects unnatural
				// and keeps it; any other value leaves both buttons clear and the tab in place.
				approvalGeneralInfoText[i].hide();
				approvalNaturalRadioButton = new JRadioButton();
				approvalUnNaturalRadioButton = new JRadioButton();
				approvalNaturalRadioButton.setBackground(Color.white);
				approvalNaturalRadioButton.setBounds(195,80, 18, 18);
				approvalNaturalRadioButton.setEnabled(false);

				approvalUnidentifiedDeadbodyTabPanel[1].add(approvalNaturalRadioButton);
				approvalUnNaturalRadioButton.setBackground(Color.white);
				approvalUnNaturalRadioButton.setBounds(265, 80, 18, 18);
				approvalUnNaturalRadioButton.setEnabled(false);
				approvalUnidentifiedDeadbodyTabPanel[1].add(approvalUnNaturalRadioButton);
				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(approvalNaturalRadioButton);
				ButtonGroup1.add(approvalUnNaturalRadioButton);
				naturalLabel=new JLabel(resourceBundal.getString("Unidetified_Natural"));
				naturalLabel.setBackground(labelBgColor);
				naturalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				naturalLabel.setBounds(215,80 ,100, 20);
				approvalUnidentifiedDeadbodyTabPanel[1].add(naturalLabel);
				unNaturalLabel=new JLabel(resourceBundal.getString("Unidetified_Unnatural"));
				unNaturalLabel.setBackground(labelBgColor);
				unNaturalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				unNaturalLabel.setBounds(285, 80, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[1].add(unNaturalLabel);
				if(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsNaturalDeathh()=='Y'){
					approvalNaturalRadioButton.setSelected(true);
					approvalUnidetifiedTab.remove(js6);
					approvalGeneralInfoText[6] = new JLabel();
					approvalGeneralInfoText[6].disable();
					approvalGeneralInfoText[6].setText("");
				}
				if(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsNaturalDeathh()=='N'){
					approvalUnNaturalRadioButton.setSelected(true);
					approvalGeneralInfoText[6] = new JLabel();
					if(approvalGeneralInfoText[6].getText().equalsIgnoreCase("others")){
						actionTakenBorderLabel2 = new JPanel();
						actionTakenBorderLabel2.hide();
					}else{
						actionTakenBorderLabel2 = new JPanel();
						actionTakenBorderLabel2.show();
					}
				}
				
			}
			//Inquest Reeport Prepared by
			if(i == 5) {
				// Inquest report author shown as stored.
				approvalGeneralInfoText[i].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getInquestReportPreparedBy());
				approvalGeneralInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			//Case Type
			if(i == 6) {
				// String.valueOf turns the stored case type into text for the label.
				approvalGeneralInfoText[i].setText(String.valueOf(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getCaseTyped()));
				approvalGeneralInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
		}

		//State,District,Police Station,Other Information fields
		JLabel stateLabel=new JLabel(resourceBundal.getString("Unidetified_State"));
		approvalUnidentifiedDeadbodyTabPanel[1].add(stateLabel);
		stateLabel.setBounds(10, 140, 200, 20);
		stateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		stateTextField=new JLabel();
		approvalUnidentifiedDeadbodyTabPanel[1].add( stateTextField );
		stateTextField.setBounds( 200, 140, 150, 20 );
		stateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		stateTextField.setOpaque(true);
		stateTextField.setBackground(searchFieldColr);
		//district
		JLabel districtLabel= new JLabel(resourceBundal.getString("Unidetified_District"));
		approvalUnidentifiedDeadbodyTabPanel[1].add(districtLabel);
		districtLabel.setBounds(10, 160, 200, 20);
		districtLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		districtTextField=new JLabel();
		approvalUnidentifiedDeadbodyTabPanel[1].add( districtTextField );
		districtTextField.setBounds( 200, 160, 150, 20 );
		districtTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		districtTextField.setOpaque(true);
		districtTextField.setBackground(searchFieldColr);
		// Police station
		JLabel policeStationLabel = new JLabel( resourceBundal.getString("Unidetified_PoliceStation"));
		approvalUnidentifiedDeadbodyTabPanel[1].add( policeStationLabel );
		policeStationLabel.setBounds( 500, 160, 150, 20 );
		policeStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont() );
		policeStationTextField=new JLabel();
		approvalUnidentifiedDeadbodyTabPanel[1].add( policeStationTextField );
		policeStationTextField.setBounds( 715, 160, 150, 20 );
		policeStationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		policeStationTextField.setOpaque(true);
		policeStationTextField.setBackground(searchFieldColr);

		//Lists used to assign the value in State,District
		List<StateDto> stateList = new ArrayList<StateDto>();
		List<DistrictDto> districtList = new ArrayList<DistrictDto>();
		// Both lists come from the logged-in user, not from the record being shown, and only the
		// first entry is used; an empty list leaves the field blank.
		stateList = jalvoviaGenericUtilityBo.getLoggedInUserStateName(CCTNSAPP.getLoggedInUserDto());
		districtList = jalvoviaGenericUtilityBo.getLoggedInUserDistrictName(CCTNSAPP.getLoggedInUserDto());
		//AssigniNg the value in the state
		if(stateList.size() > 0) {
			stateTextField.setText(stateList.get(0).getStateName().toString());
			stateTextField.setToolTipText(stateList.get(0).getStateName().toString());
		}
		//Assigning the value in the district
		if(districtList.size() > 0) {
			districtTextField.setText(districtList.get(0).getDistrictName().toString());
			districtTextField.setToolTipText(districtList.get(0).getDistrictName().toString());
		}
		//Assigning the value in the Police Station
		policeStationTextField.setText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName() );
		// other information

		otherInformationLabel=new JLabel(resourceBundal.getString("Other_Information"));
		otherInformationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationLabel.setBackground(Color.WHITE);
		otherInformationLabel.setBounds(500,140, 250, 20);
		approvalUnidentifiedDeadbodyTabPanel[1].add(otherInformationLabel);
		otherInformationTextField=new JLabel();
		otherInformationTextField.setOpaque(true);
		otherInformationTextField.setBackground(searchFieldColr);
		otherInformationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInformationTextField.setBounds(715, 140, 150, 20);
		approvalUnidentifiedDeadbodyTabPanel[1].add(otherInformationTextField);
		// The tooltip repeats the value so text clipped by the 150 pixel width can still be read
		// in full.
		otherInformationTextField.setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getOtherInformation());
		otherInformationTextField.setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getOtherInformation());

		// Print controls sit at y 500, just below the tabbed pane (45 + 450 = 495), with the combo
		// at x 450, print at 745 and close at 850.
		printButton = new JButton(resourceBundal.getString("Unidetified_Print"));
		printButton.setBounds(745,500,100,20);
		printButton.setBackground(buttonBackGround);
		printButton.setForeground(foreGround);
		printButton.setBorder(buttonBorder);
		printButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(printButton);

		/*for PDF option*/
		JComboBox printComboBox = new JComboBox();
		printComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		if('N' == unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy()){
			printComboBox.addItem(resourceBundal.getString("Registration_Of_unidentfied_dead_body"));
		}
		if('N' == unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsNaturalDeathh()){
			printComboBox.addItem(resourceBundal.getString("Registration_Of_unnatural_death"));
		}
		printComboBox.addItem(resourceBundal.getString("Inquest_Of_dead_Body"));
		printComboBox.addItem(resourceBundal.getString("Dead_Body_Post_Mortem_Request_Form"));
		printComboBox.addItem(resourceBundal.getString("DeadBody_Description"));
		printComboBox.addItem(resourceBundal.getString("Post_Mortem_examination_report"));
		printComboBox.setBounds(450,500, 250, 20);
		con.add(printComboBox);

		/*Action listener for PDF option*/
		printButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					// Language id turned into a string by concatenation with an empty string; it
					// is passed to every report call.
					String languageCode =  (CCTNSAPP.getLoggedInUserDto().getLanguageId() +"");

					// val1 gates the inquest report, val2 the post mortem request form, and val3
					// both the description and the examination report.
					unidentifiedDeadBodyBase = new UnidentifiedDeadBodyBO().uidbPDFStatus(unidentifiedDeadBodyBase,inquestNum);
					String val1 = unidentifiedDeadBodyBase.getDeadBodyDetailsDto().getActionTakenDto().getWhetherPanchnamaAdded();
					String val2 = unidentifiedDeadBodyBase.getDeadBodyDetailsDto().getActionTakenDto().getWhetherPostmortemDone();
					String val3 = unidentifiedDeadBodyBase.getDeadBodyDetailsDto().getActionTakenDto().getWhetherPMReportUploaded();
					// Entries are matched by their displayed text against the same bundle keys
					// used to fill the combo, so both places must keep using identical keys.
					String report = printComboBox.getSelectedItem().toString();
					// Placeholder selected: only a prompt is shown and no report is built.
					if (printComboBox.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
						JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("pdf_select_message"));
					}else if(report.equals(resourceBundal.getString("Registration_Of_unidentfied_dead_body"))){
						new CallIIFReports().printUnidentifiedDeadBodyReport( inquestNum, languageCode);
					}else if(report.equals(resourceBundal.getString("Registration_Of_unnatural_death"))){
						new CallIIFReports().printUnnaturalDeathReport( inquestNum, languageCode);
					}else if(report.equals(resourceBundal.getString("Inquest_Of_dead_Body")) && "Y".equalsIgnoreCase(val1)){
						new CallIIFReports().printInquestOfDeadBodyDetails( inquestNum, languageCode);
					}else if(report.equals(resourceBundal.getString("Inquest_Of_dead_Body")) && "N".equalsIgnoreCase(val1)){
						JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("PDF_Unavailable"));
					}else if(report.equals(resourceBundal.getString("Dead_Body_Post_Mortem_Request_Form")) && "Y".equalsIgnoreCase(val2)){
						UnidentifiedDeadBodyBO unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();
						unidentifiedDeadBodyBO.createSplitStringTempTable(inquestNum, languageCode);
						new CallIIFReports().printPostMortemReport( inquestNum, languageCode);
					}else if(report.equals(resourceBundal.getString("Dead_Body_Post_Mortem_Request_Form")) && "N".equalsIgnoreCase(val2)){
						JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("Postmortem_Unavailable"));
					}
					else if(report.equals(resourceBundal.getString("DeadBody_Description")) && "Y".equalsIgnoreCase(val3)){
						new CallIIFReports().printPostMortemReportDescription(inquestNum, languageCode);
					}else if(report.equals(resourceBundal.getString("DeadBody_Description")) && "N".equalsIgnoreCase(val3)){
						JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("PostmortemReportDesc_Unavailable"));
					}else if(report.equals(resourceBundal.getString("Post_Mortem_examination_report")) && "Y".equalsIgnoreCase(val3)){
						new CallIIFReports().printPostMortemReportExamination(inquestNum, languageCode);
					}else if(report.equals(resourceBundal.getString("Post_Mortem_examination_report")) && "N".equalsIgnoreCase(val3)){
						JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("PostmortemReportExamin_Unavailable"));
					}
				} catch (Exception jrex) {
					jalvoviaLogger.log(3,jrex);
				}
			}
		});
		// Action listener for UIDB close option
		closeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Option type 0 is YES_NO_OPTION; the return value is the index of the chosen
				// button, so picking the first ("Yes") returns 0, which equals YES_OPTION. "No" is
				// the default, and dismissing the dialog returns CLOSED_OPTION (-1), which closes
				// nothing.
				int vv=JOptionPane.showOptionDialog(rootPane,resourceBundal.getString("UIDB_Close_Message"),resourceBundal.getString("UIDB_Unidentified_Dead_Body_Options"),0,JOptionPane.QUESTION_MESSAGE,null,new String[]{resourceBundal.getString("Unidetified_Yes"),resourceBundal.getString("Unidetified_No")},resourceBundal.getString("Unidetified_No"));
				if(vv==JOptionPane.YES_OPTION)
				{
					// close(true) disposes this frame and clears the current frame first; only
					// then is the search screen opened, and the caller's registration label is
					// hidden last.
					close(true);
					CCTNSAPP.getInstance().searchUIDB();
					uidbRegNo.setVisible(false);
				}
			}
		});

		// k numbers the right column rows 1 to 6 for indexes 7 to 12, giving y 20 to 120 at x 500
		// for captions and 715 for values, level with left rows 1 to 6.
		int k=1;
		for(int j=7;j<13;j++)
		{
			//General Tab  information lables
			approvalGeneralInfoLabels[j] =new JLabel(resourceBundal.getString(generalInformationabels[j]));
			approvalGeneralInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalGeneralInfoLabels[j].setBackground(labelBgColor);
			approvalGeneralInfoLabels[j].setBounds(500,20*k, 250, 20);
			approvalGeneralInfoText[j] = new JLabel();
			approvalGeneralInfoText[j].setOpaque(true);
			approvalGeneralInfoText[j].setBackground(searchFieldColr);
			approvalGeneralInfoText[j].setBounds(715, 20*k, 220, 20);
			// The FIR row is filled only when the FIR number is non-null, non-empty and at least
			// four characters long; a three character number leaves the label blank. The text is
			// the helper's result for 4 joined with "/" and the year, which is empty when the FIR
			// year is null or empty, so the text then ends in "/".
			if(j== 7 && unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirNumber() != null && !"".equals(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirNumber())) {
				String year = "";
				if(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirYear() != null && !unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirYear().isEmpty()) {
					year = unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirYear();
				}
				if(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirNumber().length() >= 4) {
					approvalGeneralInfoText[j].setText(JALVOVIAUtil.getLastNDigit(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getFirNumber(), 4) +"/"+ year);
					approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			}

			if(j == 8) {
				// Code, code and rank joined with single spaces; string concatenation prints any
				// null part as "null".
				approvalGeneralInfoText[j].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getEO_Code() +" "+unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getPIS_Code()+" "+unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getRank() );
				approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(j== 9) {
				approvalGeneralInfoText[j].setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfDeath()));
				approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(j == 10) {
				approvalGeneralInfoText[j].setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfInformation()));
				approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(j==11) {
				approvalGeneralInfoText[j].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getSourceOfInformation());
				approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(j==12) {
				approvalGeneralInfoText[j].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getModeOfInformation());
				approvalGeneralInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[j]);
			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[j]);
			k++;
		}

		// m runs 1 to 2, so rows 13 and 14 land at y 207 and 230, inside the place box.
		int m=1;
		for(int l=13;l<15;l++)
		{
			approvalGeneralInfoLabels[l] =new JLabel(resourceBundal.getString(generalInformationabels[l]));
			approvalGeneralInfoLabels[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalGeneralInfoLabels[l].setBackground(labelBgColor);
			approvalGeneralInfoLabels[l].setBounds(10,184+23*m ,250, 20);
			approvalGeneralInfoText[l] = new JLabel();
			approvalGeneralInfoText[l].setOpaque(true);
			approvalGeneralInfoText[l].setBackground(searchFieldColr);
			approvalGeneralInfoText[l].setBounds(270,184+23*m ,170, 20);
			if(l==13) {
				approvalGeneralInfoText[l].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getPlaceDeathOccurredBodyFound());
				approvalGeneralInfoText[l].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getPlaceDeathOccurredBodyFound());
				approvalGeneralInfoText[l].setBounds(270,184+23*m ,170, 20);
				approvalGeneralInfoText[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(l==14) {
				approvalGeneralInfoText[l].setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDateTimeOfBodyFound()));
				approvalGeneralInfoText[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[l]);
			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[l]);
			m++;
		}

		// n runs 1 to 2, placing rows 15 and 16 at y 207 and 230 on the right half of the place
		// box; n is 3 when the loop ends.
		int n=1;
		for(int l=15;l<17;l++)
		{
			approvalGeneralInfoLabels[l] =new JLabel(resourceBundal.getString(generalInformationabels[l]));
			approvalGeneralInfoLabels[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalGeneralInfoLabels[l].setBackground(labelBgColor);
			approvalGeneralInfoLabels[l].setBounds(500,184+23*n ,250, 20);
			approvalGeneralInfoText[l] = new JLabel();
			approvalGeneralInfoText[l].setOpaque(true);
			approvalGeneralInfoText[l].setBackground(searchFieldColr);
			approvalGeneralInfoText[l].setBounds(760,184+23*n ,170, 20);
			// A fresh unit label is made on every pass; only row 15 gets text and bounds, so the
			// one added for row 16 is empty.
			distanceFromKmUnit = new JLabel();
			distanceFromKmUnit.setFont( CCTNSAPP.getFontPreferences().getLabelFont());
			distanceFromKmUnit.setBackground( labelBgColor );
			if(l==15) {
				// for the KM after the text box
				distanceFromKmUnit.setBounds( 845, 184+23*n, 50, 20 );
				distanceFromKmUnit.setText( resourceBundal.getString( "km" ) );
				approvalGeneralInfoText[l].setBounds(760,184+23*n ,80, 20);
				approvalGeneralInfoText[l].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDistanceFromPS());
				approvalGeneralInfoText[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(l==16) {
				approvalGeneralInfoText[l].setText(String.valueOf(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getDirectionFromPStation()));
				approvalGeneralInfoText[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[l]);
			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[l]);
			approvalUnidentifiedDeadbodyTabPanel[1].add(distanceFromKmUnit);
			n++;
		}
		// p runs 1 to 3, placing captions 17 to 19 at y 299, 322 and 345; the value bounds set in
		// this loop are replaced by the per-row blocks below for 18 and 19, and row 17's value is
		// hidden.
		int p = 1;
		for(int index = 17; index < 20; index++) {
			approvalGeneralInfoLabels[index] =new JLabel(resourceBundal.getString(generalInformationabels[index]));
			approvalGeneralInfoLabels[index].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalGeneralInfoLabels[index].setBackground(labelBgColor);
			approvalGeneralInfoLabels[index].setBounds(10,276+23*p ,300, 20);
			approvalGeneralInfoText[index] = new JLabel();
			approvalGeneralInfoText[index].setOpaque(true);
			approvalGeneralInfoText[index].setBackground(searchFieldColr);
			approvalGeneralInfoText[index].setBounds(270,184+23*n ,220, 20);
			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoLabels[index]);
			approvalUnidentifiedDeadbodyTabPanel[1].add(approvalGeneralInfoText[index]);
			p++;
			// Waiver request shown as a disabled radio pair at y 299 in place of the hidden value
			// label; a stored 'Y' selects yes, 'N' selects no, and any other value selects
			// neither.
			if(index == 17) {
				approvalGeneralInfoText[index].hide();
				approvalYesRadioButton = new JRadioButton();
				noRadioButton = new JRadioButton();
				approvalYesRadioButton.setBackground(Color.white);
				noRadioButton.setEnabled(false);
				approvalYesRadioButton.setBounds(290,299, 18, 18);
				approvalYesRadioButton.setEnabled(false);
				approvalUnidentifiedDeadbodyTabPanel[1].add(approvalYesRadioButton);
				noRadioButton.setBackground(Color.white);
				noRadioButton.setBounds(330,299, 18, 18);
				approvalUnidentifiedDeadbodyTabPanel[1].add( noRadioButton );
				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add( approvalYesRadioButton);
				ButtonGroup1.add(noRadioButton );
				yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(labelBgColor);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(310,299 ,100, 20);
				approvalUnidentifiedDeadbodyTabPanel[1].add(yesLabel);
				noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(labelBgColor);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(350, 299, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[1].add(noLabel);
				if(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsRequestToWaivePostMortemFromRelativess()=='Y'){
					approvalYesRadioButton.setSelected(true);
				}
				if(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsRequestToWaivePostMortemFromRelativess()=='N'){
					noRadioButton.setSelected(true);
				}
			}
			// Approving officer value placed at x 290 so it lines up with the waiver radio pair
			// above it.
			if(index == 18) {
				approvalGeneralInfoText[index].setBounds(290, 320, 220, 20);
				approvalGeneralInfoText[index].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getApprovingOfficer());
				approvalGeneralInfoText[index].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getApprovingOfficer());
				approvalGeneralInfoText[index].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// Row 19 is moved to the right half of row 17's line (y 299). Its value is set only
			// when the requester details are non-null, and the caption and value are hidden when
			// the waiver request flag is 'N'.
			if(index == 19) {
				approvalGeneralInfoLabels[index].setText(resourceBundal.getString(generalInformationabels[index]));
				approvalGeneralInfoLabels[index].setBounds(500,299 ,200, 20);
				approvalGeneralInfoText[index].setBounds(705, 299, 150, 20);
				// details of the person who requested the waiver
				if(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getWaiveRequesterDetails() != null) {
					approvalGeneralInfoText[index].setText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getWaiveRequesterDetails());
					approvalGeneralInfoText[index].setToolTipText(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getWaiveRequesterDetails());
				}
				if(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsRequestToWaivePostMortemFromRelativess()=='N'){
					approvalGeneralInfoLabels[index].setVisible(false);
					approvalGeneralInfoText[index].setVisible(false);
				}
			}

		}
		// The boxes are added after the rows they frame; in a Swing container the component added
		// earlier is painted on top, so adding them last keeps them behind the labels.
		approvalUnidentifiedDeadbodyTabPanel[1].add(actionTakenBorderLabel);
		approvalUnidentifiedDeadbodyTabPanel[1].add(actionTakenBorderLabel1);
		// Removes tab 5, which works because that panel itself is the tab component, and hides the
		// waiver box. setSelected does not fire ActionListener, so the stored 'N' case below
		// repeats this hiding itself instead of relying on this listener.
		approvalUnIdentifiedRadioButton.addActionListener( new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				approvalUnidetifiedTab.remove( approvalUnidentifiedDeadbodyTabPanel[5] );	
				actionTakenBorderLabel1.hide();
				
				
			}
		} );
		// The identified flag is applied only here, after rows 17 to 19 and their yes and no
		// labels exist; yesLabel and noLabel still refer to the waiver pair at this point, before
		// the unnatural tab reuses those fields.
		if(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy()=='Y'){
			approvalIdentifiedRadioButton.setSelected(true);
		}
		// An unidentified body loses the identifier tab, the waiver box and every waiver row
		// including its radio pair and captions; a flag other than 'Y' or 'N' leaves both radios
		// clear and everything shown.
		if(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy()=='N'){
			approvalUnIdentifiedRadioButton.setSelected(true);
			approvalUnidetifiedTab.remove(approvalUnidentifiedDeadbodyTabPanel[5]);
			actionTakenBorderLabel1.hide(); 
			approvalGeneralInfoText[17].hide();
			approvalYesRadioButton.setVisible(false);
			noRadioButton .setVisible(false);
			approvalGeneralInfoText[18].hide();
			approvalGeneralInfoLabels[18].hide();
			approvalGeneralInfoText[19].hide();
			approvalGeneralInfoLabels[19].hide();
			approvalGeneralInfoLabels[17].hide();
			yesLabel.hide();
			noLabel.hide();
		}
		// Appends the identifier tab again at the end of the tab list, and the unnatural tab too
		// when the unnatural button is selected, then shows the waiver box; appending with add can
		// change the tab order compared with construction.
		approvalIdentifiedRadioButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				approvalUnidetifiedTab.remove(approvalUnidentifiedDeadbodyTabPanel[6]);
				approvalUnidetifiedTab.add(resourceBundal.getString(panelAll[5]),approvalUnidentifiedDeadbodyTabPanel[5]);
				if(approvalUnNaturalRadioButton.isSelected()){
					approvalUnidetifiedTab.add(resourceBundal.getString(panelAll[6]),js6);
				}
				actionTakenBorderLabel1.show(); 
			}
		});
		// Appends the unnatural tab (js6) at the end of the tab list and re-enables row 6's value
		// label.
		approvalUnNaturalRadioButton.addActionListener( new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				approvalUnidetifiedTab.add(resourceBundal.getString(panelAll[6]),js6);
				approvalGeneralInfoText[6].enable();
			}
		} );
		// Registered after the stored natural flag was applied, so the initial selection does not
		// trigger it; an ItemListener is told about both selection and deselection of the button.
		approvalNaturalRadioButton.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent arg0) {
				approvalUnidetifiedTab.remove(js6);
				approvalGeneralInfoText[6].disable();
				approvalGeneralInfoText[6].setText("");
			}
		});
		approvalNaturalRadioButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				approvalUnidetifiedTab.remove(js6);
				approvalGeneralInfoText[6].disable();
				approvalGeneralInfoText[6].setText("");
			}
		});
		//Calling the method for informant information
		approvalUnidentifiedDeadbodyTabPanel[2].setLayout(null);
		approvalInformantInformationTab(unidentifiedDeadBodyBaseDto,inquestNum);
		//Calling the method for deceased person information

		approvalUnidentifiedDeadbodyTabPanel[3].setLayout(null);
		approvalDeceasedPersonInformationTab(unidentifiedDeadBodyBaseDto,inquestNum); 

		approvalUnidentifiedDeadbodyTabPanel[5].setLayout(null);
		approvalIdentifierDetailsTab(unidentifiedDeadBodyBaseDto,inquestNum);

		approvalUnidentifiedDeadbodyTabPanel[4].setLayout(null);
		approvalDeadBodyDetailsTab(unidentifiedDeadBodyBaseDto,inquestNum);

		approvalUnidentifiedDeadbodyTabPanel[6].setLayout(null);
		//Unnatural death tab MulTi languauge approach
		actionTakenBorderLabel2= new JPanel();
		TitledBorder leftActionTakenBorder2=BorderFactory.createTitledBorder(resourceBundal.getString("Unidetified_For_Custodial_Death_dowry_Death_case"));
		leftActionTakenBorder2.setTitleJustification(TitledBorder.LEFT);
		actionTakenBorderLabel2.setBackground(Color.white.brighter());
		actionTakenBorderLabel2.setBorder(leftActionTakenBorder2);
		actionTakenBorderLabel2.setBounds(5,225, 990, 200);
		actionTakenBorderLabel2.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		approvalUnnaturalInfoLabels = new JLabel[unnaturalInformationabels.length];
		approvalUnnaturalInfoText = new JLabel[unnaturalInformationabels.length];
		// Rows 1 to 9 at y = 23*d - 5, giving 18 for d=1 through 202 for d=9, with 500 pixel
		// captions at x 10 and values at x 650.
		for(int d=1;d<10;d++)
		{
			approvalUnnaturalInfoLabels[d]=new JLabel(resourceBundal.getString(unnaturalInformationabels[d]));
			approvalUnnaturalInfoLabels[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUnnaturalInfoLabels[d].setBackground(labelBgColor);
			approvalUnnaturalInfoLabels[d].setBounds(10,23*d-5 ,500, 20);
			approvalUnnaturalInfoText[d] = new JLabel();
			approvalUnnaturalInfoText[d].setOpaque(true);
			approvalUnnaturalInfoText[d].setBackground(searchFieldColr);
			approvalUnnaturalInfoText[d].setBounds(650,23*d-5 ,220, 20);
			approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoLabels[d]);
			approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoText[d]);
			if(d==1) {
				// Row 1 is the only value read from the physical condition load; rows 2 to 7 come
				// from the general info DTO's unnatural death detail.
				approvalUnnaturalInfoText[d].setText(uidbUnNatDto.getUnnaturalDeathDetailDto().getMarkOfBloodStainsOtherMatter());
				approvalUnnaturalInfoText[d].setToolTipText(uidbUnNatDto.getUnnaturalDeathDetailDto().getMarkOfBloodStainsOtherMatter());
				approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}
			if(d==2) {
				approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfLimb());
				approvalUnnaturalInfoText[d].setToolTipText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfLimb());
				approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(d==3) {
				approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfEyes());
				approvalUnnaturalInfoText[d].setToolTipText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfEyes());
				approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(d==4) {
				approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfMouth());
				approvalUnnaturalInfoText[d].setToolTipText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getPositionOfMouth());
				approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(d==5) {
				approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getExpressionOfCountenanceFaceexpression());
				approvalUnnaturalInfoText[d].setToolTipText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getExpressionOfCountenanceFaceexpression());
				approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(d==6) {
				approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased());
				approvalUnnaturalInfoText[d].setToolTipText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased());
				approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if(d==7) {
				approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself());
				approvalUnnaturalInfoText[d].setToolTipText(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself());
				approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// Row 8 at y 179 becomes a disabled radio pair at y 182. The flag is a String compared
			// without case, so "y" also selects yes, and null or any other value leaves both
			// buttons clear.
			if(d==8){
				approvalUnnaturalInfoText[d].hide();
				approvalDnaCollectedYesRadioButton = new JRadioButton();
				approvalDnaCollectedNoRadioButton = new JRadioButton();
				approvalDnaCollectedYesRadioButton.setBackground(Color.white);
				approvalDnaCollectedYesRadioButton.setEnabled(false);
				approvalDnaCollectedYesRadioButton.setBounds(650, 182, 18, 18);
				approvalUnidentifiedDeadbodyTabPanel[6].add(approvalDnaCollectedYesRadioButton);
				approvalDnaCollectedNoRadioButton.setBackground(Color.white);
				approvalDnaCollectedNoRadioButton.setBounds(690, 182,18, 18);
				approvalDnaCollectedNoRadioButton.setEnabled(false);
				approvalUnidentifiedDeadbodyTabPanel[6].add(approvalDnaCollectedNoRadioButton);
				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(approvalDnaCollectedYesRadioButton);
				ButtonGroup1.add(approvalDnaCollectedNoRadioButton);
				// yesLabel and noLabel are reassigned for every radio pair on this tab, so after
				// the constructor they hold the pair built last, on the video row.
				yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(labelBgColor);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(670,182 ,100, 20);
				approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);
				noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(labelBgColor);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(710, 182, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);
				String dna = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getWhetherUnNaturalBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination();
				if("N".equalsIgnoreCase(dna)){
					approvalDnaCollectedNoRadioButton.setSelected(true);
				}
				if("Y".equalsIgnoreCase(dna)){
					approvalDnaCollectedYesRadioButton.setSelected(true);
				}
			}
			if(d==9) {
				// Forensic report details are read from the checklist load, like the DNA flag
				// above.
				approvalUnnaturalInfoText[d].setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getDetailsOfForensicReportReceived());
				approvalUnnaturalInfoText[d].setToolTipText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getDetailsOfForensicReportReceived());
				approvalUnnaturalInfoText[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
		}
		// Rows 10 to 16 at y = 24*e, giving 240, 264, 288, 312, 336, 360 and 384. The radio pairs
		// for rows 10 and 11 sit at 240 and 264, while those for 13 and 15 sit at 317 and 365, a
		// few pixels below their caption rows.
		for(int e=10;e<17;e++) {
			approvalUnnaturalInfoLabels[e]=new JLabel(resourceBundal.getString(unnaturalInformationabels[e]));
			approvalUnnaturalInfoLabels[e].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalUnnaturalInfoLabels[e].setBackground(labelBgColor);
			approvalUnnaturalInfoLabels[e].setBounds(10,24*e ,500, 20);

			approvalUnnaturalInfoText[e] = new JLabel();
			approvalUnnaturalInfoText[e].setOpaque(true);
			approvalUnnaturalInfoText[e].setBackground(searchFieldColr);
			approvalUnnaturalInfoText[e].setBounds(650,24*e ,220, 20);
			approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoLabels[e]);
			approvalUnidentifiedDeadbodyTabPanel[6].add(approvalUnnaturalInfoText[e]);
			// Custodial or dowry death flag shown as a disabled pair at y 240; "Y" or "N" without
			// regard to case selects a button, any other value selects neither.
			if(e==10)
			{
				approvalUnnaturalInfoText[e].hide();
				approvalCustodialDeathYesRadioButton = new JRadioButton();
				approvalCustodialDeathYesRadioButton.setEnabled(false);
				approvalCustodialDeathNoRadioButton = new JRadioButton();
				approvalCustodialDeathNoRadioButton.setEnabled(false);
				approvalCustodialDeathYesRadioButton.setBackground(Color.white);
				approvalCustodialDeathYesRadioButton.setBounds(650,240, 18, 18);
				approvalUnidentifiedDeadbodyTabPanel[6].add(approvalCustodialDeathYesRadioButton);
				approvalCustodialDeathNoRadioButton.setBackground(Color.white);
				approvalCustodialDeathNoRadioButton.setBounds(690,240, 18, 18);
				approvalCustodialDeathNoRadioButton.setSelected(false);
				approvalUnidentifiedDeadbodyTabPanel[6].add( approvalCustodialDeathNoRadioButton);
				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add(approvalCustodialDeathYesRadioButton);
				ButtonGroup1.add(approvalCustodialDeathNoRadioButton );
				yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(labelBgColor);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(670,240 ,100, 20);
				approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);
				noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(labelBgColor);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(710, 240, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);
				String custodial = unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getIsItCustodialDeathDowryDeath();
				if("N".equalsIgnoreCase(custodial)) {
					approvalCustodialDeathNoRadioButton.setSelected(true);
				}
				if("Y".equalsIgnoreCase(custodial)) {
					approvalCustodialDeathYesRadioButton.setSelected(true);
				}
			}

			// Panel of doctors flag shown the same way at y 264; the details row 12 below it shows
			// the stored text as is.
			if(e==11) {
				approvalUnnaturalInfoText[e].hide();
				postMortemConductedYesRadioButton = new JRadioButton();
				postMortemConductedYesRadioButton.setEnabled(false);
				postMortemConductedNoRadioButton = new JRadioButton();
				postMortemConductedNoRadioButton.setEnabled(false);
				postMortemConductedYesRadioButton.setBackground(Color.white);
				postMortemConductedYesRadioButton.setBounds(650, 264, 18, 18 );
				approvalUnidentifiedDeadbodyTabPanel[6].add( postMortemConductedYesRadioButton );
				postMortemConductedNoRadioButton.setBackground(Color.white);
				postMortemConductedNoRadioButton.setBounds(690, 264, 18, 18);
				postMortemConductedNoRadioButton.setSelected( false );
				approvalUnidentifiedDeadbodyTabPanel[6].add( postMortemConductedNoRadioButton);
				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add( postMortemConductedYesRadioButton );
				ButtonGroup1.add( postMortemConductedNoRadioButton );
				yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(labelBgColor);
				yesLabel.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
				yesLabel.setBounds(670, 264 ,100, 20);
				approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);
				noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(labelBgColor);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(710, 264, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);
				String panel = unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getIspanelDocPm();
				if("N".equalsIgnoreCase( panel )){
					postMortemConductedNoRadioButton.setSelected( true );
				}if("Y".equalsIgnoreCase( panel )){
					postMortemConductedYesRadioButton.setSelected( true );
				}
			}
			if(e==12) {
				approvalUnnaturalInfoText[e].setText(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getPanelDocPMDetails());
				approvalUnnaturalInfoText[e].setToolTipText(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getPanelDocPMDetails());
				approvalUnnaturalInfoText[e].setFont( CCTNSAPP.getFontPreferences().getLabelFont());
			}
			/*Whether an executed SDM/Magistrate was present during the inquest*/
			if(e==13) {
				approvalUnnaturalInfoText[e].hide();
				whetherMagistrateSdmpresentYesRadioButton = new JRadioButton();
				whetherMagistrateSdmpresentYesRadioButton.setEnabled(false);
				whetherMagistrateSdmpresentNoRadioButton = new JRadioButton();
				whetherMagistrateSdmpresentNoRadioButton.setEnabled(false);
				whetherMagistrateSdmpresentYesRadioButton.setBackground(Color.white);
				whetherMagistrateSdmpresentYesRadioButton.setBounds(650, 317, 18, 18 );
				approvalUnidentifiedDeadbodyTabPanel[6].add( whetherMagistrateSdmpresentYesRadioButton );
				whetherMagistrateSdmpresentNoRadioButton.setBackground(Color.white);
				whetherMagistrateSdmpresentNoRadioButton.setBounds(690, 317, 18, 18);
				whetherMagistrateSdmpresentNoRadioButton.setSelected( false );
				approvalUnidentifiedDeadbodyTabPanel[6].add( whetherMagistrateSdmpresentNoRadioButton);
				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add( whetherMagistrateSdmpresentYesRadioButton );
				ButtonGroup1.add( whetherMagistrateSdmpresentNoRadioButton );
				yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(labelBgColor);
				yesLabel.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
				yesLabel.setBounds(670, 317 ,100, 20);
				approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);
				noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(labelBgColor);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(710, 317, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);
				// Presence flag read from the checklist load; null or a value other than Y or N
				// leaves both buttons clear.
				String sda = unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getSdaPresent();
				if("N".equalsIgnoreCase(sda)){
					whetherMagistrateSdmpresentNoRadioButton.setSelected( true );
				}if("Y".equalsIgnoreCase(sda)){
					whetherMagistrateSdmpresentYesRadioButton.setSelected( true );
				}
			}
			if(e==14 ) {
				approvalUnnaturalInfoText[e].setText(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getSdaPresentDetail());
				approvalUnnaturalInfoText[e].setToolTipText(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getSdaPresentDetail());
				approvalUnnaturalInfoText[e].setFont( CCTNSAPP.getFontPreferences().getLabelFont());
			}

			// Video recording flag shown as a disabled pair at y 365, following the same Y/N rule
			// as the other pairs on this tab.
			if(e==15) {
				approvalUnnaturalInfoText[e].hide();
				postmortemVideoGraphedYesRadioButton = new JRadioButton();
				postmortemVideoGraphedYesRadioButton.setEnabled(false);
				postmortemVideoGraphedNoRadioButton = new JRadioButton();
				postmortemVideoGraphedNoRadioButton.setEnabled(false);
				postmortemVideoGraphedYesRadioButton.setBackground(Color.white);
				postmortemVideoGraphedYesRadioButton.setBounds(650, 365, 18, 18 );
				approvalUnidentifiedDeadbodyTabPanel[6].add( postmortemVideoGraphedYesRadioButton );
				postmortemVideoGraphedNoRadioButton.setBackground(Color.white);
				postmortemVideoGraphedNoRadioButton.setBounds(690, 365, 18, 18);
				postmortemVideoGraphedNoRadioButton.setSelected( false );
				approvalUnidentifiedDeadbodyTabPanel[6].add( postmortemVideoGraphedNoRadioButton);
				ButtonGroup ButtonGroup1 = new ButtonGroup();
				ButtonGroup1.add( postmortemVideoGraphedYesRadioButton );
				ButtonGroup1.add( postmortemVideoGraphedNoRadioButton );
				yesLabel=new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(labelBgColor);
				yesLabel.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
				yesLabel.setBounds(670, 365 ,100, 20);
				approvalUnidentifiedDeadbodyTabPanel[6].add(yesLabel);
				noLabel=new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(labelBgColor);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(710, 365, 100, 20);
				approvalUnidentifiedDeadbodyTabPanel[6].add(noLabel);
				String video = unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getIsVideoGraphic();
				if("N".equalsIgnoreCase(video)){
					postmortemVideoGraphedNoRadioButton.setSelected( true );
				}
				if("Y".equalsIgnoreCase(video)){
					postmortemVideoGraphedYesRadioButton.setSelected( true );
				}
			}
			if(e==16) {
				approvalUnnaturalInfoText[e].setText(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getVideoGraphicDetails());
				approvalUnnaturalInfoText[e].setToolTipText(unidentifiedDeadBodyUnNaturalBaseDto.getUnnaturalDeathDetailDto().getVideoGraphicDetails());
				approvalUnnaturalInfoText[e].setFont( CCTNSAPP.getFontPreferences().getLabelFont());
			}
		}		
		// Added after all rows, so the custodial box paints beneath them.
		approvalUnidentifiedDeadbodyTabPanel[6].add(actionTakenBorderLabel2);

		// The tabbed pane is added to the content pane only after every tab has been filled.
		con.add(approvalUnidetifiedTab);
	}

	/**
	 * Fills tab 2 with the informant view built from the loaded DTO and inquest number; it must
	 * run after the constructor has created tab panel 2.
	 */
	public final void approvalInformantInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		jalvoviaLogger.log(6, "Inside informantInformationTab(FirBaseDto firBaseDto)");
		approvalUnidentifiedDeadbodyTabPanel[2].setLayout(null);
		SearchUIDBInformation informantInfo=new SearchUIDBInformation(unidentifiedDeadBodyBaseDto,inquestNum);
		approvalUnidentifiedDeadbodyTabPanel[2].add(informantInfo.approvalInformantInformationTab(unidentifiedDeadBodyBaseDto,inquestNum));
	}
	/**
	 * Fills tab 3 with the deceased person view and keeps that view in personInfo, the one helper
	 * view held in a field.
	 */
	public final void approvalDeceasedPersonInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
		jalvoviaLogger.log(6, "Inside deceasedPersonInformationTab(FirBaseDto firBaseDto)");
		approvalUnidentifiedDeadbodyTabPanel[3].setLayout(null);
		personInfo=new SearchUIDBDeceasedPerson(unidentifiedDeadBodyBaseDto,inquestNum);
		approvalUnidentifiedDeadbodyTabPanel[3].add(personInfo.approvalDeceasedPersonInformationTab(unidentifiedDeadBodyBaseDto,inquestNum));	
	}
	/**
	 * Fills tab 5 with the identifier details view; the panel is filled even when its tab was
	 * removed for an unidentified body.
	 */
	public final void approvalIdentifierDetailsTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)
	{
		jalvoviaLogger.log(6,"Inside identifierDetailsTab(FirBaseDto firBaseDto)");
		approvalUnidentifiedDeadbodyTabPanel[5].setLayout(null);
		SearchUIDBIdentifierDetail identifier=new SearchUIDBIdentifierDetail(unidentifiedDeadBodyBaseDto,inquestNum);
		approvalUnidentifiedDeadbodyTabPanel[5].add(identifier.approvalIdentifierDetailsTab(unidentifiedDeadBodyBaseDto,inquestNum));

	}
	/**
	 * Fills tab 4 with the dead body details view built from the same DTO and inquest number.
	 */
	public final void approvalDeadBodyDetailsTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum){
		jalvoviaLogger.log(6,"Inside deadBodyDetailsTab()");
		approvalUnidentifiedDeadbodyTabPanel[4].setLayout(null);
		SearchUIDBDeadbodyDetails deadBody=new SearchUIDBDeadbodyDetails(unidentifiedDeadBodyBaseDto,inquestNum);
		approvalUnidentifiedDeadbodyTabPanel[4].add(deadBody.approvalDeadBodyDetailsTab(unidentifiedDeadBodyBaseDto,inquestNum));
	}
	/**
	 * Disposes the frame and, when flage is true, also clears the application's current frame; it
	 * always returns true. The close button passes true before reopening the search screen.
	 */
	@Override
	public boolean close(boolean flage)
	{
		jalvoviaLogger.log(6, "close methodclose(boolean flage)");
		dispose();
		if(flage)
		{
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

}
