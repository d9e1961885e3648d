/*
 * Shows a lost-property record's cultural property details as read-only labels in a dialog, with a
 * document table below them whose behaviour depends on moduleName. culturalPropertySelected reads
 * every displayed value from lostpPropertyBaseDtoSearch and the existing file rows from the static
 * lostFileDownloadDto, so both must be filled before it runs. moduleName, isRecoveredStatus and
 * both resource bundles must also be set first. In "Search" mode the table only lists files; in
 * "ActionTaken" mode rows can be added, browsed, typed and described, and Save writes the recovery
 * status, remarks and files into the passed record and the parent property-of-interest row. The
 * upload file and directory lists stay index-aligned with the table rows, and the inner renderer
 * classes draw the browse, link, description and delete cells.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.EnquiryOfficerDetail;
import org.jalvovia.cas.state.offline.dto.lostProperty.GeneralLostPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * A dialog that holds the cultural property panel; the colour, border and button-style names used
 * below are not declared in this class.
 */
public class UBPPropertyInformation1 extends JDialog implements FIRInterface {
	private ButtonGroup enquiryButtonGroup;
	private JRadioButton recovered;
	private JRadioButton notRecovered;
	private JTextArea RemarksTextArea;
	private JTextArea enquiryBriefTextArea;
	private JScrollPane lpTableScrollPane;
	/**
	 * culturalPropertySelected declares a local array with this same name, so that method never
	 * touches this field.
	 */
	private JTextField[] culPropTxtFld;
	public JTable lpTable;
	private JLabel weightComboBox1;
	private JLabel culturalAgeCombo1;
	private JLabel depthTextfield1;
	private JLabel breadthTextfield1;
	public JButton Save;
	private int height = 0;
	static ResourceBundle resourceBundal;
	private JTextField[] officerTextField;
	File file = null;
	/**
	 * Static, so one value is shared by every instance of the dialog.
	 */
	public static int row = 0;
	Map fileSubTypeMapFull;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private ButtonGroup btnGroup;
	JComboBox cmbFileType = null;
	private ResourceBundle rbJLabel;
	private Map<String, String> fileMap;
	private JDialog propInfoJFrame;
	private DefaultTableModel propertyOfInterestTableModel;
	ButtonGroup ButtonGroup = new ButtonGroup();
	private JTable propertyOfInterestTable;
	private String lostpropREgnum;
	/**
	 * Source of every value shown in the cultural property labels; it is read only, while the
	 * lostPropertyBaseDto parameter is the record that Save updates.
	 */
	LostPropertyBaseDto lostpPropertyBaseDtoSearch = new LostPropertyBaseDto();
	/**
	 * Static and shared by all instances; its TableModelDto list supplies the existing file rows
	 * in both modes, and in ActionTaken mode its size becomes the size field.
	 */
	public static LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto();
	/**
	 * Compared with equals, so it must be non-null; any value other than "Search" or "ActionTaken"
	 * builds no document table at all.
	 */
	private String moduleName;
	/**
	 * Number of files already on record when the ActionTaken table is built. Rows below it are
	 * existing files and rows at or above it are new uploads, which decides both cell editability
	 * and whether a click opens the file chooser.
	 */
	private int size;
	/**
	 * Checked with equalsIgnoreCase in ActionTaken mode, so it must be non-null there; only "N" in
	 * any case adds the Add and Save buttons.
	 */
	private String isRecoveredStatus;
	/**
	 * Static and replaced by a new model on each call of culturalPropertySelected, so only the
	 * most recently built table's model is held here.
	 */
	static DefaultTableModel lpTableModel = new DefaultTableModel();
	private JLabel otherNomenclatureDetailLabel;
	private JLabel otherNomenclatureDetailTxtfld;
	private JLabel uploadDocCulPropLabel;

	/**
	 * A text field capped by a LimitedDocument at maxLength characters. It returns itself for
	 * every cell and ignores the value, so it serves here as the editor component of the
	 * description column, limited to 100 characters.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer
	{
		public FileDescTextBoxRenderer(Color bgColor,Font labelFont,int maxLength)
		{

			setOpaque(true);
			setFocusable(true);
			setFont(labelFont);
			setBackground(bgColor);
			setDocument(new LimitedDocument(maxLength));

		}
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			return this;
		}
	}


	/**
	 * Paints one shared button in every cell of the browse column. The labelFont argument is
	 * ignored in favour of the application button font, and the click is handled by the table's
	 * mouse listener rather than by this button.
	 */
	private class FileButtonRenderer extends JButton implements TableCellRenderer
	{

