/*
 * Builds a complainant personal-information tab inside a Swing internal frame.
 * createComplainantPersonalInfo places labels, text fields and combo boxes at fixed pixel
 * positions on complainantTabPanel[1] and adds that panel to complainantLPTabPane. It fills the
 * gender, occupation and relation type combos for the logged-in user through
 * JalvoviaGenericUtilityBo, then attaches length limits and key validators to the fields. It also
 * wires two anonymous button listeners. The clear button resets the tab once
 * ViewUtils.clearFormToBlank returns 0. The add button validates a country code and mobile number
 * pair and appends it as a "code-number" row to a table whose only editable column is the delete
 * column. resourceBundal, complainantTabPanel and complainantLPTabPane must be non-null before the
 * method runs.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Internal frame that also acts as an action listener; the two buttons built here use their own
 * anonymous listeners, so their clicks do not reach this frame's actionPerformed.
 */
public class RegistrationLostProperty extends JInternalFrame implements ActionListener,FIRInterface,JALVOVIAFrame {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Width and height used in setBounds for compPersonalInfoPanel and complainantTabPanel[1]; at
	 * their starting value of 0 those bounds get zero size.
	 */
	private int height = 0;
	private int width  = 0;
	/**
	 * Static bundle that turns every tab, label, column and message key here into display text; it
	 * must be set before createComplainantPersonalInfo, or the first getString call throws
	 * NullPointerException.
	 */
	static ResourceBundle resourceBundal;

