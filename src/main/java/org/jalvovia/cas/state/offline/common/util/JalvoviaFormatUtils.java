/*
 * Static helpers that convert date and time strings between display layouts (dd/MM/yyyy,
 * MM/dd/yyyy, HH:mm) and SQL-style layouts (yyyy-MM-dd ...), read the current moment from the
 * local clock or from the database, check email lists, decimal lengths and time ranges, and open
 * files with a desktop viewer. When the class loads it queries the database once for its time and
 * splits that text into the public static YEAR, MONTH, DAY, HOUR and MINUTE strings and a display
 * string. Most converters catch their own exceptions and return a marker string, null or the
 * unchanged input instead of throwing. Many of them cut strings at fixed character positions, so
 * callers must pass the exact layout each method expects. Each database helper takes a connection
 * from JalvoviaBaseDao and releases it with the statement and result set in a finally block.
 */
package org.jalvovia.cas.state.offline.common.util;

import java.awt.Color;
import java.awt.Desktop;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.UIManager;

import org.apache.commons.io.FileUtils;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

/**
 * Every field is static and every method but toBoolean is static, so the class is used without
 * creating an instance.
 */
public class JalvoviaFormatUtils {

    /**
     * Set once at class loading by a database round trip and never refreshed, so it holds the time
     * of loading, not the current time. The substrings below assume the Timestamp.toString layout
     * yyyy-mm-dd hh:mm:ss.f.
     */
    public static String DB_SERVER_DATE = getDateFromDatabase();
    
    /**
     * Characters 0 to 3 of the timestamp text; for "2024-03-05 14:07:09.0" this gives "2024".
     */
    public static String YEAR = DB_SERVER_DATE.substring(0, 4);
    
    /**
     * Characters 5 and 6, skipping the dash at index 4; for the same example this gives "03".
     */
    public static String MONTH = DB_SERVER_DATE.substring(5, 7);
    
    public static String DAY = DB_SERVER_DATE.substring(8, 10);

    /**
     * The timestamp text uses a 24-hour clock, so 2 PM appears here as "14".
     */
    public static String HOUR = DB_SERVER_DATE.substring(11, 13);

    public static String MINUTE = DB_SERVER_DATE.substring(14, 16);

    /**
     * Rebuilds the loaded time as dd/MM/yyyy HH:mm; "2024-03-05 14:07:09.0" becomes "05/03/2024
     * 14:07".
     */
    public static String FINAL_DATE_TO_DISPLAY = DAY + "/" + MONTH + "/"
            + YEAR + " " + HOUR + ":" + MINUTE;
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Builds the current local time as text and parses it with Timestamp.valueOf, which reads the
     * yyyy-[m]m-[d]d hh:mm:ss layout.
     */
    public static Timestamp getCurrentTimeStamp() {
        Calendar calendar = Calendar.getInstance();

        // month in Gregorian calendar starts from "0"
        int iMonth = calendar.get(Calendar.MONTH);
        // Calendar.MONTH counts January as 0, so March reads as 2 and becomes 3 here.
        iMonth++; // this is present month that is why added "1" with it

        String sMonth = null;

        // Pads single-digit months so March is written "03".
        if (iMonth < 10) {
            sMonth = "0" + Integer.toString(iMonth);
        } else {
            sMonth = Integer.toString(iMonth);
        }

        int iDay = calendar.get(Calendar.DATE);

        String sDay = null;

        if (iDay < 10) {
            sDay = "0" + Integer.toString(iDay);
        } else {
            sDay = Integer.toString(iDay);
        }

        int iYear = calendar.get(Calendar.YEAR);

        // Calendar.HOUR is the 12-hour field, 0 to 11, and AM_PM below says which half of the day
        // it belongs to.
        int iHour = calendar.get(Calendar.HOUR);
        int iMinute = calendar.get(Calendar.MINUTE);
        int iSec = calendar.get(Calendar.SECOND);
        int iAM_PM = calendar.get(Calendar.AM_PM);

        // Turns the 12-hour value into a 24-hour one: 2 PM reads HOUR 2 and PM, giving 14; 2 AM
        // stays 2.
        if (iAM_PM == Calendar.PM) // If PM then add 12
        {
            if (iHour != 12) {
                iHour += 12;
            }
        }
        // Build date in standard format

        String sTimestamp = String.valueOf(iYear) + "-" + sMonth + "-" + sDay + " "
                + String.valueOf(iHour) + ":" + String.valueOf(iMinute) + ":"
                + String.valueOf(iSec);
        // Hour, minute and second are not padded, so 9:05:07 AM appears as "9:5:7" in the text
        // handed to valueOf.
        return Timestamp.valueOf(sTimestamp);
    }

    /**
     * returns current time in HH:MM <pm/am> format, with the hour shifted
     * by 12 for PM
     *
     * @return string about current time */
    public static String CurrentTimeHrsFormat() {

        // Reads the 12-hour HOUR field, 0 to 11, together with MINUTE from one Calendar snapshot
        // so both come from the same moment.
        Calendar calendar = Calendar.getInstance();
        int iHH = calendar.get(Calendar.HOUR);

        int iMM = calendar.get(Calendar.MINUTE);

        String sHH = Integer.toString(iHH);
        // Hour 0 is the first hour after midnight or noon and is shown as 12.
        if (iHH == 0) {
            sHH = "12";
        }
        String sMM;

        if (iMM < 10) {
            sMM = "0" + Integer.toString(iMM);
        } else {
            sMM = Integer.toString(iMM);
        }

        String sAmPm = null;

        if (0 == calendar.get(Calendar.AM_PM)) {
            sAmPm = " AM";
        } else {
            sAmPm = " PM";
            // Rebuilds the hour from iHH + 12, which keeps noon as "12" (0 + 12) and shows 3:04 PM
            // as "15:04 PM".
            sHH = Integer.toString(iHH + 12);
        }

        String sTime = sHH + ":" + sMM + sAmPm;
        return sTime;
    }


    /**
     * Method to convert a string date 22/10/2008 dd/MM/yyyy to the format
     * yyyy-MM-dd 00:00:00.0 of SQL date
     *
     * @param dateString
     * @return the sql date in the string of format 'yyyy-MM-dd 00:00:00.0'
     */
    public static String getStringSqlDate(String dateString) {
        // Parses the input as day/month/year and writes it back year first; the zeros in the
        // output pattern are literal text, so "22/10/2008" becomes "2008-10-22 00:00:00.0".
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd 00:00:00.0");
        String sqlDate = null;
        try {
            Date date = dateFormat.parse(dateString);
            sqlDate = dateFormat1.format(date);
        } catch (Exception e) {
            // A null or unparsable input gives a single space rather than null.
            sqlDate = " ";
        }
        return sqlDate;
    }

    /**
     * Method to convert a string date 22.10.2008 dd.MM.yyyy to the format
     * yyyy-MM-dd 00:00:00.0 of SQL date
     *
     * @param dateString
     * @return the sql date in the string of format 'yyyy-MM-dd 00:00:00.0'
     */
    public static String getStringSqlDateDot(String dateString) {
        // Same conversion as getStringSqlDate but with dots, so "22.10.2008" becomes "2008-10-22
        // 00:00:00.0"; failure gives "Invalid Date".
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd 00:00:00.0");
        String sqlDate = null;
        try {
            Date date = dateFormat.parse(dateString);
            sqlDate = dateFormat1.format(date);
        } catch (Exception e) {
            sqlDate = "Invalid Date";
        }
        return sqlDate;
    }

