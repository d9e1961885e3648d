/*
 * Builds a Swing panel for the clothes-worn part of a physical description: a person-type choice
 * made with two grouped radio buttons, plus seven labelled combo boxes that each hold only a
 * select placeholder when built. A constructor must run before either validation method, because
 * both read the radio buttons and the combo array that the constructors create. All captions come
 * from a locale-specific FIR resource bundle, and a mandatory build marks every caption with a red
 * asterisk. validateClothesWorn demands a person type and a choice in all seven combos, while
 * validateClothesWornMakingOnlyOneFieldMandatory reports whether a person type is chosen while
 * some combo is still unset.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

public class PhysicalDescClothesWornPanel extends JPanel implements FIRInterface
{	
	/**
	 * Loaded by the constructor; every caption and every validation message part is looked up
	 * here, so getString throws MissingResourceException for any key absent from the bundle.
	 */
	private ResourceBundle resourceBundal;
	/**
	 * Resource keys for the clothing captions. Index 0 is blank and no loop reads it; indexes 1 to
	 * 4 form the left column and 5 to 7 the right, and the same index addresses
	 * clothesWornLabelName and clotehsWornCombo.
	 */
	public String[] clothesWornLabel = {"","FIR_OuterTop","FIR_OuterBottom","FIR_InnerTop","FIR_InnerBottom","FIR_Seasonal/AccessoriesTop","FIR_Seasonal/AccessoriesBottom","FIR_Footwear"	};
	/**
	 * Parallel to clothesWornLabel, so slot 0 stays null; both validators index it from 1 to 7
	 * only.
	 */
	public JComboBox[] clotehsWornCombo;
	JLabel personLabel;
	JLabel[] clothesWornLabelName;
	public  JRadioButton malePersonRadioButton;
	public JRadioButton femalePersonRadioButton;
	/**
	 * Grouping keeps at most one of the two buttons selected; nothing selects one at build time,
	 * so both start unselected and the validators can detect a missing choice.
	 */
	public ButtonGroup personButtonGroup;
	/**
	 * Lays out every control with absolute bounds inside an 860 by 150 subpanel with a titled
	 * border; isMandatory only switches captions between plain text and HTML text with a red
	 * asterisk, and the person caption between the Dress_Type and person_type keys.
	 */
	public PhysicalDescClothesWornPanel(boolean isMandatory)
	{
		// With a null layout a child is sized only by its setBounds call, so each added component
		// below needs explicit bounds to appear.
		setLayout(null);
		setSize(new Dimension(900, 500));
		setBackground(Color.white);
		
		// The base name carries the locale's string form as a suffix, for example a locale
		// printing as en gives properties.FIRProperties_en, and the bundle is then resolved for
		// that same locale.
		String propFileName = "properties.FIRProperties" +"_"+ CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal=ResourceBundle.getBundle(propFileName,CCTNSAPP.getLoggedInUserDto().getLocale());
		/* Panel for clothes worn */
		JPanel clotheWornBorderPanel = new JPanel();
		clotheWornBorderPanel.setLayout(null);

		TitledBorder accClothesBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Clothes_Worn"));
		accClothesBorder.setTitleJustification(TitledBorder.LEFT);
		clotheWornBorderPanel.setBackground(Color.white);
		clotheWornBorderPanel.setForeground(subHeaderFontColor);
		clotheWornBorderPanel.setBorder(accClothesBorder);
		clotheWornBorderPanel.setBounds(0, 0, 860, 150);
		clotheWornBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		add(clotheWornBorderPanel);
		
		if(isMandatory)
		{
			personLabel=new JLabel("<html><body>"+resourceBundal.getString("Dress_Type")+"<font color='red'>"+" *"+"</font></body></html>");
		}
		else
		{
			personLabel=new JLabel(resourceBundal.getString("person_type"));
		}
		personLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personLabel.setBackground(Color.white);
		personLabel.setBounds(10, 23, 150, 25);
		clotheWornBorderPanel.add(personLabel);

		malePersonRadioButton=new JRadioButton(resourceBundal.getString("Missing_Per_Male"));
		malePersonRadioButton.setBackground(Color.white);	
		malePersonRadioButton.setBounds(180, 23, 60, 20);
		malePersonRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		clotheWornBorderPanel.add(malePersonRadioButton);

		femalePersonRadioButton=new JRadioButton(resourceBundal.getString("Missing_Per_Female"));
		femalePersonRadioButton.setBackground(Color.white);	
		femalePersonRadioButton.setBounds(240, 23, 80, 20);
		femalePersonRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		clotheWornBorderPanel.add(femalePersonRadioButton);

		personButtonGroup=new ButtonGroup();
		personButtonGroup.add(malePersonRadioButton);
		personButtonGroup.add(femalePersonRadioButton);
		malePersonRadioButton.setBackground(Color.WHITE);
		femalePersonRadioButton.setBackground(Color.WHITE);
		
		// Sized from clothesWornLabel, which gives 8 slots, so the loops can use the key index
		// directly as the array index.
		clothesWornLabelName=new JLabel[clothesWornLabel.length];
		clotehsWornCombo=new JComboBox[clothesWornLabel.length];
		// Left column: rows step 23 pixels below the person row at y = 23*fp+23, so fp 1 to 4 land
		// at y 46, 69, 92 and 115, with labels at x 10 and combos at x 180.
		for(int fp=1;fp<5;fp++) 
		{
			if(isMandatory)
			{
				clothesWornLabelName[fp] =new JLabel("<html><body>"+resourceBundal.getString(clothesWornLabel[fp])+"<font color='red'>"+" *"+"</font></body></html>");
			}
			else
			{
				clothesWornLabelName[fp] =new JLabel(resourceBundal.getString(clothesWornLabel[fp]));
			}
			clothesWornLabelName[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			clothesWornLabelName[fp].setBackground(Color.white);
			clotehsWornCombo[fp]=new JComboBox();
			clotehsWornCombo[fp].setBackground(Color.WHITE);
			clotehsWornCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			clotehsWornCombo[fp].setBackground(Color.white);
			
			clothesWornLabelName[fp].setBounds(10, (23*(fp)+23), 170, 18);
			clotehsWornCombo[fp].setBounds(180, (23*(fp)+23), 70, 18);
			// This placeholder is the only item, and both validators treat it as no choice made.
			clotehsWornCombo[fp].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

			clotheWornBorderPanel.add(clothesWornLabelName[fp]);
			clotheWornBorderPanel.add(clotehsWornCombo[fp]);
		}
		// j restarts the row count so the right column lines up with the first three left rows: fp
		// 5, 6 and 7 use j 1, 2 and 3, giving y 46, 69 and 92, with labels at x 400 and combos at
		// x 650.
		int j=1; 
		for(int fp=5;fp<8;fp++) 
		{
			if(isMandatory)
			{
				clothesWornLabelName[fp] =new JLabel("<html><body>"+resourceBundal.getString(clothesWornLabel[fp])+"<font color='red'>"+" *"+"</font></body></html>");
			}
			else
			{
				clothesWornLabelName[fp] =new JLabel(resourceBundal.getString(clothesWornLabel[fp]));
			}
			clothesWornLabelName[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			clothesWornLabelName[fp].setBackground(Color.white);
			clotehsWornCombo[fp]=new JComboBox();
			clotehsWornCombo[fp].setBackground(Color.WHITE);
			clotehsWornCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			clotehsWornCombo[fp].setBackground(Color.white);

			clothesWornLabelName[fp].setBounds(400, (23*(j)+23), 170, 18);
			clotehsWornCombo[fp].setBounds(650, (23*(j)+23), 70, 18);
			clotehsWornCombo[fp].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

			clotheWornBorderPanel.add(clothesWornLabelName[fp]);
			clotheWornBorderPanel.add(clotehsWornCombo[fp]);
			j++;
		}		
	}

/**
 * Builds the same controls at the same positions as the first constructor, but frames the subpanel
 * with a header label and four separators instead of a titled border; the header caption carries a
 * red asterisk whatever isMandatory is.
 */
public PhysicalDescClothesWornPanel(boolean isMandatory,boolean arrestMemo)
{
	setLayout(null);
	setSize(new Dimension(900, 500));
	setBackground(Color.white);
	
	String propFileName = "properties.FIRProperties" +"_"+ CCTNSAPP.getLoggedInUserDto().getLocale();
	resourceBundal=ResourceBundle.getBundle(propFileName,CCTNSAPP.getLoggedInUserDto().getLocale());
	/* Panel for clothes worn, framed by separators instead of a titled border */
	JPanel clotheWornBorderPanel = new JPanel();
	clotheWornBorderPanel.setLayout(null);

	clotheWornBorderPanel.setBackground(Color.white);
	clotheWornBorderPanel.setForeground(subHeaderFontColor);
	clotheWornBorderPanel.setBounds(0, 0, 860, 150);
	clotheWornBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
	add(clotheWornBorderPanel);
	
	JLabel lblClothesWorn = new JLabel("<html><color=black>"+resourceBundal.getString("Clothes_Worn")+"</font><font color=red> *</font>");
	lblClothesWorn.setBackground(Color.white);
	lblClothesWorn.setBounds(13, 0, 95, 30);
	clotheWornBorderPanel.add(lblClothesWorn);

	JSeparator horizontalLineClothesWorn = new JSeparator(SwingConstants.HORIZONTAL); 
	horizontalLineClothesWorn.setBackground(Color.decode("#E0ECF8"));
	horizontalLineClothesWorn.setForeground(subHeaderFontColor);
	horizontalLineClothesWorn.setBorder(new EtchedBorder(EtchedBorder.RAISED));	
	// The top rule starts at x 110, just right of the header label ending at 13+95=108, and runs
	// to 860; with the bottom rule at y 148 and the side rules at x 5 and 858 spanning y 12 to
	// 150, the four lines close a box.
	horizontalLineClothesWorn.setBounds(110, 12, 750, 2);
	clotheWornBorderPanel.add(horizontalLineClothesWorn);
	
	JSeparator horizontalLineBelowClothesWorn = new JSeparator(SwingConstants.HORIZONTAL); 
	horizontalLineBelowClothesWorn.setBackground(Color.decode("#E0ECF8"));
	horizontalLineBelowClothesWorn.setForeground(subHeaderFontColor);
	horizontalLineBelowClothesWorn.setBorder(new EtchedBorder(EtchedBorder.RAISED));	
	horizontalLineBelowClothesWorn.setBounds(5, 148, 855, 2);
	clotheWornBorderPanel.add(horizontalLineBelowClothesWorn);
	
	JSeparator verticalLineLeftClothesWorn = new JSeparator(SwingConstants.VERTICAL); 
	verticalLineLeftClothesWorn.setBackground(Color.decode("#E0ECF8"));
	verticalLineLeftClothesWorn.setForeground(subHeaderFontColor);
	verticalLineLeftClothesWorn.setBorder(new EtchedBorder(EtchedBorder.RAISED));	
	verticalLineLeftClothesWorn.setBounds(5, 12, 2, 138);
	clotheWornBorderPanel.add(verticalLineLeftClothesWorn);

	JSeparator verticalLineRightClothesWorn = new JSeparator(SwingConstants.VERTICAL); 
	verticalLineRightClothesWorn.setBackground(Color.decode("#E0ECF8"));
	verticalLineRightClothesWorn.setForeground(subHeaderFontColor);
	verticalLineRightClothesWorn.setBorder(new EtchedBorder(EtchedBorder.RAISED));	
	verticalLineRightClothesWorn.setBounds(858, 12, 2, 138);
	clotheWornBorderPanel.add(verticalLineRightClothesWorn);
	
	if(isMandatory)
	{
		personLabel=new JLabel("<html><body>"+resourceBundal.getString("Dress_Type")+"<font color='red'>"+" *"+"</font></body></html>");
	}
	else
	{
		personLabel=new JLabel(resourceBundal.getString("person_type"));
	}
	personLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	personLabel.setBackground(Color.white);
	personLabel.setBounds(10, 23, 150, 25);
	clotheWornBorderPanel.add(personLabel);

	malePersonRadioButton=new JRadioButton(resourceBundal.getString("Missing_Per_Male"));
	malePersonRadioButton.setBackground(Color.white);	
	malePersonRadioButton.setBounds(180, 23, 60, 20);
	malePersonRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	clotheWornBorderPanel.add(malePersonRadioButton);

	femalePersonRadioButton=new JRadioButton(resourceBundal.getString("Missing_Per_Female"));
	femalePersonRadioButton.setBackground(Color.white);	
	femalePersonRadioButton.setBounds(240, 23, 80, 20);
	femalePersonRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	clotheWornBorderPanel.add(femalePersonRadioButton);

	personButtonGroup=new ButtonGroup();
	personButtonGroup.add(malePersonRadioButton);
	personButtonGroup.add(femalePersonRadioButton);
	malePersonRadioButton.setBackground(Color.WHITE);
	femalePersonRadioButton.setBackground(Color.WHITE);
	
	clothesWornLabelName=new JLabel[clothesWornLabel.length];
	clotehsWornCombo=new JComboBox[clothesWornLabel.length];
	// Same two-column loops and bounds as the first constructor; a change to positions or keys has
	// to be made in both for the two layouts to stay alike.
	for(int fp=1;fp<5;fp++) 
	{
		if(isMandatory)
		{
			clothesWornLabelName[fp] =new JLabel("<html><body>"+resourceBundal.getString(clothesWornLabel[fp])+"<font color='red'>"+" *"+"</font></body></html>");
		}
		else
		{
			clothesWornLabelName[fp] =new JLabel(resourceBundal.getString(clothesWornLabel[fp]));
		}
		clothesWornLabelName[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		clothesWornLabelName[fp].setBackground(Color.white);
		clotehsWornCombo[fp]=new JComboBox();
		clotehsWornCombo[fp].setBackground(Color.WHITE);
		clotehsWornCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		clotehsWornCombo[fp].setBackground(Color.white);
		
		clothesWornLabelName[fp].setBounds(10, (23*(fp)+23), 170, 18);
		clotehsWornCombo[fp].setBounds(180, (23*(fp)+23), 70, 18);
		clotehsWornCombo[fp].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		clotheWornBorderPanel.add(clothesWornLabelName[fp]);
		clotheWornBorderPanel.add(clotehsWornCombo[fp]);
	}
	int j=1; 
	for(int fp=5;fp<8;fp++) 
	{
		if(isMandatory)
		{
			clothesWornLabelName[fp] =new JLabel("<html><body>"+resourceBundal.getString(clothesWornLabel[fp])+"<font color='red'>"+" *"+"</font></body></html>");
		}
		else
		{
			clothesWornLabelName[fp] =new JLabel(resourceBundal.getString(clothesWornLabel[fp]));
		}
		clothesWornLabelName[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		clothesWornLabelName[fp].setBackground(Color.white);
		clotehsWornCombo[fp]=new JComboBox();
		clotehsWornCombo[fp].setBackground(Color.WHITE);
		clotehsWornCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		clotehsWornCombo[fp].setBackground(Color.white);

		clothesWornLabelName[fp].setBounds(400, (23*(j)+23), 170, 18);
		clotehsWornCombo[fp].setBounds(650, (23*(j)+23), 70, 18);
		clotehsWornCombo[fp].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		clotheWornBorderPanel.add(clothesWornLabelName[fp]);
		clotheWornBorderPanel.add(clotehsWornCombo[fp]);
		j++;
	}		
}

	/**
	 * Checks the person type first and only if one is chosen walks the combos 1 to 7 in order,
	 * stopping at the first one still unset, so at most one check fails per call. Each check
	 * receives a message text built from the physical description caption, a colon and the field
	 * caption.
	 */
	public boolean validateClothesWorn()
	{
		JALVOVIAOfflineValidation jalvoviaOfflineValidation= new JALVOVIAOfflineValidation();
		boolean isDataValidated=true;
		if(!jalvoviaOfflineValidation.isRadioButtonSelected(malePersonRadioButton, femalePersonRadioButton,resourceBundal.getString("FIR_Physical_Description")+" : "+resourceBundal.getString("Dress_Type")))
		{
			isDataValidated=false;
		}
		else if(isDataValidated)
		{
			// The range 1 to 7 matches the filled slots; starting at 0 would hand the null slot to
			// isComboSelected.
			for(int fp=1;fp<8;fp++) 
			{
				if(!jalvoviaOfflineValidation.isComboSelected(clotehsWornCombo[fp],resourceBundal.getString("FIR_Physical_Description")+" : "
						+resourceBundal.getString(clothesWornLabel[fp])))
				{
					isDataValidated=false;
					break;
				}
			}	
		}
		return isDataValidated;
	}
	
	/**
	 * Returns true only when a person type is chosen and at least one of the seven combos has no
	 * selection or still shows the placeholder, compared case-insensitively; with no person type
	 * every test is false and it returns false. Example: male chosen, combo 1 set, combo 3 on the
	 * placeholder returns true at fp 3.
	 */
	public boolean validateClothesWornMakingOnlyOneFieldMandatory()
	{
		boolean flag=false;
		for(int fp=1;fp<8;fp++) 
		{
			// The null test comes before toString, so a combo with no selected item counts as
			// unset instead of throwing NullPointerException.
			if((malePersonRadioButton.isSelected()||femalePersonRadioButton.isSelected()) && (clotehsWornCombo[fp].getSelectedItem()==null|| CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(clotehsWornCombo[fp].getSelectedItem().toString())))
			{
				flag=true;
				break;
			}
		}
		return flag;
	}
}
