/*
 * Builds a read-only view of the drug details in a lost-property search, inside a panel the caller
 * supplies. The one method lays out sub-panels at fixed positions, then fills labels, Yes/No radio
 * pairs, a description area and a drug combo from the drugs DTO reached through
 * lostPropertyDrugsSearch. Two bottom rows each open a file chooser and write the chosen path into
 * a label. The combo is loaded through JalvoviaGenericUtilityBo, set to the stored drug and then
 * disabled. Text comes from the static resource bundle and fonts from CCTNSAPP, so both must be
 * ready before drugsSelected is called.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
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
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * An internal frame whose drug view is built on demand by drugsSelected, which reads from the DTO
 * field below and writes into components it creates itself, apart from a few header fields kept on
 * the instance.
 */
public class PropertyCategorySearch extends JInternalFrame implements FIRInterface{
/**
 * Static and shared by all instances; drugsSelected calls getString on it for the Yes/No, browse
 * and header captions, so it must hold a bundle before that method runs.
 */
static ResourceBundle resourceBundal;
    
    /**
     * Header strip panels above the two upload rows; they are created anew on each call to
     * drugsSelected.
     */
    private JPanel blankHeaderJPanel,fileNameJPanel,descriptionJPanel;
    private JLabel tabJLabel1,tabJLabel2;
    private JScrollPane drugsJTextAreaJSP ;
    /**
     * The first two captions go on the small strip beside the upload heading; the last three form
     * the bottom row of wider buttons.
     */
    private String[] btnString = {"+", "-", "Save", "Clear", "Close"};
    /**
     * Maps a drug id, as a string, to the text shown in the combo; drugsSelected fills it from the
     * business object and looks up the stored drug by id in it.
     */
    private Map<String, String> propertyDrugsMap;
    /**
     * Source of every value this view displays; drugsSelected reads the drugs DTO through
     * getPropertyOfINterestDto().getPOIDrugsDto() many times, so that chain must not yield null.
     */
    LostPropertyBaseDto lostPropertyDrugsSearch = new LostPropertyBaseDto();

