/*
 * Represents one table row: an int serial number, up to six columns each stored as a display name
 * and a key, plus flags and links to another case. Identity is defined by the first two column
 * keys alone: equals(Object) and hashCode both read only columnOneKey and columnTwoKey. Rows that
 * differ only in names, later columns or flags therefore count as equal in sets and maps.
 */
package org.jalvovia.cas.state.offline.common.dto.base;

import java.util.Objects;

public class TableModelDto extends JalvoviaBaseDto {
    /**
     * serialNumber and the first two column fields have package access, so same-package code can
     * read or set them without the setters; the equals methods read another row's keys this way.
     */
    int serialNumber;
    String columnOneName;
    String columnOneKey;
    String columnTwoName;
    String columnTwoKey;
    private String columnThreeName;
    private String columnThreeKey;
    private String columnFourName;
    private String columnFourKey;
    private String columnFiveName;
    private String columnFiveKey;
    private String columnSixName;
    private String columnSixKey;
    private String modifiedFlag;
    private String actualFlag;
    /**
     * serialNum is a String kept apart from the int serialNumber; setting one does not change the
     * other.
     */
    private String serialNum;
    private String isFromFIR;
    private String otherCaseTypeCD;
    private String otherCaseNum;
    /**
     * Starts false; its getter is named isIsFromGD, so bean-style tools see the property as
     * isFromGD.
     */
    private boolean isFromGD = false;
    private String actShort;
    private String iTActFlag;

    public String getColumnOneKey() {
        return columnOneKey;
    }

    public void setColumnOneKey(String columnOneKey) {
        this.columnOneKey = columnOneKey;
    }

    public String getColumnOneName() {
        return columnOneName;
    }

    public void setColumnOneName(String columnOneName) {
        this.columnOneName = columnOneName;
    }

    public String getColumnTwoKey() {
        return columnTwoKey;
    }

    public void setColumnTwoKey(String columnTwoKey) {
        this.columnTwoKey = columnTwoKey;
    }

    public String getColumnTwoName() {
        return columnTwoName;
    }

    public void setColumnTwoName(String columnTwoName) {
        this.columnTwoName = columnTwoName;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getColumnThreeName() {
        return columnThreeName;
    }

    public void setColumnThreeName(String columnThreeName) {
        this.columnThreeName = columnThreeName;
    }

    public String getColumnThreeKey() {
        return columnThreeKey;
    }

    public void setColumnThreeKey(String columnThreeKey) {
        this.columnThreeKey = columnThreeKey;
    }

    public String getColumnFourName() {
        return columnFourName;
    }

    public void setColumnFourName(String columnFourName) {
        this.columnFourName = columnFourName;
    }

    public String getColumnFourKey() {
        return columnFourKey;
    }

    public void setColumnFourKey(String columnFourKey) {
        this.columnFourKey = columnFourKey;
    }

    public String getColumnFiveName() {
        return columnFiveName;
    }

    public void setColumnFiveName(String columnFiveName) {
        this.columnFiveName = columnFiveName;
    }

    public String getColumnFiveKey() {
        return columnFiveKey;
    }

    public void setColumnFiveKey(String columnFiveKey) {
        this.columnFiveKey = columnFiveKey;
    }

    public String getColumnSixName() {
        return columnSixName;
    }

    public void setColumnSixName(String columnSixName) {
        this.columnSixName = columnSixName;
    }

    public String getColumnSixKey() {
        return columnSixKey;
    }

    public void setColumnSixKey(String columnSixKey) {
        this.columnSixKey = columnSixKey;
    }

    public String getModifiedFlag() {
        return modifiedFlag;
    }

    public void setModifiedFlag(String modifiedFlag) {
        this.modifiedFlag = modifiedFlag;
    }

    public String getActualFlag() {
        return actualFlag;
    }

    public void setActualFlag(String actualFlag) {
        this.actualFlag = actualFlag;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getIsFromFIR() {
        return isFromFIR;
    }

    public void setIsFromFIR(String isFromFIR) {
        this.isFromFIR = isFromFIR;
    }

    /**
     * Compares with String.equals on this row's own keys, so the argument and this row's
     * columnOneKey and columnTwoKey must be non-null, while the argument's keys may be null. The
     * compiler picks this overload over equals(Object) whenever the argument's static type is
     * TableModelDto.
     */
    public boolean equals(TableModelDto tableModelDto) {
        return (this.columnOneKey.equals(tableModelDto.columnOneKey)) && (this.columnTwoKey.equals(tableModelDto.columnTwoKey));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableModelDto)) {
            return false;
        }
        TableModelDto other = (TableModelDto) obj;
        // Objects.equals treats two null keys as equal, so rows whose keys are both null match
        // each other. Example: rows keyed ("A","B") and ("A","B") are equal even if
        // columnThreeName differs, while ("A","B") and ("A","C") are not.
        return Objects.equals(this.columnOneKey, other.columnOneKey) && Objects.equals(this.columnTwoKey, other.columnTwoKey);
    }

    @Override
    public int hashCode() {
        // Hashes the same two keys that equals(Object) compares, so equal rows give equal hashes.
        // Changing either key while a row is held in a HashSet, or as a HashMap key, changes its
        // hash, and the collection can then no longer find it.
        return Objects.hash(columnOneKey, columnTwoKey);
    }

    public String getOtherCaseTypeCD() {
        return otherCaseTypeCD;
    }

    public void setOtherCaseTypeCD(String otherCaseTypeCD) {
        this.otherCaseTypeCD = otherCaseTypeCD;
    }

    public String getOtherCaseNum() {
        return otherCaseNum;
    }

    public void setOtherCaseNum(String otherCaseNum) {
        this.otherCaseNum = otherCaseNum;
    }

    public boolean isIsFromGD() {
        return isFromGD;
    }

    public void setIsFromGD(boolean isFromGD) {
        this.isFromGD = isFromGD;
    }

    public String getActShort() {
        return actShort;
    }

    public void setActShort(String actShort) {
        this.actShort = actShort;
    }

    public String getiTActFlag() {
        return iTActFlag;
    }

    public void setiTActFlag(String iTActFlag) {
        this.iTActFlag = iTActFlag;
    }
}
