/*
 * Lays out a Swing form on an absolutely positioned container as a grid of rows. Each row has a
 * label column and up to maxSeries components to its right, and every slot's component, position
 * and flags are kept in a CommonComponentDto. Callers first shape the grid by replacing fields,
 * adding series components, setting mandatory or wrap flags and splitting rows into a second
 * column. They then call designPanel, which configures, adds and positions every component and
 * sets panelDesigned. After that, most changes reach the live components at once through
 * redesignComponent or setComponentBounds, and row shifts keep later rows from overlapping. Values
 * are read and written by row and series, and validateMandatoryCheck and
 * clearAndResetAllComponentsOnPanel walk the whole grid.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.CommonComponentDto;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Rows are numbered from 1, and series are numbered from 1 too, with series 1 stored at index 0 of
 * itemCountFromTopToBottom. searchFieldColr, buttonBackGround, buttonForeGround and buttonBorder
 * are not declared in this class, so they are inherited through FIRInterface.
 */
public class CommonSwingsComponent implements FIRInterface{
	/**
	 * Resource bundle keys, one per row: row n's label text is
	 * resourceBundle.getString(labelNames[n-1]).
	 */
	private String []labelNames;
	private Container panel;
	
	private int firstLabelX;
	/**
	 * Left edge of the series-1 fields. The first constructor sets it to firstLabelX +
	 * labelLength; the second constructor leaves it at 0.
	 */
	private int firstFieldX;
	private int firstLabelY;
	/**
	 * Default component height in pixels. In each DTO, "length" is passed to setBounds as the
	 * pixel width and "width" as the height.
	 */
	private int width = 20;
	
	private int labelLength;
	private int fieldLength;
	/**
	 * Calendar buttons are 18 wide. That keeps them under the length > 20 test in
	 * setComponentParameters, so they skip the themed button colors and border.
	 */
	private int calButtonLength=18;
	
	/**
	 * Label column, mapping row number to the DTO of that row's JLabel. Keys run
	 * 1..labelNames.length without gaps, and several loops walk 1..size() relying on that.
	 */
	private Map<Integer,CommonComponentDto> itemCountFromLeftToRightTop = new HashMap<Integer, CommonComponentDto>();
	/**
	 * One map per series (index = series - 1), each keyed by row number. Index 0 holds the text
	 * fields built by the first constructor and whatever later replaces them.
	 */
	private Map<Integer,CommonComponentDto>[] itemCountFromTopToBottom;
	private ResourceBundle resourceBundle;
	/**
	 * Property key whose value is the placeholder first item of every combo box; clearing resets
	 * combos to it.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	/**
	 * Rows above splitAfter form a second column. 9999 means no split until
	 * splitAfterWithNewBounds sets a real value.
	 */
	private int splitAfter = 9999;
	/**
	 * Labels still carrying exactly this font get the preferred label font at design time. Any
	 * other font, such as one set through defineLabelFeaturesOfLabelAt, is kept.
	 */
	private Font defaultLabelFont = new Font("Arial Unicode MS", Font.PLAIN, 12);
	/**
	 * False until designPanel finishes. Before that, most mutators change only DTOs, and
	 * redesignComponent does nothing.
	 */
	private boolean panelDesigned;
	private int maxSeries;
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	private JALVOVIAUtil jalvoViaUtil = new JALVOVIAUtil();
	/**
	 * Optional. It is filled only inside designPanel, so it must be set before that call.
	 */
	private IndexedFocusTraversalPolicy policy;
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	/**
	 * Builds one label DTO and one text field DTO per label name, with rows stacked 25 pixels
	 * apart from firstLabelY. For example, firstLabelY 10 puts row 3 at y 60.
	 */
	public CommonSwingsComponent(int maximumSeries, String []labelNames, int firstLabelX, int firstLabelY, int labelLength, int fieldLength, Container panel, ResourceBundle resourceBundle) {
		this.maxSeries = maximumSeries;
		// Java cannot create a generic array, so a raw HashMap array is filled with empty maps.
		// Every series index must hold a map before any put.
		itemCountFromTopToBottom = new HashMap[this.maxSeries];
		for(int i=0;i<itemCountFromTopToBottom.length;i++){
			itemCountFromTopToBottom[i] = new HashMap<Integer, CommonComponentDto>();
		}
		this.labelNames = labelNames;
		this.firstLabelX = firstLabelX;
		this.firstFieldX = firstLabelX + labelLength;
		this.firstLabelY = firstLabelY;
		this.labelLength = labelLength;
		this.fieldLength = fieldLength;
		this.panel = panel;
		this.resourceBundle = resourceBundle;
		settingComponentDtoList();
	}
	
	
	
	/**
	 * Constructor for grids built only through the addNew... methods. It has no label column and
	 * sets neither labelNames nor resourceBundle, so loops bounded by the label map's size do
	 * nothing for such a grid.
	 */
	public CommonSwingsComponent(int maxSeries, int firstLabelX, int firstLabelY, Container panel) {
		this.maxSeries = maxSeries;
		this.firstLabelX = firstLabelX;
		this.firstLabelY = firstLabelY;
		this.panel = panel;
		this.itemCountFromTopToBottom = new HashMap[maxSeries];
		for(int i=0; i<itemCountFromTopToBottom.length; i++){
			itemCountFromTopToBottom[i] = new HashMap<Integer, CommonComponentDto>();
		}
	}



	/**
	 * Labels are placed at firstLabelX with labelLength and fields at firstFieldX with
	 * fieldLength, both with the default height, under 1-based row keys.
	 */
	private void settingComponentDtoList(){
		for (int i=0; i<labelNames.length; i++){
			itemCountFromLeftToRightTop.put(i+1, getComponentDtoAfterSettingValues((i+1), new JLabel(), firstLabelX, labelLength, width));
			itemCountFromTopToBottom[0].put(i+1, getComponentDtoAfterSettingValues((i+1), new JTextField(), firstFieldX, fieldLength, width));
		}
	}
	
	/**
	 * Builds a DTO for the given row at x with the given length and height. The y comes from the
	 * row number at 25 pixels per row.
	 */
	private CommonComponentDto getComponentDtoAfterSettingValues(int countFromLeftTop, JComponent component, int x, int length, int width){
		CommonComponentDto commonComponentDto = new CommonComponentDto();
		if(component instanceof JLabel){
			// A JLabel that already has text keeps it as labelName. A new empty label takes its
			// text from the bundle through labelNames, which only the first constructor sets.
			if(((JLabel)component).getText() != null && !((JLabel)component).getText().isEmpty() && !"".equals(((JLabel)component).getText())){
				commonComponentDto.setLabelName(((JLabel)component).getText());
			}else{
				commonComponentDto.setLabelName(resourceBundle.getString(labelNames[countFromLeftTop-1]));
			}
			
		}
		commonComponentDto.setComponent(component);
		commonComponentDto.setX(x);
		// Rows past splitAfter restart from firstLabelY. For example, with firstLabelY 10 and
		// splitAfter 5, row 7 gets 10 + 25*(7-5-1) = 35.
		if(countFromLeftTop>splitAfter){
			commonComponentDto.setY(firstLabelY+(25*(countFromLeftTop-splitAfter-1)));
		}else{
			commonComponentDto.setY(firstLabelY+(25*(countFromLeftTop-1)));
		}
		commonComponentDto.setLength(length);
		commonComponentDto.setWidth(width);
		return commonComponentDto;
	}
	
	/**
	 * Moves the rows after splitAfter into a second column at labelX. Row splitAfter+1 goes to
	 * labelY, or to firstLabelY when labelY is negative. Each later row sits 5 pixels below the
	 * previous row's series-1 bottom. Series 1 starts at labelX + labelLength, and each further
	 * series starts 2 pixels after the previous one's right edge. splitAfter is stored even when
	 * row splitAfter does not exist and nothing moves.
	 */
	public void splitAfterWithNewBounds(int splitAfter, int labelX, int labelY) {
		this.splitAfter = splitAfter;
		if(itemCountFromLeftToRightTop != null && itemCountFromLeftToRightTop.containsKey(splitAfter)){
			if(itemCountFromLeftToRightTop.containsKey(splitAfter+1)){
				if(labelY>=0){
					itemCountFromLeftToRightTop.get(splitAfter+1).setY(labelY);
				}else{
					itemCountFromLeftToRightTop.get(splitAfter+1).setY(firstLabelY);
				}
				
				itemCountFromLeftToRightTop.get(splitAfter+1).setX(labelX);
				// Horizontal chain for the first moved row. For example, labelX 400, labelLength
				// 150 and fieldLength 200 put series 1 at x 550 and series 2 at x 752.
				for(int j=0; j<itemCountFromTopToBottom.length; j++){
					if(j==0){
						// Series 1 is expected to exist for each moved row, since it anchors both
						// the x chain and the next row's y.
						itemCountFromTopToBottom[j].get(splitAfter+1).setX(labelX+labelLength);
					}else{
						if(itemCountFromTopToBottom[j].containsKey(splitAfter+1)){
							itemCountFromTopToBottom[j].get(splitAfter+1).setX(itemCountFromTopToBottom[j-1].get(splitAfter+1).getX()+itemCountFromTopToBottom[j-1].get(splitAfter+1).getLength()+2);
						}
					}
					if(itemCountFromTopToBottom[j].containsKey(splitAfter+1)){
						itemCountFromTopToBottom[j].get(splitAfter+1).setY(itemCountFromLeftToRightTop.get(splitAfter+1).getY());
					}
				}
			}
			
			for(int i=splitAfter+2; i<=itemCountFromLeftToRightTop.size(); i++){
				itemCountFromLeftToRightTop.get(i).setX(labelX);
				// Stacking on the previous row's series-1 height lets a tall text area push the
				// rest down. For example, a previous y of 35 with height 70 gives 110.
				itemCountFromLeftToRightTop.get(i).setY(itemCountFromTopToBottom[0].get(i-1).getY() + itemCountFromTopToBottom[0].get(i-1).getWidth() + 5);
				for(int j=0; j<itemCountFromTopToBottom.length; j++){
					if(j==0){
						itemCountFromTopToBottom[j].get(i).setX(labelX+labelLength);
					}else{
						if(itemCountFromTopToBottom[j].containsKey(i)){
							itemCountFromTopToBottom[j].get(i).setX(itemCountFromTopToBottom[j-1].get(i).getX()+itemCountFromTopToBottom[j-1].get(i).getLength()+2);
						}
					}
					if(itemCountFromTopToBottom[j].containsKey(i)){
						itemCountFromTopToBottom[j].get(i).setY(itemCountFromLeftToRightTop.get(i).getY());
					}
				}
			}
		}	
	}
	
