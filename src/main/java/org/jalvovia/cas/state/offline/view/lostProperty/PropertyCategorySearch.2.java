/*
 * Builds a read-only view of a lost automobile's details inside a caller-supplied panel. A single
 * loop walks a fixed table of 34 captions, draws each caption and, for most of them, a value cell
 * next to it, in two columns placed with absolute pixel bounds. Every value is read from the
 * automobile DTO nested in the lostPropertyBaseDtoAutoSearch field, so whatever that field holds
 * when automobileSelected runs is what appears. Three counters, t for plain value labels, j for
 * the selection-style labels and ta for the multi-line text areas, advance only in ascending
 * caption order and decide which getter fills each new cell. Caption positions, the index sets in
 * the if conditions and the counter checks therefore have to be changed together.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.sql.SQLException;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Frame that shows the automobile section of a lost-property search as captions and non-editable
 * value cells, each value cell painted with the searchFieldColr background and the label font from
 * CCTNSAPP's font preferences.
 */
public class PropertyCategorySearch extends JInternalFrame implements FIRInterface {

    /**
     * Reassigned for each of the three text areas, so after automobileSelected returns it refers
     * to the last pane created, the one around the Remarks area.
     */
    private JScrollPane automobileJScrollPane; 
    
    /**
     * Source of every value shown by automobileSelected; it starts as a new LostPropertyBaseDto
     * created with the frame, and its nested automobile DTO is read at call time.
     */
    LostPropertyBaseDto lostPropertyBaseDtoAutoSearch = new LostPropertyBaseDto();
    
