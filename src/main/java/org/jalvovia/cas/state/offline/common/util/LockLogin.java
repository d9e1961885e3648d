/*
 * The constructor takes a JUnique lock under a fixed application id, so a second instance of the
 * application fails with a RuntimeException. Static helpers switch the read-only flag of
 * database.PROPERTIES and release a FileLock held in a static field, which ShutdownHook also does
 * when the JVM exits.
 */
package org.jalvovia.cas.state.offline.common.util;

import it.sauronsoftware.junique.AlreadyLockedException;
import it.sauronsoftware.junique.JUnique;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class LockLogin {

    private static File f,  propFile;
    private static FileChannel channel;
    private static FileLock Lock;

    public LockLogin() {

        String appId = "JALVOVIA.OFFLINEApplication"; // must be something that no other app uses
        boolean alreadyRunning = false;
        try {
            JUnique.acquireLock(appId);
            alreadyRunning = false;
        } catch (AlreadyLockedException e) {
            alreadyRunning = true;
            System.out.println("Application already running");
            throw new RuntimeException("Two instances of Application can't run at a time.");
        }



    }

    /**
     * Sets propFile, which makePropertyFileWritable uses, so this method must run before that one.
     */
    public static void makePropertyFileReadOnly() {
        propFile = new File("database.PROPERTIES");
        propFile.setReadOnly();
    }

    public static void makePropertyFileWritable() {
        propFile.setWritable(true);
    }

    /**
     * Does nothing when no lock is set. Otherwise it releases the lock, closes the channel and
     * deletes the lock file; an I/O error is printed.
     */
    public static void unlockFile() {
        try {
            // release and delete file lock
            if (Lock != null) {
                Lock.release();
                channel.close();

                f.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    static class ShutdownHook extends Thread {
        // This method will be called when the JVM is terminating

        @Override
        public void run() {
            LockLogin.unlockFile();
        }
    }
}
