package proMotion.org;

import java.io.File;

public class MovieType {

	/**
	 * The text after the last dot of the file name, or null when the name has no dot.
	 */
	public static String getExtension(File f) {
		String name = f.getName();
		int i = name.lastIndexOf('.');
		if (i == -1) {
			return null;
		}
		return name.substring(i + 1);
	}
}
