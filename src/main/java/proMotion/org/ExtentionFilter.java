package proMotion.org;

import java.io.File;
import java.util.ArrayList;

import javax.swing.filechooser.FileFilter;

/**
 * Accepts folders and the files whose extension is one of those added; the match is exact,
 * including case.
 */
public class ExtentionFilter extends FileFilter {

	private ArrayList extensions = new ArrayList();
	private String description;

	public boolean accept(File f) {
		if (f.isDirectory()) return true;
		return extensions.contains(MovieType.getExtension(f));
	}

	public void addExtension(String extension) {
		extensions.add(extension);
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
