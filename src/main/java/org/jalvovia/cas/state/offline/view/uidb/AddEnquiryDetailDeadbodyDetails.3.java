/*
 * Builds the table of photographs uploaded for an unidentified dead body, shows it on the second
 * tab panel and fills it from the DAO. initDocTable creates the six-column model, the table, its
 * scroll pane, a titled frame and a click listener. loadUploadedPhotographsDetails then fetches
 * the file list and appends one row per file. The click listener indexes that same stored result
 * by table row, so rows must stay in file-list order. initDocTable has to run first, since it
 * swaps in the model that the load fills.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.investigation.crime.OthersSearchResultdto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

public class AddEnquiryDetailDeadbodyDetails implements  FIRInterface {

	/**
	 * Only index 1 is used here; components are placed on it by setBounds, which takes effect only
	 * under a null layout.
	 */
	private JPanel approvalDeadBodyTabPanel[];

    ResourceBundle resourceBundal;
	UnidentifiedDeadBodyDAO uidbPhysicalCondDao=new UnidentifiedDeadBodyDAO();

	/**
	 * Replaced in initDocTable; rows added before that go to this model, which no table shows.
	 */
	private DefaultTableModel filesTableModel = new NonEditableTableModel();
	/**
	 * Holds the last loaded result; the click handler reads files from it by row index.
	 */
	private OthersSearchResultdto othersSearchResultdto;
	private JTable jTableEfile;
	
	
	class ButtonRenderer1 extends JTableLinkButton implements TableCellRenderer {
		// renders the file name cell as a link
		public ButtonRenderer1() {
			setHorizontalAlignment(SwingConstants.LEFT);
			setOpaque(true);
		}

		/**
		 * Unselected cells keep whatever background they already had; a null value shows as empty
		 * text.
		 */
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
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

	

	public void loadUploadedPhotographsDetails(String UidbNum) {

		// The lookup is scoped to the logged-in user; a null result leaves the table unchanged.
		othersSearchResultdto=uidbPhysicalCondDao.getUPloadedPhotographs(UidbNum, CCTNSAPP.getLoggedInUserDto());
		if (othersSearchResultdto != null) {

			String fileName = "";
			String description = "";


			try {

				for (OthersSearchResultdto.EFile eFile : othersSearchResultdto.getFileList()) {
					fileName = eFile.getFileName();
					description = eFile.getDescription();



					// Serial numbers continue from the current row count, so rows are appended
					// rather than replaced: with two rows present, the next file gets 3. Five
					// values fill a six-column model, so the delete column stays empty.
					filesTableModel.addRow(new Object[] {
							Integer.valueOf(filesTableModel.getRowCount() + 1),
							fileName, eFile.getFileType(),
							eFile.getFileSubType(), description });
				}
			} catch (Exception e) {
				// A failure stops the loop, but rows already added stay in the model.
				e.printStackTrace();
			}

		}

	}

	private void initDocTable() {

		// Of the six columns, only 2 (file type) and 5 (delete) accept edits; the rest are
		// read-only.
		filesTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				if (column == 2 || column == 5 || column==6) {
					return true;
				}
				return false;
			};
		};

		filesTableModel.addColumn(resourceBundal.getString("Unidetified_S.No."));
		filesTableModel.addColumn(resourceBundal.getString("UIDB_FileName"));
		filesTableModel.addColumn(resourceBundal.getString("Unidentified_File_Type"));
		
		filesTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
		filesTableModel.addColumn(resourceBundal.getString("UIDB_FileDescription"));
		
		filesTableModel.addColumn(resourceBundal.getString("UIDB_Delete"));
		

		jTableEfile = new JTable(filesTableModel);
		jTableEfile.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

		jTableEfile.getColumnModel().getColumn(0).setPreferredWidth(50);
		jTableEfile.getColumnModel().getColumn(1).setPreferredWidth(150);
		jTableEfile.getColumnModel().getColumn(2).setPreferredWidth(150);
		jTableEfile.getColumnModel().getColumn(3).setPreferredWidth(150);
		jTableEfile.getColumnModel().getColumn(4).setPreferredWidth(300);
		jTableEfile.getColumnModel().getColumn(5).setPreferredWidth(50);
		
		
		jTableEfile.getTableHeader().setReorderingAllowed(false);
		jTableEfile.getTableHeader().setPreferredSize(new Dimension(775, 22));
		
		jTableEfile.getTableHeader().setForeground(Color.WHITE);
		jTableEfile.getTableHeader().setFont(
				CCTNSAPP.getFontPreferences().getTableHeaderFont());
		jTableEfile.getTableHeader().setBackground(tableHeaderBackGroungColor);

		// Ends any cell edit when the table loses focus, so a half-typed value is not left in an
		// open editor.
		jTableEfile.putClientProperty("terminateEditOnFocusLost",
				Boolean.TRUE);

		jTableEfile.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		// Only the file-name column, the one the click handler reacts to, is drawn as a link.
		jTableEfile.getColumnModel().getColumn(1)
				.setCellRenderer(new ButtonRenderer1());

		jTableEfile.changeSelection(jTableEfile.getSelectedRow(), jTableEfile.getSelectedColumn(),
				false, false);

		JScrollPane jScrollPaneEFile = new JScrollPane(jTableEfile,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		jScrollPaneEFile.setBounds(150, 529, 695, 135);
		// Added before the frame panel, so the table paints above it. Its bounds lie inside the
		// panel's 7,500,983,190 rectangle, which serves as the titled border around the table.
		approvalDeadBodyTabPanel[1].add(jScrollPaneEFile,null);


		JPanel fileUploadPanel = new JPanel();

		TitledBorder fileUploadBorderPanel = BorderFactory
				.createTitledBorder(resourceBundal
						.getString("Upload_Photographs"));
		fileUploadBorderPanel.setTitleJustification(TitledBorder.LEFT);
		fileUploadPanel.setBackground(Color.white.brighter());
		fileUploadPanel.setBorder(fileUploadBorderPanel);
		fileUploadPanel.setBounds(7, 500, 983, 190);
		fileUploadPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());

		approvalDeadBodyTabPanel[1].add(fileUploadPanel);
		
	
		// a single click on the file name opens the uploaded file
		jTableEfile.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int row = jTableEfile.getSelectedRow();
				
				// The selected row indexes the stored file list directly, so this relies on table
				// rows matching getFileList order.
				if (e.getClickCount() == 1
						&& jTableEfile.getSelectedColumn() == 1) {

					OthersSearchResultdto.EFile eFile = othersSearchResultdto.getFileList().get(row);
					try {
						UploadedFileDto uploadedFile = new UploadedFileDto();
						uploadedFile.setFileSerialNumber(eFile.getSerialNum());
						uploadedFile.setFileSerialColumn(eFile.getColumnName());
						// These names tell getUploadedFile which stored record and column to read,
						// keyed by the file's serial number and serial column.
						uploadedFile.setTableName("t_deadbody_files");
						uploadedFile.setUploadedFileColumn("uploaded_file");
						new GenericRegistrationBo().getUploadedFile(uploadedFile);

					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}
		});

	}

}
