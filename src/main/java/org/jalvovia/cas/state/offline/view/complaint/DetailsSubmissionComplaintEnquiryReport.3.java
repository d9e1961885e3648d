/*
 * Loads one complaint by its number and shows its details read-only inside an internal frame, as a
 * top-level tabbed pane whose tabs are filled after the pane is built. viewComplaintDetails
 * fetches the complaint into the shared complaintBaseDTO field, creates the tab panels in
 * complaintTabJpanel, and then hands those panels to the per-tab fill methods, so the fetch and
 * the tab creation must come before any filling. The complainant tab nests a second tabbed pane
 * whose personal page is laid out by absolute pixel positions and then filled from the
 * complainant's personal info. All headings and labels come from resourceBundle keys.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

/**
 * Frame for viewing a complaint that also implements FIRInterface and JALVOVIAFrame; its
 * resourceBundle and complaintDetailsDisplayPanel fields are used without null checks in
 * viewComplaintDetails, so both must be set before it runs.
 */
public class DetailsSubmissionComplaintEnquiryReport extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Source of every tab title and field label; getString throws MissingResourceException when a
     * key is absent, which would abort the whole build.
     */
    private ResourceBundle resourceBundle;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Top-level tab panels indexed like complaintDetailsTabs; slot 0 is never filled, and slot 6
     * stays null because the linking tab uses a scroll pane instead.
     */
    private JPanel complaintTabJpanel[];

    private JPanel complaintDetailsDisplayPanel;
    /**
     * Complaint read by every fill method; viewComplaintDetails replaces it wholesale with the
     * result of getComplaintDetail.
     */
    private ComplaintBaseDTO complaintBaseDTO;
    /**
     * Age panel shared by two steps: the layout loop positions it in the personal page, and the
     * value step fills it from the personal info.
     */
    SearchAgePanel searchAgePanel = new SearchAgePanel(210, 150);

    /**
     * Fetches the complaint and builds the tab structure; the query DTO carries only the complaint
     * number and the logged-in user, and the business object returns the populated DTO.
     */
    private void viewComplaintDetails(String complaintNumber) {
        logger.log(6, "viewComplaintDetails()");
        // Index 0 is an empty placeholder so tab positions match array indices from 1; the fill
        // calls below depend on these positions, e.g. 5 for assign/reassign and 7 for transfer.
        String[] complaintDetailsTabs = {"", "FIR_Complainant_Details",
            "Complaint_Accused", "Complaint_Incident", "Complaint_Complaint",
            "Complaint_assing_Reassign_Details",
            "Complaint_ViewLinkingAndDelinkingDetails","Transfer_Details"};
        complaintBaseDTO = new ComplaintBaseDTO();
        complaintBaseDTO.setComplaintNumber(complaintNumber);
        complaintBaseDTO.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        // Reassigning the field means every later read sees the loaded complaint rather than the
        // query object.
        complaintBaseDTO = new ComplaintBo().getComplaintDetail(complaintBaseDTO);
        JTabbedPane complaintDetailsTabbedPane = new JTabbedPane();
        // Setting BasicTabbedPaneUI gives the basic tab look regardless of the installed look and
        // feel.
        complaintDetailsTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        complaintDetailsTabbedPane.setBounds(2, 5, 985, 430);
        // Sized to the key array, so slot 0 exists but is left null.
        complaintTabJpanel = new JPanel[complaintDetailsTabs.length];
        for (int tabIndex = 1; tabIndex < complaintDetailsTabs.length; tabIndex++) {
            // Tab 2 uses a ready-made accused search panel built from the loaded DTO, yet still
            // gets the null layout and white background set below.
            if (tabIndex == 2) {
                complaintTabJpanel[tabIndex]
                        = new CommonComplaintAccusedSearchPanel(complaintBaseDTO, resourceBundle);
            } else if(tabIndex==6){
                // The linking/delinking tab is a scroll pane, not one of the tab panels
                complaintDetailsTabbedPane.addTab(resourceBundle.getString(complaintDetailsTabs[tabIndex]),
                   new CommonComplaintLinkingDelinkingTabView().createLinkDelinkScrollPane(complaintBaseDTO));
                // Skips the shared setup and addTab below, which would otherwise dereference the
                // null slot 6 and add the tab a second time.
                continue;
            }else {
                complaintTabJpanel[tabIndex] = new JPanel();
            }
            // With a null layout every child must be placed by setBounds, as the fill methods do.
            complaintTabJpanel[tabIndex].setLayout(null);
        complaintTabJpanel[tabIndex].setBackground(Color.WHITE);
        complaintDetailsTabbedPane.addTab(resourceBundle.getString(complaintDetailsTabs[tabIndex]),
                complaintTabJpanel[tabIndex]);
        }
       
    complaintDetailsDisplayPanel.add(complaintDetailsTabbedPane);
        // Filling runs only after all tabs exist; the complainant, assign/reassign and transfer
        // content goes to panels 1, 5 and 7 by fixed index, so reordering complaintDetailsTabs
        // would misplace it.
        viewComplainantTab();
        viewIncidentTab();
        viewComplaintTab();
        viewAssignReassignDetailsTab(complaintTabJpanel[5]);
        viewTransferDetailsTab(complaintTabJpanel[7]);
    }
    
    private void viewTransferDetailsTab(JPanel jPanel) {
        // The transfer view receives the host panel itself as well as the bundle and loaded
        // complaint.
        jPanel.add(new TransferDetailsTab(resourceBundle, jPanel, complaintBaseDTO));
    }

    /**
     * Builds a nested tabbed pane inside top tab 1 with personal, address and identification
     * pages, then fills each page.
     */
    private void viewComplainantTab() {
        logger.log(6, "viewComplainantTab()");
        // Index 0 is again a placeholder so page indices start at 1.
        String[] personalDetailsTabs = {"", "Complaint_Personal",
            "Complaint_Address", "Complaint_Identification"};
        JTabbedPane complainantJTabbedPane = new JTabbedPane();
        complainantJTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        complainantJTabbedPane.setBounds(2, 5, 990, 420);
        complaintTabJpanel[1].add(complainantJTabbedPane);
        JPanel complainantTabPanel[] = new JPanel[personalDetailsTabs.length];
        for (int tabIndex = 1; tabIndex < personalDetailsTabs.length; tabIndex++) {
            complainantTabPanel[tabIndex] = new JPanel();
            complainantTabPanel[tabIndex].setLayout(null);
            complainantTabPanel[tabIndex].setBackground(Color.WHITE);
            complainantJTabbedPane.addTab(resourceBundle.getString(personalDetailsTabs[tabIndex]),
                    complainantTabPanel[tabIndex]);
            if (tabIndex==3) {
                complainantJTabbedPane.addTab(resourceBundle.getString(personalDetailsTabs[tabIndex]),
                        complainantTabPanel[tabIndex]);
            }
            
        }
        // Pages are filled by position: 1 personal, 2 address, 3 identification.
        viewComplainantPersonalInfo(complainantTabPanel[1]);
        viewComplainantAddressInfo(complainantTabPanel[2]);
        viewComplainantOtherInfo(complainantTabPanel[3]);
    }
    
   
    /**
     * Lays out the personal page in two columns by absolute positions, then copies values from the
     * complainant's personal info into the value labels; values are JLabels, so the page is
     * display-only.
     */
    private void viewComplainantPersonalInfo(JPanel personalPanel) {
        logger.log(6, "viewComplainantPersonalInfo(JPanel personalPanel)");
        // Positions 1 to 6 go to the left column, 7 and 9 to 11 to the right, and 8 (date of
        // birth) is shown by the age panel instead of a label pair.
        String[] approvalUidbPersonalInfoLabelNames = {"",
            "complainant_UID", "Complaint_FirstName", "Complaint_MiddleName",
            "Complaint_LastName", "Complaint_RelationType",
            "Complaint_RelativeName", "Complaint_NatureOfComplaint", 
            "Complaint_DateOfBirth", "Complaint_Mobile", "Complaint_LandlineNo", 
            "Complaint_EmailId"};
        JLabel complainantPersonalInfoLabels[] = new JLabel[approvalUidbPersonalInfoLabelNames.length];
        JLabel complainantPersonalInfoTextField[] = new JLabel[approvalUidbPersonalInfoLabelNames.length];
        // Left column: label y is index*23-20 and value y is index*23-16, so index 1 gives 3 and 7
        // and index 6 gives 118 and 122; values start at x 155.
        for (int BioPersonalIndex = 1; BioPersonalIndex < 7; BioPersonalIndex++) {
            complainantPersonalInfoLabels[BioPersonalIndex] = new JLabel(
                    resourceBundle.getString(approvalUidbPersonalInfoLabelNames[BioPersonalIndex]));
            complainantPersonalInfoLabels[BioPersonalIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            complainantPersonalInfoTextField[BioPersonalIndex] = new JLabel();
             complainantPersonalInfoTextField[BioPersonalIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            complainantPersonalInfoTextField[BioPersonalIndex].setBounds(155, (BioPersonalIndex * 23) - 16, 200, 20);
            // Value labels are made opaque so the searchFieldColr fill shows behind their text.
            complainantPersonalInfoTextField[BioPersonalIndex].setOpaque(true);
            complainantPersonalInfoTextField[BioPersonalIndex].setBackground(searchFieldColr);
            complainantPersonalInfoLabels[BioPersonalIndex].setBackground(Color.white);
            complainantPersonalInfoLabels[BioPersonalIndex].setBounds(10, (BioPersonalIndex * 23) - 20, 200, 20);
            personalPanel.add(complainantPersonalInfoLabels[BioPersonalIndex]);
            personalPanel.add(complainantPersonalInfoTextField[BioPersonalIndex]);
        }

        for (int BioPersonalIndex = 7; BioPersonalIndex < 12; BioPersonalIndex++) {
            // Index 8 gets no label pair, so complainantPersonalInfoTextField[8] stays null and is
            // never written below.
            if (BioPersonalIndex == 8) {
                // The date of birth slot is shown by the age panel
                searchAgePanel.setBounds(500, (BioPersonalIndex * 3) + 1, 450, 112);
                personalPanel.add(searchAgePanel);
            } else if (BioPersonalIndex < 8) {
                complainantPersonalInfoLabels[BioPersonalIndex] = new JLabel(
                        resourceBundle.getString(approvalUidbPersonalInfoLabelNames[BioPersonalIndex]));
                complainantPersonalInfoLabels[BioPersonalIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                complainantPersonalInfoTextField[BioPersonalIndex] = new JLabel();
                complainantPersonalInfoTextField[BioPersonalIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                complainantPersonalInfoLabels[BioPersonalIndex].setBackground(Color.white);
                complainantPersonalInfoLabels[BioPersonalIndex].setBounds(510, (BioPersonalIndex * 23) - 158, 200, 20);
                complainantPersonalInfoTextField[BioPersonalIndex].setBounds(710, (BioPersonalIndex * 23) - 154, 200, 20);
                complainantPersonalInfoTextField[BioPersonalIndex].setOpaque(true);
                complainantPersonalInfoTextField[BioPersonalIndex].setBackground(searchFieldColr);
                personalPanel.add(complainantPersonalInfoLabels[BioPersonalIndex]);
                personalPanel.add(complainantPersonalInfoTextField[BioPersonalIndex]);

            } else {
                // Indices 9 to 11 are shifted by 3 before scaling: (9+3)*23-136 = 140, then 163
                // and 186, so mobile, landline and email stack under the age panel, with label and
                // value sharing one y.
                complainantPersonalInfoLabels[BioPersonalIndex] = new JLabel(
                        resourceBundle.getString(approvalUidbPersonalInfoLabelNames[BioPersonalIndex]));
                complainantPersonalInfoLabels[BioPersonalIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                complainantPersonalInfoTextField[BioPersonalIndex] = new JLabel();
                complainantPersonalInfoTextField[BioPersonalIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                complainantPersonalInfoLabels[BioPersonalIndex].setBackground(Color.white);
                complainantPersonalInfoLabels[BioPersonalIndex].setBounds(510, ((BioPersonalIndex + 3) * 23) - 136, 200, 20);
                complainantPersonalInfoTextField[BioPersonalIndex].setBounds(710, ((BioPersonalIndex + 3) * 23) - 136, 200, 20);
                complainantPersonalInfoTextField[BioPersonalIndex].setOpaque(true);
                complainantPersonalInfoTextField[BioPersonalIndex].setBackground(searchFieldColr);
                personalPanel.add(complainantPersonalInfoLabels[BioPersonalIndex]);
                personalPanel.add(complainantPersonalInfoTextField[BioPersonalIndex]);

            }
        }
        // Empty-titled border panel covering both columns; added last, it has the highest index in
        // the null-layout container, so Swing paints it beneath the fields added earlier.
        JPanel generalOccBorderPanel = new JPanel();
        TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        generalOccBorderPanel.setBackground(Color.white.brighter());
        generalOccBorderPanel.setBorder(leftGDBorder);
        generalOccBorderPanel.setBounds(7, 5, 983, 250);
        generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        personalPanel.add(generalOccBorderPanel);
        // A UID of "0" is treated as absent and leaves the field blank.
        if (!complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
                .getPersonalInfoDto().getUID().equals("0")) {
            complainantPersonalInfoTextField[1].setText(complaintBaseDTO.
                    getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getUID());
            complainantPersonalInfoTextField[1].setToolTipText(complaintBaseDTO.
                    getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getUID());
        }
        complainantPersonalInfoTextField[2].setText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getFirstName());
        complainantPersonalInfoTextField[2].setToolTipText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getFirstName());
        complainantPersonalInfoTextField[3].setText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
        complainantPersonalInfoTextField[3].setToolTipText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
        complainantPersonalInfoTextField[4].setText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLastName());
        complainantPersonalInfoTextField[4].setToolTipText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLastName());
        // Relation type is shown only when present and not "grand" in any letter case.
        if (complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
                .getPersonalInfoDto().getRelationTypeEng() != null
                && !complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
                .getPersonalInfoDto().getRelationTypeEng().equalsIgnoreCase("grand")) {
            complainantPersonalInfoTextField[5].setText(complaintBaseDTO.
                    getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
            complainantPersonalInfoTextField[5].setToolTipText(complaintBaseDTO.
                    getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getRelationTypeEng());
        }
        complainantPersonalInfoTextField[6].setText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
        complainantPersonalInfoTextField[6].setToolTipText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
        // Nature of complaint comes from the complainant DTO itself rather than its personal info,
        // and fills the right column's top row.
        complainantPersonalInfoTextField[7].setText(complaintBaseDTO.getComplaintComplainantDTO().getComplaintNature());
        complainantPersonalInfoTextField[7].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getComplaintNature());

        //Search Age Panel Start  
        searchAgePanel.setSearchAgePanelValues(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto());
        //Search Age Panel end

        if (complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
                .getPersonalInfoDto().getMobileNumerOne() != null && !complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
                .getPersonalInfoDto().getMobileNumerOne().toString().equals("0")) {
            // The mobile field is filled only when both numbers are non-null and their text is not
            // "0", joined as "first - second", e.g. 12345 and 67890 give "12345 - 67890"; with
            // only the first number set the field stays empty.
            if (complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null && !complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
                    .getPersonalInfoDto().getMobileNumerTwo().toString().equals("0")) {
                complainantPersonalInfoTextField[9].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString() + " - "
                        + complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString());
                complainantPersonalInfoTextField[9].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString() + " - "
                        + complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString());

            }

        }
        // Landline is skipped when null or exactly "--"; any other text is shown as is.
        if(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber()!= null
                && !("--".equals(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().toString()))){
        complainantPersonalInfoTextField[10].setText(complaintBaseDTO.getComplaintComplainantDTO()
                .getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().toString());
        complainantPersonalInfoTextField[10].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO()
                .getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().toString());
        }
      // Email is copied without any presence check, unlike the fields above.
      complainantPersonalInfoTextField[11].setText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getEmailId());
        complainantPersonalInfoTextField[11].setToolTipText(complaintBaseDTO.
                getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getEmailId());
    }

}
