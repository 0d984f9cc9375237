/*
 * Wraps one media file and its QuickTime Movie, together with the flags, speed, looping and flip
 * settings that PlayBackController reads and writes. A wrapper built from a File has no movie
 * until createMovie opens it; one built from a Movie keeps that movie's matrix but leaves width
 * and height at 0. Setting playing, paused or stopped to true turns the other two off and updates
 * the icon path. Flips rebuild the movie's matrix from both flags. save flattens the movie to a
 * chosen file and stores the canvas drawing beside it, and getMovieCanvas reads such a drawing
 * back.
 */
package proMotion.org;

import java.awt.FileDialog;
import java.awt.HeadlessException;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

import quicktime.QTException;
import quicktime.io.OpenMovieFile;
import quicktime.io.QTFile;
import quicktime.qd.Pict;
import quicktime.qd.QDRect;
import quicktime.std.StdQTException;
import quicktime.std.image.Matrix;
import quicktime.std.movies.Movie;

public class PlayBackMovie {

    private File file;
    private Movie movie;
    private boolean isPlaying;
    private boolean isPaused;
    private boolean isStoped;
    private boolean looping;
    private boolean vFlip;
    private boolean hFlip;
    /**
     * Resource path of the play or pause icon, set by the state setters.
     */
    private String icon = "";
    private JComponent videoComponent = null;
    private float speed;
    private Matrix movieMatrix;
    /**
     * Bounds size captured by createMovie; getMovieWidth and getMovieHeight read the live box
     * instead.
     */
    private int width;
    private int height;
    private boolean hasMovie = false;

    public PlayBackMovie(File file) {
        this.file = file;
        initialize();

    }

