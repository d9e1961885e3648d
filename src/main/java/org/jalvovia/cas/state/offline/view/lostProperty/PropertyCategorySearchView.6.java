/*
 * Builds a read-only view of one explosive lost-property record inside a caller-supplied panel,
 * using the explosive sub-object of lostPropertyExplosiveSearch as the only data source.
 * explosivesSelected places every widget at fixed pixel bounds, so the panel's layout must honour
 * setBounds for the positions to take effect. The left column shows type, chemical, quantity,
 * value and two Yes/No pairs. The right column shows source, blasted and attack type. Below a blue
 * header strip are two attachment rows whose Browse buttons write a chosen file's absolute path
 * into the row's label.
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
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class PropertyCategorySearchView extends JDialog implements FIRInterface {
/**
 * Supplies the Yes/No, Browse and header texts, so it must be assigned before explosivesSelected
 * runs or the first getString call fails.
 */
static ResourceBundle resourceBundal;
/**
 * Header panels and labels are recreated on every call to explosivesSelected; tabJLabel2 is reused
 * and ends up holding the Description header label.
 */
private JPanel blankHeaderJPanel;
private JPanel fileNameJPanel;
private JPanel descriptionJPanel;
private JLabel tabJLabel1;
private JLabel tabJLabel2;
/**
 * Holds the scroll pane around the explosive-source text area built in explosivesSelected,
 * replaced on each call.
 */
private JScrollPane automobileJScrollPane;

LostPropertyBaseDto lostpPropertyBaseDtoSearch = new LostPropertyBaseDto();

/**
 * Every value explosivesSelected displays is read from
 * getPropertyOfINterestDto().getPOIExplosiveDto() of this object, so that chain must be non-null
 * before the call.
 */
LostPropertyBaseDto lostPropertyExplosiveSearch = new LostPropertyBaseDto();

