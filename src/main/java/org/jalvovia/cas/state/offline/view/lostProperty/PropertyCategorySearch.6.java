/*
 * Fills a caller-supplied panel with a read-only display of one explosive record, as part of a
 * lost-property search internal frame. explosivesSelected places labels, combo boxes, paired
 * Yes/No radio buttons, a sources text area and a blue header row at fixed pixel bounds, in a left
 * and a right column of rows spaced 30 pixels apart. It then adds two document rows whose Browse
 * buttons fill in a chosen file path. All values come from lostPropertyExplosiveSearch, text from
 * the static resourceBundal and fonts from CCTNSAPP's font preferences, so all three must be ready
 * before the method runs.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
 
/**
 * Internal frame implementing FIRInterface; the explosive rows are built only when
 * explosivesSelected is called with a target panel.
 */
public  class PropertyCategorySearch extends JInternalFrame implements FIRInterface{

	/**
	 * Static and shared by every instance; it is not assigned in this class, yet
	 * explosivesSelected looks up FIR_Yes, FIR_No, LOC_File_Name, LOC_Description and Lost_Browse
	 * in it.
	 */
	static ResourceBundle resourceBundal;
	private JPanel blankHeaderJPanel,fileNameJPanel,descriptionJPanel;                                               
	private JLabel tabJLabel1,tabJLabel2;
	/**
	 * Despite its name, explosivesSelected stores here the scroll pane around the explosive
	 * sources text area.
	 */
	private JScrollPane automobileJScrollPane;
	LostPropertyBaseDto lostpPropertyBaseDtoSearch = new LostPropertyBaseDto();
	/**
	 * Source of every value explosivesSelected displays; each read goes through
	 * getPropertyOfINterestDto().getPOIExplosiveDto(), so that chain must be non-null when the
	 * method runs.
	 */
	LostPropertyBaseDto lostPropertyExplosiveSearch = new LostPropertyBaseDto();
	private JalvoviaLogger cctnslogger = JalvoviaLogger.getInstance(JalvoviaLogger.class.getName());
    
