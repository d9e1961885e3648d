/*
 * Builds and runs the Swing tab that records where and when property was seized: a date field set
 * only through a calendar picker, a place field, a chained state, district and police-station set
 * of combos loaded through JalvoviaGenericUtilityBo, four text areas, and a table of attached
 * files. placeDetailsTab must be called before any other method, because it creates every
 * component the other methods read. validatePlaceTab checks the fields in a fixed order and stops
 * at the first failure. savePlaceDetailsData and saveFileDetailsData copy the entered values into
 * the shared PropertySeizureBaseDto. Each file row is tracked by its row index across the table
 * model, two File lists and the DTO's file upload list.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.utils.JComboBoxRenderer;

/**
 * Every input component is kept in a field so that the validate, save, preview and delete methods
 * can read it after placeDetailsTab has built the panel.
 */
public class PlaceDetails implements FIRInterface {

    /**
     * Shared with the caller. savePlaceDetailsData writes into its PlaceDetailsDto, and the file
     * methods read and extend its file upload list.
     */
    private PropertySeizureBaseDto propertySeizureBaseDto;
    /**
     * The constructor replaces this class-named logger with the no-argument instance.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(PlaceDetails.class.getName());
    /**
     * Supplies the key filters, the empty and minimum-length checks, and the date comparisons used
     * by this tab.
     */
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Loaded in the constructor for the logged-in user's locale. Every label, button text and
     * message key in this class is resolved through it, so a missing key throws
     * MissingResourceException while the panel is being built.
     */
    private ResourceBundle resourceBundal;
    /**
     * Passed to each LimitedDocument and to the key-filter validators so they have a place to
     * report messages.
     */
    public JTextArea validationArea;
    public JTextArea circumstancesTextArea;
    public JTextArea descriptionofPlaceTextArea;
    public JTextArea detailsOfPropertyTextArea;
    public JTextArea remarksInPlaceTab;
    /**
     * Bundle keys for the labels, indexed by row. Slot 0 is never read because both layout loops
     * start at 1. Keys 1 to 6 fill the left column and keys 7 to 9 the right column. Keys 1 to 8
     * get a red mandatory star; key 9 (remarks) does not.
     */
    private String[] placeDetailsLabelNames = {"", "PrepSeizure_Date/Time_of_Property_Seized/Recovered",
        "PrepSeizure_Place_from_where_Property_Seized/Recovered", "PrepSeizure_State", "PrepSeizure_District",
        "PrepSeizure_PoliceStation", "PrepSeizure_Circumstances_or_grounds_for_seizure",
        "PrepSeizure_Description_of_Place_from_Property_Seized/Recovered", "DetailsofPropertySeizedorrecovered",
        "Invest_Remarks"
    };
    /**
     * Created in placeDetailsTab with one slot per key, including the unused slot 0.
     */
    private JLabel[] placeDetailsLabels;
    /**
     * Set non-editable in placeDetailsTab, so its text comes only from the calendar button's
     * picker or is cleared by code.
     */
    public JTextField dateTimeofPropertySeized;
    public JTextField placefromPropertySeized;
    /**
     * Selecting a state reloads districtCombo, and selecting a district reloads cityName. Index 0
     * of each combo holds the common "select" placeholder.
     */
    public JComboBox stateCombo;
    public JComboBox districtCombo;
    /**
     * Despite its name, it is filled with police stations for the chosen district and is validated
     * under the police-station label.
     */
    public JComboBox cityName;
    private JButton placeDetailsClearButton;
    private JButton calenderButton1;
    /**
     * Loaded from the classpath once per instance and used only for the calendar button icon.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    /**
     * Maps a code to its display name. The combos show only the values, and savePlaceDetailsData
     * maps the selected name back to its code and parses that as an int.
     */
    private Map<String, String> placeDetailsStateMap;
    /**
     * Stays null until the state listener first runs. In that case savePlaceDetailsData stores
     * district id 0.
     */
    private Map<String, String> placeDetailsDistrictMap;
    /**
     * Stays null until the district listener first runs. In that case savePlaceDetailsData stores
     * police-station id 0.
     */
    private Map<String, String> placeDetailsPSMap;
    /**
     * Reassigned with a fresh instance before the state load and on each state change. The
     * district listener and initDocTable use whichever instance is current.
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

    /**
     * Supplied by the caller. placeDetailsTab appends components in the order focus should move
     * through them.
     */
    IndexedFocusTraversalPolicy policy;
    /**
     * Columns, by index: 0 serial number, 1 file name, 2 browse button, 3 file type, 4 file sub
     * type, 5 description, 6 delete. These indexes are hard-coded throughout the class.
     */
    JTable seizureFileUploadTable;
    DefaultTableModel seizureFileUploadTableModel;
    /**
     * File type code to name map read from JalvoviaGenericUtilityDao in initDocTable. Its values
     * populate the type combo, and saveFileDetailsData maps the chosen name back to its code.
     */
    private Map<String, String> fileMap;
    /**
     * Holds one slot per table row at the same index. The add button inserts null, and the chooser
     * listener replaces it with the chosen File. saveFileDetailsData treats a non-null slot as a
     * new upload.
     */
    private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
    /**
     * Kept at the same indexes as the file list. The chooser listener stores the selected File
     * itself here, not its directory.
     */
    private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();
    /**
     * Never reassigned in this class, so each added row starts with a null slot in both file
     * lists.
     */
    private File file = null;

    private JComboBox comboBox1 = new JComboBox();
    /**
     * Created in initDocTable and shared as the column 3 editor. The add button and the column 3
     * click handler keep it non-editable.
     */
    JComboBox cmbFileType = null;
    Map fileSubTypeMap;
    /**
     * Full sub type map loaded once in initDocTable. saveFileDetailsData uses it to turn the text
     * in column 4 into a sub type code.
     */
    Map fileSubTypeMapFull;

