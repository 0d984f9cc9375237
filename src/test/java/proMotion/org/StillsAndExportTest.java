/*
 * Exercises the jobs behind capture screen, printing and export directly on a sample movie. Each
 * job runs on the Swing event thread, while the file choosers and message dialogs it opens are
 * answered from the test thread through Ui. Captures are read back as JPEG. Exports are reopened
 * as movies and compared with the source by end time and width. Each cancel path is checked to
 * leave no result behind.
 */
package proMotion.org;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.print.DocFlavor;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Capture screen, the print document and Export: the jobs that the window keeps switched off,
 * run through the classes that its handlers call.
 */
class StillsAndExportTest {

	/**
	 * Opens the sample movie the same way for every test here, calling createMovie before the
	 * movie is handed out.
	 */
	static PlayBackMovie movie() throws Exception {
		PlayBackMovie movie = new PlayBackMovie(MainWindowTest.MOVIE);
		movie.createMovie();
		return movie;
	}

	@Test
	void captureScreenSavesTheFrameWithTheDrawingAsJpeg(@TempDir Path dir) throws Exception {
		PlayBackMovie movie = movie();
		MovieCanvas canvas = new MovieCanvas();
		// The canvas gets a parent frame, as its glass pane, before the capture runs.
		new JInternalFrame().setGlassPane(canvas);
		// A horizontal line across y = 20 is drawn over the picture in the default colour.
		Shape line = new Line();
		line.setX1(0);
		line.setY1(20);
		line.setX2(200);
		line.setY2(20);
		canvas.getShapes().add(line);
		// Posted rather than waited for, because captureScreen blocks on a file chooser and then a
		// message dialog, both answered below.
		SwingUtilities.invokeLater(() -> movie.captureScreen(canvas, 210, 130));
		Ui.choose(dir.resolve("still").toFile());
		Ui.press(Ui.await(JOptionPane.class), "OK");
		// Flushes the event queue so the capture has finished before still.jpg is read.
		Ui.edt(() -> { });
		BufferedImage image = ImageIO.read(dir.resolve("still.jpg").toFile());
		// Called with 210 and 130, the capture comes out 200 by 100 pixels.
		assertEquals(200, image.getWidth());
		assertEquals(100, image.getHeight());
		// the line in the default colour stands out from the movie's picture
		Color drawn = new Color(image.getRGB(100, 20));
		// Pixel (100, 20) lies on the line; (100, 60) lies on the grey picture below it.
		Color picture = new Color(image.getRGB(100, 60));
		assertTrue(drawn.getRed() < 60 && picture.getRed() > 100, drawn + " on " + picture);
		// a cancelled save gives no file name to print
		String[] saved = { "" };
		// saved starts as an empty string, so null afterwards shows that captureScreen returned
		// null rather than never finishing.
		SwingUtilities.invokeLater(() -> saved[0] = movie.captureScreen(canvas, 210, 130));
		JFileChooser chooser = Ui.await(JFileChooser.class);
		Ui.edt(chooser::cancelSelection);
		Ui.edt(() -> { });
		assertNull(saved[0]);
	}

	@Test
	void printDocumentHandsOverTheFilesBytes(@TempDir Path dir) throws Exception {
		Path file = Files.write(dir.resolve("frame.jpg"), new byte[] { 1, 2, 3 });
		InputStreamDoc doc = new InputStreamDoc(file.toString(), DocFlavor.INPUT_STREAM.JPEG);
		assertEquals(DocFlavor.INPUT_STREAM.JPEG, doc.getDocFlavor());
		// The document reopens the file by its path and hands its three bytes back unchanged as
		// the print data.
		assertArrayEquals(new byte[] { 1, 2, 3 }, ((InputStream) doc.getPrintData()).readAllBytes());
	}

	@Test
	void exportWritesTheMovieInTheChosenFormat(@TempDir Path dir) throws Exception {
		PlayBackMovie source = movie();
		SwingUtilities.invokeLater(() -> new ExportVideo(source.getMovie()));
		JOptionPane format = Ui.await(JOptionPane.class);
		// Index 1 of the format list gives an .mp4 file, which is what is reopened below.
		Ui.edt(() -> Ui.find(format, JComboBox.class, null).setSelectedIndex(1));
		Ui.press(format, "OK");
		Ui.choose(dir.resolve("out").toFile());
		// A message dialog reports the finished export.
		Ui.press(Ui.await(JOptionPane.class), "OK");
		PlayBackMovie exported = new PlayBackMovie(dir.resolve("out.mp4").toFile());
		exported.createMovie();
		PlayBackController controller = new PlayBackController();
		// The source's end time is read through the same controller, so both lengths are measured
		// the same way.
		controller.setPlayBackMovie(source);
		int length = controller.getEndTime();
		controller.setPlayBackMovie(exported);
		assertEquals(length, controller.getEndTime());
		assertEquals(source.getWidth(), exported.getWidth());
	}

	@Test
	void cancellingEitherStepExportsNothing(@TempDir Path dir) throws Exception {
		PlayBackMovie source = movie();
		SwingUtilities.invokeLater(() -> new ExportVideo(source.getMovie()));
		// First the format dialog is cancelled; then the format is accepted and the chooser
		// cancelled, even with a file already selected.
		Ui.press(Ui.await(JOptionPane.class), "Cancel");
		SwingUtilities.invokeLater(() -> new ExportVideo(source.getMovie()));
		Ui.press(Ui.await(JOptionPane.class), "OK");
		JFileChooser chooser = Ui.await(JFileChooser.class);
		Ui.edt(() -> {
			chooser.setSelectedFile(dir.resolve("out").toFile());
			chooser.cancelSelection();
		});
		Ui.edt(() -> { });
		// Neither path may write anything into the empty temporary folder.
		assertEquals(0, dir.toFile().list().length);
	}
}
