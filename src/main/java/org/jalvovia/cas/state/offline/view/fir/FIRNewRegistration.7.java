/*
 * An internal Swing frame that turns the rows of a property table into report-ready maps and
 * prints registration details through a report invoker. getPropertyPreview reads columns 1 to 4 of
 * each row and ranks the row by the categoryMap key of its category text. It sorts the rows, adds
 * up the estimated values through getTotalEstimatedVal and writes the total into the first row's
 * map. printForm needs firBaseDto and the static resourceBundal to be set before it is called.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.PropertySorter;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public final class FIRNewRegistration extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {
    static ResourceBundle resourceBundal;
    /**
     * Running sum of the column 4 values, rebuilt on every getPropertyPreview call and also copied
     * into the first preview map.
     */
    private long total = 0L;
    FirBaseDto firBaseDto;
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    public JTable propertyOfInterestTable;
    private String checkDynamicGD;
    /**
     * Its values are the category labels shown in column 1; the matching keys must parse as
     * integers, because they become each row's sort rank.
     */
    private Map<String, String> categoryMap;

    /**
     * Method: getPropertyPreview
     * <p>
     * To get property preview from jtable
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<Map<String, ?>> getPropertyPreview() {

        PropertySorter propSorter = null;
        List<PropertySorter> propertySorterList = new ArrayList<PropertySorter>();
        List<Map<String, ?>> proList = new ArrayList<Map<String, ?>>();
        // Resetting is needed because the field outlives the call; without it, a second preview
        // would add to the previous sum.
        total = 0;
        String proptytype = "proptytype";
        String VALUE = "VALUE";
        String propertysubtype = "propertysubtype";
        String description = "description";

        for (int i = 0; i <= propertyOfInterestTable.getRowCount() - 1; i++) {

            // Stays "0" when column 4 is blank, so the running total adds nothing for that row.
            String v = "0";
            Map<String, Object> proMap = new HashMap<String, Object>();

            // Reverse lookup from the displayed category label to its key in categoryMap.
            String key = new ViewUtils().getKeyForValue(categoryMap, propertyOfInterestTable.getValueAt(i, 1).toString());

            if (propertyOfInterestTable.getValueAt(i, 1) != null && !propertyOfInterestTable.getValueAt(i, 1).toString().isEmpty()) {
                proMap.put(proptytype, propertyOfInterestTable.getValueAt(i, 1).toString());
            } else {
                proMap.put(proptytype, "");
            }
            if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                proMap.put(propertysubtype, propertyOfInterestTable.getValueAt(i, 2).toString());
            } else {
                proMap.put(propertysubtype, "");
            }
            System.out.println("description " + i + " " + propertyOfInterestTable.getValueAt(i, 3));
            if (propertyOfInterestTable.getValueAt(i, 3) != null && !propertyOfInterestTable.getValueAt(i, 3).toString().isEmpty()) {
                proMap.put(description, propertyOfInterestTable.getValueAt(i, 3).toString());
            } else {
                proMap.put(description, "");
            }
            if (propertyOfInterestTable.getValueAt(i, 4) != null && !propertyOfInterestTable.getValueAt(i, 4).toString().isEmpty()) {
                // Thousands separators are stripped before parsing, so "1,25,000" is stored as
                // 125000.
                v = propertyOfInterestTable.getValueAt(i, 4).toString().replaceAll(",", "");
                proMap.put(VALUE, Long.parseLong(v));
            } else {
                proMap.put(VALUE, 0L);
            }

            // Pairs the numeric category key with the row map, so that the later sort orders rows
            // by PropertySorter's own comparison.
            propSorter = new PropertySorter(Integer.parseInt(key), proMap);
            propertySorterList.add(propSorter);
            // For example, rows valued "1,000" and "2,500" leave total at 3500.
            total = getTotalEstimatedVal(v, total);
        }
        Collections.sort(propertySorterList);
        for (int i = 0; i < propertySorterList.size(); i++) {
            proList.add(propertySorterList.get(i).getPropertyMap());
        }
        // The sum is stored only in the first sorted map, as a string; an empty table returns an
        // empty list with no sum entry.
        if (proList.size() > 0) {
            Map sum = proList.get(0);
            sum.put("SUM_VALUE_2", String.valueOf(total));
        }
        return proList;
    }

    /**
     * Method: getTotalEstimatedVal
     * <p>
     * Adds the given estimated value to the running total.
     */
    public long getTotalEstimatedVal(String value, long total) {

        // Null, empty and "0" inputs return total unchanged.
        if (value != null && !value.equals("") && !value.equals("0")) {
            total = total + Long.valueOf(value);
        }
        return total;
    }

    public void printForm() {
        try {
            new FirRegistrationBo();
            // Concatenating with an empty string turns the numeric language id into text for the
            // report call.
            String languageCode = CCTNSAPP.getLoggedInUserDto()
                    .getLanguageId() + "";
            new CallIIFReports().printFirDetails(firBaseDto.getFirNumber(), languageCode,
                    CCTNSAPP.getLoggedInUserDto().getPsStaffCd(),
                    CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd(),
                    resourceBundal.getString("FIR_Content_s"));

        } catch (Exception jrex) {
            // Any failure while building or printing the report is logged at level 3 and not
            // passed on to the caller.
            logger.log(3, jrex);
        }
    }

    public String getCheckDynamicGD() {
        return checkDynamicGD;
    }

    public void setCheckDynamicGD(String checkDynamicGD) {
        this.checkDynamicGD = checkDynamicGD;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // No actions are handled by this frame.
    }
}
