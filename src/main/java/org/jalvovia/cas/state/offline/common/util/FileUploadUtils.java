/*
 * Moves files between disk and a database table, using the connection that getConnection supplies.
 * openFile lets the user choose files and returns them. uploadFileInSQL wraps a file list in a
 * map, and uploadFileRecords inserts one row per file from such a map, holding the file's name,
 * its bytes and its size. The two download methods run a query and write a binary column of each
 * row to a file named from another column; isWithinFolder decides which rows are skipped. Most
 * failures are logged at DEBUG level and not rethrown.
 */
package org.jalvovia.cas.state.offline.common.util;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTextArea;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

public class FileUploadUtils extends JalvoviaBaseDao {

    private File uploadFile;
    private Component component;
    private List<File> fileList;
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance(FileUploadUtils.class.getName());

    /**
     * Appends to the list and returns that same list. In this class fileList is assigned only by
     * setFileList, so that setter has to run first.
     */
    public List uploadMultipalFile(File fileDistination) {
        this.fileList.add(fileDistination);
        return fileList;

    }

    public File getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(File uploadFile) {
        this.uploadFile = uploadFile;
    }

    /**
     * Shows a chooser that allows several files and returns them in the chooser's order. A
     * cancelled dialog gives an empty list. If an exception is thrown while the files are
     * gathered, it is logged and the files added so far are returned.
     */
    public List<File> openFile(JTextArea textField) {

        JFileChooser fileChooser = new JFileChooser();
        List<File> fileData = new ArrayList<File>();
        fileChooser.setMultiSelectionEnabled(true);
        int result = fileChooser.showOpenDialog(component);
        if (result == JFileChooser.APPROVE_OPTION) {
            try {
                File file[] = fileChooser.getSelectedFiles();
                for (int i = 0; i < file.length; i++) {
                    fileData.add(file[i]);
                    // Paths are appended with no separator, so two files run together into one
                    // line of text.
                    textField.append(file[i].toString());

                }return fileData;
            } catch (Exception e) {

                logger.log(JalvoviaLogger.DEBUG, e);
            }

        }
        return fileData;

    }

    /**
     * Returns a map with one entry whose value is the file list; uploadFileRecords reads only the
     * values, so the key does not matter there.
     */
    public static Map uploadFileInSQL(Object object, List fileList) {
        Map<Object, List> hollFileMap = new HashMap<Object, List>();
        hollFileMap.put(object, fileList);
        return hollFileMap;
    }

