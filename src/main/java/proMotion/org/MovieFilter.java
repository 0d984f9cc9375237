/*
 * Accepts directories and files whose extension from MovieType.getExtension is mov, mp4, mpg or
 * avi, so a file chooser lists only those videos.
 */
package proMotion.org;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class MovieFilter extends FileFilter
{
	public boolean accept(File f)
	{
		if(f.isDirectory()) return true;
		
		String extension = MovieType.getExtension(f);
		if(extension!=null)
		{
			if(extension.equals("mov") ||
			   extension.equals("mp4") ||
			   extension.equals("mpg") ||
			   extension.equals("avi"))
				return true;
			else	return false;
		}
		return false;	
	}
	
	public String getDescription()
	{
		return "Video File";
	}
}
