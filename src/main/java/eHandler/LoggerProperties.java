/*
 * A command-line entry point that finds the log directory, reading logger.dir from
 * LogPath.properties in the working directory or otherwise defaulting to the C drive root, then
 * prints that directory and the log file path.
 */
package eHandler;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.logging.Logger;

public class LoggerProperties {
	static final Logger logger = Logger.getLogger("LoggerProperties");
	 public static void main(String[] args) throws Exception {
		FileInputStream	fileIn;		
		Properties props = new Properties();
		File userDirectory = new File(System.getProperty("user.dir"));
		String logDir = null;
		File propFile = new File(userDirectory+"/LogPath.properties");
		if(!propFile.exists()){
			System.out.println("not available");
					propFile = new File("c:\\LogPath.properties");
							propFile.createNewFile();
							fileIn = new FileInputStream(propFile);		
							props.load(fileIn);
							String defaltPath = "C:\\";
				props.setProperty("logger.dir", defaltPath);
				logDir = defaltPath;
		} else {
			fileIn = new FileInputStream(propFile);
			props.load(fileIn);
			logDir = props.getProperty("logger.dir");
		}
	
		System.out.println(logDir);		
		// Plain concatenation: the directory must end with a separator, as C:\\ does.
		String path = logDir+"loggs.log";
		System.out.println(path);
	 }
	
}
