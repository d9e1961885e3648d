/*
 * Holds one key string and one value string, each set and read through its own accessor, with no
 * check that either is non-null.
 */
package org.jalvovia.cas.state.offline.common.dto.base;

public class KeysValuesStorage extends JalvoviaBaseDto {
    private String keyCandidate;// stores key
    private String valueCandidate;// stores value

    public void setKeyCandidate(String keyCandidate) {
        this.keyCandidate = keyCandidate;
    }

    public String getKeyCandidate() {
        return keyCandidate;
    }

    public void setValueCandidate(String valueCandidate) {
        this.valueCandidate = valueCandidate;
    }

    public String getValueCandidate() {
        return valueCandidate;
    }
}
