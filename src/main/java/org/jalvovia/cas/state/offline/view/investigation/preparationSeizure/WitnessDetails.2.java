/*
 * Builds the witness personal-information tab on panel index 1 as two columns of labelled inputs,
 * replacing some text fields with lookup combos or split phone fields. An Add button checks the
 * entered mobile number and appends it to a table, and a Clear button resets every control once
 * the user confirms. Key filters, length limits and a tab order are then attached to the controls
 * the loops created, so the layout code must run before that wiring.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Witness details form. Builds the personal information tab: its labels,
 * text fields and combo boxes, the mobile and landline entry fields, the
 * mobile number table, and the input limits and focus order of the controls.
 */
public class WitnessDetails implements FIRInterface 
{
	/**
	 * Logger used at level 6 to trace entry into the builder and its listeners.
	 */
	private JalvoviaLogger jalvoviaLogger;
	private ResourceBundle resourceBundal;
	/**
	 * Message area handed to every key filter and length-limited document, so they all report
	 * rejected input in one place.
	 */
	private JTextArea validationArea;
	/**
	 * Backing model for the mobile table: column 0 is the serial number, column 1 the joined
	 * "STD-number" text and column 2 the delete control.
	 */
	private DefaultTableModel multipleMobileModel;
	private JTable multipleMobileTable;
	/**
	 * Tab panels; this builder only fills element 1.
	 */
	private JPanel[] witnessInfoTabPanel;
	private JLabel[] personalInfoLabels;
	/**
	 * Indexed in step with the labels. Element 0 is never created and every loop over these arrays
	 * starts at 1. Entries at 5, 7, 9, 10, 11 and 12 are hidden because a combo or split phone
	 * fields take their place.
	 */
	private JTextField[] personalInfoTextField;
	private JTextField mobileSTDTextfield,mobileNoTextfield;
	private JTextField landlineTextfield1,landlineTextfield2,landlineTextfield3;
	private JComboBox relationTypeCombo,genderCombo,occupationCombo,nationalityCombo;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
	/**
	 * Lookup maps loaded from the utility bo for each combo. Only their values are used here, as
	 * combo items and as tooltip text.
	 */
	private Map<String, String> relationTypeMap = new HashMap<>();
	private Map<String, String> genderTypeMap = new HashMap<>();
	private Map<String, String> occupationTypeMap = new HashMap<>();
	private Map<String, String> nationalityTypeMap = new HashMap<>();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	/**
	 * Shared focus-traversal policy. The order of the addIndexedComponent calls at the end of the
	 * builder sets the Tab/Enter order.
	 */
	private IndexedFocusTraversalPolicy policy;
	/**
	 * Age entry block placed in the left column under the first six rows. The Clear button resets
	 * it as well.
	 */
	private AgePanel agePanel;
	
	
	/**
	 * Lays out the whole tab, wires both buttons, then applies the input filters, length limits
	 * and focus order. It must run after the tab panels, resource bundle, validation helper and
	 * policy are set, since it uses all of them directly.
	 */
	private void createWitessPersonalInfo() 
	{
		jalvoviaLogger.log(6,"Inside createWitessPersonalInfo() ");
		JLabel mobilePlus = new JLabel("+");
		JLabel landlinePlus = new JLabel("+");
		personalInfoLabels = new JLabel[personalInfoLabelNames.length];
		personalInfoTextField = new JTextField[personalInfoLabelNames.length];
		// Left column, indices 1 to 6. Row y is 23*i, so index 1 sits at y=23 and index 6 at
		// y=138, which leaves room for the age panel at y=160.
		for (int i=1;i<7;i++)
		{
			personalInfoLabels[i]= new JLabel(resourceBundal.getString(personalInfoLabelNames[i]));
			personalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personalInfoLabels[i].setBackground(Color.white);
			personalInfoLabels[i].setBounds(10,23*i,150, 20);
			
			personalInfoTextField[i] = new JTextField();
			personalInfoTextField[i].setBounds(180, 23*i, 150, 20);
			personalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personalInfoTextField[i].setBackground(Color.white);
			// Index 2 is drawn as a required field: the HTML label adds a red asterisk after the
			// bundle text.
			if(i==2)
			{
				personalInfoLabels[i].setText("<html><body>"+resourceBundal.getString(personalInfoLabelNames[i])+"<font color='red'> *</font></body></html>");
			}
			// Index 5 becomes the relation-type combo at the same bounds as its hidden text field.
			// The first item is the shared "select" prompt, so index 0 means nothing chosen.
			if(i==5)
			{
				personalInfoTextField[i].setVisible(false);
				relationTypeCombo=new JComboBox();
				relationTypeCombo.addItem(((String) CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")));
				relationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				relationTypeCombo.setBackground(Color.white);
				relationTypeCombo.setBounds(180,23*i,150, 20);
				relationTypeMap=jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				relationTypeCombo.setRenderer(new ComboBoxToolTip( new ViewUtils().getValuesOfMap(relationTypeMap), 1));
				for (Iterator iterator = relationTypeMap.values().iterator(); iterator.hasNext();) {
					Object values = (String) iterator.next();
					relationTypeCombo.addItem((String)values);
				}
				relationTypeCombo.setRenderer(new ComboBoxToolTip( new ViewUtils().getValuesOfMap(relationTypeMap), 1));
				witnessInfoTabPanel[1].add(relationTypeCombo);
			}
			
			witnessInfoTabPanel[1].add(personalInfoLabels[i]);
			witnessInfoTabPanel[1].add(personalInfoTextField[i]);
		}
		
		// The age panel receives whatever genderCombo holds at this point, because the gender
		// combo is only assigned later in the right-column loop.
		agePanel=new AgePanel(180, 150, genderCombo, false);
		agePanel.setBounds(0, 160, 380, 115);
		agePanel.setVisible(true);
		witnessInfoTabPanel[1].add(agePanel);
		
		// Right column: j counts rows from 1, so j = i - 6 and index 7 lands at y=23.
		for (int i=7,j=1;i<personalInfoLabelNames.length;i++,j++)
		{
			personalInfoLabels[i]= new JLabel(resourceBundal.getString(personalInfoLabelNames[i]));
			personalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personalInfoLabels[i].setBackground(Color.white);
			personalInfoLabels[i].setBounds(400,23*j,150, 20);
			
			personalInfoTextField[i] = new JTextField();
			personalInfoTextField[i].setBounds(600, 23*j, 150, 20);
			personalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personalInfoTextField[i].setBackground(Color.white);
			// Indices 7 and 10 get the red asterisk that marks a required field.
			if(i==7||i==10) {
				personalInfoLabels[i].setText("<html><body>"+resourceBundal.getString(personalInfoLabelNames[i])+"<font color='red'> *</font></body></html>");
			}
			// Index 7 becomes the gender combo. A fresh utility bo is created here to load its
			// items.
			if(i==7) { 
				personalInfoTextField[i].setVisible(false); 
				genderCombo=new JComboBox(); 
				genderCombo.addItem(((String) CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))); 
				genderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
				genderCombo.setBackground(Color.white); 
				genderCombo.setBounds(600,23*j,150, 20); 
				jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo(); 
				genderTypeMap=jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto()); 
				genderCombo.setRenderer(new ComboBoxToolTip( new ViewUtils().getValuesOfMap(genderTypeMap), 1)); 
				for (Iterator iterator = genderTypeMap.values().iterator(); iterator.hasNext();) { 
					Object values = (String) iterator.next(); 
					genderCombo.addItem((String)values); } 
				genderCombo.setRenderer(new ComboBoxToolTip( new
				ViewUtils().getValuesOfMap(genderTypeMap), 1));
				witnessInfoTabPanel[1].add(genderCombo); 
			} 
			  /* to add the combo */ 
			  if(i==9) {
				  personalInfoTextField[i].setVisible(false);
				  personalInfoLabels[i].setBounds(400,23*(j-1),150, 20);
				  occupationCombo=new JComboBox();
				  occupationCombo.addItem(((String) CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")));
				  occupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				  occupationCombo.setBackground(Color.white);
				  occupationCombo.setBounds(600,23*(j-1),150, 20);
				  jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
				  occupationTypeMap=jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
				  occupationCombo.setRenderer(new ComboBoxToolTip( new ViewUtils().getValuesOfMap(occupationTypeMap), 1));
				  for (Iterator iterator =occupationTypeMap.values().iterator(); iterator.hasNext();) {
					  Object values = (String) iterator.next();
					  occupationCombo.addItem((String)values);
				  }
				  witnessInfoTabPanel[1].add(occupationCombo);
			  }
			  
			  // Nationality is also shifted up one row. For index 10, j=4, so it lands at y=69.
			  if(i==10) {
				  personalInfoLabels[i].setBounds(400,23*(j-1),150, 20);
				  personalInfoTextField[i].setVisible(false);
				  nationalityCombo=new JComboBox();
				  nationalityCombo.addItem(((String) CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")));
				  nationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				  nationalityCombo.setBackground(Color.white);
				  nationalityCombo.setBounds(600,23*(j-1),150, 20);
				  jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
				  nationalityTypeMap=jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				  nationalityCombo.setRenderer(new ComboBoxToolTip( new ViewUtils().getValuesOfMap(nationalityTypeMap), 1));
				  for (Iterator iterator =nationalityTypeMap.values().iterator(); iterator.hasNext();) {
					  Object values = (String) iterator.next();
					  nationalityCombo.addItem((String)values);
				  }
	
				  witnessInfoTabPanel[1].add(nationalityCombo);

			  }
			  // Index 11 is replaced by a 50-pixel STD field and a 96-pixel number field at y=115.
			  // The "+" label sits at 23*j = 23*5 = 115, in line with them.
			  if(i==11) {
					  mobilePlus.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					  mobilePlus.setBounds(590,23*j, 20,20);
					  witnessInfoTabPanel[1].add(mobilePlus);
				  personalInfoLabels[i].setBounds(400,115,150, 20);
				  personalInfoTextField[i].setVisible(false);
		  		  mobileSTDTextfield= new JTextField();
					  mobileSTDTextfield.setBounds(600, 115, 50, 20);
					  mobileSTDTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					  mobileNoTextfield= new JTextField();
					  mobileNoTextfield.setBounds(653, 115, 96, 20);
					  mobileNoTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					  witnessInfoTabPanel[1].add(mobileSTDTextfield);
					  witnessInfoTabPanel[1].add(mobileNoTextfield);
		  }
		  // Index 12 becomes three landline fields at y=92, one row above the mobile fields. The
		  // field widths of 30, 50 and 65 match the later 3, 5 and 8 character limits.
		  if(i==12) {
			  landlinePlus.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			  landlinePlus.setBounds(590,23*(j-1), 20,20);
			  witnessInfoTabPanel[1].add(landlinePlus);

	 		  personalInfoTextField[i].setVisible(false);
	 		  personalInfoLabels[i].setBounds(400,92,150, 20);
			  landlineTextfield1= new JTextField();
	 		  landlineTextfield1.setBounds(600, 92, 30, 20);
	 		  landlineTextfield1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	 		  landlineTextfield2= new JTextField();
	 		  landlineTextfield2.setBounds(633, 92, 50, 20);
	 		  landlineTextfield2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	 		  landlineTextfield3= new JTextField();
	 		  landlineTextfield3.setBounds(685, 92, 65, 20);
	 		  landlineTextfield3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	 		  witnessInfoTabPanel[1].add(landlineTextfield1);
	 		  witnessInfoTabPanel[1].add(landlineTextfield2);
	 		  witnessInfoTabPanel[1].add(landlineTextfield3);
		  }
			// Everything except index 8 is added, including the hidden text fields of the replaced
			// indices.
			if(i!=8){ 
			    witnessInfoTabPanel[1].add(personalInfoLabels[i]);
			    witnessInfoTabPanel[1].add(personalInfoTextField[i]); }
		}
		
		final JButton addButtonForMobileNumber= new JButton(resourceBundal.getString("FIR_Add"));
		addButtonForMobileNumber.setBounds(750,115,60,20);
		addButtonForMobileNumber.setBackground(buttonBackGround);
		addButtonForMobileNumber.setForeground(foreGround);
		addButtonForMobileNumber.setBorder(buttonBorder);
		addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences().getButtonFont());/*--to add the add button inside the Jpanel--*/
		witnessInfoTabPanel[1].add(addButtonForMobileNumber);
		
		// Only column 2, the delete control, is editable, so the serial number and the number
		// itself cannot be changed in place.
		multipleMobileModel = new DefaultTableModel() 
		{
			@Override
			public boolean isCellEditable(int row, int column) 
			{
				jalvoviaLogger.log(6,"isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 2) 
				{
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		multipleMobileModel.addColumn(resourceBundal.getString("PrepSeizure_SNo"));
		multipleMobileModel.addColumn(resourceBundal.getString("PrepSeizure_Mobile"));
		multipleMobileModel.addColumn(resourceBundal.getString("Seizure_Delete"));
		multipleMobileTable = new JTable(multipleMobileModel);
		multipleMobileTable.setFocusable(false);
		JTableHeader anHeader = multipleMobileTable.getTableHeader(); //---------to get the header of the table
		multipleMobileTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(450, 22)); 
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(250);
		multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);
		
		/* JScrollPane to add the table */ 
		final JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mobileNumLangScrollPane.setBounds(400,145,400, 135);
		witnessInfoTabPanel[1].add(mobileNumLangScrollPane);
		
		addButtonForMobileNumber.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				jalvoviaLogger.log(6,"Inside addButtonForMobileNumber()");
				// The "add a number first" message appears only when both parts are empty. If only
				// one part is filled, the entry falls through to the validators below.
				if (mobileSTDTextfield.getText().isEmpty()&& mobileNoTextfield.getText().isEmpty())
				{
					JOptionPane.showMessageDialog(null,resourceBundal.getString("Seizure_FirstAddMobileNumber"));
				}else if(!jalvoviaOfflineValidation.isValidFirstDigit(mobileSTDTextfield,resourceBundal.getString("PrepSeizure_Personl_Information")+": "+ resourceBundal.getString("PrepSeizure_Mobile_StdCode")))
				{
					return;
				}else if(!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("PrepSeizure_Personl_Information")+": "+ resourceBundal.getString("PrepSeizure_Mobile_StdCode"), mobileSTDTextfield))
				{
					return;
				}else if(!jalvoviaOfflineValidation.isValidFirstDigit(mobileNoTextfield,resourceBundal.getString("PrepSeizure_Personl_Information")+": "+ resourceBundal.getString("PrepSeizure_Mobile")))
				{
					return;
				}else if(!jalvoviaOfflineValidation.minLengthValidation(10, resourceBundal.getString("PrepSeizure_Personl_Information")+": "+ resourceBundal.getString("PrepSeizure_Mobile"), mobileNoTextfield))
				{
					return;
				}else if(!jalvoviaOfflineValidation.isValidMobileNumber(mobileSTDTextfield,mobileNoTextfield))
				{
					return;
				}else
				{
					// Duplicates are found by comparing the joined text with column 1 of every
					// row. For example, STD "91" and number "9876543210" are compared as
					// "91-9876543210".
					boolean present = false;
					for (int i = 0; i < multipleMobileTable.getRowCount(); i++) 
					{
						if (((mobileSTDTextfield.getText() + "-" + mobileNoTextfield.getText()).equals(multipleMobileTable.getValueAt(i, 1)))) 
						{
							present = true;
							break;
						}
					}
					// A duplicate shows a message and clears both fields without adding a row.
					if (present) 
					{
						JOptionPane.showMessageDialog(null,resourceBundal.getString("MobileNumberAlreadyexists"));
						mobileSTDTextfield.setText("");
						mobileNoTextfield.setText("");
						return;
					}else 
					{
						// The serial number is the row count before the add plus one, so with two
						// rows the new entry gets 3. The delete column's value is left unset for
						// the renderer to draw.
						multipleMobileModel.addRow(new Object[] { multipleMobileTable.getRowCount()+ 1,(mobileSTDTextfield.getText() + "-" + mobileNoTextfield.getText()) });
						// The delete renderer and editor are reattached on every add, with the
						// editor bound to this table and model.
						multipleMobileTable.getColumn(resourceBundal.getString("Seizure_Delete"))
								.setCellRenderer(new DeleteButtonRendererUpdated());
						multipleMobileTable.getColumnModel().getColumn(2)
								.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleMobileTable,
										multipleMobileModel,"SW"));
						mobileSTDTextfield.setText("");
						mobileNoTextfield.setText("");
						return;
					}
				}
			}
		});
		