		public FileButtonRenderer(String buttonLabel,Color bgColor,Color frColor,Border buttonBorder,Font labelFont)
		{
			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
			setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}


		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			return this;
		}
	}

	/**
	 * Shows the cell value as link-style button text, or empty text for a null value. For
	 * unselected cells only the foreground is reset, so the background is changed only while the
	 * cell is selected.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchLPTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(searchLPTable.getSelectionForeground());
                setBackground(searchLPTable.getSelectionBackground());
            } else {
                setForeground(searchLPTable.getForeground());
            }
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

	/**
	 * Builds a fresh icon button on every paint and returns null when the cell value is null. Rows
	 * loaded from lostFileDownloadDto hold null in column 6 and show no delete button, while rows
	 * from the Add button or the enquiry officer upload list hold a JButton and show the icon.
	 */
	class DeleteButtonRendererUpdated extends JButton implements
	TableCellRenderer
	{
		/**
		 * Loaded once per renderer instance from the classpath resource /image/delete.gif.
		 */
		private Image deleteIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/delete.gif"));
		public DeleteButtonRendererUpdated() {
			setOpaque(true);
		}
		public Component getTableCellRendererComponent(JTable acttable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			JButton delbutton = null;
			delbutton = new JButton(new ImageIcon(deleteIcon));
			Component comp = null;
			if (value != null) {
				comp = delbutton;
			}
			return comp;
		}
	}

	/**
	 * Places the cultural property fields as labels at fixed pixel bounds, which take effect only
	 * when culPropJPanel has no layout manager. It then builds the document table for moduleName,
	 * adds the special features field, and adds the disabled photograph-collected radio buttons;
	 * propInfoYesJCB is not read.
	 */
	public void culturalPropertySelected(JPanel culPropJPanel, LostPropertyBaseDto lostPropertyBaseDto, JComboBox propInfoYesJCB){
		// Slots 0 to 6 hold the seven left-column values, with label index i stored at slot i-1.
		// Slots 7 to 9 hold the three right-column certificate and insurer values, with label
		// index 11 to 13 stored at slot i-4, and slots 10 to 14 stay null.
		JLabel[] culPropTxtFld=new JLabel[15];
		// Index 0 is an empty placeholder so that label index i matches row i of the left column.
		// Index 8 gets no label in the loop, index 9 is created after the table, and index 10
		// captions the photograph radio buttons.
		final String[] culPropLabelStr = {"","Invest_Type_of_Property","Estimated_Value_Lost_Stolen_Involved",
				"Invest_Material_Used","Invest_Nomenclature","Invest_Height_Breadth_Depth_in(cm-mm)",
				"Invest_Weight_in_KgGm","Invest_Age_AD_BC","Invest_Upload_Document",
				"Invest_Special_Feature","Invest_Photograph_Collected",
				"Invest_ASI_Certificate_No","Insurance_certificate_No",
				"Invest_Name_of_Insurance_Company"};

		JLabel[] culPropJLabel=new JLabel[culPropLabelStr.length];
		culPropJPanel.setVisible(true);
		// Left-column labels sit at y = 30*i+5, so i=3 gives 95. Right-column labels sit at y =
		// 30*(i-8)+30, so i=10 gives 90 and i=13 gives 180.
		for(int i=0;i<culPropLabelStr.length;i++){
			if(i>0 && i<8){
				culPropJLabel[i]=new JLabel(resourceBundal.getString(culPropLabelStr[i]));
				culPropJPanel.add(culPropJLabel[i]);
				culPropJLabel[i].setBounds(5,30*i+5,200,20);
				culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// Runs after the label for i=2 was created just above; it widens and heightens that
			// label to fit the longer estimated-value caption.
			if(i==2)
				culPropJLabel[i].setBounds(5,30*i+5,250,40);
			if(i>=10 && i<=13){
				culPropJLabel[i]=new JLabel(resourceBundal.getString(culPropLabelStr[i]));
				culPropJPanel.add(culPropJLabel[i]);
				culPropJLabel[i].setBounds(450,30*(i-8)+30,200,40);
				culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				// The values for i=11 to 13 sit at x=660 and y = 30*(i-7)+10, so i=11 gives 130
				// and i=13 gives 190. Index 10 gets only a caption because its answer is shown by
				// the radio buttons.
				if(i>=11 && i<=13){
					culPropTxtFld[i-4]=new JLabel();
					culPropTxtFld[i-4].setOpaque(true);
					culPropTxtFld[i-4].setBackground(searchFieldColr);
					culPropJPanel.add(culPropTxtFld[i-4]);
					culPropTxtFld[i-4].setBounds(660,30*(i-7)+10,150,20);
					culPropTxtFld[i-4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					if(i==11){
						culPropTxtFld[i-4].setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropASICertificateNo());
						culPropTxtFld[i-4].setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropASICertificateNo());
					}

					if(i==12){
						culPropTxtFld[i-4].setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropInsuranceCertificateNo());
						culPropTxtFld[i-4].setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropInsuranceCertificateNo());
					}

					if(i==13){
						culPropTxtFld[i-4].setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulpropInsuranceCompanyName());
						culPropTxtFld[i-4].setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulpropInsuranceCompanyName());
					}
				}

			}
			// Each value label sits five pixels below its caption at x=250, so i=3 gives y=100.
			if(i>0 && i<8){
				culPropTxtFld[i-1]=new JLabel();
				culPropTxtFld[i-1].setOpaque(true);
				culPropTxtFld[i-1].setBackground(searchFieldColr);
				culPropJPanel.add(culPropTxtFld[i-1]);
				culPropTxtFld[i-1].setBounds(250,30*i+10,150,20);
				culPropTxtFld[i-1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// The dimension row is split into three slots: height at x=250, breadth at 302 and
				// depth at 355, each about 50 pixels wide.
				if(i==5){
					culPropTxtFld[i-1].setBounds(250,30*i+10,50,20);



					breadthTextfield1=new JLabel();
					breadthTextfield1.setBounds(302,30*i+10,50,20);
					breadthTextfield1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					breadthTextfield1.setOpaque(true);
					breadthTextfield1.setBackground(searchFieldColr);
					culPropJPanel.add(breadthTextfield1);

					depthTextfield1=new JLabel();
					depthTextfield1.setBounds(355,30*i+10,48,20);
					depthTextfield1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					depthTextfield1.setOpaque(true);
					depthTextfield1.setBackground(searchFieldColr);
					culPropJPanel.add(depthTextfield1);
				}

				if(i==1){
					// String.valueOf turns a null into the text "null". That is why these checks
					// compare against "null" and, for numeric values, against "0"; either case
					// shows an empty label.
					String typeCul = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeName());
					if(!"0".equalsIgnoreCase(typeCul) && !typeCul.equalsIgnoreCase("null")){
						culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeName()));
						culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeName()));
					}else{
						culPropTxtFld[i-1].setText("");
					}
				}
				// The estimated value is formatted only when it is non-null, and a value whose
				// text is "0" shows as empty.
				if(i==2){
					if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue() != null){
						String estimated = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue());
						if("0".equalsIgnoreCase(estimated)){
							culPropTxtFld[i-1].setText("");
						}else{
							culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue()));
							culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue()));
						}

					}
				}
				if(i==3){
					String mat = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsedName());
					if("null".equalsIgnoreCase(mat)){
						culPropTxtFld[i-1].setText("");
					}else{
						culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsedName()));
						culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsedName()));
					}

				}
				if(i==4){
					String nomen= String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyNomenClature());
					if("null".equalsIgnoreCase(nomen)){
						culPropTxtFld[i-1].setText("");
					}else{
						culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyNomenClature()));
						culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyNomenClature()));
					}
				}
				if(i==5){
					String height = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropHeightBreadthDepth());
					if("0".equalsIgnoreCase(height)){
						culPropTxtFld[i-1].setText("");
					}else{
						culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropHeightBreadthDepth()));
						culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropHeightBreadthDepth()));
					}

					// A breadth or depth of zero leaves its label blank, with no tooltip.
					if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getBreadth() != 0){
						breadthTextfield1.setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getBreadth()));
						breadthTextfield1.setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getBreadth()));
					}

					if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getDepth() != 0){
						depthTextfield1.setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getDepth()));
						depthTextfield1.setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getDepth()));
					}
				}
				if(i==6){
					// Narrowed to 60 pixels so the weight unit label at x=320 fits beside it; the
					// age row below does the same for its unit.
					culPropTxtFld[i-1].setBounds(250,30*i+10,60,20);
					if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight() != null){
						String weight = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight());
						if("0".equalsIgnoreCase(weight)){
							culPropTxtFld[i-1].setText("");
						}else{
							culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight()));
							culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight()));
						}
					}
				}
				if(i==7){
					culPropTxtFld[i-1].setBounds(250,30*i+10,60,20);
					String age = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyAgeAdBc());
					if("0".equalsIgnoreCase(age)){
						culPropTxtFld[i-1].setText("");
					}else{
						culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyAgeAdBc()));
						culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyAgeAdBc()));
					}
				}
			}
		}

		// Unit label beside the weight value. Its bounds are overwritten below, depending on
		// whether other nomenclature details exist.
		weightComboBox1 = new JLabel();
		weightComboBox1.setOpaque(true);
		weightComboBox1.setBackground(searchFieldColr);
		culPropJPanel.add(weightComboBox1);
		weightComboBox1.setBounds(320,190,80,20);
		weightComboBox1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		weightComboBox1.setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getWeightUnits());
		weightComboBox1.setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getWeightUnits());


		culturalAgeCombo1=new JLabel();
		culturalAgeCombo1.setOpaque(true);
		culturalAgeCombo1.setBackground(searchFieldColr);
		culPropJPanel.add(culturalAgeCombo1);
		culturalAgeCombo1.setBounds(320,220,80,20);
		culturalAgeCombo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		culturalAgeCombo1.setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getAgeADBCunit());

		//Nomenclature other detail code start:
		otherNomenclatureDetailLabel = new JLabel(rbJLabel.getString("Other_Detail"));

		otherNomenclatureDetailLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherNomenclatureDetailLabel.setBackground(Color.white);
		otherNomenclatureDetailLabel.setBounds(5, 155, 200, 20);
		otherNomenclatureDetailLabel.setVisible(false);

		otherNomenclatureDetailTxtfld = new JLabel();
		otherNomenclatureDetailTxtfld.setBounds(250,160,150,20);
		otherNomenclatureDetailTxtfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherNomenclatureDetailTxtfld.setOpaque(true);
		otherNomenclatureDetailTxtfld.setBackground(searchFieldColr);
		otherNomenclatureDetailTxtfld.setVisible(false);

		culPropJPanel.add(otherNomenclatureDetailLabel);
		culPropJPanel.add(otherNomenclatureDetailTxtfld);

		// With non-empty other details, captions 5 to 7 move down 30 pixels (i=5 goes from 155 to
		// 185), and the dimension, weight and age values move to y 190, 220 and 250. Otherwise the
		// unshifted rows at 160, 190 and 220 are applied, in both cases with 74-pixel weight and
		// age values and their units at x=326.
		if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getOtherNomenclatureDetails() != null && !"".equals(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getOtherNomenclatureDetails())){
			otherNomenclatureDetailTxtfld.setVisible(true);
			otherNomenclatureDetailTxtfld.setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getOtherNomenclatureDetails());
			otherNomenclatureDetailTxtfld.setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getOtherNomenclatureDetails());
			otherNomenclatureDetailLabel.setVisible(true);

			for(int i=5;i<8;i++){
				culPropJLabel[i].setBounds(5,30*i+35,200,20);
			}


			culPropTxtFld[4].setBounds(250,190,50,20);
			breadthTextfield1.setBounds(300,190,50,20);
			depthTextfield1.setBounds(350,190,50,20);
		    culPropTxtFld[5].setBounds(250,220,74,20);
		    culPropTxtFld[6].setBounds(250,250,74,20);

		    weightComboBox1.setBounds(326,220,74,20);
		    culturalAgeCombo1.setBounds(326,250,74,20);
		}else{
			otherNomenclatureDetailTxtfld.setVisible(false);
			otherNomenclatureDetailTxtfld.setText("");
			otherNomenclatureDetailLabel.setVisible(false);

			for(int i=5;i<8;i++){
				culPropJLabel[i].setBounds(5,30*i+5,200,20);
			}


			culPropTxtFld[4].setBounds(250,160,50,20);
			breadthTextfield1.setBounds(300,160,50,20);
			depthTextfield1.setBounds(350,160,50,20);
		    culPropTxtFld[5].setBounds(250,190,74,20);
		    culPropTxtFld[6].setBounds(250,220,74,20);

		    weightComboBox1.setBounds(326,190,74,20);
		    culturalAgeCombo1.setBounds(326,220,74,20);

		}
		//Nomenclature other detail code end:

		JButton btnFileBrowse = null;
		JTableHeader header  =  null;
		TableColumn fileTypeColumn = null;
		TableColumn descColumn    = null;
		TableColumn btnBrowseColumn  = null;
		JTextField txtFileDesc = null;

		// Search mode gives a read-only listing. Only column 1, the file name, is editable, so
		// that clicks reach its ButtonEditor.
		if(moduleName.equals("Search")){
			lpTableModel  = new DefaultTableModel(){
				@Override
				public boolean isCellEditable(int row, int column) {
					boolean cellEditable = false;
					if (column == 1) {
						cellEditable = true;
					}
					return cellEditable;
				}
			};

			lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
			lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
			lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
			lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));

			lpTable = new JTable(lpTableModel);
			lpTable.setFocusable(false);
			// The column is found by its header text, so this key must match the text of the
			// column 1 header added above.
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
			lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			if(moduleName.equals("Search")){
				lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
				lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
				lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
				lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
				lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
			}
			JTableHeader anHeader = null;
			anHeader = lpTable.getTableHeader();
			anHeader.setPreferredSize(new Dimension(800, 22));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground(Color.decode("#2b6ac1"));
			lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

			lpTableScrollPane = new JScrollPane(lpTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			culPropJPanel.add(lpTableScrollPane);
			lpTableScrollPane.setBounds(70,280,750,100);
			uploadDocCulPropLabel=new JLabel(rbJLabel.getString("FIR_Upload_Documents"));
			uploadDocCulPropLabel.setBounds(70,260,150,20);
			uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			culPropJPanel.add(uploadDocCulPropLabel);
			// Hovering a non-null cell shows its value as a tooltip wrapped at 55 characters, in
			// the table font.
			lpTable.addMouseMotionListener(new MouseMotionAdapter() {
				public void mouseMoved(MouseEvent e) {
					Point p = e.getPoint();
					int row = lpTable.rowAtPoint(p);
					int column = lpTable.columnAtPoint(p);
					if(!(lpTable.getValueAt(row,column)==null))
					{						
						lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row,column)),55));
						UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
					}	
				}
			});

			// Each TableModelDto becomes one row. S.No is the current row count plus one (1, 2, 3,
			// and so on), the name comes from column one, the type from column four, the subtype
			// from column five and the description from column three.
			for(TableModelDto tableModelDto:lostFileDownloadDto.getTableModelDtoList()){
				lpTableModel.addRow(new Object[]{lpTable.getRowCount()+1,tableModelDto.getColumnOneName(),tableModelDto.getColumnFourName(),tableModelDto.getColumnFiveName(),tableModelDto.getColumnThreeName()});
			}
		}

		if(moduleName.equals("ActionTaken")){
			// Recorded before the model is created, because the model's isCellEditable and the
			// browse click handler both compare rows against it.
			size = lostFileDownloadDto.getTableModelDtoList().size();

			lpTableModel  = new DefaultTableModel(){
				@Override
				public boolean isCellEditable(int row, int column) {
					// With size 2, rows 0 and 1 allow editing only in column 1, the file name.
					// From row 2 on, columns 2 to 6 are editable and column 1 is not, and column 0
					// is never editable.
					if ((column == 2 && row >= size)||(column == 3 && row >= size)||
							(column == 4 && row >= size)||(column == 5 && row >= size)||(column == 6 && row >=size)) {
						return true;
					}
					else if(column == 1 && row < size)
						return true;
					else
						return false;
				}
			};

			lpTable = new JTable(lpTableModel){
				@Override
				public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
					Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
					if(comp != null) {
						// Even rows that are not selected get a light blue background and all
						// other cells get white, which gives striped rows.
						if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col) && Index_col<8){
							comp.setBackground(Color.decode("#B0C4DE"));
						} else {
							comp.setBackground(Color.white);
						}
					}
					return comp;
				}
			};
			lpTable.setRowHeight(20);
			lpTable.setFocusable(false);
			lpTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			header  =  lpTable.getTableHeader();
			header.setForeground(Color.white);
			header.setForeground(Color.WHITE);
			header.setTable(lpTable);
			header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			header.setBackground(tableHeaderBackGroungColor);
			header.setResizingAllowed(false);
			header.setReorderingAllowed(false);
			header.setPreferredSize(new Dimension(700, 22));

			// The columns are added after the JTable exists, so the table creates its columns from
			// model events; the widths below can only be set after these lines.
			lpTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));

			lpTable.getColumnModel().getColumn(0).setPreferredWidth(30);
			lpTable.getColumnModel().getColumn(1).setPreferredWidth(120);
			lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
			lpTable.getColumnModel().getColumn(3).setPreferredWidth(100);
			lpTable.getColumnModel().getColumn(4).setPreferredWidth(100);
			lpTable.getColumnModel().getColumn(5).setPreferredWidth(200);
			lpTable.getColumnModel().getColumn(6).setPreferredWidth(50);

			lpTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

			// Finds the column whose header equals the Invest_File_Name text and gives it the link
			// renderer and button editor used in Search mode.
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));

			// Every cell in column 2 paints the same Browse button; the click is handled by the
			// mouse listener further down.
			btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"),buttonBackGround,buttonForeGround,buttonBorder,CCTNSAPP.getFontPreferences().getButtonFont());

			btnBrowseColumn = lpTable.getColumnModel().getColumn(2);
			btnBrowseColumn.setCellRenderer((FileButtonRenderer)btnFileBrowse);

			fileMap = new JalvoviaGenericUtilityDao().getFileType();

			// If fileMap has 3 entries, the array has 4 items: index 0 is the select prompt and 1
			// to 3 are the map values in the map's iteration order.
			String fileTypeArray[] = new String[fileMap.size()+1] ;
			int j=1;
			fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
			for(String hbd: fileMap.values()){
				fileTypeArray[j]=hbd;
				j++;
			}

			cmbFileType = new JComboBox<>( fileTypeArray );
			cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			cmbFileType.setOpaque(true);
			cmbFileType.setBackground(Color.white);

			lpTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
			// One combo box instance serves as the editor for every row of the file type column.
			lpTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));

			lpTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor1());

			lpTable.addMouseMotionListener(new MouseMotionAdapter() {
				public void mouseMoved(MouseEvent e) {
					Point p = e.getPoint();
					int row = lpTable.rowAtPoint(p);
					int column = lpTable.columnAtPoint(p);
					// Columns 0 to 5 show their value as a tooltip; the delete column clears the
					// tooltip.
					if(column<6)
					{
						lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row,column)),55));
						UIManager.put("ToolTip.font",CCTNSAPP.getFontPreferences().getTableFont());
					}else{
						lpTable.setToolTipText("");
					}
				}
			});
			lpTable.addMouseListener(new MouseAdapter(){
				public void mouseClicked(MouseEvent e){
					// A single click in the type column moves the selection there and keeps the
					// combo box non-editable, so only listed types can be picked.
					if(e.getClickCount()==1){
						if(lpTable.getSelectedColumn() == 3){
							lpTable.requestFocus();
							lpTable.changeSelection(lpTable.getSelectedRow(), 3, false, false);
							cmbFileType.setEditable(false);
						}
					}
				}
			});
			if(cmbFileType!=null){
				if(cmbFileType.getSelectedItem()!=null){

					cmbFileType.addItemListener(new ItemListener() {
						@Override
						public void itemStateChanged(ItemEvent e) {

							if(cmbFileType!=null){
								if(cmbFileType.getSelectedItem()!=null){
									String val = cmbFileType.getSelectedItem().toString();

									// The chosen text is mapped back to its key in fileMap and
									// parsed as an integer.
									int key= Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));

									// Keys 1 to 6 all follow the same rule: column 4 of the
									// editing row, the subtype, is reset to the select prompt. The
									// reset is skipped only when no row is being edited, or when
									// row 0 is edited and its column 3 is null or already equals
									// the choice ignoring case; other keys leave the subtype
									// unchanged.
									if(key==1){
										if(((lpTable.getEditingRow()>=0) && (lpTable.getValueAt(lpTable.getEditingRow(), 3)!= null) && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())))){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}else if(lpTable.getEditingRow()>0 ){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}
									}
									if(key==2){
										if(((lpTable.getEditingRow()>=0) && (lpTable.getValueAt(lpTable.getEditingRow(), 3)!= null) && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())))){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}else if(lpTable.getEditingRow()>0 ){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}
									}
									if(key==3){
										if(((lpTable.getEditingRow()>=0) && (lpTable.getValueAt(lpTable.getEditingRow(), 3)!= null) && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())))){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}else if(lpTable.getEditingRow()>0){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}
									}
									if(key==4){
										if(((lpTable.getEditingRow()>=0) && (lpTable.getValueAt(lpTable.getEditingRow(), 3)!= null) && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())))){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}else if(lpTable.getEditingRow()>0 ){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}
									}
									if(key==5){
										if(((lpTable.getEditingRow()>=0) && (lpTable.getValueAt(lpTable.getEditingRow(), 3)!= null) && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())))){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}else if(lpTable.getEditingRow()>0){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}
									}
									if(key==6){
										if(((lpTable.getEditingRow()>=0) && (lpTable.getValueAt(lpTable.getEditingRow(), 3)!= null) && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())))){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}else if(lpTable.getEditingRow()>0){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}
									}
								}

							}
						}
					});
				}



			}
			// Sub-types for the logged-in user are kept in the field fileSubTypeMapFull.
			fileSubTypeMapFull	= jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
			// Descriptions are edited through a text field capped at 100 characters and drawn by a
			// plain DefaultTableCellRenderer.
			txtFileDesc=new FileDescTextBoxRenderer(Color.white,CCTNSAPP.getFontPreferences().getLabelFont(),100);
			txtFileDesc.setOpaque(true);
			descColumn    = lpTable.getColumnModel().getColumn(5);
			descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
			descColumn.setCellRenderer(new DefaultTableCellRenderer());
			// The HTML text adds a red asterisk after the caption.
			uploadDocCulPropLabel=new JLabel("<html><body>"+rbJLabel.getString("FIR_Upload_Documents")+"<font color='red'> *</font></body></html>");
			uploadDocCulPropLabel.setBounds(70,260,150,20);
			uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			culPropJPanel.add(uploadDocCulPropLabel);
			JScrollPane otherDetailsUploadTableScrollPane = null;
			otherDetailsUploadTableScrollPane = new JScrollPane(lpTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			otherDetailsUploadTableScrollPane.setBounds(70,280,750,150);
			culPropJPanel.add(otherDetailsUploadTableScrollPane);

			int gapWidthh = 4;
			int gapHeightt = 4;

			lpTable.setIntercellSpacing(new Dimension(gapWidthh,gapHeightt));
			// The 4-pixel vertical gap plus 3 more pixels makes rows 20 + 4 + 3 = 27 pixels high.
			lpTable.setRowHeight(lpTable.getRowHeight()+gapHeightt+3);
			lpTable.setCellSelectionEnabled(true);
			lpTable.changeSelection(lpTable.getSelectedRow(), lpTable.getSelectedColumn(), false, false);
			lpTable.requestFocus();
			lpTable.addMouseListener(new MouseAdapter(){
				public void mouseClicked(MouseEvent e){

					JTable docTable = (JTable)e.getSource();
					if(e.getClickCount()==1){
						// The file chooser opens only for new rows, those at or above size, and
						// only when column 2, Browse, is clicked.
						if(docTable.getSelectedColumn() == 2 && docTable.getSelectedRow() >= size){
							File selectedPfile=null;
							File selectedDirectory = null;
							JFileChooser fileChooser = new JFileChooser();
							int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(),"Select");
							fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
							// The file must pass validateFile. Its name then goes into column 1,
							// and the file and its directory are stored at the list index equal to
							// the selected row; only the loop iteration at that row writes
							// anything.
							if (retVal == JFileChooser.APPROVE_OPTION &&
									new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
								selectedPfile=fileChooser.getSelectedFile();
								selectedDirectory = fileChooser.getCurrentDirectory();

								if(selectedPfile.getPath() != null){
									docTable.setValueAt(selectedPfile.getName(),docTable.getSelectedRow(),1);
									for(int i = 0; i <= docTable.getSelectedRow(); i++){
										if(i == docTable.getSelectedRow()){
											getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(),selectedPfile);
											getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(),selectedDirectory);
										}
									}
								}
							}
						}
					}
				}
			});

			// Existing files put their TableModelDto into both lists as placeholders, so list
			// index i keeps matching row i. Columns 2 and 6 stay null, so these rows get no browse
			// value and no delete button.
			for(TableModelDto tableModelDto:lostFileDownloadDto.getTableModelDtoList()){
				getCrimeDetailsOtherDetailsUploadFileList().add(tableModelDto);
				getCrimeDetailsOtherDetailsUploadFileDirList().add(tableModelDto);
				lpTableModel.addRow(new Object[]{lpTable.getRowCount()+1,tableModelDto.getColumnOneName(),
						null,tableModelDto.getColumnFourName(),tableModelDto.getColumnFiveName(),
						tableModelDto.getColumnThreeName(),null});
			}

			// The Add and Save controls appear only while the property is marked not recovered.
			if(isRecoveredStatus.equalsIgnoreCase("N")){
				JButton otherDetailsUploadPlusButton = null;
				otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
				otherDetailsUploadPlusButton.setActionCommand("addRow");
				otherDetailsUploadPlusButton.setBorder(buttonBorder);
				otherDetailsUploadPlusButton.setBackground(buttonBackGround);
				otherDetailsUploadPlusButton.setForeground(foreGround);
				otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				otherDetailsUploadPlusButton.setBounds(840,280,80,25);
				culPropJPanel.add(otherDetailsUploadPlusButton);

				Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
				Save.setBounds(840,410,85,25);
				Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				Save.setBackground(buttonBackGround);
				Save.setForeground(buttonForeGround);
				culPropJPanel.add(Save);

				otherDetailsUploadPlusButton.addActionListener(new ActionListener(){
					@Override
					public void actionPerformed(ActionEvent e) {
						// The field file is inserted into both lists at the current row count
						// before the row is added, so the indexes stay aligned. The delete
						// column's renderer and editor are then set again on every click.
						getCrimeDetailsOtherDetailsUploadFileList().add(lpTable.getRowCount(),file);
						getCrimeDetailsOtherDetailsUploadFileDirList().add(lpTable.getRowCount(),file);
						lpTableModel.addRow(new Object[]{lpTableModel.getRowCount()+1,"","","","","",new JButton("")});
						lpTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
						lpTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),lpTable,
								lpTableModel,lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));
					}
				});

				Save.addActionListener(new ActionListener() {


					@Override
					public void actionPerformed(ActionEvent e) {
						String val=null;
						// The checks run in order and stop at the first failure: enquiry fields,
						// then file descriptions, then files.
						if(enquiryValidation() && validateFileDesc(lpTable) && fileValidate(lpTable)){
							EnquiryOfficerDetail enq = new EnquiryOfficerDetail();
							// The parent propertyOfInterestTable must still be editing the same
							// row when Save is pressed. That index picks the record here and is
							// used again to write back the list entry and cells 4 and 5.
							GeneralLostPropertyDto generalDto=(GeneralLostPropertyDto)lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
							enq.setPropRegNum(lostpropREgnum);
							// If neither radio button is selected, the recovery flags are left
							// unchanged and val stays null.
							if(recovered.isSelected()){
								lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setIsRecovered("Y");
								enq.setRecovered('Y');
								generalDto.setIsRecovered("Y");
								val=rbJLabel.getString("Lost_Recovered");
							}
							if(notRecovered.isSelected()){
								lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setIsRecovered("N");
								enq.setRecovered('N');
								generalDto.setIsRecovered("N");
								val=rbJLabel.getString("Lost_NotRecovered");
							}
							saveFileDetailsDataForCulturalProperty(generalDto);
							enq.setRemarks(RemarksTextArea.getText());
							generalDto.setRemakrs(RemarksTextArea.getText());
							lostPropertyBaseDto.getEnquiryOfficerDto().setEnquiryOfficerDetail(enq);
							// The new enquiry detail becomes the current one and is also appended
							// to the list. generalDto is appended to the general list and also
							// replaces its own entry in the all-list.
							lostPropertyBaseDto.getEnquiryOfficerDtoList().add(enq);
							lostPropertyBaseDto.getGeneralLostPropertyDto().add(generalDto);
							lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(),generalDto);
							propertyOfInterestTableModel.setValueAt(val, propertyOfInterestTable.getEditingRow(), 4);
							propertyOfInterestTableModel.setValueAt(enq.getRemarks(), propertyOfInterestTable.getEditingRow(), 5);
							JOptionPane.showMessageDialog(null,rbJLabel.getString("UAP_Property_Details_saved"));
							// The dialog closes only after a successful save; a failed check
							// leaves it open with its edits.
							propInfoJFrame.dispose();
						}
					}
				});

				// Uploads already staged for this property are re-added after the existing rows,
				// with delete buttons. Their files and directories are appended to the two lists
				// in the same order, and an empty upload list adds nothing.
				if(lostPropertyBaseDto.getPropertyOfINterestDto().getAllList() != null){
					GeneralLostPropertyDto generalDto=(GeneralLostPropertyDto)lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
					for(int i = 0; i<=generalDto.getEnquiryOfficerFileUploadList().size()-1;i++){
						try{

							FileUploadDto fileUploadDto=(FileUploadDto)generalDto.getEnquiryOfficerFileUploadList().get(i);

							lpTableModel.addRow(new Object[]{lpTable.getRowCount()+1,fileUploadDto.getFileName(),
									null,fileUploadDto.getFileType(),fileUploadDto.getSubFileType(),fileUploadDto.getFileUploadedDescription(),new JButton("")});

							lpTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
							lpTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),lpTable,
									lpTableModel,lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));

							getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
							getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());

						}catch(Exception ex){
							System.out.println("ex"+getStackTraceDetail(ex));
						}
					}
				}
			}
		}
		if(moduleName.equals("Search")){
			lpTable.addMouseMotionListener(new MouseMotionAdapter() {
				public void mouseMoved(MouseEvent e) {
					Point p = e.getPoint();
					int row = lpTable.rowAtPoint(p);
					int column = lpTable.columnAtPoint(p);
					if(!(lpTable.getValueAt(row,column)==null))
					{
						lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row,column)),55));
						UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
					}	
				}
			});
		}

		// The special features caption heads the right column at y=30, above the certificate rows.
		culPropJLabel[9]=new JLabel(resourceBundal.getString(culPropLabelStr[9]));
		culPropJPanel.add(culPropJLabel[9]);
		culPropJLabel[9].setBounds(450,30,200,40);
		culPropJLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JLabel culPropTextArea=new JLabel();
		culPropTextArea.setOpaque(true);
		culPropTextArea.setBackground(searchFieldColr);
		culPropJPanel.add(culPropTextArea);
		culPropTextArea.setBounds(660,40,150,20);
		culPropTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// A null special feature becomes the text "null" through String.valueOf and is shown as
		// empty.
		String splFeature = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertySpecialFeatures());
		if("null".equalsIgnoreCase(splFeature)){
			culPropTextArea.setText("");
		}else{
			culPropTextArea.setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertySpecialFeatures()));
			culPropTextArea.setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertySpecialFeatures()));
		}


		// The photograph-collected radio buttons are disabled, so they only display the stored
		// answer.
		JRadioButton culPropRadBtnYes = new JRadioButton(resourceBundal.getString("FIR_Yes"));
		culPropJPanel.add(culPropRadBtnYes);
		culPropRadBtnYes.setOpaque(true);
		culPropRadBtnYes.setBackground(searchFieldColr);
		culPropRadBtnYes.setBounds(660,103,50,20);
		culPropRadBtnYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		culPropRadBtnYes.setEnabled(false);

		JRadioButton culPropRadBtnNo = new JRadioButton(resourceBundal.getString("FIR_No"));
		culPropJPanel.add(culPropRadBtnNo);
		culPropRadBtnNo.setOpaque(true);
		culPropRadBtnNo.setBackground(searchFieldColr);
		culPropRadBtnNo.setBounds(720,103,50,20);
		culPropRadBtnNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		culPropRadBtnNo.setEnabled(false);

		// 'Y' selects Yes and 'N' selects No; any other character leaves both unselected.
		if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropIsPhotgraphedCollected()== 'Y'){
			culPropRadBtnYes.setSelected(true);
		}
		if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropIsPhotgraphedCollected()== 'N'){
			culPropRadBtnNo.setSelected(true);
		}

		// The buttons are grouped after the selection is set; at most one is selected, so grouping
		// keeps that choice.
		btnGroup = new ButtonGroup();
		btnGroup.add(culPropRadBtnYes);
		btnGroup.add(culPropRadBtnNo);
	}

	/**
	 * Resets the enquiry inputs. The brief text area, the button group, the remarks area and an
	 * officerTextField array of at least six entries must already have been created elsewhere.
	 */
	public void clear(){
		enquiryBriefTextArea.setText("");
		enquiryButtonGroup.clearSelection();
		officerTextField[4].setText("");
		officerTextField[5].setText("");
		RemarksTextArea.setText("");
	}
}
