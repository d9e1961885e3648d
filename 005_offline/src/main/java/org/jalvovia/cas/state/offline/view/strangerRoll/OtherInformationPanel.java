/*
 * Builds a Swing panel where the user picks an ID type, enters its number and adds it as a row to
 * a table, with passport issue place and date fields shown only for the type whose map key is 1.
 * The constructor loads a locale-specific bundle, jbInit lays out components and wires listeners,
 * and manualInit sets their texts; every label, column and message comes from that bundle. Adding
 * checks the selection, minimum length and duplicates before appending a row.
 * setOtherInformationDTO fills the table from saved records, and saveOtherInfoData turns rows and
 * passport fields into an OtherInfoDto.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.strangerRoll.OtherInfoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * The unqualified colours and borders used below (buttonBackGround, foreGround, buttonBorder,
 * searchFieldColr, labelBorderFieldColr) are not declared here or in JPanel, so they are constants
 * inherited through FIRInterface.
 */
@SuppressWarnings( {
        "serial", "unchecked", "static-access"
} )
public class OtherInformationPanel extends JPanel implements FIRInterface {

    // Shared by all instances and created with PreparationOfStrangerRoll's class name, so entries
    // from this panel appear under that logger name.
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance( PreparationOfStrangerRoll.class.getName() );
    // Holds one OtherInfoDto per successful add, carrying only the ID number;
    // getOtherInformationDTO hands out this same list.
    private ArrayList<OtherInfoDto> arrayList = new ArrayList<OtherInfoDto>();
    private JLabel idType = new JLabel();
    private JLabel idNumber = new JLabel();
    private JComboBox idTypeComboBox = new JComboBox();
    private JTextField idNumberTextField = new JTextField();
    // Loaded in the constructor before jbInit runs; every label, column header, placeholder and
    // dialog text below is read from it, so it must be set first.
    private java.util.ResourceBundle resourceBundal;
    // Only column 3 (the Delete column) is editable, so clicks there reach the delete button
    // editor while serial number, type and number cells stay read-only.
    private DefaultTableModel idTypeTableModel = new DefaultTableModel() {

        public boolean isCellEditable( int row, int column ) {

            boolean cellEditable = false;
            if ( column == 3 ) {
                cellEditable = true;
            }
            return cellEditable;
        }
    };
    private JTable srOtherInfoIDNoTable = new JTable( idTypeTableModel );
    private JButton srOtherInfoNoAddButton = new JButton();
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    private JLabel passportIssuePlace = new JLabel();
    private JLabel passportIssueDate = new JLabel();
    private JTextField passportIssuePlaceTextField = new JTextField();
    private JTextField passportIssueDateTextField = new JTextField();
    private JButton clearButton = new JButton();
    // Loaded from the classpath resource /image/i_cal.gif and used only as the calendar button's
    // icon.
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage( getClass().getResource( "/image/i_cal.gif" ) );
    private JButton srOtherInfoCalenderButton = new JButton( new ImageIcon( calenderIcon ) );
    // A fresh instance used here only as the source of getCurrentDate when checking a picked
    // passport issue date.
    private PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
    JTableHeader anHeader;
    // Maps keys to ID type display texts; the combo lists its values, and the key of the selected
    // text, parsed with Integer.valueOf, decides validators, minimum lengths and passport field
    // visibility.
    private Map idTypeMap;
    // Not assigned anywhere in this class, so the dialogs below receive a null parent and Swing
    // places them on its default frame.
    private JFrame parent;

    public OtherInformationPanel(final JTextArea messageArea) {

        jalvoviaLogger.log( 6, "Inside  OtherInformationPanel(JTextArea messageArea)" );
        try {
            // The bundle name gets the locale appended, so a locale printing as en_US looks up
            // properties.StrangerRollProperties_en_US; getBundle then applies its own locale
            // fallback on top.
            Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();// get the locale set for the session to get the properties file required
            String propFileName = "properties.StrangerRollProperties_" + locale;
            resourceBundal = ResourceBundle.getBundle( propFileName, locale ); // get the stored
            // properties
            // file.
            jbInit( messageArea );
            manualInit( messageArea );
        } catch ( Exception e ) {
            Logger.getLogger( OtherInformationPanel.class.getName() ).log( Level.SEVERE, null, e );
        }
    }

