package org.jalvovia.cas.state.offline.common.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.Timer;

public class DateTimeSheduler {

    private static String dateLabels;
    static Timer m_t;

    /**
     * Starts a new one-second Swing timer before storing dateLabel, and the first tick overwrites
     * that value.
     */
    public DateTimeSheduler(String dateLabel) {
        getTime();
        dateLabels = dateLabel;
    }

    public static String getDateLabels() {
        return dateLabels;
    }

    public static void setDateLabels(String aDateLabels) {
        dateLabels = aDateLabels;
    }

    private static class ClockTickAction implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            Calendar calendar = Calendar.getInstance(); // creates a new calendar instance
            int h, m, s, day, year, month, cmonth;

            h = calendar.get(Calendar.HOUR_OF_DAY); // gets hour in 24h format
            m = calendar.get(Calendar.MINUTE); // gets minutes
            s = calendar.get(Calendar.SECOND); // gets seconds

            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH); // gets month
            day = calendar.get(Calendar.DAY_OF_MONTH); // gets day of month
            cmonth = month + 1;
            // MONTH is zero-based so one is added, the hour is 24-hour, and no field is padded, so
            // 15:07:09 on the fifth of the first month gives year-1-5 15:7:9.0.
            setDateLabels(year + "" + "-" + cmonth + "-" + day + " " + h + ":" + m + ":" + s + ".0");
        }
    }

    /**
     * Each call starts another timer; the previous one keeps running after m_t is reassigned.
     */
    public static void getTime() {
        m_t = new Timer(1000, new ClockTickAction());
        m_t.start();
    }
}
