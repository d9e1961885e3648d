/*
 * Builds a fixed-layout window for assigning an investigation officer to an NCR, with every
 * visible string taken from the supplied resource bundle. A title row holds a heading, a
 * mandatory-field hint and the caller's registration-number label. A bordered "assign" panel holds
 * the text fields, a date field filled from a date picker, an officer combo box and three buttons,
 * with a second bordered panel below it. The Clear button asks for confirmation through ViewUtils
 * and only then blanks the form. All wiring happens in the constructor, which neither sizes nor
 * shows the frame itself.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.Color;
import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

class ShowDetailsOfAssignOfficer extends JFrame implements FIRInterface {
	private Container con;
	private JPanel showdetailsdNCRPanel;
	private JPanel assingIOPanel;
	private JPanel ncrDetailsPanel;
	private JLabel investigationOfficerLabel;
	private JLabel investigationOfficerMandatoryLabel;
	private JSeparator investigationOfficerSeprator;
	private TitledBorder leftBorder;
	private TitledBorder ncrDetailsTitleBorder;
	private JTextField nameofStationChargeTextField;
	private JTextField nameCourtComboBox;
	private JTextField courtOrderTextField;
	private JTextField dateofCourtOrderTextField;
	private JTextField rankTextField;
	private JComboBox enquiryOfficerComboBox;
	/**
	 * Image used as the face of the small calendar button beside the court-order date field.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	Locale locale = new Locale("en");
	/**
	 * Label owned by the caller and shared with it: adding it to this frame's panel detaches it
	 * from any earlier Swing parent, and hiding it on Clear is seen through the caller's reference
	 * too.
	 */
	JLabel ncrRegNo;
	
	/**
	 * Lays out every component with absolute coordinates; ncrNumber is accepted but not read here.
	 */
	ShowDetailsOfAssignOfficer(String ncrNumber, final ResourceBundle resourceBundle, JLabel ncrRegNo){
		super("Assign Investigation Officier For NCR");
		con = getContentPane();
		this.ncrRegNo = ncrRegNo;
		// JFrame forwards setLayout to the content pane, so every child below needs explicit
		// setBounds or it gets zero size and does not show.
		setLayout(null);
		// Replaces the literal title passed to super with the localized one.
		setTitle(resourceBundle.getString("NCR_Investigation_Officier"));
		con.setBackground(Color.white.brighter());
		con.setVisible(true);
		
		// Root panel covering 1200 by 900; the title row, the assign panel and the details panel
		// are stacked inside it by y coordinate.
		showdetailsdNCRPanel = new JPanel();
		showdetailsdNCRPanel.setLayout(null);
		showdetailsdNCRPanel.setBackground(Color.white.brighter());
		showdetailsdNCRPanel.setBounds(0, 0, 1200, 900);
		
		investigationOfficerLabel = new JLabel(resourceBundle.getString("NCR_Investigation_Officier"));
		investigationOfficerLabel.setBounds(25, 7, 400, 30);	
		investigationOfficerLabel.setForeground(titleColor);
		investigationOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		showdetailsdNCRPanel.add(investigationOfficerLabel);
		
		investigationOfficerMandatoryLabel = new JLabel(resourceBundle.getString("FIR_Indicate_Mandatory_Fields"));
		investigationOfficerMandatoryLabel.setForeground(Color.red);
		investigationOfficerMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		investigationOfficerMandatoryLabel.setBounds(850, 19, 600, 15);		
		showdetailsdNCRPanel.add(investigationOfficerMandatoryLabel);
		
		// Places the caller's label on the title row, at the same y and height as the heading.
		ncrRegNo.setBounds(400, 7, 400, 30);
		ncrRegNo.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		showdetailsdNCRPanel.add(ncrRegNo);
		
		investigationOfficerSeprator = new JSeparator(SwingConstants.HORIZONTAL);
		investigationOfficerSeprator.setBackground(jSeparatorBackGroundColor);
		investigationOfficerSeprator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		// Thin rule at y 33, just under the 30-pixel-high title row, spanning x 25 to 1085.
		investigationOfficerSeprator.setBounds(25, 33, 1060, 3);		
		showdetailsdNCRPanel.add(investigationOfficerSeprator);
		
		leftBorder = BorderFactory.createTitledBorder(resourceBundle.getString("NCR_Assign_IO"));
		leftBorder.setTitleJustification(TitledBorder.LEFT);
		
		assingIOPanel = new JPanel();
		assingIOPanel.setLayout(null);
		assingIOPanel.setBackground(Color.white.brighter());	
		// Occupies y 40 to 190; the details panel starts at y 200, leaving a 10-pixel gap.
		assingIOPanel.setBounds(25, 40, 1100, 150);	
		assingIOPanel.setBorder(leftBorder);
		showdetailsdNCRPanel.add(assingIOPanel);
		
		// Fields are laid out in two columns of label-plus-field, left at x 10/210 and right at x
		// 400/600, with rows 25 pixels apart at y 15, 40 and 65.
		JLabel nameofStationChargeLabel = new JLabel(resourceBundle.getString("NCR_Name_station_charge"));
		nameofStationChargeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nameofStationChargeLabel.setBounds(10, 15, 200, 25);		
		assingIOPanel.add(nameofStationChargeLabel);		
		
		nameofStationChargeTextField = new JTextField();
		nameofStationChargeTextField.setBounds(210, 15, 150, 25);		
		assingIOPanel.add(nameofStationChargeTextField);
		
		// HTML markup lets the label show a red asterisk marking the field as mandatory;
		// station-charge and rank labels carry no asterisk.
		JLabel courtOrderLabel = new JLabel("<html><body>"+ resourceBundle.getString("NCR_Court_Order_No")+"<font color='red'>"+"*"+"</font></body></html>");
		courtOrderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		courtOrderLabel.setBounds(10, 40, 200, 25);		
		assingIOPanel.add(courtOrderLabel);		
		
		courtOrderTextField = new JTextField();
		courtOrderTextField.setBounds(210, 40, 150, 25);		
		assingIOPanel.add(courtOrderTextField);	
		
		JLabel dateofCourtOrderLabel = new JLabel("<html><body>"+resourceBundle.getString("NCR_Date_Court")+"<font color='red'>"+"*"+"</font></body></html>");
		dateofCourtOrderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateofCourtOrderLabel.setBounds(10, 65, 200, 25);		
		assingIOPanel.add(dateofCourtOrderLabel);		
		
		dateofCourtOrderTextField = new JTextField();
		dateofCourtOrderTextField.setBounds(210, 65, 150, 25);		
		assingIOPanel.add(dateofCourtOrderTextField);
		
		// Sits at x 362, just right of the date field, which ends at x 360.
		JButton assignInvestigationButton = new JButton(new ImageIcon(calenderIcon));
		assignInvestigationButton.setBounds(362, 65, 18, 18);		
		assingIOPanel.add(assignInvestigationButton);		
		assignInvestigationButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Creates a new DatePickerCalendar positioned at 450, 190 on each click and
				// overwrites the date field with whatever getPickedDate returns.
				dateofCourtOrderTextField.setText(new DatePickerCalendar(450, 190).getPickedDate());
			}
		});
		
		JLabel RankLabel = new JLabel(resourceBundle.getString("NCR_Rank"));
		RankLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		RankLabel.setBounds(400, 15, 200, 25);		
		assingIOPanel.add(RankLabel);	
		
		rankTextField = new JTextField();
		rankTextField.setBounds(600, 15, 150, 25);		
		assingIOPanel.add(rankTextField);
		
		JLabel nameCourtLabel = new JLabel("<html><body>"+resourceBundle.getString("NCR_Name_Court")+"<font color='red'>"+"*"+"</font></body></html>");
		nameCourtLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nameCourtLabel.setBounds(400, 40, 200, 25);		
		assingIOPanel.add(nameCourtLabel);		
		
		nameCourtComboBox = new JTextField();		
		nameCourtComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nameCourtComboBox.setBackground(Color.WHITE);
		nameCourtComboBox.setBounds(600, 40, 150, 25);		
		assingIOPanel.add(nameCourtComboBox);
		// Installs a LimitedDocument built with 60 in place of the field's default document; done
		// while the field is still empty, so no typed text is lost by the swap.
		nameCourtComboBox.setDocument(new LimitedDocument(60));
		
		JLabel enquiryOfficerLabel = new JLabel("<html><body>"+resourceBundle.getString("NCR_Enquiry_Officier")+"<font color='red'>"+"*"+"</font></body></html>");
		enquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquiryOfficerLabel.setBounds(400, 65, 200, 25);		
		assingIOPanel.add(enquiryOfficerLabel);	
		
		enquiryOfficerComboBox = new JComboBox();
		// Seeds index 0 with the configured "select" placeholder, the entry Clear resets to; no
		// other items are added here.
		enquiryOfficerComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		enquiryOfficerComboBox.setBackground(Color.WHITE);
		enquiryOfficerComboBox.setBounds(600, 65, 150, 25);		
		assingIOPanel.add(enquiryOfficerComboBox); 
		
		JButton assignInvestigationCloseButton = new JButton(resourceBundle.getString("NCR_Close"));		
		assignInvestigationCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		assignInvestigationCloseButton.setBackground(buttonBackGround);
		assignInvestigationCloseButton.setForeground(foreGround);
		// Close, Submit and Clear sit at x 523, 600 and 677, each 75 wide, so they end at 598, 675
		// and 752 with 2-pixel gaps, on the row below the fields.
		assignInvestigationCloseButton.setBounds(523, 95, 75, 25);		
		assingIOPanel.add(assignInvestigationCloseButton);
		
		JButton assignInvestigationSubmitButton = new JButton(resourceBundle.getString("NCR_Submit"));		
		assignInvestigationSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		assignInvestigationSubmitButton.setBackground(buttonBackGround);
		assignInvestigationSubmitButton.setForeground(foreGround);
		assignInvestigationSubmitButton.setBounds(600, 95, 75, 25);		
		assingIOPanel.add(assignInvestigationSubmitButton);
		
		JButton assignInvestigationClearButton = new JButton(resourceBundle.getString("NCR_Clear"));		
		assignInvestigationClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		assignInvestigationClearButton.setBackground(buttonBackGround);
		assignInvestigationClearButton.setForeground(foreGround);
		assignInvestigationClearButton.setBounds(677, 95, 75, 25);		
		assingIOPanel.add(assignInvestigationClearButton);
		assignInvestigationClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Shows a confirmation built from the bundle message; any answer other than YES
				// leaves the form untouched.
				int result = ViewUtils.clearFormToBlank(resourceBundle.getString("NCR_Assign_Enquiry_Officier_Registered"));
				if (result == JOptionPane.YES_OPTION){
					nameofStationChargeTextField.setText("");
					courtOrderTextField.setText("");
					rankTextField.setText("");
					dateofCourtOrderTextField.setText("");
					nameCourtComboBox.setText("");
					// Index 0 is the placeholder, so the combo returns to its unselected state.
					enquiryOfficerComboBox.setSelectedIndex(0);
					// Hides the caller's registration-number label; nothing in this class makes it
					// visible again.
					ncrRegNo.setVisible(false);
				}
			}
		});

		ncrDetailsTitleBorder = BorderFactory.createTitledBorder(resourceBundle.getString("NCR_Details"));
		ncrDetailsTitleBorder.setTitleJustification(TitledBorder.LEFT);
		
		ncrDetailsPanel = new JPanel();
		ncrDetailsPanel.setLayout(null);
		ncrDetailsPanel.setBackground(Color.white.brighter());	
		// Second bordered panel at y 200 to 700, created with its title border and no child
		// components.
		ncrDetailsPanel.setBounds(25, 200, 1100, 500);	
		ncrDetailsPanel.setBorder(ncrDetailsTitleBorder);
		showdetailsdNCRPanel.add(ncrDetailsPanel);
		
		// Everything is added to the root panel first, then the root panel is placed on the
		// content pane as its only child.
		con.add(showdetailsdNCRPanel);
	}
}
