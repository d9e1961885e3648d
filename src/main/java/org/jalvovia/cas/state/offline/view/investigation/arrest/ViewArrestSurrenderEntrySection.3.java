/*
 * Shows the accused-detail tabs of an ArrestMemoAddNewAccused frame as read-only and keeps groups
 * of entry fields that can be reset. initNewComponents moves each tab panel of the accused frame
 * into a scroll pane on otherInfoTab. It collects each panel's components into the personal,
 * address and physical lists and hands those lists, with the frame's clothing and identification
 * panels, to the lock methods. The lock methods disable, hide or move controls by type and pick
 * many of them by position, so they depend on the accused frame's component order. The
 * clearInputTab methods reset the combo, text and button-group arrays of each tab, and
 * loadArrsetDetailForPrint gathers act sections, accused details and IO details for a DTO through
 * the two DAOs.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicComboBoxUI;
import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dao.investigation.arrest.ArrestSurrenderDao;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsSearchDao;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

@SuppressWarnings("serial")
public class ViewArrestSurrenderEntrySection extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
	/**
	 * Source of the tabs and panels to lock; initNewComponents does nothing when it is null, and
	 * lockPersonalTab reads its agePanel directly.
	 */
	private ArrestMemoAddNewAccused accusedFrame;
	private JTabbedPane accusedInfoTabPane;
	/**
	 * Non-null children of the personal tab; lockPersonalTab needs the panel holding the fields at
	 * position 0.
	 */
	private ArrayList<Component> personalFields;
	/**
	 * Children of the address tab; lockAddressTab needs address panels at positions 0 and 1 and a
	 * button at position 2.
	 */
	private ArrayList<Component> addressFields;
	/**
	 * Children of the physical tab; lockPhysicalTab needs a panel at position 0 and a tabbed pane
	 * at position 1.
	 */
	private ArrayList<Component> physicalInfoFields;

	//Logger
	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Act sections of the FIR, replaced on each call to loadArrsetDetailForPrint.
	 */
	public List<TFirActSection> tActSections = new ArrayList<TFirActSection>();
	ArrestSurrenderDao arrestSurrenderDao = new ArrestSurrenderDao();
	private CrimeDetailsSearchDao crimeDetailsSearchDao = new CrimeDetailsSearchDao();

	private JTabbedPane arrestSurrenderEntryTab;

	private JComboBox cmbBeatNo;

	private JComboBox cmbDistrict;

	private JComboBox cmbPS;

	private JTabbedPane otherInfoTab;

	private JTextField txtArrestDate;

	private JTextField txtArrestTime;

	private JTextField txtFIRNo;

	private JTextField txtIntimateDate;

	private JTextField txtIntimateDatePS;

	private JTextField txtIntimateTime;

	private JTextField txtIntimateTimePS;

	// Property File
	private static ResourceBundle resBundle ;

	/**
	 * Combos that clearInputTab1 sets back to index 0, so each must hold at least one item.
	 */
	private JComboBox[] cmbArrayTab1;

	private JTextField[] txtArrayTab1;

	private JTextField[] txtArrayTab2;

	private JComboBox[] cmbArrayTab2;

	/**
	 * Button groups whose selection clearInputTab3By1 clears, leaving no radio button chosen.
	 */
	private ButtonGroup[] btnGrpArrayTab3By1;

	private JTextField[] txtArrayTab3By1;

	private JComboBox[] cmbArrayTab3By1;

	private JComboBox[] cmbArrayTab3By2;

	private ButtonGroup[] btnGrpArrayTab3By2;

	/**
	 * Full FIR number; clearInputTab1 skips it when null or empty and otherwise shows
	 * JALVOVIAUtil.getLastNDigit(firNumber, 4).
	 */
	private String firNumber;

	private ArrestSurrenderDetailsDto arrestSurrenderDetailsDto;

/**
 * The loop always reads index 0 and ends only because wrapping a panel in a JScrollPane reparents
 * it, which removes its tab from accusedInfoTabPane; a tab that is neither moved nor removed would
 * loop forever. With four tabs the passes see counts 4, 3, 2 and 1, giving personal, address, a
 * dropped tab and physical in that order. Any exception, including a failed cast, is logged at
 * level 3 and ends the rest of the setup.
 */
