/*
 * Shows registered medico-legal cases in a five-column table inside an internal frame, lets the
 * user narrow them through a modal search dialog, and opens a chosen case in an MLCSearchView. The
 * constructor loads every case from MedicoLegalCaseBo.viewRegisteredMlc(), turns each MLCBaseDto
 * into a row and keeps the list in mlcBaseDtoList. The dialog built by popup() validates its date
 * and name criteria, then replaces both the table rows and that list with the filtered result. The
 * MLC number column uses ButtonRenderer and ButtonEditor, and the editor's button reads
 * mlcBaseDtoList at the table's selected row. Lookups are correct only while rows are added in
 * list order. The resource bundle loaded first in the constructor supplies every label, header and
 * message used afterwards.
 */
package org.jalvovia.cas.state.offline.view.mlc;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.mlc.MedicoLegalCaseBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.mlc.MedicoLegalCaseDao;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Colours and borders such as titleColor, buttonBackGround and buttonBorder are not declared in
 * this class, so they come from its supertypes. The close contract comes from the implemented
 * interfaces and is used by the close button's listener.
 */
public class SearchRegisteredMLC extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Static, class-wide logger shared by the constructor, the dialog listeners and both inner
     * classes; the instance logger declared below is used only by some listeners and by the error
     * paths.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private Container con = null;
    int height = 0;
    int width = 0;
    JPanel generalInfoPanel;
    /**
     * Static, so constructing another instance replaces this single reference. The close button
     * reads its visibility to choose between closing outright and reopening the search screen.
     */
    public static JPanel mlcSearchPanel;
    /**
     * Loaded in the constructor before any component is built; every later getString call,
     * including those in popup() and ButtonEditor, needs it to be set.
     */
    private ResourceBundle resourceBundal;
    /**
     * Read once per instance from the classpath; popup() wraps it in a new ImageIcon for each of
     * its two calendar buttons.
     */
    private java.awt.Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    JButton mlcNoButton;
    MedicoLegalCaseDao mlcSearchDao;
    private DefaultTableModel mlcSearchModel;
    JalvoviaLogger logger = JalvoviaLogger.getInstance(SearchRegisteredMLC.class.getName());
    /**
     * Row i of mlcSearchModel is built from entry i of this list, because rows are appended while
     * iterating it in order. ButtonEditor depends on that match when it indexes this list by the
     * selected row. Each search that reaches the query replaces it.
     */
    List<MLCBaseDto> mlcBaseDtoList;
    JTable mlcSearchTabel;
    JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
    /**
     * Empty when the frame is built. ButtonEditor fills it with the registration number and year,
     * then hands it to the MLCSearchView it opens.
     */
    JLabel mlcRegNo;
    JLabel viewRegisterdMedico;
    JSeparator headerSeperator;

    /**
     * Always disposes this frame and always returns true. Only when flage is true does it also ask
     * the application singleton to clear its current frame, which is the path the close button
     * takes while the table panel is visible.
     */
    @Override
    public boolean close(boolean flage) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

    public SearchRegisteredMLC() {
        setResizable(false);
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside SearchRegisteredMLC()");
        con = getContentPane();
        setLayout(null);
        con.setVisible(true);
        setLayout(null);
        // The bundle base name ends with the user's locale, so for a locale whose text is "en" the
        // name is "properties.MLCProperties_en". The same locale is then passed to getBundle.
        String propFileName = "properties.MLCProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

        viewRegisterdMedico = new JLabel(resourceBundal.getString("MLC_View_Registered_Medico_Legal_Case"));
        viewRegisterdMedico.setBounds(26, 4, 400, 30);
        viewRegisterdMedico.setForeground(titleColor);
        con.add(viewRegisterdMedico);

        // Placed to the right of the title at the same height; it has no text until a case is
        // opened.
        mlcRegNo = new JLabel();
        mlcRegNo.setBounds(400, 4, 400, 30);
        con.add(mlcRegNo);

        headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(26, 30, 1007, 3);
        con.add(headerSeperator);

        // Null layout, so every child of this panel relies on the absolute bounds set below.
        mlcSearchPanel = new JPanel();
        mlcSearchPanel.setLayout(null);
        mlcSearchPanel.setBounds(20, 45, 1020, 500);
        mlcSearchPanel.setBackground(Color.white);
        con.add(mlcSearchPanel);

        JLabel mostRecentMLCLabel = new JLabel(resourceBundal.getString("MLC_Most_Recent_MLC"));
        mostRecentMLCLabel.setBounds(8, 5, 300, 30);
        mostRecentMLCLabel.setForeground(titleColor);
        mostRecentMLCLabel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());

        generalInfoPanel = new JPanel();
        generalInfoPanel.setLayout(null);
        generalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
        // width is still 0 here, because nothing assigns it before this line.
        generalInfoPanel.setBounds(0, 1, width, 800);

        // Only column 1, the MLC number, is editable. A click there starts ButtonEditor, which is
        // how its link button receives the action; the other four columns cannot be edited.
        mlcSearchModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        // Stripes rows after the cell renderer has run. Unselected cells in even rows (0, 2, 4…)
        // get a fixed tint. Odd rows and any selected cell get white, which also replaces the
        // selection background that ButtonRenderer sets.
        mlcSearchTabel = new JTable(mlcSearchModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };

        // Column order is fixed by these five calls. The width indexes 0–4, the editable index 1
        // and the five-element row arrays all assume this order.
        mlcSearchModel.addColumn(resourceBundal.getString("MLC_S.No."));
        mlcSearchModel.addColumn(resourceBundal.getString("MLC_MLCNO"));
        mlcSearchModel.addColumn(resourceBundal.getString("MLC_DATE"));
        mlcSearchModel.addColumn(resourceBundal.getString("MLC_NameoftheInjuredPerson"));
        mlcSearchModel.addColumn(resourceBundal.getString("MLC_STATUS"));

        mlcSearchTabel.getColumnModel().getColumn(0).setPreferredWidth(50);
        mlcSearchTabel.getColumnModel().getColumn(1).setPreferredWidth(200);
        mlcSearchTabel.getColumnModel().getColumn(2).setPreferredWidth(200);
        mlcSearchTabel.getColumnModel().getColumn(3).setPreferredWidth(400);
        mlcSearchTabel.getColumnModel().getColumn(4).setPreferredWidth(250);

        // Initial load without criteria. The list is kept in the field so that ButtonEditor can
        // look up the case behind a clicked row.
        MedicoLegalCaseBo medicoLegalCaseBo = new MedicoLegalCaseBo();
        mlcBaseDtoList = medicoLegalCaseBo.viewRegisteredMlc();
        Iterator<MLCBaseDto> it = mlcBaseDtoList.iterator();
        // Reset for every DTO inside the loop, so linked numbers never carry over from one case to
        // the next.
        String linkedDelinkedcomplNo = "";
        int lastNdigit = 4;
        while (it.hasNext()) {
            MLCBaseDto mlbDto = it.next();
            linkedDelinkedcomplNo = "";
            // Linked numbers are comma separated. Each part goes through JALVOVIAUtil.getLastNDigit
            // with 4, and a comma is appended after it.
            if (mlbDto.getLinkedRegNo() != null && !"".equals(mlbDto.getLinkedRegNo())) {
                String arr[] = mlbDto.getLinkedRegNo().split(",");
                for (String s : arr) {
                    linkedDelinkedcomplNo += JALVOVIAUtil.getLastNDigit(s, lastNdigit) + ",";
                }
            }
            // Status is the bundle text for the DTO's status key, followed by the linked numbers
            // with all commas removed. With parts p1 and p2, the buffer "p1,p2," becomes "p1p2",
            // so several linked numbers join with no separator. When a linked date exists, "/" and
            // its first four characters follow.
            String status = "";
            String linkedRegYear = "";
            if (mlbDto.getLinkedDate() != null && !mlbDto.getLinkedDate().isEmpty()) {
                // The linked date is assumed to be at least four characters long, and its first
                // four characters are used as the year.
                linkedRegYear = mlbDto.getLinkedDate().substring(0, 4);
                status = resourceBundal.getString(mlbDto.getStatusKey()) + linkedDelinkedcomplNo.replace(",", "") + "/" + linkedRegYear;
            } else {
                status = resourceBundal.getString(mlbDto.getStatusKey()) + linkedDelinkedcomplNo.replace(",", "");
            }
            // The serial number is the row count before adding plus one, so it runs 1, 2, 3… in
            // list order. The MLC number is cut down by getLastFourDigit and the reporting date is
            // formatted by getStringFromUtil.
            mlcSearchModel.addRow(new Object[]{(mlcSearchModel.getRowCount() + 1), medicoLegalCaseBo.getLastFourDigit(mlbDto.getMlcRegistrationNumber()), JalvoviaFormatUtils.getStringFromUtil(mlbDto.getGeneralInformationDto().getDateOfReporting()), mlbDto.getInjuredPersonName(), status});
        }

        // Columns are looked up by header text, so this key must match the one used for column 1
        // above. The renderer draws the link look, and the editor makes the link clickable.
        mlcSearchTabel.getColumn(resourceBundal.getString("MLC_MLCNO")).setCellRenderer(new ButtonRenderer());
        mlcSearchTabel.getColumn(resourceBundal.getString("MLC_MLCNO")).setCellEditor(new ButtonEditor(new JCheckBox()));

        JTableHeader anHeader = mlcSearchTabel.getTableHeader();
        // Column reordering is disabled, so the column indexes used by the model, the editable
        // check and the widths keep matching what is on screen.
        mlcSearchTabel.getTableHeader().setReorderingAllowed(false);
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(200);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(200);
        anHeader.getColumnModel().getColumn(3).setPreferredWidth(400);
        anHeader.getColumnModel().getColumn(4).setPreferredWidth(250);
        // The header is set wider than the 955-pixel scroll pane, so the horizontal scrollbar set
        // to as-needed can appear.
        anHeader.setPreferredSize(new Dimension(1150, 20));
        anHeader.setForeground(Color.WHITE);

        anHeader.setTable(mlcSearchTabel);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        JScrollPane mlcSearchTableScrollPane = new JScrollPane(mlcSearchTabel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mlcSearchPanel.add(mlcSearchTableScrollPane);
        mlcSearchTableScrollPane.setBounds(17, 50, 955, 200);

        // On hover, the tooltip becomes the text of the cell under the pointer, split into lines
        // of at most 80 characters by MultiLineTooltips. Hovering a null cell leaves the previous
        // tooltip in place.
        mlcSearchTabel.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = mlcSearchTabel.rowAtPoint(p);
                int column = mlcSearchTabel.columnAtPoint(p);
                if (column < 5) {
                    if (mlcSearchTabel.getValueAt(row, column) != null) {
                        mlcSearchTabel.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(mlcSearchTabel.getValueAt(row, column)), 80));
                    }
                }
            }
        });

        JButton searchForMoreButton = new JButton(resourceBundal.getString("MLC_SearchForMore"));
        searchForMoreButton.setBounds(750, 340, 100, 25);
        searchForMoreButton.setBackground(buttonBackGround);
        searchForMoreButton.setForeground(foreGround);
        searchForMoreButton.setBorder(buttonBorder);
        searchForMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        mlcSearchPanel.add(searchForMoreButton);

        JButton mlcCloseButton = new JButton(resourceBundal.getString("MLC_Close"));
        mlcCloseButton.setBounds(860, 340, 100, 25);
        mlcCloseButton.setBackground(buttonBackGround);
        mlcCloseButton.setForeground(foreGround);
        mlcCloseButton.setBorder(buttonBorder);
        mlcCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        mlcSearchPanel.add(mlcCloseButton);
        // Asks for confirmation with localized Yes/No options, and No is the default. YES_OPTION
        // equals 0, which is the index of the first option, Yes. If the table panel is showing,
        // the frame closes and the app's frame is cleared. Otherwise the frame is disposed and the
        // application reopens its MLC search.
        mlcCloseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcCloseButton.addActionListener()");
                int choice = JOptionPane.showOptionDialog(rootPane, resourceBundal.getString("MLC_DoYouReallyWantToExit?"), resourceBundal.getString("MLC_Search"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundal.getString("MLC_Yes"), resourceBundal.getString("MLC_No_Option")}, resourceBundal.getString("MLC_No_Option"));
                if (choice == JOptionPane.YES_OPTION) {
                    if (mlcSearchPanel.isVisible()) {
                        close(true);
                    } else {
                        dispose();
                        CCTNSAPP.getInstance().searchMLC();
                    }
                }

            }
        });

        // Added after the scroll pane and buttons, so it has the highest index in mlcSearchPanel.
        // Swing paints it beneath them, and it frames the table area as a titled border with no
        // title.
        JPanel mlcSearchBorderPanel = new JPanel();
        mlcSearchBorderPanel.setLayout(null);
        TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        mlcSearchBorderPanel.setBackground(Color.white.brighter());
        mlcSearchBorderPanel.setBorder(mlcGeneralInfo);
        mlcSearchBorderPanel.setBounds(8, 25, 975, 245);
        mlcSearchBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        mlcSearchBorderPanel.setVisible(true);
        mlcSearchPanel.add(mlcSearchBorderPanel);

        // The source check is always true here, because this listener is attached only to
        // searchForMoreButton.
        searchForMoreButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside searchForMoreButton.addActionListener()");
                if (e.getSource() == searchForMoreButton) {
                    popup();
                }

            }
        });
    }

    /**
     * Builds and shows the search dialog. It is modal, so the final setVisible(true) blocks until
     * the dialog is disposed, and every listener must be attached before that call. All form
     * fields are local finals captured by the listeners, so each call starts with an empty form.
     */
    public void popup() {
        final JDialog popupFrame = new JDialog(CCTNSAPP.getInstance());
        popupFrame.setTitle(resourceBundal.getString("MLC_Searchformore"));
        // pack() runs first, but the fixed setSize that follows decides the final dialog size.
        popupFrame.pack();
        popupFrame.setSize(640, 250);
        popupFrame.setLocation(380, 150);
        popupFrame.setResizable(false);
        popupFrame.setModal(true);

        JPanel panel = new JPanel();
        panel.setBackground(Color.WHITE);
        panel.setLayout(null);
        panel.setBounds(0, 0, 640, 100);
        popupFrame.add(panel);

        JLabel mlcLabel = new JLabel(resourceBundal.getString("MLC_MLC"));
        mlcLabel.setBounds(20, 15, 640, 20);
        mlcLabel.setForeground(titleColor);
        panel.add(mlcLabel);

        JSeparator mlcSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        mlcSeperator.setBackground(jSeparatorBackGroundColor);
        mlcSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        mlcSeperator.setBounds(20, 35, 600, 1);
        panel.add(mlcSeperator);

        // MlcNo
        JLabel mlcNo = new JLabel(resourceBundal.getString("MLC_MLCNO"));
        mlcNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcNo.setBounds(20, 50, 100, 20);
        mlcNo.setBackground(Color.white);
        panel.add(mlcNo);

        final JTextField mlcNoTextField = new JTextField();
        mlcNoTextField.setBounds(150, 50, 150, 20);
        panel.add(mlcNoTextField);

        // MLC Date Range
        JLabel mlcDateRangeLabel = new JLabel(resourceBundal.getString("MLC_MLCDateRange"));
        mlcDateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcDateRangeLabel.setBounds(20, 80, 150, 20);
        mlcDateRangeLabel.setBackground(Color.white);
        panel.add(mlcDateRangeLabel);

        // Both date fields are read-only. They change only through the calendar buttons or the
        // clear button, so their text always comes from DatePickerCalendar or is empty.
        final JTextField fromDateTextField = new JTextField();
        fromDateTextField.setBounds(150, 80, 100, 20);
        panel.add(fromDateTextField);
        fromDateTextField.setEditable(false);

        final JTextField toDateTextField = new JTextField();
        toDateTextField.setBounds(300, 80, 100, 20);
        panel.add(toDateTextField);
        toDateTextField.setEditable(false);

        // Injured Person Name
        JLabel injuredPersonNameLabel = new JLabel(resourceBundal.getString("MLC_InjuredPersonName"));
        injuredPersonNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        injuredPersonNameLabel.setBounds(20, 110, 150, 20);
        injuredPersonNameLabel.setBackground(Color.white);
        panel.add(injuredPersonNameLabel);

        final JTextField injuredPersonFirstNameTextField = new JTextField();
        injuredPersonFirstNameTextField.setBounds(150, 110, 100, 20);
        panel.add(injuredPersonFirstNameTextField);
        final JTextField injuredPersonMiddleNameTextField = new JTextField();
        injuredPersonMiddleNameTextField.setBounds(260, 110, 100, 20);
        panel.add(injuredPersonMiddleNameTextField);
        final JTextField injuredPersonLastNameTextField = new JTextField();
        injuredPersonLastNameTextField.setBounds(370, 110, 100, 20);
        panel.add(injuredPersonLastNameTextField);

        JButton fromDateCalander = new JButton(new ImageIcon(calenderIcon));
        fromDateCalander.setBounds(255, 80, 20, 17);
        fromDateCalander.setBackground(callenderButton);
        fromDateCalander.setForeground(foreGround);
        fromDateCalander.setBorder(buttonBorder);
        fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(fromDateCalander);

        JButton toDateCalander = new JButton(new ImageIcon(calenderIcon));
        toDateCalander.setBounds(405, 80, 20, 17);
        toDateCalander.setBackground(callenderButton);
        toDateCalander.setForeground(foreGround);
        toDateCalander.setBorder(buttonBorder);
        toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(toDateCalander);

        JButton searchButton = new JButton(resourceBundal.getString("MLC_Search_Button"));
        searchButton.setBounds(440, 160, 50, 25);
        searchButton.setBackground(buttonBackGround);
        searchButton.setForeground(foreGround);
        searchButton.setBorder(buttonBorder);
        searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(searchButton);

        JButton clearButton = new JButton(resourceBundal.getString("MLC_Clear"));
        clearButton.setBounds(495, 160, 50, 25);
        clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(foreGround);
        clearButton.setBorder(buttonBorder);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(clearButton);

        final JButton closeButton = new JButton(resourceBundal.getString("MLC_Close"));
        closeButton.setBounds(550, 160, 50, 25);
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel.add(closeButton);

        // Opens a date picker at a fixed screen position and writes the date it returns into the
        // from-date field. The to-date button below does the same for its own field.
        fromDateCalander.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fromDateCalander.addActionListener()");
                fromDateTextField.setText(new DatePickerCalendar(590, 250).getPickedDate());
            }
        });

        toDateCalander.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside toDateCalander.addActionListener()");
                toDateTextField.setText(new DatePickerCalendar(590, 250).getPickedDate());
            }
        });

        // The fields are blanked only when the confirmation from ViewUtils.clearFormToBlank
        // returns YES_OPTION; any other answer leaves the form as it is.
        clearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearButton.addActionListener()");
                if (e.getSource() == clearButton) {
                    int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("MLC_Searchformore"));
                    if (choice == JOptionPane.YES_OPTION) {
                        mlcNoTextField.setText("");
                        fromDateTextField.setText("");
                        toDateTextField.setText("");
                        injuredPersonFirstNameTextField.setText("");
                        injuredPersonMiddleNameTextField.setText("");
                        injuredPersonLastNameTextField.setText("");
                    }
                }
            }
        });

        // Sends the window's close box through the Close button so both paths share the same
        // confirmation. The default close operation is set inside the listener because JDialog
        // applies it only after listeners run for that same event, so the dialog stays open unless
        // ViewUtils.closePopup disposes it.
        popupFrame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent wvt) {
                popupFrame.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
                closeButton.doClick();
            }
        });

        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside closeButton.addActionListener()");
                if (e.getSource() == closeButton) {
                    ViewUtils.closePopup(popupFrame, resourceBundal.getString("MLC_Searchformore"));
                }
            }
        });

        // The current date is formatted as dd/MM/yyyy and parsed back by getSqlDate to give the
        // baseline for every date check. It is computed once when the dialog opens, not on each
        // search.
        String date1 = new SimpleDateFormat("dd/MM/yyyy").format(new MLCBaseDto().getCurrentDate());
        final java.sql.Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
        // Validation runs in stages and all of them set one error flag. The stages are a per-date
        // check against the baseline, a check that both dates or neither are filled, and a range
        // check. The query runs only if no stage has failed.
        searchButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside searchButton.addActionListener()");
                // Clears any row selection before the table rows might be replaced, so a selection
                // cannot point past the end of a shorter new list.
                mlcSearchTabel.getSelectionModel().clearSelection();
                boolean error = false;
                boolean checkDateRange = false;
                boolean checkFromDate = true;
                boolean checkToDate = true;
                // A non-empty from-date that fails isDateGreaterThanSysDate marks an error and
                // clears checkFromDate. That also skips the range check below; the to-date block
                // works the same way.
                if (fromDateTextField.getText() != null && !"".equals(fromDateTextField.getText())) {
                    if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDateTextField.getText()), currentDate, "From Date")) {
                        error = true;
                        checkFromDate = false;
                    }
                }

                if (toDateTextField.getText() != null && !"".equals(toDateTextField.getText())) {
                    if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDateTextField.getText()), currentDate, "To Date")) {
                        error = true;
                        checkToDate = false;
                    }
                }

                // Exactly one filled date is an error; for example, a from-date with an empty
                // to-date asks for the to-date. Two empty dates pass this stage.
                if (!fromDateTextField.getText().isEmpty() && toDateTextField.getText().isEmpty()) {
                    JOptionPane.showMessageDialog(null, resourceBundal.getString("MLC_Registration_To_Date"));
                    error = true;
                }
                if (!toDateTextField.getText().isEmpty() && fromDateTextField.getText().isEmpty()) {
                    JOptionPane.showMessageDialog(null, resourceBundal.getString("MLC_Registration_From_Date"));
                    error = true;
                }
                // Reached only when neither date failed its own check. Both branches of the inner
                // test run the same compareDateRange logic, so the result does not depend on which
                // branch runs. A false result, including one left by an exception that is logged,
                // clears both dates, sets the error flag and shows the range message.
                if (checkFromDate && checkToDate) {
                    if (fromDateTextField.getText() != null && !"".equals(fromDateTextField.getText()) && toDateTextField.getText() != null && !"".equals(toDateTextField.getText())) {
                        if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDateTextField.getText()), currentDate, "From Date") && !jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDateTextField.getText()), currentDate, "To Date")) {
                            try {
                                checkDateRange = new JALVOVIAValidation().compareDateRange(fromDateTextField.getText(), toDateTextField.getText());
                            } catch (Exception ex) {
                                Logger.getLogger(SearchRegisteredMLC.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            if (!checkDateRange) {
                                fromDateTextField.setText("");
                                toDateTextField.setText("");
                                error = true;
                                JOptionPane.showMessageDialog(null, resourceBundal.getString("MLC_Search_Date_Validate"));
                            }
                        } else {
                            try {
                                checkDateRange = new JALVOVIAValidation().compareDateRange(fromDateTextField.getText(), toDateTextField.getText());
                            } catch (Exception ex) {
                                Logger.getLogger(SearchRegisteredMLC.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            if (!checkDateRange) {
                                fromDateTextField.setText("");
                                toDateTextField.setText("");
                                error = true;
                                JOptionPane.showMessageDialog(null, resourceBundal.getString("MLC_Search_Date_Validate"));
                            }

                        }

                    }
                }
                // Any exception from here on is logged, and the dialog stays open.
                if (!error) {
                    try {
                        MedicoLegalCaseBo medicoLegalCaseBo = new MedicoLegalCaseBo();
                        String fromDate = null;
                        String toDate = null;
                        String mlcRegNum = null;
                        String injuredPersonFirstName = null;
                        String injuredPersonMiddleName = null;
                        String injuredPersonLastName = null;
                        // When all six fields are empty, only a message is shown: the table keeps
                        // its rows, the dialog stays open and no query runs.
                        if (mlcNoTextField.getText().equalsIgnoreCase("") && fromDateTextField.getText().equalsIgnoreCase("") && toDateTextField.getText().equalsIgnoreCase("") && injuredPersonFirstNameTextField.getText().equalsIgnoreCase("") && injuredPersonMiddleNameTextField.getText().equalsIgnoreCase("") && injuredPersonLastNameTextField.getText().equalsIgnoreCase("")) {
                            JOptionPane.showMessageDialog(null, resourceBundal.getString("MLC_Pleaseenteratleastonesearchcriteria."));
                        } else {
                            // Rows are removed from the last to the first so the remaining indexes
                            // stay valid; with three rows, the removals are at 2, 1 and 0.
                            if (mlcSearchModel.getRowCount() > 0) {
                                int len = mlcSearchModel.getRowCount();
                                for (int i = len; i > 0; i--) {
                                    mlcSearchModel.removeRow(i - 1);
                                }
                            }
                            mlcSearchTabel.getSelectionModel().clearSelection();
                            fromDate = String.valueOf(fromDateTextField.getText());
                            toDate = String.valueOf(toDateTextField.getText());
                            mlcRegNum = String.valueOf(mlcNoTextField.getText());
                            injuredPersonFirstName = String.valueOf(injuredPersonFirstNameTextField.getText());
                            injuredPersonMiddleName = String.valueOf(injuredPersonMiddleNameTextField.getText());
                            injuredPersonLastName = String.valueOf(injuredPersonLastNameTextField.getText());
                            // Every criterion is passed as the field's text, so an unused field
                            // arrives as an empty string, not null. The result replaces
                            // mlcBaseDtoList before the rows are rebuilt.
                            mlcBaseDtoList = medicoLegalCaseBo.viewRegisteredMlc(mlcRegNum, fromDate, toDate, injuredPersonFirstName, injuredPersonMiddleName, injuredPersonLastName);
                            // Rows are rebuilt with the same status and row formulas as the
                            // constructor. Because the table was emptied first, serial numbers
                            // start again at 1, and the dialog closes once all rows are added.
                            if (mlcBaseDtoList.size() > 0) {
                                Iterator it = mlcBaseDtoList.iterator();
                                String linkedDelinkedcomplNo = "";
                                int lastNdigit = 4;
                                while (it.hasNext()) {
                                    MLCBaseDto mlbDto = (MLCBaseDto) it.next();
                                    linkedDelinkedcomplNo = "";
                                    if (mlbDto.getLinkedRegNo() != null && !"".equals(mlbDto.getLinkedRegNo())) {
                                        String arr[] = mlbDto.getLinkedRegNo().split(",");
                                        for (String s : arr) {
                                            linkedDelinkedcomplNo += JALVOVIAUtil.getLastNDigit(s, lastNdigit) + ",";
                                        }
                                    }
                                    String status = "";
                                    String linkedRegYear = "";
                                    if (mlbDto.getLinkedDate() != null && !mlbDto.getLinkedDate().isEmpty()) {
                                        linkedRegYear = mlbDto.getLinkedDate().substring(0, 4);
                                        status = resourceBundal.getString(mlbDto.getStatusKey()) + linkedDelinkedcomplNo.replace(",", "") + "/" + linkedRegYear;
                                    } else {
                                        status = resourceBundal.getString(mlbDto.getStatusKey()) + linkedDelinkedcomplNo.replace(",", "");
                                    }
                                    mlcSearchModel.addRow(new Object[]{(mlcSearchModel.getRowCount() + 1), medicoLegalCaseBo.getLastFourDigit(mlbDto.getMlcRegistrationNumber()), JalvoviaFormatUtils.getStringFromUtil(mlbDto.getGeneralInformationDto().getDateOfReporting()), mlbDto.getInjuredPersonName(), status});
                                }

                                popupFrame.dispose();
                            } else {
                                popupFrame.dispose();
                                JOptionPane.showMessageDialog(null, resourceBundal.getString("MLC_Search_Error_Message"));
                            }
                        }
                    } catch (Exception ex) {
                        logger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
            }
        });
        popupFrame.setVisible(true);
    }

    /**
     * Draws each MLC number as a link-style button. Selected cells take the table's selection
     * colours, and others take only the table's foreground. The background is then overwritten by
     * the striping in the table's prepareRenderer.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            // A null value draws as an empty string, not the text "null".
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Puts one shared link button into a clicked MLC number cell. Its action opens the case for
     * the selected row. The other overrides keep the cell value unchanged and reset the isPushed
     * flag.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton mlcNoButton;
        private String label;
        private boolean isPushed;
        MLCSearchView mlcSeachView;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
            // The initial text is replaced by the cell value in getTableCellEditorComponent before
            // the button is shown.
            mlcNoButton = new JTableLinkButton(resourceBundal.getString("MLC_Search"));
            con.add(mlcNoButton);
            mlcNoButton.setOpaque(true);
            mlcNoButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcNoButton.addActionListener()");
                    // The source check is always true here, because this listener is attached only
                    // to mlcNoButton.
                    if (e.getSource() == mlcNoButton) {
                        try {
                            MLCBaseDto mlcBaseDto = new MLCBaseDto();
                            // The frame is disposed before the lookup. If the lookup then throws,
                            // for example because no row is selected and the index is -1, the
                            // exception is only logged and the frame is already gone.
                            dispose();
                            mlcBaseDto = mlcBaseDtoList.get(mlcSearchTabel.getSelectedRow());
                            // Label text is the localized caption, " : ", the last four digits of
                            // the registration number, "/" and the registration year.
                            mlcRegNo.setText(resourceBundal.getString("MLCRegistrationNo") + " : " + JalvoviaFormatUtils.getLastFourDigit(mlcBaseDto.getMlcRegistrationNumber()) + "/" + mlcBaseDto.getMlcRegYear());
                            // The view receives the filled label and the full registration number,
                            // not the shortened one shown in the table.
                            MLCSearchView mlcView = new MLCSearchView(mlcRegNo, mlcBaseDto.getMlcRegistrationNumber());
                            mlcView.setBackground(Color.WHITE);
                            // Casting to BasicInternalFrameUI and setting its north pane to null
                            // removes the title bar. The border is also removed, so the view fits
                            // the fixed desktop area set by the bounds below.
                            BasicInternalFrameUI bi = (BasicInternalFrameUI) mlcView.getUI();
                            mlcView.setBorder(null);
                            mlcView.setVisible(false);
                            bi.setNorthPane(null);
                            mlcView.setResizable(false);
                            CCTNSAPP.getInstance().getDesktop().add(mlcView);
                            mlcView.setBounds(0, 116, 1050, 593);
                            mlcView.setVisible(true);
                            mlcView.show();
                            // Registers the new view as the application's current frame, which
                            // replaces this disposed one.
                            CCTNSAPP.getInstance().setFrame(mlcView);
                        } catch (Exception ex) {
                            logger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }
            });
        }

        /**
         * Copies the table's selection or normal colours onto the button, shows the cell value, or
         * an empty string for null, and marks the editor as pushed. The same button instance
         * serves every row.
         */
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
            if (isSelected) {
                mlcNoButton.setForeground(searchFirTable.getSelectionForeground());
                mlcNoButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                mlcNoButton.setForeground(searchFirTable.getForeground());
                mlcNoButton.setBackground(searchFirTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            mlcNoButton.setText(label);
            isPushed = true;
            return mlcNoButton;
        }

        /**
         * Returns the label unchanged, so finishing an edit writes back the same value and the
         * model does not change. A message dialog built from the label appears only while isPushed
         * is still true, and the flag is always reset afterwards.
         */
        public Object getCellEditorValue() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
            if (isPushed) {
                JOptionPane.showMessageDialog(mlcNoButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        /**
         * Clears isPushed before delegating. The superclass stop path ends with the table calling
         * getCellEditorValue, so on this path that method finds the flag false and shows no
         * dialog.
         */
        public boolean stopCellEditing() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
            isPushed = false;
            return super.stopCellEditing();
        }

        /**
         * Adds only a log line; the listener notification is left entirely to DefaultCellEditor.
         */
        protected void fireEditingStopped() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
            super.fireEditingStopped();
        }
    }
}
