/*
 * Lays out a read-only transfer details view on a panel supplied by the caller and fills it from a
 * complaint DTO. The constructor creates caption labels, shaded value labels and a wrapped,
 * non-editable reason area, and places the components it adds into that panel rather than into the
 * tabbed pane itself. It shows a transfer value only when the DTO field is non-null and non-empty,
 * and otherwise leaves the display blank.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Holds no state of its own, since all of its work happens in the constructor.
 */
public class TransferDetailsTab extends JTabbedPane implements FIRInterface {

	/**
	 * The jPanel argument receives the components, and it must use absolute positioning for the
	 * setBounds values here to take effect.
	 */
	TransferDetailsTab(ResourceBundle resourceBundle, JPanel jPanel, ComplaintBaseDTO complaintBaseDTO) {

		setLayout(null);
		// Installs the basic tabbed-pane look on this pane only, independent of the installed look
		// and feel.
		setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		setBackground(Color.WHITE);

		JLabel transferToOfficeType = new JLabel(resourceBundle.getString("Transfer_To_Office_Type"));
		transferToOfficeType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		transferToOfficeType.setBounds(10, 10, 250, 20);
		JLabel policeStationOffice = new JLabel(resourceBundle.getString("Police_Station_Office"));
		policeStationOffice.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		policeStationOffice.setBounds(10, 10, 250, 20);
		// The components are added to the supplied panel, so the caller decides where that panel
		// appears.
		jPanel.add(policeStationOffice);
		JLabel transferToOfficeTypeText = new JLabel();
		transferToOfficeTypeText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		transferToOfficeTypeText.setBounds(300, 10, 150, 20);
		transferToOfficeTypeText.setOpaque(true);
		// searchFieldColr comes through FIRInterface. Background colour only paints because the
		// label is made opaque just above.
		transferToOfficeTypeText.setBackground(searchFieldColr);
		jPanel.add(transferToOfficeTypeText);

		JLabel transferToName = new JLabel(resourceBundle.getString("Transfer_To_Office_Name"));
		transferToName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		transferToName.setBounds(10, 40, 250, 20);
		JLabel transferToNameText = new JLabel();
		transferToNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		transferToNameText.setBounds(300, 40, 150, 20);
		transferToNameText.setOpaque(true);
		transferToNameText.setBackground(searchFieldColr);

		JLabel transferFromOfficeType = new JLabel(resourceBundle.getString("Transfer_From_Office_Type"));
		transferFromOfficeType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		transferFromOfficeType.setBounds(10, 70, 250, 20);

		JLabel transferFromOfficeTypeText = new JLabel();
		transferFromOfficeTypeText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		transferFromOfficeTypeText.setBounds(300, 70, 150, 20);
		transferFromOfficeTypeText.setOpaque(true);
		transferFromOfficeTypeText.setBackground(searchFieldColr);

		JLabel transferFromName = new JLabel(resourceBundle.getString("Transfer_From_Office_Name"));
		transferFromName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		transferFromName.setBounds(10, 100, 250, 20);

		JLabel transferFromNameText = new JLabel();
		transferFromNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		transferFromNameText.setBounds(300, 100, 150, 20);
		transferFromNameText.setOpaque(true);
		transferFromNameText.setBackground(searchFieldColr);

		JLabel transferReason = new JLabel(resourceBundle.getString("Reason_for_transfer"));
		transferReason.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		transferReason.setBounds(10, 40, 250, 20);
		jPanel.add(transferReason);
		JTextArea transferReasontextArea = new JTextArea();
		transferReasontextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		transferReasontextArea.setWrapStyleWord(true);
		transferReasontextArea.setLineWrap(true);
		transferReasontextArea.setEditable(false);
		// The vertical scrollbar appears only when the reason text is taller than the 100-pixel
		// area. Because line wrapping is on and the horizontal bar is off, long lines wrap
		// instead.
		JScrollPane transferReasonScrollPane = new JScrollPane(transferReasontextArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		transferReasonScrollPane.setBounds(300, 40, 250, 100);
		transferReasontextArea.setOpaque(true);
		transferReasontextArea.setBackground(searchFieldColr);
		jPanel.add(transferReasonScrollPane);
// The DTO's transfer-from police station text fills the value label at 300,10, and the same text
// is set as its tooltip so a value wider than 150 pixels can still be read in full.
if(complaintBaseDTO.getComplaintTransferFromPs()!= null && !complaintBaseDTO.getComplaintTransferFromPs().isEmpty()) {
	transferToOfficeTypeText.setText(complaintBaseDTO.getComplaintTransferFromPs());
	transferToOfficeTypeText.setToolTipText(complaintBaseDTO.getComplaintTransferFromPs());
}

// Guards against a null or empty reason; in either case the area stays blank with no tooltip.
if(complaintBaseDTO.getComplaintTransferReason()!= null && !complaintBaseDTO.getComplaintTransferReason().isEmpty()){
	transferReasontextArea.setText(complaintBaseDTO.getComplaintTransferReason());
	transferReasontextArea.setToolTipText(complaintBaseDTO.getComplaintTransferReason());
}
	}

}