private JalvoviaLogger cctnslogger=JalvoviaLogger.getInstance(JalvoviaLogger.class.getName());
public void explosivesSelected(JPanel explosiveJPanel) throws SQLException {
	
	// Index 0 is empty and gets no label, so the loop index can also serve as combo-box index 0
	// while visible label rows start at 1.
	final String []jlabelString={"","Type of Explosive","Explosive Chemcials","Quantity(grams)","Value in INR","Send to FSL","Destroyed","Upload Document(s)",
			"Source of Explosives","Have explosives been blasted ?","Attack Type",};
	JLabel []jlabel=new JLabel[jlabelString.length];

	// Slots 0–1 hold quantity and value; the attachment loop below reuses slots 2–4 with
	// overlapping indices.
	JLabel explosiveTxtFld[] = new JLabel[6];
	JComboBox explosiveJCB[] = new JComboBox[3];
	JRadioButton explosiveRadBtnYes[] = new JRadioButton[3];
	JRadioButton explosiveRadBtnNo[] = new JRadioButton[3];
	ButtonGroup explosiveBtnGroup[] = new ButtonGroup[3];
	JCheckBox explosiveCheckBox[] = new JCheckBox[2];
	JButton explosiveBrowseBtn[] = new JButton[2];
	explosiveJPanel.setVisible(true);
	// Each pass adds the label for row i and, for small i, the value widget that belongs beside
	// label i+1; all rows are 30 px apart.
	for (int i = 0; i < jlabelString.length; i++) {
		if (i > 0 && i < 8) {

			jlabel[i] = new JLabel(jlabelString[i]);
			explosiveJPanel.add(jlabel[i]);
			jlabel[i].setBounds(5, (30 * i), 200, 40);
			jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		}
		// Labels 8–10 form a right column at x=450: i=8 lands at y=30, then a 30 px gap, so i=9 is
		// at y=90 and i=10 at y=120.
		if (i >= 8 && i <= 10) {
			if (i == 8) {
				jlabel[i] = new JLabel(jlabelString[i]);
				explosiveJPanel.add(jlabel[i]);
				jlabel[i].setBounds(450, (30 * ((i - 7))), 200, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			} else {
				jlabel[i] = new JLabel(jlabelString[i]);
				explosiveJPanel.add(jlabel[i]);
				jlabel[i].setBounds(450, (30 * ((i - 7))) + 30, 200, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}

		}
		// A widget for index i sits at y=30*(i+1)+10, e.g. i=0 gives y=40; its 20 px height
		// centres it at 50, matching the 40 px label of row 1 at y=30.
		if (i == 0 || i == 1) {
			explosiveJCB[i] = new JComboBox<Object>();
			explosiveJCB[i].setOpaque(true);
			explosiveJCB[i].setBackground(searchFieldColr);
			explosiveJPanel.add(explosiveJCB[i]);
			explosiveJCB[i].setBounds(250, (30 * (i + 1)) + 10, 150, 20);
			explosiveJCB[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
           
			if (i == 0) {
				explosiveJCB[0].addItem(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosiveType());
				explosiveJCB[0].setEditable(false);
			}
			if (i == 1) {
				explosiveJCB[1].addItem(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesChemicalId());
				
				explosiveJCB[1].setEditable(false);
			}
		}

		// Slots 0 and 1 sit beside the Quantity and Value rows at y=100 and y=130.
		if (i == 2 || i == 3) {
			explosiveTxtFld[i - 2] = new JLabel();
			explosiveTxtFld[i - 2].setOpaque(true);
			explosiveTxtFld[i - 2].setBackground(searchFieldColr);
			explosiveJPanel.add(explosiveTxtFld[i - 2]);
			explosiveTxtFld[i - 2].setBounds(250, (30 * (i + 1)) + 10, 150,
					20);
			explosiveTxtFld[i - 2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            if(i==2)
            {
            	explosiveTxtFld[i - 2].setText(String.valueOf(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesQuantity()));
				explosiveTxtFld[i - 2].setToolTipText(String.valueOf(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesQuantity()));
            }
            // Quantity is always shown, even when zero, but an estimated value of 0 leaves the
            // value label blank.
            if((i==3) && (0!=lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesEstimatedValues()))
            {
            	explosiveTxtFld[i - 2].setText(String.valueOf(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesEstimatedValues()));
				explosiveTxtFld[i - 2].setToolTipText(String.valueOf(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesEstimatedValues()));
            }

		}

		// Pass 4 builds the Send to FSL pair and pass 5 the Destroyed pair, each joined in its own
		// ButtonGroup so at most one of Yes/No can be selected.
		if (i == 4 || i == 5) {
			explosiveRadBtnYes[i - 4] = new JRadioButton(
					resourceBundal.getString("FIR_Yes"));
			explosiveRadBtnYes[i - 4].setOpaque(true);
			explosiveRadBtnYes[i - 4].setBackground(searchFieldColr);
			explosiveJPanel.add(explosiveRadBtnYes[i - 4]);
			explosiveRadBtnYes[i - 4].setBounds(250, (30 * (i + 1)) + 10, 50,
					20);
			explosiveRadBtnYes[i - 4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			explosiveRadBtnNo[i - 4] = new JRadioButton(
					resourceBundal.getString("FIR_No"));
			explosiveRadBtnNo[i - 4].setOpaque(true);
			explosiveRadBtnNo[i - 4].setBackground(searchFieldColr);
			explosiveJPanel.add(explosiveRadBtnNo[i - 4]);
			explosiveRadBtnNo[i - 4].setBounds(310, (30 * (i + 1)) + 10, 50, 20);
			explosiveRadBtnNo[i - 4].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());

			explosiveBtnGroup[i - 4] = new ButtonGroup();
			explosiveBtnGroup[i - 4].add(explosiveRadBtnYes[i - 4]);
			explosiveBtnGroup[i - 4].add(explosiveRadBtnNo[i - 4]);
			
			// This check runs on both passes and only re-selects the same button; a flag other
			// than 'T' leaves both buttons of the pair unselected.
			if(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesIsSendToFSL()=='T')
			{
				explosiveRadBtnYes[0].setSelected(true);	
			}

			// the "Destroyed" buttons only exist from the second pass on
			if(i==5 && lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesIsDestroyed()=='T')
			{
				explosiveRadBtnYes[1].setSelected(true);
				
			}
			
		

		}

	}
	// Sits in the right column beside the Source label (x=450, y=30) and cannot be edited.
	final JTextArea explosiveJTextArea=new JTextArea();
	explosiveJTextArea.setOpaque(true);
	explosiveJTextArea.setBackground(searchFieldColr);
	automobileJScrollPane = new JScrollPane(explosiveJTextArea,
			ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
			ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	explosiveJPanel.add(automobileJScrollPane);
	automobileJScrollPane.setBounds(675, 40, 200, 60);
	automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());			
	explosiveJTextArea.setText(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesSources());
	explosiveJTextArea.setToolTipText(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesSources());
	explosiveJTextArea.setEditable(false);
	

	explosiveRadBtnYes[2] = new JRadioButton(
			resourceBundal.getString("FIR_Yes"));
	explosiveRadBtnYes[2].setOpaque(true);
	explosiveRadBtnYes[2].setBackground(searchFieldColr);
	explosiveJPanel.add(explosiveRadBtnYes[2]);
	explosiveRadBtnYes[2].setBounds(675, 105, 50, 20);
	explosiveRadBtnYes[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	explosiveRadBtnNo[2] = new JRadioButton(
			resourceBundal.getString("FIR_No"));
	explosiveRadBtnNo[2].setOpaque(true);
	explosiveRadBtnNo[2].setBackground(searchFieldColr);
	explosiveJPanel.add(explosiveRadBtnNo[2]);
	explosiveRadBtnNo[2].setBounds(735, 105, 50, 20);
	explosiveRadBtnNo[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	explosiveBtnGroup[2] = new ButtonGroup();
	explosiveBtnGroup[2].add(explosiveRadBtnYes[2]);
	explosiveBtnGroup[2].add(explosiveRadBtnNo[2]);
	
	// 'T' selects Yes and 'N' selects No; any other flag leaves neither selected.
	if(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesIsBlastes()=='T')
	{
		explosiveRadBtnYes[2].setSelected(true);
		
	}

	if(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesIsBlastes()=='N')
	{
		explosiveRadBtnNo[2].setSelected(true);
		
	}

	explosiveJCB[2] = new JComboBox<Object>();
	explosiveJCB[2].setOpaque(true);
	explosiveJCB[2].setBackground(searchFieldColr);
	explosiveJPanel.add(explosiveJCB[2]);
	explosiveJCB[2].setBounds(675, 135, 150, 20);
	explosiveJCB[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	// The attack type id is shown as text via String.valueOf, and unlike the other combos this one
	// is editable.
	explosiveJCB[2].addItem(String.valueOf(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesAttackTypeId()));
	explosiveJCB[2].setEditable(true);	

	// Three blue header cells at y=240 span x=5–105 (blank), 110–460 (file name) and 465–1015
	// (description), giving the columns for the rows below.
	blankHeaderJPanel = new JPanel(new GridLayout());
	explosiveJPanel.add(blankHeaderJPanel);
	blankHeaderJPanel.setBounds(5, 240, 100, 30);
	blankHeaderJPanel.setBackground(Color.decode("#2b6ac1"));
	tabJLabel1 = new JLabel();
	tabJLabel1.setForeground(Color.white);
	tabJLabel1.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
	blankHeaderJPanel.add(tabJLabel1);

	fileNameJPanel = new JPanel(new GridLayout());
	explosiveJPanel.add(fileNameJPanel);
	fileNameJPanel.setBounds(110, 240, 350, 30);
	fileNameJPanel.setBackground(Color.decode("#2b6ac1"));
	tabJLabel2 = new JLabel(resourceBundal.getString("LOC_File_Name"));
	tabJLabel2.setForeground(Color.white);
	tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
	fileNameJPanel.add(tabJLabel2);

	descriptionJPanel = new JPanel(new GridLayout());
	explosiveJPanel.add(descriptionJPanel);
	descriptionJPanel.setBounds(465, 240, 550, 30);
	descriptionJPanel.setBackground(Color.decode("#2b6ac1"));
	tabJLabel2 = new JLabel(resourceBundal.getString("LOC_Description"));
	tabJLabel2.setForeground(Color.white);
	tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
	descriptionJPanel.add(tabJLabel2);

	// Two attachment rows at y=(9+i)*30+5, i.e. 275 and 305, each with a checkbox, a file-path
	// label under the File Name header, a Browse button and a description label.
	for (int i = 0; i < 2; i++) {
		// The listener cannot capture the changing loop variable, so this per-iteration copy tells
		// it which row it belongs to.
		int k=i;
		
		explosiveCheckBox[i]=new JCheckBox();
		explosiveCheckBox[i].setBounds(5,((9+i)*30)+5,20,20);
		explosiveJPanel.add(explosiveCheckBox[i]);
		
		
		// Row 0 uses slots 2 and 3, then row 1 overwrites slot 3 with its path label and uses slot
		// 4, so after the loop slot 2 is row 0's path and slot 3 is row 1's path.
		explosiveTxtFld[i+2]=new JLabel();
		explosiveJPanel.add(explosiveTxtFld[i+2]);
		explosiveTxtFld[i+2].setBounds(110,((9+i)*30)+5,200,20);
		explosiveTxtFld[i+2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		explosiveBrowseBtn[i]=new JButton(resourceBundal.getString("Lost_Browse"));
		explosiveJPanel.add(explosiveBrowseBtn[i]);
		explosiveBrowseBtn[i].setBounds(315,((9+i)*30)+5,100,20);
		explosiveBrowseBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		explosiveBrowseBtn[i].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				JFileChooser chooser=new JFileChooser();
				// A null approve text makes the chooser use its default button label; the call
				// blocks until the dialog closes.
				chooser.showDialog(CCTNSAPP.getInstance(),null);
					
				// If the dialog closes without a file, getSelectedFile can return null; the
				// resulting exception is passed to cctnslogger with level 3 and the path label
				// keeps its old text.
				try{
					if(k==0)
					{
						explosiveTxtFld[2].setText(chooser.getSelectedFile().getAbsolutePath());	
					}
					else
					{
						explosiveTxtFld[3].setText(chooser.getSelectedFile().getAbsolutePath());			
					}
				}
				catch(Exception ex)
				{
					cctnslogger.log(3, ex);
				}
				

			}
		});
		// Description label for the row, placed under the Description header at x=465.
		explosiveTxtFld[i+3]=new JLabel();
		explosiveTxtFld[i+3].setOpaque(true);
		explosiveTxtFld[i+3].setBackground(searchFieldColr);
		explosiveJPanel.add(explosiveTxtFld[i+3]);
		explosiveTxtFld[i+3].setBounds(465,((9+i)*30)+5,300,20);
		explosiveTxtFld[i+3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
	}
		
}

}
