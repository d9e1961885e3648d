/*
 * Builds the input form for a general fire arm inside a panel supplied by the caller, placing each
 * widget at a fixed position and filling the drop-down lists from lookup maps. One method creates
 * every label, combo box, text field, check box and button in a few loops, then loads the lookup
 * data through JalvoviaGenericUtilityBo for the logged-in user. The widget arrays are local, so
 * only the lookup maps, the header panels and their labels stay in fields after the call. The two
 * Browse buttons are the only widgets given listeners here; each writes a chosen file path into
 * its own file-name field.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class PropertyCategorySearch extends JInternalFrame implements FIRInterface {

	/**
	 * Its getString is called for the header captions, the Browse text and the "Test" item, so it
	 * must hold a bundle with those keys before generalFireArmsSelected runs.
	 */
	static ResourceBundle resourceBundal;
	private JPanel blankHeaderJPanel;
	private JPanel fileNameJPanel;
	private JPanel descriptionJPanel;
	private javax.swing.JLabel tabJLabel1;
	/**
	 * tabJLabel1 gets no text, and tabJLabel2 is assigned twice, so after the method it refers to
	 * the description header label.
	 */
	private javax.swing.JLabel tabJLabel2;
	private String[] btnString = {"+","-","Save","Clear","Close"};
	/**
	 * These maps are filled by generalFireArmsSelected, and only their values are shown as combo
	 * items.
	 */
	private Map<String,String> propertyGeneralFireCategoryMap;
	private Map<String,String> propertyGeneralFireMadeMap;
	private Map<String,String> propertyGeneralFireCountryDesignMap;
	private Map<String,String> propertyGeneralFireMakerMap;	
	private JalvoviaLogger cctnslogger = JalvoviaLogger.getInstance(JalvoviaLogger.class.getName());
	
	// Builds the general fire arms input panel: its labels, combo boxes, text fields,
	// browse buttons and action buttons, and fills the combo boxes with lookup data.
	public void generalFireArmsSelected(final JPanel generalFireJPanel) throws SQLException{
		// Index 0 is blank and gets no label, so the labels start at index 1 and each left-column
		// control is drawn one row below its own index.
		final String jlabelString[] = {"","Category*","Type of  Arm*","Sub type of Fire arm*","Made","Country of design*","Weapon Number (if any)","Estimated Value(in Rs)*","Upload Document(s)","Make(manufacturer)","Model*","Bore","Quantity*","Special marks of identification*","Name of Insurance company*","Insurance certificate No.*"};
		final String[] btnString = {"+","-","Save","Clear","Close"};
		JLabel jlabel[] = new JLabel[jlabelString.length];
		// Text field slots: 0-1 weapon number and value, 2-6 the right-column fields, 7-8 upload
		// file names, 9-10 upload descriptions. Combo slots: 0-3 category to made, 4 country, 5
		// make, 6 bore.
		JTextField[] generalFireTxtFld = new JTextField[11];
		JComboBox[] generalFireJCB = new JComboBox[7];
		JButton[] generalFireJBtn = new JButton[5];
		JCheckBox[] generalFireCheckBox = new JCheckBox[2];
		JButton[] generalFireBrowseBtn = new JButton[2];
		
		generalFireJPanel.setVisible(true);
		// c counts combo slots and t counts text field slots, in the order the loop creates them.
		int c=0,t=0;
		for(int i=0;i<jlabelString.length;i++){
			// Left labels sit at x 5 with y = 30*i, so "Category" (i=1) is at y 30.
			if(i>0 && i<9){
				if((i==1) || (i==2) || (i==3) || (i==5)|| (i==7)){
					jlabel[i] = new JLabel(jlabelString[i]);
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30*i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				else{
					jlabel[i] = new JLabel(jlabelString[i]);
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30*i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			}
			// Right labels use y = 30*(i-8), so i=9 shares row y 30 with "Category".
			if(i>=9 && i<=15){
				if(((i==10) || ((i>=12) && (i<=15)))){
					jlabel[i] = new JLabel(jlabelString[i]);
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(500, 30*(i-8), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				else
				{
					jlabel[i] = new JLabel(jlabelString[i]);
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(500, 30*(i-8), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				// c is already 4 when i reaches 9, so these two combos take slots 5 and 6, and
				// slot 4 is left for the country combo made after the loop.
				if((i==9) || (i==11)){
					generalFireJCB[c+1]= new JComboBox();
					generalFireJCB[c+1].setOpaque(true);
					generalFireJCB[c+1].setBackground(searchFieldColr);
					generalFireJPanel.add(generalFireJCB[c+1]);
					generalFireJCB[c+1].setBounds(700, (30*(i-8)+10),150 , 20);
					generalFireJCB[c+1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					c=c+1;
					
				}	
				if((i==10) || ((i>=12) && (i<=15))){
					generalFireTxtFld[t] = new JTextField();
					generalFireTxtFld[t].setOpaque(true);
					generalFireTxtFld[t].setBackground(searchFieldColr);
					generalFireJPanel.add(generalFireTxtFld[t]);
					generalFireTxtFld[t].setBounds(700, (30*(i-8)+10),150 , 20);
					generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					t=t+1;
					
				}
			}
				// y = 30*(i+1)+10 lines combo i up with label i+1. For example, i=0 gives y 40,
				// centred at 50 like the "Category" label at y 30 with height 40.
				if(i>=0 && i<=3){
					generalFireJCB[c]= new JComboBox();
					generalFireJCB[c].setOpaque(true);
					generalFireJCB[c].setBackground(searchFieldColr);
					generalFireJPanel.add(generalFireJCB[c]);
					generalFireJCB[c].setBounds(250, (30*(i+1)+10),150 , 20);
					generalFireJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					c=c+1;
					
				}
					// i=5 and 6 give y 190 and 220, the rows of "Weapon Number" and "Estimated
					// Value", in text slots 0 and 1.
					if(i==5 || i==6){
						generalFireTxtFld[t] = new JTextField();
						generalFireTxtFld[t].setOpaque(true);
						generalFireTxtFld[t].setBackground(searchFieldColr);
						generalFireJPanel.add(generalFireTxtFld[t]);
						generalFireTxtFld[t].setBounds(250, (30*(i+1)+10),150 , 20);
						generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						t=t+1;
						
					}
		}
		// y 160 matches the "Country of design" label (i=5, y 150), and the combo is wider than
		// the others.
		generalFireJCB[4]= new JComboBox();
		generalFireJCB[4].setOpaque(true);
		generalFireJCB[4].setBackground(searchFieldColr);
		generalFireJPanel.add(generalFireJCB[4]);
		generalFireJCB[4].setBounds(250,160,250,20);
		generalFireJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// Three coloured header cells at y 280 head the upload rows below.
		blankHeaderJPanel = new JPanel (new GridLayout());
		generalFireJPanel.add(blankHeaderJPanel);
		blankHeaderJPanel.setBounds(5, 280,100,30);
		blankHeaderJPanel.setBackground(Color.decode("#2b6ac1"));
		tabJLabel1 = new javax.swing.JLabel();
		tabJLabel1.setForeground(Color.white);
		tabJLabel1.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		blankHeaderJPanel.add(tabJLabel1);
		
		fileNameJPanel = new JPanel (new GridLayout());
		generalFireJPanel.add(fileNameJPanel);
		fileNameJPanel.setBounds (110, 280,350,30);
		fileNameJPanel.setBackground(Color.decode("#2b6ac1"));
		tabJLabel2 = new javax.swing.JLabel(resourceBundal.getString("LOC_File_Name"));
		tabJLabel2.setForeground(Color.white);
		tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		fileNameJPanel.add(tabJLabel2);
		
		descriptionJPanel = new JPanel(new GridLayout());
		generalFireJPanel.add(descriptionJPanel);
		descriptionJPanel.setBounds(465, 280, 550, 30);
		descriptionJPanel.setBackground(Color.decode("#2b6ac1"));
		tabJLabel2 = new javax.swing.JLabel(resourceBundal.getString("LOC_Description"));
		tabJLabel2.setForeground(Color.white);
		tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		descriptionJPanel.add(tabJLabel2);
		
		// Builds two upload rows at y 315 and 345, each with a check box, a file-name field, a
		// Browse button and a description field.
		for(int i = 0; i<2;i++){
			// The listener cannot read the loop variable, so k keeps which row the button belongs
			// to.
			final int k=i;
			generalFireCheckBox[i] = new JCheckBox();
			generalFireCheckBox[i].setBounds(5, 30*(10+i)+15, 20, 20);
			generalFireJPanel.add(generalFireCheckBox[i]);
			
			generalFireTxtFld[i+7] = new JTextField();
			generalFireJPanel.add(generalFireTxtFld[i+7]);
			generalFireTxtFld[i+7].setBounds(110, 30*(10+i)+15, 200, 20);
			generalFireTxtFld[i+7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			generalFireBrowseBtn[i] = new JButton(resourceBundal.getString("Lost_Browse"));
			generalFireJPanel.add(generalFireBrowseBtn[i]);
			generalFireBrowseBtn[i].setBounds(315, 30*(10+i)+15, 100, 20);
			generalFireBrowseBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			
				generalFireBrowseBtn[i].addActionListener(new ActionListener(){

				public void actionPerformed(ActionEvent e) {
					JFileChooser chooser = new JFileChooser();
					// A null approve text lets the chooser use its default; anything except
					// approval leaves the field unchanged.
					if(chooser.showDialog(CCTNSAPP.getInstance(),null) != JFileChooser.APPROVE_OPTION)
						return;
	        		try{
	        			// Row 0 writes into text slot 7 and row 1 into slot 8.
	        			if(k==0)
	        				generalFireTxtFld[7].setText(chooser.getSelectedFile().getAbsolutePath());
	        			else if(k==1)
	        				generalFireTxtFld[8].setText(chooser.getSelectedFile().getAbsolutePath());
	        		}catch(Exception ex){
	        			// A failure while reading the selected file is logged at level 3 and the
	        			// field keeps its old text.
	        			cctnslogger.log(3, ex);
	        		}
				}
				
			});
				
			generalFireTxtFld[i+9] = new JTextField();
			generalFireTxtFld[i+9].setOpaque(true);
			generalFireTxtFld[i+9].setBackground(searchFieldColr);
			generalFireJPanel.add(generalFireTxtFld[i+9]);
			generalFireTxtFld[i+9].setBounds(465, 30*(10+i)+15, 300, 20);
			generalFireTxtFld[i+9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		// temp and temp1 move each button right within its own row.
		int temp=0,temp1=0;
		for(int i =0;i<5 ;i++){
			// "+" and "-" go at y 250 from x 750 in steps of 65. Save, Clear and Close go at y 370
			// from x 630 in steps of 85.
			if(i>=0 && i<=1){
				generalFireJBtn[i] = new JButton(btnString[i]);
				generalFireJPanel.add(generalFireJBtn[i]);
				generalFireJBtn[i].setBounds(750+temp, 250,60 , 25);
				generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
				generalFireJBtn[i].setForeground(Color.decode("#13376c"));
				temp=temp+65;
			}
			else{
				generalFireJBtn[i] = new JButton(btnString[i]);
				generalFireJPanel.add(generalFireJBtn[i]);
				generalFireJBtn[i].setBounds(630+temp1, 370,80 , 25);
				generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
				generalFireJBtn[i].setForeground(Color.decode("#13376c"));
				temp1=temp1+85;
			}
		}
		
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		// The select prompt is added first, so index 0 of each filled combo is the prompt.
		generalFireJCB[0].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyGeneralFireCategoryMap = jalvoviaGenericUtilityBo.loadGeneralFireCategoryComboItem(CCTNSAPP.getLoggedInUserDto());
		// Items appear in the map's own iteration order.
		for (Object values : propertyGeneralFireCategoryMap.values()) {
			generalFireJCB[0].addItem(values);
		}
		
		generalFireJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		// This combo gets only the prompt and one bundle entry.
		generalFireJCB[2].addItem(resourceBundal.getString("Test"));
		
		generalFireJCB[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyGeneralFireMadeMap = jalvoviaGenericUtilityBo.loadGeneralFireMadeComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyGeneralFireMadeMap.values()) {
			generalFireJCB[3].addItem(values);
		}
		
		generalFireJCB[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyGeneralFireCountryDesignMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		// The TreeSet sorts the country names in natural String order and drops duplicate names.
		List countryDesignList = new ArrayList<String>(propertyGeneralFireCountryDesignMap.values());
		TreeSet sortedCountryTreeSet = new TreeSet(countryDesignList);
		Object[] sortedCountryArrayObject = sortedCountryTreeSet.toArray();
		for(int i = 0; i < sortedCountryArrayObject.length; i++)
		{
			generalFireJCB[4].addItem(sortedCountryArrayObject[i]);
		}
		
		
		generalFireJCB[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyGeneralFireMakerMap = jalvoviaGenericUtilityBo.loadGeneralFireMakerComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyGeneralFireMakerMap.values()) {
			generalFireJCB[5].addItem(values);
		}
		
		// The bore combo gets only the prompt, and the type-of-arm combo in slot 1 gets no items.
		generalFireJCB[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

	}
}
