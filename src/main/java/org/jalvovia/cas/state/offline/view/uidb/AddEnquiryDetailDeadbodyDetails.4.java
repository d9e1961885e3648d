/*
 * Builds the Action Taken sub-tab of an unidentified dead body record in a Swing form.
 * approvalCreateActionTaken places a left column of rows 1 to 10 and a right column of rows 11 to
 * 20 at fixed positions on approvalDeadBodyTabPanel[2]. It prefills radio pairs, detail areas and
 * fields from three UnidentifiedDeadBodyBaseDto objects and fills a document table from the saved
 * file list. The components are kept in fields, so the listeners attached at the end can reach
 * them: No buttons lock their inputs, Yes buttons unlock them, and the calendar button checks the
 * picked disposal date.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Almost every component is kept in a field rather than a local, because the listeners attached at
 * the end of approvalCreateActionTaken run after the method returns and must reach the same
 * instances it built.
 */
public class AddEnquiryDetailDeadbodyDetails implements FIRInterface{

	
	/**
	 * Logger used by the calendar, postmortem and viscera listeners; entry messages are logged
	 * with level 6 and caught exceptions with level 7.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private JTabbedPane approvalDeadBodyTabPane;
	/**
	 * Read once when the instance is created, cast down from the double width of dimension; it
	 * sizes the address panel and does not follow later resizing.
	 */
	private int width = (int) dimension.getWidth();

	
	private JPanel[] approvalDeadBodyTabPanel;
	private JPanel approvalDeadbodyAddressPanel;

	private JPanel approvalDeadbodyPresentAddressPanel;
	private JPanel approvalDeadbodyPermanentAddressPanel;
	

	/**
	 * Bundle keys for the sub-tab titles, indexed like approvalDeadBodyTabPanel. The tab loop
	 * reads only index 2, so the empty entry at 0 is never looked up; a key absent from the bundle
	 * makes getString throw MissingResourceException.
	 */
	private String[] approvalDeadbodySubTabPanelNames = { "",
			"Unidetified_Physical_Condition", "Unidetified_Action_Taken" };

	/**
	 * Labels for rows 1 to 20; slot 0 is never filled, and the listeners later rewrite the text of
	 * slots 9, 18, 19 and 20 to add or drop a red asterisk.
	 */
	private JLabel[] approvalActionTakenInfoLabels;
	
	
	
	
	/**
	 * Passed as the raised flag of the Motif bevel border; nothing in this class assigns it, so it
	 * keeps Java's default false.
	 */
	private boolean rootPaneCheckingEnabled;
	/**
	 * Reused for every yes/no caption pair: each radio row creates new labels and overwrites these
	 * fields, so after the build they point at the skeleton row's pair (row 17), the last one
	 * created.
	 */
	JLabel yesLabel;
	JLabel noLabel;
	/**
	 * Extra row placed under the right column after the loop; the skeleton Yes and No listeners
	 * switch its editability and its red asterisk.
	 */
	JLabel causeOfDeathLbl;
	JTextField causeOfDeathTxtFld;
	
	/**
	 * Source of every caption and tab title; a missing key makes getString throw while the tab is
	 * being built.
	 */
	ResourceBundle resourceBundal;
	
	
	/**
	 * Document table shared by the Add listener, the saved-file loop and the delete renderer and
	 * editor on column 6.
	 */
	private JTable approvalUidbOtherInfoIDNoTable;
	
	
	
	/**
	 * The finger-tips pair (row 15) is built and prefilled but made invisible, together with its
	 * captions and detail area; its listeners still switch editability.
	 */
	JRadioButton approvalFingerTipsYesRadioButton;
	JRadioButton approvalFingerTipsNoRadioButton;

	JRadioButton approvalPostmortemYesRadioButton;
	JRadioButton approvalPostmortemNoRadioButton;

	JRadioButton visceraYesRadioButton;
	JRadioButton visceraNoRadioButton;

	JRadioButton approvalReportNoRadioButton;
	JRadioButton approvalReportYesRadioButton;

	JRadioButton approvalDisposedYesRadioButton;
	JRadioButton approvalDisposedNoRadioButton;

	JRadioButton approvalSkullNoRadioButton;
	JRadioButton approvalSkullYesRadioButton;

	JRadioButton approvalDnaYesRadioButton;
	JRadioButton approvalDnaNoRadioButton;

	JRadioButton approvalSkeletonYesRadioButton;
	JRadioButton approvalSkeletonNoRadioButton;
	
