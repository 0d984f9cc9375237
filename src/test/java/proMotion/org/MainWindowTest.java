/*
 * Drives a shown MainWindow through its buttons, menu items and dialogs, then checks the window's
 * public fields, its named components and the QuickTime movies it holds. Two sample clips are
 * used: clip.mov runs 2 seconds, so the slider, which counts tenths of a second, tops out at 20,
 * and clip.mp4 runs 1 second. Choosers and dialogs that block are answered as a user would answer
 * them. Every window a test opens is listed so it can be disposed and its movies stopped
 * afterwards.
 */
package proMotion.org;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import quicktime.std.StdQTConstants;
import quicktime.std.movies.Movie;

/**
 * Jobs that start from MainWindow's buttons and menus, driven as a user drives them.
 */
class MainWindowTest {

	/**
	 * Resolved to an absolute path once, when the class loads, before any test moves user.dir.
	 */
	static final File MOVIE = new File("src/test/resources/clip.mov").getAbsoluteFile();

	List<Window> opened = new ArrayList<>();

	@AfterEach
	void close() {
		Ui.edt(() -> opened.forEach(Window::dispose));
		// a movie left running would tick the shared MovieTimer of the next window
		for (Window w : opened) {
			// The cast holds because only MainWindow instances are added. Empty slots are null and
			// throw, and such failures are ignored so every movie still gets its stop.
			for (PlayBackMovie m : ((MainWindow) w).playBackMovie) {
				try {
					m.getMovie().stop();
				} catch (Exception e) {
				}
			}
		}
	}

	MainWindow window() {
		MainWindow window = new MainWindow();
		opened.add(window);
		Ui.edt(() -> window.setVisible(true));
		return window;
	}

	/** Opens a movie into a frame through the Open button and its chooser. */
	static void open(MainWindow window, String frame, File movie) {
		// The frame is made current first so that Open loads into it.
		Ui.select(window, frame);
		Ui.clickLater(window, "Open");
		Ui.choose(movie);
		Ui.edt(() -> { });
	}

	static void open(MainWindow window, File movie) {
		open(window, "PlayerOne", movie);
	}

