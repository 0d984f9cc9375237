/*
 * Stores and restores three kinds of object with Java serialization: settings in ProMotion.ser and
 * a license in License.pro, both under the working directory, and drawings at a caller-chosen name
 * with ".pro" appended. Each reader returns the object, or null when the file is missing or
 * unreadable, and each writer replaces the file. Failures are printed to standard error, and only
 * a failed drawing save also shows a dialog. Streams are closed in finally blocks, outer stream
 * first, so a failed read or write still releases the file.
 */
package proMotion.org;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.JOptionPane;

public class ProMotionSerializer {

	/** A drawing file may hold only what a drawing is made of; any other class is refused unread. */
	private static final ObjectInputFilter DRAWING_CLASSES = ObjectInputFilter.Config.createFilter(
			"proMotion.org.ProMotionDrawing;proMotion.org.Shape;proMotion.org.Line;proMotion.org.Rectangle;proMotion.org.Circle;"
			+ "proMotion.org.Angle;proMotion.org.AngleLine;proMotion.org.Pencil;proMotion.org.SPLine;proMotion.org.Text;"
			+ "java.util.ArrayList;java.lang.Object;java.awt.Point;java.awt.Color;!*");

	/**
	 * Reads with no class filter and returns null when ProMotion.ser is absent, corrupt or holds
	 * an unknown class, so callers must handle null.
	 */
	public ProMotionProperties getProMotionProperties() {
		ProMotionProperties proMotionProperties = null;

		FileInputStream fileInputStream = null;
		ObjectInputStream objectInputStream = null;

		try {
			fileInputStream = new FileInputStream(getSystemPath() + File.separator + "ProMotion.ser");
			objectInputStream = new ObjectInputStream(fileInputStream);

			proMotionProperties = (ProMotionProperties) objectInputStream.readObject();

		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (ClassNotFoundException ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (objectInputStream != null) {
					// Closing the object stream also closes the file stream under it; the second
					// close then has no further effect.
					objectInputStream.close();
				}
				if (fileInputStream != null) {
					fileInputStream.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		return proMotionProperties;
	}

	/**
	 * Overwrites ProMotion.ser; a null argument is written as a null reference and read back later
	 * as null.
	 */
	public void setProMotionProperties(ProMotionProperties proMotionProperties) {

		FileOutputStream fileOutputStream = null;
		ObjectOutputStream objectOutputStream = null;

		try {

			fileOutputStream = new FileOutputStream(getSystemPath() + File.separator + "ProMotion.ser");
			objectOutputStream = new ObjectOutputStream(fileOutputStream);

			objectOutputStream.writeObject(proMotionProperties);

		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (objectOutputStream != null) {
					objectOutputStream.flush();
					objectOutputStream.close();
				}
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}

		}
	}

	/**
	 * The JVM's working directory, so the settings and license files follow wherever the program
	 * was started from.
	 */
	public String getSystemPath() {
		String path = System.getProperty("user.dir");
		return path;
	}

	public ProMotionDrawing getProMotionDrawing(String zFileName) {

		ProMotionDrawing proMotionDrawing =  null;
		FileInputStream fileInputStream = null;
		ObjectInputStream objectInputStream = null;
		
		try {
			// Example: "drawings/scene" opens drawings/scene.pro; callers pass the name without
			// the extension.
			fileInputStream = new FileInputStream(zFileName + ".pro");
			objectInputStream = new ObjectInputStream(fileInputStream);
			// The filter has to be set before the first readObject; the constructor has read only
			// the stream header, so no object has been built yet.
			objectInputStream.setObjectInputFilter(DRAWING_CLASSES);
			
			proMotionDrawing = (ProMotionDrawing) objectInputStream.readObject();
			
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
			proMotionDrawing =  null;
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (ClassNotFoundException ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (objectInputStream != null) {
					objectInputStream.close();
				}
				if (fileInputStream != null) {
					fileInputStream.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}catch (Exception ex) {
				
			}
		}
		return proMotionDrawing;
	}
	
	/**
	 * Writes to the same name-plus-".pro" path that getProMotionDrawing reads, replacing any
	 * earlier file.
	 */
	public void setProMotionDrawing(ProMotionDrawing proMotionDrawing, String zFileName) {

		FileOutputStream objFileOutputStream = null;
		ObjectOutputStream objectOutputStream = null;

		try {

			objFileOutputStream = new FileOutputStream(zFileName + ".pro");
			objectOutputStream = new ObjectOutputStream(objFileOutputStream);

			objectOutputStream.writeObject(proMotionDrawing);
			// Flushed here so that a full disk is reported like any other failure to save.
			objectOutputStream.flush();

		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
			// Reached when the path cannot be opened for writing, such as when its folder does not
			// exist.
			JOptionPane.showMessageDialog(null, "The drawing could not be saved: " + ex.getMessage());
		} catch (IOException ex) {
			ex.printStackTrace();
			JOptionPane.showMessageDialog(null, "The drawing could not be saved: " + ex.getMessage());
		} finally {
			try {
				if (objectOutputStream != null) {
					objectOutputStream.flush();
					objectOutputStream.close();
				}
				if (objFileOutputStream != null) {
					objFileOutputStream.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}

		}
	}
	
	
	public LicenseFile getLicenseFile(String strLicenseFile) {
		if (strLicenseFile == "") {
			// Default location: License.pro in the working directory.
			strLicenseFile = getSystemPath() + "\\License.pro";
		}
		LicenseFile licenseFile = null;
		FileInputStream fileInputStream = null;
		ObjectInputStream objectInputStream = null;

		try {
			fileInputStream = new FileInputStream(strLicenseFile);
			objectInputStream = new ObjectInputStream(fileInputStream);

			licenseFile = (LicenseFile) objectInputStream.readObject();

		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (ClassNotFoundException ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (objectInputStream != null) {
					objectInputStream.close();
				}
				if (fileInputStream != null) {
					fileInputStream.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		return licenseFile;
	}
	
	public boolean deleteLicenseFile()
	{
		try
		{
			// Any failure, including a missing file, is ignored, and the result of delete is not
			// passed on.
			File file = new File(getSystemPath() + "\\License.pro");
		   file.delete();
		}catch (Throwable e) {
			
		}
		return false;		
	}
	
	public void setLicenseFile(LicenseFile licenseFile) {

		FileOutputStream fileOutputStream = null;
		ObjectOutputStream objectOutputStream = null;

		try {

			// The same path getLicenseFile falls back to, so a saved license is found again by the
			// default lookup.
			fileOutputStream = new FileOutputStream(getSystemPath() + "\\License.pro");
			objectOutputStream = new ObjectOutputStream(fileOutputStream);

			objectOutputStream.writeObject(licenseFile);

		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (objectOutputStream != null) {
					objectOutputStream.flush();
					objectOutputStream.close();
				}
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}

		}
	}
}
