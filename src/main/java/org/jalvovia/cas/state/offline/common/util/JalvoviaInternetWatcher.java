/*
 * Tells whether the configured URL answers a GET request and caches the answer in static fields.
 * URL_TO_CHECK is set while the class initializes: from the jnlp.OnlineUrl system property when it
 * is non-empty, otherwise from OnlineUrl in database.properties in the working directory.
 * checkConnection records when it ran and what it found. The isConnectionPresent variants return
 * the cached answer until it is missing or older than 30 minutes, and run a new check in those
 * cases.
 */
package org.jalvovia.cas.state.offline.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URL;
import java.util.Date;
import java.util.Properties;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;

import java.net.HttpURLConnection;

public class JalvoviaInternetWatcher extends TimerTask {

    /**
     * URL used to check for internet connectivity.
     */
    public static String URL_TO_CHECK = getOnlineURL();
    private static final long CHECK_EVERY = 1L;
    private static final int BUF_SIZE = 1024;
    private static JalvoviaInternetWatcher ref;
    private static Date lastCheck;
    private static Boolean lastState;
    private static final Logger log = Logger.getLogger(JalvoviaInternetWatcher.class.getName());

    /**
     * Checks lastState first because invalidateState sets both fields to null. checkConnection
     * sets lastCheck before lastState, so a non-null state always has a time. A check made at
     * 10:00 stays valid until 10:30.
     */
    private static boolean isStateValid() {
        //check for null
        if (lastState == null) {
            return false;
        }
        //check for time interval: the last result expires after 30 minutes
        if (lastCheck.getTime() + 1800000L < System.currentTimeMillis()) {
            return false;
        }
        return true;
    }

    public static boolean isConnectionPresent() {
        if (!isStateValid()) {
            checkConnection();
        }
        return lastState;
    }

    /**
     * Unlike the no-argument form, a stale result is kept when the user's connectivity flag is
     * true.
     */
    public static boolean isConnectionPresent(LoggedInUserDto loggedInUserDto) {
        // A new check runs when no result is cached, or when the cache is stale and the user's
        // after-login connectivity flag is false; otherwise the cached value is returned as it stands.
        if (lastState == null || (!isStateValid() && !loggedInUserDto.getConnectivityAfterLogin())) {
            checkConnection();
        }
        return lastState;
    }

    /**
     * With true, both cached fields are cleared, so the call always performs a new GET; false
     * behaves like the no-argument form.
     */
    public static boolean isConnectionPresent(boolean forceCheck) {
        if (forceCheck) {
            invalidateState();
        }
        return isConnectionPresent();
    }

    private static void invalidateState() {
        lastCheck = null;
        lastState = null;
    }

    /**
     * Checks whether the online URL can be reached.
     *
     * @return true if online, false if offline.
     */
    public static boolean checkConnection() {
        // The time is stamped before the attempt, so a failed check is also cached for 30 minutes.
        lastCheck = new Date();
        try {
            // Replaces the process-wide default cookie handler with one that accepts all cookies,
            // and raises the JVM-wide redirect limit.
            CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));

            URL url = new URL(URL_TO_CHECK);
            System.setProperty("http.maxRedirects", "1000");
            HttpURLConnection httpUrlConnection = (HttpURLConnection) url.openConnection();

            httpUrlConnection.setRequestMethod("GET");
            httpUrlConnection.setDoInput(true);

            httpUrlConnection.setReadTimeout(20000);

            httpUrlConnection.connect();
            // getInputStream throws for HTTP error statuses, so only a successful response counts
            // as online. Any exception, including a null or malformed URL or the 20-second read
            // timeout, stores false.
            InputStream inputStream = httpUrlConnection.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            lastState = true;
        } catch (Exception e) {
            lastState = false;
        }

        return lastState;

    }

    /**
     * Creates the single instance lazily on the first call.
     */
    public static JalvoviaInternetWatcher getDefaultInstance() {
        if (ref == null) {
            ref = new JalvoviaInternetWatcher();
        }
        return ref;
    }

    @Override
    public void run() {
    }

    public static String getOnlineURL() {
        try {
            // The empty-string test is null-safe because "".equals(null) is false. If the file
            // cannot be read, the exception is logged and the current value is returned, which is
            // still null during class initialization.
            if (!"".equals(System.getProperty("jnlp.OnlineUrl")) && System.getProperty("jnlp.OnlineUrl") != null) {
                URL_TO_CHECK = System.getProperty("jnlp.OnlineUrl");
                System.out.println("URL_TO_CHECK --> " + URL_TO_CHECK);
            } else {
                Properties properties = new Properties();
                properties.load(new FileInputStream(System.getProperty("user.dir") + File.separator + "database.properties"));
                URL_TO_CHECK = properties.getProperty("OnlineUrl");
                System.out.println("URL_TO_CHECK --> " + URL_TO_CHECK);
            }
        } catch (Exception se) {
            Logger.getLogger(JalvoviaInternetWatcher.class.getName()).log(Level.SEVERE, null, se);
        }
        return URL_TO_CHECK;
    }
}
