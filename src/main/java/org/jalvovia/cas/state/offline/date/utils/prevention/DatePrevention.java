/*
 * Checks the local clock against the last submission date stored through PreventionDao. get()
 * first compares the two by calendar date. On the same day it checks the millisecond gap against
 * dao.getTimeAllowed(). When the check fails, it writes the previous date back through
 * saveLastSubmissionInfo. The other methods compare GD entries with the database clock, ask the
 * DAO about the client's patch, and convert date strings, turning unparseable input into the text
 * "Invalid Date".
 */
package org.jalvovia.cas.state.offline.date.utils.prevention;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.date.dao.prevention.PreventionDao;
import org.jalvovia.cas.state.offline.view.fir.Login;

public class DatePrevention {

    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    PreventionDao dao = new PreventionDao();

    /**
     * Returns true when today's date is after the last submission date and false when it is
     * before. On the same calendar date it defers to findDifference.
     */
    public boolean get() {
        boolean  flags = false;
        //Creating the SimpleDateFormat object
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //Creating the Date object
        Date date = new Date();
        String curDate = formatter.format(date);

        String lastDate = dao.getLastSubmissionInfo();

        jalvoviaLogger.log(JalvoviaLogger.INFO," Previous submitted date : " +lastDate + "  Current date :" +curDate);

        // Both values are cut to yyyy-MM-dd, so the first comparison is by calendar day only. An
        // unparseable lastDate becomes "Invalid Date", which makes the parse below throw, so the
        // method returns false without saving.
        String cDate = getStringDate(curDate);
        String lDate = getStringDate(lastDate);

        long allowed = dao.getTimeAllowed();

        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d1 = sdformat.parse(cDate);
            Date d2 = sdformat.parse(lDate);
            if (d1.compareTo(d2) > 0) {
                jalvoviaLogger.log(JalvoviaLogger.INFO,d1 +" > " +d2);
                jalvoviaLogger.log(JalvoviaLogger.INFO,"SYSTEM DATE IS CORRECT GREATER THAN LAST CREATED DATE. ");
                flags = true;
            } else if (d1.compareTo(d2) < 0) {
                jalvoviaLogger.log(JalvoviaLogger.INFO,d1 +" < " +d2);
                jalvoviaLogger.log(JalvoviaLogger.INFO," NOt allowed date changed logout system application ");
            } else if (d1.compareTo(d2) == 0) {
                jalvoviaLogger.log(JalvoviaLogger.INFO,d1 +" == " +d2);
                // findDifference subtracts curDate from lastDate. With current 10:00:00 and last
                // 09:00:00 the gap is -3600000 ms, which passes whenever allowed is at least that.
                flags = findDifference(curDate,lastDate,allowed);
            }

            // Any false result, including a same-day gap above the allowance, re-saves the
            // previous submission date, not the current one.
            if (!flags) {
                dao.saveLastSubmissionInfo(lastDate);
            }
        } catch (ParseException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
        }
        return flags;
    }
    
    /**
     * True when the date returned by dao.getLastGDInfo() lies after the database's current date,
     * that is, a GD entry stands in the future of the clock.
     */
    public boolean checkIsFutureDateInGD() throws ParseException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "In DatePrevention.java.checkIsFutureDateInGD() method");
        boolean isFutureDateInGD = false;
        Date systemDate = JalvoviaFormatUtils.getUtilDateFromDatabase();
        Date incrementedLastRecordDate = dao.getLastGDInfo();
        // Equal timestamps count as not in the future.
        if (systemDate.compareTo( incrementedLastRecordDate) < 0) {
            isFutureDateInGD = true;
        } else {
             isFutureDateInGD = false;
        }
       
         return isFutureDateInGD;
    }
    
    /**
     * Forwards this machine's MAC address and the static Login.clientAppVersion to
     * dao.getPatchInfo and returns its answer unchanged.
     */
    public boolean verifyingFromClientIpLatestPatch(){
       return dao.getPatchInfo(MacAddress.getMacAddress(),Login.clientAppVersion);
    }

    public String getStringSqlDateTime(String dateString) {
        // The ".0" in this pattern is literal text, so the method drops a trailing ".0" such as
        // the one Timestamp.toString() adds for whole seconds. Input that does not match yields
        // "Invalid Date".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.0");
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sqlDate = null;

        try {
            Date date = dateFormat.parse(dateString);
            sqlDate = dateFormat1.format(date);
        } catch (Exception e) {
            sqlDate = "Invalid Date";
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, sqlDate);
        }
        return sqlDate;
    }

    /**
     * Reduces a "yyyy-MM-dd HH:mm:ss" string to its date part, so a value ending in 23:59:59 keeps
     * only its day. Parse failures, including null input, return "Invalid Date".
     */
    public String getStringDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        String sqlDate = null;

        try {
            Date date = dateFormat.parse(dateString);
            sqlDate = dateFormat1.format(date);
        } catch (Exception e) {
            sqlDate = "Invalid Date";
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, sqlDate);
        }
        return sqlDate;
    }

    public boolean findDifference(String start_date, String end_date, long timeAllowed) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        boolean flag = false;
        try {
            Date d1 = sdf.parse(start_date);

            Date d2 = sdf.parse(end_date);

            // Positive only when end_date is later than start_date. The millisecond difference is
            // compared with timeAllowed directly, so the allowance is read in milliseconds. A
            // parse failure leaves the result false.
            long difference_In_Time = d2.getTime() - d1.getTime();
            if (difference_In_Time <= timeAllowed) {
                flag = true;
            }
        } catch (ParseException e) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
        }
        return flag;
    }
}
