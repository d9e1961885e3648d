/*
 * Builds a complaint entry panel with absolute positioning, using labels from the
 * ComplaintProperties bundle for the given language. The panel holds a date field, a scrolling
 * description area, an upload path field with a browse button, a description field, a scrolling
 * remark area, and clear and save buttons. All work happens in the constructor, which lays out the
 * widgets and wires the listeners. Saving copies widget texts into the ComplaintDto passed in,
 * which the listener keeps hold of, and echoes them in a dialog. Callers take the finished panel
 * from getComplaintPanel and add it to their own container.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class ComplaintsModify extends JPanel implements FIRInterface {
	private JalvoviaLogger logger=JalvoviaLogger.getInstance();
	/**
	 * Bundle keys; index i chooses both the label text and the layout branch in the constructor
	 * loop. Index 0 is a placeholder that is never built.
	 */
	private String[] complaint = { "","Complaint_DateofComplaint", "Complaint_ModeofReceipt", "Complaint_ComplaintDescription", "Complaint_UploadDocument",
	"Complaint_Description", "Complaint_Remark" };

	/**
	 * Button keys, matched to listeners by index: 1 browse, 2 clear, 3 save.
	 */
	private String[] complaintButtonContent = {"","Complaint_upload", "Complaint_Clear", "Complaint_Save" };
	private JTextArea complaintDescription;
	private JTextArea remakTextArea;
	private JLabel[] complaintLabel;
	private JTextField[] complaintTextField;
	private JPanel complaintPanel;
	private JComboBox modeofReceiptCombo;
	private JButton[] complaintButton;
	private JFileChooser complaintBrowseFileChooser;
	private JComponent comp;
	ResourceBundle resourceBundals;
	/**
	 * Screen size, filled in by the constructors; width sets the panel width.
	 */
	int height = 0;
	int width = 0;
 /**
  * Static, so one value is shared by all instances; only the accessors below touch it.
  */
 private static String localeLangauge; 
	
public ComplaintsModify( String language,final ComplaintDto complaintDTo)