    public PlayBackMovie(Movie movie) {
        this.movie = movie;
        initialize();
        try {
            movieMatrix = movie.getMatrix();
        } catch (StdQTException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Defaults are speed 1.0, no looping, no flips, and stopped, which also clears playing and
     * paused and sets the play icon.
     */
    public void initialize() {
        setSpeed(1.0f);
        setLooping(false);
        setStoped(true);
        setVFlip(false);
        setHFlip(false);
    }

    /**
     * movieMatrix is captured here, or by the Movie constructor. getMatrix returns it when no flip
     * is set.
     */
    public void createMovie() throws QTException {
        QTFile qtFile = new QTFile(file);
        movie = Movie.fromFile(OpenMovieFile.asRead(qtFile));
        setWidth(movie.getBounds().getWidth());
        setHeight(movie.getBounds().getHeight());
        movieMatrix = movie.getMatrix();
    }

    public String getName() {
        return file.getName();
    }

    /**
     * Takes everything from the first dot, so "clip.v2.mov" gives ".v2.mov". A name without a dot
     * gives "".
     */
    public String getExtention() {
        String fileName = file.getName();
        fileName = fileName.indexOf(".") == -1 ? "" : fileName.substring(fileName.indexOf("."));
        return fileName;
    }

    /**
     * True when the name contains a dot anywhere, so ".hidden" counts; save uses it to decide
     * whether to append the source extension.
     */
    public boolean hasExtention(String fileName) {
        if (fileName.indexOf(".") == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Appends this file's extension, so "copy" with a source "run.mov" gives "copy.mov"; a source
     * without a dot leaves the name unchanged.
     */
    public String addExtention(String fileName) {
        return fileName.concat(getExtention());
    }

    public String getPath() {
        return file.getPath();
    }

    public Movie getMovie() {
        return movie;

    }

    public void setMovie(Movie movie) {
        this.movie = movie;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Setting true calls the other setters with false, and those calls only assign without
     * recursing. Setting false changes nothing else, so all three flags can end up false.
     */
    public void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
        if (isPlaying) {
            setStoped(false);
            setPaused(false);
            setIcon("proMotion/org/icon/pause.png");
        }
    }

    public boolean isPaused() {
        return isPaused;
    }

    /**
     * After setPaused(true), paused is on, playing and stopped are off, and the icon is play.
     */
    public void setPaused(boolean isPaused) {
        this.isPaused = isPaused;
        if (isPaused) {
            setStoped(false);
            setPlaying(false);
            setIcon("proMotion/org/icon/play.png");
        }
    }

    public boolean isStoped() {
        return isStoped;
    }

    /**
     * After setStoped(true), stopped is on, paused and playing are off, and the icon is play.
     */
    public void setStoped(boolean isStoped) {
        this.isStoped = isStoped;
        if (isStoped) {
            setPaused(false);
            setPlaying(false);
            setIcon("proMotion/org/icon/play.png");
        }
    }

    public void setMovieBounds(float width, float height) {
        try {
            movie.setBounds(new QDRect(0, 0, width, height));
        } catch (StdQTException ex) {
            ex.printStackTrace();
        } catch (QTException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the current box, so the value reflects setMovieBounds, unlike getWidth; 0 on error.
     */
    public int getMovieWidth() {
        try {
            return movie.getBox().getWidth();
        } catch (StdQTException ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public int getMovieHeight() {
        try {
            return movie.getBox().getHeight();
        } catch (StdQTException ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Removes the video component and clears hasMovie; the Movie is neither stopped nor disposed
     * here.
     */
    public void closeMovie(JInternalFrame window) {
        window.remove(getVideoComponent());
        HasMovie(false);
    }

    public JComponent getVideoComponent() {
        return videoComponent;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Toggles the horizontal flag and rebuilds the matrix from both flags, so a horizontal flip
     * after a vertical one gives the combined transform; update redraws.
     */
    public void flipH() {
        try {
            setHFlip(!(isHFlip()));
            Matrix matrix = getMatrix();
            movie.setMatrix(matrix);
            movie.update();
        } catch (StdQTException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A negative scale mirrors an axis, and the translate by the movie's width or height moves the
     * mirrored picture back into its box. With no flip the stored original matrix object itself is
     * returned, so flipping back restores the starting transform.
     */
    public Matrix getMatrix() {
        Matrix matrix = new Matrix();
        try {
            if (isVFlip() && isHFlip()) {
                matrix.scale(-1.0f, -1.0f, -1.0f, -1.0f);
                matrix.translate(movie.getBounds().getWidthF(), movie.getBounds().getHeightF());
            } else if (isVFlip()) {
                matrix.scale(1.0f, -1.0f, -1.0f, -1.0f);
                matrix.translate(0, movie.getBounds().getHeightF());
            } else if (isHFlip()) {
                matrix.scale(-1.0f, 1.0f, -1.0f, -1.0f);
                matrix.translate(movie.getBounds().getWidthF(), 0);
            } else {
                matrix = movieMatrix;
            }
        } catch (StdQTException ex) {
            ex.printStackTrace();
        }
        return matrix;
    }

    public void flipV() {
        try {
            setVFlip(!(isVFlip()));
            Matrix matrix = getMatrix();
            movie.setMatrix(matrix);
            movie.update();
        } catch (StdQTException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The dialog opens in the source file's folder with its name; cancelling returns nulls and
     * nothing is written. A name without a dot gets the source extension.
     */
    public void save(MovieCanvas movieCanvas) {
        String path = null;
        try {
            FileDialog fd = new FileDialog((java.awt.Frame) null, "Flatten...", FileDialog.SAVE);
            fd.setDirectory(file.getParent());
            fd.setFile(getName());
            fd.setVisible(true);
            if (fd.getDirectory() == null || fd.getFile() == null) {
                return;
            }
            if (!hasExtention(fd.getFile())) {
                fd.setFile(addExtention(fd.getFile()));
            }
            QTFile flatFile = new QTFile(new File(fd.getDirectory(), fd.getFile()));
            if (flatFile.exists()) {
                int choice = JOptionPane.showConfirmDialog(null, "Overwrite " + flatFile.getName() + "?", "Flatten", JOptionPane.OK_CANCEL_OPTION);
                // Only the OK choice overwrites.
                if (choice != JOptionPane.OK_OPTION) {
                    return;
                }
            }
            movie.flatten(65, flatFile, 1414942532, -1, Integer.MIN_VALUE, -1, null);
            path = fd.getDirectory().concat(fd.getFile());

        } catch (HeadlessException ex) {
            ex.printStackTrace();
            // The dialog cannot open without a display, so nothing is saved.
            return;
        } catch (QTException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(null, "The movie could not be saved: " + ex.getMessage());
            return;
        }
        // The drawing is saved only beside a movie that was flattened.
        saveDrawing(movieCanvas, path);

    }

    /**
     * Copies the canvas's shapes, color, width and height into a ProMotionDrawing and hands it to
     * the serializer.
     */
    public void saveDrawing(MovieCanvas movieCanvas, String path) {

        try {
            ProMotionSerializer serializer = new ProMotionSerializer();
            ProMotionDrawing proMotionDrawing = new ProMotionDrawing();
            proMotionDrawing.setShapes(movieCanvas.getShapes());
            proMotionDrawing.setColor(movieCanvas.getColor());
            proMotionDrawing.setWidth(movieCanvas.getWidthValue());
            proMotionDrawing.setHeight(movieCanvas.getHeightValue());
            try {
                // The drawing is stored under the path minus its file name's extension. When the
                // name has no dot the path is kept; a null path fails and is swallowed.
                path = withoutExtension(path);
            } catch (Exception e) {
            }
            serializer.setProMotionDrawing(proMotionDrawing, path);
        } finally {
        }
    }

    /** The path minus its file name's extension; a name with no dot keeps the path. */
    private static String withoutExtension(String path) {
        String extension = MovieType.getExtension(new File(path));
        return extension == null ? path : path.substring(0, path.length() - extension.length() - 1);
    }

    /**
     * Loads the drawing stored under this movie's path minus extension, the same key saveDrawing
     * uses, and copies it onto the canvas. A failure partway is printed and keeps any fields
     * already set; the same canvas is returned either way.
     */
    public MovieCanvas getMovieCanvas(MovieCanvas movieCanvas) {
        try {
            ProMotionSerializer serializer = new ProMotionSerializer();
            String path = getPath();
            path = withoutExtension(path);
            ProMotionDrawing proMotionDrawing = serializer.getProMotionDrawing(path);
            movieCanvas.setShapes(proMotionDrawing.getShapes());
            movieCanvas.setColor(proMotionDrawing.getColor());
            movieCanvas.setWidthValue(proMotionDrawing.getWidth());
            movieCanvas.setHeightValue(proMotionDrawing.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return movieCanvas;

    }

    /**
     * Both values are in the movie's time scale, and the segment is removed from the in-memory
     * movie.
     */
    public void trim(int startTime, int duration) {
        try {

            movie.deleteSegment(startTime, duration);
            movie.update();
        } catch (StdQTException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stops the movie, grabs the picture at the current time, exports it through Image, then
     * restores the old rate, so a playing movie resumes and a stopped one stays stopped. If
     * anything throws, the rate stays 0 and the return in finally gives "".
     */
    public String captureScreen(MovieCanvas movieCanvas, int width, int height) {
        String fileName = "";
        try {
            float oldRate = movie.getRate();
            movie.stop();

            Pict pict = movie.getPict(movie.getTime());
            Image image = new Image();
            image.setMovieCanvas(movieCanvas);

            image.setWidth(width);
            image.setHeight(height);
            fileName = image.exportImage(pict);
            movie.setRate(oldRate);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return fileName;
        }
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean isVFlip() {
        return vFlip;
    }

    public void setVFlip(boolean vFlip) {
        this.vFlip = vFlip;
    }

    public boolean isHFlip() {
        return hFlip;
    }

    public void setHFlip(boolean hFlip) {
        this.hFlip = hFlip;
    }

    /**
     * Each call adds another KeyHandler to the component.
     */
    public void setVideoComponent(JComponent videoComponent) {
        this.videoComponent = videoComponent;
        videoComponent.addKeyListener(new KeyHandler());
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean HasMovie() {
        return hasMovie;
    }

    public void HasMovie(boolean hasMovie) {
        this.hasMovie = hasMovie;
    }

    /**
     * Prints the character of each pressed key.
     */
    private class KeyHandler extends KeyAdapter {

        @Override
        public void keyPressed(KeyEvent evt) {

            System.out.println(evt.getKeyChar());

        }
    }
}
