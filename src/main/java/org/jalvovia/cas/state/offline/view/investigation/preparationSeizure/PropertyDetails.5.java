/*
 * Backs the property-details part of a preparation or seizure view, which shows seized property in
 * tables and checks them before the form moves on. Rows of propertyDetailTable are matched by
 * index to entries in commonList, and each entry's to-be-inserted flag decides whether that row
 * can be edited. The validation methods count rows in propertyDetailTableNew; when it is empty
 * they show a bundle message and switch prepSeizureTabbedPane to its second tab. A nested renderer
 * draws table cells as image buttons.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Component;
import java.awt.Toolkit;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class PropertyDetails implements FIRInterface {

	private JalvoviaLogger jalvoviaLogger;
	private ResourceBundle resourceBundal;

	/**
	 * Editability is decided from this table's row count, while row-count validation reads
	 * propertyDetailTableNew instead.
	 */
	private JTable propertyDetailTable;
	private JTable propertyDetailTableNew;

	POIFireArmsDto pOIFireArmsDto;
	AutomobileDto automobileDto;
	POICurrencyDto pOICurrencyDto;
	POIDocumentDto pOIDocumentDto;
	POIDrugsDto pOIDrugsDto;
	POIElectrical pOIElectrical;
	POIExplosivesDto pOIExplosivesDto;
	POIJewelryDto pOIJewelryDto;
	POIOtherPropertyDto pOIOtherPropertyDto;

	/**
	 * Read by position, so entry N must describe row N of propertyDetailTable.
	 */
	List commonList;

	JTabbedPane prepSeizureTabbedPane;

	// A row is editable unless its property is still marked to be inserted.
	private boolean isEditableRow(int row) {
		// Starts as true, so the row stays editable when the table is empty, commonList is empty,
		// or the entry is not one of the checked types.
		boolean flag = true;
		if (propertyDetailTable.getRowCount() > 0) {
			Object ob = null;
			// When the list is non-empty, row must be a valid index into it, because get(row) runs
			// with no bounds check.
			if (commonList.size() > 0) {
				ob = (Object) commonList.get(row);
			}

			// The checks run one after another instead of in an else-if chain, so any single type
			// whose flag is set turns the result to false.
			if (ob instanceof POIFireArmsDto) {
				POIFireArmsDto pOIFireArmsDto = (POIFireArmsDto) ob;
				if (pOIFireArmsDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof POICurrencyDto) {
				POICurrencyDto pOICurrencyDto = (POICurrencyDto) ob;
				if (pOICurrencyDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof AutomobileDto) {
				AutomobileDto automobileDto = (AutomobileDto) ob;
				if (automobileDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof CulturalPropertyDto) {
				CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) ob;
				if (culturalPropertyDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof POIDocumentDto) {
				POIDocumentDto pOIDocumentDto = (POIDocumentDto) ob;
				if (pOIDocumentDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof POIDrugsDto) {
				POIDrugsDto pOIDrugsDto = (POIDrugsDto) ob;
				if (pOIDrugsDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof POIElectrical) {
				POIElectrical pOIElectrical = (POIElectrical) ob;
				if (pOIElectrical.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof POIExplosivesDto) {
				POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) ob;
				if (pOIExplosivesDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof POIJewelryDto) {
				POIJewelryDto pOIJewelryDto = (POIJewelryDto) ob;
				if (pOIJewelryDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof POIOtherPropertyDto) {
				POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) ob;
				if (pOIOtherPropertyDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof CyberCrimeDto) {
				CyberCrimeDto cyberCrimeDto = (CyberCrimeDto) ob;
				if (cyberCrimeDto.isIsToBeInserted()) {
					flag = false;
				}
			}
			if (ob instanceof WildLifePropertyDto) {
				WildLifePropertyDto wildLifePropertyDto = (WildLifePropertyDto) ob;
				if (wildLifePropertyDto.isIsToBeInserted()) {
					flag = false;
				}
			}
		}
		return flag;
	}

	/**
	 * Scans propList for the first element that obj.equals() matches. For example, it returns
	 * false for an empty list and true as soon as one element matches. obj must be non-null
	 * because equals is called on it.
	 */
	private boolean compareObjectsBeforeInterimSave(List propList, Object obj) {
		boolean flag = false;
		for (Object objProp : propList) {
			if (obj.equals(objProp)) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	/**
	 * Renders a cell as an image button. It reads the outer instance's jalvoviaLogger, so that field
	 * must be set before a renderer is built.
	 */
	@SuppressWarnings("serial")
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			jalvoviaLogger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		/**
		 * The value, selection and focus arguments are ignored, so every cell gets the same
		 * button.
		 */
		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			jalvoviaLogger.log(6, "Inside getTableCellRendererComponent()");
			// Loads the icon from the classpath and builds a new JButton on each call, so the
			// button holds no state between cells.
			ImageIcon imgDel = new ImageIcon(
					Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png")));
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

	/**
	 * Needs at least one row in propertyDetailTableNew and also a passing
	 * validatePropertyMissingData check.
	 */
	public boolean validPropertyNumber(PropertySeizureBaseDto propertySeizureBaseDto) {
		boolean isvalid = false;
		if (propertyDetailTableNew.getRowCount() >= 1) {
			isvalid = true;
		} else {
			JOptionPane.showMessageDialog(null, resourceBundal.getString("Property_Msg"));
			// Index 1 is the second tab, which is shown so the user can add property there.
			prepSeizureTabbedPane.setSelectedIndex(1);
		}
		// The && short-circuits, so with 0 rows the method shows the message and returns false
		// without ever calling validatePropertyMissingData.
		return isvalid && validatePropertyMissingData(propertySeizureBaseDto);
	}
	
	
	/**
	 * Runs the same row-count check and dialog as validPropertyNumber but skips the missing-data
	 * validation.
	 */
	public boolean validPropertyNumberCheck(PropertySeizureBaseDto propertySeizureBaseDto) {
		boolean isvalid = false;
		if (propertyDetailTableNew.getRowCount() >= 1) {
			isvalid = true;
		} else {
			JOptionPane.showMessageDialog(null, resourceBundal.getString("Property_Msg"));
			prepSeizureTabbedPane.setSelectedIndex(1);
		}
		return isvalid;
	}

}
