/*
 * Manages local database backup files. callBackup runs a batch script and logs how long it took.
 * copyAndRemoveOldFile picks the zip whose name carries the highest digit string, prunes zips
 * older than ten days on the target drive and then copies the chosen file there. listFile and
 * IntegerReader feed that choice, copyFileUsingChannel does the byte copy, and delete,
 * filterAndDelete and deleteDir remove files by age or by name. No state is shared between
 * methods, and errors are printed rather than thrown.
 */
package org.jalvovia.cas.state.offline.niit.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.jalvovia.cas.state.offline.niit.dao.ConfigurationDao;

public class CopyAndOldFileRemove {

  /**
   * backupDrive is joined directly to the file name, so it must end with a path separator. Old
   * zips are pruned before the copy, so only files already on the drive are judged by age. If the
   * source folder holds no zip, the map is empty and lastKey throws NoSuchElementException; a
   * missing folder makes listFile throw first.
   */
  public void copyAndRemoveOldFile(String backupDrive) {

    String file_Path = "C:\\CCTNS-MySQLBackups\\backupfiles\\";
    CopyAndOldFileRemove oldFile = new CopyAndOldFileRemove();
    Map unsortMap = null;
    TreeMap<String, String> treeMap = null;
    //listing of latest last file for copy by backup drive
    unsortMap = IntegerReader(listFile(file_Path));
    // TreeMap orders the digit strings as text, not as numbers: keys "9" and "10" give lastKey
    // "9". Picking the newest file therefore relies on names whose digit runs have equal length.
    treeMap = new TreeMap<String, String>(unsortMap);
    String lastFile = treeMap.get(treeMap.lastKey());
    String lastBacupSourcePath = file_Path + lastFile;
    File source = new File(lastBacupSourcePath);
    System.out.println("source = " + source);
    String destinatin = backupDrive + lastFile;
    File destination = new File(destinatin);
    System.out.println("destination = " + destination);
    // remove zip files older than ten days from the backup drive
    oldFile.delete(backupDrive, 10, ".zip");

    //copy assending order file 
    copyFileUsingChannel(source, destination);
  }

  /**
   * <p>
   * This method use for showing map details.</p>
   *
   * @param <K>
   * @param <V>
   * @param map
   */
  public <K, V> void printMap(Map<K, V> map) {

    for (Map.Entry<K, V> entry : map.entrySet()) {
      System.out.println("Key : " + entry.getKey()
              + " Value : " + entry.getValue());
    }
  }

  /**
   * <p>
   * Listing of zip file</p>
   *
   * @param directoryName
   * @return
   */
  public ArrayList<String> listFile(String directoryName) {

    ArrayList<String> fileList = new ArrayList<String>();
    File directory = new File(directoryName);
    String zip = "zip";

    //get all the files from a directory
    File[] fList = directory.listFiles();

    // The extension is the text after the last dot, or the whole name when there is none. The
    // compare is case-sensitive, so "a.ZIP" is skipped, and directories are skipped even if their
    // names end in zip. listFiles returns null for a missing folder, which makes this loop throw
    // NullPointerException.
    for (File file : fList) {
      String filename = file.getName();
      String extension = filename.substring(filename.lastIndexOf(".") + 1,
              filename.length());
      if (file.isFile() && extension.equals(zip)) {
        fileList.add(file.getName());
      }

    }
    return fileList;
  }

  /**
   * <p>
   * Extrect integer string.</p>
   *
   * @param fileList
   */
  public Map IntegerReader(ArrayList<String> fileList) {

    Map unsortMap = new HashMap();
    StringBuilder sb = null;

    for (String input : fileList) {
      sb = new StringBuilder(input.length());
      for (int i = 0; i < input.length(); i++) {
        char c = input.charAt(i);

        // Keeps only ASCII codes 48 to 57, the digits '0' to '9': "db12_345.zip" gives the key
        // "12345". Names with the same digits collide, and the later one in the list replaces the
        // earlier in the map.
        if (c > 47 && c < 58) {
          sb.append(c);
        }
      }

      unsortMap.put(sb.toString(), input);
    }

    return unsortMap;
  }

  /**
   * <p>
   * Copy file from one location to another location.</p>
   *
   * @param source
   * @param dest
   */
  private void copyFileUsingChannel(File source, File dest) {

    long start = System.nanoTime();

    FileChannel sourceChannel = null;
    FileChannel destChannel = null;
    try {
      sourceChannel = new FileInputStream(source).getChannel();
      destChannel = new FileOutputStream(dest).getChannel();
      // transferFrom is called once for the full source size, starting at offset 0;
      // FileOutputStream has already created or truncated dest. Failures are printed and not
      // rethrown, so the method returns normally either way.
      destChannel.transferFrom(sourceChannel, 0, sourceChannel.size());
    } catch (FileNotFoundException ex) {
      System.out.println(ex.toString());
    } catch (IOException ex) {
      System.out.println(ex.toString());
    } finally {
      try {
        if (sourceChannel != null) {
          sourceChannel.close();
        }
        if (destChannel != null) {
          destChannel.close();
        }
      } catch (IOException ex) {
        System.out.println(ex.toString());
      }

    }
    long end = System.nanoTime();
    long elapsedTime = end - start;
    // TimeUnit.convert truncates, so a copy that takes 1.9 seconds prints 1.
    long seconds = TimeUnit.SECONDS.convert(elapsedTime, TimeUnit.NANOSECONDS);
    System.out.println("Time taken by Stream Copy = " + seconds);
  }

