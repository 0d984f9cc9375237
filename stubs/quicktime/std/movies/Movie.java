/* Stand-in for QuickTime for Java (not Apple's code): a movie: its time scale, duration, tracks, clock
 * (time base), matrix and volume. It is read from and flattened to files of QuickTime / MPEG-4
 * atoms by Atoms; no picture or sound is decoded. */
package quicktime.std.movies;

import java.util.ArrayList;
import java.util.List;

import quicktime.QTException;
import quicktime.io.OpenMovieFile;
import quicktime.io.QTFile;
import quicktime.qd.Pict;
import quicktime.qd.QDRect;
import quicktime.std.StdQTConstants;
import quicktime.std.StdQTException;
import quicktime.std.clocks.TimeBase;
import quicktime.std.clocks.TimeRecord;
import quicktime.std.image.Matrix;

public class Movie {

    private static final int EYES = 0x65796573, EARS = 0x65617273; // visual, audible characteristics

    final int scale;
    long duration;
    final List<Track> tracks = new ArrayList<>();
    private final TimeBase timeBase;
    private Matrix matrix = new Matrix();
    private float volume = 1;

    public Movie() throws QTException {
        this(600, 0);
    }

    Movie(int scale, long duration) {
        this.scale = scale;
        this.duration = duration;
        timeBase = new TimeBase(scale, duration);
    }

    public static Movie fromFile(OpenMovieFile file) throws QTException {
        return Atoms.read(file.getFile());
    }

    /** Writes the movie, as it is now, to a new file and returns the movie read back from it. */
    public Movie flatten(int flattenFlags, QTFile fileOut, int creator, int scriptTag, int createQTFileFlags,
            int resId, String resName) throws QTException {
        Atoms.write(this, fileOut);
        return fromFile(OpenMovieFile.asRead(fileOut));
    }

    void setDuration(long duration) {
        this.duration = duration;
        timeBase.setStop(duration);
    }

    public TimeBase getTimeBase() throws StdQTException {
        return timeBase;
    }

    public int getTimeScale() throws StdQTException {
        return scale;
    }

    public int getDuration() throws StdQTException {
        return (int) duration;
    }

    public int getTime() throws StdQTException {
        return (int) timeBase.getTimeValue();
    }

    public void setTimeValue(int time) throws StdQTException {
        timeBase.setTimeValue(time);
    }

    public void setTime(TimeRecord time) throws StdQTException {
        timeBase.setTimeValue((double) time.getValue() * scale / time.getScale());
    }

    public void goToBeginning() throws StdQTException {
        timeBase.setTimeValue(0);
    }

    public float getRate() throws StdQTException {
        return timeBase.getRate();
    }

    public void setRate(float rate) throws StdQTException {
        timeBase.setRate(rate);
    }

    public void start() throws StdQTException {
        timeBase.setRate(1);
    }

    public void stop() throws StdQTException {
        timeBase.setRate(0);
    }

    /** Negative is muted. */
    public void setVolume(float volume) throws StdQTException {
        this.volume = volume;
    }

    /** Nothing sets a selection, so it stays empty at the start. */
    public TimeInfo getSelection() throws StdQTException {
        return new TimeInfo(0, 0);
    }

    /** By media type (flags 1) or by characteristic (flags 2, 'eyes' or 'ears'); index from 1. */
    public Track getIndTrackType(int index, int type, int flags) throws StdQTException {
        if (flags == 2) {
            type = type == EYES ? StdQTConstants.VideoMediaType : type == EARS ? StdQTConstants.SoundMediaType : 0;
        }
        for (Track track : tracks) {
            if (track.type() == type && --index == 0) {
                return track;
            }
        }
        return null;
    }

    public Track newTrack(float width, float height, float trackVolume) throws QTException {
        Track track = new Track(this, width, height, trackVolume);
        tracks.add(track);
        return track;
    }

    /** Removes [start, start + duration) from every track, shortening the movie. */
    public void deleteSegment(int start, int segmentDuration) throws StdQTException {
        if (start < 0 || segmentDuration < 0) {
            throw new StdQTException("bad segment");
        }
        long end = Math.min(duration, (long) start + segmentDuration);
        for (Track track : tracks) {
            track.delete(start, segmentDuration);
        }
        if (start < end) {
            setDuration(duration - (end - start));
        }
    }

    /** Copies [srcIn, srcIn + srcDuration) of every track into dstMovie at dstIn, each into the
     * first unused track of the same type there, or a new one. */
    public void insertSegment(Movie dstMovie, int srcIn, int srcDuration, int dstIn) throws StdQTException {
        if (srcIn < 0 || srcDuration < 0 || dstIn < 0) {
            throw new StdQTException("bad segment");
        }
        long length = Math.max(0, Math.min(srcDuration, duration - srcIn));
        List<Track> used = new ArrayList<>();
        for (Track track : new ArrayList<>(tracks)) {
            Track target = null;
            for (Track t : dstMovie.tracks) {
                if (target == null && !used.contains(t) && t.type() == track.type()) {
                    target = t;
                }
            }
            if (target == null) {
                target = new Track(dstMovie, track.width, track.height, track.volume);
                target.media = track.media;
                dstMovie.tracks.add(target);
            }
            used.add(target);
            target.insert(track.copy(srcIn, length), scale, dstIn);
        }
        long added = Track.scaled(length, dstMovie.scale, scale);
        for (Track t : dstMovie.tracks) {
            if (!used.contains(t) && dstIn < t.length()) {
                t.insert(List.of(new Track.Segment(null, added, -1)), dstMovie.scale, dstIn);
            }
        }
        dstMovie.setDuration(Math.max(dstMovie.duration, dstIn) + added);
    }

    /** The tracks' natural size, transformed by the matrix. */
    public QDRect getBounds() throws StdQTException {
        float width = 0, height = 0;
        for (Track track : tracks) {
            width = Math.max(width, track.width);
            height = Math.max(height, track.height);
        }
        return matrix.transform(new QDRect(0, 0, width, height));
    }

    public QDRect getBox() throws StdQTException {
        return getBounds();
    }

    /** Scales and moves the movie to fill the rectangle. */
    public void setBounds(QDRect bounds) throws StdQTException {
        matrix = new Matrix();
        QDRect natural = getBounds();
        if (natural.getWidthF() > 0 && natural.getHeightF() > 0) {
            matrix.scale(bounds.getWidthF() / natural.getWidthF(), bounds.getHeightF() / natural.getHeightF(), 0, 0);
        }
        matrix.translate(bounds.getX(), bounds.getY());
    }

    public Matrix getMatrix() throws StdQTException {
        return new Matrix(matrix);
    }

    /** null is the identity. */
    public void setMatrix(Matrix matrix) throws StdQTException {
        this.matrix = new Matrix(matrix);
    }

    public void update() throws StdQTException {
    }

    /** A blank mid-grey picture of the movie's size: no frame is decoded. */
    public Pict getPict(int time) throws StdQTException {
        if (time < 0 || time > duration) {
            throw new StdQTException("time " + time + " is outside the movie");
        }
        QDRect box = getBox();
        return new Pict(new QDRect(0, 0, box.getWidthF(), box.getHeightF()));
    }

    public void disposeQTObject() throws QTException {
        timeBase.setRate(0);
    }
}
