/*
 * Copies one fire-arms property entry into the selected row of one of two table models, using the
 * shared row index, base DTO and table model fields, which must all be set before any of the four
 * methods runs. Columns 1 to 4 receive the property category from the base DTO, the fire-arms
 * category type, the nature of property and a currency-formatted value. Column 0 is never written.
 * The plain methods write the estimated value and the ForEdit methods write the estimated
 * recovered value.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import javax.swing.JDialog;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizure extends JDialog implements FIRInterface
{
  /**
   * Target of firArmsAddRow and firArmsAddRowForEdit; it needs at least five columns, since index
   * 4 is written.
   */
  private DefaultTableModel propertyOfInterestTableModel;

  /**
   * Target of the two methods with New in their names; it has the same five-column requirement.
   */
  private DefaultTableModel propertyDetailTableMOdelNew;
 
  /**
   * Supplies the category for column 1; getPropertyOfInterestDto() is dereferenced without a
   * check, so it must return non-null.
   */
  PropertySeizureBaseDto propertySeizureBaseDto;
   
  /**
   * The one row every method writes into; it must be a valid row index of the model being written,
   * or setValueAt throws.
   */
  int rowSelected;
  
  private ViewUtils viewUtils = new ViewUtils(); 
  
  // Fills the selected row of the property-of-interest table from a fire-arms entry,
  // stripping the combo placeholder text from the category and nature columns.
  private void firArmsAddRow(POIFireArmsDto pOIFireArmsDto)
  { 
    if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null)
      propertyOfInterestTableModel.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
    // A null source leaves the existing cell unchanged rather than clearing it. replace strips
    // every occurrence of the placeholder, and the JALVOVIA_SELECT_COMBO property must be defined.
    if (pOIFireArmsDto.getFireArmsCategoryType() != null)
      propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getFireArmsCategoryType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
    
    if (pOIFireArmsDto.getNatureOfProperty() != null)
      propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
  
    // Column 4 is overwritten even when the estimated value is null, and that value is passed to
    // formatCurrency unchecked.
    propertyOfInterestTableModel.setValueAt(viewUtils.formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue()), rowSelected, 4);
    
    
  }
  /**
   * Same column mapping as firArmsAddRow but targets the detail table and formats the value only
   * when one is present.
   */
  private void firArmsAddRowNew(POIFireArmsDto pOIFireArmsDto)
  {
      String estimated=pOIFireArmsDto.getFireArmsEstimatedVlaue();
      // Default written to column 4 when no estimate exists, so a null or "" estimate clears the
      // cell instead of keeping its old text.
      String estiValue="";
	  // The null test comes first so isEmpty() is never called on null.
	  if (estimated != null && !estimated.isEmpty())
	  {
	     estiValue= viewUtils.formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue());
	  }
	  if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null)
          propertyDetailTableMOdelNew.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
        if (pOIFireArmsDto.getFireArmsCategoryType() != null)
          propertyDetailTableMOdelNew.setValueAt(pOIFireArmsDto.getFireArmsCategoryType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
        
        if (pOIFireArmsDto.getNatureOfProperty() != null)
        {
          propertyDetailTableMOdelNew.setValueAt(pOIFireArmsDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
        }
      
        // Unlike columns 1 to 3, which keep their old text when the source is null, this cell is
        // always replaced.
        propertyDetailTableMOdelNew.setValueAt(estiValue, rowSelected, 4);
  }
  
  /**
   * Edit counterpart of firArmsAddRow: identical except that column 4 takes the recovered value
   * rather than the estimated value.
   */
  private void firArmsAddRowForEdit(POIFireArmsDto pOIFireArmsDto)
  { 
    if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null)
      propertyOfInterestTableModel.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
    if (pOIFireArmsDto.getFireArmsCategoryType() != null)
      propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getFireArmsCategoryType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
    
    if (pOIFireArmsDto.getNatureOfProperty() != null)
      propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
  
    propertyOfInterestTableModel.setValueAt(viewUtils.formatCurrency(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()), rowSelected, 4);
    
    
  }
  /**
   * Edit counterpart of firArmsAddRowNew: the value shown is the recovered value, with the same
   * empty-string default.
   */
  private void firArmsAddRowNewForEdit(POIFireArmsDto pOIFireArmsDto)
  {
      String estimated=pOIFireArmsDto.getFireArmsEstimatedRecoveredValue();
      String estiValue="";
     // A null or empty recovered value skips formatting, so column 4 becomes "".
     if (estimated != null && !estimated.isEmpty())
     {
        estiValue= viewUtils.formatCurrency(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue());
     }
     if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null)
          propertyDetailTableMOdelNew.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
        if (pOIFireArmsDto.getFireArmsCategoryType() != null)
          propertyDetailTableMOdelNew.setValueAt(pOIFireArmsDto.getFireArmsCategoryType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
        
        if (pOIFireArmsDto.getNatureOfProperty() != null)
        {
          propertyDetailTableMOdelNew.setValueAt(pOIFireArmsDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
        }
      
        propertyDetailTableMOdelNew.setValueAt(estiValue, rowSelected, 4);
  }
}
