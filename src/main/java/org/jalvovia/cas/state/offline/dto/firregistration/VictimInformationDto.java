/*
 * Carries one victim's details: personal, core and other info, current and permanent addresses, an
 * address list, an age range, type and occupation ids, juvenile and medical flags, statement text
 * and links to another case. The nested DTO holders and the address list are created when the
 * object is built, so their getters return non-null values unless a caller sets null. Names,
 * statement and case links start null instead. Each accessor reads or replaces its field directly,
 * and nothing copies values between related fields.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GeneralDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.StatementDto;

public class VictimInformationDto extends JalvoviaBaseDto
{

  private static final long serialVersionUID = 1L;
  
  /**
   * Starts null, unlike the holders; the getter returns this same buffer, so appends made by a
   * caller change this record's statement.
   */
  private StringBuffer  victimStatement;
  private List<AddressDto> addressDtoList;
  private CoreInfoDto coreInfoDto;
  /**
   * Only a flag: nothing here copies addressDto into permanentAddressDto when it is true.
   */
  private boolean isSameAsPermanent;
  /**
   * ageFrom and ageTo are stored independently, with no check that ageFrom does not exceed ageTo;
   * both read 0 until set.
   */
  private int ageFrom;
  private int ageTo;
  private int victimTypeId;
  private boolean medicalExaminationRequired;
  /**
   * Held as an int rather than a boolean; this class gives its values no meaning, and it reads 0
   * until set.
   */
  private int victimJuvenile;
  
  private String fullName;
  private String fullAddress;
  private StatementDto statementdto = new StatementDto();
  private GeneralDto generalDto = new GeneralDto();
  /**
   * These three default to a single space rather than null, so a test for an empty string will not
   * match them until they are set.
   */
  private String juveFileupload = " ";
  private String juvFileDesc = " ";
  private String personCode = " ";
  /**
   * Defaults to true. Its accessors are isIsMandatoryFieldCompleted and
   * setIsMandatoryFieldCompleted, so bean tools expose the property as isMandatoryFieldCompleted,
   * not mandatoryFieldCompleted.
   */
  private boolean mandatoryFieldCompleted = true;
  private String isKnown;
    private String linkToOtherCaseTypeCd;
    private String linkToOtherCaseNum;
    private String linkToOtherCaseType;
	/**
	 * Separate from victimIsSameAsComplaint, which is declared further down; the two flags are
	 * stored independently, and setting one does not change the other.
	 */
	private boolean complainantSameAsVictim;

  public boolean isComplainantSameAsVictim() {
		return complainantSameAsVictim;
	}

	public void setComplainantSameAsVictim(boolean complainantSameAsVictim) {
		this.complainantSameAsVictim = complainantSameAsVictim;
	}

public void setIsKnown(String isKnown){
	  this.isKnown = isKnown;
  }

  public String getIsKnown(){
	  return isKnown;
  }

  public String getJuvFileDesc() {
	return juvFileDesc;
}

public void setJuvFileDesc(String juvFileDesc) {
	this.juvFileDesc = juvFileDesc;
}

public String getJuveFileupload() {
	return juveFileupload;
}

public void setJuveFileupload(String juveFileupload) {
	this.juveFileupload = juveFileupload;
}

public GeneralDto getGeneralDto() {
	return generalDto;
}

public void setGeneralDto(GeneralDto generalDto) {
	this.generalDto = generalDto;
}

public StatementDto getStatementdto() {
	return statementdto;
}