    /**
     * Stores the collaborators and loads the bundle; no components are built here.
     * propertySeizureBaseDto and its logged-in user must be non-null, or the locale lookup throws.
     */
    public PlaceDetails(PropertySeizureBaseDto propertySeizureBaseDto,
    		JTextArea validationArea,IndexedFocusTraversalPolicy policy) {
    	jalvoviaLogger = JalvoviaLogger.getInstance();
    	jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside PersonDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTextArea validationArea)");
    	this.propertySeizureBaseDto = propertySeizureBaseDto;
        // The bundle base name includes the locale's string form, so a locale of en_IN gives the
        // name properties.SeizureProperties_en_IN.
        String propFileName = ("properties.SeizureProperties_") + propertySeizureBaseDto.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, propertySeizureBaseDto.getLoggedInUserDto().getLocale());
        this.validationArea = validationArea;
        this.policy = policy;
    }

    /**
     * Builds the absolute-layout panel, creates and positions all components, loads the state
     * list, attaches the combo, button and table listeners, and registers the focus order. Each
     * call creates new components and reassigns the fields, so other methods always act on the
     * panel returned last.
     */
    public JPanel placeDetailsTab() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside placeDetailsTab()");

        JPanel placeDetailsTabPanel = new JPanel();
        // With a null layout, every child is placed only by its setBounds call, so all positions
        // below are absolute pixels within this 1000 by 430 panel.
        placeDetailsTabPanel.setLayout(null);
        placeDetailsTabPanel.setBounds(1, 2, 1000, 430);
        placeDetailsTabPanel.setBackground(Color.white);
        placeDetailsTabPanel.show();

        // The lower-cased OS name chooses between Windows and Linux bounds below. An OS name that
        // contains neither word matches no branch, and those components keep their default zero
        // bounds.
        String os = System.getProperty("os.name").toLowerCase();

        placeDetailsLabels = new JLabel[placeDetailsLabelNames.length];
        // Left column, rows 1 to 6. Each row sits at y = 23 * i, so row 3 (state) is at y = 69.
        // Input components are created inside the branch for their row.
        for (int i = 1; i < 7; i++) {

            // HTML lets the localized text and the red star share one label. The same markup is
            // used for every mandatory field.
            placeDetailsLabels[i] = new JLabel("<html><body>"
                    + resourceBundal.getString(placeDetailsLabelNames[i]) + "<font color='red'> *</font></body></html>");
            placeDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            placeDetailsLabels[i].setBackground(Color.white);
            if (os.indexOf("windows") != -1) {
                // On Linux the labels are 30 pixels wider (280 against 250), so inputs start at x
                // 285 instead of 270 to leave room.
                placeDetailsLabels[i].setBounds(10, 23 * i, 250, 20); // posX, posY,l width, height
            } else if (os.indexOf("linux") != -1) {
                placeDetailsLabels[i].setBounds(10, 23 * i, 280, 20); // posX, posY,l width, height
            }

            if (i == 1) {
                
                dateTimeofPropertySeized = new JTextField();
                dateTimeofPropertySeized.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                dateTimeofPropertySeized.setBackground(Color.white);
                if (os.indexOf("windows") != -1) {
                    dateTimeofPropertySeized.setBounds(270, 23 * i, 150, 20); // posX, posY,l width, height
                } else if (os.indexOf("linux") != -1) {
                    dateTimeofPropertySeized.setBounds(285, 23 * i, 150, 20); // posX, posY,l width, height
                }
                // The date can be entered only through the calendar button. validatePlaceTab
                // therefore moves focus to that button when the date is empty.
                dateTimeofPropertySeized.setEditable(false);
                placeDetailsTabPanel.add(dateTimeofPropertySeized);

                // Placed just right of the date field: on Windows the field spans x 270 to 420,
                // and the button starts at 425.
                calenderButton1 = new JButton(new ImageIcon(calenderIcon));

                if (os.indexOf("windows") != -1) {
                    calenderButton1.setBounds(425, 23 * i, 20, 20); // posX, posY,l width, height
                } else if (os.indexOf("linux") != -1) {
                    calenderButton1.setBounds(440, 23 * i, 20, 20); // posX, posY,l width, height
                }
                calenderButton1.setBackground(Color.white);
                placeDetailsTabPanel.add(calenderButton1);
            }
            if (i == 2) {

                placefromPropertySeized = new JTextField();
                placefromPropertySeized.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                placefromPropertySeized.setBackground(Color.white);
                if (os.indexOf("windows") != -1) {
                    placefromPropertySeized.setBounds(270, 23 * i, 150, 20); // posX, posY,l width, height
                } else if (os.indexOf("linux") != -1) {
                    placefromPropertySeized.setBounds(285, 23 * i, 150, 20); // posX, posY,l width, height
                }
                placeDetailsTabPanel.add(placefromPropertySeized);

            }
            if (i == 3) {

                stateCombo = new JComboBox();
                stateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                stateCombo.setBackground(Color.white);
                if (os.indexOf("windows") != -1) {
                    stateCombo.setBounds(270, 23 * i, 150, 20); // posX, posY,l width, height
                } else if (os.indexOf("linux") != -1) {
                    stateCombo.setBounds(285, 23 * i, 150, 20); // posX, posY,l width, height
                }

                // The placeholder must stay at index 0. The clear button resets to index 0, and
                // isComboSelected is used to reject it.
                stateCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                placeDetailsTabPanel.add(stateCombo);
                
                // load State Combo
                jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                // The state map is loaded once per panel build. Entries are added in the map's
                // iteration order, and entries with an empty name are skipped.
                placeDetailsStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
                ArrayList stateArrayList=new ArrayList();
                for (Object values : placeDetailsStateMap.values()) {
                    if (!values.toString().isEmpty()) {
                        stateCombo.addItem(values);
                        stateArrayList.add(values);
                    }
                }
                // The tooltip renderer receives the same non-empty names that were added to the
                // combo, placeholder excluded.
                stateCombo.setRenderer(new ComboBoxToolTip(stateArrayList, 1));

            }
            if (i == 4) {

                districtCombo = new JComboBox();
                districtCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                districtCombo.setBackground(Color.white);
                if (os.indexOf("windows") != -1) {
                    districtCombo.setBounds(270, 23 * i, 150, 20); // posX, posY,l width, height
                } else if (os.indexOf("linux") != -1) {
                    districtCombo.setBounds(285, 23 * i, 150, 20); // posX, posY,l width, height
                }
                // Holds only the placeholder until the state listener fills it for the chosen
                // state.
                districtCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                placeDetailsTabPanel.add(districtCombo);
            }

            if (i == 5) {
              
                cityName = new JComboBox();
                cityName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                cityName.setBackground(Color.white);
                // Holds only the placeholder until the district listener loads police stations for
                // the chosen district.
                cityName.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                if (os.indexOf("windows") != -1) {
                    cityName.setBounds(270, 23 * i, 150, 20); // posX, posY,l width, height
                } else if (os.indexOf("linux") != -1) {
                    cityName.setBounds(285, 23 * i, 150, 20); // posX, posY,l width, height
                }
                placeDetailsTabPanel.add(cityName);
            }

            if (i == 6) {

                //////////////////////////Text area of circumstances/////////////
                circumstancesTextArea = new JTextArea();
                circumstancesTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                circumstancesTextArea.setBackground(Color.white);
                circumstancesTextArea.setLineWrap(true);
                circumstancesTextArea.setWrapStyleWord(true);
                // Line wrapping by word, with no horizontal scroll bar, keeps long text inside the
                // fixed 250-pixel width; only vertical scrolling appears.
                JScrollPane circumstancesScrollPane = new JScrollPane(circumstancesTextArea,
                        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                if (os.indexOf("windows") != -1) {
                    // Row 6 is pushed down 10 pixels below the usual grid: 23 * 6 + 10 = 148.
                    circumstancesScrollPane.setBounds(270, (23 * i) + 10, 250, 75);
                } else if (os.indexOf("linux") != -1) {
                    circumstancesScrollPane.setBounds(285, (23 * i) + 10, 250, 75);
                }
                placeDetailsTabPanel.add(circumstancesScrollPane);
            }
            // The label is added after its input in every row, so both land on the panel within
            // the same pass.
            placeDetailsTabPanel.add(placeDetailsLabels[i]);

        }

        // j counts right-column rows from 1 while i walks keys 7 to 9. The key 7 label is
        // therefore at y = 23, and the grid would put key 8 at y = 46 and key 9 at y = 69.
        int j = 1;
        for (int i = 7; i <= 9; i++) {

            placeDetailsLabels[i] = new JLabel("<html><body>"
                    + resourceBundal.getString(placeDetailsLabelNames[i]) + "<font color='red'> *</font></body></html>");
            placeDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            placeDetailsLabels[i].setBackground(Color.white);
            if (os.indexOf("windows") != -1) {
                placeDetailsLabels[i].setBounds(540, 23 * j, 250, 25);
            } else if (os.indexOf("linux") != -1) {
                placeDetailsLabels[i].setBounds(540, 23 * j, 270, 25);
            }

            if (i == 7) {

                descriptionofPlaceTextArea = new JTextArea();
                descriptionofPlaceTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                descriptionofPlaceTextArea.setBackground(Color.white);
                descriptionofPlaceTextArea.setLineWrap(true);
                descriptionofPlaceTextArea.setWrapStyleWord(true);
                JScrollPane descriptionofPlaceScrollPane = new JScrollPane(descriptionofPlaceTextArea,
                        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

                if (os.indexOf("windows") != -1) {
                    // The description area starts at the top of the right column, y = 23 * 1 = 23,
                    // and is 75 pixels tall.
                    descriptionofPlaceScrollPane.setBounds(770, 23 * j, 200, 75);
                } else if (os.indexOf("linux") != -1) {
                    descriptionofPlaceScrollPane.setBounds(780, 23 * j, 200, 75);
                }
                placeDetailsTabPanel.add(descriptionofPlaceScrollPane);

            }

            if (i == 8) {
                // Rebuilds the label created at the top of this pass so it can take a fixed y of
                // 110 instead of the grid's 46. This places it below the 75-pixel description
                // area.
                placeDetailsLabels[i] = new JLabel("<html><body>"
                    + resourceBundal.getString(placeDetailsLabelNames[i]) + "<font color='red'> *</font></body></html>");
                placeDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                placeDetailsLabels[i].setBackground(Color.white);
                
                placeDetailsLabels[i].setBounds(540, 110, 200, 25);
                detailsOfPropertyTextArea = new JTextArea();
                detailsOfPropertyTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                detailsOfPropertyTextArea.setBackground(Color.white);
                detailsOfPropertyTextArea.setLineWrap(true);
                detailsOfPropertyTextArea.setWrapStyleWord(true);
                JScrollPane remarksScrollPane = new JScrollPane(detailsOfPropertyTextArea,
                        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

                if (os.indexOf("windows") != -1) {
                    // 23 * 2 + 70 = 116, which aligns the area with the label placed at y 110 just
                    // above.
                    remarksScrollPane.setBounds(770, (23 * j) + 70, 200, 50);
                } else if (os.indexOf("linux") != -1) {
                    remarksScrollPane.setBounds(780, (23 * j) + 70, 200, 50);
                }
                placeDetailsTabPanel.add(remarksScrollPane);

            }
            if (i == 9) {
                // No star here. Remarks are optional, and validatePlaceTab never checks
                // remarksInPlaceTab.
                placeDetailsLabels[i] = new JLabel(resourceBundal.getString(placeDetailsLabelNames[i]));
                placeDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                placeDetailsLabels[i].setBackground(Color.white);
                placeDetailsLabels[i].setBounds(540, 180, 200, 25);
                
                remarksInPlaceTab = new JTextArea();
                remarksInPlaceTab.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                remarksInPlaceTab.setBackground(Color.white);
                remarksInPlaceTab.setLineWrap(true);
                remarksInPlaceTab.setWrapStyleWord(true); 
                
                JScrollPane remarksScrollPane = new JScrollPane(remarksInPlaceTab,
                        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

                if (os.indexOf("windows") != -1) {
                    // 23 * 3 + 115 = 184, which lines up with the remarks label fixed at y 180.
                    remarksScrollPane.setBounds(770, 23 * j + 115, 200, 50);
                } else if (os.indexOf("linux") != -1) {
                    remarksScrollPane.setBounds(780, 23 * j + 115, 200, 50);
                }

                placeDetailsTabPanel.add(remarksScrollPane);

            }
            placeDetailsTabPanel.add(placeDetailsLabels[i]);
            j++;
        }

        // The clear button resets every field on this tab after the user confirms, but leaves the
        // file table as it is.
        placeDetailsClearButton = new JButton(resourceBundal.getString("PrepSeizure_Clear"));
        placeDetailsClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        placeDetailsClearButton.setBorder(buttonBorder);
                placeDetailsClearButton.setBackground(buttonBackGround);
                placeDetailsClearButton.setForeground(foreGround);
        placeDetailsClearButton.setBounds(885, 240, 70, 25); // posX, posY,l width, height

        placeDetailsTabPanel.add(placeDetailsClearButton);

        placeDetailsClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "inside placeDetailsClearButton actionListener");
                // clearFormToBlank returns a JOptionPane choice, and the fields are cleared only
                // on YES_OPTION.
                int choice =  ViewUtils.clearFormToBlank(resourceBundal.getString("PrepSeizure_Place_Details"));
                if(choice == JOptionPane.YES_OPTION) {
                    dateTimeofPropertySeized.setText(null);
                placefromPropertySeized.setText(null);
                // Resetting stateCombo fires its item listener when the selection changes. That
                // rebuilds the district list before districtCombo is set back to index 0 on the
                // next line.
                stateCombo.setSelectedIndex(0);
                districtCombo.setSelectedIndex(0);
                circumstancesTextArea.setText(null);
                descriptionofPlaceTextArea.setText(null);
                detailsOfPropertyTextArea.setText(null);
                remarksInPlaceTab.setText(null);
                cityName.setSelectedIndex(0);
                }
            }
        });

        // Opens the date picker and writes the picked text into the read-only field. It then
        // clears the field again if the date is later than the database's current date.
        calenderButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside calenderButton1");
                dateTimeofPropertySeized.setText(new DatePickerCalendar(700, 250, true).getPickedDate());

                if (!dateTimeofPropertySeized.getText().trim().isEmpty()) {
                    // The reference date comes from the database rather than the local clock.
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk = false;
                    boolean dateOk = false;
                    // If checkIsFutureDate throws, the exception is logged at DEBUG and isOk stays
                    // false, so the picked date is kept.
                    try {
                        isOk = jalvoViaOfflineValidation.checkIsFutureDate(dateTimeofPropertySeized.getText(), sqlDate,
                                resourceBundal.getString("PrepSeizure_Date/Time_of_Property_Seized/Recovered"));
                    } catch (Exception ex) {
                        jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
                    }
                    //true if future date is selected
                    if (isOk) {
                        // Clearing leaves the field empty, so validatePlaceTab's first check fails
                        // until a valid date is picked.
                        dateTimeofPropertySeized.setText(null);
                    }
                }
            }
        });

        // Rebuilds the district list whenever the state selection changes. The listener does not
        // filter on getStateChange, so it runs for both the deselect and the select event of one
        // change and reloads the list twice.
        stateCombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside stateCombo Item  Listener ");
                // The null check skips events that fire while the combo has no selection.
                if (stateCombo.getSelectedItem()!= null) {
                    String stateValue = stateCombo.getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    // Turns the displayed state name back into its code by searching
                    // placeDetailsStateMap for that value.
                    String stateCode = view.getKeyForValue(placeDetailsStateMap, stateValue);

                    jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    // Replacing the district map here keeps the reverse lookups in the district
                    // listener and in savePlaceDetailsData in step with the state currently
                    // selected.
                    placeDetailsDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
                    // removeAllItems clears the selection, and adding the placeholder then selects
                    // it. Both events run the district listener, whose null check skips the first
                    // one.
                    districtCombo.removeAllItems();
                    districtCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    ArrayList districtArrayList=new ArrayList();
                    for (Object values : placeDetailsDistrictMap.values()) {
                        if (!values.toString().isEmpty()) {
                            districtCombo.addItem(values);
                            districtArrayList.add(values);
                        }
                    }
                    districtCombo.setRenderer(new ComboBoxToolTip(districtArrayList, 1));
                }
            }
        });
        
        districtCombo.addItemListener(new ItemListener() {
            @Override
             public void itemStateChanged(ItemEvent ie) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "FIR Place details  District Combo");
                // Runs with a null selection while the state listener empties this combo. It then
                // reloads police stations for whatever district entry is selected, the placeholder
                // included.
                if(districtCombo.getSelectedItem()!= null){
                     String districtValue = (String) districtCombo.getSelectedItem();
                     ViewUtils view = new ViewUtils();
                     String districtCode = view.getKey(placeDetailsDistrictMap, districtValue);
                     cityName.removeAllItems();
                     cityName.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                     // Replacing placeDetailsPSMap keeps savePlaceDetailsData's police-station
                     // lookup consistent with the list shown in cityName.
                     placeDetailsPSMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
                     List toolTipList = new ArrayList();
                    for (Object key : placeDetailsPSMap.values()) {
                        if (!(key.toString().isEmpty())) {
                            cityName.addItem(key);
                            toolTipList.add(key);
                        }
                    }
                    cityName.setRenderer(new ComboBoxToolTip(toolTipList, 1));
                     
                 }
             }
        });

        // Caps the text lengths: place at 100 characters, circumstances and property details at
        // 1000, remarks at 500, and the description (set further down) at 1000. validationArea is
        // passed to each document.
        placefromPropertySeized.setDocument(new LimitedDocument(100, validationArea));
        circumstancesTextArea.setDocument(new LimitedDocument(1000, validationArea));
        detailsOfPropertyTextArea.setDocument(new LimitedDocument(1000, validationArea));
        remarksInPlaceTab.setDocument(new LimitedDocument(500, validationArea));

        // added text field validation - alpha numeric
        jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(placefromPropertySeized, resourceBundal.getString("PrepSeizure_Place_from_where_Property_Seized/Recovered"), validationArea);

        // The same character rule is applied to all four text areas, while the single-line place
        // field gets the narrower slash, hyphen and comma rule above it.
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(circumstancesTextArea, resourceBundal.getString("PrepSeizure_Circumstances_or_grounds_for_seizure"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(descriptionofPlaceTextArea, resourceBundal.getString("PrepSeizure_Description_of_Place_from_Property_Seized/Recovered"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(detailsOfPropertyTextArea, resourceBundal.getString("DetailsofPropertySeizedorrecovered"), validationArea);

        jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(cityName, resourceBundal.getString("PrepSeizure_City"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(remarksInPlaceTab, resourceBundal.getString("Invest_Remarks"), validationArea);

        //added limited doc
        descriptionofPlaceTextArea.setDocument(new LimitedDocument(1000, validationArea));
        // focus traversal order
        policy.addIndexedComponent(calenderButton1);
        // Focus order follows the screen layout from top-left. The calendar button was registered
        // first in place of the non-editable date field, followed by the place field, the three
        // combos and the text areas.
        policy.addIndexedComponent(placefromPropertySeized);
        policy.addIndexedComponent(stateCombo);

        policy.addIndexedComponent(districtCombo);
        policy.addIndexedComponent(cityName);
        policy.addIndexedComponent(circumstancesTextArea);
        policy.addIndexedComponent(descriptionofPlaceTextArea);
        policy.addIndexedComponent(detailsOfPropertyTextArea);
        policy.addIndexedComponent(remarksInPlaceTab);
        policy.addIndexedComponent(placeDetailsClearButton);
        // The submit and close buttons are static fields of AddPreparationOfSeizure and come last
        // in the order. They must already exist when this method runs, or null is registered.
        policy.addIndexedComponent(AddPreparationOfSeizure.prepSeizureGenSubmitButton);
        policy.addIndexedComponent(AddPreparationOfSeizure.prepSeizureCloseButton);

        // Appends an empty file row. It first inserts a null slot in both file lists and the DTO
        // list, so all four stay the same length and share row indexes.
        JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Invest_Add"));
        otherDetailsUploadPlusButton.setActionCommand("addRow");
        otherDetailsUploadPlusButton.setBorder(buttonBorder);
        otherDetailsUploadPlusButton.setBackground(buttonBackGround);
        otherDetailsUploadPlusButton.setForeground(foreGround);
        otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        // The button sits just right of the table's scroll pane, which spans x 10 to 756 at the
        // same y of 253.
        otherDetailsUploadPlusButton.setBounds(760, 253, 80, 25); // (posX, posY, width, height)
        otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		// Replaces the delete editor set in initDocTable with one that also receives this
        		// PlaceDetails instance. From the first add onward, column 6 uses an editor that
        		// can reach this object.
        		seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        		seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
        				seizureFileUploadTable, seizureFileUploadTableModel, PlaceDetails.this));
        		
            	// The insert index is the row count before the new row exists, so it equals the
            	// new row's index. With 2 rows, slot 2 is inserted and the row added below becomes
            	// index 2, showing serial number 3.
            	getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
            	getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
            	
            	seizureFileUploadTable.requestFocus();
                // getSelectedRow returns -1 when no row is selected, which changeSelection is
                // given as is.
                seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
                cmbFileType.setEditable(false);

                // Only column 0 is filled, with a 1-based serial number. The other cells stay null
                // until the user browses or edits them, which validationFileUpload then reports.
                seizureFileUploadTableModel.addRow(new Object[]{
                    (seizureFileUploadTableModel.getRowCount() + 1)});
                    calenderButton1.requestFocus();
                    // Keeps the DTO list the same length as the table. The chooser listener
                    // updates the directory list and the DTO entry only when this list is long
                    // enough.
                    propertySeizureBaseDto.getFileUploadDtoList().add(null);
            }
        });
        placeDetailsTabPanel.add(otherDetailsUploadPlusButton);
        
        //init documents table
        initDocTable(placeDetailsTabPanel);
        seizureFileUploadTable.setCellSelectionEnabled(true);
        // At this point no row is selected, so both indexes are -1.
        seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
        seizureFileUploadTable.requestFocus();

        // File Chooser actionListener
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JTable docTable = (JTable) e.getSource();
                // The cancel text is set globally through UIManager before the chooser is created,
                // so the new chooser picks up the localized label.
                UIManager.put("FileChooser.cancelButtonText", CCTNSAPP.getCommonProperties().getProperty("Common_JFileChooser_Cancel"));
                if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {
                    File selectedPfile = null;
                    File selectedDirectory = null;
                    JFileChooser fileChooser = new JFileChooser();
                    // The dialog is modal on the application frame, and its approve button uses
                    // the localized Seizure_File_Select text.
                    int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), resourceBundal.getString("Seizure_File_Select"));
                    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        // A file rejected by validateFile leaves the row unchanged.
                        if (new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
                            selectedPfile = fileChooser.getSelectedFile();
                            selectedDirectory = fileChooser.getCurrentDirectory();
                            if (selectedPfile.getPath() != null) {
                                // The name is written to column 1, the cell that
                                // validationFileUpload checks and that saveFileDetailsData copies
                                // into the DTO.
                                docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                                // The body acts only on the pass where i equals the selected row,
                                // so the result is one update at that row's index.
                                for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                    if (i == docTable.getSelectedRow()) {
                                        // The slot must already exist; it is created by the add
                                        // button. set on a missing index throws
                                        // IndexOutOfBoundsException.
                                        getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
                                        if (propertySeizureBaseDto.getFileUploadDtoList() != null && propertySeizureBaseDto.getFileUploadDtoList().size() > docTable.getSelectedRow()) {
                                            getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedPfile);
                                            // Nulling the DTO entry makes saveFileDetailsData take
                                            // the new-file branch for this row, because the file
                                            // list now holds a non-null File.
                                            propertySeizureBaseDto.getFileUploadDtoList().set(docTable.getSelectedRow(), null);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        return placeDetailsTabPanel;
    }

    /**
     * Builds the file table: its model, header, columns, renderers and editors, the type-change
     * listener, and the scroll pane. It also loads fileMap and fileSubTypeMapFull, which
     * saveFileDetailsData needs later.
     */
    private void initDocTable(JPanel placeDetailsTabPanel) {
        JTableHeader header = null;
        TableColumn fileTypeColumn = null;
        TableColumn descColumn = null;
        TableColumn btnBrowseColumn = null;
        JTextField txtFileDesc = null;
        JButton btnFileBrowse = null;

        // Table customization
        seizureFileUploadTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                //only columns 2 to 6 are editable
                if (column != 2 && column != 3 && column != 4 && column != 5 && column != 6) {
                    // This limits user edits only. Code that calls setValueAt, such as the chooser
                    // writing the name into column 1, is not checked against isCellEditable.
                    return false;
                }
                return true;
            }
        };
        // main table
        seizureFileUploadTable = new javax.swing.JTable(seizureFileUploadTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                // Unselected cells in even rows get the tinted background, and everything else is
                // white. Rows 0 and 2 are tinted, row 1 is white, and a selected cell in row 0
                // turns white.
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, selected or not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));//bluish colour
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        seizureFileUploadTable.setRowHeight(20);
        // The table itself takes no keyboard focus. It is reached through mouse clicks and the
        // requestFocus calls in the listeners.
        seizureFileUploadTable.setFocusable(false);
        seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        //customize header of data table
        header = seizureFileUploadTable.getTableHeader();
        header.setForeground(Color.white);
        header.setForeground(Color.WHITE);
        header.setTable(seizureFileUploadTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);

        header.setPreferredSize(new Dimension(700, 22)); //size of the oither details table header
        // The column order added here fixes the indexes used everywhere else: 1 for the file name,
        // 3 for the type, 4 for the sub type, 5 for the description and 6 for delete.
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));

        //set column width, order of columns is set under the table model
        seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
        seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
        seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(150);
        seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(150);
        seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
        seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);

        //terminate edit on focus lost - record selected value in combo box
        seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        //browse button creation and renderer
        // file browse button 
        btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround, buttonForeGround, buttonBorder,
                CCTNSAPP.getFontPreferences().getButtonFont());

        //set the file browse button in column 2
        btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
        btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

        //File Type dropdown cell editor array creation
        fileMap = new JalvoviaGenericUtilityDao().getFileTypeForProperties();
        
        // One extra slot holds the placeholder at index 0. A map of 6 types gives an array of 7
        // entries, with types at indexes 1 to 6 in the map's value order.
        String[] fileTypeArray = new String[fileMap.size() + 1];
        int i = 1;
        fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : fileMap.values()) {
            fileTypeArray[i] = hbd;
            i++;
        }
        //dropdown display the file type
        cmbFileType = new JComboBox(fileTypeArray);
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(Color.white);

        // Renderer and editor take the same array, so a cell shows the same text that the combo
        // offered.
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));

        seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
        cmbFileType.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileMap), 1));
        // The sub type column gets its own editor built on a new, empty combo, separate from the
        // type combo.
        seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor(new JComboBox()));
        // Shows the hovered cell's text as a tooltip split into lines of 55 characters. Empty
        // cells and the delete column clear the tooltip.
        seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = seizureFileUploadTable.rowAtPoint(p);
                int column = seizureFileUploadTable.columnAtPoint(p);

                if (column < 6) {
                    if (seizureFileUploadTable.getValueAt(row, column) == null) {
                        seizureFileUploadTable.setToolTipText("");
                    } else {
                        seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)),55));
                        UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
                    }

                } else {
                    seizureFileUploadTable.setToolTipText("");
                }
            }
        });

        // A single click on the type column focuses the table and selects that cell so the combo
        // editor can start. The combo is kept non-editable so only listed types can be chosen.
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1 && seizureFileUploadTable.getSelectedColumn() == 3) {
                    seizureFileUploadTable.requestFocus();
                    seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
                    cmbFileType.setEditable(false);
                }
            }
        });

        // The listener is attached only when the new combo has a selection. Built from
        // fileTypeArray, its first entry is selected, so this holds unless the placeholder
        // property is missing and slot 0 is null.
        if (cmbFileType == null || cmbFileType.getSelectedItem() == null) {
        } else {
            // When a file type is picked, the selected text is mapped back to a code through
            // fileMap. The text must map to a numeric key, or Integer.valueOf throws. For codes 1
            // to 6, column 4 of the row being edited is reset to the placeholder. Other codes
            // leave the sub type unchanged.
            cmbFileType.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                        String val = cmbFileType.getSelectedItem().toString();
                        int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
                        if (key == 1) {
                            // Resets when the row's stored type differs from the new pick. For
                            // example, editing row 2 that holds type A and picking B (code 3)
                            // resets row 2's sub type. If row 2 already holds B, the else branch
                            // resets it too, because row 2 > 0. Row 0 with an unchanged type keeps
                            // its sub type.
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 2) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }

                        }

                        if (key == 3) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }

                        if (key == 4) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }

                        if (key == 5) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }

                        if (key == 6) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }

                    }
                }
            });
        }

        // Loaded once, through the class's shared BO instance. It covers all sub types, so
        // saveFileDetailsData can resolve any column 4 text without knowing the row's type.
        fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

        //Set the text box for file description
        txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
        txtFileDesc.setOpaque(true);//bkground
        descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
        // Edits use the limited text field. Display uses a plain DefaultTableCellRenderer, so the
        // text field's own renderer method is not used for this column.
        descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        descColumn.setCellRenderer(new DefaultTableCellRenderer());
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        // This editor is created without a PlaceDetails reference. The add button replaces it with
        // one that has the reference.
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel));

        //setting the scrollpane
        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // Fixed bounds under the left-column fields. With a row height of 27 and the 22-pixel
        // header, about two rows show before the vertical scroll bar appears.
        otherDetailsUploadTableScrollPane.setBounds(10, 253, 746, 90);// posX, posY, width, height - Scrollpane boundary

        placeDetailsTabPanel.add(otherDetailsUploadTableScrollPane);

        int gapWidth = 4;
        int gapHeight = 4;
        seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
        // The row height grows by the vertical gap plus 3: 20 + 4 + 3 = 27.
        seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeight + 3);
    }

    /**
     * A length-limited text field used as the description cell editor. The limit comes from
     * maxLength, and no validation area is passed to its document.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {
        public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {
            this.setOpaque(true);
            this.setFocusable(true);
            this.setFont(labelFont);
            this.setBackground(bgColor);
            this.setDocument(new LimitedDocument(maxLength));

        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            // Returns the field unchanged and ignores the value. Column 5 is painted by a
            // DefaultTableCellRenderer, so this method is not what shows descriptions.
            return this;
        }
    }

    /**
     * A styled button that is painted as-is in every cell of the browse column. It holds no row
     * state.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font buttonFont) {
            super(buttonLabel);
            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            setFont(buttonFont);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    }

    /**
     * Returns the live list rather than a copy, so callers that add, set or remove entries change
     * the slots that saveFileDetailsData reads.
     */
    public List getCrimeDetailsOtherDetailsUploadFileList() {
        return crimeDetailsOtherDetailsUploadFileList;
    }

    public List getCrimeDetailsOtherDetailsUploadFileDirList() {
        return crimeDetailsOtherDetailsUploadFileDirList;
    }

    /**
     * Checks, in order: the date, the place (required, at least 2 characters), the three combos,
     * the three text areas (required, at least 10 characters each), the file rows, and finally the
     * date against the FIR and NCR registration dates. It stops at the first failure, switches the
     * given tabbed pane to index 4, and returns false. Remarks are not checked.
     */
    public boolean validatePlaceTab(JTabbedPane prepSeizureTabbedPane) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateIdentifierInfoTab()");

        boolean isplaceDetailsValidated = true;
        // Both registration dates are converted to the display format so that they can be compared
        // with the field's text. A null or empty result skips that comparison.
        String firDateTime = JalvoviaFormatUtils.getDateForDisplayInGD(propertySeizureBaseDto.getFirRegistrationDate());
        String ncrDateTime = JalvoviaFormatUtils.getDateForDisplayInGD(propertySeizureBaseDto.getNcrRegistrationDate());

        if(!jalvoViaOfflineValidation.validateEmpty(dateTimeofPropertySeized, resourceBundal.getString("PrepSeizure_Date/Time_of_Property_Seized/Recovered"))){
            prepSeizureTabbedPane.setSelectedIndex(4);
            // The date field is not editable, so focus goes to the calendar button that sets it.
            calenderButton1.requestFocus();
            isplaceDetailsValidated = false;
        }
        else if(!jalvoViaOfflineValidation.validateEmpty(placefromPropertySeized, resourceBundal.getString("PrepSeizure_Place_from_where_Property_Seized/Recovered"))) {
            prepSeizureTabbedPane.setSelectedIndex(4);
            isplaceDetailsValidated = false;
        }
        else if(!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_Place_from_where_Property_Seized/Recovered"),placefromPropertySeized)){
            prepSeizureTabbedPane.setSelectedIndex(4);
            isplaceDetailsValidated = false;
        }
        else if(!jalvoViaOfflineValidation.isComboSelected(stateCombo, resourceBundal.getString("PrepSeizure_State"))){
            prepSeizureTabbedPane.setSelectedIndex(4);
            isplaceDetailsValidated = false;
        }
        else if(!jalvoViaOfflineValidation.isComboSelected(districtCombo, resourceBundal.getString("PrepSeizure_District"))){
            prepSeizureTabbedPane.setSelectedIndex(4);
            isplaceDetailsValidated = false;
        }
        else if(!jalvoViaOfflineValidation.isComboSelected(cityName, resourceBundal.getString("PrepSeizure_PoliceStation"))){
            prepSeizureTabbedPane.setSelectedIndex(4);
            isplaceDetailsValidated = false;
        }
        else if (!jalvoViaOfflineValidation.validateEmptyArea(circumstancesTextArea,resourceBundal.getString("PrepSeizure_Circumstances_or_grounds_for_seizure"))) {
            prepSeizureTabbedPane.setSelectedIndex(4);
            isplaceDetailsValidated = false;
        }
        else if (!jalvoViaOfflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("PrepSeizure_Circumstances_or_grounds_for_seizure"),circumstancesTextArea)){
            prepSeizureTabbedPane.setSelectedIndex(4);
            isplaceDetailsValidated = false;
        }
        else if (!jalvoViaOfflineValidation.validateEmptyArea(descriptionofPlaceTextArea,resourceBundal.getString("PrepSeizure_Description_of_Place_from_Property_Seized/Recovered"))) {
            prepSeizureTabbedPane.setSelectedIndex(4);
            isplaceDetailsValidated = false;
        }
        else if (!jalvoViaOfflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("PrepSeizure_Description_of_Place_from_Property_Seized/Recovered"),descriptionofPlaceTextArea)){
            prepSeizureTabbedPane.setSelectedIndex(4);
            isplaceDetailsValidated = false;
        }
        else if (!jalvoViaOfflineValidation.validateEmptyArea(detailsOfPropertyTextArea,resourceBundal.getString("DetailsofPropertySeizedorrecovered"))) {
            prepSeizureTabbedPane.setSelectedIndex(4);
            isplaceDetailsValidated = false;
        }
        else if (!jalvoViaOfflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("DetailsofPropertySeizedorrecovered"),detailsOfPropertyTextArea)){
            prepSeizureTabbedPane.setSelectedIndex(4);
            isplaceDetailsValidated = false;
        }
        else if(!validationFileUpload()){
            prepSeizureTabbedPane.setSelectedIndex(4);
            isplaceDetailsValidated = false;
        }
        else {
            try {
                // If the FIR date exists and the seizure date passes this check, the condition is
                // false and control falls through to the NCR check. Both dates are therefore
                // enforced when both are present.
                if (firDateTime != null && !firDateTime.isEmpty() && !jalvoViaOfflineValidation.checkDateTimeGreaterThanGiven(dateTimeofPropertySeized.getText(), firDateTime, resourceBundal.getString("PrepSeizure_Date/Time_of_Property_Seized/Recovered") + " ", " " + resourceBundal.getString("FIR_Registration_Date")) ) {
                    prepSeizureTabbedPane.setSelectedIndex(4);
                    isplaceDetailsValidated = false;
                } else if (ncrDateTime != null && !ncrDateTime.isEmpty() && !jalvoViaOfflineValidation.checkDateTimeGreaterThanGiven(dateTimeofPropertySeized.getText(), ncrDateTime, resourceBundal.getString("PrepSeizure_Date/Time_of_Property_Seized/Recovered") + " ", " " + resourceBundal.getString("NCR_Registration_Date"))) {
                    prepSeizureTabbedPane.setSelectedIndex(4);
                    isplaceDetailsValidated = false;
                }
            } catch (ParseException e) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            }
        }

        return isplaceDetailsValidated;
    }
    
    /**
     * Returns raw display text under fixed keys. The date text is stored twice, under szdate and
     * szdt1, and is not converted to SQL form as it is in savePlaceDetailsData.
     */
    public Map<String, String> savePlaceDetails() {
        Map<String, String> place_detailMap = new HashMap<String, String>();
        place_detailMap.put("szdate", dateTimeofPropertySeized.getText());
        place_detailMap.put("szdt1", dateTimeofPropertySeized.getText());
        place_detailMap.put("szplace", placefromPropertySeized.getText());
        place_detailMap.put("szplacedesc", descriptionofPlaceTextArea.getText());
        return place_detailMap;
    }

    /**
     * Copies the tab's values into the DTO's PlaceDetailsDto, which must be non-null. The combo
     * names are turned into codes by reverse lookup in the maps loaded for them.
     */
    public PropertySeizureBaseDto savePlaceDetailsData() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  savePlaceDetailsData()");
        // The date is converted to the SQL date-time string only when present. An empty field
        // leaves whatever date the DTO already held.
        if (dateTimeofPropertySeized.getText() != null && !"".equalsIgnoreCase(dateTimeofPropertySeized.getText())) {
            //convert the displayed date to the SQL date-time string
            propertySeizureBaseDto.getPlaceDetailsDto().setDateTimeOfPropertySeized(JalvoviaFormatUtils.getStringSqlDateTime(dateTimeofPropertySeized.getText()));
        }
        propertySeizureBaseDto.getPlaceDetailsDto().setPlaceFromWherePropertySeized(placefromPropertySeized.getText());
        // The state map is set once placeDetailsTab has run. Integer.parseInt throws
        // NumberFormatException if the lookup for the selected name does not give a numeric key.
        if (placeDetailsStateMap != null) {
            propertySeizureBaseDto.getPlaceDetailsDto().setStateId(Integer.parseInt(
                    new ViewUtils().getKeyForValue(placeDetailsStateMap, stateCombo.getSelectedItem().toString())));
        } else {
            propertySeizureBaseDto.getPlaceDetailsDto().setStateId(0);
        }
        if (placeDetailsDistrictMap != null) {
            propertySeizureBaseDto.getPlaceDetailsDto().setDistrictId(Integer.parseInt(
                    new ViewUtils().getKeyForValue(placeDetailsDistrictMap, districtCombo.getSelectedItem().toString())));
        } else {
            propertySeizureBaseDto.getPlaceDetailsDto().setDistrictId(0);
        }
        propertySeizureBaseDto.getPlaceDetailsDto().setCircumstances(circumstancesTextArea.getText());
        propertySeizureBaseDto.getPlaceDetailsDto().setDescriptionofPlacefromPropertySeized(descriptionofPlaceTextArea.getText());
        // The property-details area is stored through setRemarks, and the separate remarks area
        // through setPlaceDetailTabRemarks.
        propertySeizureBaseDto.getPlaceDetailsDto().setRemarks(detailsOfPropertyTextArea.getText());
        propertySeizureBaseDto.getPlaceDetailsDto().setPlaceDetailTabRemarks(remarksInPlaceTab.getText());

        // The police-station id comes from cityName, looked up in the map the district listener
        // loaded last.
        if (placeDetailsPSMap != null) {
           propertySeizureBaseDto.getPlaceDetailsDto().setPoliceStationId(Integer.parseInt(
                   new ViewUtils().getKeyForValue(placeDetailsPSMap, cityName.getSelectedItem().toString())));
        } else {
           propertySeizureBaseDto.getPlaceDetailsDto().setPoliceStationId(0);
        }
                
        
        return propertySeizureBaseDto;
    }

    /**
     * Only the circumstances text goes to the preview, under the SEIZURE_GROUNDS key.
     */
    public void getPlaceDetailForPreview(Map<String, Object> previewMap) {
        previewMap.put("SEIZURE_GROUNDS", circumstancesTextArea.getText());
    }
    
    /**
     * Checks each table row in order for a file name, a type and a sub type other than the
     * placeholder, and a description of at most 100 characters. The first failure shows a dialog
     * ending with the 1-based row number and returns false. An empty table returns true.
     */
    public boolean validationFileUpload() {
        boolean flag = true;

        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            String fileName = (String) seizureFileUploadTable.getValueAt(i, 1);
            String fileType = (String) seizureFileUploadTable.getValueAt(i, 3);
            String fileSubType = (String) seizureFileUploadTable.getValueAt(i, 4);
            String fileDescription = (String) seizureFileUploadTable.getValueAt(i, 5);
            if (fileName == null || "".equalsIgnoreCase(fileName)) {
                // ++i turns the 0-based index into the row number shown to the user: a missing
                // name in the third row (i = 2) shows 3. The loop breaks right after, so the
                // changed i is never reused.
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Message") + " " + ++i);
                flag = false;
                break;
            } else if (fileType == null || "".equals(fileType)
                    || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;
            } else if (fileSubType == null || "".equals(fileSubType)
                    || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Sub_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;
            } else if (fileDescription == null || "".equals(fileDescription)) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Blank") + " " + ++i);
                break;
            } else if (fileDescription != null && fileDescription.length() > 100) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Maxlength") + " " + ++i);
                break;
            }

        }
        return flag;
    }

    /**
     * For each row, a non-null slot in the file list means a newly chosen file: a new
     * FileUploadDto is built and appended to the DTO list. Otherwise, an existing DTO entry at
     * that index that carries an uploaded blob is updated in place from the table. Rows with
     * neither are skipped.
     */
    public PropertySeizureBaseDto saveFileDetailsData() {
        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            try {
                // Assumes both file lists have at least as many slots as the table has rows. A
                // missing slot throws, and the exception is logged by the catch below.
                File file1 = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);

                if (file1 != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file1);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    if (seizureFileUploadTable.getValueAt(i, 1) != null) {
                        fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    }
                    if (seizureFileUploadTable.getValueAt(i, 3) != null) {
                        fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    }
                     // Column 3 text is mapped to its code through fileMap. A name with no match
                     // makes toString or parseInt throw, and because the DTO is appended only at
                     // the end, that row is then not added.
                     if (seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(
                                JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }

                    // Sub type codes are resolved against the full sub type map, not a
                    // type-specific one.
                    if (seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(
                                JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    if (seizureFileUploadTable.getValueAt(i, 5) != null) {
                        fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    }
                    // getCanonicalPath can throw IOException. The catch below then logs it, and
                    // this row is not added.
                    fileUploadDto.setFileUrl(file1.getCanonicalPath());
                    // New entries are appended after the existing ones, including the null
                    // placeholders inserted per row, so the list can grow longer than the table.
                    propertySeizureBaseDto.getFileUploadDtoList().add(fileUploadDto);
                } else if (propertySeizureBaseDto.getFileUploadDtoList().get(i) != null && propertySeizureBaseDto.getFileUploadDtoList().get(i).getUploadedFileBlob() != null) {
                    FileUploadDto fileUploadDto = propertySeizureBaseDto.getFileUploadDtoList().get(i);
                    if (seizureFileUploadTable.getValueAt(i, 1) != null) {
                        fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    }
                    if (seizureFileUploadTable.getValueAt(i, 3) != null) {
                        fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    }
                    
                    if (seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(
                                JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }

                    if (seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(
                                JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }

                    if (seizureFileUploadTable.getValueAt(i, 5) != null) {
                        fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    }
                }
            } catch (Exception ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
        }
        return propertySeizureBaseDto;
    }

    /**
     * Removes the selected row's slot from both file lists and from the DTO list, keeping later
     * rows aligned with their indexes. It does not remove the table model row itself, and does
     * nothing when no row is selected.
     */
    public void deleteFileFromTable() {
        if (seizureFileUploadTable.getSelectedRow() > -1) {
            int selectedRow = seizureFileUploadTable.getSelectedRow();
            // The guard checks only that the list is not empty. A selected row at or beyond the
            // list's size still makes remove throw.
            if (crimeDetailsOtherDetailsUploadFileList.size() > 0) {
                crimeDetailsOtherDetailsUploadFileList.remove(selectedRow);
            }
            if (crimeDetailsOtherDetailsUploadFileDirList.size() > 0) {
                crimeDetailsOtherDetailsUploadFileDirList.remove(selectedRow);
            }
            if (propertySeizureBaseDto.getFileUploadDtoList().size() > 0) {
                ListIterator listIterator = propertySeizureBaseDto.getFileUploadDtoList().listIterator();
                // Calling next selectedRow + 1 times leaves the iterator on the element at
                // selectedRow, which remove then drops. For row 1, next returns indexes 0 and 1,
                // and index 1 is removed. A list shorter than that throws NoSuchElementException.
                for (int i = 0; i <= selectedRow; i++) {
                    listIterator.next();
                }
                listIterator.remove();
            }
        }
    }
}
