/*
 * Shows a missing person's registration and general details as a read-only tab: caption/value
 * label pairs in two columns, a scrolling text area for the possible reason of missing, and a
 * non-editable acts and sections table. The constructor only creates the white, null-layout panel
 * sized to the screen width. displayMPRegistrationTab then lays every component onto that same
 * panel, fills it from the DTO's general-info object and returns it. Each call adds a new set of
 * components and replaces the table and text-area fields, while the components from earlier calls
 * stay on the panel.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.sql.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

public class ViewMissingPersonGeneralDetail implements FIRInterface {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	JPanel mpRegistrationTabPanel;
	DefaultTableModel mpRegistrationActSectionModel;
	JTable mpRegistrationActSectionTable;
	JScrollPane mpRegistrationReasonScrollpane;
	JTextArea mpRegistrationTextArea;
	Date date;
	Vector existingRows;

	public ViewMissingPersonGeneralDetail() {
		logger.log(JalvoviaLogger.INFO, "ViewMissingPersonGeneralDetail()");
		mpRegistrationTabPanel = new JPanel();
		mpRegistrationTabPanel.setBackground(Color.WHITE);
		// Panel width follows the full screen width reported by the toolkit; the height is fixed
		// at 430.
		final Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		final int width = (int) dimension.getWidth();
		mpRegistrationTabPanel.setBounds(2, 0, width, 430);
		mpRegistrationTabPanel.setLayout(null);
		mpRegistrationTabPanel.setVisible(true);
	}

	public JPanel displayMPRegistrationTab(final ResourceBundle resourceBundle,
			final MissingPersonbaseDTO searchMissingPersonbaseDTO) {
		logger.log(JalvoviaLogger.INFO,
				"displayMPRegistrationTab(final ResourceBundle resourceBundle, final MissingPersonbaseDTO searchMissingPersonbaseDTO)");
		// Resource keys for the captions. Index 0 is an empty placeholder so captions and value
		// labels share indices 1 to 7. The reason key must stay at index 7, because the text area
		// is created only when the second loop reaches that index.
		final String[] mpRegistrationLabelNames = { "", "Missing_Per_Date&TimeOfRegistration",
				"Missing_Per_GD_SD_DDNo", "Missing_Per_GD_SD_DDDate&Time", "Missing_Per_MissingDate_Time",
				"Missing_Per_MissingPlace", "Missing_Per_FIRNo", "Search_Missing_Per_PossibleReasonofMissing" };
		JTableHeader anHeader = null;
		final JLabel[] mpRegistrationLabels = new JLabel[mpRegistrationLabelNames.length];
		final JLabel[] mpGeneralDisplayLabels = new JLabel[mpRegistrationLabelNames.length];

		JScrollPane mpRegistrationTableScrollPane;

		// Left column, indices 1 to 3: y = 23*(i+2)-50 gives 19, 42 and 65.
		for (int i = 1; i < 4; i++) {
			mpRegistrationLabels[i] = new JLabel(resourceBundle.getString(mpRegistrationLabelNames[i]));
			mpRegistrationLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpRegistrationLabels[i].setBounds(10, 23 * (i + 2) - 50, 180, 20);

			mpGeneralDisplayLabels[i] = new JLabel();
			mpGeneralDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpGeneralDisplayLabels[i].setOpaque(true);
			mpGeneralDisplayLabels[i].setBackground(searchFieldColr);
			mpGeneralDisplayLabels[i].setBounds(210, 23 * (i + 2) - 50, 220, 20);

			mpRegistrationTabPanel.add(mpRegistrationLabels[i]);
			mpRegistrationTabPanel.add(mpGeneralDisplayLabels[i]);
		}

		// Right column, indices 4 to 7: y = 23*(i-1)-50 gives 19, 42, 65 and 88, so rows 4 to 6
		// line up with the left column's rows.
		for (int i = 4; i < mpRegistrationLabelNames.length; i++) {
			mpRegistrationLabels[i] = new JLabel(resourceBundle.getString(mpRegistrationLabelNames[i]));
			mpRegistrationLabels[i].setBounds(570, 23 * (i - 1) - 50, 180, 20);
			mpRegistrationLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			mpGeneralDisplayLabels[i] = new JLabel();
			mpGeneralDisplayLabels[i].setBackground(searchFieldColr);
			mpGeneralDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpGeneralDisplayLabels[i].setOpaque(true);
			mpGeneralDisplayLabels[i].setBounds(770, 23 * (i - 1) - 50, 220, 20);

			mpRegistrationTabPanel.add(mpRegistrationLabels[i]);
			mpRegistrationTabPanel.add(mpGeneralDisplayLabels[i]);

			// The reason of missing can be long, so its value label is hidden and a wrapping,
			// non-editable text area in a 150x60 scroll pane takes its place. The later setText on
			// mpRegistrationTextArea depends on this branch having run.
			if (i == 7) {
				mpGeneralDisplayLabels[i].hide();
				mpRegistrationTextArea = new JTextArea();
				mpRegistrationTextArea.setBackground(searchFieldColr);
				mpRegistrationTextArea.setOpaque(true);
				mpRegistrationTextArea.setEditable(false);
				mpRegistrationTextArea.setWrapStyleWord(true);
				mpRegistrationTextArea.setLineWrap(true);
				mpRegistrationReasonScrollpane = new JScrollPane(mpRegistrationTextArea,
						ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

				mpRegistrationReasonScrollpane.setBounds(770, 23 * (i - 1) - 50, 150, 60);
				mpRegistrationTabPanel.add(mpRegistrationReasonScrollpane);
			}

		}

		// Every cell reports not editable, so the table is display-only; each check also writes a
		// log line.
		mpRegistrationActSectionModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(final int row, final int column) {
				logger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
				boolean cellEditable = false;

				return cellEditable;
			}
		};
		mpRegistrationActSectionTable = new JTable(mpRegistrationActSectionModel);
		mpRegistrationActSectionModel.addColumn(resourceBundle.getString("FIR_S.NO."));
		mpRegistrationActSectionModel.addColumn(resourceBundle.getString("FIR_Acts"));
		mpRegistrationActSectionModel.addColumn(resourceBundle.getString("FIR_Sections"));
		// With auto-resize off, the preferred widths 50+480+410=940 fit within the 950-pixel
		// scroll pane, which never shows a horizontal scroll bar.
		mpRegistrationActSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		mpRegistrationActSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		mpRegistrationActSectionTable.getColumnModel().getColumn(1).setPreferredWidth(480);
		mpRegistrationActSectionTable.getColumnModel().getColumn(2).setPreferredWidth(410);

		mpRegistrationTableScrollPane = new JScrollPane(mpRegistrationActSectionTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mpRegistrationTableScrollPane.setBounds(10, 180, 950, 185);

		// set the scrolled table header height and width
		anHeader = mpRegistrationActSectionTable.getTableHeader();
		// Column order is fixed because the serial, acts and sections columns are filled by
		// position when rows are added.
		mpRegistrationActSectionTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(700, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		mpRegistrationActSectionTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		mpRegistrationTabPanel.add(mpRegistrationTableScrollPane);

		// General and registration data display
		mpGeneralDisplayLabels[1].setText(JalvoviaFormatUtils.getDateForDisplayInGD(
				searchMissingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getDateTimeOfRegistration()));
		mpGeneralDisplayLabels[2]
				.setText(JALVOVIAUtil.getLastNDigit(searchMissingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getGdNumber(), 3));
		mpGeneralDisplayLabels[3].setText(JalvoviaFormatUtils.getDateForDisplayInGD(
				searchMissingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getGdDdSdTime()));
		mpGeneralDisplayLabels[4].setText(JalvoviaFormatUtils.getDateForDisplayInGD(
				searchMissingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getMissingDateTime()));
		mpGeneralDisplayLabels[5]
				.setText(searchMissingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getMissingPlace());
		// A null place leaves the label without a tooltip. A place of 30 or more characters gets
		// its tooltip from MultiLineTooltips.splitToolTip; a shorter one, say 12 characters, is
		// used as the tooltip unchanged.
		if (searchMissingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getMissingPlace() != null) {
			final int leng = searchMissingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getMissingPlace().length();
			if (leng >= 30) {
				mpGeneralDisplayLabels[5].setToolTipText(MultiLineTooltips.splitToolTip(
						searchMissingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getMissingPlace()));
			} else {
				mpGeneralDisplayLabels[5].setToolTipText(
						searchMissingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getMissingPlace());
			}
		}

		// The FIR label is filled only when the number is non-null, non-empty and not "0";
		// otherwise it stays blank. A non-empty value is passed through JALVOVIAUtil.getLastNDigit
		// with 4.
		if (searchMissingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getFirNumber() != null
				&& !searchMissingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getFirNumber().equals("0")
				&& !searchMissingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getFirNumber().isEmpty()) {
			mpGeneralDisplayLabels[6].setText(JALVOVIAUtil.getLastNDigit(
					searchMissingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getFirNumber(), 4));
		}
		// The reason is shown both as the text area's content and as its tooltip.
		mpRegistrationTextArea.setText(
				searchMissingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getPossibleReasonForMissing());
		mpRegistrationTextArea.setToolTipText(
				searchMissingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getPossibleReasonForMissing());

		// Table data display
		if (searchMissingPersonbaseDTO.getMissingPersonGeneralInfoDTO().getActsAndSectionTableList()
				.size() > 0) {
			final List<TableModelDto> actSectionList = searchMissingPersonbaseDTO
					.getMissingPersonGeneralInfoDTO().getActsAndSectionTableList();
			for (final TableModelDto tableModelDto : actSectionList) {
				mpRegistrationActSectionModel.addRow(
						new Object[] { (mpRegistrationActSectionTable.getRowCount() + 1),
								tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
			}
		}

		// The returned panel is the instance built in the constructor, now holding the components
		// added by this call.
		return mpRegistrationTabPanel;
	}
}
