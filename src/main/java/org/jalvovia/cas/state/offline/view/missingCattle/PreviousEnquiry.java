/*
 * Builds the read-only list of enquiries already recorded against a missing-cattle registration
 * and lets the user open any one of them in a dialog. The constructor loads the logged-in user's
 * resource bundle, and viewPreviousEnquiryDetails then draws a title, a separator and a
 * four-column table filled with the enquiries returned by MissingCattleBO. The serial-number
 * column is drawn by ButtonRenderer and edited by ButtonEditor1, whose link button reads the
 * selected row to choose which enquiry to load. Row indices therefore line up with
 * mcPreviousEnquiryDetailsDtoList, since rows are added in list order and nothing sorts or removes
 * them.
 */
package org.jalvovia.cas.state.offline.view.missingCattle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.missingCattle.MissingCattleBO;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.missingCattle.RegistrationMissingCattleDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class PreviousEnquiry {
	JLabel rgstrdEnqryTitleLabel;
	public ResourceBundle resourceBundle;
	private DefaultTableModel mpPreviousEnquiryDetailsTableModel;
	private JTable mpPreviousEnquiryDetailsTable;

	/**
	 * Holds the enquiries in the same order as the table rows, so a selected row index can be used
	 * directly as a list index.
	 */
	private List<RegistrationMissingCattleDto> mcPreviousEnquiryDetailsDtoList;
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	JPanel previousEnquiryPanel;

	MissingCattleBO missingCattleBO=new MissingCattleBO();

	/**
	 * Both the bundle name and the lookup locale come from the logged-in user, so any label key
	 * used below must exist in that locale's properties file.
	 */
	PreviousEnquiry() {
		String propFileName = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto()
				.getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName,
				CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
	}

	/**
	 * Adds the components to the given panel, fills the table and returns the same panel, so the
	 * caller gets back the panel it passed in.
	 */
	JPanel viewPreviousEnquiryDetails(JPanel previousEnquiryPanel,RegistrationMissingCattleDto registrationMissingCattleDto) {

		rgstrdEnqryTitleLabel = new JLabel(resourceBundle.getString("Registered_Enquiry_Details"));
		rgstrdEnqryTitleLabel.setBounds(10, 7, 250, 30);
		rgstrdEnqryTitleLabel.setForeground(Color.decode("#2a5eba"));
		previousEnquiryPanel.add(rgstrdEnqryTitleLabel);

		JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		mpLineSeperator.setBackground(Color.decode("#364b94"));
		mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mpLineSeperator.setBounds(10, 33, 990, 3);
		previousEnquiryPanel.add(mpLineSeperator);

		// Must be stored before ButtonEditor1 is built further down, because the editor's
		// constructor adds its button to this panel.
		this.previousEnquiryPanel = previousEnquiryPanel;

		mpPreviousEnquiryDetailsTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 0) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		mpPreviousEnquiryDetailsTableModel.addColumn(resourceBundle.getString("MLC_S.No."));
		mpPreviousEnquiryDetailsTableModel.addColumn(resourceBundle.getString("ENQUIRY_DETAIL"));
		mpPreviousEnquiryDetailsTableModel.addColumn(resourceBundle.getString("ENQUIRY_Date"));
		mpPreviousEnquiryDetailsTableModel.addColumn(resourceBundle.getString("is_Cattle_Found"));

		mpPreviousEnquiryDetailsTable = new JTable(mpPreviousEnquiryDetailsTableModel) {
			// Stripes the rows after the cell renderer runs, so this background wins over any
			// background the renderer set. Row 0 is white and row 1 is light blue, and a selected
			// cell on any row is also light blue.
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
					comp.setBackground(Color.white);
				else
					comp.setBackground(Color.decode("#B0C4DE"));
				return comp;
			}
		};
		mpPreviousEnquiryDetailsTable.setFocusable(false);

		JTableHeader anHeader = mpPreviousEnquiryDetailsTable.getTableHeader();
		// Keeping columns fixed in place keeps the header look-ups by label text and the fixed
		// widths below pointing at the intended columns.
		mpPreviousEnquiryDetailsTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		mpPreviousEnquiryDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		mpPreviousEnquiryDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(80);
		mpPreviousEnquiryDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(200);
		mpPreviousEnquiryDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(200);
		mpPreviousEnquiryDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(200);




		JScrollPane mpAddEnquiryDetailsScrollPane = new JScrollPane(mpPreviousEnquiryDetailsTable);
		mpAddEnquiryDetailsScrollPane.setBounds(10, 50, 950, 250);
		mpAddEnquiryDetailsScrollPane.setBackground(Color.white);
		previousEnquiryPanel.add(mpAddEnquiryDetailsScrollPane);

		
		mcPreviousEnquiryDetailsDtoList = new ArrayList<RegistrationMissingCattleDto>();
		mcPreviousEnquiryDetailsDtoList = missingCattleBO.getRegstrdMisingPersonEnquiryDetails(
												registrationMissingCattleDto);
		// Each entry becomes one row, and the serial number is the row count before the add plus
		// one. The first row gets 1, the second 2, and so on.
		Iterator itr=mcPreviousEnquiryDetailsDtoList.iterator();  
		while(itr.hasNext()){  
			String date = "";
			registrationMissingCattleDto=(RegistrationMissingCattleDto)itr.next();  

			// A missing enquiry date shows as an empty cell instead of failing in the formatter.
			if (registrationMissingCattleDto.getEnquiryDate() != null){
				date = JalvoviaFormatUtils.getDateForDisplaywithOutTime(registrationMissingCattleDto.getEnquiryDate());
			}
			mpPreviousEnquiryDetailsTableModel
			.addRow(new Object[] { mpPreviousEnquiryDetailsTable.getRowCount() + 1,
					registrationMissingCattleDto.getNameOfEnquiryOfficer(),
					date,
					registrationMissingCattleDto.getIsCattleFound()
			});
		}

		// Columns are looked up by their header text, which is also their identifier, so this key
		// must match the one used in the first addColumn call.
		mpPreviousEnquiryDetailsTable.getColumn(resourceBundle.getString("MLC_S.No.")).setCellRenderer(new ButtonRenderer());
		mpPreviousEnquiryDetailsTable.getColumn(resourceBundle.getString("MLC_S.No.")).setCellEditor(new ButtonEditor1(new JCheckBox()));

		return previousEnquiryPanel;
	}

	/**
	 * Draws each serial number as a centred link-style label and shows the table's selection
	 * colours on selected rows.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			// log level 6: debug
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");

			setHorizontalAlignment(SwingConstants.CENTER);
			setOpaque(true);

		}

		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");

			// In the unselected branch only the foreground is set, because the table's
			// prepareRenderer override supplies the striped background afterwards.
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

	/**
	 * Turns a click on a serial number into opening that enquiry's full details. One shared button
	 * serves as the editor component for every row.
	 */
	class ButtonEditor1 extends DefaultCellEditor implements FIRInterface {
		protected JTableLinkButton missingPersonLinkButton = new JTableLinkButton();
		private String label;
		private boolean isPushed;

		public ButtonEditor1(JCheckBox checkBox) {
			super(checkBox);

			previousEnquiryPanel.add(missingPersonLinkButton);

			missingPersonLinkButton.setOpaque(true);
			missingPersonLinkButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside missingPersonLinkButton ");
					// The selected row picks the matching enquiry from the list. The enquiry is
					// then reloaded in full, its found-by officer value is passed through
					// getFoundByOfficer, and the result is shown in a new dialog owned by the main
					// application window. Any exception, including a selected row of -1, is caught
					// and only logged.
					if (e.getSource() == missingPersonLinkButton) {
						try {
							RegistrationMissingCattleDto registrationMissingCattleDto=mcPreviousEnquiryDetailsDtoList.get(
									mpPreviousEnquiryDetailsTable.getSelectedRow());
							JDialog dialog = new JDialog(CCTNSAPP.getInstance());

							
							registrationMissingCattleDto = missingCattleBO.loadEnquiryDetail(registrationMissingCattleDto);
							registrationMissingCattleDto.setCattleFounderPoliceName(missingCattleBO.getFoundByOfficer(registrationMissingCattleDto.getCattleFounderPoliceName()));
                          							
							AddEnquiryDetailsPanel poiFrame = new AddEnquiryDetailsPanel(null,
									registrationMissingCattleDto.getRegistrationDate(),registrationMissingCattleDto,true,dialog );


							poiFrame.setBounds(100, 70, 900, 400);
							dialog.setTitle(resourceBundle.getString("Missing_Per_EnquiryDetails"));
							dialog.setBounds(100, 70, 1000, 400);
							dialog.add(poiFrame);
							dialog.setVisible(true);

						} catch (Exception ex) {
							// log level 3: error
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
			});
		}

		/**
		 * Copies the cell value into the button label and sets isPushed, so the next
		 * getCellEditorValue call knows the editor was opened by a click.
		 */
		public Component getTableCellEditorComponent(JTable missingPersonTable, Object value, boolean isSelected,
				int row, int column) {
			if (isSelected) {
				missingPersonLinkButton.setForeground(missingPersonTable.getSelectionForeground());
				missingPersonLinkButton.setBackground(missingPersonTable.getSelectionBackground());
			} else {
				missingPersonLinkButton.setForeground(missingPersonTable.getForeground());
				missingPersonLinkButton.setBackground(missingPersonTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			missingPersonLinkButton.setText(label);
			isPushed = true;
			return missingPersonLinkButton;
		}

		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(missingPersonLinkButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * isPushed is cleared before the superclass stops editing, so the getCellEditorValue call
		 * that stopping triggers sees it as false and only returns the label.
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}
}