   // Sub tab panel of complaınant saved details
   private				String[] 			complainantSubTabPanelNames			 	= { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION" };

		//Personallnformation Panel Variable declaration
			private 			 	String[] 			compPersonalInfoLabelNames 			= { "FIR_UID",
																							"FIR_FIRSTNAME",
																							"FIR_MIDDLENAME",
																							"FIR_LASTNAME",
																							"FIR_GENDER",
																							"FIR_AGE",
																							"FIR_OCCUPATION",
																							"FIR_RELATIONTYPE",
																							"FIR_RELATIVENAME",
																							"FIR_Clear"};
			/**
			 * Receives the personal-information sub tab; the method adds only the tab for index 1
			 * of complainantSubTabPanelNames, so entry 0 is never used as a title.
			 */
			public 				JTabbedPane 		complainantLPTabPane;
			/**
			 * Indexed like complainantSubTabPanelNames; the method creates and fills only slot 1,
			 * so the array must hold at least two slots before it runs.
			 */
			private 			JPanel[] 			complainantTabPanel;
			private 			JPanel 	 			compPersonalInfoPanel;
			/**
			 * Parallel to compPersonalInfoLabelNames: index i holds the label for key i, and
			 * compPersonalInfoTextField uses the same index for its field.
			 */
			private 			JLabel[]			compPersonalInfoLabels;
				   				JTextField			personallInfoMobileTextField2;
		       					JTextField			personalInfoLandLine1TextField;
		       					JTextField			personalInfoLandLine2TextField;
			private 			JButton             personalInfoClearButton;


			//Personallnformation Panel Variable Value Declaration
			private 			JTextField[] 		compPersonalInfoTextField;
			/**
			 * Each of these three combos stands in for a hidden text field (occupation 6, relation
			 * type 7, gender 4); item 0 is the select placeholder, so the item at selected index n
			 * is the map value at position n-1.
			 */
			private 			JComboBox   		otherInfoOccupationCombo;
			private 			JComboBox   		compPersonalInfoRelationTypeCombo;
			private 			JComboBox   		compPersonalInfoGenderCombo;
			/**
			 * Loaded for the logged-in user; the values are added in the map's own iteration
			 * order, so combo order and tooltip order follow that order.
			 */
			Map<String, String>   					personalInfoRelationTypeMap;
			Map<String, String>   					personalInfoGenderMap;
			Map           			personalInfoOccupationMap;
			
			JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo 					= new JalvoviaGenericUtilityBo();

			
						/**
						 * Shared message sink handed to every validator and LimitedDocument in the
						 * method.
						 */
						JTextArea 					messageArea =new JTextArea();
			public 		JButton 					addButtonForMobileNumber;
			/**
			 * Scratch list rebuilt for each combo's tooltip renderer; after the method finishes it
			 * holds the relation type values, the last combo built.
			 */
			List		personalInfoRelationArrayList;

			/**
			 * Country code and number fields; their texts joined with "-" make the value stored in
			 * column 1 of the mobile table.
			 */
			private JTextField mobileNumTextField1;
			private JTextField mobileNumTextField2;
			JLabel mobilenumber;
			
			//MultipleMobile Table Variables
			
			DefaultTableModel   	multipleMobileModel;
			private JTable 			multipleMobileTable;
			/**
			 * Wraps the hidden age text field at index 5; the clear button resets it.
			 */
			private AgePanel 		agePanel;



	/*---------------------------------------------------- complaintant -----------------------------------------------------------------------------------------*/
	public void createComplainantPersonalInfo(final LostPropertyBaseDto lostPropertyBaseDto){
		logger.log(6,"createComplainantPersonalInfo(final LostPropertyBaseDto lostPropertyBaseDto)");

        // Sized for all ten label keys, but only indexes 0 to 8 get a label and field; key 9
        // supplies only the clear button's caption.
        compPersonalInfoLabels            = new JLabel[compPersonalInfoLabelNames.length];
		compPersonalInfoTextField         = new JTextField[compPersonalInfoLabelNames.length];
		compPersonalInfoPanel    		  = new JPanel();
		// Null layout, so every child below needs explicit bounds to be visible.
		compPersonalInfoPanel.setLayout(null);
        compPersonalInfoPanel.setBounds(0, 5, width, 430);
       JalvoviaFormatUtils.getTabbedFormat();
		// Runs once, for t = 1, so only the personal-information sub tab is created and added.
		for(int t=1;t<2;t++){
				complainantTabPanel[t] = new JPanel();
				complainantTabPanel[t].setBackground(Color.white);
				complainantTabPanel[t].setLayout(null);
				complainantLPTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]),complainantTabPanel[t]);
		}
		// Left column, indexes 0 to 4, at y = 23*(i+1): i = 0 gives 23 and i = 4 gives 115, with
		// labels at x 15 and fields at x 200.
		for(int i=0;i<5;i++){
            compPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(
					compPersonalInfoLabelNames[i]));
			compPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[i] = new JTextField();
			compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[i].setBounds(200, 23*(i+1), 150, 20);
			compPersonalInfoLabels[i].setBackground(Color.white);
			compPersonalInfoLabels[i].setBounds(15, 23*(i+1), 150, 20);
			// First name (1) and last name (3) get a red asterisk through an HTML label to mark
			// them mandatory.
			if (i == 1 || i == 3) {
				compPersonalInfoLabels[i].setText("<html><body>"+ resourceBundal.getString(compPersonalInfoLabelNames[i])+ "<font color='red'> *</font></body></html>");
			}
            // Gender is also marked mandatory; it is entered through a combo at the same bounds as
            // its text field, which is hidden so the two do not overlap.
            if (i == 4) {
				compPersonalInfoLabels[i].setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
				compPersonalInfoGenderCombo = new JComboBox<Object>();
                compPersonalInfoGenderCombo.setBackground(Color.white);
                // Placeholder goes first, so index 0 means nothing chosen; the clear button resets
                // the combo to it.
                compPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				personalInfoGenderMap=jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
                for (Iterator iterator = personalInfoGenderMap.values().iterator(); iterator.hasNext();) 
                {
                    String value = (String) iterator.next();
                    compPersonalInfoGenderCombo.addItem(value);
                }
                // The tooltip renderer gets the gender values without the placeholder, in the same
                // order as the items that follow it.
                personalInfoRelationArrayList = new ArrayList<Object>(personalInfoGenderMap.values());
                compPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
                compPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                compPersonalInfoGenderCombo.setBounds(200, 23*(i+1), 150, 20);
                compPersonalInfoTextField[i].hide();

            }
			complainantTabPanel[1].add(compPersonalInfoLabels[i]);
			complainantTabPanel[1].add(compPersonalInfoTextField[i]);
		}
		// Key 9 of the label names is the clear button's caption.
		personalInfoClearButton                = new JButton(resourceBundal.getString(compPersonalInfoLabelNames[9]));//"CLEAR"
		personalInfoClearButton.setBounds(825,365,100,25);
		personalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		personalInfoClearButton.setBackground(buttonBackGround);
		personalInfoClearButton.setForeground(buttonForeGround);
		complainantTabPanel[1].add(personalInfoClearButton);


        // Added after the loop because the combo is created inside it at i = 4.
        complainantTabPanel[1].add(compPersonalInfoGenderCombo);
        complainantTabPanel[1].setBounds(2, 2, width, height);
        personallInfoMobileTextField2 	= new JTextField();
    	personalInfoLandLine1TextField      		= new JTextField();
    	personalInfoLandLine2TextField      		= new JTextField();

        // Right column, indexes 5 to 8; k counts rows from 1, so y = 23*(k-1) puts age at 0,
        // occupation at 23, relation type at 46 and relative name at 69.
        int k=1;
        for(int j=5;j<9;j++){
			compPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[j]));
			compPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[j] = new JTextField();
			compPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoLabels[j].setBackground(Color.white);
			compPersonalInfoLabels[j].setBounds(400, 23*(k-1), 250, 20);

			// Age is entered through agePanel, so its plain label and field are hidden; the field
			// is still passed to AgePanel below.
			if (j == 5) {
            	compPersonalInfoLabels[j].setVisible(false);
            	compPersonalInfoTextField[j].setVisible(false);
            }
            // Occupation values are added as plain Objects, with no String cast as in the gender
            // and relation loops.
            if (j == 6) {
            	otherInfoOccupationCombo = new JComboBox<Object>();
                otherInfoOccupationCombo.setBackground(Color.white);
                otherInfoOccupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
            	personalInfoOccupationMap=jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Iterator iterator = personalInfoOccupationMap.values().iterator(); iterator.hasNext();) 
                {
                    Object value = iterator.next();
                    otherInfoOccupationCombo.addItem(value);
                }
                personalInfoRelationArrayList = new ArrayList<Object>(personalInfoOccupationMap.values());
                otherInfoOccupationCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
                otherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherInfoOccupationCombo.setBounds(550, 23*(k-1), 150, 20);
                compPersonalInfoTextField[6].hide();
            }
		   // Relation type is mandatory; its combo takes the slot of text field 7, which is
		   // hidden.
		   if (j == 7) {
            	compPersonalInfoLabels[j].setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[j]) + "<font color='red'> *</font></body></html>");
            	compPersonalInfoRelationTypeCombo = new JComboBox<Object>();
				 compPersonalInfoRelationTypeCombo.setBackground(Color.white);
				compPersonalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				personalInfoRelationTypeMap=jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				 for (Iterator iterator = personalInfoRelationTypeMap.values().iterator(); iterator.hasNext();) 
                {
                    String value = (String) iterator.next();
                    compPersonalInfoRelationTypeCombo.addItem(value);
                }

				personalInfoRelationArrayList = new ArrayList<Object>(personalInfoRelationTypeMap.values());
				compPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
				compPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoRelationTypeCombo.setBounds(550, 23*(k-1), 150, 20);
            	compPersonalInfoTextField[7].hide();
            }
		     // Relative name is mandatory and stays a plain text field.
		     if (j == 8) {
				 compPersonalInfoLabels[j].setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[j]) + "<font color='red'> *</font></body></html>");
			 }
			// Set for every right-column row, including the hidden ones behind combos or the age
			// panel.
			compPersonalInfoTextField[j].setBounds(550, 23*(k-1), 150, 20);
			k++;
			complainantTabPanel[1].add(compPersonalInfoLabels[j]);
			complainantTabPanel[1].add(compPersonalInfoTextField[j]);
		}
		// Placed at y 138, just below the gender row that ends at 115 + 20 = 135.
		agePanel = new AgePanel(193, 150, compPersonalInfoTextField[5], false);
		agePanel.setBounds(6,138,385,115);
		complainantTabPanel[1].add(compPersonalInfoRelationTypeCombo);
		complainantTabPanel[1].add(otherInfoOccupationCombo);
				complainantTabPanel[1].add(agePanel);

				// Mobile row at y 92, the next 23-pixel slot after relative name at 69.
				mobilenumber=new JLabel(resourceBundal.getString("FIR_MOBILENO"));//"Mobile Number"
				mobilenumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mobilenumber.setBackground(Color.white);
            	mobilenumber.setBounds(400,92, 250, 20);
				complainantTabPanel[1].add(mobilenumber);


		   mobileNumTextField1  	= new JTextField();
		    mobileNumTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mobileNumTextField1.setBounds(550,92, 50, 20);
            complainantTabPanel[1].add(mobileNumTextField1);

            mobileNumTextField2  = new JTextField();
            mobileNumTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mobileNumTextField2.setBounds(602,92, 150, 20);
            complainantTabPanel[1].add(mobileNumTextField2);

            addButtonForMobileNumber = new JButton(resourceBundal.getString("Lost_Add"));
    		addButtonForMobileNumber.setBounds(757,92, 60, 20);
    		addButtonForMobileNumber.setBackground(buttonBackGround);
            addButtonForMobileNumber.setForeground(foreGround);
            addButtonForMobileNumber.setBorder(buttonBorder);
            addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
    		complainantTabPanel[1].add(addButtonForMobileNumber);

    		// Only the delete column is editable
    		multipleMobileModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(6,"isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 2) {

					cellEditable = true;
				}
					return cellEditable;

				}
			};
			// Column order must match isCellEditable: the delete column is index 2.
			multipleMobileModel.addColumn(resourceBundal.getString("FIR_S.No."));
			multipleMobileModel.addColumn(resourceBundal.getString("FIR_MOBILENO"));
			multipleMobileModel.addColumn(resourceBundal.getString("Missing_Per_Delete"));

			multipleMobileTable = new JTable(multipleMobileModel);

			// Not focusable, so tabbing through the form skips the table.
			multipleMobileTable.setFocusable(false);
			JTableHeader anHeader = multipleMobileTable.getTableHeader();
			multipleMobileTable.getTableHeader().setReorderingAllowed(false);

			anHeader.setPreferredSize(new Dimension(450, 22));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground(Color.decode("#2b6ac1"));
			//Setting Font for Table Content
			multipleMobileTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());


			//Preferred Width is created table header based

			multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
			// Widths 50 + 320 + 50 = 420 fit within the 430-pixel scroll pane.
			multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
			multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);


			// Horizontal scrolling is turned off, so columns shrink to fit; the vertical bar
			// appears once the rows outgrow 135 pixels.
			JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			mobileNumLangScrollPane.setBounds(400,115,430,135);

			complainantTabPanel[1].add(mobileNumLangScrollPane);

            // These calls attach per-field key checks that report through messageArea.
            JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
			cctnsofflineValidation.allowNumericOnKeyPress(compPersonalInfoTextField[0], resourceBundal.getString("FIR_UID"), messageArea);
			cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[1],
					resourceBundal.getString("Lost_FirstName"), messageArea);
			cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[2],
					resourceBundal.getString("Lost_MiddleName"), messageArea);
			cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[3],
					resourceBundal.getString("Lost_LastName"), messageArea);
            cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[8],
					resourceBundal.getString("FIR_Relative_Name"), messageArea);
			cctnsofflineValidation.allowNumericOnKeyPress(mobileNumTextField1, resourceBundal.getString("FIR_Mobile_Country_Code"), messageArea);

			cctnsofflineValidation.allowNumericOnKeyPress(mobileNumTextField2, resourceBundal.getString("FIR_MOBILENO"), messageArea);

			// LimitedDocument caps each length and the matching minLengthValidation calls set the
			// minimum, so UID is held at 12 from both sides and name fields between 2 and 30;
			// country code is capped at 3 and number at 10.
			compPersonalInfoTextField[0].setDocument(new LimitedDocument(12, messageArea));
			compPersonalInfoTextField[1].setDocument(new LimitedDocument(30,messageArea));
			compPersonalInfoTextField[2].setDocument(new LimitedDocument(30, messageArea));
			compPersonalInfoTextField[3].setDocument(new LimitedDocument(30, messageArea));
			mobileNumTextField1.setDocument(new LimitedDocument(3, messageArea));
		    mobileNumTextField2.setDocument(new LimitedDocument(10, messageArea));

			cctnsofflineValidation.minLengthValidation(12, null, compPersonalInfoTextField[0]);
			cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[1]);
			cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[2]);
			cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[3]);
			// Relative name gets the same 2 to 30 rule as the other name fields.
			compPersonalInfoTextField[8].setDocument(new LimitedDocument(30, messageArea));
			cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[8]);

			// Added last, so it sits lowest in the panel's z-order and paints behind the fields
			// already placed, acting as a frame.
			JPanel generalOccBorderPanel = new JPanel();
			TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
			leftGDBorder.setTitleJustification(TitledBorder.LEFT);
			generalOccBorderPanel.setBackground(Color.white.brighter());
			generalOccBorderPanel.setBorder(leftGDBorder);
			generalOccBorderPanel.setBounds(5, 12, 985, 300);
			generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			complainantTabPanel[1].add(generalOccBorderPanel);


		/*Personal Information Button Event Listener Start*/
		personalInfoClearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				logger.log(6,"personalInfoClearButton");
				// The tab title is passed to clearFormToBlank; nothing is reset unless it returns
				// 0.
				int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
				if (vv == 0) {
					compPersonalInfoGenderCombo.setSelectedIndex(0);
					// Rows are removed straight from the model's data vector; updateUI then makes
					// the table redraw empty.
					multipleMobileModel.getDataVector().clear();
					multipleMobileTable.updateUI();
					// Fields 1 to 4 are blanked; field 4 is the hidden gender field, whose visible
					// combo is reset separately.
					for(int i=1;i<5;i++){
						compPersonalInfoTextField[i].setText("");
					}
					compPersonalInfoGenderCombo.setSelectedIndex(0);
					// Right-column fields 5 to 8 are blanked, and at 7 the relation type combo
					// also goes back to its placeholder.
					for (int j=5;j<9;j++) {
						compPersonalInfoTextField[j].setText("");
						if(j==7)
						{
						compPersonalInfoRelationTypeCombo.setSelectedIndex(0);
						}
					}
					// Resets the age inputs held in agePanel.
					agePanel.clearAndEnableAllFields();
				}
			}
		});

			//multiple number button listener
        	addButtonForMobileNumber.addActionListener(new ActionListener()
		   {
			public void actionPerformed(ActionEvent e)
			{
			logger.log(6,"Inside mpDetailsAddButton()");

    	   // Only the case where both fields are empty is stopped here; if one is filled, the
    	   // validation chain below checks the empty one.
    	   if((mobileNumTextField1.getText().isEmpty()) && (mobileNumTextField2.getText().isEmpty()))
            {
    		   JOptionPane.showMessageDialog(null,resourceBundal.getString("Lost_FirstAddMobileNumber"));
    		   mobileNumTextField1.requestFocus();
    		   return;

            }
			   // Checks run left to right and stop at the first failure: first digit of the code,
			   // code length at least 1, first digit of the number, number length at least 10,
			   // then the pair together; each message names the complainant section and the field.
			   if(cctnsofflineValidation.isValidFirstDigit(mobileNumTextField1, resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("FIR_Mobile_Country_Code"))
					   && (cctnsofflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_Complainant_Details")+": "+
               			   resourceBundal.getString("FIR_Mobile_Country_Code"), mobileNumTextField1))&& cctnsofflineValidation.isValidFirstDigit(mobileNumTextField2, resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("FIR_MOBILENO"))
            		&& (cctnsofflineValidation.minLengthValidation(10, resourceBundal.getString("FIR_Complainant_Details")+": "+
            			   resourceBundal.getString("FIR_MOBILENO"), mobileNumTextField2))
            		&& cctnsofflineValidation.isValidMobileNumber(mobileNumTextField1,mobileNumTextField2)){
                 // Joined text is compared with column 1 of every row, e.g. code 1 and number
                 // 2345678901 give "1-2345678901".
                 boolean present=false;
            		for(int i=0; i<multipleMobileTable.getRowCount(); i++)
            		{
            			if((mobileNumTextField1.getText().toString()+"-"+mobileNumTextField2.getText().toString()).equals(multipleMobileTable.getValueAt(i,1)))
            			{
            				present=true;
            				break;
            			}

            		}



            		// A duplicate is reported, both inputs are blanked and nothing is added.
            		if(present)
            		{
            			JOptionPane.showMessageDialog(null,resourceBundal.getString("MobileNumberAlreadyexists"));
            			mobileNumTextField1.setText("");
                        mobileNumTextField2.setText("");
                        mobileNumTextField1.requestFocus();
            			return;
            		}

                    // Serial is the row count plus one, e.g. 3 after two rows; only two values are
                    // given, so the delete cell starts null and is drawn by the renderer set next.
                    multipleMobileModel.addRow(new Object[]{multipleMobileTable.getRowCount()+1,mobileNumTextField1.getText()+"-"+mobileNumTextField2.getText()});
                // Renderer and editor are installed again on every add; the editor receives the
                // table and model so it can act on their rows.
                multipleMobileTable.getColumn(resourceBundal.getString("Missing_pers_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());

            multipleMobileTable.getColumnModel().getColumn(2)
					.setCellEditor(
							new DeleteButtonEditorUpdated(
									new JCheckBox(),multipleMobileTable,multipleMobileModel));



            // Inputs are blanked after a successful add, ready for the next number.
            mobileNumTextField1.setText("");
            mobileNumTextField2.setText("");
           }

        }
        });
	}


}
