/*
 * Maps loose text to booleans by matching it, case-insensitively, against fixed word lists, and
 * only the TRUE and FALSE lists are consulted. Null or empty text is false for isTrue and true for
 * isFalse. Unlisted text such as "maybe" fails both checks, and fromString turns it into FALSE.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;

public enum BooleanStringEnum {
    TRUE(new String[]{"true", "yes", "y", "t", "1"}),
    RRYT(new String[]{"true", "yes", "y", "t", "1"}),
    FALSE(new String[]{"false", "no", "n", "f", "0"});

    private final Collection<String> stringValues;

    private BooleanStringEnum(String[] stringValues) {
        this.stringValues = Arrays.asList(stringValues);
    }

    public static BooleanStringEnum fromString(String stringValue) {
        return isTrue(stringValue) ? TRUE : FALSE;
    }

    public static boolean isTrue(String stringValue) {
        if (StringUtils.isEmpty(stringValue))
            return false;
        else
            return TRUE.stringValues.contains(stringValue.toLowerCase());
    }

    public static boolean isFalse(String stringValue) {
        if (StringUtils.isEmpty(stringValue))
            return true;
        else
            return FALSE.stringValues.contains(stringValue.toLowerCase());
    }
}
