/*
 * Runs the editing jobs (trim, combine, flip, record) on sample movies and checks the results
 * through a PlayBackController. Most tests flatten the edited movie into the temporary folder and
 * reopen it, so what is asserted is what was written. JUnit makes a fresh instance, and so a fresh
 * controller and folder, for each test. The shared MovieTimer gets a do-nothing observer before
 * every test. Dialogs that recording opens are answered from the test thread through Ui.
 */
package proMotion.org;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import quicktime.QTException;
import quicktime.io.QTFile;
import quicktime.std.StdQTConstants;
import quicktime.std.StdQTException;
import quicktime.std.movies.Movie;

/**
 * The movie jobs that change or make a movie file (trim, combine, flip, record), run through the
 * classes MainWindow calls, and the saved file read back.
 */
class MovieJobsTest {

	@TempDir
	Path dir;

	PlayBackController controller = new PlayBackController();

	@BeforeEach
	void quietTimer() {
		// the controller's timers tick the shared MovieTimer, which needs an observer
		MovieTimer.getInstance().addObserver(new IObserver() {
			public void update(int num) {
			}

			public void update(String source, int num) {
			}
		});
	}

	/**
	 * Calls createMovie before returning, so callers always get a movie ready for getMovie.
	 */
	static PlayBackMovie open(File file) throws QTException {
		PlayBackMovie movie = new PlayBackMovie(file);
		movie.createMovie();
		return movie;
	}

	/** Flattens the movie as PlayBackMovie.save does and opens the file it wrote. */
	PlayBackMovie saved(PlayBackMovie movie, String name) throws QTException {
		// Writes into the per-test temporary folder, so saved files vanish with it and names need
		// not differ across tests.
		File file = dir.resolve(name).toFile();
		movie.getMovie().flatten(65, new QTFile(file), 1414942532, -1, Integer.MIN_VALUE, -1, null);
		return open(file);
	}

	@Test
	void aTrimmedMovieIsSavedShorterWithItsFrames() throws Exception {
		PlayBackMovie clip = open(MainWindowTest.MOVIE);
		controller.setPlayBackMovie(clip);
		// Cuts from the first frame step after 0 to the end, dropping the opening frame; the
		// reopened file is expected to end at 10, keep a 1000-long sound track and the 64-pixel
		// width.
		clip.trim(controller.getNextTime(1), controller.getTotalTime());
		PlayBackMovie trimmed = saved(clip, "trimmed.mov");
		controller.setPlayBackMovie(trimmed);
		assertEquals(10, controller.getEndTime());
		Movie movie = trimmed.getMovie();
		assertEquals(1000, movie.getIndTrackType(1, StdQTConstants.SoundMediaType, 1).getDuration());
		assertEquals(64, trimmed.getWidth());
		// From the movie's very end, one frame back lands at 900, the start of the last frame left
		// after the trim.
		movie.setTimeValue(movie.getDuration());
		controller.previousFrame();
		assertEquals(900, movie.getTime());
	}

	@Test
	void aCombinedMovieKeepsTheFramesOfBothParts() throws Exception {
		PlayBackMovie first = open(MainWindowTest.SHORT_MOVIE);
		PlayBackMovie second = open(MainWindowTest.MOVIE);
		// combineMovies appends into its second argument and returns it, so saving second writes
		// the joined movie.
		assertSame(second.getMovie(), new MovieOperation().combineMovies(first.getMovie(), second.getMovie()));
		PlayBackMovie combined = saved(second, "combined.mov");
		controller.setPlayBackMovie(combined);
		assertEquals(30, controller.getEndTime());
		Movie movie = combined.getMovie();
		// The first frames come from the short movie, 40 apart: one step from 0 reaches 40.
		controller.nextFrame();
		assertEquals(40, movie.getTime());
		// Past the join the frames are 100 apart: 1000 steps to 1100, and two steps back go 1100,
		// 1000, 960, back across the join into 40-unit frames.
		movie.setTimeValue(1000);
		controller.nextFrame();
		assertEquals(1100, movie.getTime());
		controller.previousFrame();
		controller.previousFrame();
		assertEquals(960, movie.getTime());
	}

