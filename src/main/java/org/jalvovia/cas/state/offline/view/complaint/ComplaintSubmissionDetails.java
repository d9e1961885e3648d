/*
 * Builds a Swing section of a complaint form in which two yes/no questions decide which district,
 * police station and office combo boxes are shown, and copies the choices into a caller-supplied
 * ComplaintDto. The constructor lays every component out with absolute positions on an inner
 * panel. It fills the district and office combos from JalvoviaGenericUtilityDao and wires
 * listeners. The radio buttons toggle visibility and record answers, the district combo reloads
 * police stations, and the police station combo appends offices. Callers place the panel returned
 * by getComplaintSubmissionDetails and call complaintSubmissionSave to copy the current selections
 * into the DTO, which listeners also write into directly as the user clicks.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

import org.jalvovia.cas.state.offline.bean.OfficeTypeBean;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * The visible form lives in the inner complaintSubmissionDetails panel; nothing in this class adds
 * children to this JPanel itself.
 */
public class ComplaintSubmissionDetails extends JPanel implements FIRInterface {
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Placeholder for slot 0 of the parallel arrays below; every loop over them starts at index 1,
     * so slot 0 never becomes a component.
     */
    public final String NULLS = "";

    /**
     * Text for the red required-field markers, parallel to complaintSubmitions; only markers 1 and
     * 2 are positioned and added to the panel.
     */
    String[] stricContent = {NULLS, "*", "*", "*", "*", "*", "*", "*"};
    /**
     * Resource-bundle keys for the form rows; index i selects both label i and combo box i. Rows
     * sit at y = 28 * i, except rows 6 and 7, which sit at x 600 beside rows 2 and 4. Rows 1 and 3
     * are the yes/no questions.
     */
    private String[] complaintSubmitions = {NULLS, "Complaint_DoYouKnowYourPoliceStation", "Complaint_District", "Complaint_DoyouknowYourDistrict", "Complaint_District", "Complaint_OfficeName", "Complaint_PoliceStation", "Complaint_OfficeName"};
    /**
     * Bundle keys for the Clear button (index 1) and the Save button (index 2).
     */
    private String[] complaintSubmitionsButtonContnet = {NULLS, "Complaint_Clear", "Complaint_Save"};
    /**
     * Sized to complaintSubmitions so one index addresses a row's label and its combo; element 0
     * stays null in both arrays.
     */
    private JLabel[] complaintSubmissionLabel = new JLabel[complaintSubmitions.length];
    private JComboBox[] complaintSubmissionComboBox = new JComboBox[complaintSubmitions.length];
    /**
     * Yes/No pair answering row 1; psGroupButton makes them mutually exclusive.
     */
    private JRadioButton ComplaintDoYouKnowYourPsYesRadioButton;
    private JRadioButton ComplaintDoYouKnowYourPsNoRadioButton;
    /**
     * Yes/No pair answering row 3, shown only after the police-station answer is No;
     * DisGroupButton makes them mutually exclusive.
     */
    private JRadioButton ComplaintDoyouknowYourDistrictYesRadioButton;
    private JRadioButton ComplaintDoyouknowYourDistrictNoRadioButton;

    ButtonGroup psGroupButton;
    ButtonGroup DisGroupButton;
    private JComponent comp;
    private ResourceBundle resourceBundals;
    int height = 0, width = 0;
    private JPanel complaintSubmissionDetails;
    private JButton[] complaintSubmissionDetailsButton = new JButton[complaintSubmitionsButtonContnet.length];
    JalvoviaGenericUtilityDao jalvoviaState;
    /**
     * Caller-owned DTO held by reference; listeners and complaintSubmissionSave write into it, so
     * the caller sees each update without a return value.
     */
    private ComplaintDto complaintDTo;
    /**
     * Static, so all instances share one reference and each constructor call overwrites it.
     */
    private static JTextArea messageArea;

    private JLabel[] stricLabel = new JLabel[stricContent.length];