	/**
	 * Read during the build: the action-taken DTO supplies only the postmortem flag, the physical
	 * DTO supplies every unnatural-death flag and detail text, and the file DTO supplies the
	 * document rows and receives a null entry for each row added with Add.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyActionTakenBaseDto;
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyPhyBaseDto;
	UnidentifiedDeadBodyBaseDto unidentifiedFileDownloadDto;
	
	
	/**
	 * Parallel to the label array, so one index names one row in both. Most slots are hidden and
	 * only hold layout; slot 9 holds the disposal date, 19 the age and 20 the cause and time since
	 * death, all read-only at build time.
	 */
	private JTextField[] approvalActionTakenInfoTextField;
	private JButton disposalDateButton;
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			this.getClass().getResource("/image/i_cal.gif"));
	/**
	 * When non-null, the calendar listener takes its text as the date the body was found and
	 * converts it into dbDatee for comparison; this method never assigns it.
	 */
	private JTextField textField;
	/**
	 * Converted found-date from the last calendar click; as a field it keeps its value between
	 * clicks, so a later click compares against it even when textField yields nothing new.
	 */
	String dbDatee;
     
	/**
	 * The seven detail areas are recreated on each build; each one paired with a Yes/No question
	 * is locked when the saved flag is N and when the matching No button is clicked.
	 */
	private JTextArea postmortemDetailsArea;

	private JTextArea viceraDetailsTextArea;

	private JTextArea reportDetailsTextArea;

	private JTextArea disposedDetailsTextArea;

	private JTextArea skullpreservedDetailTextArea;

	private JTextArea dnaCollectedDetailsTextArea;

	private JTextArea actionTakenFingerPreservedArea;
	
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	
	/**
	 * Gender for the skeleton row (18): the first item is the select placeholder, followed by the
	 * map values, and the combo stays disabled until skeleton Yes is clicked, even when the saved
	 * flag is Y.
	 */
	private JComboBox genderCombo;
	private Map<String, String> genderyesMap;
	   
	
	/**
	 * Created with the instance; during the build it supplies the gender items for the logged-in
	 * user.
	 */
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	
	
	/**
	 * Model behind approvalUidbOtherInfoIDNoTable; it is handed to the delete editor on column 6,
	 * and rows are appended to it by the Add listener and the saved-file loop.
	 */
	DefaultTableModel FileuploadTableModel;
	/**
	 * File types loaded from JalvoviaGenericUtilityDao while the tab is built.
	 */
	private Map<String, String> fileMap;
	
	
	
	private JComboBox cmbFileType;
	/**
	 * The Add listener appends the current file to both lists on every click, so each grows by one
	 * entry per added row.
	 */
	List sanctionOrderFileList;
	List sanctionOrderUploadFileDirList;
	/**
	 * Number of saved file rows found in the DTO at build time; Add clicks grow the DTO list but
	 * leave this count unchanged.
	 */
	int fileCount;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Renderer for the delete column: it draws a fresh icon button for any non-null cell and
	 * nothing for a null one. Rows appended by Add put a JButton in column 6. Saved-file rows
	 * supply only six values, which DefaultTableModel pads with null, so only added rows show the
	 * icon.
	 */
	public class DeleteButtonRendererUpdated extends JButton implements
			TableCellRenderer {
		private Image deleteIcon = Toolkit.getDefaultToolkit().getImage(
				this.getClass().getResource("/image/delete.gif"));

		/**
		 * Opaque so its background is painted; the component actually returned is the new button
		 * built on each call, not this instance.
		 */
		public DeleteButtonRendererUpdated() {

			setOpaque(true);
		}
		@Override
		public Component getTableCellRendererComponent(final JTable acttable,
				final Object value, boolean isSelected, final boolean hasFocus,
				final int row, final int column) {
			// A new button is built on every paint call; it only draws the icon, because clicks in
			// a JTable go to the cell editor, not the renderer.
			final JButton delbutton = new JButton(new ImageIcon(deleteIcon));
			Component comp = null;
			if (value != null) {
				comp = delbutton;
			}
			return comp;
		}
	}

	
	/**
	 * Appended to both sanction-order lists by each Add click; this method never assigns it, so
	 * those entries hold whatever it refers to at click time.
	 */
	private File file = null;
	
	/**
	 * This method is to create the Action Taken details Panel
	 * 
	 */
	public void approvalCreateActionTaken(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			String inquestNum, final JTextArea messageArea) {
		// Builds the Action Taken sub-tab on approvalDeadBodyTabPanel[2] in two columns of rows,
		// pre-filled from the DTO fields. Before calling, approvalDeadBodyTabPanel needs at least
		// three slots, and approvalDeadBodyTabPane, resourceBundal, jalvoviaOfflineValidation and the
		// three UnidentifiedDeadBodyBaseDto fields must be set. The label-name array needs at
		// least 21 entries because indexes 1 to 20 are filled; slot 0 stays unused. Every Y/N flag
		// is read with flag.equalsIgnoreCase, so a null flag throws a NullPointerException. The
		// only null-tolerant check is the cause-of-death one near the end.
		approvalActionTakenInfoLabels = new JLabel[approvalApprovalActionTakenInfoLabelNames.length];
		approvalActionTakenInfoTextField = new JTextField[approvalApprovalActionTakenInfoLabelNames.length];
		// Address Panels

		approvalDeadbodyAddressPanel = new JPanel();
		// Null layout: every child of this panel must be given explicit bounds, as it is
		// everywhere below.
		approvalDeadbodyAddressPanel.setLayout(null);

		approvalDeadbodyAddressPanel.setBorder(new MotifBorders.BevelBorder(
				rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		approvalDeadbodyAddressPanel.setBounds(0, 1, width, 500);
		approvalDeadbodyAddressPanel.setBackground(Color.WHITE);
		approvalDeadbodyPresentAddressPanel = new JPanel();
		approvalDeadbodyPresentAddressPanel.setLayout(null);
		approvalDeadbodyPermanentAddressPanel = new JPanel();
		approvalDeadbodyPermanentAddressPanel.setLayout(null);
		// The present and permanent address sub-panels also use null layout and get fixed bounds
		// inside the address panel.
		approvalDeadbodyPresentAddressPanel.setBounds(4, 15, 980, 160);
		approvalDeadbodyPermanentAddressPanel.setBounds(4, 18, 980, 145);
		approvalDeadbodyPermanentAddressPanel.setBackground(Color.WHITE);

		// All detail areas are created before the loop because a saved N flag in a radio row, for
		// example row 1, locks the area of the next row, row 2, before that row configures it.
		viceraDetailsTextArea = new JTextArea();
		postmortemDetailsArea =  new JTextArea();
		skullpreservedDetailTextArea =  new JTextArea();
		disposedDetailsTextArea = new JTextArea();
		reportDetailsTextArea = new JTextArea();
		dnaCollectedDetailsTextArea = new JTextArea();
		actionTakenFingerPreservedArea = new JTextArea();
		
		// Runs once, for index 2 only. The panel is taller (550) than the scroll pane (450), so
		// the always-shown vertical bar scrolls the extra 100 pixels; horizontal scrolling is off.
		for (int tabIndex = 2; tabIndex < 3; tabIndex++) {					
			approvalDeadBodyTabPanel[tabIndex] = new JPanel();
			approvalDeadBodyTabPanel[tabIndex].setBackground(Color.WHITE);
			approvalDeadBodyTabPanel[tabIndex].setLayout(null);
			approvalDeadBodyTabPanel[tabIndex].setPreferredSize(new Dimension(
					900, 550));
			JScrollPane tabScrollPane = new JScrollPane(
					approvalDeadBodyTabPanel[tabIndex],
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			tabScrollPane.setBounds(0, 0, 900, 450);
			approvalDeadBodyTabPane.addTab(
					resourceBundal.getString(approvalDeadbodySubTabPanelNames[tabIndex]),
					tabScrollPane);
		}

		// Left column, rows 1 to 10. y is 23 times the row plus an offset that grows by 30 every
		// two rows to make room for the 50-high detail areas: rows 1-2 add 0, 3-4 add 30, 5-6 add
		// 60, 7-8 add 90 and 9-10 add 120. Row 5, for example, sits at 23 * 5 + 60 = 175.
		for (int infoIndex = 1; infoIndex < 11; infoIndex++) {

			approvalActionTakenInfoLabels[infoIndex] = new JLabel(
					resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[infoIndex]));
			approvalActionTakenInfoLabels[infoIndex]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalActionTakenInfoTextField[infoIndex] = new JTextField();
			approvalActionTakenInfoTextField[infoIndex].setBounds(210,
					(23 * (infoIndex)), 150, 20);
			approvalActionTakenInfoLabels[infoIndex].setBackground(Color.white);
			approvalActionTakenInfoLabels[infoIndex].setBounds(10,
					(23 * (infoIndex)), 250, 20);//x axes,y axex ,width, height
			// Yes/No row pattern used for rows 1, 3, 5 and 7, and on the right for 11, 13, 15 and
			// 17: the row's text field is hidden, the two radios sit 40 pixels apart with their
			// captions 20 pixels to the right, and a ButtonGroup makes them exclusive.
			if (infoIndex == 1) {
				approvalActionTakenInfoTextField[infoIndex].hide();

				approvalPostmortemYesRadioButton = new JRadioButton();
				approvalPostmortemNoRadioButton = new JRadioButton();

				approvalPostmortemYesRadioButton.setBackground(Color.white);
				approvalPostmortemYesRadioButton.setBounds(210,
						(23 * (infoIndex)), 18, 18);

				approvalPostmortemNoRadioButton.setBackground(Color.white);
				approvalPostmortemNoRadioButton.setBounds(250,
						(23 * (infoIndex)), 18, 18);

				approvalPostmortemNoRadioButton.setSelected(false);

				approvalDeadBodyTabPanel[2]
						.add(approvalPostmortemNoRadioButton);
				approvalDeadBodyTabPanel[2]
						.add(approvalPostmortemYesRadioButton);

				// The group is a local, but each radio's model keeps a reference to it, so
				// exclusivity lasts after the method returns.
				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(approvalPostmortemYesRadioButton);
				buttonGroup.add(approvalPostmortemNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(230, (23 * (infoIndex)), 100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(270, (23 * (infoIndex)), 100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);
		
				
				//set default value if provided
				String postmortem = unidentifiedDeadBodyActionTakenBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherPostmortemDone();
				// The flag comes from the action-taken DTO field, while the details text in row 2
				// comes from the method parameter. A value other than Y or N leaves both radios
				// unselected and the area editable.
				if(postmortem.equalsIgnoreCase("N"))
				{
					approvalPostmortemNoRadioButton.setSelected(true);
					postmortemDetailsArea.setEditable(false);
				}
				if(postmortem.equalsIgnoreCase("Y"))
					approvalPostmortemYesRadioButton.setSelected(true);
			}

			if (infoIndex == 2) {
				approvalActionTakenInfoTextField[infoIndex].hide();

				postmortemDetailsArea
						.setLineWrap(true);
				postmortemDetailsArea
						.setWrapStyleWord(true);
				JScrollPane provideDetails1AreaScrollPane = new JScrollPane(
						postmortemDetailsArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails1AreaScrollPane.setBounds(210,
						(23 * (infoIndex)), 190, 50);
				approvalDeadBodyTabPanel[2]
						.add(provideDetails1AreaScrollPane);
				// The LimitedDocument (200 characters here, 500 for the other areas) is installed
				// before setText, so the prefilled text goes through the limit; reversing the two
				// calls would drop the text when the document is replaced.
				postmortemDetailsArea
						.setDocument(new LimitedDocument(200, messageArea));
				
				//set default value if provided
				postmortemDetailsArea.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWhetherPostmortemDoneProvideDetailsIfYes());
				postmortemDetailsArea.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
			}

			// Rows 3 to 8 each have two blocks for the same index: the first moves label and field
			// down by the row's offset, the second builds the row's radios or detail area.
			if (infoIndex == 3) {
				approvalActionTakenInfoLabels[infoIndex].setBounds(10,
						(23 * (infoIndex)) + 30, 250, 20);//x axes,y axex ,width, height
				approvalActionTakenInfoTextField[infoIndex].setBounds(210,
						(23 * (infoIndex)) + 30, 150, 20);

				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[infoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[infoIndex]);

			}

			if (infoIndex == 3) {
				approvalActionTakenInfoTextField[infoIndex].hide();

				visceraYesRadioButton = new JRadioButton();
				visceraNoRadioButton = new JRadioButton();

				visceraYesRadioButton.setBackground(Color.white);
				visceraYesRadioButton.setBounds(210,
						(23 * (infoIndex)) + 30, 18, 18);

				visceraNoRadioButton.setBackground(Color.white);
				visceraNoRadioButton.setBounds(250,
						(23 * (infoIndex)) + 30, 18, 18);

				visceraNoRadioButton.setSelected(false);

				approvalDeadBodyTabPanel[2].add(visceraNoRadioButton);
				approvalDeadBodyTabPanel[2].add(visceraYesRadioButton);

				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(visceraYesRadioButton);
				buttonGroup.add(visceraNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(230, (23 * (infoIndex)) + 30, 100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(270, (23 * (infoIndex)) + 30, 100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);
				
				//set default value if provided
				String vis = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsViscers();
				// The viscera, report, disposal, skull, DNA, finger-tips and skeleton flags all
				// come from the unnatural-death part of the physical DTO.
				if(vis.equalsIgnoreCase("N"))
				{
					visceraNoRadioButton.setSelected(true);
					viceraDetailsTextArea.setEditable(false);
				}
				if(vis.equalsIgnoreCase("Y"))
					visceraYesRadioButton.setSelected(true);
				
			}

			if (infoIndex == 4) {
				approvalActionTakenInfoLabels[infoIndex].setBounds(10,
						(23 * (infoIndex)) + 30, 250, 20);//x axes,y axex ,width, height
				approvalActionTakenInfoTextField[infoIndex].setBounds(210,
						(23 * (infoIndex)) + 30, 150, 20);

				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[infoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[infoIndex]);
			}
			if (infoIndex == 4) {
				approvalActionTakenInfoTextField[infoIndex].hide();

				viceraDetailsTextArea.setLineWrap(true);
				viceraDetailsTextArea.setWrapStyleWord(true);
				JScrollPane provideDetails2AreaScrollPane = new JScrollPane(
						viceraDetailsTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails2AreaScrollPane.setBounds(210,
						(23 * (infoIndex)) + 30, 190, 50);
				approvalDeadBodyTabPanel[2]
						.add(provideDetails2AreaScrollPane);
				viceraDetailsTextArea
						.setDocument(new LimitedDocument(500, messageArea));
				
				//set default value if provided
				viceraDetailsTextArea.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getViscersDetails());
				viceraDetailsTextArea.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
			}

			// For row 5 the radio block comes before the bounds block; the two touch different
			// components, so the order does not change the result.
			if (infoIndex == 5) {
				approvalActionTakenInfoTextField[infoIndex].hide();

				approvalReportYesRadioButton = new JRadioButton();
				approvalReportNoRadioButton = new JRadioButton();

				approvalReportYesRadioButton.setBackground(Color.white);
				approvalReportYesRadioButton.setBounds(210,
						(23 * (infoIndex)) + 60, 18, 18);

				approvalReportNoRadioButton.setBackground(Color.white);
				approvalReportNoRadioButton.setBounds(250,
						(23 * (infoIndex)) + 60, 18, 18);

				approvalReportNoRadioButton.setSelected(false);

				approvalDeadBodyTabPanel[2].add(approvalReportNoRadioButton);
				approvalDeadBodyTabPanel[2].add(approvalReportYesRadioButton);

				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(approvalReportYesRadioButton);
				buttonGroup.add(approvalReportNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(230, (23 * (infoIndex)) + 60, 100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(270, (23 * (infoIndex)) + 60, 100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);

			//set default value if provided
				String reportRec = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getReportReceived();
				if(reportRec.equalsIgnoreCase("N"))
				{
					approvalReportNoRadioButton.setSelected(true);
					reportDetailsTextArea.setEditable(false);
				}
				if(reportRec.equalsIgnoreCase("Y"))
					approvalReportYesRadioButton.setSelected(true);
			
			}

			if (infoIndex == 5) {
				approvalActionTakenInfoLabels[infoIndex].setBounds(10,
						(23 * (infoIndex)) + 60, 250, 20);//x axes,y axex ,width, height
				approvalActionTakenInfoTextField[infoIndex].setBounds(210,
						(23 * (infoIndex)) + 60, 150, 20);

				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[infoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[infoIndex]);
			}
			if (infoIndex == 6) {
				approvalActionTakenInfoLabels[infoIndex].setBounds(10,
						(23 * (infoIndex)) + 60, 250, 20);//x axes,y axex ,width, height
				approvalActionTakenInfoTextField[infoIndex].setBounds(210,
						(23 * (infoIndex)) + 60, 150, 20);

				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[infoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[infoIndex]);
			}
			if (infoIndex == 6) {
				approvalActionTakenInfoTextField[infoIndex].hide();

				reportDetailsTextArea.setLineWrap(true);
				reportDetailsTextArea.setWrapStyleWord(true);
				JScrollPane provideDetails3AreaScrollPane = new JScrollPane(
						reportDetailsTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails3AreaScrollPane.setBounds(210,
						(23 * (infoIndex)) + 60, 190, 50);
				approvalDeadBodyTabPanel[2]
						.add(provideDetails3AreaScrollPane);
				reportDetailsTextArea
						.setDocument(new LimitedDocument(500, messageArea));
				
				//set default value if provided
				reportDetailsTextArea.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getRepostReceivedDetails());
				reportDetailsTextArea.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
			}

			if (infoIndex == 7) {
				approvalActionTakenInfoLabels[infoIndex].setBounds(10,
						(23 * (infoIndex)) + 90, 250, 20);//x axes,y axex ,width, height
				approvalActionTakenInfoTextField[infoIndex].setBounds(210,
						(23 * (infoIndex)) + 90, 150, 20);

				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[infoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[infoIndex]);
			}

			if (infoIndex == 7) {
				approvalActionTakenInfoTextField[infoIndex].hide();

				approvalDisposedYesRadioButton = new JRadioButton();
				approvalDisposedNoRadioButton = new JRadioButton();

				approvalDisposedYesRadioButton.setBackground(Color.white);
				approvalDisposedYesRadioButton.setBounds(210,
						(23 * (infoIndex)) + 90, 18, 18);

				approvalDisposedNoRadioButton.setBackground(Color.white);
				approvalDisposedNoRadioButton.setBounds(250,
						(23 * (infoIndex)) + 90, 18, 18);

				approvalDisposedNoRadioButton.setSelected(false);

				approvalDeadBodyTabPanel[2]
						.add(approvalDisposedNoRadioButton);
				approvalDeadBodyTabPanel[2]
						.add(approvalDisposedYesRadioButton);

				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(approvalDisposedYesRadioButton);
				buttonGroup.add(approvalDisposedNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(230, (23 * (infoIndex)) + 90, 100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(270, (23 * (infoIndex)) + 90, 100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);
			
			//set default value if provided
				String bodyDispose = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsBodyDisposed();
				if(bodyDispose.equalsIgnoreCase("N"))
				{
					approvalDisposedNoRadioButton.setSelected(true);
					disposedDetailsTextArea.setEditable(false);
				}
				if(bodyDispose.equalsIgnoreCase("Y"))
					approvalDisposedYesRadioButton.setSelected(true);
			
			}

			if (infoIndex == 8) {
				approvalActionTakenInfoLabels[infoIndex].setBounds(10,
						(23 * (infoIndex)) + 90, 250, 20);//x axes,y axex ,width, height
				approvalActionTakenInfoTextField[infoIndex].setBounds(210,
						(23 * (infoIndex)) + 90, 150, 20);

				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[infoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[infoIndex]);
			}
			if (infoIndex == 8) {
				approvalActionTakenInfoTextField[infoIndex].hide();

				disposedDetailsTextArea.setLineWrap(true);
				disposedDetailsTextArea.setWrapStyleWord(true);
				JScrollPane provideDetails4AreaScrollPane = new JScrollPane(
						disposedDetailsTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails4AreaScrollPane.setBounds(210,
						(23 * (infoIndex)) + 90, 190, 50);
				approvalDeadBodyTabPanel[2]
						.add(provideDetails4AreaScrollPane);
				disposedDetailsTextArea
						.setDocument(new LimitedDocument(500, messageArea));
				
				//set default value if provided
				disposedDetailsTextArea.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getBodyDisposedDetails());
				disposedDetailsTextArea.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
			}

			// Rows 9 and 10 share the largest left offset, 120: row 9 lands at 23 * 9 + 120 = 327
			// and row 10 at 350.
			if (infoIndex == 9 || infoIndex == 10) {
				approvalActionTakenInfoLabels[infoIndex].setBounds(10,
						(23 * (infoIndex)) + 120, 250, 20);//x axes,y axex ,width, height
				approvalActionTakenInfoTextField[infoIndex].setBounds(210,
						(23 * (infoIndex)) + 120, 150, 20);

				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[infoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[infoIndex]);
			}
			if (infoIndex == 10) {
				approvalActionTakenInfoTextField[infoIndex].hide();
			}
			// The disposal date cannot be typed: the field is read-only and is filled from the DTO
			// or by the calendar button placed just right of it at x 365.
			if (infoIndex == 9) {
				approvalActionTakenInfoTextField[infoIndex]
						.setEditable(false);
				disposalDateButton = new JButton(
						new ImageIcon(calenderIcon));
				disposalDateButton.setBounds(365, (23 * (infoIndex) + 120),
						20, 20);
				disposalDateButton.setBackground(Color.white);
				approvalDeadBodyTabPanel[2].add(disposalDateButton);
				
				//set default value if provided
				approvalActionTakenInfoTextField[infoIndex].setText(JalvoviaFormatUtils.getDateForDisplayInGD(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getDisposalDate()));
				approvalActionTakenInfoTextField[infoIndex].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());

			}

			// Each row's label and field are added again here. Container.add first removes a
			// component from its current parent, so rows already added in a block above are not
			// duplicated, and hidden fields stay hidden.
			approvalDeadBodyTabPanel[2]
					.add(approvalActionTakenInfoLabels[infoIndex]);
			approvalDeadBodyTabPanel[2]
					.add(approvalActionTakenInfoTextField[infoIndex]);

		}  
		
		// Must run before the Add button and the saved-file loop, which both use
		// approvalUidbOtherInfoIDNoTable and FileuploadTableModel.
		initDocTable(unidentifiedFileDownloadDto, messageArea);
		
		sanctionOrderFileList =  new ArrayList();
		sanctionOrderUploadFileDirList =  new ArrayList();
		
		fileMap = new JalvoviaGenericUtilityDao().getFileType();
		
		
		
		final JButton otherDetailsUploadPlusButton = new JButton(
				resourceBundal.getString("Unidetified_Add"));
		otherDetailsUploadPlusButton.setActionCommand("addRow");
		otherDetailsUploadPlusButton.setBorder(buttonBorder);
		otherDetailsUploadPlusButton.setBackground(buttonBackGround);
		otherDetailsUploadPlusButton.setForeground(foreGround);
		otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		otherDetailsUploadPlusButton.setBounds(750, 386, 80, 25);
		approvalDeadBodyTabPanel[2].add(otherDetailsUploadPlusButton);
		otherDetailsUploadPlusButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// Renderer and editor for column 6 are installed again on every click, replacing
				// the ones set by the previous click.
				approvalUidbOtherInfoIDNoTable
						.getColumnModel()
						.getColumn(6)
						.setCellRenderer(
								new DeleteButtonRendererUpdated());
				
				approvalUidbOtherInfoIDNoTable
				.getColumnModel()
				.getColumn(6)
				.setCellEditor(
						new DeleteButtonEditorUpdated(
								new JCheckBox(), approvalUidbOtherInfoIDNoTable,FileuploadTableModel));
				
				sanctionOrderFileList.add(file);
				sanctionOrderUploadFileDirList.add(file);
				approvalUidbOtherInfoIDNoTable.requestFocus();
				// Moves the selection to column 3 of the currently selected row before the new row
				// is appended.
				approvalUidbOtherInfoIDNoTable
						.changeSelection(
								approvalUidbOtherInfoIDNoTable
										.getSelectedRow(), 3, false,
								false);
				
				cmbFileType.setEditable(false);
				
				// New row: its number is the current row count plus one (two rows give 3), then an
				// empty type, a button, three empty cells and the delete button in column 6.
				FileuploadTableModel.addRow(new Object[] {
						approvalUidbOtherInfoIDNoTable.getRowCount() + 1, "",
						new JButton(), null, null, null,
						new JButton() });
				
				// Grows the DTO list by one null entry per added row, in step with the rows
				// appended to the table.
				unidentifiedFileDownloadDto.getTableModelDtoList().add(null);
			}
		});
		
		// Saved files are appended after the Add button is wired. Each row is numbered from the
		// current row count plus one, leaves column 2 empty and puts the DTO's columns two to four
		// into table columns 3 to 5.
		List<TableModelDto> fileList = unidentifiedFileDownloadDto
				.getTableModelDtoList();
		fileCount = fileList.size();

		Iterator<TableModelDto> fileListItr = fileList.iterator();
		while (fileListItr.hasNext()) {
			TableModelDto tableModelDto = fileListItr.next();
			FileuploadTableModel
					.addRow(new Object[] {
							approvalUidbOtherInfoIDNoTable.getRowCount()
									+ 1, tableModelDto.getColumnOneName(),
							null, tableModelDto.getColumnTwoName(),
							tableModelDto.getColumnThreeName(),
							tableModelDto.getColumnFourName() });

		}

		// Right column, rows 11 to 20, with rowNo restarting at 1 so it lines up with the left
		// rows. Offsets: rows 11-12 add 0, 13-14 add 30, 15-16 add 60 and 17-20 add 90, so row 17
		// (rowNo 7) sits at 23 * 7 + 90 = 251. Captions are wrapped in html so a long caption can
		// wrap inside its 400-pixel width.
		int rowNo = 1;
		for (int extraInfoIndex = 11; extraInfoIndex < 21; extraInfoIndex++) {
			approvalActionTakenInfoLabels[extraInfoIndex] = new JLabel(
					("<html><body>" + resourceBundal
							.getString(approvalApprovalActionTakenInfoLabelNames[extraInfoIndex]))
							+ "</body></html>");
			approvalActionTakenInfoLabels[extraInfoIndex]
					.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			approvalActionTakenInfoTextField[extraInfoIndex] = new JTextField();
			approvalActionTakenInfoTextField[extraInfoIndex].setBounds(780,
					(23 * (rowNo)), 150, 20);
			approvalActionTakenInfoLabels[extraInfoIndex].setBackground(Color.white);
			approvalActionTakenInfoLabels[extraInfoIndex].setBounds(420,
					(23 * (rowNo)), 400, 20);//left space,top space, range left right, range top-down 
			if (extraInfoIndex == 11) {
				approvalActionTakenInfoTextField[extraInfoIndex].hide();

				approvalSkullYesRadioButton = new JRadioButton();
				approvalSkullNoRadioButton = new JRadioButton();

				approvalSkullYesRadioButton.setBackground(Color.white);
				approvalSkullYesRadioButton.setBounds(780,
						(23 * (rowNo)), 18, 18);

				approvalSkullNoRadioButton.setBackground(Color.white);
				approvalSkullNoRadioButton.setBounds(820,
						(23 * (rowNo)), 18, 18);

				approvalSkullNoRadioButton.setSelected(false);

				approvalDeadBodyTabPanel[2].add(approvalSkullNoRadioButton);
				approvalDeadBodyTabPanel[2].add(approvalSkullYesRadioButton);

				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(approvalSkullYesRadioButton);
				buttonGroup.add(approvalSkullNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(800, (23 * (rowNo)), 100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(840, (23 * (rowNo)), 100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);
			
				
				//set default value if provided
				String skull = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsSkullPreserved();
				if(skull.equalsIgnoreCase("N"))
				{
					approvalSkullNoRadioButton.setSelected(true);
					skullpreservedDetailTextArea.setEditable(false);
				}
				if(skull.equalsIgnoreCase("Y"))
					approvalSkullYesRadioButton.setSelected(true);
			}

			if (extraInfoIndex == 12) {
				approvalActionTakenInfoTextField[extraInfoIndex].hide();

				skullpreservedDetailTextArea
						.setLineWrap(true);
				skullpreservedDetailTextArea
						.setWrapStyleWord(true);
				JScrollPane provideDetails6AreaScrollPane = new JScrollPane(
						skullpreservedDetailTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails6AreaScrollPane.setBounds(780,
						(23 * (rowNo)), 190, 50);
				approvalDeadBodyTabPanel[2]
						.add(provideDetails6AreaScrollPane);
				
				skullpreservedDetailTextArea
						.setDocument(new LimitedDocument(500, messageArea));
				
				//set default value if provided
				skullpreservedDetailTextArea.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getSkullPreservedDetail());
				skullpreservedDetailTextArea.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
			}

			if (extraInfoIndex == 13) {
				approvalActionTakenInfoTextField[extraInfoIndex].setBounds(790,
						(23 * (rowNo)) + 30, 150, 20);
				approvalActionTakenInfoLabels[extraInfoIndex].setBounds(420,
						(23 * (rowNo)) + 30, 400, 20);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[extraInfoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[extraInfoIndex]);
			}

			if (extraInfoIndex == 13) {
				approvalActionTakenInfoTextField[extraInfoIndex]
						.hide();
				approvalDnaYesRadioButton = new JRadioButton();
				approvalDnaNoRadioButton = new JRadioButton();

				approvalDnaYesRadioButton.setBackground(Color.white);
				approvalDnaYesRadioButton.setBounds(780,
						(23 * (rowNo)) + 30, 18, 18);

				approvalDnaNoRadioButton.setBackground(Color.white);
				approvalDnaNoRadioButton.setBounds(820,
						(23 * (rowNo)) + 30, 18, 18);

				approvalDnaNoRadioButton.setSelected(false);

				approvalDeadBodyTabPanel[2].add(approvalDnaNoRadioButton);
				approvalDeadBodyTabPanel[2].add(approvalDnaYesRadioButton);

				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(approvalDnaYesRadioButton);
				buttonGroup.add(approvalDnaNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(800, (23 * (rowNo)) + 30, 100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(840, (23 * (rowNo)) + 30, 100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);
		
				
			
				//set default value if provided
					String dna = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsDNAFSLExamination();
					if(dna.equalsIgnoreCase("N"))
					{
						approvalDnaNoRadioButton.setSelected(true);
						dnaCollectedDetailsTextArea.setEditable(false);
					}
					if(dna.equalsIgnoreCase("Y"))
						approvalDnaYesRadioButton.setSelected(true);
				
					   
				// After the offset bounds, the DNA caption is pinned to (420, 100), one pixel
				// below the computed 23 * 3 + 30 = 99, and made 30 pixels high.
				approvalActionTakenInfoLabels[extraInfoIndex].setBounds(420,
						100, 330, 30);
			
			}

			if (extraInfoIndex == 14) {
				approvalActionTakenInfoTextField[extraInfoIndex].setBounds(780,
						(23 * (rowNo)) + 30, 150, 20);
				approvalActionTakenInfoLabels[extraInfoIndex].setBounds(420,
						(23 * (rowNo)) + 30, 400, 20);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[extraInfoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[extraInfoIndex]);
			}
			if (extraInfoIndex == 14) {
				// Same pinning for the DNA details caption: (420, 125) against the computed 23 * 4
				// + 30 = 122.
				approvalActionTakenInfoLabels[extraInfoIndex].setBounds(420,
						125, 250, 30);
				approvalActionTakenInfoTextField[extraInfoIndex].hide();

				dnaCollectedDetailsTextArea
						.setLineWrap(true);
				dnaCollectedDetailsTextArea
						.setWrapStyleWord(true);
				JScrollPane provideDetails7AreaScrollPane = new JScrollPane(
						dnaCollectedDetailsTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails7AreaScrollPane.setBounds(780,
						(23 * (rowNo)) + 30, 190, 50);
				approvalDeadBodyTabPanel[2]
						.add(provideDetails7AreaScrollPane);
				dnaCollectedDetailsTextArea
						.setDocument(new LimitedDocument(500, messageArea));
				//set default value if provided
				dnaCollectedDetailsTextArea.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getDnafslExamDeatils());
				dnaCollectedDetailsTextArea.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
			}

			if (extraInfoIndex == 15) {
				approvalActionTakenInfoTextField[extraInfoIndex].setBounds(780,
						(23 * (rowNo)) + 60, 150, 20);
				approvalActionTakenInfoLabels[extraInfoIndex].setBounds(420,
						(23 * (rowNo)) + 60, 400, 20);
				
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[extraInfoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[extraInfoIndex]);
				
				// The finger-tips caption is hidden, and so is the caption of row 16, so the whole
				// finger-tips block takes space on the panel but shows nothing.
				approvalActionTakenInfoLabels[extraInfoIndex].setVisible(false);
				
			}

			if (extraInfoIndex == 15) {
				approvalActionTakenInfoTextField[extraInfoIndex].hide();
				approvalFingerTipsYesRadioButton = new JRadioButton();
				// Both radios start invisible; the add calls at the end of the loop do not change
				// visibility.
				approvalFingerTipsYesRadioButton.setVisible(false);
				approvalFingerTipsNoRadioButton = new JRadioButton();
				approvalFingerTipsNoRadioButton.setVisible(false);

				approvalFingerTipsYesRadioButton.setBackground(Color.white);
				approvalFingerTipsYesRadioButton.setBounds(780,
						(23 * (rowNo)) + 60, 18, 18);

				approvalDeadBodyTabPanel[2]
						.add(approvalFingerTipsYesRadioButton);

				approvalFingerTipsNoRadioButton.setBackground(Color.white);
				approvalFingerTipsNoRadioButton.setBounds(820,
						(23 * (rowNo)) + 60, 18, 18);

				approvalFingerTipsNoRadioButton.setSelected(false);

				approvalDeadBodyTabPanel[2]
						.add(approvalFingerTipsNoRadioButton);
				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(approvalFingerTipsYesRadioButton);
				buttonGroup.add(approvalFingerTipsNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(800, (23 * (rowNo)) + 60, 100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);
				yesLabel.setVisible(false);
				
				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(840, (23 * (rowNo)) + 60, 100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);
				noLabel.setVisible(false);
				
			//set default value if provided
				String fingerTips = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getFingerTipsPreserved();
				// Even though the block is hidden, the saved flag still selects a radio, and an N
				// flag locks the finger-tips area.
				if(fingerTips.equalsIgnoreCase("N"))
				{
					approvalFingerTipsNoRadioButton.setSelected(true);
					actionTakenFingerPreservedArea.setEditable(false);
				}
				if(fingerTips.equalsIgnoreCase("Y"))
					approvalFingerTipsYesRadioButton.setSelected(true);
			
			}

			if (extraInfoIndex == 16) {
				approvalActionTakenInfoTextField[extraInfoIndex].setBounds(780,
						(23 * (rowNo)) + 60, 150, 20);
				approvalActionTakenInfoLabels[extraInfoIndex].setBounds(420,
						(23 * (rowNo)) + 60, 400, 20);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoLabels[extraInfoIndex]);
				approvalDeadBodyTabPanel[2].add(approvalActionTakenInfoTextField[extraInfoIndex]);
				approvalActionTakenInfoLabels[extraInfoIndex].setVisible(false);
			}

			if (extraInfoIndex == 16) {
				approvalActionTakenInfoTextField[extraInfoIndex].hide();

				actionTakenFingerPreservedArea.setLineWrap(true);
				actionTakenFingerPreservedArea.setWrapStyleWord(true);
				JScrollPane provideDetails8AreaScrollPane = new JScrollPane(
						actionTakenFingerPreservedArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				provideDetails8AreaScrollPane.setBounds(780,
						(23 * (rowNo)) + 60, 190, 50);
				approvalDeadBodyTabPanel[2]
						.add(provideDetails8AreaScrollPane);
				actionTakenFingerPreservedArea
						.setDocument(new LimitedDocument(500, messageArea));
				
				//set default value if provided
				actionTakenFingerPreservedArea.setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getFingerTipsPreservedDetails());
				actionTakenFingerPreservedArea.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				provideDetails8AreaScrollPane.setVisible(false);
			}

			// Rows 17 to 20 all use the 90 offset, which puts them at 251, 274, 297 and 320.
			if (extraInfoIndex == 17 || extraInfoIndex == 18
					|| extraInfoIndex == 19 || extraInfoIndex == 20) {
				approvalActionTakenInfoTextField[extraInfoIndex].setBounds(780,
						(23 * (rowNo)) + 90, 150, 20);
				approvalActionTakenInfoLabels[extraInfoIndex].setBounds(420,
						(23 * (rowNo)) + 90, 400, 20);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoLabels[extraInfoIndex]);
				approvalDeadBodyTabPanel[2]
						.add(approvalActionTakenInfoTextField[extraInfoIndex]);
			}

			if (extraInfoIndex == 17) {
				approvalActionTakenInfoTextField[extraInfoIndex].hide();

				approvalSkeletonYesRadioButton = new JRadioButton();
				approvalSkeletonNoRadioButton = new JRadioButton();

				approvalSkeletonYesRadioButton.setBackground(Color.white);
				approvalSkeletonYesRadioButton.setBounds(780,
						(23 * (rowNo)) + 90, 18, 18);

				approvalSkeletonNoRadioButton.setBackground(Color.white);
				approvalSkeletonNoRadioButton.setBounds(820,
						(23 * (rowNo)) + 90, 18, 18);

				approvalSkeletonNoRadioButton.setSelected(false);

				approvalDeadBodyTabPanel[2]
						.add(approvalSkeletonNoRadioButton);
				approvalDeadBodyTabPanel[2]
						.add(approvalSkeletonYesRadioButton);

				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(approvalSkeletonYesRadioButton);
				buttonGroup.add(approvalSkeletonNoRadioButton);

				yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
				yesLabel.setBackground(setBackground);
				yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				yesLabel.setBounds(800, (23 * (rowNo)) + 90, 100, 20);
				approvalDeadBodyTabPanel[2].add(yesLabel);

				noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
				noLabel.setBackground(setBackground);
				noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				noLabel.setBounds(840, (23 * (rowNo)) + 90, 100, 20);
				approvalDeadBodyTabPanel[2].add(noLabel);

			//set default value if provided
				String skelton = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsHistoPath();
				// The skeleton pair is prefilled from the histopathology flag, the same flag that
				// decides below whether gender, age, cause and time, and cause of death are
				// filled.
				if(skelton.equalsIgnoreCase("N"))
				{
					approvalSkeletonNoRadioButton.setSelected(true);
				}
				if(skelton.equalsIgnoreCase("Y"))
					approvalSkeletonYesRadioButton.setSelected(true);
			
			}

			if (extraInfoIndex == 18) {
				
				// The combo takes the same bounds as the row-18 text field, (780, 274); that text
				// field is not hidden and sits at the same spot.
				genderCombo =  new JComboBox();
				genderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					
				genderyesMap =  jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
				// The tooltip renderer is set twice from the same map values; the second call at
				// the end of the block replaces this one.
				genderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils()
				.getValuesOfMap(genderyesMap), 1));
				
			// Items follow the map's iteration order after the placeholder, so index 0 is always
			// the placeholder and setSelectedIndex(0) selects it.
			Iterator gendYesItr = genderyesMap.values().iterator();
			while (gendYesItr.hasNext()) {
				genderCombo.addItem(gendYesItr.next());
			}
				
			ArrayList personalInfoRelationArrayList = new ArrayList(genderyesMap.values());
			genderCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
			
				genderCombo.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				genderCombo.setBackground(Color.WHITE);
				genderCombo.setBounds(780,
						(23 * (rowNo)) + 90, 150, 20);
				genderCombo.setEnabled(false);
				genderCombo.setSelectedIndex(0);
				approvalDeadBodyTabPanel[2].add(genderCombo);
				
				
			//set default value if provided
				String histoPath = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsHistoPath();
				
				// Only a Y flag restores the saved gender. setSelectedItem on an uneditable combo
				// ignores a value that is not in the list, so an unknown gender leaves the
				// placeholder selected; the stored value 0 is mapped back to the placeholder
				// explicitly.
				if(histoPath.equalsIgnoreCase("Y")){
					
					if(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getGenderIfYess() != null)
						genderCombo.setSelectedItem(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getGenderIfYess()); 
					String gender = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getGenderIfYess();
					if("0".equalsIgnoreCase(gender)){
						genderCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						}
				}
				
			}

			// Age and cause-and-time fields are read-only and filled only when the flag is Y, and
			// set to an empty string otherwise; age goes through String.valueOf, so whatever the
			// DTO returns is shown as its text.
			if (extraInfoIndex == 19) {
				approvalActionTakenInfoTextField[extraInfoIndex].setEditable(false);
			//set default value if provided
				String histoPathAge = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsHistoPath();
				if(histoPathAge.equalsIgnoreCase("Y"))
				{
					approvalActionTakenInfoTextField[extraInfoIndex].setText(String
							.valueOf(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getAgeIfYes()));
				}
				else{
					approvalActionTakenInfoTextField[extraInfoIndex].setText("");
				}
				
			}

			if (extraInfoIndex == 20) {
				approvalActionTakenInfoTextField[extraInfoIndex].setEditable(false);
				
			//set default value if provided
				String histoPathCause = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsHistoPath();
		
		
				if(histoPathCause.equalsIgnoreCase("Y"))
				{
					approvalActionTakenInfoTextField[extraInfoIndex].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseTimeSinceDeathIfYes());
				}
				else{
					approvalActionTakenInfoTextField[extraInfoIndex].setText("");
				}
			}

			approvalDeadBodyTabPanel[2]
					.add(approvalActionTakenInfoLabels[extraInfoIndex]);
			approvalDeadBodyTabPanel[2]
					.add(approvalActionTakenInfoTextField[extraInfoIndex]);
			rowNo++;
		}

		// rowNo is 11 after the loop, so the cause-of-death row lands at 23 * 11 + 90 = 343, just
		// below row 20 at 320.
		causeOfDeathLbl=new JLabel(resourceBundal.getString("Unidentified_Cause_Death"));
		causeOfDeathLbl.setBounds(420,(23 * (rowNo)) + 90, 200, 20);
		approvalDeadBodyTabPanel[2].add(causeOfDeathLbl);
		causeOfDeathLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		causeOfDeathTxtFld=new JTextField();
		causeOfDeathTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		causeOfDeathTxtFld.setBounds(780,(23 * (rowNo)) + 90, 150, 20);
		approvalDeadBodyTabPanel[2].add(causeOfDeathTxtFld);
		// The alphanumeric key check is attached first and the 200-character document second; the
		// field then starts read-only until skeleton Yes is clicked.
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(causeOfDeathTxtFld,resourceBundal.getString("Unidentified_Cause_Death"), messageArea);
		causeOfDeathTxtFld.setDocument(new LimitedDocument(200, messageArea));
		causeOfDeathTxtFld.setEditable(false);
		// Any flag other than Y leaves the field empty; setVisible(true) repeats the default
		// visibility that both components already have.
		if("Y".equalsIgnoreCase(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getIsHistoPath())){
			causeOfDeathTxtFld.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseOfDeathIfYes());
			causeOfDeathTxtFld.setVisible(true);
			causeOfDeathLbl.setVisible(true);
			causeOfDeathTxtFld.setToolTipText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getCauseOfDeathIfYes());
		}
		
		// Disposal-date listener. A true result from either check means the date is rejected and
		// the field is cleared; an exception is logged and leaves its flag false, so the picked
		// date stays.
		disposalDateButton
				.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						
						jalvoviaLogger.log(6,
								"Inside disposalDateButton");
						
						// The picker opens at (350, 320), and its picked date, which may be empty,
						// replaces the field text before any check runs.
						approvalActionTakenInfoTextField[9]
								.setText(new DatePickerCalendar(
										350,
										320,
										true)
										.getPickedDate());
						// When the picker returns an empty or blank date, the field stays blank
						// and no check runs.
						if (!approvalActionTakenInfoTextField[9]
								.getText().trim().isEmpty()) {
							// The found date is converted only when textField is set; otherwise
							// dbDatee keeps the value from an earlier click or stays null.
							if (textField!=null&&!"".equalsIgnoreCase(textField.toString())) {
							String dbDate1 = textField.getText();
							dbDatee = JalvoviaFormatUtils
									.getStringSqlDateTimeTT(dbDate1);
						
							
							}
				
							// Today's date comes from the database rather than the local clock and
							// is passed to checkIsFutureDate.
							String sqlDate = JalvoviaFormatUtils
									.getDateFromDatabase();
							boolean isOk = false;
							boolean dateOk = false;
				
							try {
								isOk = jalvoviaOfflineValidation
										.checkIsFutureDate(
												approvalActionTakenInfoTextField[9]
														.getText(),
												sqlDate,
												resourceBundal.getString("Unidetified_Disposal_Date"));
				
							} catch (Exception ex) {
								jalvoviaLogger.log(
										7,
										ex);
							}
				
							try {
								// The comparison with the found date runs only when a converted
								// date exists.
								if ((dbDatee != null) && (!dbDatee.isEmpty())) {
									dateOk = jalvoviaOfflineValidation
											.compareTwoDate(
													dbDatee,
													approvalActionTakenInfoTextField[9]
															.getText(),
													resourceBundal.getString("Unidetified_Disposal_Date"),
													resourceBundal.getString("Msg_Date/Time_of_Body_Found"));
								}
							} catch (Exception ex) {
								jalvoviaLogger.log(
										7,
										ex);
							}
				
							// The two flags are checked independently, so a date rejected by both
							// checks is simply cleared twice.
							if (isOk) {
								approvalActionTakenInfoTextField[9]
										.setText(null);
							}
							
							 if (dateOk) {
								 approvalActionTakenInfoTextField[9].setText(null);
							}
							 
				
						}
					}
				});

		// Postmortem No empties the details and locks them; setText(null) on a text area leaves it
		// empty.
		approvalPostmortemNoRadioButton
				.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						jalvoviaLogger.log(6,
								"Inside  actionPerformed(ActionEvent e)");

						if (e.getSource() == approvalPostmortemNoRadioButton) {

							postmortemDetailsArea.setText(null);
							postmortemDetailsArea.setEditable(false);
						}

					}

				});

		// The viscera, report, skull and DNA No buttons follow the same pattern of emptying and
		// locking their detail areas.
		visceraNoRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6,
						"Inside  actionPerformed(ActionEvent e)");

				if (e.getSource() == visceraNoRadioButton) {
					viceraDetailsTextArea.setText(null);
					viceraDetailsTextArea.setEditable(false);
				}

			}
		});

		approvalReportNoRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == approvalReportNoRadioButton) {
					reportDetailsTextArea.setText(null);
					reportDetailsTextArea.setEditable(false);
				}
			}
		});

		// Disposed No drops the red asterisk from the row-9 caption, empties and locks the details
		// and disables the calendar button, but keeps any disposal date already in field 9.
		approvalDisposedNoRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if (e.getSource() == approvalDisposedNoRadioButton) {
					
					approvalActionTakenInfoLabels[9]
							.setText("<html><body>"
									+ resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[9]));
					
					disposedDetailsTextArea.setText(null);
					disposedDetailsTextArea.setEditable(false);
					disposalDateButton.setEnabled(false);
				}
			}
		});

		approvalSkullNoRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == approvalSkullNoRadioButton) {
					skullpreservedDetailTextArea.setText(null);
					skullpreservedDetailTextArea.setEditable(false);
				}
			}
		});

		approvalDnaNoRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == approvalDnaNoRadioButton) {
					dnaCollectedDetailsTextArea.setText(null);
					dnaCollectedDetailsTextArea.setEditable(false);
				}
			}
		});

		// Finger-tips Yes and No only switch editability; unlike the other No buttons, No keeps
		// the text.
		approvalFingerTipsYesRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == approvalFingerTipsYesRadioButton) {
					actionTakenFingerPreservedArea.setEditable(true);
				}
			}
		});

		approvalFingerTipsNoRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == approvalFingerTipsNoRadioButton) {
					actionTakenFingerPreservedArea.setEditable(false);
				}
			}
		});

		// Skeleton No resets everything the histopathology answer controls: the combo returns to
		// the placeholder, age, cause and time, and cause of death are emptied and locked, and
		// their captions lose the asterisk.
		approvalSkeletonNoRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == approvalSkeletonNoRadioButton) {
					
					genderCombo.setEnabled(false);
					approvalActionTakenInfoTextField[19].setEditable(false);
					approvalActionTakenInfoTextField[20].setEditable(false);
					
					genderCombo.setSelectedIndex(0);
					approvalActionTakenInfoTextField[19].setText("");
					approvalActionTakenInfoTextField[20].setText("");
					causeOfDeathTxtFld.setText("");
					
					approvalActionTakenInfoLabels[18]
							.setText(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[18]));
					approvalActionTakenInfoLabels[19].setText(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[19]));
					approvalActionTakenInfoLabels[20].setText(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[20]));
					causeOfDeathTxtFld.setEditable(false);
					causeOfDeathLbl.setText(resourceBundal.getString("Unidentified_Cause_Death"));
				}
			}
		});

		// Each Yes listener only unlocks its detail area and keeps the text already there.
		approvalPostmortemYesRadioButton
				.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {

						if (e.getSource() == approvalPostmortemYesRadioButton) {
							postmortemDetailsArea.setEditable(true);
						}

					}

				});

		visceraYesRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if (e.getSource() == visceraYesRadioButton) {
					viceraDetailsTextArea.setEditable(true);
				}

			}
		});

		approvalReportYesRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if (e.getSource() == approvalReportYesRadioButton) {
					reportDetailsTextArea.setEditable(true);
				}
			}
		});

		// Disposed Yes marks the disposal date as required with a red asterisk and enables the
		// calendar button again.
		approvalDisposedYesRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if (e.getSource() == approvalDisposedYesRadioButton) {
					
					approvalActionTakenInfoLabels[9]
							.setText(new StringBuilder()
									.append("<html><body>")
									.append(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[9]))
									.append("<font color='red'>").append(" *")
									.append("</font></body></html>").toString());
					
					disposedDetailsTextArea.setEditable(true);
					disposalDateButton.setEnabled(true);
				}
			}
		});

		approvalSkullYesRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if (e.getSource() == approvalSkullYesRadioButton) {
					skullpreservedDetailTextArea.setEditable(true);
				}

			}
		});

		approvalDnaYesRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if (e.getSource() == approvalDnaYesRadioButton) {
					dnaCollectedDetailsTextArea.setEditable(true);
					
				}
			}
		});

		// Skeleton Yes enables the combo and the three fields and marks all four captions with a
		// red asterisk; it fills none of them.
		approvalSkeletonYesRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if (e.getSource() == approvalSkeletonYesRadioButton) {
					genderCombo.setEnabled(true);
					approvalActionTakenInfoTextField[19].setEditable(true);
					approvalActionTakenInfoTextField[20].setEditable(true);
					
					causeOfDeathTxtFld.setEditable(true);
					
					approvalActionTakenInfoLabels[18]
							.setText(new StringBuilder()
									.append("<html><body>")
									.append(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[18]))
									.append("<font color='red'>").append(" *")
									.append("</font></body></html>").toString());
					
					approvalActionTakenInfoLabels[19]
							.setText(new StringBuilder()
									.append("<html><body>")
									.append(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[19]))
									.append("<font color='red'>").append(" *")
									.append("</font></body></html>").toString());
					
					approvalActionTakenInfoLabels[20]
							.setText(new StringBuilder()
									.append("<html><body>")
									.append(resourceBundal.getString(approvalApprovalActionTakenInfoLabelNames[20]))
									.append("<font color='red'>").append(" *")
									.append("</font></body></html>").toString());
					
					causeOfDeathLbl.setText(new StringBuilder()
					.append("<html><body>")
					.append(resourceBundal.getString("Unidentified_Cause_Death"))
					.append("<font color='red'>").append(" *")
					.append("</font></body></html>").toString());
					
				}

			}
		});         
		// Character filters are attached after each area has received its LimitedDocument; all six
		// detail areas use the same bundle caption in validation messages.
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(postmortemDetailsArea,
				resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), messageArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(viceraDetailsTextArea,
				resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), messageArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(reportDetailsTextArea,
				resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), messageArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(disposedDetailsTextArea,
				resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), messageArea);
    	jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(skullpreservedDetailTextArea,
				resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), messageArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(dnaCollectedDetailsTextArea,
				resourceBundal.getString("Unidetified_Provide_Details_(If_Yes)"), messageArea);
		// The age field gets the numeric key filter, and the cause-and-time field its own caption
		// for messages.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(approvalActionTakenInfoTextField[19],
				resourceBundal.getString("Unidetified_Age_(If_Yes)"), messageArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(approvalActionTakenInfoTextField[20],
				resourceBundal.getString("Unidetified_Cause_Time_since_Death_(If_Yes)"), messageArea);
	}
	
}