	@Test
	void startShowsTheMainWindowWithItsMenusAndTwoFrames() {
		// main builds its own window, so it is found among the showing frames and then listed for
		// cleanup.
		MainWindow.main(new String[0]);
		MainWindow window = null;
		for (Frame f : Frame.getFrames()) {
			if (f instanceof MainWindow && f.isShowing()) window = (MainWindow) f;
		}
		opened.add(window);
		assertEquals("Reelhouse", window.getTitle());
		JMenuBar bar = Ui.field(window, "MenuBar");
		List<String> menus = new ArrayList<>();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			if (bar.getMenu(i).isVisible()) menus.add(bar.getMenu(i).getText());
		}
		// Tools and Register are hidden in this build
		assertEquals(List.of("File", "Live", "PlayBack", "Edit", "Drawing"), menus);
		JInternalFrame one = Ui.field(window, "PlayerOne");
		JInternalFrame two = Ui.field(window, "PlayerTwo");
		assertTrue(one.isVisible() && two.isVisible());
		assertEquals("Video 1", one.getTitle());
		assertEquals("Video 2", two.getTitle());
		assertFalse(((JInternalFrame) Ui.field(window, "PlayerThree")).isVisible());
		assertNotNull(((javax.swing.JButton) Ui.field(window, "BtnPlay")).getIcon());
	}

	@Test
	void preferencesAreSavedAndShownAgainInANewWindow(@TempDir Path dir) {
		String workingDir = System.getProperty("user.dir");
		// user.dir points at the temporary folder, so the settings file is written there and read
		// back from there by the second window; the finally block restores it for later tests.
		System.setProperty("user.dir", dir.toString());
		try {
			MainWindow first = window();
			Ui.click(first, "PreferencesItem");
			Ui.edt(() -> {
				((JTextField) Ui.field(first, "txtEmail")).setText("coach@club.test");
				((JTextField) Ui.field(first, "txtSmtpAddress")).setText("mail.club.test");
				((JTextField) Ui.field(first, "txtPortNo")).setText("465");
				((JCheckBox) Ui.field(first, "chkSslEncryption")).setSelected(true);
			});
			Ui.click(first, "btnSave");
			// Save writes the file at once, before any second window exists.
			assertTrue(Files.exists(dir.resolve("ProMotion.ser")));
			MainWindow second = window();
			Ui.click(second, "PreferencesItem");
			// A fresh window fills the form from the saved file, so every field comes back,
			// including the port typed as text and the SSL box.
			assertEquals("coach@club.test", ((JTextField) Ui.field(second, "txtEmail")).getText());
			assertEquals("mail.club.test", ((JTextField) Ui.field(second, "txtSmtpAddress")).getText());
			assertEquals("465", ((JTextField) Ui.field(second, "txtPortNo")).getText());
			assertTrue(((JCheckBox) Ui.field(second, "chkSslEncryption")).isSelected());
		} finally {
			System.setProperty("user.dir", workingDir);
		}
	}

	@Test
	void previousFrameButtonStepsBackOneFrame() throws Exception {
		MainWindow window = window();
		open(window, MOVIE);
		Movie movie = window.playBackMovie[0].getMovie();
		Ui.click(window, "BtnNextFrame");
		int first = movie.getTime();
		Ui.click(window, "BtnNextFrame");
		// The first step leaves time 0 and the second goes further, so the previous step has a
		// real frame to return to.
		assertTrue(movie.getTime() > first && first > 0);
		Ui.click(window, "BtnPreviousFrame");
		assertEquals(first, movie.getTime());
	}

	@Test
	void consumerNumberShowsThisMachinesKey() throws Exception {
		MainWindow window = window();
		Ui.clickLater(window, "ConsumerNumberItem");
		JTextField key = Ui.await(JTextField.class);
		String id = Preferences.systemRoot().get("MACKey", null);
		// The expected key is what MD5.getMD5Value would give for the stored MACKey followed by
		// the fixed text, cut to its first 12 hex digits; a missing preference concatenates as
		// null.
		byte[] digest = MessageDigest.getInstance("MD5").digest((id + "PROMOTION").getBytes(StandardCharsets.UTF_8));
		assertEquals(String.format("%032x", new BigInteger(1, digest)).substring(0, 12), key.getText());
		assertFalse(key.isEditable());
		Ui.press(key, "OK");
	}

	@Test
	void printOffersJpgImagesAndSaysWhenNoPrinterIsFound(@TempDir Path dir) throws Exception {
		// A one-byte file is enough because no printer is found and nothing is printed, and the
		// upper-case extension checks that JPG is offered too.
		File image = Files.write(dir.resolve("frame.JPG"), new byte[] { 1 }).toFile();
		MainWindow window = window();
		Ui.clickLater(window, "Print");
		JFileChooser chooser = Ui.await(JFileChooser.class);
		FileFilter filter = chooser.getFileFilter();
		assertTrue(filter.accept(image) && filter.accept(new File("a.jpg")) && filter.accept(dir.toFile()));
		// A name with no dot, like jpg, has no extension and is refused.
		assertFalse(filter.accept(new File("a.png")) || filter.accept(new File("jpg")));
		Ui.edt(() -> {
			chooser.setSelectedFile(image);
			chooser.approveSelection();
		});
		JOptionPane pane = Ui.await(JOptionPane.class);
		// With no matching printer, the chooser's answer ends in this message.
		assertEquals("No Suitable Printer Found", pane.getMessage());
		Ui.press(pane, "OK");
	}

	static final File SHORT_MOVIE = new File("src/test/resources/clip.mp4").getAbsoluteFile();

	@Test
	void frameLayoutsShowTheirFramesAndActivatingOneMakesItCurrent() {
		MainWindow window = window();
		Ui.click(window, "FourWindows");
		JInternalFrame one = Ui.field(window, "PlayerOne");
		JInternalFrame four = Ui.field(window, "PlayerFour");
		assertTrue(((JInternalFrame) Ui.field(window, "PlayerThree")).isVisible() && four.isVisible());
		assertEquals(one.getSize(), four.getSize());
		// The fourth frame sits to the right of and below the first, at the same size, as in a two
		// by two grid.
		assertTrue(four.getX() > one.getX() + one.getWidth() && four.getY() > one.getY() + one.getHeight());
		Ui.select(window, "PlayerThree");
		// index is zero-based, so selecting PlayerThree makes it 2.
		assertEquals(2, window.index);
		Ui.click(window, "TwoWindowsH");
		assertFalse(four.isVisible());
		// The horizontal layout stacks the second frame under the first and hides the fourth.
		assertTrue(((JInternalFrame) Ui.field(window, "PlayerTwo")).getY() > one.getY() + one.getHeight());
		Ui.click(window, "OneWindow");
		assertFalse(((JInternalFrame) Ui.field(window, "PlayerTwo")).isVisible());
		// One Window hides the other frames and makes the first frame current again, at index 0.
		assertEquals(0, window.index);
	}

	@Test
	void openShowsTheMovieAndItsLengthAndRefusesOtherFiles() {
		MainWindow window = window();
		open(window, MOVIE);
		assertTrue(window.playBackMovie[0].HasMovie());
		assertSame(window.playBackMovie[0].getVideoComponent().getParent(), ((JInternalFrame) Ui.field(window, "PlayerOne")).getContentPane());
		// 20 is clip.mov's 2 seconds counted in tenths.
		assertEquals(20, ((JSlider) Ui.field(window, "SlideBar")).getMaximum());
		assertTrue(((JButton) Ui.field(window, "BtnPlay")).isEnabled());
		open(window, "PlayerTwo", new File("src/test/resources/notamovie.mov"));
		JOptionPane pane = Ui.await(JOptionPane.class);
		// Only the end of the message is checked, and the frame stays without a movie.
		assertTrue(pane.getMessage().toString().endsWith("does not support this file format"));
		Ui.press(pane, "OK");
		assertFalse(window.playBackMovie[1].HasMovie());
	}

	@Test
	void openOffersMovieFilesOnly() {
		MainWindow window = window();
		Ui.clickLater(window, "Open");
		JFileChooser chooser = Ui.await(JFileChooser.class);
		FileFilter filter = chooser.getFileFilter();
		// The last dot decides the extension, so b.c.avi passes while a.mov.txt, whose extension
		// is txt, fails.
		for (String name : new String[] { "a.mov", "a.mp4", "a.mpg", "b.c.avi" }) {
			assertTrue(filter.accept(new File(name)), name);
		}
		// The match is case-exact, so a.MOV is refused, and the drawing extension .pro does not
		// count as a movie.
		for (String name : new String[] { "a.MOV", "a.pro", "mov", "a.mov.txt" }) {
			assertFalse(filter.accept(new File(name)), name);
		}
		assertTrue(filter.accept(MOVIE.getParentFile()));
		Ui.edt(chooser::cancelSelection);
	}

	@Test
	void closeEmptiesTheFrameAndTurnsThePlaybackControlsOff() {
		MainWindow window = window();
		open(window, MOVIE);
		Ui.click(window, "CloseItem");
		assertNull(window.playBackMovie[0]);
		assertFalse(((JButton) Ui.field(window, "BtnPlay")).isEnabled());
		// The video component is removed, leaving the content pane with no children.
		assertEquals(0, ((JInternalFrame) Ui.field(window, "PlayerOne")).getContentPane().getComponentCount());
	}

	@Test
	void playRunsTheSliderAndClockToTheEndThenStops() {
		MainWindow window = window();
		open(window, MOVIE);
		JSlider slider = Ui.field(window, "SlideBar");
		// Thread-safe lists, because listeners add to them on the event thread while the test
		// thread reads them.
		List<Integer> seen = new java.util.concurrent.CopyOnWriteArrayList<>();
		slider.addChangeListener(e -> seen.add(slider.getValue()));
		List<Object> clock = new java.util.concurrent.CopyOnWriteArrayList<>();
		((JLabel) Ui.field(window, "lblMovieTime")).addPropertyChangeListener("text", e -> clock.add(e.getNewValue()));
		Ui.click(window, "BtnPlay");
		assertTrue(window.playBackMovie[0].isPlaying());
		Ui.waitFor(() -> window.playBackMovie[0].isStoped());
		// More than five slider updates and a visit to 20 show the slider tracked play right to
		// the end of the 2-second clip.
		assertTrue(seen.size() > 5 && seen.contains(20), seen.toString());
		assertTrue(clock.contains("00:01") && clock.contains("00:02"), clock.toString());
		// At the end the slider returns to 0 and the window's IsPlaying flag clears.
		assertEquals(0, slider.getValue());
		assertFalse(window.IsPlaying);
	}

	@Test
	void aLoopedMoviePlaysAgainAfterItsEnd() throws Exception {
		MainWindow window = window();
		open(window, SHORT_MOVIE);
		Ui.click(window, "chkLooped");
		Ui.click(window, "chkMute");
		assertTrue(window.playBackMovie[0].isLooping());
		Movie movie = window.playBackMovie[0].getMovie();
		JSlider slider = Ui.field(window, "SlideBar");
		List<Integer> seen = new java.util.concurrent.CopyOnWriteArrayList<>();
		slider.addChangeListener(e -> seen.add(slider.getValue()));
		Ui.click(window, "BtnPlay");
		// 10 is the end of the 1-second clip, so the slider has reached the end.
		Ui.waitFor(() -> seen.contains(10));
		// A value strictly between 0 and the maximum after that means play started over instead of
		// stopping.
		Ui.waitFor(() -> slider.getValue() > 0 && slider.getValue() < slider.getMaximum());
		assertTrue(window.playBackMovie[0].isPlaying());
		assertEquals(1.0f, movie.getRate());
	}

	@Test
	void stopRewindsThePlayingMovie() throws Exception {
		MainWindow window = window();
		open(window, MOVIE);
		Movie movie = window.playBackMovie[0].getMovie();
		Ui.click(window, "BtnPlay");
		// Past 2, that is 0.2 seconds in, so there is some time to rewind.
		Ui.waitFor(() -> ((JSlider) Ui.field(window, "SlideBar")).getValue() > 2);
		Ui.click(window, "BtnStop");
		assertEquals(0, movie.getTime());
		assertEquals(0.0f, movie.getRate());
		assertTrue(window.playBackMovie[0].isStoped());
	}

	@Test
	void forwardAndRewindChangeTheRateByAHalf() throws Exception {
		MainWindow window = window();
		open(window, MOVIE);
		Movie movie = window.playBackMovie[0].getMovie();
		Ui.click(window, "BtnPlay");
		Ui.click(window, "BtnFarward");
		// Forward adds 0.5 to the playing rate of 1, giving 1.5, and two Rewinds take 0.5 each,
		// giving 0.5.
		assertEquals(1.5f, movie.getRate());
		Ui.click(window, "BtnRewind");
		Ui.click(window, "BtnRewind");
		assertEquals(0.5f, movie.getRate());
	}

	@Test
	void setSpeedPlaysAtTheChosenShare() throws Exception {
		MainWindow window = window();
		open(window, MOVIE);
		Ui.clickLater(window, "SetSpeedItem");
		JOptionPane pane = Ui.await(JOptionPane.class);
		Ui.edt(() -> Ui.find(pane, JComboBox.class, null).setSelectedItem("40%"));
		Ui.press(pane, "OK");
		Ui.edt(() -> { });
		Ui.click(window, "BtnPlay");
		// 40% is played as a rate of 0.4, and the tolerance absorbs float rounding.
		assertEquals(0.4f, window.playBackMovie[0].getMovie().getRate(), 0.0001f);
	}

	@Test
	void selectAllPlaysEveryMovieAndReportsEachEnd() {
		MainWindow window = window();
		open(window, MOVIE);
		open(window, "PlayerTwo", SHORT_MOVIE);
		Ui.click(window, "chkSelectAll");
		Ui.click(window, "BtnPlay");
		assertTrue(window.playBackMovie[0].isPlaying() && window.playBackMovie[1].isPlaying());
		// The 1-second clip in frame two ends first, while the 2-second clip in frame one keeps
		// playing.
		Ui.waitFor(() -> window.playBackMovie[1].isStoped());
		assertTrue(window.playBackMovie[0].isPlaying());
		Ui.waitFor(() -> window.playBackMovie[0].isStoped());
		// IsPlaying clears only once both movies have ended.
		assertFalse(window.IsPlaying);
	}

	@Test
	void untickingSelectAllStopsAndStepsTheCurrentMovieAgain() throws Exception {
		MainWindow window = window();
		open(window, MOVIE);
		open(window, "PlayerTwo", SHORT_MOVIE);
		Ui.select(window, "PlayerOne");
		Ui.click(window, "chkSelectAll");
		Ui.click(window, "BtnPlay");
		Ui.click(window, "chkSelectAll");
		// Unticking Select All stops the current movie, after which Next Frame steps it forward
		// again.
		assertTrue(window.playBackMovie[0].isStoped());
		Ui.click(window, "BtnNextFrame");
		assertTrue(window.playBackMovie[0].getMovie().getTime() > 0);
	}

	@Test
	void draggingTheSliderSeeks() throws Exception {
		MainWindow window = window();
		open(window, MOVIE);
		JSlider slider = Ui.field(window, "SlideBar");
		// The seek happens between the slider's press and release handlers, as it would in a real
		// drag.
		Ui.call(window, "SlideBarMousePressed", java.awt.event.MouseEvent.class);
		Ui.edt(() -> slider.setValue(10));
		Ui.call(window, "SlideBarMouseReleased", java.awt.event.MouseEvent.class);
		Movie movie = window.playBackMovie[0].getMovie();
		// Slider value 10 is 1 second, so time divided by the time scale is 1 and the clock reads
		// 00:01.
		assertEquals(1, movie.getTime() / movie.getTimeScale());
		assertEquals("00:01", window.playBackController.getTime());
	}

	@Test
	void trimCutsFromTheChosenSecondToTheEnd() throws Exception {
		MainWindow window = window();
		open(window, MOVIE);
		Ui.clickLater(window, "TrimVideoItem");
		// Accepting the spinner as offered leaves 1 second of the 2-second clip.
		Ui.press(Ui.await(JSpinner.class), "OK");
		Ui.edt(() -> { });
		Movie movie = window.playBackMovie[0].getMovie();
		assertEquals(1, movie.getDuration() / movie.getTimeScale());
		// The slider maximum follows the new length: 1 second is 10 tenths.
		assertEquals(10, ((JSlider) Ui.field(window, "SlideBar")).getMaximum());
		assertTrue(window.playBackMovie[0].isPlaying());
	}

	@Test
	void combineAddsTheFirstMovieToTheSecond() throws Exception {
		MainWindow window = window();
		open(window, SHORT_MOVIE);
		open(window, "PlayerTwo", MOVIE);
		Movie second = window.playBackMovie[1].getMovie();
		int before = second.getDuration();
		Ui.click(window, "CombineVedioItem");
		// Index 1 picks the second frame as background, so the 1-second clip from the first frame
		// is added to it.
		Ui.edt(() -> ((JComboBox) Ui.field(window, "cboBackground")).setSelectedIndex(1));
		Ui.click(window, "btnOk");
		// The second movie grows by one time scale, that is 1 second, within a fiftieth of a
		// second.
		assertEquals(before + second.getTimeScale(), second.getDuration(), second.getTimeScale() / 50);
		assertFalse(((JInternalFrame) Ui.field(window, "OverLayChoice")).isVisible());
	}

	@Test
	void combineAndOverlayUseTheChosenFramesWhenTheFirstAreEmpty() throws Exception {
		MainWindow window = window();
		Ui.click(window, "FourWindows");
		// Frames one and three stay empty, and the movies sit in frames two and four.
		open(window, "PlayerTwo", MOVIE);
		open(window, "PlayerFour", SHORT_MOVIE);
		Movie fourth = window.playBackMovie[3].getMovie();
		int before = fourth.getDuration();
		Ui.click(window, "CombineVedioItem");
		Ui.edt(() -> ((JComboBox) Ui.field(window, "cboBackground")).setSelectedItem("Fourth Video"));
		Ui.click(window, "btnOk");
		assertTrue(fourth.getDuration() > before);
		Ui.click(window, "Ovelay");
		Ui.edt(() -> ((JComboBox) Ui.field(window, "cboForground")).setSelectedItem("Fourth Video"));
		Ui.click(window, "btnOk");
		// The overlay lands in frame two's movie, which now has a second video track.
		assertNotNull(window.playBackMovie[1].getMovie().getIndTrackType(2, StdQTConstants.VideoMediaType, 1));
	}

	@Test
	void overlayPutsBothMoviesInTheBackgroundFrame() throws Exception {
		MainWindow window = window();
		open(window, MOVIE);
		open(window, "PlayerTwo", SHORT_MOVIE);
		Ui.click(window, "Ovelay");
		Ui.edt(() -> ((JComboBox) Ui.field(window, "cboForground")).setSelectedIndex(1));
		Ui.click(window, "btnOk");
		Movie overlaid = window.playBackMovie[0].getMovie();
		// A second video track is present and no third one, so the movie holds exactly two video
		// tracks.
		assertNotNull(overlaid.getIndTrackType(2, StdQTConstants.VideoMediaType, 1));
		assertNull(overlaid.getIndTrackType(3, StdQTConstants.VideoMediaType, 1));
		assertEquals(80, overlaid.getBounds().getWidth());
		assertNotNull(window.playBackMovie[0].getVideoComponent().getParent());
		Ui.click(window, "BtnPlay");
		assertTrue(window.playBackMovie[0].isPlaying() && window.playBackMovie[0].HasMovie());
	}

	@Test
	void switchMovesTheMovieToAnotherFrame() {
		MainWindow window = window();
		// Frame two is filled first, and its slot is then taken over by the switched movie.
		open(window, "PlayerTwo", SHORT_MOVIE);
		open(window, MOVIE);
		PlayBackMovie movie = window.playBackMovie[0];
		MovieCanvas drawing = window.movieCanvas[0];
		Ui.click(window, "SecondFrameItem");
		assertNull(window.playBackMovie[0]);
		assertSame(movie, window.playBackMovie[1]);
		JInternalFrame two = Ui.field(window, "PlayerTwo");
		assertSame(movie.getVideoComponent().getParent(), two.getContentPane());
		// The drawing canvas moves with the movie and becomes the target frame's glass pane.
		assertSame(drawing, two.getGlassPane());
		assertTrue(((JButton) Ui.field(window, "BtnPlay")).isEnabled());
		Ui.select(window, "PlayerTwo");
		Ui.select(window, "PlayerOne");
		// Reselecting frame one gives it a glass pane other than the canvas that moved.
		assertNotSame(drawing, ((JInternalFrame) Ui.field(window, "PlayerOne")).getGlassPane());
		// switching a movie to its own frame leaves it there
		Ui.select(window, "PlayerTwo");
		Ui.click(window, "SecondFrameItem");
		assertSame(movie, window.playBackMovie[1]);
		assertSame(movie.getVideoComponent().getParent(), two.getContentPane());
	}

	@Test
	void bestFitSizesTheFrameToTheMovie() {
		MainWindow window = window();
		open(window, MOVIE);
		Ui.click(window, "BestFit");
		assertEquals(48, window.playBackMovie[0].getVideoComponent().getHeight());
	}

	@Test
	void fullScreenTogglesTheWindow() {
		MainWindow window = window();
		java.awt.GraphicsDevice screen = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
		Ui.click(window, "FullSacreen");
		assertSame(window, screen.getFullScreenWindow());
		Ui.click(window, "FullSacreen");
		assertNull(screen.getFullScreenWindow());
	}

	@Test
	void aboutShowsItsDialogUntilClosed() {
		MainWindow window = window();
		// Posted to the event thread because the About dialog is modal and blocks the caller until
		// it is closed.
		javax.swing.SwingUtilities.invokeLater(window::handleAbout);
		javax.swing.JDialog about = Ui.field(window, "jdlgAbout");
		Ui.waitFor(about::isShowing);
		assertEquals("About Reelhouse", about.getTitle());
		Ui.click(window, "btnAboutClose");
		assertFalse(about.isShowing());
	}

	@Test
	void saveWritesTheTrimmedMovieAndItsDrawingBesideIt(@TempDir Path dir) throws Exception {
		// The folder name holds a dot, so the .pro name must come from the file name's extension,
		// not from the first dot in the path.
		Files.createDirectory(dir.resolve("clips.v2"));
		MainWindow window = window();
		open(window, MOVIE);
		Ui.clickLater(window, "TrimVideoItem");
		Ui.press(Ui.await(JSpinner.class), "OK");
		Ui.click(window, "Line");
		MovieCanvas canvas = window.movieCanvas[0];
		Ui.edt(() -> {
			// A press and a drag with no release draw a line from (5,5) to (30,40) on the first
			// frame's canvas.
			canvas.dispatchEvent(new java.awt.event.MouseEvent(canvas, java.awt.event.MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
			canvas.dispatchEvent(new java.awt.event.MouseEvent(canvas, java.awt.event.MouseEvent.MOUSE_DRAGGED, 0, 0, 30, 40, 0, false));
		});
		Ui.clickLater(window, "Save");
		Ui.waitFor(() -> fileDialog() != null);
		java.awt.FileDialog save = fileDialog();
		Ui.edt(() -> {
			for (java.awt.Component c : save.getComponents()) {
				// The save dialog offers clip.mov, and that text field is replaced with the full
				// target path.
				if (c instanceof java.awt.TextField && "clip.mov".equals(((java.awt.TextField) c).getText())) {
					((java.awt.TextField) c).setText(dir.resolve("clips.v2/saved.mov").toString());
				}
			}
			java.awt.Button button = Ui.find(save, java.awt.Button.class, null);
			button.dispatchEvent(new java.awt.event.ActionEvent(button, java.awt.event.ActionEvent.ACTION_PERFORMED, button.getLabel()));
		});
		Ui.edt(() -> { });
		assertTrue(Files.exists(dir.resolve("clips.v2/saved.pro")));
		PlayBackMovie saved = new PlayBackMovie(dir.resolve("clips.v2/saved.mov").toFile());
		saved.createMovie();
		// The duration in tenths of a second is 10, so the trimmed 1-second length was saved.
		assertEquals(10, saved.getMovie().getDuration() * 10 / saved.getMovie().getTimeScale());
		Shape line = (Shape) saved.getMovieCanvas(new MovieCanvas()).getShapes().get(0);
		// The line's end x of 30 shows the drawing was saved beside the new movie and reads back.
		assertEquals(30, line.getX2());
	}

	static java.awt.FileDialog fileDialog() {
		for (Window w : Window.getWindows()) {
			// The first showing AWT file dialog, or null while none is up.
			if (w instanceof java.awt.FileDialog && w.isShowing()) return (java.awt.FileDialog) w;
		}
		return null;
	}
}