    /**
     * Keeps hours and minutes and fixes seconds at "00.0", so "22/10/2008 14:30" becomes
     * "2008-10-22 14:30:00.0"; failure gives "Invalid Date".
     */
    public static String getStringSqlDateTime(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:00.0");
        String sqlDate = null;
        try {
            Date date = dateFormat.parse(dateString);
            sqlDate = dateFormat1.format(date);
        } catch (Exception e) {
            sqlDate = "Invalid Date";
        }
        return sqlDate;
    }

    public static String getStringSqlDateTimeStandard(String dateString) {
        // Only the date is parsed, so the parsed value sits at midnight and HH:mm in the output
        // pattern prints "00:00"; "22/10/2008" gives "2008-10-22 00:00:00". Text after the year is
        // not read.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:00");
        String sqlDate = null;
        try {
            Date date = dateFormat.parse(dateString);
            sqlDate = dateFormat1.format(date);
        } catch (Exception e) {
            sqlDate = "Invalid Date";
        }
        return sqlDate;
    }

    /**
     * Like getStringSqlDateTime but without the trailing ".0": "22/10/2008 14:30" gives
     * "2008-10-22 14:30:00".
     */
    public static String getStringSqlDateTimeTT(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:00");
        String sqlDate = null;
        try {
            Date date = dateFormat.parse(dateString);
            sqlDate = dateFormat1.format(date);
        } catch (Exception e) {
            sqlDate = "Invalid Date";
        }
        return sqlDate;
    }

    /**
     * Method to convert a SQL date in the format 'yyyy-MM-dd HH:mm:ss.0' to
     * string time (HH:mm:ss) format.
     *
     * @param dateString
     * @return the string time in the format (HH:mm:ss)
     */
    public static String getStringSqlTime(String dateString) {
        String sqlDate = null;
        try {
            // Cuts from two characters before the first colon up to the first dot: in "2008-10-22
            // 14:30:15.0" the colon is at 13 and the dot at 19, giving "14:30:15". Input without a
            // dot or colon throws and falls back to a single space.
            sqlDate = dateString.toString().substring(dateString.indexOf(":") - 2, dateString.indexOf("."));
        } catch (Exception e) {
            sqlDate = " ";
        }
        return sqlDate;
    }

    /**
     * Method to convert a SQL date in the format 'yyyy-MM-dd HH:mm:ss.0' to
     * string time (HH:mm) format.
     *
     * @param dateString
     * @return the string time in the format (HH:mm)
     */
    public static String getStringHrMnTime(String dateString) {
        String sqlDate = null;
        try {
            // Same start as getStringSqlTime, but the end stops three characters before the dot to
            // drop ":ss"; "2008-10-22 14:30:15.0" gives "14:30".
            sqlDate = dateString.toString().substring(dateString.indexOf(":") - 2, dateString.indexOf(".") - 3);
        } catch (Exception e) {
            sqlDate = " ";
        }
        return sqlDate;
    }

    /**
     * Returns current month number and year as MM_yyyy.
     *
     * @return string
     */
    public static String getMonthYr() {
        // Builds a month_year key from the local clock, for example "03_2024".
        Calendar calendar = Calendar.getInstance();

        // month in Gregorian calendar starts from "0"
        int month = calendar.get(Calendar.MONTH);
        // Converts the zero-based Calendar month to the usual 1 to 12 numbering.
        month++; // this is present month that is why added "1" with it

        String sMonth = null;

        if (month < 10) {
            sMonth = "0" + month;
        } else {
            sMonth = Integer.toString(month);
        }

        int year = calendar.get(Calendar.YEAR);
        String sMm_yyyy = sMonth + "_" + Integer.toString(year);

        return sMm_yyyy;
    }

    /**
     * Returns current month, date and year as MM_dd_yyyy.
     *
     * @return string
     */
    public static String getMonthDateYr() {
        // Builds a month_day_year key from the local clock, for example "03_05_2024", padding
        // month and day to two digits.
        Calendar calendar = Calendar.getInstance();

        int iDay = calendar.get(Calendar.DATE);

        String sDay = null;

        if (iDay < 10) {
            sDay = "0" + Integer.toString(iDay);
        } else {
            sDay = Integer.toString(iDay);
        }
        // month in Gregorian calendar starts from "0"
        int month = calendar.get(Calendar.MONTH);
        month++; // this is present month that is why added "1" with it

        String sMonth = null;

        if (month < 10) {
            sMonth = "0" + month;
        } else {
            sMonth = Integer.toString(month);
        }

        int year = calendar.get(Calendar.YEAR);
        String sMm_dd_yyyy = sMonth + "_" + sDay + "_" + Integer.toString(year);

        return sMm_dd_yyyy;
    }

    /**
     * @return current date in MM/dd/yyyy format
     */
    public static String currentdate() {

        // get current date and time
        Calendar calendar = Calendar.getInstance();
        //Gregorian calendar starts at '0' and present month is being calculated taht is why added '1' with it
        //Get the month.

        int month = calendar.get(Calendar.MONTH);
        // Turns the zero-based Calendar month into 1 to 12 before padding, so the result is
        // MM/dd/yyyy, for example "03/05/2024"; defaultToDate and defaultFromDate read this text
        // at fixed positions.
        month++;
        String sMonth = null;
        if (month < 10) {
            sMonth = "0" + Integer.toString(month);
        } else {
            sMonth = Integer.toString(month);
        }

        //Get the date.
        int day = calendar.get(Calendar.DATE);
        String sDay = null;
        if (day < 10) {
            sDay = "0" + Integer.toString(day);
        } else {
            sDay = Integer.toString(day);
        }
        int year = calendar.get(Calendar.YEAR);
        return sMonth + "/" + sDay + "/" + year;
    }

