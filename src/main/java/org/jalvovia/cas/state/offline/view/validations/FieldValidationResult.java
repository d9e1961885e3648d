/*
 * An immutable outcome of checking one field value against a FieldValidationSpecification. It
 * carries four flags: missing, too long, too short and pattern match. The nested Builder starts
 * from a passing state, and FieldValidator sets only the failing flags before build attaches the
 * spec. isValid folds the four flags into one answer.
 */
package org.jalvovia.cas.state.offline.view.validations;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public final class FieldValidationResult {

    private final boolean missing;
    private final boolean exceedsMaxLength;
    private final boolean tooShort;
    private final boolean matchesPattern;
    private final FieldValidationSpecification spec;

    public FieldValidationResult(boolean missing, boolean exceedsMaxLength,
            boolean tooShort, boolean matchesPattern,
            FieldValidationSpecification spec) {
        this.missing = missing;
        this.exceedsMaxLength = exceedsMaxLength;
        this.tooShort = tooShort;
        this.matchesPattern = matchesPattern;
        this.spec = spec;
    }

    /**
     * The result is valid only when the value is not missing, not too long and not too short, and
     * it matches. For example, a result whose only flag is tooShort is invalid.
     */
    public boolean isValid() {
        return !(missing() || exceedsMaxLength() || tooShort() || !matchesPattern());
    }

    public boolean missing() {
        return missing;
    }

    public boolean exceedsMaxLength() {
        return exceedsMaxLength;
    }

    public boolean tooShort() {
        return tooShort;
    }

    /**
     * Unlike the other three flags, true here means success.
     */
    public boolean matchesPattern() {
        return matchesPattern;
    }

    public FieldValidationSpecification getValidationSpecification() {
        return spec;
    }

    /**
     * Equality and hashCode compare only the four flags; the attached spec is ignored. Two results
     * for different fields with the same flags are therefore equal.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof FieldValidationResult)) {
            return false;
        }
        FieldValidationResult rhs = (FieldValidationResult) object;
        return new EqualsBuilder()
                .append(missing, rhs.missing)
                .append(tooShort, rhs.tooShort)
                .append(exceedsMaxLength, rhs.exceedsMaxLength)
                .append(matchesPattern, rhs.matchesPattern)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder needs two odd seeds, and the same four fields as equals are appended so
        // equal results hash alike.
        return new HashCodeBuilder(2023701091, 1171048747)
                .append(missing)
                .append(tooShort)
                .append(exceedsMaxLength)
                .append(matchesPattern)
                .toHashCode();
    }

    @Override
    public String toString() {
        // The output is the inherited Object text plus the computed valid flag. The individual
        // flags and the spec are not printed.
        return new ToStringBuilder(this, ToStringStyle.DEFAULT_STYLE)
                .appendSuper(super.toString())
                .append("valid", isValid())
                .toString();
    }

    /**
     * The defaults describe a passing value: nothing missing, no length fault, pattern matched.
     * Each method only moves one flag toward failure and returns the same builder for chaining.
     */
    public static class Builder {
        private boolean missing = false;
        private boolean tooLong = false;
        private boolean tooShort = false;
        private boolean matches = true;

        public Builder missing() {
            missing = true; return this;
        }

        public Builder tooLong() {
            tooLong = true; return this;
        }

        public Builder tooShort() {
            tooShort = true; return this;
        }

        public Builder doesNotMatch() {
            matches = false; return this;
        }

        /**
         * The builder can be built more than once; each call copies its current flags into a new
         * result.
         */
        public FieldValidationResult build(FieldValidationSpecification spec) {
            return new FieldValidationResult(missing, tooLong, tooShort,
                                             matches, spec);
        }
    }

}
