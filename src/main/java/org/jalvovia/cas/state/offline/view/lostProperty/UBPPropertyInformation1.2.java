/*
 * Builds and shows a modal lost-property dialog for one registration number, doing all its work in
 * the constructor. The constructor first runs one DAO query per property group (category,
 * cultural, document, electrical, jewelry, other, currency) plus a file-download lookup, and keeps
 * each result in its own field. It then loads the user's locale bundle, lays out a null-layout
 * panel with a title label, a separator and ten empty sub-panels, and calls
 * propertyOfInterestYesClicked. The visible window is a separate JDialog owned by the application
 * frame, not this dialog itself.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Dimension;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.lostProperty.LostPropertyDao;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Dialog for lost property information. Loads the localized resources and the saved
 * property records, and builds the panels that show the property categories.
 */
public class UBPPropertyInformation1 extends JDialog implements FIRInterface
{

    /**
     * Static, so every new instance overwrites the bundle that all instances share.
     */
    static ResourceBundle resourceBundal;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private JPanel propCategoryJPanel;

    JLabel propInfoJLabel;
    private JPanel propInfoJPanel;
    private JDialog propInfoJFrame;

    private JTable propertyOfInterestTable;
    private DefaultTableModel propertyOfInterestTableModel;

    public final LostPropertyBaseDto lostPropertyBaseDto;
    JButton saveButtonOfPOIMain;
    private boolean isEdited = false;

    private JPanel[] selectCategoryJPanel;
   private String Category;

/**
 * Default instances that the constructor replaces with the query results for the given
 * registration number.
 */
LostPropertyBaseDto lostPropPOISearch = new LostPropertyBaseDto();
LostPropertyBaseDto lostpPropertyBaseDtoSearch = new LostPropertyBaseDto();
LostPropertyBaseDto lostProppertyDocumentSearch = new LostPropertyBaseDto();
LostPropertyBaseDto lostPropertyElectricalSearch = new LostPropertyBaseDto();
LostPropertyBaseDto lostPropertyJewelrySearch = new LostPropertyBaseDto();
LostPropertyBaseDto lostPropertyOtherSearch = new LostPropertyBaseDto();
LostPropertyBaseDto lostPropertyCurrencySearch = new LostPropertyBaseDto();

 /**
  * Static and reassigned on each construction, so it holds the download info for the most recently
  * opened registration number.
  */
 public static LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto();
                                LostPropertyDao lostFileDownloadDao = new LostPropertyDao();
                        
    LostPropertyDao lostPropertyDao = new LostPropertyDao();
LostPropertyDao lostPropDaoSearch = new LostPropertyDao();

LostPropertyDao lostPropertyDocument = new LostPropertyDao();
LostPropertyDao lostPropertyElectSearch = new LostPropertyDao();
LostPropertyDao lostPropertyJew = new LostPropertyDao();
LostPropertyDao lostPropertyOther = new LostPropertyDao();
LostPropertyDao lostPropertyCurrency = new LostPropertyDao();
     private String lostpropREgnum;
     UBPPropertyInformation1 propertyInformation;
        private String moduleName;
        private String isRecoveredStatus;
    
