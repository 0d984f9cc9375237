package proMotion.org;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import quicktime.QTException;
import quicktime.io.QTFile;
import quicktime.std.StdQTConstants;
import quicktime.std.movies.Movie;
import quicktime.std.qtcomponents.MovieExporter;

/**
 * Asks for a format and a file, then exports the whole movie there with QuickTime's movie
 * exporter. Cancelling either question exports nothing.
 */
public class ExportVideo {

	public ExportVideo(Movie movie) {
		ExportChoice[] choices = { new ExportChoice("mov", StdQTConstants.kQTFileTypeMovie),
				new ExportChoice("mp4", StdQTConstants.kQTFileTypeMP4) };
		ExportChoice choice = (ExportChoice) JOptionPane.showInputDialog(null, "Export As", "Export Movie",
				JOptionPane.PLAIN_MESSAGE, null, choices, choices[0]);
		if (choice == null) {
			return;
		}
		JFileChooser chooser = new JFileChooser();
		if (chooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		// The chosen extension is always appended, as the capture window does for .mov.
		File file = new File(chooser.getSelectedFile().getPath() + "." + choice.extention);
		try {
			MovieExporter exporter = new MovieExporter(choice.subtype);
			exporter.toFile(new QTFile(file), movie, null, 0, movie.getDuration());
			JOptionPane.showMessageDialog(null, "File Saved On " + file.getPath());
		} catch (QTException ex) {
			ex.printStackTrace();
		}
	}
}