private void initNewComponents(){
	try{
		// Stays 0 throughout, so each pass handles whatever tab is currently first.
		int iLoop = 0;
		if(accusedFrame!=null){
			accusedInfoTabPane = accusedFrame.getAccusedInfoTabPane();
		}
		if (accusedInfoTabPane != null){
			personalFields = new ArrayList<Component>();
			addressFields = new ArrayList<Component>();
			physicalInfoFields = new ArrayList<Component>();
			while (accusedInfoTabPane.getTabCount() > 0){
				int tabCount = accusedInfoTabPane.getTabCount();
				String tabTitle = accusedInfoTabPane.getTitleAt(iLoop);
				Component comp = accusedInfoTabPane.getComponent(iLoop);
				// Each tab component must be a JPanel, or the cast fails and the handler below
				// ends the setup.
				JPanel panel = (JPanel) comp;
				Component[] fields = panel.getComponents();
				// The new GroupLayout holds only gaps: preferred width 990 and a preferred height
				// of layoutHeight, which the scroll pane scrolls over; no child is added to its
				// groups.
				GroupLayout panelLayout = new GroupLayout(panel);
				panel.setLayout(panelLayout);
				final JScrollPane scrPane;
				int layoutHeight;
				// The remaining count tells which tab is first; personal and address panels get a
				// height of 450 and the physical panel 600.
				if (tabCount == 4){
					layoutHeight = 450;
					personalFields = buildCompList(fields);
				} else if (tabCount == 3){
					layoutHeight = 450;
					addressFields = buildCompList(fields);
				} else if (tabCount == 2){
					int layoutHeight1 = 320;
					//Remove the Modus Operandi tab
					accusedInfoTabPane.remove(iLoop);
					continue;
				} else {//Otherwise it is the physical information
					layoutHeight = 600;
					physicalInfoFields = buildCompList(fields);
				}
				panelLayout.setHorizontalGroup(
						panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGap(0, 990, Short.MAX_VALUE)
						);
				panelLayout.setVerticalGroup(
						panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGap(0,layoutHeight, Short.MAX_VALUE)
						);

				// Making comp the viewport view takes it out of accusedInfoTabPane, which is what
				// shortens the while loop.
				scrPane = new JScrollPane(comp,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);


				otherInfoTab.addTab(tabTitle,scrPane);
				// One listener is added per moved tab; whenever otherInfoTab selects its third
				// tab, each listener scrolls its own pane back to the top.
				otherInfoTab.addChangeListener(new ChangeListener(){

					public void stateChanged(ChangeEvent e) {
						if (otherInfoTab.getSelectedIndex()==2)  {
							scrPane.getVerticalScrollBar().setValue(0);
						}
					}
				});

				// Same reset when the outer tab pane switches to its third tab while the inner one
				// already shows its third tab.
				arrestSurrenderEntryTab.addChangeListener(new ChangeListener(){

					public void stateChanged(ChangeEvent e) {
						if(arrestSurrenderEntryTab.getSelectedIndex()==2 && otherInfoTab.getSelectedIndex()==2){
							scrPane.getVerticalScrollBar().setValue(0);

						}
					}
				});

			}
			// Runs once the loop has filled the lists; a list that stayed empty makes its lock
			// method fail on get(0), and that method logs the error.
			lockPersonalTab(personalFields);
			lockAddressTab(addressFields);
			lockPhysicalTab(physicalInfoFields);
			// These panels come straight from the accused frame, and lockClothesWornTab and
			// lockIdentificationPanel have no handler of their own, so their errors reach the
			// outer catch.
			lockClothesWornTab(accusedFrame.getPhysicalDescClothesWornPanel());
			lockIdentificationPanel(accusedFrame.getPhysicalDescIdentificationPanel());
			// Hides only the buttons directly inside this panel; nested buttons are left visible.
			Component[] childCom=accusedFrame.getPhyDescPanelOfClrBtn().getComponents();
			for (int i = 0; i < childCom.length; i++) {
				if (childCom[i] instanceof JButton) {
					((JButton) childCom[i]).setVisible(false);
				}
			}
		}
	}catch (Exception e) {
		logger.log(3, e);
	}

}

/**
 * To disable (lock) the Clothing fields in physical information tab of Accused Details in search screen
 *
 */
