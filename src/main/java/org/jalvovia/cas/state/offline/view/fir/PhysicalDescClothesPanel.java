/*
 * Builds a fixed-layout, display-only panel showing a gender choice and seven clothing categories,
 * each paired with an empty value label. Callers fill the value labels and select a radio button
 * through the public fields. Index 0 of the key and label arrays is never filled. Indices 1 to 4
 * go in the left column and 5 to 7 in the right, with a vertical separator at x=330 between them.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class PhysicalDescClothesPanel extends JPanel implements FIRInterface {

	private ResourceBundle resourceBundal;
	/**
	 * Bundle keys for the category captions. The empty entry at index 0 lets array indices match
	 * the loop counters, which start at 1.
	 */
	public String[] clothesWornLabel = { "", "FIR_OuterTop",
			"FIR_OuterBottom", "FIR_InnerTop", "FIR_InnerBottom",
			"FIR_Seasonal/AccessoriesTop", "FIR_Seasonal/AccessoriesBottom",
			"FIR_Footwear" };
	/**
	 * Holds the value labels that callers set text on. Each index matches clothesWornLabel, and
	 * slot 0 stays null.
	 */
	public JLabel [] clotehsWornCombo;
	JLabel personLabel;
	JLabel[] clothesWornLabelName;
	/**
	 * Both buttons are disabled, so only code can change the selection.
	 */
	public JRadioButton malePersonRadioButton, femalePersonRadioButton;
	public ButtonGroup personButtonGroup;

	public PhysicalDescClothesPanel() {

		setLayout(null);
		setSize(new Dimension(900,500));
		setBackground(Color.white);

		String propFileName = "properties.FIRProperties_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName,
				CCTNSAPP.getLoggedInUserDto().getLocale());

		JPanel clotheWornBorderPanel = new JPanel();
		clotheWornBorderPanel.setLayout(null);
		TitledBorder accClothesBorder = BorderFactory
				.createTitledBorder(resourceBundal.getString("Dress_habit"));
		accClothesBorder.setTitleJustification(TitledBorder.LEFT);
		clotheWornBorderPanel.setBackground(Color.white);
		clotheWornBorderPanel.setForeground(subHeaderFontColor);
		clotheWornBorderPanel.setBorder(accClothesBorder);
		clotheWornBorderPanel.setBounds(0,0, 860, 150);
		clotheWornBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getSubHeaderFont());
		this.add(clotheWornBorderPanel);

		JSeparator verticalLine =  new JSeparator(SwingConstants.VERTICAL );
		verticalLine.setOrientation(SwingConstants.VERTICAL);
		verticalLine.setForeground(subHeaderFontColor);
		verticalLine.setBackground(Color.white.brighter());
		verticalLine.setBorder(accClothesBorder);
		verticalLine.setBounds(330 ,9,2,138);
		clotheWornBorderPanel.add(verticalLine);

		personLabel = new JLabel(resourceBundal.getString("Dress_Type"));
		personLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personLabel.setBackground(Color.white);
		personLabel.setBounds(10, 23, 150, 25);
		clotheWornBorderPanel.add(personLabel);

		malePersonRadioButton = new JRadioButton(
				resourceBundal.getString("Missing_Per_Male"));
		malePersonRadioButton.setBackground(Color.white);
		malePersonRadioButton.setBounds(180, 23, 60, 20);
		malePersonRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		malePersonRadioButton.setEnabled(false);
		clotheWornBorderPanel.add(malePersonRadioButton);
		femalePersonRadioButton = new JRadioButton(
				resourceBundal.getString("Missing_Per_Female"));
		femalePersonRadioButton.setBackground(Color.white);
		femalePersonRadioButton.setBounds(240, 23, 80, 20);
		femalePersonRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		femalePersonRadioButton.setEnabled(false);
		clotheWornBorderPanel.add(femalePersonRadioButton);
		// The group ensures that selecting one button deselects the other.
		personButtonGroup = new ButtonGroup();
		personButtonGroup.add(malePersonRadioButton);
		personButtonGroup.add(femalePersonRadioButton);

		// Both arrays have 8 slots, taken from clothesWornLabel, and the loops below fill slots 1
		// to 7.
		clothesWornLabelName = new JLabel[clothesWornLabel.length];
		clotehsWornCombo =new JLabel [clothesWornLabel.length];
		// Left column, rows 1 to 4: y = 23*fp + 23, which gives 46, 69, 92 and 115.
		for (int fp = 1; fp < 5; fp++) {
			clothesWornLabelName[fp] = new JLabel(resourceBundal
					.getString(clothesWornLabel[fp]));
			clothesWornLabelName[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			clothesWornLabelName[fp].setBackground(Color.white);
			clotehsWornCombo[fp] = new JLabel ();
			clotehsWornCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			clotehsWornCombo[fp].setBackground(Color.white);
			clothesWornLabelName[fp].setBounds(10, 23 * fp + 23,170, 18);
			clotehsWornCombo[fp].setBounds(180, 23 * fp + 23,70, 18);
			// A JLabel is not opaque by default, so without this the background colour would not
			// be painted.
			clotehsWornCombo[fp].setOpaque(true);
			clotehsWornCombo[fp].setBackground(searchFieldColr);
			clotheWornBorderPanel.add(clothesWornLabelName[fp]);
			clotheWornBorderPanel.add(clotehsWornCombo[fp]);
		}
		// j restarts the row count at 1, so entries 5, 6 and 7 sit at y 46, 69 and 92, level with
		// the first three left-hand rows.
		int j = 1;
		for (int fp = 5; fp < 8; fp++) {
			clothesWornLabelName[fp] = new JLabel(resourceBundal
					.getString(clothesWornLabel[fp]));
			clothesWornLabelName[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			clothesWornLabelName[fp].setBackground(Color.white);
			clotehsWornCombo[fp] = new JLabel ();
			clotehsWornCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			clotehsWornCombo[fp].setBackground(Color.white);
			clothesWornLabelName[fp].setBounds(400, 23 * j + 23,170, 18);
			clotehsWornCombo[fp].setBounds(580, 23 * j + 23,70, 18);
			clotehsWornCombo[fp].setOpaque(true);
			clotehsWornCombo[fp].setBackground(searchFieldColr);
			clotheWornBorderPanel.add(clothesWornLabelName[fp]);
			clotheWornBorderPanel.add(clotehsWornCombo[fp]);
			j++;
		}
	}

}
