/*
 * Drives MovieCanvas with synthetic mouse events dispatched straight to it on the test thread, and
 * each test starts from a fresh 400 by 300 frame. A tool is chosen by writing the canvas's
 * drawingType field and turning drawing on, and a drag is a left-button press, one drag event and
 * a release. With drawing off, a double-click picks a shape up and mouse moves carry it, so those
 * tests repaint first to give shapes their bounds. The last tests round-trip a drawing through a
 * file under a temporary folder.
 */
package proMotion.org;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The drawing jobs through MovieCanvas, placed as MainWindow places it: the glass pane of a
 * player frame, with a tool chosen and drawing on.
 */
class DrawingTest {

	MovieCanvas canvas;

	@BeforeEach
	void frame() {
		canvas = new MovieCanvas();
		JInternalFrame window = new JInternalFrame("Video 1");
		window.setBounds(10, 10, 400, 300);
		window.setGlassPane(canvas);
		canvas.setSize();
	}

	void tool(DrawingType type) {
		canvas.drawingType = type;
		canvas.setDrawing(true);
	}

	void mouse(int id, int x, int y, int clicks, int modifiers) {
		// dispatchEvent runs the canvas's listeners before it returns, and clicks is the click
		// count, with 2 meaning a double-click.
		canvas.dispatchEvent(new MouseEvent(canvas, id, 0, modifiers, x, y, clicks, false));
	}

	void drag(int x1, int y1, int x2, int y2) {
		mouse(MouseEvent.MOUSE_PRESSED, x1, y1, 1, InputEvent.BUTTON1_DOWN_MASK);
		mouse(MouseEvent.MOUSE_DRAGGED, x2, y2, 0, InputEvent.BUTTON1_DOWN_MASK);
		mouse(MouseEvent.MOUSE_RELEASED, x2, y2, 1, 0);
	}