	@Test
	void onlyTheMovieBoundLastTicksTheClock() throws Exception {
		PlayBackMovie before = open(MainWindowTest.MOVIE);
		controller.setPlayBackMovie(before);
		// Binding the short movie must unhook the timer from the first one; the tick observer is
		// added only after both bindings.
		controller.setPlayBackMovie(open(MainWindowTest.SHORT_MOVIE));
		java.util.List<Integer> ticks = new java.util.concurrent.CopyOnWriteArrayList<>();
		MovieTimer.getInstance().addObserver(new IObserver() {
			public void update(int num) {
				ticks.add(num);
			}

			public void update(String source, int num) {
			}
		});
		before.getMovie().start();
		Ui.pause(400);
		before.getMovie().stop();
		// Timer delivers ticks through invokeLater, so an empty run on the event thread lets any
		// queued tick land before the list is checked.
		Ui.edt(() -> { });
		assertEquals(java.util.List.of(), ticks);
	}

	@Test
	void flippingMirrorsTheMovieAndFlippingBackRestoresIt() throws Exception {
		PlayBackMovie clip = open(MainWindowTest.MOVIE);
		Movie movie = clip.getMovie();
		clip.flipH();
		// mirrored about (-1,-1), then moved back by the size: 2 pixels off on each flipped axis
		assertEquals(-2, movie.getBounds().getX());
		assertEquals(0, movie.getBounds().getY());
		clip.flipV();
		assertEquals(-2, movie.getBounds().getY());
		assertEquals(64, clip.getMovieWidth());
		// Flipping each axis a second time must bring both offsets back to 0.
		clip.flipH();
		clip.flipV();
		assertEquals(0, movie.getBounds().getX());
		assertEquals(0, movie.getBounds().getY());
	}

	@Test
	void aRecordingIsSavedAsAMovieOfItsLength() throws Exception {
		QTCapturedMovie capture = new QTCapturedMovie();
		capture.getAllDevices();
		JComboBox<String> cameras = new JComboBox<>();
		capture.getVideoDevices(cameras);
		capture.setVideoDevice((String) cameras.getSelectedItem());
		// An unknown microphone name is rejected with StdQTException before any recording starts.
		assertThrows(StdQTException.class, () -> capture.setAudioDevice("no such microphone"));
		// record is posted, not waited for, because it shows a modal file chooser that Ui.choose
		// answers from this thread.
		SwingUtilities.invokeLater(() -> {
			try {
				capture.record(null);
			} catch (QTException e) {
				throw new AssertionError(e);
			}
		});
		// Timing starts before the chooser is answered, so seconds bounds the take from above;
		// after a 500 ms pause the take should last at least 0.4 s.
		long start = System.nanoTime();
		Ui.choose(dir.resolve("take").toFile());
		
		Ui.pause(500);
		Ui.edt(() -> {
			try {
				capture.stopRecord();
			} catch (StdQTException e) {
				throw new AssertionError(e);
			}
		});
		double seconds = (System.nanoTime() - start) / 1e9;
		// After stopRecord neither the grab flag nor the capture timer may still be running.
		assertFalse(capture.grabbing || capture.timer.isRunning());
		// The .mov extension is added to the chosen name take.
		PlayBackMovie take = open(dir.resolve("take.mov").toFile());
		Movie movie = take.getMovie();
		double length = (double) movie.getDuration() / movie.getTimeScale();
		assertTrue(length >= 0.4 && length <= seconds, length + " s");
		assertEquals(320, take.getWidth());
		assertEquals(240, take.getHeight());
		assertNotNull(movie.getIndTrackType(1, StdQTConstants.SoundMediaType, 1));
		controller.setPlayBackMovie(take);
		// One frame step from the start must move only a little, well under a third of the take.
		controller.nextFrame();
		assertTrue(movie.getTime() < movie.getDuration() / 3);
	}
}
