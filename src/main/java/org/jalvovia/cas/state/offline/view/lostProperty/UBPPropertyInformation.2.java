/*
 * Builds and shows a modal dialog where the user picks a lost-property category from a combo box,
 * then swaps in a category-specific form panel below it. The constructor reads resource bundles
 * for the logged-in user's locale and creates a separate dialog, `propInfoJFrame`, owned by the
 * `CCTNSAPP` instance. It calls `propertyOfInterestYesClicked` to lay out the category row, the
 * Close button and the combo, then shows the dialog. Each combo selection runs `popup`, which
 * resolves the label to a numeric key through `propertyPOICategoriesMap` and shows one of the
 * pre-built `selectCategoryJPanel` panels via `updateCategoryJPanel` and `addHeader`. In edit mode
 * the category is taken from the table row being edited and then locked.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bean.CategoryID;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * The visible window is the `propInfoJFrame` field, not this `JDialog` itself; this object holds
 * the state and handlers behind it.
 */
public class UBPPropertyInformation extends JDialog implements FIRInterface {

	JButton Closebutton;
	JButton calImgBtn1;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JPanel propInfoJPanel;
	JTextArea messageArea = new JTextArea();
	/**
	 * Loaded from the classpath resource at construction and wrapped in an `ImageIcon` only when
	 * the calendar button is built.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	private ImageIcon calImg;
	private JPanel propCategoryJPanel;

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private JDialog propInfoJFrame;
	private DefaultTableModel propertyOfInterestTableModel;
	UBPPropertyInformation propertyInformation;
	JLabel[] propertyInfoLabels;
	private JTextField propertyInfoText[];
	private JComboBox propInfoYesJCB;
	JLabel propInfoJLabel;
	/**
	 * Index 0 is an empty placeholder so the label loop can start at 1 and use `i` both as the
	 * array index and as the row number.
	 */
	String[] propertyInformationlabels = new String[]{
		"",
		"AbandonedProperty_Property_Category"
	};
	/**
	 * Static, so every instance shares one bundle; each constructor call and
	 * `propertyOfInterestYesClicked` reload it for the current user's locale.
	 */
	static ResourceBundle resourceBundal;
	private ResourceBundle rbJLabel;
	private JPanel[] selectCategoryJPanel;
	private JLabel categoryHeaderJLabel;

	String categoryValue;
	CategoryID categoryClass = new CategoryID();
	LostPropertyBaseDto lostPropertyBaseDto;
	Map propertyPOICategoriesMap;
	/**
	 * Static and shared by all instances; `popup` clears it each time a category panel is built.
	 */
	public static List lpFileList = new ArrayList<>();
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

	List personalInfoRelationArrayList;

	JButton saveButtonOfPOIMain;

	/**
	 * When true, the combo's item listener ignores selection changes, and the category is set once
	 * from the table instead.
	 */
	private boolean isEdited=false;
	private JTable propertyOfInterestTable;
	