    /**
     * Runs downloadSQLBlobDataToFile on a test table, reading bytes from UploadFile and naming
     * each file from FileName.
     */
    public static void main(String ars[]) {
        FileUploadUtils fut = new FileUploadUtils();
        try {
            JFrame frame = new JFrame();
            frame.setLayout(null);
            frame.getContentPane();
            JTextArea field = new JTextArea(5, 30);
            field.setBorder(null);
            field.setEditable(false);
            String sql = "SELECT * FROM test.fileuploadtest f;";
            FileUploadUtils.downloadSQLBlobDataToFile(sql, "UploadFile", "FileName", "D:/Files/");

        } catch (Exception ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);


        }

    }

    public List<File> getFileList() {
        return fileList;
    }

    public void setFileList(List<File> fileList) {
        this.fileList = fileList;
    }

    /**
     * Every element of every list in the map's values is turned into a path with String.valueOf,
     * so both File and String elements work. Each file gets its own insert. The first failure is
     * logged and stops all remaining files, while rows already inserted stay executed.
     */
    public String uploadFileRecords(Map fileMap) {


        try {
            Connection con = getConnection();
            PreparedStatement pst = null;
            Map mapList = fileMap;
            Set setList = mapList.entrySet();
            Iterator its = setList.iterator();
            while (its.hasNext()) {
                Map.Entry entry = (Map.Entry) its.next();
                List<File> fileList = (List) entry.getValue();
                Iterator fileIts = fileList.iterator();
                while (fileIts.hasNext()) {
                    String fileDistination = String.valueOf(fileIts.next());
                    String sql = "Insert into fileuploadtest (FileName,UploadFile,FileSize) values(?,?,?)";
                    pst = con.prepareStatement(sql);
                    File file = new File(fileDistination);
                    FileInputStream fin = new FileInputStream(file);
                    pst.setString(1, file.getName());
                    // The stream length is cast to int, so for a file longer than
                    // Integer.MAX_VALUE bytes it differs from the long size bound in the third
                    // column.
                    pst.setBinaryStream(2, fin, (int) file.length());
                    pst.setLong(3, file.length());
                    pst.execute();
                }
            }

        } catch (Exception ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);
        }
        return null;
    }

    /**
     * Runs the query text as given. The folder and the name are joined with no separator, so the
     * folder should end in one: "out/" plus "a.pdf" gives "out/a.pdf".
     */
    public static void downloadSQLBlobDataToFile(String sqls, String uploadedFileColumnName, String fileNameColumn, String fileStoresLocation) {

        try {

            Connection con = getConnection();
            String sql = sqls;
            PreparedStatement pst = con.prepareStatement(sql);
            ResultSet rs = pst.executeQuery();
            while (rs.next()) {

                FileOutputStream fos = null;
                String name = rs.getString(fileNameColumn);
                // Rows whose name resolves outside the folder are skipped and produce no file.
                if (!isWithinFolder(fileStoresLocation, name)) {
                    continue;
                }
                File image = new File(fileStoresLocation + name);
                fos = new FileOutputStream(image);
                byte[] buffer = new byte[99956];
                InputStream is = rs.getBinaryStream(uploadedFileColumnName);
                int read;
                // Copies the stream in chunks until read returns -1 or 0; each write takes only
                // the bytes read in that chunk.
                while ((read = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, read);

                }

                fos.close();
            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);

        }
    }

    /**
     * Same as downloadSQLBlobDataToFile, except that "/" is placed between folder and name, so
     * "out" and "a.pdf" give "out/a.pdf".
     */
    public static void downloadSQLBlobDataToFileByFileName(String sqls, String uploadedFileColumnName, String fileNameColumn, String fileStoresLocation) {

        try {

            Connection con = getConnection();
            String sql = sqls;
            PreparedStatement pst = con.prepareStatement(sql);
            ResultSet rs = pst.executeQuery();
            while (rs.next()) {

                FileOutputStream fos = null;
                String name = rs.getString(fileNameColumn);
                if (!isWithinFolder(fileStoresLocation, name)) {
                    continue;
                }
                File file = new File(fileStoresLocation + "/" + name);
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[99956];
                InputStream is = rs.getBinaryStream(uploadedFileColumnName);
                int read;
                while ((read = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, read);

                }

                fos.close();
            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);

        }
    }

    /**
     * Resolves the name inside the folder, or inside "." when the folder is null or empty, and
     * compares canonical paths. With folder "/data", the name "sub/a.pdf" gives "/data/sub/a.pdf"
     * and is accepted, while "../etc/x" gives "/etc/x" and is rejected. An empty name resolves to
     * "/data" itself and is rejected.
     */
    private static boolean isWithinFolder(String folder, String name) throws IOException {
        File dir = new File(folder == null || folder.isEmpty() ? "." : folder);
        File target = new File(dir, String.valueOf(name));
        String basePath = dir.getCanonicalPath();
        // The trailing separator stops a sibling such as "/data2/x" from matching the prefix
        // "/data".
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        return target.getCanonicalPath().startsWith(basePath);
    }

    /**
     * Reads the binary column of the matching row as text in the platform's default charset and
     * appends it line by line to the area. SQL and I/O errors are logged.
     */
    public void displayContnentToJTextArea(JTextArea area) {

        String loadString = "SELECT FileName,UploadFile,FileSize FROM test.fileuploadtest  where FileName='eree.rtf';";
        Connection con = getConnection();
        try {
            PreparedStatement ps = con.prepareStatement(loadString);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                //Retrive the bytes of the file once

                InputStream is = rs.getBinaryStream("UploadFile");
                BufferedReader inpStream = new BufferedReader(new InputStreamReader(is));
                // readLine drops line terminators, so the lines "ab" and "cd" appear as "abcd".
                String sxml = inpStream.readLine();
                String xml = "";
                while (sxml != null) {

                    xml += sxml;
                    area.append(sxml);
                    sxml = inpStream.readLine();
                }


            }
            rs.close();
        } catch (IOException ex) {

            logger.log(JalvoviaLogger.DEBUG, ex);



        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);
        }

    }
}