  /**
   * <p>
   * Call bat file for taking backup.</p>
   */
  public void callBackup() {
    long start = System.nanoTime();

    String cmdlink = "C:\\CCTNS-MySQLBackups\\zip\\Mysql.bat ";
    try {

      Process process = Runtime.getRuntime().exec(cmdlink);
      // waitFor blocks until the batch process exits. Exit code 0 is reported as started and any
      // other code as not started. An IOException or an interruption is printed, and the elapsed
      // time is still logged.
      int processComplete = process.waitFor();

      if (processComplete == 0) {
        System.out.println("Backup creation is start successfully!");
      } else {
        System.out.println("Backup creation is not start !");
      }

    } catch (IOException ex) {
      System.err.println(ex + "");
    } catch (InterruptedException ex) {
      System.err.println(ex + "");
    }
    System.out.println("Backup taking time : " + getTakenTime(start));
  }

  /**
   * <p>
   * Deleting file old file based on modification date and time compare of
   * current date and time.</p>
   *
   * @param dirPath
   * @param days
   * @param fileExtension
   */
  public void delete(String dirPath, long days, String fileExtension) {
    File folder = new File(dirPath);

    if (folder.exists()) {
      File[] listFiles = folder.listFiles();
      // files modified before this timestamp are eligible for deletion
      long eligibleForDeletion = System.currentTimeMillis() - (days * 24 * 60 * 60 * 1000);

      // days is a long, so the cutoff is computed in long arithmetic: 10 days subtracts
      // 864,000,000 ms from the current time. Names are matched with a case-sensitive endsWith.
      for (File listFile : listFiles) {
        if (listFile.getName().endsWith(fileExtension)) {
          if (listFile.lastModified() < eligibleForDeletion) {
            // Only files modified strictly before the cutoff are removed. A failed delete is
            // printed and the loop goes on with the next file.
            if (!listFile.delete()) {
              System.out.println("Sorry Unable to Delete Files..");
            }
          }
        }
      }
    }
  }

  public void filterAndDelete(String path) {
    ConfigurationDao dao = new ConfigurationDao();
    dao.getPsCdPattrn();
    File folder = new File(path);
    FilenameFilter txtFileFilter = new FilenameFilter() {
      @Override
      public boolean accept(File dir, String name) {
        // matches must fit the whole name, so "data(1).zip" is kept, while "data.zip" and every
        // non-zip entry are removed. Directories are removed recursively through deleteDir.
        return (!name.matches(".*\\(.*\\).*\\.zip"));
      }
    };
    File[] files = folder.listFiles(txtFileFilter);
    for (File file : files) {
      if (file.isFile()) {
        file.delete();
      } else if (file.isDirectory()) {
        deleteDir(file);
      }
    }

  }

  public boolean deleteDir(File dir) {
    // Works depth-first, removing children before their parent, because File.delete only removes
    // empty directories. The first child that cannot be removed stops the walk and returns false,
    // leaving the remaining entries in place.
    if (dir.isDirectory()) {
      String[] children = dir.list();
      for (String childName : children) {
        boolean success = deleteDir(new File(dir, childName));
        if (!success) {
          return false;
        }
      }
    }

    return dir.delete();
  }

  /**
   * <p>
   * Calculate the code runing time.</p>
   *
   * @param start
   * @return
   */
  public static String getTakenTime(long start) {

    long end = System.nanoTime();
    long elapsedTime = end - start;

    long secondsInMilli = 1000;
    long minutesInMilli = secondsInMilli * 60;
    long hoursInMilli = minutesInMilli * 60;

    // Elapsed nanoseconds become whole milliseconds and are then split by division and remainder:
    // 3,725,000 ms gives 1 hour with 125,000 ms left, then 2 minutes with 5,000 ms left, then 5
    // seconds. Leftover milliseconds are dropped.
    long different = TimeUnit.MILLISECONDS.convert(elapsedTime, TimeUnit.NANOSECONDS);

    long elapsedHours = different / hoursInMilli;
    different = different % hoursInMilli;

    long elapsedMinutes = different / minutesInMilli;
    different = different % minutesInMilli;

    long elapsedSeconds = different / secondsInMilli;

    String time = (elapsedHours + " HOURS " + elapsedMinutes + " MINUTS " + elapsedSeconds + " SECONDS");
    return time;
  }
}