     /**
      * Adds the components straight onto explosiveJPanel with setBounds and keeps most of them
      * only in local arrays, so calling it twice on one panel stacks a second set on top of the
      * first.
      */
     public void explosivesSelected(JPanel explosiveJPanel) throws SQLException
    {
        // Index 0 is blank and never gets a label; indexes 1 to 7 form the left column and 8 to 10
        // the right column.
        String[] jlabelString = {"","Type of Explosive","Explosive Chemcials","Quantity(grams)","Value in INR","Send to FSL","Destroyed","Upload Document(s)","Source of Explosives","Have explosives been blasted ?","Attack Type"};
        JLabel[] jlabel = new JLabel[jlabelString.length];
        JLabel[] explosiveTxtFld = new JLabel[6];
        JComboBox[] explosiveJCB = new JComboBox[3];
        JRadioButton[] explosiveRadBtnYes = new JRadioButton[3];
        JRadioButton[] explosiveRadBtnNo = new JRadioButton[3];
        ButtonGroup[] explosiveBtnGroup = new ButtonGroup[3];        
        JCheckBox[] explosiveCheckBox = new JCheckBox[2];
        JButton[] explosiveBrowseBtn = new JButton[2];
        
        explosiveJPanel.setVisible(true);
        // Pass i also builds the control beside label i+1: pass 0 puts the type combo at y=40,
        // next to label 1 at y=30, and the 40-pixel label and 20-pixel combo share the centre
        // y=50.
        for(int i=0;i<jlabelString.length;i++){
            if(i > 0 && i < 8 ){
                jlabel[i] = new JLabel(jlabelString[i]);
                explosiveJPanel.add(jlabel[i]);
                jlabel[i].setBounds(5, (i * 30), 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Label 8 sits at y=30, while labels 9 and 10 get an extra 30 pixels (y=90 and y=120)
            // to leave room for the 60-pixel sources area beside label 8.
            if(i >= 8 && i <= 10){
                if(i == 8){
                jlabel[i] = new JLabel(jlabelString[i]);
                explosiveJPanel.add(jlabel[i]);
                jlabel[i].setBounds(450, (30 * (i-7)), 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                else{
                jlabel[i] = new JLabel(jlabelString[i]);
                explosiveJPanel.add(jlabel[i]);
                jlabel[i].setBounds(450, (30 * (i-7))+30, 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                    
                
            }
             if(i == 0 || i == 1 ){  //For JComboBox
                 explosiveJCB[i] = new JComboBox<String>();
                 explosiveJCB[i].setOpaque(true);  
                 explosiveJCB[i].setBackground(searchFieldColr);  
                 explosiveJPanel.add(explosiveJCB[i]);
                 explosiveJCB[i].setBounds(250, (30 * (i+1))+10, 150, 20);
                 
                 explosiveJCB[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                 
                 // Each combo gets a single item, the stored value, and cannot be edited, so it
                 // only displays that value.
                 if(i==0)
                 {
                     explosiveJCB[0].addItem(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosiveType());
                     explosiveJCB[0].setEditable(false);
                 }
                 if(i==1){
                 explosiveJCB[1].addItem(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesChemicalId());
                 explosiveJCB[1].setEditable(false);
                 }
              
            }
            // Pass 2 writes into slot 0 (quantity, y=100) and pass 3 into slot 1 (estimated value,
            // y=130).
            if(i == 2 || i == 3){  //For read-only value labels
                 explosiveTxtFld[i-2] = new JLabel();
                 explosiveTxtFld[i-2].setOpaque(true);
                 explosiveTxtFld[i-2].setBackground(searchFieldColr);                 
                 explosiveJPanel.add(explosiveTxtFld[i-2]);
                 explosiveTxtFld[i-2].setBounds(250, (30 * (i+1))+10, 150, 20);
                 explosiveTxtFld[i-2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());   
                 if(i==2){
                     explosiveTxtFld[i-2].setText(String.valueOf(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesQuantity()));
                     explosiveTxtFld[i-2].setToolTipText(String.valueOf(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesQuantity()));
                 }
                 // The estimated value is shown only when non-zero, so a zero value leaves the
                 // label blank, while the quantity is always shown, even when it is 0.
                 if(i==3 && 0!=lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesEstimatedValues())
                 {
                     explosiveTxtFld[i-2].setText(String.valueOf(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesEstimatedValues()));
                     explosiveTxtFld[i-2].setToolTipText(String.valueOf( lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesEstimatedValues()));
                 }
                
            }
            
             // Pass 4 builds the Send to FSL pair at y=160 and pass 5 the Destroyed pair at y=190,
             // each in its own ButtonGroup so only one of Yes and No can be on.
             if(i == 4 || i == 5){
                 explosiveRadBtnYes[i-4] = new  JRadioButton(PropertyCategorySearch.resourceBundal.getString("FIR_Yes"));
                 explosiveRadBtnYes[i-4].setOpaque(true);
                 explosiveRadBtnYes[i-4].setBackground(searchFieldColr);
                 explosiveJPanel.add(explosiveRadBtnYes[i-4]);
                 explosiveRadBtnYes[i-4].setBounds(250, (30 * (i+1))+10, 50, 20);
                 explosiveRadBtnYes[i-4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                 
                 explosiveRadBtnNo[i-4] = new  JRadioButton(PropertyCategorySearch.resourceBundal.getString("FIR_No"));
                 explosiveRadBtnNo[i-4].setOpaque(true);
                 explosiveRadBtnNo[i-4].setBackground(searchFieldColr);
                 explosiveJPanel.add(explosiveRadBtnNo[i-4]);
                 explosiveRadBtnNo[i-4].setBounds(310, (30 * (i+1))+10, 50, 20);
                 explosiveRadBtnNo[i-4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                 
                 explosiveBtnGroup[i-4] = new ButtonGroup();
                 explosiveBtnGroup[i-4].add(explosiveRadBtnYes[i-4]);
                 explosiveBtnGroup[i-4].add(explosiveRadBtnNo[i-4]);
                 // Runs on both passes and selects the same button twice; a value other than 'T'
                 // leaves both buttons of the pair unselected.
                 if(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesIsSendToFSL()=='T')
                  explosiveRadBtnYes[0].setSelected(true);
                 // the "Destroyed" buttons exist only from the second pass on
                 if(i == 5 && lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesIsDestroyed()=='T')
                  explosiveRadBtnYes[1].setSelected(true);
                 
              }
            
            
          }//for loop end
        // The read-only sources area goes beside label 8 in the right column, inside a scroll pane
        // that always shows its vertical bar.
        JTextArea explosiveJTextArea = new  JTextArea();
        explosiveJTextArea.setOpaque(true);
        explosiveJTextArea.setBackground(searchFieldColr);
        automobileJScrollPane = new JScrollPane(explosiveJTextArea,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        explosiveJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(675,40,200,60);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        	explosiveJTextArea.setText(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesSources());  
                explosiveJTextArea.setToolTipText(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesSources());   
                explosiveJTextArea.setEditable(false);
        // The blasted pair sits at y=105, beside label 9 at y=90.
        explosiveRadBtnYes[2] = new  JRadioButton(PropertyCategorySearch.resourceBundal.getString("FIR_Yes"));
        explosiveRadBtnYes[2].setOpaque(true);
        explosiveRadBtnYes[2].setBackground(searchFieldColr);
        explosiveJPanel.add(explosiveRadBtnYes[2]);
        explosiveRadBtnYes[2].setBounds(675, 40+35+30, 50, 20);
        explosiveRadBtnYes[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        explosiveRadBtnNo[2] = new  JRadioButton(PropertyCategorySearch.resourceBundal.getString("FIR_No"));
        explosiveRadBtnNo[2].setOpaque(true);
        explosiveRadBtnNo[2].setBackground(searchFieldColr);
        explosiveJPanel.add(explosiveRadBtnNo[2]);
        explosiveRadBtnNo[2].setBounds(675+60, 40+35+30, 50, 20);
        explosiveRadBtnNo[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        explosiveBtnGroup[2] = new ButtonGroup();
        explosiveBtnGroup[2].add(explosiveRadBtnYes[2]);
        explosiveBtnGroup[2].add(explosiveRadBtnNo[2]);
        // Unlike the two pairs built in the loop, this pair also maps 'N' to No; any other value
        // leaves both unselected.
        if(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesIsBlastes()=='T')
              explosiveRadBtnYes[2].setSelected(true);
        if(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesIsBlastes()=='N')
              explosiveRadBtnNo[2].setSelected(true);
         
        explosiveJCB[2] = new JComboBox<String>();
        explosiveJCB[2].setOpaque(true);
        explosiveJCB[2].setBackground(searchFieldColr); 
        explosiveJPanel.add(explosiveJCB[2]);
        explosiveJCB[2].setBounds(675,135 , 150, 20);
        explosiveJCB[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
      
        // The attack type id is shown as text, and unlike the other two combos this one is
        // editable.
        explosiveJCB[2].addItem(String.valueOf(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesAttackTypeId()));
         explosiveJCB[2].setEditable(true);
        
        // The header row at y=240 has three blue cells spanning x=5 to 1015: a blank cell over the
        // check boxes, File Name over the path labels and Browse buttons, and Description over the
        // description labels.
        blankHeaderJPanel = new JPanel(new GridLayout());
        explosiveJPanel.add(blankHeaderJPanel);
        blankHeaderJPanel.setBounds(5,240, 100,30);
        blankHeaderJPanel.setBackground(Color.decode("#2b6ac1"));
        tabJLabel1 = new JLabel();
        tabJLabel1.setForeground(Color.white);
        tabJLabel1.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        blankHeaderJPanel.add(tabJLabel1);

        fileNameJPanel = new JPanel(new GridLayout());
        explosiveJPanel.add(fileNameJPanel);
        fileNameJPanel.setBounds(110,240, 350,30);
        fileNameJPanel.setBackground(Color.decode("#2b6ac1"));
        tabJLabel2 = new JLabel(resourceBundal.getString("LOC_File_Name"));
        tabJLabel2.setForeground(Color.white);
        tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        fileNameJPanel.add(tabJLabel2);
        
        descriptionJPanel = new JPanel(new GridLayout());
        explosiveJPanel.add(descriptionJPanel);
        descriptionJPanel.setBounds(465,240, 550,30);
        descriptionJPanel.setBackground(Color.decode("#2b6ac1"));
        // Reassigning tabJLabel2 leaves the field pointing at the Description label; the File Name
        // label stays on its panel but is no longer held in a field.
        tabJLabel2 = new JLabel(resourceBundal.getString("LOC_Description"));
        tabJLabel2.setForeground(Color.white);
        tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        descriptionJPanel.add(tabJLabel2);

        //for 2 new row
           for(int i=0;i<2;i++){
              // The listener can only capture an effectively final local, so k holds the row index
              // it uses to pick a label.
              final int k = i;
            explosiveCheckBox[i] = new JCheckBox();
            // Rows 0 and 1 sit at y=275 and y=305, just below the header.
            explosiveCheckBox[i].setBounds(5, (30 * (9+i))+5, 20, 20);
            explosiveJPanel.add(explosiveCheckBox[i]);
            // Rows 0 and 1 put their file-name labels in slots 2 and 3, after the quantity and
            // value labels in slots 0 and 1.
            explosiveTxtFld[i+2] = new JLabel();
            explosiveJPanel.add(explosiveTxtFld[i+2]);
            explosiveTxtFld[i+2].setBounds(110, (30 *(9+i))+5, 200, 20);
            explosiveTxtFld[i+2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            explosiveBrowseBtn[i] = new JButton(resourceBundal.getString("Lost_Browse"));
            explosiveJPanel.add(explosiveBrowseBtn[i]);
            explosiveBrowseBtn[i].setBounds(315, (30 * (9+i))+5, 100, 20);
            explosiveBrowseBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            explosiveBrowseBtn[i].addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {

                    JFileChooser chooser = new JFileChooser();
        // A null approve text leaves the button label to the chooser; the dialog is modal, so the
        // path is read only after it closes.
        chooser.showDialog(CCTNSAPP.getInstance(), null);
                    // The listener reads the array when clicked, and by then slots 2 and 3 hold
                    // the file-name labels of rows 0 and 1.
                    try {
                        if (k == 0) {
                            explosiveTxtFld[2].setText(chooser.getSelectedFile().getAbsolutePath());
                        } else {
                            explosiveTxtFld[3].setText(chooser.getSelectedFile().getAbsolutePath());
                        }
                    } catch (Exception ex) {
                        // Any exception, such as a null from getSelectedFile when no file was
                        // chosen, is logged at level 3 and leaves the label unchanged.
                        cctnslogger.log(3, ex);
                    }
                }
                      });
            // Slots overlap: row 0 stores its description label in slot 3, which row 1 then
            // replaces with its file-name label, so only row 1's description label stays
            // referenced (slot 4) while both remain on the panel.
            explosiveTxtFld[i+3] = new JLabel();
            explosiveTxtFld[i+3].setOpaque(true);
            explosiveTxtFld[i+3].setBackground(searchFieldColr);                 
            explosiveJPanel.add(explosiveTxtFld[i+3]);
            // The description labels are left empty here and sit under the Description header at
            // x=465.
            explosiveTxtFld[i+3].setBounds(465,(30 * (9+i))+5, 300,20);
            explosiveTxtFld[i+3].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 

        }

     }//method end

	
}
