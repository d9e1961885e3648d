package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Color;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class UBPPropertyInformation extends JDialog implements FIRInterface {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    private JPanel[] selectCategoryJPanel;

    private JLabel categoryHeaderJLabel;

    private JComboBox propInfoYesJCB;

    private JPanel propCategoryJPanel;

    private ResourceBundle rbJLabel;

    private Map propertyPOICategoriesMap;

    static ResourceBundle resourceBundal;

    private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

    private JComboBox propertySeizedCombo;

    private JComboBox propertyBelongsToCombo;

    JRadioButton yesradioButton;

    JRadioButton noradioButton;

    JRadioButton packetradioButton;

    JRadioButton bodyradioButton;

    private ViewUtils viewUtils = new ViewUtils();

    private void updateCategoryJPanel(int index) {
        jalvoviaLogger.log(6, "Inside updateCategoryJPanel(int index)");

        // Shows only the panel at index and hides the other eleven, so the array must hold at
        // least 12 panels; an index outside 0..11 hides them all.
        for (int i = 0; i< 12; i++) {
            if (i == index) {
                // category 5 needs a taller panel
                if (i == 5) {
                    selectCategoryJPanel[index].setBounds(0, 150, 1200, 1200);
                } else {
                    selectCategoryJPanel[index].setBounds(0, 150, 1200, 1000);
                }
                selectCategoryJPanel[index].setBackground(java.awt.Color.WHITE);
                // Swing moves a component that is already in this container instead of adding it
                // twice, so selecting the same index again adds no duplicate.
                propCategoryJPanel.add(selectCategoryJPanel[index]);
                selectCategoryJPanel[index].setVisible(true);
                // A null layout makes the panel's children rely on their own setBounds calls.
                selectCategoryJPanel[index].setLayout(null);
            } else {
                selectCategoryJPanel[i].setVisible(false);

            }
        }
    }

    /**
     * Add header.
     * For the category with key 9 the localized Automobile label is used as header.
     * @param category the category
     * @param panel the panel
     */
    private void addHeader(String category, JPanel panel) {
        // Clears the panel first so that repeated calls do not stack old headers and separators.
        panel.removeAll();
        jalvoviaLogger.log(6, "Inside addHeader(String category, JPanel panel)");
        // The caller's category text is discarded for key 9, and the selected item's key must
        // parse as an integer.
        if (Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())).intValue() == 9) {
            category = resourceBundal.getString("AbandonedProperty_Automobile");
        }

        categoryHeaderJLabel = new JLabel(category);
        panel.add(categoryHeaderJLabel);
        categoryHeaderJLabel.setBounds(5, 1, 300, 20);
        categoryHeaderJLabel.setForeground(Color.blue);
        JSeparator categorySeparator = new JSeparator();
        categorySeparator.setBounds(0, 20, 1200, 3);
        panel.add(categorySeparator);
        categorySeparator.setForeground(Color.blue);
    }

    /**
     * Validate property information.
     * @return true, if successful
     */
    public boolean validatePropertyInformation() {
        // The checks stop at the first failing field, so the fields after it are not checked.
        boolean isPropertyInformationValidated = true;

        // This check comes first so the key lookup below runs only once a category is selected.
        if (!cctnsofflineValidation.isComboSelected(propInfoYesJCB, resourceBundal.getString("AbandonedProperty_Property_Category"))) {
            isPropertyInformationValidated = false;
        } else if (!cctnsofflineValidation.isComboSelected(propertySeizedCombo, resourceBundal.getString("AbandonedProperty_Nature_of_property_seized"))) {
            isPropertyInformationValidated = false;
        } else if (!cctnsofflineValidation.isComboSelected(propertyBelongsToCombo, resourceBundal.getString("AbandonedProperty_Property_Belongs_to"))) {
            isPropertyInformationValidated = false;
        } else if (!cctnsofflineValidation.isRadioButtonSelected(yesradioButton, noradioButton, rbJLabel.getString("Identification_Required"))) {
            isPropertyInformationValidated = false;
        } else if (Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())).intValue() != 9
                && !cctnsofflineValidation.isRadioButtonSelected(packetradioButton, bodyradioButton, rbJLabel.getString("SignatureObtainedonthePacketortheBodyoftheProperty"))) {
            // Category key 9 skips the packet-or-body signature choice.
            isPropertyInformationValidated = false;
        }
        return isPropertyInformationValidated;
    }


}
