/*
 * Builds a fixed-position form inside a caller-supplied panel for describing a general fire arm.
 * The form has two columns of labelled combo boxes and text fields, and two document rows, each
 * with a checkbox, a file path, a Browse button and a description. Below them sit +, -, Save,
 * Clear and Close buttons. Once the widgets are placed, the combo boxes are filled from lookup
 * maps loaded for the logged-in user, and those maps stay in fields of the dialog. The static
 * resource bundle must be assigned before the method runs, because captions are read from it.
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
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class PropertyCategorySearchView extends JDialog implements FIRInterface
{

	/**
	 * Shared by every instance; it starts null and generalFireArmsSelected calls getString on it
	 * for header and button captions, so it has to be set before that call.
	 */
	static ResourceBundle resourceBundal = null;
	private JPanel blankHeaderJPanel = null;
	private JPanel fileNameJPanel = null;
	private JPanel descriptionJPanel = null;
	private JLabel tabJLabel1 = null;
	private JLabel tabJLabel2 = null;
	private String[] btnString = { "+", "-", "Save", "Clear", "Close" };
	/**
	 * Lookup data from the most recent call to generalFireArmsSelected; only the map values go
	 * into the combo boxes, while the keys stay here.
	 */
	private Map<String, String> propertyGeneralFireCategoryMap;
	private Map<String, String> propertyGeneralFireMadeMap;
	private Map<String, String> propertyGeneralFireCountryDesignMap;
	private Map<String, String> propertyGeneralFireMakerMap;
	/**
	 * Receives, at level 3, any exception raised while a Browse button copies the chosen file path
	 * into its row.
	 */
	private JalvoviaLogger cctnslogger = JalvoviaLogger.getInstance(JalvoviaLogger.class.getName());

	// Builds the general fire arms panel: labels, combo boxes, text fields, document rows
	// and action buttons, and fills the combo boxes with their lookup values.
	public void generalFireArmsSelected(JPanel generalFireJPanel) throws SQLException
	{
		// Index i drives one pass of the layout loop: 1 to 8 go in the left label column at y =
		// 30*i, and 9 to 15 in the right column at y = 30*(i-8); index 0 gets no label and only
		// gives the loop the pass that creates combo 0.
		String[] jlabelString = { "", "Category*", "Type of  Arm*", "Sub type of Fire arm*", "Made", "Country of design*", "Weapon Number (if any)", "Estimated Value(in Rs)*", "Upload Document(s)", "Make(manufacturer)",
				"Model*", "Bore", "Quantity*", "Special marks of identification*", "Name of Insurance company*", "Insurance certificate No.*" };
		String[] btnString = { "+", "-", "Save", "Clear", "Close" };
		JLabel[] jlabel = new JLabel[jlabelString.length];
		// Text field slots: 0 weapon number and 1 estimated value on the left; 2 to 6 model,
		// quantity, marks, insurance company and certificate on the right; 7 and 8 document paths;
		// 9 and 10 document descriptions.
		JTextField[] generalFireTxtFld = new JTextField[11];
		// Combo slots: 0 to 3 category, arm type, sub type and made; 4 country of design, created
		// after the loop; 5 make and 6 bore in the right column.
		JComboBox[] generalFireJCB = new JComboBox[7];
		JButton[] generalFireJBtn = new JButton[5];
		JCheckBox[] generalFireCheckBox = new JCheckBox[2];
		JButton[] generalFireBrowseBtn=new JButton[2];
		generalFireJPanel.setVisible(true);
		// c and t count the combos and text fields created so far; both columns share them, so the
		// order of passes decides which slot each widget gets.
		int c = 0;
		int t = 0;
		for (int i = 0; i < jlabelString.length; i++)
		{

			// Both inner branches place the label the same way, so every left label from 1 to 8 is
			// built alike.
			if (i > 0 && i < 9)
			{
				if (i == 1||i==2||i==3||i==5||i==7)
				{
					jlabel[i] = new JLabel(jlabelString[i]);
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 * i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				}
				else
				{
					jlabel[i] = new JLabel(jlabelString[i]);
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 * i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				}

			}
			if (i >= 9 && i <= 15)
			{
				if (i == 10||i>=12&&i<=15)
				{
					jlabel[i] = new JLabel(jlabelString[i]);
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(500, 30 * (i - 8), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				}
				else
				{
					jlabel[i] = new JLabel(jlabelString[i]);
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(500, 30 * (i - 8), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				}


				// By the time i reaches 9, passes 0 to 3 have raised c to 4, and writing to c + 1
				// skips slot 4, which is kept for the country combo; so Make lands in slot 5 and
				// Bore in slot 6.
				if (i == 9||i==11)
				{
					generalFireJCB[c + 1] = new JComboBox();
					generalFireJCB[c + 1].setOpaque(true);
					generalFireJCB[c + 1].setBackground(searchFieldColr);
					generalFireJPanel.add(generalFireJCB[c + 1]);
					generalFireJCB[c + 1].setBounds(700, (30 * (i - 8)) + 10, 150, 20);
					generalFireJCB[c + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					c++;
				}
				// t is 2 here after the two left text fields, so Model takes slot 2 and rows 12 to
				// 15 take slots 3 to 6; the +10 offset centres the 20-pixel field in the 40-pixel
				// label row, e.g. i = 10 puts the label at y 60 and the field at y 70.
				if (i == 10||i>=12&&i<=15)
				{
					generalFireTxtFld[t] = new JTextField();
					generalFireTxtFld[t].setOpaque(true);
					generalFireTxtFld[t].setBackground(searchFieldColr);
					generalFireJPanel.add(generalFireTxtFld[t]);
					generalFireTxtFld[t].setBounds(700, (30 * (i - 8)) + 10, 150, 20);
					generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					t++;
				}
			}
			// Combos are created one pass ahead of their label: pass i sits at y = 30*(i+1)+10, so
			// pass 0 gives y 40, beside the Category label at y 30.
			if (i >= 0 && i <= 3)
			{
				generalFireJCB[c] = new JComboBox();
				generalFireJCB[c].setOpaque(true);
				generalFireJCB[c].setBackground(searchFieldColr);
				generalFireJPanel.add(generalFireJCB[c]);
				generalFireJCB[c].setBounds(250, (30 * (i + 1)) + 10, 150, 20);
				generalFireJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				c++;
			}

			// The same one-row shift applies here: pass 5 puts slot 0 at y 190 beside Weapon
			// Number (label at y 180), and pass 6 puts slot 1 beside Estimated Value.
			if (i == 5||i==6)
			{
				generalFireTxtFld[t] = new JTextField();
				generalFireTxtFld[t].setOpaque(true);
				generalFireTxtFld[t].setBackground(searchFieldColr);
				generalFireJPanel.add(generalFireTxtFld[t]);
				generalFireTxtFld[t].setBounds(250, (30 * (i + 1)) + 10, 150, 20);
				generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				t++;
			}
		}

		// Sits at y 160 beside the Country of design label at y 150, and is 250 pixels wide where
		// the other combos are 150.
		generalFireJCB[4] = new JComboBox();
		generalFireJCB[4].setOpaque(true);
		generalFireJCB[4].setBackground(searchFieldColr);
		generalFireJPanel.add(generalFireJCB[4]);
		generalFireJCB[4].setBounds(250, 160, 250, 20);
		generalFireJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());


		// Blue strip at y 280 heading the document rows; this first cell carries an empty label
		// over the checkbox column.
		this.blankHeaderJPanel = new JPanel(new GridLayout());
		generalFireJPanel.add(blankHeaderJPanel);
		this.blankHeaderJPanel.setBounds(5, 280, 100, 30);
		this.blankHeaderJPanel.setBackground(Color.decode("#2b6ac1"));
		this.tabJLabel1 = new JLabel();
		this.tabJLabel1.setForeground(Color.white);
		this.tabJLabel1.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		this.blankHeaderJPanel.add(this.tabJLabel1);

		// Adding file name header
		this.fileNameJPanel = new JPanel(new GridLayout());
		generalFireJPanel.add(fileNameJPanel);
		this.fileNameJPanel.setBounds(110, 280, 350, 30);
		this.fileNameJPanel.setBackground(Color.decode("#2b6ac1"));
		this.tabJLabel2 = new JLabel(resourceBundal.getString("LOC_File_Name"));
		this.tabJLabel2.setForeground(Color.white);
		this.tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		this.fileNameJPanel.add(this.tabJLabel2);

		// Adding description header
		this.descriptionJPanel = new JPanel(new GridLayout());
		generalFireJPanel.add(descriptionJPanel);
		this.descriptionJPanel.setBounds(465, 280, 550, 30);
		this.descriptionJPanel.setBackground(Color.decode("#2b6ac1"));
		// tabJLabel2 is reused, so from here on the field refers to the description header label.
		this.tabJLabel2 = new JLabel(resourceBundal.getString("LOC_Description"));
		this.tabJLabel2.setForeground(Color.white);
		this.tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		this.descriptionJPanel.add(this.tabJLabel2);
		for (int i = 0; i < 2; i++)
		{
			// The anonymous listener can only read an effectively final local, so k fixes the row
			// index that each Browse button writes to.
			final int k = i;
			generalFireCheckBox[i] = new JCheckBox();
			// Row i sits at y = 30*(10+i)+15, that is 315 and 345, just below the header strip at
			// 280.
			generalFireCheckBox[i].setBounds(5, 30 * (10 + i) +15, 20, 20);
			generalFireJPanel.add(generalFireCheckBox[i]);
			generalFireTxtFld[i + 7] = new JTextField();
			generalFireJPanel.add(generalFireTxtFld[i+7]);
			generalFireTxtFld[i + 7].setBounds(110, 30 * (10 + i) +15, 200, 20);
			generalFireTxtFld[i + 7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			generalFireBrowseBtn[i]= new JButton(resourceBundal.getString("Lost_Browse"));
			generalFireJPanel.add(generalFireBrowseBtn[i]);
			generalFireBrowseBtn[i].setBounds(315, 30 * (10 + i) +15, 100, 20);
			generalFireBrowseBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			generalFireBrowseBtn[i].addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					JFileChooser chooser = new JFileChooser();
					chooser.showDialog(CCTNSAPP.getInstance(), null);
					// If no file was chosen, getSelectedFile returns null and the call on it
					// throws; the catch logs that, and the path field keeps its previous text.
					try
					{
						if (k == 0)
						{
							generalFireTxtFld[7].setText(chooser.getSelectedFile().getAbsolutePath());
						}
						else
						{
							generalFireTxtFld[8].setText(chooser.getSelectedFile().getAbsolutePath());
						}
					}
					catch (Exception ex)
					{
						cctnslogger.log(3, ex);
					}
				}
			});
			// Slots 9 and 10 hold the descriptions, starting at x 465 to line up with the
			// description header.
			generalFireTxtFld[i+9] = new JTextField();
			generalFireTxtFld[i+9].setOpaque(true);
			generalFireTxtFld[i+9].setBackground(searchFieldColr);
			generalFireJPanel.add(generalFireTxtFld[i+9]);
			generalFireTxtFld[i+9].setBounds(465, 30 * (10 + i) +15, 300, 20);
			generalFireTxtFld[i+9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		int temp = 0;
		int temp1 = 0;
		// Passes 0 and 1 (+ and -) sit at y 250 with a 65-pixel step (x 750 and 815); passes 2 to
		// 4 (Save, Clear, Close) sit at y 370 with an 85-pixel step (x 630, 715 and 800).
		for (int i = 0; i < 5; i++)
		{
			if (i >= 0 && i <= 1)
			{
				generalFireJBtn[i] = new JButton(btnString[i]);
				generalFireJPanel.add(generalFireJBtn[i]);
				generalFireJBtn[i].setBounds(750 + temp, 250, 60, 25);
				generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
				generalFireJBtn[i].setForeground(Color.decode("#13376c"));
				

				temp = temp + 65;
			}
			else
			{
				generalFireJBtn[i] = new JButton(btnString[i]);
				generalFireJPanel.add(generalFireJBtn[i]);
				generalFireJBtn[i].setBounds(630 + temp1, 370, 80, 25);
				generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
				generalFireJBtn[i].setForeground(Color.decode("#13376c"));
				temp1 = temp1 + 85;
			}
			
		}
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		// Each combo first gets the select placeholder from the common properties, so index 0 of
		// every combo is the placeholder rather than lookup data.
		generalFireJCB[0].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				propertyGeneralFireCategoryMap = jalvoviaGenericUtilityBo.loadGeneralFireCategoryComboItem(CCTNSAPP.getLoggedInUserDto());

				// Values are added in the map's own iteration order, unlike the country list
				// below.
				for (Object values : propertyGeneralFireCategoryMap.values())
		{
			generalFireJCB[0].addItem(values);
		}

		// The Type of arm combo gets only the placeholder here.
		generalFireJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		generalFireJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		generalFireJCB[2].addItem(resourceBundal.getString("Test"));

		generalFireJCB[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyGeneralFireMadeMap = jalvoviaGenericUtilityBo.loadGeneralFireMadeComboItem(CCTNSAPP.getLoggedInUserDto());

		for (Object values : propertyGeneralFireMadeMap.values())
		{
			generalFireJCB[3].addItem(values);
		}
		generalFireJCB[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
    propertyGeneralFireCountryDesignMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());

		// Countries are listed in sorted order
		List countryDesignList = new ArrayList(propertyGeneralFireCountryDesignMap.values());
		// TreeSet orders the values naturally and also drops repeats, e.g. values C, A, C give the
		// items A then C after the placeholder.
		TreeSet sortedCountryTreeSet = new TreeSet(countryDesignList);
		Object[] sortedCountryArrayObject = sortedCountryTreeSet.toArray();
		for (int i = 0; i < sortedCountryArrayObject.length; i++)
		{
			generalFireJCB[4].addItem(sortedCountryArrayObject[i]);
		}
		generalFireJCB[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				// Filled into slot 5, the Make combo in the right column.
				propertyGeneralFireMakerMap = jalvoviaGenericUtilityBo.loadGeneralFireMakerComboItem(CCTNSAPP.getLoggedInUserDto());

				for (Object values : propertyGeneralFireMakerMap.values())
		{
			generalFireJCB[5].addItem(values);
		}

		// The Bore combo in slot 6 gets only the placeholder.
		generalFireJCB[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	}

}