	/**
	 * Configures, adds and positions every DTO in the label column and then in each series, and
	 * finally builds the focus order. panelDesigned is set last, so during this pass wrapped
	 * labels grow their height once and text areas get their first scroll pane without any
	 * removal.
	 */
	public void designPanel(){
		for(CommonComponentDto commonComponentDto:itemCountFromLeftToRightTop.values()){
			setComponentParameters(commonComponentDto);
		}
		
		for(int i=0; i<itemCountFromTopToBottom.length;i++){
			for(CommonComponentDto commonComponentDto:itemCountFromTopToBottom[i].values()){
				setComponentParameters(commonComponentDto);
			}
		}
		addIndexPolicyToComponents();
		panelDesigned = true;
	}


	/**
	 * Applies the DTO's flags to its component according to the component's type, adds it to the
	 * panel, then applies visibility and bounds. redesignComponent also calls this after design,
	 * so each branch has to tolerate running again on the same DTO.
	 */
	private void setComponentParameters(CommonComponentDto commonComponentDto) {
		if(commonComponentDto!=null){
			if(commonComponentDto.getComponent() instanceof JLabel){
				JLabel label = (JLabel) commonComponentDto.getComponent();
				// Replaces the font only while the label still has the default font, so a font
				// chosen by the caller survives redesigns.
				if(defaultLabelFont.equals(label.getFont())){
					label.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				if(commonComponentDto.isMandatory()){
					// Wrapped labels are rendered as HTML so the text can break, and are
					// top-aligned. The height grows by 20 for mandatory labels or 10 otherwise,
					// and only while panelDesigned is false, so later redesigns do not keep
					// growing it.
					if(commonComponentDto.isLabelTextWrapRequired()){
						label.setText("<html><body>"+commonComponentDto.getLabelName()+"<font color='red'> *</font></body></html>"+"</body></html>");
						label.setVerticalAlignment(SwingConstants.TOP);
						if(!panelDesigned){
							commonComponentDto.setWidth(commonComponentDto.getWidth()+20);
						}
					}else{
						label.setText("<html><body>"+commonComponentDto.getLabelName()+"<font color='red'> *</font></body></html>");
					}
				}else{
					if(commonComponentDto.isLabelTextWrapRequired()){
						label.setText("<html><body>"+commonComponentDto.getLabelName()+"</body></html>");
						label.setVerticalAlignment(SwingConstants.TOP);
						if(!panelDesigned){
							commonComponentDto.setWidth(commonComponentDto.getWidth()+10);
						}
					}else{
						label.setText(commonComponentDto.getLabelName());
					}
				}
			}else if(commonComponentDto.getComponent() instanceof JTextField){
				JTextField textField = (JTextField) commonComponentDto.getComponent();
				textField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				if(commonComponentDto.isNonEditable()){
					textField.setEditable(false);
					// Read-only fields get the shared search-field background so they stand apart
					// from editable ones.
					textField.setBackground(searchFieldColr);
				}
			}else if(commonComponentDto.getComponent() instanceof JTextArea){
				// After design, the old scroll pane is removed before a new one wraps the area.
				// Without this, each redesign would leave another scroll pane on the panel.
				if(panelDesigned && commonComponentDto.getScrollPane() != null){
					panel.remove(commonComponentDto.getScrollPane());
				}
				JTextArea textArea = (JTextArea) commonComponentDto.getComponent();
				// A vertical scrollbar appears when needed and there is never a horizontal one,
				// because the area wraps lines at word boundaries.
				JScrollPane scrollPane = new JScrollPane(textArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
				commonComponentDto.setScrollPane(scrollPane);
				textArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				textArea.setEditable(true);
				textArea.setLineWrap(true);
				textArea.setWrapStyleWord(true);
				if(commonComponentDto.isNonEditable()){
					textArea.setEditable(false);
					textArea.setBackground(searchFieldColr);
				}
				addComponentToPanel(scrollPane);
			}else if(commonComponentDto.getComponent() instanceof JComboBox){
				// The current selection is kept as text and reselected after refilling if the new
				// value list still contains it. Otherwise the placeholder stays selected.
				String selectedValue;
				JComboBox comboBox = (JComboBox) commonComponentDto.getComponent();
				if(comboBox.getSelectedItem() != null){
					selectedValue = comboBox.getSelectedItem().toString();
				}else{
					selectedValue = CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO);
				}
				comboBox.setBackground(Color.white);
				comboBox.removeAllItems();
				// The placeholder is added first, before any values, so it is item 0 and what
				// clearing selects.
				comboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				if(commonComponentDto.getValueMap()!=null){
					List list = new ArrayList(commonComponentDto.getValueMap().values());
					// Values are sorted in natural order, so the map's values must be mutually
					// comparable. Only the values are shown, never the keys.
					Collections.sort(list);
					for (int k=0; k<list.size(); k++) {
						comboBox.addItem(list.get(k));
					}
					// The tooltip renderer is given the values of the sorted map so that its
					// tooltips line up with the sorted items.
					comboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(jalvoViaUtil.sortHashMap(commonComponentDto.getValueMap())), 1));
					if(list.contains(selectedValue)){
						comboBox.setSelectedItem(selectedValue);
					}
				}
				if(commonComponentDto.isNonEditable()){
					comboBox.setEditable(false);
					comboBox.setEnabled(false);
				}
			}else if(commonComponentDto.getComponent() instanceof JRadioButton){
				JRadioButton radioButton= (JRadioButton) commonComponentDto.getComponent();
				radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				radioButton.setBackground(Color.WHITE);
				if(commonComponentDto.isNonEditable()){
					radioButton.setEnabled(false);
				}
			}else if(commonComponentDto.getComponent() instanceof JButton){
				JButton button=(JButton)commonComponentDto.getComponent();
				// Only buttons wider than 20 get the themed look. Calendar buttons, 18 wide, keep
				// their default appearance.
				if(commonComponentDto.getLength()>20){
					button.setBackground(buttonBackGround);
					button.setForeground(buttonForeGround);
					button.setBorder(buttonBorder);
					button.setFont(CCTNSAPP.getFontPreferences().getButtonFont() );
				}
			}
			// A text area is skipped here because its scroll pane was already added in its own
			// branch.
			if(!(commonComponentDto.getComponent() instanceof JTextArea)){
				addComponentToPanel(commonComponentDto.getComponent());
			}
			// For text areas, visibility is set on the scroll pane because the area itself sits
			// inside it.
			if(commonComponentDto.getComponent() instanceof JTextArea){
				commonComponentDto.getScrollPane().setVisible(commonComponentDto.isVisibilityStatus());
			}else{
				commonComponentDto.getComponent().setVisible(commonComponentDto.isVisibilityStatus());
			}
			setComponentBounds(commonComponentDto);
		}
	}
	
	/**
	 * Stores the policy; addIndexPolicyToComponents uses it when designPanel runs.
	 */
	public void setFocusTraversalPolicyForComponents(IndexedFocusTraversalPolicy policy){
		this.policy = policy;
	}
	
	/**
	 * Walks rows in ascending order and each row's series from left to right, adding editable
	 * components so that tab order follows reading order. Rows are taken from series 1's keys, so
	 * a row without a series-1 entry gets no focus slots. Components made editable after design
	 * are not added.
	 */
	private void addIndexPolicyToComponents(){
		if(policy != null){
			ArrayList<Integer> keyList = new ArrayList<Integer>(itemCountFromTopToBottom[0].keySet());
			TreeSet<Integer> sortedSet = new TreeSet<Integer>(keyList);
			for(Integer key:sortedSet){
					for(int j=0; j<itemCountFromTopToBottom.length; j++){
						if(itemCountFromTopToBottom[j].containsKey(key)){
							CommonComponentDto commonComponentDto = itemCountFromTopToBottom[j].get(key);
							if(!commonComponentDto.isNonEditable()){
								policy.addIndexedComponent(commonComponentDto.getComponent());
							}
						}
						
					}
			}
		}
	}



	private void addComponentToPanel(JComponent component) {
		panel.add(component);
	}
	
	/**
	 * Marks the row label mandatory and turns validation back on. If the panel is already
	 * designed, it redraws the label with the red asterisk.
	 */
	public void makeItMandatory(int labelCountFromLeftTop){
		if(itemCountFromLeftToRightTop != null && itemCountFromLeftToRightTop.containsKey(labelCountFromLeftTop)){
			itemCountFromLeftToRightTop.get(labelCountFromLeftTop).setMandatory(true);
			itemCountFromLeftToRightTop.get(labelCountFromLeftTop).setDisableMandoryValdtn(false);
			redesignComponent(itemCountFromLeftToRightTop.get(labelCountFromLeftTop));
		}
	}
	
	/**
	 * Drops the asterisk and turns off validation for this row's label group.
	 */
	public void makeItNonMandatory(int labelCountFromLeftTop){
		if(itemCountFromLeftToRightTop != null && itemCountFromLeftToRightTop.containsKey(labelCountFromLeftTop)){
			itemCountFromLeftToRightTop.get(labelCountFromLeftTop).setMandatory(false);
			itemCountFromLeftToRightTop.get(labelCountFromLeftTop).setDisableMandoryValdtn(true);
			redesignComponent(itemCountFromLeftToRightTop.get(labelCountFromLeftTop));
		}
	}
	
	/**
	 * Leaves the asterisk shown but makes validateMandatoryCheck skip this row's label group.
	 */
	public void disableMandatoryCheck(int labelCountFromLeftTop){
		if(itemCountFromLeftToRightTop != null && itemCountFromLeftToRightTop.containsKey(labelCountFromLeftTop)){
			itemCountFromLeftToRightTop.get(labelCountFromLeftTop).setDisableMandoryValdtn(true);
		}
	}
	
	/**
	 * Turns off the check for one component, so validateSeriesSet skips it even inside a mandatory
	 * group. series must be 1 or more; only the upper bound is checked.
	 */
	public void disableMandatoryCheckOfSeriesAt(int series, int labelCountFromLeftTop){
		if(series<=itemCountFromTopToBottom.length &&itemCountFromTopToBottom[series-1].containsKey(labelCountFromLeftTop)){
			itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setDisableMandoryValdtn(true);
		}
	}
	
	/**
	 * Like makeItMandatory but without redrawing. The asterisk appears only at designPanel or a
	 * later redesign of this label.
	 */
	public void enableMandatoryCheck(int labelCountFromLeftTop){
		if(itemCountFromLeftToRightTop != null && itemCountFromLeftToRightTop.containsKey(labelCountFromLeftTop)){
			itemCountFromLeftToRightTop.get(labelCountFromLeftTop).setMandatory(true);
			itemCountFromLeftToRightTop.get(labelCountFromLeftTop).setDisableMandoryValdtn(false);
		}
	}
	
	/**
	 * For a slot holding an inline label, this makes the group of fields after it mandatory in
	 * validateMandatoryCheck.
	 */
	public void enableMandatoryCheckOfSeriesAt(int series, int labelCountFromLeftTop){
		if(series<=itemCountFromTopToBottom.length &&itemCountFromTopToBottom[series-1].containsKey(labelCountFromLeftTop)){
			itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setMandatory(true);
			itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setDisableMandoryValdtn(false);
		}
	}
	
	/**
	 * Sets the wrap flag; the HTML text and extra height come from setComponentParameters on
	 * redesign or design.
	 */
	public void makeThisLabelWrap(int labelCountFromLeftTop){
		if(itemCountFromLeftToRightTop != null && itemCountFromLeftToRightTop.containsKey(labelCountFromLeftTop)){
			itemCountFromLeftToRightTop.get(labelCountFromLeftTop).setLabelTextWrapRequired(true);
			redesignComponent(itemCountFromLeftToRightTop.get(labelCountFromLeftTop));
		}
	}
	
	public void makeThisLabelUnWrap(int labelCountFromLeftTop){
		if(itemCountFromLeftToRightTop != null && itemCountFromLeftToRightTop.containsKey(labelCountFromLeftTop)){
			itemCountFromLeftToRightTop.get(labelCountFromLeftTop).setLabelTextWrapRequired(false);
			redesignComponent(itemCountFromLeftToRightTop.get(labelCountFromLeftTop));
		}
	}
	
	/**
	 * Stores the flag so that designPanel applies it later. When the panel is already designed,
	 * the component is changed at once. Combos are also disabled, since a non-editable combo could
	 * still be chosen from.
	 */
	public void makeItNonEditableOfSeriesAt(int series, int labelCountFromLeftTop) {
		if (series <= itemCountFromTopToBottom.length && itemCountFromTopToBottom[series - 1].containsKey(labelCountFromLeftTop)) {
			itemCountFromTopToBottom[series - 1].get(labelCountFromLeftTop).setNonEditable(true);

			JComponent component = itemCountFromTopToBottom[series - 1].get(labelCountFromLeftTop).getComponent();

			if (panelDesigned) {
				if (component instanceof JTextField) {
					((JTextField) component).setEditable(false);
					((JTextField) component).setBackground(searchFieldColr);
				} else if (component instanceof JTextArea) {
					((JTextArea) component).setEditable(false);
					((JTextArea) component).setBackground(searchFieldColr);
				} else if (component instanceof JComboBox) {
					((JComboBox) component).setEditable(false);
					((JComboBox) component).setEnabled(false);
				} else if (component instanceof JRadioButton) {
					((JRadioButton) component).setEnabled(false);
				}
			}

		}
	}

	/**
	 * Reverses makeItNonEditableOfSeriesAt with a white background. Combos stay non-editable, so
	 * only listed values can be picked, but they are enabled again.
	 */
	public void makeItEditableOfSeriesAt(int series, int labelCountFromLeftTop) {
		if (series <= itemCountFromTopToBottom.length && itemCountFromTopToBottom[series - 1].containsKey(labelCountFromLeftTop)) {
			itemCountFromTopToBottom[series - 1].get(labelCountFromLeftTop).setNonEditable(false);

			JComponent component = itemCountFromTopToBottom[series - 1].get(labelCountFromLeftTop).getComponent();

			if (panelDesigned) {
				if (component instanceof JTextField) {
					((JTextField) component).setEditable(true);
					((JTextField) component).setBackground(Color.white);
				} else if (component instanceof JTextArea) {
					((JTextArea) component).setEditable(true);
					((JTextArea) component).setBackground(Color.white);
				} else if (component instanceof JComboBox) {
					((JComboBox) component).setEditable(false);
					((JComboBox) component).setEnabled(true);
				} else if (component instanceof JRadioButton) {
					((JRadioButton) component).setEnabled(true);
				}
			}

		}
	}

	/**
	 * Before design this does nothing, because designPanel will apply the DTO's current state
	 * anyway.
	 */
	private void redesignComponent(
			CommonComponentDto commonComponentDto) {
		if(panelDesigned){
			setComponentParameters(commonComponentDto);
		}
	}
	
	/**
	 * Swaps the row's series-1 field for a 5-row, 10-column text area 70 high, then moves later
	 * rows in the same column down by 50, the extra height over the default 20. For example, if
	 * row 3 at y 60 is replaced, row 4 moves from 85 to 135.
	 */
	public void replaceFieldByTextAreaAt(int labelCountFromLeftTop){
		if(itemCountFromLeftToRightTop.containsKey(labelCountFromLeftTop)){
			itemCountFromTopToBottom[0].get(labelCountFromLeftTop).setComponent(new JTextArea(5, 10));
			itemCountFromTopToBottom[0].get(labelCountFromLeftTop).setWidth(70);
			redesignComponent(itemCountFromTopToBottom[0].get(labelCountFromLeftTop));
		
		// Rows up to splitAfter stop at splitAfter, so the second column does not move. Rows past
		// the split move only within the second column.
		if(labelCountFromLeftTop<=splitAfter){
			for(int i=labelCountFromLeftTop+1; i<=itemCountFromLeftToRightTop.size() && i<=splitAfter; i++){
				itemCountFromLeftToRightTop.get(i).setY( itemCountFromLeftToRightTop.get(i).getY()+50);
				redesignComponent(itemCountFromLeftToRightTop.get(i));
				for(int j=0;j<itemCountFromTopToBottom.length; j++){							
					if(itemCountFromTopToBottom[j].containsKey(i)){
						itemCountFromTopToBottom[j].get(i).setY(itemCountFromTopToBottom[j].get(i).getY()+50);
						redesignComponent(itemCountFromTopToBottom[j].get(i));
					}						
				}						
			}
		}
		else{
			for(int i=labelCountFromLeftTop+1; i<=itemCountFromLeftToRightTop.size(); i++){		
				itemCountFromLeftToRightTop.get(i).setY(itemCountFromLeftToRightTop.get(i).getY()+50);
				redesignComponent(itemCountFromLeftToRightTop.get(i));
				for(int j=0;j<itemCountFromTopToBottom.length; j++){							
					if(itemCountFromTopToBottom[j].containsKey(i)){
						itemCountFromTopToBottom[j].get(i).setY(itemCountFromTopToBottom[j].get(i).getY()+50);
						redesignComponent(itemCountFromTopToBottom[j].get(i));
					}						
				}
			}
		}
		}
	}
	
	/**
	 * Same as the single-argument version, with non-positive arguments defaulting to height 70,
	 * length fieldLength, 5 rows and 10 columns. Later rows shift by height - 20. For example, a
	 * height of 120 shifts them by 100, while a height of 15 gives -5 and moves them up.
	 */
	public void replaceFieldByTextAreaAt(int labelCountFromLeftTop, int rows, int columns, int length, int width){
		if(itemCountFromLeftToRightTop.containsKey(labelCountFromLeftTop)){
			if(width<=0){
				width = 70;
			}
			if(length<=0){
				length = fieldLength;
			}
			
			if(rows<=0){
				rows = 5;
			}
			
			if(columns<=0){
				columns = 10;
			}
			
			int shiftBy = width - 20;
			
			itemCountFromTopToBottom[0].get(labelCountFromLeftTop).setComponent(new JTextArea(rows, columns));
			itemCountFromTopToBottom[0].get(labelCountFromLeftTop).setLength(length);
			itemCountFromTopToBottom[0].get(labelCountFromLeftTop).setWidth(width);
			redesignComponent(itemCountFromTopToBottom[0].get(labelCountFromLeftTop));
		
		if(labelCountFromLeftTop<=splitAfter){
			for(int i=labelCountFromLeftTop+1; i<=itemCountFromLeftToRightTop.size() && i<=splitAfter; i++){
				itemCountFromLeftToRightTop.get(i).setY( itemCountFromLeftToRightTop.get(i).getY()+shiftBy);
				redesignComponent(itemCountFromLeftToRightTop.get(i));
				for(int j=0;j<itemCountFromTopToBottom.length; j++){							
					if(itemCountFromTopToBottom[j].containsKey(i)){
						itemCountFromTopToBottom[j].get(i).setY(itemCountFromTopToBottom[j].get(i).getY()+shiftBy);
						redesignComponent(itemCountFromTopToBottom[j].get(i));
					}						
				}						
			}
		}
		else{
			for(int i=labelCountFromLeftTop+1; i<=itemCountFromLeftToRightTop.size(); i++){		
				itemCountFromLeftToRightTop.get(i).setY(itemCountFromLeftToRightTop.get(i).getY()+shiftBy);
				redesignComponent(itemCountFromLeftToRightTop.get(i));
				for(int j=0;j<itemCountFromTopToBottom.length; j++){							
					if(itemCountFromTopToBottom[j].containsKey(i)){
						itemCountFromTopToBottom[j].get(i).setY(itemCountFromTopToBottom[j].get(i).getY()+shiftBy);
						redesignComponent(itemCountFromTopToBottom[j].get(i));
					}						
				}
			}
		}
		}
	}
	
	/**
	 * The series-1 field becomes a label showing labelName. setComponentParameters sets the
	 * label's text from that name.
	 */
	public void replaceFieldByLabelAt(int labelCountFromLeftTop, String labelName){
		if(itemCountFromTopToBottom[0].containsKey(labelCountFromLeftTop)){
			itemCountFromTopToBottom[0].get(labelCountFromLeftTop).setComponent(new JLabel());
			itemCountFromTopToBottom[0].get(labelCountFromLeftTop).setLabelName(labelName);
			redesignComponent(itemCountFromTopToBottom[0].get(labelCountFromLeftTop));
		}
	}
	
	/**
	 * The combo is filled from valueMap's sorted values when it is designed or redesigned.
	 */
	public void replaceFieldByComboboxAt(int labelCountFromLeftTop, Map valueMap){
		if(itemCountFromTopToBottom[0].containsKey(labelCountFromLeftTop)){
			itemCountFromTopToBottom[0].get(labelCountFromLeftTop).setComponent(new JComboBox<>());
			itemCountFromTopToBottom[0].get(labelCountFromLeftTop).setValueMap(valueMap);
			redesignComponent(itemCountFromTopToBottom[0].get(labelCountFromLeftTop));
		}
	}
	
	/**
	 * Refills the combo, keeping the current selection if it is still among the new values. Before
	 * design, the map is only stored for designPanel.
	 */
	public void reloadComboWithNewMapOfSeriesAt(int series, int labelCountFromLeftTop, Map valueMap){
		if(series<=itemCountFromTopToBottom.length &&itemCountFromTopToBottom[series-1].containsKey(labelCountFromLeftTop)){
			itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setValueMap(valueMap);
			redesignComponent(itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop));
		}
	}
	
	/**
	 * Puts up to three radio buttons in series 1 to 3 of the row, all in one ButtonGroup so that
	 * selecting one clears the others. Names beyond the third are ignored, and maxSeries must be
	 * at least the number of names. Each button is length wide and the next starts length + 2 to
	 * the right, at the series-1 y. For example, a series-1 x of 160 with length 60 gives 222 and
	 * 284. Nothing is redesigned, so the buttons reach the panel only through a later designPanel.
	 */
	public void replaceFieldByRadioButtonsAt(int labelCountFromLeftTop, String[] radioButtonNames, int length){
		ButtonGroup buttonGroup = new ButtonGroup();

		if (itemCountFromTopToBottom[0].containsKey(labelCountFromLeftTop)) {
			for (int i = 1; i <= radioButtonNames.length; i++) {
				if (i == 1) {
					itemCountFromTopToBottom[0].get(labelCountFromLeftTop).setComponent(new JRadioButton(radioButtonNames[i-1]));
					itemCountFromTopToBottom[0].get(labelCountFromLeftTop).setLength(length);
					buttonGroup.add((JRadioButton) itemCountFromTopToBottom[0].get(labelCountFromLeftTop).getComponent());
					itemCountFromTopToBottom[0].get(labelCountFromLeftTop).setButtonGroup(buttonGroup);
				} else if (i == 2) {
					itemCountFromTopToBottom[1].put(labelCountFromLeftTop,
							getComponentDtoAfterSettingValues(labelCountFromLeftTop, new JRadioButton(radioButtonNames[i-1]), 
									itemCountFromTopToBottom[0].get(labelCountFromLeftTop).getX()+length+2, length, 20));
					buttonGroup.add((JRadioButton) itemCountFromTopToBottom[1].get(labelCountFromLeftTop).getComponent());
					itemCountFromTopToBottom[1].get(labelCountFromLeftTop).setY(
							itemCountFromTopToBottom[0].get(labelCountFromLeftTop).getY());
					itemCountFromTopToBottom[1].get(labelCountFromLeftTop).setButtonGroup(buttonGroup);
					
				} else if (i==3) {
					itemCountFromTopToBottom[2].put(labelCountFromLeftTop,
							getComponentDtoAfterSettingValues(labelCountFromLeftTop, new JRadioButton(radioButtonNames[i-1]), 
									itemCountFromTopToBottom[1].get(labelCountFromLeftTop).getX()+length+2, length, 20));
					buttonGroup.add((JRadioButton) itemCountFromTopToBottom[2].get(labelCountFromLeftTop).getComponent());
					itemCountFromTopToBottom[2].get(labelCountFromLeftTop).setY(
							itemCountFromTopToBottom[0].get(labelCountFromLeftTop).getY());
					itemCountFromTopToBottom[2].get(labelCountFromLeftTop).setButtonGroup(buttonGroup);
				}
			}
		}
	}
	
	/**
	 * Only the width changes. Following series keep their x, so a longer component can overlap the
	 * next one.
	 */
	public void changeFieldLengthOfSeriesAt(int series, int labelCountFromLeftTop, int length){		
		if(series<=itemCountFromTopToBottom.length &&itemCountFromTopToBottom[series-1].containsKey(labelCountFromLeftTop)){
			itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setLength(length);
			if(panelDesigned){
				setComponentBounds(itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop));				
			}
		}
	}
	
	/**
	 * Adds a component in a series slot. For series above 1, it sits distanceFromPreviousSeries to
	 * the right of the previous series' right edge, at the same y; a negative distance becomes 2
	 * and zero is kept. Nothing is added when the previous series has no entry for the row. Series
	 * 1 goes at firstLabelX: row 1 at firstLabelY, other rows 3 pixels below the previous row's
	 * series-1 bottom. For example, a previous y of 60 with height 20 gives 83.
	 */
	public void addNewComponentOfSeriesAt(int series, int labelCountFromLeftTop, JComponent component, int length, int compWidth, int distanceFromPreviousSeries){
		if(distanceFromPreviousSeries<0){
			distanceFromPreviousSeries = 2;
		}
		if(compWidth<=0){
			compWidth = width;
		}
		
		if(series>1 && series<=itemCountFromTopToBottom.length && itemCountFromTopToBottom[series-2].containsKey(labelCountFromLeftTop)){
			
			itemCountFromTopToBottom[series-1].put(labelCountFromLeftTop,
					getComponentDtoAfterSettingValues(labelCountFromLeftTop, component, 
							itemCountFromTopToBottom[series-2].get(labelCountFromLeftTop).getX()+itemCountFromTopToBottom[series-2].get(labelCountFromLeftTop).getLength()+distanceFromPreviousSeries, length, compWidth));
			itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setY(
					itemCountFromTopToBottom[series-2].get(labelCountFromLeftTop).getY());
		}else if(series==1){
			itemCountFromTopToBottom[series-1].put(labelCountFromLeftTop,
					getComponentDtoAfterSettingValues(labelCountFromLeftTop, component, 
							firstLabelX, length, compWidth));
			// Rows other than row 1 read the row above in series 1, so rows must be added in
			// order.
			if(labelCountFromLeftTop==1){
				itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setY(firstLabelY);
			}else{
				itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setY(itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop-1).getY()
						+ itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop-1).getWidth()+3);
			}
		}
		
		// A radio button joins the group of the radio button in the previous series. In series 1,
		// or after a non-radio component, it starts a new group, so consecutive radio buttons in a
		// row are mutually exclusive.
		if(component instanceof JRadioButton){
			if(series!=1 && (!itemCountFromTopToBottom[series-2].containsKey(labelCountFromLeftTop) 
					|| itemCountFromTopToBottom[series-2].get(labelCountFromLeftTop).getComponent() instanceof JRadioButton)){
				if(series>1 && itemCountFromTopToBottom[series-2].containsKey(labelCountFromLeftTop)){
					ButtonGroup buttonGroup = itemCountFromTopToBottom[series-2].get(labelCountFromLeftTop).getButtonGroup();
					buttonGroup.add((JRadioButton)component);
					itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setButtonGroup(buttonGroup);
				}
			}else{
				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add((JRadioButton)component);
				itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setButtonGroup(buttonGroup);
			}
		}
		// The label's text is saved as labelName because setComponentParameters overwrites a
		// label's text with labelName.
		if(component instanceof JLabel){
			itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setLabelName(((JLabel)component).getText());
		}		
	}
	
	/**
	 * Adds an 18-wide calendar button with the default height, placed as in
	 * addNewComponentOfSeriesAt. It also marks the previous series' DTO as a calendar field, so
	 * clearAndResetAllComponentsOnPanel clears that field even when it is non-editable.
	 */
	public void addCalenderBtnOfSeriesAt(int series, int labelCountFromLeftTop, int distanceFromPreviousSeries){
		JButton calButton = new JButton(new ImageIcon(calenderIcon));
		if(distanceFromPreviousSeries<0){
			distanceFromPreviousSeries = 2;
		}
		int compWidth = width;
		int length = calButtonLength;
		
		if(series>1 && series<=itemCountFromTopToBottom.length && itemCountFromTopToBottom[series-2].containsKey(labelCountFromLeftTop)){			
			itemCountFromTopToBottom[series-1].put(labelCountFromLeftTop,
					getComponentDtoAfterSettingValues(labelCountFromLeftTop, calButton, 
							itemCountFromTopToBottom[series-2].get(labelCountFromLeftTop).getX()+itemCountFromTopToBottom[series-2].get(labelCountFromLeftTop).getLength()+distanceFromPreviousSeries, length, compWidth));
			itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setY(
					itemCountFromTopToBottom[series-2].get(labelCountFromLeftTop).getY());
			itemCountFromTopToBottom[series-2].get(labelCountFromLeftTop).setCalendrBtnField(true);			
		}else if(series==1){
			itemCountFromTopToBottom[series-1].put(labelCountFromLeftTop,
					getComponentDtoAfterSettingValues(labelCountFromLeftTop, calButton, 
							firstLabelX, length, compWidth));
			if(labelCountFromLeftTop==1){
				itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setY(firstLabelY);
			}else{
				itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setY(itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop-1).getY()
						+ itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop-1).getWidth()+3);
			}
		}		
	}
	
	/**
	 * Places a component at the given x, y, length and height. Negative x or y values, and
	 * non-positive length or height values, are derived instead. The width parameter hides the
	 * width field inside this method.
	 */
	public void addNewIndependentComponentOfSeriesAt(int series, int labelCountFromLeftTop, JComponent component, int x, int y, int length, int width){
		if(series>0){
			if(y<0){
				// Row 1 starts at firstLabelY. For series above 1, y copies the previous series'
				// y, and stays negative if that slot is missing.
				if(labelCountFromLeftTop==1){
					y = firstLabelY;
				} else {
					if (series>1){
						if (series>1 && itemCountFromTopToBottom[series-2].containsKey(labelCountFromLeftTop)) {
							y = itemCountFromTopToBottom[series - 2].get(labelCountFromLeftTop).getY();
						}
					} else
						if (series == 1) {
						// In series 1, the anchor is the last row: the label count, or the
						// series-1 count when there are no labels. The result is anchor y + anchor
						// height + 25 per row past the anchor - 20. For example, anchor row 4 at y
						// 85 with height 20 gives row 6 a y of 85 + 20 + 50 - 20 = 135. Keys are
						// assumed to run 1..size without gaps.
						if(itemCountFromLeftToRightTop.size()<1){
							y = itemCountFromTopToBottom[0].get(itemCountFromTopToBottom[0].size()).getY() + (itemCountFromTopToBottom[0].get(itemCountFromTopToBottom[0].size()).getWidth()) + 
									(25 * (labelCountFromLeftTop - itemCountFromTopToBottom[0].size()))-20;
						}else{
							y = itemCountFromTopToBottom[0].get(itemCountFromLeftToRightTop.size()).getY() + (itemCountFromTopToBottom[0].get(itemCountFromLeftToRightTop.size()).getWidth()) + 
									(25 * (labelCountFromLeftTop - itemCountFromLeftToRightTop.size()))-20;
						}
					}	
				}
			}
			// Series 1 starts at firstLabelX. Other series start 4 pixels right of the previous
			// series' right edge.
			if(x<0){
				if(series == 1 ){
					x = firstLabelX;
				}else {
					if(itemCountFromTopToBottom[series-2].containsKey(labelCountFromLeftTop)){
						x = itemCountFromTopToBottom[series - 2].get(labelCountFromLeftTop).getX()
								+ itemCountFromTopToBottom[series - 2].get(labelCountFromLeftTop).getLength()+4;	
					}			
				}
			}
			// Default size is 60 wide and 20 high.
			if(length<=0){
				length = 60;
			}
			
			if(width<=0){
				width = 20;
			}
			
			itemCountFromTopToBottom[series-1].put(labelCountFromLeftTop,
					getComponentDtoAfterSettingValues(labelCountFromLeftTop, component, 
							x, length, width));
			itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setY(y);
			
			// Same radio grouping rule as addNewComponentOfSeriesAt.
			if(component instanceof JRadioButton){
				if(series!=1 && (!itemCountFromTopToBottom[series-2].containsKey(labelCountFromLeftTop) 
						|| itemCountFromTopToBottom[series-2].get(labelCountFromLeftTop).getComponent() instanceof JRadioButton)){
					if(series>1 && itemCountFromTopToBottom[series-2].containsKey(labelCountFromLeftTop)){
						ButtonGroup buttonGroup = itemCountFromTopToBottom[series-2].get(labelCountFromLeftTop).getButtonGroup();
						buttonGroup.add((JRadioButton)component);
						itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setButtonGroup(buttonGroup);
					}
				}else{
					ButtonGroup buttonGroup = new ButtonGroup();
					buttonGroup.add((JRadioButton)component);					
					itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setButtonGroup(buttonGroup);					
				}
			}
			// The label text is kept as labelName so that redesigns do not blank it.
			if(component instanceof JLabel){
				itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setLabelName(((JLabel)component).getText());
			}
		}
	}
	
	/**
	 * Creates a new combo with the same positioning rules as addNewIndependentComponentOfSeriesAt
	 * and stores valueMap. The items are filled in, and the combo added to the panel, by
	 * designPanel.
	 */
	public void addNewIndependentComboBoxOfSeriesAt(int series, int labelCountFromLeftTop, int x, int y, int length, int width, Map valueMap){
		JComponent component = new JComboBox<>();
		if(series>0){
			if(y<0){
				if(labelCountFromLeftTop==1){
					y = firstLabelY;
				} else {
					if (series>1){
						if (series>1 && itemCountFromTopToBottom[series-2].containsKey(labelCountFromLeftTop)) {
							y = itemCountFromTopToBottom[series - 2].get(labelCountFromLeftTop).getY();
						}
					} else
						if (series == 1) {
						if(itemCountFromLeftToRightTop.size()<1){
							y = itemCountFromTopToBottom[0].get(itemCountFromTopToBottom[0].size()).getY() + (itemCountFromTopToBottom[0].get(itemCountFromTopToBottom[0].size()).getWidth()) + 
									(25 * (labelCountFromLeftTop - itemCountFromTopToBottom[0].size()))-20;
						}else{
							y = itemCountFromTopToBottom[0].get(itemCountFromLeftToRightTop.size()).getY() + (itemCountFromTopToBottom[0].get(itemCountFromLeftToRightTop.size()).getWidth()) + 
									(25 * (labelCountFromLeftTop - itemCountFromLeftToRightTop.size()))-20;
						}
					}	
				}
			}
			if(x<0){
				if(series == 1 ){
					x = firstLabelX;
				}else {
					if(itemCountFromTopToBottom[series-2].containsKey(labelCountFromLeftTop)){
						x = itemCountFromTopToBottom[series - 2].get(labelCountFromLeftTop).getX()
								+ itemCountFromTopToBottom[series - 2].get(labelCountFromLeftTop).getLength()+4;	
					}			
				}
			}
			if(length<=0){
				length = 60;
			}
			
			if(width<=0){
				width = 20;
			}
			
			itemCountFromTopToBottom[series-1].put(labelCountFromLeftTop,
					getComponentDtoAfterSettingValues(labelCountFromLeftTop, component, 
							x, length, width));
			itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setY(y);
			itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setValueMap(valueMap);
		}
	}
	
	/**
	 * Writes value according to the component's type; series must be 1..maxSeries and value must
	 * be non-null. Read-only text gets a tooltip split at 80 characters so the full value can be
	 * read, and the caret moves to 0 to show the start of long text. For a non-editable combo, a
	 * string not among its items leaves the selection unchanged. A radio button is selected only
	 * by "true" in any case. Labels and buttons are left alone.
	 */
	public void setFieldTextOfSeriesAt(int series, int labelCountFromLeftTop, Object value) {
		if (series > 0 && series<=maxSeries && itemCountFromTopToBottom[series - 1].containsKey(labelCountFromLeftTop)) {
			JComponent component = itemCountFromTopToBottom[series - 1].get(labelCountFromLeftTop).getComponent();
			if (component instanceof JTextField) {
				((JTextField) component).setText(value.toString());
				if(itemCountFromTopToBottom[series - 1].get(labelCountFromLeftTop).isNonEditable()){
					((JTextField) component).setToolTipText(MultiLineTooltips.splitToolTip(value.toString(), 80));
				}
				((JTextField) component).setCaretPosition(0);
			} else if (component instanceof JTextArea) {
				((JTextArea) component).setText(value.toString());
				if(itemCountFromTopToBottom[series - 1].get(labelCountFromLeftTop).isNonEditable()){
					((JTextArea) component).setToolTipText(MultiLineTooltips.splitToolTip(value.toString(), 80));
				}
				((JTextArea) component).setCaretPosition(0);
			} else if (component instanceof JComboBox) {
				((JComboBox) component).setSelectedItem(value.toString());
				if(itemCountFromTopToBottom[series - 1].get(labelCountFromLeftTop).isNonEditable()){
					((JComboBox) component).setToolTipText(MultiLineTooltips.splitToolTip(value.toString(), 80));
				}
			} else if (component instanceof JRadioButton) {
				((JRadioButton) component).setSelected(Boolean.valueOf(value.toString()));
			}
		}
	}

	/**
	 * Returns "" when the slot is missing, for labels and buttons, or when a combo has no
	 * selection. Radio buttons give "true" or "false", and a combo at its placeholder returns the
	 * placeholder text.
	 */
	public String getFieldTextOfSeriesAt(int series, int labelCountFromLeftTop) {
		String value = "";
		if (series > 0 && series<=maxSeries && itemCountFromTopToBottom[series - 1].containsKey(labelCountFromLeftTop)) {
			JComponent component = itemCountFromTopToBottom[series - 1].get(labelCountFromLeftTop).getComponent();
			if (component instanceof JTextField) {
				value = ((JTextField) component).getText();
			} else if (component instanceof JTextArea) {
				value = ((JTextArea) component).getText();
			} else if (component instanceof JComboBox) {
				if (((JComboBox) component).getSelectedItem() != null) {
					value = ((JComboBox) component).getSelectedItem().toString();
				}
			} else if (component instanceof JRadioButton) {
				value = String.valueOf(((JRadioButton) component).isSelected());
			}
		}
		return value;
	}
	
	/**
	 * Series-1 shortcut for setFieldTextOfSeriesAt; a null value is ignored here.
	 */
	public void setFieldTextAt(int labelCountFromLeftTop, Object value) {
		if (value!=null && itemCountFromTopToBottom[0].containsKey(labelCountFromLeftTop)) {
			JComponent component = itemCountFromTopToBottom[0].get(labelCountFromLeftTop).getComponent();
			if (component instanceof JTextField) {
				((JTextField) component).setText(value.toString());
				if(itemCountFromTopToBottom[0].get(labelCountFromLeftTop).isNonEditable()){
					((JTextField) component).setToolTipText(MultiLineTooltips.splitToolTip(value.toString(), 80));
				}
				((JTextField) component).setCaretPosition(0);
			} else if (component instanceof JTextArea) {
				((JTextArea) component).setText(value.toString());
				if(itemCountFromTopToBottom[0].get(labelCountFromLeftTop).isNonEditable()){
					((JTextArea) component).setToolTipText(MultiLineTooltips.splitToolTip(value.toString(), 80));
				}
				((JTextArea) component).setCaretPosition(0);
			} else if (component instanceof JComboBox) {
				((JComboBox) component).setSelectedItem(value.toString());
				if(itemCountFromTopToBottom[0].get(labelCountFromLeftTop).isNonEditable()){
					((JComboBox) component).setToolTipText(MultiLineTooltips.splitToolTip(value.toString(), 80));
				}
			} else if (component instanceof JRadioButton) {
				((JRadioButton) component).setSelected(Boolean.valueOf(value.toString()));
			}
		}
	}

	/**
	 * Series-1 shortcut for getFieldTextOfSeriesAt, with the same empty-string cases.
	 */
	public String getFieldTextAt(int labelCountFromLeftTop) {
		String value = "";
		if (itemCountFromTopToBottom[0].containsKey(labelCountFromLeftTop)) {
			JComponent component = itemCountFromTopToBottom[0].get(labelCountFromLeftTop).getComponent();
			if (component instanceof JTextField) {
				value = ((JTextField) component).getText();
			} else if (component instanceof JTextArea) {
				value = ((JTextArea) component).getText();
			} else if (component instanceof JComboBox) {
				if (((JComboBox) component).getSelectedItem() != null) {
					value = ((JComboBox) component).getSelectedItem().toString();
				}
			} else if (component instanceof JRadioButton) {
				value = String.valueOf(((JRadioButton) component).isSelected());
			}
		}
		return value;
	}
	
	/**
	 * Each typed getter returns null both when the row has no slot and when the slot holds another
	 * type; only the wrong-type case is logged, at INFO.
	 */
	public JTextField getJTextFieldAt(int labelCountFromLeftTop){
		JTextField jTextField = null;
		try{
			jTextField = (JTextField) getComponentAt(labelCountFromLeftTop);
		}catch(ClassCastException ex){
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Unable to cast component to JTextField at LabelCountFromLeftTop : "+labelCountFromLeftTop);
		}
		return jTextField;
	}
	
	public JTextArea getJTextAreaAt(int labelCountFromLeftTop){
		JTextArea jTextArea = null;
		try{
			jTextArea = (JTextArea) getComponentAt(labelCountFromLeftTop);
		}catch(ClassCastException ex){
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Unable to cast component to JTextArea at LabelCountFromLeftTop : "+labelCountFromLeftTop);
		}
		return jTextArea;
	}
	
	public JComboBox getJComboBoxAt(int labelCountFromLeftTop){
		JComboBox jComboBox = null;
		try{
			jComboBox = (JComboBox) getComponentAt(labelCountFromLeftTop);
		}catch(ClassCastException ex){
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Unable to cast component to JComboBox at LabelCountFromLeftTop : "+labelCountFromLeftTop);
		}
		return jComboBox;
	}
	
	public JRadioButton getJRadioButtonAt(int labelCountFromLeftTop){
		JRadioButton jRadioButton = null;
		try{
			jRadioButton = (JRadioButton) getComponentAt(labelCountFromLeftTop);
		}catch(ClassCastException ex){
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Unable to cast component to JRadioButton at LabelCountFromLeftTop : "+labelCountFromLeftTop);
		}
		return jRadioButton;
	}
	
	public JButton getJButtonAt(int labelCountFromLeftTop){
		JButton jButton = null;
		try{
			jButton = (JButton) getComponentAt(labelCountFromLeftTop);
		}catch(ClassCastException ex){
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Unable to cast component to JButton at LabelCountFromLeftTop : "+labelCountFromLeftTop);
		}
		return jButton;
	}
	
	/**
	 * Reads from the label column, not from series 1.
	 */
	public JLabel getJLabelAt(int labelCountFromLeftTop){
		JLabel jLabel = null;
		try{
			jLabel = (JLabel) getComponentLabelAt(labelCountFromLeftTop);
		}catch(ClassCastException ex){
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Unable to cast component to JLabel at LabelCountFromLeftTop : "+labelCountFromLeftTop);
		}
		return jLabel;
	}
	
	public JComponent getComponentLabelAt(int labelCountFromLeftTop){
		JComponent component = null;
		if(itemCountFromLeftToRightTop.containsKey(labelCountFromLeftTop)){
			component = itemCountFromLeftToRightTop.get(labelCountFromLeftTop).getComponent();
		}
		return component;
	}
	
	/**
	 * Returns null when the row has no series-1 slot.
	 */
	public JComponent getComponentAt(int labelCountFromLeftTop){
		JComponent component = null;
		if(itemCountFromTopToBottom[0].containsKey(labelCountFromLeftTop)){
			component = itemCountFromTopToBottom[0].get(labelCountFromLeftTop).getComponent();
		}
		return component;
	}
	
	/**
	 * Typed getters for any series, with the same null and logging behavior as the series-1 ones.
	 */
	public JTextField getJTextFieldOfSeriesAt(int series, int labelCountFromLeftTop){
		JTextField jTextField = null;
		try{
			jTextField = (JTextField) getComponentOfSeriesAt(series, labelCountFromLeftTop);
		}catch(ClassCastException ex){
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Unable to cast component to JTextField at LabelCountFromLeftTop : "+labelCountFromLeftTop+" and Series : "+series);
		}
		return jTextField;
	}
	
	public JTextArea getJTextAreaOfSeriesAt(int series, int labelCountFromLeftTop){
		JTextArea jTextArea = null;
		try{
			jTextArea = (JTextArea) getComponentOfSeriesAt(series, labelCountFromLeftTop);
		}catch(ClassCastException ex){
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Unable to cast component to JTextArea at LabelCountFromLeftTop : "+labelCountFromLeftTop+" and Series : "+series);
		}
		return jTextArea;
	}
	
	public JComboBox getJComboBoxOfSeriesAt(int series, int labelCountFromLeftTop){
		JComboBox jComboBox = null;
		try{
			jComboBox = (JComboBox) getComponentOfSeriesAt(series, labelCountFromLeftTop);
		}catch(ClassCastException ex){
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Unable to cast component to JComboBox at LabelCountFromLeftTop : "+labelCountFromLeftTop+" and Series : "+series);
		}
		return jComboBox;
	}
	
	public JRadioButton getJRadioButtonOfSeriesAt(int series, int labelCountFromLeftTop){
		JRadioButton jRadioButton = null;
		try{
			jRadioButton = (JRadioButton) getComponentOfSeriesAt(series, labelCountFromLeftTop);
		}catch(ClassCastException ex){
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Unable to cast component to JRadioButton at LabelCountFromLeftTop : "+labelCountFromLeftTop+" and Series : "+series);
		}
		return jRadioButton;
	}
	
	public JButton getJButtonOfSeriesAt(int series, int labelCountFromLeftTop){
		JButton jButton = null;
		try{
			jButton = (JButton) getComponentOfSeriesAt(series, labelCountFromLeftTop);
		}catch(ClassCastException ex){
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Unable to cast component to JButton at LabelCountFromLeftTop : "+labelCountFromLeftTop+" and Series : "+series);
		}
		return jButton;
	}
	
	public JLabel getJLabelOfSeriesAt(int series, int labelCountFromLeftTop){
		JLabel jLabel = null;
		try{
			jLabel = (JLabel) getComponentOfSeriesAt(series, labelCountFromLeftTop);
		}catch(ClassCastException ex){
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Unable to cast component to JLabel at LabelCountFromLeftTop : "+labelCountFromLeftTop+" and Series : "+series);
		}
		return jLabel;
	}
	
	/**
	 * There is no range check: series must be 1..maxSeries or the array access throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public JComponent getComponentOfSeriesAt(int series, int labelCountFromLeftTop){
		JComponent component = null;
		if(itemCountFromTopToBottom[series-1].containsKey(labelCountFromLeftTop)){
			component = itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).getComponent();
		}
		return component;
	}
	
	/**
	 * Returns null unless the slot holds a radio button.
	 */
	public ButtonGroup getButtonGroupOfSeriesAt(int series, int labelCountFromLeftTop){
		ButtonGroup buttonGroup = null;
		try	{
			if(series>0 && itemCountFromTopToBottom[series-1].containsKey(labelCountFromLeftTop)
					&& itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).getComponent() instanceof JRadioButton){	
				buttonGroup = itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).getButtonGroup();
			}
		}catch(ClassCastException ex){
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Unable to cast component to ButtonGroup at LabelCountFromLeftTop : "+labelCountFromLeftTop+" and Series : "+series);
		}
		return buttonGroup;
	}
	
	/**
	 * For each row, splits its series at inline JLabels into groups. The group before the first
	 * inline label belongs to the row label, and each later group belongs to the inline label just
	 * before it. A group is checked only if its label is mandatory, its validation is enabled and
	 * the label is visible. The method returns false at the first failing group, and true when all
	 * pass or there are no labels.
	 */
	public boolean validateMandatoryCheck(String tabName){
		boolean flag=true;
		if(itemCountFromLeftToRightTop!=null){
			for(int i=1; i<=itemCountFromLeftToRightTop.size(); i++){
				int seriesStart = 0;
				int seriesEnd = itemCountFromTopToBottom.length-1;
				int cmpleteSeriesEnd = itemCountFromTopToBottom.length-1;				
				// a label inside a row closes the preceding group of fields and starts a new one
				for(int j=0; j<=cmpleteSeriesEnd; j++){
					if(itemCountFromTopToBottom[j].containsKey(i) && itemCountFromTopToBottom[j].get(i).getComponent() instanceof JLabel){
						seriesEnd = j-1;
						// A seriesStart of 0 means the group belongs to the row label. For
						// example, with series [field, label, field, field], j=1 checks group 0..0
						// against the row label, and after the loop group 2..3 is checked against
						// the label at index 1.
						if(seriesStart==0 && itemCountFromLeftToRightTop.get(i).isMandatory() && !itemCountFromLeftToRightTop.get(i).isDisableMandoryValdtn()
								&& itemCountFromLeftToRightTop.get(i).isVisibilityStatus()){
							flag = validateSeriesSet(i, seriesStart, seriesEnd, itemCountFromLeftToRightTop.get(i).getLabelName(), tabName);
						}else if(seriesStart!=0 && itemCountFromTopToBottom[seriesStart-1].containsKey(i) && itemCountFromTopToBottom[seriesStart-1].get(i).isMandatory() && 
								!itemCountFromTopToBottom[seriesStart-1].get(i).isDisableMandoryValdtn() && itemCountFromTopToBottom[seriesStart-1].get(i).isVisibilityStatus()){
							flag = validateSeriesSet(i, seriesStart, seriesEnd, itemCountFromTopToBottom[seriesStart-1].get(i).getLabelName(), tabName);
						}
						
						if(!flag){
							break;
						}
						// The next group starts just after the inline label and runs to the last
						// series until another label closes it.
						seriesStart = j+1;
						seriesEnd = cmpleteSeriesEnd;
					}
				}
				
				// Checks the last group, which is closed by the end of the row rather than by a
				// label.
				if(flag){
					if(seriesStart==0 && itemCountFromLeftToRightTop.get(i).isMandatory() && !itemCountFromLeftToRightTop.get(i).isDisableMandoryValdtn()
							&& itemCountFromLeftToRightTop.get(i).isVisibilityStatus()){
						flag = validateSeriesSet(i, seriesStart, seriesEnd, itemCountFromLeftToRightTop.get(i).getLabelName(), tabName);
					}else if(seriesStart!=0 && itemCountFromTopToBottom[seriesStart-1].containsKey(i) && itemCountFromTopToBottom[seriesStart-1].get(i).isMandatory() && 
							!itemCountFromTopToBottom[seriesStart-1].get(i).isDisableMandoryValdtn() && itemCountFromTopToBottom[seriesStart-1].get(i).isVisibilityStatus()){
						flag = validateSeriesSet(i, seriesStart, seriesEnd, itemCountFromTopToBottom[seriesStart-1].get(i).getLabelName(), tabName);
					}
				}
				
				if(!flag){
					return flag;
				}	
			}
		}
		return flag;
	}
	
	/**
	 * Checks each enabled component in seriesStart..seriesEnd by type through
	 * JALVOVIAOfflineValidation, passing "tab: label" as the message text, and returns false at
	 * the first failure. Labels, buttons and other types are ignored. An empty range, as when a
	 * row begins with an inline label, returns true.
	 */
	private boolean validateSeriesSet(int labelCountFromLeftTop,
			int seriesStart, int seriesEnd, String labelName, String tabName) {
		boolean flag=true;
		String validationMsg;
		if(tabName!=null){
			validationMsg = tabName +": "+ labelName;
		}else{
			validationMsg = labelName;
		}
		JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
		for(int i=seriesStart; i<=seriesEnd; i++){
			if(itemCountFromTopToBottom[i].containsKey(labelCountFromLeftTop) && !itemCountFromTopToBottom[i].get(labelCountFromLeftTop).isDisableMandoryValdtn()){
				if(itemCountFromTopToBottom[i].get(labelCountFromLeftTop).getComponent() instanceof JTextField){
					if(!jalvoViaOfflineValidation.validateEmpty((JTextField)itemCountFromTopToBottom[i].get(labelCountFromLeftTop).getComponent(), validationMsg)){
						flag=false;
						return flag;
					}
						
				}else if(itemCountFromTopToBottom[i].get(labelCountFromLeftTop).getComponent() instanceof JTextArea){
					if(!jalvoViaOfflineValidation.validateEmptyArea((JTextArea)itemCountFromTopToBottom[i].get(labelCountFromLeftTop).getComponent(), validationMsg)){
						flag=false;
						return flag;
					}
						
				}else if(itemCountFromTopToBottom[i].get(labelCountFromLeftTop).getComponent() instanceof JComboBox){
					if(!jalvoViaOfflineValidation.isComboSelected((JComboBox)itemCountFromTopToBottom[i].get(labelCountFromLeftTop).getComponent(), validationMsg)){
						flag=false;
						return flag;
					}
				}else if(itemCountFromTopToBottom[i].get(labelCountFromLeftTop).getComponent() instanceof JRadioButton){
					// Two consecutive radio slots are checked as a pair and the second is then
					// skipped by i++. Slot i+1 must exist for the row.
					if(!jalvoViaOfflineValidation.isRadioButtonSelected((JRadioButton)itemCountFromTopToBottom[i].get(labelCountFromLeftTop).getComponent(),
							(JRadioButton)itemCountFromTopToBottom[i+1].get(labelCountFromLeftTop).getComponent(), validationMsg)){
						flag=false;
						return flag;
					}
					i++;
				}
			}
		}
		return flag;
	}
	
	/**
	 * Asks for confirmation through ViewUtils.clearFormToBlank when requested, and otherwise acts
	 * as if YES was chosen. On YES, it clears every series component that is editable or feeds a
	 * calendar button; combos go back to the placeholder, and radio groups lose their selection.
	 * The label column is untouched. The option is returned so the caller can act on the answer.
	 */
	public int clearAndResetAllComponentsOnPanel(String message, boolean clearCnfrmatnMsgRequired){
		int userInput;
		if(clearCnfrmatnMsgRequired){
			userInput = ViewUtils.clearFormToBlank(message);
		}else{
			userInput = JOptionPane.YES_OPTION;
		}
		if(userInput==JOptionPane.YES_OPTION){
			for(int i=0; i<itemCountFromTopToBottom.length; i++){
				for(CommonComponentDto commonComponentDto:itemCountFromTopToBottom[i].values()){
					if(!commonComponentDto.isNonEditable() || commonComponentDto.isCalendrBtnField()){
						if(commonComponentDto.getComponent() instanceof JTextField){
							((JTextField)commonComponentDto.getComponent()).setText("");
						}else if(commonComponentDto.getComponent() instanceof JTextArea){
							((JTextArea)commonComponentDto.getComponent()).setText("");
						}else if(commonComponentDto.getComponent() instanceof JComboBox){
							((JComboBox)commonComponentDto.getComponent()).setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
						}else if(commonComponentDto.getComponent() instanceof JRadioButton){
							// Clearing the whole group resets every radio button in it, so
							// repeated visits to the same group do no harm.
							commonComponentDto.getButtonGroup().clearSelection();
						}
					}				
				}
			}		
		}
		return userInput;
	}
	
	/**
	 * Moves every row after the given row by shiftBy (negative moves up), within the same column
	 * as in replaceFieldByTextAreaAt. Bounds are set directly rather than by redesigning.
	 */
	public void shiftAfterBy(int labelCountFromLeftTop, int shiftBy){
		if(itemCountFromLeftToRightTop.containsKey(labelCountFromLeftTop)){
			if(labelCountFromLeftTop<=splitAfter){
				for(int i=labelCountFromLeftTop+1; i<=itemCountFromLeftToRightTop.size() && i<=splitAfter; i++){
					itemCountFromLeftToRightTop.get(i).setY( itemCountFromLeftToRightTop.get(i).getY()+shiftBy);
					setComponentBounds(itemCountFromLeftToRightTop.get(i));
					for(int j=0;j<itemCountFromTopToBottom.length; j++){							
						if(itemCountFromTopToBottom[j].containsKey(i)){
							itemCountFromTopToBottom[j].get(i).setY(itemCountFromTopToBottom[j].get(i).getY()+shiftBy);
							setComponentBounds(itemCountFromTopToBottom[j].get(i));
						}						
					}						
				}
			}
			else{
				for(int i=labelCountFromLeftTop+1; i<=itemCountFromLeftToRightTop.size(); i++){		
					itemCountFromLeftToRightTop.get(i).setY(itemCountFromLeftToRightTop.get(i).getY()+shiftBy);
					setComponentBounds(itemCountFromLeftToRightTop.get(i));
					for(int j=0;j<itemCountFromTopToBottom.length; j++){							
						if(itemCountFromTopToBottom[j].containsKey(i)){
							itemCountFromTopToBottom[j].get(i).setY(itemCountFromTopToBottom[j].get(i).getY()+shiftBy);
							setComponentBounds(itemCountFromTopToBottom[j].get(i));
						}						
					}
				}
			}		
		}
	}
	
	/**
	 * Hides the row's label and all its series, then closes the gap: later rows in the same column
	 * move up by the taller of the label height and the series-1 height, plus 5. For example, a
	 * 20-high label with a 70-high text area moves them up 75. The shift flag lets
	 * showHiddenAllSeriesAt move them back. A row already hidden is ignored, so the gap is never
	 * closed twice. The row needs a series-1 entry.
	 */
	public void hideAllSerieswithShiftAt(int labelCountFromLeftTop){
		if(labelCountFromLeftTop>0 && labelCountFromLeftTop<=itemCountFromLeftToRightTop.size() && itemCountFromLeftToRightTop.get(labelCountFromLeftTop).isVisibilityStatus()){			
			itemCountFromLeftToRightTop.get(labelCountFromLeftTop).getComponent().setVisible(false);
			itemCountFromLeftToRightTop.get(labelCountFromLeftTop).setVisibilityStatus(false);			
			itemCountFromLeftToRightTop.get(labelCountFromLeftTop).setShiftRequiredWhenHide(true);
			boolean hideSuccess = false;
			for(int i=0; i<itemCountFromTopToBottom.length; i++){
				if(itemCountFromTopToBottom[i].containsKey(labelCountFromLeftTop)){
					if(itemCountFromTopToBottom[i].get(labelCountFromLeftTop).getComponent() instanceof JTextArea){
						itemCountFromTopToBottom[i].get(labelCountFromLeftTop).getScrollPane().setVisible(false);
					}else{
						itemCountFromTopToBottom[i].get(labelCountFromLeftTop).getComponent().setVisible(false);
					}					
					itemCountFromTopToBottom[i].get(labelCountFromLeftTop).setVisibilityStatus(false);
					itemCountFromTopToBottom[i].get(labelCountFromLeftTop).setShiftRequiredWhenHide(true);
					hideSuccess = true;
				}
			}					
			
			if(hideSuccess){
				if(labelCountFromLeftTop<=splitAfter){
					for(int i=labelCountFromLeftTop+1; i<=splitAfter && i<=itemCountFromLeftToRightTop.size(); i++){
						int shiftByWidth;	
						// The same shift amount is worked out on each pass, since it depends only
						// on the hidden row.
						if(itemCountFromLeftToRightTop.get(labelCountFromLeftTop).getWidth()<= itemCountFromTopToBottom[0].get(labelCountFromLeftTop).getWidth()){
							shiftByWidth = itemCountFromTopToBottom[0].get(labelCountFromLeftTop).getWidth();							
						}else{
							shiftByWidth = itemCountFromLeftToRightTop.get(labelCountFromLeftTop).getWidth();
						}
						
						itemCountFromLeftToRightTop.get(i).setY( itemCountFromLeftToRightTop.get(i).getY() - (shiftByWidth+5));
						setComponentBounds(itemCountFromLeftToRightTop.get(i));
						for(int j=0;j<itemCountFromTopToBottom.length; j++){							
							if(itemCountFromTopToBottom[j].containsKey(i)){
								itemCountFromTopToBottom[j].get(i).setY(itemCountFromTopToBottom[j].get(i).getY() - (shiftByWidth+5));
								setComponentBounds(itemCountFromTopToBottom[j].get(i));
							}						
						}						
					}
				}else{
					for(int i=labelCountFromLeftTop+1; i<=itemCountFromLeftToRightTop.size(); i++){
						int shiftByWidth;	
						if(itemCountFromLeftToRightTop.get(labelCountFromLeftTop).getWidth()<= itemCountFromTopToBottom[0].get(labelCountFromLeftTop).getWidth()){
							shiftByWidth = itemCountFromTopToBottom[0].get(labelCountFromLeftTop).getWidth();							
						}else{
							shiftByWidth = itemCountFromLeftToRightTop.get(labelCountFromLeftTop).getWidth();
						}
						
						itemCountFromLeftToRightTop.get(i).setY(itemCountFromLeftToRightTop.get(i).getY() - (shiftByWidth+5));
						setComponentBounds(itemCountFromLeftToRightTop.get(i));
						for(int j=0;j<itemCountFromTopToBottom.length; j++){							
							if(itemCountFromTopToBottom[j].containsKey(i)){
								itemCountFromTopToBottom[j].get(i).setY(itemCountFromTopToBottom[j].get(i).getY() - (shiftByWidth+5));
								setComponentBounds(itemCountFromTopToBottom[j].get(i));
							}
						}
					}
				}
			}		
		}
	}
	
	/**
	 * Hides the row but leaves its gap. The shift flags are cleared, so showing it again moves
	 * nothing.
	 */
	public void hideAllseriesWithoutShiftAt(int labelCountFromLeftTop){
		if(labelCountFromLeftTop>0 && labelCountFromLeftTop<=itemCountFromLeftToRightTop.size() && itemCountFromLeftToRightTop.get(labelCountFromLeftTop).isVisibilityStatus()){
			itemCountFromLeftToRightTop.get(labelCountFromLeftTop).getComponent().setVisible(false);
			itemCountFromLeftToRightTop.get(labelCountFromLeftTop).setVisibilityStatus(false);			
			itemCountFromLeftToRightTop.get(labelCountFromLeftTop).setShiftRequiredWhenHide(false);
			for(int i=0; i<itemCountFromTopToBottom.length; i++){
				if(itemCountFromTopToBottom[i].containsKey(labelCountFromLeftTop)){
					if(itemCountFromTopToBottom[i].get(labelCountFromLeftTop).getComponent() instanceof JTextArea){
						itemCountFromTopToBottom[i].get(labelCountFromLeftTop).getScrollPane().setVisible(false);
					}else{
						itemCountFromTopToBottom[i].get(labelCountFromLeftTop).getComponent().setVisible(false);
					}					
					itemCountFromTopToBottom[i].get(labelCountFromLeftTop).setVisibilityStatus(false);
					itemCountFromTopToBottom[i].get(labelCountFromLeftTop).setShiftRequiredWhenHide(false);
				}
			}		
		}
	}
	
	/**
	 * Shows the row again and, only if it was hidden with a shift, moves later rows down by the
	 * same amount. Heights must not change between hiding and showing for rows to land where they
	 * were.
	 */
	public void showHiddenAllSeriesAt(int labelCountFromLeftTop){
		if(labelCountFromLeftTop>0 && labelCountFromLeftTop<=itemCountFromLeftToRightTop.size() && !itemCountFromLeftToRightTop.get(labelCountFromLeftTop).isVisibilityStatus()){			
			itemCountFromLeftToRightTop.get(labelCountFromLeftTop).getComponent().setVisible(true);
			itemCountFromLeftToRightTop.get(labelCountFromLeftTop).setVisibilityStatus(true);
			boolean visibleSuccess = false;
			for(int i=0; i<itemCountFromTopToBottom.length; i++){
				if(itemCountFromTopToBottom[i].containsKey(labelCountFromLeftTop)){
					if(itemCountFromTopToBottom[i].get(labelCountFromLeftTop).getComponent() instanceof JTextArea){
						itemCountFromTopToBottom[i].get(labelCountFromLeftTop).getScrollPane().setVisible(true);
					}else{
						itemCountFromTopToBottom[i].get(labelCountFromLeftTop).getComponent().setVisible(true);
					}					
					itemCountFromTopToBottom[i].get(labelCountFromLeftTop).setVisibilityStatus(true);
					visibleSuccess = true;
				}
			}	
			if(visibleSuccess && itemCountFromLeftToRightTop.get(labelCountFromLeftTop).isShiftRequiredWhenHide()){
				if(labelCountFromLeftTop<=splitAfter){
					for(int i=labelCountFromLeftTop+1; i<=splitAfter && i<=itemCountFromLeftToRightTop.size(); i++){
						int shiftByWidth;	
						if(itemCountFromLeftToRightTop.get(labelCountFromLeftTop).getWidth()<= itemCountFromTopToBottom[0].get(labelCountFromLeftTop).getWidth()){
							shiftByWidth = itemCountFromTopToBottom[0].get(labelCountFromLeftTop).getWidth();							
						}else{
							shiftByWidth = itemCountFromLeftToRightTop.get(labelCountFromLeftTop).getWidth();
						}
						
						itemCountFromLeftToRightTop.get(i).setY( itemCountFromLeftToRightTop.get(i).getY() +(shiftByWidth+5));
						setComponentBounds(itemCountFromLeftToRightTop.get(i));
						for(int j=0;j<itemCountFromTopToBottom.length; j++){							
							if(itemCountFromTopToBottom[j].containsKey(i)){
								itemCountFromTopToBottom[j].get(i).setY(itemCountFromTopToBottom[j].get(i).getY() + (shiftByWidth+5));
								setComponentBounds(itemCountFromTopToBottom[j].get(i));
							}						
						}						
					}
				}else{
					for(int i=labelCountFromLeftTop+1; i<=itemCountFromLeftToRightTop.size(); i++){
						int shiftByWidth;	
						if(itemCountFromLeftToRightTop.get(labelCountFromLeftTop).getWidth()<= itemCountFromTopToBottom[0].get(labelCountFromLeftTop).getWidth()){
							shiftByWidth = itemCountFromTopToBottom[0].get(labelCountFromLeftTop).getWidth();							
						}else{
							shiftByWidth = itemCountFromLeftToRightTop.get(labelCountFromLeftTop).getWidth();
						}
						
						itemCountFromLeftToRightTop.get(i).setY(itemCountFromLeftToRightTop.get(i).getY() + (shiftByWidth+5));
						setComponentBounds(itemCountFromLeftToRightTop.get(i));
						for(int j=0;j<itemCountFromTopToBottom.length; j++){							
							if(itemCountFromTopToBottom[j].containsKey(i)){
								itemCountFromTopToBottom[j].get(i).setY(itemCountFromTopToBottom[j].get(i).getY() + (shiftByWidth+5));
								setComponentBounds(itemCountFromTopToBottom[j].get(i));
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Hides one component without shifting anything. validateSeriesSet does not read this
	 * visibility flag, so a hidden component in a mandatory group is still validated.
	 */
	public void hideComponentOfSeriesAt(int series, int labelCountFromLeftTop){
		if(series<=itemCountFromTopToBottom.length &&itemCountFromTopToBottom[series-1].containsKey(labelCountFromLeftTop) && itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).isVisibilityStatus()){
			if(itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).getComponent() instanceof JTextArea){
				itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).getScrollPane().setVisible(false);
			}else{
				itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).getComponent().setVisible(false);
			}					
			itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setVisibilityStatus(false);
		}
	}
	
	/**
	 * Shows one hidden component; rows do not move.
	 */
	public void showHiddenComponentOfSeriesAt(int series, int labelCountFromLeftTop){
		if(series<=itemCountFromTopToBottom.length &&itemCountFromTopToBottom[series-1].containsKey(labelCountFromLeftTop) && !itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).isVisibilityStatus()){
			if(itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).getComponent() instanceof JTextArea){
				itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).getScrollPane().setVisible(true);
			}else{
				itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).getComponent().setVisible(true);
			}					
			itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setVisibilityStatus(true);
		}
	}
	
	/**
	 * length becomes the pixel width and width the height. Text areas are sized through their
	 * scroll pane, which holds them on the panel.
	 */
	private void setComponentBounds(CommonComponentDto commonComponentDto){
		if(commonComponentDto.getComponent() instanceof JTextArea){
			commonComponentDto.getScrollPane().setBounds( commonComponentDto.getX(),  commonComponentDto.getY(), commonComponentDto.getLength(), commonComponentDto.getWidth());
		}else{
			 commonComponentDto.getComponent().setBounds( commonComponentDto.getX(),  commonComponentDto.getY(), commonComponentDto.getLength(), commonComponentDto.getWidth());
		}	
	}
	
	/**
	 * Changes an inline label in a series slot; null arguments keep the current values. The label
	 * is then redrawn so that mandatory or wrap takes effect. Its mandatory flag decides whether
	 * the group after it is validated.
	 */
	public void defineLabelFeaturesOfSeriesAt(int series, int labelCountFromLeftTop, Color color, Font font, Boolean isMandatory, Boolean isWrap, String labelName){
		if(series>0 && itemCountFromTopToBottom.length>=series && itemCountFromTopToBottom[series-1].containsKey(labelCountFromLeftTop) 
				&& itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).getComponent() instanceof JLabel){			
			JLabel label = (JLabel) itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).getComponent();
			if(font!=null){
				label.setFont(font);	
			}
			if(color!=null){
				label.setForeground(color);
			}
			if(labelName!=null){
				itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setLabelName(labelName);
			}			
			if(isMandatory!=null){
				itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setMandatory(isMandatory);
			}
			if(isWrap!=null){
				itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop).setLabelTextWrapRequired(isWrap);
			}				
		}
		redesignComponent(itemCountFromTopToBottom[series-1].get(labelCountFromLeftTop));
	}
	
	/**
	 * Same as defineLabelFeaturesOfSeriesAt for a row's label in the label column, which controls
	 * validation of the row's first group.
	 */
	public void defineLabelFeaturesOfLabelAt(int labelCountFromLeftTop, Color color, Font font, Boolean isMandatory, Boolean isWrap, String labelName){
		if(itemCountFromLeftToRightTop.containsKey(labelCountFromLeftTop)){
			JLabel label = (JLabel)itemCountFromLeftToRightTop.get(labelCountFromLeftTop).getComponent();
			if(font!=null){
				label.setFont(font);	
			}
			if(color!=null){
				label.setForeground(color);
			}
			
			if(labelName!=null){
				itemCountFromLeftToRightTop.get(labelCountFromLeftTop).setLabelName(labelName);
			}
			if(isMandatory!=null){
				itemCountFromLeftToRightTop.get(labelCountFromLeftTop).setMandatory(isMandatory);
			}
			if(isWrap!=null){
				itemCountFromLeftToRightTop.get(labelCountFromLeftTop).setLabelTextWrapRequired(isWrap);
			}
		}
		redesignComponent(itemCountFromLeftToRightTop.get(labelCountFromLeftTop));
	}
	
	/**
	 * Resizes a row label and moves later rows in the same column by the change in height. The
	 * shift is worked out before the new height is stored; for example, going from 20 to 45 moves
	 * later rows down 25. A non-positive length falls back to labelLength, while width is used as
	 * given.
	 */
	public void setLengthWidthOfLabelAt(int labelCountFromLeftTop, int length, int width){
		if(itemCountFromLeftToRightTop.containsKey(labelCountFromLeftTop)){
			int shiftBy = width - itemCountFromLeftToRightTop.get(labelCountFromLeftTop).getWidth();
			
			if(length<=0){
				length = labelLength;
			}
			
			itemCountFromLeftToRightTop.get(labelCountFromLeftTop).setLength(length);
			itemCountFromLeftToRightTop.get(labelCountFromLeftTop).setWidth(width);
			setComponentBounds(itemCountFromLeftToRightTop.get(labelCountFromLeftTop));
					
			if(labelCountFromLeftTop<=splitAfter){
				for(int i=labelCountFromLeftTop+1; i<=itemCountFromLeftToRightTop.size() && i<=splitAfter; i++){
					itemCountFromLeftToRightTop.get(i).setY( itemCountFromLeftToRightTop.get(i).getY()+shiftBy);
					setComponentBounds(itemCountFromLeftToRightTop.get(i));
					for(int j=0;j<itemCountFromTopToBottom.length; j++){							
						if(itemCountFromTopToBottom[j].containsKey(i)){
							itemCountFromTopToBottom[j].get(i).setY(itemCountFromTopToBottom[j].get(i).getY()+shiftBy);
							setComponentBounds(itemCountFromTopToBottom[j].get(i));
						}						
					}						
				}
			}
			else{
				for(int i=labelCountFromLeftTop+1; i<=itemCountFromLeftToRightTop.size(); i++){		
					itemCountFromLeftToRightTop.get(i).setY(itemCountFromLeftToRightTop.get(i).getY()+shiftBy);
					setComponentBounds(itemCountFromLeftToRightTop.get(i));
					for(int j=0;j<itemCountFromTopToBottom.length; j++){							
						if(itemCountFromTopToBottom[j].containsKey(i)){
							itemCountFromTopToBottom[j].get(i).setY(itemCountFromTopToBottom[j].get(i).getY()+shiftBy);
							setComponentBounds(itemCountFromTopToBottom[j].get(i));
						}						
					}
				}
			}				
		}		
	}
	
}
