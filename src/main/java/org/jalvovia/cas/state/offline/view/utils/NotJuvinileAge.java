/*
 * Works out the time elapsed since a date of birth as years, months, days, hours, minutes and
 * seconds, borrowing from the next larger unit whenever a difference comes out negative. It
 * returns only the whole years, as a string. getAgeInDecimal parses a day, month, year, hour,
 * minute and second string into a calendar and passes it to FindAge. When the result is under 18,
 * it shows a localized error dialog.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * <p>
 * This class will calculate age from DOB and give the result in Years.
 * <p>
 */
public class NotJuvinileAge {

    /**
     * The full breakdown is only printed to standard output; callers receive the year count alone,
     * e.g. "17".
     */
    public static String FindAge(Calendar birthDay) {
        String yearsInDecimal = null;
        int years = 0;
        int months = 0;
        int days = 0;
        int hour = 0, min = 0, sec = 0;

        //create calendar object for current day
        Calendar currentDay = Calendar.getInstance();

        //Get difference between years
        years = (currentDay.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR));
        int currMonth = currentDay.get(Calendar.MONTH) + 1;
        int birthMonth = birthDay.get(Calendar.MONTH) + 1;

        //Get difference between months
        months = currMonth - birthMonth;
        //if month difference is in negative then reduce years by one 
        //and calculate the number of months.
        if (months < 0) {
            years--;
            months = 12 - birthMonth + currMonth;
            if (currentDay.get(Calendar.DAY_OF_MONTH) < birthDay.get(Calendar.DAY_OF_MONTH)) {
                months--;
            }
        } else if (months == 0 && currentDay.get(Calendar.DAY_OF_MONTH) < birthDay.get(Calendar.DAY_OF_MONTH)) {
            years--;
            months = 11;
        }
        //Calculate the days
        if (currentDay.get(Calendar.DAY_OF_MONTH) > birthDay.get(Calendar.DAY_OF_MONTH)) {
            days = currentDay.get(Calendar.DAY_OF_MONTH) - birthDay.get(Calendar.DAY_OF_MONTH);
        } else if (currentDay.get(Calendar.DAY_OF_MONTH) < birthDay.get(Calendar.DAY_OF_MONTH)) {
            int today = currentDay.get(Calendar.DAY_OF_MONTH);
            // Borrows the length of the previous month. On 10 March with a birth day of 20 and a
            // 28-day February, days = 28 - 20 + 10 = 18. This also moves currentDay back one month
            // for the rest of the method.
            currentDay.add(Calendar.MONTH, -1);
            days = currentDay.getActualMaximum(Calendar.DAY_OF_MONTH) - birthDay.get(Calendar.DAY_OF_MONTH) + today;
        } else {
            days = 0;
            if (months == 12) {
                years++;
                months = 0;
            }
        }
        //Calculate hours, minutes and seconds, borrowing from the larger unit when negative
        hour = currentDay.get(Calendar.HOUR_OF_DAY) - birthDay.get(Calendar.HOUR_OF_DAY);
        // A clock time earlier today than at birth costs one day, so 08:00 against 10:00 gives
        // hour 22 and one day fewer.
        if (hour < 0) {
            days--;
            hour += 24;
        }

        min = currentDay.get(Calendar.MINUTE) - birthDay.get(Calendar.MINUTE);
        if (min < 0) {
            if (--hour < 0) {
                days--;
                hour += 24;
            }
            min += 60;
        }
        sec = currentDay.get(Calendar.SECOND) - birthDay.get(Calendar.SECOND);
        if (sec < 0) {
            if (--min < 0) {
                hour--;
                min += 60;

                if (hour < 0) {
                    days--;
                    hour += 24;
                }
            }
            sec += 60;
        }

        // Only the whole years leave the method, so any partial year is dropped.
        yearsInDecimal = String.valueOf(years);

        System.out.println("The age is : " + years + " years, " + months + " months,  " + days + " days, " + hour + " hours, " + min + " min and " + sec + " seconds.");
        return yearsInDecimal;

    }

    public static String getAgeInDecimal(String dateOFBirth, ResourceBundle resourceBundle) {
        String years = null;


        Calendar cal = new GregorianCalendar();

        // Any of ':', '-' and '/' splits the fields, which are read as day, month, year, hour,
        // minute, second, e.g. "15/08/2000:10:30:00".
        StringTokenizer tokens = new StringTokenizer(dateOFBirth, ":-/");
        int day, mon, year, h, m, s;
        try {
            day = Integer.parseInt(tokens.nextToken()); //Day
            mon = Integer.parseInt(tokens.nextToken()); //Month
            mon--; //Calendar month range is (0-11)
            year = Integer.parseInt(tokens.nextToken()); //Year
            h = Integer.parseInt(tokens.nextToken()); //HH
            m = Integer.parseInt(tokens.nextToken());
            s = Integer.parseInt(tokens.nextToken());
            cal.set(year, mon, day, h, m, s);
            years = FindAge(cal);
            // Compares whole years, so someone a day short of their eighteenth birthday counts as
            // 17 and triggers the dialog.
            if (Integer.valueOf(years).intValue() < 18) {


                // UIManager.put changes the OK button text for every option pane shown afterwards,
                // not only this one.
                UIManager.put("OptionPane.okButtonText", resourceBundle.getString("FIR_Ok"));
                JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_LessThanAge"), resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            }
            System.out.println("years-->" + years);
        } catch (Exception ignore) {
            // A missing field, a non-number or a missing bundle key lands here. When the failure
            // comes before FindAge, years is still null, and that is what the method returns.
            ignore.printStackTrace();
            System.out.println("\n******Date Not Entered In Correct Format******");
        }





        return years;


    }
}
