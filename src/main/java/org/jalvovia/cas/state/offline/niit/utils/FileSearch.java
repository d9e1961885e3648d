/*
 * Two text-file helpers. One reports whether any line contains a search string, and the other
 * appends every line of a file to a list supplied by the caller. Read errors are logged at debug
 * level and turn into false or a partly filled list.
 */
package org.jalvovia.cas.state.offline.niit.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

public class FileSearch {

  private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

  public boolean parseFile(String fileName, String searchstr) {
    jalvoviaLogger.log(JalvoviaLogger.DEBUG,
                      "Inside parseFile(String fileName, String searchStr)");
    try {
      Scanner scan = new Scanner(new File(fileName));
      int i = 0;
      while (scan.hasNext()) {
        i++;
        // Only the line is lowercased, so searchstr must already be lowercase to match text in any
        // case. i counts lines from 1 for the printed match.
        String line = scan.nextLine().toLowerCase().toString();
        if (line.contains(searchstr)) {
          System.out.println(i +"  : " + line);
          return true;
        }
      }
      return false;
    } catch (FileNotFoundException ex) {
         jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
      return false;
    }

  }
  
   public ArrayList<String> listFile(String fileName,ArrayList<String> fileList){
       try {
           FileReader reader = new FileReader(fileName);
           BufferedReader bufferedReader = new BufferedReader(reader);

           String line;

           while ((line = bufferedReader.readLine()) != null) {
               // Lines are added to the list passed in, and that same list is returned, so any
               // earlier contents stay ahead of this file's lines.
               fileList.add(line);
           }
           reader.close();
       } catch (IOException e) {
           jalvoviaLogger.log(JalvoviaLogger.DEBUG,e);
       }
       
       return fileList;
   }

}
