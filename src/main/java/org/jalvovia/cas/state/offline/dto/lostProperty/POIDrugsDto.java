package org.jalvovia.cas.state.offline.dto.lostProperty;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class POIDrugsDto extends JalvoviaBaseDto
{
	private static final long serialVersionUID = 2457132434344252744L;
	private int drugsNameId;
	private int drugsNoOfPacket;
	/**
	 * Weight is a whole number in an int, so fractional weights cannot be stored, and no unit is
	 * recorded here.
	 */
	private int drugsWeight;
	/**
	 * The concealment method is stored as an int code, not as text.
	 */
	private int drugsConcealmentMethod;
	/**
	 * The estimated value is an int here, unlike the String estimated values of the currency,
	 * document and electrical DTOs, so callers must convert before setting it.
	 */
	private int drugsEstimatedVlaue;
	private String drugsDescription;
	private char drugsIsUnderNDPSAct;
	private char drugsIsLabAnalysisForm;
	private char drugsIsPeddlerAddict;
	private char drugsIsAccGangMember;
	private char drugsIsndpsPitAct;
	private char drugsIsNetworkInfo;
	private char drugsIsJoint;
	private String propertyOfCategory;
	/**
	 * The drugs type is a String label kept beside the int drugsNameId, and the setters do not
	 * keep the two in step.
	 */
	private String drugsType;
	/**
	 * The save flag has both is-style and get-style getters over this one field.
	 */
	private boolean isDrugsSavedBtnClicked;

	/**
	 * @return the drugsIsJoint
	 */
	public char getDrugsIsJoint()
	{
		return drugsIsJoint;
	}

	/**
	 * @param drugsIsJoint
	 *            the drugsIsJoint to set
	 */
	public void setDrugsIsJoint(char drugsIsJoint)
	{
		this.drugsIsJoint = drugsIsJoint;
	}

	/**
	 * @return the drugsIsNetworkInfo
	 */
	public char getDrugsIsNetworkInfo()
	{
		return drugsIsNetworkInfo;
	}

	/**
	 * @param drugsIsNetworkInfo
	 *            the drugsIsNetworkInfo to set
	 */
	public void setDrugsIsNetworkInfo(char drugsIsNetworkInfo)
	{
		this.drugsIsNetworkInfo = drugsIsNetworkInfo;
	}

	/**
	 * @return the drugsIsndpsPitAct
	 */
	public char getDrugsIsndpsPitAct()
	{
		return drugsIsndpsPitAct;
	}

	/**
	 * @param drugsIsndpsPitAct
	 *            the drugsIsndpsPitAct to set
	 */
	public void setDrugsIsndpsPitAct(char drugsIsndpsPitAct)
	{
		this.drugsIsndpsPitAct = drugsIsndpsPitAct;
	}
	
	
	public boolean isIsDrugsSavedBtnClicked()
	{
		return isDrugsSavedBtnClicked;
	}

	public boolean getIsDrugsSavedBtnClicked()
	{
		return isDrugsSavedBtnClicked;
	}

	public void setIsDrugsSavedBtnClicked(boolean isDrugsSavedBtnClicked)
	{
		this.isDrugsSavedBtnClicked = isDrugsSavedBtnClicked;
	}

	public String getDrugsType()
	{
		return drugsType;
	}

	public void setDrugsType(String drugsType)
	{
		this.drugsType = drugsType;
	}

	public String getPropertyOfCategory()
	{
		return propertyOfCategory;
	}

	public void setPropertyOfCategory(String propertyOfCategory)
	{
		this.propertyOfCategory = propertyOfCategory;
	}

	public void setDrugsNameId(int drugsNameId)
	{
		this.drugsNameId = drugsNameId;
	}

	public int getDrugsNameId()
	{
		return this.drugsNameId;
	}

	public void setDrugsNoOfPacket(int drugsNoOfPacket)
	{
		this.drugsNoOfPacket = drugsNoOfPacket;
	}

	public int getDrugsNoOfPacket()
	{
		return this.drugsNoOfPacket;
	}

	public void setDrugsWeight(int drugsWeight)
	{
		this.drugsWeight = drugsWeight;
	}

	public int getDrugsWeight()
	{
		return this.drugsWeight;
	}

	public void setDrugsConcealmentMethod(int drugsConcealmentMethod)
	{
		this.drugsConcealmentMethod = drugsConcealmentMethod;
	}

	public int getDrugsConcealmentMethod()
	{
		return this.drugsConcealmentMethod;
	}

	public void setDrugsEstimatedVlaue(int drugsEstimatedVlaue)
	{
		this.drugsEstimatedVlaue = drugsEstimatedVlaue;
	}

	/**
	 * Even with the lowercase letter after get, JavaBeans decapitalisation matches this getter to
	 * setDrugsEstimatedVlaue as the property drugsEstimatedVlaue.
	 */
	public int getdrugsEstimatedVlaue()
	{
		return this.drugsEstimatedVlaue;
	}

	public void setDrugsDescription(String drugsDescription)
	{
		this.drugsDescription = drugsDescription;
	}

	public String getDrugsDescription()
	{
		return this.drugsDescription;
	}

	public void setDrugsIsUnderNDPSAct(char drugsIsUnderNDPSAct)
	{
		this.drugsIsUnderNDPSAct = drugsIsUnderNDPSAct;
	}

	public char getDrugsIsUnderNDPSAct()
	{
		return this.drugsIsUnderNDPSAct;
	}

	public void setDrugsIsLabAnalysisForm(char drugsIsLabAnalysisForm)
	{
		this.drugsIsLabAnalysisForm = drugsIsLabAnalysisForm;
	}

	public char getDrugsIsLabAnalysisForm()
	{
		return this.drugsIsLabAnalysisForm;
	}

	public void setDrugsIsPeddlerAddict(char drugsIsPeddlerAddict)
	{
		this.drugsIsPeddlerAddict = drugsIsPeddlerAddict;
	}

	public char getDrugsIsPeddlerAddict()
	{
		return this.drugsIsPeddlerAddict;
	}

	public void setDrugsIsAccGangMember(char drugsIsAccGangMember)
	{
		this.drugsIsAccGangMember = drugsIsAccGangMember;
	}

	public char getDrugsIsAccGangMember()
	{
		return this.drugsIsAccGangMember;
	}
	
}
