/*
 * Lists missing-cattle registrations in a table and opens a detail view for a clicked row. The
 * constructor loads a locale-specific resource bundle, then jbInit places the components at fixed
 * positions and manualInit replaces the table model with a five-column one, styles it, wires the
 * click, close and search listeners, and fills the table with every record returned by
 * getCattleDetails(""). arrayList keeps that full load, while shownList keeps whatever list
 * setValueTable last displayed. A click indexes shownList by table row and resolves the
 * registration number against arrayList through setMissingCattleView.
 */
package org.jalvovia.cas.state.offline.view.missingCattle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.missingCattle.MissingCattleBO;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.missingCattle.MissingCattleDao;
import org.jalvovia.cas.state.offline.dto.missingCattle.RegistrationMissingCattleDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class SearchViewMissingCattleDetails extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JLabel missingCattleSearchViewLabel = new JLabel();

	private JSeparator lineSeperator = new JSeparator();

	private JLabel recentMissingCattlelabel = new JLabel();

	private JButton searchForMoreButton = new JButton();
	ResourceBundle resource;

	String[] titleOfTable = new String[5];
	/**
	 * Starts as a 1-row, 4-column placeholder that jbInit installs; manualInit swaps it for the
	 * table's new five-column model, so all later row edits and reads go to that model.
	 */
	DefaultTableModel missingTableModel = new DefaultTableModel(1, 4);
	private JTable searchViewMissingCattleTable = new JTable();

	private JScrollPane searchViewMissingCattle = new JScrollPane();

	private JButton closeButton = new JButton();

	/**
	 * Every record from the initial load; setMissingCattleView searches only this list.
	 */
	ArrayList<RegistrationMissingCattleDto> arrayList;
	/**
	 * The list currently displayed, in row order; a clicked row index is used directly as an index
	 * into it, so it must stay in step with the table rows.
	 */
	ArrayList<RegistrationMissingCattleDto> shownList;

	public SearchViewMissingCattleDetails() {
		setResizable(false);

		try {
			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			String propFileName = "properties.MissingCattle_" + locale;
			resource = ResourceBundle.getBundle(propFileName, locale);
			jbInit();
			manualInit();
		} catch (Exception e) {
			logger.log(JalvoviaLogger.DEBUG, e);
		}
	}

	private void jbInit() throws Exception {
		setResizable(false);
		// With a null layout, every component below appears only where its explicit bounds put it.
		setLayout(null);
		setSize(new Dimension(1059, 587));
		missingCattleSearchViewLabel.setText("jLabel1");
		missingCattleSearchViewLabel.setBounds(new Rectangle(25, 10, 420, 25));
		lineSeperator.setBounds(new Rectangle(25, 40, 1000, 2));
		recentMissingCattlelabel.setText("jLabel3");
		recentMissingCattlelabel.setBounds(new Rectangle(25, 50, 200, 25));
		searchForMoreButton.setText("jButton1");
		searchForMoreButton.setBounds(new Rectangle(755, 520, 160, 25));
		searchViewMissingCattleTable.setCellSelectionEnabled(true);
		searchViewMissingCattleTable.getTableHeader().setReorderingAllowed(false);
		searchViewMissingCattleTable.setEditingColumn(0);
		searchViewMissingCattleTable.setEditingRow(0);
		searchViewMissingCattleTable.setColumnModel(new DefaultTableColumnModel());
		searchViewMissingCattle.getViewport().add(searchViewMissingCattleTable, null);
		getContentPane().add(closeButton, null);
		this.add(searchViewMissingCattle, null);

		this.add(searchForMoreButton, null);
		this.add(recentMissingCattlelabel, null);
		this.add(lineSeperator, null);
		this.add(missingCattleSearchViewLabel, null);

		// Placeholder model only; manualInit replaces it.
		searchViewMissingCattleTable.setModel(missingTableModel);

		searchViewMissingCattle.setBounds(new Rectangle(25, 80, 1000, 435));
		closeButton.setText("jButton1");
		closeButton.setBounds(new Rectangle(920, 520, 105, 25));
	}

	public void manualInit() {
		titleOfTable[0] = resource.getString("Missing_Cattle_S_No");
		titleOfTable[1] = resource.getString("Missing_Cattle_Cattle_Registration_No");
		titleOfTable[2] = resource.getString("Missing_Cattle_Date");
		titleOfTable[3] = resource.getString("Missing_Cattle_Owner");
		titleOfTable[4] = resource.getString("missing_Cattle_Status");
		// This column order fixes the indices used below for widths, the renderer and the click
		// handler: 0 serial, 1 registration number, 2 date, 3 owner, 4 status.
		searchViewMissingCattleTable
				.setModel(new DefaultTableModel(new Object[][] {}, new String[] { titleOfTable[0], titleOfTable[1],
						titleOfTable[2], titleOfTable[3], titleOfTable[4] }));
		// Re-points the field at the new model so setValueTable, the click handler and the popup
		// all work on the displayed data.
		missingTableModel = (DefaultTableModel) searchViewMissingCattleTable.getModel();
		searchViewMissingCattleTable.setBackground(Color.white);
		JTableHeader anHeader = searchViewMissingCattleTable.getTableHeader();
		searchViewMissingCattleTable.getColumnModel().getColumn(0).setMaxWidth(50);
		searchViewMissingCattleTable.getColumnModel().getColumn(2).setMaxWidth(100);
		searchViewMissingCattleTable.getColumnModel().getColumn(1).setMaxWidth(200);
		searchViewMissingCattleTable.getColumnModel().getColumn(3).setPreferredWidth(450);
		searchViewMissingCattleTable.getColumnModel().getColumn(4).setPreferredWidth(250);
		searchViewMissingCattleTable.setFocusable(false);

		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(new Font(null, 10, 12));
		anHeader.setBackground(Color.decode("#2b6ac1"));
		anHeader.setReorderingAllowed(false);

		lineSeperator.setBackground(Color.decode("#364b94"));
		lineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		missingCattleSearchViewLabel.setForeground(titleColor);
		missingCattleSearchViewLabel.setText(resource.getString("Missing_Cattle_Search_View_Missing_Cattle"));
		recentMissingCattlelabel.setText(resource.getString("Missing_Cattle_Most_Recent_Missing_Cattle"));
		searchForMoreButton.setBackground(buttonBackGround);
		searchForMoreButton.setForeground(foreGround);
		searchForMoreButton.setBorder(buttonBorder);
		searchForMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchForMoreButton.setText(resource.getString("Missing_Cattle_Search_For_More"));

		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setText(resource.getString("Missing_Cattle_Close"));

		// The column is found by its header text, which is the same bundle string as
		// titleOfTable[1], so this resolves to the registration-number column.
		searchViewMissingCattleTable.getColumn(resource.getString("Missing_Cattle_Cattle_Registration_No"))
				.setCellRenderer(new ButtonRenderer());
		searchViewMissingCattleTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// A single click anywhere in a row opens that row's detail view, not only a click
				// on the link-styled column.
				if (e.getClickCount() == 1) {
					int row = searchViewMissingCattleTable.getSelectedRow();
					// Column 1 holds only the last four characters of the registration number, so
					// the full number is taken from the shown row's record and mapped back to a
					// loaded record by setMissingCattleView.
					String s = missingTableModel.getValueAt(row, 1).toString();

					dispose();
					// The detail frame is added to the desktop and shown before its data is filled
					// in below.
					ViewMissingCattleSearch viewMissingCattle = new ViewMissingCattleSearch();

					CCTNSAPP.getInstance().getDesktop().add(viewMissingCattle);
					viewMissingCattle.show();
					MissingCattleBO missingCattleBo = new MissingCattleBO();
					MissingCattleDao dao = new MissingCattleDao();
					dispose();
					// The row index maps into shownList; if that number is not in arrayList, an
					// empty DTO comes back and the lookups below run on its registration number.
					RegistrationMissingCattleDto registrationMissingCattleDto = setMissingCattleView(shownList.get(row).getRegistrationNumber());
					AddressInformationDto addressDto = missingCattleBo
							.getAddress(registrationMissingCattleDto.getRegistrationNumber());
					registrationMissingCattleDto.setAddressInfoDTO(addressDto);

					// Each step returns the DTO it enriched, so the result is reassigned every
					// time: file names, then enquiry file names, then action-taken details.
					registrationMissingCattleDto = dao.getFileName(registrationMissingCattleDto);
					registrationMissingCattleDto = missingCattleBo.getEnquiryFileName(registrationMissingCattleDto);
					registrationMissingCattleDto = missingCattleBo.getActionTakenDetails(registrationMissingCattleDto);
					viewMissingCattle.setMissingCattleValue(registrationMissingCattleDto);
					CCTNSAPP.getInstance().setFrame(viewMissingCattle);
					viewMissingCattle.missingCattleRegNumLabel
							.setText(resource.getString("Missing_Cattle_Cattle_Registration_Num"));
					// Overwrites the number display with the result of getLastFourDigit, a slash
					// and the registration year.
					viewMissingCattle.missingCattleRegNum.setText(
							JalvoviaFormatUtils.getLastFourDigit(registrationMissingCattleDto.getRegistrationNumber())
									+ " / " + registrationMissingCattleDto.getMcRegYear());
					viewMissingCattle.missingCattleRegistrationLabel
							.setText(resource.getString("Missing_Cattle_Search_View_Missing_Cattle"));

				}
			}
		});
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The frame closes only on Yes; No or dismissing the dialog leaves it open.
				int choice = JOptionPane.showConfirmDialog(rootPane, resource.getString("Close_button_message"),
						resource.getString("Missing_Cattle_missing_cattle"), JOptionPane.YES_NO_OPTION);
				if (choice == JOptionPane.YES_OPTION) {
					close(true);
				}
			}
		});

		searchForMoreButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				popUp();
			}
		});

		MissingCattleBO bo = new MissingCattleBO();
		// An empty string is passed as the criterion; the result becomes both arrayList and,
		// through setValueTable, shownList.
		arrayList = bo.getCattleDetails("");
		setValueTable(arrayList);
	}

	public void popUp() {
		SearchForMore searchForMore = new SearchForMore(this, searchViewMissingCattleTable, missingTableModel);
		searchForMore.setBackground(Color.WHITE);
		// Places the popup's top-left corner a third of the screen width across and a quarter of
		// the screen height down, e.g. (640, 270) on a 1920x1080 screen.
		searchForMore.setLocation((Toolkit.getDefaultToolkit().getScreenSize().width / 3),
				Toolkit.getDefaultToolkit().getScreenSize().height / 4);
		searchForMore.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		searchForMore.setResizable(false);
		searchForMore.setVisible(true);
		searchForMore.setTitle(resource.getString("Missing_Cattle_missing_cattle"));
		searchForMore.validation();
		searchForMore.action();

	}

	/**
	 * Returns the loaded record with the given registration number. If none matches, it returns a
	 * new empty DTO, never null.
	 */
	public RegistrationMissingCattleDto setMissingCattleView(String s) {
		RegistrationMissingCattleDto register = new RegistrationMissingCattleDto();
		// Linear scan with equals, so the first record with an exactly matching number wins; a
		// null s throws NullPointerException.
		for (RegistrationMissingCattleDto r : arrayList) {
			if (s.equals(r.getRegistrationNumber())) {
				register = r;
				break;
			}
		}
		return register;
	}

	@Override
	public boolean close(boolean flage) {
		// UIManager entries are application-wide defaults, so these Yes/No texts apply to every
		// later JOptionPane, not just this frame's dialogs.
		UIManager.put("OptionPane.yesButtonText", resource.getString("Missing_Cattle_Yes"));
		UIManager.put("OptionPane.noButtonText", resource.getString("Missing_Cattle_No"));
		UIManager.put("OptionPane_titleText", resource.getString("Missing_Cattle_missing_cattle"));
		logger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
		this.dispose();
		// Passing true also clears the application's current frame; false only disposes this one.
		if (flage)
			CCTNSAPP.getInstance().clearFrame();
		return true;
	}

	public void setValueTable(ArrayList<RegistrationMissingCattleDto> array) {
		// Stored before the rows are rebuilt so that row i of the table is element i of this list.
		shownList = array;
		if (missingTableModel.getRowCount() > 0) {

			int len = missingTableModel.getRowCount();

			// Removes from the last row down so earlier indices do not shift during deletion; a
			// model with 3 rows removes rows 2, 1, 0.
			for (int i = len; i > 0; i--) {
				missingTableModel.removeRow(i - 1);
			}
		}
		int i = 1;
		// Null or empty input leaves the table with no rows.
		if (array != null && array.size() > 0) {
			for (RegistrationMissingCattleDto r : array) {

				String linkedDelinkedcomplNo = "";
				int lastNdigit = 4;
				// Each comma-separated linked number goes through getLastNDigit with 4 and is
				// followed by a comma; the commas are stripped again below, so the parts end up
				// joined with no separator.
				if (r.getLinkedRegNo() != null && !("".equals(r.getLinkedRegNo()))) {
					String[] linkedNoArr = r.getLinkedRegNo().split(",");
					for (String linkNo : linkedNoArr) {
						linkedDelinkedcomplNo += JALVOVIAUtil.getLastNDigit(linkNo, lastNdigit) + ",";
					}
				}
				String status = "";
				String linkedRegYear = "";
				// With a linked date, its first four characters follow a slash; the status text
				// comes from the bundle key the record names, and a missing key throws
				// MissingResourceException.
				if (r.getLinkedDate() != null && !r.getLinkedDate().isEmpty()) {
					linkedRegYear = r.getLinkedDate().substring(0, 4);
					status = resource.getString(r.getStatusKey()) + linkedDelinkedcomplNo.replace(",", "") + "/"
							+ linkedRegYear;
				} else {
					status = resource.getString(r.getStatusKey()) + linkedDelinkedcomplNo.replace(",", "");
				}

				// Serial numbers run 1, 2, 3 in list order; column 1 shows the last four
				// characters of the registration number (one ending in 9012 shows 9012), and a
				// number shorter than four characters throws StringIndexOutOfBoundsException.
				missingTableModel.addRow(new Object[] { Integer.toString(i),
						r.getRegistrationNumber().substring((r.getRegistrationNumber().length()) - 4),
						JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(r.getRegistrationDate()), r.getOwnerName(),
						status });

				i++;
			}
		}
	}

	/**
	 * Renders registration-number cells as link-style buttons; the single instance installed on
	 * the column paints every cell in it.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO, "Inside " + "ButtonRenderer() ");
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(JalvoviaLogger.INFO, "Inside "
					+ "getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");
			// Selected cells take the table's selection colours; for unselected cells only the
			// foreground is reset.
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}
}