		final JButton personalClearButton = new JButton(resourceBundal.getString("Invest_Clear"));
		personalClearButton.setBackground(buttonBackGround);
		personalClearButton.setForeground(foreGround);
		personalClearButton.setBorder(buttonBorder);
		personalClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		personalClearButton.setBounds(685,345, 70,25);
		witnessInfoTabPanel[1].add(personalClearButton);
		
		// Resets the tab only when the confirmation helper returns 0. Any other return leaves
		// every control unchanged.
		personalClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				jalvoviaLogger.log(6,"Inside personalClearButton actionlistener");
				int val=ViewUtils.clearFormToBlank(resourceBundal.getString("PrepSeizure_Personl_Information"));
				if(val==0)
				{
					// Starts at 1 because element 0 of the field array is never created.
					for (int i=1;i<personalInfoLabelNames.length;i++)
					{
						personalInfoTextField[i].setText("");
					}
					mobileNoTextfield.setText("");
					mobileSTDTextfield.setText("");
					landlineTextfield1.setText("");
					landlineTextfield2.setText("");
					landlineTextfield3.setText("");
					// Index 0 of each combo is the "select" prompt added first, so selecting it
					// returns the combo to its unselected state.
					relationTypeCombo.setSelectedIndex(0);
					genderCombo.setSelectedIndex(0);
					occupationCombo.setSelectedIndex(0);
					nationalityCombo.setSelectedIndex(0);
					// The rows are removed straight from the model's data vector, which fires no
					// table event, so updateUI is called to make the table redraw empty.
					multipleMobileModel.getDataVector().clear();
					multipleMobileTable.updateUI();
					agePanel.clearAndEnableAllFields();
				}
			}
		});
		//to allow digit and alphabets
		jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoTextField[1],resourceBundal.getString("PrepSeizure_UID"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[2],resourceBundal.getString("PrepSeizure_FirstName"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[3],resourceBundal.getString("PrepSeizure_MiddleName"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[4],resourceBundal.getString("PrepSeizure_LastName"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personalInfoTextField[6],resourceBundal.getString("PrepSeizure_RelativeName"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mobileSTDTextfield,resourceBundal.getString("PrepSeizure_Mobile_StdCode"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mobileNoTextfield,resourceBundal.getString("PrepSeizure_Mobile"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineTextfield1,resourceBundal.getString("PrepSeizure_Landline_country_code"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineTextfield2,resourceBundal.getString("PrepSeizure_Landline_StdCode"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineTextfield3,resourceBundal.getString("PrepSeizure_LandlineNo"),validationArea);
		//Input Limit for Text field
		personalInfoTextField[1].setDocument(new LimitedDocument(12,validationArea));
		personalInfoTextField[2].setDocument(new LimitedDocument(30,validationArea));
		personalInfoTextField[3].setDocument(new LimitedDocument(30,validationArea));
		personalInfoTextField[4].setDocument(new LimitedDocument(30,validationArea));
		personalInfoTextField[6].setDocument(new LimitedDocument(30,validationArea));
		mobileSTDTextfield.setDocument(new LimitedDocument(3,validationArea));
		mobileNoTextfield.setDocument(new LimitedDocument(10,validationArea));
		landlineTextfield1.setDocument(new LimitedDocument(3,validationArea));
		landlineTextfield2.setDocument(new LimitedDocument(5,validationArea));
		landlineTextfield3.setDocument(new LimitedDocument(8,validationArea));
		
		// For traverse by tab or enter key
		policy.addIndexedComponent(personalInfoTextField[1]);
		policy.addIndexedComponent(personalInfoTextField[2]);
		policy.addIndexedComponent(personalInfoTextField[3]);
		policy.addIndexedComponent(personalInfoTextField[4]);
		policy.addIndexedComponent(relationTypeCombo);
		policy.addIndexedComponent(personalInfoTextField[6]);
		// add Age Panel properties
		agePanel.setAgePanelCommonPolicy(policy);
		policy.addIndexedComponent(genderCombo);
		policy.addIndexedComponent(occupationCombo);
		policy.addIndexedComponent(nationalityCombo);
		policy.addIndexedComponent(landlineTextfield1);
		policy.addIndexedComponent(landlineTextfield2);
		policy.addIndexedComponent(landlineTextfield3);
		policy.addIndexedComponent(mobileSTDTextfield);
		policy.addIndexedComponent(mobileNoTextfield);
		policy.addIndexedComponent(addButtonForMobileNumber);
		policy.addIndexedComponent(personalClearButton);
	}
}
