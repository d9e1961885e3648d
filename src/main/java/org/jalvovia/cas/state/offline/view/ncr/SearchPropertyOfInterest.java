/*
 * Shows a read-only modal-style popup with the category, name and value of one
 * property-of-interest DTO, laid out with absolute bounds. The constructor builds the whole
 * dialog: a labelled field for each of the three DTO values, then a Close button. Both the Close
 * button and the window's close control end in ViewUtils.closePopup, so closing follows one path.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.PropertyOfCategoryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The owner window is the main application frame from CCTNSAPP.getInstance(), so the dialog is
 * tied to that frame.
 */
public class SearchPropertyOfInterest extends JDialog implements FIRInterface{
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	ResourceBundle resourceBundle ;
	Container con;
	private JPanel propertyInformationPanel;
	NcrBaseDto ncrbaseDto;
	 DefaultTableModel poiTableModel;
	 JTable poiTable;
	JALVOVIAValidation jalvovia = new JALVOVIAValidation();
	
	  JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
	 JLabel propertyTypeComboBox;
	  JTextArea propertyDescTextField;
	  JScrollPane propertyDescScrollPane;
	  JLabel propertyValueTextField;
	  private JButton propertyCloseButton;
	
	/**
	 * poiDto must not be null, because its three getters are called while the fields are filled.
	 * The caller still has to position the dialog and make it visible.
	 */
	SearchPropertyOfInterest(ResourceBundle resourceBundle,PropertyOfCategoryDto poiDto ){
		super(CCTNSAPP.getInstance());
		
		logger.log(JalvoviaLogger.INFO," propertyOfInterest( final NcrBaseDto ncrbaseDto,ResourceBundle resourceBundle ,final DefaultTableModel poiTableModel, final JTable poiTable,JTextArea textarea) ");
		this.resourceBundle = resourceBundle;
		
		
		// With a null layout, every component, including the panel added at the end, shows only at
		// the bounds set on it by hand.
		con = getContentPane();
		con.setLayout(null);
		this.setTitle(resourceBundle.getString("FIR_Search_NCR_Details"));
		con.setBackground(Color.white.brighter());
		propertyInformationPanel = new JPanel(); // adding Panel   
		propertyInformationPanel.setLayout(null);
		propertyInformationPanel.setBackground(Color.white.brighter());
		propertyInformationPanel.setBounds(5,5,500,500);//(x, y, width, height).
		
	        JLabel propertyTypeLabel;
	        propertyTypeLabel = new JLabel(resourceBundle.getString("NCR_Property_Category"));		
	         propertyTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	         propertyTypeLabel.setBounds(10,10,150,20);
			propertyInformationPanel.add(propertyTypeLabel);
			
			// A plain opaque JLabel shows the category, so it cannot be edited. setOpaque(true) is
			// needed for the search field background colour to be painted.
			propertyTypeComboBox = new JLabel();
			propertyTypeComboBox.setOpaque(true);
			propertyTypeComboBox.setBackground(searchFieldColr);
			propertyTypeComboBox.setBounds(160,10,300,20);
			propertyTypeComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			propertyTypeComboBox.setText(poiDto.getPropertyCategory());
			propertyInformationPanel.add(propertyTypeComboBox);
			
	        
	         JLabel propertyDescLabel;
	         propertyDescLabel = new JLabel(resourceBundle.getString("NCR_property_Name"));		
	         propertyDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	         propertyDescLabel.setBounds(10,37,150,20);
			propertyInformationPanel.add(propertyDescLabel);
						
			// The property name goes in a wrapping, non-editable text area inside a scroll pane,
			// so long names stay readable without breaking the fixed layout. The vertical
			// scrollbar is always shown.
			propertyDescTextField = new JTextArea();
			propertyDescTextField.setLineWrap(true);
			propertyDescTextField.setWrapStyleWord(true);
			propertyDescTextField.setEditable(false);
			propertyDescTextField.setBackground(searchFieldColr);
			propertyDescTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			propertyDescTextField.setText(poiDto.getPropertyType());
			
			 propertyDescScrollPane = new JScrollPane(propertyDescTextField,
						JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			 propertyDescScrollPane.setBounds(160,37,250,100);
			propertyInformationPanel.add(propertyDescScrollPane);
			
			
			JLabel  propertyValueLabel = new JLabel(resourceBundle.getString("NCR_property_value"));
			 propertyValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 propertyValueLabel.setBounds(10,150,150,20);
			propertyInformationPanel.add(propertyValueLabel);
			
			propertyValueTextField =  new JLabel();
			 propertyValueTextField.setBounds(160,150,150,20);
			 propertyValueTextField.setOpaque(true);
			 propertyValueTextField.setBackground(searchFieldColr);
			
			 propertyValueTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			propertyInformationPanel.add( propertyValueTextField);
			propertyValueTextField.setText(poiDto.getPropertyValue());
			
			propertyCloseButton = new JButton(resourceBundle.getString("NCR_Close"));
			propertyCloseButton.setBounds(270,200,80,25);
			propertyCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			propertyCloseButton.setBackground(Color.decode("#cacfd2"));
			propertyCloseButton.setForeground(Color.decode("#133763"));
			propertyInformationPanel.add(propertyCloseButton);
					
			// The default close operation is switched off inside the listener, so the window's own
			// close action does nothing by itself. doClick then sends the close through the same
			// handler as the Close button.
			this.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent event) {
					setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
					propertyCloseButton.doClick();
				}
			});
			
			propertyCloseButton.addActionListener(new ActionListener()
			{
		    public void actionPerformed(ActionEvent e) 
		    {
		    	// The title passed here is the same localized string used as the window title in
		    	// the constructor.
		    	ViewUtils.closePopup(SearchPropertyOfInterest.this, resourceBundle.getString("FIR_Search_NCR_Details"));
		    }
		    }); 
			
		
			// The panel is added last, after all its child components are in place.
			con.add(propertyInformationPanel);
			

	}

	

}