public void lockClothesWornTab(final JPanel clothsworn) {
	Component[] com;
	com=clothsworn.getComponents();
	// Only the first child is examined, and it must be a JPanel; an empty panel throws here.
	JPanel jp=(JPanel)com[0];
	Component[] childCom=jp.getComponents();
	// Only combos and radio buttons directly in that child are disabled; other controls are left
	// as they are.
	for (int a=0;a<childCom.length;a++)
	{
		if(childCom[a] instanceof JComboBox)
			{
				((JComboBox)childCom[a]).setEnabled(false);
				((JComboBox)childCom[a]).setBackground(searchFieldColr);
			}
		if(childCom[a] instanceof JRadioButton)
			{
				((JRadioButton)childCom[a]).setEnabled(false);
			}
	}
}


/**
 * To disable (lock) the  fields in Identification tab of Accused Details in search screen
 *
 */
public void lockIdentificationPanel(final JPanel identificationPanel) {
	Component[] jc;
	Component[] childCom=identificationPanel.getComponents();
	for (int a=0;a<childCom.length;a++)
	{
		// Text areas inside a scroll pane's viewport are made read-only but keep their background,
		// unlike the direct text areas handled below.
		if(childCom[a] instanceof JScrollPane)
			{
				jc=((JScrollPane)childCom[a]).getViewport().getComponents();
				for (int j=0;j<jc.length;j++ )
				{
					if(jc[j] instanceof JTextArea)
					{
						((JTextArea)jc[j]).setEditable(false);
					}
				}
			}
		if (childCom[a] instanceof JComboBox)
			{
				((JComboBox)childCom[a]).setEnabled(false);
				((JComboBox)childCom[a]).setBackground(searchFieldColr);
			}
		if(childCom[a] instanceof JTextArea){
		((JTextArea)childCom[a]).setEditable(false);
		((JTextArea)childCom[a]).setBackground(searchFieldColr);

		}
		if(childCom[a] instanceof JRadioButton){
			((JRadioButton)childCom[a]).setEnabled(false);
		}
		if(childCom[a] instanceof JScrollPane){
			((JScrollPane)childCom[a]).setEnabled(false);
		}
	}
}