	/**
	 * `isEdited` and `propertyOfInterestTable` must be consistent: in edit mode the table's
	 * editing row is read, so a row must be in edit at the time of the call.
	 */
	public UBPPropertyInformation(final LostPropertyBaseDto lostPropertyBaseDto,final DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain,boolean isEdited,JTable propertyOfInterestTable) {
		this.jalvoviaLogger.log(6,
				"Inside PropertyInformation(final UnclaimedBaseDto unclaimedBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain)");
		this.lostPropertyBaseDto = lostPropertyBaseDto;
		this.propertyOfInterestTableModel = propertyOfInterestTableModel;
		this.propertyOfInterestTable = propertyOfInterestTable;
		this.saveButtonOfPOIMain = saveButtonOfPOIMain;
		this.isEdited = isEdited;
		// The bundle base name carries the locale suffix, and the same locale is also passed to
		// `getBundle`, e.g. `properties.FIRProperties_en` for English.
		String propFileName = "properties.FIRProperties"+ "_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle((propFileName), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		rbJLabel = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		propInfoJFrame = new JDialog(CCTNSAPP.getInstance());
		propInfoJFrame.setTitle((rbJLabel.getString("LOST_PROPERTY")));
		propInfoJFrame.setModal(true);
		propInfoJFrame.setResizable(false);
		propertyInformation = this;
		propInfoJPanel = new JPanel();
		// Null layout means every child below is placed with absolute `setBounds` coordinates.
		propInfoJPanel.setLayout(null);
		// The 915x900 preferred size is what the scroll pane measures to decide whether scrolling
		// is needed inside the 1070x700 window.
		propInfoJPanel.setPreferredSize(new Dimension(915, 900));
		propInfoJPanel.setBackground(Color.white);
		propInfoJFrame.add(propInfoJPanel);
		propInfoJLabel = new JLabel ((rbJLabel.getString("Property_Category")));
		propInfoJPanel.add(propInfoJLabel);
		propInfoJLabel.setBounds(5, 5,200 , 25);
		propInfoJLabel.setForeground(Color.blue);
		
        JSeparator separator = new JSeparator();
        propInfoJPanel.add(separator);
        separator.setBounds(0, 30, 1200, 10);
        separator.setForeground(Color.blue);
        
		propCategoryJPanel = new JPanel();
		propCategoryJPanel.setBounds(0, 55, 1200, 1000);
		// Ten panels are created, though `popup` uses only indexes 0 to 5; `updateCategoryJPanel`
		// later moves the chosen one into `propCategoryJPanel`.
		selectCategoryJPanel = new JPanel[10];
		
		for (int i = 0; i < 10; i++) {
			selectCategoryJPanel[i] = new JPanel();
			propInfoJPanel.add(selectCategoryJPanel[i]);
		}
        
		// Must run before the scroll pane is added, because it fills `propInfoJPanel` and
		// `propCategoryJPanel` and reads the combo state used in edit mode.
		try {
			this.propertyOfInterestYesClicked();
		} catch (SQLException ex) {
			Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
		}

		JScrollPane scrollPane = new JScrollPane(propInfoJPanel, 
	               JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		propInfoJFrame.add(scrollPane);
		propInfoJFrame.setBounds(75, 5, 1070, 700);
		propInfoJFrame.setResizable(false);

		// For a modal dialog `setVisible(true)` blocks until the dialog is closed, so the
		// constructor returns only after the user closes it.
		propInfoJFrame.setVisible(true);

	}

    Container con = null;
    
	private void propertyOfInterestYesClicked() throws SQLException {

        this.jalvoviaLogger.log(6, "Inside propertyOfInterestYesClicked()");
        // These title and layout calls act on this object's own `JDialog`, not on
        // `propInfoJFrame`, which is the window actually shown.
        con = getContentPane();
        setLayout(null);
        setTitle(resourceBundal.getString("LOP"));
        con.setVisible(true);
        
		Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
		String propFileName = "properties.FIRProperties"+ "_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle((propFileName), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		rbJLabel = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        
        propInfoJPanel.add(propCategoryJPanel);
        propCategoryJPanel.setBackground(Color.WHITE);
        propCategoryJPanel.setLayout(null);
        propCategoryJPanel.setVisible(true);
        
        // Both arrays have length 2, matching `propertyInformationlabels`; slot 0 stays null.
        propertyInfoLabels = new JLabel[propertyInformationlabels.length];
		propertyInfoText = new JTextField[propertyInformationlabels.length];
		messageArea.setForeground(Color.RED.brighter());
		messageArea.setBorder(new LineBorder(Color.red.brighter(), 1,true));
		messageArea.setBounds(25, 643, 1007, 20);
		messageArea.setText(resourceBundal.getString("Alert_Message"));
		messageArea.setEditable(false);
		propCategoryJPanel.add(messageArea);

        // Runs once, for i = 1, the category row.
        for (int i = 1; i <= 1; i++) {
			propertyInfoLabels[i] = new JLabel(
					"<html><body>" + resourceBundal.getString(propertyInformationlabels[i]) + " " +  "<font color='red'> *</font></body></html>");
			
			propertyInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			propertyInfoLabels[i].setBackground((Color.decode("#f7f4f4")));
			// Row y is 27*i-27+2, so row 1 sits at y = 2, the same y as the combo box.
			propertyInfoLabels[i].setBounds(15, 27*i-27+2, 300, 20);
			
			propertyInfoText[i] =  new JTextField();
			// Field x depends on the row and the locale: for row 1 it is 320 in English and 350
			// otherwise.
			if(i==1)
			{
				if(locale.equals(Locale.ENGLISH))
				{
					propertyInfoText[i].setBounds(320, 27*i-27+2, 170, 20);
				}
				else 
				{
					propertyInfoText[i].setBounds(350, 27*i-27+2, 170, 20);
				}
			}else
			{
				if(locale.equals(Locale.ENGLISH))
				{
					propertyInfoText[i].setBounds(250, 27*i-27+2, 170, 20);
				}
				else 
				{
					propertyInfoText[i].setBounds(295, 27*i-27+2, 170, 20);
				}
			}
			
			propertyInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// The calendar button and its listener are built only for a row with index 3.
			if(i==3)
			{
				if(locale.equals(Locale.ENGLISH))
				{
					calImg = new ImageIcon(calenderIcon);
					calImgBtn1 = new JButton(calImg);
		            propInfoJPanel.add(calImgBtn1);
					calImgBtn1.setBounds(428, 54+(10)-10, 20, 20);
					propCategoryJPanel.add(calImgBtn1);
				}
				else 
				{
					calImg = new ImageIcon(calenderIcon);
					calImgBtn1 = new JButton(calImg);
		            propInfoJPanel.add(calImgBtn1);
					calImgBtn1.setBounds(470, 54+(10)-10, 20, 20);
					propCategoryJPanel.add(calImgBtn1);
				}

				// Fills field 3 from the date picker, then checks the picked date against the date
				// read from the database; when `checkIsFutureDate` returns true the field is
				// cleared.
				calImgBtn1.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						logger.log(6, "Inside calImgBtn1");
						propertyInfoText[3].setText(new DatePickerCalendar(200, 290,true).getPickedDate());
						SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
						String dateString = sdf.format(lostPropertyBaseDto.getCurrentDate());
						
						if (!propertyInfoText[3].getText().trim().isEmpty()) {

							String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
							boolean isOk = false;

							try {
								isOk = cctnsofflineValidation.checkIsFutureDate(propertyInfoText[3].getText(), sqlDate,
										resourceBundal.getString("Lost_DateTimeofPropertyMissing"));
							} catch (ParseException ex) {
								Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
							}
							if (isOk) {

								propertyInfoText[3].setText(null);
							}
						}
					}
				});
			}
			