    /**
     * @param pDate date whose month is used to calculate the number of days
     * @return number of days in the month of the given date
     */
    public static int getMaxDayInMonth(String pDate) {
        Calendar calendar = Calendar.getInstance();
        // The deprecated Date(String) constructor reads the text with Date.parse, which takes
        // slash dates as month/day/year, so pDate is expected as MM/dd/yyyy.
        Date dtDate = new Date(pDate);
        calendar.setTime(dtDate);
        //Gregorian calendar starts at '0' and present month is being calculated taht is why added '1' with it
        //Get the month.
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        // Shifts to 1 to 12 so the switch cases match ordinary month numbers; the default branch
        // cannot be reached for a valid month and leaves 31.
        month++;
        int maxDay = 31;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                maxDay = 31;
                break;
            case 2:
                //			 check for leap year
                if (isLeapYear(year)) {
                    maxDay = 29;
                } else {
                    maxDay = 28;
                }
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                maxDay = 30;
                break;
            default:
                break;
        }
        return maxDay;
    }

    /**
     * @return boolean
     * @see :getMaxDayInMonth(String)
     */
    public static boolean isLeapYear(int year) {
        // Date.parse reads "02/01/" + year as February 1 of that year.
        Date febFirst = new Date("02/01/" + year);
        Date marchFirst = new Date("03/01/" + year);
        Calendar febFirstDay, marchFirstDay;
        febFirstDay = Calendar.getInstance();
        marchFirstDay = Calendar.getInstance();
        febFirstDay.setTime(febFirst);
        marchFirstDay.setTime(marchFirst);
        // getActualMaximum gives the last day of February in that year, which is 29 exactly in
        // leap years.
        if (febFirstDay.getActualMaximum(Calendar.DATE) == 29) {
            return true;
        }
        return false;
    }

    /** returns current time in HH:MM <pm/am> format
    @returns string about current time*/    
    public static String currentTime()
    {

        // Same 12-hour reading as CurrentTimeHrsFormat but the hour is not shifted for PM, so 3:04
        // PM gives "3:04 PM" and twenty past midnight gives "12:20 AM".
        Calendar calendar = Calendar.getInstance();
        int iHH = calendar.get(Calendar.HOUR);

        int iMM = calendar.get(Calendar.MINUTE);

        String sHH = Integer.toString( iHH );
        if(iHH == 0 )
        {
            sHH = "12";
        }
        String sMM;

        if( iMM < 10 )
        {
            sMM = "0" + Integer.toString( iMM );
        }
        else
        {
            sMM = Integer.toString( iMM );
        }

        String sAmPm = null;

        if( 0 == calendar.get(Calendar.AM_PM) )
        {
            sAmPm = " AM";
        }
        else
        {
            sAmPm = " PM";
        }

        String sTime = sHH + ":" + sMM  + sAmPm ;
        return sTime;
    }

    /**
     * Takes an MM/dd/yyyy date and returns a short weekday name; Thursday is written "Thurs".
     */
    public static String dayOfWeek(String pDate){
        String sDayOfWeek = "";
        // The month before the first slash is made zero-based because GregorianCalendar expects
        // January as 0.
        int iMonth = Integer.parseInt(pDate.substring(0,pDate.indexOf('/')))-1;
        String sDatePart = pDate.substring(pDate.indexOf('/')+1,pDate.lastIndexOf('/'));
        String sYearPart = pDate.substring(pDate.lastIndexOf('/')+1);

        // A lenient GregorianCalendar rolls out-of-range parts over, so day 32 of January lands on
        // February 1.
        Calendar calendar= new GregorianCalendar(Integer.parseInt(sYearPart), iMonth,Integer.parseInt(sDatePart));
        int iDayOfWeek =calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; any other value would leave the
        // empty string.
        switch(iDayOfWeek){
            case 1:
                sDayOfWeek = "Sun";
                break;
            case 2:
                sDayOfWeek = "Mon";
                break;
            case 3:
                sDayOfWeek = "Tue";
                break;
            case 4:
                sDayOfWeek = "Wed";
                break;
            case 5:
                sDayOfWeek = "Thurs";
                break;
            case 6:
                sDayOfWeek = "Fri";
                break;
            case 7:
                sDayOfWeek = "Sat";
                break;
        }


        return sDayOfWeek;

    }

    /**
     * Adds the given number of days to a date in "MM/dd/yyyy" format.
     * @param pDate String including month, date and year
     * @param iAmountinDays number of days to add
     * @return date in "MM/dd/yyyy" (String)
     */

    public static String addToDate(String pDate, int iAmountinDays) {

        // Reads an MM/dd/yyyy date; the month is lowered by one for GregorianCalendar and later
        // raised again when the text is rebuilt.
        int iMonth = Integer.parseInt(pDate.substring(0, pDate.indexOf('/')))-1;
        String sDatePart = pDate.substring(pDate.indexOf('/') + 1, pDate.lastIndexOf('/'));
        String sMonthPart = (new Integer(iMonth)).toString();
        String sYearPart = pDate.substring(pDate.lastIndexOf('/') + 1);

        GregorianCalendar currentDate = new GregorianCalendar(Integer.parseInt(sYearPart),
                Integer.parseInt(sMonthPart),   // MONTH is zero-based
                Integer.parseInt(sDatePart));  // DAY_OF_MONTH is one-based

        // Calendar.add carries across month and year ends and accepts negative counts, which step
        // back.
        currentDate.add(Calendar.DATE, iAmountinDays);
        // Rebuilt with the zero-based month and unpadded day so the lines below can parse the
        // parts again; "12/30/2023" plus 5 days gives "0/4/2024" here.
        String sAdvancedDate = "" + currentDate.get(Calendar.MONTH) + "/" + currentDate.get(Calendar.DATE) + "/" + currentDate.get(Calendar.YEAR);
        // Restores 1 to 12 numbering; in the example month 0 becomes 1.
        int month = Integer.parseInt(sAdvancedDate.substring(0, sAdvancedDate.indexOf('/'))) + 1;

        int day = Integer.parseInt(sAdvancedDate.substring(sAdvancedDate.indexOf('/') + 1, sAdvancedDate.lastIndexOf('/')));

        String days = day + "";
        if (day < 10 && day >= 1) {
            days = "0" + days;
        }

        String months = month + "";
        if (month < 10 && month >= 1) {
            months = "0" + months;
        }

        // Keeps "/yyyy" from the rebuilt text after the padded month and day, so the example ends
        // as "01/04/2024".
        sAdvancedDate = months + "/" + days + sAdvancedDate.substring(sAdvancedDate.lastIndexOf('/'));

        return sAdvancedDate;
    }

    /**
     * Adds the given number of days to a date in "dd/MM/yyyy" format; any text
     * following the year (such as a time) is kept as is.
     * @param pDate String including date, month and year
     * @param iAmountinDays number of days to add
     * @return date in "dd/MM/yyyy" (String) followed by the original trailing text
     */
    public static String addDaysInDDMMYYYYDateFormat(String pDate, int iAmountinDays) {

        /* Getting the text after the year, e.g. the time part */
        String tmString = pDate.substring(pDate.lastIndexOf('/') + 5);
        
        // In a dd/MM/yyyy date the month sits between the two slashes; it is made zero-based for
        // GregorianCalendar.
        int iMonth = Integer.parseInt(pDate.substring(pDate.indexOf('/') + 1, pDate.lastIndexOf('/')))-1;
        String sMonthPart = (new Integer(iMonth)).toString();
        String sDatePart = pDate.substring(0, pDate.indexOf('/'));
        // The year is taken as exactly four characters after the last slash, so a two-digit year
        // would mix in the following text.
        String sYearPart = pDate.substring(pDate.lastIndexOf('/') + 1, pDate.lastIndexOf('/') + 5);

        GregorianCalendar currentDate = new GregorianCalendar(Integer.parseInt(sYearPart),
                Integer.parseInt(sMonthPart),   // MONTH is zero-based
                Integer.parseInt(sDatePart));  // DAY_OF_MONTH is one-based

        // Adds the days with carry over month and year ends; "30/12/2023 10:15" plus 5 days
        // reaches January 4.
        currentDate.add(Calendar.DATE, iAmountinDays);
        String sAdvancedDate = "" + currentDate.get(Calendar.MONTH) + "/" + currentDate.get(Calendar.DATE) + "/" + currentDate.get(Calendar.YEAR);
        int month = Integer.parseInt(sAdvancedDate.substring(0, sAdvancedDate.indexOf('/'))) + 1;
        int day = Integer.parseInt(sAdvancedDate.substring(sAdvancedDate.indexOf('/') + 1, sAdvancedDate.lastIndexOf('/')));

        String days = day + "";
        if (day < 10 && day >= 1) {
            days = "0" + days;
        }

        String months = month + "";
        if (month < 10 && month >= 1) {
            months = "0" + months;
        }

        // Writes day first this time and appends the saved trailing text, so the example gives
        // "04/01/2024 10:15".
        sAdvancedDate = days + "/" + months + sAdvancedDate.substring(sAdvancedDate.lastIndexOf('/'))+ tmString;

        return sAdvancedDate;
    }

    /**
     * Reorders a text starting yyyy-MM-dd into MM/dd/yyyy by fixed positions; "2008-10-22 14:30"
     * gives "10/22/2008".
     */
    public static String getDateInCorrectFormat(String sStrDate) {
        String sYear = sStrDate.substring(0, 4);
        String sMonth = sStrDate.substring(5, 7);
        String pDate = sStrDate.substring(8, 10);

        return sMonth + "/" + pDate + "/" + sYear;
    }

    /**
     * Reads an MM/dd/yyyy date and reports whether its midnight lies before the current local
     * moment.
     */
    public static boolean isLesserDate(String pDate) {
        int iMonth = Integer.parseInt(pDate.substring(0, pDate.indexOf('/'))) - 1;
        String sDatePart = pDate.substring(pDate.indexOf('/') + 1, pDate.lastIndexOf('/'));
        String sYearPart = pDate.substring(pDate.lastIndexOf('/') + 1);

        GregorianCalendar calendar = new GregorianCalendar(Integer.parseInt(sYearPart), iMonth, Integer.parseInt(sDatePart));
        // set out given date

        GregorianCalendar oCal = new GregorianCalendar();// this is current
        // date
        oCal.setTime(new Date());

        // The given date is at 00:00, so today's date also counts as earlier once any time has
        // passed since midnight.
        if (calendar.before(oCal)) {
            return true;
        } else {
            return false;

        }

    }

    /**
     * Timestamp.toString gives yyyy-mm-dd hh:mm:ss.f, so fixed positions produce a compact key:
     * "2024-03-05 14:07:09.0" gives "20240305".
     */
    public static String toDateYMD(Timestamp tsDate) {

        String pDate = tsDate.toString();
        String sYYYY = pDate.substring(0, 4);
        String sMM = pDate.substring(5, 7);
        String sDD = pDate.substring(8, 10);

        return sYYYY + sMM + sDD;
    }

    /**
     * Uses positions 11 to 18 of the same layout; "2024-03-05 14:07:09.0" gives "140709".
     */
    public static String toTimeHMS(Timestamp tsDate) {

        String pDate = tsDate.toString();
        String sHH = pDate.substring(11, 13);
        String sMM = pDate.substring(14, 16);
        String sSS = pDate.substring(17, 19);

        return sHH + sMM + sSS;
    }

    public static java.sql.Date getSqlDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/mm/yyyy");
        java.sql.Date sqlDate = null;

        try {
            // Null or empty input returns null without logging; a parse or conversion failure is
            // logged and also returns null.
            if (dateString != null && !"".equals(dateString)) {
                Date date = dateFormat.parse(dateString);
                dateFormat.applyPattern("yyyy-mm-dd");
                dateString = dateFormat.format(date);
                sqlDate = java.sql.Date.valueOf(dateString);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
        return sqlDate;
    }
    
    public static java.sql.Date getSqlDateTM(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-mm-dd");
        java.sql.Date sqlDate = null;

        try {
            // Null or empty input returns null; other failures are logged and return null.
            if (dateString != null && !"".equals(dateString)) {
                Date date = dateFormat.parse(dateString);
                dateFormat.applyPattern("yyyy-mm-dd");
                dateString = dateFormat.format(date);
                sqlDate = java.sql.Date.valueOf(dateString);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
        return sqlDate;
    }

    /**
     *
     * @param dateString
     * @return String
     */
    public static String getSqlDateTime(String dateString) {
        // Converts dd/MM/yyyy HH:mm to yyyy-MM-dd HH:mm, so "22/10/2008 14:30" becomes "2008-10-22
        // 14:30"; null, empty or unparsable input returns null.
        String currentTime = null;

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        try {
            if (dateString != null && !"".equals(dateString)) {
                Date theDate = new Date(dateFormat.parse(dateString).getTime());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                currentTime = sdf.format(theDate);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
        return currentTime;
    }

    public static java.sql.Date getShowSQlDateTime(String dateString) {
        // Reads yyyy-MM-dd HH:mm and drops the time, because java.sql.Date.valueOf accepts only a
        // yyyy-[m]m-[d]d text.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        java.sql.Date sqlDate = null;

        try {
            if (dateString != null && !"".equals(dateString)) {
                Date date = dateFormat.parse(dateString);
                dateFormat.applyPattern("yyyy-MM-dd");
                dateString = dateFormat.format(date);
                sqlDate = java.sql.Date.valueOf(dateString);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
        return sqlDate;
    }

    /**
     * Converts a date in "yyyy-MM-dd HH:mm" format to "dd/MM/yyyy HH:mm".
     *
     * @param dateString
     * @return the converted string, or the input if it cannot be parsed
     */
    public static String getShowSQlDateTime1(String dateString) {
        // Input that cannot be parsed is returned unchanged. Text after the minutes is not read,
        // so "2008-10-22 14:30:15.0" also gives "22/10/2008 14:30".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            if (dateString != null && !"".equals(dateString)) {
                Date date = dateFormat.parse(dateString);
                dateFormat.applyPattern("dd/MM/yyyy HH:mm");
                dateString = dateFormat.format(date);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
        return dateString;
    }

    /**
     *
     * @param dateString
     * @return Date
     */
    public static java.sql.Date getSQlDateFromString(String dateString) {
        // Expects text already in yyyy-[m]m-[d]d form; anything else makes valueOf throw
        // IllegalArgumentException, which is logged and yields null.
        java.sql.Date sqlDate = null;
        try {
            if (dateString != null && !"".equals(dateString)) {
                sqlDate = java.sql.Date.valueOf(dateString);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
        return sqlDate;
    }

    /**
     * Method to convert a SQL date in the format yyyy-MM-dd HH:mm to
     * string date dd/MM/yyyy format.
     *
     * @param dateString
     * @return the string date in the format dd/MM/yyyy
     */
    public static String getSQLToStringDate(String dateString) {
        // The pattern needs hours and minutes, so a date-only text such as "2008-10-22" fails and
        // comes back unchanged.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            if (dateString != null && !"".equals(dateString)) {
                Date date = dateFormat.parse(dateString);
                dateFormat.applyPattern("dd/MM/yyyy");
                dateString = dateFormat.format(date);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
        return dateString;
    }
 //this method is used for to convert 2016-12-31 00:00:00.0 to 31/12/2016 format
    public static String getSQLToStringDatewithoutTime(String dateString) {
        // Parsing stops after the day, so any time part is ignored and an unparsable value is
        // returned unchanged.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            if (dateString != null && !"".equals(dateString)) {
                Date date = dateFormat.parse(dateString);
                dateFormat.applyPattern("dd/MM/yyyy");
                dateString = dateFormat.format(date);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
        return dateString;
    }

    /**
     * Formats a date as dd/MM/yyyy, or returns null for a null date.
     */
    public static String getStringFromUtil(Date pDt) {
        if (pDt != null) {
            return new SimpleDateFormat("dd/MM/yyyy").format(pDt);
        } else {
            return null;
        }
    }

    public static String getSQLStringFromUtil(Date pDt) {
        // Wraps the date in a to_date call for building SQL text; a null date puts the word null
        // inside the quotes.
        return "to_date('" + getStringFromUtil(pDt) + "','dd/MM/yyyy')";
    }

    public static String getNullHandledDateString(Date pDt) {
        if (pDt != null) {
            // Same text as getSQLStringFromUtil for a non-null date, but returns null for a null
            // one.
            return "to_date('".concat(getStringFromUtil(pDt)).concat("','dd/MM/yyyy')");
        } else {
            return null;
        }
    }

    /**
     * email: a comma separated list of email addresses * emailRequired:
     * whether the email is required or not validates the email address if
     * emailRequired is false, returns success if an email address is not
     * present returns failure if an email address is invalid * if emailRequired
     * is true, returns failure if an email address is not present or is invalid
     *
     */
    public static String validateEmailList(String emailList, boolean emailRequired) {
        String emailsValid = "failure";
        boolean hasEmail = false;
        // StringTokenizer yields no empty tokens, so consecutive commas are skipped rather than
        // checked.
        StringTokenizer st = new StringTokenizer(emailList, ",");
        while (st.hasMoreTokens()) {
            String email = st.nextToken();
            email = email.trim();
            // Tokens that are blank after trimming do not count as an address; validateEmail
            // treats them as "success".
            if (email.length() > 0) {
                hasEmail = true;
            }
            emailsValid = validateEmail(email);
            if (!emailsValid.equals("success")) {
                return emailsValid;
            }
        }
        // When the loop ends, emailsValid is "success" if any address was seen, so the remaining
        // case returns success; with no addresses the result depends on emailRequired.
        if (emailRequired && !hasEmail) {
            return "failure";
        } else if (!emailRequired && !hasEmail) {
            return "success";
        } else {
            return emailsValid;
        }
    }

    /**
     * email: an email address that needs to be validated. Returns failure if
     * there is more than one '@', if the '@' does not separate two non-empty
     * parts, or if the part after the '@' contains no '.'
     *
     */
    public static String validateEmail(String email) {
        String target = "success";
        int count = 0;
        char emailChar = '@';
        // Null or blank input skips every check and returns "success".
        if (email != null && email.trim().length() > 0) {
            for (int i = 0; i < email.length(); i++) {
                if (email.charAt(i) == emailChar) {
                    count++;
                }
                // Returns as soon as a second '@' is seen.
                if (count > 1) {
                    return "failure";
                }
            }
            StringTokenizer emailToken = new StringTokenizer(email, "@");
            // A missing '@' or an empty side, as in "@b.com" or "a@", leaves fewer than two
            // tokens.
            if (emailToken.countTokens() != 2) {
                target = "failure";
            }
            if (!target.equals("failure")) {
                // Moves to the last token, which is the part after the '@'.
                while (emailToken.hasMoreTokens()) {
                    email = emailToken.nextToken();
                }
                emailToken = new StringTokenizer(email, ".");
                // The domain needs at least two non-empty dot-separated parts: "b.com" passes,
                // "b." and "com" fail.
                if (emailToken.countTokens() < 2) {
                    target = "failure";
                }
            }
        }
        return target;
    }

    /**
     * Checks that the digits before the dot number at most number and those after at most
     * precision; "123.45" with 3 and 2 passes, "1234.5" fails. Null or empty input passes.
     */
    public static String validateDecimal(String field, int number, int precision) {
        String target = "success";
        if (field != null && field.length() > 0) {
            try {
                StringTokenizer token = new StringTokenizer(field, ".");
                // A text with two or more dots gives three or more tokens and fails; a lone "."
                // gives no tokens, so nextToken throws and the catch returns failure.
                if (token.countTokens() <= 2) {
                    // StringTokenizer skips a leading dot, so for ".5" the fraction "5" is
                    // measured against number; a sign character counts toward the length.
                    if (token.nextToken().length() > number) {
                        target = "failure";
                    }
                    if (token.hasMoreTokens()) {
                        if (token.nextToken().length() > precision) {
                            target = "failure";
                        }
                    }
                } else {
                    //-- more then one decimal point
                    target = "failure";
                }
            } catch (Exception e) {
                target = "failure";
                logger.log(JalvoviaLogger.DEBUG, e);
            }
        }
        return target;
    }

    public static boolean validateWhenLessThanStartTime(String startTimeValue, String endTimeValue) {
        boolean b = true;
        // Reads HH:mm at fixed positions and turns it into minutes since midnight: "09:30" becomes
        // 570.
        int stTime = Integer.parseInt(startTimeValue.substring(0, 2)) * 60 + Integer.parseInt(startTimeValue.substring(3, 5));
        int enTime = Integer.parseInt(endTimeValue.substring(0, 2)) * 60 + Integer.parseInt(endTimeValue.substring(3, 5));
        // Only an end strictly after the start gives true; "09:30" to "10:00" is 570 to 600, true,
        // while equal times give false.
        if (enTime > stTime) {
            //Do nothing
        } else {
            b = false;
        }
        return b;
    }

    /**
     * Produces the local date six months ahead in MM/dd/yyyy, keeping the day number from
     * currentdate.
     */
    public static String defaultToDate() {
        String strDate = currentdate();
        String strMonth = strDate.substring(0, 2);
        String strYear = strDate.substring(6, 10);
        String strDay = strDate.substring(3, 5);
        int year = Integer.parseInt(strYear);
        int month = Integer.parseInt(strMonth);
        // to increase 6month after CurrentDate
        int months = month + 6;
        if (months == 13) {
            months = 1;
        } else if (months == 14) {
            months = 2;
        } else if (months == 15) {
            months = 3;
        } else if (months == 16) {
            months = 4;
        } else if (months == 17) {
            months = 5;
        } else if (months == 18) {
            months = 6;
        }
        // zero-pad the single-digit target months
        String sMonth = null;
        // Start months 4 to 6 lead to 10 to 12, which need no zero; every other start month leads
        // to a single-digit month that gets one.
        if ((month >= 4) && (month <= 6)) {
            sMonth = Integer.toString(months);
        } else {
            sMonth = "0" + Integer.toString(months);
        }

        String defaultDate;
        // Start months after June roll into the next year: 09/15/2023 gives "03/15/2024".
        if (month > 6) {
            year++;
            defaultDate = sMonth + "/" + strDay + "/" + year;
        } else {
            defaultDate = sMonth + "/" + strDay + "/" + year;
        }
        return defaultDate;
    }

    /**
     * Produces the same day one year earlier in MM/dd/yyyy, for example "03/05/2024" gives
     * "03/05/2023".
     */
    public static String defaultFromDate() {
        String strDate = currentdate();
        String strMonth = strDate.substring(0, 2);
        String strYear = strDate.substring(6, 10);
        String strDay = strDate.substring(3, 5);
        int year = Integer.parseInt(strYear);
        int month = Integer.parseInt(strMonth);
        int day = Integer.parseInt(strDay);
        int fmYear = year - 1;
        String defaultFmDate;
        // The previous year has no February 29, so that day maps to March 1 of it.
        if (month == 2 && (day == 29)) {
            defaultFmDate = "03/01/" + fmYear;
        } else {
            defaultFmDate = strMonth + "/" + strDay + "/" + fmYear;
        }
        return defaultFmDate;
    }

    public static boolean compareDate(String dateToCompare) {
        // Today's local date is formatted as dd/MM/yyyy so it goes through getSqlDate the same way
        // as the caller's date before the two are compared.
        long longDate = new java.util.Date().getTime();
        java.sql.Date date = new java.sql.Date(longDate);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String fileDate = dateFormat.format(date);
        java.sql.Date sqlDateFromUserDate = getSqlDate(dateToCompare);
        java.sql.Date sqlCurrentDate = getSqlDate(fileDate);
        // True when the given date is earlier than today.
        return sqlDateFromUserDate.before(sqlCurrentDate);
    }

    /**
     *
     * @param msg
     */
    public static void debug(Object msg) {
        logger.log(JalvoviaLogger.DEBUG, msg);
    }

    /**
     *
     * @param msg
     */
    public static void info(String msg) {
        logger.log(JalvoviaLogger.INFO, msg);
    }

    public static void error(Exception e) {
        logger.log(JalvoviaLogger.ERROR, e);
    }

    /**
     * True for "yes" in any letter case; null and every other text give false.
     */
    public final boolean toBoolean(String name) {
        return (name != null && name.equalsIgnoreCase("yes"));

    }

    /**
     * Asks the database for its current time and returns it in Timestamp.toString form, such as
     * "2024-03-05 14:07:09.0"; any failure is logged at debug level and returns null.
     */
    public static String getDateFromDatabase() {
        String dateStr = null;
        PreparedStatement stmtBeginTime = null;
        ResultSet rsetBeginTime = null;
        Connection con = JalvoviaBaseDao.getConnection();
        try {
            stmtBeginTime = con.prepareStatement("select now()");
            rsetBeginTime = stmtBeginTime.executeQuery();
            // The result of next() is not checked; with no row, reading the column throws and the
            // catch returns null.
            rsetBeginTime.next();
            Timestamp dtBegTime = rsetBeginTime.getTimestamp(1);
            dateStr = dtBegTime.toString();
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            // Releases the connection, result set and statement on both success and failure.
            JalvoviaBaseDao.releaseJDBCResources(con, rsetBeginTime, stmtBeginTime);
        }
        return dateStr;
    }

    /**
     * Date and time from which the new BNS acts and sections apply: the RECORD_UPDATED_ON of act 1,
     * the reference row the act queries compare with. Null when it cannot be read.
     */
    public static String getnewBNSActsAndSectionUpdatedDate() {
        String dateStr = null;
        PreparedStatement stmtUpdatedDate = null;
        ResultSet rsetUpdatedDate = null;
        Connection con = JalvoviaBaseDao.getConnection();
        try {
            stmtUpdatedDate = con.prepareStatement("select RECORD_UPDATED_ON from m_act where ACT_CD = ? LIMIT 1");
            // Binds the act code 1 as the row to read.
            stmtUpdatedDate.setInt(1, 1);
            rsetUpdatedDate = stmtUpdatedDate.executeQuery();
            // With no matching row the result stays null; a null column makes toString throw,
            // which the catch also turns into null.
            if (rsetUpdatedDate.next()) {
                Timestamp updatedOn = rsetUpdatedDate.getTimestamp(1);
                dateStr = updatedOn.toString();
            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, rsetUpdatedDate, stmtUpdatedDate);
        }
        return dateStr;
    }

    public static String getPreviousDateWithIntrvlFrmDtbs(int days) {
        String dateStr = null;
        PreparedStatement stmtBeginTime = null;
        ResultSet rsetBeginTime = null;
        Connection con = JalvoviaBaseDao.getConnection();
        try {
            // The day count is an int, so only a number is concatenated into the SQL; a negative
            // count moves the result forward instead of back.
            stmtBeginTime = con.prepareStatement("SELECT DATE_SUB(now(), INTERVAL " + days + " DAY)");
            rsetBeginTime = stmtBeginTime.executeQuery();
            rsetBeginTime.next();
            Timestamp dtBegTime = rsetBeginTime.getTimestamp(1);
            dateStr = dtBegTime.toString();
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, rsetBeginTime, stmtBeginTime);
        }
        return dateStr;
    }

    public static String getDateAndTimeFromDatabase() {
        String dateStr = null;
        PreparedStatement stmtBeginTime = null;
        ResultSet rsetBeginTime = null;
        Connection con = JalvoviaBaseDao.getConnection();
        try {

            // The formatted text is read back through getTimestamp, so the returned string has the
            // Timestamp.toString layout with a fractional part.
            stmtBeginTime = con.prepareStatement("select DATE_FORMAT(now(),'%Y-%m-%d %H:%i:%s')");
            rsetBeginTime = stmtBeginTime.executeQuery();
            rsetBeginTime.next();
            Timestamp dtBegTime = rsetBeginTime.getTimestamp(1);
            dateStr = dtBegTime.toString();

        } catch (Exception ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, rsetBeginTime, stmtBeginTime);
        }
        return dateStr;
    }

    /**
     * Turns a text in the Timestamp.toString layout into dd/MM/yyyy HH:mm by fixed positions;
     * "2024-03-05 14:07:09.0" gives "05/03/2024 14:07". Null or empty gives "", and text shorter
     * than 16 characters throws.
     */
    public static String getDateForDisplayInGD(String getDateFromDatabase) {
        String finalDate;
        if (getDateFromDatabase != null && !"".equals(getDateFromDatabase)) {
            String currentDate = getDateFromDatabase;
            String year = currentDate.substring(0, 4);
            String month = currentDate.substring(5, 7);
            String day = currentDate.substring(8, 10);
            String hour = currentDate.substring(11, 13);
            String minute = currentDate.substring(14, 16);

            finalDate = day + "/" + month + "/" + year + " " + hour + ":" + minute;
        } else {
            finalDate = "";
        }
        return finalDate;
    }
    
    
    /**
     * Uses the first ten characters only: "2024-03-05 14:07:09.0" gives "05/03/2024"; null or
     * empty gives "".
     */
    public static String getDateForDisplaywithOutTime(String getDateFromDatabase) {
        String finalDisplayDate;
        if (getDateFromDatabase != null && !"".equals(getDateFromDatabase)) {
            String currentDate = getDateFromDatabase;
            String year = currentDate.substring(0, 4);
            String month = currentDate.substring(5, 7);
            String date = currentDate.substring(8, 10);
            finalDisplayDate = date + "/" + month + "/" + year;
        } else {
            finalDisplayDate = "";
        }
        return finalDisplayDate;
    }

    public static String getDateForDisplayInDateMonthYear(String getDateFromDatabase) {
        String year = "";
        String month = "";
        String day = "";
        String db_server_date = getDateFromDatabase;
        if (db_server_date != null) {
            year = db_server_date.substring(0, 4);
            month = db_server_date.substring(5, 7);
            day = db_server_date.substring(8, 10);
        }
        String finalDate = day + "/" + month + "/" + year;
        // With null input all three parts stay empty and the joined text is "//", which this check
        // turns into "".
        if ("//".equals(finalDate)) {
            finalDate = "";
        }
        return finalDate;
    }

    /**
     * Swing reads these defaults when tabbed pane UIs are installed, so this must run before the
     * tabbed panes are built or their UI is updated.
     */
    public static void getTabbedFormat() {
        UIManager.put("TabbedPane.selected", Color.decode("#f6c460"));
        UIManager.put("TabbedPane.background", Color.decode("#33609e"));
        UIManager.put("TabbedPane.foreground", Color.white);
        UIManager.put("TabbedPane.selectedForeground", Color.black);

    }

    /**
     * Splits on the space and then the dashes to give dd-MM-yyyy: "2024-03-05 14:07:09.0" becomes
     * "05-03-2024"; null or empty gives "".
     */
    public static String getDateForEdit(String getDateFromDatabase) {
        String date = null;
        if (getDateFromDatabase != null && !"".equals(getDateFromDatabase)) {
            String spc = " ";
            String[] dateTimeParts = getDateFromDatabase.split(spc);
            String[] dateParts = dateTimeParts[0].split("-");
            date = dateParts[2] + "-" + dateParts[1] + "-" + dateParts[0];
        } else {
            date = "";
        }
        return date;
    }

    /**
     * Returns the database time as a java.util.Date; Timestamp is a subclass of Date, so the value
     * is returned without conversion, or null on failure.
     */
    public static Date getUtilDateFromDatabase() {
        Date dateStr = null;
        Connection con = null;
        PreparedStatement stmtBeginTime = null;
        ResultSet rsetBeginTime = null;

        try {
            con = JalvoviaBaseDao.getConnection();
            stmtBeginTime = con.prepareStatement("select now()");
            rsetBeginTime = stmtBeginTime.executeQuery();
            rsetBeginTime.next();

            Timestamp dtBegTime = rsetBeginTime.getTimestamp(1);

            dateStr = dtBegTime;

        } catch (Exception ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            JalvoviaBaseDao.releaseJDBCResources(con, rsetBeginTime, stmtBeginTime);
        }
        return dateStr;
    }

    /**
     * Returns the last four characters; input shorter than four makes the start index negative and
     * substring throws StringIndexOutOfBoundsException.
     */
    public static String getLastFourDigit(String str) {
        logger.log(JalvoviaLogger.INFO, "Inside getLastFourDigit(String str)");
        int lastIndex = str.length();
        int startIndex = lastIndex - 4;
        return str.substring(startIndex, lastIndex);
    }

    /**
     * Returns the last two characters, with the same length requirement as getLastFourDigit.
     */
    public static String getLastTwoDigit(String str) {
        logger.log(JalvoviaLogger.INFO, "Inside getLastTwoDigit(String str)");
        int lastIndex = str.length();
        int startIndex = lastIndex - 2;
        return str.substring(startIndex, lastIndex);
    }

    public static boolean checkIsFutureDate(String userDate, String sqlDate) throws ParseException {
        // The current moment comes from the database clock, not the local one.
        Date sql1Date = getUtilDateFromDatabase();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        Date calenderDate = null;
        try {
            if (userDate != null && !"".equals(userDate)) {
                calenderDate = dateFormat.parse(userDate);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }

        // True when the database time is before the user's date, so a user date in the future
        // gives true.
        return sql1Date.before(calenderDate);
    }

    public static boolean compareTwoDate(String date1, String date2)
            throws ParseException {
        
        // date1 arrives as yyyy-MM-dd HH:mm and is turned into dd/MM/yyyy HH:mm so both dates go
        // through the same pattern.
        String dt = getShowSQlDateTime1(date1);
        
        
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        Date calenderDate = null;
        Date registrationDate = null;
        try {
            if (date2 != null && !"".equals(date2)) {
                calenderDate = dateFormat.parse(date2);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
        try {
            if (dt != null && !"".equals(dt)) {
                registrationDate = dateFormat.parse(dt);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
        // True only when date1 is strictly later than date2; equal moments give false.
        return registrationDate.after(calenderDate);

    }
    
    /**
     * Both arguments are already dd/MM/yyyy HH:mm; the result is true when date1 is strictly after
     * date2.
     */
    public static boolean compareTwoDateForFIROriginalDate(String date1, String date2)
            throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        Date calenderDate = null;
        Date registrationDate = null;
        try {
            if (date2 != null && !"".equals(date2)) {
                calenderDate = dateFormat.parse(date2);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
        try {
            if (date1 != null && !"".equals(date1)) {
                registrationDate = dateFormat.parse(date1);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
        return registrationDate.after(calenderDate);

    }

    /**
     *
     * @param date1
     * @param date2
     * @return (non-Javadoc) Compare date1 with date2
     * @throws ParseException
     */
    public static boolean compareTwoDates(String date1, String date2)
            throws ParseException {
        
        String dt = getShowSQlDateTime1(date1);
        
        // This pattern stops after the year, so the time parts of both dates are ignored and whole
        // days are compared.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date calenderDate = null;
        Date registrationDate = null;
        try {
            if (date2 != null && !"".equals(date2)) {
                calenderDate = dateFormat.parse(date2);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
        try {
            if (dt != null && !"".equals(dt)) {
                registrationDate = dateFormat.parse(dt);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
        // Same day gives false; for example date1 "2024-03-06 09:00" and date2 "05/03/2024" give
        // true.
        return registrationDate.after(calenderDate);
    }
    
    /**
     *
     * @param date1
     * @param date2
     * @return Compare the post mortem date based on the inquest date
     * @throws ParseException
     */
    public static boolean compareTwoDatesForPostMortem(String date1, String date2)
            throws ParseException {
        
        String dt = getShowSQlDateTime1(date1);
        
        // As in compareTwoDates, only the day parts are compared.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date calenderDate = null;
        Date registrationDate = null;
        try {
            if (date2 != null && !"".equals(date2)) {
                calenderDate = dateFormat.parse(date2);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
        try {
            if (dt != null && !"".equals(dt)) {
                registrationDate = dateFormat.parse(dt);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
        // Uses not-before, so a date1 on the same day as date2 also gives true.
        return !registrationDate.before(calenderDate);
    }

    /**
     * Preview file
     *
     * @param filePath
     */
    public static void previewFile(String filePath) {
        File document = new File(filePath);
        // The operating system name is lowercased so the windows and linux checks match regardless
        // of case.
        String osName = System.getProperty("os.name").toLowerCase();
        // The extension includes the dot; a path without a dot makes lastIndexOf return -1 and
        // substring throw.
        String extension = filePath.substring(filePath.lastIndexOf("."), filePath.length());

        // On Windows, the listed audio and video types go to Windows Media Player and everything
        // else to the default desktop handler.
        if (osName.indexOf("windows") != -1) {
            if (extension.equalsIgnoreCase(".mp4")
                    || extension.equalsIgnoreCase(".mp3")
                    || extension.equalsIgnoreCase(".avi")
                    || extension.equalsIgnoreCase(".mpg")
                    || extension.equalsIgnoreCase(".mpeg")
                    || extension.equalsIgnoreCase(".wav")
                    || extension.equalsIgnoreCase(".wmv")) {

                try {
                    String programFiles = System.getenv("ProgramFiles");
                    File mediaPlayer = new File(programFiles, "Windows Media Player\\wmplayer.exe");
                    // Passing an argument array keeps paths with spaces as single arguments
                    // instead of splitting them.
                    Runtime.getRuntime().exec(new String[]{mediaPlayer.getPath(), filePath});
                } catch (IOException ex) {
                    Logger.getLogger(JalvoviaFormatUtils.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                try {
                    // When Desktop is not supported nothing is opened and nothing is logged.
                    if (Desktop.isDesktopSupported()) {
                        windowsOpen(document);
                    }
                } catch (IOException ex) {
                    Logger.getLogger(JalvoviaFormatUtils.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        } else if (osName.indexOf("linux") != -1) {
            try {
                linuxOpen(document);
            } catch (Exception ex) {
                Logger.getLogger(JalvoviaFormatUtils.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else {
            // Other operating systems only get a console message.
            System.out.println("Not support");
        }
    }

    public static void linuxOpen(File file) {
        try {
            // xdg-open hands the file to the desktop's default application; failures are logged
            // here and do not reach the caller.
            Runtime.getRuntime().exec(new String[]{"xdg-open", file.toString()});
        } catch (Exception ex) {
            Logger.getLogger(JalvoviaFormatUtils.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void windowsOpen(File document) throws IOException {
        Desktop dt = Desktop.getDesktop();
        // Desktop.open throws IOException when no application is associated with the file, and
        // that propagates to the caller.
        dt.open(document);
    }

    public static String getTempDirectoryPath() {
        String filePath = null;
        Properties properties = null;
        // Without the jnlp.firreport property, or with it empty, the folder comes from temp.dir in
        // database.properties in the working directory; otherwise from the jnlp.tempdir property.
        if (("").equals(System.getProperty("jnlp.firreport")) || System.getProperty("jnlp.firreport") == null) {
            try {
                properties = new Properties();
                properties.load(new FileInputStream("database.properties"));
                filePath = properties.getProperty("temp.dir");
            } catch (Exception e) {
                // A missing or unreadable properties file is logged and the method returns null.
                logger.log(JalvoviaLogger.ERROR, e);
            } finally {
                properties = null;
            }
        } else {
           filePath = System.getProperty("jnlp.tempdir");
        }
        return filePath;
    }

    public static void insertTimeFilePreview(File currentDirectory, String fileName) {
        String dir = null;
        File file = null;
        File file1 = null;
        FileInputStream fin = null;
        ByteArrayOutputStream baos = null;
        int reads = 0;
        byte[] blobAsBytes = null;
        String fullPath = null;
        Properties properties = new Properties();
        try {
            File blobFile = new File(currentDirectory, fileName);
            fin = new FileInputStream(blobFile);
            baos = new ByteArrayOutputStream();
            // Reads the source one byte at a time until read returns -1, holding the whole file in
            // memory.
            for (reads = fin.read(); reads != -1; reads = fin.read()) {
                baos.write(reads);
            }
            blobAsBytes = baos.toByteArray();
            // Same switch as getTempDirectoryPath: with jnlp.firreport set, the copy goes into
            // jnlp.tempdir, which is created first if needed.
            if (!("").equals(System.getProperty("jnlp.firreport")) && System.getProperty("jnlp.firreport") != null) {
                dir = System.getProperty("jnlp.tempdir");
                file1  = new File(dir);
                file1.mkdirs();
                file = new File(dir+File.separator+fileName);
                fullPath = dir+File.separator+fileName;
                file.createNewFile();
            } else {
                properties.load(new FileInputStream("database.properties"));
                dir = properties.getProperty("temp.dir");
                // Otherwise the copy is written under fileName relative to the working directory.
                file = new File(fileName);
                fullPath = fileName;
            }
            // writeByteArrayToFile replaces any existing content with the bytes just read.
            FileUtils.writeByteArrayToFile(file, blobAsBytes);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            properties = null;
        }
        // The preview opens the copy written above, not the original in currentDirectory.
        previewFile(fullPath);
    }

    /**
     * Method to convert a SQL date in the format yyyy-MM-dd HH:mm:00.0 to
     * string date dd/MM/yyyy format.
     *
     * @param dateString
     * @return the string date in the format dd/MM/yyyy
     */
    public static String getSQLToStringDateStr(String dateString) {
        // Characters other than letters in the pattern are literal, so the input must end in
        // ":00.0": "2008-10-22 14:30:00.0" gives "22/10/2008", while nonzero seconds fail and the
        // input comes back unchanged.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:00.0");
        try {
            if (dateString != null && !"".equals(dateString)) {
                Date date = dateFormat.parse(dateString);
                dateFormat.applyPattern("dd/MM/yyyy");
                dateString = dateFormat.format(date);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);

        }
        return dateString;
    }

    public static String getSqlDateinString(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/mm/yyyy");
        java.sql.Date sqlDate = null;

        try {
            // Null or empty input returns null; a parse failure is logged and the input is
            // returned as it was.
            if (dateString != null && !"".equals(dateString)) {
                Date date = dateFormat.parse(dateString);
                dateFormat.applyPattern("yyyy-mm-dd");
                dateString = dateFormat.format(date);
            } else {
                dateString = null;
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
        return dateString;
    }
    public static String getYear(String year)
    {
       // Returns the year of a yyyy-MM-dd text, so "2008-10-22" gives "2008"; null, empty or
       // unparsable input is returned unchanged.
       SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
      
        try {
            if (year != null && !"".equals(year)) {
                Date date = dateFormat.parse(year);
                dateFormat.applyPattern("yyyy");
                year = dateFormat.format(date);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
        return year;
    
    }

    public static String getStringSqlDateTimeForUpdate(String dateString) {
        // Only the date is parsed, so the output always carries 00:00 as its time: "22/10/2008"
        // gives "2008-10-22 00:00:00"; failure gives "Invalid Date".
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:00");
        String sqlDate = null;
        try {
            Date date = dateFormat.parse(dateString);
            sqlDate = dateFormat1.format(date);
        } catch (Exception e) {
            sqlDate = "Invalid Date";
        }
        return sqlDate;
    }
}