    /**
     * Builds and wires the whole form. language selects the locale for
     * properties.ComplaintProperties, and a key missing from that bundle makes getString throw
     * MissingResourceException during construction.
     */
    public ComplaintSubmissionDetails(String language, final ComplaintDto complaintDTo, JTextArea meaageArea) {
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        this.width = (int) dimension.getWidth();
        this.height = (int) dimension.getHeight();
        logger.log(JalvoviaLogger.INFO, "ComplaintSubmissionDetails(String language, final ComplaintDto complaintDTo, JTextArea meaageArea) ");
        this.complaintDTo = complaintDTo;
        this.messageArea = meaageArea;
        resourceBundals = ResourceBundle.getBundle("properties.ComplaintProperties", new Locale(language));
        jalvoviaState = new JalvoviaGenericUtilityDao();
        complaintSubmissionDetails = new JPanel();
        // Null layout means absolute positioning: a component added without setBounds has zero
        // size and does not show.
        complaintSubmissionDetails.setLayout(null);
        // Spans the full screen width but has a fixed height of 460 pixels, starting one pixel
        // down.
        complaintSubmissionDetails.setBounds(0, 1, width, 460);
        psGroupButton = new ButtonGroup();
        DisGroupButton = new ButtonGroup();
        ComplaintDoYouKnowYourPsYesRadioButton = new JRadioButton("Yes");
        ComplaintDoYouKnowYourPsYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        psGroupButton.add(ComplaintDoYouKnowYourPsYesRadioButton);
        // x 300 and 350 at y 28 put this pair where row 1's combo would be, because that combo is
        // hidden.
        ComplaintDoYouKnowYourPsYesRadioButton.setBounds(300, 28, 50, 20);
        ComplaintDoYouKnowYourPsNoRadioButton = new JRadioButton("No");
        psGroupButton.add(ComplaintDoYouKnowYourPsNoRadioButton);
        ComplaintDoYouKnowYourPsNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ComplaintDoYouKnowYourPsNoRadioButton.setBounds(350, 28, 50, 20);
        ComplaintDoyouknowYourDistrictYesRadioButton = new JRadioButton("Yes");
        DisGroupButton.add(ComplaintDoyouknowYourDistrictYesRadioButton);
        ComplaintDoyouknowYourDistrictYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // y 84 equals 28 * 3, the row of the district question.
        ComplaintDoyouknowYourDistrictYesRadioButton.setBounds(300, 84, 50, 20);
        ComplaintDoyouknowYourDistrictNoRadioButton = new JRadioButton("No");
        // Creates red markers 1 to 7; index 0 is skipped, as in every other array here.
        for (int i = 1; i < stricContent.length; i++) {
            stricLabel[i] = new JLabel(stricContent[i]);
            stricLabel[i].setForeground(Color.red);
        }
        DisGroupButton.add(ComplaintDoyouknowYourDistrictNoRadioButton);
        ComplaintDoyouknowYourDistrictNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ComplaintDoyouknowYourDistrictNoRadioButton.setBounds(350, 84, 50, 20);
        complaintSubmissionDetails.add(ComplaintDoYouKnowYourPsYesRadioButton);
        complaintSubmissionDetails.add(ComplaintDoYouKnowYourPsNoRadioButton);
        complaintSubmissionDetails.add(ComplaintDoyouknowYourDistrictYesRadioButton);
        complaintSubmissionDetails.add(ComplaintDoyouknowYourDistrictNoRadioButton);
        for (int i = 1; i < complaintSubmitions.length; i++) {
            complaintSubmissionLabel[i] = new JLabel(resourceBundals.getString(complaintSubmitions[i]));
            complaintSubmissionLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            complaintSubmissionComboBox[i] = new JComboBox();
            complaintSubmissionComboBox[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Rows 1 and 3 are answered by radio buttons, so their combos are hidden; hide() has
            // the same effect as setVisible(false).
            if (i == 1 || i == 3) {
                complaintSubmissionComboBox[i].hide();
            }
            if (i == 1) {
                StringBuilder val = new StringBuilder();
                val.append(resourceBundals.getString(complaintSubmitions[i]));
                // Drops the last character of the bundle text, so a five-character value shows its
                // first four. An empty value would make delete start at -1 and throw.
                complaintSubmissionLabel[i].setText(val.delete(val.length() - 1, val.length()).toString());
                stricLabel[1].setBounds(30, 28 * i, 0, 20);
            }
            if (i == 2) {
                complaintSubmissionLabel[i].setBounds(10, 28 * i, 300, 20);
                StringBuilder val = new StringBuilder();
                val.append(resourceBundals.getString(complaintSubmitions[i]));
                complaintSubmissionLabel[i].setText(val.delete(val.length() - 1, val.length()).toString());
                stricLabel[2].setBounds(90, 28 * i, 0, 20);
            }
            // Rows 6 and 7 form a second column at x 600, level with rows 2 and 4 (y 56 and 112).
            // The police-station and office combos therefore appear beside their district combos.
            if (i == 6) {
                complaintSubmissionLabel[i].setBounds(600, 56, 300, 20);
                complaintSubmissionComboBox[i].setBounds(700, 56, 200, 20);
            } else if (i == 7) {
                complaintSubmissionLabel[i].setBounds(600, 112, 300, 20);
                complaintSubmissionComboBox[i].setBounds(700, 112, 200, 20);
            } else {
                // Default rows stack at y = 28 * i with the combo at x 300; row 5, for example,
                // lands at y 140, below row 4.
                complaintSubmissionLabel[i].setBounds(10, 28 * i, 300, 20);
                complaintSubmissionComboBox[i].setBounds(300, 28 * i, 200, 20);
            }
            // Container.add first removes a component that already has a parent, so re-adding the
            // two markers on every pass leaves one copy of each.
            complaintSubmissionDetails.add(stricLabel[1]);
            complaintSubmissionDetails.add(stricLabel[2]);
            complaintSubmissionDetails.add(complaintSubmissionLabel[i]);
            complaintSubmissionDetails.add(complaintSubmissionComboBox[i]);
        }
        // A null map from the DAO would fail at entrySet, and a map of another type fails the
        // cast.
        JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
        HashMap districtMap = (HashMap) dao.loadHollDistrictComboItem();
        Set districSet = districtMap.entrySet();
        Iterator itsDistrict = districSet.iterator();
        // Only the keys become items, in HashMap iteration order, so the list has no guaranteed
        // order; both district combos get identical items. No listeners are attached yet, so the
        // automatic selection of the first item triggers nothing.
        while (itsDistrict.hasNext()) {
            Map.Entry districtEntry = (Map.Entry) itsDistrict.next();
            complaintSubmissionComboBox[2].addItem(districtEntry.getKey());
            complaintSubmissionComboBox[4].addItem(districtEntry.getKey());
        }
        // Initial state: only the police-station question and its radio buttons are visible;
        // everything else waits for a radio click.
        complaintSubmissionLabel[2].setVisible(false);
        complaintSubmissionLabel[6].setVisible(false);
        complaintSubmissionComboBox[6].setVisible(false);
        complaintSubmissionComboBox[2].setVisible(false);

        complaintSubmissionLabel[3].setVisible(false);
        ComplaintDoyouknowYourDistrictNoRadioButton.setVisible(false);
        ComplaintDoyouknowYourDistrictYesRadioButton.setVisible(false);

        complaintSubmissionLabel[4].setVisible(false);
        complaintSubmissionComboBox[4].setVisible(false);
        complaintSubmissionLabel[5].setVisible(false);
        complaintSubmissionComboBox[5].setVisible(false);

        complaintSubmissionLabel[7].setVisible(false);
        complaintSubmissionComboBox[7].setVisible(false);
        // Police station known: shows the district combo (row 2) and the police-station combo (row
        // 6). It also hides the whole district branch (rows 3, 4, 5 and 7 and the district radios)
        // in case No was clicked earlier.
        ComplaintDoYouKnowYourPsYesRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                complaintSubmissionLabel[2].setVisible(true);
                complaintSubmissionLabel[6].setVisible(true);
                complaintSubmissionComboBox[6].setVisible(true);
                complaintSubmissionComboBox[2].setVisible(true);

                complaintSubmissionLabel[3].setVisible(false);
                ComplaintDoyouknowYourDistrictNoRadioButton.setVisible(false);
                ComplaintDoyouknowYourDistrictYesRadioButton.setVisible(false);

                complaintSubmissionLabel[4].setVisible(false);
                complaintSubmissionComboBox[4].setVisible(false);
                complaintSubmissionLabel[5].setVisible(false);
                complaintSubmissionComboBox[5].setVisible(false);

                complaintSubmissionLabel[7].setVisible(false);
                complaintSubmissionComboBox[7].setVisible(false);

                // Listeners encode answers as 1 for Yes and 2 for No; complaintSubmissionSave
                // later replaces these with Y or N.
                complaintDTo.setCsdDoYouknowYourPoliceStation("1");
            }
        });
        // Police station unknown: hides rows 2 and 6 and shows the district question. Rows 4, 5
        // and 7 keep whatever visibility the district radios last gave them.
        ComplaintDoYouKnowYourPsNoRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                complaintSubmissionLabel[2].setVisible(false);
                complaintSubmissionLabel[6].setVisible(false);
                complaintSubmissionComboBox[6].setVisible(false);
                complaintSubmissionComboBox[2].setVisible(false);
                complaintSubmissionLabel[3].setVisible(true);
                ComplaintDoyouknowYourDistrictNoRadioButton.setVisible(true);
                ComplaintDoyouknowYourDistrictYesRadioButton.setVisible(true);
                complaintDTo.setCsdDoYouknowYourPoliceStation("2");
            }
        });

        // The second call overwrites the first. Right after construction both answer fields
        // therefore hold 2 until a radio button is clicked.
        complaintDTo.setCsdDoYouknowYourPoliceStation("1");
        complaintDTo.setCsdDoYouknowYourPoliceStation("2");

        //////////////////////////////radio button Known district//////////////////////////

        complaintDTo.setCsdDoYouKnowYourDistrict("1");
        complaintDTo.setCsdDoYouKnowYourDistrict("2");

        // District known: shows the row 4 district combo and the row 7 office combo, and hides the
        // row 5 office combo.
        ComplaintDoyouknowYourDistrictYesRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                complaintSubmissionLabel[4].setVisible(true);
                complaintSubmissionLabel[7].setVisible(true);
                complaintSubmissionComboBox[4].setVisible(true);
                complaintSubmissionComboBox[7].setVisible(true);
                complaintSubmissionLabel[5].setVisible(false);
                complaintSubmissionComboBox[5].setVisible(false);
                complaintDTo.setCsdDoYouKnowYourDistrict("1");
            }
        });
        // District unknown: hides rows 4 and 7, leaving the row 5 office combo as the only choice
        // on this branch.
        ComplaintDoyouknowYourDistrictNoRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                complaintSubmissionLabel[4].setVisible(false);
                complaintSubmissionLabel[7].setVisible(false);
                complaintSubmissionComboBox[4].setVisible(false);
                complaintSubmissionComboBox[7].setVisible(false);
                complaintSubmissionLabel[5].setVisible(true);
                complaintSubmissionComboBox[5].setVisible(true);
                complaintDTo.setCsdDoYouKnowYourDistrict("2");
            }
        });


        // Reloads police stations for the chosen district. Row 6 is cleared only when it holds a
        // selection. Clearing changes its selection and fires row 6's own listener, whose null
        // check then skips the office lookup.
        complaintSubmissionComboBox[2].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (complaintSubmissionComboBox[6].getSelectedItem() != null) {
                    complaintSubmissionComboBox[6].removeAllItems();
                }
                JalvoviaGenericUtilityBo bo = new JalvoviaGenericUtilityBo();
                // Passes the logged-in user along with the district name; a null map fails at
                // entrySet and a null district selection fails at toString.
                HashMap psMap = (HashMap) bo.loadPoliceStationForDistrictComboItems(complaintSubmissionComboBox[2].getSelectedItem().toString(), CCTNSAPP.getLoggedInUserDto());
                Set psSet = psMap.entrySet();
                Iterator itsperPs = psSet.iterator();

                // Only keys become items. Adding to the emptied combo selects the first key, which
                // fires row 6's listener and appends that station's offices to rows 5 and 7.
                while (itsperPs.hasNext()) {
                    Map.Entry psEntry = (Map.Entry) itsperPs.next();
                    complaintSubmissionComboBox[6].addItem(psEntry.getKey());
                }
            }
        });
        // The rest of the constructor, including both buttons and the listeners on rows 4, 5 and
        // 6, is set up only when loadHollOffice returns a list. With null,
        // complaintSubmissionDetailsButton keeps only null elements.
        List<OfficeTypeBean> officeList = dao.loadHollOffice();
        if (officeList != null) {
            Iterator officeType = officeList.iterator();
            while (officeType.hasNext()) {
                OfficeTypeBean bean = (OfficeTypeBean) officeType.next();
                // Row 7 starts with the full office list.
                complaintSubmissionComboBox[7].addItem(bean.getOffice_name());
            }
            // Each action on the row 4 district combo appends the full office list again without
            // removing items and without passing the district to the DAO. With 10 offices, two
            // such events leave row 7 with 30 entries.
            complaintSubmissionComboBox[4].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
                    List<OfficeTypeBean> officeList = dao.loadHollOffice();
                    if (officeList != null) {
                        Iterator officeType = officeList.iterator();
                        while (officeType.hasNext()) {
                            OfficeTypeBean bean = (OfficeTypeBean) officeType.next();
                            complaintSubmissionComboBox[7].addItem(bean.getOffice_name());
                        }
                    }
                }
            });
            // Row 5 is filled from loadHollOffice here and again after the row 6 listener is
            // attached. With N offices it therefore starts with 2N entries, each name twice.
            List<OfficeTypeBean> officeListf = dao.loadHollOffice();
            if (officeListf != null) {
                Iterator officeTypes = officeListf.iterator();
                while (officeTypes.hasNext()) {
                    OfficeTypeBean bean = (OfficeTypeBean) officeTypes.next();
                    complaintSubmissionComboBox[5].addItem(bean.getOffice_name());
                }
            }

            // When a police station is selected, loads its office types by station name and
            // appends each office name to rows 5 and 7 without removing anything first. DAO
            // failures are logged, and any names added before the exception stay in the combos.
            complaintSubmissionComboBox[6].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        if (complaintSubmissionComboBox[6].getSelectedItem() != null) {
                            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
                            List<OfficeTypeBean> officeList = dao.loadHollOfficeTypeComboItem(complaintSubmissionComboBox[6].getSelectedItem().toString());
                            if (officeList != null) {
                                Iterator officeType = officeList.iterator();
                                while (officeType.hasNext()) {
                                    OfficeTypeBean bean = (OfficeTypeBean) officeType.next();
                                    complaintSubmissionComboBox[5].addItem(bean.getOffice_name());
                                    complaintSubmissionComboBox[7].addItem(bean.getOffice_name());
                                }
                            }
                        }
                    } catch (Exception er) {
                        logger.log(JalvoviaLogger.ERROR, er);
                    }
                }
            });
            List<OfficeTypeBean> officeLists = dao.loadHollOffice();
            if (officeLists != null) {
                Iterator officeTypef = officeLists.iterator();
                while (officeTypef.hasNext()) {
                    OfficeTypeBean bean = (OfficeTypeBean) officeTypef.next();
                    complaintSubmissionComboBox[5].addItem(bean.getOffice_name());
                }
            }

            // Records the office choice as soon as it changes; a null selection leaves the DTO's
            // previous value.
            complaintSubmissionComboBox[5].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (complaintSubmissionComboBox[5].getSelectedItem() != null) {

                        complaintDTo.setCsdOfficeNameOne(complaintSubmissionComboBox[5].getSelectedItem().toString());
                    }
                }
            });

            // Creates Clear (index 1) visible at 850,330 and Save (index 2) hidden at 732,140;
            // this class attaches no listener to Save.
            for (int i = 1; i < complaintSubmitionsButtonContnet.length; i++) {
                complaintSubmissionDetailsButton[i] = new JButton(resourceBundals.getString(complaintSubmitionsButtonContnet[i]));
                if (i == 1) {
                    complaintSubmissionDetailsButton[i].setBounds(850, 330, 70, 20);
                } else if (i == 2) {
                    complaintSubmissionDetailsButton[i].setVisible(false);
                    complaintSubmissionDetailsButton[i].setBounds(732, 140, 80, 20);
                } else if (i == 3) {
                    complaintSubmissionDetailsButton[i].setVisible(false);
                    complaintSubmissionDetailsButton[i].setBounds(815, 170, 70, 20);
                } else if (i == 4) {
                    complaintSubmissionDetailsButton[i].setVisible(false);
                    complaintSubmissionDetailsButton[i].setBounds(888, 170, 110, 20);
                } else if (i == 5) {
                    complaintSubmissionDetailsButton[i].setVisible(false);
                    complaintSubmissionDetailsButton[i].setBounds(1000, 170, 70, 20);
                }
                complaintSubmissionDetailsButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                complaintSubmissionDetails.add(complaintSubmissionDetailsButton[i]);
            }

            // Clear only shows a message dialog with the text Clear; no field or combo is reset.
            complaintSubmissionDetailsButton[1].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    JOptionPane.showMessageDialog(comp, "Clear");
                }
            });

        }

    }

    /**
     * Copies the radio answers and the combo selections into the DTO and returns true on every
     * call that completes; no path here sets the flag false.
     */
    public boolean complaintSubmissionSave() {
        logger.log(JalvoviaLogger.INFO, "complaintSubmissionSave()");
        boolean flage = false;
        // Each question is recorded from its own pair of radio buttons.
        if (ComplaintDoYouKnowYourPsYesRadioButton.isSelected()) {
            // An unanswered question keeps what the listeners or the constructor left, so with no
            // click the field stays 2.
            complaintDTo.setCsdDoYouknowYourPoliceStation("Y");
        } else if (ComplaintDoYouKnowYourPsNoRadioButton.isSelected()) {
            complaintDTo.setCsdDoYouknowYourPoliceStation("N");
        }
        if (ComplaintDoyouknowYourDistrictYesRadioButton.isSelected()) {
            complaintDTo.setCsdDoYouKnowYourDistrict("Y");
        } else if (ComplaintDoyouknowYourDistrictNoRadioButton.isSelected()) {
            complaintDTo.setCsdDoYouKnowYourDistrict("N");
        }
        flage = true;
        // Hidden combos keep their selection, so a district picked on one branch is still copied
        // after switching to the other. Rows 2 and 4 select their first district when filled, so
        // only an empty district map sends them to the empty-string branch.
        if (complaintSubmissionComboBox[2].getSelectedItem() != null) {
            complaintDTo.setCsdDistrictOne(complaintSubmissionComboBox[2].getSelectedItem().toString());
        } else {
            complaintDTo.setCsdDistrictOne("");
        }
        if (complaintSubmissionComboBox[4].getSelectedItem() != null) {
            complaintDTo.setCsdDistrictTwo(complaintSubmissionComboBox[4].getSelectedItem().toString());
        } else {
            complaintDTo.setCsdDistrictTwo("");
        }
        // With no office selected here, csdPoliceStation is blanked and then set again by the next
        // step. csdOfficeNameOne then keeps the value the row 5 listener last wrote.
        if (complaintSubmissionComboBox[5].getSelectedItem() != null) {
            complaintDTo.setCsdOfficeNameOne(complaintSubmissionComboBox[5].getSelectedItem().toString());
        } else {
            complaintDTo.setCsdPoliceStation("");
        }
        if (complaintSubmissionComboBox[6].getSelectedItem() != null) {
            complaintDTo.setCsdPoliceStation(complaintSubmissionComboBox[6].getSelectedItem().toString());
        } else {
            complaintDTo.setCsdPoliceStation("");
        }
        // When row 7 has a selection, csdOfficeNameOne is rewritten from row 5 and row 7 fills
        // csdOfficeNameTwo.
        if (complaintSubmissionComboBox[7].getSelectedItem() != null) {
            complaintDTo.setCsdOfficeNameOne(complaintSubmissionComboBox[5].getSelectedItem().toString());
            complaintDTo.setCsdOfficeNameTwo(complaintSubmissionComboBox[7].getSelectedItem().toString());
        } else {
            complaintDTo.setCsdOfficeNameTwo("");
        }
        return flage;
    }

    /**
     * Returns the inner panel holding the form; this, not the outer object, is the component to
     * place in a container.
     */
    public JPanel getComplaintSubmissionDetails() {
        logger.log(JalvoviaLogger.INFO, "getComplaintSubmissionDetails()");
        return complaintSubmissionDetails;
    }

    /**
     * Replaces only the reference the getter returns; the components and listeners built by the
     * constructor stay on the original panel.
     */
    public void setComplaintSubmissionDetails(JPanel complaintSubmissionDetails) {
        logger.log(JalvoviaLogger.INFO, "setComplaintSubmissionDetails(JPanel complaintSubmissionDetails) ");
        this.complaintSubmissionDetails = complaintSubmissionDetails;
    }

    /**
     * Package-private constructor that builds a second, English instance with a fresh DTO and
     * shows that instance's panel in a screen-sized frame; the object being constructed gets no
     * form of its own. messageArea is the static field, so it passes whatever an earlier instance
     * stored, or null.
     */
    ComplaintSubmissionDetails() {
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        this.width = (int) dimension.getWidth();
        this.height = (int) dimension.getHeight();
        ComplaintDto dt0 = new ComplaintDto();
        ComplaintSubmissionDetails details = new ComplaintSubmissionDetails("en", dt0, messageArea);
        JFrame fram = new JFrame();
        // The frame is made visible before it is sized and before the panel is added.
        fram.setVisible(true);
        fram.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        fram.add(details.getComplaintSubmissionDetails());
    }
}
