/*
 * Builds a fixed-size white panel that displays a person's clothes worn, grouped under a titled
 * border. It has a person-type row with male and female radio buttons, followed by seven garment
 * categories. Each category is a caption from the FIR properties bundle paired with an opaque
 * value label. Four categories sit in a left column and three in a right column. The radio buttons
 * are disabled and the values are JLabels, so nothing on the panel is editable by the user.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class UIDBPhysicalDescClothesWormPanel extends JPanel implements FIRInterface  {
    private ResourceBundle resourceBundal;
    
    /**
     * Bundle keys for the captions. Index 0 is an empty string that is never looked up, because
     * both loops start at 1, so index n means the same category in every parallel array.
     */
    public String clothesWornLabel[] = {"", "FIR_OuterTop", "FIR_OuterBottom", "FIR_InnerTop", "FIR_InnerBottom", "FIR_Seasonal/AccessoriesTop", "FIR_Seasonal/AccessoriesBottom", "FIR_Footwear"};
    
    /**
     * Value labels, parallel to clothesWornLabel. Element 0 is never created and stays null.
     */
    public JLabel clotehsWornCombo[];
    
    JLabel personLabel;
    
    JLabel[] clothesWornLabelName ;
    
    public JRadioButton malePersonRadioButton, femalePersonRadioButton;
    
    public ButtonGroup personButtonGroup;

    
    
    public UIDBPhysicalDescClothesWormPanel() {
        
        setLayout(null);
        setSize(new Dimension(900, 500));
        setBackground(Color.white);
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        // Captions come from a locale-suffixed FIR bundle, and getString throws
        // MissingResourceException for any absent key.
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

        JPanel clotheWornBorderPanel = new JPanel();
        clotheWornBorderPanel.setLayout(null);
        TitledBorder accClothesBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Clothes_Worn"));
        accClothesBorder.setTitleJustification(TitledBorder.LEFT);
        clotheWornBorderPanel.setBackground(Color.white);
        clotheWornBorderPanel.setForeground(subHeaderFontColor);
        clotheWornBorderPanel.setBorder(accClothesBorder);
        clotheWornBorderPanel.setBounds(0, 0, 860, 150);
        clotheWornBorderPanel.setFont(CCTNSAPP.getInstance().getFontPreferences().getSubHeaderFont());
        add(clotheWornBorderPanel);
        
        personLabel = new JLabel(resourceBundal.getString("person_type"));
        personLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        personLabel.setBackground(Color.white);
        personLabel.setBounds(10, 23, 150, 25);
        clotheWornBorderPanel.add(personLabel);

        malePersonRadioButton = new JRadioButton(resourceBundal.getString("Missing_Per_Male"));
        malePersonRadioButton.setBackground(Color.white);
        malePersonRadioButton.setBounds(180, 23, 60, 20);
        malePersonRadioButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        clotheWornBorderPanel.add(malePersonRadioButton);

        femalePersonRadioButton = new JRadioButton(resourceBundal.getString("Missing_Per_Female"));
        femalePersonRadioButton.setBackground(Color.white);
        femalePersonRadioButton.setBounds(240, 23, 80, 20);
        femalePersonRadioButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        clotheWornBorderPanel.add(femalePersonRadioButton);
        
        // Disabled so the user cannot change the person type; a selection can still be set with
        // setSelected.
        malePersonRadioButton.setEnabled(false);
        femalePersonRadioButton.setEnabled(false);
        

        // Grouping keeps at most one of the two buttons selected.
        personButtonGroup = new ButtonGroup();
        personButtonGroup.add(malePersonRadioButton);
        personButtonGroup.add(femalePersonRadioButton);
           


        // Sized to the key array (8), so indices 1 to 7 line up with the category keys.
        clothesWornLabelName = new JLabel[clothesWornLabel.length];
        
        clotehsWornCombo = new JLabel[clothesWornLabel.length];
        
        // left column: outer and inner garments
        for (int fp = 1; fp < 5; fp++) {

            clothesWornLabelName[fp] = new JLabel(resourceBundal.getString(clothesWornLabel[fp]));
            clothesWornLabelName[fp].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            clothesWornLabelName[fp].setBackground(Color.white);

            clotehsWornCombo[fp] = new JLabel();
            clotehsWornCombo[fp].setOpaque(true);
            clotehsWornCombo[fp].setBackground(searchFieldColr);
            clotehsWornCombo[fp].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());

            // Row y is 23*fp+23, so fp 1 to 4 gives 46, 69, 92 and 115. These sit below the
            // person-type row at y 23, and each 18-pixel label fits its 23-pixel step.
            clothesWornLabelName[fp].setBounds(10, 23*fp+23, 170, 18);
            clotehsWornCombo[fp].setBounds(180, 23*fp+23, 130, 18);
            clotheWornBorderPanel.add(clothesWornLabelName[fp]);
            clotheWornBorderPanel.add(clotehsWornCombo[fp]);


        }
        
        // right column: accessories and footwear
        int j = 1;
        for (int fp = 5; fp < 8; fp++) {

            clothesWornLabelName[fp] = new JLabel(resourceBundal.getString(clothesWornLabel[fp]));
            clothesWornLabelName[fp].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
            clothesWornLabelName[fp].setBackground(Color.white);

            clotehsWornCombo[fp] = new JLabel();
            clotehsWornCombo[fp].setOpaque(true);
            clotehsWornCombo[fp].setBackground(searchFieldColr);
            clotehsWornCombo[fp].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());

            clothesWornLabelName[fp].setBounds(400, 23*j+23, 170, 18);
            clotehsWornCombo[fp].setBounds(580, 23*j+23, 130, 18);
            clotheWornBorderPanel.add(clothesWornLabelName[fp]);
            clotheWornBorderPanel.add(clotehsWornCombo[fp]);
            j++;

        }
        
        
    }

    
    
}
