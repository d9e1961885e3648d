/*
 * Stand-in for the single-instance library that LockLogin uses (no registry serves it): the lock
 * of an id is an exclusive lock on a file of that name in the temporary folder, held until the
 * process ends.
 */
package it.sauronsoftware.junique;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.HashMap;
import java.util.Map;

public class JUnique {

	private static final Map<String, FileLock> LOCKS = new HashMap<>();

	public static synchronized void acquireLock(String id) throws AlreadyLockedException {
		File file = new File(System.getProperty("java.io.tmpdir"), id + ".lock");
		try {
			FileChannel channel = new RandomAccessFile(file, "rw").getChannel();
			FileLock lock = channel.tryLock();
			if (lock == null) {
				channel.close();
				throw new AlreadyLockedException(id);
			}
			LOCKS.put(id, lock);
		} catch (OverlappingFileLockException | IOException ex) {
			throw new AlreadyLockedException(id);
		}
	}
}
