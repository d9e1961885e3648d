/*
 * Builds a modal, read-only dialog that lays out an injurer's details as pairs of caption labels
 * and value labels on an absolutely positioned white panel. Captions come from the resource bundle
 * through the keys in injurerDetailsField. The left column holds the UID, names, date of birth and
 * the house-number-to-tehsil address rows. The right column holds age, gender, nationality, other
 * particulars and the country-to-pincode rows. Two bordered panels drawn behind the labels group
 * the top rows and the address rows, and a Close button hands the dialog to ViewUtils.closePopup.
 */
package org.jalvovia.cas.state.offline.view.mlc;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class ViewInjurerDetails extends JDialog implements FIRInterface {
	private JPanel mlcInjurerPanel;
	private static final long serialVersionUID = 774464504874801110L;
	private JButton mlcInjurerDetailsCloseButton;
	/**
	 * os.name is lowercased once so the later indexOf checks for "windows" and "linux" match
	 * regardless of case; the result moves right-column captions 20 pixels left on Linux (x=500
	 * instead of 520).
	 */
	private String os = (System.getProperty("os.name")).toLowerCase();
	/**
	 * Resource-bundle keys with an empty placeholder at index 0; the other arrays borrow entries
	 * by index, e.g. [12] to [16] are the house number to tehsil keys and [25] to [29] the country
	 * to pincode keys.
	 */
	private String [] generalInfoFields ={"","MLC_TypeofMLC","MLC_MLCNo","MLC_DateofReporting","MLC_GDNo","MLC_GDDate","MLC_FIRNo","MLC_TrainAccidentType","MLC_NameoftheEO/IO","MLC_NameoftheHospital","MLC_InjuredPersonBroughttotheHospitalBy","MLC_AddressoftheHospital","MLC_HouseNo.","MLC_StreetName","MLC_Colony/Locality/Area","MLC_Village/Town/City",
		"MLC_Tehsil/Block/Mandal","MLC_Checklist","MLC_AddQuestions","MLC_S.No.","MLC_Questions","MLC_SpecialRequisitions","MLCXRay","MLC_DNARequired","MLC_BriefDescriptionofIncident","MLC_Country","MLC_State","MLC_District","MLC_PoliceStation","MLC_Pincode"};
	/**
	 * Entry 6 here is "MLC_Address", which the injurer and place-of-occurrence arrays reuse.
	 */
	private String[] injuredInformationField = { "","MLC_FirstName","MLC_MiddleName",
			"MLC_LastName","MLC_RelationType", "MLC_RelativesName", "MLC_Address", generalInfoFields[12],generalInfoFields[13],generalInfoFields[14],generalInfoFields[15],generalInfoFields[16],
			"MLC_DateofBirth","MLC_Age","MLC_Gender","MLC_Nationality","MLC_OtherParticularsofInjuredPerson",generalInfoFields[25],generalInfoFields[26],generalInfoFields[27],generalInfoFields[28],generalInfoFields[29] };
	
	/**
	 * Drives both loops: 20 keys, with index 0 empty. Indexes 1 to 10 go on the left (names, birth
	 * date, address heading, house number to tehsil), and 11 to 19 on the right (age, gender,
	 * nationality, other particulars, country to pincode).
	 */
	private String[] injurerDetailsField = { "","MLC_FirstName", "MLC_MiddleName", "MLC_LastName",
			 "MLC_DateofBirth",injuredInformationField[6],generalInfoFields[12],generalInfoFields[13],generalInfoFields[14],generalInfoFields[15],generalInfoFields[16], "MLC_Age", "MLC_Gender", "MLC_Nationality","MLC_OtherParticularsofInjurerPerson",generalInfoFields[25],generalInfoFields[26], generalInfoFields[27], generalInfoFields[28],generalInfoFields[29]};
	public String[] placeOfOccurenceField = { "","MLC_IsthePlaceKnown","MLC_DirectionfromPoliceStation",injuredInformationField[6],generalInfoFields[12],generalInfoFields[13],generalInfoFields[14],generalInfoFields[15],generalInfoFields[16],
			"MLC_UploadDocumen(s)","MLC_DistancefromPoliceStation","MLC_DirectionfromPoliceStation",generalInfoFields[25],generalInfoFields[26],generalInfoFields[27],generalInfoFields[28],generalInfoFields[29]};
	/**
	 * Parallel arrays indexed like injurerDetailsField: the first holds captions, the second the
	 * value labels beside them; slot 0 stays null because both loops start at 1.
	 */
	private JLabel[] injurerDetailsLabels,injurerDetailsText;
	/**
	 * Separate value labels for rows whose ordinary value label is hidden; country, state,
	 * district and police station are created in the constructor, gender and nationality inside
	 * the second loop.
	 */
	private JLabel injurerDetailsCountryCombo, injurerDetailsStateCombo, injurerDetailsDistrictCombo,
			injurerDetailsPoliceStationCombo,injurerDetailsGenderCombo,injurerDetailsNationalityCombo;
	private JLabel injurerUidLabel;
	private JTextField injurerUidTextField;
	public String fullGDNumber = null;
	public String fullGdDateTime = null;

	/**
	 * All components are created and positioned here in one pass; resourceBundle must contain
	 * every key in injurerDetailsField from index 1 to 19 plus MLC_InjurerDetails, MLC_UID,
	 * MLC_Address and MLC_Close, since getString throws MissingResourceException for an absent
	 * key.
	 */
	public ViewInjurerDetails(final ResourceBundle resourceBundle) {
		// The main application window is the owner, so this modal dialog blocks input to it until
		// closed.
		super(CCTNSAPP.getInstance());
		this.setSize(950, 500);
		this.setLocation(200, 150);
		this.setBackground(Color.WHITE);
		this.setModal(true);
		this.setResizable(false);
		this.setTitle(resourceBundle.getString("MLC_InjurerDetails"));
		
		  // With a null layout every child needs explicit setBounds; a child left without bounds
		  // keeps a zero size and does not show.
		  mlcInjurerPanel = new JPanel(); 
		  mlcInjurerPanel.setLayout(null);
		  mlcInjurerPanel.setBackground(Color.WHITE);
		  mlcInjurerPanel.setBounds(0, 0, 1100, 500);
		  add(mlcInjurerPanel);
		 
		injurerDetailsCountryCombo = new JLabel();
		injurerDetailsStateCombo = new JLabel();
		injurerDetailsDistrictCombo = new JLabel();
		injurerDetailsPoliceStationCombo = new JLabel();
		injurerDetailsLabels = new JLabel[injurerDetailsField.length];
		injurerDetailsText = new JLabel[injurerDetailsField.length];
		injurerUidLabel=new JLabel(resourceBundle.getString("MLC_UID"));
		injurerUidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The UID row takes y=23, the first row of the left column; the loop below starts its rows
		// at 23*(1+1)=46.
		injurerUidLabel.setBounds(10, 23, 240, 20);
		mlcInjurerPanel.add(injurerUidLabel);
		
		injurerUidTextField=new JTextField();
		injurerUidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		injurerUidTextField.setBounds(175,23, 150, 20);
		mlcInjurerPanel.add(injurerUidTextField);
		injurerUidTextField.setDocument(new LimitedDocument(12));
		
		// Left column: caption at x=10, value at x=175, one row every 23 pixels, so i=1 (first
		// name) sits at y=46 and i=4 (date of birth) at y=115.
		for (int i = 1; i < 11; i++) {
			
			injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
			injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			injurerDetailsText[i] = new JLabel();
			injurerDetailsText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());	
			injurerDetailsLabels[i].setBackground(Color.white);
			injurerDetailsLabels[i].setBounds(10, 23 * (i + 1), 240, 20);
			injurerDetailsText[i].setBounds(175, 23 * (i + 1), 150, 20);
			
			if(i == 1) {
				// The first-name caption is built a second time with the same key, font and
				// bounds, replacing the label created above before either is added to the panel.
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
				injurerDetailsLabels[i].setBounds(10, 23 * (i + 1), 240, 20);
			}
		
			
			if (i==5) {
			
				// The "MLC_Address" row at y=138 is hidden; the address border panel built after
				// the loops shows the same key as its title.
				injurerDetailsText[i].hide();
				injurerDetailsLabels[i].hide();
			  
			}
			
			// address rows are shifted one line down below the hidden address label
			if (i==6){
				// Using i+2 moves house number (i=6) from y=161 to y=184, clearing the top edge of
				// the address border panel that starts at y=161; rows 6 to 10 thus run 184, 207,
				// 230, 253 and 276.
				injurerDetailsLabels[i].setBounds(10, 23 * (i +2), 240, 20);
				injurerDetailsText[i].setBounds(175, 23 * (i +2), 150, 20);
			}
			
			if (i==7){
				injurerDetailsLabels[i].setBounds(10, 23 * (i +2), 240, 20);
				injurerDetailsText[i].setBounds(175, 23 * (i +2), 150, 20);
			}
			
			if (i==8){
				injurerDetailsLabels[i].setBounds(10, 23 * (i +2), 240, 20);
				injurerDetailsText[i].setBounds(175, 23 * (i +2), 150, 20);
			}
			
			
			
			
             if (i==9){
				
				// The village/town/city caption (i=9) is rebuilt the same way as first name, then
				// placed at y=23*11=253.
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
				injurerDetailsLabels[i].setBounds(10, 23 * (i +2), 240, 20);
				injurerDetailsText[i].setBounds(175, 23 * (i +2), 150, 20);
			}

			if (i==10){
			
			// Tehsil (i=10) is the last left row, at y=276, level with pincode on the right.
			injurerDetailsLabels[i].setBounds(10, 23 * (i +2), 240, 20);
			injurerDetailsText[i].setBounds(175, 23 * (i +2), 150, 20);
		}
			
			
			mlcInjurerPanel.add(injurerDetailsLabels[i]);
			mlcInjurerPanel.add(injurerDetailsText[i]);
			
		}
		// m counts right-column rows from 1, so the generic position for index i is y=23*(i-10):
		// age (i=11) lands at y=23, beside the UID row.
		int m = 1;
		for (int i = 11; i < 20; i++) {
			injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
			injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			injurerDetailsText[i] = new JLabel();
			injurerDetailsText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());	
			injurerDetailsLabels[i].setBackground(Color.white);
			// Caption x depends on the OS check, and an os.name containing neither word matches no
			// branch here; the value x of 715 is the same on every system.
			if (os.indexOf("windows") != -1) {
				injurerDetailsLabels[i].setBounds(520, 23 * m, 240, 20);
			} else if (os.indexOf("linux") != -1) {
				injurerDetailsLabels[i].setBounds(500, 23 * m, 240, 20);
			}
				injurerDetailsText[i].setBounds(715, 23 * m, 150, 20);
			
			if (i==11){
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
				if (os.indexOf("windows") != -1) {
					injurerDetailsLabels[i].setBounds(520, 23 * m, 240, 20);
				} else if (os.indexOf("linux") != -1) {
					injurerDetailsLabels[i].setBounds(500, 23 * m, 240, 20);
				}
			}
			
			if (i==12){
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
			
				// Gender (i=12): the ordinary value label is hidden and injurerDetailsGenderCombo
				// takes its place at 715,46, which equals the generic 23*m with m=2; it is added
				// to the panel here, once.
				injurerDetailsText[i].hide();
				
				injurerDetailsGenderCombo=new JLabel();
				injurerDetailsGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsGenderCombo.setBackground(Color.WHITE);
				 injurerDetailsGenderCombo.setBounds(715,46, 150, 20);
				 if (os.indexOf("windows") != -1) {
				 injurerDetailsLabels[i].setBounds(520, 46, 240, 20);
               } else if (os.indexOf("linux") != -1) {
				 injurerDetailsLabels[i].setBounds(500, 46, 240, 20);
               
                 }	             
				 mlcInjurerPanel.add(injurerDetailsGenderCombo);		 
			}
			
			if (i==13){
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
				// Nationality (i=13) follows the same pattern at y=69 (m=3).
				injurerDetailsText[i].hide();
				injurerDetailsNationalityCombo=new JLabel();
				injurerDetailsNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsNationalityCombo.setBackground(Color.WHITE);
				 injurerDetailsNationalityCombo.setBounds(715, 69, 150, 20);
				 if (os.indexOf("windows") != -1) {
					 injurerDetailsLabels[i].setBounds(520,69, 240, 20);
	               } else if (os.indexOf("linux") != -1) {
					 injurerDetailsLabels[i].setBounds(500,69, 240, 20);
	               
	                 }	            
				 mlcInjurerPanel.add(injurerDetailsNationalityCombo);	
				
			}
			
			
			// Index 14 (other particulars) has no branch and keeps the generic y=23*4=92. From
			// country (i=15) on, rows are pinned to the left address rows' y values, 184 to 276,
			// instead of 23*m, so both address columns line up inside the address panel; the
			// country label already exists, so only its font and bounds are set.
			if (i==15){
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
				injurerDetailsText[i].hide();
				injurerDetailsCountryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsCountryCombo.setBackground(Color.WHITE);
				injurerDetailsCountryCombo.setBounds(715, 184, 150, 20);
				 if (os.indexOf("windows") != -1) {
					 injurerDetailsLabels[i].setBounds(520, 184, 240, 20);
	               } else if (os.indexOf("linux") != -1) {
					 injurerDetailsLabels[i].setBounds(500,184, 240, 20);
	               
	                 }	                
				mlcInjurerPanel.add(injurerDetailsCountryCombo);
			}
			
			
			// State (i=16) sits at y=207, beside street name.
			if (i==16){
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
				injurerDetailsText[i].hide();
				injurerDetailsStateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsStateCombo.setBackground(Color.WHITE);
				injurerDetailsStateCombo.setBounds(715, 207, 150, 20);
				 if (os.indexOf("windows") != -1) {
					 injurerDetailsLabels[i].setBounds(520, 207, 240, 20);
	               } else if (os.indexOf("linux") != -1) {
					 injurerDetailsLabels[i].setBounds(500,207, 240, 20);
	               
	                 }
			}

			// District (i=17) sits at y=230.
			if (i==17){
				injurerDetailsLabels[i] = new JLabel(resourceBundle.getString(injurerDetailsField[i]));
				injurerDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsLabels[i].setBackground(Color.white);
				injurerDetailsText[i].hide();
				injurerDetailsDistrictCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsDistrictCombo.setBackground(Color.WHITE);
				injurerDetailsDistrictCombo.setBounds(715, 230, 150, 20);
				 if (os.indexOf("windows") != -1) {
					 injurerDetailsLabels[i].setBounds(520, 230, 240, 20);
	               } else if (os.indexOf("linux") != -1) {
					 injurerDetailsLabels[i].setBounds(500, 230, 240, 20);
	                }	               
                
			}
			
		// Police station (i=18) at y=253 keeps the caption created at the top of this iteration
		// instead of rebuilding it.
		if (i==18){
				
				
				injurerDetailsText[i].hide();
				injurerDetailsPoliceStationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injurerDetailsPoliceStationCombo.setBackground(Color.WHITE);
				injurerDetailsPoliceStationCombo.setBounds(715, 253, 150, 20);
				if (os.indexOf("windows") != -1) {
				injurerDetailsLabels[i].setBounds(520, 253, 240, 20);
                } 
				else if (os.indexOf("linux") != -1) {
	           	injurerDetailsLabels[i].setBounds(500, 253, 240, 20);
                 }
			
			}
		
		// Pincode (i=19) is the only right-hand address row whose ordinary value label stays
		// visible, at 715,276.
		if (i==19){
			if (os.indexOf("windows") != -1) {
			injurerDetailsLabels[i].setBounds(520, 276, 240, 20);
            } 
			else if (os.indexOf("linux") != -1) {
           	injurerDetailsLabels[i].setBounds(500, 276, 240, 20);
             }
			injurerDetailsText[i].setBounds(715, 276, 150, 20);
		}
		
			// These labels are added on every iteration; Container.add first removes a component
			// from its current parent, so each still appears on the panel only once, and bounds
			// set on later iterations still apply.
			mlcInjurerPanel.add(injurerDetailsStateCombo);
			mlcInjurerPanel.add(injurerDetailsCountryCombo);
			mlcInjurerPanel.add(injurerDetailsStateCombo);
			mlcInjurerPanel.add(injurerDetailsDistrictCombo);
			mlcInjurerPanel.add(injurerDetailsPoliceStationCombo);
			mlcInjurerPanel.add(injurerDetailsLabels[i]);		
			mlcInjurerPanel.add(injurerDetailsText[i]);
			m++;
		}
	
 
		// The border panels are added after all labels; Swing paints a container's children in
		// reverse order of addition, so these panels sit behind the labels that fall inside them.
		// This one spans y=10 to 160, enclosing the rows from UID down to date of birth.
		JPanel mlcRegistInjurerDetailsBorderPanel = new JPanel();
		mlcRegistInjurerDetailsBorderPanel.setLayout(null);
		// An empty title, so this panel draws only a plain border.
		TitledBorder mlcInjurerDetails = BorderFactory.createTitledBorder("");
		mlcInjurerDetails.setTitleJustification(TitledBorder.LEFT);
		mlcRegistInjurerDetailsBorderPanel.setBackground(Color.white.brighter());
		mlcRegistInjurerDetailsBorderPanel.setBorder(mlcInjurerDetails);
		mlcRegistInjurerDetailsBorderPanel.setBounds(5, 10, 930, 150);
		mlcRegistInjurerDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistInjurerDetailsBorderPanel.setVisible(true);
		mlcInjurerPanel.add(mlcRegistInjurerDetailsBorderPanel);
		
		
		
		JPanel mlcRegistInjurerDetailsAddressBorderPanel = new JPanel();
		mlcRegistInjurerDetailsAddressBorderPanel.setLayout(null);
		TitledBorder mlcInjurerDetailsAddress = BorderFactory
				.createTitledBorder(resourceBundle.getString("MLC_Address"));
		mlcInjurerDetailsAddress.setTitleJustification(TitledBorder.LEFT);
		mlcRegistInjurerDetailsAddressBorderPanel.setBackground(Color.white.brighter());
		mlcRegistInjurerDetailsAddressBorderPanel.setBorder(mlcInjurerDetailsAddress);
		// Spans y=161 to 316, enclosing the address rows at 184 to 276 on both sides.
		mlcRegistInjurerDetailsAddressBorderPanel.setBounds(5, 161, 930, 155);
		mlcRegistInjurerDetailsAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistInjurerDetailsAddressBorderPanel.setVisible(true);
		mlcInjurerPanel.add(mlcRegistInjurerDetailsAddressBorderPanel);
	
		 mlcInjurerDetailsCloseButton = new JButton(resourceBundle.getString("MLC_Close"));
		// buttonBackGround, foreGround and buttonBorder are declared neither in this class nor in
		// JDialog, so they come from FIRInterface.
		mlcInjurerDetailsCloseButton.setBackground(buttonBackGround);
		mlcInjurerDetailsCloseButton.setForeground(foreGround);
		mlcInjurerDetailsCloseButton.setBorder(buttonBorder);
		mlcInjurerDetailsCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// At y=320 the button sits just below the address panel, which ends at 316.
		mlcInjurerDetailsCloseButton.setBounds(786,320, 100, 25);		
		mlcInjurerPanel.add(mlcInjurerDetailsCloseButton);	
		mlcInjurerDetailsCloseButton.addActionListener(new ActionListener() {		
			@Override			
			public void actionPerformed(ActionEvent e) {
				// Passes this dialog and its localized title to ViewUtils.closePopup;
				// resourceBundle is a final parameter, so the anonymous listener can capture it.
				ViewUtils.closePopup(ViewInjurerDetails.this, resourceBundle.getString("MLC_InjurerDetails"));	
			}
		});

	}
}
