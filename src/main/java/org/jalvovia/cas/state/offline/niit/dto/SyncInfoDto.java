/*
 * Mutable bean that carries sync details between layers: two dates held as plain strings, a
 * firCount and a day value, each read and written only through its own getter and setter, with no
 * validation or conversion.
 */
package org.jalvovia.cas.state.offline.niit.dto;

public class SyncInfoDto {

    private String lastSyncDate;
    private String currentDate;
    private int firCount;
    private int day;

    public String getLastSyncDate() {
        return lastSyncDate;
    }

    public void setLastSyncDate(String lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public int getFirCount() {
        return firCount;
    }

    public void setFirCount(int firCount) {
        this.firCount = firCount;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