      /**
       * Used only to log exceptions caught by the browse-button listeners, at level 3.
       */
      private JalvoviaLogger cctnslogger=JalvoviaLogger.getInstance(JalvoviaLogger.class.getName());

    
       
   
/**
 * Adds every component directly to drugsJPanel with null layouts and fixed bounds, so the panel
 * needs room for about 1023 by 535 pixels. The declared SQLException is not caught here and
 * reaches the caller.
 */
public void drugsSelected(JPanel drugsJPanel) throws SQLException
        {
            drugsJPanel.setVisible(true);
            // Index decides placement: 0 to 4 are left-side labels, 5 and 6 are placed after the
            // main loop, and 7 to 13 label the seven Yes/No rows on the right. The HTML wrappers
            // let the long questions wrap inside their 50-pixel cells.
            String[] jlabelString = { "Name of Drug*",
                "Number of Packets", "Weight",
                "Method of concealment*",
                "Value*", "<html><body>Description of Packing or Marking if any</html></body>",
                "Upload Document(s)",
                 "<html><body>Whether the Notice Under Section 50 of NDPS Act Served on the Person ? (Yes or No)*</html></body>",
                 "<html><body>Whether the Laboratory Analysis form Filled on the Spot ? (Yes or No)*</html></body>",
                  "<html><body>Wether Trafficker/ Carrier/ Drug Peddler/ Drug Addict ? (Yes or No ). If Yes, Provide Details*</html></body>",
                  "<html><body>Wether Accused is member or part of drug Syndicate/ cartel/ gang ? Yes or No If Yes, Provide Details*</html></body>",
                "<html><body>Wether detained under PIT NDPS act erlier ? Yes or No. If Yes, Provide Details*</html></body>",
                   "<html><body>Whether any Emergency/Formation of Network/Gangs & Inter-linkage?Yes or No.If yes,Provide Details*</html></body>",
                             "<html><body>Whether Joint Interrogation Done and Input Shared with Concerned Enforcement Agencies? If Yes, Provide Details*</html></body>"};   
            // Sized 14 to match jlabelString one for one.
            JLabel[] drugsJLabel = new JLabel[14];
            // Despite holding JLabels, these are value slots: 0 to 3 for packets, weight,
            // concealment and value, 4 and 5 for chosen file paths, 6 and 7 for the upload
            // description labels.
            JLabel[] drugsTxtFld = new JLabel[8];
            // Seven Yes/No pairs, one per right-side question, indices 0 to 6 matching labels 7 to
            // 13.
            JRadioButton[] drugsRadBtnYes = new JRadioButton[7];
            JRadioButton[] drugsRadBtnNo = new JRadioButton[7];
            JButton[] drugsJBtn = new JButton[5];
            JCheckBox[] drugsCheckBox=new JCheckBox[2]; 
             JButton[] drugsBrowseBtn = new JButton[2];
            // Each pair gets its own group so that Yes and No in one row exclude each other
            // without affecting other rows.
            ButtonGroup[] radBtnButtonGroup = new ButtonGroup[7];
            JPanel drugsLeftJPanel=new JPanel();
            JPanel[] drugsLeftBorderJPanel = new JPanel[6];
            JPanel drugsRightJPanel=new JPanel();
            JPanel drugsUploadJPanel=new JPanel();
            JPanel drugsUploadPMBtnJPanel=new JPanel();
            
            //creating border for drugs panels
            Border border=BorderFactory.createLineBorder(Color.decode("#a3bfe3"));
            
            // Six left cells: index 0 holds the combo, 1 to 4 the value labels and 5 the
            // description scroll pane.
            for (int i = 0; i < 6; i++) {
                drugsLeftBorderJPanel[i] = new JPanel();
                drugsLeftBorderJPanel[i].setLayout(null);
                drugsLeftBorderJPanel[i].setBackground(Color.decode("#ffffff"));
                drugsLeftBorderJPanel[i].setBorder(BorderFactory.createLineBorder(Color.decode("#a3bfe3")));
            }
            
            // Seven right cells, one per Yes/No question.
            JPanel[] drugsRightBorderJPanel=new JPanel[7];
            for (int i = 0; i < 7; i++) {
                drugsRightBorderJPanel[i] = new JPanel();
                drugsRightBorderJPanel[i].setLayout(null);
                drugsRightBorderJPanel[i].setBackground(Color.decode("#ffffff"));
                drugsRightBorderJPanel[i].setBorder(BorderFactory.createLineBorder(Color.decode("#a3bfe3")));
            }

            // Four columns side by side: left labels from x 0, left values from x 195, right
            // labels from x 445 and right answers from x 665. Each value column starts 5 pixels
            // higher and is 5 taller than its label column.
            drugsLeftJPanel.setBounds(0, 35, 200, 350);
            drugsLeftJPanel.setBackground(Color.decode("#e0e6ff"));
            drugsJPanel.add(drugsLeftJPanel);
            drugsLeftJPanel.setLayout( null);
            
            
            // Holds the bordered cells with the left-side values.
            JPanel drugsLeftTCTJPanel=new JPanel();
            drugsLeftTCTJPanel.setBounds(195, 32, 250, 355);
            drugsLeftTCTJPanel.setBackground(Color.decode("#ffffff"));
            drugsJPanel.add(drugsLeftTCTJPanel);
            drugsLeftTCTJPanel.setLayout( null);
            
            drugsRightJPanel.setBounds(445, 35, 225, 350);
            drugsRightJPanel.setBackground(Color.decode("#e0e6ff"));
            drugsJPanel.add(drugsRightJPanel);
            drugsRightJPanel.setLayout( null);
            
            JPanel drugsRightTCTJPanel=new JPanel();
            drugsRightTCTJPanel.setBounds(665, 32, 220, 355);
            drugsRightTCTJPanel.setBackground(Color.decode("#ffffff"));
            drugsJPanel.add(drugsRightTCTJPanel);
            drugsRightTCTJPanel.setLayout( null);
           
            
            // Strip under the left columns that carries the Upload Document(s) heading at y 390.
            drugsUploadJPanel.setBounds(0, 390, 445, 30);
            drugsUploadJPanel.setBackground(Color.decode("#e0e6ff"));
            drugsJPanel.add(drugsUploadJPanel);
            drugsUploadJPanel.setLayout( null);
            
            
            // Strip under the right columns that carries the "+" and "-" buttons.
            drugsUploadPMBtnJPanel.setBounds(445,390, 435, 30);
            drugsUploadPMBtnJPanel.setBackground(Color.decode("#ffffff"));
            drugsJPanel.add(drugsUploadPMBtnJPanel);
            drugsUploadPMBtnJPanel.setLayout( null);
            
             //  Adding headings, fields and radio buttons to the panels
            for (int i = 0; i < jlabelString.length; i++) { 

                // Rows are 50 pixels apart, so label i sits at y 50*i; for example "Weight", i =
                // 2, sits at y 100.
                if (i >= 0 && i <= 4) {  // for Left Panel JLabel
                    drugsJLabel[i] = new JLabel(jlabelString[i]);
                    drugsJLabel[i].setBounds(5, 50*i, 200, 50);
                    
                    drugsJLabel[i].setBorder(border);
                    drugsLeftJPanel.add(drugsJLabel[i]);
                    drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // Shifted by 7 so the first question sits at y 0; label 9, for example, sits at y
                // 100, level with Yes/No row 2.
                if (i >= 7 && i <= 13) {  // for Right Panel JLabel
                    drugsJLabel[i] = new JLabel(jlabelString[i]);
                    drugsJLabel[i].setBounds(0, 50*(i-7), 225, 50);
                    
                    drugsJLabel[i].setBorder(border);
                    drugsRightJPanel.add(drugsJLabel[i]);
                    drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // Row 0 is skipped here because its cell holds the combo, added after the loop.
                // Value label i-1 goes into cell i at y 50*i+3, so i = 3 gives y 153, 3 pixels
                // below its heading.
                if (i >= 1 && i <= 4) {  // for Left Panel TextField
                    drugsTxtFld[i-1] = new JLabel();
                    drugsTxtFld[i-1].setOpaque(true);
                    drugsTxtFld[i-1].setBackground(searchFieldColr);
                    
                    drugsTxtFld[i-1].setBounds(5, 13, 150, 20);
                    drugsLeftBorderJPanel[i].setBounds(3, 50*i+3, 275, 50);
                    
                    drugsLeftBorderJPanel[i].add(drugsTxtFld[i-1]);
                    drugsTxtFld[i-1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    // Each row shows one DTO value via String.valueOf, which also puts it in the
                    // tooltip so long text can be read in full; a null object value would show as
                    // "null".
                    if(i==1){
                    drugsTxtFld[i-1].setText(String.valueOf(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsNoOfPacket()));
                    drugsTxtFld[i-1].setToolTipText(String.valueOf(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsNoOfPacket()));
                    }
                    if(i==2){
                        drugsTxtFld[i-1].setText(String.valueOf(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsWeight()));
                        drugsTxtFld[i-1].setToolTipText(String.valueOf(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsWeight()));
                    }
                    if(i==3){
                        drugsTxtFld[i-1].setText(String.valueOf(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsConcealmentMethod()));
                        drugsTxtFld[i-1].setToolTipText(String.valueOf(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsConcealmentMethod()));
                    }
                    if(i==4){
                        drugsTxtFld[i-1].setText(String.valueOf(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getdrugsEstimatedVlaue()));
                         drugsTxtFld[i-1].setToolTipText(String.valueOf(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getdrugsEstimatedVlaue())); 
                    }
                
                     drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);
                    
                }
                // Runs for i from 0 to 6, so all seven rows are built within the 14-step loop;
                // from i = 7 on only the right-side labels are added.
                if (i >= 0 && i < 7) {  // for Right Panel radio buttons
                    drugsRadBtnYes[i] = new JRadioButton(resourceBundal.getString("FIR_Yes"));
                    drugsRadBtnYes[i].setOpaque(true);
                    drugsRadBtnYes[i].setBackground(searchFieldColr);
                    drugsRadBtnYes[i].setBounds(5, 13, 50, 20);
                    
                    drugsRadBtnNo[i] = new JRadioButton(resourceBundal.getString("FIR_No"));
                    drugsRadBtnNo[i].setBounds(60, 13, 50, 20);
                     drugsRadBtnNo[i].setOpaque(true);
                     drugsRadBtnNo[i].setBackground(searchFieldColr);
                    
                    // Each answer cell sits at y 50*i+3 in the right value column, level with
                    // label i+7.
                    drugsRightBorderJPanel[i].setBounds(3, 50*i+3, 213, 50);

                    drugsRightBorderJPanel[i].add(drugsRadBtnYes[i]);
                    drugsRightBorderJPanel[i].add(drugsRadBtnNo[i]);
                    drugsRadBtnYes[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    drugsRadBtnNo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    // only the buttons of the current row exist at this point
                    if(i==0 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsUnderNDPSAct()=='Y'){
                        drugsRadBtnYes[0].setSelected(true);
                    }
                    if(i==0 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsUnderNDPSAct()=='N'){
                       drugsRadBtnNo[0].setSelected(true);
                    }
                    if(i==1 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsLabAnalysisForm()=='Y'){
                         drugsRadBtnYes[1].setSelected(true);
                    }
                    if(i==1 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsLabAnalysisForm()=='N'){
                         drugsRadBtnNo[1].setSelected(true);
                    }
                    if(i==2 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsPeddlerAddict()=='Y'){
                         drugsRadBtnYes[2].setSelected(true);
                    }
                    if(i==2 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsPeddlerAddict()=='N'){
                         drugsRadBtnNo[2].setSelected(true);
                    }
                    if(i==3 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsAccGangMember()=='Y'){
                         drugsRadBtnYes[3].setSelected(true);
                    }
                    if(i==3 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsAccGangMember()=='N'){
                         drugsRadBtnNo[3].setSelected(true);
                    }
                    if(i==4 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsndpsPitAct()=='Y'){
                         drugsRadBtnYes[4].setSelected(true);
                    }
                    if(i==4 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsndpsPitAct()=='N'){
                        drugsRadBtnNo[4].setSelected(true);
                    }
                    if(i==5 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsNetworkInfo()=='Y'){
                         drugsRadBtnYes[5].setSelected(true);
                    }
                    if(i==5 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsNetworkInfo()=='N'){
                        drugsRadBtnNo[5].setSelected(true);
                    }
                    if(i==6 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsJoint()=='Y'){
                         drugsRadBtnYes[6].setSelected(true);
                    }
                    if(i==6 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsJoint()=='N'){
                        drugsRadBtnNo[6].setSelected(true);
                    }
                    drugsRightTCTJPanel.add(drugsRightBorderJPanel[i]);
                    
                    // The group is filled after any setSelected call; adding an already selected
                    // button to an empty group keeps that selection.
                    radBtnButtonGroup[i] = new ButtonGroup();
                    radBtnButtonGroup[i].add(drugsRadBtnYes[i]);
                    radBtnButtonGroup[i].add(drugsRadBtnNo[i]);
                }
            }
            
            // Adding Top Heading to the left drug description
            drugsJLabel[5] = new JLabel(jlabelString[5]);
            // Label 5 spans the two last 50-pixel rows (y 250, height 100) because the description
            // area under it is twice as tall.
            drugsJLabel[5].setBounds(5, 250, 200, 100);
            drugsJLabel[5].setBorder(border);
            drugsJLabel[5].setVerticalAlignment(SwingConstants.TOP);
            drugsLeftJPanel.add(drugsJLabel[5]);
            drugsJLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            // Adding Top Heading to the upload document
            drugsJLabel[6] = new JLabel(jlabelString[6]);
            // Label 6 is the heading inside the upload strip, so y 0 is relative to that strip,
            // not to drugsJPanel.
            drugsJLabel[6].setBounds(5, 0, 445,35);
            drugsJLabel[6].setBorder(border);
            drugsJLabel[6].setVerticalAlignment(SwingConstants.TOP);
            drugsUploadJPanel.add(drugsJLabel[6]);
            drugsJLabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            //Adding combo box
                //Combo box for Drugs
                JComboBox drugsJCB=new JComboBox(); 
                drugsJCB.setOpaque(true);
                 drugsJCB.setBackground(searchFieldColr);
                drugsJCB.setBounds(5, 13, 150, 20);
                    // Cell 0 was skipped by the loop since i = 0 is excluded from the value rows;
                    // it is placed here at the same y offset of 3.
                    drugsLeftBorderJPanel[0].setBounds(3, 3, 275, 50);
                
                    drugsLeftBorderJPanel[0].add(drugsJCB);
                drugsJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[0]);
                 
                // drugs description
                JTextArea drugsJTextArea = new JTextArea();
                drugsJTextArea.setOpaque(true);
                drugsJTextArea.setBackground(searchFieldColr);
                drugsJTextAreaJSP = new JScrollPane(drugsJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                drugsJTextAreaJSP.setBounds(5, 5, 200, 70);

                // Starts at y 253, level with label 5 at 250, following the 3-pixel offset used by
                // the other cells.
                drugsLeftBorderJPanel[5].setBounds(3, 253, 275, 100);
                      
                drugsLeftBorderJPanel[5].add(drugsJTextAreaJSP);
                drugsJTextAreaJSP.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[5]);
                 // Description is shown both as text and as tooltip; the area is read-only,
                 // matching the disabled combo.
                 drugsJTextArea.setText(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsDescription());
                drugsJTextArea.setToolTipText(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsDescription());
                drugsJTextArea.setEditable(false);
              
               
            //tab Header Panels
     // Blank Header for CheckBox
         blankHeaderJPanel=new JPanel(new GridLayout());
         drugsJPanel.add(blankHeaderJPanel);
         blankHeaderJPanel.setBounds(0, 425, 100, 20);
        blankHeaderJPanel.setBackground(Color.decode("#2b6ac1"));
        
        tabJLabel1=new JLabel();
        tabJLabel1.setForeground(Color.white);
        tabJLabel1.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        blankHeaderJPanel.add(tabJLabel1);
        
      //tab Header for file name
         fileNameJPanel=new JPanel(new GridLayout());
         drugsJPanel.add(fileNameJPanel);
         fileNameJPanel.setBounds(105, 425, 343, 20);
        fileNameJPanel.setBackground(Color.decode("#2b6ac1"));
        
        tabJLabel2=new JLabel(resourceBundal.getString("LOC_File_Name"));
        tabJLabel2.setForeground(Color.white);
        tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        fileNameJPanel.add(tabJLabel2);
        
      //tab Header for Description
         descriptionJPanel=new JPanel(new GridLayout());
         drugsJPanel.add(descriptionJPanel);
         descriptionJPanel.setBounds(453, 425, 570, 20);
        descriptionJPanel.setBackground(Color.decode("#2b6ac1"));
        
        // This reassigns tabJLabel2, so after this line the field refers to the description
        // heading; the file-name heading stays reachable only through fileNameJPanel.
        tabJLabel2=new JLabel(resourceBundal.getString("LOC_Description"));
        tabJLabel2.setForeground(Color.white);
        tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        descriptionJPanel.add(tabJLabel2);
        

        // Adding Check Box and Text Fields in the Bottom 
            for (int i=0;i<2;i++) {
                // copy of the index for the listener
                int k=i;
                // Adding  check box for tab
                drugsCheckBox[i] = new JCheckBox();
                
                // Rows start at 30*15 = 450 and step by 30, so row 0 is at y 450 and row 1 at y
                // 480.
                drugsCheckBox[i].setBounds(5, 30*(15+i), 20, 20);
                drugsJPanel.add(drugsCheckBox[i]);

                //Adding Text Field in the Tab Panel
                drugsTxtFld[i+4] = new JLabel();
                drugsJPanel.add(drugsTxtFld[i+4]);
                drugsTxtFld[i+4].setBounds(105, 30*(15+i),200, 20);
                
                drugsTxtFld[i+4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
   // Adding Browse Buttons for tab filing
                drugsBrowseBtn[i] = new JButton(resourceBundal.getString("Lost_Browse"));
                drugsJPanel.add(drugsBrowseBtn[i]);
                drugsBrowseBtn[i].setBounds(310, 30*(15+i), 100, 20);
                drugsBrowseBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                drugsBrowseBtn[i].addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                         // A new chooser is made on every click, so no folder or selection carries
                         // over between clicks.
                         JFileChooser chooser = new JFileChooser();
                     
                         chooser.showDialog(CCTNSAPP.getInstance(), null);
                        // When no file is chosen, getSelectedFile returns null and the call on it
                        // throws; the catch logs this and leaves the path label unchanged.
                        try{
                            if(k==0){
                                drugsTxtFld[4].setText(chooser.getSelectedFile().getAbsolutePath());
                            }else{
                                drugsTxtFld[5].setText(chooser.getSelectedFile().getAbsolutePath());
                            }
                        }catch(Exception ex){
                           cctnslogger.log(3, ex);
                        }
                    }
                });
                //Adding description label in Tab Panel
                drugsTxtFld[i+4+2] = new JLabel();
                drugsTxtFld[i+4+2].setOpaque(true);
                drugsTxtFld[i+4+2].setBackground(searchFieldColr);
                drugsJPanel.add(drugsTxtFld[i+4+2]);
                drugsTxtFld[i+4+2].setBounds(455, 30*(15+i), 300,20);
                drugsTxtFld[i+4+2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                
            }
          
        // temp and temp1 are running x offsets for the two button strips, kept separate because
        // the two groups sit in different containers.
        int temp=0;
        int temp1=0;
        // for Button in upload
        for(int i=0;i<5;i++)
        {
            // "+" and "-" step 65 pixels inside the upload strip, landing at x 307 and 372.
            if(i>=0&&i<=1)
            {
                drugsJBtn[i] = new JButton(btnString[i]);
                
                drugsJBtn[i].setBounds(307+temp, 3, 60, 25);
                drugsUploadPMBtnJPanel.setBorder(border);
                
                drugsJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                drugsJBtn[i].setBackground(Color.decode("#cacfd2"));
                drugsJBtn[i].setForeground(Color.decode("#13376c"));
                drugsUploadPMBtnJPanel.add(drugsJBtn[i]);
                temp+=65;
            }
            else
            {
                // "Save", "Clear" and "Close" step 85 pixels along y 510 of drugsJPanel, landing
                // at x 630, 715 and 800.
                drugsJBtn[i] = new JButton(btnString[i]);
                drugsJPanel.add(drugsJBtn[i]);
                drugsJBtn[i].setBounds(630+temp1, 510, 80, 25);
                drugsJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                drugsJBtn[i].setBackground(Color.decode("#cacfd2"));
                drugsJBtn[i].setForeground(Color.decode("#13376c"));
                temp1+=85;
            }
        }
         
        // load combo Items     
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
        
        // The placeholder taken from the common properties is always item 0, so it stays selected
        // when no stored drug matches.
        drugsJCB.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // The map is fetched for the logged-in user's settings and kept in the field so the
        // stored-drug lookup below can use it.
        propertyDrugsMap =jalvoviaGenericUtilityBo.loadDrugsComboItem(CCTNSAPP.getLoggedInUserDto());
        
        // Only the display texts are added, in the map's iteration order; the ids stay in the map
        // for the lookup.
        for (Object values : propertyDrugsMap.values()) {
            drugsJCB.addItem(values);
        }
        // The stored drug is selected by its id, as the FIR's drugs panel does; an id not in the
        // map leaves the placeholder. The view only shows stored values, so the combo is disabled.
        String storedDrug = propertyDrugsMap.get(String.valueOf(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsNameId()));
        if (storedDrug != null) {
            drugsJCB.setSelectedItem(storedDrug);
        }
        // Disabling after setSelectedItem keeps the stored choice visible while blocking changes
        // by the user.
        drugsJCB.setEnabled(false);
         
    }
 
}