    public UBPPropertyInformation1(final LostPropertyBaseDto lostPropertyBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain,  boolean isEdited, JTable propertyOfInterestTable, String lostpropREgnum, String Category, String moduleName, String isRecoveredStatus)
    {
        this.jalvoviaLogger.log(6, "Inside PropertyInformation(final UnclaimedBaseDto unclaimedBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain)");
this.isRecoveredStatus = isRecoveredStatus;
        
        this.moduleName = moduleName;
        // The parameter, not the field, is used here because the lostpropREgnum field is only
        // assigned further down.
        this.lostPropPOISearch = lostPropertyDao.getPropertyCategorySearch(lostpropREgnum);
         this.lostpPropertyBaseDtoSearch = lostPropDaoSearch.getCulturalPropertySearch(lostpropREgnum);
         this.lostProppertyDocumentSearch = lostPropertyDocument.getDocumentPropertySearch(lostpropREgnum);
         this.lostPropertyElectricalSearch = lostPropertyElectSearch.getElectricalBaseDtosearch(lostpropREgnum);
        this.lostPropertyJewelrySearch = lostPropertyJew.getJewelryBaseDtoSearch(lostpropREgnum);
          this.lostPropertyOtherSearch = lostPropertyOther.getOtherPropertySearch(lostpropREgnum);
        this.lostPropertyCurrencySearch = lostPropertyCurrency.getCurrency(lostpropREgnum);

        //fetch the lost property file downloaded info.
        lostFileDownloadDto = lostFileDownloadDao.getFileDownloaded(lostPropertyBaseDto, lostpropREgnum);
        this.Category = Category;
        
         this.lostpropREgnum = lostpropREgnum;
        this.lostPropertyBaseDto = lostPropertyBaseDto;
        this.propertyOfInterestTableModel = propertyOfInterestTableModel;
        this.propertyOfInterestTable = propertyOfInterestTable;
        this.saveButtonOfPOIMain = saveButtonOfPOIMain;
        this.isEdited = isEdited;
        // The bundle name is "properties.FIRProperties_" followed by the logged-in user's locale,
        // so each locale needs its own properties file.
        final String propFileName = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        UBPPropertyInformation1.resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        // Same bundle as the static copy, kept per instance for this dialog's own labels.
        this.rbJLabel = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        (this.propInfoJFrame = new JDialog(CCTNSAPP.getInstance())).setTitle(this.rbJLabel.getString("LOST_PROPERTY"));
        // Because the window is modal, setVisible(true) at the end blocks the constructor until
        // the user closes it.
        this.propInfoJFrame.setModal(true);
        this.propInfoJFrame.setResizable(false);
        this.propertyInformation = this;
        (this.propInfoJPanel = new JPanel()).setLayout(null);
        this.propInfoJPanel.setPreferredSize(new Dimension(915, 900));
        this.propInfoJPanel.setBackground(Color.white);
        this.propInfoJFrame.add(this.propInfoJPanel);
        propInfoJLabel = new JLabel(rbJLabel.getString("Property_Category"));
        propInfoJPanel.add(propInfoJLabel);
        propInfoJLabel.setBounds(5, 5, 200, 25);
        propInfoJLabel.setForeground(Color.blue);
        final JSeparator js = new JSeparator();
        propInfoJPanel.add(js);
        js.setBounds(0, 30, 1200, 10);
        js.setForeground(Color.blue);

        propCategoryJPanel = new JPanel();
        propCategoryJPanel.setBounds(0, 55, 1200, 1000);
         // The ten panels are created and added in index order 0 to 9 before
         // propertyOfInterestYesClicked runs. Under the null layout each one has zero size until
         // it is given bounds.
         selectCategoryJPanel = new JPanel[10];
         
        for (int i = 0; i < selectCategoryJPanel.length; i++) {
            selectCategoryJPanel[i] = new JPanel();
            propInfoJPanel.add(selectCategoryJPanel[i]);
        }
       
            // A database failure is only logged at SEVERE level, and the dialog is still shown
            // with whatever was built.
            try {
                propertyOfInterestYesClicked();
            } catch (SQLException ex) {
                Logger.getLogger(UBPPropertyInformation1.class.getName()).log(Level.SEVERE, null, ex);
            }

        // Wrapping the panel moves it out of the dialog, where it was added earlier, and into the
        // scroll pane. The value 22 is the vertical-scrollbar-always policy and 30 is
        // horizontal-as-needed.
        this.propInfoJFrame.add(new JScrollPane(this.propInfoJPanel, 22, 30));
        // The 700-pixel window is shorter than the panel's 900-pixel preferred height, so the
        // vertical scrollbar is needed to reach the lower part.
        this.propInfoJFrame.setBounds(75, 5, 1070, 700);
        this.propInfoJFrame.setResizable(false);
        this.propInfoJFrame.setVisible(true);
    }
    /**
     * Declared after the constructor, but the constructor can still assign it because field
     * position does not affect initialization here.
     */
    private ResourceBundle rbJLabel;
   
}