{		Dimension dimension=Toolkit.getDefaultToolkit().getScreenSize();
		width=(int)dimension.getWidth();
		height=(int)dimension.getHeight();
		this.logger.log(JalvoviaLogger.INFO,"ComplaintsModify(String language, final ComplaintDto complaintDTo) ");
		// getString on this bundle throws MissingResourceException if any key in the arrays above
		// is absent for the locale.
		resourceBundals = ResourceBundle.getBundle("properties.ComplaintProperties", new Locale(language));
		complaintPanel = new JPanel();
		complaintPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
		// With a null layout, each component shows only where setBounds is called; otherwise it
		// keeps its default bounds.
		complaintPanel.setLayout(null);
		complaintPanel.setBounds(0, 1, width, 460);
		complaintDescription = new JTextArea();
		modeofReceiptCombo = new JComboBox();
		// Hidden. Its listener opens a confirm dialog whenever it fires an action event.
		modeofReceiptCombo.setVisible(false);
		modeofReceiptCombo.addItem("---Select--");
		complaintButton = new JButton[complaintButtonContent.length];
		modeofReceiptCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		modeofReceiptCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					if (e.getSource() == modeofReceiptCombo) {
						JOptionPane.showConfirmDialog(comp, "receipts");
					}
				}
		});	
		
		 JScrollPane	scrollPane = new JScrollPane(complaintDescription,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

				complaintDescription.setLineWrap(true);
				complaintDescription.setWrapStyleWord(true);
		
		complaintLabel = new JLabel[complaint.length];
		complaintTextField = new JTextField[complaint.length];
		// Rows: i=1 at y=23, i=3 at y=46, and i=4 to 6 at fixed y of 160, 180 and 200. i=2 has no
		// branch, so its label and field keep their default bounds.
		for (int i = 1; i < complaint.length; i++) {
			complaintLabel[i] = new JLabel(resourceBundals.getString(complaint[i]));
			complaintLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complaintTextField[i] = new JTextField();
			if (i == 1) {
				complaintLabel[i].setBounds(10,(23 * i), 180, 20);
				complaintTextField[i].setBounds(250,(23 * i), 280, 20);
			} else if (i == 3) {
				// For i=3 this gives 69-23=46, so the description area starts right below the date
				// row at 23.
				complaintLabel[i].setBounds(10, ((23 * i)-23), 380, 20);
				scrollPane.setBounds(250, ((23 * i)-23), 580, 100);				
			} else if (i == 4) {
				complaintLabel[i].setBounds(10,( 160), 380, 20);
				complaintTextField[i].setBounds(250, 160, 200, 20);
			} else if (i == 5) {
				complaintLabel[i].setBounds(10, (180), 380, 20);
				complaintTextField[i].setBounds(250, (180), 200, 20);
			} else if (i == 6) {
				complaintLabel[i].setBounds(10, (200), 380, 20);
				remakTextArea = new JTextArea( 29, 20 );

				JScrollPane remarkScrollPane = new JScrollPane( remakTextArea,

				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,

				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );

				remakTextArea.setLineWrap(true);
				remakTextArea.setWrapStyleWord(true);
				remarkScrollPane.setBounds(250,(200), 200, 40);
				 complaintPanel.add(remarkScrollPane);
				
			}
			// Added on every pass. Container.add first removes a component from its current
			// parent, so the combo and scroll pane each end up in the panel once.
			complaintPanel.add(modeofReceiptCombo);
			complaintPanel.add(scrollPane);
			complaintPanel.add(complaintLabel[i]);
			complaintPanel.add(complaintTextField[i]);
		}
		
		// Browse sits beside the upload field at (450,160); save at x=250 and clear at x=350 share
		// the row y=260.
		for (int i = 1; i < complaintButtonContent.length; i++) {

			complaintButton[i] = new JButton(resourceBundals.getString(complaintButtonContent[i]));
			complaintButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());

			if (i == 1) {
				complaintButton[i].setBounds(450, 160, 95, 20);
			} else if (i == 2) {
				complaintButton[i].setBounds(350, 260, 65, 20);
			} else if (i == 3) {
				complaintButton[i].setBounds(250, 260, 85, 20);
			}
			complaintPanel.add(complaintButton[i]);
		}
		complaintBrowseFileChooser = new JFileChooser();
		// Listeners are attached after the loop because they index into complaintButton, which
		// must be filled first.
		complaintButton[1].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == complaintButton[1]) {
					int returnVal = complaintBrowseFileChooser.showOpenDialog(comp);

					if (returnVal == JFileChooser.APPROVE_OPTION) {
						File dir = complaintBrowseFileChooser.getCurrentDirectory();
						File file = complaintBrowseFileChooser.getSelectedFile();
						// Rebuilds the path from the chooser's current directory and the chosen
						// file's name. For example, a.pdf picked in /docs gives /docs/a.pdf, which
						// is written into the upload field.
						File path = new File(dir, file.getName());
						complaintTextField[4].setText(path.getPath());
					}
				}
			}
		});
		complaintButton[2].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == complaintButton[2]) {
					// Blanks text fields 1 to 6, including those given no bounds, then the remark
					// area.
					for (int i = 1; i < complaint.length; i++) {
						complaintTextField[i].setText("");
					}
					remakTextArea.setText("");
					JOptionPane.showMessageDialog(comp, "clear meesage");
				}
			}
		});
		complaintButton[3].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == complaintButton[3]) {
					// Mapping: field 1 to the date, the description area, field 4 to the upload
					// path, field 5 to the description, and the remark area. All go into the DTO
					// that the constructor received.
					complaintDTo.setCompalintDateOfComplaint(complaintTextField[1].getText());
					complaintDTo.setCompalintComplaintDescription(complaintDescription.getText());
					complaintDTo.setComplaintUploadDocument(complaintTextField[4].getText());
					complaintDTo.setComplaintDescription(complaintTextField[5].getText());
					complaintDTo.setComplaintRemark(remakTextArea.getText());
					JOptionPane.showMessageDialog(comp, "Save   " + complaintDTo.getCompalintDateOfComplaint() + "   "
							+ complaintDTo.getCompalintComplaintDescription() + "   " + complaintDTo.getComplaintUploadDocument()
							+ "   " + complaintDTo.getComplaintDescription() + "     "
							+ complaintDTo.getComplaintRemark());
				}
			}
		});
}
/**
 * Static accessors for the shared locale language.
 */
public static String getLocaleLangauge() {
	return localeLangauge;
}
public static void setLocaleLangauge(String localeLangauges) {
	localeLangauge = localeLangauges;
} 
	public JPanel getComplaintPanel() {
		logger.log(JalvoviaLogger.INFO,"getComplaintPanel()");
		return complaintPanel;
	}

	public void setComplaintPanel(JPanel complaintPanel) {
		logger.log(JalvoviaLogger.INFO,"setComplaintPanel(JPanel complaintPanel)");
		this.complaintPanel = complaintPanel;
	}
	/**
	 * Package-private. It builds a second instance with "en" and a new DTO, then shows that
	 * instance's panel in a frame the size of the screen. This instance's own complaintPanel is
	 * never created.
	 */
	ComplaintsModify()
  {	Dimension dimension=Toolkit.getDefaultToolkit().getScreenSize();
	width=(int)dimension.getWidth();
	height=(int)dimension.getHeight();
	ComplaintDto dto=new ComplaintDto();
	ComplaintsModify comp=new ComplaintsModify("en",dto);
	JFrame fram=new JFrame();
	fram.setVisible(true);
	// The frame is made visible before it is sized and before the panel is added.
	fram.setSize(Toolkit.getDefaultToolkit().getScreenSize());
	fram.add(comp.getComplaintPanel());
}
	
}
