/*
 * Immutable rules for one named field: whether a value is required, inclusive minimum and maximum
 * lengths, and an optional regular expression. FieldValidator reads these through the getters. A
 * null pattern means no pattern check. The one-argument constructor gives a field with no
 * effective rules.
 */
package org.jalvovia.cas.state.offline.view.validations;

import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public final class FieldValidationSpecification {

    private final String fieldName;
    private final boolean isRequired;
    private final int minLength;
    private final int maxLength;
    private final Pattern pattern;

    public FieldValidationSpecification(String fieldName, boolean required,
            int minLength, int maxLength,
            String patternString) {
        this.fieldName = fieldName;
        isRequired = required;
        this.minLength = minLength;
        this.maxLength = maxLength;
        // A null, empty or whitespace-only pattern string leaves pattern null. Any other string is
        // compiled here, so an invalid regex throws PatternSyntaxException from the constructor.
        if (StringUtils.isNotBlank(patternString)) {
            pattern = Pattern.compile(patternString);
        } else {
            pattern = null;
        }
    }

    /**
     * These extreme bounds make the length checks in FieldValidator never fail, and with no
     * pattern and not required, any value passes.
     */
    public FieldValidationSpecification(String fieldName) {
        this.fieldName = fieldName;
        isRequired = false;
        minLength = Integer.MIN_VALUE;
        maxLength = Integer.MAX_VALUE;
        pattern = null;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public int getMinimumLength() {
        return minLength;
    }

    public int getMaximumLength() {
        return maxLength;
    }

    public Pattern getPattern() {
        return pattern;
    }

    public String getFieldName() {
        return fieldName;
    }

    /**
     * Pattern does not override equals, so two specs built from the same non-blank pattern string
     * compare unequal unless they share the compiled object. Specs where both patterns are null
     * can be equal.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof FieldValidationSpecification)) {
            return false;
        }
        FieldValidationSpecification rhs = (FieldValidationSpecification) object;
        return new EqualsBuilder()
                .append(pattern, rhs.pattern)
                .append(maxLength, rhs.maxLength)
                .append(isRequired, rhs.isRequired)
                .append(minLength, rhs.minLength)
                .append(fieldName, rhs.fieldName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The seeds are two odd numbers, as HashCodeBuilder requires. The fields match those in
        // equals, so equal specs hash the same.
        return new HashCodeBuilder(-377931223, 1444858241)
                .append(pattern)
                .append(maxLength)
                .append(isRequired)
                .append(minLength)
                .append(fieldName)
                .toHashCode();
    }

    @Override
    public String toString() {
        // The compiled pattern prints as its source string, and the inherited Object text comes
        // first.
        return new ToStringBuilder(this, ToStringStyle.DEFAULT_STYLE)
                .appendSuper(super.toString())
                .append("maximumLength", getMaximumLength())
                .append("pattern", pattern)
                .append("required", isRequired())
                .append("minimumLength", getMinimumLength())
                .append("fieldName", fieldName)
                .toString();
    }

}
