/*
 * Checks one string against the rules of a FieldValidationSpecification and returns a
 * FieldValidationResult describing every rule it breaks. A missing required value short-circuits,
 * while length and pattern faults can all be reported together.
 */
package org.jalvovia.cas.state.offline.view.validations;

import org.apache.commons.lang.StringUtils;

public final class FieldValidator {

    private final FieldValidationSpecification spec;

    public FieldValidator(FieldValidationSpecification spec) {
        this.spec = spec;
    }

    public FieldValidationResult validate(String value) {

        FieldValidationResult.Builder builder = new FieldValidationResult.Builder();

        // StringUtils.isEmpty is true for null or "", so a required field returns only the missing
        // flag.
        if (spec.isRequired() && StringUtils.isEmpty(value)) {
            return builder.missing().build(spec);
        }

        // An empty optional value passes without length or pattern checks. Whitespace such as "  "
        // is not empty and is checked.
        if (!spec.isRequired() && StringUtils.isEmpty(value)) {
            return builder.build(spec);
        }

        int length = value.length();

        if (spec.getMinimumLength() > length) {
            builder = builder.tooShort();
        }

        if (spec.getMaximumLength() < length) {
            builder = builder.tooLong();
        }

        // With min 3, max 5 and pattern \d+, the value "12a" has length 3, so no length flag is
        // set, but the match fails and the result is invalid.
        if (spec.getPattern() != null && !spec.getPattern().matcher(value).matches()) {
            builder = builder.doesNotMatch();
        }

        return builder.build(spec);
    }

}