			// The row-1 text field is hidden; the combo box placed at the same height takes its
			// place as the input.
			if(i==1)
			{
				propertyInfoText[i].hide();
			}
			propCategoryJPanel.add(propertyInfoLabels[i]);
			propCategoryJPanel.add(propertyInfoText[i]);
		}
        
        // Combo x is 250 in English and 295 otherwise, so it lines up with the row-1 label.
        propInfoYesJCB = new JComboBox();
        propCategoryJPanel.add(propInfoYesJCB);
		if (locale.equals(Locale.ENGLISH)) {
			propInfoYesJCB.setBounds(250, 2, 170, 20);
		} else {
			propInfoYesJCB.setBounds(295, 2, 170, 20);
		}
		propInfoYesJCB.setBackground(Color.WHITE);
		propInfoYesJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		Closebutton = new JButton(resourceBundal.getString("AbandonedProperty_Close"));

		Closebutton.setBounds(735, 135, 80, 25);
		Closebutton.setBackground(Color.decode("#cacfd2"));
		Closebutton.setForeground(foreGround);
		Closebutton.setBorder(buttonBorder);
		Closebutton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		propCategoryJPanel.add(Closebutton);
		// Closing from the window frame is routed through the Close button, so both paths end in
		// `ViewUtils.closePopup`.
		propInfoJFrame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent wvt) {
				propInfoJFrame.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
				Closebutton.doClick();
			}
		});
		
		Closebutton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6, " Inside  dispose property JFrame ");
				ViewUtils.closePopup(propInfoJFrame,rbJLabel.getString("LOST_PROPERTY"));
			}
		});
		JalvoviaGenericUtilityBo JalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
		//add all category
		propInfoYesJCB.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyPOICategoriesMap = JalvoviaGenericUtilityBo.loadPOICategoriesComboItemLost(CCTNSAPP.getLoggedInUserDto());
		// The category map is stored on the DTO so later code working with it sees the same map
		// the combo was built from.
		lostPropertyBaseDto.setPropertyPOICategoriesMap(propertyPOICategoriesMap);
		
		personalInfoRelationArrayList = new ArrayList();
		String propFileName1 = "properties.FIRProperties"+ "_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle((propFileName1), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		rbJLabel = ResourceBundle.getBundle(propFileName1, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		
		// Entry 0 is blank and skipped by the loop below, so the renderer gets six tooltip strings
		// in the order Cash, Cultural, Documents, Electrical, Jewellery, Others.
		String propertyTooltip[] = { "", resourceBundal.getString("Lost_Cash"), resourceBundal.getString("Lost_CULTURALPROPERTY"),
				resourceBundal.getString("Lost_DOCUMENTSANDVALUABLESECURITIES"), resourceBundal.getString("Lost_ELECTRICALANDELECTRONICGOODS"),
				resourceBundal.getString("Lost_JEWELLERY"), resourceBundal.getString("Lost_OTHERS"),

		};
		for (int i = 1; i < propertyTooltip.length; i++) {

			personalInfoRelationArrayList.add(propertyTooltip[i]);
		}
		
		propInfoYesJCB.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
		
		// The `TreeSet` drops duplicate values and sorts the rest in natural order, so the combo
		// lists each category name once, alphabetically, after the placeholder.
		List categoryVlaueMap = new ArrayList(propertyPOICategoriesMap.values());
		TreeSet sortedCategoriesTreeSet = new TreeSet(categoryVlaueMap);
		Object[] sortedCategoriesArray = sortedCategoriesTreeSet.toArray();
		
		for (int i = 0; i < sortedCategoriesArray.length; i++) {
			propInfoYesJCB.addItem(sortedCategoriesArray[i]);
		}
		// Each item change calls `popup`, except in edit mode.
		propInfoYesJCB.addItemListener(new ItemListener() {
			private String categoryValue;

			@Override
			public void itemStateChanged(ItemEvent e) {
				if (!isEdited) {

					propInfoYesJCB = (JComboBox) e.getSource();
					popup();

				}
			}
		});
		// In edit mode the category comes from column 1 of the row being edited. The combo is then
		// disabled and `popup` is called directly, because the listener ignores changes while
		// `isEdited` is true.
		if(isEdited){
			propInfoYesJCB.setSelectedItem(propertyOfInterestTableModel.getValueAt(propertyOfInterestTable.getEditingRow(), 1));
			propInfoYesJCB.setEnabled(false);
			
			  popup();
		}
	}
	
	/**
	 * Maps the selected label to a key and dispatches to one form builder. Keys 10, 11, 13, 17 and
	 * 8 pick panels 0, 1, 2, 3 and 5. Key 0 picks panel 4 only when the item is not the
	 * placeholder. Any other key hides panels 0 to 5.
	 */
	public void popup() throws NumberFormatException {
		String  category = (String) propInfoYesJCB.getSelectedItem();
		ViewUtils view = new ViewUtils();
		
		// The lookup uses the upper-cased combo text, and `Integer.valueOf` parses the key
		// returned, so that key must be numeric text.
		int key = Integer.valueOf(view.getKeyForValue(propertyPOICategoriesMap,
				propInfoYesJCB.getSelectedItem().toString().toUpperCase()));
		categoryClass.setCategoryValue(view.getKeyForValue(propertyPOICategoriesMap,
				propInfoYesJCB.getSelectedItem().toString().toUpperCase()));
		categoryValue = categoryClass.getCategoryValue();
		
		// Each branch follows the same order: show and position the panel, clear it and add the
		// header, build the form, then clear `lpFileList`.
		if (key == 10) {
			updateCategoryJPanel(0);
			addHeader(category, selectCategoryJPanel[0]); //Heading
			try {
				culturalPropertySelected(selectCategoryJPanel[0],lostPropertyBaseDto,propInfoYesJCB,policy);
				lpFileList.clear(); 
			} catch (SQLException ex) {
				Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (key == 11) {
			updateCategoryJPanel(1);
			addHeader(category, selectCategoryJPanel[1]); //Heading
			documentSelected(selectCategoryJPanel[1],lostPropertyBaseDto,propInfoYesJCB,policy);
			lpFileList.clear(); 
		} else if (key == 13) {

			updateCategoryJPanel(2);
			addHeader(category, selectCategoryJPanel[2]); //Heading
			electricalElectronicalSelected(selectCategoryJPanel[2],lostPropertyBaseDto,propInfoYesJCB,policy);
			lpFileList.clear(); 
		} else if (key == 17) {
			updateCategoryJPanel(3);
			addHeader(category, selectCategoryJPanel[3]); //Heading
			jewelrySelected(selectCategoryJPanel[3],lostPropertyBaseDto,propInfoYesJCB,policy);
			lpFileList.clear(); 
		}  else if (key == 0 && !category.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
			updateCategoryJPanel(4);
			addHeader(category, selectCategoryJPanel[4]); //Heading
			otherPropertySelected(selectCategoryJPanel[4],lostPropertyBaseDto,propInfoYesJCB,policy);
			lpFileList.clear(); 
		} else if (key == 8) {
			updateCategoryJPanel(5);
			addHeader(category, selectCategoryJPanel[5]); //Heading
			coinCurrency(selectCategoryJPanel[5],lostPropertyBaseDto,propInfoYesJCB);
			lpFileList.clear(); 
		} else {
			for (int i = 0; i < 6; i++) {
				selectCategoryJPanel[i].setVisible(false);
			}
		}

	}
	/**
	 * Shows only the panel at `index` and hides the other nine, so at most one category form is
	 * visible at once.
	 */
	private void updateCategoryJPanel(int index) {
		this.jalvoviaLogger.log(6,
				"Inside updateCategoryJPanel(int index)");

		for (int i = 0; i < 10; i++) {

			if (i == index) {
				// Panel 5, the coin and currency form, is given 1200 height; the others get 1000.
				if(i==5)
				{
				selectCategoryJPanel[index].setBounds(0, 150, 1200, 1200);
				}
				else 
				{
					selectCategoryJPanel[index].setBounds(0, 150, 1200, 1000);
				}
				selectCategoryJPanel[index].setBackground(Color.WHITE);
				// Adding the panel moves it from `propInfoJPanel` into `propCategoryJPanel`, since
				// a Swing component has only one parent.
				propCategoryJPanel.add(selectCategoryJPanel[index]);

				selectCategoryJPanel[index].setVisible(true);
				selectCategoryJPanel[index].setLayout(null);
			} else {
				selectCategoryJPanel[i].setVisible(false);
			}
		}
	}
	/**
	 * Removes every component from the panel first, so re-selecting a category rebuilds its form
	 * from a blank panel instead of stacking components.
	 */
	public void addHeader(String category, JPanel panel) {
		panel.removeAll();
		categoryHeaderJLabel = new JLabel(category);
		panel.add(categoryHeaderJLabel);
		categoryHeaderJLabel.setBounds(5, 5, 300, 20);
		categoryHeaderJLabel.setForeground(Color.blue);
		
        JSeparator categorySeparator = new JSeparator();
        categorySeparator.setBounds(0, 30, 1200, 10);
        panel.add(categorySeparator);
        categorySeparator.setForeground(Color.blue);
	}
	
	/**
	 * Returns false when `isComboSelected` rejects the combo, and moves focus to
	 * `propertyInfoText[1]`; otherwise it returns true.
	 */
	public boolean validatePropertyInformation() {
			boolean isPropertyInformationValidated = true;
			if (!cctnsofflineValidation.isComboSelected(propInfoYesJCB,resourceBundal.getString("AbandonedProperty_Property_Category"))) {
				isPropertyInformationValidated = false;
				propertyInfoText[1].requestFocus();
				return isPropertyInformationValidated;
			}
			return isPropertyInformationValidated;
	}
	
}