	/** What a repaint does; shapes take their bounds when they are drawn. */
	void repaint() {
		canvas.paintComponent(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB).getGraphics());
	}

	static BufferedImage paint(Shape shape) {
		// The image starts black, so with the color white every pixel the shape touches reads
		// non-zero.
		BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		shape.draw(g);
		return image;
	}

	@Test
	void lineRectangleAndCircleAreDrawnByDragging() {
		tool(DrawingType.Line);
		drag(10, 20, 60, 70);
		tool(DrawingType.Rectangle);
		drag(80, 90, 30, 40);
		tool(DrawingType.Circle);
		drag(5, 5, 25, 45);
		assertEquals(3, canvas.getShapes().size());
		Shape line = (Shape) canvas.getShapes().get(0);
		assertTrue(line instanceof Line);
		assertArrayEquals(new int[] { 10, 20, 60, 70 }, new int[] { line.getX1(), line.getY1(), line.getX2(), line.getY2() });
		assertEquals(Rectangle.class, canvas.getShapes().get(1).getClass());
		assertEquals(Circle.class, canvas.getShapes().get(2).getClass());
		// the frame size of the first shape is kept for scaling
		assertEquals(400, canvas.getWidthValue());
	}

	@Test
	void shapesAreFoundWhereTheyArePaintedAfterTheFrameIsResized() {
		tool(DrawingType.Line);
		drag(10, 20, 60, 70);
		canvas.setDrawing(false);
		((JInternalFrame) canvas.getParent().getParent()).setSize(800, 600);
		repaint();
		// painted at twice the width and 1.95 times the height
		mouse(MouseEvent.MOUSE_CLICKED, 70, 88, 2, 0);
		// The line's midpoint (35,45) times 2 and 1.95 is (70, 87.75), so the click at (70,88)
		// lands on the painted line.
		assertTrue(canvas.isMoving());
	}

	@Test
	void rectangleAndCircleDrawInEitherDirection() {
		Shape rectangle = new Rectangle();
		rectangle.setX1(60);
		rectangle.setY1(50);
		rectangle.setX2(20);
		rectangle.setY2(10);
		BufferedImage image = paint(rectangle);
		// The mask drops the alpha byte. Both corners lie on the outline, while the centre (40,30)
		// stays black because drawRect only strokes the edge.
		assertNotEquals(0, image.getRGB(20, 10) & 0xffffff);
		assertNotEquals(0, image.getRGB(60, 50) & 0xffffff);
		assertEquals(0, image.getRGB(40, 30) & 0xffffff);
		Shape circle = new Circle();
		circle.setX1(80);
		circle.setY1(80);
		circle.setX2(20);
		circle.setY2(20);
		image = paint(circle);
		// The ellipse spans 20 to 80 on both axes, so its top passes through (50,20) while the box
		// corner (20,20) lies outside the curve.
		assertNotEquals(0, image.getRGB(50, 20) & 0xffffff);
		assertEquals(0, image.getRGB(20, 20) & 0xffffff);
	}

	@Test
	void findAndMoveFollowTheBounds() {
		for (Shape shape : new Shape[] { new Line(), new Rectangle(), new Circle(), new Angle() }) {
			shape.setX1(50);
			shape.setY1(40);
			shape.setX2(10);
			shape.setY2(20);
			shape.updateBounds();
			assertTrue(shape.find(10, 20) && shape.find(50, 40) && shape.find(30, 30), shape.getClass().getName());
			// Bounds run 10 to 50 across and 20 to 40 down, so (9,30) is one pixel to the left and
			// (30,41) one pixel below.
			assertFalse(shape.find(9, 30) || shape.find(30, 41), shape.getClass().getName());
			shape.move(100, 100);
			// Move puts the start at (100,100) and keeps the end's offset of (-40,-20), giving
			// (60,80).
			assertArrayEquals(new int[] { 100, 100, 60, 80 }, new int[] { shape.getX1(), shape.getY1(), shape.getX2(), shape.getY2() });
			// No updateBounds call comes before this find, so move must leave the bounds at 60 to
			// 100 by 80 to 100 on its own.
			assertTrue(shape.find(80, 90) && !shape.find(30, 30), shape.getClass().getName());
		}
	}

	@Test
	void doubleClickThenMoveDragsTheShape() {
		tool(DrawingType.Rectangle);
		drag(10, 10, 50, 30);
		canvas.setDrawing(false);
		repaint();
		mouse(MouseEvent.MOUSE_CLICKED, 30, 20, 2, 0);
		assertTrue(canvas.isMoving());
		// The start follows the pointer to (100,120) and the end keeps its offset of (40,20),
		// giving (140,140).
		mouse(MouseEvent.MOUSE_MOVED, 100, 120, 0, 0);
		Shape shape = canvas.getLast();
		assertEquals(100, shape.getX1());
		assertEquals(140, shape.getX2());
		assertEquals(140, shape.getY2());
		mouse(MouseEvent.MOUSE_CLICKED, 0, 0, 1, 0);
		assertFalse(canvas.isMoving());
	}

	@Test
	void angleGetsASecondLineWithItsDegrees() {
		tool(DrawingType.Angle);
		drag(100, 100, 200, 100);
		assertEquals(2, canvas.getShapes().size());
		// the next drag stretches the second line instead of starting a new angle
		drag(150, 150, 200, 0);
		assertEquals(2, canvas.getShapes().size());
		AngleLine second = (AngleLine) canvas.getLast();
		assertEquals(200, second.getX1());
		assertEquals(0, second.getY2());
		// The first line runs flat from (100,100) to (200,100), and the second goes straight up
		// from (200,100) to (200,0), so the angle is 90 degrees.
		assertEquals(90, Math.round(second.angleMeasure()));
		// moving the angle brings its second line to the angle's new end
		canvas.setDrawing(false);
		repaint();
		// (150,100) is the first line's midpoint. Moving to (0,10) shifts that line to run from
		// (0,10) to (100,10), and (100,10) becomes the second line's start.
		mouse(MouseEvent.MOUSE_CLICKED, 150, 100, 2, 0);
		mouse(MouseEvent.MOUSE_MOVED, 0, 10, 0, 0);
		assertEquals(100, second.getX1());
		assertEquals(10, second.getY1());
		// with its second line undone, the angle moves alone
		canvas.undoDrawing();
		// (50,10) is the middle of the moved first line, which getLast now returns because its
		// second line is gone.
		mouse(MouseEvent.MOUSE_CLICKED, 50, 10, 2, 0);
		mouse(MouseEvent.MOUSE_MOVED, 20, 30, 0, 0);
		assertEquals(20, canvas.getLast().getX1());
	}

	@Test
	void splineIsCompletedByTheRightButton() {
		tool(DrawingType.SPLine);
		mouse(MouseEvent.MOUSE_PRESSED, 10, 10, 1, InputEvent.BUTTON1_DOWN_MASK);
		mouse(MouseEvent.MOUSE_CLICKED, 10, 10, 1, 0);
		mouse(MouseEvent.MOUSE_CLICKED, 40, 30, 1, 0);
		SPLine spline = (SPLine) canvas.getLast();
		assertFalse(spline.isComplete());
		// AWT marks right-button events with the meta mask, so this click stands for the right
		// button.
		mouse(MouseEvent.MOUSE_CLICKED, 40, 30, 1, InputEvent.META_DOWN_MASK);
		assertTrue(spline.isComplete());
		assertTrue(spline.find(41, 31));
		assertEquals(1, canvas.getShapes().size());
		// clearing an open spline lets the next press start a new one
		mouse(MouseEvent.MOUSE_PRESSED, 50, 50, 1, InputEvent.BUTTON1_DOWN_MASK);
		canvas.clearDrawing();
		mouse(MouseEvent.MOUSE_PRESSED, 60, 60, 1, InputEvent.BUTTON1_DOWN_MASK);
		assertEquals(SPLine.class, canvas.getLast().getClass());
	}

	@Test
	void pencilKeepsTheDraggedStrokeAndTextItsMessage() {
		tool(DrawingType.Pencil);
		mouse(MouseEvent.MOUSE_PRESSED, 10, 10, 1, InputEvent.BUTTON1_DOWN_MASK);
		mouse(MouseEvent.MOUSE_DRAGGED, 20, 20, 0, InputEvent.BUTTON1_DOWN_MASK);
		mouse(MouseEvent.MOUSE_DRAGGED, 30, 25, 0, InputEvent.BUTTON1_DOWN_MASK);
		Pencil pencil = (Pencil) canvas.getLast();
		assertTrue(pencil.find(34, 21));
		assertFalse(pencil.find(36, 17));
		// a move steps the stroke 3 pixels towards the pointer
		pencil.move(100, 0);
		assertTrue(pencil.find(36, 17));
		tool(DrawingType.Text);
		// Posted to the event thread because the press opens a modal input dialog that would
		// otherwise block the test.
		SwingUtilities.invokeLater(() -> mouse(MouseEvent.MOUSE_PRESSED, 50, 60, 1, InputEvent.BUTTON1_DOWN_MASK));
		JOptionPane pane = Ui.await(JOptionPane.class);
		Ui.edt(() -> Ui.find(pane, JTextField.class, null).setText("knee"));
		Ui.press(pane, "OK");
		Ui.edt(() -> { });
		Text text = (Text) canvas.getLast();
		assertEquals("knee", text.getText());
		assertEquals(60, text.getY1());
		assertEquals(2, canvas.getShapes().size());
		// the text is found on its letters, not beside or below them
		repaint();
		// (70,56) is 20 to the right of and 4 above the press point (50,60), while (52,120) is 60
		// below it.
		assertTrue(text.find(70, 56));
		assertFalse(text.find(52, 120));
	}

	@Test
	void undoRemovesTheLastShapeAndClearRemovesAll() {
		tool(DrawingType.Line);
		drag(1, 1, 5, 5);
		drag(2, 2, 6, 6);
		canvas.undoDrawing();
		assertEquals(1, canvas.getShapes().size());
		assertEquals(1, canvas.getLast().getX1());
		canvas.clearDrawing();
		canvas.undoDrawing();
		assertTrue(canvas.getShapes().isEmpty());
	}

	@Test
	void drawingIsSavedBesideTheMovieAndLoadedBack(@TempDir Path dir) {
		tool(DrawingType.Circle);
		drag(10, 10, 50, 30);
		canvas.setColor(Color.RED);
		File movie = dir.resolve("clip.mov").toFile();
		PlayBackMovie playBackMovie = new PlayBackMovie(movie);
		playBackMovie.saveDrawing(canvas, movie.getPath());
		// The file takes the movie's name with .pro in place of .mov.
		assertTrue(dir.resolve("clip.pro").toFile().exists());
		MovieCanvas loaded = playBackMovie.getMovieCanvas(new MovieCanvas());
		assertEquals(Color.RED, loaded.getColor());
		assertEquals(400, loaded.getWidthValue());
		Shape circle = (Shape) loaded.getShapes().get(0);
		assertEquals(Circle.class, circle.getClass());
		assertEquals(50, circle.getX2());
	}

	@Test
	void aDrawingFileHoldingAnythingButShapesIsNotRead(@TempDir Path dir) throws Exception {
		ProMotionDrawing drawing = new ProMotionDrawing();
		drawing.setShapes(new java.util.ArrayList<>(java.util.List.of(new java.util.Date())));
		File movie = dir.resolve("clip.mov").toFile();
		new ProMotionSerializer().setProMotionDrawing(drawing, dir.resolve("clip").toString());
		// The list holding a Date is not taken in, so the loaded canvas has no shapes.
		assertTrue(new PlayBackMovie(movie).getMovieCanvas(new MovieCanvas()).getShapes().isEmpty());
	}

	@Test
	void aDrawingThatCannotBeSavedSaysSo(@TempDir Path dir) throws Exception {
		// A plain file used as the folder, so nothing can be written beneath it.
		File notAFolder = java.nio.file.Files.createFile(dir.resolve("file")).toFile();
		PlayBackMovie playBackMovie = new PlayBackMovie(new File(notAFolder, "clip.mov"));
		// Posted to the event thread because the failure shows a modal message dialog, and that
		// dialog appearing is the whole check.
		SwingUtilities.invokeLater(() -> playBackMovie.saveDrawing(canvas, playBackMovie.getPath()));
		Ui.press(Ui.await(JOptionPane.class), "OK");
	}
}