public void setStatementdto(StatementDto statementdto) {
	this.statementdto = statementdto;
}

  public boolean isMedicalExaminationRequired() {
		return medicalExaminationRequired;
	}

	public void setMedicalExaminationRequired(boolean medicalExaminationRequired) {
		this.medicalExaminationRequired = medicalExaminationRequired;
	}

	public int getVictimJuvenile() {
		return victimJuvenile;
	}

	public void setVictimJuvenile(int victimJuvenile) {
		this.victimJuvenile = victimJuvenile;
	}

	
	public int getVictimTypeId() {
		return victimTypeId;
	}

	public void setVictimTypeId(int victimTypeId) {
		this.victimTypeId = victimTypeId;
	}

  public int getAgeFrom() {
		return ageFrom;
	}

	public void setAgeFrom(int ageFrom) {
		this.ageFrom = ageFrom;
	}

	public int getAgeTo() {
		return ageTo;
	}

	public void setAgeTo(int ageTo) {
		this.ageTo = ageTo;
	}

	public boolean isIsSameAsPermanent() {
		return isSameAsPermanent;
	}

	public void setIsSameAsPermanent(boolean isSameAsPermanent) {
		this.isSameAsPermanent = isSameAsPermanent;
	}

	public  StringBuffer getVictimStatement() {
    return victimStatement;
  }

  public void setVictimStatement(StringBuffer victimStatement) {
    this.victimStatement = victimStatement;
  }

    /**
     * Declared mid-class, but it is still initialised with the other fields before the constructor
     * body runs; it reads 0 until set.
     */
    private int occupationId =0;
  public int getOccupationId() {
		return occupationId;
	}

	public void setOccupationId(int occupationId) {
		this.occupationId = occupationId;
	}

	/**
	 * These holders are created at declaration, so their getters return empty objects rather than
	 * null; the setters swap in the caller's object without copying it.
	 */
	private AddressDto addressDto = new AddressDto();
  private PersonalInfoDto personalInfoDto = new PersonalInfoDto();
  private OtherInfoDto otherInfoDto = new OtherInfoDto();
 
  private AddressDto permanentAddressDto = new AddressDto();

  private boolean victimIsSameAsComplaint;
    
    
    /**
     * Field initialisers such as statementdto and the address holders run first. The body then
     * creates coreInfoDto and an empty addressDtoList, so both start non-null.
     */
    public VictimInformationDto() {
        coreInfoDto=new CoreInfoDto();
        addressDtoList=new ArrayList<AddressDto>();
       
    }

  public AddressDto getAddressDto() {
    return addressDto;
  }

  public void setAddressDto(AddressDto addressDto) {
    this.addressDto = addressDto;
  }

  public OtherInfoDto getOtherInfoDto() {
    return otherInfoDto;
  }
  public void setOtherInfoDto(OtherInfoDto otherInfoDto) {
    this.otherInfoDto = otherInfoDto;
  }

  public AddressDto getPermanentAddressDto() {
    return permanentAddressDto;
  }

 
  public void setPermanentAddressDto(AddressDto permanentAddressDto) {
    this.permanentAddressDto = permanentAddressDto;
  }

  public PersonalInfoDto getPersonalInfoDto() {
    return personalInfoDto;
  }

  public void setPersonalInfoDto(PersonalInfoDto personalInfoDto) {
    this.personalInfoDto = personalInfoDto;
  }
    
  public boolean isVictimIsSameAsComplaint() {
    return victimIsSameAsComplaint;
  }

  public void setVictimIsSameAsComplaint(boolean victimIsSameAsComplaint) {
    this.victimIsSameAsComplaint = victimIsSameAsComplaint;
  }

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getFullAddress() {
		return fullAddress;
	}

	public void setFullAddress(String fullAddress) {
		this.fullAddress = fullAddress;
	}

	

	/**
	 * Overrides the base accessor, so callers going through JalvoviaBaseDto see the " " default until
	 * it is set.
	 */
	@Override
	public String getPersonCode() {
		return personCode;
	}

	@Override
	public void setPersonCode(String personCode) {
		this.personCode = personCode;
	}

public List<AddressDto> getAddressDtoList() {
    return addressDtoList;
}

/**
 * Replaces the list reference, so entries added earlier through getAddressDtoList stay with the
 * old list.
 */
public void setAddressDtoList(List<AddressDto> addressDtoList) {
    this.addressDtoList = addressDtoList;
}

public boolean isIsMandatoryFieldCompleted() {
	return mandatoryFieldCompleted;
}

public void setIsMandatoryFieldCompleted(boolean isMandatoryFieldCompleted) {
	this.mandatoryFieldCompleted = isMandatoryFieldCompleted;
}
public CoreInfoDto getCoreInfoDto() {
    return coreInfoDto;
}

public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
    this.coreInfoDto = coreInfoDto;
}

    /**
     * Three separate strings describe a linked case; each is set on its own with no check that
     * they agree, and all start null.
     */
    public String getLinkToOtherCaseTypeCd() {
        return linkToOtherCaseTypeCd;
    }

    public void setLinkToOtherCaseTypeCd(String linkToOtherCaseTypeCd) {
        this.linkToOtherCaseTypeCd = linkToOtherCaseTypeCd;
    }

    public String getLinkToOtherCaseNum() {
        return linkToOtherCaseNum;
    }

    public void setLinkToOtherCaseNum(String linkToOtherCaseNum) {
        this.linkToOtherCaseNum = linkToOtherCaseNum;
    }

    public String getLinkToOtherCaseType() {
        return linkToOtherCaseType;
    }

    public void setLinkToOtherCaseType(String linkToOtherCaseType) {
        this.linkToOtherCaseType = linkToOtherCaseType;
    }
}