/**
 * Function which returns the ArrayList of the non-null components
 *
 */
	public ArrayList<Component> buildCompList(Component[] comps){
		// Keeps the input order, so the positions the lock methods use count only non-null
		// children; an empty array gives an empty list.
		ArrayList<Component> retVal = new ArrayList<Component>();
		for (Component cmp:comps){
			if(cmp!=null){
				retVal.add(cmp);
			}
		}
		return retVal;
	}

	/**
	 * Function is used to making the fields disabled
	 *
	 */
	private void setReadOnly(Component cmp) {
		// Each type check is separate, so a component gets every branch it matches; unlisted types
		// are left untouched.
		if(cmp instanceof JTextField) {
			((JTextField)cmp).setEditable(false);
			((JTextField)cmp).setBackground(searchFieldColr);
			((JTextField)cmp).setBorder(labelBorderFieldColr);
		}
		if (cmp instanceof JComboBox){
			((JComboBox)cmp).setEnabled(false);
			((JComboBox)cmp).setBackground(searchFieldColr);
			((JComboBox)cmp).setUI(new BasicComboBoxUI() {
				protected JButton createArrowButton() {
					JButton button = new JButton() {
						public int getWidth() { return 0; }
					};

					return button;
				}
			});
		}
		// JRadioButton does not extend JButton, so radio buttons are disabled here and never
		// hidden by the check below.
		if(cmp instanceof JRadioButton) {
			((JRadioButton)cmp).setEnabled(false);
		}

		if(cmp instanceof JButton) {
			((JButton)cmp).setVisible(false);
		}
		if(cmp instanceof JLabel) {
			// Each asterisk becomes a space, e.g. "Name *" turns into "Name  ", so the text keeps
			// its length; a label with null text throws, and the calling lock method catches and
			// logs it.
			String labelText = ((JLabel)cmp).getText();
			((JLabel)cmp).setText(labelText.replace('*', ' '));
		}
	}

	/**
	 * To disable (lock) the fields in personal Information tab of Accused Details in search screen
	 *
	 */
	@SuppressWarnings("unchecked")
	public void lockPersonalTab(ArrayList<Component> fields) {
		try {
			// An empty list or a non-panel first child is caught and logged, leaving the personal
			// fields unlocked.
			Component cmp= fields.get(0);
			JPanel panel = (JPanel)cmp;
			ArrayList<Component> fieldsInner = buildCompList(panel.getComponents());
			int iLoop = 0;
			for (iLoop=0; iLoop<fieldsInner.size();iLoop++){
				cmp=fieldsInner.get(iLoop);
				setReadOnly(cmp);
			}
			// The age panel is locked through its own method, and its dobCalButton and resetButton
			// are hidden separately.
			accusedFrame.agePanel.disableAllFields();
			accusedFrame.agePanel.dobCalButton.setVisible(false);
			accusedFrame.agePanel.resetButton.setVisible(false);
		}catch (Exception e) {
			logger.log(3, e);
		}

	}

	/**
	 * To disable (lock) the fields in address tab of Accused Details in search screen
	 *
	 */
	@SuppressWarnings("unchecked")
	public void lockAddressTab(ArrayList<Component> fields) {
		try {
			AddressDto addressDto = null;
			// The button at position 2 is hidden before any field is locked.
			Component cmp= fields.get(0);
			JPanel panel = (JPanel)cmp;
			((JButton)fields.get(2)).setVisible(false);
			ArrayList<Component> fieldsInner = buildCompList(panel.getComponents());
			int iLoop = 0;
			for (iLoop=0; iLoop<fieldsInner.size();iLoop++){
				cmp=fieldsInner.get(iLoop);
				// Position 14 among the first panel's non-null children must be a radio button;
				// selecting it hides the panel at position 1.
				if(cmp instanceof JRadioButton && iLoop==14){
					((JRadioButton)cmp).setSelected(true);
					(( JPanel) fields.get(1)).setVisible(false);
				}
				if(addressDto!=null){
					if(iLoop == 1){
						((JTextField) cmp).setText(addressDto.getHouseNumber());
					}

					if(iLoop == 3){
						((JTextField) cmp).setText(addressDto.getStreetName());
					}
					if(iLoop == 5){
						((JTextField) cmp).setText(addressDto.getColonyLocalityArea());
					}
					if(iLoop == 7){
						((JTextField) cmp).setText(addressDto.getVillageTownCity());
					}
					if(iLoop == 9){
						((JTextField) cmp).setText(addressDto.getTehsilBlockMandal());
					}
					if( iLoop == 31){

						if(addressDto.getPinCode()!=0)
						{
							((JTextField) cmp).setText(addressDto.getPinCode()+"");
						}
					}
					if( iLoop == 19){
						((JComboBox)cmp).addItem(addressDto.getCountryName());
						((JComboBox)cmp).setSelectedItem(addressDto.getCountryName());
					}

					if( iLoop == 23){
						((JComboBox)cmp).addItem(addressDto.getStateName());
						((JComboBox)cmp).setSelectedItem(addressDto.getStateName());
					}

					if( iLoop == 26){
						((JComboBox)cmp).addItem(addressDto.getDistrict());
						((JComboBox)cmp).setSelectedItem(addressDto.getDistrict());
					}

					if( iLoop == 29){
						((JComboBox)cmp).addItem(addressDto.getPoliceStation());
						((JComboBox)cmp).setSelectedItem(addressDto.getPoliceStation());
					}

					if(cmp instanceof JRadioButton && iLoop==14){
						if("Y".equals(addressDto.isIsPresentOrPermanentAddress()))
						{
							((JRadioButton)cmp).setSelected(true);
							(( JPanel) fields.get(1)).setVisible(false);
						}
						else
						{
							((JRadioButton)fieldsInner.get(15)).setSelected(true);
							(( JPanel) fields.get(1)).setVisible(true);
						}
					}
				}
				// Every child is locked after any selection change at position 14.
				setReadOnly(cmp);
			}
			// The second address panel is locked the same way even while hidden, so it stays
			// read-only if it is shown later.
			cmp= fields.get(1);
			panel = (JPanel)cmp;
			fieldsInner = buildCompList(panel.getComponents());
			for (iLoop=0; iLoop<fieldsInner.size();iLoop++){
				cmp=fieldsInner.get(iLoop);
				if(addressDto!=null){
					if(iLoop == 1){
						((JTextField) cmp).setText(addressDto.getHouseNumber());
					}

					if(iLoop == 3){
						((JTextField) cmp).setText(addressDto.getStreetName());
					}
					if(iLoop == 5){
						((JTextField) cmp).setText(addressDto.getColonyLocalityArea());
					}
					if(iLoop == 8){
						((JTextField) cmp).setText(addressDto.getVillageTownCity());
					}
					if(iLoop == 10){
						((JTextField) cmp).setText(addressDto.getTehsilBlockMandal());
					}
					if( iLoop == 31){
						if(addressDto.getPinCode()!=0)
						{
							((JTextField) cmp).setText(addressDto.getPinCode()+"");
						}
					}
					if( iLoop == 16){
						((JComboBox)cmp).addItem(addressDto.getCountryName());
						((JComboBox)cmp).setSelectedItem(addressDto.getCountryName());
					}

					if( iLoop == 20){
						((JComboBox)cmp).addItem(addressDto.getStateName());
						((JComboBox)cmp).setSelectedItem(addressDto.getStateName());
					}

					if( iLoop == 24){
						((JComboBox)cmp).addItem(addressDto.getDistrict());
						((JComboBox)cmp).setSelectedItem(addressDto.getDistrict());
					}

					if( iLoop == 27){
						((JComboBox)cmp).addItem(addressDto.getPoliceStation());
						((JComboBox)cmp).setSelectedItem(addressDto.getPoliceStation());
					}
				}
				setReadOnly(cmp);
			}
		}catch (Exception e) {
			logger.log(3, e);
		}

	}

	/**
	 * To disable (lock) the fields in physical Information tab of Accused Details in search screen
	 *
	 */
	@SuppressWarnings({ "unchecked", "deprecation" })
	public void lockPhysicalTab(ArrayList<Component> fields) {
		try {
			// A panel at position 0 and a tabbed pane at position 1 are required; any other type
			// throws a ClassCastException, which is caught and logged.
			Component cmp= fields.get(0);
			JPanel panel = (JPanel)cmp;

			cmp=fields.get(1);
			JTabbedPane tab=(JTabbedPane)cmp;
			ArrayList<Component> fieldsInner = buildCompList(panel.getComponents());
			int iLoop = 0;
			for (iLoop=0; iLoop<fieldsInner.size();iLoop++){
				cmp=fieldsInner.get(iLoop);
				//Hide some of the height and weight fields and move the remaining ones
				if(cmp instanceof JTextField && (iLoop == 6 || iLoop == 7 || iLoop == 13 || iLoop ==14) ){
					((JTextField) cmp).setVisible(false);
				}

				if(cmp instanceof JLabel && (iLoop == 3 || iLoop == 4 || iLoop == 10 || iLoop ==11) ){
					((JLabel) cmp).setVisible(false);
				}
				// The text fields at 8 and 15 move to x 150 on rows y 70 and y 110, and labels 5
				// and 12 move beside them at x 210.
				if( cmp instanceof JTextField && iLoop==8){
					((JTextField) cmp).setBounds( 150, 70, 40, 25);
				}
				if( cmp instanceof JTextField && iLoop==15){
					((JTextField) cmp).setBounds( 150, 110, 40, 25);
				}
				if( cmp instanceof JLabel && iLoop==5){
					((JLabel) cmp).setBounds( 210, 70, 50, 20);
				}
				if( cmp instanceof JLabel && iLoop==12){
					((JLabel) cmp).setBounds( 210, 110, 50, 20);
				}
				// Locking runs after the visibility and position changes and also covers the
				// hidden children.
				setReadOnly(cmp);
			}
			// Each page of the nested tab pane must be a JPanel whose children are buttons or
			// further JPanels; the buttons are hidden and the fields of each inner panel are
			// locked.
			ArrayList<Component> fieldsTab = buildCompList(tab.getComponents());
			for (iLoop=0; iLoop<fieldsTab.size();iLoop++){
				cmp=fieldsTab.get(iLoop);
				panel = (JPanel)cmp;
				ArrayList<Component> fieldsTabPanel = buildCompList(panel.getComponents());
				for (int jLoop=0; jLoop<fieldsTabPanel.size();jLoop++){
					cmp=fieldsTabPanel.get(jLoop);
					if(cmp instanceof JButton) {
						((JButton)cmp).setVisible(false);
						continue;
					}
					// A child that is neither a button nor a JPanel throws here, leaving the
					// remaining pages unlocked.
					panel = (JPanel)cmp;
					fieldsInner = buildCompList(panel.getComponents());
					for (int kLoop=0; kLoop<fieldsInner.size();kLoop++){
						cmp=fieldsInner.get(kLoop);
						setReadOnly(cmp);
					}
				}
			}
		}catch (Exception e) {
			logger.log(3, e);
		}

	}

	/**
	 * This method clears the input fields in Arrest Surrender Entry Tab 1
	 *
	 */
	private void clearInputTab1(){
		// An empty combo would make setSelectedIndex(0) throw an IllegalArgumentException.
		for(JComboBox cmb : cmbArrayTab1){
			cmb.setSelectedIndex(0);
		}

		for(JTextField txt : txtArrayTab1){
			txt.setText("");
		}

		// District, station and beat combos get new models holding only the "Invest_Select" entry,
		// so resBundle must be loaded before this runs.
		cmbDistrict.setModel(new DefaultComboBoxModel<Object>(new Object[] {resBundle.getString("Invest_Select")}));
		cmbPS.setModel(new DefaultComboBoxModel<Object>(new Object[] {resBundle.getString("Invest_Select")}));
		cmbBeatNo.setModel(new DefaultComboBoxModel<Object>(new Object[] {resBundle.getString("Invest_Select")}));

		// Runs after the text fields are cleared, so the FIR field is refilled rather than left
		// blank.
		if ( firNumber != null && !"".equals(firNumber) ) {
			txtFIRNo.setText(JALVOVIAUtil.getLastNDigit(firNumber,4));
		}
		txtArrestDate.setEditable(true);
		txtArrestDate.setBackground(searchFieldColr);
		txtArrestDate.setBorder(labelBorderFieldColr);

		// The time fields are refilled with the literal pattern HH:MM instead of being left empty.
		txtArrestTime.setText("HH:MM");
		txtIntimateDatePS.setEditable(true);

		txtIntimateTimePS.setText("HH:MM");


	}

	/**
	 * Resets the second tab's arrays the same way, then makes the intimation date editable again
	 * and puts HH:MM back in its time field.
	 */
	private void clearInputTab2(){
		for(JComboBox cmb : cmbArrayTab2){
			cmb.setSelectedIndex(0);
		}
		for(JTextField txt : txtArrayTab2){
			txt.setText("");
		}
		txtIntimateDate.setEditable(true);
		txtIntimateTime.setText("HH:MM");

	}

	private void clearInputTab3By1(){
		for(JComboBox cmb : cmbArrayTab3By1){
			cmb.setSelectedIndex(0);
		}
		for(JTextField txt : txtArrayTab3By1){
			txt.setText("");
		}

		for(ButtonGroup btnGrp : btnGrpArrayTab3By1){
			btnGrp.clearSelection();
		}
	}

	/**
	 * Resets the combos and radio-button groups of the third tab's second section; it has no
	 * text-field array to clear.
	 */
	private void clearInputTab3By2(){
		for(JComboBox cmb : cmbArrayTab3By2){
			cmb.setSelectedIndex(0);
		}
		for(ButtonGroup btnGrp : btnGrpArrayTab3By2){
			btnGrp.clearSelection();
		}
	}

	/**
	 * Act sections are looked up by the DTO's crime detail serial number, and accused details by
	 * its arrest serial number and FIR number. The IO details call receives the DTO itself. Every
	 * query passes the logged-in user from CCTNSAPP.
	 */
	public void loadArrsetDetailForPrint(ArrestSurrenderDetailsDto dto) {
		tActSections = crimeDetailsSearchDao.getSearchActSectionByFir(dto.getCrmDetailSrno(), CCTNSAPP.getLoggedInUserDto());
		AccusedDetailsDto accusedDetailsDto = arrestSurrenderDao.getAccusedDetails(dto.getArrSurrSrno(), dto.getFirRegNum(),CCTNSAPP.getLoggedInUserDto());
		arrestSurrenderDao.getIODetails(dto.getFirRegNum(),CCTNSAPP.getLoggedInUserDto(), dto);
		// The accused details are attached last, after the IO details call has had the DTO.
		dto.setAccusedPrintDetailDTO(accusedDetailsDto);
	}
}
