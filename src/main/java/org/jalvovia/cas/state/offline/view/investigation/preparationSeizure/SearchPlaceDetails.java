/*
 * Builds a read-only Swing tab that shows when and where property was seized during an
 * investigation search, with a table of the files uploaded for it below. The constructor loads the
 * locale's resource bundle and asks the property seizure business object for the place details and
 * the file records. placeDetailsTab must be called after that; it lays out captions, value labels,
 * text areas and the file table on a null-layout panel at fixed pixel positions, which differ a
 * little between Windows and Linux. Clicking a file name in the table starts ButtonEditor, whose
 * button uses the row being edited to pick the matching file record and request that file through
 * the generic registration business object.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * Displays the read-only place details of a property seizure search,
 * together with the list of uploaded files.
 */
public class SearchPlaceDetails implements FIRInterface {
    /**
     * Seizure data the tab reads from: place details, the logged-in user and the uploaded file
     * list. The button editor also indexes this object's file list by table row.
     */
    PropertySeizureBaseDto propertySeizureBaseDto;

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger
            .getInstance(SearchPlaceDetails.class.getName());

    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

    /**
     * Locale-specific captions and column headers, loaded once in the constructor and read by
     * every getString call below.
     */
    private ResourceBundle resourceBundal;

    /**
     * Read-only, word-wrapping areas for the longer free-text fields; each is placed inside its
     * own vertical-only scroll pane.
     */
    private JTextArea circumstancesTextArea, descriptionofPlaceTextArea, remarksTextArea, remarksInPlaceTab;

    /**
     * Resource bundle keys indexed by caption slot. Slot 0 is empty and never read because both
     * layout loops start at 1; slots 1 to 6 fill the left column and slots 7 to 9 the right
     * column.
     */
    private String[] placeDetailsLabelNames = {"", "PrepSeizure_Date/Time_of_Property_Seized/Recovered",
            "PrepSeizure_Place_from_where_Property_Seized/Recovered",
            "PrepSeizure_State",
            "PrepSeizure_District",
            "PrepSeizure_PoliceStation",
            "PrepSeizure_Circumstances_or_grounds_for_seizure",
            "PrepSeizure_Description_of_Place_from_Property_Seized/Recovered",
            "DetailsofPropertySeizedorrecovered", "Invest_Remarks"};

    /**
     * Sized from placeDetailsLabelNames in placeDetailsTab, so a slot exists for every key,
     * including the unused slot 0.
     */
    private JLabel placeDetailsLabels[];
    /**
     * Value labels shown to the right of their captions; as plain labels they display the data but
     * accept no input.
     */
    private JLabel dateTimeofPropertySeized, placefromPropertySeized, cityName, stateCombo, districtCombo;

    /**
     * Used only by the file button to fetch a stored file.
     */
    private GenericRegistrationBo genericBo = new GenericRegistrationBo();
    /**
     * Supplies the logged-in user's state and district lists, used only when the DTO lacks those
     * names.
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Loads place details and file records in the constructor.
     */
    PropertySeizureBo propertySeizureBo = new PropertySeizureBo();

    /**
     * File table, its model and scroll pane; lpTable is also read by ButtonEditor to find which
     * row is being edited.
     */
    JTable lpTable;
    DefaultTableModel lpTableModel;
    JScrollPane lpTableScrollPane;

