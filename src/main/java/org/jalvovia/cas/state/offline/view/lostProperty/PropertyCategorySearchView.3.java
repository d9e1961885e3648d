/*
 * Builds a read-only display of one lost cultural property record. culturalPropertySelected places
 * labels and value labels on a panel the caller supplies, at fixed pixel bounds. It fills the
 * values from lostpPropertyBaseDtoSearch and fills an uploaded-file table from
 * lostFileDownloadDto. Both records and the static resourceBundal must be set before that method
 * runs, because it reads the DTO chain without null checks. The file table is backed by the static
 * lpTableModel, so every instance shares it and each call replaces it. The nested ButtonRenderer
 * draws the file-name column, which is the only editable column, so its cell editor can receive
 * clicks.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

public class PropertyCategorySearchView extends JDialog implements FIRInterface {

    /**
     * Groups the Yes/No photograph buttons; it is created fresh on every culturalPropertySelected
     * call, so it holds only the latest pair.
     */
    private ButtonGroup btnGroup;

    /**
     * Static, so shared by all instances; the initial empty model is replaced with an anonymous
     * subclass on each culturalPropertySelected call, and a table built earlier keeps the model it
     * was given.
     */
    static DefaultTableModel lpTableModel = new DefaultTableModel();
    /**
     * Shows lpTableModel; the mouse-motion listener reads hovered cell values through this table.
     */
    private JTable lpTable;
    private JScrollPane lpTableScrollPane;
    /**
     * Record whose cultural property fields fill the value labels; its
     * getPropertyOfINterestDto().getpOICulturalPropertyDto() chain must be non-null before
     * culturalPropertySelected runs.
     */
    LostPropertyBaseDto	lostpPropertyBaseDtoSearch = new LostPropertyBaseDto();
    /**
     * Supplies only the rows of the uploaded-file table via getTableModelDtoList, which is
     * iterated directly and so must not be null.
     */
    LostPropertyBaseDto	lostFileDownloadDto = new LostPropertyBaseDto();

    /**
     * Renders the file-name column as a link-style button; Swing reuses this one component for
     * every cell it paints, so text and colours must be set on each call.
     */
    public class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
        // constructor
        public ButtonRenderer() {
            // Opaque so the background colour set for selected cells is actually painted.
            setOpaque(true);
        }

        // Returns the button as the renderer
        @Override
        public Component getTableCellRendererComponent(final JTable searchLPTable, final Object value, // value
                                                                                                      // to
                                                                                                      // display
                final boolean isSelected, // is the cell selected
                final boolean hasFocus,  // the cell has the focus
                final int row,   // the row of the cell being drawn
                final int column) { // the column of the cell being drawn      
            // Selected cells take the table's selection colours; unselected cells only get the
            // table foreground restored.
            if (isSelected) {
                setForeground(searchLPTable.getSelectionForeground());
                setBackground(searchLPTable.getSelectionBackground());
            } else {
                setForeground(searchLPTable.getForeground());
            }
            // A null cell value shows as empty text instead of the word null.
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Breadth and depth labels sit beside the height value in row 5; they are created inside the
     * loop before the code that fills them.
     */
    JLabel breadthTextfield;

    JLabel depthTextfield;

    /**
     * A JLabel that shows the weight unit text beside the weight value, on the weight row's y of
     * 190.
     */
    JLabel weightComboBox;

    /**
     * Shows the AD/BC unit beside the age value, on the age row's y of 220.
     */
    JLabel culturalAgeCombo;

    // Builds the read-only cultural property section: labels, values of the current record,
    // the uploaded file table and the photograph yes/no selection.
    public void culturalPropertySelected(final JPanel culPropJPanel) {
        // Value labels: indices 0 to 6 hold the left-column values for label indices 1 to 7, and
        // indices 7 to 9 hold the right-column values for label indices 11 to 13, so the two
        // ranges never overlap.
        JLabel[] culPropTxtFld = new JLabel[15];

        // Index 0 is an empty placeholder so that label index i lines up with row i in the y
        // formulas; each non-empty entry is a resourceBundal key.
        String[] culPropLabelStr = new String[] { "", "Invest_Type_of_Property", "Estimated_Value_Lost_Stolen_Involved", "Invest_Material_Used", "Invest_Nomenclature", "Invest_Height_Breadth_Depth_in(cm-mm)", "Invest_Weight_in_KgGm", "Invest_Age_AD_BC", "Invest_Upload_Document", "Invest_Special_Feature", "Invest_Photograph_Collected", "Invest_ASI_Certificate_No", "Insurance_certificate_No", "Invest_Name_of_Insurance_Company" };

        JLabel[] culPropJLabel = new JLabel[culPropLabelStr.length];

        culPropJPanel.setVisible(true);
        // One pass places both columns: indices 1 to 7 on the left and 10 to 13 on the right;
        // indices 0, 8 and 9 get no label here, and 9 is built after the loop.
        for (int i = 0; i < culPropLabelStr.length; i++) {
            // Left labels are placed at x 5 with y = 30 * i + 5, so i = 3 lands at y 95.
            if (i > 0 && i < 8) {
                culPropJLabel[i] = new JLabel(resourceBundal.getString(culPropLabelStr[i]));
                culPropJPanel.add(culPropJLabel[i]);
                culPropJLabel[i].setBounds(5, 30 * i + 5, 200, 20);
                culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }
            // The estimated-value label gets 250 by 40 so its longer text has room; this must
            // follow the block above, which creates it.
            if (i == 2) {
                culPropJLabel[i].setBounds(5, 30 * i + 5, 250, 40);
            }
            if (i >= 10 && i <= 13) {
                culPropJLabel[i] = new JLabel(resourceBundal.getString(culPropLabelStr[i]));
                culPropJPanel.add(culPropJLabel[i]);
                // Right labels are placed at x 450 with y = 30 * (i - 8) + 30: i = 10 gives 90 and
                // i = 13 gives 180.
                culPropJLabel[i].setBounds(450, 30 * (i - 8) + 30, 200, 40);
                culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (i >= 11 && i <= 13) {
                    // Stored at i - 4 (indices 7 to 9) to stay clear of the left values, and
                    // placed at x 660 with y = 30 * (i - 7) + 10, so i = 11 gives 130 and i = 13
                    // gives 190.
                    culPropTxtFld[i - 4] = new JLabel();
                    culPropTxtFld[i - 4].setOpaque(true);
                    culPropTxtFld[i - 4].setBackground(searchFieldColr);
                    culPropJPanel.add(culPropTxtFld[i - 4]);
                    culPropTxtFld[i - 4].setBounds(660, 30 * (i - 7) + 10, 150, 20);
                    culPropTxtFld[i - 4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if (i == 11) {
                        culPropTxtFld[i - 4].setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropASICertificateNo());
                        culPropTxtFld[i - 4].setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropASICertificateNo());
                    }

                    if (i == 12) {
                        culPropTxtFld[i - 4].setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropInsuranceCertificateNo());
                        culPropTxtFld[i - 4].setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropInsuranceCertificateNo());
                    }
                    if (i == 13) {
                        culPropTxtFld[i - 4].setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulpropInsuranceCompanyName());
                        culPropTxtFld[i - 4].setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulpropInsuranceCompanyName());
                    }

                }

            }
            // Left value labels are placed at x 250 with y = 30 * i + 10, five pixels below their
            // labels; i = 1 gives 40.
            if (i > 0 && i < 8) {
                culPropTxtFld[i - 1] = new JLabel();
                culPropTxtFld[i - 1].setOpaque(true);
                culPropTxtFld[i - 1].setBackground(searchFieldColr);
                culPropJPanel.add(culPropTxtFld[i - 1]);
                culPropTxtFld[i - 1].setBounds(250, 30 * i + 10, 150, 20);
                culPropTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // The row is split in three: height keeps x 250 with width 50, breadth starts at
                // 302 and depth at 355 (width 48), ending at 403. This block must run before the
                // second i == 5 block, which writes into breadthTextfield and depthTextfield.
                if (i == 5) { // HEIGHT BREDTH DEPTH
                    culPropTxtFld[i - 1].setBounds(250, 30 * i + 10, 50, 20);

                    breadthTextfield = new JLabel();
                    breadthTextfield.setBounds(302, 30 * i + 10, 50, 20);
                    breadthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    breadthTextfield.setOpaque(true);
                    breadthTextfield.setBackground(searchFieldColr);
                    culPropJPanel.add(breadthTextfield);

                    depthTextfield = new JLabel();
                    depthTextfield.setBounds(355, 30 * i + 10, 48, 20);
                    depthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    depthTextfield.setOpaque(true);
                    depthTextfield.setBackground(searchFieldColr);
                    culPropJPanel.add(depthTextfield);
                }

                if (i == 1) { // TYPE OF PROPERTY
                    String typeCul = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeName());
                    // String.valueOf turns a null name into the text null, so both that text and 0
                    // show as an empty field; a tooltip is set only when a real value is shown,
                    // the same rule the other rows follow.
                    if ("0".equalsIgnoreCase(typeCul) || typeCul.equalsIgnoreCase("null")) {
                        culPropTxtFld[i - 1].setText("");
                    } else {
                        culPropTxtFld[i - 1].setText(
                                String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeName()));
                        culPropTxtFld[i - 1].setToolTipText(
                                String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeName()));
                    }
                }

                // Null is checked before conversion here, so a null estimate leaves the field
                // empty; a value whose text is exactly 0 is also blanked.
                if (i == 2 && lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto()
                        .getCulturalPropertyEstimatedValue() != null) { // ESTIMATED VALUE
                    String estimated = String.valueOf(
                            lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue());
                    if ("0".equalsIgnoreCase(estimated)) {
                        culPropTxtFld[i - 1].setText("");
                    } else {
                        culPropTxtFld[i - 1].setText(String.valueOf(
                                lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue()));
                        culPropTxtFld[i - 1].setToolTipText(String.valueOf(
                                lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue()));
                    }
                }
                if (i == 3) { // MATERIAL USED
                    String mat = String.valueOf(
                            lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsedName());
                    // For material and nomenclature only the null text is blanked; a 0 would be
                    // shown as it is.
                    if ("null".equalsIgnoreCase(mat)) {
                        culPropTxtFld[i - 1].setText("");
                    } else {
                        culPropTxtFld[i - 1].setText(String.valueOf(
                                lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsedName()));
                        culPropTxtFld[i - 1].setToolTipText(String.valueOf(
                                lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsedName()));
                    }
                }
                if (i == 4) { // NOMENCLATURE
                    String nomen = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyNomenClature());
                    if ("null".equalsIgnoreCase(nomen)) {
                        culPropTxtFld[i - 1].setText("");
                    } else {
                        culPropTxtFld[i - 1].setText(
                                String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyNomenClature()));
                        culPropTxtFld[i - 1].setToolTipText(
                                String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyNomenClature()));
                    }
                }
                // Fills the combined height value first, then the separate breadth and depth
                // labels made in the first i == 5 block.
                if (i == 5) { // HEIGHT BREDTH DEPTH
                    String height = String.valueOf(
                            lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropHeightBreadthDepth());
                    // For height only the exact text 0 is blanked.
                    if ("0".equalsIgnoreCase(height)) {
                        culPropTxtFld[i - 1].setText("");
                    } else {
                        culPropTxtFld[i - 1].setText(String.valueOf(
                                lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropHeightBreadthDepth()));
                        culPropTxtFld[i - 1].setToolTipText(String.valueOf(
                                lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropHeightBreadthDepth()));
                    }
                    // Breadth and depth are compared with the number 0 and left empty, with no
                    // tooltip, when zero.
                    if (lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getBreadth() != 0) {
                        breadthTextfield.setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getBreadth()));
                        breadthTextfield.setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getBreadth()));
                    }

                    if (lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getDepth() != 0) {
                        depthTextfield.setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getDepth()));
                        depthTextfield.setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getDepth()));
                    }
                }
                if (i == 6) { // WEIGHT

                    // Narrowed to 60 so the unit label at x 320 fits on the same row.
                    culPropTxtFld[i - 1].setBounds(250, 30 * i + 10, 60, 20);
                    // A null weight leaves the field empty, as does weight text of exactly 0.
                    if (lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto()
                            .getCulturalPropertyWeight() != null) {
                        String weight = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight());
                        if ("0".equalsIgnoreCase(weight)) {
                            culPropTxtFld[i - 1].setText("");
                        } else {
                            culPropTxtFld[i - 1].setText(String.valueOf(
                                    lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight()));
                            culPropTxtFld[i - 1].setToolTipText(String.valueOf(
                                    lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight()));
                        }
                    }
                }
                if (i == 7) { // AGE

                    // Same narrowing as weight; culturalAgeCombo at x 320, y 220 holds the unit
                    // for this row.
                    culPropTxtFld[i - 1].setBounds(250, 30 * i + 10, 60, 20);
                    String age = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyAgeAdBc());
                    if ("0".equalsIgnoreCase(age)) {
                        culPropTxtFld[i - 1].setText("");
                    } else {
                        culPropTxtFld[i - 1].setText(String.valueOf(
                                lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyAgeAdBc()));
                        culPropTxtFld[i - 1].setToolTipText(String.valueOf(
                                lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyAgeAdBc()));
                    }

                }
            }
        }

        // Built after the loop because its position is fixed, not derived from an index: y 190
        // matches row 6's value y (30 * 6 + 10).
        weightComboBox = new JLabel();

        weightComboBox.setOpaque(true);
        weightComboBox.setBackground(searchFieldColr);
        culPropJPanel.add(weightComboBox);
        weightComboBox.setBounds(320, 190, 80, 20);
        weightComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        weightComboBox.setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getWeightUnits());
        weightComboBox.setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getWeightUnits());
        // Its text is set but no tooltip, unlike the weight unit.
        culturalAgeCombo = new JLabel();
        culturalAgeCombo.setOpaque(true);
        culturalAgeCombo.setBackground(searchFieldColr);
        culPropJPanel.add(culturalAgeCombo);
        culturalAgeCombo.setBounds(320, 220, 80, 20);
        culturalAgeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        culturalAgeCombo.setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getAgeADBCunit());
        // Replaces the static model; the subclass keeps every cell read-only except column 1, the
        // file name, so ButtonEditor can take clicks there.
        lpTableModel = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(final int row, final int column) {
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        // The order of these calls fixes model indices 0 to 4, which isCellEditable and the row
        // arrays below depend on.
        lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
        lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));

        lpTable = new JTable(lpTableModel);
        // getColumn finds columns by header identifier, so these keys must give the same text that
        // was passed to addColumn, or an IllegalArgumentException is thrown.
        lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
        lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
        // With auto-resize off the widths stay as set: 46 + 3 * 150 + 250 = 746 pixels, just
        // inside the 750-pixel scroll pane.
        lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
        lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);

        JTableHeader anHeader = null;
        anHeader = lpTable.getTableHeader();
        // Column dragging is disabled so the columns stay in the order added, matching the view
        // indices used for the widths above.
        lpTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(800, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        // Scroll bars appear only when the table outgrows the 750 by 100 bounds set below.
        lpTableScrollPane = new JScrollPane(lpTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        culPropJPanel.add(lpTableScrollPane);

        lpTableScrollPane.setBounds(70, 280, 750, 100);

        // Rows come from lostFileDownloadDto, not from the search record.
        final List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();

        for (TableModelDto tableModelDto : IDTypeList) {
            // The serial number is read from the table, which already reflects earlier addRow
            // calls, so three files are numbered 1, 2 and 3; DTO columns one, four, five and three
            // map onto name, type, subtype and description.
            lpTableModel.addRow(new Object[] { lpTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnFourName(), tableModelDto.getColumnFiveName(), tableModelDto.getColumnThreeName() });
        }
        
        // On each mouse move the tooltip is replaced with the hovered cell's text, passed through
        // MultiLineTooltips.splitToolTip with 55; a null cell keeps the previous tooltip.
        lpTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(final MouseEvent e) {
                final Point p = e.getPoint();
                final int row = lpTable.rowAtPoint(p);
                final int column = lpTable.columnAtPoint(p);
                if (lpTable.getValueAt(row, column) != null) {
                    lpTable.setToolTipText(
                            MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
                    // UIManager.put changes a global Swing default, so tooltips elsewhere in the
                    // application also pick up the table font; it runs again on every move over a
                    // non-null cell.
                    UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
                }
            }
        });
        
        // The special-feature label goes at the top of the right column, at y 30, above the rows
        // placed in the loop.
        culPropJLabel[9] = new JLabel(resourceBundal.getString(culPropLabelStr[9]));
        culPropJPanel.add(culPropJLabel[9]);
        culPropJLabel[9].setBounds(450, 30, 200, 40);
        culPropJLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        final JLabel culPropTextArea = new JLabel();

        culPropTextArea.setOpaque(true);
        culPropTextArea.setBackground(searchFieldColr);
        culPropJPanel.add(culPropTextArea);
        // The value sits at y 40, ten pixels below its label, like the other right-column values.
        culPropTextArea.setBounds(660, 40, 150, 20);
        culPropTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        String splFeature = String.valueOf(
                lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertySpecialFeatures());

        // As with material, only the null text is blanked.
        if ("null".equalsIgnoreCase(splFeature)) {
            culPropTextArea.setText("");
        } else {
            culPropTextArea.setText(String.valueOf(
                    lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertySpecialFeatures()));
            culPropTextArea.setToolTipText(String.valueOf(
                    lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertySpecialFeatures()));
        }
        // The photograph answer is shown with two radio buttons at y 103, level with the index-10
        // label at y 90 and height 40.
        final JRadioButton culPropRadBtnYes = new JRadioButton(resourceBundal.getString("FIR_Yes"));

        culPropJPanel.add(culPropRadBtnYes);
        culPropRadBtnYes.setOpaque(true);
        culPropRadBtnYes.setBackground(searchFieldColr);
        culPropRadBtnYes.setBounds(660, 103, 50, 20);
        culPropRadBtnYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Disabled, like its partner below, so the recorded answer cannot be changed in this view.
        culPropRadBtnYes.setEnabled(false);

        final JRadioButton culPropRadBtnNo = new JRadioButton(resourceBundal.getString("FIR_No"));
        culPropJPanel.add(culPropRadBtnNo);
        culPropRadBtnNo.setOpaque(true);
        culPropRadBtnNo.setBackground(searchFieldColr);
        culPropRadBtnNo.setBounds(720, 103, 50, 20);
        culPropRadBtnNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        culPropRadBtnNo.setEnabled(false);

        // A Y selects Yes and an N selects No; any other character leaves both unselected.
        if (lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropIsPhotgraphedCollected() == 'Y') {
            culPropRadBtnYes.setSelected(true);
        }
        if (lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropIsPhotgraphedCollected() == 'N') {
            culPropRadBtnNo.setSelected(true);
        }
        // Grouped after the selection is set; at most one button was selected, so the group keeps
        // that choice.
        btnGroup = new ButtonGroup();
        btnGroup.add(culPropRadBtnYes);
        btnGroup.add(culPropRadBtnNo);

    }
    /**
     * Static bundle for every label and column key; it must be set before culturalPropertySelected
     * runs, and a missing key makes getString throw MissingResourceException.
     */
    static ResourceBundle resourceBundal;
}
