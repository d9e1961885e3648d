/*
 * Builds a read-only clothing panel for a missing person: a titled, null-layout box with a
 * disabled male/female radio pair and seven caption/value label pairs. Captions come from a
 * resource bundle chosen by the logged-in user's locale. The value labels start empty and, like
 * the radio buttons, are public fields that other code can fill after construction. Every position
 * is absolute, so adding a row means keeping the 860x150 box and each hard-coded coordinate in
 * step.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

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

@SuppressWarnings("serial")
public class MissingPersonPhysicalDescPanelForClothWorn extends JPanel implements FIRInterface {

	/**
	 * Loaded in the constructor from the user's locale; the border title and every caption key
	 * below are read from it, and a key missing from the bundle makes getString throw during
	 * construction.
	 */
	private ResourceBundle resourceBundal;

	/**
	 * Resource keys for the clothing captions. Index 0 is an empty placeholder so that captions
	 * and value labels share indices 1 to 7, and this array's length sets the size of both label
	 * arrays.
	 */
	public String[] clothesWornLabel = { "", "FIR_OuterTop", "FIR_OuterBottom", "FIR_InnerTop", "FIR_InnerBottom",
			"FIR_Seasonal/AccessoriesTop", "FIR_Seasonal/AccessoriesBottom", "FIR_Footwear", };

	/**
	 * Value labels paired by index with clothesWornLabelName; despite the name they are plain
	 * opaque JLabels with no text set here.
	 */
	public JLabel[] clotehsWornCombo;

	JLabel personLabel;
	JLabel[] clothesWornLabelName;
	public JRadioButton malePersonRadioButton;
	public JRadioButton femalePersonRadioButton;
	public ButtonGroup personButtonGroup;

	public MissingPersonPhysicalDescPanelForClothWorn() {

		setLayout(null);
		setSize(new Dimension(900, 500));
		setBackground(Color.white);

		String propFileName = "properties.FIRProperties_" + ((CCTNSAPP.getLoggedInUserDto().getLocale()));
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

		JPanel clotheWornBorderPanel = new JPanel();
		clotheWornBorderPanel.setLayout(null);
		TitledBorder accClothesBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Dress_habit"));
		accClothesBorder.setTitleJustification(TitledBorder.LEFT);
		clotheWornBorderPanel.setBackground(Color.white);
		clotheWornBorderPanel.setForeground(subHeaderFontColor);
		clotheWornBorderPanel.setBorder(accClothesBorder);
		clotheWornBorderPanel.setBounds(0, 0, 860, 150);
		clotheWornBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		add(clotheWornBorderPanel);

		personLabel = new JLabel(resourceBundal.getString("Dress_Type"));
		personLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personLabel.setBackground(Color.white);
		personLabel.setBounds(10, 23, 150, 25);
		clotheWornBorderPanel.add(personLabel);

		malePersonRadioButton = new JRadioButton(resourceBundal.getString("Missing_Per_Male"));
		malePersonRadioButton.setBackground(Color.white);
		malePersonRadioButton.setBounds(180, 23, 60, 20);
		malePersonRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		clotheWornBorderPanel.add(malePersonRadioButton);

		femalePersonRadioButton = new JRadioButton(resourceBundal.getString("Missing_Per_Female"));
		femalePersonRadioButton.setBackground(Color.white);
		femalePersonRadioButton.setBounds(240, 23, 80, 20);
		femalePersonRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		clotheWornBorderPanel.add(femalePersonRadioButton);
		// Both buttons are disabled, so the user cannot change the choice; the group still keeps
		// at most one selected when code sets it.
		malePersonRadioButton.setEnabled(false);
		femalePersonRadioButton.setEnabled(false);
		personButtonGroup = new ButtonGroup();
		personButtonGroup.add(malePersonRadioButton);
		personButtonGroup.add(femalePersonRadioButton);

		clothesWornLabelName = new JLabel[clothesWornLabel.length];
		clotehsWornCombo = new JLabel[clothesWornLabel.length];

		// Left column holds indices 1 to 4, each row 23 pixels below the last: fp=1 lands at y=46
		// and fp=4 at y=115, inside the 150-pixel-high box.
		for (int fp = 1; fp < 5; fp++) {
			clothesWornLabelName[fp] = new JLabel(resourceBundal.getString(clothesWornLabel[fp]));
			clothesWornLabelName[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			clothesWornLabelName[fp].setBackground(Color.white);
			clotehsWornCombo[fp] = new JLabel();
			clotehsWornCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			clotehsWornCombo[fp].setOpaque(true);
			clotehsWornCombo[fp].setBackground(searchFieldColr);
			clothesWornLabelName[fp].setBounds(10, 23 * fp + 23, 170, 18);
			clotehsWornCombo[fp].setBounds(180, 23 * fp + 23, 110, 18);

			clotheWornBorderPanel.add(clothesWornLabelName[fp]);
			clotheWornBorderPanel.add(clotehsWornCombo[fp]);
		}

		// Right column holds indices 5 to 7; j restarts the row count at 1 so these rows line up
		// with the first three left rows (y=46, 69, 92) instead of continuing below them.
		for (int j = 1, fp = 5; fp < 8; fp++) {
			clothesWornLabelName[fp] = new JLabel(resourceBundal.getString(clothesWornLabel[fp]));
			clothesWornLabelName[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			clothesWornLabelName[fp].setBackground(Color.white);
			clotehsWornCombo[fp] = new JLabel();
			clotehsWornCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			clotehsWornCombo[fp].setOpaque(true);
			clotehsWornCombo[fp].setBackground(searchFieldColr);
			clothesWornLabelName[fp].setBounds(400, 23 * j + 23, 200, 18);
			clotehsWornCombo[fp].setBounds(580, 23 * j + 23, 110, 18);
			clotheWornBorderPanel.add(clothesWornLabelName[fp]);
			clotheWornBorderPanel.add(clotehsWornCombo[fp]);
			j++;

		}
	}

}
