/*
 * Carries one document item: its type as text and as a numeric id, its number, an estimated value
 * as text, a category, a recovery status, a save flag and a list of uploads. All methods plainly
 * read or write a field.
 */
package org.jalvovia.cas.state.offline.dto.lostProperty;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class POIDocumentDto extends JalvoviaBaseDto
{

	private static final long serialVersionUID = -702977432938818908L;
	private String documentType;
	private String documentNo;
	private String documentEstimatedValue;
	private String propertyOfCategory;
	private boolean isDocumentSavedBtnClicked;
	/**
	 * Initialised to an empty list so the getter returns non-null until null is set; the setter
	 * keeps the given list itself.
	 */
	private List<FileUploadDto> documentPropertyFileUploadDtoList = new ArrayList<FileUploadDto>();
	/**
	 * Defaults to 0 when never set, and it is stored apart from the documentType text.
	 */
	private int docTypeId;
	private String isRecovered;

	/**
	 * @return the isRecovered
	 */
	public String getIsRecovered() {
		return isRecovered;
	}
	

	/**
	 * @param isRecovered the isRecovered to set
	 */
	public void setIsRecovered(String isRecovered) {
		this.isRecovered = isRecovered;
	}



	public int getDocTypeId()
	{
		return docTypeId;
	}

	public void setDocTypeId(int docTypeId)
	{
		this.docTypeId = docTypeId;
	}

	
	/**
	 * The is-style and get-style getters both read the same flag, so either naming convention
	 * resolves to one value.
	 */
	public boolean isIsDocumentSavedBtnClicked()
	{
		return isDocumentSavedBtnClicked;
	}
	public boolean getIsDocumentSavedBtnClicked()
	{
		return isDocumentSavedBtnClicked;
	}


	public void setIsDocumentSavedBtnClicked(boolean isDocumentSavedBtnClicked)
	{
		this.isDocumentSavedBtnClicked = isDocumentSavedBtnClicked;
	}
	
	public String getPropertyOfCategory()
	{
		return propertyOfCategory;
	}

	public void setPropertyOfCategory(String propertyOfCategory)
	{
		this.propertyOfCategory = propertyOfCategory;
	}

	public void setDocumentType(String documentType)
	{
		this.documentType = documentType;
	}

	/**
	 * JavaBeans decapitalisation maps this name and setDocumentType to the same property,
	 * documentType.
	 */
	public String getdocumentType()
	{
		return this.documentType;
	}

	public void setDocumentNo(String documentNo)
	{
		this.documentNo = documentNo;
	}

	public String getDocumentNo()
	{
		return this.documentNo;
	}

	public void setDocumentEstimatedValue(String documentEstimatedValue)
	{
		this.documentEstimatedValue = documentEstimatedValue;
	}

	public String getDocumentEstimatedValue()
	{
		return this.documentEstimatedValue;
	}
	
	

	public List<FileUploadDto> getDocumentPropertyFileUploadDtoList() {
		return documentPropertyFileUploadDtoList;
	}

	public void setDocumentPropertyFileUploadDtoList(
			List<FileUploadDto> documentPropertyFileUploadDtoList) {
		this.documentPropertyFileUploadDtoList = documentPropertyFileUploadDtoList;
	}


}
