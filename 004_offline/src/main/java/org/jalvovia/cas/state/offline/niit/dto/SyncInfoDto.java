/*
 * Holds the sync status that VersionDao.getSyncInformation builds, through plain getters and
 * setters with no checks. The warning-day thresholds are filled separately, by VersionDao.getDays.
 */
package org.jalvovia.cas.state.offline.niit.dto;

public class SyncInfoDto {

    /**
     * Kept as the raw text returned by the database function; nothing here parses it.
     */
    private String lastSyncDate;
    private String currentDate;
    private int firCount;
    /**
     * Filled from the first '='-separated part of the function's result; FirCount comes from the
     * fourth part.
     */
    private int day;
    /**
     * The three warning-day fields are set only by VersionDao.getDays, to 10, 15 and 20; otherwise
     * they stay 0.
     */
    private int fWarningDays;
    private int sWarningDays;
    private int tWarningDays;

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

    public int getfWarningDays() {
        return fWarningDays;
    }

    public void setfWarningDays(int fWarningDays) {
        this.fWarningDays = fWarningDays;
    }

    public int getsWarningDays() {
        return sWarningDays;
    }

    public void setsWarningDays(int sWarningDays) {
        this.sWarningDays = sWarningDays;
    }

    public int gettWarningDays() {
        return tWarningDays;
    }

    public void settWarningDays(int tWarningDays) {
        this.tWarningDays = tWarningDays;
    }
}