    /**
     * Requires a DTO whose logged-in user has a locale, because both the bundle name and the
     * bundle lookup read it. Failures from the bundle lookup or the business objects propagate to
     * the caller, so a failed load leaves no object to build a tab from.
     */
    public SearchPlaceDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTextArea validationArea)
            throws SQLException, Exception {
        jalvoviaLogger = JalvoviaLogger.getInstance();
        jalvoviaLogger
                .log(JalvoviaLogger.INFO,
                        "Inside PersonDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTextArea validationArea)");
        this.propertySeizureBaseDto = propertySeizureBaseDto;
        // The locale's string form is appended to the base name, so a Locale of en_US gives
        // properties.SeizureProperties_en_US, and getBundle then searches with that same locale.
        String propFileName = "properties.SeizureProperties_"
                + propertySeizureBaseDto.getLoggedInUserDto().getLocale();

        resourceBundal = ResourceBundle.getBundle(propFileName,
                propertySeizureBaseDto.getLoggedInUserDto().getLocale());
        // Place details are fetched first and then the file records, each call receiving the DTO
        // returned by the step before.
        propertySeizureBaseDto = propertySeizureBo.getPlaceDetailSearch(propertySeizureBaseDto);
        // to fetch the files details
        propertySeizureBaseDto = propertySeizureBo.getFileDownloaded(propertySeizureBaseDto);

    }

    /**
     * Builds a new panel on each call and recreates every caption, value component and the file
     * table, overwriting the component fields. The panel uses absolute positioning, so every
     * component needs explicit bounds to appear.
     */
    public JPanel placeDetailsTab() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside placeDetailsTab()");

        JPanel placeDetailsTabPanel = new JPanel();
        // No layout manager: the setBounds calls below decide all placement and sizes.
        placeDetailsTabPanel.setLayout(null);
        placeDetailsTabPanel.setBounds(1, 2, 1000, 430);
        placeDetailsTabPanel.setBackground(Color.white);
        placeDetailsTabPanel.show();

        /* ubuntu alignment code */
        String os = System.getProperty("os.name").toLowerCase();
        /* ubuntu alignment end */

        placeDetailsLabels = new JLabel[placeDetailsLabelNames.length];

        // Placeholders replaced by the business object results; they are read only when the DTO
        // has no state or district name.
        List<StateDto> stateList = new ArrayList<StateDto>();
        List<DistrictDto> districtList = new ArrayList<DistrictDto>();
        stateList = jalvoviaGenericUtilityBo
                .getLoggedInUserStateName(CCTNSAPP.getLoggedInUserDto());
        districtList = jalvoviaGenericUtilityBo
                .getLoggedInUserDistrictName(CCTNSAPP.getLoggedInUserDto());

        // Left column: row i sits at y = 23 * i, so caption 1 is at y 23 and caption 6 at y 138.
        // Captions are 250 pixels wide on Windows and 280 on Linux, and the value components move
        // from x 270 to x 285 to match.
        for (int i = 1; i < 7; i++) {
            placeDetailsLabels[i] = new JLabel(
                    resourceBundal.getString(placeDetailsLabelNames[i]));
            placeDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());
            placeDetailsLabels[i].setBackground(Color.white);
            if (os.indexOf("windows") != -1) {
                placeDetailsLabels[i]
                        .setBounds(10, 23 * i, 250, 20);
            } else if (os.indexOf("linux") != -1) {
                placeDetailsLabels[i]
                        .setBounds(10, 23 * i, 280, 20);
            }

            // The date is shown only when present and non-empty, formatted by
            // getDateForDisplayInGD; otherwise the label stays blank. The same formatted text is
            // used as the tooltip.
            if (i == 1) {

                dateTimeofPropertySeized = new JLabel();
                dateTimeofPropertySeized.setOpaque(true);
                dateTimeofPropertySeized.setBackground(searchFieldColr);
                dateTimeofPropertySeized.setFont(CCTNSAPP
                        .getFontPreferences().getLabelFont());
                if (os.indexOf("windows") != -1) {
                    dateTimeofPropertySeized.setBounds(270, 23 * i, 150, 20);
                } else if (os.indexOf("linux") != -1) {
                    dateTimeofPropertySeized.setBounds(285, 23 * i, 150, 20);
                }
                placeDetailsTabPanel.add(dateTimeofPropertySeized);
                if (propertySeizureBaseDto.getPlaceDetailsDto()
                        .getDateTimeOfPropertySeized() != null
                        && !""
                        .equalsIgnoreCase(propertySeizureBaseDto
                                .getPlaceDetailsDto()
                                .getDateTimeOfPropertySeized())) {

                    dateTimeofPropertySeized
                            .setText(JalvoviaFormatUtils
                                    .getDateForDisplayInGD(propertySeizureBaseDto
                                            .getPlaceDetailsDto()
                                            .getDateTimeOfPropertySeized()));
                    dateTimeofPropertySeized
                            .setToolTipText(JalvoviaFormatUtils
                                    .getDateForDisplayInGD(propertySeizureBaseDto
                                            .getPlaceDetailsDto()
                                            .getDateTimeOfPropertySeized()));
                }
            }
            // Unlike the date, the place text and tooltip are set straight from the DTO with no
            // empty check.
            if (i == 2) {

                placefromPropertySeized = new JLabel();
                placefromPropertySeized.setOpaque(true);
                placefromPropertySeized.setBackground(searchFieldColr);
                placefromPropertySeized.setFont(CCTNSAPP
                        .getFontPreferences().getLabelFont());
                if (os.indexOf("windows") != -1) {
                    placefromPropertySeized.setBounds(270, 23 * i, 150, 20);
                } else if (os.indexOf("linux") != -1) {
                    placefromPropertySeized.setBounds(285, 23 * i, 150, 20);
                }
                placeDetailsTabPanel.add(placefromPropertySeized);
                placefromPropertySeized
                        .setText(propertySeizureBaseDto.getPlaceDetailsDto()
                                .getPlaceFromWherePropertySeized());
                placefromPropertySeized
                        .setToolTipText(propertySeizureBaseDto
                                .getPlaceDetailsDto()
                                .getPlaceFromWherePropertySeized());
            }
            // Prefers the state name on the DTO's logged-in user. If that is null or empty, the
            // first entry of stateList is shown instead, and if that list is empty too the label
            // stays blank.
            if (i == 3) {
                stateCombo = new JLabel();
                stateCombo.setOpaque(true);
                stateCombo.setBackground(searchFieldColr);
                stateCombo.setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                if (os.indexOf("windows") != -1) {
                    stateCombo.setBounds(270, 23 * i, 150, 20);
                } else if (os.indexOf("linux") != -1) {
                    stateCombo.setBounds(285, 23 * i, 150, 20);
                }

                placeDetailsTabPanel.add(stateCombo);
                if (propertySeizureBaseDto.getLoggedInUserDto()
                        .getLoggedInUserStateName() != null
                        && !""
                        .equalsIgnoreCase(propertySeizureBaseDto
                                .getLoggedInUserDto()
                                .getLoggedInUserStateName())) {
                    stateCombo
                            .setText(propertySeizureBaseDto.getLoggedInUserDto()
                                    .getLoggedInUserStateName());
                    stateCombo.setToolTipText(propertySeizureBaseDto
                            .getLoggedInUserDto()
                            .getLoggedInUserStateName());
                } else {
                    if (stateList.size() > 0) {
                        stateCombo.setText(stateList.get(0).getStateName()
                                .toString());
                        stateCombo.setToolTipText(stateList.get(0)
                                .getStateName().toString());
                    }
                }

            }
            // Same rule as the state row: the DTO's district name first, then the first district
            // in districtList, else blank.
            if (i == 4) {
                districtCombo = new JLabel();
                districtCombo.setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                districtCombo.setOpaque(true);
                districtCombo.setBackground(searchFieldColr);
                if (os.indexOf("windows") != -1) {
                    districtCombo.setBounds(270, 23 * i, 150, 20);
                } else if (os.indexOf("linux") != -1) {
                    districtCombo.setBounds(285, 23 * i, 150, 20);
                }
                placeDetailsTabPanel.add(districtCombo);
                if (propertySeizureBaseDto.getLoggedInUserDto()
                        .getLoggedInUserDistrictName() != null
                        && !""
                        .equalsIgnoreCase(propertySeizureBaseDto
                                .getLoggedInUserDto()
                                .getLoggedInUserDistrictName())) {
                    districtCombo
                            .setText(propertySeizureBaseDto.getLoggedInUserDto()
                                    .getLoggedInUserDistrictName());
                    districtCombo.setToolTipText(propertySeizureBaseDto
                            .getLoggedInUserDto()
                            .getLoggedInUserDistrictName());
                } else {
                    if (districtList.size() > 0) {
                        districtCombo.setText(districtList.get(0)
                                .getDistrictName().toString());
                        districtCombo.setToolTipText(districtList.get(0)
                                .getDistrictName().toString());
                    }
                }

            }
            // Shows the seized place's city name when present; otherwise it falls back to the
            // police station name of the user held by CCTNSAPP, not the DTO's user.
            if (i == 5) {
                cityName = new JLabel();
                cityName.setOpaque(true);
                cityName.setBackground(searchFieldColr);
                cityName.setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                if (os.indexOf("windows") != -1) {
                    cityName.setBounds(270, 23 * i, 150, 20);
                } else if (os.indexOf("linux") != -1) {
                    cityName.setBounds(285, 23 * i, 150, 20);
                }

                placeDetailsTabPanel.add(cityName);

                if (propertySeizureBaseDto.getPlaceDetailsDto()
                        .getCityName() != null
                        && !""
                        .equalsIgnoreCase(propertySeizureBaseDto
                                .getPlaceDetailsDto().getCityName())) {
                    cityName.setText(propertySeizureBaseDto
                            .getPlaceDetailsDto().getCityName());
                } else {
                    cityName.setText(CCTNSAPP.getLoggedInUserDto()
                            .getLoggedInUserPoliceStationName());
                }
            }
            // Row 6 is a multi-line field: its scroll pane sits at y = 23 * 6 + 10 = 148 and is 75
            // pixels tall, so long text scrolls vertically and the lines wrap at word boundaries
            // instead of widening the panel.
            if (i == 6) {

                circumstancesTextArea = new JTextArea();
                circumstancesTextArea.setFont(CCTNSAPP
                        .getFontPreferences().getLabelFont());
                circumstancesTextArea.setOpaque(true);
                circumstancesTextArea.setBackground(searchFieldColr);
                circumstancesTextArea.setLineWrap(true);
                circumstancesTextArea.setWrapStyleWord(true);
                circumstancesTextArea.setEditable(false);
                JScrollPane circumstancesScrollPane = new JScrollPane(
                        circumstancesTextArea,
                        ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                if (os.indexOf("windows") != -1) {
                    circumstancesScrollPane
                            .setBounds(270, 23 * i + 10, 250, 75);
                } else if (os.indexOf("linux") != -1) {
                    circumstancesScrollPane
                            .setBounds(285, 23 * i + 10, 250, 75);
                }
                placeDetailsTabPanel.add(circumstancesScrollPane);

                // The same text becomes the tooltip so it can be read without scrolling.
                circumstancesTextArea.setText(propertySeizureBaseDto.getPlaceDetailsDto()
                        .getCircumstances());
                circumstancesTextArea
                        .setToolTipText(propertySeizureBaseDto.getPlaceDetailsDto()
                                .getCircumstances());

            }

            // Each caption is added after its value component, in the same pass.
            placeDetailsTabPanel.add(placeDetailsLabels[i]);
        }

        // j counts right-column rows from 1 while i runs from 7 to 9, so the right column starts
        // at the top (y 23) instead of continuing below row 6.
        int j = 1;

        for (int i = 7; i <= 9; i++) {
            // The HTML wrapper lets JLabel wrap the long caption within its width, which a
            // plain-text label would not do.
            placeDetailsLabels[i] = new JLabel(
                    "<html><body>"
                            + resourceBundal.getString(placeDetailsLabelNames[i])
                            + "</body></html>");
            placeDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());
            placeDetailsLabels[i].setBackground(Color.white);
            if (os.indexOf("windows") != -1) {
                placeDetailsLabels[i]
                        .setBounds(540, 23 * j, 250, 25);
            } else if (os.indexOf("linux") != -1) {
                placeDetailsLabels[i]
                        .setBounds(540, 23 * j, 270, 25);
            }
            // Slot 7 with j = 1: the description area sits at y 23, to the right of its caption at
            // x 770 (Windows) or 780 (Linux).
            if (i == 7) {
                descriptionofPlaceTextArea = new JTextArea();
                descriptionofPlaceTextArea.setOpaque(true);
                descriptionofPlaceTextArea.setBackground(searchFieldColr);
                descriptionofPlaceTextArea.setFont(CCTNSAPP
                        .getFontPreferences().getLabelFont());
                descriptionofPlaceTextArea.setLineWrap(true);
                descriptionofPlaceTextArea.setWrapStyleWord(true);
                descriptionofPlaceTextArea.setEditable(false);
                JScrollPane descriptionofPlaceScrollPane = new JScrollPane(
                        descriptionofPlaceTextArea,
                        ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                if (os.indexOf("windows") != -1) {
                    descriptionofPlaceScrollPane
                            .setBounds(770, 23 * j, 200, 75);
                } else if (os.indexOf("linux") != -1) {
                    descriptionofPlaceScrollPane
                            .setBounds(780, 23 * j, 200, 75);
                }
                placeDetailsTabPanel.add(descriptionofPlaceScrollPane);
                // No tooltip is set here, unlike the other text areas.
                descriptionofPlaceTextArea.setText(propertySeizureBaseDto.getPlaceDetailsDto().getDescriptionofPlacefromPropertySeized());


            }
            // Captions 8 and 9 are rebuilt as plain text at fixed bounds (x 550, y 110 and y 210),
            // replacing the HTML caption made at the top of this pass for the same slot. The
            // remarks pane sits at y = 23 * 2 + 70 = 116.
            if (i == 8) {
                placeDetailsLabels[i] = new JLabel(
                        resourceBundal.getString(placeDetailsLabelNames[i]));
                placeDetailsLabels[i].setFont(CCTNSAPP
                        .getFontPreferences().getLabelFont());
                placeDetailsLabels[i].setBackground(Color.white);
                placeDetailsLabels[i]
                        .setBounds(550, 110, 200, 25);
                remarksTextArea = new JTextArea();
                remarksTextArea.setOpaque(true);
                remarksTextArea.setBackground(searchFieldColr);
                remarksTextArea.setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                remarksTextArea.setLineWrap(true);
                remarksTextArea.setWrapStyleWord(true);
                remarksTextArea.setEditable(false);
                JScrollPane remarksScrollPane = new JScrollPane(
                        remarksTextArea,
                        ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                if (os.indexOf("windows") != -1) {
                    remarksScrollPane
                            .setBounds(770, 23 * j + 70, 200, 75);
                } else if (os.indexOf("linux") != -1) {
                    remarksScrollPane
                            .setBounds(780, 23 * j + 70, 200, 75);
                }
                placeDetailsTabPanel.add(remarksScrollPane);
                remarksTextArea.setText(propertySeizureBaseDto.getPlaceDetailsDto()
                        .getRemarks());
                remarksTextArea.setToolTipText(propertySeizureBaseDto
                        .getPlaceDetailsDto().getRemarks());
            }
            // With j = 3 this pane sits at y = 23 * 3 + 140 = 209 and is only 50 pixels tall,
            // ending above the file table at y 280.
            if (i == 9) {
                placeDetailsLabels[i] = new JLabel(
                        resourceBundal.getString(placeDetailsLabelNames[i]));
                placeDetailsLabels[i].setFont(CCTNSAPP
                        .getFontPreferences().getLabelFont());
                placeDetailsLabels[i].setBackground(Color.white);
                placeDetailsLabels[i]
                        .setBounds(550, 210, 200, 25);
                remarksInPlaceTab = new JTextArea();
                remarksInPlaceTab.setFont(CCTNSAPP
                        .getFontPreferences().getLabelFont());
                remarksInPlaceTab.setBackground(searchFieldColr);
                remarksInPlaceTab.setLineWrap(true);
                remarksInPlaceTab.setWrapStyleWord(true);
                remarksInPlaceTab.setEditable(false);
                JScrollPane remarksScrollPane1 = new JScrollPane(
                        remarksInPlaceTab,
                        ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                if (os.indexOf("windows") != -1) {
                    remarksScrollPane1
                            .setBounds(770, 23 * j + 140, 200, 50);
                } else if (os.indexOf("linux") != -1) {
                    remarksScrollPane1
                            .setBounds(780, 23 * j + 140, 200, 50);
                }
                placeDetailsTabPanel.add(remarksScrollPane1);
                remarksInPlaceTab.setText(propertySeizureBaseDto.getPlaceDetailsDto()
                        .getPlaceDetailTabRemarks());
                remarksInPlaceTab.setToolTipText(propertySeizureBaseDto
                        .getPlaceDetailsDto().getPlaceDetailTabRemarks());
            }
            // Adds whichever caption is in the slot at this point, so for slots 8 and 9 only the
            // rebuilt caption reaches the panel.
            placeDetailsTabPanel.add(placeDetailsLabels[i]);
            // Moves the right-column row down by one for the next pass.
            j++;
        }

        // Only column 1, the file name, is editable. That is what lets ButtonEditor receive clicks
        // there; every other cell is display-only.
        lpTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }

        };
        // Headers come from the bundle. Columns added with addColumn use the header text as their
        // identifier, which is why getColumn below looks the file name column up by the same
        // bundle string.
        lpTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
        lpTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
        lpTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
        lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        lpTableModel.addColumn(resourceBundal.getString("Seizure_Description"));

        lpTable = new JTable(lpTableModel);
        // The file name column is both drawn and edited as a button, so a click on a name starts
        // ButtonEditor.
        lpTable.getColumn(resourceBundal.getString("Seizure_FileName")).setCellRenderer(new ButtonRenderer());
        lpTable.getColumn(resourceBundal.getString("Seizure_FileName")).setCellEditor(
                new ButtonEditor(new JCheckBox()));

        // With auto-resize off the preferred widths below add up to 46 + 300 + 150 * 3 = 796
        // pixels and are kept as set; a horizontal scrollbar appears if the view is narrower.
        lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
        lpTable.getColumnModel().getColumn(1).setPreferredWidth(300);
        lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(4).setPreferredWidth(150);

        lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        JTableHeader anHeader = null;
        anHeader = lpTable.getTableHeader();
        // Users cannot drag columns into a different order.
        lpTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(800, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences()
                .getTableHeaderFont());
        // White header text on a blue background, with a fixed header height of 22 pixels.
        anHeader.setBackground(Color.decode("#2b6ac1"));

        // Placed at x 70, y 280, below both columns, and 800 by 100 pixels, so only a few rows
        // show before vertical scrolling starts.
        lpTableScrollPane = new JScrollPane(
                lpTable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        placeDetailsTabPanel.add(lpTableScrollPane);
        lpTableScrollPane
                .setBounds(70, 280, 800, 100);

        // On every mouse move the table tooltip becomes the text of the cell under the pointer,
        // passed through MultiLineTooltips.splitToolTip with 55 as its second argument.
        lpTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = lpTable.rowAtPoint(p);
                int column = lpTable.columnAtPoint(p);
                if (column < 6) {
                    lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String
                            .valueOf(lpTable.getValueAt(row, column)), 55));
                    // Also stores the table font in UIManager under the key ToolTip on each move.
                    UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
                } else {
                    lpTable.setToolTipText("");
                }
            }
        });

        // Rows are appended in list order with a 1-based serial number taken from the row count
        // before the add, so the third file gets 3. This keeps table row n matched to list entry
        // n, which ButtonEditor depends on.
        List<FileUploadDto> IDTypeList = propertySeizureBaseDto
                .getFileUploadDtoList();
        /* setting the values to the table by inserted details */
        for (FileUploadDto tableModelDto : IDTypeList) {
            lpTableModel.addRow(new Object[]{lpTable.getRowCount() + 1,
                    tableModelDto.getFileName(), tableModelDto.getFileType(),
                    tableModelDto.getSubFileType(),
                    tableModelDto.getFileUploadedDescription(), ""});
        }

        return placeDetailsTabPanel;
    }

    /**
     * Cell editor for the file name column that returns a link button instead of the check box
     * given to the superclass. Pressing the button looks up the file record for the row being
     * edited.
     */
    public class ButtonEditor extends DefaultCellEditor {
        /**
         * One button is reused for every edit; its colours and text are reset in
         * getTableCellEditorComponent each time.
         */
        protected JTableLinkButton actFirValue = new JTableLinkButton();
        /**
         * label holds the text of the cell being edited; isPushed marks that an edit has started
         * and no value has been read yet.
         */
        private String label;
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            actFirValue.setOpaque(true);
            actFirValue.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Acts only on events from this editor's own button.
                    if (e.getSource() == actFirValue) {
                        try {

                            UploadedFileDto uploadedFile = new UploadedFileDto();

                            // The editing row indexes straight into the DTO's file list. This
                            // holds because rows were added in list order and no row sorter is set
                            // on lpTable.
                            String fileSerialNum = (propertySeizureBaseDto
                                    .getFileUploadDtoList().get(
                                            lpTable.getEditingRow()))
                                    .getFileSerialNumber();
                            uploadedFile.setFileSerialNumber(fileSerialNum);

                            // These names tell the generic fetch which table, key column and file
                            // column hold the stored file; the serial number set above selects the
                            // record.
                            uploadedFile
                                    .setFileSerialColumn("SEIZURE_FILE_SRNO");

                            uploadedFile
                                    .setTableName("t_seizure_files");
                            uploadedFile
                                    .setUploadedFileColumn("UPLOADED_FILE");
                            // Any exception here, including a row outside the list, is only
                            // logged, so the click then has no visible effect.
                            genericBo.getUploadedFile(uploadedFile);

                        } catch (Exception ex) {
                            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable searchLPTable,
                                                     Object value, boolean isSelected, int row, int column) {
            // Copies the table's selection or normal colours so the button matches the cell it
            // covers.
            if (isSelected) {
                actFirValue.setForeground(searchLPTable.getSelectionForeground());
                actFirValue.setBackground(searchLPTable.getSelectionBackground());
            } else {
                actFirValue.setForeground(searchLPTable.getForeground());
                actFirValue.setBackground(searchLPTable.getBackground());
            }
            /** Set the display value to the button. */
            label = (value == null) ? "" : value.toString();
            actFirValue.setText(label);
            // Marks the edit as started so the next getCellEditorValue call knows a value has not
            // yet been read.
            isPushed = true;
            return actFirValue;
        }

        @Override
        public Object getCellEditorValue() {
            // The message appears only while isPushed is still set, and the flag is cleared right
            // after, so each edit shows it at most once.
            if (isPushed) {
                JOptionPane.showMessageDialog(actFirValue, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            // Clearing isPushed before the superclass stops editing means the table's value read
            // during the stop returns the label without showing the message.
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            // Delegates unchanged to the superclass, which notifies the editor's listeners.
            super.fireEditingStopped();
        }
    }

}
