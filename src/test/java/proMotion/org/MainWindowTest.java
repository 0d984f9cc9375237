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

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import quicktime.std.movies.Movie;

/**
 * Jobs that start from MainWindow's buttons and menus, driven as a user drives them.
 */
class MainWindowTest {

	static final File MOVIE = new File("src/test/resources/clip.mov").getAbsoluteFile();

	List<Window> opened = new ArrayList<>();

	@AfterEach
	void close() {
		Ui.edt(() -> opened.forEach(Window::dispose));
	}

	MainWindow window() {
		MainWindow window = new MainWindow();
		opened.add(window);
		Ui.edt(() -> window.setVisible(true));
		return window;
	}

	/** Opens a movie into frame 1 through the Open button and its chooser. */
	static void open(MainWindow window, File movie) {
		Ui.edt(() -> {
			try {
				((JInternalFrame) Ui.field(window, "PlayerOne")).setSelected(true);
			} catch (java.beans.PropertyVetoException e) {
				throw new AssertionError(e);
			}
		});
		Ui.clickLater(window, "Open");
		JFileChooser chooser = Ui.await(JFileChooser.class);
		Ui.edt(() -> {
			chooser.setSelectedFile(movie);
			chooser.approveSelection();
		});
		Ui.edt(() -> { });
	}

	@Test
	void startShowsTheMainWindowWithItsMenusAndTwoFrames() {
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
		assertEquals(List.of("File", "Live", "Movie", "Customize Video", "Drawing", "Register"), menus);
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
			assertTrue(Files.exists(dir.resolve("ProMotion.ser")));
			MainWindow second = window();
			Ui.click(second, "PreferencesItem");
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
		byte[] digest = MessageDigest.getInstance("MD5").digest((id + "PROMOTION").getBytes(StandardCharsets.UTF_8));
		assertEquals(String.format("%032x", new BigInteger(1, digest)).substring(0, 12), key.getText());
		assertFalse(key.isEditable());
		Ui.press(key, "OK");
	}

	@Test
	void printOffersJpgImagesAndSaysWhenNoPrinterIsFound(@TempDir Path dir) throws Exception {
		File image = Files.write(dir.resolve("frame.JPG"), new byte[] { 1 }).toFile();
		MainWindow window = window();
		Ui.clickLater(window, "Print");
		JFileChooser chooser = Ui.await(JFileChooser.class);
		FileFilter filter = chooser.getFileFilter();
		assertTrue(filter.accept(image) && filter.accept(new File("a.jpg")) && filter.accept(dir.toFile()));
		assertFalse(filter.accept(new File("a.png")) || filter.accept(new File("jpg")));
		Ui.edt(() -> {
			chooser.setSelectedFile(image);
			chooser.approveSelection();
		});
		JOptionPane pane = Ui.await(JOptionPane.class);
		assertEquals("No Suitable Printer Found", pane.getMessage());
		Ui.press(pane, "OK");
	}
}