    /*
     * Lays out and fills the automobile section of the search form: captions,
     * read-only value labels and text areas, populated from the property's
     * automobile details.
     */
    public void automobileSelected(JPanel automobileJPanel, LostPropertyBaseDto lostPropertyBaseDto)
            throws SQLException {
        // Each call adds a complete new set of components without removing earlier ones, so a
        // second call stacks duplicates on the panel; the setBounds positions below only take
        // effect if the panel has no layout manager, which this method does not set.
        automobileJPanel.setVisible(true);

        // Index 0 is blank and never drawn as a caption, yet it still gets a value cell; entries 1
        // to 19 form the left column, 20 to 30 the right column, and 31 to 33 sit under the right
        // column with text areas.
        String[] automobileLabelString = {"",
            "Estimated Value (in Rs)", "Type of Automobile:*", "Make (Manufacturer)*", "Model*",
            "Variant", "Fuel", "Mfg. Month, Year", "MV Utility",
            "Color", "Registration Number of Vehicle",
            "Registration Date", "Classification of Vehicle", "Registration Place (RTO)",
            "Registration State", "District", "Full Chasis No.*",
            "Full Engine No. of Vehicle", "License Class",
            "Upload Document(s)",
            "Engine Capacity No.(CC)", "Seat Capacity(excl. Driver)",
            "Overall Length(cm)", "Wheelbase(cm)", "ULW (Kgs)", "Max carrying/ Lifting capacity (Kgs)", "Made",
            "Driver's Side",
            "Name of Registered Owner of Vehicle", 
            "Insurance Company Name", "Insurance Certificate No.", "Slogan, Picture in Body, Glass",
            "Special Identification Details", "Remarks"
        };

        // automobileJLabel is indexed by caption position, so slot 0 stays null; automobileTxtFld
        // uses 17 of its 21 slots (t runs 0 to 16), automobileJCB uses all 12 (j runs 0 to 11) and
        // the text-area array all 3.
        JLabel[] automobileJLabel = new JLabel[automobileLabelString.length];
        JLabel[] automobileTxtFld = new JLabel[21];
        JLabel[] automobileJCB = new JLabel[12];
        JTextArea[] automobileJTextArea = new JTextArea[3];
        // temp is the extra vertical offset, in pixels, that each multi-line area pushes onto the
        // captions and areas after it.
        int j = 0, t = 0, ta = 0, temp = 0;

        // The counters only line up with the getter checks because i rises from 0: all left-column
        // cells are numbered before any right-column cell.
        for (int i = 0; i < automobileLabelString.length; i++) {
            if (i > 0 && i <= 19) {
                if (i >= 1 && i <= 4 || i == 16) {
                    automobileJLabel[i] = new JLabel(automobileLabelString[i]);
                    automobileJLabel[i] = new JLabel(automobileLabelString[i]);
                    // Left captions sit at y = 25*i+7, so caption 3 (Make) lands at y = 82.
                    automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                } else {

                    automobileJLabel[i] = new JLabel(automobileLabelString[i]);
                    automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                }
            }
            // Right captions use y = 25*(i-19)+7, so caption 20 lands at y = 32, the same row as
            // caption 1 in the left column.
            if (i >= 20 && i <= 30) {
                automobileJLabel[i] = new JLabel(automobileLabelString[i]);
                automobileJPanel.add(automobileJLabel[i]);
                automobileJLabel[i].setBounds(430, 25 * (i - 19) + 7, 200, 20);
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // The last three captions each get a 50-pixel-high scrolling text area; temp grows by
            // 30 per area, giving caption y values 300, 355 and 410 and area y values 310, 365 and
            // 420 for i = 31, 32 and 33.
            if (i >= 31 && i <= 33) {
                automobileJLabel[i] = new JLabel(automobileLabelString[i]);
                automobileJPanel.add(automobileJLabel[i]);
                automobileJLabel[i].setBounds(430, 25 * (i - 19) + temp, 200, 20);
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                automobileJTextArea[ta] = new JTextArea();
                automobileJTextArea[ta].setOpaque(true);
                automobileJTextArea[ta].setBackground(searchFieldColr);
                // 22 and 30 are the Swing ScrollPaneConstants values for an always-shown vertical
                // scroll bar and an as-needed horizontal one.
                automobileJScrollPane = new JScrollPane(automobileJTextArea[ta], 22, 30);
                automobileJPanel.add(automobileJScrollPane);
                automobileJScrollPane.setBounds(660, 25 * (i - 19) + 10 + temp, 200, 50);
                automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // ta is 0, 1 and 2 for captions 31, 32 and 33, mapping the areas to slogan,
                // special identification and remarks; each area is made non-editable once filled.
                if (ta == 0) {
                    automobileJTextArea[0].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileSlogan());
                    automobileJTextArea[0].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileSlogan());
                    automobileJTextArea[0].setEditable(false);
                }
                if (ta == 1) {
                    automobileJTextArea[1].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileSpecialIdentification());
                    automobileJTextArea[1].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileSpecialIdentification());
                    automobileJTextArea[1].setEditable(false);
                }
                if (ta == 2) {
                    automobileJTextArea[2].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileRemarks());
                    automobileJTextArea[2].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileRemarks());
                    automobileJTextArea[2].setEditable(false);
                }
                ta++;
                // Adds the 30-pixel gap that lets the next 50-pixel area clear this one in a
                // 25-pixel row pattern.
                temp += 30;
            }
            /*Text field values*/
            if (i == 0 || i == 4 || i == 6 || i >= 9 && i <= 10 || i == 12 || i >= 15 && i <= 16) {
                automobileTxtFld[t] = new JLabel();
                automobileTxtFld[t].setOpaque(true);
                automobileTxtFld[t].setBackground(searchFieldColr);
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * i + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // The index text is only a placeholder; every t from 0 to 16 has a branch below
                // that replaces it with a DTO value and matching tooltip.
                automobileTxtFld[t].setText("" + t);
                // t counts only the indices in this set, so t 0 to 7 correspond to i = 0, 4, 6, 9,
                // 10, 12, 15 and 16: estimated value, variant, manufacture month, registration
                // number, registration date, registration place, chassis number and engine number.
                if (t == 0) {
                    automobileTxtFld[0].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileEstimatedRuppes());
                    automobileTxtFld[0].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileEstimatedRuppes());
                }
                if (t == 1) {
                    automobileTxtFld[1].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileVariant());
                    automobileTxtFld[1].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileVariant());
                }
                if (t == 2) {
                    // Numeric details are turned into text through
                    // Integer.valueOf(...).toString(); a value of 0 therefore shows as "0", not as
                    // an empty cell.
                    automobileTxtFld[2].setText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileManufacturerMonthId()).toString());
                    automobileTxtFld[2].setToolTipText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileManufacturerMonthId()).toString());
                }
                if (t == 3) {
                    automobileTxtFld[3].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileRegistrationNo());
                    automobileTxtFld[3].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileRegistrationNo());
                }
                if (t == 4) {
                    automobileTxtFld[4].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileRegistrationDate());
                    automobileTxtFld[4].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileRegistrationDate());
                }
                if (t == 5) {
                    automobileTxtFld[5].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getRegistrationPlace());
                    automobileTxtFld[5].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getRegistrationPlace());
                }
                if (t == 6) {
                    automobileTxtFld[6].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileChasisNo());
                    automobileTxtFld[6].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileChasisNo());
                }
                if (t == 7) {
                    automobileTxtFld[7].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileEngineNo());
                    automobileTxtFld[7].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileEngineNo());
                }
                // After i = 16 has passed, t stands at 8, which is the first number the
                // right-column checks below expect.
                t++;
            }
            // Right value cells use y = 25*(i-20)+35, the same row as caption i itself, so i = 20
            // gives y = 35 next to the engine-capacity caption at 32; indices 26 and 27 are
            // skipped here because the selection block fills them.
            if (i >= 20 && i <= 25 || i >= 28 && i <= 30) {
                automobileTxtFld[t] = new JLabel();
                automobileTxtFld[t].setOpaque(true);
                automobileTxtFld[t].setBackground(searchFieldColr);
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(660, 25 * (i - 20) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileTxtFld[t].setText("" + t);
                // t 8 to 16 map to i = 20 to 25 and 28 to 30; this holds only while the left set
                // above yields exactly eight cells, and adding one there would shift every mapping
                // here by one.
                if (t == 8) {
                    automobileTxtFld[8].setText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileEngineCapacityCC()).toString());
                    automobileTxtFld[8].setToolTipText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileEngineCapacityCC()).toString());
                }
                if (t == 9) {
                    automobileTxtFld[9].setText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileSeatCapacity()).toString());
                    automobileTxtFld[9].setToolTipText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileSeatCapacity()).toString());
                }
                if (t == 10) {
                    automobileTxtFld[10].setText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileOverallLengthCM()).toString());
                    automobileTxtFld[10].setToolTipText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileOverallLengthCM()).toString());
                }
                if (t == 11) {
                    automobileTxtFld[11].setText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileWheelbase()).toString());
                    automobileTxtFld[11].setToolTipText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileWheelbase()).toString());
                }
                if (t == 12) {
                    automobileTxtFld[12].setText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileULWWeight()).toString());
                    automobileTxtFld[12].setToolTipText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileULWWeight()).toString());
                }
                if (t == 13) {
                    automobileTxtFld[13].setText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileMaxCarryingCapacity()).toString());
                    automobileTxtFld[13].setToolTipText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileMaxCarryingCapacity()).toString());
                }
              if (t == 14) {
                    automobileTxtFld[14].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getautomobileRegisOwner());
                    automobileTxtFld[14].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getautomobileRegisOwner());
                }
                if (t == 15) {
                    automobileTxtFld[15].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileInsuranceCompanyName());
                    automobileTxtFld[15].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileInsuranceCompanyName());
                }
                if (t == 16) {
                    automobileTxtFld[16].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileInsuredCertificateNo());
                    automobileTxtFld[16].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileInsuredCertificateNo());
                }
                // t ends at 17, leaving automobileTxtFld slots 17 to 20 unused.
                t++;
            }
            /*Selection field values*/

            if (i >= 1 && i <= 3 || i == 5 || i >= 7 && i <= 8 || i == 11 || i >= 13 && i <= 14 || i == 17) {
                automobileJCB[j] = new JLabel();
                automobileJCB[j].setOpaque(true);
                automobileJCB[j].setBackground(searchFieldColr);
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setBounds(200, 25 * i + 35, 150, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // j 0 to 9 correspond to i = 1, 2, 3, 5, 7, 8, 11, 13, 14 and 17: type,
                // manufacturer, model, fuel, MV utility, colour, classification, registration
                // state, district and license class.
                if (j == 0) {
                    automobileJCB[0].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getTypeOfAutomobile());
                    automobileJCB[0].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getTypeOfAutomobile());
                }
                if (j == 1) {
                    automobileJCB[1].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileManufacturer());
                    automobileJCB[1].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileManufacturer());
                }
                if (j == 2) {
                    automobileJCB[2].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileModel());
                    automobileJCB[2].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileModel());
                }
                if (j == 3) {
                    automobileJCB[3].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileFuel());
                    automobileJCB[3].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileFuel());
                }
                if (j == 4) {
                    automobileJCB[4].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileMVUtility());
                    automobileJCB[4].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileMVUtility());
                }
                if (j == 5) {
                    automobileJCB[5].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileColor());
                    automobileJCB[5].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileColor());
                }
                if (j == 6) {
                    automobileJCB[6].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileClassification());
                    automobileJCB[6].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileClassification());
                }
                if (j == 7) {
                    automobileJCB[7].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileRegistrationState());
                    automobileJCB[7].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileRegistrationState());
                }
                if (j == 8) {
                    automobileJCB[8].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileReigistrationDistric());
                    automobileJCB[8].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileReigistrationDistric());
                }
                if (j == 9) {
                    automobileJCB[9].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileLicenseClass());
                    automobileJCB[9].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileLicenseClass());
                }
                j++;
            }
            // Made and Driver's Side are the only right-column selection cells and take j = 10 and
            // 11, the last two slots of automobileJCB.
            if (i >= 26 && i <= 27) {
                automobileJCB[j] = new JLabel();
                automobileJCB[j].setOpaque(true);
                automobileJCB[j].setBackground(searchFieldColr);
                
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setBounds(660, 25 * (i - 20) + 35, 150, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (j == 10) {
                    automobileJCB[10].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileMade());
                    automobileJCB[10].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileMade());
                }
                if (j == 11) {
                    // String.valueOf turns the driver-side value into text whatever type the
                    // getter returns.
                    automobileJCB[11].setText((String.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileDriverSide())));
                    automobileJCB[11].setToolTipText((String.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileDriverSide())));
                }

                // j ends at 12, the array's length, so any further selection cell needs a larger
                // automobileJCB or it would throw ArrayIndexOutOfBoundsException.
                j++;

            }
        }
    }
}
