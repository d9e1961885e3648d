package org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

/**
 * value is an int, so it holds whole numbers only, up to 2,147,483,647. getPropertyCategory is
 * overridden, so callers typed as JalvoviaBaseDto read this class's field.
 */
public class UnclaimedPropertyInformationDto extends JalvoviaBaseDto{
    private String PropertyCategory;
    private String PropertyName;
    private String NatureOfProperty;
    private int value;

    public String getNatureOfProperty() {
        return NatureOfProperty;
    }

    public void setNatureOfProperty(String NatureOfProperty) {
        this.NatureOfProperty = NatureOfProperty;
    }
    
    @Override
    public String getPropertyCategory() {
        return PropertyCategory;
    }

    @Override
    public void setPropertyCategory(String PropertyCategory) {
        this.PropertyCategory = PropertyCategory;
    }

    public String getPropertyName() {
        return PropertyName;
    }

    public void setPropertyName(String PropertyName) {
        this.PropertyName = PropertyName;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    

}
