package uk.ac.fenbelia.commons;

import java.io.File;

public class FenbeliaFileUtils {

	/** Deletes the folder with all it holds. */
	public static boolean deleteDir(File dir) {
		// This is null for a plain file or an unreadable folder, which is then just deleted. The
		// result reports only on dir itself.
		File[] children = dir.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteDir(child);
			}
		}
		return dir.delete();
	}
}