    private void jbInit(final JTextArea messageArea) throws Exception {

        jalvoviaLogger.log( 6, "Inside   jbInit(final JTextArea messageArea)" );

        // With a null layout every component is placed by absolute bounds; for example the table
        // scroll pane spans y 150 to 300 and the clear button y 310 to 335, which fits the 335
        // pixel panel height.
        this.setLayout( null );
        this.setSize( new Dimension( 980, 335 ) );
        this.setBackground( Color.WHITE );
        this.setVisible( true );
        // labels

        idType.setBounds( new Rectangle( 10, 23, 200, 20 ) );
        idType.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
        passportIssuePlace.setBounds( new Rectangle( 10, 92, 200, 20 ) );
        passportIssuePlace.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
        // The passport labels, fields and calendar button start hidden; only the combo action
        // listener, showPassportDetails or setOtherInformationDTO reveal them.
        passportIssuePlace.hide();
        passportIssueDate.setBounds( new Rectangle( 10, 115, 200, 20 ) );
        passportIssueDate.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
        passportIssueDate.hide();
        idNumber.setBounds( new Rectangle( 10, 46, 200, 20 ) );
        // combo Boxes

        idTypeComboBox.addItem( resourceBundal.getString( "JALVOVIA_SELECT" ) );
        idTypeComboBox.setBounds( new Rectangle( 250, 23, 150, 20 ) );
        idTypeComboBox.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );

        JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
        idTypeMap = jalvoviaGenericUtiltiyBO.loadIdTypeComboItems( CCTNSAPP.getLoggedInUserDto() );
        // Only the map's values are shown, in the map's own iteration order; the keys are looked
        // up again from the selected text whenever they are needed.
        for (Object key : idTypeMap.values() ) {
            idTypeComboBox.addItem( key );
        }
        idTypeComboBox.setRenderer( new ComboBoxToolTip( new ViewUtils().getValuesOfMap( idTypeMap ), 1 ) );
        // text fields
        idNumber.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );
        idNumberTextField.setBounds( new Rectangle( 250, 46, 150, 20 ) );
        idNumberTextField.setFont( CCTNSAPP.getFontPreferences().getLabelFont() );

        passportIssuePlaceTextField.setBounds( new Rectangle( 250, 92, 150, 20 ) );
        passportIssueDateTextField.setBounds( new Rectangle( 250, 115, 150, 20 ) );
        // Not editable by typing, so the date can only come from the calendar picker or from
        // setOtherInformationDTO.
        passportIssueDateTextField.setEditable( false );
        passportIssuePlaceTextField.hide();
        passportIssueDateTextField.hide();
        passportIssueDateTextField.setDocument( new LimitedDocument( 50 ) );
        // ===========Calender
        // button=====================================================================
        srOtherInfoCalenderButton.setBounds( 405, 115, 16, 17 );
        srOtherInfoCalenderButton.setBackground( buttonBackGround );
        srOtherInfoCalenderButton.setForeground( foreGround );
        srOtherInfoCalenderButton.setBorder( buttonBorder );
        srOtherInfoCalenderButton.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );
        srOtherInfoCalenderButton.hide();
        srOtherInfoCalenderButton.addActionListener( new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {

                jalvoviaLogger.log( 6, "Inside  calaender button() " );
                // The picked date is written into the field before validation; if it is later than
                // the allowed range it is cleared again below.
                passportIssueDateTextField.setText( new DatePickerCalendar( 230, 260 ).getPickedDate() );
                // Formatting the current date through dd/MM/yyyy drops the time of day before
                // JalvoviaFormatUtils turns it into a java.sql.Date, so the picked date is
                // compared with today as a calendar day.
                String date1 = new SimpleDateFormat( "dd/MM/yyyy" ).format( preparationStrangerRollDto.getCurrentDate() );
                java.sql.Date currentDate = JalvoviaFormatUtils.getSqlDate( date1 );
                // An empty pick skips the check entirely; otherwise a date that fails isLesserDate
                // against today is removed by setting the text to null.
                if ( !passportIssueDateTextField.getText().trim().isEmpty() ) {

                    if ( jalvoviaOfflineValidation.isLesserDate( JalvoviaFormatUtils.getSqlDate( passportIssueDateTextField.getText()
                            ), currentDate, resourceBundal.getString( "Stranger_Roll_Passport_Issue_Date" ) ) ) {
                        passportIssueDateTextField.setEditable( false );
                    } else {
                        passportIssueDateTextField.setText( null );
                    }
                }
            }
        } );
        this.add( clearButton );
        this.add( srOtherInfoCalenderButton );
        this.add( passportIssueDateTextField, null );
        this.add( passportIssuePlaceTextField, null );
        this.add( passportIssueDate, null );
        this.add( passportIssuePlace, null );
        this.add( idTypeComboBox, null );
        this.add( idNumberTextField, null );
        this.add( idNumber, null );
        this.add( idType, null );
        this.add( srOtherInfoNoAddButton );
        srOtherInfoIDNoTable.setFocusable( false );
        // Four columns in fixed order: serial number, ID type, ID number and Delete; column 3 is
        // the one isCellEditable opens and the add handler fits with the delete renderer and
        // editor.
        idTypeTableModel.addColumn( resourceBundal.getString( "Stranger_Roll_S.No." ) );
        idTypeTableModel.addColumn( resourceBundal.getString( "Stranger_Roll_ID_Type" ) );
        idTypeTableModel.addColumn( resourceBundal.getString( "Stranger_Roll_ID_Number" ) );
        idTypeTableModel.addColumn( resourceBundal.getString( "Stranger_Roll_Delete" ) );
        srOtherInfoIDNoTable.getColumnModel().getColumn( 0 ).setPreferredWidth( 50 );
        srOtherInfoIDNoTable.getColumnModel().getColumn( 1 ).setPreferredWidth( 450 );
        srOtherInfoIDNoTable.getColumnModel().getColumn( 2 ).setPreferredWidth( 450 );
        srOtherInfoIDNoTable.getColumnModel().getColumn( 3 ).setPreferredWidth( 50 );
        anHeader = srOtherInfoIDNoTable.getTableHeader();
        // Reordering and resizing are disabled so the column positions that the add handler and
        // readOnly address by index 3 stay where they are.
        srOtherInfoIDNoTable.getTableHeader().setReorderingAllowed( false );
        srOtherInfoIDNoTable.getTableHeader().setResizingAllowed( false );
        anHeader.setPreferredSize( new Dimension( 950, 22 ) );
        anHeader.setForeground( Color.WHITE );
        anHeader.setFont( CCTNSAPP.getFontPreferences().getTableHeaderFont() );
        anHeader.setBackground( Color.decode( "#2b6ac1" ) );
        JScrollPane srOtherInfoIDNoTableScrollPane = new JScrollPane( srOtherInfoIDNoTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
        this.add( srOtherInfoIDNoTableScrollPane );
        srOtherInfoIDNoTableScrollPane.setBounds( 10, 150, 950, 150 );



        // An ItemListener fires for both the deselected and the selected item; each run reads the
        // current selection, so both calls install the same rules.
        idTypeComboBox.addItemListener( new ItemListener() {

            public void itemStateChanged(ItemEvent e) {

                jalvoviaLogger.log( 6, "Inside  Id Type combo " );
                String selectedIDType = idTypeComboBox.getSelectedItem().toString();
                ViewUtils view = new ViewUtils();
                // Keys 1 to 5 and 7 use the slash-hyphen validators with a LimitedDocument of 25
                // (key 7 also allows backslash), key 6 uses the key-press alphanumeric validator
                // with 10, and any other key leaves the field unchanged.
                int Key = Integer.valueOf( view.getKeyForValue( idTypeMap, selectedIDType ) );
                if ( Key == 3 ) {

                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen( idNumberTextField, resourceBundal.getString( "Stranger_Roll_ID_Number" ), messageArea );
                    // setDocument swaps in a new empty document, so switching the ID type also
                    // discards any number already typed.
                    idNumberTextField.setDocument( new LimitedDocument( 25, messageArea ) );
                } else {
                    if ( Key == 2 ) {
                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen( idNumberTextField, resourceBundal.getString( "Stranger_Roll_ID_Number" ), messageArea );
                        idNumberTextField.setDocument( new LimitedDocument( 25, messageArea ) );
                    } else {
                        if ( Key == 1 ) {
                            idNumberTextField.setDocument( new LimitedDocument( 25, messageArea ) );
                            jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen( idNumberTextField, resourceBundal.getString( "Stranger_Roll_ID_Number" ), messageArea );
                        } else {
                            if ( Key == 6 ) {
                                jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress( idNumberTextField, resourceBundal.getString( "Stranger_Roll_ID_Number" ), messageArea );
                                idNumberTextField.setDocument( new LimitedDocument( 10, messageArea ) );
                            } else {
                                if ( Key == 5 ) {
                                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen( idNumberTextField, resourceBundal.getString( "Stranger_Roll_ID_Number" ), messageArea );
                                    idNumberTextField.setDocument( new LimitedDocument( 25, messageArea ) );
                                } else {
                                    if ( Key == 4 ) {
                                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen( idNumberTextField, resourceBundal.getString( "Stranger_Roll_ID_Number" ), messageArea );
                                        idNumberTextField.setDocument( new LimitedDocument( 25, messageArea ) );
                                    } else if ( Key == 7 ) {
                                        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash( idNumberTextField, resourceBundal.getString( "Stranger_Roll_ID_Number" ), messageArea );
                                        idNumberTextField.setDocument( new LimitedDocument( 25, messageArea ) );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } );
        // Set after the combo listener is wired but outside it, so the passport place field keeps
        // its 50-length document whatever type is chosen.
        passportIssuePlaceTextField.setDocument( new LimitedDocument( 50, messageArea ) );


        srOtherInfoNoAddButton.setBounds( 405, 46, 30, 20 );
        srOtherInfoNoAddButton.setBackground( buttonBackGround );
        srOtherInfoNoAddButton.setForeground( foreGround );
        srOtherInfoNoAddButton.setBorder( buttonBorder );
        srOtherInfoNoAddButton.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );
        // The add button only logs and delegates, keeping the validation and row building in
        // srOtherInfoNoAddButton_actionPerformed.
        srOtherInfoNoAddButton.addActionListener( new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {

                jalvoviaLogger.log( 6, "Inside  AddButton" );
                srOtherInfoNoAddButton_actionPerformed();
            }
        } );
        clearButton.setBounds( 880, 310, 80, 25 );
        clearButton.setBackground( buttonBackGround );
        clearButton.setForeground( foreGround );
        clearButton.setBorder( buttonBorder );
        clearButton.setFont( CCTNSAPP.getFontPreferences().getButtonFont() );
        clearButton.addActionListener( new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {

                jalvoviaLogger.log( 6, "Inside  clearButton" );
                // Only a result of 0 from clearFormToBlank clears the number, resets the combo to
                // the placeholder and empties the table; any other result leaves everything as it
                // is.
                int vv = ViewUtils.clearFormToBlank( resourceBundal.getString( "Stranger_Roll_Preparation_Of_Stranger_Roll" ) );
                if ( vv == 0 ) {
                    idNumberTextField.setText( "" );
                    idTypeComboBox.setSelectedItem( resourceBundal.getString( "JALVOVIA_SELECT" ) );
                    // Removing rows straight from the data vector fires no table model event, so
                    // updateUI is called next to make the table redraw its now empty content.
                    idTypeTableModel.getDataVector().removeAllElements();
                    srOtherInfoIDNoTable.updateUI();
                }
            }
        } );
        // Runs alongside the item listener on the same combo; this one handles only visibility,
        // showing the passport fields for key 1 and hiding them for every other key.
        idTypeComboBox.addActionListener( new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {

                jalvoviaLogger.log( 6, "Inside  Id Type combo " );
                String selectedIDType = idTypeComboBox.getSelectedItem().toString();
                ViewUtils view = new ViewUtils();
                int Key = Integer.valueOf( view.getKeyForValue( idTypeMap, selectedIDType ) );
                if ( Key == 1 ) {

                    passportIssueDate.setVisible( true );
                    passportIssuePlace.setVisible( true );
                    passportIssueDateTextField.setVisible( true );
                    passportIssuePlaceTextField.setVisible( true );
                    srOtherInfoCalenderButton.setVisible( true );
                } else {
                    // Hiding the passport fields does not clear their text, so values entered for
                    // key 1 are still read by saveOtherInfoData after another type is chosen.
                    passportIssueDate.setVisible( false );
                    passportIssuePlace.setVisible( false );
                    passportIssueDateTextField.setVisible( false );
                    passportIssuePlaceTextField.setVisible( false );
                    srOtherInfoCalenderButton.setVisible( false );
                }
            }
        } );
    }

    private void manualInit(final JTextArea messageArea) throws Exception {

        jalvoviaLogger.log( 6, "Inside  manualInit() " );

        this.idType.setText( resourceBundal.getString( "Stranger_Roll_ID_Type" ) );
        this.idNumber.setText( resourceBundal.getString( "Stranger_Roll_ID_Number" ) );
        this.srOtherInfoNoAddButton.setText( resourceBundal.getString( "Stranger_Roll_ADD" ) );
        this.clearButton.setText( resourceBundal.getString( "Stranger_Roll_Clear" ) );
        this.passportIssuePlace.setText( resourceBundal.getString( "Stranger_Roll_Passport_Issue_Place" ) );
        this.passportIssueDate.setText( resourceBundal.getString( "Stranger_Roll_Passport_Issue_Date" ) );
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen( idNumberTextField, resourceBundal.getString( "Stranger_Roll_ID_Number" ), messageArea );
    }

    private void srOtherInfoNoAddButton_actionPerformed() {

        jalvoviaLogger.log( 6, "Inside AddButton " );
        // Three checks in order: a real type must be selected rather than the placeholder, the
        // number must be non-empty, and it must pass the per-type minimum length; each failure
        // shows its own dialog or leaves the message to the validator.
        if ( ( ( String ) idTypeComboBox.getSelectedItem() ) != null && ( !( ( String ) idTypeComboBox.getSelectedItem() ).equals( resourceBundal.getString( "JALVOVIA_SELECT" ) ) ) ) {
            // For example a type mapped to key 6 needs at least 10 characters and one mapped to
            // key 5 needs 7, as set in getMinimumCharactersAllowed.
            int minChar = getMinimumCharactersAllowed( idTypeComboBox.getSelectedItem().toString() );
            if ( !idNumberTextField.getText().isEmpty() ) {
                if ( jalvoviaOfflineValidation.minLengthValidation( minChar, resourceBundal.getString( "Stranger_Roll_ID_Number" ), idNumberTextField ) ) {
                    // ViewUtils checks whether the table already has a row for the selected type
                    // text; a match blocks the add and shows the different-ID-type dialog instead.
                    boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement( idTypeTableModel, idTypeComboBox.getSelectedItem().toString() );
                    if ( !isDataPresent && !idNumberTextField.getText().isEmpty() ) {
                        // The serial number is the current row count plus one, so an empty table
                        // gets 1 and a table with two rows gets 3.
                        idTypeTableModel.addRow( new Object[] {
                                srOtherInfoIDNoTable.getRowCount() + 1, ( String ) idTypeComboBox.getSelectedItem(), idNumberTextField.getText()
                        } );
                        // The Delete column's renderer and editor are installed again on every
                        // successful add, with the editor bound to this table and model.
                        srOtherInfoIDNoTable.getColumn( resourceBundal.getString( "Stranger_Roll_Delete" ) ).setCellRenderer( new DeleteButtonRendererUpdated() );
                        srOtherInfoIDNoTable.getColumnModel().getColumn( 3 ).setCellEditor( new DeleteButtonEditorUpdated( new JCheckBox(), srOtherInfoIDNoTable, idTypeTableModel ) );
                        // Must run before the number field is cleared two lines down, because
                        // setOtherArrayList reads the ID number from that field.
                        setOtherArrayList();
                        // Selecting index 0 puts the combo back on the placeholder, which also
                        // fires both combo listeners.
                        idTypeComboBox.setSelectedIndex( 0 );
                        idNumberTextField.setText( "" );
                    } else {
                        // The title is also passed directly to showMessageDialog, so the dialog
                        // shows it either way.
                        UIManager.put( "OptionPane_titleText", resourceBundal.getString( "Stranger_Roll_Other_Information" ) );
                        JOptionPane.showMessageDialog( parent, resourceBundal.getString( "Msg_Please_select_a_different_ID_Type" ), resourceBundal.getString( "Stranger_Roll_Other_Information" ), JOptionPane.INFORMATION_MESSAGE );
                        idTypeComboBox.setSelectedIndex( 0 );
                        idNumberTextField.setText( "" );
                    }
                }
            } else {
                UIManager.put( "OptionPane_titleText", resourceBundal.getString( "Stranger_Roll_Other_Information" ) );
                JOptionPane.showMessageDialog( parent, resourceBundal.getString( "Msg_Please_enter_No._for_the_selected_Id" ), resourceBundal.getString( "Stranger_Roll_Other_Information" ), JOptionPane.INFORMATION_MESSAGE );
                idNumberTextField.requestFocus();
            }
        } else {
            UIManager.put( "OptionPane_titleText", resourceBundal.getString( "Stranger_Roll_Other_Information" ) );
            JOptionPane.showMessageDialog( parent, resourceBundal.getString( "Msg_Please_Choose_Id_Type" ), resourceBundal.getString( "Stranger_Roll_Other_Information" ), JOptionPane.INFORMATION_MESSAGE );
            idTypeComboBox.requestFocus();
        }
    }

    // Returns the minimum ID number length for the selected type's key: 3 for keys 1 to 4, 7 for
    // key 5, 10 for key 6 and 2 for key 7; any other key gives 0.
    private int getMinimumCharactersAllowed(String selectedIDType) {

        jalvoviaLogger.log( 6, "Inside getMinimumCharactersAllowed(String selectedIDType) " );
        int minLength = 0;
        ViewUtils view = new ViewUtils();
        int key = Integer.valueOf( view.getKeyForValue( idTypeMap, selectedIDType ) );
        if ( key == 3 ) {
            minLength = 3;
        } else if ( key == 2 ) {
            minLength = 3;
        } else if ( key == 1 ) {
            minLength = 3;
        } else if ( key == 6 ) {
            minLength = 10;
        } else if ( key == 5 ) {
            minLength = 7;
        } else if ( key == 4 ) {
            minLength = 3;
        } else if ( key == 7 ) {
            minLength = 2;
        }
        return minLength;
    }

    // With true, hides the entry controls and drops the Delete column from the table's view; the
    // model keeps its fourth column. With false it only makes the combo and number field editable
    // and leaves visibility and columns as they are.
    public void readOnly(boolean bool) {

        jalvoviaLogger.log( 6, "Inside  readOnly(boolean bool) " );
        if ( bool == true ) {
            this.idTypeComboBox.setVisible( false );
            this.idNumberTextField.setVisible( false );
            this.clearButton.setVisible( false );
            this.idNumber.setVisible( false );
            this.idType.setVisible( false );
            this.srOtherInfoNoAddButton.setVisible( false );
            srOtherInfoIDNoTable.getColumnModel().getColumn( 0 ).setPreferredWidth( 50 );
            srOtherInfoIDNoTable.getColumnModel().getColumn( 1 ).setPreferredWidth( 500 );
            srOtherInfoIDNoTable.getColumnModel().getColumn( 2 ).setPreferredWidth( 500 );
            srOtherInfoIDNoTable.getColumnModel().getColumn( 3 ).setPreferredWidth( 0 );
            // JTable.removeColumn removes the column from the column model only, so the model data
            // and later getDataVector reads still include column 3.
            srOtherInfoIDNoTable.removeColumn( srOtherInfoIDNoTable.getColumnModel().getColumn( 3 ) );
        } else {
            this.idTypeComboBox.setEditable( true );
            this.idNumberTextField.setEditable( true );
        }
    }

    // Shows the same five passport components that the combo listener reveals for key 1, without
    // any check of the selected type.
    public void showPassportDetails() {

        jalvoviaLogger.log( 6, "Inside  readOnly(boolean bool) " );
        this.passportIssueDate.setVisible( true );
        this.passportIssuePlace.setVisible( true );
        this.passportIssuePlaceTextField.setVisible( true );
        this.passportIssueDateTextField.setVisible( true );
        this.srOtherInfoCalenderButton.setVisible( true );
    }

    public void hidePassportDetails() {

        jalvoviaLogger.log( 6, "Inside  hidePassportDetails()  " );
        this.passportIssueDate.setVisible( false );
        this.passportIssuePlace.setVisible( false );
        this.passportIssuePlaceTextField.setVisible( false );
        this.passportIssueDateTextField.setVisible( false );
        this.srOtherInfoCalenderButton.setVisible( false );
    }

    // Appends one row per saved person record after any rows already in the table; a null or empty
    // list from the DTO adds no rows and leaves the fields untouched.
    public void setOtherInformationDTO(PreparationStrangerRollDto strangerRollDto) {

        jalvoviaLogger.log( 6, "Inside  readOnly(boolean bool) " );
        TPersonInfo personOtherInfo = null;
        List<TPersonInfo> personOtherInfoList = new ArrayList<TPersonInfo>();
        if ( strangerRollDto.getPersonInfoList() != null && !strangerRollDto.getPersonInfoList().isEmpty() ) {
            personOtherInfoList = strangerRollDto.getPersonInfoList();
        }
        Iterator its = personOtherInfoList.iterator();
        while (its.hasNext()) {
            personOtherInfo = ( TPersonInfo ) its.next();
            // A passport place is shown only when it is non-null and non-empty; when several
            // records carry one, the last such record's text remains in the field.
            if ( personOtherInfo.getPassportIssuePlc() != null && !"".equals( personOtherInfo.getPassportIssuePlc() ) ) {
                passportIssuePlaceTextField.setVisible( true );
                passportIssuePlaceTextField.setEditable( false );
                passportIssuePlaceTextField.setOpaque( true );
                passportIssuePlaceTextField.setBackground( searchFieldColr );
                passportIssuePlaceTextField.setBorder( labelBorderFieldColr );
                passportIssuePlaceTextField.setText( personOtherInfo.getPassportIssuePlc() );
                passportIssuePlace.setVisible( true );
            }
            // The date only needs to be non-null; it is shown read-only with the search field
            // colour and label border, formatted by getStringFromUtil.
            if ( personOtherInfo.getPassportIssueDt() != null ) {
                passportIssueDateTextField.setVisible( true );
                passportIssueDateTextField.setEditable( false );
                passportIssueDateTextField.setOpaque( true );
                passportIssueDateTextField.setBackground( searchFieldColr );
                passportIssueDateTextField.setBorder( labelBorderFieldColr );
                passportIssueDateTextField.setText( JalvoviaFormatUtils.getStringFromUtil( personOtherInfo.getPassportIssueDt() ) );
                passportIssueDate.setVisible( true );
            }
            // Rows added here get no delete renderer or editor of their own; the Delete column
            // only gets them once the add handler has run.
            idTypeTableModel.addRow( new Object[] {
                    srOtherInfoIDNoTable.getRowCount() + 1, personOtherInfo.getNationalId(), personOtherInfo.getNationalIdNum()
            } );
        }
    }

    // Returns the live list itself, so callers see numbers added later and any changes they make
    // reach this panel.
    public ArrayList<OtherInfoDto> getOtherInformationDTO() {

        return arrayList;
    }

    // Only the ID number is recorded; the ID type is not stored in this DTO.
    private void setOtherArrayList() {

        jalvoviaLogger.log( 6, "Inside  setOtherArrayList() " );
        OtherInfoDto otherInfoDto = new OtherInfoDto();
        otherInfoDto.setIdNo( idNumberTextField.getText() );
        arrayList.add( otherInfoDto );
    }

    // Builds a fresh DTO on each call from the table and passport fields; it does not read or
    // clear arrayList.
    public OtherInfoDto saveOtherInfoData() {

        OtherInfoDto otherInformationDto = new OtherInfoDto();
        jalvoviaLogger.log( 6, "Inside saveOtherInfoData()" );
        List<TableModelDto> tableModelDtoList = new ArrayList<TableModelDto>();
        // setting tableModelDtoList to otherInformationDto
        if ( idTypeTableModel.getRowCount() > 0 ) {
            // Rows go through ViewUtils with idTypeMap so the displayed type texts can be matched
            // to their keys; with no rows the empty list set up above is kept.
            tableModelDtoList = new ViewUtils().createTableModelDtoListForIDType( idTypeTableModel.getDataVector(), idTypeMap );
        }
        otherInformationDto.setTableModelDtoList( tableModelDtoList );
        // setting passportIssueDate to otherInformationDto
        if ( passportIssueDateTextField.getText() != null && !""
                .equalsIgnoreCase( passportIssueDateTextField.getText() ) ) {
            // The date text, from the picker or setOtherInformationDTO, is parsed with getSqlDate;
            // an empty field leaves the DTO's passport issue date unset.
            Date dateofArriving = JalvoviaFormatUtils.getSqlDate( passportIssueDateTextField.getText() );
            otherInformationDto.setPassportIssueDate( dateofArriving );
        }
        // setting PassportIssuePlace to otherInformationDto
        if ( passportIssuePlaceTextField.getText() != null && !""
                .equalsIgnoreCase( passportIssuePlaceTextField.getText() ) ) {
            otherInformationDto.setPassportIssuePlace( passportIssuePlaceTextField.getText() );
        }
        return otherInformationDto;
    }
}
